/*
 * Holds a lamp's color temperature as one integer read from key "colorTemperature" and changed
 * through the setter.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * 灯色温服务类型
 */
public class ColorTemperatureEntity extends BaseServiceTypeEntity {
    private static final String TAG = ColorTemperatureEntity.class.getSimpleName();

    private static final long serialVersionUID = 7449964073636092521L;

    private int mColorTemperature;

    public int getColorTemperature() {
        return mColorTemperature;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject object) {
        if (object == null) {
            return this;
        }
        // optInt keeps the current value when the key is missing or not numeric, so
        // {"brightness":20} leaves it unchanged.
        mColorTemperature = object.optInt("colorTemperature", mColorTemperature);
        return this;
    }

    public void setColorTemperature(int colorTemperature) {
        this.mColorTemperature = colorTemperature;
    }
}
