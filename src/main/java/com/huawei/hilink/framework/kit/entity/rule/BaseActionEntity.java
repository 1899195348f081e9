/*
 * Base class for rule actions; RuleInfoEntity declares its actions list with this type. Each
 * subclass in this package adds exactly one payload field beside type and transInfo: delay,
 * pushInfo or ruleId.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.TransInfoEntity;

import java.io.Serializable;

/**
 * 联动规则动作基类，type 区分动作种类
 */
public class BaseActionEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "type")
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * This field is protected, unlike type, so subclasses can reach it directly. The Java name
     * carries an m prefix that the JSON key lacks, and the annotation links the two.
     */
    @JSONField(name = "transInfo")
    protected TransInfoEntity mTransInfo;

    public TransInfoEntity getTransInfo() {
        return mTransInfo;
    }

    public void setTransInfo(TransInfoEntity transInfo) {
        this.mTransInfo = transInfo;
    }
}
