/*
 * Carries one device's room name, device name, a modified flag, a deleted flag and its
 * AiLifeDeviceEntity details. fastjson maps these to the keys roomName, deviceName, hasModify,
 * hasDeleteDevice and deviceInfo. Android moves the object between components through
 * writeToParcel and the Parcel constructor. Those two methods must keep the same order: two
 * strings, two flag bytes, then the device entity as a Serializable. CREATOR rebuilds instances
 * only through that constructor.
 */
package com.huawei.smarthome.common.entity.entity.model.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.io.Serializable;

/**
 * 设置设备信息实体类
 */
public class ModifyDeviceSettingInfo implements Parcelable {
    /**
     * The two flags travel through the parcel as single bytes: 1 for true and 0 for false.
     */
    private static final int HAS_MODIFIED_OR_DELETED = 1;
    private static final int UN_MODIFIED_OR_DELETED = 0;
    private static final int DEFAULT_DESCRIPTION_INT = 0;
    /**
     * 创建ModifyDeviceSettingInfo实例的构造器
     */
    public static final Parcelable.Creator<ModifyDeviceSettingInfo> CREATOR
            = new Parcelable.Creator<ModifyDeviceSettingInfo>() {
        @Override
        public ModifyDeviceSettingInfo createFromParcel(Parcel parcel) {
            return new ModifyDeviceSettingInfo(parcel);
        }

        @Override
        public ModifyDeviceSettingInfo[] newArray(int size) {
            // A size of zero or below gives an empty array instead of a
            // NegativeArraySizeException; for example, newArray(-3) returns an array of length 0.
            if (size > 0) {
                return new ModifyDeviceSettingInfo[size];
            }
            return new ModifyDeviceSettingInfo[DEFAULT_DESCRIPTION_INT];
        }
    };

    /**
     * 房间名称
     */
    @JSONField(name = "roomName")
    private String mRoomName;

    /**
     * 设备名称
     */
    @JSONField(name = "deviceName")
    private String mDeviceName;

    /**
     * 0表示origin 1表示update
     */
    @JSONField(name = "hasModify")
    private boolean mHasModified;

    /**
     * 0表示origin 1表示delete
     */
    @JSONField(name = "hasDeleteDevice")
    private boolean mHasDeletedDevice;

    /**
     * 设备详细信息
     */
    @JSONField(name = "deviceInfo")
    private AiLifeDeviceEntity mDeviceInfo;

    /**
     * The no-argument constructor passes a null parcel, so every field keeps its Java default:
     * null strings, a null entity and false flags.
     */
    public ModifyDeviceSettingInfo() {
        this(null);
    }

    public ModifyDeviceSettingInfo(Parcel in) {
        if (in == null) {
            return;
        }
        mRoomName = in.readString();
        mDeviceName = in.readString();
        // Any nonzero byte reads as true, so the 1 that writeToParcel writes for true comes back
        // as true and 0 comes back as false.
        mHasModified = in.readByte() != UN_MODIFIED_OR_DELETED;
        mHasDeletedDevice = in.readByte() != UN_MODIFIED_OR_DELETED;
        // If the stored value is null or of another type, mDeviceInfo stays null instead of
        // failing with a ClassCastException.
        Serializable object = in.readSerializable();
        if (object instanceof AiLifeDeviceEntity) {
            mDeviceInfo = (AiLifeDeviceEntity) object;
        }
    }

    @Override
    public int describeContents() {
        return DEFAULT_DESCRIPTION_INT;
    }

    @JSONField(name = "deviceInfo")
    public AiLifeDeviceEntity getDeviceInfo() {
        return mDeviceInfo;
    }

    @JSONField(name = "deviceName")
    public String getDeviceName() {
        return mDeviceName;
    }

    @JSONField(name = "roomName")
    public String getRoomName() {
        return mRoomName;
    }

    @JSONField(name = "hasDeleteDevice")
    public boolean isHasDeletedDevice() {
        return mHasDeletedDevice;
    }

    @JSONField(name = "hasModify")
    public boolean isHasModified() {
        return mHasModified;
    }

    @JSONField(name = "deviceInfo")
    public void setDeviceInfo(AiLifeDeviceEntity aiLifeDeviceEntity) {
        this.mDeviceInfo = aiLifeDeviceEntity;
    }

    @JSONField(name = "deviceName")
    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    @JSONField(name = "hasDeleteDevice")
    public void setHasDeletedDevice(boolean hasDeletedDevice) {
        this.mHasDeletedDevice = hasDeletedDevice;
    }

    @JSONField(name = "hasModify")
    public void setHasModified(boolean hasModified) {
        this.mHasModified = hasModified;
    }

    @JSONField(name = "roomName")
    public void setRoomName(String roomName) {
        this.mRoomName = roomName;
    }

    @Override
    public String toString() {
        // Both names are replaced by a literal asterisk, so their real values never reach this
        // string; the flags and the entity's own toString are printed unchanged.
        return "ModifyDeviceSettingInfo{" +
            "roomName='" + "*" + '\'' +
            ", deviceName='" + "*" + '\'' +
            ", hasModify=" + mHasModified +
            ", hasDeleteDevice=" + mHasDeletedDevice +
            ", deviceInfo=" + mDeviceInfo +
            '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null parcel is ignored and nothing is written.
        if (parcel == null) {
            return;
        }
        // This order must match the Parcel constructor exactly; moving or adding a field on only
        // one side makes every later field read the wrong bytes.
        parcel.writeString(mRoomName);
        parcel.writeString(mDeviceName);
        parcel.writeByte((byte) (this.mHasModified ? HAS_MODIFIED_OR_DELETED : UN_MODIFIED_OR_DELETED));
        parcel.writeByte((byte) (this.mHasDeletedDevice ? HAS_MODIFIED_OR_DELETED : UN_MODIFIED_OR_DELETED));
        // The device entity goes last as a Serializable, and the constructor reads it back with
        // readSerializable.
        parcel.writeSerializable(this.mDeviceInfo);
    }
}
