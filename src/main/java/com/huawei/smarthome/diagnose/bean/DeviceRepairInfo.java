/*
 * Repair page data: a repair item string plus a list of DeviceRepairData entries, mapped by
 * fastjson and passed between components as a Parcelable. The parcel holds the item string first
 * and the typed list second. The list is rebuilt with DeviceRepairData.CREATOR, so the parcel
 * formats of both classes must stay in step.
 */
package com.huawei.smarthome.diagnose.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 维修下发页数据
 *
 */
public class DeviceRepairInfo implements Parcelable {
    /**
     * Bound to the JSON key "repairData"; its setter is named setRepairValue, and the annotation
     * is what ties that setter to this key.
     */
    @JSONField(name = "repairData")
    private List<DeviceRepairData> mRepairData;

    @JSONField(name = "repairItem")
    private String mRepairItem;

    /**
     * 创建Parcelable.Creator
     */
    public static final Parcelable.Creator<DeviceRepairInfo> CREATOR = new Parcelable.Creator<DeviceRepairInfo>() {
        // Delegates to the parcel constructor.
        @Override
        public DeviceRepairInfo createFromParcel(Parcel parcel) {
            return new DeviceRepairInfo(parcel);
        }

        @Override
        public DeviceRepairInfo[] newArray(int size) {
            return new DeviceRepairInfo[size];
        }
    };

    /**
     * 默认构造函数
     */
    public DeviceRepairInfo() {}

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 获取设备可供维修的详细信息对象列表
     *
     * @return repairDataList
     */
    @JSONField(name = "repairData")
    public List<DeviceRepairData> getRepairData() {
        return mRepairData;
    }

    /**
     * 获取支持的维修项
     *
     * @return repairItem
     */
    @JSONField(name = "repairItem")
    public String getRepairItem() {
        return mRepairItem;
    }

    /**
     * 设置支持的维修项
     *
     * @param repairItem 支持的维修项
     */
    @JSONField(name = "repairItem")
    public void setRepairItem(String repairItem) {
        mRepairItem = repairItem;
    }

    /**
     * 设备可供维修的详细信息对象列表
     *
     * @param repairValue 设备可供维修的详细信息对象列表
     */
    @JSONField(name = "repairData")
    public void setRepairValue(List<DeviceRepairData> repairValue) {
        mRepairData = repairValue;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // With a null parcel, nothing is written.
        if (parcel == null) {
            return;
        }
        parcel.writeString(mRepairItem);
        // Writes each entry through DeviceRepairData.writeToParcel; a null list is written as a
        // null marker.
        parcel.writeTypedList(mRepairData);
    }

    /**
     * 序列化构造函数
     *
     * @param in 输入参数
     */
    public DeviceRepairInfo(Parcel in) {
        // With a null parcel both fields stay null.
        if (in == null) {
            return;
        }
        mRepairItem = in.readString();
        // Reads the item string first, matching the write order; a null marker comes back as a
        // null list rather than an empty one.
        mRepairData = in.createTypedArrayList(DeviceRepairData.CREATOR);
    }
}
