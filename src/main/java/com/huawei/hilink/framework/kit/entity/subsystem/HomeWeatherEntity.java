/*
 * Holds weather for one home as parsed from or written to JSON: IDs, a city, current readings, sun
 * and moon times, a summary, an air-quality block, and arrays of alerts, daily entries and hourly
 * entries. Each field is bound to a JSON key through JSONField on the field, getter and setter.
 * Readings are kept as strings and never parsed, and the nested objects and arrays are stored and
 * returned by reference. The nested AqiInfo class follows the same pattern, with only the aqivalue
 * number typed as int.
 */
package com.huawei.hilink.framework.kit.entity.subsystem;

import com.alibaba.fastjson.annotation.JSONField;

public class HomeWeatherEntity {
    @JSONField(name = "homeId")
    private String mHomeId;

    @JSONField(name = "weatherId")
    private String mWeatherId;

    @JSONField(name = "city")
    private WeatherCityInfo mCity;

    /**
     * The JSON key is all lowercase winddir, unlike the camel-case keys around it; a differently
     * cased key will not bind.
     */
    @JSONField(name = "winddir")
    private String mWindDir;

    /**
     * Humidity, wind, temperature and UV values stay strings, so units and number formats are
     * whatever the JSON holds.
     */
    @JSONField(name = "humidity")
    private String mHumidity;

    /**
     * Wind level and wind speed are separate strings; nothing here relates one to the other.
     */
    @JSONField(name = "windLevel")
    private String mWindLevel;

    @JSONField(name = "windSpeed")
    private String mWindSpeed;

    @JSONField(name = "realFeel")
    private String mRealFeel;

    @JSONField(name = "temperature")
    private String mTemperature;

    /**
     * uvIndex and uvIndexText are set independently, so they can disagree.
     */
    @JSONField(name = "uvIndex")
    private String mUvIndex;

    @JSONField(name = "uvIndexText")
    private String mUvIndexText;

    /**
     * Arrays are kept by reference and stay null when the JSON has no such key and no setter has
     * been called.
     */
    @JSONField(name = "alert")
    private WeatherAlertInfo[] mAlert;

    /**
     * The keys are spelled dailys and hourlys and must be matched exactly in JSON.
     */
    @JSONField(name = "dailys")
    private WeatherDailyInfo[] mDailys;

    @JSONField(name = "hourlys")
    private WeatherHourlyInfo[] mHourlys;

    /**
     * Sun and moon times are plain strings with no format check.
     */
    @JSONField(name = "sunSet")
    private String mSunSet;

    @JSONField(name = "sunRise")
    private String mSunRise;

    @JSONField(name = "moonSet")
    private String mMoonSet;

    @JSONField(name = "moonRise")
    private String mMoonRise;

    @JSONField(name = "summary")
    private String mSummary;

    /**
     * Nested air-quality data, parsed into AqiInfo.
     */
    @JSONField(name = "aqi")
    private AqiInfo mAqi;

    /**
     * Air-quality block; every reading except aqivalue is a string.
     */
    public static class AqiInfo {
        /**
         * Typed as int, so a missing aqivalue leaves 0, which cannot be told apart from a real
         * reading of 0.
         */
        @JSONField(name = "aqivalue")
        private int mAqiValue;

        @JSONField(name = "lv")
        private String mLv;

        @JSONField(name = "pm25")
        private String mPm25;

        @JSONField(name = "pm10")
        private String mPm10;

        @JSONField(name = "no2")
        private String mNo2;

        @JSONField(name = "o3")
        private String mO3;

        @JSONField(name = "so2")
        private String mSo2;

        @JSONField(name = "co")
        private String mCo;

        /**
         * The getter and setter carry the same key as the field, so the value reads and writes
         * under aqivalue either way.
         */
        @JSONField(name = "aqivalue")
        public int getAqiValue() {
            return mAqiValue;
        }

        @JSONField(name = "lv")
        public String getLv() {
            return mLv;
        }

        @JSONField(name = "pm25")
        public String getPm25() {
            return mPm25;
        }

        @JSONField(name = "pm10")
        public String getPm10() {
            return mPm10;
        }

        @JSONField(name = "no2")
        public String getNo2() {
            return mNo2;
        }

        @JSONField(name = "o3")
        public String getO3() {
            return mO3;
        }

        @JSONField(name = "so2")
        public String getSo2() {
            return mSo2;
        }

        @JSONField(name = "co")
        public String getCo() {
            return mCo;
        }

        /**
         * Accepts any int; no range check is applied.
         */
        @JSONField(name = "aqivalue")
        public void setAqiValue(int aqiValue) {
            mAqiValue = aqiValue;
        }

        @JSONField(name = "lv")
        public void setLv(String lv) {
            mLv = lv;
        }

        @JSONField(name = "pm25")
        public void setPm25(String pm25) {
            mPm25 = pm25;
        }

        @JSONField(name = "pm10")
        public void setPm10(String pm10) {
            mPm10 = pm10;
        }

        @JSONField(name = "no2")
        public void setNo2(String no2) {
            mNo2 = no2;
        }

        @JSONField(name = "o3")
        public void setO3(String o3) {
            mO3 = o3;
        }

        @JSONField(name = "so2")
        public void setSo2(String so2) {
            mSo2 = so2;
        }

        @JSONField(name = "co")
        public void setCo(String co) {
            mCo = co;
        }
    }

    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    @JSONField(name = "weatherId")
    public String getWeatherId() {
        return mWeatherId;
    }

    /**
     * Returns the WeatherCityInfo reference held here, or null if none was set.
     */
    @JSONField(name = "city")
    public WeatherCityInfo getCity() {
        return mCity;
    }

    @JSONField(name = "winddir")
    public String getWindDir() {
        return mWindDir;
    }

    @JSONField(name = "humidity")
    public String getHumidity() {
        return mHumidity;
    }

    @JSONField(name = "windLevel")
    public String getWindLevel() {
        return mWindLevel;
    }

    @JSONField(name = "windSpeed")
    public String getWindSpeed() {
        return mWindSpeed;
    }

    @JSONField(name = "realFeel")
    public String getRealFeel() {
        return mRealFeel;
    }

    @JSONField(name = "temperature")
    public String getTemperature() {
        return mTemperature;
    }

    @JSONField(name = "uvIndex")
    public String getUvIndex() {
        return mUvIndex;
    }

    @JSONField(name = "uvIndexText")
    public String getUvIndexText() {
        return mUvIndexText;
    }

    /**
     * Returns the stored array itself, so writing to its elements changes this entity.
     */
    @JSONField(name = "alert")
    public WeatherAlertInfo[] getAlert() {
        return mAlert;
    }

    @JSONField(name = "dailys")
    public WeatherDailyInfo[] getDailys() {
        // Daily entries come back in the order the JSON array gives them; no sorting is done.
        return mDailys;
    }

    @JSONField(name = "hourlys")
    public WeatherHourlyInfo[] getHourlys() {
        return mHourlys;
    }

    @JSONField(name = "sunSet")
    public String getSunSet() {
        return mSunSet;
    }

    @JSONField(name = "sunRise")
    public String getSunRise() {
        return mSunRise;
    }

    @JSONField(name = "moonSet")
    public String getMoonSet() {
        return mMoonSet;
    }

    @JSONField(name = "moonRise")
    public String getMoonRise() {
        return mMoonRise;
    }

    @JSONField(name = "summary")
    public String getSummary() {
        return mSummary;
    }

    @JSONField(name = "aqi")
    public AqiInfo getAqi() {
        return mAqi;
    }

    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        mHomeId = homeId;
    }

    @JSONField(name = "weatherId")
    public void setWeatherId(String weatherId) {
        mWeatherId = weatherId;
    }

    @JSONField(name = "city")
    public void setCity(WeatherCityInfo city) {
        mCity = city;
    }

    @JSONField(name = "winddir")
    public void setWindDir(String windDir) {
        mWindDir = windDir;
    }

    @JSONField(name = "humidity")
    public void setHumidity(String humidity) {
        mHumidity = humidity;
    }

    @JSONField(name = "windLevel")
    public void setWindLevel(String windLevel) {
        mWindLevel = windLevel;
    }

    @JSONField(name = "windSpeed")
    public void setWindSpeed(String windSpeed) {
        mWindSpeed = windSpeed;
    }

    @JSONField(name = "realFeel")
    public void setRealFeel(String realFeel) {
        mRealFeel = realFeel;
    }

    @JSONField(name = "temperature")
    public void setTemperature(String temperature) {
        mTemperature = temperature;
    }

    @JSONField(name = "uvIndex")
    public void setUvIndex(String uvIndex) {
        mUvIndex = uvIndex;
    }

    @JSONField(name = "uvIndexText")
    public void setUvIndexText(String uvIndexText) {
        mUvIndexText = uvIndexText;
    }

    /**
     * Keeps the caller's array without copying; null is accepted.
     */
    @JSONField(name = "alert")
    public void setAlert(WeatherAlertInfo[] alert) {
        mAlert = alert;
    }

    @JSONField(name = "dailys")
    public void setDailys(WeatherDailyInfo[] dailys) {
        mDailys = dailys;
    }

    /**
     * Same rule as setAlert: the hourly array is kept by reference.
     */
    @JSONField(name = "hourlys")
    public void setHourlys(WeatherHourlyInfo[] hourlys) {
        mHourlys = hourlys;
    }

    @JSONField(name = "sunSet")
    public void setSunSet(String sunSet) {
        mSunSet = sunSet;
    }

    @JSONField(name = "sunRise")
    public void setSunRise(String sunRise) {
        mSunRise = sunRise;
    }

    @JSONField(name = "moonSet")
    public void setMoonSet(String moonSet) {
        mMoonSet = moonSet;
    }

    @JSONField(name = "moonRise")
    public void setMoonRise(String moonRise) {
        mMoonRise = moonRise;
    }

    @JSONField(name = "summary")
    public void setSummary(String summary) {
        mSummary = summary;
    }

    /**
     * Stores the AqiInfo reference; later changes to that object show through getAqi.
     */
    @JSONField(name = "aqi")
    public void setAqi(AqiInfo aqi) {
        // This class defines no toString, so logging it shows only the default Object form.
        mAqi = aqi;
    }
}
