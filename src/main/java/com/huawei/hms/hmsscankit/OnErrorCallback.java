package com.huawei.hms.hmsscankit;

/**
 * Told when the scan view cannot scan.
 */
public interface OnErrorCallback {
    void onError(int errorCode);
}
