/*
 * Extends the device registration bean with group data: the inherited devInfo, devName and
 * servicesData keys are joined by devIds (member device entities), roomId and services, which is a
 * list of the nested DeviceServicesEntity. Each DeviceServicesEntity holds a service id, a type, a
 * timestamp string and a free-form data map under the short keys sid, st, ts and data. As in the
 * parent, the getters and setters only store and hand back references, and absent keys leave
 * fields null.
 */
package com.huawei.smarthome.common.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.event.DeviceGroupMemberDeviceEntity;

import java.util.List;
import java.util.Map;

/**
 * 设备组信息注册实体类
 *
 */
public class DeviceGroupRegister extends BleDeviceRegister {
    /**
     * 服务实体类
     *
     */
    public static class DeviceServicesEntity {
        /**
         * getData and setData carry no annotation, but the key still comes out as data because the
         * bean property name already matches it.
         */
        @JSONField(name = "data")
        private Map<String, Object> mData;

        @JSONField(name = "sid")
        private String mServiceId;

        @JSONField(name = "st")
        private String mServiceType;

        /**
         * The timestamp is kept as a string, not parsed into a number or date. The accessors are
         * named TimeStamp with a capital S, so only the ts annotation ties them to this field.
         */
        @JSONField(name = "ts")
        private String mTimestamp;

        /**
         * Map
         *
         * @return Map
         */
        public Map<String, Object> getData() {
            return mData;
        }

        /**
         * ServiceId
         *
         * @return ServiceId
         */
        @JSONField(name = "sid")
        public String getServiceId() {
            return mServiceId;
        }

        /**
         * ServiceType
         *
         * @return ServiceType
         */
        @JSONField(name = "st")
        public String getServiceType() {
            return mServiceType;
        }

        /**
         * TimeStamp
         *
         * @return TimeStamp
         */
        @JSONField(name = "ts")
        public String getTimeStamp() {
            return mTimestamp;
        }

        /**
         * Map<String, Object>
         *
         * @param data data
         */
        public void setData(Map<String, Object> data) {
            mData = data;
        }

        /**
         * ServiceId
         *
         * @param serviceId serviceId
         */
        @JSONField(name = "sid")
        public void setServiceId(String serviceId) {
            mServiceId = serviceId;
        }

        /**
         * ServiceType
         *
         * @param serviceType serviceType
         */
        @JSONField(name = "st")
        public void setServiceType(String serviceType) {
            mServiceType = serviceType;
        }

        /**
         * TimeStamp
         *
         * @param timeStamp timeStamp
         */
        @JSONField(name = "ts")
        public void setTimeStamp(String timeStamp) {
            mTimestamp = timeStamp;
        }
    }

    @JSONField(name = "devIds")
    private List<DeviceGroupMemberDeviceEntity> mDeviceIds;

    @JSONField(name = "roomId")
    private String mRoomId;

    /**
     * A group registration holds two service lists: this one under services and the inherited
     * ServiceEntity list under servicesData. Each has its own accessors.
     */
    @JSONField(name = "services")
    private List<DeviceServicesEntity> mServices;

    /**
     * DeviceGroupMemberDeviceEntity
     *
     * @return DeviceGroupMemberDeviceEntity
     */
    @JSONField(name = "devIds")
    public List<DeviceGroupMemberDeviceEntity> getDeviceIds() {
        // Returns the stored member list itself, which is null when devIds was never set or
        // parsed.
        return mDeviceIds;
    }

    /**
     * RoomId
     *
     * @return RoomId
     */
    @JSONField(name = "roomId")
    public String getRoomId() {
        return mRoomId;
    }

    /**
     * Services
     *
     * @return Services
     */
    @JSONField(name = "services")
    public List<DeviceServicesEntity> getServices() {
        return mServices;
    }

    /**
     * DeviceGroupMemberDeviceEntity
     *
     * @param deviceIds deviceIds
     */
    @JSONField(name = "devIds")
    public void setDeviceIds(List<DeviceGroupMemberDeviceEntity> deviceIds) {
        mDeviceIds = deviceIds;
    }

    /**
     * RoomId
     *
     * @param roomId roomId
     */
    @JSONField(name = "roomId")
    public void setRoomId(String roomId) {
        mRoomId = roomId;
    }

    /**
     * List<DeviceServicesEntity>
     *
     * @param services services
     */
    @JSONField(name = "services")
    public void setServices(List<DeviceServicesEntity> services) {
        mServices = services;
    }
}
