/*
 * Reacts to a system locale change by taking the first system locale and writing it into a copy of
 * the application's resource configuration, which then replaces the current one.
 */
package com.huawei.android.dynamicfeature.plugin.language;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import java.util.Locale;

/**
 * Locale-change hook of the language plug-in: the host's receiver forwards ACTION_LOCALE_CHANGED here,
 * and the new system locale is pushed into the application resources.
 */
public class LocaleChangedReceiverMethodProvied {
    private static final String TAG = "LocaleChangedReceiver";

    private LocaleChangedReceiverMethodProvied() {
    }

    public static void onReceive(Context context, Intent intent) {
        // Any other broadcast, or a null argument, is ignored.
        if (context == null || intent == null || !Intent.ACTION_LOCALE_CHANGED.equals(intent.getAction())) {
            return;
        }
        Locale locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        Log.i(TAG, "locale changed to " + locale);
        Context appContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        // Works on a copy so the configuration held by the resources isn't changed before
        // updateConfiguration applies it.
        Configuration configuration = new Configuration(appContext.getResources().getConfiguration());
        configuration.setLocale(locale);
        appContext.getResources().updateConfiguration(configuration, appContext.getResources().getDisplayMetrics());
    }
}
