/*
 * Abstract Android service base that builds its binder only when the app's user is the current
 * foreground user. In that case it also initializes HomeManager, reports status 0 to the callback
 * held by AiLifeCoreManager and starts DurationTracker. Subclasses supply the binder through
 * initializeBinder, which onCreate calls once, and onBind hands out that same instance. Each start
 * command promotes the service to foreground with a notification channel named after the package.
 * onDestroy clears the binder, stops HomeManager and reports status 1.
 */
package com.huawei.hilink.framework.aidl;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.UserManager;

import cafebabe.DurationTracker;
import cafebabe.HomeManager;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.openapi.AiLifeCoreManager;

import java.lang.reflect.InvocationTargetException;

public abstract class AiLifeBaseService extends Service {
    private static final String CHANNEL_NAME = "AiLifeBaseService";

    /**
     * Notification id passed to startForeground; reusing the same id on later start commands
     * updates one foreground notification instead of adding another.
     */
    private static final int SERVICE_ID = 10033;

    /**
     * Evaluated per instance, so logs and status callbacks carry the concrete subclass name, e.g.
     * AiLifeCoreService, not this base class.
     */
    private final String mTag = getClass().getSimpleName();

    private IBinder mAiLifeBinder;

    /**
     * Set in onCreate and false only when the user check finds a different current user; it gates
     * binder cleanup in onDestroy and the self-stop in onStartCommand.
     */
    private boolean mIsServiceCreated;

    public abstract IBinder initializeBinder();

    /**
     * Forwards the status (0 after creation, 1 on destruction) with the tag and runtime class to
     * whatever callback AiLifeCoreManager holds; nothing is reported when none is registered.
     */
    private void notifyServiceStatusChange(int status) {
        BaseCallback<Object> serviceStatusCallback = AiLifeCoreManager.getInstance().getServiceStatusCallback();
        if (serviceStatusCallback != null) {
            serviceStatusCallback.onResult(status, mTag, getClass());
        }
    }

    /**
     * AILife服务与其他模块或应用间onBind时触发
     *
     * @param intent intent
     * @return IBinder
     */
    @Override
    public IBinder onBind(Intent intent) {
        Log.info(true, mTag, "AiLifeBaseService-onBind");

        // Null when onCreate skipped setup for a non-current user, in which case bound clients
        // receive no interface.
        return mAiLifeBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.info(true, mTag, "AiLifeBaseService-onCreate");

        // 非当前用户，服务无需启动成功
        try {
            UserManager userManager = this.getSystemService(UserManager.class);

            // Both ids come through reflection; any reflective failure is only logged and falls
            // through to normal setup, so the service then behaves as if the users matched.
            int appUserId = (int) UserManager.class.getMethod("getUserHandle").invoke(userManager);
            int currentUserId = (int) ActivityManager.class.getMethod("getCurrentUser").invoke(null);
            // For example, an app running in user 10 while user 0 is in the foreground returns
            // here with no binder, and HomeManager is left uninitialized.
            if (currentUserId != appUserId) {
                Log.info(true, mTag, "appUserId is not equal to currentUserId, do nothing");

                mIsServiceCreated = false;
                return;
            }
        } catch (NoSuchMethodException | IllegalAccessException | IllegalArgumentException
            | InvocationTargetException exception) {
            Log.error(true, mTag, "AiLifeBaseService-onCreate, get User id error");
        }

        mIsServiceCreated = true;

        // 实例化AIDL
        mAiLifeBinder = initializeBinder();

        HomeManager.getInstance().init(getApplicationContext());
        notifyServiceStatusChange(0);

        DurationTracker.getInstance().start();
    }

    @Override
    public void onDestroy() {
        Log.info(true, mTag, "AiLifeBaseService-onDestroy");
        if (mIsServiceCreated) {
            if (mAiLifeBinder != null) {
                mAiLifeBinder = null;
            }
        }

        // Runs regardless of mIsServiceCreated, so stop and status 1 are issued even when onCreate
        // returned early.
        HomeManager.getInstance().stop();
        notifyServiceStatusChange(1);

        Log.info(true, mTag, "AiLifeBaseService-stopForeground");
        stopForeground(true);

        super.onDestroy();
    }

    @Override
    public void onRebind(Intent intent) {
        Log.info(true, mTag, "AiLifeBaseService-onRebind");
    }

    @HAInstrumented
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationInstrumentation.handleIntentByServiceStartCommand(this, intent, flags, startId);
        Log.info(true, mTag, "AiLifeBaseService-onStartCommand");

        // Requests a stop when setup was skipped, yet execution continues, and the foreground
        // notification below is still posted for this command.
        if (!mIsServiceCreated || mAiLifeBinder == null) {
            Log.info(true, mTag, "AiLifeBaseService-stopSelf");
            stopSelf();
        }

        Object systemService = getSystemService(Context.NOTIFICATION_SERVICE);
        if (systemService instanceof NotificationManager) {
            Log.info(true, mTag, "AiLifeBaseService-startForeground");
            NotificationManager notificationManager = (NotificationManager) systemService;

            Notification.Builder builder;
            String pkgName = getApplicationContext().getPackageName();

            // The channel id is the package name and is shared with the builder below; re-creating
            // a channel with an existing id keeps a single channel, so repeating this on every
            // start adds none.
            NotificationChannel notificationChannel =
                new NotificationChannel(pkgName, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
            builder = new Notification.Builder(this, pkgName);
            startForeground(SERVICE_ID, builder.build());
        }

        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand again, possibly with a null intent.
        return START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.info(true, mTag, "AiLifeBaseService-onUnbind");
        // Returning false means the system does not call onRebind for later binds.
        return false;
    }
}
