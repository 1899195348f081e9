/*
 * Holds a device identifier and a resource tag for encyclopedia data, mapped to the JSON keys
 * deviceId and resTag by fastjson annotations on both the fields and the accessors. Equality and
 * hashing use the device identifier alone, so two beans with the same deviceId but different
 * resTag count as one entry in a set or as one map key.
 */
package com.huawei.smarthome.encyclopedia.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Objects;

/**
 * EncyclopediaDeviceBean 百科信息的设备实体类
 */
public class EncyclopediaDeviceBean {
    @JSONField(name = "deviceId")
    private String mDeviceId;

    @JSONField(name = "resTag")
    private String mResTag;

    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    @JSONField(name = "resTag")
    public String getResTag() {
        return mResTag;
    }

    @JSONField(name = "resTag")
    public void setResTag(String resTag) {
        mResTag = resTag;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        if (!(obj instanceof EncyclopediaDeviceBean)) {
            return false;
        }
        EncyclopediaDeviceBean deviceBean = (EncyclopediaDeviceBean) obj;
        return Objects.equals(mDeviceId, deviceBean.mDeviceId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mDeviceId);
    }
}
