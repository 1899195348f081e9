package com.huawei.smarthome.homeservice.nps.beans;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 问卷接口查询连接的请求参数
 */
@Keep
public class SearchReqBean {
    private String mCountryCode;

    private String mImeiEnc;

    private String mFirmWare;

    private String mSn;

    private String mDeviceType;

    private String mModel;

    private String mSiteCode;

    private String mLanguage;

    private String mChannelCode;

    /**
     * Serialized as the number "times"; left unset it goes out as 0 rather than being omitted.
     */
    private int mTimes;

    private String mNpsId;

    /**
     * Sent under the key "cVer", even though the accessors are named setVersion and getVer.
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
    public String getFirmWare() {
        return mFirmWare;
    }

    /**
     * 固件版本
     *
     * @param firmWare 固件版本
     */
    @JSONField(name = "firmware")
    public void setmFirmWare(String firmWare) {
        this.mFirmWare = firmWare;
    }

    /**
     * sn码
     *
     * @return sn码
     */
    @JSONField(name = "sn")
    public String getSn() {
        return mSn;
    }

    /**
     * sn码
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
     * 设备类型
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
     * 型号
     *
     * @param model 型号
     */
    @JSONField(name = "model")
    public void setModel(String model) {
        this.mModel = model;
    }

    /**
     * siteCode
     *
     * @return siteCode
     */
    @JSONField(name = "siteCode")
    public String getSiteCode() {
        return mSiteCode;
    }

    /**
     * siteCode
     *
     * @param siteCode siteCode
     */
    @JSONField(name = "siteCode")
    public void setSiteCode(String siteCode) {
        this.mSiteCode = siteCode;
    }

    /**
     * 语言
     *
     * @return 语言
     */
    @JSONField(name = "langCode")
    public String getLanguage() {
        return mLanguage;
    }

    /**
     * 语言
     *
     * @param language 语言
     */
    @JSONField(name = "langCode")
    public void setLanguage(String language) {
        this.mLanguage = language;
    }

    /**
     * channelCode
     *
     * @return channelCode
     */
    @JSONField(name = "channelCode")
    public String getChannelCode() {
        return mChannelCode;
    }

    /**
     * channelCode
     *
     * @param channelCode channelCode
     */
    @JSONField(name = "channelCode")
    public void setChannelCode(String channelCode) {
        this.mChannelCode = channelCode;
    }

    /**
     * 问卷打开应用次数
     *
     * @return 问卷打开应用次数
     */
    @JSONField(name = "times")
    public int getTimes() {
        return mTimes;
    }

    /**
     * 问卷打开次数
     *
     * @param times 问卷打开次数
     */
    @JSONField(name = "times")
    public void setTimes(int times) {
        this.mTimes = times;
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
     * 设置APP版本号
     *
     * @param appVersion APP版本号
     */
    @JSONField(name = "cVer")
    public void setVersion(String appVersion) {
        this.mVersion = appVersion;
    }

    /**
     * 获取APP版本号
     *
     * @return 获取APP版本号
     */
    @JSONField(name = "cVer")
    public String getVer() {
        return mVersion;
    }
}
