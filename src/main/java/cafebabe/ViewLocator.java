/*
 * Reports a view's absolute on-screen coordinates; each getter queries the view afresh, and both
 * return 0 when no view is set.
 */
package cafebabe;

import android.view.View;

public class ViewLocator {
    public View targetView;

    public ViewLocator(View targetView) {
        this.targetView = targetView;
    }

    public int getScreenX() {
        if (targetView == null) {
            return 0;
        }
        // getLocationOnScreen fills index 0 with x and index 1 with y.
        int[] location = new int[2];
        targetView.getLocationOnScreen(location);
        return location[0];
    }

    public int getScreenY() {
        if (targetView == null) {
            return 0;
        }
        int[] location = new int[2];
        targetView.getLocationOnScreen(location);
        return location[1];
    }
}
