/*
 * Request that adds an SPU number and one subsystem name to the inherited curPage and pageSize.
 * Only the fields carry @JSONField, under "spuNumber" and "subsystemName".
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 获取产品SKU请求类
 *
 */
public class ProductRequestSkuBean extends ProductRequestBaseBean {
    @JSONField(name = "spuNumber")
    private String spuNumber;

    @JSONField(name = "subsystemName")
    private String subsystemName;

    public String getSpuNumber() {
        return spuNumber;
    }

    public String getSubsystemName() {
        return subsystemName;
    }

    public void setSpuNumber(String spuNumber) {
        this.spuNumber = spuNumber;
    }

    public void setSubsystemName(String subsystemName) {
        this.subsystemName = subsystemName;
    }
}
