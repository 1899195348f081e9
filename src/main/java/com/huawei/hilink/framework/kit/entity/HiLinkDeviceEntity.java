/*
 * Models one device as exchanged in JSON through fastjson and handed to callbacks such as
 * onDeviceAdd and onDeviceGroupCreate. It holds identity, type and product, device info and
 * services, status, home and room, gateway and node data, aliases, tags, the operations list,
 * child devices and handover data. Each field is bound to its JSON key by @JSONField, and the wire
 * format uses those keys, so deviceId travels as devId. The class is a plain holder with no
 * validation: setters store and getters return values unchanged, so null or absent values pass
 * straight through.
 */
package com.huawei.hilink.framework.kit.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 云侧/本地设备实体：设备ID、名称、类型、设备信息、服务、状态及所在家庭/房间
 */
public class HiLinkDeviceEntity implements Serializable {
    /**
     * Fixed at 1 so that instances written with Java serialization can still be read after fields
     * are added. Changing it makes older stored data unreadable.
     */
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
     * A nested device info object, decoded by fastjson from the devInfo object. It is null when
     * that key is absent.
     */
    @JSONField(name = "devInfo")
    private DeviceInfoEntity deviceInfo;

    @JSONField(name = "services")
    private List<ServiceEntity> services;

    @JSONField(name = "status")
    private String status;

    @JSONField(name = "homeId")
    private String homeId;

    @JSONField(name = "homeType")
    private String homeType;

    /**
     * This is a primitive long, so a JSON without roomId gives 0 rather than null. That 0 cannot
     * be told apart from a real room id of 0.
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

    @JSONField(name = "deviceAliasNames")
    private List<String> deviceAliasNames;

    /**
     * A tag map with string keys and values. It is left null when the JSON has no devTags.
     */
    @JSONField(name = "devTags")
    private Map<String, String> devTags;

    @JSONField(name = "thirdPartyId")
    private String thirdPartyId;

    @JSONField(name = "dataSource")
    private String dataSource;

    @JSONField(name = "operations")
    private List<String> operations;

    /**
     * Each entry is an object carrying a devId, so the JSON must be an array of objects such as
     * [{"devId":"a"}], not an array of plain strings.
     */
    @JSONField(name = "childrenDeviceIds")
    private List<ChildrenDeviceEntity> childrenDeviceIds;

    @JSONField(name = "deviceHandoverInfo")
    private DeviceHandoverInfo deviceHandoverInfo;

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
     * The list is returned as stored, so changes a caller makes to it change this entity too. The
     * same holds for the other list and map getters.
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

    public List<String> getDeviceAliasNames() {
        return deviceAliasNames;
    }

    public void setDeviceAliasNames(List<String> deviceAliasNames) {
        this.deviceAliasNames = deviceAliasNames;
    }

    public Map<String, String> getDevTags() {
        return devTags;
    }

    public void setDevTags(Map<String, String> devTags) {
        this.devTags = devTags;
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

    public List<String> getOperations() {
        return operations;
    }

    public void setOperations(List<String> operations) {
        this.operations = operations;
    }

    /**
     * 设备ID（devId），同 getDeviceId
     */
    @JSONField(serialize = false, deserialize = false)
    public String getDevId() {
        // Excluded from fastjson in both directions, so this getter does not add a second devId
        // property when serializing.
        return deviceId;
    }

    public List<ChildrenDeviceEntity> getChildrenDeviceIds() {
        return childrenDeviceIds;
    }

    public void setChildrenDeviceIds(List<ChildrenDeviceEntity> childrenDeviceIds) {
        this.childrenDeviceIds = childrenDeviceIds;
    }

    public DeviceHandoverInfo getDeviceHandoverInfo() {
        return deviceHandoverInfo;
    }

    public void setDeviceHandoverInfo(DeviceHandoverInfo deviceHandoverInfo) {
        this.deviceHandoverInfo = deviceHandoverInfo;
    }

    /**
     * A child-device entry holding only a devId. Deserializing childrenDeviceIds builds one entry
     * per array element.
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

    /**
     * Handover details holding only one user id, read and written under the key fromUserId.
     */
    public static class DeviceHandoverInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        @JSONField(name = "fromUserId")
        private String fromUserId;

        public String getFromUserId() {
            return fromUserId;
        }

        public void setFromUserId(String fromUserId) {
            this.fromUserId = fromUserId;
        }
    }

    /**
     * Mapped to homeName like the fields above, even though it is declared after the nested
     * classes.
     */
    @JSONField(name = "homeName")
    private String homeName;

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    /**
     * 未查看标记 0:无；1:有
     */
    @JSONField(name = "redPointFlag")
    private int redPointFlag;

    /**
     * The annotations on the getter and setter repeat the field's key, so fastjson binds them all
     * to the same redPointFlag property. An absent key leaves the value at 0.
     */
    @JSONField(name = "redPointFlag")
    public int getRedPointFlag() {
        return redPointFlag;
    }

    @JSONField(name = "redPointFlag")
    public void setRedPointFlag(int redPointFlag) {
        this.redPointFlag = redPointFlag;
    }
}
