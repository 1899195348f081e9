/*
 * Opens a device's event or action screen, or falls back to the scene creation screen, and caches
 * scenario detail for subclasses to act on. The static path fills in a missing device type from
 * the cached device list and queries the device's abilities from the cloud, by catalog query or by
 * keyword inquiry. It then checks that "instance.actions" or "instance.events" is non-empty and
 * starts the matching add screen; any failure opens SceneCreateActivity instead. The instance path
 * loads scenario detail from the DataStore entry "<id>_card" or from the cloud, then calls the
 * subclass's sync or async hook.
 */
package com.huawei.hiscenario.util;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cafebabe.BundleReader;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.ScenarioDetailCallback;
import com.huawei.hiscenario.ScenarioRequestUtil;
import com.huawei.hiscenario.SceneNavigationUtils;
import com.huawei.hiscenario.StringConcatHelper;
import com.huawei.hiscenario.StringUtils2;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.Consumer;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.jdk8.Predicate;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.SafeJsonArray;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.SceneCreateActivity;
import com.huawei.hiscenario.create.bean.DeviceInfo;
import com.huawei.hiscenario.create.devicecapablity.AddActionActivity;
import com.huawei.hiscenario.create.devicecapablity.AddEventActivity;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.create.logic.AddModuleType;
import com.huawei.hiscenario.repository.LiteResponse;
import com.huawei.hiscenario.service.bean.dialog.JsonPath;
import com.huawei.hiscenario.service.bean.message.HiLinkDeviceInfo;
import com.huawei.hiscenario.service.bean.scene.CatalogInfo;
import com.huawei.hiscenario.service.bean.scene.ErrorBody;
import com.huawei.hiscenario.service.bean.scene.InquiryReq;
import com.huawei.hiscenario.service.bean.scene.InquirySlot;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.bean.scene.ScenarioTriggerEvent;
import com.huawei.hiscenario.service.fgc.FgcModel;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.secure.android.common.util.SafeString;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Subclasses read scenarioDetail and sceneJsonString inside handleSyncAction and
 * handleAsyncAction, which run only after executeAction or getScenarioDtlFromCloudAndProcess has
 * filled those fields.
 */
public abstract class FragmentHelper {
    /**
     * Last detail taken from the cache or the cloud; it is null when the cache misses and before a
     * cloud response arrives.
     */
    protected ScenarioDetail scenarioDetail;

    /**
     * JSON form of scenarioDetail that the hooks consume and the cloud path writes back to
     * DataStore.
     */
    protected String sceneJsonString;

    /**
     * Id used both for the cloud fetch and as the cache key prefix; when null, the cache lookup
     * always misses.
     */
    private String scenarioCardId;

    /**
     * Written into a cached card only when that card's own template id is empty.
     */
    private String templateId;

    public FragmentHelper(String scenarioCardId, String templateId) {
        this.scenarioCardId = scenarioCardId;
        this.templateId = templateId;
    }

    /**
     * The capability JSON does not travel in the Intent. It is stored under "<deviceId>-<action
     * type>", and only the device id is passed as UI_JSON_STORE_KEY, so the receiving screen must
     * rebuild the same key from the id and the "resource" type.
     */
    private static void addAction(Context context, String capabilityJson, DeviceInfo deviceInfo) {
        Intent intent = new Intent(context, AddActionActivity.class);
        DataStore.getInstance().putString(deviceInfo.getDeviceId() + "-" + AddModuleType.ADD_ACTION.getType(), capabilityJson);
        intent.putExtra("resource", AddModuleType.ADD_ACTION.getType());
        intent.putExtra("UI_JSON_STORE_KEY", deviceInfo.getDeviceId());
        intent.putExtra("isPreSelected", true);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity context
        // such as the Application.
        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        SafeIntentUtils.safeStartActivity(context, intent);
    }

    private static void addEvent(Context context, String capabilityJson, DeviceInfo deviceInfo) {
        Intent intent = new Intent(context, AddEventActivity.class);
        // Same storage scheme as addAction, keyed "<deviceId>-<event type>" so a pending event and
        // a pending action for one device do not overwrite each other.
        DataStore.getInstance().putString(deviceInfo.getDeviceId() + "-" + AddModuleType.ADD_EVENT.getType(), capabilityJson);
        intent.putExtra("resource", AddModuleType.ADD_EVENT.getType());
        intent.putExtra("UI_JSON_STORE_KEY", deviceInfo.getDeviceId());
        intent.putExtra("isPreSelected", true);
        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        SafeIntentUtils.safeStartActivity(context, intent);
    }

    /**
     * Ignores the queried capability JSON and fills a fixed raw template with the device's id and
     * name instead; a missing template sends "" to the create screen.
     */
    private static void addHornPlayAlarm(Context context, DeviceInfo deviceInfo) {
        String rawResource = FileUtils.getRawResource(R.raw.hiscenario_template_create_action_horn_play_alarm);
        if (TextUtils.isEmpty(rawResource)) {
            rawResource = "";
        } else {
            rawResource = ReflectionUtils.replaceResource(rawResource, context)
                .replace("${deviceId}", deviceInfo.getDeviceId())
                .replace("${deviceName}", deviceInfo.getDeviceName());
        }
        SceneNavigationUtils.startSceneCreateForResult(context, rawResource,
            AddModuleType.ADD_ACTION.getType(), "SmartHome");
    }

    /**
     * Only acts when the device type is empty. A device in the cached list with the same id
     * supplies its type; otherwise initDeviceInfo(null) is called and this method fills in no
     * type.
     */
    private static void getDeviceTypeByQueryCache(HiLinkDeviceInfo hiLinkDeviceInfo) {
        if (TextUtils.isEmpty(hiLinkDeviceInfo.getDeviceType())) {
            List<DeviceInfo> dataDeviceList = SceneFragmentHelper.getDataDeviceList();
            if (!CollectionUtils.isEmpty(dataDeviceList)) {
                boolean noneChecked = true;
                for (DeviceInfo next : dataDeviceList) {
                    if (next.getDeviceId().equals(hiLinkDeviceInfo.getDeviceId())) {
                        hiLinkDeviceInfo.setDeviceType(next.getDeviceType());
                        return;
                    }
                    noneChecked = false;
                }
                if (noneChecked) {
                    return;
                }
            }
            SceneFragmentHelper.initDeviceInfo(null);
        }
    }

    /**
     * Returns the "name" of the first entry in the inner "list", and only when
     * "dataInfo.mainPage.list" has exactly one element; e.g.
     * {"dataInfo":{"mainPage":{"list":[{"list":[{"name":"Sleep"}]}]}}} gives "Sleep", and any
     * other shape gives "".
     */
    private static String getEventActionName(JsonObject jsonObject) {
        JsonArray asJsonArray = FindBugs.cast(JsonPath.from("dataInfo.mainPage.list").getValue(jsonObject));
        if (asJsonArray != null && asJsonArray.size() == 1) {
            JsonArray asJsonArray2 = asJsonArray.get(0).getAsJsonObject().getAsJsonArray("list");
            return SafeJsonArray.isEmpty(asJsonArray2) ? "" : asJsonArray2.get(0).getAsJsonObject().get("name").getAsString();
        }
        return "";
    }

    /**
     * Yields the sole element of "instance.events", or null when "instance" or "events" is absent
     * or the array holds zero or several events.
     */
    private static JsonObject getFirstEventItem(JsonObject jsonObject) {
        return OptionalX.of(jsonObject).map(object -> GsonUtils.optJsonObject(object, "instance"))
            .map(object -> GsonUtils.optJsonArray(object, "events")).filter(jsonArray -> jsonArray.size() == 1)
            .map(jsonArray -> jsonArray.get(0).getAsJsonObject()).orElse(null);
    }

    /**
     * Packs four device fields into one slot value, e.g. type "A", product "B", id "C", keyword
     * "wakeup" gives "devType(A)&prodId(B)&deviceId(C)&keyWord(wakeup)". The empty checks make a
     * null field print as "devType()" instead of "devType(null)".
     */
    private static InquirySlot getInquirySlot(HiLinkDeviceInfo hiLinkDeviceInfo) {
        Locale locale = Locale.ENGLISH;
        return InquirySlot.builder().name("").dataType("String").value(String.format(locale, "devType(%s)&prodId(%s)&deviceId(%s)&keyWord(%s)",
            TextUtils.isEmpty(hiLinkDeviceInfo.getDeviceType()) ? "" : hiLinkDeviceInfo.getDeviceType(),
            TextUtils.isEmpty(hiLinkDeviceInfo.getProductId()) ? "" : hiLinkDeviceInfo.getProductId(),
            TextUtils.isEmpty(hiLinkDeviceInfo.getDeviceId()) ? "" : hiLinkDeviceInfo.getDeviceId(),
            TextUtils.isEmpty(hiLinkDeviceInfo.getKeyWord()) ? "" : hiLinkDeviceInfo.getKeyWord())).build();
    }

    /**
     * The horn alarm shares the action intent because its abilities are actions; an unknown type
     * yields an empty intent.
     */
    private static String getQueryIntent(int addType) {
        if (addType == AddModuleType.ADD_EVENT.getType()) {
            return "ui.huawei.selectIoTDeviceEventInfo";
        }
        return (addType == AddModuleType.ADD_ACTION.getType() || addType == AddModuleType.ADD_HORN_PLAY_ALARM.getType()) ?
                "ui.huawei.selectIoTDeviceActionInfo" : "";
    }

    /**
     * Returns null when the id is null, the entry is missing, or its JSON fails to parse (the
     * failure is logged).
     */
    private ScenarioDetail getScenarioDtlFromCache() {
        if (scenarioCardId != null) {
            String string = DataStore.getInstance().getString(scenarioCardId + "_card");
            if (string != null) {
                try {
                    return GsonUtils.fromJson(string, ScenarioDetail.class);
                } catch (GsonUtilException e) {
                    FastLogger.error("parse sceneJsonString failed");
                }
            }
        }
        return null;
    }

    /**
     * A cache hit calls back synchronously on the caller's thread. A miss fetches from the cloud,
     * writes the result to the cache and calls back on the UI thread, passing "" on any failure. A
     * null id means the callback is never called.
     */
    public static void getSceneJsonString(String scenarioId, GetScenarioDetailCallback getScenarioDetailCallback) {
        if (scenarioId == null) {
            return;
        }
        DataStore dataStore = DataStore.getInstance();
        String sceneJson = dataStore.getString(scenarioId.concat("_card"));
        if (!TextUtils.isEmpty(sceneJson)) {
            getScenarioDetailCallback.onGetSceneDetail(sceneJson);
        } else {
            ScenarioRequestUtil.searchScenarioDetail(scenarioId, response -> {
                HiScenario hiScenario;
                Runnable runnable;
                if (response.isOK()) {
                    ScenarioDetail scenarioDetail = (ScenarioDetail) response.getBody();
                    dataStore.putString(StringUtils2.concat(scenarioId, "_card"), GsonUtils.toJson(scenarioDetail));
                    hiScenario = HiScenario.INSTANCE;
                    runnable = () -> getScenarioDetailCallback.onGetSceneDetail(GsonUtils.toJson(scenarioDetail));
                } else {
                    FastLogger.error("search detail from cloud is not ok!");
                    hiScenario = HiScenario.INSTANCE;
                    runnable = () -> getScenarioDetailCallback.onGetSceneDetail("");
                }
                // Both branches post to the UI thread, so the callback never runs on the network
                // thread on this path.
                hiScenario.runOnUiThread(runnable);
            }, e -> {
                FastLogger.error("search detail from cloud failed.");
                HiScenario.INSTANCE.runOnUiThread(() -> getScenarioDetailCallback.onGetSceneDetail(""));
            });
        }
    }

    /**
     * Builds a single trigger event from the capability JSON: it sets the deviceId parameter's
     * default to this device, enables the event, rewrites the title and opens the create screen
     * with that event. A missing "instance" or anything other than exactly one event opens the
     * fallback screen instead.
     */
    private static void handleHealthWearDevice(Context context, String capabilityJson, DeviceInfo deviceInfo) {
        ScenarioTriggerEvent scenarioTriggerEvent;
        JsonObject asJsonObject = JsonParser.parseString(capabilityJson).getAsJsonObject();
        if (asJsonObject == null) {
            onQueryDeviceAbilityFailed(context);
        } else if (GsonUtils.optJsonObject(asJsonObject, "instance") == null) {
            onQueryDeviceAbilityFailed(context);
        } else {
            JsonObject firstEventItem = getFirstEventItem(asJsonObject);
            if (firstEventItem == null) {
                onQueryDeviceAbilityFailed(context);
            } else {
                try {
                    scenarioTriggerEvent = (ScenarioTriggerEvent) GsonUtils.fromJson(firstEventItem, ScenarioTriggerEvent.class);
                } catch (GsonUtilException e) {
                    // A malformed event item is not sent to the fallback screen; the exception
                    // propagates to the network callback that called this method.
                    throw new IllegalStateException();
                }
                JsonPath.from("deviceId.defaultValue").setValue(scenarioTriggerEvent.getParams(), deviceInfo.getDeviceId(), deviceInfo.getDeviceName());
                scenarioTriggerEvent.setEnabled(true);
                String eventActionName = getEventActionName(asJsonObject);
                // The action name is inserted right after the "<uiid>:=" marker; e.g. uiid "E1",
                // title "#{context.deviceName} E1:=" and name "Sleep" give "#context.deviceName#
                // E1:=Sleep".
                String eventPrefix = scenarioTriggerEvent.getEventUiid() + ":=";
                scenarioTriggerEvent.setTitle(replaceDevName(scenarioTriggerEvent.getTitle().replace(eventPrefix, eventPrefix + eventActionName)));
                SceneNavigationUtils.startSceneCreateForResult(context, GsonUtils.toJson(scenarioTriggerEvent),
                    AddModuleType.ADD_EVENT.getType(), "SmartHome");
            }
        }
    }

    /**
     * Returns true only for the action type with a non-empty "instance.actions", or the event type
     * with a non-empty "instance.events"; every other type returns false whatever the JSON holds.
     */
    private static boolean isDeviceCapabilityValid(JsonObject jsonObject, int addType) {
        OptionalX map;
        Predicate predicate;
        if (addType == AddModuleType.ADD_ACTION.getType()) {
            map = OptionalX.of(jsonObject).map(jsonObject2 -> GsonUtils.optJsonObject(jsonObject2, "instance"))
                .map(jsonObject2 -> GsonUtils.optJsonArray(jsonObject2, "actions"));
            predicate = (Predicate<JsonArray>) jsonArray -> jsonArray.size() != 0;
        } else if (addType != AddModuleType.ADD_EVENT.getType()) {
            return false;
        } else {
            map = OptionalX.of(jsonObject).map(jsonObject2 -> GsonUtils.optJsonObject(jsonObject2, "instance"))
                .map(jsonObject2 -> GsonUtils.optJsonArray(jsonObject2, "events"));
            predicate = (Predicate<JsonArray>) jsonArray -> jsonArray.size() != 0;
        }
        return map.filter(predicate).isPresent();
    }

    /**
     * The bundle is new and empty, so "from" comes from the reader's default or the empty-string
     * fallback. It always opens SceneCreateActivity with request code 4999.
     */
    private static void onQueryDeviceAbilityFailed(Context context) {
        Bundle bundle = new Bundle();
        String from = new BundleReader(bundle).getString("from", "page_deeplink_push_scenario");
        if (TextUtils.isEmpty(from)) {
            from = "page_deeplink_push_scenario";
        }
        Intent intent = new Intent(context, SceneCreateActivity.class);
        IntentJumpUtil.jumpForResult(context, from,
            new SafeIntent(intent), 4999, false);
    }

    /**
     * An empty capability JSON, or a type matching none of the three checks, starts nothing; at
     * most one branch runs because the types are compared with different values.
     */
    private static void onQueryDeviceAbilitySuccess(Context context, DeviceInfo deviceInfo, String capabilityJson, int addType) {
        if (TextUtils.isEmpty(capabilityJson)) {
            return;
        }
        if (addType == AddModuleType.ADD_EVENT.getType()) {
            addEvent(context, capabilityJson, deviceInfo);
        }
        if (addType == AddModuleType.ADD_ACTION.getType()) {
            addAction(context, capabilityJson, deviceInfo);
        }
        if (addType == AddModuleType.ADD_HORN_PLAY_ALARM.getType()) {
            addHornPlayAlarm(context, deviceInfo);
        }
    }

    private static void onSelectDevice(HiLinkDeviceInfo hiLinkDeviceInfo, int addType, Context context) {
        // Type 0 queries event abilities; every other type, the horn alarm included, queries type
        // 2. The validity check below is given queryType rather than addType so the horn alarm is
        // checked as an action.
        int queryType = addType == 0 ? 0 : 2;
        // The catalog query identifies the device by id, type and product id, with subType fixed
        // at 0.
        CatalogInfo build = CatalogInfo.builder().id(hiLinkDeviceInfo.getDeviceId()).devType(hiLinkDeviceInfo.getDeviceType()).prodId(hiLinkDeviceInfo.getProductId()).subType(0).type(queryType).build();
        FgcModel.instance().queryAbilities(build).enqueue(new NetResultCallback<String>() {
            @Override
            public void onFailure(Throwable th) {
                FragmentHelper.onQueryDeviceAbilityFailed(context);
                FastLogger.info("scene create device select query error, and please try it again!");
            }

            @Override
            public void onNetResponse(Response<String> response) {
                if (response.isOK()) {
                    DeviceInfo deviceInfo = new DeviceInfo(hiLinkDeviceInfo);
                    String body = response.getBody();
                    // Validity uses queryType, but the success dispatch below uses the original
                    // addType, so a horn alarm is dispatched to addHornPlayAlarm.
                    if (FragmentHelper.isDeviceCapabilityValid(JsonParser.parseString(body).getAsJsonObject(), queryType)) {
                        FragmentHelper.onQueryDeviceAbilitySuccess(context, deviceInfo, body, addType);
                        return;
                    }
                    FastLogger.error("current device has no valid ability");
                } else {
                    FastLogger.error("scene create device select query response failed, responseCode = {}", Integer.valueOf(response.getCode()));
                }
                FragmentHelper.onQueryDeviceAbilityFailed(context);
            }
        });
    }

    /**
     * The inquiry is sent only when an account is logged in and the network layer is initialised;
     * otherwise nothing happens and no fallback screen opens.
     */
    private static void onSelectedDeviceWithKeyword(HiLinkDeviceInfo hiLinkDeviceInfo, int addType, Context context) {
        InquirySlot inquirySlot = getInquirySlot(hiLinkDeviceInfo);
        ArrayList<InquirySlot> arrayList = new ArrayList<>();
        arrayList.add(inquirySlot);
        InquiryReq build = InquiryReq.builder().intent(getQueryIntent(addType)).slots(arrayList).build();
        HiScenario hiScenario = HiScenario.INSTANCE;
        if (hiScenario.tryAccountLoggedIn() && hiScenario.isNetworkInit()) {
            NetworkService.proxy().inquiry(build).enqueue(new NetResultCallback<String>() {
                @Override
                public void onFailure(Throwable th) {
                    FragmentHelper.onQueryDeviceAbilityFailed(context);
                    FastLogger.info("scene create device select query error, and please try it again!");
                }

                @Override
                public void onNetResponse(Response<String> response) {
                    String str;
                    if (response.isOK()) {
                        DeviceInfo deviceInfo = new DeviceInfo(hiLinkDeviceInfo);
                        String body = response.getBody();
                        if (FragmentHelper.isDeviceCapabilityValid(JsonParser.parseString(body).getAsJsonObject(), addType)) {
                            // The keywords "gotosleep" and "wakeup" go to the health-wear flow
                            // whatever addType is; any other keyword uses the normal dispatch.
                            if (TextUtils.equals(hiLinkDeviceInfo.getKeyWord(), "gotosleep")
                                || TextUtils.equals(hiLinkDeviceInfo.getKeyWord(), "wakeup")) {
                                FragmentHelper.handleHealthWearDevice(context, body, deviceInfo);
                                return;
                            } else {
                                FragmentHelper.onQueryDeviceAbilitySuccess(context, deviceInfo, body, addType);
                                return;
                            }
                        } else {
                            str = "current device has no valid ability";
                        }
                    } else {
                        str = "scene create device select query response failed";
                    }
                    FastLogger.error(str);
                    FragmentHelper.onQueryDeviceAbilityFailed(context);
                }
            });
        }
    }

    /**
     * Entry point: a null device does nothing. A device still lacking an id, a product id or a
     * type after the cache lookup opens the fallback screen; otherwise a device without a keyword
     * uses the catalog query and one with a keyword uses the inquiry.
     */
    public static void preSelectDeviceActionOrEvent(HiLinkDeviceInfo hiLinkDeviceInfo, int addType, Context context) {
        if (hiLinkDeviceInfo == null) {
            return;
        }
        getDeviceTypeByQueryCache(hiLinkDeviceInfo);
        if (TextUtils.isEmpty(hiLinkDeviceInfo.getDeviceId()) || TextUtils.isEmpty(hiLinkDeviceInfo.getProductId()) || TextUtils.isEmpty(hiLinkDeviceInfo.getDeviceType())) {
            onQueryDeviceAbilityFailed(context);
        } else if (TextUtils.isEmpty(hiLinkDeviceInfo.getKeyWord())) {
            onSelectDevice(hiLinkDeviceInfo, addType, context);
        } else {
            onSelectedDeviceWithKeyword(hiLinkDeviceInfo, addType, context);
        }
    }

    /**
     * Rewrites the "#{...}" placeholder form into the "#...#" form, e.g. "Turn on
     * #{context.deviceName}" becomes "Turn on #context.deviceName#".
     */
    public static String replaceDevName(String text) {
        return SafeString.replace(text, "#{context.deviceName}", "#context.deviceName#");
    }

    /**
     * Refreshes the "<id>_card" cache entry without notifying anyone. A null body, an error
     * response or a network failure is only logged and leaves the old entry in place.
     */
    public static void updateSceneJsonString(String scenarioId) {
        ScenarioRequestUtil.searchScenarioDetail(scenarioId, new Consumer<LiteResponse<ScenarioDetail>>() {
            @Override
            public void accept(LiteResponse<ScenarioDetail> liteResponse) {
                if (liteResponse.isOK()) {
                    ScenarioDetail body = liteResponse.getBody();
                    if (body == null) {
                        FastLogger.error("updateSceneJsonString is error, data from cloud is null.");
                        return;
                    } else {
                        DataStore.getInstance().putString(StringConcatHelper.joinStrings(new StringBuilder(), scenarioId, "_card"), GsonUtils.toJson(body));
                        return;
                    }
                }
                FastLogger.error("updateSceneJsonString is error, responseCode = {}", Integer.valueOf(liteResponse.getCode()));
                ErrorBody errorBody = liteResponse.getErrorBody();
                FastLogger.error("errorcode {}, errormsg {} ", errorBody.getErrcode(), errorBody.getMessage());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable th) {
                FastLogger.error("updateSceneJsonString is failed.");
            }
        });
    }

    /**
     * The cache is used only when a detail and its card exist and the card's version equals the
     * given version; Objects.equals makes two nulls count as equal. Any other case fetches through
     * FgcModel, and both a successful fetch and error 4008 end in handleAsyncAction.
     */
    public void executeAction(String version) {
        ScenarioDetail scenarioDtlFromCache = getScenarioDtlFromCache();
        scenarioDetail = scenarioDtlFromCache;
        if (scenarioDtlFromCache == null || scenarioDtlFromCache.getScenarioCard() == null
            || !Objects.equals(scenarioDetail.getScenarioCard().getVersion(), version)) {
            getScenarioDtlFromCloudAndProcess(e -> handleAsyncAction(), false);
            return;
        }
        // The template id is filled in only on this cached path; a detail fetched from the cloud
        // keeps whatever the cloud sent.
        if (TextUtils.isEmpty(scenarioDetail.getScenarioCard().getTemplateId())) {
            scenarioDetail.getScenarioCard().setTemplateId(templateId);
        }
        // handleSyncAction reads sceneJsonString, so it must be set first.
        sceneJsonString = GsonUtils.toJson(scenarioDetail);
        handleSyncAction();
    }

    /**
     * viaRequestUtil selects the fetch route: ScenarioRequestUtil when true, FgcModel's searchDetail otherwise.
     * The consumer is invoked only for error code 4008.
     */
    public void getScenarioDtlFromCloudAndProcess(Consumer<Throwable> consumer, boolean viaRequestUtil) {
        // A successful response replaces the in-memory detail, rewrites the cache entry and runs
        // handleAsyncAction. Error 2004 (scene deleted) publishes 1010 on "MINE_OPERATE_SCENE" and
        // shows a toast. Error 4008 hands control to the caller's consumer, and other codes are
        // only logged.
        Consumer<LiteResponse<ScenarioDetail>> responseConsumer = response -> {
            if (response.isOK()) {
                ScenarioDetail body = (ScenarioDetail) response.getBody();
                scenarioDetail = body;
                if (body != null) {
                    sceneJsonString = GsonUtils.toJson(body);
                }
                DataStore.getInstance().putString(StringConcatHelper.joinStrings(new StringBuilder(), scenarioCardId, "_card"), sceneJsonString);
                handleAsyncAction();
                return;
            }
            FastLogger.error("Execute action is not OK, responseCode = {}", Integer.valueOf(response.getCode()));
            ErrorBody errorBody = response.getErrorBody();
            if (errorBody.getErrcode() == 2004) {
                FastLogger.error("scene is not exist");
                LifeCycleBus.getInstance().publish("MINE_OPERATE_SCENE", 1010);
                ToastHelper.showToast(AppContext.getContext().getString(R.string.hiscenario_detail_scenario_is_delete));
            } else if (errorBody.getErrcode() == 4008) {
                FastLogger.error("scenario does not have scenario detail");
                // The consumer receives null rather than a Throwable, so it must not rely on its
                // argument.
                consumer.accept(null);
            } else {
                FastLogger.error("other errorcode {}, errormsg {} ", Integer.valueOf(errorBody.getErrcode()), errorBody.getMessage());
            }
        };
        // A transport failure only logs; neither hook runs and the consumer is not called.
        Consumer<Throwable> errorConsumer = e -> FastLogger.error("Execute action failed.");
        if (viaRequestUtil) {
            ScenarioRequestUtil.searchScenarioDetail(scenarioCardId, responseConsumer, errorConsumer);
        } else {
            FgcModel.instance().searchDetail(scenarioCardId).enqueue(new ScenarioDetailCallback(responseConsumer, errorConsumer));
        }
    }

    /**
     * Runs after cloud data arrives, or on error 4008 when executeAction's consumer calls it.
     */
    public abstract void handleAsyncAction();

    /**
     * Runs synchronously inside executeAction, and only on the cache path.
     */
    public abstract void handleSyncAction();

    /**
     * Receives the scenario detail JSON, or "" when the cloud lookup fails.
     */
    public interface GetScenarioDetailCallback {
        void onGetSceneDetail(String str);
    }
}
