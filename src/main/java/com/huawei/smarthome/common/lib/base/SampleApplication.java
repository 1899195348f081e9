/*
 * Host application for a RePlugin-based app that sets the display language and the plugin
 * component mappings at startup. Before handing the base context to the framework,
 * attachBaseContext calls isSetLanguage, which reads the preferences file and passes the saved
 * language into LanguageUtil. It then wraps the context in a locale-specific or system-locale
 * context. After that it registers component mappings, and the device model decides which shell
 * package hosts the multi-SIM service and consent activity. createCallbacks and createConfig
 * supply the framework with callback objects that only delegate to their base classes.
 */
package com.huawei.smarthome.common.lib.base;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cafebabe.AppGlobals;
import cafebabe.Logger4;
import cafebabe.SecurityUtils2;

import com.huawei.smarthome.cust.CustCommUtil;
import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.RePluginApplication;
import com.qihoo360.replugin.RePluginCallbacks;
import com.qihoo360.replugin.RePluginConfig;
import com.qihoo360.replugin.RePluginEventCallbacks;
import com.qihoo360.replugin.component.dummy.DummyActivity;
import com.qihoo360.replugin.component.dummy.DummyService;

import java.util.LinkedHashMap;
import java.util.Map;

public class SampleApplication extends RePluginApplication {
    private static final String FIRST_GEN_SHELL_PACKAGE_NAME = "com.odm.outsapp";
    private static final String MULTI_SIM_SERVICE_NAME = "com.huawei.multisimservice.MultiSimService";
    private static final String INFORMED_CONSENT_ACTIVITY_NAME =
            "com.huawei.esimsubscriptionsdk.view.activities.InformedConsentActivity";
    private static final String SECOND_GEN_SHELL_PACKAGE_NAME = "com.aset.commapp";
    private static final String THIRD_GEN_SHELL_PACKAGE_NAME = "com.aset.shellthirdapp";
    public static final int ZERO = 0;
    private static final String HUAWEI_PRINT1_SERVICE_NAME = "com.huawei.bisheng.service.BiShengPrintService";
    private static final String HUAWEI_PRINT2_SERVICE_NAME = "com.huawei.cv81.plugin.communicate.Cv81PrintService";
    private static final String OUT_PRINT1_PACKAGE_NAME = "com.huawei.cv8a";
    private static final String OUT_PRINT2_PACKAGE_NAME = "com.huawei.cv81";
    /**
     * Name of the SharedPreferences file read by both isSetLanguage and attachBaseContext. It
     * comes from SecurityUtils2.appendBetaSuffix rather than a fixed literal, so every reader must
     * use this constant.
     */
    private static final String SMART_HOME = SecurityUtils2.appendBetaSuffix("SmartHome");
    private static final String TAG = SampleApplication.class.getSimpleName();
    private static final int CAPACITY_SIZE = 10;
    /**
     * Created lazily by getPlugins and kept in insertion order by LinkedHashMap. No code in this
     * class adds entries to it.
     */
    private static Map<String, String> sPlugins;

    private static final int DEFAULT_INDEX = 0;

    /**
     * Every caller gets the same shared mutable map, so an entry added by one caller is seen by
     * all the others.
     */
    public static Map<String, String> getPlugins() {
        if (sPlugins == null) {
            sPlugins = new LinkedHashMap<>(CAPACITY_SIZE);
        }
        return sPlugins;
    }

    /**
     * Returns true only when the stored language_index parses to a non-zero integer. A missing key
     * falls back to "0" and gives false, "3" gives true, and "abc" is logged and gives false. As a
     * side effect it always copies the stored name and raw index into LanguageUtil, even when it
     * returns false.
     */
    private boolean isSetLanguage(Context context) {
        CustCommUtil.d(context, true);
        SharedPreferences preferences = context.getSharedPreferences(SMART_HOME, Context.MODE_PRIVATE);
        LanguageUtil.setLanguageName(preferences.getString("language", ""));
        String selectIndex = preferences.getString("language_index", String.valueOf(DEFAULT_INDEX));
        LanguageUtil.setLanguageIndex(selectIndex);
        if (!TextUtils.isEmpty(selectIndex)) {
            try {
                int selectValue = Integer.parseInt(selectIndex);
                if (selectValue != DEFAULT_INDEX) {
                    return true;
                }
            } catch (NumberFormatException exception) {
                Logger4.errorWithFile(true, TAG, "NumberFormatException");
            }
        }
        return false;
    }

    @Override
    public void attachBaseContext(Context base) {
        // A null context returns without calling super, so neither the locale setup nor the
        // component mappings run.
        if (base == null) {
            return;
        }
        SharedPreferences preferences = base.getSharedPreferences(SMART_HOME, Context.MODE_PRIVATE);
        // The stored language is used only when a non-default index was chosen, and an empty
        // stored name falls back to the system language.
        if (isSetLanguage(base)) {
            String language = preferences.getString("language", "");
            if (TextUtils.isEmpty(language)) {
                language = LanguageUtil.getSystemLanguage();
            }
            super.attachBaseContext(LanguageUtil.getContextForLanguage(base, language));
        } else {
            super.attachBaseContext(LanguageUtil.createSystemLocaleContext(base));
        }
        RePlugin.enableDebugger(base, false);
        // Both print services are mapped whatever the device model. The class name is redirected
        // to the same-named class in its print package, with DummyService as the fallback class.
        RePlugin.registerHookingClass(
                HUAWEI_PRINT1_SERVICE_NAME,
                RePlugin.createComponentName(OUT_PRINT1_PACKAGE_NAME, HUAWEI_PRINT1_SERVICE_NAME),
                DummyService.class);
        RePlugin.registerHookingClass(
                HUAWEI_PRINT2_SERVICE_NAME,
                RePlugin.createComponentName(OUT_PRINT2_PACKAGE_NAME, HUAWEI_PRINT2_SERVICE_NAME),
                DummyService.class);
        // The model check picks the package that receives both mappings: first-generation shell
        // for one model, second-generation for the other two, and third-generation for every other
        // model. The service maps to DummyService and the activity to DummyActivity, so each
        // fallback matches its component type.
        if (AppGlobals.isModelJad()) {
            RePlugin.registerHookingClass(
                    MULTI_SIM_SERVICE_NAME,
                    RePlugin.createComponentName(FIRST_GEN_SHELL_PACKAGE_NAME, MULTI_SIM_SERVICE_NAME),
                    DummyService.class);
            RePlugin.registerHookingClass(
                    INFORMED_CONSENT_ACTIVITY_NAME,
                    RePlugin.createComponentName(FIRST_GEN_SHELL_PACKAGE_NAME, INFORMED_CONSENT_ACTIVITY_NAME),
                    DummyActivity.class);
        } else if (AppGlobals.isModelCetOrDco()) {
            RePlugin.registerHookingClass(
                    MULTI_SIM_SERVICE_NAME,
                    RePlugin.createComponentName(SECOND_GEN_SHELL_PACKAGE_NAME, MULTI_SIM_SERVICE_NAME),
                    DummyService.class);
            RePlugin.registerHookingClass(
                    INFORMED_CONSENT_ACTIVITY_NAME,
                    RePlugin.createComponentName(SECOND_GEN_SHELL_PACKAGE_NAME, INFORMED_CONSENT_ACTIVITY_NAME),
                    DummyActivity.class);
        } else {
            RePlugin.registerHookingClass(
                    MULTI_SIM_SERVICE_NAME,
                    RePlugin.createComponentName(THIRD_GEN_SHELL_PACKAGE_NAME, MULTI_SIM_SERVICE_NAME),
                    DummyService.class);
            RePlugin.registerHookingClass(
                    INFORMED_CONSENT_ACTIVITY_NAME,
                    RePlugin.createComponentName(THIRD_GEN_SHELL_PACKAGE_NAME, INFORMED_CONSENT_ACTIVITY_NAME),
                    DummyActivity.class);
        }
    }

    @Override
    public RePluginCallbacks createCallbacks() {
        return new SampleCallbacks(this);
    }

    @Override
    public RePluginConfig createConfig() {
        RePluginConfig defaultConfig = new RePluginConfig();
        // The framework is told not to fall back to host classes when a plugin class is missing
        // and not to verify plugin signatures. Event callbacks are attached to this same config
        // object.
        defaultConfig.setUseHostClassIfNotFound(false);
        defaultConfig.setVerifySign(false);
        defaultConfig.setEventCallbacks(new SampleEventCallbacks(this));
        return defaultConfig;
    }

    /**
     * Samples CallBack
     */
    public static class SampleCallbacks extends RePluginCallbacks {
        /**
         * Every override here only calls super, so behaviour is identical to the base
         * RePluginCallbacks. It exists as a place to add handling later.
         */
        public SampleCallbacks(Context context) {
            super(context);
        }

        @Override
        public boolean onPluginNotExistsForActivity(Context context, String plugin, Intent intent, int process) {
            return super.onPluginNotExistsForActivity(context, plugin, intent, process);
        }
    }

    /**
     * Samples eventCallback
     */
    public static class SampleEventCallbacks extends RePluginEventCallbacks {
        /**
         * Both event overrides only forward to super, so install failures and activity-start
         * results are handled exactly as the base class does.
         */
        public SampleEventCallbacks(Context context) {
            super(context);
        }

        @Override
        public void onStartActivityCompleted(String plugin, String activity, boolean success) {
            super.onStartActivityCompleted(plugin, activity, success);
        }

        @Override
        public void onInstallPluginFailed(String path, InstallResult result) {
            super.onInstallPluginFailed(path, result);
        }
    }
}
