/*
 * Layout helpers for a paged card list that give status labels for event states, card and item
 * widths derived from DensityUtils2 grid metrics and the screen width, a page count kept in a
 * static field, and a top margin for a view. computeCardWidth computes a grid column width and
 * passes three candidate margins to computeWidthForScreen, which picks one by screen width;
 * getItemWidth then splits the resulting card width across one or two columns.
 */
package cafebabe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.operation.R;

public class ScreenLayoutUtil {
    /**
     * Shared by all callers; only setPageNumber writes it, and it starts at 1.
     */
    public static int pageNumber = 1;

    public static String getStatusText(Context context, int status) {
        if (context == null) {
            return "";
        }
        // Maps 0, 1 and 2 to the not-started, on and over labels; any other status, or a null
        // context, gives an empty string.
        if (status == 0) {
            return context.getString(R.string.hotevent_status_not_started);
        }
        if (status == 1) {
            return context.getString(R.string.hotevent_status_on);
        }
        if (status != 2) {
            return "";
        }
        return context.getString(R.string.hotevent_status_over);
    }

    public static int getItemWidth(Context context, int extraWidth, int gridType) {
        int computeCardWidth = computeCardWidth(context, extraWidth, gridType);
        int columnCount = getColumnCount(context);
        if (columnCount <= 1) {
            return computeCardWidth;
        }
        // For example, a card width of 1000 over 2 columns gives 1000 / 2 - 12 = 488, and the
        // subtracted gap grows with the column count.
        return (computeCardWidth / columnCount) - ((columnCount - 1) * 12);
    }

    public static int getPageNumber() {
        return pageNumber;
    }

    public static void setPageNumber(int count) {
        // One page per 10 items plus one, e.g. 9 gives 1, 10 gives 2 and 25 gives 3.
        if (count < 10) {
            pageNumber = 1;
        } else {
            pageNumber = (count / 10) + 1;
        }
    }

    public static int getColumnCount(Context context) {
        // One column only on a 4-column grid that is not wide; every other case gets 2.
        return (DensityUtils2.getGridColumns(context) == 4 && !DensityUtils2.isWideScreen()) ? 1 : 2;
    }

    public static int computeCardWidth(Context context, int extraWidth, int gridType) {
        Context appContext = AppGlobals.getAppContext();
        int[] margins = DensityUtils2.computeMargins(appContext, 0, 0, gridType);
        int gutter = DensityUtils2.getGutter(gridType);
        int span = DensityUtils2.getColumnCount();
        int columnWidth = DensityUtils2.getItemWidth(appContext,
                StringUtils3.pxToDp(appContext, margins[0]),
                gutter, span);
        // Candidate margins are two columns and two gutters plus extraWidth for the widest
        // screens, one column and one gutter plus extraWidth for medium ones, and extraWidth alone
        // for narrow ones. Grid metrics use the app context, while the context argument only sets
        // the screen size.
        return computeWidthForScreen(context, (columnWidth * 2) + (gutter * 2) + extraWidth, columnWidth + gutter + extraWidth, extraWidth);
    }

    public static int computeWidthForScreen(Context context, int largeMargin, int mediumMargin, int smallMargin) {
        int widthDp = DensityUtils2.getScreenWidthDp(context);
        int margin;
        // Breakpoints at 840 dp and 600 dp choose the margin; the result is the screen width in
        // pixels minus that margin on each side.
        if (widthDp >= 840) {
            margin = DensityUtils2.dipToPx(largeMargin);
        } else if (widthDp >= 600) {
            margin = DensityUtils2.dipToPx(mediumMargin);
        } else {
            margin = DensityUtils2.dipToPx(smallMargin);
        }
        return DensityUtils2.getScreenWidthPx(context) - (margin * 2);
    }

    public static void applyTopMargin(View view, int viewHeight) {
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams != null) {
                // Skipped when the status bar is taller than the reported screen height.
                if (ScreenUtils.getScreenHeight() >= ScreenUtils.getStatusBarHeight()) {
                    // Puts the view's centre at 40% of the height below the status bar, e.g. a
                    // screen of 2000, a status bar of 100 and a view height of 200 give 1900 * 0.4
                    // - 100 = 660, from which 56 dp is then subtracted.
                    int topOffset = ((int) (((float) (ScreenUtils.getScreenHeight() - ScreenUtils.getStatusBarHeight())) * 0.4f)) - (viewHeight / 2);
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = topOffset - DensityUtils2.dipToPx(56.0f);
                    } else {
                        // Wraps the params in margin params and attaches them to the view.
                        ViewGroup.MarginLayoutParams marginParams = new ViewGroup.MarginLayoutParams(layoutParams);
                        marginParams.topMargin = topOffset - DensityUtils2.dipToPx(56.0f);
                        view.setLayoutParams(marginParams);
                    }
                }
            }
        }
    }
}
