/*
 * Models a subsystem instance as JSON: a BaseInfo block with home, room, instance, type, status,
 * scope, version and the IDs of its devices, plus a list of ServiceEntity items. Each
 * ServiceEntity maps the short keys sid, st and ts to service ID, service type and timestamp. It
 * keeps its data payload as a raw JSON string that getDataMap parses on demand. Keys are bound on
 * fields and accessors alike through @JSONField, and values are stored and returned without
 * checks.
 */
package com.huawei.iotplatform.appcommon.devicemanager.subsystem.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;

import java.util.List;
import java.util.Map;

/**
 * 模组系统实体
 * 
 */
public class SubsystemEntity
{

    @JSONField(name = "baseInfo")
    private BaseInfo mBaseInfo;

    @JSONField(name = "services")
    private List<ServiceEntity> mServices;

    @JSONField(name = "baseInfo")
    public BaseInfo getBaseInfo()
    {
        return mBaseInfo;
    }

    @JSONField(name = "services")
    public List<ServiceEntity> getServices()
    {
        return mServices;
    }

    @JSONField(name = "baseInfo")
    public void setBaseInfo(BaseInfo baseInfo)
    {
        this.mBaseInfo = baseInfo;
    }

    @JSONField(name = "services")
    public void setServices(List<ServiceEntity> services)
    {
        this.mServices = services;
    }

    /**
     * 基础信息
     * 
     */
    public static class BaseInfo
    {

        /**
         * Holds device IDs as plain strings, kept by reference through the getter and setter.
         */
        @JSONField(name = "deviceList")
        private List<String> mDeviceList;

        /**
         * Bound to the homeId key, but the field and its accessors are spelled Homd, so code must
         * call getHomdId and setHomdId.
         */
        @JSONField(name = "homeId")
        private String mHomdId;

        @JSONField(name = "instanceId")
        private String mInstanceId;

        @JSONField(name = "roomId")
        private String mRoomId;

        @JSONField(name = "roomName")
        private String mRoomName;

        /**
         * scope, status, type and version are all strings, so no enumeration or range is enforced
         * here.
         */
        @JSONField(name = "scope")
        private String mScope;

        @JSONField(name = "status")
        private String mStatus;

        @JSONField(name = "type")
        private String mType;

        @JSONField(name = "version")
        private String mVersion;

        @JSONField(name = "deviceList")
        public List<String> getDeviceList()
        {
            return mDeviceList;
        }

        @JSONField(name = "homeId")
        public String getHomdId()
        {
            return mHomdId;
        }

        @JSONField(name = "instanceId")
        public String getInstanceId()
        {
            return mInstanceId;
        }

        @JSONField(name = "roomId")
        public String getRoomId()
        {
            return mRoomId;
        }

        @JSONField(name = "roomName")
        public String getRoomName()
        {
            return mRoomName;
        }

        @JSONField(name = "scope")
        public String getScope()
        {
            return mScope;
        }

        @JSONField(name = "status")
        public String getStatus()
        {
            return mStatus;
        }

        @JSONField(name = "type")
        public String getType()
        {
            return mType;
        }

        @JSONField(name = "version")
        public String getVersion()
        {
            return mVersion;
        }

        @JSONField(name = "deviceList")
        public void setDeviceList(List<String> deviceList)
        {
            this.mDeviceList = deviceList;
        }

        @JSONField(name = "homeId")
        public void setHomdId(String homdId)
        {
            this.mHomdId = homdId;
        }

        @JSONField(name = "instanceId")
        public void setInstanceId(String instanceId)
        {
            this.mInstanceId = instanceId;
        }

        @JSONField(name = "roomId")
        public void setRoomId(String roomId)
        {
            this.mRoomId = roomId;
        }

        @JSONField(name = "roomName")
        public void setRoomName(String roomName)
        {
            this.mRoomName = roomName;
        }

        @JSONField(name = "scope")
        public void setScope(String scope)
        {
            this.mScope = scope;
        }

        @JSONField(name = "status")
        public void setStatus(String status)
        {
            this.mStatus = status;
        }

        @JSONField(name = "type")
        public void setType(String type)
        {
            this.mType = type;
        }

        @JSONField(name = "version")
        public void setVersion(String version)
        {
            this.mVersion = version;
        }
    }

    /**
     * 服务信息
     * 
     */
    public static class ServiceEntity
    {
        /**
         * The raw JSON text of the service payload; getDataMap gives the parsed view of it.
         */
        @JSONField(name = "data")
        private String mData;

        /**
         * Starts at -1, so a payload without activeStatus can be told apart from one that sends 0.
         */
        @JSONField(name = "activeStatus")
        private int mActiveStatus = -1;

        /**
         * Starts as an empty string rather than null, so callers reading it before it is set get a
         * non-null value.
         */
        @JSONField(name = "reportId")
        private String mReportId = "";

        /**
         * The wire keys sid, st and ts are short forms mapped onto mServiceId, mServiceType and
         * mTimestamp.
         */
        @JSONField(name = "sid")
        private String mServiceId;

        @JSONField(name = "st")
        private String mServiceType;

        /**
         * The timestamp is kept as text, and no clock or format conversion happens here.
         */
        @JSONField(name = "ts")
        private String mTimestamp;

        @JSONField(name = "activeStatus")
        public int getActiveStatus()
        {
            return mActiveStatus;
        }

        @JSONField(name = "data")
        public String getData()
        {
            return mData;
        }

        public Map<String, Object> getDataMap()
        {
            // Parses mData again on each call with JsonUtil.parseObject. Changes made to the
            // returned map never reach mData, and later setData calls show up on the next call.
            return JsonUtil.parseObject(mData);
        }

        @JSONField(name = "reportId")
        public String getReportId()
        {
            return mReportId;
        }

        @JSONField(name = "sid")
        public String getServiceId()
        {
            return mServiceId;
        }

        @JSONField(name = "st")
        public String getServiceType()
        {
            return mServiceType;
        }

        /**
         * Named getTimeStamp with a capital S, while the field is mTimestamp.
         */
        @JSONField(name = "ts")
        public String getTimeStamp()
        {
            return mTimestamp;
        }

        @JSONField(name = "activeStatus")
        public void setActiveStatus(int activeStatus)
        {
            this.mActiveStatus = activeStatus;
        }

        @JSONField(name = "data")
        public void setData(String data)
        {
            this.mData = data;
        }

        @JSONField(name = "reportId")
        public void setReportId(String reportId)
        {
            this.mReportId = reportId;
        }

        @JSONField(name = "sid")
        public void setServiceId(String serviceId)
        {
            this.mServiceId = serviceId;
        }

        @JSONField(name = "st")
        public void setServiceType(String serviceType)
        {
            this.mServiceType = serviceType;
        }

        @JSONField(name = "ts")
        public void setTimeStamp(String timeStamp)
        {
            this.mTimestamp = timeStamp;
        }

    }

}
