package cafebabe;

import android.content.Context;
import android.view.View;

import com.huawei.smarthome.common.ui.view.HwAppBar;

/**
 * Layout helpers of the security guard result page, over LayoutSizeUtil's grid margins and
 * DensityUtils2's conversions.
 */
public final class LayoutUtil {
    private LayoutUtil() {
    }

    /**
     * Gives the app bar the default side padding of the page grid.
     */
    public static void applyAppBarStyle(HwAppBar appBar) {
        DensityUtils2.setPaddingDefault(appBar);
    }

    public static int dipToPx(float dpValue) {
        return DensityUtils2.dipToPx(dpValue);
    }

    /**
     * {start, top, end, bottom} margins in px of the main layout for the margin type.
     */
    public static int[] getMainLayoutMargin(Context context, int startOffset, int endOffset, int type) {
        return LayoutSizeUtil.computeMargins(context, startOffset, endOffset, type);
    }

    /**
     * Sets the view's start and end margins to marginDp dp; the type is the margin type the value
     * was worked out for.
     */
    public static void setViewSideMargin(View view, int marginDp, int type) {
        if (view == null) {
            return;
        }
        int margin = dipToPx(marginDp);
        LayoutSizeUtil.setHorizontalMargins(view, new int[] {margin, 0, margin, 0});
    }

    /**
     * Gives a bottom button the main layout's side margins of the button margin type (2).
     */
    public static void adjustButtonMargin(View button, Context context) {
        if (button == null || context == null) {
            return;
        }
        LayoutSizeUtil.setHorizontalMargins(button, getMainLayoutMargin(context, 0, 0, 2));
    }
}
