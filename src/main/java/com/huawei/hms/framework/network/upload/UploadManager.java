package com.huawei.hms.framework.network.upload;

import java.util.List;

/**
 * Runs upload tasks; built by UploadManagerBuilder.
 */
public interface UploadManager {
    long createTask(UploadTaskBean taskBean) throws UploadException;

    UploadTaskBean getTask(long taskId);

    List<UploadTaskBean> getAllTasks();
}
