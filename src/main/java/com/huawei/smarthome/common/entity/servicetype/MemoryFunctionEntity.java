/*
 * Holds one status integer for a memory function service, parsed from the status key or set
 * directly.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * entity for memory function service
 */
public class MemoryFunctionEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = -4465223792235868985L;

    private int mStatus;

    public int getStatus() {
        return mStatus;
    }

    /**
     * A missing or non-numeric status keeps the current value; null data is ignored.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            mStatus = data.optInt("status", mStatus);
        }
        return this;
    }

    /**
     * set status
     *
     * @param mStatus {int}
     */
    public void setStatus(int mStatus) {
        this.mStatus = mStatus;
    }
}
