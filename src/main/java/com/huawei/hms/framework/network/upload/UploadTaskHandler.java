package com.huawei.hms.framework.network.upload;

/**
 * Receives the events of one upload task.
 */
public interface UploadTaskHandler {
    void updateTaskBean(UploadTaskBean taskBean);

    void onProgress(UploadTaskBean taskBean);

    void onCompleted(UploadTaskBean taskBean);

    void onException(UploadTaskBean taskBean, UploadException exception);
}
