/*
 * Holds five ints: SIM state, PIN operation state, the remaining PIN and PUK counts, and
 * needSyncCfg. Each starts at -1, and the accessors pass values straight through with no checks.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class PinStatusEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -4139448385888197564L;

    // sim卡状态
    private int simState = -1;

    // pin操作状态
    private int pinOptState = -1;

    // sim pin 剩余次数
    private int simPinTimes = -1;

    // sim puk 剩余次数
    private int simPukTimes = -1;

    /**
     * needSyncCfg uses the same -1 default as the other fields; getNeedSyncCfg reads it and only
     * setNeedSyncCfg changes it.
     */
    private int needSyncCfg = -1;

    public int getNeedSyncCfg() {
        return needSyncCfg;
    }

    public int getPinOptState() {
        return pinOptState;
    }

    public int getSimPinTimes() {
        return simPinTimes;
    }

    public int getSimPukTimes() {
        return simPukTimes;
    }

    public int getSimState() {
        return simState;
    }

    public void setNeedSyncCfg(int needSyncCfg) {
        this.needSyncCfg = needSyncCfg;
    }

    public void setPinOptState(int pinOptState) {
        this.pinOptState = pinOptState;
    }

    public void setSimPinTimes(int simPinTimes) {
        this.simPinTimes = simPinTimes;
    }

    public void setSimPukTimes(int simPukTimes) {
        this.simPukTimes = simPukTimes;
    }

    public void setSimState(int simState) {
        this.simState = simState;
    }

}
