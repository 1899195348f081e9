/*
 * One service attribute of a device profile: name, enable flag, default value, numeric range with
 * step, and enum choices.
 */
package com.huawei.hilink.framework.kit.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 服务属性：名称、是否可用、默认值、取值范围及枚举值；JSON 名与平台 profile 的 Attribute 相同
 */
public class Attribute implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "name")
    private String name;

    /**
     * A primitive int, so a missing "enable" key reads as 0.
     */
    @JSONField(name = "enable")
    private int enable;

    /**
     * The boxed Integer lets a missing default stay null rather than look like 0.
     */
    @JSONField(name = "defaultVal")
    private Integer defaultValue;

    /**
     * min, max and step are boxed as well. For JSON {"max":100}, getMin and getStep return null
     * and getMax returns 100, so callers must check for null before unboxing.
     */
    @JSONField(name = "min")
    private Integer min;

    @JSONField(name = "max")
    private Integer max;

    @JSONField(name = "step")
    private Integer step;

    @JSONField(name = "enumList")
    private List<EnumInfo> enumList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    /**
     * The accessors repeat "defaultVal". Without it, the accessor-derived property name
     * "defaultValue" could map to a different key than the field.
     */
    @JSONField(name = "defaultVal")
    public Integer getDefaultValue() {
        return defaultValue;
    }

    @JSONField(name = "defaultVal")
    public void setDefaultValue(Integer defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Integer getMin() {
        return min;
    }

    public void setMin(Integer min) {
        this.min = min;
    }

    public Integer getMax() {
        return max;
    }

    public void setMax(Integer max) {
        this.max = max;
    }

    public Integer getStep() {
        return step;
    }

    public void setStep(Integer step) {
        this.step = step;
    }

    public List<EnumInfo> getEnumList() {
        return enumList;
    }

    public void setEnumList(List<EnumInfo> enumList) {
        this.enumList = enumList;
    }
}
