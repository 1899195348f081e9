/*
 * Subclasses supply the version-check URL via getCheckNewVersionUrl. The constructor calls it
 * before subclass fields are initialised, so an override must not rely on those fields.
 */
package com.huawei.smarthome.homeservice.manager.selfupgrade.device;

import android.content.Context;

import cafebabe.UrlUtils3;

public abstract class DeviceUpgradeBase {
    /**
     * 查询远程版本文件的地址
     */
    public String checkVersionUrl = "";

    public DeviceUpgradeBase(Context context) {
        this.checkVersionUrl = getCheckNewVersionUrl();
        UrlUtils3.isValidUrl(checkVersionUrl);
    }

    /**
     * 获取升级文件查询地址
     *
     * @return 地址
     */
    public abstract String getCheckNewVersionUrl();
}
