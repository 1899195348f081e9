/*
 * Handles taps on VoIP call notifications by reading an int jump code from the start intent and
 * opening the matching screen. onStartCommand stops the service in the global region or on a null
 * intent; otherwise handleVoipNotification branches on the code: 1001 opens the system
 * overlay-permission settings for this package, 1002 reuses the incoming intent to open a download
 * dialog activity, and other values only clear notifications. PluginVoipHandle notifications are
 * also cancelled when the service is destroyed.
 */
package com.huawei.smarthome.plugin.communicate;

import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import cafebabe.ActivityStarter;
import cafebabe.AppGlobals;
import cafebabe.LogUtil;
import cafebabe.PluginVoipHandle;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.cust.CustCommUtil;

/**
 * 插件Voip通知处理服务
 *
 */
public class PluginVoipNotificationService extends Service {
    public static final String LOG_TAG = "PluginVoipNotificationService";

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and is reached only through start
        // intents.
        return null;
    }

    @Override
    public void onDestroy() {
        PluginVoipHandle.getInstance().cancelNotifications();
        super.onDestroy();
    }

    @HAInstrumented
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationInstrumentation.handleIntentByServiceStartCommand(this,intent,flags,startId);
        LogUtil.infoWithFile(true, LOG_TAG, "onStartCommand");
        if (CustCommUtil.isGlobalRegion() || intent == null) {
            LogUtil.infoWithFile(true, LOG_TAG, "onStartCommand global region or intent is null");
            stopSelf();
            return START_NOT_STICKY;
        }
        return handleVoipNotification(intent);
    }

    public final int handleVoipNotification(Intent intent) {
        // A missing extra reads as 0, which falls into the final branch.
        int jumpPageValue = new SafeIntent(intent).getIntExtra("voipCallNotificationJumpKey", 0);
        LogUtil.infoWithFile(true, LOG_TAG, " processPluginVoipNotificationData jumpPageValue : ",
            jumpPageValue);
        if (jumpPageValue == 1001) {
            Intent intentSetting = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
            intentSetting.setData(Uri.parse("package:" + AppGlobals.getAppContext().getPackageName()));
            intentSetting.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityStarter.getInstance().startActivityChecked(AppGlobals.getAppContext(), intentSetting);
        } else if (jumpPageValue == 1002) {
            // The incoming intent itself is retargeted, so its extras travel to the dialog
            // activity; setFlags below replaces any flags it already carried.
            intent.setClassName(AppGlobals.getAppContext().getPackageName(),
                "com.huawei.smarthome.activity.PluginDownloadDialogActivity");
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
            // application context, not from an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                Context appContext = AppGlobals.getAppContext();
                ActivityInstrumentation.instrumentStartActivity(intent);
                appContext.startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                LogUtil.errorWithFile(true, LOG_TAG, "not found activity");
            }
            // Notifications are cancelled whether or not the activity was found, while the 1001
            // branch leaves them in place.
            PluginVoipHandle.getInstance().cancelNotifications();
        } else {
            LogUtil.warnWithFile(true, LOG_TAG, "other value");
            PluginVoipHandle.getInstance().cancelNotifications();
            // Unrecognized codes, including the default 0, return START_NOT_STICKY; both handled
            // codes return START_STICKY.
            return START_NOT_STICKY;
        }
        return START_STICKY;
    }
}
