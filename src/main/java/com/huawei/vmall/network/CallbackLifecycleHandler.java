/*
 * Hook, set through HttpConfigs, that returns a boolean for each HttpCallback.
 */
package com.huawei.vmall.network;

public interface CallbackLifecycleHandler {
    boolean validateLifecycle(HttpCallback paramHttpCallback);
}
