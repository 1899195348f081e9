/*
 * Survey settings exchanged as JSON through fastjson, using the keys named in the JSONField
 * annotations on each accessor pair. Every value is a string. The privacy and interval getters
 * return a default when the stored value is null or empty, and the other getters return the field
 * as it is.
 */
package com.huawei.smarthome.homeservice.nps.util;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 调研信息
 *
 */
@Keep
public class NpsInfo {
    // 是否已经确认允许发送智慧生活问卷，true:已确认、false:未确认
    private String mCheckPrivacy;

    // 当前设备类型
    private String mDeviceType;

    // 当前设备产品ID
    private String mProductId;

    // 调研ID
    private String mNpsId;

    // 调研间隔时间
    private String mInterval;

    // 最大取消次数
    private String mMaxCancelCount;

    // 问卷的offeringName
    private String mOfferingName;

    /**
     * Explicit no-argument constructor, which lets fastjson create the object before it calls the
     * setters.
     */
    public NpsInfo() {
    }

    @JSONField(name = "privacy")
    public String getCheckPrivacy() {
        // A null or empty value reads as "false", so an unset flag counts as not confirmed.
        // Serializing through this getter also writes out "false".
        if (TextUtils.isEmpty(mCheckPrivacy)) {
            return "false";
        } else {
            return mCheckPrivacy;
        }
    }

    @JSONField(name = "privacy")
    public void setCheckPrivacy(String checkPrivacy) {
        this.mCheckPrivacy = checkPrivacy;
    }

    @JSONField(name = "deviceType")
    public String getDeviceType() {
        return mDeviceType;
    }

    @JSONField(name = "deviceType")
    public void setDeviceType(String deviceType) {
        this.mDeviceType = deviceType;
    }

    @JSONField(name = "productId")
    public String getProductId() {
        return mProductId;
    }

    @JSONField(name = "productId")
    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    @JSONField(name = "npsId")
    public String getNpsId() {
        return mNpsId;
    }

    @JSONField(name = "npsId")
    public void setNpsId(String npsId) {
        this.mNpsId = npsId;
    }

    @JSONField(name = "interval")
    public String getInterval() {
        // A null or empty interval reads as "1". Any other string, even one that is not a number,
        // is returned unchanged, so parsing is left to the caller.
        if (TextUtils.isEmpty(mInterval)) {
            return "1";
        } else {
            return mInterval;
        }
    }

    @JSONField(name = "interval")
    public void setInterval(String interval) {
        this.mInterval = interval;
    }

    @JSONField(name = "maxCancelCount")
    public String getMaxCancelCount() {
        // There is no default here, so an unset value returns null, unlike privacy and interval.
        return mMaxCancelCount;
    }

    @JSONField(name = "maxCancelCount")
    public void setMaxCancelCount(String maxCancelCount) {
        this.mMaxCancelCount = maxCancelCount;
    }

    @JSONField(name = "offeringName")
    public String getOfferingName() {
        return mOfferingName;
    }

    @JSONField(name = "offeringName")
    public void setOfferingName(String offeringName) {
        this.mOfferingName = offeringName;
    }
}
