/*
 * Unchecked exception that carries only a message, so callers can throw it without declaring it.
 */
package com.huawei.profile.subscription.deviceinfo;

/**
 * SubscribeInfo是无效的异常
 *
 */
public class SubscribeInfoInvalidException extends RuntimeException {
    private static final long serialVersionUID = -620038054146804098L;
    
    /**
     * 异常构造方法
     *
     * @param message 异常消息
     */
    public SubscribeInfoInvalidException(String message) {
        // The message goes straight to RuntimeException, and no cause is kept.
        super(message);
    }
}
