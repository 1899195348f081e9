/*
 * Single-method callback that hands an untyped result object to its receiver.
 */
package com.huawei.iotplatform.appcommon.base.openapi.callback;

public interface UiCallback {
    void callback(Object result);
}
