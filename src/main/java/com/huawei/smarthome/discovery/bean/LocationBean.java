/*
 * Holds a named location whose longitude and latitude are kept as strings exactly as received.
 * fastjson binds them to the "longitude", "latitude" and "name" keys. Nothing parses or
 * range-checks the coordinates, so any text, including an empty or null value, passes through
 * unchanged.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 位置信息类
 *
 */
public class LocationBean {
    @JSONField(name = "longitude")
    private String mLongitude;

    @JSONField(name = "latitude")
    private String mLatitude;

    @JSONField(name = "name")
    private String mName;

    /**
     * The arguments run longitude first, then latitude; because both are strings, passing them in
     * the other order still compiles but silently stores swapped coordinates.
     */
    public LocationBean(String longitude, String latitude, String name) {
        mLongitude = longitude;
        mLatitude = latitude;
        mName = name;
    }

    /**
     * 获取纬度
     *
     * @return 纬度
     */
    @JSONField(name = "latitude")
    public String getLatitude() {
        return mLatitude;
    }

    /**
     * 获取经度
     *
     * @return 经度
     */
    @JSONField(name = "longitude")
    public String getLongitude() {
        return mLongitude;
    }

    /**
     * 获取位置名称信息
     *
     * @return 位置名称
     */
    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    /**
     * 设置纬度信息
     *
     * @param latitude 纬度
     */
    @JSONField(name = "latitude")
    public void setLatitude(String latitude) {
        mLatitude = latitude;
    }

    /**
     * 设置经度信息
     *
     * @param longitude 经度
     */
    @JSONField(name = "longitude")
    public void setLongitude(String longitude) {
        mLongitude = longitude;
    }

    /**
     * 设置位置名称
     *
     * @param name 位置名称
     */
    @JSONField(name = "name")
    public void setName(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        // Lists the values through the getters in longitude, latitude and name order.
        return "LocationBean(mLongitude=" + getLongitude() + ", mLatitude=" + getLatitude() + ", mName=" + getName() + ")";
    }

    /**
     * Empty instance for fastjson to fill.
     */
    public LocationBean() {}
}
