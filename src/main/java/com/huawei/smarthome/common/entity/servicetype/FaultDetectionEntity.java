/*
 * Keeps a fault status and a fault code for a device, both starting at 0, updated from JSON by
 * parseJsonData or directly by the setters.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * entity for faultDetection service
 */
public class FaultDetectionEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 6162187229171146268L;

    private static final String STATUS = "status";

    private static final String CODE = "code";

    private int mStatus = 0;

    private int mCode = 0;

    /**
     * constructor
     */
    public FaultDetectionEntity() {
        // default constructor
    }

    public int getCode() {
        return mCode;
    }

    public int getStatus() {
        return mStatus;
    }

    /**
     * A missing or non-numeric status or code keeps its previous value, so an object with neither
     * key leaves both at 0 on the first parse; null input is ignored.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            mStatus = data.optInt(STATUS, mStatus);
            mCode = data.optInt(CODE, mCode);
        }
        return this;
    }

    public void setCode(int code) {
        mCode = code;
    }

    public void setStatus(int status) {
        mStatus = status;
    }
}
