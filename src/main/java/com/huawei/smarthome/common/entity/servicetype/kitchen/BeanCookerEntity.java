/*
 * Holds a bean cooker's status, action, mode and program as integers, read from JSON keys with the
 * same names; only status has a getter and a setter.
 */
package com.huawei.smarthome.common.entity.servicetype.kitchen;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

public class BeanCookerEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 3803151052594319556L;
    private static final String STATUS = "status";
    private static final String ACTION = "action";
    private static final String MODE = "mode";
    private static final String PROGRAM = "program";
    private int mStatus;
    private int mAction;
    private int mMode;
    private int mProgram;

    public int getStatus() {
        return mStatus;
    }

    /**
     * Merges rather than resets: optInt falls back to each field's current value, so a payload
     * with only status keeps the earlier action, mode and program, and a null object returns this
     * unchanged.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            mStatus = jsonObject.optInt(STATUS, mStatus);
            mAction = jsonObject.optInt(ACTION, mAction);
            mMode = jsonObject.optInt(MODE, mMode);
            mProgram = jsonObject.optInt(PROGRAM, mProgram);
        }
        return this;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }
}
