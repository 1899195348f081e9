package com.huawei.smarthome.reactnative.preload.interfaces.remote;

import com.huawei.smarthome.reactnative.preload.interfaces.Reason;

/**
 * Result of asking the server for a remote bundle's version.
 */
public interface BundleVersion extends Reason {
    boolean isRequestSuccess();

    boolean isNeedUpdate();
}
