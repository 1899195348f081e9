/*
 * Request body for logout that carries the app device information, a privacy-cancel flag and a
 * pushtmid string, each with a getter and setter.
 */
package com.huawei.hiscenario.service.bean.logout;

import com.huawei.hiscenario.service.bean.AppDeviceInfo;

/**
 * Logout的请求包体
 *
 */
public class LogoutReq {
    private AppDeviceInfo deviceInfo;
    /**
     * A primitive flag, so it reads false until setPrivacyCanceled is called.
     */
    private boolean privacyCanceled;

    public AppDeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(AppDeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    private String pushtmid;

    public void setPrivacyCanceled(boolean privacyCanceled) {
        this.privacyCanceled = privacyCanceled;
    }

    public void setPushtmid(String pushtmid) {
        this.pushtmid = pushtmid;
    }

    public boolean isPrivacyCanceled() {
        return this.privacyCanceled;
    }

    public String getPushtmid() {
        return this.pushtmid;
    }
}
