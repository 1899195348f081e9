/*
 * Supplies the layout resources and bubble-position calculators for the non-Harmony variant, with
 * the same methods as the Harmony policy. Every layout id here points to a non-Harmony or common
 * resource. The card menu, delete-device menu and guidance factories return the "2" calculator
 * classes, and the count-range factory returns the common calculator.
 */
package com.huawei.hiscenario.util.bubble;

import android.view.View;

import com.huawei.hiscenario.core.R;

/**
 * 跨平台的策略
 */
public final class BubbleShadowPolicyNonHarmony extends BubbleShadowPolicy {
    @Override
    public int getGuidanceBubbleLayout() {
        return R.layout.hiscenario_layout_popup_first_guidance_non_harmony;
    }

    @Override
    public int getCountRangeTipLayout() {
        return R.layout.hiscenario_count_range_pop_common;
    }

    @Override
    public CalcBubblePosition calcCountBubblePosition(View anchorView, View bubbleView) {
        // This calculator extends CalcGuidanceBubblePosition2 and changes only how the text width
        // is measured.
        return new CalcCountRangeBubblePositionCommon(anchorView, bubbleView);
    }

    @Override
    public int getCardMenuLayout() {
        return R.layout.hiscenario_layout_popup_window_non_harmony;
    }

    @Override
    public int getDeleteDeviceMenuLayout() {
        return R.layout.hiscenario_layout_popup_delete_window_non_harmony;
    }

    @Override
    public int getManualEventTipLayout() {
        return R.layout.hiscenario_manual_pop_non_harmony;
    }

    @Override
    public CalcBubblePosition newCalcCardMenuPosition(View anchorView, View bubbleView) {
        return new CalcCardMenuPosition2(anchorView, bubbleView);
    }

    @Override
    public CalcBubblePosition newCalcDeleteDeviceMenuPosition(View anchorView, View bubbleView) {
        return new CalcDeleteDeviceMenuPosition2(anchorView, bubbleView);
    }

    @Override
    public CalcBubblePosition newCalcGuidanceBubblePosition(View anchorView, View bubbleView) {
        return new CalcGuidanceBubblePosition2(anchorView, bubbleView);
    }
}
