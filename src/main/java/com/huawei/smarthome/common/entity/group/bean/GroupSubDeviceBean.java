/*
 * Identifies a sub-device by its own id and the id of its gateway, and moves that pair between
 * JSON, under the keys id and gatewayId, and an Android Parcel, reading and writing the two
 * strings in the same order.
 */
package com.huawei.smarthome.common.entity.group.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 群组子设备信息
 */
public class GroupSubDeviceBean implements Parcelable {
    /**
     * 设备ID
     */
    @JSONField(name = "id")
    private String mId;

    /**
     * 网关设备ID
     */
    @JSONField(name = "gatewayId")
    private String mGatewayId;

    /**
     * Builds sub-devices through the Parcel constructor; newArray returns an empty array for a
     * size of zero or less.
     */
    public static final Parcelable.Creator<GroupSubDeviceBean> CREATOR = new Parcelable.Creator<GroupSubDeviceBean>() {
        @Override
        public GroupSubDeviceBean createFromParcel(Parcel parcel) {
            return new GroupSubDeviceBean(parcel);
        }

        @Override
        public GroupSubDeviceBean[] newArray(int size) {
            if (size > 0) {
                return new GroupSubDeviceBean[size];
            }
            return new GroupSubDeviceBean[0];
        }
    };

    /**
     * A null parcel leaves both ids null.
     */
    public GroupSubDeviceBean() {
        this(null);
    }

    /**
     * parcel生成带参构造函数
     *
     * @param parcel parcel
     */
    public GroupSubDeviceBean(Parcel parcel) {
        if (parcel != null) {
            // The device id must be read before the gateway id because writeToParcel writes them
            // in that order.
            mId = parcel.readString();
            mGatewayId = parcel.readString();
        }
    }

    /**
     * 获取子设备ID
     *
     * @return 子设备ID
     */
    @JSONField(name = "id")
    public String getId() {
        return mId;
    }

    /**
     * 获取所属网关ID
     *
     * @return 所属网关ID
     */
    @JSONField(name = "gatewayId")
    public String getGatewayId() {
        return mGatewayId;
    }

    /**
     * 设置子设备ID
     *
     * @param id 子设备ID
     */
    @JSONField(name = "id")
    public void setId(String id) {
        mId = id;
    }

    /**
     * 设置子设备所属的网关ID
     *
     * @param gatewayId 子设备所属的网关ID
     */
    @JSONField(name = "gatewayId")
    public void setGatewayId(String gatewayId) {
        mGatewayId = gatewayId;
    }

    @Override
    public String toString() {
        // The device id is printed as it stands and only the gateway id goes through
        // SecurityUtils2.maskText.
        return "GroupSubDeviceBean{" + "id='" + mId + '\'' + ", gatewayId=" + SecurityUtils2.maskText(mGatewayId) + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null parcel returns early without writing anything.
        if (parcel == null) {
            return;
        }
        parcel.writeString(mId);
        parcel.writeString(mGatewayId);
    }
}
