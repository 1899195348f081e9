/*
 * Scrolls a NestedScrollView smoothly to its top when a status-bar-click broadcast arrives,
 * registering the receiver on attach and unregistering it on detach. Registration is limited to
 * devices passing the AppGlobals device check. It is also limited across all instances by the
 * static registeredCount, which rises on each successful register and falls on each successful
 * unregister. Once the count exceeds 999, new views skip registration. isReceiverRegistered keeps
 * each instance from registering or unregistering twice.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ReceiverCallNotAllowedException;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import cafebabe.AppGlobals;
import cafebabe.LogUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;

/**
 * 支持点击状态栏滑动至顶部的ScrollView，继承自NestedScrollView，共用于无嵌套场景和嵌套场景
 */
public class ScrollTopEnableScrollView extends NestedScrollView {
    public static final String LOG_TAG = ScrollTopEnableScrollView.class.getSimpleName();

    /**
     * Shared by every instance in the process; it changes only in registerStatusBarReceiver and
     * unregisterStatusBarReceiver.
     */
    public static int registeredCount = 0;
    public BroadcastReceiver statusBarReceiver;
    public boolean isReceiverRegistered = false;

    public ScrollTopEnableScrollView(@NonNull Context context) {
        super(context);
    }

    public ScrollTopEnableScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollTopEnableScrollView(@NonNull Context context, @Nullable AttributeSet attrs,
        int defStyle) {
        super(context, attrs, defStyle);
    }

    private void smoothScrollToTop() {
        post(new Runnable() {
            @Override
            public void run() {
                // Scrolls to x 0, y 0 with NestedScrollView's default smooth animation.
                smoothScrollTo(0, 0);
            }
        });
    }

    /**
     * register StatusBar Receiver
     */
    private void registerStatusBarReceiver() {
        if (!AppGlobals.isHuaweiDevice()) {
            return;
        }
        // Caps registrations across all views; above the cap a view simply lacks the status-bar
        // behavior.
        if (registeredCount > 999) {
            return;
        }
        statusBarReceiver = new BroadcastReceiver() {
            @Override
            @HAInstrumented
            public void onReceive(Context context, Intent intent) {
                NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
                if (intent == null) {
                    LogUtil.e(true, LOG_TAG, "intent is null");
                    return;
                }
                String action = intent.getAction();
                if (TextUtils.equals("com.huawei.intent.action.CLICK_STATUSBAR", action)) {
                    scrollToTop(ScrollTopEnableScrollView.this);
                }
            }
        };

        if (isReceiverRegistered) {
            return;
        }

        IntentFilter intentFilter = new IntentFilter("com.huawei.intent.action.CLICK_STATUSBAR");

        try {
            Context context = getContext();
            if (context == null) {
                LogUtil.e(true, LOG_TAG, "context is null");
                return;
            }
            // Delivery requires the sender to hold the named permission.
            context.registerReceiver(statusBarReceiver, intentFilter,
                "huawei.permission.CLICK_STATUSBAR_BROADCAST", null);
            isReceiverRegistered = true;
            // Counted only after registerReceiver returned, so a failed attempt takes no slot.
            registeredCount++;
        } catch (IllegalStateException | ReceiverCallNotAllowedException exception) {
            LogUtil.e(true, LOG_TAG, "BroadcastReceiver components are not allowed to register to receive intents");
            isReceiverRegistered = false;
        }
    }

    private void unregisterStatusBarReceiver() {
        if (!isReceiverRegistered) {
            return;
        }
        try {
            Context context = getContext();
            if (context == null) {
                LogUtil.e(true, LOG_TAG, "context is null");
                return;
            }
            context.unregisterReceiver(statusBarReceiver);
            isReceiverRegistered = false;
            // The decrement mirrors the increment, so a register and unregister pair leaves the
            // count where it started.
            registeredCount--;
        } catch (IllegalArgumentException exception) {
            LogUtil.e(true, LOG_TAG, "Unregister fail");
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        registerStatusBarReceiver();
    }

    @Override
    public void onDetachedFromWindow() {
        unregisterStatusBarReceiver();
        super.onDetachedFromWindow();
    }

    private static void scrollToTop(ScrollTopEnableScrollView view) {
        view.smoothScrollToTop();
    }
}
