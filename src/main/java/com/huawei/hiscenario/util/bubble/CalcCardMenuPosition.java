/*
 * Guidance bubble calculator for card menus. It sets the popup container to the card width of the
 * current screen column layout and places the bubble directly against the anchor with no gap.
 */
package com.huawei.hiscenario.util.bubble;

import android.view.View;

import com.huawei.hiscenario.core.R;

/**
 * 卡片菜单气泡定位：宽度取卡片宽度，与锚点View无间距
 *
 */
public class CalcCardMenuPosition extends CalcGuidanceBubblePosition {
    public CalcCardMenuPosition(View anchorView,View bubbleRootView) {
        super(anchorView,bubbleRootView);
    }

    @Override
    public void calcBubbleWidth() {
        // This runs from the superclass constructor before the bubble is measured, so the width
        // set here feeds that measurement.
        View view = mBubbleView.findViewById(R.id.popup_container);
        view.getLayoutParams().width = mAutoScreenColumn.getCardWidth();
    }

    @Override
    public int getGapBetweenAnchorAndBubble() {
        return 0;
    }
}
