/*
 * Carries a home's weather snapshot as mapped by fastjson. Current readings are strings:
 * temperature, humidity, wind, UV, and sun and moon times. Alongside them sit an AqiInfo object,
 * city info, and arrays of alert, daily and hourly entries. Each field names its JSON key, and the
 * getter and setter repeat it. Accessors only store or return references, so an array from a
 * getter is the same object held inside and is null when its key was absent. AqiInfo, nested
 * below, is filled the same way from the aqi object.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class HomeWeatherEntity {
    /**
     * These are arrays rather than lists. An absent key leaves null, so check for null before
     * reading length or indexing.
     */
    @JSONField(name = "alert")
    private WeatherAlertInfo[] mAlert;

    @JSONField(name = "aqi")
    private AqiInfo mAqi;

    @JSONField(name = "city")
    private WeatherCityInfo mCity;

    /**
     * dailys and hourlys keep their elements in the order they appear in the JSON array.
     */
    @JSONField(name = "dailys")
    private WeatherDailyInfo[] mDailys;

    @JSONField(name = "homeId")
    private String mHomeId;

    @JSONField(name = "hourlys")
    private WeatherHourlyInfo[] mHourlys;

    /**
     * Readings are kept as text with no unit handling or numeric parsing. Any arithmetic on them
     * needs a parse step, which can fail on non-numeric content.
     */
    @JSONField(name = "humidity")
    private String mHumidity;

    @JSONField(name = "moonRise")
    private String mMoonRise;

    @JSONField(name = "moonSet")
    private String mMoonSet;

    @JSONField(name = "realFeel")
    private String mRealFeel;

    @JSONField(name = "summary")
    private String mSummary;

    /**
     * Sun and moon times are plain strings, stored in whatever format the payload uses.
     */
    @JSONField(name = "sunRise")
    private String mSunRise;

    @JSONField(name = "sunSet")
    private String mSunSet;

    @JSONField(name = "temperature")
    private String mTemperature;

    @JSONField(name = "uvIndex")
    private String mUvIndex;

    /**
     * Held separately from uvIndex, and nothing here ties the text to the number.
     */
    @JSONField(name = "uvIndexText")
    private String mUvIndexText;

    @JSONField(name = "weatherId")
    private String mWeatherId;

    /**
     * The JSON key is the all-lower-case winddir while the property is windDir. The payload must
     * use that exact spelling for the value to be read.
     */
    @JSONField(name = "winddir")
    private String mWindDir;

    @JSONField(name = "windLevel")
    private String mWindLevel;

    @JSONField(name = "windSpeed")
    private String mWindSpeed;

    @JSONField(name = "alert")
    public WeatherAlertInfo[] getAlert() {
        return mAlert;
    }

    @JSONField(name = "aqi")
    public AqiInfo getAqi() {
        return mAqi;
    }

    @JSONField(name = "city")
    public WeatherCityInfo getCity() {
        return mCity;
    }

    @JSONField(name = "dailys")
    public WeatherDailyInfo[] getDailys() {
        return mDailys;
    }

    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    @JSONField(name = "hourlys")
    public WeatherHourlyInfo[] getHourlys() {
        return mHourlys;
    }

    @JSONField(name = "humidity")
    public String getHumidity() {
        return mHumidity;
    }

    @JSONField(name = "moonRise")
    public String getMoonRise() {
        return mMoonRise;
    }

    @JSONField(name = "moonSet")
    public String getMoonSet() {
        return mMoonSet;
    }

    @JSONField(name = "realFeel")
    public String getRealFeel() {
        return mRealFeel;
    }

    @JSONField(name = "summary")
    public String getSummary() {
        return mSummary;
    }

    @JSONField(name = "sunRise")
    public String getSunRise() {
        return mSunRise;
    }

    @JSONField(name = "sunSet")
    public String getSunSet() {
        return mSunSet;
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

    @JSONField(name = "weatherId")
    public String getWeatherId() {
        return mWeatherId;
    }

    @JSONField(name = "winddir")
    public String getWindDir() {
        return mWindDir;
    }

    @JSONField(name = "windLevel")
    public String getWindLevel() {
        return mWindLevel;
    }

    @JSONField(name = "windSpeed")
    public String getWindSpeed() {
        return mWindSpeed;
    }

    @JSONField(name = "alert")
    public void setAlert(WeatherAlertInfo[] alert) {
        mAlert = alert;
    }

    @JSONField(name = "aqi")
    public void setAqi(AqiInfo aqi) {
        mAqi = aqi;
    }

    @JSONField(name = "city")
    public void setCity(WeatherCityInfo city) {
        mCity = city;
    }

    @JSONField(name = "dailys")
    public void setDailys(WeatherDailyInfo[] dailys) {
        mDailys = dailys;
    }

    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        mHomeId = homeId;
    }

    @JSONField(name = "hourlys")
    public void setHourlys(WeatherHourlyInfo[] hourlys) {
        mHourlys = hourlys;
    }

    @JSONField(name = "humidity")
    public void setHumidity(String humidity) {
        mHumidity = humidity;
    }

    @JSONField(name = "moonRise")
    public void setMoonRise(String moonRise) {
        mMoonRise = moonRise;
    }

    @JSONField(name = "moonSet")
    public void setMoonSet(String moonSet) {
        mMoonSet = moonSet;
    }

    @JSONField(name = "realFeel")
    public void setRealFeel(String realFeel) {
        mRealFeel = realFeel;
    }

    @JSONField(name = "summary")
    public void setSummary(String summary) {
        mSummary = summary;
    }

    @JSONField(name = "sunRise")
    public void setSunRise(String sunRise) {
        mSunRise = sunRise;
    }

    @JSONField(name = "sunSet")
    public void setSunSet(String sunSet) {
        mSunSet = sunSet;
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

    @JSONField(name = "weatherId")
    public void setWeatherId(String weatherId) {
        mWeatherId = weatherId;
    }

    @JSONField(name = "winddir")
    public void setWindDir(String windDir) {
        mWindDir = windDir;
    }

    @JSONField(name = "windLevel")
    public void setWindLevel(String windLevel) {
        mWindLevel = windLevel;
    }

    @JSONField(name = "windSpeed")
    public void setWindSpeed(String windSpeed) {
        mWindSpeed = windSpeed;
    }

    /**
     * A static nested class filled from the aqi object. The pollutant readings are strings, while
     * aqivalue is the only int.
     */
    public static class AqiInfo {
        /**
         * The key aqivalue is all lower-case. As a primitive, an absent value reads as 0, which
         * looks like a real reading.
         */
        @JSONField(name = "aqivalue")
        private int mAqiValue;

        @JSONField(name = "co")
        private String mCo;

        /**
         * lv is stored as the string sent, and no code here maps or checks it.
         */
        @JSONField(name = "lv")
        private String mLv;

        @JSONField(name = "no2")
        private String mNo2;

        @JSONField(name = "o3")
        private String mO3;

        /**
         * pm10 and pm25 are separate keys held as strings, so each value keeps the exact format it
         * was received in.
         */
        @JSONField(name = "pm10")
        private String mPm10;

        @JSONField(name = "pm25")
        private String mPm25;

        @JSONField(name = "so2")
        private String mSo2;

        @JSONField(name = "aqivalue")
        public int getAqiValue() {
            return mAqiValue;
        }

        @JSONField(name = "co")
        public String getCo() {
            return mCo;
        }

        @JSONField(name = "lv")
        public String getLv() {
            return mLv;
        }

        @JSONField(name = "no2")
        public String getNo2() {
            return mNo2;
        }

        @JSONField(name = "o3")
        public String getO3() {
            return mO3;
        }

        @JSONField(name = "pm10")
        public String getPm10() {
            return mPm10;
        }

        @JSONField(name = "pm25")
        public String getPm25() {
            return mPm25;
        }

        @JSONField(name = "so2")
        public String getSo2() {
            return mSo2;
        }

        @JSONField(name = "aqivalue")
        public void setAqiValue(int aqiValue) {
            // Stores the int as given, with no range check, so negative or very large values pass
            // through unchanged.
            mAqiValue = aqiValue;
        }

        @JSONField(name = "co")
        public void setCo(String co) {
            mCo = co;
        }

        @JSONField(name = "lv")
        public void setLv(String lv) {
            mLv = lv;
        }

        @JSONField(name = "no2")
        public void setNo2(String no2) {
            mNo2 = no2;
        }

        @JSONField(name = "o3")
        public void setO3(String o3) {
            mO3 = o3;
        }

        @JSONField(name = "pm10")
        public void setPm10(String pm10) {
            mPm10 = pm10;
        }

        @JSONField(name = "pm25")
        public void setPm25(String pm25) {
            mPm25 = pm25;
        }

        @JSONField(name = "so2")
        public void setSo2(String so2) {
            // Like the other setters, it assigns the reference as is, so null clears the reading.
            mSo2 = so2;
        }
    }
}
