/*
 * Collects the strings sent with a survey submission, including all answers as one string, and
 * declares a generic holder that pairs a question identifier with an answer of any type. The outer
 * class never refers to AnswerBean, and nothing here turns AnswerBean objects into the answers
 * string. Several accessors are named differently from their fields, so field names and accessor
 * names do not always match.
 */
package com.huawei.perrier.ota.bean;

import java.io.Serializable;

/**
 * 调研问卷提交
 */
public class NpsSubmitBean implements Serializable {

    private String cVer;

    /**
     * All answers as a single string; this class neither builds nor parses it.
     */
    private String answers;

    private String model;

    private String emuiVersion;

    private String sn;

    private String countryCode;

    private String language;

    private String channel;

    private String firmware;

    private String surveyID;

    private String times;

    private String appID;

    public String getAnswers() {
        return answers;
    }

    public String getAppId() {
        return appID;
    }

    public String getCVer() {
        return cVer;
    }

    public String getChannel() {
        return channel;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getEmuiVersion() {
        return emuiVersion;
    }

    public String getFirmware() {
        return firmware;
    }

    /**
     * Returns surveyID under the name getId, while the setter keeps the name setSurveyID.
     */
    public String getId() {
        return surveyID;
    }

    public String getLanguage() {
        return language;
    }

    public String getModel() {
        return model;
    }

    public String getSn() {
        return sn;
    }

    public String getTimes() {
        return times;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public void setAppId(String appID) {
        this.appID = appID;
    }

    public void setCVer(String cVer) {
        this.cVer = cVer;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setEmuiVersion(String emuiVersion) {
        this.emuiVersion = emuiVersion;
    }

    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSurveyID(String surveyID) {
        this.surveyID = surveyID;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    /**
     * 评价时对应答案问题
     *
     * @param <T> 泛型
     */
    public static class AnswerBean<T> implements Serializable {
        /**
         * Typed by the class parameter, so an AnswerBean<String> holds text while another
         * instantiation can hold a list or other object; null until set.
         */
        private T answer;

        /**
         * Identifier of the question this answer belongs to; not checked against any question
         * list.
         */
        private String questionId;

        public T getAnswer() {
            return answer;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setAnswer(T answer) {
            this.answer = answer;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }
    }
}
