/*
 * Carries the fields of one banner entry, each a String bound by JSONField to the JSON key of the
 * same name without the m prefix, so fastjson reads and writes keys such as bannerStartTime,
 * imageUrl and rewardPrice. Getters and setters only store and return values; no field is checked,
 * trimmed or converted.
 */
package com.huawei.smarthome.common.ui.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 广告位详細信息
 *
 */
public class BannerDetailBean
{
    /**
     * 广告结束时间
     */
    @JSONField(name = "bannerEndTime")
    private String mBannerEndTime;

    /**
     * 广告开始时间
     */
    @JSONField(name = "bannerStartTime")
    private String mBannerStartTime;

    /**
     * 描述
     */
    @JSONField(name = "describe")
    private String mDescribe;

    /**
     * 广告图片
     */
    @JSONField(name = "imageUrl")
    private String mImageUrl;

    /**
     * app应用内点击跳转的链接
     */
    @JSONField(name = "linkUrl")
    private String mLinkUrl;

    /**
     * 二维码链接
     */
    @JSONField(name = "qrCodeUrl")
    private String mQrCodeUrl;

    /**
     * 奖品名称
     */
    @JSONField(name = "rewardName")
    private String mRewardName;

    /**
     * 奖品价格
     */
    @JSONField(name = "rewardPrice")
    private String mRewardPrice;

    /**
     * 广告标题
     */
    @JSONField(name = "title")
    private String mTitle;

    /**
     * Every field starts null and stays null when its key is missing from the parsed JSON.
     */
    public BannerDetailBean() {
    }

    /**
     * Start and end times are kept as raw text; parsing them and comparing them with the current
     * time is left to the caller.
     */
    public String getBannerEndTime() {
        return mBannerEndTime;
    }

    public String getBannerStartTime() {
        return mBannerStartTime;
    }

    public String getDescribe() {
        return mDescribe;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getLinkUrl() {
        return mLinkUrl;
    }

    public String getQrCodeUrl() {
        return mQrCodeUrl;
    }

    public String getRewardName() {
        return mRewardName;
    }

    /**
     * The price is a String, so arithmetic on it needs parsing first, and the caller must handle a
     * null or non-numeric value.
     */
    public String getRewardPrice() {
        return mRewardPrice;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setBannerEndTime(String bannerEndTime) {
        this.mBannerEndTime = bannerEndTime;
    }

    public void setBannerStartTime(String bannerStartTime) {
        this.mBannerStartTime = bannerStartTime;
    }

    public void setDescribe(String describe) {
        this.mDescribe = describe;
    }

    public void setImageUrl(String imageUrl) {
        this.mImageUrl = imageUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.mLinkUrl = linkUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.mQrCodeUrl = qrCodeUrl;
    }

    public void setRewardName(String rewardName) {
        this.mRewardName = rewardName;
    }

    public void setRewardPrice(String rewardPrice) {
        this.mRewardPrice = rewardPrice;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }
}
