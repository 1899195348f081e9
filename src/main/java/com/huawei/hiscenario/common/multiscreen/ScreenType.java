/*
 * Gives per-device-class layout metrics as an enum whose three constants override IScreenType
 * methods for phone, foldable and tablet screens, returning pixel sizes, span counts, orientations
 * or resource ids. Most widths come from a grid: the helpers near the end take getFullWidth,
 * remove both side margins and the gutters between segments, and split the rest into equal
 * intervals, which other methods multiply back into spans. The constants differ mainly in segment
 * count, side margin and how much screen width counts as full. Apart from pixel constants fixed at
 * class initialization, nothing is stored; values are recomputed on each call from the screen and
 * density helpers.
 */
package com.huawei.hiscenario.common.multiscreen;

import static com.huawei.hiscenario.common.multiscreen.UiConstants.DIVISOR_HALF;
import static com.huawei.hiscenario.common.multiscreen.UiConstants.DOUBLE;

import android.content.Context;
import android.content.pm.ActivityInfo;

import androidx.annotation.AnimRes;
import androidx.annotation.LayoutRes;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.ScreenUtils;

/**
 * 定义框架支持的设备类型
 */
public enum ScreenType implements IScreenType {
    /**
     * 手机屏幕
     * 支持竖屏
     */
    SCREEN_NORMAL {
        // Four segments with three gutters between them: the interval helpers get MAX_COUNT - 1
        // and MAX_COUNT, and the bubble widths span three or four segments.
        private static final int MAX_COUNT = 4;

        @Override
        public int getBasicLRMargin() {
            // Adds the left edge width from HorizontalPaddingUtil to 12dp, so the grid narrows by
            // that width on both sides; getOriginLRMargin is the same margin without it.
            return SizeUtils.dp2px(12) + HorizontalPaddingUtil.getInstance().getLeftEdgeWidth();
        }

        @Override
        public int getOriginLRMargin() {
            return SizeUtils.dp2px(12);
        }

        @Override
        public int getCardLRMargin() {
            return SizeUtils.dp2px(12) + HorizontalPaddingUtil.getInstance().getLeftEdgeWidth();
        }

        @Override
        public int getBasicInterval(Context context) {
            // With a 1080px full width, 3px per dp (12dp = 36px) and no edge width: (1080 - 2*36 -
            // 3*36) / 4 = 225px per segment; integer division drops any remainder.
            return getBasicInterval(context, MAX_COUNT - 1, MAX_COUNT);
        }

        @Override
        public int getCardInterval(Context context) {
            return getCardInterval(context, MAX_COUNT - 1, MAX_COUNT);
        }

        @Override
        public int getColumnNum(CardRadio cardRadio) {
            return cardRadio.getNormalColumnNum();
        }

        @Override
        public int getSpanCount4CardRecyclerView() {
            return 2;
        }

        @Override
        public int getSpanCountSceneRecommend() {
            return 2;
        }

        @Override
        public int getMaxCountBubbleWidth(AutoScreenColumn column) {
            // Three segments and two gutters wide, against six segments in the shared default.
            return getWidthByInterval(column, MAX_COUNT - 1);
        }

        @Override
        public int getMaxGuidanceBubbleWidth(AutoScreenColumn column) {
            return getWidthByInterval(column, MAX_COUNT);
        }

        @Override
        public int getGravitySnapHelperMarginEnd() {
            return getBasicLRMargin();
        }

        @Override
        public int getTwoBtnDlgWindowLayoutWidth(Context context) {
            // Full actual screen width less a fixed 32dp, not a grid span.
            return DensityUtils.getActualScreenWidthPixel(context) - SizeUtils.dp2px(32);
        }

        @Override
        public int getMaxPopupMenuWidth(AutoScreenColumn column) {
            return getWidthByInterval(column, MAX_COUNT);
        }

        @Override
        public int getRequestedOrientation() {
            return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }

        @Override
        @AnimRes
        public int getPendingTransitionExitAnim() {
            return R.anim.hiscenario_activity_slide_left_out;
        }

        @Override
        public int getHomeEntrancePageSize() {
            return HOME_ENTRANCE_PAGE_SIZE;
        }

        @Override
        public int getCardMargin4CardRecyclerView() {
            return SizeUtils.dp2px(6);
        }

        @Override
        public int getRankViewWidth(Context context) {
            // Zero here; only the foldable and tablet constants compute a rank view width.
            return 0;
        }

        @Override
        public int getBottomMarginWithBottomNavigation() {
            // Reads the navigation bar height on each call, while PHONE_BOTTOM_HEIGHT was fixed at
            // class initialization.
            return PHONE_BOTTOM_HEIGHT + ScreenUtils.getInstance().getNavigationBarHeight();
        }

        @Override
        public int getBottomMarginWithoutBottomNavigation() {
            return PHONE_BOTTOM_HEIGHT;
        }

        @Override
        public int getDialogMargin(Context context) {
            return SizeUtils.dp2px(32);
        }

        @Override
        public int getMusicLightGridColumnCount() {
            return MUSIC_LIGHT_COLUMN_COUNT;
        }

        @Override
        public int getFullWidth4BaseBottomSheetDialogFragment(Context context) {
            return DensityUtils.getActualScreenWidthPixel(context);
        }

        @Override
        public int getHalfHeight4BaseBottomSheetDialogFragment(Context context) {
            // Half of getHeightInPx; the foldable and tablet halve getRawHeightInPx instead.
            return ScreenUtils.getInstance().getHeightInPx(context) / DIVISOR_HALF;
        }

        @Override
        public int getMaxHeight4BaseBottomSheetDialogFragment(Context context) {
            return ScreenUtils.getInstance().getHeightInPx(context);
        }

        @Override
        public int getLeftMarginNavigationView() {
            return 0;
        }

        @Override
        public int getLrMarginForToolbarContent(Context context) {
            return 0;
        }

        @Override
        public int getLrMarginForModal(Context context) {
            return 0;
        }

        @Override
        @LayoutRes
        public int getIndividualEditFragmentLayoutResId() {
            return R.layout.hiscenario_fragment_individual_edit;
        }
    },

    /**
     * MATEX 屏幕
     * 支持竖屏
     */
    SCREEN_MATE_X {
        // Eight segments with seven gutters across the full width.
        private static final int MAX_COUNT = 8;

        @Override
        public int getBasicLRMargin() {
            // Checks isPadPortrait against the application context from AppContext, not a passed
            // context: 24dp when it holds, otherwise 12dp. The three margin getters repeat this
            // rule, so keep them in step.
            return DensityUtils.isPadPortrait(AppContext.getContext()) ? SizeUtils.dp2px(24) : SizeUtils.dp2px(12);
        }

        @Override
        public int getOriginLRMargin() {
            return DensityUtils.isPadPortrait(AppContext.getContext()) ? SizeUtils.dp2px(24) : SizeUtils.dp2px(12);
        }

        @Override
        public int getCardLRMargin() {
            return DensityUtils.isPadPortrait(AppContext.getContext()) ? SizeUtils.dp2px(24) : SizeUtils.dp2px(12);
        }

        @Override
        public int getBasicInterval(Context context) {
            return getBasicInterval(context, MAX_COUNT - 1, MAX_COUNT);
        }

        @Override
        public int getCardInterval(Context context) {
            return getCardInterval(context, MAX_COUNT - 1, MAX_COUNT);
        }

        @Override
        public int getColumnNum(CardRadio cardRadio) {
            return cardRadio.getMateXColumnNum();
        }

        @Override
        public int getSpanCount4CardRecyclerView() {
            return 4;
        }

        @Override
        public int getSpanCountSceneRecommend() {
            return 4;
        }

        @Override
        public int getGravitySnapHelperMarginEnd() {
            return getBasicLRMargin();
        }

        @Override
        public int getTwoBtnDlgWindowLayoutWidth(Context context) {
            // Six card intervals plus seven gutters, so the width includes a gutter outside each
            // end, unlike getWidthByInterval, which counts only the gutters between spans.
            return getCardInterval(context) * 6 + getCardGutter() * (6 + 1);
        }

        @Override
        public int getMaxPopupMenuWidth(AutoScreenColumn column) {
            return getWidthByInterval(column, 6);
        }

        @Override
        public int getRequestedOrientation() {
            return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }

        @Override
        @AnimRes
        public int getPendingTransitionExitAnim() {
            return R.anim.hiscenario_activity_slide_left_out;
        }

        @Override
        public int getHomeEntrancePageSize() {
            return HOME_ENTRANCE_PAGE_SIZE_MATE_X;
        }

        @Override
        public int getCardMargin4CardRecyclerView() {
            return SizeUtils.dp2px(6);
        }

        @Override
        public int getRankViewWidth(Context context) {
            // Half of what remains after both side margins and two gutters; e.g. full 2200px,
            // margin 36, gutter 36: (2200 - 72 - 72) / 2 = 1028.
            return (getFullWidth(context) - getBasicLRMargin() * DOUBLE - getBasicGutter() * DOUBLE) / DOUBLE;
        }

        @Override
        public int getBottomMarginWithBottomNavigation() {
            return PAD_BOTTOM_HEIGHT + ScreenUtils.getInstance().getNavigationBarHeight();
        }

        @Override
        public int getBottomMarginWithoutBottomNavigation() {
            return PAD_BOTTOM_HEIGHT;
        }

        @Override
        public int getDialogMargin(Context context) {
            // One interval plus the side margin, times two.
            return (getBasicInterval(context) + getBasicLRMargin()) * DOUBLE;
        }

        @Override
        public int getMusicLightGridColumnCount() {
            return MUSIC_LIGHT_COLUMN_COUNT_FIVE;
        }

        @Override
        public int getFullWidth4BaseBottomSheetDialogFragment(Context context) {
            // Subtracts the modal margin on both sides, so this width depends on
            // getLrMarginForModal and through it on getCardInterval.
            return DensityUtils.getActualScreenWidthPixel(context) - getLrMarginForModal(context) * DOUBLE;
        }

        @Override
        public int getHalfHeight4BaseBottomSheetDialogFragment(Context context) {
            return ScreenUtils.getInstance().getRawHeightInPx(context) / DIVISOR_HALF;
        }

        @Override
        public int getMaxHeight4BaseBottomSheetDialogFragment(Context context) {
            return ScreenUtils.getInstance().getHeightInPx(context) - SizeUtils.dp2px(8);
        }

        @Override
        public int getLeftMarginNavigationView() {
            return 0;
        }

        @Override
        public int getLrMarginForToolbarContent(Context context) {
            // Side margin plus one card interval and one card gutter; the modal margin below
            // leaves out the gutter.
            return getBasicLRMargin() + getCardInterval(context) + getCardGutter();
        }

        @Override
        public int getLrMarginForModal(Context context) {
            return getBasicLRMargin() + getCardInterval(context);
        }

        @Override
        @LayoutRes
        public int getIndividualEditFragmentLayoutResId() {
            return R.layout.hiscenario_fragment_individual_edit_pad;
        }
    },

    /**
     * PAD屏幕
     * 支持横屏
     */
    SCREEN_PAD {
        // Used as the card recycler span count and the dialog width in intervals; the interval
        // helpers here use a separate twelve-segment grid.
        private static final int MAX_COUNT = 6;
        // Number of intervals a rank view spans on screens at least 840dp wide.
        private static final int RANK_SINGER_CARD_MAX_COUNT = 4;

        @Override
        public int getFullWidth(Context context) {
            // Removes 96dp, the same amount getLeftMarginNavigationView returns, so every grid
            // value of this constant is measured on the narrowed width.
            return ScreenUtils.getInstance().getWidthInPx(context) - SizeUtils.dp2px(96);
        }

        @Override
        public int getBasicLRMargin() {
            return SizeUtils.dp2px(24);
        }

        @Override
        public int getOriginLRMargin() {
            return SizeUtils.dp2px(24);
        }

        @Override
        public int getCardLRMargin() {
            return SizeUtils.dp2px(24);
        }

        @Override
        public int getBasicInterval(Context context) {
            // Twelve segments with eleven gutters. At 2px per dp and a 2464px full width: (2464 -
            // 2*48 - 11*24) / 12 = 2104 / 12 = 175 after truncation.
            return getBasicInterval(context, 11, 12);
        }

        @Override
        public int getCardInterval(Context context) {
            return getCardInterval(context, 11, 12);
        }

        @Override
        public int getColumnNum(CardRadio cardRadio) {
            return cardRadio.getPadColumnNum();
        }

        @Override
        public int getSpanCount4CardRecyclerView() {
            return MAX_COUNT;
        }

        @Override
        public int getSpanCountSceneRecommend() {
            return 5;
        }

        @Override
        public int getGravitySnapHelperMarginEnd() {
            // The 24dp side margin less half of the 12dp gutter in pixels, with integer halving.
            return getBasicLRMargin() - getBasicGutter() / DIVISOR_HALF;
        }

        @Override
        public int getTwoBtnDlgWindowLayoutWidth(Context context) {
            // Six card intervals and seven gutters, one of them outside each end.
            return getCardInterval(context) * MAX_COUNT + getCardGutter() * (MAX_COUNT + 1);
        }

        @Override
        public int getMaxPopupMenuWidth(AutoScreenColumn column) {
            // Eight segments and seven gutters for popup menus.
            return getWidthByInterval(column, 8);
        }

        @Override
        public int getRequestedOrientation() {
            // Landscape lock, the only non-portrait orientation among the three constants.
            return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }

        @Override
        @AnimRes
        public int getPendingTransitionExitAnim() {
            return R.anim.hiscenario_activity_slide_left_out;
        }

        @Override
        public int getHomeEntrancePageSize() {
            return HOME_ENTRANCE_PAGE_SIZE_PAD;
        }

        @Override
        public int getCardMargin4CardRecyclerView() {
            return SizeUtils.dp2px(6);
        }

        @Override
        public int getRankViewWidth(Context context) {
            // Threshold in dp: the screen width is converted to dp and truncated to int before
            // comparing, so 839.9dp still takes the narrow branch.
            final int screenWidth = 840;
            if ((int) SizeUtils.px2dp(ScreenUtils.getScreenWidth(context)) < screenWidth) {
                // Narrow branch: the foldable's half-width formula, but applied to the width
                // already reduced by 96dp.
                return (getFullWidth(context) - getBasicLRMargin() * DOUBLE - getBasicGutter() * DOUBLE) / DOUBLE;
            } else {
                // Wide branch: four basic intervals and the three card gutters between them on the
                // twelve-segment grid.
                return getBasicInterval(context) * RANK_SINGER_CARD_MAX_COUNT + getCardGutter() * (RANK_SINGER_CARD_MAX_COUNT - 1);
            }
        }

        @Override
        public int getBottomMarginWithBottomNavigation() {
            // Only the navigation bar height; no fixed bottom bar height is added here, and 0
            // without navigation.
            return ScreenUtils.getInstance().getNavigationBarHeight();
        }

        @Override
        public int getBottomMarginWithoutBottomNavigation() {
            return 0;
        }

        @Override
        public int getDialogMargin(Context context) {
            // Two gutters, three intervals and the side margin, all times two.
            return (getBasicGutter() * DOUBLE + getBasicInterval(context) * 3 + getBasicLRMargin()) * DOUBLE;
        }

        @Override
        public int getMusicLightGridColumnCount() {
            return MUSIC_LIGHT_COLUMN_COUNT_EIGHT;
        }

        @Override
        public int getFullWidth4BaseBottomSheetDialogFragment(Context context) {
            return DensityUtils.getActualScreenWidthPixel(context) - getLrMarginForModal(context) * DOUBLE;
        }

        @Override
        public int getHalfHeight4BaseBottomSheetDialogFragment(Context context) {
            return ScreenUtils.getInstance().getRawHeightInPx(context) / DIVISOR_HALF;
        }

        @Override
        public int getMaxHeight4BaseBottomSheetDialogFragment(Context context) {
            return ScreenUtils.getInstance().getHeightInPx(context) - SizeUtils.dp2px(8);
        }

        @Override
        public int getLeftMarginNavigationView() {
            return SizeUtils.dp2px(96);
        }

        @Override
        public int getLrMarginForToolbarContent(Context context) {
            // Side margin plus two card intervals and two basic gutters; getLrMarginForModal adds
            // one more interval.
            return getBasicLRMargin() + getCardInterval(context) * 2 + getBasicGutter() * 2;
        }

        @Override
        public int getLrMarginForModal(Context context) {
            return getBasicLRMargin() + getCardInterval(context) * 3 + getBasicGutter() * 2;
        }

        @Override
        @LayoutRes
        public int getIndividualEditFragmentLayoutResId() {
            return R.layout.hiscenario_fragment_individual_edit_pad;
        }
    };

    /**
     * Computed once when the enum class initializes, so a later density change does not alter it.
     */
    private static final int PHONE_BOTTOM_HEIGHT = SizeUtils.dp2px(56);
    private static final int PAD_BOTTOM_HEIGHT = SizeUtils.dp2px(36);

    public static final int HOME_ENTRANCE_PAGE_SIZE = 4;
    public static final int HOME_ENTRANCE_PAGE_SIZE_PAD = 8;
    public static final int HOME_ENTRANCE_PAGE_SIZE_MATE_X = 5;

    public static final int MUSIC_LIGHT_COLUMN_COUNT = 4;
    public static final int MUSIC_LIGHT_COLUMN_COUNT_FIVE = 5;
    public static final int MUSIC_LIGHT_COLUMN_COUNT_EIGHT = 8;

    /**
     * 获取卡片间距
     *
     * @return 方向间距
     */
    public static int getBasicGutter() {
        // Static, so callable without a constant; it returns the same 12dp as the shared
        // getCardGutter.
        return SizeUtils.dp2px(12);
    }

    /**
     * 获取段与段之间的间隔
     *
     * @param context 上下文
     * @param dividend 间距个数
     * @param divisor 段数
     * @return 段与段之间的间隔
     */
    public final int getBasicInterval(Context context, int dividend, int divisor) {
        // Final, so constants change the result only through getFullWidth, getBasicLRMargin and
        // the counts passed in. dividend counts gutters between segments and is divisor - 1 for
        // every caller shown. The result goes negative if margins and gutters exceed the full
        // width.
        return (getFullWidth(context) - 2 * getBasicLRMargin() - dividend * getBasicGutter()) / divisor;
    }

    /**
     * 获取卡片间隔
     *
     * @param context 上下文
     * @param dividend 间距个数
     * @param divisor 段数
     * @return 卡片间隔
     */
    public final int getCardInterval(Context context, int dividend, int divisor) {
        // Same formula using card margin and card gutter; with the shown values these equal the
        // basic ones for every constant, so both intervals come out the same.
        return (getFullWidth(context) - 2 * getCardLRMargin() - dividend * getCardGutter()) / divisor;
    }

    /**
     * 根据间隔数获取宽度
     *
     * @param column 分栏信息
     * @param intervalCount 间隔总个数
     * @return 宽度
     */
    public final int getWidthByInterval(AutoScreenColumn column, int intervalCount) {
        // Takes interval and gutter from the column object rather than the screen, so the result
        // follows whatever that column holds.
        int basicInterval = column.getBasicInterval();
        int basicGutter = column.getBasicGutter();
        // n intervals plus the n - 1 gutters between them: interval 225, gutter 36, n = 4 gives
        // 900 + 108 = 1008.
        return intervalCount * basicInterval + (intervalCount - 1) * basicGutter;
    }

    @Override
    public int getFullWidth(Context context) {
        // The screen width is used as is; only the tablet overrides this to narrow it.
        return ScreenUtils.getScreenWidth(context);
    }

    @Override
    public int getMaxCountBubbleWidth(AutoScreenColumn column) {
        // Six segments and five gutters unless a constant overrides it, as the phone does.
        return getWidthByInterval(column, 6);
    }

    @Override
    public int getMaxGuidanceBubbleWidth(AutoScreenColumn column) {
        return getWidthByInterval(column, 6);
    }

    @Override
    public int getDividerProviderLeftRightMargin() {
        return SizeUtils.dp2px(6);
    }

    /**
     * 获取横向滑动卡片距离边边距离
     *
     * @return 距离
     */
    @Override
    public int getStartEndMargin4CardRecyclerView() {
        // Side margin minus the 6dp card margin: 24dp - 6dp on the tablet; on the phone 12dp - 6dp
        // plus the edge width.
        return getBasicLRMargin() - getCardMargin4CardRecyclerView();
    }

    @Override
    public int getCardGutter() {
        return SizeUtils.dp2px(12);
    }

    @Override
    public int getDividerProviderBottomMargin() {
        return SizeUtils.dp2px(12);
    }
}
