/*
 * Shows and maintains status-bar notifications for log uploads. Progress broadcasts drive them,
 * not start commands or binding. onCreate gets the NotificationManager, clears notifications tied
 * to stored upload records of this package, registers a ProgressReceiver behind a feedback
 * permission and subscribes to a kill-all event. Each broadcast carries a long upload id that
 * toNotificationId reduces to an int notification id; the first broadcast for an id creates a
 * notification and stores its builder, and later ones update the text through that builder. The
 * notificationBuilders map is the shared state: creation adds entries, while a 100% update,
 * cancelNotifications and the kill-all event remove them.
 */
package com.huawei.smarthome.local.feedback.component;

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
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import cafebabe.AppContext2;
import cafebabe.BaseUtil2;
import cafebabe.CacheDirConfig;
import cafebabe.EventBus2;
import cafebabe.LocaleUtil;
import cafebabe.LogUploadHelper;
import cafebabe.LogUploadInfo;
import cafebabe.LogUploadTable;
import cafebabe.LogUtil;
import cafebabe.Logger2;
import cafebabe.LogUtil4;
import cafebabe.StringUtils5;

import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.feedback.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ProgressService extends Service {
    private static final String TAG = ProgressService.class.getSimpleName();

    /**
     * Last notification id created or updated, shared by all instances; in the code shown it is
     * only written and then logged by the event callback.
     */
    private static int currentNotificationId = 0;

    /**
     * Package name of this app, set in onCreate; if that name is empty it stays empty, and
     * cancelNotifications then matches only records whose package name is also empty.
     */
    private static String sPackageName = "";
    NotificationManager mNotificationManager;
    /**
     * Builders of live upload notifications, keyed by the int notification id widened to long;
     * every lookup must widen the int the same way, because an Integer key would never equal a
     * stored Long key.
     */
    Map<Long, NotificationCompat.Builder> notificationBuilders = new HashMap<>(2);
    /**
     * Id of the latest progress broadcast; onReceive sets it before calling createNotification,
     * which reads it as the new notification id.
     */
    private int mNotificationId = 0;
    private ProgressReceiver progressReceiver = null;
    /**
     * Bound to the looper of the thread that creates the service, so the delayed cancel in
     * updateNotification runs on that thread.
     */
    private Handler mHandler = new Handler();

    /**
     * Reacts only to the kill-all event by stopping progress reception and cancelling every
     * tracked notification, so nothing is left showing or updatable.
     */
    private EventBus2.EventCallback mEventBusCallback = new EventBus2.EventCallback() {
        @Override
        public void onEvent(EventBus2.Event event) {
            Logger2.logVerbose(TAG, LogUtil.joinArgs(new Object[]{"EventBusAction.ACTION_KILL_ALL_PROCESS ---"
                    + "sCurrentNotificationId=", currentNotificationId}, "|"));
            Logger2.logVerboseArgs(TAG, "EventBusAction.ACTION_KILL_ALL_PROCESS ---"
                    + "sCurrentNotificationId=", currentNotificationId);
            if (event == null) {
                return;
            }
            if ("action_kill_all_process".equals(event.action)) {
                if (progressReceiver != null) {
                    Logger2.logVerbose(TAG, LogUtil.joinArgs(new Object[]{"unregisterReceiver"}, "|"));
                    Logger2.logVerboseArgs(TAG, "unregisterReceiver");
                    // Cleared after unregistering so onDestroy does not unregister the same
                    // receiver again, which Android rejects with IllegalArgumentException.
                    unregisterReceiver(progressReceiver);
                    progressReceiver = null;
                }

                if (notificationBuilders.size() > 0) {
                    // Removing through the iterator is what allows deleting while walking the map;
                    // calling notificationBuilders.remove inside this loop would throw
                    // ConcurrentModificationException.
                    Iterator<Map.Entry<Long, NotificationCompat.Builder>> iter = notificationBuilders.entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry<Long, NotificationCompat.Builder> entry = iter.next();
                        long id = entry.getKey();
                        if (mNotificationManager != null) {
                            // Keys were stored as widened ints, so narrowing back gives exactly
                            // the id that was passed to notify.
                            mNotificationManager.cancel((int)id);
                        }
                        iter.remove();
                    }
                }
            }
        }
    };

    /**
     * Routes each progress broadcast to create a notification or update the existing one,
     * depending on whether a builder is already stored for its id.
     */
    public class ProgressReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            Logger2.logVerbose(TAG, LogUtil.joinArgs(new Object[]{"ProgressReceiver onReceive action = ",
                    action}, "|"));
            Logger2.logVerboseArgs(TAG, "ProgressReceiver onReceive action = ", action);
            // Only this action is acted on; any other action reaching the receiver is logged and
            // otherwise ignored.
            if ("com.example.logupload.progress".equals(action)) {
                // 获得上传的日志ID
                mNotificationId = toNotificationId(
                        new SafeIntent(intent).getLongExtra("mNotificationId", 0));
                Logger2.logVerbose(TAG, LogUtil.joinArgs(new Object[]{"dealExceptionProgress mNotificationId is",
                        mNotificationId}, "|"));
                Logger2.logVerboseArgs(TAG, "dealExceptionProgress mNotificationId is", mNotificationId);
                // 更新进度框
                if (notificationBuilders.containsKey((long) mNotificationId)) {
                    updateNotification(intent);
                } else {
                    // 创建进度框
                    createNotification();
                }
            }
        }

        /**
         * 更新进度框
         *
         * @param intent 上传进度广播
         */
        private void updateNotification(Intent intent) {
            NotificationCompat.Builder builder;
            if (intent == null) {
                LogUtil4.warn(true, TAG, "intent is null");
                return;
            }

            Intent optIntent = new SafeIntent(intent);
            /**
             * 获得进度和状态
             */
            String isPause = optIntent.getStringExtra("isPause");
            // The % sign is appended below, so "40" is shown as 40%; a missing extra gives the
            // text "null%" through string concatenation.
            String porgress = optIntent.getStringExtra("progress");
            // This local shadows the field and is what the delayed cancel below captures, so a
            // later broadcast that changes the field cannot redirect that cancel.
            int mNotificationId = toNotificationId(optIntent.getLongExtra(
                    "mNotificationId", 0));

            /**
             * 将进度为100时定义为结束状态
             */
            boolean isUploadEnd = false;

            currentNotificationId = mNotificationId;

            Logger2.logVerbose(TAG, LogUtil.joinArgs(new Object[]{"updateNotification, mNotificationId is",
                    mNotificationId, " status is ", isPause, " progress is", porgress}, "|"));
            Logger2.logVerboseArgs(TAG, "updateNotification, mNotificationId is",
                    mNotificationId, " status is ", isPause, " progress is",
                    porgress);

            String porgressstr;
            /**
             * 由后台发送状态为2时，提示上报日志失败
             */
            if ("2".equals(isPause)) {
                ToastUtil.showToast(AppContext2.getAppContext(), getResources().getText(
                        R.string.IDS_plugin_feedback_submit_fail));
                // On failure only the content text shows the failure message; the ticker set below
                // still shows the progress percentage.
                porgressstr = getResources().getString(R.string.feedback_advanced_logupload_fail);
            } else {
                porgressstr = String.format(LocaleUtil.getDefaultLocale(),
                        getResources().getString(R.string.feedback_advanced_loguploading),
                        porgress + "%");
            }

            /**
             * 获取上报进度条的builder，如果更新的进度为100，则将其从通知列表中删除
             */
            builder = notificationBuilders.get((long)mNotificationId);
            // 让进度条弹出提示
            builder.setTicker(String.format(LocaleUtil.getDefaultLocale(),
                    getResources().getString(R.string.feedback_advanced_loguploading),
                    porgress + "%"));
            // Auto-cancel plus not ongoing lets the user dismiss the notification by tapping or
            // swiping it.
            builder.setContentText(porgressstr).setAutoCancel(true).setOngoing(false);

            Notification notification = builder.build();

            LogUtil4.info(true, TAG, "updateNotification, "
                    + "mNotificationId is ", mNotificationId, " porgressstr is",
                    porgressstr);

            // Completion needs the exact string "100"; values such as "100.0" or a null progress
            // leave the notification in place.
            if ("100".equals(porgress)) {
                isUploadEnd = true;
            }

            if (null != mNotificationManager) {
                // Posting with an id already in use replaces that notification instead of adding
                // another.
                mNotificationManager.notify((int)mNotificationId, notification);
            }

            if (isUploadEnd) {
                ToastUtil.showToast(AppContext2.getAppContext(), getResources().getText(
                        R.string.IDS_plugin_feedback_submit_suc));
                LogUtil4.info(true, TAG, "progress=100,upload end ",
                        mNotificationId, " porgressstr is", porgressstr);

                // The 500 ms delay leaves the final text visible briefly before cancelling;
                // dropping the builder means a later broadcast with this id creates a new
                // notification.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (null != mNotificationManager) {
                            mNotificationManager.cancel((int)mNotificationId);
                        }
                        notificationBuilders.remove((long)mNotificationId);
                    }
                }, 500);
            }
        }

        /**
         * 初始化进度框
         */
        private void createNotification() {
            /**
             * 新的进度框ID
             */
            int newNotificationId = mNotificationId;

            LogUtil4.info(true, TAG,
                    "createNotification: Start... newNotificationId is ",
                    newNotificationId);

            // Notification channels exist only from Android O; on older versions
            // NotificationCompat ignores the channel id passed to the builder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("smarthome_logupload",
                        getResources().getString(R.string.feedback_notification_channel),
                        NotificationManager.IMPORTANCE_DEFAULT);
                // 关闭铃声和震动
                channel.enableLights(false);
                channel.setShowBadge(false);
                channel.enableVibration(false);
                channel.setSound(null, null);
                if (null != mNotificationManager) {
                    mNotificationManager.createNotificationChannel(channel);
                }
            }

            currentNotificationId = newNotificationId;

            // Every new notification starts at 0% in both ticker and content text; later
            // broadcasts change it through this builder once it is stored.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(
                    ProgressService.this, "smarthome_logupload").setAutoCancel(true)
                    .setOngoing(false)
                    .setTicker(String.format(LocaleUtil.getDefaultLocale(),
                            getResources().getString(R.string.feedback_advanced_loguploading), "0%"));
            builder.setSmallIcon(R.drawable.feedback_pushmsg_icon);
            builder.setContentTitle(StringUtils5.nullToEmpty(BaseUtil2.getApplicationLabel(LogUploadHelper.getContext())));
            builder.setContentText(String.format(LocaleUtil.getDefaultLocale(),
                    getResources().getString(R.string.feedback_advanced_loguploading), "0%"));

            // Set only when the app icon yields a bitmap; otherwise the notification shows just
            // the small icon.
            Bitmap largeIcon = loadLargeIcon();
            if (largeIcon != null) {
                builder.setLargeIcon(largeIcon);
            }

            Notification notification = builder.build();
            // Stored before posting so the next broadcast for this id finds the builder and takes
            // the update path.
            notificationBuilders.put((long)newNotificationId, builder);

            // 通知
            if (null != mNotificationManager) {
                mNotificationManager.notify(newNotificationId, notification);
            }

            LogUtil4.info(true, TAG, "createNotification: End");
        }
    }

    /**
     * Returning null means the service cannot be bound; it is driven only by its receiver and
     * event callback.
     */
    @Override
    public IBinder onBind(Intent intent) {
        Logger2.logVerbose(TAG, LogUtil.joinArgs(new Object[]{"onBind()"}, "|"));
        Logger2.logVerboseArgs(TAG, "onBind()");
        return null;
    }

    @Override
    public void onDestroy() {
        Logger2.logVerbose(TAG, LogUtil.joinArgs(new Object[]{"CommonConstants.getReceiverHasRegistered():",
                CacheDirConfig.getState()}, "|"));
        Logger2.logVerboseArgs(TAG, "CommonConstants.getReceiverHasRegistered():",
                CacheDirConfig.getState());
        // It may already be null here, because onCreate leaves it null when no permission name was
        // found and the kill-all event clears it after unregistering.
        if (progressReceiver != null) {
            unregisterReceiver(progressReceiver);
            progressReceiver = null;
        }
        CacheDirConfig.setState(0);
        // Unsubscribes so the callback, which refers to this service, is not invoked after the
        // service is destroyed.
        EventBus2.unregister(mEventBusCallback);
        super.onDestroy();
    }

    /**
     * 取消属于本应用的上传通知
     *
     * @param logUploadInfos 日志上传信息列表
     */
    private void cancelNotifications(final List<LogUploadInfo> logUploadInfos) {
        for (LogUploadInfo logUploadInfo : logUploadInfos) {
            if (logUploadInfo == null) {
                continue;
            }

            // Records whose package differs from this app's are left alone.
            if (sPackageName.equals(logUploadInfo.getPackageName())) {
                if (null != mNotificationManager) {
                    // The upload id goes through toNotificationId here, the same as when notifying,
                    // so the ids match.
                    mNotificationManager.cancel(toNotificationId(logUploadInfo.getTaskId()));
                }
                // The builder is dropped too, so a later progress broadcast for this upload
                // creates a fresh notification.
                notificationBuilders.remove((long) toNotificationId(logUploadInfo.getTaskId()));
            }
        }
    }

    @Override
    public void onCreate() {
        Logger2.logVerbose(TAG, LogUtil.joinArgs(new Object[]{"onCreate enter"}, "|"));
        Logger2.logVerboseArgs(TAG, "onCreate enter");
        // With log upload disabled the service stops at once and registers neither the receiver
        // nor the event callback.
        if (!LogUploadHelper.isEnabled()) {
            stopSelf();
            return;
        }

        // The instanceof check guards the cast below; a null or unexpected service object stops
        // the service.
        if (!(getSystemService(Context.NOTIFICATION_SERVICE) instanceof NotificationManager)) {
            LogUtil4.error(true, TAG, "NotificationManager error.");
            stopSelf();
            return;
        }

        mNotificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);

        String packagestr = getApplicationContext().getPackageName();
        if (!TextUtils.isEmpty(packagestr)) {
            sPackageName = packagestr;
        } else {
            LogUtil4.error(true, TAG, "packagename null!");
        }
        super.onCreate();

        // 创建接收处理上传进度框消息的广播接收器
        progressReceiver = new ProgressReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.logupload.progress");
        intentFilter.addAction("com.example.logupload.progressSmall");
        // Registering with this permission means only broadcasters holding it can deliver
        // progress; an empty name leaves no receiver registered, so no progress notifications
        // appear.
        String receiverPermisstion = CustCommUtil.getPermissionName(".permission.FEEDBACK");
        if (!TextUtils.isEmpty(receiverPermisstion)) {
            registerReceiver(progressReceiver, intentFilter, receiverPermisstion,
                    null);
        } else {
            LogUtil4.warn(true, TAG, "receiverPermission is empty");
            progressReceiver = null;
        }
        // 初始化通知栏
        List<LogUploadInfo> logUploadInfos = LogUploadTable.queryAllRecords();
        // Runs after sPackageName is set, since the records are matched against it, and clears any
        // notifications posted under the ids of stored upload records.
        cancelNotifications(logUploadInfos);

        // Subscribed last, after the receiver exists, so a kill-all event can find and unregister
        // it.
        EventBus2.register(mEventBusCallback,
                2,
                "action_kill_all_process");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger2.logVerbose(TAG, LogUtil.joinArgs(new Object[]{"onStartCommand"}, "|"));
        Logger2.logVerboseArgs(TAG, "onStartCommand");
        return Service.START_NOT_STICKY; // 保证服务不获得重启机会
    }

    /**
     * Keeps at most the last nine decimal digits of the id, which always fits in an int. For
     * example, 1234567890123 is trimmed to "567890123" and gives 567890123. Ids that differ only
     * in higher digits share a notification id, and a long negative id loses its sign: -1234567890
     * gives 234567890.
     */
    private static int toNotificationId(long val) {
        String notificationIdTemp = String.valueOf(val);

        Logger2.logVerbose(TAG, LogUtil.joinArgs(new Object[]{"notificationIdTemp:", notificationIdTemp},
                "|"));
        Logger2.logVerboseArgs(TAG, "notificationIdTemp:", notificationIdTemp);

        if (notificationIdTemp.length() > 9) {
            notificationIdTemp = notificationIdTemp.substring(notificationIdTemp.length() - 9,
                    notificationIdTemp.length());
            LogUtil4.warn(true, TAG, notificationIdTemp);
        }

        // 0 is returned if parsing fails.
        int mNotificationId = 0;
        try {
            mNotificationId = Integer.parseInt(notificationIdTemp);
        } catch (NumberFormatException ex) {
            LogUtil4.error(true, TAG, "NumberFormatException");
        }

        return mNotificationId;
    }

    /**
     * Returns the app icon as a bitmap only when it is a BitmapDrawable; any other drawable type,
     * a missing package or an out-of-memory error gives null.
     */
    private Bitmap loadLargeIcon() {
        Drawable drawable;
        Bitmap largeIcon = null;
        PackageManager packageManager = getPackageManager();
        try {
            drawable = packageManager.getApplicationIcon(getPackageName());
            if (drawable instanceof BitmapDrawable) {
                largeIcon = ((BitmapDrawable) drawable).getBitmap();
            }
        } catch (OutOfMemoryError outOfMemoryError) {
            LogUtil4.error(true, TAG, "getNotifyLargeIcon with error: invalid bitmap");
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil4.error(true, TAG, "getNotifyLargeIcon with error: invalid bitmap");
        }
        return largeIcon;
    }
}
