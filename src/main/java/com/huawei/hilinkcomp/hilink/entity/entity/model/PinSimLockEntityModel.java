/*
 * Holds SIM lock and PSIM lock state as five ints: an enable flag and a remaining-times count for
 * each lock, plus a lock version. All accessors store and return values unchanged with no range
 * checks, so negative counts pass through exactly as set.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class PinSimLockEntityModel extends BaseEntityModel {

    private static final long serialVersionUID = 3433488368471634168L;

    // sim卡锁使能
    private int simLockEnable = -1;

    // sim卡锁剩余次数
    private int simLockRemainTimes = -1;

    // psim卡锁使能
    private int psimLockEnable = -1;

    // psim卡锁剩余次数
    private int psimLockRemainTimes = -1;

    // sim卡锁版本
    private int simLockVersion = 0;

    public int getPsimLockEnable() {
        return psimLockEnable;
    }

    public int getPsimLockRemainTimes() {
        return psimLockRemainTimes;
    }

    public int getSimLockEnable() {
        return simLockEnable;
    }

    public int getSimLockRemainTimes() {
        return simLockRemainTimes;
    }

    /**
     * simLockVersion starts at 0 while the other four fields start at -1, so an instance whose
     * version was never set reads 0, which callers cannot tell apart from an explicit 0.
     */
    public int getSimLockVersion() {
        return simLockVersion;
    }

    public void setPsimLockEnable(int psimLockEnable) {
        this.psimLockEnable = psimLockEnable;
    }

    public void setPsimLockRemainTimes(int psimLockRemainTimes) {
        this.psimLockRemainTimes = psimLockRemainTimes;
    }

    public void setSimLockEnable(int simLockEnable) {
        this.simLockEnable = simLockEnable;
    }

    public void setSimLockRemainTimes(int simLockRemainTimes) {
        this.simLockRemainTimes = simLockRemainTimes;
    }

    public void setSimLockVersion(int simLockVersion) {
        this.simLockVersion = simLockVersion;
    }

}
