/*
 * Generic callback that delivers an error code, a message and a typed response.
 */
package com.huawei.iotplatform.appcommon.base.openapi.callback;

public interface BaseCallback<T> {
    void onResult(int errorCode, String msg, T response);
}
