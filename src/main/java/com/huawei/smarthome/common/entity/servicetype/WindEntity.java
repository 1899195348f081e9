/*
 * Holds wind direction and speed read from an org.json object. A fresh instance starts at
 * direction 1 and speed QUIET_MODE (5) until data supplies other values.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * Wind Entity
 *
 */
public class WindEntity extends BaseServiceTypeEntity {

    private static final String WIND_SPEND = "windSpeed";

    private static final String WIND_DIRECTION = "windDirection";

    private static final int QUIET_MODE = 5;

    private static final long serialVersionUID = 5713716296292548952L;

    /**
     * 风向
     */
    private int mWindDirection = 1;

    /**
     * 风速
     */
    private int mWindSpeed = QUIET_MODE;

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            // Missing or non-numeric keys keep the current value, so a fresh instance given an
            // empty object still reports direction 1 and speed 5.
            mWindDirection = data.optInt(WIND_DIRECTION, mWindDirection);
            mWindSpeed = data.optInt(WIND_SPEND, mWindSpeed);
        }
        return this;
    }

    /**
     * 获取风向
     *
     * @return 风向
     */
    public int getWindDirection() {
        return mWindDirection;
    }

    /**
     * 获取风速
     *
     * @return 风速
     */
    public int getWindSpeed() {
        return mWindSpeed;
    }
}
