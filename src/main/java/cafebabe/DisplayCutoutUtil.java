/*
 * Writes the given cutout mode straight into the window's layout parameters.
 */
package cafebabe;

import android.view.WindowManager;

public final class DisplayCutoutUtil {
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        layoutParams.layoutInDisplayCutoutMode = mode;
    }
}
