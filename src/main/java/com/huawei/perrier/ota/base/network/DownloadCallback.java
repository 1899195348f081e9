package com.huawei.perrier.ota.base.network;

/**
 * a callback interface for download
 *
 */
public interface DownloadCallback<T> {
    void onSuccess(T data);

    void onFailure(String errMsg);
}
