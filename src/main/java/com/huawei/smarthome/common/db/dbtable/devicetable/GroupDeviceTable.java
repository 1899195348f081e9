/*
 * Plain data holder for one group-device record, pairing a user and a group member with a room, a
 * device and its gateway, plus status, role, tag and info strings. It has no logic beyond getters,
 * setters and a toString that masks names and ids. Every field starts as null, false or 0 until a
 * setter runs, so readers must handle unset values. No field is checked or derived from another.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import cafebabe.SecurityUtils2;

public class GroupDeviceTable {
    /**
     * Not tied to mUserId: no setter updates it when ids change, so whoever fills the object sets
     * it, and toString prints it in quotes even though it is a boolean.
     */
    private boolean mIsCurrentUser;

    /**
     * 记录id
     */
    private int mId;

    /**
     * 用户id
     */
    private String mUserId;

    /**
     * 群组id
     */
    private String mGroupId;

    /**
     * 成员id
     */
    private String mMemberId;

    /**
     * 用户昵称
     */
    private String mUserNickname;

    /**
     * 成员昵称
     */
    private String mMemberNickname;

    /**
     * 房间id
     */
    private String mRoomId;

    /**
     * 房间名称
     */
    private String mRoomName;

    /**
     * 设备id
     */
    private String mDeviceId;

    /**
     * 设备名称
     */
    private String mDeviceName;

    /**
     * 网关id
     */
    private String mGatewayId;

    /**
     * 节点类型
     */
    private String mNodeType;

    /**
     * 设备状态
     */
    private String mStatus;

    /**
     * 设备标签
     */
    private String mDeviceTags;

    /**
     * 是否预撤销
     */
    private boolean mIsPreRevoked;

    /**
     * 角色
     */
    private String mRole;

    /**
     * 三方服务中的id
     */
    private String mThirdPartyId;

    /**
     * 设备信息
     */
    private String mDeviceInfo;

    /**
     * 设备组id
     */
    private String mDeviceGroupId;

    /**
     * 设备id列表
     */
    private String mDeviceIds;

    /**
     * Record id; only setId assigns it, so it stays 0 until set.
     */
    public int getId() {
        return this.mId;
    }

    public String getUserId() {
        return this.mUserId;
    }

    public String getGroupId() {
        return this.mGroupId;
    }

    public String getMemberId() {
        return this.mMemberId;
    }

    public String getUserNickname() {
        return this.mUserNickname;
    }

    public String getMemberNickname() {
        return this.mMemberNickname;
    }

    public String getRoomId() {
        return this.mRoomId;
    }

    public String getRoomName() {
        return this.mRoomName;
    }

    public String getDeviceId() {
        return this.mDeviceId;
    }

    public String getDeviceName() {
        return this.mDeviceName;
    }

    public String getGatewayId() {
        return this.mGatewayId;
    }

    public String getNodeType() {
        return this.mNodeType;
    }

    public String getStatus() {
        return this.mStatus;
    }

    /**
     * Unlike isCurrentUser, this boolean accessor uses the get prefix, so the exact pair
     * getIsPreRevoked and setIsPreRevoked must be used.
     */
    public boolean getIsPreRevoked() {
        return this.mIsPreRevoked;
    }

    public String getRole() {
        return this.mRole;
    }

    public String getThirdPartyId() {
        return this.mThirdPartyId;
    }

    public boolean isCurrentUser() {
        return this.mIsCurrentUser;
    }

    public String getDeviceTags() {
        return this.mDeviceTags;
    }

    /**
     * Device info is held as one opaque string and is not parsed into fields here.
     */
    public String getDeviceInfo() {
        return this.mDeviceInfo;
    }

    public String getDeviceGroupId() {
        return this.mDeviceGroupId;
    }

    /**
     * The device id list is one string; nothing here splits it or checks its format, so any
     * separator is up to whoever sets it.
     */
    public String getDeviceIds() {
        return this.mDeviceIds;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    public void setGroupId(String groupId) {
        this.mGroupId = groupId;
    }

    public void setMemberId(String memberId) {
        this.mMemberId = memberId;
    }

    public void setUserNickname(String userNickname) {
        this.mUserNickname = userNickname;
    }

    public void setMemberNickname(String memberNickname) {
        this.mMemberNickname = memberNickname;
    }

    public void setRoomId(String roomId) {
        this.mRoomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.mRoomName = roomName;
    }

    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    /**
     * The gateway id is stored next to the device id with no check that the two belong together.
     */
    public void setGatewayId(String gatewayId) {
        this.mGatewayId = gatewayId;
    }

    public void setNodeType(String nodeType) {
        this.mNodeType = nodeType;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

    public void setIsPreRevoked(boolean isPreRevoked) {
        this.mIsPreRevoked = isPreRevoked;
    }

    public void setRole(String role) {
        this.mRole = role;
    }

    public void setThirdPartyId(String thirdPartyId) {
        this.mThirdPartyId = thirdPartyId;
    }

    /**
     * Set separately from setUserId; the flag is not recomputed from any other field.
     */
    public void setIsCurrentUser(boolean isCurrentUser) {
        this.mIsCurrentUser = isCurrentUser;
    }

    public void setDeviceTags(String deviceTags) {
        this.mDeviceTags = deviceTags;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.mDeviceInfo = deviceInfo;
    }

    /**
     * Despite the parameter name groupId, this sets mDeviceGroupId and leaves mGroupId, which is
     * set by setGroupId, untouched.
     */
    public void setDeviceGroupId(String groupId) {
        this.mDeviceGroupId = groupId;
    }

    public void setDeviceIds(String deviceIds) {
        this.mDeviceIds = deviceIds;
    }

    @Override
    public String toString() {
        // User, member, room, device, gateway and group names and ids go through
        // SecurityUtils2.maskText, while nodeType, status, role, thirdPartyId and the two booleans
        // print raw. deviceTags, deviceInfo and deviceIds are left out entirely, so this string
        // cannot be used to rebuild or compare objects.
        return "GroupDeviceTable{"
                + "id=" + mId
                + ", userId='" + SecurityUtils2.maskText(mUserId) + '\''
                + ", groupId='" + SecurityUtils2.maskText(mGroupId) + '\''
                + ", memberId='" + SecurityUtils2.maskText(mMemberId) + '\''
                + ", userNickname='" + SecurityUtils2.maskText(mUserNickname) + '\''
                + ", memberNickname='" + SecurityUtils2.maskText(mMemberNickname) + '\''
                + ", roomId='" + SecurityUtils2.maskText(mRoomId) + '\''
                + ", roomName='" + SecurityUtils2.maskText(mRoomName) + '\''
                + ", devId='" + SecurityUtils2.maskText(mDeviceId) + '\''
                + ", devName='" + SecurityUtils2.maskText(mDeviceName) + '\''
                + ", gatewayId='" + SecurityUtils2.maskText(mGatewayId) + '\''
                + ", nodeType='" + mNodeType + '\''
                + ", status='" + mStatus + '\''
                + ", isPreRevoked=" + mIsPreRevoked
                + ", role='" + mRole + '\''
                + ", thirdPartyId='" + mThirdPartyId + '\''
                + ", isCurrentUser='" + mIsCurrentUser + '\''
                + ", deviceGroupId='" + SecurityUtils2.maskText(mDeviceGroupId) + '\''
                + '}';
    }
}
