/*
 * Abstract home-screen activity that gathers the home page's shared logic for subclasses: startup
 * work spread across thread pools, syncing the recommendation switch with a server, the flow that
 * auto-creates a near-link scene and offers to open it, the offline-device setting guide, logout
 * and exit teardown, and handling of launch-intent extras. The scene flow runs
 * handleNearLinkDialogEvent, then a scenario-card query, then createSceneIfNoneExists and
 * createScene, and ends with the library's callback into autoCreateScene, which shows the dialog
 * on the UI thread. The preference flow runs requestPreferenceData, then handlePreferenceResponse,
 * and may finish in setRecommendation, with the stored "personal_recommendation_flag" as the
 * shared state. The offline-device fields must be filled by setOfflineDeviceInfo before
 * openDeviceSettingGuide reads them. Subclasses supply getLogTag, which tags every log line here.
 */
package com.huawei.smarthome.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import cafebabe.AddDeviceHelper3;
import cafebabe.AppEnvironment2;
import cafebabe.AppGlobals;
import cafebabe.AppInitHelper;
import cafebabe.CardLayoutCalculator;
import cafebabe.CarPageJumper;
import cafebabe.CommunityApi;
import cafebabe.ContentInitializer;
import cafebabe.DeviceActionHelper;
import cafebabe.DeviceAddHelper2;
import cafebabe.DeviceConfigUpdater;
import cafebabe.DeviceHelper;
import cafebabe.DeviceSessionFacade;
import cafebabe.DeviceTypeUtil;
import cafebabe.DiscoveryUiUtil;
import cafebabe.EarlyInitManager;
import cafebabe.EventBus4;
import cafebabe.FastJsonUtils2;
import cafebabe.FeedbackUploadManager;
import cafebabe.GrsUrlManager;
import cafebabe.HivLogManager;
import cafebabe.HmsAccountManager;
import cafebabe.LauncherCallback;
import cafebabe.LauncherIntentHandler;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.MainDialogController;
import cafebabe.NavigationBarHelper;
import cafebabe.OfflineDeviceDialog;
import cafebabe.PcAssistantJumper;
import cafebabe.PluginStartupManager;
import cafebabe.PreferenceUtils;
import cafebabe.ProfileSyncManager;
import cafebabe.RemoteWebSocket;
import cafebabe.ReplaceDeviceManager;
import cafebabe.RequestCallback2;
import cafebabe.ResultCallback14;
import cafebabe.ScenarioDataRefresher;
import cafebabe.SecurityUtils2;
import cafebabe.SkillGuideManager;
import cafebabe.SmartHomeReporter;
import cafebabe.SmartSceneManager;
import cafebabe.ThemeListLoader;
import cafebabe.ThirdPartyManager;
import cafebabe.ThreadPoolUtils2;
import cafebabe.ActivityStackManager;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.devices.scenelist.fragment.ScenarioShortcut;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.SmartHomeApp;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceOfflineEntity;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.lib.base.App;
import com.huawei.smarthome.common.lib.executor.Priority;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.activity.DeviceSettingGuideActivityMultipleProcess;
import com.huawei.smarthome.deviceadd.ui.activity.DeviceSettingGuideActivitySingleProcess;
import com.huawei.smarthome.discovery.bean.PreferenceBean;
import com.huawei.smarthome.discovery.bean.PreferencesBean;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;
import com.huawei.smarthome.homeservice.utils.DeviceGroupCommUtils;
import com.huawei.smarthome.login.LauncherActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 处理首页逻辑
 *
 */
public abstract class MainPresenterActivity extends BaseActivity
    implements OfflineDeviceDialog.Callback, NavigationBarHelper.NavBarListener {
    /**
     * Read in this class only by onConfigurationChanged, which resets the window width of this
     * dialog while it is showing.
     */
    public CustomDialog nearLinkDialog;

    /**
     * Created lazily by showNearLinkSceneDialog and resized in onConfigurationChanged while
     * showing.
     */
    public CustomDialog nearLinkSceneDialog;

    /**
     * May be null; every use in this class checks it first and skips the dialog work when it is
     * absent.
     */
    public MainDialogController homeView;

    /**
     * This and the six offline fields below are written together by setOfflineDeviceInfo and then
     * read by openDeviceSettingGuide to build its intent extras.
     */
    public String offlineDeviceName;

    public String offlineDeviceId;

    public String offlineProductId;

    public String offlineDeviceHelp;

    public String offlineDeviceOnlineUrl;

    public String offlineDeviceOfflineUrl;

    public String offlineDeviceType;

    /**
     * Static wrapper so that initBackgroundTasks can hand the scenario initialization to the
     * thread pool as a lambda.
     */
    public static void runContentInitializer() {
        ContentInitializer.getInstance().initHiScenarioWhenReady();
    }

    @HAInstrumented
    public static void onSceneOpenDialogAgree(Context context, String scenarioCardId, DialogInterface dialogInterface, int which) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        HiScenario.INSTANCE.jumpToScenePosition(context, scenarioCardId);
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }

    @HAInstrumented
    public static void onSceneOpenDialogLater(DialogInterface dialogInterface, int which) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }

    /**
     * Static bridge called from the scenario-query callback; the raw List is passed on as a list
     * of ScenarioShortcut without any element check.
     */
    public static void handleScenarioShortcuts(MainPresenterActivity mainPresenterActivity,
        List list, AiLifeDeviceEntity aiLifeDeviceEntity) {
        mainPresenterActivity.createSceneIfNoneExists(list, aiLifeDeviceEntity);
    }

    /**
     * Static bridge that lets the anonymous request callback in requestPreferenceData reach the
     * instance method.
     */
    public static void handlePreferenceResult(MainPresenterActivity mainPresenterActivity, int statusCode, Object data) {
        mainPresenterActivity.handlePreferenceResponse(statusCode, data);
    }

    /**
     * Called back by the scenario library with the id of the created scene card. An empty id is
     * logged and ends the flow; otherwise the dialog work is posted with runOnUiThread.
     */
    public final void autoCreateScene(String scenarioCardId) {
        if (TextUtils.isEmpty(scenarioCardId)) {
            LogUtil4.warnWithFile(true, getLogTag(), "autoCreateSceneFromSmartHome false");
            return;
        }
        runOnUiThread(() -> showNearLinkSceneDialog(scenarioCardId));
    }

    /**
     * Run about 2.5 s after scheduleBetaClubInit, on the pool thread; it only logs and clears the
     * DeviceActionHelper cache.
     */
    public final void initBetaClub() {
        LogUtil4.infoWithFile(true, getLogTag(), " beta club init ");
        DeviceActionHelper.clearCache(getApplicationContext());
    }

    /**
     * Submitted by initOtherInfo as a named NORMAL-priority pool task, so these steps run off the
     * calling thread, one after another in this order. handleUpdateWhiteListIntent reads the
     * activity's current intent at that time.
     */
    public final void initDelayedServices() {
        HmsAccountManager.login(this, false);
        handleUpdateWhiteListIntent();
        EarlyInitManager.getInstance();
        SmartHomeReporter.reportPageShow(this);
        FeedbackUploadManager.initIotLogUploadIfNeed();
        DeviceGroupCommUtils.showGuideDialogWhenInit();
        ThemeListLoader.getInstance().loadThemeList();
    }

    /**
     * Creation is skipped only when some non-null shortcut has exactly the fixed title string. A
     * null list, an empty list, or a list without a match goes on to createScene. For example,
     * [null, a shortcut with another title] still creates the scene.
     */
    public final void createSceneIfNoneExists(List<ScenarioShortcut> list, AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (list != null && list.size() != 0) {
            LogUtil4.infoWithFile(true, getLogTag(), "list not null");
            for (ScenarioShortcut scenarioShortcut : list) {
                if (scenarioShortcut != null && TextUtils.equals(scenarioShortcut.getTitle(), "智能温控场景")) {
                    return;
                }
            }
        }
        createScene(aiLifeDeviceEntity);
    }

    /**
     * 刷新头部数据
     *
     */
    public void refreshHeadData() {
        // The stored service country code key is read twice below: once for the mismatch check and
        // once for the empty-code check.
        String countryCodeKey = "current_hw_account_service_country_code";
        // An empty stored last_id is treated as logged out: a dismiss event is posted and nothing
        // else runs.
        if (TextUtils.isEmpty(DataBaseApi.getInternalStorage("last_id"))) {
            EventBus4.post(new EventBus4.Event2("dismiss_dialog_when_hw_account_logout"));
            return;
        }
        // Outside the global region only the account switch dialog is shown; the country-code
        // checks below are skipped.
        if (!CustCommUtil.isGlobalRegion()) {
            AddDeviceHelper3.showAccountSwitchDialog();
            return;
        }
        LogUtil4.warnWithFile(true, getLogTag(), "refresh head data");
        // The flag is one-shot. It is cleared before the comparison, so a mismatch between the
        // user-selected and stored country codes posts its event at most once each time the flag
        // is set.
        if (GrsUrlManager.getLeadSwitchAccountFlag()) {
            GrsUrlManager.setLeadSwitchAccountFlag(false);
            LogUtil4.warnWithFile(true, getLogTag(), "users click the return" + " key in the account center");
            if (!TextUtils.equals(GrsUrlManager.getUserSelectedCountryCode(),
                DataBaseApi.getInternalStorage(countryCodeKey))) {
                EventBus4.post(new EventBus4.Event2("hms_and_select_area_disagree"));
            }
        }
        // The steps below run only while the "register country code empty" flag is set and the
        // stored code is empty. The flag is cleared before the version check, so this branch runs
        // once for each time the flag is set.
        if (!GrsUrlManager.getRegisterCountryCodeEmptyDialogShow()) {
            return;
        }
        if (!TextUtils.isEmpty(DataBaseApi.getInternalStorage(countryCodeKey))) {
            LogUtil4.warnWithFile(true, getLogTag(), "register country code is not empty");
            return;
        }
        GrsUrlManager.setRegisterCountryCodeEmptyDialogShow(false);
        long hmsVersionCode = SecurityUtils2.getHmsVersionCode(AppGlobals.getAppContext());
        LogUtil4.warnWithFile(true, getLogTag(), "refresh head data : huawei account sdk versionCode = ",
            Long.valueOf(hmsVersionCode));
        // A version code of -1 ends the method without any dialog or event.
        if (hmsVersionCode == -1) {
            return;
        }
        // 帐号 SDK 版本低于 20602300 时由首页弹框处理
        if (hmsVersionCode < 20602300L) {
            MainDialogController mainDialogController = this.homeView;
            if (mainDialogController != null) {
                mainDialogController.showRegisterCountryCodeEmptyDialog();
                return;
            }
            return;
        }
        LogUtil4.warnWithFile(true, getLogTag(), "refresh head data : has upgrade huawei account sdk version");
        // With a newer account SDK, an event is posted in place of the home dialog.
        EventBus4.post(new EventBus4.Event2("hms_get_sign_in_result"));
    }

    /**
     * Maps the boolean to "on"/"off" and adds "preferenceKeys" only for a non-empty list. The
     * callback then sets both the switch UI state and the stored flag.
     */
    public final void setRecommendation(final boolean isOn, List<String> list) {
        final String switchValue;
        if (isOn) {
            switchValue = "on";
        } else {
            switchValue = "off";
        }
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("preferenceSwitch", switchValue);
        if (!CompatUtil.isEmpty(list)) {
            jSONObject.put("preferenceKeys", list);
        }
        CommunityApi.getInstance().postPreferenceData(jSONObject, new RequestCallback2() {
            /**
             * 接口请求成功时回调
             *
             * @param statusCode 接口响应码
             * @param data 接口的响应数据
             */
            @Override
            public void onRequestSuccess(int statusCode, Object data) {
                LogUtil4.infoWithFile(true, getLogTag(),
                    "set recommend success statusCode = ", statusCode);
                String storedFlag = "true";
                String falseFlag = "false";
                // Only 200 keeps the requested state. For example, isOn true with status 500 sets
                // the switch UI to off and stores "false"; isOn false with status 200 stores
                // "false".
                if (statusCode == 200) {
                    DiscoveryUiUtil.setRecommendationSwitchState(isOn);
                    if (!isOn) {
                        storedFlag = falseFlag;
                    }
                    DataBaseApi.setInternalStorage("personal_recommendation_flag", storedFlag);
                } else {
                    DiscoveryUiUtil.setRecommendationSwitchState(!isOn);
                    if (isOn) {
                        storedFlag = falseFlag;
                    }
                    // 设置失败，回退上一次开关
                    DataBaseApi.setInternalStorage("personal_recommendation_flag", storedFlag);
                }
            }

            /**
             * 接口请求失败时回调
             *
             * @param errorCode 接口请求结果的错误码
             * @param errData 接口的失败响应数据
             */
            @Override
            public void onRequestFailure(int errorCode, Object errData) {
                LogUtil4.infoWithFile(true, getLogTag(),
                    "set recommend  fail statusCode = ", errorCode);
                // On a transport failure the stored flag is set to the opposite of the requested
                // state. For example, a request to turn it on (isOn true) stores "false".
                String trueFlag = "true";
                String storedFlag = "false";
                if (!isOn) {
                    storedFlag = trueFlag;
                }
                // 请求失败了，回退上次存储的值
                DataBaseApi.setInternalStorage("personal_recommendation_flag", storedFlag);
            }
        });
    }

    /**
     * 设置状态栏导航栏等透明
     *
     * @param rootView 根布局
     */
    public void setFitsSystemWindowsIfNeeded(View rootView) {
        if (rootView == null) {
            LogUtil4.warnWithFile(true, getLogTag(), "rootView is null");
            return;
        }
        if (AppGlobals.isOppo()) {
            LogUtil4.infoWithFile(true, getLogTag(), "for oppo phone, do not setFitsSystemWindows");
        } else if (AppGlobals.isXiaomi()) {
            LogUtil4.infoWithFile(true, getLogTag(), "for Xiaomi phone, do not setFitsSystemWindows");
        } else if (AppGlobals.isOnePlus()) {
            LogUtil4.infoWithFile(true, getLogTag(), "for OnePlus phone, do not setFitsSystemWindows");
        } else if (!NavigationBarHelper.getInstance().isFullScreen()) {
            LogUtil4.infoWithFile(true, getLogTag(), "setFitsSystemWindows");
            rootView.setFitsSystemWindows(true);
        }
    }

    /**
     * Builds a non-cancelable, centered dialog whose buttons capture context and scenarioCardId,
     * so each built instance is tied to one card.
     */
    public final CustomDialog buildNearLinkSceneDialog(Context context, String scenarioCardId) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setStyle(CustomDialog.Style.NEARBY_FIND_DEVICE);
        builder.setMessageRes(R.string.device_near_link_scene_open_description);
        builder.setImageResource(R.drawable.near_link_scene);
        builder.setCancelable(false);
        builder.setGravity(Gravity.CENTER);
        builder.setPositiveButtonRes(R.string.device_near_link_scene_open_agree,
            (dialogInterface, which) -> onSceneOpenDialogAgree(context, scenarioCardId, dialogInterface, which));
        builder.setNegativeButtonRes(R.string.device_near_link_scene_open_later,
            (dialogInterface, which) -> onSceneOpenDialogLater(dialogInterface, which));
        return builder.create();
    }

    /**
     * Copies the pending "grayRulesNew" value into "grayRules". An empty pending value leaves the
     * existing rules untouched. It is called during both exit paths.
     */
    public final void saveGrayRules() {
        String stringFromDefaultPrefs = PreferenceUtils.getStringFromDefaultPrefs("grayRulesNew");
        if (!TextUtils.isEmpty(stringFromDefaultPrefs)) {
            LogUtil4.infoWithFile(true, getLogTag(), "really save new rules");
            PreferenceUtils.putDefaultString("grayRules", stringFromDefaultPrefs);
        }
    }

    /**
     * The scene content is derived from the device entity. When it is empty, only a warning is
     * logged; otherwise the library creates the scene and reports the new card id to
     * autoCreateScene.
     */
    public final void createScene(AiLifeDeviceEntity aiLifeDeviceEntity) {
        LogUtil4.infoWithFile(true, getLogTag(), "createScene");
        String nearLinkSceneContent = DeviceHelper.getNearLinkSceneContent(this, aiLifeDeviceEntity);
        if (TextUtils.isEmpty(nearLinkSceneContent)) {
            LogUtil4.warnWithFile(true, getLogTag(), "handleNearLinkDialogEvent sceneString is null");
        } else {
            HiScenario.INSTANCE.autoCreateSceneFromSmartHome(nearLinkSceneContent,
                str -> autoCreateScene(str));
        }
    }

    /**
     * The teardown order is: clear the router-dialog flag, release app init state, clear cookies,
     * save gray rules, finish every activity, and then post the single-instance kill event and the
     * kill-all-process event.
     */
    public void exitApp() {
        MainDialogController mainDialogController = this.homeView;
        if (mainDialogController != null) {
            mainDialogController.setIsShowOfflineRouterDialog(false);
        }
        AppInitHelper.release();
        SecurityUtils2.clearCookies();
        saveGrayRules();
        ActivityStackManager.getInstance().finishAllActivities();
        EventBus4.post(new EventBus4.Event2("ACTION_KILL_SINGLE_INSTANCE"));
        EventBus4.post(new EventBus4.Event2("action_kill_all_process"));
    }

    /**
     * 退出登录
     *
     */
    public void onDoubleClickLogout() {
        // 标记为用户主动退出登录操作
        AppGlobals.getInstance().setAppDoubleClickLogout(true);
        // While a log upload is running, the teardown variant that keeps processes alive for the
        // upload is used in place of exitApp.
        boolean isLogRunning = HivLogManager.getInstance().isLogRunning();
        LogUtil4.infoWithFile(true, getLogTag(), "isNeedUploadLog = ", isLogRunning);
        if (!isLogRunning) {
            exitApp();
        } else {
            killProcessesAfterLogUpload();
        }
        // Runs after either branch, so the app is marked not opened whichever teardown was chosen.
        ActivityStackManager.getInstance().setAppOpened(false);
    }

    /**
     * Same steps as exitApp, but it records the upload start time first and posts only the
     * single-instance kill event, not the kill-all-process event.
     */
    public final void killProcessesAfterLogUpload() {
        App app = App.getInstance();
        // The timestamp is recorded only when the application object is a SmartHomeApp.
        if (app instanceof SmartHomeApp) {
            ((SmartHomeApp) app).setStartUploadLogMillis(System.currentTimeMillis());
        }
        MainDialogController mainDialogController = this.homeView;
        if (mainDialogController != null) {
            mainDialogController.setIsShowOfflineRouterDialog(false);
        }
        AppInitHelper.release();
        SecurityUtils2.clearCookies();
        saveGrayRules();
        ActivityStackManager.getInstance().finishAllActivities();
        EventBus4.post(new EventBus4.Event2("ACTION_KILL_SINGLE_INSTANCE"));
    }

    @Override
    public void handleWifiDisConnected() {
        super.handleWifiDisConnected();
        if (DeviceTypeUtils.isMbbDevice()) {
            MainDialogController mainDialogController = this.homeView;
            if (mainDialogController != null) {
                mainDialogController.dismissAndResetCurrentDialog();
                this.homeView.setIsShowOfflineRouterDialog(false);
            }
            DeviceSessionFacade.setHomeDevice(false);
        } else {
            DeviceSessionFacade.setHomeDevice(true);
        }
        LogUtil4.infoWithFile(true, getLogTag(), "handleWifiDisConnected = ", DeviceSessionFacade.isHomeDevice());
        RemoteWebSocket.clearSslSocketFactory();
        DeviceAddHelper2.clearCoapDeviceList();
    }

    /**
     * Never returns null. Null beans are skipped and keys are kept as returned, so [a, null, b]
     * yields [a.getKey(), b.getKey()], and an empty or null input yields an empty list.
     */
    public final List<String> extractPreferenceKeys(List<PreferenceBean> list) {
        if (CompatUtil.isEmpty(list)) {
            return new ArrayList<>(10);
        }
        List<String> arrayList = new ArrayList<>(10);
        for (PreferenceBean preferenceBean : list) {
            if (preferenceBean == null) {
                continue;
            } else {
                arrayList.add(preferenceBean.getKey());
            }
        }
        return arrayList;
    }

    /**
     * The scene ability is launched only when the intent, the "blink_ring_params" bundle and the
     * ability are all non-null.
     */
    public void handleBlinkRingIntent(SafeIntent safeIntent) {
        Bundle bundleExtra;
        LauncherCallback smartSceneAbility;
        if (safeIntent == null) {
            return;
        }
        bundleExtra = safeIntent.getBundleExtra("blink_ring_params");
        smartSceneAbility = SmartSceneManager.getInstance().getSmartSceneAbility();
        if (smartSceneAbility != null && bundleExtra != null) {
            smartSceneAbility.onLaunch(this, bundleExtra);
        }
    }

    /**
     * Tag used by every log call in this class; each subclass supplies its own.
     */
    public abstract String getLogTag();

    @Override
    public void openDeviceSettingGuide() {
        Intent intent = new Intent();
        intent.putExtra("name", this.offlineDeviceName);
        intent.putExtra("proId", this.offlineProductId);
        intent.putExtra("helpDesc", this.offlineDeviceHelp);
        intent.putExtra("deviceIcon", this.offlineDeviceOnlineUrl);
        intent.putExtra("deviceIcon1", this.offlineDeviceOfflineUrl);
        intent.putExtra("deviceType", this.offlineDeviceType);
        intent.putExtra("deviceOffline", true);
        if (ActivityStackManager.getInstance().isMultiProcessOpened(this)) {
            intent.setClass(this, DeviceSettingGuideActivitySingleProcess.class);
        } else {
            intent.setClass(this, DeviceSettingGuideActivityMultipleProcess.class);
        }
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        MainDialogController mainDialogController = this.homeView;
        if (mainDialogController != null) {
            mainDialogController.dismissAndResetCurrentDialog();
        }
    }

    /**
     * Delivers the "intent_type" extra to the scene ability. An extra that is not a
     * LauncherDataEntity is passed as null, and nothing happens when the ability is absent.
     */
    public void handleSmartSceneIntent(SafeIntent safeIntent) {
        LauncherCallback smartSceneAbility;
        if (safeIntent == null) {
            return;
        }
        Serializable serializableExtra = safeIntent.getSerializableExtra("intent_type");
        smartSceneAbility = SmartSceneManager.getInstance().getSmartSceneAbility();
        if (smartSceneAbility == null) {
            return;
        }
        smartSceneAbility.onDataReceived(this,
            serializableExtra instanceof LauncherDataEntity ? (LauncherDataEntity) serializableExtra : null);
    }

    /**
     * NEW_TASK with CLEAR_TOP starts the launcher in a new task and clears any activities above an
     * existing launcher instance.
     */
    public void jumpToLauncher() {
        Intent intent = new Intent(this, LauncherActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    /**
     * 请求用户偏好数据
     *
     */
    public void requestPreferenceData() {
        // Success goes through handlePreferenceResult into handlePreferenceResponse; a failure is
        // only logged and leaves the stored flag unchanged.
        CommunityApi.getInstance().getUserPreferences(new RequestCallback2() {
            /**
             * 接口请求成功时回调
             *
             * @param statusCode 接口响应码
             * @param data 接口的响应数据
             */
            @Override
            public void onRequestSuccess(int statusCode, Object data) {
                LogUtil4.infoWithFile(true, getLogTag(),
                    "getPreferenceData onRequestSuccess statusCode =", statusCode);
                handlePreferenceResult(MainPresenterActivity.this, statusCode, data);
            }

            /**
             * 接口请求失败时回调
             *
             * @param errorCode 接口请求结果的错误码
             * @param errData 接口的失败响应数据
             */
            @Override
            public void onRequestFailure(int errorCode, Object errData) {
                LogUtil4.infoWithFile(true, getLogTag(),
                    "getPreferenceData onRequestFailure statusCode =", errorCode);
            }
        });
    }

    /**
     * Posts the "jump_speaker_content" bundle to the speaker plugin event only when the current
     * intent carries it.
     */
    public void handleSpeakerIntent() {
        Bundle bundleExtra;
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        if (safeIntent.getBundleExtra("jump_speaker_content") != null) {
            bundleExtra = safeIntent.getBundleExtra("jump_speaker_content");
            EventBus4.post(new EventBus4.Event2("speaker_plugin_action_mainhome", bundleExtra));
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        Dialog dialog = this.nearLinkDialog;
        if (dialog != null && dialog.isShowing()) {
            LayoutSizeUtil.setWindowDefaultWidth(this.nearLinkDialog.getWindow(), this);
        }
        Dialog dialog2 = this.nearLinkSceneDialog;
        if (dialog2 != null && dialog2.isShowing()) {
            LayoutSizeUtil.setWindowDefaultWidth(this.nearLinkSceneDialog.getWindow(), this);
        }
    }

    /**
     * The locally stored flag takes priority over the server. Server "off" with stored "true"
     * pushes on; server "on" with stored "false" pushes off. Any other combination, including a
     * missing stored flag, sends nothing.
     */
    public final void handlePreferenceResponse(int statusCode, Object data) {
        boolean equals;
        if (statusCode != 200) {
            LogUtil4.infoWithFile(true, getLogTag(), "getPreferenceData onRequestSuccess but statusCode =", statusCode);
            return;
        }
        // data must be non-null here, since toString() is called on it directly. If parsing yields
        // null, nothing is reconciled.
        PreferencesBean preferencesBean = FastJsonUtils2.parseObjectOfClass(data.toString(), PreferencesBean.class);
        if (preferencesBean != null) {
            String internalStorage = DataBaseApi.getInternalStorage("personal_recommendation_flag");
            equals = TextUtils.equals(preferencesBean.getPreferenceSwitch(), "on");
            List<PreferenceBean> preferences = preferencesBean.getPreferences();
            if (!equals && TextUtils.equals(internalStorage, "true")) {
                setRecommendation(true, extractPreferenceKeys(preferences));
            } else if (equals && TextUtils.equals(internalStorage, "false")) {
                setRecommendation(false, extractPreferenceKeys(preferences));
            }
        }
    }

    /**
     * 首页接受到 底层智能场景广播, 自动创建场景
     *
     */
    public void handleNearLinkDialogEvent(EventBus4.Event2 eventMessage) {
        if (eventMessage == null) {
            LogUtil4.warnWithFile(true, getLogTag(), "handleNearLinkDialogEvent event null");
            return;
        }
        Object object = eventMessage.getObject();
        if (object instanceof String) {
            final AiLifeDeviceEntity aiLifeDeviceEntity = FastJsonUtils2.parseObjectOfClass((String) object,
                AiLifeDeviceEntity.class);
            if (aiLifeDeviceEntity == null) {
                LogUtil4.warnWithFile(true, getLogTag(), "handleNearLinkDialogEvent deviceEntity null");
                return;
            }
            // Passed to the scenario-card query as its filter map, with "type" set to "3".
            Map<String, String> maps = new HashMap<>();
            maps.put("type", "3");
            HiScenario.INSTANCE.queryScenarioCards(new HiScenario.QueryManualScenarioShortcutResult() {
                @Override
                public void onSuccess(List<ScenarioShortcut> list) {
                    LogUtil4.infoWithFile(true, getLogTag(), "queryAiScenarioList onSuccess");
                    handleScenarioShortcuts(MainPresenterActivity.this, list, aiLifeDeviceEntity);
                }

                @Override
                public void onFailure() {
                    LogUtil4.warnWithFile(true, getLogTag(), "queryAiScenarioList onFailure");
                }
            }, maps);
            return;
        }
        LogUtil4.warnWithFile(true, getLogTag(), "handleNearLinkDialogEvent object unknown");
    }

    /**
     * Only resultCode == 1 counts as a finished deletion. 1000 is handled by the car jumper's stored id
     * and 2000 by the PC assistant's; the stored id is cleared after it is used.
     */
    public void onDeviceDeleted(int requestCode, int resultCode) {
        if (resultCode != 1) {
            return;
        }
        // For example, requestCode 1000 with resultCode 1 deletes the car jumper's stored device
        // id from the profile sync and then clears that id. Other request codes are ignored.
        if (requestCode == 1000) {
            ProfileSyncManager.getInstance().deleteProfileDevice(CarPageJumper.getDeleteDeviceId());
            CarPageJumper.clearDeleteDeviceId();
        } else if (requestCode == 2000) {
            ProfileSyncManager.getInstance().deleteProfileDevice(PcAssistantJumper.getDeleteDeviceId());
            PcAssistantJumper.clearDeleteDeviceId();
        }
    }

    /**
     * Runs only on supported devices. The result's string form is cached locally only when errCode
     * is 0 and result is non-null.
     */
    public final void requestHomeSkillGuideConfig() {
        if (!DeviceTypeUtil.isSupportedDevice(this)) {
            return;
        }
        SkillGuideManager.getInstance().requestSkillGuideConfig(new ResultCallback14() {
            @Override
            public void onResult(int errCode, String message, @Nullable Object result) {
                LogUtil4.infoWithFile(true, getLogTag(),
                    "getHomeSkillGuideConfig errCode:", errCode);
                if (errCode == 0 && result != null) {
                    SkillGuideManager.getInstance().setLocalHomeSkillGuideConfig(result.toString());
                }
            }
        });
    }

    /**
     * A null entity is ignored, so the values from the previous call stay in place.
     */
    public void setOfflineDeviceInfo(DeviceOfflineEntity deviceOfflineEntity) {
        if (deviceOfflineEntity == null) {
            return;
        }
        this.offlineDeviceName = deviceOfflineEntity.getDeviceName();
        this.offlineDeviceId = deviceOfflineEntity.getDeviceId();
        this.offlineProductId = deviceOfflineEntity.getProductId();
        this.offlineDeviceHelp = deviceOfflineEntity.getDeviceHelp();
        this.offlineDeviceOnlineUrl = deviceOfflineEntity.getDeviceOnlineUrl();
        this.offlineDeviceOfflineUrl = deviceOfflineEntity.getDeviceOfflineUrl();
        this.offlineDeviceType = deviceOfflineEntity.getDeviceType();
    }

    /**
     * The scenario initializer runs on the pool, while the scenario managers are reloaded on the
     * calling thread.
     */
    public final void initBackgroundTasks() {
        ThreadPoolUtils2.execute(() -> runContentInitializer());
        ScenarioDataRefresher.getInstance().reloadManagers();
    }

    /**
     * The BetaClub init is scheduled only in the restricted environment; otherwise nothing runs.
     */
    public void scheduleBetaClubInit() {
        if (AppEnvironment2.isRestricted()) {
            // 延迟 2.5 秒启动
            ThreadPoolUtils2.executeDelayed(() -> initBetaClub(), 2500L);
        }
    }

    /**
     * Resets the cached card heights first and then starts the background and deferred work. Most
     * of these calls hand their work to pools or async helpers.
     */
    public void initOtherInfo() {
        LogUtil4.infoWithFile(true, getLogTag(), "initOtherInfo enter.");
        // 重置卡片高度
        CardLayoutCalculator.resetCache();
        initBackgroundTasks();
        ThreadPoolUtils2.executeNamed(() -> initDelayedServices(), Priority.NORMAL, "initUpdateWhiteList");
        ThirdPartyManager.postRefreshThirdPartyInfoAsync();
        PluginStartupManager.preloadInBackground();
        PluginStartupManager.scheduleBackgroundTasks();
        LauncherIntentHandler.getInstanse().startVmallServiceIfNecessary(this);
        requestHomeSkillGuideConfig();
        ReplaceDeviceManager.getInstance().initReplaceDeviceMapping();
    }

    /**
     * An "update_white_list" extra equal to 1 loads the default allowlist; a missing extra
     * defaults to 0 and does nothing.
     */
    public final void handleUpdateWhiteListIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        int intExtra = safeIntent.getIntExtra("update_white_list", 0);
        if (intExtra == 1) {
            getLogTag();
            DeviceConfigUpdater.loadDefaultAllowlist();
        }
    }

    /**
     * The stored age range is compared as the string "2"; a missing value gives false.
     */
    public boolean isServiceAgeRangeTwo() {
        return TextUtils.equals(
            DataBaseApi.getInternalStorage("current_hw_account_service_age_range"), String.valueOf(2));
    }

    /**
     * Same check as the method above, but for the string "1".
     */
    public boolean isServiceAgeRangeOne() {
        return TextUtils.equals(
            DataBaseApi.getInternalStorage("current_hw_account_service_age_range"), String.valueOf(1));
    }

    /**
     * The dialog is rebuilt for each call made while it is not showing, so it is bound to the
     * latest scenarioCardId.
     */
    public final void showNearLinkSceneDialog(String scenarioCardId) {
        if (this.nearLinkSceneDialog == null || !this.nearLinkSceneDialog.isShowing()) {
            LogUtil4.warnWithFile(true, getLogTag(), "mNearLinkSceneDialog is null");
            this.nearLinkSceneDialog = buildNearLinkSceneDialog(this, scenarioCardId);
        }
        // A dialog that is already showing is neither rebuilt nor shown again. Otherwise outside
        // touches are disabled and it is shown.
        if (!this.nearLinkSceneDialog.isShowing()) {
            this.nearLinkSceneDialog.setCanceledOnTouchOutside(false);
            this.nearLinkSceneDialog.show();
        }
    }
}
