/*
 * Base class for rule conditions, holding only the type string. Each condition subclass here adds
 * one field, and RuleInfoEntity lists its conditions by this base type.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 联动规则条件基类，type 区分条件种类
 */
public class BaseConditionEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "type")
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
