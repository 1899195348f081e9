/*
 * Holds a profile version as two JSON strings and works out an int from the code when asked. That
 * int is kept out of fastjson in both directions, so the JSON carries only versionCode and
 * versionName.
 */
package com.huawei.iotplatform.appcommon.devicemanager.profile.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 设备 profile 版本：版本号（数字字符串）与版本名
 */
public class DeviceVersionEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "versionCode")
    private String versionCode;

    @JSONField(name = "versionName")
    private String versionName;

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * 版本号的数值；为空或不是整数时为 0
     */
    @JSONField(serialize = false, deserialize = false)
    public int getVersionCodeNumber() {
        if (versionCode == null) {
            return 0;
        }
        try {
            // Blanks are trimmed first, so " 12 " gives 12, while "1.2" or "3000000000", which is
            // beyond int range, throws and falls to 0 below.
            return Integer.parseInt(versionCode.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
