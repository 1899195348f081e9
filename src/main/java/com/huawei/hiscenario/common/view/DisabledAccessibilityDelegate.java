/*
 * Accessibility delegate that reports its view as disabled regardless of its real enabled state;
 * GeneralTitleView installs it for CANCEL_DISABLED.
 */
package com.huawei.hiscenario.common.view;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class DisabledAccessibilityDelegate extends View.AccessibilityDelegate {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setEnabled(false);
    }
}
