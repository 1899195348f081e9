/*
 * Holds the content of a template: an ability name, a data source, an extension string and a list
 * of weather detail entries, all read and written as JSON through the annotated accessors.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 模板内容
 */
public class TemplateContent {

    /**
     * 能力名称
     */
    @JSONField(name = "ability")
    private String mAbility;

    /** 数据来源 */
    @JSONField(name = "dataSource")
    private String mDataSource;

    /** 扩展内容 */
    @JSONField(name = "extendInfo")
    private String mExtendInfo;

    /** 天气详情数据列表 */
    @JSONField(name = "items")
    private List<WeatherInfoDetail> mItems;

    @JSONField(name = "ability")
    public String getAbility() {
        return mAbility;
    }

    @JSONField(name = "dataSource")
    public String getDataSource() {
        return mDataSource;
    }

    /**
     * The extension info is kept as an unparsed string.
     */
    @JSONField(name = "extendInfo")
    public String getExtendInfo() {
        return mExtendInfo;
    }

    /**
     * Unlike the lists in IntentRequest and SlotInfo, this list has no initial value, so it stays
     * null until setItems is called.
     */
    @JSONField(name = "items")
    public List<WeatherInfoDetail> getItems() {
        return mItems;
    }

    @JSONField(name = "ability")
    public void setAbility(String ability) {
        this.mAbility = ability;
    }

    @JSONField(name = "dataSource")
    public void setDataSource(String dataSource) {
        this.mDataSource = dataSource;
    }

    @JSONField(name = "extendInfo")
    public void setExtendInfo(String extendInfo) {
        this.mExtendInfo = extendInfo;
    }

    @JSONField(name = "items")
    public void setItems(List<WeatherInfoDetail> items) {
        this.mItems = items;
    }
}
