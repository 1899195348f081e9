/*
 * Makes a view be announced as a button by accessibility services: after the default node setup,
 * the node's class name is replaced with Button's class name.
 */
package com.huawei.hiscenario.discovery.search;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

public final class ButtonAccessibilityDelegate extends View.AccessibilityDelegate {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        if (null == info) {
            return;
        }
        info.setClassName(Button.class.getName());
    }
}
