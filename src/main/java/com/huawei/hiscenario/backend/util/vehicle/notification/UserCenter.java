/*
 * Posts a high-importance Android system notification for a scenario. The title comes from a
 * string resource of the service, or a fixed fallback when the service is null, and the text from
 * Tts.buildTTSContent. The notification id comes from NotificationUtil.generateNotifyId. A channel
 * is created for each notification id before posting, so every scenario id gets its own channel.
 * The string-only entry point only logs.
 */
package com.huawei.hiscenario.backend.util.vehicle.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.backend.R;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.gson.SafeGson;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.newlog.FastLogger;

import java.util.Objects;

final class UserCenter {
    private UserCenter() {
    }

    /**
     * Returns null when no application context exists, which makes notifyUser skip posting;
     * otherwise it registers the channel and returns the system NotificationManager.
     */
    @Nullable
    private static NotificationManager createChannel(String channelId, String channelName, int notificationImportance) {
        if (Objects.isNull(AppContext.getContext())) {
            FastLogger.error("Context is null");
            return null;
        }
        NotificationManager notificationManager = (NotificationManager) AppContext.getContext().
            getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName,
            notificationImportance);
        notificationManager.createNotificationChannel(notificationChannel);
        return notificationManager;
    }

    private static void fire(Service context, JsonObject data) {
        FastLogger.info("UserCenter fire");
        String scenarioId = SafeGson.getString(data, "scenarioId").orElse("");
        String scenarioName = SafeGson.getString(data, "scenarioName").orElse("");
        String toSpeak = Tts.buildTTSContent(data, scenarioName, "vehicleNotificationDisplayExec");
        // A null service falls back to the fixed title instead of failing.
        String title = OptionalX.ofNullable(context)
            .map(ctx -> ctx.getString(R.string.hiscene_smart_scenes))
            .orElse("智慧场景");
        notifyUserHigh(title, toSpeak, scenarioId);
    }

    /**
     * The channel id and name both embed notifyId, so each scenario gets its own channel; for
     * example an empty scenario id gives id 0 and channel "hiScenarioCar0". The int argument is
     * passed as the channel importance.
     */
    private static void notifyUser(String title, String content, int isVipChannel, int notifyId) {
        FastLogger.info("notifyUser by systemInfo");
        String notificationChannelId = "hiScenarioCar" + notifyId;
        NotificationManager notificationManager = createChannel(notificationChannelId,
            "hiScenarioCarNotification" + notifyId, isVipChannel);
        if (Objects.isNull(notificationManager)) {
            FastLogger.error("notifyUser failed cause notificationManager is null");
            return;
        }
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // The content intent is a service PendingIntent with request code 0 and
        // FLAG_UPDATE_CURRENT, so every notification shares one PendingIntent whose extras are
        // updated in place.
        PendingIntent pendingIntent = PendingIntent.getService(AppContext.getContext(), 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT);
        final long when = System.currentTimeMillis();
        Notification.Builder builder = new Notification.Builder(AppContext.getContext(),
            notificationChannelId)
            .setSmallIcon(R.drawable.notification_icon_background)
            .setWhen(when)
            .setContentIntent(pendingIntent)
            .setContentTitle(title)
            .setContentText(content)
            .setCategory(Notification.CATEGORY_CAR_EMERGENCY)
            .setAutoCancel(true)
            .setPriority(Notification.PRIORITY_HIGH);
        Notification notification = builder.build();
        // Posting with an id already shown replaces that notification, so repeated sends for one
        // scenario show a single entry.
        notificationManager.notify(notifyId, notification);
    }

    private static void notifyUserHigh(String title, String content, String scenarioId) {
        notifyUser(title, content, NotificationManager.IMPORTANCE_HIGH, NotificationUtil.generateNotifyId(scenarioId));
    }

    public static void sendMsg(Service context, JsonObject data) {
        FastLogger.info("start UserCenter");
        fire(context, data);
    }

    /**
     * The string variant only logs; no notification is posted for plain text.
     */
    private static void fire(String msg) {
        FastLogger.info("fire UserCenter");
    }

    public static void sendMsg(String msg) {
        FastLogger.info("start UserCenter");
        fire(msg);
    }
}
