/*
 * Describes a match key built from a type and from device, service and filter IDs. The three IDs
 * decide both equals and hashCode, while the type is compared only in equals, so objects that
 * compare equal still share a hash.
 */
package com.huawei.smarthome.common.entity.entity.model.remote;

import android.text.TextUtils;

import cafebabe.SecurityUtils2;

/**
 * 数据匹配实体
 *
 */
public class DataMatchEntity {
    /**
     * Multiplier that folds the three ID hashes into one value.
     */
    private static final int HASH_VALUE = 31;

    private String mType;

    private String mDeviceId;

    private String mServiceId;

    private String mFilterId;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataMatchEntity)) {
            return false;
        }
        // For two distinct objects the result is true only when all three IDs match by
        // TextUtils.equals, where two nulls count as equal, and the types differ. A null argument
        // or one that is not a DataMatchEntity gives false.
        DataMatchEntity dataMatchEntity = (DataMatchEntity) obj;
        // 类型相同时视为不相等
        return !(!TextUtils.equals(this.getDeviceId(), dataMatchEntity.mDeviceId)
            || !TextUtils.equals(this.getServiceId(), dataMatchEntity.mServiceId)
            || !TextUtils.equals(this.getFilterId(), dataMatchEntity.mFilterId)
            || TextUtils.equals(this.getType(), dataMatchEntity.mType));
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getFilterId() {
        return mFilterId;
    }

    public String getServiceId() {
        return mServiceId;
    }

    public String getType() {
        return mType;
    }

    @Override
    public int hashCode()
    {
        // The type is left out. With device and service IDs null and filter ID "a", the result is
        // (0 * 31 + 0) * 31 + 97 = 97.
        return ((this.getDeviceId() != null ? this.getDeviceId().hashCode() : 0) * HASH_VALUE
            + (this.getServiceId() != null ? this.getServiceId().hashCode() : 0)) * HASH_VALUE
            + (this.getFilterId() != null ? this.getFilterId().hashCode() : 0);
    }

    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    public void setFilterId(String filterId) {
        this.mFilterId = filterId;
    }

    public void setServiceId(String serviceId) {
        this.mServiceId = serviceId;
    }

    public void setType(String type) {
        this.mType = type;
    }

    @Override
    public String toString()
    {
        return "DataMatchEntity{"
            + "mType='" + mType + '\''
            + ", mDeviceId='" + SecurityUtils2.maskText(mDeviceId) + '\''
            + ", mServiceId='" + mServiceId + '\''
            + ", mFilterId='" + mFilterId + '\''
            + '}';
    }
}
