/*
 * Holds one feedback record in memory: its type, text content, issue categories, target device
 * ids, a question timestamp, a custom id and whether it was uploaded.
 */
package com.huawei.smarthome.common.db.feedbacktable;

public class FeedbackHistory {
    /**
     * Feedback type codes are 0 for house, 1 for device and 2 for app. The unknown value, -1, is
     * the default until setFeedbackType is called.
     */
    public static final int APP_FEEDBACK = 2;
    public static final int DEVICE_FEEDBACK = 1;
    public static final int HOUSE_FEEDBACK = 0;
    private static final int UNKNOWN_TYPE = -1;

    /**
     * String fields start empty rather than null, so getters return "" until set; the setters
     * store whatever they receive, null included.
     */
    private String mContent = "";
    private String mCustomFeedbackId = "";
    private String mFeedbackDeviceId = "";
    private String mFeedbackDeviceProId = "";
    private int mFeedbackType = -1;
    private boolean mIsUploadSuccess = false;
    private String mLv1IssueType = "";
    private String mLv2IssueType = "";
    /**
     * The timestamp starts at 0 and the upload flag starts false, so a new record reads as not
     * uploaded and untimed.
     */
    private long mQuestionTimestamp = 0;

    public String getContent() {
        return this.mContent;
    }

    public String getCustomFeedbackId() {
        return this.mCustomFeedbackId;
    }

    public String getFeedbackDeviceId() {
        return this.mFeedbackDeviceId;
    }

    public String getFeedbackDeviceProId() {
        return this.mFeedbackDeviceProId;
    }

    public int getFeedbackType() {
        return this.mFeedbackType;
    }

    public String getLv1IssueType() {
        return this.mLv1IssueType;
    }

    public String getLv2IssueType() {
        return this.mLv2IssueType;
    }

    public long getQuestionTimestamp() {
        return this.mQuestionTimestamp;
    }

    public boolean isUploadSuccess() {
        return this.mIsUploadSuccess;
    }

    public void setContent(String mContent) {
        this.mContent = mContent;
    }

    public void setCustomFeedbackId(String mCustomFeedbackId) {
        this.mCustomFeedbackId = mCustomFeedbackId;
    }

    public void setFeedbackDeviceId(String mFeedbackDeviceId) {
        this.mFeedbackDeviceId = mFeedbackDeviceId;
    }

    public void setFeedbackDeviceProId(String mFeedbackDeviceProId) {
        this.mFeedbackDeviceProId = mFeedbackDeviceProId;
    }

    /**
     * Any int is kept; nothing checks that it matches one of the type constants.
     */
    public void setFeedbackType(int mFeedbackType) {
        this.mFeedbackType = mFeedbackType;
    }

    public void setLv1IssueType(String mLv1IssueType) {
        this.mLv1IssueType = mLv1IssueType;
    }

    public void setLv2IssueType(String mLv2IssueType) {
        this.mLv2IssueType = mLv2IssueType;
    }

    public void setQuestionTimestamp(long mQuestionTimestamp) {
        this.mQuestionTimestamp = mQuestionTimestamp;
    }

    public void setUploadSuccess(boolean mIsUploadSuccess) {
        this.mIsUploadSuccess = mIsUploadSuccess;
    }
}
