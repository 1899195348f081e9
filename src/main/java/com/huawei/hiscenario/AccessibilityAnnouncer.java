/*
 * Speaks short messages through the platform accessibility service. announceSheetState maps the
 * sheet states 3, 4 and 5 to the full-screen, half-screen and folded texts and passes them to
 * announce.
 */
package com.huawei.hiscenario;

import android.content.Context;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

/**
 * 播报类
 */
public final class AccessibilityAnnouncer {
    /**
     * 上下文环境
     */
    public final Context context;

    public AccessibilityAnnouncer(Context context) {
        this.context = context;
    }

    /**
     * 对各个播报状态进行声明处理
     *
     * @param state 播报状态：3全屏，4半屏，5折叠
     */
    public void announceSheetState(int state) {
        // Any other state value is ignored, and nothing is announced.
        switch (state) {
            case 3:
                announce("全屏");
                break;
            case 4:
                announce("半屏");
                break;
            case 5:
                announce("折叠");
                break;
            default:
                break;
        }
    }

    /**
     * 播报处理
     *
     * @param message 播报内容
     */
    public void announce(String message) {
        // Nothing is sent without a context, or when the accessibility manager is missing or
        // disabled.
        if (context == null) {
            return;
        }
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getApplicationContext()
            .getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (accessibilityManager == null || !accessibilityManager.isEnabled()) {
            return;
        }
        // The announcement event carries the context's class name and the application package
        // name, with the message as its only text.
        AccessibilityEvent event = AccessibilityEvent.obtain();
        event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        event.setClassName(context.getClass().getName());
        event.setPackageName(context.getApplicationContext().getPackageName());
        event.getText().add(message);
        accessibilityManager.sendAccessibilityEvent(event);
    }
}
