/*
 * Holds a device's type, name, id, status, connection type, type code and selection flag, and can
 * move them in two forms. Parceling carries six fields but not the selection flag. The JSON form,
 * built by getJSONObject and read by getInstance, carries only type, name and id.
 */
package com.huawei.plugin.remotelog.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日志上传的针对设备信息存储
 */
public class DeviceInfo implements Parcelable {
    /**
     * The platform uses this creator to rebuild instances from the parcel that writeToParcel
     * wrote.
     */
    public static final Parcelable.Creator<DeviceInfo> CREATOR = new Parcelable.Creator<DeviceInfo>() {
        @Override
        public DeviceInfo createFromParcel(Parcel parcel) {
            return new DeviceInfo(parcel);
        }

        @Override
        public DeviceInfo[] newArray(int parcel) {
            return new DeviceInfo[parcel];
        }
    };

    private static final String DEVICE_ID = "deviceId";

    private static final String DEVICE_TYPE = "deviceType";

    private static final String DEVICE_NAME = "deviceName";

    private static final String TAG = "DeviceInfo";

    // 是否选中
    private boolean mSelected = false;

    // 设备类型
    private int mDeviceType;

    // 设备名称
    private String mDeviceName;

    // 设备id
    private String mDeviceId;

    // 设备当前状态
    private int mDeviceStatus = 0;

    // 设备连接类型
    private int mConnectType;

    // 设备类型码
    private String mDeviceTypeCode;

    /**
     * Only getInstance uses this constructor, and it fills the fields through the private setters.
     */
    private DeviceInfo() {
    }

    public DeviceInfo(int mDeviceType, String mDeviceName, String mDeviceId) {
        this.mDeviceType = mDeviceType;
        this.mDeviceName = mDeviceName;
        this.mDeviceId = mDeviceId;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; changing one side without
     * the other shifts every later value. mSelected is not read, so a rebuilt copy starts
     * unselected.
     */
    public DeviceInfo(Parcel parcel) {
        mDeviceType = parcel.readInt();
        mDeviceName = parcel.readString();
        mDeviceId = parcel.readString();
        mDeviceStatus = parcel.readInt();
        mConnectType = parcel.readInt();
        mDeviceTypeCode = parcel.readString();
    }

    /**
     * 获取一个DeviceInfo对象
     *
     * @param obj json格式的DeviceInfo
     * @return Optional<DeviceInfo>
     */
    public static Optional<DeviceInfo> getInstance(JSONObject obj) {
        // Keys missing from obj leave the defaults: type 0, and null name and id. If a present key
        // has the wrong type, the JSONException stops the later keys from being read, yet the
        // partly filled instance is still returned.
        if (obj == null) {
            return Optional.empty();
        }
        DeviceInfo deviceInfo = new DeviceInfo();
        try {
            if (obj.has(DEVICE_TYPE)) {
                deviceInfo.setDeviceType(obj.getInt(DEVICE_TYPE));
            }
            if (obj.has(DEVICE_NAME)) {
                deviceInfo.setDeviceName(obj.getString(DEVICE_NAME));
            }
            if (obj.has(DEVICE_ID)) {
                deviceInfo.setDeviceId(obj.getString(DEVICE_ID));
            }
        } catch (JSONException e) {
            Log.e(TAG, "getInstance error");
        }
        return Optional.of(deviceInfo);
    }

    private void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    private void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    private void setDeviceType(int deviceType) {
        mDeviceType = deviceType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 获取连接类型
     *
     * @return 连接类型
     */
    public int getConnectType() {
        return mConnectType;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    /**
     * 获取设备连接状态
     *
     * @return 设备连接状态
     */
    public int getDeviceStatus() {
        return mDeviceStatus;
    }

    public int getDeviceType() {
        return mDeviceType;
    }

    public String getDeviceTypeCode() {
        return mDeviceTypeCode;
    }

    /**
     * 将对象转为json格式
     *
     * @return obj
     */
    public JSONObject getJSONObject() {
        JSONObject obj = new JSONObject();
        try {
            // A null name or id is put as null, which removes that key, so getInstance leaves the
            // field null again.
            obj.put(DEVICE_TYPE, mDeviceType);
            obj.put(DEVICE_NAME, mDeviceName);
            obj.put(DEVICE_ID, mDeviceId);
        } catch (JSONException e) {
            Log.e(TAG, "getJSONObject error");
        }
        return obj;
    }

    /**
     * 判断是否选中
     *
     * @return boolean type
     */
    public boolean isSelected() {
        return mSelected;
    }

    /**
     * 设置设备连接状态
     *
     * @param deviceStatus the device connection status
     */
    public void setDeviceStatus(int deviceStatus) {
        // Status travels in the parcel but not in the JSON, so devices rebuilt from JSON report
        // status 0.
        mDeviceStatus = deviceStatus;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    @Override
    public void writeToParcel(Parcel parcel, int index) {
        // The write order must match the read order in the Parcel constructor.
        parcel.writeInt(mDeviceType);
        parcel.writeString(mDeviceName);
        parcel.writeString(mDeviceId);
        parcel.writeInt(mDeviceStatus);
        parcel.writeInt(mConnectType);
        parcel.writeString(mDeviceTypeCode);
    }
}
