/*
 * Runs the guide step where the user sets the Wi-Fi name and Wi-Fi password, and may also set a
 * new login password, a power mode, power saving, smart sleep and the band-combination switch.
 * initView inflates the layout, creates the WifiGuideWifiSettingController and binds views and
 * listeners. initComplete then sets up text watchers and starts device queries whose callbacks
 * show or hide optional sections. The public methods fill the fields from device models and run
 * validation; they report failures through showErrorTip and return booleans. The same-password
 * checkbox is shared state: it decides which field and error tip receive login-password errors and
 * how long the Wi-Fi password may be. Tapping next checks the login state before the controller
 * saves the name and password.
 */
package com.huawei.smarthome.hilink.mbbguide.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.KeepSameWifiPwdListener;
import cafebabe.PasswordVisibilityListener;
import cafebabe.PasswordVisibilityListener4;
import cafebabe.WifiGuideWifiSettingController;
import cafebabe.DeviceCapabilityProxy;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.CommonInterfaceManager;
import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.PowerSaveApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlLoginApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlWlanApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceLpmPowerSaveModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserRuleModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanGuestStatusSwitchSettingsIoEntityMode;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanSmartSleepMode;
import com.huawei.hilinkcomp.hilink.entity.manager.LoginManager;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonPwdOperateUtils;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.mbbguide.view.MbbGuideWlanModeSettingView;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * 设置wifi名称和wifi密码
 */
public class MbbGuideWifiSettingActivity extends HiLinkBaseActivity
        implements View.OnClickListener, SlipButtonView.OnChangedListener {
    private static final String logTag = "MbbGuideWifiSettingActivity";

    /**
     * Loaded in bindListeners and played by showErrorTip and shakeWifiPassword, so bindListeners
     * must run before any error is shown.
     */
    protected Animation shakeAnimation;

    private MbbGuideWlanModeSettingView wlanModeSettingView;

    private View powerModeLayout;

    private LinearLayout wifiMode1Layout;

    private ImageView wifiMode1Image;

    private LinearLayout wifiMode2Layout;

    private ImageView wifiMode2Image;

    private EditText ssidEdit;

    private TextView errorTip;

    private EditText wifiPasswordEdit;

    private EditText loginPasswordEdit;

    private CheckBox showLoginPwdCheckBox;

    private CheckBox showWifiPwdCheckBox;

    private CheckBox samePasswordCheckBox;

    private TextView wifiPasswordErrorTip;

    private TextView loginPasswordErrorTip;

    private TextView wifiPwdLevelTip;

    private TextView loginPwdLevelTip;

    private TextView ssidErrorTip;

    private Button nextButton;

    /**
     * Created in initView before bindListeners, because bindListeners stores the cached module
     * switch in it and most later steps read feature flags from it.
     */
    private WifiGuideWifiSettingController wifiPresenter;

    /**
     * Set to true by applyPasswordFilter and never reset in this class; callers read it through
     * isPasswordFilterApplied.
     */
    private boolean lengthFilterApplied;

    private TextView smartSleepTip;

    private TextView hint2g;

    private RelativeLayout smartSleepLayout;

    private SlipButtonView smartSleepSwitch;

    /**
     * Stays null until loadSmartSleepSwitch gets a successful reply. onChanged edits its enable
     * value and saveSmartSleepSwitch sends it back.
     */
    private WlanSmartSleepMode smartSleepMode;

    private TextView hint5g;

    private TextView hint5g2;

    private View line5g;

    private View line5g2;

    private RelativeLayout pwdSameToggleLayout;

    private View loginCipherInputLayout;

    private LinearLayout wlanSettingsLayout;

    private LinearLayout loginPwdLayout;

    /**
     * Set in initView to 15 when isAtpV2Platform is false and to 32 when it is true.
     * applyPasswordFilter uses it as the Wi-Fi password cap while the same-password box is
     * checked.
     */
    private int passwordMaxLength = 15;

    private TextView tv5g;

    private TextView name5g;

    private RelativeLayout name5gLayout;

    private TextView tv5g2;

    private TextView wifi5g2NameView;

    private RelativeLayout name5g2Layout;

    /**
     * Written by the capability callback through setShortSsidLimit. It picks the SSID byte limit
     * (25 when true, 29 when false), and initComplete copies it into the controller's tri-band
     * flag.
     */
    private boolean shortSsidLimit = false;

    /**
     * Stays false until the feature-switch reply says 1. It gates the SSID over-length check in
     * checkSsid and is passed to the tri-band 5G name builder.
     */
    private boolean chineseSsidEnabled;

    private SlipButtonView wifiCombineSwitch;

    private TextView aboutPushLabel;

    private TextView aboutPushLabel2;

    private LinearLayout wifiCombineLayout;

    private TextView wifi5g24gPasswordTip;

    private TextView saveWithoutLoginPwdButton;

    private LinearLayout powerSaveLayout;

    private CheckBox powerSaveCheckBox;

    private TextView powerSaveText;

    /**
     * Mirrors the power-save checkbox, so savePowerSaveMode can read the choice without touching
     * the view.
     */
    private boolean powerSaveChecked;

    /**
     * Evaluated once, when the class loads. It is only used as the fallback value when the stored
     * user name is read from shared preferences.
     */
    private static final String defaultCipher = CommonInterfaceManager.getDefaultCipher();

    private TextView wifiChangeTips;

    private TextView wifiNameTitle;

    private TextView wifiPwdTip;

    private TextView loginTips;

    private TextView pwdSameToggleText;

    /**
     * Resolves the main form views. It must run after setContentView in initView, or every lookup
     * returns null.
     */
    private void bindViews() {
        wlanSettingsLayout = findViewById(R.id.mbb_wlan_settings_layout);
        powerModeLayout = findViewById(R.id.wifipowermode_layout);

        wifiMode2Layout = findViewById(R.id.wifi_mode_2_layout);
        wifiMode2Image = findViewById(R.id.wifi_mode_2);

        wifiMode1Layout = findViewById(R.id.wifi_mode_1_layout);
        wifiMode1Image = findViewById(R.id.wifi_mode_1);

        wifiCombineLayout = findViewById(R.id.wifi_combine_layout);
        aboutPushLabel = findViewById(R.id.about_push_label);
        aboutPushLabel2 = findViewById(R.id.about_push_label_2);
        wifiCombineSwitch = findViewById(R.id.wifi_combine_switchbutton);

        errorTip = findViewById(R.id.mbb_guide_wifi_setting_error_tip);
        ssidEdit = findViewById(R.id.mbb_wifi_ssid_et);
        tv5g = findViewById(R.id.mbb_wifi_setting_5g_tv);
        name5g = findViewById(R.id.mbb_wifi_5g_name);
        name5gLayout = findViewById(R.id.mbb_wifi_5g_name_layout);
        wifiPasswordEdit = findViewById(R.id.mbb_wifi_password_et);
        wifiPwdLevelTip = findViewById(R.id.wifi_pwd_level_tip);
        nextButton = findViewById(R.id.mbb_wifi_next);
        saveWithoutLoginPwdButton = findViewById(R.id.mbb_save_without_login_pwd);
        showWifiPwdCheckBox = findViewById(R.id.mbb_show_wifi_pwd);
        ssidErrorTip = findViewById(R.id.mbb_wifi_ssid_error_tip);
        wifiPasswordErrorTip = findViewById(R.id.mbb_wifi_password_error_tip);
        wlanModeSettingView = findViewById(R.id.mbb_wlan_mode_list);

        // Binds the login-password, hint, smart-sleep and power-save views. The second-5G views
        // are bound after this call, which is fine because none of them is touched during it.
        initOtherView();

        tv5g2 = findViewById(R.id.mbb_wifi_setting_5g_2_tv);
        wifi5g2NameView = findViewById(R.id.mbb_wifi_5g_2_name);
        name5g2Layout = findViewById(R.id.mbb_wifi5g2_name_layout);
    }

    /**
     * Applies one visibility value to the label, name and row of the second 5G network together,
     * so the three never drift apart.
     */
    private void setWlan5g2Visibility(int visibility) {
        tv5g2.setVisibility(visibility);
        wifi5g2NameView.setVisibility(visibility);
        name5g2Layout.setVisibility(visibility);
    }

    /**
     * The second 5G row follows the first only when the controller reports tri-band. Otherwise its
     * visibility is left as it was.
     */
    private void setName5gVisibility(int visibility) {
        tv5g.setVisibility(visibility);
        name5g.setVisibility(visibility);
        name5gLayout.setVisibility(visibility);
        if (this.wifiPresenter.isTriBandEnabled()) {
            setWlan5g2Visibility(visibility);
        }
    }

    private void initOtherView() {
        loginPwdLayout = findViewById(R.id.mbb_login_pwd_layout);
        pwdSameToggleLayout = findViewById(R.id.mbb_pwd_issame_onoroff);
        loginCipherInputLayout = findViewById(R.id.mbb_login_cipher_input_layout);
        loginPasswordEdit = findViewById(R.id.mbb_login_password_et);
        loginPwdLevelTip = findViewById(R.id.login_pwd_level_tip);
        samePasswordCheckBox = findViewById(R.id.mbb_same_password_checkbox);
        showLoginPwdCheckBox = findViewById(R.id.mbb_show_login_pwd);
        loginPasswordErrorTip = findViewById(R.id.mbb_login_password_error_tip);
        wifi5g24gPasswordTip = findViewById(R.id.mbb_wifi_5G_and_24G_password);
        wifiChangeTips = findViewById(R.id.wifi_change_tips);
        wifiChangeTips.setText(CommonLibUtils.getMbbAdaptChineseString(
                getString(R.string.IDS_plugin_settings_wifi_change_tips)));
        wifiNameTitle = findViewById(R.id.mbb_wifi_name_title_tx);
        wifiNameTitle.setText(CommonLibUtils.getMbbAdaptChineseString(
                getString(R.string.IDS_plugin_setting_wifi_name_ssid)));
        wifiPwdTip = findViewById(R.id.mbb_wifi_pwd_tip);
        wifiPwdTip.setText(CommonLibUtils.getMbbAdaptChineseString(
                getString(R.string.IDS_plugin_setting_wifi_pwd)));
        loginTips = findViewById(R.id.mbb_wifi_setting_login_tips);
        loginTips.setText(CommonLibUtils.getMbbAdaptChineseString(
                getString(R.string.IDS_plugin_settings_wifi_ssid_refer_to_router)));
        this.pwdSameToggleText = findViewById(R.id.mbb_pwd_issame_onoroff_tx);
        this.pwdSameToggleText.setText(CommonLibUtils.getMbbAdaptChineseString(
                getString(R.string.IDS_plugin_guide_mbb_same_as_wifi_pwd_tip)));
        hint2g = findViewById(R.id.mbb_wifi_setting_2g_hint);

        hint5g = findViewById(R.id.mbb_wifi_setting_5g_hint);
        line5g = findViewById(R.id.mbb_wifi_5g_line);

        hint5g2 = findViewById(R.id.mbb_wifi_setting_5g_2_hint);
        line5g2 = findViewById(R.id.mbb_wifi5g2_line);
        smartSleepLayout = findViewById(R.id.wifi_smart_sleep_layout);
        smartSleepTip = findViewById(R.id.smart_sleep_tip);
        smartSleepSwitch = findViewById(R.id.wlan_btn);
        // This activity is the smart-sleep switch listener; its onChanged writes the new state
        // into smartSleepMode, which is only sent when next is tapped.
        smartSleepSwitch.setOnChangedListener(this);

        bindPowerSaveViews();
    }

    /**
     * Binds the power-save row. Both the row and the later save step depend on
     * getPowerSaveModeEnable returning 2.
     */
    private void bindPowerSaveViews() {
        powerSaveLayout = findViewById(R.id.mbb_guide_power_save_layout);
        powerSaveCheckBox = findViewById(R.id.mbb_guide_power_save_checkbox);
        powerSaveText = findViewById(R.id.mbb_guide_power_save_text);
        powerSaveText.setText(CommonUtil.getMbbAdaptChineseString(
                this.getString(R.string.IDS_mbb_plugin_power_saving_mode_guide_tips)));
        // The row shows only for the value 2. savePowerSaveMode checks the same value, so a hidden
        // checkbox is never sent to the device.
        if (CommonUtil.getPowerSaveModeEnable() == 2) {
            powerSaveLayout.setVisibility(View.VISIBLE);
        } else {
            powerSaveLayout.setVisibility(View.GONE);
        }
        // 设置节能模式状态监听
        powerSaveCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            powerSaveChecked = isChecked;
        });

    }

    /**
     * The mapping is crossed: type 1 selects the mode-2 image and type 2 selects the mode-1 image,
     * matching onClick, which passes 1 for the mode-2 row. Any other value leaves both images as
     * they are.
     */
    private void updateWifiModeSelection(int type) {
        switch (type) {
            case 1:
                wifiMode1Image.setSelected(false);
                wifiMode2Image.setSelected(true);
                break;
            case 2:
                wifiMode1Image.setSelected(true);
                wifiMode2Image.setSelected(false);
                break;
            default:
                break;
        }
    }

    /**
     * Chooses SSID checking by controller capability. In the China-SSID case, ssidEditTextLimit is
     * given 33 and checkSsid as its callback. Otherwise a plain watcher runs checkSsid after every
     * edit. Both password fields always get their watchers.
     */
    private void bindTextWatchers() {
        if (wifiPresenter.isSupportChinaSsid()) {
            CommonLibUtils.ssidEditTextLimit(ssidEdit, 33, () -> checkSsid());
        } else {
            ssidEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    checkSsid();
                }
            });
        }
        wifiPasswordEdit.addTextChangedListener(wifiPwdWatcher);
        loginPasswordEdit.addTextChangedListener(loginPwdWatcher);
    }

    @Override
    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
    }

    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
    }

    @Override
    public void jumpActivity(Context context, Intent jumpIntent, boolean finishOld) {
        super.jumpActivity(context, jumpIntent, finishOld);
    }

    /**
     * Runs the second setup phase. Every view and the controller already exist by now, so this
     * step can attach watchers and click handlers and start device queries.
     */
    @Override
    public void initComplete() {
        // Takes whatever the capability callback has stored so far. If that callback has not run
        // yet, the value is still the initial false.
        wifiPresenter.setTriBandEnabled(shortSsidLimit);
        // The tri-band flag chosen above picks the shared-password hint text, so this order
        // matters.
        if (wifiPresenter.isTriBandEnabled()) {
            wifi5g24gPasswordTip.setText(CommonLibUtils.getMbbAdaptChineseString((getString(
                    R.string.IDS_mbb_plugin_dbho_special_5g_1_and_2_hint))));
        } else {
            wifi5g24gPasswordTip.setText(CommonLibUtils.getMbbAdaptChineseString((getString(
                    R.string.IDS_plugin_mbb_wps_5G_and_24G_wifi))));
        }
        // True only when the cached string is exactly "True"; a missing value or any other text
        // turns the login-password change off.
        wifiPresenter.setNeedModifyLoginPwd(TextUtils.equals(
                MCCache.getStringData("need_modify_login_password"),
                "True"));
        wifiPresenter.resetGuideState();
        bindTextWatchers();

        wifiMode2Layout.setOnClickListener(this);
        wifiMode1Layout.setOnClickListener(this);
        // Shows the controller's current power mode through the crossed mapping in
        // updateWifiModeSelection.
        updateWifiModeSelection(wifiPresenter.getPowerMode());
        wifiPresenter.loadPinAndCradleStatus();
        loadWlanFeatureSwitch();
    }

    /**
     * Requests the Wi-Fi feature switches. Only a WifiFeatureSwitchEntityModel with error code 0
     * is used; on any other reply chineseSsidEnabled keeps its value and the smart-sleep row keeps
     * its layout visibility.
     */
    private void loadWlanFeatureSwitch() {
        XmlWlanApi.getWlanFeatureSwitch(baseEntityModel -> {
            if (baseEntityModel instanceof WifiFeatureSwitchEntityModel
                    && baseEntityModel.errorCode == 0) {
                WifiFeatureSwitchEntityModel entityModel =
                        (WifiFeatureSwitchEntityModel) baseEntityModel;
                chineseSsidEnabled =
                        entityModel.getChineseSsidEnable() == 1;
                // Smart sleep is fetched only when its feature flag is 1, so smartSleepMode stays
                // null on devices without it.
                if (entityModel.getSmartSleepEnable() == 1) {
                    smartSleepLayout.setVisibility(View.VISIBLE);
                    loadSmartSleepSwitch();
                } else {
                    smartSleepLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fetches the smart-sleep state. A null reply or a non-zero error code returns at once,
     * leaving smartSleepMode null and the switch untouched.
     */
    private void loadSmartSleepSwitch() {
        LogUtil.i(logTag, "getWlanSmartSleepSwitch enter");
        XmlWlanApi.getSmartSleepSwitchStatus(baseEntityModel -> {
            if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                return;
            }
            if (baseEntityModel instanceof WlanSmartSleepMode) {
                smartSleepMode = (WlanSmartSleepMode) baseEntityModel;
                // A device value of 0 turns the switch off; any other value, such as 1, turns it
                // on. onChanged writes 1 or 0 back the same way.
                boolean enable =
                        (smartSleepMode.getEnable() == 0);
                if (enable) {
                    smartSleepSwitch.setChecked(false);
                } else {
                    smartSleepSwitch.setChecked(true);
                }
                // The guide tip is formatted with the device's begin and end times and two further
                // string resources, in that order.
                String tip = getString(R.string.IDS_mbb_wlan_smart_sleep_guide_tip,
                        smartSleepMode.getBeginTime(),
                        smartSleepMode.getEndTime(),
                        getString(R.string.IDS_plugin_check_more),
                        getString(R.string.IDS_mbb_wlan_smart_sleep_title));
                smartSleepTip.setText(tip);
            }
        });
    }

    /**
     * Order matters here: the layout must be set before bindViews, and the controller must exist
     * before bindListeners hands it the module switch.
     */
    @Override
    public void initView() {
        setContentView(R.layout.mbb_guide_wifi_setting_layout);
        wifiPresenter = new WifiGuideWifiSettingController(this);
        DeviceCapabilityProxy proxy = new DeviceCapabilityProxy();
        // The capability result reaches this class only through setShortSsidLimit; nothing else
        // here waits for it.
        proxy.queryTriBandSupport(this::setShortSsidLimit);
        bindViews();
        bindListeners();
        // When isAtpV2Platform is false, the login field gets a 15-character LengthFilter and the
        // shared cap is 15. When it is true, the cap is 32 and this step adds no login filter.
        if (!CommonUtil.isAtpV2Platform()) {
            LogUtil.i(logTag, "isAtpV2Platform false");
            passwordMaxLength = 15;
            loginPasswordEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        } else {
            passwordMaxLength = 32;
        }
        // The controller holds a module switch only if bindListeners found a
        // GlobalModuleSwitchIoEntityModel in the cache. An external-product flag of 1 replaces the
        // change tip text.
        if (wifiPresenter.getGlobalModuleSwitch() != null) {
            if (wifiPresenter.getGlobalModuleSwitch().getExternalProductFlag() == 1) {
                this.wifiChangeTips.setText(CommonLibUtils.getMbbAdaptChineseString(getString(
                        R.string.IDS_mbb_plugin_guide_wifi_setting_tips)));
            }
        }
    }

    private void setShortSsidLimit(boolean shortSsidLimit) {
        this.shortSsidLimit = shortSsidLimit;
    }

    /**
     * Shows the general error line at the top of the form; hideErrorMessage hides it again.
     */
    public void showErrorMessage(String errorMessage) {
        errorTip.setVisibility(View.VISIBLE);
        errorTip.setText(errorMessage);
    }

    /**
     * The same-password toggle needs both conditions: a login-password change is required and the
     * Wi-Fi section is shown. The next button is made visible when either section shows, and this
     * method never hides it.
     */
    public void updateSettingLayoutVisibility() {
        if (wifiPresenter.isNeedModifyLoginPwd() && wifiPresenter.isGuideWifiSetting()) {
            pwdSameToggleLayout.setVisibility(View.VISIBLE);
        } else {
            pwdSameToggleLayout.setVisibility(View.GONE);
        }
        if (wifiPresenter.isNeedModifyLoginPwd()) {
            loginPwdLayout.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
        } else {
            loginPwdLayout.setVisibility(View.GONE);
        }
        if (wifiPresenter.isGuideWifiSetting()) {
            wlanSettingsLayout.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
        } else {
            wlanSettingsLayout.setVisibility(View.GONE);
        }
        updateSaveWithoutLoginPwdVisibility();
    }

    /**
     * When a login change is needed and LoginManager reports status 1, next is relabelled as save
     * and the skip button appears. Otherwise only the skip button is hidden, and the label is left
     * unchanged.
     */
    private void updateSaveWithoutLoginPwdVisibility() {
        if (wifiPresenter.isNeedModifyLoginPwd() && LoginManager.getNeedJumpChangeCipherStatus() == 1) {
            nextButton.setText(R.string.IDS_common_save);
            saveWithoutLoginPwdButton.setVisibility(View.VISIBLE);
        } else {
            saveWithoutLoginPwdButton.setVisibility(View.GONE);
        }
    }

    /**
     * Clamps the device's web minimum into 8 to 32, falling back to 8. For example, 6 becomes 8,
     * 12 stays 12 and 40 becomes 8.
     */
    protected int getWebMinLength(UserRuleModel userRuleModel) {
        int webMinLength = userRuleModel.getWebMinLen();
        if (webMinLength < 8 || webMinLength > 32) {
            webMinLength = 8;
        }
        return webMinLength;
    }

    /**
     * Clamps the device's Wi-Fi minimum into 8 to 63, falling back to 8. For example, 10 stays 10
     * and 64 becomes 8.
     */
    protected int getWifiMinLength(UserRuleModel userRuleModel) {
        int wifiMinLength = userRuleModel.getWifiMinLen();
        if (wifiMinLength < 8 || wifiMinLength > 63) {
            wifiMinLength = 8;
        }
        return wifiMinLength;
    }

    /**
     * Chooses where and how to report a rule failure. Wi-Fi errors go to the Wi-Fi field with a
     * maximum of 63. Login errors go to the active field with a maximum of 32, and that is the
     * Wi-Fi field when the same-password box is checked. A checked box also forces the maximum to
     * 32. For example, a Wi-Fi error with the box checked and minimum 10 reads 10 to 32.
     */
    private void showPasswordRuleError(boolean isWifiPwd, int minLength, int level, String complexity) {
        EditText targetPwdView = wifiPasswordEdit;
        TextView targetTipView = wifiPasswordErrorTip;
        int maxLength;
        if (!isWifiPwd) {
            targetPwdView = getActivePasswordEdit();
            targetTipView = getActiveErrorView();
            maxLength = 32;
        } else {
            maxLength = 63;
        }
        if (isSamePasswordChecked()) {
            maxLength = 32;
        }
        String errorMsg = buildPasswordRuleMessage(minLength, maxLength, level, complexity);
        showErrorTip(targetPwdView, targetTipView, errorMsg);
    }

    /**
     * Levels 1 to 4 pick the matching complexity template, and any other level falls back to the
     * no-complexity text. A non-empty exclusion set picks the exclude variant, which takes it as a
     * third format argument.
     */
    private String buildPasswordRuleMessage(int minLength, int maxLength, int level, String complexity) {
        switch (level) {
            case 1:
                return TextUtils.isEmpty(complexity) ? getString(R.string.IDS_mbb_plugin_middle_complexity_cipher_tips,
                        minLength, maxLength) : getString(R.string.IDS_mbb_plugin_middle_complexity_cipher_exclude_tips,
                        minLength, maxLength, complexity);
            case 2:
                return TextUtils.isEmpty(complexity) ? getString(R.string.IDS_mbb_plugin_high_complexity_cipher_tips,
                        minLength, maxLength) : getString(R.string.IDS_mbb_plugin_high_complexity_cipher_exclude_tips,
                        minLength, maxLength, complexity);
            case 3:
                return TextUtils.isEmpty(complexity) ? getString(R.string.IDS_mbb_plugin_login_complexity_cipher_tips,
                        minLength, maxLength) : getString(R.string.IDS_mbb_plugin_login_complexity_cipher_exclude_tips,
                        minLength, maxLength, complexity);
            case 4:
                return TextUtils.isEmpty(complexity) ? getString(R.string.IDS_mbb_plugin_highest_complexity_cipher_tips,
                        minLength, maxLength) : getString(R.string.IDS_mbb_plugin_highest_complexity_cipher_exclude_tips,
                        minLength, maxLength, complexity);
            default:
                return TextUtils.isEmpty(complexity) ? getString(R.string.IDS_mbb_plugin_no_complexity_cipher_tips,
                        minLength, maxLength) : getString(R.string.IDS_mbb_plugin_no_complexity_cipher_exclude_tips,
                        minLength, maxLength, complexity);
        }
    }

    /**
     * Watches the Wi-Fi password field. It clears a shown error, copies the text into the login
     * field while the passwords are kept the same, and refreshes the strength labels.
     */
    private TextWatcher wifiPwdWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Only a visible error tip is hidden and its field deselected; a hidden tip leaves the
            // field's selection alone.
            toggleVisibilityAndSelected(View.VISIBLE, View.GONE, false);

            String pwdText = wifiPasswordEdit.getText().toString();
            if (samePasswordCheckBox.isChecked()) {
                // Setting the login field's text fires loginPwdWatcher too, so the login error
                // clears and its strength label updates at the same time.
                loginPasswordEdit.setText(pwdText);
            }
            // An empty field hides the Wi-Fi strength label. Any text recomputes both labels, not
            // only this one.
            if (!TextUtils.isEmpty(pwdText)) {
                updatePwdLevels();
                wifiPwdLevelTip.setVisibility(View.VISIBLE);
            } else {
                wifiPwdLevelTip.setVisibility(View.GONE);
            }
        }

        // Changes the tip and field only when the tip currently has requiredVisibility, so
        // repeated edits cost nothing once the tip is hidden.
        private void toggleVisibilityAndSelected(int requiredVisibility, int targetVisibility, boolean selected) {
            if (wifiPasswordErrorTip.getVisibility() == requiredVisibility) {
                wifiPasswordErrorTip.setVisibility(targetVisibility);
                wifiPasswordEdit.setSelected(selected);
            }
        }
    };

    /**
     * Watches the login password field. It hides a shown login error and deselects the field, then
     * shows and refreshes the strength label or hides it when the field is empty.
     */
    private TextWatcher loginPwdWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (loginPasswordErrorTip.getVisibility() == View.VISIBLE) {
                loginPasswordErrorTip.setVisibility(View.GONE);
                loginPasswordEdit.setSelected(false);
            }

            if (!TextUtils.isEmpty(loginPasswordEdit.getText().toString())) {
                loginPwdLevelTip.setVisibility(View.VISIBLE);
                updatePwdLevels();
            } else {
                loginPwdLevelTip.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Grades both passwords each time it is called. The Wi-Fi password is graded against the
     * trimmed SSID and the login password with null. Levels 1, 2 and 3 map to weak, medium and
     * strong. Any other value only logs a warning and keeps the previous label.
     */
    private void updatePwdLevels() {
        int rankWifiPwd = CommonPwdOperateUtils.getPwdLv(
                wifiPasswordEdit.getText().toString(),
                ssidEdit.getText().toString().trim());
        if (rankWifiPwd == 1) {
            wifiPwdLevelTip.setBackgroundResource(R.drawable.pool_level);
            wifiPwdLevelTip.setText(getString(R.string.IDS_plugin_offload_wifi_single_weak));
        } else if (rankWifiPwd == 2) {
            wifiPwdLevelTip.setBackgroundResource(R.drawable.medium_level);
            wifiPwdLevelTip.setText(getString(R.string.IDS_main_qos_medium));
        } else if (rankWifiPwd == 3) {
            wifiPwdLevelTip.setBackgroundResource(R.drawable.strong_level);
            wifiPwdLevelTip.setText(getString(R.string.IDS_plugin_offload_wifi_single_strong));
        } else {
            LogUtil.w(logTag, "leave is not matched");
        }

        int lv5g = CommonPwdOperateUtils.getPwdLv(
                loginPasswordEdit.getText().toString(), null);
        if (lv5g == 1) {
            loginPwdLevelTip.setBackgroundResource(R.drawable.pool_level);
            loginPwdLevelTip.setText(getString(R.string.IDS_plugin_offload_wifi_single_weak));
        } else if (lv5g == 2) {
            loginPwdLevelTip.setBackgroundResource(R.drawable.medium_level);
            loginPwdLevelTip.setText(getString(R.string.IDS_main_qos_medium));
        } else if (lv5g == 3) {
            loginPwdLevelTip.setBackgroundResource(R.drawable.strong_level);
            loginPwdLevelTip.setText(getString(R.string.IDS_plugin_offload_wifi_single_strong));
        } else {
            LogUtil.w(logTag, "lv5g is not matched");
        }
    }

    /**
     * Dims each direct child to 0.4 alpha and makes it unclickable, disabled and unfocusable.
     * Deeper descendants are not visited, and the group itself is not changed. A null group only
     * logs.
     */
    public static void setLayoutGroupEnabled(LinearLayout viewGroup) {
        if (viewGroup == null) {
            LogUtil.e(logTag, "setGroupViewAlpha viewGroup null");
            return;
        }
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childView = viewGroup.getChildAt(i);
            if (childView != null) {
                childView.setAlpha(0.4f);
                childView.setClickable(false);
                childView.setEnabled(false);
                childView.setFocusable(false);
            }
        }
    }

    /**
     * Wires the next and skip buttons, both password-visibility checkboxes and the same-password
     * checkbox, and stores the cached module switch in the controller. It must run after
     * bindViews.
     */
    private void bindListeners() {
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        nextButton.setOnClickListener(this);
        saveWithoutLoginPwdButton.setOnClickListener(this);
        // 注册密码可见监听器
        showWifiPwdCheckBox.setOnCheckedChangeListener(new PasswordVisibilityListener(
                wifiPasswordEdit,
                loginPasswordEdit,
                showLoginPwdCheckBox,
                showWifiPwdCheckBox,
                samePasswordCheckBox));
        showLoginPwdCheckBox.setOnCheckedChangeListener(new PasswordVisibilityListener4(
                loginPasswordEdit,
                showWifiPwdCheckBox,
                samePasswordCheckBox));
        // 注册密码是否相同监听器
        KeepSameWifiPwdListener keepSameWifiPwdListener = new KeepSameWifiPwdListener(
                wifiPasswordEdit,
                loginPasswordEdit,
                showLoginPwdCheckBox,
                showWifiPwdCheckBox,
                this) {
            @Override
            public void onPreCheckChanged() {
                if (loginPasswordErrorTip.getVisibility() == View.VISIBLE) {
                    loginPasswordErrorTip.setVisibility(View.GONE);
                }
                if (wifiPasswordErrorTip.getVisibility() == View.VISIBLE) {
                    wifiPasswordErrorTip.setVisibility(View.GONE);
                }
            }

            @Override
            public void logCheckState(boolean isCheck) {
                super.logCheckState(isCheck);
                LogUtil.i(logTag, "isCheck:", isCheck);
                applyPasswordFilter();
                applyWifiPwdValidation(isCheck);
            }
        };
        // Passes the login input layout to the listener before it is registered, so the listener
        // already has it on the first toggle.
        keepSameWifiPwdListener.setLoginCipherLayout(this.loginCipherInputLayout);
        samePasswordCheckBox.setOnCheckedChangeListener(keepSameWifiPwdListener);
        // Only a GlobalModuleSwitchIoEntityModel under "module-switch" is kept. With anything else
        // the controller has none, and initView skips the external-product tip.
        BaseEntityModel moduleSwitchEntity = MCCache.getModelData("module-switch");
        if (moduleSwitchEntity instanceof GlobalModuleSwitchIoEntityModel) {
            wifiPresenter.setGlobalModuleSwitch(
                    (GlobalModuleSwitchIoEntityModel) moduleSwitchEntity);
        }
        // Both strength labels start hidden; the password watchers show them once text is entered.
        loginPwdLevelTip.setVisibility(View.GONE);
        wifiPwdLevelTip.setVisibility(View.GONE);
    }

    /**
     * Re-checks the login password after the same-password toggle. When the box is on and the
     * controller reports the login password invalid, the tip is shown only if it was hidden.
     * Otherwise a shown tip is hidden. The tip's existing text is reused, because no message is
     * set here.
     */
    private void applyWifiPwdValidation(boolean sameAsLoginPwd) {
        TextView errorTextView = getActiveErrorView();
        EditText activePasswordEdit = getActivePasswordEdit();
        if (activePasswordEdit == null || errorTextView == null) {
            LogUtil.i(logTag, "editText or textView is null");
            return;
        }
        if (sameAsLoginPwd) {
            boolean isInvalid = wifiPresenter.isInValidLoginPwd();
            LogUtil.i(logTag, "isInvalid:", isInvalid);
            if (isInvalid) {
                toggleErrorView(errorTextView, View.GONE, View.VISIBLE, activePasswordEdit, true);
            } else {
                toggleErrorView(errorTextView, View.VISIBLE, View.GONE, activePasswordEdit, false);
            }
        } else {
            toggleErrorView(errorTextView, View.VISIBLE, View.GONE, activePasswordEdit, false);
        }

    }

    /**
     * Acts only when the tip's visibility equals whenVisible. For example, VISIBLE to GONE hides a
     * shown tip, and a tip that is already hidden leaves the field's selection untouched.
     */
    private void toggleErrorView(TextView textView, int whenVisible, int whenGone, EditText editText, boolean selected) {
        if (textView.getVisibility() == whenVisible) {
            textView.setVisibility(whenGone);
            editText.setSelected(selected);
        }
    }

    /**
     * Plays the same shake and focus steps as showErrorTip, but without changing any tip text.
     */
    public void shakeWifiPassword() {
        wifiPasswordEdit.startAnimation(shakeAnimation);
        wifiPasswordEdit.setFocusable(true);
        wifiPasswordEdit.setFocusableInTouchMode(true);
        wifiPasswordEdit.requestFocus();
    }

    /**
     * While the same-password box is checked, login-password errors are reported on the Wi-Fi
     * field; otherwise on the login field.
     */
    private EditText getActivePasswordEdit() {
        return samePasswordCheckBox.isChecked() ? wifiPasswordEdit : loginPasswordEdit;
    }

    /**
     * Uses the same checkbox rule as getActivePasswordEdit, so the field and its tip always come
     * from the same side.
     */
    private TextView getActiveErrorView() {
        return samePasswordCheckBox.isChecked() ? wifiPasswordErrorTip : loginPasswordErrorTip;
    }

    public MbbGuideWlanModeSettingView getWlanModeSettingView() {
        return wlanModeSettingView;
    }

    /**
     * Replaces all Wi-Fi field filters, including any 13-character WEP cap. With the box checked
     * the cap is passwordMaxLength, for example 15 when isAtpV2Platform is false; otherwise it is
     * 63.
     */
    private void applyPasswordFilter() {
        lengthFilterApplied = true;
        if (samePasswordCheckBox.isChecked()) {
            wifiPasswordEdit.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(passwordMaxLength)});
        } else {
            wifiPasswordEdit.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(63)});
        }
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        super.onActivityResultSafe(requestCode, resultCode, data);
    }

    /**
     * Handles taps. Next starts three requests together: the Wi-Fi save waits for the login-status
     * reply, but power save and smart sleep are sent at once without waiting. Skip marks the login
     * change as skipped and sends neither of those. The combine row only has this listener after
     * handleGuestStatusSwitch restricts it.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.mbb_wifi_next) {
            LogUtil.i(logTag, "on click next button");
            fetchLoginStatus();
            savePowerSaveMode();
            saveSmartSleepSwitch();
        } else if (view.getId() == R.id.mbb_save_without_login_pwd) {
            LogUtil.i(logTag, "on click save without login cipher");
            wifiPresenter.setSaveWithoutChangeLoginCipher(true);
            fetchLoginStatus();
        } else if (view.getId() == R.id.wifi_combine_layout) {
            ToastUtil.showShortToast(this, getString(
                    R.string.band_limit_prompts,
                    getString(R.string.band_combination_title)));
        } else if (view.getId() == R.id.wifi_mode_2_layout) {
            // The mode-2 row passes 1 to both the image mapping and the controller, and the mode-1
            // row passes 2, so the two stay consistent.
            updateWifiModeSelection(1);
            wifiPresenter.setPowerMode(1);
        } else if (view.getId() == R.id.wifi_mode_1_layout) {
            updateWifiModeSelection(2);
            wifiPresenter.setPowerMode(2);
        } else {
            LogUtil.w(logTag, "viewId does not match");
        }
    }

    /**
     * Validates the SSID on each edit. A blank or whitespace-only name shows the empty error.
     * Otherwise the 5G preview updates when multi-SSID is on, and the length check runs when
     * Chinese SSIDs are enabled.
     */
    private void checkSsid() {
        if (TextUtils.isEmpty(ssidEdit.getText().toString().trim())) {
            ssidErrorTip.setVisibility(View.VISIBLE);
            CommonUtil.setEditTextSelection(ssidEdit, ssidEdit.getText().length());
            showErrorTip(ssidEdit, ssidErrorTip,
                    getString(R.string.IDS_plugin_settings_wifi_ssid_empty));
        } else {
            String ssidName = ssidEdit.getText().toString().trim();
            if (wifiPresenter.isMultiSsidEnabled()) {
                updateSsid5gName(ssidName);
            }
            // The inclusive check flags a name that reaches the limit while typing. For example,
            // with the 29-byte limit a 29-byte name already shows the length error.
            if (chineseSsidEnabled && isSsidOverMax(ssidName, true)) {
                if (showSsidError(16, ssidName)) {
                    LogUtil.i(logTag, "ssid is reach max ");
                } else if (ssidErrorTip.getVisibility() == View.VISIBLE) {
                    ssidErrorTip.setVisibility(View.GONE);
                    ssidEdit.setSelected(false);
                }
            } else {
                if (ssidErrorTip.getVisibility() == View.VISIBLE) {
                    ssidErrorTip.setVisibility(View.GONE);
                    ssidEdit.setSelected(false);
                }
            }
        }
    }

    /**
     * Previews the 5G network name. Tri-band delegates to updateSsid5gNames. Otherwise the base is
     * cut to 27 characters for a "_5GHz" postfix and 29 for any other, which then gets "_5G". Both
     * give at most 32 characters. For example, 30 characters plus "_5GHz" become 27 + 5 = 32.
     */
    public void updateSsid5gName(String ssidName) {
        if (wifiPresenter.isTriBandEnabled()) {
            updateSsid5gNames(ssidName);
            return;
        }
        String wifi5GNameSuffix = wifiPresenter.getWifi5gPostfix();
        boolean is5GHz = "_5GHz".equals(wifi5GNameSuffix);
        int maxSsidLength = is5GHz ? 27 : 29;
        String text5G = getString(
                R.string.IDS_plugin_settings_wifi_name,
                getString(R.string.smart_diagnose_frequency_5g_text));

        // With no SSID the preview shows the bare suffix. The label and name are set only when the
        // label text resolves to a non-empty string.
        if (TextUtils.isEmpty(ssidName)) {
            if (!TextUtils.isEmpty(text5G)) {
                String name5Gdefault = is5GHz ? "_5GHz" : "_5G";
                tv5g.setText(CommonLibUtils.getMbbAdaptChineseString(text5G));
                name5g.setText(name5Gdefault);
            }
            return;
        }

        // Cuts by UTF-16 character count, not bytes, so multi-byte names can still be longer than
        // 32 bytes after the suffix.
        String trimmedSsid = (ssidName.length() > maxSsidLength) ? ssidName.substring(0, maxSsidLength) : ssidName;
        String name5GText = buildSsid5gName(is5GHz, trimmedSsid);

        if (!TextUtils.isEmpty(text5G)) {
            tv5g.setText(CommonLibUtils.getMbbAdaptChineseString(text5G));
            name5g.setText(name5GText);
        }
    }

    /**
     * Tri-band preview: the base is cut to 25 characters for both 5G names, and each adds a
     * seven-character suffix, so 25 + 7 = 32. An empty SSID shows "_5GHz_1" and "_5GHz_2" alone.
     */
    private void updateSsid5gNames(String ssidName) {
        String text5g1 = getString(
                R.string.IDS_plugin_settings_wifi_name,
                getString(R.string.IDS_mbb_5g_1));
        String text5g2 = getString(
                R.string.IDS_plugin_settings_wifi_name,
                getString(R.string.IDS_mbb_5g_2));

        if (TextUtils.isEmpty(ssidName)) {
            if (!TextUtils.isEmpty(text5g1)) {
                tv5g.setText(CommonLibUtils.getMbbAdaptChineseString(text5g1));
                name5g.setText("_5GHz_1");
            }
            if (!TextUtils.isEmpty(text5g2)) {
                tv5g2.setText(CommonLibUtils.getMbbAdaptChineseString(text5g2));
                wifi5g2NameView.setText("_5GHz_2");
            }
            return;
        }

        String trimmedSsid = (ssidName.length() > 25)
                ? ssidName.substring(0, 25)
                : ssidName;
        String ssid5g1 = buildModifiedSsidName(true, trimmedSsid);
        String ssid5g2 = buildModifiedSsidName(false, trimmedSsid);

        if (!TextUtils.isEmpty(text5g1)) {
            tv5g.setText(CommonLibUtils.getMbbAdaptChineseString(text5g1));
            name5g.setText(ssid5g1);
        }
        if (!TextUtils.isEmpty(text5g2)) {
            tv5g2.setText(CommonLibUtils.getMbbAdaptChineseString(text5g2));
            wifi5g2NameView.setText(ssid5g2);
        }
    }

    /**
     * The suffix is joined through CommonExtendUtil.modifiedSsidName, which is also given
     * chineseSsidEnabled.
     */
    private String buildModifiedSsidName(boolean is5g1, String ssidName) {
        String postfix = is5g1 ? "_5GHz_1" : "_5GHz_2";
        return CommonExtendUtil.modifiedSsidName(ssidName, postfix, chineseSsidEnabled);
    }

    /**
     * Returns false, rather than failing, when the views have not been bound yet.
     */
    public boolean isName5gVisible() {
        return name5g != null && name5g.getVisibility() == View.VISIBLE;
    }

    public void hidePowerModeLayout() {
        powerModeLayout.setVisibility(View.GONE);
    }

    public void showPowerModeLayout() {
        powerModeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Chooses "_5GHz" or "_5G" and appends it unless the base already contains it.
     */
    private String buildSsid5gName(boolean is5gHZ, String ssid) {
        String postfix = is5gHZ ? "_5GHz" : "_5G";
        return appendSuffix(ssid, postfix);
    }

    /**
     * Looks for the suffix anywhere in the base, not only at the end. "Home_5GHz" already contains
     * "_5G" and is returned unchanged; "Home" becomes "Home_5G"; an empty base gives just the
     * suffix.
     */
    private String appendSuffix(String base, String suffix) {
        if (!TextUtils.isEmpty(base) && base.contains(suffix)) {
            return base;
        }
        return base + suffix;
    }

    /**
     * Sets the 5G prior choice from the model's flag (1 means on; a null model means off). Without
     * multi-SSID and tri-band, the combine row and 5G rows are hidden, the controller applies the
     * guide switch, and the switch is bound only in the special case. Otherwise the labels are
     * set, the controller loads the mode status and the switch is always bound.
     */
    public void handleWifiFeatureSwitch(WifiFeatureSwitchEntityModel model) {
        if (model != null) {
            wifiPresenter.setFiveGPriorChoice(model.getHiLinkDbhoEnable() == 1);
        } else {
            wifiPresenter.setFiveGPriorChoice(false);
        }
        if (!wifiPresenter.isMultiSsidEnabled() && !wifiPresenter.isTriBandEnabled()) {
            wifiCombineLayout.setVisibility(View.GONE);
            setName5gVisibility(View.GONE);
            wifiPresenter.applyGuideSwitch(model);
            if (wifiPresenter.isDbhoSupportSpecial()) {
                bindCombineSwitch();
            }
        } else {
            LogUtil.i(logTag, "isSupportWifiCombine");
            if (wifiPresenter.isTriBandEnabled()) {
                aboutPushLabel.setText(getString(R.string.IDS_plugin_wifi_triple_band_name));
                aboutPushLabel2.setVisibility(View.GONE);
            } else {
                aboutPushLabel.setText(getString(R.string.IDS_plugin_setting_wifi_unity_title_huawei));
                aboutPushLabel2.setText(getString(R.string.IDS_mbb_plugin_setting_wifi_title_tip));
            }
            wifiPresenter.loadWlanWifiModelStatus();
            bindCombineSwitch();
        }
    }

    /**
     * When the controller's guest-network switch is on, the combine view is drawn in the on or off
     * style depending on the special capability, and the title is then set. When it is off, every
     * 5G and combine element is hidden and the switch is unchecked.
     */
    public void updateWifiCombineView() {

        if (wifiPresenter.getWifiGuestNetworkSwitch()) {
            if (wifiPresenter.isDbhoSupportSpecial()) {
                applyCombineOn();
            } else {
                applyCombineOff();
            }
            setupCombineTitle();
        } else {
            setName5gVisibility(View.GONE);
            wifiCombineLayout.setVisibility(View.GONE);
            wifiCombineSwitch.setChecked(false);
            hint2g.setVisibility(View.GONE);
            hint5g.setVisibility(View.GONE);
            line5g.setVisibility(View.GONE);
        }
    }

    /**
     * The switch reflects the stored prior choice. The combine row and 2.4G hint show only when
     * getDbhoSwitchShow is non-zero, while the 5G rows, line, hint and shared-password tip always
     * show.
     */
    private void applyCombineOn() {

        wifiCombineSwitch.setChecked(wifiPresenter.is5gPriorChoice());
        wifiCombineLayout.setVisibility(wifiPresenter.getDbhoSwitchShow() != 0
                ? View.VISIBLE : View.GONE);
        aboutPushLabel2.setVisibility(View.GONE);

        hint2g.setVisibility(wifiPresenter.getDbhoSwitchShow() != 0
                ? View.VISIBLE : View.GONE);
        hint5g.setVisibility(View.VISIBLE);
        line5g.setVisibility(View.VISIBLE);

        setName5gVisibility(View.VISIBLE);
        // 提示文本
        wifi5g24gPasswordTip.setVisibility(View.VISIBLE);
    }

    /**
     * A true prior choice means one merged network: the 5G rows and shared tip are hidden and the
     * switch is checked. False shows them and unchecks it. The second label is hidden on tri-band
     * devices.
     */
    private void applyCombineOff() {
        if (wifiPresenter.is5gPriorChoice()) {
            setName5gVisibility(View.GONE);
            wifiCombineSwitch.setChecked(true);
            wifi5g24gPasswordTip.setVisibility(View.GONE);
        } else {
            setName5gVisibility(View.VISIBLE);
            wifiCombineSwitch.setChecked(false);
            wifi5g24gPasswordTip.setVisibility(View.VISIBLE);
        }
        wifiCombineLayout.setVisibility(wifiPresenter.getDbhoSwitchShow() != 0
                ? View.VISIBLE : View.GONE);

        aboutPushLabel2.setVisibility(wifiPresenter.isTriBandEnabled() ? View.GONE : View.VISIBLE);
        hint2g.setVisibility(View.GONE);
        hint5g.setVisibility(View.GONE);

        // Tri-band devices also hide the 5G divider and the second 5G hint and divider.
        if (wifiPresenter.isTriBandEnabled()) {
            line5g.setVisibility(View.GONE);
            hint5g2.setVisibility(View.GONE);
            line5g2.setVisibility(View.GONE);
        }
    }

    /**
     * The listener reads isDbhoSupportSpecial on every toggle, not once at binding, so a later
     * capability change is picked up.
     */
    private void bindCombineSwitch() {
        wifiCombineSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean isStateChanged) {
                LogUtil.i(logTag, "isStateChanged = ", isStateChanged);
                if (wifiPresenter.isDbhoSupportSpecial()) {
                    LogUtil.i(logTag, "isSupportDbhoSpecial ture");
                    setCombineStateSpecial(isStateChanged);
                } else {
                    setCombineStateNormal(isStateChanged);
                }
            }
        });
    }

    /**
     * Back opens the exit dialog with false instead of leaving the screen directly.
     */
    @Override
    public void onBackPressed() {
        showExitDialog(false);
    }

    /**
     * On means one network: the plain name title, with 5G rows and shared tip hidden. Off titles
     * the field with the 2.4G band text and shows the 5G rows and tip again.
     */
    private void setCombineStateNormal(boolean isStateChanged) {
        wifiPresenter.setFiveGPriorChoice(isStateChanged);
        wifiCombineSwitch.setChecked(isStateChanged);
        wifiNameTitle.setText(CommonLibUtils.getMbbAdaptChineseString(isStateChanged
                ? getString(R.string.IDS_plugin_setting_wifi_name_ssid)
                : getString(R.string.IDS_plugin_settings_wifi_name,
                getString(R.string.smart_diagnose_frequency_2g_text))));
        setName5gVisibility(isStateChanged ? View.GONE : View.VISIBLE);
        wifi5g24gPasswordTip.setVisibility(isStateChanged ? View.GONE : View.VISIBLE);
    }

    /**
     * The special case stores the choice and retitles the name field the same way, but leaves 5G
     * row and tip visibility alone.
     */
    private void setCombineStateSpecial(boolean isStateChanged) {
        wifiPresenter.setFiveGPriorChoice(isStateChanged);
        wifiCombineSwitch.setChecked(isStateChanged);
        wifiNameTitle.setText(CommonLibUtils.getMbbAdaptChineseString(isStateChanged
                ? getString(R.string.IDS_plugin_setting_wifi_name_ssid)
                : getString(R.string.IDS_plugin_settings_wifi_name,
                getString(R.string.smart_diagnose_frequency_2g_text))));
    }

    /**
     * Only when CommonUtil reports mobile Wi-Fi is the label replaced by the combination title and
     * the device asked whether the switch is restricted.
     */
    private void setupCombineTitle() {
        if (CommonUtil.isMobileWifi()) {
            aboutPushLabel.setText(R.string.band_combination_title);
            aboutPushLabel2.setVisibility(View.GONE);

            loadWlanStatusSwitch();
        }
    }

    /**
     * Only a WlanGuestStatusSwitchSettingsIoEntityMode with error code 0 is passed on; any other
     * reply leaves the combine switch usable.
     */
    private void loadWlanStatusSwitch() {
        XmlWlanApi.getWlanStatusSwitchSettings(responseModel -> {
            if (responseModel instanceof WlanGuestStatusSwitchSettingsIoEntityMode
                    && responseModel.errorCode == 0) {
                handleGuestStatusSwitch((WlanGuestStatusSwitchSettingsIoEntityMode) responseModel);
            }
        });
    }

    /**
     * Anything but a LoginStatusEntityModel with error code 0 and state 0 counts as logged out. In
     * that case a toast shows, both guide markers are cleared, message 190001 is broadcast, guide
     * mode ends and the logged-out state is handled.
     */
    private void fetchLoginStatus() {
        XmlLoginApi.getLoginStatus(baseEntityModel -> {
            if (!(baseEntityModel instanceof LoginStatusEntityModel)
                    || baseEntityModel.errorCode != 0
                    || ((LoginStatusEntityModel) baseEntityModel).getState() != 0) {
                ToastUtil.showShortToast(getApplicationContext(),
                        getString(R.string.IDS_plugin_devicelist_local_auth_loginout));
                DataBaseApi.setHiLinkGuiding("");
                DataBaseApi.setAfterHiLinkGuideToAdd("");
                App.getInstance().broadcastMessage(190001);
                HiLinkBaseActivity.setIsGuideActivity(false);
                CommonUtil.handleLoginStatus(false);
            } else {
                // Passes the SSID as typed, without the trim that checkSsid uses, together with
                // the raw Wi-Fi password.
                wifiPresenter.saveWifiSettings(ssidEdit.getText().toString(),
                        wifiPasswordEdit.getText().toString());
            }
        });
    }

    /**
     * Returns true when an error applies. Codes 1, 3, 4, 5, 11 and 16 move the caret to the end
     * and show their own message. Any other non-zero code returns true silently. Code 0 fails only
     * on the isAtpV2Platform path, when the name matches a guest SSID. Code 16 quotes 25 or 29
     * from shortSsidLimit.
     */
    public boolean showSsidError(int errorType, String ssidName) {
        if (errorType == 3) {
            CommonUtil.setEditTextSelection(ssidEdit, ssidEdit.getText().length());
            showErrorTip(ssidEdit, ssidErrorTip,
                    getString(R.string.IDS_plugin_settings_wifi_ssid_valid_char));
            return true;
        } else if (errorType == 4) {
            CommonUtil.setEditTextSelection(ssidEdit, ssidEdit.getText().length());
            showErrorTip(ssidEdit, ssidErrorTip,
                    getString(R.string.IDS_plugin_settings_wifi_ssid_valid_char_china));
            return true;
        } else if (errorType == 5) {
            CommonUtil.setEditTextSelection(ssidEdit, ssidEdit.getText().length());
            showErrorTip(ssidEdit, ssidErrorTip,
                    getString(R.string.IDS_plugin_settings_wifi_ssid_valid_char_new));
            return true;
        } else if (errorType == 11) {
            CommonUtil.setEditTextSelection(ssidEdit, ssidEdit.getText().length());
            showErrorTip(ssidEdit, ssidErrorTip,
                    getString(R.string.IDS_mbb_plugin_wifi_ssid_illegal_china_tips));
            return true;
        } else if (errorType == 1) {
            CommonUtil.setEditTextSelection(ssidEdit, ssidEdit.getText().length());
            showErrorTip(ssidEdit, ssidErrorTip,
                    getString(R.string.IDS_plugin_settings_wifi_ssid_empty));
            return true;
        } else if (errorType == 16) {
            int overMax = shortSsidLimit ? 25 : 29;
            CommonUtil.setEditTextSelection(ssidEdit, ssidEdit.getText().length());
            showErrorTip(ssidEdit, ssidErrorTip, getString(
                    R.string.home_guide_common_edit_text_length_error_tips, overMax));
            return true;
        } else if (errorType != 0) {
            return true;
        }
        if (CommonUtil.isAtpV2Platform() && wifiPresenter.isGuestWifiSsid(ssidName)) {
            showErrorTip(ssidEdit, ssidErrorTip,
                    getString(R.string.IDS_plugin_setting_wifi_ssid_same_error));
            return true;
        }
        return false;
    }


    // 输入仅仅校验SSID
    public boolean validateSsidInput(String ssidName, boolean isChineseSsidEnabled,
                                     boolean isTriBandFeatureEnabled) {
        // True means invalid. The strict length test runs first: with the 29 limit, a 30-byte name
        // fails and a 29-byte name goes on to validateSsid. The tri-band flag is only passed
        // through to it. A duplicate guest name comes next, and the controller has the final say.
        if (isChineseSsidEnabled && isSsidOverMax(ssidName, false)) {
            if (showSsidError(16, ssidName)) {
                return true;
            }
        }
        int checkErrorType = CommonLibUtils.validateSsid(ssidName, isChineseSsidEnabled, isTriBandFeatureEnabled);
        if (showSsidError(checkErrorType, ssidName)) {
            return true;
        }
        if (wifiPresenter.isGuestWifiSsidExist(ssidName)) {
            showErrorTip(ssidEdit, ssidErrorTip,
                    getString(R.string.IDS_plugin_settings_wifi_ssid_not_repeat));
            return true;
        }
        return wifiPresenter.isSaveSettingsInvalid();
    }

    /**
     * Empty text is ignored, so a missing value never blanks out the current 5G preview.
     */
    public void setName5gText(String name5gText) {
        if (TextUtils.isEmpty(name5gText)) {
            return;
        }
        if (name5g != null) {
            name5g.setText(name5gText);
        }
    }

    public void setSsidText(String ssid) {
        this.ssidEdit.setText(ssid);
    }

    public void applySsidFromModel(WifiMultiBasicSettingsIoEntityModel model) {
        this.ssidEdit.setText(model.getWifiSsid());
    }

    /**
     * OPEN, AUTO and SHARE modes with no encryption clear the field and old password and apply the
     * normal cap. With encryption, the first WEP key is loaded under a 13-character cap. Every
     * other mode loads the WPA key under applyPasswordFilter. The filter is set before the text,
     * so the loaded value is subject to the new cap.
     */
    public void applyWifiPasswordFromModel(WifiMultiBasicSettingsIoEntityModel model) {
        if (TextUtils.equals(model.getWifiAuthMode(), "OPEN")
                || TextUtils.equals(model.getWifiAuthMode(), "AUTO")
                || TextUtils.equals(model.getWifiAuthMode(), "SHARE")) {
            if ("NONE".equals(model.getWifiBasicEncryptionModes())) {
                wifiPresenter.setOldPassword("");
                wifiPasswordEdit.setText("");
                applyPasswordFilter();
            } else {
                wifiPasswordEdit.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(13)});
                this.wifiPresenter.setOldPassword(model.getWifiWepKey1());
                wifiPasswordEdit.setText(model.getWifiWepKey1());
            }
        } else {
            applyPasswordFilter();
            this.wifiPresenter.setOldPassword(model.getWifiWpaPsk());
            wifiPasswordEdit.setText(model.getWifiWpaPsk());
        }
    }

    /**
     * True means an error. A length from minLen up to but not including maxLen only gets the
     * character check. Exactly maxLen with valid characters still shows the length tip and returns
     * hasFlag. A null, shorter or longer value shows the range error. For example, with 8 and 63,
     * a valid 63-character key returns hasFlag.
     */
    public boolean validateWpaPassword(String wifiPwd, int minLen, int maxLen, boolean needVerification, boolean hasFlag) {
        if (wifiPwd != null && wifiPwd.length() >= minLen && wifiPwd.length() < maxLen) {
            if (checkWifiPwdChars(wifiPwd, needVerification)) {
                return true;
            }
        } else if (wifiPwd != null && wifiPwd.length() == maxLen) {
            if (checkWifiPwdChars(wifiPwd, needVerification)) {
                return true;
            }
            showErrorTip(wifiPasswordEdit, wifiPasswordErrorTip,
                    getString(R.string.home_guide_common_edit_text_length_error_tips, maxLen));
            return hasFlag;
        } else {
            showErrorTip(wifiPasswordEdit, wifiPasswordErrorTip,
                    getString(R.string.IDS_plugin_settings_passwork_wpa_key_error, minLen, maxLen));
            return true;
        }
        return false;
    }

    /**
     * True means an error was shown. With the flag set, every character must pass the ASCII check;
     * without it, the general checkInputChar rule applies.
     */
    private boolean checkWifiPwdChars(String wifiPwd, boolean isLetterValidation) {
        if (isLetterValidation) {
            if (!CommonLibUtils.checkInputCharIsAscii(wifiPwd)) {
                showErrorTip(wifiPasswordEdit, wifiPasswordErrorTip,
                        getString(R.string.IDS_mbb_settings_wifi_passwork_key_error));
                return true;
            }
        } else {
            if (!CommonLibUtils.checkInputChar(wifiPwd)) {
                showErrorTip(wifiPasswordEdit, wifiPasswordErrorTip,
                        getString(R.string.IDS_plugin_settings_account_password_invalidate));
                return true;
            }
        }
        return false;
    }

    /**
     * True means an error. Only lengths 5 and 13 are accepted, so 10 characters fails; a correct
     * length still needs valid characters.
     */
    public boolean validateWepKey(String wepPwd, boolean isValidationRequired) {
        if (wepPwd == null || (wepPwd.length() != 5 && wepPwd.length() != 13)) {
            showErrorTip(wifiPasswordEdit, wifiPasswordErrorTip,
                    getString(R.string.IDS_plugin_settings_passwork_wep_key_error));
            return true;
        } else {
            if (checkWifiPwdChars(wepPwd, isValidationRequired)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike the other validators, true here means valid. The login text is first copied into the
     * controller, then checked in order: empty or leading space, then the device rule when
     * supported, then the platform length, then ASCII. On isAtpV2Platform with a secured SSID, the
     * default password, a Mbb level below 2 and the user name are also rejected.
     */
    public boolean validateNewPassword(boolean isOpenSsid, boolean isAdvanceRequired,
                                       boolean isHasSpecialChar) {
        wifiPresenter.setLoginPassword(loginPasswordEdit.getText().toString());

        // isHasSpecialChar becomes the basic check's ASCII-or-general choice when an empty
        // password falls through to the rule message.
        if (validateLoginPwdBasic(isHasSpecialChar)) {
            return false;
        }

        String pwdText = wifiPresenter.getLoginPassword();
        if (wifiPresenter.isSupportCipherRule()) {
            return validateLoginPwdByRule(pwdText, isHasSpecialChar);
        }
        // The two helpers use opposite return values: validateWpaKeyAtp returns true on success,
        // while checkWpaLength returns true on an error. Without isAtpV2Platform the range is 6 to
        // 15.
        if (CommonUtil.isAtpV2Platform()) {
            if (!validateWpaKeyAtp(isAdvanceRequired)) {
                return false;
            }
        } else if (checkWpaLength(6, 15, isAdvanceRequired)) {
            return false;
        }

        TextView activeErrorView = getActiveErrorView();
        EditText activePasswordEdit = getActivePasswordEdit();
        if (!CommonLibUtils.checkInputCharIsAscii(pwdText)) {
            String errorMessage = getResources().getString(R.string.IDS_plugin_settings_login_password_key_error,
                    8, 32);
            showErrorTip(activePasswordEdit, activeErrorView, errorMessage);
            CommonLibUtils.showSoftKeyBoard(activePasswordEdit, true);
            return false;
        }

        if (CommonUtil.isAtpV2Platform()) {
            if (!isOpenSsid) {
                if (TextUtils.equals(CommonInterfaceManager.getDefaultCipher(), pwdText)) {
                    showErrorTip(activePasswordEdit, activeErrorView,
                            getResources().getString(R.string.IDS_plugin_settings_account_password_same_as_oldpwd));
                    return false;
                } else if (CommonPwdOperateUtils.getMbbPassWordLv(pwdText) < 2) {
                    showErrorTip(activePasswordEdit, activeErrorView,
                            getResources().getString(R.string.IDS_plugin_settings_account_password_low));
                    return false;
                } else {
                    // Both the stored user name and its reverse are rejected; for example, "admin"
                    // rules out "admin" and "nimda".
                    String userName = SharedPreferencesUtil.getStringSharedPre("user_name", defaultCipher);
                    String userNameReverse = new StringBuffer(userName).reverse().toString();
                    if (TextUtils.equals(userNameReverse, pwdText) || TextUtils.equals(userName, pwdText)) {
                        showErrorTip(activePasswordEdit, activeErrorView,
                                getResources().getString(R.string.IDS_plugin_settings_account_password_same_as_username));
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Shakes and focuses the Wi-Fi field, but writes the message into the login password tip.
     */
    public void showWpaKeySameError() {
        showErrorTip(wifiPasswordEdit, loginPasswordErrorTip,
                getString(R.string.IDS_plugin_setting_wifi_wpakey_same_error));
    }

    public void showLeadingSpaceError() {
        showErrorTip(wifiPasswordEdit, wifiPasswordErrorTip,
                getString(R.string.IDS_plugin_settings_wif_begin_with_space));
    }

    /**
     * Every validator reports through here: set text, show the tip, select and shake the field,
     * then focus it. The watchers and toggleErrorView undo the selection when the text changes.
     */
    public void showErrorTip(EditText editText, TextView errorTip, String errorMsg) {
        errorTip.setText(CommonLibUtils.getMbbAdaptChineseString(errorMsg));
        errorTip.setVisibility(View.VISIBLE);
        editText.setSelected(true);
        editText.startAnimation(shakeAnimation);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    /**
     * True means an error. An empty password shows the rule message when a rule model exists, or
     * the platform length error otherwise; with no rule model nothing is shown, yet true is
     * returned. A leading space also fails and brings up the keyboard.
     */
    private boolean validateLoginPwdBasic(boolean isAdvanceRequired) {
        EditText activePasswordEdit = getActivePasswordEdit();
        TextView activeErrorView = getActiveErrorView();
        if (TextUtils.isEmpty(wifiPresenter.getLoginPassword())) {
            LogUtil.w(logTag, "mNewLoginPwd is null");
            if (wifiPresenter.isSupportCipherRule()) {
                validateLoginPwdByRule("", isAdvanceRequired);
            } else {
                showWpaKeyLengthError();
            }
            return true;
        } else if (' ' == wifiPresenter.getLoginPassword().charAt(0)) {
            String errorMessage = getResources().getString(R.string.IDS_plugin_settings_passwork_space_error);
            showErrorTip(activePasswordEdit, activeErrorView, errorMessage);
            CommonLibUtils.showSoftKeyBoard(activePasswordEdit, true);
            return true;
        }
        return false;
    }

    /**
     * True means valid. The web minimum is raised to the Wi-Fi minimum while the passwords are
     * shared; for example, 8 and 10 give 10. The characters are checked next. Rule 3 uses the
     * exclusion and main rules with the stored user name; any other rule needs
     * checkCustomCipherValidity to return 0. Each failure shows the rule message, and a null model
     * returns false silently.
     */
    private boolean validateLoginPwdByRule(String pwdText, boolean isAdvanceRequired) {
        UserRuleModel userRuleModel = wifiPresenter.getUserRuleModel();
        boolean initCipherIsEmpty = TextUtils.isEmpty(pwdText);
        if (userRuleModel != null) {
            int rule = userRuleModel.getWebRule();
            int minLen = getWebMinLength(userRuleModel);
            if (isSamePasswordChecked()) {
                minLen = Math.max(minLen, getWifiMinLength(userRuleModel));
            }
            String excludeRules = userRuleModel.getWebExcludeSet();
            if (isAdvanceRequired) {
                if (!CommonLibUtils.checkInputCharIsAscii(pwdText)) {
                    showPasswordRuleError(false, minLen, rule, excludeRules);
                    return false;
                }
            } else {
                if (!CommonLibUtils.checkInputChar(pwdText)) {
                    showPasswordRuleError(false, minLen, rule, excludeRules);
                    return false;
                }
            }
            if (!initCipherIsEmpty) {
                if (rule != 3) {
                    int level = CommonLibUtils.checkCustomCipherValidity(
                            pwdText, rule, minLen, excludeRules);
                    if (level == 0) {
                        return true;
                    }
                } else {
                    // The stored user name falls back to LoginActivityForMbb.defaultCipher here,
                    // not to this class's field.
                    String ssid = SharedPreferencesUtil.getStringSharedPre("user_name",
                            LoginActivityForMbb.defaultCipher);
                    if (CommonLibUtils.isMatchExcludeRules(pwdText, excludeRules)
                            && CommonLibUtils.isMatchMainRules(pwdText, minLen, ssid)) {
                        return true;
                    }
                }
            }
            showPasswordRuleError(false, minLen, rule, excludeRules);
        }
        return false;
    }

    /**
     * The Wi-Fi counterpart of validateLoginPwdByRule, and true again means valid. The Wi-Fi
     * minimum is raised to the web minimum while the passwords are shared. An empty password
     * always fails with the rule message, and a null rule model returns false without a message.
     */
    public boolean validateWifiPwdByRule(String wifiPwd, boolean isAdvanceRequired) {
        UserRuleModel userRuleModel = wifiPresenter.getUserRuleModel();
        boolean wifiPwdIsEmpty = TextUtils.isEmpty(wifiPwd);
        if (userRuleModel != null) {
            int rule = userRuleModel.getWifiRule();
            int minLen = getWifiMinLength(userRuleModel);
            if (isSamePasswordChecked()) {
                minLen = Math.max(getWebMinLength(userRuleModel), minLen);
            }
            String excludeRules = userRuleModel.getWifiExcludeSet();
            if (isAdvanceRequired) {
                if (!CommonLibUtils.checkInputCharIsAscii(wifiPwd)) {
                    showPasswordRuleError(true, minLen, rule, excludeRules);
                    return false;
                }
            } else {
                if (!CommonLibUtils.checkInputChar(wifiPwd)) {
                    showPasswordRuleError(true, minLen, rule, excludeRules);
                    return false;
                }
            }
            if (!wifiPwdIsEmpty
                    && CommonLibUtils.checkCustomCipherValidity(wifiPwd, rule, minLen, excludeRules) == 0) {
                return true;
            }
            showPasswordRuleError(true, minLen, rule, excludeRules);
        }
        return false;
    }

    /**
     * Quotes the same bounds that validateWpaKeyAtp and checkWpaLength enforce: 8 to 32 or 6 to 32
     * on the isAtpV2Platform path depending on isEastPwd, and 6 to 15 otherwise.
     */
    private void showWpaKeyLengthError() {
        EditText activePasswordEdit = getActivePasswordEdit();
        TextView activeErrorView = getActiveErrorView();
        if (CommonUtil.isAtpV2Platform()) {
            if (wifiPresenter.isEastPwd()) {
                showErrorTip(activePasswordEdit, activeErrorView,
                        getString(R.string.IDS_plugin_settings_passwork_wpa_key_error,
                                8,
                                32));
            } else {
                showErrorTip(activePasswordEdit, activeErrorView,
                        getString(R.string.IDS_plugin_settings_passwork_wpa_key_error,
                                6,
                                32));
            }
        } else {
            showErrorTip(activePasswordEdit, activeErrorView,
                    getString(R.string.IDS_plugin_settings_passwork_wpa_key_error,
                            6,
                            15));
        }
    }

    /**
     * True means an error. Out of range shows the range message. With verification on, a password
     * of exactly maxLength always fails, with the range message if it is not ASCII and the length
     * tip otherwise. For 6 to 15, a 15-character ASCII password fails when verified and passes
     * when not.
     */
    private boolean checkWpaLength(int minLength, int maxLength, boolean needVerification) {
        EditText activePasswordEdit = getActivePasswordEdit();
        TextView activeErrorView = getActiveErrorView();
        String wpaKey = wifiPresenter.getLoginPassword();
        if (!TextUtils.isEmpty(wpaKey) && wpaKey.length() >= minLength && wpaKey.length() <= maxLength) {
            if (needVerification && !TextUtils.isEmpty(wpaKey) && wpaKey.length() == maxLength) {
                if (!CommonLibUtils.checkInputCharIsAscii(wpaKey)) {
                    String errorMessage = getString(R.string.IDS_plugin_settings_passwork_wpa_key_error,
                            String.valueOf(minLength), String.valueOf(maxLength));
                    showErrorTip(activePasswordEdit, activeErrorView, errorMessage);
                    return true;
                }
                LogUtil.i(logTag, "show max length tip");
                showErrorTip(activePasswordEdit, activeErrorView,
                        getString(R.string.home_guide_common_edit_text_length_error_tips, maxLength));
                return true;
            }
        } else {
            String errorMessage = getString(R.string.IDS_plugin_settings_passwork_wpa_key_error,
                    minLength, maxLength);
            showErrorTip(activePasswordEdit, activeErrorView, errorMessage);
            return true;
        }

        return false;
    }

    /**
     * Turns checkWpaLength's error result into a pass flag, with the minimum set by isEastPwd.
     */
    private boolean validateWpaKeyAtp(boolean isAdvanceRequired) {
        if (wifiPresenter.isEastPwd()) {
            return !checkWpaLength(8, 32, isAdvanceRequired);
        } else {
            return !checkWpaLength(6, 32, isAdvanceRequired);
        }
    }

    /**
     * Sends 1 when the box is checked and 0 otherwise, only when the power-save row is enabled
     * with value 2. The reply is only logged and never shown to the user.
     */
    private void savePowerSaveMode() {
        if (CommonUtil.getPowerSaveModeEnable() != 2) {
            LogUtil.i(logTag, "setPowerSaveModel return");
            return;
        }
        // 保存节能模式
        DeviceLpmPowerSaveModel deviceLpmPowerSaveModel = new DeviceLpmPowerSaveModel();
        int powerSaveMode = powerSaveChecked ? 1 : 0;
        deviceLpmPowerSaveModel.setPowerSaveMode(powerSaveMode);
        PowerSaveApi.setLpmPowerSaveSwitch(deviceLpmPowerSaveModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                    LogUtil.i(logTag, "setLpmPowerSaveSwitch success");
                } else {
                    LogUtil.i(logTag, "setLpmPowerSaveSwitch failed");
                }
            }
        });
    }

    /**
     * Sends the current smartSleepMode, as loaded and changed through onChanged. The reply is
     * ignored.
     */
    private void saveSmartSleepSwitch() {
        XmlWlanApi.setSmartSleepSwitchStatus(smartSleepMode, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {

            }
        });
    }

    /**
     * Same branching as applyWifiPasswordFromModel, but with a fixed 63-character cap that ignores
     * the same-password box and leaves lengthFilterApplied unchanged.
     */
    public void applyWifiPasswordOnLoad(WifiMultiBasicSettingsIoEntityModel entityModel) {
        if ("OPEN".equals(entityModel.getWifiAuthMode()) || "AUTO".equals(
                entityModel.getWifiAuthMode()) || "SHARE".equals(entityModel.getWifiAuthMode())) {
            if ("NONE".equals(entityModel.getWifiBasicEncryptionModes())) {
                wifiPresenter.setOldPassword("");
                wifiPasswordEdit.setText("");
                wifiPasswordEdit.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(63)});
            } else {
                wifiPasswordEdit.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(13)});
                wifiPresenter.setOldPassword(entityModel.getWifiWepKey1());
                wifiPasswordEdit.setText(entityModel.getWifiWepKey1());
            }
        } else {
            wifiPasswordEdit.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(63)});
            wifiPresenter.setOldPassword(entityModel.getWifiWpaPsk());
            wifiPasswordEdit.setText(entityModel.getWifiWpaPsk());
        }
    }

    public void loadSsid() {
        ssidEdit.setText(wifiPresenter.getBasicSettings().getWifiSsid());
    }


    /**
     * Same branching as applyWifiPasswordFromModel, but it reads the controller's security
     * settings, fetching them again for each comparison.
     */
    public void loadWifiPassword() {
        if (TextUtils.equals(wifiPresenter.getSecuritySettings().getWifiAuthMode(), "OPEN")
                || TextUtils.equals(wifiPresenter.getSecuritySettings().getWifiAuthMode(), "AUTO")
                || TextUtils.equals(wifiPresenter.getSecuritySettings().getWifiAuthMode(), "SHARE")) {
            if (TextUtils.equals(wifiPresenter.getSecuritySettings().getWifiBasicEncryptionModes(),
                    "NONE")) {
                wifiPresenter.setOldPassword("");
                wifiPasswordEdit.setText("");
                applyPasswordFilter();
            } else {
                wifiPasswordEdit.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(13)});
                wifiPresenter.setOldPassword(wifiPresenter.getSecuritySettings().getWifiWepKey1());
                wifiPasswordEdit.setText(wifiPresenter.getSecuritySettings().getWifiWepKey1());
            }
        } else {
            applyPasswordFilter();
            wifiPresenter.setOldPassword(wifiPresenter.getSecuritySettings().getWifiWpaPsk());
            wifiPasswordEdit.setText(wifiPresenter.getSecuritySettings().getWifiWpaPsk());
        }
    }

    public boolean isPasswordFilterApplied() {
        return lengthFilterApplied;
    }

    public int getPasswordMaxLength() {
        return passwordMaxLength;
    }

    public boolean isSamePasswordChecked() {
        return samePasswordCheckBox.isChecked();
    }

    /**
     * Measures the name in UTF-8 bytes, so ten characters of three bytes each are 30 bytes, over
     * the 29 limit. The useSymbol flag switches from more than the limit to at least the limit. An
     * empty name, or an encoding failure, gives false.
     */
    public boolean isSsidOverMax(String ssidName, boolean useSymbol) {
        if (TextUtils.isEmpty(ssidName)) {
            return false;
        }
        boolean isOverMax = false;
        try {
            int ssidMaxLen = shortSsidLimit ? 25 : 29;

            byte[] wifiSsidByte = ssidName.getBytes("UTF-8");
            if (useSymbol) {
                isOverMax = wifiSsidByte.length >= ssidMaxLen;
            } else {
                isOverMax = wifiSsidByte.length > ssidMaxLen;
            }
            LogUtil.i(logTag, "isOverMax:", isOverMax);
        } catch (UnsupportedEncodingException e) {
            LogUtil.e(logTag, "max ssid length");
        }
        return isOverMax;
    }

    /**
     * Only the first entry with restrict state "1" counts. It disables the combine row's children,
     * stops the switch from taking touches and routes row taps to onClick, which shows a toast. A
     * null list only logs.
     */
    private void handleGuestStatusSwitch(WlanGuestStatusSwitchSettingsIoEntityMode statusSwitchEntityModel) {
        List<WlanGuestStatusSwitchSettingsIoEntityMode> statusSwitchList =
                statusSwitchEntityModel.getGuestStatusSwitchSettingList();
        if (statusSwitchList == null) {
            LogUtil.e(logTag, "statusSwitchList null");
            return;
        }

        for (WlanGuestStatusSwitchSettingsIoEntityMode statusSwitch : statusSwitchList) {
            if (statusSwitch == null
                    || !String.valueOf(1).equals(statusSwitch.getRestrictState())) {
                continue;
            }
            setLayoutGroupEnabled(wifiCombineLayout);
            wifiCombineSwitch.setTouchEventHandleStatus(false);
            wifiCombineLayout.setOnClickListener(view -> onClick(view));
            break;
        }
    }

    /**
     * Smart-sleep switch callback: on stores 1 and off stores 0. Before the device state has
     * loaded, smartSleepMode is null and the change is dropped.
     */
    @Override
    public void onChanged(boolean isStateChanged) {
        if (smartSleepMode == null) {
            return;
        }
        if (isStateChanged) {
            smartSleepMode.setEnable(1);
        } else {
            smartSleepMode.setEnable(0);
        }
    }

    /**
     * Passes false before the base pause, paired with the true that onResume passes after the base
     * resume.
     */
    @Override
    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonLibUtils.hideScreenCapture(this, true);
    }

    public void hideErrorMessage() {
        errorTip.setVisibility(View.GONE);
    }
}
