/*
 * Runs the last screen of a router setup guide. It shows the configured Wi-Fi names, with
 * passwords masked behind eye toggles, and then takes the user through saving the configuration,
 * reconnecting the phone to the new network, and either opening a speed test or returning to the
 * main screen. handleIntent creates the presenter (guideModel) and restores the cached
 * GuideSetupWifiModel, initView binds views and listeners, and initComplete picks the layout and
 * button label from the BizSourceType. The next button first submits the configuration, with
 * submitting held true until onError or onCancel; once guideModel reports the guide finished, it
 * goes through dealWithWifi6SpeedMeasure to the speed-test dialog, guideAutoReconnectWifi or
 * handleConnectSuccess. The flags autoReconnecting, manualConnecting and reconnectSuccessReported
 * are shared with the inherited reconnect callbacks and decide which dialog and label appear;
 * finish() is overridden so that it ends in finishSelf.
 */
package com.huawei.smarthome.hilink.guide.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.DeviceCapability;
import cafebabe.DeviceInfoCallback3;
import cafebabe.DiagnoseCompleteNotifier;
import cafebabe.GuideCacheManager;
import cafebabe.GuideSetupCallback;
import cafebabe.GuideSetupWifiPresenter;
import cafebabe.HeartBeatManager;
import cafebabe.RadarScanDialog;
import cafebabe.SpeedTestGuideDialog;
import cafebabe.WifiHelper;
import cafebabe.WifiSpecifierConnector;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.EventBus;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.WiFiConnectManager;
import com.huawei.hilinkcomp.common.lib.utils.WifiAdmin;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.StartMainUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MainRouterSsidModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.WifiBackUpModel;
import com.huawei.smarthome.hilink.guide.base.BaseGuideActivity;
import com.huawei.smarthome.hilink.guide.bi.RouterSampleInstallBiUtils;
import com.huawei.smarthome.hilink.guide.constant.BizSourceType;
import com.huawei.smarthome.hilink.guide.dialog.GuideReconnectDialog;
import com.huawei.smarthome.hilink.guide.model.GuideSetupWifiModel;
import com.huawei.smarthome.hilink.guide.views.GuideCompleteView;
import com.huawei.smarthome.hilink.guide.views.GuideConfigureBinaryView;
import com.huawei.smarthome.hilink.guide.views.GuideConfigureNetView;
import com.huawei.smarthome.hilink.guide.views.GuideStepBarView;
import com.huawei.smarthome.hilink.pluginhome.PrepareForSpeedTestActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GuideSetupSuccessAct extends BaseGuideActivity implements DeviceInfoCallback3 {
    public static final String TAG = "GuideSetupSuccessAct";
    public LinearLayout loginCipherLayout;
    /**
     * Created anew by each showReconnectDialog call. onStart2 starts its finish timer on the first
     * reported success, and dismissReconnectDialog cancels it.
     */
    public GuideReconnectDialog reconnectDialog;
    public Button nextButton;
    /**
     * Set by onDeviceInfo and may be null. isConnectedCurrentWifi falls back to its product id
     * when no SSID can be read, and deviceAvailable treats a non-null value like a readable SSID.
     */
    public DeviceInfoEntityModel deviceInfoModel;
    public TextView suitTextView;
    /**
     * Stamped by handleWifiStartReconnect. onStart2 and handleWifiReconnectTimeout subtract it
     * from the current time to record how long the reconnect took.
     */
    public long wifiReconnectStartTime;
    public LinearLayout wifi5gNameLayout;
    public LinearLayout wifi5gCipherLayout;
    public LinearLayout game5gNameLayout;
    public LinearLayout game5gCipherLayout;
    public TextView wifi2gNameTitle;
    public TextView wifi5gNameTitle;
    public TextView wifi5gCipherTitle;
    public TextView wifi2gCipherTitle;
    public TextView wifi2gNameValue;
    public TextView wifi2gCipherValue;
    public TextView wifi5gNameValue;
    public TextView wifi5gCipherValue;
    public TextView game5gNameTitle;
    public TextView game5gNameValue;
    public TextView game5gCipherTitle;
    public TextView game5gCipherValue;
    public TextView loginCipherValue;
    public CheckBox wifi2gCipherCheckBox;
    public CheckBox wifi5gCipherCheckBox;
    public CheckBox game5gCipherCheckBox;
    public CheckBox loginCipherCheckBox;
    public TextView wifi5NameTitle;
    public TextView wifi5NameValue;
    public LinearLayout wifi52gNameLayout;
    public LinearLayout wifi55gNameLayout;
    public TextView wifi55gNameTitle;
    public TextView wifi55gNameValue;
    public LinearLayout wifi5AllInfoLayout;
    /**
     * The four bounce animators are built in bindViews and started together by
     * startCipherAnimations. A listener cancels one when its toggle changes, and onDestroy cancels
     * all of them.
     */
    public ObjectAnimator wifi2gCipherAnimator;
    public ObjectAnimator wifi5gCipherAnimator;
    public ObjectAnimator game5gCipherAnimator;
    public ObjectAnimator loginCipherAnimator;
    public SpeedTestGuideDialog speedTestDialog;
    public RadarScanDialog radarScanDialog;
    public GuideConfigureNetView configureView;
    public GuideCompleteView completeView;
    /**
     * Taken from guideModel in updateBackupWifiInfo and left null in modes that never call it.
     * While it is null, the 5 GHz listeners do nothing and buildReconnectSsidList returns an empty
     * list.
     */
    public WifiBackUpModel wifiBackupModel;
    public TextView titleTextView;
    public LinearLayout wifiInfoContainer;
    public TextView wifiInfoTextView;
    /**
     * Created in handleIntent. Every method that checks reconnect success or edits the reconnect
     * SSID list therefore depends on handleIntent having run first.
     */
    public WiFiConnectManager wifiConnectManager;
    /**
     * Set by guideAutoReconnectWifi and by onStart2 once the guide is finished. handleGuideNext
     * uses it to choose between starting a reconnect (false) and completing the guide (true).
     */
    public boolean autoReconnecting;
    /**
     * Set by onComplete when the phone is not on the target network. handleWifiReconnectTimeout
     * then skips showing the manual reconnect dialog a second time.
     */
    public boolean manualConnecting;
    /**
     * One-shot guard, so onStart2 starts the reconnect dialog's finish timer and records success
     * once per reconnect attempt. guideAutoReconnectWifi clears it.
     */
    public boolean reconnectSuccessReported;
    public LinearLayout wifi2gCipherLayout;
    public GuideSetupCallback guideModel;
    public GuideStepBarView stepBarView;
    /**
     * wanUp, httpConnected and mixGuideScene are copied from the cached model in handleIntent.
     * They stay false when the cache holds nothing.
     */
    public boolean wanUp = false;
    public boolean httpConnected = false;
    public boolean mixGuideScene = false;
    /**
     * Holds the left time read from WifiHelper by delayConnectWifiRunnable. The radar scan dialog
     * receives it when it is built.
     */
    public int delayConnectCount = 0;
    /**
     * True from a next-button submit until onError or onCancel. While true, onBackPressed ignores
     * the back key unless the guide is already finished.
     */
    public boolean submitting = false;
    /**
     * Posted by onError, immediately for a new setup and after 2500 ms otherwise. The next-button
     * handler removes it when the guide is already finished. Either it waits in the radar dialog,
     * whose dismissal continues into dealWithWifi6SpeedMeasure(false), or it goes there directly;
     * it then re-enables the button and refreshes the label, tip and suit views.
     */
    public Runnable delayConnectWifiRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtil.i(TAG, "mDelayConnectWifiRunnable start");
            delayConnectCount = WifiHelper.getLeftTime();
            // A delay in (0, 60) is shown in the radar scan dialog
            if (delayConnectCount > 0 && delayConnectCount < 60) {
                showRadarScanDialog();
            } else {
                dealWithWifi6SpeedMeasure(false);
            }
            // The left time is reset after it is read, whichever branch ran.
            WifiHelper.resetLeftTime();
            // Re-enables the button that the next-button handler disabled when it submitted the
            // configuration.
            nextButton.setEnabled(true);
            updateButtonText();
            updateSuccessTipView();
            updateSuitRouterView();
        }
    };
    /**
     * Set only by the catch-all branch of initComplete. It makes onError post
     * delayConnectWifiRunnable with no delay.
     */
    public boolean newSetup = false;

    /**
     * True only for wired bridge and Wi-Fi repeater setups on a device without bridge management.
     * initView uses it to show or hide reminder_tip_view.
     */
    public final boolean isShowReminderTip() {
        return (guideModel.getBizSourceType() == BizSourceType.LINE_BRIDGE_SETUP ||
                guideModel.getBizSourceType() == BizSourceType.WIFI_REPEAT_SETUP) &&
                !DeviceCapability.isSupportBridgeManagement();
    }

    /**
     * The model does not travel in the intent. It is stored in GuideCacheManager under
     * "guide_setup_success_model", and handleIntent reads it back under the same key.
     */
    public static Intent createStartIntent(@NonNull Context context, GuideSetupWifiModel guideSetupWifiModel) {
        Intent intent = new SafeIntent();
        intent.setClassName(context, GuideSetupSuccessAct.class.getName());
        GuideCacheManager.getInstance().saveToCache("guide_setup_success_model", guideSetupWifiModel);
        return intent;
    }

    /**
     * Sets the global reconnecting and guide flags, builds the presenter, then asks it to finish
     * the guide and detect WAN status before handing it the cached model. The model may be null,
     * in which case the three scene flags keep their false defaults.
     */
    @Override
    public void handleIntent(@Nullable Intent intent) {
        BaseActivity.setReconnecting(true);
        CommonLibUtils.setGuideToSetSuitRouter(false);
        HiLinkBaseActivity.setIsGuideActivity(true);
        CommonLibUtils.setHiLinkIsAlive("true");
        this.guideModel = new GuideSetupWifiPresenter(this);
        this.guideModel.finishGuide();
        this.guideModel.requestDetectWanStatus();
        GuideSetupWifiModel model = (GuideSetupWifiModel) GuideCacheManager.getInstance()
                .getCache("guide_setup_success_model");
        if (model != null) {
            this.wanUp = model.isWanUp();
            this.httpConnected = model.isHttpConnected();
            this.mixGuideScene = model.isMixGuideScene();
        }
        this.guideModel.setGuideSetupWifiModel(model);
        this.wifiConnectManager = WiFiConnectManager.newInstance(this);
    }

    /**
     * A null entity only hides the loading indicator. Non-null device info is stored and then
     * checked through deviceAvailable.
     */
    @Override
    public void onDeviceInfo(DeviceInfoEntityModel entity) {
        this.deviceInfoModel = entity;
        if (this.deviceInfoModel == null) {
            this.guideModel.hideLoading();
        } else {
            deviceAvailable();
        }
    }

    /**
     * If the phone is already on the target network, the flow continues at onStart2. Otherwise
     * manualConnecting is marked and the user is asked to connect by hand.
     */
    @Override
    public void onComplete() {
        LogUtil.i(TAG, "startManualConnect");
        if (isConnectedCurrentWifi()) {
            onStart2();
        } else {
            this.manualConnecting = true;
            showManualReconnectDialog();
        }
    }

    /**
     * Returns false for this screen, which can show Wi-Fi and login passwords in plain text.
     */
    @Override
    public boolean isScreenCaptureAllowed() {
        return false;
    }

    /**
     * After the guide is finished, the back key completes the guide through handleConnectSuccess.
     * Before that, it is swallowed while a submit is in progress.
     */
    @Override
    public void onBackPressed() {
        if (this.guideModel.isGuideFinished()) {
            handleConnectSuccess();
            return;
        }
        if (!this.submitting) {
            super.onBackPressed();
        }
    }

    /**
     * LINE_HILINK_SETUP turns off the base activity's Wi-Fi polling; every other mode uses the
     * base answer.
     */
    @Override
    public boolean needsWifiPolling() {
        if (this.guideModel.getBizSourceType() == BizSourceType.LINE_HILINK_SETUP) {
            return false;
        }
        return super.needsWifiPolling();
    }

    /**
     * Runs once the phone is judged to be on the target network. During an automatic reconnect it
     * closes the waiting and confirm dialogs and, the first time only, starts the reconnect
     * dialog's finish timer and passes "key_guide_wifi_reconnect_success" to setWifiName.
     */
    @Override
    public void onStart2() {
        LogUtil.i(TAG, "refreshWifiConnectStatus");
        this.guideModel.backToPrevious();
        if (this.autoReconnecting) {
            dismissWaitingDialogBase();
            dismissConfirmDialogBase();
            if (!this.reconnectSuccessReported) {
                this.reconnectSuccessReported = true;
                GuideReconnectDialog guideReconnectDialog = this.reconnectDialog;
                if (guideReconnectDialog != null) {
                    guideReconnectDialog.startFinishTimer();
                }
                this.guideModel.setWifiName("key_guide_wifi_reconnect_success");
            }
        }
        LogUtil.i(TAG, "refreshWifiConnectStatus isGuideConfigSaved", Boolean.valueOf(this.guideModel.isGuideFinished()));
        if (this.guideModel.isGuideFinished()) {
            RouterSampleInstallBiUtils.getInfoData().setWifiReConnectTime(System.currentTimeMillis() - this.wifiReconnectStartTime);
            // Setting autoReconnecting here means a later press that reaches handleGuideNext
            // completes the guide instead of starting another reconnect.
            this.autoReconnecting = true;
            this.nextButton.setText(R.string.hilink_salve_set_up_button);
        }
    }

    /**
     * If an SSID can be read or device info has arrived, onStart2 runs only when
     * isConnectedCurrentWifi agrees. With neither, it runs only while an automatic reconnect is in
     * progress.
     */
    @Override
    public void deviceAvailable() {
        LogUtil.i(TAG, "deviceAvailable");
        if (!TextUtils.isEmpty(CommonLibUtils.getCurrentSsid(this)) || this.deviceInfoModel != null) {
            if (isConnectedCurrentWifi()) {
                onStart2();
            }
        } else if (this.autoReconnecting) {
            onStart2();
        }
    }

    /**
     * The first test is whether the manager reports a connection and the current SSID matches
     * guideModel's Wi-Fi name. A readable SSID that fails that test returns false. An empty SSID
     * falls back to comparing the device's product id with DeviceCapability's; for example, an
     * empty SSID with both ids equal to the same non-empty string returns true, while an empty
     * product id returns false.
     */
    public final boolean isConnectedCurrentWifi() {
        boolean isConnected;
        String wifiName = CommonLibUtils.getCurrentSsid(this);
        boolean isCurrentWifiConnect = this.wifiConnectManager.isCurrentWifiConnect();
        if (isCurrentWifiConnect && this.wifiConnectManager.isReconnectSuccess(this.guideModel.getWifiName(), wifiName)) {
            isConnected = true;
        } else {
            isConnected = false;
        }
        LogUtil.i(TAG, "isConnectedCurrentWifi:", Boolean.valueOf(isConnected));
        if (isConnected) {
            return true;
        }
        if (!TextUtils.isEmpty(wifiName)) {
            return false;
        }
        DeviceInfoEntityModel deviceInfoEntityModel = this.deviceInfoModel;
        String prodId = (deviceInfoEntityModel == null || deviceInfoEntityModel.getSmartDevInfo() == null)
                ? "" : this.deviceInfoModel.getSmartDevInfo().getProdId();
        return !TextUtils.isEmpty(prodId) && TextUtils.equals(prodId, DeviceCapability.getDeviceProdId());
    }

    /**
     * The specifier network callback is unregistered first, even in LINE_HILINK_SETUP, which then
     * returns. Otherwise the label changes only when the phone is off the target network, no speed
     * dialog is pending, and no automatic reconnect is running.
     */
    @Override
    public void handleWifiDisConnected() {
        LogUtil.i(TAG, "handleWifiDisConnected");
        WifiSpecifierConnector.getInstance().unregisterNetworkCallback();
        if (this.guideModel.getBizSourceType() == BizSourceType.LINE_HILINK_SETUP) {
            LogUtil.i(TAG, "handleWifiDisConnected: line hiLink return");
            return;
        }
        String wifiName = CommonLibUtils.getCurrentSsid(this);
        if (this.wifiConnectManager.isCurrentWifiConnect()
                && this.wifiConnectManager.isReconnectSuccess(this.guideModel.getWifiName(), wifiName)) {
            LogUtil.i(TAG, "handleWifiDisConnected has connect to the target wifi,no need disable");
        } else if (!CommonLibUtils.isIsNeedShowWifi6SpeedDialog() && !this.autoReconnecting) {
            this.nextButton.setText((this.guideModel.isGuideFinished()) ?
                    R.string.switch_wlan_failure_tiile : R.string.IDS_plugin_guide_save_config);
        }
    }

    /**
     * Before the guide is finished, only this activity is closed. After it is finished, the base
     * class handles the request.
     */
    @Override
    public void handleClearAllActivity() {
        LogUtil.i(TAG, "handleClearAllActivity");
        if (!this.guideModel.isGuideFinished()) {
            finish();
        } else {
            super.handleClearAllActivity();
        }
    }

    /**
     * Records the reconnect duration on every timeout. The manual reconnect dialog appears only
     * for an automatic reconnect that the user has not already switched to manual.
     */
    @Override
    public void handleWifiReconnectTimeout() {
        LogUtil.i(TAG, "handleWifiReconnectTimeout");
        RouterSampleInstallBiUtils.getInfoData().setWifiReConnectTime(System.currentTimeMillis() - this.wifiReconnectStartTime);
        if (this.autoReconnecting && !this.manualConnecting) {
            showManualReconnectDialog();
            this.guideModel.setWifiName("key_guide_wifi_reconnect_timeout");
        }
    }

    /**
     * During an automatic reconnect this only shows loading and waits for a later confirmation.
     * Otherwise the connection is treated as reached and onStart2 runs.
     */
    @Override
    public void handleWifiReconnectLogin() {
        LogUtil.i(TAG, "wifiConnected");
        if (this.autoReconnecting) {
            this.guideModel.showLoading();
        } else {
            onStart2();
        }
    }

    @Override
    public void handleWifiReconnectDisconnect() {
    }

    /**
     * Marks the start time that later duration measurements subtract from.
     */
    @Override
    public void handleWifiStartReconnect() {
        this.wifiReconnectStartTime = System.currentTimeMillis();
        LogUtil.i(TAG, "handleWifiStartReconnect");
    }

    /**
     * The Wi-Fi list is refreshed only during an automatic reconnect.
     */
    @Override
    public void handleWifiReconnectManual() {
        LogUtil.i(TAG, "handleWifiReconnectManual");
        if (this.autoReconnecting) {
            this.guideModel.refreshWifiList();
        }
    }

    /**
     * When the device reports a packaged slave MAC list, the suit text is formatted with the value
     * 2, made visible, set blinking, and the global suit-router flag is set. Otherwise the text is
     * hidden and the flag is cleared.
     */
    @SuppressLint("StringFormatInvalid")
    public final void updateSuitRouterView() {
        if (DeviceCapability.hasPkgSlvMacList()) {
            this.suitTextView.setText(String.format(Locale.ENGLISH, getString(R.string.home_guide_wifi_settings_success_slave_title), 2));
            this.suitTextView.setVisibility(View.VISIBLE);
            startBlinkAnimation(this.suitTextView);
            HiLinkBaseActivity.setIsSuitRouter(true);
            return;
        }
        HiLinkBaseActivity.setIsSuitRouter(false);
        this.suitTextView.setVisibility(View.GONE);
    }

    /**
     * The branches run in order. Wired bridge and backup modes hide the step bar first. Repeater
     * and HiLink Wi-Fi setups show the connected network's details. LINE_HILINK_SETUP shows the
     * main router's names and stops the heartbeat. BACKUP_SETUP shows the backup details. Every
     * other mode, including LINE_BRIDGE_SETUP, falls into the last branch. showSuccessPage runs
     * for every mode.
     */
    @Override
    public void initComplete() {
        super.initComplete();
        BizSourceType mode = this.guideModel.getBizSourceType();
        if (mode == BizSourceType.LINE_BRIDGE_SETUP || mode == BizSourceType.BACKUP_SETUP) {
            this.stepBarView.setVisibility(View.GONE);
        }
        if (mode == BizSourceType.WIFI_REPEAT_SETUP || mode == BizSourceType.WIFI_HILINK_SETUP) {
            this.stepBarView.setVisibility(View.GONE);
            this.nextButton.setText(R.string.IDS_plugin_guide_save_config);
            this.wifiInfoTextView.setText(R.string.home_guide_network_set_main);
            this.wifiInfoTextView.setVisibility(View.VISIBLE);
            updateWifiInfoFromConnection();
        } else if (mode == BizSourceType.LINE_HILINK_SETUP) {
            // This order matches the next-button handler's HiLink Wi-Fi path: stop the heartbeat
            // and loop, then clear the slave setup. Here it runs without waiting for a button
            // press.
            updateMainRouterView();
            BaseActivity.setReconnecting(true);
            HeartBeatManager.stopHeartBeat(false);
            HeartBeatManager.stopLoop();
            this.guideModel.setHiLinkSlaveSetUp(null);
        } else if (mode == BizSourceType.BACKUP_SETUP) {
            if (this.guideModel.isGuideFinished()) {
                this.nextButton.setText(CommonLibUtils.isIsNeedShowWifi6SpeedDialog() ? R.string.IDS_plugin_guide_start : R.string.switch_wlan_failure_tiile);
            } else {
                this.nextButton.setText(R.string.IDS_plugin_guide_save_config);
            }
            updateBackupWifiInfo();
        } else {
            // The catch-all branch treats the configuration as already saved. It marks newSetup
            // and the presenter's saved status, then calls onError directly to show the completion
            // view. Because newSetup is true, onError posts delayConnectWifiRunnable with no
            // delay.
            this.newSetup = true;
            this.guideModel.setConfigSavedStatus(true);
            this.nextButton.setText(CommonLibUtils.isIsNeedShowWifi6SpeedDialog() ? R.string.IDS_plugin_guide_start : R.string.switch_wlan_failure_tiile);
            updateBackupWifiInfo();
            onError();
        }
        this.guideModel.showSuccessPage();
    }

    /**
     * setContentView must come before bindViews, and bindViews before initListener and the
     * reminder lookup, because those use the bound fields. isShowReminderTip also reads
     * guideModel, so handleIntent must have run earlier.
     */
    @Override
    public void initView() {
        BaseActivity.setReconnecting(true);
        setContentView(R.layout.activity_home_guide_setup_success);
        bindViews();
        findViewById(R.id.reminder_tip_view).setVisibility(isShowReminderTip() ? View.VISIBLE : View.GONE);
        initListener();
    }

    /**
     * Does nothing when the presenter has no backup model. Otherwise it fills the 2.4 GHz name,
     * masked password and eye toggle, then the band rows, the Wi-Fi 5 section and the login row.
     * Finally it reveals all passwords and starts the bounce; startCipherAnimations masks them
     * again five seconds later.
     */
    public final void updateBackupWifiInfo() {
        WifiBackUpModel wifiBackUpModel = this.guideModel.getWifiBackupModel();
        this.wifiBackupModel = wifiBackUpModel;
        if (wifiBackUpModel != null) {
            this.wifi2gNameValue.setText(this.guideModel.getWifiBackupModel().getSsid());
            this.wifi2gCipherValue.setText(maskCipher(this.wifiBackupModel.getPwd()));
            this.wifi2gCipherCheckBox.setVisibility(!TextUtils.isEmpty(this.wifiBackupModel.getPwd()) ? View.VISIBLE : View.GONE);
            updateWifiInfoByBackup();
            updateWifi5Info();
            updateLoginCipherView();
            setAllCipherChecked(true);
            startCipherAnimations();
        }
    }

    /**
     * True when the presenter reports Wi-Fi connected, or when the cached model said HTTP was
     * connected. On Android S and later, dealWithWifi6SpeedMeasure uses it to decide whether the
     * speed-test dialog may appear.
     */
    public final boolean isHttpAvailable() {
        return this.guideModel.isWifiConnected() || this.httpConnected;
    }

    /**
     * Chooses the tip text and colour in updateSuccessTipView, from the presenter's Wi-Fi state or
     * the cached WAN flag.
     */
    public final boolean isWanUpOrConnected() {
        return this.guideModel.isWifiConnected() || this.wanUp;
    }

    /**
     * Hides the whole Wi-Fi 5 section unless the backup model allows Wi-Fi 5 mode. With Dbho
     * configurable, a single combined name row is shown. Otherwise the 2.4 GHz and 5 GHz rows
     * follow DeviceCapability's Wi-Fi 6 support for each band.
     */
    public final void updateWifi5Info() {
        if (!this.wifiBackupModel.getCanWifi5Mode()) {
            this.wifi5AllInfoLayout.setVisibility(View.GONE);
            return;
        }
        this.wifi5AllInfoLayout.setVisibility(View.VISIBLE);
        this.wifi5NameValue.setText(this.wifiBackupModel.getSsidWifi5());
        if (this.wifiBackupModel.getCanConfigDbho()) {
            LogUtil.i(TAG, "wifiBasicSetting.getCanConfigDbho");
            this.wifi55gNameLayout.setVisibility(View.GONE);
            this.wifi5NameTitle.setText(R.string.cfg_backup_type_wifi_title);
            return;
        }
        if (DeviceCapability.isSupport2gWifi6()) {
            this.wifi5NameTitle.setText(R.string.router_backup_wifi_modify_ssid_2g);
            this.wifi52gNameLayout.setVisibility(View.VISIBLE);
        } else {
            this.wifi52gNameLayout.setVisibility(View.GONE);
        }
        if (DeviceCapability.isSupport5gWifi6()) {
            this.wifi55gNameLayout.setVisibility(View.VISIBLE);
            this.wifi55gNameTitle.setText(R.string.router_backup_wifi_modify_ssid_5g);
            this.wifi55gNameValue.setText(this.wifiBackupModel.getSsid5gWifi5());
            return;
        }
        this.wifi55gNameLayout.setVisibility(View.GONE);
    }

    /**
     * Dbho gives one combined 2.4/5 entry with the 5 GHz rows hidden, plus the game row on
     * game-capable tri-band devices. Otherwise the dual-band rows come first and tri-band support
     * then adds a second 5 GHz row, either normal or game.
     */
    public final void updateWifiInfoByBackup() {
        if (this.wifiBackupModel.getCanConfigDbho()) {
            LogUtil.i(TAG, "canConfigDbho true");
            this.wifi5gNameLayout.setVisibility(View.GONE);
            this.wifi5gCipherLayout.setVisibility(View.GONE);
            this.game5gNameLayout.setVisibility(View.GONE);
            this.game5gCipherLayout.setVisibility(View.GONE);
            this.wifi2gNameTitle.setText(R.string.cfg_backup_type_wifi_title);
            this.wifi2gCipherTitle.setText(R.string.cfg_backup_type_wifi_title_two);
            if (CommonUtil.isSupportWifiTriBand() && CommonUtil.isSupportTriBandGame()) {
                updateGame5gWifiInfo();
                return;
            }
            return;
        }
        if (DeviceCapability.isSupport2gHardwareCap()) {
            updateDualBandWifiInfo();
        }
        // This must run after updateDualBandWifiInfo, which hides both game layouts. The tri-band
        // and game updates here make them visible again.
        if (CommonUtil.isSupportWifiTriBand()) {
            if (!CommonUtil.isSupportTriBandGame()) {
                updateTriBandWifiInfo();
            } else {
                updateGame5gWifiInfo();
            }
        }
    }

    /**
     * The login row is hidden in WIFI_HILINK_SETUP. In WIFI_REPEAT_SETUP it is shown only when
     * guide optimisation is supported, and in every other mode it is always shown. Its eye toggle
     * appears only when a login password exists, and the value starts masked or shows the
     * empty-password text.
     */
    public final void updateLoginCipherView() {
        if (this.guideModel.getBizSourceType() != BizSourceType.WIFI_HILINK_SETUP &&
                (DeviceCapability.isSupportGuideOptimize() || this.guideModel.getBizSourceType() != BizSourceType.WIFI_REPEAT_SETUP)) {
            if (!TextUtils.isEmpty(this.guideModel.getLoginCipher())) {
                this.loginCipherCheckBox.setVisibility(View.VISIBLE);
            } else {
                this.loginCipherCheckBox.setVisibility(View.GONE);
            }
            this.loginCipherValue.setText(maskCipher(this.guideModel.getLoginCipher()));
            return;
        }
        this.loginCipherLayout.setVisibility(View.GONE);
    }

    /**
     * Swaps the login password between plain text and maskCipher's output. It does nothing while
     * the toggle is hidden. Unlike the other three listeners, it cancels its bounce only after the
     * visibility check, so a hidden login toggle leaves the login bounce running. Every exit
     * reports the click to the analytics instrumentation.
     */
    public class LoginCipherListener implements CompoundButton.OnCheckedChangeListener {
        public LoginCipherListener() {
        }

        @Override // android.widget.CompoundButton.OnCheckedChangeListener
        @HAInstrumented
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (GuideSetupSuccessAct.this.loginCipherCheckBox.getVisibility() != View.VISIBLE) {
                LogUtil.i(GuideSetupSuccessAct.TAG, "ShowLoginCipherOnCheckedChangeListener loginCipherEye != VISIBLE");
                ViewClickInstrumentation.clickOnView(compoundButton);
                return;
            }
            if (isChecked) {
                GuideSetupSuccessAct.this.loginCipherValue.setText(GuideSetupSuccessAct.this.guideModel.getLoginCipher());
            } else {
                GuideSetupSuccessAct.this.loginCipherValue.setText(GuideSetupSuccessAct.this.maskCipher(GuideSetupSuccessAct.this.guideModel.getLoginCipher()));
            }
            if (GuideSetupSuccessAct.this.loginCipherAnimator != null && GuideSetupSuccessAct.this.loginCipherAnimator.isRunning()) {
                GuideSetupSuccessAct.this.loginCipherAnimator.cancel();
            }
            ViewClickInstrumentation.clickOnView(compoundButton);
        }
    }

    /**
     * Cancels the 2.4 GHz bounce before the visibility check, so any state change stops it, even
     * one made while the toggle is hidden.
     */
    public class Wifi2gCipherListener implements CompoundButton.OnCheckedChangeListener {
        public Wifi2gCipherListener() {
        }

        @Override // android.widget.CompoundButton.OnCheckedChangeListener
        @HAInstrumented
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // The 2.4 GHz toggle shows the backup model's 2.4 GHz password when there is one, and
            // guideModel.getWifiCipher() otherwise.
            if (GuideSetupSuccessAct.this.wifi2gCipherAnimator != null && GuideSetupSuccessAct.this.wifi2gCipherAnimator.isRunning()) {
                GuideSetupSuccessAct.this.wifi2gCipherAnimator.cancel();
            }
            if (GuideSetupSuccessAct.this.wifi2gCipherCheckBox.getVisibility() != View.VISIBLE) {
                LogUtil.i(GuideSetupSuccessAct.TAG, "ShowCipherOnCheckedChangeListener wifi2gCipherEye != VISIBLE");
                ViewClickInstrumentation.clickOnView(compoundButton);
                return;
            }
            String cipher = GuideSetupSuccessAct.this.wifiBackupModel != null
                    ? GuideSetupSuccessAct.this.wifiBackupModel.getPwd() : GuideSetupSuccessAct.this.guideModel.getWifiCipher();
            if (isChecked) {
                GuideSetupSuccessAct.this.wifi2gCipherValue.setText(cipher);
            } else {
                GuideSetupSuccessAct.this.wifi2gCipherValue.setText(GuideSetupSuccessAct.this.maskCipher(cipher));
            }
            ViewClickInstrumentation.clickOnView(compoundButton);
        }
    }

    /**
     * Returns at once when there is no backup model, before touching the animator. Otherwise it
     * cancels the 5 GHz bounce and, if the toggle is visible, shows the backup model's 5 GHz
     * password in plain or masked form.
     */
    public class Wifi5gCipherListener implements CompoundButton.OnCheckedChangeListener {
        public Wifi5gCipherListener() {
        }

        @Override // android.widget.CompoundButton.OnCheckedChangeListener
        @HAInstrumented
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (GuideSetupSuccessAct.this.wifiBackupModel == null) {
                ViewClickInstrumentation.clickOnView(compoundButton);
                return;
            }
            if (GuideSetupSuccessAct.this.wifi5gCipherAnimator != null && GuideSetupSuccessAct.this.wifi5gCipherAnimator.isRunning()) {
                GuideSetupSuccessAct.this.wifi5gCipherAnimator.cancel();
            }
            if (GuideSetupSuccessAct.this.wifi5gCipherCheckBox.getVisibility() != View.VISIBLE) {
                LogUtil.i(GuideSetupSuccessAct.TAG, "ShowPwOnCheckedChangeListener wifi5gCipherEye != VISIBLE");
                ViewClickInstrumentation.clickOnView(compoundButton);
                return;
            }
            if (isChecked) {
                GuideSetupSuccessAct.this.wifi5gCipherValue.setText(GuideSetupSuccessAct.this.wifiBackupModel.getPwd5G());
            } else {
                GuideSetupSuccessAct.this.wifi5gCipherValue.setText(GuideSetupSuccessAct.this.maskCipher(GuideSetupSuccessAct.this.wifiBackupModel.getPwd5G()));
            }
            ViewClickInstrumentation.clickOnView(compoundButton);
        }
    }

    /**
     * Same steps as the 5 GHz listener, applied to the game band's password and animator.
     */
    public class Wifi5gGameCipherListener implements CompoundButton.OnCheckedChangeListener {
        public Wifi5gGameCipherListener() {
        }

        @Override // android.widget.CompoundButton.OnCheckedChangeListener
        @HAInstrumented
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (GuideSetupSuccessAct.this.wifiBackupModel == null) {
                ViewClickInstrumentation.clickOnView(compoundButton);
                return;
            }
            if (GuideSetupSuccessAct.this.game5gCipherAnimator != null && GuideSetupSuccessAct.this.game5gCipherAnimator.isRunning()) {
                GuideSetupSuccessAct.this.game5gCipherAnimator.cancel();
            }
            if (GuideSetupSuccessAct.this.game5gCipherCheckBox.getVisibility() != View.VISIBLE) {
                LogUtil.i(GuideSetupSuccessAct.TAG, "ShowPwOnCheckedChangeListener wifi5gGameCipherEye != VISIBLE");
                ViewClickInstrumentation.clickOnView(compoundButton);
                return;
            }
            if (isChecked) {
                GuideSetupSuccessAct.this.game5gCipherValue.setText(GuideSetupSuccessAct.this.wifiBackupModel.getPwd5gGame());
            } else {
                GuideSetupSuccessAct.this.game5gCipherValue.setText(GuideSetupSuccessAct.this.maskCipher(GuideSetupSuccessAct.this.wifiBackupModel.getPwd5gGame()));
            }
            ViewClickInstrumentation.clickOnView(compoundButton);
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP with SINGLE_TOP reuses an existing speed-test activity and clears
     * anything above it. finish() then runs the overridden path, including finishSelf.
     */
    public final void startSpeedTestActivity() {
        this.guideModel.showRouterSetup();
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), PrepareForSpeedTestActivity.class.getName());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        finish();
    }

    /**
     * The seven keyframes are spread evenly over 1200 ms, 200 ms apart. The view rests for 200 ms,
     * hops 30 px up and back, hops 15 px up and back, then rests 200 ms, and the cycle repeats
     * without end. The cancel listener animates translationY back to 0, so a stopped view does not
     * stay mid-hop.
     */
    public final ObjectAnimator createTranslationAnimator(final View view) {
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "translationY", 0.0f, 0.0f, -30.0f, 0.0f, -15.0f, 0.0f, 0.0f);
        ofFloat.setRepeatMode(ObjectAnimator.RESTART);
        ofFloat.setRepeatCount(ObjectAnimator.INFINITE);
        ofFloat.setDuration(1200L);
        ofFloat.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animator) {
                super.onAnimationCancel(animator);
                View view2 = view;
                if (view2 != null && view2.animate() != null) {
                    view.animate().translationY(0.0f);
                }
            }
        });
        return ofFloat;
    }

    /**
     * Shows separate 2.4 GHz and 5 GHz name and password rows and hides the game rows. The 5 GHz
     * eye toggle appears only when a 5 GHz password exists.
     */
    public final void updateDualBandWifiInfo() {
        this.wifi5gNameLayout.setVisibility(View.VISIBLE);
        this.wifi5gCipherLayout.setVisibility(View.VISIBLE);
        this.game5gNameLayout.setVisibility(View.GONE);
        this.game5gCipherLayout.setVisibility(View.GONE);
        this.wifi2gNameTitle.setText(R.string.router_backup_wifi_modify_ssid_2g);
        this.wifi2gCipherTitle.setText(R.string.router_backup_wifi_modify_pwd_2g);
        this.wifi5gNameTitle.setText(R.string.router_backup_wifi_modify_ssid_5g);
        this.wifi5gCipherTitle.setText(R.string.router_backup_wifi_modify_pwd_5g);
        this.wifi5gNameValue.setText(this.wifiBackupModel.getSsid5G());
        this.wifi5gCipherValue.setText(maskCipher(this.wifiBackupModel.getPwd5G()));
        this.wifi5gCipherCheckBox.setVisibility(TextUtils.isEmpty(this.wifiBackupModel.getPwd5G()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Uses the game rows as a second 5 GHz band, titled 5G-1 and 5G-2. Each name and password pair
     * is filled only when its SSID is non-empty; an empty SSID leaves the layout's text and only
     * logs. The 5 GHz eye toggle keeps whatever visibility was set before.
     */
    public final void updateTriBandWifiInfo() {
        this.game5gNameLayout.setVisibility(View.VISIBLE);
        this.game5gCipherLayout.setVisibility(View.VISIBLE);
        String ssid5g = this.wifiBackupModel.getSsid5G();
        String pwd5g = this.wifiBackupModel.getPwd5G();
        if (!TextUtils.isEmpty(ssid5g)) {
            this.wifi5gNameValue.setText(ssid5g);
            this.wifi5gCipherValue.setText(maskCipher(pwd5g));
        } else {
            LogUtil.i(TAG, "setNormalTribandForDbhoClose ssid5g is empty");
        }
        this.wifi5gNameTitle.setText(getResources().getString(R.string.router_backup_wifi_modify_ssid_5g_1));
        this.wifi5gCipherTitle.setText(getResources().getString(R.string.router_backup_wifi_modify_pwd_5g_1));
        String ssid5gGame = this.wifiBackupModel.getSsid5gGame();
        String pwd5gGame = this.wifiBackupModel.getPwd5gGame();
        if (!TextUtils.isEmpty(ssid5gGame)) {
            this.game5gNameValue.setText(ssid5gGame);
            this.game5gCipherValue.setText(maskCipher(pwd5gGame));
        } else {
            LogUtil.i(TAG, "setNormalTribandForDbhoClose ssid5gGameName is empty");
        }
        this.game5gNameTitle.setText(R.string.router_backup_wifi_modify_ssid_5g_2);
        this.game5gCipherTitle.setText(R.string.router_backup_wifi_modify_pwd_5g_2);
        if (!TextUtils.isEmpty(this.wifiBackupModel.getPwd5gGame())) {
            this.game5gCipherCheckBox.setVisibility(View.VISIBLE);
        } else {
            this.game5gCipherCheckBox.setVisibility(View.GONE);
        }
    }

    /**
     * All four animators start, including those whose rows are hidden. After 5000 ms,
     * setAllCipherChecked(false) fires the listeners, which mask the text and cancel the bounces.
     */
    public final void startCipherAnimations() {
        this.wifi2gCipherAnimator.start();
        this.wifi5gCipherAnimator.start();
        this.game5gCipherAnimator.start();
        this.loginCipherAnimator.start();
        this.wifi2gCipherValue.postDelayed(new Runnable() {
            @Override
            public void run() {
                GuideSetupSuccessAct.this.setAllCipherChecked(false);
            }
        }, 5000L);
    }

    /**
     * Checks game tri-band support again. Without it, both game layouts are hidden and nothing is
     * filled. With it, the game row's eye toggle depends on the game password being non-empty, and
     * the values are set only when the game SSID exists.
     */
    public final void updateGame5gWifiInfo() {
        String ssid5gGame = this.wifiBackupModel.getSsid5gGame();
        String pwd5gGame = this.wifiBackupModel.getPwd5gGame();
        if (CommonUtil.isSupportTriBandGame()) {
            this.game5gNameLayout.setVisibility(View.VISIBLE);
            this.game5gCipherLayout.setVisibility(View.VISIBLE);
            this.game5gCipherCheckBox.setVisibility(TextUtils.isEmpty(pwd5gGame) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(ssid5gGame)) {
                this.game5gNameValue.setText(ssid5gGame);
                this.game5gCipherValue.setText(maskCipher(pwd5gGame));
            } else {
                LogUtil.i(TAG, "set5gGameWifiInfo ssid5gGameName is null");
            }
            this.game5gNameTitle.setText(R.string.router_backup_wifi_modify_game_ssid_5g);
            this.game5gCipherTitle.setText(R.string.router_backup_wifi_modify_game_pwd_5g);
            return;
        }
        this.game5gNameLayout.setVisibility(View.GONE);
        this.game5gCipherLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the single network the phone was guided onto, taken from guideModel instead of a
     * backup model. The password row is hidden when the cipher is empty. The login row, reveal and
     * bounce then follow as in updateBackupWifiInfo.
     */
    public final void updateWifiInfoFromConnection() {
        this.wifi2gNameTitle.setText(R.string.cfg_backup_type_wifi_title);
        this.wifi2gCipherTitle.setText(R.string.cfg_backup_type_wifi_title_two);
        this.wifi2gNameValue.setText(this.guideModel.getWifiName());
        String wifiCipher = this.guideModel.getWifiCipher();
        if (TextUtils.isEmpty(wifiCipher)) {
            this.wifi2gCipherLayout.setVisibility(View.GONE);
        } else {
            this.wifi2gCipherValue.setText(maskCipher(wifiCipher));
        }
        this.wifi2gCipherCheckBox.setVisibility(!TextUtils.isEmpty(wifiCipher) ? View.VISIBLE : View.GONE);
        updateLoginCipherView();
        setAllCipherChecked(true);
        startCipherAnimations();
    }

    /**
     * Shows only the main router's names, so every password row and the login row are hidden. An
     * empty 5 GHz name takes the 2.4 GHz name, and an empty second 5 GHz name takes the 5 GHz one.
     * For example, "Home", "" and "" become "Home" three times and collapse into one combined row.
     * "Home", "Home-5G" and "" on a normal tri-band device give three rows, the last two both
     * "Home-5G".
     */
    public final void updateMainRouterView() {
        this.stepBarView.setVisibility(View.GONE);
        MainRouterSsidModel mainRouterSsidModel = this.guideModel.getMainRouterSsidModel();
        this.wifiInfoTextView.setText(R.string.home_guide_network_set_main);
        this.wifiInfoTextView.setVisibility(View.VISIBLE);
        // If the model is missing, empty, or has no 2.4 GHz name, the whole info container is
        // hidden.
        if (mainRouterSsidModel == null || mainRouterSsidModel.isEmpty()) {
            LogUtil.i(TAG, "main router ssid is empty");
            this.wifiInfoContainer.setVisibility(View.GONE);
            return;
        }
        this.loginCipherLayout.setVisibility(View.GONE);
        this.wifi2gCipherLayout.setVisibility(View.GONE);
        this.wifi5gCipherLayout.setVisibility(View.GONE);
        this.game5gCipherLayout.setVisibility(View.GONE);
        String wifi2gName = mainRouterSsidModel.getWifi2gName();
        String wifi5gName = mainRouterSsidModel.getWifi5gName();
        String wifi5g2Name = mainRouterSsidModel.getWifi5g2Name();
        if (TextUtils.isEmpty(wifi2gName)) {
            LogUtil.i(TAG, "2.4g ssid is empty");
            this.wifiInfoContainer.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.isEmpty(wifi5gName)) {
            wifi5gName = wifi2gName;
        }
        if (TextUtils.isEmpty(wifi5g2Name)) {
            wifi5g2Name = wifi5gName;
        }
        this.wifi2gNameValue.setText(wifi2gName);
        // Normal tri-band means tri-band without a game band. Only then does the second 5 GHz name
        // count toward collapsing into one row and get its own row.
        boolean isNormalTriBand = CommonUtil.isSupportWifiTriBand() && !CommonUtil.isSupportTriBandGame();
        if ((isNormalTriBand && TextUtils.equals(wifi2gName, wifi5gName) && TextUtils.equals(wifi5gName, wifi5g2Name))
                || (!isNormalTriBand && TextUtils.equals(wifi2gName, wifi5gName))) {
            this.wifi2gNameTitle.setText(R.string.cfg_backup_type_wifi_title);
            this.wifi5gNameLayout.setVisibility(View.GONE);
            this.game5gNameLayout.setVisibility(View.GONE);
        } else {
            this.wifi2gNameTitle.setText(R.string.router_backup_wifi_modify_ssid_2g);
            this.wifi5gNameLayout.setVisibility(View.VISIBLE);
            this.wifi5gNameValue.setText(wifi5gName);
            if (isNormalTriBand) {
                this.wifi5gNameTitle.setText(R.string.router_backup_wifi_modify_ssid_5g_1);
                this.game5gNameTitle.setText(R.string.router_backup_wifi_modify_ssid_5g_2);
                this.game5gNameLayout.setVisibility(View.VISIBLE);
                this.game5gNameValue.setText(wifi5g2Name);
            } else {
                this.wifi5gNameTitle.setText(R.string.router_backup_wifi_modify_ssid_5g);
                this.game5gNameLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Bridge modes set the internet mode string and show an orange tip that includes the LED
     * colour string. NEW_SETUP and BACKUP_SETUP choose the tip from isWanUpOrConnected. For
     * example, with no Wi-Fi and wanUp false, the text is "settings complete" in orange; with WAN
     * up, it is the remember-name prompt in 60% black. Other modes only log, but
     * setSampleInstallBi(true) runs in every case.
     */
    public final void updateSuccessTipView() {
        BizSourceType mode = this.guideModel.getBizSourceType();
        if (mode == BizSourceType.LINE_BRIDGE_SETUP || mode == BizSourceType.WIFI_REPEAT_SETUP) {
            setInternetMode(mode == BizSourceType.LINE_BRIDGE_SETUP ? "Bridged_Wired" : "Bridged_Wireless");
            this.wifiInfoTextView.setText(getString(R.string.home_guide_relay_success_tip2_2, CommonUtil.getLedColorStr()));
            this.wifiInfoTextView.setTextColor(ContextCompat.getColor(this.guideContext, R.color.home_guide_tip_orange));
            this.wifiInfoTextView.setVisibility(View.VISIBLE);
        } else if (mode == BizSourceType.NEW_SETUP || mode == BizSourceType.BACKUP_SETUP) {
            int suitTips = this.mixGuideScene ? R.string.mix_guide_complete_remember_prompts
                    : R.string.home_guide_wifi_settings_remember_wifi_name_and_cipher;
            this.wifiInfoTextView.setText(!isWanUpOrConnected() ? R.string.wifi_guide_settings_complete : suitTips);
            this.wifiInfoTextView.setTextColor(ContextCompat.getColor(this.guideContext,
                    isWanUpOrConnected() ? R.color.black_60alpha : R.color.home_guide_tip_orange));
            this.wifiInfoTextView.setVisibility(View.VISIBLE);
        } else {
            LogUtil.i(TAG, "not updateSuccessTipView, sourceType =", mode);
        }
        setSampleInstallBi(true);
    }

    /**
     * Tapping a password value performs a click on its eye toggle, so both routes go through the
     * same listener. performClick still flips a hidden toggle's checked state, but the listener's
     * visibility check leaves the text unchanged.
     */
    private void initListener() {
        this.loginCipherCheckBox.setOnCheckedChangeListener(new LoginCipherListener());
        this.loginCipherValue.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                GuideSetupSuccessAct.this.loginCipherCheckBox.performClick();
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        this.wifi2gCipherCheckBox.setOnCheckedChangeListener(new Wifi2gCipherListener());
        this.wifi2gCipherValue.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                GuideSetupSuccessAct.this.wifi2gCipherCheckBox.performClick();
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        this.wifi5gCipherCheckBox.setOnCheckedChangeListener(new Wifi5gCipherListener());
        this.wifi5gCipherValue.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                GuideSetupSuccessAct.this.wifi5gCipherCheckBox.performClick();
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        this.game5gCipherCheckBox.setOnCheckedChangeListener(new Wifi5gGameCipherListener());
        this.game5gCipherValue.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                GuideSetupSuccessAct.this.game5gCipherCheckBox.performClick();
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        bindNextButtonListener();
    }

    /**
     * LINE_HILINK_SETUP completes the guide at once. A finished guide moves on to the
     * speed-measure step. Otherwise the configuration is submitted: the loop is stopped, the
     * button disabled, a mode-specific action run, the configure view set to configuring, and
     * submitting set. delayConnectWifiRunnable or onCancel re-enables the button.
     */
    public final void bindNextButtonListener() {
        this.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                BizSourceType bizSourceType = GuideSetupSuccessAct.this.guideModel.getBizSourceType();
                if (bizSourceType == BizSourceType.LINE_HILINK_SETUP) {
                    GuideSetupSuccessAct.this.handleConnectSuccess();
                    ViewClickInstrumentation.clickOnView(v);
                    return;
                }
                if (GuideSetupSuccessAct.this.guideModel.isGuideFinished()) {
                    LogUtil.i(GuideSetupSuccessAct.TAG, "isConfigSaved:",
                            Boolean.valueOf(GuideSetupSuccessAct.this.guideModel.isGuideFinished()));
                    // Removing the pending runnable stops it from running
                    // dealWithWifi6SpeedMeasure a second time after this click has already run it.
                    GuideSetupSuccessAct.this.wifiCheckHandler.removeCallbacks(GuideSetupSuccessAct.this.delayConnectWifiRunnable);
                    GuideSetupSuccessAct.this.dealWithWifi6SpeedMeasure(true);
                } else {
                    HeartBeatManager.stopLoop();
                    GuideSetupSuccessAct.this.nextButton.setEnabled(false);
                    if (bizSourceType == BizSourceType.WIFI_REPEAT_SETUP) {
                        GuideSetupSuccessAct.this.guideModel.stopSearch();
                    } else if (bizSourceType == BizSourceType.WIFI_HILINK_SETUP) {
                        HeartBeatManager.stopHeartBeat(false);
                        GuideSetupSuccessAct.this.guideModel.setHiLinkSlaveSetUp(null);
                    } else {
                        GuideSetupSuccessAct.this.showToast(R.string.IDS_plugin_settings_wifi_save_configure);
                        GuideSetupSuccessAct.this.guideModel.gotoNextStep();
                    }
                    GuideSetupSuccessAct.this.configureView
                            .setConfigureStatus(GuideConfigureBinaryView.ConfigureStatus.CONFIGURING);
                    GuideSetupSuccessAct.this.submitting = true;
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    /**
     * Must run after setContentView. It also builds the four bounce animators, which
     * startCipherAnimations and the listeners dereference without null checks.
     */
    private void bindViews() {
        this.titleTextView = (TextView) findViewById(R.id.home_guide_setup_success_wifi_title_text_view);
        this.stepBarView = (GuideStepBarView) findViewById(R.id.home_guide_step_view);
        this.wifiInfoContainer = (LinearLayout) findViewById(R.id.home_guide_setup_success_wifi_info_container);
        this.wifiInfoTextView = (TextView) findViewById(R.id.home_guide_setup_success_wifi_info_text_view);
        this.configureView = (GuideConfigureNetView) findViewById(R.id.home_guide_setup_success_config_view);
        this.configureView.setRouterImageView();
        this.configureView.setMarkImageView(R.drawable.guide_configure_gear);
        this.completeView = (GuideCompleteView) findViewById(R.id.home_guide_setup_success_complete_view);
        this.completeView.setRouterImageView();
        this.nextButton = (Button) findViewById(R.id.home_guide_setup_success_next_button);
        this.suitTextView = (TextView) findViewById(R.id.home_guide_setup_success_suit_tv);
        this.wifi5gNameLayout = (LinearLayout) findViewById(R.id.home_guide_setup_success_5g_wifi_name_layout);
        this.wifi5gCipherLayout = (LinearLayout) findViewById(R.id.home_guide_setup_success_5g_wifi_cipher_layout);
        this.game5gNameLayout = (LinearLayout) findViewById(R.id.home_guide_setup_success_5g_game_wifi_name_layout);
        this.game5gCipherLayout = (LinearLayout) findViewById(R.id.home_guide_setup_success_5g_game_wifi_cipher_layout);
        this.wifi2gNameTitle = (TextView) findViewById(R.id.home_guide_setup_success_2g_wifi_name_title);
        this.wifi2gCipherTitle = (TextView) findViewById(R.id.home_guide_setup_success_2g_wifi_cipher_title);
        this.wifi5gNameTitle = (TextView) findViewById(R.id.home_guide_setup_success_5g_wifi_name_title);
        this.wifi5gCipherTitle = (TextView) findViewById(R.id.home_guide_setup_success_5g_wifi_cipher_title);
        this.game5gNameTitle = (TextView) findViewById(R.id.home_guide_setup_success_5g_game_wifi_name_title);
        this.game5gCipherTitle = (TextView) findViewById(R.id.home_guide_setup_success_5g_game_wifi_cipher_title);
        this.wifi2gNameValue = (TextView) findViewById(R.id.home_guide_setup_success_2g_wifi_name_value);
        this.wifi2gCipherValue = (TextView) findViewById(R.id.home_guide_setup_success_2g_wifi_cipher_value);
        this.wifi5gNameValue = (TextView) findViewById(R.id.home_guide_setup_success_5g_wifi_name_value);
        this.wifi5gCipherValue = (TextView) findViewById(R.id.home_guide_setup_success_5g_wifi_cipher_value);
        this.game5gNameValue = (TextView) findViewById(R.id.home_guide_setup_success_5g_game_wifi_name_value);
        this.game5gCipherValue = (TextView) findViewById(R.id.home_guide_setup_success_5g_game_wifi_cipher_value);
        this.loginCipherValue = (TextView) findViewById(R.id.home_guide_setup_success_login_cipher_value);
        this.wifi2gCipherCheckBox = (CheckBox) findViewById(R.id.home_guide_setup_success_2g_wifi_show_cipher_2g);
        this.wifi5gCipherCheckBox = (CheckBox) findViewById(R.id.home_guide_setup_success_5g_wifi_show_cipher_5g);
        this.game5gCipherCheckBox = (CheckBox) findViewById(R.id.home_guide_setup_success_5g_game_wifi_show_cipher_5g_game);
        this.loginCipherCheckBox = (CheckBox) findViewById(R.id.home_guide_setup_success_login_show_cipher);
        this.wifi5NameTitle = (TextView) findViewById(R.id.home_guide_setup_success_wifi5_name_title);
        this.wifi5NameValue = (TextView) findViewById(R.id.home_guide_setup_success_wifi5_name_value);
        this.wifi52gNameLayout = (LinearLayout) findViewById(R.id.home_guide_setup_success_wifi5_2g_name_layout);
        this.wifi55gNameLayout = (LinearLayout) findViewById(R.id.home_guide_setup_success_wifi5_5g_name_layout);
        this.wifi55gNameTitle = (TextView) findViewById(R.id.home_guide_setup_success_wifi5_5g_name_title);
        this.wifi55gNameValue = (TextView) findViewById(R.id.home_guide_setup_success_wifi5_5g_name_value);
        this.wifi5AllInfoLayout = (LinearLayout) findViewById(R.id.home_guide_setup_success_wifi5_all_info_layout);
        this.wifi2gCipherLayout = (LinearLayout) findViewById(R.id.home_guide_2g_cipher_layout);
        this.loginCipherLayout = (LinearLayout) findViewById(R.id.home_guide_login_cipher_ll);
        this.wifi2gCipherAnimator = createTranslationAnimator(this.wifi2gCipherValue);
        this.wifi5gCipherAnimator = createTranslationAnimator(this.wifi5gCipherValue);
        this.game5gCipherAnimator = createTranslationAnimator(this.game5gCipherValue);
        this.loginCipherAnimator = createTranslationAnimator(this.loginCipherValue);
    }

    /**
     * setChecked fires a checkbox's listener only when its state actually changes. That is how
     * this call reveals or masks the shown passwords and cancels running bounces.
     */
    private void setAllCipherChecked(boolean isChecked) {
        this.wifi2gCipherCheckBox.setChecked(isChecked);
        this.wifi5gCipherCheckBox.setChecked(isChecked);
        this.game5gCipherCheckBox.setChecked(isChecked);
        this.loginCipherCheckBox.setChecked(isChecked);
    }

    /**
     * Resets the manager's reconnect config, empties its SSID list if one exists, stops the
     * inherited reconnect check timer, and clears CommonUtil's stored time.
     */
    public final void clearReconnectState() {
        this.wifiConnectManager.resetReconnectConfig(true);
        if (this.wifiConnectManager.getReconnectSsidList() != null) {
            this.wifiConnectManager.getReconnectSsidList().clear();
        }
        stopReconnectCheckTimer();
        CommonUtil.clearTime();
    }

    /**
     * With the Wi-Fi 6 speed-dialog flag set and not a first setup, the waiting dialog is
     * dismissed. A click then shows the speed-test dialog, or falls back to handleGuideNext; a
     * non-click only relabels the button. For example, a click on Android S with HTTP unavailable
     * goes to handleGuideNext, while the same click before S shows the dialog whenever the
     * specifier connector is not connected. Without the flag, or on a first setup, handleGuideNext
     * runs directly.
     */
    public final void dealWithWifi6SpeedMeasure(boolean isFromClick) {
        LogUtil.i(TAG, "dealWithWifi6SpeedMeasure");
        if (CommonLibUtils.isIsNeedShowWifi6SpeedDialog() && !this.guideModel.isFirstSetup()) {
            dismissWaitingDialogBase();
            if (isFromClick) {
                // Also counts the S preview build, which reports codename "S" before the SDK level
                // is raised.
                boolean isAndroidS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S || "S".equals(Build.VERSION.CODENAME);
                if (!WifiSpecifierConnector.isConnected() && (!isAndroidS || isHttpAvailable())) {
                    showSpeedTestDialog();
                } else {
                    handleGuideNext();
                }
            } else {
                this.nextButton.setText(R.string.hilink_salve_set_up_button);
            }
        } else {
            handleGuideNext();
        }
    }

    public final void dismissReconnectDialog() {
        LogUtil.i(TAG, "dismissReconnectDialog");
        GuideReconnectDialog dialog = this.reconnectDialog;
        if (dialog != null) {
            dialog.cancel();
        }
    }

    /**
     * Calls super.finish() because the overridden finish() itself calls finishSelf. The global
     * reconnecting flag is cleared only after the activity has been asked to finish.
     */
    public final void finishSelf() {
        clearReconnectState();
        super.finish();
        BaseActivity.setReconnecting(false);
    }

    /**
     * Returns a fixed eight asterisks whatever the password length, so the length is not shown. A
     * null or empty password gives the empty-password text instead.
     */
    public final String maskCipher(String cipher) {
        return TextUtils.isEmpty(cipher) ? getResources().getString(R.string.backup_empty_pwd_tipe) : "********";
    }

    /**
     * Builds the SSIDs to try in order: 2.4 GHz, 5 GHz, game, Wi-Fi 5, and Wi-Fi 5 on 5 GHz. Empty
     * names are skipped, and 5 GHz and game names are skipped when they equal the 2.4 GHz name.
     * For example, "A", "A", "B", "A", "" gives ["A", "B", "A"], because the Wi-Fi 5 name is
     * compared with nothing. The 5 passed to the list is only its starting capacity.
     */
    public final List<String> buildReconnectSsidList() {
        List<String> list = new ArrayList<>(5);
        WifiBackUpModel model = this.wifiBackupModel;
        if (model == null) {
            return list;
        }
        if (!TextUtils.isEmpty(model.getSsid())) {
            list.add(this.wifiBackupModel.getSsid());
        }
        if (!TextUtils.isEmpty(this.wifiBackupModel.getSsid5G())
                && !TextUtils.equals(this.wifiBackupModel.getSsid(), this.wifiBackupModel.getSsid5G())) {
            list.add(this.wifiBackupModel.getSsid5G());
        }
        if (!TextUtils.isEmpty(this.wifiBackupModel.getSsid5gGame())
                && !TextUtils.equals(this.wifiBackupModel.getSsid(), this.wifiBackupModel.getSsid5gGame())) {
            list.add(this.wifiBackupModel.getSsid5gGame());
        }
        if (!TextUtils.isEmpty(this.wifiBackupModel.getSsidWifi5())) {
            list.add(this.wifiBackupModel.getSsidWifi5());
        }
        if (!TextUtils.isEmpty(this.wifiBackupModel.getSsid5gWifi5())
                && !TextUtils.equals(this.wifiBackupModel.getSsidWifi5(), this.wifiBackupModel.getSsid5gWifi5())) {
            list.add(this.wifiBackupModel.getSsid5gWifi5());
        }
        return list;
    }

    /**
     * The main activity starts only when the guide is finished; finishSelf always runs. Calling
     * finishSelf directly skips the broadcast in the overridden finish().
     */
    public void startMainAndFinish() {
        if (this.guideModel.isGuideFinished()) {
            StartMainUtil.setStartMainActivity(true);
            StartMainUtil.startMainActivity(this);
            WifiSpecifierConnector.getInstance().unregisterNetworkCallback();
        }
        finishSelf();
    }

    /**
     * Starts an automatic reconnect to guideModel's network. The flags and reconnect state are
     * reset, the current Wi-Fi is dropped, the candidate SSID list is handed to the manager, the
     * reconnect dialog is shown, and the base reconnectWifi is called. On Android S and later a
     * transport-type request is also made, and its callback hides loading whether or not it
     * succeeds.
     */
    public final void guideAutoReconnectWifi() {
        this.autoReconnecting = true;
        this.reconnectSuccessReported = false;
        clearReconnectState();
        String wifiName = this.guideModel.getWifiName();
        String wifiCipher = this.guideModel.getWifiCipher();
        LogUtil.i(TAG, "guideAutoReconnectWifi:", Boolean.valueOf(TextUtils.isEmpty(wifiName)),
                Boolean.valueOf(TextUtils.isEmpty(wifiCipher)));
        // An empty cipher means an open network ("NONE"); any password means "WPA/WPA2-PSK".
        String securityType = TextUtils.isEmpty(wifiCipher) ? "NONE" : "WPA/WPA2-PSK";
        mIsConnectModifySsid = false;
        // The instanceof check skips the disconnect when the service is null or of another type.
        Object systemService = getSystemService("wifi");
        if (systemService instanceof WifiManager) {
            ((WifiManager) systemService).disconnect();
        }
        this.wifiConnectManager.setReconnectSsidList(buildReconnectSsidList());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S || "S".equals(Build.VERSION.CODENAME)) {
            LogUtil.i(TAG, "initComplete,set Request TransportType");
            WifiHelper.setRequestTransportType(this, 2, new WifiHelper.ResultCallback2() {
                @Override
                public void onResult(boolean isSuccess) {
                    GuideSetupSuccessAct.this.guideModel.hideLoading();
                }
            });
        }
        showReconnectDialog();
        super.reconnectWifi(wifiName, wifiCipher, false, securityType, 60000);
    }

    /**
     * The speed-test activity's static models are cleared first. Then the first pass starts the
     * automatic reconnect, and a pass after reconnecting completes the guide.
     */
    public final void handleGuideNext() {
        PrepareForSpeedTestActivity.setWifiInfoModel(null);
        PrepareForSpeedTestActivity.setRouterInfo(null);
        PrepareForSpeedTestActivity.setGuideLoginEntity(null);
        if (!this.autoReconnecting) {
            guideAutoReconnectWifi();
        } else {
            handleConnectSuccess();
        }
    }

    /**
     * Fades the view from opaque to transparent over 1000 ms, then back, without end, so each full
     * blink takes 2 s. A null view is ignored.
     */
    public final void startBlinkAnimation(View view) {
        if (view == null) {
            return;
        }
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(1000L);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }

    /**
     * Notifies that diagnosis is complete, clears the guide flags and, in a mixed guide, sets the
     * position-detection flags. A first setup then publishes "hilink_guide_net_change"; any other
     * setup clears "is_after_hilink_guide_to_add" and publishes "hilink_guide_complete". The
     * global reconnecting flag is cleared last, after startMainAndFinish.
     */
    public final void handleConnectSuccess() {
        LogUtil.i(TAG, "connect wifi success");
        DiagnoseCompleteNotifier.notifyDiagnoseComplete();
        setGuideCompleteActivity(false);
        HiLinkBaseActivity.setIsGuideActivity(false);
        if (this.mixGuideScene) {
            CommonUtil.setShowOuterCpePositionDetectionFlag(true);
            SharedPreferencesUtil.setBooleanSharedPre(CommonUtil.getPositionDetectionFlagName(), true);
        }
        if (this.guideModel.isFirstSetup()) {
            EventBus.publish(new EventBus.Event("hilink_guide_net_change"));
        } else {
            DataBaseApi.setInternalStorage("is_after_hilink_guide_to_add", "");
            EventBus.publish(new EventBus.Event("hilink_guide_complete"));
        }
        startMainAndFinish();
        BaseActivity.setReconnecting(false);
    }

    /**
     * Every finish() call, including those from startSpeedTestActivity and handleClearAllActivity,
     * comes here. The app-wide broadcast is sent only once the guide is finished.
     */
    @Override
    public void finish() {
        if (this.guideModel.isGuideFinished()) {
            App.getInstance().broadcastMessage(190001);
        }
        finishSelf();
    }

    /**
     * A fresh manager instance is used only to read the SSID shown in the message. The first
     * listener dismisses the dialog and relabels the button; the second opens the system Wi-Fi
     * settings in a new task. The dialog is made non-cancelable.
     */
    public final void showManualReconnectDialog() {
        String tag = TAG;
        LogUtil.i(tag, "showManualReconnectDialog");
        WiFiConnectManager wiFiConnectManager = WiFiConnectManager.newInstance(this);
        if (wiFiConnectManager == null) {
            LogUtil.i(tag, "showManualReconnectDialog wifiManager == null");
            return;
        }
        String wifiSsid = wiFiConnectManager.getReconnectSsid();
        createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                getString(R.string.IDS_plugin_reconnect_wifi_manual_tip, wifiSsid),
                new DialogInterface.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        GuideSetupSuccessAct.this.nextButton.setText(R.string.hilink_salve_set_up_button);
                        ViewClickInstrumentation.clickOnDialog(dialog, which);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ActivityInstrumentation.instrumentStartActivity(intent);
                        startActivity(intent);
                        ViewClickInstrumentation.clickOnDialog(dialog, which);
                    }
                });
        CustomAlertDialog customAlertDialog = this.mConfirmDialogBase;
        if (customAlertDialog != null) {
            customAlertDialog.setMessageGravity(8388611);
            this.mConfirmDialogBase.setCancelable(false);
            this.mConfirmDialogBase.setClickButNotCloseEnable(true);
        }
        showConfirmDialogBase();
        // The earlier reconnect dialog is cancelled 1000 ms after this prompt is shown.
        this.wifiCheckHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                GuideSetupSuccessAct.this.dismissReconnectDialog();
            }
        }, 1000L);
    }

    /**
     * Despite its name, this shows the completion state. It ends submitting, clears
     * "is_hilink_guiding", swaps the configure view for the complete view and plays its animation.
     * LINE_HILINK_SETUP stops after recording BI data. Other modes disconnect Wi-Fi and schedule
     * delayConnectWifiRunnable, with no delay for a new setup and after 2500 ms otherwise.
     */
    @Override
    public void onError() {
        this.submitting = false;
        DataBaseApi.setInternalStorage("is_hilink_guiding", "");
        ((CustomTitle) findViewById(R.id.home_guide_wifi_settings_title)).setTitleText(getString(R.string.home_guide_wifi_settings_success_title));
        this.titleTextView.setText(this.mixGuideScene ? R.string.mix_guide_complete_wish_prompts : R.string.home_guide_wifi_settings_config_complete);
        this.configureView.setVisibility(View.GONE);
        this.completeView.setVisibility(View.VISIBLE);
        this.completeView.playFinishAnimation();
        if (this.guideModel.getBizSourceType() == BizSourceType.LINE_HILINK_SETUP) {
            setInternetMode("Bridged_Wired");
            setSampleInstallBi(true);
            return;
        }
        WifiAdmin.getInstance(this).disconnectWifi();
        this.wifiCheckHandler.postDelayed(this.delayConnectWifiRunnable, this.newSetup ? 0L : 2500L);
    }

    @Override
    public void onRetry() {
        this.stepBarView.animateToNextStep();
    }

    /**
     * Skipped on a first setup, while finishing, or when the dialog is already showing. In those
     * cases the runnable's path does not reach dealWithWifi6SpeedMeasure. Dismissing a shown
     * dialog, by its button or otherwise, continues with dealWithWifi6SpeedMeasure(false).
     */
    public final void showRadarScanDialog() {
        LogUtil.i(TAG, "showRadarScanDialog");
        if (this.guideModel.isFirstSetup() || isFinishing()) {
            return;
        }
        Dialog dialog = this.radarScanDialog;
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        this.radarScanDialog = new RadarScanDialog(this, new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                GuideSetupSuccessAct.this.radarScanDialog.dismiss();
                ViewClickInstrumentation.clickOnView(v);
            }
        }, this.delayConnectCount);
        this.radarScanDialog.show();
        this.radarScanDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                GuideSetupSuccessAct.this.dealWithWifi6SpeedMeasure(false);
            }
        });
    }

    /**
     * A new dialog is created on each call, and the base dismissDialog is called 1000 ms after it
     * is shown.
     */
    public final void showReconnectDialog() {
        this.reconnectDialog = new GuideReconnectDialog(this);
        Window window = this.reconnectDialog.getWindow();
        if (window != null) {
            // The dialog sits at the bottom of the
            // screen.
            window.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        }
        this.reconnectDialog.show();
        this.wifiCheckHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                GuideSetupSuccessAct.this.dismissDialog();
            }
        }, 1000L);
    }

    /**
     * Opens the dialog only when none is showing, and starts the presenter's search first. Start
     * opens the speed-test activity. Cancel clears the global speed-dialog flag, so later calls to
     * dealWithWifi6SpeedMeasure go straight to handleGuideNext, then calls onRetry on the
     * presenter and refreshes the label.
     */
    public final void showSpeedTestDialog() {
        Dialog dialog = this.speedTestDialog;
        if (dialog == null || !dialog.isShowing()) {
            this.guideModel.startSearch();
            this.speedTestDialog = new SpeedTestGuideDialog(this, new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View v) {
                    if (v == null) {
                        ViewClickInstrumentation.clickOnView(v);
                        return;
                    }
                    GuideSetupSuccessAct.this.speedTestDialog.dismiss();
                    int globalId = v.getId();
                    if (globalId == R.id.start_speed_test_btn) {
                        LogUtil.i(GuideSetupSuccessAct.TAG, "speedDialog click the start button");
                        GuideSetupSuccessAct.this.startSpeedTestActivity();
                    } else if (globalId == R.id.cancel_speed_test_btn) {
                        LogUtil.i(GuideSetupSuccessAct.TAG, "speedDialog click the cancel button");
                        CommonLibUtils.setIsNeedShowWifi6SpeedDialog(false);
                        GuideSetupSuccessAct.this.guideModel.onRetry();
                        GuideSetupSuccessAct.this.updateButtonText();
                    } else {
                        String unused = GuideSetupSuccessAct.TAG;
                    }
                    ViewClickInstrumentation.clickOnView(v);
                }
            });
            this.speedTestDialog.show();
            LogUtil.i(TAG, "show speedDialog");
            return;
        }
        LogUtil.i(TAG, "speedDialog is showing");
    }

    /**
     * A matching reconnect gives the set-up label. Otherwise the label depends on whether the
     * guide is finished: finished shows the switch-network text, unfinished shows "save
     * configuration".
     */
    public final void updateButtonText() {
        boolean isSuccess = this.wifiConnectManager.isReconnectSuccess(this.guideModel.getWifiName(), CommonLibUtils.getCurrentSsid(this));
        if (isSuccess) {
            LogUtil.i(TAG, "updateButtonText isReconnectSuccess");
        } else {
            LogUtil.i(TAG, "updateButtonText isGuideConfigInit:", Boolean.valueOf(this.guideModel.isGuideFinished()));
        }
        this.nextButton.setText(isSuccess ? R.string.hilink_salve_set_up_button : (this.guideModel.isGuideFinished()) ?
                R.string.switch_wlan_failure_tiile : R.string.IDS_plugin_guide_save_config);
    }

    /**
     * Undoes a submit: clears submitting and the waiting dialog, re-enables the button, and
     * restores the title tip.
     */
    @Override
    public void onCancel() {
        this.submitting = false;
        dismissWaitingDialogBase();
        this.nextButton.setEnabled(true);
        this.titleTextView.setText(R.string.home_guide_setup_success_tips);
    }

    /**
     * Cancelling each bounce also runs its cancel listener, which animates the view's translation
     * back to 0.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Animator animator = this.wifi5gCipherAnimator;
        if (animator != null) {
            animator.cancel();
        }
        Animator animator2 = this.wifi2gCipherAnimator;
        if (animator2 != null) {
            animator2.cancel();
        }
        Animator animator3 = this.game5gCipherAnimator;
        if (animator3 != null) {
            animator3.cancel();
        }
        Animator animator4 = this.loginCipherAnimator;
        if (animator4 != null) {
            animator4.cancel();
        }
    }
}
