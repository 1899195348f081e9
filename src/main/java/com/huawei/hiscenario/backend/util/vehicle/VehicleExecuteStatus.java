/*
 * Routes incoming service intents by their action. Confirm-before-execute requests are parsed,
 * queued in DataStore, and batched into one delayed donation to CAClient. Execute-state reports
 * may send a user notification through NotificationUtil, and other actions store notification
 * info, register DTE events, or clear the pending batch. The pending scenario IDs and cached data
 * under DELAY_SCENARIO_IDS and DELAY_CACHE_DATAS are shared between dealConfirmBeforeExecute,
 * which appends, and the posted runnable, which reads and empties them; both run under the class
 * lock. The first accepted confirm request lazily starts the background thread that runs those
 * runnables.
 */
package com.huawei.hiscenario.backend.util.vehicle;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.backend.util.vehicle.ca.CAClient;
import com.huawei.hiscenario.backend.util.vehicle.dte.RegisterDteEvent;
import com.huawei.hiscenario.backend.util.vehicle.notification.NotificationUtil;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.gson.SafeGson;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.util.Objects;
import java.util.UUID;

import lombok.Data;

/**
 * FGC执行给外部状态
 *
 */
public final class VehicleExecuteStatus {
    public static final String VEHICLE_NOTIFICATION_BEFORE_INTERVAL_TIME = "vehicleNotificationBeforeIntervalTime";
    public static final String VEHICLE_NOTIFICATION_MERGE_INTERVAL_TIME = "vehicleNotificationMergeIntervalTime";
    public static final String VEHICLE_NOTIFICATION_LAST_DISPLAY_TIME = "vehicleNotificationLastDisplayTime";
    public static final String DELAY_SCENARIO_IDS = "DELAY_SCENARIO_IDS";
    public static final String DELAY_CACHE_DATAS = "DELAY_CACHE_DATAS";
    private static final String NOTIFICATION_HUBS = "NotificationHubs";
    private static final String TTS_INTERVAL = "ttsInterval";
    private static final String REGISTER_DTE_EVENT = "RegisterDteEvent";
    private static final String SCENE_EXECUTE_TYPE_KEY = "reason";
    /**
     * Created lazily inside the synchronized dealConfirmBeforeExecute before any call to
     * donateEventDelay, which posts to it without a null check; volatile makes the assignment
     * visible to other threads.
     */
    private static volatile Handler sHandler;
    private static String scenarioIds;
    private static final String VEHICLE_NOTIFICATION = "vehicleNotification";
    private static final String VEHICLE_NOTIFICATION_NAME = "vehicleNotificationName";
    private static final String L3_EVENT_WITHOUT_FEEDBACK = "L3EventWithoutFeedback";
    private static final String VEHICLE_NOTIFICATION_BEFORE_EXEC = "vehicleNotificationBeforeExec";
    private static final String VEHICLE_NOTIFICATION_AFT_EXEC = "vehicleNotificationAftExec";
    public static final String VEHICLE_NOTIFICATION_ICON_URL = "vehicleNotificationIconUrl";

    private VehicleExecuteStatus() {
    }

    /**
     * Run on the activate action; removing both keys means the next confirm request sees no
     * pending IDs, so it starts a new batch and schedules its own delayed donation.
     */
    private static void clearExpiredScenarioIds() {
        final boolean result1 = DataStore.getInstance().removeString(DELAY_SCENARIO_IDS);
        final boolean result2 = DataStore.getInstance().removeString(DELAY_CACHE_DATAS);
        FastLogger.info("clearExpiredScenarioIds result1: " + result1 + ", result2: " + result2);
    }

    /**
     * 通知提醒执行规则与发送通知
     *
     * @param intent intent
     */
    private static synchronized void dealConfirmBeforeExecute(Service service, SafeIntent intent) {
        FastLogger.info("dealConfirmBeforeExecute start");
        // The default of 1 means an intent without this extra is rejected; only type 2 goes on.
        int confirmType = intent.getIntExtra("confirmType", 1);
        if (confirmType != 2) {
            FastLogger.error("dealConfirmBeforeExecute invalid confirmType {}", confirmType);
            return;
        }
        //l1事件
        ConfirmExecuteCacheData confirmExecuteCacheData = parsesIntent(intent);
        // Reads the pre-execution notification object, with scenarioId and scenarioName always
        // added by parseExtension.
        JsonObject extension = parseExtension(intent, VEHICLE_NOTIFICATION_BEFORE_EXEC);
        String extensionStr = SafeGson.toJson(extension).orElse("");
        if (TextUtils.isEmpty(extensionStr)) {
            FastLogger.error("dealConfirmBeforeExecute extensionStr from fgc is null");
            return;
        }
        // A substring test on the serialized JSON, so the marker matches wherever it appears, as a
        // key or as a value.
        if (!extensionStr.contains(L3_EVENT_WITHOUT_FEEDBACK)) {
            FastLogger.error("dealConfirmBeforeExecute isL3EventWithoutFeedback is false");
            return;
        }
        DataStore.getInstance().putString("L1_EVENT_INFO", extensionStr);
        //通知执行fgc
        CAClient.registerFence(service);
        // The method is synchronized, so at most one HandlerThread is started even when requests
        // arrive together.
        if (sHandler == null) {
            HandlerThread handlerThread = new HandlerThread("VehicleExecuteStatus");
            handlerThread.start();
            sHandler = new Handler(handlerThread.getLooper());
        }
        long mergeNotificationInterval = 1000; // default 1 sec to send to vehicle
        long beforeInterval = 5000L; // default 5s
        // Stored overrides are parsed with Long.parseLong, so a non-numeric stored value throws
        // NumberFormatException here.
        String mergeNotificationIntervalDataStore = DataStore.getInstance().getString(VEHICLE_NOTIFICATION_MERGE_INTERVAL_TIME);
        String beforeIntervalDataStore = DataStore.getInstance().getString(VEHICLE_NOTIFICATION_BEFORE_INTERVAL_TIME);
        if (!TextUtils.isEmpty(mergeNotificationIntervalDataStore)) {
            mergeNotificationInterval = Long.parseLong(mergeNotificationIntervalDataStore);
        }
        if (!TextUtils.isEmpty(beforeIntervalDataStore)) {
            beforeInterval = Long.parseLong(beforeIntervalDataStore);
        }
        final String ids = DataStore.getInstance().getString(DELAY_SCENARIO_IDS);
        // Empty IDs mean no batch is pending: this request starts one and schedules the donation.
        // Otherwise it only appends, and the runnable already scheduled picks it up.
        if (TextUtils.isEmpty(ids)) {
            // Prefers a non-empty scenarioId from the extension and falls back to the one parsed
            // from the event; String.valueOf turns a null fallback into the text "null".
            DataStore.getInstance().putString(DELAY_SCENARIO_IDS, SafeGson.getString(extension, "scenarioId")
                .filter(x -> !TextUtils.isEmpty(x))
                .orElseGet(() -> String.valueOf(confirmExecuteCacheData.getScenarioId())));
            DataStore.getInstance().putString(DELAY_CACHE_DATAS, GsonUtils.toJson(confirmExecuteCacheData));
            String lastDisplayTime = DataStore.getInstance().getString(VEHICLE_NOTIFICATION_LAST_DISPLAY_TIME);
            // Keeps notifications at least beforeInterval apart. Example: last display at 10000
            // ms, beforeInterval 5000, now 12000 gives a delay of 3000; at now 16000 the merge
            // interval of 1000 is used instead.
            if (!TextUtils.isEmpty(lastDisplayTime) && System.currentTimeMillis() <= Long.parseLong(lastDisplayTime) + beforeInterval) {
                donateEventDelay(service, extension, Long.parseLong(lastDisplayTime) + beforeInterval - System.currentTimeMillis());
                return;
            }
            donateEventDelay(service, extension, mergeNotificationInterval);
        } else {
            // IDs are joined with commas and cached data with the "!@#" separator, so whatever
            // consumes the donated data must split on those.
            DataStore.getInstance().putString(DELAY_SCENARIO_IDS, ids + "," + confirmExecuteCacheData.getScenarioId());
            final String datas = DataStore.getInstance().getString(DELAY_CACHE_DATAS);
            DataStore.getInstance().putString(DELAY_CACHE_DATAS, datas + "!@#" + GsonUtils.toJson(confirmExecuteCacheData));
        }
    }

    /**
     * Posts the batch flush to the background handler; the delay decides how many later confirm
     * requests get merged into this donation.
     */
    private static void donateEventDelay(Service service, JsonObject extension, long delayTimes) {
        sHandler.postDelayed(() -> {
            final String ids;
            final String datas;
            // Snapshot and reset happen under the same lock as dealConfirmBeforeExecute, so a
            // concurrent request lands either in this batch or in a new one that schedules its own
            // flush.
            synchronized (VehicleExecuteStatus.class) {
                ids = DataStore.getInstance().getString(DELAY_SCENARIO_IDS);
                datas = DataStore.getInstance().getString(DELAY_CACHE_DATAS);
                // Writing empty strings makes the next confirm request see TextUtils.isEmpty as
                // true and start a fresh batch.
                DataStore.getInstance().putString(DELAY_SCENARIO_IDS, "");
                DataStore.getInstance().putString(DELAY_CACHE_DATAS, "");
            }
            // This timestamp is what the next batch compares against beforeInterval when choosing
            // its delay.
            DataStore.getInstance().putString(VEHICLE_NOTIFICATION_LAST_DISPLAY_TIME, String.valueOf(System.currentTimeMillis()));
            // Replaces the single scenarioId on the captured extension with the merged list, e.g.
            // "a,b,c".
            extension.addProperty("scenarioId", ids);
            CAClient.donateEvent(service, extension, datas, null);
        }, delayTimes);
        FastLogger.info("dealConfirmBeforeExecute after : " + delayTimes);
    }

    /**
     * Dispatches on the intent action; any action not matched here is only logged.
     */
    public static void handle(Service service, SafeIntent intent, Intent serviceIntent) {
        final String action = intent.getAction();
        FastLogger.info("enter VehicleExecuteStatus handle {} ", action);
        printParams(intent);
        if (Objects.equals(action, "com.huawei.fgc.action.execute_confirm")) {
            dealConfirmBeforeExecute(service, intent);
        } else if (Objects.equals(action, "com.huawei.fgc.action.execute_state")) {
            dealNotifyUserAfterExecute(service, intent);
        } else if (Objects.equals(action, TTS_INTERVAL)) {
            NotificationUtil.storeNotificationInfo(intent);
        } else if (Objects.equals(action, REGISTER_DTE_EVENT)) {
            RegisterDteEvent.registerDteEvent(service, intent, serviceIntent);
        } else if (Objects.equals(action, "com.huawei.fgc.action.activate")) {
            clearExpiredScenarioIds();
        } else {
            FastLogger.info("fgc other ongoing {}", action);
        }
    }

    /**
     * 通知原车执行结果通知
     */
    private static void dealNotifyUserAfterExecute(Service service, SafeIntent intent) {
        FastLogger.info("fgc execute status: {}", "com.huawei.fgc.action.execute_state");
        final JsonObject extension = parseExtension(intent, VEHICLE_NOTIFICATION_AFT_EXEC);
        // Runs only when the post-execution notification names a non-empty
        // vehicleNotificationName; otherwise nothing is sent.
        if (SafeGson.getString(extension, VEHICLE_NOTIFICATION_NAME).filter(x -> !TextUtils.isEmpty(x)).isPresent()) {
            int status = intent.getIntExtra("executeResult", -1);
            // Status 0 and -11 both count as success, 1 as still executing, and every other value,
            // including the default -1, as failure.
            if ((0 != status) && (-11 != status)) {
                if (1 == status) {
                    FastLogger.info("car scene executing ");
                } else {
                    FastLogger.error("car scene execute failed reason is {}", status);
                }
            } else {
                FastLogger.info("car scene execute successful");
                int type = intent.getIntExtra(SCENE_EXECUTE_TYPE_KEY, -1);
                FastLogger.info("scene execute type status {} : ", type);
                // A reason of 0 ends without a notification, while any other value, including the
                // default -1, goes on to send one.
                if (type == 0) {
                    return;
                }
                final String uuID = UUID.randomUUID().toString();
                // Notification type 3 is used when the name is "NotificationHubs" and 2 otherwise,
                // with a fresh random UUID for each message.
                NotificationUtil.sendMsg(service, extension, NOTIFICATION_HUBS.equals(SafeGson.getString(extension, VEHICLE_NOTIFICATION_NAME).orElse("")) ? 3 : 2, uuID);
            }
        } else {
            FastLogger.info("no need dealNotifyUserAfterExecute cause notificationAfterExecSwitch is {}", false);
        }
    }

    /**
     * Logs the key and then its value as returned by Bundle.get.
     */
    private static void logBundleEntry(Bundle bundle, String key) {
        FastLogger.info("key {}", key);
        FastLogger.info("val {}", bundle.get(key));
    }

    private static void printParams(SafeIntent intent) {
    }

    /**
     * Builds the cache entry that is queued in DELAY_CACHE_DATAS. When the event extra is missing
     * or does not parse, it returns an object with every field left at its default.
     */
    private static ConfirmExecuteCacheData parsesIntent(SafeIntent intent) {
        ConfirmExecuteCacheData confirmExecuteCacheData = new ConfirmExecuteCacheData();
        String asyncParams = intent.getStringExtra("asyncParams");
        final String conditionId = intent.getStringExtra("conditionId");
        final String traceId = intent.getStringExtra("traceId");
        final int confirmType = intent.getIntExtra("confirmType", 1);
        // A missing timeout extra becomes 0.
        final long timeOut = intent.getLongExtra("timeout", 0);
        final String event = intent.getStringExtra("event");
        JsonObject eventObject = null;
        try {
            eventObject = GsonUtils.fromJson(event, JsonObject.class);
        } catch (GsonUtilException e) {
            FastLogger.error("VehicleExecuteStatus parses event error!");
        }
        if (eventObject == null) {
            FastLogger.error("VehicleExecuteStatus parsesIntent event is null!");
            return confirmExecuteCacheData;
        }
        // virtualAppId and scenarioId are read straight from the event JSON with
        // get(...).getAsString().
        final String vaId = eventObject.get("virtualAppId").getAsString();
        String scenarioId = eventObject.get("scenarioId").getAsString();
        confirmExecuteCacheData.setScenarioId(scenarioId);
        confirmExecuteCacheData.setVaId(vaId);
        confirmExecuteCacheData.setTimeout(timeOut);
        confirmExecuteCacheData.setConditionId(conditionId);
        confirmExecuteCacheData.setTraceId(traceId);
        confirmExecuteCacheData.setConfirmType(confirmType);
        confirmExecuteCacheData.setEvent(event);
        confirmExecuteCacheData.setAsyncParams(asyncParams);
        return confirmExecuteCacheData;
    }

    /**
     * Finds the extension object in this order: the extension extra, else the extension inside
     * asyncParams.event, else the extension inside the event extra when asyncParams does not
     * parse. Missing levels become empty objects, so the result is never null.
     */
    private static JsonObject parseExtension(SafeIntent intent, String notificationType) {
        FastLogger.info("extensionStr from fgc va");
        OptionalX<JsonObject> extensionBody;
        String extensionStr = intent.getStringExtra("extension");
        if (!TextUtils.isEmpty(extensionStr)) {
            FastLogger.info("car scene parseExtension from KEY_EXTENSION");
            extensionBody = SafeGson.fromJson(extensionStr, JsonObject.class);
        } else {
            FastLogger.info("car scene parseExtension from KEY_ASYNC_PARMAS");
            String asyncParamsStr = intent.getStringExtra("asyncParams");
            JsonObject asyncBody = SafeGson.fromJson(asyncParamsStr, JsonObject.class).map(x -> (JsonObject) SafeGson.getJsonObject(x, "event").orElse(null)).orElseGet(() -> {
                FastLogger.info("car scene parseExtension from KEY_EVENT");
                String evenStr = intent.getStringExtra("event");
                return SafeGson.fromJson(evenStr, JsonObject.class).orElseGet(JsonObject::new);
            });
            extensionBody = SafeGson.getJsonObject(asyncBody, "extension");
        }
        JsonObject extensionObject = extensionBody.orElseGet(JsonObject::new);
        final String scenarioId = SafeGson.getString(extensionObject, "scenarioId").orElse("");
        final String scenarioName = SafeGson.getString(extensionObject, "scenarioName").orElse("");
        // Descends vehicleNotification then notificationType, and copies the top-level scenarioId
        // and scenarioName onto that inner object. With nothing present, the result is
        // {"scenarioId":"","scenarioName":""}.
        JsonObject extension = SafeGson.getJsonObject(extensionObject, VEHICLE_NOTIFICATION).orElseGet(JsonObject::new);
        JsonObject result = SafeGson.getJsonObject(extension, notificationType).orElseGet(JsonObject::new);
        result.addProperty("scenarioId", scenarioId);
        result.addProperty("scenarioName", scenarioName);
        return result;
    }

    @Data
    public static class ConfirmExecuteCacheData {
        private String scenarioId;
        private String vaId;
        private String traceId;
        private String conditionId;
        private long timeout;
        private int confirmType;
        private String event;
        private String asyncParams;
    }
}
