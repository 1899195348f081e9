package com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.device;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.QuickMenuShowEntity;

/**
 * a DeviceCardItemEntity
 */
public class DeviceCardItemEntity {
    /**
     * Each JSON name here matches the one on the getter and setter, so a rename must change all
     * three or fastjson will read and write different keys.
     */
    @JSONField(name = "deviceIconUrl")
    private String mDeviceIconUrl;

    @JSONField(name = "deviceId")
    private String mDeviceId;

    @JSONField(name = "deviceName")
    private String mDeviceName;

    @JSONField(name = "deviceType")
    private String mDeviceType;

    @JSONField(name = "homeId")
    private String mHomeId;

    @JSONField(name = "productId")
    private String mProductId;

    /**
     * A null value here makes the three quick menu helpers below return "", false and false.
     */
    @JSONField(name = "quickMenuInfo")
    private QuickMenuShowEntity mQuickMenuInfo;

    @JSONField(name = "role")
    private String mRole;

    /**
     * This is a primitive long, so a missing roomId in the JSON leaves it at 0 rather than null.
     */
    @JSONField(name = "roomId")
    private long mRoomId;

    @JSONField(name = "roomName")
    private String mRoomName;

    @JSONField(name = "status")
    private String mStatus;

    /**
     * The constructor of DeviceCardItemEntity
     */
    public DeviceCardItemEntity() {
    }

    /**
     * Get DeviceIconUrl for mDeviceIconUrl
     *
     * @return DeviceIconUrl
     */
    @JSONField(name = "deviceIconUrl")
    public String getDeviceIconUrl() {
        return mDeviceIconUrl;
    }

    /**
     * Get DeviceId for mDeviceId
     *
     * @return DeviceId
     */
    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * Get DeviceName for mDeviceName
     *
     * @return DeviceName
     */
    @JSONField(name = "deviceName")
    public String getDeviceName() {
        return mDeviceName;
    }

    /**
     * Get DeviceType for mDeviceType
     *
     * @return DeviceType
     */
    @JSONField(name = "deviceType")
    public String getDeviceType() {
        return mDeviceType;
    }

    /**
     * Get HomeId for mHomeId
     *
     * @return HomeId
     */
    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    /**
     * Get ProductId for mProductId
     *
     * @return ProductId
     */
    @JSONField(name = "productId")
    public String getProductId() {
        return mProductId;
    }

    /**
     * Get QuickMenuInfo for mQuickMenuInfo
     *
     * @return QuickMenuInfo
     */
    @JSONField(name = "quickMenuInfo")
    public QuickMenuShowEntity getQuickMenuInfo() {
        return mQuickMenuInfo;
    }

    /**
     * Get the text of mQuickMenuInfo
     *
     * @return quick menu text, or an empty string when there is no quick menu info
     */
    @JSONField(serialize = false)
    public String getQuickMenuText() {
        // A card with no quick menu info yields an empty string rather than null, so callers can
        // show the result directly.
        if (mQuickMenuInfo == null) {
            return "";
        } else {
            // This passes on whatever the quick menu entity returns, which may itself be null.
            return mQuickMenuInfo.getText();
        }
    }

    /**
     * Get Role for mRole
     *
     * @return Role
     */
    @JSONField(name = "role")
    public String getRole() {
        return mRole;
    }

    /**
     * Get RoomId for mRoomId
     *
     * @return RoomId
     */
    @JSONField(name = "roomId")
    public long getRoomId() {
        return mRoomId;
    }

    /**
     * Get RoomName for mRoomName
     *
     * @return RoomName
     */
    @JSONField(name = "roomName")
    public String getRoomName() {
        return mRoomName;
    }

    /**
     * Get Status for mStatus
     *
     * @return Status
     */
    @JSONField(name = "status")
    public String getStatus() {
        return mStatus;
    }

    /**
     * is QuickMenu On
     *
     * @return true if the quick menu switch status is 1
     */
    @JSONField(serialize = false)
    public boolean isQuickMenuOn() {
        // Without quick menu info the menu counts as off; only a switch status of exactly 1 counts
        // as on.
        if (mQuickMenuInfo == null) {
            return false;
        } else {
            return mQuickMenuInfo.getSwitchStatus() == 1;
        }
    }

    /**
     * is support QuickMenu
     *
     * @return true if quick menu info exists and its switch status is not -1
     */
    @JSONField(serialize = false)
    public boolean isSupportQuickMenu() {
        // A switch status of -1 marks the menu as unsupported; any other value, including 0 for
        // off, counts as supported.
        if (mQuickMenuInfo == null) {
            return false;
        } else {
            return mQuickMenuInfo.getSwitchStatus() != -1;
        }
    }

    /**
     * Set DeviceIconUrl to DeviceIconUrl
     *
     * @param mDeviceIconUrl DeviceIconUrl
     */
    @JSONField(name = "deviceIconUrl")
    public void setDeviceIconUrl(String mDeviceIconUrl) {
        this.mDeviceIconUrl = mDeviceIconUrl;
    }

    /**
     * Set DeviceId to DeviceId
     *
     * @param mDeviceId DeviceId
     */
    @JSONField(name = "deviceId")
    public void setDeviceId(String mDeviceId) {
        this.mDeviceId = mDeviceId;
    }

    /**
     * Set DeviceName to DeviceName
     *
     * @param mDeviceName DeviceName
     */
    @JSONField(name = "deviceName")
    public void setDeviceName(String mDeviceName) {
        this.mDeviceName = mDeviceName;
    }

    /**
     * Set DeviceType to DeviceType
     *
     * @param mDeviceType DeviceType
     */
    @JSONField(name = "deviceType")
    public void setDeviceType(String mDeviceType) {
        this.mDeviceType = mDeviceType;
    }

    /**
     * Set HomeId to HomeId
     *
     * @param mHomeId HomeId
     */
    @JSONField(name = "homeId")
    public void setHomeId(String mHomeId) {
        this.mHomeId = mHomeId;
    }

    /**
     * Set productid
     *
     * @param productId productid
     */
    @JSONField(name = "productId")
    public void setProductId(String productId) {
        mProductId = productId;
    }

    /**
     * Set QuickMenuInfo to QuickMenuInfo
     *
     * @param mQuickMenuInfo QuickMenuInfo
     */
    @JSONField(name = "quickMenuInfo")
    public void setQuickMenuInfo(QuickMenuShowEntity mQuickMenuInfo) {
        this.mQuickMenuInfo = mQuickMenuInfo;
    }

    /**
     * Set Role to Role
     *
     * @param mRole Role
     */
    @JSONField(name = "role")
    public void setRole(String mRole) {
        this.mRole = mRole;
    }

    /**
     * Set RoomId to RoomId
     *
     * @param mRoomId RoomId
     */
    @JSONField(name = "roomId")
    public void setRoomId(long mRoomId) {
        this.mRoomId = mRoomId;
    }

    /**
     * Set RoomName to RoomName
     *
     * @param mRoomName RoomName
     */
    @JSONField(name = "roomName")
    public void setRoomName(String mRoomName) {
        this.mRoomName = mRoomName;
    }

    /**
     * Set Status to Status
     *
     * @param mStatus Status
     */
    @JSONField(name = "status")
    public void setStatus(String mStatus) {
        this.mStatus = mStatus;
    }
}
