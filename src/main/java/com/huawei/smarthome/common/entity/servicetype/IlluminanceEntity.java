/*
 * Keeps a single illuminance reading as an int, parsed from the illuminance key or set with
 * setIlluminance.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * service type for illuminance
 */
public class IlluminanceEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 2391840817009540046L;

    private int mIlluminance;

    /**
     * constructor
     */
    public IlluminanceEntity() {
        // default constructor
    }

    public int getIlluminance() {
        return mIlluminance;
    }

    /**
     * Falls back to the current value when the key is missing or not numeric, so a reading of 0
     * can mean either a reported zero or no report yet.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            mIlluminance = data.optInt("illuminance", mIlluminance);
        }
        return this;
    }

    /**
     * set the Illuminance
     *
     * @param illuminance {int}
     */
    public void setIlluminance(int illuminance) {
        mIlluminance = illuminance;
    }
}
