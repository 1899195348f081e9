/*
 * Runs the router setup-guide screen where the user sets the main Wi-Fi name and password,
 * optional per-band names, the device login password and a power mode, then submits them.
 * handleIntent builds the WifiGuidePresenter and loads the shared GuideSetupWifiModel from the
 * GuideCacheManager entry "guide_setup_success_model", so it must run before initView, whose setup
 * queries the presenter. initComplete asks the presenter for device data, and the presenter calls
 * back showWifiGuideInfo or showWifiBasicSettings to fill the fields. The Next button copies the
 * fields into wifiSsid, wifiPassword and loginCipher, validates them, and then saveWifiConfig
 * pushes them into the presenter before submitting. Presenter callbacks such as downloadAppMarket
 * and setNextButtonEnabled then open the next screen, and mix-guide mode inserts confirmation
 * dialogs into this path.
 */
package com.huawei.smarthome.hilink.guide.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.DeviceCapability;
import cafebabe.GuideCacheManager;
import cafebabe.IWifiGuidePresenter;
import cafebabe.KeyboardVisibilityMonitor;
import cafebabe.MixGuideManager;
import cafebabe.PrivacyDeviceManager;
import cafebabe.PwdRuleHelper;
import cafebabe.WifiGuidePresenter;
import cafebabe.WifiGuideUtils;
import cafebabe.WifiGuideView;
import cafebabe.WizardUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.adapter.TextWatcherAdapter;
import com.huawei.hilinkcomp.common.ui.base.ConfirmDialogInfo;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.dialog.common.TextEditDialog;
import com.huawei.hilinkcomp.common.ui.layout.EditTextWithCleanLayout;
import com.huawei.hilinkcomp.common.ui.view.EyeCipherLayout;
import com.huawei.hilinkcomp.common.ui.view.deviceimageview.DeviceImageView;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonPwdOperateUtils;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.guide.base.BaseGuideActivity;
import com.huawei.smarthome.hilink.guide.bi.RouterSampleInstallBiUtils;
import com.huawei.smarthome.hilink.guide.constant.BizSourceType;
import com.huawei.smarthome.hilink.guide.constant.GuideSsidType;
import com.huawei.smarthome.hilink.guide.constant.InternetMode;
import com.huawei.smarthome.hilink.guide.model.GuideSetupWifiModel;
import com.huawei.smarthome.hilink.guide.params.InternetSelectParams;
import com.huawei.smarthome.hilink.guide.wandetect.constant.DetectResultType;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Locale;

/**
 * wifi 信息设置
 */
public class GuideWifiSettingSaveActivity extends BaseGuideActivity implements WifiGuideView, View.OnClickListener {
    public static final String TAG = GuideWifiSettingSaveActivity.class.getSimpleName();

    /**
     * Character cap for the base name that getTriBandWifiPrefix turns into default 5 GHz names.
     * For example, a 30-character main name is cut to its first 27 characters before "_5G_1" is
     * appended.
     */
    private static final int SSID_MAX_LENGTH = 27;

    /**
     * Inclusive lower bound for the Wi-Fi password in checkCipherLengthAndSave. In mix-guide mode
     * it is also the lower bound for the login password.
     */
    private static final int PASSWORD_MIN_LENGTH = 8;

    /**
     * Inclusive upper bound for the Wi-Fi password. A 64-character password fails the check in
     * checkCipherLengthAndSave.
     */
    private static final int PASSWORD_MAX_LENGTH = 63;

    /**
     * Inclusive upper bound for the login password, checked only when isMixGuide is true.
     */
    private static final int MIXGUIDE_PASSWORD_MAX_LENGTH = 32;

    /**
     * Request code for the advanced settings screen. When that screen returns,
     * onActivityResultSafe reloads the cached model into the presenter.
     */
    private static final int REQUEST_CODE_GUIDE_SAVE_SUCCESS = 1001;

    /**
     * Value of item.getFrequencyBand() that marks the 2.4 GHz band entry. The main name and
     * password are read from and written to that entry.
     */
    private static final String SSID_TYPE_2G = "2.4GHz";

    /**
     * Frequency-band label of the first 5 GHz entry, which receives wifi5g1Ssid-derived naming in
     * updateWifiBasicModel.
     */
    private static final String SSID_TYPE_5G_1 = "5GHz";

    /**
     * Frequency-band label of the second 5 GHz entry, which receives the game or second 5 GHz name
     * in updateWifiBasicModel.
     */
    private static final String SSID_TYPE_5G_2 = "5GHz_2";

    /**
     * Beacon type that the loaders treat as an open network, so the displayed password becomes
     * empty.
     */
    private static final String PROTECT_ENCRYPTION_BEACON_TYPE = "None";

    /**
     * Beacon type that the loaders treat as WEP. The password is then looked up in the WEP key map
     * by the key index as a string.
     */
    private static final String WEP_ENCRYPTION_BEACON_TYPE = "Basic";

    /**
     * Separator between the trimmed prefix and the band number in default 5 GHz names. For
     * example, prefix "Home" gives "Home_5G_1" and "Home_5G_2".
     */
    private static final String SEM_5G = "_5G_";

    /**
     * Band number for the first default 5 GHz name. The second band uses the literal 2.
     */
    private static final int INDEX = 1;

    /**
     * Reserved name built in resolveWifiSsid as factory name plus "-APP". getSsidType reports it
     * as RESERVED on devices with the HiSsid capability.
     */
    public String appSsid = "";

    /**
     * Reserved name built in resolveWifiSsid as factory name plus "-NFC". getSsidType reports it
     * as RESERVED on NFC-capable devices and on the device type checked by isHuaweiA2Device.
     */
    public String nfcSsid = "";

    /**
     * Factory default name reported by the device. It stays null until resolveWifiSsid runs, and
     * TextUtils.equals compares null without failing.
     */
    public String factorySsid;

    /**
     * 调电模式 默认省电模式
     */
    public int powerMode = 2;

    /**
     * 登编密码 是否相同
     */
    public CheckBox sameCipherCheckBox;

    /**
     * 省电模式
     */
    public CheckBox powerModeCheckBox;

    /**
     * 当前上网模式
     */
    public InternetMode internetMode;

    /**
     * UI的presenter对象
     */
    public IWifiGuidePresenter wifiModelPresenter;

    /**
     * 保存成功的model
     */
    public GuideSetupWifiModel setupWifiModel;

    /**
     * Becomes true once the user confirms a name in the first 5 GHz dialog. From then on the
     * main-name watcher in initWifiNameEditors stops regenerating band names through
     * configWifiNames, so the manual name is kept. Nothing in this class resets it.
     */
    public boolean is5g1NameEdited;

    /**
     * First 5 GHz name. It is written either by the edit dialog or by the presenter through
     * setWifiName, and passed to setWifiInfo on save.
     */
    public String wifi5g1Ssid;

    /**
     * Created on first use in showEditDialog5g1 and reused afterwards, with the edit text refilled
     * from the label each time.
     */
    public TextEditDialog editDialog5g1;

    /**
     * Second-band counterpart of is5g1NameEdited. Either flag alone stops automatic band-name
     * regeneration.
     */
    public boolean is5g2NameEdited;

    /**
     * Second 5 GHz or game name. It is written by its edit dialog or by the presenter through
     * setWifiPassword.
     */
    public String wifi5g2Ssid;

    public TextEditDialog editDialog5g2;

    public EditText wifiNameEdit;

    public TextView wifiNameErrorTip;

    public EyeCipherLayout wifiCipherLayout;

    public View loginCipherParent;

    public EyeCipherLayout loginCipherLayout;

    public RelativeLayout rootLayout;

    public ScrollView scrollView;

    public TextView pwdWarningTitleGuide;

    public TextView pwdWarningFirstGuide;

    public TextView pwdWarningSecondGuide;

    public TextView pwdWarningTitleLogin;

    public TextView pwdWarningFirstLogin;

    public TextView pwdWarningSecondLogin;

    /**
     * Tracks the soft keyboard from KeyboardVisibilityMonitor callbacks. showBottomLayout rechecks
     * it, so a delayed show is dropped if the keyboard reappears within the 200 ms delay.
     */
    public boolean isKeyboardShown;

    /**
     * Main 2.4 GHz name. It is written by the device-data callbacks, by the name watchers on some
     * devices, and trimmed from the edit field on Next or on opening advanced settings.
     */
    public String wifiSsid;

    /**
     * Wi-Fi password snapshot. It is filled from device data and read back from wifiCipherLayout
     * only on Next and on opening advanced settings, so it can lag behind what is typed.
     */
    public String wifiPassword;

    /**
     * Combine switch whose checked state is also returned to the presenter by isWifiNameValid().
     */
    public SlipButtonView combineSwitch;

    public LinearLayout bottomLayout;

    public RelativeLayout sameLoginCipherLayout;

    public TextView wifi2gNameView;

    public TextView title5g1;

    public TextView title5g2;

    public TextView wifi5g1NameView;

    public TextView wifi5g2NameView;

    public ImageView edit5g1Pen;

    public ImageView edit5g2Pen;

    public LinearLayout layout2g;

    public LinearLayout layout5g1;

    public LinearLayout layout5g2;

    /**
     * Device login password. It is copied from wifiPassword when the same-password box is checked,
     * and otherwise read from loginCipherLayout on Next.
     */
    public String loginCipher;

    /**
     * Set from WizardUtils.isCpeGuideShown() in handleIntent. It changes titles, hides the
     * internet-mode line, adds the 8–32 login length rule and routes Next through
     * showLoginCipherTip.
     */
    public boolean isMixGuide;

    public RelativeLayout combineLayout;

    /**
     * Stored by setPasswordVisible. In mix-guide mode downloadAppMarket uses it to decide whether
     * to show the same-password tip before leaving.
     */
    public boolean isCpeConfigSuccess;

    /**
     * Loaded in initGuideViews and played on the name field by showSsidError.
     */
    public Animation shakeAnimation;

    /**
     * Created in onResume and unregistered and set to null in onPause, so each resume registers
     * one fresh listener.
     */
    public KeyboardVisibilityMonitor keyboardHelper;

    /**
     * 创建启动页面的intent
     */
    public static Intent newIntent(@NonNull Context context, GuideSetupWifiModel model) {
        // Passes a null mode, so a non-null model has its internet mode overwritten with null
        // before it is cached.
        return newIntentWithMode(context, model, null);
    }

    /**
     * 创建启动页面的intent， 需要知道当前的上网模式
     *
     * @param context       context
     * @param internetModel internetModel
     * @param internetMode  internetMode
     * @return intent
     */
    public static Intent newIntentWithMode(@NonNull Context context, GuideSetupWifiModel internetModel,
        InternetMode internetMode) {
        // The model is not placed in the intent. It travels through the process-wide
        // GuideCacheManager entry that handleIntent reads back.
        SafeIntent intent = new SafeIntent();
        intent.setClassName(context, GuideWifiSettingSaveActivity.class.getName());
        // A null model is skipped here but still written to the cache below, replacing any earlier
        // entry.
        if (internetModel != null) {
            internetModel.setInternetMode(internetMode);
        }
        GuideCacheManager.getInstance()
            .saveToCache("guide_setup_success_model", internetModel);
        return intent;
    }

    private void initSameCipherSetting() {
        initSameCipherHint();
        sameLoginCipherLayout = findViewById(R.id.home_guide_login_cipher_settings_use_wifi_cipher_layout);
        // The "use Wi-Fi password as login password" row is shown only in the Chinese region or in
        // mix-guide mode. validateLoginCipher uses whether the row is shown to decide if it must
        // check the separate login password.
        if (App.isChineseArea() || isMixGuide) {
            sameLoginCipherLayout.setVisibility(View.VISIBLE);
        } else {
            sameLoginCipherLayout.setVisibility(View.GONE);
        }
        if (isMixGuide) {
            TextView sameLoginCipherSetting =
                findViewById(R.id.home_guide_login_cipher_settings_use_wifi_cipher_textview);
            sameLoginCipherSetting.setText(R.string.mix_guide_setting_same_cipher);
        }
        sameCipherCheckBox = findViewById(R.id.home_guide_login_cipher_settings_use_wifi_cipher_checkbox);
        // Checking the box copies the current wifiPassword snapshot into loginCipher and hides the
        // login field. Unchecking clears loginCipher, shows the field again and forces a masked
        // text-password input type on its editor.
        sameCipherCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    loginCipher = wifiPassword;
                    loginCipherParent.setVisibility(View.GONE);
                    loginCipherLayout.setCipherValue(loginCipher);
                } else {
                    loginCipher = "";
                    loginCipherLayout.setCipherValue(loginCipher);
                    loginCipherParent.setVisibility(View.VISIBLE);
                    TextView editText = loginCipherLayout.getCipherEditView();
                    if (editText != null) {
                        editText.setInputType(
                            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }
                }
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });
        // On devices with capability 30 the box starts unchecked. For those devices saveWifiConfig
        // and saveInputState copy wifiPassword into loginCipher whenever the box is checked at
        // save time.
        if (DeviceCapability.isSupportCap30()) {
            sameCipherCheckBox.setChecked(false);
        }
    }

    private void initKeyboardListener() {
        // The guard makes repeated calls harmless. onPause sets the helper to null, so the next
        // onResume registers again.
        if (keyboardHelper != null) {
            return;
        }
        keyboardHelper = new KeyboardVisibilityMonitor();
        keyboardHelper.registerListener(this, new KeyboardVisibilityMonitor.KeyboardCallback() {
            // 软键盘隐藏
            @Override
            public void onKeyboardHide() {
                isKeyboardShown = false;
                // On a tablet in magic-window mode the content is translated instead of toggling
                // the bottom buttons, which matches the SOFT_INPUT_ADJUST_PAN mode set in
                // initView.
                if (DensityUtils.isPad(guideContext) && DensityUtils.isMagicWindowEnable(guideContext)) {
                    runOnUiThread(() -> resetTranslation());
                    return;
                }
                // On phones the bottom layout returns after the 200 ms delay in
                // scheduleShowBottom, and only if the keyboard has not been shown again.
                scheduleShowBottom();
            }

            // 软键盘显示
            @Override
            public void onKeyboardShow() {
                isKeyboardShown = true;
                if (DensityUtils.isPad(guideContext) && DensityUtils.isMagicWindowEnable(guideContext)) {
                    runOnUiThread(() -> adjustTranslationForKeyboard());
                    return;
                }
                bottomLayout.setVisibility(View.GONE);
            }

            private void resetTranslation() {
                rootLayout.setTranslationY(0);
            }

            private void adjustTranslationForKeyboard() {
                // The focused password field's top edge is lifted to 35% of the screen height. For
                // example, on a 2000 px screen endY is 700, and a field at y=1100 gives
                // translationY -400. If neither field has focus, location stays {0,0}, so no shift
                // is applied.
                int[] location = new int[2];
                View cipherEditView = loginCipherLayout.getCipherEditView();
                View wifiCipherView = wifiCipherLayout.getCipherEditView();
                if (wifiCipherView.isFocused()) {
                    wifiCipherView.getLocationOnScreen(location);
                } else if (cipherEditView.isFocused()) {
                    cipherEditView.getLocationOnScreen(location);
                } else {
                    LogUtil.i(TAG, "else branch");
                }
                float startY = location[1];
                float endY = CommonLibUtils.getScreenHeight(guideContext) * 0.35f;
                // Only upward shifts are applied. A field already above the target line leaves the
                // current translation untouched.
                if (startY > endY) {
                    rootLayout.setTranslationY(endY - startY);
                }
            }
        });
    }

    @Override
    public boolean isScreenCaptureAllowed() {
        return false;
    }

    /**
     * 延迟显示底部按钮布局
     */
    public final void scheduleShowBottom() {
        // Posts to the base class handler. The deferred showBottomLayout checks isKeyboardShown at
        // run time rather than at post time.
        mHandler.postDelayed(() -> showBottomLayout(), 200);
    }

    public final void initCombineSwitch() {
        // A toggle updates the presenter's dual-band flag and the visible name rows. It then
        // revalidates the main name with the same rules and error styling as initWifiNameWatcher,
        // so the tip matches the new switch state.
        combineSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean isChecked) {
                wifiModelPresenter.setDbhoEnable(isChecked);
                combineSwitch.setChecked(isChecked);
                updateNameLayouts(isChecked);
                String ssid = wifiNameEdit.getText().toString();
                GuideSsidType type = getSsidType(ssid, true);
                if (type == GuideSsidType.VALID) {
                    WifiGuideUtils.setEditTextBackground(wifiNameEdit,
                        R.drawable.home_common_edit_text_bottom_line_normal);
                    wifiNameErrorTip.setVisibility(View.GONE);
                } else {
                    setSsidTipText(type, ssid, wifiNameErrorTip);
                    WifiGuideUtils.setEditTextBackground(wifiNameEdit,
                        R.drawable.home_common_edit_text_bottom_line_error);
                    wifiNameErrorTip.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public final void updateNameLayouts(boolean isChecked) {
        // Visibility follows device capabilities and the switch. With combine support, no tri-band
        // game and the switch on, the 2.4 GHz and both 5 GHz rows are hidden. With the switch off,
        // the 2.4 GHz and first 5 GHz rows show, and the second row shows only on tri-band
        // devices. Tri-band game devices always show the 2.4 GHz and second rows.
        combineLayout.setVisibility(DeviceCapability.isSupportWiFiCombine() ? View.VISIBLE : View.GONE);
        int layout25g1Visible = (DeviceCapability.isSupportTriBandGame()
            || (DeviceCapability.isSupportWiFiCombine() && !isChecked)) ? View.VISIBLE : View.GONE;
        layout2g.setVisibility(layout25g1Visible);

        layout5g1.setVisibility(DeviceCapability.isSupportWiFiCombine() && !isChecked ? View.VISIBLE : View.GONE);

        layout5g2.setVisibility(
            DeviceCapability.isSupportTriBandGame() || (DeviceCapability.isSupportWifiTriBand() && !isChecked)
                ? View.VISIBLE : View.GONE);
    }

    /**
     * Only looks up views. initCombineSection calls it before any early return, so the band views
     * are non-null for initFiveGhzNameEditors, initGameNameEditor and the data callbacks.
     */
    public final void initWifiViews() {
        wifiNameErrorTip = findViewById(R.id.home_guide_wifi_settings_wifi_name_error_tip);
        combineLayout = findViewById(R.id.home_guide_wifi_settings_combine_layout);
        combineSwitch = findViewById(R.id.home_guide_wifi_settings_combine_switch_button);
        title5g1 = findViewById(R.id.home_guide_wifi_name_title_5g1);
        title5g2 = findViewById(R.id.home_guide_wifi_name_title_5g2);
        wifi2gNameView = findViewById(R.id.home_guide_wifi_setting_2g);
        wifi5g1NameView = findViewById(R.id.home_guide_wifi_setting_5g1);
        wifi5g2NameView = findViewById(R.id.home_guide_wifi_setting_5g2);
        edit5g1Pen = findViewById(R.id.home_guide_5g1_wifi_name_edit_pen);
        edit5g2Pen = findViewById(R.id.home_guide_5g2_wifi_name_edit_pen);
        layout2g = findViewById(R.id.home_guide_wifi_name_layout_2g);
        layout5g1 = findViewById(R.id.home_guide_wifi_name_layout_5g1);
        layout5g2 = findViewById(R.id.home_guide_wifi_name_layout_5g2);
    }

    public final void saveWifiConfig() {
        // Order matters: names and passwords go to the presenter first. updateWifiBasicModel then
        // reassigns setupWifiModel from the presenter, so the backup model below is stored on that
        // fresh instance, and the router-config password is updated last.
        wifiModelPresenter.setWifiInfo(wifiSsid, wifi5g1Ssid, wifi5g2Ssid, wifiPassword);
        if (DeviceCapability.isSupportCap30() && sameCipherCheckBox.isChecked()) {
            loginCipher = wifiPassword;
        }
        wifiModelPresenter.setLoginPassword(loginCipher);
        // Feeds the presenter's own compat flag back into its capability setter.
        wifiModelPresenter.setWifi5Capability(wifiModelPresenter.isWifiCompatEnabled());
        wifiModelPresenter.setPowerMode(powerMode);
        updateWifiBasicModel();
        setupWifiModel.setWifiInfoModel(wifiModelPresenter.getWifiBackUpModel());
        updateRouterCfgPassword();
    }

    public final void updateRouterCfgPassword() {
        // The backup password is only updated when the router config exists, is enabled, has its
        // password enabled and is marked as sharing the Wi-Fi password. An empty wifiPassword
        // leaves the previous backup untouched.
        RouterCfgModel model = setupWifiModel.getRouterCfgModel();
        if (model == null || model.getEnable() != 1
            || model.getPwdEnable() != 1
            || !model.isSameWithWifiCipher()) {
            return;
        }
        if (!TextUtils.isEmpty(wifiPassword)) {
            model.setBackupPwd(wifiPassword.toCharArray());
        }
        setupWifiModel.setRouterCfgModel(model);
    }

    public final void showBottomLayout() {
        if (isKeyboardShown) {
            return;
        }
        bottomLayout.setVisibility(View.VISIBLE);
    }

    public final void setSsidTipText(GuideSsidType type, String editSsid, TextView tipView) {
        tipView.setText(getSsidErrorText(type, editSsid));
    }

    public final String getSsidErrorText(GuideSsidType type, String editSsid) {
        // A null type gives an empty message. VALID and any type without a case also fall through
        // to an empty string.
        if (type == null) {
            return "";
        }
        String errorText = "";
        switch (type) {
            case CHAR_ERROR:
                errorText = getString(R.string.home_guide_wifi_settings_wifi_ssid_error);
                break;
            case EMPTY:
                errorText = getString(R.string.IDS_plugin_settings_wifi_ssid_empty);
                break;
            case FACTORY:
                // The factory-name and reserved-name messages embed the name the user typed. The
                // other messages are fixed texts.
                errorText = getString(R.string.IDS_plugin_settings_wifi_ssid_invalide_factory, editSsid);
                break;
            case OVER_LENGTH:
                errorText = getString(R.string.IDS_plugin_settings_wifi_ssid_ErrorTip2);
                break;
            case RESERVED:
                errorText = getString(R.string.IDS_plugin_setting_wifi_hi_ssid_tip, editSsid);
                break;
            case START_WITH_SPACE:
                errorText = getString(R.string.IDS_plugin_settings_wif_begin_with_space);
                break;
            default:
                break;
        }
        return errorText;
    }

    public final void resolveWifiSsid(String ssidFactory, String ssid) {
        // Derives the reserved "-APP" and "-NFC" names from the factory name. It then picks the
        // name to show: callers assign wifiSsid to the raw name first, so every early return or
        // skipped branch leaves that raw name in place.
        factorySsid = ssidFactory;
        appSsid = factorySsid + "-APP";
        nfcSsid = factorySsid + "-NFC";
        // Applies when the device supports HiSsid and still uses its factory name. The last two
        // characters are dropped, so "Router-AB12" becomes "Router-AB". A name of two or fewer
        // characters is kept as is.
        if (DeviceCapability.isSupportHiSsid() && TextUtils.equals(ssid, factorySsid)) {
            if (DeviceCapability.isSupportLingXiao()) {
                // 前缀总长度为7
                if (!ssid.contains("VENDOR-")) {
                    return;
                }
                wifiSsid = "VENDOR-凌霄-" + ssid.substring(7);
                wifiSsid = wifiSsid.substring(0, wifiSsid.length() - 2);
            } else {
                int length = ssid.length();
                if (length > 2) {
                    wifiSsid = ssid.substring(0, length - 2);
                }
            }
        } else if (TextUtils.equals(ssidFactory, ssid) && !DeviceCapability.isSupportRouterCustom()) {
            // A factory name on a device without RouterCustom support gets a fixed suffix
            // appended. getSsidType would reject the bare factory name as FACTORY on such devices.
            wifiSsid = ssidFactory + "_HiLink";
        } else {
            wifiSsid = ssid;
        }
    }

    public final void setTwoLevelViewStatus(EyeCipherLayout layout, String errorText) {
        // When a valid WLAN password rule is loaded, the generic rule message replaces the
        // caller's text, and this applies to whichever layout is passed. Either way the tip is
        // shown and the field shakes.
        String cipherErrorString = getString(R.string.IDS_plugin_hilink_setting_pwd_rule_msg_error);
        if (!PwdRuleHelper.isWlanRuleValid()) {
            cipherErrorString = errorText;
        }
        layout.setCipherErrorTipText(cipherErrorString);
        layout.setCipherErrorTipVisible(true);
        layout.shakeCipherEditText();
    }

    public final void finishToSuccess() {
        // Copies the presenter's WAN connection and WAN-up flags and the mix-guide flag into the
        // shared model. It then opens the success screen and closes this one.
        dismissWaitingDialogBase();
        GuideSetupWifiModel wifiModel = wifiModelPresenter.getGuideSetupWifiModel();
        wifiModel.setIsHttpConnected(wifiModelPresenter.isWanConnected());
        wifiModel.setIsWanUp(wifiModelPresenter.isWanUp());
        wifiModel.setMixGuideScene(isMixGuide);
        Intent intent = GuideSetupSuccessAct.createStartIntent(getContext(), wifiModel);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        finish();
    }

    private boolean validateLoginCipher() {
        // isShown is true only when the row and all its ancestors are visible. The check is
        // skipped, returning true, only when the row is shown and the same-password box is
        // checked.
        boolean loginCipherSettingsDisplay = sameLoginCipherLayout.isShown();
        boolean sameLoginCipherCheckBoxChecked = sameCipherCheckBox.isChecked();
        if ((loginCipherSettingsDisplay && !sameLoginCipherCheckBoxChecked) || !loginCipherSettingsDisplay) {
            // Order of checks: a web rule that is out of range shows a toast, then a rule
            // violation, then non-ASCII characters, then an empty value, and in mix-guide mode the
            // 8–32 length range. Each failure scrolls to the bottom and returns false.
            if (PwdRuleHelper.isWebRuleValid()) {
                if (PwdRuleHelper.isPwdRuleOutOfRange(PwdRuleHelper.getWebCipherRuleInfo())) {
                    ToastUtil.showShortToast(getContext(),
                        getString(R.string.IDS_plugin_hilink_setting_pwd_rule_msg_update_version));
                    scrollView.fullScroll(View.FOCUS_DOWN);
                    return false;
                }
                if (!PwdRuleHelper.isCheckCipherRule(loginCipher, PwdRuleHelper.getWebCipherRuleInfo())) {
                    setTwoLevelViewStatus(loginCipherLayout,
                        getString(R.string.IDS_plugin_hilink_setting_pwd_rule_msg_error));
                    scrollView.fullScroll(View.FOCUS_DOWN);
                    return false;
                }
            }
            if (!CommonLibUtils.checkInputCharIsAscii(loginCipher)) {
                String errorString = getString(R.string.home_guide_wifi_settings_login_cipher_error);
                setTwoLevelViewStatus(loginCipherLayout, errorString);
                scrollView.fullScroll(View.FOCUS_DOWN);
                return false;
            }
            int loginCipherLength = loginCipher.length();
            if (loginCipherLength < 1) {
                String errorString = getString(R.string.home_guide_wifi_settings_wifi_cipher_empty_error);
                setTwoLevelViewStatus(loginCipherLayout, errorString);
                scrollView.fullScroll(View.FOCUS_DOWN);
                return false;
            }
            if (isMixGuide) {
                // For example, a 7-character login password in mix-guide mode fails with a message
                // naming 8 and 32. 32 characters pass, and 33 fail.
                if (loginCipherLength < PASSWORD_MIN_LENGTH || loginCipherLength > MIXGUIDE_PASSWORD_MAX_LENGTH) {
                    String errorString = getString(R.string.IDS_plugin_settings_passwork_wpa_key_error,
                        PASSWORD_MIN_LENGTH, MIXGUIDE_PASSWORD_MAX_LENGTH);
                    setTwoLevelViewStatus(loginCipherLayout, errorString);
                    scrollView.fullScroll(View.FOCUS_DOWN);
                    return false;
                }
            }
        }
        return true;
    }

    private void updateWifiBasicModel() {
        // setupWifiModel is reassigned even if the method returns early. The null checks on it
        // below therefore see the presenter's current model.
        setupWifiModel = wifiModelPresenter.getGuideSetupWifiModel();
        WifiGuideBasicIoEntityModel model = wifiModelPresenter.getWifiBasicInfoModel();
        if (model == null) {
            return;
        }
        List<WifiGuideBasicIoEntityModel.WifiGuideBasicItem> wifiGuideBasicList = model.getWifiGuideBasicList();
        if (wifiGuideBasicList == null || wifiGuideBasicList.isEmpty()) {
            return;
        }
        // Every non-null band entry gets its beacon type reapplied and the same Wi-Fi password.
        // Only the name varies by band, and entries with other band labels receive just the
        // password and beacon type.
        for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem item : wifiGuideBasicList) {
            if (item == null) {
                continue;
            }
            WifiGuideUtils.applyBeaconType(item);
            item.setWpaPreSharedKey(wifiPassword);
            String freqBand = item.getFrequencyBand();
            if (SSID_TYPE_2G.equals(freqBand)) {
                item.setWifiSsid(wifiSsid);
                item.setSyncChecked(sameCipherCheckBox.isChecked());
            } else if (SSID_TYPE_5G_1.equals(freqBand)) {
                String wifiName5g1;
                // With dual-band combining on, the first 5 GHz band reuses the main name.
                // Otherwise it falls back to the model's 5 GHz name, or to a prefix-based default
                // when no model exists, for example "Home_5G_1".
                if (model.isDbhoEnable()) {
                    wifiName5g1 = wifiSsid;
                } else if (setupWifiModel == null) {
                    wifiName5g1 = getTriBandWifiPrefix() + SEM_5G + INDEX;
                } else {
                    wifiName5g1 = setupWifiModel.getWifiName5g();
                }
                item.setWifiSsid(wifiName5g1);
            } else if (SSID_TYPE_5G_2.equals(freqBand)) {
                String wifiName5g2;
                if (setupWifiModel == null) {
                    wifiName5g2 = getTriBandWifiPrefix() + SEM_5G + 2;
                } else {
                    wifiName5g2 = setupWifiModel.getGameName();
                }
                // Except on tri-band game devices, combining also forces the second 5 GHz band to
                // the main name. This overrides the default or game name chosen just above.
                if (!DeviceCapability.isSupportTriBandGame() && model.isDbhoEnable()) {
                    wifiName5g2 = wifiSsid;
                }
                item.setWifiSsid(wifiName5g2);
            }
        }
        wifiModelPresenter.setWifiBasicModel(model);
    }

    @Override
    public void onDestroy() {
        // Releases the presenter before the base class tears down, so presenter callbacks are
        // stopped while the views still exist.
        wifiModelPresenter.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering and clearing the helper lets onResume register a fresh listener each time
        // the screen returns.
        if (keyboardHelper != null) {
            keyboardHelper.unregisterListener(this);
            keyboardHelper = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here rather than in initView, so keyboard tracking is only active while the
        // screen is in the foreground.
        initKeyboardListener();
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResultSafe(requestCode, resultCode, data);
        LogUtil.i(TAG, "onActivityResultSafe, requestCode=", requestCode, ", resultCode=", resultCode);
        if (requestCode == REQUEST_CODE_GUIDE_SAVE_SUCCESS) {
            // After the advanced settings screen returns, the model stored under the shared cache
            // key replaces the presenter's model. A missing entry leaves the presenter unchanged.
            // Other request codes, such as the 10003 used by InternetModeSpan, get only the base
            // class handling.
            GuideSetupWifiModel wifiModel =
                    (GuideSetupWifiModel) GuideCacheManager.getInstance().getCache("guide_setup_success_model");
            if (wifiModel != null) {
                wifiModelPresenter.setGuideSetupWifiModel(wifiModel);
            }
        }
    }

    @Override
    public void initView() {
        // Pan mode keeps the window size fixed, so the translation in initKeyboardListener can
        // move the focused password field into view.
        if (DensityUtils.isPad(guideContext) && DensityUtils.isMagicWindowEnable(guideContext)) {
            LogUtil.i(TAG, "is pad and magic window");
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        setContentView(R.layout.activity_guide_wifi_setting_save_layout);
        rootLayout = findViewById(R.id.homevision_remote_control_root_view);
        scrollView = findViewById(R.id.wifi_setting_scrollview);
        findViewById(R.id.wifi_setting_settings_icon_layout).setOnClickListener(this);
        findViewById(R.id.guide_save_wifi_settings_btn).setOnClickListener(this);
        initDeviceImage();
        initGuideViews();
        // Looked up after initGuideViews, but before any keyboard callback can use it, since the
        // listener is registered in onResume.
        bottomLayout = findViewById(R.id.bottom_layout);
    }

    /**
     * 初始化引导页面
     */
    public final void initGuideViews() {
        // initWifiCipherViews must run first because it assigns wifiNameEdit, to which the
        // following methods attach text watchers. initCombineSection in turn assigns the band
        // views used by the editors after it.
        initWifiCipherViews();
        initCombineSection();
        initFiveGhzNameEditors();
        initGameNameEditor();
        // In repeater setup the name is read-only and dimmed. If the upstream network is open, the
        // password field is replaced by an open-network tip.
        if (wifiModelPresenter.isRepeaterSetup()) {
            wifiNameEdit.setEnabled(false);
            wifiNameEdit.setFocusable(false);
            wifiNameEdit.setTextColor(ContextCompat.getColor(this, R.color.router_text_38alpha));
            if (wifiModelPresenter.isWifiSecurityNone()) {
                wifiCipherLayout.setVisibility(View.GONE);
                findViewById(R.id.home_guide_open_wifi_tip).setVisibility(View.VISIBLE);
            }
        }
        // The watchers added above run for this text. initWifiNameWatcher is attached afterwards,
        // so this initial value is not validated or shown as an error.
        wifiNameEdit.setText(wifiModelPresenter.getRepeaterWifiName());
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        initWifiNameWatcher();

        loginCipherParent = findViewById(R.id.home_guide_login_cipher_layout);
        loginCipherLayout = findViewById(R.id.home_guide_login_cipher_settings_wifi_cipher_layout);
        loginCipherLayout.setCipherEditHintText(R.string.IDS_plugin_devicelist_gateway_login_password);
        // Outside Simplified Chinese the login password hint is shrunk to 11.5 so the longer text
        // fits.
        if (!CommonLibUtils.isSimplifiedChinese()) {
            loginCipherLayout.getCipherEditView().setTextSize(11.5f);
        }
        loginCipherLayout.setSupportCipherLevel(true);
        loginCipherLayout.setOnEditActionListener((view, actionId, event) -> onLoginCipherEditorAction(view, actionId, event));

        // Same-password and power-mode sections are set up after the login layout exists, because
        // the checkbox listener writes into loginCipherLayout.
        initSameCipherSetting();
        initPowerModeSection();
        updateCurrentModeText();
    }

    public final void initWifiCipherViews() {
        wifiNameEdit = findViewById(R.id.home_guide_wifi_settings_wifi_name);
        wifiCipherLayout = findViewById(R.id.home_guide_wifi_settings_wifi_cipher_layout);
        wifiCipherLayout.setCipherEditHintText(R.string.IDS_plugin_setting_wifi_pwd);
        pwdWarningTitleGuide = findViewById(R.id.pwd_warning_title_guide);
        pwdWarningFirstGuide = findViewById(R.id.pwd_warning_first_guide);
        pwdWarningSecondGuide = findViewById(R.id.pwd_warning_second_guide);
        pwdWarningTitleLogin = findViewById(R.id.pwd_warning_title_login);
        pwdWarningFirstLogin = findViewById(R.id.pwd_warning_first_login);
        pwdWarningSecondLogin = findViewById(R.id.pwd_warning_second_login);
        // The strength meter is off during repeater setup. Otherwise strength is computed from the
        // typed password together with the current name text.
        wifiCipherLayout.setSupportCipherLevel(!wifiModelPresenter.isRepeaterSetup());
        wifiCipherLayout.setOnCipherLevelUpdateCallback(
            textViewString -> CommonPwdOperateUtils.getPwdLv(textViewString, wifiNameEdit.getText().toString()));
        wifiCipherLayout.setOnEditActionListener((view, actionId, event) -> onWifiCipherEditorAction(view, actionId, event));
    }

    public final boolean onLoginCipherEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        // Only IME_ACTION_DONE hides the keyboard and consumes the action. Any other action
        // returns false, leaving default handling in place.
        boolean shouldHideKeyboard = false;
        boolean result = false;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            shouldHideKeyboard = true;
        }
        if (shouldHideKeyboard) {
            CommonLibUtils.showSoftKeyBoard(loginCipherLayout.getCipherEditView(), false);
            result = true;
        }
        return result;
    }

    public final boolean onWifiCipherEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        // Off tablets in magic-window mode the action is never consumed. On them, both NEXT and
        // DONE hide the keyboard and return true.
        if (!DensityUtils.isPad(guideContext) || !DensityUtils.isMagicWindowEnable(guideContext)) {
            return false;
        }
        boolean shouldHideKeyboard = false;
        boolean result = false;
        if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
            shouldHideKeyboard = true;
        }
        if (shouldHideKeyboard) {
            CommonLibUtils.showSoftKeyBoard(wifiCipherLayout.getCipherEditView(), false);
            result = true;
        }
        return result;
    }

    public final void initCombineSection() {
        // The band views are always looked up. The combine section is only configured on
        // RouterCustom devices reached from a new setup or from old-router learning.
        initWifiViews();
        if (!DeviceCapability.isSupportRouterCustom()
            || (wifiModelPresenter.getBizSourceType() != BizSourceType.NEW_SETUP
            && wifiModelPresenter.getBizSourceType() != BizSourceType.OLD_ROUTER_LEARN)) {
            return;
        }
        TextView combineTitle = findViewById(R.id.home_guide_wifi_settings_combine_title);
        TextView combineDescription = findViewById(R.id.home_guide_wifi_settings_combine_description);
        // Devices that report isNotSupportTriBandGame get the triple-band title and tips. The
        // combine texts below replace them only when combining is supported and cached device info
        // exists.
        if (DeviceCapability.isNotSupportTriBandGame()) {
            combineTitle.setText(R.string.IDS_plugin_wifi_triple_band_name);
            combineDescription.setText(R.string.IDS_plugin_wifi_triple_band_tips);
        }
        initWifiNameEditors();
        initCombineSwitch();
        DeviceInfoEntityModel deviceInfoEntityModel = CommonUtil.getCacheDeviceInfoModel();
        if (deviceInfoEntityModel == null || !DeviceCapability.isSupportWiFiCombine()) {
            return;
        }
        // The alternate title and description pair is used when the cached device info matches
        // either of the two fixed manufacturer or router-type values.
        boolean isTitleStyle2 = "002".equals(deviceInfoEntityModel.getManufacturerId()) || "router_honor".equals(
            deviceInfoEntityModel.getRouterType());
        combineTitle.setText(isTitleStyle2 ? R.string.IDS_plugin_setting_wifi_unity_title_1
            : R.string.IDS_plugin_wifi_combine_huawei_router_name);
        combineDescription.setText(isTitleStyle2 ? R.string.IDS_plugin_wifi_combine_honor_router_des
            : R.string.IDS_plugin_setting_wifi_unity_title_tip_1);
    }

    public final void initFiveGhzNameEditors() {
        // Runs only on devices without combine support but with the 2G hardware capability. It
        // shows fixed 2.4 GHz and 5 GHz rows with no edit pen, so the 5 GHz name is always
        // derived.
        if (DeviceCapability.isSupportWiFiCombine() || !DeviceCapability.isSupport2gHardwareCap()) {
            return;
        }
        title5g1.setText(R.string.home_guide_5g_wifi_name);
        edit5g1Pen.setVisibility(View.GONE);
        layout2g.setVisibility(View.VISIBLE);
        layout5g1.setVisibility(View.VISIBLE);
        wifiNameEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit stores the untrimmed text in wifiSsid. The presenter then recomputes
                // the 5 GHz name before the 2.4 GHz label is refreshed.
                wifiSsid = editable == null ? "" : editable.toString();
                wifiModelPresenter.configWifi5gName();
                wifi2gNameView.setText(wifiSsid);
            }
        });
    }

    public final void initGameNameEditor() {
        // Runs only on tri-band game devices without RouterCustom support. The game-band name is
        // derived from the main name rather than edited.
        if (DeviceCapability.isSupportRouterCustom() || !DeviceCapability.isSupportTriBandGame()) {
            return;
        }
        title5g2.setText(R.string.home_guide_game_wifi_name);
        edit5g2Pen.setVisibility(View.GONE);
        layout2g.setVisibility(View.VISIBLE);
        layout5g2.setVisibility(View.VISIBLE);
        wifiNameEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                wifiSsid = editable == null ? "" : editable.toString();
                wifiModelPresenter.setGameWifiName();
                wifi2gNameView.setText(wifiSsid);
            }
        });
    }

    public final void initSameCipherHint() {
        // The clickable tail is placed where its text first appears in the formatted hint. If the
        // translation does not contain it, no span is set and the view keeps its layout text.
        String tmpTip = getString(R.string.home_guide_wifi_settings_login_cipher_same_end);
        String loginCipherHint = getString(R.string.home_guide_wifi_settings_login_cipher_same_sub, tmpTip);
        SpannableString spannableString = new SpannableString(loginCipherHint);
        int index = spannableString.toString().indexOf(tmpTip);
        if (index > -1) {
            spannableString.setSpan(new LoginCipherSpan(), index, index + tmpTip.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView loginCipherTextview = findViewById(R.id.home_guide_login_cipher_settings_use_wifi_cipher_textview);
            loginCipherTextview.setText(spannableString);
            loginCipherTextview.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public final void applyLoginCipher() {
        // Hands the current loginCipher to the presenter's CPE login setter. It is called after
        // the mix-guide confirmation.
        wifiModelPresenter.setCpeLoginCipher(loginCipher);
    }

    public final void initPowerModeSection() {
        powerModeCheckBox = findViewById(R.id.home_guide_power_mode_checkbox);
        // Checked maps to mode 2 and unchecked to mode 1. saveWifiConfig passes the value to the
        // presenter.
        powerModeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    powerMode = 2;
                } else {
                    powerMode = 1;
                }
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });
        RelativeLayout powerModeLayout = findViewById(R.id.home_guide_power_mode_layout);
        LinearLayout powerModeParentLayout = findViewById(R.id.power_mode_parent_layout);
        // The row appears only in the Chinese region on devices with capability 64, and tapping
        // anywhere on it toggles the box. Otherwise both layouts are hidden and powerMode keeps
        // its initial value 2.
        if (App.isChineseArea() && DeviceCapability.isSupportCap64()) {
            powerModeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View v) {
                    powerModeCheckBox.setChecked(!powerModeCheckBox.isChecked());
                    ViewClickInstrumentation.clickOnView(v);
                }
            });
        } else {
            powerModeLayout.setVisibility(View.GONE);
            powerModeParentLayout.setVisibility(View.GONE);
        }
    }

    private void updateCurrentModeText() {
        String specialSequence = getString(R.string.home_guide_wifi_settings_click_to_change_mode);
        // getInternetModeText also records the access mode for analytics as a side effect, so
        // calling this method has an effect beyond text.
        String internetMode = getInternetModeText();
        String content = getString(R.string.home_guide_wifi_settings_current_mode_name, internetMode,
            specialSequence);
        SpannableString spannableString = new SpannableString(content);
        int index = spannableString.toString().indexOf(specialSequence);
        TextView currentInternetModeTextview = findViewById(R.id.wifi_setting_current_internet_mode_text);
        // Only the "click to change" part opens InternetModeSpan. The highlight is made
        // transparent so tapping it does not tint the text.
        if (index > -1) {
            spannableString.setSpan(new InternetModeSpan(), index, index + specialSequence.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            currentInternetModeTextview.setText(spannableString);
            currentInternetModeTextview.setMovementMethod(LinkMovementMethod.getInstance());
            currentInternetModeTextview.setHighlightColor(
                ContextCompat.getColor(GuideWifiSettingSaveActivity.this, R.color.transparent));
        }
        // The line is hidden when the mode is null or not one of the three known modes, and always
        // in mix-guide mode.
        if (TextUtils.isEmpty(internetMode) || isMixGuide) {
            currentInternetModeTextview.setVisibility(View.GONE);
        }
    }

    public final void initWifiNameEditors() {
        // Applies to combine or tri-band devices. Band titles depend on whether the device has the
        // tri-band game capability, and the edit pens open the per-band name dialogs.
        if (!DeviceCapability.isSupportWiFiCombine() && !DeviceCapability.isSupportWifiTriBand()) {
            return;
        }
        if (DeviceCapability.isNotSupportTriBandGame()) {
            title5g1.setText(R.string.home_guide_wifi_name_5g_1);
            title5g2.setText(R.string.home_guide_wifi_name_5g_2);
        } else {
            title5g1.setText(R.string.home_guide_5g_wifi_name);
            title5g2.setText(R.string.home_guide_game_wifi_name);
        }
        edit5g1Pen.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                showEditDialog5g1();
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        edit5g2Pen.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                showEditDialog5g2();
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        wifiNameEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Main-name edits regenerate the band names through the presenter only while
                // neither band has been named by hand. The 2.4 GHz label always follows the text.
                if (!is5g1NameEdited && !is5g2NameEdited) {
                    wifiModelPresenter.configWifiNames();
                }
                wifi2gNameView.setText(editable == null ? "" : editable.toString());
            }
        });
    }

    /**
     * wifi名称监听
     */
    public void initWifiNameWatcher() {
        // Validates every edit with useSsidValidation set to true, swapping the underline drawable
        // and the tip. The tip keeps the last message until another edit, the combine switch or
        // the Next checks change it.
        wifiNameEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                String editSsid = editable == null ? "" : editable.toString();
                GuideSsidType type = getSsidType(editSsid, true);
                if (type == GuideSsidType.VALID) {
                    WifiGuideUtils.setEditTextBackground(wifiNameEdit,
                        R.drawable.home_common_edit_text_bottom_line_normal);
                    wifiNameErrorTip.setVisibility(View.GONE);
                } else {
                    setSsidTipText(type, editSsid, wifiNameErrorTip);
                    WifiGuideUtils.setEditTextBackground(wifiNameEdit,
                        R.drawable.home_common_edit_text_bottom_line_error);
                    wifiNameErrorTip.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public final void showSsidError() {
        // Does not set the tip text. The message shown is whatever the last validation in a
        // watcher or the combine switch wrote.
        wifiNameErrorTip.setVisibility(View.VISIBLE);
        WifiGuideUtils.setEditTextBackground(wifiNameEdit, R.drawable.home_common_edit_text_bottom_line_error);
        wifiNameEdit.startAnimation(shakeAnimation);
        // Re-enables focus before requesting it, so the field can take input again after being
        // made non-focusable.
        wifiNameEdit.setFocusable(true);
        wifiNameEdit.setFocusableInTouchMode(true);
        wifiNameEdit.requestFocus();
    }

    public final void showEditDialog5g1() {
        // A reused dialog is refilled from the current label, so it shows names that the presenter
        // set through setWifiName.
        if (editDialog5g1 != null) {
            editDialog5g1.setEditText(wifi5g1NameView.getText());
            editDialog5g1.show();
            return;
        }
        editDialog5g1 = createEditDialog(getString(R.string.home_guide_please_enter, title5g1.getText()),
            new TextEditDialog.OnEditDialogBtnClickCallback() {
                @Override
                public boolean onConfirmClick(String editText) {
                    // Confirming marks the band as manually named, which freezes it against later
                    // regeneration from the main name. The dialog's rule from getSsidValidRule has
                    // already accepted the text.
                    is5g1NameEdited = true;
                    wifi5g1Ssid = editText;
                    wifi5g1NameView.setText(wifi5g1Ssid);
                    return true;
                }
            }, getSsidValidRule());
        editDialog5g1.setEditText(wifi5g1NameView.getText());
        editDialog5g1.show();
    }

    public final void showEditDialog5g2() {
        // Second-band version of showEditDialog5g1. Its label may have been set by the presenter
        // through setWifiPassword.
        if (editDialog5g2 != null) {
            editDialog5g2.setEditText(wifi5g2NameView.getText());
            editDialog5g2.show();
            return;
        }
        editDialog5g2 = createEditDialog(getString(R.string.home_guide_please_enter, title5g2.getText()),
            new TextEditDialog.OnEditDialogBtnClickCallback() {
                @Override
                public boolean onConfirmClick(String editText) {
                    is5g2NameEdited = true;
                    wifi5g2Ssid = editText;
                    wifi5g2NameView.setText(wifi5g2Ssid);
                    return true;
                }
            }, getSsidValidRule());
        editDialog5g2.setEditText(wifi5g2NameView.getText());
        editDialog5g2.show();
    }

    public final void saveInputState() {
        // Takes the same snapshot as onNextButtonClick and pushes it to the presenter before
        // advanced settings open. Unlike saveWifiConfig it does not set the compat capability,
        // power mode, backup model or router-config password.
        mCurrentWifiConfig = CommonLibUtils.getCurrentWifiConfig(this);
        wifiSsid = wifiNameEdit.getText().toString().trim();
        wifiPassword = wifiCipherLayout.getCipherValue();
        wifiModelPresenter.setWifiInfo(wifiSsid, wifi5g1Ssid, wifi5g2Ssid, wifiPassword);
        if (DeviceCapability.isSupportCap30() && sameCipherCheckBox.isChecked()) {
            loginCipher = wifiPassword;
        }
        wifiModelPresenter.setLoginPassword(loginCipher);
        updateWifiBasicModel();
    }

    public final TextEditDialog createEditDialog(String title, TextEditDialog.OnEditDialogBtnClickCallback callback,
        EditTextWithCleanLayout.ValidCheckRule rule) {
        TextEditDialog dialog = new TextEditDialog(this);
        dialog.setTitleText(title);
        dialog.setOnEditDialogBtnClickCallback(callback);
        dialog.addOneInputValidCheckRule(rule);
        return dialog;
    }

    /**
     * @return 三频 wifi 名称前缀
     */
    public String getTriBandWifiPrefix() {
        // The prefix is only shortened on devices reporting isNotSupportTriBandGame. It is first
        // cut to 27 characters, then, when Chinese names are allowed, cut again by
        // CommonLibUtils.getSubString under its own measure. An encoding failure keeps the
        // character-cut value.
        String ssid = wifiSsid == null ? "" : wifiSsid;
        if (DeviceCapability.isNotSupportTriBandGame()) {
            int valueMaxLength = SSID_MAX_LENGTH;
            if (ssid.length() > valueMaxLength) {
                ssid = ssid.substring(0, SSID_MAX_LENGTH);
            }
            if (DeviceCapability.isSupportZhSsid()) {
                try {
                    ssid = CommonLibUtils.getSubString(ssid, SSID_MAX_LENGTH);
                } catch (UnsupportedEncodingException e) {
                    LogUtil.e(TAG, "setTribandName UnsupportedEncodingException");
                }
            }
        }
        return ssid;
    }

    @Override
    public void initComplete() {
        // The password-rule query is asynchronous. Its callback may arrive before or after the
        // presenter's data request completes.
        initCipherRule();
        wifiModelPresenter.requestData();
        wifiModelPresenter.loadDetectWanStatus();
    }

    @Override
    public void showWifiGuideInfo(WifiGuideBasicIoEntityModel model, String wifiPwd) {
        // Only 2.4 GHz entries fill the screen, and if several exist the last one wins. A
        // non-empty wifiPwd overrides the password derived from the beacon type. For WEP, key
        // index 1 is looked up under the string "1".
        if (model == null) {
            return;
        }
        List<WifiGuideBasicIoEntityModel.WifiGuideBasicItem> wifiGuideBasicList = model.getWifiGuideBasicList();
        if (wifiGuideBasicList == null || wifiGuideBasicList.isEmpty()) {
            return;
        }
        for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem item : wifiGuideBasicList) {
            if (item == null) {
                continue;
            }
            String freqBand = item.getFrequencyBand();
            if (SSID_TYPE_2G.equals(freqBand)) {
                wifiSsid = item.getWifiSsid();
                String beaconType = item.getBeaconType();
                if (PROTECT_ENCRYPTION_BEACON_TYPE.equals(beaconType)) {
                    wifiPassword = "";
                } else if (WEP_ENCRYPTION_BEACON_TYPE.equals(beaconType)) {
                    String wepKeyIndex = Integer.toString(item.getWepKeyIndex());
                    wifiPassword = item.getWepKey().get(wepKeyIndex);
                } else {
                    wifiPassword = item.getWpaPreSharedKey();
                }
                if (!TextUtils.isEmpty(wifiPwd)) {
                    wifiPassword = wifiPwd;
                    LogUtil.i(TAG, "restore wifi pwd from ...");
                }
                resolveWifiSsid(item.getWifiSsidFactory(), item.getWifiSsid());
                wifiNameEdit.setText(wifiSsid);
                // The cursor is placed at the end of the new name so typing appends to it.
                wifiNameEdit.setSelection(wifiNameEdit.getText().length());
                wifiCipherLayout.setCipherValue(wifiPassword);
            }
        }
        wifi2gNameView.setText(wifiSsid);
        // On RouterCustom devices the switch mirrors the device's dual-band flag and the presenter
        // regenerates all band names. Otherwise the presenter's flag comes from combine support,
        // and the 5 GHz and game names are regenerated directly.
        if (DeviceCapability.isSupportRouterCustom()) {
            combineSwitch.setChecked(model.isDbhoEnable());
            updateNameLayouts(combineSwitch.getChecked());
            wifiModelPresenter.configWifiNames();
        } else {
            wifiModelPresenter.setDbhoEnable(model.isSupportWifiCombine());
            wifiModelPresenter.configWifi5gName();
            wifiModelPresenter.setGameWifiName();
        }
    }

    @Override
    public void handleIntent(@Nullable Intent intent) {
        // The intent itself is not read. Mode and model come from WizardUtils and the shared
        // cache.
        isMixGuide = WizardUtils.isCpeGuideShown();
        wifiModelPresenter = new WifiGuidePresenter(this);
        wifiModelPresenter.updateWifi6SpeedDialog();

        GuideSetupWifiModel wifiModel =
            (GuideSetupWifiModel) GuideCacheManager.getInstance().getCache("guide_setup_success_model");
        if (wifiModel != null) {
            internetMode = wifiModel.getInternetMode();
        }
        // A null cached model is passed through as is. The next line reads the presenter's model
        // back and uses it without a null check.
        wifiModelPresenter.setGuideSetupWifiModel(wifiModel);
        GuideSetupWifiModel model = wifiModelPresenter.getGuideSetupWifiModel();
        // On devices with capability 150 the model defaults to IPv4 and IPv6 dual stack.
        if (DeviceCapability.isSupportCap150()) {
            model.setOpenIpv6(true);
            model.setDetailType("DualStack");
            model.setNetworkModel(getString(R.string.home_ipv6_dual_ipv4_and_ipv6_space));
        }
    }

    @Override
    public void setPasswordVisible(boolean enable) {
        // Stores the flag it receives as the CPE configuration result and re-enters the Wi-Fi save
        // checks. In mix-guide mode this is the only path in this file that reaches
        // checkAndSaveWifi.
        LogUtil.i(TAG, "cpeConfigFinish");
        this.isCpeConfigSuccess = enable;
        checkAndSaveWifi();
    }

    public final void checkCipherLengthAndSave() {
        // Accepts 8 to 63 characters inclusive. A 7-character password shows the limit message,
        // formatted with Locale.ENGLISH so the numbers render as ASCII digits.
        int pwdLength = wifiPassword.length();
        if (pwdLength >= PASSWORD_MIN_LENGTH && pwdLength <= PASSWORD_MAX_LENGTH) {
            if (validateLoginCipher()) {
                saveWifiConfig();
                // In repeater setup with guide optimisation the repeater configuration is sent
                // instead of the full guide setup. Otherwise Wi-Fi 6 test info is attached and the
                // guide setup is submitted.
                if (wifiModelPresenter.isRepeaterSetup() && DeviceCapability.isSupportGuideOptimize()) {
                    wifiModelPresenter.setRepeaterWifi();
                    return;
                }
                wifiModelPresenter.setGuideWifi6TestInfo();
                wifiModelPresenter.submitGuideSetup();
            }
        } else {
            String errorString = String.format(Locale.ENGLISH,
                    getString(R.string.home_guide_wifi_settings_wifi_cipher_limit),
                    String.valueOf(PASSWORD_MIN_LENGTH), String.valueOf(PASSWORD_MAX_LENGTH));
            setTwoLevelViewStatus(wifiCipherLayout, errorString);
            scrollView.fullScroll(View.FOCUS_DOWN);
        }
    }

    public final void checkAndSaveWifi() {
        // An open upstream network skips the name and password checks. With guide optimisation it
        // sends the repeater config. Otherwise it validates the login password and submits.
        if (wifiModelPresenter.isWifiSecurityNone()) {
            wifiModelPresenter.setWifiInfo(wifiSsid, wifi5g1Ssid, wifi5g2Ssid, wifiPassword);
            if (DeviceCapability.isSupportGuideOptimize()) {
                wifiModelPresenter.setRepeaterWifi();
                return;
            }
            if (validateLoginCipher()) {
                saveWifiConfig();
                wifiModelPresenter.submitGuideSetup();
            }
            return;
        }
        // The name is revalidated here because wifiSsid was trimmed on Next. Repeater setups skip
        // this because their name field is locked.
        if (!wifiModelPresenter.isRepeaterSetup() && getSsidType(wifiSsid, true) != GuideSsidType.VALID) {
            showSsidError();
            return;
        }
        // The WLAN rule checks run only when a valid rule was loaded by initCipherRule. A rule
        // that is out of range produces a toast asking for an update, and a violation shows the
        // generic rule error.
        if (PwdRuleHelper.isWlanRuleValid()) {
            if (PwdRuleHelper.isPwdRuleOutOfRange(PwdRuleHelper.getWlanCipherRuleInfo())) {
                ToastUtil.showShortToast(getContext(),
                        getString(R.string.IDS_plugin_hilink_setting_pwd_rule_msg_update_version));
                scrollView.fullScroll(View.FOCUS_DOWN);
                return;
            }
            if (!PwdRuleHelper.isCheckCipherRule(wifiPassword, PwdRuleHelper.getWlanCipherRuleInfo())) {
                setTwoLevelViewStatus(wifiCipherLayout, getString(R.string.IDS_plugin_hilink_setting_pwd_rule_msg_error));
                scrollView.fullScroll(View.FOCUS_DOWN);
                return;
            }
        }
        // Unlike the other failures, the non-ASCII password error does not scroll the view.
        if (!CommonLibUtils.checkInputCharIsAscii(wifiPassword)) {
            String errorString = getString(R.string.home_guide_wifi_settings_wifi_cipher_error);
            setTwoLevelViewStatus(wifiCipherLayout, errorString);
            return;
        }
        checkCipherLengthAndSave();
    }

    @Override
    public void downloadAppMarket() {
        // Ends the save flow. Outside mix-guide mode it goes straight to the success screen. In
        // mix-guide mode it resets MixGuideManager first and shows the same-password tip only when
        // the CPE configuration succeeded.
        LogUtil.i(TAG, "downloadAppMarket", isMixGuide);
        if (!isMixGuide) {
            finishToSuccess();
            return;
        }
        MixGuideManager.getInstance().reset();
        if (isCpeConfigSuccess) {
            showSameCipherTip();
        } else {
            finishToSuccess();
        }
    }

    public final void showSameCipherTip() {
        // The message depends on whether the login password was made the same as the Wi-Fi
        // password. Dismissing the dialog leads to finishToSuccess.
        String editSsid = sameCipherCheckBox.isChecked() ? getString(R.string.mix_guide_login_cipher_change_all_consistent)
            : getString(R.string.mix_guide_login_cipher_change_consistent);
        createSingleInfoDialog(editSsid, getString(R.string.hw_common_ui_custom_dialog_btn_i_know),
            this::onSameCipherChangeConfirm);
        showConfirmDialogBase(false);
    }

    @HAInstrumented
    public final void onSameCipherChangeConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        finishToSuccess();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    public final void showLoginCipherTip() {
        // The login password is validated before the confirmation is shown. On confirm,
        // onLoginCipherChangeConfirm hands the password to the CPE path.
        if (!validateLoginCipher()) {
            return;
        }
        createSingleInfoDialog(getString(R.string.mix_guide_wifi_confirm_tips),
            getString(R.string.hw_common_ui_custom_dialog_btn_i_know), this::onLoginCipherChangeConfirm);
        showConfirmDialogBase(false);
    }

    @HAInstrumented
    public final void onLoginCipherChangeConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        // When the box is checked, the Wi-Fi password snapshot taken on Next replaces the value
        // read from the hidden login field.
        if (sameCipherCheckBox.isChecked()) {
            loginCipher = wifiPassword;
        }
        runOnUiThread(() -> applyLoginCipher());
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * 下一步点击事件
     */
    public final void onNextButtonClick() {
        LogUtil.i(TAG, "onNextButtonClick");
        // Repeated taps are dropped by PrivacyDeviceManager's single-click check before any state
        // is read.
        if (!PrivacyDeviceManager.isSingleClick()) {
            return;
        }
        mCurrentWifiConfig = CommonLibUtils.getCurrentWifiConfig(this);
        // The name is trimmed but the passwords are not, so leading or trailing spaces in
        // passwords reach the checks unchanged.
        wifiSsid = wifiNameEdit.getText().toString().trim();
        wifiPassword = wifiCipherLayout.getCipherValue();
        loginCipher = loginCipherLayout.getCipherValue();
        if (isMixGuide) {
            showLoginCipherTip();
        } else {
            checkAndSaveWifi();
        }
    }

    public final GuideSsidType getSsidType(String editSsid, boolean useSsidValidation) {
        // The first matching check wins. An empty name is EMPTY. The factory name is VALID on
        // RouterCustom devices and FACTORY elsewhere. The "-APP" and "-NFC" names are RESERVED
        // under their capabilities. When the presenter's isWifiNameValid returns true the name is
        // reported as OVER_LENGTH. Leading spaces and non-ASCII characters are rejected only where
        // Chinese names are unsupported.
        if (TextUtils.isEmpty(editSsid)) {
            return GuideSsidType.EMPTY;
        }
        if (TextUtils.equals(editSsid, factorySsid)) {
            if (!DeviceCapability.isSupportRouterCustom()) {
                return GuideSsidType.FACTORY;
            }
            return GuideSsidType.VALID;
        } else if (DeviceCapability.isSupportHiSsid() && TextUtils.equals(editSsid, appSsid)) {
            return GuideSsidType.RESERVED;
        } else if (DeviceCapability.isSupportNfc() && TextUtils.equals(editSsid, nfcSsid)) {
            return GuideSsidType.RESERVED;
        } else if (DeviceCapability.isHuaweiA2Device() && TextUtils.equals(editSsid, nfcSsid)) {
            return GuideSsidType.RESERVED;
        } else if (wifiModelPresenter.isWifiNameValid(editSsid, useSsidValidation)) {
            return GuideSsidType.OVER_LENGTH;
        } else if (!DeviceCapability.isSupportZhSsid() && CommonLibUtils.hasSpaceOrTabAtHead(editSsid)) {
            return GuideSsidType.START_WITH_SPACE;
        } else if (!DeviceCapability.isSupportZhSsid() && WifiGuideUtils.hasNonAsciiChar(editSsid)) {
            return GuideSsidType.CHAR_ERROR;
        } else {
            return GuideSsidType.VALID;
        }
    }

    @Override
    public boolean isWifiNameValid() {
        return combineSwitch.getChecked();
    }

    @Override
    public String getWifiNameEditTextString() {
        return wifiNameEdit.getText().toString().trim();
    }

    @Override
    public void setWifiName(String wifiNameInfo) {
        wifi5g1Ssid = wifiNameInfo;
        wifi5g1NameView.setText(wifi5g1Ssid);
    }

    @Override
    public void setWifiPassword(String wifiPwd) {
        wifi5g2Ssid = wifiPwd;
        wifi5g2NameView.setText(wifi5g2Ssid);
    }

    @Override
    public void showPasswordError() {
        String errorString = getString(R.string.home_guide_network_cipher_error_tip);
        setTwoLevelViewStatus(wifiCipherLayout, errorString);
    }

    @Override
    public boolean isPasswordValid() {
        return isShowLoadingDialog();
    }

    @Override
    public void setNextButtonEnabled(final boolean isNeedDelay) {
        // Refreshes the WAN flags on the shared model. true opens the success screen with source
        // type WIFI_HILINK_SETUP, and false opens the login password screen. This screen is not
        // finished in either case.
        GuideSetupWifiModel wifiModel = wifiModelPresenter.getGuideSetupWifiModel();
        wifiModel.setIsHttpConnected(wifiModelPresenter.isWanConnected());
        wifiModel.setIsWanUp(wifiModelPresenter.isWanUp());
        if (isNeedDelay) {
            wifiModel.setBizSourceType(BizSourceType.WIFI_HILINK_SETUP);
            Intent intent = GuideSetupSuccessAct.createStartIntent(this, wifiModel);
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        } else {
            Intent intent = GuideWifiLoginCipherSettingsAct.newIntent(this, wifiModel);
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        }
    }

    @Override
    public void showWifiBasicSettings(WifiBasicSettingsIoEntityModel wifiSetting, String wirelessCfgStaSsid) {
        // Skipped once the activity is finishing or destroyed, so a late presenter callback does
        // not touch released views.
        if (isFinishingOrDestroyed()) {
            LogUtil.e(TAG, "activity is finishing or has bean destroyed, the UI operation is unsafe!");
            return;
        }
        if (wifiSetting == null) {
            return;
        }
        // A non-zero error code shows a failure toast and leaves all fields unchanged.
        if (wifiSetting.errorCode != 0) {
            showObtainFailedToast(wifiSetting, R.string.IDS_plugin_appmng_info_erro_1);
            return;
        }
        LogUtil.i(TAG, "getWlanBasicSettings is success");
        List<WifiBasicSettingsIoEntityModel.WifiBasicItem> wifiBasicList = wifiSetting.getWifiBasicConfigList();
        if (wifiBasicList == null || wifiBasicList.isEmpty()) {
            return;
        }
        for (WifiBasicSettingsIoEntityModel.WifiBasicItem wifiItem : wifiBasicList) {
            if (wifiItem == null) {
                continue;
            }
            String freqBand = wifiItem.getFrequencyBand();
            // Fills the same fields as showWifiGuideInfo, but a missing WEP key map gives an empty
            // password. A non-empty second argument replaces the password. Band names and the
            // combine switch are not reconfigured here.
            if (SSID_TYPE_2G.equals(freqBand)) {
                wifiSsid = wifiItem.getWifiSsid();
                String beaconType = wifiItem.getBeaconType();
                if (PROTECT_ENCRYPTION_BEACON_TYPE.equals(beaconType)) {
                    wifiPassword = "";
                } else if (WEP_ENCRYPTION_BEACON_TYPE.equals(beaconType)) {
                    String wepKeyIndex = Integer.toString(wifiItem.getWepKeyIndex());
                    wifiPassword =
                        wifiItem.getWepKey() == null ? "" : wifiItem.getWepKey().get(wepKeyIndex);
                } else {
                    wifiPassword = wifiItem.getWpaPreSharedKey();
                }
                if (!TextUtils.isEmpty(wirelessCfgStaSsid)) {
                    wifiPassword = wirelessCfgStaSsid;
                    LogUtil.i(TAG, "restore wifi pwd from GuideBasicSetting");
                }
                resolveWifiSsid(wifiItem.getWifiSsidFactory(), wifiItem.getWifiSsid());
                wifiNameEdit.setText(wifiSsid);
                wifiNameEdit.setSelection(wifiNameEdit.getText().length());
                wifiCipherLayout.setCipherValue(wifiPassword);
            }
        }
    }

    @NonNull
    public final EditTextWithCleanLayout.ValidCheckRule getSsidValidRule() {
        // Rule for the band name dialogs. It reuses getSsidType with useSsidValidation set to
        // false, so the presenter may judge these names differently from the main field.
        return (layout, ssid) -> checkSsidValid(layout, ssid);
    }

    public final boolean checkSsidValid(EditTextWithCleanLayout layout, String ssid) {
        boolean isValid = false;
        // Only VALID passes. Any other type puts the matching message into the dialog's error tip.
        GuideSsidType type = getSsidType(ssid, false);
        if (type == GuideSsidType.VALID) {
            isValid = true;
        }
        if (!isValid) {
            layout.setEditErrorTipText(getSsidErrorText(type, ssid));
        }
        return isValid;
    }

    public final void initCipherRule() {
        // Runs only on devices with capability 157. The callback arrives asynchronously after the
        // device reports its rule support.
        if (!DeviceCapability.isSupportCap157()) {
            return;
        }
        PwdRuleHelper.queryPwdRuleSupport(new PwdRuleHelper.ResultCallback2() {
            @Override
            public void onResult(boolean isExist) {
                if (!isExist) {
                    LogUtil.e(TAG, "getCipherRuleInfo fail");
                } else {
                    // A valid rule replaces the strength meter with rule prompts for that field.
                    // checkAndSaveWifi and validateLoginCipher then enforce the loaded rules.
                    if (PwdRuleHelper.isWlanRuleValid()) {
                        PwdRuleHelper.initPwdPrompt(pwdWarningTitleGuide, pwdWarningFirstGuide, pwdWarningSecondGuide,
                                PwdRuleHelper.getWlanCipherRuleInfo());
                        wifiCipherLayout.setSupportCipherLevel(false);
                    }
                    if (PwdRuleHelper.isWebRuleValid()) {
                        PwdRuleHelper.initPwdPrompt(pwdWarningTitleLogin, pwdWarningFirstLogin, pwdWarningSecondLogin,
                                PwdRuleHelper.getWebCipherRuleInfo());
                        loginCipherLayout.setSupportCipherLevel(false);
                    }
                }
            }
        });
    }

    @Override
    @HAInstrumented
    public void onClick(View v) {
        // A null view is still reported to analytics before returning.
        if (v == null) {
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.wifi_setting_settings_icon_layout) {
            // The current input is pushed to the presenter first, so the advanced screen receives
            // an up-to-date model. onActivityResultSafe picks up the cached model when it returns.
            saveInputState();
            Intent intent = GuideWifiAdvanceSettingActivity.createIntent(getContext(), wifiModelPresenter.getGuideSetupWifiModel());
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivityForResult(intent, REQUEST_CODE_GUIDE_SAVE_SUCCESS);
        } else if (viewId == R.id.guide_save_wifi_settings_btn) {
            onNextButtonClick();
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    @Override
    public void onNextClick() {
        // Treats this callback as a save timeout: it only dismisses the waiting dialog, so the
        // user can try again.
        LogUtil.i(TAG, "save timeout,resetConfigStatus");
        dismissWaitingDialogBase();
    }

    public final void initDeviceImage() {
        DeviceImageView deviceImageView = findViewById(R.id.wifi_setting_router_image_view);
        // The image comes from the device's product id. In mix-guide mode the title and subtitle
        // are replaced with the mix-guide texts.
        deviceImageView.setDeviceImage(DeviceCapability.getDeviceProdId());
        if (isMixGuide) {
            LogUtil.i(TAG, "initMixGuideWifi");
            TextView titleTextView = findViewById(R.id.wifi_setting_title);
            titleTextView.setText(R.string.mix_guide_wifi_title_tips);
            TextView autoTextView = findViewById(R.id.wifi_setting_title_auto_text);
            autoTextView.setText(R.string.home_guide_wifi_settings_wifi_info_setting_tips);
        }
    }

    /**
     * Clickable tail of the same-password hint. It opens a dismissable explanation dialog with
     * left-aligned text.
     */
    public class LoginCipherSpan extends ClickableSpan {
        @Override
        @HAInstrumented
        public void onClick(View widget) {
            ConfirmDialogInfo info = new ConfirmDialogInfo();
            info.setTitle(GuideWifiSettingSaveActivity.this.getString(R.string.home_guide_wifi_settings_login_cipher_same_end));
            info.setContent(GuideWifiSettingSaveActivity.this.getString(R.string.home_guide_login_cipher_content));
            info.setNegativeButtonMsg(GuideWifiSettingSaveActivity.this.getString(R.string.IDS_plugin_settings_wifi_manager_pwd_got_it));
            info.setNegativeClick(new DialogInterface.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                }
            });
            GuideWifiSettingSaveActivity.this.createConfirmDialogBase(info);
            // Gravity and cancelable are set only if the base class created the dialog.
            // showConfirmDialogBase is called either way.
            if (mConfirmDialogBase != null) {
                mConfirmDialogBase.setMessageGravity(Gravity.START);
                mConfirmDialogBase.setCancelable(true);
            }
            GuideWifiSettingSaveActivity.this.showConfirmDialogBase();
            ViewClickInstrumentation.clickOnView(widget);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint paint) {
            paint.setColor(ContextCompat.getColor(GuideWifiSettingSaveActivity.this, R.color.color_harmon_button));
            paint.setUnderlineText(false);
        }
    }

    /**
     * Opens internet mode selection with request code 10003. A null internetMode is sent as the
     * DHCP index, and the offline-config flag is passed when a model exists.
     */
    public class InternetModeSpan extends ClickableSpan {
        @Override
        @HAInstrumented
        public void onClick(View widget) {
            int internetModeOrdinal =
                internetMode == null ? InternetMode.DHCP.getIndex() : internetMode.getIndex();
            InternetSelectParams params = new InternetSelectParams(DetectResultType.UNKNOWN);
            if (wifiModelPresenter != null && wifiModelPresenter.getGuideSetupWifiModel() != null) {
                params.setOfflineConfig(wifiModelPresenter.getGuideSetupWifiModel().isOfflineConfig());
            }
            Intent startIntent =
                GuideInternetModeSelectAct.getIntent(guideContext, params, internetModeOrdinal);
            ActivityInstrumentation.instrumentStartActivity(startIntent);
            startActivityForResult(startIntent, 10003);
            ViewClickInstrumentation.clickOnView(widget);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint paint) {
            paint.setColor(ContextCompat.getColor(GuideWifiSettingSaveActivity.this, R.color.color_harmon_button));
            paint.setUnderlineText(false);
        }
    }

    public final String getInternetModeText() {
        // Maps the three known modes to display text and records the matching access-mode string
        // for analytics. A null or other mode returns an empty string and records nothing, which
        // hides the mode line in updateCurrentModeText.
        String internetModeString = "";
        if (internetMode == InternetMode.DHCP) {
            RouterSampleInstallBiUtils.getInfoData().setAccessMode("IP_Routed");
            internetModeString = getString(R.string.diagnose_hanld_config_dhcp_flag);
        } else if (internetMode == InternetMode.PPPOE) {
            RouterSampleInstallBiUtils.getInfoData().setAccessMode("PPP_Routed");
            internetModeString = getString(R.string.diagnose_hanld_config_pppoe_flag);
        } else if (internetMode == InternetMode.IP) {
            RouterSampleInstallBiUtils.getInfoData().setAccessMode("Static");
            internetModeString = getString(R.string.edit_network_static_ip);
        }
        return internetModeString;
    }
}
