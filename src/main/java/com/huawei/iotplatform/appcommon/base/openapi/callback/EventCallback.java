/*
 * Callback that reports a named event with a message and typed data.
 */
package com.huawei.iotplatform.appcommon.base.openapi.callback;

public interface EventCallback<T> {
    void onResult(String event, String msg, T data);
}
