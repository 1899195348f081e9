/*
 * Groups an upgrade mode with the list of sub-devices it applies to, under the JSON keys "mode"
 * and "subDev".
 */
package com.huawei.hilink.framework.kit.entity.update;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class WholeHouseUpgradeEntity {
    @JSONField(name = "mode")
    private int mMode;
    /**
     * Null when "subDev" is absent; the setter keeps the caller's list itself, so later changes to
     * that list show here.
     */
    @JSONField(name = "subDev")
    private List<UpdateSubDeviceEntity> mSubDevices;

    @JSONField(name = "mode")
    public int getMode() {
        return mMode;
    }

    @JSONField(name = "subDev")
    public List<UpdateSubDeviceEntity> getSubDevices() {
        return mSubDevices;
    }

    @JSONField(name = "mode")
    public void setMode(int mode) {
        this.mMode = mode;
    }

    @JSONField(name = "subDev")
    public void setSubDevices(List<UpdateSubDeviceEntity> subDevices) {
        this.mSubDevices = subDevices;
    }

    @Override
    public String toString() {
        return "WholeHouseUpgradeEntity{" +
            "mMode=" + mMode +
            ", mSubDevices=" + mSubDevices +
            '}';
    }
}
