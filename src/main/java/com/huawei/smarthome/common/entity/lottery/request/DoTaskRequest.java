/*
 * Request body that reports a task's completion status by task ID, together with the device's time
 * zone ID; fastjson writes the fields under status, taskId and timeZoneId.
 */
package com.huawei.smarthome.common.entity.lottery.request;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.TimeZone;

/**
 * 完成任务实体类
 */
public class DoTaskRequest {

    @JSONField(name = "status")
    private int mStatus;

    @JSONField(name = "taskId")
    private String mTaskId;

    /**
     * Taken from the JVM default zone when the object is created; setTimeZoneId replaces it.
     */
    @JSONField(name = "timeZoneId")
    private String mTimeZoneId = TimeZone.getDefault().getID();

    public DoTaskRequest() {
    }

    public int getStatus() {
        return this.mStatus;
    }

    public String getTaskId() {
        return this.mTaskId;
    }

    public String getTimeZoneId() {
        return this.mTimeZoneId;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }

    public void setTaskId(String taskId) {
        this.mTaskId = taskId;
    }

    public void setTimeZoneId(String timeZoneId) {
        this.mTimeZoneId = timeZoneId;
    }
}
