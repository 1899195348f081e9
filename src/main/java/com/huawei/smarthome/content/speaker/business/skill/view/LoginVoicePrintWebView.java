/*
 * Activity that shows a web login page for binding an account to a voiceprint and passes the
 * resulting authorization code back to the React Native side. onCreate clears cookies, configures
 * the WebView, loads a URL built from two domain lookups and pushes a start event through
 * ModuleCallJs. Every link the page follows goes through CommonCustomWebViewClient. A URL carrying
 * authorization_code has its code decoded into mAuthCodeAfterDecoded, and any other URL is loaded
 * explicitly. When a page finishes while a code is stored, the code is pushed as
 * voiceprintAuthcode and cleared, and the activity finishes.
 */
package com.huawei.smarthome.content.speaker.business.skill.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.common.domain.DomainManagerUtils;
import com.huawei.smarthome.content.speaker.reactnative.rnbridge.ModuleCallJs;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 登录声纹网页视图
 *
 */
public class LoginVoicePrintWebView extends Activity implements View.OnClickListener {
    private static final String TAG = "LoginVoicePrintWebView";

    /**
     * 声纹登录推送名称
     */
    private static final String VOICE_PRINT_PUSH_NAME = "PushVoicePrintLoginVC";

    /**
     * 网址中授权码参数的键
     */
    private static final String URL_AUTHORIZATION_KEY = "authorization_code=";

    // 指数
    private static final int URL_POSITION = 1;

    private static final String URL_PARAMS_SEPARATOR = "=";

    // 网址字符
    private static final String URL_DEFAULT_CHARACTER = "utf-8";

    // 变焦尺寸
    private static final int ZOOM_SIZE = 100;

    private WebView mWebView;

    /**
     * Decoded authorization code waiting to be delivered; shouldUrlLoading sets it, and
     * onPageFinished consumes it and resets it to null.
     */
    private String mAuthCodeAfterDecoded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_via_web_view);

        ImageView tvBack = findViewById(R.id.common_title_back);
        if (tvBack != null) {
            tvBack.setOnClickListener(this);
        }

        TextView tvTitle = findViewById(R.id.common_title_text);
        if (tvTitle != null) {
            tvTitle.setText(R.string.voiceprint_bind_hwaccount);
        }
        // Clears every stored cookie, asynchronously and with no callback, before the login page
        // loads.
        CookieManager.getInstance().removeAllCookies(null);
        Log.info(TAG, "onCreate");
        mWebView = findViewById(R.id.web_view);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setDomStorageEnabled(false);
        webSettings.setGeolocationEnabled(false);
        setCommonWebSettings(webSettings);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);

        Log.info(TAG, "url addJavascriptInterface");

        String baseUrl = DomainConfig.getInstance().getProperty("domain_alife_vmall_login_cloud");
        if (ObjectUtils.isEmpty(baseUrl)) {
            Log.warn(TAG, "baseUrl is empty");
        }
        String url = DomainManagerUtils.getInstance().getDomain("DOMAIN_VOICE_PRINT_LOGIN_URL");
        // The page URL is the login base followed by the voiceprint path from DomainManagerUtils.
        mWebView.loadUrl(baseUrl + url);
        mWebView.setWebViewClient(getWebViewClient());
        // Pushes the start event with an empty payload right after the load is requested, without
        // waiting for the page.
        ModuleCallJs.getInstance().push(VOICE_PRINT_PUSH_NAME, "");
    }

    @Override
    public void onClick(View view) {
        // The only click listener is the title back arrow, so any click closes the activity.
        finish();
    }

    private WebViewClient getWebViewClient() {
        return new CommonCustomWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (request == null || request.getUrl() == null) {
                    return false;
                }
                // shouldUrlLoading returns false on every path, so this returns true and the
                // WebView never navigates on its own; URLs without a code are loaded inside
                // shouldUrlLoading instead.
                return !super.shouldUrlLoading(request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url == null) {
                    return false;
                }
                // Older callback that receives the URL as a plain string, handled the same way.
                return !super.shouldUrlLoading(url);
            }
        };
    }

    private void setCommonWebSettings(WebSettings webSettings) {
        if (webSettings == null) {
            return;
        }
        webSettings.setJavaScriptEnabled(true);
        // 启用 js 脚本打开新的窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Cached pages are used when present, even if stale, with the network as fallback.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 支持缩放
        webSettings.setSupportZoom(true);
        // 缩放控制
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // 扩大比例的缩放
        webSettings.setUseWideViewPort(true);
        // 自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        // Text zoom is a percentage, so ZOOM_SIZE of 100 fixes text at its unscaled size.
        webSettings.setTextZoom(ZOOM_SIZE);
    }

    /**
     * WebViewClient that intercepts navigations to capture the authorization code, then delivers
     * the code once a page finishes loading.
     */
    public class CommonCustomWebViewClient extends WebViewClient {
        CommonCustomWebViewClient() {
        }

        /**
         * url 加载
         *
         * @param url 网址
         * @return 是否内部加载
         */
        final boolean shouldUrlLoading(String url) {
            // Takes the text after "authorization_code=" up to the next "=", "&" or "#" and
            // URL-decodes it as UTF-8. Example: "...?authorization_code=ab%2Bc" gives "ab+c". Other
            // parameters before or after the code are ignored.
            if (url.contains(URL_AUTHORIZATION_KEY)) {
                // Example trace: "...cb?authorization_code=xyz&state=1" is cut to
                // "authorization_code=xyz&state=1" and split into [authorization_code, xyz, state,
                // 1]; index URL_POSITION (1) is "xyz".
                String[] urlSplitStrArray = url.substring(url.indexOf(URL_AUTHORIZATION_KEY))
                    .split("[" + URL_PARAMS_SEPARATOR + "&#]");
                // A key with nothing after it, such as a URL ending in authorization_code=, leaves
                // fewer than two pieces or an empty piece, so no code is stored.
                if (urlSplitStrArray.length > URL_POSITION
                    && !TextUtils.isEmpty(urlSplitStrArray[URL_POSITION])) {
                    try {
                        mAuthCodeAfterDecoded = URLDecoder.decode(urlSplitStrArray[URL_POSITION],
                            URL_DEFAULT_CHARACTER);
                    } catch (UnsupportedEncodingException e) {
                        Log.error(TAG, "url decode error");
                    }
                } else {
                    Log.warn(TAG, "urlSplitStrArray is invalid");
                }
            } else {
                if (mWebView != null) {
                    // The URL without a code is loaded explicitly and also reported to the
                    // analytics instrumentation hook.
                    mWebView.loadUrl(url);
                    WebViewInstrumentation.loadUrl(mWebView, url);
                }
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.info(TAG, "onPageFinished");
            // Only a stored code triggers delivery; ordinary page loads just log.
            if (mAuthCodeAfterDecoded != null) {
                ModuleCallJs.getInstance().push("voiceprintAuthcode", mAuthCodeAfterDecoded);
                // Cleared before finishing so that the same code is not pushed twice if another
                // page finishes.
                mAuthCodeAfterDecoded = null;

                LoginVoicePrintWebView.this.finish();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.info(TAG, "onPageStarted");
        }
    }
}
