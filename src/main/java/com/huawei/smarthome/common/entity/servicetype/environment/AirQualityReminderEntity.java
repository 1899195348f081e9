/*
 * Holds five reminder indicators, each an int starting at 0: dehumidifying, humidity, purifying
 * the air, closing a window and opening a window. parseJsonData merges a JSON payload into them by
 * key, keeping the current value for any absent key, and toString lists all five.
 */
package com.huawei.smarthome.common.entity.servicetype.environment;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 空气质量提醒实体
 */
public class AirQualityReminderEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 4278681006149862471L;

    private int mDehumidify = 0;

    private int mHumidity = 0;

    private int mPurifyAir = 0;

    private int mCloseWindow = 0;

    private int mOpenWindow = 0;

    public int getCloseWindow() {
        return mCloseWindow;
    }

    public int getDehumidify() {
        return mDehumidify;
    }

    public int getHumidity() {
        return mHumidity;
    }

    public int getOpenWindow() {
        return mOpenWindow;
    }

    public int getPurifyAir() {
        return mPurifyAir;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            // Values are read by optInt, so a payload {"openWindow": 1} sets only mOpenWindow to
            // 1, and the other four keep what an earlier parse or setter gave them. A value not
            // readable as a number also keeps the old value.
            mDehumidify = data.optInt("dehumidify", mDehumidify);
            mHumidity = data.optInt("humidity", mHumidity);
            mPurifyAir = data.optInt("purifyAir", mPurifyAir);
            mCloseWindow = data.optInt("closeWindow", mCloseWindow);
            mOpenWindow = data.optInt("openWindow", mOpenWindow);
        }
        return this;
    }

    public void setCloseWindow(int closeWindow) {
        mCloseWindow = closeWindow;
    }

    public void setDehumidify(int dehumidify) {
        mDehumidify = dehumidify;
    }

    public void setHumidity(int humidity) {
        mHumidity = humidity;
    }

    public void setOpenWindow(int openWindow) {
        mOpenWindow = openWindow;
    }

    public void setPurifyAir(int purifyAir) {
        mPurifyAir = purifyAir;
    }

    @Override
    public String toString() {
        return "AirQualityReminderEntity{" + "dehumidify = " + mDehumidify + ", humidity = " + mHumidity
            + ", purifyAir = " + mPurifyAir + ", closeWindow = " + mCloseWindow + ", openWindow = " + mOpenWindow
            + '}';
    }
}
