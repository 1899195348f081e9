/*
 * Runs a camera QR scanner whose handling of a decoded code depends on the fromActivity extra. A
 * code can become a family-member result, a group-member result, a Settings device page, a URL
 * dialog or jump, or a Wi-Fi connection. Lifecycle callbacks obtain camera permission, start the
 * preview once the TextureView surface exists, and tear down the CaptureHandler, decoder and
 * camera on pause, stop and destroy. handleScanResult routes each result: Base64 JSON payloads are
 * parsed on TaskExecutor threads and posted back as MainHandler messages. MainHandler then shows
 * the add-member dialog, returns a result intent or shows a retry tip. Wi-Fi codes reach
 * connectWifi through a delayed message, and a 60 s timer shows a failure dialog unless
 * handleWifiConnected sees the target SSID first.
 */
package com.huawei.smarthome.family.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import cafebabe.AppContext2;
import cafebabe.AppContextHolder;
import cafebabe.AppGlobals;
import cafebabe.Base64Util;
import cafebabe.BrowserUtil;
import cafebabe.CameraController;
import cafebabe.CaptureHandler;
import cafebabe.CastUtil;
import cafebabe.CommonDialogBuilder;
import cafebabe.DecodeTaskManager;
import cafebabe.DeviceScreenUtil;
import cafebabe.DialogUtil;
import cafebabe.EventCenter;
import cafebabe.LogUtil2;
import cafebabe.MemberInfoSerializer;
import cafebabe.NullableStringUtil;
import cafebabe.QrUrlParamUtil;
import cafebabe.ShareDialogHelper;
import cafebabe.StatusBarHelper2;
import cafebabe.StringCompareUtil;
import cafebabe.TaskExecutor;
import cafebabe.WeakActivityHandler;
import cafebabe.WifiUtil;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.WifiParsedResult;
import com.huawei.hianalytics.v2.HiAnalytics;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.ActivityThemeManager;
import com.huawei.hms.scankit.drawable.ScanDrawable;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.entity.model.home.AiLifeMemberEntity;
import com.huawei.smarthome.common.entity.group.bean.GroupMemberInfoBean;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.family.R;
import com.huawei.smarthome.family.qrcode.view.ViewfinderView;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.ui.activity.CustomBaseActivity;
import com.huawei.smarthome.homecommon.ui.view.BaseCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.TableEditCustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the TextureView surface listener so that, when onResume finds no surface yet, the
 * preview starts from onSurfaceTextureAvailable instead.
 */
public class HomeGroupQrCodeActivity extends CustomBaseActivity implements TextureView.SurfaceTextureListener {
    /**
     * These names are compared with mActivityName, the fromActivity extra, to choose the scan
     * mode; FamilyFragment also gates the share-dialog messages in MainHandler.
     */
    private static final String FAMILY_FRAGMENT = "FamilyFragment";
    private static final String GROUP_DETAIL_FRAGMENT = "GroupDetailFragment";
    /**
     * Extra key read in initComplete; when its stored value equals MBB_TOOS_FRAGMENT_TO_VALUE on
     * an MBB device type, the post-connect message broadcasts 190001 instead of finishing.
     */
    private static final String MBB_TOOS_FRAGMENT_TO_KEY = "MbbToosFragmentToKey";
    private static final String MBB_TOOS_FRAGMENT_TO_VALUE = "MbbToosFragmentToValue";
    private static final String SETTINGS_ACTIVITY = "SettingsActivity";
    static final String TAG = HomeGroupQrCodeActivity.class.getSimpleName();
    /**
     * Sent as the device_type analytics value each time connectWifi starts a new connection
     * attempt.
     */
    private static final String TYPE_MBB = "MBB";

    // Matches keys written in hexadecimal digits only
    private static final Pattern HEX_PATTERN = Pattern.compile("[0-9A-Fa-f]+");
    /**
     * Scan-line drawable created in onCreate, handed to each new CaptureHandler in startPreview
     * and started by startScanAnimation.
     */
    private ScanDrawable scanDrawable;
    /**
     * Fold state captured in onCreate; onConfigurationChanged finishes the activity when the
     * current state differs, unless a member is being added.
     */
    private boolean isScreenSpreaded;
    private BaseDialogFragment permissionDialogFragment;
    /**
     * Last URI result from the Settings path; openUriClickListener reads it when the user chooses
     * to open the link.
     */
    private URIParsedResult parsedUriResult;
    private String mbbToosFragmentValue;
    /**
     * Created lazily in startPreview and set to null in onPause, so every use checks for null and
     * the next resume builds a fresh handler.
     */
    public CaptureHandler captureHandler;
    private TextureView previewView;
    ImageView flashImage;
    TextView flashDescription;
    public ViewfinderView viewfinderView;
    private DecodeTaskManager decodeTaskManager;
    private TextView supportVersionText;
    private Dialog dialog;
    private TextView titleText;
    private LinearLayout flashLayout;
    /**
     * Set by the startup check, the permission callback or the recheck after returning from system
     * settings; onResume copies it into cameraController before starting the preview.
     */
    private boolean isPermissionGranted;
    private TableEditCustomDialog addMemberDialog;
    private String mActivityName;
    private View mContentView;
    private Context mContext;
    /**
     * SSID at initComplete time; connectWifi compares the scanned SSID with it to skip connecting
     * to a network already in use.
     */
    private String mCurrentSsid;
    private TextView mDescription;
    private HwAppBar mAppBar;
    /**
     * Set by returnGroupMember so that a second group payload message arriving afterwards does not
     * produce another result.
     */
    private boolean isResultSent = false;
    /**
     * Both defaults are overwritten from intent extras in onCreate whenever an intent exists, so
     * they can become null; groupEntrance is cleared for personal_share.
     */
    private String mShareType = "personal_share";
    private String groupEntrance = "mine_family";
    /**
     * One-shot 60 s failure timer for a Wi-Fi attempt; replaced on each attempt and cancelled when
     * the SSID connects or the activity is destroyed.
     */
    private Timer connectTimer = null;
    /**
     * SSID of the current Wi-Fi attempt; while it is empty handleWifiConnected ignores connection
     * callbacks.
     */
    private String connectingSsid = "";
    ShareDialogHelper shareDialogHelper = null;
    /**
     * Raw text of the last scan; written on the UI thread in handleScanResult and read on
     * TaskExecutor threads by the two Base64 payload parsers.
     */
    String mResult = null;
    private Intent mIntent = null;
    MainHandler mainHandler = null;
    /**
     * Nickname used when the add-member dialog is dismissed with the later button; filled with the
     * account name when empty.
     */
    String memberName = "";
    /**
     * Written by the background parsers when a payload is rejected; processGroupQrScan keeps an
     * earlier old-version message rather than replacing it with the generic one.
     */
    String scanErrorMessage = "";
    public CameraController cameraController = new CameraController(this);
    /**
     * Set when the user is sent to app settings; onResume re-checks the camera permission once and
     * then clears it.
     */
    boolean permissionRecheck = false;
    /**
     * Set when the add-member dialog opens; it keeps onConfigurationChanged from finishing on a
     * fold change while that dialog is in use.
     */
    private boolean isAddingMember = false;
    /**
     * Limits the unsupported-code toast to the first unrecognized scan of this activity instance.
     */
    private boolean shouldShowUnsupportedToast = true;
    /**
     * Repeating timer started in onCreate that posts the retry tip every 3 s; showAddMember,
     * returnGroupMember and onDestroy cancel it.
     */
    private Timer mTimer = new Timer();
    /**
     * Passed by showScanResultDialog in the same slot as openUriClickListener; clears the focus
     * manager's dialog flag, resumes the preview and asks CaptureHandler to restart decoding,
     * without dismissing the dialog itself.
     */
    private DialogInterface.OnClickListener mPositiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialogInterface, int which) {
            HomeGroupQrCodeActivity.this.cameraController.focusManager.isDialogShowing = false;
            HomeGroupQrCodeActivity.this.cameraController.resumePreview();
            if (HomeGroupQrCodeActivity.this.captureHandler != null) {
                HomeGroupQrCodeActivity.this.captureHandler.sendEmptyMessage(R.id.restart_preview);
            }
        }
    };
    /**
     * Opens the parsed URI in a browser only when it is non-empty and matches Patterns.WEB_URL; a
     * missing or non-matching URI shows the URL error toast instead.
     */
    private DialogInterface.OnClickListener openUriClickListener = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialogInterface, int which) {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
            }
            String uri;
            if (HomeGroupQrCodeActivity.this.parsedUriResult != null) {
                uri = HomeGroupQrCodeActivity.this.parsedUriResult.getURI();
            } else {
                uri = "";
            }
            if (!TextUtils.isEmpty(uri) && Patterns.WEB_URL.matcher(uri).matches()) {
                Intent intent = new Intent();
                intent.setData(Uri.parse(uri));
                intent.setAction("android.intent.action.VIEW");
                BrowserUtil.getInstance();
                BrowserUtil.startActivitySafely(HomeGroupQrCodeActivity.this, intent);
                return;
            }
            ToastUtil.showToast(R.string.smarthome_url_error);
        }
    };
    /**
     * Passed by showScanResultDialog alongside mPositiveButtonClick; dismisses the dialog, then
     * clears the dialog flag and restarts preview and decoding.
     */
    private DialogInterface.OnClickListener mNegativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialogInterface, int which) {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
            }
            HomeGroupQrCodeActivity.this.cameraController.focusManager.isDialogShowing = false;
            HomeGroupQrCodeActivity.this.cameraController.resumePreview();
            if (HomeGroupQrCodeActivity.this.captureHandler != null) {
                HomeGroupQrCodeActivity.this.captureHandler.sendEmptyMessage(R.id.restart_preview);
            }
        }
    };
    /**
     * Same resume steps as mNegativeButtonClick, passed with openUriClickListener when the URI
     * dialog is built.
     */
    private DialogInterface.OnClickListener resumeScanClickListener = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialogInterface, int which) {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
            }
            HomeGroupQrCodeActivity.this.cameraController.focusManager.isDialogShowing = false;
            HomeGroupQrCodeActivity.this.cameraController.resumePreview();
            if (HomeGroupQrCodeActivity.this.captureHandler != null) {
                HomeGroupQrCodeActivity.this.captureHandler.sendEmptyMessage(R.id.restart_preview);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.mContext = this;
        super.onCreate(savedInstanceState);
        // Without an intent the fields keep their defaults; with one, share_type and
        // key_group_entrance are copied, and personal_share clears the entrance.
        Intent intent = getIntent();
        if (intent != null) {
            // Both DeviceScreenUtil checks must hold for the fold state to count as spread;
            // onConfigurationChanged later compares against this value.
            this.isScreenSpreaded = DeviceScreenUtil.isMateX() && DeviceScreenUtil.isScreenSpreaded(this.mContext);
            SafeIntent safeIntent = new SafeIntent(intent);
            this.mActivityName = safeIntent.getStringExtra("fromActivity");
            this.mShareType = safeIntent.getStringExtra("share_type");
            this.groupEntrance = safeIntent.getStringExtra("key_group_entrance");
            if (StringCompareUtil.isEquals(this.mShareType, "personal_share")) {
                this.groupEntrance = null;
            }
        }
        // initComplete creates mainHandler, which the timer task below posts to; the task also
        // checks it for null and skips posting once the activity is finishing.
        initView();
        initComplete();
        // First fire is 3 s after creation, then every 3 s; each tick makes MainHandler show the
        // failure tip and schedule a preview restart until a payload is accepted.
        Timer timer = this.mTimer;
        if (timer != null) {
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (!HomeGroupQrCodeActivity.this.isFinishing() && HomeGroupQrCodeActivity.this.mainHandler != null) {
                        HomeGroupQrCodeActivity.this.mainHandler.obtainMessage(3000001).sendToTarget();
                    }
                }
            }, 3000L, 3000L);
        }
        // initView already called initAppBar; this call applies the same margins and listener
        // again.
        initAppBar();
        ImageView scanImage = findViewById(R.id.scan);
        this.scanDrawable = new ScanDrawable(getResources());
        scanImage.setImageDrawable(this.scanDrawable);
        // The drawable is read back from the ImageView and kept only if it is still a
        // ScanDrawable, so scanDrawable refers to the instance the view draws.
        Drawable drawable = scanImage.getDrawable();
        if (drawable instanceof ScanDrawable) {
            this.scanDrawable = (ScanDrawable) drawable;
        }
    }

    @Override
    public void setNavigationBarColor(int barColor) {
        // Window.setNavigationBarColor exists only from Lollipop, so older versions skip the call
        // entirely; the window flag is added before the color is applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (window != null) {
                window.addFlags(Integer.MIN_VALUE);
                window.setNavigationBarColor(barColor);
            }
        }
    }

    @Override
    public void initView() {
        this.mContentView = LayoutInflater.from(this.mContext).inflate(R.layout.homegroup_qrcode, (ViewGroup) null);
        setContentView(this.mContentView);
        StatusBarHelper2.getInstance();
        StatusBarHelper2.setStatusBarStyle(this, 0, false);
        // The controller gets the current window and drops its cached view; onConfigurationChanged
        // repeats these two steps after each configuration change.
        CameraController controller = this.cameraController;
        controller.window = getWindow();
        controller.cachedView = null;
        this.previewView = findViewById(R.id.preview_view);
        this.viewfinderView = findViewById(R.id.viewfinder_view);
        this.decodeTaskManager = new DecodeTaskManager(this);
        this.mAppBar = findViewById(R.id.scan_code_appbar);
        this.titleText = findViewById(R.id.qr_scan_title);
        this.flashImage = findViewById(R.id.homegroup_flash);
        this.flashDescription = findViewById(R.id.homegroup_flash_description);
        this.flashLayout = (LinearLayout) findViewById(R.id.ll_flash);
        this.supportVersionText = (TextView) findViewById(R.id.support_version);
        // The support-version line is formatted with Locale.ROOT so the digits are not localized.
        this.supportVersionText.setText(String.format(Locale.ROOT, getString(R.string.house_support_version), "12.0.1.300"));
        this.mDescription = (TextView) findViewById(R.id.descripse);
        this.flashImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeGroupQrCodeActivity.this.toggleFlashLight();
            }
        });
        // The flash controls keep their layout's default visibility unless a feature named
        // android.hardware.camera.flash is present; the loop stops at the first match.
        FeatureInfo[] deviceFeatureInfos = getPackageManager().getSystemAvailableFeatures();
        int length = deviceFeatureInfos.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            FeatureInfo featureInfo = deviceFeatureInfos[i];
            if (featureInfo != null && TextUtils.equals("android.hardware.camera.flash", featureInfo.name)) {
                this.flashLayout.setVisibility(View.VISIBLE);
                break;
            }
            i++;
        }
        // Settings mode shows the router description and calls setIsRouter(true); every other mode
        // shows the family description, and only GroupDetailFragment reveals the support-version
        // line.
        if (TextUtils.equals(SETTINGS_ACTIVITY, this.mActivityName)) {
            this.mDescription.setText(getString(R.string.smarthome_settings_activity_descripse_new));
            this.titleText.setText(getString(R.string.IDS_plugin_setting_qrcode_title_new));
            setIsRouter(true);
        } else {
            this.mDescription.setText(getString(R.string.smarthome_family_qr_description));
            this.titleText.setText(getString(R.string.IDS_plugin_setting_qrcode_title_new));
            setIsRouter(false);
            if (TextUtils.equals(GROUP_DETAIL_FRAGMENT, this.mActivityName)) {
                this.supportVersionText.setVisibility(View.VISIBLE);
            }
        }
        adjustFlashLayoutMargin(this.mDescription);
        setNavigationBarColor(0);
        ActivityThemeManager.getInstance().setTranslucentWindows(this, false);
        initAppBar();
    }

    /**
     * Positions the transparent app bar: left margin is 8 dp plus AppContext2's left edge width,
     * top margin is the status-bar height.
     */
    private void initAppBar() {
        this.mAppBar.setAppBarBackground(android.R.color.transparent);
        int[] leftMargin = DeviceScreenUtil.getLayoutMargins(this, 2);
        // With fewer than two entries the method logs and returns, leaving the bar without its
        // margins, back listener, icon and title color.
        if (leftMargin.length < 2) {
            LogUtil2.warn(true, TAG, new Object[]{"initAppBar margins is an exception array"});
            return;
        }
        leftMargin[0] = DeviceScreenUtil.dipToPx(8.0f) + AppContext2.getInstance().mLeftEdgeWidth;
        leftMargin[1] = ScreenUtils.getStatusBarHeight();
        DeviceScreenUtil.updateMargin(this.mAppBar, leftMargin);
        this.mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public final void onBackClick() {
                HomeGroupQrCodeActivity.this.finish();
            }

            @Override
            public final void onOkClick() {
            }
        });
        this.mAppBar.setLeftIconImage(R.drawable.ic_appbar_back_white);
        this.mAppBar.setTitleColor(ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.white));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustFlashLayoutMargin(this.mDescription);
        setNavigationBarColor(0);
        ActivityThemeManager.getInstance().setTranslucentWindows(this, false);
        // The preview transform is recomputed only when a camera helper exists: preview stopped,
        // transform reconfigured for the texture view's new size, preview resumed.
        CameraController controller = this.cameraController;
        controller.window = getWindow();
        controller.cachedView = null;
        CameraController cameraController2 = this.cameraController;
        if (cameraController2.cameraHelper != null) {
            cameraController2.stopPreview();
            cameraController2.cameraHelper.configureTransform(cameraController2.textureView);
            cameraController2.resumePreview();
        }
        // Both dialogs are passed to updateDialog so an open one can adapt to the new
        // configuration.
        updateDialog(this.addMemberDialog);
        updateDialog(this.dialog);
        boolean isSpreaded = false;
        // A fold change finishes the scanner, except while isAddingMember is set, which keeps the
        // add-member dialog alive across the change.
        if (!this.isAddingMember) {
            if (DeviceScreenUtil.isMateX() && DeviceScreenUtil.isScreenSpreaded(this.mContext)) {
                isSpreaded = true;
            }
            if (this.isScreenSpreaded != isSpreaded) {
                finish();
            }
        }
    }

    /**
     * Puts the flash controls at five sevenths of the display height; for example, 2340 px gives a
     * top margin of 11700 / 7 = 1671 px with integer division.
     */
    private void adjustFlashLayoutMargin(TextView tvDescription) {
        // Any missing piece (description view, window manager, display) aborts without changes;
        // only RelativeLayout params are updated.
        if (tvDescription == null) {
            return;
        }
        WindowManager windowManager = AppGlobals.getWindowManager();
        if (windowManager == null) {
            return;
        }
        Display display = windowManager.getDefaultDisplay();
        if (display == null) {
            return;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        View flashLayout2 = findViewById(R.id.ll_flash);
        ViewGroup.LayoutParams params = flashLayout2.getLayoutParams();
        if (params instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) params;
            Integer.valueOf(layoutParams.topMargin = (height * 5) / 7);
            flashLayout2.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void initComplete() {
        this.mIntent = getIntent();
        // Captures the SSID before any scan so connectWifi can detect that the scanned network is
        // already the current one.
        this.mCurrentSsid = com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils.getCurrentSsid(this);
        Intent intent = this.mIntent;
        // The MBB target value is stored only when the extra is present; MainHandler compares it
        // with MBB_TOOS_FRAGMENT_TO_VALUE after a successful connection.
        if (!(intent == null || new SafeIntent(intent).getStringExtra(MBB_TOOS_FRAGMENT_TO_KEY) == null)) {
            this.mbbToosFragmentValue = this.mIntent.getStringExtra(MBB_TOOS_FRAGMENT_TO_KEY);
        }
        // From API 23 the runtime camera permission is checked; a non-zero result requests it with
        // request code 1, the code onRequestPermissionsResult matches. Earlier versions count as
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission("android.permission.CAMERA") != 0) {
                Object[] objArr = {"requestPermissions CAMERA"};
                LogUtil2.writeLog(TAG, LogUtil2.join(objArr, "|"));
                LogUtil2.printLog(TAG, objArr);
                requestPermissions(new String[]{"android.permission.CAMERA"}, 1);
            } else {
                this.isPermissionGranted = true;
                Object[] objArr2 = {"already get Permissions CAMERA"};
                LogUtil2.writeLog(TAG, LogUtil2.join(objArr2, "|"));
                LogUtil2.printLog(TAG, objArr2);
            }
        } else {
            this.isPermissionGranted = true;
        }
        // mainHandler must exist before ShareDialogHelper, which receives it, and before the 3 s
        // timer first fires.
        this.mainHandler = new MainHandler(this);
        this.shareDialogHelper = new ShareDialogHelper(this.mContext, this.mainHandler);
        // The helper's network callback listens for network_changed events; onDestroy unregisters
        // it.
        EventCenter.register(this.shareDialogHelper.networkCallback, 1, "network_changed");
        ShareDialogHelper shareDialogHelper2 = this.shareDialogHelper;
        // Lets the share helper close the whole scanner when its flow ends.
        shareDialogHelper2.finishListener = new ShareDialogHelper.OnFinishListener() {
            @Override
            public final void onFinish() {
                HomeGroupQrCodeActivity.this.finish();
            }
        };
        Object[] objArr3 = {"initComplete end"};
        LogUtil2.writeLog(TAG, LogUtil2.join(objArr3, "|"));
        LogUtil2.printLog(TAG, objArr3);
    }

    @Override
    public void onResume() {
        super.onResume();
        int androidVersion = Build.VERSION.SDK_INT;
        // After a trip to system settings the permission is checked once: a result of -1 finishes
        // the scanner, anything else marks it granted.
        if (this.permissionRecheck && androidVersion >= 23) {
            if (checkSelfPermission("android.permission.CAMERA") == -1) {
                finish();
            } else {
                this.isPermissionGranted = true;
            }
        }
        this.cameraController.isPermissionGranted = this.isPermissionGranted;
        this.permissionRecheck = false;
        boolean isGranted = this.isPermissionGranted;
        // With permission, preview starts at once if the surface exists; otherwise this activity
        // becomes the surface listener. Without permission nothing starts until a later onResume
        // finds the flag set.
        if (isGranted) {
            if (this.previewView.isAvailable()) {
                startPreview(this.previewView);
            } else {
                this.previewView.setSurfaceTextureListener(this);
            }
        } else {
            LogUtil2.warn(true, TAG, new Object[]{"onResume mIsGranted = ", Boolean.valueOf(isGranted)});
        }
        // The share helper is refreshed on every resume.
        if (this.shareDialogHelper != null) {
            this.shareDialogHelper.refresh();
        }
        adjustFlashLayoutMargin(this.mDescription);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Empty result arrays, as when the request is interrupted, return without changing any
        // state.
        if (grantResults.length <= 0) {
            Integer.valueOf(grantResults.length);
            return;
        }
        if (permissions.length <= 0) {
            Integer.valueOf(permissions.length);
            return;
        }
        // needExplain starts true and is cleared when the system would still show a rationale, so
        // the settings dialog appears only when permission was denied and no rationale is offered.
        boolean canUseCamera = false;
        boolean needExplain = true;
        if (requestCode == 1) {
            if (grantResults[0] == 0) {
                canUseCamera = true;
            }
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                needExplain = false;
            }
            Object[] objArr = {"onRequestPermissionsResult=", Boolean.valueOf(canUseCamera)};
            LogUtil2.writeLog(TAG, LogUtil2.join(objArr, "|"));
            LogUtil2.printLog(TAG, objArr);
            // Denial with a rationale available finishes the scanner; a grant only sets the flag,
            // and onResume starts the preview.
            if (canUseCamera || !needExplain) {
                if (!canUseCamera) {
                    finish();
                } else {
                    this.isPermissionGranted = true;
                    Object[] objArr2 = {"onRequestPermissionsResult OK"};
                    LogUtil2.writeLog(TAG, LogUtil2.join(objArr2, "|"));
                    LogUtil2.printLog(TAG, objArr2);
                }
            } else {
                LayoutInflater inflater = LayoutInflater.from(this);
                if (inflater != null) {
                    View customView = inflater.inflate(R.layout.permission_goto_setting, (ViewGroup) null);
                    ((HwTextView) customView.findViewById(R.id.title)).setText(R.string.app_permission_camear_reason_title);
                    ((HwTextView) customView.findViewById(R.id.message)).setText(R.string.app_permission_camear_reason);
                    CommonDialogBuilder builder = new CommonDialogBuilder();
                    builder.setCustomView(customView);
                    builder.setPositiveText(getResources().getString(R.string.app_go_to_seting));
                    builder.setNegativeText(getResources().getString(R.string.app_cancel));
                    // Not cancelable, so the two buttons are the only ways out: open app settings
                    // or finish.
                    builder.setCancelable(false);
                    builder.setButtonListeners(new DialogUtil.OnButtonClickListener() {
                        @Override
                        public void onClick() {
                            // permissionRecheck makes the next onResume verify the permission; if
                            // the settings screen cannot be opened the scanner finishes instead.
                            HomeGroupQrCodeActivity.this.permissionRecheck = true;
                            Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            settingsIntent.setData(Uri.fromParts("package", HomeGroupQrCodeActivity.this.getPackageName(), null));
                            try {
                                HomeGroupQrCodeActivity.this.startActivity(settingsIntent);
                            } catch (ActivityNotFoundException e) {
                                HomeGroupQrCodeActivity.this.finish();
                            }
                        }
                    }, new DialogUtil.OnButtonClickListener() {
                        @Override
                        public void onClick() {
                            HomeGroupQrCodeActivity.this.finish();
                        }
                    });
                    this.permissionDialogFragment = DialogUtil.createDialog(builder);
                    DialogUtil.showDialog(this, this.permissionDialogFragment);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Tears down in order: state DONE, stop preview, tell the decode thread to quit and join
        // it, then drop pending decode results so none arrives after the pause.
        CaptureHandler captureHandler2 = this.captureHandler;
        if (captureHandler2 != null) {
            captureHandler2.state = CaptureHandler.State.DONE;
            if (captureHandler2.cameraController != null) {
                captureHandler2.cameraController.stopPreview();
            }
            if (captureHandler2.decodeThread != null) {
                Message.obtain(captureHandler2.decodeThread.getHandler(), R.id.quit).sendToTarget();
                try {
                    captureHandler2.decodeThread.join();
                } catch (InterruptedException e) {
                    LogUtil2.error(true, CaptureHandler.TAG, new Object[]{"catch InterruptedException"});
                }
                if (captureHandler2.hasMessages(R.id.decode_succeeded)) {
                    captureHandler2.removeMessages(R.id.decode_succeeded);
                }
                if (captureHandler2.hasMessages(R.id.decode_failed)) {
                    captureHandler2.removeMessages(R.id.decode_failed);
                }
            }
            this.captureHandler.removeCallbacksAndMessages(null);
            // Clearing the field makes startPreview build a new CaptureHandler on the next resume.
            this.captureHandler = null;
        }
        this.cameraController.closeCamera();
        this.cameraController.closeFlashLight();
    }

    @Override
    public void onDestroy() {
        // Cancels any running decode task and shuts down its executor before the rest of the
        // teardown.
        DecodeTaskManager decodeTaskManager = this.decodeTaskManager;
        if (decodeTaskManager != null) {
            if (decodeTaskManager.decodeFuture != null) {
                decodeTaskManager.decodeFuture.cancel(true);
                decodeTaskManager.decodeFuture = null;
            }
            decodeTaskManager.executorService.shutdown();
        }
        // Undoes the setReconnecting(true) made by connectWifi.
        setReconnecting(false);
        ShareDialogHelper shareDialogHelper2 = this.shareDialogHelper;
        if (shareDialogHelper2 != null) {
            // The share dialog is dismissed only if visible, and the network callback registered
            // in initComplete is removed.
            if (shareDialogHelper2.mDialog != null && shareDialogHelper2.mDialog.isVisible()) {
                shareDialogHelper2.mDialog.dismiss();
                shareDialogHelper2.mDialog = null;
            }
            if (this.shareDialogHelper.networkCallback != null) {
                EventCenter.unregister(this.shareDialogHelper.networkCallback);
            }
        }
        if (this.permissionDialogFragment != null) {
            if (this.permissionDialogFragment.isVisible()) {
                this.permissionDialogFragment.dismiss();
            }
            this.permissionDialogFragment = null;
        }
        this.cameraController.closeCamera();
        this.cameraController.closeFlashLight();
        // Both timers are cancelled so neither posts to mainHandler after destruction.
        Timer timer = this.mTimer;
        if (timer != null) {
            timer.cancel();
        }
        if (this.connectTimer != null) {
            this.connectTimer.cancel();
            this.connectTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // Camera and flash are released on stop as well as on pause and destroy.
        this.cameraController.closeCamera();
        this.cameraController.closeFlashLight();
        super.onStop();
    }

    /**
     * Gives viewfinderView a context, redraws it, then starts the scan line; a null drawable only
     * logs.
     */
    public final void startScanAnimation() {
        this.viewfinderView.mContext = this.mContext;
        this.viewfinderView.invalidate();
        ScanDrawable scanDrawable2 = this.scanDrawable;
        if (scanDrawable2 == null) {
            LogUtil2.warn(true, TAG, new Object[]{"mScanDrawable is null"});
            return;
        }
        scanDrawable2.start();
    }

    /**
     * Routes one decoded result and returns true on every path, including a missing intent, a null
     * result or null text.
     */
    public final boolean handleScanResult(Result result) {
        if (this.mIntent == null || result == null) {
            return true;
        }
        this.mResult = result.getText();
        if (this.mResult == null) {
            return true;
        }
        boolean isJump = false;
        String text = result.getText();
        // Routing depends on the ui-plus domain from DomainConfig; when it is missing the result
        // is only logged and no handler runs.
        String uiPlusDomain = DomainConfig.getInstance().getProperty("domain_ailife_developer_platform_ui_plus");
        if (uiPlusDomain == null) {
            LogUtil2.warn(true, TAG, new Object[]{"ui plus url is null"});
        } else {
            // A Settings scan whose text starts with the ui-plus domain opens the SoC device page;
            // without network only a toast shows, and the scanner finishes either way.
            if (TextUtils.equals(SETTINGS_ACTIVITY, this.mActivityName) && !TextUtils.isEmpty(text) && text.startsWith(uiPlusDomain)) {
                Object[] objArr2 = {"handSocDevice"};
                LogUtil2.writeLog(TAG, LogUtil2.join(objArr2, "|"));
                LogUtil2.printLog(TAG, objArr2);
                if (!NetworkUtil.isNetworkAvailable(this)) {
                    ToastUtil.showLongToast(R.string.feedback_no_network_connection_prompt);
                } else {
                    Intent goIntent = new Intent();
                    goIntent.setClassName(getPackageName(), "com.huawei.smarthome.mine.ShowSocDeviceActivity");
                    goIntent.putExtra("soc_device_url", text);
                    try {
                        startActivity(goIntent);
                    } catch (ActivityNotFoundException e) {
                        LogUtil2.error(true, TAG, new Object[]{"handleSocDevice ActivityNotFoundException"});
                    }
                }
                finish();
                isJump = true;
            } else if (TextUtils.equals(GROUP_DETAIL_FRAGMENT, this.mActivityName)) {
                TaskExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        HomeGroupQrCodeActivity.this.processGroupQrScan(String.valueOf(System.currentTimeMillis()));
                    }
                });
                isJump = true;
            } else if (!TextUtils.equals(SETTINGS_ACTIVITY, this.mActivityName) && !TextUtils.equals(GROUP_DETAIL_FRAGMENT, this.mActivityName)) {
                Object[] objArr4 = {"single share!"};
                LogUtil2.writeLog(TAG, LogUtil2.join(objArr4, "|"));
                LogUtil2.printLog(TAG, objArr4);
                if (this.shareDialogHelper != null && this.mainHandler != null) {
                    TaskExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            HomeGroupQrCodeActivity.this.handleDeviceShare(String.valueOf(System.currentTimeMillis()));
                        }
                    });
                }
                isJump = true;
            }
            // Only a Settings scan outside the ui-plus domain gets here; the background decode
            // task is cancelled and its executor shut down before the result is acted on.
            if (!isJump) {
                DecodeTaskManager decodeTaskManager = this.decodeTaskManager;
                if (decodeTaskManager != null) {
                    if (decodeTaskManager.decodeFuture != null) {
                        decodeTaskManager.decodeFuture.cancel(true);
                        decodeTaskManager.decodeFuture = null;
                    }
                    decodeTaskManager.executorService.shutdown();
                }
                ParsedResult rawResult = ResultParser.parseResult(result);
                // Only WIFI and URI types are handled; anything else resumes preview, schedules a
                // restart after 2 s and shows the unsupported toast once.
                if (rawResult.getType() == ParsedResultType.WIFI || rawResult.getType() == ParsedResultType.URI) {
                    // A URI result, or a WIFI type that is not a WifiParsedResult, takes this
                    // branch; the cast result is kept for openUriClickListener.
                    if (rawResult.getType() != ParsedResultType.WIFI || !(rawResult instanceof WifiParsedResult)) {
                        this.parsedUriResult = CastUtil.cast(rawResult, URIParsedResult.class);
                        HashMap<String, String> paramHashMap = QrUrlParamUtil.parseParams(result != null ? result.getText() : "");
                        // URL parameters naming a valid target jump straight there and finish;
                        // otherwise the URI is shown in a confirm dialog.
                        if (QrUrlParamUtil.getTargetType(paramHashMap) == null ? false : QrUrlParamUtil.isValidParams(paramHashMap)) {
                            QrUrlParamUtil.jumpToTarget(paramHashMap, this);
                            finish();
                        } else if (this.mConfirmDialogBase == null || !this.mConfirmDialogBase.isShowing()) {
                            View convertView = LayoutInflater.from(this.mContext).inflate(R.layout.qrcode_scanresult_view, (ViewGroup) null);
                            TextView tvUri = (TextView) convertView.findViewById(R.id.id_plugin_setting_qrcode_result_textview);
                            tvUri.setPaintFlags(8);
                            tvUri.getPaint().setAntiAlias(true);
                            URIParsedResult uriParsedResult = this.parsedUriResult;
                            tvUri.setText(uriParsedResult != null ? uriParsedResult.getURI() : null);
                            ((TextView) convertView.findViewById(R.id.id_plugin_setting_qrcode_result_isconnect)).setText(getString(R.string.IDS_plugin_setting_qrcode_isconnected));
                            createConfirmDialogBase(getString(R.string.IDS_plugin_setting_qrcode_title), "", this.resumeScanClickListener, this.openUriClickListener);
                            setConfirmDialogView(convertView);
                            showConfirmDialogBase();
                            if (this.mConfirmDialogBase != null) {
                                // Records in the camera controller's focus manager that a dialog
                                // is up; the resume listeners clear it again.
                                this.cameraController.focusManager.isDialogShowing = this.mConfirmDialogBase.isShowing();
                                this.mConfirmDialogBase.setOnKeyListener(new DialogInterface.OnKeyListener() {
                                    @Override
                                    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                                        // Both key down and key up
                                        // close the whole scanner, not just the dialog.
                                        if (KeyEvent.KEYCODE_BACK == keyCode) {
                                            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                                HomeGroupQrCodeActivity.this.finish();
                                                return true;
                                            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                                                HomeGroupQrCodeActivity.this.finish();
                                                return true;
                                            }
                                        }
                                        return false;
                                    }
                                });
                            }
                        } else {
                            Object[] objArr5 = {"showUriDialog isShowing() = ", Boolean.valueOf(this.mConfirmDialogBase.isShowing())};
                            LogUtil2.writeLog(TAG, LogUtil2.join(objArr5, "|"));
                            LogUtil2.printLog(TAG, objArr5);
                        }
                    } else {
                        // Wi-Fi is enabled if needed and a scan started; connectWifi then runs
                        // through message 6 after 2.5 s, with the scan result attached.
                        WifiManager wifiManager = AppGlobals.getWifiManager();
                        if (wifiManager != null) {
                            if (!wifiManager.isWifiEnabled()) {
                                wifiManager.setWifiEnabled(true);
                            }
                            wifiManager.startScan();
                        }
                        MainHandler mainHandler2 = this.mainHandler;
                        if (mainHandler2 != null) {
                            Message message = mainHandler2.obtainMessage(6);
                            message.obj = result;
                            this.mainHandler.sendMessageDelayed(message, 2500L);
                        }
                    }
                } else {
                    // Restart is requested 2 s later so the same code is not re-reported at once.
                    LogUtil2.warn(true, TAG, new Object[]{"-------ScanQrCode---error"});
                    this.cameraController.resumePreview();
                    Handler handler = this.captureHandler;
                    if (handler != null) {
                        handler.sendEmptyMessageDelayed(R.id.restart_preview, 2000L);
                    }
                    if (!this.shouldShowUnsupportedToast) {
                        return true;
                    }
                    this.shouldShowUnsupportedToast = false;
                    ToastUtil.showShortToast(this, R.string.homegroup_not_support);
                }
            }
        }
        return true;
    }

    /**
     * Returns false only after showing the scan-result dialog, either because getWifiConfiguration
     * gave null for an empty SSID or addNetwork returned -1.
     */
    private boolean connectWifiNetwork(List<WifiConfiguration> list, WifiParsedResult codeResult, WifiManager manager, Result result, String ssid) {
        int netId;
        // Saved configs for this SSID go through updateOrAddNetwork; if getConfiguredNetworks
        // returns null it returns true without connecting.
        if (!list.isEmpty()) {
            Iterator<WifiConfiguration> iter = list.iterator();
            if (manager.getConfiguredNetworks() == null) {
                return true;
            }
            netId = updateOrAddNetwork(codeResult, manager, ssid, iter);
        } else {
            WifiConfiguration configuration = getWifiConfiguration(null, codeResult.getNetworkEncryption(), ssid, codeResult.getPassword());
            if (configuration == null) {
                showScanResultDialog(result);
                return false;
            }
            synchronized (manager.getConfiguredNetworks()) {
                netId = manager.addNetwork(configuration);
            }
            if (netId == -1) {
                showScanResultDialog(result);
                return false;
            }
        }
        // The chosen network is enabled with the connect flag, saved before API 26, and reconnect
        // is called; connectWifi broadcasts 160001 when this returns true.
        manager.enableNetwork(netId, true);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            manager.saveConfiguration();
        }
        manager.reconnect();
        return true;
    }

    /**
     * Walks saved configs with the QR's SSID and updates each whose class from getSecurityType
     * equals the QR's: WEP is 1, WPA is 2, anything else 0.
     */
    private static int updateOrAddNetwork(WifiParsedResult wifiParsedResult, WifiManager wifiManager, String ssid, Iterator<WifiConfiguration> iterator) {
        if (wifiParsedResult != null && wifiManager != null && iterator != null) {
            int netId;
            synchronized (wifiManager.getConfiguredNetworks()) {
                WifiConfiguration wifiConfiguration = null;
                netId = 0;
                while (iterator.hasNext()) {
                    WifiConfiguration next = iterator.next();
                    Integer.valueOf(getSecurityType(next));
                    String encryption = wifiParsedResult.getNetworkEncryption();
                    boolean isWep = TextUtils.equals(encryption, "WEP");
                    int wifiSecurityType = 2;
                    Integer.valueOf(isWep ? 1 : TextUtils.equals(encryption, "WPA") ? 2 : 0);
                    int securityType = getSecurityType(next);
                    String networkEncryption = wifiParsedResult.getNetworkEncryption();
                    if (TextUtils.equals(networkEncryption, "WEP")) {
                        wifiSecurityType = 1;
                    } else if (!TextUtils.equals(networkEncryption, "WPA")) {
                        wifiSecurityType = 0;
                    }
                    // Example: QR says WPA (2) and a saved config has key-management bit 1 (2), so
                    // it is updated in place. A saved config rated 3 never matches, so a new one
                    // is added.
                    if (securityType == wifiSecurityType) {
                        wifiConfiguration = getWifiConfiguration(next, wifiParsedResult.getNetworkEncryption(), ssid, wifiParsedResult.getPassword());
                        netId = next == null ? 0 : next.networkId;
                        wifiManager.updateNetwork(wifiConfiguration);
                    }
                }
                // With no match a fresh config is added and its id returned; with several matches
                // the last one's id wins. Null arguments return 0.
                if (wifiConfiguration == null) {
                    netId = wifiManager.addNetwork(getWifiConfiguration(null, wifiParsedResult.getNetworkEncryption(), ssid, wifiParsedResult.getPassword()));
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    wifiManager.saveConfiguration();
                }
            }
            return netId;
        }
        return 0;
    }

    /**
     * Shows the raw scanned text in the confirm dialog when a Wi-Fi config cannot be built or
     * added; skipped if a confirm dialog is already showing.
     */
    private void showScanResultDialog(Result result) {
        if (this.mConfirmDialogBase == null || !this.mConfirmDialogBase.isShowing()) {
            String qrUrl = result.getText();
            createConfirmDialogBase(getString(R.string.IDS_plugin_setting_qrcode_title), qrUrl, this.mNegativeButtonClick, this.mPositiveButtonClick);
            showConfirmDialogBase();
            this.cameraController.focusManager.isDialogShowing = this.mConfirmDialogBase.isShowing();
            return;
        }
        Object[] objArr = {"showPopupWindow isShowing() = ", Boolean.valueOf(this.mConfirmDialogBase.isShowing())};
        LogUtil2.writeLog(TAG, LogUtil2.join(objArr, "|"));
        LogUtil2.printLog(TAG, objArr);
    }

    @Override
    public void handleWifiConnected() {
        super.handleWifiConnected();
        // Connection callbacks are ignored until connectWifi has set connectingSsid.
        if (TextUtils.equals(this.connectingSsid, "")) {
            return;
        }
        // On reaching the target SSID, cancels the 60 s timer, dismisses waiting, toasts success
        // and posts 300001 after 2 s; any other SSID only resyncs Wi-Fi state.
        if (TextUtils.equals(com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils.getCurrentSsid(this.mContext), this.connectingSsid)) {
            if (!isFinishing()) {
                LogUtil2.writeLog(TAG, LogUtil2.join(new Object[]{" finish();"}, "|"));
                Timer timer = this.connectTimer;
                if (timer != null) {
                    timer.cancel();
                    this.connectTimer = null;
                }
                dismissWaitingDialogBase();
                ToastUtil.showShortToast(this, R.string.IDS_plugin_examine_internet_connect_success);
                MainHandler mainHandler2 = this.mainHandler;
                if (mainHandler2 != null) {
                    mainHandler2.sendEmptyMessageDelayed(300001, 2000L);
                }
            }
        } else {
            WifiUtil.syncWifiState(this, null);
        }
    }

    /**
     * Classifies a saved config by priority: key-management bit 1 gives 2, bit 2 or 3 gives 3, a
     * non-null first WEP key gives 1, else 0; null gives 0.
     */
    private static int getSecurityType(WifiConfiguration wifiConfiguration) {
        if (wifiConfiguration == null) {
            return 0;
        }
        BitSet allowedKeyManagement = wifiConfiguration.allowedKeyManagement;
        // BitSet.length() is one past the highest set bit, so bits {1} give length 2 and the
        // method returns 2.
        if (allowedKeyManagement != null && allowedKeyManagement.length() > 1 && allowedKeyManagement.get(1)) {
            return 2;
        }
        if (allowedKeyManagement != null) {
            boolean hasWpaEap = allowedKeyManagement.length() > 2 && allowedKeyManagement.get(2);
            boolean hasIeee8021x = allowedKeyManagement.length() > 3 && allowedKeyManagement.get(3);
            if (hasWpaEap || hasIeee8021x) {
                return 3;
            }
        }
        if (wifiConfiguration.wepKeys == null || wifiConfiguration.wepKeys.length <= 0 || wifiConfiguration.wepKeys[0] == null) {
            return 0;
        }
        return 1;
    }

    /**
     * Fills config, creating one when null, for the QR's encryption; an empty SSID returns null
     * before any field is set, leaving a passed-in config untouched.
     */
    private static WifiConfiguration getWifiConfiguration(WifiConfiguration config, String networkEncryption, String ssid, String key) {
        if (config == null) {
            config = new WifiConfiguration();
        }
        if (TextUtils.isEmpty(ssid)) {
            return null;
        }
        // Saved SSIDs are quoted, so an SSID like Home is stored as "Home".
        config.SSID = new StringBuilder("\"").append(ssid).append("\"").toString();
        // Exactly WEP selects WEP, which accepts a raw key of 10, 26 or 58 hex digits; any string
        // starting with WPA selects a pre-shared key; null or anything else is open.
        if (TextUtils.equals(networkEncryption, "WEP")) {
            config.hiddenSSID = true;
            String wepKey = formatWifiKey(key, new int[]{10, 26, 58});
            if (config.wepKeys != null && config.wepKeys.length > 0) {
                config.wepKeys[0] = wepKey;
            }
            // Bits are only set, never cleared, so an existing config keeps any bits it already
            // had.
            config.allowedAuthAlgorithms.set(1);
            config.allowedAuthAlgorithms.set(0);
            config.allowedGroupCiphers.set(3);
            config.allowedGroupCiphers.set(2);
            config.allowedGroupCiphers.set(0);
            config.allowedGroupCiphers.set(1);
            config.allowedKeyManagement.set(0);
            config.wepTxKeyIndex = 0;
        } else if (networkEncryption == null || !networkEncryption.startsWith("WPA")) {
            config.preSharedKey = null;
            config.hiddenSSID = true;
            config.allowedKeyManagement.set(0);
            config.wepTxKeyIndex = 0;
        } else {
            // A 64-digit hex key is passed raw; any other key is quoted.
            config.preSharedKey = formatWifiKey(key, new int[]{64});
            config.hiddenSSID = true;
            config.allowedAuthAlgorithms.set(0);
            config.allowedGroupCiphers.set(2);
            config.allowedGroupCiphers.set(3);
            config.allowedPairwiseCiphers.set(1);
            config.allowedPairwiseCiphers.set(2);
            config.allowedProtocols.set(0);
            config.allowedProtocols.set(1);
            config.allowedKeyManagement.set(1);
            config.status = 2;
        }
        return config;
    }

    /**
     * A hex key of an allowed length passes as is; any other key is quoted. For example, 26 hex
     * digits for WEP stay raw, while secret becomes "secret".
     */
    private static String formatWifiKey(String key, int[] validKeyLengths) {
        if (isHexOfLength(key, validKeyLengths)) {
            return key;
        }
        return convertToQuotedString(key);
    }

    /**
     * Null or empty returns null, and a value already wrapped in quotes is returned unchanged; a
     * lone quote character counts as wrapped since its first and last characters coincide.
     */
    private static String convertToQuotedString(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        if (value.charAt(0) == '"' && value.charAt(value.length() - 1) == '"') {
            return value;
        }
        return new StringBuilder("\"").append(value).append('"').toString();
    }

    /**
     * The whole value must be hex, so an empty string fails; an empty length array accepts any
     * length. For example, 64 hex digits with {64} is true, 63 false.
     */
    private static boolean isHexOfLength(CharSequence value, int[] allowedLengths) {
        if (value != null && HEX_PATTERN.matcher(value).matches()) {
            if (allowedLengths.length == 0) {
                return true;
            }
            for (int length : allowedLengths) {
                if (value.length() == length) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Saved configs hold quoted SSIDs, so the comparison wraps ssid in quotes; null entries are
     * skipped.
     */
    private static List<WifiConfiguration> getConfiguredNetworksBySsid(String ssid, WifiManager wifiManager) {
        List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        List<WifiConfiguration> retConfigs = new ArrayList<>(configs.size());
        String ssidString = new StringBuilder("\"").append(ssid).append("\"").toString();
        for (WifiConfiguration config : configs) {
            if (config != null && TextUtils.equals(config.SSID, ssidString)) {
                retConfigs.add(config);
            }
        }
        return retConfigs;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        startPreview(this.previewView);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        this.cameraController.onSurfaceSizeChanged(width, height);
    }

    /**
     * Reuses an existing CaptureHandler and creates one after onPause cleared it; the controller
     * opens the camera onto the TextureView and reports frames to the handler.
     */
    private void startPreview(TextureView holder) {
        if (this.captureHandler == null) {
            this.captureHandler = new CaptureHandler(this, this.scanDrawable);
        }
        this.cameraController.openCamera(holder, this.captureHandler);
    }

    /**
     * Confirm path: the typed name, or the account name when empty, goes into the member JSON
     * under 200010 with result code 20009, then the scanner finishes.
     */
    private void finishWithMemberName(AiLifeMemberEntity entity, String name) {
        if (TextUtils.isEmpty(name)) {
            entity.setName(entity.getAccountName());
        } else {
            entity.setName(name);
        }
        Intent intent = new Intent();
        intent.putExtra("200010", MemberInfoSerializer.toJson(entity));
        setResult(20009, intent);
        finish();
    }

    /**
     * Later-button path: memberName, set to the account name when empty, is used, and isShowDialog
     * = 1 is added, which the confirm path omits.
     */
    private void finishWithDefaultMemberName(AiLifeMemberEntity entity) {
        if (TextUtils.isEmpty(this.memberName)) {
            this.memberName = entity.getAccountName();
        }
        entity.setName(this.memberName);
        Intent intent = new Intent();
        intent.putExtra("isShowDialog", 1);
        intent.putExtra("200010", MemberInfoSerializer.toJson(entity));
        setResult(20009, intent);
        finish();
    }

    private void toggleFlashLight() {
        // Turning on needs both a request builder and a capture session, otherwise it only logs;
        // the icon and tip switch to on either way.
        if (!this.cameraController.isFlashOn) {
            CameraController controller = this.cameraController;
            if (controller.previewRequestBuilder == null) {
                LogUtil2.warn(true, CameraController.TAG, new Object[]{"openLight mPreviewRequestBuilder is null"});
            } else if (controller.captureSession == null) {
                LogUtil2.warn(true, CameraController.TAG, new Object[]{"openLight mCaptureSession is null"});
            } else {
                controller.isFlashOn = true;
                // FLASH_MODE is set on the builder, and the rebuilt request replaces the repeating
                // preview request on the controller's background handler.
                controller.previewRequestBuilder.set(CaptureRequest.FLASH_MODE, 2);
                controller.previewRequest = controller.previewRequestBuilder.build();
                try {
                    controller.captureSession.setRepeatingRequest(controller.previewRequest, null, controller.backgroundHandler);
                } catch (CameraAccessException e) {
                    LogUtil2.error(true, CameraController.TAG, new Object[]{"openLight CameraAccessException"});
                }
            }
            this.flashImage.setImageResource(R.drawable.ic_light_on);
            this.flashDescription.setText(R.string.flash_light_touch_close_tip);
            return;
        }
        // Turning off goes through closeFlashLight, then the icon and tip switch to the off state.
        this.cameraController.closeFlashLight();
        this.flashImage.setImageResource(R.drawable.ic_light_off);
        this.flashDescription.setText(R.string.flash_light_touch_open_tip);
    }

    private void handleDeviceShare(String currentTime) {
        try {
            // Runs on a TaskExecutor thread. The decoded JSON text is kept local, so mResult
            // still holds the raw scanned string after this call. A null or empty decode only sets
            // scanErrorMessage and posts nothing, so the repeating 3000001 tip stays the only
            // feedback.
            byte[] bytes = Base64Util.decode(this.mResult);
            if (bytes != null && bytes.length > 0) {
                String json = new String(bytes, "UTF-8");
                JSONObject object = new JSONObject(json);
                // A payload carrying userId is treated as the older format and rejected with the
                // old-version message.
                if (object.has("userId")) {
                    LogUtil2.info(true, TAG, new Object[]{"version is too low!"});
                    this.scanErrorMessage = getString(R.string.group_old_version_qr_code);
                    return;
                }
                // getString throws JSONException when time is missing, which is logged and ends
                // the parse with no message posted.
                String time = object.getString("time");
                if (!TextUtils.isEmpty(time) && object.has("memberUuid") && object.has("accountName")) {
                    MemberInfoEntity entity = new AiLifeMemberEntity();
                    String memberUuid = object.optString("memberUuid");
                    String accountName = object.getString("accountName");
                    if (memberUuid != null && accountName != null) {
                        entity.setAccountName(accountName);
                        entity.setMemberUuid(memberUuid);
                        Message message = this.mainHandler.obtainMessage();
                        // Accepted only if scanned less than 500 after its time field: time
                        // 1000000 scanned at 1000400 posts 3000002 with the entity; at 1000500 it
                        // posts 3000001, the retry tip.
                        if (Long.parseLong(currentTime) >= Long.parseLong(time) + 500L) {
                            message.what = 3000001;
                        } else {
                            message.what = 3000002;
                            message.obj = entity;
                        }
                        this.mainHandler.sendMessage(message);
                    }
                    return;
                }
                LogUtil2.info(true, TAG, new Object[]{"UUID || name is null!"});
                this.scanErrorMessage = AppContextHolder.getString(R.string.homegroup_not_support);
                return;
            }
            this.scanErrorMessage = AppContextHolder.getString(R.string.homegroup_not_support);
        } catch (JSONException e) {
            LogUtil2.error(true, TAG, new Object[]{"handleDeviceShare JSONException"});
        } catch (UnsupportedEncodingException e) {
            LogUtil2.error(true, TAG, new Object[]{"handleDeviceShare UnsupportedEncodingException"});
        } catch (NumberFormatException e) {
            LogUtil2.error(true, TAG, new Object[]{"handleDeviceShare NumberFormatException"});
        }
    }

    private void processGroupQrScan(String currentTime) {
        try {
            // Same decoding and freshness rule as handleDeviceShare, but it needs nickName and
            // accountName, and a missing memberUuid means the old-version format.
            byte[] bytes = Base64Util.decode(this.mResult);
            if (bytes != null && bytes.length > 0) {
                String json = new String(bytes, "UTF-8");
                JSONObject object = new JSONObject(json);
                String time = object.getString("time");
                if (!TextUtils.isEmpty(time) && object.has("nickName") && object.has("accountName")) {
                    String nickName = object.getString("nickName");
                    String accountName = object.getString("accountName");
                    if (!object.has("memberUuid")) {
                        this.scanErrorMessage = AppContextHolder.getString(R.string.group_old_version_qr_code);
                        return;
                    }
                    String memberUuid = object.getString("memberUuid");
                    if (accountName != null && memberUuid != null) {
                        Message message = this.mainHandler.obtainMessage();
                        // A fresh payload becomes a GroupMemberInfoBean with role family, posted
                        // as 3000005; a stale one posts 3000001.
                        if (Long.parseLong(currentTime) >= Long.parseLong(time) + 500L) {
                            message.what = 3000001;
                        } else {
                            message.what = 3000005;
                            GroupMemberInfoBean bean = new GroupMemberInfoBean();
                            bean.setUserNickName(nickName);
                            bean.setAccountName(accountName);
                            bean.setMemberUuid(memberUuid);
                            bean.setRole("family");
                            message.obj = bean;
                        }
                        this.mainHandler.sendMessage(message);
                    }
                    return;
                }
                // Keeps an earlier old-version message instead of replacing it with the generic
                // unsupported one.
                this.scanErrorMessage = TextUtils.equals(this.scanErrorMessage, AppContextHolder.getString(R.string.group_old_version_qr_code))
                        ? this.scanErrorMessage : AppContextHolder.getString(R.string.homegroup_not_support);
                return;
            }
            this.scanErrorMessage = TextUtils.equals(this.scanErrorMessage, AppContextHolder.getString(R.string.group_old_version_qr_code))
                    ? this.scanErrorMessage : AppContextHolder.getString(R.string.homegroup_not_support);
        } catch (UnsupportedEncodingException e) {
            LogUtil2.error(true, TAG, new Object[]{"processGroupQrScan UnsupportedEncodingException"});
        } catch (JSONException e) {
            LogUtil2.error(true, TAG, new Object[]{"processGroupQrScan JSONException"});
        } catch (NumberFormatException e) {
            LogUtil2.error(true, TAG, new Object[]{"processGroupQrScan NumberFormatException"});
        }
    }

    private void showAddMember(Message msg) {
        // The retry timer is cancelled as soon as the message arrives, even if the cast below
        // gives no entity.
        Timer timer = this.mTimer;
        if (timer != null) {
            timer.cancel();
        }
        Object[] objArr = {"scanResult"};
        LogUtil2.writeLog(TAG, LogUtil2.join(objArr, "|"));
        LogUtil2.printLog(TAG, objArr);
        final AiLifeMemberEntity aiLifeMember = CastUtil.cast(msg.obj, AiLifeMemberEntity.class);
        if (aiLifeMember != null) {
            // Decoding is stopped before the dialog opens, so no further payloads arrive while the
            // member is named.
            DecodeTaskManager decodeTaskManager = this.decodeTaskManager;
            if (decodeTaskManager != null) {
                if (decodeTaskManager.decodeFuture != null) {
                    decodeTaskManager.decodeFuture.cancel(true);
                    decodeTaskManager.decodeFuture = null;
                }
                decodeTaskManager.executorService.shutdown();
            }
            if (aiLifeMember != null && getResources() != null) {
                Object[] objArr3 = {"showAddMember start"};
                LogUtil2.writeLog(TAG, LogUtil2.join(objArr3, "|"));
                LogUtil2.printLog(TAG, objArr3);
                Dialog memberDialog = this.addMemberDialog;
                // A dialog already showing makes repeated 3000002 messages no-ops.
                if (memberDialog != null && memberDialog.isShowing()) {
                    Object[] objArr4 = {"showAddMember start isShowing()= ", Boolean.valueOf(this.addMemberDialog.isShowing())};
                    LogUtil2.writeLog(TAG, LogUtil2.join(objArr4, "|"));
                    LogUtil2.printLog(TAG, objArr4);
                    return;
                }
                // Set before building the dialog so fold changes no longer finish the activity.
                this.isAddingMember = true;
                TableEditCustomDialog.Builder builder = new TableEditCustomDialog.Builder(this);
                builder.setTitle(getString(R.string.smarthome_family_add_member));
                builder.mLabelStr = new StringBuilder().append((Object) getResources().getText(R.string.HW_account)).append(": ").toString();
                builder.contentText = aiLifeMember.getAccountName();
                builder.subLabelText = new StringBuilder().append((Object) getResources().getText(R.string.seetings_nickname)).append(": ").toString();
                builder.hintText = getString(R.string.smarthome_family_add_member_hint);
                TableEditCustomDialog.Builder builder3 = builder;
                builder3.setNegativeButton(getString(R.string.smarthome_family_add_member_ofter), new BaseCustomDialog.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(Dialog dialogInterface, View which, String extraData) {
                                dialogInterface.dismiss();
                                HomeGroupQrCodeActivity.this.finishWithDefaultMemberName(aiLifeMember);
                            }
                        })
                        .setPositiveButton(getString(R.string.IDS_common_ok), new BaseCustomDialog.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(Dialog dialogInterface, View which, String extraData) {
                                // The typed nickname comes in extraData.
                                dialogInterface.dismiss();
                                HomeGroupQrCodeActivity.this.finishWithMemberName(aiLifeMember, extraData);
                            }
                        });
                builder3.buttonMarginTop = DeviceScreenUtil.dipToPx(AppContextHolder.getAppContext(), 8.0f);
                String string = getString(R.string.common_ui_naming_prompt);
                if (!TextUtils.isEmpty(string)) {
                    builder3.warningText = string;
                }
                // Any nickname without special characters is accepted, empty included; an empty
                // one falls back to the account name on finish.
                this.addMemberDialog = (TableEditCustomDialog) builder3.build();
                // The dialog flag is set both in the show callback and right after show().
                this.addMemberDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public final void onShow(DialogInterface dialogInterface) {
                        HomeGroupQrCodeActivity.this.cameraController.focusManager.isDialogShowing = true;
                    }
                });
                this.addMemberDialog.show();
                this.cameraController.focusManager.isDialogShowing = this.addMemberDialog.isShowing();
            }
        }
    }

    private void returnGroupMember(Message msg) {
        Timer timer = this.mTimer;
        if (timer != null) {
            timer.cancel();
        }
        Object[] objArr = {"scanResult"};
        LogUtil2.writeLog(TAG, LogUtil2.join(objArr, "|"));
        LogUtil2.printLog(TAG, objArr);
        // Set before the cast, so even a message whose object is not a GroupMemberInfoBean blocks
        // later group results.
        this.isResultSent = true;
        GroupMemberInfoBean memberInfo = CastUtil.cast(msg.obj, GroupMemberInfoBean.class);
        if (memberInfo != null) {
            Intent dataIntent = new Intent();
            // Each field is encrypted with AesCryptUtils.aesEncrypt before going into the result
            // under code 20009.
            dataIntent.putExtra("accountName", AesCryptUtils.aesEncrypt(memberInfo.getAccountName()));
            dataIntent.putExtra("nickName", AesCryptUtils.aesEncrypt(memberInfo.getUserNickName()));
            dataIntent.putExtra("memberUUID", AesCryptUtils.aesEncrypt(memberInfo.getMemberUuid()));
            setResult(20009, dataIntent);
            finish();
        }
    }

    private void showFailDialog() {
        // Runs when the 60 s connect timer fires; an already-showing confirm dialog is left in
        // place and only logged.
        if (this.mConfirmDialogBase != null && this.mConfirmDialogBase.isShowing()) {
            Object[] objArr = {"showFailDialog isShowing() = ", Boolean.valueOf(this.mConfirmDialogBase.isShowing())};
            LogUtil2.writeLog(TAG, LogUtil2.join(objArr, "|"));
            LogUtil2.printLog(TAG, objArr);
            return;
        }
        createConnectFailDialog(getString(R.string.IDS_plugin_settings_wifi_manual_connect));
        if (this.mConfirmDialogBase == null) {
            LogUtil2.warn(true, TAG, new Object[]{"showFailDialog mConfirmDialogBase is null"});
            return;
        }
        this.cameraController.focusManager.isDialogShowing = this.mConfirmDialogBase.isShowing();
    }

    private void connectWifi(Result rawResult) {
        if (rawResult != null) {
            // Null input, a missing WifiManager or a non-Wi-Fi parse does nothing.
            WifiParsedResult wifiParsedRet = CastUtil.cast(ResultParser.parseResult(rawResult), WifiParsedResult.class);
            WifiManager wifiManager = AppGlobals.getWifiManager();
            if (wifiManager != null && wifiParsedRet != null) {
                // Any Wi-Fi state other than 3 finishes the scanner without attempting a
                // connection.
                if (wifiManager.getWifiState() != 3) {
                    finish();
                    return;
                }
                String ssid = NullableStringUtil.nullToDefault(wifiParsedRet.getSsid(), "");
                this.connectingSsid = ssid;
                // Already on the scanned SSID and connected: success toast and the 300001 finish
                // step after 2 s, with no new attempt.
                if (TextUtils.equals(this.mCurrentSsid, ssid) && WifiUtil.isWifiConnected(this) && this.mainHandler != null) {
                    ToastUtil.showShortToast(this, R.string.IDS_plugin_examine_internet_connect_success);
                    this.mainHandler.sendEmptyMessageDelayed(300001, 2000L);
                    return;
                }
                HiAnalytics.onEvent(this, "device_type", TYPE_MBB);
                showWaitingDialogBase(getString(R.string.IDS_common_connecting));
                // A previous attempt's timer is replaced, so only the latest attempt can show the
                // failure dialog.
                if (this.connectTimer != null) {
                    this.connectTimer.cancel();
                }
                this.connectTimer = new Timer();
                Timer timer = this.connectTimer;
                if (this.mainHandler != null) {
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            if (HomeGroupQrCodeActivity.this.mainHandler != null) {
                                HomeGroupQrCodeActivity.this.mainHandler.obtainMessage(5).sendToTarget();
                            }
                        }
                    }, 60000L);
                }
                // Reconnecting mode stays on until onDestroy turns it off.
                setReconnecting(true);
                WifiUtil.syncWifiState(this, wifiManager);
                // On a true result the app-wide 160001 broadcast is sent.
                if (connectWifiNetwork(getConfiguredNetworksBySsid(ssid, wifiManager), wifiParsedRet, wifiManager, rawResult, ssid)) {
                    AppContextHolder.getInstance();
                    App.getInstance().broadcastMessage(160001);
                }
            }
        }
    }

    /**
     * Returning true lets the TextureView release the SurfaceTexture itself; camera teardown
     * happens in onPause.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * Dispatches messages on msg.what to the activity object passed in; a null activity or message
     * is ignored, and unknown codes do nothing.
     */
    static final class MainHandler extends WeakActivityHandler {
        private MainHandler(HomeGroupQrCodeActivity ref) {
            super(ref);
        }

        @Override
        public final void handleMessage(Object object, Message msg) {
            HomeGroupQrCodeActivity ref = (HomeGroupQrCodeActivity) object;
            if (ref != null && msg != null) {
                switch (msg.what) {
                    // Message 5 comes from the 60 s connect timer: waiting ends and the
                    // manual-connect failure dialog shows.
                    case 5:
                        ref.dismissWaitingDialogBase();
                        ref.showFailDialog();
                        break;
                    case 6:
                        ref.connectWifi(CastUtil.cast(msg.obj, Result.class));
                        break;
                    // Sent 2 s after a successful connection: an MBB device opened with the MBB
                    // target value gets the 190001 broadcast and stays open; otherwise the scanner
                    // finishes.
                    case 300001:
                        if (DeviceTypeUtils.isMbbDevice() && TextUtils.equals(ref.mbbToosFragmentValue, MBB_TOOS_FRAGMENT_TO_VALUE)) {
                            AppContextHolder.getInstance();
                            App.getInstance().broadcastMessage(190001);
                            return;
                        }
                        ref.finish();
                        return;
                    // In FamilyFragment mode this hides a visible share dialog and releases it.
                    case 2000001:
                        if (TextUtils.equals(FAMILY_FRAGMENT, ref.mActivityName) && ref.shareDialogHelper != null) {
                            ShareDialogHelper helper = ref.shareDialogHelper;
                            if (helper.mDialog != null && helper.mDialog.isVisible()) {
                                helper.mDialog.dismiss();
                                helper.mDialog = null;
                            }
                            return;
                        }
                        break;
                    // In FamilyFragment mode this shows the share dialog, creating it when absent
                    // or re-showing a hidden one.
                    case 2000002:
                        if (TextUtils.equals(FAMILY_FRAGMENT, ref.mActivityName) && ref.shareDialogHelper != null) {
                            ShareDialogHelper helper = ref.shareDialogHelper;
                            if (helper.mDialog == null) {
                                helper.showShareDialog();
                                return;
                            }
                            if (!helper.mDialog.isVisible() && helper.mContext instanceof FragmentActivity) {
                                DialogUtil.showDialog((FragmentActivity) helper.mContext, helper.mDialog);
                            }
                            return;
                        }
                        break;
                    // Sent by the 3 s timer and by stale payloads: shows the failure tip and
                    // restarts the preview 1.5 s later when a CaptureHandler exists.
                    case 3000001:
                        if (ref.getResources() != null) {
                            ToastUtil.showToast(R.string.smarthome_family_showqr_tips_faile);
                        }
                        if (ref.captureHandler != null) {
                            Message restartMessage = ref.captureHandler.obtainMessage();
                            restartMessage.what = R.id.restart_preview;
                            ref.captureHandler.sendMessageDelayed(restartMessage, 1500L);
                            return;
                        }
                        break;
                    case 3000002:
                        ref.showAddMember(msg);
                        return;
                    // Group results are returned once; after isResultSent is set later messages
                    // are ignored.
                    case 3000005:
                        if (!ref.isResultSent) {
                            ref.returnGroupMember(msg);
                            return;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
