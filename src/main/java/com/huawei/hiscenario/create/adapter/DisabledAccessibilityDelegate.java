/*
 * Lets the platform fill in the host's accessibility node, then marks the node disabled, so
 * accessibility services report the control as unavailable.
 */
package com.huawei.hiscenario.create.adapter;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * 无障碍节点信息中将控件标记为不可用
 *
 */
public final class DisabledAccessibilityDelegate extends View.AccessibilityDelegate {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setEnabled(false);
    }
}
