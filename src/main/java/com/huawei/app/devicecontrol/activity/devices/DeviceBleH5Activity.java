/*
 * Hosts a WebView that loads a BLE device H5 page whose URL and device entity arrive as intent
 * extras, with a BleJsManager bound to the WebView and given that entity. init runs setup in a
 * fixed order: views, event bus registration, JS binding, web settings and clients, then initData
 * loads the URL, so the clients are in place before the first load. The inner WebView client turns
 * failed requests into an about:blank page plus a no-network overlay that reloads the URL when
 * tapped. Event bus actions and the back key either step back in WebView history or finish the
 * activity. onDestroy tears down the WebView, the JS manager and the event registration.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;

import cafebabe.AppMaintenanceUtil;
import cafebabe.BaseWebViewClient;
import cafebabe.CertificateUtil;
import cafebabe.DensityUtils;
import cafebabe.EventBus;
import cafebabe.ExceptionHandler;
import cafebabe.StatusBarHelper2;
import cafebabe.UrlUtils3;
import cafebabe.WebDebugHelper;
import cafebabe.WindowStyleHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.ble.manager.BleJsManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.io.Serializable;

public class DeviceBleH5Activity extends BaseActivity implements EventBus.ArkEventListener {
    public static final String TAG = DeviceBleH5Activity.class.getSimpleName();
    public FrameLayout containerLayout;
    public WebView webView;
    public ProgressBar progressBar;
    public BleJsManager bleJsManager;
    /**
     * Set from the extr_ble_url extra in initData, even when the URL is later rejected as invalid;
     * the no-network tap reloads it and handleRequestUrl compares failing request URLs against it.
     */
    public String url;
    public View noNetworkView;
    public AiLifeDeviceEntity deviceEntity = null;
    /**
     * Set by handleRequestUrl when a failed request URL contains the product ID; onPageFinished
     * consumes it. It is cleared every time the no-network view is shown this way.
     */
    public boolean isTargetUrlLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These run before super.onCreate and setContentView, so they take effect before the
        // layout holding the WebView is inflated.
        mScreenUtils = new WindowStyleHelper();
        mScreenUtils.setWindowInfo(this);
        AppMaintenanceUtil.setWebViewDataDirectorySuffix(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_device_ble);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        fixStatusBarLayout();
        StatusBarHelper2.setStatusBarStyle(this, 0, true);
        DensityUtils.setDisplaySideMode(this);

        init();
    }

    /**
     * 透明状态栏，并去掉内容视图中状态栏高度的占位
     */
    public final void fixStatusBarLayout() {
        ViewGroup mContentViewGroup = findViewById(android.R.id.content);
        View mChildView = mContentViewGroup.getChildAt(0);
        if (mChildView != null) {
            mChildView.setFitsSystemWindows(false);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The translucent flag is added even with no child; only the margin work below needs one.
        if (mChildView == null) {
            return;
        }

        // Example: with a 72 px status bar, a FrameLayout child with topMargin 100 ends at 28,
        // while one with topMargin 50 is left as is because it is below the bar height.
        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        // 移除与状态栏等高的占位视图
        if (mChildView.getLayoutParams() != null
                && mChildView.getLayoutParams().height == statusBarHeight) {
            mContentViewGroup.removeView(mChildView);
            // The next child takes the removed placeholder's place and is the one whose margin
            // gets trimmed.
            mChildView = mContentViewGroup.getChildAt(0);
        }

        ViewGroup.LayoutParams layoutParams = mChildView.getLayoutParams();
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) layoutParams;
            if (params1.topMargin >= statusBarHeight) {
                params1.topMargin -= statusBarHeight;
                mChildView.setLayoutParams(params1);
            }
        }
    }

    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        setWindowMode();
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    @Override
    public void onBackPressed() {
        // Devices with no device info, or whose product ID
        // DeviceBleControlMainActivity.isBackPressSupported rejects, finish at once. Otherwise
        // back steps through WebView history while the WebView is visible and falls to the default
        // back handling once history is empty.
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            ExceptionHandler.w(true, TAG, "onBackPressed mDeviceInfo error");
            finish();
            return;
        }
        if (!DeviceBleControlMainActivity
                .isBackPressSupported(deviceEntity.getDeviceInfo().getProductId())) {
            ExceptionHandler.w(true, TAG, "not support backPressed device");
            finish();
            return;
        }
        if (webView.canGoBack() && webView.getVisibility() == View.VISIBLE) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private void init() {
        containerLayout = (FrameLayout)findViewById(R.id.frameLayoutContainer);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.hand_device_pb);
        // Inflated with no parent and added last to the FrameLayout, so when made visible it draws
        // over the WebView; it starts hidden.
        noNetworkView = getLayoutInflater().inflate(R.layout.no_network_h5, null);
        noNetworkView.setVisibility(View.GONE);
        containerLayout.addView(noNetworkView);

        // Subscribes to the three actions handled in onEvent; the 2 is passed as it stands.
        // onDestroy undoes the registration.
        EventBus.registerOnlyHitech(
                this,
                2,
                "device_ble_setting_activity_finish",
                "device_ble_setting_activity_finish_to_main",
                "ble_device_inner_h5_is_h5_back");
        // 注入js
        bleJsManager = new BleJsManager(this);
        // The bridge is bound before the settings and clients are set and before initData, so it
        // is in place when the first page loads; initData later hands it the device entity.
        bleJsManager.bindWeb(webView);
        initWebSettings();

        initData();
        initClickListener();
    }

    private void initClickListener() {
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                // Hides the overlay, then reloads the same url initData read; each loadUrl in this
                // class is mirrored to WebViewInstrumentation with the same URL.
                if (noNetworkView.getVisibility() == View.VISIBLE) {
                    noNetworkView.setVisibility(View.GONE);
                }
                webView.loadUrl(url);
                WebViewInstrumentation.loadUrl(webView, url);
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    private void initWebSettings() {
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // 设置自适应布局
        WebSettings webSettings = webView.getSettings();
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setSavePassword(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setBlockNetworkImage(false);
        // Text zoom is fixed at 100 percent so the system font size does not rescale the page.
        webSettings.setTextZoom(100);
        webSettings.setAllowFileAccess(false); // 禁用文件访问
        webSettings.setAllowFileAccessFromFileURLs(false); // 禁用文件访问
        webSettings.setAllowUniversalAccessFromFileURLs(false); // 禁用跨域访问
        webSettings.setAllowContentAccess(false); // 禁用内容访问
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setUseWideViewPort(true); // 应用页面自适应缩放屏幕
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕大小
        // setUserAgentString replaces the whole user agent rather than appending to the default.
        webSettings.setUserAgentString("SmartPhone1.1");
        webSettings.setGeolocationEnabled(false); // 禁用地理位置访问
        WebDebugHelper.setWebContentsDebuggingEnabled(true);

        // Drops any objects exposed to page scripts under these three names.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.setWebViewClient(new H5WebViewClient());
        webView.setWebChromeClient(new H5WebChromeClient());
    }

    @Override
    public void onPause() {
        super.onPause();
        // pauseTimers is process-wide, so it also pauses JavaScript timers of any other WebView;
        // onResume resumes them.
        webView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
        }
    }

    @Override
    public void onDestroy() {
        // Tear-down mirrors init: the WebView, then the JS manager bound to it, then the event
        // registration.
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
        if (bleJsManager != null) {
            bleJsManager.reset(this);
        }
        EventBus.unregister(this);
    }

    private void initData() {
        // The entity goes to the JS manager only when the otherDevice extra is an
        // AiLifeDeviceEntity. A missing or empty URL, or one UrlUtils3.isValidUrl rejects, leaves
        // the WebView empty without showing the no-network view.
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        SafeIntent safeIntent = new SafeIntent(intent);
        Serializable serializable = safeIntent.getSerializableExtra("otherDevice");
        if (serializable instanceof AiLifeDeviceEntity) {
            deviceEntity = (AiLifeDeviceEntity) serializable;
            bleJsManager.setHilinkDeviceEntity(deviceEntity);
        }
        url = safeIntent.getStringExtra("extr_ble_url");
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (!UrlUtils3.isValidUrl(url)) {
            ExceptionHandler.w(true, TAG, "url is invalid.");
            return;
        }
        webView.loadUrl(url);
        WebViewInstrumentation.loadUrl(webView, url);
    }

    @Override
    public void onEvent(EventBus.EventMessage event) {
        if (event == null || TextUtils.isEmpty(event.getAction())) {
            return;
        }
        switch (event.getAction()) {
            case "device_ble_setting_activity_finish_to_main":
                // NEW_TASK with CLEAR_TOP starts MainActivity and clears any activities above an
                // existing instance in its task; this activity then finishes.
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setClassName(this, "com.huawei.smarthome.activity.MainActivity");
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivity(intent);
                finish();
                break;
            case "device_ble_setting_activity_finish":
                finish();
                break;
            case "ble_device_inner_h5_is_h5_back":
                // Handled only while this window has focus, so an instance not in front ignores
                // the event. Unlike the back key there is no product check, and an empty history
                // finishes directly.
                if (hasWindowFocus()) {
                    if (webView.canGoBack() && webView.getVisibility() == View.VISIBLE) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Routes both load error callbacks into handleRequestUrl and shows the progress bar at each
     * page start.
     */
    public class H5WebViewClient extends BaseWebViewClient {
        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request,
                WebResourceError error) {
            super.onReceivedError(view, request, error);
            ExceptionHandler.w(true, TAG, "onReceivedError");
            handleRequestUrl(request);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request,
                WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            ExceptionHandler.w(true, TAG, "onReceivedHttpError");
            handleRequestUrl(request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The flag is cleared before showing the view, because showNoNetworkView loads
            // about:blank, whose own onPageFinished must not trigger it again.
            if (isTargetUrlLoaded) {
                isTargetUrlLoaded = false;
                showNoNetworkView();
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public final void handleRequestUrl(WebResourceRequest request) {
            if (request == null || deviceEntity == null) {
                return;
            }
            Uri uri = request.getUrl();
            if (uri == null) {
                return;
            }
            String requestUrl = uri.toString();
            // A failed request for the product's resources sets the flag, and a later failure on
            // an unrelated URL does not clear it.
            if (deviceEntity.getDeviceInfo() != null
                    && !TextUtils.isEmpty(deviceEntity.getDeviceInfo().getProductId())) {
                isTargetUrlLoaded |=
                        requestUrl.contains(deviceEntity.getDeviceInfo().getProductId());
            }

            if (TextUtils.equals(requestUrl, url)) {
                // Clearing first keeps the about:blank load's onPageFinished from calling
                // showNoNetworkView a second time.
                isTargetUrlLoaded = false;
                showNoNetworkView();
            }
        }

        /**
         * Blanks the WebView so the failed page does not stay on screen, then reveals the overlay
         * and hides the progress bar. The GONE check means repeated calls leave the overlay as it
         * is.
         */
        public final void showNoNetworkView() {
            if (webView != null) {
                webView.loadUrl("about:blank");
                WebViewInstrumentation.loadUrl(webView, "about:blank");
            }
            if (noNetworkView != null && noNetworkView.getVisibility() == View.GONE) {
                noNetworkView.setVisibility(View.VISIBLE);
            }
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // This also fires for the about:blank load after showNoNetworkView hid the bar;
            // onProgressChanged hides it again once progress passes 95.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            ExceptionHandler.w(true, TAG, "onReceivedSslError");
            // For a non-null error the decision goes to CertificateUtil.verifyWebViewCertificate,
            // which gets the handler and this activity.
            if (error != null) {
                CertificateUtil.verifyWebViewCertificate(handler, error, DeviceBleH5Activity.this);
            }
        }
    }

    public class H5WebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (progressBar != null) {
                progressBar.setProgress(newProgress);
                // The bar hides once progress exceeds 95 rather than waiting for 100: 96 hides it,
                // 95 leaves it showing.
                if (newProgress > 95) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }
    }
}
