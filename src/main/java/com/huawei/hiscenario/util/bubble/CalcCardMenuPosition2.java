/*
 * Card-menu sizing on the shadow-layer base. The container takes the card width of the current
 * column layout, and the bubble sits flush against the anchor.
 */
package com.huawei.hiscenario.util.bubble;

import android.view.View;

import com.huawei.hiscenario.core.R;

public class CalcCardMenuPosition2 extends CalcGuidanceBubblePosition2 {
    public CalcCardMenuPosition2(View anchorView, View cellView) {
        super(anchorView, cellView);
    }

    @Override
    public void calcBubbleWidth() {
        // Called from the base constructor before the bubble is measured.
        View view = mBubbleView.findViewById(R.id.popup_container);
        view.getLayoutParams().width = mAutoScreenColumn.getCardWidth();
    }

    @Override
    public int getGapBetweenAnchorAndBubble() {
        return 0;
    }
}
