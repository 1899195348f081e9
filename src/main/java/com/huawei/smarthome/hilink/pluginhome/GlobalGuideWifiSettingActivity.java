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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.DeviceCapability;
import cafebabe.HeartBeatManager;
import cafebabe.PwdRuleHelper;
import cafebabe.WeakReferenceCache;
import cafebabe.WifiGuideUtils;
import cafebabe.WifiHelper;
import cafebabe.WifiSpecifierConnector;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.handler.StaticHandler;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.EventBus;
import com.huawei.hilinkcomp.common.lib.proxy.ProxyCommonUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.SecretKeyUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.adapter.TextWatcherAdapter;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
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
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.JsonLoginApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.FinishGuideEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuestNetworkIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuideWifiInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RestoreStateIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserPasswordEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.manager.LoginManager;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonWifiInfoUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.HomeCurrentDeviceUtils;
import com.huawei.hilinkcomp.hilink.entity.utils.Utils;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.SecureBackUpModel;
import com.huawei.smarthome.hilink.adapter.WifiBackUpModel;
import com.huawei.smarthome.hilink.model.WifiModeModel;
import com.huawei.smarthome.hilink.utils.CommonUtils;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class GlobalGuideWifiSettingActivity extends GuideBaseActivity implements View.OnClickListener {
    public static final String TAG = "GlobalGuideWifiSettingActivity";

    /**
     * Read from the "is_success_key" extra; jumpToNextPage uses it to choose the result page and
     * to put 1 or 3 under "key_result".
     */
    public boolean isSuccess;

    /**
     * Read from the "ISFRIST" extra. Together with supportNotSamePwd it decides whether a separate
     * login password is offered and saved. It also decides whether jumpToNextPage opens a result
     * page or simply finishes.
     */
    public boolean isFirstGuide;

    /**
     * Read from the "is_channel_guide" extra; when set, loginDevice must first report the guide as
     * finished to the device before the WLAN settings are saved.
     */
    public boolean isChannelGuide;

    /**
     * Trimmed SSID captured by readWifiInputs when Next is pressed. It becomes the 2.4 GHz name
     * and the base for the "_5G", "_5G_1" and "_5G_2" names of the other bands.
     */
    public String wifiSsid;

    /**
     * Wi-Fi password exactly as typed, not trimmed. It is written as the pre-shared key of every
     * band, and an empty value switches encryptionMode to "NONE" in sendGuideWifiInfo.
     */
    public String wifiPassword;

    /**
     * Name placed in the SSID box after loading. applyBasicItemSsid compares wifiSsid with it to
     * decide whether the 5 GHz band gets a suffixed name.
     */
    public String displaySsid;

    /**
     * Password loaded from the router. onWifiPwdChanged shows the strength bars only once the text
     * differs from it, and showSaveFailedToast picks its message by comparing against it.
     */
    public String oldWifiPassword;

    /**
     * Module-switch flag that shows the combine row and lets the combine switch give every band
     * the same name.
     */
    public boolean supportWifiCombine;

    /**
     * Set in initComplete when the second capability reports 1; when true, the "-NFC" name is
     * reserved.
     */
    public boolean supportNfc;

    /**
     * Set in initComplete when the second capability reports 1. When true, the "-APP" name is
     * reserved and a factory name is shown without its last two characters.
     */
    public boolean supportHiSsid;

    /**
     * Taken from the bound device in loadDeviceCapability or fetched in loadGlobalModuleSwitch.
     * While it is null, readGlobalCapability leaves every capability flag at false.
     */
    public GlobalModuleSwitchIoEntityModel globalModuleSwitch;

    /**
     * True outside the Chinese area. validateLoginPassword then always checks the login password.
     * It is set only in readGlobalCapability, so it stays false until a module switch is
     * available.
     */
    public boolean isOverseas;

    public boolean support5gWifi;

    /**
     * True for tri-band routers that are not tri-band game models. It selects the "_5G_1" name and
     * shows the second 5 GHz label.
     */
    public boolean isTripleBand;

    /**
     * Module-switch flag; when true, selectSaveFlow always takes the guide-model path.
     */
    public boolean isSmartDevice;

    /**
     * Module-switch flag that allows a login password different from the Wi-Fi password.
     */
    public boolean supportNotSamePwd;

    /**
     * Guide settings read from the router. It stays null when that read fails, and the flow then
     * falls back to wifiBasicSettingsModel.
     */
    public WifiGuideBasicIoEntityModel guideWifiBasicModel;

    public Entity restfulEntity;

    public Timer statusTimer;

    /**
     * Login password captured by readWifiInputs: the Wi-Fi password when the same-password box is
     * checked, otherwise the login box text.
     */
    public String loginPassword;

    /**
     * WLAN basic settings from the fallback load, or fetched on demand by saveWlanSettings before
     * it writes.
     */
    public WifiBasicSettingsIoEntityModel wifiBasicSettingsModel;

    public DeviceInfoEntityModel deviceInfoModel;

    /**
     * Filled from SecretKeyUtils just before selectSaveFlow, which passes it as both the user name
     * and the old password to checkLoginStatus.
     */
    public String defaultAccount;

    /**
     * Suffix reported by the router for Wi-Fi 5 compatibility names; it stays empty until
     * loadWlanGuideBasic reads a non-empty value.
     */
    public String wifiCompatSuffix = "";

    /**
     * Forty-second load watchdog created in checkLoadDataTimerOut and cancelled by
     * stopLoadDataTimer.
     */
    public Timer loadDataTimer;

    /**
     * Compatibility names computed by updateWifi5CompatViews from the typed SSID. The two 5 GHz
     * ones are emptied while the combine flag is on.
     */
    public String wifi5Ssid;

    public String wifi5Ssid5g;

    /**
     * Set by initRestoreState when the module switch supports keeping the configuration. It makes
     * getHomeWlanSetting fetch the current Wi-Fi password first.
     */
    public boolean supportRestoreState;

    /**
     * State of the keep-configuration switch. It starts true and is sent only when the restore row
     * is visible.
     */
    public boolean restoreStateEnabled;

    /**
     * Set in initComplete from the second capability. It picks the SSID watcher and validation
     * path and skips the ASCII-only name check.
     */
    public boolean supportChineseSsid;

    public LinearLayout loginPwdLayout;

    /**
     * Built fresh by buildUserPasswordModel for each password change and completed from the
     * matching user in loginStatusModel.
     */
    public UserPasswordEntityModel userPasswordModel;

    public LoginStatusEntityModel loginStatusModel;

    public String wifi5Ssid5g2;

    public LinearLayout restoreStateLayout;

    public SlipButtonView wifi5CompatSwitch;

    public TextView wifi5Name2gText;

    public TextView wifi5NameText5g;

    public TextView wifi5NameText5g2;

    public TextView wifi5PwdDescribeText;

    public SlipButtonView combineSwitch;

    public Button nextButton;

    public TextView wifi5gNameText;

    public TextView wifi5gGameNameText;

    public TextView combineTitleText;

    public TextView combineDescText;

    public EditText ssidEdit;

    public TextView ssidTitleText;

    public TextView loginTipsText;

    public ImageView loginCipherTipIcon;

    public TextView wlanWarningTitle;

    public TextView wlanWarningFirst;

    public TextView wlanWarningSecond;

    public MbbCustomEditText passwordEdit;

    public MbbCustomEditText loginPasswordEdit;

    public MbbCustomEditText loginPasswordRepeatEdit;

    public TextView webWarningTitle;

    public TextView webWarningFirst;

    public TextView webWarningSecond;

    public CheckBox showPasswordCheckBox;

    public CheckBox showLoginPasswordCheckBox;

    public CheckBox showConfirmPasswordCheckBox;

    public LinearLayout passwordLevelLayout;

    public LinearLayout loginPasswordLevelLayout;

    public RelativeLayout sameSwitchLayout;

    public CheckBox samePasswordCheckBox;

    public TextView ssidErrorText;

    public TextView passwordErrorText;

    public TextView loginPasswordErrorText;

    public TextView loginPasswordRepeatErrorText;

    /**
     * The three strength bars of the Wi-Fi password; the login password has its own three in
     * loginPasswordLevelViews.
     */
    public TextView[] passwordLevelViews;

    public TextView[] loginPasswordLevelViews;

    public TextView passwordTip;

    public TextView loginPasswordTip;

    /**
     * Created in initView before initData can run, because checkLoadDataTimerOut sends messages
     * through it.
     */
    public GuideWifiHandler handler;

    public Animation shakeAnimation;

    /**
     * Holds the login password for the next page; updateSecureBackupModel fills it and
     * jumpToNextPage puts it into the bundle.
     */
    public SecureBackUpModel secureBackUpModel = new SecureBackUpModel();

    /**
     * Encryption mode sent to the speed-test page; sendGuideWifiInfo replaces it with "NONE" when
     * the Wi-Fi password is empty.
     */
    public String encryptionMode = "WPA/WPA2-PSK";

    /**
     * Guess of the band the phone is connected to, derived from the current SSID; "2.4GHz" is the
     * fallback whenever the guess cannot be made.
     */
    public String frequencyBand = "2.4GHz";

    /**
     * Final 5 GHz name recorded by applyFiveGhzSsid or applyBasicItemSsid and sent in
     * GuideWifiInfoModel.
     */
    public String wifiSsid5g;

    /**
     * Current Wi-Fi password fetched when restore state is supported; when non-empty it replaces
     * the password read from the guide item.
     */
    public String cachedWifiPassword = "";

    /**
     * Factory SSID of the router. It may not be chosen as the new name, and it is the base for the
     * reserved "-APP" and "-NFC" names.
     */
    public String factorySsid;

    public String appReservedSsid = "";

    public String nfcReservedSsid = "";

    public Context context = this;

    /**
     * Guest network list from the router. It is null unless loadGuestNetwork succeeded, which
     * sends selectSaveFlow down the password-change path.
     */
    public GuestNetworkIoEntityModel guestNetworkModel;

    public WifiBackUpModel wifiBackUpModel = new WifiBackUpModel();

    /**
     * Carries the keep-configuration choice; jumpToNextPage hands it to the next page through
     * WeakReferenceCache.
     */
    public WifiModeModel wifiModeModel = new WifiModeModel();

    /**
     * Lets the load watchdog running on a Timer thread drive the loading dialog through messages
     * instead of touching views itself.
     */
    public static final class GuideWifiHandler extends StaticHandler<GlobalGuideWifiSettingActivity> {
        public GuideWifiHandler(GlobalGuideWifiSettingActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(GlobalGuideWifiSettingActivity activity, Message message) {
            // Messages that arrive after the activity is finishing are dropped, so no dialog or
            // toast is shown for a closing screen.
            if (activity == null || message == null || activity.isFinishing()) {
                LogUtil.w(TAG, "WifiHandler activity or message is null");
                return;
            }
            // 3 shows the loading dialog, 5 means loading the data timed out
            switch (message.what) {
                case 3:
                    activity.showLoadingDialog();
                    break;
                case 5:
                    activity.dismissLoadingDialog();
                    ToastUtil.showShortToast(activity.context,
                        activity.getString(R.string.IDS_plugin_appmng_info_erro_1));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void initView() {
        // The order below matters: capability and intent flags are read before initLoginViews and
        // initWifiCombineView use them, setContentView precedes every findViewById, and
        // deviceInfoModel is read before initWifiCombineView, whose updateCombineTitles needs it.
        super.initView();
        // Finishes at once when the intent was built for a different device than the current one.
        checkDeviceChanged();
        createWaitingDialogBase();
        loadDeviceCapability();
        readGlobalCapability();
        readIntentExtras();
        handler = new GuideWifiHandler(this);
        setContentView(R.layout.guide_wifi_setting_layout);
        initTitle();
        initSsidViews();
        initLoginViews();
        initCheckBoxes();
        initNextButton();
        this.passwordLevelViews = new TextView[]{findViewById(R.id.lv1),
            findViewById(R.id.lv2), findViewById(R.id.lv3)};
        this.passwordTip = findViewById(R.id.pwd_tip);
        this.deviceInfoModel = CommonUtil.getCacheDeviceInfoModel();
        initRestoreState();
        this.shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        initWifiCombineView();
        this.passwordErrorText = findViewById(R.id.wifi_password_error_tip);
        this.loginPasswordErrorText = findViewById(R.id.login_password_error_tip);
        this.ssidErrorText = findViewById(R.id.wifi_ssid_error_tip);
        // Starts with the same-password box cleared. The listener set in initLoginViews runs only
        // if this changes the box's state.
        this.samePasswordCheckBox.setChecked(false);
        // Outside the Chinese area on a global router the login password row is always shown and
        // the shared-password tip hidden, since the same-password row is hidden there as well.
        if (!App.isChineseArea() && isGlobalRouter()) {
            this.loginTipsText.setVisibility(View.GONE);
            this.loginPwdLayout.setVisibility(View.VISIBLE);
        }
        this.loginPasswordRepeatErrorText = findViewById(R.id.login_password_error_tip_repeat);
        initRepeatPasswordWatcher();
        // Copying is disabled on both password boxes.
        HeartBeatManager.disableCopy(this.passwordEdit);
        HeartBeatManager.disableCopy(this.loginPasswordEdit);
        initWifi5CompatViews();
    }

    @Override
    public void initComplete() {
        // Runs after initView. The flags set here must be ready before initData, because the SSID
        // watcher and the name checks read them once loading finishes.
        WlanModeCapResponseEntityModel mWlanModeCapResponseEntityModel = CommonUtil.getBindDeviceSecondCapability();
        if (mWlanModeCapResponseEntityModel != null && mWlanModeCapResponseEntityModel
            .getIsSupportZhSsid() == 1) {
            this.supportChineseSsid = true;
            this.ssidTitleText.setText(R.string.IDS_plugin_setting_wifi_name_chinese_tip);
        }
        this.supportNfc = mWlanModeCapResponseEntityModel != null && mWlanModeCapResponseEntityModel
            .getSupportNfc() == 1;
        this.supportHiSsid = mWlanModeCapResponseEntityModel != null && mWlanModeCapResponseEntityModel
            .getIsSupportHiSsid() == 1;
        // Starts the asynchronous load chain; loadCipherRules runs in parallel and only changes
        // hints and prompts.
        initData();
        loadCipherRules();
    }

    private void initTitle() {
        // 初始化标题栏布局,并显示相应信息
        CustomTitle title = findViewById(R.id.custom_title_wifi_setting);
        title.setMenuBtnVisible(false);
        // Title reads as step "2" followed by the Wi-Fi menu label.
        title.setTitleLabel(getString(R.string.IDS_plugin_setting_step, "2") + ": "
            + getString(R.string.IDS_main_menu_wifi));
        title.setBackBtnVisible(false);
    }

    public final void initSsidViews() {
        this.ssidTitleText = findViewById(R.id.wifi_name_title_tx);
        this.ssidEdit = findViewById(R.id.wifi_name);
        // Puts the cursor after any text already in the box; it runs before the loaded name is
        // set.
        this.ssidEdit.setSelection(this.ssidEdit.getText().length());

        // 界面默认WiFi名称
        this.ssidEdit.setHint(getString(R.string.IDS_plugin_setting_wifi_name_ssid));
        this.ssidEdit.setHintTextColor(ContextCompat.getColor(this.context, R.color.router_color_black_40alpha));

        this.wifi5gNameText = findViewById(R.id.wifi_setting_5g);
        this.wifi5gGameNameText = findViewById(R.id.wifi_setting_5g_game);
        this.wlanWarningTitle = findViewById(R.id.pwd_warning_title_guide_initial_version);
        this.wlanWarningFirst = findViewById(R.id.pwd_warning_first_guide_initial_version);
        this.wlanWarningSecond = findViewById(R.id.pwd_warning_second_guide_initial_version);
        this.passwordEdit = findViewById(R.id.password);
        // Hint states the same 8 to 63 character range that validateWifiPassword enforces.
        String mUpdate = getString(R.string.IDS_plugin_settings_passwork_tip, "8", "63");
        this.passwordEdit.setHint(mUpdate);
        this.passwordEdit.setHintTextColor(ContextCompat.getColor(this.context, R.color.router_color_black_40alpha));
        this.passwordEdit.setSelection(this.passwordEdit.getText().length());
    }

    /**
     * Copies the combine row support and switch state into the guide model. applyGuideSettings
     * calls it before filling the bands because applyFiveGhzSsid and applyFiveGhz2Ssid read
     * isDbhoEnable.
     */
    public final void saveCombineToGuideModel() {
        this.guideWifiBasicModel.setSupportWifiCombine(this.supportWifiCombine);
        this.guideWifiBasicModel.setDbhoEnable(this.combineSwitch.getChecked());
    }

    /**
     * Picks the name shown in the SSID box. With HiSsid support and an item that still has the
     * factory name, the last two characters are dropped, so a factory name "HomeWifi-1A" shows as
     * "HomeWifi-". A factory name of two or fewer characters leaves displaySsid at the value
     * applyGuideWifiItem set. Without HiSsid support an unchanged factory name gets "_HiLink"
     * appended, and any other name is shown as it is.
     */
    public final void computeDisplaySsid(WifiGuideBasicIoEntityModel.WifiGuideBasicItem item) {
        if (this.supportHiSsid && !TextUtils.isEmpty(this.factorySsid)
            && TextUtils.equals(item.getWifiSsid(), this.factorySsid)) {
            int length = this.factorySsid.length();
            if (length > 2) {
                this.displaySsid = this.factorySsid.substring(0, length - 2);
            }
        } else if (TextUtils.equals(this.factorySsid, item.getWifiSsid())) {
            this.displaySsid = this.factorySsid + "_HiLink";
        } else {
            this.displaySsid = item.getWifiSsid();
        }
    }

    /**
     * Same choice as computeDisplaySsid, applied to an item of the WLAN basic settings.
     */
    public final void computeBasicDisplaySsid(WifiBasicSettingsIoEntityModel.WifiBasicItem item) {
        if (this.supportHiSsid && !TextUtils.isEmpty(this.factorySsid)
            && TextUtils.equals(item.getWifiSsid(), this.factorySsid)) {
            int length = this.factorySsid.length();
            if (length > 2) {
                this.displaySsid = this.factorySsid.substring(0, length - 2);
            }
        } else if (TextUtils.equals(this.factorySsid, item.getWifiSsid())) {
            this.displaySsid = this.factorySsid + "_HiLink";
        } else {
            this.displaySsid = item.getWifiSsid();
        }
    }

    /**
     * Must run after factorySsid is set; validateSsid compares the typed name against both
     * results, so for a factory name "Home" the reserved names are "Home-APP" and "Home-NFC".
     */
    public final void buildReservedSsids() {
        this.appReservedSsid = this.factorySsid + "-APP";
        this.nfcReservedSsid = this.factorySsid + "-NFC";
    }

    /**
     * Refreshes the 5 GHz labels from the name passed in; tri-band routers get two labels, all
     * other routers one.
     */
    public final void updateWifi5GNames(String controlSsid) {
        if (this.isTripleBand) {
            this.wifi5gNameText.setText(this.context
                .getString(R.string.IDS_plugin_wifi_triple_band_5g_1, controlSsid));
            this.wifi5gGameNameText.setText(this.context
                .getString(R.string.IDS_plugin_wifi_triple_band_5g_2, controlSsid));
        } else {
            this.wifi5gNameText.setText(this.context
                .getString(R.string.IDS_plugin_settings_wifi_name_5g, controlSsid));
        }
    }

    /**
     * Reads isFirstGuide and supportNotSamePwd, so readIntentExtras and readGlobalCapability must
     * run first, as initView does.
     */
    public final void initLoginViews() {
        this.loginTipsText = findViewById(R.id.wifi_setting_login_tips);
        this.loginPwdLayout = findViewById(R.id.login_pwd_layout);
        this.passwordLevelLayout = findViewById(R.id.setting_pwd_lv);
        this.loginPasswordLevelLayout = findViewById(R.id.setting_pwd_lv_login);

        this.sameSwitchLayout = findViewById(R.id.pwd_issame_onoroff);
        // The same-password choice is offered only in the Chinese area.
        if (!App.isChineseArea()) {
            this.sameSwitchLayout.setVisibility(View.GONE);
            LogUtil.i(TAG, "oversea keep same gone");
        }

        this.samePasswordCheckBox = findViewById(R.id.same_password_checkbox);

        this.loginPasswordEdit = findViewById(R.id.password_login);
        this.loginCipherTipIcon = findViewById(R.id.iv_login_cipher_tip);
        this.loginCipherTipIcon.setOnClickListener(this);
        this.webWarningTitle = findViewById(R.id.pwd_warning_title_guide_login_initial_version);
        this.webWarningFirst = findViewById(R.id.pwd_warning_first_guide_login_initial_version);
        this.webWarningSecond = findViewById(R.id.pwd_warning_second_guide_login_initial_version);
        String password = this.getString(R.string.IDS_plugin_settings_passwork_tip, "1", "63");
        // When a web password rule is loaded its prompt replaces the 1 to 63 hint, so the hint is
        // left empty.
        this.loginPasswordEdit.setHint(PwdRuleHelper.isWebRuleValid() ? "" : password);
        this.loginPasswordEdit.setHintTextColor(ContextCompat
            .getColor(this.context, R.color.router_color_black_30alpha));
        this.loginPasswordEdit.setSelection(this.passwordEdit.getText().length());
        this.loginPasswordLevelViews = new TextView[]{findViewById(R.id.lv1_login),
            findViewById(R.id.lv2_login), findViewById(R.id.lv3_login)};
        this.loginPasswordTip = findViewById(R.id.pwd_tip_login);

        this.samePasswordCheckBox
            .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checked means the login password will be the Wi-Fi password (see
                    // readWifiInputs), so the login input is hidden and a tip shown instead.
                    if (isChecked) {
                        GlobalGuideWifiSettingActivity.this.loginTipsText.setVisibility(View.VISIBLE);
                        GlobalGuideWifiSettingActivity.this.loginPwdLayout.setVisibility(View.GONE);
                    } else {
                        GlobalGuideWifiSettingActivity.this.loginTipsText.setVisibility(View.GONE);
                        GlobalGuideWifiSettingActivity.this.loginPwdLayout.setVisibility(View.VISIBLE);

                        // Re-showing the login input also resets its text to hidden and clears its
                        // show box.
                        if (GlobalGuideWifiSettingActivity.this.loginPasswordEdit != null) {
                            applyPasswordVisibility(GlobalGuideWifiSettingActivity.this.loginPasswordEdit,
                                GlobalGuideWifiSettingActivity.this.showLoginPasswordCheckBox, false);
                        }
                    }
                }
            });
        // A separate login password is offered only on the first guide of a router that supports
        // it; in every other case the hint is styled for a shared password.
        if (this.isFirstGuide && this.supportNotSamePwd) {
            this.loginTipsText.setVisibility(View.GONE);
            this.samePasswordCheckBox.setChecked(false);
            updateLoginPwdHint(false);
        } else {
            this.loginTipsText.setVisibility(View.VISIBLE);
            updateLoginPwdHint(true);
        }
    }

    /**
     * The compatibility row appears only on Wi-Fi 6 routers that can run Wi-Fi 5 compatibility.
     * The switch starts on but the names stay hidden until updateWifi5CompatViews runs after the
     * guide model loads.
     */
    private void initWifi5CompatViews() {
        this.wifi5Name2gText = findViewById(R.id.wifi5_compatibility_name_2g);
        this.wifi5NameText5g = findViewById(R.id.wifi5_compatibility_name_5g);
        this.wifi5NameText5g2 = findViewById(R.id.wifi5_compatibility_name_5g2);
        this.wifi5PwdDescribeText = findViewById(R.id.wifi5_compatibility_pwd_describe);
        this.wifi5CompatSwitch = findViewById(R.id.wifi5_compatibility_mode_switch);
        View wifi5Compat = findViewById(R.id.wifi5_compatibility_mode_layout);
        if (HomeCurrentDeviceUtils.isWifi6AndWifi5Compat()) {
            wifi5Compat.setVisibility(View.VISIBLE);
            this.wifi5CompatSwitch.setChecked(true);
            this.wifi5Name2gText.setVisibility(View.GONE);
            this.wifi5NameText5g.setVisibility(View.GONE);
            this.wifi5NameText5g2.setVisibility(View.GONE);
            this.wifi5PwdDescribeText.setVisibility(View.GONE);
        } else {
            wifi5Compat.setVisibility(View.GONE);
        }
        this.wifi5CompatSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean status) {
                LogUtil.i(TAG, "wifi5CompatibilitySwitch:", status);
                // The model update and the name refresh happen only once guideWifiBasicModel is
                // loaded; before that only the switch itself changes.
                if (GlobalGuideWifiSettingActivity.this.guideWifiBasicModel != null) {
                    GlobalGuideWifiSettingActivity.this.guideWifiBasicModel.setCanWifiCompat(status);
                    setWifi5CompatChecked(status);
                }
            }
        });
    }

    public final void setupLoginPasswordWatcher() {
        // Each edit of the login password recomputes its strength bars and refreshes the level
        // row.
        this.loginPasswordEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                GlobalGuideWifiSettingActivity.this.updateLoginPwdLevel();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Reapplies the current state of the Wi-Fi password's show box to the Wi-Fi
                // password box.
                applyPasswordVisibility(GlobalGuideWifiSettingActivity.this.passwordEdit,
                    GlobalGuideWifiSettingActivity.this.showPasswordCheckBox,
                    GlobalGuideWifiSettingActivity.this.showPasswordCheckBox.isChecked());
            }
        });
    }

    public final void initRepeatPasswordWatcher() {
        this.loginPasswordRepeatEdit = findViewById(R.id.password_login_repeat);
        // Any edit of the repeat box clears the mismatch error and red background that
        // validateLoginPassword sets, and reapplies its show state.
        this.loginPasswordRepeatEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                GlobalGuideWifiSettingActivity.this.loginPasswordRepeatErrorText.setVisibility(View.GONE);
                GlobalGuideWifiSettingActivity.this.setEditBackgroundPreservePadding(
                    GlobalGuideWifiSettingActivity.this.loginPasswordRepeatEdit,
                    R.drawable.input_edit_normal);
                GlobalGuideWifiSettingActivity.this.showConfirmPasswordCheckBox.setEnabled(true);
                GlobalGuideWifiSettingActivity.this.showConfirmPasswordCheckBox.setVisibility(View.VISIBLE);
                applyPasswordVisibility(GlobalGuideWifiSettingActivity.this.loginPasswordRepeatEdit,
                    GlobalGuideWifiSettingActivity.this.showConfirmPasswordCheckBox,
                    GlobalGuideWifiSettingActivity.this.showConfirmPasswordCheckBox.isChecked());
            }
        });
    }

    public final void initCheckBoxes() {
        // 密码可见性
        this.showPasswordCheckBox = findViewById(R.id.showPw);
        // The Wi-Fi show box gets its own listener class, which can also mirror the state to the
        // login box; the other two boxes share passwordVisibilityListener, which tells them apart
        // by view id.
        this.showPasswordCheckBox.setOnCheckedChangeListener(new PasswordVisibilityListener());

        this.showConfirmPasswordCheckBox = findViewById(R.id.showConfirmPw);
        this.showConfirmPasswordCheckBox.setOnCheckedChangeListener(this.passwordVisibilityListener);

        this.showLoginPasswordCheckBox = findViewById(R.id.showLoginPw);
        this.showLoginPasswordCheckBox.setOnCheckedChangeListener(this.passwordVisibilityListener);
    }

    /**
     * Toggles the Wi-Fi password's visibility and, while the same-password box is checked, the
     * login password's too. It then puts the cursor back at the end of the Wi-Fi password text.
     */
    public class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            applyPasswordVisibility(GlobalGuideWifiSettingActivity.this.passwordEdit,
                GlobalGuideWifiSettingActivity.this.showPasswordCheckBox, isChecked);
            if (GlobalGuideWifiSettingActivity.this.samePasswordCheckBox.isChecked()) {
                applyPasswordVisibility(GlobalGuideWifiSettingActivity.this.loginPasswordEdit,
                    GlobalGuideWifiSettingActivity.this.showLoginPasswordCheckBox, isChecked);
            }
            Editable text = GlobalGuideWifiSettingActivity.this.passwordEdit.getEditableText();
            if (text != null) {
                Selection.setSelection(text, text.length());
            }
        }
    }

    /**
     * Sets the transformation and brings the box and its accessibility text in line with isShow;
     * does nothing when either view is null. setChecked fires the box's listener, which calls this
     * again with the same value. That second call finds the box already matching and stops, so
     * there is no loop.
     */
    public final void applyPasswordVisibility(MbbCustomEditText editText, CheckBox checkBox, boolean isShow) {
        if (editText != null && checkBox != null) {
            if (isShow) {
                editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                if (!checkBox.isChecked()) {
                    checkBox.setChecked(true);
                }
                checkBox.setContentDescription(getResources().getString(R.string.show_pwd));
            } else {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                if (checkBox.isChecked()) {
                    checkBox.setChecked(false);
                }
                checkBox.setContentDescription(getResources().getString(R.string.hide_pwd));
            }
        }
    }

    /**
     * Returns true for any character below a space or at 0x7F and above, which covers control
     * characters and every non-ASCII character: "Café" is rejected because 'é' is 0xE9. The input
     * must not be null.
     */
    private boolean hasControlChars(String temp) {
        for (int i = 0; i < temp.length(); i++) {
            char currentTemp = temp.charAt(i);
            if (currentTemp < ' ' || currentTemp >= '\u007f') {
                return true;
            }
        }
        return false;
    }

    /**
     * Watcher used when Chinese SSIDs are not supported. It clears the error text and red
     * background first, then lets showSsidError show a message again when the trimmed name is
     * still invalid.
     */
    public final void setupSsidWatcherSimple() {
        this.ssidEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                // 输入无线网络名称
                Editable editable2 = GlobalGuideWifiSettingActivity.this.ssidEdit.getText();
                if (editable2 != null) {
                    String wifiName = editable2.toString().trim();
                    GlobalGuideWifiSettingActivity.this.updateWifi5GNames(wifiName);
                    ssidErrorText.setVisibility(View.GONE);
                    setEditBackgroundPreservePadding(ssidEdit, R.drawable.input_edit_normal);
                    GlobalGuideWifiSettingActivity.this.showSsidError(wifiName);
                    updateWifi5CompatViews();
                }
            }
        });
    }

    /**
     * Watcher used when Chinese SSIDs are supported. The background turns red only when the name
     * is over length, and showSsidError sets or hides the error text for the other cases.
     */
    public final void setupSsidWatcherWithChecks() {
        this.ssidEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                // 输入无线网络名称
                Editable wifiName1 = GlobalGuideWifiSettingActivity.this.ssidEdit.getText();
                if (wifiName1 != null) {
                    String wifiName2 = wifiName1.toString().trim();
                    updateWifi5GNames(wifiName2);
                    if (isSsidOverLength(wifiName2)) {
                        setEditBackgroundPreservePadding(ssidEdit, R.drawable.input_edit_wrong);
                    } else {
                        setEditBackgroundPreservePadding(ssidEdit, R.drawable.input_edit_normal);
                    }
                    showSsidError(wifiName2);
                    updateWifi5CompatViews();
                }
            }
        });
    }

    /**
     * The Wi-Fi password watcher rechecks strength and the Next button after each edit and keeps
     * the show state applied while typing.
     */
    public final void setupPasswordWatcher() {
        this.passwordEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                onWifiPwdChanged();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                applyPasswordVisibility(GlobalGuideWifiSettingActivity.this.passwordEdit,
                    GlobalGuideWifiSettingActivity.this.showPasswordCheckBox,
                    GlobalGuideWifiSettingActivity.this.showPasswordCheckBox.isChecked());
            }
        });
    }

    /**
     * Each load chain reaches this exactly once, from loadGuestNetwork on success or from
     * loadWlanBasicSettings; a second call would add duplicate watchers to the same boxes.
     */
    private void setupInputListeners() {
        setupPasswordWatcher();
        setupSsidWatcher();
        setupLoginPasswordWatcher();
    }

    public final void setupSsidWatcher() {
        // supportChineseSsid is already set by initComplete when this runs, so the watcher matches
        // the router's name rules.
        if (this.supportChineseSsid) {
            setupSsidWatcherWithChecks();
        } else {
            setupSsidWatcherSimple();
        }
    }

    /**
     * A shared password greys the hint and hides the level row. A separate one enables the box and
     * shows the level row only when the box has text.
     */
    public final void updateLoginPwdHint(boolean isSamePassword) {
        if (isSamePassword) {
            this.loginPasswordEdit.setHintTextColor(ContextCompat.getColor(this, R.color.router_color_black_15alpha));
            this.loginPasswordLevelLayout.setVisibility(View.GONE);
        } else {
            this.loginPasswordEdit.setHintTextColor(ContextCompat.getColor(this, R.color.router_color_black_40alpha));
            this.loginPasswordEdit.setEnabled(true);
            if (this.loginPasswordEdit.getText() != null && !"".equals(this.loginPasswordEdit.getText().toString())) {
                this.loginPasswordLevelLayout.setVisibility(View.VISIBLE);
            } else {
                this.loginPasswordLevelLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs after each Wi-Fi password edit. The strength is computed with the trimmed SSID as the
     * only entry in the set passed to CipherUtil.
     */
    public final void onWifiPwdChanged() {
        this.showPasswordCheckBox.setVisibility(View.VISIBLE);
        this.showPasswordCheckBox.setEnabled(true);
        CipherUtil.updateLevelForGuide(this.passwordEdit, this.passwordTip, this.passwordLevelViews,
            new HashSet<>(Collections.singletonList(this.ssidEdit.getText().toString().trim())));
        // With a WLAN password rule loaded, its prompt replaces the tip and bars, so both are
        // hidden.
        if (PwdRuleHelper.isWlanRuleValid()) {
            this.passwordTip.setVisibility(View.GONE);
            for (TextView passwordLevelView : this.passwordLevelViews) {
                if (passwordLevelView != null) {
                    passwordLevelView.setVisibility(View.GONE);
                }
            }
        } else {
            if (this.ssidEdit.getText() != null) {
                CipherUtil.updateLevelForGuide(this.passwordEdit, this.passwordTip, this.passwordLevelViews,
                    new HashSet<>(Collections.singletonList(this.ssidEdit.getText().toString().trim())));
            }
        }
        Editable editable = this.passwordEdit.getText();
        if (editable == null) {
            return;
        }
        String temp = editable.toString();
        // The level row appears only once the text differs from the password loaded from the
        // router, so an untouched loaded password shows no bars.
        if (this.passwordLevelLayout.getVisibility() != View.VISIBLE && !TextUtils.equals(temp, this.oldWifiPassword)) {
            this.passwordLevelLayout.setVisibility(View.VISIBLE);
        }
        // Without a rule, Next is disabled and greyed below 8 characters: "abc1234" (7) disables
        // it and "abc12345" (8) enables it. With a rule loaded Next stays enabled and the rule is
        // checked on press.
        if (temp.length() < 8 && !PwdRuleHelper.isWlanRuleValid()) {
            this.nextButton.setTextColor(ContextCompat.getColor(this.context, R.color.router_color_black_40alpha));
            this.nextButton.setEnabled(false);
        } else {
            this.nextButton.setTextColor(ContextCompat.getColor(this.context, R.color.router_color_black));
            this.nextButton.setEnabled(true);
        }
        setEditBackgroundPreservePadding(this.passwordEdit, R.drawable.input_focus_or_not);
        this.passwordErrorText.setVisibility(View.GONE);
    }

    public final void updateLoginPwdLevel() {
        // The login password is rated against an empty set, unlike the Wi-Fi password, which is
        // rated with the SSID.
        CipherUtil.updateLevelForGuide(this.loginPasswordEdit, this.loginPasswordTip, this.loginPasswordLevelViews,
            Collections.emptySet());
        if (PwdRuleHelper.isWebRuleValid()) {
            this.loginPasswordTip.setVisibility(View.GONE);
            for (TextView loginPasswordLevelView : this.loginPasswordLevelViews) {
                if (loginPasswordLevelView != null) {
                    loginPasswordLevelView.setVisibility(View.GONE);
                }
            }
        }
        updateLoginPwdLevelLayout();
    }

    /**
     * Hides the login level row when the password is shared or the box is empty. It also resets
     * the box background and hides the login error left by an earlier failed check.
     */
    public final void updateLoginPwdLevelLayout() {
        if (this.samePasswordCheckBox.isChecked()) {
            this.loginPasswordLevelLayout.setVisibility(View.GONE);
        } else if (this.loginPasswordEdit.getText() != null
            && !TextUtils.isEmpty(this.loginPasswordEdit.getText().toString())) {
            if (this.loginPasswordLevelLayout.getVisibility() != View.VISIBLE) {
                this.loginPasswordLevelLayout.setVisibility(View.VISIBLE);
            }
        } else {
            this.loginPasswordLevelLayout.setVisibility(View.GONE);
        }
        setEditBackgroundPreservePadding(this.loginPasswordEdit, R.drawable.input_focus_or_not);
        this.loginPasswordErrorText.setVisibility(View.GONE);
    }

    /**
     * Counts UTF-8 bytes, not characters: 27 plus the five bytes of "_5G_1" and 29 plus the three
     * of "_5G" both come to 32, the SSID byte limit of 802.11. A 28-character ASCII name is over
     * length on a tri-band router and fine otherwise; ten Chinese characters take 30 bytes and are
     * over length on both.
     */
    public final boolean isSsidOverLength(String input) {
        // limits are in UTF-8 bytes
        byte[] utf8Bytes = input.getBytes(StandardCharsets.UTF_8);
        if (CommonUtil.isSupportWifiTriBand()) {
            return utf8Bytes.length > 27;
        } else {
            return utf8Bytes.length > 29;
        }
    }

    /**
     * Maps the validateSsid result to an inline message; a valid name hides the error text.
     */
    public final void showSsidError(String wifiName) {
        // 无线网络名称格式合规
        CommonUtils.SsidModifyInvalidType invalidType = validateSsid(wifiName);
        switch (invalidType) {
            case FACTORY:
                this.ssidErrorText.setVisibility(View.VISIBLE);
                this.ssidErrorText.setText(this.context.getResources()
                    .getString(R.string.IDS_plugin_settings_wifi_ssid_invalide_factory, wifiName));
                break;
            case RESERVED:
                this.ssidErrorText.setVisibility(View.VISIBLE);
                this.ssidErrorText.setText(this.context.getResources()
                    .getString(R.string.IDS_plugin_setting_wifi_hi_ssid_tip, wifiName));
                break;
            case CHAR_ERROR:
                this.ssidErrorText.setVisibility(View.VISIBLE);
                this.ssidErrorText.setText(R.string.home_guide_wifi_settings_wifi_ssid_error);
                break;
            case OVER_LENGTH:
                this.ssidErrorText.setVisibility(View.VISIBLE);
                this.ssidErrorText.setText(R.string.IDS_plugin_settings_wifi_ssid_ErrorTip2);
                break;
            default:
                this.ssidErrorText.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The checks run in a fixed order and the first match wins, so a name equal to the factory
     * SSID reports FACTORY even if it would also fail later checks. The "-APP" name is reserved
     * only with HiSsid support. The "-NFC" name is reserved with NFC support or when the
     * device-info model check on deviceInfoModel passes. Non-ASCII characters are rejected only
     * when Chinese SSIDs are unsupported, and the byte length is checked last.
     */
    public final CommonUtils.SsidModifyInvalidType validateSsid(String input) {
        // 无线网络名称格式合规
        CommonLibUtil.fuzzyData(input);
        if (TextUtils.equals(input, this.factorySsid)) {
            return CommonUtils.SsidModifyInvalidType.FACTORY;
        }
        if (this.supportHiSsid && TextUtils.equals(input, this.appReservedSsid)) {
            return CommonUtils.SsidModifyInvalidType.RESERVED;
        }
        if (this.supportNfc && TextUtils.equals(input, this.nfcReservedSsid)) {
            return CommonUtils.SsidModifyInvalidType.RESERVED;
        }
        if (CommonUtil.isHuaweiA2(this.deviceInfoModel) && TextUtils.equals(input, this.nfcReservedSsid)) {
            return CommonUtils.SsidModifyInvalidType.RESERVED;
        }
        if (!this.supportChineseSsid && hasControlChars(input)) {
            return CommonUtils.SsidModifyInvalidType.CHAR_ERROR;
        }
        if (isSsidOverLength(input)) {
            return CommonUtils.SsidModifyInvalidType.OVER_LENGTH;
        }
        return CommonUtils.SsidModifyInvalidType.VALID;
    }

    /**
     * Runs from initView and again after the module switch loads, and each run resets
     * restoreStateEnabled to true and the switch to checked. With a null module switch the row
     * keeps its layout visibility. validateLoginPwdAndSave later reads that visibility to decide
     * whether the choice is sent.
     */
    public final void initRestoreState() {
        this.restoreStateLayout = findViewById(R.id.restore_state_layout);
        if (this.globalModuleSwitch != null) {
            if (this.globalModuleSwitch.isSupportRestoreState()) {
                this.supportRestoreState = true;
                this.restoreStateLayout.setVisibility(View.VISIBLE);
            } else {
                this.restoreStateLayout.setVisibility(View.GONE);
            }
        }
        final TextView guideRestoreStateTip1 = findViewById(R.id.tx_restore_tip1);
        guideRestoreStateTip1.setText(getString(R.string.IDS_plugin_settings_retain_config_tip1_new));
        final TextView guideRestoreStateTip2 = findViewById(R.id.tx_restore_tip2);
        guideRestoreStateTip2.setText("* " + getString(R.string.IDS_plugin_settings_retain_config_tip2));
        guideRestoreStateTip2.setVisibility(View.GONE);

        SlipButtonView guideRestoreStateSwitch = findViewById(R.id.guide_restore_state_switch);
        this.restoreStateEnabled = true;
        guideRestoreStateSwitch.setChecked(true);
        guideRestoreStateSwitch
            .setOnChangedListener(new SlipButtonView.OnChangedListener() {
                @Override
                public void onChanged(boolean checkState) {
                    GlobalGuideWifiSettingActivity.this.restoreStateEnabled = checkState;
                }
            });
    }

    /**
     * Runs from initView and again after the module switch loads; the second run replaces the
     * switch listener and re-evaluates the row visibility with the fresh supportWifiCombine value.
     */
    private void initWifiCombineView() {
        this.combineTitleText = findViewById(R.id.about_push_label);
        this.combineDescText = findViewById(R.id.about_push_label_2);
        RelativeLayout wifiCombine = findViewById(R.id.wifi_combine_layout);
        this.combineSwitch = findViewById(R.id.wifi_combine_switchbutton);
        if (this.supportWifiCombine) {
            wifiCombine.setVisibility(View.VISIBLE);
            updateCombineTitles();
        } else {
            wifiCombine.setVisibility(View.GONE);
        }

        this.combineSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean status) {
                Editable wifiNameEditTemp = GlobalGuideWifiSettingActivity.this.ssidEdit.getText();
                if (wifiNameEditTemp == null) {
                    return;
                }
                // The switch change reaches the guide model only once that model is loaded;
                // saveCombineToGuideModel and saveCombineToBasicModel copy the switch state again
                // when saving.
                if (GlobalGuideWifiSettingActivity.this.guideWifiBasicModel != null) {
                    GlobalGuideWifiSettingActivity.this.guideWifiBasicModel.setDbhoEnable(status);
                }

                // With combine on every band shares the name, so the separate 5 GHz labels are
                // hidden. Turning it off shows the game label only on tri-band routers.
                if (status) {
                    GlobalGuideWifiSettingActivity.this.wifi5gNameText.setVisibility(View.GONE);
                    GlobalGuideWifiSettingActivity.this.wifi5gGameNameText.setVisibility(View.GONE);
                    GlobalGuideWifiSettingActivity.this.combineSwitch.setChecked(true);
                    // Both branches colour the box by the untrimmed name's byte length, then
                    // showSsidError and the compatibility names are refreshed for the new combine
                    // state.
                    if (!isSsidOverLength(wifiNameEditTemp.toString())) {
                        setEditBackgroundPreservePadding(ssidEdit, R.drawable.input_edit_normal);
                    } else {
                        setEditBackgroundPreservePadding(ssidEdit, R.drawable.input_edit_wrong);
                    }
                } else {
                    GlobalGuideWifiSettingActivity.this.wifi5gNameText.setVisibility(View.VISIBLE);
                    if (GlobalGuideWifiSettingActivity.this.isTripleBand) {
                        GlobalGuideWifiSettingActivity.this.wifi5gGameNameText.setVisibility(View.VISIBLE);
                    }
                    GlobalGuideWifiSettingActivity.this.combineSwitch.setChecked(false);
                    if (isSsidOverLength(wifiNameEditTemp.toString())) {
                        setEditBackgroundPreservePadding(ssidEdit, R.drawable.input_edit_wrong);
                    } else {
                        setEditBackgroundPreservePadding(ssidEdit, R.drawable.input_edit_normal);
                    }
                }
                showSsidError(wifiNameEditTemp.toString());
                updateWifi5CompatViews();
            }
        });
    }

    private void initNextButton() {
        this.nextButton = findViewById(R.id.wifi_next);
        this.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Next runs the whole validation chain; each failed check returns early and leaves
                // its message on screen.
                validateAndSave();
            }
        });
    }

    /**
     * Takes the values that validation and saving use. Writing the trimmed name back into the box
     * fires the SSID watcher, so errors reflect exactly the name that will be saved.
     */
    public final void readWifiInputs() {
        this.wifiSsid = this.ssidEdit.getText().toString().trim();
        this.ssidEdit.setText(this.wifiSsid);
        this.wifiPassword = this.passwordEdit.getText().toString();
        this.samePasswordCheckBox.isChecked();
        this.loginPassword = this.samePasswordCheckBox.isChecked() ? this.wifiPassword
            : this.loginPasswordEdit.getText().toString();
    }

    /**
     * Returns true when the password is rejected, so the caller stops. Non-ASCII text gets a
     * toast, a red box and the inline error. Lengths outside 8 to 63 get only the range toast: 7
     * characters or 64 characters both fail, and an empty password fails here too.
     */
    public final boolean validateWifiPassword() {
        if (!CommonLibUtils.checkInputCharIsAscii(this.wifiPassword)) {
            ToastUtil.showShortToast(this.context, this.context
                .getString(R.string.IDS_plugin_settings_passwork_key_error_home_1));
            setEditBackgroundPreservePadding(this.passwordEdit, R.drawable.input_edit_wrong);
            this.passwordErrorText.setVisibility(View.VISIBLE);
            CommonUtils.focusWithAnimation(this.passwordEdit, this.shakeAnimation);
            return true;
        }

        // 无线密码
        if (this.wifiPassword.length() < 8 || this.wifiPassword.length() > 63) {
            ToastUtil.showShortToast(this.context, String.format(Locale.ROOT,
                getString(R.string.IDS_plugin_settings_passwork_key_error_home_range), "8", "63"));
            CommonUtils.focusWithAnimation(this.passwordEdit, this.shakeAnimation);
            return true;
        }
        return false;
    }

    /**
     * Returns true when the name is rejected. With Chinese SSIDs an empty name gets its own
     * message, and any other invalid result relies on the text the watcher already put up through
     * showSsidError. Without Chinese SSIDs the library check runs first, and any non-zero code is
     * reported by showSsidValidationError.
     */
    public final boolean validateSsidInput() {
        if (this.supportChineseSsid) {
            if (TextUtils.isEmpty(this.wifiSsid)) {
                this.ssidErrorText.setText(
                    this.context.getResources().getString(R.string.IDS_plugin_settings_wifi_ssid_empty));
                this.ssidErrorText.setVisibility(View.VISIBLE);
                setEditBackgroundPreservePadding(this.ssidEdit, R.drawable.input_edit_wrong);
                CommonUtils.focusWithAnimation(this.ssidEdit, this.shakeAnimation);
                return true;
            }
            if (validateSsid(this.wifiSsid) != CommonUtils.SsidModifyInvalidType.VALID) {
                CommonUtils.focusWithAnimation(this.ssidEdit, this.shakeAnimation);
                return true;
            }
        } else {
            int ssidUnChinaResult = CommonLibUtils.checkHomeUnChinaSsidValid(this.wifiSsid, this.context);
            if (ssidUnChinaResult != 0) {
                showSsidValidationError();
                return true;
            }
            if (validateSsid(this.wifiSsid) != CommonUtils.SsidModifyInvalidType.VALID) {
                CommonUtils.focusWithAnimation(this.ssidEdit, this.shakeAnimation);
                return true;
            }
        }
        return false;
    }

    public final void showSsidValidationError() {
        // 1: empty, 2: begins with a space, 6: contains a special character
        if (CommonLibUtils.checkHomeUnChinaSsidValid(this.wifiSsid, this.context) == 1) {
            this.ssidErrorText.setText(
                this.context.getResources().getString(R.string.IDS_plugin_settings_wifi_ssid_empty));
        } else if (CommonLibUtils.checkHomeUnChinaSsidValid(this.wifiSsid, this.context) == 2) {
            this.ssidErrorText.setText(
                this.context.getResources().getString(R.string.IDS_plugin_settings_wif_begin_with_space));
        } else if (CommonLibUtils.checkHomeUnChinaSsidValid(this.wifiSsid, this.context) == 6) {
            this.ssidErrorText.setText(
                this.context.getResources().getString(R.string.IDS_plugin_settings_wifi_ssid_valid_char_home_1));
        }
        this.ssidErrorText.setVisibility(View.VISIBLE);
        setEditBackgroundPreservePadding(this.ssidEdit, R.drawable.input_edit_wrong);
        CommonUtils.focusWithAnimation(this.ssidEdit, this.shakeAnimation);
    }

    /**
     * setBackgroundResource replaces the view's padding with the drawable's, so the padding is
     * saved first and restored after to keep the text in place when switching between normal and
     * red backgrounds.
     */
    private void setEditBackgroundPreservePadding(EditText editText, int drawableRes) {
        int paddingBottom = editText.getPaddingBottom();
        int paddingTop = editText.getPaddingTop();
        int paddingRight = editText.getPaddingRight();
        int paddingLeft = editText.getPaddingLeft();
        editText.setBackgroundResource(drawableRes);
        editText.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    public final void validateAndSave() {
        // Pressing Next does nothing while the phone reports no connected SSID.
        if (TextUtils.isEmpty(CommonLibUtils.getCurrentSsid(this))) {
            return;
        }
        // Records the phone's current Wi-Fi configuration in the inherited field before the inputs
        // are read.
        mCurrentWifiConfig = CommonLibUtils.getCurrentWifiConfig(this);
        readWifiInputs();
        if (validateSsidInput()) {
            return;
        }

        Entity.getDeviceType();
        // A loaded WLAN rule is checked before the fixed checks. A rule this app cannot apply asks
        // for an update, and a password that breaks the rule is rejected. validateWifiPassword
        // still runs afterwards, so the ASCII and 8 to 63 limits apply with a rule too.
        if (PwdRuleHelper.isWlanRuleValid()) {
            if (PwdRuleHelper.isPwdRuleOutOfRange(PwdRuleHelper.getWlanCipherRuleInfo())) {
                ToastUtil.showShortToast(App.getAppContext(),
                    getString(R.string.IDS_plugin_hilink_setting_pwd_rule_msg_update_version));
                CommonUtils.focusWithAnimation(passwordEdit, shakeAnimation);
                passwordErrorText.setVisibility(View.VISIBLE);
                passwordErrorText
                    .setText(R.string.IDS_plugin_hilink_setting_pwd_rule_msg_update_version);
                return;
            }

            if (!PwdRuleHelper.isCheckCipherRule(this.wifiPassword,
                PwdRuleHelper.getWlanCipherRuleInfo())) {
                ToastUtil.showShortToast(App.getAppContext(),
                    getString(R.string.IDS_plugin_hilink_setting_pwd_rule_msg_error));
                passwordErrorText.setVisibility(View.VISIBLE);
                passwordErrorText
                    .setText(R.string.IDS_plugin_hilink_setting_pwd_rule_msg_error);
                CommonUtils.focusWithAnimation(passwordEdit, shakeAnimation);
                return;
            }
        }
        if (validateWifiPassword()) {
            return;
        }
        validateLoginPwdAndSave();
    }

    /**
     * Same rule-then-fixed order as for the Wi-Fi password, applied to the login password with the
     * web rule. On success it hides the keyboard, loads the default account, records the restore
     * choice and hands over to selectSaveFlow.
     */
    public final void validateLoginPwdAndSave() {
        // 图形化管理登录密码
        boolean webRuleValid = PwdRuleHelper.isWebRuleValid();
        if (webRuleValid) {
            if (PwdRuleHelper.isPwdRuleOutOfRange(PwdRuleHelper.getWebCipherRuleInfo())) {
                ToastUtil.showShortToast(App.getAppContext(),
                    getString(R.string.IDS_plugin_hilink_setting_pwd_rule_msg_update_version));
                loginPasswordErrorText.setText(
                    getString(R.string.IDS_plugin_hilink_setting_pwd_rule_msg_update_version));
                loginPasswordErrorText.setVisibility(View.VISIBLE);
                CommonUtils.focusWithAnimation(loginPasswordEdit, shakeAnimation);
                return;
            }
            if (!PwdRuleHelper.isCheckCipherRule(this.loginPassword,
                PwdRuleHelper.getWebCipherRuleInfo())) {
                ToastUtil.showShortToast(App.getAppContext(),
                    getString(R.string.IDS_plugin_hilink_setting_pwd_rule_msg_error));
                loginPasswordErrorText.setText(
                    getString(R.string.IDS_plugin_hilink_setting_pwd_rule_msg_error));
                loginPasswordErrorText.setVisibility(View.VISIBLE);
                CommonUtils.focusWithAnimation(loginPasswordEdit, shakeAnimation);
                return;
            }
        }

        if (validateLoginPassword()) {
            return;
        }
        View view = this.getCurrentFocus();
        if (view != null) {
            CommonLibUtils.showSoftKeyBoard(view, false);
        }
        this.defaultAccount = SecretKeyUtils.getDefaultAccountInfo();
        // 恢复状态
        boolean isRestoreSupported = this.restoreStateLayout.getVisibility() == View.VISIBLE;
        this.wifiModeModel.setSaveRestoreState(isRestoreSupported);
        if (isRestoreSupported) {
            RestoreStateIoEntityModel restoreStateIoEntityModel = new RestoreStateIoEntityModel();
            restoreStateIoEntityModel.setEnable(this.restoreStateEnabled);
            this.wifiModeModel.setRestoreStateIoEntityModel(restoreStateIoEntityModel);
        }
        selectSaveFlow();
    }

    public final boolean validateLoginPassword() {
        // The login password is checked only overseas, or when the same-password row is on screen
        // and unchecked. isShown also needs every parent visible, and the row is hidden outside
        // the Chinese area, so there only isOverseas applies. Checks run as ASCII, then repeat
        // match, then 1 to 63 length, and a true result stops the save.
        if (this.isOverseas || this.sameSwitchLayout.isShown() && !this.samePasswordCheckBox.isChecked()) {
            // 验证Web管理密码
            if (!CommonLibUtils.checkInputCharIsAscii(this.loginPassword)) {
                setEditBackgroundPreservePadding(this.loginPasswordEdit, R.drawable.input_edit_wrong);
                this.loginPasswordErrorText.setText(getString(
                    R.string.IDS_plugin_settings_login_password_key_error, "1", "63"));
                loginPasswordErrorText.setVisibility(View.VISIBLE);
                CommonUtils.focusWithAnimation(loginPasswordEdit, shakeAnimation);
                return true;
            }

            // A mismatch such as "admin1" against "admin2" selects the repeat box's text and shows
            // its error; the repeat watcher clears that error on the next edit.
            if (!this.loginPassword.equals(this.loginPasswordRepeatEdit.getText().toString())) {
                // 密码不一致，输出提示
                setEditBackgroundPreservePadding(this.loginPasswordRepeatEdit, R.drawable.input_edit_wrong);
                this.loginPasswordRepeatEdit.requestFocus();
                Selection.selectAll(this.loginPasswordRepeatEdit.getText());
                this.loginPasswordRepeatErrorText.setVisibility(View.VISIBLE);
                return true;
            }

            if (this.loginPassword.length() < 1 || this.loginPassword.length() > 63) {
                setEditBackgroundPreservePadding(this.loginPasswordEdit, R.drawable.input_edit_wrong);
                loginPasswordErrorText.setText(getString(
                    R.string.IDS_plugin_settings_login_password_key_error, "1", "63"));
                loginPasswordErrorText.setVisibility(View.VISIBLE);
                CommonUtils.focusWithAnimation(loginPasswordEdit, shakeAnimation);
                return true;
            }
        }
        return false;
    }

    /**
     * Guesses the phone's band from its current SSID. A phone on "Home_5G" with an item named
     * "Home_5G" on band "5GHz" gives "5GHz", and a matching 2.4 GHz item gives "2.4GHz". An item
     * with another name leaves the value unchanged, and no current SSID resets it to "2.4GHz".
     */
    public final void updateBandFromCurrentSsid(final WifiGuideBasicIoEntityModel.WifiGuideBasicItem item) {
        String currentConnectSsid = CommonLibUtils.getCurrentSsid(this.context);
        if (TextUtils.isEmpty(currentConnectSsid)) {
            this.frequencyBand = "2.4GHz";
            LogUtil.i(TAG, "guide currentConnectSsid null");
            return;
        }
        if (TextUtils.equals(currentConnectSsid, item.getWifiSsid())) {
            if (currentConnectSsid.indexOf("_5G") != -1 && "5GHz".equals(item.getFrequencyBand())) {
                this.frequencyBand = "5GHz";
            } else if ("2.4GHz".equals(item.getFrequencyBand())) {
                this.frequencyBand = "2.4GHz";
            }
        }
    }

    /**
     * Same band guess as updateBandFromCurrentSsid, applied to an item of the WLAN basic settings.
     */
    public final void updateCurrentBandFromSsid(final WifiBasicSettingsIoEntityModel.WifiBasicItem item) {
        String currentTemp = CommonLibUtils.getCurrentSsid(this.context);
        if (TextUtils.isEmpty(currentTemp)) {
            LogUtil.i(TAG, "currentConnectSsid null");
            this.frequencyBand = "2.4GHz";
            return;
        }
        if (TextUtils.equals(item.getWifiSsid(), currentTemp)) {
            if (currentTemp.indexOf("_5G") != -1 && "5GHz".equals(item.getFrequencyBand())) {
                this.frequencyBand = "5GHz";
            } else if ("2.4GHz".equals(item.getFrequencyBand())) {
                this.frequencyBand = "2.4GHz";
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks the HiLink session alive and logged in; guideFailListener clears the login state
        // again when the guide is abandoned.
        CommonLibUtils.setHiLinkIsAlive(String.valueOf(true));
        DataBaseApi.setHilinkLoginState(true);
    }

    /**
     * Called from initComplete. If no entity exists nothing is loaded, so the form stays empty and
     * no watchers are attached.
     */
    private void initData() {
        LogUtil.i(TAG, "initData Enter");
        WifiGuideUtils.resetGuideState();
        this.restfulEntity = Entity.getIentity();
        if (this.restfulEntity == null) {
            LogUtil.w(TAG, "restfulEntity null pointer");
            return;
        }
        // Only home devices get the 40 second watchdog and its loading dialog.
        if (Entity.getDeviceType() == Entity.EquipmentType.HOME) {
            checkLoadDataTimerOut();
        }
        // Without a cached module switch it is fetched first; otherwise the WLAN load starts at
        // once.
        if (this.globalModuleSwitch == null) {
            LogUtil.w(TAG, "globalCapability is null");
            loadGlobalModuleSwitch();
        } else {
            getHomeWlanSetting();
        }
    }

    public final void loadGlobalModuleSwitch() {
        this.restfulEntity.getGlobalModuleSwitch(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // On success the switch is cached under "module-switch" and the
                // capability-dependent setup from initView is run again, since initView ran it
                // with a null switch. initLoginViews is not run again here, so its layout choice
                // keeps the value supportNotSamePwd had in initView.
                if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel && baseEntityModel.errorCode == 0) {
                    globalModuleSwitch = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
                    MCCache.setModelData("module-switch", globalModuleSwitch);
                    readGlobalCapability();
                    initRestoreState();
                    initWifiCombineView();
                } else {
                    LogUtil.w(TAG, "get global capability fail: ",
                        baseEntityModel != null ? Integer.valueOf(baseEntityModel.errorCode) : null);
                }
                // The WLAN load continues whether or not the switch was read, so a failure only
                // leaves the capability flags at false.
                getHomeWlanSetting();
            }
        });
    }

    public final void getHomeWlanSetting() {
        LogUtil.i(TAG, "getHomeWlanSetting enter");
        // With restore support the current Wi-Fi password is fetched first into
        // cachedWifiPassword, and applyGuideWifiItem prefers it over the item's key. The
        // diagnosing flag is set only while that request runs.
        if (this.supportRestoreState) {
            LogUtil.i(TAG, "get restore first");
            CommonUtil.setDiagnosing(true);
            CommonWifiInfoUtil.getWifiInfoData(this.context, new WifiInfoCallback() {
                @Override
                public void getWifiInfo(WifiInfoEntityModel model) {
                    CommonUtil.setDiagnosing(false);
                    if (model != null && model.errorCode == 0) {
                        cachedWifiPassword = model.getWifiPassword();
                        LogUtil.i(TAG, "restore cipher: ", TextUtils.isEmpty(cachedWifiPassword));
                    }
                    // The guide load follows whether or not the password was read.
                    loadWlanGuideBasic();
                }
            });
        } else {
            loadWlanGuideBasic();
        }
    }

    public final void loadWlanGuideBasic() {
        this.restfulEntity.getWlanGuideBasic(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // On success the combine state, compatibility suffix and form are filled, the
                // guest network load starts and the compatibility switch is set from the model. On
                // failure the flow falls back to the WLAN basic settings.
                if (baseEntityModel instanceof WifiGuideBasicIoEntityModel && baseEntityModel.errorCode == 0) {
                    guideWifiBasicModel = (WifiGuideBasicIoEntityModel) baseEntityModel;
                    updateCombineState(guideWifiBasicModel.isDbhoEnable());
                    if (!TextUtils.isEmpty(guideWifiBasicModel.getWifiCompat())) {
                        wifiCompatSuffix = guideWifiBasicModel.getWifiCompat();
                    } else {
                        LogUtil.i(TAG, "getWifiCompat isEmpty");
                    }
                    fillFromGuideBasicList();
                    loadGuestNetwork();
                    setWifi5CompatChecked(guideWifiBasicModel.getCanWifiCompat());
                } else {
                    loadWlanBasicSettings();
                }
            }
        });
    }

    public final void loadGuestNetwork() {
        this.restfulEntity.getGuestNetworkConfig(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // Success ends loading: the watchdog stops, the dialog closes and the watchers are
                // attached. On failure guestNetworkModel stays null and the WLAN basic settings
                // are loaded as well.
                if (baseEntityModel instanceof GuestNetworkIoEntityModel && baseEntityModel.errorCode == 0) {
                    stopLoadDataTimer();
                    dismissLoadingDialog();
                    setupInputListeners();
                    guestNetworkModel = (GuestNetworkIoEntityModel) baseEntityModel;
                } else {
                    loadWlanBasicSettings();
                }
            }
        });
    }

    public final void loadWlanBasicSettings() {
        this.restfulEntity.getWlanBasicSettings(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // Any response ends loading, even a failed one, so the watchdog cannot fire
                // afterwards.
                stopLoadDataTimer();
                dismissLoadingDialog();
                setupInputListeners();
                // A response that is not the right model, or has error code -1, counts as a
                // failure. The failure toast appears only when the guide model is missing too,
                // since otherwise the form is already filled from it.
                if (!(baseEntityModel instanceof WifiBasicSettingsIoEntityModel) || baseEntityModel.errorCode == -1) {
                    if (GlobalGuideWifiSettingActivity.this.guideWifiBasicModel == null) {
                        showObtainFailedToast(GlobalGuideWifiSettingActivity.this.wifiBasicSettingsModel,
                            R.string.IDS_plugin_appmng_info_erro_1);
                        LogUtil.i(TAG, "guideWifiBasicSetting is null");
                    }
                    return;
                }
                wifiBasicSettingsModel = (WifiBasicSettingsIoEntityModel) baseEntityModel;
                updateCombineState(GlobalGuideWifiSettingActivity.this.wifiBasicSettingsModel.isDbhoEnable());
                List<WifiBasicSettingsIoEntityModel.WifiBasicItem> wifiParams = wifiBasicSettingsModel.
                    getWifiBasicConfigList();
                if (wifiParams == null || wifiParams.isEmpty()) {
                    return;
                }
                for (WifiBasicSettingsIoEntityModel.WifiBasicItem wifiParam : wifiParams) {
                    if (wifiParam == null) {
                        continue;
                    }

                    // Only 2.4 GHz entries fill the form, and the last one wins; every entry still
                    // feeds the band guess.
                    if ("2.4GHz".equals(wifiParam.getFrequencyBand())) {
                        applyWifiBasicItem(wifiParam);
                    }

                    updateCurrentBandFromSsid(wifiParam);
                }
                updateWifi5CompatViews();
            }
        });
    }

    /**
     * Returns the Wi-Fi password typed in the box as "newpassword" with RESULT_OK.
     */
    public final void setResultWithPassword() {
        SafeIntent intent = new SafeIntent();
        if (this.passwordEdit.getEditableText() != null) {
            intent.putExtraSafe("newpassword", this.passwordEdit.getEditableText().toString());
        }
        setResult(RESULT_OK, intent);
    }

    public final void finishOrSendConfig() {
        // A local connection announces the save through the event bus and prepares the speed-test
        // data; a remote one clears the reconnecting flag and finishes.
        if (HomeDeviceManager.isbLocal()) {
            ProxyCommonUtil.sendEventBusMessage(
                new EventBus.Event("hilink_home_guide_save_configuration").getAction(), "");
            sendGuideWifiInfo();
        } else {
            BaseActivity.setReconnecting(false);
            finish();
        }
    }

    /**
     * Stores the new name, password and encryption on PrepareForSpeedTestActivity for the
     * speed-test page. The compatibility names are added only when the router supports
     * compatibility and the switch is on.
     */
    public final void sendGuideWifiInfo() {
        LogUtil.i(TAG, "setGuideWifi6TestInfo");
        if (!isSpeedTestSupported()) {
            LogUtil.i(TAG, "setGuideWifi6TestInfo,no need set");
        }
        if (TextUtils.isEmpty(this.wifiPassword)) {
            this.encryptionMode = "NONE";
        }
        GuideWifiInfoModel wifiInfoModel = new GuideWifiInfoModel(this.wifiSsid, this.wifiPassword,
            this.encryptionMode);
        wifiInfoModel.setWifi5gName(this.wifiSsid5g);
        if (HomeCurrentDeviceUtils.isWifi6AndWifi5Compat() && this.wifi5CompatSwitch.getChecked()) {
            wifiInfoModel.setWifi5Name(this.wifi5Ssid);
            wifiInfoModel.setWifi5Name5g(this.wifi5Ssid5g);
        }
        PrepareForSpeedTestActivity.setWifiInfoModel(wifiInfoModel);
    }

    /**
     * On the first guide, opens the success or failure result page with a bundle of the new name,
     * password, optional combine flag, compatibility names per supported band, device info and the
     * backup models. Outside the first guide it only finishes.
     */
    public final void jumpToNextPage() {
        if (isFirstGuide) {
            sendGuideWifiInfo();
            Intent intent = new Intent();
            // 1: guide succeeded, 3: guide failed
            int result = isSuccess ? 1 : 3;
            if (isSuccess) {
                intent.setClassName(getPackageName(), DiagnoseHiLinkSuitCompletedActivity.class.getName());
                intent.putExtra("only_show_tips", true);
            } else {
                intent.setClassName(getPackageName(), DiagnoseCompletedActivity.class.getName());
            }
            Bundle bundle = new Bundle();
            bundle.putInt("key_result", result);
            String dbhoEnable = String.valueOf(combineSwitch.getChecked());
            bundle.putString("wifi_go_to_wifi_mode_ssid", wifiSsid);
            bundle.putString("wifi_go_to_wifi_mode_ssidpass", wifiPassword);
            // The combine flag is passed only for tri-band routers.
            if (isTripleBand) {
                bundle.putString("wifi_go_to_wifi_mode_combine", dbhoEnable);
            }
            // WiFi后向兼容模式
            if (HomeCurrentDeviceUtils.isWifi6AndWifi5Compat()) {
                boolean wifi5Compat = wifi5CompatSwitch.getChecked();
                LogUtil.i(TAG, "wifi5CompatibilitySwitch :", wifi5Compat);
                CommonLibUtils.setAxWifi5Suffix(wifiCompatSuffix);
                bundle.putBoolean("wifi5_compatibility_mode_switch", wifi5Compat);
                if (HomeCurrentDeviceUtils.isSupport2gWifi6()) {
                    bundle.putString("wifi5_compatibility_mode_name", wifi5Ssid);
                }
                if (HomeCurrentDeviceUtils.isSupport5gWifi6()) {
                    bundle.putString("wifi5_compatibility_mode_name_5g", wifi5Ssid5g);
                }
                if (HomeCurrentDeviceUtils.isSupport5g2Wifi6()) {
                    bundle.putString("wifi5_compatibility_mode_name_5g2", wifi5Ssid5g2);
                }
            }
            if (this.deviceInfoModel != null) {
                bundle.putSerializable("wifi_go_to_wifi_mode_device_info", this.deviceInfoModel);
            }
            bundle.putBoolean("is_from_backup", true);
            bundle.putBoolean("is_from_backup_support_5g_wifi", support5gWifi);
            bundle.putSerializable("is_from_backup_wifi_model", this.wifiBackUpModel);
            bundle.putSerializable("is_from_backup_secure_model", this.secureBackUpModel);
            intent.putExtra("key_bundle", bundle);

            // The guide model and the Wi-Fi mode model travel through WeakReferenceCache instead
            // of the bundle, and the dialogs are closed before the jump.
            WeakReferenceCache.getInstance().put("wifiGuideBasicModel", this.guideWifiBasicModel);
            WeakReferenceCache.getInstance().put("wifiModeModel", this.wifiModeModel);
            dismissWaitingDialogBase();
            dismissConfirmDialogBase();
            jumpActivity(this, intent, false);
        } else {
            finish();
        }
    }

    @Override
    public void onResume() {
        isWaitingDialogShowingBase();
        // Screen capture is blocked while this screen is in front, since it shows passwords;
        // onPause lifts the block.
        CommonLibUtils.hideScreenCapture(this, true);
        // While the waiting dialog is showing, resume goes through onSupperResume instead of the
        // parent onResume.
        if (isWaitingDialogShowingBase()) {
            onSupperResume();
        } else {
            super.onResume();
        }
    }

    @Override
    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    private void saveGuideFlag() {
        // Records per device that the Wi-Fi step was done, keyed by serial number plus
        // "GuideWifiSetting"; an empty serial skips the record.
        String sn = CommonLibUtils.getHomeDeviceSn();
        if (!"".equals(sn)) {
            SharedPreferencesUtil.setBooleanSharedPre(sn + "GuideWifiSetting", true);
        }
        // globalModuleSwitch stays null if the capability read failed, so it is checked first.
        if (this.globalModuleSwitch != null) {
            this.globalModuleSwitch.isSupportAutoUpGrade();
        }
        jumpToNextPage();
    }

    /**
     * Replaces userPasswordModel on each call. The capability helper applies the old password only
     * when it is non-null, then the user name and new password are set.
     */
    public final void buildUserPasswordModel(String userName, String capabilityPassword, String newPassword) {
        UserPasswordEntityModel model = new UserPasswordEntityModel();
        this.userPasswordModel = model;
        if (capabilityPassword != null) {
            CommonUtil.getCapabilityModifyPassword(model, capabilityPassword);
        }
        this.userPasswordModel.setUserName(userName);
        this.userPasswordModel.setNewPassword(newPassword);
    }

    /**
     * Copies prompt, level, first-login and id fields from every listed user whose name matches,
     * so with duplicates the last one wins. buildUserPasswordModel must run first so
     * userPasswordModel exists.
     */
    public final void fillUserPasswordModel(String userName) {
        if (this.loginStatusModel.getUserList() != null && !this.loginStatusModel.getUserList().isEmpty()) {
            for (int index = 0; index < this.loginStatusModel.getUserList().size(); index++) {
                LoginStatusEntityModel.UserInfo userInfo = this.loginStatusModel.getUserList().get(index);
                if (userInfo != null && TextUtils.equals(userName, userInfo.getUserName())) {
                    this.userPasswordModel.setPromptInfo(userInfo.getPromptInfo());
                    this.userPasswordModel.setUserLevel(userInfo.getUserLevel());
                    this.userPasswordModel.setEnablePrompt(userInfo.isEnablePrompt());
                    this.userPasswordModel.setDbEnablePrompt(userInfo.isDbEnablePrompt());
                    this.userPasswordModel.setFirstLogin(userInfo.getFirstLogin());
                    this.userPasswordModel.setDbPromptInfo(userInfo.getDbPromptInfo());
                    this.userPasswordModel.setId(userInfo.getId());
                }
            }
        }
    }

    /**
     * Starts the password-change chain: login status, fill the model, set the password, log in
     * again, optionally finish the guide, then save WLAN settings. When the new password equals
     * the old one the chain is skipped and the settings are saved directly. selectSaveFlow passes
     * the default account as the old password, so a new password equal to that account string
     * saves directly.
     */
    public final void checkLoginStatus(final String uname, String oldPwd, final String newPwd) {
        if (TextUtils.equals(newPwd, oldPwd)) {
            saveWlanSettings();
            return;
        }
        buildUserPasswordModel(uname, oldPwd, newPwd);
        JsonLoginApi.getLoginStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // Any failure here cancels the status timer, closes the waiting dialog and shows a
                // generic failure; nothing is saved.
                if (baseEntityModel instanceof LoginStatusEntityModel && baseEntityModel.errorCode == 0) {
                    loginStatusModel = (LoginStatusEntityModel) baseEntityModel;
                    fillUserPasswordModel(uname);
                    setUserPassword(newPwd);
                } else {
                    cancelStatusTimer();
                    dismissWaitingDialogBase();
                    ToastUtil.showShortToast(context, context.getString(R.string.IDS_common_failed));
                }
            }
        });
    }

    /**
     * After the router accepts the new password, the login request is built with the separate
     * login password or the Wi-Fi password and replaced by newPassword when they differ, so it
     * ends up carrying newPassword in either case. A local connection logs in again before saving,
     * and a remote one saves directly.
     */
    public final void setUserPassword(final String newPassword) {
        this.restfulEntity.setUserPassword(this.userPasswordModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                    LoginRequestEntityModel loginRequest = new LoginRequestEntityModel();
                    loginRequest.setName(SecretKeyUtils.getDefaultAccountInfo());
                    loginRequest.setPassword(!samePasswordCheckBox.isChecked() && supportNotSamePwd
                        ? loginPassword : wifiPassword);
                    if (!TextUtils.equals(newPassword, loginRequest.getPassword())) {
                        samePasswordCheckBox.isChecked();
                        loginRequest.setPassword(newPassword);
                    }
                    if (HomeDeviceManager.isbLocal()) {
                        loginDevice(loginRequest);
                    } else {
                        saveWlanSettings();
                    }
                } else {
                    cancelStatusTimer();
                    dismissWaitingDialogBase();
                    ToastUtil.showShortToast(context,
                        context.getString(R.string.IDS_plugin_settings_wifi_login_pwd_fail));
                }
            }
        });
    }

    /**
     * Logs in with the request from setUserPassword. Success continues to onGuideFinished,
     * directly or after the channel-guide step, and a failed login stops the flow with a password
     * failure toast.
     */
    public final void loginDevice(final LoginRequestEntityModel loginRequest) {
        LoginManager.login(loginRequest, new LoginManager.LoginCallback() {
            @Override
            public void loginSuccess(Entity.EquipmentType equipmentType, LoginRequestEntityModel request,
                                     LoginResponseEntityModel response) {
                // A channel guide must first tell the device the guide is finished. If that call
                // fails, the flow stops with a failure toast without saving the WLAN settings.
                if (GlobalGuideWifiSettingActivity.this.isChannelGuide) {
                    FinishGuideEntityModel finishGuide = new FinishGuideEntityModel();
                    finishGuide.setPassword(loginRequest.getPassword());
                    restfulEntity.setFinishGuide(finishGuide, new EntityResponseCallback() {
                        @Override
                        public void onResponse(BaseEntityModel baseEntityModel) {
                            if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                                // Marks the bound device as guided so it is not treated as new
                                // afterwards.
                                HomeDeviceManager homeDeviceManager = HomeDeviceManager.getInstance();
                                if (homeDeviceManager != null && homeDeviceManager.getBindDevice() != null) {
                                    homeDeviceManager.getBindDevice().setHasGuided(true);
                                }
                                onGuideFinished();
                            } else {
                                cancelStatusTimer();
                                dismissWaitingDialogBase();
                                ToastUtil.showShortToast(context, context.getString(R.string.IDS_common_failed));
                            }
                        }
                    });
                } else {
                    onGuideFinished();
                }
            }

            @Override
            public void loginFail(Entity.EquipmentType equipmentType, int loginCount) {
                cancelStatusTimer();
                dismissWaitingDialogBase();
                ToastUtil.showShortToast(context, context.getString(R.string.IDS_plugin_settings_wifi_pwd_fail_1));
            }
        });
    }

    /**
     * Single continuation point after login; it saves the WLAN settings.
     */
    public final void onGuideFinished() {
        saveWlanSettings();
    }

    @Override
    public void handleClearAllActivity() {
        // Closes this screen without a transition animation.
        super.handleClearAllActivityBi(false);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Fills the form from a 2.4 GHz guide item. The password comes from the beacon type: "None"
     * gives an empty one, "Basic" reads the WEP key map at the key index as a string (index 1
     * reads key "1"), and anything else uses the WPA pre-shared key. A non-empty cached restore
     * password then wins. An empty WPA pre-shared key still clears the result, which also clears a
     * WEP key read above.
     */
    public final void applyGuideWifiItem(final WifiGuideBasicIoEntityModel.WifiGuideBasicItem item) {
        this.displaySsid = item.getWifiSsid();
        if ("None".equals(item.getBeaconType())) {
            this.oldWifiPassword = "";
        } else if ("Basic".equals(item.getBeaconType())) {
            final String keyIndex = Integer.toString(item.getWepKeyIndex());
            if (item.getWepKey() != null) {
                this.oldWifiPassword = item.getWepKey().get(keyIndex);
            }
        } else {
            this.oldWifiPassword = item.getWpaPreSharedKey();
        }

        if (!"".equals(this.cachedWifiPassword)) {
            this.oldWifiPassword = this.cachedWifiPassword;
        }
        if (TextUtils.isEmpty(item.getWpaPreSharedKey())) {
            this.oldWifiPassword = "";
        }
        // factorySsid must be set before the reserved names and the display name are built from
        // it.
        this.factorySsid = item.getWifiSsidFactory();
        buildReservedSsids();
        computeDisplaySsid(item);
        // The cursor is placed before setText, so it follows the old text and not the loaded name.
        this.ssidEdit.setSelection(this.ssidEdit.getText().length());
        this.ssidEdit.setText(this.displaySsid);
        updateWifi5GNames(this.displaySsid);

        this.passwordEdit.setText(this.oldWifiPassword);
        CipherUtil.updateLevelForGuide(this.passwordEdit, this.passwordTip, this.passwordLevelViews,
            new HashSet<>(Collections.singletonList(this.ssidEdit.getText().toString()
                .trim())));
    }

    /**
     * Same filling as applyGuideWifiItem for a WLAN basic item, except that there is no cached
     * password override and a missing WEP key map gives an empty password.
     */
    public final void applyWifiBasicItem(final WifiBasicSettingsIoEntityModel.WifiBasicItem item) {
        this.displaySsid = item.getWifiSsid();
        if ("None".equals(item.getBeaconType())) {
            this.oldWifiPassword = "";
        } else if ("Basic".equals(item.getBeaconType())) {
            final String keyIndex = Integer.toString(item.getWepKeyIndex());
            this.oldWifiPassword = (item.getWepKey() != null) ? item.getWepKey().get(keyIndex) : "";
        } else {
            this.oldWifiPassword = item.getWpaPreSharedKey();
        }
        this.factorySsid = item.getWifiSsidFactory();
        computeBasicDisplaySsid(item);
        buildReservedSsids();
        this.ssidEdit.setSelection(this.ssidEdit.getText().length());
        this.ssidEdit.setText(this.displaySsid);
        updateWifi5GNames(this.displaySsid);

        this.passwordEdit.setText(this.oldWifiPassword);
        CipherUtil.updateLevelForGuide(this.passwordEdit, this.passwordTip, this.passwordLevelViews,
            new HashSet<>(Collections.singletonList(this.ssidEdit.getText().toString()
                .trim())));
    }

    public final void loadDeviceCapability() {
        // Takes the module switch from the bound device so the capability flags can be read before
        // any network call.
        Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
        if (bindDevice != null) {
            this.globalModuleSwitch = bindDevice.getDeviceCapability();
        } else {
            LogUtil.w(TAG, "device is null");
        }
    }

    public final void readGlobalCapability() {
        // Without a module switch every flag keeps its current value, false at start.
        if (this.globalModuleSwitch == null) {
            LogUtil.w(TAG, "globalCapability null");
            return;
        }
        this.isOverseas = !App.isChineseArea();
        this.support5gWifi = this.globalModuleSwitch.isSupport5gWifi();
        this.isSmartDevice = this.globalModuleSwitch.isSmartDevice();
        this.supportNotSamePwd = this.globalModuleSwitch.isSupportNotSamePwd();
        this.supportWifiCombine = this.globalModuleSwitch.isSupportWiFiCombine();
        // Tri-band here excludes tri-band game routers, which take the dual-band 5 GHz naming and
        // labels.
        this.isTripleBand = CommonUtil.isSupportWifiTriBand() && !CommonUtil.isSupportTriBandGame();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            // Each flag defaults to false when the extra is missing.
            this.isFirstGuide = intent.getBooleanExtra("ISFRIST", false);
            this.isSuccess = intent.getBooleanExtra("is_success_key", false);
            this.isChannelGuide = intent.getBooleanExtra("is_channel_guide", false);
        }
    }

    /**
     * Every 2.4 GHz item fills the form, the last one winning, and every item feeds the band
     * guess. When no 5 GHz item exists the band guess is forced back to "2.4GHz".
     */
    public final void fillFromGuideBasicList() {
        final List<WifiGuideBasicIoEntityModel.WifiGuideBasicItem> guideList =
            this.guideWifiBasicModel.getWifiGuideBasicList();
        if (guideList == null || guideList.isEmpty()) {
            LogUtil.i(TAG, "wifiGuideBasicList is empty");
            return;
        }
        boolean has5gItem = false;
        for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem item : guideList) {
            if (item == null) {
                continue;
            }

            if ("2.4GHz".equals(item.getFrequencyBand())) {
                applyGuideWifiItem(item);
            }

            updateBandFromCurrentSsid(item);
            if ("5GHz".equals(item.getFrequencyBand())) {
                has5gItem = true;
            }
        }
        if (!has5gItem) {
            this.frequencyBand = "2.4GHz";
        }
        LogUtil.i(TAG, "frequency: ", this.frequencyBand);
    }

    public final void checkLoadDataTimerOut() {
        // 3 shows the loading dialog, 5 reports the timeout after 40 seconds
        handler.sendEmptyMessage(3);
        // The timer thread posts message 5 after 40000 ms unless stopLoadDataTimer cancels it
        // first, which loadGuestNetwork on success and loadWlanBasicSettings on any response both
        // do.
        loadDataTimer = new Timer();
        loadDataTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(5);
            }
        }, 40000L);
    }

    /**
     * Routers with a guest network on 2.4 GHz and both main bands, and smart devices, only get
     * their guide model filled here for the next page. Otherwise the login password is changed to
     * the separate login password on a first guide with support for it, the WLAN settings are
     * saved without a password change when separate passwords are supported outside the first
     * guide, and the login password is changed to the Wi-Fi password in every other case.
     */
    public final void selectSaveFlow() {
        if (isGuestAndAllBandsReady() || this.isSmartDevice) {
            applyGuideSettings();
        } else {
            if (supportNotSamePwd && isFirstGuide) {
                checkLoginStatus(defaultAccount, defaultAccount, this.samePasswordCheckBox.isChecked()
                    ? this.wifiPassword : loginPassword);
            } else if (supportNotSamePwd) {
                saveWlanSettings();
            } else {
                checkLoginStatus(defaultAccount, defaultAccount, this.wifiPassword);
            }
        }
    }

    /**
     * Works only on the in-memory guide model and opens the next page, which receives it. A
     * separate login password marks the 2.4 GHz item as not synced, and the combine state is
     * copied before the bands are renamed because the 5 GHz naming reads it.
     */
    public final void applyGuideSettings() {
        boolean isPasswordSet = true;
        if (this.guideWifiBasicModel == null) {
            return;
        }
        if (this.supportNotSamePwd && this.isFirstGuide && !this.samePasswordCheckBox.isChecked()) {
            this.guideWifiBasicModel.setUpassword(loginPassword);
            isPasswordSet = false;
        } else {
            this.guideWifiBasicModel.setUpassword(wifiPassword);
        }
        saveCombineToGuideModel();
        applyGuideWifiBasicItems(isPasswordSet);
        setGuestIdFromGuestList();
        // When the speed test applies, a test Wi-Fi name derived from the new SSID is stored both
        // in the model and in CommonLibUtils.
        if (isSpeedTestSupported()) {
            LogUtil.i(TAG, "is ax mode");
            this.guideWifiBasicModel.setTestWifiName(CommonLibUtils.getRandomWifiName(this.wifiSsid));
            CommonLibUtils.setForGuideTestWifiName(this.guideWifiBasicModel.getTestWifiName());
        }
        updateSecureBackupModel();
        updateBackupModel();
        this.guideWifiBasicModel.setCanSupportWifiCompat(HomeCurrentDeviceUtils.isWifi6AndWifi5Compat());
        jumpToNextPage();
    }

    /**
     * The speed test applies only when the router supports net speed and guide Wi-Fi measuring and
     * the connection is in AX mode.
     */
    private boolean isSpeedTestSupported() {
        boolean supportNetSpeed = HomeCurrentDeviceUtils.isSupportNetSpeed();
        boolean supportGuideWifiMeasure = HomeCurrentDeviceUtils.isSupportGuideWifiMeasure();
        LogUtil.i(TAG, "isSupport speedTestGuide:", supportNetSpeed, supportGuideWifiMeasure,
            CommonLibUtils.isAxConnectionMode());
        return supportNetSpeed && supportGuideWifiMeasure && CommonLibUtils.isAxConnectionMode();
    }

    /**
     * Every non-null band gets the beacon settings and the Wi-Fi password, then its band-specific
     * name.
     */
    public final void applyGuideWifiBasicItems(boolean isPasswordSet) {
        List<WifiGuideBasicIoEntityModel.WifiGuideBasicItem> wifiGuideBasicList =
            this.guideWifiBasicModel.getWifiGuideBasicList();
        if (wifiGuideBasicList == null || wifiGuideBasicList.isEmpty()) {
            return;
        }
        for (int index = 0; index < wifiGuideBasicList.size(); index++) {
            WifiGuideBasicIoEntityModel.WifiGuideBasicItem basicItem = wifiGuideBasicList.get(index);
            if (basicItem != null) {
                applyGuideBeaconSettings(basicItem);
                applyGuideBand(isPasswordSet, basicItem);
            }
        }
    }

    public final void applyGuideBeaconSettings(WifiGuideBasicIoEntityModel.WifiGuideBasicItem basicItem) {
        // The beacon type is set by WifiGuideUtils, and the same Wi-Fi password becomes every
        // band's pre-shared key.
        WifiGuideUtils.applyBeaconType(basicItem);
        basicItem.setWpaPreSharedKey(this.wifiPassword);
    }

    /**
     * Bands other than "2.4GHz", "5GHz" and "5GHz_2" keep their names.
     */
    public final void applyGuideBand(boolean isPasswordSet,
        WifiGuideBasicIoEntityModel.WifiGuideBasicItem basicItem) {
        if ("2.4GHz".equals(basicItem.getFrequencyBand())) {
            apply24GhzItem(isPasswordSet, basicItem);
        } else if ("5GHz".equals(basicItem.getFrequencyBand())) {
            applyFiveGhzSsid(basicItem);
        } else if ("5GHz_2".equals(basicItem.getFrequencyBand())) {
            applyFiveGhz2Ssid(basicItem);
        }
    }

    /**
     * The 2.4 GHz band takes the name as typed, and isPasswordSet becomes its sync flag.
     */
    public final void apply24GhzItem(boolean isPasswordSet, WifiGuideBasicIoEntityModel.WifiGuideBasicItem basicItem) {
        basicItem.setWifiSsid(this.wifiSsid);
        basicItem.setSyncChecked(isPasswordSet);
    }

    /**
     * With wifiSsid "Home", different from the factory name, this band becomes "Home_5G", or
     * "Home_5G_1" on tri-band. With the combine flag on it is "Home" like the 2.4 GHz band. A name
     * equal to the factory SSID leaves the router's 5 GHz name, before the combine check. The
     * final name is recorded in wifiSsid5g.
     */
    public final void applyFiveGhzSsid(WifiGuideBasicIoEntityModel.WifiGuideBasicItem basicItem) {
        if (this.wifiSsid != null && !TextUtils.equals(this.wifiSsid, this.factorySsid)) {
            basicItem.setWifiSsid(this.wifiSsid + "_5G");
            if (this.isTripleBand) {
                basicItem.setWifiSsid(this.wifiSsid + "_5G_1");
            }
        }
        this.wifiSsid5g = basicItem.getWifiSsid();
        if (this.supportWifiCombine && this.guideWifiBasicModel.isDbhoEnable()) {
            basicItem.setWifiSsid(this.wifiSsid);
            this.wifiSsid5g = basicItem.getWifiSsid();
        }
    }

    /**
     * The second 5 GHz band becomes "Home_5G_2" for wifiSsid "Home", or "Home" when combine is
     * supported and on.
     */
    public final void applyFiveGhz2Ssid(WifiGuideBasicIoEntityModel.WifiGuideBasicItem basicItem) {
        if (this.supportWifiCombine && this.guideWifiBasicModel.isDbhoEnable()) {
            basicItem.setWifiSsid(this.wifiSsid);
        } else {
            basicItem.setWifiSsid(this.wifiSsid + "_5G_2");
        }
    }

    /**
     * True only when the guest model loaded with a 2.4 GHz guest entry and the guide list has both
     * a 2.4 GHz and a 5 GHz band. An empty guide list or guest list gives false.
     * guideWifiBasicModel is not null-checked, which holds because loadGuestNetwork is started
     * only after it loads.
     */
    public final boolean isGuestAndAllBandsReady() {
        if (this.guestNetworkModel == null) {
            return false;
        }
        List<WifiGuideBasicIoEntityModel.WifiGuideBasicItem> wifiGuideBasicList =
            this.guideWifiBasicModel.getWifiGuideBasicList();
        boolean isHas5gWifi = false;
        boolean isHas24gWifi = false;
        if (wifiGuideBasicList != null && !wifiGuideBasicList.isEmpty()) {
            for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem basicItem : wifiGuideBasicList) {
                if (basicItem != null) {
                    if ("2.4GHz".equals(basicItem.getFrequencyBand())) {
                        isHas24gWifi = true;
                    }
                    if ("5GHz".equals(basicItem.getFrequencyBand())) {
                        isHas5gWifi = true;
                    }
                }
            }
            List<GuestNetworkIoEntityModel.GuestNetworkItem> guestList =
                this.guestNetworkModel.getGuestList();
            if (guestList != null && !guestList.isEmpty()) {
                boolean isHas24gGuest = false;
                for (GuestNetworkIoEntityModel.GuestNetworkItem guestNetworkItem : guestList) {
                    if (guestNetworkItem != null
                        && "2.4GHz".equals(guestNetworkItem.getFrequencyBand())) {
                        isHas24gGuest = true;
                        break;
                    }
                }
                return isHas24gWifi && isHas5gWifi && isHas24gGuest;
            }
        }
        return false;
    }

    /**
     * The first 2.4 GHz guest entry gives its id to the guide model; later entries are ignored.
     */
    public final void setGuestIdFromGuestList() {
        if (this.guestNetworkModel == null) {
            return;
        }
        List<GuestNetworkIoEntityModel.GuestNetworkItem> guestList = this.guestNetworkModel.getGuestList();
        if (guestList == null || guestList.isEmpty()) {
            return;
        }
        for (GuestNetworkIoEntityModel.GuestNetworkItem guestNetworkItem : guestList) {
            if (guestNetworkItem != null && "2.4GHz".equals(guestNetworkItem.getFrequencyBand())) {
                this.guideWifiBasicModel.setGuestId(guestNetworkItem.getId());
                return;
            }
        }
    }

    /**
     * Applies the password and the new names to every non-null entry of the WLAN basic list; an
     * empty list is logged and left unchanged.
     */
    public final void applyWifiBasicConfigs() {
        if (this.wifiBasicSettingsModel.getWifiBasicConfigList() == null
            || this.wifiBasicSettingsModel.getWifiBasicConfigList().isEmpty()) {
            LogUtil.w(TAG, "set wifiBasicConfigList null ptr");
            return;
        }
        for (int index = 0; index < this.wifiBasicSettingsModel.getWifiBasicConfigList().size(); index++) {
            WifiBasicSettingsIoEntityModel.WifiBasicItem basicItem =
                this.wifiBasicSettingsModel.getWifiBasicConfigList().get(index);
            if (basicItem != null) {
                applyBeaconSettings(basicItem);
                applyBasicItemSsid(basicItem);
            }
        }
    }

    /**
     * 2.4 GHz always takes the typed name. The second 5 GHz band is renamed only when combine is
     * supported, and other bands are left as they are. The 5 GHz band is suffixed only when the
     * name changed from displaySsid: keeping "Home" leaves the router's 5 GHz name, while "Office"
     * gives "Office_5G", or "Office_5G_1" on tri-band.
     */
    public final void applyBasicItemSsid(WifiBasicSettingsIoEntityModel.WifiBasicItem basicItem) {
        if ("2.4GHz".equals(basicItem.getFrequencyBand())) {
            basicItem.setWifiSsid(this.wifiSsid);
            return;
        }
        if (!"5GHz".equals(basicItem.getFrequencyBand())) {
            if ("5GHz_2".equals(basicItem.getFrequencyBand()) && this.supportWifiCombine) {
                // This reads the combine flag from wifiBasicSettingsModel, which
                // saveCombineToBasicModel set from the combine switch.
                if (this.wifiBasicSettingsModel.isDbhoEnable()) {
                    basicItem.setWifiSsid(this.wifiSsid);
                } else {
                    basicItem.setWifiSsid(this.wifiSsid + "_5G_2");
                }
            }
            return;
        }
        if (!TextUtils.equals(this.wifiSsid, this.displaySsid)) {
            basicItem.setWifiSsid(this.wifiSsid + "_5G");
            if (this.isTripleBand) {
                basicItem.setWifiSsid(this.wifiSsid + "_5G_1");
            }
        }
        this.wifiSsid5g = basicItem.getWifiSsid();
    }

    /**
     * Open ("None") and WEP ("Basic") entries switch to "WPAand11i" with "TKIP+AES" before the
     * password is set; entries already on another type keep it.
     */
    public final void applyBeaconSettings(WifiBasicSettingsIoEntityModel.WifiBasicItem basicItem) {
        if ("None".equals(basicItem.getBeaconType()) || "Basic".equals(basicItem.getBeaconType())) {
            basicItem.setBeaconType("WPAand11i");
            basicItem.setMixedEncryptionModes("TKIP+AES");
        }
        basicItem.setWpaPreSharedKey(this.wifiPassword);
    }

    /**
     * Copies the combine support and switch state into the basic model; saveWlanSettings calls it
     * before applyWifiBasicConfigs, which reads the flag back.
     */
    public final void saveCombineToBasicModel() {
        this.wifiBasicSettingsModel.setSupportWifiCombine(this.supportWifiCombine);
        this.wifiBasicSettingsModel.setDbhoEnable(this.combineSwitch.getChecked());
    }

    public final void saveWlanSettings() {
        // Without basic settings they are fetched first and this method runs again with them; a
        // failed fetch cancels the timer and shows the save failure.
        if (this.wifiBasicSettingsModel == null) {
            restfulEntity.getWlanBasicSettings(new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel instanceof WifiBasicSettingsIoEntityModel && baseEntityModel.errorCode != -1) {
                        wifiBasicSettingsModel = (WifiBasicSettingsIoEntityModel) baseEntityModel;
                        saveWlanSettings();
                    } else {
                        cancelStatusTimer();
                        showSaveFailedToast();
                    }
                }
            });
            return;
        }
        if (this.wifiBasicSettingsModel != null) {
            saveCombineToBasicModel();
            applyWifiBasicConfigs();
            // the builder sends each band's name and password under this update type
            this.wifiBasicSettingsModel.setUpdateType("SsidSettings");
        }
        // The reconnecting flag is raised before the write; showSaveFailedToast and the remote
        // branch of finishOrSendConfig lower it again.
        BaseActivity.setReconnecting(true);
        restfulEntity.setWlanBasicSettings(this.wifiBasicSettingsModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                cancelStatusTimer();
                // Only an error code other than 0 and -1 counts as a failure; a null response, 0
                // or -1 continue as success to the result, the config send or finish, and the
                // guide flag with the next page.
                if (baseEntityModel != null && baseEntityModel.errorCode != 0 && baseEntityModel.errorCode != -1) {
                    showSaveFailedToast();
                    return;
                }
                setResultWithPassword();
                finishOrSendConfig();
                saveGuideFlag();
            }
        });
    }

    /**
     * Closes the waiting dialog and lowers the reconnecting flag. An unchanged Wi-Fi password gets
     * the generic failure message, a changed one the password failure message.
     */
    public final void showSaveFailedToast() {
        dismissWaitingDialogBase();
        BaseActivity.setReconnecting(false);
        if (TextUtils.equals(this.wifiPassword, this.oldWifiPassword)) {
            ToastUtil.showShortToast(context, context.getString(R.string.IDS_common_failed));
        } else {
            ToastUtil.showShortToast(context, context.getString(R.string.IDS_plugin_settings_wifi_pwd_fail_1));
        }
    }

    /**
     * Stores the login password chosen in applyGuideSettings for the next page.
     */
    public final void updateSecureBackupModel() {
        if (this.guideWifiBasicModel != null) {
            this.secureBackUpModel.setLoginPwd(this.guideWifiBasicModel.getUpassword());
        }
    }

    /**
     * Copies each band's final name and key into the Wi-Fi backup model after
     * applyGuideWifiBasicItems has set them. Compatibility names are stored only when the router
     * supports compatibility and the switch is on, and the combine flag is copied last.
     */
    public final void updateBackupModel() {
        if (this.guideWifiBasicModel == null || this.guideWifiBasicModel.getWifiGuideBasicList() == null) {
            return;
        }
        List<WifiGuideBasicIoEntityModel.WifiGuideBasicItem> wifiGuideBasicList =
            this.guideWifiBasicModel.getWifiGuideBasicList();
        for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem basicItem : wifiGuideBasicList) {
            if (basicItem == null) {
                continue;
            }
            if ("2.4GHz".equals(basicItem.getFrequencyBand())) {
                this.wifiBackUpModel.setSsid(basicItem.getWifiSsid());
                this.wifiBackUpModel.setPwd(basicItem.getWpaPreSharedKey());
                this.wifiBackUpModel.setCipherWifi5(basicItem.getWpaPreSharedKey());
            }
            if ("5GHz".equals(basicItem.getFrequencyBand())) {
                this.wifiBackUpModel.setSsid5G(basicItem.getWifiSsid());
                this.wifiBackUpModel.setPwd5G(basicItem.getWpaPreSharedKey());
                this.wifiBackUpModel.setCipher5gWifi5(basicItem.getWpaPreSharedKey());
            }
            if ("5GHz_2".equals(basicItem.getFrequencyBand())) {
                this.wifiBackUpModel.setSsid5gGame(basicItem.getWifiSsid());
                this.wifiBackUpModel.setPwd5gGame(basicItem.getWpaPreSharedKey());
            }
        }
        boolean wifi5Compat = this.wifi5CompatSwitch.getChecked();
        if (HomeCurrentDeviceUtils.isWifi6AndWifi5Compat()) {
            LogUtil.i(TAG, "updateWifiMode isSupportWifi5Compat true");
            this.wifiBackUpModel.setCanWifi5Mode(wifi5Compat);
            if (wifi5Compat) {
                LogUtil.i(TAG, "updateWifiMode isSupportWifi5Compat isOpen true");
                this.wifiBackUpModel.setSsidWifi5(this.wifi5Ssid);
                this.wifiBackUpModel.setSsid5gWifi5(this.wifi5Ssid5g);
                this.wifiBackUpModel.setSsid5g2Wifi5(this.wifi5Ssid5g2);
            }
        }
        this.wifiBackUpModel.setCanConfigDbho(this.guideWifiBasicModel.isDbhoEnable());
    }

    public final void checkDeviceChanged() {
        // The default equals the current flag, so an intent without the extra passes; without any
        // intent the value 0 is compared, and any mismatch finishes the screen.
        int deviceChangeFlag = getIntent() != null
            ? getIntent().getIntExtra("device_change_flag", Utils.getDeviceChangeFlag()) : 0;
        if (deviceChangeFlag != Utils.getDeviceChangeFlag()) {
            Utils.getDeviceChangeFlag();
            finish();
        }
    }

    /**
     * On a compatibility-capable router with compatibility enabled in the model, recomputes the
     * compatibility names from the trimmed SSID and the router suffix. With combine on only one
     * name is shown and the 5 GHz ones are emptied. Otherwise each band that supports Wi-Fi 6 gets
     * its own label. In every other case all four compatibility views are hidden.
     */
    public final void updateWifi5CompatViews() {
        if (HomeCurrentDeviceUtils.isWifi6AndWifi5Compat()) {
            if (this.guideWifiBasicModel != null && this.guideWifiBasicModel.getCanWifiCompat()) {
                this.wifi5Name2gText.setVisibility(View.VISIBLE);
                this.wifi5PwdDescribeText.setVisibility(View.VISIBLE);
                String wifi5SsidName = CommonExtendUtil.getWifi5SsidName(this.ssidEdit.getText().toString().trim(),
                    this.wifiCompatSuffix, this.supportChineseSsid);
                this.wifi5Ssid = wifi5SsidName;
                if (this.guideWifiBasicModel.isDbhoEnable()) {
                    LogUtil.i(TAG, "wifiBasicSetting.dbhoEnable");
                    this.wifi5Name2gText.setText(String.format(Locale.ROOT,
                        getString(R.string.wifi5_compatibility_name_describe), wifi5SsidName));
                    this.wifi5NameText5g.setVisibility(View.GONE);
                    this.wifi5NameText5g2.setVisibility(View.GONE);
                    this.wifi5Ssid5g = "";
                    this.wifi5Ssid5g2 = "";
                } else {
                    if (HomeCurrentDeviceUtils.isSupport2gWifi6()) {
                        this.wifi5Name2gText.setText(String.format(Locale.ROOT,
                            getString(R.string.wifi5_compatibility_name_describe_2g), wifi5SsidName));
                        this.wifi5Name2gText.setVisibility(View.VISIBLE);
                    } else {
                        this.wifi5Name2gText.setVisibility(View.GONE);
                    }
                    if (HomeCurrentDeviceUtils.isSupport5gWifi6()) {
                        this.wifi5NameText5g.setVisibility(View.VISIBLE);
                        // The 5 GHz compatibility name is built with "_5G" plus the suffix, or
                        // "_5G_1" plus the suffix on tri-band routers; a suffix "_W5" on tri-band
                        // gives "_5G_1_W5".
                        this.wifi5Ssid5g = CommonExtendUtil.getWifi5SsidName(
                            this.ssidEdit.getText().toString().trim(),
                            (CommonUtil.isSupportWifiTriBand() ? "_5G_1" : "_5G") + this.wifiCompatSuffix,
                            this.supportChineseSsid);
                        this.wifi5NameText5g.setText(getString(CommonUtil.isSupportWifiTriBand()
                            ? R.string.wifi5_compatibility_name_describe_5g1
                            : R.string.wifi5_compatibility_name_describe_5g, this.wifi5Ssid5g));
                    } else {
                        this.wifi5NameText5g.setVisibility(View.GONE);
                    }
                    if (HomeCurrentDeviceUtils.isSupport5g2Wifi6()) {
                        this.wifi5NameText5g2.setVisibility(View.VISIBLE);
                        this.wifi5Ssid5g2 = CommonExtendUtil.getWifi5SsidName(
                            this.ssidEdit.getText().toString().trim(), "_5G_2" + this.wifiCompatSuffix,
                            this.supportChineseSsid);
                        this.wifi5NameText5g2.setText(getString(R.string.wifi5_compatibility_name_describe_5g2,
                            this.wifi5Ssid5g2));
                    } else {
                        this.wifi5NameText5g2.setVisibility(View.GONE);
                    }
                }
                this.wifi5PwdDescribeText.setText(R.string.wifi5_compatibility_pwd_describe);
                return;
            }
        }
        this.wifi5Name2gText.setVisibility(View.GONE);
        this.wifi5NameText5g.setVisibility(View.GONE);
        this.wifi5NameText5g2.setVisibility(View.GONE);
        this.wifi5PwdDescribeText.setVisibility(View.GONE);
    }

    /**
     * Cancels and drops the status timer if one exists, so repeated calls from the failure paths
     * do nothing.
     */
    private void cancelStatusTimer() {
        if (this.statusTimer != null) {
            this.statusTimer.cancel();
            this.statusTimer = null;
        }
    }

    /**
     * Sets the switch without going through its listener and refreshes the names for the new
     * state.
     */
    public final void setWifi5CompatChecked(boolean isChecked) {
        this.wifi5CompatSwitch.setChecked(isChecked);
        updateWifi5CompatViews();
    }

    /**
     * Runs only on devices with capability 157. Once the rules are loaded, a valid WLAN or web
     * rule replaces the length hint of its box with the rule prompt. The same rules are checked
     * again by validateAndSave and validateLoginPwdAndSave.
     */
    private void loadCipherRules() {
        if (!DeviceCapability.isSupportCap157()) {
            return;
        }
        PwdRuleHelper.queryPwdRuleSupport(new PwdRuleHelper.ResultCallback2() {
            @Override
            public void onResult(boolean isLoaded) {
                if (!isLoaded) {
                    LogUtil.e(TAG, "getCipherRuleInfo fail");
                    return;
                }
                if (PwdRuleHelper.isWlanRuleValid()) {
                    PwdRuleHelper.initPwdPrompt(wlanWarningTitle, wlanWarningFirst, wlanWarningSecond,
                        PwdRuleHelper.getWlanCipherRuleInfo());
                    passwordEdit.setHint("");
                }
                if (PwdRuleHelper.isWebRuleValid()) {
                    PwdRuleHelper.initPwdPrompt(webWarningTitle, webWarningFirst, webWarningSecond,
                        PwdRuleHelper.getWebCipherRuleInfo());
                    loginPasswordEdit.setHint("");
                }
            }
        });
    }

    /**
     * Cancels the watchdog before it can post the timeout message; safe to call when no timer
     * exists.
     */
    public final void stopLoadDataTimer() {
        if (this.loadDataTimer != null) {
            this.loadDataTimer.cancel();
            this.loadDataTimer = null;
        }
    }

    private void showExitDialog() {
        // The dialog's two buttons either just close it or abandon the guide through
        // guideFailListener.
        createFullScreenDialog(getString(R.string.IDS_plugin_internet_guide_tips),
            dismissDialogListener, guideFailListener);
        showConfirmDialogBase();
    }

    /**
     * Combine on hides every 5 GHz label. Off shows both labels on tri-band routers, only the 5
     * GHz label on routers with 5 GHz Wi-Fi, and none otherwise.
     */
    public final void updateCombineState(boolean isEnable) {
        if (isEnable) {
            this.combineSwitch.setChecked(true);
            this.wifi5gNameText.setVisibility(View.GONE);
            this.wifi5gGameNameText.setVisibility(View.GONE);
        } else {
            if (this.isTripleBand) {
                this.wifi5gNameText.setVisibility(View.VISIBLE);
                this.wifi5gGameNameText.setVisibility(View.VISIBLE);
            } else if (this.support5gWifi) {
                this.wifi5gNameText.setVisibility(View.VISIBLE);
            } else {
                this.wifi5gNameText.setVisibility(View.GONE);
            }
            this.combineSwitch.setChecked(false);
        }
    }

    /**
     * Tri-band routers get the triple-band texts. Other routers need deviceInfoModel, and
     * manufacturer id "002" or the router type "router_honor" selects the other title and
     * description pair.
     */
    public final void updateCombineTitles() {
        if (isTripleBand) {
            this.combineTitleText.setText(R.string.IDS_plugin_wifi_triple_band_name);
            this.combineDescText.setText(R.string.IDS_plugin_wifi_triple_band_tips);
        } else {
            if (this.deviceInfoModel == null) {
                return;
            }
            String manufacturerId = this.deviceInfoModel.getManufacturerId();
            String routerType = this.deviceInfoModel.getRouterType();
            if ("002".equals(manufacturerId) || "router_honor".equals(routerType)) {
                this.combineTitleText.setText(R.string.IDS_plugin_setting_wifi_unity_title_1);
                this.combineDescText.setText(R.string.IDS_plugin_wifi_combine_honor_router_des);
            } else {
                this.combineTitleText.setText(R.string.IDS_plugin_wifi_combine_huawei_router_name);
                this.combineDescText.setText(R.string.IDS_plugin_setting_wifi_unity_title_tip_1);
            }
        }
    }

    /**
     * Assigned at construction, so it already exists when initCheckBoxes attaches it. It handles
     * only the login and repeat show boxes, telling them apart by id and keeping the cursor at the
     * end of the text.
     */
    public CompoundButton.OnCheckedChangeListener passwordVisibilityListener =
        new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView == null) {
                    return;
                }
                if (buttonView.getId() == R.id.showLoginPw) {
                    applyPasswordVisibility(loginPasswordEdit, showLoginPasswordCheckBox, isChecked);
                    Editable text = loginPasswordEdit.getEditableText();
                    if (text != null) {
                        Selection.setSelection(text, text.length());
                    }
                } else if (buttonView.getId() == R.id.showConfirmPw) {
                    applyPasswordVisibility(loginPasswordRepeatEdit, showConfirmPasswordCheckBox, isChecked);
                    Editable text = loginPasswordRepeatEdit.getEditableText();
                    if (text != null) {
                        Selection.setSelection(text, text.length());
                    }
                }
            }
        };

    /**
     * Closes the exit dialog, ignoring the exceptions raised when its window is already gone.
     */
    public DialogInterface.OnClickListener dismissDialogListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog == null) {
                return;
            }
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException | WindowManager.BadTokenException exception) {
                LogUtil.e(TAG, "catch exception");
            }
        }
    };

    /**
     * Abandons the guide: unregisters the network callback, clears the login state set in onCreate
     * and the guide-activity flag, broadcasts message 190001 and publishes "hilink_guide_fail". It
     * does not finish this activity itself.
     */
    public DialogInterface.OnClickListener guideFailListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            WifiSpecifierConnector.getInstance().unregisterNetworkCallback();
            DataBaseApi.setHilinkLoginState(false);
            HiLinkBaseActivity.setIsGuideActivity(false);
            App.getInstance().broadcastMessage(190001);
            EventBus.publish(new EventBus.Event("hilink_guide_fail"));
        }
    };

    @Override
    public void onBackPressed() {
        // Back never leaves directly; it always asks through the exit dialog.
        showExitDialog();
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // The login password tip icon opens a one-button info dialog aligned to the start edge.
        if (view.getId() == R.id.iv_login_cipher_tip) {
            createSingleInfoDialog(getString(R.string.IDS_plugin_settings_wifi_manager_pwd_tip),
                getString(R.string.IDS_plugin_settings_wifi_manager_pwd_got_it),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialog == null) {
                            return;
                        }
                        try {
                            dialog.dismiss();
                        } catch (IllegalArgumentException | WindowManager.BadTokenException exception) {
                            LogUtil.e(TAG, "showTipDialogWhenExit() Exception.");
                        }
                    }
                }, Gravity.START);
            showConfirmDialogBase(false);
        }
    }

}
