/*
 * Holds the user feedback form, with fastjson @JSONField names fixing the JSON key of each value
 * in both directions. Every property is annotated on its field, getter and setter with the same
 * name, so a key rename must change all three together or the names will disagree. The nested
 * DetailInfoBean describes one device and appears as a list under DetailInfo. Keys mix styles:
 * Lv1IssueType, FeedbackContent, DetailInfo, ContactEmail and SelectDate are capitalised,
 * current_sub_uuid uses underscores, and the rest are camelCase, so they must be kept exactly as
 * written.
 */
package com.huawei.smarthome.iotlogupload.openapi.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 用户反馈UI输入表单
 *
 */
public class FeedbackUiInfoBean {
    /**
     * 设备详情数据
     *
     */
    public static class DetailInfoBean {
        /**
         * One device entry in the DetailInfo list. All seven values are plain strings with no
         * defaults, so any value not set stays null.
         */
        @JSONField(name = "deviceName")
        private String mDeviceName;
        @JSONField(name = "deviceType")
        private String mDeviceType;
        @JSONField(name = "deviceMode")
        private String mDeviceMode;
        @JSONField(name = "prodId")
        private String mProdId;
        @JSONField(name = "deviceMac")
        private String mDeviceMac;
        @JSONField(name = "deviceVersion")
        private String mDeviceVersion;
        /**
         * extraInfo is a free string with no structure imposed here.
         */
        @JSONField(name = "extraInfo")
        private String mExtraInfo;

        /**
         * The getter repeats the field's key, so the serialized key is deviceName whether fastjson
         * reads the field or the accessor.
         */
        @JSONField(name = "deviceName")
        public String getDeviceName() {
            return mDeviceName;
        }

        @JSONField(name = "deviceType")
        public String getDeviceType() {
            return mDeviceType;
        }

        @JSONField(name = "deviceMode")
        public String getDeviceMode() {
            return mDeviceMode;
        }

        @JSONField(name = "prodId")
        public String getProdId() {
            return mProdId;
        }

        @JSONField(name = "deviceMac")
        public String getDeviceMac() {
            return mDeviceMac;
        }

        @JSONField(name = "deviceVersion")
        public String getDeviceVersion() {
            return mDeviceVersion;
        }

        @JSONField(name = "extraInfo")
        public String getExtraInfo() {
            return mExtraInfo;
        }

        /**
         * Setters carry the same key, so deserializing a deviceName entry lands in mDeviceName.
         */
        @JSONField(name = "deviceName")
        public void setDeviceName(String deviceName) {
            mDeviceName = deviceName;
        }

        @JSONField(name = "deviceType")
        public void setDeviceType(String deviceType) {
            mDeviceType = deviceType;
        }

        @JSONField(name = "deviceMode")
        public void setDeviceMode(String deviceMode) {
            mDeviceMode = deviceMode;
        }

        @JSONField(name = "prodId")
        public void setProdId(String prodId) {
            mProdId = prodId;
        }

        @JSONField(name = "deviceMac")
        public void setDeviceMac(String deviceMac) {
            mDeviceMac = deviceMac;
        }

        @JSONField(name = "deviceVersion")
        public void setDeviceVersion(String deviceVersion) {
            mDeviceVersion = deviceVersion;
        }

        /**
         * No setter validates or trims its input; values are stored as given, including null.
         */
        @JSONField(name = "extraInfo")
        public void setExtraInfo(String extraInfo) {
            mExtraInfo = extraInfo;
        }
    }

    /**
     * Top-level form values follow; each field's annotation name is its JSON key.
     */
    @JSONField(name = "knowledgeId")
    private String mKnowledgeId;
    /**
     * Issue types come in four levels, Lv1 to Lv4, each a separate string key.
     */
    @JSONField(name = "Lv1IssueType")
    private String mLv1IssueType;
    @JSONField(name = "Lv2IssueType")
    private String mLv2IssueType;
    @JSONField(name = "Lv3IssueType")
    private String mLv3IssueType;
    @JSONField(name = "Lv4IssueType")
    private String mLv4IssueType;
    @JSONField(name = "FeedbackContent")
    private String mFeedbackContent;
    /**
     * Devices attached to the feedback; null until setDetailInfo is called.
     */
    @JSONField(name = "DetailInfo")
    private List<DetailInfoBean> mDetailInfo;
    @JSONField(name = "ContactEmail")
    private String mContactEmail;
    @JSONField(name = "SelectDate")
    private String mSelectDate;
    /**
     * A primitive, so it serializes as false when never set.
     */
    @JSONField(name = "isBeta")
    private boolean mIsBeta;
    /**
     * Stored as a String, not a boolean, despite the is-prefixed getter below.
     */
    @JSONField(name = "isSharedLog")
    private String mIsSharedLog;
    @JSONField(name = "currentUserId")
    private String mCurrentUserId;
    @JSONField(name = "currentDevName")
    private String mCurrentDevName;
    @JSONField(name = "currentProdId")
    private String mCurrentProdId;
    @JSONField(name = "currentDevId")
    private String mCurrentDevId;
    /**
     * The only snake_case key, current_sub_uuid; its Java name is camelCase.
     */
    @JSONField(name = "current_sub_uuid")
    private String mCurrentSubUuid;
    @JSONField(name = "currentFrequency")
    private String mCurrentFrequency;
    @JSONField(name = "nickname")
    private String mNickname;
    @JSONField(name = "faultType")
    private String mFaultType;
    @JSONField(name = "devModel")
    private String mDevModel;
    @JSONField(name = "devVersion")
    private String mDevVersion;
    /**
     * Role defaults to 1, not 0, so an unset form still carries role 1.
     */
    @JSONField(name = "role")
    private int mRole = 1;
    /**
     * appId is a primitive int and defaults to 0.
     */
    @JSONField(name = "appId")
    private int mAppId;
    /**
     * Defaults to an empty string rather than null, so appVersion serializes as "" when not set.
     */
    @JSONField(name = "appVersion")
    private String mAppVersion = "";
    @JSONField(name = "networkOperator")
    private String mNetworkOperator;
    @JSONField(name = "otherRouterModel")
    private String mOtherRouterModel;
    @JSONField(name = "customFeedbackId")
    private String mCustomFeedbackId;
    @JSONField(name = "diagnoseTag")
    private String mDiagnoseTag;
    /**
     * Defaults to 0; set explicitly to report another type.
     */
    @JSONField(name = "logReportType")
    private int mLogReportType = 0;

    @JSONField(name = "knowledgeId")
    public String getKnowledgeId() {
        return mKnowledgeId;
    }

    @JSONField(name = "Lv1IssueType")
    public String getLv1IssueType() {
        return mLv1IssueType;
    }

    @JSONField(name = "Lv2IssueType")
    public String getLv2IssueType() {
        return mLv2IssueType;
    }

    @JSONField(name = "Lv3IssueType")
    public String getLv3IssueType() {
        return mLv3IssueType;
    }

    @JSONField(name = "Lv4IssueType")
    public String getLv4IssueType() {
        return mLv4IssueType;
    }

    @JSONField(name = "FeedbackContent")
    public String getFeedbackContent() {
        return mFeedbackContent;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this bean.
     */
    @JSONField(name = "DetailInfo")
    public List<DetailInfoBean> getDetailInfo() {
        return mDetailInfo;
    }

    @JSONField(name = "ContactEmail")
    public String getContactEmail() {
        return mContactEmail;
    }

    @JSONField(name = "SelectDate")
    public String getSelectDate() {
        return mSelectDate;
    }

    /**
     * The getter name isIsBeta would not map to the key isBeta without the annotation, which pins
     * the key.
     */
    @JSONField(name = "isBeta")
    public boolean isIsBeta() {
        return mIsBeta;
    }

    /**
     * Named like a boolean getter but returns the string field; the annotation keeps the key
     * isSharedLog.
     */
    @JSONField(name = "isSharedLog")
    public String isSharedLog() {
        return mIsSharedLog;
    }

    @JSONField(name = "currentUserId")
    public String getCurrentUserId() {
        return mCurrentUserId;
    }

    @JSONField(name = "currentDevName")
    public String getCurrentDevName() {
        return mCurrentDevName;
    }

    @JSONField(name = "currentProdId")
    public String getCurrentProdId() {
        return mCurrentProdId;
    }

    @JSONField(name = "currentDevId")
    public String getCurrentDevId() {
        return mCurrentDevId;
    }

    @JSONField(name = "current_sub_uuid")
    public String getCurrentSubUuid() {
        return mCurrentSubUuid;
    }

    @JSONField(name = "currentFrequency")
    public String getCurrentFrequency() {
        return mCurrentFrequency;
    }

    @JSONField(name = "nickname")
    public String getNickname() {
        return mNickname;
    }

    @JSONField(name = "faultType")
    public String getFaultType() {
        return mFaultType;
    }

    @JSONField(name = "devModel")
    public String getDevModel() {
        return mDevModel;
    }

    @JSONField(name = "devVersion")
    public String getDevVersion() {
        return mDevVersion;
    }

    /**
     * Returns 1 unless setRole has been called.
     */
    @JSONField(name = "role")
    public int getRole() {
        return mRole;
    }

    @JSONField(name = "appId")
    public int getAppId() {
        return mAppId;
    }

    /**
     * Returns "" unless setAppVersion has replaced it, possibly with null.
     */
    @JSONField(name = "appVersion")
    public String getAppVersion() {
        return mAppVersion;
    }

    @JSONField(name = "networkOperator")
    public String getNetworkOperator() {
        return mNetworkOperator;
    }

    @JSONField(name = "otherRouterModel")
    public String getOtherRouterModel() {
        return mOtherRouterModel;
    }

    @JSONField(name = "customFeedbackId")
    public String getCustomFeedbackId() {
        return mCustomFeedbackId;
    }

    @JSONField(name = "diagnoseTag")
    public String getDiagnoseTag() {
        return mDiagnoseTag;
    }

    @JSONField(name = "logReportType")
    public int getLogReportType() {
        return mLogReportType;
    }

    @JSONField(name = "knowledgeId")
    public void setKnowledgeId(String knowledgeId) {
        this.mKnowledgeId = knowledgeId;
    }

    @JSONField(name = "Lv1IssueType")
    public void setLv1IssueType(String Lv1IssueType) {
        this.mLv1IssueType = Lv1IssueType;
    }

    @JSONField(name = "Lv2IssueType")
    public void setLv2IssueType(String Lv2IssueType) {
        this.mLv2IssueType = Lv2IssueType;
    }

    @JSONField(name = "Lv3IssueType")
    public void setLv3IssueType(String Lv3IssueType) {
        this.mLv3IssueType = Lv3IssueType;
    }

    @JSONField(name = "Lv4IssueType")
    public void setLv4IssueType(String Lv4IssueType) {
        this.mLv4IssueType = Lv4IssueType;
    }

    @JSONField(name = "FeedbackContent")
    public void setFeedbackContent(String feedbackContent) {
        this.mFeedbackContent = feedbackContent;
    }

    /**
     * Keeps the caller's list by reference, not a copy, so later edits to that list change this
     * bean.
     */
    @JSONField(name = "DetailInfo")
    public void setDetailInfo(List<DetailInfoBean> detailInfo) {
        this.mDetailInfo = detailInfo;
    }

    @JSONField(name = "ContactEmail")
    public void setContactEmail(String contactEmail) {
        this.mContactEmail = contactEmail;
    }

    @JSONField(name = "SelectDate")
    public void setSelectDate(String selectDate) {
        this.mSelectDate = selectDate;
    }

    /**
     * Takes a primitive, so a JSON null cannot be stored here as it can for the string fields.
     */
    @JSONField(name = "isBeta")
    public void setIsBeta(boolean beta) {
        this.mIsBeta = beta;
    }

    /**
     * Accepts any string; nothing limits it to a true or false value.
     */
    @JSONField(name = "isSharedLog")
    public void setIsSharedLog(String isSharedLog) {
        this.mIsSharedLog = isSharedLog;
    }

    @JSONField(name = "currentUserId")
    public void setCurrentUserId(String currentUserId) {
        this.mCurrentUserId = currentUserId;
    }

    @JSONField(name = "currentDevName")
    public void setCurrentDevName(String currentDevName) {
        this.mCurrentDevName = currentDevName;
    }

    @JSONField(name = "currentProdId")
    public void setCurrentProdId(String currentProdId) {
        this.mCurrentProdId = currentProdId;
    }

    @JSONField(name = "currentDevId")
    public void setCurrentDevId(String currentDevId) {
        this.mCurrentDevId = currentDevId;
    }

    @JSONField(name = "current_sub_uuid")
    public void setCurrentSubUuid(String currentSubUuid) {
        this.mCurrentSubUuid = currentSubUuid;
    }

    @JSONField(name = "currentFrequency")
    public void setCurrentFrequency(String currentFrequency) {
        this.mCurrentFrequency = currentFrequency;
    }

    @JSONField(name = "nickname")
    public void setNickname(String nickname) {
        this.mNickname = nickname;
    }

    @JSONField(name = "faultType")
    public void setFaultType(String faultType) {
        this.mFaultType = faultType;
    }

    @JSONField(name = "devModel")
    public void setDevModel(String devModel) {
        this.mDevModel = devModel;
    }

    @JSONField(name = "devVersion")
    public void setDevVersion(String devVersion) {
        this.mDevVersion = devVersion;
    }

    /**
     * Overwrites the default of 1 with any int, including 0 or negatives.
     */
    @JSONField(name = "role")
    public void setRole(int role) {
        this.mRole = role;
    }

    @JSONField(name = "appId")
    public void setAppId(int appId) {
        this.mAppId = appId;
    }

    /**
     * Passing null replaces the "" default, so the value is null afterward.
     */
    @JSONField(name = "appVersion")
    public void setAppVersion(String appVersion) {
        this.mAppVersion = appVersion;
    }

    @JSONField(name = "networkOperator")
    public void setNetworkOperator(String networkOperator) {
        this.mNetworkOperator = networkOperator;
    }

    @JSONField(name = "otherRouterModel")
    public void setOtherRouterModel(String otherRouterModel) {
        this.mOtherRouterModel = otherRouterModel;
    }

    @JSONField(name = "customFeedbackId")
    public void setCustomFeedbackId(String customFeedbackId) {
        this.mCustomFeedbackId = customFeedbackId;
    }

    @JSONField(name = "diagnoseTag")
    public void setDiagnoseTag(String diagnoseTag) {
        this.mDiagnoseTag = diagnoseTag;
    }

    /**
     * Overwrites the default of 0; no range check is applied.
     */
    @JSONField(name = "logReportType")
    public void setLogReportType(int logReportType) {
        this.mLogReportType = logReportType;
    }
}
