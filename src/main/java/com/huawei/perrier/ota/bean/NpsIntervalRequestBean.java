/*
 * Collects five string fields for a request, with a public no-argument constructor and one getter
 * and setter per field; nothing is filled in by default, so every field is null until set.
 */
package com.huawei.perrier.ota.bean;

import java.io.Serializable;

/**
 * 根据国家地区查询时间间隔请求类
 */
public class NpsIntervalRequestBean implements Serializable {

    private String channelCode;

    private String langCode;

    private String npsId;

    private String siteCode;

    /**
     * Stored as passed in; no format or length check is made.
     */
    private String sn;

    /**
     * 构造函数
     */
    public NpsIntervalRequestBean() {
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getLangCode() {
        return langCode;
    }

    public String getNpsId() {
        return npsId;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public String getSn() {
        return sn;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public void setNpsId(String npsId) {
        this.npsId = npsId;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
