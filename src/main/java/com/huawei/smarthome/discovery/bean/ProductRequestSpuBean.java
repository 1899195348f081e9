/*
 * Request that adds free-text fuzzyQueryContent and a list of subsystem names to the inherited
 * paging values. Unlike ProductRequestSkuBean, which takes a single subsystemName, this one sends
 * a list under "subsystemNames". Values are stored as given, null included.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 获取产品SPU的请求类
 *
 */
public class ProductRequestSpuBean extends ProductRequestBaseBean {
    @JSONField(name = "fuzzyQueryContent")
    private String fuzzyQueryContent;

    @JSONField(name = "subsystemNames")
    private List<String> subsystemNames;

    public String getFuzzyQueryContent() {
        return fuzzyQueryContent;
    }

    public List<String> getSubsystemNames() {
        return subsystemNames;
    }

    public void setFuzzyQueryContent(String fuzzyQueryContent) {
        this.fuzzyQueryContent = fuzzyQueryContent;
    }

    public void setSubsystemNames(List<String> subsystemNames) {
        this.subsystemNames = subsystemNames;
    }
}
