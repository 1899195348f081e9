/*
 * Holds one scene as two strings, its id and its name, which fastjson maps to and from the JSON
 * keys "scenarioId" and "scenarioName". Both stay null until they are set or read from JSON.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 全屋场景信息：场景ID与名称
 */
public class SceneInfoEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The field and both accessors name the same key, so fastjson reads and writes "scenarioId"
     * whichever member it binds.
     */
    @JSONField(name = "scenarioId")
    private String mScenarioId;

    @JSONField(name = "scenarioName")
    private String mScenarioName;

    @JSONField(name = "scenarioId")
    public String getScenarioId() {
        return mScenarioId;
    }

    @JSONField(name = "scenarioId")
    public void setScenarioId(String scenarioId) {
        mScenarioId = scenarioId;
    }

    @JSONField(name = "scenarioName")
    public String getScenarioName() {
        return mScenarioName;
    }

    @JSONField(name = "scenarioName")
    public void setScenarioName(String scenarioName) {
        mScenarioName = scenarioName;
    }
}
