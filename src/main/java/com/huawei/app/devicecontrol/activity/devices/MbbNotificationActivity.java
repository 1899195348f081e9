/*
 * Forwards a notification tap to a fixed launcher activity in another package, marked with
 * launch_action "notification_action", and then always closes itself.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Bundle;

import cafebabe.ActivityStarter;
import cafebabe.LogUtil4;

import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * 消息中心跳转路由App
 */
public class MbbNotificationActivity extends BaseActivity {
    public static final String TAG = MbbNotificationActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            try {
                // The copy carries over the incoming action, data and extras, so the target
                // receives the same notification payload; a copy that fails on its extras is
                // caught below and only logged.
                Intent activityIntent = new Intent(intent);
                activityIntent.setClassName("com.huawei.router",
                    "com.huawei.router.launcher.LauncherActivity");
                activityIntent.putExtra("launch_action", "notification_action");
                // Clears any selector so the explicit component set above is the one used to
                // resolve the launch.
                activityIntent.setSelector(null);
                ActivityStarter.getInstance().startActivitySafe(this, activityIntent);
            } catch (ClassCastException | IllegalArgumentException | BadParcelableException
                | SecurityException exception) {
                LogUtil4.warnWithFile(true, TAG, "copy intent extras failed");
            }
        }
        // Runs on every path, including a missing intent or a failed copy, so this screen never
        // stays visible.
        finish();
    }
}
