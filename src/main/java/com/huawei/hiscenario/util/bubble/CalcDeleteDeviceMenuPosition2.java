/*
 * Delete-device menu calculator on the shadow-layer base. The container is fixed at 160 by 48 dp,
 * and there is no gap between anchor and bubble.
 */
package com.huawei.hiscenario.util.bubble;

import android.view.View;

import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;

class CalcDeleteDeviceMenuPosition2 extends CalcGuidanceBubblePosition2 {
    public CalcDeleteDeviceMenuPosition2(View anchorView, View cellView) {
        super(anchorView, cellView);
    }

    @Override
    public void calcBubbleWidth() {
        View view = mBubbleView.findViewById(R.id.popup_container);
        // Set before the base constructor measures the bubble, so the measured size and shadow
        // sizes follow from it.
        view.getLayoutParams().width = SizeUtils.dp2px(160.0f);
        view.getLayoutParams().height = SizeUtils.dp2px(48.0f);
    }

    @Override
    public int getGapBetweenAnchorAndBubble() {
        return 0;
    }
}
