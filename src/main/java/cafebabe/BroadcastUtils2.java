/*
 * Wraps Android broadcast registration, sending and unregistration in static helpers that share
 * one pattern. Each returns silently when a required argument is null, and logs through Logger4
 * and returns when the context has no application context. Otherwise it acts on the application
 * context. The local variants go through the in-process LocalBroadcastManager and the system
 * variants through the Context broadcast API. These keep separate receiver registries, so a
 * receiver must be unregistered by the variant of the same kind that registered it.
 */
package cafebabe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * 广播接口
 *
 */
public class BroadcastUtils2 {
    /**
     * Log tag for every warning and error this class writes.
     */
    public static final String TAG = "hr0";

    /**
     * Prefixes the value with the application package name and adds no separator, so the value
     * must supply its own leading dot. For package com.example.app and value ".RECEIVE" the result
     * is com.example.app.RECEIVE. Null or empty input logs a warning and yields an empty string.
     */
    public static String getPermissionName(String permissionValue) {
        if (TextUtils.isEmpty(permissionValue)) {
            Logger4.warnWithFile(true, TAG, "permission is empty");
            return "";
        }
        return AppGlobals.getPackageName() + permissionValue;
    }

    /**
     * 注册接收者
     *
     * @param context       context
     * @param receiver      广播接收者
     * @param intentFilter  意图过滤器
     */
    public static final void registerLocalReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        if (context == null || receiver == null || intentFilter == null) {
            return;
        }
        // The receiver is bound to the application context's manager rather than the caller's, so
        // unregisterLocalReceiver finds it even when called with a different context from the same
        // app.
        if (context.getApplicationContext() == null) {
            Logger4.errorWithFile(true, TAG, "registerReceiver error context");
            return;
        }
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context.getApplicationContext());
        if (localBroadcastManager == null) {
            return;
        }
        localBroadcastManager.registerReceiver(receiver, intentFilter);
    }


    /**
     * 注册接收者
     *
     * @param context     context
     * @param receiver    广播接收者
     * @param filter      意图过滤器
     * @param permission  广播权限
     */
    public static final void registerReceiverWithPermission(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission) {
        if (context == null || receiver == null || filter == null) {
            return;
        }
        if (context.getApplicationContext() == null) {
            Logger4.errorWithFile(true, TAG, "registerReceiverPermission error context");
            return;
        }
        // The permission limits which senders may deliver to this receiver, and null leaves
        // senders unrestricted. The null scheduler runs onReceive on the main thread.
        context.getApplicationContext().registerReceiver(receiver, filter, permission, null);
    }

    /**
     * 注册系统上下文接收者
     *
     * @param context         context
     * @param receiver        广播接收者
     * @param intentFilter    广播意图
     */
    public static final void registerSystemReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        if (context == null || receiver == null || intentFilter == null) {
            return;
        }
        if (context.getApplicationContext() == null) {
            Logger4.errorWithFile(true, TAG, "registerSystemReceiver error context");
            return;
        }
        // Registration is on the application context, so it is not released with an Activity and
        // must be removed with unregisterSystemReceiver.
        context.getApplicationContext().registerReceiver(receiver, intentFilter);
    }

    /**
     * 发广播
     *
     * @param context 发送广播所用的context
     * @param intent 广播intent
     */
    public static final void sendLocalBroadcast(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        if (context.getApplicationContext() == null) {
            Logger4.errorWithFile(true, TAG, "sendBroadcast error context");
            return;
        }
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context.getApplicationContext());
        if (localBroadcastManager == null) {
            return;
        }
        localBroadcastManager.sendBroadcast(intent);
    }


    /**
     * 发广播
     *
     * @param context 发送广播所用的context
     * @param intent 广播intent
     * @param permission 广播权限
     */
    public static final void sendBroadcastWithPermission(Context context, Intent intent, String permission) {
        if (context == null || intent == null) {
            return;
        }
        // Limits delivery to receivers in the sender's own package. The intent is changed before
        // the context check, so it stays changed even when sending is abandoned.
        intent.setPackage(context.getPackageName());
        if (context.getApplicationContext() == null) {
            Logger4.errorWithFile(true, TAG, "sendBroadcastPermission error context");
            return;
        }
        // Only receivers holding this permission get the broadcast, and null sends without that
        // restriction.
        context.getApplicationContext().sendBroadcast(intent, permission);
    }

    /**
     * 发广播
     *
     * @param context 发送广播所用的context
     * @param intent intent
     */
    public static final void sendSystemBroadcast(Context context,Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        if (context.getApplicationContext() == null) {
            Logger4.errorWithFile(true, TAG, "sendSystemBroadcast error context");
            return;
        }
        // Unlike sendBroadcastWithPermission, no target package or receiver permission is applied
        // to the intent.
        context.getApplicationContext().sendBroadcast(intent);
    }

    /**
     * 反注册接收者
     *
     * @param context 反注册所用的context
     * @param receiver 广播接收者
     */
    public static final void unregisterLocalReceiver(Context context, BroadcastReceiver receiver) {
        if (context == null || receiver == null) {
            return;
        }
        if (context.getApplicationContext() == null) {
            Logger4.errorWithFile(true, TAG, "unregisterReceiver error context");
            return;
        }
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context.getApplicationContext());
        if (localBroadcastManager == null) {
            return;
        }
        // Must be the same receiver instance that registerLocalReceiver registered.
        localBroadcastManager.unregisterReceiver(receiver);
    }


    /**
     * 反注册系统接收者
     *
     * @param context   context
     * @param receiver  广播接收者
     */
    public static final void unregisterSystemReceiver(Context context, BroadcastReceiver receiver) {
        if (context == null || receiver == null) {
            return;
        }
        if (context.getApplicationContext() == null) {
            Logger4.errorWithFile(true, TAG, "unregisterSystemReceiver error context");
            return;
        }
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so an unmatched or repeated unregister is logged instead of propagating.
        try {
            context.getApplicationContext().unregisterReceiver(receiver);
        } catch (IllegalArgumentException unused) {
            Logger4.errorWithFile(true, TAG, "IllegalArgumentException: Receiver not registered");
        }
    }
}
