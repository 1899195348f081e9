/*
 * Carries login request data: the app's device info, a push id string and an ability release
 * version, all mutable with no checks.
 */
package com.huawei.hiscenario.service.bean.login;

import com.huawei.hiscenario.service.bean.AppDeviceInfo;

public class LoginReq {
    private AppDeviceInfo deviceInfo;
    private String pushtmid;
    /**
     * Held as a String here, while AbilitySetInfo keeps abilityReleaseVersion as an int, so moving
     * a value between them needs a conversion.
     */
    private String abilityReleaseVersion;

    /**
     * 获取pushtmid。
     *
     */
    public String getPushtmid() {
        return pushtmid;
    }

    /**
     * 设置pushtmid。
     *
     * param pushtmid pushtmid。
     */
    public void setPushtmid(String pushtmid) {
        this.pushtmid = pushtmid;
    }

    /**
     * 获取设备信息。
     *
     */
    public AppDeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * 设置设备信息。
     *
     * param deviceInfo deviceInfo。
     */
    public void setDeviceInfo(AppDeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /**
     * Returns null until setAbilityReleaseVersion is called, since the field has no default.
     */
    public String getAbilityReleaseVersion() {
        return abilityReleaseVersion;
    }

    public void setAbilityReleaseVersion(String abilityReleaseVersion) {
        this.abilityReleaseVersion = abilityReleaseVersion;
    }
}
