/*
 * Runs a camera barcode scanner screen on the scan kit's RemoteView and leaves deciding what a
 * scan means to subclasses. onCreate checks or requests camera permission, and once permission is
 * granted initRemoteView builds the view. Its result callback feeds onScanResults, which queues
 * work on a single-thread scheduler where handleScanResult filters repeats, pauses scanning, shows
 * a bitmap preview and passes the scan to processScanWithHandler. The handler it receives either
 * accepts, which finishes the screen or runs a task after a short delay, or rejects, which shows a
 * message or resumes scanning. Those worker tasks and the UI refreshes share mLock, mPendingScan,
 * mIsScanCompleted and mIsPreviewing. Location permission helpers and overridable hooks are
 * offered to subclasses.
 */
package com.huawei.smarthome.homecommon.ui.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.AnyThread;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StringRes;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.OptionalUtils;
import cafebabe.PermissionDialogManager;
import cafebabe.PermissionUtils2;
import cafebabe.StringUtils5;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.scankit.drawable.ScanDrawable;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.homecommon.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Abstract base for scan screens. A subclass supplies processScanWithHandler and may override the
 * resource hooks and permission callbacks below.
 */
public abstract class BarcodeScanActivity extends BaseActivity
{
    public static final String LOG_TAG = BarcodeScanActivity.class.getSimpleName();

    /**
     * Window in which the same decoded text is dropped as a repeat, and also the age after which
     * its entry in mScanTimes is purged.
     */
    private static final int SCAN_RESULT_CACHE_LIFETIME_MS = 1000;
    /**
     * Both the initial delay and the period of the purge task scheduled in onCreate.
     */
    private static final int SCAN_CHECK_DELAY_MS = 30000;
    /**
     * Delay between accepting a scan and running finishOrRun on the scheduler thread.
     */
    private static final int RECOVER_DELAY_MS = 500;

    /**
     * Request code for the system camera permission prompt, handled in onRequestPermissionsResult.
     */
    private static final int CAMERA_TOP_PERMISSION_REQUEST_CODE = 16;
    /**
     * Request code for the app settings page opened from the camera dialog; onActivityResult
     * rechecks the permission for it instead of reading the result code.
     */
    private static final int CAMERA_REQUEST_CODE = 17;
    /**
     * Request code passed to customRequestPermission for location; its result goes to
     * handleLocationPermissionResult.
     */
    private static final int LOCATION_TOP_PERMISSION_REQUEST_CODE = 3000;
    /**
     * Request code for the settings page opened by moveToSettingPermission.
     */
    private static final int LOCATION_SETTING_REQUEST = 3001;
    private static final int LOCATION_SETTING_REQUEST_SUCCESS = 3002;
    /**
     * Screen width in dp from which the scan mask is narrowed to half the screen width.
     */
    private static final int HORIZONTAL_DISPLAY_MIN_WIDTH_THRESHOLD = 520;
    /**
     * Internal storage key set to STATE_TRUE after the first camera permission result. Once set,
     * later requests show the in-app settings dialog instead of the system prompt.
     */
    private static final String CAMERA_TOP_PERMISSION_SWITCH_TAG = "camera_top_permission_switch";
    private static final String STATE_TRUE = "true";
    /**
     * Substituted into the version tip text by updateViews.
     */
    private static final String SUPPORT_VERSION = "12.0.1.300";

    /**
     * Title shown by updateViews; returning 0 hides the title view.
     */
    @StringRes
    public int getTitleResId()
    {
        return R.string.scankit_title;
    }

    /**
     * Version tip format string. The default of 0 hides the tip; otherwise SUPPORT_VERSION is
     * formatted into it.
     */
    @StringRes
    public int getVersionTipResId()
    {
        return 0;
    }

    /**
     * Extra tip text; the default of 0 hides the tip view.
     */
    @StringRes
    public int getScanTipResId()
    {
        return 0;
    }

    /**
     * Passed unchanged to RemoteView.Builder.setFormat in initRemoteView; subclasses override it
     * to pick the decoded formats.
     */
    public int getScanFormat()
    {
        return 8191;
    }

    /**
     * Guards the synchronized blocks, which the shown code runs on the scheduler thread: the
     * pending scan, completion and preview transitions and the purge of mScanTimes.
     */
    public final Object mLock = new Object();

    /**
     * Saved state from onCreate, given to RemoteView.onCreate when the view is built, possibly
     * later after a permission prompt.
     */
    public Bundle mSavedState;

    /**
     * Null until camera permission is granted and initRemoteView runs. The lifecycle forwards and
     * most scan controls check it before use.
     */
    public RemoteView mRemoteView;

    public FrameLayout mRemoteViewContainer;

    public LinearLayout mScanLightRoot;

    public ImageView mScanLight;

    public TextView mScanLightText;

    public ImageView mScanResult;

    public TextView mScanTitle;

    public TextView mScanVersionTip;

    public TextView mScanTip;

    public ImageView mScanMask;

    public BaseDialogFragment mDialogFragment;

    /**
     * Scan handed to the subclass and not yet accepted or rejected; while it is non-null, new
     * results are ignored. It is compared by identity, so a handler can only act on its own scan.
     */
    public volatile HmsScan mPendingScan;

    /**
     * elapsedRealtime of the last accepted result of any text, used for the 200 ms gap in
     * handleScanResult.
     */
    public volatile long mLastScanTime;

    /**
     * Maps decoded text to the time it was last accepted. handleScanResult reads it and
     * removeExpiredScanRecords trims it.
     */
    public final ConcurrentMap<String, Long> mScanTimes = new ConcurrentHashMap<>();

    public ScanDrawable mScanDrawable;

    /**
     * Created in onCreate with one thread, so queued tasks run one at a time in submission order.
     * It stays null if onCreate found no camera, and is set to null again in onDestroy.
     */
    @Nullable
    public ScheduledExecutorService mScheduler;

    /**
     * Handle of the periodic purge, cancelled in onDestroy.
     */
    public ScheduledFuture<?> mScanCheckTask;

    /**
     * True while the captured bitmap replaces the live view; previewScanResult sets it and
     * resetPreview clears it.
     */
    public volatile boolean mIsPreviewing;

    /**
     * Set once a scan is accepted, after which further results and handler calls are ignored until
     * onGetPermissionSuccess clears it.
     */
    public volatile boolean mIsScanCompleted;

    /**
     * Multi-window state at creation, compared in onConfigurationChanged.
     */
    public boolean mIsMultiWindowMode;

    /**
     * Last value from the RemoteView light visibility callback; updateLightView uses it to decide
     * whether to show the flash control.
     */
    private volatile boolean mIsLightVisible;

    /**
     * Set in onDestroy so that UI refreshes posted late do nothing.
     */
    public boolean mIsDestroyed = false;

    /**
     * Main-thread handler used to post the location dialog from any thread.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Registered with the RemoteView in initRemoteView; forwards each decoded batch to
     * onScanResults.
     */
    public final OnResultCallback mOnResultCallback = scans -> onScanResults(scans);

    /**
     * Makes the window draw behind the system bars and stores the saved state. onCreate calls it
     * before requestCameraPermission, which may build the RemoteView with that state at once.
     */
    @CallSuper
    @UiThread
    public void onPreCreateSetup(@Nullable Bundle savedInstanceState)
    {
        java.util.Optional.ofNullable(getWindow()).ifPresent(
                window -> applyFullscreenFlags(window));
        mSavedState = savedInstanceState;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        // Must come before super.onCreate and setContentView, because window features cannot be
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // Without any camera the screen closes before the scheduler exists. mScheduler then stays
        // null, and the null checks in onDestroy and the async helpers skip it.
        if (!hasCamera())
        {
            LogUtil4.error(true, LOG_TAG, "onCreate: camera is not available");
            ToastUtil.showToast(R.string.IDS_plugin_setting_qrcode_camera_broken);
            finish();
            return;
        }
        mScheduler = new ScheduledThreadPoolExecutor(1);
        setContentView(R.layout.activity_barcode_scan);
        mRemoteViewContainer = findViewById(R.id.remote_view_container);
        mScanResult = findViewById(R.id.scan_result);
        mScanTitle = findViewById(R.id.scan_title);
        mScanVersionTip = findViewById(R.id.scan_versiontip);
        mScanTip = findViewById(R.id.scan_tip);
        mScanMask = findViewById(R.id.scan_mask);
        // Wide screens get a narrower mask. For example, at 800 dp the mask width becomes 400 dp,
        // which is converted to pixels.
        if (LayoutSizeUtil.getScreenWidthDp(this) >= HORIZONTAL_DISPLAY_MIN_WIDTH_THRESHOLD)
        {
            ViewGroup.LayoutParams layoutParams = mScanMask.getLayoutParams();
            int maskWidth = LayoutSizeUtil.getScreenWidthDp(this) / 2;
            layoutParams.width = LayoutSizeUtil.dpToPx(maskWidth);
            mScanMask.setLayoutParams(layoutParams);
        }
        // Landscape and portrait have separate footers. The flash fields point at whichever footer
        // is visible, so all later flash handling uses the shown controls.
        if (LayoutSizeUtil.isLandscape(this))
        {
            findViewById(R.id.footer).setVisibility(View.GONE);
            findViewById(R.id.footer_land).setVisibility(View.VISIBLE);
            mScanLightRoot = findViewById(R.id.scan_light_root_land);
            mScanLight = findViewById(R.id.scan_light_land);
            mScanLightText = findViewById(R.id.scan_light_text_land);
        }
        else
        {
            findViewById(R.id.footer).setVisibility(View.VISIBLE);
            findViewById(R.id.footer_land).setVisibility(View.GONE);
            mScanLightRoot = findViewById(R.id.scan_light_root);
            mScanLight = findViewById(R.id.scan_light);
            mScanLightText = findViewById(R.id.scan_light_text);
        }

        // Uses mScanLightText and mScanLightRoot, so it has to run after the footer branch above.
        setupAccessibility();

        mScanDrawable = new ScanDrawable(getResources());
        mScanMask.setImageDrawable(mScanDrawable);

        // Must run before requestCameraPermission, which builds the RemoteView with mSavedState
        // when permission is already held.
        onPreCreateSetup(savedInstanceState);

        // The RemoteView does not exist yet at this point, so updateViews returns early. onResume
        // and onCameraPermissionGranted refresh again once the view has been built.
        refreshViews();
        requestCameraPermission();
        // The first purge runs after 30 s and then every 30 s on the scheduler thread.
        mScanCheckTask = mScheduler.scheduleAtFixedRate(() -> removeExpiredScanRecords(), SCAN_CHECK_DELAY_MS, SCAN_CHECK_DELAY_MS, TimeUnit.MILLISECONDS);
        mIsMultiWindowMode = isInMultiWindowMode();
    }

    /**
     * Lifecycle calls are forwarded to the RemoteView, which is absent until camera permission is
     * granted.
     */
    @Override
    public void onPause()
    {
        super.onPause();
        if (mRemoteView == null)
        {
            return;
        }
        mRemoteView.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (mRemoteView == null)
        {
            return;
        }
        mRemoteView.onResume();
        // Refreshes views after the RemoteView resumes; updateViews needs the view to exist.
        refreshViews();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        if (mRemoteView == null)
        {
            return;
        }
        mRemoteView.onStart();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        if (mRemoteView == null)
        {
            return;
        }
        mRemoteView.onStop();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (mRemoteView != null)
        {
            mRemoteView.onDestroy();
        }
        mIsDestroyed = true;

        if (mScanCheckTask != null)
        {
            // cancel(false) lets a purge that is already running finish. By default, shutdown
            // still runs one-shot delayed tasks that are already queued, such as a pending
            // finishOrRun, but not the periodic purge.
            mScanCheckTask.cancel(false);
            mScanCheckTask = null;
        }
        if (mScheduler != null)
        {
            mScheduler.shutdown();
            // Set to null so that later async helpers which check it skip scheduling.
            mScheduler = null;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        boolean isInMultiWindowMode = isInMultiWindowMode();
        // Entering or leaving multi-window mode rebuilds the activity, so onCreate chooses the
        // footer and mask size again. Other configuration changes only reach the base class.
        if (isInMultiWindowMode != mIsMultiWindowMode && !isFinishing())
        {
            mIsMultiWindowMode = isInMultiWindowMode;
            LogUtil4.info(true, LOG_TAG, "onConfigurationChanged: isInMultiWindowMode = ", isInMultiWindowMode);
            try
            {
                androidx.core.app.ActivityCompat.recreate(this);
            }
            catch (IllegalStateException e)
            {
                LogUtil4.error(true, LOG_TAG, "onConfigurationChanged: failed to recreate activity");
            }
        }
    }

    /**
     * Has three paths. If permission is already held, the view is built. If the system prompt has
     * answered once before, the app's own dialog offers settings or cancel. Otherwise explanation
     * dialogs are shown and the system prompt is requested.
     */
    private void requestCameraPermission()
    {
        if (hasCameraPermission())
        {
            initRemoteView();
        }
        else
        {
            if (TextUtils.equals(DataBaseApi.getInternalStorage(CAMERA_TOP_PERMISSION_SWITCH_TAG), STATE_TRUE))
            {
                showCameraPermissionDialog();
            }
            else
            {
                PermissionDialogManager.getInstance().showPermissionDialog(this,
                        Manifest.permission.CAMERA);
                PermissionDialogManager.getInstance().showPermissionDialogForRegion(this,
                        Manifest.permission.CAMERA);
                ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.CAMERA}, CAMERA_TOP_PERMISSION_REQUEST_CODE);
            }
        }
    }

    /**
     * Closes the screen; overrides must call super.
     */
    @CallSuper
    public void onCameraPermissionDenied()
    {
        LogUtil4.info(true, LOG_TAG, "onCameraPermissionDenied: camera permission denied");
        finish();
    }

    /**
     * Builds the view and refreshes; initRemoteView ignores a second call once the view exists.
     */
    @CallSuper
    public void onCameraPermissionGranted()
    {
        LogUtil4.info(true, LOG_TAG, "onCameraPermissionGranted: camera permission granted");
        initRemoteView();
        refreshViews();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
            @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_TOP_PERMISSION_REQUEST_CODE)
        {
            PermissionDialogManager.getInstance().dismissDialog();
            // The flag is stored whatever the answer, so later launches without permission go to
            // showCameraPermissionDialog instead of the system prompt.
            DataBaseApi.setInternalStorage(CAMERA_TOP_PERMISSION_SWITCH_TAG, STATE_TRUE);
            // An empty result, or one for a different permission, counts as denial and finishes
            // the screen through onCameraPermissionDenied.
            if (permissions.length > 0 && grantResults.length > 0
                    && Manifest.permission.CAMERA.equals(permissions[0]))
            {
                int grantResult = grantResults[0];
                if (grantResult == PackageManager.PERMISSION_GRANTED)
                {
                    onCameraPermissionGranted();
                }
                else
                {
                    onCameraPermissionDenied();
                }
            }
            else
            {
                onCameraPermissionDenied();
            }
        }
        else if (requestCode == LOCATION_TOP_PERMISSION_REQUEST_CODE)
        {
            handleLocationPermissionResult(grantResults);
        }
        else
        {
            LogUtil4.warn(true, LOG_TAG, "onRequestPermissionsResult other result Code");
        }
    }

    /**
     * A full grant dismisses the top dialog and resumes scanning through onGetPermissionSuccess.
     * Otherwise onGetPermissionError runs when rationale would be shown for both fine and coarse
     * location, and onGetPermissionFailed runs when it would not. Coarse is only queried when fine
     * returned true.
     */
    private void handleLocationPermissionResult(int[] grantResults)
    {
        boolean checkLocationRet = PermissionUtils2.getInstance().isAllGranted(grantResults);
        if (checkLocationRet)
        {
            dismissTopPermissionDialog(LOCATION_TOP_PERMISSION_REQUEST_CODE);
            onGetPermissionSuccess();
        }
        else
        {
            LogUtil4.warn(true, LOG_TAG, "handleLocationPermissionResult not all right permission are granted");
            boolean finePermissionStatus = ActivityCompat.shouldShowRequestPermissionRationale(
                BarcodeScanActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
            boolean coarsePermissionStatus = finePermissionStatus && ActivityCompat.shouldShowRequestPermissionRationale(
                BarcodeScanActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION);
            if (finePermissionStatus && coarsePermissionStatus)
            {
                dismissTopPermissionDialog(LOCATION_TOP_PERMISSION_REQUEST_CODE);
                onGetPermissionError();
                LogUtil4.warn(true, LOG_TAG, "handleLocationPermissionResult not all right permission are granted");
            }
            else
            {
                onGetPermissionFailed();
            }
        }
    }

    /**
     * Opens this app's details page in system settings; the return reaches onActivityResult under
     * LOCATION_SETTING_REQUEST. If no settings activity exists, the failure is only logged.
     */
    public void moveToSettingPermission()
    {
        dismissTopPermissionDialog(LOCATION_TOP_PERMISSION_REQUEST_CODE);
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + getPackageName());
        intent.setData(uri);
        try
        {
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivityForResult(intent, LOCATION_SETTING_REQUEST);
        }
        catch (ActivityNotFoundException activityNotFoundException)
        {
            LogUtil4.error(true, LOG_TAG, "catch ActivityNotFoundException");
        }
    }

    /**
     * For camera settings the permission itself is rechecked and the result code is ignored. For
     * other codes, a result code of 0 (RESULT_CANCELED) goes to handleRequestCode, so the location
     * branch below only sees non-zero results.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST_CODE)
        {
            if (hasCameraPermission())
            {
                onCameraPermissionGranted();
            }
            else
            {
                onCameraPermissionDenied();
            }
        }
        else if (resultCode == 0)
        {
            handleRequestCode(requestCode);
        }
        else if (requestCode == LOCATION_SETTING_REQUEST || requestCode == LOCATION_SETTING_REQUEST_SUCCESS)
        {
            onGetPermissionError();
            LogUtil4.info(true, LOG_TAG, "onActivityResult Location result Code");
        }
        else
        {
            LogUtil4.info(true, LOG_TAG, "onActivityResult other result Code");
        }
    }

    /**
     * 该方法open子类实现类用于操作名其他
     *
     * @param requestCode 操作码
     */
    public void handleRequestCode(int requestCode)
    {
    }


    /**
     * 权限全部通过的回调
     */
    public void onGetPermissionSuccess()
    {
        LogUtil4.info(true, LOG_TAG, "BarcodeScanActivity onGetPermissionSuccess");
        // Clears any completed or pending scan so new results are processed again, then hides the
        // preview and resumes scanning.
        mIsScanCompleted = false;
        mPendingScan = null;
        cancelPreviewAsync();
        if (mRemoteView == null) {
            return;
        }
        mRemoteView.resumeContinuouslyScan();
    }

    /**
     * 权限失败的回调
     */
    public void onGetPermissionError()
    {
    }

    /**
     * 权限获取异常的回调
     */
    public void onGetPermissionFailed()
    {
    }

    /**
     * 请求授权用户弹窗方法
     */
    public void requestLocationPermission()
    {
        // Asks for coarse and fine location through customRequestPermission. The outcome arrives
        // in handleLocationPermissionResult under LOCATION_TOP_PERMISSION_REQUEST_CODE.
        String tag = "location_permission_tag";
        String[] locationPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
        customRequestPermission(tag, locationPermissions, LOCATION_TOP_PERMISSION_REQUEST_CODE);
    }

    /**
     * Does nothing if either text is empty. Otherwise it shows the top permission dialog and posts
     * a settings/cancel dialog to the main thread, so it can be called from any thread.
     */
    public void showLocationPermissionPrompt(String title, String reason)
    {
        if (StringUtils5.isEmpty(reason) || StringUtils5.isEmpty(title))
        {
            return;
        }
        String tag = "location_permission_tag";
        showTopPermissionDialog(tag, LOCATION_TOP_PERMISSION_REQUEST_CODE);

        DialogInfo2 info = new DialogInfo2(title, reason);
        info.setPositiveText(getResources().getString(R.string.app_go_to_seting));
        info.setNegativeText(getResources().getString(R.string.app_cancel));

        info.setButtonListeners(this::onLocationSettingsClicked, this::onLocationCancelClicked);
        mHandler.post(() -> showLocationSettingDialog(info));
    }

    /**
     * Settings button of the camera dialog. goToSettings opens the app page, and its return is
     * checked in onActivityResult.
     */
    public final void onPermissionSettingsClicked(View view)
    {
        PermissionDialogManager.getInstance().dismissDialog();
        goToSettings();
    }

    /**
     * Cancel button of the camera dialog; the screen closes through onCameraPermissionDenied.
     */
    public final void onPermissionCancelClicked(View view)
    {
        PermissionDialogManager.getInstance().dismissDialog();
        onCameraPermissionDenied();
    }

    public final void onLocationSettingsClicked(View view)
    {
        moveToSettingPermission();
    }

    public final void onLocationCancelClicked(View view)
    {
        onUserCancelRequest();
    }

    public void onUserCancelRequest()
    {
        LogUtil4.info(true, LOG_TAG, "request has been canceled");
        // 关闭权限设置的弹窗
        dismissTopPermissionDialog(LOCATION_TOP_PERMISSION_REQUEST_CODE);
    }

    /**
     * Callable from any thread. The light update runs on the UI thread, and runs at once when the
     * caller is already on it.
     */
    @AnyThread
    public final void refreshLightViewAsync()
    {
        runOnUiThread(() -> updateLightView());
    }


    /**
     * Overrides must call super. The view work is run on the UI thread.
     */
    @AnyThread
    @CallSuper
    public void refreshViews()
    {
        runOnUiThread(() -> updateViews());
    }

    /**
     * Queues previewScanResult behind the current scheduler task. Because handleScanResult calls
     * this while holding mLock, the preview runs only after that task, including processScan, has
     * returned.
     */
    @AnyThread
    public final void schedulePreview()
    {
        if (mPendingScan == null)
        {
            return;
        }
        if (mScheduler != null)
        {
            mScheduler.execute(() -> previewScanResult());
        }
    }

    public final void previewScanResult()
    {
        synchronized (mLock)
        {
            if (mPendingScan == null)
            {
                return;
            }
            // The original frame is available because initRemoteView calls enableReturnBitmap.
            // Without a bitmap no preview is shown and mIsPreviewing stays false.
            Bitmap resultImage = mPendingScan.getOriginalBitmap();
            if (resultImage == null)
            {
                LogUtil4.error(true, LOG_TAG, "previewScanResult: bitmap is null");
                return;
            }

            // Set under the lock before posting, so updateViews hides the live view and shows the
            // captured image.
            mIsPreviewing = true;
            runOnUiThread(() -> showScanPreview(resultImage));
        }
    }

    @AnyThread
    public final void cancelPreviewAsync()
    {
        // Unlocked fast path. resetPreview repeats the check under the lock, because the flag can
        // change before the queued task runs.
        if (!mIsPreviewing)
        {
            return;
        }
        if (mScheduler != null)
        {
            mScheduler.execute(() -> resetPreview());
        }
    }

    public final void resetPreview()
    {
        synchronized (mLock)
        {
            if (!mIsPreviewing)
            {
                return;
            }
            mIsPreviewing = false;
            runOnUiThread(() -> resetScanResultImage());
        }
    }

    /**
     * 扫码后的动作
     *
     * @param scan 扫码结果
     * @param handler 接受或拒绝扫码结果的处理器
     */
    @WorkerThread
    public abstract void processScanWithHandler(@NonNull HmsScan scan, @NonNull BarcodeScanActivity.ScanResultHandler handler);

    /**
     * 异步扫码后的处理
     * @param scan 扫码结果
     */
    private void processScanAsync(@NonNull HmsScan scan)
    {
        // A cheap early drop on the callback thread. handleScanResult checks again under the lock,
        // because several results can be queued before the first is handled.
        if (mPendingScan != null || mIsScanCompleted)
        {
            return;
        }
        if (mScheduler == null)
        {
            return;
        }
        mScheduler.execute(() -> handleScanResult(scan));
    }

    /**
     * 过滤过于频繁的扫码结果，否则暂停扫码并处理结果
     *
     * @param scan 扫码结果
     */
    public final void handleScanResult(HmsScan scan)
    {
        synchronized (mLock)
        {
            if (mPendingScan != null || mIsScanCompleted)
            {
                return;
            }
            long scanTime = SystemClock.elapsedRealtime();
            String barcodeStr = OptionalUtils.orDefault(scan.getOriginalValue(),
                "");
            long lastTime = OptionalUtils.orDefault(mScanTimes.get(barcodeStr), 0L);
            // A result is accepted only if its text was not accepted in the last 1000 ms and no
            // result at all was accepted in the last 200 ms. Example: A is accepted at 5000 ms and
            // rejected silently. A at 5800 ms gives 800 ≤ 1000 and is dropped. B at 5300 ms gives
            // 300 > 200 and is accepted.
            if (scanTime - lastTime > SCAN_RESULT_CACHE_LIFETIME_MS && scanTime - mLastScanTime > 200)
            {
                // The scan is marked pending before scanning pauses and processScan runs, so
                // results queued in the meantime are dropped.
                mPendingScan = scan;
                mLastScanTime = scanTime;
                mScanTimes.put(barcodeStr, mLastScanTime);
                schedulePreview();
                if (mRemoteView != null)
                {
                    mRemoteView.pauseContinuouslyScan();
                }
                // The subclass runs on the scheduler thread with mLock held. Its accept or reject
                // only queue further tasks, which run after it returns.
                processScan(scan);
            }
            else
            {
                LogUtil4.debug(LOG_TAG, "onScanResult: scan result is being processed too frequently");
            }
        }
    }

    public final void completeScanSynchronized(HmsScan scan, Runnable runnable)
    {
        synchronized (mLock)
        {
            scheduleFinish(scan, runnable);
        }
    }

    /**
     * Runs under mLock from completeScanSynchronized. Only the pending, uncompleted scan can
     * finish. It marks the screen completed so that nothing else is processed, then runs
     * finishOrRun after RECOVER_DELAY_MS.
     */
    public final void scheduleFinish(@NonNull HmsScan scan, @Nullable Runnable runnable)
    {
        if (scan != mPendingScan || mIsScanCompleted)
        {
            return;
        }

        mPendingScan = null;
        mIsScanCompleted = true;
        mScheduler.schedule(() -> finishOrRun(runnable), RECOVER_DELAY_MS, TimeUnit.MILLISECONDS);

    }

    /**
     * A null runnable closes the screen; otherwise the runnable alone decides what happens. Either
     * way this runs on the scheduler thread.
     */
    public final void finishOrRun(Runnable runnable)
    {
        if (runnable == null)
        {
            finish();
        }
        else
        {
            runnable.run();
        }
    }

    public final void rejectScanAsync(@NonNull HmsScan scan, @Nullable String msg)
    {
        // The identity check turns a second accept or reject for the same scan, or one for an
        // older scan, into a no-op. handleScanRejected repeats the check under the lock.
        if (scan != mPendingScan || mIsScanCompleted || mScheduler == null)
        {
            LogUtil4.info(true, LOG_TAG, "onScanResultReject mIsScanCompleted=", mIsScanCompleted,
                    " mScheduler is null=", mScheduler == null);
            return;
        }
        mScheduler.execute(() -> handleScanRejected(scan, msg));
    }

    public final void handleScanRejected(HmsScan scan, String msg)
    {
        synchronized (mLock)
        {
            if (scan != mPendingScan || mIsScanCompleted)
            {
                return;
            }

            mPendingScan = null;
            // With a message, the preview stays up and scanning stays paused until the dialog is
            // dismissed in onScanDialogDismiss. With null or empty text, scanning resumes at once.
            if (msg != null && msg.length() > 0)
            {
                showScanResult(msg);
            }
            else
            {
                cancelPreviewAsync();
                if (mRemoteView != null)
                {
                    mRemoteView.resumeContinuouslyScan();
                }
                LogUtil4.info(true, LOG_TAG, "onScanResultReject resumeContinuouslyScan");
            }
        }
    }

    public final void showScanResult(String msg)
    {
        runOnUiThread(() -> showScanResultDialog(msg));
    }

    public final void resetScanResultImage()
    {
        // Runs on the UI thread. The refresh then shows the live view again because mIsPreviewing
        // is already false.
        mScanResult.setImageBitmap(null);
        refreshViews();
    }

    public final void showScanPreview(Bitmap resultImage)
    {
        mScanResult.setImageBitmap(resultImage);
        refreshViews();
    }

    /**
     * Builds the view only once; later calls return early. The result, light and error callbacks,
     * the saved state and the back and flash click listeners are attached only here, that is, once
     * permission allows the camera.
     */
    public final void initRemoteView()
    {
        if (mRemoteView != null)
        {
            return;
        }
        mRemoteView = new RemoteView.Builder()
                .setContext(this)
                .setFormat(getScanFormat())
                .enableReturnBitmap()
                .build();
        mRemoteView.setOnResultCallback(mOnResultCallback);
        mRemoteView.setOnLightVisibleCallback(visible -> onLightVisibleChanged(visible));
        mRemoteView.onCreate(mSavedState);
        mRemoteView.setOnErrorCallback(errorCode -> onScanError(errorCode));

        mRemoteViewContainer.addView(mRemoteView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
        findViewById(R.id.go_back).setOnClickListener(view -> onBackClicked(view));
        mScanLightRoot.setOnClickListener(view -> onLightClicked(view));
    }

    /**
     * Any error closes the screen; code -1000 also shows the camera-broken toast first.
     */
    private void onScanError(int errorCode)
    {
        LogUtil4.error(true, LOG_TAG, "onScanError: code = ", errorCode);
        if (errorCode == -1000)
        {
            ToastUtil.showToast(R.string.IDS_plugin_setting_qrcode_camera_broken);
        }
        finish();
    }

    public final void onLightVisibleChanged(boolean visible)
    {
        // Posts to the UI thread before touching the flash views.
        runOnUiThread(() -> setLightVisible(visible));
    }

    public final void setLightVisible(boolean visible)
    {
        mIsLightVisible = visible;
        mScanLight.setVisibility(visible ? View.VISIBLE : View.GONE);
        mScanLightText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void updateLightView()
    {
        if (mIsDestroyed || isFinishing())
        {
            return;
        }

        // The flash control is hidden while previewing, without camera permission, or without a
        // flash unit. Otherwise it is shown if the RemoteView last reported it visible, and its
        // selected state and tip text follow the current light status.
        if (mIsPreviewing || !hasCameraPermission() || !hasFlashFeature())
        {
            mScanLight.setVisibility(View.GONE);
            mScanLightText.setVisibility(View.GONE);
        }
        else {
            if (mIsLightVisible)
            {
                mScanLight.setVisibility(View.VISIBLE);
                mScanLightText.setVisibility(View.VISIBLE);
            }
            boolean checkFlash = readLightStatus();
            mScanLight.setSelected(checkFlash);
            mScanLightText.setText(checkFlash ? R.string.flash_light_touch_close_tip : R.string.flash_light_touch_open_tip);
        }
    }

    /**
     * Pauses the continuous scanning while a result is being handled.
     */
    public void pauseScan()
    {
        if (mRemoteView != null)
        {
            mRemoteView.pauseContinuouslyScan();
        }
    }

    /**
     * The user chose to type the code in place of scanning: scanning pauses until the page
     * resumes.
     */
    public void onManualInputClick()
    {
        if (mRemoteView != null)
        {
            mRemoteView.pauseContinuouslyScan();
        }
    }

    @HAInstrumented
    public final void onBackClicked(View v)
    {
        onBackPressed();
        ViewClickInstrumentation.clickOnView(v);
    }

    @HAInstrumented
    public final void onLightClicked(View view)
    {
        // Toggles the torch, then refreshes the light view so the selected state and tip match the
        // new status.
        mRemoteView.switchLight();
        refreshLightViewAsync();
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void updateViews()
    {
        if (mIsDestroyed || isFinishing())
        {
            return;
        }

        if (mRemoteView == null)
        {
            return;
        }

        LinearLayout header = findViewById(R.id.header);
        ViewGroup.LayoutParams params = header.getLayoutParams();
        // The fullscreen flags let content draw under the status bar, so the header is pushed down
        // by the status bar height.
        if (params instanceof ViewGroup.MarginLayoutParams)
        {
            ((ViewGroup.MarginLayoutParams) params).topMargin = ScreenUtils.getStatusBarHeight(this);
            header.setLayoutParams(params);
        }
        // Preview and live view are never shown together. The scan animation runs only while live
        // scanning is shown and the camera permission is held.
        mScanResult.setVisibility(mIsPreviewing ? View.VISIBLE : View.GONE);
        mRemoteView.setVisibility(mIsPreviewing ? View.GONE : View.VISIBLE);
        if (mIsPreviewing || !hasCameraPermission())
        {
            if (mScanDrawable.isRunning())
            {
                mScanDrawable.stop();
            }
            mScanMask.setVisibility(View.GONE);
        }
        else
        {
            if (!mScanDrawable.isRunning())
            {
                mScanDrawable.start();
            }
            mScanMask.setVisibility(View.VISIBLE);
        }
        int titleResId = getTitleResId();
        if (titleResId == 0)
        {
            mScanTitle.setVisibility(View.GONE);
        }
        else
        {
            mScanTitle.setVisibility(View.VISIBLE);
            mScanTitle.setText(titleResId);
        }
        if (getVersionTipResId() == 0)
        {
            mScanVersionTip.setVisibility(View.GONE);
        }
        else
        {
            mScanVersionTip.setVisibility(View.VISIBLE);
            // Locale.ROOT keeps the formatting independent of the device locale.
            mScanVersionTip.setText(
                    String.format(Locale.ROOT, getString(getVersionTipResId()), SUPPORT_VERSION));
        }
        int scanTipResId = getScanTipResId();
        if (scanTipResId == 0)
        {
            mScanTip.setVisibility(View.GONE);
        }
        else
        {
            mScanTip.setVisibility(View.VISIBLE);
            mScanTip.setText(scanTipResId);
        }
        refreshLightViewAsync();
    }

    public final boolean hasCamera()
    {
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    private boolean hasFlashFeature()
    {
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    public final boolean hasCameraPermission()
    {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A RuntimeException from the RemoteView is logged and treated as light off.
     */
    private boolean readLightStatus()
    {
        if (mRemoteView == null)
        {
            return false;
        }
        try
        {
            return mRemoteView.getLightStatus();
        }
        catch (RuntimeException e)
        {
            LogUtil4.error(true, LOG_TAG, "getLightStatus(): fail to get light status due to ", e.getClass().getSimpleName());
            return false;
        }
    }

    /**
     * Shown once the system prompt has answered before. It is not cancelable, so the user must
     * choose settings or cancel, and cancel finishes the screen.
     */
    @AnyThread
    private void showCameraPermissionDialog()
    {
        PermissionDialogManager.getInstance().showPermissionDialog(this, Manifest.permission.CAMERA);
        PermissionDialogManager.getInstance().showPermissionDialogForRegion(this, Manifest.permission.CAMERA);
        DialogInfo2 dialogInfo2 = new DialogInfo2(getString(R.string.app_permission_camera_title),
                getString(R.string.app_permission_camera_reason)).setPositiveText(getString(
                R.string.phone_permission_denied_setting)).setNegativeText(getString(R.string.dialog_cancel)).setCancelable(false).setButtonListeners(this::onPermissionSettingsClicked, this::onPermissionCancelClicked);
        DialogHelper.showDialog(this, dialogInfo2);
    }

    /**
     * Unlike moveToSettingPermission, this closes the screen if no settings activity exists.
     */
    private void goToSettings()
    {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        try
        {
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivityForResult(intent, CAMERA_REQUEST_CODE);
        }
        catch (ActivityNotFoundException activityNotFoundException)
        {
            LogUtil4.error(true, LOG_TAG, "goToSettings: failed to start activity");
            finish();
        }
    }

    /**
     * Lays content out under the status and navigation bars, makes both bars translucent and sets
     * the status bar color to 0.
     */
    public static void applyFullscreenFlags(Window window)
    {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(0);
    }

    public final void onScanResults(HmsScan[] results)
    {
        // Only the first result of a batch is used. A null array, an empty array or a null first
        // entry is ignored.
        if (results == null || results.length <= 0 || results[0] == null)
        {
            LogUtil4.debug(LOG_TAG, "mOnResultCallback.onResult: no scan results");
            return;
        }
        processScanAsync(results[0]);
    }

    public final void showScanResultDialog(String msg)
    {
        // The dialog can only be closed with its button, and its dismissal resumes scanning.
        DialogInfo2 dialogInfo2 = new DialogInfo2().setContent(msg).setPositiveText(getString(R.string.hw_dialog_btn_i_know)).setCanceledOnTouchOutside(false).setCancelable(false).setOnDismissListener(di -> onScanDialogDismiss(di));
        DialogHelper.showDialog(this, dialogInfo2);
    }

    public final void onScanDialogDismiss(DialogInterface dialog)
    {
        // Ends the paused state left by handleScanRejected: hides the preview and restarts
        // continuous scanning.
        cancelPreviewAsync();
        if (mRemoteView != null)
        {
            mRemoteView.resumeContinuouslyScan();
        }
    }

    /**
     * Reports the flash text to accessibility services as a button. The decor view delegate
     * removes and re-adds the flash root, which moves it to the end of that node's child list.
     */
    public final void setupAccessibility()
    {
        mScanLightText.setAccessibilityDelegate(new View.AccessibilityDelegate()
        {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info)
            {
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (info == null)
                {
                    LogUtil4.warn(true, LOG_TAG, "mScanLightRoot info is null");
                    return;
                }
                info.setClassName(Button.class.getName());
            }
        });
        getWindow().getDecorView().setAccessibilityDelegate(new View.AccessibilityDelegate()
        {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info)
            {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.removeChild(mScanLightRoot);
                info.addChild(mScanLightRoot);
            }
        });
    }

    public final void showLocationSettingDialog(DialogInfo2 dialogInfo2)
    {
        // Keeps the created fragment in mDialogFragment.
        mDialogFragment = DialogHelper.createDialog(dialogInfo2);
        DialogHelper.showDialog(this, mDialogFragment);
        LogUtil4.info(true, LOG_TAG, "doCheckPermission showLocationSettingDialog create()");
    }

    public final void acceptScanAsync(@NonNull HmsScan scan, @Nullable Runnable runnable)
    {
        // Unlocked pre-check; scheduleFinish repeats it under mLock.
        if (scan != mPendingScan || mIsScanCompleted)
        {
            return;
        }

        if (mScheduler == null)
        {
            return;
        }
        mScheduler.execute(() -> completeScanSynchronized(scan, runnable));
    }

    public final void processScan(@NonNull HmsScan scan)
    {
        // Wraps the scan in a handler whose accept and reject forward to the async methods here,
        // so subclasses only decide the outcome.
        processScanWithHandler(scan, new ScanResultHandler(BarcodeScanActivity.this, scan)
        {

            @Override
            public void accept(@Nullable Runnable runnable) {
                acceptScanAsync(getScan(), runnable);
            }

            @Override
            public void reject(@Nullable String msg) {
                rejectScanAsync(getScan(), msg);
            }
        });
    }

    /**
     * Given to processScanWithHandler; the subclass calls accept or reject once it has decided.
     * Only the first call that still finds its scan pending takes effect.
     */
    public abstract static class ScanResultHandler
    {
        @NonNull
        @RestrictTo(RestrictTo.Scope.SUBCLASSES)
        public final HmsScan scan;
        @NonNull
        public final Context context;

        public ScanResultHandler(@NonNull Context context, @NonNull HmsScan scan)
        {
            this.context = context;
            this.scan = scan;
        }

        @NonNull
        public HmsScan getScan() {
            return scan;
        }

        public abstract void accept(@Nullable Runnable runnable);

        public abstract void reject(@Nullable String msg);

        public final void rejectWithResource(@StringRes int msgId) {
            // Resolves the string with the stored context and rejects with a message dialog.
            reject(context.getString(msgId));
        }

        public final void rejectSilently() {
            // A null message means no dialog: the preview is cleared and scanning resumes.
            reject(null);
        }
    }

    /**
     * Static forwarders for callers holding the activity; they apply the same checks as calling
     * the instance methods directly.
     */
    public static void dispatchAcceptScan(BarcodeScanActivity context, HmsScan scan, Runnable runnable)
    {
        context.acceptScanAsync(scan, runnable);
    }

    public static void dispatchRejectScan(BarcodeScanActivity context, HmsScan scan, String msg)
    {
        context.rejectScanAsync(scan, msg);
    }

    /**
     * Drops entries older than SCAN_RESULT_CACHE_LIFETIME_MS. Such entries no longer block
     * anything in handleScanResult, so removing them only keeps the map small. Keys are collected
     * first and removed in a second pass.
     */
    public final void removeExpiredScanRecords()
    {
        synchronized (mLock)
        {
            long scanTime = SystemClock.elapsedRealtime();
            Set<String> expiredScanTimes = new HashSet<>();
            for (Map.Entry<String, Long> entry : mScanTimes.entrySet())
            {
                if (entry == null)
                {
                    continue;
                }
                long lastTime = OptionalUtils.orDefault(entry.getValue(), 0L);
                if (scanTime - lastTime <= SCAN_RESULT_CACHE_LIFETIME_MS)
                {
                    continue;
                }
                expiredScanTimes.add(entry.getKey());
            }
            for (String timeKey : expiredScanTimes)
            {
                if (timeKey == null)
                {
                    continue;
                }
                mScanTimes.remove(timeKey);
            }
        }
    }
}
