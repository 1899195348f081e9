/*
 * Re-launches the intent this activity was started with at a fixed launcher activity in another
 * package, with "launch_action" set to "mbb_nfc_connect", then always finishes itself without
 * showing anything.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Bundle;

import cafebabe.ActivityStarter;
import cafebabe.IntentFactory;
import cafebabe.LogUtil4;

import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

public class NfcConnectActivity extends BaseActivity {
    public static final String TAG = NfcConnectActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            try {
                // The copy keeps the incoming action, data and extras. Only the target and the
                // added extra change.
                Intent intent2 = new Intent(intent);
                intent2.setClassName("com.huawei.router", "com.huawei.router.launcher.LauncherActivity");
                intent2.putExtra("launch_action", "mbb_nfc_connect");
                // Clearing the selector makes the explicit class name decide where the intent
                // goes.
                intent2.setSelector(null);
                // The launch happens only when plugin info is available; otherwise the activity
                // just finishes.
                if (IntentFactory.getPluginInfo() != null) {
                    ActivityStarter.getInstance().startActivitySafe(this, intent2);
                }
            } catch (ClassCastException | IllegalArgumentException | BadParcelableException e) {
                LogUtil4.warnWithFile(true, TAG, "copy intent extras failed");
            }
        }
        finish();
    }
}
