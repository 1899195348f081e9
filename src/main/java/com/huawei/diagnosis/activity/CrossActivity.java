/*
 * A headless relay activity that reads a session name from its launching intent and, when one is
 * present, starts the remote device service in the foreground with that name. It then closes
 * itself. A missing intent, unreadable extras or an empty name make it finish without starting
 * anything.
 */
package com.huawei.diagnosis.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.diagnosis.service.RemoteDeviceService;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;

public class CrossActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent == null) {
            Log.e("CrossActivity", "onCreate: intent is null.");
            finish();
            return;
        }
        String sessionName = "";
        // Reading extras can throw BadParcelableException when the bundle cannot be unparcelled;
        // resetting the name to empty lets the check below reject it.
        try {
            sessionName = intent.getStringExtra("session_name");
        } catch (BadParcelableException e) {
            Log.e("CrossActivity", "onCreate: get data error.");
            sessionName = "";
        }
        if (TextUtils.isEmpty(sessionName)) {
            Log.e("CrossActivity", "onCreate: session name is null.");
            finish();
            return;
        }

        // Hand the session over to the remote device service
        Intent mIntent = new Intent();
        mIntent.setClass(CrossActivity.this, RemoteDeviceService.class);
        mIntent.putExtra("session_name", sessionName);
        startForegroundService(mIntent);
        // Finishing right after the start keeps the activity from being shown; the started
        // service's lifetime is not tied to this activity.
        finish();
    }

    @HAInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        NotificationInstrumentation.onNewIntentByNotification(this, intent);
    }
}
