/*
 * Carries one device's changed data as a fastjson-mapped bean: identity, name, status, room,
 * gateway and its service list. Each field is read from and written to the JSON key in its
 * annotation, and every accessor only reads or stores the field, with no checks or copies.
 */
package com.huawei.iotplatform.appcommon.devicemanager.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.ServiceEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 设备数据变化事件：设备状态、名称、房间及服务数据
 */
public class DeviceDataChangeEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Serialised under devId, not under the field name; devName below works the same way.
     */
    @JSONField(name = "devId")
    private String deviceId;

    @JSONField(name = "devName")
    private String deviceName;

    @JSONField(name = "status")
    private String status;

    /**
     * A primitive long, so it reads 0 until set, and a missing room cannot be told apart from room
     * 0.
     */
    @JSONField(name = "roomId")
    private long roomId;

    @JSONField(name = "roomName")
    private String roomName;

    @JSONField(name = "gatewayId")
    private String gatewayId;

    /**
     * Null until set; the getter hands back this same list, so changes made through it alter the
     * entity.
     */
    @JSONField(name = "services")
    private List<ServiceEntity> services;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    public List<ServiceEntity> getServices() {
        return services;
    }

    public void setServices(List<ServiceEntity> services) {
        this.services = services;
    }
}
