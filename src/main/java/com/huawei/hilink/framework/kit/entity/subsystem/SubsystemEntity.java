/*
 * Plain data holders for one subsystem record exchanged as JSON through fastjson. A top-level
 * entity holds base information, two deprecated lists (capabilities and attribute data) and a list
 * of service entries. Each field, getter and setter carries the same @JSONField key, so the JSON
 * key, not the Java name, decides the mapping in both directions. No method checks or copies
 * input: setters store the given reference and getters return it unchanged. The one computed
 * accessor, getDataMap, turns a service's raw data string into a map each time it is called.
 */
package com.huawei.hilink.framework.kit.entity.subsystem;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.utils.JsonUtil;

import java.util.List;
import java.util.Map;

/**
 * Fields start null, so every getter returns null for any key missing from the parsed JSON, and
 * callers must check before iterating the lists.
 */
public class SubsystemEntity {
    @JSONField(name = "baseInfo")
    private BaseInfo mBaseInfo;

    @Deprecated
    @JSONField(name = "capabilities")
    private List<Capability> mCapabilities;

    @Deprecated
    @JSONField(name = "data")
    private List<Attribute> mData;

    /**
     * Unlike the top-level data list, each service entry keeps its own data as an unparsed JSON
     * string.
     */
    @JSONField(name = "services")
    private List<ServiceEntity> mServices;

    @JSONField(name = "baseInfo")
    public BaseInfo getBaseInfo() {
        return mBaseInfo;
    }

    @Deprecated
    @JSONField(name = "capabilities")
    public List<Capability> getCapabilities() {
        return mCapabilities;
    }

    @Deprecated
    @JSONField(name = "data")
    public List<Attribute> getData() {
        return mData;
    }

    @JSONField(name = "services")
    public List<ServiceEntity> getServices() {
        return mServices;
    }

    @JSONField(name = "baseInfo")
    public void setBaseInfo(BaseInfo baseInfo) {
        mBaseInfo = baseInfo;
    }

    @Deprecated
    @JSONField(name = "capabilities")
    public void setCapabilities(List<Capability> capabilities) {
        this.mCapabilities = capabilities;
    }

    @Deprecated
    @JSONField(name = "data")
    public void setData(List<Attribute> data) {
        this.mData = data;
    }

    /**
     * The list is stored as passed, not copied, so adding to it afterwards also changes this
     * entity's services.
     */
    @JSONField(name = "services")
    public void setServices(List<ServiceEntity> services) {
        this.mServices = services;
    }

    /**
     * Every value here is a string or a list of strings, and nothing checks format, so an empty or
     * malformed id passes through unchanged.
     */
    public static class BaseInfo {
        @JSONField(name = "deviceList")
        private List<String> mDeviceList;

        /**
         * The Java name differs from the homeId key, and only the annotations bind them, so
         * renaming the field or its accessors leaves the JSON key as it is.
         */
        @JSONField(name = "homeId")
        private String mHomdId;

        @JSONField(name = "instanceId")
        private String mInstanceId;

        @JSONField(name = "roomName")
        private String mRoomName;

        @JSONField(name = "roomId")
        private String mRoomId;

        @JSONField(name = "scope")
        private String mScope;

        @JSONField(name = "status")
        private String mStatus;

        @JSONField(name = "type")
        private String mType;

        @JSONField(name = "version")
        private String mVersion;

        @JSONField(name = "deviceList")
        public List<String> getDeviceList() {
            return mDeviceList;
        }

        @JSONField(name = "homeId")
        public String getHomdId() {
            return mHomdId;
        }

        @JSONField(name = "instanceId")
        public String getInstanceId() {
            return mInstanceId;
        }

        @JSONField(name = "roomId")
        public String getRoomId() {
            return mRoomId;
        }

        @JSONField(name = "roomName")
        public String getRoomName() {
            return mRoomName;
        }

        @JSONField(name = "scope")
        public String getScope() {
            return mScope;
        }

        @JSONField(name = "status")
        public String getStatus() {
            return mStatus;
        }

        @JSONField(name = "type")
        public String getType() {
            return mType;
        }

        @JSONField(name = "version")
        public String getVersion() {
            return mVersion;
        }

        @JSONField(name = "deviceList")
        public void setDeviceList(List<String> deviceList) {
            this.mDeviceList = deviceList;
        }

        @JSONField(name = "homeId")
        public void setHomdId(String homdId) {
            this.mHomdId = homdId;
        }

        @JSONField(name = "instanceId")
        public void setInstanceId(String instanceId) {
            this.mInstanceId = instanceId;
        }

        @JSONField(name = "roomId")
        public void setRoomId(String roomId) {
            this.mRoomId = roomId;
        }

        @JSONField(name = "roomName")
        public void setRoomName(String roomName) {
            this.mRoomName = roomName;
        }

        @JSONField(name = "scope")
        public void setScope(String scope) {
            this.mScope = scope;
        }

        @JSONField(name = "status")
        public void setStatus(String status) {
            this.mStatus = status;
        }

        @JSONField(name = "type")
        public void setType(String type) {
            this.mType = type;
        }

        @JSONField(name = "version")
        public void setVersion(String version) {
            this.mVersion = version;
        }
    }

    /**
     * Pairs a capability id with free-form control parameters, whose values are whatever types the
     * JSON parser produced for each entry.
     */
    @Deprecated
    public static class Capability {
        @JSONField(name = "capId")
        private String mCapId;

        @JSONField(name = "controlParams")
        private Map<String, Object> mControlParams;

        @JSONField(name = "capId")
        public String getCapId() {
            return mCapId;
        }

        @JSONField(name = "controlParams")
        public Map<String, Object> getControlParams() {
            return mControlParams;
        }

        @JSONField(name = "capId")
        public void setCapId(String capId) {
            this.mCapId = capId;
        }

        @JSONField(name = "controlParams")
        public void setControlParams(Map<String, Object> contorlParams) {
            this.mControlParams = contorlParams;
        }
    }

    @Deprecated
    public static class Attribute {
        @JSONField(name = "attrId")
        private String mAttrId;

        @JSONField(name = "attrValue")
        private String mAttrValue;

        /**
         * A primitive long, so a missing reportTime key leaves 0 rather than null, and an absent
         * time cannot be told apart from a time of 0.
         */
        @JSONField(name = "reportTime")
        private long mReportTime;

        @JSONField(name = "attrId")
        public String getAttrId() {
            return mAttrId;
        }

        @JSONField(name = "attrValue")
        public String getAttrValue() {
            return mAttrValue;
        }

        @JSONField(name = "reportTime")
        public long getReportTime() {
            return mReportTime;
        }

        @JSONField(name = "attrId")
        public void setAttrId(String attrId) {
            this.mAttrId = attrId;
        }

        @JSONField(name = "attrValue")
        public void setAttrValue(String attrValue) {
            this.mAttrValue = attrValue;
        }

        @JSONField(name = "reportTime")
        public void setReportTime(long reportTime) {
            this.mReportTime = reportTime;
        }
    }

    /**
     * The keys are abbreviated (sid, st, ts) while the Java names are spelled out, and only the
     * annotations connect them.
     */
    public static class ServiceEntity {
        @JSONField(name = "sid")
        private String mServiceId;

        @JSONField(name = "st")
        private String mServiceType;

        /**
         * Kept as raw JSON text, which getDataMap parses on demand.
         */
        @JSONField(name = "data")
        private String mData;

        /**
         * Unlike the long reportTime of Attribute, this timestamp is a string, so no numeric
         * conversion happens on read.
         */
        @JSONField(name = "ts")
        private String mTimestamp;

        /**
         * Starts at -1, so when the activeStatus key is absent the getter returns -1. This keeps a
         * missing value apart from an explicit 0.
         */
        @JSONField(name = "activeStatus")
        private int mActiveStatus = -1;

        /**
         * Starts as an empty string rather than null, so getReportId returns "" when the key is
         * absent, although setReportId itself accepts null.
         */
        @JSONField(name = "reportId")
        private String mReportId = "";

        @JSONField(name = "activeStatus")
        public int getActiveStatus() {
            return mActiveStatus;
        }

        @JSONField(name = "data")
        public String getData() {
            return mData;
        }

        public Map<String, Object> getDataMap() {
            return JsonUtil.parseObject(mData);
        }

        @JSONField(name = "reportId")
        public String getReportId() {
            return mReportId;
        }

        @JSONField(name = "sid")
        public String getServiceId() {
            return mServiceId;
        }

        @JSONField(name = "st")
        public String getServiceType() {
            return mServiceType;
        }

        @JSONField(name = "ts")
        public String getTimeStamp() {
            return mTimestamp;
        }

        @JSONField(name = "activeStatus")
        public void setActiveStatus(int activeStatus) {
            this.mActiveStatus = activeStatus;
        }

        @JSONField(name = "data")
        public void setData(String data) {
            this.mData = data;
        }

        @JSONField(name = "reportId")
        public void setReportId(String reportId) {
            this.mReportId = reportId;
        }

        @JSONField(name = "sid")
        public void setServiceId(String serviceId) {
            this.mServiceId = serviceId;
        }

        @JSONField(name = "st")
        public void setServiceType(String serviceType) {
            this.mServiceType = serviceType;
        }

        @JSONField(name = "ts")
        public void setTimeStamp(String timeStamp) {
            this.mTimestamp = timeStamp;
        }
    }
}
