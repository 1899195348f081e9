/*
 * Lets the user type a Wi-Fi name and password to configure a device's network, with a Next button
 * that stays disabled until the input is acceptable. onCreate reads the device and product ids
 * from the launching intent, then wires the views. One shared text watcher on both fields
 * recomputes the button state after each edit, and the eye image toggles password masking.
 * onNextClicked does nothing here, so the action behind Next comes from a subclass, which can call
 * showConnectingDialog and dismissDialog. A result code of -2 from the dialog callback shows a
 * toast and closes the hotspot, and screenshot protection is turned on in onResume and off in
 * onPause.
 */
package com.huawei.smarthome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.DensityUtils2;
import cafebabe.ResultCallback2;
import cafebabe.Logger4;
import cafebabe.WifiHotSpotHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceBaseActivity;
import com.huawei.smarthome.deviceadd.view.ShieldingEditText;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.Objects;

/**
 * 基础的添加发现配网流程界面
 */
public class BaseNetworkConfigActivity extends AddDeviceBaseActivity {
    public HwButton bottomButton;
    public TextView blockSettingText;
    public EditText wifiNameEdit;
    public ShieldingEditText wifiPasswordEdit;
    /**
     * A single watcher instance is registered on both fields, so an edit in either one
     * re-evaluates the Next button.
     */
    public WifiInputWatcher textWatcher = new WifiInputWatcher();
    public CustomDialog connectingDialog;
    public View useOtherWifiView;
    public View wifiNameUnderline;
    public View wifiPasswordUnderline;
    public HwAppBar appBar;
    public ImageView passwordSwitchImage;
    /**
     * Flipped on every tap of the eye image; starts false.
     */
    public boolean passwordVisible;
    public String deviceId;
    public String productId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_wifi_config);
        initData();
        initView();
    }

    @Override
    public String getSupportRegion() {
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    private void initData() {
        Intent intent = getIntent();
        // Without an intent, deviceId and productId both stay null.
        if (intent == null) {
            return;
        }
        SafeIntent intentTrusty = new SafeIntent(intent);
        deviceId = intentTrusty.getStringExtra("deviceId");
        productId = intentTrusty.getStringExtra("proId");
    }

    private void initView() {
        appBar = findViewById(R.id.new_network_activity_bar);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }
        });
        appBar.setTitle(R.string.update_network_config);
        blockSettingText = findViewById(R.id.update_network_block_setting);
        bottomButton = findViewById(R.id.new_network_bottom_button);
        bottomButton.setOnClickListener(view -> {
            onNextClicked();
            ViewClickInstrumentation.clickOnView(view);
        });
        // Stays disabled until updateNextButtonEnabled sees a non-empty name and a long enough
        // password.
        bottomButton.setEnabled(false);
        wifiNameEdit = findViewById(R.id.add_device_outh_wifi_name);
        wifiPasswordEdit = findViewById(R.id.add_device_wifi_password);
        wifiPasswordEdit.addTextChangedListener(textWatcher);
        wifiNameEdit.addTextChangedListener(textWatcher);
        initWifiInputViews();
        adjustBottomLayout();
    }

    public void onNextClicked() {
    }

    public static void onWifiInputChanged(BaseNetworkConfigActivity activity) {
        // Called by the watcher with the outer activity, so the check reads that instance's
        // fields.
        activity.updateNextButtonEnabled();
    }

    public class WifiInputWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            onWifiInputChanged(BaseNetworkConfigActivity.this);
        }
    }

    public final void updateNextButtonEnabled() {
        String wifiName = wifiNameEdit.getText().toString();
        String wifiPassword = wifiPasswordEdit.getText().toString();
        // Example: name "Home" with a 7-character password keeps the button disabled, while an
        // 8-character password enables it. An empty name disables it whatever the password.
        boolean enabled = !TextUtils.isEmpty(wifiName) && !TextUtils.isEmpty(wifiPassword) && wifiPassword.length() >= 8;
        bottomButton.setEnabled(enabled);
    }

    private void initWifiInputViews() {
        useOtherWifiView = findViewById(R.id.use_other_wifi);
        useOtherWifiView.setVisibility(View.GONE);
        wifiNameEdit = findViewById(R.id.add_device_outh_wifi_name);
        wifiNameUnderline = findViewById(R.id.add_device_wifiname_underline);
        updateUnderline(wifiNameUnderline, wifiNameEdit);
        wifiPasswordUnderline = findViewById(R.id.wifi_name_pwd_underline);

        wifiPasswordEdit = findViewById(R.id.add_device_wifi_password);
        // Long-press and text selection are turned off on the password field, and the IME flag
        // keeps the keyboard from opening its full-screen extract editor.
        wifiPasswordEdit.setLongClickable(false);
        wifiPasswordEdit.setTextIsSelectable(false);
        wifiPasswordEdit.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);

        initPasswordSwitch();
    }

    private void adjustBottomLayout() {
        DensityUtils2.setPaddingDefault(appBar);
        if (DensityUtils2.isLargeFontScale()) {
            DensityUtils2.setMarginDefault(appBar);
        }

        updateButtonWidth(R.id.new_network_bottom_button);
        updateRootViewMarginDefault(findViewById(R.id.new_wifi_config_layout));
    }

    public void updateUnderline(View underlineView, TextView underlineEdit) {
        ViewGroup.LayoutParams lp = underlineView.getLayoutParams();
        // Only underlines inside a RelativeLayout are changed; any other layout params leave the
        // view untouched.
        if (!(lp instanceof RelativeLayout.LayoutParams)) {
            return;
        }
        RelativeLayout.LayoutParams nameLp = (RelativeLayout.LayoutParams) lp;
        // Empty text gives a 1-pixel line in the divider color; any text gives a black line of 0.5
        // dp converted to pixels.
        if (TextUtils.isEmpty(underlineEdit.getText())) {
            nameLp.height = 1;
            underlineView.setBackgroundColor(ContextCompat.getColor(this, R.color.emui_color_list_divider));
        } else {
            nameLp.height = DensityUtils2.dpToPx(0.5F);
            underlineView.setBackgroundColor(ContextCompat.getColor(this, R.color.emui_black));
        }
        underlineView.setLayoutParams(nameLp);
    }

    public final void initPasswordSwitch() {
        passwordSwitchImage = findViewById(R.id.add_device_wifi_password_switch_img);
        passwordSwitchImage.setOnClickListener((view) -> {
            togglePasswordVisibility(view);
        });
    }

    @HAInstrumented
    public final void togglePasswordVisibility(View view) {
        // The branch tests the flag before it is flipped below. With the flag true, the image is
        // selected and the text shown plainly; with it false, the image is deselected and the text
        // masked.
        if (passwordVisible) {
            passwordSwitchImage.setSelected(true);
            passwordSwitchImage.setContentDescription(getResources().getString(R.string.password_can_see));
            wifiPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            passwordSwitchImage.setSelected(false);
            passwordSwitchImage.setContentDescription(getResources().getString(R.string.password_hind));
            wifiPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        passwordVisible = !passwordVisible;
        // Puts the cursor after the last character once the transformation is swapped, so further
        // typing appends.
        moveCursorToEnd();
        ViewClickInstrumentation.clickOnView(view);
    }

    public void moveCursorToEnd() {
        Editable edit = wifiPasswordEdit.getText();
        if (edit == null) {
            return;
        }
        Selection.setSelection(edit, edit.length());
    }

    public void showConnectingDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        // The user cannot cancel the dialog, it is given a 60000 ms (60 s) timeout, and its result
        // goes to onConnectResult.
        builder.setMessageRes(R.string.device_connecting).setStyle(CustomDialog.Style.CIRCLE).setCancelable(false)
                .setTimeout2(60000).setCallback(createConnectCallback());
        // Each call replaces the stored reference, so dismissDialog only reaches the most recently
        // created dialog.
        connectingDialog = builder.create();
        connectingDialog.show();
    }

    public final ResultCallback2<Integer> createConnectCallback() {
        return code -> onConnectResult(code);
    }

    public final void onConnectResult(Integer code) {
        // Objects.equals lets a null code fall through without action. Only -2 triggers the toast
        // and hotspot close, and runOnUiThread puts that work on the main thread.
        if (Objects.equals(code, Integer.valueOf(-2))) {
            runOnUiThread(() -> showConnectTimeout());
        }
    }

    public static void showConnectTimeout() {
        ToastUtil.showToast(R.string.connect_overtime);
        // The close callback only logs; its result code is ignored.
        WifiHotSpotHelper.closeHotSpot(code -> onDeviceFoundTimeout(code));
    }

    public static void onDeviceFoundTimeout(Integer code) {
        Logger4.infoWithFile(true, "BaseNetworkConfigActivity", "device found timeout, close hot spot.");
    }

    public void dismissDialog() {
        // Guards against calls made before showConnectingDialog has created a dialog.
        if (connectingDialog != null) {
            connectingDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        // Screenshot protection is cleared before super.onPause and set again before
        // super.onResume, so it is on only while the screen is resumed.
        CommonLibUtil.setActivityScreenshotSecure(this, false);
        super.onPause();
    }

    @Override
    public void onResume() {
        CommonLibUtil.setActivityScreenshotSecure(this, true);
        super.onResume();
    }

    @Override
    public void onGetPermissionSuccess() {

    }

    @Override
    public void onGetPermissionFailed() {
        // A denied permission shows the location permission title and reason; success needs no
        // action here, and errors are only logged.
        showLocationPermissionPrompt(getResources().getString(R.string.app_permission_location_title),
                getResources().getString(R.string.app_permission_location_reason));
    }

    @Override
    public void onGetPermissionError() {
        Logger4.infoWithFile(true, "BaseNetworkConfigActivity", "get Permission Error");
    }

}
