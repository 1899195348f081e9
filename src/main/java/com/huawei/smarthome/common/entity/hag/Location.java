/*
 * Holds a longitude, a latitude and the name of their coordinate system for JSON exchange, all
 * kept as strings exactly as given, with no parsing or range checks.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 经纬度
 */
public class Location {

    /** 经度 */
    @JSONField(name = "longitude")
    private String mLongitude;

    /** 纬度 */
    @JSONField(name = "latitude")
    private String mLatitude;

    /** 坐标系统 */
    @JSONField(name = "locationSystem")
    private String mLocationSystem;

    /**
     * This is the only declared constructor, so the class has no no-argument constructor; each
     * argument is stored as given, and null is accepted for any of them.
     */
    public Location(String longitude, String latitude, String locationSystem) {
        this.mLongitude = longitude;
        this.mLatitude = latitude;
        this.mLocationSystem = locationSystem;
    }

    @JSONField(name = "latitude")
    public String getLatitude() {
        return mLatitude;
    }

    @JSONField(name = "locationSystem")
    public String getLocationSystem() {
        return mLocationSystem;
    }

    @JSONField(name = "longitude")
    public String getLongitude() {
        return mLongitude;
    }

    @JSONField(name = "latitude")
    public void setLatitude(String latitude) {
        this.mLatitude = latitude;
    }

    @JSONField(name = "locationSystem")
    public void setLocationSystem(String locationSystem) {
        this.mLocationSystem = locationSystem;
    }

    @JSONField(name = "longitude")
    public void setLongitude(String longitude) {
        this.mLongitude = longitude;
    }
}
