/*
 * Holds one device record bound by fastjson, with the devId and devInfo keys mapped onto deviceId
 * and deviceInfo, and renders it as text for logs. toString hands off to toSafeString, so string
 * concatenation or logging of the object gets the form in which deviceId and gatewayId pass
 * through CommonLibUtil.fuzzyData.
 */
package com.huawei.hilinkcomp.hilink.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.hilink.entity.device.Device;

import java.io.Serializable;
import java.util.List;

/**
 * 云侧设备对象
 *
 */
public class HilinkDeviceEntity implements Serializable {
    /**
     * Fixed stream identifier; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 8211599399697008927L;

    /**
     * Initial StringBuilder capacity for toSafeString; longer text only makes the builder grow,
     * nothing is cut.
     */
    private static final int INIT_CAPACITY = 1024;

    private String devName;

    private Device device;

    /**
     * deviceId
     */
    @JSONField(name = "devId")
    private String deviceId;

    @JSONField(name = "devInfo")
    private DeviceInfoEntity deviceInfo;

    private String from;

    private boolean isLocalDevice = false;

    private String gatewayId;

    private long roomId;

    private String role;

    private String roomName;

    private String status;

    private String nodeType;

    private List<String> operations;

    private List<ServiceEntity> services;

    public String getDevName() {
        return devName;
    }

    public Device getDevice() {
        return device;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public DeviceInfoEntity getDeviceInfo() {
        return deviceInfo;
    }

    public String getRole() {
        return role;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getStatus() {
        return status;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceInfo(DeviceInfoEntity deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setIsLocalDevice(boolean isLocalDevice) {
        this.isLocalDevice = isLocalDevice;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 获取脱敏信息,此方法用于获取脱敏信息
     *
     */
    public String toSafeString() {
        // Appends each field as stored except deviceId and gatewayId, which go through fuzzyData.
        // The nested deviceInfo and the operations list appear through their own toString, and
        // null fields print as null. roomId, from, isLocalDevice, device and services are not
        // included.
        return new StringBuilder(INIT_CAPACITY).append("HilinkDeviceEntity{") .append("deviceId='") .append(
            CommonLibUtil.fuzzyData(deviceId)) .append("devName=") .append(devName) .append("roomName=")
            .append(roomName) .append("status=") .append(status) .append(", gatewayId=") .append(
            CommonLibUtil.fuzzyData(gatewayId)) .append(", nodeType=") .append(nodeType) .append(
            ", devInfo=") .append(deviceInfo) .append(", role=") .append(role) .append(", operations=") .append(
            operations) .append("}") .toString();
    }

    @Override
    public String toString() {
        // Delegating keeps implicit string conversion on the same fuzzyData-filtered text as
        // toSafeString.
        return toSafeString();
    }
}
