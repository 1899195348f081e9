/*
 * Picks one ScreenType style from the current display and hands out that style's margins, widths,
 * span counts and resources, mostly by delegating with the held Context. Landscape pad checks are
 * tried first, then the column class derived from screen width. The chosen style, the root padding
 * and the multi-window offset are static, so every instance shares them and the latest constructor
 * or reset call wins for all. The constructor runs reset, so values reflect the screen at that
 * moment; reset must run again after the screen changes for them to follow.
 */
package com.huawei.hiscenario.common.multiscreen;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.AnimRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Px;

import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.util.ScreenUtils;

import java.util.Objects;

/**
 * Screen layout helper that adapts sizes and columns to the current screen type.
 */
public final class AutoScreenColumn {
    /**
     * Two-column type.
     */
    public static final int COLUMN_TYPE_TWO = 2;
    /**
     * String codes returned by getDeviceType; callers compare against these exact strings.
     */
    private static final String LCD_SMALL_PAD = "5";
    private static final String LCD_BIG_PAD = "6";
    private static final String PHONE = "1";
    private static final String TAHITI = "2";
    private static final String PAD = "3";
    /**
     * Root view left and right padding in pixels, cached by reset; resetItemLayoutSize subtracts
     * it from both sides of the screen width.
     */
    private static int mLayoutMargin;

    /**
     * Static and shared by all instances; it stays null until the first constructor runs, and the
     * instance getters that delegate to it would throw NullPointerException before then.
     */
    private static ScreenType mScreenType;

    /**
     * Extra pixels added to the three bottom-sheet sizes: 24 dp in pad multi-window mode,
     * otherwise 0.
     */
    private static int offSetOfMultiPad;

    private final Context mContext;

    /**
     * Objects.requireNonNull throws if the context returned by FindBugs is null; reset then
     * recomputes the shared static state.
     */
    public AutoScreenColumn(Context context) {
        Context nonAppContext = FindBugs.requireNonAppContext(context);
        Objects.requireNonNull(nonAppContext);
        mContext = nonAppContext;
        reset();
    }

    /**
     * Passes 0 dp, so the view gets the full root padding on both sides.
     */
    public static void resetLayoutPaddingDefault(View layoutItem) {
        resetLayoutPaddingDefault(layoutItem, 0);
    }

    /**
     * Sets the same left and right padding on the given view.
     *
     * @param layoutItem layoutItem
     * @param extraLeftPadding padding in dp subtracted from the default padding
     */
    public static void resetLayoutPaddingDefault(View layoutItem, int extraLeftPadding) {
        if (layoutItem == null || layoutItem.getContext() == null) {
            return;
        }
        // Example: root padding 48 px and extraLeftPadding 8 dp at 3x density (24 px) give 24 px
        // on both sides; the amount comes off the right as well, and top and bottom padding are
        // set to 0.
        int padding = DensityUtils.getRootViewLeftRightPadding(layoutItem.getContext()) - SizeUtils.dp2px(extraLeftPadding);
        layoutItem.setPadding(padding, 0, padding, 0);
    }

    public int getBaseItemBottomMargin() {
        return mScreenType.getDividerProviderBottomMargin();
    }

    public int getBaseItemLeftRightMargin() {
        return mScreenType.getDividerProviderLeftRightMargin();
    }

    /**
     * Static on ScreenType, so the result does not depend on the chosen style.
     */
    public int getBasicGutter() {
        return ScreenType.getBasicGutter();
    }

    public int getBasicInterval() {
        return mScreenType.getBasicInterval(mContext);
    }

    /**
     * margin Start And margin End
     *
     * @return result
     */
    @Px
    public int getBasicLRMargin() {
        return mScreenType.getBasicLRMargin();
    }

    public int getBottomMarginWithBottomNavigation() {
        return mScreenType.getBottomMarginWithBottomNavigation();
    }

    public int getBottomMarginWithoutBottomNavigation() {
        return mScreenType.getBottomMarginWithoutBottomNavigation();
    }

    public int getCardGutter() {
        return mScreenType.getCardGutter();
    }

    public int getCardInterval() {
        return mScreenType.getCardInterval(mContext);
    }

    /**
     * old left right Margin
     *
     * @return result
     */
    @Px
    public int getCardLRMargin() {
        return mScreenType.getCardLRMargin();
    }

    public int getCardMargin4CardRecyclerView() {
        return mScreenType.getCardMargin4CardRecyclerView();
    }

    /**
     * Example: full width 1080 px, margin 48 px, 2 spans, 12 dp = 36 px at 3x gives (1080 - 96 -
     * 36) / 2 = 474 px. It needs a span count of at least 1, because 0 throws ArithmeticException.
     */
    public int getCardWidth() {
        int widthWithoutMargin = getFullWidth() - getBasicLRMargin() * 2;
        int spanCount = getSpanCount4CardRecyclerView();
        int columnSpace = SizeUtils.dp2px(12.0F);
        return (widthWithoutMargin - columnSpace * (spanCount - 1)) / spanCount;
    }

    /**
     * Maps the integer style code through CardRadio.getCardRadio, so unknown codes use DEFAULT.
     */
    public int getColumnNum(int radio) {
        return getColumnNum(CardRadio.getCardRadio(radio));
    }

    public Context getContext() {
        return mContext;
    }

    public String getDeviceType() {
        // Order matters. Normal screens report the phone code first. When AppUtils.isWiseScenario
        // is true, one of the two LCD checks always matches, so such screens never reach the last
        // two codes. Otherwise SCREEN_MATE_X reports its own code and SCREEN_PAD falls to the pad
        // code.
        if (isScreenNormal()) {
            return PHONE;
        } else if (isLcdSmallPad()) {
            return LCD_SMALL_PAD;
        } else if (isLcdBigPad()) {
            return LCD_BIG_PAD;
        } else if (isScreenMateX()) {
            return TAHITI;
        } else {
            return PAD;
        }
    }

    public int getDialogMargin() {
        return mScreenType.getDialogMargin(mContext);
    }

    public int getFullWidth() {
        return mScreenType.getFullWidth(mContext);
    }

    public int getFullWidth4BaseBottomSheetDialogFragment() {
        // The offset is set by reset and applies equally to the full width, half height and max
        // height of the bottom sheet.
        return mScreenType.getFullWidth4BaseBottomSheetDialogFragment(mContext) + offSetOfMultiPad;
    }

    public int getGravitySnapHelperMarginEnd() {
        return mScreenType.getGravitySnapHelperMarginEnd();
    }

    public int getHalfHeight4BaseBottomSheetDialogFragment() {
        return mScreenType.getHalfHeight4BaseBottomSheetDialogFragment(mContext) + offSetOfMultiPad;
    }

    public int getHeightInPx() {
        return ScreenUtils.getInstance().getHeightInPx(mContext);
    }

    public int getHomeEntrancePageSize() {
        return mScreenType.getHomeEntrancePageSize();
    }

    @LayoutRes
    public int getIndividualEditFragmentLayoutResId() {
        return mScreenType.getIndividualEditFragmentLayoutResId();
    }

    public int getLeftMarginNavigationView() {
        return mScreenType.getLeftMarginNavigationView();
    }

    /**
     * lr for modal(dialog, pop windows..etc.)
     *
     * @return result
     */
    public int getLrMarginForModal() {
        return mScreenType.getLrMarginForModal(mContext);
    }

    /**
     * lr margin for toolbar content.
     *
     * @return result
     */
    public int getLrMarginForToolbarContent() {
        return mScreenType.getLrMarginForToolbarContent(mContext);
    }

    /**
     * Passes this helper itself, so the style can combine its other measurements.
     */
    public int getMaxCountBubbleWidth() {
        return mScreenType.getMaxCountBubbleWidth(this);
    }

    public int getMaxGuidanceBubbleWidth() {
        return mScreenType.getMaxGuidanceBubbleWidth(this);
    }

    public int getMaxHeight4BaseBottomSheetDialogFragment() {
        return mScreenType.getMaxHeight4BaseBottomSheetDialogFragment(mContext) + offSetOfMultiPad;
    }

    public int getMaxPopupMenuWidth() {
        return mScreenType.getMaxPopupMenuWidth(this);
    }

    public int getMusicLightGridColumnCount() {
        return mScreenType.getMusicLightGridColumnCount();
    }

    @Px
    public int getOriginLRMargin() {
        return mScreenType.getOriginLRMargin();
    }

    public int getPadRankViewWidth() {
        return mScreenType.getRankViewWidth(mContext);
    }

    @AnimRes
    public int getPendingTransitionExitAnim() {
        return mScreenType.getPendingTransitionExitAnim();
    }

    public int getRawHeightInPx() {
        return ScreenUtils.getInstance().getRawHeightInPx(mContext);
    }

    public int getRequestedOrientation() {
        return mScreenType.getRequestedOrientation();
    }

    /**
     * get current screen style.
     *
     * @return screen type
     */
    public ScreenType getScreenType() {
        return mScreenType;
    }

    public int getSpanCount4CardRecyclerView() {
        return mScreenType.getSpanCount4CardRecyclerView();
    }

    public int getSpanCountSceneRecommend() {
        return mScreenType.getSpanCountSceneRecommend();
    }

    public int getStartEndMargin4CardRecyclerView() {
        return mScreenType.getStartEndMargin4CardRecyclerView();
    }

    public int getTwoBtnDlgWindowLayoutWidth() {
        return mScreenType.getTwoBtnDlgWindowLayoutWidth(mContext);
    }

    public int getUsableWidthForModal() {
        // Uses ScreenUtils.getScreenWidth rather than getFullWidth and removes the modal margin
        // from both sides.
        return ScreenUtils.getScreenWidth(mContext) - getLrMarginForModal() * 2;
    }

    public int getWidthInPx() {
        return ScreenUtils.getInstance().getWidthInPx(mContext);
    }

    public boolean isLcdBigPad() {
        // The two LCD checks are mutually exclusive, and both are false outside the wise scenario.
        return AppUtils.isWiseScenario(mContext) && DensityUtils.isLcdScreenBig(mContext);
    }

    public boolean isLcdSmallPad() {
        return AppUtils.isWiseScenario(mContext) && !DensityUtils.isLcdScreenBig(mContext);
    }

    public boolean isScreenMateX() {
        return mScreenType == ScreenType.SCREEN_MATE_X;
    }

    public boolean isScreenNormal() {
        return mScreenType == ScreenType.SCREEN_NORMAL;
    }

    public boolean isScreenPad() {
        return mScreenType == ScreenType.SCREEN_PAD;
    }

    public boolean isSmallPad() {
        // Only the SCREEN_MATE_X style can count as a small pad; the grid model string decides it.
        if (isScreenMateX()) {
            return "pad_small".equals(DensityUtils.getGridModel(mContext));
        }
        return false;
    }

    /** Resets the screen style from the current screen state. */
    public void reset() {
        ColumnType columnType = ColumnType.getType(mContext);
        // Branch order decides ties. A screen that passes the landscape magic check gets
        // SCREEN_MATE_X even if it is also a landscape pad. Otherwise, widths of 520 dp or more
        // get SCREEN_MATE_X and narrower ones get SCREEN_NORMAL.
        if (DensityUtils.isPadLandscapeMagic(mContext)) {
            mScreenType = ScreenType.SCREEN_MATE_X;
        } else if (DensityUtils.isPadLandscape(mContext) || DensityUtils.isGxxFullSpread()) {
            mScreenType = ScreenType.SCREEN_PAD;
        } else if (columnType == ColumnType.EIGHT_COLUMNS
                || columnType == ColumnType.TWELVE_COLUMNS) {
            mScreenType = ScreenType.SCREEN_MATE_X;
        } else {
            mScreenType = ScreenType.SCREEN_NORMAL;
        }
        mLayoutMargin = DensityUtils.getRootViewLeftRightPadding(mContext);
        // Example: at 3x density a pad in multi-window mode adds 72 px to each bottom-sheet size.
        offSetOfMultiPad =
                DensityUtils.isPadInMultiWindowMode(mContext) ? SizeUtils.dp2px(24.0F) : 0;
    }

    public void resetItemLayoutSize(
            ViewGroup itemLayout, int cardRadio, boolean adjustHeight) {
        CardRadio cardRadioType = CardRadio.getCardRadio(cardRadio);
        int column = getColumnNum(cardRadioType);
        if (itemLayout == null) {
            return;
        }
        // Example: 1080 px screen and 48 px margin with 2 columns gives (1080 - 96) / 2 = 492 px.
        // With BANNER_VIEW_RADIO and adjustHeight the height becomes (int)(492 * 0.5625) = 276 px.
        int actualScreenWidth =
                (DensityUtils.getActualScreenWidthPixel(getContext())
                        - mLayoutMargin * 2);
        // A column count of 0 falls back to 2, which keeps the division from throwing.
        int width = actualScreenWidth / (column == 0 ? 2 : column);
        // Expects the view to already carry layout params. They are changed in place and set back
        // so the view requests a new layout.
        ViewGroup.LayoutParams layoutParams = itemLayout.getLayoutParams();
        layoutParams.width = width;
        float radio = cardRadioType.getRadio();
        // Without adjustHeight the existing height is kept.
        if (adjustHeight) {
            layoutParams.height = (int) (width * radio);
        }
        itemLayout.setLayoutParams(layoutParams);
    }

    public int getColumnNum(CardRadio radio) {
        return mScreenType.getColumnNum(radio);
    }

    /**
     * Tell column number.
     */
    public enum ColumnType {
        /**
         * Four columns.
         */
        FOUR_COLUMNS,

        /**
         * Eight columns.
         */
        EIGHT_COLUMNS,

        /**
         * Twelve columns.
         */
        TWELVE_COLUMNS;

        /**
         * Thresholds in dp: below 520 gives four columns, 520 to 839 gives eight, and 840 or more
         * gives twelve; for example, 600 dp gives EIGHT_COLUMNS.
         */
        private static final int THRESHOLD_4_8_COLS = 520;
        private static final int THRESHOLD_8_12_COLS = 840;

        /**
         * Get specified column type by given ctx.
         *
         * @return specified column type.
         */
        public static ColumnType getType(Context ctx) {
            // The pixel width is converted to dp and truncated, so 519.9 dp counts as 519 and
            // stays four columns.
            final int width = (int) SizeUtils.px2dp(DensityUtils.getActualScreenWidthPixel(ctx));
            if (width < THRESHOLD_4_8_COLS) {
                return FOUR_COLUMNS;
            } else if (width < THRESHOLD_8_12_COLS) {
                return EIGHT_COLUMNS;
            } else {
                return TWELVE_COLUMNS;
            }
        }
    }
}
