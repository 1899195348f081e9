/*
 * Describes one command for a device service: the service id, the properties to set, a delay and a
 * group number, each bound by fastjson to its JSON key.
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * device cmd entity
 *
 */
public class DeviceCmdEntity {
    @JSONField(name = "sid")
    private String mServiceId;
    /**
     * Mapped from the lowercase key propertyinfo, and each element decodes into a PropertyEntity.
     * A missing key leaves the list null rather than empty.
     */
    @JSONField(name = "propertyinfo")
    private List<PropertyEntity> mPropertyInfo;
    /**
     * Delay and group are primitive fields, so when the JSON lacks either key it stays at 0, and a
     * real 0 cannot be told apart from an absent value.
     */
    @JSONField(name = "delay")
    private long mDelay;
    @JSONField(name = "group")
    private int mGroup;

    @JSONField(name = "delay")
    public long getDelay() {
        return mDelay;
    }

    @JSONField(name = "group")
    public int getGroup() {
        return mGroup;
    }

    @JSONField(name = "propertyinfo")
    public List<PropertyEntity> getPropertyInfo() {
        return mPropertyInfo;
    }

    @JSONField(name = "sid")
    public String getServiceId() {
        return mServiceId;
    }

    @JSONField(name = "delay")
    public void setDelay(long delay) {
        mDelay = delay;
    }

    @JSONField(name = "group")
    public void setGroup(int group) {
        mGroup = group;
    }

    @JSONField(name = "propertyinfo")
    public void setPropertyInfo(List<PropertyEntity> propertyInfo) {
        mPropertyInfo = propertyInfo;
    }

    @JSONField(name = "sid")
    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }

    @Override
    @NonNull
    public String toString() {
        return "DeviceCmdEntity" +
                "{mServiceId='" + mServiceId + '\'' +
                ", mPropertyInfo='" + mPropertyInfo +
                ", mDelay=" + mDelay +
                ", mGroup=" + mGroup +
                '}';
    }
}
