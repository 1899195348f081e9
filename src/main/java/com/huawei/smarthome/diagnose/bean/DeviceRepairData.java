/*
 * One repair entry as a key and value pair of strings, mapped to JSON by fastjson and carried
 * across components by Parcelable. writeToParcel writes the key and then the value, and the parcel
 * constructor reads them back in the same order; changing one side alone swaps the two strings.
 * DeviceRepairInfo rebuilds its list of these through CREATOR.
 */
package com.huawei.smarthome.diagnose.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 维修信息
 *
 */
public class DeviceRepairData implements Parcelable {
    /**
     * Returned by the getter as the fault code type.
     */
    @JSONField(name = "repairKey")
    private String mRepairKey;

    @JSONField(name = "repairValue")
    private String mRepairValue;

    /**
     * 创建Parcelable.Creator
     */
    public static final Parcelable.Creator<DeviceRepairData> CREATOR = new Parcelable.Creator<DeviceRepairData>() {
        // Delegates to the parcel constructor.
        @Override
        public DeviceRepairData createFromParcel(Parcel parcel) {
            return new DeviceRepairData(parcel);
        }

        @Override
        public DeviceRepairData[] newArray(int size) {
            return new DeviceRepairData[size];
        }
    };

    /**
     * 默认构造函数
     */
    public DeviceRepairData() {}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 获取故障码类型
     *
     * @return 故障码类型
     */
    @JSONField(name = "repairKey")
    public String getRepairKey() {
        return mRepairKey;
    }

    /**
     * 获取故障码
     *
     * @return 故障码
     */
    @JSONField(name = "repairValue")
    public String getRepairValue() {
        return mRepairValue;
    }

    /**
     * 设置故障码类型
     *
     * @param repairKey 故障码类型
     */
    @JSONField(name = "repairKey")
    public void setRepairKey(String repairKey) {
        mRepairKey = repairKey;
    }

    /**
     * 设置故障码
     *
     * @param repairValue 故障码
     */
    @JSONField(name = "repairValue")
    public void setRepairValue(String repairValue) {
        mRepairValue = repairValue;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null parcel is skipped silently.
        if (parcel == null) {
            return;
        }
        parcel.writeString(mRepairKey);
        parcel.writeString(mRepairValue);

    }

    /**
     * 序列化构造函数
     *
     * @param in 输入参数
     */
    public DeviceRepairData(Parcel in) {
        // With a null parcel both fields stay null.
        if (in == null) {
            return;
        }
        // Must follow the write order, key before value.
        mRepairKey = in.readString();
        mRepairValue = in.readString();
    }
}
