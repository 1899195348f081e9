/*
 * Enumerations that describe a remote log task. LogTask lists the stages in the order open,
 * collect, upload, close, and each stage has its own result enum. Only UploadResult adds WAIT_WIFI
 * and NO_NET on top of the shared outcomes.
 */
package com.huawei.plugin.remotelog.params;

public class TaskRecord {
    public enum TaskType {
        TASK_INIT,
        SINGLE_OPENED,
        MULTI_OPENED
    }

    public enum LogTask {
        OPEN,
        COLLECT,
        UPLOAD,
        CLOSE
    }

    public enum OpenResult{
        SUCC,
        PART_SUCC,
        FAIL,
        TIME_OUT
    }

    public enum CollectResult{
        SUCC,
        PART_SUCC,
        FAIL,
        TIME_OUT
    }

    public enum UploadResult{
        SUCC,
        PART_SUCC,
        FAIL,
        TIME_OUT,
        WAIT_WIFI,
        NO_NET
    }

    public enum CloseResult{
        SUCC,
        PART_SUCC,
        FAIL,
        TIME_OUT
    }
}
