/*
 * Versioned cloud template wrapping one LocalHouseInfoModel under house_info, the same model type
 * that ModifyRoomActivity takes from the household manager to draw a local house; it is null when
 * the key is missing.
 */
package com.huawei.smarthome.jalnero.config.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.jalnero.heatmap.room.model.LocalHouseInfoModel;

/**
 * *********************************************************************
 * INFORMATION：功能描述 默认模板房屋Json数据
 * **********************************************************************
 */
public class DefaultTemplateHouse extends BaseConfig {
    /**
     * 房屋数据信息
     */
    @JSONField(name = "house_info")
    private LocalHouseInfoModel mLocalHouseInfoModel;

    @JSONField(name = "house_info")
    public LocalHouseInfoModel getLocalHouseInfoModel() {
        return mLocalHouseInfoModel;
    }

    @JSONField(name = "house_info")
    public void setLocalHouseInfoModel(LocalHouseInfoModel localHouseInfoModel) {
        this.mLocalHouseInfoModel = localHouseInfoModel;
    }
}
