/*
 * Maps a local-source JSON object with keys Id, Name and WeatherCode onto three string fields
 * through fastjson. The field, getter and setter for each property carry the same @JSONField name,
 * so the capitalized keys are used for reading and writing JSON whatever the m-prefixed Java names
 * are.
 */
package com.huawei.smarthome.common.entity.entity.weather;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 本地资源信息
 *
 */
public class LocalSources {
    /**
     * 本地资源Id
     */
    @JSONField(name = "Id")
    private String mId;

    /**
     * 本地资源名称
     */
    @JSONField(name = "Name")
    private String mName;

    /**
     * 本地资源天气代码
     */
    @JSONField(name = "WeatherCode")
    private String mWeatherCode;

    @JSONField(name = "Id")
    public String getId() {
        return mId;
    }

    @JSONField(name = "Name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "WeatherCode")
    public String getWeatherCode() {
        return mWeatherCode;
    }

    @JSONField(name = "Id")
    public void setId(String id) {
        mId = id;
    }

    @JSONField(name = "Name")
    public void setName(String name) {
        mName = name;
    }

    @JSONField(name = "WeatherCode")
    public void setWeatherCode(String weatherCode) {
        mWeatherCode = weatherCode;
    }

    /**
     * Prints all three fields in single quotes; a field that was never set prints as null.
     */
    @Override
    public String toString() {
        return "LocalSources{" +
                "Id='" + mId + '\'' +
                ", Name='" + mName + '\'' +
                ", WeatherCode='" + mWeatherCode + '\'' +
                '}';
    }
}
