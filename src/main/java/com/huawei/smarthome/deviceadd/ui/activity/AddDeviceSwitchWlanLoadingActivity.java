/*
 * Shows a progress screen while the phone joins a device's Wi-Fi network, then sends the user to
 * the next step of adding the device. After reading the device info it sends a probe for the
 * hidden SSID. If the phone is not already on the open SSID, it tries to join it up to eleven
 * times, one second apart. Once joined it polls every 100 ms and also reacts to connection-change
 * events, while a 30 s check decides failure. Every timed step is a message on one handler, and a
 * separate 400 ms message loop advances the progress bar until stopLoadingAnimation cancels it.
 * When the intent asks for a permission check, onStart starts the flow instead of onCreate.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import cafebabe.AddDeviceHelper;
import cafebabe.DeviceIdUtil;
import cafebabe.WifiHelper;
import cafebabe.ActivityLauncher;
import cafebabe.WeakHandler2;
import cafebabe.Logger;
import cafebabe.IntentFactory;
import cafebabe.EventBus;
import cafebabe.AppContextHolder;
import cafebabe.StringUtils;
import cafebabe.LocationSwitch;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddRouterDeviceInfo;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;
import com.huawei.smarthome.common.ui.dialog.DialogInfo;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.view.ProgressDotView;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

import java.io.Serializable;

public class AddDeviceSwitchWlanLoadingActivity extends AddDeviceBaseActivity implements EventBus.ArkEventListener {
    public static final String TAG = "AddDeviceSwitchWlanLoadingActivity";

    /**
     * Message codes routed by WlanLoadingHandler; each code maps to one step of the flow.
     */
    private static final int MSG_SEND_PROBE_REQUEST = 1001;

    private static final int MSG_CHECK_WIFI_STATUS = 1002;

    private static final int MSG_LOADING_ANIMATION = 1003;

    private static final int MSG_CHECK_CONNECT_STATUS = 1004;

    private static final int MSG_CHECK_WIFI_FAIL = 1005;

    private static final int MSG_CHECK_WLAN_PERMISSION_RESULT = 1006;

    /**
     * Interval between connect-status polls in scheduleConnectStatusCheck.
     */
    private static final int MSG_DELAY_TIME = 100;

    /**
     * Interval between progress ticks; setLoadingProgress re-queues a tick after every update.
     */
    private static final int MSG_DELAY_LOADING_ANIMATION = 400;

    private static final int MSG_CHECK_CONNECT_DELAY = 1000;

    private static final int MSG_SEND_PROBE_DELAY = 1400;

    private static final int MSG_JUMP_TO_TRANSITING_DELAY = 5000;

    private static final int MSG_JUDGE_WIFI_STATUS_DELAY = 30000;

    /**
     * handleConnectWifiMessage retries while arg1 <= 10, and the first message carries arg1 0, so
     * at most 11 connect attempts run before the failure check is forced.
     */
    private static final int MAX_CHECK_WIFI_COUNT = 10;

    private static final int MSG_CHANGE_DEVICE_ACTIVE = 1007;

    private static final int INIT_PROGRESS_VALUE = 10;

    /**
     * Fixed increments for the first five progress ticks: starting from 10 they give 14, 22, 38,
     * 54 and 70.
     */
    public static final int[] PROGRESS_STEPS = {4, 8, 16, 16, 16};

    /**
     * Time-based progress is 10 plus this share of the elapsed fraction, so it ranges from 10 to
     * 100 before the cap.
     */
    private static final int MAX_FIXED_PROGRESS = 90;

    /**
     * Cap for the loop, so only onSwitchWlanSucceed takes the bar to TOTAL_PROGRESS.
     */
    private static final int MAX_PROGRESS = 95;

    // minimum progress increase per tick once the fixed steps are used up
    private static final int MIN_PROGRESS_STEP = 2;

    /**
     * Span of the time-based progress. It equals the longest path to the failure check: a 1400 ms
     * probe delay, plus 10 retries at 1000 ms, plus the 30000 ms judge delay.
     */
    private static final int TIME_OUT_INTERVAL = 41400;

    private static final int TOTAL_PROGRESS = 100;

    /**
     * Compared with DataBaseApi.getConnectType() in isRouterModeSsidMatched.
     */
    private static final int ROUTER_CONNECT_TYPE = 2;

    public WifiManager wifiManager;

    public String openSsid;

    /**
     * Stays empty unless the device is a router; it then holds openSsid plus "-APP".
     */
    public String hiddenSsid = "";

    public AddDeviceInfo deviceInfo;

    public CustomDialog errorDialog;

    /**
     * Set on the first success, because polling and connection events can both report success, and
     * navigation must happen only once.
     */
    public boolean jumpHandled = false;

    /**
     * Wall time taken in initData; it is used only to log the elapsed time in gotoDiagnoseGuide.
     */
    public long startTimeMillis;

    public HwAppBar appBar;

    public ProgressBar progressBar;

    /**
     * Index into PROGRESS_STEPS; once it reaches the array length, updateProgress switches to
     * time-based progress.
     */
    public int progressStepIndex = 0;

    public int progress = INIT_PROGRESS_VALUE;

    /**
     * startTime and timeoutTime are milliseconds set by startProbeRequestFlow; as doubles they
     * keep the progress ratio in floating point.
     */
    public double startTime;

    public double timeoutTime;

    /**
     * Read from the intent. When true, onCreate skips the flow and onStart runs the permission
     * checks. startProbeRequestFlow clears it so later onStart calls do not restart the flow.
     */
    public boolean needCheckPermission = false;

    /**
     * Built from hiddenSsid in initData for router devices only; otherwise it stays null.
     */
    public WifiConfiguration hiddenWifiConfig;

    public Handler handler = new WlanLoadingHandler(this);

    /**
     * Routes each message code to an activity method; a message is dropped when the owning
     * instance arrives as null.
     */
    public static class WlanLoadingHandler extends WeakHandler2<AddDeviceSwitchWlanLoadingActivity> {
        public WlanLoadingHandler(AddDeviceSwitchWlanLoadingActivity owner) {
            super(owner);
        }

        @Override
        public void handleMessage(AddDeviceSwitchWlanLoadingActivity instance, Message msg) {
            if (instance != null && msg != null) {
                dispatchMessage(instance, msg);
            }
        }

        public final void dispatchMessage(AddDeviceSwitchWlanLoadingActivity instance, Message msg) {
            switch (msg.what) {
                case MSG_SEND_PROBE_REQUEST:
                    instance.sendProbeRequest();
                    break;
                case MSG_CHECK_WIFI_STATUS:
                    instance.handleConnectWifiMessage(msg);
                    break;
                case MSG_LOADING_ANIMATION:
                    instance.updateProgress();
                    break;
                case MSG_CHECK_CONNECT_STATUS:
                    instance.scheduleConnectStatusCheck();
                    break;
                case MSG_CHECK_WIFI_FAIL:
                    instance.checkSwitchResult();
                    break;
                case MSG_CHECK_WLAN_PERMISSION_RESULT:
                    instance.showGetInfoErrorDialog();
                    break;
                // Router success path: after the 5 s delay set in onSwitchWlanSucceed, it opens
                // the transiting page asking for getDeviceBasicInfo and closes this screen.
                case MSG_CHANGE_DEVICE_ACTIVE:
                    Intent intent = IntentFactory.createIntent(instance, "plugin_transiting");
                    intent.putExtra("functionName", "getDeviceBasicInfo");
                    ActivityLauncher.getInstance().startActivitySafe(instance, intent);
                    instance.finish();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The timeout window starts here. The first progress post also starts the 400 ms animation
     * loop through setLoadingProgress, and the probe is sent at once.
     */
    private void startProbeRequestFlow() {
        needCheckPermission = false;
        startTime = System.currentTimeMillis();
        timeoutTime = startTime + getTimeoutMillis();
        postProgressUpdate(INIT_PROGRESS_VALUE);
        Logger.info(TAG, "try send MSG_SEND_PROBE_REQUEST");
        handler.sendEmptyMessage(MSG_SEND_PROBE_REQUEST);
    }

    /**
     * The isShowing guard matters because both initData and every onResume can queue this message.
     * The dialog cannot be cancelled, so its OK button, which finishes the activity, is the only
     * exit.
     */
    private void showGetInfoErrorDialog() {
        if (errorDialog != null && errorDialog.isShowing()) {
            return;
        }
        stopLoadingAnimation();
        errorDialog = new CustomDialog.Builder(this)
                .setTitleRes(R.string.IDS_plugin_update_prompt_title)
                .setMessage(getString(R.string.add_router_get_info_err))
                .setCancelable(false)
                .setPositiveButtonRes(R.string.IDS_common_ok, (dialog, which) -> onGetInfoErrorConfirmed(dialog, which))
                .create();
        errorDialog.show();
    }

    /**
     * Each call is one attempt, numbered by arg1. Being already on openSsid, or connecting
     * successfully, starts both the 30 s failure check and connect polling; a failed connect
     * re-posts with arg1 + 1 after 1 s. Example: if every connect fails, attempts run about 1.4,
     * 2.4 … 11.4 s after the probe, and the message with arg1 11 at about 12.4 s forces the
     * failure check.
     */
    private void handleConnectWifiMessage(Message msg) {
        if (msg == null) {
            Logger.warn(true, TAG, "message is null");
            return;
        }
        if (DeviceIdUtil.isConnectedToSsidWithPermission(wifiManager, openSsid, this)) {
            Logger.info(true, TAG, "checkWifiSuccess, send connectFail message delay 30s");
            handler.sendEmptyMessageDelayed(MSG_CHECK_WIFI_FAIL, MSG_JUDGE_WIFI_STATUS_DELAY);
            scheduleConnectStatusCheck();
        } else if (msg.arg1 <= MAX_CHECK_WIFI_COUNT) {
            Logger.info(true, TAG, "start connect openWifi ...");
            boolean isEnableNetwork = WifiHelper.connectSsid(wifiManager, openSsid);
            Logger.info(true, TAG, "end connect openWifi, isEnableNetwork = ", isEnableNetwork);
            if (isEnableNetwork) {
                Logger.info(true, TAG, "checkWifiSuccess, send connectFail message delay 30s");
                handler.sendEmptyMessageDelayed(MSG_CHECK_WIFI_FAIL, MSG_JUDGE_WIFI_STATUS_DELAY);
                scheduleConnectStatusCheck();
            } else {
                Message delayMsg = handler.obtainMessage(MSG_CHECK_WIFI_STATUS, msg.arg1 + 1, 0);
                handler.sendMessageDelayed(delayMsg, MSG_CHECK_CONNECT_DELAY);
                Logger.info(true, TAG, "connectWifiSsid, send checkWifiStatus msg delay 1s");
            }
        } else {
            handler.sendEmptyMessage(MSG_CHECK_WIFI_FAIL);
            Logger.info(true, TAG, "connectWifiSsid, send checkWifiFail msg");
        }
    }

    /**
     * hiddenSsid is empty for non-router devices. The first connect attempt follows 1400 ms later
     * and carries arg1 0.
     */
    private void sendProbeRequest() {
        Logger.info(true, TAG, "start send probe request ...");
        WifiHelper.sendProbeSsid(wifiManager, hiddenSsid, hiddenWifiConfig);
        Logger.info(true, TAG, "end send probe request, try connect openSsid delay 1400ms");
        handler.sendEmptyMessageDelayed(MSG_CHECK_WIFI_STATUS, MSG_SEND_PROBE_DELAY);
    }

    /**
     * Without permission, CustCommUtil decides between asking directly and showing the reason
     * dialog first; with permission the flow moves on to the location-switch check.
     */
    private void checkLocationPermission() {
        if (!LocationSwitch.getInstance().checkLocationPermission()) {
            Logger.info(true, TAG, "no location permission");
            if (CustCommUtil.isTopPermissionDescEnabled()) {
                requestLocationPermission();
            } else {
                showLocationPermissionReasonDialog();
            }
        } else {
            checkConditionsAndShowDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device_switch_wlan_loading);
        initData();
        initView();
        // If a permission check is needed, onStart starts the flow after the checks pass.
        if (!needCheckPermission) {
            startProbeRequestFlow();
        }
    }

    private void initData() {
        Context context = getApplicationContext();
        Object systemService = context.getSystemService(Context.WIFI_SERVICE);
        if (systemService instanceof WifiManager) {
            wifiManager = (WifiManager) systemService;
        }
        // Registered before the intent checks so that the unregister in onDestroy always has a
        // matching registration.
        EventBus.register(this, 0, "connecttion_changed");
        Intent intent = getIntent();
        if (intent == null) {
            Logger.warn(true, TAG, "intent is null !");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        Serializable info = safeIntent.getSerializableExtra("addScanDeviceInfoKey");
        if (info instanceof AddDeviceInfo) {
            deviceInfo = (AddDeviceInfo) info;
        }
        if (deviceInfo != null) {
            if (deviceInfo instanceof AddRouterDeviceInfo) {
                openSsid = ((AddRouterDeviceInfo) deviceInfo).getRouterSsid();
                // Example: a router SSID "Home" gives "Home-APP"; an empty router SSID leaves
                // hiddenSsid empty.
                hiddenSsid = TextUtils.isEmpty(openSsid) ? "" : openSsid + "-APP";
                hiddenWifiConfig = WifiHelper.createHiddenWifiConfig(hiddenSsid);
            } else {
                // Non-router devices get openSsid from DeviceIdUtil using the device MAC; their
                // hiddenSsid stays empty.
                openSsid = DeviceIdUtil.getCurrentSsidByBssid(wifiManager, deviceInfo.getMac());
            }
        } else {
            // Without device info there is no SSID to join, so the error dialog is queued.
            handler.sendEmptyMessage(MSG_CHECK_WLAN_PERMISSION_RESULT);
            Logger.warn(true, TAG, "mAddDeviceInfo is null !");
        }
        needCheckPermission = safeIntent.getBooleanExtra("key_is_need_check_permission", false);
        Logger.info(true, TAG, "initData openSsid =", StringUtils.maskText(openSsid),
                ",hiddenSsid =", StringUtils.maskText(hiddenSsid));
        startTimeMillis = System.currentTimeMillis();
    }

    private void initView() {
        progressBar = findViewById(R.id.add_device_loading_progress_bar);
        appBar = findViewById(R.id.device_switch_wlan_loading);
        updateViewMargin(appBar);
        appBar.setTitle(R.string.add_device_associating_note);
        appBar.setTitleColor(ContextCompat.getColor(this, R.color.emui_appbar_title));
        // Back only finishes; onDestroy handles the cleanup.
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        updateRootViewMarginDefault(findViewById(R.id.margin_view));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateDialog(errorDialog);
        updateViewMargin(appBar);
    }

    /**
     * Each poll re-posts itself until either SSID is connected; the loop ends when
     * stopLoadingAnimation removes the pending poll.
     */
    private void scheduleConnectStatusCheck() {
        Logger.info(true, TAG, "check open ssid connectStatus");
        if (!tryJumpToGuideIfConnected()) {
            handler.sendEmptyMessageDelayed(MSG_CHECK_CONNECT_STATUS, MSG_DELAY_TIME);
        }
    }

    /**
     * Keeps the hidden network configuration while the phone is connected to it; otherwise removes
     * it when the screen is torn down.
     */
    private void removeHiddenSsidConfig() {
        if (isConnectedToSsid(hiddenSsid)) {
            return;
        }
        Logger.info(true, TAG, "check remove hiddenSsid");
        WifiHelper.removeNetworkBySsid(wifiManager, hiddenSsid);
    }

    private boolean isConnectedToSsid(String targetSsid) {
        if (wifiManager == null) {
            Logger.warn(true, TAG, "isConnectSsid fail, wifiManager is null");
            return false;
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            Logger.warn(true, TAG, "isConnectSsid fail, connectionInfo is null");
            return false;
        }
        return DeviceIdUtil.isSameSsid(wifiInfo.getSSID(), targetSsid);
    }

    /**
     * Unlike isCurrentSsidConnected, this check goes through DeviceIdUtil's permission-aware
     * method.
     */
    private boolean isOpenOrHiddenSsidExisting() {
        return DeviceIdUtil.isConnectedToSsidWithPermission(wifiManager, openSsid, this)
                || DeviceIdUtil.isConnectedToSsidWithPermission(wifiManager, hiddenSsid, this);
    }

    /**
     * After the fixed steps, progress is the larger of the elapsed fraction mapped onto 10 to 100
     * and the previous value plus 2, capped at 95. Example: at about 2.4 s, 2400 / 41400 × 90
     * gives 5, plus 10 gives 15, so max(15, 72) yields 72. The +2 floor grows about 5 per second,
     * against roughly 2.2 for the time term.
     */
    public final void updateProgress() {
        double currentTime = System.currentTimeMillis();
        // Clamping keeps the elapsed fraction at or below 1 once the timeout has passed.
        currentTime = currentTime >= timeoutTime ? timeoutTime : currentTime;
        if (progressStepIndex < PROGRESS_STEPS.length) {
            progress += PROGRESS_STEPS[progressStepIndex++];
        } else {
            double timeoutInterval = currentTime - startTime;
            double totalInterval = timeoutTime - startTime;
            progress = Math.max((int) ((timeoutInterval / totalInterval) * MAX_FIXED_PROGRESS) + INIT_PROGRESS_VALUE,
                    progress + MIN_PROGRESS_STEP);
        }
        if (progress >= MAX_PROGRESS) {
            progress = MAX_PROGRESS;
        }
        postProgressUpdate(progress);
    }

    /**
     * Progress changes go through the UI thread, because handler messages and success callbacks
     * can call this.
     */
    public final void postProgressUpdate(int target) {
        runOnUiThread(() -> setLoadingProgress(target));
    }

    /**
     * Every update queues the next tick, so the loop only ends when MSG_LOADING_ANIMATION is
     * removed.
     */
    public final void setLoadingProgress(int progressValue) {
        progressBar.setProgress(progressValue, true);
        handler.sendEmptyMessageDelayed(MSG_LOADING_ANIMATION, MSG_DELAY_LOADING_ANIMATION);
    }

    /**
     * If the location switch is off, a settings dialog is shown and the flow waits; otherwise the
     * flow starts.
     */
    public final void checkConditionsAndShowDialog() {
        if (!isLocationSwitchOn()) {
            showLocationSwitchDialog(getResources().getString(R.string.add_device_location_setting_dialog_msg));
        } else {
            startProbeRequestFlow();
        }
    }

    /**
     * Passes the same device info on under the same key and then closes this screen.
     */
    public final void startFailureActivity() {
        Intent failIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("addScanDeviceInfoKey", deviceInfo);
        failIntent.putExtras(bundle);
        failIntent.setClassName(getPackageName(), AddDeviceSwitchWlanFailureActivity.class.getName());
        ActivityInstrumentation.instrumentStartActivity(failIntent);
        startActivity(failIntent);
        finish();
    }

    /**
     * If no settings activity exists, the error is only logged, so callers still finish.
     */
    public final void openWifiSettings() {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            Logger.error(true, TAG, "not found activity");
        }
    }

    /**
     * The bar is set to 100 before the guard, so repeated calls repeat only that step. Router
     * devices cancel the failure check and jump after 5 s, keeping the handler alive. Other
     * devices open the guide, post the close event with the product id, and clear all messages
     * before finishing.
     */
    public final void onSwitchWlanSucceed() {
        runOnUiThread(() -> {
            stopLoadingAnimation();
            progressBar.setProgress(TOTAL_PROGRESS, true);
        });
        if (jumpHandled) {
            return;
        }
        jumpHandled = true;
        if (isRouterDevice()) {
            handler.removeMessages(MSG_CHECK_WIFI_FAIL);
            handler.sendEmptyMessageDelayed(MSG_CHANGE_DEVICE_ACTIVE, MSG_JUMP_TO_TRANSITING_DELAY);
        } else {
            gotoDiagnoseGuide();
            Intent closeUrl2Intent = new Intent();
            closeUrl2Intent.putExtra("key_from_add_device", true);
            if (deviceInfo != null) {
                closeUrl2Intent.putExtra("key_device_product_id", deviceInfo.getProductId());
            }
            Logger.info(true, TAG, "HOME onSwitchWlanSucceed, publish event=wlan_loading_to_hilink_guide");
            EventBus.post(new EventBus.EventMessage("wlan_loading_to_hilink_guide", closeUrl2Intent));
            handler.removeCallbacksAndMessages(null);
            finish();
        }
    }

    /**
     * The handler is cleared after the hidden-SSID cleanup and before super, so no queued step
     * reaches this activity once it is destroyed.
     */
    @Override
    public void onDestroy() {
        EventBus.unregister(this);
        stopLoadingAnimation();
        removeHiddenSsidConfig();
        handler.removeCallbacksAndMessages(null);
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Shared by connect polling and connection events; a match on either SSID counts as success.
     */
    public final boolean tryJumpToGuideIfConnected() {
        boolean isSuccess = isCurrentSsidConnected();
        Logger.info(true, TAG, "checkJumpToGuide isSuccess=", isSuccess);
        if (isSuccess) {
            onSwitchWlanSucceed();
            return true;
        }
        return false;
    }

    @Override
    public String getSupportRegion() {
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.info(true, TAG, "onStart");
        // Runs on every start while needCheckPermission is true, which also covers a return from
        // settings or the permission dialog.
        if (needCheckPermission) {
            checkLocationPermission();
        }
    }

    @Override
    public void onGetPermissionError() {
        Logger.warn(true, TAG, "onGetPermissionError");
    }

    @Override
    public void onGetPermissionFailed() {
        Logger.warn(true, TAG, "onGetPermissionFailed");
        showLocationPermissionPrompt(getResources().getString(R.string.app_permission_location_title),
                getResources().getString(R.string.app_permission_location_reason));
    }

    @Override
    public void onGetPermissionSuccess() {
        checkConditionsAndShowDialog();
    }

    @Override
    public void onUserCancelRequest() {
        Logger.warn(true, TAG, "onUserCancelRequest");
        finish();
    }

    /**
     * The dialog cannot be cancelled; its only button leads to onConnectFailDialogButtonClick, and
     * the SSID appears in the message.
     */
    public final void showConnectFailDialog(String ssid) {
        Logger.info(true, TAG, "connect failed wifi ssid =", StringUtils.maskText(ssid));
        stopLoadingAnimation();

        String okText = getString(R.string.homecommon_sdk_add_device_fail_dialog_btn_text);
        PromptDialogFragment.ContentText contentText = new PromptDialogFragment.ContentText();
        contentText.setPrimaryContent(getString(R.string.connect_router_wlan_fail, ssid));
        DialogInfo dialogInfo = new DialogInfo("", contentText);
        dialogInfo.setOkText(okText);
        dialogInfo.setCancelable(false);
        dialogInfo.setButtonListeners(view -> onConnectFailDialogButtonClick(view),
                null);
        DialogHelper.showCommonDialog(this, dialogInfo);
    }

    /**
     * Also removes any pending connect poll, so stopping the animation stops polling too; the
     * failure check and other messages stay queued.
     */
    public final void stopLoadingAnimation() {
        handler.removeMessages(MSG_LOADING_ANIMATION);
        handler.removeMessages(MSG_CHECK_CONNECT_STATUS);
        ProgressDotView dotView = findViewById(R.id.progressDotView);
        if (dotView != null) {
            dotView.stopAnimation();
        }
    }

    /**
     * Router devices hand over to QR-code connect with openSsid. For other devices, outside the
     * global region Wi-Fi is disconnected and a dialog is shown; in the global region the failure
     * screen opens. Clearing needCheckPermission stops a later onStart from restarting the flow.
     */
    private void handleSwitchWlanFailed() {
        Logger.info(true, TAG, "onSwitchWlanFailed");
        if (isRouterDevice()) {
            AddDeviceHelper.openQrCodeConnect(this, openSsid);
            finish();
        } else {
            needCheckPermission = false;
            if (!CustCommUtil.isGlobalRegion()) {
                wifiManager.disconnect();
                Logger.info(true, TAG, "onSwitchWlanFailed, show error tip dialog");
                showConnectFailDialog(openSsid);
            } else {
                startFailureActivity();
            }
        }
    }

    /**
     * Runs when the 30 s check fires or the retries are used up. Success needs connect type 2
     * together with a connection to either SSID.
     */
    public final void checkSwitchResult() {
        if (isRouterModeSsidMatched()) {
            onSwitchWlanSucceed();
        } else {
            handleSwitchWlanFailed();
        }
    }

    public final boolean isCurrentSsidConnected() {
        if (wifiManager == null) {
            Logger.warn(true, TAG, "isConnectSsid fail, wifiManager is null");
            return false;
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            Logger.warn(true, TAG, "isConnectSsid fail, connectionInfo is null");
            return false;
        }
        String currentSsid = wifiInfo.getSSID();
        // Both branches return true; they differ only in which SSID they log.
        if (DeviceIdUtil.isSameSsid(currentSsid, openSsid)) {
            Logger.info(true, TAG, "success openSsid, currentSsid =", StringUtils.maskText(currentSsid));
            return true;
        } else if (DeviceIdUtil.isSameSsid(currentSsid, hiddenSsid)) {
            Logger.info(true, TAG, "success hiddenSsid, currentSsid =", StringUtils.maskText(currentSsid));
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        // Runs on every resume, so a missing SSID queues the error dialog each time the screen
        // returns; it is shown only once.
        if (TextUtils.isEmpty(openSsid)) {
            handler.sendEmptyMessage(MSG_CHECK_WLAN_PERMISSION_RESULT);
            Logger.warn(true, TAG, "connectSsid is null !");
        }
        super.onResume();
    }

    @Override
    public void onEvent(EventBus.EventMessage msg) {
        if (msg == null) {
            return;
        }
        String action = msg.getAction();
        Logger.info(true, TAG, "onEvent action =", action);
        // Connection changes give a faster path to success than the 100 ms polling.
        if ("connecttion_changed".equals(action)) {
            tryJumpToGuideIfConnected();
        }
    }

    public final boolean isRouterModeSsidMatched() {
        return DataBaseApi.getConnectType() == ROUTER_CONNECT_TYPE && isOpenOrHiddenSsidExisting();
    }

    public final long getTimeoutMillis() {
        return TIME_OUT_INTERVAL;
    }

    public final boolean isRouterDevice() {
        // Device type id "061" selects the router paths in onSwitchWlanSucceed and
        // handleSwitchWlanFailed.
        return deviceInfo != null && TextUtils.equals("061", deviceInfo.getDeviceTypeId());
    }

    public final void gotoDiagnoseGuide() {
        Intent homeGuideIntent = IntentFactory.createIntent(this, "router_guide");
        homeGuideIntent
                .putExtra("is_from_hilinkguideaddmanager", true)
                .putExtra("from_scan_wifi_enter_guide", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        homeGuideIntent.putExtra("jump_new_guide_to_register", true);
        if (deviceInfo != null) {
            homeGuideIntent.putExtra("key_device_product_id", deviceInfo.getProductId());
        }
        ActivityLauncher.getInstance().startActivitySafe(this, homeGuideIntent);
        // The logged time runs from initData, not from the start of the probe flow.
        Logger.info(true, TAG, "gotoDiagnoseGuideActivity useTime = ",
                (System.currentTimeMillis() - startTimeMillis), "ms");
    }

    @HAInstrumented
    public final void onGetInfoErrorConfirmed(DialogInterface dialog, int which) {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignoredException) {
                Logger.error(true, TAG, "IllegalArgumentException");
            } catch (WindowManager.BadTokenException ignoredException) {
                Logger.error(true, TAG, "BadTokenException");
            }
        }
        if (!CustCommUtil.isGlobalRegion()) {
            openWifiSettings();
        }
        finish();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Same exit as the info-error dialog, except that DialogHelper owns the dialog, so nothing is
     * dismissed here.
     */
    public final void onConnectFailDialogButtonClick(View view) {
        if (!CustCommUtil.isGlobalRegion()) {
            openWifiSettings();
        }
        finish();
    }
}
