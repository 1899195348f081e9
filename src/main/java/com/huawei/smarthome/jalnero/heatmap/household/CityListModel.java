/*
 * Holds the hot and normal city name lists used by building search, bound from the keys hotCities
 * and normalCities, on top of what BaseConfig provides.
 */
package com.huawei.smarthome.jalnero.heatmap.household;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.jalnero.config.bean.BaseConfig;

import java.util.List;

/**
 * 楼盘搜索 城市列表 模型.
 *
 */
public class CityListModel extends BaseConfig {
    @JSONField(name = "hotCities")
    private List<String> hotCityList;

    @JSONField(name = "normalCities")
    private List<String> normalCityList;

    /**
     * Each field and both of its accessors repeat the same JSON key. If the key changes in one
     * place but not the others, serialization and parsing would use different names.
     */
    @JSONField(name = "hotCities")
    public List<String> getHotCityList() {
        return this.hotCityList;
    }

    @JSONField(name = "normalCities")
    public List<String> getNormalCityList() {
        return this.normalCityList;
    }

    @JSONField(name = "hotCities")
    public void setHotCityList(List<String> hotCity) {
        this.hotCityList = hotCity;
    }

    @JSONField(name = "normalCities")
    public void setNormalCityList(List<String> modeAreaList) {
        this.normalCityList = modeAreaList;
    }
}
