/*
 * Accessibility delegate that marks the view's node as accessibility-focused each time the
 * platform initializes that node, after the default setup has run; a null node is left alone.
 */
package com.huawei.hiscenario;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class FocusAccessibilityDelegate extends View.AccessibilityDelegate {
    @Override // android.view.View.AccessibilityDelegate
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        if (accessibilityNodeInfo == null) {
            return;
        }
        accessibilityNodeInfo.setAccessibilityFocused(true);
    }
}
