/*
 * Holds two counts for a home, devices and members, under the JSON keys devNum and memberNum.
 * Across Android parcels they travel as two ints, device count first, and the Parcel constructor
 * reads them in that same order. With a null parcel, which is also the no-argument constructor's
 * path, both counts stay 0.
 */
package com.huawei.smarthome.common.entity.house.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 家庭成员与设备数量摘要
 *
 */
public class HouseMemberDeviceSummaryBean implements Parcelable {
    public static final Creator<HouseMemberDeviceSummaryBean> CREATOR
        = new Creator<HouseMemberDeviceSummaryBean>() {
            @Override
            public HouseMemberDeviceSummaryBean createFromParcel(Parcel parcel) {
                return new HouseMemberDeviceSummaryBean(parcel);
            }

            @Override
            public HouseMemberDeviceSummaryBean[] newArray(int size) {
                // Zero or negative sizes give an empty array instead of throwing.
                return size > 0 ? new HouseMemberDeviceSummaryBean[size] : new HouseMemberDeviceSummaryBean[0];
            }
        };

    /**
     * 家庭内成员设备总数
     */
    @JSONField(name = "devNum")
    private int mDeviceNum;

    /**
     * 家庭成员个数
     */
    @JSONField(name = "memberNum")
    private int mMemberNum;

    public HouseMemberDeviceSummaryBean() {
        this(null);
    }

    public HouseMemberDeviceSummaryBean(Parcel in) {
        if (in != null) {
            mDeviceNum = in.readInt();
            mMemberNum = in.readInt();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @JSONField(name = "devNum")
    public int getDeviceNum() {
        return mDeviceNum;
    }

    @JSONField(name = "memberNum")
    public int getMemberNum() {
        return mMemberNum;
    }

    @JSONField(name = "devNum")
    public void setDeviceNum(int deviceNum) {
        this.mDeviceNum = deviceNum;
    }

    @JSONField(name = "memberNum")
    public void setMemberNum(int memberNum) {
        this.mMemberNum = memberNum;
    }

    @Override
    public String toString() {
        // Example: 3 devices and 2 members print as HouseMemberDeviceSummaryBean{devNum=3',
        // memberNum='2'}.
        return "HouseMemberDeviceSummaryBean{"
                + "devNum="
                + mDeviceNum
                + '\''
                + ", memberNum='"
                + mMemberNum
                + '\''
                + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null destination writes nothing instead of throwing.
        if (dest == null) {
            return;
        }
        dest.writeInt(mDeviceNum);
        dest.writeInt(mMemberNum);
    }
}
