/*
 * Collects the fields of a device property change request: user, home, gateway, device, service,
 * product and peer ids, a uuid, the device type, a map of property values, a retry count and a
 * cookie. It is a plain bean read and written through getters and setters. Fastjson annotations
 * fix two of its JSON names. toString builds a log line in which the id fields go through
 * SecurityUtils2.maskText.
 */
package com.huawei.smarthome.common.entity.servicetype;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Map;

/**
 * request entity for modifying a device property
 */
public class ModifyDevicePropertyEntity {
    private String mUserId;

    /**
     * Fastjson reads and writes this under the name proId; the matching annotations on
     * getProductId and setProductId keep the getter and setter path on the same name.
     */
    @JSONField(name = "proId")
    private String mProductId;

    private String mGatewayId;

    private String mDeviceId;

    private String mServiceId;

    private String mUuid;

    private String mDeviceType;

    private String mHomeId;

    private String mPeerId;

    /**
     * Exchanged as map in JSON; the wildcard value type lets each property carry any value, so
     * readers must check value types themselves.
     */
    @JSONField(name = "map")
    private Map<String, ?> mMap;

    private int mRetryCount;

    private int mCookie;

    public int getCookie() {
        return mCookie;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getDeviceType() {
        return mDeviceType;
    }

    public String getGatewayId() {
        return mGatewayId;
    }

    public String getHomeId() {
        return mHomeId;
    }

    @JSONField(name = "map")
    public Map<String, ?> getMap() {
        return mMap;
    }

    public String getPeerId() {
        return mPeerId;
    }

    @JSONField(name = "proId")
    public String getProductId() {
        return mProductId;
    }

    public int getRetryCount() {
        return mRetryCount;
    }

    public String getServiceId() {
        return mServiceId;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getUuid() {
        return mUuid;
    }

    public void setCookie(int mCookie) {
        this.mCookie = mCookie;
    }

    public void setDeviceId(String mDeviceId) {
        this.mDeviceId = mDeviceId;
    }

    public void setDeviceType(String mDeviceType) {
        this.mDeviceType = mDeviceType;
    }

    public void setGatewayId(String mGatewayId) {
        this.mGatewayId = mGatewayId;
    }

    public void setHomeId(String mHomeId) {
        this.mHomeId = mHomeId;
    }

    @JSONField(name = "map")
    public void setMap(Map<String, ?> mMap) {
        this.mMap = mMap;
    }

    public void setPeerId(String mPeerId) {
        this.mPeerId = mPeerId;
    }

    @JSONField(name = "proId")
    public void setProductId(String mProductId) {
        this.mProductId = mProductId;
    }

    public void setRetryCount(int mRetryCount) {
        this.mRetryCount = mRetryCount;
    }

    public void setServiceId(String mServiceId) {
        this.mServiceId = mServiceId;
    }

    public void setUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    public void setUuid(String mUuid) {
        this.mUuid = mUuid;
    }

    @Override
    public String toString() {
        // 16 is only the builder's starting capacity; it grows as the fields are appended, so
        // nothing is cut off.
        final int maxLength = 16;
        StringBuilder sb = new StringBuilder(maxLength);
        // User, home, gateway, uuid and device ids pass through SecurityUtils2.maskText, while
        // service id, product id and retry count are appended as they are; the map, peer id,
        // device type and cookie are left out.
        sb.append("ModifyDevicePropertyEntity{")
                .append("mUserId=").append(SecurityUtils2.maskText(mUserId))
                .append(", mHomeId=").append(SecurityUtils2.maskText(mHomeId))
                .append(", mGatewayId='").append(SecurityUtils2.maskText(mGatewayId))
                .append(", mUuid=").append(SecurityUtils2.maskText(mUuid))
                .append(", mDeviceId=").append(SecurityUtils2.maskText(mDeviceId))
                .append(", mServiceId=").append(mServiceId)
                .append(", mProductId=").append(mProductId)
                .append(", mRetryCount=").append(mRetryCount)
                .append('}');
        return sb.toString();
    }
}
