package com.huawei.smarthome.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.smarthome.SmartHomeApp;

/**
 * Receives the alarm the app sets when it goes to the background; one minute later, unless the
 * alarm was cancelled by returning to the foreground, the long connections are dropped.
 */
public class WakelockReceiver extends BroadcastReceiver {
    public static final String ACTION_ALARM = "com.huawei.smarthome.action_alarm";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null || !TextUtils.equals(intent.getAction(), ACTION_ALARM)) {
            return;
        }
        if (context.getApplicationContext() instanceof SmartHomeApp) {
            SmartHomeApp app = (SmartHomeApp) context.getApplicationContext();
            if (!app.isCancelTimer()) {
                app.logoutMqttAndWebSocket2();
            }
        }
    }
}
