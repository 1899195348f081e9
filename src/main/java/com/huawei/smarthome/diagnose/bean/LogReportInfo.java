/*
 * Body of a log report message, bound by fastjson to the keys named in each @JSONField; it carries
 * the transaction and device identifiers, feedback details, the result and reason, and the list of
 * reported files.
 */
package com.huawei.smarthome.diagnose.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class LogReportInfo {
    /**
     * Uses the lower-case key "transactionid", the same key as AgentSelectInfo.
     */
    @JSONField(name = "transactionid")
    private String mTransactionId;
    @JSONField(name = "deviceCode")
    private String mDeviceCode;
    /**
     * Unlike AgentSelectInfo, where "type" is an int, here every scalar including "type" is read
     * as a string.
     */
    @JSONField(name = "type")
    private String mType;
    @JSONField(name = "modeType")
    private String mModeType;
    /**
     * The feedback fields hold raw strings; any structure inside them is not parsed by this class.
     */
    @JSONField(name = "feedbackData")
    private String mFeedbackData;
    @JSONField(name = "feedbackType")
    private String mFeedbackType;
    /**
     * The result and reason stay null when their keys are absent.
     */
    @JSONField(name = "result")
    private String mResult;
    @JSONField(name = "reason")
    private String mReason;
    /**
     * Despite the singular key "filename", the value is an array whose objects become
     * LogReportFileName entries, each with its own devices list.
     */
    @JSONField(name = "filename")
    private List<LogReportFileName> mFilename;

    @JSONField(name = "transactionid")
    public String getTransactionId() {
        return mTransactionId;
    }

    @JSONField(name = "transactionid")
    public void setTransactionId(String transactionId) {
        mTransactionId = transactionId;
    }

    @JSONField(name = "deviceCode")
    public String getDeviceCode() {
        return mDeviceCode;
    }

    @JSONField(name = "deviceCode")
    public void setDeviceCode(String deviceCode) {
        mDeviceCode = deviceCode;
    }

    @JSONField(name = "type")
    public String getType() {
        return mType;
    }

    @JSONField(name = "type")
    public void setType(String type) {
        mType = type;
    }

    @JSONField(name = "modeType")
    public String getModeType() {
        return mModeType;
    }

    @JSONField(name = "modeType")
    public void setModeType(String modeType) {
        mModeType = modeType;
    }

    @JSONField(name = "feedbackData")
    public String getFeedbackData() {
        return mFeedbackData;
    }

    @JSONField(name = "feedbackData")
    public void setFeedbackData(String feedbackData) {
        mFeedbackData = feedbackData;
    }

    @JSONField(name = "feedbackType")
    public String getFeedbackType() {
        return mFeedbackType;
    }

    @JSONField(name = "feedbackType")
    public void setFeedbackType(String feedbackType) {
        mFeedbackType = feedbackType;
    }

    @JSONField(name = "result")
    public String getResult() {
        return mResult;
    }

    @JSONField(name = "result")
    public void setResult(String result) {
        mResult = result;
    }

    @JSONField(name = "reason")
    public String getReason() {
        return mReason;
    }

    @JSONField(name = "reason")
    public void setReason(String reason) {
        mReason = reason;
    }

    @JSONField(name = "filename")
    public List<LogReportFileName> getFilename() {
        return mFilename;
    }

    @JSONField(name = "filename")
    public void setFilename(List<LogReportFileName> filename) {
        mFilename = filename;
    }
}
