/*
 * Holds the air quality part of a weather entry: an overall index with two text descriptions, plus
 * one int reading per pollutant. Every numeric field is a plain int, so any value that is never
 * set reads as 0, the same as a reported value of 0.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 天气信息中的空气质量信息
 */
public class WeatherAqi {

    /** 空气质量描述 */
    @JSONField(name = "aqidesc")
    private String mAqiDesc;

    /** AQI指数值 */
    @JSONField(name = "aqivalue")
    private int mAqiValue;

    /** AQI值的文本描述 */
    @JSONField(name = "aqivaluetext")
    private String mAqiValueText;

    /** 一氧化碳浓度指数 */
    @JSONField(name = "co")
    private int mCo;

    /** 二氧化氮浓度指数 */
    @JSONField(name = "no2")
    private int mNo2;

    /** 臭氧浓度指数 */
    @JSONField(name = "o3")
    private int mO3;

    /** 可吸入颗粒物浓度指数 */
    @JSONField(name = "pm10")
    private int mPm10;

    /** 细颗粒物浓度指数 */
    @JSONField(name = "pm25")
    private int mPm2Dot5;

    /** 二氧化硫浓度指数 */
    @JSONField(name = "so2")
    private int mSo2;

    @JSONField(name = "aqidesc")
    public String getAqiDesc() {
        return mAqiDesc;
    }

    /**
     * The index value and its text form are set separately; nothing here derives one from the
     * other or keeps the two in step.
     */
    @JSONField(name = "aqivalue")
    public int getAqiValue() {
        return mAqiValue;
    }

    @JSONField(name = "aqivaluetext")
    public String getAqiValueText() {
        return mAqiValueText;
    }

    /**
     * Pollutant readings are stored as given, with no range or unit checks, so a negative value
     * passes through unchanged.
     */
    @JSONField(name = "co")
    public int getCo() {
        return mCo;
    }

    @JSONField(name = "no2")
    public int getNo2() {
        return mNo2;
    }

    @JSONField(name = "o3")
    public int getO3() {
        return mO3;
    }

    @JSONField(name = "pm10")
    public int getPm10() {
        return mPm10;
    }

    /**
     * The JSON key is "pm25" while the field and accessors use Pm2Dot5; only the annotations tie
     * them together, so the getter and the setter must both keep the same key.
     */
    @JSONField(name = "pm25")
    public int getPm2Dot5() {
        return mPm2Dot5;
    }

    @JSONField(name = "so2")
    public int getSo2() {
        return mSo2;
    }

    @JSONField(name = "aqidesc")
    public void setAqiDesc(String aqiDesc) {
        this.mAqiDesc = aqiDesc;
    }

    @JSONField(name = "aqivalue")
    public void setAqiValue(int aqiValue) {
        this.mAqiValue = aqiValue;
    }

    @JSONField(name = "aqivaluetext")
    public void setAqiValueText(String aqiValueText) {
        this.mAqiValueText = aqiValueText;
    }

    @JSONField(name = "co")
    public void setCo(int co) {
        this.mCo = co;
    }

    @JSONField(name = "no2")
    public void setNo2(int no2) {
        this.mNo2 = no2;
    }

    @JSONField(name = "o3")
    public void setO3(int o3) {
        this.mO3 = o3;
    }

    @JSONField(name = "pm10")
    public void setPm10(int pm10) {
        this.mPm10 = pm10;
    }

    @JSONField(name = "pm25")
    public void setPm2Dot5(int pm2Dot5) {
        this.mPm2Dot5 = pm2Dot5;
    }

    @JSONField(name = "so2")
    public void setSo2(int so2) {
        this.mSo2 = so2;
    }
}
