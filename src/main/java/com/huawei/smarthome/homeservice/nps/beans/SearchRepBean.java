/*
 * Holds a survey search result: response code, reason, survey id under "id", a query count, a
 * first-seen time, and the survey content under "npsContent". The date is copied on the way in and
 * out, so no caller shares the stored Date object.
 */
package com.huawei.smarthome.homeservice.nps.beans;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

@Keep
public class SearchRepBean {
    private String mReason;
    private int mResCode;
    private String mSurveyId;
    private int mQueryTimes;
    private SurveyContentBean mSurveyContent;
    private Date mFirstTime;

    public SearchRepBean() {
    }

    @JSONField(name = "queryTimes")
    public void setQueryTimes(int queryTimes) {
        this.mQueryTimes = queryTimes;
    }

    @JSONField(name = "queryTimes")
    public int getQueryTimes() {
        return mQueryTimes;
    }

    /**
     * Returns a clone of the stored date, or null, so a caller changing the returned Date cannot
     * alter this bean. The format pattern tells fastjson how the date is read from and written to
     * text.
     */
    @JSONField(name = "firstTime", format = "yyyy-MM-dd HH:mm:ss")
    public Date getFirstTime() {
        Date firstTime = null;
        if (mFirstTime != null) {
            Object tempFirstTime = this.mFirstTime.clone();
            // Date.clone returns Object; the instanceof check narrows it back to Date.
            if (tempFirstTime instanceof Date) {
                firstTime = (Date) tempFirstTime;
            }
        }
        return firstTime;
    }

    @JSONField(name = "firstTime", format = "yyyy-MM-dd HH:mm:ss")
    public void setFirstTime(Date firstTime) {
        if (firstTime != null) {
            Object tempFirstTime = firstTime.clone();
            if (tempFirstTime instanceof Date) {
                this.mFirstTime = (Date) tempFirstTime;
            }
        } else {
            this.mFirstTime = null;
        }
    }

    @JSONField(name = "id")
    public void setSurveyId(String surveyId) {
        this.mSurveyId = surveyId;
    }

    @JSONField(name = "id")
    public String getSurveyId() {
        return mSurveyId;
    }

    @JSONField(name = "reason")
    public void setReason(String reason) {
        this.mReason = reason;
    }

    @JSONField(name = "reason")
    public String getReason() {
        return mReason;
    }

    /**
     * The key "responseCode" fills mResCode here; PreSearchReqBean uses the same key for its own
     * outer code.
     */
    @JSONField(name = "responseCode")
    public void setResCode(int resCode) {
        this.mResCode = resCode;
    }

    @JSONField(name = "responseCode")
    public int getResCode() {
        return mResCode;
    }

    @JSONField(name = "npsContent")
    public void setSurveyContent(SurveyContentBean surveyContentBean) {
        this.mSurveyContent = surveyContentBean;
    }

    @JSONField(name = "npsContent")
    public SurveyContentBean getSurveyContent() {
        return mSurveyContent;
    }
}
