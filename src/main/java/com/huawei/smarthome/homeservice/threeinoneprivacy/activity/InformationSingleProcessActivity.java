/*
 * Extends the information screen so its orientation depends on setup state: onCreate reads a
 * boolean "from" extra and also counts an unprovisioned device as setup flow, and
 * setMyRequestedOrientation then keeps the parent's orientation in setup flow and follows the
 * sensor otherwise.
 */
package com.huawei.smarthome.homeservice.threeinoneprivacy.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.provider.Settings;

import cafebabe.AppGlobals;

import com.huawei.secure.android.common.intent.SafeIntent;

/**
 * 单进程下信息显示
 */
public class InformationSingleProcessActivity extends InformationActivity {
    public boolean fromSetupFlow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent == null) {
            super.onCreate(savedInstanceState);
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        fromSetupFlow = safeIntent.getBooleanExtra("from", false);
        // A "device_provisioned" value other than 1, or a missing one (default 0), counts as setup
        // flow even when the extra is false.
        boolean notSetup = Settings.Global.getInt(getContentResolver(),
                "device_provisioned", 0) != 1;
        fromSetupFlow = fromSetupFlow || notSetup;
        super.onCreate(savedInstanceState);
    }
    @Override
    public void setMyRequestedOrientation() {
        if (fromSetupFlow) {
            super.setMyRequestedOrientation();
        } else {
            AppGlobals.safeSetOrientation(this, ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }
}
