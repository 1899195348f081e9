/*
 * Holds a home's ID, name, role, address and address point, a summary of its member and device
 * counts, and a merged flag with merge details, all mapped to fastjson keys and copied across
 * Android parcels. writeToParcel and the Parcel constructor walk the fields in one fixed order:
 * the two nested objects go as parcelables and the flag as a single byte, and both methods must
 * stay in step. The no-argument constructor passes null to the Parcel constructor, which leaves
 * every field at its Java default.
 */
package com.huawei.smarthome.common.entity.house.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 家庭信息
 *
 */
public class HouseInfoBean implements Parcelable {
    public static final Creator<HouseInfoBean> CREATOR = new Creator<HouseInfoBean>() {
        @Override
        public HouseInfoBean createFromParcel(Parcel parcel) {
            return new HouseInfoBean(parcel);
        }

        @Override
        public HouseInfoBean[] newArray(int size) {
            // Zero or negative sizes yield an empty array instead of throwing.
            return size > 0 ? new HouseInfoBean[size] : new HouseInfoBean[0];
        }
    };

    /**
     * 家庭ID
     */
    @JSONField(name = "homeId")
    private String mHomeId;

    /**
     * 家庭名称
     */
    @JSONField(name = "name")
    private String mHomeName;

    /**
     * 家庭角色
     */
    @JSONField(name = "role")
    private String mRole;

    /**
     * 家庭成员设备摘要
     */
    @JSONField(name = "summary")
    private HouseMemberDeviceSummaryBean mHouseMemberDeviceSummary;

    /**
     * 是否合屋
     */
    @JSONField(name = "merged")
    private boolean mIsMerged;

    /**
     * 合屋信息
     */
    @JSONField(name = "mergeInfo")
    private HouseMergeInfoBean mHouseMergeInfoBean;

    /**
     * 家庭地址
     */
    @JSONField(name = "address")
    private String mAddress;

    /**
     * 家庭坐标
     */
    @JSONField(name = "addressPoint")
    private String mAddressPoint;

    public HouseInfoBean() {
        this(null);
    }

    public HouseInfoBean(Parcel in) {
        if (in != null) {
            this.mHomeId = in.readString();
            this.mHomeName = in.readString();
            this.mRole = in.readString();
            // Each nested object is read with its own class's loader so the parcel can build it; a
            // null written by writeParcelable reads back as null.
            this.mHouseMemberDeviceSummary = in.readParcelable(HouseMemberDeviceSummaryBean.class
                .getClassLoader());
            // The flag travels as one byte: any nonzero value reads as true, matching the 1 or 0
            // that writeToParcel writes.
            this.mIsMerged = in.readByte() != 0;
            this.mHouseMergeInfoBean = in.readParcelable(HouseMergeInfoBean.class.getClassLoader());
            this.mAddress = in.readString();
            this.mAddressPoint = in.readString();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @JSONField(name = "address")
    public String getAddress() {
        return mAddress;
    }

    @JSONField(name = "addressPoint")
    public String getAddressPoint() {
        return mAddressPoint;
    }

    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    @JSONField(name = "name")
    public String getHomeName() {
        return mHomeName;
    }

    @JSONField(name = "summary")
    public HouseMemberDeviceSummaryBean getHouseMemberDeviceSummary() {
        return mHouseMemberDeviceSummary;
    }

    @JSONField(name = "mergeInfo")
    public HouseMergeInfoBean getHouseMergeInfo() {
        return mHouseMergeInfoBean;
    }

    @JSONField(name = "role")
    public String getRole() {
        return mRole;
    }

    @JSONField(name = "merged")
    public boolean isMerged() {
        return mIsMerged;
    }

    @JSONField(name = "address")
    public void setAddress(String address) {
        this.mAddress = address;
    }

    @JSONField(name = "addressPoint")
    public void setAddressPoint(String addressPoint) {
        this.mAddressPoint = addressPoint;
    }

    /**
     * fastjson fills the summary key through setGroupName, which stores the member and device
     * summary object.
     */
    @JSONField(name = "summary")
    public void setGroupName(HouseMemberDeviceSummaryBean houseMemberDeviceSummary) {
        this.mHouseMemberDeviceSummary = houseMemberDeviceSummary;
    }

    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    @JSONField(name = "name")
    public void setHomeName(String homeName) {
        this.mHomeName = homeName;
    }

    @JSONField(name = "mergeInfo")
    public void setHouseMergeInfo(HouseMergeInfoBean houseMergeInfo) {
        this.mHouseMergeInfoBean = houseMergeInfo;
    }

    @JSONField(name = "merged")
    public void setIsMerged(boolean isMerged) {
        this.mIsMerged = isMerged;
    }

    @JSONField(name = "role")
    public void setRole(String role) {
        this.mRole = role;
    }

    @Override
    public String toString() {
        // homeId, name, address and address point are masked with SecurityUtils2.maskText; role,
        // merged and the two nested objects print as stored, the nested ones through their own
        // toString or as null.
        return "HouseInfoBean{"
                + "homeId="
                + SecurityUtils2.maskText(this.mHomeId)
                + '\''
                + ", name='"
                + SecurityUtils2.maskText(this.mHomeName)
                + '\''
                + ", role='"
                + this.mRole
                + '\''
                + ", summary='"
                + this.mHouseMemberDeviceSummary
                + '\''
                + ", merged='"
                + this.mIsMerged
                + '\''
                + ", mergeInfo='"
                + this.mHouseMergeInfoBean
                + '\''
                + ", address='"
                + SecurityUtils2.maskText(this.mAddress)
                + '\''
                + ", addressPoint='"
                + SecurityUtils2.maskText(this.mAddressPoint)
                + '\''
                + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null destination writes nothing instead of throwing.
        if (dest == null) {
            return;
        }
        dest.writeString(this.mHomeId);
        dest.writeString(this.mHomeName);
        dest.writeString(this.mRole);
        // flags is passed on, so the nested summary and merge info are written under the same
        // flags.
        dest.writeParcelable(this.mHouseMemberDeviceSummary, flags);
        dest.writeByte((byte) (this.mIsMerged ? 1 : 0));
        dest.writeParcelable(this.mHouseMergeInfoBean, flags);
        dest.writeString(this.mAddress);
        dest.writeString(this.mAddressPoint);
    }
}
