package com.huawei.smarthome.common.entity.entity.healthkit;

/**
 * app信息
 *
 */
public class AppInfo {
    /**
     * Holds a single package name. Nothing here checks it, so it may be null or empty until a
     * caller sets it.
     */
    private String mAppPackageName;

    /**
     * get Package Name
     *
     * @return Package Name
     */
    public String getAppPackageName() {
        return mAppPackageName;
    }

    /**
     * set Package Name
     *
     * @param appPackageName App Package Name
     */
    public void setAppPackageName(String appPackageName) {
        mAppPackageName = appPackageName;
    }
}
