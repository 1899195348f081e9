package com.huawei.smarthome.reactnative.preload.interfaces.remote;

import com.huawei.smarthome.reactnative.preload.interfaces.Reason;

/**
 * Result of unpacking a downloaded bundle in place of the old one.
 */
public interface BundleUpdateInfo extends Reason {
    boolean isUpdateSuccess();
}
