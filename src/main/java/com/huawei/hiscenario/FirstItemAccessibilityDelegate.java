/*
 * Accessibility delegate for the first tab item that hides its click action from accessibility
 * services and reports the tab as selected when its text is drawn enlarged.
 */
package com.huawei.hiscenario;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class FirstItemAccessibilityDelegate extends View.AccessibilityDelegate {
    public final ScrollableTabHelper holder;

    public final float textSizeThreshold;

    public FirstItemAccessibilityDelegate(ScrollableTabHelper holder, float textSizeThreshold) {
        super();
        this.holder = holder;
        this.textSizeThreshold = textSizeThreshold;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // Clickable flag and click action are both removed, so services do not offer a click on
        // this item.
        info.setClickable(false);
        info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
        // Selection is inferred from text size alone: with a threshold of 16, a size of 17.5 marks
        // the item selected while 17 does not, because it must exceed threshold plus one.
        if (holder.mTabItems[0].getTextSize() > textSizeThreshold + 1) {
            info.setSelected(true);
        }
    }
}
