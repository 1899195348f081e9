/*
 * Static screen and layout helpers: the density, screen-type and metric queries pass straight to
 * inherited DensityUtils methods. The margin, size and padding setters change a view's existing
 * LayoutParams in place and pass them back through setLayoutParams, so the view is laid out again.
 * Setters that take dp convert with dipToPx, and those that take px apply the value as given. Each
 * setter does nothing when the view, or the kind of LayoutParams it needs, is missing.
 */
package cafebabe;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Screen and view-size helpers; the density, grid and screen-type rules are DensityUtils'.
 */
public class DisplayUtil extends DensityUtils {
    public static boolean isMagicWindow() {
        return isMagicWindowActive();
    }

    /**
     * Gives the same answer as isFoldScreen, since both come from isFoldScreenDevice.
     */
    public static boolean isMateX() {
        return isFoldScreenDevice();
    }

    public static boolean isFoldScreen() {
        return isFoldScreenDevice();
    }

    /**
     * Read from the application context, not an activity; it is the ratio of dpi to 160, so a 480
     * dpi screen gives 3.0.
     */
    public static float getDensity() {
        return AppGlobals.getAppContext().getResources().getDisplayMetrics().density;
    }

    public static DisplayMetrics getRealMetrics2(Context context) {
        return getRealMetrics(context);
    }

    /**
     * Falls back to 0 when no real metrics can be read.
     */
    public static int getScreenHeightPx(Context context) {
        DisplayMetrics metrics = getRealMetrics(context);
        return metrics == null ? 0 : metrics.heightPixels;
    }

    public static int getAppWidth(Context context) {
        return getActivityWidth(context);
    }

    /**
     * X of the right edge of the app window on screen.
     */
    public static int getRightEdgeX(Context context) {
        // Returns the same value as getAppWidth.
        return getActivityWidth(context);
    }

    public static int[] getMargins(int left, int top, int right, int bottom) {
        return packMargins(left, top, right, bottom);
    }

    /**
     * Sets the margins in px.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        updateMargin(view, new int[] {left, top, right, bottom});
    }

    public static void setViewMargins(View view, int left, int top, int right, int bottom) {
        setMargins(view, left, top, right, bottom);
    }

    /**
     * Sets the start and end margins in dp, keeping top and bottom.
     */
    public static void setMarginHorizontal(View view, int startDp, int endDp) {
        // Null for a null view or one whose parent gives no margins, so the method then does
        // nothing.
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params != null) {
            // Both the relative start/end and the absolute left/right fields are written, so the
            // margin holds whichever pair the layout reads.
            params.setMarginStart(dipToPx(startDp));
            params.setMarginEnd(dipToPx(endDp));
            params.leftMargin = dipToPx(startDp);
            params.rightMargin = dipToPx(endDp);
            view.setLayoutParams(params);
        }
    }

    public static void setMarginTop(View view, float dp) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params != null) {
            params.topMargin = dipToPx(dp);
            view.setLayoutParams(params);
        }
    }

    public static void setMarginBottom(View view, float dp) {
        ViewGroup.MarginLayoutParams params = marginParams(view);
        if (params != null) {
            params.bottomMargin = dipToPx(dp);
            view.setLayoutParams(params);
        }
    }

    public static void setHeightOfView(View view, float dp) {
        if (view != null && view.getLayoutParams() != null) {
            view.getLayoutParams().height = dipToPx(dp);
            view.setLayoutParams(view.getLayoutParams());
        }
    }

    /**
     * Sets the width, given in dp when isDp, else in px.
     */
    public static void setWidthOfView(View view, float width, boolean isDp) {
        if (view != null && view.getLayoutParams() != null) {
            // Pixel widths are truncated, not rounded: 10.7 becomes 10.
            view.getLayoutParams().width = isDp ? dipToPx(width) : (int) width;
            view.setLayoutParams(view.getLayoutParams());
        }
    }

    public static void setViewMaxWidth(TextView textView, int maxWidthPx) {
        if (textView != null) {
            textView.setMaxWidth(maxWidthPx);
        }
    }

    /**
     * Lets callers skip views whose LayoutParams carry no margins, such as a plain
     * ViewGroup.LayoutParams, instead of failing on the cast.
     */
    private static ViewGroup.MarginLayoutParams marginParams(View view) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return null;
        }
        return (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    }

    /**
     * Sets the list's height to the sum of its items' heights and dividers, so that every item shows
     * inside a scrolling parent.
     */
    public static void setListViewHeight(android.widget.ListView listView, android.widget.ListAdapter adapter) {
        if (listView == null || adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A fresh item view is built for each position, with no view passed in to reuse.
            View item = adapter.getView(i, null, listView);
            if (item != null) {
                // Measuring with 0, 0 means an unspecified spec, so each item takes the height it
                // asks for.
                item.measure(0, 0);
                totalHeight += item.getMeasuredHeight();
            }
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        if (params == null) {
            return;
        }
        // Dividers sit only between items: three 100 px items with 2 px dividers give 300 + 2 × 2
        // = 304, and an empty adapter gives 0.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
    }

    /**
     * Sets the paddings in px; a null view is ignored.
     */
    public static void setPaddings(View view, int left, int top, int right, int bottom) {
        if (view != null) {
            view.setPadding(left, top, right, bottom);
        }
    }
}
