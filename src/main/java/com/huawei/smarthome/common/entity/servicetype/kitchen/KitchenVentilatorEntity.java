/*
 * Holds a kitchen ventilator's reported state as integers: mode, light, block, air sensor, air
 * quality, clean notification, set time and time left. All eight are parsed from JSON in one
 * parseJsonData pass that keeps earlier values for absent keys. Only mode, light, block and air
 * quality have getters and setters; the other four are filled only by parsing.
 */
package com.huawei.smarthome.common.entity.servicetype.kitchen;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 厨房  烟机
 */
public class KitchenVentilatorEntity extends BaseServiceTypeEntity {
    /**
     * parseJsonData reads these key names exactly as written, so each must match the payload's
     * key.
     */
    private static final String MODE = "mode";
    private static final String LIGHT = "light";
    private static final String BLOCK = "block";
    private static final String AIR_SENSOR = "airSensor";
    private static final String AIR_QUALITY = "airQuality";
    private static final String CLEAN_NOTIFICATION = "cleanNotification";
    private static final String TIME_SET = "timeSet";
    private static final String TIME_LEFT = "timeLeft";
    private static final long serialVersionUID = 6370707267819721774L;
    private int mMode;
    private int mLight;
    private int mBlock;
    private int mAirSensor;
    private int mAirQuality;
    private int mCleanNotification;
    private int mTimeSet;
    private int mTimeLeft;

    public int getAirQuality() {
        return mAirQuality;
    }

    public int getBlock() {
        return mBlock;
    }

    public int getLight() {
        return mLight;
    }

    public int getMode() {
        return mMode;
    }

    /**
     * Starting fresh, {"mode":1,"timeLeft":30} sets mode to 1 and timeLeft to 30 while the other
     * six stay 0. A later setMode(2) is overwritten again by the next payload that carries mode.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            mMode = jsonObject.optInt(MODE, mMode);
            mLight = jsonObject.optInt(LIGHT, mLight);
            mBlock = jsonObject.optInt(BLOCK, mBlock);
            mAirSensor = jsonObject.optInt(AIR_SENSOR, mAirSensor);
            mAirQuality = jsonObject.optInt(AIR_QUALITY, mAirQuality);
            mCleanNotification = jsonObject.optInt(CLEAN_NOTIFICATION, mCleanNotification);
            mTimeSet = jsonObject.optInt(TIME_SET, mTimeSet);
            mTimeLeft = jsonObject.optInt(TIME_LEFT, mTimeLeft);
        }
        return this;
    }

    public void setAirQuality(int airQuality) {
        mAirQuality = airQuality;
    }

    public void setBlock(int block) {
        this.mBlock = block;
    }

    public void setLight(int light) {
        this.mLight = light;
    }

    public void setMode(int mode) {
        this.mMode = mode;
    }
}
