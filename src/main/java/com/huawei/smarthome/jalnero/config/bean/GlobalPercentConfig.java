/*
 * Versioned cloud config holding the global_percent list of GlobalPercent entries. The setter
 * stores the list it receives and the getter returns that same list, which stays null when the key
 * is absent.
 */
package com.huawei.smarthome.jalnero.config.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * *********************************************************************
 * INFORMATION：功能描述 全局信号百分比配置
 * **********************************************************************
 */
public class GlobalPercentConfig extends BaseConfig {
    /**
     * 百分比列表
     */
    @JSONField(name = "global_percent")
    private List<GlobalPercent> mPercentList;

    /**
     * 百分比列表
     */
    @JSONField(name = "global_percent")
    public List<GlobalPercent> getPercentList() {
        return mPercentList;
    }

    /**
     * 百分比列表
     */
    @JSONField(name = "global_percent")
    public void setPercentList(List<GlobalPercent> percentList) {
        mPercentList = percentList;
    }
}
