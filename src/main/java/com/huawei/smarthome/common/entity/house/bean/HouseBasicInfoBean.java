/*
 * Holds a home's ID, name, role and hub device ID for fastjson and for Android parcels, plus a
 * host flag. The no-argument constructor passes null to the Parcel constructor, which leaves every
 * string null. writeToParcel and the Parcel constructor handle the four strings in the same order
 * (homeId, name, role, hubDeviceId), so a change to one needs the same change to the other.
 */
package com.huawei.smarthome.common.entity.house.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 家庭基本信息
 *
 */
public class HouseBasicInfoBean implements Parcelable {
    public static final Creator<HouseBasicInfoBean> CREATOR = new Creator<HouseBasicInfoBean>() {
        @Override
        public HouseBasicInfoBean createFromParcel(Parcel parcel) {
            return new HouseBasicInfoBean(parcel);
        }

        @Override
        public HouseBasicInfoBean[] newArray(int size) {
            // A size of zero or below yields an empty array, so a negative size does not throw.
            return size > 0 ? new HouseBasicInfoBean[size] : new HouseBasicInfoBean[0];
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
     * 当家设备本身的设备ID
     */
    @JSONField(name = "hubDeviceId")
    private String mHubDeviceId;

    /**
     * 是否存在当家设备
     */
    private boolean mHouseWithHost = true;

    public HouseBasicInfoBean() {
        this(null);
    }

    public HouseBasicInfoBean(Parcel in) {
        if (in != null) {
            this.mHomeId = in.readString();
            this.mHomeName = in.readString();
            this.mRole = in.readString();
            this.mHubDeviceId = in.readString();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    @JSONField(name = "name")
    public String getHomeName() {
        return mHomeName;
    }

    /**
     * The host flag starts true and is not in the parcel layout, so a bean rebuilt from a parcel
     * reports true until setHouseWithHost changes it.
     */
    public boolean getHouseWithHost() {
        return mHouseWithHost;
    }

    @JSONField(name = "hubDeviceId")
    public String getHubDeviceId() {
        return mHubDeviceId;
    }

    @JSONField(name = "role")
    public String getRole() {
        return mRole;
    }

    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    @JSONField(name = "name")
    public void setHomeName(String homeName) {
        this.mHomeName = homeName;
    }

    public void setHouseWithHost(boolean houseWithHost) {
        this.mHouseWithHost = houseWithHost;
    }

    @JSONField(name = "hubDeviceId")
    public void setHubDeviceId(String hubDeviceId) {
        this.mHubDeviceId = hubDeviceId;
    }

    @JSONField(name = "role")
    public void setRole(String role) {
        this.mRole = role;
    }

    @Override
    public String toString() {
        // homeId, name and hubDeviceId go through SecurityUtils2.maskText before printing; role is
        // printed as stored.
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
                + ", hubDeviceId='"
                + SecurityUtils2.maskText(this.mHubDeviceId)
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
        dest.writeString(this.mHubDeviceId);
    }
}
