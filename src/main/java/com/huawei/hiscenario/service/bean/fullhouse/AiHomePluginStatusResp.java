/*
 * Response holder of four strings and a list of AiHomeScenarioInfo entries. Instances come from
 * the five-argument constructor or from builder(), and setters can change any field afterwards.
 * The list is held by reference throughout: the constructor, setter, getter and builder all pass
 * the same List object along without copying it. Changes made to that list through any holder
 * therefore show up in this response's equals, hashCode and toString.
 */
package com.huawei.hiscenario.service.bean.fullhouse;

import com.huawei.hiscenario.service.StringBuilderHelper;

import java.util.List;

public class AiHomePluginStatusResp {

    // 插件包名
    public String engine;
    // 技能ID
    public String aiScene;
    /**
     * Separate from engine; equals and hashCode compare the two independently.
     */
    public String enginePkg;
    // 边缘gid
    public String edgeDeviceId;
    // 插件的部署情况列表
    public List<AiHomeScenarioInfo> scenarios;

    public String getEngine() {
        return engine;
    }

    public String getAiScene() {
        return aiScene;
    }

    public String getEnginePkg() {
        return enginePkg;
    }

    public String getEdgeDeviceId() {
        return edgeDeviceId;
    }

    /**
     * Returns the stored list itself, so callers that edit it edit this response.
     */
    public List<AiHomeScenarioInfo> getScenarios() {
        return scenarios;
    }

    public void setEngine(String engine) {
        this.engine = engine;
    }

    public void setAiScene(String aiScene) {
        this.aiScene = aiScene;
    }

    public void setEnginePkg(String enginePkg) {
        this.enginePkg = enginePkg;
    }

    public void setEdgeDeviceId(String edgeDeviceId) {
        this.edgeDeviceId = edgeDeviceId;
    }

    public void setScenarios(List<AiHomeScenarioInfo> scenarios) {
        this.scenarios = scenarios;
    }

    /**
     * Appends the list through its own toString, so each entry prints through
     * AiHomeScenarioInfo.toString.
     */
    @Override
    public String toString() {
        return StringBuilderHelper.newBuilder("AiHomePluginStatusResp(engine=").append(this.getEngine()).append(", aiScene=").append(this.getAiScene()).append(", enginePkg=").append(this.getEnginePkg()).append(", edgeDeviceId=").append(this.getEdgeDeviceId()).append(", scenarios=").append(this.getScenarios()).append(")").toString();
    }

    /**
     * Stores the arguments in this order with no checks; a null list stays null.
     */
    public AiHomePluginStatusResp(String engine, String aiScene, String enginePkg, String edgeDeviceId, List<AiHomeScenarioInfo> scenarios) {
        this.engine = engine;
        this.aiScene = aiScene;
        this.enginePkg = enginePkg;
        this.edgeDeviceId = edgeDeviceId;
        this.scenarios = scenarios;
    }

    /**
     * Returns a new builder on each call, with every field starting null.
     */
    public static AiHomePluginStatusRespBuilder builder() {
        return new AiHomePluginStatusRespBuilder();
    }

    /**
     * After the identity, type and canEqual checks, compares the five fields in declaration order
     * and stops at the first difference. The list comparison uses List.equals, which needs the
     * same size and pairwise equal elements in the same order, so it depends on
     * AiHomeScenarioInfo.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AiHomePluginStatusResp)) {
            return false;
        }
        AiHomePluginStatusResp aiHomePluginStatusResp = (AiHomePluginStatusResp) obj;
        if (!aiHomePluginStatusResp.canEqual(this)) {
            return false;
        }
        String engine = this.getEngine();
        String engine2 = aiHomePluginStatusResp.getEngine();
        if (engine == null ? engine2 != null : !engine.equals(engine2)) {
            return false;
        }
        String aiScene = this.getAiScene();
        String aiScene2 = aiHomePluginStatusResp.getAiScene();
        if (aiScene == null ? aiScene2 != null : !aiScene.equals(aiScene2)) {
            return false;
        }
        String enginePkg = this.getEnginePkg();
        String enginePkg2 = aiHomePluginStatusResp.getEnginePkg();
        if (enginePkg == null ? enginePkg2 != null : !enginePkg.equals(enginePkg2)) {
            return false;
        }
        String edgeDeviceId = this.getEdgeDeviceId();
        String edgeDeviceId2 = aiHomePluginStatusResp.getEdgeDeviceId();
        if (edgeDeviceId == null ? edgeDeviceId2 != null : !edgeDeviceId.equals(edgeDeviceId2)) {
            return false;
        }
        List<AiHomeScenarioInfo> scenarios = this.getScenarios();
        List<AiHomeScenarioInfo> scenarios2 = aiHomePluginStatusResp.getScenarios();
        if (scenarios == null ? scenarios2 != null : !scenarios.equals(scenarios2)) {
            return false;
        }

        return true;
    }

    /**
     * Asked of the other object by equals, so that a subclass can refuse equality and keep it
     * symmetric.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof AiHomePluginStatusResp;
    }

    /**
     * Folds the five fields in turn as result*59 plus the field hash, or 43 for null. With all
     * fields null the steps run 6061, 357642, 21100921, 1244954382; with real hashes, int overflow
     * simply wraps. A null list adds 43 but an empty list adds its hashCode of 1, and equals also
     * tells null from empty, so the two stay distinct.
     */
    @Override
    public int hashCode() {
        int result = 1;
        String engine = this.getEngine();
        result = result * 59 + (engine == null ? 43 : engine.hashCode());
        String aiScene = this.getAiScene();
        result = result * 59 + (aiScene == null ? 43 : aiScene.hashCode());
        String enginePkg = this.getEnginePkg();
        result = result * 59 + (enginePkg == null ? 43 : enginePkg.hashCode());
        String edgeDeviceId = this.getEdgeDeviceId();
        result = result * 59 + (edgeDeviceId == null ? 43 : edgeDeviceId.hashCode());
        List<AiHomeScenarioInfo> scenarios = this.getScenarios();
        result = result * 59 + (scenarios == null ? 43 : scenarios.hashCode());
        return result;
    }

    /**
     * Plain field holder whose methods return the builder for chaining. Nothing is checked before
     * build, and build does not reset the fields.
     */
    public static class AiHomePluginStatusRespBuilder {
        public String engine;
        public String aiScene;
        public String enginePkg;
        public String edgeDeviceId;
        public List<AiHomeScenarioInfo> scenarios;

        public AiHomePluginStatusRespBuilder engine(String engine) {
            this.engine = engine;
            return this;
        }

        public AiHomePluginStatusRespBuilder aiScene(String aiScene) {
            this.aiScene = aiScene;
            return this;
        }

        public AiHomePluginStatusRespBuilder enginePkg(String enginePkg) {
            this.enginePkg = enginePkg;
            return this;
        }

        public AiHomePluginStatusRespBuilder edgeDeviceId(String edgeDeviceId) {
            this.edgeDeviceId = edgeDeviceId;
            return this;
        }

        public AiHomePluginStatusRespBuilder scenarios(List<AiHomeScenarioInfo> scenarios) {
            this.scenarios = scenarios;
            return this;
        }

        /**
         * Passes the builder's current list reference to the new response, so several responses
         * built from one builder share one list.
         */
        public AiHomePluginStatusResp build() {
            return new AiHomePluginStatusResp(this.engine, this.aiScene, this.enginePkg, this.edgeDeviceId, this.scenarios);
        }

        @Override
        public String toString() {
            return StringBuilderHelper.appendAndBuild(StringBuilderHelper.newBuilder("AiHomePluginStatusResp.AiHomePluginStatusRespBuilder(engine=").append(this.engine).append(", aiScene=").append(this.aiScene).append(", enginePkg=").append(this.enginePkg).append(", edgeDeviceId=").append(this.edgeDeviceId).append(", scenarios="), this.scenarios, ")");
        }
    }
}
