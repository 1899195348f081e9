/*
 * Shows an after-sales web page in a WebView for the device passed in the launching intent, and
 * connects that page to native features. onCreate reads the device, binds a JavaScript bridge
 * under one of two interface names, configures the WebView, then loads a URL chosen by cloud
 * environment or shows the no-network view. WebViewClientImpl routes links and, when a page
 * finishes, reveals it and signals MainHandler to switch to the content view.
 * FileChooserChromeClient answers page file pickers by checking storage permission and launching a
 * pick intent; onActivityResult returns the picked URIs to the stored callback. onDestroy tears
 * down the WebView and relaunches the page with the same device when the dark/light mode changed.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import cafebabe.ActivityHandler;
import cafebabe.ActivityLauncher;
import cafebabe.AppGlobals;
import cafebabe.CertificateUtil2;
import cafebabe.DarkModeUtil2;
import cafebabe.DeviceLocalUtils;
import cafebabe.DeviceApiFacade;
import cafebabe.EventBus3;
import cafebabe.FaqUtils;
import cafebabe.Logger4;
import cafebabe.LocationSwitch;
import cafebabe.WindowStyleHelper;

import com.huawei.app.devicecontrol.view.OnDrawWebView;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.ble.manager.BleJsManager;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.io.File;

/**
* 售后页面活动类
 *
* 功能描述
* 加载售后H5页面，支持文件上传（照片/视频）、权限申请等
*/
public class AfterSalesServiceActivity extends BaseActivity {
    /**
     * The tag
     */
    public static final String TAG = AfterSalesServiceActivity.class.getSimpleName();

    /**
     * 创建页面时的深浅色模式
     */
    public int currentMode;

    /**
     * 文件选择回调接口
     */
    public ValueCallback<Uri> fileCallback;

    /**
     * Multi-select callback handed over in onShowFileChooser; handleFileChooserResult answers it
     * with the picked URIs and then sets it back to null.
     */
    public ValueCallback<Uri[]> fileCallbackArray;

    /**
     * 文档类型
     */
    public String acceptType = "";

    /**
     * WebView
     */
    public OnDrawWebView webView;

    /**
     * Created in initWebView and installed on the WebView, so page file-input requests reach this
     * activity.
     */
    public FileChooserChromeClient chromeClient;

    /**
     * 无网络
     */
    public View noNetworkView;

    /**
     * web页面布局视图
     */
    public View webContentView;

    /**
     * 无网络时显示的检查网络按钮
     */
    public HwButton checkNetworkButton;

    /**
     * webview网页占位布局
     */
    public RelativeLayout loadingLayout;

    /**
     * Device read from the "transfer_device" extra; stays null when the extra is absent or of
     * another type, and then onCreate stops before any WebView setup.
     */
    public AiLifeDeviceEntity deviceEntity;

    /**
     * Its back click walks WebView history while the WebView is visible and can go back, and
     * finishes the activity otherwise.
     */
    public HwAppBar appBar;

    /**
     * Rebuilt by loadWebUrl on every load from the configured domain plus an environment-specific
     * path.
     */
    public String baseUrl;

    /**
     * Exposes a JavaScript interface to the page and performs the URL load; it is only created
     * when a device is present, so it stays null after an early return from onCreate.
     */
    public BleJsManager bleJsManager;

    /**
     * 主线程handler
     */
    public MainHandler mainHandler = new MainHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        WindowStyleHelper windowStyleHelper = new WindowStyleHelper();
        windowStyleHelper.applyWindowMode(this);
        windowStyleHelper.setWindowTransparent(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aftersales);
        // Mode captured at creation; onDestroy compares it with the mode at that point and
        // relaunches the page when they differ.
        currentMode = DarkModeUtil2.getUiModeType();
        Intent intent = getIntent();
        if (intent != null) {
            // Extras are read through SafeIntent, and the instanceof check means a missing or
            // wrongly typed extra simply leaves deviceEntity null.
            SafeIntent safeIntent = new SafeIntent(intent);
            Object serializableObj = safeIntent.getSerializableExtra("transfer_device");
            if (serializableObj instanceof AiLifeDeviceEntity) {
                deviceEntity = (AiLifeDeviceEntity) serializableObj;
            }
        }
        // Lets the page ask for back navigation: the listener runs onBackPressed for this action.
        // It is unregistered in onDestroy.
        EventBus3.register(eventListener, 2, "ble_device_inner_h5_is_h5_back");
        // Loading state is shown by loadingLayout instead of this progress bar.
        findViewById(R.id.device_h5_comm_processbar).setVisibility(View.GONE);

        noNetworkView = findViewById(R.id.no_network);
        webContentView = findViewById(R.id.web_content);
        loadingLayout = findViewById(R.id.device_h5_comm_loading_progress);
        checkNetworkButton = findViewById(R.id.check_network);
        // App bar and retry buttons are wired before the device check, so they still work when
        // onCreate returns early.
        initAppBar();
        bindClickListeners();

        webView = findViewById(R.id.device_h5_comm_wbv);
        // Without a device nothing else is set up: no bridge, no WebView clients and no page load.
        if (deviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "mDeviceEntity is null");
            return;
        }
        // 根据是否自有品牌产品绑定不同的JS接口名
        boolean hwProduct = ProductUtils.isHwProduct(deviceEntity.getProdId());
        bleJsManager = new BleJsManager(hwProduct,this);
        // When the product check is true the bridge is exposed as "integrationJsInterface" and
        // gets the device through loadDeviceInfo, possibly after an async fetch; otherwise it is
        // exposed as "hilink" and gets the device at once.
        if (hwProduct) {
            loadDeviceInfo();
            bleJsManager.bindWeb(webView, "integrationJsInterface");
        } else {
            bleJsManager.bindWeb(webView, "hilink");
            bleJsManager.setHilinkDeviceEntity(deviceEntity);
        }
        // initWebView leaves the WebView invisible; the loading layout made visible below stays
        // until onPageFinished swaps the two.
        initWebView();
        noNetworkView.setVisibility(View.GONE);
        webContentView.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.VISIBLE);
        // Connectivity is checked once here; when offline, the refresh button is the path back
        // into loadWebUrl.
        if (NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
            loadWebUrl();
        } else {
            showNoNetworkState();
            Logger4.warnWithFile(true, TAG, "onCreate network unavailable");
        }
    }

    private void initAppBar() {
        appBar = findViewById(R.id.aftersale_app_bar);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                // Before the first page finishes the WebView is invisible, so back in that period
                // closes the activity instead of navigating history.
                if (webView.canGoBack() && webView.getVisibility() == View.VISIBLE) {
                    webView.goBack();
                } else {
                    finish();
                }
            }

            @Override
            public void onOkClick() {

            }
        });
    }

    private void initWebView() {
        webView.setVerticalScrollBarEnabled(false);
        configWebSettings();
        webView.setWebViewClient(new WebViewClientImpl());
        chromeClient = new FileChooserChromeClient();
        webView.setWebChromeClient(chromeClient);
        // Hidden until onPageFinished, so the loading layout is shown in place of a partly drawn
        // page.
        webView.setVisibility(View.INVISIBLE);
    }

    /**
     * Called from onCreate and from the refresh button; it first restores the content view state
     * that showNoNetworkState hides.
     */
    private void loadWebUrl() {
        webContentView.setVisibility(View.VISIBLE);
        noNetworkView.setVisibility(View.GONE);
        checkNetworkButton.setVisibility(View.GONE);
        String url = DomainConfig.getInstance().getProperty("domain_ailife_aftersale");
        // The path depends on the environment: the commercial cloud path, the same path under
        // "/sandbox" for the sandbox cloud, or a different "/h5/myHuawei" path otherwise, all with
        // fixed Chinese site and language parameters. Example: with configured domain D in
        // sandbox, baseUrl becomes D + "/sandbox/cch5/HiCare/...".
        if (IotHostManager.getInstance().isCommercialCloud()) {
            // 此处只加载中文站点
            baseUrl = url + "/cch5/HiCare/myHuawei-smartLifeItem/smartLifeItem/index.html?siteCountry=CN&siteLang=zh_CN&sysCountry=CN&sysLang=zh-cn#/";
        } else if (IotHostManager.getInstance().isSandboxCloud()) {
            baseUrl = url + "/sandbox/cch5/HiCare/myHuawei-smartLifeItem/smartLifeItem/index.html?siteCountry=CN&siteLang=zh_CN&sysCountry=CN&sysLang=zh-cn#/";
        } else {
            baseUrl = url + "/h5/myHuawei/smartLifeItem/index.html?"
                    + "sysLang=zh-cn&sysCountry=CN&siteLang=zh_CN&siteCountry=CN#/";
        }
        // The load goes through the bridge rather than straight to webView.loadUrl.
        bleJsManager.loadUrl(baseUrl);
    }

    public final void bindClickListeners() {
        checkNetworkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // Only opens network settings; the page is not reloaded, so the user must press
                // refresh after returning.
                FaqUtils.gotoNetworkSettings(AfterSalesServiceActivity.this);
                // Analytics instrumentation records the click after the handler's own work.
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        findViewById(R.id.no_network_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // Refresh rechecks connectivity: still offline shows a toast and keeps the
                // no-network view, online reloads the page.
                if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
                    ToastUtil.showShortToast(AppGlobals.getAppContext(), getString(R.string.feedback_no_network_connection_prompt));
                } else {
                    loadWebUrl();
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * 配置webview参数
     */
    public final void configWebSettings() {
        // File-scheme pages may not read other file or cross-origin content; DOM storage and the
        // web database are on for page script storage; LOAD_NO_CACHE makes each load go to the
        // network; wide viewport with overview mode fits the page to the screen width;
        // compatibility mode lets a secure page load some insecure subresources as WebView
        // decides.
        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    /**
     * Only called for the integration branch. Non-local-card devices reach the bridge immediately;
     * local-card devices first fetch device info asynchronously and reach the bridge in
     * onDeviceInfoLoaded.
     */
    public final void loadDeviceInfo() {
        if (deviceEntity == null) {
            return;
        }
        if (!DeviceLocalUtils.isLocalCardEntity(deviceEntity)) {
            bleJsManager.setHilinkDeviceEntity(deviceEntity);
            return;
        }
        DeviceApiFacade.fetchDeviceInfo(model -> onDeviceInfoLoaded(model));
    }

    /**
     * The serial number is copied only for a DeviceInfoResponseEntityModel with errorCode 0; on
     * any other result the entity still goes to the bridge unchanged, so the page receives a
     * device either way.
     */
    public final void onDeviceInfoLoaded(BaseEntityModel model) {
        if (model instanceof DeviceInfoResponseEntityModel) {
            if (model.errorCode == 0) {
                DeviceInfoResponseEntityModel infoModel = (DeviceInfoResponseEntityModel) model;
                deviceEntity.getDeviceInfo().setSn(infoModel.getSerialNumber());
            }
        }
        bleJsManager.setHilinkDeviceEntity(deviceEntity);
    }

    @Override
    public void onResume() {
        super.onResume();
        // WebView.resumeTimers resumes JavaScript timers for every WebView in the process, not
        // only this one.
        webView.resumeTimers();
    }

    @Override
    public void onBackPressed() {
        // Same rule as the app bar back button; this also runs when the page sends the back event
        // through the event bus.
        if (webView.canGoBack() && webView.getVisibility() == View.VISIBLE) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus3.unregister(eventListener);
        // Pending handler messages are dropped so none reaches the views after the activity is
        // gone.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }

        // Cache and history are cleared before destroy; the field is then nulled, so no WebView
        // call may follow in this method.
        webView.clearCache(true);
        webView.clearHistory();
        webView.destroy();
        webView = null;
        int tempMode = DarkModeUtil2.getUiModeType();
        Logger4.infoWithFile(true, TAG, "onDestroy mCurrentMode = ", currentMode, " tempMode = ", tempMode);
        // A mode change since onCreate relaunches this class by explicit name within this package
        // and finishes the current instance.
        if (currentMode != tempMode) {
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), AfterSalesServiceActivity.class.getName());
            intent.putExtra("transfer_device", deviceEntity); // 切换深浅色模式销毁当前页面后，把参数再传递给新页面
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Reverse of the first three visibility changes in loadWebUrl, plus the check-network button's
     * tip text.
     */
    public final void showNoNetworkState() {
        noNetworkView.setVisibility(View.VISIBLE);
        webContentView.setVisibility(View.GONE);
        checkNetworkButton.setVisibility(View.VISIBLE);
        checkNetworkButton.setText(AppGlobals.getString3(R.string.smarthome_unconnect_network_tip));
    }

    /**
     * 页面加载完成后切换到网页视图
     */
    public static class MainHandler extends cafebabe.ActivityHandler<AfterSalesServiceActivity> {
        /**
         * Used both as the message code and, in onPageFinished, as the WebView progress value that
         * counts as fully loaded (progress runs 0 to 100).
         */
        private static final int HANDLE_SUCCESS = 100;

        /**
         * Bound to the main looper, so handleMessage runs on the UI thread whatever thread sent
         * the message.
         */
        public MainHandler(AfterSalesServiceActivity activity) {
            super(activity, Looper.getMainLooper());
        }

        @Override
        public void handleMessage(AfterSalesServiceActivity activity, Message msg) {
            // The activity passed in may be null; then the message is ignored.
            if (activity == null) {
                return;
            }
            // Only a success message switches to the content view; any other code just logs,
            // leaving the views as they are.
            if (msg.what == HANDLE_SUCCESS) {
                activity.webContentView.setVisibility(View.VISIBLE);
                activity.noNetworkView.setVisibility(View.GONE);
                activity.checkNetworkButton.setVisibility(View.GONE);
            } else {
                Logger4.warnWithFile(true, TAG, "handleMessage other");
            }
        }
    }

    public class WebViewClientImpl extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (view == null || request == null) {
                return true;
            }
            Uri uri = request.getUrl();
            if (uri == null) {
                return true;
            }
            String url = uri.toString();
            if (url.startsWith("tel:")) {
                // ACTION_DIAL opens the dialer with the number filled in; no call is placed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivity(intent);
                return true;
            }
            // http and https stay inside this WebView; the analytics hook is told about the load.
            if (TextUtils.equals(uri.getScheme(), "http") || TextUtils.equals(uri.getScheme(), "https")) {
                view.loadUrl(url);
                WebViewInstrumentation.loadUrl(view,url);
                return true;
            }
            // Any other scheme goes to the system as a VIEW intent; if no app handles it the error
            // is only logged and the page stays.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Logger4.errorWithFile(true, TAG, "ActivityNotFoundException");
            }
            return true;
        }

        @RequiresApi(api = Build.VERSION_CODES.Q)
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            webView.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
            if (view != null && view.getProgress() == MainHandler.HANDLE_SUCCESS) {
                mainHandler.sendEmptyMessage(MainHandler.HANDLE_SUCCESS);
            } else {
                mainHandler.sendEmptyMessage(0);
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (error == null) {
                Logger4.warnWithFile(true, TAG, "onReceivedError error is null");
                return;
            }
            Logger4.warnWithFile(true, TAG, "onReceivedError errorCode = ", error.getErrorCode());
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            if (errorResponse == null) {
                Logger4.warnWithFile(true, TAG, "onReceivedHttpError errorResponse is null");
                return;
            }
            Logger4.warnWithFile(true, TAG, "onReceivedHttpError statusCode = ", errorResponse.getStatusCode());
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (error == null) {
                Logger4.warnWithFile(true, TAG, "onReceivedSslError error is null");
                return;
            }
            Logger4.warnWithFile(true, TAG, "onReceivedSslError");
            CertificateUtil2.verifyWebViewCertificate(handler, error, AfterSalesServiceActivity.this);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    }

    public class FileChooserChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            Logger4.infoWithFile(true, TAG, "goto AttachFileChooser");
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            if (acceptTypes != null && acceptTypes.length > 0) {
                String acceptType0 = acceptTypes[0];
                if (acceptType0.contains("video")) {
                    acceptType = "video/*";
                }
                if (acceptType0.contains("image")) {
                    acceptType = "image/*";
                }
            }
            // 适配android11及以上版本添加照片权限的判断
            if (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
                // All-files access on Android 11 and above skips the storage permission check.
                fileCallbackArray = filePathCallback;
                openImagePicker();
            } else {
                String[] tempPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE};
                LocationSwitch locationSwitch = LocationSwitch.getInstance();
                // Without storage permission, request code 4098 is issued. When the stored switch
                // is "true" (set after a denial without rationale), either another request is made
                // or the explanation dialog is shown, depending on hasPermissionReasonPolicy.
                if (!locationSwitch.hasPermissions(AfterSalesServiceActivity.this, tempPermissions)) {
                    customRequestPermission("storage_permission_tag",
                            tempPermissions, 4098);
                    if (TextUtils.equals(DataBaseApi.getInternalStorage(
                            "storage_permission_after_sales_switch"), "true")) {
                        if (AppGlobals.hasPermissionReasonPolicy()) {
                            customRequestPermission("storage_permission_tag",
                                    tempPermissions,
                                    4098);
                        } else {
                            requestStoragePermissionFromChooser(tempPermissions, locationSwitch);
                        }

                        Logger4.infoWithFile(true, TAG,
                                "clickAddImg--PERMISSION_REQUEST_SAVE_LOGCAT");
                    }

                    // The page's callback is answered with null, ending this pick attempt; after
                    // granting, the user has to open the chooser again.
                    if (filePathCallback != null) {
                        filePathCallback.onReceiveValue(null);
                    }
                } else {
                    // Permissions already held: the callback is kept for onActivityResult and the
                    // picker opens.
                    fileCallbackArray = filePathCallback;
                    openImagePicker();
                }
            }
            return true;
        }
    }

    /**
     * An empty or null permission list does nothing. Otherwise an allow/refuse dialog is built:
     * allow requests the permissions again with code 4098, refuse dismisses the top permission
     * dialog for that code.
     */
    public final void requestStoragePermissionFromChooser(String[] tempPermissions,
        LocationSwitch locationSwitch) {
        if (tempPermissions == null || tempPermissions.length == 0) {
            return;
        }

        String msg = this.getString(R.string.app_permission_storage_reason_title);
        DialogInfo2 dialogInfo = new DialogInfo2("", msg);
        dialogInfo.setOkText(this.getResources().getString(R.string.app_allow));
        dialogInfo.setCancelText(this.getResources().getString(R.string.app_refuse));
        dialogInfo.setButtonListeners(view ->
            requestPermissionAgain(tempPermissions, view), view -> dismissStorageDialog(view));
        showTopPermissionDialog("storage_permission_tag",
                4098);
        DialogHelper.showCommonDialog(this, dialogInfo);
    }

    /**
     * The view argument is unused; it only matches the button listener's shape.
     */
    public final void requestPermissionAgain(String[] permissions, View view) {
        customRequestPermission("storage_permission_tag",
                permissions, 4098);
    }

    public final void dismissStorageDialog(View view) {
        dismissTopPermissionDialog(4098);
    }

    /**
     * Request code 4096 opens the picker on grant. On denial without rationale it stores the
     * switch "true" that onShowFileChooser reads.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                              @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LocationSwitch locationSwitch = LocationSwitch.getInstance();
        switch (requestCode) {
            case 4096:
                if (locationSwitch.areAllGranted(grantResults)) {
                    Logger4.infoWithFile(true, TAG, "PERMISSION_REQUEST_ADD_IMAGE--is OK");
                    openImagePicker();
                } else {
                    Logger4.infoWithFile(true, TAG,
                            "PERMISSION_REQUEST_ADD_IMAGE--Invalid");
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Logger4.infoWithFile(true, TAG, "set Switch true");
                        DataBaseApi.setInternalStorage(
                                "storage_permission_after_sales_switch", "true");
                    }
                }
                break;
            case 4098:
                {
                    // For 4098, an empty or partly denied result either shows the settings dialog
                    // (no rationale to show) or dismisses the top permission dialog. A full grant
                    // does nothing here, because the chooser callback was already answered.
                    if (grantResults.length == 0
                            || !locationSwitch.areAllGranted(grantResults)) {
                        Logger4.infoWithFile(true, TAG, "PERMISSION_REQUEST_SAVE_LOGCAT--Invalid");

                        if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            showPermissionDeniedDialog(this,
                                    4098);
                        } else {
                            dismissTopPermissionDialog(4098);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Auto-dismiss is off, so the dialog stays until a button handler runs. Both buttons end by
     * dismissing the top permission dialog for requestCode. The dialog is only shown when the
     * activity is a FragmentActivity.
     */
    public final void showPermissionDeniedDialog(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        Logger4.infoWithFile(true, TAG, " showMissingPermissionDialog");
        DialogInfo2 dialogInfo = new DialogInfo2(
                getString(R.string.app_permission_storage_title_new),
                getString(R.string.app_permission_storage_reason_new)
        );
        dialogInfo.setOkText(activity.getString(R.string.phone_permission_denied_setting));
        dialogInfo.setCancelText(activity.getString(R.string.dialog_cancel));
        dialogInfo.setAutoDismiss(false);
        dialogInfo.setButtonListeners(view -> openAppSettings(activity, requestCode, view),
                view -> onPermissionDialogCancel(requestCode, view));
        if (activity instanceof FragmentActivity) {
            showTopPermissionDialog("storage_permission_tag",
                    4098);
            DialogHelper.showCommonDialog((FragmentActivity) activity, dialogInfo);
        }
    }

    /**
     * Opens this package's app details settings page; a missing settings activity is only logged,
     * and the top permission dialog is dismissed in both cases.
     */
    public final void openAppSettings(Activity activity, int requestCode, View view) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + AppGlobals.getPackageName());
        intent.setData(uri);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger4.errorWithFile(true, TAG, "not found activity");
        }
        dismissTopPermissionDialog(requestCode);
    }

    public final void onPermissionDialogCancel(int requestCode, View view) {
        dismissTopPermissionDialog(requestCode);
    }

    /**
     * setType clears the intent's data, so when acceptType is non-empty the images URI is dropped
     * and the pick is matched by MIME type only. Request code 2 is matched in onActivityResult.
     */
    public final void openImagePicker() {
        final String pickIntentAction = "android.intent.action.PICK";
        Intent intent = new Intent(pickIntentAction, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (!TextUtils.isEmpty(acceptType)) {
            intent.setType(acceptType);
        }
        ActivityLauncher.startActivityForResult(this, intent, 2, null);
    }

    /**
     * 主页面接收事件
     */
    public EventBus3.ArkEventListener eventListener = new EventBus3.ArkEventListener() {
        @Override
        public void onEvent(EventBus3.EventMessage message) {
            if (message == null || message.getAction() == null) {
                return;
            }
            switch (message.getAction()) {
                case "ble_device_inner_h5_is_h5_back":
                    onBackPressed();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * 处理登录授权及图片选择的返回结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 1003 is forwarded to the bridge; code 2 is the file pick started by
        // openImagePicker.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1003:
                Logger4.infoWithFile(true, TAG, "REQUEST_SIGN_IN_AUTH");
                bleJsManager.onActivityResult(requestCode, resultCode, data);
                break;
            case 2:
                // No pending callback means there is nothing to answer.
                if (fileCallback == null && fileCallbackArray == null) {
                    return;
                }
                // Result code 0 is Activity.RESULT_CANCELED: the multi callback gets null and the
                // single one Uri.EMPTY, but neither field is cleared here.
                if (resultCode == 0) {
                    Logger4.info(TAG, "result = ", "resultcancel");
                    if (fileCallbackArray != null) {
                        fileCallbackArray.onReceiveValue(null);
                    }
                    if (fileCallback != null) {
                        fileCallback.onReceiveValue(Uri.EMPTY);
                    }
                } else if (resultCode == Activity.RESULT_OK) {
                    handleFileChooserResult(data);
                } else {
                    Logger4.info(TAG, "add photo request, resultCode = ", resultCode);
                }
                break;
            default:
                break;
        }
    }

    /**
     * A null intent answers both callbacks with their empty values and clears them.
     */
    public final void handleFileChooserResult(Intent intent) {
        if (intent == null) {
            if (fileCallbackArray != null) {
                fileCallbackArray.onReceiveValue(null);
                fileCallbackArray = null;
            }
            if (fileCallback != null) {
                fileCallback.onReceiveValue(Uri.EMPTY);
                fileCallback = null;
            }
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // The single callback gets a file URI built from the returned data's path; when there is
        // no data it returns without answering, and the callback stays set.
        if (fileCallback != null) {
            if (safeIntent.getData() == null) {
                return;
            }
            Uri uri = Uri.fromFile(new File((safeIntent.getData()).getPath()));
            fileCallback.onReceiveValue(uri);
            fileCallback = null;
        } else if (fileCallbackArray != null) {
            Uri[] results = null;
            ClipData clipData = safeIntent.getClipData();
            if (clipData != null) {
                int itemCount = clipData.getItemCount();
                results = new Uri[itemCount];
                copyClipDataUris(clipData, results, itemCount);
            }
            String dataString = safeIntent.getDataString();
            if (!TextUtils.isEmpty(dataString)) {
                results = new Uri[]{Uri.parse(dataString)};
            }
            fileCallbackArray.onReceiveValue(results);
            fileCallbackArray = null;
        } else {
            Logger4.info(TAG, "add photo request, result ok, but do not other thing");
        }
    }

    /**
     * signedCount has to be at most results.length; the caller passes the clip item count for
     * both. Null items leave null slots in the array.
     */
    public final void copyClipDataUris(ClipData clipData, Uri[] results, int signedCount) {
        for (int iIndex = 0; iIndex < signedCount; iIndex++) {
            if (clipData.getItemAt(iIndex) != null) {
                results[iIndex] = clipData.getItemAt(iIndex).getUri();
            }
        }
    }
}
