/*
 * Holds one day's weather values parsed from JSON: an "aqivalue" number, maximum and minimum
 * temperatures, a publish time and a weather id. All are primitives that read 0 when their keys
 * are missing.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class WeatherDailyInfo {
    @JSONField(name = "aqivalue")
    private int mAqiValue;

    /**
     * Despite the s prefix, these are instance fields, one per object. Fastjson reaches them
     * through getMaxTemp/setMaxTemp and getMinTemp/setMinTemp under the keys "maxtemp" and
     * "mintemp".
     */
    @JSONField(name = "maxtemp")
    private int sMaxTemp;

    /**
     * The class does not compare the two temperatures, so a record with maxtemp 3 and mintemp 8 is
     * stored as given.
     */
    @JSONField(name = "mintemp")
    private int sMinTemp;

    @JSONField(name = "publictime")
    private long mPublicTime;

    @JSONField(name = "weatherid")
    private int mWeatherId;

    public WeatherDailyInfo() {

    }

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
