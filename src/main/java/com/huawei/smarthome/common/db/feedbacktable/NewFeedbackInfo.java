/*
 * A serializable, cloneable record that holds one feedback entry: question text and type,
 * attachment path and bitmap, status, score, record type and a database id. Each field is set and
 * read on its own through its accessors, with no required call order. The one exception is
 * getQuestionDate, which rewrites the stored date in place each time it is read. The nested
 * classes hold the int values used for the score and the record type.
 */
package com.huawei.smarthome.common.db.feedbacktable;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.Serializable;

public class NewFeedbackInfo implements Serializable, Cloneable {
    private static final int DB_ID_INVALID = -1;
    private static final int INT_EMPTY = 0;
    /**
     * Fixed at 1, so instances serialized earlier still deserialize; changing it makes them fail
     * with an InvalidClassException.
     */
    private static final long serialVersionUID = 1;
    private String mAppId;
    private Bitmap mBitmap;
    private String mContent;
    private String mCustomFeedbackId;
    private String mEmail;
    private String mEncryptKey;
    private String mFilePath;
    private String mFrequency;
    private boolean mIsLogcat;
    private boolean mIsReport;
    private String mQuestionId;
    private long mQuestionTimestamp;
    private String mQuestionType;
    private String mQuestionTypeFromOthers;
    private int mRecordType;
    private String mRootQuestionId;
    private int mScore;
    private String mStatus;
    private String mTaskId;
    /**
     * Starts at -1, the same value as DB_ID_INVALID, and stays there until setDbId assigns a real
     * row id.
     */
    private int mDatabaseId = -1;
    /**
     * Defaults to an empty string rather than null, so getQuestionDate returns "" when no date was
     * ever set. A null passed to setQuestionDate is kept and returned as null.
     */
    private String mQuestionDate = "";
    /**
     * Starts at 0, the same value as INT_EMPTY.
     */
    private int mType = 0;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getContent() {
        return this.mContent;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    public String getQuestionType() {
        return this.mQuestionType;
    }

    public void setQuestionType(String questionType) {
        this.mQuestionType = questionType;
    }

    public void setQuestionDate(String questionDate) {
        this.mQuestionDate = questionDate;
    }

    public void setFilePath(String filePath) {
        this.mFilePath = filePath;
    }

    public void setQuestionId(String questionId) {
        this.mQuestionId = questionId;
    }

    public String getEncryptKey() {
        return this.mEncryptKey;
    }

    public void setEncryptKey(String encryptKey) {
        this.mEncryptKey = encryptKey;
    }

    public Bitmap getBitmap() {
        return this.mBitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.mBitmap = bitmap;
    }

    public String getFilePath() {
        return this.mFilePath;
    }

    public String getQuestionId() {
        return this.mQuestionId;
    }

    public String getRootQuestionId() {
        return this.mRootQuestionId;
    }

    public void setRootQuestionId(String rootQuestionId) {
        this.mRootQuestionId = rootQuestionId;
    }

    public String getFrequency() {
        return this.mFrequency;
    }

    public void setFrequency(String frequency) {
        this.mFrequency = frequency;
    }

    public String getTaskId() {
        return this.mTaskId;
    }

    public void setTaskId(String taskId) {
        this.mTaskId = taskId;
    }

    public int getDatabaseId() {
        return this.mDatabaseId;
    }

    /**
     * The only writer of mDatabaseId, which getDatabaseId reads back.
     */
    public void setDbId(int newId) {
        this.mDatabaseId = newId;
    }

    public String getQuestionTypeFromOthers() {
        return this.mQuestionTypeFromOthers;
    }

    public void setQuestionTypeFromOthers(String questionTypeFromOthers) {
        this.mQuestionTypeFromOthers = questionTypeFromOthers;
    }

    public String getFeedbackAppId() {
        return this.mAppId;
    }

    public void setFeedbackAppId(String appId) {
        this.mAppId = appId;
    }

    public long getQuestionTimestamp() {
        return this.mQuestionTimestamp;
    }

    public void setQuestionTimestamp(long questionTimestamp) {
        this.mQuestionTimestamp = questionTimestamp;
    }

    /**
     * Converts a dash-separated date to slashes and drops a zero that follows a dash. For example,
     * "A-0B-0C" becomes "A/B/C" and "A-1B-2C" becomes "A/1B/2C". The result is stored back into
     * the field, so later calls find no dashes and return it unchanged.
     */
    public String getQuestionDate() {
        if (!TextUtils.isEmpty(this.mQuestionDate)) {
            // This must run before the plain "-" replacement; otherwise the dashes would already
            // be gone and leading zeros would remain.
            this.mQuestionDate = this.mQuestionDate.replace("-0", "/");
            this.mQuestionDate = this.mQuestionDate.replace("-", "/");
        }
        return this.mQuestionDate;
    }

    public String getStatus() {
        return this.mStatus;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

    public boolean isReport() {
        return this.mIsReport;
    }

    public void setReport(boolean isReport) {
        this.mIsReport = isReport;
    }

    public boolean isLogcat() {
        return this.mIsLogcat;
    }

    public void setLogcat(boolean isLogcat) {
        this.mIsLogcat = isLogcat;
    }

    public int getRecordType() {
        return this.mRecordType;
    }

    public void setRecordType(int recordType) {
        this.mRecordType = recordType;
    }

    public int getScore() {
        return this.mScore;
    }

    public void setScore(int score) {
        this.mScore = score;
    }

    public int getType() {
        return this.mType;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public String getEmail() {
        return this.mEmail;
    }

    public void setEmail(String email) {
        this.mEmail = email;
    }

    public String getCustomFeedbackId() {
        return this.mCustomFeedbackId;
    }

    public void setCustomFeedbackId(String customFeedbackId) {
        this.mCustomFeedbackId = customFeedbackId;
    }

    /**
     * Values meant for mScore. mScore defaults to 0, which matches neither of them.
     */
    public static class FeedbackScore {
        public static final int USEFUL = 1;
        public static final int USELESS = -1;
    }

    /**
     * Values meant for mRecordType. mRecordType defaults to 0, which matches neither of them.
     */
    public static class RecordType {
        public static final int QUESTION = 1;
        public static final int REPLY = 2;
    }
}
