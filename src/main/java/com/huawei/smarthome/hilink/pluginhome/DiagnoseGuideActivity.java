/*
 * Runs the first step of a router setup guide: it waits for Wi-Fi, logs in to the local home
 * device through a WizardPresenter, shows a layout for protocol and upgrade choices, and then
 * opens a diagnose screen. initView creates the presenter, the handler and the views, and it must
 * run before initComplete, which starts polling Wi-Fi through that handler. The presenter answers
 * through the WizardView2 callbacks, such as showDeviceInfo, onLoginSuccess, onDeviceBound and
 * showProgress. Delayed steps go through DiagnoseGuideHandler using message codes 1001 to 1005,
 * and onDestroy drops all of them. Each failure path ends in publishGuideFailEvent, which does
 * nothing while the base activity reports a reconnect.
 */
package com.huawei.smarthome.hilink.pluginhome;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import cafebabe.WifiGuideUtils;
import cafebabe.WifiHelper;
import cafebabe.WifiSpecifierConnector;
import cafebabe.WizardPresenter;
import cafebabe.WizardUtils;
import cafebabe.WizardView2;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.db.dbtable.RouterCfgTable;
import com.huawei.hilinkcomp.common.lib.handler.StaticHandler;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.EventBus;
import com.huawei.hilinkcomp.common.lib.utils.AesCbcKeyManager;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.EmuiRouterSharePreferenceUtil;
import com.huawei.hilinkcomp.common.lib.utils.HomeBiReportUtils;
import com.huawei.hilinkcomp.common.lib.utils.NetworkUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.TransObject;
import com.huawei.hilinkcomp.common.ui.base.ConfirmDialogInfo;
import com.huawei.hilinkcomp.common.ui.utils.SensitivePermissionRequestUtil;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.cache.RemoteCache;
import com.huawei.hilinkcomp.hilink.entity.device.DeviceParameterProvider;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WizardOptimizeDevInfoModel;
import com.huawei.hilinkcomp.hilink.entity.manager.DeviceManager;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonWifiInfoUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.RestfulUtils;
import com.huawei.hilinkcomp.hilink.entity.utils.Utils;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.guide.base.HiLinkGuideBaseActivity;
import com.huawei.smarthome.hilink.guide.bi.RouterSampleInstallBiUtils;
import com.huawei.smarthome.hilink.receiver.WifiStateReceiver;
import com.huawei.smarthome.hilink.utils.CommonUtils;
import com.huawei.smarthome.hilink.view.GuideProtocolUpgradeConfigLayout;

import java.util.ArrayList;

/**
 * Acts as the view for WizardPresenter, and its fields hold the device data and flags that the
 * presenter callbacks and the handler steps share.
 */
public class DiagnoseGuideActivity extends HiLinkGuideBaseActivity implements WizardView2 {
    public static final String TAG = "DiagnoseGuideActivity";

    /**
     * Set in initComplete and used only to log how long Wi-Fi took to connect.
     */
    public long mStartTimeMillis;
    public GuideProtocolUpgradeConfigLayout mProtocolUpgradeConfigLayout;
    public WizardPresenter mPresenter;
    /**
     * May stay null. onWifiConnected fills it from the newest cached model unless the guide was
     * entered from a Wi-Fi scan, and showDeviceInfo replaces it.
     */
    public DeviceInfoEntityModel mDeviceInfoModel;
    public WizardOptimizeDevInfoModel mOptimizeDevInfoModel;
    public View mLoadingLayout;
    /**
     * Stays "activity_guide" until showRouterConfigs replaces it. Only "activity_cfg_find" can
     * route gotoDiagnoseActivity to the found-config screen.
     */
    public String mActivityType = "activity_guide";
    public TextView mWelcomeTipView;
    /**
     * Handed to TransObject, not sent as an intent extra, when the found-config screen is opened.
     */
    public ArrayList<RouterCfgTable> mBackupCfgList;
    /**
     * A DiagnoseGuideHandler built in initView. Any call that posts a message before initView runs
     * would fail on null.
     */
    public Handler mHandler;
    /** 检查次数 */
    public int mCheckCount = 0;
    /** 防重点击 */
    public boolean mConfigInProgress = false;
    /**
     * Read from the intent. It delays the auto-login and keeps the cached device model from
     * overriding the current one.
     */
    public boolean mIsFromScanWifiEnterGuide = false;
    /** 首次登录检查 */
    public boolean mFirstLoginCheck = true;

    @Override
    public void showRouterConfigs(ArrayList<RouterCfgTable> cfgInfos, String activityType) {
        LogUtil.i(TAG, "updateBackCfgInfo mActivityType =", activityType);
        mBackupCfgList = cfgInfos;
        mActivityType = activityType;
    }

    @Override
    public void showDeviceInfo(DeviceInfoEntityModel deviceInfoModel) {
        LogUtil.i(TAG, "updateAllDeviceInfo");
        mDeviceInfoModel = deviceInfoModel;
        if (mOptimizeDevInfoModel == null) {
            LogUtil.i(TAG, "mOptimizeDevInfo is null, checkInit by DeviceInfoEntityModel");
            checkAutoLogin();
        }
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public boolean isRouterOnline() {
        return mProtocolUpgradeConfigLayout.isUserBehaviorVisible();
    }

    @Override
    public void onLoginSuccess(Entity.EquipmentType equipmentType, LoginResponseEntityModel loginInfo) {
        LogUtil.i(TAG, "onHomeLoginSuccess success, type =", equipmentType);
        removeLoadingTimeoutMessage();
        if (equipmentType == Entity.EquipmentType.HOME) {
            // The login state is recorded before the finishing check, so it is saved even when the
            // screen is already going away.
            markLoggedIn();
            if (isFinishing() || isDestroyed()) {
                LogUtil.i(TAG, "loginSuccessForHome, activity isDestroyed, just return.");
                return;
            }
            // shouldSkipGuide returns true after it has navigated or finished. A false result
            // means no route applied, and this is treated as a guide failure.
            if (!shouldSkipGuide(loginInfo)) {
                LogUtil.w(TAG, "Fail goto GuideActivity, publish event =", "hilink_guide_fail");
                EventBus.publish(new EventBus.Event("hilink_guide_fail"));
                finish();
            }
            HomeBiReportUtils.getInstance().setLoginStatus(true);
        } else {
            // Any equipment type other than HOME counts as a failed login here.
            DataBaseApi.setHilinkLoginState(false);
            ToastUtil.showShortToast(this, R.string.IDS_main_login_unknown_error);
            publishGuideFailEvent();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showOptimizeDevice(WizardOptimizeDevInfoModel optimizeDevInfo) {
        mOptimizeDevInfoModel = optimizeDevInfo;
        if (mDeviceInfoModel == null) {
            LogUtil.i(TAG, "mDeviceInfoModel is null, checkInit by WizardOptimizeDevInfoModel");
            checkAutoLogin();
        }
    }

    @Override
    public void handleWifiDisConnected() {
        LogUtil.i(TAG, "handleWifiDisConnected, sendMessage MSG_WIFI_DISCONNECT_CHECK_AGAIN");
        mHandler.removeMessages(1004);
        mHandler.sendEmptyMessageDelayed(1004, 1500L);
    }

    @Override
    public boolean isAutoUpgradeChecked() {
        return mProtocolUpgradeConfigLayout.isProtocolVisible();
    }

    @Override
    public void initComplete() {
        DeviceParameterProvider.getInstance().setDeviceTypeBaseOnPage(Entity.EquipmentType.HOME);
        mStartTimeMillis = System.currentTimeMillis();
        WifiHelper.setRequestTransportType(this, 2,
            this::onProtocolCallback);
        checkWifiConnectState();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_diagnose_guide_home_layout);
        this.mPresenter = new WizardPresenter(this);
        this.mHandler = new DiagnoseGuideHandler(this);
        this.mLoadingLayout = findViewById(R.id.loadingLayout);
        this.mWelcomeTipView = findViewById(R.id.welcomeTipView);
        this.mProtocolUpgradeConfigLayout = findViewById(R.id.guideProtocolUpgradeConfigView);
        // Config taps go through handleConfigBtnClick, which checks location and consent before it
        // saves.
        this.mProtocolUpgradeConfigLayout.setOnConfigBtnListener(v -> handleConfigBtnClick());
        initIntent(getIntent());
        resetLoginEnvironment();
    }

    @Override
    public void onLoadingEnd() {
        mProtocolUpgradeConfigLayout.setVisibility(View.VISIBLE);
        mLoadingLayout.setVisibility(View.GONE);
        LogUtil.i(TAG, "loading end, updatePrivacyPolicy");
    }

    /**
     * Maps delayed message codes to activity steps: 1001 polls Wi-Fi again, 1002 checks
     * auto-login, 1003 is the loading timeout, 1004 rechecks after a disconnect, and 1005 starts a
     * delayed login.
     */
    public static class DiagnoseGuideHandler extends StaticHandler<DiagnoseGuideActivity> {
        public DiagnoseGuideHandler(DiagnoseGuideActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(DiagnoseGuideActivity activity, Message msg) {
            // Messages that arrive after the activity has begun finishing are dropped, so no step
            // runs on a closing screen.
            if (activity == null || activity.isFinishing() || msg == null) {
                return;
            }
            switch (msg.what) {
                case 1001:
                    activity.checkWifiConnectState();
                    break;
                case 1002:
                    activity.checkAutoLogin();
                    break;
                case 1003:
                    activity.publishGuideFailEvent();
                    break;
                case 1004:
                    activity.checkWifiDisconnectAgain();
                    break;
                case 1005:
                    activity.startLogin();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The welcome tip is refreshed first, because the presenter may now know the device type. When
     * the device is not logged in, this only starts a login, and the presenter callbacks continue
     * the flow.
     */
    private void checkAutoLogin() {
        updateWelcomeTip();
        if (!mPresenter.isLoginSuccess()) {
            LogUtil.i(TAG, "need autoLogin.");
            if (mIsFromScanWifiEnterGuide) {
                // On the scan-Wi-Fi path the login waits one second, through message 1005 and
                // startLogin.
                mHandler.sendEmptyMessageDelayed(1005, 1000L);
            } else {
                mPresenter.autoLogin();
            }
            return;
        }
        LogUtil.i(TAG, "not need autoLogin.");
        // When already logged in, this repeats the login-success bookkeeping: it cancels the
        // timeout, switches to local mode, clears the stored device id and marks the session as
        // logged in.
        removeLoadingTimeoutMessage();
        HomeDeviceManager.switchToLocal();
        DeviceManager.getInstance().clearHiLinkDeviceId();
        WizardUtils.setHomeBiReportParams(this);
        markLoggedIn();
        if (mPresenter.isSmallSystem()) {
            LogUtil.i(TAG, "isSmallSystem finish");
            finish();
            return;
        }
        // A device that supports the guide but not auto-upgrade leaves for the guide activity and
        // sets "is_need_goto_guide". All other cases stay here and show the config options.
        if (mPresenter.isSupportGuideCap() && !mPresenter.isSupportAutoUpgrade()) {
            WizardUtils.startGuideActivity(this, true);
            Utils.setNeedStartHomeWhenRestart(false);
            EmuiRouterSharePreferenceUtil.setBoolean("is_need_goto_guide", true);
            finish();
        } else {
            proceedToNextStep();
        }
    }

    /**
     * Safe on a null intent. When both flags are missing they default to false.
     */
    public final void initIntent(Intent intent) {
        if (intent == null) {
            LogUtil.i(TAG, "initIntent, intent is null");
            return;
        }
        mIsFromScanWifiEnterGuide = intent.getBooleanExtra("from_scan_wifi_enter_guide", false);
        boolean isFromHiLinkGuide = intent.getBooleanExtra("is_from_hilinkguideaddmanager", false);
        LogUtil.i(TAG, "initIntent isFromHiLinkGuide = ", isFromHiLinkGuide);
        // Entry from the add manager marks guiding as active and clears the pending
        // after-guide-add marker.
        if (isFromHiLinkGuide) {
            DataBaseApi.setInternalStorage("is_hilink_guiding", "true");
            DataBaseApi.setInternalStorage("is_after_hilink_guide_to_add", "");
        }
    }

    /**
     * Polls every 200 ms. When the Wi-Fi specifier is supported, the connection is treated as
     * present without checking.
     */
    private void checkWifiConnectState() {
        boolean isWifiConnected = CommonWifiInfoUtil.isWifiConnected(this);
        if (WifiSpecifierConnector.isWifiSpecifierSupported()) {
            isWifiConnected = true;
        }
        LogUtil.i(TAG, "checkWiFiConnectStateToLogin isWifiConnected =", isWifiConnected);
        if (isWifiConnected) {
            LogUtil.i(TAG, "checkWiFiConnSuccess, useTime =", System.currentTimeMillis() - mStartTimeMillis);
            onWifiConnected();
        } else if (mCheckCount <= 100) {
            mCheckCount++;
            mHandler.sendEmptyMessageDelayed(1001, 200L);
            LogUtil.i(TAG, "check WiFiConnectState again, checkCount =", mCheckCount);
        } else {
            handleWifiConnectFail();
        }
    }

    /**
     * The extender branch opens the offload screen and returns without calling finish, so this
     * activity stays on the back stack. The other branch finishes it.
     */
    public final void gotoDiagnoseActivity() {
        if (com.huawei.hilinkcomp.common.ui.utils.Utils.isHuaweiWiFiExTender()) {
            Intent intent = new Intent();
            intent.setClassName(this, WifiOffloadActivity.class.getName());
            intent.putExtra("isFromDiagnose", true);
            intent.putExtra("is_extender_device", true);
            intent.putExtra("isClick", mIsClick);
            intent.setSourceBounds(mSourceRect);
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("ISFRIST", true);
        intent.putExtra("is_channel_guide", true);
        intent.putExtra("settingwifi_key", 0);
        intent.putExtra("device_change_flag", Utils.getDeviceChangeFlag());
        intent.putExtra("isClick", mIsClick);
        intent.setSourceBounds(mSourceRect);
        // The found-config screen is used only when all three conditions hold: backup is
        // supported, the cipher input should show, and the page type is "activity_cfg_find".
        // Otherwise the diagnose screen opens with the first-guide flag.
        if (mPresenter.isSupportBackupCfg() && WizardUtils.shouldShowBackupCipherInput()
                && "activity_cfg_find".equals(mActivityType)) {
            TransObject.getInstance().setBackupInfos(mBackupCfgList);
            intent.setClassName(this, DiagnoseFindedCfgActivity.class.getName());
        } else {
            intent.putExtra("from_first_guide_activity", true);
            intent.setClassName(this, DiagnoseActivity.class.getName());
        }
        // The exit animation is enabled before finish, so that closing this screen uses it.
        isOpenExitAnimator(true);
        DataBaseApi.clearSortMap();
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        finish();
    }

    /**
     * Clears the shared connected flag, re-sets the REST IP when the connection type is 0, then
     * shows a no-device toast and fails the guide.
     */
    private void handleWifiConnectFail() {
        WifiStateReceiver.setIsConnected(false);
        int type = CommonLibUtils.getConnectedType(this);
        LogUtil.w(TAG, "Fail, WiFi is disconnected, wiFiType =", type);
        if (type == 0) {
            RestfulUtils.setIp(this);
        }
        ToastUtil.showShortToast(this, R.string.IDS_main_pull_to_refresh_nodevice_1);
        publishGuideFailEvent();
    }

    /**
     * Records the connected network id, then starts the 60 s timeout before any login work, so
     * that a stalled init or login still ends in a guide failure.
     */
    private void onWifiConnected() {
        WifiStateReceiver.setIsConnected(true);
        WifiHelper.setNetWorkId(NetworkUtils.getCurrentNetworkId(this));
        if (!mIsFromScanWifiEnterGuide) {
            mDeviceInfoModel = WizardUtils.getNewestDeviceInfoModel();
        }
        updateWelcomeTip();
        startLoadingTimeout();
        if (HomeDeviceManager.isbLocal()) {
            // initData is always passed true on this branch, because the model is null here.
            if (mDeviceInfoModel == null) {
                LogUtil.w(TAG, "deviceInfoEntity is null");
                mPresenter.initData(mDeviceInfoModel == null);
            } else {
                LogUtil.i(TAG, "send autoLogin message");
                mPresenter.initCapFromDeviceModel(mDeviceInfoModel);
                // A cached model lets capabilities load at once, and the auto-login check runs 10
                // ms later through the handler.
                mHandler.sendEmptyMessageDelayed(1002, 10L);
            }
        } else {
            LogUtil.i(TAG, "isbLocal is false, switch to Local");
            HomeDeviceManager.switchToLocal();
            // Not local: the activity switches to local before initData, so the presenter works
            // against the local device.
            mPresenter.initData(mDeviceInfoModel == null);
        }
    }

    /**
     * Runs 1.5 s after a reported disconnect. Only a drop that is still present unregisters the
     * network callback and hands over to the base disconnect handling.
     */
    private void checkWifiDisconnectAgain() {
        boolean isWifiConnected = CommonWifiInfoUtil.isWifiConnected(this);
        LogUtil.i(TAG, "checkWifiDisConnectAgain isWifiConnected =", isWifiConnected);
        if (!isWifiConnected) {
            WifiSpecifierConnector.getInstance().unregisterNetworkCallback();
            super.handleWifiDisConnected();
        }
    }

    /**
     * Fills the config layout from three presenter capabilities and requests the privacy policy.
     * On API levels above P, turned-off location services take priority over asking for the
     * permission.
     */
    private void proceedToNextStep() {
        mProtocolUpgradeConfigLayout.initConfig(mPresenter.isSupportGdpr(), mPresenter.isSupportAutoUpgrade(),
            mPresenter.isSupportUserImprovePlan());
        mPresenter.requestPrivacyPolicy();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P && !CommonUtils.isLocationEnabled(getApplicationContext(), null)) {
            showLocationConfigDialog();
        } else {
            checkLocationPermission();
        }
    }

    /**
     * Request code 2001 is the one that onRequestPermissionsResult handles.
     */
    private void checkLocationPermission() {
        // 检测定位权限，未提示时候，主动触发一次
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P
            && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            SensitivePermissionRequestUtil.customRequestPermission(this, "location_permission_tag", new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, 2001);
        }
    }

    /**
     * The encryption public key is fetched only in local mode, and only when the presenter reports
     * support for it.
     */
    private void markLoggedIn() {
        DataBaseApi.setHilinkLoginState(true);
        CommonUtil.handleLoginStatus(true);
        if (HomeDeviceManager.isbLocal() && mPresenter.isSupportEncPublicKey()) {
            LogUtil.i(TAG, "getAndSaveEncPublicKey");
            CommonUtil.getAndSaveEncPublicKey();
        }
    }

    private void removeLoadingTimeoutMessage() {
        LogUtil.i(TAG, "remove LoadingTimeoutMessage");
        mHandler.removeMessages(1003);
    }

    /**
     * Armed only for HOME devices. If 1003 is not removed within 60 s, the handler calls
     * publishGuideFailEvent.
     */
    private void startLoadingTimeout() {
        if (Entity.getDeviceType() == Entity.EquipmentType.HOME) {
            LogUtil.i(TAG, "send LoadingTimeoutMessage");
            mHandler.sendEmptyMessageDelayed(1003, 60000L);
        }
    }

    /**
     * Does nothing while the base activity is reconnecting, so a temporary reconnect does not end
     * the guide.
     */
    private void publishGuideFailEvent() {
        if (!isReconnecting()) {
            setIsGuideActivity(false);
            LogUtil.w(TAG, "publish guide Fail event.");
            WizardUtils.onGuideFail();
            WifiSpecifierConnector.getInstance().unregisterNetworkCallback();
        }
    }

    /**
     * Returns true whenever it has navigated or finished. With guide support and auto-upgrade,
     * gotoGuideActivity stays here and shows the config options instead.
     */
    private boolean shouldSkipGuide(LoginResponseEntityModel loginInfo) {
        if (mPresenter.isSmallSystem()) {
            LogUtil.i(TAG, "isSmallSystem finish");
            finish();
            return true;
        }
        if (mPresenter.isSupportGuideCap()) {
            gotoGuideActivity(true);
            Utils.setNeedStartHomeWhenRestart(false);
            EmuiRouterSharePreferenceUtil.setBoolean("is_need_goto_guide", true);
            return true;
        } else if (null != loginInfo && loginInfo.isWizard()) {
            gotoGuideActivity(false);
            Utils.setNeedStartHomeWhenRestart(false);
            finish();
            return true;
        }
        return false;
    }

    private void gotoGuideActivity(boolean isLoginAgain) {
        // Only HOME devices are routed. For any other type it returns without navigating, yet
        // shouldSkipGuide still reports true.
        if (Entity.getDeviceType() != Entity.EquipmentType.HOME) {
            LogUtil.w(TAG, "not gotoGuideActivity, deviceType =", Entity.getDeviceType());
            return;
        }
        boolean isSupportAutoUpgrade = mPresenter.isSupportAutoUpgrade();
        LogUtil.i(TAG, "gotoGuideActivity, isSupportAutoUpgrade =", isSupportAutoUpgrade);
        if (isSupportAutoUpgrade) {
            proceedToNextStep();
        } else {
            WizardUtils.startGuideActivity(this, isLoginAgain);
            finish();
        }
    }

    /**
     * The first callback from the transport request starts the presenter's data load, and later
     * callbacks are ignored.
     */
    public final void onProtocolCallback(boolean isHmsActive) {
        if (mFirstLoginCheck) {
            mFirstLoginCheck = false;
            mPresenter.initData(mDeviceInfoModel == null);
        }
    }

    /**
     * Cancel only closes the dialog. Confirm reports the back action, clears the login and guide
     * flags, unregisters the Wi-Fi callback, broadcasts 190001 and publishes the guide-fail event.
     */
    private void showExitDialog5() {
        LogUtil.i(TAG, "show Exit Dialog");
        createConfirmDialogBase(getString(R.string.IDS_common_attention), getString(R.string.IDS_plugin_internet_guide_tips),
            (dialog, which) -> WizardUtils.dismissDialog(dialog),
            (dialog, which) -> {
                handleBackPressedBi(false);
                DataBaseApi.setHilinkLoginState(false);
                setIsGuideActivity(false);
                WifiSpecifierConnector.getInstance().unregisterNetworkCallback();
                App.getInstance().broadcastMessage(190001);
                EventBus.publish(new EventBus.Event("hilink_guide_fail"));
                if (!mPresenter.isLoginSuccess()) {
                    mPresenter.logout();
                }
            });
        showConfirmDialogBase();
    }

    @Override
    public void onDeviceBound(Entity.EquipmentType equipmentType, int errorCode) {
        LogUtil.i(TAG, "onHomeLoginFail type =", equipmentType, ",errorCode =", errorCode);
        removeLoadingTimeoutMessage();
        DataBaseApi.setHilinkLoginState(false);
        if (equipmentType == Entity.EquipmentType.HOME) {
            if (errorCode == 104) {
                ToastUtil.showShortToast(this, R.string.IDS_guide_login_too_many_user_error);
            } else {
                ToastUtil.showShortToast(this, R.string.IDS_main_login_unknown_error);
            }
            CommonUtil.handleLoginStatus(false);
            setCurrentLoginStatus(4);
            HomeBiReportUtils.getInstance().setLoginStatus(false);
        }
        publishGuideFailEvent();
    }

    /**
     * Non-cancelable prompt whose positive button opens the system location settings. The dialog
     * field is null-checked before it is styled.
     */
    private void showLocationConfigDialog() {
        ConfirmDialogInfo confirmDialogInfo = new ConfirmDialogInfo();
        confirmDialogInfo.setTitle(getString(R.string.IDS_plugin_update_prompt_title));
        confirmDialogInfo.setContent(getString(R.string.add_device_location_config_dialog_msg));
        confirmDialogInfo.setNegativeButtonMsg(getString(R.string.IDS_common_cancel));
        confirmDialogInfo.setPositiveButtonMsg(getString(R.string.add_device_location_setting));
        confirmDialogInfo.setNegativeClick((dialog, which) -> {
            LogUtil.i(TAG, "showLocationConfigDialog, onClick cancel");
            WizardUtils.dismissDialog(dialog);
        });
        confirmDialogInfo.setPositiveClick((dialog, which) -> {
            LogUtil.i(TAG, "showLocationConfigDialog,onClick go to location source activity");
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);
            WizardUtils.dismissDialog(dialog);
        });
        createConfirmDialogBase(confirmDialogInfo);
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setMessageGravity(Gravity.START);
            mConfirmDialogBase.setCancelable(false);
        }
        showConfirmDialogBase();
    }

    /**
     * Shown after a permanent denial. Its positive button opens this app's details settings with
     * request code 2002, and both buttons call forceTopPermissionDialog.
     */
    private void showPermissionDialog() {
        LogUtil.i(TAG, "showPermissionDialog");
        ConfirmDialogInfo confirmDialogInfo = new ConfirmDialogInfo();
        confirmDialogInfo.setTitle(getString(R.string.app_router_permission_location_title));
        confirmDialogInfo.setContent(getString(R.string.app_permission_location_reason));
        confirmDialogInfo.setNegativeButtonMsg(getString(R.string.IDS_common_cancel));
        confirmDialogInfo.setPositiveButtonMsg(getString(R.string.IDS_permission_goto_setup));
        confirmDialogInfo.setNegativeClick((dialog, which) -> {
            WizardUtils.dismissDialog(dialog);
            SensitivePermissionRequestUtil.forceTopPermissionDialog();
        });
        confirmDialogInfo.setPositiveClick((dialog, which) -> {
            SensitivePermissionRequestUtil.forceTopPermissionDialog();
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 2002);
        });
        createConfirmDialogBase(confirmDialogInfo);
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setMessageGravity(Gravity.START);
            mConfirmDialogBase.setCancelable(false);
            mConfirmDialogBase.setTitleLine(2);
        }
        showConfirmDialogBase();
    }

    private void startLogin() {
        LogUtil.i(TAG, "startLogin");
        mPresenter.autoLogin();
    }

    /**
     *  进去过向导,需重置一些环境.
     */
    public final void resetLoginEnvironment() {
        // Runs from initView, before any login. It resets the cached ids, keys and login status so
        // that an earlier session's values are not reused.
        CommonLibUtils.setHiLinkIsAlive("true");
        setIsGuideActivity(true);
        DeviceManager.getInstance().clearHiLinkDeviceId();
        AesCbcKeyManager.initCbcKey();
        CommonUtil.clearRsaPublicKey();
        RemoteCache.getCache().setAppId(getPackageName());
        MCCache.setStringData("login-status", null);
    }

    @Override
    public boolean isUpgradeRequired() {
        return mProtocolUpgradeConfigLayout.isUserBehaviorChecked();
    }

    @Override
    public void setAutoUpgradeChecked(boolean isChecked) {
        mProtocolUpgradeConfigLayout.setAutoUpgradeChecked(isChecked, false);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void finishWizard() {
        showLoadingDialog(false);
    }

    @Override
    public void wifiConnected() {
        if (mHandler.hasMessages(1004)) {
            LogUtil.i(TAG, "wifiConnected, removeMessage MSG_WIFI_DISCONNECT_CHECK_AGAIN");
            mHandler.removeMessages(1004);
        }
        super.wifiConnected();
    }

    @Override
    public void showProgress(boolean isSuccess) {
        mConfigInProgress = false;
        LogUtil.i(TAG, "notifyClickResult isSuccess =", isSuccess);
        if (isSuccess) {
            gotoDiagnoseActivity();
        }
    }

    @Override
    public boolean isProtocolChecked() {
        return mProtocolUpgradeConfigLayout.isRouterUpgradeChecked();
    }

    @Override
    public void updatePrivacyPolicy(String termsVersion, String privacyVersion) {
        mProtocolUpgradeConfigLayout.updatePrivacyPolicy(termsVersion, privacyVersion);
    }

    /**
     * The extender text wins. Otherwise the presenter's text is shown only when it is non-empty,
     * and the view is never hidden here.
     */
    public final void updateWelcomeTip() {
        if (mPresenter.isWifiExtender()) {
            mWelcomeTipView.setText(R.string.IDS_plugin_internet_welcome_huawei_extender);
            mWelcomeTipView.setVisibility(View.VISIBLE);
        } else {
            String welcomeTipText = mPresenter.getWelcomeTipText();
            if (!TextUtils.isEmpty(welcomeTipText)) {
                mWelcomeTipView.setText(welcomeTipText);
                mWelcomeTipView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        RouterSampleInstallBiUtils.createModel();
        RouterSampleInstallBiUtils.getInfoData().setVersion("1.0");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        WifiGuideUtils.publishEvent("hilink_guide_home_activity_finish");
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        LogUtil.i(TAG, "onBackPressed");
        if (mPresenter.isSupportGuideCap()) {
            showExitDialog5();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantResults) {
        if (grantResults.length <= 0) {
            return;
        }
        int grantResult = grantResults[0];
        switch (requestCode) {
            case 2001:
                SensitivePermissionRequestUtil.forceTopPermissionDialog();
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // A denial with no rationale to show means the system will not ask again, so the
                // dialog sends the user to the app settings.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showPermissionDialog();
                } else {
                    LogUtil.i(TAG, "onRequestPermissionsResult location permission not granted.");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResultSafe(final int requestCode, final int resultCode, final Intent data) {
        LogUtil.i(TAG, "onActivityResult requestCode: ", requestCode, "resultCode: ", resultCode);
        super.onActivityResultSafe(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_CANCELED && requestCode == 2002) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P
                && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                LogUtil.i(TAG, "onActivityResult, location permission not granted.");
            } else {
                LogUtil.i(TAG, "onActivityResult, location permission granted.");
            }
        } else if (requestCode == 3 && resultCode == 5) {
            boolean isEnableUpgrade = false;
            if (data != null) {
                isEnableUpgrade = data.getBooleanExtra("isEnableUpgrade", false);
            }
            LogUtil.i(TAG, "onActivityResult, isUpgradeEnable =", isEnableUpgrade);
            mProtocolUpgradeConfigLayout.setAutoUpgradeChecked(isEnableUpgrade, true);
            mPresenter.saveGuideInfo();
        } else {
            LogUtil.i(TAG, "not do anything, resultCode =", resultCode);
        }
    }

    /**
     * Gates are checked in this order: location services, location permission, protocol consent,
     * then upgrade choice. Each failing gate returns early, so no save starts until all of them
     * pass.
     */
    public final void handleConfigBtnClick() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            if (!CommonUtils.isLocationEnabled(this, null)) {
                showLocationConfigDialog();
                LogUtil.i(TAG, "handleConfigBtnClickEvent, showLocationConfigDialog");
                return;
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                SensitivePermissionRequestUtil.customRequestPermission(this, "location_permission_tag", new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, 2001);
                LogUtil.i(TAG, "handleConfigBtnClickEvent, requestPermissions");
                return;
            }
        }
        // A visible but unchecked protocol blocks the tap without any prompt.
        if (mProtocolUpgradeConfigLayout.isProtocolVisible() && !mProtocolUpgradeConfigLayout.isProtocolChecked()) {
            LogUtil.i(TAG, "not do click, isUseProtocolVisibleNoChecked");
            return;
        } else if (mProtocolUpgradeConfigLayout.isRouterUpgradeVisible() && !mProtocolUpgradeConfigLayout.isRouterUpgradeChecked()) {
            LogUtil.i(TAG, "go to GuideUpgradeTipActivity, isAutoUpgradeVisibleNoChecked");
            Intent intent = new Intent(this, GuideUpgradeTipActivity.class);
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivityForResult(intent, 3);
            return;
        }
        // A save is already running, so the tap only brings back the loading dialog if it was
        // dismissed.
        if (mConfigInProgress) {
            if (!isShowLoadingDialog()) {
                showLoadingDialog(false);
            }
        } else {
            mConfigInProgress = true;
            SharedPreferencesUtil.setBooleanSharedPre("DIAGNOSE_BIND_HW_ACCOUNT", true);
            mPresenter.saveGuideInfo();
        }
    }
}
