/*
 * Stores a light mode number taken from the mode key of a JSON object or assigned through setMode.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * entity for light mode service
 */
public class LightModeEntity extends BaseServiceTypeEntity {
    private static final String TAG = "LightModeEntity";

    private static final String TAG_MODE = "mode";

    private static final long serialVersionUID = 6216878376378838802L;

    private int mMode;

    public int getMode() {
        return mMode;
    }

    /**
     * An absent or non-numeric mode keeps the previous mode, which starts at 0; null input is
     * ignored and this is returned.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            mMode = data.optInt(TAG_MODE, mMode);
        }
        return this;
    }

    /**
     * set mode
     *
     * @param mMode {int}
     */
    public void setMode(int mMode) {
        this.mMode = mMode;
    }
}
