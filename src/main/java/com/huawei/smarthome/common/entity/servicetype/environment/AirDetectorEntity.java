/*
 * Stores one reading from an air detector: temperature, humidity, PM2.5, formaldehyde, city PM2.5
 * and two flags. parseJsonData merges a JSON payload into these fields key by key, so a payload
 * carrying only some keys updates just those and leaves the rest as they were. toString prints all
 * seven values.
 */
package com.huawei.smarthome.common.entity.servicetype.environment;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 空气检测仪实体
 */
public class AirDetectorEntity extends BaseServiceTypeEntity {
    private static final String TEMPERATURE = "temperature";

    private static final String HUMIDITY = "humidity";

    private static final String PM25 = "PM25";

    private static final String HCHO = "HCHO";

    private static final String CITY_PM25 = "cityPM25";

    private static final String SUPPORT_CITY_PM25 = "isSupportCity25";

    private static final String STABLE = "isStable";

    private static final long serialVersionUID = -3691051876092200084L;

    /**
     * The five readings start at Integer.MIN_VALUE and keep it until a payload or setter supplies
     * a value, so a reading never received stays distinguishable from a reported 0.
     */
    private int mTemperature = Integer.MIN_VALUE;

    private int mHumidity = Integer.MIN_VALUE;

    private int mPm25 = Integer.MIN_VALUE;

    private int mHcho = Integer.MIN_VALUE;

    private int mCityPm25 = Integer.MIN_VALUE;

    /**
     * The two flags start at 0 instead, so before any parse they read the same as a reported 0.
     */
    private int mSupportCityPm25 = 0;

    private int mStable = 0;

    public int getCityPm25() {
        return mCityPm25;
    }

    public int getHcho() {
        return mHcho;
    }

    public int getHumidity() {
        return mHumidity;
    }

    public int getPm25() {
        return mPm25;
    }

    public int getStable() {
        return mStable;
    }

    public int getSupportCityPm25() {
        return mSupportCityPm25;
    }

    public int getTemperature() {
        return mTemperature;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            // optInt also accepts numeric strings and truncates fractions: {"temperature": 21.7,
            // "PM25": "35"} sets mTemperature to 21 and mPm25 to 35. A value it cannot read as a
            // number leaves the field at its current value.
            mTemperature = data.optInt(TEMPERATURE, mTemperature);
            mHumidity = data.optInt(HUMIDITY, mHumidity);
            mPm25 = data.optInt(PM25, mPm25);
            mHcho = data.optInt(HCHO, mHcho);
            mCityPm25 = data.optInt(CITY_PM25, mCityPm25);
            mSupportCityPm25 = data.optInt(SUPPORT_CITY_PM25, mSupportCityPm25);
            mStable = data.optInt(STABLE, mStable);
        }
        return this;
    }

    public void setCityPm25(int cityPm25) {
        mCityPm25 = cityPm25;
    }

    public void setHcho(int hcho) {
        mHcho = hcho;
    }

    public void setHumidity(int humidity) {
        mHumidity = humidity;
    }

    public void setPm25(int pm25) {
        mPm25 = pm25;
    }

    public void setStable(int stable) {
        mStable = stable;
    }

    public void setSupportCityPm25(int supportCityPm25) {
        mSupportCityPm25 = supportCityPm25;
    }

    public void setTemperature(int temperature) {
        mTemperature = temperature;
    }

    @Override
    public String toString() {
        return "AirDetectorEntity{" + "temperature = " + mTemperature + ", humidity = " + mHumidity + ", PM25 = "
            + mPm25 + ", HCHO = " + mHcho + ", cityPM25 = " + mCityPm25 + ", isSupportCityPM25 = " + mSupportCityPm25
            + ", isStable = " + mStable + '}';
    }

}
