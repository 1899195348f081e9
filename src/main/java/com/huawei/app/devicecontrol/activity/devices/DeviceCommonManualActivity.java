/*
 * Shows a product's manual page in a WebView. The page address is built from the cloud root path,
 * the product id from the launching intent and a fixed manual path. onCreate sets the layout
 * before the base onCreate, reads the product id and calls initView. initView wires the title bar,
 * the web clients and the settings, then loads the page only when the address passes the URL
 * check. When the manual request itself fails, the WebView container is swapped for the base
 * class's no-network view, and retryNetworkRequest swaps it back and reloads; the WebView also
 * follows the activity's pause, resume and destroy.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;

import cafebabe.BaseWebViewClient;
import cafebabe.CertificateUtil2;
import cafebabe.LogUtil4;
import cafebabe.UrlUtils4;
import cafebabe.WebDebugHelper;
import cafebabe.WindowStyleHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseSmarthomeWebviewActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.io.File;

/*
 * 类说明：设备通用说明书页面
 */
public class DeviceCommonManualActivity extends BaseSmarthomeWebviewActivity {
    /**
     * Tag used by every log call here, including those from the inner web client.
     */
    public static final String logTag = "DeviceCommonManualActivity";

    /**
     * Built once in initView. The error callback compares failing request URLs to it by content,
     * so it must be exactly the string that was loaded.
     */
    public StringBuilder mManualUrl;

    /**
     * Parent layout that shows either the WebView container or the no-network view, never both
     * after a swap; onDestroy clears all its children.
     */
    public ViewGroup mContentView;

    public ViewGroup mWebViewContent;

    public ImageView mBackImage;

    /**
     * Set to null in onDestroy after it is destroyed, so the later pause and resume checks skip
     * it.
     */
    public WebView mWebView;

    public ManualWebViewClient mWebViewClient;

    public WebChromeClient mWebChromeClient;

    /**
     * Not null once onCreate reaches initView; a missing extra becomes an empty string, which
     * leaves an empty product segment in the URL.
     */
    public String mProductId;

    /**
     * 移除WebView区域并显示无网视图
     */
    private void showNoNetworkView() {
        // Removing the no-network view before adding it lets repeated errors run this again,
        // because addView throws for a child that already has a parent.
        mContentView.removeView(mWebViewContent);
        mContentView.removeView(noNetworkView);
        mContentView.addView(noNetworkView);
    }

    /**
     * Runs from initView after the clients are set and leaves JavaScript alone; JavaScript is
     * switched on later and only for an accepted URL. Wide viewport with overview mode fits the
     * page width to the screen, and file, content and geolocation access are all off.
     */
    private void configureWebSettings() {
        WebSettings mWebViewSettings = mWebView.getSettings();
        mWebViewSettings.setUseWideViewPort(true);
        mWebViewSettings.setLoadWithOverviewMode(true);
        mWebViewSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebViewSettings.setAllowFileAccess(false);
        mWebViewSettings.setAllowFileAccessFromFileURLs(false);
        mWebViewSettings.setAllowUniversalAccessFromFileURLs(false);
        mWebViewSettings.setSavePassword(false);
        mWebViewSettings.setAllowContentAccess(false);
        mWebViewSettings.setGeolocationEnabled(false);
        WebDebugHelper.setWebContentsDebuggingEnabled(true);
    }

    /**
     * Needs mProductId to be set first. Example: with root path R and product id 101X, the address
     * is R, then 101X, the file separator and manual/manual.html.
     */
    private void initView() {
        mManualUrl = new StringBuilder(IotHostManager.getInstance().getCloudUrlRootPath())
                .append(mProductId).append(File.separator).append("manual/manual.html");
        mContentView = findViewById(R.id.device_manual_content);
        mWebViewContent = findViewById(R.id.device_manual_web_view_content);
        mWebView = findViewById(R.id.device_manual_web_view);
        mBackImage = findViewById(R.id.device_title_back_image);
        mBackImage.setOnClickListener(this);
        LinearLayout mTitleView = findViewById(R.id.device_manual_title_view);
        int mStatusBarHeight = ScreenUtils.getStatusBarHeight(this);
        // The title bar gets a top margin equal to the status-bar height so it is not drawn under
        // that bar; a height of 0 or less leaves the layout unchanged.
        if (mStatusBarHeight > 0) {
            ViewGroup.LayoutParams mLayoutParams = mTitleView.getLayoutParams();
            ViewGroup.MarginLayoutParams mMarginLayoutParams;
            // Params without margin support are wrapped in new MarginLayoutParams that copy the
            // width and height, so the top margin can be set.
            if (mLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                mMarginLayoutParams = (ViewGroup.MarginLayoutParams) mLayoutParams;
            } else {
                mMarginLayoutParams = new ViewGroup.MarginLayoutParams(mLayoutParams);
            }
            mMarginLayoutParams.setMargins(0, mStatusBarHeight, 0, 0);
            mTitleView.setLayoutParams(mMarginLayoutParams);
        }

        mWebViewClient = new ManualWebViewClient();
        mWebChromeClient = new WebChromeClient();
        mWebView.setWebViewClient(mWebViewClient);
        mWebView.setWebChromeClient(mWebChromeClient);
        configureWebSettings();
        mWebView.addJavascriptInterface(this, "hilink");
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        mWebView.setVerticalScrollbarOverlay(true);
        // 仅对合法且非本地文件的地址开启JavaScript并加载
        if (TextUtils.isEmpty(mManualUrl)
                || !UrlUtils4.isValidUrl(mManualUrl.toString())
                || mManualUrl.toString().startsWith("file://")) {
            mWebView.getSettings().setJavaScriptEnabled(false);
        } else {
            mWebView.getSettings().setJavaScriptEnabled(true);
            String manualUrl = mManualUrl.toString();
            mWebView.loadUrl(manualUrl);
            // The same URL is reported to the analytics instrumentation after the real load call.
            WebViewInstrumentation.loadUrl(mWebView, manualUrl);
        }
    }

    /**
     * 判断无网视图或WebView及其容器是否已存在
     *
     * @return true, 表示无网视图存在或WebView及其容器均存在
     */
    public final boolean hasWebContent() {
        // Because && binds tighter than ||, this reads as (WebView and content view both set) or
        // (no-network view set); the error handler checks it before swapping views.
        return mWebView != null && mContentView != null || noNetworkView != null;
    }

    @Override
    public String getSupportRegion() {
        // Region string handed to the base class, with entries separated by |.
        return "ZH|FOREIGNCLOUD";
    }

    @Override
    public void retryNetworkRequest() {
        // 重试网络请求
        if (mWebView == null || mContentView == null) {
            // Does nothing until initView has found the WebView and the content view, for example
            // after onCreate finished early on a null intent.
            return;
        }

        // This mirrors showNoNetworkView: both children are removed first, then only the WebView
        // container is added back, so exactly one of them is shown. A container that sits outside
        // the content view keeps its place.
        mContentView.removeView(mWebViewContent);
        mContentView.removeView(noNetworkView);
        if (mWebViewContent.getParent() == null) {
            mContentView.addView(mWebViewContent);
        }
        // A connected type of -1 makes the WebView serve cached content even if stale and fall
        // back to the network; any other value restores normal cache rules. The mode stays in
        // place for later loads until the next retry.
        WebSettings webSettings = mWebView.getSettings();
        int netType = NetworkUtil.getConnectedType();
        // 网络不可用时优先使用缓存加载
        if (netType == -1) {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        // If the reloaded manual fails again, onReceivedError swaps the no-network view back in.
        mWebView.reload();
    }

    @Override
    public void finish() {
        super.finish();
        // 页面退出时动画
        overridePendingTransition(R.anim.no_animation, R.anim.animation_close_exit);
    }

    @Override
    public void onDestroy() {
        // The clients are dropped and the WebView destroyed before super.onDestroy, and
        // removeAllViews then detaches the container and any no-network view. Nothing is touched
        // if initView never ran.
        if (mContentView != null) {
            if (mWebView != null) {
                mWebViewClient = null;
                mWebChromeClient = null;
                mWebView.removeAllViews();
                mWebView.destroy();
                mWebView = null;
            }
            mContentView.removeAllViews();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // pauseTimers stops JavaScript timers for every WebView in the process, not only this one;
        // onResume restarts them.
        if (mWebView != null) {
            mWebView.pauseTimers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.resumeTimers();
        }
    }

    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        setWindowMode();
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        super.onClick(view);
        // The base class handles the click first. The back image then closes the page, and every
        // click is reported to analytics afterwards.
        if (view == mBackImage) {
            finish();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window style is recorded and the layout set before super.onCreate runs.
        mScreenUtils = new WindowStyleHelper();
        mScreenUtils.setWindowInfo(this);
        setContentView(R.layout.device_common_manual);
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // A missing intent closes the page before initView, so the views stay null and the later
        // null checks apply.
        if (intent == null) {
            LogUtil4.warnWithFile(true, logTag, "intent == null");
            finish();
            return;
        }

        // An absent product id is turned into an empty string so the URL can still be built.
        mProductId = new SafeIntent(intent).getStringExtra("key_device_prodid");
        if (mProductId == null) {
            mProductId = "";
            LogUtil4.warnWithFile(true, logTag, " mProductId is empty");
        }

        initView();
    }

    /**
     * Web client that turns a failed load of the manual page itself into the no-network view and
     * sends certificate errors to the shared certificate check.
     */
    public class ManualWebViewClient extends BaseWebViewClient {
        /**
         * This older callback only delegates to the base client, so it never shows the no-network
         * view.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.M)
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // A request without a URL is ignored before the base handler runs.
            if (request == null || request.getUrl() == null) {
                return;
            }

            super.onReceivedError(view, request, error);
            // Failures of sub-resources such as images leave the page as it is; only a failing URL
            // equal to mManualUrl swaps in the no-network view.
            if (TextUtils.equals(request.getUrl().toString(), mManualUrl)
                    && hasWebContent()) {
                // 说明书页面加载失败时显示无网提示
                showNoNetworkView();
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError errorr) {
            LogUtil4.warnWithFile(true, logTag, "onReceivedSslError");
            // With a null error nothing is done after logging.
            if (errorr != null) {
                CertificateUtil2.verifyWebViewCertificate(handler, errorr,
                        DeviceCommonManualActivity.this);
            }
        }
    }
}
