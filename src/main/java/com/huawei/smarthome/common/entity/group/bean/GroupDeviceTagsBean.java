/*
 * Carries two flags for a device in a group, whether it is a sub-device and whether it covers the
 * whole house, and moves them between JSON and an Android Parcel. fastjson maps the flags through
 * the annotated getters and setters under the keys groupStatus and wholeHouse. The Parcel
 * constructor and writeToParcel must agree on a fixed byte order.
 */
package com.huawei.smarthome.common.entity.group.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 群组内设备标签信息
 */
public class GroupDeviceTagsBean implements Parcelable {
    private boolean mIsWholeHouse;

    private boolean mIsSubDevice;

    /**
     * Rebuilds instances through the Parcel constructor; newArray gives back an empty array for
     * any size of zero or below instead of throwing on a negative length.
     */
    public static final Creator<GroupDeviceTagsBean> CREATOR = new Creator<GroupDeviceTagsBean>() {
        @Override
        public GroupDeviceTagsBean createFromParcel(Parcel parcel) {
            return new GroupDeviceTagsBean(parcel);
        }

        @Override
        public GroupDeviceTagsBean[] newArray(int size) {
            if (size > 0) {
                return new GroupDeviceTagsBean[size];
            }
            return new GroupDeviceTagsBean[0];
        }
    };

    /**
     * Passing null makes the Parcel constructor skip all reads, so both flags start false.
     */
    public GroupDeviceTagsBean() {
        this(null);
    }

    /**
     * parcel生成带参构造函数
     *
     * @param parcel parcel
     */
    public GroupDeviceTagsBean(Parcel parcel) {
        if (parcel != null) {
            // Read order must match writeToParcel: the sub-device byte comes first, then the
            // whole-house byte; any nonzero byte counts as true.
            mIsSubDevice = parcel.readByte() != 0;
            mIsWholeHouse = parcel.readByte() != 0;
        }
    }

    /**
     * 获取是否是子设备
     *
     * @return 是否是子设备
     */
    @JSONField(name = "groupStatus")
    public boolean isSubDevice() {
        return mIsSubDevice;
    }

    /**
     * 获取是否全屋
     *
     * @return 是否全屋
     */
    @JSONField(name = "wholeHouse")
    public boolean isWholeHouse() {
        return mIsWholeHouse;
    }

    /**
     * 设置是否是子设备
     *
     * @param isSubDevice 是否是子设备
     */
    @JSONField(name = "groupStatus")
    public void setIsSubDevice(boolean isSubDevice) {
        mIsSubDevice = isSubDevice;
    }

    /**
     * 设置是否全屋
     *
     * @param isWholeHouse 是否全屋
     */
    @JSONField(name = "wholeHouse")
    public void setIsWholeHouse(boolean isWholeHouse) {
        mIsWholeHouse = isWholeHouse;
    }

    @Override
    public String toString() {
        return "GroupDeviceTagsBean{" + "groupStatus="
            + mIsSubDevice
            + ", wholeHouse="
            + mIsWholeHouse
            + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel == null) {
            return;
        }
        // Each flag becomes one byte, 1 for true and 0 for false, and the sub-device flag is
        // written first to match the Parcel constructor.
        parcel.writeByte((byte) (mIsSubDevice ? 1 : 0));
        parcel.writeByte((byte) (mIsWholeHouse ? 1 : 0));
    }
}
