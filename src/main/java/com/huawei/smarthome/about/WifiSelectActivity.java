/*
 * Shows a page that lets the user pick a Wi-Fi network, type its password and send both to a
 * device through NetCfgManager. A static launcher starts the page with a device id, a home name
 * and a report flag, and onCreate closes the page at once unless NetCfgManager accepts that id as
 * a configurable device. The SSID comes from the current connection or from WifiSelectDialog, and
 * both paths set isOpenWifi, which decides whether the password field is shown and checked. Text
 * watchers and the Wi-Fi choice call updateNextButtonState, so the next button is enabled only for
 * input that can be sent. Pressing next starts configuration with a loading dialog, and the result
 * is posted back to the main thread to close the page or show an error toast.
 */
package com.huawei.smarthome.about;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import cafebabe.ActivityLauncher;
import cafebabe.DeviceIdUtil;
import cafebabe.ResultCallback14;
import cafebabe.NetCfgManager;
import cafebabe.TaskExecutor2;
import cafebabe.Logger4;
import cafebabe.ValueCallback4;
import cafebabe.IpAddressUtil;
import cafebabe.AppGlobals;
import cafebabe.StringUtils3;
import cafebabe.LocationSwitch;
import cafebabe.DensityUtils2;

import com.huawei.app.about.R;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.about.dialog.WifiSelectDialog;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.logic.AccessPoint;
import com.huawei.smarthome.deviceadd.view.ShieldingEditText;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.nio.charset.StandardCharsets;
import cafebabe.WifiUtils;

/**
 * 选择Wi-Fi并为设备配网的页面
 *
 */
public class WifiSelectActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = WifiSelectActivity.class.getSimpleName();
    /**
     * A non-open network needs at least this many password characters before the next button is
     * enabled: 7 characters keep it disabled, 8 enable it.
     */
    private static final int PASSWORD_VALID_LENGTH = 8;
    /**
     * Upper bound used by limitPasswordLength; longer input is cut back to this many characters.
     */
    private static final int PASSWORD_LONG_MAX = 64;
    /**
     * Fixed selection value passed to StringUtils3.setEditTextSelection after an over-long
     * password is rewritten.
     */
    private static final int PASSWORD_EDIT_TEXT_SELECTION = 300;
    /**
     * Height in dp that the hidden part of the window must exceed before
     * adjustNextButtonVisibility treats the keyboard as open and hides the next button.
     */
    private static final int LONG_LAYOUT_HEIGHT = 200;
    private static final int DEFAULT_MARGIN_LEFT = 12;
    private static final int DEFAULT_MARGIN_RIGHT = 2;
    private static final int DELAY_100MS = 100;
    /**
     * Request code shared by the runtime permission request, the top permission dialog and
     * onRequestPermissionsResult, so these calls must keep using the same value.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1000;
    private static final String LOCATION_PERMISSION_TAG = "location_permission_tag";

    /**
     * Read from the launch intent by parseIntentData and passed unchanged to
     * NetCfgManager.startNetCfg.
     */
    public String deviceId;
    public String homeName;
    /**
     * Read before each toggle and then flipped: while true, a click on the eye icon reveals the
     * password text; while false, it masks the text again.
     */
    public boolean isPasswordVisible = true;
    public ShieldingEditText passwordEditText;
    public TextView wifiNameView;
    public View wifiAccountView;
    public View passwordLayout;
    public View passwordUnderline;
    public ImageView passwordSwitchImage;
    public HwButton nextButton;
    /**
     * True when the chosen network needs no password; then validatePassword accepts any input and
     * updateNextButtonState enables the button without checking length or SSID.
     */
    public boolean isOpenWifi;

    /**
     * 从其他页面启动此Activity
     */
    public static void launch(Context context, String deviceId, String homeName) {
        // Plain launch: the page is started with the report flag off, so the success toast is
        // shown and NetCfgManager is not reset when the page is destroyed.
        launchWithReportAction(context, deviceId, homeName, false);
    }

    public static void launchWithReportAction(Context context, String deviceId, String homeName,
            boolean isReportAction) {
        // Without a device id nothing is started and the caller gets no signal, because
        // parseIntentData could never accept such a page.
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, WifiSelectActivity.class);
        // NEW_TASK lets the page start from a context that is not an Activity, such as the
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("homeName", homeName);
        intent.putExtra("isReportAction", isReportAction);
        try {
            // The analytics hook is called before the real start, so an attempt is recorded even
            // if startActivity then throws.
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger4.errorWithFile(true, TAG, " activity not found!");
        }
    }
    /**
     * Set from the intent; when true, the success toast is skipped and onDestroy resets
     * NetCfgManager.
     */
    public boolean isReportAction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_select);
        // finish() does not stop onCreate, so onCreate returns right after it on an invalid intent.
        if (!parseIntentData()) {
            Logger4.warnWithFile(true, TAG, "data invalid");
            finish();
            return;
        }
        initView();
        checkLocationPermission();
        // The connected SSID is filled in after initView because refreshWifiInfo writes into views
        // that initView looks up.
        refreshWifiInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screenshots are blocked while the page exists because it shows a Wi-Fi password;
        // onDestroy lifts the block again.
        CommonLibUtil.setActivityScreenshotSecure(this, true);
        // Re-evaluated on every resume so the button matches the current text and SSID after the
        // page returns from settings or a dialog.
        updateNextButtonState();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonLibUtil.setActivityScreenshotSecure(this, false);
        // Only pages launched with the report flag clear the shared NetCfgManager state; plain
        // launches leave it as it is.
        if (isReportAction) {
            NetCfgManager.getInstance().reset();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the location request is handled here; results for any other request code are just
        // logged.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            handleLocationPermissionResult(grantResults);
        } else {
            Logger4.warnWithFile(true, TAG, "onRequestPermissionsResult other result Code");
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (view.getId() == R.id.use_other_wifi) {
            showWifiSelectDialog();
            ViewClickInstrumentation.clickOnView(view);
        } else if (view.getId() == R.id.next_view) {
            onNextButtonClick();
            ViewClickInstrumentation.clickOnView(view);
        } else if (view.getId() == R.id.add_device_wifi_password) {
            // The cursor is hidden in initView and only shown after the user taps the field; the
            // resize mode shrinks the layout above the keyboard so the field stays visible.
            passwordEditText.setCursorVisible(true);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            ViewClickInstrumentation.clickOnView(view);
        } else if (view.getId() == R.id.add_device_outh_wifi_name) {
            wifiNameView.setCursorVisible(true);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            ViewClickInstrumentation.clickOnView(view);
        } else {
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    /**
     * Wires every view and listener the other methods rely on, so it must run before
     * refreshWifiInfo, updateNextButtonState or any click handler touches the fields.
     */
    private void initView() {
        HwAppBar appBar = findViewById(R.id.app_bar);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }
        });
        appBar.setTitle(R.string.device_upgrade_configure_network);

        View wifiSelectRegion = findViewById(R.id.wifi_select_region);
        View desRegion = findViewById(R.id.des_region);
        DensityUtils2.setMarginsAlt(wifiSelectRegion, DEFAULT_MARGIN_LEFT, DEFAULT_MARGIN_RIGHT);
        DensityUtils2.setMarginsAlt(desRegion, DEFAULT_MARGIN_LEFT, DEFAULT_MARGIN_RIGHT);

        TextView homeNameView = findViewById(R.id.home_name_tx);
        // With no home name the label is removed from the layout instead of showing empty text.
        if (TextUtils.isEmpty(homeName)) {
            homeNameView.setVisibility(View.GONE);
        } else {
            homeNameView.setText(homeName);
        }
        DensityUtils2.setMarginsAlt(homeNameView, DEFAULT_MARGIN_LEFT, DEFAULT_MARGIN_RIGHT);

        wifiAccountView = findViewById(R.id.wifi_account);
        wifiNameView = findViewById(R.id.add_device_outh_wifi_name);
        passwordLayout = findViewById(R.id.add_device_wifi_password_layout);
        passwordEditText = findViewById(R.id.add_device_wifi_password);
        passwordUnderline = findViewById(R.id.wifi_name_pwd_underline);
        nextButton = findViewById(R.id.next_view);
        nextButton.setOnClickListener(this);
        wifiAccountView.setOnClickListener(this);
        passwordLayout.setOnClickListener(this);
        passwordEditText.setOnClickListener(this);
        findViewById(R.id.use_other_wifi).setOnClickListener(this);
        wifiNameView.setOnClickListener(this);
        // The password field gets focus at once, but long press, text selection and the cursor are
        // turned off until it is tapped.
        passwordEditText.requestFocus();
        passwordEditText.setLongClickable(false);
        passwordEditText.setTextIsSelectable(false);
        passwordEditText.setCursorVisible(false);
        // NO_EXTRACT_UI keeps the keyboard from opening a full-screen edit box, so the password is
        // typed in this field in landscape too.
        passwordEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        passwordSwitchImage = findViewById(com.huawei.smarthome.deviceadd.ui.R.id.add_device_wifi_password_switch_img);

        setupKeyboardListener();
        setupWifiNameListeners();
        setupPasswordListeners();
        setupPasswordVisibilityToggle();
    }

    /**
     * Returns false when there is no intent or when NetCfgManager does not recognise the device
     * id, and onCreate then finishes the page. A null or missing id is passed straight to
     * isNetCfgDevice.
     */
    private boolean parseIntentData() {
        Intent intent = getIntent();
        if (intent == null) {
            Logger4.warnWithFile(true, TAG, "intent null");
            return false;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        deviceId = safeIntent.getStringExtra("deviceId");
        homeName = safeIntent.getStringExtra("homeName");
        isReportAction = safeIntent.getBooleanExtra("isReportAction", false);
        return NetCfgManager.getInstance().isNetCfgDevice(deviceId);
    }

    /**
     * Reads the SSID and password as shown, returns without feedback on an empty SSID, and returns
     * after a toast when validatePassword rejects the password. Only then is the loading dialog
     * shown and the request sent.
     */
    private void startNetworkConfig() {
        String ssid = wifiNameView.getText() == null ? "" : wifiNameView.getText().toString();
        String password = passwordEditText.getText() == null ? "" : passwordEditText.getText().toString();
        if (TextUtils.isEmpty(ssid)) {
            Logger4.warnWithFile(true, TAG, "WIFI name is empty");
            return;
        }
        if (validatePassword(password)) {
            return;
        }
        // The cursor is moved to the end before the request, so the field is left in a known state
        // while the loading dialog covers the page.
        moveCursorToEnd();
        LoadDialog loadDialog = new LoadDialog(this);
        loadDialog.setMessage(getString(R.string.device_upgrade_cfg_one_wifi, ssid));
        loadDialog.show();
        // The callback may not run on the main thread, so it only logs and hands the code to
        // postNetCfgResult, which does the UI work on the main thread.
        NetCfgManager.getInstance().startNetCfg(deviceId, ssid, password, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object data) {
                Logger4.infoWithFile(true, TAG, "startNetCfg errorCode ", errorCode);
                postNetCfgResult(errorCode, loadDialog);
            }
        });
    }

    /**
     * Returns true when the password is rejected, so callers stop on true. Only an empty password
     * is rejected here, and open networks always pass; the length rule is in
     * updateNextButtonState.
     */
    public final boolean validatePassword(String password) {
        if (isOpenWifi) {
            // 开放WI-FI不需要校验密码
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            // The same message is shown in one of two wordings, chosen by whether the region is
            // global.
            if (CustCommUtil.isGlobalRegion()) {
                ToastUtil.showGravityToast(this, R.string.wifi_password_illeage_1, 0);
            } else {
                ToastUtil.showGravityToast(this, R.string.wifi_password_illeage_1_wlan, 0);
            }
            return true;
        }
        return false;
    }

    /**
     * Opens this app's system settings page and then closes the top permission notice tied to the
     * location request code.
     */
    public final void onPermissionSettingsClick(View view) {
        moveToSettingPermission();
        dismissTopPermissionDialog(LOCATION_PERMISSION_REQUEST_CODE);
    }

    public final void onPermissionCancelClick(View view) {
        dismissTopPermissionDialog(LOCATION_PERMISSION_REQUEST_CODE);
    }

    /**
     * Shows the network list only when location permission is already granted. Otherwise
     * checkLocationPermission starts the permission flow and returns false, and a later grant
     * calls this method again through handleLocationPermissionResult.
     */
    public final void showWifiSelectDialog() {
        if (!checkLocationPermission()) {
            return;
        }
        WifiSelectDialog wifiSelectDialog = new WifiSelectDialog();
        wifiSelectDialog.setTitle(getString(R.string.device_upgrade_network_configure));
        wifiSelectDialog.setCancelBtnText(getString(R.string.common_ui_sdk_dialog_cancel_text));
        // The selection listener copies the chosen SSID into the name field and sets isOpenWifi
        // from the access point's security type, where 0 means no password is needed.
        wifiSelectDialog.setListener(new ValueCallback4<AccessPoint>() {
            @Override
            public void accept(AccessPoint ap) {
                if (ap == null) {
                    Logger4.warnWithFile(true, TAG, "selected ap is null");
                    return;
                }
                wifiNameView.setText(ap.getSecurityType() == 0 ? ap.getSsid() : ap.getSsid());
                if (ap.getSecurityType() == 0) {
                    // An open Wi-Fi needs no password, so the password input is hidden.
                    passwordLayout.setVisibility(View.GONE);
                    passwordUnderline.setVisibility(View.GONE);
                    // The flag must be set before updateNextButtonState runs below, since that
                    // method enables the button for open networks without checking the password.
                    isOpenWifi = true;
                } else {
                    passwordLayout.setVisibility(View.VISIBLE);
                    passwordUnderline.setVisibility(View.VISIBLE);
                    isOpenWifi = false;
                }
                updateNextButtonState();
            }
        });
        DialogHelper.showDialog(WifiSelectActivity.this, wifiSelectDialog);
    }

    /**
     * Uses the standard application details settings action with this package's URI, so the user
     * can grant location by hand after a permanent denial.
     */
    private void moveToSettingPermission() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + getPackageName()));
        ActivityLauncher.startActivity(this, intent);
    }

    /**
     * When every result is a grant, the Wi-Fi dialog that needed the permission is opened
     * directly.
     */
    private void handleLocationPermissionResult(int[] grantResults) {
        if (LocationSwitch.getInstance().areAllGranted(grantResults)) {
            // 权限通过的情况下启动WI-FI扫描
            showWifiSelectDialog();
        } else {
            // 有权限拒绝了
            Logger4.warnWithFile(true, TAG, "handleLocationPermissionResult not all right permission are granted");
            // shouldShowRequestPermissionRationale stays true after an ordinary denial, so then
            // only the notice is dismissed and the user can ask again later. If either is false,
            // such as after denying with do not ask again, the reason dialog offering the settings
            // page is shown instead.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)
                && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                dismissTopPermissionDialog(LOCATION_PERMISSION_REQUEST_CODE);
                Logger4.warnWithFile(true, TAG, "handleLocationPermissionResult not all right permission are granted");
            } else {// 禁止提醒
                showLocationPermissionReasonDialog();
                Logger4.warnWithFile(true, TAG, "not rationale");
            }
        }
    }

    /**
     * Builds a dialog that explains the need for location and offers the settings page or cancel.
     * The top notice and the dialog are shown on the main thread, since this may be reached from
     * permission callbacks.
     */
    private void showLocationPermissionReasonDialog() {
        // 弹出弹窗告知用户为什么需要定位权限
        final DialogInfo2 dialogInfo = new DialogInfo2(getString(R.string.app_permission_location_title),
            getString(R.string.app_permission_location_reason));
        dialogInfo.setOkText(getResources().getString(R.string.app_go_to_seting));
        dialogInfo.setCancelText(getResources().getString(R.string.app_cancel));
        dialogInfo.setButtonListeners(view -> onPermissionSettingsClick(view), view -> onPermissionCancelClick(view));
        ThreadPoolUtil.executeInMainThread(new Runnable() {
            @Override
            public void run() {
                showTopPermissionDialog(LOCATION_PERMISSION_TAG, LOCATION_PERMISSION_REQUEST_CODE);
                BaseDialogFragment locationSettingDialog = DialogHelper.createDialog(dialogInfo);
                DialogHelper.showDialog(WifiSelectActivity.this, locationSettingDialog);
                Logger4.infoWithFile(true, TAG, "doCheckPermission showLocationSettingDialog create()");
            }
        });
    }

    /**
     * Runs on the main thread through postNetCfgResult. The loading dialog is closed first in
     * every case; code 0 closes the page, code 6 shows the invalid cipher toast, and any other
     * code shows the generic error toast and keeps the page open so the user can try again.
     */
    public final void handleNetCfgResult(LoadDialog loadDialog, int errorCode) {
        loadDialog.dismiss();
        if (errorCode == 0) {
            // Pages launched with the report flag close quietly on success.
            if (!isReportAction) {
                ToastUtil.showShortToastById(this, R.string.device_upgrade_cfg_success_without_refresh);
            }
            finish();
        } else if (errorCode == 6) {
            ToastUtil.showShortToastById(this, R.string.device_upgrade_cipher_invalid);
        } else {
            ToastUtil.showShortToastById(this, R.string.common_setting_error_tip);
        }
    }

    /**
     * A global layout listener runs on every layout pass, including when the keyboard opens or
     * closes, so the button's visibility follows the keyboard.
     */
    public final void setupKeyboardListener() {
        nextButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adjustNextButtonVisibility();
            }
        });
    }

    /**
     * Done on the keyboard closes it instead of moving focus. The custom action mode blocks the
     * copy and paste menu on the name field, and a text watcher on the password field keeps the
     * button state current.
     */
    public final void setupWifiNameListeners() {
        wifiNameView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideSoftKeyboard();
                    return true;
                }
                return false;
            }
        });
        // Returning false from onCreateActionMode stops the selection menu from being created.
        wifiNameView.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
        // This watcher is attached to the password field, not the name field, and it only
        // refreshes the button state.
        passwordEditText.addTextChangedListener(new TextWatcher() {
            private CharSequence lastText;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                lastText = charSequence;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                onPasswordChanged(editable, lastText);
            }
        });
    }

    /**
     * Gives the password field the same Done handling and blocked selection menu as the name
     * field, then adds the watcher that limits the password length.
     */
    public final void setupPasswordListeners() {
        passwordEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideSoftKeyboard();
                    return true;
                }
                return false;
            }
        });
        passwordEditText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
        setupPasswordTextWatcher();
    }

    private void setupPasswordTextWatcher() {
        passwordEditText.addTextChangedListener(new TextWatcher() {
            // Holds the text given to onTextChanged so afterTextChanged can check its length.
            private CharSequence lastText;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                lastText = charSequence;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                limitPasswordLength(editable, lastText);
            }
        });
    }

    /**
     * Refreshes the button, then cuts input longer than 64 characters back to 64 around the
     * cursor. For example, pasting 70 characters with the cursor at 70 gives excess 6 and deletes
     * 64 to 70. With the cursor at 0 or 1, nothing is cut.
     */
    public final void limitPasswordLength(Editable editable, CharSequence lastText) {
        if (editable == null) {
            Logger4.warnWithFile(true, TAG, "afterTextChanged() editable = null ");
            return;
        }
        // The button state is updated before any trimming, so it follows the text as typed.
        updateNextButtonState();

        int selectionIndex = passwordEditText.getSelectionStart();
        int cursorEndPos = passwordEditText.getSelectionEnd();

        if (lastText != null && lastText.length() > PASSWORD_LONG_MAX) {
            if (selectionIndex <= 1) {
                return;
            }
            ToastUtil.showGravityToast(this, R.string.smarthome_activity_password_limit, 0);

            // 输入的密码已超过64位，按64位处理
            int excess = editable.length() - PASSWORD_LONG_MAX;
            // Math.max keeps the delete start from going below 0 when the cursor is nearer the
            // start than the excess count.
            editable.delete(Math.max(0, selectionIndex - excess), cursorEndPos);
            String lastStr = editable.toString();
            // The trimmed text is round-tripped through UTF-8 bytes before it is written back.
            byte[] utf8Byte = lastStr.getBytes(StandardCharsets.UTF_8);
            lastStr = new String(utf8Byte, StandardCharsets.UTF_8);
            // setText triggers the watchers again, but the text is then no longer than 64
            // characters, so this branch is not entered a second time.
            passwordEditText.setText(lastStr);
            StringUtils3.setEditTextSelection(passwordEditText, PASSWORD_EDIT_TEXT_SELECTION);
        }
    }

    /**
     * Called from the password watcher after each edit; only the button state is refreshed, and
     * neither argument is used.
     */
    public final void onPasswordChanged(Editable editable, CharSequence lastText) {
        updateNextButtonState();
    }

    /**
     * Puts the cursor after the last character, and does nothing when the field has no text.
     */
    public final void moveCursorToEnd() {
        Editable etext = passwordEditText.getText();
        if (etext != null) {
            Selection.setSelection(etext, etext.length());
        }
    }

    /**
     * Returns true only when location permission is already held. Otherwise it either makes the
     * runtime request for coarse and fine location under the shared request code or, without the
     * reason policy, shows the reason dialog. It then returns false, so callers stop and wait for
     * the result.
     */
    public final boolean checkLocationPermission() {
        if (LocationSwitch.getInstance().checkLocationPermission()) {
            return true;
        }
        Logger4.infoWithFile(true, TAG, "Location permission not allowed");
        if (AppGlobals.hasPermissionReasonPolicy()) {
            customRequestPermission(LOCATION_PERMISSION_TAG, new String[]{Manifest
                .permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                LOCATION_PERMISSION_REQUEST_CODE);
        } else {
            showLocationPermissionReasonDialog();
        }
        return false;
    }

    /**
     * Posts the result to the main thread so handleNetCfgResult can dismiss the dialog and show
     * toasts there.
     */
    public final void postNetCfgResult(int errorCode, LoadDialog loadDialog) {
        TaskExecutor2.postToMain(new Runnable() {
            @Override
            public void run() {
                handleNetCfgResult(loadDialog, errorCode);
            }
        });
    }

    /**
     * For a non-open network the button needs at least 8 password characters and a non-empty SSID.
     * The empty-SSID check runs last, so it can disable a button the length check has just
     * enabled. Only the masked SSID is logged.
     */
    public final void updateNextButtonState() {
        if (isOpenWifi) {
            nextButton.setEnabled(true);
            return;
        }
        if (passwordEditText.getText().toString().length() < PASSWORD_VALID_LENGTH) {
            nextButton.setEnabled(false);
        } else {
            nextButton.setEnabled(true);
        }
        String ssid = wifiNameView.getText() == null ? "" : wifiNameView.getText().toString();
        Logger4.infoWithFile(true, "selected wifiName ", StringUtils3.maskText(ssid));
        if (TextUtils.isEmpty(ssid)) {
            nextButton.setEnabled(false);
        }
    }

    /**
     * Closes the keyboard using the password field's window token, which belongs to the same
     * window as the name field, so it works from either field.
     */
    public final void hideSoftKeyboard() {
        if (passwordEditText == null) {
            return;
        }
        Object inputService = getSystemService(INPUT_METHOD_SERVICE);
        if (inputService instanceof InputMethodManager) {
            InputMethodManager immService = (InputMethodManager) inputService;
            if (immService != null) {
                immService.hideSoftInputFromWindow(passwordEditText.getWindowToken(), 0);
            }
        }
    }

    /**
     * The keyboard is hidden before validation so toasts and the loading dialog are not covered by
     * it.
     */
    public final void onNextButtonClick() {
        hideSoftKeyboard();
        startNetworkConfig();
    }

    /**
     * Compares the root view height with the visible frame. If the hidden part is larger than 200
     * dp converted to pixels, the keyboard is taken as open and the button is removed. Otherwise
     * it reappears after 100 ms; for example, 2400 px of root with 1500 px visible hides 900 px,
     * which is over a 600 px limit.
     */
    public final void adjustNextButtonVisibility() {
        Rect rect = new Rect();
        nextButton.getRootView().getWindowVisibleDisplayFrame(rect);
        if (nextButton.getRootView().getHeight() - rect.height()
                > DensityUtils2.dpToPxFor(WifiSelectActivity.this, LONG_LAYOUT_HEIGHT)) {
            nextButton.setVisibility(View.GONE);
        } else {
            // The delay lets the layout settle after the keyboard closes before the button is
            // shown again.
            nextButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    nextButton.setVisibility(View.VISIBLE);
                }
            }, DELAY_100MS);
        }
    }

    /**
     * Fills the name field from the current connection and sets the password visibility and
     * isOpenWifi from WifiUtils. When the SSID is empty or is the placeholder Android returns when
     * the name cannot be read, the fields are left as they are.
     */
    public final void refreshWifiInfo() {
        String ssid = IpAddressUtil.getConnectedSsid(getApplicationContext());
        if (!TextUtils.isEmpty(ssid) && !"<unknown ssid>".equals(ssid)) {
            String wifiName = IpAddressUtil.stripQuotes(ssid);
            if (!TextUtils.isEmpty(wifiName)) {
                wifiNameView.setText(wifiName);
            }

            // A true result shows the password input and marks the network as not open; a false
            // result hides it and marks it open.
            if (WifiUtils.isKnownSecurityOrOpen(WifiSelectActivity.this, wifiName)) {
                passwordLayout.setVisibility(View.VISIBLE);
                passwordUnderline.setVisibility(View.VISIBLE);
                isOpenWifi = false;
            } else {
                passwordLayout.setVisibility(View.GONE);
                passwordUnderline.setVisibility(View.GONE);
                isOpenWifi = true;
            }
            updateNextButtonState();
        }
    }

    /**
     * Each click switches the field between plain text and masked text, updates the icon's
     * selected state and spoken description, flips the flag, and puts the cursor back at the end.
     */
    public final void setupPasswordVisibilityToggle() {
        passwordSwitchImage.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View v) {
                if (isPasswordVisible) {
                    passwordSwitchImage.setSelected(true);
                    passwordSwitchImage.setContentDescription(getResources()
                        .getString(com.huawei.smarthome.deviceadd.ui.R.string.password_can_see));
                    passwordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    passwordSwitchImage.setSelected(false);
                    passwordSwitchImage.setContentDescription(getResources()
                        .getString(com.huawei.smarthome.deviceadd.ui.R.string.password_hind));
                    passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Flipped after the branch so the next click does the opposite.
                isPasswordVisible = !isPasswordVisible;
                moveCursorToEnd();
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }
}
