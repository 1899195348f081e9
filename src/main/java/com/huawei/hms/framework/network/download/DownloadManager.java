/*
 * Contract of a download manager: createTask starts a task and returns the id that getTask later
 * looks up, while getAllTasks lists the known tasks.
 */
package com.huawei.hms.framework.network.download;

import java.util.List;

/**
 * Runs download tasks; built by DownloadManagerBuilder.
 */
public interface DownloadManager {
    long createTask(DownloadTaskBean task) throws DownloadException;

    DownloadTaskBean getTask(long taskId);

    List<DownloadTaskBean> getAllTasks();

    void destoryTasks();

    void close();
}
