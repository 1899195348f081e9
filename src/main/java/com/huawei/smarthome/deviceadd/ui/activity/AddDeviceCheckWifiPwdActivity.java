/*
 * Screen from the help flow that asks the user to re-check the Wi-Fi password a device was
 * configured with. The password arrives AES-encrypted in the intent, is decrypted into a char
 * array and prefilled in a masked field. Next works only after the user has revealed the password
 * once. An empty field shows a toast. A field that differs from the decrypted value opens a dialog
 * that leads to the device setting guide with the re-encrypted new password. An unchanged field
 * opens the FAQ detail page. A text watcher keeps the underline and empty-field toast in step with
 * edits, and onDestroy wipes both the field and the char array.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.AddDeviceHelper2;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.view.ShieldingEditText;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

/**
 * Public fields hold the views and state shared by the click handler, the inner text watcher and
 * the dialog listener.
 */
public class AddDeviceCheckWifiPwdActivity extends BaseActivity implements View.OnClickListener {
    public static final String LOG_TAG = "AddDeviceCheckWifiPwdActivity";
    public HwAppBar appBar;
    public ShieldingEditText passwordEditText;
    public ImageView passwordSwitchImage;
    public HwButton nextButton;
    /**
     * Decrypted copy of the configured password. It is compared once in isPasswordChanged and
     * wiped there and in onDestroy.
     */
    public char[] wifiPassword;
    public String productId;
    public String faqErrorCode;
    public boolean passwordVisible = false;
    public View rootView;
    public Context context;
    /**
     * Becomes true on the first reveal and is never reset by hiding again; onNextClicked requires
     * it.
     */
    public boolean passwordToggled = false;
    public View wifiUnderline;
    public TextView checkPwdTipText;
    public TextView checkPwdTipText2;

    private int getLayoutId() {
        return R.layout.activity_faq_check_pwd;
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    /**
     * In regions other than domestic, the tip texts are replaced before initView. initData must
     * run after initView and initListener because it writes into the field and relies on the
     * watcher reacting.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        if (!CustCommUtil.isDomesticRegion()) {
            checkPwdTipText = findViewById(R.id.tv_check_pwd_tip);
            checkPwdTipText.setText(R.string.faq_check_pwd_tip_oversea);
            checkPwdTipText2 = findViewById(R.id.tv_check_pwd_tip_2);
            checkPwdTipText2.setText(R.string.faq_check_pwd_sub_tip_oversea);
        }
        initView();
        initListener();
        initData();
    }

    /**
     * The screenshot-secure setting is on while the screen is in the foreground and off once it
     * pauses.
     */
    @Override
    public void onPause() {
        CommonLibUtil.setActivityScreenshotSecure(this, false);
        super.onPause();
    }

    @Override
    public void onResume() {
        CommonLibUtil.setActivityScreenshotSecure(this, true);
        super.onResume();
    }

    /**
     * Layout is recomputed on each configuration change because switching between pad landscape
     * and other modes changes the button's width rule.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateRootViewPaddingInPadLand(rootView);
        updateNextButtonLayout();
    }

    private void initView() {
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_subbg));
        rootView = findViewById(android.R.id.content);
        appBar = findViewById(R.id.include_title_back);
        LayoutSizeUtil.adjustAppBar(appBar);
        appBar.setTitle(R.string.faq_help_center);
        passwordEditText = findViewById(R.id.faq_wifi_password);
        passwordSwitchImage = findViewById(R.id.faq_wifi_password_switch_img);
        nextButton = findViewById(R.id.faq_pwd_next_btn);
        wifiUnderline = findViewById(R.id.add_device_wifi_underline);
        updateNextButtonLayout();
    }

    /**
     * The watcher is attached before initData fills the field, so a prefilled password already
     * updates the underline.
     */
    private void initListener() {
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        passwordSwitchImage.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        passwordEditText.addTextChangedListener(new PasswordTextWatcher());
        passwordEditText.setOnClickListener(this);
    }

    /**
     * context is assigned before setText below, because setText fires the watcher and
     * updateDividerState reads context for colours.
     */
    private void initData() {
        context = this;
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        productId = safeIntent.getStringExtra("prodId");
        faqErrorCode = safeIntent.getStringExtra("faqErrorCode");
        // A missing encrypted extra leaves wifiPassword null, which makes isPasswordChanged return
        // false.
        String encryptWifiPwd = safeIntent.getStringExtra("wifipwd");
        if (encryptWifiPwd == null) {
            return;
        }
        wifiPassword = AesCryptUtils.aesDecryptToChars(encryptWifiPwd);
        // The field is filled only when the decrypted array is longer than
        // getDecodeCharArrayLength(), and then only with that many leading characters.
        if (wifiPassword.length > AesCryptUtils.getDecodeCharArrayLength()) {
            passwordEditText.setText(wifiPassword, 0, AesCryptUtils.getDecodeCharArrayLength());
        }
    }

    /**
     * The checks run in order: the screen is finishing, the password was never revealed (toast),
     * the field is empty (toast), the password changed (dialog). Only when all pass is the FAQ
     * detail page opened with CLEAR_TOP and SINGLE_TOP and this screen finished.
     */
    private void onNextClicked() {
        if (isFinishing()) {
            return;
        }
        if (!passwordToggled) {
            showCheckPwdToast();
            return;
        }
        if (passwordEditText == null || passwordEditText.getText() == null || TextUtils.isEmpty(passwordEditText.getText().toString())) {
            showIllegalPasswordToastWithContext();
        } else {
            if (isPasswordChanged()) {
                showPasswordFailDialog();
            } else {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("whereToDetail", "configFailed");
                intent.putExtra("faqErrorCode", faqErrorCode);
                intent.putExtra("isShowFeedRouterView", true);
                fillDeviceExtras(intent);
                intent.putExtra("prodId", productId);
                intent.setClassName(getPackageName(), "com.huawei.smarthome.local.faq.ui.FaqDetailActivity");
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * An empty field gets a 1px divider-coloured underline, and any text gets a 2px black one. The
     * underline is left alone unless its parent is a RelativeLayout.
     */
    public final void updateDividerState() {
        ViewGroup.LayoutParams layoutParams = wifiUnderline.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) layoutParams;
            if (passwordEditText != null && passwordEditText.getText() != null && TextUtils.isEmpty(passwordEditText.getText().toString())) {
                wifiUnderline.setBackgroundColor(ContextCompat.getColor(context, R.color.emui_color_list_divider));
                relativeLayoutParams.height = 1;
            } else {
                wifiUnderline.setBackgroundColor(ContextCompat.getColor(context, R.color.emui_black));
                relativeLayoutParams.height = 2;
            }
            wifiUnderline.setLayoutParams(relativeLayoutParams);
        }
    }

    /**
     * Showing the password also unlocks Next through passwordToggled and setClickable. Either
     * direction moves the cursor to the end, because changing the transformation method can move
     * it.
     */
    public final void togglePasswordVisibility() {
        if (!passwordVisible) {
            passwordToggled = true;
            nextButton.setClickable(true);
            passwordSwitchImage.setSelected(true);
            passwordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            passwordSwitchImage.setSelected(false);
            passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        passwordVisible = !passwordVisible;
        moveCursorToEnd();
    }

    /**
     * A null view is still reported to the click instrumentation before returning.
     */
    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == null) {
            LogUtil.warnWithFile(true, LOG_TAG, "clickView is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int id = view.getId();
        if (id == R.id.faq_wifi_password_switch_img) {
            togglePasswordVisibility();
        } else if (id == R.id.faq_pwd_next_btn) {
            onNextClicked();
        } else if (id == R.id.faq_wifi_password) {
            updateDividerState();
        } else {
            LogUtil.warnWithFile(true, LOG_TAG, "click exception");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * With no productId, no issue-type extras are added. When the device table has no row, the
     * extras are added with empty type and name.
     */
    public final void fillDeviceExtras(Intent intent) {
        if (TextUtils.isEmpty(productId)) {
            LogUtil.warnWithFile(true, LOG_TAG, "mProductId is null");
            return;
        }
        MainHelpEntity deviceEntity = DeviceListManager.getDeviceListTableByDeviceId(productId);
        AddDeviceHelper2.putIssueTypeExtras(intent, deviceEntity == null ? "" : deviceEntity.getDeviceTypeId(),
            deviceEntity == null ? "" : deviceEntity.getDeviceNameSpreading());
    }

    public final void showCheckPwdToast() {
        if (CustCommUtil.isDomesticRegion()) {
            ToastUtil.showToastNearBottom(this, getResources().getText(R.string.feedback_toast_check_pwd));
        } else {
            ToastUtil.showToastNearBottom(this, getResources().getText(R.string.feedback_toast_check_pwd_oversea));
        }
    }

    /**
     * Global-region builds use one message string and all others use the WLAN variant.
     */
    public final void showIllegalPasswordToastWithContext() {
        if (CustCommUtil.isGlobalRegion()) {
            ToastUtil.showShortToast(context, context.getString(R.string.wifi_password_illeage_1));
        } else {
            ToastUtil.showShortToast(context, context.getString(R.string.wifi_password_illeage_1_wlan));
        }
    }

    /**
     * Static delegates like this one let the inner watcher and the dialog listener call the
     * instance method through an explicit activity reference.
     */
    public static void showIllegalPasswordToast(AddDeviceCheckWifiPwdActivity addDeviceCheckWifiPwdActivity) {
        addDeviceCheckWifiPwdActivity.showIllegalPasswordToastWithContext();
    }

    public static void refreshUnderline(AddDeviceCheckWifiPwdActivity addDeviceCheckWifiPwdActivity) {
        addDeviceCheckWifiPwdActivity.updateDividerState();
    }

    /**
     * Clearing the field fires the watcher, whose isFinishing check keeps the empty-field toast
     * from showing here.
     */
    @Override
    public void onDestroy() {
        if (passwordEditText != null) {
            passwordEditText.setText("");
        }
        if (wifiPassword != null) {
            AesCryptUtils.clearCharArrayData(wifiPassword);
        }
        super.onDestroy();
    }

    /**
     * The device row is looked up again by productId, and the typed field text, not the decrypted
     * original, is encrypted and passed on.
     */
    public final void goToDeviceSettingGuide() {
        LogUtil.infoWithFile(true, LOG_TAG, "changed wlan pwd");
        MainHelpEntity deviceListTableByDeviceId = DeviceListManager.getDeviceListTableByDeviceId(productId);
        StartDeviceSettingGuideActivityIntent startDeviceSettingGuideActivityIntent = new StartDeviceSettingGuideActivityIntent(this);
        startDeviceSettingGuideActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startDeviceSettingGuideActivityIntent.putAllFromEntity(deviceListTableByDeviceId);
        startDeviceSettingGuideActivityIntent.setWifiPassword(AesCryptUtils.aesEncrypt(passwordEditText.getText().toString()));
        ActivityInstrumentation.instrumentStartActivity(startDeviceSettingGuideActivityIntent);
        startActivity(startDeviceSettingGuideActivityIntent);
        finish();
    }

    public static void goToSettingGuide(AddDeviceCheckWifiPwdActivity addDeviceCheckWifiPwdActivity) {
        addDeviceCheckWifiPwdActivity.goToDeviceSettingGuide();
    }

    /**
     * The dialog cannot be cancelled and has no cancel listener, so its only way forward is OK,
     * which opens the setting guide.
     */
    public final void showPasswordFailDialog() {
        PromptDialogFragment.ContentText contentText = new PromptDialogFragment.ContentText();
        contentText.setPrimaryContent(getString(R.string.faq_check_pwd_dialog_content));
        String btnText = getString(R.string.homecommon_sdk_add_device_fail_dialog_btn_text);
        DialogInfo2 dialogInfo = new DialogInfo2("", contentText);
        dialogInfo.setOkText(btnText);
        dialogInfo.setCancelable(false);
        dialogInfo.setButtonListeners(new DialogInfo2.OkButtonListener() {
            @Override
            public void onOkButtonClick(View view) {
                goToSettingGuide(AddDeviceCheckWifiPwdActivity.this);
            }
        }, null);
        DialogHelper.showCommonDialog(this, dialogInfo);
    }

    public class PasswordTextWatcher implements TextWatcher {
        public PasswordTextWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // A null sequence counts as empty, so the underline refresh and toast logic treat it
            // like cleared text.
            String inputPassword = TextUtils.isEmpty(charSequence) ? "" : charSequence.toString();
            refreshUnderline(AddDeviceCheckWifiPwdActivity.this);
            if (TextUtils.isEmpty(inputPassword) && !isFinishing()) {
                // Every edit that leaves the field empty shows the illegal-password toast, except
                // while the screen is finishing, such as the clear in onDestroy.
                showIllegalPasswordToast(AddDeviceCheckWifiPwdActivity.this);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    /**
     * A length different from getDecodeCharArrayLength() counts as changed without comparing
     * characters. Otherwise hasCharacterMismatch decides. The decrypted array is wiped after this
     * single comparison.
     */
    public final boolean isPasswordChanged() {
        if (wifiPassword == null || wifiPassword.length == 0 || passwordEditText == null || passwordEditText.getText() == null) {
            return false;
        }
        boolean isChanged = AesCryptUtils.getDecodeCharArrayLength() != passwordEditText.getText().length() ? true : hasCharacterMismatch();
        AesCryptUtils.clearCharArrayData(wifiPassword);
        return isChanged;
    }

    /**
     * Compares position by position and stops at the first difference. For example, a stored
     * "abcd" against a typed "abXd" returns true at index 2. Indexes past the end of wifiPassword
     * are skipped, not counted as differences.
     */
    public final boolean hasCharacterMismatch() {
        CharSequence currentPassword = passwordEditText.getText();
        if (currentPassword == null) {
            return false;
        }
        for (int index = 0; index < currentPassword.length(); index++) {
            if (wifiPassword.length > index && wifiPassword[index] != currentPassword.charAt(index)) {
                return true;
            }
        }
        return false;
    }

    public final void moveCursorToEnd() {
        Editable editableText = passwordEditText.getText();
        if (editableText != null) {
            Selection.setSelection(editableText, editableText.length());
        }
    }

    /**
     * Without LinearLayout params the layout is left unchanged. On pad landscape the button gets a
     * fixed 301dp width with weight 0; otherwise it gets weight 0.5 with width 0, so the weight
     * sets its size.
     */
    public final void updateNextButtonLayout() {
        if (nextButton == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = nextButton.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) layoutParams;
            // 平板横屏时按钮使用固定宽度，否则按权重布局
            boolean isPadLandscape = LayoutSizeUtil.isPadLandscape(this);
            if (isPadLandscape) {
                linearLayoutParams.weight = 0.0F;
                linearLayoutParams.width = LayoutSizeUtil.dpToPxFor(this, 301.0F);
            } else {
                linearLayoutParams.weight = 0.5F;
                linearLayoutParams.width = LayoutSizeUtil.dpToPxFor(this, 0.0f);
            }
            nextButton.setLayoutParams(linearLayoutParams);
        }
    }
}
