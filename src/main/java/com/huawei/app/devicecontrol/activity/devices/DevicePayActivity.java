/*
 * Hosts a device purchase web page in a WebView. onCreate builds the views, turning JavaScript on
 * and file, content and geolocation access off. It then creates DevicePayPresenter with the
 * deviceId extra and asks it for the page URL, which is loaded only if UrlUtils4 accepts it. The
 * page calls into Java through the DeviceTrade bridge, and asynchronous results go back as
 * javascript: URLs that call the page's named callback with an escaped string argument. A
 * main-frame load error swaps the WebView for a no-network view; clicking that view restores the
 * WebView and reloads the stored URL. Activity results are forwarded to the presenter.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import cafebabe.BaseWebViewClient;
import cafebabe.LogUtil4;
import cafebabe.UrlUtils4;
import cafebabe.SecurityUtils2;

import com.huawei.app.devicecontrol.presenter.DevicePayPresenter;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

public class DevicePayActivity extends BaseActivity {

    public static final String TAG = DevicePayActivity.class.getSimpleName();

    /**
     * Removed from and re-added to rootLayout whenever the screen switches to or from
     * noNetworkView; destroyed in onDestroy.
     */
    public WebView webView;

    /**
     * Assigned only when getOperationPayUrl succeeds. The retry click reuses it and loads it only
     * if UrlUtils4 accepts it.
     */
    public String url;

    public View noNetworkView;

    public FrameLayout rootLayout;

    /**
     * Created in onCreate after initView. The bridge methods and onActivityResult depend on it
     * being set.
     */
    public DevicePayPresenter presenter;

    /**
     * Only the request-based onReceivedError shows the error page. The legacy error callback and
     * shouldOverrideUrlLoading just defer to BaseWebViewClient.
     */
    public WebViewClient webViewClient = new BaseWebViewClient() {
        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                                    String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.M)
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

            // The defaults -1 and empty text cover a null error or a null description.
            int errorCode = -1;
            String errorMsg = "";
            if (error != null) {
                errorCode = error.getErrorCode();
                if (error.getDescription() != null) {
                    errorMsg = error.getDescription().toString();
                }
            }
            // Failed sub-resources such as images are ignored. A null request is treated as the
            // main frame, so the error page still appears.
            if (request == null || request.isForMainFrame()) {
                onWebError(DevicePayActivity.this, errorCode, errorMsg);
            }
        }
    };

    private void initPresenter(Intent intent) {
        SafeIntent safeIntent = new SafeIntent(intent);
        // deviceId is null when the intent has no such extra, and is passed on to the presenter
        // unchanged.
        String deviceId = safeIntent.getStringExtra("deviceId");
        presenter = new DevicePayPresenter(this, deviceId);
    }

    private void initView() {
        rootLayout = findViewById(R.id.activity_device_pay_layout);

        // Inflated once without a parent; it is attached only by showErrorPage.
        noNetworkView = getLayoutInflater().inflate(R.layout.no_network_h5, null);
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // Both views are removed before webView is added back. This leaves exactly one of
                // them in rootLayout and avoids adding a view that still has a parent, which
                // Android rejects.
                rootLayout.removeView(noNetworkView);
                rootLayout.removeView(webView);
                rootLayout.addView(webView);
                webView.setVisibility(View.VISIBLE);
                if (UrlUtils4.isValidUrl(url)) {
                    webView.loadUrl(url);
                    WebViewInstrumentation.loadUrl(webView, url);
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        webView = findViewById(R.id.web_view);

        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        };
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is required for the page and for the DeviceTrade bridge, while file, content
        // and geolocation access stay off.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);

        webSettings.setGeolocationEnabled(false);
        webSettings.setAllowContentAccess(false);
        // Removes interface names that older Android WebViews may register on their own, then
        // exposes this bridge to the page as DeviceTrade.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.addJavascriptInterface(new DeviceTradeBridge(), "DeviceTrade");
    }

    public class DeviceTradeBridge {

        @JavascriptInterface
        public void finishPage() {
            finish();
        }

        @JavascriptInterface
        public String getLoginAccessToken() {
            // Returns the token to the page synchronously; only a masked form is logged.
            String accessToken = DataBaseApi.getAccessToken();
            LogUtil4.infoWithFile(true, TAG, "getLoginAccessToken ",
                    SecurityUtils2.maskText(accessToken));
            return accessToken;
        }

        @JavascriptInterface
        public String getProductInfo() {
            return presenter.getProductInfo();
        }

        @JavascriptInterface
        public void getSubAppIdAccessToken(String callback) {
            // The reply is asynchronous: it calls the page function named by callback. An empty
            // name ends the call with no reply, and data that is not a String gives the page an
            // empty token.
            if (TextUtils.isEmpty(callback)) {
                LogUtil4.warnWithFile(true, TAG, "getSubAppIdAccessToken callback null");
                return;
            }
            presenter.getSubAppAccessToken((errorCode, message, data) -> {
                String accessToken = "";
                if (data instanceof String) {
                    accessToken = (String) data;
                }
                runLoadCallback(callback, accessToken);
                LogUtil4.infoWithFile(true, TAG, "getSubAppIdAccessToken ",
                        SecurityUtils2.maskText(accessToken));
            });
        }

        @JavascriptInterface
        public void createPurchaseOrder(String productInfo, String callback) {
            if (TextUtils.isEmpty(productInfo) || TextUtils.isEmpty(callback)) {
                LogUtil4.warnWithFile(true, TAG, "createPurchaseOrder params invalid");
                return;
            }
            presenter.createPurchaseOrder(productInfo, (errorCode, message, data) -> {
                // The presenter's message goes back to the page unchanged. Only device_pay_success
                // also closes the activity, after the callback script has been queued.
                runLoadCallback(callback, message);
                if ("device_pay_success".equals(message)) {
                    finish();
                }
            });
        }
    }

    private void runLoadCallback(final String callback, final String result) {
        callJs(callback, result);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_pay);
        // Order matters: the URL callback uses webView, so initView must run first, and
        // getOperationPayUrl needs the presenter.
        initView();
        initPresenter(getIntent());
        presenter.getOperationPayUrl((errorCode, message, data) -> {
            // A non-zero code or non-String data leaves url unset and the WebView empty.
            if (errorCode != 0 || !(data instanceof String)) {
                LogUtil4.warnWithFile(true, TAG, "getOperationPayUrl fail ", errorCode);
                return;
            }
            url = (String) data;
            if (UrlUtils4.isValidUrl(url)) {
                LogUtil4.infoWithFile(true, TAG, "loadUrl ", SecurityUtils2.maskText(url));
                webView.loadUrl(url);
                WebViewInstrumentation.loadUrl(webView, url);
            }});
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // pauseTimers and resumeTimers act on all WebViews in the process, not only this one.
        webView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.resumeTimers();
    }

    @Override
    public void onDestroy() {
        LogUtil4.infoWithFile(true, TAG, "onDestroy");
        // The WebView is torn down before super.onDestroy.
        webView.clearHistory();
        webView.removeAllViews();
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back steps through page history only while the WebView is visible. On the error page
            // the WebView is hidden, so back falls through to the default handling.
            if (webView.canGoBack() && webView.getVisibility() == View.VISIBLE) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    private void callJs(String functionName, String parameter) {
        if (TextUtils.isEmpty(functionName)) {
            return;
        }
        // For example, callJs("onToken", "a'b") produces javascript:onToken('a\'b'). An empty
        // function name sends nothing.
        StringBuilder builder = new StringBuilder("javascript:");
        builder.append(functionName).append("('");
        builder.append(escapeJsString(parameter)).append("')");
        LogUtil4.infoWithFile(true, TAG, "loadCallback ", SecurityUtils2.maskText(
                builder.toString()));
        runOnUiThread(() -> loadScript(builder));
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private static String escapeJsString(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are replaced first, so the backslashes added for quotes and line breaks are
        // not doubled again. A null value stays null, and StringBuilder then appends it as the
        // text null.
        return value.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    private void loadScript(StringBuilder info) {
        String script = info.toString();
        webView.loadUrl(script);
        WebViewInstrumentation.loadUrl(webView, script);
    }

    private static void onWebError(DevicePayActivity ac, int error, String msg) {
        ac.showErrorPage(error, msg);
    }

    private void showErrorPage(int error, String msg) {
        LogUtil4.warnWithFile(true, TAG, "processReceivedError ", error, ", ",
                SecurityUtils2.maskText(msg));
        // Loading about:blank drops the failed page before the WebView is hidden. noNetworkView is
        // removed before it is added, so repeated errors never attach it twice.
        webView.loadUrl("about:blank");
        WebViewInstrumentation.loadUrl(webView, "about:blank");
        webView.setVisibility(View.GONE);
        rootLayout.removeView(webView);
        rootLayout.removeView(noNetworkView);
        rootLayout.addView(noNetworkView);
    }
}
