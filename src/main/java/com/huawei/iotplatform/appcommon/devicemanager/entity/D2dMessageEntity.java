/*
 * Device message carrying a device id and a list of services, each holding a service id and an
 * untyped data value, with fastjson keys pinned on both fields and accessors.
 */
package com.huawei.iotplatform.appcommon.devicemanager.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 设备消息实体，包含设备标识和服务数据
 */
public class D2dMessageEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @JSONField(name = "devId")
    private String mDeviceId;

    @JSONField(name = "services")
    private List<Service> mServices;

    /**
     * Field is named mDeviceId but the accessors use DevId; the JSON key is "devId" either way.
     */
    @JSONField(name = "devId")
    public String getDevId() {
        return mDeviceId;
    }

    @JSONField(name = "services")
    public List<Service> getServices() {
        return mServices;
    }

    @JSONField(name = "devId")
    public void setDevId(String deviceId) {
        mDeviceId = deviceId;
    }

    @JSONField(name = "services")
    public void setServices(List<Service> services) {
        mServices = services;
    }

    /**
     * Data is typed Object, so its runtime type depends on how the JSON value was parsed, and
     * callers must check that type before casting.
     */
    public static class Service {
        @JSONField(name = "data")
        private Object mData;

        @JSONField(name = "sid")
        private String mSid;

        @JSONField(name = "data")
        public Object getData() {
            return mData;
        }

        @JSONField(name = "sid")
        public String getSid() {
            return mSid;
        }

        @JSONField(name = "data")
        public void setData(Object data) {
            mData = data;
        }

        @JSONField(name = "sid")
        public void setSid(String sid) {
            mSid = sid;
        }
    }
}
