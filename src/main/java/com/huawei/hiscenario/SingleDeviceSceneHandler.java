/*
 * Extends the detail event handling for scenes whose flow has exactly two entries. It takes over
 * event 1004, which toggles the execute type and prepares try-actions JSON, and event 1005. Every
 * other event, and scenes of any other flow size, go to the parent's dispatch. A null scenario
 * detail stops dispatch before the parent is reached, so nothing happens for any event.
 * buildSingleDeviceActionJson serializes the second flow's actions for the repository.
 */
package com.huawei.hiscenario;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.devices.scenedetail.DevicesSceneDetailActivity;
import com.huawei.hiscenario.devices.scenedetail.repositoty.DeviceRepository;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;

import java.util.ArrayList;
import java.util.List;

public final class SingleDeviceSceneHandler extends SceneDetailEventHandler {
    @Override
    public final void dispatch(int eventId, DeviceRepository deviceRepository,
        DeviceRepository.DeviceStatusListener listener) {
        if (deviceRepository.getScenarioDetail() == null) {
            return;
        }
        List<ScenarioInfo> flow = deviceRepository.getScenarioDetail().getFlow();
        // Only a two-entry flow is handled here. Any other size, including an empty flow, falls
        // back to the parent's handling.
        if (CollectionUtils.isEmpty(flow) || flow.size() != 2) {
            super.dispatch(eventId, deviceRepository, listener);
            return;
        }
        switch (eventId) {
            case 1004:
                // When the execute type is already 4 or 5, the actions JSON is stored, the type
                // moves to 5, and the button goes to state 3. From any other type, the event only
                // switches to type 4, so a second 1004 is needed to build the JSON.
                if (deviceRepository.getExecuteType() == 4
                    || deviceRepository.getExecuteType() == 5) {
                    deviceRepository.setTryActions(buildSingleDeviceActionJson(deviceRepository));
                    ((DevicesSceneDetailActivity) listener).handleExecuteType(5);
                    ((DevicesSceneDetailActivity) listener).updateExecuteButtonState(3);
                } else {
                    ((DevicesSceneDetailActivity) listener).handleExecuteType(4);
                }
                break;
            case 1005:
                ((DevicesSceneDetailActivity) listener).updateExecuteButtonState(4);
                break;
            default:
                super.dispatch(eventId, deviceRepository, listener);
        }
    }

    // Serializes the second flow's actions, tagging the first one with the scenario card data.
    public static String buildSingleDeviceActionJson(DeviceRepository scenarioDetailsObj) {
        List<ScenarioInfo> flow = scenarioDetailsObj.getScenarioDetail().getFlow();
        // This guard repeats the two-entry rule, so direct callers get "" for any other flow size.
        if (CollectionUtils.isEmpty(flow) || flow.size() != 2) {
            return "";
        }
        // The scenario detail is expected to have a scenario card, because its id is read without
        // a null check.
        String scenarioId = scenarioDetailsObj.getScenarioDetail().getScenarioCard().getScenarioCardId();
        int moduleVersion = scenarioDetailsObj.getScenarioDetail().getCardVersion();
        String scenarioFlowId = flow.get(1).getId();
        List<ScenarioAction> mActionList = new ArrayList<>();
        // Only the second flow entry's actions are used, and each is copied with myClone before
        // serialization.
        for (ScenarioAction action: flow.get(1).getActions()) {
            mActionList.add(action.myClone());
        }
        // When the second flow has no actions, "" is returned, which keeps the get(0) below in
        // range.
        if (mActionList.isEmpty()) {
            return "";
        }
        JsonArray inputJsonElement = null;
        try {
            // A round trip through Gson turns the action list into a JsonArray, so properties can
            // be added to its elements.
            inputJsonElement = GsonUtils.fromJson(GsonUtils.toJson(mActionList), JsonArray.class);
            // Only the first serialized action carries the scenario metadata. An empty action list
            // returns an empty string before this point.
            JsonObject inputJson = (JsonObject) FindBugs.cast(inputJsonElement.get(0));

            // The four properties go onto the first element, and the rest of the array is left as
            // serialized.
            inputJson.addProperty("scenarioId", scenarioId);
            inputJson.addProperty("moduleVersion", moduleVersion);
            inputJson.addProperty("scenarioType", "SingleDeviceAction");
            inputJson.addProperty("flowId", scenarioFlowId);
        } catch (GsonUtilException e) {
            FastLogger.error("parse data fail");
        }
        return inputJsonElement == null ? "" : GsonUtils.toJson(inputJsonElement);
    }
}
