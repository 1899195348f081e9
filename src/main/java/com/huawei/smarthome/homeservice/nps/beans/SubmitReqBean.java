/*
 * Request body for submitting survey answers. Each private field has a getter and setter pair
 * whose fastjson JSONField annotation fixes the JSON key, so the annotation, not the Java name,
 * decides what key is read or written. It carries the same device and locale data as the search
 * request, and adds the plain udid, a survey id and the answers string. The nested AnswersBean
 * holds one question's reply. Fields that are never set stay null, and the count stays 0.
 */
package com.huawei.smarthome.homeservice.nps.beans;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 提交答案接口的请求参数
 */
@Keep
public class SubmitReqBean {
    private String mCountryCode;

    /**
     * Plain device identifier under the key udid. The search request carries only the encrypted
     * imeiEnc, but this request carries both.
     */
    private String mUdid;

    private String mImeiEnc;

    private String mFirmware;

    private String mSn;

    private String mDeviceType;

    private String mModel;

    private String mSiteCode;

    private String mChannelCode;

    /**
     * Sent under the key language, while the search request sends its language under langCode, so
     * the two beans use different keys for the same kind of value.
     */
    private String mLanguage;

    /**
     * This is a primitive int, so a count that is never set is sent as 0 rather than left out.
     */
    private int mTimes;

    /**
     * Survey id under the key id. It is kept apart from npsId, which the accessor docs describe as
     * the survey interface id.
     */
    private String mId;

    private String mNpsId;

    /**
     * The answers travel as one string, not as a list of AnswersBean. Any AnswersBean objects have
     * to be turned into a string before setAnswers is called.
     */
    private String mAnswers;

    /**
     * App version, exchanged under the key cVer.
     */
    private String mVersion;

    /**
     * 获取国家编码
     *
     * @return 国家编码
     */
    @JSONField(name = "countryCode")
    public String getCountryCode() {
        return mCountryCode;
    }

    /**
     * 设置国家编码
     *
     * @param countryCode 国家编码
     */
    @JSONField(name = "countryCode")
    public void setCountryCode(String countryCode) {
        this.mCountryCode = countryCode;
    }

    /**
     * 获取设备udid
     *
     * @return 设备udid
     */
    @JSONField(name = "udid")
    public String getUdid() {
        return mUdid;
    }

    /**
     * 设置设备udid
     *
     * @param udid 设备udid
     */
    @JSONField(name = "udid")
    public void setUdid(String udid) {
        this.mUdid = udid;
    }

    /**
     * 获取问卷接口标识
     *
     * @return 问卷标识
     */
    @JSONField(name = "npsId")
    public String getNpsId() {
        return mNpsId;
    }

    /**
     * 设置问卷接口标识
     *
     * @param npsId 问卷标识
     */
    @JSONField(name = "npsId")
    public void setNpsId(String npsId) {
        this.mNpsId = npsId;
    }

    /**
     * 获取加密的统一的udid
     *
     * @return 加密的统一的udid
     */
    @JSONField(name = "imeiEnc")
    public String getImeiEnc() {
        return mImeiEnc;
    }

    /**
     * 设置加密的统一的udid
     *
     * @param imeiEnc 加密的统一的udid
     */
    @JSONField(name = "imeiEnc")
    public void setImeiEnc(String imeiEnc) {
        this.mImeiEnc = imeiEnc;
    }

    /**
     * 固件版本
     *
     * @return 固件版本
     */
    @JSONField(name = "firmware")
    public String getFirmware() {
        return mFirmware;
    }

    /**
     * 设置固件版本
     *
     * @param firmware 固件版本
     */
    @JSONField(name = "firmware")
    public void setFirmware(String firmware) {
        this.mFirmware = firmware;
    }

    /**
     * 获取sn码
     *
     * @return sn码
     */
    @JSONField(name = "sn")
    public String getSn() {
        return mSn;
    }

    /**
     * 设置sn码
     *
     * @param sn sn码
     */
    @JSONField(name = "sn")
    public void setSn(String sn) {
        this.mSn = sn;
    }

    /**
     * 设备类型
     *
     * @return 设备类型
     */
    @JSONField(name = "deviceType")
    public String getDeviceType() {
        return mDeviceType;
    }

    /**
     * 设置设备类型
     *
     * @param deviceType 设备类型
     */
    @JSONField(name = "deviceType")
    public void setDeviceType(String deviceType) {
        this.mDeviceType = deviceType;
    }

    /**
     * 型号
     *
     * @return 型号
     */
    @JSONField(name = "model")
    public String getModel() {
        return mModel;
    }

    /**
     * 设置型号
     *
     * @param model 型号
     */
    @JSONField(name = "model")
    public void setModel(String model) {
        this.mModel = model;
    }

    /**
     * 获取问卷展示地区
     *
     * @return 问卷展示地区
     */
    @JSONField(name = "siteCode")
    public String getSiteCode() {
        return mSiteCode;
    }

    /**
     * 设置问卷展示地区
     *
     * @param siteCode 问卷展示地区
     */
    @JSONField(name = "siteCode")
    public void setSiteCode(String siteCode) {
        this.mSiteCode = siteCode;
    }

    /**
     * 获取问卷渠道
     *
     * @return 问卷渠道
     */
    @JSONField(name = "channelCode")
    public String getChannelCode() {
        return mChannelCode;
    }

    /**
     * 设置问卷渠道
     *
     * @param channelCode 问卷渠道
     */
    @JSONField(name = "channelCode")
    public void setChannelCode(String channelCode) {
        this.mChannelCode = channelCode;
    }

    /**
     * 获取提交问卷使用的语言
     *
     * @return 语言
     */
    @JSONField(name = "language")
    public String getLanguage() {
        return mLanguage;
    }

    /**
     * 设置提交问卷使用的语言
     *
     * @param language 语言
     */
    @JSONField(name = "language")
    public void setLanguage(String language) {
        this.mLanguage = language;
    }

    /**
     * 获取问卷次数
     *
     * @return 问卷次数
     */
    @JSONField(name = "times")
    public int getTimes() {
        return mTimes;
    }

    /**
     * 设置问卷次数
     *
     * @param times 问卷次数
     */
    @JSONField(name = "times")
    public void setTimes(int times) {
        // The count is stored as given, and nothing here rejects a negative value.
        this.mTimes = times;
    }

    /**
     * 获取问卷id
     *
     * @return 问卷id
     */
    @JSONField(name = "id")
    public String getId() {
        return mId;
    }

    /**
     * 设置问卷id
     *
     * @param id 问卷id
     */
    @JSONField(name = "id")
    public void setId(String id) {
        this.mId = id;
    }

    /**
     * 获取提交问卷答案的Java Bean的字符串
     *
     * @return 提交问卷答案的Java Bean的字符串
     */
    @JSONField(name = "answers")
    public String getAnswers() {
        return mAnswers;
    }

    /**
     * 设置提交问卷答案的Java Bean的字符串
     *
     * @param answers 提交问卷答案的Java Bean的字符串
     */
    @JSONField(name = "answers")
    public void setAnswers(String answers) {
        this.mAnswers = answers;
    }

    /**
     * 设置APP版本号
     *
     * @param appVersion APP版本号
     */
    @JSONField(name = "cVer")
    public void setVersion(String appVersion) {
        this.mVersion = appVersion;
    }

    /**
     * 获取app版本号
     *
     * @return app版本号
     */
    @JSONField(name = "cVer")
    public String getVerison() {
        // getVerison and setVersion have different names, but both are annotated cVer. fastjson
        // therefore pairs them by that key for both output and input.
        return mVersion;
    }

    /**
     * One question's reply, made up of the question id, the answer and free-text feedback. The
     * outer request holds answers only as a string, so this class is not reached from its fields.
     */
    @Keep
    public static class AnswersBean {
        private String mQuestionId;

        private String mAnswer;

        /**
         * Free-text feedback under the key feedback_and_suggestions. This is the only snake-case
         * key among these beans, so it must be matched exactly on both sides.
         */
        private String mFeedbackSuggestion;

        /**
         * 获取问题id
         *
         * @return 问题Id
         */
        @JSONField(name = "questionId")
        public String getQuestionId() {
            return mQuestionId;
        }

        /**
         * 问题id
         *
         * @param questionId 问题id
         */
        @JSONField(name = "questionId")
        public void setQuestionId(String questionId) {
            this.mQuestionId = questionId;
        }

        /**
         * 获取用户填的答案
         *
         * @return 用户填的答案
         */
        @JSONField(name = "answer")
        public String getAnswer() {
            return mAnswer;
        }

        /**
         * 要设置的答案
         *
         * @param answer 要设置的答案
         */
        @JSONField(name = "answer")
        public void setAnswer(String answer) {
            this.mAnswer = answer;
        }

        /**
         * 用户提交的改进建议
         *
         * @return 用户提交的改进建议
         */
        @JSONField(name = "feedback_and_suggestions")
        public String getFeedbackSuggestion() {
            return mFeedbackSuggestion;
        }

        /**
         * 用户提交的改进建议
         *
         * @param feedbackSuggestion 用户提交的改进建议
         */
        @JSONField(name = "feedback_and_suggestions")
        public void setFeedbackSuggestion(String feedbackSuggestion) {
            this.mFeedbackSuggestion = feedbackSuggestion;
        }
    }
}
