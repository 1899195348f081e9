/*
 * Positions the count-range tip bubble with the second guidance-bubble calculator, but measures
 * the text width the count-range way.
 */
package com.huawei.hiscenario.util.bubble;

import android.view.View;

import com.huawei.uikit.hwtextview.widget.HwTextView;

public class CalcCountRangeBubblePositionCommon extends CalcGuidanceBubblePosition2 {
    public CalcCountRangeBubblePositionCommon(View contentView, View guidanceBubbleLayout) {
        super(contentView, guidanceBubbleLayout);
    }

    @Override
    public int calcBubbleTextWidth(HwTextView content) {
        return calcCountRangeTextWidth(content);
    }
}
