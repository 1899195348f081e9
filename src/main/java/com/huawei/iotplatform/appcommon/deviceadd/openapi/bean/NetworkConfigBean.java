/*
 * Holds a Wi-Fi SSID and password; both setters return this, so new
 * NetworkConfigBean().setSsid(ssid).setPasswd(pwd) builds one in a chain, and unset fields stay
 * null.
 */
package com.huawei.iotplatform.appcommon.deviceadd.openapi.bean;

public class NetworkConfigBean {
    private String mPassword;

    private String mSsid;

    public String getPasswd() {
        return mPassword;
    }

    public String getSsid() {
        return mSsid;
    }

    public NetworkConfigBean setPasswd(String password) {
        mPassword = password;
        return this;
    }

    public NetworkConfigBean setSsid(String ssid) {
        mSsid = ssid;
        return this;
    }
}
