/*
 * Delay settings for a scenario action: a delay type, a sync flag and a time string, plus myClone
 * for copying.
 */
package com.huawei.hiscenario.service.bean.scene;

import lombok.Builder;
import lombok.Data;

/**
 * 动作延时类
 */
@Data
@Builder
public class ScenarioActionDelay {
    private String delayType;
    private boolean delaySync;
    private String time;

    public ScenarioActionDelay() {
    }

    public ScenarioActionDelay(String delayType, boolean delaySync, String time) {
        this.delayType = delayType;
        this.delaySync = delaySync;
        this.time = time;
    }

    /**
     * Copies field by field; the strings are immutable and the flag is primitive, so the copy
     * shares no mutable state.
     */
    public ScenarioActionDelay myClone() {
        ScenarioActionDelay result = new ScenarioActionDelay();
        result.delayType = delayType;
        result.delaySync = delaySync;
        result.time = time;
        return result;
    }
}
