/*
 * Describes one device as fastjson reads it from JSON: its identity, product and type, a nested
 * device-info block, its services with their data, its status, where it sits (home, room,
 * gateway), and its subscription and registration details. Short JSON keys such as "devId" and
 * "prodId" map onto longer Java names, so the annotations, not the field names, fix the wire
 * format. Accessors hold no logic: list getters return the stored list itself and setters store
 * the reference they are given, so a caller that changes a returned list changes this entity.
 * Child devices are held as small objects, not as bare id strings.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.device;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.homebase.ble.base.entity.DeviceInfoEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 云侧/本地设备实体：设备ID、名称、类型、设备信息、服务、状态、所在家庭/房间及订阅信息
 */
public class HiLinkDeviceEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "devId")
    private String deviceId;

    @JSONField(name = "devName")
    private String deviceName;

    @JSONField(name = "devType")
    private String deviceType;

    @JSONField(name = "prodId")
    private String prodId;

    /**
     * Typed as the DeviceInfoEntity of the ble base entity package, so the "devInfo" object is
     * parsed into that class's fields.
     */
    @JSONField(name = "devInfo")
    private DeviceInfoEntity deviceInfo;

    /**
     * Each element is a ServiceEntity, so every entry of the "services" array is read as an object
     * with that class's keys, such as sid, st and ts.
     */
    @JSONField(name = "services")
    private List<ServiceEntity> services;

    @JSONField(name = "status")
    private String status;

    @JSONField(name = "homeId")
    private String homeId;

    @JSONField(name = "homeType")
    private String homeType;

    /**
     * A long, unlike the string ids around it, so a missing "roomId" reads as 0.
     */
    @JSONField(name = "roomId")
    private long roomId;

    @JSONField(name = "roomName")
    private String roomName;

    @JSONField(name = "gatewayId")
    private String gatewayId;

    @JSONField(name = "nodeType")
    private String nodeType;

    @JSONField(name = "role")
    private String role;

    @JSONField(name = "thirdPartyId")
    private String thirdPartyId;

    @JSONField(name = "dataSource")
    private String dataSource;

    /**
     * A primitive int, so it reads 0 both when the JSON sends 0 and when the key is missing.
     */
    @JSONField(name = "resultCode")
    private int resultCode;

    /**
     * Times are kept as the strings that were sent; they are not parsed into numbers or dates.
     */
    @JSONField(name = "subscribeTime")
    private String subscribeTime;

    @JSONField(name = "subscribeStatus")
    private int subscribeStatus;

    @JSONField(name = "registryTime")
    private String registryTime;

    /**
     * Despite its name, this list holds ChildrenDeviceEntity objects. The JSON is expected to give
     * an array of objects, each with a "devId" key, rather than an array of plain id strings.
     */
    @JSONField(name = "childrenDeviceIds")
    private List<ChildrenDeviceEntity> childrenDeviceIds;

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

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getProdId() {
        return prodId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public DeviceInfoEntity getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfoEntity deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * Returns the stored list itself, possibly null, without making a copy.
     */
    public List<ServiceEntity> getServices() {
        return services;
    }

    public void setServices(List<ServiceEntity> services) {
        this.services = services;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getHomeType() {
        return homeType;
    }

    public void setHomeType(String homeType) {
        this.homeType = homeType;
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

    public String getNodeType() {
        return nodeType;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getThirdPartyId() {
        return thirdPartyId;
    }

    public void setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getSubscribeTime() {
        return subscribeTime;
    }

    public void setSubscribeTime(String subscribeTime) {
        this.subscribeTime = subscribeTime;
    }

    public int getSubscribeStatus() {
        return subscribeStatus;
    }

    public void setSubscribeStatus(int subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }

    public String getRegistryTime() {
        return registryTime;
    }

    public void setRegistryTime(String registryTime) {
        this.registryTime = registryTime;
    }

    public List<ChildrenDeviceEntity> getChildrenDeviceIds() {
        return childrenDeviceIds;
    }

    public void setChildrenDeviceIds(List<ChildrenDeviceEntity> childrenDeviceIds) {
        this.childrenDeviceIds = childrenDeviceIds;
    }

    /**
     * Wraps a single child device id read from "devId". It is Serializable like its outer class,
     * so the list survives Java serialization of the device.
     */
    public static class ChildrenDeviceEntity implements Serializable {
        private static final long serialVersionUID = 1L;

        @JSONField(name = "devId")
        private String deviceId;

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }
    }
}
