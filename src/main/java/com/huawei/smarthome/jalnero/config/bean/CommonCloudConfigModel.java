/*
 * Top-level shared cloud configuration mapped by fastjson, bundling four sections with the
 * inherited version: router info, the default first house template, coverage level thresholds and
 * the supported city list. Three of these sections, RouterCloudConfig, DefaultTemplateHouse and
 * CoverageRateLevel, extend BaseConfig and so carry their own version besides this one.
 */
package com.huawei.smarthome.jalnero.config.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.jalnero.heatmap.household.CityListModel;

/**
 * *********************************************************************
 * INFORMATION：功能描述 云端通用配置
 * **********************************************************************
 */
public class CommonCloudConfigModel extends BaseConfig {
    /**
     * 路由器信息
     */
    @JSONField(name = "router_info")
    private RouterCloudConfig mRouterConfig;

    /**
     * 房屋模板信息
     */
    @JSONField(name = "default_first_house")
    private DefaultTemplateHouse mDefaultHouse;

    /**
     * 覆盖率信息
     */
    @JSONField(name = "coverage_level")
    private CoverageRateLevel mRateLevel;

    /**
     * 支持城市列表
     */
    @JSONField(name = "support_cities")
    private CityListModel mSupportCities;

    /**
     * Each accessor repeats its field's JSON name, so the field, getter and setter all map to one
     * key. A section missing from the JSON stays null and is returned as null.
     */
    @JSONField(name = "default_first_house")
    public DefaultTemplateHouse getDefaultHouse() {
        return mDefaultHouse;
    }

    @JSONField(name = "coverage_level")
    public CoverageRateLevel getRateLevel() {
        return mRateLevel;
    }

    @JSONField(name = "router_info")
    public RouterCloudConfig getRouterConfig() {
        return mRouterConfig;
    }

    @JSONField(name = "support_cities")
    public CityListModel getSupportCityList() {
        return mSupportCities;
    }

    @JSONField(name = "default_first_house")
    public void setDefaultHouse(DefaultTemplateHouse defaultHouse) {
        this.mDefaultHouse = defaultHouse;
    }

    @JSONField(name = "coverage_level")
    public void setRateLevel(CoverageRateLevel rateLevel) {
        this.mRateLevel = rateLevel;
    }

    @JSONField(name = "router_info")
    public void setRouterConfig(RouterCloudConfig routerConfig) {
        this.mRouterConfig = routerConfig;
    }

    @JSONField(name = "support_cities")
    public void setSupportCityList(CityListModel supportCities) {
        this.mSupportCities = supportCities;
    }
}
