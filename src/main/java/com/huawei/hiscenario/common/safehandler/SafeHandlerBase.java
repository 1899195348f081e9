/*
 * Handler base that checks a host-alive flag before delivering each message. While the flag is
 * true, the message goes to the Handler default handling and then to the subclass's
 * handleMessageSafely. Otherwise a warning is logged and the message is dropped.
 */
package com.huawei.hiscenario.common.safehandler;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.huawei.hiscenario.common.newlog.FastLogger;

/**
 * 安全的消息处理器基类（宿主失效时丢弃消息）
 */
public abstract class SafeHandlerBase extends Handler {
    /**
     * 当前handler的宿主生命周期是否有效，默认为true
     */
    public boolean mIsHostAlive = true;

    @Override
    public final void handleMessage(@NonNull final Message msg) {
        if (!mIsHostAlive) {
            FastLogger.warn("The host which current handler attached is NOT ALIVE. The "
                + "Message will be discarded immediately.");
            return;
        }

        super.handleMessage(msg);

        handleMessageSafely(msg);
    }

    public abstract void handleMessageSafely(@NonNull Message msg);
}
