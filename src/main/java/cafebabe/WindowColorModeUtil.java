/*
 * Sets color mode 1 on the activity's window, and does nothing when the activity or its window is
 * null.
 */
package cafebabe;

import android.app.Activity;

public class WindowColorModeUtil {
    public static void enableWideColorMode(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().setColorMode(1);
        }
    }
}
