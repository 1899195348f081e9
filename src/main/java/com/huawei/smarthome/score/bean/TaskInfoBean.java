/*
 * Holds one task record that fastjson binds from JSON using the key in each field's annotation.
 * The record carries identity, type and UI type, credit, progress counters, a status, a button
 * label, a last timestamp, a description and an "ext" string. The accessors are plain, with no
 * checks. Nothing ties the counters together, so currentNum may exceed maxNum or totalNum if the
 * source says so.
 */
package com.huawei.smarthome.score.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class TaskInfoBean {
    @JSONField(name = "button")
    private String mButton;

    /**
     * continuousNum, currentNum, maxNum and totalNum are independent ints. Nothing here enforces
     * any order or bound among them.
     */
    @JSONField(name = "continuousNum")
    private int mContinuousNum;

    @JSONField(name = "credit")
    private int mCredit;

    @JSONField(name = "currentNum")
    private int mCurrentNum;

    /**
     * A long, so values past the int range are held without loss. Its unit is not fixed by this
     * class.
     */
    @JSONField(name = "lastTimestamp")
    private long mLastTimestamp;

    @JSONField(name = "maxNum")
    private int mMaxNum;

    @JSONField(name = "status")
    private int mStatus;

    @JSONField(name = "taskId")
    private String mTaskId;

    @JSONField(name = "taskName")
    private String mTaskName;

    @JSONField(name = "taskType")
    private int mTaskType;

    @JSONField(name = "taskUiType")
    private int mTaskUiType;

    @JSONField(name = "totalNum")
    private int mTotalNum;

    /**
     * The JSON key "ext" differs from the field and accessor names, so only this annotation binds
     * it.
     */
    @JSONField(name = "ext")
    private String mExtend;

    @JSONField(name = "description")
    private String mDescription;

    public int getContinuousNum() {
        return mContinuousNum;
    }

    public int getMaxNum() {
        return mMaxNum;
    }

    public int getStatus() {
        return mStatus;
    }

    public String getButton() {
        return mButton;
    }

    public int getTotalNum() {
        return mTotalNum;
    }

    public int getCurrentNum() {
        return mCurrentNum;
    }

    public int getCredit() {
        return mCredit;
    }

    public String getTaskId() {
        return mTaskId;
    }

    public int getTaskUiType() {
        return mTaskUiType;
    }

    public String getTaskName() {
        return mTaskName;
    }

    public int getTaskType() {
        return mTaskType;
    }

    public long getLastTimestamp() {
        return mLastTimestamp;
    }

    /**
     * Returns the "ext" value as a raw string. Nothing here parses its contents.
     */
    public String getExtend() {
        return mExtend;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setContinuousNum(int continuousNum) {
        mContinuousNum = continuousNum;
    }

    public void setMaxNum(int maxNum) {
        mMaxNum = maxNum;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public void setButton(String button) {
        mButton = button;
    }

    public void setTotalNum(int totalNum) {
        mTotalNum = totalNum;
    }

    public void setCurrentNum(int currentNum) {
        mCurrentNum = currentNum;
    }

    public void setCredit(int credit) {
        mCredit = credit;
    }

    public void setTaskId(String taskId) {
        mTaskId = taskId;
    }

    public void setTaskUiType(int taskUiType) {
        mTaskUiType = taskUiType;
    }

    public void setTaskName(String taskName) {
        mTaskName = taskName;
    }

    public void setTaskType(int taskType) {
        mTaskType = taskType;
    }

    public void setLastTimestamp(long lastTimestamp) {
        mLastTimestamp = lastTimestamp;
    }

    public void setExtend(String extend) {
        mExtend = extend;
    }

    public void setDescription(String description) {
        mDescription = description;
    }
}
