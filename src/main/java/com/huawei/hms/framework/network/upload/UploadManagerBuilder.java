/*
 * Fluent builder: each setter stores its value and returns the builder. build makes a
 * PlainUploadManager from the name, task count and manager bean; the context is kept but not
 * passed on.
 */
package com.huawei.hms.framework.network.upload;

import android.content.Context;

/**
 * Collects the settings of an upload manager and builds it.
 */
public class UploadManagerBuilder {
    private Context context;

    private String name = "upload manager";

    private int taskNum = 1;

    private UploadManagerBean managerBean = new UploadManagerBean();

    public UploadManagerBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public UploadManagerBuilder name(String name) {
        this.name = name;
        return this;
    }

    public UploadManagerBuilder taskNum(int taskNum) {
        this.taskNum = taskNum;
        return this;
    }

    public UploadManagerBuilder managerBean(UploadManagerBean managerBean) {
        this.managerBean = managerBean;
        return this;
    }

    public UploadManager build() {
        // A task count of 0 or less is raised to 1, so the pool has at least one thread. A null
        // bean gets default timeouts in the manager.
        return new PlainUploadManager(name, Math.max(1, taskNum), managerBean);
    }
}
