package com.huawei.smarthome.reactnative.preload.interfaces.remote;

import com.huawei.smarthome.reactnative.preload.interfaces.Reason;

/**
 * Result of downloading a remote bundle.
 */
public interface BundleDownloadResult extends Reason {
    boolean isDownloadSuccess();
}
