/*
 * Keeps the last known locale tag and, on a configuration change, emits a "LocaleChanged" event
 * with the new tag to JS through RCTDeviceEventEmitter. onConfigurationChanged is a plain public
 * method, so a caller has to forward configuration changes to it. The stored tag starts from the
 * JVM default locale, so the first call emits only if the configuration's first locale differs
 * from that.
 */
package com.huawei.smarthome.react.modules;

import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.Locale;

/**
 * Tells JS when a configuration change gives the app another locale.
 */
@ReactModule(name = LocaleManagerModule.MODULE_NAME)
public class LocaleManagerModule extends ReactContextBaseJavaModule {
    /**
     * react语言变更事件
     */
    private static final String LOCALE_CHANGED_EVENT_NAME = "LocaleChanged";

    public static final String MODULE_NAME = "LocaleManager";

    private String currentLocale = Locale.getDefault().toLanguageTag();

    public LocaleManagerModule(@Nullable ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * Emits the new BCP 47 tag only when the first locale of the configuration differs from the last one.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        // A null configuration or an empty locale list leaves the stored tag unchanged.
        if (newConfig == null || newConfig.getLocales().isEmpty()) {
            return;
        }
        String locale = newConfig.getLocales().get(0).toLanguageTag();
        if (locale.equals(currentLocale)) {
            return;
        }
        // Stored before the context check, so a change seen while no React context is active is
        // recorded but not emitted later.
        currentLocale = locale;
        ReactContext reactContext = getReactApplicationContextIfActiveOrWarn();
        if (reactContext != null) {
            reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(LOCALE_CHANGED_EVENT_NAME, locale);
        }
    }

    @Override
    @NonNull
    public String getName() {
        return MODULE_NAME;
    }
}
