/*
 * Builds NFC touch trigger events and reads their device id back. getNFCEvent creates an event,
 * has updateEventParams store a deviceId object made by getParams in its params, and fills the
 * title from the same id through getTitle. getDeviceId reverses this, and the small predicate and
 * mapping methods are the stream steps it chains. Both directions rely on the deviceId key and its
 * defaultValue field.
 */
package com.huawei.hiscenario.create.helper;

import android.content.Context;

import com.huawei.hiscenario.common.jdk8.StreamX;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.GeneralUtils;
import com.huawei.hiscenario.common.dialog.smarthome.bean.JsonPath;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;

public class NFCEventConstructHelper {
    public static boolean isJsonObjectPresent(JsonObject jsonObject) {
        return jsonObject != null;
    }

    /**
     * Matches on event type only; the event id is not checked.
     */
    public static boolean isNfcTouchEvent(
        ScenarioTriggerEvent scenarioTriggerEvent) {
        return "events.huawei.hilink.nfcTouchEvent".equals(scenarioTriggerEvent.getEventType());
    }

    public static JsonObject getDeviceIdJson(JsonObject jsonObject) {
        return GsonUtils.optJsonObject(jsonObject, "deviceId");
    }

    public static JsonObject getEventParams(ScenarioTriggerEvent scenarioTriggerEvent) {
        return scenarioTriggerEvent.getParams();
    }

    /**
     * Rejects a null object as well as one without defaultValue, so getDeviceId skips such events.
     */
    public static boolean hasDefaultValue(JsonObject defaultDeviceId) {
        return defaultDeviceId != null && defaultDeviceId.has("defaultValue");
    }

    public static String getDefaultValue(JsonObject defaultDeviceId) {
        return GsonUtils.optString(defaultDeviceId, "defaultValue", null);
    }

    /**
     * Returns the defaultValue of the first NFC touch event whose params hold a deviceId object
     * with that key, or null when no event qualifies; any later matching events are ignored.
     */
    public static String getDeviceId(ScenarioInfo scenarioInfo) {
        return StreamX.stream(scenarioInfo.getTrigger().getEvents())
            .filter(NFCEventConstructHelper::isNfcTouchEvent)
            .map(NFCEventConstructHelper::getEventParams)
            .filter(NFCEventConstructHelper::isJsonObjectPresent)
            .map(NFCEventConstructHelper::getDeviceIdJson)
            .filter(NFCEventConstructHelper::hasDefaultValue)
            .findFirst()
            .map(NFCEventConstructHelper::getDefaultValue)
            .orElse(null);
    }

    /**
     * Type and id get the same constant, and params are written before the title; both come from
     * defaultDeviceId, so the title names the device kept in params.
     */
    public static ScenarioTriggerEvent getNFCEvent(String defaultDeviceId, String name, Context context) {
        ScenarioTriggerEvent scenarioTriggerEvent = new ScenarioTriggerEvent();
        scenarioTriggerEvent.setEventType("events.huawei.hilink.nfcTouchEvent");
        scenarioTriggerEvent.setEventId("events.huawei.hilink.nfcTouchEvent");
        updateEventParams(scenarioTriggerEvent, defaultDeviceId, name);
        String textSentence = getTitle(defaultDeviceId, context);
        scenarioTriggerEvent.setTitle(textSentence);
        return scenarioTriggerEvent;
    }

    /**
     * Example: getParams("d1", "Desk") gives {defaultValue: "d1", "defaultValue~": "Desk", modify:
     * "custom"}, and getDeviceId later reads back only "d1".
     */
    public static JsonObject getParams(String defaultDeviceId, String name) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("defaultValue", defaultDeviceId);
        jsonObject.addProperty("defaultValue~", name);
        jsonObject.addProperty("modify", "custom");
        return jsonObject;
    }

    public static String getTitle(String devId, Context context) {
        return context.getResources().getString(R.string.hiscenario_nfc_touch, GeneralUtils.concat(" ", devId));
    }

    /**
     * Creates params holding only deviceId when the event has none; otherwise writes deviceId into
     * the existing params object through JsonPath instead of replacing that object.
     */
    public static void updateEventParams(ScenarioTriggerEvent scenarioTriggerEvent, String defaultDeviceId,
                                          String name) {
        JsonObject jsonObject = getParams(defaultDeviceId, name);
        if (scenarioTriggerEvent.getParams() == null) {
            JsonObject params = new JsonObject();
            params.add("deviceId", jsonObject);
            scenarioTriggerEvent.setParams(params);
        } else {
            JsonPath.from("deviceId").setValue(scenarioTriggerEvent.getParams(), jsonObject);
        }
    }
}
