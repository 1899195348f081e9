/*
 * Pairs a task id with a status string, both stored and returned unchanged.
 */
package com.huawei.smarthome.score.bean;

public class TaskStatusInfoBean {
    private String mTaskId;
    /**
     * The status is a String here, unlike the int status in TaskInfoBean.
     */
    private String mTaskStatus;

    public void setTaskId(String taskId) {
        this.mTaskId = taskId;
    }

    public void setTaskStatus(String taskStatus) {
        this.mTaskStatus = taskStatus;
    }

    public String getTaskId() {
        return mTaskId;
    }

    public String getTaskStatus() {
        return mTaskStatus;
    }
}
