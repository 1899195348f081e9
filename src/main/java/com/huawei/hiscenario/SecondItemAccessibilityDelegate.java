/*
 * Accessibility delegate for the second tab item, with the same treatment as the first: click
 * action removed and selected state reported from enlarged text.
 */
package com.huawei.hiscenario;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class SecondItemAccessibilityDelegate extends View.AccessibilityDelegate {
    public final ScrollableTabHelper holder;

    public final float textSizeThreshold;

    public SecondItemAccessibilityDelegate(ScrollableTabHelper holder, float textSizeThreshold) {
        super();
        this.holder = holder;
        this.textSizeThreshold = textSizeThreshold;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClickable(false);
        info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
        // Reads mTabItems[1], so the holder needs at least two tab items; with a threshold of 16,
        // a size of 17.2 counts as selected and 17.0 does not.
        if (holder.mTabItems[1].getTextSize() > textSizeThreshold + 1) {
            info.setSelected(true);
        }
    }
}
