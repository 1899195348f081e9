/*
 * Holds SIM and PIN state read from JSON through fastjson, with five int fields that all start at
 * -1. A key missing from the input therefore leaves its value at -1. Only the getters and setters
 * carry @JSONField names; the fields themselves carry none.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * pin status info
 *
 */
public class PinStatusEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -4139448385888197564L;

    private int mNeedSyncCfg;

    private int mPinOptState;

    private int mSimPinTimes;

    private int mSimPukTimes;

    private int mSimState;

    public PinStatusEntityModel() {
        this.mSimState = -1;
        this.mPinOptState = -1;
        this.mSimPinTimes = -1;
        this.mSimPukTimes = -1;
        this.mNeedSyncCfg = -1;
    }

    /**
     * The getter is getNeedsynccfg and the setter is setNeedSyncCfg, and both map to the key
     * needsynccfg through the annotation, so the different spellings of the method names do not
     * split the JSON key.
     */
    @JSONField(name = "needsynccfg")
    public int getNeedsynccfg() {
        return this.mNeedSyncCfg;
    }

    @JSONField(name = "pinOptState")
    public int getPinOptState() {
        return this.mPinOptState;
    }

    @JSONField(name = "simPinTimes")
    public int getSimPinTimes() {
        return this.mSimPinTimes;
    }

    @JSONField(name = "simPukTimes")
    public int getSimPukTimes() {
        return this.mSimPukTimes;
    }

    @JSONField(name = "simState")
    public int getSimState() {
        return this.mSimState;
    }

    @JSONField(name = "needsynccfg")
    public void setNeedSyncCfg(int needSyncCfg) {
        this.mNeedSyncCfg = needSyncCfg;
    }

    @JSONField(name = "pinOptState")
    public void setPinOptState(int pinOptState) {
        this.mPinOptState = pinOptState;
    }

    @JSONField(name = "simPinTimes")
    public void setSimPinTimes(int simPinTimes) {
        this.mSimPinTimes = simPinTimes;
    }

    @JSONField(name = "simPukTimes")
    public void setSimPukTimes(int simPukTimes) {
        this.mSimPukTimes = simPukTimes;
    }

    @JSONField(name = "simState")
    public void setSimState(int simState) {
        this.mSimState = simState;
    }
}
