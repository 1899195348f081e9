/*
 * Carries six text fields for an advert record (sub open id, source, index, title, URL and
 * duration) with plain getters and setters and no JSON annotations or toString of its own.
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

/**
 * LotteryAdvertBiEntity
 *
 */
public class LotteryAdvertBiEntity {
    /**
     * No member has JSONField, so fastjson derives the keys from the accessor names: getSubOpenId,
     * for example, gives subOpenId, and renaming a getter changes the key.
     */
    private String mSubOpenId;

    private String mSource;

    private String mAdvertisingIndex;

    private String mAdvertisingTitle;

    private String mAdvertisingUrl;

    /**
     * Kept as a String, not a number, so no unit or format is enforced here.
     */
    private String mDuration;

    public String getAdvertisingIndex() {
        return mAdvertisingIndex;
    }

    public String getAdvertisingTitle() {
        return mAdvertisingTitle;
    }

    public String getAdvertisingUrl() {
        return mAdvertisingUrl;
    }

    public String getDuration() {
        return mDuration;
    }

    public String getSource() {
        return mSource;
    }

    public String getSubOpenId() {
        return mSubOpenId;
    }

    public void setAdvertisingIndex(String advertisingIndex) {
        this.mAdvertisingIndex = advertisingIndex;
    }

    public void setAdvertisingTitle(String advertisingTitle) {
        this.mAdvertisingTitle = advertisingTitle;
    }

    public void setAdvertisingUrl(String advertisingUrl) {
        this.mAdvertisingUrl = advertisingUrl;
    }

    public void setDuration(String duration) {
        this.mDuration = duration;
    }

    public void setSource(String source) {
        this.mSource = source;
    }

    public void setSubOpenId(String subOpenId) {
        this.mSubOpenId = subOpenId;
    }
}
