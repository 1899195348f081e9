/*
 * Acts as the client binder that the manager hands to the service during client registration; it
 * keeps a manager reference and ignores every result it receives.
 */
package com.huawei.hilink.framework.kit.inner;

import com.huawei.hilink.framework.aidl.ICommCallback;

/**
 * service centre callback
 */
class ClientBinderCallback extends ICommCallback.Stub {
    final AiLifeProxyServiceManager manager;

    public ClientBinderCallback(AiLifeProxyServiceManager serviceManager) {
        this.manager = serviceManager;
    }

    @Override
    public void onResult(String pkg, int i, String s, String bundle) {
        // do nothing
    }
}
