package cafebabe;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sets a view's width and height in px.
 */
public final class ViewSizeUtil {
    private ViewSizeUtil() {
    }

    /**
     * Makes the view a square of size px.
     */
    public static void setViewSize(View view, int size) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        params.width = size;
        params.height = size;
        view.setLayoutParams(params);
    }
}
