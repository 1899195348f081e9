/*
 * Bean for one task entry returned by a task query, holding its ID, name, description, type,
 * status, reward credit, progress counters and last timestamp. fastjson maps each field to the
 * JSON key named in its @JSONField annotation. No accessor does more than read or assign one
 * field, so relations such as currentNum against maxNum or totalNum are not checked here.
 */
package com.huawei.smarthome.common.entity.lottery.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 任务查询返回数据的实体类
 */
public class TaskQueryEntity {

    /**
     * The counters continuousNum, currentNum, maxNum and totalNum are independent ints; none is
     * derived from another, and each stays 0 until it is set.
     */
    @JSONField(name = "continuousNum")
    private int mContinuousNum;

    @JSONField(name = "credit")
    private int mCredit;

    @JSONField(name = "currentNum")
    private int mCurrentNum;

    @JSONField(name = "description")
    private String mDescription;

    /**
     * Stored as a long, so a value past the int range, such as a millisecond epoch time, fits
     * without overflow.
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

    /**
     * Type and status are raw ints; this class gives their values no meaning.
     */
    @JSONField(name = "taskType")
    private int mTaskType;

    @JSONField(name = "totalNum")
    private int mTotalNum;

    public TaskQueryEntity() {
    }

    public int getContinuousNum() {
        return this.mContinuousNum;
    }

    public int getCredit() {
        return this.mCredit;
    }

    public int getCurrentNum() {
        return this.mCurrentNum;
    }

    public String getDescription() {
        return this.mDescription;
    }

    public long getLastTimestamp() {
        return this.mLastTimestamp;
    }

    public int getMaxNum() {
        return this.mMaxNum;
    }

    public int getStatus() {
        return this.mStatus;
    }

    public String getTaskId() {
        return this.mTaskId;
    }

    public String getTaskName() {
        return this.mTaskName;
    }

    public int getTaskType() {
        return this.mTaskType;
    }

    public int getTotalNum() {
        return this.mTotalNum;
    }

    public void setContinuousNum(int continuousNum) {
        this.mContinuousNum = continuousNum;
    }

    public void setCredit(int credit) {
        this.mCredit = credit;
    }

    public void setCurrentNum(int currentNum) {
        this.mCurrentNum = currentNum;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public void setLastTimestamp(long lastTimestamp) {
        this.mLastTimestamp = lastTimestamp;
    }

    public void setMaxNum(int maxNum) {
        this.mMaxNum = maxNum;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }

    public void setTaskId(String taskId) {
        this.mTaskId = taskId;
    }

    public void setTaskName(String taskName) {
        this.mTaskName = taskName;
    }

    public void setTaskType(int taskType) {
        this.mTaskType = taskType;
    }

    public void setTotalNum(int totalNum) {
        this.mTotalNum = totalNum;
    }
}
