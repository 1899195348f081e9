/*
 * Holds a SceneDetailLogic reference under the ParamMarker contract for JsonObject values and has
 * no behavior of its own.
 */
package com.huawei.hiscenario;

import com.google.gson.JsonObject;

/**
 * payload handler
 */
public final class JsonObjectResultHandler implements ParamMarker<JsonObject> {
    public final SceneDetailLogic logic;

    public JsonObjectResultHandler(SceneDetailLogic sceneDetailLogic) {
        logic = sceneDetailLogic;
    }

}
