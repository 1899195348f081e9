/*
 * Mutable holder for the contents of a previous feedback submission: account context, free text,
 * how often the issue appears, whether logs are shared, a knowledge id, two issue-type levels, a
 * selected date and a selected device id. Unlike the JSON-mapped models beside it, it carries no
 * @JSONField names, so any serializer falls back to the accessor names. Every string starts null
 * and the share-log flag starts false until a setter runs.
 */
package com.huawei.smarthome.common.entity.entity.model.feedback;

/**
 * 上一次反馈的内容
 *
 */
public class FeedbackLastEntity {
    private String mAccountContext;

    private String mFeedbackContent;

    private String mFrequencyAppear;

    private boolean mIsShareLog;

    private String mKnowledgeId;

    private String mLevelOneIssueType;

    private String mLevelTwoIssueType;

    private String mSelectDate;

    private String mSelectDeviceId;

    public String getAccountContext() {
        return mAccountContext;
    }

    public String getFeedbackContent() {
        return mFeedbackContent;
    }

    public String getFrequencyAppear() {
        return mFrequencyAppear;
    }

    /**
     * Named getIsShareLog rather than isShareLog, so bean introspection sees a property called
     * isShareLog, matching setIsShareLog.
     */
    public boolean getIsShareLog() {
        return mIsShareLog;
    }

    public String getKnowledgeId() {
        return mKnowledgeId;
    }

    public String getLevelOneIssueType() {
        return mLevelOneIssueType;
    }

    public String getLevelTwoIssueType() {
        return mLevelTwoIssueType;
    }

    public String getSelectDate() {
        return mSelectDate;
    }

    public String getSelectDeviceId() {
        return mSelectDeviceId;
    }

    public void setAccountContext(String accountContext) {
        mAccountContext = accountContext;
    }

    public void setFeedbackContent(String feedbackContent) {
        mFeedbackContent = feedbackContent;
    }

    public void setFrequencyAppear(String frequencyAppear) {
        mFrequencyAppear = frequencyAppear;
    }

    public void setIsShareLog(boolean isShareLog) {
        mIsShareLog = isShareLog;
    }

    public void setKnowledgeId(String knowledgeId) {
        mKnowledgeId = knowledgeId;
    }

    public void setLevelOneIssueType(String levelOneIssueType) {
        mLevelOneIssueType = levelOneIssueType;
    }

    public void setLevelTwoIssueType(String levelTwoIssueType) {
        mLevelTwoIssueType = levelTwoIssueType;
    }

    public void setSelectDate(String selectDate) {
        mSelectDate = selectDate;
    }

    public void setSelectDeviceId(String selectDeviceId) {
        mSelectDeviceId = selectDeviceId;
    }
}
