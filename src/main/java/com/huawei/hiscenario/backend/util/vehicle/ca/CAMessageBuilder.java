/*
 * Turns a scenario JsonObject into a SessionContainer: a SessionInfo2 header plus a ContentPackage
 * at version 2.1 that holds exactly one ContentItem. The item carries the event header name,
 * speech and display text, confirm and ability-card flags, confirm synonyms, call parameters, card
 * parameters and fresh event metadata. Input is read from the scenarioId, scenarioName and
 * vehicleNotification* keys, and missing strings fall back to empty. JSONException is not caught
 * here and goes to the caller. Building the card may also start a background bind to the car
 * control service when no icon URL is stored.
 */
package com.huawei.hiscenario.backend.util.vehicle.ca;

import static com.huawei.hiscenario.common.gson.SafeGson.getBoolean;
import static com.huawei.hiscenario.common.gson.SafeGson.getJsonArray;
import static com.huawei.hiscenario.common.gson.SafeGson.getString;
import static com.huawei.hiscenario.common.gson.SafeGson.toJson;
import static com.huawei.hiscenario.common.newlog.FastLogger.iTag;
import static com.huawei.hiscenario.common.util.DarkModeUtils.isDarkMode;
import static com.huawei.hiscenario.common.util.DarkModeUtils.transToLogoDark;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.ContentItem;
import cafebabe.ContentPackage;
import cafebabe.ScenarioCarServiceConnection;
import cafebabe.SessionContainer;
import cafebabe.SessionInfo2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.backend.R;
import com.huawei.hiscenario.backend.util.vehicle.notification.Tts;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.executor.AsyncTask;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.DeviceInfoUtils;

import java.util.Collections;
import java.util.Objects;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CAMessageBuilder {
    private CAMessageBuilder() {

    }

    /**
     * A non-empty scenarioName argument wins; null or empty falls back to vehicleNotificationName,
     * and then to "".
     */
    private static String buildCaHeadName(JsonObject jsonObject, String scenarioName) {
        if (TextUtils.isEmpty(scenarioName)) {
            scenarioName = getString(jsonObject, "vehicleNotificationName").orElse("");
        }
        FastLogger.info("buildCaHeadName {}", scenarioName);
        return scenarioName;
    }

    /**
     * The same scenarioId is written as both scenarioId and skillId.
     */
    private static JSONObject buildCallParams(String scenarioId, String scenarioName, String cacheData) throws JSONException {
        JSONObject callParams = new JSONObject();
        callParams.put("scenarioId", scenarioId);
        callParams.put("skillId", scenarioId);

        callParams.put("extras", buildExtras(scenarioName, cacheData));
        return callParams;
    }

    private static JSONObject buildCardParams(JsonObject jsonObject) throws JSONException {
        String scenarioId = getString(jsonObject, "scenarioId").orElse("");
        String name = getString(jsonObject, "scenarioName").orElse("");
        JSONObject cardParams = new JSONObject();
        cardParams.put("contentTitle", AppContext.getContext().getResources().getString(R.string.hiscene_smart_scenes));
        // A comma list such as "a,b,c" gives length 3 and the plural text built from name and 3.
        // Both "" and "a" give length 1, so the plain name is used.
        String[] scenarioIds = scenarioId.split(",");
        if (scenarioIds.length > 1) {
            String text = AppContext.getContext().getResources().getQuantityString(R.plurals.hiscenario_car_multi_scenes_display,
                    scenarioIds.length, name, scenarioIds.length);
            cardParams.put("contentText", text);
        } else {
            cardParams.put("contentText", name);
        }
        String json = toJson(jsonObject).orElse("");
        // This flag comes from a text search of the whole serialized scenario for either L3 event
        // marker, not from the vehicleNotificationNeedAbilityCard value that buildMessage reads.
        // It empties contentTextDesc and chooses the deep link.
        boolean needAbilityCard = json.contains("L3EventWithoutFeedback") || json.contains("L3EventWithFeedback");
        cardParams.put("contentTextDesc", needAbilityCard ? "" : Tts.buildTTSContent(jsonObject, name, "vehicleNotificationDisplayExec"));
        String vehicleNotificationIconUrl = DataStore.getInstance().getString("vehicleNotificationIconUrl");
        // The bind runs asynchronously and this call does not wait for it, so the card being built
        // still carries the empty icon URL.
        if (TextUtils.isEmpty(vehicleNotificationIconUrl)) {
            // no icon URL is stored yet, so bind the car control service in the background
            AsyncTask.execute(() -> {
                Context context = AppContext.getContext();
                JsonObject request = new JsonObject();
                // Without an application context the background task stops before creating the
                // connection.
                if (context == null) {
                    FastLogger.info("Invalid context, service not init.");
                    return;
                }
                String callType = "vehicleNotificationIconUrl";
                if (TextUtils.isEmpty(callType)) {
                    FastLogger.error("params error, callType or request params is empty");
                    return;
                }
                // The connection is given an empty request object.
                ScenarioCarServiceConnection carConnection = new ScenarioCarServiceConnection(request, context);
                try {
                    FastLogger.info("ScenarioCarClient bindService start");
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName("com.huawei.vassistantcar",
                            "com.huawei.hiscenario.car.service.CarControlService"));
                    // BIND_AUTO_CREATE asks Android to create the service if it is not running. A
                    // false result or an exception is only logged.
                    boolean bindResult = context.bindService(intent, carConnection, Context.BIND_AUTO_CREATE);
                    FastLogger.info("ScenarioCarClient bindService finish, result {} ", bindResult);
                } catch (Exception e) {
                    FastLogger.error("ScenarioCarClient bindService fail ");
                }
            });
        }
        FastLogger.info("buildCardParams vehicleNotificationIconUrl is empty: " + TextUtils.isEmpty(vehicleNotificationIconUrl));
        // In dark mode the stored URL goes through transToLogoDark first; an empty URL is passed
        // to it unchanged.
        cardParams.put("noticeIcon", isDarkMode() ? transToLogoDark(vehicleNotificationIconUrl) : vehicleNotificationIconUrl);
        JsonArray jsonElements = getJsonArray(jsonObject, "vehicleNotificationConfirm").orElseGet(JsonArray::new);
        // vehicleNotificationConfirm must have at least two entries. The second entry's JSON text
        // has its first and last characters cut off, so a string entry serialized as "OK", four
        // characters including the quotes, becomes OK through substring(1, 3).
        cardParams.put("buttonText", jsonElements.get(1).toString().substring(1, jsonElements.get(1).toString().length() - 1));
        cardParams.put("linkJumpOwners", buildLinkJumpOwners(scenarioId, needAbilityCard));
        return cardParams;
    }

    @NonNull
    private static JSONObject buildConfirmInfo(JsonObject jsonObject) throws JSONException {
        JSONObject confirmInfo = new JSONObject();
        confirmInfo.put("synonyms", buildSynonyms(jsonObject));
        return confirmInfo;
    }

    /**
     * For several ids only the first is linked, so "12,34" gives scenarioId 12. The ability-card
     * case uses a fixed recognize link with no scenario id.
     */
    private static JSONObject buildDeepLink(String scenarioId, boolean needAbilityCard) throws JSONException {
        JSONObject deepLink = new JSONObject();
        String[] scenarioIds = scenarioId.split(",");
        if (scenarioIds.length > 1) {
            scenarioId = scenarioIds[0];
        }
        deepLink.put("url",
                needAbilityCard ? "hw://vassistant/recognize?text=需要"
                        : "hw://vassistantcar/hiscenario?action=myScenesDetail&from=voicekit&scenarioId=" + scenarioId);
        deepLink.put("appName", "com.huawei.vassistantcar");
        deepLink.put("appPackage", "com.huawei.vassistantcar");
        deepLink.put("minVersion", 300306300);
        deepLink.put("minAndroidAPILevel", 0);
        return deepLink;
    }

    private static JSONObject buildExtras(String scenarioName, String cacheData) throws JSONException {
        JSONObject extras = new JSONObject();
        extras.put("scenarioName", scenarioName);
        extras.put("eventType", "exeDuolaSkill");
        extras.put("cacheData", cacheData);
        return extras;
    }

    private static JSONObject buildLinkJumpOwners(String scenarioId, boolean needAbilityCard) throws JSONException {
        JSONObject linkJumpOwners = new JSONObject();
        linkJumpOwners.put("deepLink", buildDeepLink(scenarioId, needAbilityCard));
        return linkJumpOwners;
    }

    /**
     * needAbilityCard is true only when vehicleNotificationNeedAbilityCard is exactly the string
     * "1". A missing needConfirm value reads as false.
     */
    public static SessionContainer buildMessage(final JsonObject jsonObject, final String cacheData, final String scenarioName) throws JSONException {
        iTag("Hiscenario_Backend", "enter buildMessage 4 CAMessageBuilder");
        String scenarioId = getString(jsonObject, "scenarioId").orElse("");
        String name = getString(jsonObject, "scenarioName").orElse("");
        final boolean needAbilityCard = getString(jsonObject, "vehicleNotificationNeedAbilityCard").filter(value -> Objects.equals(value, "1")).isPresent();
        boolean needConfirm = getBoolean(jsonObject, "vehicleNotificationNeedConfirm").orElse(false);
        SessionInfo2 sessionInfo = new SessionInfo2();
        sessionInfo.setMessageName("SceneEventNotice");
        sessionInfo.setMessageId(SessionInfo2.getNextMessageId());
        sessionInfo.setDeviceModel(Build.MODEL);
        sessionInfo.setDeviceCategory("builtinCar");
        sessionInfo.setDeviceName(DeviceInfoUtils.getDeviceType());
        sessionInfo.setPackageName("com.huawei.hilink.framework");

        JSONObject eventCommonInfo = new JSONObject();
        // Two separate random UUIDs are created, so serviceId and instanceId differ and change for
        // every message.
        eventCommonInfo.put("serviceId", UUID.randomUUID().toString());
        eventCommonInfo.put("instanceId", UUID.randomUUID().toString());
        // The short display name of the device's default time zone, taken with daylight saving
        // off.
        eventCommonInfo.put("timeZone", TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT));
        // One reading of the clock is used so that createTime and activeTime are equal.
        long timestamp = System.currentTimeMillis();
        eventCommonInfo.put("createTime", timestamp);
        eventCommonInfo.put("activeTime", timestamp);
        eventCommonInfo.put("serviceState", "start");

        ContentItem contentItem = new ContentItem();
        contentItem.putHeader("namespace", "event");
        contentItem.putHeader("name", buildCaHeadName(jsonObject, scenarioName));
        // Speech and display text are built from different scenario keys,
        // vehicleNotificationSpeakExec and vehicleNotificationDisplayExec, so they can differ.
        contentItem.putString("speakText", Tts.buildTTSContent(jsonObject, name, "vehicleNotificationSpeakExec"));
        contentItem.putString("displayText", Tts.buildTTSContent(jsonObject, name, "vehicleNotificationDisplayExec"));
        contentItem.putBoolean("needAbilityKitCard", needAbilityCard);
        contentItem.putBoolean("needConfirm", needConfirm);
        contentItem.putObject("confirmInfo", buildConfirmInfo(jsonObject));
        contentItem.putObject("callParams", buildCallParams(scenarioId, name, cacheData));
        // buildCardParams fails when vehicleNotificationConfirm has fewer than two entries, so a
        // scenario without that array produces no message.
        contentItem.putObject("cardParams", buildCardParams(jsonObject));
        contentItem.putObject("eventCommonInfo", eventCommonInfo);

        ContentPackage contentPackage = new ContentPackage();
        contentPackage.setContentVersion("2.1");
        contentPackage.setContentDatas(Collections.singletonList(contentItem));

        SessionContainer sessionContainer = new SessionContainer();
        sessionContainer.setSession(sessionInfo);
        sessionContainer.setContent(contentPackage);
        iTag("Hiscenario_Backend", "exit buildMessage 4 CAMessageBuilder");
        return sessionContainer;
    }

    @NonNull
    private static JSONObject buildSynonyms(JsonObject jsonObject) throws JSONException {
        JsonArray confirmJson = getJsonArray(jsonObject, "vehicleNotificationConfirm").orElseGet(JsonArray::new);
        JsonArray denyJson = getJsonArray(jsonObject, "vehicleNotificationDeny").orElseGet(JsonArray::new);
        JSONObject synonyms = new JSONObject();
        synonyms.put("confirm", new JSONArray(confirmJson.toString()));
        synonyms.put("deny", new JSONArray(denyJson.toString()));
        return synonyms;
    }

}
