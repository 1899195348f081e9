/*
 * Builds and posts one ongoing status-bar notification, always under id 99, for the Eyewear and
 * Fiji OTA flows, with all state kept in static fields shared between calls. initForEyewear or
 * initForFiji must run first: they capture the application context and notification manager and
 * create the "perrier_001" channel. Without a context, the state builders only log and ask
 * SPPClientManager to attach one. Without a manager, showNotification posts nothing. The state
 * builders pick a look by state: 0 is idle with connection text, 1 is download progress and 2 is
 * update progress. Later updaters rebuild from the shared builder and fall back to state 0 when no
 * builder exists.
 */
package cafebabe;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.eyewear.activity.EyewearMainActivity;
import com.huawei.perrier.ota.eyewear.activity.OTAActivity;
import com.huawei.perrier.ota.fiji.activity.FijiMainActivity;
import com.huawei.perrier.ota.spp.client.function.SPPClientManager;

import java.util.Date;

/**
 * 通知栏工具类
 */
public class NotificationUtils {

    private static final String TAG = "NotificationUtils";

    /**
     * Actions put on the intents the notification opens, marking which stage, or which outcome of
     * a stage, produced the tap.
     */
    public static String DOWNLOAD_PROGRESS_ACTION = "downLoad_Progress";

    public static String DOWNLOAD_SUCCESS_ACTION = "downLoad_Success";

    public static String DOWNLOAD_FAILED_ACTION = "downLoad_Failed";

    public static String UPDATE_PROGRESS_ACTION = "update_Progress";

    public static String UPDATE_SUCCESS_ACTION = "update_Success";

    public static String UPDATE_FAILED_ACTION = "update_Failed";

    /**
     * Action and extra key that showNewVersion uses to hand the found version string to
     * OTAActivity.
     */
    public static String NOTIFICATION_ACTION = "NotificationAction";

    public static String NOTIFICATION_EXTRA = "NotificationExtra";

    /**
     * Null until an init method runs and again after dismissNotification; while null,
     * showNotification silently posts nothing.
     */
    public static NotificationManager notificationManager;

    /**
     * The last built notification, replaced on every change and reposted under id 99.
     */
    public static Notification notification;

    /**
     * Shared builder that later updates reuse so they keep the icon, intent and layout of the
     * current state; null means nothing was built yet or it was dismissed, and the updaters then
     * fall back to state 0.
     */
    public static NotificationCompat.Builder builder;

    /**
     * Prefix of the progress text, set to the download or update label by state 1 or 2.
     */
    public static String statusText;

    /**
     * -1 until the first state request; afterwards 0, 1 or 2 as passed to the state builders.
     */
    public static int notificationState = -1;

    /**
     * Moment the current download or update stage began, used for the elapsed-time label in the
     * expanded view.
     */
    public static Date lastUpdateTime;

    /**
     * Last percentage passed to changeProgressStatus.
     */
    public static int progress;

    /**
     * Application context stored by the init methods; the state builders check it for null before
     * building.
     */
    public static Context context;

    /**
     * Intents reused by the outcome methods, which overwrite their action; the init methods set
     * defaults and states 1 and 2 replace them.
     */
    public static Intent updateIntent;

    public static Intent downloadIntent;

    /**
     * 初始化notification
     *
     * @param stateArg 状态
     */
    public static void initNotificationState(int stateArg) {
        // Eyewear variant: taps open the Eyewear main or OTA activity.
        initNotification(stateArg, false);
    }

    /**
     * 初始化fiji设备的notification
     *
     * @param stateArg 状态
     */
    public static void setNotificationState(int stateArg) {
        // Builds the Fiji variant for the given state, so taps open the Fiji activities.
        initFijiNotification(stateArg, false);
    }

    /**
     * 获取通知栏当前状态
     *
     * @return 状态
     */
    public static int getNotificationState() {
        // Returns the last requested state, even when building was skipped because the context was
        // null.
        return notificationState;
    }

    /**
     * 初始化通知栏，fiji
     *
     * @param stateArg    状态
     * @param isFirstShow 是否是第一次展示
     */
    public static void initFijiNotification(int stateArg, boolean isFirstShow) {
        AppLogger2.info(TAG, "initNotification state " + stateArg);
        // The state is recorded before the context check, so it changes even on a call that posts
        // nothing.
        notificationState = stateArg;
        if (context != null) {
            PendingIntent pendingIntent;
            RemoteViews rv;
            // Idle state: a tap opens FijiMainActivity and the text reflects the current SPP
            // connection.
            if (stateArg == 0) {
                Intent i = new Intent(context, FijiMainActivity.class);
                pendingIntent = PendingIntent.getActivity(context, 0, i, 0);
                builder = new NotificationCompat.Builder(context)
                        .setSmallIcon(R.mipmap.notification_normal)
                        .setChannelId("perrier_001")
                        .setContentIntent(pendingIntent);
                // Starting from connect_none covers any connection code other than 2 and 3; for
                // example, code 1 shows connect_none, 2 shows connecting and 3 shows connected.
                String text = context.getString(R.string.connect_none);
                int connectState = SppClientFacade.getConnectionState();
                if (connectState == 0) {
                    text = context.getString(R.string.connect_none);
                } else if (connectState == 2) {
                    text = context.getString(R.string.connecting);
                } else if (connectState == 3) {
                    text = context.getString(R.string.connected);
                }
                builder.setContentText(text);
                notification = builder.build();
            } else if (stateArg == 1) {
                // Marks the start of the download stage, so the expanded view later shows time
                // elapsed since this point.
                lastUpdateTime = new Date(System.currentTimeMillis());
                statusText = context.getString(R.string.notification_download);
                // Replaces the intent from initForFiji; changeDownloadContentView later rewrites
                // this intent's action to success or failure.
                downloadIntent = new Intent(context, com.huawei.perrier.ota.fiji.activity.OTAActivity.class);
                downloadIntent.setAction(DOWNLOAD_PROGRESS_ACTION);
                pendingIntent = PendingIntent.getActivity(context, 0, downloadIntent, 0);
                // Custom expanded layout whose tvTip, tvTime and pbNotification views are filled
                // by changeProgressStatus.
                rv = new RemoteViews(context.getPackageName(), R.layout.notification_content_view);
                builder = new NotificationCompat.Builder(context);
                builder.setSmallIcon(R.mipmap.status_download)
                        .setContentIntent(pendingIntent)
                        .setContentText(context.getString(R.string.notification_download))
                        .setCustomBigContentView(rv)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setChannelId("perrier_001");
                notification = builder.build();
            } else if (stateArg == 2) {
                // Same as the download branch, but with the update label, update icon and update
                // layout.
                lastUpdateTime = new Date(System.currentTimeMillis());
                statusText = context.getString(R.string.notification_update);
                updateIntent = new Intent(context, com.huawei.perrier.ota.fiji.activity.OTAActivity.class);
                updateIntent.setAction(UPDATE_PROGRESS_ACTION);
                pendingIntent = PendingIntent.getActivity(context, 0, updateIntent, 0);
                rv = new RemoteViews(context.getPackageName(), R.layout.notification_update);
                builder = new NotificationCompat.Builder(context);
                builder.setSmallIcon(R.mipmap.status_update)
                        .setContentIntent(pendingIntent)
                        .setContentText(context.getString(R.string.notification_update))
                        .setCustomBigContentView(rv)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setChannelId("perrier_001");
                notification = builder.build();
            }
            // FLAG_NO_CLEAR keeps the entry through the user's clear-all action;
            // dismissNotification cancels it explicitly.
            notification.flags |= Notification.FLAG_NO_CLEAR;
            showNotification();
        } else {
            // Without a context nothing is built or posted on this call; the SPP client is given
            // the application context instead.
            AppLogger2.warn(TAG, "context is null restart service");
            SPPClientManager.getInstance().attachContext(AppContextHolder2.getContext());
        }
    }

    /**
     * 初始化通知栏
     *
     * @param stateArg    状态
     * @param isFirstShow 是否是第一次展示
     */
    public static void initNotification(int stateArg, boolean isFirstShow) {
        AppLogger2.info(TAG, "initNotification state " + stateArg);
        // Recorded before the context check, just like the Fiji variant.
        notificationState = stateArg;
        if (context != null) {
            PendingIntent pendingIntent;
            RemoteViews rv;
            if (stateArg == 0) {
                // Idle state for Eyewear: a tap opens EyewearMainActivity; the connection text
                // mapping matches the Fiji variant.
                Intent i = new Intent(context, EyewearMainActivity.class);
                pendingIntent = PendingIntent.getActivity(context, 0, i, 0);
                builder = new NotificationCompat.Builder(context)
                        .setSmallIcon(R.mipmap.notification_normal)
                        .setChannelId("perrier_001")
                        .setContentIntent(pendingIntent);
                String text = context.getString(R.string.connect_none);
                int connectState = SppClientFacade.getConnectionState();
                if (connectState == 0) {
                    text = context.getString(R.string.connect_none);
                } else if (connectState == 2) {
                    text = context.getString(R.string.connecting);
                } else if (connectState == 3) {
                    text = context.getString(R.string.connected);
                }
                builder.setContentText(text);
                notification = builder.build();
            } else if (stateArg == 1) {
                lastUpdateTime = new Date(System.currentTimeMillis());
                statusText = context.getString(R.string.notification_download);
                // Uses the Eyewear OTAActivity; the action tells it that the download is in
                // progress.
                downloadIntent = new Intent(context, OTAActivity.class);
                downloadIntent.setAction(DOWNLOAD_PROGRESS_ACTION);
                pendingIntent = PendingIntent.getActivity(context, 0, downloadIntent, 0);
                rv = new RemoteViews(context.getPackageName(), R.layout.notification_content_view);
                builder = new NotificationCompat.Builder(context);
                builder.setSmallIcon(R.mipmap.status_download)
                        .setContentIntent(pendingIntent)
                        .setContentText(context.getString(R.string.notification_download))
                        .setCustomBigContentView(rv)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setChannelId("perrier_001");
                notification = builder.build();
            } else if (stateArg == 2) {
                lastUpdateTime = new Date(System.currentTimeMillis());
                statusText = context.getString(R.string.notification_update);
                // Update stage with its own layout; changeUpdateContentView later rewrites this
                // intent's action.
                updateIntent = new Intent(context, OTAActivity.class);
                updateIntent.setAction(UPDATE_PROGRESS_ACTION);
                pendingIntent = PendingIntent.getActivity(context, 0, updateIntent, 0);
                rv = new RemoteViews(context.getPackageName(), R.layout.notification_update);
                builder = new NotificationCompat.Builder(context);
                builder.setSmallIcon(R.mipmap.status_update)
                        .setContentIntent(pendingIntent)
                        .setContentText(context.getString(R.string.notification_update))
                        .setCustomBigContentView(rv)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setChannelId("perrier_001");
                notification = builder.build();
            }
            // Applied after whichever branch ran, so every state's notification resists clear-all.
            notification.flags |= Notification.FLAG_NO_CLEAR;
            showNotification();
        } else {
            AppLogger2.warn(TAG, "context is null restart service");
            SPPClientManager.getInstance().attachContext(AppContextHolder2.getContext());
        }
    }

    /**
     * 更新通知栏状态
     *
     * @param progressArg  当前进度
     * @param isFirstShowArg 是否首次展示
     */
    public static void changeProgressStatus(int progressArg, boolean isFirstShowArg) {
        // Without a builder there is no progress notification to update, so this resets to the
        // idle state 0 instead.
        if (builder != null) {
            progress = progressArg;
            AppLogger2.info(TAG, "changeProgressStatus " + progressArg);
            // For progressArg 45 the text is statusText followed by formatNumber(45) and the
            // percent sign, and the standard bar is set to 45 of a fixed maximum of 100, so
            // callers pass percentages from 0 to 100.
            builder.setContentText(statusText + BluetoothUtils2.formatNumber(progressArg) + BluetoothUtils2.getPercentSign(context));
            builder.setProgress(100, progressArg, false);
            notification = builder.build();
            // Null when the builder has no custom expanded layout, as in state 0; then only the
            // text and the standard bar change.
            RemoteViews rv = notification.bigContentView;
            if (rv != null) {
                // The tip line shows " . " and then the formatted percentage, matching the
                // collapsed text.
                rv.setTextViewText(R.id.tvTip, " . " + BluetoothUtils2.formatNumber(progressArg) + BluetoothUtils2.getPercentSign(context));
                if (lastUpdateTime != null) {
                    // The elapsed time is measured from the start of the stage, not from the
                    // previous progress update.
                    notification.bigContentView.setTextViewText(R.id.tvTime, " . " + BluetoothUtils2.getTimeAgo(lastUpdateTime, context));
                }
                // Keeps the custom bar in step with the standard one, on the same 0 to 100 scale.
                notification.bigContentView.setProgressBar(R.id.pbNotification, 100, progressArg, false);
            }
            notification.flags |= Notification.FLAG_NO_CLEAR;
            showNotification();
        } else {
            initNotificationState(0);
        }
    }

    /**
     * 展示通知栏
     */
    public static void showNotification() {
        if (notificationManager != null) {
            // The fixed id makes each post replace the previous entry instead of adding a new one.
            notificationManager.notify(99, notification);
        }
    }

    /**
     * 隐藏通知栏
     */
    public static void dismissNotification() {
        AppLogger2.info(TAG, "dismissNotification");
        if (notificationManager != null) {
            notificationManager.cancel(99);
            // With the manager cleared, later posts do nothing until an init method runs again.
            notificationManager = null;
        }
        // Clearing the builder makes the updaters fall back to state 0, which builds a
        // notification but cannot post it while the manager is null.
        builder = null;
        notification = null;
    }

    /**
     * 更新升级内容概要
     *
     * @param versionArg 版本号
     */
    public static void showNewVersion(String versionArg) {
        if (builder != null) {
            // Reuses the current builder, so the icon and any layout of the active state stay;
            // only the tap target and the text change.
            Intent intent = new Intent(context, OTAActivity.class);
            intent.setAction(NOTIFICATION_ACTION);
            intent.putExtra(NOTIFICATION_EXTRA, versionArg);
            // FLAG_UPDATE_CURRENT makes an existing matching PendingIntent pick up the new version
            // extra, which is needed because extras do not distinguish PendingIntents.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);
            // find_new_version is formatted with versionArg as its argument.
            builder.setContentText(context.getResources().getString(R.string.find_new_version, versionArg));
            notification = builder.build();
            notification.flags |= Notification.FLAG_NO_CLEAR;
            showNotification();
        } else {
            initNotificationState(0);
        }
    }

    /**
     * 初始化EyeWear的notificationManager
     *
     * @param contextArg 应用上下文
     */
    public static void initForEyewear(Context contextArg) {
        // Keeps the application context rather than the caller's, so the static field does not
        // hold onto an activity.
        context = contextArg.getApplicationContext();
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Default intents for the outcome methods; states 1 and 2 replace them with intents that
        // carry progress actions.
        updateIntent = new Intent(context, OTAActivity.class);
        downloadIntent = new Intent(context, OTAActivity.class);
        // Low importance with lights and vibration off, so frequent progress updates stay quiet;
        // NotificationChannel requires API level 26.
        NotificationChannel notificationChannel = new NotificationChannel(
                "perrier_001", "perrier_channel",
                NotificationManager.IMPORTANCE_LOW);
        notificationChannel.enableLights(false);
        notificationChannel.enableVibration(false);
        // Creating a channel whose id already exists does not reset it, so calling either init
        // method again is harmless.
        notificationManager.createNotificationChannel(notificationChannel);
    }

    /**
     * 初始化Fiji的notificationManager
     *
     * @param contextArg 应用上下文
     */
    public static void initForFiji(Context contextArg) {
        // Same setup as initForEyewear, but the default intents target the Fiji OTAActivity.
        context = contextArg.getApplicationContext();
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        updateIntent = new Intent(context, com.huawei.perrier.ota.fiji.activity.OTAActivity.class);
        downloadIntent = new Intent(context, com.huawei.perrier.ota.fiji.activity.OTAActivity.class);
        NotificationChannel notificationChannel = new NotificationChannel(
                "perrier_001", "perrier_channel",
                NotificationManager.IMPORTANCE_LOW);
        notificationChannel.enableLights(false);
        notificationChannel.enableVibration(false);
        notificationManager.createNotificationChannel(notificationChannel);
    }

    /**
     * 下载完成后改变通知栏状态
     *
     * @param isSuccess 下载是否成功
     */
    public static void changeDownloadContentView(boolean isSuccess) {
        AppLogger2.info(TAG, "changeConenteViewDownload " + isSuccess);
        String text;
        // Requires an existing builder but then replaces it with a fresh one, so the outcome
        // notification drops the expanded layout and progress bar and shows text only.
        if (builder != null) {
            if (isSuccess) {
                // Changes the action of the shared download intent; if state 1 never ran, this is
                // the default intent from the init method.
                downloadIntent.setAction(DOWNLOAD_SUCCESS_ACTION);
            } else {
                downloadIntent.setAction(DOWNLOAD_FAILED_ACTION);
            }
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, downloadIntent, 0);
            builder = new NotificationCompat.Builder(context);
            if (isSuccess) {
                text = context.getString(R.string.download_success);
            } else {
                text = context.getString(R.string.download_fail);
            }
            // Both outcomes use the status_update icon and stay on the perrier_001 channel.
            builder.setSmallIcon(R.mipmap.status_update)
                    .setContentIntent(pendingIntent)
                    .setContentText(text)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setChannelId("perrier_001");
            notification = builder.build();
            notification.flags |= Notification.FLAG_NO_CLEAR;
            showNotification();
        } else {
            initNotificationState(0);
        }
    }

    /**
     * 升级完更新通知栏
     *
     * @param isSuccess 升级是否成功
     */
    public static void changeUpdateContentView(boolean isSuccess) {
        AppLogger2.info(TAG, "changeConenteViewUpdate " + isSuccess);
        String text;
        // Mirrors changeDownloadContentView for the update stage, using the shared update intent
        // and the update result strings.
        if (builder != null) {
            if (isSuccess) {
                updateIntent.setAction(UPDATE_SUCCESS_ACTION);
            } else {
                updateIntent.setAction(UPDATE_FAILED_ACTION);
            }
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, updateIntent, 0);
            // A fresh builder drops the update layout and bar, leaving only the result text.
            builder = new NotificationCompat.Builder(context);
            if (isSuccess) {
                text = context.getString(R.string.update_success);
            } else {
                text = context.getString(R.string.update_failed);
            }
            builder.setSmallIcon(R.mipmap.status_update)
                    .setContentIntent(pendingIntent)
                    .setContentText(text)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setChannelId("perrier_001");
            notification = builder.build();
            notification.flags |= Notification.FLAG_NO_CLEAR;
            showNotification();
        } else {
            initNotificationState(0);
        }
    }
}
