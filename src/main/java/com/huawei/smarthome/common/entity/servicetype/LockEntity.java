/*
 * Reads a lock status integer from the status key of a JSON object.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * lock status
 */
public class LockEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 1369715985405092178L;

    private static final String TAG_STATUS = "status";

    private int mStatus;

    /**
     * Keeps the old status when the key is missing or not numeric, and ignores null input.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            mStatus = data.optInt(TAG_STATUS, mStatus);
        }
        return this;
    }
}
