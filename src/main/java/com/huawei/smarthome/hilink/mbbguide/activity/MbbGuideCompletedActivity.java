/*
 * Shows the final page of a mobile-broadband device setup guide, and can push the saved Wi-Fi
 * settings to the device or restart it, then wait for the phone to join the new network.
 * initComplete reads the guide's intent extras. It then either starts a monitoring query (dual WAN
 * or captive portal), loads cached Wi-Fi settings through initData, or shows success directly.
 * Device responses arrive as callbacks that call showState, which redraws the page and may start a
 * one-second countdown. Timer threads only post message codes to the handler, so all UI work runs
 * there. The next button's label also serves as state, since onClick and handleNextStep compare it
 * to decide what a press does.
 */
package com.huawei.smarthome.hilink.mbbguide.activity;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.WifiHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.EventBus;
import com.huawei.hilinkcomp.common.lib.proxy.ProxyCommonUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.EmuiRouterSharePreferenceUtil;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.WiFiConnectManager;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.model.ReconnectWifiModel;
import com.huawei.hilinkcomp.common.ui.utils.CipherUtil;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.SimCardApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlDeviceFeatureApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlGlobalApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlMonitoringStatusApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlWlanApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceControlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringCheckNotificationsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonPwdOperateUtils;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonWifiInfoUtil;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.model.SimModeRebootModel;
import com.huawei.smarthome.hilink.view.CipherView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * MBB设备引导完成页
 */
public class MbbGuideCompletedActivity extends HiLinkBaseActivity implements View.OnClickListener {
    public static final String TAG = "MbbGuideCompletedActivity";

    /**
     * Seconds counted down after a device restart request; onCountdownTick removes one per second,
     * so the success state appears about 50 seconds after showRestartState(false).
     */
    private static final int RESTART_TOTAL_TIME_DEFAULT = 50;

    /**
     * Seconds counted down after a Wi-Fi restart; with one tick per second the success state
     * appears about 5 seconds after showRestartState(true).
     */
    private static final int RESTART_TOTAL_TIME_WLAN = 5;

    /**
     * Activity reference used for toasts and SSID lookups, including inside lambdas and the
     * handler.
     */
    public Context context = this;

    public TextView detailText;

    public TextView finishText;

    public Button nextButton;

    public View ssidLayout;

    public View restartTimeLayout;

    public TextView restartTimeText;

    public RelativeLayout configCompleteLayout;

    public ImageView finishImage;

    /**
     * Cipher views that show passwords on the page; onDestroy clears all four.
     */
    public CipherView loginCipherView;

    public CipherView wifiCipherView;

    public CipherView wifi5gCipherView;

    public CipherView wifi52CipherView;

    /**
     * Decrypted login password from the intent, shown by bindSsidViews in loginCipherView.
     */
    public char[] loginPassword;

    /**
     * One Timer shared by the restart countdown and the 60-second setting timeout, so
     * cancelCountdown stops both; it is set to null after cancel so the next schedule call builds
     * a fresh Timer, since a cancelled java.util.Timer rejects new tasks.
     */
    public Timer timer = null;

    /**
     * Seconds left in the current restart countdown; set by showRestartState and decremented by
     * onCountdownTick.
     */
    public int restartCountdown;

    /**
     * Cached after the first successful monitoring query so a later restart-device press can reuse
     * it instead of querying again.
     */
    public MonitoringCheckNotificationsEntityModel monitoringModel;

    /**
     * Feature switches read from cache in initComplete or fetched in initData; it selects the
     * skytone path, single versus multi SSID settings, and the external-product flag, and a null
     * value falls back to multi SSID.
     */
    public GlobalModuleSwitchIoEntityModel moduleSwitchModel = null;

    /**
     * Starts as an empty model so applyMultiWifiSettings can call setWifiRestart without a null
     * check; loadMultiWifiFromCache replaces it with the cached settings.
     */
    public WifiMultiBasicSettingsIoEntityModel wifiMultiSettings = new WifiMultiBasicSettingsIoEntityModel();

    /**
     * Stays null unless loadSingleWifiFromCache finds a cached model; the security-settings
     * response treats a null value as failure.
     */
    public WifiSecuritySettingsIoEntityModel wifiSecuritySettings = null;

    /**
     * 引导时是否需要修改Wi-Fi信息，当该标识为true时，需要重启Wi-FI；否则不需要
     */
    public boolean needRestartWifi = false;

    /**
     * Wi-Fi名称
     */
    public String ssidName = "";

    /**
     * 5G Wi-Fi名称
     */
    public String ssid5g = "";

    /**
     * 5G2 Wi-Fi名称
     */
    public String ssid52 = "";

    /**
     * Wi-Fi密码
     */
    public String wifiPassword = "";

    /**
     * 加密方式
     */
    public String ssidMode = "";

    /**
     * 是否支持3频
     */
    public boolean isSupport3rd;

    /**
     * 当前是否为Wi-Fi重启流程，true-Wi-Fi重启，false-设备重启
     */
    public boolean isWlanRestart;

    /**
     * True only when the cached captive-portal string equals "true"; it forces the monitoring
     * check in needMonitoringCheck.
     */
    public boolean isCaptivePortal;

    /**
     * Receives every message code posted by this class and its timer tasks; null messages and
     * messages that arrive while the activity is finishing are dropped, so late timer ticks cannot
     * update a closing page.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                LogUtil.e(TAG, "message is null");
                return;
            }
            if (MbbGuideCompletedActivity.this.isFinishing()) {
                LogUtil.e(TAG, "activity is finishing");
                return;
            }
            handleHandlerMessage(msg);
        }
    };

    /**
     * Maps each message code to a UI step: 41000 and 41001 open the saving and restart dialogs,
     * 43000 reports the setting timeout, 44000 closes loading with an error toast, 46000 shows
     * success, 48000 is a countdown tick and 49000 rechecks the Wi-Fi connection.
     */
    private void handleHandlerMessage(Message msg) {
        switch (msg.what) {
            case 41000:
                showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
                break;
            case 41001:
                showWaitingDialogBase(getString(R.string.IDS_mbb_plugin_double_net_restart_device_reconnect));
                break;
            case 42000:
                showLoadingDialog();
                break;
            // Posted by startSettingTimeout when no settings response has cancelled the timer
            // within 60 seconds.
            case 43000:
                // 设置超时
                dismissWaitingDialogBase();
                ToastUtil.showShortToast(context, getString(R.string.IDS_common_failed));
                break;
            case 44000:
                dismissLoadingDialog();
                ToastUtil.showShortToast(context, getString(R.string.IDS_plugin_appmng_info_erro));
                break;
            case 45000:
                dismissWaitingDialogBase();
                nextButton.setText(getString(R.string.IDS_plugin_guide_start));
                break;
            case 46000:
                // 显示已连接到wlan的提示
                showState(ResultState.SUCCESS);
                break;
            // Posted once per second by the task scheduled in startRestartCountdown.
            case 48000:
                onCountdownTick();
                break;
            // Posted one second after showSuccessState when the phone is not yet on one of the new
            // SSIDs.
            case 49000:
                onWifiStateChecked();
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.mbb_guide_complete_layout);
        mCurrentSsid = CommonLibUtils.getCurrentSsid(context);
        nextButton = (Button) findViewById(R.id.mbb_guide_complete_next_btn);
        finishText = (TextView) findViewById(R.id.mbb_connect_txt_finish);
        configCompleteLayout = (RelativeLayout) findViewById(R.id.mbb_config_complete_layout);
        finishImage = (ImageView) findViewById(R.id.mbb_connect_img_finish);
        detailText = (TextView) findViewById(R.id.mbb_connect_completed_detail_tv);
        restartTimeLayout = findViewById(R.id.restart_time_layout);
        restartTimeText = (TextView) findViewById(R.id.restart_time_tx);
        ssidLayout = findViewById(R.id.mbb_connect_wifi_ssid_layout);
        loginCipherView = (CipherView) findViewById(R.id.mbb_complete_login_cipherView);
        wifiCipherView = (CipherView) findViewById(R.id.mbb_complete_wifi_cipherView);
        wifi5gCipherView = (CipherView) findViewById(R.id.mbb_complete_wifi5g_cipherView);
        wifi52CipherView = (CipherView) findViewById(R.id.mbb_complete_wifi5g_2_cipherView);
        nextButton.setOnClickListener(this);
    }

    @Override
    public void initComplete() {
        Intent intent = getIntent();
        moduleSwitchModel = CommonUtil.getCacheGlobalModuleSwitchModel();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            needRestartWifi = safeIntent
                    .getBooleanExtra("mbb_guide_need_restart_wifi", false);
            ssidName = safeIntent.getStringExtra("mbb_guide_after_modify_ssid");
            ssidMode = safeIntent.getStringExtra("mbb_guide_after_modify_auth_mode");
            ssid5g = safeIntent
                    .getStringExtra("mbb_guide_after_modify_5g_ssid");
            ssid52 = safeIntent.getStringExtra("mbb_guide_after_modify_5g_2_ssid");
            isSupport3rd = safeIntent
                    .getBooleanExtra("mbb_guide_support_tri_band", false);
            String password = safeIntent
                    .getStringExtra("mbb_guide_after_modify_password");
            // Both passwords arrive encrypted in the extras and are decrypted with CipherUtil
            // before use.
            wifiPassword = CipherUtil.decryptString(password);
            String loginPwd = CipherUtil.decryptString(safeIntent.getStringExtra(
                    "wifi_go_to_wifi_mode_guide_pre_login_psw"));
            loginPassword = loginPwd.toCharArray();
        }
        isCaptivePortal = TextUtils.equals("true", MCCache.getStringData("captive_portal_guide_enabled"));
        boolean isCheck = needMonitoringCheck();
        nextButton.setText(CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_guide_mbb_restart_wifi_str)));
        // Three outcomes: a pending monitoring check leaves the decision to its callback; with no
        // check and a Wi-Fi change, the cached settings are applied; otherwise the page shows
        // success at once.
        if (!isCheck && needRestartWifi) {
            initData();
        } else if (!isCheck) {
            showState(ResultState.SUCCESS);
        }
        notifyGuideComplete();
        bindSsidViews();
        // An external-product flag of 1 turns on position detection, both in CommonUtil and in
        // shared preferences.
        if (moduleSwitchModel != null && moduleSwitchModel.getExternalProductFlag() == 1) {
            CommonUtil.setShowOuterCpePositionDetectionFlag(true);
            SharedPreferencesUtil.setBooleanSharedPre(CommonUtil.getPositionDetectionFlagName(), true);
        }
    }

    @Override
    public void handleSendLoginStatus(int errorCode) {
        super.handleSendLoginStatus(errorCode);
        if (isWifiReconnected()) {
            mIsConnectModifySsid = true;
            handler.sendEmptyMessage(46000);
        }
    }

    @Override
    public void handleReconnectNoLoginPermission() {
        LogUtil.i(TAG, "handleReconnectNoLoginPermission: do nothing");
    }

    @Override
    public void handleWifiConnected() {
        isWaitingDialogShowingBase();
        if (!BaseActivity.isReconnecting()) {
            super.handleWifiConnected();
            return;
        }

        if (isWifiReconnected()) {
            mIsConnectModifySsid = true;
            handler.sendEmptyMessage(46000);
        }
    }

    @Override
    public void handleWifiDisConnected() {

    }

    @Override
    public void showFloatHint(int type) {

    }

    @Override
    public void handleWifiReconnectLogin() {
        LogUtil.i(TAG, "handleWifiReconnectLogin: do nothing");
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == null || view.getId() != R.id.mbb_guide_complete_next_btn) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        // 执行下一步操作
        if (TextUtils.equals(nextButton.getText(), getString(R.string.IDS_mbb_plugin_guide_reconnect_wlan_button))) {
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        } else if (TextUtils
                .equals(nextButton.getText(), getString(R.string.IDS_mbb_plugin_double_net_restart_device))) {
            if (monitoringModel != null) {
                handleSimOperation(monitoringModel);
            } else {
                // If the query fails or returns another type, the press falls back to
                // handleNextStep.
                XmlMonitoringStatusApi.getMonitoringCheckNotification(model -> {
                    if (model instanceof MonitoringCheckNotificationsEntityModel
                            && model.errorCode == 0) {
                        monitoringModel = (MonitoringCheckNotificationsEntityModel) model;
                        handleSimOperation(monitoringModel);
                    } else {
                        handleNextStep();
                    }
                });
            }
        } else {
            handleNextStep();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelCountdown();
        wifiCipherView.clearCipher();
        loginCipherView.clearCipher();
        wifi5gCipherView.clearCipher();
        wifi52CipherView.clearCipher();
        WiFiConnectManager.newInstance(this).resetReconnectConfig(true);
    }

    @Override
    public void onBackPressed() {
        clearGuideState();
    }

    @Override
    public void onPause() {
        // Screen-capture hiding is switched on while the page is resumed, when passwords are
        // visible, and switched off on pause.
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonLibUtils.hideScreenCapture(this, true);
    }

    /**
     * The 2.4G row is always bound. The 5G row is bound only when its name differs from the main
     * SSID, and the third row only on tri-band devices with a different name. For example,
     * ssidName "Home" and ssid5g "Home" give a single row. Rows left unbound keep their layout
     * visibility. All rows show the same Wi-Fi password.
     */
    public final void bindSsidViews() {
        TextView ssidTextView = findViewById(R.id.mbb_connect_wifi_ssid_tv);
        bindSsidRow(ssidName, ssidTextView, wifiCipherView);
        if (!TextUtils.equals(ssid5g, ssidName)) {
            TextView ssid5gTextView = findViewById(R.id.mbb_connect_wifi_ssid_5g_tv);
            bindSsidRow(ssid5g, ssid5gTextView, wifi5gCipherView);
        }
        if (isSupport3rd && !TextUtils.equals(ssid52, ssidName)) {
            TextView ssid52TextView = findViewById(R.id.mbb_connect_wifi_ssid_5g_2_tv);
            bindSsidRow(ssid52, ssid52TextView, wifi52CipherView);
        }
        loginCipherView.setCipherTextView(loginPassword);
    }

    /**
     * The button label acts as a state check: any label other than restart-Wi-Fi, such as the
     * start label after success, ends the guide through clearGuideState. Otherwise it marks the
     * Wi-Fi restart flow, saves the current Wi-Fi config for reconnection, and uses the skytone
     * path when that switch is 1.
     */
    public final void handleNextStep() {
        if (!TextUtils.equals(nextButton.getText(), CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_guide_mbb_restart_wifi_str)))) {
            clearGuideState();
            return;
        }
        isWlanRestart = true;
        mCurrentWifiConfig = CommonLibUtils.getCurrentWifiConfig(this);
        if (moduleSwitchModel != null && moduleSwitchModel.getSkytoneEnable() == 1) {
            handleSkytoneEvent();
        } else {
            applyWifiSettings();
        }
    }

    /**
     * Makes sure moduleSwitchModel exists before choosing which cached settings to load, fetching
     * it and caching it under "module-switch" when absent. If the fetch fails, it only logs and
     * nothing further happens.
     */
    private void initData() {
        if (moduleSwitchModel == null) {
            LogUtil.i(TAG, "initData mModuleSwitchResult == null");
            XmlGlobalApi.getGlobalModuleSwitch(model -> {
                if (model instanceof GlobalModuleSwitchIoEntityModel
                        && model.errorCode == 0) {
                    GlobalModuleSwitchIoEntityModel entityModel = (GlobalModuleSwitchIoEntityModel) model;
                    moduleSwitchModel = entityModel;
                    MCCache.setModelData("module-switch", entityModel);
                    applyCachedWifiSettings();
                } else {
                    LogUtil.w(TAG, " getGlobalModuleSwitch fail");
                }
            });
        } else {
            LogUtil.i(TAG, "initData get wlan setting and get wlan feature");
            applyCachedWifiSettings();
        }
    }

    /**
     * ATP V2 platforms always use the multi SSID model. Elsewhere a known switch with multi-SSID
     * not equal to 1 selects the single model, for example 0 on a non-V2 device, and a null switch
     * falls back to multi.
     */
    private void applyCachedWifiSettings() {
        if (CommonUtil.isAtpV2Platform()) {
            loadMultiWifiFromCache();
        } else if (moduleSwitchModel != null
                && moduleSwitchModel.getMultSsidEnable() != 1) {
            loadSingleWifiFromCache();
        } else {
            loadMultiWifiFromCache();
        }
    }

    /**
     * Continues to handleNextStep only when the cache holds a multi SSID model; otherwise the flow
     * stops here without changing the page.
     */
    public final void loadMultiWifiFromCache() {
        BaseEntityModel modelData = MCCache.getModelData("mbb_save_multi_wifi_setting_model");
        if (modelData instanceof WifiMultiBasicSettingsIoEntityModel) {
            wifiMultiSettings = (WifiMultiBasicSettingsIoEntityModel) modelData;
            handleNextStep();
        }
    }

    /**
     * Same as the multi variant, for the single-SSID security model cached under its own key.
     */
    public final void loadSingleWifiFromCache() {
        BaseEntityModel modelData = MCCache.getModelData("mbb_save_single_wifi_setting_model");
        if (modelData instanceof WifiSecuritySettingsIoEntityModel) {
            wifiSecuritySettings = (WifiSecuritySettingsIoEntityModel) modelData;
            handleNextStep();
        }
    }

    /**
     * 断开当前Wi-Fi并自动重连修改后的Wi-Fi
     */
    private void guideAutoReconnectWifi() {
        // An empty password means an open network, so the auth mode is forced to "NONE" for the
        // reconnect request.
        if (TextUtils.isEmpty(wifiPassword)) {
            ssidMode = "NONE";
        }
        // Logs only whether the SSID and password are empty, never their values.
        LogUtil.i(TAG, "guideAutoReconnectWifi:", TextUtils.isEmpty(ssidName),
                TextUtils.isEmpty(wifiPassword), ssidMode);

        // Cleared so the modified network counts as joined only after a later reconnect check
        // succeeds.
        mIsConnectModifySsid = false;
        // Disconnects from the current network before asking the base class to join the new one.
        Object object = getSystemService(Context.WIFI_SERVICE);
        if (object instanceof WifiManager) {
            WifiManager wifiManager = (WifiManager) object;
            wifiManager.disconnect();
        }
        // On Android 12 (S) or later, or the S preview codename, a transport-type request is made
        // through WifiHelper; its result is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S || "S".equals(Build.VERSION.CODENAME)) {
            LogUtil.i(TAG, "initComplete,set Request TransportType");
            WifiHelper.setRequestTransportType(this, 2, new WifiHelper.ResultCallback2() {
                @Override
                public void onResult(boolean result) {
                    LogUtil.i(TAG, "onRequestSetFinish");
                }
            });
        }
        // The reconnect targets a visible network in guide mode and allows 120000 ms, that is two
        // minutes.
        ReconnectWifiModel model = new ReconnectWifiModel();
        model.setSsidName(ssidName);
        model.setHide(false);
        model.setPwd(wifiPassword);
        model.setSsidMode(ssidMode);
        model.setGuide(true);
        model.setTimeout(120000);
        super.guideReconnectWifi(model);
    }

    /**
     * Cancels the 60-second timeout first so its toast cannot follow the response. Codes accepted
     * by isSuccessCode start the 5-second Wi-Fi restart countdown. Any other result shows failure,
     * ends the reconnect flow, and shows the busy toast for error 100004 or a generic failure
     * toast otherwise.
     */
    public final void onResponseSetWlanMultiSettingsResult(BaseEntityModel result) {
        cancelCountdown();
        if (result != null && isSuccessCode(result)) {
            dismissWaitingDialogBase();
            showState(ResultState.RESTART_WLAN);
        } else {
            showState(ResultState.FAIL);
            dismissWaitingDialogBase();
            LogUtil.w(TAG, "setWlanMultiBasicSettings fail");
            BaseActivity.setReconnecting(false);
            if (result != null && result.errorCode == 100004) {
                ToastUtil.showShortToast(context, getString(R.string.IDS_common_system_busy));
            } else {
                ToastUtil.showShortToast(context, getString(R.string.IDS_common_failed));
                LogUtil.e(TAG, "response = null");
            }
        }
    }

    /**
     * Always makes the result layout visible first; both restart-success states share one success
     * view.
     */
    public final void showState(ResultState state) {
        configCompleteLayout.setVisibility(View.VISIBLE);
        switch (state) {
            case RESTART_WLAN:
                showRestartState(true);
                break;
            case RESTART_DEVICE:
                showRestartState(false);
                break;
            case RESTART_WLAN_SUCCESS:
            case RESTART_DEVICE_SUCCESS:
                showSuccessState();
                break;
            case SUCCESS:
                showCompletedState();
                break;
            case FAIL:
                showFailState();
                break;
            default:
                break;
        }
    }

    /**
     * The button label is chosen so the next press retries the same operation: the restart-Wi-Fi
     * label returns to handleNextStep, and the restart-device label returns to the device restart
     * path in onClick.
     */
    public final void showFailState() {
        finishText.setText(getResources().getString(R.string.IDS_common_settings_fail));
        restartTimeLayout.setVisibility(View.GONE);
        finishImage.setImageResource(R.drawable.ic_guide_offline);
        finishImage.setVisibility(View.VISIBLE);
        detailText.setText(R.string.IDS_plugin_settings_information_reboot_fail);
        detailText.setVisibility(View.VISIBLE);
        ssidLayout.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.VISIBLE);
        if (isWlanRestart) {
            nextButton.setText(CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_guide_mbb_restart_wifi_str)));
        } else {
            nextButton.setText(getString(R.string.IDS_mbb_plugin_double_net_restart_device));
        }
    }

    /**
     * Sets the countdown length (5 seconds for Wi-Fi, 50 for the device) and hides the button for
     * the whole countdown so the operation cannot be started again; onCountdownTick switches to
     * the success state when the count reaches zero.
     */
    public final void showRestartState(boolean isRestartWlan) {
        if (isRestartWlan) {
            restartCountdown = RESTART_TOTAL_TIME_WLAN;
            finishText.setText(R.string.IDS_mbb_plugin_guide_wlan_restarting);
            nextButton.setText(CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_guide_mbb_restart_wifi_str)));
        } else {
            restartCountdown = RESTART_TOTAL_TIME_DEFAULT;
            finishText.setText(R.string.IDS_plugin_settings_home_device_restart);
            nextButton.setText(getString(R.string.IDS_mbb_plugin_double_net_restart_device));
        }
        finishImage.setVisibility(View.GONE);
        restartTimeLayout.setVisibility(View.VISIBLE);

        finishImage.setVisibility(View.GONE);
        detailText.setText(R.string.IDS_mbb_plugin_guide_reconnect_wlan_massege);
        detailText.setVisibility(View.VISIBLE);

        nextButton.setVisibility(View.GONE);
        ssidLayout.setVisibility(View.VISIBLE);
        startRestartCountdown();
    }

    /**
     * When the phone is already on a new SSID, the start label lets the next press finish the
     * guide. Otherwise the reconnect label is shown and a check is posted after one second, which
     * tries an automatic reconnect.
     */
    public final void showSuccessState() {
        finishText.setText(getResources().getString(R.string.IDS_main_home_Config_Completed));
        restartTimeLayout.setVisibility(View.GONE);
        finishImage.setImageResource(R.drawable.ic_guide_finish);
        finishImage.setVisibility(View.VISIBLE);
        detailText.setText(R.string.IDS_mbb_plugin_guide_restart_success_massege);
        ssidLayout.setVisibility(View.VISIBLE);
        if (isWifiReconnected()) {
            nextButton.setText(getString(R.string.IDS_plugin_guide_start));
        } else {
            nextButton.setText(getString(R.string.IDS_mbb_plugin_guide_reconnect_wlan_button));
            handler.sendEmptyMessageDelayed(49000, 1000);
        }
        nextButton.setVisibility(View.VISIBLE);
    }

    /**
     * Shown when nothing had to be restarted; the detail text is hidden and the start label ends
     * the guide on press.
     */
    public final void showCompletedState() {
        finishText.setText(getResources().getString(R.string.IDS_main_home_Config_Completed));
        restartTimeLayout.setVisibility(View.GONE);
        finishImage.setImageResource(R.drawable.ic_guide_finish);
        finishImage.setVisibility(View.VISIBLE);
        detailText.setVisibility(View.GONE);
        nextButton.setText(getString(R.string.IDS_plugin_guide_start));
        nextButton.setVisibility(View.VISIBLE);
    }

    /**
     * True when Wi-Fi is connected and the current SSID equals any of the three configured names.
     * A true result also dismisses the waiting and confirm dialogs, so every caller closes them as
     * a side effect.
     */
    public final boolean isWifiReconnected() {
        if (CommonWifiInfoUtil.isWifiConnected(this) && (TextUtils
                .equals(CommonLibUtils.getCurrentSsid(context), ssidName)
                || TextUtils.equals(CommonLibUtils.getCurrentSsid(context), ssid5g) || TextUtils
                .equals(CommonLibUtils.getCurrentSsid(context), ssid52))) {
            dismissWaitingDialogBase();
            dismissConfirmDialogBase();
            return true;
        }
        return false;
    }

    /**
     * A SIM operation event of 1 restarts the device; any other value, or a null model, continues
     * with the normal Wi-Fi step.
     */
    private void handleSimOperation(MonitoringCheckNotificationsEntityModel model) {
        if (model != null
                && model.getSimOperEvent() == 1) {
            restartDevice();
        } else {
            handleNextStep();
        }
    }

    /**
     * Shows the restart dialog, saves the current Wi-Fi config and marks the reconnect flow
     * active, which handleWifiConnected checks, before sending the restart command. The settings
     * paths start a 60-second timeout, but this path does not.
     */
    public final void restartDevice() {
        handler.sendEmptyMessage(41001);
        mCurrentWifiConfig = CommonLibUtils.getCurrentWifiConfig(this);
        BaseActivity.setReconnecting(true);
        DeviceControlEntityModel deviceControlEntityModel = new DeviceControlEntityModel();
        deviceControlEntityModel.setControl(1);
        deviceControlEntityModel.setControlType(2);
        XmlDeviceFeatureApi.setDeviceControl(deviceControlEntityModel, model -> onResponseRestartDevice(model));
    }

    /**
     * Success starts the 50-second device countdown. Failure shows the fail state, ends the
     * reconnect flow, and shows the busy toast for error 100004 or a generic failure toast.
     */
    public final void onResponseRestartDevice(BaseEntityModel result) {
        if (result != null && isSuccessCode(result)) {
            dismissWaitingDialogBase();
            showState(ResultState.RESTART_DEVICE);
        } else {
            showState(ResultState.FAIL);
            dismissWaitingDialogBase();
            LogUtil.w(TAG, "setWlanMultiBasicSettings fail");
            BaseActivity.setReconnecting(false);
            if (result != null && result.errorCode == 100004) {
                ToastUtil.showShortToast(context, getString(R.string.IDS_common_system_busy));
            } else {
                ToastUtil.showShortToast(context, getString(R.string.IDS_common_failed));
            }
        }
    }

    /**
     * Error codes 0, -1 and -2 all count as success; result must be non-null, which every caller
     * checks first.
     */
    public final boolean isSuccessCode(BaseEntityModel result) {
        return result.errorCode == 0 || result.errorCode == -1
                || result.errorCode == -2;
    }

    /**
     * Only a successful response of the expected type is stored and acted on; otherwise the page
     * is left as it is.
     */
    public final void onResponseGetMonitoringCheckNotification(BaseEntityModel result) {
        if (result instanceof MonitoringCheckNotificationsEntityModel
                && result.errorCode == 0) {
            monitoringModel = (MonitoringCheckNotificationsEntityModel) result;
            handleMonitoringResult();
        }
    }

    /**
     * Starts the monitoring query as a side effect when dual WAN is 1 or a captive portal is
     * active. Returning true tells initComplete that the response callback will choose the next
     * step.
     */
    public final boolean needMonitoringCheck() {
        if ((moduleSwitchModel != null
                && moduleSwitchModel.getDualWanEnable() == 1) || isCaptivePortal) {
            XmlMonitoringStatusApi.getMonitoringCheckNotification(model -> onResponseGetMonitoringCheckNotification(model));
            return true;
        }
        return false;
    }

    /**
     * Priority order: a SIM operation event of 1 first, then a pending Wi-Fi change, otherwise
     * plain success.
     */
    public final void handleMonitoringResult() {
        if (monitoringModel != null
                && monitoringModel.getSimOperEvent() == 1) {
            handleSimOperation(monitoringModel);
        } else if (needRestartWifi) {
            initData();
        } else {
            showState(ResultState.SUCCESS);
        }
    }

    // 引导完成后清除缓存数据
    public final void clearGuideState() {
        // Clears the saved login cipher, the guide and reconnect flags, and the guide records in
        // the database.
        CommonPwdOperateUtils.setMbbGuideLoginCipher("");
        HiLinkBaseActivity.setIsGuideActivity(false);
        BaseActivity.setReconnecting(false);
        DataBaseApi.setHiLinkGuiding("");
        DataBaseApi.setAfterHiLinkGuideToAdd("");

        // 保存是否需要进入引导的标记
        EmuiRouterSharePreferenceUtil.setBoolean("is_need_goto_guide", false);
        // The broadcast is sent last, after every stored flag has been cleared.
        App.getInstance().broadcastMessage(190001);
    }

    /**
     * A null or empty SSID hides both the name and the password view for that band; otherwise both
     * are shown with the shared Wi-Fi password behind the cipher prompt.
     */
    public final void bindSsidRow(String ssidValue, TextView textView, CipherView cipherView) {
        if (TextUtils.isEmpty(ssidValue)) {
            textView.setVisibility(View.GONE);
            cipherView.setVisibility(View.GONE);
        } else {
            textView.setText(ssidValue);
            cipherView.setCipherTextView(
                    getString(R.string.IDS_plugin_wifi_cipher_prompt), wifiPassword.toCharArray());
            textView.setVisibility(View.VISIBLE);
            cipherView.setVisibility(View.VISIBLE);
        }
    }

    public final void notifyGuideComplete() {
        // Sends the guide-complete event through ProxyCommonUtil and publishes a network-change
        // event before the network type check starts.
        ProxyCommonUtil.sendEventBusMessage(new EventBus.Event("hilink_mbb_guide_complete").getAction(), "");
        EventBus.publish(new EventBus.Event("hilink_guide_net_change"));
        // 开始网络类型检测
        ProxyCommonUtil.startCheckNetworkType();
    }

    /**
     * Shows the starting number at once, then posts a tick every second, with the first tick after
     * one second. For 5 seconds the display goes 5, 4, 3, 2, 1, and the fifth tick reaches zero
     * and shows success. An existing timer, such as one still running the setting timeout, is
     * reused.
     */
    public final void startRestartCountdown() {
        restartTimeLayout.setVisibility(View.VISIBLE);
        restartTimeText.setText(String.valueOf(restartCountdown));
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(48000);
            }
        }, 1000, 1000);
    }

    /**
     * Cancels every task on the shared timer, including any pending setting timeout.
     */
    public final void cancelCountdown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * The count is decremented before the check, so a start of 5 leaves four visible updates
     * before the switch to the success state. The timer is then cancelled so no more ticks arrive.
     */
    public final void onCountdownTick() {
        restartCountdown--;
        if (restartCountdown > 0) {
            restartTimeText.setText(String.valueOf(restartCountdown));
        } else {
            if (isWlanRestart) {
                showState(ResultState.RESTART_WLAN_SUCCESS);
            } else {
                showState(ResultState.RESTART_DEVICE_SUCCESS);
            }
            cancelCountdown();
        }
    }

    /**
     * If the phone has already joined a new SSID, success is posted; otherwise an automatic
     * reconnect to ssidName is started.
     */
    public final void onWifiStateChecked() {
        if (isWifiReconnected()) {
            mIsConnectModifySsid = true;
            handler.sendEmptyMessage(46000);
            return;
        }
        guideAutoReconnectWifi();
    }

    /**
     * Works like the multi-settings response, but also requires a loaded wifiSecuritySettings and
     * posts the loading-error message on failure.
     */
    public final void onResponseSetWlanSecuritySettingsResult(BaseEntityModel result) {
        cancelCountdown();
        if (result != null && isSuccessCode(result) && wifiSecuritySettings != null) {
            dismissWaitingDialogBase();
            showState(ResultState.RESTART_WLAN);
        } else {
            showState(ResultState.FAIL);
            dismissWaitingDialogBase();
            LogUtil.w(TAG, "setWlanSecuritySettings fail");
            handler.sendEmptyMessage(44000);
            BaseActivity.setReconnecting(false);
            if (result != null && result.errorCode == 100004) {
                ToastUtil.showShortToast(context, getString(R.string.IDS_common_system_busy));
            } else {
                ToastUtil.showShortToast(context, getString(R.string.IDS_common_failed));
            }
        }
    }

    /**
     * Uses the same selection rule as applyCachedWifiSettings, so the model sent matches the one
     * loaded: a null switch or a multi-SSID/ATP V2 device sends the multi model, and any other
     * device sends the single security model.
     */
    public final void applyWifiSettings() {
        if (moduleSwitchModel == null) {
            LogUtil.e(TAG, "saveSsidData mModuleSwitchResult null");
            applyMultiWifiSettings();
            return;
        }
        int multipleSsidEnable = moduleSwitchModel.getMultSsidEnable();
        LogUtil.i(TAG, "saveSsidData isMultipleSsidEnable", multipleSsidEnable);
        if (multipleSsidEnable != 1 && !CommonUtil.isAtpV2Platform()) {
            applySecuritySettings();
        } else {
            applyMultiWifiSettings();
        }
    }

    /**
     * Hides the soft keyboard, starts the 60-second timeout, marks the reconnect flow and opens
     * the saving dialog before sending the request. The model's Wi-Fi restart field is set to 1
     * when the model is present.
     */
    public final void applySecuritySettings() {
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            CommonLibUtils.showSoftKeyBoard(currentFocus, false);
        }
        startSettingTimeout();
        BaseActivity.setReconnecting(true);
        handler.sendEmptyMessage(41000);
        if (wifiSecuritySettings != null) {
            wifiSecuritySettings.setWifiRestart(1);
        }
        XmlWlanApi.setWlanSecuritySettings(wifiSecuritySettings,
                model -> onResponseSetWlanSecuritySettingsResult(model));
    }

    public final void startSettingTimeout() {
        if (timer == null) {
            timer = new Timer();
        }
        // A one-shot task that posts the timeout message after 60000 ms unless a response handler
        // cancels the timer first.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(43000);
            }
        }, 60 * 1000);
    }

    /**
     * Same sequence as applySecuritySettings for the multi SSID model, which is never null because
     * the field starts as an empty instance.
     */
    public final void applyMultiWifiSettings() {
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            CommonLibUtils.showSoftKeyBoard(currentFocus, false);
        }
        startSettingTimeout();
        BaseActivity.setReconnecting(true);
        handler.sendEmptyMessage(41000);
        wifiMultiSettings.setWifiRestart(1);
        XmlWlanApi.setWlanMultiBasicSettings(wifiMultiSettings,
                model -> onResponseSetWlanMultiSettingsResult(model));
    }

    /**
     * Applies the settings directly when no reboot model is cached. When one is cached, it is used
     * only once: it is cleared from the cache, its service-enable value is written back to the SIM
     * card API, and an error code of 103110 restarts the device; otherwise the settings are
     * applied.
     */
    public final void handleSkytoneEvent() {
        BaseEntityModel modelData = MCCache.getModelData("reStartMbbDevice");
        // Applies the settings directly when no SIM-mode reboot model is cached.
        if (!(modelData instanceof SimModeRebootModel)) {
            applyWifiSettings();
            return;
        }
        SimModeRebootModel rebootModel = (SimModeRebootModel) modelData;
        if (rebootModel == null) {
            LogUtil.e(TAG, "handleSkytoneEvent rebootModel null");
            applyWifiSettings();
            return;
        }
        // 获取到虚拟运营商条目
        int serviceEnable = rebootModel.getSkytoneServiceEnable();
        // Logs the service flag and reboot code before the cached model is cleared.
        LogUtil.i(TAG, "handleSkytoneEvent serviceEnable", serviceEnable, "rebootCode", rebootModel.errorCode);
        // 清理掉存的model
        MCCache.setModelData("reStartMbbDevice", null);

        // 修改虚拟运营商的标识
        SimCardApi.setSkytoneServiceEnable(serviceEnable,
                response -> logServiceEnable(response));

        if (rebootModel.errorCode == 103110) {
            restartDevice();
        } else {
            applyWifiSettings();
        }
    }

    /**
     * Logs the response's error code, or "null" when no response arrived.
     */
    public static void logServiceEnable(BaseEntityModel response) {
        LogUtil.i(TAG, "serviceEnable", response != null ? response.errorCode : "null");
    }

    /**
     * Page states passed to showState; the two restart-success states share one view.
     */
    public enum ResultState {
        SUCCESS,
        RESTART_DEVICE,
        RESTART_DEVICE_SUCCESS,
        RESTART_WLAN,
        RESTART_WLAN_SUCCESS,
        FAIL
    }
}
