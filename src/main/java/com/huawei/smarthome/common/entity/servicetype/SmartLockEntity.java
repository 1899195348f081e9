/*
 * Holds one lock state integer, parsed from the state key of JSON or set through setState.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * lock
 */
public class SmartLockEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 7153864513767703826L;

    private static final String STATE = "state";

    private int mState;

    /**
     * Unlike LockEntity, which reads status, this reads the key state; a missing or non-numeric
     * value keeps the previous state.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            mState = data.optInt(STATE, mState);
        }
        return this;
    }

    public int getState() {
        return mState;
    }

    /**
     * set lock state
     *
     * @param mState {int}
     */
    public void setState(int mState) {
        this.mState = mState;
    }
}
