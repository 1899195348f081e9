/*
 * Fluent builder: each setter returns this, so calls can be chained before build.
 */
package com.huawei.hms.framework.network.download;

import android.content.Context;

/**
 * Collects the settings of a download manager and builds it.
 */
public class DownloadManagerBuilder {
    private Context context;

    /**
     * Only shown by the built manager's toString.
     */
    private String name = "download manager";

    /**
     * Number of worker threads; build raises a value below 1 to 1, so taskNum(0) still gives one
     * thread.
     */
    private int taskNum = 1;

    /**
     * A null bean passed here is replaced with default settings by the manager.
     */
    private DownloadManagerBean managerBean = new DownloadManagerBean();

    public DownloadManagerBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public DownloadManagerBuilder name(String name) {
        this.name = name;
        return this;
    }

    public DownloadManagerBuilder taskNum(int taskNum) {
        this.taskNum = taskNum;
        return this;
    }

    public DownloadManagerBuilder managerBean(DownloadManagerBean managerBean) {
        this.managerBean = managerBean;
        return this;
    }

    public DownloadManager build() {
        return new PlainDownloadManager(name, Math.max(1, taskNum), managerBean);
    }
}
