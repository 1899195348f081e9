/*
 * Network callback for a rhythm configuration request. On an OK response it reads "resourceId",
 * builds one playMusicAndLight ScenarioAction holding a device command, serializes the one-element
 * action list to JSON, runs it through FGCUtils, and sends message 15. A thrown failure or a
 * non-OK response sends 3612 instead. The handler receives exactly one of these messages for each
 * call.
 */
package com.huawei.hiscenario;

import android.os.Handler;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.hms.network.httpclient.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class RhythmConfCallback3 extends NetResultCallback<JsonObject> {
    /**
     * A raw list of light device ids. It is serialized as a string list through
     * StringListTypeToken2.
     */
    public final List deviceIds;

    public final String musicId;

    public final Handler handler;

    public RhythmConfCallback3(List deviceIds, String musicId, Handler handler) {
        this.deviceIds = deviceIds;
        this.musicId = musicId;
        this.handler = handler;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        FastLogger.error("generate rhythmConf failed");
        handler.sendEmptyMessage(3612);
    }

    @Override
    public final void onNetResponse(Response<JsonObject> response) {
        int msgId = 3612;
        if (response.isOK()) {
            // The body must hold a string "resourceId"; it becomes the command's rhythmAddr.
            String rhythmAddr = response.getBody().get("resourceId").getAsString();
            ArrayList<JsonObject> inputs = new ArrayList<>();
            inputs.add(createDeviceCommand(deviceIds, musicId, rhythmAddr));
            // A fresh random UUID gives each generated action its own id.
            ScenarioAction actionInfo = ScenarioAction.builder()
                .actionId(UUID.randomUUID().toString())
                .actionType("actions.huawei.device.playMusicAndLight")
                .enabled(true)
                .input(inputs)
                .build();

            List<ScenarioAction> actionInfos = new ArrayList<>();
            actionInfos.add(actionInfo);
            String skillAction = GsonUtils.toJson(actionInfos);
            FGCUtils.INSTANCE.executeAction(skillAction);
            // 15 is set only after executeAction returns. An exception thrown earlier skips every
            // message, including 3612.
            msgId = 15;
        } else {
            FastLogger.error("generate rhythmConf failed, code={}, message={}", response.getCode(), response.getMessage());
        }
        handler.sendEmptyMessage(msgId);
    }

    /**
     * Builds
     * {"targetEntity":{"lightDeviceId":[ids]},"commandParams":{"song":{"musicId":…,"rhythmAddr":…}}},
     * which is added as the action's single input.
     */
    private JsonObject createDeviceCommand(List deviceIdList, String musicId, String musicAddr) {
        JsonObject targetEntity = new JsonObject();
        JsonElement deviceIdsJson = GsonUtils.toJsonTree(deviceIdList, new StringListTypeToken2().getType());
        targetEntity.add("lightDeviceId", deviceIdsJson.getAsJsonArray());
        JsonObject song = new JsonObject();
        song.addProperty("musicId", musicId);
        song.addProperty("rhythmAddr", musicAddr);
        JsonObject commandParams = new JsonObject();
        commandParams.add("song", song);
        JsonObject action = new JsonObject();
        action.add("targetEntity", targetEntity);
        action.add("commandParams", commandParams);
        return action;
    }
}
