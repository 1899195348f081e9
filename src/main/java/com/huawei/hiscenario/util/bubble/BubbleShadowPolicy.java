/*
 * Supplies layout resource ids for several bubble and menu popups and creates the matching
 * position calculators. Each factory method takes the anchor view and the inflated popup root. The
 * card-menu, delete-device and guidance factories return the variants whose names end in 2, which
 * wrap the bubble in a CardView shadow layer. The methods are instance methods, so a subclass can
 * override them to swap layouts or calculators.
 */
package com.huawei.hiscenario.util.bubble;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.huawei.hiscenario.core.R;

public class BubbleShadowPolicy {
    @LayoutRes
    public int getCardMenuLayout() {
        return R.layout.hiscenario_layout_popup_window_non_harmony;
    }

    @LayoutRes
    public int getDeleteDeviceMenuLayout() {
        return R.layout.hiscenario_layout_popup_delete_window_non_harmony;
    }

    @LayoutRes
    public int getGuidanceBubbleLayout() {
        return R.layout.hiscenario_layout_popup_first_guidance_non_harmony;
    }

    @LayoutRes
    public int getManualEventTipLayout() {
        return R.layout.hiscenario_manual_pop_non_harmony;
    }

    @LayoutRes
    public int getCountRangeTipLayout() {
        return R.layout.hiscenario_count_range_pop_common;
    }

    /**
     * Unlike the three factories below, this returns the count-range calculator rather than one of
     * the variants whose names end in 2.
     */
    public CalcBubblePosition calcCountBubblePosition(View anchorView, View cellView) {
        return new CalcCountRangeBubblePositionCommon(anchorView, cellView);
    }

    public CalcBubblePosition newCalcCardMenuPosition(View anchorView, View cellView) {
        return new CalcCardMenuPosition2(anchorView, cellView);
    }

    public CalcBubblePosition newCalcDeleteDeviceMenuPosition(View anchorView, View cellView) {
        return new CalcDeleteDeviceMenuPosition2(anchorView, cellView);
    }

    public CalcBubblePosition newCalcGuidanceBubblePosition(View anchorView, View cellView) {
        return new CalcGuidanceBubblePosition2(anchorView, cellView);
    }
}
