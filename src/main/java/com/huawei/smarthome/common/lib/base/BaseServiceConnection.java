package com.huawei.smarthome.common.lib.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.lang.ref.WeakReference;

/**
 * 基础服务连接器
 *
 * @param <T> 上下文类型
 */
public abstract class BaseServiceConnection<T extends Context> implements ServiceConnection {
    /**
     * Held weakly so a pending binding does not keep an Activity or Service alive after it is
     * destroyed.
     */
    public WeakReference<T> contextRef;

    /**
     * 基础服务连接器构造方法
     *
     * @param context 上下文
     */
    public BaseServiceConnection(T context) {
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * 服务连接后，若上下文仍存在则交给 handleConnected 处理
     *
     * @param className The concrete component name of the service that has been connected.
     * @param service   The IBinder of the Service's communication channel,
     *                  which you can now make calls on.
     */
    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        // Guards against the reference being set to null, since the field is public and mutable.
        if (contextRef == null) {
            return;
        }
        T context = contextRef.get();
        // Once the context has been collected, the connection event is dropped and handleConnected
        // is never called.
        if (context != null) {
            handleConnected(context, className, service);
        }
    }

    /**
     * 服务断开后，若上下文仍存在则交给 handleDisconnected 处理
     *
     * @param className The concrete component name of the service whose
     *                  connection has been lost.
     */
    @Override
    public void onServiceDisconnected(ComponentName className) {
        if (contextRef == null) {
            return;
        }
        T context = contextRef.get();
        // A collected context means there is no owner left to notify, so the disconnect is
        // silently ignored.
        if (context == null) {
            return;
        }
        handleDisconnected(context, className);
    }

    /**
     * handleConnected
     *
     * @param context   上下文
     * @param className The concrete component name of the service that has been connected.
     * @param service   The IBinder of the Service's communication channel,
     *                  which you can now make calls on.
     */
    public abstract void handleConnected(T context, ComponentName className, IBinder service);

    /**
     * handleDisconnected
     *
     * @param context   上下文
     * @param className The concrete component name of the service whose
     *                  connection has been lost.
     */
    public abstract void handleDisconnected(T context, ComponentName className);
}
