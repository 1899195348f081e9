/*
 * Serializable bean with the inputs for a network configuration step: session id, a nested
 * NetConfigInfo with the Wi-Fi details, vendor data, device URL, timeout and connect type.
 * fastjson maps each field by its @JSONField name, and the nested class becomes a JSON object
 * under networkConfig. All accessors store and return values as given, with no checks.
 */
package com.huawei.iotplatform.appcommon.deviceadd.api.entity;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * 设备配网参数：会话、网络配置、厂商数据、设备云地址及超时
 */
public class DeviceConfigEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "sessionId")
    private String sessionId;

    /**
     * Null unless set, so callers must check it before reading the ssid or password.
     */
    @JSONField(name = "networkConfig")
    private NetConfigInfo networkConfig;

    @JSONField(name = "vendorData")
    private String vendorData;

    @JSONField(name = "deviceUrl")
    private String deviceUrl;

    /**
     * This is a primitive int, so an absent timeout reads as 0; the bean does not fix its unit.
     */
    @JSONField(name = "timeout")
    private int timeout;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public NetConfigInfo getNetworkConfig() {
        return networkConfig;
    }

    public void setNetworkConfig(NetConfigInfo networkConfig) {
        this.networkConfig = networkConfig;
    }

    public String getVendorData() {
        return vendorData;
    }

    public void setVendorData(String vendorData) {
        this.vendorData = vendorData;
    }

    public String getDeviceUrl() {
        return deviceUrl;
    }

    public void setDeviceUrl(String deviceUrl) {
        this.deviceUrl = deviceUrl;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * As a static nested class it serializes without a reference to the outer bean, and it needs
     * its own serialVersionUID.
     */
    public static class NetConfigInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        @JSONField(name = "ssid")
        private String ssid;

        @JSONField(name = "password")
        private String password;

        @JSONField(name = "wifiApId")
        private String wifiApId;

        /**
         * random is kept as an opaque string and is not generated or checked here.
         */
        @JSONField(name = "random")
        private String random;

        public String getSsid() {
            return ssid;
        }

        public void setSsid(String ssid) {
            this.ssid = ssid;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getWifiApId() {
            return wifiApId;
        }

        public void setWifiApId(String wifiApId) {
            this.wifiApId = wifiApId;
        }

        public String getRandom() {
            return random;
        }

        public void setRandom(String random) {
            this.random = random;
        }

        /**
         * Set when the password field may be left empty: the password stored on the phone for the
         * SSID is used then.
         */
        @JSONField(name = "isDefaultPassword")
        private boolean isDefaultPassword;

        /**
         * The getter keeps the field's "is" prefix, and the annotation fixes the JSON key as
         * isDefaultPassword; an absent key reads as false.
         */
        public boolean getIsDefaultPassword() {
            return isDefaultPassword;
        }

        public void setIsDefaultPassword(boolean isDefaultPassword) {
            this.isDefaultPassword = isDefaultPassword;
        }
    }

    /**
     * This is a primitive int, so an absent connectType reads as 0.
     */
    @JSONField(name = "connectType")
    private int connectType;

    public int getConnectType() {
        return connectType;
    }

    public void setConnectType(int connectType) {
        this.connectType = connectType;
    }
}
