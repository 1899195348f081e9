/*
 * Carries one name, type and value triple of strings that fastjson reads and writes under the keys
 * name, type and value.
 */
package com.huawei.smarthome.content.music.search.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 场景参数
 *
 */
public class ScenarioParam {

    @JSONField(name = "name")
    private String mName;

    @JSONField(name = "type")
    private String mType;

    @JSONField(name = "value")
    private String mValue;

    /**
     * Sets all three fields at once; each argument, null included, is stored exactly as given.
     */
    public ScenarioParam(String name, String type, String value) {
        this.mName = name;
        this.mType = type;
        this.mValue = value;
    }

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "type")
    public String getType() {
        return mType;
    }

    @JSONField(name = "value")
    public String getValue() {
        return mValue;
    }

    /**
     * Setters replace whatever the constructor stored, so a parameter can be reused with new
     * values.
     */
    @JSONField(name = "name")
    public void setName(String name) {
        this.mName = name;
    }

    @JSONField(name = "type")
    public void setType(String type) {
        this.mType = type;
    }

    @JSONField(name = "value")
    public void setValue(String value) {
        this.mValue = value;
    }

    /**
     * Leaves every field null, so an instance can be built empty and filled through the setters.
     */
    public ScenarioParam() {
    }
}
