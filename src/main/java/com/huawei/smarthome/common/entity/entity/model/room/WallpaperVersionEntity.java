/*
 * Plain fastjson-mapped holder for a room wallpaper version's numeric code and name. Each JSON key
 * is declared on the field and again on its getter and setter, so a key rename must be made in all
 * three places to keep parsing and output in agreement.
 */
package com.huawei.smarthome.common.entity.entity.model.room;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 房间壁纸版本
 */
public class WallpaperVersionEntity {
    /**
     * 版本号
     */
    @JSONField(name = "versionCode")
    private int mVersionCode;

    /**
     * 版本名称
     */
    @JSONField(name = "versionName")
    private String mVersionName;

    @JSONField(name = "versionCode")
    public int getVersionCode() {
        return mVersionCode;
    }

    @JSONField(name = "versionName")
    public String getVersionName() {
        return mVersionName;
    }

    @JSONField(name = "versionCode")
    public void setVersionCode(int versionCode) {
        mVersionCode = versionCode;
    }

    @JSONField(name = "versionName")
    public void setVersionName(String versionName) {
        mVersionName = versionName;
    }
}
