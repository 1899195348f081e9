/*
 * Serializable bean holding the Wi-Fi name and password that are sent to a device for network
 * configuration only.
 */
package com.huawei.iotplatform.appcommon.deviceadd.api.entity;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * 仅配网数据：发给设备的 Wi-Fi 名称（ssid）与密码（password）
 */
public class DeviceOnlyConfigEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "ssid")
    private String wifiSsid;

    /**
     * Stored in wifiEntry but written and read under the JSON key password, so renaming the field
     * leaves the wire format unchanged.
     */
    @JSONField(name = "password")
    private String wifiEntry;

    public String getWifiSsid() {
        return wifiSsid;
    }

    public void setWifiSsid(String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }

    public String getWifiEntry() {
        return wifiEntry;
    }

    public void setWifiEntry(String wifiEntry) {
        this.wifiEntry = wifiEntry;
    }
}
