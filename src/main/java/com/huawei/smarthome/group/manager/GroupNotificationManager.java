/*
 * Posts a single family-group invitation notification whose body is the given device names.
 * Nothing is shown unless the stored NEW_PUSH_AGREEMENT value is exactly "true" and the names are
 * non-empty. The notification carries refuse and agree actions that send package-restricted
 * broadcasts, and tapping its body relaunches the activity class of the context passed to the
 * constructor. Because it is posted under a fixed tag and id, each call replaces the previous
 * notification rather than adding another.
 */
package com.huawei.smarthome.group.manager;

import android.app.Notification;
import android.app.Notification.Action;
import android.app.Notification.BigTextStyle;
import android.app.Notification.Builder;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.AppContextHolder;
import cafebabe.LogUtil2;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.family.R;

public class GroupNotificationManager {

    public static final String TAG = GroupNotificationManager.class.getSimpleName();

    /**
     * Set on each call that finds the notification service, so it stays null until
     * sendNotificationMessage gets that far.
     */
    public NotificationManager mNotificationManager;

    private Context context;

    /**
     * Constructor
     */
    public GroupNotificationManager(@NonNull Context context) {
        this.context = context;
    }

    public final void sendNotificationMessage(String deviceNames) {
        // Both checks come before any system lookup. If the agreement flag is absent, or is any
        // value other than "true", the method returns with no notification and no log.
        if (!"true".equals(DataBaseApi.getInternalStorage("NEW_PUSH_AGREEMENT")) || TextUtils.isEmpty(deviceNames)) {
            return;
        }
        Context appContext = AppContextHolder.getAppContext();
        Object systemService = appContext.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationManager notificationManager;
        // If the service is not a NotificationManager, the method logs a warning and returns
        // before anything is built.
        if (systemService instanceof NotificationManager) {
            notificationManager = (NotificationManager) systemService;
            mNotificationManager = notificationManager;
        } else {
            LogUtil2.warn(true, TAG, "sendNotificationMessage instanceof NotificationManager is false");
            return;
        }

        Builder builder = null;
        // A null constructor context leaves the builder null, so the check below logs a warning
        // and skips posting.
        if (context == null) {
            builder = null;
        } else {
            // On Android O and later, the channel is registered with high importance before the
            // builder is tied to that channel id. Earlier releases use the channel-less builder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("smarthome_group_invitation",
                    "FamilyGroup", NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
                channel.enableVibration(true);
                builder = new Builder(AppContextHolder.getAppContext(), "smarthome_group_invitation");
            } else {
                builder = new Builder(AppContextHolder.getAppContext());
            }

            // The refuse and agree broadcasts both use request code 0, but their actions differ,
            // so the system treats them as two separate PendingIntents.
            Intent intentNo = new Intent("smarthome_group_invite_notification_refuse");
            intentNo.setPackage(this.context.getPackageName());
            PendingIntent pendingIntent = PendingIntent.getBroadcast(AppContextHolder.getAppContext(), 0, intentNo,
                PendingIntent.FLAG_IMMUTABLE);
            builder.addAction(
                createAction(pendingIntent, this.context.getString(R.string.app_refuse)));

            Intent intentYes = new Intent("smarthome_group_invite_notification_agree");
            intentYes.setPackage(this.context.getPackageName());
            PendingIntent pendingIntent2 = PendingIntent.getBroadcast(AppContextHolder.getAppContext(), 0, intentYes,
                PendingIntent.FLAG_IMMUTABLE);
            builder.addAction(
                createAction(pendingIntent2, this.context.getString(R.string.user_permission_ok)));

            // The content intent targets the constructor context's own class as a launcher MAIN
            // entry. NEW_TASK lets it start from outside an activity, and RESET_TASK_IF_NEEDED
            // brings an existing task forward.
            Intent intent = new Intent(this.context, this.context.getClass());
            intent.setPackage(this.context.getPackageName());
            intent.setAction("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.LAUNCHER");
            final int FLAGS = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED;
            intent.setFlags(FLAGS);
            builder.setContentIntent(
                PendingIntent.getActivity(AppContextHolder.getAppContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE));
            builder.setStyle(new BigTextStyle().bigText(deviceNames));
            builder.setSmallIcon(R.drawable.app_logo);
        }
        if (builder == null) {
            LogUtil2.warn(true, TAG, "sendNotificationMessage builder is null");
            return;
        }
        Notification notification = builder.build();
        // The fixed tag "smarthome_group_tag" and id 0 mean a new call overwrites any invitation
        // already showing.
        notificationManager.notify("smarthome_group_tag", 0,
            notification);
    }

    /**
     * On Android M and later, the action is built through Action.Builder with a null icon. Older
     * releases use the Action constructor with icon 0.
     */
    private static Action createAction(PendingIntent actionIntent, String actionName) {
        Action action;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            action = new Action.Builder(null, actionName, actionIntent).build();
        } else {
            action = new Action(0, actionName, actionIntent);
        }
        return action;
    }
}
