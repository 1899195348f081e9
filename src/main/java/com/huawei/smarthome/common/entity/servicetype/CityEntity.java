/*
 * Holds one city id string read from key "city"; a missing key or a null object keeps the current
 * value, and toString passes the id through SecurityUtils.maskText rather than printing it
 * directly.
 */
package com.huawei.smarthome.common.entity.servicetype;

import cafebabe.SecurityUtils;

import org.json.JSONObject;

/**
 * Description: 城市服务
 */
public class CityEntity extends BaseServiceTypeEntity {
    private static final String CITY = "city";

    private static final long serialVersionUID = 196880406745942090L;

    /**
     * 城市id
     */
    private String mCity;

    /**
     * 获取城市id
     *
     * @return 城市信息
     */
    public String getCity() {
        return mCity;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject object) {
        if (object == null) {
            return this;
        }
        // A non-string value, such as a number, is turned into its text form by optString.
        mCity = object.optString(CITY, mCity);
        return this;
    }

    /**
     * 设置城市id
     *
     * @param city 城市信息
     */
    public void setCity(String city) {
        this.mCity = city;
    }

    @Override
    public String toString() {
        return "CityEntity" + '{' + "city='" + SecurityUtils.maskText(mCity) + '\'' + '}';
    }
}
