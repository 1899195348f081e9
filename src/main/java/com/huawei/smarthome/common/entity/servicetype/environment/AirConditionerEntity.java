/*
 * Holds an air conditioner's mode as an int. The mode is filled from a JSON payload by
 * parseJsonData or set directly, and keeps its previous value (0 at first) when the payload lacks
 * a "mode" key.
 */
package com.huawei.smarthome.common.entity.servicetype.environment;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 空调实体
 */
public class AirConditionerEntity extends BaseServiceTypeEntity {
    private static final String MODE = "mode";

    private static final long serialVersionUID = -8747496180922942732L;

    private int mMode;

    public int getMode() {
        return mMode;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            mMode = data.optInt(MODE, mMode);
        }
        return this;
    }

    public void setMode(int mode) {
        mMode = mode;
    }
}
