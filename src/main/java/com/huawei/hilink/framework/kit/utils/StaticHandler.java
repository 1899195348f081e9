package com.huawei.hilink.framework.kit.utils;

import android.os.Looper;

/**
 * The kit's name for the weak-owner handler: messages go to handleMessage(owner, msg) while the
 * owner is alive and are dropped after.
 *
 * @param <T> owner type
 */
public abstract class StaticHandler<T> extends com.huawei.hilinkcomp.common.lib.handler.StaticHandler<T> {
    protected StaticHandler(T owner) {
        super(owner);
    }

    protected StaticHandler(T owner, Looper looper) {
        super(owner, looper);
    }
}
