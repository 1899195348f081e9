/*
 * Sends vehicle notifications over a chosen channel (speech, card, system notification or silent)
 * on a background task. JSON messages are throttled by message id using one JSON object kept in
 * DataStore under a single key, holding "msgId", "nextTime" (a LocalDateTime string) and
 * "ttsInterval" in seconds. storeNotificationInfo sets the interval from configuration, and canGo
 * reads the object and moves "nextTime" forward each time a new message passes. Plain string
 * messages skip throttling and go straight to the channel. storeNotificationInfo also stores three
 * vehicle notification settings for other readers.
 */
package com.huawei.hiscenario.backend.util.vehicle.notification;

import android.app.Service;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.executor.AsyncTask;
import com.huawei.hiscenario.common.gson.SafeGson;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.common.util.SafeNumber;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.time.LocalDateTime;
import java.util.Objects;

public final class NotificationUtil {

    /**
     * Channel values passed as the int channel argument; any value outside TTS, CARD and
     * USER_CENTER, including SILENT, only logs.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Channel {
        int SILENT = 0;
        int TTS = 1;
        int CARD = 2;
        int USER_CENTER = 3;
    }

    /**
     * DataStore key of the JSON throttling state shared by canGo and storeNotificationInfo.
     */
    private static final String DB_KEY = "NotificationUtil";

    /**
     * Default spacing in seconds between two different messages when no interval is stored.
     */
    private static final long TTS_INTERVAL_SECOND_DEFAULT = 3;

    private NotificationUtil() {}

    /**
     * Returns true when a message may be sent. An empty id always passes and touches nothing; the
     * id equal to the last one passes without moving "nextTime". Otherwise the message passes only
     * once now is after "nextTime", and then "nextTime" becomes now plus "ttsInterval". Example
     * with interval 5: message A at 10:00:00 sets nextTime 10:00:05; message B at 10:00:02 is
     * refused; A again at 10:00:02 passes; B at 10:00:06 passes and sets 10:00:11.
     */
    private static boolean canGo(String msgId) {
        FastLogger.info("enter canGO");
        if (TextUtils.isEmpty(msgId)) {
            return true;
        }
        JsonObject lastObject = SafeGson.fromJson(DataStore.getInstance().getString(DB_KEY),
                JsonObject.class).orElseGet(JsonObject::new);
        if (TextUtils.equals(msgId, SafeGson.getString(lastObject, "msgId").orElse(""))) {
            FastLogger.info("go cause msgIds are same");
            return true;
        }
        String nextTime = SafeGson.getString(lastObject, "nextTime").orElse("");
        if (TextUtils.isEmpty(nextTime)) {
            // With no stored time, a time 3 seconds in the past is used so the first message
            // always passes.
            nextTime = LocalDateTime.now().minusSeconds(TTS_INTERVAL_SECOND_DEFAULT).toString();
        }
        if (LocalDateTime.now().isAfter(LocalDateTime.parse(nextTime))) {
            lastObject.addProperty("msgId", msgId);
            long ttsInterval = SafeGson.getLong(lastObject, "ttsInterval")
                    .orElse(TTS_INTERVAL_SECOND_DEFAULT);
            lastObject.addProperty("nextTime",
                    LocalDateTime.now().plusSeconds(ttsInterval).toString());
            DataStore.getInstance().putString(DB_KEY, SafeGson.toJson(lastObject).orElse(""));
            FastLogger.info("go cause time is reached , ttsInterval: {}", ttsInterval);
            return true;
        }
        FastLogger.error("can go false, cause time is not reached");
        return false;
    }

    private static void fire(Service context, JsonObject message, int channel) {
        FastLogger.info("FIRE THE HOLE!");
        switch (channel) {
            case Channel.TTS:
                Tts.sendMsg(context, message);
                break;
            case Channel.CARD:
                CardNotify.sendMsg(context, message);
                break;
            case Channel.USER_CENTER:
                UserCenter.sendMsg(context, message);
                break;
            default:
                FastLogger.info("keep silent");
                break;
        }
    }

    /**
     * Derives a stable notification id from the scenario id, so a later notification for the same
     * scenario reuses the same id; an empty id gives 0, and the hash can be negative.
     */
    public static int generateNotifyId(String scenarioId) {
        if (TextUtils.isEmpty(scenarioId)) {
            return 0;
        }
        return (scenarioId + "_ongoingNotify").hashCode();
    }

    /**
     * The null checks and canGo run on the caller's thread, so throttling state is updated before
     * the asynchronous dispatch.
     */
    public static void sendMsg(Service context, JsonObject message, int channel, String msgId) {
        if (Objects.isNull(context) || Objects.isNull(message)) {
            FastLogger.error("sendMsg error cause extension or context is empty");
            return;
        }
        if (!canGo(msgId)) {
            FastLogger.error("can not go sendMsg");
            return;
        }
        AsyncTask.execute(() -> fire(context, message, channel));
    }

    /**
     * Keeps any stored "nextTime" (or now when absent) so a pending throttle window is not reset.
     * The "ttsInterval" extra is read as milliseconds and stored as whole seconds: "5000" stores
     * 5, "2500" stores 2, and the fallback value 3000 stores 3.
     */
    public static void storeNotificationInfo(SafeIntent intent) {
        FastLogger.info("storeNotificationInfo ttsInterval");
        JsonObject lastObject = SafeGson.fromJson(DataStore.getInstance().getString(DB_KEY),
                JsonObject.class).orElseGet(JsonObject::new);
        String nextTime = SafeGson.getString(lastObject, "nextTime").orElse(LocalDateTime.now().toString());
        FastLogger.info("storeNotificationInfo ttsInterval :{}", intent.getStringExtra("ttsInterval"));
        lastObject.addProperty("ttsInterval",
                SafeNumber.parseLong(intent.getStringExtra("ttsInterval"), TTS_INTERVAL_SECOND_DEFAULT * 1000) / 1000);
        lastObject.addProperty("nextTime", nextTime);
        DataStore.getInstance().putString(DB_KEY, SafeGson.toJson(lastObject).orElse(""));

        //storeVehicleScenarioUpdateInfo
        String vehicleNotificationMergeIntervalTime = intent.getStringExtra("vehicleNotificationMergeIntervalTime");
        String vehicleNotificationBeforeIntervalTime = intent.getStringExtra("vehicleNotificationBeforeIntervalTime");
        String vehicleNotificationIconUrl = intent.getStringExtra("vehicleNotificationIconUrl");
        DataStore.getInstance().putString("vehicleNotificationMergeIntervalTime", vehicleNotificationMergeIntervalTime);
        DataStore.getInstance().putString("vehicleNotificationBeforeIntervalTime", vehicleNotificationBeforeIntervalTime);
        DataStore.getInstance().putString("vehicleNotificationIconUrl", vehicleNotificationIconUrl);
        FastLogger.info("VehicleExecuteStatus vehicleNotificationMergeIntervalTime {} ,  vehicleNotificationBeforeIntervalTime {} ",
                vehicleNotificationMergeIntervalTime, vehicleNotificationBeforeIntervalTime);
        FastLogger.info("VehicleExecuteStatus vehicleNotificationIconUrl is empty: " + TextUtils.isEmpty(vehicleNotificationIconUrl));
    }

    private static void fire(String content, int channel) {
        switch (channel) {
            case Channel.TTS:
                Tts.sendMsg(content);
                break;
            case Channel.CARD:
                CardNotify.sendMsg(content);
                break;
            case Channel.USER_CENTER:
                UserCenter.sendMsg(content);
                break;
            default:
                FastLogger.info("keep silent");
                break;
        }
    }

    /**
     * Empty content is dropped; non-empty content is dispatched without message-id throttling.
     */
    public static void sendMsg(String content, int channel) {
        if (TextUtils.isEmpty(content)) {
            FastLogger.warn("msg is empty");
            return;
        }
        AsyncTask.execute(() -> fire(content, channel));
    }
}
