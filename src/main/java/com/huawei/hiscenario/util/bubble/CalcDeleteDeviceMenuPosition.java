/*
 * Package-private calculator for the delete-device menu. It fixes the popup container at 160 by 48
 * dp instead of sizing it to the hint text, and places the bubble flush against the anchor.
 */
package com.huawei.hiscenario.util.bubble;

import android.view.View;

import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;

class CalcDeleteDeviceMenuPosition extends CalcGuidanceBubblePosition {
    public CalcDeleteDeviceMenuPosition(View anchorView, View bubbleRootView) {
        super(anchorView, bubbleRootView);
    }

    @Override
    public void calcBubbleWidth() {
        View view = mBubbleView.findViewById(R.id.popup_container);
        // Both sizes are set in pixels before the base constructor measures the bubble, so the
        // measured size follows them.
        view.getLayoutParams().width = SizeUtils.dp2px(160.0f);
        view.getLayoutParams().height = SizeUtils.dp2px(48.0f);
    }

    @Override
    public int getGapBetweenAnchorAndBubble() {
        return 0;
    }
}
