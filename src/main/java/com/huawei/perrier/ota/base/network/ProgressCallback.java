/*
 * Extends DownloadCallback with byte-count progress reports during a download.
 */
package com.huawei.perrier.ota.base.network;

public interface ProgressCallback<T> extends DownloadCallback<T> {

    void onProgress(long total, long current);
}
