/*
 * Pairs one group member with that member's devices and moves the pair between JSON, under the
 * keys memberInfo and deviceList, and an Android Parcel. The member is written as a nested
 * Parcelable and the devices as a list, and the Parcel constructor reads them back in that same
 * order.
 */
package com.huawei.smarthome.common.entity.group.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

/**
 * 群组用户与设备
 */
public class GroupMemberDeviceWrapBean implements Parcelable {
    /**
     * 群组用户
     */
    @JSONField(name = "memberInfo")
    GroupMemberInfoBean mMemberInfo;

    /**
     * 群组设备
     */
    @JSONField(name = "deviceList")
    List<GroupDeviceBean> mDeviceList;

    /**
     * Builds entries through the Parcel constructor; newArray yields an empty array for sizes of
     * zero or less instead of failing on a negative length.
     */
    public static final Creator<GroupMemberDeviceWrapBean> CREATOR = new Creator<GroupMemberDeviceWrapBean>() {
        @Override
        public GroupMemberDeviceWrapBean createFromParcel(Parcel parcel) {
            return new GroupMemberDeviceWrapBean(parcel);
        }

        @Override
        public GroupMemberDeviceWrapBean[] newArray(int size) {
            if (size > 0) {
                return new GroupMemberDeviceWrapBean[size];
            }
            return new GroupMemberDeviceWrapBean[0];
        }
    };

    /**
     * With a null parcel no reads happen, leaving both the member and the device list null.
     */
    public GroupMemberDeviceWrapBean() {
        this(null);
    }

    /**
     * parcel生成带参构造函数
     *
     * @param parcel parcel
     */
    public GroupMemberDeviceWrapBean(Parcel parcel) {
        if (parcel != null) {
            // readParcelable uses the given class loader to resolve the nested member type; the
            // member must be read before the device list because writeToParcel writes it first.
            mMemberInfo = parcel.readParcelable(GroupMemberInfoBean.class.getClassLoader());
            mDeviceList = new ArrayList<>();
            parcel.readList(mDeviceList, GroupDeviceBean.class.getClassLoader());
        }
    }

    /**
     * 获取群组用户
     *
     * @return 群组用户
     */
    @JSONField(name = "memberInfo")
    public GroupMemberInfoBean getMemberInfo() {
        return mMemberInfo;
    }

    /**
     * 获取群组设备
     *
     * @return 群组设备
     */
    @JSONField(name = "deviceList")
    public List<GroupDeviceBean> getDeviceList() {
        return mDeviceList;
    }

    /**
     * 设置群组用户
     *
     * @param memberInfo 群组用户
     */
    @JSONField(name = "memberInfo")
    public void setMemberInfo(GroupMemberInfoBean memberInfo) {
        mMemberInfo = memberInfo;
    }

    /**
     * 设置群组设备
     *
     * @param deviceList 群组设备
     */
    @JSONField(name = "deviceList")
    public void setDeviceList(List<GroupDeviceBean> deviceList) {
        mDeviceList = deviceList;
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
        // The flags argument is passed on to the nested member, so its own writeToParcel sees the
        // same flags as this one.
        parcel.writeParcelable(mMemberInfo, flags);
        parcel.writeList(mDeviceList);
    }
}
