/*
 * Drives the step of the router setup guide that collects the power mode, the IPv6 mode, the
 * restore-state switch and the configuration-backup choices, and then commits them. initView
 * builds the panels. initComplete reads the two intent bundles and the bound device's
 * capabilities, so it needs restoreLayout and backupConfigLayout from initView, and then decides
 * which panels show. The next button leads to saveGuideSettings, which takes one of three paths.
 * With a Wi-Fi mode result it enables both radios and sets the power mode, then opens the diagnose
 * page. With a guide Wi-Fi setting it fills the backup models and opens a completion page.
 * Otherwise it changes the login password, reads the login status, may log in again, and then
 * saves the Wi-Fi basic settings before opening the completion page.
 */
package com.huawei.smarthome.hilink.pluginhome;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.BackupGuideDialog;
import cafebabe.DeviceCapability;
import cafebabe.WeakReferenceCache;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.EventBus;
import com.huawei.hilinkcomp.common.lib.proxy.ProxyCommonUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.SecretKeyUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.WiFiConnectManager;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.view.SwitchButton;
import com.huawei.hilinkcomp.common.ui.view.TimeDownView;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.JsonLoginApi;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.RouterCfgBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.FinishGuideEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuideWifiInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RestoreStateIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserPasswordEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanRadioIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanRepeaterDailIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.manager.LoginManager;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.HomeCurrentDeviceUtils;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.SecureBackUpModel;
import com.huawei.smarthome.hilink.adapter.WifiBackUpModel;
import com.huawei.smarthome.hilink.model.WifiModeModel;
import com.huawei.smarthome.hilink.view.BackupConfigLayout;
import com.huawei.smarthome.hilink.view.NetWorkSelectWindow;

import java.io.Serializable;
import java.util.List;

/**
 * Wi-Fi模式设置
 *
 */
public class GuideWifiModeSettingActivity extends GuideBaseActivity implements TimeDownView.Subscriber,
    NetWorkSelectWindow.SelectListener {
    private static final String TAG = "GuideWifiModeSettingActivity";

    /**
     * Read from the guide bundle and forwarded to the completion page; showPwdFailToast compares
     * it with ssidPassword to choose which failure toast to show.
     */
    private String originalPassword;

    /**
     * Stays null unless the guide bundle carries a WifiBasicSettingsIoEntityModel; saveWifiSetting
     * returns without sending anything while it is null.
     */
    private WifiBasicSettingsIoEntityModel wifiBasicSettings = null;

    // 节能模式面板
    private TextView powerModeTitleView;
    private TextView powerModeTipView;
    private NetWorkSelectWindow powerModeWindow;
    /**
     * True when the second entry (position 1) of the power mode window is chosen;
     * refreshPowerModeTip reads it to pick the tip text and icon.
     */
    private boolean isPowerModeChuanqiang;

    /**
     * Starts as an empty model and is replaced by the bound device's capability in
     * loadDeviceCapability; every reader still checks it for null.
     */
    private GlobalModuleSwitchIoEntityModel globalModuleSwitch = new GlobalModuleSwitchIoEntityModel();
    private DeviceInfoEntityModel deviceInfo;
    private WlanRepeaterDailIoEntityModel repeaterModel;
    /**
     * One instance shared by both setWlanRadio requests, so the radio enables, the game-band flag
     * from loadDeviceCapability and the power mode all travel in the same model.
     */
    private WlanRadioIoEntityModel wlanRadio = new WlanRadioIoEntityModel();
    /**
     * Result code from the result bundle, -1 when absent; only forwarded to the diagnose page
     * after the power mode is saved.
     */
    private int resultCode;
    private String wifi5Name;
    private String wifi5Name5g;
    private String wifi5Name5g2;
    /**
     * Armed by setWifiPowerMode just before the radio request and consumed once by
     * handleWifiDisConnected, so only the first disconnect after that request reconnects.
     */
    private boolean needReconnect = false;
    private Entity entity = Entity.getIentity();
    private TextView ipv6EditView;
    private NetWorkSelectWindow ipv6SelectWindow;

    private boolean supportIpv6;
    /**
     * True sends the next click down the basic-setting path (saveGuideBasicSetting) instead of the
     * password change path.
     */
    private boolean isGuideWifiSetting = false;
    /**
     * Read from the "ISFRIST" key; when false, jumpToCompletedPage just finishes and
     * submitPasswordChange skips the login password change on devices that allow different
     * passwords.
     */
    private boolean isFirst = false;
    private boolean isSuccess = false;
    /**
     * When true, a successful re-login first reports the finished guide to the router before the
     * Wi-Fi settings are saved.
     */
    private boolean isChannelGuide = false;
    /**
     * Time of the last accepted next click, used by onNextClick to drop repeat taps within 500 ms.
     */
    private long lastClickTime = 0L;
    private String loginName;
    private String preLoginPassword;
    /**
     * From the guide bundle; true means the login password should equal the Wi-Fi password.
     */
    private boolean keepSamePassword;
    private Button nextButton;
    // IPV6相关
    private boolean ipv6Enabled = false;
    private String ipVersion = "IPv4";
    /**
     * True when the result bundle reports a Wi-Fi mode result; the next click then only saves the
     * power mode, and the restore, backup and IPv6 panels stay hidden.
     */
    private boolean wifiModeResult;

    private String ssid;
    private String ssid5g;
    private String ssid5g2;
    private String ssidCombine;
    private String currentConnectType;
    private String ipv6DisplayText;

    private WifiGuideBasicIoEntityModel wifiGuideBasic;
    private String loginPassword;
    private String ssidPassword;
    private LinearLayout restoreLayout;
    /**
     * 1 or 2 once chosen; initComplete sets 2 and the power mode window sets 1 for position 1,
     * else 2. Any other value makes applyPowerMode do nothing.
     */
    private int powerMode;
    private TextView ipv6SubTitle;
    private BackupConfigLayout backupConfigLayout;
    private boolean supportBackup;
    /**
     * Set once the user declines backup in the dialog, so the next click no longer shows the
     * dialog while the backup switch is off.
     */
    private boolean backupChecked = false;
    private BackupGuideDialog backupDialog;
    private WifiBackUpModel wifiBackUpModel = new WifiBackUpModel();
    private SecureBackUpModel secureBackUpModel = new SecureBackUpModel();
    private String oldSsid;
    private boolean ipv6Supported = false;
    private int ipv6Mode;
    private String ipv6SelectedText;
    private Context activityContext;
    private SwitchButton guideStateSwitch;
    private boolean wifi5Connect;
    private String ssidGame;
    private WifiModeModel wifiModeModel = new WifiModeModel();
    /**
     * Read only when the device supports Wi-Fi 6 and Wi-Fi 5 compatibility; gates whether the
     * three Wi-Fi 5 names are forwarded, backed up and given to the speed test.
     */
    private boolean wifi5Compatible;

    /**
     * On a local connection it posts the save-configuration event and prepares the speed test
     * data; on a remote connection it clears the reconnecting flag and closes the page.
     */
    private void saveConfigurationAndExit() {
        if (HomeDeviceManager.isbLocal()) {
            EventBus.Event event = new EventBus.Event("hilink_home_guide_save_configuration");
            ProxyCommonUtil.sendEventBusMessage(event.getAction(), "");
            setGuideWifi6TestInfo();
        } else {
            BaseActivity.setReconnecting(false);
            finish();
        }
    }

    /**
     * Only the first guide run opens a completion page; other runs just clear the reconnecting
     * flag and finish.
     */
    private void jumpToCompletedPage() {
        if (isFirst) {
            setGuideWifi6TestInfo();
            int result;
            Intent intent = new Intent();
            // A successful earlier diagnosis opens the HiLink suite completion page with result 1;
            // otherwise the plain completion page opens with result 3.
            if (isSuccess) {
                // 跳转Hilink诊断成功页面
                intent.setClassName(getPackageName(), DiagnoseHiLinkSuitCompletedActivity.class.getName());
                intent.putExtra("only_show_tips", true);
                result = 1;
            } else {
                intent.setClassName(getPackageName(), DiagnoseCompletedActivity.class.getName());
                result = 3;
            }
            Bundle bd = new Bundle();
            bd.putInt("key_result", result);
            bd.putString("wifi_go_to_wifi_mode_orignalpw", originalPassword);
            bd.putString("wifi_go_to_wifi_mode_ssid", ssid);
            bd.putString("wifi_go_to_wifi_mode_ssidpass", ssidPassword);
            bd.putString("wifi_go_to_wifi_mode_combine", ssidCombine);
            bd.putString("wifi_go_to_wifi_mode_ssid_game", ssidGame);

            // The Wi-Fi 5 names are added only in compatibility mode, so the next page finds them
            // absent otherwise.
            if (wifi5Compatible) {
                bd.putString("wifi5_compatibility_mode_name", wifi5Name);
                bd.putString("wifi5_compatibility_mode_name_5g", wifi5Name5g);
                bd.putString("wifi5_compatibility_mode_name_5g2", wifi5Name5g2);
            }
            if (deviceInfo != null) {
                bd.putSerializable("wifi_go_to_wifi_mode_device_info", deviceInfo);
            }
            bd.putBoolean("is_from_backup", true);
            bd.putBoolean("is_from_backup_support_5g_wifi", isSupport5gWifi());
            bd.putSerializable("is_from_backup_wifi_model", wifiBackUpModel);
            bd.putSerializable("is_from_backup_secure_model", secureBackUpModel);
            // These two models go through WeakReferenceCache under fixed keys instead of the
            // bundle, so the next page must fetch them by those keys.
            WeakReferenceCache.getInstance().put("wifiModeModel", wifiModeModel);
            WeakReferenceCache.getInstance().put("wifiGuideBasicModel", wifiGuideBasic);
            intent.putExtra("key_bundle", bd);
            // Both dialogs are closed before the jump so none is left over the page being left.
            dismissWaitingDialogBase();
            dismissConfirmDialogBase();

            jumpActivity(this, intent, false);
        } else {
            BaseActivity.setReconnecting(false);
            finish();
        }
    }

    private void proceedToSaveWifi() {
        saveWifiSetting();
    }

    /**
     * When capability 150 is present the IPv6 choice starts as dual stack with IPv6 enabled;
     * otherwise the text shows IPv4 and ipv6Enabled stays false.
     */
    private void initIpv6Views() {
        ipv6SubTitle = findViewById(R.id.router_ipv6_sub_title);
        ipv6SelectWindow = new NetWorkSelectWindow(this);
        ipv6SelectWindow.setSelectListener(this);

        ipv6EditView = findViewById(R.id.router_ipv6_edit);
        ipv6EditView.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                // A tap toggles the drop-down: it opens under the text when hidden and closes when
                // shown.
                ipv6SelectWindow.setFocusable(true);
                if (!ipv6SelectWindow.isShowing()) {
                    ipv6SelectWindow.showAsDropDown(ipv6EditView, 0, 0);
                } else {
                    ipv6SelectWindow.dismiss();
                }
                // 无实际业务
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        ipv6Supported = DeviceCapability.isSupportCap150();
        ipv6DisplayText = ipv6Supported ? getString(R.string.home_ipv6_dual_ipv4_and_ipv6_space) : getString(
            R.string.hilink_IDS_mbb_ipv4);
        if (ipv6Supported) {
            ipv6SelectedText = getString(R.string.home_ipv6_dual_ipv4_and_ipv6_space);
            ipv6Enabled = true;
        }
        ipv6EditView.setText(ipv6DisplayText);
        refreshIpv6Text();
    }

    /**
     * Fills the power mode window with two entries and wires the title to toggle it; a choice
     * updates the title, the tip and powerMode together.
     */
    private void initPowerModeViews() {
        powerModeTitleView = findViewById(R.id.router_power_mode_title_view);
        powerModeTipView = findViewById(R.id.router_power_mode_tip_view);
        powerModeWindow = new NetWorkSelectWindow(this);
        powerModeWindow.setSelectListener(new NetWorkSelectWindow.SelectListener() {
            @Override
            public void onItemSelected(String selectedText, int selectedPosition, boolean isSelected) {
                // An empty selection text changes nothing, leaving the earlier choice in place.
                if (!TextUtils.isEmpty(selectedText)) {
                    powerModeTitleView.setText(selectedText);
                    powerModeWindow.dismiss();
                    // The flag is set before refreshPowerModeTip because the tip reads it; for
                    // example, position 1 gives a true flag and powerMode 1, and position 0 gives
                    // false and 2.
                    isPowerModeChuanqiang = selectedPosition == 1;
                    refreshPowerModeTip();
                    powerMode = isPowerModeChuanqiang ? 1 : 2;
                }
            }
        });
        String[] arr = new String[]{
            getResources().getString(R.string.IDS_plugin_wifimode_chuanqiang_title),
            getResources().getString(R.string.IDS_plugin_wifimode_stand_title)
        };
        powerModeWindow.setPopupWindowData(arr);
        powerModeTitleView.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                powerModeWindow.setFocusable(true);
                if (!powerModeWindow.isShowing()) {
                    powerModeWindow.showAsDropDown(powerModeTitleView, 0, 0);
                } else {
                    powerModeWindow.dismiss();
                }
                // 无实际业务
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * 是否支持Wi-Fi测速
     *
     * @return 返回是否支持网测试
     */
    private boolean isSupportWifi6Test() {
        boolean supportNetSpeed = HomeCurrentDeviceUtils.isSupportNetSpeed();
        boolean supportGuideWifiMeasure = HomeCurrentDeviceUtils.isSupportGuideWifiMeasure();
        LogUtil.i(TAG, "isSupport speedTestGuide:", supportNetSpeed,
            supportGuideWifiMeasure, CommonLibUtils.isAxConnectionMode());
        // All three checks must hold: net speed support, guide Wi-Fi measure support and the ax
        // connection mode.
        return supportNetSpeed
            && supportGuideWifiMeasure
            && CommonLibUtils.isAxConnectionMode();
    }

    /**
     * When the new password equals the previous login password no change request is sent and the
     * Wi-Fi settings are saved directly; a null new password always takes the change path.
     */
    private void modifyLoginPassword(String loginName, String preLoginPassword, String password) {
        LogUtil.i(TAG, "modifyLoginCipher");
        if (password != null && TextUtils.equals(password, preLoginPassword)) {
            saveWifiSetting();
        } else {
            final UserPasswordEntityModel userPasswordEntityModel = new UserPasswordEntityModel();
            // The previous password is put into the model only when one was handed over.
            if (preLoginPassword != null) {
                CommonUtil.getCapabilityModifyPassword(userPasswordEntityModel, preLoginPassword);
            }
            userPasswordEntityModel.setUserName(loginName);
            userPasswordEntityModel.setNewPassword(password);
            // The login status is read first so onLoginStatus can copy the matching user's prompt
            // and level fields into the change request.
            JsonLoginApi.getLoginStatus(new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    onLoginStatus(model, userPasswordEntityModel, loginName, password);
                }
            });
        }
    }

    private void onNextClick() {
        // Drops taps that arrive within 500 ms of the last accepted one; for example,
        // lastClickTime 1000 and now 1300 give an interval of 300 and the tap is ignored. The
        // first tap passes because lastClickTime starts at 0.
        long interval = System.currentTimeMillis() - lastClickTime;
        if (interval > 0 && interval < 500) {
            LogUtil.i(TAG, "onNextConfigClick, not click repeat");
            return;
        }
        lastClickTime = System.currentTimeMillis();
        if (supportBackup) {
            // With backup and cipher both on, a true result from validateBackupCipher stops here.
            // With backup off and not yet declined, the dialog shows instead of saving. Backup on
            // with the cipher off goes on.
            if (backupConfigLayout.isBackupSwitchChecked() && backupConfigLayout.isCipherSwitchChecked()) {
                if (backupConfigLayout.validateBackupCipher()) {
                    return;
                }
            } else if (!backupConfigLayout.isBackupSwitchChecked()
                && !backupChecked) {
                showBackupGuideDialog();
                return;
            }
        }

        // The restore panel is visible only when initComplete found restore support, so its
        // visibility doubles as the support flag.
        boolean isSupportRestore = restoreLayout.getVisibility() == View.VISIBLE;
        wifiModeModel.setSaveRestoreState(isSupportRestore);
        if (isSupportRestore) {
            RestoreStateIoEntityModel restoreStateIoEntityModel = new RestoreStateIoEntityModel();
            restoreStateIoEntityModel.setEnable(guideStateSwitch.isChecked());
            wifiModeModel.setRestoreStateIoEntityModel(restoreStateIoEntityModel);
        }
        wifiModeModel.setSupportBackup(supportBackup);
        if (supportBackup) {
            // Switch states are stored as 1 or 0; the cipher goes into the model as a char array
            // only when it is non-empty, and the string is then handed to clearPwd.
            RouterCfgModel routerCfgModel = new RouterCfgModel();
            routerCfgModel.setEnable(backupConfigLayout.isBackupSwitchChecked() ? 1 : 0);
            routerCfgModel.setPwdEnable(backupConfigLayout.isCipherSwitchChecked() ? 1 : 0);
            String value = backupConfigLayout.getBackupCipherValue();
            if (!TextUtils.isEmpty(value)) {
                routerCfgModel.setBackupPwd(value.toCharArray());
            }
            wifiModeModel.setRouterCfgModel(routerCfgModel);
            clearPwd(value);
        }
        wifiModeModel.setSupportIpv6(supportIpv6);
        // openIpv6 is set only when the IPv6 panel is supported, so unsupported devices leave it
        // at the model's default.
        if (supportIpv6) {
            wifiModeModel.setOpenIpv6(ipv6Enabled);
        }

        saveGuideSettings();
    }

    /**
     * A failed login shows the password failure toast; a successful one continues to
     * saveWifiSetting, for a channel guide only after the finish-guide request returns errorCode
     * 0.
     */
    private void reLogin(LoginRequestEntityModel loginRequest) {
        LogUtil.i(TAG, "reLogin");
        LoginManager.login(loginRequest, new LoginManager.LoginCallback() {
            @Override
            public void loginFail(Entity.EquipmentType equipmentType, int errorCode) {
                dismissWaitingDialogBase();
                ToastUtil.showShortToast(activityContext,
                    activityContext.getString(R.string.IDS_plugin_settings_wifi_pwd_fail_1));
            }

            @Override
            public void loginSuccess(Entity.EquipmentType equipmentType, LoginRequestEntityModel request,
                                     LoginResponseEntityModel response) {
                if (isChannelGuide) {
                    FinishGuideEntityModel bean = new FinishGuideEntityModel();
                    // The finish-guide request carries the same password used for the re-login.
                    bean.setPassword(loginRequest.getPassword());
                    entity.setFinishGuide(bean, new EntityResponseCallback() {
                        @Override
                        public void onResponse(BaseEntityModel model) {
                            // Only a zero error code marks the bound device as guided and goes on;
                            // any other response ends the chain here.
                            if (model != null && model.errorCode == 0) {
                                HomeDeviceManager homeDeviceManager = HomeDeviceManager.getInstance();
                                if (homeDeviceManager.getBindDevice() != null) {
                                    homeDeviceManager.getBindDevice().setHasGuided(true);
                                }
                                proceedToSaveWifi();
                            }
                        }
                    });
                } else {
                    proceedToSaveWifi();
                }
            }
        });
    }

    /**
     * 保存wifi-导航基本设置页配置
     */
    private void saveGuideBasicSetting() {
        // Needs wifiGuideBasic from the guide bundle. A powerMode other than 1 or 2 leaves the
        // model's power mode unchanged and only logs a warning.
        LogUtil.i(TAG, "saveGuideBasicSetting");
        if (powerMode == 2) {
            wifiGuideBasic.setPowerMode(2);
        } else if (powerMode == 1) {
            wifiGuideBasic.setPowerMode(1);
        } else {
            LogUtil.w(TAG, "powerMode is null");
        }
        if (isSupportWifi6Test()) {
            LogUtil.i(TAG, "is ax mode");
            // The test network name is derived from the 2.4 GHz name and also stored in
            // CommonLibUtils for the later speed test.
            wifiGuideBasic.setTestWifiName(CommonLibUtils.getRandomWifiName(ssid));
            CommonLibUtils.setForGuideTestWifiName(wifiGuideBasic.getTestWifiName());
        }
        // The secure and Wi-Fi backup models are filled before jumpToCompletedPage because that
        // method puts them into the outgoing bundle.
        setSecureLoginPassword();
        fillWifiBackUpModel();
        wifiGuideBasic.setCanSupportWifiCompat(HomeCurrentDeviceUtils.isWifi6AndWifi5Compat());
        jumpToCompletedPage();
    }

    /**
     * 引导标志位存储
     */
    private void setFirstGuideFlagEnd() {
        // Marks the guide as done under a per-device key, the serial followed by
        // "GuideWifiSetting" (serial "ABC" gives "ABCGuideWifiSetting"); an empty serial skips the
        // write. It then opens the completion page.
        LogUtil.i(TAG, "setFirstGuideFlagEnd");
        String sn = CommonLibUtils.getHomeDeviceSn();
        if (!"".equals(sn)) {
            SharedPreferencesUtil.setBooleanSharedPre(sn + "GuideWifiSetting", true);
        }
        BaseEntityModel globalModuleSwitch = CommonUtil.getCurrentDeviceCapacityModel();
        if (globalModuleSwitch instanceof GlobalModuleSwitchIoEntityModel) {
            GlobalModuleSwitchIoEntityModel curGlobalModuleSwitch = (GlobalModuleSwitchIoEntityModel) globalModuleSwitch;
            curGlobalModuleSwitch.isSupportAutoUpGrade();
        }
        jumpToCompletedPage();
    }

    private void setGuideWifi6TestInfo() {
        LogUtil.i(TAG, "setGuideWifi6TestInfo");
        if (!isSupportWifi6Test()) {
            LogUtil.i(TAG, "setGuideWifi6TestInfo,no need set");
            return;
        }

        // An empty Wi-Fi password means an open network ("NONE"); any other password is reported
        // as WPA/WPA2-PSK.
        String encryptType = TextUtils.isEmpty(ssidPassword) ? "NONE" : "WPA/WPA2-PSK";
        GuideWifiInfoModel guideWifiInfoModel = new GuideWifiInfoModel(ssid, ssidPassword, encryptType);
        guideWifiInfoModel.setWifi5gName(ssid5g);
        // The second 5 GHz name comes from the game SSID.
        guideWifiInfoModel.setWifi5g2Name(ssidGame);
        if (wifi5Compatible) {
            guideWifiInfoModel.setWifi5Name(wifi5Name);
            guideWifiInfoModel.setWifi5Name5g(wifi5Name5g);
            guideWifiInfoModel.setWifi5Name5g2(wifi5Name5g2);
        }
        // The data is handed over through a static setter on PrepareForSpeedTestActivity rather
        // than an intent.
        PrepareForSpeedTestActivity.setWifiInfoModel(guideWifiInfoModel);
    }

    private void showBackupGuideDialog() {
        // Returns while a dialog is still showing so a second one is never stacked on it.
        if (backupDialog != null && backupDialog.isShowing()) {
            return;
        }

        backupDialog = new BackupGuideDialog(GuideWifiModeSettingActivity.this,
            R.style.Custom_Dialog_Style, new View.OnClickListener() {
                @HAInstrumented
                @Override
                public void onClick(View view) {
                    backupDialog.dismiss();
                    // A null view only reports the click and changes nothing.
                    if (view == null) {
                        ViewClickInstrumentation.clickOnView(view);
                        return;
                    }
                    // Declining turns backup off, records the choice and clicks next again;
                    // onNextClick then passes the backup check because backupChecked is true.
                    if (view.getId() == R.id.concel_backup_button) {
                        backupConfigLayout.setBackupSwitchStatus(false, false);
                        backupChecked = true;
                        nextButton.performClick();
                    } else if (view.getId() == R.id.confirm_backup_button) {
                        backupConfigLayout.setBackupSwitchStatus(true);
                        backupConfigLayout.updateSameCipherVisibility(true);
                    } else {
                        LogUtil.i(TAG, "other view id");
                    }
                    LogUtil.i(TAG, "showBackupGuideDialog backupCfgSwitchBtn =",
                        backupConfigLayout.isBackupSwitchChecked());
                    ViewClickInstrumentation.clickOnView(view);
                }
            });

        backupDialog.show();
    }

    @Override
    public void onItemSelected(String selectedText, int selectedPosition, boolean isSelected) {
        if (!TextUtils.isEmpty(selectedText)) {
            ipv6SelectedText = selectedText;
            ipv6EditView.setText(selectedText);
            ipv6SelectWindow.dismiss();
            ipv6Enabled = selectedPosition != 0;
            ipv6Mode = selectedPosition;
            refreshIpv6Text();
        }
    }

    /**
     * Copies the login password from the guide model into the secure backup model; nothing is
     * copied when there is no guide model.
     */
    private void setSecureLoginPassword() {
        if (wifiGuideBasic != null) {
            secureBackUpModel.setLoginPwd(wifiGuideBasic.getUpassword());
        }
    }

    /**
     * Maps each band item of the guide model into the backup model by its frequency band string.
     * Items of other bands are ignored, and a later item of the same band overwrites an earlier
     * one. A missing model or list leaves the backup model untouched.
     */
    private void fillWifiBackUpModel() {
        if (wifiGuideBasic == null || wifiGuideBasic.getWifiGuideBasicList() == null) {
            return;
        }
        List<WifiGuideBasicIoEntityModel.WifiGuideBasicItem> wifiGuideBasicItems =
            wifiGuideBasic.getWifiGuideBasicList();
        for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem item : wifiGuideBasicItems) {
            if (item == null) {
                continue;
            }
            String frequencyBand = item.getFrequencyBand();
            if ("2.4GHz".equals(frequencyBand)) {
                wifiBackUpModel.setSsid(item.getWifiSsid());
                wifiBackUpModel.setPwd(item.getWpaPreSharedKey());
                // Each band's Wi-Fi 5 cipher is the same key as that band's main password.
                wifiBackUpModel.setCipherWifi5(item.getWpaPreSharedKey());
            }
            if ("5GHz".equals(frequencyBand)) {
                wifiBackUpModel.setSsid5G(item.getWifiSsid());
                wifiBackUpModel.setPwd5G(item.getWpaPreSharedKey());
                wifiBackUpModel.setCipher5gWifi5(item.getWpaPreSharedKey());
            }
            if ("5GHz_2".equals(frequencyBand)) {
                wifiBackUpModel.setSsid5gGame(item.getWifiSsid());
                wifiBackUpModel.setPwd5gGame(item.getWpaPreSharedKey());
            }
        }
        // Wi-Fi 5 names and the compat flag are backed up only in compatibility mode.
        if (wifi5Compatible) {
            wifiBackUpModel.setCanWifi5Mode(true);
            wifiBackUpModel.setSsidWifi5(wifi5Name);
            wifiBackUpModel.setSsid5gWifi5(wifi5Name5g);
            wifiBackUpModel.setSsid5g2Wifi5(wifi5Name5g2);
        }

        wifiBackUpModel.setCanConfigDbho(wifiGuideBasic.isDbhoEnable());
    }

    /**
     * 密码修改提交
     */
    private void submitPasswordChange() {
        // Picks which password becomes the login password. Where the device allows a login
        // password different from the Wi-Fi one, a first run uses the Wi-Fi password when
        // keepSamePassword is set and the login password otherwise, and later runs skip the login
        // change. Other devices always use the Wi-Fi password.
        if (globalModuleSwitch != null && globalModuleSwitch.isSupportNotSamePwd()) {
            if (isFirst) {
                if (keepSamePassword) {
                    modifyLoginPassword(loginName, preLoginPassword, ssidPassword);
                } else {
                    modifyLoginPassword(loginName, preLoginPassword, loginPassword);
                }
            } else {
                saveWifiSetting();
            }
        } else {
            modifyLoginPassword(loginName, preLoginPassword, ssidPassword);
        }
    }

    /**
     * 获取设备能力集
     */
    private void loadDeviceCapability() {
        // Without a bound device, globalModuleSwitch keeps its empty default and deviceInfo stays
        // null, so the capability checks in initComplete see an empty capability.
        Device device = HomeDeviceManager.getInstance().getBindDevice();
        if (device != null) {
            globalModuleSwitch = device.getDeviceCapability();
            deviceInfo = device.getDeviceInfo();
            // 是否支持5G游戏Wi-Fi手动选择
            wlanRadio.setSupportGame(CommonUtil.isSupportWifiTriBand());
        } else {
            LogUtil.w(TAG, "device is null");
        }
    }

    /**
     * 初始化数据
     */
    private void readIntentExtras() {
        // Reads the guide inputs from "key_bundle_guide" and then the result fields from
        // "key_bundle"; the result bundle is read even when the guide bundle is absent.
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Bundle b = intent.getBundleExtra("key_bundle_guide");
        if (b != null) {
            ssid = b.getString("wifi_go_to_wifi_mode_ssid");
            ssidCombine = b.getString("wifi_go_to_wifi_mode_combine");
            ssidGame = b.getString("wifi_go_to_wifi_mode_ssid_game");
            Serializable serializableExtra = b.getSerializable("wifi_go_to_wifi_mode");
            if (serializableExtra instanceof WifiBasicSettingsIoEntityModel) {
                wifiBasicSettings = (WifiBasicSettingsIoEntityModel) serializableExtra;
            }
            Serializable serializable = b.getSerializable("wifi_go_to_wifi_guide_mode");
            if (serializable instanceof WifiGuideBasicIoEntityModel) {
                wifiGuideBasic = (WifiGuideBasicIoEntityModel) serializable;
            }
            originalPassword = b.getString("wifi_go_to_wifi_mode_orignalpw");
            loginPassword = b.getString("wifi_go_to_wifi_mode_loginpw");
            ssidPassword = b.getString("wifi_go_to_wifi_mode_ssidpass");
            ssid5g = b.getString("wifi_go_to_wifi_mode_ssid5g");
            currentConnectType = b.getString("wifi_go_to_wifi_mode_currentconnectfre");
            isGuideWifiSetting = b.getBoolean("wifi_go_to_wifi_mode_guide_or_basic");
            isFirst = b.getBoolean("ISFRIST");
            isSuccess = b.getBoolean("is_success_key");
            isChannelGuide = b.getBoolean("is_channel_guide");
            loginName = b.getString("wifi_go_to_wifi_mode_guide_login_name");
            preLoginPassword = b.getString("wifi_go_to_wifi_mode_guide_pre_login_psw");
            keepSamePassword = b.getBoolean("wifi_go_to_wifi_mode_guide_keep_same_button");
            // Wi-Fi 5 compatibility extras are read only on devices that support both modes;
            // elsewhere the flags stay false and the names null.
            if (HomeCurrentDeviceUtils.isWifi6AndWifi5Compat()) {
                wifi5Compatible = b.getBoolean("wifi5_compatibility_mode_switch", false);
                wifi5Connect = b.getBoolean("wifi5_compatibility_mode_connect", false);
                wifi5Name = b.getString("wifi5_compatibility_mode_name");
                wifi5Name5g = b.getString("wifi5_compatibility_mode_name_5g");
                wifi5Name5g2 = b.getString("wifi5_compatibility_mode_name_5g2");
            }
            if (wifiGuideBasic != null) {
                LogUtil.i(TAG, "getCanWifiCompat:", wifiGuideBasic.getCanWifiCompat());
            }
            LogUtil.i(TAG, "currentConnectType = ", currentConnectType, " isGuideWifiSetting = ",
                isGuideWifiSetting, " isFirst = ", isFirst, " isSuccess = ", isSuccess, " isChannelGuide = ",
                isChannelGuide, "isWifi5Compatibility:", wifi5Compatible);
        }
        readResultBundle(intent);
    }

    /**
     * Cases traced from the code: old backup capability only gives false; new capability with a
     * second capability whose backup version passes isNewDecryptBackupVersion gives false; no
     * capability, neither capability, a missing second capability or a version that fails that
     * check gives true.
     */
    private boolean isMustSetBackupCipher() {
        GlobalModuleSwitchIoEntityModel globalCap = CommonUtil.getBindDeviceCapability();
        WlanModeCapResponseEntityModel secondCapModel = CommonUtil.getBindDeviceSecondCapability();
        boolean newRouterCfgCap = globalCap != null && globalCap.isSupportNewRouterCfgCap();
        if (globalCap != null && globalCap.isSupportRouterCfgCap() && !newRouterCfgCap) {
            return false;
        }
        return !newRouterCfgCap || secondCapModel == null
            || !RouterCfgBuilder.isNewDecryptBackupVersion(secondCapModel.getBackupVersion());
    }

    private boolean isSupport5gWifi() {
        return globalModuleSwitch != null && globalModuleSwitch.isSupport5gWifi();
    }

    /**
     * Backup is offered only with a capability model, no Wi-Fi mode result, the Chinese area and
     * either backup capability.
     */
    private boolean isSupportBackup() {
        return globalModuleSwitch != null && !wifiModeResult && App.isChineseArea()
            && (globalModuleSwitch.isSupportRouterCfgCap() || globalModuleSwitch.isSupportNewRouterCfgCap());
    }

    /**
     * A response that is not a login status, or has a non-zero error, stops with a failure toast.
     * An empty user list sends the change with only the name and passwords. Otherwise each entry
     * whose name matches copies its prompt, level, first-login and id fields, the last match
     * winning, before the change is sent.
     */
    private void onLoginStatus(BaseEntityModel model, UserPasswordEntityModel userPasswordEntityModel,
                               String loginName, String password) {
        if (!(model instanceof LoginStatusEntityModel) || model.errorCode != 0) {
            dismissWaitingDialogBase();
            ToastUtil.showShortToast(activityContext, activityContext.getString(R.string.IDS_common_failed));
            return;
        }

        LoginStatusEntityModel loginStatusEntityModel = (LoginStatusEntityModel) model;
        List<LoginStatusEntityModel.UserInfo> userList = loginStatusEntityModel.getUserList();
        if (userList == null || userList.isEmpty()) {
            setUserPassword(userPasswordEntityModel, password);
            return;
        }
        int userListSize = userList.size();
        for (int i = 0; i < userListSize; i++) {
            LoginStatusEntityModel.UserInfo userInfo = userList.get(i);
            if (loginName != null && userInfo != null && TextUtils.equals(loginName, userInfo.getUserName())) {
                userPasswordEntityModel.setPromptInfo(userInfo.getPromptInfo());
                userPasswordEntityModel.setUserLevel(userInfo.getUserLevel());
                userPasswordEntityModel.setEnablePrompt(userInfo.isEnablePrompt());
                userPasswordEntityModel.setDbEnablePrompt(userInfo.isDbEnablePrompt());
                userPasswordEntityModel.setFirstLogin(userInfo.getFirstLogin());
                userPasswordEntityModel.setDbPromptInfo(userInfo.getDbPromptInfo());
                userPasswordEntityModel.setId(userInfo.getId());
            }
        }
        setUserPassword(userPasswordEntityModel, password);
    }

    private void refreshIpv6Text() {
        // In the Chinese area or on a custom router the subtitle hides when IPv6 is on; elsewhere
        // it shows a warning icon with the IPv6 text. With IPv6 off it shows the IPv4 text without
        // an icon.
        if (ipv6Enabled) {
            // 设置文字样式
            if (App.isChineseArea() || DeviceCapability.isSupportRouterCustom()) {
                ipv6SubTitle.setVisibility(View.GONE);
            } else {
                Drawable dr = getResources().getDrawable(R.drawable.icon_worning);
                // setCompoundDrawables draws with the bounds already set on the drawable, so the
                // bounds are set to its minimum size first.
                dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
                ipv6SubTitle.setCompoundDrawables(dr, null, null, null);
                ipv6SubTitle.setText(getResources().getString(R.string.network_ipv6_content_new, "IPv6", "IPv4"));
            }
        } else {
            ipv6SubTitle.setVisibility(View.VISIBLE);
            ipv6SubTitle.setCompoundDrawables(null, null, null, null);
            ipv6SubTitle.setText(getResources().getString(R.string.network_ipv4_content));
        }
    }

    private void refreshPowerModeTip() {
        // The position-1 choice shows a warning icon with its subtitle; the other choice shows its
        // subtitle without an icon.
        Drawable dr = getResources().getDrawable(R.drawable.icon_worning);
        if (isPowerModeChuanqiang) {
            dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
            powerModeTipView.setCompoundDrawables(dr, null, null, null);
            powerModeTipView.setText(getResources().getString(R.string.IDS_plugin_wifimode_normal_subtitle));
        } else {
            powerModeTipView.setCompoundDrawables(null, null, null, null);
            powerModeTipView.setText(getResources().getString(R.string.IDS_plugin_wifimode_passwall_subtitle_1));
        }
    }

    /**
     * Chooses the commit path: a Wi-Fi mode result saves only the power mode, a guide Wi-Fi
     * setting fills the guide models and moves on, and anything else goes through the password
     * change.
     */
    private void saveGuideSettings() {
        dismissLoadingDialog();
        if (wifiModeResult) {
            applyPowerMode();
        } else {
            if (isGuideWifiSetting) {
                saveGuideBasicSetting();
            } else {
                submitPasswordChange();
            }
        }
    }

    /**
     * Sends two radio requests in sequence: first both radios are enabled, then, only when that
     * returns errorCode 0, the power mode is set. A failure closes the waiting dialog and shows a
     * toast.
     */
    private void saveWifiModeAndPower(final int mode) {
        LogUtil.i(TAG, "saveWifiModeAndPower");
        BaseActivity.setReconnecting(true);
        showWaitingDialogBase(getString(R.string.IDS_plugin_wifimode_setting));
        wlanRadio.setEnable2g(true);
        wlanRadio.setEnable5g(true);
        final WlanRadioIoEntityModel wlanRadioIos = wlanRadio;
        entity.setWlanRadio(wlanRadioIos, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model != null && model.errorCode == 0) {
                    setWifiPowerMode(mode);
                } else {
                    dismissWaitingDialogBase();
                    ToastUtil.showShortToast(activityContext, activityContext.getString(R.string.IDS_common_failed));
                }
            }
        });
    }

    @Override
    public void deviceAvailable() {
        if (BaseActivity.isReconnecting()) {
            return;
        }
    }

    /**
     * Applies the entered names and password to the basic settings and sends them. A null
     * response, error 0 or error -1 counts as success: the new Wi-Fi password is returned as the
     * activity result, then saveConfigurationAndExit and setFirstGuideFlagEnd run. Any other error
     * clears the reconnecting flag and shows a password failure toast.
     */
    private void saveWifiSetting() {
        if (wifiBasicSettings == null) {
            LogUtil.i(TAG, "not saveWifiSetting, wifiBasicSetting is null");
            return;
        }
        applyWifiInput();
        BaseActivity.setReconnecting(true);
        entity.setWlanBasicSettings(wifiBasicSettings, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model == null || model.errorCode == 0
                    || model.errorCode == -1) {
                    LogUtil.w(TAG, "success saveWifiSetting");

                    // 密码修改完成之后保存结果
                    SafeIntent intent = new SafeIntent();
                    intent.putExtraSafe("newpassword", ssidPassword);
                    setResult(RESULT_OK, intent);

                    saveConfigurationAndExit();
                    setFirstGuideFlagEnd();
                } else {
                    LogUtil.w(TAG, "fail saveWifiSetting");
                    dismissWaitingDialogBase();
                    BaseActivity.setReconnecting(false);
                    showPwdFailToast();
                }
            }
        });
    }

    /**
     * Puts the name and password that the Wi-Fi page handed over into the basic settings that are saved, as the
     * global guide's Wi-Fi page does with its own: every band gets the password (an open or WEP band becomes
     * WPA/WPA2), the 2.4 GHz band the name and the 5 GHz band its name.
     */
    private void applyWifiInput() {
        wifiBasicSettings.setUpdateType("SsidSettings");
        for (WifiBasicSettingsIoEntityModel.WifiBasicItem item : wifiBasicSettings.getWifiBasicConfigList()) {
            if (item == null) {
                continue;
            }
            if ("None".equals(item.getBeaconType()) || "Basic".equals(item.getBeaconType())) {
                item.setBeaconType("WPAand11i");
                item.setMixedEncryptionModes("TKIP+AES");
            }
            item.setWpaPreSharedKey(ssidPassword);
            if ("2.4GHz".equals(item.getFrequencyBand())) {
                item.setWifiSsid(ssid);
            } else if ("5GHz".equals(item.getFrequencyBand()) && !TextUtils.isEmpty(ssid5g)) {
                item.setWifiSsid(ssid5g);
            }
        }
    }

    /**
     * Reads the result fields of the earlier step; without the bundle, wifiModeResult stays false
     * and resultCode keeps its current value.
     */
    private void readResultBundle(Intent intent) {
        Bundle bundle = intent.getBundleExtra("key_bundle");
        if (bundle == null) {
            return;
        }

        wifiModeResult = bundle.getBoolean("key_wifi_mode_result", false);
        Serializable serializable = bundle.getSerializable("entity_model");
        if (serializable instanceof WlanRepeaterDailIoEntityModel) {
            repeaterModel = (WlanRepeaterDailIoEntityModel) serializable;
        }
        oldSsid = bundle.getString("old_ssid");
        // -1 is stored when the bundle has no result code.
        resultCode = bundle.getInt("key_result", -1);
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public void handleClearAllActivity() {
        LogUtil.i(TAG, "handleClearAllActivity");
        super.handleClearAllActivityBi(false);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void handleWifiDisConnected() {
        super.handleWifiDisConnected();
        LogUtil.i(TAG, "handleWifiDisConnected isNeedReconnect:", needReconnect);
        // The flag is cleared after one reconnect so later disconnects do not reconnect again.
        if (needReconnect) {
            reconnectExistConfig();
            needReconnect = false;
        }
    }

    /**
     * Maps powerMode 1 or 2 to the same radio power mode; other values send nothing.
     */
    private void applyPowerMode() {
        if (powerMode == 2) {
            saveWifiModeAndPower(2);
        } else if (powerMode == 1) {
            saveWifiModeAndPower(1);
        }
    }

    @Override
    public void initComplete() {
        // powerMode starts at 2 so applyPowerMode always has a valid value even if the user never
        // opens the power mode window.
        powerMode = 2;
        readIntentExtras();
        loadDeviceCapability();
        mIsProgressTimeDownViewFlag = false;

        // Each panel decision needs readIntentExtras (for wifiModeResult and the guide model) and
        // loadDeviceCapability to have run first, which is why these come after both.
        boolean showRestoreView = globalModuleSwitch != null && globalModuleSwitch.isSupportRestoreState()
            && !wifiModeResult;
        restoreLayout.setVisibility(showRestoreView ? View.VISIBLE : View.GONE);

        backupConfigLayout.setMustSetBackupCipher(isMustSetBackupCipher());
        boolean newCap = globalModuleSwitch != null && globalModuleSwitch.isSupportNewRouterCfgCap();
        // The new backup capability picks the modify-enable subtitle; otherwise the local variant
        // is used.
        backupConfigLayout.setBackupTipDescText(getString(newCap ? R.string.cfg_backup_modify_enable_sub_title
            : R.string.cfg_backup_modify_enable_sub_title_local));
        supportBackup = isSupportBackup();
        backupConfigLayout.setVisibility(supportBackup ? View.VISIBLE : View.GONE);
        backupConfigLayout.updateWifiPreSharedKey(wifiGuideBasic);

        supportIpv6 = globalModuleSwitch != null && globalModuleSwitch.isSupportIpv6() && !wifiModeResult;
        findViewById(R.id.router_ipv6_ll).setVisibility(supportIpv6 ? View.VISIBLE : View.GONE);
        // Records for later pages whether the Wi-Fi 6 speed dialog should be shown, using the same
        // three checks as the speed test data.
        CommonLibUtils.setIsNeedShowWifi6SpeedDialog(isSupportWifi6Test());
        LogUtil.i(TAG, "isSupportBackup =", supportBackup, ",isShowRestoreView =", showRestoreView, ",isSupportIpv6 ="
            , supportIpv6);
    }

    @Override
    public void initView() {
        super.initView();
        LogUtil.i(TAG, "initView");
        setContentView(R.layout.guide_wifi_setting_mode_layout);
        activityContext = this;
        guideStateSwitch = findViewById(R.id.guide_state_switch);
        nextButton = (Button) findViewById(R.id.wifi_mode_next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                onNextClick();
                // 无实际业务
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        restoreLayout = findViewById(R.id.guide_restore_ll);

        initPowerModeViews();
        mIsProgressTimeDownViewFlag = false;
        CustomTitle mCustomTitle = findViewById(R.id.custom_title_wifi_setting_mode);
        // The title reads as step 3 followed by the Wi-Fi mode label.
        mCustomTitle.setTitleLabel(getString(R.string.IDS_plugin_setting_step, "3")
            + ": " + getString(R.string.IDS_main_login_guide_wifi_mode));
        backupConfigLayout = (BackupConfigLayout) findViewById(R.id.backupConfigLayout);
        initIpv6Views();
    }

    /**
     * After a successful change, the login request uses the default account and the Wi-Fi password
     * when keepSamePassword is set or the device does not allow different passwords, else the
     * login password. A non-null submitted password that differs then replaces it. Local
     * connections log in again; remote ones save Wi-Fi settings directly.
     */
    private void setUserPassword(UserPasswordEntityModel userPasswordEntityModel, final String password) {
        entity.setUserPassword(userPasswordEntityModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model != null && model.errorCode == 0) {
                    LoginRequestEntityModel loginRequest = new LoginRequestEntityModel();
                    loginRequest.setName(SecretKeyUtils.getDefaultAccountInfo());
                    if (keepSamePassword || (globalModuleSwitch != null
                        && !globalModuleSwitch.isSupportNotSamePwd())) {
                        loginRequest.setPassword(ssidPassword);
                    } else {
                        loginRequest.setPassword(loginPassword);
                    }
                    if (password != null && !TextUtils.equals(password, loginRequest.getPassword())) {
                        loginRequest.setPassword(password);
                    }

                    // 登录密码修改成功之后，重新登录
                    if (HomeDeviceManager.isbLocal()) {
                        reLogin(loginRequest);
                    } else {
                        saveWifiSetting();
                    }
                } else {
                    dismissWaitingDialogBase();
                    ToastUtil.showShortToast(activityContext,
                        activityContext.getString(R.string.IDS_plugin_settings_wifi_login_pwd_fail));
                }
            }
        });
    }

    /**
     * Sets the power mode on the shared radio model and arms needReconnect before the request.
     * Whatever the response, it opens the diagnose completion page with the result bundle and
     * finishes this page.
     */
    private void setWifiPowerMode(int mode) {
        LogUtil.i(TAG, "setWifiPowerMode mode:", mode);
        wlanRadio.setPowerMode(mode);
        needReconnect = true;
        entity.setWlanRadio(wlanRadio, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                dismissWaitingDialogBase();
                // Only a radio model response has its SSID message passed to
                // CommonLibUtil.fuzzyData; other responses skip this step.
                if (model instanceof WlanRadioIoEntityModel) {
                    WlanRadioIoEntityModel wlanRadioIos = (WlanRadioIoEntityModel) model;
                    CommonLibUtil.fuzzyData(wlanRadioIos.getSsidMsg());
                }
                Intent intent = new Intent();
                Bundle bd = new Bundle();
                intent.setClassName(activityContext.getPackageName(), DiagnoseCompletedActivity.class.getName());
                bd.putSerializable("entity_model", repeaterModel);
                bd.putInt("key_result", resultCode);
                bd.putString("wifi_go_to_wifi_mode_ssid", ssid);
                bd.putString("wifi_go_to_wifi_mode_combine", ssidCombine);
                bd.putString("wifi_go_to_wifi_mode_ssid_game", ssidGame);
                bd.putBoolean("is_from_backup", true);
                bd.putBoolean("is_from_backup_support_5g_wifi", isSupport5gWifi());
                bd.putSerializable("is_from_backup_wifi_model", wifiBackUpModel);
                bd.putSerializable("is_from_backup_secure_model", secureBackUpModel);
                bd.putString("old_ssid", oldSsid);
                intent.putExtra("key_bundle", bd);
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivityForResult(intent, 10);
                finish();
            }
        });
    }

    private void showPwdFailToast() {
        // When the Wi-Fi password did not change, a generic failure toast is shown; otherwise the
        // password failure toast is shown.
        if (ssidPassword != null && TextUtils.equals(ssidPassword, originalPassword)) {
            ToastUtil.showShortToast(this, getString(R.string.IDS_common_failed));
        } else {
            ToastUtil.showShortToast(this, getString(R.string.IDS_plugin_settings_wifi_pwd_fail_1));
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the waiting dialog is shown, so a request in flight cannot be left
        // by going back.
        if (isShowWaitingDialogBase()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        // hideScreenCapture is passed true while the page is in the foreground and false once it
        // pauses.
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonLibUtils.hideScreenCapture(this, true);
    }

    @Override
    public void timerOver() {
        // When the countdown ends, the manual Wi-Fi connect is cancelled; the auth error toast is
        // shown only when ToastUtil reports no current toast.
        WiFiConnectManager.newInstance(this).cancelManualWifiConnect();
        if (ToastUtil.getToast() == null) {
            ToastUtil.showShortToast(activityContext, activityContext.getString(
                R.string.IDS_plugin_devicelist_local_auth_error));
        }
    }
}
