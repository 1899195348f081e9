/*
 * Serializable bean for one scanned Wi-Fi network: its SSID and whether it needs a password, under
 * the JSON keys ssid and isUsePassword.
 */
package com.huawei.iotplatform.appcommon.deviceadd.api.entity;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * 扫描到的 Wi-Fi：SSID 与是否需要密码
 */
public class WifiSsidEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "ssid")
    private String ssid;

    /**
     * False until set, so an entry built without the flag reads as not needing a password.
     */
    @JSONField(name = "isUsePassword")
    private boolean isUsePassword;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public boolean isUsePassword() {
        return isUsePassword;
    }

    public void setIsUsePassword(boolean isUsePassword) {
        this.isUsePassword = isUsePassword;
    }
}
