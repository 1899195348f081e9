/*
 * Wraps a model search response: fastjson fills modelInfoList from the JSON "models" array of
 * BuildingModelInfo entries. The list stays null when that key is absent.
 */
package com.huawei.smarthome.jalnero.heatmap.household;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 返回户型列表信息
 *
 */
public class BuildingModelListInfo {
    @JSONField(name = "models")
    private List<BuildingModelInfo> modelInfoList;

    public List<BuildingModelInfo> getModelInfoList() {
        return this.modelInfoList;
    }

    public void setModelInfoList(List<BuildingModelInfo> modelInfoList) {
        this.modelInfoList = modelInfoList;
    }
}
