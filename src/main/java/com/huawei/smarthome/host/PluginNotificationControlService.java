/*
 * Keeps plugin notifications and ties exactly one of them to this service's foreground state. A
 * start request carries a notification id, the notification and a plugin service's package and
 * class. startNotification stores the notification, makes it the foreground one if none is set and
 * otherwise posts it, then binds the plugin service. A stop action, sent as a broadcast or a start
 * command, or a plugin disconnecting leads to removeNotification. That method unbinds the plugin,
 * then either cancels the notification or calls updateForegroundNotification to promote a
 * remaining one.
 */
package com.huawei.smarthome.host;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import cafebabe.AppGlobals;
import cafebabe.BroadcastUtils2;
import cafebabe.Logger4;
import cafebabe.PluginServiceProxy;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 用以管理插件创建的通知。
 * 通过自身创建的通知，来拉起插件前台服务，提高插件通知所在应用的优先级。
 */
public class PluginNotificationControlService extends Service {

    public static final String TAG = PluginNotificationControlService.class.getSimpleName();

    /**
     * stopForeground的intent action。
     */
    private static final String STOP_FOREGROUND_ACTION = "smarthome.pluginNotification.stopForeground";

    /**
     * 用以保存notificationId与notification的对应
     */
    public final Map<Integer, Notification> notifications = new ConcurrentHashMap<>(10);

    /**
     * 用以保存notificationId与服务连接的对应
     */
    @Keep
    private final Map<Integer, ServiceConnection> mForegroundConnections = new ConcurrentHashMap<>(10);

    /**
     * Guards notifications, mForegroundConnections and foregroundNotificationId.
     * startNotification, removeNotification and onDestroy hold it, so a promotion and a removal
     * never interleave.
     */
    public final Object lock = new Object();

    /**
     * 当前的前台服务所对应的notificationId
     */
    public int foregroundNotificationId = -1;

    static {
        // 创建通知渠道
        NotificationChannel notificationChannel = new NotificationChannel(AppGlobals.getPackageName(),
            "PluginNotificationControl", NotificationManager.IMPORTANCE_DEFAULT);
        // Runs once when the class loads, so the channel, keyed by the app package name, exists
        // before any instance calls startForeground; creating a channel with an id that already
        // exists does not duplicate it.
        NotificationManager notificationManager =
            AppGlobals.getAppContext().getSystemService(NotificationManager.class);
        if (null != notificationManager) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    public final BroadcastReceiver stopReceiver = new BroadcastReceiver() {
        @HAInstrumented
        @Override
        public void onReceive(Context context, Intent intent) {
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            if (intent == null || !TextUtils.equals(intent.getAction(), STOP_FOREGROUND_ACTION)) {
                return;
            }
            final SafeIntent safeIntent = new SafeIntent(intent);
            // A missing extra yields 0. Stored ids are always above 0 and the foreground id is
            // either -1 or a stored id, so id 0 finds nothing to remove and only reaches
            // cancel(0).
            final int notificationId = safeIntent.getIntExtra("notificationId", 0);
            stopForegroundNotification(PluginNotificationControlService.this, notificationId);
        }
    };

    /**
     * Shared entry used by the broadcast receiver and by ServiceBinding, both of which reach the
     * service only through a reference to it.
     */
    public static void stopForegroundNotification(PluginNotificationControlService service, int notificationId) {
        service.removeNotification(notificationId);
    }

    /**
     * 用以从通知出拉起自己的前台服务，以提高插件通知所在应用的优先级
     * 并更新通知
     *
     * @param notificationId     notificationId
     * @param notification       notification
     * @param pluginPackageName  pluginPackageName
     * @param pluginServiceName  pluginServiceName
     */
    public final void startNotification(int notificationId, Notification notification,
        String pluginPackageName, String pluginServiceName) {
        // Rejecting ids ≤ 0 keeps every stored id apart from the -1 "no foreground" marker and
        // from the 0 that a missing extra produces.
        if (notificationId <= 0) {
            Logger4.t(true, TAG, "startNotification: notificationId <= 0");
            return;
        }
        if (notification == null) {
            Logger4.t(true, TAG, "startNotification: null notification");
            return;
        }
        if (TextUtils.isEmpty(pluginPackageName) || TextUtils.isEmpty(pluginServiceName)) {
            Logger4.t(true, TAG, "startNotification: empty pluginPackageName or pluginServiceName");
            return;
        }
        synchronized (lock) {
            // For a known id only the notification is replaced and no second binding is made. The
            // foreground one must be re-posted through startForeground to keep its foreground
            // status; any other is re-posted with notify.
            if (notifications.containsKey(notificationId)) {
                // 通知已存在，仅需更新通知
                notifications.put(notificationId, notification);
                if (foregroundNotificationId == notificationId) {
                    startForeground(notificationId, notification);
                } else {
                    NotificationManagerCompat.from(AppGlobals.getAppContext())
                        .notify(notificationId, notification);
                }
            } else {
                // 加入通知
                notifications.put(notificationId, notification);

                // 如果当前无前台服务，将新加的通知更新成前台服务
                if (foregroundNotificationId == -1) {
                    // Example: a first call with id 5 makes 5 the foreground notification; a later
                    // id 7 is only posted with notify while 5 stays in the foreground.
                    foregroundNotificationId = notificationId;
                    startForeground(notificationId, notification);
                } else {
                    NotificationManagerCompat.from(AppGlobals.getAppContext())
                        .notify(notificationId, notification);
                }

                // 绑定插件服务
                Intent bindIntent = new Intent();
                bindIntent.setClassName(pluginPackageName, pluginServiceName);

                ServiceBinding serviceBinding = new ServiceBinding(this, notificationId);
                // The bind result is only logged. The connection is stored even when binding
                // fails, so removeNotification and onDestroy will still pass it to
                // unbindConnection, which catches the resulting IllegalArgumentException.
                boolean isBindSuccess = PluginServiceProxy.bindService(AppGlobals.getAppContext(),
                    bindIntent, serviceBinding, Context.BIND_IMPORTANT);
                Logger4.m(true, TAG, "startNotification: is bind success: ", isBindSuccess);
                mForegroundConnections.put(notificationId, serviceBinding);
            }
        }
    }

    /**
     * For an id that was never added, both removes return null, unbindConnection returns at once,
     * and the id is simply cancelled.
     */
    public final void removeNotification(int notificationId) {
        synchronized (lock) {
            // 去除该通知
            notifications.remove(notificationId);

            // 去除该通知对应的插件服务连接
            unbindConnection(mForegroundConnections.remove(notificationId));

            // 如果当前通知是前台服务通知，去除后需要找到另一个通知更新为前台服务
            if (foregroundNotificationId == notificationId) {
                // The removed notification was the foreground one, so updateForegroundNotification
                // takes it down by stopping the foreground with removal rather than by cancel.
                updateForegroundNotification();
            } else {
                NotificationManagerCompat.from(AppGlobals.getAppContext()).cancel(notificationId);
            }
        }
    }

    private void unbindConnection(ServiceConnection connection) {
        if (connection == null) {
            return;
        }
        // The platform throws IllegalArgumentException for a connection that is not bound; it is
        // logged and swallowed so removal and teardown keep going.
        try {
            PluginServiceProxy.unbindService(AppGlobals.getAppContext(), connection);
        } catch (IllegalArgumentException e) {
            Logger4.t(true, TAG, "unbindConnection: connection not bound");
        }
    }

    /**
     * Reached from removeNotification while lock is held. It drops the current foreground
     * notification, then promotes the first entry that the map's iteration yields, which is not
     * insertion order. Example: with 5 in the foreground and 7 and 9 remaining, removing 5 makes 7
     * or 9 the foreground one. With an empty map it restores -1, so the next startNotification
     * becomes the foreground notification.
     */
    public final void updateForegroundNotification() {
        // stopForeground(boolean) is deprecated from API 33, so newer devices use the flag form;
        // both remove the notification as well.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            //noinspection deprecation
            stopForeground(true);
        } else {
            stopForeground(STOP_FOREGROUND_REMOVE);
        }
        for (Map.Entry<Integer, Notification> entry: notifications.entrySet()) {
            if (entry == null
                || entry.getKey() == null
                || entry.getValue() == null) {
                continue;
            }
            foregroundNotificationId = entry.getKey();
            startForeground(foregroundNotificationId, entry.getValue());
            return;
        }
        foregroundNotificationId = -1;
    }

    /**
     * Returning null gives binding clients no interface; the service is driven only through
     * onStartCommand and the stop broadcast.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Logger4.m(true, TAG, "onBind");
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger4.m(true, TAG, "onCreate");
        // Registered in onCreate and unregistered in onDestroy, so the receiver lives exactly as
        // long as the service instance.
        IntentFilter broadcastFilter = new IntentFilter(STOP_FOREGROUND_ACTION);
        BroadcastUtils2.registerSystemReceiver(AppGlobals.getAppContext(), stopReceiver, broadcastFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger4.m(true, TAG, "onDestroy");
        BroadcastUtils2.unregisterSystemReceiver(AppGlobals.getAppContext(), stopReceiver);
        // Unbinds every plugin still connected under the lock, so no concurrent start or remove
        // can add a connection halfway through.
        synchronized (lock) {
            for (ServiceConnection connection : mForegroundConnections.values()) {
                unbindConnection(connection);
            }
            mForegroundConnections.clear();
        }
    }

    @HAInstrumented
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationInstrumentation.handleIntentByServiceStartCommand(this, intent, flags, startId);
        Logger4.m(true, TAG, "onStartCommand");
        // 先拉起服务
        SafeIntent addSafeIntent = new SafeIntent(intent);
        int notificationId = addSafeIntent.getIntExtra("notificationId", 0);
        Notification notification = (Notification) addSafeIntent.getParcelableExtra("notification");
        String pluginPackageName = addSafeIntent.getStringExtra("pluginPackageName");
        String pluginServiceName = addSafeIntent.getStringExtra("pluginServiceName");
        startNotification(notificationId, notification, pluginPackageName, pluginServiceName);

        // Requests that are not the stop action end here, with the notification added or updated.
        if (intent == null || !STOP_FOREGROUND_ACTION.equals(intent.getAction())) {
            return super.onStartCommand(intent, flags, startId);
        }
        Logger4.m(true, TAG, "stop foreground service");
        removeNotification(notificationId);

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * One instance exists for each bound plugin, keyed by the notification id it was bound for.
     * The service is held through a WeakReference, so this connection does not keep the service
     * reachable. When the plugin's process goes away, onServiceDisconnected removes that
     * notification and promotes another one if it was in the foreground.
     */
    public static class ServiceBinding implements ServiceConnection {
        public final int notificationId;
        public final WeakReference<PluginNotificationControlService> serviceRef;

        public ServiceBinding(@NonNull PluginNotificationControlService controlService,
            int notificationId) {
            Objects.requireNonNull(controlService);
            this.serviceRef = new WeakReference<>(controlService);
            this.notificationId = notificationId;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Logger4.m(true, getTag(), "onServiceConnected notification: ", notificationId);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger4.m(true, getTag(), "onServiceDisconnected notification: ", notificationId);
            // A null here means the service has already been collected, so there is nothing left
            // to remove.
            PluginNotificationControlService controlService = serviceRef.get();
            if (controlService == null) {
                return;
            }
            PluginNotificationControlService.stopForegroundNotification(controlService, notificationId);
        }
    }

    /**
     * Static so the static nested ServiceBinding can log under the same tag.
     */
    public static String getTag() {
        return TAG;
    }
}
