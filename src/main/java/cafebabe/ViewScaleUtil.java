/*
 * Sets horizontal or vertical scale on a view, doing nothing when the view is null.
 */
package cafebabe;

import android.view.View;

public class ViewScaleUtil {
    public static void setScaleX(View view, float f) {
        if (view == null) {
            return;
        }
        view.setScaleX(f);
    }

    public static void setScaleY(View view, float f) {
        if (view == null) {
            return;
        }
        view.setScaleY(f);
    }
}
