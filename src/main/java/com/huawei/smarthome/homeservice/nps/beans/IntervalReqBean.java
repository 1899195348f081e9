/*
 * Request body for the interval query. fastjson writes each getter under its annotated key: survey
 * id, channel code, device type, language code, site code and "sn".
 */
package com.huawei.smarthome.homeservice.nps.beans;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class IntervalReqBean {
    /**
     * The JSON keys come from the annotations, not from the field names, so renaming a field or
     * accessor leaves the request format unchanged. Every field stays null until its setter is
     * called.
     */
    private String mNpsId;
    private String mChannelCode;
    private String mDeviceType;
    private String mLangCode;
    private String mSiteCode;
    private String mSn;

    @JSONField(name = "channelCode")
    public void setChannelCode(String channelCode) {
        this.mChannelCode = channelCode;
    }

    @JSONField(name = "channelCode")
    public String getChannelCode() {
        return mChannelCode;
    }

    @JSONField(name = "deviceType")
    public void setDeviceType(String deviceType) {
        this.mDeviceType = deviceType;
    }

    @JSONField(name = "deviceType")
    public String getDeviceType() {
        return mDeviceType;
    }

    @JSONField(name = "langCode")
    public void setLangCode(String langCode) {
        this.mLangCode = langCode;
    }

    @JSONField(name = "langCode")
    public String getLangCode() {
        return mLangCode;
    }

    @JSONField(name = "npsId")
    public void setNpsId(String npsId) {
        this.mNpsId = npsId;
    }

    @JSONField(name = "npsId")
    public String getNpsId() {
        return mNpsId;
    }

    @JSONField(name = "siteCode")
    public void setSiteCode(String siteCode) {
        this.mSiteCode = siteCode;
    }

    @JSONField(name = "siteCode")
    public String getSiteCode() {
        return mSiteCode;
    }

    @JSONField(name = "sn")
    public void setSn(String sn) {
        this.mSn = sn;
    }

    @JSONField(name = "sn")
    public String getSn() {
        return mSn;
    }
}
