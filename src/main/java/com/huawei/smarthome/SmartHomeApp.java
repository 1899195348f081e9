/*
 * Runs process start-up, keeps a count of started activities to tell foreground from background,
 * and reacts to configuration changes and event-bus actions. onCreate checks the package signature
 * before startUp, which removes old engine directories once in the main process, creates the stage
 * delegate only in the ":device" process, and registers the CoAP and UDP configuration modules.
 * Once registerLifecycleCallbacks has run, activity starts and stops move appCount: going from
 * zero to one posts message 100 to MainHandler to log in again, and going back to zero flushes
 * logs, posts message 3 and arms a one-minute wake-up alarm. onEvent handles the six actions
 * subscribed in registerEventListeners, and some of them post delayed kill messages to the same
 * handler.
 */
package com.huawei.smarthome;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.core.os.ConfigurationCompat;
import androidx.fragment.app.FragmentActivity;

import cafebabe.ProcessLogger;
import cafebabe.HmsAccountManager;
import cafebabe.DeviceUpgradeManager;
import cafebabe.FaDeepLinkCache;
import cafebabe.HivLogManager;
import cafebabe.GrayFlowManager;
import cafebabe.NormalStartActivityUtil;
import cafebabe.AppMaintenanceUtil;
import cafebabe.BundleReader;
import cafebabe.HuaweiSystemUtils;
import cafebabe.StringUtils;
import cafebabe.HomeServiceManager;
import cafebabe.BroadcastUtils;
import cafebabe.EventReporter;
import cafebabe.RoomManager;
import cafebabe.PluginAutoUpgradeUtil;
import cafebabe.DeviceUpgradePresenter2;
import cafebabe.AceLogger;
import cafebabe.SecurityDeviceDeleter;
import cafebabe.ThreadPoolUtils;
import cafebabe.StepCostTracker;
import cafebabe.LogUtil;
import cafebabe.BluetoothDeviceManager;
import cafebabe.AutoUpgradeHelper;
import cafebabe.ProfileSyncManager;
import cafebabe.LoginManager4;
import cafebabe.FloorRoomManager;
import cafebabe.AiLifeMqttReceiver;
import cafebabe.SmartHomeReporter;
import cafebabe.ForegroundWorkTask;
import cafebabe.RoomAddHelper;
import cafebabe.HomeSwitchManager;
import cafebabe.LayoutSizeUtil;
import cafebabe.BlurUtils;
import cafebabe.WifiUtils;
import cafebabe.FileUtils;
import cafebabe.SpekeNegotiator;
import cafebabe.EventBus;
import cafebabe.EventBus.Event;
import cafebabe.SharedPrefsHelper;
import cafebabe.AppGlobals;
import cafebabe.LocalScanManager;
import cafebabe.AccessoryServiceManager;
import cafebabe.FastJsonUtils;
import cafebabe.FontScaleHelper;
import cafebabe.SignatureChecker;
import cafebabe.ActivityStackManager;
import cafebabe.LogUtil9;
import cafebabe.SecurityUtils;
import cafebabe.LocaleUtil;
import cafebabe.HiCarDeviceManager;

import com.huawei.app.devicecontrol.activity.devices.DeviceH5SingleInstanceActivity;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.iotplatform.appcommon.base.openapi.utils.FontScaleUtil;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.activity.SelectRoomDialog;
import com.huawei.smarthome.ble.manager.BleBluetoothManager;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbmanager.DeviceVersionInfoDataTableManager;
import com.huawei.smarthome.common.entity.entity.model.FaDeepLinkEntity;
import com.huawei.smarthome.common.entity.floor.FloorEntity;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.lib.base.App;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.discovery.manager.DiscoveryManager;
import com.huawei.smarthome.grayscale.GrayscaleHelper;
import com.huawei.smarthome.homeservice.manager.login.hms.HmsLoginManager;
import com.huawei.smarthome.login.LauncherActivity;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import ohos.stage.ability.adapter.StageApplicationDelegate;
import cafebabe.IpAddressUtil;
import cafebabe.RoomManager2;
import cafebabe.FaDeepLinkHelper;

import org.eclipse.californium.core.config.CoapConfig;
import org.eclipse.californium.elements.config.UdpConfig;

public class SmartHomeApp extends App {
    public static final String TAG = "SmartHomeApp";
    /**
     * Subdirectory names under the arkui-x engine directory that deleteArkuixFiles removes; empty
     * entries are skipped by its loop.
     */
    public static final String[] deleteDirs = {"libs", "host_bridge", "arkuix_host", "systemres"};

    /**
     * Baseline font scale compared by isSettingConfigChanged with a tolerance of 1e-6; it stays 0
     * until initLocaleAndFontScale runs.
     */
    public float fontScale;
    /**
     * System locale captured in initLocaleAndFontScale from Resources.getSystem(); in this class
     * it is assigned only there, and both onConfigurationChanged and isSettingConfigChanged
     * compare against it.
     */
    public Locale locale;
    /**
     * Last configuration token containing "hwt", set by initHwTheme and replaced by
     * isHwThemeChanged whenever a differing token is seen.
     */
    public String hwTheme;
    public int screenOrientation;
    /**
     * Created only by initArkuiX in the ":device" process, so it is null in every other process
     * and onConfigurationChanged checks it before forwarding.
     */
    public StageApplicationDelegate appDelegate;
    public MainHandler handler = new MainHandler(this);
    /**
     * Set to true by cancelAlarmTimer and to false by setAlarmTimer, so it shows whether the last
     * alarm call armed or cancelled.
     */
    public boolean cancelTimer = false;
    public int timerCount = 0;
    /**
     * Starts at -1 rather than a real uiMode, so the first onConfigurationChanged call records the
     * current uiMode and resets the blur state.
     */
    public int darkMode = -1;
    /**
     * Started-minus-stopped activity count, mirrored into AppGlobals after every change; 0 means
     * no activity is started, which is the app's background test.
     */
    public int appCount = 0;
    /**
     * Token starting with "suim" taken from the configuration string, or the bare "suim" when none
     * is present; replaced after each configuration change.
     */
    public String suimConfig = "";
    /**
     * Start time that onLogUploadEnd subtracts from now to keep at least 600 ms between it and the
     * kill message.
     */
    public long startUploadLogMillis = 0L;
    /**
     * Cleared by the first activity creation, so the one-time block in onActivityCreatedInternal
     * runs once per process.
     */
    public volatile boolean firstLaunch = true;

    /**
     * APP主线程的Handler
     */
    public static class MainHandler extends Handler {
        public SmartHomeApp app;

        public MainHandler(SmartHomeApp app) {
            super(Looper.getMainLooper());
            this.app = app;
        }

        /**
         * Consumes a one-shot flag: it is cleared before login is requested, so a second message
         * 100 does not log in again.
         */
        public final void checkAccountLogin() {
            if (HmsAccountManager.isAppForegroundLogin()) {
                LogUtil.i(true, getTag(), "account foreground login");
                HmsAccountManager.setIsAppForegroundLogin(false);
                HmsAccountManager.login(null, false);
            }
        }

        public final void killProcess(boolean isLauchMainActivity, boolean closeMonitor) {
            AppMaintenanceUtil.killAllProcessesWithPrivacy(isLauchMainActivity, closeMonitor);
            SpekeNegotiator.clear();
        }

        @Override
        public void handleMessage(Message msg) {
            // Drops the message when the app reference or the message is missing.
            if (app == null || msg == null) {
                return;
            }
            switch (msg.what) {
                // Posted five seconds after the app goes to the background; onActivityStarted2
                // removes it if an activity starts first.
                case 3:
                    LogUtil.i(true, getTag(), "upload on background");
                    HivLogManager.getInstance().isLogRunning();
                    break;
                // Posted 100 ms after an activity is destroyed with an empty stack;
                // handleActivityStackEmpty checks emptiness again because an activity may have
                // been created in the meantime.
                case 4:
                    LogUtil.i(true, getTag(), "MSG_ACTIVITY_STACK_EMPTY");
                    checkActivityStackEmpty(app);
                    break;
                // Foreground return: a network change seen while in the background is broadcast
                // locally once, its flag cleared first, and then account login, MQTT and WebSocket
                // login, and the control service start follow in that order.
                case 100:
                    if (AppGlobals.getInstance().isAppOnBackgroundChangedNetwork()) {
                        AppGlobals.getInstance().setAppOnBackgroundChangedNetwork(false);
                        Intent intentChanged = new Intent("com.huawei.smarthome.ACTION_BACKGROUND_NETWORK_CHANGE");
                        BroadcastUtils.sendLocalBroadcast(AppGlobals.getAppContext(), intentChanged);
                    }
                    checkAccountLogin();
                    loginOnForeground(app);
                    startHandlerThreadFor(app);
                    startArkControlServiceFor(app);
                    break;
                // onActivityStarted2 removes any pending message of this code, so it only takes
                // effect while no activity is started; the logout runs only when
                // AppGlobals.isLogoutStatic() is true.
                case 101:
                    LogUtil.i(true, getTag(), "Application is backGround for more than 1min");
                    if (AppGlobals.isLogoutStatic()) {
                        app.cancelAlarmTimer();
                        app.logoutMqttAndWebSocket2();
                    }
                    break;
                // Sent 600 ms after the action_kill_all_process event; passes false for both kill
                // flags.
                case 51:
                    LogUtil.i(true, getTag(), "kill progress");
                    killProcess(false, false);
                    break;
                // Sent by onLogUploadEnd once the stack is empty; passes true as the first kill
                // flag.
                case 52:
                    LogUtil.i(true, getTag(), "kill progress with check");
                    killProcess(true, false);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Takes the first locale of the new configuration; the null check below covers a
        // configuration without one.
        Locale newLocale = ConfigurationCompat.getLocales(newConfig).get(0);
        AarApp.onConfigurationChanged(newConfig);
        LogUtil.w(true, TAG, " onConfigurationChanged newLocale");
        // A new locale drops the stored device version records and resets white_list_version
        // before LocaleUtil is switched; "ug" always pairs with country "CN" whatever the
        // configuration says.
        if (newLocale != null && !newLocale.equals(locale)) {
            clearVersionInfo();
            if ("ug".equals(newLocale.getLanguage())) {
                LocaleUtil.setCurrentLanguage("ug");
                LocaleUtil.setCurrentCountry("CN");
            } else {
                LocaleUtil.setCurrentLanguage(newLocale.getLanguage());
                LocaleUtil.setCurrentCountry(newLocale.getCountry());
            }
        }
        // The whole uiMode value is compared, so any change in it, not only night mode, resets the
        // blur state and raises the login manager's dark-mode flag.
        int newDarkMode = newConfig.uiMode;
        if (newDarkMode != darkMode) {
            BlurUtils.resetBlurState();
            darkMode = newDarkMode;
            HmsLoginManager.setIsDarkModeChanged(true);
            LogUtil.i(true, TAG, " newDarkMode is ", newDarkMode);
        }
        // Computed before the check and stored into suimConfig only afterwards, so
        // isSettingConfigChanged compares against the previous token.
        String newSuim = findSuimConfig(newConfig);
        // Only the main process reacts to a changed font scale, language, "hwt" token or "suim"
        // token: it relaunches LauncherActivity when activities are started and the top one is not
        // AgreementActivity, then removes all activities and kills the processes in every case.
        if (AppGlobals.getInstance().isMainProcess() && isSettingConfigChanged(newConfig, newSuim)) {
            LogUtil.w(true, TAG, " isSettingConfigChanged true");
            Activity currentActivity = ActivityStackManager.getInstance().getCurrentActivity();
            if (currentActivity != null) {
                if (!currentActivity.getClass().getSimpleName().equals("AgreementActivity")) {
                    LogUtil.i(true, TAG, "isSettingConfigChanged activityName:",
                        currentActivity.getClass().getSimpleName());
                    if (appCount > 0) {
                        Intent intent = new Intent(currentActivity, LauncherActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        NormalStartActivityUtil.startActivity(currentActivity, intent);
                    }
                }
            }
            ActivityStackManager.getInstance().removeAllActivities();
            AppMaintenanceUtil.killAllProcessesWithPrivacy(false, false);
        }
        // Assigned after the comparison; moving it above would make the "suim" part of the check
        // always see no change.
        suimConfig = newSuim;
        if (LayoutSizeUtil.isMagicWindowActive()) {
            EventBus.publish(new Event("action_configuration_changed"));
        }
        // The delegate exists only in the ":device" process, so other processes stop here.
        if (appDelegate == null) {
            LogUtil.w(true, TAG, "appDelegate is null");
            return;
        }
        appDelegate.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.i(true, TAG, "App onCreate start");

        // The signature is checked before any other start-up work; on failure the process kills
        // itself and startUp never runs.
        if (!SignatureChecker.isSignatureValid("com.huawei.smarthome")) {
            LogUtil.w(true, TAG, "app signature error");
            android.os.Process.killProcess(android.os.Process.myPid());
            return;
        }
        startUp();
    }

    /**
     * The start-up that follows the signature check in onCreate.
     */
    public void startUp() {
        StepCostTracker.recordStep(TAG, "appStart", 0);
        // Takes a foreground hold that onActivityCreatedInternal releases when the first activity
        // is created.
        ForegroundWorkTask.acquireForeground();
        // The old engine files are cleaned only in the process whose name is exactly the package
        // name, not in ":device" or other sub-processes.
        if (TextUtils.equals(AppGlobals.getProcessName(), "com.huawei.smarthome")) {
            deleteArkuixFiles();
        }
        DiscoveryManager.getInstance().resetProxyIfNeeded();
        // Must run before the configuration modules and launch time are recorded; it creates
        // appDelegate only in the ":device" process.
        initArkuiX();
        GrayFlowManager.getInstance().refreshFlows();
        // Californium 3 builds its standard configuration from the modules registered before it is first read.
        CoapConfig.register();
        UdpConfig.register();

        AppGlobals.recordLaunchTime();
        LogUtil.i(true, TAG, "App onCreate end");
    }

    /**
     * Runs once per install until it succeeds: the default-prefs key "deleteArkuixFiles" holds
     * "true" when done. A missing engine root also counts as done. Because deleteFile sits on the
     * right of &&, a failure stops later deletions; for example, if "libs" fails, "host_bridge"
     * and the rest are not attempted and the key is stored as "", so the next start tries again.
     */
    public final void deleteArkuixFiles() {
        String arkuixHistoryFileState = SharedPrefsHelper.getStringFromDefaultPrefs("deleteArkuixFiles");
        if (TextUtils.equals("true", arkuixHistoryFileState)) {
            LogUtil.i(true, TAG, " arkuix history file is deleted");
            return;
        }
        StringBuilder arkuixEngineDir = new StringBuilder(
                DeviceUpgradeManager.getFilesDirPath(AppGlobals.getAppContext()));
        arkuixEngineDir.append(File.separator).append("arkui-x");
        File engineRootDir = new File(arkuixEngineDir.toString());
        if (!engineRootDir.exists()) {
            LogUtil.i(true, TAG, "arkuixPlugin engine not exists");
            SharedPrefsHelper.putDefaultString("deleteArkuixFiles", "true");
            return;
        }
        // The trailing separator lets each directory name be appended directly to the root path.
        arkuixEngineDir.append(File.separator);
        boolean deleteState = true;
        for (String deleteName : deleteDirs) {
            if (TextUtils.isEmpty(deleteName)) {
                continue;
            }
            File targetFile = new File(arkuixEngineDir.toString() + deleteName);
            if (targetFile.exists()) {
                deleteState = deleteState && deleteFile(targetFile);
                LogUtil.i(
                    true, TAG, " delete : ", deleteName, " state : ", deleteState);
            }
        }
        SharedPrefsHelper.putDefaultString("deleteArkuixFiles",
            deleteState ? "true" : "");
    }

    /**
     * A null file counts as deleted; a SecurityException, IOException or IllegalArgumentException
     * from the recursive delete is logged and reported as false.
     */
    public final boolean deleteFile(File file) {
        boolean isSuccess = false;
        if (file == null) {
            return true;
        }
        try {
            FileUtils.deleteRecursively(file);
            isSuccess = true;
        } catch (SecurityException e) {
            LogUtil.e(true, TAG, "delete file exception");
        } catch (IOException e) {
            LogUtil.e(true, TAG, "delete file exception1");
        } catch (IllegalArgumentException e) {
            LogUtil.e(true, TAG, "delete file exception2");
        }
        return isSuccess;
    }

    /**
     * Clears the device version table and the stored white-list version together;
     * onConfigurationChanged calls it when the locale changes.
     */
    public final void clearVersionInfo() {
        new DeviceVersionInfoDataTableManager().clear();
        DataBaseApi.setInternalStorage("white_list_version", "");
    }

    public void setCancleTimer(boolean cancleTimer) {
        this.cancelTimer = cancleTimer;
    }

    public void setStartUploadLogMillis(long startUploadLogMillis) {
        this.startUploadLogMillis = startUploadLogMillis;
    }

    public void setTimerCount(int timerCount) {
        this.timerCount = timerCount;
    }

    /**
     * Splits the configuration's string form on spaces and returns the first token starting with
     * "suim", or the bare "suim" when none does. With a token "suimA" the result is "suimA"; two
     * configurations without such a token both give "suim" and so compare equal.
     */
    public final String findSuimConfig(Configuration newConfig) {
        String suimConfig = "suim";
        // Concatenation with "" uses the string form, and a null configuration becomes "null"
        // instead of throwing.
        String[] arrs = (newConfig + "").split(" ");
        for (String arr : arrs) {
            if (!TextUtils.isEmpty(arr) && arr.startsWith(suimConfig)) {
                suimConfig = arr;
                break;
            }
        }
        return suimConfig;
    }

    public boolean isCancelTimer() {
        return cancelTimer;
    }

    public int getTimerCount() {
        return timerCount;
    }

    /**
     * Records the baselines that isSettingConfigChanged compares against: font scale, "suim"
     * token, system locale, orientation and "hwt" token; before it runs they hold 0, "", null, 0
     * and null.
     */
    public void initConfiguration() {
        initLocaleAndFontScale();
        screenOrientation = getResources().getConfiguration().orientation;
        initHwTheme(getResources().getConfiguration());
    }

    /**
     * Callbacks fire only after this registration; until then appCount and the activity stack are
     * not updated.
     */
    public void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    /**
     * ActivityLifecycle
     */
    public Application.ActivityLifecycleCallbacks activityLifecycleCallbacks =
            new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Internal handling runs before the push, so onActivityCreatedInternal sees the stack
            // without the new activity.
            handleActivityCreated(SmartHomeApp.this, activity);
            ActivityStackManager.getInstance().pushActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            onActivityStarted2(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            AppGlobals.getInstance().setAppStateOnPause(false);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            AppGlobals.getInstance().setAppStateOnPause(true);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            onActivityStopped2();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            // do nothing
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Removal must come before the emptiness check that follows, or the destroyed activity
            // would still be counted.
            handleActivityDestroyed(SmartHomeApp.this, activity);
            ActivityStackManager.getInstance().removeActivity(activity);
            afterActivityDestroyed(SmartHomeApp.this);
        }
    };

    /**
     * Arms an exact RTC_WAKEUP alarm 60 seconds ahead that broadcasts action_alarm to this
     * package; at now = 1,000,000 ms it fires at 1,060,000 ms. Request code 0 and the same intent
     * let cancelAlarmTimer build a matching PendingIntent.
     */
    @HAInstrumented
    public void setAlarmTimer() {
        setCancleTimer(false);
        LogUtil.w(true, TAG, "setAlarmTimer");
        Intent intent = new Intent();
        intent.setPackage(AppGlobals.getAppContext().getPackageName());
        intent.setAction("com.huawei.smarthome.action_alarm");
        NotificationInstrumentation.handleIntentByGetBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        PendingIntent pi = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        NotificationInstrumentation.handlePendingIntentByGetBroadcast(pi, this, 0, intent,
            PendingIntent.FLAG_IMMUTABLE);
        LogUtil.i(true, TAG, "timer =  ", System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(Calendar.SECOND, 60);
        Object systemService = getSystemService(Context.ALARM_SERVICE);
        // The instanceof test also skips the alarm when the service lookup returns null.
        if (systemService instanceof AlarmManager) {
            AlarmManager alarmManager = (AlarmManager) systemService;
            LogUtil.i(true, TAG, "timer delay =  ", calendar.getTimeInMillis());
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pi);
        }
    }

    /**
     * Builds the same package, action and request code as setAlarmTimer, so the PendingIntent
     * matches and cancel removes the pending alarm.
     */
    @HAInstrumented
    public void cancelAlarmTimer() {
        setCancleTimer(true);
        LogUtil.w(true, TAG, "cancelAlarmTier");
        Intent intent = new Intent();
        intent.setPackage(AppGlobals.getAppContext().getPackageName());
        intent.setAction("com.huawei.smarthome.action_alarm");
        NotificationInstrumentation.handleIntentByGetBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        PendingIntent pi = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        NotificationInstrumentation.handlePendingIntentByGetBroadcast(pi, this, 0, intent,
            PendingIntent.FLAG_IMMUTABLE);
        if (getSystemService(Context.ALARM_SERVICE) instanceof AlarmManager) {
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pi);
        }
    }

    /**
     * Uses the language chosen in the app, falling back to the system language when none is
     * stored, and pushes the resulting locale into LocaleUtil and the app context.
     */
    public final void initLanguage() {
        String languageName = LanguageUtil.getLanguageName();
        if (TextUtils.isEmpty(languageName)) {
            languageName = LanguageUtil.getSystemLanguage();
        }
        Locale newLocale = LanguageUtil.getAppLocale(languageName);
        LocaleUtil.setCurrentLanguage(newLocale.getLanguage());
        LocaleUtil.setCurrentCountry(newLocale.getCountry());
        AppGlobals.updateLanguageContext(AppGlobals.getAppContext(), newLocale);
    }

    /**
     * Scans every token without breaking, so the last token containing "hwt" wins; a configuration
     * without one keeps the previous value.
     */
    public final void initHwTheme(Configuration config) {
        if (config == null) {
            return;
        }
        String[] temp = config.toString().split(" ");
        for (String value : temp) {
            if (!TextUtils.isEmpty(value) && value.contains("hwt")) {
                LogUtil.w(true, TAG, "initHwTheme() mHwTheme = ", value);
                hwTheme = value;
            }
        }
    }

    /**
     * Updates hwTheme as a side effect, so a second call with the same configuration returns
     * false; it returns true at the first "hwt" token that differs and false when no such token
     * exists.
     */
    public final boolean isHwThemeChanged(Configuration mNewConfig) {
        if (mNewConfig == null) {
            return false;
        }
        String[] temps = mNewConfig.toString().split(" ");
        for (String value : temps) {
            if (!TextUtils.isEmpty(value) && value.contains("hwt")) {
                if (!TextUtils.equals(value, hwTheme)) {
                    LogUtil.w(true, TAG, "isHwThemeChange(),oldHwt = ", hwTheme, ", newHwt = ", value);
                    hwTheme = value;
                    return true;
                }
            }
        }
        return false;
    }

    public final void startHandlerThread() {
        LogUtil.i(true, TAG, "startHandlerThread");
    }

    public final void sendBackgroundEvent() {
        EventBus.publish(new Event("appstate_on_background"));
    }

    /**
     * For each deep-link entry with a non-empty BLE MAC whose keep-connect flag is not "1", it
     * unsubscribes BLE events and disconnects; entries flagged "1" or without a MAC keep their
     * link.
     */
    public final void clearHiLinkBleConnections() {
        LogUtil.i(true, TAG, "clearHiLinkServiceBleConnect()");
        HashMap<String, FaDeepLinkEntity> statMaps = FaDeepLinkHelper.getFaDeepLinkEntityMap();
        if (statMaps == null) {
            return;
        }
        Collection<FaDeepLinkEntity> values = statMaps.values();
        if (values.isEmpty()) {
            return;
        }
        LogUtil.i(true, TAG, "values.size() ", values.size());
        for (FaDeepLinkEntity deepLinkEntity : values) {
            if (deepLinkEntity == null) {
                continue;
            }
            String isConnect = deepLinkEntity.getIsBleKeepConnect();
            String bleMac = deepLinkEntity.getBleMac();
            if (!TextUtils.equals(isConnect, "1") && !TextUtils.isEmpty(bleMac)) {
                // The MAC is masked before it is logged.
                LogUtil.i(true, TAG, "bleMac = ", SecurityUtils.maskText(bleMac), " isBleKeepConnect = ", isConnect);
                AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
                if (proxy != null) {
                    proxy.unSubscribeBleEvent(BleBluetoothManager.class.getSimpleName(), bleMac);
                    proxy.disconnectBle("HilinkSvcBleConnect", bleMac);
                } else {
                    LogUtil.w(true, TAG, "aiLifeProxy == null!");
                }
            }
        }
    }

    /**
     * Acts only when the activity stack is empty and no activity is started, then posts kill
     * message 52 at least 600 ms after startUploadLogMillis: an upload that started 200 ms ago
     * gets a 400 ms delay, one that started 900 ms ago is sent at once.
     */
    public final void onLogUploadEnd() {
        boolean isEmpty = ActivityStackManager.getInstance().isStackEmpty();
        LogUtil.i(true, TAG, " isActivityStackEmpty = ", isEmpty);
        if (!isEmpty) {
            return;
        }
        long intervalTime = System.currentTimeMillis() - startUploadLogMillis;
        if (appCount > 0) {
            return;
        }
        if (intervalTime > 600L) {
            handler.sendEmptyMessage(52);
        } else {
            handler.sendEmptyMessageDelayed(52, 600L - intervalTime);
        }
    }

    /**
     * Maps the chosen floor name back to its entity and publishes its key; an unknown name or an
     * empty key publishes nothing.
     */
    public static void onFloorSelected(String floor) {
        FloorEntity floorEntity = FloorRoomManager.getInstance().findFloorByName(floor);
        if (floorEntity == null || TextUtils.isEmpty(floorEntity.getKey())) {
            LogUtil.i(true, TAG, "select floor is invalid");
            return;
        }
        Event event = new Event("action_set_room_floor_result");
        event.getBundle().putString("floorKey", floorEntity.getKey());
        EventBus.publish(event);
    }

    /**
     * Static bridge so MainHandler can reach the instance method.
     */
    public static void checkActivityStackEmpty(SmartHomeApp app) {
        app.handleActivityStackEmpty();
    }

    /**
     * Drops BLE links only if the stack is still empty when message 4 is handled.
     */
    public final void handleActivityStackEmpty() {
        if (!ActivityStackManager.getInstance().isStackEmpty()) {
            LogUtil.w(true, TAG, "!isActivityStackEmpty");
            return;
        }
        clearHiLinkBleConnections();
    }

    public static void loginOnForeground(SmartHomeApp app) {
        app.loginMqttAndWebSocket2();
    }

    public static void startHandlerThreadFor(SmartHomeApp app) {
        app.startHandlerThread();
    }

    public static void startArkControlServiceFor(SmartHomeApp app) {
        app.startArkControlService();
    }

    /**
     * Runs on the thread pool through startCloudInitAsync after a successful sign-in.
     */
    public static void startBackgroundTasks() {
        PluginAutoUpgradeUtil.syncPrivacyAutoUpgradeKey();
        AutoUpgradeHelper.reportAutoUpdateStatus();
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Removing any pending message 4 first means several destructions within 100 ms lead to a
     * single check.
     */
    public final void scheduleStackEmptyCheck() {
        if (ActivityStackManager.getInstance().isStackEmpty() && handler != null) {
            handler.removeMessages(4);
            handler.sendEmptyMessageDelayed(4, 100L);
        }
    }

    public static void handleActivityCreated(SmartHomeApp app, Activity activity) {
        app.onActivityCreatedInternal(activity);
    }

    public static void afterActivityDestroyed(SmartHomeApp app) {
        app.scheduleStackEmptyCheck();
    }

    public static void handleActivityDestroyed(SmartHomeApp app, Activity activity) {
        app.onActivityDestroyedInternal(activity);
    }

    /**
     * Gets the house id from the event, which also loads the floors; if no floor holds rooms it
     * publishes a result with isMultiFloor false, otherwise it opens the add-room dialog on the
     * top activity.
     */
    public static void onAddFloorRoomEvent(Event event) {
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        String houseId = initMultiFloorAndGetHouseId(event, activity);
        if (TextUtils.isEmpty(houseId)) {
            LogUtil.e(true, TAG, "onSetRoomFloorEvent houseId is empty");
            return;
        }
        if (!FloorRoomManager.getInstance().hasRoomsInFloors()) {
            Event tempEvent = new Event("action_add_floor_room_result");
            tempEvent.getBundle().putBoolean("isMultiFloor", false);
            EventBus.publish(tempEvent);
            return;
        }
        RoomAddHelper.showAddRoomDialog(activity, houseId, false);
    }

    /**
     * Expects a JSON array of id strings; the HashSet drops duplicate ids, and a null parse result
     * deletes nothing.
     */
    public static void deleteSecurityDevices(String jsonStr) {
        LogUtil.i(true, TAG, "deleteSecurityDevice");
        List<String> idList = FastJsonUtils.parseList(jsonStr, String.class);
        if (idList != null) {
            SecurityDeviceDeleter.getInstance().deleteSecurityDevices(new HashSet<>(idList));
        }
    }

    /**
     * Dispatches by action string; actions outside the six registered ones are only logged.
     */
    public final void onEvent(Event event) {
        if (event == null) {
            LogUtil.w(true, TAG, "invalid event");
            return;
        }
        String action = event.getAction();
        // Finishes all activities and drops BLE links first, then posts kill message 51 for 600 ms
        // later.
        if (TextUtils.equals(action, "action_kill_all_process")) {
            ActivityStackManager.getInstance().finishAllActivities();
            clearHiLinkBleConnections();
            handler.sendEmptyMessageDelayed(51, 600L);
        } else if (TextUtils.equals(action, "log_upload_end")) {
            onLogUploadEnd();
        } else if (TextUtils.equals(action, "hms_get_sign_in_result_suc")) {
            String str = TAG;
            LogUtil.perf(str, " start login cloud the start time");
            Bundle bundle = event.getBundle();
            BundleReader reader = new BundleReader(bundle);
            boolean isUserChange = reader.getBoolean("is_user_change", false);
            if (isUserChange) {
                LogUtil.w(true, str, "user change");
            }
            LoginManager4.getInstance().startLogin();
            startCloudInitAsync();
        } else if (TextUtils.equals(action, "Security_DeleteDevices")) {
            // Only a String payload is passed on; any other object type is ignored.
            Object obj = event.getObject();
            if (obj instanceof String) {
                deleteSecurityDevices((String) obj);
            }
        } else if (TextUtils.equals(action, "action_add_floor_room")) {
            onAddFloorRoomEvent(event);
        } else if (TextUtils.equals(action, "action_set_room_floor")) {
            onSetRoomFloorEvent(event);
        } else {
            LogUtil.i(true, TAG, "Not supported action : ", action, " yet");
        }
    }

    /**
     * The first-launch block releases the foreground hold taken in startUp and reports process
     * information once. Each creation clears the double-click logout flag, and the first
     * MainActivity creation resets the account and background flags.
     */
    public final void onActivityCreatedInternal(Activity activity) {
        if (firstLaunch) {
            LogUtil.i(true, TAG, "onActivityCreatedMethod first");
            ForegroundWorkTask.releaseForeground();
            firstLaunch = false;
            AppGlobals.getInstance().markExiting();
            ProcessLogger.reportProcessInfo();
        }
        AppGlobals.getInstance().setAppDoubleClickLogout(false);
        if (activity == null) {
            return;
        }
        // The activity is finished and the processes are killed when the utility says so; the
        // method still continues afterwards.
        if (CustCommUtil.shouldFinishActivity(activity)) {
            activity.finish();
            AppMaintenanceUtil.killAllProcessesWithPrivacy(false, false);
        }
        if (!AppGlobals.getInstance().isEnterMainActivity()) {
            ComponentName cn = activity.getComponentName();
            if ("com.huawei.smarthome.activity.MainActivity".equals(cn.getClassName())) {
                AppGlobals.getInstance().setEnterMainActivity(true);
                AppGlobals.getInstance().setHuaweiAccountLogout(false);
                AppGlobals.getInstance().setAppAccountRelogin(false);
                AppGlobals.getInstance().setAppStateOnBackground(false);
                AppGlobals.getInstance().setAppOnBackgroundChangedNetwork(false);
            }
        }

        // All three conditions must hold: gray matched, gray-out not enabled and a custom version.
        // The decor view is then drawn on a hardware layer with the grayscale paint, so the whole
        // window shows in gray.
        if (GrayFlowManager.getInstance().isGrayMatched() && !GrayFlowManager.getInstance().isGrayOutEnabled()
                && CustCommUtil.isCustVersion()) {
            Window window = activity.getWindow();
            if (window == null) {
                return;
            }
            View decorView = window.getDecorView();
            if (decorView != null) {
                decorView.setLayerType(View.LAYER_TYPE_HARDWARE,
                        GrayscaleHelper.getInstance().createGrayscalePaint(0));
                LogUtil.i(true, TAG, "planB: ActivityLifecycleCallbacks gray out");
            }
        }
    }

    /**
     * Only MainActivity's destruction clears the entered flag; if a double-click logout is
     * pending, appCount is also reset to 0 and the account and background flags are cleared.
     */
    public final void onActivityDestroyedInternal(Activity activity) {
        if (AppGlobals.getInstance().isEnterMainActivity()
                && "com.huawei.smarthome.activity.MainActivity".equals(activity.getComponentName().getClassName())) {
            AppGlobals.getInstance().setEnterMainActivity(false);
            if (AppGlobals.getInstance().isAppDoubleClickLogout()) {
                appCount = 0;
                AppGlobals.getInstance().setActivityCount(appCount);
                AppGlobals.getInstance().setHuaweiAccountLogout(false);
                AppGlobals.getInstance().setAppAccountRelogin(false);
                AppGlobals.getInstance().setAppStateOnBackground(false);
                AppGlobals.getInstance().setAppOnBackgroundChangedNetwork(false);
            }
        }
    }

    /**
     * Every start cancels the alarm and any pending message 101. Only the move from appCount 0
     * counts as a return to the foreground: message 100 is posted, delayed 1000 ms after the
     * account screen, and pending message 3 is dropped so background work does not run. Example:
     * starting A and then B moves appCount 0→1→2, and only A triggers this block.
     */
    public void onActivityStarted2(Activity activity) {
        cancelAlarmTimer();
        if (handler.hasMessages(101)) {
            handler.removeMessages(101);
        }
        if (appCount == 0) {
            LogUtil.i(true, TAG, "Application back");
            ProfileSyncManager.getInstance().startProfileListener();
            if (!CustCommUtil.isCustVersion()) {
                AppGlobals.getInstance().dispatchBackgroundChanged(false);
            }
            if (AppGlobals.getInstance().isEnterMainActivity()) {
                AppGlobals.getInstance().setAppStateOnBackground(false);
                if (AppGlobals.getInstance().isEnterHuaweiAccount()) {
                    AppGlobals.getInstance().setEnterHuaweiAccount(false);
                    handler.sendEmptyMessageDelayed(100, 1000L);
                } else {
                    handler.sendEmptyMessage(100);
                }
                if (handler.hasMessages(3)) {
                    handler.removeMessages(3);
                }
                ComponentName cn;
                // When MainActivity itself is starting, single-instance device H5 activities are
                // closed and the current tab is reported as selected again.
                if (activity != null) {
                    cn = activity.getComponentName();
                    String temp = cn.getClassName();
                    if ("com.huawei.smarthome.activity.MainActivity".equals(temp)) {
                        finishDeviceH5Activity();
                        SmartHomeReporter.onFragmentSelected(SmartHomeReporter.getCurrentTab());
                    }
                }
            } else {
                LogUtil.i(true, TAG, "Application back foreground");
                AppGlobals.getInstance().setAppStateOnBackground(false);
                handler.sendEmptyMessage(100);
            }
        }
        appCount += 1;
        AppGlobals.getInstance().setActivityCount(appCount);
        LogUtil.i(true, TAG, "onActivityStartedMethod appCount ", appCount);
    }

    /**
     * Activities above MainActivity are finished only if a device H5 activity was found and
     * removed from the stack.
     */
    public final void finishDeviceH5Activity() {
        boolean isExist = ActivityStackManager.getInstance().removeActivitiesOfClass(DeviceH5SingleInstanceActivity.class);
        if (isExist) {
            ActivityStackManager.getInstance().finishActivitiesAbove(MainActivity.class.getName());
        }
    }

    /**
     * Decrements appCount and clamps it at 0, publishing it each time. Only reaching 0 continues:
     * with appCount 1, one stop makes it 0 and the background handling runs; with appCount 2 it
     * just becomes 1.
     */
    public void onActivityStopped2() {
        appCount -= 1;
        AppGlobals.getInstance().setActivityCount(appCount);
        if (appCount < 0) {
            appCount = 0;
            AppGlobals.getInstance().setActivityCount(appCount);
        }
        LogUtil.i(true, TAG, "onActivityStoppedMethod appCount ", appCount);
        if (appCount != 0) {
            return;
        }
        if (!CustCommUtil.isCustVersion()) {
            AppGlobals.getInstance().dispatchBackgroundChanged(true);
        }
        // Background handling needs MainActivity to have been entered: logs are flushed, message 3
        // is posted for five seconds later, and any pending message 100 is cancelled so a queued
        // foreground login does not run after the app has left.
        if (AppGlobals.getInstance().isEnterMainActivity()) {
            AppGlobals.getInstance().setAppStateOnBackground(true);
            SmartHomeReporter.reportFragmentLeave(SmartHomeReporter.getCurrentTab());
            if (handler.hasMessages(3)) {
                handler.removeMessages(3);
            }
            LogUtil9.scheduleFlush();
            EventReporter.flushEvtBuffer();
            LogUtil.flushNow();
            handler.sendEmptyMessageDelayed(3, 5000L);
            if (handler.hasMessages(100)) {
                handler.removeMessages(100);
            }
            // The time saved here is read in loginMqttAndWebSocket2 to log how long the app stayed
            // in the background.
            AppGlobals.getInstance().setLastEnterBackgroundTime(System.currentTimeMillis());
            ProfileSyncManager.getInstance().stopProfileListener();
            // A double-click exit disconnects at once; otherwise the timer count is reset, the
            // 60-second alarm is armed and the background event is published.
            if (AppGlobals.getInstance().isAppDoubleClickLogout()) {
                LogUtil.i(true, TAG, "Application double click to exit ...");
                logoutMqttAndWebSocket2();
            } else {
                LogUtil.i(true, TAG, "Application cut to the background ...");
                if (DeviceTypeUtils.isMbbDevice()) {
                    if (appCount <= 0) {
                        setTimerCount(0);
                        setAlarmTimer();
                        sendBackgroundEvent();
                    }
                } else {
                    setTimerCount(0);
                    setAlarmTimer();
                    sendBackgroundEvent();
                }
            }
            stopHiCarKeepConnect();
        }
    }

    /**
     * Always refreshes BLE statuses, starts a local scan and reloads home data. With a network, a
     * missing access token or a logged-out account publishes a sign-in request instead of logging
     * in; without one, the MQTT receiver handles the no-network state.
     */
    public final void loginMqttAndWebSocket2() {
        boolean isNetworkConnected = IpAddressUtil.isNetworkConnected(AppGlobals.getAppContext());
        LogUtil.dfx(true, TAG, " loginMqttAndWebSocket() enter —————— Application cut to the front，",
                "Login mqtt and websocket, isNetworkConnected = ", isNetworkConnected);
        ProcessLogger.reportProcessInfo();
        BluetoothDeviceManager.refreshDeviceStatuses();
        LocalScanManager.getInstance().startLocalScan(3);
        HomeSwitchManager.getInstance().onLoadData();
        if (isNetworkConnected) {
            if (TextUtils.isEmpty(DataBaseApi.getAccessToken())) {
                EventBus.publish(new Event("hms_get_sign_in_result"));
                return;
            }
            if (HmsAccountManager.isLoggedIn()) {
                LogUtil.i(true, TAG, "backgroud duration",
                        System.currentTimeMillis() - AppGlobals.getInstance().getLastEnterBackgroundTime());
                LoginManager4.getInstance().startLogin();
                HmsAccountManager.onForeground();
            } else {
                EventBus.publish(new Event("hms_get_sign_in_result"));
            }
        } else {
            AiLifeMqttReceiver.handleNoNetwork();
        }
        // Runs when hilink or WebSocket login state is false, except after the missing-token
        // branch, which has already returned.
        if (!DataBaseApi.getHilinkLoginState() || !DataBaseApi.getWebsocketLoginState()) {
            LogUtil.i(true, TAG, " relogin hilink");
            HomeServiceManager.getInstance(null).pause();
        }
    }

    /**
     * Unregisters MQTT events, disconnects the accessory service, moves the account manager to
     * background and marks upgrades as in background; used after a double-click exit and by
     * message 101.
     */
    public void logoutMqttAndWebSocket2() {
        LogUtil.dfx(true, TAG, " DFX logoutMqttAndWebSocket() enter —————— Application",
                " cut to the background for 1 minute, disconnect the long connection！");
        AiLifeMqttReceiver.unregisterMqttEvents();
        AccessoryServiceManager.getInstance().disconnect();
        HmsAccountManager.onBackground();
        DeviceUpgradePresenter2.getInstance().setAppOnBackground(true);
    }

    /**
     * Acts only when the keep-connect flag is set: it clears the flag, then requests the car
     * attributes.
     */
    public final void stopHiCarKeepConnect() {
        if (HiCarDeviceManager.getInstance().isHiCarKeepConnect()) {
            HiCarDeviceManager.getInstance().setHiCarKeepConnect(false);
            HiCarDeviceManager.getInstance().getCarAttributesInfo();
        }
    }

    /**
     * Lists floor names in the order FloorRoomManager returns them, preselects the first, and
     * sends the chosen name to onFloorSelected. With no rooms in any floor it publishes a result
     * without a floorKey.
     */
    public final void onSetRoomFloorEvent(Event event) {
        Activity topActivity = ActivityStackManager.getInstance().getCurrentActivity();
        String houseId = initMultiFloorAndGetHouseId(event, topActivity);
        if (StringUtils.isEmpty(houseId)) {
            LogUtil.e(true, TAG, "onSetRoomFloorEvent houseId is empty");
            return;
        }
        if (!FloorRoomManager.getInstance().hasRoomsInFloors()) {
            EventBus.publish(new Event("action_set_room_floor_result"));
            return;
        }
        List<String> floorList =
            FloorRoomManager.getInstance().getFloorList().stream().map(FloorEntity::getFloorName)
                .collect(Collectors.toList());
        SelectRoomDialog selectRoomDialog = new SelectRoomDialog(topActivity, floorList, false, false);
        selectRoomDialog.setTitle(getString(R.string.select_floor));
        selectRoomDialog.setOnSelectClickListener(floor -> onFloorSelected(floor));
        selectRoomDialog.setCancelable(true);
        selectRoomDialog.setSelectPos(0);
        selectRoomDialog.show();
    }

    /**
     * Returns "" when the activity is not a FragmentActivity, the bundle is missing or houseId is
     * empty. Otherwise it loads FloorRoomManager with the rooms of the home stored under last_id
     * and that house before returning the id.
     */
    public static String initMultiFloorAndGetHouseId(Event event, Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            LogUtil.w(true, TAG, "Not FragmentActivity activity");
            return "";
        }
        Bundle bundle = event.getBundle();
        if (bundle == null) {
            LogUtil.w(true, TAG, "bundle invalid");
            return "";
        }
        BundleReader bundleReader = new BundleReader(bundle);
        String houseId = bundleReader.getString("houseId");
        if (StringUtils.isEmpty(houseId)) {
            LogUtil.w(true, TAG, "initMultiFloorAndGetHouseId houseId invalid");
            return "";
        }
        String homeId = DataBaseApi.getInternalStorage("last_id");
        RoomManager2 roomManager = RoomManager2.getInstance();
        FloorRoomManager.getInstance().init(houseId, roomManager.getSupportFloorRooms(homeId, houseId));
        return houseId;
    }

    /**
     * Skips the start when the ":device" process is already running. startService can throw
     * IllegalStateException when the platform refuses to start a service for an app not allowed to
     * do so, and both exceptions are logged.
     */
    public final void startArkControlService() {
        LogUtil.i(true, TAG, "On APPSTATE_ON_FOREGROUND");
        if (AppGlobals.getAppContext() == null) {
            LogUtil.w(true, TAG, "BaseUtil.getAppContext() is null");
            return;
        }
        boolean isInCommonProcess =
            AppMaintenanceUtil.isAppProcessRunning("com.huawei.smarthome:device");
        if (isInCommonProcess) {
            LogUtil.w(true, TAG, "arkuix process is existed");
            return;
        }
        LogUtil.i(true, TAG, "start DeviceCommonArkControlService");
        Intent intent = new Intent();
        intent.setClassName(AppGlobals.getAppContext(), "com.huawei.smarthome.arkui.host.DeviceCommonArkControlService");
        try {
            AppGlobals.getAppContext().startService(intent);
        } catch (IllegalStateException e) {
            LogUtil.e(true, TAG, "DeviceCommonArkControlService exception 0");
        } catch (SecurityException e) {
            LogUtil.e(true, TAG, "DeviceCommonArkControlService exception 1");
        }
    }

    public final void startCloudInitAsync() {
        ThreadPoolUtils.execute(() -> startBackgroundTasks());
    }

    /**
     * Only the ":device" process gets a delegate. If loading its native code fails with
     * UnsatisfiedLinkError, the method returns with appDelegate set but without locale or log
     * settings.
     */
    public final void initArkuiX() {
        String processName = AppGlobals.getProcessName();
        if (TextUtils.equals(processName, "com.huawei.smarthome:device")) {
            appDelegate = new StageApplicationDelegate();
            try {
                appDelegate.initApplication(this);
            } catch (UnsatisfiedLinkError e) {
                LogUtil.e(true, TAG, "arkui-x init error");
                return;
            }
            HashMap<String, String> localeInfoMap = LanguageUtil.getLocaleInfo();
            if (isLocaleInfoValid(localeInfoMap)) {
                LogUtil.i(true, TAG, "arkui-x appDelegate setLocale");
                appDelegate.setLocale(
                        localeInfoMap.get("language"), localeInfoMap.get("country"), localeInfoMap.get("script"));
            }
            AceLogger logInterface = new AceLogger();
            appDelegate.setLogInterface(logInterface);
            appDelegate.setLogLevel(1);
            LogUtil.i(true, TAG, "arkui-x appDelegate onCreate");
        }
    }

    /**
     * Requires a non-empty language, while country and script only need to be non-null: {language
     * "en", country "", script ""} passes, {language ""} fails.
     */
    public final boolean isLocaleInfoValid(HashMap<String, String> localeInfoMap) {
        if (localeInfoMap == null) {
            return false;
        }
        return !TextUtils.isEmpty(localeInfoMap.get("language")) && localeInfoMap.get("country") != null && localeInfoMap.get("script") != null;
    }

    /**
     * An orientation change returns false at once after storing the new orientation and font
     * scale, even if other settings changed too. Otherwise a font scale change must hold both for
     * the raw value and for the value mapped by FontScaleHelper; for example, 1.0 to 1.15 does not
     * count if the helper maps 1.15 back to 1.0.
     */
    public final boolean isSettingConfigChanged(Configuration newConfig, String newSuim) {
        if (newConfig.orientation != screenOrientation) {
            LogUtil.i(true, TAG, "screen orientation change do not restart");
            screenOrientation = newConfig.orientation;
            FontScaleUtil.setSystemFontScale(fontScale = newConfig.fontScale);
            return false;
        }
        float currentFontScale = newConfig.fontScale;
        boolean isFontScaleChange = Math.abs(currentFontScale - fontScale) > 1.0E-6;
        Locale currentLocale = ConfigurationCompat.getLocales(newConfig).get(0);
        if (isFontScaleChange) {
            isFontScaleChange = Math.abs(FontScaleHelper.getSystemFontScale(this, currentFontScale) - fontScale) > 1.0E-6;
        }
        // the locale is only compared when the font scale is unchanged
        boolean isLanguageChange = !isFontScaleChange && !currentLocale.equals(locale);
        // Called on every check because it also refreshes hwTheme.
        boolean isHwthemeecongif = isHwThemeChanged(newConfig);
        boolean isSuimChange = isHwthemeecongif || !newSuim.equals(suimConfig);
        return isFontScaleChange || isLanguageChange || isSuimChange;
    }

    /**
     * Font scale and the "suim" token come from the app's resources, while the locale comes from
     * the system's resources. A language chosen inside the app takes priority over the system
     * locale.
     */
    public final void initLocaleAndFontScale() {
        Configuration config = getResources().getConfiguration();
        fontScale = config.fontScale;
        FontScaleUtil.setSystemFontScale(fontScale);
        suimConfig = findSuimConfig(config);
        Configuration configuration = Resources.getSystem().getConfiguration();
        locale = ConfigurationCompat.getLocales(configuration).get(0);
        if (LanguageUtil.isLanguageIndexSet()) {
            initLanguage();
        } else if (locale != null) {
            if ("ug".equals(locale.getLanguage())) {
                LocaleUtil.setCurrentLanguage("ug");
                LocaleUtil.setCurrentCountry("CN");
            } else {
                LocaleUtil.setCurrentLanguage(locale.getLanguage());
                LocaleUtil.setCurrentCountry(locale.getCountry());
            }
        } else {
            LogUtil.w(true, TAG, "locale = null");
        }
        // Records once whether the system supports its animation feature, for later reads through
        // AppGlobals.
        AppGlobals.getInstance().setIsHasAnimationFromOs(HuaweiSystemUtils.isHarmonyAnimationSupported());
    }

    /**
     * Subscribes onEvent to the six actions it handles; an action missing here never reaches
     * onEvent.
     */
    public void registerEventListeners() {
        EventBus.registerTarget(this::onEvent, 2, "action_kill_all_process",
                "log_upload_end", "hms_get_sign_in_result_suc", "Security_DeleteDevices",
                "action_add_floor_room", "action_set_room_floor");
    }

}
