/*
 * Receives integer status codes plus success and failure results carried as untyped objects.
 */
package com.huawei.iotplatform.appcommon.deviceadd.openapi.callback;

public interface NetworkConfigCallback {
    void onFailure(Object object);

    void onStatus(int status);

    void onSuccess(Object object);
}
