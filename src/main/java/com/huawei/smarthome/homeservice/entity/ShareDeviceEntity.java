/*
 * Describes one device offered for sharing, as fastjson reads and writes it: identity, gateway,
 * home and room placement, role, status and registry time. It also holds a nested DevTag with a
 * group status, the framework's DeviceInfoEntity, and a list of child devices, each with an id and
 * a gateway id. Every JSON key is declared on both the field and its getter and setter, so
 * renaming one annotation without the other splits the mapping. toString gives a log form in which
 * most values pass through SecurityUtils.maskText.
 */
package com.huawei.smarthome.homeservice.entity;

import cafebabe.SecurityUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;

import java.util.List;

/**
 * 待分享的设备实体类
 */
public class ShareDeviceEntity {
    /**
     * Nested object under devTags. Null when the JSON has no such key.
     */
    @JSONField(name = "devTags")
    private DevTag mDevTags;
    @JSONField(name = "gatewayId")
    private String mGatewayId;
    @JSONField(name = "nodeType")
    private String mNodeType;
    @JSONField(name = "devId")
    private String mDeviceId;
    @JSONField(name = "roomName")
    private String mRoomName;
    @JSONField(name = "role")
    private String mRole;
    /**
     * Kept as a String rather than a boolean, so whatever text the JSON holds is stored as is.
     */
    @JSONField(name = "isPreRevoked")
    private String mIsPreRevoked;
    @JSONField(name = "homeId")
    private String mHomeId;
    @JSONField(name = "roomId")
    private String mRoomId;
    @JSONField(name = "devName")
    private String mDevName;
    @JSONField(name = "registryTime")
    private String mRegistryTime;
    @JSONField(name = "status")
    private String mStatus;
    /**
     * Full device description from the hilink framework, kept as received with no copy.
     */
    @JSONField(name = "devInfo")
    private DeviceInfoEntity mDeviceInfo;

    /**
     * The JSON key devIds holds objects, not plain ids. Each element carries the child's id and
     * its gateway id.
     */
    @JSONField(name = "devIds")
    private List<ChildrenDeviceEntity> mChildrenIds;

    /**
     * 子设备信息
     */
    public static class ChildrenDeviceEntity {
        /**
         * 子设备id
         */
        @JSONField(name = "id")
        private String mDeviceId;

        /**
         * 子设备所属网关id
         */
        @JSONField(name = "gatewayId")
        private String mGatewayId;

        /**
         * The JSON key id maps to mDeviceId here, unlike devId in the outer class. The keys must
         * stay in step between field and accessors.
         */
        @JSONField(name = "id")
        public String getDeviceId() {
            return mDeviceId;
        }

        @JSONField(name = "gatewayId")
        public String getGatewayId() {
            return mGatewayId;
        }

        @JSONField(name = "id")
        public void setDeviceId(String deviceId) {
            this.mDeviceId = deviceId;
        }

        @JSONField(name = "gatewayId")
        public void setGatewayId(String gatewayId) {
            this.mGatewayId = gatewayId;
        }
    }

    /**
     * Returns the stored list itself, or null if none was parsed or set. Changes made through it
     * change this entity.
     */
    @JSONField(name = "devIds")
    public List<ChildrenDeviceEntity> getChildrenIds() {
        return mChildrenIds;
    }

    @JSONField(name = "devName")
    public String getDevName() {
        return mDevName;
    }

    @JSONField(name = "devTags")
    public DevTag getDevTags() {
        return mDevTags;
    }

    @JSONField(name = "devId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "devInfo")
    public DeviceInfoEntity getDeviceInfo() {
        return mDeviceInfo;
    }

    @JSONField(name = "gatewayId")
    public String getGatewayId() {
        return mGatewayId;
    }

    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    @JSONField(name = "isPreRevoked")
    public String getIsPreRevoked() {
        return mIsPreRevoked;
    }

    @JSONField(name = "nodeType")
    public String getNodeType() {
        return mNodeType;
    }

    @JSONField(name = "registryTime")
    public String getRegistryTime() {
        return mRegistryTime;
    }

    @JSONField(name = "role")
    public String getRole() {
        return mRole;
    }

    @JSONField(name = "roomId")
    public String getRoomId() {
        return mRoomId;
    }

    @JSONField(name = "roomName")
    public String getRoomName() {
        return mRoomName;
    }

    @JSONField(name = "status")
    public String getStatus() {
        return mStatus;
    }

    @JSONField(name = "devIds")
    public void setChildrenIds(List<ChildrenDeviceEntity> childrenIds) {
        this.mChildrenIds = childrenIds;
    }

    @JSONField(name = "devName")
    public void setDevName(String devName) {
        this.mDevName = devName;
    }

    @JSONField(name = "devTags")
    public void setDevTags(DevTag devTags) {
        this.mDevTags = devTags;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    @JSONField(name = "devInfo")
    public void setDeviceInfo(DeviceInfoEntity deviceInfo) {
        this.mDeviceInfo = deviceInfo;
    }

    @JSONField(name = "gatewayId")
    public void setGatewayId(String gatewayId) {
        this.mGatewayId = gatewayId;
    }

    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    /**
     * Stored unparsed. Callers compare the string themselves.
     */
    @JSONField(name = "isPreRevoked")
    public void setIsPreRevoked(String isPreRevoked) {
        this.mIsPreRevoked = isPreRevoked;
    }

    @JSONField(name = "nodeType")
    public void setNodeType(String nodeType) {
        this.mNodeType = nodeType;
    }

    @JSONField(name = "registryTime")
    public void setRegistryTime(String registryTime) {
        this.mRegistryTime = registryTime;
    }

    @JSONField(name = "role")
    public void setRole(String role) {
        this.mRole = role;
    }

    @JSONField(name = "roomId")
    public void setRoomId(String roomId) {
        this.mRoomId = roomId;
    }

    @JSONField(name = "roomName")
    public void setRoomName(String roomName) {
        this.mRoomName = roomName;
    }

    @JSONField(name = "status")
    public void setStatus(String status) {
        this.mStatus = status;
    }

    /**
     * Lists homeId, roomName, role, devId, gatewayId, nodeType, devName, registryTime, status and
     * isPreRevoked, in that order. Every value except isPreRevoked passes through
     * SecurityUtils.maskText. devTags, devInfo, roomId and the child list are left out.
     */
    @Override
    public String toString() {
        return "ShareDeviceEntity{" +
                "homeId='" + SecurityUtils.maskText(mHomeId) + '\'' +
                "roomName='" + SecurityUtils.maskText(mRoomName) + '\'' +
                ", role='" + SecurityUtils.maskText(mRole) + '\'' +
                "devId='" + SecurityUtils.maskText(mDeviceId) + '\'' +
                ", gatewayId='" + SecurityUtils.maskText(mGatewayId) + '\'' +
                ", nodeType='" + SecurityUtils.maskText(mNodeType) + '\'' +
                "devName='" + SecurityUtils.maskText(mDevName) + '\'' +
                ", registryTime='" + SecurityUtils.maskText(mRegistryTime) + '\'' +
                ", status='" + SecurityUtils.maskText(mStatus) + '\'' +
                ", isPreRevoked='" + mIsPreRevoked + '\'' +
                '}';
    }

    /**
     * DevTag实体
     *
     */
    public static class DevTag {
        /**
         * Only field of DevTag, read and written under the key groupStatus.
         */
        @JSONField(name = "groupStatus")
        private String mGroupStatus;

        /**
         * DevTag
         */
        private DevTag() {
        }

        /**
         * The private constructor means code outside ShareDeviceEntity cannot write new DevTag().
         * The accessors stay public.
         */
        @JSONField(name = "groupStatus")
        public String getGroupStatus() {
            return mGroupStatus;
        }

        @JSONField(name = "groupStatus")
        public void setGroupStatus(String groupStatus) {
            this.mGroupStatus = groupStatus;
        }
    }
}
