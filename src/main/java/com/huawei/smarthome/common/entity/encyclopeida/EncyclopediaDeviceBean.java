/*
 * Pairs a device id with a resource tag for reporting, serialized by fastjson under "deviceId" and
 * "resTag". Identity rests on the device id alone, so beans with equal ids match in sets and maps
 * whatever their tags.
 */
package com.huawei.smarthome.common.entity.encyclopeida;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Objects;

/**
 * 百科上报设备的标签bean类
 *
 */
public class EncyclopediaDeviceBean {
    private static final String TAG = EncyclopediaDeviceBean.class.getSimpleName();

    @JSONField(name = "deviceId")
    private String mDeviceId;

    @JSONField(name = "resTag")
    private String mResTag;

    /**
     * Compares only mDeviceId through Objects.equals. Two beans with null ids are therefore equal,
     * and mResTag never affects the result.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass() || !(obj instanceof EncyclopediaDeviceBean)) {
            return false;
        }
        EncyclopediaDeviceBean mine = (EncyclopediaDeviceBean) obj;
        return Objects.equals(mDeviceId, mine.mDeviceId);
    }

    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "resTag")
    public String getResTag() {
        return this.mResTag;
    }

    /**
     * Hashes the same single field that equals uses, so equal beans always produce the same hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(mDeviceId);
    }

    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    @JSONField(name = "resTag")
    public void setResTag(String resTag) {
        this.mResTag = resTag;
    }
}
