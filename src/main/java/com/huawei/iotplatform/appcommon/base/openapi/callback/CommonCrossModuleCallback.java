/*
 * Contract for a refreshAtToken request, optionally forced, answered through a String
 * BaseCallback.
 */
package com.huawei.iotplatform.appcommon.base.openapi.callback;

public interface CommonCrossModuleCallback {
    void refreshAtToken(boolean isForceRefresh, BaseCallback<String> callback);
}
