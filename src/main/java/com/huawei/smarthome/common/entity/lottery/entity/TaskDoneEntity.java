/*
 * Carries what comes back after a task is completed: the credit earned, running credit and grade
 * totals, level and task ID, each bound to a JSON key through @JSONField. Getters and setters only
 * read and assign single fields, so values are stored as received with no checks between them.
 */
package com.huawei.smarthome.common.entity.lottery.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 完成任务之后返回数据的实体类
 */
public class TaskDoneEntity {

    @JSONField(name = "credit")
    private int mCredit;

    @JSONField(name = "creditSum")
    private int mCreditSum;

    @JSONField(name = "grade")
    private int mGrade;

    @JSONField(name = "gradeSum")
    private int mGradeSum;

    @JSONField(name = "level")
    private int mLevel;

    private int mStatus = -1;

    @JSONField(name = "taskId")
    private String mTaskId;

    public TaskDoneEntity() {
    }

    public int getCredit() {
        return this.mCredit;
    }

    public int getCreditSum() {
        return this.mCreditSum;
    }

    public int getGrade() {
        return this.mGrade;
    }

    public int getGradeSum() {
        return this.mGradeSum;
    }

    public int getLevel() {
        return this.mLevel;
    }

    public int getStatus() {
        return this.mStatus;
    }

    public String getTaskId() {
        return this.mTaskId;
    }

    public void setCredit(int credit) {
        this.mCredit = credit;
    }

    public void setCreditSum(int creditSum) {
        this.mCreditSum = creditSum;
    }

    public void setGrade(int grade) {
        this.mGrade = grade;
    }

    public void setGradeSum(int gradeSum) {
        this.mGradeSum = gradeSum;
    }

    public void setLevel(int level) {
        this.mLevel = level;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }

    public void setTaskId(String taskId) {
        this.mTaskId = taskId;
    }
}
