/*
 * Holds one device row for a user: ids, home and room, online and fast-switch flags, status text,
 * control status, shared flag, fault code, name, type, gateway and role. Apart from plain
 * accessors, clone makes a field-by-field copy through Object.clone and toString builds a log
 * line. The public constants name the expected values for the shared flag and control status, but
 * the setters store any int.
 */
package com.huawei.iotplatform.appcommon.homebase.db.table;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

/**
 * Implements Cloneable so that super.clone in clone copies the object instead of throwing
 * CloneNotSupportedException.
 */
public class UserDeviceTable implements Cloneable {
    /**
     * Values meant for mIsShared; setIsShared does not restrict its input to them.
     */
    public static final int IS_SHARED_DEFAULT = 0;

    public static final int IS_SHARED_TRUE = 1;

    /**
     * Values meant for mControlStatus; setControlStatus accepts any int.
     */
    public static final int CONTROL_STATUS_FREE = 0;

    public static final int CONTROL_STATUS_REQUEST = 1;

    public static final int CONTROL_STATUS_UPGRADE = 2;

    private static final String TAG = "UserDeviceTable";

    /**
     * Initial StringBuilder capacity for toString; the builder grows past it when the text is
     * longer.
     */
    private static final int DEFAULT_LENGTH = 64;

    private int mId;

    private boolean mIsOnline;

    private String mDeviceId;

    private String mUserId;

    private String mHomeId;

    private boolean mIsFastSwitchDevice;

    private String mDeviceInfo;

    private long mTimestamp;

    /**
     * Room id is a long here, while the string fields default to null until set.
     */
    private long mRoomId;

    private String mRoomName;

    private int mFastSwitchStatus;

    private String mStatus;

    private String mLocalStatus;

    private String mLocalRoomName;

    private String mProductId;

    private int mControlStatus;

    // 0:非共享设备，1:共享设备
    private int mIsShared;

    /**
     * 故障码
     */
    private String mFaultCode;

    private String mDeviceName;

    private String mDeviceType;

    private String mGatewayId;

    private String mRole;

    @Override
    public UserDeviceTable clone() {
        // Object.clone copies each field's value; every field is a primitive or a String, so the
        // copy shares the String references, and because Strings are immutable a setter called on
        // the copy does not change the original.
        UserDeviceTable userDeviceTable = null;
        try {
            Object object = super.clone();
            // The instanceof check guards the cast; on CloneNotSupportedException the error is
            // logged and null is returned, so callers must handle a null result.
            if (object instanceof UserDeviceTable) {
                userDeviceTable = (UserDeviceTable) object;
            }
        } catch (CloneNotSupportedException e) {
            Log.error(true, TAG, "CloneNotSupportedException");
        }
        return userDeviceTable;
    }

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

    public String getHomeId() {
        return mHomeId;
    }

    public int getId() {
        return mId;
    }

    public int getIsShared() {
        return mIsShared;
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

    public String getRole() {
        return mRole;
    }

    public long getRoomId() {
        return mRoomId;
    }

    public String getRoomName() {
        return mRoomName;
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
        mControlStatus = controlStatus;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public void setDeviceInfo(String deviceInfo) {
        mDeviceInfo = deviceInfo;
    }

    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        mDeviceType = deviceType;
    }

    public void setFastSwitchStatus(int fastSwitchStatus) {
        this.mFastSwitchStatus = fastSwitchStatus;
    }

    public void setFaultCode(String faultCode) {
        mFaultCode = faultCode;
    }

    public void setGatewayId(String gatewayId) {
        mGatewayId = gatewayId;
    }

    public void setHomeId(String homeId) {
        mHomeId = homeId;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setIsFastSwitchDevice(boolean isFastSwitchDevice) {
        mIsFastSwitchDevice = isFastSwitchDevice;
    }

    public void setIsOnline(boolean isOnline) {
        mIsOnline = isOnline;
    }

    public void setIsShared(int isShared) {
        mIsShared = isShared;
    }

    public void setLocalRoomName(String localRoomName) {
        mLocalRoomName = localRoomName;
    }

    public void setLocalStatus(String localStatus) {
        mLocalStatus = localStatus;
    }

    public void setProductId(String productId) {
        mProductId = productId;
    }

    public void setRole(String role) {
        mRole = role;
    }

    public void setRoomId(long roomId) {
        mRoomId = roomId;
    }

    public void setRoomName(String roomName) {
        mRoomName = roomName;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setTimestamp(long timestamp) {
        mTimestamp = timestamp;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    @Override
    public String toString() {
        // userId and deviceId go through CommonLibUtil.fuzzyData, homeId, roomId and roomName are
        // printed as they are, and deviceInfo always appears as a single asterisk; status,
        // productId, role and the other remaining fields are left out.
        StringBuilder sb = new StringBuilder(DEFAULT_LENGTH);
        sb.append("UserDeviceTable").append("{").append("id=").append(mId).append(", userId='")
            .append(CommonLibUtil.fuzzyData(mUserId)).append('\'').append(", homeId='").append(mHomeId).append('\'').append(", roomId=")
            .append(mRoomId).append(", roomName='").append(mRoomName).append("'").append(", deviceId=").append(CommonLibUtil.fuzzyData(mDeviceId))
            .append(", deviceInfo='").append("*").append('\'').append(", timestamp=").append(mTimestamp).append(", controlStatus=").append(mControlStatus).append(", isShared=").append(mIsShared).append('}');
        return sb.toString();
    }
}
