/*
 * Handles the reply to a rhythm-config request for a play-music action. An OK body's resourceId is
 * written into the action as its rhythm address. The owner's scenario is then saved on every path,
 * with or without that address.
 */
package com.huawei.hiscenario;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

public final class RhythmConfCallback2 extends NetResultCallback<JsonObject> {
    public final ScenarioAction action;
    /**
     * Declared as ParamMarker but set only from the JsonObjectResultHandler constructor argument,
     * which is why the casts below hold.
     */
    public final ParamMarker owner;

    public RhythmConfCallback2(ScenarioAction action, JsonObjectResultHandler owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onNetResponse(Response<JsonObject> response) {
        JsonObject jsonObject = response.getBody();
        if (response.isOK()) {
            PlayMusicActionUtil.applyResourceId(action, jsonObject);
        } else {
            FastLogger.error("generate rhythmConf failed, code={}, message={}", response.getCode(),
                response.getMessage());
        }
        ((JsonObjectResultHandler) owner).logic.saveScenario();
    }

    @Override
    public void onFailure(Throwable t) {
        // As for a failed response, the scene is still saved.
        FastLogger.error("generate rhythmConf failed");
        ((JsonObjectResultHandler) owner).logic.saveScenario();
    }
}
