package com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.callback;

/**
 * 超时回调
 *
 */
public interface TimeoutCallback {
    /**
     * 如果 onTimeout() 被调用，则说明当前进行的请求任务超时
     * @param err 超时异常消息
     */
    void onTimeout(String err);
}
