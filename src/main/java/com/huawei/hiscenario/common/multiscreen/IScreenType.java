package com.huawei.hiscenario.common.multiscreen;

import android.content.Context;

import androidx.annotation.AnimRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Px;

/**
 * ScreenTypePlugin
 */
public interface IScreenType {
    /**
     * If card exists om two sub-item side by side.
     * gap value is the distance between two sub items.
     *
     * @return gap value
     */
    int getBasicInterval(Context ctx);

    /**
     * margin Start And margin End.
     */
    int getBasicLRMargin();

    /**
     * @return margin bottom with bottom navigation widget.
     */
    int getBottomMarginWithBottomNavigation();

    /**
     * @return margin bottom without bottom navigation widget.
     */
    int getBottomMarginWithoutBottomNavigation();

    /**
     * Card view gutter.
     */
    int getCardGutter();

    /**
     * If card exists om two sub-item side by side.
     * gap value is the distance between two sub items.
     *
     * @return gap value
     */
    int getCardInterval(Context ctx);

    /**
     * left right margin.
     */
    int getCardLRMargin();

    /**
     * Card margin for the card recycler view.
     */
    int getCardMargin4CardRecyclerView();

    /**
     * Column count for the card on this screen style; AutoScreenColumn treats 0 as 2.
     */
    int getColumnNum(CardRadio cardRadio);

    int getDialogMargin(Context ctx);

    int getDividerProviderBottomMargin();

    int getDividerProviderLeftRightMargin();

    /**
     * card full width.
     */
    int getFullWidth(Context ctx);

    /**
     * full width for BaseBottomSheetDialogFragment.
     */
    int getFullWidth4BaseBottomSheetDialogFragment(Context ctx);

    int getGravitySnapHelperMarginEnd();

    /**
     * half height for BaseBottomSheetDialogFragment.
     */
    int getHalfHeight4BaseBottomSheetDialogFragment(Context ctx);

    int getHomeEntrancePageSize();

    @LayoutRes
    int getIndividualEditFragmentLayoutResId();

    int getLeftMarginNavigationView();

    /**
     * left or right margin for modal.
     *
     * @param context context
     * @return margin
     */
    int getLrMarginForModal(Context context);

    /**
     * Left or right margin for toolbar content.
     *
     * @param context context
     * @return margin
     */
    int getLrMarginForToolbarContent(Context context);

    /**
     * Receives the AutoScreenColumn so an implementation can reuse its sizes.
     */
    int getMaxCountBubbleWidth(AutoScreenColumn autoScreenColumn);

    int getMaxGuidanceBubbleWidth(AutoScreenColumn autoScreenColumn);

    /**
     * get max height for BaseBottomSheetDialogFragment.
     */
    int getMaxHeight4BaseBottomSheetDialogFragment(Context ctx);

    /**
     * Receives the AutoScreenColumn so an implementation can reuse its sizes.
     */
    int getMaxPopupMenuWidth(AutoScreenColumn autoScreenColumn);

    int getMusicLightGridColumnCount();

    int getOriginLRMargin();

    /**
     * Width in pixels for the rank view.
     */
    @Px
    int getRankViewWidth(Context ctx);

    @AnimRes
    int getPendingTransitionExitAnim();

    /**
     * Value is passed to the activity's requested orientation by callers.
     */
    int getRequestedOrientation();

    /**
     * Must be at least 1; getCardWidth divides by it.
     */
    int getSpanCount4CardRecyclerView();

    int getSpanCountSceneRecommend();

    int getStartEndMargin4CardRecyclerView();

    int getTwoBtnDlgWindowLayoutWidth(Context ctx);
}
