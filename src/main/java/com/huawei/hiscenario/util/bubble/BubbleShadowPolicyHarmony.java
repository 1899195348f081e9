/*
 * Supplies the layout resources and bubble-position calculators for the Harmony variant of the
 * bubble popups: guidance, count-range tip, card menu, delete-device menu and manual-event tip.
 * Each getter returns a layout id, and each factory method returns a fresh calculator for the
 * given anchor and bubble views. The card menu, delete-device menu and guidance factories use the
 * plain calculator classes, while the count-range factory uses the Harmony-specific one.
 */
package com.huawei.hiscenario.util.bubble;

import android.view.View;

import com.huawei.hiscenario.core.R;

/**
 * 鸿蒙场景下的资源策略
 */
public final class BubbleShadowPolicyHarmony extends BubbleShadowPolicy {
    @Override
    public int getGuidanceBubbleLayout() {
        return R.layout.hiscenario_layout_popup_first_guidance;
    }

    @Override
    public int getCountRangeTipLayout() {
        return R.layout.hiscenario_count_range_pop_harmony;
    }

    /**
     * The View overload of this constructor first converts the bubble view through
     * CalcGuidanceBubblePosition.getBubbleLayout.
     */
    @Override
    public CalcBubblePosition calcCountBubblePosition(View anchorView, View bubbleView) {
        return new CalcCountRangeBubblePositionHarmony(anchorView, bubbleView);
    }

    @Override
    public int getCardMenuLayout() {
        return R.layout.hiscenario_layout_popup_window;
    }

    @Override
    public int getDeleteDeviceMenuLayout() {
        return R.layout.hiscenario_layout_popup_delete_window;
    }

    @Override
    public int getManualEventTipLayout() {
        return R.layout.hiscenario_manual_pop;
    }

    /**
     * A new calculator is returned on every call, so position state is not shared between popups.
     */
    @Override
    public CalcBubblePosition newCalcCardMenuPosition(View anchorView, View bubbleView) {
        return new CalcCardMenuPosition(anchorView, bubbleView);
    }

    @Override
    public CalcBubblePosition newCalcDeleteDeviceMenuPosition(View anchorView, View bubbleView) {
        return new CalcDeleteDeviceMenuPosition(anchorView, bubbleView);
    }

    @Override
    public CalcBubblePosition newCalcGuidanceBubblePosition(View anchorView, View bubbleView) {
        return new CalcGuidanceBubblePosition(anchorView, bubbleView);
    }
}
