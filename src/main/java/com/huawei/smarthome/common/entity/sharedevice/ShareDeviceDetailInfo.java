/*
 * Describes one shared device for fastjson binding: where it sits (home, room, gateway), its name,
 * node type, status and role, its tags, a nested DeviceDetailBean and a list of ServiceEntity.
 * fastjson fills the nested DeviceTags and DeviceDetailBean objects recursively from the devTags
 * and devInfo keys. Getters hand back the very objects and list that were stored, so a caller that
 * edits them changes this bean. toString masks the identifiers and leaves the nested objects to
 * print through their own toString.
 */
package com.huawei.smarthome.common.entity.sharedevice;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;

import java.util.List;

/**
 * ShareDeviceDetailInfo <br>
 */

public class ShareDeviceDetailInfo {
    @JSONField(name = "homeId")
    private String mHomeId;

    @JSONField(name = "roomId")
    private String mRoomId;

    @JSONField(name = "devId")
    private String mDevId;

    @JSONField(name = "gatewayId")
    private String mGatewayId;

    @JSONField(name = "roomName")
    private String mRoomName;

    @JSONField(name = "devName")
    private String mDevName;

    @JSONField(name = "nodeType")
    private String mNodeType;

    @JSONField(name = "status")
    private String mStatus;

    /**
     * Stays null when the JSON has no devTags object, so callers must check it before reading the
     * group status.
     */
    @JSONField(name = "devTags")
    private DeviceTags mDeviceTags;

    /**
     * A primitive boolean, so a missing isPreRevoked key reads as false; the getter and setter
     * name the key explicitly rather than leaving fastjson to derive it from getIsPreRevoked.
     */
    @JSONField(name = "isPreRevoked")
    private boolean mIsPreRevoked;

    /**
     * The devInfo key here holds a single DeviceDetailBean, while in ShareMemberAndDeviceInfo the
     * same key holds a list of ShareDeviceInfo, so the shape under one key depends on which class
     * is being bound.
     */
    @JSONField(name = "devInfo")
    private DeviceDetailBean mDeviceDetailBean;

    @JSONField(name = "role")
    private String mRole;

    @JSONField(name = "registryTime")
    private String mRegistryTime;

    /**
     * fastjson builds the elements from the declared generic type ServiceEntity; the setter keeps
     * the caller's list reference rather than copying it.
     */
    @JSONField(name = "services")
    private List<ServiceEntity> mServices;

    @JSONField(name = "homeId")
    public String getHomeId() {return mHomeId;}

    @JSONField(name = "roomId")
    public String getRoomId() {return mRoomId;}

    @JSONField(name = "devId")
    public String getDevId() {return mDevId;}

    @JSONField(name = "gatewayId")
    public String getGatewayId() {return mGatewayId;}

    @JSONField(name = "roomName")
    public String getRoomName() {return mRoomName;}

    @JSONField(name = "devName")
    public String getDevName() {return mDevName;}

    @JSONField(name = "nodeType")
    public String getNodeType() {return mNodeType;}

    @JSONField(name = "status")
    public String getStatus() {return mStatus;}

    @JSONField(name = "devTags")
    public DeviceTags getDeviceTags() {return mDeviceTags;}

    @JSONField(name = "isPreRevoked")
    public boolean getIsPreRevoked() {return mIsPreRevoked;}

    @JSONField(name = "devInfo")
    public DeviceDetailBean getDeviceDetailBean() {return mDeviceDetailBean;}

    @JSONField(name = "role")
    public String getRole() {return mRole;}

    @JSONField(name = "registryTime")
    public String getRegistryTime() {return mRegistryTime;}

    @JSONField(name = "services")
    public List<ServiceEntity> getServices() {return mServices;}

    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        mHomeId = homeId;
    }

    @JSONField(name = "roomId")
    public void setRoomId(String roomId) {
        mRoomId = roomId;
    }

    @JSONField(name = "devId")
    public void setDevId(String devId) {
        mDevId = devId;
    }

    @JSONField(name = "gatewayId")
    public void setGatewayId(String gatewayId) {
        mGatewayId = gatewayId;
    }

    @JSONField(name = "roomName")
    public void setRoomName(String roomName) {
        mRoomName = roomName;
    }

    @JSONField(name = "devName")
    public void setDevName(String devName) {
        mDevName = devName;
    }

    @JSONField(name = "nodeType")
    public void setNodeType(String nodeType) {
        mNodeType = nodeType;
    }

    @JSONField(name = "status")
    public void setStatus(String status) {
        mStatus = status;
    }

    @JSONField(name = "devTags")
    public void setDeviceTags(DeviceTags deviceTags) {
        mDeviceTags = deviceTags;
    }

    @JSONField(name = "isPreRevoked")
    public void setIsPreRevoked(boolean isPreRevoked) {
        mIsPreRevoked = isPreRevoked;
    }

    @JSONField(name = "devInfo")
    public void setDeviceDetailBean(DeviceDetailBean deviceDetailBean) {
        mDeviceDetailBean = deviceDetailBean;
    }

    @JSONField(name = "role")
    public void setRole(String role) {
        this.mRole = role;
    }

    @JSONField(name = "registryTime")
    public void setRegistryTime(String registryTime) {
        mRegistryTime = registryTime;
    }

    @JSONField(name = "services")
    public void setServices(List<ServiceEntity> serviceEntityList) {
        mServices = serviceEntityList;
    }

    @Override
    public String toString()
    {
        // homeId, roomId, devId, gatewayId and devName are masked; roomName, nodeType, status,
        // role and registryTime are printed raw. The tags and detail bean appear through their own
        // toString, so the masking inside DeviceDetailBean also applies here.
        return "ShareDeviceInfo{"
            + "mHomeId='" + SecurityUtils2.maskText(mHomeId) + '\''
            + ", mRoomId='" + SecurityUtils2.maskText(mRoomId) + '\''
            + ", mDevId='" + SecurityUtils2.maskText(mDevId) + '\''
            + ", mGatewayId='" + SecurityUtils2.maskText(mGatewayId) + '\''
            + ", mRoomName='" + mRoomName + '\''
            + ", mDevName='" + SecurityUtils2.maskText(mDevName) + '\''
            + ", mNodeType='" + mNodeType + '\''
            + ", mStatus='" + mStatus + '\''
            + ", mDeviceTags='" + mDeviceTags + '\''
            + ", mIsPreRevoked='" + mIsPreRevoked + '\''
            + ", mDeviceDetailBean='" + mDeviceDetailBean + '\''
            + ", mRole='" + mRole + '\''
            + ", registryTime='" + mRegistryTime + '\''
            + '}';
    }
}
