/*
 * Wraps a building search response: fastjson fills buildList from the JSON "buildings" array of
 * BuildingInfo entries. The list stays null when that key is missing.
 */
package com.huawei.smarthome.jalnero.heatmap.household;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 搜索楼盘返回信息
 *
 */
public class BuildingListInfo {
    @JSONField(name = "buildings")
    private List<BuildingInfo> buildList;

    public List<BuildingInfo> getBuildList() {
        return this.buildList;
    }

    public void setBuildList(List<BuildingInfo> buildList) {
        this.buildList = buildList;
    }
}
