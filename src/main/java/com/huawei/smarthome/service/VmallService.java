/*
 * Service that, unless the app is in the global region or restricted, schedules a login-state sync
 * three seconds after creation and registers a permission-protected receiver that repeats the sync
 * on each "sync_login_state" broadcast. It also initializes the mall SDK with fixed page, portal
 * and cid settings. When started with start mode 1, it promotes itself to the foreground with a
 * notification. The receiver is registered on the application context in onCreate and released in
 * onDestroy.
 */
package com.huawei.smarthome.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.AppGlobals;
import cafebabe.AppMaintenanceUtil;
import cafebabe.BroadcastUtils2;
import cafebabe.LogUtil4;
import cafebabe.LoginManager5;
import cafebabe.LoginWebManager;
import cafebabe.ModuleManager;
import cafebabe.VmallJumper;
import cafebabe.VmallSdkLogger;
import cafebabe.ThreadPoolUtils2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.smarthome.common.lib.base.App;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.vmallpage.beans.Settings;

import java.util.ArrayList;

/**
 * 商城服务。
 */
public class VmallService extends Service {
    public static final String LOG_TAG = "VmallService";
    /**
     * After unregisterSyncReceiver this field is null, so the same service instance cannot
     * register the receiver again.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        @HAInstrumented
        public void onReceive(Context context, Intent intent) {
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            if (intent == null) {
                LogUtil4.error(true, LOG_TAG, "mBroadcastReceiver, intent == null");
                return;
            }
            String action = intent.getAction();
            LogUtil4.warn(true, LOG_TAG, "onReceive: action = ", action);
            if (TextUtils.equals(action, "sync_login_state")) {
                final LoginWebManager loginWebManager = LoginWebManager.getInstance();
                // The sync runs on the thread pool rather than in onReceive, which executes on the
                // main thread.
                ThreadPoolUtils2.execute(new Runnable() {
                    @Override
                    public void run() {
                        loginWebManager.syncLoginState2("terms_vmall");
                    }
                });
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        if (AppGlobals.getAppContext() != null) {
            LogUtil4.info(true, LOG_TAG, "VmallService onCreate() main_process=",
                    AppGlobals.getAppContext().getPackageName(), ", curr_process=",
                    AppMaintenanceUtil.getProcessName());
        }
        // The WebView data directory suffix must be set before any WebView is created in this
        // process, so it comes before the SDK setup below; onBind repeats the call.
        AppMaintenanceUtil.setWebViewDataDirectorySuffix(this);
        // stopSelf only asks the service to stop, so onCreate returns here and skips the
        // delayed sync and the receiver registration.
        if (CustCommUtil.isGlobalRegion() || CustCommUtil.isServiceRestricted()) {
            stopSelf();
            return;
        }
        // The first sync is posted to the main looper with a 3000 ms delay instead of running
        // synchronously in onCreate.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                LoginWebManager.getInstance().syncLoginState2("terms_vmall");
            }
        }, 3000);

        registerSyncReceiver();
        initVmallSdk();
    }

    /**
     * 初始化商城sdk
     */
    public final void initVmallSdk() {
        LogUtil4.info(true, LOG_TAG, "initVmallSdkInCurrProcess");
        // When the vmall feature is unsupported, the SDK is never initialized, although the
        // receiver registered above stays active.
        if (!CustCommUtil.isFeatureSupported("vmall")) {
            LogUtil4.info(true, LOG_TAG, "initVmallSdkInCurrProcess vmall no support so return");
            return;
        }

        Settings settings = new Settings();
        // Preloading is enabled for one fixed page id, and SDK logging is switched on.
        settings.setPreLoadData(true);
        ArrayList<String> preLoadPageIds = new ArrayList<>();
        preLoadPageIds.add("101013068");
        settings.setPreLoadPageIds(preLoadPageIds);
        settings.setPortal("67");
        settings.setCid("70284");
        settings.setOpenLog(true);

        // All setters are chained before init, which must come last so that the SDK starts with
        // the application, login listener, jumper, logger and settings already supplied.
        ModuleManager.getInstance().setApplication(App.getInstance())
                .setListeners(null, LoginManager5.getInstance().getLoginImpl())
                .setJumper(new VmallJumper())
                .setLogger2(new VmallSdkLogger())
                .setSettings(settings)
                .init();
    }

    @Override
    public void onDestroy() {
        unregisterSyncReceiver();
        super.onDestroy();
    }

    @Override
    @HAInstrumented
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationInstrumentation.handleIntentByServiceStartCommand(this, intent, flags, startId);
        // Foreground mode is used only when the extra equals 1 and the notification service is
        // available; a missing extra defaults to 0, which means a plain start.
        if (intent != null && (new SafeIntent(intent)).getIntExtra("service_start_mode", 0) == 1 &&
                getSystemService(Context.NOTIFICATION_SERVICE) instanceof NotificationManager) {
            NotificationManager nm = ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE));
            String channelId = getApplicationContext().getPackageName();
            // The channel id is the package name; creating a channel that already exists with the
            // same values does nothing, so repeated starts are harmless.
            nm.createNotificationChannel(new NotificationChannel(channelId, "VmallService",
                    NotificationManager.IMPORTANCE_HIGH));
            startForeground(1001, new Notification.Builder(this, channelId).build());
        }
        // START_NOT_STICKY keeps the system from recreating the service after it is killed until a
        // new start request arrives.
        return Service.START_NOT_STICKY;
    }

    /**
     * 注册商城静默登录广播监听
     */
    public final void registerSyncReceiver() {
        // If the permission name cannot be resolved, no receiver is registered, though onDestroy
        // still runs the unregister path.
        String receiverPermission = CustCommUtil.getPackagePermission(".permission.SYNC_WAP_STATE");
        if (TextUtils.isEmpty(receiverPermission)) {
            LogUtil4.warn(true, LOG_TAG, "receiverPermission is empty");
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("sync_login_state");
        BroadcastUtils2.registerReceiverWithPermission(AppGlobals.getAppContext(), broadcastReceiver, filter,
                receiverPermission);
    }

    /**
     *  移除商城静默登录广播监听
     */
    public final void unregisterSyncReceiver() {
        BroadcastUtils2.unregisterSystemReceiver(AppGlobals.getAppContext(), broadcastReceiver);
        broadcastReceiver = null;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        AppMaintenanceUtil.setWebViewDataDirectorySuffix(this);
        // Returning null means the service accepts no bindings; it works only through start
        // requests.
        return null;
    }
}
