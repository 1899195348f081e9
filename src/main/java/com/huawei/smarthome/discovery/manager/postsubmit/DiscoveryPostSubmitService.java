/*
 * Runs as a started, unbound service that shows post-submission progress in an ongoing
 * notification. onStartCommand puts it in the foreground with a 0% notification, registers it as a
 * listener on the PostSubmitManager singleton and starts the queued tasks in the background.
 * Status callbacks then either redraw the same notification, kept under one fixed id, with a ring
 * bitmap and percent text, or cancel it. onDestroy unregisters the listener and cancels the
 * notification. The NotificationManager is fetched lazily and shared by all these methods.
 */
package com.huawei.smarthome.discovery.manager.postsubmit;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.IBinder;
import android.service.notification.StatusBarNotification;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import cafebabe.SubmitPostListener;
import cafebabe.LogUtil4;
import cafebabe.LayoutSizeUtil;

import com.huawei.uikit.phone.hwprogressbar.R;

/**
 * 投稿通知栏显示进度
 */
public class DiscoveryPostSubmitService extends Service implements SubmitPostListener {
    public static final String LOG_TAG = "DiscoveryPostSubmitService";
    private static final int MAX_PROGRESS = 100;
    private static final int NOTIFICATION_ID = 10011;
    /**
     * Filled on first use by getNotificationManager; volatile so a value set on one thread is seen
     * by other threads reading the field.
     */
    public volatile NotificationManager notificationManager;

    @Override
    public void onSubmitSuccess(SubmittingPostInfo taskInfo) {
        LogUtil4.info(true, LOG_TAG, "onTaskCreate");
    }

    @Override
    public void onSubmitFailure(SubmittingPostInfo taskInfo) {
        if (taskInfo == null) {
            return;
        }
        // Only the NEW_TASK and NEED_RETRY statuses count as still in progress and redraw the
        // notification; any other status removes it.
        if (taskInfo.getStatus() == SubmittingPostInfo.SubmitStatus.NEW_TASK
                || taskInfo.getStatus() == SubmittingPostInfo.SubmitStatus.NEED_RETRY) {
            int progress = taskInfo.getProgress();
            updateProgress(progress);
            LogUtil4.info(true, LOG_TAG, "onProgressChange:", progress);
        } else {
            LogUtil4.info(true, LOG_TAG, "onProgressChange status:", taskInfo.getStatus());
            cancelNotification();
        }
    }

    /**
     * Posts or replaces the notification under NOTIFICATION_ID, so repeated calls update one entry
     * instead of stacking new ones.
     */
    public final void buildAndNotify(Context context, int progress) {
        NotificationManager manager = getNotificationManager();
        if (manager == null) {
            LogUtil4.warn(true, LOG_TAG, "buildAndNotify context null");
            return;
        }
        Notification notification = buildNotification(context, progress);
        if (notification == null) {
            LogUtil4.warn(true, LOG_TAG, "buildAndNotify notification null");
            return;
        }
        manager.notify(NOTIFICATION_ID, notification);
    }

    public final Notification buildNotification(Context context, int progress) {
        if (context == null) {
            LogUtil4.warn(true, LOG_TAG, "buildNotification context null");
            return null;
        }
        // Accepts 0 to 100 inclusive; anything else yields null, which the callers here treat as
        // nothing to post.
        if (progress < 0 || progress > MAX_PROGRESS) {
            LogUtil4.warn(true, LOG_TAG, "buildNotification progress invalid");
            return null;
        }
        NotificationManager manager = getNotificationManager();
        if (manager == null) {
            LogUtil4.warn(true, LOG_TAG, "buildNotification notificationManager null");
            return null;
        }
        // The channel id is the package name; creating a channel whose id already exists leaves
        // that channel in place, so this runs on every update without adding channels.
        String channel = getApplicationContext().getPackageName();
        NotificationChannel notificationChannel = new NotificationChannel(channel, "DiscoveryPostSubmitService",
                NotificationManager.IMPORTANCE_HIGH);
        manager.createNotificationChannel(notificationChannel);
        RemoteViews notificationLayout = new RemoteViews(this.getPackageName(), com.huawei.smarthome.operation.R.layout.file_upload_notification_layout);
        String percentText = context.getString(com.huawei.smarthome.operation.R.string.discovery_file_upload_percent, progress + "%");
        notificationLayout.setTextViewText(com.huawei.smarthome.operation.R.id.upload_progress_text, percentText);
        Bitmap bitmap = createProgressBitmap(this, progress);
        notificationLayout.setImageViewBitmap(com.huawei.smarthome.operation.R.id.upload_progress_img, bitmap);
        // Ongoing keeps the user from swiping it away, and silent plus only-alert-once keep each
        // progress update from sounding or popping up again.
        return new NotificationCompat.Builder(this, channel)
                .setSmallIcon(com.huawei.smarthome.operation.R.drawable.ic_app_logo)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(notificationLayout)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setOngoing(true)
                .setSilent(true)
                .setOnlyAlertOnce(true)
                .build();
    }

    public final void cancelNotification() {
        NotificationManager manager = getNotificationManager();
        if (manager == null) {
            return;
        }
        manager.cancel(NOTIFICATION_ID);
    }

    /**
     * Draws a 48dp square: a full background ring, then a progress arc over it. With an 8dp stroke
     * the ring is inset by half the stroke, 4dp, so its outer edge touches the bitmap border, and
     * the circle radius is 24 - 4 = 20dp.
     */
    public final Bitmap createProgressBitmap(Context context, int progress) {
        int bitmapSpecSize = LayoutSizeUtil.dpToPx(48.0F);
        float offset = LayoutSizeUtil.dpToPx(8.0F);
        float paintWidth = offset / 2.0F;
        Bitmap bitmap = Bitmap.createBitmap(bitmapSpecSize, bitmapSpecSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(offset);
        paint.setColor(ContextCompat.getColor(context, R.color.hwprogressbar_background_color));
        float centerSize = bitmapSpecSize / 2.0f;
        canvas.drawCircle(centerSize, centerSize, centerSize - paintWidth, paint);
        paint.setColor(ContextCompat.getColor(context, R.color.hwprogressbar_first_progress_color));
        RectF oval = new RectF(paintWidth, paintWidth, bitmapSpecSize - paintWidth, bitmapSpecSize - paintWidth);
        // The arc starts at -90 degrees, the top, and sweeps clockwise progress/100 of a turn; for
        // progress 25 the sweep is 25 * 360 / 100 = 90 degrees, a quarter ring.
        canvas.drawArc(oval, -90, (progress * 360) / (float) MAX_PROGRESS, false, paint);
        return bitmap;
    }

    /**
     * Synchronized so that concurrent first calls fetch the system service only once.
     */
    public final synchronized NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil4.info(true, LOG_TAG, "onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PostSubmitManager.getInstance().removeListener(this);
        cancelNotification();
        LogUtil4.info(true, LOG_TAG, "onDestroy");
    }

    /**
     * Looks for the id among the active status bar notifications; a SecurityException from the
     * query is logged and read as not active.
     */
    public final boolean isNotificationActive(int notificationId) {
        try {
            NotificationManager manager = getNotificationManager();
            if (manager == null) {
                return false;
            }
            StatusBarNotification[] notifications = manager.getActiveNotifications();
            for (StatusBarNotification notification : notifications) {
                if (notification.getId() == notificationId) {
                    return true;
                }
            }
        } catch (SecurityException e) {
            LogUtil4.error(true, LOG_TAG, "isNotificationActive SecurityException");
        }
        return false;
    }

    public final void startForegroundNotification() {
        NotificationManager manager = getNotificationManager();
        if (manager == null) {
            LogUtil4.warn(true, LOG_TAG, "startForeground manager null");
            return;
        }
        // Posted and then handed to startForeground under the same id, so later updates from
        // buildAndNotify replace this entry.
        Notification notification = buildNotification(this, 0);
        if (notification == null) {
            LogUtil4.warn(true, LOG_TAG, "startForeground notification null");
            return;
        }
        manager.notify(NOTIFICATION_ID, notification);
        startForeground(NOTIFICATION_ID, notification);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil4.info(true, LOG_TAG, "onStartCommand");
        // The foreground notification comes first, so it already exists when the listener is added
        // and isNotificationActive can find it for the first progress update.
        startForegroundNotification();
        PostSubmitManager.getInstance().addListener(this);
        PostSubmitManager.getInstance().startTaskInBackground();
        // START_NOT_STICKY: if the system kills the process, the service is not restarted on its
        // own.
        return START_NOT_STICKY;
    }

    public final void updateProgress(int progress) {
        // Updates are dropped once the notification is gone, so a late callback does not bring
        // back a cancelled notification. Progress of 100 or more ends the notification instead of
        // drawing a full ring.
        if (!isNotificationActive(NOTIFICATION_ID)) {
            return;
        }
        if (progress >= MAX_PROGRESS) {
            cancelNotification();
            return;
        }
        buildAndNotify(this, progress);
    }
}
