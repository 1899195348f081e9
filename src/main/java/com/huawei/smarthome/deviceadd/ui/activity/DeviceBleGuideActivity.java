/*
 * Hosts a WebView that loads the BLE connection H5 page for the device passed in the launching
 * intent, bridges that page to native BLE handling through BleJsManager, and leaves for another
 * screen once registration reports a result. onCreate must run initData, which reads
 * AddBleDeviceInfo and picks the page URL, before initView, which configures the WebView and loads
 * that URL; it then registers a network callback. Registration results arrive through
 * BleRegisterCallback, which holds only a weak reference to the activity and navigates on the
 * activity's behalf. A load error on the current page swaps the WebView for noNetworkView in
 * helpContainer, and retryNetworkRequest swaps it back and reloads. onDestroy unregisters the
 * listeners and tears down the dialog, the WebView and the bridge.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import cafebabe.DeviceConfigUpdater;
import cafebabe.ResultCallback14;
import cafebabe.CertificateUtil2;
import cafebabe.LogUtil4;
import cafebabe.WebDebugHelper;
import cafebabe.DeviceSyncManager;
import cafebabe.LayoutSizeUtil;
import cafebabe.EventBus3;
import cafebabe.AppGlobals;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddBleDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.ble.manager.BleJsBaseManager;
import com.huawei.smarthome.ble.manager.BleJsManager;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseSmarthomeWebviewActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.io.Serializable;
import java.lang.ref.WeakReference;

/**
 * Several fields are public and are read and written by the inner client classes and the static
 * callback, so they act as state shared across those classes.
 */
public class DeviceBleGuideActivity extends BaseSmarthomeWebviewActivity {
    public static final String LOG_TAG = DeviceBleGuideActivity.class.getSimpleName();

    /**
     * Assigned only when the intent extra really is an AddBleDeviceInfo; while it stays null no
     * URL is built, so the WebView loads nothing. launchHandDeviceAdd later stores the registered
     * device id on this same object and forwards it.
     */
    public AddBleDeviceInfo addDeviceInfo;

    public String connectUrl;

    public WebView webView;

    /**
     * Holds the same value as connectUrl so that getCurrentUrl still has a URL to match load
     * errors against before the WebView reports a URL of its own.
     */
    public String fallbackUrl;

    public String deviceName;

    public CustomDialog dialog;

    /**
     * Set once and never cleared, so the scan status dialog appears at most once per activity
     * instance, even if several networks are lost.
     */
    public boolean dialogShown = false;

    public LinearLayout helpContainer;

    public ProgressBar progressBar;

    public HwAppBar appBar;

    public GuideWebViewClient webViewClient;

    public GuideWebChromeClient webChromeClient;

    public ConnectivityManager connectivityManager;

    public BleJsManager bleJsManager;

    /**
     * Registered in initData for a single action and unregistered unconditionally in onDestroy;
     * null messages are ignored.
     */
    public EventBus3.ArkEventListener eventListener = new EventBus3.ArkEventListener() {
        @Override
        public void onEvent(EventBus3.EventMessage eventMessage) {
            if (eventMessage == null) {
                return;
            }
            String action = eventMessage.getAction();
            handleBleEvent(action);
        }
    };

    /**
     * Fires for each lost network that matches networkRequest and reacts by showing the scan
     * status dialog, which then sends the user back to the main screen.
     */
    public ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onLost(Network network) {
            super.onLost(network);
            showScanStatusDialog();
        }
    };

    /**
     * Transport types added to one request are alternatives, so this matches a network that has
     * either Wi-Fi or cellular transport.
     */
    public NetworkRequest networkRequest = new NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .build();

    /**
     * Both views are removed before the WebView is re-added, so the container ends up holding only
     * the WebView and addView never receives a view that already has a parent. Returns early if
     * layout setup has not produced the views.
     */
    @Override
    public void retryNetworkRequest() {
        if (helpContainer == null || webView == null || noNetworkView == null) {
            return;
        }

        helpContainer.removeView(webView);
        helpContainer.removeView(noNetworkView);
        helpContainer.addView(webView);
        reloadWebView();
    }

    @Override
    public boolean isResetNavigationBarColor() {
        return true;
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    /**
     * Only the finish action closes this screen; empty and unknown actions are ignored.
     */
    public final void handleBleEvent(String action) {
        if (TextUtils.isEmpty(action)) {
            return;
        }
        switch (action) {
            case "device_ble_setting_activity_finish":
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Must run before initView, because initView loads connectUrl and initWebSettings reads
     * addDeviceInfo.
     */
    private void initData() {
        // Registration happens before the intent checks, so the early returns below still leave
        // the listener registered, which matches the unconditional unregister in onDestroy.
        EventBus3.register(eventListener, 2, "device_ble_setting_activity_finish");
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // 用于判断接收的参数是否是addScanDeviceInfoKey
        SafeIntent safeIntent = new SafeIntent(intent);
        Serializable object = safeIntent.getSerializableExtra("addScanDeviceInfoKey");
        if (object instanceof AddBleDeviceInfo) {
            addDeviceInfo = (AddBleDeviceInfo) object;
        }

        if (addDeviceInfo == null) {
            return;
        }

        // A stored H5 URL takes precedence; only when it is empty is the URL built from the cloud
        // H5 host plus the product path from buildConnectUrl.
        String h5Url = DataBaseApi.getInternalStorage("key_h5_url");
        if (!TextUtils.isEmpty(h5Url)) {
            connectUrl = h5Url;
        } else {
            connectUrl = IotHostManager.getInstance().getCloudUrlH5() + buildConnectUrl();
        }
        deviceName = addDeviceInfo.getDeviceNameSpreading();
        fallbackUrl = connectUrl;
    }

    /**
     * Depends on appBar, which initTitleView assigns, so it has to run after initView.
     */
    private void initListener() {
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    private void initTitleView() {
        // 获取页面顶层控件
        appBar = findViewById(R.id.device_ble_guide_title);
        appBar.setTitle(getString(R.string.homecommon_sdk_add_device_connect_device));
        appBar.setTitleColor(ContextCompat.getColor(this, R.color.emui_appbar_title));
    }

    /**
     * Example: before the first page commits, getUrl returns null, so the error check compares
     * against fallbackUrl, the URL that was requested.
     */
    private String getCurrentUrl() {
        if (webView.getUrl() != null && !webView.getUrl().isEmpty()) {
            return webView.getUrl();
        }
        return fallbackUrl;
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // The views are looked up before initWebSettings because it binds the bridge and the
        // clients to webView, and the load comes after the settings so they apply to the first
        // page.
        setContentView(R.layout.device_ble_guide_layout);
        initTitleView();
        helpContainer = findViewById(R.id.hand_ble_device_help);
        webView = findViewById(R.id.wv_device_ble_guide);
        progressBar = findViewById(R.id.hand_device_pb);

        initWebSettings();

        // With no device info, connectUrl stays null and the WebView is left empty.
        if (!TextUtils.isEmpty(connectUrl)) {
            webView.loadUrl(connectUrl);
            WebViewInstrumentation.loadUrl(webView, connectUrl);
        }
        setWebViewBackground();
        updateLayoutWidth();
        updateViewMargin(appBar);
        // The same margin values are reapplied in onConfigurationChanged, so the layout stays
        // consistent after rotation.
        int hSide = 24;
        int topBottom = 24;
        updateViewMargin(progressBar, hSide, topBottom);
        updateRootViewMarginDefault(findViewById(R.id.margin_view));
    }

    /**
     * The bridge is bound to the WebView before the clients are set. The register callback wraps
     * this activity weakly, and the unregistered device is passed on only when device info exists.
     */
    private void initWebSettings() {
        bleJsManager = new BleJsManager(this);
        bleJsManager.setOnListenRegisterBleDeviceCallback(new BleRegisterCallback(this));
        bleJsManager.bindWeb(webView);
        if (addDeviceInfo != null) {
            bleJsManager.setCurrentUnregisteredDevice(addDeviceInfo.getProductId(), addDeviceInfo);
        }
        WebSettings webSettings = webView.getSettings();
        // File and content access are turned off, while JavaScript, DOM storage and the database
        // are turned on for the H5 page. Text zoom is fixed at 100 so the system font scale does
        // not reflow the page.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setSupportZoom(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setTextZoom(100);
        // Drops these named JavaScript interfaces from the WebView if they are present, leaving
        // the bridge bound above.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webViewClient = new GuideWebViewClient();
        webChromeClient = new GuideWebChromeClient();
        WebDebugHelper.setWebContentsDebuggingEnabled(true);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
    }

    /**
     * 构建获取蓝牙设备配网连接页面url
     * @return 蓝牙设配配网页面Url
     */
    public final String buildConnectUrl() {
        String productId = "";
        if (addDeviceInfo != null) {
            productId = addDeviceInfo.getProductId();
        }
        String url = productId + "/template/1.0/static/connect.html";

        // A download is only triggered here when the profile is missing; if the lookup below
        // returns null or has no URI info, the template path is kept.
        if (!DeviceProfileManager.hasDeviceProfile(productId)) {
            DeviceConfigUpdater.downloadDeviceConfig(productId);
        }
        DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfileConfig(productId);
        if (deviceProfileConfig != null && deviceProfileConfig.getUriInfo() != null) {
            url = deviceProfileConfig.getUriInfo().getUri() + "static/connect.html";
        }
        return url;
    }

    private void setWebViewBackground() {
        webView.setBackgroundColor(ContextCompat.getColor(this, R.color.common_emui_background_color));
    }

    /**
     * initListener must follow initView, which assigns appBar.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
        initListener();
        int color = ContextCompat.getColor(this, R.color.emui_color_bg);
        changeAbStatusBar(color);

        // The instanceof check also covers a null service, in which case no network callback is
        // registered and onDestroy skips the unregister.
        Object object = getSystemService(Context.CONNECTIVITY_SERVICE);
        if (object instanceof ConnectivityManager) {
            connectivityManager = (ConnectivityManager) object;
        }
        if (connectivityManager != null) {
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
        }
    }

    /**
     * connectivityManager is cleared after unregistering, so a second unregister cannot follow.
     * The dialog is dismissed before the window goes away, and super.onDestroy runs last, after
     * the WebView and the bridge are released.
     */
    @Override
    public void onDestroy() {
        if (connectivityManager != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
            connectivityManager = null;
        }

        EventBus3.unregister(eventListener);

        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }

        // The client references are dropped and the WebView is destroyed only when both the
        // container and the WebView exist.
        if (helpContainer != null && webView != null) {
            if (webViewClient != null) {
                webViewClient = null;
            }

            if (webChromeClient != null) {
                webChromeClient = null;
            }

            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        if (helpContainer != null) {
            helpContainer.removeAllViews();
        }

        if (bleJsManager != null) {
            bleJsManager.reset(this);
        }
        super.onDestroy();
    }

    /**
     * pauseTimers acts on every WebView in the process, not only this one; onResume resumes both
     * the page and the timers.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.pauseTimers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
        }
    }

    /**
     * 配网完成之后 跳转到首页
     */
    private void openMainActivity(String deviceId) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("deviceadd_done_deviceid", deviceId);
        intent.setClassName(getPackageName(), "com.huawei.smarthome.activity.MainActivity");
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    /**
     * Static, with a weak reference, so the bridge holding this callback does not keep a destroyed
     * activity alive; results that arrive after the activity is collected are logged and dropped.
     */
    public static class BleRegisterCallback implements BleJsBaseManager.RegisterBleDeviceCallback {

        public static final String CALLBACK_TAG = "DeviceBleGuideActivity$h";

        public WeakReference<DeviceBleGuideActivity> activityRef;

        public BleRegisterCallback(DeviceBleGuideActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void showRegisterBleResult(String deviceId, String productId, int errorCode) {
            DeviceBleGuideActivity activity = activityRef.get();
            if (activity == null) {
                LogUtil4.warnWithFile(true, CALLBACK_TAG, "weakObject is null");
                return;
            }
            if (TextUtils.isEmpty(deviceId)) {
                if (errorCode == 15069 || errorCode == 15070) {
                    LogUtil4.warnWithFile(true, CALLBACK_TAG, "request forbidden");
                    showRegisterFailDialog(activity);
                }
                return;
            }
            // Refreshes the card state of the current home before navigating; the result callback
            // ignores its outcome.
            DeviceSyncManager.getInstance().updateCardState(DataBaseApi.getCurrentHomeId(),
                new ResultCallback14() {
                    @Override
                    public void onResult(int errorCode, String errorCodeStr,
                        @Nullable Object body) {}
                }, true);
            // When the product check in ProductUtils passes, the user goes straight to the main
            // screen with the device id; otherwise the hand-add flow continues.
            if (ProductUtils.isHiCarRegisterDevice(productId)) {
                activity.openMainActivity(deviceId);
            } else {
                activity.launchHandDeviceAdd(deviceId);
            }
        }
    }

    /**
     * Copies the device id onto the shared device info and forwards it with the BLE-origin flag,
     * then finishes so that Back does not return to this page.
     */
    public final void launchHandDeviceAdd(String deviceId) {
        if (addDeviceInfo == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "mAddDeviceInfo is null");
            return;
        }
        addDeviceInfo.setDeviceId(deviceId);

        Intent jumpIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("addScanDeviceInfoKey", addDeviceInfo);
        bundle.putBoolean("key_is_from_ble_device", true);
        jumpIntent.putExtras(bundle);
        jumpIntent.putExtra("isOuth", true);
        jumpIntent.setClassName(getPackageName(), HandDeviceAddActivity.class.getName());
        ActivityInstrumentation.instrumentStartActivity(jumpIntent);
        startActivity(jumpIntent);
        finish();
    }

    /**
     * Steps back through the page history while there is history and the WebView is visible;
     * otherwise it falls back to the default back behaviour.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack() && webView.getVisibility() == View.VISIBLE) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * When getConnectedType returns -1, cached content is preferred over the network; any other
     * value restores the default cache mode before reloading.
     */
    public void reloadWebView() {
        WebSettings webSettings = webView.getSettings();
        int connectedType = NetworkUtil.getConnectedType();
        if (connectedType == -1) {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        webView.reload();
    }

    /**
     * Shows the progress bar while a page loads and hides it when the page finishes, alongside the
     * progress updates from the chrome client.
     */
    public class GuideWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public final void handleLoadError(WebResourceRequest request) {
            if (request.getUrl() != null && TextUtils.equals(getCurrentUrl(), request.getUrl().toString())
                && helpContainer != null && noNetworkView != null) {
                // 向 對应页面的WebView 插入本地的占位黑屏
                webView.loadUrl("about:blank");
                WebViewInstrumentation.loadUrl(webView, "about:blank");
                helpContainer.removeView(webView);
                helpContainer.removeView(noNetworkView);
                helpContainer.addView(noNetworkView);
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            handleLoadError(request);
        }

        /**
         * Every navigation is loaded into this same WebView and true is returned, so the page
         * itself never opens another activity.
         */
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (request != null && request.getUrl() != null && view != null) {
                String url = request.getUrl().toString();
                // 请求测重定向,不在H5中做跳转，都放在native完成
                view.loadUrl(url);
                WebViewInstrumentation.loadUrl(view, url);
            }

            // 不在H5中进行activity跳转,返回true
            return true;
        }

        /**
         * Certificate errors are passed to CertificateUtil2 together with the handler, which
         * decides how the load continues.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError ssl) {
            LogUtil4.warnWithFile(true, LOG_TAG, "myWebViewClient onReceivedSslError");
            if (ssl != null) {
                CertificateUtil2.verifyWebViewCertificate(handler, ssl, DeviceBleGuideActivity.this);
            }
        }
    }

    /**
     * JavaScript alerts use the default handling; the progress callback drives the shared progress
     * bar.
     */
    public class GuideWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
                progressBar.setProgress(0);
            } else if (newProgress >= 0 && newProgress < 100) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so OK is the only way out: it opens the main screen on page
     * 0, dismisses the dialog and finishes this activity. The click is recorded for analytics on
     * both paths.
     */
    public final void showScanStatusDialog() {
        if (dialogShown || isFinishing()) {
            return;
        }
        dialogShown = true;
        dialog = new CustomDialog.Builder(this).setTitleRes(R.string.IDS_plugin_update_prompt_title)
            .setMessageRes(R.string.add_device_scan_status_change)
            .setCancelable(false)
            .setPositiveButtonRes(R.string.IDS_common_ok, new DialogInterface.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    if (dialog == null) {
                        ViewClickInstrumentation.clickOnDialog(dialog, which);
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("pageNo", 0);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.setClassName(DeviceBleGuideActivity.this, "com.huawei.smarthome.activity.MainActivity");
                    ActivityInstrumentation.instrumentStartActivity(intent);
                    DeviceBleGuideActivity.this.startActivity(intent);
                    dialog.dismiss();
                    DeviceBleGuideActivity.this.finish();
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                }
            })
            .create();
        dialog.show();
    }

    /**
     * Reapplies the dialog, width and margin layout so that they follow the new size or
     * orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateDialog(dialog);
        updateLayoutWidth();
        updateViewMargin(appBar);
        int hSide = 24;
        int topBottom = 24;
        updateViewMargin(progressBar, hSide, topBottom);
    }

    /**
     * Example: a pad in landscape, or a phone whose screen is spread, gets a fixed width of 360 dp
     * converted to pixels; every other case fills the parent. Returns without change if the
     * container has no layout params yet.
     */
    public final void updateLayoutWidth() {
        ViewGroup.LayoutParams layoutParams = helpContainer.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        if (LayoutSizeUtil.isPadDevice()) {
            if (LayoutSizeUtil.isPadLandscape(this)) {
                float width = 360.0F;
                layoutParams.width = LayoutSizeUtil.dpToPxFor(this, width);
            } else {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        } else {
            if (LayoutSizeUtil.isScreenSpreaded(this)) {
                float width = 360.0F;
                layoutParams.width = LayoutSizeUtil.dpToPxFor(this, width);
            } else {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
        helpContainer.setLayoutParams(layoutParams);
    }

    /**
     * Static so the weakly held callback can show the dialog against the activity it resolved. The
     * dialog cannot be cancelled, and its OK button opens the main screen with an empty device id.
     */
    public static void showRegisterFailDialog(DeviceBleGuideActivity activity) {
        String title = AppGlobals.getString3(R.string.add_soft_ap_device_register_fail);
        String msg = AppGlobals.getString3(R.string.deviceadd_ui_sdk_add_device_forbidden);
        DialogInfo2 dialogInfo = new DialogInfo2(title, msg);
        dialogInfo.setOkText(AppGlobals.getString3(R.string.homecommon_sdk_add_device_fail_dialog_btn_text));
        dialogInfo.setCancelable(false);
        dialogInfo.setButtonListeners(new DialogInfo2.OkButtonListener() {
            @Override
            public void onOkButtonClick(View v) {
                activity.openMainActivity("");
            }
        }, null);
        DialogHelper.showCommonDialog(activity, dialogInfo);
    }
}
