/*
 * Serializable auto-upgrade setting: a type string and the user's upgrade choice, mapped by
 * fastjson to the keys type and userAutoUpgrade.
 */
package com.huawei.hilink.framework.kit.entity.update;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 设备自动升级配置
 */
public class AutoUpgradeEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "type")
    private String type;

    /**
     * A primitive int, so a missing key leaves it at 0.
     */
    @JSONField(name = "userAutoUpgrade")
    private int userAutoUpgrade;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUserAutoUpgrade() {
        return userAutoUpgrade;
    }

    public void setUserAutoUpgrade(int userAutoUpgrade) {
        this.userAutoUpgrade = userAutoUpgrade;
    }
}
