/*
 * Maps SIM lock state between JSON and Java through fastjson. Each field, getter and setter
 * carries the same @JSONField name, so the object reads and writes the keys simLockEnable,
 * simLockRemainTimes, pSimLockEnable, pSimLockRemainTimes and simLockVersion rather than the
 * m-prefixed field names. Values are stored as given, with no checks.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * Get the pin lock status.
 *
 */
public class PinSimLockEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -4218210089587496195L;

    /**
     * The field name differs from its key pSimLockEnable; renaming the field leaves the JSON
     * unchanged, but the annotation value must stay the same on the field, the getter and the
     * setter.
     */
    @JSONField(name = "pSimLockEnable")
    private int mPermanentSimLockEnable;

    @JSONField(name = "pSimLockRemainTimes")
    private int mPermanentSimLockRemainTimes;

    @JSONField(name = "simLockEnable")
    private int mSimLockEnable;

    @JSONField(name = "simLockRemainTimes")
    private int mSimLockRemainTimes;

    @JSONField(name = "simLockVersion")
    private int mSimLockVersion;

    public PinSimLockEntityModel() {
        // The enable and remain-times values start at -1, so when fastjson fills a new object from
        // JSON that lacks one of these keys, that getter reports -1; simLockVersion starts at 0
        // instead.
        this.mSimLockEnable = -1;
        this.mSimLockRemainTimes = -1;
        this.mPermanentSimLockEnable = -1;
        this.mPermanentSimLockRemainTimes = -1;
        this.mSimLockVersion = 0;
    }

    @JSONField(name = "pSimLockEnable")
    public int getPermanentSimLockEnable() {
        return this.mPermanentSimLockEnable;
    }

    @JSONField(name = "pSimLockRemainTimes")
    public int getPermanentSimLockRemainTimes() {
        return this.mPermanentSimLockRemainTimes;
    }

    @JSONField(name = "simLockEnable")
    public int getSimLockEnable() {
        return this.mSimLockEnable;
    }

    @JSONField(name = "simLockRemainTimes")
    public int getSimLockRemainTimes() {
        return this.mSimLockRemainTimes;
    }

    @JSONField(name = "simLockVersion")
    public int getSimLockVersion() {
        return this.mSimLockVersion;
    }

    @JSONField(name = "pSimLockEnable")
    public void setPermanentSimLockEnable(int permanentSimLockEnable) {
        this.mPermanentSimLockEnable = permanentSimLockEnable;
    }

    @JSONField(name = "pSimLockRemainTimes")
    public void setPermanentSimLockRemainTimes(int permanentSimLockRemainTimes) {
        this.mPermanentSimLockRemainTimes = permanentSimLockRemainTimes;
    }

    @JSONField(name = "simLockEnable")
    public void setSimLockEnable(int simLockEnable) {
        this.mSimLockEnable = simLockEnable;
    }

    @JSONField(name = "simLockRemainTimes")
    public void setSimLockRemainTimes(int simLockRemainTimes) {
        this.mSimLockRemainTimes = simLockRemainTimes;
    }

    @JSONField(name = "simLockVersion")
    public void setSimLockVersion(int simLockVersion) {
        this.mSimLockVersion = simLockVersion;
    }
}
