/*
 * Base class for rule action results, holding the action type and executeTime as strings. Each
 * result subclass in this package adds a RuleEventResultInfoEntity, and RuleEventObject lists its
 * results by this base type.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 联动规则动作执行结果基类
 */
public class BaseActionResultEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "type")
    private String type;

    /**
     * Kept as the string received; nothing here parses it as a time.
     */
    @JSONField(name = "executeTime")
    private String executeTime;

    public String getExecuteTime() {
        return executeTime;
    }

    public void setExecuteTime(String executeTime) {
        this.executeTime = executeTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
