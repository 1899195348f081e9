package com.huawei.hms.framework.network.download;

/**
 * Receives the events of one download task.
 */
public interface DownloadTaskHandler {
    void updateTaskBean(DownloadTaskBean taskBean);

    void onProgress(DownloadTaskBean taskBean);

    void onCompleted(DownloadTaskBean taskBean);

    void onException(DownloadTaskBean taskBean, DownloadException downloadException);
}
