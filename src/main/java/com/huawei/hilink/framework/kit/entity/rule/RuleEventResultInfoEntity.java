/*
 * A code and description pair that all three action result subclasses use as their result field.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 动作执行结果码与描述
 */
public class RuleEventResultInfoEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A primitive int, so an absent code reads as 0.
     */
    @JSONField(name = "code")
    private int code;

    @JSONField(name = "desc")
    private String desc;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
