package com.huawei.smarthome.coap.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.io.Serializable;

/**
 * CoAP discovery answer: the device's base URL and its device info.
 */
public class CoapDiscoverDeviceEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "baseUrl")
    private String mBaseUrl;

    @JSONField(name = "devInfo")
    private DeviceInfo mDeviceInfo;

    @JSONField(name = "baseUrl")
    public String getBaseUrl() {
        return mBaseUrl;
    }

    @JSONField(name = "baseUrl")
    public void setBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
    }

    @JSONField(name = "devInfo")
    public DeviceInfo getDeviceInfo() {
        return mDeviceInfo;
    }

    @JSONField(name = "devInfo")
    public void setDeviceInfo(DeviceInfo deviceInfo) {
        mDeviceInfo = deviceInfo;
    }

    /**
     * Device info of a discovery answer.
     */
    public static class DeviceInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        @JSONField(name = "sn")
        private String mSerialNumber;

        @JSONField(name = "sn")
        public String getSerialNumber() {
            return mSerialNumber;
        }

        @JSONField(name = "sn")
        public void setSerialNumber(String serialNumber) {
            mSerialNumber = serialNumber;
        }
    }
}
