package com.huawei.smarthome.content.speaker.core.mqtt;

import android.os.Looper;

/**
 * Handler that holds its owner weakly and passes each message together with the owner while the
 * owner is still alive; the same handler as the common library's, under the speaker package.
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
