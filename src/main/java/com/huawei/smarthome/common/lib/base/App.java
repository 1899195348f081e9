/*
 * The application object wires process-wide setup. attachBaseContext registers a locale-change
 * receiver on the base context, and onCreate applies the theme, records the first instance, and
 * disables a push service component when AppGlobals.isVivo() is false. On its first run, onCreate
 * also hands the application context to several holders.
 */
package com.huawei.smarthome.common.lib.base;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

import cafebabe.AppContextHolder;
import cafebabe.AppGlobals;
import cafebabe.DeviceManager2;
import cafebabe.Logger;

import com.huawei.android.dynamicfeature.plugin.language.LocaleChangedReceiverMethodProvied;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;

public class App extends SampleApplication {

    private static final String TAG = App.class.getSimpleName();
    private static App sInstance;
    private static Context sContext;

    private void disableVivoPushService() {
        try {
            // DONT_KILL_APP keeps the running process alive while the component is disabled. An
            // IllegalStateException is only logged, so startup continues.
            getPackageManager().setComponentEnabledSetting(
                new ComponentName(this, "com.vivo.push.sdk.service.CommandClientService"),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        } catch (IllegalStateException e) {
            Logger.e(true, TAG, "service is empty");
        }
    }

    /**
     * 获取Application对象
     *
     * @return Application
     */
    public static App getInstance() {
        // Returns null until onCreate has run.
        return sInstance;
    }

    @Override
    public void attachBaseContext(Context base) {
        // A null base returns early, so neither the superclass attach nor the receiver
        // registration happens.
        if (base == null) {
            return;
        }
        // A failed superclass attach is only logged, and the receiver is still registered.
        try {
            super.attachBaseContext(base);
        } catch (ExceptionInInitializerError err) {
            Logger.e(true, TAG, "ExceptionInInitializerError");
        }
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_LOCALE_CHANGED);
        base.registerReceiver(new BroadcastReceiver() {
            @Override
            @HAInstrumented
            public void onReceive(Context context, Intent intent) {
                NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
                LocaleChangedReceiverMethodProvied.onReceive(getApplicationContext(), intent);
            }
        }, intentFilter);
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void onCreate() {
        super.onCreate();
        setTheme(getApplicationInfo().theme);
        // Only the first instance is kept, and later calls do not replace it.
        if (sInstance == null) {
            sInstance = this;
        }
        if (!AppGlobals.isVivo()) {
            disableVivoPushService();
        }
        // This guard makes the context setup run once per process. AppGlobals.init must come
        // before the DeviceManager2 call, which reads AppGlobals.getAppContext().
        if (sContext == null) {
            sContext = getApplicationContext();
            AppGlobals.init(sContext);
            AppContextHolder.setContext(sContext);
            com.huawei.hilinkcomp.common.lib.base.App.setAppContext(sContext);
            DeviceManager2.getInstance().withContext(AppGlobals.getAppContext());
        }
    }
}
