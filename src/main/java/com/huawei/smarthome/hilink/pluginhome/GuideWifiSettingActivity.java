/*
 * Drives the step of a router setup guide where the user names the Wi-Fi network and sets its
 * password, and where allowed a separate login password. initView finds the views and reads
 * capability flags, and initComplete starts a chain of asynchronous router reads: module switches,
 * an optional stored Wi-Fi password, the guide Wi-Fi list, the guest network and the backup
 * config. A 40-second timer guards the chain, and the basic Wi-Fi settings serve as a fallback
 * when the guide list or guest read fails. The loaded 2.4 GHz entry fills the name and password
 * fields, and text watchers keep the derived 5 GHz, game, tri-band and compatibility names and the
 * password strength in step with the name. Pressing next validates the fields, writes names and
 * keys into the shared guide model, and hands everything in a bundle to
 * GuideWifiModeSettingActivity.
 */
package com.huawei.smarthome.hilink.pluginhome;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.DeviceCapability;
import cafebabe.GuideLoginStore;
import cafebabe.HeartBeatManager;
import cafebabe.PrivacyDeviceManager;
import cafebabe.WifiGuideUtils;
import cafebabe.WifiHelper;
import cafebabe.WifiSpecifierConnector;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.handler.StaticHandler;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.EventBus;
import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.EmuiRouterSharePreferenceUtil;
import com.huawei.hilinkcomp.common.lib.utils.SecretKeyUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.adapter.TextWatcherAdapter;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.edittext.MbbCustomEditText;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.CipherUtil;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.callback.WifiInfoCallback;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuestNetworkIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonWifiInfoUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.HomeCurrentDeviceUtils;
import com.huawei.hilinkcomp.hilink.entity.utils.ObjectConvertUtils;
import com.huawei.hilinkcomp.hilink.entity.utils.Utils;
import com.huawei.smarthome.hilink.R;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Guide wifi setting class
 */
public class GuideWifiSettingActivity extends GuideBaseActivity implements View.OnClickListener {
    private static final String LOG_TAG = "GuideWifiSettingActivity";

    /**
     * Router data source from Entity.getIentity(), assigned in initData; every load method calls
     * through it, so none of them may run before initData.
     */
    private Entity entity10 = null;

    /**
     * Basic Wi-Fi settings, filled only on the fallback path in loadWlanBasicSettings; passed on
     * in the bundle and may still be null when the guide path succeeded.
     */
    private WifiBasicSettingsIoEntityModel wifiBasicSettings = null;

    private Context activityContext = this;

    private EditText ssidInput;

    private TextView compat2gLabel;

    private TextView compat5gLabel;

    private TextView compat5g2Label;

    private TextView compatPwdDescribe;

    private LinearLayout loginPwdLayout;

    private TextView loginPwdErrorTip;

    private TextView loginTipsLabel;

    private TextView loginPwdTip;

    private TextView repeatPasswordError;

    private TextView pwdErrorTip;

    private TextView pwdLengthErrorTip;

    private MbbCustomEditText pwdInput;

    private MbbCustomEditText loginPwdEdit;

    private MbbCustomEditText loginPwdInput;

    private MbbCustomEditText repeatPasswordInput;

    private TextView pwdTip;

    private LinearLayout wifiPwdLevelLayout;

    private LinearLayout loginPwdLevelLayout;

    private RelativeLayout samePwdLayout;

    private TextView ssidErrorTip;

    /**
     * Band the phone is on, updated when a loaded entry's SSID equals the current one;
     * isReconnectSuccess uses it to pick which new name to compare against.
     */
    private String currentConnectFrequency = "2.4GHz";

    private CheckBox showPwCheck;

    private CheckBox showLoginPwCheck;

    private CheckBox showConfirmPwCheck;

    private CheckBox samePasswordCheckBox;

    /**
     * Password of the loaded 2.4 GHz entry, shown in the password field; the password watcher
     * compares against it to decide when to reveal the strength bar.
     */
    private String originalPwd;

    /**
     * Starts as an empty model and is replaced by the router's reply in loadWlanGuideBasic; the
     * switches and the save path then edit it in place before it is handed to the next screen.
     */
    private WifiGuideBasicIoEntityModel wifiGuideBasic = new WifiGuideBasicIoEntityModel();

    private RouterCfgModel routerCfg;

    /**
     * Guest network config; hasAllBandsConfig needs a 2.4 GHz guest item in it, and
     * applyWifiGuideSettings copies that item's id into the guide model.
     */
    private GuestNetworkIoEntityModel guestNetwork = new GuestNetworkIoEntityModel();

    private SlipButtonView compatModeSwitch;

    private GlobalModuleSwitchIoEntityModel bindDeviceCapability = null;

    /**
     * True when the device does not support the tri-band game variant; together with
     * supportTriBand it selects the _5G_1/_5G_2 naming instead of the _Game naming.
     */
    private boolean isGeneralTriBand;

    private boolean supportTriBand;

    private RelativeLayout wifiCombineLayout;

    private TextView titleLabel;

    private TextView subtitleLabel;

    /**
     * Set by saveWifiSetting2 and sent in the bundle: true when the guide model was filled before
     * leaving this screen.
     */
    private boolean isGuideOrBasic = false;

    private SlipButtonView wifiCombineSwitch;

    private TextView gameNameLabel;

    private boolean supportWifiCombine;

    private boolean support5gWifi;

    /**
     * Suffix for compatibility-mode names, copied from the guide model only when non-empty, so it
     * stays empty otherwise.
     */
    private String wifi5Suffix = "";

    private String gameNameTemplate;

    private boolean supportRestoreState;

    /**
     * Wi-Fi password read back on devices with restore-state support; when non-empty it overrides
     * the password loaded for the 2.4 GHz entry.
     */
    private String restoredWifiPwd;

    /**
     * Reserved names derived in resolveBaseSsid as the factory name plus -APP and -NFC;
     * checkSsidValidity rejects a new name equal to them when the matching support flag is on.
     */
    private String appSsid = "";

    private String nfcSsid = "";

    private String factorySsid;
    /**
     * Tri-band base name, the field text cut to 27 characters by updateTripleBandNames; it is the
     * prefix of the _5G_1 and _5G_2 names.
     */
    private String baseSsid = "";
    /**
     * Name the field is filled with, taken from the loaded 2.4 GHz entry or rewritten by
     * resolveBaseSsid; applyWifiGuideItems renames the 5 GHz entry only when the typed name
     * differs from it.
     */
    private String currentBaseSsid;
    private String compat2gName;
    private String compat5gName;
    private String compat5g2Name;

    private boolean supportHiSsid;

    private boolean supportNfc;

    private boolean useChineseSsid;

    private boolean isFirst;

    private boolean isSuccessKey;

    private boolean isChannelGuide;

    private TextView fiveGhzNameLabel;

    private GlobalModuleSwitchIoEntityModel deviceCapability;

    private TextView ssidTitle;

    private TextView[] pwdStrengthLevels;

    private String ssid;

    /**
     * Final 5 GHz name written by applyWifiGuideItems and applyCombineSsid; stored for the next
     * screen and used by the reconnect check.
     */
    private String ssid5g;

    /**
     * Game-band name built by updateGameName; stays null until that runs, which only happens on
     * tri-band game devices.
     */
    private String ssidGame;

    private String pwd;

    private String loginPwd;

    private String loginName;

    private WifiHandler wifiHandler = new WifiHandler(this);

    private TextView[] loginPwdStrengthLevels;

    private DeviceInfoEntityModel deviceInfo;

    /**
     * Timeout timer created by checkLoadDataTimerOut; null again once stopLoadDataTimer has run.
     */
    private Timer loadDataTimer;

    private Animation shakeAnimation;

    /**
     * Outcome of checkSsidValidity; checkSsidError maps each non-VALID value to its own error
     * text.
     */
    enum SsidCheckResult {
        VALID, FACTORY, RESERVED, OVER_LENGTH, CHAR_ERROR
    }

    /**
     * Leaves the guide: reports the back press, drops the network callback, clears the stored
     * login flag and guide mode, then broadcasts and publishes the guide-fail event.
     */
    DialogInterface.OnClickListener guideFailListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            handleBackPressedBi(false);
            WifiSpecifierConnector.getInstance().unregisterNetworkCallback();
            // 清除 hilink已登录 标志
            DataBaseApi.setHilinkLoginState(false);
            HiLinkBaseActivity.setIsGuideActivity(false);
            App.getInstance().broadcastMessage(190001);
            EventBus.publish(new EventBus.Event("hilink_guide_fail"));
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    };

    /**
     * Closes the exit dialog only; dismissing can throw once the window is gone, so both
     * exceptions are logged instead of propagating.
     */
    DialogInterface.OnClickListener dismissDialogListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog == null) {
                ViewClickInstrumentation.clickOnDialog(dialog, which);
                return;
            }

            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                LogUtil.e(LOG_TAG, e.getMessage());
            } catch (WindowManager.BadTokenException e) {
                LogUtil.e(LOG_TAG, e.getMessage());
            }
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    };

    /**
     * Reads the second capability set to choose Chinese-name rules and the reserved-name checks,
     * plus the bound device's restore flag. These flags must be set before initData, because the
     * load chain reads supportRestoreState and resolveBaseSsid reads supportHiSsid. It relies on
     * ssidTitle having already been found by initView.
     */
    @Override
    public void initComplete() {
        WlanModeCapResponseEntityModel responseEntityModel = CommonUtil.getBindDeviceSecondCapability();
        if (responseEntityModel != null && responseEntityModel.getIsSupportZhSsid() == 1) {
            useChineseSsid = true;
            ssidTitle.setText(R.string.IDS_plugin_setting_wifi_name_chinese_tip);
        }

        // A null response turns both reserved-name checks off, leaving only the factory-name,
        // character and length checks.
        supportNfc = responseEntityModel != null && responseEntityModel.getSupportNfc() == 1;
        supportHiSsid = responseEntityModel != null && responseEntityModel.getIsSupportHiSsid() == 1;

        LogUtil.i(LOG_TAG, "isSupportHiSsid: ", supportHiSsid, "isSupportNfc： ", supportNfc);
        Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
        if (bindDevice != null) {
            GlobalModuleSwitchIoEntityModel capability = bindDevice.getDeviceCapability();
            if (capability != null) {
                this.supportRestoreState = capability.isSupportRestoreState();
            }
        }
        initData();
    }

    /**
     * Builds the screen and reads the launch flags, closing at once when the launch carries a
     * stale device flag.
     */
    @Override
    public void initView() {
        super.initView();

        int deviceChangeFlag = 0;

        Intent intent = getIntent();
        if (intent != null) {
            // The default is the current flag, so a launch without the extra passes the check
            // below; only an explicitly different value closes the screen.
            deviceChangeFlag = intent.getIntExtra("device_change_flag", Utils.getDeviceChangeFlag());
        }

        LogUtil.i(LOG_TAG, "force to close by diagnoseStartFlag = ", deviceChangeFlag,
            "deviceChangeFlag = ", Utils.getDeviceChangeFlag());
        if (deviceChangeFlag != Utils.getDeviceChangeFlag()) {
            finish();
            return;
        }
        isGeneralTriBand = !CommonUtil.isSupportTriBandGame();
        supportTriBand = CommonUtil.isSupportWifiTriBand();
        createWaitingDialogBase();
        // Must run before support5gWifi and the init helpers below, all of which read
        // deviceCapability.
        loadBindDeviceCapability();
        support5gWifi = deviceCapability != null && deviceCapability.isSupport5gWifi();

        LogUtil.i(LOG_TAG, "isSupportTriBand, isGeneralTriBand: ", supportTriBand, isGeneralTriBand);

        if (intent != null) {
            isFirst = intent.getBooleanExtra("ISFRIST", false);
            isSuccessKey = intent.getBooleanExtra("is_success_key", false);
            isChannelGuide = intent.getBooleanExtra("is_channel_guide", false);
        }
        setContentView(R.layout.guide_wifi_setting_layout);
        CustomTitle customTitle = findViewById(R.id.custom_title_wifi_setting);
        customTitle.setMenuBtnVisible(false);
        // The order of these helpers matters: initSsidViews finds pwdInput and loginTipsLabel,
        // which initLoginPwdViews and initTipViews use, and initPwdToggles finds the checkboxes
        // that the same-password listener uses.
        initSsidViews();
        initPwdToggles();
        // 获取wifi强度的相关文本
        pwdStrengthLevels = new TextView[] {
            findViewById(R.id.lv1), findViewById(R.id.lv2), findViewById(R.id.lv3)
        };
        pwdTip = findViewById(R.id.pwd_tip);
        deviceInfo = CommonUtil.getCacheDeviceInfoModel();

        titleLabel = findViewById(R.id.about_push_label);
        subtitleLabel = findViewById(R.id.about_push_label_2);

        // One shake animation instance is shared by the three shake helpers.
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);

        customTitle.setBackBtnVisible(true);
        String wifiSetting = getString(R.string.IDS_main_menu_wifi);
        String step = getString(R.string.IDS_plugin_setting_step, "2");
        customTitle.setTitleLabel(step + ": " + wifiSetting);

        initCompatViews();

        initLoginPwdViews();

        initTipViews();

        initRepeatPasswordInput();

        // Runs last because it works on both password fields, which must already be found.
        markHilinkAlive();
    }

    /**
     * Clears the mismatch error and red background as soon as the confirmation field changes, so
     * an error set by validateLoginPwd lasts only until the next edit.
     */
    private void initRepeatPasswordInput() {
        repeatPasswordError = findViewById(R.id.login_password_error_tip_repeat);
        repeatPasswordInput = findViewById(R.id.password_login_repeat);

        repeatPasswordInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                repeatPasswordError.setVisibility(View.GONE);
                setBackgroundKeepPadding(repeatPasswordInput, R.drawable.input_edit_normal);
            }
        });
    }

    /**
     * Finds the error tips and sets up the combine row; the length tip is filled with the 8 to 63
     * range that validateAndSave enforces.
     */
    private void initTipViews() {
        wifiCombineLayout = findViewById(R.id.wifi_combine_layout);
        wifiCombineSwitch = findViewById(R.id.wifi_combine_switchbutton);

        // 三频普通版或支持Wi-Fi融合时显示
        updateWifiCombineVisibility();

        pwdErrorTip = findViewById(R.id.wifi_password_error_tip);
        pwdLengthErrorTip = findViewById(R.id.wifi_password_length_error_tip);
        String pwdLengthErrorTipText = String.format(Locale.ENGLISH,
            getString(R.string.IDS_plugin_settings_passwork_key_error_home_range), "8", "63");
        pwdLengthErrorTip.setText(pwdLengthErrorTipText);
        loginPwdErrorTip = findViewById(R.id.login_password_error_tip);
        ssidErrorTip = findViewById(R.id.wifi_ssid_error_tip);

        // Both branches leave the same-password box unchecked; for a global router outside China
        // the login tip is also hidden and the login field shown directly.
        if (!App.isChineseArea() && isGlobalRouter()) {
            samePasswordCheckBox.setChecked(false);
            loginTipsLabel.setVisibility(View.GONE);
            loginPwdLayout.setVisibility(View.VISIBLE);
        } else {
            samePasswordCheckBox.setChecked(false);
        }
    }

    /**
     * Chooses the combine row: general tri-band gets the tri-band titles, otherwise Wi-Fi combine
     * support gets the combine titles, and with neither the row is hidden. The switch listener is
     * attached in every case.
     */
    private void updateWifiCombineVisibility() {
        if (deviceCapability != null) {
            supportWifiCombine = deviceCapability.isSupportWiFiCombine();
        } else {
            supportWifiCombine = false;
        }
        if (supportTriBand && isGeneralTriBand) {
            // 支持三频普通版
            wifiCombineLayout.setVisibility(View.VISIBLE);
            setTripleBandTitles();
        } else if (supportWifiCombine) {
            // 支持Wi-Fi融合
            wifiCombineLayout.setVisibility(View.VISIBLE);
            updateCombineTitle(true);
        } else {
            // 非以上两种情况都不显示
            wifiCombineLayout.setVisibility(View.GONE);
        }
        initCombineSwitchListener();
    }

    /**
     * Shows the compatibility row only on Wi-Fi 6 devices in compatibility mode; the per-band
     * names start hidden and are filled by updateWifi5CompatUi once data has loaded.
     */
    private void initCompatViews() {
        View wifiCompatibilityLayout = findViewById(R.id.wifi5_compatibility_mode_layout);
        compat2gLabel = findViewById(R.id.wifi5_compatibility_name_2g);
        compat5gLabel = findViewById(R.id.wifi5_compatibility_name_5g);
        compat5g2Label = findViewById(R.id.wifi5_compatibility_name_5g2);
        compatPwdDescribe = findViewById(R.id.wifi5_compatibility_pwd_describe);
        compatModeSwitch = findViewById(R.id.wifi5_compatibility_mode_switch);

        // 是否是Wi-Fi6设备并且开启兼容模式
        if (HomeCurrentDeviceUtils.isWifi6AndWifi5Compat()) {
            wifiCompatibilityLayout.setVisibility(View.VISIBLE);
            compatModeSwitch.setChecked(true);

            compat2gLabel.setVisibility(View.GONE);
            compat5gLabel.setVisibility(View.GONE);
            compat5g2Label.setVisibility(View.GONE);

            compatPwdDescribe.setVisibility(View.GONE);
        } else {
            wifiCompatibilityLayout.setVisibility(View.GONE);
        }

        // Toggling writes the choice into the guide model and redraws the compatibility names;
        // updateWifi5CompatUi hides them again when the model flag is off.
        compatModeSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean checked) {
                LogUtil.i(LOG_TAG, "wifi5CompatibilitySwitch:", checked);
                if (wifiGuideBasic != null) {
                    wifiGuideBasic.setCanWifiCompat(checked);

                    setWifiCompatSwitch(checked);
                }
            }
        });
    }

    /**
     * Sets up the separate login password field with a 1 to 63 hint and its own strength levels.
     * Requires pwdInput and loginTipsLabel from initSsidViews.
     */
    private void initLoginPwdViews() {
        loginPwdLayout = findViewById(R.id.login_pwd_layout);
        wifiPwdLevelLayout = findViewById(R.id.setting_pwd_lv);
        loginPwdLevelLayout = findViewById(R.id.setting_pwd_lv_login);

        samePwdLayout = findViewById(R.id.pwd_issame_onoroff);
        samePasswordCheckBox = findViewById(R.id.same_password_checkbox);

        loginPwdInput = findViewById(R.id.password_login);
        String hint = getString(R.string.IDS_plugin_settings_passwork_tip, "1", "63");
        loginPwdInput.setHint(hint);
        loginPwdInput.setHintTextColor(ContextCompat.getColor(activityContext, R.color.router_color_black_30alpha));
        loginPwdInput.setSelection(pwdInput.getText().length());
        loginPwdStrengthLevels = new TextView[] {
            findViewById(R.id.lv1_login),
            findViewById(R.id.lv2_login),
            findViewById(R.id.lv3_login)
        };
        loginPwdTip = findViewById(R.id.pwd_tip_login);
        // Checked means the login password equals the Wi-Fi password, so the separate field is
        // hidden; unchecking reveals the field and forces it back to masked.
        samePasswordCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    loginTipsLabel.setVisibility(View.VISIBLE);
                    loginPwdLayout.setVisibility(View.GONE);
                } else {
                    loginTipsLabel.setVisibility(View.GONE);
                    loginPwdLayout.setVisibility(View.VISIBLE);
                    if (loginPwdInput != null) {
                        setPasswordVisible(loginPwdInput, showLoginPwCheck, false);
                    }
                }
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });

        // Only a first run on a device that allows different passwords starts in
        // different-password mode; otherwise the tip about the shared password stays visible.
        if (isFirst && deviceCapability != null && deviceCapability.isSupportNotSamePwd()) {
            loginTipsLabel.setVisibility(View.GONE);
            samePasswordCheckBox.setChecked(false);
            updateLoginPwdHint(false);
        } else {
            loginTipsLabel.setVisibility(View.VISIBLE);
            updateLoginPwdHint(true);
        }
    }

    /**
     * 初始化界面输入框
     */
    private void initSsidViews() {
        // Finds the name, password and label views; later methods read these fields, so this must
        // run before the other init helpers.
        ssidTitle = findViewById(R.id.wifi_name_title_tx);
        ssidInput = findViewById(R.id.wifi_name);
        ssidInput.setSelection(ssidInput.getText().length());

        ssidInput.setHint(getString(R.string.IDS_plugin_setting_wifi_name_ssid));
        ssidInput.setHintTextColor(ContextCompat.getColor(activityContext, R.color.router_color_black_40alpha));

        fiveGhzNameLabel = findViewById(R.id.wifi_setting_5g);
        String wifi5gName = getString(R.string.IDS_plugin_settings_wifi_name_5g);
        // Keeps the label text up to and including its first colon.
        if (wifi5gName.indexOf(":") <= wifi5gName.length() - 1) {
            wifi5gName = wifi5gName.substring(0, wifi5gName.indexOf(":") + 1);
        }

        fiveGhzNameLabel.setText(wifi5gName);

        gameNameLabel = findViewById(R.id.wifi_setting_5g_game);
        // Format template later filled with the game name by updateGameName.
        gameNameTemplate = getString(R.string.IDS_plugin_settings_wifi_name_game);

        pwdInput = findViewById(R.id.password);
        String hint = getString(R.string.IDS_plugin_settings_passwork_tip, "8", "63");
        pwdInput.setHint(hint);
        pwdInput.setHintTextColor(ContextCompat.getColor(activityContext, R.color.router_color_black_40alpha));
        pwdInput.setSelection(pwdInput.getText().length());
        // Same view id as loginPwdInput, so both fields refer to the login password view; the
        // login visibility listener works through this one.
        loginPwdEdit = findViewById(R.id.password_login);
        findViewById(R.id.iv_login_cipher_tip).setOnClickListener(this);

        repeatPasswordInput = findViewById(R.id.password_login_repeat);

        loginTipsLabel = findViewById(R.id.wifi_setting_login_tips);
    }

    /**
     * 初始化秘钥相关的复选框
     */
    private void initPwdToggles() {
        // Sets up the three show-password checkboxes and the next button; the login and
        // confirmation boxes share one listener class.
        showLoginPwCheck = findViewById(R.id.showLoginPw);
        showConfirmPwCheck = findViewById(R.id.showConfirmPw);

        Button nextButton = findViewById(R.id.wifi_next);
        showPwCheck = findViewById(R.id.showPw);
        showPwCheck.setOnCheckedChangeListener(new PwdVisibilityListener());

        showLoginPwCheck.setOnCheckedChangeListener(new LoginPwdVisibilityListener());
        showConfirmPwCheck.setOnCheckedChangeListener(new LoginPwdVisibilityListener());

        // 点击下一步
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The single-click guard keeps a double tap from running validation and navigation
                // twice.
                if (PrivacyDeviceManager.isSingleClick()) {
                    validateAndSave();
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * Switches masking for a field and keeps its checkbox state and accessibility description in
     * step; either argument null makes it do nothing. The checkbox is changed only when it differs
     * from the requested state.
     */
    private void setPasswordVisible(MbbCustomEditText editText, CheckBox checkShowPwd, boolean show) {
        if (editText == null || checkShowPwd == null) {
            return;
        }

        if (show) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            if (!checkShowPwd.isChecked()) {
                checkShowPwd.setChecked(true);
            }
            checkShowPwd.setContentDescription(getResources().getString(R.string.show_pwd));
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            if (checkShowPwd.isChecked()) {
                checkShowPwd.setChecked(false);
            }
            checkShowPwd.setContentDescription(getResources().getString(R.string.hide_pwd));
        }
    }

    /**
     * check Input data.
     */
    private void validateAndSave() {
        // Runs the checks in order and stops at the first failure: phone still on Wi-Fi, name
        // rules, Wi-Fi password ASCII, its 8 to 63 length, login password, then the Wi-Fi password
        // as login password. Only when all pass does it hide the keyboard and save. Returns
        // silently when the phone reports no current SSID.
        String wifiName = CommonLibUtils.getCurrentSsid(activityContext);
        if (TextUtils.isEmpty(wifiName)) {
            return;
        }
        mCurrentWifiConfig = CommonLibUtils.getCurrentWifiConfig(activityContext);
        ssid = ssidInput.getText().toString().trim();
        // Writes the trimmed name back so the field shows exactly what will be saved.
        ssidInput.setText(ssid);
        pwd = pwdInput.getText().toString();
        // With the box checked the login password is the Wi-Fi password, and validateLoginPwd
        // skips its own checks.
        if (samePasswordCheckBox.isChecked()) {
            // 勾选同wifi密码时，login password赋值wifi密码
            loginPwd = pwd;
        } else {
            loginPwd = loginPwdInput.getText().toString();
        }

        if (useChineseSsid) {
            if (!validateChineseSsid()) {
                LogUtil.w(LOG_TAG, "chinese ssid is check fail");
                return;
            }
        } else {
            if (!validateUnChinaSsid()) {
                LogUtil.w(LOG_TAG, "ssid is check fail");
                return;
            }
        }
        if (!CommonLibUtils.checkInputCharIsAscii(pwd)) {
            setBackgroundKeepPadding(pwdInput, R.drawable.input_edit_wrong);
            pwdErrorTip.setVisibility(View.VISIBLE);
            shakePwdInput();
            return;
        }
        // Example: a 7-character password fails here and shows the length tip; a 63-character one
        // passes.
        if (pwd.length() >= 8 && pwd.length() <= 63) {
        } else {
            pwdLengthErrorTip.setVisibility(View.VISIBLE);
            shakePwdInput();
            return;
        }

        if (!validateLoginPwd()) {
            return;
        }

        if (!validateWifiPwd()) {
            return;
        }

        View focusView = getCurrentFocus();
        if (focusView != null) {
            CommonLibUtils.showSoftKeyBoard(focusView, false);
        }
        initLoginName();
        saveWifiSetting2();
    }

    /**
     * Checks the separate login password only when the same-password row is on screen and
     * unchecked. Order: ASCII, match with the confirmation field, then length 1 to 63, so a
     * zero-length password that gets past the first two checks is rejected by the last.
     */
    private boolean validateLoginPwd() {
        if (!samePwdLayout.isShown() || samePasswordCheckBox.isChecked()) {
            return true;
        }
        if (!CommonLibUtils.checkInputCharIsAscii(loginPwd)) {
            setBackgroundKeepPadding(loginPwdInput, R.drawable.input_edit_wrong);
            loginPwdErrorTip.setText(getString(R.string.IDS_plugin_settings_login_password_key_error, "1", "63"));
            loginPwdErrorTip.setVisibility(View.VISIBLE);
            shakeLoginPwdInput();
            return false;
        }
        if (!TextUtils.equals(loginPwd, repeatPasswordInput.getText().toString())) {
            setBackgroundKeepPadding(repeatPasswordInput, R.drawable.input_edit_wrong);
            repeatPasswordInput.requestFocus();
            Selection.selectAll(repeatPasswordInput.getText());
            repeatPasswordError.setVisibility(View.VISIBLE);
            return false;
        }
        if (loginPwd.length() >= 1 && loginPwd.length() <= 63) {
            return true;
        } else {
            setBackgroundKeepPadding(loginPwdInput, R.drawable.input_edit_wrong);
            loginPwdErrorTip.setText(getString(R.string.IDS_plugin_settings_login_password_key_error, "1", "63"));
            loginPwdErrorTip.setVisibility(View.VISIBLE);
            shakeLoginPwdInput();
            return false;
        }
    }

    /**
     * Applies the login-password limits to the Wi-Fi password when that password also serves as
     * login: when the shared-password tip is visible, or the same-password row is on screen and
     * checked. Errors appear as toasts because the login field may be hidden.
     */
    private boolean validateWifiPwd() {
        if (!loginTipsLabel.isShown() && !(samePwdLayout.isShown() && samePasswordCheckBox.isChecked())) {
            return true;
        }
        if (!CommonLibUtils.checkInputCharIsAscii(pwd)) {
            ToastUtil.showShortToast(activityContext,
                getString(R.string.IDS_plugin_settings_login_password_key_error, "1", "63"));
            shakeLoginPwdInput();
            return false;
        }
        if (pwd.length() > 63) {
            ToastUtil.showShortToast(activityContext,
                getString(R.string.IDS_plugin_settings_login_password_key_error, "1", "63"));
            shakeLoginPwdInput();
            return false;
        }
        return true;
    }

    /**
     * Replacing a background can replace the view's padding with the drawable's, so the four
     * paddings are saved first and restored afterwards.
     */
    private void setBackgroundKeepPadding(EditText editText, int backgroundRes) {
        int paddingBottom = editText.getPaddingBottom();
        int paddingTop = editText.getPaddingTop();
        int paddingRight = editText.getPaddingRight();
        int paddingLeft = editText.getPaddingLeft();
        editText.setBackgroundResource(backgroundRes);
        editText.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * The focusable flags are set before requestFocus so the field can take focus and place the
     * cursor where the error is.
     */
    private void shakePwdInput() {
        pwdInput.startAnimation(shakeAnimation);
        pwdInput.setFocusable(true);
        pwdInput.setFocusableInTouchMode(true);
        pwdInput.requestFocus();
    }

    /**
     * Same as shakePwdInput for the login password field.
     */
    private void shakeLoginPwdInput() {
        loginPwdInput.startAnimation(shakeAnimation);
        loginPwdInput.setFocusable(true);
        loginPwdInput.setFocusableInTouchMode(true);
        loginPwdInput.requestFocus();
    }

    /**
     * 处理返回事件
     */
    @Override
    public void onBackPressed() {
        // Back never leaves directly; it shows the confirmation dialog, whose two listeners decide
        // whether to stay or leave the guide.
        showExitConfirmDialog();
    }

    private void initLoginName() {
        // Account name sent to the next screen in the bundle.
        loginName = SecretKeyUtils.getDefaultAccountInfo();
    }

    /**
     * 保存wifi设置信息
     */
    private void saveWifiSetting2() {
        // Refreshes derived names first so the 5G, game and tri-band names match the final text.
        // The guide model is filled only when the router reported 2.4 GHz, 5 GHz and a 2.4 GHz
        // guest network, or the device is a smart home device; otherwise the model goes on as
        // loaded.
        LogUtil.i(LOG_TAG, "saveWifiSetting() run");
        refreshWifiNameTexts();

        boolean hasWifiGuideAllBands = hasAllBandsConfig();
        if (hasWifiGuideAllBands || isSmartHomeDevice()) {
            isGuideOrBasic = true;
            applyWifiGuideSettings();
        } else {
            isGuideOrBasic = false;
            goToWifiModeSetting();
        }
    }

    /**
     * 根据密码一致的开关决定是否展示登陆密码
     *
     * @param result true 密码相同状态，false 密码不同状态
     */
    private void updateLoginPwdHint(boolean result) {
        // In shared mode the hint is dimmed and the strength bar hidden; in separate mode the
        // field is enabled and the bar shows only when there is text.
        if (result) {
            loginPwdInput.setHintTextColor(ContextCompat.getColor(this, R.color.router_color_black_15alpha));
            loginPwdLevelLayout.setVisibility(View.GONE);
        } else {
            loginPwdInput.setHintTextColor(ContextCompat.getColor(this, R.color.router_color_black_40alpha));
            loginPwdInput.setEnabled(true);
            if (TextUtils.isEmpty(loginPwdInput.getText())) {
                loginPwdLevelLayout.setVisibility(View.GONE);
            } else {
                loginPwdLevelLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sets the switch without touching the model; callers that change the model do so themselves.
     */
    private void setWifiCompatSwitch(boolean checked) {
        compatModeSwitch.setChecked(checked);
        updateWifi5CompatUi();
    }

    /**
     * Fills the guide model for the next screen: login password, combine flags, per-band entries
     * and guest id, then navigates. The login password is the separate one only on a first run of
     * a device allowing different passwords with the box unchecked; in every other case it is the
     * Wi-Fi password and isPasswordSame is true.
     */
    private void applyWifiGuideSettings() {
        boolean isPasswordSame;
        if (deviceCapability != null && deviceCapability.isSupportNotSamePwd() && isFirst) {
            isPasswordSame = samePasswordCheckBox.isChecked();
            if (!isPasswordSame) {
                wifiGuideBasic.setUpassword(loginPwd);
            } else {
                wifiGuideBasic.setUpassword(pwd);
            }
        } else {
            isPasswordSame = true;
            wifiGuideBasic.setUpassword(pwd);
        }

        wifiGuideBasic.setSupportWifiCombine(supportWifiCombine);
        wifiGuideBasic.setDbhoEnable(wifiCombineSwitch.getChecked());

        applyWifiGuideItems(isPasswordSame);

        // Copies the id of the first 2.4 GHz guest entry; when there is none, no guest id is set
        // here.
        List<GuestNetworkIoEntityModel.GuestNetworkItem> guestNetworkList
            = ObjectConvertUtils.convertToListT(guestNetwork.getGuestList(), GuestNetworkIoEntityModel.GuestNetworkItem.class);
        for (final GuestNetworkIoEntityModel.GuestNetworkItem guestNetItem : guestNetworkList) {
            if (guestNetItem == null) {
                continue;
            }
            if ("2.4GHz".equals(guestNetItem.getFrequencyBand())) {
                wifiGuideBasic.setGuestId(guestNetItem.getId());
                break;
            }
        }
        goToWifiModeSetting();
    }

    /**
     * 检查全频段是否配置好
     *
     * @return 是否配置好
     */
    private boolean hasAllBandsConfig() {
        // Needs a 2.4 GHz and a 5 GHz guide entry plus a 2.4 GHz guest entry. Example: a dual-band
        // reply whose guest list holds only a 5 GHz item returns false.
        boolean has2g = false;
        boolean has5g = false;

        if (guestNetwork == null) {
            return false;
        }
        for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem item : ObjectConvertUtils.convertToListT(wifiGuideBasic.getWifiGuideBasicList(), WifiGuideBasicIoEntityModel.WifiGuideBasicItem.class)) {
            if (item == null) {
                continue;
            }
            if ("2.4GHz".equals(item.getFrequencyBand())) {
                has2g = true;
            }
            if ("5GHz".equals(item.getFrequencyBand())) {
                has5g = true;
            }
        }
        boolean hasGuest2g = false;
        for (GuestNetworkIoEntityModel.GuestNetworkItem guestItem
            : ObjectConvertUtils.convertToListT(guestNetwork.getGuestList(), GuestNetworkIoEntityModel.GuestNetworkItem.class)) {
            if (guestItem != null && "2.4GHz".equals(guestItem.getFrequencyBand())) {
                hasGuest2g = true;
                break;
            }
        }
        return has2g && has5g && hasGuest2g;
    }

    /**
     * 是否是智慧生活设备
     *
     * @return 是否是智慧生活设备
     */
    private boolean isSmartHomeDevice() {
        // Only a HOME device type can qualify, and only when a bound device with a capability
        // model reports itself as smart; any missing piece gives false.
        if (Entity.getDeviceType() == Entity.EquipmentType.HOME) {
            Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
            if (null == bindDevice) {
                return false;
            }
            GlobalModuleSwitchIoEntityModel deviceCapability = bindDevice.getDeviceCapability();
            if (deviceCapability != null) {
                return deviceCapability.isSmartDevice();
            }
        }
        return false;
    }

    /**
     * 判断三频游戏版是否支持专属游戏频段
     *
     * @return 支持专属游戏频段
     */
    private boolean isTriBandGameSupported() {
        return CommonUtil.isSupportTriBandGame();
    }

    /**
     * 跳转到wifi模式设置页面
     */
    private void goToWifiModeSetting() {
        // Passes everything the next screen needs in one bundle under key_bundle_guide.
        // Compatibility names are added only on Wi-Fi 6 compatibility devices and only for the
        // bands that support Wi-Fi 6. The login state is saved just before the activity starts, so
        // it reflects the password chosen above.
        Bundle bundle = new Bundle();
        bundle.putString("wifi_go_to_wifi_mode_ssid", ssidInput.getText().toString().trim());
        String combineEnableValue = String.valueOf(wifiCombineSwitch.getChecked());
        bundle.putString("wifi_go_to_wifi_mode_combine", combineEnableValue);
        bundle.putSerializable("wifi_go_to_wifi_mode", wifiBasicSettings);
        bundle.putSerializable("wifi_go_to_wifi_guide_mode", wifiGuideBasic);
        bundle.putSerializable("router_backup_info", routerCfg);
        bundle.putString("wifi_go_to_wifi_mode_orignalpw", originalPwd);
        bundle.putString("wifi_go_to_wifi_mode_loginpw", loginPwd);
        bundle.putString("wifi_go_to_wifi_mode_ssidpass", pwd);
        bundle.putString("wifi_go_to_wifi_mode_ssid5g", ssid5g);
        bundle.putString("wifi_go_to_wifi_mode_currentconnectfre", currentConnectFrequency);
        bundle.putBoolean("wifi_go_to_wifi_mode_guide_or_basic", isGuideOrBasic);
        bundle.putBoolean("ISFRIST", isFirst);
        bundle.putBoolean("is_success_key", isSuccessKey);
        bundle.putBoolean("is_channel_guide", isChannelGuide);
        bundle.putString("wifi_go_to_wifi_mode_guide_login_name", loginName);
        bundle.putString("wifi_go_to_wifi_mode_guide_pre_login_psw", loginName);
        bundle.putBoolean("wifi_go_to_wifi_mode_guide_keep_same_button", samePasswordCheckBox.isChecked());
        bundle.putString("wifi_go_to_wifi_mode_ssid_game", ssidGame);
        // Wi-Fi6设备的Wi-Fi5兼容模式
        if (HomeCurrentDeviceUtils.isWifi6AndWifi5Compat()) {
            boolean compatState = compatModeSwitch.getChecked();
            LogUtil.i(LOG_TAG, "wifi5CompatibilitySwitch :", compatState);
            // Publishes the compatibility suffix through CommonLibUtils before the bundle is
            // finished.
            CommonLibUtils.setAxWifi5Suffix(wifi5Suffix);
            bundle.putBoolean("wifi5_compatibility_mode_switch", compatState);
            if (HomeCurrentDeviceUtils.isSupport2gWifi6()) {
                bundle.putString("wifi5_compatibility_mode_name", compat2gName);
            }
            if (HomeCurrentDeviceUtils.isSupport5gWifi6()) {
                bundle.putString("wifi5_compatibility_mode_name_5g", compat5gName);
            }
            if (HomeCurrentDeviceUtils.isSupport5g2Wifi6()) {
                bundle.putString("wifi5_compatibility_mode_name_5g2", compat5g2Name);
            }
        }
        Intent intent = new Intent();
        intent.putExtra("key_bundle_guide", bundle);
        saveGuideLoginState(wifiGuideBasic);
        intent.setClass(activityContext, GuideWifiModeSettingActivity.class);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    /**
     * Records the chosen names, then builds a login request from the model's password and the
     * default account and stores it in GuideLoginStore and PrepareForSpeedTestActivity. It reads
     * getUpassword, so on the model-filling path it must run after applyWifiGuideSettings.
     */
    private void saveGuideLoginState(WifiGuideBasicIoEntityModel wifiGuideBasic) {
        CommonLibUtils.setForGuideWifiName(ssid);
        CommonLibUtils.setForGuide5g1WifiName(ssid5g);
        CommonLibUtils.setForGuide5g2WifiName(ssidGame);
        CommonLibUtils.setForGuide5gGameWifiName(ssidGame);

        LoginRequestEntityModel loginRequestEntity = new LoginRequestEntityModel();
        loginRequestEntity.setPassword(wifiGuideBasic.getUpassword());
        loginRequestEntity.setName(SecretKeyUtils.getDefaultAccountInfo());

        GuideLoginStore.setGuideLoginEntity(loginRequestEntity);

        PrepareForSpeedTestActivity.setGuideLoginEntity(loginRequestEntity);
    }

    /**
     * Screen capture is blocked while this password screen is shown and allowed again in onPause.
     * While the waiting dialog is up, onSupperResume runs instead of super.onResume.
     */
    @Override
    public void onResume() {
        isWaitingDialogShowingBase();
        CommonLibUtils.hideScreenCapture(this, true);
        if (!isWaitingDialogShowingBase()) {
            super.onResume();
        } else {
            onSupperResume();
        }
    }

    @Override
    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    /**
     * Finishes without a transition; zero resources in overridePendingTransition mean no
     * animation.
     */
    @Override
    public void handleClearAllActivity() {
        LogUtil.i(LOG_TAG, "handleClearAllActivity");
        super.handleClearAllActivityBi(false);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Disconnects reach the base handling only when the waiting dialog is not showing.
     */
    @Override
    public void handleWifiDisConnected() {
        isWaitingDialogShowingBase();
        if (!isWaitingDialogShowingBase()) {
            super.handleWifiDisConnected();
        }
    }

    /**
     * Same rule as for disconnects: connects are passed on only without the waiting dialog.
     */
    @Override
    public void handleWifiConnected() {
        LogUtil.i(LOG_TAG, "handleWifiConnected isWaiting is: ", isWaitingDialogShowingBase());
        if (!isWaitingDialogShowingBase()) {
            super.handleWifiConnected();
        }
    }

    /**
     * After the base handling, the event depends on isReconnectSuccess: on the new name the
     * guide-fail event is published, otherwise the network-change event.
     */
    @Override
    public void handleWifiReconnectFail() {
        super.handleWifiReconnectFail();
        if (isReconnectSuccess()) {
            publishGuideEvent("hilink_guide_fail");
        } else {
            publishGuideEvent("hilink_guide_net_change");
        }
    }

    /**
     * Clears the is_need_goto_guide preference, then broadcasts and publishes the event.
     */
    private void publishGuideEvent(String eventType) {
        EmuiRouterSharePreferenceUtil.setBoolean("is_need_goto_guide", false);
        App.getInstance().broadcastMessage(190001);
        EventBus.publish(new EventBus.Event(eventType));
    }

    /**
     * 判断重连是否成功
     *
     * @return boolean 重连是否成功
     */
    private boolean isReconnectSuccess() {
        // Compares the current SSID with the new 5 GHz name when the phone was on 5 GHz, otherwise
        // with the new 2.4 GHz name. Example: on 5GHz with ssid5g Home_5G, being on Home_5G gives
        // true. An empty current SSID gives false.
        String currentSsid = CommonLibUtils.getCurrentSsid(activityContext);
        if (TextUtils.isEmpty(currentSsid)) {
            LogUtil.i(LOG_TAG, "isReConnectSuccess currentSsid is null");
            return false;
        }
        boolean is5GConnected = "5GHz".equals(currentConnectFrequency);
        if (is5GConnected) {
            return TextUtils.equals(ssid5g, currentSsid);
        }
        return TextUtils.equals(ssid, currentSsid);
    }

    /**
     * Checks in a fixed order and returns the first match: factory name, -APP name, -NFC name,
     * non-ASCII text, byte length. When router customization is supported, a name equal to the
     * factory name is VALID without the later checks. Example: factory name Home with hi-SSID
     * support makes Home-APP RESERVED.
     */
    private SsidCheckResult checkSsidValidity(String wifiName) {
        // ssid保障不会为null
        CommonLibUtil.fuzzyData(wifiName);
        if (TextUtils.equals(wifiName, factorySsid)) {
            if (!DeviceCapability.isSupportRouterCustom()) {
                return SsidCheckResult.FACTORY;
            }
        } else if (supportHiSsid && TextUtils.equals(wifiName, appSsid)) {
            return SsidCheckResult.RESERVED;
        } else if (supportNfc && TextUtils.equals(wifiName, nfcSsid)) {
            return SsidCheckResult.RESERVED;
        } else if (CommonUtil.isHuaweiA2(deviceInfo) && TextUtils.equals(wifiName, nfcSsid)) {
            return SsidCheckResult.RESERVED;
        } else if (!useChineseSsid && containsNonAsciiChar(wifiName)) {
            return SsidCheckResult.CHAR_ERROR;
        } else if (isSsidBytesOverLimit(wifiName)) {
            return SsidCheckResult.OVER_LENGTH;
        } else {
            /* 当前名称合法 */
            return SsidCheckResult.VALID;
        }
        return SsidCheckResult.VALID;
    }

    /**
     * Records the factory name and its reserved variants, then decides the base name for the
     * field. Returns true only when the current name is the factory default and was rewritten,
     * which stops the callers' loops; otherwise currentBaseSsid becomes the current name or stays
     * unchanged, and false is returned.
     */
    private boolean resolveBaseSsid(String factorySsid, String ssid) {
        this.factorySsid = factorySsid;
        appSsid = factorySsid + "-APP";
        nfcSsid = factorySsid + "-NFC";
        if (supportHiSsid && TextUtils.equals(ssid, factorySsid)) {
            String formatter = "VENDOR-凌霄-";
            if (!DeviceCapability.isSupportLingXiao()) {
                int length = ssid.length();
                // Drops the last two characters; example: an 8-character factory name becomes its
                // first 6.
                if (length > 2) {
                    currentBaseSsid = ssid.substring(0, length - 2);
                    return true;
                }
            } else if (ssid.contains("VENDOR-")) {
                // Replaces the 7-character prefix with formatter, then drops the last two
                // characters.
                String newString = formatter + ssid.substring(7);
                currentBaseSsid = newString.substring(0, newString.length() - 2);
                return true;
            }
        } else if (TextUtils.equals(factorySsid, ssid) && !DeviceCapability.isSupportRouterCustom()) {
            // With customization unsupported the field gets the factory name plus a fixed suffix,
            // so it no longer equals the name that checkSsidValidity reports as FACTORY.
            currentBaseSsid = factorySsid + "_HiLink";
            return true;
        } else {
            currentBaseSsid = ssid;
        }
        return false;
    }

    /**
     * With restore support, it first reads the stored Wi-Fi info, marking diagnosis active during
     * the read, and keeps the password when the reply has error code 0. The guide load follows in
     * both cases.
     */
    private void loadWifiInfoThenGuide() {
        Entity.EquipmentType type = Entity.getDeviceType();
        boolean isSupportReset = supportRestoreState;
        if (isSupportReset) {
            CommonUtil.setDiagnosing(true);
            CommonWifiInfoUtil.getWifiInfoData(activityContext, new WifiInfoCallback() {
                @Override
                public void getWifiInfo(WifiInfoEntityModel model) {
                    CommonUtil.setDiagnosing(false);
                    if (model != null && model.errorCode == 0) {
                        restoredWifiPwd = model.getWifiPassword();
                    }
                    loadWlanGuideBasic();
                }
            });
        } else {
            loadWlanGuideBasic();
        }
    }

    /**
     * Loads the guide Wi-Fi list; a wrong type or error code falls back to loadWlanBasicSettings.
     * On success it syncs the combine switch, suffix, fields and compatibility switch, then reads
     * the guest network. Only a successful guest read stops the timer, closes the loading dialog
     * and installs the watchers; a failed one also falls back.
     */
    private void loadWlanGuideBasic() {
        entity10.getWlanGuideBasic(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel dataObject) {
                if (!(dataObject instanceof WifiGuideBasicIoEntityModel) || dataObject.errorCode != 0) {
                    loadWlanBasicSettings();
                    return;
                }
                wifiGuideBasic = (WifiGuideBasicIoEntityModel) dataObject;
                if (wifiGuideBasic.isDbhoEnable()) {
                    wifiCombineSwitch.setChecked(true);
                    setFiveGNameVisibility(true);
                } else {
                    wifiCombineSwitch.setChecked(false);
                    setFiveGNameVisibility(false);
                }
                if (!TextUtils.isEmpty(wifiGuideBasic.getWifiCompat())) {
                    wifi5Suffix = wifiGuideBasic.getWifiCompat();
                } else {
                    LogUtil.i(LOG_TAG, "getWifiCompat isEmpty");
                }
                // Must follow storing the model and setting the suffix, because it refreshes the
                // derived names from both.
                applyGuideWifiConfig();
                setWifiCompatSwitch(wifiGuideBasic.getCanWifiCompat());
                entity10.getGuestNetworkConfig(new EntityResponseCallback() {
                    @Override
                    public void onResponse(BaseEntityModel model) {
                        if (model instanceof GuestNetworkIoEntityModel && model.errorCode == 0) {
                            loadRouterCfg();
                            stopLoadDataTimer();
                            dismissLoadingDialog();
                            initSsidWatcher();
                            LogUtil.i(LOG_TAG, "getGuestNetworkConfig success");
                            guestNetwork = (GuestNetworkIoEntityModel) model;
                        } else {
                            loadWlanBasicSettings();
                        }
                    }
                });
            }
        });
    }

    /**
     * Installs the text watchers once the guide load succeeds. The Chinese-mode watcher turns the
     * field red while the name exceeds the byte limit; the other one only resets the background.
     */
    private void initSsidWatcher() {
        initLoginPwdWatcher();

        // 设置wifi名称变化监听
        if (useChineseSsid) {
            ssidInput.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void afterTextChanged(Editable editable) {
                    if (isSsidBytesOverLimit(editable.toString())) {
                        setBackgroundKeepPadding(ssidInput, R.drawable.input_edit_wrong);
                    } else {
                        setBackgroundKeepPadding(ssidInput, R.drawable.input_edit_normal);
                    }
                    // 更新5G WiFi名称
                    refreshWifiNameTexts();

                    checkSsidError(editable.toString());
                }
            });
        } else {
            initSsidWatcherSimple();
        }

        initPwdWatcher();
    }

    /**
     * Counts UTF-8 bytes, so a Chinese character takes three. Example: ten Chinese characters are
     * 30 bytes, over 29 and also over the tri-band limit of 27.
     */
    private boolean isSsidBytesOverLimit(String ssid) {
        byte[] gbkByte = ssid.getBytes(StandardCharsets.UTF_8);
        // 支持三频时ssid最多27字节
        if (CommonUtil.isSupportWifiTriBand()) {
            return gbkByte.length > 27;
        }
        // 其它情况ssid最多29字节
        return gbkByte.length > 29;
    }

    /**
     * Shows Wi-Fi 5 compatibility names built from the field text and wifi5Suffix, and keeps them
     * for the bundle. Everything is hidden unless the device is Wi-Fi 6 with compatibility and the
     * model's flag is on. With combine on, one 2.4 GHz label covers all bands and the 5 GHz names
     * are cleared.
     */
    private void updateWifi5CompatUi() {
        if (!HomeCurrentDeviceUtils.isWifi6AndWifi5Compat() || wifiGuideBasic == null
                || !wifiGuideBasic.getCanWifiCompat()) {
            compat2gLabel.setVisibility(View.GONE);
            compat5gLabel.setVisibility(View.GONE);
            compat5g2Label.setVisibility(View.GONE);
            compatPwdDescribe.setVisibility(View.GONE);
            return;
        }
        compat2gLabel.setVisibility(View.VISIBLE);
        compatPwdDescribe.setVisibility(View.VISIBLE);

        // 获取2.4g兼容模式网络名称
        String compat2gSsidName = CommonExtendUtil.getWifi5SsidName(ssidInput.getText().toString().trim(),
            wifi5Suffix, useChineseSsid);
        compat2gName = compat2gSsidName;
        if (wifiGuideBasic.isDbhoEnable()) {
            LogUtil.i(LOG_TAG, "wifiBasicSetting.dbhoEnable");
            compat2gLabel.setText(String.format(Locale.ROOT,
                getString(R.string.wifi5_compatibility_name_describe), compat2gSsidName));
            compat5gLabel.setVisibility(View.GONE);
            compat5g2Label.setVisibility(View.GONE);
            compat5gName = "";
            compat5g2Name = "";
        } else {
            if (HomeCurrentDeviceUtils.isSupport2gWifi6()) {
                compat2gLabel.setText(String.format(Locale.ROOT,
                    getString(R.string.wifi5_compatibility_name_describe_2g), compat2gSsidName));
                compat2gLabel.setVisibility(View.VISIBLE);
            } else {
                compat2gLabel.setVisibility(View.GONE);
            }
            if (HomeCurrentDeviceUtils.isSupport5gWifi6()) {
                compat5gLabel.setVisibility(View.VISIBLE);
                // The 5 GHz suffix is _5G_1 on tri-band devices and _5G otherwise, followed by the
                // compatibility suffix.
                compat5gName = CommonExtendUtil.getWifi5SsidName(
                    ssidInput.getText().toString().trim(),
                    (CommonUtil.isSupportWifiTriBand() ? "_5G_1" : "_5G") + wifi5Suffix,
                    useChineseSsid);
                compat5gLabel.setText(getString(CommonUtil.isSupportWifiTriBand()
                        ? R.string.wifi5_compatibility_name_describe_5g1
                        : R.string.wifi5_compatibility_name_describe_5g,
                    compat5gName));
            } else {
                compat5gLabel.setVisibility(View.GONE);
            }
            if (HomeCurrentDeviceUtils.isSupport5g2Wifi6()) {
                compat5g2Label.setVisibility(View.VISIBLE);
                compat5g2Name = CommonExtendUtil.getWifi5SsidName(ssidInput.getText().toString().trim(),
                    "_5G_2" + wifi5Suffix, useChineseSsid);
                compat5g2Label.setText(getString(R.string.wifi5_compatibility_name_describe_5g2, compat5g2Name));
            } else {
                compat5g2Label.setVisibility(View.GONE);
            }
        }
        compatPwdDescribe.setText(R.string.wifi5_compatibility_pwd_describe);
    }

    /**
     * Fallback load of the basic Wi-Fi settings. A wrong-type reply still closes the loading
     * dialog and moves on to the backup config. UI work happens only while the activity is alive;
     * otherwise the timer is stopped and the reply dropped.
     */
    private void loadWlanBasicSettings() {
        entity10.getWlanBasicSettings(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel dataObject) {
                if (!(dataObject instanceof WifiBasicSettingsIoEntityModel)) {
                    dismissLoadingDialog();
                    loadRouterCfg();
                    return;
                }
                wifiBasicSettings = (WifiBasicSettingsIoEntityModel) dataObject;
                if (!isFinishing() && !isDestroyed()) {
                    dismissLoadingDialog();
                    if (wifiCombineSwitch == null) {
                        stopLoadDataTimer();
                        LogUtil.e(LOG_TAG, "wifiNetworkSwitchButtonCombine == null, Maybe this activity is destroyed.");
                        return;
                    }
                    if (wifiBasicSettings.isDbhoEnable()) {
                        wifiCombineSwitch.setChecked(true);
                        setFiveGNameVisibility(true);
                    } else {
                        wifiCombineSwitch.setChecked(false);
                        setFiveGNameVisibility(false);
                    }
                    applyWifiBasicConfig();
                    refreshWifiNameTexts();
                    loadRouterCfg();
                } else {
                    stopLoadDataTimer();
                    LogUtil.e(LOG_TAG, "activity is finishing or has bean destroyed, the UI operation is unsafe!");
                }
            }
        });
    }

    /**
     * Combined: the 5G label is hidden and the game label depends on the tri-band kind. Split:
     * tri-band shows both labels, 5 GHz support shows the 5G label, else none. On combined
     * non-tri-band devices the game label keeps its state.
     */
    private void setFiveGNameVisibility(boolean isCombined) {
        if (isCombined) {
            fiveGhzNameLabel.setVisibility(View.GONE);
            if (supportTriBand) {
                if (isGeneralTriBand) {
                    gameNameLabel.setVisibility(View.GONE);
                } else {
                    // 支持三频游戏版的情况默认显示
                    gameNameLabel.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (supportTriBand) {
                // 支持三频情况默认显示
                fiveGhzNameLabel.setVisibility(View.VISIBLE);
                gameNameLabel.setVisibility(View.VISIBLE);
            } else if (support5gWifi) {
                // 支持5G情况默认显示
                fiveGhzNameLabel.setVisibility(View.VISIBLE);
            } else {
                fiveGhzNameLabel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * True when any 2.4 GHz entry carries a non-empty WPA key; other bands are ignored and a null
     * model gives false.
     */
    private boolean hasWpaPreSharedKey(WifiGuideBasicIoEntityModel collectedData) {
        if (collectedData == null) {
            return false;
        }
        List<WifiGuideBasicIoEntityModel.WifiGuideBasicItem> guideConfigs = ObjectConvertUtils.convertToListT(collectedData.getWifiGuideBasicList(), WifiGuideBasicIoEntityModel.WifiGuideBasicItem.class);
        for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem basicGuideItem : guideConfigs) {
            if (basicGuideItem == null) {
                continue;
            }

            String frequency = basicGuideItem.getFrequencyBand();
            String wpaKey = basicGuideItem.getWpaPreSharedKey();

            if (!"2.4GHz".equals(frequency)) {
                continue;
            }
            if (TextUtils.isEmpty(wpaKey)) {
                continue;
            }
            return true;
        }
        return false;
    }

    /**
     * Each step reads the field text itself, so all four derived displays follow the current name.
     */
    private void refreshWifiNameTexts() {
        updateFiveGName();
        updateGameName();
        updateTripleBandNames();
        updateWifi5CompatUi();
    }

    /**
     * Calls disableCopy on both password fields, marks the session alive and stores the
     * login-state flag that guideFailListener clears.
     */
    private void markHilinkAlive() {
        HeartBeatManager.disableCopy(pwdInput);
        HeartBeatManager.disableCopy(loginPwdInput);
        CommonLibUtils.setHiLinkIsAlive("true");
        // 保存hilink已登录标志
        DataBaseApi.setHilinkLoginState(true);
    }

    /**
     * Fills the fields from the 2.4 GHz entry and finds the band the phone is on. Password
     * priority: key by beacon type, then the restored password when non-empty, then empty when no
     * 2.4 GHz entry has a WPA key. Example: a WPA entry with key A and restored key B shows B.
     */
    private void applyGuideWifiConfig() {
        List<WifiGuideBasicIoEntityModel.WifiGuideBasicItem> basicGuideItems
            = ObjectConvertUtils.convertToListT(wifiGuideBasic.getWifiGuideBasicList(), WifiGuideBasicIoEntityModel.WifiGuideBasicItem.class);
        for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem guideItem : basicGuideItems) {
            if (guideItem == null) {
                continue;
            }
            if ("2.4GHz".equals(guideItem.getFrequencyBand())) {
                currentBaseSsid = guideItem.getWifiSsid();
                if ("None".equals(guideItem.getBeaconType())) {
                    originalPwd = "";
                } else if ("Basic".equals(guideItem.getBeaconType())) {
                    String wepIndex = Integer.toString(guideItem.getWepKeyIndex());
                    // The Basic beacon type reads the WEP key map with the key index as a string;
                    // index 1 looks up key "1".
                    originalPwd = (String) guideItem.getWepKey().get(wepIndex);
                } else {
                    originalPwd = guideItem.getWpaPreSharedKey();
                }

                if (!TextUtils.isEmpty(restoredWifiPwd)) {
                    originalPwd = restoredWifiPwd;
                    LogUtil.i(LOG_TAG, "restore wifi pwd from ...");
                }

                if (!hasWpaPreSharedKey(wifiGuideBasic)) {
                    originalPwd = "";
                    LogUtil.i(LOG_TAG, "guideBasicWlan isWpaPreSharedKeyEmpty WpaPreSharedKey is null ...");
                }
                // May replace currentBaseSsid with the rewritten factory-default name before the
                // field is filled.
                applyGuideBasicSsid(wifiGuideBasic);
                ssidInput.setText(currentBaseSsid);
                ssidInput.setSelection(ssidInput.getText().length());
                pwdInput.setText(originalPwd);
                refreshWifiNameTexts();
            }
            String currentConnectSsid = CommonLibUtils.getCurrentSsid(activityContext);
            if (TextUtils.equals(guideItem.getWifiSsid(), currentConnectSsid)) {
                if ("5GHz".equals(guideItem.getFrequencyBand())) {
                    currentConnectFrequency = "5GHz";
                } else if ("2.4GHz".equals(guideItem.getFrequencyBand())) {
                    currentConnectFrequency = "2.4GHz";
                } else {
                    LogUtil.i(LOG_TAG, "getHomeWlanSetting other frequencyBand");
                }
            }
            LogUtil.i(LOG_TAG, "getHomeWlanSetting currentConnectFrequency = ", currentConnectFrequency);
            // Runs for every entry, so the strength display ends matching the field's final text.
            CipherUtil.updateLevelForGuide(pwdInput, pwdTip, pwdStrengthLevels, buildSsidCandidates());
        }
    }

    /**
     * Applies resolveBaseSsid to each 2.4 GHz entry and stops at the first one that rewrites the
     * name.
     */
    private void applyGuideBasicSsid(WifiGuideBasicIoEntityModel guideBasicSetting) {
        for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem guideConfig
            : ObjectConvertUtils.convertToListT(guideBasicSetting.getWifiGuideBasicList(), WifiGuideBasicIoEntityModel.WifiGuideBasicItem.class)) {
            if (guideConfig == null) {
                continue;
            }

            String ssid = guideConfig.getWifiSsid();
            String factorySsid = guideConfig.getWifiSsidFactory();

            if (!"2.4GHz".equals(guideConfig.getFrequencyBand())) {
                continue;
            }
            if (resolveBaseSsid(factorySsid, ssid)) {
                return;
            }
        }
    }

    /**
     * Same as applyGuideBasicSsid for the basic settings model.
     */
    private void applyBasicSsid(WifiBasicSettingsIoEntityModel basicConfigs) {
        List<WifiBasicSettingsIoEntityModel.WifiBasicItem> configItems
            = ObjectConvertUtils.convertToListT(basicConfigs.getWifiBasicConfigList(), WifiBasicSettingsIoEntityModel.WifiBasicItem.class);
        for (WifiBasicSettingsIoEntityModel.WifiBasicItem configItem : configItems) {
            if (configItem == null) {
                continue;
            }
            String ssid = configItem.getWifiSsid();
            String factorySsid = configItem.getWifiSsidFactory();

            if (!"2.4GHz".equals(configItem.getFrequencyBand())) {
                continue;
            }
            if (resolveBaseSsid(factorySsid, ssid)) {
                return;
            }
        }
    }

    /**
     * Same filling as applyGuideWifiConfig for the basic settings, without the restored-password
     * or empty-WPA overrides; a non-zero error code shows a toast and leaves the fields as they
     * are.
     */
    private void applyWifiBasicConfig() {
        if (wifiBasicSettings.errorCode != 0) {
            showObtainFailedToast(wifiBasicSettings, R.string.IDS_plugin_appmng_info_erro_1);
            return;
        }
        List<WifiBasicSettingsIoEntityModel.WifiBasicItem> configItems
            = ObjectConvertUtils.convertToListT(wifiBasicSettings.getWifiBasicConfigList(), WifiBasicSettingsIoEntityModel.WifiBasicItem.class);
        for (WifiBasicSettingsIoEntityModel.WifiBasicItem configItem : configItems) {
            if (configItem == null) {
                continue;
            }
            if ("2.4GHz".equals(configItem.getFrequencyBand())) {
                currentBaseSsid = configItem.getWifiSsid();
                ssidInput.setSelection(ssidInput.getText().length());
                if ("None".equals(configItem.getBeaconType())) {
                    originalPwd = "";
                } else if ("Basic".equals(configItem.getBeaconType())) {
                    String wepIndex = Integer.toString(configItem.getWepKeyIndex());
                    originalPwd = (String) configItem.getWepKey().get(wepIndex);
                } else {
                    originalPwd = configItem.getWpaPreSharedKey();
                }
                applyBasicSsid(wifiBasicSettings);
                ssidInput.setText(currentBaseSsid);
                pwdInput.setText(originalPwd);
            }
            String currentConnectSsid = CommonLibUtils.getCurrentSsid(activityContext);
            if (TextUtils.equals(currentConnectSsid, configItem.getWifiSsid())) {
                // Here 5 GHz is recorded only when the current name also contains _5G.
                if (currentConnectSsid.indexOf("_5G") != -1
                    && "5GHz".equals(configItem.getFrequencyBand())) {
                    currentConnectFrequency = "5GHz";
                } else if ("2.4GHz".equals(configItem.getFrequencyBand())) {
                    currentConnectFrequency = "2.4GHz";
                }
            }
            CipherUtil.updateLevelForGuide(pwdInput, pwdTip, pwdStrengthLevels, buildSsidCandidates());
        }
    }

    /**
     * Reads the backup config only when capability is unknown or supports it; the timer stops
     * either way, after the reply or at once. A failed reply leaves routerCfg unchanged for the
     * bundle.
     */
    private void loadRouterCfg() {
        if (deviceCapability == null || deviceCapability.isSupportRouterCfgCap()) {
            entity10.getRouterCfg(new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel dataObject) {
                    stopLoadDataTimer();
                    if (dataObject instanceof RouterCfgModel && dataObject.errorCode == 0) {
                        routerCfg = (RouterCfgModel) dataObject;
                        LogUtil.i(LOG_TAG, "getRouterBackup success enable ",
                            routerCfg.getEnable(), "pwd enable", routerCfg.getPwdEnable());
                    } else {
                        LogUtil.i(LOG_TAG, "getRouterBackup fail");
                    }
                }
            });
        } else {
            stopLoadDataTimer();
        }
    }

    private void setTripleBandTitles() {
        titleLabel.setText(R.string.IDS_plugin_wifi_triple_band_name);
        subtitleLabel.setText(R.string.IDS_plugin_wifi_triple_band_tips);
    }

    /**
     * Chinese mode: an empty name gets the empty-name tip; any other name goes through
     * checkSsidError.
     */
    private boolean validateChineseSsid() {
        if (TextUtils.isEmpty(ssid)) {
            // ssid不能为空
            ssidErrorTip.setText(activityContext.getResources().getString(R.string.IDS_plugin_settings_wifi_ssid_empty));
            ssidErrorTip.setVisibility(View.VISIBLE);
            setBackgroundKeepPadding(ssidInput, R.drawable.input_edit_wrong);
            shakeSsidInput();
            return false;
        }
        if (checkSsidError(ssid)) {
            shakeSsidInput();
            return false;
        }
        return true;
    }

    /**
     * Maps checker codes to tips: 1 empty, 2 leading space, 6 invalid character; other non-zero
     * codes keep the tip's current text but still fail. Code 0 then goes through checkSsidError
     * for the reserved and length rules.
     */
    private boolean validateUnChinaSsid() {
        if (CommonLibUtils.checkHomeUnChinaSsidValid(ssid, activityContext) != 0) {
            if (CommonLibUtils.checkHomeUnChinaSsidValid(ssid, activityContext) == 1) {
                ssidErrorTip.setText(activityContext.getResources().getString(R.string.IDS_plugin_settings_wifi_ssid_empty));
            } else if (CommonLibUtils.checkHomeUnChinaSsidValid(ssid, activityContext) == 2) {
                ssidErrorTip.setText(activityContext.getResources()
                    .getString(R.string.IDS_plugin_settings_wif_begin_with_space));
            } else if (CommonLibUtils.checkHomeUnChinaSsidValid(ssid, activityContext) == 6) {
                ssidErrorTip.setText(activityContext.getResources()
                    .getString(R.string.IDS_plugin_settings_wifi_ssid_valid_char_home_1));
            } else {
                LogUtil.i(LOG_TAG, "isCheckSsid is right");
            }
            ssidErrorTip.setVisibility(View.VISIBLE);
            setBackgroundKeepPadding(ssidInput, R.drawable.input_edit_wrong);
            shakeSsidInput();
            return false;
        }
        if (checkSsidError(ssid)) {
            shakeSsidInput();
            return false;
        }
        return true;
    }

    /**
     * Same focus handling as shakePwdInput, for the name field.
     */
    private void shakeSsidInput() {
        ssidInput.startAnimation(shakeAnimation);
        ssidInput.setFocusable(true);
        ssidInput.setFocusableInTouchMode(true);
        ssidInput.requestFocus();
    }

    /**
     * Non-Chinese watcher: resets the background and rechecks; unlike the Chinese one it does not
     * mark over-length names red.
     */
    private void initSsidWatcherSimple() {
        ssidInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                setBackgroundKeepPadding(ssidInput, R.drawable.input_edit_normal);
                refreshWifiNameTexts();
                checkSsidError(editable.toString());
            }
        });
    }

    /**
     * Shows the tip for the result and returns true on any error, so the validators and watchers
     * share one set of messages.
     */
    private boolean checkSsidError(String wifiName) {
        SsidCheckResult result = checkSsidValidity(wifiName);
        switch (result) {
            case FACTORY:
                ssidErrorTip.setVisibility(View.VISIBLE);
                ssidErrorTip.setText(activityContext.getResources()
                    .getString(R.string.IDS_plugin_settings_wifi_ssid_invalide_factory, wifiName));
                break;
            case RESERVED:
                ssidErrorTip.setVisibility(View.VISIBLE);
                ssidErrorTip.setText(activityContext.getResources()
                    .getString(R.string.IDS_plugin_setting_wifi_hi_ssid_tip, wifiName));
                break;
            case CHAR_ERROR:
                ssidErrorTip.setVisibility(View.VISIBLE);
                ssidErrorTip.setText(R.string.home_guide_wifi_settings_wifi_ssid_error);
                break;
            case OVER_LENGTH:
                ssidErrorTip.setVisibility(View.VISIBLE);
                ssidErrorTip.setText(R.string.IDS_plugin_settings_wifi_ssid_ErrorTip2);
                break;
            case VALID:
                ssidErrorTip.setVisibility(View.GONE);
                break;
            default:
                ssidErrorTip.setVisibility(View.GONE);
                break;
        }
        return result != SsidCheckResult.VALID;
    }

    /**
     * Example: 'a' (97) passes; a tab (9) or 'é' (233) returns true.
     */
    private boolean containsNonAsciiChar(String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < 32 || c >= 127) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fetches the module switches when none were cached, caches a good reply under module-switch,
     * and continues the chain even on failure.
     */
    private void loadGlobalModuleSwitch() {
        entity10.getGlobalModuleSwitch(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel dataObject) {
                if (dataObject instanceof GlobalModuleSwitchIoEntityModel
                    && dataObject.errorCode == 0) {
                    bindDeviceCapability = (GlobalModuleSwitchIoEntityModel) dataObject;
                    MCCache.setModelData("module-switch", bindDeviceCapability);
                } else {
                    LogUtil.i(LOG_TAG, "getGlobalModuleSwitch get fail");
                }
                loadWifiInfoThenGuide();
            }
        });
    }

    /**
     * Leaves deviceCapability null when no device is bound.
     */
    private void loadBindDeviceCapability() {
        Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
        if (null != bindDevice) {
            deviceCapability = bindDevice.getDeviceCapability();
        }
    }

    /**
     * Starts the load chain: queries the 5 GHz time, gets the entity, starts the timeout, then
     * loads switches or goes straight to the Wi-Fi info when they are known. Only HOME devices
     * take the cached capability, so other types always fetch.
     */
    private void initData() {
        WifiHelper.queryFiveGLeftTime();
        entity10 = Entity.getIentity();
        if (Entity.getDeviceType() == Entity.EquipmentType.HOME) {
            bindDeviceCapability = CommonUtil.getBindDeviceCapability();
        }

        // 获取基础设置数据和游客网络设置数据超时，拦截页面，给出提示
        checkLoadDataTimerOut();

        if (bindDeviceCapability == null) {
            loadGlobalModuleSwitch();
        } else {
            loadWifiInfoThenGuide();
        }
    }

    /**
     * Message 3 opens the loading dialog now; after 40 seconds the timer thread sends message 5,
     * which closes it with an error toast. Going through wifiHandler keeps view work off the timer
     * thread.
     */
    private void checkLoadDataTimerOut() {
        LogUtil.i(LOG_TAG, "checkLoadDataTimerOut Enter");
        wifiHandler.sendEmptyMessage(3);
        loadDataTimer = new Timer();
        // 获取基础设置数据和游客网络设置数据超时，拦截页面，给出提示
        loadDataTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                LogUtil.i(LOG_TAG, "checkLoadDataTimerOut TimeOut");
                wifiHandler.sendEmptyMessage(5);
            }
        }, 40 * 1000); // 设置超时为40s
    }

    /**
     * Nulling the field makes later calls do nothing.
     */
    private void stopLoadDataTimer() {
        if (loadDataTimer != null) {
            loadDataTimer.cancel();
            loadDataTimer = null;
        }
    }

    /**
     * Updates the login strength meter with no name list, shows it only in separate mode with text
     * present, and clears the error tip on each edit.
     */
    private void initLoginPwdWatcher() {
        loginPwdInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                CipherUtil.updateLevelForGuide(loginPwdInput, loginPwdTip, loginPwdStrengthLevels, Collections.<String>emptySet());
                if (samePasswordCheckBox.isChecked()) {
                    loginPwdLevelLayout.setVisibility(View.GONE);
                } else if (TextUtils.isEmpty(loginPwdInput.getText())) {
                    loginPwdLevelLayout.setVisibility(View.GONE);
                } else {
                    if (loginPwdLevelLayout.getVisibility() != View.VISIBLE) {
                        loginPwdLevelLayout.setVisibility(View.VISIBLE);
                    }
                }
                setBackgroundKeepPadding(loginPwdInput, R.drawable.input_focus_or_not);
                loginPwdErrorTip.setVisibility(View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setPasswordVisible(pwdInput, showPwCheck, showPwCheck.isChecked());
            }
        });
    }

    /**
     * The strength bar appears once the text differs from originalPwd and is not hidden again
     * here; each edit clears both error tips.
     */
    private void initPwdWatcher() {
        pwdInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                showPwCheck.setVisibility(View.VISIBLE);
                showPwCheck.setEnabled(true);
                CipherUtil.updateLevelForGuide(pwdInput, pwdTip, pwdStrengthLevels, buildSsidCandidates());
                if (wifiPwdLevelLayout.getVisibility() != View.VISIBLE && !TextUtils.equals(originalPwd, pwdInput.getText())) {
                    wifiPwdLevelLayout.setVisibility(View.VISIBLE);
                }
                setBackgroundKeepPadding(pwdInput, R.drawable.input_focus_or_not);
                pwdErrorTip.setVisibility(View.GONE);
                pwdLengthErrorTip.setVisibility(View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setPasswordVisible(pwdInput, showPwCheck, showPwCheck.isChecked());
            }
        });
    }

    /**
     * Only the true case changes titles, and only with cached device info: the first pair is used
     * for the listed manufacturer id or router type, the second otherwise.
     */
    private void updateCombineTitle(boolean isDBHOEnable) {
        if (isDBHOEnable) {
            if (deviceInfo != null) {
                if ("002".equals(deviceInfo.getManufacturerId())
                    || "router_honor".equals(deviceInfo.getRouterType())) {
                    titleLabel.setText(R.string.IDS_plugin_setting_wifi_unity_title_1);
                    subtitleLabel.setText(R.string.IDS_plugin_wifi_combine_honor_router_des);
                } else {
                    titleLabel.setText(R.string.IDS_plugin_wifi_combine_huawei_router_name);
                    subtitleLabel.setText(R.string.IDS_plugin_setting_wifi_unity_title_tip_1);
                }
            }
        }
    }

    /**
     * Cuts the name to 29 before filling the 5G label, by getSubString in Chinese mode and by
     * characters otherwise; if getSubString throws, the uncut name is used.
     */
    private void updateFiveGName() {
        if (!support5gWifi) {
            return;
        }

        String wifiName = ssidInput.getText().toString().trim();
        if (useChineseSsid) {
            try {
                wifiName = CommonLibUtils.getSubString(wifiName, 29);
            } catch (UnsupportedEncodingException ignore) {
                LogUtil.e(LOG_TAG, "setGameName() UnsupportedEncodingException");
            }
        } else {
            if (wifiName.length() > 29) {
                wifiName = wifiName.substring(0, 29);
            }
        }
        fiveGhzNameLabel.setText(getString(R.string.IDS_plugin_settings_wifi_name_5g, wifiName));
    }

    /**
     * Keeps the model flag in step with the switch, redraws labels and names, and revalidates the
     * name, since combine changes the derived names and the byte check.
     */
    private void initCombineSwitchListener() {
        wifiCombineSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean curCheckState) {
                String wifiName = ssidInput.getText().toString();
                if (wifiGuideBasic != null) {
                    wifiGuideBasic.setDbhoEnable(curCheckState);
                }

                if (curCheckState) {
                    wifiCombineSwitch.setChecked(true);
                    setFiveGNameVisibility(true);
                    refreshWifiNameTexts();
                    if (isSsidBytesOverLimit(wifiName)) {
                        setBackgroundKeepPadding(ssidInput, R.drawable.input_edit_wrong);
                    } else {
                        setBackgroundKeepPadding(ssidInput, R.drawable.input_edit_normal);
                    }
                } else {
                    wifiCombineSwitch.setChecked(false);
                    setFiveGNameVisibility(false);
                    refreshWifiNameTexts();
                    if (isSsidBytesOverLimit(wifiName)) {
                        setBackgroundKeepPadding(ssidInput, R.drawable.input_edit_wrong);
                    } else {
                        setBackgroundKeepPadding(ssidInput, R.drawable.input_edit_normal);
                    }
                }
                checkSsidError(wifiName);
            }
        });
    }

    /**
     * Combined: the 5 GHz entry takes the 2.4 GHz name. Split: it becomes name_5G, or
     * baseSsid_5G_1 on general tri-band, and ssid5g follows. Example: Home split on dual-band
     * gives Home_5G.
     */
    private void applyCombineSsid(WifiGuideBasicIoEntityModel.WifiGuideBasicItem guideConfig) {
        if (wifiGuideBasic.isDbhoEnable()) {
            // 双频合一时5G与2.4G同名
            guideConfig.setWifiSsid(ssid);
            ssid5g = guideConfig.getWifiSsid();
        } else {
            guideConfig.setWifiSsid(ssid + "_5G");
            ssid5g = guideConfig.getWifiSsid();
            if (supportTriBand && isGeneralTriBand) {
                guideConfig.setWifiSsid(baseSsid + "_5G_1");
                ssid5g = guideConfig.getWifiSsid();
            }
        }
    }

    /**
     * Example: a 30-character name keeps its first 27 as baseSsid, which fills both tri-band
     * labels.
     */
    private void updateTripleBandNames() {
        if (supportTriBand && isGeneralTriBand) {
            baseSsid = this.ssidInput.getText().toString().trim();
            if (baseSsid.length() > 27) {
                baseSsid = baseSsid.substring(0, 27);
            }
            if (useChineseSsid) {
                try {
                    baseSsid = CommonLibUtils.getSubString(baseSsid, 27);
                } catch (UnsupportedEncodingException ignore) {
                    LogUtil.e(LOG_TAG, "setTribandName() UnsupportedEncodingException");
                }
            }

            fiveGhzNameLabel.setText(String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_wifi_triple_band_5g_1), baseSsid));
            gameNameLabel.setText(String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_wifi_triple_band_5g_2), baseSsid));
        }
    }

    /**
     * General tri-band: baseSsid_5G_2, or the plain name when combine is supported and on. Game
     * tri-band: ssidGame. On other devices the entry keeps its name.
     */
    private void applyBand5g2Ssid(WifiGuideBasicIoEntityModel.WifiGuideBasicItem guideConfig) {
        if (supportTriBand) {
            if (isGeneralTriBand) {
                guideConfig.setWifiSsid(baseSsid + "_5G_2");
                if (supportWifiCombine) {
                    if (wifiGuideBasic.isDbhoEnable()) {
                        guideConfig.setWifiSsid(ssid);
                    }
                }
            } else {
                guideConfig.setWifiSsid(ssidGame);
            }
        }
    }

    /**
     * Example: split with a 30-character name keeps 24, then adds _5G and _Game, 32 characters;
     * combined keeps 27 and adds _Game, also 32.
     */
    private void updateGameName() {
        if (!isTriBandGameSupported()) {
            return;
        }

        String wifiName = ssidInput.getText().toString().trim();
        boolean isSettingDiffFre = !wifiCombineSwitch.getChecked();
        // 分频状态名称还要加_5G后缀，最多保留24个字符，合并状态最多保留27个
        int maxLength = 24;
        if (!isSettingDiffFre) {
            maxLength = 27;
        }
        if (wifiName.length() > maxLength) {
            wifiName = wifiName.substring(0, maxLength);
        }
        if (useChineseSsid) {
            try {
                wifiName = CommonLibUtils.getSubString(wifiName, maxLength);
            } catch (UnsupportedEncodingException ignore) {
                LogUtil.e(LOG_TAG, "setGameName() UnsupportedEncodingException");
            }
        }

        if (isSettingDiffFre) {
            wifiName = wifiName + "_5G";
        }
        ssidGame = wifiName + "_Game";
        gameNameLabel.setText(String.format(Locale.ROOT, gameNameTemplate, ssidGame));
    }

    /**
     * Writes each entry: beacon type and Wi-Fi password for all; 2.4 GHz gets the name and sync
     * flag; 5 GHz is renamed only when the name changed from currentBaseSsid, then adjusted by
     * applyCombineSsid when combine is supported; 5GHz_2 goes to applyBand5g2Ssid. Example: Home
     * replacing Old gives Home_5G on dual-band.
     */
    private void applyWifiGuideItems(boolean isSamePassword) {
        if (wifiGuideBasic.getWifiGuideBasicList() == null || wifiGuideBasic.getWifiGuideBasicList().isEmpty()) {
            return;
        }
        for (int index = 0; index < wifiGuideBasic.getWifiGuideBasicList().size(); index++) {
            WifiGuideBasicIoEntityModel.WifiGuideBasicItem guideItem =
                (WifiGuideBasicIoEntityModel.WifiGuideBasicItem) wifiGuideBasic.getWifiGuideBasicList().get(index);
            if (guideItem == null) {
                continue;
            }
            WifiGuideUtils.applyBeaconType(guideItem);
            guideItem.setWpaPreSharedKey(pwd);
            if ("2.4GHz".equals(guideItem.getFrequencyBand())) {
                guideItem.setWifiSsid(ssid);
                guideItem.setSyncChecked(isSamePassword);
            } else if ("5GHz".equals(guideItem.getFrequencyBand())) {
                if (!TextUtils.equals(ssid, currentBaseSsid)) {
                    String prefix = ssid;
                    String suffix = "_5G";
                    if (supportTriBand && isGeneralTriBand) {
                        prefix = baseSsid;
                        suffix = "_5G_1";
                    }
                    guideItem.setWifiSsid(prefix + suffix);
                }

                ssid5g = guideItem.getWifiSsid();
                if (supportWifiCombine) {
                    applyCombineSsid(guideItem);
                }
            } else if ("5GHz_2".equals(guideItem.getFrequencyBand())) {
                applyBand5g2Ssid(guideItem);
            }
        }
    }

    /**
     * Names passed to the strength meter with the Wi-Fi password: the typed name, derived 5G and
     * game or tri-band names, and the guest name. Example: Home on dual-band gives Home, Home_5G
     * and, when known, the base name plus _Guest.
     */
    private HashSet<String> buildSsidCandidates() {
        HashSet<String> ssidDict = new HashSet<>(8);
        String trimmedSsid = ssidInput.getText().toString().trim();
        ssidDict.add(trimmedSsid);

        String candidate5g = "";
        String candidateGame = "";

        if (supportTriBand) {
            if (isGeneralTriBand) {
                candidate5g = buildSsidWithSuffix(27, trimmedSsid, "_5G_1");
                candidateGame = buildSsidWithSuffix(27, trimmedSsid, "_5G_2");
            } else {
                candidate5g = buildSsidWithSuffix(29, trimmedSsid, "_5G");
                candidateGame = buildSsidWithSuffix(27, wifiCombineSwitch.getChecked() ? trimmedSsid : candidate5g,
                    "_Game");
            }
        } else {
            candidate5g = buildSsidWithSuffix(29, trimmedSsid, "_5G");
        }

        ssidDict.add(candidate5g);
        ssidDict.add(candidateGame);

        if (currentBaseSsid != null) {
            ssidDict.add(currentBaseSsid + "_Guest");
        }

        return ssidDict;
    }

    /**
     * Cuts the base with getSubString when its UTF-8 size exceeds lengthLimit, then adds suffix; a
     * negative limit or an empty part gives an empty string. Example: limit 29 and Home (4 bytes)
     * gives Home_5G.
     */
    private String buildSsidWithSuffix(int lengthLimit, String baseName, String suffix) {
        if (lengthLimit < 0 || TextUtils.isEmpty(baseName) || TextUtils.isEmpty(suffix)) {
            return "";
        }
        StringBuilder builder = new StringBuilder(29);
        int byteLength = 0;
        try {
            byte[] bytes = baseName.getBytes("UTF-8");
            byteLength = bytes.length;
        } catch (UnsupportedEncodingException exception) {
            LogUtil.e(LOG_TAG, "unsupportedEncodingException");
        }

        if (byteLength > lengthLimit) {
            try {
                builder.append(CommonLibUtils.getSubString(baseName, lengthLimit));
            } catch (UnsupportedEncodingException exception) {
                LogUtil.e(LOG_TAG, "wifi name unsupportedEncodingException");
            }
        } else {
            builder.append(baseName);
        }

        builder.append(suffix);
        return builder.toString();
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    /**
     * Shared by the login and confirmation checkboxes, told apart by view id; after switching
     * masking the cursor moves to the end.
     */
    private class LoginPwdVisibilityListener implements CompoundButton.OnCheckedChangeListener {
        LoginPwdVisibilityListener() {}

        @HAInstrumented
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (buttonView == null) {
                ViewClickInstrumentation.clickOnView(buttonView);
                return;
            }
            int id = buttonView.getId();
            if (id == R.id.showLoginPw) {
                setPasswordVisible(loginPwdEdit, showLoginPwCheck, isChecked);
                Editable etext = loginPwdEdit.getEditableText();
                if (etext != null) {
                    Selection.setSelection(etext, etext.length());
                }
            } else if (id == R.id.showConfirmPw) {
                setPasswordVisible(repeatPasswordInput, showConfirmPwCheck, isChecked);
                Editable etextRepeat = repeatPasswordInput.getEditableText();
                if (etextRepeat != null) {
                    Selection.setSelection(etextRepeat, etextRepeat.length());
                }
            }
            ViewClickInstrumentation.clickOnView(buttonView);
        }
    }

    /**
     * Wi-Fi password checkbox; in shared mode it also switches the login field so both stay alike.
     */
    private class PwdVisibilityListener implements CompoundButton.OnCheckedChangeListener {
        PwdVisibilityListener() {}

        @HAInstrumented
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            setPasswordVisible(pwdInput, showPwCheck, isChecked);
            boolean isPasswordSame = samePasswordCheckBox.isChecked();
            if (isPasswordSame) {
                setPasswordVisible(loginPwdInput, showLoginPwCheck, isChecked);
            }
            Editable etext = pwdInput.getEditableText();
            if (etext != null) {
                Selection.setSelection(etext, etext.length());
            }
            ViewClickInstrumentation.clickOnView(buttonView);
        }
    }

    /**
     * Codes: 0 shows the saving wait dialog, 4 closes it with a failure toast, 3 opens the loading
     * dialog, 5 closes it with a load error toast; other codes are ignored.
     */
    private static final class WifiHandler extends StaticHandler<GuideWifiSettingActivity> {
        WifiHandler(GuideWifiSettingActivity homeActivity) {
            super(homeActivity);
        }

        @Override
        public void handleMessage(GuideWifiSettingActivity activity, Message msg) {
            if (activity == null || msg == null) {
                return;
            }
            LogUtil.i(LOG_TAG, "wifiHandler handleMessage, msg is :", msg.what);
            switch (msg.what) {
                case 0:
                    activity.showWaitingDialogBase(activity.getString(R.string.IDS_plugin_settings_wifi_save_configure));
                    break;
                case 4:
                    activity.dismissWaitingDialogBase();
                    ToastUtil.showShortToast(activity, activity.getString(R.string.IDS_common_failed));
                    break;
                case 3:
                    activity.showLoadingDialog();
                    break;
                case 5:
                    activity.dismissLoadingDialog();
                    String errorInfo = activity.getString(R.string.IDS_plugin_appmng_info_erro_1);
                    ToastUtil.showShortToast(activity, errorInfo);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Full-screen confirmation: dismissDialogListener closes it, guideFailListener leaves the
     * guide.
     */
    private void showExitConfirmDialog() {
        createFullScreenDialog(getString(R.string.IDS_plugin_internet_guide_tips), dismissDialogListener, guideFailListener);
        showConfirmDialogBase();
    }

    /**
     * Only the login cipher tip icon opens the info dialog; every click, including a null view, is
     * still recorded.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        if (view.getId() == R.id.iv_login_cipher_tip) {
            createSingleInfoDialog(getString(R.string.IDS_plugin_settings_wifi_manager_pwd_tip),
                getString(R.string.IDS_plugin_settings_wifi_manager_pwd_got_it), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialog != null) {
                            try {
                                dialog.dismiss();
                            } catch (IllegalArgumentException | WindowManager.BadTokenException exception) {
                                LogUtil.e(LOG_TAG, "showTipDialogWhenExit() Exception.");
                            }
                        }
                    }
                }, Gravity.START);
            showConfirmDialogBase(false);
        }
        ViewClickInstrumentation.clickOnView(view);
    }
}
