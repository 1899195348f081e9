/*
 * Describes a device for log collection, with an id, a name and a list of function names, and
 * moves it two ways: fastjson maps it to JSON keys, and Parcelable lets it pass between Android
 * components. The parcel constructor and writeToParcel must handle the three fields in the same
 * order (id, name, then list), or values land in the wrong fields.
 */
package com.huawei.smarthome.diagnose.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 日志智能设备信息
 *
 */
public class DeviceLogInfo implements Parcelable {
    /**
     * Parcelable创建类
     */
    public static final Parcelable.Creator<DeviceLogInfo> CREATOR = new Parcelable.Creator<DeviceLogInfo>() {
        // Rebuilds an instance by delegating to the parcel constructor.
        @Override
        public DeviceLogInfo createFromParcel(Parcel parcel) {
            return new DeviceLogInfo(parcel);
        }

        @Override
        public DeviceLogInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable contract expects.
            return new DeviceLogInfo[size];
        }
    };

    @JSONField(name = "deviceId")
    private String mDeviceId;

    @JSONField(name = "deviceName")
    private String mDeviceName;

    /**
     * The JSON key is the all-lower-case "fieldlist".
     */
    @JSONField(name = "fieldlist")
    private List<String> mFieldList;

    /**
     * No-arg constructor that lets fastjson build the object empty and then fill it through the
     * setters.
     */
    public DeviceLogInfo() {
    }

    /**
     * 序列化构造函数
     *
     * @param in 输入参数
     */
    public DeviceLogInfo(Parcel in) {
        // A null parcel yields an object with all fields null instead of an exception.
        if (in == null) {
            return;
        }
        mDeviceId = in.readString();
        mDeviceName = in.readString();
        // Returns null when a null list was written, so the list round-trips as null rather than
        // empty.
        mFieldList = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 获取设备Id
     *
     * @return 设备Id
     */
    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * 获取设备名称
     *
     * @return 设备名称
     */
    @JSONField(name = "deviceName")
    public String getDeviceName() {
        return mDeviceName;
    }

    /**
     * 获取功能列表
     *
     * @return 功能列表
     */
    @JSONField(name = "fieldlist")
    public List<String> getFieldList() {
        return mFieldList;
    }

    /**
     * 设置设备Id
     *
     * @param deviceId Id
     */
    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    /**
     * 设置设备名称
     *
     * @param deviceName 设备名称
     */
    @JSONField(name = "deviceName")
    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    /**
     * 设置功能列表
     *
     * @param fieldList 功能列表
     */
    @JSONField(name = "fieldlist")
    public void setFieldList(List<String> fieldList) {
        mFieldList = fieldList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null destination writes nothing and reports no error.
        if (dest == null) {
            return;
        }
        dest.writeString(mDeviceId);
        dest.writeString(mDeviceName);
        dest.writeStringList(mFieldList);
    }
}
