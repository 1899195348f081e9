/*
 * Maps a subsystem report JSON object through fastjson: homeId, instanceId and a list of services.
 * Each service has data, sid and ts, all kept as raw strings. Annotations on both the fields and
 * the accessors pin the JSON keys, so accessor names such as getHomdId or getTimeStamp do not
 * change the keys read or written.
 */
package com.huawei.smarthome.homeskill.environment.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 子系统上报实体类
 */
public class SubSystemReportEntity {
    /**
     * 家庭id
     */
    @JSONField(name = "homeId")
    private String mHomdId;

    /**
     * 实例id
     */
    @JSONField(name = "instanceId")
    private String mInstanceId;

    /**
     * 服务
     */
    @JSONField(name = "services")
    private List<ServiceEntity> mServices;

    @JSONField(name = "homeId")
    public String getHomdId() {
        return mHomdId;
    }

    @JSONField(name = "instanceId")
    public String getInstanceId() {
        return mInstanceId;
    }

    @JSONField(name = "services")
    public List<ServiceEntity> getServices() {
        return mServices;
    }

    @JSONField(name = "homeId")
    public void setHomdId(String homdId) {
        mHomdId = homdId;
    }

    @JSONField(name = "instanceId")
    public void setInstanceId(String instanceId) {
        mInstanceId = instanceId;
    }

    @JSONField(name = "services")
    public void setServices(List<ServiceEntity> services) {
        mServices = services;
    }

    /**
     * ServiceEntity内部类
     */
    public static class ServiceEntity {
        /**
         * 服务数据
         */
        @JSONField(name = "data")
        private String mData;

        /**
         * 服务id
         */
        @JSONField(name = "sid")
        private String mServiceId;

        /**
         * 时间戳
         */
        @JSONField(name = "ts")
        private String mTimestamp;

        /**
         * The service payload stays an unparsed string; no decoding happens in this class.
         */
        @JSONField(name = "data")
        public String getData() {
            return mData;
        }

        @JSONField(name = "sid")
        public String getServiceId() {
            return mServiceId;
        }

        /**
         * The ts value stays a string; no conversion to a number or date happens here.
         */
        @JSONField(name = "ts")
        public String getTimeStamp() {
            return mTimestamp;
        }

        @JSONField(name = "data")
        public void setData(String data) {
            mData = data;
        }

        @JSONField(name = "sid")
        public void setServiceId(String serviceId) {
            mServiceId = serviceId;
        }

        @JSONField(name = "ts")
        public void setTimeStamp(String timestamp) {
            mTimestamp = timestamp;
        }
    }
}
