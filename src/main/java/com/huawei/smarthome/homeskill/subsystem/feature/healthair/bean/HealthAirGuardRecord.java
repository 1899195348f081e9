/*
 * Models one guard log entry as fastjson maps it from JSON: a code, a message, a type and a
 * numeric time, plus the devices involved. Each device holds its id, an on flag and a list of
 * services, and each service holds a cid and sid pair with a string value. Device and Service are
 * static nested classes, so fastjson can create them without an enclosing record.
 */
package com.huawei.smarthome.homeskill.subsystem.feature.healthair.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 健康空气守护日志
 */
public class HealthAirGuardRecord {
    /**
     * Code and type are plain ints with no named values here. Both read as 0 when their key is
     * absent.
     */
    @JSONField(name = "code")
    private int mCode;

    @JSONField(name = "devices")
    private List<Device> mDevices;

    @JSONField(name = "msg")
    private String mMsg;

    /**
     * Time is a long here, while HealthAirConfig and HealthAirStatistics keep their times as
     * strings, so comparing across them needs a conversion.
     */
    @JSONField(name = "time")
    private long mTime;

    @JSONField(name = "type")
    private int mType;

    public int getCode() {
        return mCode;
    }

    public List<Device> getDevices() {
        return mDevices;
    }

    public String getMsg() {
        return mMsg;
    }

    public long getTime() {
        return mTime;
    }

    public int getType() {
        return mType;
    }

    public void setCode(int code) {
        this.mCode = code;
    }

    public void setDevices(List<Device> devices) {
        this.mDevices = devices;
    }

    public void setMsg(String msg) {
        this.mMsg = msg;
    }

    public void setTime(long time) {
        this.mTime = time;
    }

    public void setType(int type) {
        this.mType = type;
    }

    /**
     * 设备信息
     */
    public static class Device {
        /**
         * Not the same type as HealthAirConfig.Device despite the shared simple name. It keeps
         * only id, on flag and services.
         */
        @JSONField(name = "devId")
        private String mDevId;

        @JSONField(name = "on")
        private int mOn;

        /**
         * May be null when the JSON omits services, so iterate only after a null check.
         */
        @JSONField(name = "services")
        private List<Service> mServices;

        public String getDevId() {
            return mDevId;
        }

        public int getOn() {
            return mOn;
        }

        public List<Service> getServices() {
            return mServices;
        }

        public void setDevId(String devId) {
            this.mDevId = devId;
        }

        public void setOn(int on) {
            this.mOn = on;
        }

        public void setServices(List<Service> services) {
            this.mServices = services;
        }

        /**
         * 子模型
         */
        public static class Service {
            @JSONField(name = "cid")
            private String mCid;

            @JSONField(name = "sid")
            private String mSid;

            private String mValue;

            public String getCid() {
                return mCid;
            }

            public String getSid() {
                return mSid;
            }

            public String getValue() {
                return mValue;
            }

            public void setCid(String cid) {
                this.mCid = cid;
            }

            public void setSid(String sid) {
                this.mSid = sid;
            }

            public void setValue(String value) {
                this.mValue = value;
            }
        }
    }
}
