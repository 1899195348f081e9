/*
 * The start and end of the window held in RuleInfoEntity.timeRange, both kept as raw strings.
 * Nothing here parses them, checks their format or compares them with each other.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 规则生效时间段
 */
public class TimeRangeEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Either bound may be null when its key is absent from the payload.
     */
    @JSONField(name = "start")
    private String start;

    @JSONField(name = "end")
    private String end;

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}
