/*
 * Holds one device's row in memory: owner, home and room, device identity, the raw device JSON,
 * online, control and sharing state, and fast-switch and red-point flags. The setters and getters
 * only store and return fields. getSn is the exception: it parses mDeviceInfo on each call to pull
 * out the serial number. toString prints only part of the fields, masking the user and device IDs
 * through SecurityUtils.maskText and writing "*" for the device name, room name and device info.
 * clone returns a field-by-field copy, or this same object if copying fails.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import cafebabe.FastJsonUtils;
import cafebabe.LogUtil;
import cafebabe.SecurityUtils;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

/**
 * Implements Cloneable so that clone below can call Object.clone without it throwing
 * CloneNotSupportedException.
 */
public class DeviceInfoTable implements Cloneable {
    /**
     * 空闲
     */
    public static final int CONTROL_STATUS_FREE = 0;
    /**
     * 请求
     */
    public static final int CONTROL_STATUS_REQUEST = 1;
    /**
     * 升级
     */
    public static final int CONTROL_STATUS_UPGRADE = 2;

    /**
     * 分享设备
     */
    public static final int IS_SHARED_TRUE = 1;
    /**
     * 自有设备
     */
    public static final int IS_SHARED_DEFAULT = 0;

    /**
     * Initial capacity of the StringBuilder in toString; the output is always longer than 64
     * characters, so the builder grows past it while appending.
     */
    private static final int DEFAULT_LENGTH = 64;

    /**
     * Log tag for the warnings in getSn and the error in clone.
     */
    private static final String TAG = DeviceInfoTable.class.getSimpleName();

    private int mId;

    private String mUserId;

    private String mHomeId;

    private long mRoomId;

    private String mDeviceName;

    private String mRoomName;

    private String mDeviceId;

    /**
     * JSON text of the device; it is kept as a string and only parsed, into AiLifeDeviceEntity,
     * when getSn runs.
     */
    private String mDeviceInfo;

    private long mTimestamp;

    private int mControlStatus;

    private boolean mIsOnline;

    private String mStatus;

    private String mLocalStatus;

    private String mFaultCode;

    private String mDeviceType;

    private String mProductId;

    private String mDeviceTags;

    private String mGatewayId;

    private String mGroupId;

    /**
     * 分享的角色
     */
    private String mRole;

    private String mHomeType;

    private int mVisible;

    private int mIsShared;

    private boolean mIsFastSwitchDevice;

    private int mFastSwitchStatus;

    // 宫格右上角红点标记
    private int mRedPointFlag;

    private String mLocalRoomName;

    private String mLocalDeviceType;

    public int getControlStatus() {
        return mControlStatus;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getDeviceInfo() {
        return mDeviceInfo;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public String getDeviceTags() {
        return mDeviceTags;
    }

    public String getDeviceType() {
        return mDeviceType;
    }

    public int getFastSwitchStatus() {
        return mFastSwitchStatus;
    }

    public String getFaultCode() {
        return mFaultCode;
    }

    public String getGatewayId() {
        return mGatewayId;
    }

    public String getGroupId() {
        return mGroupId;
    }

    public String getHomeId() {
        return mHomeId;
    }

    public String getHomeType() {
        return mHomeType;
    }

    public int getId() {
        return mId;
    }

    public int getIsShared() {
        return mIsShared;
    }

    public String getLocalDeviceType() {
        return mLocalDeviceType;
    }

    public String getLocalRoomName() {
        return mLocalRoomName;
    }

    public String getLocalStatus() {
        return mLocalStatus;
    }

    public String getProductId() {
        return mProductId;
    }

    public int getRedPointFlag() {
        return mRedPointFlag;
    }

    public String getRole() {
        return mRole;
    }

    public long getRoomId() {
        return mRoomId;
    }

    public String getRoomName() {
        return mRoomName;
    }

    /**
     * 从设备信息中解析SN
     *
     * @return SN，解析失败时返回空字符串
     */
    public String getSn() {
        // The result is not cached, so every call parses the whole JSON again; a null result from
        // the parser, whatever its cause, ends in the empty-string return below.
        AiLifeDeviceEntity aiLifeDeviceEntity =
                FastJsonUtils.parseObjectOfClass(mDeviceInfo, AiLifeDeviceEntity.class);
        if (aiLifeDeviceEntity == null) {
            LogUtil.warn(true, TAG, "aiLifeDeviceEntity is null");
            return "";
        }
        // Both levels must be present; when they are, the SN is returned exactly as the nested
        // entity holds it and is not replaced by an empty string.
        DeviceInfoEntity deviceInfoEntity = aiLifeDeviceEntity.getDeviceInfo();
        if (deviceInfoEntity == null) {
            LogUtil.warn(true, TAG, "deviceInfoEntity is null");
            return "";
        }
        return deviceInfoEntity.getSn();
    }

    public String getStatus() {
        return mStatus;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public String getUserId() {
        return mUserId;
    }

    public boolean isFastSwitchDevice() {
        return mIsFastSwitchDevice;
    }

    public boolean isOnline() {
        return mIsOnline;
    }

    public void setControlStatus(int controlStatus) {
        this.mControlStatus = controlStatus;
    }

    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.mDeviceInfo = deviceInfo;
    }

    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    public void setDeviceTags(String deviceTags) {
        this.mDeviceTags = deviceTags;
    }

    public void setDeviceType(String deviceType) {
        this.mDeviceType = deviceType;
    }

    public void setFastSwitchStatus(int fastSwitchStatus) {
        this.mFastSwitchStatus = fastSwitchStatus;
    }

    public void setFaultCode(String faultCode) {
        this.mFaultCode = faultCode;
    }

    public void setGatewayId(String gatewayId) {
        this.mGatewayId = gatewayId;
    }

    public void setGroupId(String groupId) {
        this.mGroupId = groupId;
    }

    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    public void setHomeType(String homeType) {
        this.mHomeType = homeType;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public void setIsFastSwitchDevice(boolean isFastSwitchDevice) {
        this.mIsFastSwitchDevice = isFastSwitchDevice;
    }

    public void setIsOnline(boolean isOnline) {
        this.mIsOnline = isOnline;
    }

    public void setIsShared(int isShared) {
        this.mIsShared = isShared;
    }

    public void setLocalDeviceType(String localDeviceType) {
        this.mLocalDeviceType = localDeviceType;
    }

    public void setLocalRoomName(String localRoomName) {
        this.mLocalRoomName = localRoomName;
    }

    public void setLocalStatus(String localStatus) {
        this.mLocalStatus = localStatus;
    }

    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    public void setRedPointFlag(int unreadFlag) {
        this.mRedPointFlag = unreadFlag;
    }

    public void setRole(String role) {
        this.mRole = role;
    }

    public void setRoomId(long roomId) {
        this.mRoomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.mRoomName = roomName;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

    public void setTimestamp(long timestamp) {
        this.mTimestamp = timestamp;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    @Override
    public String toString() {
        // homeId, roomId, timestamp, control status, sharing, visibility, local device type, home
        // type and red-point flag appear in plain text; status, fault code, product, gateway,
        // group, role, online and fast-switch fields are left out entirely.
        return new StringBuilder(DEFAULT_LENGTH).append("DeviceInfoTable{").append("id=")
            .append(mId).append(", userId='").append(SecurityUtils.maskText(mUserId))
            .append('\'').append(", homeId='").append(mHomeId).append('\'').append(", roomId=")
            .append(mRoomId).append(", deviceName=").append("*").append(", roomName='")
            .append("*").append("'").append(", deviceId=").append(SecurityUtils.maskText(mDeviceId))
            .append(", deviceInfo='").append("*").append('\'').append(", timestamp=")
            .append(mTimestamp).append(", controlStatus=").append(mControlStatus)
            .append(", isShared=").append(mIsShared).append(", visible=").append(mVisible)
            .append(", localDeviceType=").append(mLocalDeviceType).append(", homeType=")
            .append(mHomeType).append(", redPointFlag=").append(mRedPointFlag).append('}')
            .toString();
    }

    @Override
    public DeviceInfoTable clone() {
        try {
            // Object.clone copies every field, and all of them are primitives or Strings, which
            // cannot change in place, so the copy can be modified without touching the original.
            Object clone = super.clone();
            // Object.clone returns an object of this object's runtime class, so this check passes;
            // it guards the cast.
            if (clone instanceof DeviceInfoTable) {
                return (DeviceInfoTable) clone;
            }
        } catch (CloneNotSupportedException e) {
            // Because the class implements Cloneable, Object.clone does not throw this for it; the
            // branch only logs.
            LogUtil.error(true, TAG, "CloneNotSupportedException");
        }
        // Reached only when cloning fails; the caller then holds this very instance, so changes to
        // the result also change the original.
        return this;
    }
}
