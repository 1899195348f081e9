/*
 * Positions the count-range tip bubble with the guidance-bubble calculator, but measures the text
 * width the count-range way. It accepts either a plain view or an HwBubbleLayout.
 */
package com.huawei.hiscenario.util.bubble;

import android.view.View;

import com.huawei.uikit.hwbubblelayout.widget.HwBubbleLayout;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class CalcCountRangeBubblePositionHarmony extends CalcGuidanceBubblePosition {
    public CalcCountRangeBubblePositionHarmony(View contentView, View guidanceBubbleLayout) {
        // A plain view is converted to the bubble layout by the static helper before it is handed
        // to the superclass.
        super(contentView, CalcGuidanceBubblePosition.getBubbleLayout(guidanceBubbleLayout));
    }
    public CalcCountRangeBubblePositionHarmony(View contentView, HwBubbleLayout guidanceBubbleLayout) {
        super(contentView, guidanceBubbleLayout);
    }

    @Override
    public int calcBubbleTextWidth(HwTextView content) {
        return calcCountRangeTextWidth(content);
    }
}
