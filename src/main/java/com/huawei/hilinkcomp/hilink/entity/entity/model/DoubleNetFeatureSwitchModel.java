/*
 * Holds dual-WAN switching settings as plain int fields with getters and setters and no logic
 * between them. Every field starts at -1, so a caller can tell a value that was never set from a
 * real setting such as 0. The three public int constants are declared for callers; no method here
 * reads them.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class DoubleNetFeatureSwitchModel extends BaseEntityModel {
    private static final long serialVersionUID = 2657473315129656646L;

    public static final int DEVICE_ROUTING_STATUS = 2;

    public static final int IP_ROUTING_STATUS = 1;

    public static final int MANUAL_MODEL = 0;

    private int wanAutoSwitchEnable = -1;

    private int dualWanStatus = -1;

    private int defaultWanType = -1;

    private int dualWanMode = -1;

    private int modeConfigWay = -1;

    private int smartModeEnable = -1;

    /**
     * Read through getSelectWanTypeEnable. No setter for it is declared here, so code that uses
     * only this class's methods always sees -1.
     */
    private int selectWanType_Enable = -1;

    private int selectWanType = -1;

    public int getDefaultWanType() {
        return defaultWanType;
    }

    public int getDualWanMode() {
        return dualWanMode;
    }

    public int getDualWanStatus() {
        return dualWanStatus;
    }

    public int getModeConfigWay() {
        return modeConfigWay;
    }

    public int getSelectWanType() {
        return selectWanType;
    }

    public int getSelectWanTypeEnable() {
        return selectWanType_Enable;
    }

    public int getSmartModeEnable() {
        return smartModeEnable;
    }

    public int getWanAutoSwitchEnable() {
        return wanAutoSwitchEnable;
    }

    public void setDefaultWanType(final int defaultWanType) {
        this.defaultWanType = defaultWanType;
    }

    public void setDualWanMode(final int dualWanMode) {
        this.dualWanMode = dualWanMode;
    }

    public void setDualWanStatus(final int dualWanStatus) {
        this.dualWanStatus = dualWanStatus;
    }

    public void setModeConfigWay(final int modeConfigWay) {
        this.modeConfigWay = modeConfigWay;
    }

    public void setSelectWanType(final int selectWanType) {
        this.selectWanType = selectWanType;
    }

    public void setSmartModeEnable(final int smartModeEnable) {
        this.smartModeEnable = smartModeEnable;
    }

    public void setWanAutoSwitchEnable(final int wanAutoSwitchEnable) {
        this.wanAutoSwitchEnable = wanAutoSwitchEnable;
    }
}
