/*
 * Response holder of two strings, engine and aiScene. It has no no-argument constructor, so
 * instances come from the two-argument constructor or from builder(), whose build() hands the
 * builder's current values to that constructor. The fields stay writable through setters
 * afterwards.
 */
package com.huawei.hiscenario.service.bean.fullhouse;

import com.huawei.hiscenario.service.StringBuilderHelper;

public class AiHomePluginConfigResp {

    // 插件包名
    public String engine;
    // 技能ID
    public String aiScene;

    public String getEngine() {
        return engine;
    }

    public String getAiScene() {
        return aiScene;
    }

    public void setEngine(String engine) {
        this.engine = engine;
    }

    public void setAiScene(String aiScene) {
        this.aiScene = aiScene;
    }

    @Override
    public String toString() {
        return StringBuilderHelper.newBuilder("AiHomePluginConfigResp(engine=").append(this.getEngine()).append(", aiScene=").append(this.getAiScene()).append(")").toString();
    }

    /**
     * Stores both arguments as given, null included; nothing is validated.
     */
    public AiHomePluginConfigResp(String engine, String aiScene) {
        this.engine = engine;
        this.aiScene = aiScene;
    }

    /**
     * Each call returns a new builder whose fields start null, so any field left unset stays null
     * in the built response.
     */
    public static AiHomePluginConfigRespBuilder builder() {
        return new AiHomePluginConfigRespBuilder();
    }

    /**
     * Compares engine, then aiScene, after the type and canEqual checks. Two responses built
     * separately with the same values are therefore equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AiHomePluginConfigResp)) {
            return false;
        }
        AiHomePluginConfigResp aiHomePluginConfigResp = (AiHomePluginConfigResp) obj;
        if (!aiHomePluginConfigResp.canEqual(this)) {
            return false;
        }
        String engine = this.getEngine();
        String engine2 = aiHomePluginConfigResp.getEngine();
        if (engine == null ? engine2 != null : !engine.equals(engine2)) {
            return false;
        }
        String aiScene = this.getAiScene();
        String aiScene2 = aiHomePluginConfigResp.getAiScene();
        if (aiScene == null ? aiScene2 != null : !aiScene.equals(aiScene2)) {
            return false;
        }
        return true;
    }

    public boolean canEqual(Object obj) {
        return obj instanceof AiHomePluginConfigResp;
    }

    /**
     * Follows the same field order as equals; both fields null gives (1*59+43)*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        int result = 1;
        String engine = this.getEngine();
        result = result * 59 + (engine == null ? 43 : engine.hashCode());
        String aiScene = this.getAiScene();
        result = result * 59 + (aiScene == null ? 43 : aiScene.hashCode());
        return result;
    }

    public static class AiHomePluginConfigRespBuilder {
        public String engine;
        public String aiScene;

        public AiHomePluginConfigRespBuilder engine(String engine) {
            this.engine = engine;
            return this;
        }

        public AiHomePluginConfigRespBuilder aiScene(String aiScene) {
            this.aiScene = aiScene;
            return this;
        }

        /**
         * Each call creates a fresh response from the current values, so one builder can produce
         * several independent responses, and later calls on the builder do not change earlier
         * ones.
         */
        public AiHomePluginConfigResp build() {
            return new AiHomePluginConfigResp(this.engine, this.aiScene);
        }

        @Override
        public String toString() {
            return StringBuilderHelper.appendAndBuild(StringBuilderHelper.newBuilder("AiHomePluginConfigResp.AiHomePluginConfigRespBuilder(engine=").append(this.engine).append(", aiScene="), this.aiScene, ")");
        }
    }
}
