/*
 * Serializable value object holding one feedback submission: type, text, contact, log and report
 * flags, question type, frequency, app id, zip path and a packaged marker. It can only be created
 * through Builder2, whose public fields start with defaults and are copied one by one in the
 * private constructor. After that, some fields can be changed through setters, while the report
 * flag, zip path and packaged marker stay as built.
 */
package com.huawei.smarthome.local.feedback.bean;

import java.io.Serializable;

/**
 * 提交反馈的内容
 *
 */
public class FeedbackBaseInfo implements Serializable {
    /**
     * App id that Builder2 uses when the caller does not assign appId.
     */
    private static final int DEFAULT_APP_ID = 1;
    /**
     * Zero placeholder for int fields that have not been filled.
     */
    private static final int INT_EMPTY = 0;
    /**
     * Fixed serial version, so serialized instances stay compatible across builds of this class.
     */
    private static final long serialVersionUID = -2395298400687665764L;
    private int mType;
    private String mContent;
    private String mContact;
    private boolean mIsLogcat;
    private boolean mIsReport;
    private String mQuestionType;
    private String mFrequency;
    private int mAppId;
    private String mZipFilePath;
    /**
     * The builder has no value for this field and this class has no setter for it, so it starts at
     * INT_EMPTY.
     */
    private int mFeedbackRecordId = INT_EMPTY;
    private int mPackaged;

    /**
     * Reads every builder field through Builder2's static accessors, so later assignments to the
     * builder do not reach an already built object.
     */
    private FeedbackBaseInfo(Builder2 builder) {
        this.mType = Builder2.getType3(builder);
        this.mContent = Builder2.getContent2(builder);
        this.mIsLogcat = Builder2.isLogcat2(builder);
        this.mIsReport = Builder2.isReport2(builder);
        this.mContact = Builder2.getContact2(builder);
        this.mAppId = Builder2.getAppId2(builder);
        this.mQuestionType = Builder2.getQuestionType2(builder);
        this.mFrequency = Builder2.getFrequency2(builder);
        this.mZipFilePath = Builder2.getZipFilePath2(builder);
        this.mPackaged = Builder2.getPackaged2(builder);
    }

    public int getAppId() {
        return mAppId;
    }

    public String getContact() {
        return mContact;
    }

    public String getContent() {
        return mContent;
    }

    public int getFeedbackRecordId() {
        return mFeedbackRecordId;
    }

    public String getFrequency() {
        return mFrequency;
    }

    public int getPackaged() {
        return mPackaged;
    }

    public String getQuestionType() {
        return mQuestionType;
    }

    public int getType() {
        return mType;
    }

    public String getZipFilePath() {
        return mZipFilePath;
    }

    public boolean isLogcat() {
        return mIsLogcat;
    }

    public boolean isReport() {
        return mIsReport;
    }

    public void setAppId(int appId) {
        mAppId = appId;
    }

    public void setContact(String contact) {
        mContact = contact;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setFrequency(String frequency) {
        mFrequency = frequency;
    }

    public void setLogcat(boolean logcat) {
        mIsLogcat = logcat;
    }

    public void setQuestionType(String questionType) {
        mQuestionType = questionType;
    }

    public void setType(int type) {
        mType = type;
    }

    /**
     * Builder with public, directly assignable fields. Strings default to "", flags to false,
     * appId to DEFAULT_APP_ID and packaged to INT_EMPTY, so strings are non-null unless a caller
     * assigns null. Example: new Builder2(3).build() yields type 3, empty content, appId 1 and
     * packaged 0.
     */
    public static class Builder2 {
        public int type;
        public String content = "";
        public boolean logcat = false;
        public boolean report = false;
        public String contact = "";
        public int appId = DEFAULT_APP_ID;
        public String questionType = "";
        public String frequency = "";
        public String zipFilePath = "";
        public int packaged = INT_EMPTY;

        /**
         * The feedback type is the only value without a default, so it is the sole constructor
         * argument.
         */
        public Builder2(int i) {
            type = i;
        }

        /**
         * These static accessors take the builder explicitly; the FeedbackBaseInfo constructor
         * reads every field through them.
         */
        public static int getType3(Builder2 pBuilder) {
            return pBuilder.type;
        }

        public static String getContent2(Builder2 pBuilder) {
            return pBuilder.content;
        }

        public static boolean isLogcat2(Builder2 pBuilder) {
            return pBuilder.logcat;
        }

        public static boolean isReport2(Builder2 pBuilder) {
            return pBuilder.report;
        }

        public static String getContact2(Builder2 pBuilder) {
            return pBuilder.contact;
        }

        public static int getAppId2(Builder2 pBuilder) {
            return pBuilder.appId;
        }

        public static String getQuestionType2(Builder2 pBuilder) {
            return pBuilder.questionType;
        }

        public static String getFrequency2(Builder2 pBuilder) {
            return pBuilder.frequency;
        }

        public static String getZipFilePath2(Builder2 pBuilder) {
            return pBuilder.zipFilePath;
        }

        public static int getPackaged2(Builder2 pBuilder) {
            return pBuilder.packaged;
        }

        /**
         * 生成FeedbackBaseInfo对象
         *
         * @return 意见反馈对象
         */
        public FeedbackBaseInfo build() {
            // Each call returns a new object, so one builder can produce several independent
            // instances.
            return new FeedbackBaseInfo(this);
        }
    }
}
