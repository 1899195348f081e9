/*
 * Static hooks around notifications and the receivers, services, activities and pending intents
 * they reach. Each passes an event type, a source object and a short detail to AutoCollect.event,
 * which logs only when its tag is loggable at DEBUG. The source sets the name in the log line:
 * AutoCollect.name gives its simple class name, or "null" when the source is null.
 */
package com.huawei.hianalytics.visual.autocollect.instrument;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Hooks around notifications and the intents they carry, so that a notification shown and a notification
 * opened (through a receiver, a service or an activity) are auto-collected.
 */
public final class NotificationInstrumentation {
    private NotificationInstrumentation() {
    }

    /**
     * The notification manager is not reported. The notification is the source and the id goes
     * into the detail.
     */
    public static void onNotifyEvent(Object notificationManager, int id, Notification notification) {
        AutoCollect.event("notify", notification, "id=" + id);
    }

    /**
     * A null intent gives a null detail, which AutoCollect.event leaves out of the line rather
     * than printing "null".
     */
    public static void handleIntentByBroadcastReceiver(Object receiver, Context context, Intent intent) {
        AutoCollect.event("receiverIntent", receiver, intent == null ? null : intent.getAction());
    }

    public static void handleIntentByServiceStartCommand(Object service, Intent intent, int flags, int startId) {
        AutoCollect.event("serviceIntent", service, intent == null ? null : intent.getAction());
    }

    public static void onNewIntentByNotification(Object activity, Intent intent) {
        AutoCollect.event("newIntent", activity, intent == null ? null : intent.getAction());
    }

    /**
     * Here the intent itself is the source, so the log shows its class name, Intent, with the
     * request code, not the component it targets.
     */
    public static void handleIntentByGetActivity(Context context, int requestCode, Intent intent, int flags) {
        AutoCollect.event("pendingActivity", intent, "requestCode=" + requestCode);
    }

    public static void handleIntentByGetService(Context context, int requestCode, Intent intent, int flags) {
        AutoCollect.event("pendingService", intent, "requestCode=" + requestCode);
    }

    public static void handleIntentByGetBroadcast(Context context, int requestCode, Intent intent, int flags) {
        AutoCollect.event("pendingBroadcast", intent, "requestCode=" + requestCode);
    }

    /**
     * These variants receive the PendingIntent that was created, so it becomes the source and the
     * inner intent and flags are not logged.
     */
    public static void handlePendingIntentByGetActivity(PendingIntent pendingIntent, Context context,
        int requestCode, Intent intent, int flags) {
        AutoCollect.event("pendingActivityCreated", pendingIntent, "requestCode=" + requestCode);
    }

    public static void handlePendingIntentByGetService(PendingIntent pendingIntent, Context context,
        int requestCode, Intent intent, int flags) {
        AutoCollect.event("pendingServiceCreated", pendingIntent, "requestCode=" + requestCode);
    }

    public static void handlePendingIntentByGetBroadcast(PendingIntent pendingIntent, Context context,
        int requestCode, Intent intent, int flags) {
        AutoCollect.event("pendingBroadcastCreated", pendingIntent, "requestCode=" + requestCode);
    }
}
