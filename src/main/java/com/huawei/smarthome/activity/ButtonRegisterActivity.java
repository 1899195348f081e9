/*
 * Registers a button-type device found over Bluetooth LE into a home and room, from the permission
 * checks through scan and bind to opening the device's page. onCreate reads the target home, room,
 * product and Bluetooth MAC from the launching intent, then checkPermissions checks Bluetooth, the
 * location service and the location permission in that order. For the first missing one it shows a
 * dialog or opens a system screen; the answer comes back through onActivityResult or
 * onRequestPermissionsResult, which re-run the check or close the page. Once every check passes, a
 * scanner bound to the MAC runs, and only the first good scan result starts binding. A successful
 * bind moves the device to the room, renames it, shows success and, two seconds later, fetches the
 * device to open its page; any failure shows a failure view whose button closes the page.
 */
package com.huawei.smarthome.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.DeviceActivityRouter;
import cafebabe.AppGlobals;
import cafebabe.ButtonDeviceRegistrar;
import cafebabe.DeviceApi;
import cafebabe.DeviceBindHelper2;
import cafebabe.DeviceImageHelper;
import cafebabe.DeviceJumpManager;
import cafebabe.DeviceListFilter;
import cafebabe.FastJsonUtils;
import cafebabe.HomeManager3;
import cafebabe.LogUtil;
import cafebabe.NormalStartActivityUtil;
import cafebabe.PermissionUtils2;
import cafebabe.SecurityUtils;
import cafebabe.ThreadPoolUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwimageview.widget.HwImageView;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.concurrent.atomic.AtomicInteger;

public class ButtonRegisterActivity extends BaseActivity {

    public static final String TAG = ButtonRegisterActivity.class.getSimpleName();

    public HwImageView productImage;

    public HwProgressBar progressBar;

    public HwImageView resultImage;

    public HwTextView processTipText;

    public HwTextView resultTipText;

    public HwButton knownButton;

    /**
     * Created only in startBleScan once every check has passed; it stays null otherwise, which is
     * why releaseBleScanner tests it before stopping the scan and the bind.
     */
    public DeviceBindHelper2 bleScanner;

    /**
     * This field and the next three are read from the launching intent in initData; they stay null
     * if there was no intent, and startBleScan then goes straight to the failure view.
     */
    public String btMac;

    public String homeId;

    public String roomId;

    public String prodId;

    /**
     * Set only after a successful bind, then read by requestDeviceInfo once the success delay has
     * run.
     */
    public String deviceId;

    /**
     * Carries the delayed success step; finish and onDestroy clear it so the device fetch does not
     * run after the page has closed.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns off the enter animation; finish does the same for the exit.
        overridePendingTransition(0, 0);
        setContentView(R.layout.activity_button_register);

        // initView must run first, because initData loads the product image into productImage and
        // initListener needs knownButton; checkPermissions comes last and starts the whole flow.
        initView();
        initData();
        initListener();
        checkPermissions();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending success callback and stops the scan and the bind, so their callbacks
        // no longer reach a destroyed page.
        mainHandler.removeCallbacksAndMessages(null);
        releaseBleScanner();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        LogUtil.info(true, TAG, "onActivityResult ", requestCode, ", ", resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Each code belongs to a screen started here: 10000 is the Bluetooth enable request, 10001
        // the location source settings, 10003 the app details settings. The state is read again
        // instead of using resultCode. For example, if the user comes back from the location
        // settings with the service still off, isLocationAvailable returns false and the page
        // finishes.
        if (requestCode == 10000) {
            handleBluetoothState(AppGlobals.isBluetoothEnabled());
        } else if (requestCode == 10001) {
            handleBluetoothState(DeviceListFilter.isLocationAvailable(this, null));
        } else if (requestCode == 10003) {
            handleBluetoothState(PermissionUtils2.getInstance().checkLocationPermission());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        LogUtil.info(true, TAG, "onRequestPermissionsResult ", requestCode);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 10002 is the code passed by requestLocationPermission. If the permission is now held,
        // the full check runs again; if not, the user is offered the app settings screen, whose
        // return arrives as 10003.
        if (requestCode == 10002) {
            if (PermissionUtils2.getInstance().checkLocationPermission()) {
                checkPermissions();
            } else {
                showLocationPermissionPrompt(getResources().getString(R.string.app_permission_location_title),
                    getResources().getString(R.string.app_permission_location_reason));
            }
        }
    }

    @Override
    public void onBackPressed() {
        LogUtil.info(true, TAG, "onBackPressed");
        // Back never closes the page directly; it only closes after the user confirms in the
        // dialog.
        showQuitConfirmDialog();
    }

    @Override
    public void finish() {
        // Clearing the handler here means every path that finishes the page also cancels a pending
        // delayed device fetch.
        mainHandler.removeCallbacksAndMessages(null);
        super.finish();
        overridePendingTransition(0, 0);
    }

    private void initData() {
        Intent intent = getIntent();
        // With no intent, the ids stay null and no image is loaded; the flow still goes on and
        // ends at the failure view in startBleScan.
        if (intent == null) {
            LogUtil.warn(true, TAG, "initData intent null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        btMac = safeIntent.getStringExtra("btMac");
        homeId = safeIntent.getStringExtra("homeId");
        roomId = safeIntent.getStringExtra("roomId");
        prodId = safeIntent.getStringExtra("prodId");
        // The icon URL is built from the product id, and the image is only set when that URL is
        // non-empty.
        String imgUrl = DeviceImageHelper.getDeviceIconUrlByRegion(prodId, "", "iconD.png");
        if (!TextUtils.isEmpty(imgUrl)) {
            DeviceImageHelper.setImageByUrlDefault(productImage, imgUrl);
        }
        isRequiredAnimation(false);
        // The home id, room id and MAC are masked before logging, and the product id is logged as
        // is.
        LogUtil.info(true, TAG, "initData ", prodId, ", homeId ", SecurityUtils.maskText(homeId),
            ", roomId ", SecurityUtils.maskText(roomId), ", bleMac ", SecurityUtils.maskText(btMac));
    }

    private void initListener() {
        knownButton.setOnClickListener(v -> onKnownButtonClick(v));
    }

    private void initView() {
        productImage = findViewById(R.id.product_img);
        progressBar = findViewById(R.id.business_progress_bar);
        resultImage = findViewById(R.id.business_result_image);
        processTipText = findViewById(R.id.business_process_tip);
        resultTipText = findViewById(R.id.result_tip);
        knownButton = findViewById(R.id.iknown_button);
    }

    @HAInstrumented
    private void onKnownButtonClick(View view) {
        finishActivity();
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void checkPermissions() {
        // All three states are read and logged up front, but only the first missing one is
        // handled. The return after each prompt waits for the user's answer, which re-enters this
        // method through handleBluetoothState or onRequestPermissionsResult.
        boolean isBluetoothEnabled = AppGlobals.isBluetoothEnabled();
        boolean isLocationAvailable = DeviceListFilter.isLocationAvailable(this, null);
        boolean hasLocationPermission = PermissionUtils2.getInstance().checkLocationPermission();
        LogUtil.info(true, TAG, "requestPermission ", isBluetoothEnabled, ", ",
            isLocationAvailable, ", ",
            hasLocationPermission);
        // 1. Bluetooth
        if (!isBluetoothEnabled) {
            showBluetoothPermissionPrompt();
            return;
        }
        // 2. Location service
        if (!isLocationAvailable) {
            showLocationSwitchDialog(getString(R.string.add_device_location_switch_dialog_msg));
            return;
        }
        // 3. Location permission, with a reason dialog first unless the policy says otherwise
        if (!hasLocationPermission) {
            if (AppGlobals.hasPermissionReasonPolicy()) {
                requestLocationPermission();
            } else {
                showLocationPermissionReasonDialog();
            }
            return;
        }
        // 4. Scan Button Device
        startBleScan(homeId, roomId, btMac);
    }

    /**
     * Despite its name, this handles the return from all three system screens. When true, it
     * restarts the full chain, so any later prerequisite that is still missing gets its own
     * prompt; when false, the page ends.
     */
    public final void handleBluetoothState(boolean isEnabled) {
        if (isEnabled) {
            checkPermissions();
        } else {
            onPermissionDenied();
        }
    }

    public final void onPermissionDenied() {
        LogUtil.info(true, TAG, "requestPermissionFail");
        finishActivity();
    }

    public final void showQuitConfirmDialog() {
        String dialogMsg = getString(R.string.deviceadd_ui_sdk_add_device_quit_confirm);
        String okButtonText = getString(R.string.homecommon_sdk_add_device_quit_confirm_ok);
        int textColor = ContextCompat.getColor(this, R.color.emui_functional_red);
        String cancelButtonText = getString(R.string.homecommon_sdk_add_device_quit_confirm_cancel);
        DialogInfo2 dialogInfo = new DialogInfo2(null, dialogMsg);
        dialogInfo.setPositiveText(okButtonText);
        dialogInfo.setOkTextColor(textColor);
        dialogInfo.setNegativeText(cancelButtonText);
        dialogInfo.setNegativeTextColor(-1);
        dialogInfo.setButtonClickListeners(v -> onQuitConfirmClick(v), v -> onQuitCancelClick(v));
        dialogInfo.setButtonLayout("si", 4f, 5f);
        DialogHelper.showDialog(this, dialogInfo);
    }

    public final void onQuitConfirmClick(View view) {
        LogUtil.info(true, TAG, "showBackPressedConfirmDialog quit");
        finishActivity();
    }

    public static void onQuitCancelClick(View view) {
        LogUtil.info(true, TAG, "showBackPressedConfirmDialog cancel");
    }

    public final void finishActivity() {
        finish();
    }

    public final void showBluetoothPermissionPrompt() {
        // Dialogs have to be shown on the UI thread, so the dialog is shown at once when already
        // on the main thread and otherwise posted through runOnUiThread; the other prompt methods
        // use the same pattern.
        Runnable runnable = this::showBluetoothPermissionDialog;
        if (ThreadPoolUtils.isMainThread()) {
            runnable.run();
        } else {
            runOnUiThread(runnable);
        }
    }

    public final void showBluetoothPermissionDialog() {
        // The positive button leads to checkBluetoothState; the negative listener ends the page.
        DialogInfo2 dialogInfo = new DialogInfo2(null, getString(R.string.app_permission_bt_reason));
        dialogInfo.setPositiveText(getString(R.string.IDS_device_common_open));
        dialogInfo.setButtonClickListeners(v -> onBluetoothOkClick(v), v -> onBluetoothCancelClick(v));
        DialogHelper.showDialog(this, dialogInfo);
    }

    public final void onBluetoothOkClick(View view) {
        checkBluetoothState();
    }

    public final void onBluetoothCancelClick(View view) {
        onPermissionDenied();
    }

    private void checkBluetoothState() {
        // From Android P on, the system enable request is started and the state is read again when
        // it returns. On older versions the adapter is asked to enable straight away, and nothing
        // is asked of the user.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Intent bluetoothIntent = new Intent();
            bluetoothIntent.setAction(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            NormalStartActivityUtil.startActivityForResult(this, bluetoothIntent, 10000, null);
            return;
        }
        BluetoothManager bluetoothManager = null;
        Object obj = getSystemService(Context.BLUETOOTH_SERVICE);
        if (obj instanceof BluetoothManager) {
            bluetoothManager = (BluetoothManager) obj;
        }
        // This is false when the service is not a BluetoothManager, when there is no adapter, or
        // when enable() returns false; handleBluetoothState then finishes the page, and if it is
        // true the whole check runs again.
        boolean enabled = bluetoothManager != null && bluetoothManager.getAdapter() != null
            && bluetoothManager.getAdapter().enable();
        LogUtil.info(true, TAG, "enabled Bluetooth ret is ", enabled);
        handleBluetoothState(enabled);
    }

    /**
     * Dynamically request location permissions
     */
    private void requestLocationPermission() {
        String tag = "location_permission_tag";
        String[] permissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        };
        // 10002 is the code onRequestPermissionsResult checks, and there both coarse and fine
        // location are re-read through checkLocationPermission.
        customRequestPermission(tag, permissions, 10002);
    }

    private void showLocationPermissionPrompt(String title, String message) {
        // If either text is empty, no dialog appears and the page just waits; neither the settings
        // screen nor finish is reached.
        if (TextUtils.isEmpty(message) || TextUtils.isEmpty(title)) {
            return;
        }
        Runnable runnable = () -> showPermissionSettingDialog(title, message);
        if (ThreadPoolUtils.isMainThread()) {
            runnable.run();
        } else {
            runOnUiThread(runnable);
        }
    }

    public final void showPermissionSettingDialog(String title, String message) {
        DialogInfo2 dialogInfo = new DialogInfo2(title, message);
        dialogInfo.setPositiveText(getResources().getString(R.string.app_go_to_seting));
        dialogInfo.setNegativeText(getResources().getString(R.string.app_cancel));
        // Going to settings returns through onActivityResult with 10003; cancel finishes the page.
        dialogInfo.setButtonClickListeners(v -> onLocationSettingClick(v), v -> onSettingCancelClick(v));
        DialogHelper.showDialog(this, dialogInfo);
    }

    public final void onLocationSettingClick(View view) {
        moveToSettingPermission();
    }

    public final void onSettingCancelClick(View view) {
        onPermissionDenied();
    }

    private void moveToSettingPermission() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI opens this app's own details page, where the user can grant location by
        // hand.
        intent.setData(Uri.parse("package:" + getPackageName()));
        NormalStartActivityUtil.startActivityForResult(this, intent, 10003, null);
    }

    private void showLocationPermissionReasonDialog() {
        Runnable runnable = this::showLocationPermissionDialog;
        if (ThreadPoolUtils.isMainThread()) {
            runnable.run();
        } else {
            runOnUiThread(runnable);
        }
    }

    public final void showLocationPermissionDialog() {
        // The title is empty and the message holds the reason text. Allow makes the same system
        // request that the policy path makes directly, and refuse ends the page.
        DialogInfo2 dialogInfo = new DialogInfo2("", getString(R.string.app_permission_location_reason_title));
        dialogInfo.setPositiveText(getResources().getString(R.string.app_allow));
        dialogInfo.setNegativeText(getResources().getString(R.string.app_refuse));
        dialogInfo.setButtonClickListeners(v -> onLocationAllowClick(v), v -> onLocationRefuseClick(v));
        DialogHelper.showDialog(this, dialogInfo);
    }

    public final void onLocationAllowClick(View view) {
        requestLocationPermission();
    }

    public final void onLocationRefuseClick(View view) {
        onPermissionDenied();
    }

    /**
     * Show the dialog asking to turn on the location service
     *
     * @param message dialog message
     */
    private void showLocationSwitchDialog(String message) {
        // As with the permission prompt, an empty message means no dialog is shown and the flow
        // stops here.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Runnable runnable = () -> showOpenLocationDialog(message);
        if (ThreadPoolUtils.isMainThread()) {
            runnable.run();
        } else {
            runOnUiThread(runnable);
        }
    }

    public final void showOpenLocationDialog(String message) {
        DialogInfo2 dialogInfo = new DialogInfo2();
        dialogInfo.setMessage(message);
        dialogInfo.setPositiveText(getResources().getString(R.string.add_device_open_location_setting));
        dialogInfo.setNegativeText(getResources().getString(R.string.hw_common_ui_custom_dialog_btn_cancle));
        dialogInfo.setButtonClickListeners(v -> onOpenLocationClick(v), v -> onLocationSwitchCancelClick(v));
        DialogHelper.showDialog(this, dialogInfo);
    }

    public final void onOpenLocationClick(View view) {
        moveToLocationSwitchActivity();
    }

    public final void onLocationSwitchCancelClick(View view) {
        onPermissionDenied();
    }

    private void moveToLocationSwitchActivity() {
        LogUtil.info(true, TAG, "moveToLocationSwitchActivity()");
        Intent intent = new Intent();
        String intentName = Settings.ACTION_LOCATION_SOURCE_SETTINGS;
        intent.setAction(intentName);
        // The return comes back to onActivityResult as 10001, where location availability is
        // checked again.
        NormalStartActivityUtil.startActivityForResult(this, intent, 10001, null);
    }

    public final void startBleScan(String homeId, String roomId, String btMac) {
        LogUtil.info(true, TAG, "startScanBleDevice");
        // Scanning needs all three of home, room and MAC; if any is missing, the failure view is
        // shown and no scanner is created.
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(roomId) || TextUtils.isEmpty(btMac)) {
            showBusinessResult(1);
            return;
        }
        // The scanner is held in a field so that releaseBleScanner can stop both the scan and any
        // bind it starts.
        bleScanner = new DeviceBindHelper2(btMac);
        // Lets only the first successful scan result start the binding
        AtomicInteger scanFlag = new AtomicInteger(1);
        // The home and room ids are captured as parameters and passed to the result handler, so
        // binding uses the values given here.
        bleScanner.startBleDeviceScan((code, mac, deviceInfo) -> onHibeaconScanResult(scanFlag, homeId, roomId, code, mac, deviceInfo));
    }

    public final void onHibeaconScanResult(AtomicInteger scanFlag, String homeId, String roomId, int code, String mac, AddDeviceInfo deviceInfo) {
        // An error code or a missing device info is handled before the flag is touched, so a
        // failing result never uses up the single bind slot.
        if (code != 0 || deviceInfo == null) {
            LogUtil.info(true, TAG, "startBindHibeacon fail ", code, ", ", mac);
            showBusinessResult(1);
            return;
        }
        // The flag starts at 1. The first good result takes it to 0 and goes on; any later one
        // takes it below 0 and returns, so the bind is started once. Being atomic keeps this
        // correct even if callbacks arrive on different threads.
        if (scanFlag.decrementAndGet() < 0) {
            LogUtil.info(true, TAG, "startBindHibeacon repeat in");
            return;
        }
        // The bind callback carries the MAC, ids and device info along, so the result handler can
        // place and name the device.
        bleScanner.startHibeaconBind(homeId, deviceInfo,
            (c, m, d) -> onBindHibeaconResult(mac, homeId, roomId, deviceInfo, c, m, d));
    }

    public final void onBindHibeaconResult(String mac, String homeId, String roomId, AddDeviceInfo deviceInfo,
        int code, String msg, String deviceId) {
        LogUtil.info(true, TAG, "startBindHibeacon code ", code, ", ", mac);
        // Success needs both code 0 and a non-empty device id; anything else goes to onBindFailed
        // with the code.
        if (code != 0 || TextUtils.isEmpty(deviceId)) {
            onBindFailed(code);
            return;
        }
        this.deviceId = deviceId;
        // The room move and rename are requested before success is shown. The name passed is what
        // getMainHelpEntity returns for the product id that came from the scan.
        ButtonDeviceRegistrar.getInstance().modifyDeviceRoom(homeId, roomId, deviceId);
        ButtonDeviceRegistrar.getInstance().modifyDeviceName(homeId, deviceId,
            DeviceListManager.getMainHelpEntity(deviceInfo.getProductId()));
        showBusinessResult(0);
    }

    public final void onBindFailed(int code) {
        // Only code 1023 adds the blocking dialog; the failure view is shown for every failure
        // code.
        if (code == 1023) {
            showAddDeviceFailDialog();
        }
        showBusinessResult(1);
    }

    private void showAddDeviceFailDialog() {
        String title = getString(R.string.add_soft_ap_device_register_fail);
        String message = getString(R.string.deviceadd_ui_sdk_add_device_forbidden);
        DialogInfo2 dialogInfo = new DialogInfo2(title, message);
        String okButtonText = AppGlobals.getString(R.string.homecommon_sdk_add_device_fail_dialog_btn_text);
        dialogInfo.setPositiveText(okButtonText);
        // The dialog cannot be cancelled, so the user must press its button, which finishes the
        // page.
        dialogInfo.setCancelable(false);
        dialogInfo.setButtonClickListeners(v -> finish(), null);
        DialogHelper.showDialog(this, dialogInfo);
    }

    public final void releaseBleScanner() {
        if (bleScanner != null) {
            bleScanner.stopBleScan();
            bleScanner.stopHibeaconBind();
        }
    }

    public final void showBusinessResult(int result) {
        LogUtil.info(true, TAG, "processBusinessResult ", result);
        // 0 means success and any other value means failure. Callers include the scan and bind
        // callbacks, which may not run on the main thread, so the view changes go through
        // runOnUiThread.
        if (result == 0) {
            runOnUiThread(this::showBindSuccess);
            // After 2000 ms on the main looper the device is fetched and its page opened; the
            // failure branch schedules nothing, so the page stays until the button or back is
            // used.
            mainHandler.postDelayed(() -> onBusinessSuccessDelayed(), 2000L);
        } else {
            runOnUiThread(this::showBindFailure);
        }
    }

    public final void onBusinessSuccessDelayed() {
        LogUtil.info(true, TAG, "processBusinessResult finish");
        requestDeviceInfo();
    }

    public final void showBindSuccess() {
        // On success the button stays hidden, because the page closes itself after the delayed
        // fetch.
        processTipText.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        resultImage.setImageResource(R.drawable.button_business_success);
        resultImage.setVisibility(View.VISIBLE);
        resultTipText.setText(R.string.homecommon_sdk_add_device_bind_success);
        resultTipText.setVisibility(View.VISIBLE);
    }

    public final void showBindFailure() {
        processTipText.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        resultImage.setImageResource(R.drawable.button_business_fail);
        resultImage.setVisibility(View.VISIBLE);
        resultTipText.setText(R.string.homecommon_sdk_add_device_bind_failure);
        resultTipText.setVisibility(View.VISIBLE);
        // Only the failure view shows the button, whose click finishes the page.
        knownButton.setVisibility(View.VISIBLE);
    }

    public final void requestDeviceInfo() {
        // The lookup uses the bound device id and the target home id stored in the fields, not the
        // current home.
        DeviceApi.getSingleDevice(0, homeId, deviceId,
            (code, msg, data) -> onDeviceInfoResult(code, msg, data), 1);
    }

    public final void onDeviceInfoResult(int code, String msg, Object data) {
        LogUtil.info(true, TAG, "moveNext getSingleDevice ", code);
        // The page finishes in both branches. On success, the home is switched before the jump so
        // the device page opens under the home the device was added to.
        if (code == 0 && data instanceof AiLifeDeviceEntity) {
            switchHomeIfNeeded();
            jumpToDevicePage((AiLifeDeviceEntity) data);
            finishActivity();
        } else {
            LogUtil.warn(true, TAG, "moveNext hiLinkDeviceEntity null ", !TextUtils.isEmpty(deviceId));
            finishActivity();
        }
    }

    public final void switchHomeIfNeeded() {
        String curHomeId = DataBaseApi.getCurrentHomeId();
        // TextUtils.equals treats two nulls as equal, so no switch happens when both ids are null.
        if (!TextUtils.equals(homeId, curHomeId)) {
            LogUtil.info(true, TAG, "moveNext need change home");
            HomeManager3.getInstance().switchHome(homeId);
        }
    }

    public final void jumpToDevicePage(AiLifeDeviceEntity deviceInfoEntity) {
        // If the profile still has to be downloaded, nothing is opened, and the caller still
        // finishes this page.
        if (DeviceJumpManager.getInstance().isNeedDownloadProfile(deviceInfoEntity)) {
            LogUtil.warn(true, TAG, " jumpToDevicePage() isNeedDownloadProfile ", deviceInfoEntity.getProdId());
            return;
        }
        // The router picks the page class from the device type and entity; when it gives null, no
        // page is opened.
        Class deviceClass = DeviceActivityRouter.getActivityClass(deviceInfoEntity.getDeviceType(), deviceInfoEntity);
        LogUtil.info(true, TAG, "jumpToDevicePage ", deviceClass != null);
        if (deviceClass != null) {
            Intent intent = new Intent();
            intent.setClass(this, deviceClass);
            // The entity goes to the device page as a JSON string under this extra key, with
            // isClick set to false.
            intent.putExtra("transfer_device_info_flag", FastJsonUtils.serializeToJson(deviceInfoEntity));
            intent.putExtra("isClick", false);
            // CLEAR_TOP removes any activities above an existing instance of the device page
            // instead of stacking a second copy on them.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            NormalStartActivityUtil.startActivity(this, intent);
            overridePendingTransition(0, 0);
        }
    }
}
