/*
 * Reports a view's left, top and bottom edges in screen coordinates, returning 0 for each when the
 * view given at construction is null.
 */
package cafebabe;

import android.view.View;

/**
 * view定位信息
 *
 */
public class ViewLocator2 {
    private View view;

    public ViewLocator2(View lastView) {
        view = lastView;
    }

    public int getBottom() {
        if (view == null) {
            return 0;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Bottom is the screen top plus the height: a view whose top is at y 300 with height 120
        // gives 420.
        return location[1] + view.getHeight();
    }

    public int getLeft() {
        if (view == null) {
            return 0;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[0];
    }

    public int getTop() {
        if (view == null) {
            return 0;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }
}
