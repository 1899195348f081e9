/*
 * Scrolls the list smoothly back to its first row when a status-bar-click broadcast arrives. The
 * receiver is registered in onAttachedToWindow and unregistered in onDetachedFromWindow, with
 * isReceiverRegistered guarding both calls. Registration happens only when AppContextHolder
 * reports that status-bar clicks are supported. Only senders holding the named permission can
 * deliver the broadcast. The receiver forwards through scrollToTop to smoothScrollToTop, which
 * posts the scroll to the view's queue.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ReceiverCallNotAllowedException;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ListView;

import cafebabe.AppContextHolder;
import cafebabe.LogUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;

/**
 * Supports clicking on the status bar to scroll to the top.
 */
public class ScrollTopEnableListView extends ListView {
    public static final String LOG_TAG = ScrollTopEnableListView.class.getSimpleName();

    /**
     * True only after registerReceiver succeeded; both unregistering and repeated registration
     * check it.
     */
    public boolean isReceiverRegistered = false;

    public BroadcastReceiver statusBarReceiver;

    public ScrollTopEnableListView(Context context) {
        super(context);
    }

    public ScrollTopEnableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollTopEnableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final void smoothScrollToTop() {
        // Posting queues the scroll on the view's thread instead of running it inside onReceive.
        post(new Runnable() {
            @Override
            public void run() {
                // Scrolls to position 0 with no top offset over 200 ms.
                smoothScrollToPositionFromTop(0, 0, 200);
            }
        });
    }

    /**
     * register StatusBar Receiver
     */
    public final void registerStatusBarReceiver() {
        if (!AppContextHolder.isStatusBarClickSupported()) {
            return;
        }
        statusBarReceiver = new BroadcastReceiver() {
            @Override
            @HAInstrumented
            public void onReceive(Context context, Intent intent) {
                // The analytics hook receives every intent before any filtering.
                NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
                if (intent == null) {
                    LogUtil.e(true, LOG_TAG, "intent is null");
                    return;
                }
                String action = intent.getAction();
                // TextUtils.equals accepts a null action and simply returns false.
                if (TextUtils.equals("com.huawei.intent.action.CLICK_STATUSBAR", action)) {
                    scrollToTop(ScrollTopEnableListView.this);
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
            // Only senders holding the given permission can deliver here; the null handler means
            // onReceive runs on the main thread.
            context.registerReceiver(statusBarReceiver, intentFilter,
                    "huawei.permission.CLICK_STATUSBAR_BROADCAST", null);
            isReceiverRegistered = true;
        } catch (ReceiverCallNotAllowedException exception) {
            LogUtil.e(true, LOG_TAG, "BroadcastReceiver components are not allowed to register to receive intents");
            isReceiverRegistered = false;
        }
    }

    public final void unregisterStatusBarReceiver() {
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
        // Paired with onAttachedToWindow, so a view attached and detached repeatedly registers
        // once per attachment.
        unregisterStatusBarReceiver();
        super.onDetachedFromWindow();
    }

    private static void scrollToTop(ScrollTopEnableListView view) {
        view.smoothScrollToTop();
    }
}
