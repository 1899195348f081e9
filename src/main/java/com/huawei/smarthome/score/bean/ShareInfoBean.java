/*
 * Holds share task data: a credit amount, a task id, and titles and descriptions in separate Cn
 * and En variants. Nothing here picks between the language variants. Callers must read whichever
 * one they need.
 */
package com.huawei.smarthome.score.bean;

public class ShareInfoBean {
    /**
     * Held as a long here, while SignInfoBean keeps its credit as a String.
     */
    private long mCredit;
    /**
     * Each text has one field per language, and the two are set separately. Nothing copies one
     * into the other.
     */
    private String mDescCn;
    private String mDescEn;
    private String mTaskId;
    private String mTitleCn;
    private String mTitleEn;

    public long getCredit() {
        return mCredit;
    }

    public void setCredit(long credit) {
        this.mCredit = credit;
    }

    public String getDescCn() {
        return mDescCn;
    }

    public void setDescCn(String desCn) {
        this.mDescCn = desCn;
    }

    public String getDescEn() {
        return mDescEn;
    }

    public void setDescEn(String desEn) {
        this.mDescEn = desEn;
    }

    public String getTaskId() {
        return mTaskId;
    }

    public void setTaskId(String taskId) {
        this.mTaskId = taskId;
    }

    public String getTitleCn() {
        return mTitleCn;
    }

    public void setTitleCn(String titleCn) {
        this.mTitleCn = titleCn;
    }

    public String getTitleEn() {
        return mTitleEn;
    }

    public void setTitleEn(String titleEn) {
        this.mTitleEn = titleEn;
    }
}
