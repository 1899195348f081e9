/*
 * Accessibility delegate that GeneralTitleView puts on its confirm button for CANCEL_CONFIRM: the
 * node is announced as a Button but reported not clickable, and its click action is removed.
 */
package com.huawei.hiscenario.common.view;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

public final class CancelConfirmAccessibilityDelegate extends View.AccessibilityDelegate {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(Button.class.getName());
        info.setClickable(false);
        info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
    }
}
