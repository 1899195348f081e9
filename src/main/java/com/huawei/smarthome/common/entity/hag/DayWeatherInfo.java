/*
 * Holds one day's forecast inside the Daily list: air quality as both a number and a text, one
 * DayNightCondition for the day and another for the night, the temperature range and a publication
 * time. Fastjson fills it from the JSON keys named on each field and accessor. The two condition
 * objects are separate instances of the same type, so day values are read through getConditionDay
 * and night values through getConditionNight.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

public class DayWeatherInfo {
    @JSONField(name = "aqivalue")
    private int mAqiValue;

    /**
     * Stored independently of aqivalue; the class derives neither value from the other.
     */
    @JSONField(name = "aqivaluetext")
    private String mAqiValueText;

    @JSONField(name = "conditionDay")
    private DayNightCondition mConditionDay;

    @JSONField(name = "conditionNight")
    private DayNightCondition mConditionNight;

    /**
     * Both temperatures are stored exactly as set, and the class does not check that maxtemp is at
     * least mintemp.
     */
    @JSONField(name = "maxtemp")
    private int mMaxTemp;

    @JSONField(name = "mintemp")
    private int mMinTemp;

    @JSONField(name = "publictime")
    private long mPublicTime;

    @JSONField(name = "aqivalue")
    public int getAqiValue() {
        return mAqiValue;
    }

    @JSONField(name = "aqivalue")
    public void setAqiValue(int aqiValue) {
        this.mAqiValue = aqiValue;
    }

    @JSONField(name = "aqivaluetext")
    public String getAqiValueText() {
        return mAqiValueText;
    }

    @JSONField(name = "aqivaluetext")
    public void setAqiValueText(String aqiValueText) {
        this.mAqiValueText = aqiValueText;
    }

    @JSONField(name = "conditionDay")
    public DayNightCondition getConditionDay() {
        return mConditionDay;
    }

    @JSONField(name = "conditionDay")
    public void setConditionDay(DayNightCondition conditionDay) {
        this.mConditionDay = conditionDay;
    }

    @JSONField(name = "conditionNight")
    public DayNightCondition getConditionNight() {
        return mConditionNight;
    }

    @JSONField(name = "conditionNight")
    public void setConditionNight(DayNightCondition conditionNight) {
        this.mConditionNight = conditionNight;
    }

    @JSONField(name = "maxtemp")
    public int getMaxTemp() {
        return mMaxTemp;
    }

    @JSONField(name = "maxtemp")
    public void setMaxTemp(int maxTemp) {
        this.mMaxTemp = maxTemp;
    }

    @JSONField(name = "mintemp")
    public int getMinTemp() {
        return mMinTemp;
    }

    @JSONField(name = "mintemp")
    public void setMinTemp(int minTemp) {
        this.mMinTemp = minTemp;
    }

    @JSONField(name = "publictime")
    public long getPublicTime() {
        return mPublicTime;
    }

    @JSONField(name = "publictime")
    public void setPublicTime(long publicTime) {
        this.mPublicTime = publicTime;
    }
}
