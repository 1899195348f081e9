/*
 * Mutable request holder of three strings, created by the default constructor and filled through
 * setters. equals, hashCode and toString all read the fields through their getters in the same
 * order: engine, aiScene, edgeDeviceId.
 */
package com.huawei.hiscenario.service.bean.fullhouse;

import com.huawei.hiscenario.service.StringBuilderHelper;

public class AiHomePluginConfigReq {

    // 插件包名
    public String engine;
    // 技能ID
    public String aiScene;
    // 边缘gid
    public String edgeDeviceId;

    public String getEngine() {
        return engine;
    }

    public String getAiScene() {
        return aiScene;
    }

    public String getEdgeDeviceId() {
        return edgeDeviceId;
    }

    public void setEngine(String engine) {
        this.engine = engine;
    }

    public void setAiScene(String aiScene) {
        this.aiScene = aiScene;
    }

    public void setEdgeDeviceId(String edgeDeviceId) {
        this.edgeDeviceId = edgeDeviceId;
    }

    @Override
    public String toString() {
        return StringBuilderHelper.newBuilder("AiHomePluginConfigReq(engine=").append(this.getEngine()).append(", aiScene=").append(this.getAiScene()).append(", edgeDeviceId=").append(this.getEdgeDeviceId()).append(")").toString();
    }

    /**
     * Checks identity, then type, then the other side's canEqual, then compares engine, aiScene
     * and edgeDeviceId in turn. It returns false at the first mismatch, and a null field equals
     * only a null field.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AiHomePluginConfigReq)) {
            return false;
        }
        AiHomePluginConfigReq aiHomePluginConfigReq = (AiHomePluginConfigReq) obj;
        if (!aiHomePluginConfigReq.canEqual(this)) {
            return false;
        }
        String engine = this.getEngine();
        String engine2 = aiHomePluginConfigReq.getEngine();
        if (engine == null ? engine2 != null : !engine.equals(engine2)) {
            return false;
        }
        String aiScene = this.getAiScene();
        String aiScene2 = aiHomePluginConfigReq.getAiScene();
        if (aiScene == null ? aiScene2 != null : !aiScene.equals(aiScene2)) {
            return false;
        }
        String edgeDeviceId = this.getEdgeDeviceId();
        String edgeDeviceId2 = aiHomePluginConfigReq.getEdgeDeviceId();
        if (edgeDeviceId == null ? edgeDeviceId2 != null : !edgeDeviceId.equals(edgeDeviceId2)) {
            return false;
        }
        return true;
    }

    /**
     * Lets a subclass that overrides this method refuse equality with a base instance, since
     * equals asks the other object rather than itself.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof AiHomePluginConfigReq;
    }

    /**
     * Combines the fields in the same order as equals, so equal requests hash alike. Each step is
     * result*59 plus the field hash, or 43 for null, so three null fields give
     * ((1*59+43)*59+43)*59+43 = 357642.
     */
    @Override
    public int hashCode() {
        int result = 1;
        String engine = this.getEngine();
        result = result * 59 + (engine == null ? 43 : engine.hashCode());
        String aiScene = this.getAiScene();
        result = result * 59 + (aiScene == null ? 43 : aiScene.hashCode());
        String edgeDeviceId = this.getEdgeDeviceId();
        result = result * 59 + (edgeDeviceId == null ? 43 : edgeDeviceId.hashCode());
        return result;
    }
}
