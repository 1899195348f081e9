/*
 * A mutable holder whose fields start non-null: ssid and securityMode as empty strings and
 * signalLevel as -1, values a caller can test to see that a setter was never called.
 */
package com.huawei.smarthome.arkui.bean;

/**
 * wifi扫描结果中的wifi信息
 *
 */

public class WifiScanInfo {
    private String ssid = "";
    private String securityMode = "";
    private int signalLevel = -1;

    public String getSecurityMode() {
        return securityMode;
    }

    public int getSignalLevel() {
        return signalLevel;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSecurityMode(String securityMode) {
        this.securityMode = securityMode;
    }

    public void setSignalLevel(int signalLevel) {
        this.signalLevel = signalLevel;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }
}
