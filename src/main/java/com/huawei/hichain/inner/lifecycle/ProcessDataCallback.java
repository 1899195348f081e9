package com.huawei.hichain.inner.lifecycle;

import com.huawei.trustcircle.IDeviceAuthCallback;

/**
 * Callback for peer data fed into a running authentication; it reports like AuthDeviceCallback.
 */
public class ProcessDataCallback extends AuthDeviceCallback {
    public ProcessDataCallback(IDeviceAuthCallback callback) {
        super(callback);
    }
}
