/*
 * Holds one score change record: a timestamp string, an integer delta, a description, and the id,
 * name and type of the task linked to it. Each value is stored and returned as given, with no
 * annotations and no checks.
 */
package com.huawei.smarthome.score.bean;

public class ScorePaymentBean {
    /**
     * Kept as an unparsed string, so its format is whatever the caller supplies.
     */
    private String mDatetime;
    /**
     * A plain int. Nothing here limits its sign or range.
     */
    private int mDelta;
    private String mDescription;
    private String mTaskId;
    private String mTaskName;
    private int mTaskType;

    public String getDatetime() {
        return mDatetime;
    }

    public void setDatetime(String datetime) {
        this.mDatetime = datetime;
    }

    public int getDelta() {
        return mDelta;
    }

    public void setDelta(int delta) {
        this.mDelta = delta;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public String getTaskId() {
        return mTaskId;
    }

    public void setTaskId(String taskId) {
        this.mTaskId = taskId;
    }

    public String getTaskName() {
        return mTaskName;
    }

    public void setTaskName(String taskName) {
        this.mTaskName = taskName;
    }

    public int getTaskType() {
        return mTaskType;
    }

    public void setTaskType(int taskType) {
        this.mTaskType = taskType;
    }
}
