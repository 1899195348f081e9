/*
 * Acts as the single entry point the host app uses to configure and drive the scenario module.
 * Chained setters either store host listeners on the INSTANCE singleton or forward settings to
 * HiscenarioProxy, and most getters and init calls delegate to that proxy. Named requests arriving
 * through invoke are looked up in the INVOCATION table, while deep links and push strings are
 * routed by sub-action or marker to page jumps, handlers or PushManager. Manual scene queries
 * serve briefs from ScenarioRepository and refresh it from the cloud; device queries build a
 * one-slot inquiry whose slot depends on the query type. Button scenes are created, deleted or
 * updated through sceneOperation, where update is a delete followed by a create, and a delete
 * answered with 202 is retried on the main looper, bounded by the mDeleteTimes counter that
 * sceneOperation resets.
 */
package com.huawei.hiscenario;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.BundleReader;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hiscenario.callbacks.QueryScenarioCountWithDeviceIdResult;
import com.huawei.hiscenario.callbacks.QueryScenarioListWithDeviceIdResult;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.base.ContextHelper;
import com.huawei.hiscenario.common.code.HiScenarioCode;
import com.huawei.hiscenario.common.dialog.map.sdk.MapManager;
import com.huawei.hiscenario.common.file.SecurityUtils;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.interfaces.ScenarioChangeListener;
import com.huawei.hiscenario.common.interfaces.ScenarioNumberChangeListener;
import com.huawei.hiscenario.common.jdk8.BiFunction;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.Collectors;
import com.huawei.hiscenario.common.jdk8.Consumer;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.message.dto.JumperInfo;
import com.huawei.hiscenario.common.message.dto.LogFilteringInfo;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.ScenarioCacheUtil;
import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.SceneCreateActivity;
import com.huawei.hiscenario.create.bean.SceneCreateInfo;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.create.helper.VoiceSceneHelper;
import com.huawei.hiscenario.devices.interfaces.PluginJump;
import com.huawei.hiscenario.devices.interfaces.QueryDevice;
import com.huawei.hiscenario.devices.recommendation.SceneRecommendationActivity;
import com.huawei.hiscenario.devices.scenelist.fragment.ScenarioShortcut;
import com.huawei.hiscenario.features.collectlog.CollectLog;
import com.huawei.hiscenario.features.fullhouse.util.HomeUtil;
import com.huawei.hiscenario.features.simulatedclick.activity.SimulatedClickActivity;
import com.huawei.hiscenario.init.ScenarioInitUtil;
import com.huawei.hiscenario.mine.HiscenarioMainActivity;
import com.huawei.hiscenario.mine.SceneLinkageActivity;
import com.huawei.hiscenario.mine.helper.VassistantHelper;
import com.huawei.hiscenario.mine.utils.ScenarioUtil;
import com.huawei.hiscenario.repository.ScenarioRepository;
import com.huawei.hiscenario.service.bean.SceneCreateIconImgBean;
import com.huawei.hiscenario.service.bean.SceneNameIconBean;
import com.huawei.hiscenario.service.bean.dialog.JsonPath;
import com.huawei.hiscenario.service.bean.login.AbilitySetInfo;
import com.huawei.hiscenario.service.bean.login.LoginInfoEntity;
import com.huawei.hiscenario.service.bean.message.HiLinkDeviceInfo;
import com.huawei.hiscenario.service.bean.message.ScenarioShortInfo;
import com.huawei.hiscenario.service.bean.message.ScenarioShortInfoList;
import com.huawei.hiscenario.service.bean.message.ScenesAndCount;
import com.huawei.hiscenario.service.bean.scene.InquiryReq;
import com.huawei.hiscenario.service.bean.scene.InquirySlot;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioInfo;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerCondition;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.hiscenario.service.bean.scene.spacetheme.HmosScenario;
import com.huawei.hiscenario.service.common.android.HiActivityLifeCycleCallbacks;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.service.common.push.PushManager;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.service.init.HiscenarioProxy;
import com.huawei.hiscenario.service.init.adapter.AppAdapter;
import com.huawei.hiscenario.service.init.utils.InitUtil;
import com.huawei.hiscenario.service.init.utils.UDIDUtils;
import com.huawei.hiscenario.service.network.AuthRefresher;
import com.huawei.hiscenario.service.network.HeaderProvider;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.smarthome.helper.AiLifeHomeSceneHelper;
import com.huawei.hiscenario.smarthome.interfaces.JumpManagerListener;
import com.huawei.hiscenario.smarthome.interfaces.MapInitStatusNotify;
import com.huawei.hiscenario.smarthome.interfaces.PersonalInfoUsageReporter;
import com.huawei.hiscenario.smarthome.interfaces.ScenarioInfoNotify;
import com.huawei.hiscenario.smarthome.interfaces.StringValidator;
import com.huawei.hiscenario.smarthome.interfaces.TaskNotify;
import com.huawei.hiscenario.util.DeviceUtil;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.hiscenario.util.FragmentHelper;
import com.huawei.hiscenario.util.IntentJumpUtil;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.SpaceThemeUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Reached only through INSTANCE, so every caller shares one set of listener fields and one delete
 * retry counter.
 */
public final class HiScenario {
    private static final int MAX_DELETE_TIMES = 3;
    public static final String URL_AT_SCOPE = "AT_SCOPE";
    public static final String URL_BI = "URL_BI";
    public static final String URL_CARD_RESOURCE = "CARD_RESOURCE";
    public static final String URL_DEVICE_LOGO = "DEVICE_LOGO";
    public static final String URL_FGC = "URL_FGC";
    public static final String URL_SCENE = "URL_SCENE";
    public static final String ZH_COUNTRY_CODE = "ZH";

    /**
     * Static initializers run in textual order, so this instance is built before INVOCATION and
     * the static block below exist. The constructor must therefore not touch INVOCATION or
     * ON_DORA_DEEP_LINK, because both are still null while it runs.
     */
    public static final HiScenario INSTANCE = new HiScenario();
    /**
     * Maps each name accepted by invoke to a handler that takes the caller's parameter and
     * callback. It is filled once in the static block and only read afterwards.
     */
    private static final Map<String, BiFunction<Object, Callback, Object>> INVOCATION = new HashMap<>();
    /**
     * Sub-action names that onDoraDeepLink handles itself. Any other sub-action falls through to
     * startDeepLinkActivity.
     */
    private static final Map<String, DoraDeepLinkHandler> ON_DORA_DEEP_LINK;
    /**
     * Plain int on the singleton, shared by every delete and update operation. A reset by one
     * sceneOperation call also resets the count of any delete that is still retrying.
     */
    private int mDeleteTimes;
    /**
     * Host listeners are stored by the chained setters below and returned unchanged by the
     * getters. Each stays null until its setter runs.
     */
    private JumpManagerListener mJumpManagerListener;
    private ActionListener mJumpToSmartHome;
    private MapInitStatusNotify mMapInitStatusNotify;
    private PersonalInfoUsageReporter mPersonalInfoUsageReporter;
    private ScenarioChangeListener mScenarioChangeListener;
    private ScenarioInfoNotify mScenarioInfoNotify;
    private ScenarioNumberChangeListener mScenarioNumberChangeListener;
    private StringValidator mStringValidator;
    private TaskNotify mTaskNotify;

    static {
        // Each method reference fits BiFunction<Object, Callback, Object>, so its target gets
        // invoke's parameter and callback unchanged, and whatever it returns goes back to the
        // invoke caller.
        INVOCATION.put("recommendScene", SceneRecommendationActivity::startActivity);
        INVOCATION.put("hiscenarioEntry", HiscenarioMainActivity::startActivity);
        INVOCATION.put("openCustomCreateScene", SceneCreateActivity::startActivity);
        INVOCATION.put("executeScenario", VassistantHelper::executeScenario);
        INVOCATION.put("checkAndExecute", VassistantHelper::checkAndExecute);
        INVOCATION.put("openScenario", VassistantHelper::openScenario);
        INVOCATION.put("queryRecommendCards", VassistantHelper::queryRecommendCards);
        INVOCATION.put("openSceneLinkagePage", SceneLinkageActivity::startActivity);
        INVOCATION.put("openSimulatedClickPage", SimulatedClickActivity::startActivity);
        INVOCATION.put("finishMockClick", VoiceSceneHelper::finishMockClick);
        INVOCATION.put("addTemplateScenes", VassistantHelper::addTemplateScenes);
        INVOCATION.put("deleteScenes", VassistantHelper::deleteScenes);
        INVOCATION.put("collectLog", CollectLog::collectLog);
        INVOCATION.put("requestPermission", CollectLog::requestPermission);
        // All three sub-actions share the NO_OP handler. For these names onDoraDeepLink therefore
        // does nothing at all instead of dispatching through startDeepLinkActivity.
        ON_DORA_DEEP_LINK = new HashMap<>();
        DoraDeepLinkHandler doraDeepLinkHandler = DoraDeepLinkHandler.NO_OP;
        ON_DORA_DEEP_LINK.put("sceneRecommendAddBatch", doraDeepLinkHandler);
        ON_DORA_DEEP_LINK.put("sceneRecommendAddOne", doraDeepLinkHandler);
        ON_DORA_DEEP_LINK.put("sceneRecommendFindMore", doraDeepLinkHandler);
    }

    /**
     * Hook for asynchronous results. In this class, create and delete call it with a Map whose
     * response key is success or failure, while an update whose delete step fails calls it with an
     * empty map.
     */
    public interface Callback {
        Object call(Object obj);
    }

    /**
     * Handles one deep-link sub-action with the context, uri and bundle. NO_OP ignores all three.
     */
    public interface DoraDeepLinkHandler {
        public static final DoraDeepLinkHandler NO_OP = (context, uri, bundle) -> {
        };

        void handle(Context context, Uri uri, Bundle bundle);
    }

    /**
     * Result sink for the manual scenario queries. queryManualScenarioShortcut hands the same
     * instance to both its cache path and its cloud path.
     */
    public interface QueryManualScenarioShortcutResult {
        void onFailure();

        void onSuccess(List<ScenarioShortcut> list);
    }

    /**
     * Runs once, during class initialization, so these three registrations happen before any
     * public call on the singleton.
     */
    private HiScenario() {
        ScenarioInitUtil.registerSingleClassSet();
        ScenarioInitUtil.registInitCallBack();
        ScenarioInitUtil.registerAppAdapter();
    }

    /**
     * Stamps every flow with one shared time string: year-month-day hour:minute:second on a
     * 24-hour clock, in the default time zone with English-locale formatting. The flow list must
     * not be null.
     */
    private static void addCreateTime(ScenarioDetail scenarioDetail) {
        String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(System.currentTimeMillis()));
        for (ScenarioInfo scenarioInfo : scenarioDetail.getFlow()) {
            scenarioInfo.setCreateTime(format);
        }
    }

    /**
     * Overload for callers without a query type. The value -1 makes getQueryDevScenarioSlot choose
     * devScenarioCnt or devScenario from isCount, and the empty ability is never read.
     */
    private InquiryReq buildScenarioQueryWithDeviceIdReq(List<String> list, boolean isCount) {
        return buildScenarioQueryWithDeviceIdReq(list, isCount, -1, "");
    }

    /**
     * Used only to log a warning; the query methods send their request even when this returns
     * false.
     */
    private boolean checkIsNetWorkReady() {
        return HiscenarioProxy.INSTANCE.checkIsNetWorkReady();
    }

    /**
     * Builds a button scenario whose config array holds exactly two entries, the trigger first and
     * then the action. The trigger is a custom IoT event bound to deviceId, and the action runs
     * the scenario named by sceneIds. Example with deviceId d1 and sceneIds s1: config is [event
     * with params.deviceId.defaultValue d1, action with input [{scenarioId s1}]]. The callback
     * always receives a map whose response is success or failure.
     */
    private void createSceneOperation(Map<String, String> map, Callback callback) {
        String deviceId = map.get("deviceId");
        String sceneIds = map.get("sceneIds");
        JsonObject event = new JsonObject();
        GsonUtils.put(event, "eventType", "custom.event.iot.common");
        GsonUtils.put(event, "enabled", true);
        JsonObject jsonObject = new JsonObject();
        // The device id is nested one level down, under params.deviceId.defaultValue, rather than
        // placed directly in params.
        GsonUtils.put(jsonObject, "defaultValue", deviceId);
        JsonObject params = new JsonObject();
        GsonUtils.put(params, "deviceId", jsonObject);
        GsonUtils.put(event, "params", params);
        JsonObject action = new JsonObject();
        GsonUtils.put(action, "actionType", "actions.huawei.device.executeButtonScenario");
        GsonUtils.put(action, "enabled", true);
        JsonObject input = new JsonObject();
        // sceneIds goes in as one string, so a list-shaped string still produces a single input
        // entry.
        GsonUtils.put(input, "scenarioId", sceneIds);
        JsonArray jsonArray = new JsonArray();
        GsonUtils.put(jsonArray, input);
        GsonUtils.put(action, "input", jsonArray);
        JsonArray jsonArray2 = new JsonArray();
        GsonUtils.put(jsonArray2, event);
        GsonUtils.put(jsonArray2, action);
        JsonObject scene = new JsonObject();
        GsonUtils.put(scene, "type", "buttonScenario");
        GsonUtils.put(scene, "deviceId", deviceId);
        GsonUtils.put(scene, "enable", true);
        GsonUtils.put(scene, "config", jsonArray2);
        // Sized for the single response entry that every path writes before calling back.
        HashMap<String, String> resultMap = new HashMap<>(1);
        NetworkService.proxy().createABScene(scene).enqueue(new NetResultCallback<String>() {
            @Override
            public void onNetResponse(Response<String> response) {
                if (response.isOK()) {
                    resultMap.put("response", "success");
                } else {
                    try {
                        // Logs the status code and the error body decoded as UTF-8. A failure to
                        // read the body changes only the log line; the result is still reported as
                        // failure.
                        FastLogger.error(new StringBuilder("Scene Config, createABScene onFailure, ").append(response.getCode()).append(", errBody ").append(response.getErrorBody() == null ? "" : new String(response.getErrorBody().bytes(), StandardCharsets.UTF_8)).toString());
                    } catch (IOException unused) {
                        FastLogger.error("error parse failed");
                    }
                    resultMap.put("response", "failure");
                }
                callback.call(resultMap);
            }

            @Override
            public final void onFailure(Throwable th) {
                resultMap.put("response", "failure");
                callback.call(resultMap);
            }
        });
    }

    /**
     * Deletes a panel scenario by scenarioId and deviceId, sending path, value and sceneIds in the
     * body with empty home and room ids. Success or any error other than 202 ends with the
     * callback. A 202 reschedules the same call through retryReqDeleteRes with the same map,
     * sceneIds and callback, so each operation calls back once, at the end of the retry chain.
     */
    private void deleteSceneOperation(Map<String, String> map, String sceneIds, Callback callback) {
        String deviceId = map.get("deviceId");
        String scenarioId = map.get("scenarioId");
        String path = map.get("path");
        String value = map.get("value");
        JsonObject jsonObject = new JsonObject();
        GsonUtils.put(jsonObject, "path", path);
        GsonUtils.put(jsonObject, "value", value);
        GsonUtils.put(jsonObject, "homeId", "");
        GsonUtils.put(jsonObject, "roomId", "");
        // sceneIds comes from the caller: a delete uses the map's sceneIds entry, while
        // updateSceneOperation passes the JSON text of an empty list.
        GsonUtils.put(jsonObject, "sceneIds", sceneIds);
        HashMap<String, String> resultMap = new HashMap<>(1);
        NetworkService.proxy().deleteABScene(scenarioId, "panelScenario", deviceId, jsonObject).enqueue(new NetResultCallback<Void>() {
            @Override
            public void onNetResponse(Response<Void> response) {
                if (response.isOK()) {
                    FastLogger.info("Scene Config, deleteABScene success");
                    resultMap.put("response", "success");
                } else if (response.getCode() == 202) {
                    FastLogger.info("Scene Config, Scenario is deleting , need to check result later.");
                    // The retry counter is shared by the singleton and is reset only in
                    // sceneOperation for "delete" and "update"; a 202 answer bumps it, so with
                    // MAX_DELETE_TIMES 3 there are at most three delayed retries (four requests in
                    // all) before the result is reported as failure.
                    HiScenario.this.mDeleteTimes++;
                    if (HiScenario.this.mDeleteTimes <= 3) {
                        HiScenario.this.retryReqDeleteRes(map, sceneIds, callback);
                        // Returns without calling back, because the rescheduled request reports
                        // the result when it finishes.
                        return;
                    }
                    resultMap.put("response", "failure");
                    FastLogger.error("Scene Config, Scenario is deleting ,check max times.");
                } else {
                    resultMap.put("response", "failure");
                    try {
                        FastLogger.error(new StringBuilder("Scene Config, deleteABScene onFailure, ").append(response.getCode()).append(", errBody ").append(response.getErrorBody() == null ? "" : new String(response.getErrorBody().bytes(), StandardCharsets.UTF_8)).toString());
                    } catch (IOException unused) {
                        FastLogger.error("error parse failed");
                    }
                }
                // Reached on success, on any error other than 202, and once the retry limit is
                // passed.
                callback.call(resultMap);
            }

            @Override
            public final void onFailure(Throwable th) {
                FastLogger.error("Scene Config, deleteABScene onFailure");
                resultMap.put("response", "failure");
                callback.call(resultMap);
            }
        });
    }

    /**
     * Gives every event, condition, action and first-level sub-action a fresh random UUID, so the
     * new scene shares no ids with the JSON it was parsed from. Sub-actions nested deeper keep
     * their ids. Each flow must have a trigger with non-null event and action lists, while
     * conditions and sub-action lists may be null or empty.
     */
    private static void ecaIdToUUID(ScenarioDetail scenarioDetail) {
        for (ScenarioInfo scenarioInfo : scenarioDetail.getFlow()) {
            for (ScenarioTriggerEvent scenarioTriggerEvent : scenarioInfo.getTrigger().getEvents()) {
                scenarioTriggerEvent.setEventId(UUID.randomUUID().toString());
                if (!CollectionUtils.isEmpty(scenarioTriggerEvent.getConditions())) {
                    for (ScenarioTriggerCondition scenarioTriggerCondition : scenarioTriggerEvent.getConditions()) {
                        scenarioTriggerCondition.setConditionId(UUID.randomUUID().toString());
                    }
                }
            }
            for (ScenarioAction scenarioAction : scenarioInfo.getActions()) {
                scenarioAction.setActionId(UUID.randomUUID().toString());
                if (!CollectionUtils.isEmpty(scenarioAction.getActions())) {
                    for (ScenarioAction subAction : scenarioAction.getActions()) {
                        subAction.setActionId(UUID.randomUUID().toString());
                    }
                }
            }
        }
    }

    /**
     * Chooses the slot from queryType. With -1 it is devScenarioCnt or devScenario, depending on
     * isCount, carrying the JSON of the whole id list. With 0 or 1 it is devAbilityScenarioCnt,
     * built from the ability plus only the first id as devId, and isCount is ignored. With 2 it is
     * devScenarioAllScenes over the whole list, and any other type gives null. Example: ids [a, b]
     * with type 1 sends only a as devId.
     */
    private InquirySlot getQueryDevScenarioSlot(List<String> list, boolean isCount, int queryType, String ability) {
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        if (queryType != -1) {
            if (!(queryType == 0 || queryType == 1)) {
                return queryType != 2 ? null : InquirySlot.builder().name("devScenarioAllScenes").value(GsonUtils.toJson(list)).build();
            }
            JsonObject createSingleProperty = JsonUtils2.createSingleProperty("ability", ability);
            createSingleProperty.addProperty("devId", list.get(0));
            return InquirySlot.builder().name("devAbilityScenarioCnt").value(createSingleProperty.toString()).build();
        }
        return InquirySlot.builder().name(isCount ? "devScenarioCnt" : "devScenario").value(GsonUtils.toJson(list)).build();
    }

    /**
     * Copies each short info into a shortcut, taking the shortcut's scenarioId from the card id
     * and autoExecute from the status. A null list gives an empty list.
     */
    private List<ScenarioShortcut> getScenarioListShortCut(List<ScenarioShortInfo> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        ArrayList<ScenarioShortcut> shortcuts = new ArrayList<>();
        for (ScenarioShortInfo scenarioShortInfo : list) {
            ScenarioShortcut scenarioShortcut = new ScenarioShortcut();
            scenarioShortcut.setTitle(scenarioShortInfo.getTitle());
            scenarioShortcut.setScenarioId(scenarioShortInfo.getScenarioCardId());
            scenarioShortcut.setLogo(scenarioShortInfo.getLogo());
            scenarioShortcut.setAutoExecute(scenarioShortInfo.getStatus());
            scenarioShortcut.setVersion(scenarioShortInfo.getVersion());
            shortcuts.add(scenarioShortcut);
        }
        return shortcuts;
    }

    /**
     * Fetches the space themes of one home and replaces the repository's themes with their
     * converted form. A null body counts as an empty list, so the repository is then updated with
     * no themes. Error answers go to parseErrorBody, and transport failures are only logged; in
     * both cases the repository keeps its old themes. The shortcut queries pass an empty home id.
     */
    public static void inquirySpaceThemes(String homeId) {
        FgcModel.instance().querySpaceTheme(homeId).enqueue(new NetResultCallback<List<HmosScenario>>() {
            @Override
            public void onNetResponse(Response<List<HmosScenario>> response) {
                List<HmosScenario> list;
                if (response.isOK()) {
                    if (response.getBody() == null) {
                        list = new ArrayList<>();
                    } else {
                        list = response.getBody();
                    }
                    FastLogger.info("inquiry space theme for home {} list size: {}", homeId, Integer.valueOf(list.size()));
                    ScenarioRepository.INSTANCE.updateSpaceThemes(SpaceThemeUtils.convertListFromHmOS(list));
                    FastLogger.info("inquiry space theme successfully");
                    return;
                }
                ScenarioRequestUtil.parseErrorBody(response);
            }

            @Override
            public void onFailure(Throwable th) {
                FastLogger.error("inquiry space theme failed.");
            }
        });
    }

    /**
     * Returns the briefs last stored in ScenarioRepository, which queryManualScenarioFromCloud
     * replaces through updateAll.
     */
    @NonNull
    private List<ScenarioBrief> loadScenarioBriefsFromCache() {
        return ScenarioRepository.INSTANCE.getBriefs();
    }

    /**
     * Runs synchronously on the caller's thread against the repository and applies the same
     * shortcut filter as the cloud path.
     */
    private void queryManualScenarioFromCache(QueryManualScenarioShortcutResult queryManualScenarioShortcutResult) {
        List<ScenarioBrief> filterScenarioShortcuts = filterScenarioShortcuts(loadScenarioBriefsFromCache());
        FastLogger.info("queryManualScenarioShortcut() from cache");
        AiLifeHomeSceneHelper.homeScenarioExecuteStatusRefresh(filterScenarioShortcuts, queryManualScenarioShortcutResult);
    }

    /**
     * Fetches all briefs from the cloud and drops hidden ones (show flag 1) as well as whole-house
     * and old AI scenes. The remainder is stored as the new repository contents, and only then
     * narrowed to shortcuts. An error code or a transport failure calls onFailure and leaves the
     * repository untouched.
     */
    private void queryManualScenarioFromCloud(QueryManualScenarioShortcutResult queryManualScenarioShortcutResult) {
        FgcModel.instance().inquiry().enqueue(new NetResultCallback<List<ScenarioBrief>>() {
            @Override
            public void onNetResponse(Response<List<ScenarioBrief>> response) {
                List<ScenarioBrief> list;
                if (response.isOK()) {
                    if (response.getBody() == null) {
                        list = new ArrayList<>();
                    } else {
                        list = response.getBody();
                    }
                    FastLogger.info("inquiry cloud originalBriefs.size(): {}", Integer.valueOf(list.size()));
                    List<ScenarioBrief> visibleBriefs = (List) StreamX.stream(list)
                            .filter(brief -> !"1".equals(brief.getShowFlag()))
                            .filter(brief -> !HomeUtil.isAllHouseAiScene(brief.getScenarioCardSettings()))
                            .filter(brief -> !HomeUtil.isOldAiScene(brief.getScenarioCardSettings()))
                            .collect(Collectors.toList());
                    // Stored before the shortcut filter, so the cache holds every visible brief,
                    // not only quick-menu ones, and querySceneNumber later counts all of them.
                    ScenarioRepository.INSTANCE.updateAll(visibleBriefs);
                    List<ScenarioBrief> filterScenarioShortcuts = HiScenario.this.filterScenarioShortcuts(visibleBriefs);
                    FastLogger.info("queryManualScenarioShortcut() from network");
                    AiLifeHomeSceneHelper.homeScenarioExecuteStatusRefresh(filterScenarioShortcuts, queryManualScenarioShortcutResult);
                    return;
                }
                FastLogger.error("queryManualScenarioShortcut() failed, responseCode={}", Integer.valueOf(response.getCode()));
                queryManualScenarioShortcutResult.onFailure();
            }

            @Override
            public final void onFailure(Throwable th) {
                FastLogger.error("queryManualScenarioShortcut() failed");
                queryManualScenarioShortcutResult.onFailure();
            }
        });
    }

    /**
     * Sets the isFresh header to 1 before asking the cloud for scenes and their count. On success
     * only the size reaches the caller. Every error path reports CLOUD_SIDE_ERROR.
     */
    private void querySceneCount(final QueryScenarioCountWithDeviceIdResult queryScenarioCountWithDeviceIdResult, final InquiryReq inquiryReq) {
        HeaderProvider.getInstance().updateHeader("isFresh", "1");
        NetworkService.proxy().inquiryScenesAndCount(inquiryReq).enqueue(new NetResultCallback<ScenesAndCount>() {
            @Override
            public void onNetResponse(Response<ScenesAndCount> response) {
                if (response.isOK()) {
                    ScenesAndCount body = response.getBody();
                    int size = body.getSize();
                    JsonArray scenarios = body.getScenarios();
                    // The slot value is the JSON id list or the ability object, so repeating the
                    // same query overwrites one DataStore entry. For example, a count over ids [a]
                    // with type -1 is stored under the JSON text of [a].
                    String value = ((InquirySlot) inquiryReq.getSlots().get(0)).getValue();
                    // Caches the returned scenarios under the slot value of the request
                    if (!TextUtils.isEmpty(value) && scenarios != null) {
                        DataStore.getInstance().putString(value, scenarios.toString());
                    }
                    queryScenarioCountWithDeviceIdResult.onSuccess(size);
                    return;
                }
                FastLogger.error("queryScenarioCountWithDeviceId fail, responseCode={}", Integer.valueOf(response.getCode()));
                HiScenarioCode hiScenarioCode = HiScenarioCode.CLOUD_SIDE_ERROR;
                queryScenarioCountWithDeviceIdResult.onFailure(hiScenarioCode.getCode(), hiScenarioCode.getMsg());
            }

            @Override
            public final void onFailure(Throwable th) {
                FastLogger.error("queryScenarioListWithDeviceId fail");
                HiScenarioCode hiScenarioCode = HiScenarioCode.CLOUD_SIDE_ERROR;
                queryScenarioCountWithDeviceIdResult.onFailure(hiScenarioCode.getCode(), hiScenarioCode.getMsg());
            }
        });
    }

    /**
     * Same request pattern as querySceneCount, but the returned short infos are mapped to
     * shortcuts and nothing is cached.
     */
    private void querySceneList(final QueryScenarioListWithDeviceIdResult queryScenarioListWithDeviceIdResult, final InquiryReq inquiryReq) {
        HeaderProvider.getInstance().updateHeader("isFresh", "1");
        NetworkService.proxy().inquiryScenarioShortInfoList(inquiryReq).enqueue(new NetResultCallback<ScenarioShortInfoList>() {
            @Override
            public void onNetResponse(Response<ScenarioShortInfoList> response) {
                if (response.isOK()) {
                    List<ScenarioShortInfo> scenarios = response.getBody().getScenarios();
                    queryScenarioListWithDeviceIdResult.onSuccess(HiScenario.this.getScenarioListShortCut(scenarios));
                    return;
                }
                FastLogger.error("queryScenarioListWithDeviceId fail, responseCode={}", Integer.valueOf(response.getCode()));
                HiScenarioCode hiScenarioCode = HiScenarioCode.CLOUD_SIDE_ERROR;
                queryScenarioListWithDeviceIdResult.onFailure(hiScenarioCode.getCode(), hiScenarioCode.getMsg());
            }

            @Override
            public final void onFailure(Throwable th) {
                FastLogger.error("queryScenarioListWithDeviceId fail");
                HiScenarioCode hiScenarioCode = HiScenarioCode.CLOUD_SIDE_ERROR;
                queryScenarioListWithDeviceIdResult.onFailure(hiScenarioCode.getCode(), hiScenarioCode.getMsg());
            }
        });
    }

    // Repeats the delete request after one second while the cloud is still deleting
    private void retryReqDeleteRes(final Map<String, String> map, final String sceneIds, final Callback callback) {
        // Posted to the main looper, so every retried request is issued from the main thread,
        // whatever thread delivered the 202.
        new Handler(Looper.getMainLooper()).postDelayed(() -> deleteSceneOperation(map, sceneIds, callback), 1000L);
    }

    /**
     * An update is a delete followed by a create. The delete sends an empty sceneIds list, and
     * only a result map whose response is success starts createSceneOperation with the caller's
     * callback. Any other delete result gives the caller an empty map, with no response key.
     */
    private void updateSceneOperation(Map<String, String> map, Callback callback) {
        deleteSceneOperation(map, GsonUtils.toJson(new ArrayList<>()), result -> {
            if (result instanceof Map && "success".equals(((Map<?, ?>) result).get("response"))) {
                createSceneOperation(map, callback);
            } else {
                callback.call(new HashMap<>());
            }
            // deleteSceneOperation ignores this return value.
            return result;
        });
    }

    /**
     * A device whose product id equals 24FH, ignoring case, opens scene creation directly with an
     * NFC touch trigger bound to that device id and name. Every other device goes through
     * IntentJumper with intent type 1001.
     */
    public void addSceneWithDeviceInfo(Context context, JumperInfo<HiLinkDeviceInfo> jumperInfo) {
        if (jumperInfo == null || jumperInfo.getJumpParams() == null) {
            FastLogger.error("addSceneWithDeviceInfo, deviceInfo is null");
            return;
        }
        HiLinkDeviceInfo jumpParams = jumperInfo.getJumpParams();
        if ("24FH".equalsIgnoreCase(jumpParams.getProductId())) {
            String deviceName = jumpParams.getDeviceName();
            String deviceId = jumpParams.getDeviceId();
            ScenarioTriggerEvent scenarioTriggerEvent = new ScenarioTriggerEvent();
            scenarioTriggerEvent.setEventType("events.huawei.hilink.nfcTouchEvent");
            // The event id reuses the event type string instead of a UUID.
            scenarioTriggerEvent.setEventId("events.huawei.hilink.nfcTouchEvent");
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("defaultValue", deviceId);
            jsonObject.addProperty("defaultValue~", deviceName);
            jsonObject.addProperty("modify", "custom");
            if (scenarioTriggerEvent.getParams() == null) {
                JsonObject params = new JsonObject();
                params.add("deviceId", jsonObject);
                scenarioTriggerEvent.setParams(params);
            } else {
                JsonPath.from("deviceId").setValue(scenarioTriggerEvent.getParams(), jsonObject);
            }
            scenarioTriggerEvent.setTitle(context.getResources().getString(R.string.hiscenario_nfc_touch, StringConcatUtils.concat(" ", deviceName)));
            SceneNavigationUtils.startSceneCreateForResult(context, GsonUtils.toJson(scenarioTriggerEvent), 0, "SmartHome-NFC");
            return;
        }
        IntentJumper.Holder.INSTANCE.jump(context, 1001, jumperInfo);
    }

    /**
     * Parses the scene JSON, gives it fresh ids and a creation time, and creates it in the cloud;
     * CreateScenarioCallback reports the outcome to the consumer. If an icon list is cached, the
     * card logo becomes the first default icon. A parse failure, or a cached icon list that parses
     * but holds no default icons, gives the consumer an empty string and sends nothing.
     */
    public void autoCreateSceneFromSmartHome(String json, Consumer<String> consumer) {
        SceneCreateIconImgBean sceneCreateIconImgBean;
        FastLogger.info("autoCreateSceneFromSmartHome start");
        ScenarioDetail scenarioDetail = new ScenarioDetail();
        try {
            scenarioDetail = GsonUtils.fromJson(json, ScenarioDetail.class);
            ecaIdToUUID(scenarioDetail);
            addCreateTime(scenarioDetail);
            String iconListCache = DataStore.getInstance().getString("icon-resource-list-cache");
            if (!TextUtils.isEmpty(iconListCache)) {
                try {
                    sceneCreateIconImgBean = GsonUtils.fromJson(iconListCache, SceneCreateIconImgBean.class);
                } catch (GsonUtilException unused) {
                    FastLogger.error("parse imgBean failed");
                    consumer.accept("");
                    return;
                }
                if (sceneCreateIconImgBean == null || CollectionUtils.isEmpty(sceneCreateIconImgBean.getDefaultIconList())) {
                    FastLogger.error("IconImgBean is empty");
                    consumer.accept("");
                    return;
                }
                // Reached only when the cache entry exists, so with no cached icon list the logo
                // stays as parsed.
                scenarioDetail.getScenarioCard().setLogo(((SceneNameIconBean) sceneCreateIconImgBean.getDefaultIconList().get(0)).getUrl());
            }
        } catch (GsonUtilException unused2) {
            FastLogger.error("ScenarioDetail parse error");
            consumer.accept("");
            return;
        }
        FgcModel.instance().create(scenarioDetail, false).enqueue(new ScenarioCreateHelper.CreateScenarioCallback(scenarioDetail, SceneCreateInfo.builder().from("SmartHomeAuto").build(), consumer));
    }

    public void clearCloudLoggedIn() {
        HiscenarioProxy.INSTANCE.clearCloudLoggedIn();
    }

    public void clearUserDataWhenDeny() {
        HiscenarioProxy.INSTANCE.clearUserDataWhenDeny();
    }

    public boolean clearUserLocalData() {
        return HiscenarioProxy.INSTANCE.clearUserLocalData();
    }

    /**
     * Wraps the uri in UriKeyedMap and routes it through the same JumpDispatcher as
     * startDeepLinkActivity. Context and uri must not be null.
     */
    public void dealUriMessage(Context context, Uri uri) {
        Objects.requireNonNull(context);
        Objects.requireNonNull(uri);
        UriKeyedMap uriKeyedMap = new UriKeyedMap(uri);
        JumpDispatcher jumpDispatcher = IntentJumper.Holder.INSTANCE.dispatcher;
        Objects.requireNonNull(jumpDispatcher);
        JumpDispatcher.dispatch(context, uriKeyedMap);
    }

    /**
     * Sends a cloud delete by scenario id and hands DeleteScenarioCallback2 a one-element card id
     * list, the flag true and no callback.
     */
    public void deleteScenario(String scenarioId, String scenarioCardId) {
        FastLogger.info("{}.deleteScenario(scenarioId={})", SecurityUtils.fuzzyData(scenarioCardId), SecurityUtils.fuzzyData(scenarioId));
        ArrayList<String> cardIds = new ArrayList<>();
        cardIds.add(scenarioCardId);
        NetworkService.proxy().delete(scenarioId).enqueue(new DeleteScenarioCallback2(scenarioId, cardIds, true, null));
    }

    public void editSceneWithSceneInfo(Context context, JumperInfo<String> jumperInfo) {
        IntentJumper.Holder.INSTANCE.jump(context, 1006, jumperInfo);
    }

    public void executeScenario(String scenarioId) {
        FGCUtils.INSTANCE.executeScenario(scenarioId);
    }

    /**
     * Keeps briefs whose type is 0 or 1, whose settings set quickMenu to 1 and whose show flag is
     * not 1, then narrows them to the current home through ScenarioUtil. A brief with a null type
     * or null settings is dropped.
     */
    @NonNull
    public List<ScenarioBrief> filterScenarioShortcuts(@NonNull List<ScenarioBrief> list) {
        return ScenarioUtil.filterCurrentHomeBriefs(StreamX.stream(list)
                .filter(brief -> brief.getType() != null && (brief.getType() == 1 || brief.getType() == 0))
                .filter(brief -> brief.getSettings() != null && brief.getSettings().getQuickMenu() == 1)
                .filter(brief -> !"1".equals(brief.getShowFlag()))
                .collect(Collectors.toList()));
    }

    public AbilitySetInfo getAbilitySetInfo() {
        return HiscenarioProxy.INSTANCE.getAbilitySetInfo();
    }

    public int getAccountLoggedStat() {
        return HiscenarioProxy.INSTANCE.getAccountLoggedStat();
    }

    public HiActivityLifeCycleCallbacks getActivityLifeCycleCallbacks() {
        return HiscenarioProxy.INSTANCE.getActivityLifeCycleCallbacks();
    }

    public AppAdapter getAppAdapter() {
        return HiscenarioProxy.INSTANCE.getAppAdapter();
    }

    public Application getApplication() {
        return HiscenarioProxy.INSTANCE.getApplication();
    }

    public ContextHelper getContextHelper() {
        return HiscenarioProxy.INSTANCE.getContextHelper();
    }

    public JumpManagerListener getJumpManagerListener() {
        return this.mJumpManagerListener;
    }

    public OptionalX<ActionListener> getJumpToSmartHome() {
        return OptionalX.ofNullable(null);
    }

    public Locale getLocale() {
        return HiscenarioProxy.INSTANCE.getLocale();
    }

    public MapInitStatusNotify getMapInitStatusNotify() {
        return this.mMapInitStatusNotify;
    }

    public PersonalInfoUsageReporter getPersonalInfoUsageReporter() {
        return this.mPersonalInfoUsageReporter;
    }

    public PluginJump getPluginJump() {
        return HiscenarioProxy.INSTANCE.getPluginJump();
    }

    public QueryDevice getQueryDevice() {
        return HiscenarioProxy.INSTANCE.getQueryDevice();
    }

    public String getRegion() {
        return HiscenarioProxy.INSTANCE.getRegion();
    }

    public ScenarioChangeListener getScenarioChangeListener() {
        return this.mScenarioChangeListener;
    }

    public ScenarioInfoNotify getScenarioInfoNotify() {
        return this.mScenarioInfoNotify;
    }

    public ScenarioNumberChangeListener getScenarioNumberChangeListener() {
        return this.mScenarioNumberChangeListener;
    }

    public Map<String, String> getSharedData() {
        return HiscenarioProxy.INSTANCE.getSharedData();
    }

    public StringValidator getStringValidator() {
        return this.mStringValidator;
    }

    public TaskNotify getTaskNotify() {
        return this.mTaskNotify;
    }

    public Handler getUIHandler() {
        return HiscenarioProxy.INSTANCE.getUIHandler();
    }

    /**
     * Returns whether a scenario-modify push should be forwarded. The content must be JSON with a
     * params object, and a parse failure returns true so the message still goes out. Example:
     * deviceId equal to the local id with type MODIFY_ENABLE gives false; if either differs, the
     * result is true.
     */
    public boolean handleScenarioModify(String content) {
        try {
            JsonObject asJsonObject = GsonUtils.fromJson(content, JsonObject.class).getAsJsonObject("params");
            String deviceId = GsonUtils.getString(asJsonObject, "deviceId");
            String type = GsonUtils.getString(asJsonObject, "type");
            // An enable change made by this device itself is not forwarded
            return !TextUtils.equals(deviceId, UDIDUtils.getDeviceId()) || !TextUtils.equals(type, "MODIFY_ENABLE");
        } catch (GsonUtilException unused) {
            FastLogger.error("push msg params parse failed");
            return true;
        }
    }

    /**
     * Re-initialises whole-house info with true, whereas the shortcut queries call the same method
     * with false.
     */
    public void homeOrHomeListChange() {
        HomeUtil.initAllHouseInfo(true);
    }

    public void initAppAdapter(Context context) {
        HiscenarioProxy.INSTANCE.initAppAdapter(context);
    }

    public void initEnd() {
        HiscenarioProxy.INSTANCE.initEnd();
    }

    /**
     * Push listener registration follows the proxy's main-thread init, so listeners are registered
     * after that init completes.
     */
    public void initInMainThread() {
        HiscenarioProxy.INSTANCE.initInMainThread();
        FGCUtils.INSTANCE.registerPushListener();
    }

    /**
     * Creates the ScreenUtils instance before the proxy's sub-thread init runs.
     */
    public void initInSubThread() {
        ScreenUtils.getInstance();
        HiscenarioProxy.INSTANCE.initInSubThread();
    }

    public void initLog() {
        HiscenarioProxy.INSTANCE.initLog();
    }

    public HiScenario initNetworkManager() {
        HiscenarioProxy.INSTANCE.initNetworkManager();
        return this;
    }

    /**
     * An unknown name returns null without calling the callback. Otherwise the handler's own
     * return value is passed back; for example, collectLog runs CollectLog.collectLog with the
     * given param and callback.
     */
    public Object invoke(String method, Object param, Callback callback) {
        BiFunction<Object, Callback, Object> biFunction = INVOCATION.get(method);
        if (biFunction == null) {
            return null;
        }
        return biFunction.apply(param, callback);
    }

    public boolean isAccountLoggedIn() {
        return HiscenarioProxy.INSTANCE.isAccountLoggedIn();
    }

    public boolean isCloudLoggedIn() {
        return HiscenarioProxy.INSTANCE.isCloudLoggedIn();
    }

    public boolean isDuolaInited() {
        return HiscenarioProxy.INSTANCE.isDuolaInited();
    }

    public boolean isNetworkInit() {
        return HiscenarioProxy.INSTANCE.isNetworkInit();
    }

    public boolean isServiceRejected() {
        return HiscenarioProxy.INSTANCE.isServiceRejected();
    }

    public boolean isShowFgcOnGoingShow() {
        return HiscenarioProxy.INSTANCE.isShowFgcOnGoingShow();
    }

    public boolean isSupportedRegion() {
        return HiscenarioProxy.INSTANCE.isSupportedRegion();
    }

    public void jumpDeviceScenePage(Context context, JumperInfo<HiLinkDeviceInfo> jumperInfo) {
        jumpDeviceScenePageV3(context, jumperInfo, false, 0);
    }

    public void jumpDeviceScenePageV2(Context context, JumperInfo<HiLinkDeviceInfo> jumperInfo, boolean useAlternativePage) {
        jumpDeviceScenePageV3(context, jumperInfo, useAlternativePage, 0);
    }

    /**
     * pageType 0 jumps with intent type 1007, or 1010 when the alternative page is requested.
     * pageType 1 uses 1011 and ignores the flag, and any other pageType does nothing. The V1 and
     * V2 variants always pass 0.
     */
    public void jumpDeviceScenePageV3(Context context, JumperInfo<HiLinkDeviceInfo> jumperInfo, boolean useAlternativePage, int pageType) {
        if (pageType != 0) {
            if (pageType == 1) {
                IntentJumper.Holder.INSTANCE.jump(context, 1011, jumperInfo);
            }
            return;
        }
        int intentType = useAlternativePage ? 1010 : 1007;
        IntentJumper.Holder.INSTANCE.jump(context, intentType, jumperInfo);
    }

    /**
     * Opens the host app's my-scenes page through a view intent before any lookup, so the page
     * opens even when the card is never found. With a card id, it then fetches briefs, applies the
     * manual-query filters and the current-home filter, and publishes the first brief with that
     * card id as SMARTHOME_JUMP_TO_CARD_POSITION. No match, an error answer or a failure publishes
     * nothing.
     */
    public void jumpToScenePosition(Context context, String scenarioCardId) {
        Uri parse = Uri.parse("hilink://smarthome.example?action=hiscenario&login=true&switchTo=myScenes&duola_jump=deepLinkToDora");
        SafeIntent safeIntent = new SafeIntent(new Intent("android.intent.action.VIEW", parse));
        safeIntent.setPackage("com.huawei.smarthome");
        SafeIntentUtils.safeStartActivityWithAnim(context, safeIntent);
        FastLogger.info("Jump to mineFragment success");
        // An empty card id stops after opening the page, without any cloud request.
        if (!TextUtils.isEmpty(scenarioCardId)) {
            FgcModel.instance().inquiry().enqueue(new NetResultCallback<List<ScenarioBrief>>() {
                @Override
                public final void onNetResponse(Response<List<ScenarioBrief>> response) {
                    if (!response.isOK()) {
                        ScenarioRequestUtil.parseErrorBody(response);
                        return;
                    }
                    List<ScenarioBrief> list;
                    if (response.getBody() == null) {
                        list = new ArrayList<>();
                    } else {
                        list = response.getBody();
                    }
                    FastLogger.info("inquiry cloud originalBriefs.size(): {}", Integer.valueOf(list.size()));
                    List<ScenarioBrief> briefs = (List) StreamX.stream(list)
                            .filter(brief -> !"1".equals(brief.getShowFlag()))
                            .filter(brief -> !HomeUtil.isAllHouseAiScene(brief.getScenarioCardSettings()))
                            .filter(brief -> !HomeUtil.isOldAiScene(brief.getScenarioCardSettings()))
                            .collect(Collectors.toList());
                    FastLogger.info("inquiry cloud after filter briefs.size(): {}", Integer.valueOf(briefs.size()));
                    List<ScenarioBrief> homeBriefs = ScenarioUtil.filterCurrentHomeBriefs(new ArrayList<>(briefs));
                    FastLogger.info("inquiry cloud after filter current home briefs.size(): {}", Integer.valueOf(homeBriefs.size()));
                    List<ScenarioBrief> matchedBriefs = (List) StreamX.stream(homeBriefs)
                            .filter(brief -> scenarioCardId.equals(brief.getScenarioCardId()))
                            .collect(Collectors.toList());
                    if (CollectionUtils.isEmpty(matchedBriefs)) {
                        return;
                    }
                    // Only the first match is published, even if several briefs share the card id.
                    ScenarioBrief brief = matchedBriefs.get(0);
                    LifeCycleBus.getInstance().publish("SMARTHOME_JUMP_TO_CARD_POSITION", brief);
                    FastLogger.info("Imminent locate the card");
                }

                @Override
                public final void onFailure(Throwable th) {
                    FastLogger.error("Inquiry scenarioBrf failed.");
                }
            });
        }
    }

    public void logout() {
        HiscenarioProxy.INSTANCE.onLogout();
    }

    /**
     * Loads the saved scene JSON and opens the create page to edit it. An empty scenarioId or
     * empty JSON falls back to addSceneWithDeviceInfo. For a 24FH device, the actions of every
     * flow and the card title are cleared, keeping the triggers, and the source becomes
     * SmartHome-NFC. A parse failure there stops without opening anything.
     */
    public void modifySceneWithDeviceInfo(final Context context, final JumperInfo<HiLinkDeviceInfo> jumperInfo, final String scenarioId) {
        if (jumperInfo == null || jumperInfo.getJumpParams() == null) {
            FastLogger.error("modifySceneWithDeviceInfo, deviceInfo is null");
            return;
        }
        if (TextUtils.isEmpty(scenarioId)) {
            FastLogger.error("scenarioId is empty, jump to addSceneWithDeviceInfo");
            addSceneWithDeviceInfo(context, jumperInfo);
            return;
        }
        FragmentHelper.getSceneJsonString(scenarioId, new FragmentHelper.GetScenarioDetailCallback() {
            @Override
            public void onGetSceneDetail(String sceneJson) {
                if (TextUtils.isEmpty(sceneJson)) {
                    HiScenario.this.addSceneWithDeviceInfo(context, jumperInfo);
                    return;
                }
                String from = "";
                if ("24FH".equalsIgnoreCase(((HiLinkDeviceInfo) jumperInfo.getJumpParams()).getProductId())) {
                    try {
                        ScenarioDetail scenarioDetail = GsonUtils.fromJson(sceneJson, ScenarioDetail.class);
                        IterableX.forEach(scenarioDetail.getFlow(), info -> info.setActions(new ArrayList<>()));
                        scenarioDetail.getScenarioCard().setTitle("");
                        sceneJson = GsonUtils.toJson(scenarioDetail);
                        from = "SmartHome-NFC";
                    } catch (GsonUtilException unused) {
                        FastLogger.error("parse sceneJsonString failed");
                        return;
                    }
                }
                Intent intent = new Intent(context, SceneCreateActivity.class);
                // The JSON is not put in the intent. It is stored in ScenarioCacheUtil under the
                // same id that goes in as sceneJson_id.
                if (!TextUtils.isEmpty(scenarioId)) {
                    intent.putExtra("sceneJson_id", scenarioId);
                    ScenarioCacheUtil.cacheCreateDetail(scenarioId, sceneJson);
                }
                // Request code 100. from stays empty for any device other than 24FH.
                IntentJumpUtil.jumpForResult(context, from, new SafeIntent(intent), 100, false);
            }
        });
    }

    /**
     * Returns true when the content carries a HISCENARIO marker and was handled here, and false
     * when it is empty or has no marker. Markers are checked in order. Device modify reloads
     * device info and is not forwarded. Scenario modify is forwarded unless handleScenarioModify
     * rejects it, yet still returns true. Any other HISCENARIO content is forwarded as is.
     */
    public boolean notifyPushListeners(String content) {
        FastLogger.info("enter into notifyPushListeners");
        if (TextUtils.isEmpty(content)) {
            FastLogger.error("content is empty");
            return false;
        } else if (content.contains("-#HISCENARIO-DEVICEMODIFY#-")) {
            SceneFragmentHelper.initDeviceInfo(null);
            return true;
        } else if (content.contains("-#HISCENARIO-SCENARIO-MODIFY#-")) {
            if (handleScenarioModify(content)) {
                PushManager.getInstance().notifyPushListeners(content);
            }
            return true;
        } else if (!content.contains("-#HISCENARIO")) {
            return false;
        } else {
            PushManager.getInstance().notifyPushListeners(content);
            return true;
        }
    }

    /**
     * The click event, built from the proxy's dotting content for delete_user_data, is recorded
     * before the proxy runs the deletion, so it is logged whatever the deletion returns.
     */
    public boolean onDeleteUserData() {
        FastLogger.info("smarthome onDeleteUserData");
        HiscenarioProxy hiscenarioProxy = HiscenarioProxy.INSTANCE;
        JsonObject dottingContent = hiscenarioProxy.getDottingContent("delete_user_data");
        BiUtils.getHiScenarioClick("click_delete_user_data", "page_user_profile", BiUtils.getTraceId(), GsonUtils.toJson(dottingContent), "", "", "");
        return hiscenarioProxy.onDeleteUserData();
    }

    /**
     * Reads subAction from the bundle, defaulting to an empty string. A name found in
     * ON_DORA_DEEP_LINK runs its handler; any other name, including empty, goes to
     * startDeepLinkActivity. A null bundle does nothing.
     */
    public void onDoraDeepLink(Context context, Uri uri, Bundle bundle) {
        if (bundle != null) {
            String subAction = new BundleReader(bundle).getString("subAction", "");
            FastLogger.info("DEEP_LINK onDoraDeepLink, subAction={}", subAction);
            DoraDeepLinkHandler doraDeepLinkHandler = ON_DORA_DEEP_LINK.get(subAction);
            if (doraDeepLinkHandler != null) {
                doraDeepLinkHandler.handle(context, uri, bundle);
            } else {
                startDeepLinkActivity(context, bundle);
            }
        }
    }

    public void onDoraDeepLink(Context context, Bundle bundle) {
        OptionalX.ofNullable(bundle).ifPresent(extras -> {
            Uri originalUri = (Uri) extras.getParcelable("_original");
        });
    }

    public void onHomeRefreshed() {
        LifeCycleBus.getInstance().publish("MINE_OPERATE_SCENE", 1010);
    }

    public void onHomeScenarioOrderChange(String scenarioId, int fromPosition, int toPosition) {
        AiLifeHomeSceneHelper.homeScenarioOrderChange(scenarioId, fromPosition, toPosition);
    }

    public void queryManualAIPreScenario(String requestParam, QueryManualScenarioShortcutResult queryManualScenarioShortcutResult) {
        AiLifeHomeSceneHelper.queryManualAIPreScenario(requestParam, queryManualScenarioShortcutResult);
    }

    /**
     * Queries briefs for the control center with the argument 1 and passes the body, unfiltered,
     * to the execute-status refresh. The repository is neither read nor updated. An account that
     * cannot be logged in fails at once.
     */
    public void queryManualScenario(final QueryManualScenarioShortcutResult queryManualScenarioShortcutResult) {
        if (!tryAccountLoggedIn()) {
            FastLogger.error("queryManualScenario fail, account not login");
            queryManualScenarioShortcutResult.onFailure();
            return;
        }
        NetworkService.proxy().inquiry("com.huawei.controlcenter", 1).enqueue(new NetResultCallback<List<ScenarioBrief>>() {
            @Override
            public void onNetResponse(Response<List<ScenarioBrief>> response) {
                if (response.isOK()) {
                    AiLifeHomeSceneHelper.homeScenarioExecuteStatusRefresh(response.getBody(), queryManualScenarioShortcutResult);
                    return;
                }
                FastLogger.error("queryManualScenario fail, responseCode={}", Integer.valueOf(response.getCode()));
                queryManualScenarioShortcutResult.onFailure();
            }

            @Override
            public void onFailure(Throwable th) {
                FastLogger.error("queryManualScenario fail");
                queryManualScenarioShortcutResult.onFailure();
            }
        });
    }

    /**
     * Answers from the cache first. When the account is logged in, it then tries a cloud login,
     * refreshes briefs from the cloud and refreshes space themes, handing the same result object
     * to both the cache and cloud paths. A rejected service calls onFailure, when the result is
     * not null, and returns before any query. A logged-out account gets only the cache answer.
     */
    public void queryManualScenarioShortcut(QueryManualScenarioShortcutResult queryManualScenarioShortcutResult) {
        HomeUtil.initAllHouseInfo(false);
        FastLogger.info("queryManualScenarioShortcut() by app");
        if (isServiceRejected()) {
            FastLogger.info("queryManualScenarioShortcut(), user reject service");
            OptionalX.ofNullable(queryManualScenarioShortcutResult).ifPresent(QueryManualScenarioShortcutResult::onFailure);
            return;
        }
        queryManualScenarioFromCache(queryManualScenarioShortcutResult);
        if (!tryAccountLoggedIn()) {
            FastLogger.info("queryManualScenarioShortcut() account not login");
            return;
        }
        tryLoginCloudManually();
        queryManualScenarioFromCloud(queryManualScenarioShortcutResult);
        inquirySpaceThemes("");
    }

    /**
     * Cloud-only variant with no cache answer first. A logged-out account returns without any call
     * on the result.
     */
    public void queryManualScenarioShortcutFromCloud(QueryManualScenarioShortcutResult queryManualScenarioShortcutResult) {
        HomeUtil.initAllHouseInfo(false);
        FastLogger.info("queryManualScenarioShortcutFromCloud() by app");
        if (isServiceRejected()) {
            FastLogger.info("queryManualScenarioShortcutFromCloud(), user reject service");
            queryManualScenarioShortcutResult.onFailure();
            return;
        }
        if (!tryAccountLoggedIn()) {
            FastLogger.info("queryManualScenarioShortcutFromCloud() account not login");
            return;
        }
        tryLoginCloudManually();
        queryManualScenarioFromCloud(queryManualScenarioShortcutResult);
        inquirySpaceThemes("");
    }

    /**
     * Cache-only variant: no login check and no network request.
     */
    public void queryManualScenarioShortcutFromLocal(QueryManualScenarioShortcutResult queryManualScenarioShortcutResult) {
        HomeUtil.initAllHouseInfo(false);
        FastLogger.info("queryManualScenarioShortcutFromLocal() by app");
        if (isServiceRejected()) {
            FastLogger.info("queryManualScenarioShortcutFromLocal(), user reject service");
            queryManualScenarioShortcutResult.onFailure();
            return;
        }
        queryManualScenarioFromCache(queryManualScenarioShortcutResult);
    }

    public void queryScenarioCards(QueryManualScenarioShortcutResult queryManualScenarioShortcutResult, Map<String, String> map) {
        AiLifeHomeSceneHelper.queryScenarioCards(queryManualScenarioShortcutResult, map);
    }

    public void queryScenarioCountWithDeviceId(List<String> list, QueryScenarioCountWithDeviceIdResult queryScenarioCountWithDeviceIdResult) {
        queryScenarioCountWithDeviceIdV2(list, -1, "", queryScenarioCountWithDeviceIdResult);
    }

    /**
     * Warns but carries on when the network is not ready. A null or empty id list builds no
     * request and reports INVALID_PARAMS.
     */
    public void queryScenarioCountWithDeviceIdV2(List<String> list, int queryType, String ability, QueryScenarioCountWithDeviceIdResult queryScenarioCountWithDeviceIdResult) {
        HiScenarioCode hiScenarioCode;
        FastLogger.debug("queryScenarioCountWithDeviceId()");
        if (!checkIsNetWorkReady()) {
            FastLogger.warn("network not ready yet");
        }
        InquiryReq buildScenarioQueryWithDeviceIdReq = buildScenarioQueryWithDeviceIdReq(list, true, queryType, ability);
        if (buildScenarioQueryWithDeviceIdReq == null) {
            FastLogger.error("build req failed, the params is illegal in queryScenarioCountWithDeviceId");
            hiScenarioCode = HiScenarioCode.INVALID_PARAMS;
            queryScenarioCountWithDeviceIdResult.onFailure(hiScenarioCode.getCode(), hiScenarioCode.getMsg());
            return;
        }
        querySceneCount(queryScenarioCountWithDeviceIdResult, buildScenarioQueryWithDeviceIdReq);
    }

    /**
     * Uses queryType -1, so the slot is devScenario over all ids.
     */
    public void queryScenarioListWithDeviceId(List<String> list, QueryScenarioListWithDeviceIdResult queryScenarioListWithDeviceIdResult) {
        HiScenarioCode hiScenarioCode;
        FastLogger.debug("queryScenarioListWithDeviceId()");
        if (!checkIsNetWorkReady()) {
            FastLogger.warn("network not ready yet");
        }
        InquiryReq buildScenarioQueryWithDeviceIdReq = buildScenarioQueryWithDeviceIdReq(list, false);
        if (buildScenarioQueryWithDeviceIdReq == null) {
            FastLogger.error("build req failed, the params is illegal in queryScenarioListWithDeviceId");
            hiScenarioCode = HiScenarioCode.INVALID_PARAMS;
            queryScenarioListWithDeviceIdResult.onFailure(hiScenarioCode.getCode(), hiScenarioCode.getMsg());
            return;
        }
        querySceneList(queryScenarioListWithDeviceIdResult, buildScenarioQueryWithDeviceIdReq);
    }

    /**
     * Same as the count variant but with isCount false. For queryType 0 or 1 the slot is the
     * ability slot either way, and the result is mapped to shortcuts.
     */
    public void queryScenarioListWithDeviceIdV2(List<String> list, int queryType, String ability, QueryScenarioListWithDeviceIdResult queryScenarioListWithDeviceIdResult) {
        HiScenarioCode hiScenarioCode;
        FastLogger.debug("queryScenarioCountWithDeviceId()");
        if (!checkIsNetWorkReady()) {
            FastLogger.warn("network not ready yet");
        }
        InquiryReq buildScenarioQueryWithDeviceIdReq = buildScenarioQueryWithDeviceIdReq(list, false, queryType, ability);
        if (buildScenarioQueryWithDeviceIdReq == null) {
            FastLogger.error("build req failed, the params is illegal in queryScenarioCountWithDeviceId");
            hiScenarioCode = HiScenarioCode.INVALID_PARAMS;
            queryScenarioListWithDeviceIdResult.onFailure(hiScenarioCode.getCode(), hiScenarioCode.getMsg());
            return;
        }
        querySceneList(queryScenarioListWithDeviceIdResult, buildScenarioQueryWithDeviceIdReq);
    }

    public void queryScenarios(Map<String, String> map, Callback callback) {
        AiLifeHomeSceneHelper.queryScenarios(map, callback);
    }

    /**
     * Reports at once the number of cached briefs whose show flag is not 1. For a logged-in
     * account it then hands the same result to AiLifeHomeSceneHelper.querySceneNumber. A rejected
     * service calls onFailure instead.
     */
    public void querySceneNumber(AiLifeHomeSceneHelper.QuerySceneNumberResult querySceneNumberResult) {
        if (isServiceRejected()) {
            FastLogger.info("querySceneNumber() fail, user reject service");
            querySceneNumberResult.onFailure();
            return;
        }
        List<ScenarioBrief> loadScenarioBriefsFromCache = loadScenarioBriefsFromCache();
        FastLogger.info("querySceneNumber() from cache");
        querySceneNumberResult.onSuccess((int) StreamX.stream(loadScenarioBriefsFromCache)
                .filter(brief -> !"1".equals(brief.getShowFlag())).count());
        if (!tryAccountLoggedIn()) {
            FastLogger.info("querySceneNumber() account not login");
        } else {
            AiLifeHomeSceneHelper.querySceneNumber(querySceneNumberResult);
        }
    }

    public void runOnInitThread(Runnable runnable) {
        HiscenarioProxy.INSTANCE.runOnInitThread(runnable);
    }

    public void runOnUiThread(Runnable runnable) {
        HiscenarioProxy.INSTANCE.runOnUiThread(runnable);
    }

    /**
     * Dispatches on the type entry. Delete and update reset the retry counter before starting,
     * while create uses no counter. A missing or unknown type only logs and never calls the
     * callback. The whole map, ids included, is written to the debug log.
     */
    public void sceneOperation(Map<String, String> map, final Callback callback) {
        FastLogger.debug("Scene Config, sceneOperation data is " + map.toString());
        String type = map.get("type");
        FastLogger.info("sceneOperation, type is " + type);
        if (TextUtils.equals("delete", type)) {
            this.mDeleteTimes = 0;
            deleteSceneOperation(map, map.get("sceneIds"), callback);
        } else if (TextUtils.equals("create", type)) {
            createSceneOperation(map, callback);
        } else if (TextUtils.equals("update", type)) {
            this.mDeleteTimes = 0;
            updateSceneOperation(map, callback);
        } else {
            FastLogger.error("sceneOperation, invalid type");
        }
    }

    public void setAbilitySetInfo(AbilitySetInfo abilitySetInfo) {
        HiscenarioProxy.INSTANCE.setAbilitySetInfo(abilitySetInfo);
    }

    public HiScenario setApiKey(String apiKey) {
        MapManager.setPetalApiKey(apiKey);
        return this;
    }

    public HiScenario setAppAdapter(AppAdapter appAdapter) {
        HiscenarioProxy.INSTANCE.setAppAdapter(appAdapter);
        return this;
    }

    public HiScenario setAppVersion(String appVersion) {
        HiscenarioProxy.INSTANCE.setAppVersion(appVersion);
        return this;
    }

    /**
     * Besides the application, this fixes UI version 4 and the ECA version. The same ECA number is
     * sent as the x-eca-app-version header, so the header string and the setEcaVersion value must
     * change together.
     */
    public HiScenario setApplication(Application application) {
        HiscenarioProxy instance = HiscenarioProxy.INSTANCE;
        instance.setApplication(application);
        instance.setUiVersion(4);
        instance.setEcaVersion(1441792);
        instance.setSdkVersionName("11.1.48.135");
        HeaderProvider.getInstance().updateHeader("x-eca-app-version", "1441792");
        return this;
    }

    public void setAuthHuaweiId(int i, AuthHuaweiId authHuaweiId) {
        HiscenarioProxy.INSTANCE.setAuthHuaweiId(i, authHuaweiId);
    }

    public HiScenario setAuthRefresher(AuthRefresher authRefresher) {
        HiscenarioProxy.INSTANCE.setAuthRefresher(authRefresher);
        return this;
    }

    public HiScenario setClientDeviceId(String clientDeviceId) {
        HiscenarioProxy.INSTANCE.setClientDeviceId(clientDeviceId);
        return this;
    }

    public HiScenario setContextHelper(ContextHelper contextHelper) {
        HiscenarioProxy.INSTANCE.setContextHelper(contextHelper);
        return this;
    }

    public HiScenario setHubDeviceId(String hubDeviceId) {
        FastLogger.info("setHubId()");
        DeviceUtil.setHubId(hubDeviceId);
        return this;
    }

    public HiScenario setJumpManagerListener(JumpManagerListener jumpManagerListener) {
        this.mJumpManagerListener = jumpManagerListener;
        return this;
    }

    public HiScenario setJumpToSmartHome(ActionListener actionListener) {
        FastLogger.info("setJumpToSmartHome()");
        return this;
    }

    /**
     * Local user data is cleared, and the new form is saved, whenever the locale's string form
     * differs from the one saved in shared preferences. The proxy, the x-language header and
     * FGCUtils then get the locale. The header joins language and country with an underscore:
     * zh_CN gives zh_CN, and a locale of en with no country gives en_. A null locale clears
     * nothing and leaves the header unchanged.
     */
    public HiScenario setLocale(Locale locale) {
        String localLocale = SpUtils.getLocalLocale(AppContext.getContext());
        if (locale != null && !locale.toString().equals(localLocale)) {
            clearUserLocalData();
            SpUtils.saveLocalLocale(AppContext.getContext(), locale.toString());
        }
        HiscenarioProxy.INSTANCE.setLocale(locale);
        if (locale != null) {
            HeaderProvider.getInstance().updateHeader("x-language", new StringBuilder().append(locale.getLanguage()).append('_').append(locale.getCountry()).toString());
        }
        FGCUtils.INSTANCE.setLocale(locale);
        return this;
    }

    public void setLoginInfoEntity(int i, LoginInfoEntity loginInfoEntity) {
        HiscenarioProxy.INSTANCE.setLoginInfoEntity(i, loginInfoEntity);
    }

    public HiScenario setMapInitStatusNotify(MapInitStatusNotify mapInitStatusNotify) {
        FastLogger.info("setMapInitStatusNotify()");
        this.mMapInitStatusNotify = mapInitStatusNotify;
        return this;
    }

    public HiScenario setPersonalInfoUsageReporter(PersonalInfoUsageReporter personalInfoUsageReporter) {
        FastLogger.info("setPersonalInfoUsageReporter()");
        this.mPersonalInfoUsageReporter = personalInfoUsageReporter;
        return this;
    }

    public HiScenario setPhoneId(String phoneId) {
        HiscenarioProxy.INSTANCE.setPhoneId(phoneId);
        return this;
    }

    public HiScenario setPluginJump(PluginJump pluginJump) {
        HiscenarioProxy.INSTANCE.setPluginJump(pluginJump);
        return this;
    }

    public void setPushToken(int i, String pushToken) {
        HiscenarioProxy.INSTANCE.setPushToken(i, pushToken);
    }

    public HiScenario setPushTokenRefresher(com.huawei.hiscenario.service.common.push.PushTokenRefresher pushTokenRefresher) {
        HiscenarioProxy.INSTANCE.setPushTokenRefresher(pushTokenRefresher);
        return this;
    }

    public HiScenario setQueryDevice(QueryDevice queryDevice) {
        HiscenarioProxy.INSTANCE.setQueryDevice(queryDevice);
        return this;
    }

    public HiScenario setRegion(String region) {
        HiscenarioProxy.INSTANCE.setRegion(region);
        return this;
    }

    public HiScenario setScenarioChangeListener(ScenarioChangeListener scenarioChangeListener) {
        FastLogger.info("setScenarioChangeListener()");
        this.mScenarioChangeListener = scenarioChangeListener;
        return this;
    }

    public HiScenario setScenarioInfoNotify(ScenarioInfoNotify scenarioInfoNotify) {
        FastLogger.info("setScenarioInfoNotify()");
        this.mScenarioInfoNotify = scenarioInfoNotify;
        return this;
    }

    public HiScenario setScenarioNumberChangeListener(ScenarioNumberChangeListener scenarioNumberChangeListener) {
        this.mScenarioNumberChangeListener = scenarioNumberChangeListener;
        return this;
    }

    public HiScenario setServer(Map<String, String> map) {
        HiscenarioProxy.INSTANCE.setServer(map);
        return this;
    }

    public void setShowFgcOnGoingShow(boolean isShow) {
        HiscenarioProxy.INSTANCE.setShowFgcOnGoingShow(isShow);
    }

    public HiScenario setStringValidator(StringValidator stringValidator) {
        FastLogger.info("setStringValidator()");
        this.mStringValidator = stringValidator;
        return this;
    }

    public HiScenario setTaskNotify(TaskNotify taskNotify) {
        FastLogger.info("setTaskNotify()");
        this.mTaskNotify = taskNotify;
        return this;
    }

    public HiScenario setUserExperience(boolean isEnabled) {
        HiscenarioProxy.INSTANCE.setUserExperience(isEnabled);
        return this;
    }

    /**
     * Writes intent_type 1004 into the bundle and dispatches it as intent extras through
     * JumpDispatcher. A null bundle does nothing.
     */
    public void startDeepLinkActivity(Context context, Bundle bundle) {
        if (bundle != null) {
            FastLogger.info("DEEP_LINK startDeepLinkActivity");
            BundleReader bundleReader = new BundleReader(bundle);
            FastLogger.debug("Scene Config, sceneOperation data is " + bundleReader);
            bundleReader.putInt("intent_type", 1004);
            IntentJumper intentJumper = IntentJumper.Holder.INSTANCE;
            Bundle extras = bundleReader.getBundle();
            JumpDispatcher jumpDispatcher = intentJumper.dispatcher;
            IntentBundleAdapter intentBundleAdapter = new IntentBundleAdapter(extras);
            Objects.requireNonNull(jumpDispatcher);
            JumpDispatcher.dispatch(context, intentBundleAdapter);
        }
    }

    /**
     * Defers to InitUtil.waitTillCloudLogin with a fresh counter and flag, which runs the bundle
     * overload below. It returns true at once, whatever that later call does.
     */
    public boolean startSceneCreateActivity(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "SmartHome-create");
        InitUtil.waitTillCloudLogin(() -> startSceneCreateActivity(context, bundle), new AtomicInteger(0), new AtomicBoolean(false));
        return true;
    }

    /**
     * Returns false, opening nothing, when the network is not initialised (a toast is shown) or
     * the cloud is not logged in. from is set to SmartHome-create before it is read back as the
     * jump source. Only that source string, not the bundle, reaches IntentJumpUtil, with request
     * code 4999.
     */
    public boolean startSceneCreateActivity(Context context, Bundle bundle) {
        FastLogger.debug("startSceneCreateActivity()");
        if (!isNetworkInit()) {
            ToastHelper.showToast(context.getString(R.string.hiscenario_network_not_ready));
            return false;
        }
        if (!isCloudLoggedIn()) {
            FastLogger.info("Not logged in to server. Try again later.");
            return false;
        }
        BundleReader bundleReader = new BundleReader(bundle);
        bundleReader.putString("from", "SmartHome-create");
        Bundle extras = bundleReader.getBundle();
        String from = new BundleReader(extras).getString("from", "page_deeplink_push_scenario");
        String source = !TextUtils.isEmpty(from) ? from : "page_deeplink_push_scenario";
        Intent intent = new Intent(context, SceneCreateActivity.class);
        return IntentJumpUtil.jumpForResult(context, source, new SafeIntent(intent), 4999, false);
    }

    public void startSceneLogViewWithFilteringInfo(Context context, JumperInfo<LogFilteringInfo> jumperInfo) {
        IntentJumper.Holder.INSTANCE.jump(context, 1005, jumperInfo);
    }

    public boolean tryAccountLoggedIn() {
        return HiscenarioProxy.INSTANCE.tryAccountLoggedIn();
    }

    public void tryLoginCloudManually() {
        HiscenarioProxy.INSTANCE.tryLoginCloudManually();
    }

    /**
     * Builds a dev-scenario-list inquiry holding one slot from getQueryDevScenarioSlot. A null or
     * empty id list gives null, which the public query methods turn into INVALID_PARAMS.
     */
    private InquiryReq buildScenarioQueryWithDeviceIdReq(List<String> list, boolean isCount, int queryType, String ability) {
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        ArrayList<InquirySlot> slots = new ArrayList<>();
        slots.add(getQueryDevScenarioSlot(list, isCount, queryType, ability));
        return InquiryReq.builder().intent("dev-scenario-list").slots(slots).build();
    }
}
