/*
 * Maps the current screen width to a grid of 4, 8 or 12 columns. From that grid it derives the
 * side-margin column count, the number of cards per row, the span of each card and pixel widths
 * for card lists. Most methods start from getGridColumnCount, which reads the width in dp from the
 * stored context. isFullSpanKey and isSpecialColumn decide which width a keyed list gets.
 * getInstance returns one shared instance built on the app context, and several methods call
 * through that instance rather than through this.
 */
package cafebabe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.huawei.smarthome.common.lib.constants.Constants;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.operation.R;

public class DisplayGridHelper {
    /**
     * Guards the first creation of the shared instance in getInstance.
     */
    public static final Object LOCK = new Object();

    /**
     * The field holds an object with a context, hence the lint suppression. It is volatile so the
     * double-checked null test in getInstance sees a fully built object.
     */
    @SuppressLint({"StaticFieldLeak"})
    public static volatile DisplayGridHelper instance;

    public Context context;

    public DisplayGridHelper(Context context) {
        this.context = context;
    }

    /**
     * The outer test skips the lock once the instance exists. The second test inside the lock
     * stops two racing threads from each building an instance.
     */
    public static DisplayGridHelper getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DisplayGridHelper(AppGlobals.getAppContext());
                }
            }
        }
        return instance;
    }

    /**
     * Side margin in pixels is the margin column count from getLayoutType times one column width,
     * truncated to int, so a 4-column layout gives 0.
     */
    public int getItemWidth() {
        return (int) (this.getLayoutType() * AutoScreenColumn.getInstance().getColumnWidth());
    }

    // Number of grid columns used as side margin: none on phones, one on 8-column, two on 12-column layouts.
    public final int getLayoutType() {
        int gridColumnCount = this.getGridColumnCount();
        if (gridColumnCount == 8) {
            return 1;
        }
        return gridColumnCount != 12 ? 0 : 2;
    }

    /**
     * Breakpoints: 840 dp or wider gives 12 columns and 600 to 839 dp gives 8. Narrower screens
     * give 8 only in the pad-landscape magic-window case and 4 otherwise; for example, 700 dp
     * yields 8.
     */
    public int getGridColumnCount() {
        int screenWidthDp = LayoutSizeUtil.getScreenWidthDp(this.context);
        if (screenWidthDp >= 840) {
            return 12;
        }
        if (screenWidthDp >= 600) {
            return 8;
        }
        if (LayoutSizeUtil.isPadLandscapeMagic(AppGlobals.getAppContext())) {
            return 8;
        }
        return 4;
    }

    /**
     * Gap between items, read in pixels from a dimension resource.
     */
    public float getItemSpacing() {
        return AppGlobals.getDimension(R.dimen.operation_8_dp);
    }

    /**
     * Cards per row are 2 on 4 columns, 3 on 8 columns and 4 on 12 columns; any other count also
     * gives 2.
     */
    public int getColumnCount() {
        int gridColumnCount = this.getGridColumnCount();
        if (gridColumnCount == 8) {
            return 3;
        }
        return gridColumnCount != 12 ? 2 : 4;
    }

    /**
     * One card spans 1, 2 or 3 grid columns for 4, 8 or 12 columns respectively.
     */
    public int getSpanSize() {
        int gridColumnCount = this.getGridColumnCount();
        if (gridColumnCount == 8) {
            return 2;
        }
        return gridColumnCount != 12 ? 1 : 3;
    }

    /**
     * Card width with the screen shared among the current cards-per-row count.
     */
    public float getCardWidth() {
        return getItemWidthForSpan(getInstance().getColumnCount());
    }

    /**
     * Starts from the display width and, on a pad in landscape without an active magic window,
     * removes the tab bar width. It then subtracts a fixed 16 dp. A span of 0 returns that width
     * undivided, so no division by zero occurs.
     */
    public float getItemWidthForSpan(int i) {
        float metricsWidth = LayoutSizeUtil.getMetricsWidth(AppGlobals.getAppContext());
        if (LayoutSizeUtil.isPadLandscape(AppGlobals.getAppContext()) && !LayoutSizeUtil.isMagicWindowActive()) {
            metricsWidth -= (float) AppGlobals.getDimensionPixelSize(R.dimen.main_tab_width_pad_landscape);
        }
        float dpToPx = LayoutSizeUtil.dpToPx(16.0f);
        if (i == 0) {
            return metricsWidth - dpToPx;
        }
        return (metricsWidth - dpToPx - ((float) AppGlobals.getInstance().getScreenWidth()) - ((float) AppGlobals.getInstance().getScreenHeight())) / ((float) i);
    }

    /**
     * Column width for the key, less a margin given in dp.
     */
    public final float getWidthWithMargin(String key,float f) {
        return getColumnWidthByKey(key) - LayoutSizeUtil.dpToPx(f);
    }

    /**
     * Full-span keys get their own column width less specialListMargin, and all other keys get the
     * card width less cardListMargin. The card width is computed first in both cases.
     */
    public float getItemWidthByKey(String key, float cardListMargin,float specialListMargin) {
        float cardWidth = getCardWidth() - LayoutSizeUtil.dpToPx(cardListMargin);
        return isFullSpanKey(key) ? getInstance().getWidthWithMargin(key, specialListMargin) : cardWidth;
    }

    /**
     * For special columns, the side margin from getItemWidth is removed twice, once per side.
     * After that the fixed 16 dp comes off and the remainder is divided by the cards-per-row
     * count.
     */
    public float getColumnWidthByKey(String key) {
        int metricsWidth = LayoutSizeUtil.getMetricsWidth(AppGlobals.getAppContext());
        if (this.isSpecialColumn(key)) {
            int itemWidth = getItemWidth();
            metricsWidth = (metricsWidth - itemWidth) - itemWidth;
        }
        return (((float) metricsWidth) - LayoutSizeUtil.dpToPx(16.0f)) / ((float) getInstance().getColumnCount()) - ((float) (AppGlobals.getInstance().getScreenWidth() + AppGlobals.getInstance().getScreenHeight()));
    }

    /**
     * True for author-page column keys and for topicTime.
     */
    public final boolean isSpecialColumn(String str) {
        return Constants.Discovery.AUTHOR_PAGE_COLUMNS.contains(str) || "topicTime".equals(str);
    }

    /**
     * Only layouts with 3 or 4 cards per row (8 or 12 grid columns) allow a full-width item, so on
     * a 2-card layout every key returns false. Qualifying keys are special columns, topicTime,
     * topicHot and draftBox.
     */
    public final boolean isFullSpanKey(String str) {
        int columnCount = getInstance().getColumnCount();
        if (columnCount != 4 && columnCount != 3) {
            return false;
        }
        boolean isSpecialColumn = isSpecialColumn(str);
        boolean isSpecialContentList = TextUtils.equals(str, "topicTime") || TextUtils.equals(str, "topicHot");
        boolean isDraftBox = TextUtils.equals(str, "draftBox");
        if (isSpecialColumn || isSpecialContentList || isDraftBox) {
            return true;
        }
        return false;
    }

    /**
     * Sets full span only when the layout params belong to a StaggeredGridLayoutManager. A null
     * view or any other params are left unchanged.
     */
    public void setFullSpan(View view) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
    }
}
