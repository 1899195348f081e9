/*
 * Holds the result of parsing one model: its id, its name and modelContent. modelContent is kept
 * as a raw string, and turning it into structured data is left to callers.
 */
package com.huawei.smarthome.jalnero.heatmap.household;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 户型解析返回的信息
 *
 */
public class ModelStructureInfo {
    @JSONField(name = "modelContent")
    private String modelContent;

    @JSONField(name = "modelId")
    private String modelId;

    @JSONField(name = "modelName")
    private String modelName;

    public String getModelContent() {
        return this.modelContent;
    }

    public String getModelId() {
        return this.modelId;
    }

    public String getModelName() {
        return this.modelName;
    }

    public void setModelContent(String modelContent) {
        this.modelContent = modelContent;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }
}
