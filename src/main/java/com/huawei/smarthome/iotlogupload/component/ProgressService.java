/*
 * Foreground service that shows one progress notification per log upload. onCreate stops early
 * when the feature is off or no NotificationManager is available. Otherwise it records the package
 * name, enters the foreground, registers ProgressReceiver under a built permission, and cancels
 * notifications for stored upload records. Each progress broadcast goes through
 * dealExceptionProgress: the first for an id creates a builder kept in notificationBuilders, and
 * every one updates it. A progress of "100" reports success and removes the notification 500 ms
 * later through handler.
 */
package com.huawei.smarthome.iotlogupload.component;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import cafebabe.CacheDirConfig;
import cafebabe.CancelProgressTask;
import cafebabe.FeedbackDeviceUtil;
import cafebabe.IotUploadLog;
import cafebabe.LogUploadHelper;
import cafebabe.LogUploadInfo;
import cafebabe.LogUploadTable;
import cafebabe.BaseUtil2;
import cafebabe.ToastUtil4;
import cafebabe.UploadProgressBroadcaster;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.LocaleUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;
import com.huawei.smarthome.iotlogupload.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通知栏展示反馈服务
 */
public class ProgressService extends Service {
    public static final String TAG = ProgressService.class.getSimpleName();

    /**
     * Same string as PROGRESS_INTENT, so broadcasts under this action pass the check in onReceive;
     * the small action is registered but not dispatched there.
     */
    private static final String PROGRESS_BROADCAST_ACTION = "com.example.logupload.progress";

    private static final String PROGRESS_SMALL_BROADCAST_ACTION = "com.example.logupload.progressSmall";

    /**
     * Used as the id of the foreground notification in startForegroundNotification.
     */
    private static final int FEEDBACK_CHANNEL_ID = 10039;

    private static final long FEEDBACK_DISMISS_DELAY_MILLIS = 500L;

    private static final String FEEDBACK_NOTIFICATION_CHANNEL_ID = "smarthome_logupload";

    private static final String PROGRESS_INTENT = "com.example.logupload.progress";

    /**
     * Suffix given to UploadProgressBroadcaster.buildPermission; the result guards the receiver,
     * so only broadcasts from holders of that permission arrive.
     */
    private static final String FEEDBACK_LOCK = ".permission.FEEDBACK";

    /**
     * Number of trailing decimal digits convertNotificationId keeps; nine digits always fit in an
     * int.
     */
    private static final int SUBSTRING_LEN_9 = 9;

    /**
     * Static, so every instance shares it; cancelNotifications matches records against it.
     */
    public static String packageName = "";

    public ProgressReceiver progressReceiver = null;

    /**
     * Bound to the looper of the thread that constructs the service; the delayed dismiss tasks run
     * there.
     */
    public Handler handler = new Handler();

    public NotificationManager notificationManager;

    /**
     * Converted id of the latest broadcast handled by dealExceptionProgress.
     */
    public int currentNotificationId = 0;

    // 记录各个上传项的NotificationBuilder以供更新
    public Map<Long, NotificationCompat.Builder> notificationBuilders = new HashMap<>(2);

    @Override
    public IBinder onBind(Intent intent) {
        IotUploadLog.infoWithFlag(true, TAG, "onBind()");
        return null;
    }

    @Override
    public void onCreate() {
        IotUploadLog.infoWithFlag(true, TAG, "onCreate enter");
        // 开关关闭，不响应intent
        if (!LogUploadHelper.isEnabled()) {
            // Called before super.onCreate, so the service ends without a foreground notification
            // or receiver.
            stopSelf();
            return;
        }
        if (getSystemService(Context.NOTIFICATION_SERVICE) instanceof NotificationManager) {
            notificationManager
                = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        } else {
            IotUploadLog.errorWithFlag(true, TAG, "NotificationManager error.");
            stopSelf();
            return;
        }
        Context context = getApplicationContext();
        String packageNameInfo = context.getPackageName();
        if (!TextUtils.isEmpty(packageNameInfo)) {
            setPackageName(packageNameInfo);
        } else {
            IotUploadLog.errorWithFlag(true, TAG, "packagename null!");
        }

        super.onCreate();

        // 以前台服务方式运行
        startForegroundNotification();

        progressReceiver = new ProgressReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(PROGRESS_BROADCAST_ACTION);
        intentFilter.addAction(PROGRESS_SMALL_BROADCAST_ACTION);

        String receiverPermission = UploadProgressBroadcaster.buildPermission(FEEDBACK_LOCK);
        // With no permission the receiver is not registered, and the field is cleared so onDestroy
        // does not try to unregister it.
        if (!TextUtils.isEmpty(receiverPermission)) {
            registerReceiver(progressReceiver, intentFilter, receiverPermission, null);
        } else {
            IotUploadLog.warnWithFlag(true, TAG, "receiverPermission is empty");
            progressReceiver = null;
        }
        IotUploadLog.debugWithFlag(true, TAG, "registerReceiver end");

        // Notifications of stored upload records that belong to this package are cancelled at
        // start.
        List<LogUploadInfo> logUploadInfos = LogUploadTable.queryAllRecords();
        if (logUploadInfos == null) {
            return;
        }
        cancelNotifications(logUploadInfos);
    }

    @Override
    public void onDestroy() {
        IotUploadLog.debugWithFlag(true, TAG, "onDestroy");
        IotUploadLog.infoWithFlag(true, TAG, "CommonConstants.getReceiverHasRegistered():",
            CacheDirConfig.getState());
        if (progressReceiver != null) {
            unregisterReceiver(progressReceiver);
            progressReceiver = null;
        }
        CacheDirConfig.setState(0);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        IotUploadLog.infoWithFlag(true, TAG, "onStartCommand");
        // START_NOT_STICKY: the system does not recreate the service after killing it unless new
        // start intents are pending.
        return Service.START_NOT_STICKY;
    }

    public final int convertNotificationId(long notificationIdT) {
        long notificationIdTemp = notificationIdT;
        IotUploadLog.infoWithFlag(true, TAG, "notificationIdTemp:", String.valueOf(notificationIdT));
        // 将号码范围限定在 int 范围内
        String noticationIdStr = String.valueOf(notificationIdTemp);
        // Keeps the last nine digits. Example: 1700000000123 becomes "000000123", parsed as 123. A
        // negative id longer than nine characters loses its sign.
        if (noticationIdStr.length() > SUBSTRING_LEN_9) {
            noticationIdStr = noticationIdStr.substring(
                noticationIdStr.length() - SUBSTRING_LEN_9, noticationIdStr.length());
            IotUploadLog.warnWithFlag(true, TAG, noticationIdStr);
        }

        int noticationIdInt = 0;
        try {
            noticationIdInt = Integer.parseInt(noticationIdStr);
            IotUploadLog.debugWithFlag(true, TAG, "dealWithNoticeId noticationId:", noticationIdInt);
        } catch (NumberFormatException exception) {
            IotUploadLog.errorWithFlag(true, TAG, "NumberFormatException");
        }
        return noticationIdInt;
    }

    /**
     * 取消此次进度通知栏，消失时间为500毫秒
     *
     * @param notificationId 通知id
     */
    public final void scheduleNotificationDismiss(int notificationId) {
        // 500毫秒后移除此次进度
        Runnable task = new CancelProgressTask(this, notificationId);
        long delayMillis = FEEDBACK_DISMISS_DELAY_MILLIS;
        handler.postDelayed(task, delayMillis);
    }

    public final void dealExceptionProgress(Intent exceptionIntent) {
        SafeIntent safeIntent = new SafeIntent(exceptionIntent);
        // A missing extra gives 0, which converts to notification id 0.
        long notificationIdTemp = safeIntent.getLongExtra("mNotificationId", 0);
        int noticationIdInt = convertNotificationId(notificationIdTemp);
        currentNotificationId = noticationIdInt;
        IotUploadLog.infoWithFlag(true, TAG, "dealExceptionProgress mNotificationId is", currentNotificationId);
        // The first broadcast for an id creates the notification at 0%; every broadcast then
        // updates it with its own progress.
        if (notificationBuilders.containsKey((long) currentNotificationId)) {
            updateNotification(exceptionIntent);
        } else {
            createNotification(currentNotificationId);
            updateNotification(exceptionIntent);
        }
    }

    public class ProgressReceiver extends BroadcastReceiver {
        @Override
        @HAInstrumented
        public void onReceive(Context context, Intent intent) {
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            IotUploadLog.infoWithFlag(true, TAG, "ProgressReceiver onReceive action = ", action);
            // Only this action is handled; any other action is ignored.
            if (PROGRESS_INTENT.equals(action)) {
                dealExceptionProgress(intent);
            }
        }
    }

    public final void setPackageName(String packageName1) {
        packageName = packageName1;
    }

    /**
     * 取消记录中属于本应用的上传通知
     *
     * @param logUploadInfos 反馈上传的信息类
     */
    public final void cancelNotifications(List<LogUploadInfo> logUploadInfos) {
        for (LogUploadInfo logUploadInfo : logUploadInfos) {
            // A null entry or one from another package is skipped. The cancel uses the same id
            // conversion as the notification was posted with.
            if (logUploadInfo == null || !packageName.equals(logUploadInfo.getPackageName())) {
                continue;
            }
            if (notificationManager != null) {
                notificationManager.cancel(convertNotificationId(logUploadInfo.getNotificationId()));
            }
            long tempInfo = logUploadInfo.getNotificationId();
            notificationBuilders.remove(tempInfo);
        }
    }

    /**
     * Builds the notification at 0% and stores its builder under the converted id before posting,
     * so updateNotification can find it.
     */
    public final void createNotification(int newNotificationId) {
        IotUploadLog.infoWithFlag(true, TAG, "createNotification: Start... newNotificationId is ",
            newNotificationId);
        // 通过 NotificationManager 的 notify 方法使 Notification 显示出来
        NotificationChannel feedbackNotificationChannel = new NotificationChannel(
            FEEDBACK_NOTIFICATION_CHANNEL_ID,
            getResources().getString(R.string.feedback_notification_channel), NotificationManager.IMPORTANCE_DEFAULT);
        // The upload channel is silent: no lights, badge, vibration or sound. Creating it again
        // with the same id on later calls does not reset settings the user changed.
        feedbackNotificationChannel.enableLights(false);
        feedbackNotificationChannel.setShowBadge(false);
        feedbackNotificationChannel.enableVibration(false);
        feedbackNotificationChannel.setSound(null, null);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(feedbackNotificationChannel);
        }

        NotificationCompat.Builder notificationBuilder =
            new NotificationCompat.Builder(this, FEEDBACK_NOTIFICATION_CHANNEL_ID)
            .setAutoCancel(true).setOngoing(false);
        notificationBuilder
            .setTicker(
                String.format(LocaleUtil.getDefaultLocale(),
                    getResources().getString(R.string.feedback_advanced_loguploading), "0%"))
            // 设置状态栏里面的图标
            .setSmallIcon(R.drawable.feedback_pushmsg_icon)
            // 设置下拉菜单中信息栏标题
            .setContentTitle(
                BaseUtil2.getApplicationLabel(LogUploadHelper.getContext()))
            // 设置下拉菜单中信息栏的内容
            .setContentText(
                String.format(LocaleUtil.getDefaultLocale(),
                    getResources().getString(R.string.feedback_advanced_loguploading), "0%"));
        // 设置通知图标
        Bitmap largeIcon = getNotifyLargeIcon();
        if (largeIcon != null) {
            notificationBuilder.setLargeIcon(largeIcon);
        }
        Notification notification = notificationBuilder.build();

        // The key is the int id widened to long, the same form that dealExceptionProgress and
        // updateNotification look up.
        notificationBuilders.put((long) newNotificationId, notificationBuilder);
        if (notificationManager != null) {
            notificationManager.notify(newNotificationId, notification);
        }
        IotUploadLog.infoWithFlag(true, TAG, "createNotification: End");
    }

    public final void updateNotification(Intent intent) {
        if (intent == null) {
            IotUploadLog.warnWithFlag(true, TAG, "intent is null");
            return;
        }
        IotUploadLog.debugWithFlag(true, TAG, "updateNotification: Start");
        SafeIntent safeIntent = new SafeIntent(intent);
        // Status "2" marks a failed upload; any other value, null included, is shown as progress.
        String status = safeIntent.getStringExtra("isPause");
        String progress = safeIntent.getStringExtra("progress");
        long notificationIdTemp = safeIntent.getLongExtra("mNotificationId", 0);
        int noticationIdInt = convertNotificationId(notificationIdTemp);
        IotUploadLog.infoWithFlag(true, TAG, "updateNotification, mNotificationId is", noticationIdInt,
            " status is ", status, " progress is", progress);
        String progressStr;
        if ("2".equals(status)) {
            ToastUtil4
                .showShortToastById(LogUploadHelper.getLocalizedContext(),
                    R.string.IDS_plugin_feedback_submit_fail);
            progressStr = getResources().getString(R.string.feedback_advanced_logupload_fail);
        } else {
            // Example: progress "45" fills the format string with "45%".
            progressStr = String.format(LocaleUtil.getDefaultLocale(),
                getResources().getString(R.string.feedback_advanced_loguploading), progress + "%");
        }

        // Looked up by the converted id; dealExceptionProgress creates the entry before the first
        // update.
        NotificationCompat.Builder notificationBuilder = notificationBuilders.get((long) noticationIdInt);

        notificationBuilder
            .setTicker(
                String.format(LocaleUtil.getDefaultLocale(),
                    getResources().getString(R.string.feedback_advanced_loguploading), progress + "%"))
            .setContentText(progressStr).setAutoCancel(true)
            .setOngoing(false);

        Notification notification = notificationBuilder.build();
        IotUploadLog.infoWithFlag(true, TAG, "updateNotification, mNotificationId is ", noticationIdInt,
            " porgressstr is", progressStr);
        if (notificationManager != null) {
            notificationManager.notify(noticationIdInt, notification);
        }
        // Only a progress of exactly "100" ends the upload: it reports success with the feedback
        // id and removes the notification 500 ms later. A failure status leaves the notification
        // shown.
        if ("100".equals(progress)) {
            String feedbackId = safeIntent.getStringExtra("feedback_id");
            FeedbackDeviceUtil.reportFeedbackSuccess(feedbackId);
            IotUploadLog.infoWithFlag(true, TAG, "progress=100,upload end ", noticationIdInt,
                " porgressstr is", progressStr, " feedbackId is", feedbackId);
            scheduleNotificationDismiss(noticationIdInt);
        }
    }

    public final void startForegroundNotification() {
        if (getSystemService(Context.NOTIFICATION_SERVICE) instanceof NotificationManager) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            Context context = getApplicationContext();
            String channelId = context.getPackageName();
            // The channel's id is the package name and its visible name is the upload channel id
            // string; it carries the blank notification that startForeground needs.
            NotificationChannel channel = new NotificationChannel(channelId, FEEDBACK_NOTIFICATION_CHANNEL_ID,
                NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
            Notification notification =
                new Notification.Builder(this, channelId).build();
            startForeground(FEEDBACK_CHANNEL_ID, notification);
        }
    }

    public final Bitmap getNotifyLargeIcon() {
        PackageManager pm = getPackageManager();
        Drawable drawable;
        Bitmap largeIcon = null;
        try {
            drawable = pm.getApplicationIcon(getPackageName());
            // Only a BitmapDrawable icon yields a bitmap; any other drawable type leaves the large
            // icon unset.
            if (drawable instanceof BitmapDrawable) {
                largeIcon = ((BitmapDrawable) drawable).getBitmap();
            }
        } catch (OutOfMemoryError | PackageManager.NameNotFoundException error) {
            IotUploadLog.errorWithFlag(true, TAG, "getNotifyLargeIcon with error: invalid bitmap");
        }
        return largeIcon;
    }
}
