/*
 * Pairs one subsystem's base info with its list of service details, bound by fastjson from the
 * keys baseInfo and services; either field stays null when its key is missing.
 */
package com.huawei.smarthome.laboratory.entity.subsystem;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 子系统实例实体类
 *
 */
public class SubsystemInstanceEntity {
    @JSONField(name = "baseInfo")
    private SubsystemBaseInfoEntity baseInfo;

    /**
     * Keeps the order the entries have in the JSON array.
     */
    @JSONField(name = "services")
    private List<SubsystemServiceDetailEntity> services;

    public SubsystemBaseInfoEntity getBaseInfo() {
        return baseInfo;
    }

    public List<SubsystemServiceDetailEntity> getServices() {
        return services;
    }

    public void setBaseInfo(SubsystemBaseInfoEntity baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setServices(List<SubsystemServiceDetailEntity> services) {
        this.services = services;
    }
}
