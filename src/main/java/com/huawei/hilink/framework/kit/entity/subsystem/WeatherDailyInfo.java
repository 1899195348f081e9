/*
 * Holds one day's weather summary mapped to and from JSON by fastjson: a weather id, temperature
 * bounds, an air-quality value and a publish time. All members are primitives, so absent keys read
 * back as 0 instead of null.
 */
package com.huawei.hilink.framework.kit.entity.subsystem;

import com.alibaba.fastjson.annotation.JSONField;

public class WeatherDailyInfo {
    @JSONField(name = "weatherid")
    private int mWeatherId;

    /**
     * Nothing checks that maxtemp is at least mintemp. If the maxtemp key is missing, getMaxTemp
     * returns 0, the same as a reported value of 0.
     */
    @JSONField(name = "maxtemp")
    private int sMaxTemp;

    @JSONField(name = "mintemp")
    private int sMinTemp;

    @JSONField(name = "publictime")
    private long mPublicTime;

    @JSONField(name = "aqivalue")
    private int mAqiValue;

    @JSONField(name = "aqivalue")
    public int getAqiValue() {
        return mAqiValue;
    }

    @JSONField(name = "maxtemp")
    public int getMaxTemp() {
        return sMaxTemp;
    }

    @JSONField(name = "mintemp")
    public int getMinTemp() {
        return sMinTemp;
    }

    @JSONField(name = "publictime")
    public long getPublicTime() {
        return mPublicTime;
    }

    @JSONField(name = "weatherid")
    public int getWeatherId() {
        return mWeatherId;
    }

    @JSONField(name = "aqivalue")
    public void setAqiValue(int aqiValue) {
        mAqiValue = aqiValue;
    }

    @JSONField(name = "maxtemp")
    public void setMaxTemp(int maxTemp) {
        sMaxTemp = maxTemp;
    }

    @JSONField(name = "mintemp")
    public void setMinTemp(int minTemp) {
        sMinTemp = minTemp;
    }

    @JSONField(name = "publictime")
    public void setPublicTime(long publicTime) {
        mPublicTime = publicTime;
    }

    @JSONField(name = "weatherid")
    public void setWeatherId(int weatherId) {
        mWeatherId = weatherId;
    }
}
