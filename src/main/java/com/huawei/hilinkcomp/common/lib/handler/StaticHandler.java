package com.huawei.hilinkcomp.common.lib.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Handler that holds its owner weakly, so a pending message does not keep an activity alive;
 * messages that arrive after the owner is gone are dropped.
 *
 * @param <T> owner type
 */
public abstract class StaticHandler<T> extends Handler {
    private final WeakReference<T> owner;

    protected StaticHandler(T owner) {
        this(owner, Looper.getMainLooper());
    }

    protected StaticHandler(T owner, Looper looper) {
        super(looper);
        this.owner = new WeakReference<>(owner);
    }

    @Override
    public final void handleMessage(Message msg) {
        T target = owner.get();
        if (target != null) {
            handleMessage(target, msg);
        }
    }

    /**
     * 处理消息
     *
     * @param owner 持有者
     * @param msg 消息
     */
    public abstract void handleMessage(T owner, Message msg);
}
