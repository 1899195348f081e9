/*
 * Invisible trampoline activity: it hands its launching intent to the plugin notification helper
 * and finishes at once, so it never stays on screen.
 */
package com.huawei.smarthome.host;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cafebabe.PluginNotificationHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;

/**
 * Proxy for plugin
 *
 */
public class PluginNotificationProxyActivity extends Activity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PluginNotificationHelper.handleActivityProxy(this, getIntent());
        finish();
    }

    @Override
    @HAInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forwards intents delivered to an existing instance to the analytics instrumentation as
        // notification-triggered launches.
        NotificationInstrumentation.onNewIntentByNotification(this, intent);
    }
}
