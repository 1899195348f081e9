/*
 * Decides, before the base information screen is created, whether to keep the base class's
 * orientation handling or to let the sensor choose the orientation.
 */
package com.huawei.smarthome.about;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.provider.Settings;

import cafebabe.AppGlobals;

import com.huawei.secure.android.common.intent.SafeIntent;

/**
 * 单进程的information界面。
 */
public class InformationActivitySingleProcess extends InformationActivity {
    public boolean fromLaunchOrUnprovisioned;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // With no intent the flag stays false, so the screen follows the sensor.
        if (intent == null) {
            super.onCreate(savedInstanceState);
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        fromLaunchOrUnprovisioned = safeIntent.getBooleanExtra("from", false);
        // A missing device_provisioned setting reads as 0 and so counts as unprovisioned. The flag
        // becomes true when either the "from" extra is true or this value is not 1.
        int deviceStatus = Settings.Global.getInt(
            getContentResolver(), "device_provisioned", 0);
        boolean unProvision = deviceStatus != 1;
        fromLaunchOrUnprovisioned = fromLaunchOrUnprovisioned || unProvision;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setMyRequestedOrientation() {
        if (fromLaunchOrUnprovisioned) {
            super.setMyRequestedOrientation();
        } else {
            AppGlobals.safeSetOrientation(InformationActivitySingleProcess.this,
                ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }
}
