/*
 * Shows a full-screen camera scanner and acts on the first code it reads. Camera permission is
 * checked first, either by a system popup or through an app settings dialog. The scanner view is
 * built only once access is granted. Each result goes from the scanner callback to a one-thread
 * executor and then to the UI thread. The shared scanPaused flag lets only one result through
 * until scanning is resumed. A Wi-Fi code asks for location permission and then joins that
 * network, either with a 60-second timeout or by asking the user to connect by hand. A code that
 * carries a product id opens the outdoor CPE guide, and any other text is shown in a dialog that
 * offers to open it as a link.
 */
package com.huawei.smarthome.hilink.mbbguide.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import cafebabe.WifiQrParser;
import cafebabe.WifiSpecifierConnector;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.EventBus;
import com.huawei.hilinkcomp.common.lib.utils.ActivityTaskManager;
import com.huawei.hilinkcomp.common.lib.utils.AesCbcKeyManager;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.NetworkUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.WifiAdmin;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.common.ui.base.ConfirmDialogInfo;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.common.ui.utils.PermissionManager;
import com.huawei.hilinkcomp.common.ui.utils.SensitivePermissionRequestUtil;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonWifiInfoUtil;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.scankit.drawable.ScanDrawable;
import com.huawei.smarthome.hilink.R;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * The fields mCurrentSsid and mConfirmDialogBase, and the waiting-dialog and confirm-dialog
 * helpers used below, are inherited from the superclass chain rather than declared here.
 */
public class QrCodeActivity extends HiLinkBaseActivity {
    private static final String TAG = QrCodeActivity.class.getSimpleName();

    /**
     * Message sent when connecting to the scanned Wi-Fi failed or timed out.
     */
    private static final int WIFI_CONNECT_FAIL_MSG = 0x05;

    /**
     * Request code of the location permission popup.
     */
    private static final int REQUEST_CODE_LOCATION_POP = 2000;

    /**
     * Request code of the app settings page opened for the location permission.
     */
    private static final int REQUEST_CODE_LOCATION = 2001;

    /**
     * Request code of the camera permission popup.
     */
    private static final int REQUEST_CODE_CAMERA_POP = 3000;

    /**
     * Request code of the app settings page opened for the camera permission.
     */
    private static final int REQUEST_CODE_CAMERA = 3001;

    /**
     * Sixty seconds after a connection attempt starts, the timer posts WIFI_CONNECT_FAIL_MSG,
     * unless handleWifiConnected or an immediate failure has cancelled it first.
     */
    private static final long QR_CODE_START_WIFI_TIMEOUT_LENGTH = 60000L;

    /**
     * The success toast stays up for this delay before resultRunnable reports the result and, on
     * the usual path, ends the page.
     */
    private static final long QR_CODE_FINISH_DELAY_LENGTH = 2000L;

    /**
     * Set in initComplete and used to drop the current network before the scanned one is joined.
     */
    private WifiAdmin wifiAdmin;

    /**
     * Created in initView; showUriDialog inflates the result view with it, so initView must run
     * before any scan result is handled.
     */
    private LayoutInflater inflater;

    /**
     * Null until camera access is granted; initRemoteView builds it once, and every lifecycle
     * forward below checks it for null first.
     */
    private RemoteView remoteView;

    /**
     * Created together with remoteView and shut down in onDestroy; while it is null, submitScan
     * drops results.
     */
    @Nullable
    private ScheduledExecutorService scanExecutor;

    /**
     * SSID taken from the scanned Wi-Fi code.
     */
    private String targetSsid = "";

    /**
     * Set once a successful connection has been handled, so later handleWifiConnected calls return
     * early and resultRunnable is not posted a second time.
     */
    private boolean showConnectSuccessToast;

    /**
     * Whether the page was opened from the connect Wi-Fi page.
     */
    private boolean fromConnectWifiActivity = false;

    /**
     * Set while a scan result is handled; further results are ignored.
     */
    private volatile boolean scanPaused;

    /**
     * Makes the check of scanPaused and the call to pauseScanning in processScan one step, so two
     * queued results cannot both pass.
     */
    private final Object scanLock = new Object();

    /**
     * These views are looked up in findViews and used without null checks by updateLightButton and
     * updateScanAnimation, so R.layout.qrcode must contain them.
     */
    private ImageView scanMaskView;

    private TextView lightTouchTip;

    private ImageView lightImageView;

    private LinearLayout touchLightLayout;

    private FrameLayout remoteViewContainer;

    /**
     * The moving scan line drawn on scanMaskView; updateScanAnimation starts it while scanning and
     * stops it while paused.
     */
    private ScanDrawable scanDrawable;

    /**
     * Content of a scanned code that is offered to be opened as a link.
     */
    private String scanUrl = "";

    /**
     * Kept in a field so closeDialogAndFinish can dismiss it from either button.
     */
    private CustomAlertDialog manualConnectDialog;

    /**
     * Timeout of the Wi-Fi connection started from a scanned code.
     */
    private Timer wifiConnectTimer = null;

    /**
     * Copied from the "MbbToosFragmentToKey" extra; when it equals "MbbToosFragmentToValue",
     * resultRunnable broadcasts instead of returning a result and finishing.
     */
    private String mbbToosFragmentValue;
    /**
     * Parses device codes, decodes SSIDs and joins networks for this page; it is released in
     * onDestroy.
     */
    private final WifiQrParser wifiQrParser = new WifiQrParser();
    /**
     * Created on the thread that builds the activity, so resultRunnable runs on that thread's
     * looper after the delay.
     */
    private final Handler delayHandler = new Handler();

    /**
     * Receives WIFI_CONNECT_FAIL_MSG from the timer thread and from handleWifiScanResult, and
     * turns it into dialogs on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            super.handleMessage(msg);
            // The waiting dialog from startWifiConnectTimeout is closed before the failure dialog
            // tells the user to connect by hand.
            if (msg.what == WIFI_CONNECT_FAIL_MSG) {
                dismissWaitingDialogBase();
                createConnectFailDialog(CommonLibUtils
                    .getMbbAdaptChineseString(getString(R.string.IDS_plugin_settings_wifi_manual_connect)));
            }
        }
    };

    /**
     * Runs after a successful connection, and either only broadcasts or hands the joined SSID back
     * and closes the page.
     */
    private final Runnable resultRunnable = new Runnable() {
        @Override
        public void run() {
            String toValue = "MbbToosFragmentToValue";
            // Calling equals on the constant keeps a null mbbToosFragmentValue on the else branch.
            if (toValue.equals(mbbToosFragmentValue)) {
                App.getInstance().broadcastMessage(190001);
            } else {
                Intent intent = new Intent();
                intent.putExtra("need_connect_wifi", targetSsid);
                // The result code is RESULT_CANCELED even on success; the SSID travels in the
                // "need_connect_wifi" extra, and the same intent is also published on EventBus
                // under "qr_code_scan_msg_action".
                setResult(Activity.RESULT_CANCELED, intent);

                EventBus.Event receiver = new EventBus.Event("qr_code_scan_msg_action", intent);
                EventBus.publish(receiver);
                finish();
            }
        }
    };

    /**
     * Cancel on the permission settings dialog closes the page, for camera and location alike,
     * since no scan or connection can go on without the permission.
     */
    private final DialogInterface.OnClickListener permissionCancelListener = (dialog, which) -> {
        CommonLibUtils.dismissDialogInterface(dialog);
        SensitivePermissionRequestUtil.forceTopPermissionDialog();
        finish();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    };

    /**
     * Only dismisses; the dismiss listener set in setConfirmDialogListeners then resumes scanning.
     */
    private final DialogInterface.OnClickListener dismissClickListener = QrCodeActivity::dismissDialogClick;

    @HAInstrumented
    private static void dismissDialogClick(DialogInterface dialog, int which) {
        CommonLibUtils.dismissDialogInterface(dialog);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Opens the scanned text as an ACTION_VIEW link. The dialog is dismissed first, so its dismiss
     * listener resumes scanning either way.
     */
    private final DialogInterface.OnClickListener openUriClickListener = (dialog, which) -> {
        CommonLibUtils.dismissDialogInterface(dialog);
        if (StringUtils.isEmpty(scanUrl)) {
            ViewClickInstrumentation.clickOnDialog(dialog, which);
            return;
        }
        Intent intent = new Intent();
        intent.setData(Uri.parse(scanUrl));
        intent.setAction(Intent.ACTION_VIEW);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    };


    /**
     * The method reference is held in a field so one and the same callback instance is registered
     * with remoteView.
     */
    private final OnResultCallback scanResultCallback = this::onScanResult;

    /**
     * The reconnecting flag set here is cleared again in onDestroy. The current SSID is recorded
     * so a scanned Wi-Fi code for the network already joined can be recognised in
     * handleWifiScanResult.
     */
    @Override
    public void initComplete() {
        BaseActivity.setReconnecting(true);
        wifiAdmin = WifiAdmin.getInstance(this);
        mCurrentSsid = CommonLibUtils.getCurrentSsid(this);
        checkCameraPermission();
    }

    /**
     * setContentView must come before adjustStatusBarHeight and findViews, which look up views in
     * that layout. Extras are read before any scan result can arrive.
     */
    @Override
    public void initView() {
        setContentView(R.layout.qrcode);

        inflater = LayoutInflater.from(this);
        initWindow();
        setIsShowLoginStatusHint(false);
        setIsNeedShowHint(false);
        adjustStatusBarHeight();
        readIntentExtras();
        findViews();
        refreshScanViews();
    }

    /**
     * Lets the layout extend under transparent status and navigation bars so the camera preview
     * fills the screen; adjustStatusBarHeight then reserves the top strip.
     */
    public final void initWindow() {
        Window window = this.getWindow();
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Sizes the placeholder view to the real status bar height so the content below it clears the
     * bar.
     */
    private void adjustStatusBarHeight() {
        View view = findViewById(R.id.status_bar_view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        layoutParams.height = CommonLibUtils.getStatusBarHeight(this);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Shows the waiting dialog and starts a fresh timer. The timer thread cannot touch views, so
     * it only posts WIFI_CONNECT_FAIL_MSG to mainHandler.
     */
    private void startWifiConnectTimeout() {
        LogUtil.i(TAG, "checkWifiConnTimerOutBase Enter");
        showWaitingDialogBase(getString(R.string.IDS_common_connecting));
        wifiConnectTimer = new Timer();
        addManualWifiDetect(wifiConnectTimer, this);
        wifiConnectTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                LogUtil.e(TAG, "wifi connect failed");
                mainHandler.sendEmptyMessage(WIFI_CONNECT_FAIL_MSG);
            }
        }, QR_CODE_START_WIFI_TIMEOUT_LENGTH);
    }

    /**
     * The timer is nulled after cancel, so repeated calls, such as from onDestroy after a success,
     * do nothing.
     */
    private void cancelWifiConnectTimeout() {
        if (wifiConnectTimer != null) {
            wifiConnectTimer.cancel();
            wifiConnectTimer = null;
        }
    }

    /**
     * Both updates are posted with runOnUiThread, so callers on any thread, such as the scanner
     * callbacks, reach the views on the UI thread.
     */
    private void refreshScanViews() {
        runOnUiThread(this::updateScanAnimation);
        updateLightButtonAsync();
    }

    private void updateLightButtonAsync() {
        runOnUiThread(this::updateLightButton);
    }

    private void findViews() {
        scanMaskView = findViewById(R.id.scan_mask);
        lightTouchTip = findViewById(R.id.light_touch_tip);
        lightImageView = findViewById(R.id.qr_light_imageview);
        touchLightLayout = findViewById(R.id.touch_light_layout);
        remoteViewContainer = findViewById(R.id.remote_view_container);

        scanDrawable = new ScanDrawable(getResources());
        scanMaskView.setImageDrawable(scanDrawable);
    }

    /**
     * Runs when the user returns from the app settings page that openAppSettingsForPermission
     * opened, with the same request code; the permission is checked again because that page gives
     * no result of its own.
     */
    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        super.onActivityResultSafe(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_LOCATION) {
            // isLocationGranted reports a grant, so it is negated to match the denied flag that
            // onPermissionResult expects.
            onPermissionResult(!PermissionManager.getInstance().isLocationGranted(), "location");
            return;
        }
        if (requestCode == REQUEST_CODE_CAMERA) {
            onPermissionResult(PermissionManager.getInstance().isCameraPermissionDenied(this), "camera");
        }
    }

    /**
     * A denial ends the page. A grant builds the scanner, which does nothing if it already exists,
     * and resumes scanning.
     */
    private void onPermissionResult(boolean isPermissionDenied, String permissionName) {
        if (isPermissionDenied) {
            LogUtil.w(TAG, "onActivityResultSafe permission not granted: ", permissionName);
            finish();
            return;
        }
        initRemoteView();
        resumeScanAndRefresh();
        LogUtil.i(TAG, "onActivityResultSafe permission granted: ", permissionName);
    }

    private void resumeScanAndRefresh() {
        resumeScanning();
        refreshScanViews();
    }

    @Override
    public void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * The executor is shut down, the connect timer is cancelled and the scanner is destroyed. The
     * flags are reset so no late callback acts on this page.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (scanExecutor != null) {
            scanExecutor.shutdown();
        }
        cancelWifiConnectTimeout();
        if (remoteView != null) {
            remoteView.onDestroy();
        }
        wifiQrParser.release();
        showConnectSuccessToast = false;
        fromConnectWifiActivity = false;
        setReconnecting(false);
    }

    /**
     * Back goes through onBackPressed, and the event is still passed on to the superclass
     * afterwards.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (remoteView != null) {
            remoteView.onPause();
        }
    }

    /**
     * On a grant, a camera request builds the scanner and clears the stored refusal. A location
     * request only resumes scanning, so the Wi-Fi code must be scanned again to connect.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SensitivePermissionRequestUtil.forceTopPermissionDialog();
        if (PermissionManager.getInstance().isAllRightsGranted(grantResults)) {
            if (requestCode == REQUEST_CODE_CAMERA_POP) {
                initRemoteView();
                SharedPreferencesUtil.setStringSharedPre("camera_permission_tag", "false");
            }
            resumeScanAndRefresh();
            return;
        }

        // Location denied: when the rationale can be shown for both permissions the page just
        // ends; otherwise, for example after "don't ask again" on either one, the settings dialog
        // for REQUEST_CODE_LOCATION is offered.
        if (requestCode == REQUEST_CODE_LOCATION_POP) {
            boolean isPermissionDenied = shouldShowPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
                && shouldShowPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            requestLocationPermissionIfNeeded(isPermissionDenied, REQUEST_CODE_LOCATION, "location");
        } else if (requestCode == REQUEST_CODE_CAMERA_POP) {
            // Remember the refusal so that the settings dialog is shown next time.
            SharedPreferencesUtil.setStringSharedPre("camera_permission_tag", "true");
            finish();
        }
    }

    /**
     * A false flag means the system popup will not appear again, so the user is sent to the
     * settings dialog; a true flag ends the page.
     */
    private void requestLocationPermissionIfNeeded(boolean shouldShowPermissionRationale, int permissionCode,
            String permissionName) {
        if (!shouldShowPermissionRationale) {
            showPermissionDialog(permissionCode);
            return;
        }
        LogUtil.i(TAG, "onRequestPermissionsResult " + permissionName + " permission not granted.");
        finish();
    }

    private boolean shouldShowPermissionRationale(String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
    }

    /**
     * The light button and scan mask are refreshed here because permission or flash state may have
     * changed while the page was away.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (remoteView != null) {
            remoteView.onResume();
        }
        refreshScanViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (remoteView != null) {
            remoteView.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (remoteView != null) {
            remoteView.onStop();
        }
    }

    /**
     * Toggles the flash, then redraws the button from the state read back from remoteView.
     */
    public void onSwitchLightClick(View view) {
        if (remoteView == null || view == null) {
            return;
        }
        remoteView.switchLight();
        updateLightButtonAsync();
    }

    /**
     * A connection counts only when a Wi-Fi code has set targetSsid, no success has been handled
     * yet, and the current SSID equals the target. Any other network is dropped so the scanned one
     * can be joined.
     */
    @Override
    public void handleWifiConnected() {
        LogUtil.i(TAG, "handleWifiConnected mIsShowConnectSuccessToast:", showConnectSuccessToast);
        super.handleWifiConnected();

        if ("".equals(targetSsid) || showConnectSuccessToast) {
            LogUtil.w(TAG, "handleWifiConnected return");
            return;
        }
        if (CommonLibUtils.getCurrentSsid(this).equals(targetSsid)) {
            // A page that is already closing does not show the toast or post resultRunnable.
            if (isFinishing()) {
                return;
            }
            cancelWifiConnectTimeout();
            dismissWaitingDialogBase();
            MCCache.clearData();
            showConnectSuccessToast = true;
            ToastUtil.showShortToast(getCurrentContext(), R.string.IDS_plugin_examine_internet_connect_success);
            // resultRunnable runs after QR_CODE_FINISH_DELAY_LENGTH; for example, the toast
            // appears at once and the page ends two seconds later.
            delayHandler.postDelayed(resultRunnable, QR_CODE_FINISH_DELAY_LENGTH);
        } else {
            // LCOV_EXCL_START
            LogUtil.w(TAG, "qr handle disablecurrent network");

            // Connected to another network: drop it so the scanned one can be joined.
            wifiAdmin.disableCurrentNetwork();
            // LCOV_EXCL_STOP
        }
    }

    /**
     * Asks the user to connect to the scanned Wi-Fi by hand.
     *
     * @param ssid SSID of the scanned Wi-Fi
     */
    private void showManualConnectDialog(String ssid) {
        LogUtil.i(TAG, "showManualConnectDialog");
        String message = getString(R.string.IDS_plugin_reconnect_wifi_manual_tip, ssid);
        // The dialog cannot be cancelled, so only its two buttons close it, and both of them also
        // finish the page.
        manualConnectDialog = new CustomAlertDialog.Builder(this).setCancelable(false)
            .setMessage(CommonLibUtils.getMbbAdaptChineseString(message))
            .setPositiveButton(R.string.IDS_main_disconnect_activity_handconnet,
                (dialog, which) -> openWifiSettingsClick(this, dialog, which))
            .setNegativeButton(getString(R.string.IDS_plugin_guide_router_pipa_cancel_button),
                (dialog, which) -> manualConnectCancelClick(this, dialog, which))
            .create();
        manualConnectDialog.show();
    }

    /**
     * The activity is passed in explicitly so these static click handlers can reach its instance
     * methods.
     */
    @HAInstrumented
    private static void openWifiSettingsClick(QrCodeActivity activity, DialogInterface dialog, int which) {
        activity.openWifiSettings(dialog, which);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @HAInstrumented
    private static void manualConnectCancelClick(QrCodeActivity activity, DialogInterface dialog, int which) {
        activity.closeDialogAndFinish();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    private void closeDialogAndFinish() {
        CommonLibUtils.dismissDialogInterface(manualConnectDialog);
        finish();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task, and this page then
     * finishes rather than waiting for a result.
     */
    private void openWifiSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        closeDialogAndFinish();
    }

    /**
     * The key check reads the extra once to test it and once to store it. Only the exact string
     * "true" marks the page as opened from the connect Wi-Fi page.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (getIntent() != null && intent.getStringExtra("MbbToosFragmentToKey") != null) {
            mbbToosFragmentValue = intent.getStringExtra("MbbToosFragmentToKey");
        }

        if (intent != null) {
            String isFromConnectWifiActivityValue = intent.getStringExtra("connect_wifi_activity_msg");
            if (!TextUtils.isEmpty(isFromConnectWifiActivityValue)
                && TextUtils.equals(isFromConnectWifiActivityValue, "true")) {
                fromConnectWifiActivity = true;
            }
        }
    }

    /**
     * Opens the outdoor CPE guide for a scanned CPE code.
     *
     * @param deviceInfoMap values parsed from the code
     */
    private void handleCpeQrCode(HashMap<String, String> deviceInfoMap) {
        // A CPE code must carry a product id under key "p", and its access domain must be saved
        // first. If either is missing or fails, nothing is opened and scanning resumes.
        if (deviceInfoMap == null) {
            LogUtil.e(TAG, "handle5gCpeQrCode() deviceInfoMap is null.");
            return;
        }
        // The product id is taken from key "p" of the map that parseDeviceInfo built from the code
        // text.
        String productId = deviceInfoMap.get("p");
        if (TextUtils.isEmpty(productId)) {
            LogUtil.w(TAG, "not find product Id");
            resumeScanAndRefresh();
            return;
        }

        if (!wifiQrParser.saveAccessDomain(productId)) {
            LogUtil.w(TAG, "save accessDomain failed.");
            resumeScanAndRefresh();
            return;
        }

        AesCbcKeyManager.initCbcKey();
        Intent intent = new Intent();
        intent.putExtra("custom_domain_wifi_product_id", productId);
        intent.setClassName(this, "com.huawei.smarthome.hilink.activity.MbbGuideOutdoorCpeSimCardCheckActivity");
        // The remaining parsed values are copied into the intent by the parser, after the product
        // id extra.
        wifiQrParser.putDeviceInfoExtras(deviceInfoMap, intent);
        LogUtil.i(TAG, "go to MbbGuideOuterCpePowerActivity.isFromConnectWifiActivity:", fromConnectWifiActivity);
        // When opened from the connect Wi-Fi page, the guide is not started here; the intent goes
        // back to the caller with "outdoor_cpe_wifi_msg" set, and the page closes.
        if (fromConnectWifiActivity) {
            intent.putExtra("outdoor_cpe_wifi_msg", "true");
            setResult(Activity.RESULT_CANCELED, intent);
            finish();
            return;
        }
        // When the main activity is in the stack, the stack is popped back to it and the intent is
        // published on EventBus under "action_qr_scan_finish" instead of being started. Otherwise
        // the guide starts directly and this page finishes.
        if (ActivityTaskManager.getInstance()
                .isStackContainActivity("com.huawei.smarthome.hilink.activity.HiLinkMainActivity")) {
            LogUtil.i(TAG, "StackContainMainActivity");
            ActivityTaskManager.getInstance()
                .popToCurrentActivity("com.huawei.smarthome.hilink.activity.HiLinkMainActivity");
            EventBus.Event receiver = new EventBus.Event("action_qr_scan_finish", intent);
            EventBus.publish(receiver);
        } else {
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Connects to the Wi-Fi described by a scanned Wi-Fi code.
     */
    private void handleWifiScanResult(@NonNull HmsScan scan) {
        // Without location permission the popup is requested and the handler returns with scanning
        // still paused; onRequestPermissionsResult then resumes scanning or ends the page.
        if (!PermissionManager.getInstance().isLocationGranted()) {
            LogUtil.w(TAG, "Location permission not granted");
            String[] locationPermissions = new String[] {Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION};
            SensitivePermissionRequestUtil.customRequestPermission(this, "location_permission_tag", locationPermissions,
                REQUEST_CODE_LOCATION_POP);
            return;
        }

        LogUtil.i(TAG, "Location permission is granted");
        WifiManager wifiManager = NetworkUtils.getWifiManager(this);
        // Wi-Fi switched off ends the page. A null manager is not treated as off and goes on to
        // the connection steps.
        if (wifiManager != null && wifiManager.getWifiState() != WifiManager.WIFI_STATE_ENABLED) {
            LogUtil.w(TAG, "wifi is not enabled");
            finish();
            return;
        }

        // The SSID is decoded from the scan's Wi-Fi info and kept in targetSsid, which
        // handleWifiConnected compares against.
        targetSsid = wifiQrParser.decodeSsid(scan.getWiFiConnectionInfo().getSsidNumber());
        // Both the SSID recorded in initComplete and a live Wi-Fi connection must match; the page
        // then ends with the success toast and no reconnect.
        if (mCurrentSsid.equals(targetSsid) && CommonWifiInfoUtil.isWifiConnected(this)) {
            ToastUtil.showShortToast(getCurrentContext(), R.string.IDS_plugin_examine_internet_connect_success);
            LogUtil.i(TAG, "handleWifiResult has connect");
            finish();
            return;
        }

        // When the specifier connector is supported, the app does not join the network itself; the
        // user is asked to connect through the system settings.
        if (WifiSpecifierConnector.isWifiSpecifierSupported()) {
            LogUtil.i(TAG, "isAndroid10ManualConnect");
            showManualConnectDialog(targetSsid);
        } else {
            LogUtil.i(TAG, "handleWifiResult start connecting");
            // Notifies user to connect WLAN.
            startWifiConnectTimeout();

            wifiAdmin.disableCurrentNetwork();
            wifiQrParser.prepareWifi(wifiManager);
            // wifi decode
            if (wifiQrParser.connectWifi(this, wifiManager, scan)) {
                // Success here only means the attempt began. The SSID is cached under
                // "qrcode_result" and a broadcast is sent, and the finished connection is picked
                // up in handleWifiConnected.
                MCCache.setStringData("qrcode_result", targetSsid);
                App.getInstance().broadcastMessage(160001);
            } else {
                LogUtil.e(TAG, "wifi decode failed");
                // An immediate failure reuses the timeout message, so the failure path is the same
                // either way. The timer is cancelled first, so the failure is reported only once.
                cancelWifiConnectTimeout();
                mainHandler.sendEmptyMessage(WIFI_CONNECT_FAIL_MSG);
            }
        }
    }

    /**
     * Dispatches a scan result by the kind of code.
     */
    private void handleScanResult(HmsScan result) {
        // Wi-Fi codes go to the connect path. Any other text is parsed into a key map, and only a
        // map the parser accepts as a CPE code goes to the guide, while everything else is offered
        // as a link.
        if (result.getScanTypeForm() == HmsScan.WIFI_CONNECT_INFO_FORM) {
            handleWifiScanResult(result);
        } else {
            HashMap<String, String> deviceInfoMap = wifiQrParser.parseDeviceInfo(result.getOriginalValue());
            boolean isCpeQr = wifiQrParser.isCpeQrCode(deviceInfoMap);
            if (isCpeQr) {
                handleCpeQrCode(deviceInfoMap);
            } else {
                showUriDialog(result.getOriginalValue());
            }
        }
    }

    /**
     * Shows the scanned text and offers to open it.
     *
     * @param url scanned text
     */
    private void showUriDialog(String url) {
        // Empty text gives no dialog, so scanning is resumed here instead, or it would stay
        // paused.
        if (StringUtils.isEmpty(url)) {
            LogUtil.e(TAG, "showUriDialog url null");
            resumeScanAndRefresh();
            return;
        }
        // Stored for openUriClickListener, which reads it when the button is pressed.
        scanUrl = url;
        // The view is inflated without a parent because setConfirmDialogView attaches it to the
        // dialog.
        View view = inflater.inflate(R.layout.qrcode_scanresult_view, null);
        TextView tv = view.findViewById(R.id.id_plugin_setting_qrcode_result_textview);
        tv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv.getPaint().setAntiAlias(true);
        tv.setText(url);
        tv = view.findViewById(R.id.id_plugin_setting_qrcode_result_isconnect);
        tv.setText(R.string.IDS_plugin_setting_qrcode_isconnected);

        // The message is left empty because the inflated view carries the text;
        // dismissClickListener only closes the dialog, while openUriClickListener also opens the
        // link.
        createConfirmDialogBase(getString(R.string.IDS_plugin_setting_qrcode_title), "", dismissClickListener,
            openUriClickListener);
        setConfirmDialogView(view);
        showConfirmDialogBase();
        // Listeners are attached only when the base dialog exists, and only after it is shown.
        if (mConfirmDialogBase != null) {
            setConfirmDialogListeners();
        }
    }

    /**
     * The dismiss listener resumes scanning however the dialog closes, whether by a button or by
     * the back key in handleDialogKey.
     */
    private void setConfirmDialogListeners() {
        mConfirmDialogBase.setOnDismissListener(this::onConfirmDialogDismiss);
        mConfirmDialogBase.setOnKeyListener(QrCodeActivity::handleDialogKey);
    }

    private void onConfirmDialogDismiss(DialogInterface dialog) {
        resumeScanAndRefresh();
    }

    /**
     * Every key event is consumed, so keys never reach the page behind. Back dismisses on release
     * only, so one press closes the dialog once; a null event is not consumed.
     */
    private static boolean handleDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (event == null) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            CommonLibUtils.dismissDialogInterface(dialog);
        }
        return true;
    }

    /**
     * The flash button is offered only on devices that report a camera flash feature.
     */
    private boolean hasCameraFlash() {
        return this.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * Any RuntimeException from the scanner is treated as the light being off, so the button falls
     * back to its "open" state.
     */
    private boolean isLightOn() {
        if (remoteView == null) {
            return false;
        }
        try {
            return remoteView.getLightStatus();
        } catch (RuntimeException e) {
            LogUtil.e(TAG, "getLightStatus(): fail to get light status due to ");
            return false;
        }
    }

    /**
     * Shows the flash light button state, or hides it without camera access or flash.
     */
    // LCOV_EXCL_START
    private void updateLightButton() {
        // Without camera access or a flash there is nothing to switch, so the whole light button
        // row is hidden.
        if (PermissionManager.getInstance().isCameraPermissionDenied(this) || !hasCameraFlash()) {
            touchLightLayout.setVisibility(View.GONE);
            return;
        }
        if (isLightOn()) {
            lightImageView.setImageResource(R.drawable.ic_scan_light_on);
            lightTouchTip.setText(R.string.IDS_plugin_setting_qrcode_light_touch_close_tip);
        } else {
            lightImageView.setImageResource(R.drawable.ic_scan_light_off);
            lightTouchTip.setText(R.string.IDS_plugin_setting_qrcode_light_touch_open_tip);
        }
    }

    private void updateScanAnimation() {
        // The mask and its animation show only while scanning is active, so they stop when a
        // result pauses scanning or camera access is missing.
        if (scanPaused || PermissionManager.getInstance().isCameraPermissionDenied(this)) {
            if (scanDrawable.isRunning()) {
                scanDrawable.stop();
            }
            scanMaskView.setVisibility(View.GONE);
        } else {
            if (!scanDrawable.isRunning()) {
                scanDrawable.start();
            }
            scanMaskView.setVisibility(View.VISIBLE);
        }
    }
    // LCOV_EXCL_STOP

    private void setTouchLightLayoutVisible(boolean isLightOn) {
        // Only the row's visibility is changed here; its icon and tip come from updateLightButton.
        touchLightLayout.setVisibility(isLightOn ? View.VISIBLE : View.GONE);
    }

    /**
     * The scanner calls this with its light-visibility state, and the update is moved to the UI
     * thread before touching the view.
     */
    private void onLightVisibleChanged(boolean isLightOn) {
        runOnUiThread(() -> setTouchLightLayoutVisible(isLightOn));
    }

    /**
     * Does nothing if the scanner already exists, so both permission paths may call it. The
     * one-thread executor means results are processed one at a time in arrival order. Callbacks
     * are registered before onCreate, and the view is then added to fill its container.
     */
    private void initRemoteView() {
        if (remoteView != null) {
            return;
        }
        scanExecutor = new ScheduledThreadPoolExecutor(1);
        remoteView = new RemoteView.Builder()
            .setContext(this)
            .setFormat(8191)
            .enableReturnBitmap()
            .build();

        remoteView.setOnResultCallback(scanResultCallback);
        remoteView.setOnLightVisibleCallback(this::onLightVisibleChanged);

        remoteView.setOnErrorCallback(QrCodeActivity.this::onScanError);

        remoteView.onCreate(getIntent().getExtras());
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
        remoteViewContainer.addView(remoteView, lp);
    }

    /**
     * With camera access, the scanner is built and the stored refusal is cleared. After an earlier
     * refusal the settings dialog is shown; otherwise the system popup is requested with
     * REQUEST_CODE_CAMERA_POP.
     */
    private void checkCameraPermission() {
        if (!PermissionManager.getInstance().isCameraPermissionDenied(this)) {
            initRemoteView();
            SharedPreferencesUtil.setStringSharedPre("camera_permission_tag", "false");
        } else {
            if ("true".equals(SharedPreferencesUtil.getStringSharedPre("camera_permission_tag", "false"))) {
                showPermissionDialog(REQUEST_CODE_CAMERA);
            } else {
                SensitivePermissionRequestUtil.showTopPermissionDialog(this, "camera_permission_tag");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    REQUEST_CODE_CAMERA_POP);
            }
        }
    }

    /**
     * The flag is cleared before the scanner resumes, so the first new result is not dropped by
     * submitScan or processScan.
     */
    private void resumeScanning() {
        LogUtil.i(TAG, "ContinuouslyScan resume");
        scanPaused = false;
        if (remoteView != null) {
            remoteView.resumeContinuouslyScan();
        }
    }

    /**
     * The flag is set before the scanner pauses, so results already in flight are ignored by
     * submitScan and processScan.
     */
    private void pauseScanning() {
        LogUtil.i(TAG, "ContinuouslyScan pause");
        scanPaused = true;
        if (remoteView != null) {
            remoteView.pauseContinuouslyScan();
        }
    }

    /**
     * Only the first entry is used; a null or empty array, or a null first entry, is ignored.
     */
    private void onScanResult(HmsScan[] scanResults) {
        if (scanResults == null || scanResults.length == 0 || scanResults[0] == null) {
            LogUtil.w(TAG, "mOnResultCallback.onResult: no scan results");
            return;
        }

        final HmsScan result = scanResults[0];
        submitScan(result);
    }

    /**
     * The early flag check drops results cheaply while paused. Accepted ones move to the executor
     * so the scanner callback returns at once.
     */
    private void submitScan(@NonNull HmsScan result) {
        if (scanPaused) {
            return;
        }
        if (scanExecutor != null) {
            scanExecutor.execute(() -> processScan(result));
        }
    }

    /**
     * Only the first result to reach the lock pauses scanning and goes on; handling then moves to
     * the UI thread because it shows dialogs and starts activities.
     */
    private void processScan(HmsScan result) {
        synchronized (scanLock) {
            if (scanPaused) {
                return;
            }
            pauseScanning();
        }
        runOnUiThread(createScanRunnable(result));
    }

    private Runnable createScanRunnable(@NonNull HmsScan result) {
        return () -> handleScanResult(result);
    }

    /**
     * Any scanner error ends the page; only code -1000 also shows the long toast first.
     */
    private void onScanError(int errorCode) {
        LogUtil.e(TAG, "onScanError: code = ", errorCode);
        // Camera could not be used.
        if (errorCode == -1000) {
            ToastUtil.showLongToast(QrCodeActivity.this, R.string.IDS_plugin_setting_qrcode_camera_broken);
        }
        finish();
    }

    /**
     * REQUEST_CODE_CAMERA selects the camera texts and tag; any other code gets the location ones.
     * For example, REQUEST_CODE_LOCATION (2001) shows the location title and uses
     * "location_permission_tag".
     */
    private void showPermissionDialog(int requestType) {
        LogUtil.i(TAG, "showPermissionDialog requestType ", requestType);
        String message;
        String title;
        String permissionTag;
        if (requestType == REQUEST_CODE_CAMERA) {
            message = getString(R.string.app_permission_camera_reason);
            title = getString(R.string.app_permission_camera_title);
            permissionTag = "camera_permission_tag";
        } else {
            message = getString(R.string.app_permission_location_reason);
            title = getString(R.string.app_router_permission_location_title);
            permissionTag = "location_permission_tag";
        }

        ConfirmDialogInfo info = new ConfirmDialogInfo();
        SensitivePermissionRequestUtil.showTopPermissionDialog(this, permissionTag);
        info.setContent(message);
        info.setTitle(title);
        info.setNegativeButtonMsg(getString(R.string.IDS_common_cancel));
        info.setPositiveButtonMsg(getString(R.string.IDS_permission_goto_setup));
        info.setNegativeClick(permissionCancelListener);
        info.setPositiveClick((dialog, which) -> openAppSettingsForPermission(requestType, dialog, which));

        // The dialog cannot be cancelled, so the user must pick cancel, which ends the page, or
        // settings.
        createConfirmDialogBase(info);
        mConfirmDialogBase.setMessageGravity(Gravity.LEFT);
        mConfirmDialogBase.setCancelable(false);
        mConfirmDialogBase.setTitleLine(2);
        showConfirmDialogBase();
    }

    /**
     * The settings page is opened for a result with the same request code, so onActivityResultSafe
     * rechecks the matching permission; for example, 3001 leads to the camera check.
     */
    @HAInstrumented
    private void openAppSettingsForPermission(int requestType, DialogInterface dialog, int which) {
        Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        i.setData(Uri.parse("package:" + getPackageName()));
        ActivityInstrumentation.instrumentStartActivity(i);
        startActivityForResult(i, requestType);
        SensitivePermissionRequestUtil.forceTopPermissionDialog();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }
}
