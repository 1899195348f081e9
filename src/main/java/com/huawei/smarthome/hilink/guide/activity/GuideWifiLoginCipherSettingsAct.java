/*
 * Lets the user set the router's login password during the setup guide, either by typing a new one
 * or by reusing the Wi‑Fi password through a checkbox. handleIntent reads the shared
 * GuideSetupWifiModel from GuideCacheManager under the key newIntent stored it with, and copies
 * its fields into this activity. initView builds the views from those fields, so it relies on
 * handleIntent having run first. Pressing Next runs goNext, which validates the entry with
 * checkCipherInput, writes the chosen password into the basic model (and, for repeater setup, into
 * the repeater dial model), and then opens the advanced settings or success screen depending on
 * bizSourceType and device capabilities. loadCipherRule may asynchronously replace the local
 * strength meter with rule prompts from PwdRuleHelper.
 */
package com.huawei.smarthome.hilink.guide.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.DeviceCapability;
import cafebabe.GuideCacheManager;
import cafebabe.PrivacyDeviceManager;
import cafebabe.PwdRuleHelper;
import cafebabe.WifiGuideUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.ConfirmDialogInfo;
import com.huawei.hilinkcomp.common.ui.view.EyeCipherLayout;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanRepeaterDailIoEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.WifiBackUpModel;
import com.huawei.smarthome.hilink.guide.base.BaseGuideActivity;
import com.huawei.smarthome.hilink.guide.constant.BizSourceType;
import com.huawei.smarthome.hilink.guide.model.GuideSetupWifiModel;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * 设置路由登录密码界面
 */
public class GuideWifiLoginCipherSettingsAct extends BaseGuideActivity {
    public static final String TAG = GuideWifiLoginCipherSettingsAct.class.getSimpleName();

    public String originalWifiName;
    public String wifiName;
    public RelativeLayout useWifiCipherLayout;
    public CheckBox syncCheckBox;
    public EyeCipherLayout cipherLayout;

    public TextView pwdWarningTitleView;
    public TextView pwdWarningFirstView;
    public TextView pwdWarningSecondView;

    /**
     * Wi‑Fi password from the setup model. It is written as each band's pre-shared key, and it
     * becomes the login password when the sync checkbox is checked.
     */
    public String wifiCipher;
    /**
     * Login password being validated and saved. goNext reads it from cipherLayout, and the
     * checkbox listener either sets it to wifiCipher or clears it to "".
     */
    public String cipherValue;
    public String gameName;
    public BizSourceType bizSourceType;
    public WlanRepeaterDailIoEntityModel repeaterDialModel;
    public GuideSetupWifiModel setupWifiModel;
    public WifiGuideBasicIoEntityModel basicIoModel;
    /**
     * When this is "WEP" or "NONE", initView hides the reuse-Wi‑Fi-password row.
     */
    public String wifiSecMode;

    /**
     * 启动新的Intent, 传参
     *
     * @param context 上下文
     * @param model 设置信息传递对象
     * @return Intent
     */
    public static Intent newIntent(@NonNull Context context, GuideSetupWifiModel model) {
        Intent intent = new SafeIntent();
        intent.setClassName(context, GuideWifiLoginCipherSettingsAct.class.getName());
        // The model is not put into the intent extras. It is stored in GuideCacheManager under
        // "guide_setup_success_model", which handleIntent reads back, so both places must use the
        // same key.
        GuideCacheManager.getInstance().saveToCache("guide_setup_success_model", model);
        return intent;
    }

    /**
     * 设置传入的参数到当前类中
     *
     * @param intent Intent
     */
    @Override
    public void handleIntent(@Nullable Intent intent) {
        // If the cache holds no model, every copied field stays null, and only basicIoModel gets a
        // fallback below.
        setupWifiModel = (GuideSetupWifiModel) GuideCacheManager.getInstance().getCache("guide_setup_success_model");
        if (setupWifiModel != null) {
            originalWifiName = setupWifiModel.getOriginalWifiName();
            wifiName = setupWifiModel.getWifiName();
            gameName = setupWifiModel.getGameName();
            wifiCipher = setupWifiModel.getWifiCipher();
            bizSourceType = setupWifiModel.getBizSourceType();
            repeaterDialModel = setupWifiModel.getRepeaterDialModel();
            wifiSecMode = setupWifiModel.getWifiSecMode();
            basicIoModel = setupWifiModel.getWifiGuideBasicIoEntityModel();
        }

        // Ensures basicIoModel is non-null after this method, even when there was no cached model
        // or the model carried none.
        if (basicIoModel == null) {
            basicIoModel = new WifiGuideBasicIoEntityModel();
        }
    }

    @Override
    public boolean isScreenCaptureAllowed() {
        // Screen capture is reported as not allowed, because a password is entered on this screen.
        return false;
    }

    /**
     * Builds the base SSID for derived 5 GHz names, used when there is no setup model. A null
     * wifiName becomes "". The name is shortened only when isNotSupportTriBandGame is true: a
     * 30-character name keeps its first 27, so appending "_5G_1" gives 27 + 5 = 32 characters.
     * With Chinese SSID support it is cut again with CommonLibUtils.getSubString at 27. If that
     * throws UnsupportedEncodingException, the character-truncated name is kept.
     */
    public String getTriBandWifiPrefix() {
        String triBandName = wifiName == null ? "" : wifiName;
        if (DeviceCapability.isNotSupportTriBandGame()) {
            if (triBandName.length() > 27) {
                triBandName = triBandName.substring(0, 27);
            }

            if (DeviceCapability.isSupportZhSsid()) {
                try {
                    triBandName = CommonLibUtils.getSubString(triBandName, 27);
                } catch (UnsupportedEncodingException e) {
                    LogUtil.e(TAG, "setTribandName() UnsupportedEncodingException");
                }
            }
        }
        return triBandName;
    }

    /**
     * Reads wifiCipher, wifiSecMode and bizSourceType, so handleIntent must already have filled
     * them.
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_home_guide_wifi_login_cipher_settings);
        Button nextButton = findViewById(R.id.home_guide_login_cipher_settings_next_btn);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // isSingleClick filters rapid repeat taps so that goNext does not start two
                // navigations. The analytics hook still runs on every tap.
                if (PrivacyDeviceManager.isSingleClick()) {
                    goNext();
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        cipherLayout = findViewById(R.id.home_guide_login_cipher_settings_wifi_cipher_layout);
        pwdWarningTitleView = findViewById(R.id.pwd_warning_title_login_cipher_settings);
        pwdWarningFirstView = findViewById(R.id.pwd_warning_first_login_cipher_settings);
        pwdWarningSecondView = findViewById(R.id.pwd_warning_second_login_cipher_settings);
        cipherLayout.setCipherEditHintText(R.string.IDS_plugin_examine_login_pasword_this_router);
        // The strength meter is on by default; loadCipherRule turns it off when the router
        // supplies a valid WLAN password rule.
        cipherLayout.setSupportCipherLevel(true);
        // Must run before the check below, because it assigns useWifiCipherLayout and sets its
        // area-based visibility, which the check may then force to GONE.
        initSameCipherCheckBox();
        if (TextUtils.isEmpty(wifiCipher)
                || TextUtils.equals(wifiSecMode, "WEP")
                || TextUtils.equals(wifiSecMode, "NONE")) {
            useWifiCipherLayout.setVisibility(View.GONE);
        }
        View homeGuideStepView = findViewById(R.id.home_guide_step_view);
        // The step indicator is hidden for the repeater, wired-bridge and backup flows.
        if (bizSourceType == BizSourceType.WIFI_REPEAT_SETUP
                || bizSourceType == BizSourceType.LINE_BRIDGE_SETUP
                || bizSourceType == BizSourceType.BACKUP_SETUP) {
            homeGuideStepView.setVisibility(View.GONE);
        }

        loadCipherRule();
    }

    /**
     * Copies the names and password into each band item of basicIoModel before navigation. It
     * returns without changes on a null model or an empty list, and skips null items. Each item
     * first gets applyBeaconType and wifiCipher as its key; the SSID then depends on the band
     * string.
     */
    public final void updateBasicWifiItems() {
        if (basicIoModel == null) {
            return;
        }
        List<WifiGuideBasicIoEntityModel.WifiGuideBasicItem> wifiGuideBasicList = basicIoModel
                .getWifiGuideBasicList();
        if (wifiGuideBasicList == null || wifiGuideBasicList.isEmpty()) {
            return;
        }

        for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem basicItem : wifiGuideBasicList) {
            if (basicItem == null) {
                continue;
            }

            WifiGuideUtils.applyBeaconType(basicItem);

            basicItem.setWpaPreSharedKey(wifiCipher);
            // 2.4 GHz takes wifiName directly and records the sync checkbox state, so syncCheckBox
            // must already be set up by initView.
            if ("2.4GHz".equals(basicItem.getFrequencyBand())) {
                basicItem.setWifiSsid(wifiName);
                basicItem.setSyncChecked(syncCheckBox.isChecked());
            } else if ("5GHz".equals(basicItem.getFrequencyBand())) {
                // When isDbhoEnable is true, the 5 GHz band shares wifiName. Otherwise it takes
                // the model's 5 GHz name, or without a model the prefix plus "_5G_1"; for example,
                // "Home" becomes "Home_5G_1".
                String wifiSsid5g = basicIoModel.isDbhoEnable() ? wifiName : (setupWifiModel == null
                        ? (getTriBandWifiPrefix() + "_5G_1") : setupWifiModel.getWifiName5g());
                basicItem.setWifiSsid(wifiSsid5g);
            } else if ("5GHz_2".equals(basicItem.getFrequencyBand())) {
                // The second 5 GHz band takes the model's game name, or prefix plus "_5G_2"
                // without a model. It falls back to wifiName when tri-band game is unsupported and
                // isDbhoEnable is true.
                String threeGameName = setupWifiModel == null
                        ? (getTriBandWifiPrefix() + "_5G_2") : (setupWifiModel.getGameName());
                if (!DeviceCapability.isSupportTriBandGame()
                        && basicIoModel.isDbhoEnable()) {
                    threeGameName = wifiName;
                }
                basicItem.setWifiSsid(threeGameName);
            }
        }
    }

    /**
     * Runs only on devices with capability 157 and queries rule support asynchronously. When rules
     * are supported and the WLAN rule is valid, the three warning views show the rule prompt and
     * the strength meter is switched off. An unsupported result is only logged.
     */
    public final void loadCipherRule() {
        if (!DeviceCapability.isSupportCap157()) {
            return;
        }

        PwdRuleHelper.queryPwdRuleSupport(new PwdRuleHelper.ResultCallback2() {
            @Override
            public void onResult(boolean isSupport) {
                if (isSupport) {
                    if (PwdRuleHelper.isWlanRuleValid()) {
                        PwdRuleHelper.initPwdPrompt(pwdWarningTitleView, pwdWarningFirstView,
                                pwdWarningSecondView, PwdRuleHelper.getWlanCipherRuleInfo());
                        cipherLayout.setSupportCipherLevel(false);
                    }
                } else {
                    LogUtil.e(TAG, "getCipherRuleInfo fail");
                }
            }
        });
    }

    /**
     * Sets up the reuse-Wi‑Fi-password row, which is visible here only in the Chinese area, and
     * makes part of its label tappable.
     */
    public final void initSameCipherCheckBox() {
        useWifiCipherLayout = findViewById(R.id.home_guide_login_cipher_settings_use_wifi_cipher_layout);
        useWifiCipherLayout.setVisibility(App.isChineseArea() ? View.VISIBLE : View.GONE);
        syncCheckBox = findViewById(R.id.home_guide_login_cipher_settings_use_wifi_cipher_checkbox);
        TextView syncWifiCipher = findViewById(R.id.home_guide_login_cipher_settings_use_wifi_cipher_textview);
        String annotationString = getString(R.string.home_guide_wifi_settings_login_cipher_same_end);
        // The full label embeds annotationString through a format argument. Its position is then
        // searched so that only that substring carries SameCipherSpan.
        String syncStr = getString(R.string.home_guide_wifi_settings_login_cipher_same_sub, annotationString);
        SpannableString spannableString = new SpannableString(syncStr);
        int startIndex = spannableString.toString().indexOf(annotationString);
        // If the translated label does not contain the substring, indexOf returns -1 and this
        // method neither sets the text nor adds a link.
        if (startIndex > -1) {
            // For example, a start of 10 and a 6-character substring give the span 10 to 16, with
            // the end exclusive.
            int endIndex = startIndex + annotationString.length();
            spannableString.setSpan(new SameCipherSpan(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            syncWifiCipher.setText(spannableString);
            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            syncWifiCipher.setMovementMethod(LinkMovementMethod.getInstance());
        }
        syncCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // When checked, the login password becomes the Wi‑Fi password and the input is
                // hidden. When unchecked, the input is cleared, shown again and reset to a masked
                // text type.
                if (isChecked) {
                    cipherValue = wifiCipher;
                    cipherLayout.setVisibility(View.GONE);
                    cipherLayout.setCipherValue(cipherValue);
                } else {
                    cipherValue = "";
                    cipherLayout.setCipherValue(cipherValue);
                    cipherLayout.setVisibility(View.VISIBLE);
                    TextView cipherEditView = cipherLayout.getCipherEditView();
                    if (cipherEditView != null) {
                        cipherEditView.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
                                | InputType.TYPE_CLASS_TEXT);
                    }
                }
                ViewClickInstrumentation.clickOnView(compoundButton);
            }
        });
        // On capability 30 devices the box starts unchecked. setChecked notifies the listener only
        // when the state actually changes.
        if (DeviceCapability.isSupportCap30()) {
            syncCheckBox.setChecked(false);
        }
    }

    /**
     * Returns true without any checks when the reuse row is shown and checked. Otherwise it
     * validates cipherValue and stops at the first failure: rule out of range (toast), rule
     * violation, non-ASCII characters, then empty input. The last three show an error tip and
     * shake the field. isShown also accounts for hidden ancestors.
     */
    public final boolean checkCipherInput() {
        if ((useWifiCipherLayout.isShown() && !syncCheckBox.isChecked()) || (!useWifiCipherLayout.isShown())) {
            if (PwdRuleHelper.isWlanRuleValid()
                && PwdRuleHelper.isPwdRuleOutOfRange(PwdRuleHelper.getWlanCipherRuleInfo())) {
                ToastUtil.showShortToast(getContext(),
                        getString(R.string.IDS_plugin_hilink_setting_pwd_rule_msg_update_version));
                return false;
            }

            if (PwdRuleHelper.isWlanRuleValid()
                && !PwdRuleHelper.isCheckCipherRule(cipherValue, PwdRuleHelper.getWlanCipherRuleInfo())) {
                cipherLayout.setCipherErrorTipText(getContext().getString(
                        R.string.IDS_plugin_hilink_setting_pwd_rule_msg_error));
                cipherLayout.setCipherErrorTipVisible(true);
                cipherLayout.shakeCipherEditText();
                return false;
            }

            if (!CommonLibUtils.checkInputCharIsAscii(cipherValue)) {
                cipherLayout.setCipherErrorTipText(getString(R.string.home_guide_wifi_settings_login_cipher_error));
                cipherLayout.setCipherErrorTipVisible(true);
                cipherLayout.shakeCipherEditText();
                return false;
            }

            // Empty input reaches this message only if it passed the checks above.
            if (cipherValue.length() < 1) {
                cipherLayout.setCipherErrorTipText(getString(R.string.home_guide_wifi_settings_wifi_cipher_empty_error));
                cipherLayout.setCipherErrorTipVisible(true);
                cipherLayout.shakeCipherEditText();
                return false;
            }
        }
        return true;
    }

    /**
     * Packages the Wi‑Fi name and password, plus the isDbhoEnable and Wi‑Fi 5 compatibility flags,
     * into a WifiBackUpModel. It attaches that to the setup model when there is one, then opens
     * the success screen.
     */
    public final void gotoSuccessWithBackup() {
        WifiBackUpModel wifiBackUpModel = new WifiBackUpModel();
        wifiBackUpModel.setSsid(wifiName);
        wifiBackUpModel.setPwd(wifiCipher);
        if (basicIoModel != null) {
            wifiBackUpModel.setCanConfigDbho(basicIoModel.isDbhoEnable());
            wifiBackUpModel.setWifi5CompatEnable(basicIoModel.isCanSupportWifiCompat());
        }
        if (setupWifiModel != null) {
            setupWifiModel.setWifiInfoModel(wifiBackUpModel);
        }
        Intent intent = GuideSetupSuccessAct.createStartIntent(this, setupWifiModel);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    public final void goNext() {
        mCurrentWifiConfig = CommonLibUtils.getCurrentWifiConfig(this);

        // cipherValue must be refreshed from the field before checkCipherInput reads it.
        cipherValue = cipherLayout.getCipherValue();

        if (!checkCipherInput()) {
            return;
        }

        String tag = TAG;
        // With capability 30 and the box checked, the Wi‑Fi password replaces the value read from
        // the field.
        boolean isSupportCap60 = DeviceCapability.isSupportCap30() && syncCheckBox.isChecked();
        if (isSupportCap60) {
            cipherValue = wifiCipher;
        }
        if (basicIoModel != null) {
            basicIoModel.setUpassword(cipherValue);
        }

        // Repeater flow: both passwords go into the dial model, and repeaterDialModel and
        // setupWifiModel are used without null checks, so a cached model is required. Advanced
        // settings opens only with capability 64 in the Chinese area; otherwise the flow goes
        // straight to success.
        if (bizSourceType == BizSourceType.WIFI_REPEAT_SETUP) {
            repeaterDialModel.setPwd(wifiCipher, cipherValue);
            setupWifiModel.setRepeaterDialModel(repeaterDialModel);
            boolean isSupportCap64 = DeviceCapability.isSupportCap64() && App.isChineseArea();
            if (isSupportCap64) {
                Intent intent = GuideWifiAdvancedSettingsAct.buildGuideIntent(this, setupWifiModel);
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivity(intent);
            } else {
                LogUtil.i(tag, "not support wifi mode");
                Intent intent = GuideSetupSuccessAct.createStartIntent(this, setupWifiModel);
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivity(intent);
            }
        } else if (bizSourceType == BizSourceType.BACKUP_SETUP) {
            // The backup flow refreshes speed-test info from basicIoModel and skips the band-item
            // update.
            WifiGuideUtils.updateGuideSpeedTestInfo(basicIoModel);
            Intent intent = GuideSetupSuccessAct.createStartIntent(this, setupWifiModel);
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        } else {
            // Other flows write the band items first. A wired bridge outside the Chinese area
            // without Wi‑Fi 5 compatibility skips advanced settings and goes to success with
            // backup info.
            updateBasicWifiItems();
            if (bizSourceType == BizSourceType.LINE_BRIDGE_SETUP && !App.isChineseArea()
                    && !DeviceCapability.isSupportWifi5Compat()) {
                gotoSuccessWithBackup();
                return;
            }

            Intent intent = GuideWifiAdvancedSettingsAct.buildGuideIntent(this, setupWifiModel);
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        }
    }

    /**
     * 同Wi_Fi密码
     */
    public class SameCipherSpan extends ClickableSpan {
        /**
         * Opens an info dialog about the same-password option. It closes through its single button
         * or, being cancelable, through back.
         */
        @Override
        @HAInstrumented
        public void onClick(View view) {
            ConfirmDialogInfo confirmDialogInfo = new ConfirmDialogInfo();
            confirmDialogInfo.setTitle(getString(R.string.home_guide_wifi_settings_login_cipher_same_end));
            confirmDialogInfo.setContent(getString(R.string.home_guide_login_cipher_content));
            confirmDialogInfo.setNegativeButtonMsg(getString(R.string.IDS_plugin_settings_wifi_manager_pwd_got_it));
            confirmDialogInfo.setNegativeClick(new DialogInterface.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                }
            });
            createConfirmDialogBase(confirmDialogInfo);
            // Gravity and cancelability are applied only if createConfirmDialogBase left a dialog
            // in mConfirmDialogBase.
            if (mConfirmDialogBase != null) {
                mConfirmDialogBase.setMessageGravity(Gravity.START);
                mConfirmDialogBase.setCancelable(true);
            }
            showConfirmDialogBase();
            ViewClickInstrumentation.clickOnView(view);
        }

        /**
         * Draws the link text in the scene color without an underline, replacing the default link
         * styling.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint textPaint) {
            textPaint.setColor(ContextCompat.getColor(GuideWifiLoginCipherSettingsAct.this, R.color.scene_temp_color));
            textPaint.setUnderlineText(false);
        }
    }
}
