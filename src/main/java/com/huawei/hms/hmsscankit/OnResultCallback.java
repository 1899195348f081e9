package com.huawei.hms.hmsscankit;

import com.huawei.hms.ml.scan.HmsScan;

/**
 * Receives the barcodes that a scan view found.
 */
public interface OnResultCallback {
    void onResult(HmsScan[] results);
}
