/*
 * Hosts a device control page written in HTML inside an OnDrawWebView and connects it to Bluetooth
 * and SLE JS managers, the title bar, image capture, permissions and other screens. init resolves
 * the page URL, creates NetworkHandler, configures the WebView together with the JS managers and
 * loads the page. The WebView clients and the draw listener then post integer codes to
 * NetworkHandler, which reveals the content, shows the no-network view or shows the title bar.
 * Page script drives native behaviour through EventBus actions, routed by routeAction and
 * handleNativeAction. Camera and gallery picks flow through onActivityResult, a crop step and back
 * into a page callback, while flags such as animationPending, firstDraw, loadError and
 * titleBarVisible coordinate these paths.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cafebabe.ActivityStackManager;
import cafebabe.AppCommonUtils;
import cafebabe.AppEnvironment2;
import cafebabe.AppGlobals;
import cafebabe.BitmapEncoder;
import cafebabe.BluetoothStateHelper;
import cafebabe.BundleReader;
import cafebabe.CertificateUtil2;
import cafebabe.CpuArchUtil;
import cafebabe.DarkModeUtil2;
import cafebabe.DeepLinkState;
import cafebabe.DeviceConfigUpdater;
import cafebabe.DeviceManagerHelper;
import cafebabe.EventBus;
import cafebabe.FaqDeviceController;
import cafebabe.FastJsonUtils2;
import cafebabe.FileUtils5;
import cafebabe.HmsAccountManager;
import cafebabe.ImageDisplayUtils;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.NormalStartActivityUtil;
import cafebabe.NpsCheckManager;
import cafebabe.PermissionUtils2;
import cafebabe.SecurityUtils2;
import cafebabe.SharedPrefsHelper2;
import cafebabe.StepCostTracker;
import cafebabe.WeakHandler2;
import cafebabe.WebDebugHelper;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.OnDrawWebView;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.UriInfo;
import com.huawei.hwcloudjs.JsClientApi;
import com.huawei.hwcloudjs.service.hms.HmsCoreApi;
import com.huawei.hwcloudjs.service.hms.HmsLiteCoreApi;
import com.huawei.smarthome.ble.manager.BleBluetoothManager;
import com.huawei.smarthome.ble.manager.BleJsManager;
import com.huawei.smarthome.ble.manager.SleJsManager;
import com.huawei.smarthome.ble.utils.BleGatewayJsUtils;
import com.huawei.smarthome.ble.utils.BleJsUtils;
import com.huawei.smarthome.ble.utils.GetGeolocationInfoUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.lib.base.FileProvider;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.local.faq.model.FaqApi;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class DeviceBleControlMainActivity extends BaseDeviceActivity {
    public static final String TAG = "DeviceBleControlMainActivity";
    /**
     * Product ids for which a system back press finishes the page at once instead of stepping back
     * through WebView history; isBackPressSupported scans this list.
     */
    public static final List<String> unsupportedBackProducts = Arrays.asList("107G", "107I", "108O", "108Z", "108W", "112G");
    public View contentRootView;
    public OnDrawWebView webView;
    public String jsApi;
    public BleJsManager bleJsManager;
    public SleJsManager sleJsManager;
    public String productId;
    public String h5Url;
    public H5WebViewClient webViewClient;
    public H5WebChromeClient chromeClient;
    public String imageFilePath;
    public int imageRatio;
    public String resultCallback;
    public Uri cameraImageUri;
    public ProgressBar progressBar;
    /**
     * True until the first reveal. Whichever of showWebContent, showNoNetworkView or finishLoading
     * runs first clears it, so the slide-in animation plays at most once per activity.
     */
    public boolean animationPending = true;
    /**
     * Lets the draw-finished listener trigger the reveal and the delayed voice-guide check only on
     * the first WebView draw; showWebContent and showNoNetworkView also clear it so later draws do
     * nothing.
     */
    public boolean firstDraw = true;
    /**
     * When the page sets this through the device_ble_activity_back action, both back paths run the
     * page's goBack() script instead of leaving the activity.
     */
    public boolean overrideBackPressed = false;
    /**
     * Set once loading passed 80 percent or the main page failed; afterwards updateProgress no
     * longer writes the bar value.
     */
    public boolean progressFinished = false;
    /**
     * True while the no-network layout replaces the WebView; updateProgress then leaves the title
     * style alone.
     */
    public boolean showingNoNetwork = false;
    /**
     * Set by onReceivedError and kept only when the failing request is the main page URL;
     * onPageFinished reads it to choose between the error view and the normal finish, then resets
     * it for the next load.
     */
    public boolean loadError = false;
    public RelativeLayout loadingLayout;
    public NetworkHandler networkHandler;
    public FrameLayout contentFrame;
    public View noNetworkView;
    public FrameLayout spaceFrame;
    public int statusBarHeightDp;
    /**
     * Set once the page recolours the title bar, so later progress updates don't overwrite that
     * style.
     */
    public boolean titleBarModified = false;
    /**
     * Read by other instances through isPaused in onPause to decide whether the shared WebView
     * timers may be paused.
     */
    public boolean paused;
    /**
     * Started on every page start; if it runs out before onPageFinished cancels it, message 9
     * reveals the content anyway.
     */
    public CountDownTimer timeoutTimer;
    /**
     * Counts cache-clearing reloads after a 404 on a script. It is never reset, so at most three
     * such reloads happen per activity.
     */
    public int jsReloadCount = 0;
    /**
     * Set when the page or applyEmuiTitleStyle has already decided the title state, so the delayed
     * message 36 does not force the title visible afterwards.
     */
    public boolean titleBarVisible = false;
    public CustomDialog customDialog;
    /**
     * Dialog creation is posted here so the location dialog is always built and shown on the main
     * thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Registered in initView for a fixed list of actions and unregistered in releaseResources;
     * null events are dropped before dispatchEvent.
     */
    public EventBus.Listener eventListener = event -> {
        if (event == null) {
            return;
        }
        dispatchEvent(event);
    };

    static {
        // Runs once per class load, before any instance calls createApi: registers the full or the
        // lite HMS core JS API with JsClientApi depending on whether the account centre is
        // available.
        if (HmsAccountManager.isAccountCenterAvailable(AppGlobals.getAppContext())) {
            JsClientApi.registerJsApi(HmsCoreApi.class);
        } else {
            JsClientApi.registerJsApi(HmsLiteCoreApi.class);
        }
    }

    public DeviceBleControlMainActivity() {
        super();
        this.paused = false;
    }

    /**
     * Linear scan using null-tolerant TextUtils.equals. For example "108Z" returns false, while
     * null or any id not in the list returns true.
     */
    public static boolean isBackPressSupported(String deviceProductId) {
        for (String unsupportedProductId : unsupportedBackProducts) {
            if (TextUtils.equals(unsupportedProductId, deviceProductId)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only a dialog that is showing is dismissed and its reference cleared; a created but hidden
     * dialog stays referenced.
     */
    private void dismissCustomDialog() {
        if (this.customDialog != null && this.customDialog.isShowing()) {
            this.customDialog.dismiss();
            this.customDialog = null;
        }
    }

    /**
     * Builds the path that resolveH5Url appends to the cloud H5 host. A product id "P1" gives
     * "P1/template/1.0/index.html", or "P1/h5_001/index.html" for health devices. A non-empty
     * profile URI such as "dev/x/" replaces that with "dev/x/index.html", so the URI must end in a
     * separator. A launcher extendParam is then appended as a query, for example
     * "?extendParam=abc". With no product id, no URI and no parameter the result is an empty
     * string.
     */
    private String buildH5Url() {
        StringBuilder deviceFlag = new StringBuilder(64);
        String productId = "";
        if (this.mDeviceInfo != null) {
            DeviceInfoEntity deviceInfo = this.mDeviceInfo.getDeviceInfo();
            if (deviceInfo != null) {
                productId = deviceInfo.getProductId();
            }
        }
        if (!TextUtils.isEmpty(productId)) {
            if (DeviceManagerHelper.isHealthEcoFfeDevice(productId)) {
                deviceFlag.append(productId).append("/h5_001/index.html");
            } else {
                deviceFlag.append(productId).append("/template/1.0/index.html");
            }
        }
        if (this.mProfileConfig != null) {
            UriInfo uriInfo = this.mProfileConfig.getUriInfo();
            if (uriInfo != null) {
                String uri = uriInfo.getUri();
                if (!TextUtils.isEmpty(uri)) {
                    // A fresh builder throws away the product-based path, so the profile URI
                    // always wins when present.
                    deviceFlag = new StringBuilder(64);
                    deviceFlag.append(uri).append("index.html");
                }
            }
        }
        if (this.mLauncherData != null) {
            String extendParam = mLauncherData.getExtendParam();
            if (!TextUtils.isEmpty(extendParam)) {
                // The parameter is appended without encoding, after whichever path was chosen.
                deviceFlag.append("?extendParam=").append(extendParam);
                LogUtil.infoWithFile(true, TAG, "extendParam = " + extendParam);
            }
        }
        return deviceFlag.toString();
    }

    /**
     * initJsManagers runs first and binds to webView, so webView and networkHandler must already
     * exist. The settings enable JavaScript, DOM storage and databases, turn off all file and
     * content access, fix text zoom at 100 percent and keep wide viewport layout. The custom
     * clients are installed last.
     */
    private void configureWebView() {
        initJsManagers();
        WebSettings webSettings = this.webView.getSettings();
        // 2 is MIXED_CONTENT_COMPATIBILITY_MODE and -1 is LOAD_DEFAULT, set again a few lines
        // below.
        webSettings.setMixedContentMode(2);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(-1);
        webSettings.setSavePassword(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setGeolocationEnabled(false);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setSupportZoom(false);
        webSettings.setCacheMode(-1);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setTextZoom(100);
        this.webView.setVerticalScrollbarOverlay(true);
        webSettings.setSavePassword(false);
        // These three names are legacy built-in bridge objects; removing them keeps them out of
        // reach of page script.
        this.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        this.webView.removeJavascriptInterface("accessibility");
        this.webView.removeJavascriptInterface("accessibilityTraversal");
        // The clients are kept in fields so releaseResources can drop them.
        this.webViewClient = new H5WebViewClient();
        this.chromeClient = new H5WebChromeClient();
        this.webView.setWebViewClient(this.webViewClient);
        this.webView.setWebChromeClient(this.chromeClient);
        WebDebugHelper.setWebContentsDebuggingEnabled(true);
        // Unless the device configuration asks for "webViewDark", DarkModeUtil2 is applied to the
        // settings with 0.
        if (this.mDeviceInfo != null && !TextUtils.equals(DeviceConfigUpdater.getDeviceDarkMode(this.mDeviceInfo.getProdId()), "webViewDark")) {
            DarkModeUtil2.setForceDarkMode(webSettings, 0);
        }
    }

    /**
     * Shows at most one location dialog at a time and it cannot be cancelled by tapping outside.
     * Cancel hides the top hint, dismisses the dialog and finishes the activity. The positive
     * button opens the app's system settings with request 1001, and onActivityResult re-checks the
     * permission when that screen returns.
     */
    private void showLocationPermissionDialog() {
        if (this.customDialog != null && this.customDialog.isShowing()) {
            return;
        }
        showTopPermissionDialog("location_permission_tag", 3000);
        String string = getResources().getString(R.string.app_permission_location_reason);
        CustomDialog.Builder cancelable = new CustomDialog.Builder(this)
                .setStyle(CustomDialog.Style.NORMAL_NEW)
                .setTitle(getResources().getString(R.string.app_permission_location_title))
                .setCancelable(false)
                .setMessage(string)
                .setNegativeButtonRes(R.string.hw_common_ui_custom_dialog_btn_cancle, new DialogInterface.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(DialogInterface anotherDialogInterface, int num) {
                        LogUtil.warnWithFile(true, DeviceBleControlMainActivity.TAG, "cancel dismissDialog");
                        DeviceBleControlMainActivity.this.dismissTopPermissionDialog(3000);
                        DeviceBleControlMainActivity.this.dismissCustomDialog();
                        DeviceBleControlMainActivity.this.finish();
                        ViewClickInstrumentation.clickOnDialog(anotherDialogInterface, num);
                    }
                }).setPositiveButtonRes(R.string.open_location_permission, new DialogInterface.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(DialogInterface anotherDialogInterface, int num) {
                        DeviceBleControlMainActivity.this.dismissTopPermissionDialog(3000);
                        DeviceBleControlMainActivity.this.openAppSettings();
                        ViewClickInstrumentation.clickOnDialog(anotherDialogInterface, num);
                    }
                });
        // showDialog stores the dialog in customDialog, which the guard above and onDestroy rely
        // on.
        mainHandler.post(() -> showDialog(cancelable));
    }

    /**
     * Receives integer codes posted by the WebView clients and the draw listener, and is also
     * handed to bleJsManager in initJsManagers. Each code runs one UI step on the activity: -1
     * no-network view, 8 finish loading, 9 early reveal, 30 camera pick, 31 gallery pick, 35 voice
     * guide, 36 title bar, 49 after-sales screen.
     */
    public static class NetworkHandler extends cafebabe.ActivityHandler<Activity> {
        public NetworkHandler(Activity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Activity object, Message message) {
            // Messages for any other activity type, or null messages, are ignored.
            if (!(object instanceof DeviceBleControlMainActivity) || message == null) {
                return;
            }
            DeviceBleControlMainActivity deviceActivity = (DeviceBleControlMainActivity) object;
            int msgId = message.what;
            if (msgId == -1) {
                LogUtil.infoWithFile(true, DeviceBleControlMainActivity.TAG, "handleMessage Constants.NO_NETWORK");
                showNoNetworkView(deviceActivity);
                // Health devices also get settings state 3 on the no-network path, the same value
                // initProductInfo uses for them.
                if (DeviceManagerHelper.isHealthEcoFfeDevice(deviceActivity.productId)) {
                    deviceActivity.mTitleView.setSettingVisibility(3);
                }
            } else if (msgId == 8) {
                finishLoading(deviceActivity);
            } else if (msgId == 9) {
                showWebContent(deviceActivity);
            } else if (msgId == 49) {
                LogUtil.infoWithFile(true, DeviceBleControlMainActivity.TAG, "NetworkHandler JUMP_AFTER_SALES= ", 49);
                Intent afterSalesIntent = new Intent();
                afterSalesIntent.setClassName(deviceActivity.getPackageName(), AfterSalesServiceActivity.class.getName());
                // The after-sales screen receives the whole device object under the extra
                // transfer_device.
                afterSalesIntent.putExtra("transfer_device", deviceActivity.mDeviceInfo);
                ActivityInstrumentation.instrumentStartActivity(afterSalesIntent);
                deviceActivity.startActivity(afterSalesIntent);
            } else if (msgId == 30) {
                requestCameraAndPick(deviceActivity, message);
            } else if (msgId == 31) {
                prepareImagePick(deviceActivity, message, true);
            } else if (msgId == 35) {
                deviceActivity.checkVoiceGuide();
            } else if (msgId != 36) {
            } else {
                // Message 36 only forces the title visible when neither the page nor
                // applyEmuiTitleStyle has set it yet.
                if (!deviceActivity.titleBarVisible) {
                    deviceActivity.setTitleVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Without speaker-control support the content just appears. Otherwise it slides in over
         * 200 ms from one view-width to the right to its own position; type 1 is RELATIVE_TO_SELF.
         */
        public final void slideInJumpLayout(DeviceBleControlMainActivity deviceActivity) {
            View view = deviceActivity.mContentView;
            if (!DeepLinkState.getInstance().isSpeakerControlSupported()) {
                view.setVisibility(View.VISIBLE);
                return;
            }
            Animation sliderInAnimation = new TranslateAnimation(1, 1.0f, 1, 0.0f, 1, 0.0f, 1, 0.0f);
            sliderInAnimation.setDuration(200);
            view.setAnimation(sliderInAnimation);
            view.setVisibility(View.VISIBLE);
        }

        /**
         * Early reveal used when the 100 ms timer from onPageStarted fires before the page
         * finishes. Only the first reveal acts: it shows the loading layout, slides the content in
         * when there is no animation helper, clears both one-shot flags and schedules the
         * voice-guide check one second later.
         */
        public final void showWebContent(DeviceBleControlMainActivity deviceActivity) {
            if (deviceActivity.animationPending) {
                RelativeLayout loadingLayout = deviceActivity.loadingLayout;
                if (loadingLayout != null && loadingLayout.getVisibility() == View.GONE) {
                    loadingLayout.setVisibility(View.VISIBLE);
                }
                if (deviceActivity.mAnimationHelper == null) {
                    showLoadingInitial(deviceActivity);
                }
                deviceActivity.animationPending = false;
                deviceActivity.firstDraw = false;
                if (deviceActivity.mAnimationHelper == null) {
                    sendEmptyMessageDelayed(35, 1000);
                }
            }
        }

        public final void showLoadingInitial(DeviceBleControlMainActivity deviceActivity) {
            slideInJumpLayout(deviceActivity);
        }

        /**
         * Swaps the WebView for the no-network layout, logging and returning if any needed view is
         * missing. It also switches the title to the EMUI_TEEN style and performs the one-time
         * reveal if nothing has done it yet.
         */
        public final void showNoNetworkView(DeviceBleControlMainActivity deviceActivity) {
            ViewGroup frameLayout = deviceActivity.contentFrame;
            View webView = deviceActivity.webView;
            if (frameLayout == null || webView == null) {
                LogUtil.warnWithFile(true, DeviceBleControlMainActivity.TAG, "frameLayout or webView null");
                return;
            }
            View noNetworkLayoutView = deviceActivity.noNetworkView;
            View loadingProgress = deviceActivity.progressBar;
            if (noNetworkLayoutView == null || loadingProgress == null) {
                LogUtil.warnWithFile(true, DeviceBleControlMainActivity.TAG, "noNetworkView or loadingProgress null");
                return;
            }
            RelativeLayout loadingLogon = deviceActivity.loadingLayout;
            if (loadingLogon != null && loadingLogon.getVisibility() == View.VISIBLE) {
                loadingLogon.setVisibility(View.GONE);
            }
            // Removing before adding is needed because addView throws when the child already has a
            // parent, so repeated -1 messages don't crash.
            frameLayout.removeView(noNetworkLayoutView);
            loadingProgress.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
            frameLayout.addView(noNetworkLayoutView, 1);
            deviceActivity.showingNoNetwork = true;
            deviceActivity.applyEmuiTitleStyle(NewCustomTitle.Style.EMUI_TEEN.getValue());
            if (deviceActivity.animationPending) {
                if (deviceActivity.mAnimationHelper == null) {
                    showLoadingOnJump(deviceActivity);
                }
                deviceActivity.animationPending = false;
                deviceActivity.firstDraw = false;
            }
        }

        public final void showLoadingOnJump(DeviceBleControlMainActivity deviceActivity) {
            slideInJumpLayout(deviceActivity);
        }

        /**
         * Reads the page's request from message.obj, which must be a fastjson JSONObject; other
         * objects are ignored. fileName is required and cut at its first ".png", so "avatar.png"
         * becomes "avatar". ratio defaults to 5, and anything outside 1..5 becomes 5, so 0 or 7
         * both give 5. resultCallback names the page function that later receives the image or the
         * error code.
         */
        public final void prepareImagePick(DeviceBleControlMainActivity deviceActivity, Message message, boolean pickFromGallery) {
            if (message.obj instanceof JSONObject) {
                JSONObject settingInfo = (JSONObject) message.obj;
                String fileName = FastJsonUtils2.getStringValue(settingInfo, "fileName");
                if (TextUtils.isEmpty(fileName)) {
                    LogUtil.warnWithFile(true, DeviceBleControlMainActivity.TAG, "fileName is empty");
                    return;
                }
                if (fileName.contains(".png")) {
                    fileName = fileName.substring(0, fileName.indexOf(".png"));
                }
                // Overwritten with the full .jpg path inside launchImageIntent.
                deviceActivity.imageFilePath = fileName;
                deviceActivity.imageRatio = FastJsonUtils2.getIntOrDefault(settingInfo, "ratio", 5);
                if (deviceActivity.imageRatio <= 0 || deviceActivity.imageRatio > 5) {
                    deviceActivity.imageRatio = 5;
                }
                deviceActivity.resultCallback = FastJsonUtils2.getStringValue(settingInfo, "resultCallback");
                launchImageIntent(deviceActivity, pickFromGallery, fileName);
            }
        }

        /**
         * If camera permission is missing and requestPermission reports that a request was made,
         * the pick stops here. Otherwise it continues as a camera capture.
         */
        public final void requestCameraAndPick(DeviceBleControlMainActivity deviceActivity, Message message) {
            if (!AppCommonUtils.hasCameraPermission(deviceActivity) && AppCommonUtils.requestPermission("camera_permission_tag", deviceActivity, "android.permission.CAMERA", 3002)) {
                return;
            }
            prepareImagePick(deviceActivity, message, false);
        }

        /**
         * Resolves the app's external "img" directory, creating it if needed, and sets
         * imageFilePath to that directory plus baseName plus ".jpg", for example
         * .../img/avatar.jpg. Gallery picks are started with request 3003. Camera captures get a
         * FileProvider content URI for that path as their output extra, are started with 3001, and
         * keep that URI in cameraImageUri for the crop step.
         */
        public final void launchImageIntent(DeviceBleControlMainActivity deviceActivity, boolean pickFromGallery, String baseName) {
            try {
                File file;
                // The directory lookup is skipped only when storage is both not mounted and
                // removable.
                if (!"mounted".equals(Environment.getExternalStorageState()) && Environment.isExternalStorageRemovable()) {
                    file = null;
                } else {
                    file = deviceActivity.getExternalFilesDir("img");
                }
                if (file == null) {
                    LogUtil.warnWithFile(true, DeviceBleControlMainActivity.TAG, "file is null");
                    return;
                }
                if (!file.exists() && !file.mkdirs()) {
                    LogUtil.warnWithFile(true, DeviceBleControlMainActivity.TAG, "File mkdirs failed");
                    return;
                }
                // getCanonicalPath may throw IOException, which the catch below only logs.
                deviceActivity.imageFilePath = new StringBuilder(file.getCanonicalPath()).append(File.separator).append(baseName).append(".jpg").toString();
                if (pickFromGallery) {
                    Intent galleryIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    galleryIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    NormalStartActivityUtil.startActivityForResult(deviceActivity, galleryIntent, 3003, null);
                } else {
                    Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                    deviceActivity.cameraImageUri = FileProvider.getUriForFile(deviceActivity, "com.huawei.smarthome.fileProvider", FileUtils5.toFile(deviceActivity.imageFilePath));
                    captureIntent.putExtra("output", deviceActivity.cameraImageUri);
                    NormalStartActivityUtil.startActivityForResult(deviceActivity, captureIntent, 3001, null);
                }
            } catch (IOException error) {
                LogUtil.errorWithFile(true, DeviceBleControlMainActivity.TAG, "get logFilesDir error");
            }
        }

        /**
         * Runs 20 ms after a successful onPageFinished: hides the loading layout, performs the
         * one-time slide if still pending, asks for the title bar via message 36 in 500 ms and
         * passes the device to refreshIfSupported.
         */
        public final void finishLoading(DeviceBleControlMainActivity deviceActivity) {
            RelativeLayout loadingLayout = deviceActivity.loadingLayout;
            if (loadingLayout != null && loadingLayout.getVisibility() == View.VISIBLE) {
                loadingLayout.setVisibility(View.GONE);
            }
            if (deviceActivity.animationPending) {
                if (deviceActivity.mAnimationHelper == null) {
                    slideUpLoading(deviceActivity);
                }
                deviceActivity.animationPending = false;
            }
            deviceActivity.networkHandler.sendEmptyMessageDelayed(36, 500);
            deviceActivity.refreshIfSupported(deviceActivity.mDeviceInfo);
        }

        /**
         * Uses the same speaker-control gate as slideInJumpLayout before making the content
         * visible.
         */
        public final void slideUpLoading(DeviceBleControlMainActivity deviceActivity) {
            View view = deviceActivity.mContentView;
            if (!DeepLinkState.getInstance().isSpeakerControlSupported()) {
                view.setVisibility(View.VISIBLE);
                return;
            }
            Animation transitAnimation = new TranslateAnimation(1, 1.0f, 1, 1.0f, 1, 0.0f, 1, 0.0f);
            transitAnimation.setDuration(200);
            view.setAnimation(transitAnimation);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reuses the intent carried by the event, only retargeted to the offline screen in this
     * package; a null intent does nothing.
     */
    public final void openOfflineDevice(EventBus.Event2 eventData2) {
        Intent offlineIntent = eventData2.getIntent();
        if (offlineIntent != null) {
            offlineIntent.setClassName(getPackageName(), "com.huawei.smarthome.activity.DeviceOfflineActivity");
            startActivity(offlineIntent);
        }
    }

    /**
     * Only the productId from the event bundle is forwarded. A missing target activity is logged
     * instead of crashing, and a null bundle does nothing.
     */
    public final void openEncyclopedia(EventBus.Event2 eventData) {
        Bundle bundle = eventData.getBundle();
        if (bundle == null) {
            return;
        }
        Intent encyclopediaIntent = new Intent();
        BundleReader reader = new BundleReader(bundle);
        String proId = reader.getString("productId");
        encyclopediaIntent.setClassName(getPackageName(), "com.huawei.smarthome.encyclopedia.activity.ProductH5Activity");
        encyclopediaIntent.putExtra("productId", proId);
        try {
            startActivity(encyclopediaIntent);
        } catch (ActivityNotFoundException e) {
            LogUtil.errorWithFile(true, TAG, " activity not found!");
        }
    }

    /**
     * Reuses the event's intent, retargeted to the share screen; a null intent does nothing.
     */
    public final void openShareActivity(EventBus.Event2 event) {
        Intent intent = event.getIntent();
        if (intent != null) {
            intent.setClassName(getPackageName(), DeviceInfoShareActivity.class.getName());
            startActivity(intent);
        }
    }

    /**
     * Missing intervalTime or mtuPackageLength keys reach the upgrade screen as -1.
     */
    public final void startBleUpgrade(boolean isSleDevice, Bundle bundle) {
        BundleReader reader = new BundleReader(bundle);
        int sleInterval = reader.getIntOrDefault("intervalTime", -1);
        int sleMTU = reader.getIntOrDefault("mtuPackageLength", -1);
        Intent bleIntent = new Intent();
        bleIntent.putExtra("otherDevice", this.mDeviceInfo);
        bleIntent.putExtra("isSleDevice", isSleDevice);
        bleIntent.putExtra("intervalTime", sleInterval);
        bleIntent.putExtra("mtuPackageLength", sleMTU);
        bleIntent.setClassName(getPackageName(), DeviceBleUpgradeActivity.class.getName());
        startActivity(bleIntent);
    }

    /**
     * Request 1001 is matched in onActivityResult, which re-checks the location permission when
     * the settings screen returns.
     */
    private void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + getPackageName()));
        NormalStartActivityUtil.startActivityForResult(this, intent, 1001, null);
    }

    /**
     * Feeds load progress into updateProgress; JavaScript alerts keep the default handling.
     */
    public class H5WebChromeClient extends WebChromeClient {
        public H5WebChromeClient() {
        }

        @Override
        public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
            return super.onJsAlert(webView, url, message, jsResult);
        }

        @Override
        public void onProgressChanged(WebView webView, int progress) {
            super.onProgressChanged(webView, progress);
            DeviceBleControlMainActivity.this.updateProgress(progress);
        }
    }

    /**
     * Turns page load events into NetworkHandler messages, decides which failures show the
     * no-network view, and keeps navigation inside this WebView.
     */
    public class H5WebViewClient extends WebViewClient {
        public H5WebViewClient() {
        }

        @Override
        @RequiresApi(api = 23)
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError webResourceError) {
            super.onReceivedError(webView, request, webResourceError);
            LogUtil.warnWithFile(true, DeviceBleControlMainActivity.TAG, "onReceivedError");
            DeviceBleControlMainActivity.this.loadError = true;
            handleErrorRequest(request);
        }

        @Override
        @RequiresApi(api = 21)
        public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse response) {
            super.onReceivedHttpError(webView, request, response);
            if (response != null) {
                LogUtil.infoWithFile(true, DeviceBleControlMainActivity.TAG, "onReceivedHttpError statusCode = ", Integer.valueOf(response.getStatusCode()));
                // A 404 on a .js file is retried by clearing the cache and reloading, up to three
                // times per activity. After that, or for any other status, the request goes to
                // handleErrorRequest.
                if (response.getStatusCode() == 404 && request.getUrl().toString().endsWith(".js") && DeviceBleControlMainActivity.this.jsReloadCount < 3) {
                    LogUtil.infoWithFile(true, DeviceBleControlMainActivity.TAG, "js error, reload url");
                    DeviceBleControlMainActivity.this.jsReloadCount++;
                    webView.clearCache(true);
                    webView.reload();
                    return;
                }
            }
            handleErrorRequest(request);
        }

        @RequiresApi(api = 21)
        public final void handleErrorRequest(WebResourceRequest request) {
            LogUtil.warnWithFile(true, DeviceBleControlMainActivity.TAG, "onErrorCode");
            if (DeviceBleControlMainActivity.this.webView != null) {
                DeviceBleControlMainActivity.this.webView.getSettings().setGeolocationEnabled(false);
            }
            String urlLocalHost = DeviceBleControlMainActivity.this.h5Url.replaceFirst(":\\d+", "");
            if (TextUtils.equals(request.getUrl().toString(), DeviceBleControlMainActivity.this.h5Url) || TextUtils.equals(request.getUrl().toString(), urlLocalHost)) {
                if (DeviceBleControlMainActivity.this.webView != null) {
                    WebView webView = DeviceBleControlMainActivity.this.webView;
                    // Loading about:blank replaces the failed page so its content isn't left under
                    // the no-network layout.
                    webView.loadUrl("about:blank");
                    WebViewInstrumentation.loadUrl(webView, "about:blank");
                }
                DeviceBleControlMainActivity.this.networkHandler.sendEmptyMessage(-1);
            } else {
                DeviceBleControlMainActivity.this.loadError = false;
            }
        }

        /**
         * The handler is passed to CertificateUtil2 together with the error, so that helper
         * controls whether the load continues.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            LogUtil.warnWithFile(true, DeviceBleControlMainActivity.TAG, "onReceivedSslError");
            if (error != null) {
                CertificateUtil2.verifyWebViewCertificate(handler, error, DeviceBleControlMainActivity.this);
            }
        }

        /**
         * Always returns true, so the system never opens links on its own. tel: links open the
         * dialer, null requests or URLs are dropped, and every other URL is loaded again in this
         * same view.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (request == null || view == null) {
                LogUtil.infoWithFile(true, DeviceBleControlMainActivity.TAG, "request or view is null");
                return true;
            }
            Uri uri = request.getUrl();
            if (uri == null) {
                LogUtil.infoWithFile(true, DeviceBleControlMainActivity.TAG, "url is null");
                return true;
            }
            String urlString = uri.toString();
            if (urlString.startsWith("tel:")) {
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(urlString));
                ActivityInstrumentation.instrumentStartActivity(intent);
                DeviceBleControlMainActivity.this.startActivity(intent);
                return true;
            }
            view.loadUrl(urlString);
            WebViewInstrumentation.loadUrl(view, urlString);
            return true;
        }

        /**
         * On error, progress is marked finished and message -1 shows the no-network view. On
         * success, the fallback timer and any queued early reveal (9) are cancelled and message 8
         * finishes loading after 20 ms. loadError is reset either way for the next load.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            StepCostTracker.recordStep(DeviceBleControlMainActivity.TAG, "deviceJump", 5);
            if (DeviceBleControlMainActivity.this.loadError) {
                DeviceBleControlMainActivity.this.showingNoNetwork = true;
                DeviceBleControlMainActivity.this.progressFinished = true;
                DeviceBleControlMainActivity.this.networkHandler.sendEmptyMessage(-1);
            } else {
                if (DeviceBleControlMainActivity.this.timeoutTimer != null) {
                    DeviceBleControlMainActivity.this.timeoutTimer.cancel();
                }
                DeviceBleControlMainActivity.this.networkHandler.removeMessages(9);
                DeviceBleControlMainActivity.this.networkHandler.sendEmptyMessageDelayed(8, 20);
            }
            DeviceBleControlMainActivity.this.loadError = false;
        }

        /**
         * Hides the progress bar and starts a one-shot 100 ms CountDownTimer. Since its interval
         * exceeds its duration, only onFinish matters; it posts message 9 to reveal the content
         * early when the page is slow. Each page start replaces the timer field.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            StepCostTracker.recordStep(DeviceBleControlMainActivity.TAG, "deviceJump", 4);
            DeviceBleControlMainActivity.this.progressBar.setVisibility(View.GONE);
            DeviceBleControlMainActivity.this.timeoutTimer = new CountDownTimer(100L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    DeviceBleControlMainActivity.this.networkHandler.sendEmptyMessage(9);
                }
            };
            DeviceBleControlMainActivity.this.timeoutTimer.start();
        }
    }

    /**
     * Only sub-devices of a BLE gateway are forwarded, and only while bleJsManager exists. The
     * payload is built as text: deviceId "d1" with jsonObject {"on":1} becomes
     * {"sid":"d1","data":{"on":1}}, so jsonObject is embedded verbatim and must already be a JSON
     * value.
     */
    public void publishDeviceEvent(String gateWayId, String deviceId, String jsonObject) {
        if (!BleGatewayJsUtils.isBleGatewaySubDevice(gateWayId)) {
            LogUtil.warnWithFile(true, TAG, "deviceJsonDataWithDeviceId ignore");
            return;
        }
        BleJsManager bleJsManager2 = this.bleJsManager;
        if (bleJsManager2 == null) {
            LogUtil.warnWithFile(true, TAG, "deviceJsonDataWithDeviceId mBleJsManager == null");
            return;
        }
        String jsonData = "{\"sid\":\"" + deviceId + "\",\"data\":" + jsonObject + "}";
        bleJsManager2.publishDeviceEvent(jsonData);
    }

    @Override
    public void openDeviceSettings() {
        super.openDeviceSettings();
    }

    /**
     * Returns the BLE settings screen as this page's settings class.
     */
    @Override
    public Class<? extends DeviceSettingActivity> getDeviceSettingClass() {
        return DeviceBleSettingActivity.class;
    }

    private void setOverrideBackPressed(boolean isInDetail) {
        this.overrideBackPressed = isInDetail;
    }

    @Override
    public void setTranslucentWindows() {
        setStatusBar(0, true);
    }

    public boolean isPaused() {
        return this.paused;
    }

    /**
     * Tracks the window's visible bottom on every global layout and resizes the page when it
     * changes, for example when the soft keyboard opens. The observer's listener holds the
     * watcher, so register keeps no reference of its own.
     */
    public static class SoftKeyboardWatcher {
        public int lastVisibleBottom;
        public DeviceBleControlMainActivity activity;
        public View contentView;

        public SoftKeyboardWatcher(DeviceBleControlMainActivity activity2) {
            this.activity = activity2;
            // Watches the first child of the activity's content frame, so it must be created after
            // the content view is set; initView registers it.
            this.contentView = ((FrameLayout) activity2.findViewById(android.R.id.content)).getChildAt(0);
            this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                SoftKeyboardWatcher.this.onLayoutChanged();
            });
        }

        public static void register(DeviceBleControlMainActivity activity) {
            SoftKeyboardWatcher.attach(activity);
        }

        public static void attach(DeviceBleControlMainActivity activity) {
            new SoftKeyboardWatcher(activity);
        }

        /**
         * Bottom edge of the visible window area in pixels; it moves up when the keyboard covers
         * part of the window.
         */
        public final int getVisibleBottom() {
            Rect rect = new Rect();
            this.contentView.getWindowVisibleDisplayFrame(rect);
            return rect.bottom;
        }

        public final void onLayoutChanged() {
            checkKeyboard();
        }

        /**
         * Acts only when the bottom changed. lastVisibleBottom starts at 0, so the first layout
         * always applies. With a root view 2400 px tall and a visible bottom of 1500, the space
         * frame gets 900 and the content frame 1500.
         */
        public final void checkKeyboard() {
            int currentVisibleBottom = getVisibleBottom();
            if (currentVisibleBottom != this.lastVisibleBottom) {
                int heightDiff = this.contentView.getRootView().getHeight() - currentVisibleBottom;
                this.activity.setContentHeights(heightDiff, currentVisibleBottom);
                this.lastVisibleBottom = currentVisibleBottom;
            }
        }
    }

    /**
     * Both frames must use RelativeLayout params, otherwise nothing changes. The content frame
     * takes the visible height and the space frame the remainder, so the page shrinks above the
     * keyboard instead of being covered by it.
     */
    public final void setContentHeights(int spaceHeight, int contentHeight) {
        ViewGroup.LayoutParams contentParams = this.contentFrame.getLayoutParams();
        ViewGroup.LayoutParams spaceParams = this.spaceFrame.getLayoutParams();
        if (!(contentParams instanceof RelativeLayout.LayoutParams) || !(spaceParams instanceof RelativeLayout.LayoutParams)) {
            return;
        }
        ((RelativeLayout.LayoutParams) contentParams).height = contentHeight;
        ((RelativeLayout.LayoutParams) spaceParams).height = spaceHeight;
        this.contentFrame.requestLayout();
        this.spaceFrame.requestLayout();
    }

    public final void setKeepScreenOn(boolean isKeepScreenOn) {
        Window window = getWindow();
        if (window != null) {
            if (isKeepScreenOn) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                // 128 is FLAG_KEEP_SCREEN_ON, the same flag added above.
                window.clearFlags(128);
            }
        }
    }

    @Override
    public void onEntityChanged() {
    }

    @Override
    public void onDeviceEvent(String deviceId, String jsonData) {
        // The current device id serves as the gateway id, so events only reach the page when this
        // page belongs to a BLE gateway sub-device.
        publishDeviceEvent(getDevId(), deviceId, jsonData);
    }

    @Override
    public boolean isBottomBarHidden() {
        return false;
    }

    @Override
    public void updateServiceEntity(String serialId, BaseServiceTypeEntity serviceTypeEntity) {
    }

    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serialId) {
        return null;
    }

    /**
     * Pads in landscape keep their orientation; elsewhere bleJsManager is asked to drop any
     * orientation it requested before the page closes.
     */
    public final void restoreOrientationIfNeeded() {
        if (!LayoutSizeUtil.isPadLandscape(this)) {
            restoreOrientation();
        }
    }

    public final void restoreOrientation() {
        BleJsManager bleJsManager2 = this.bleJsManager;
        if (bleJsManager2 != null) {
            bleJsManager2.setRequestedOrientation(false);
        }
    }

    /**
     * Sends the image at outUri to the system crop activity with request 3004. The crop is square,
     * and its side is imageRatio * 200 px, so ratio 3 gives 600 x 600 and the maximum 5 gives 1000
     * x 1000. The JPEG is written back to the same URI instead of being returned as data. Read and
     * write grants let the crop app use a content URI. A SecurityException is only logged.
     */
    public final void cropImage(Uri outUri) {
        if (outUri == null) {
            return;
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(outUri, "image/*");
        intent.putExtra("crop", "true");
        int outputSize = this.imageRatio * 200;
        LogUtil.infoWithFile(true, TAG, "outputImageSize: ", Integer.valueOf(outputSize));
        intent.putExtra("outputX", outputSize);
        intent.putExtra("outputY", outputSize);
        intent.putExtra("scale", true);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("output", outUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("return-data", false);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("noFaceDetection", true);
        try {
            NormalStartActivityUtil.startActivityForResult(this, intent, 3004, null);
        } catch (SecurityException e) {
            LogUtil.errorWithFile(true, TAG, "without permission");
        }
    }

    /**
     * Reveal run on the first WebView draw. Without speaker-control support the content just
     * appears. With it and no animation helper, the content is hidden, any running animation is
     * cleared, and a 200 ms slide from the right starts 20 ms later. When an animation helper
     * exists nothing happens here.
     */
    public final void triggerJump() {
        if (!DeepLinkState.getInstance().isSpeakerControlSupported()) {
            this.mContentView.setVisibility(View.VISIBLE);
        } else if (this.mAnimationHelper == null) {
            this.mContentView.setVisibility(View.INVISIBLE);
            this.mContentView.clearAnimation();
            View view = this.mContentView;
            Animation transitAnimation = new TranslateAnimation(1, 1.0f, 1, 0.0f, 1, 0.0f, 1, 0.0f);
            transitAnimation.setDuration(200);
            transitAnimation.setStartTime(AnimationUtils.currentAnimationTimeMillis() + 20);
            view.setAnimation(transitAnimation);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Above 80 percent the bar is hidden. Unless the no-network view or a page-set title colour is
     * active, the title gets style 2, except for EMUI_TEEN titles and health devices, and
     * progressFinished is set. At 80 or below, and only before progressFinished, the bar stays
     * gone and its value is stored. So progress 50 then 90 stores 50, then finishes.
     */
    private void updateProgress(int progress) {
        if (progress > 80) {
            ProgressBar progressBar2 = this.progressBar;
            if (progressBar2 != null) {
                progressBar2.setVisibility(View.INVISIBLE);
                if (!this.showingNoNetwork && !this.titleBarModified) {
                    if (!(this.mBuilder.getStyle() == NewCustomTitle.Style.EMUI_TEEN || DeviceManagerHelper.isHealthEcoFfeDevice(this.productId))) {
                        setTitleStyle(2);
                    }
                    this.progressFinished = true;
                    return;
                }
                return;
            }
        }
        ProgressBar progressBar3 = this.progressBar;
        if (progressBar3 != null && !this.progressFinished) {
            progressBar3.setVisibility(View.GONE);
            this.progressBar.setProgress(progress);
        }
    }

    /**
     * Events without an action are ignored.
     */
    public final void dispatchEvent(EventBus.Event2 event) {
        if (!TextUtils.isEmpty(event.getAction())) {
            routeAction(event, event.getAction(), event.getBundle());
        }
    }

    /**
     * Page-driven navigation and settings, keyed by action name. Names not handled here fall
     * through to handleNativeAction, which needs a bundle.
     */
    public final void routeAction(EventBus.Event2 event, String action, Bundle bundle) {
        switch (action) {
            case "device_ble_activity_back": {
                Object object = event.getObject();
                // Payloads that aren't Boolean leave overrideBackPressed unchanged.
                if (object instanceof Boolean) {
                    setOverrideBackPressed((Boolean) object);
                }
                break;
            }
            case "ble_device_inner_h5_is_h5_back":
                // Only the focused window reacts. With a visible WebView that has history it steps
                // back; otherwise the activity finishes.
                if (getActivity().hasWindowFocus()) {
                    OnDrawWebView onDrawWebView = this.webView;
                    if (onDrawWebView != null && onDrawWebView.getVisibility() == View.VISIBLE && this.webView.canGoBack()) {
                        this.webView.goBack();
                        break;
                    }
                    finish();
                }
                break;
            case "com.huawei.smarthome.encyclopedia.activity.ProductH5Activity":
                openEncyclopedia(event);
                break;
            case "com.huawei.smarthome.activity.DeviceOfflineActivity":
                openOfflineDevice(event);
                break;
            case "com.huawei.smarthome.DeviceInfoShareActivity":
                openShareActivity(event);
                break;
            case "com.huawei.smarthome.deviceSettingActivity":
                openDeviceSettings();
                break;
            case "com.huawei.smarthome.deviceBleUpgradeActivity":
                checkBluetoothAndUpgrade(false, bundle);
                break;
            case "com.huawei.smarthome.deviceSleUpgradeActivity":
                checkBluetoothAndUpgrade(true, bundle);
                break;
            case "device_ble_setting_activity_finish":
                restoreOrientationIfNeeded();
                finish();
                break;
            case "com.huawei.smarthome.local.faq.ui.FaqCategoryActivity":
                // FAQ opens half-screen on landscape pads; this branch needs mDeviceInfo to be
                // set.
                FaqApi.getInstance().setIsNeedHalfScreen(LayoutSizeUtil.isPadLandscape(this));
                new FaqDeviceController().openFaqForProduct(this.mDeviceInfo.getProdId(), this.mDeviceInfo.getDeviceId(), this);
                break;
            default:
                handleNativeAction(action, bundle);
                break;
        }
    }

    /**
     * Handles title, version, screen and settings-button actions, each reading its values from the
     * bundle; a null bundle ignores the action. Visibility flags map to VISIBLE (0) or GONE (8)
     * and default to hidden when the key is missing.
     */
    public final void handleNativeAction(String action, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        BundleReader reader = new BundleReader(bundle);
        switch (action) {
            case "ble_device_native_title_bar_is_visible":
                // Marked before applying, so the later message 36 won't override the page's
                // choice.
                this.titleBarVisible = true;
                setTitleVisibility(reader.getBooleanOrDefault("isTitleVisible", false) ? 0 : 8);
                break;
            case "device_ble_version_update":
                updateDeviceVersion(reader);
                break;
            case "ble_device_native_title_bar_name_is_visible":
                setDeviceNameVisibility(reader.getBooleanOrDefault("isTitleNameVisible", false) ? 0 : 8);
                break;
            case "device_ble_change_title_style":
                applyEmuiTitleStyle(reader.getIntOrDefault("titleStyle", 0));
                break;
            case "device_ble_screen_keep_on":
                setKeepScreenOn(reader.getBooleanOrDefault("isKeepOn", false));
                break;
            case "BLE_MODIFY_TITLE_BAR":
                // Recorded so updateProgress stops restyling the title once the page has coloured
                // it.
                this.titleBarModified = true;
                applyTitleColor(reader.getBoolean("isWhite"), reader.getString("color"));
                break;
            case "ble_setting_button_visible": {
                // A missing key keeps the button visible (value 1); false passes 3.
                boolean isSettingVisible = reader.getBooleanOrDefault("isSettingButtonVisible", true);
                this.mTitleView.setSettingVisibility(isSettingVisible ? 1 : 3);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Only non-empty versions overwrite the stored device entity; mDeviceInfo and its entity must
     * exist.
     */
    public final void updateDeviceVersion(BundleReader reader) {
        String deviceSoftVersion = reader.getString("firmwareVersion");
        String deviceHardVersion = reader.getString("hardwareVersion");
        if (!TextUtils.isEmpty(deviceSoftVersion)) {
            this.mDeviceInfo.getDeviceInfo().setFirmwareVersion(deviceSoftVersion);
        }
        if (!TextUtils.isEmpty(deviceHardVersion)) {
            this.mDeviceInfo.getDeviceInfo().setHardwareVersion(deviceHardVersion);
        }
    }

    @Override
    public NewCustomTitle createTitle() {
        // The builder is kept in mBuilder because applyEmuiTitleStyle rebuilds the title from it
        // and updateProgress reads its style.
        this.mBuilder = new NewCustomTitle.Builder(this);
        this.mBuilder.setStyle2(NewCustomTitle.Style.NORMAL);
        return this.mBuilder.create();
    }

    @Override
    public void initTitleListeners() {
        super.initTitleListeners();
        // The title's back arrow goes through onBackClicked. initTitleListeners runs again after
        // each title rebuild, so the listener is reattached to the new view.
        setBackClickListener(view -> {
            onBackClicked(view);
        });
    }

    /**
     * Title-bar back. Both back paths first report onCancel to NpsCheckManager for this device.
     * Unlike onBackPressed it ignores WebView history and the unsupported-product list, so it
     * either hands control to the page script or leaves.
     */
    public final void onBackClicked(View view) {
        NpsCheckManager.getInstance().onCancel(getDevId());
        if (this.overrideBackPressed) {
            this.webView.loadUrl("javascript:goBack()");
            return;
        }
        restoreOrientationIfNeeded();
        finish();
    }

    /**
     * Applies title colours chosen by the page; a null colour does nothing at all. The status bar
     * gets the inverse of isWhite. Colour "0" swaps the back and settings icons for the newer
     * drawables. The title style is 2 for white titles and 1 otherwise.
     */
    public final void applyTitleColor(boolean isWhite, String color) {
        if (color == null) {
            return;
        }
        setStatusBar(0, !isWhite);
        if (this.mTitleView == null) {
            return;
        }
        if (TextUtils.equals(color, "0")) {
            ImageView imgBack = (ImageView) this.mTitleView.findViewById(R.id.iv_back_img);
            ImageView imgSetting = (ImageView) this.mTitleView.findViewById(R.id.hw_otherdevice_title_setting);
            if (imgBack != null) {
                ImageDisplayUtils.setPlaceholderImage(imgBack, R.drawable.selector_title_back_new);
            }
            if (imgSetting != null) {
                ImageDisplayUtils.setPlaceholderImage(imgSetting, R.drawable.selector_icon_setting_new);
            }
        }
        if (isWhite) {
            setTitleStyle(2);
        } else {
            setTitleStyle(1);
        }
    }

    /**
     * Empties the page, clears its history and detaches the WebView from its parent before
     * destroying it, then drops the event subscription and resets both JS managers. After this
     * webView is null.
     */
    @Override
    public void releaseResources() {
        if (this.webView != null) {
            if (this.webViewClient != null) {
                this.webViewClient = null;
            }
            if (this.chromeClient != null) {
                this.chromeClient = null;
            }
            this.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            this.webView.clearHistory();
            this.webView.removeAllViews();
            ViewParent parent = this.webView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this.webView);
            }
            this.webView.destroy();
            this.webView = null;
        }
        EventBus.unregister(this.eventListener);
        BleJsManager bleJsManager2 = this.bleJsManager;
        if (bleJsManager2 != null) {
            bleJsManager2.reset(this);
        }
        SleJsManager sleJsManager2 = this.sleJsManager;
        if (sleJsManager2 != null) {
            sleJsManager2.reset();
        }
    }

    /**
     * The URL saved under key_h5_url is used only when the app is debuggable or restricted and
     * that value is non-empty. Otherwise the cloud H5 host is joined with buildH5Url.
     */
    public final void resolveH5Url() {
        String internalH5Url = DataBaseApi.getInternalStorage("key_h5_url");
        if ((!AppEnvironment2.isDebuggable(this) && !AppEnvironment2.isRestricted()) || TextUtils.isEmpty(internalH5Url)) {
            this.h5Url = new StringBuilder(128).append(IotHostManager.getInstance().getCloudUrlH5()).append(buildH5Url()).toString();
            return;
        }
        this.h5Url = internalH5Url;
    }

    /**
     * Gallery result: the picked URI becomes cameraImageUri, so the crop writes to it and
     * handleCropResult later reads from it. A cancel or missing data reports -1 to the page
     * callback.
     */
    public final void handleImagePicked(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            this.cameraImageUri = data.getData();
            cropImage(data.getData());
            return;
        }
        this.bleJsManager.commErrCode(-1, this.resultCallback);
    }

    /**
     * titleBarVisible is set for any value, but only the EMUI_TEEN value rebuilds the title. It
     * creates a new view from mBuilder, re-applies the name and listeners, places the view alone
     * in mTitleLl at 56 dp and shows the row.
     */
    public void applyEmuiTitleStyle(int value) {
        this.titleBarVisible = true;
        NewCustomTitle.Style style = NewCustomTitle.Style.EMUI_TEEN;
        if (value == style.getValue()) {
            this.mBuilder.setStyle2(style);
            this.mTitleView = this.mBuilder.create();
            updateTitleNameAndDetection();
            initTitleListeners();
            this.mTitleLl.removeAllViews();
            this.mTitleLl.getLayoutParams().height = LayoutSizeUtil.dpToPxFor(this, 56.0f);
            this.mTitleLl.addView(this.mTitleView);
            this.mTitleLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Camera result: success crops the file behind cameraImageUri from launchImageIntent; anything
     * else reports -1 to the page callback.
     */
    public final void handleCameraResult(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            cropImage(this.cameraImageUri);
        } else {
            this.bleJsManager.commErrCode(-1, this.resultCallback);
        }
    }

    /**
     * Decodes the cropped image at cameraImageUri, encodes it with BitmapEncoder and passes it to
     * the page's resultCallback through bleJsManager. A failed crop, a missing file, an
     * undecodable image or an empty encoding all report -1 instead.
     */
    public final void handleCropResult(int resultCode) {
        String baseStr = null;
        LogUtil.infoWithFile(true, TAG, "cropPicture resultCode: ", Integer.valueOf(resultCode));
        if (resultCode == Activity.RESULT_OK) {
            try {
                Bitmap compressBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(this.cameraImageUri));
                if (compressBitmap != null) {
                    baseStr = BitmapEncoder.encodeBitmap(compressBitmap);
                }
            } catch (FileNotFoundException error) {
                LogUtil.errorWithFile(true, TAG, "decode uri error");
            }
            if (!TextUtils.isEmpty(baseStr)) {
                this.bleJsManager.loadUrl(BleJsUtils.getLoadUrl(this.resultCallback, baseStr));
                return;
            }
        }
        this.bleJsManager.commErrCode(-1, this.resultCallback);
    }

    /**
     * Moves the progress bar below the status bar and a 48 dp title. For example, a 72 px status
     * bar on a 3x screen gives 72 + 144 = 216 px.
     */
    public final void setTitleMargin(int statusBarHeight) {
        ViewGroup.LayoutParams params = this.progressBar.getLayoutParams();
        if (params instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) params;
            linearParams.topMargin = statusBarHeight + LayoutSizeUtil.dpToPxFor(this, 48.0f);
            this.progressBar.setLayoutParams(linearParams);
        }
    }

    /**
     * Pads in landscape use a fixed 12 dp top margin. Elsewhere the status bar height is passed
     * through SecurityUtils2.dpToPx into statusBarHeightDp. The content and progress bar margins
     * are set from the raw height only when that result exceeds 20, and a negative height changes
     * nothing.
     */
    public final void initStatusBarHeight() {
        if (LayoutSizeUtil.isPadDevice() && LayoutSizeUtil.isPadLandscape(this)) {
            this.statusBarHeightDp = 12;
            int topMargin = LayoutSizeUtil.dpToPxFor(this, 12.0f);
            LogUtil.infoWithFile(true, TAG, "is pad set StatusBarHeight : ", Integer.valueOf(this.statusBarHeightDp));
            setContentTopMargin(topMargin);
            return;
        }
        int statusBarHeight3 = ScreenUtils.getStatusBarHeight();
        if (statusBarHeight3 >= 0) {
            this.statusBarHeightDp = SecurityUtils2.dpToPx(this, statusBarHeight3);
            if (this.statusBarHeightDp > 20) {
                setContentTopMargin(statusBarHeight3);
                setTitleMargin(statusBarHeight3);
            }
        }
    }

    /**
     * Fills productId, which the handler, updateProgress and initJsManagers use. Health devices
     * hide the settings button and recolour the title, so mTitleView must already exist.
     */
    public final void initProductInfo() {
        if (this.mDeviceInfo != null) {
            DeviceInfoEntity mDeviceInfo = this.mDeviceInfo.getDeviceInfo();
            if (mDeviceInfo != null) {
                this.productId = mDeviceInfo.getProductId();
            }
            LogUtil.infoWithFile(true, TAG, "initView mProductId = ", this.productId);
            if (DeviceManagerHelper.isHealthEcoFfeDevice(this.productId)) {
                LogUtil.infoWithFile(true, TAG, "initView Setting is gone");
                this.mTitleView.setSettingVisibility(3);
                this.mTitleView.setTitleColor(ContextCompat.getColor(this, R.color.custom_title_color));
            }
        } else {
            LogUtil.warnWithFile(true, TAG, "initView mDeviceInfo is null");
        }
    }

    /**
     * Any dark-mode value other than empty or "disable" uses the common theme background.
     * Otherwise fixed no-dark colours are applied, including the loading text. webView, spaceFrame
     * and mDeviceInfo must be set.
     */
    public final void initBackgroundColor() {
        String darkMode = DeviceConfigUpdater.getDeviceDarkMode(this.mDeviceInfo.getProdId());
        if (!TextUtils.isEmpty(darkMode) && !TextUtils.equals(darkMode, "disable")) {
            int backgroundColor = R.color.common_emui_background_color;
            this.webView.setBackgroundColor(ContextCompat.getColor(this, backgroundColor));
            this.spaceFrame.setBackgroundColor(ContextCompat.getColor(this, backgroundColor));
        } else {
            int backgroundColor = R.color.device_control_background_no_dark;
            this.webView.setBackgroundColor(ContextCompat.getColor(this, backgroundColor));
            this.spaceFrame.setBackgroundColor(ContextCompat.getColor(this, backgroundColor));
            ((TextView) findViewById(R.id.device_h5_comm_loading_text))
                    .setTextColor(ContextCompat.getColor(this, R.color.h5_loading_text_color_no_dark));
        }
    }

    /**
     * SLE upgrades check SLE availability instead of the Bluetooth switch. When the check fails, a
     * toast gives the matching reason and no screen opens.
     */
    public final void checkBluetoothAndUpgrade(boolean isSleDevice, Bundle bundle) {
        boolean isBleOpenSystem = BluetoothStateHelper.getInstance().isBluetoothEnabled();
        if (isSleDevice) {
            isBleOpenSystem = CpuArchUtil.isSleAvailable();
        }
        if (!isBleOpenSystem) {
            LogUtil.infoWithFile(true, TAG, "blueTooth is not Enabled");
            int stringId = R.string.app_permission_bt_reason;
            if (isSleDevice) {
                stringId = R.string.app_permission_sle_reason;
            }
            ToastUtil.showToastById(stringId);
            return;
        }
        startBleUpgrade(isSleDevice, bundle);
    }

    /**
     * Adds a window flag through a layout-params class found by reflection. On systems without
     * that class or method, each failure is only logged.
     */
    public final void addHwLayoutFlags() {
        Object[] objArr = {getWindow().getAttributes()};
        try {
            Class<?> aClassName = Class.forName("com.huawei.android.view.LayoutParamsEx");
            Object adrObj = aClassName.getConstructor(WindowManager.LayoutParams.class).newInstance(objArr);
            aClassName.getMethod("addHwFlags", int.class).invoke(adrObj, 65536);
        } catch (ClassNotFoundException e) {
            LogUtil.errorWithFile(true, TAG, "LayoutParamsEx addHwFlags : ClassNotFoundException");
        } catch (NoSuchMethodException e2) {
            LogUtil.errorWithFile(true, TAG, "LayoutParamsEx addHwFlags : NoSuchMethodException");
        } catch (InstantiationException e3) {
            LogUtil.errorWithFile(true, TAG, "LayoutParamsEx addHwFlags : InstantiationException");
        } catch (IllegalAccessException e4) {
            LogUtil.errorWithFile(true, TAG, "LayoutParamsEx addHwFlags : IllegalAccessException");
        } catch (InvocationTargetException e5) {
            LogUtil.errorWithFile(true, TAG, "LayoutParamsEx addHwFlags : InvocationTargetException");
        }
    }

    /**
     * Same reflective approach on Window.addExtraFlags; failures are only logged.
     */
    public final void addExtraWindowFlags() {
        try {
            Window.class.getMethod("addExtraFlags", int.class).invoke(getWindow(), 1280);
        } catch (NoSuchMethodException e) {
            LogUtil.errorWithFile(true, TAG, "Window addExtraFlags : NoSuchMethodException");
        } catch (IllegalAccessException e2) {
            LogUtil.errorWithFile(true, TAG, "Window addExtraFlags : IllegalAccessException");
        } catch (InvocationTargetException e3) {
            LogUtil.errorWithFile(true, TAG, "Window addExtraFlags : InvocationTargetException");
        }
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public boolean isH5Page() {
        return true;
    }

    /**
     * bleJsManager is always created and bound; an SleJsManager is added only for SLE product ids
     * when SLE UX is enabled. networkHandler must already exist because it is handed to
     * bleJsManager. Without a device entity the managers stay bound but get no device.
     */
    public final void initJsManagers() {
        this.bleJsManager = new BleJsManager(this);
        if (ProductUtils.isHiLinkSleDevice(this.productId) && CpuArchUtil.isSleUxEnabled()) {
            this.sleJsManager = new SleJsManager(this);
            this.sleJsManager.bindWeb(this.webView);
        }
        this.bleJsManager.bindWeb(this.webView);
        this.bleJsManager.setDeviceHandler(this.networkHandler);
        if (this.mDeviceInfo == null || this.mDeviceInfo.getDeviceInfo() == null) {
            LogUtil.warnWithFile(true, TAG, "initWebSettings mac or mDeviceInfo is null");
            return;
        }
        this.bleJsManager.setCurrentRegisteredDevice(this.mDeviceInfo);
        this.bleJsManager.setHilinkDeviceEntity(this.mDeviceInfo);
        if (this.sleJsManager != null) {
            this.sleJsManager.setCurrentRegisteredDevice(this.mDeviceInfo);
            this.sleJsManager.setHilinkDeviceEntity(this.mDeviceInfo);
        }
    }

    /**
     * Order matters: the error handler needs h5Url, initJsManagers inside configureWebView needs
     * networkHandler, and the JsClientApi bridge is created on the configured WebView before the
     * page loads.
     */
    @Override
    public void init() {
        resolveH5Url();
        this.networkHandler = new NetworkHandler(this);
        configureWebView();
        this.jsApi = JsClientApi.createApi(this.webView, new JsClientApi.SdkOpt.Builder().setShowAuthDlg(true).build());
        JsClientApi.setJsUrl(DomainConfig.getInstance().getDeviceRequestDomain("domain_ailife_jssdk_gateway"));
        this.webView.loadUrl(this.h5Url);
        requestHagAbilities();
    }

    /**
     * Inflated once and cached, so repeated calls return the same root view.
     */
    @Override
    public View initContentView() {
        if (this.contentRootView == null) {
            this.contentRootView = LayoutInflater.from(this).inflate(R.layout.activity_device_h5_comm, (ViewGroup) null);
        }
        return this.contentRootView;
    }

    @Override
    public void initView() {
        // Content starts invisible unless an animation helper exists, so the slide-in reveals it.
        // The title row stays hidden until message 36, the page or the no-network view shows it.
        this.mContentView.setVisibility(this.mAnimationHelper == null ? View.INVISIBLE : View.VISIBLE);
        this.mTitleLl.setVisibility(View.INVISIBLE);
        this.webView = (OnDrawWebView) this.contentRootView.findViewById(R.id.device_h5_comm_wbv);
        this.webView.setOnDrawFinishListener(new OnDrawWebView.OnDrawFinishListener() {
            @Override
            public void onDrawFinished() {
                // Only the first draw reveals the content and schedules the voice-guide check 500
                // ms later.
                if (DeviceBleControlMainActivity.this.firstDraw) {
                    DeviceBleControlMainActivity.this.firstDraw = false;
                    DeviceBleControlMainActivity.this.triggerJump();
                    DeviceBleControlMainActivity.this.networkHandler.sendEmptyMessageDelayed(35, 500);
                }
            }
        });
        this.spaceFrame = (FrameLayout) this.contentRootView.findViewById(R.id.device_h5_space);
        this.spaceFrame.setVisibility(View.VISIBLE);
        // webView and spaceFrame are looked up above because initBackgroundColor colours both.
        initBackgroundColor();
        SoftKeyboardWatcher.register(this);
        this.progressBar = (ProgressBar) this.contentRootView.findViewById(R.id.device_h5_comm_processbar);
        this.loadingLayout = (RelativeLayout) this.contentRootView.findViewById(R.id.device_h5_comm_loading_progress);
        this.noNetworkView = getLayoutInflater().inflate(R.layout.no_network_h5, (ViewGroup) null);
        this.contentFrame = (FrameLayout) this.contentRootView.findViewById(R.id.device_h5_framelayout);
        // Subscribes to every action that routeAction and handleNativeAction handle; an action
        // missing from this list never reaches them.
        EventBus.register(this.eventListener, 2, "ble_device_native_title_bar_is_visible",
                "ble_device_native_title_bar_name_is_visible", "device_ble_setting_activity_finish",
                "ble_device_inner_h5_is_h5_back", "BLE_MODIFY_TITLE_BAR",
                "com.huawei.smarthome.deviceSettingActivity", "com.huawei.smarthome.deviceBleUpgradeActivity",
                "com.huawei.smarthome.deviceSleUpgradeActivity",
                "com.huawei.smarthome.local.faq.ui.FaqCategoryActivity", "device_ble_change_title_style",
                "device_ble_activity_back", "ble_setting_button_visible",
                "com.huawei.smarthome.DeviceInfoShareActivity", "device_ble_version_update",
                "device_ble_screen_keep_on", "com.huawei.smarthome.activity.DeviceOfflineActivity",
                "com.huawei.smarthome.encyclopedia.activity.ProductH5Activity");
        setTitleStyle(1);
        setTitleBgColor(0);
        setTipVisibility(View.GONE);
        // Runs after progressBar is looked up, since the margin step moves it.
        initStatusBarHeight();
        initProductInfo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * In landscape (orientation 2) extra window flags are added, choosing one of the two
     * reflective calls by device maker. A null configuration skips even the super call.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        if (configuration == null) {
            return;
        }
        super.onConfigurationChanged(configuration);
        if (configuration.orientation == 2) {
            if (AppGlobals.isXiaomi()) {
                addExtraWindowFlags();
            } else if (AppGlobals.isHuawei()) {
                addHwLayoutFlags();
            }
        }
    }

    /**
     * JsClientApi sees every result first, then bleJsManager when it has an HMS auth manager.
     * Requests 1001 and 1002 are handled only with resultCode 0 (RESULT_CANCELED). For 1001,
     * discovery restarts when location is now granted; otherwise the activity finishes unless a
     * geolocation request is in progress. For 1002, discovery restarts when the location switch is
     * on; otherwise the activity finishes. Requests 3001, 3003 and 3004 are the camera, gallery
     * and crop steps of the image flow.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        JsClientApi.handleActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (this.bleJsManager.getHmsAuthThirdManager() != null) {
            this.bleJsManager.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode == 0 && requestCode == 1001) {
            if (PermissionUtils2.getInstance().checkLocationPermission()) {
                this.bleJsManager.startBluetoothDevicesDiscoveryAgain();
            } else {
                LogUtil.warnWithFile(true, TAG, "user didn't grant the app location permission");
                if (!GetGeolocationInfoUtil.getInstance().getIsGetGeolocation()) {
                    finish();
                }
            }
        } else if (resultCode == 0 && requestCode == 1002) {
            if (this.bleJsManager.isLocationSwitchEnable()) {
                this.bleJsManager.startBluetoothDevicesDiscoveryAgain();
            } else {
                LogUtil.warnWithFile(true, TAG, "user didn't grant the setting location permission");
                finish();
            }
        } else if (requestCode == 3001) {
            handleCameraResult(resultCode);
        } else if (requestCode == 3003) {
            handleImagePicked(resultCode, data);
        } else if (requestCode == 3004) {
            handleCropResult(resultCode);
        } else {
            LogUtil.warnWithFile(true, TAG, "other resultCode, do nothing");
        }
    }

    /**
     * Checks run in order: page-controlled back, missing device info, unsupported products, then
     * WebView history. Only the last case leaves through super.onBackPressed; the other exits call
     * finish directly.
     */
    @Override
    public void onBackPressed() {
        NpsCheckManager.getInstance().onCancel(getDevId());
        if (this.overrideBackPressed) {
            this.webView.loadUrl("javascript:goBack()");
        } else if (this.mDeviceInfo == null || this.mDeviceInfo.getDeviceInfo() == null) {
            LogUtil.warnWithFile(true, TAG, "onBackPressed mDeviceInfo error");
            restoreOrientationIfNeeded();
            finish();
        } else if (!isBackPressSupported(this.mDeviceInfo.getDeviceInfo().getProductId())) {
            LogUtil.warnWithFile(true, TAG, "not support backPressed device");
            restoreOrientationIfNeeded();
            finish();
        } else {
            // True when there is nothing to step back to in a visible WebView, for example with no
            // history or while the no-network view hides it.
            boolean isWebViewReady = this.webView == null || !this.webView.canGoBack() || this.webView.getVisibility() != View.VISIBLE;
            if (isWebViewReady) {
                restoreOrientationIfNeeded();
                super.onBackPressed();
                return;
            }
            this.webView.goBack();
        }
    }

    /**
     * bleJsManager is always paused and paused becomes true. Timers also keep running while
     * getIsJumpToHms reports a jump.
     */
    @Override
    public void onPause() {
        super.onPause();
        // WebView timers are process-wide: only pause them when no other H5 page is still active
        boolean isAppTopActivity = true;
        Iterator<Activity> it = ActivityStackManager.getActivityStack().iterator();
        while (it.hasNext()) {
            Activity curActivity = it.next();
            if (curActivity == this) {
                continue;
            }
            if ((curActivity instanceof DeviceH5CommonActivity && !((DeviceH5CommonActivity) curActivity).isPaused())
                    || (curActivity instanceof DeviceBleControlMainActivity && !((DeviceBleControlMainActivity) curActivity).isPaused())) {
                isAppTopActivity = false;
                break;
            }
        }
        if (this.webView != null && isAppTopActivity && !this.bleJsManager.getIsJumpToHms()) {
            this.webView.pauseTimers();
        }
        this.bleJsManager.onPause();
        this.paused = true;
    }

    /**
     * For request 1000 during a geolocation request, the prompt is recorded as shown and the
     * result is reported as 0 when all permissions are granted, -1 otherwise. Outside that flow
     * checkLocationPermission decides what happens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        JsClientApi.handleActivityPermissionResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1000) {
            if (GetGeolocationInfoUtil.getInstance().getIsGetGeolocation()) {
                dismissTopPermissionDialog(1000);
                SharedPrefsHelper2.putString(this, "location_permission_tag", "true");
                if (PermissionUtils2.getInstance().areAllGranted(grantResults)) {
                    GetGeolocationInfoUtil.getInstance().locationPermissionResults(0);
                } else {
                    GetGeolocationInfoUtil.getInstance().locationPermissionResults(-1);
                }
            } else {
                checkLocationPermission();
            }
        }
    }

    /**
     * A granted permission restarts discovery. If the system would show a rationale for both fine
     * and coarse location, the activity finishes. Otherwise the top hint and the custom dialog are
     * shown and the prompt is recorded in default preferences.
     */
    public final void checkLocationPermission() {
        if (PermissionUtils2.getInstance().checkLocationPermission()) {
            dismissTopPermissionDialog(3000);
            this.bleJsManager.startBluetoothDevicesDiscoveryAgain();
            return;
        }
        LogUtil.warnWithFile(true, TAG, "not all right permission are granted");
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_FINE_LOCATION") && ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_COARSE_LOCATION")) {
            dismissTopPermissionDialog(3000);
            LogUtil.warnWithFile(true, TAG, "not all right permission are granted, do nothing");
            finish();
        } else {
            showTopPermissionDialog("location_permission_tag", 3000);
            SharedPrefsHelper2.putDefaultString("location_permission_tag", "true");
            showLocationPermissionDialog();
        }
    }

    /**
     * Clears the HMS jump flag, then resumes the WebView timers and bleJsManager only while the
     * WebView exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.bleJsManager.setIsJumpToHms(false);
        if (this.webView != null) {
            this.webView.resumeTimers();
            this.bleJsManager.onResume();
        }
        this.paused = false;
    }

    /**
     * If bleJsManager reports status 1 for this device, the BLE event subscription and the BLE
     * connection are closed by serial number before super.onDestroy. Afterwards the JS bridge is
     * destroyed and any dialog is dismissed.
     */
    @Override
    public void onDestroy() {
        if (!(this.bleJsManager == null || this.mDeviceInfo == null || this.bleJsManager.getBluetoothConnectionStatus(this.mDeviceInfo.getDeviceId()) != 1)) {
            LogUtil.infoWithFile(true, TAG, "destroy ble page disconnect hilink service ble");
            DeviceInfoEntity deviceInfo = this.mDeviceInfo.getDeviceInfo();
            if (deviceInfo != null) {
                LogUtil.infoWithFile(true, TAG, "start disconnect ble");
                String sn = deviceInfo.getSn();
                final AiLifeProxy inst = AppGlobals.getAiLifeProxy();
                if (inst != null) {
                    inst.unSubscribeBleEvent(BleBluetoothManager.class.getSimpleName(), sn);
                    inst.disconnectBle("HilinkSvcBleConnect", sn);
                }
            }
        }
        super.onDestroy();
        JsClientApi.destroyApi(this.jsApi);
        if (this.customDialog != null) {
            this.customDialog.dismiss();
        }
    }

    /**
     * Keeps the created dialog so showLocationPermissionDialog can detect it and onDestroy can
     * dismiss it; callers reach it through mainHandler.
     */
    public final void showDialog(CustomDialog.Builder builder) {
        this.customDialog = builder.create();
        this.customDialog.show();
    }
}
