/*
 * Holds four independent string filters that sit under PushInfo.limitInfo. Each filter stays null
 * when its key is absent, and nothing here combines or validates them.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 推送限制：目标系统、品牌、设备类型及成员
 */
public class LimitInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "targetOs")
    private String targetOs;

    @JSONField(name = "targetDeviceBrand")
    private String targetDeviceBrand;

    @JSONField(name = "targetDeviceType")
    private String targetDeviceType;

    /**
     * Held as one string; nothing here splits it into several members.
     */
    @JSONField(name = "toMember")
    private String toMember;

    public String getTargetOs() {
        return targetOs;
    }

    public void setTargetOs(String targetOs) {
        this.targetOs = targetOs;
    }

    public String getTargetDeviceBrand() {
        return targetDeviceBrand;
    }

    public void setTargetDeviceBrand(String targetDeviceBrand) {
        this.targetDeviceBrand = targetDeviceBrand;
    }

    public String getTargetDeviceType() {
        return targetDeviceType;
    }

    public void setTargetDeviceType(String targetDeviceType) {
        this.targetDeviceType = targetDeviceType;
    }

    public String getToMember() {
        return toMember;
    }

    public void setToMember(String toMember) {
        this.toMember = toMember;
    }
}
