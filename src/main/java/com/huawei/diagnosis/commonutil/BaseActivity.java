/*
 * A base activity that sets screen orientation, optional immersive border handling, an exit
 * receiver and a saved language on resume. Subclasses must set allowAutoRotate and
 * immersiveEnabled before super.onCreate runs, because both are read there. The exit receiver
 * registered in onCreate is unregistered in onDestroy.
 */
package com.huawei.diagnosis.commonutil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import cafebabe.BorderUiUtils;
import cafebabe.ExitReceiverManager;
import cafebabe.LocaleUtils3;
import cafebabe.ViewUtils2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;

public class BaseActivity extends Activity {
    public ExitReceiverManager helper;
    public boolean allowAutoRotate = true;
    public boolean immersiveEnabled = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When ViewUtils2.isTabletOrFolded is true or auto-rotation is off, orientation is left
        // unspecified; otherwise it is locked to portrait.
        if (ViewUtils2.isTabletOrFolded() || !allowAutoRotate) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (immersiveEnabled) {
            BorderUiUtils.setRingArea(getWindow().getDecorView(), this);
        }
        helper = new ExitReceiverManager(this);
        helper.register();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // helper is assigned only in onCreate, so this relies on onCreate having completed.
        helper.unregister();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // With auto-rotation off, the orientation set in onCreate is kept; otherwise it is chosen
        // again, since isTabletOrFolded may answer differently after the change.
        if (!allowAutoRotate) {
            return;
        }
        if (ViewUtils2.isTabletOrFolded()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        applySavedLanguage();
    }

    public final void applySavedLanguage() {
        SharedPreferences langPrefs = getSharedPreferences("languageConfig", Context.MODE_PRIVATE);
        if (langPrefs == null) {
            return;
        }

        // Both codes must be non-empty; a language saved without a country, or the reverse, is
        // ignored.
        String savedLangCode = langPrefs.getString("langCode", "");
        String savedCountryCode = langPrefs.getString("countryCode", "");

        if (!TextUtils.isEmpty(savedLangCode) && !TextUtils.isEmpty(savedCountryCode)) {
            LocaleUtils3.createLocaleContext(this, savedLangCode, savedCountryCode, null);
        }
    }

    @HAInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        NotificationInstrumentation.onNewIntentByNotification(this, intent);
    }
}
