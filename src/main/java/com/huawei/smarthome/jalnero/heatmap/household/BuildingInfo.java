/*
 * Holds one building from a building search, with its address, id and name bound by fastjson from
 * the JSON keys given in the annotations. The class has only accessors and no checks, so any field
 * whose key is absent stays null.
 */
package com.huawei.smarthome.jalnero.heatmap.household;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 楼盘信息
 *
 */
public class BuildingInfo {
    @JSONField(name = "address")
    private String address;

    @JSONField(name = "buildingId")
    private String buildingId;

    @JSONField(name = "buildingName")
    private String buildingName;

    public String getAddress() {
        return this.address;
    }

    public String getBuildingId() {
        return this.buildingId;
    }

    public String getBuildingName() {
        return this.buildingName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }
}
