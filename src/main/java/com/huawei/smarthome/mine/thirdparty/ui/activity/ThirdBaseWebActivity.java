/*
 * Hosts a WebView page whose URL, third-party id and brand name come from the launching intent,
 * and exposes this activity's methods marked @JavascriptInterface to that page under the name
 * hilink. onCreate parses and checks the intent, requiring the URL to start with the cloud root
 * path, the configured base URL or a registered auth URL, before building views and loading the
 * page; otherwise the activity finishes. Page scripts can request and check verification codes
 * through ThirdPartyDeviceApi, fetch the masked account phone number and open the account page,
 * with results returned as toasts, an activity result or a JavaScript callback. Load errors
 * trigger a network check that swaps the WebView for a no-network layout. Subclasses supply the
 * title, extra intent checks, URL interception and whether screenshot protection is on.
 */
package com.huawei.smarthome.mine.thirdparty.ui.activity;

import cafebabe.UrlUtils3;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import cafebabe.ActivityLauncher;
import cafebabe.CertificateUtil;
import cafebabe.DarkModeUtil;
import cafebabe.DataMasker;
import cafebabe.HmsAccountManager;
import cafebabe.IpAddressUtil;
import cafebabe.JsonUtils;
import cafebabe.Logger;
import cafebabe.RequestCallback;
import cafebabe.StringUtils;
import cafebabe.TaskExecutor;
import cafebabe.ThirdPartyAppInfo;
import cafebabe.ThirdPartyCache;
import cafebabe.ThirdPartyDeviceApi;
import cafebabe.ThirdPartyManager;
import cafebabe.ToastUtil5;
import cafebabe.UrlUtils;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetUserInfoResponseEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.login.hms.HmsLoginManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.mine.thirdparty.ui.NoActionWebView;

import java.net.HttpURLConnection;
import cafebabe.ThreadUtils;

/**
 * 三方功能抽象类
 *
 */
public abstract class ThirdBaseWebActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "ThirdBaseWebActivity";

    public HwAppBar mAppBar;

    /**
     * Created with the instance so initWebView can attach it; as an inner class it reads
     * mProgressBar and calls refreshNetworkStatus and the subclass's shouldOverrideUrl.
     */
    public WebViewClient mWebViewClient = new CustomWebViewClient();

    /**
     * Forwards page progress to updateProgress.
     */
    public WebChromeClient mWebChromeClient = new CustomWebChromeClient();

    /**
     * Null until initView runs, which happens only when parseIntentData succeeds, so the lifecycle
     * methods below null-check it.
     */
    public NoActionWebView mWebView;

    /**
     * 记录无网络界面的提示
     */
    public LinearLayout mNoNetworkLayout;

    /**
     * 页面地址
     */
    public String mWebPath;

    /**
     * 页面加载进度条
     */
    public ProgressBar mProgressBar = null;

    /**
     * 品牌ID
     */
    public String mThirdPartyId;

    /**
     * 品牌名称
     */
    public String mBrandName;

    /**
     * 手机号验证码验证调用中标志位
     */
    public boolean mVerifyInProgress = false;

    /**
     * 界面在前台展示
     */
    public boolean mIsResumed = true;

    /**
     * Accepts a path only if UrlUtils3 accepts it and it starts with one of three prefixes, tried
     * in order: the IoT cloud root path, the domain_ailife_base_url_http property, or a registered
     * third party's auth URL. The first two prefixes count only if they are non-empty and pass
     * UrlUtils3 themselves; with no match, or an empty third-party list, the result is false.
     */
    private boolean isValidUrl(String path) {
        if (!UrlUtils3.isValidUrl(path)) {
            return false;
        }
        // 获取IOT域名下发的url，进行校验
        String minUrlRootPath = IotHostManager.getInstance().getCloudUrlRootPath();
        if (UrlUtils3.isValidUrl(minUrlRootPath)
            && !TextUtils.isEmpty(minUrlRootPath) && path.startsWith(minUrlRootPath)) {
            return true;
        }

        String ailifeBaseUrl = DomainConfig.getInstance().getProperty(
            "domain_ailife_base_url_http");
        if (UrlUtils3.isValidUrl(ailifeBaseUrl)
            && !TextUtils.isEmpty(ailifeBaseUrl) && path.startsWith(ailifeBaseUrl)) {
            return true;
        }

        // Null entries and empty auth URLs are skipped; without the empty check, startsWith("")
        // would be true and accept every path.
        for (ThirdPartyAppInfo appInfo : ThirdPartyManager.getThirdPartyInfo()) {
            if (appInfo == null) {
                continue;
            }
            String authUrl = appInfo.getAuthUrl();
            if (TextUtils.isEmpty(authUrl)) {
                continue;
            }
            if (path.startsWith(authUrl)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 初始化界面控件
     */
    private void initView() {
        this.changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        mAppBar = this.findViewById(R.id.third_device_auth_bar);
        mAppBar.setTitle(getActivityTitle());
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }
        });
        mProgressBar = this.findViewById(R.id.loading_web_top_pb);
        mWebView = this.findViewById(R.id.webView);
        mNoNetworkLayout = this.findViewById(R.id.no_network_layout);
        // The no-network layout and the check_network control both route to onClick.
        this.mNoNetworkLayout.setOnClickListener(this);
        this.findViewById(R.id.check_network).setOnClickListener(this);
        this.updateRootViewMarginDefault(this.findViewById(R.id.activity_third_auth));
        // Runs after mWebView and mProgressBar are looked up, since it configures the WebView and
        // the page's progress callbacks drive that bar.
        initWebView();
        this.updateViewMargin(mAppBar);
    }

    /**
     * 初始化webView配置
     */
    private void initWebView() {
        // findViewById returns null when the layout has no such view; nothing is configured or
        // loaded then.
        if (mWebView == null) {
            return;
        }
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(false);
        // JavaScript must be on for the page to reach the hilink bridge registered below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setBuiltInZoomControls(false);
        // Pages receive this fixed user-agent string instead of the WebView default.
        webSettings.setUserAgentString("SmartPhone1.1");
        // Together with clearCache below, pages are fetched from the network rather than from the
        // HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setGeolocationEnabled(false);
        webSettings.setBlockNetworkImage(false);
        WebView.setWebContentsDebuggingEnabled(false);
        // Compatibility mode lets an HTTPS page load some HTTP subresources, as the WebView
        // decides.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mWebView.setWebChromeClient(mWebChromeClient);
        mWebView.setWebViewClient(mWebViewClient);
        this.mWebView.clearCache(true);
        // 注册供页面调用的js接口
        mWebView.addJavascriptInterface(this, "hilink");
        // 移除系统注入的接口，防止被恶意利用
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        StringUtils.clearCookies();
        if (mWebPath == null) {
            Logger.warn(true, TAG, "initWebView mWebPath is null");
            return;
        }
        // The first load; later loads of the same path happen in setNetworkContentVisible when
        // connectivity returns.
        this.mWebView.loadUrl(mWebPath);
    }

    /**
     * 更新页面加载进度条
     *
     * @param newProgress 加载进度
     */
    private void updateProgress(int newProgress) {
        if (this.mProgressBar == null) {
            Logger.warn(true, TAG, "updateProgress mProgressBar is null");
            return;
        }
        // Above 80 the bar hides before onPageFinished; for example 85 hides it, while 50 only
        // updates it if onPageStarted made it visible, so late progress events never show it
        // again.
        int progressThreshold = 80;
        if (newProgress > progressThreshold) {
            this.mProgressBar.setVisibility(View.GONE);
        } else {
            if (mProgressBar.getVisibility() == View.VISIBLE) {
                this.mProgressBar.setProgress(newProgress);
            }
        }
    }

    // region JavaScript交互
    @JavascriptInterface
    public void showToast(String content) {
        // Runs on the WebView's JavaScript bridge thread, not the main thread, and uses the async
        // toast helper.
        ToastUtil5.showTextAsync(this, content, 0);
    }

    @JavascriptInterface
    public void jumpToUserInfo() {
        if (NetworkUtil.isNetworkAvailable(this)) {
            // Cleared before leaving for the account page so onPause skips pauseTimers; WebView
            // timers are process-wide and keep running until onResume sets this back to true.
            mIsResumed = false;
            HmsAccountManager.handleAccountClick(this, true);
        } else {
            ToastUtil.showBottomToast(this, getString(R.string.feedback_no_network_connection_prompt));
        }
    }

    @JavascriptInterface
    public boolean isDarkMode() {
        return DarkModeUtil.isDarkModeEnabled();
    }

    /**
     * 获取隐私政策
     *
     * @return 隐私政策地址
     */
    @JavascriptInterface
    public String getPrivacyPolicyUrl() {
        // The host comes from local domain values and the fixed legal path and query are appended
        // unchanged.
        String host = DomainConfig.getInstance().getFromLocalValues(R.string.domain_ailife_huawei_meetime_safe);
        return host + "/legal/id/privacy-statement.htm?&code=cn&language=zh-cn&bgmode=white&trsp=false&tileExtLink=false";
    }

    /**
     * 获取用户协议
     *
     * @return 用户协议地址
     */
    @JavascriptInterface
    public String getUserAgreementUrl() {
        String host = DomainConfig.getInstance().getFromLocalValues(R.string.domain_ailife_huawei_consumer_safe_content);
        return host + "/legal/id/terms.htm?&code=CN&language=zh-CN&branchid=0&contenttag=default";
    }

    @JavascriptInterface
    public void getPhoneNumber() {
        // The page gets no return value; the outcome reaches it later through
        // forwardPhoneNumberResult.
        HmsLoginManager.requestUserInfo(new RequestCallback() {
            @Override
            public void onRequestFailure(int errorCode, Object object) {
                Logger.infoWithFile(true, TAG, "getUserInfo failure, statusCode = ", errorCode);
                forwardPhoneNumberResult("failure");
            }

            @Override
            public void onRequestSuccess(int responseCode, Object object) {
                // Only HTTP 200 with a String body is parsed; any other code or body type reports
                // "failure".
                if (responseCode == HttpURLConnection.HTTP_OK && object instanceof String) {
                    Logger.infoWithFile(true, TAG, "getUserInfo success");
                    GetUserInfoResponseEntity userInfo = JsonUtils.parseObjectOfClass(
                            (String) object, GetUserInfoResponseEntity.class);
                    // A missing entity or empty mobile number reports "success" with no number;
                    // otherwise the page receives the number after DataMasker.maskSensitive.
                    if (userInfo == null || TextUtils.isEmpty(userInfo.getMobileNumber())) {
                        forwardPhoneNumberResult("success");
                        Logger.infoWithFile(true, TAG, "userInfo or mobileNumber is null");
                        return;
                    }
                    forwardPhoneNumberResult(DataMasker.maskSensitive(userInfo.getMobileNumber()));
                } else {
                    Logger.infoWithFile(true, TAG, "getUserInfo failure, statusCode = ", responseCode);
                    forwardPhoneNumberResult("failure");
                }
            }
        });
    }

    /**
     * 页面加载逻辑
     *
     * @return 成功/失败
     */
    public abstract boolean isInitDataSuccess();

    /**
     * 获取当前webView所在国家地区
     *
     * @return ZH 中文
     */
    @Override
    public String getSupportRegion() {
        // Fixed region for every subclass unless overridden; ThirdDeviceDetailSupportActivity
        // overrides it with the same value.
        return "ZH";
    }

    @JavascriptInterface
    public void getVerifyCode() {
        // Without a third-party id no request is sent and the page receives nothing.
        if (TextUtils.isEmpty(mThirdPartyId)) {
            return;
        }
        ThirdPartyDeviceApi.getVerifyCode(mThirdPartyId, new RequestCallback() {
            @Override
            public void onRequestSuccess(int responseCode, Object entity) {
                // Every outcome is reported to ThirdPartyCache under the get-code key with the
                // response or error code.
                ThirdPartyCache.reportStatus("key_vehicle_home_get_code", mThirdPartyId, responseCode);
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    Logger.infoWithFile(true, TAG, "getVerifyCode success");
                } else {
                    Logger.infoWithFile(true, TAG, "getVerifyCode failure, statusCode = ", responseCode);
                    // Non-200 responses use the same toast mapping as transport failures; a 200
                    // needs no UI here.
                    showGetVerifyCodeError(responseCode);
                }
            }

            @Override
            public void onRequestFailure(int errorCode, Object errorPayLoad) {
                ThirdPartyCache.reportStatus("key_vehicle_home_get_code", mThirdPartyId, errorCode);
                Logger.infoWithFile(true, TAG, "getVerifyCode failure, statusCode = ", errorCode);
                showGetVerifyCodeError(errorCode);
            }
        });
    }

    /**
     * 根据错误码展示错误提示
     *
     * @param errorCode 验证码获取错误码
     */
    public final void showGetVerifyCodeError(int errorCode) {
        String result;
        // Two specific codes get their own messages, 700200008 inserting mBrandName from the
        // intent; every other code, plain HTTP statuses included, shows the generic get-code
        // error.
        switch (errorCode) {
            case 700200001:
                result = getString(R.string.frequency_error);
                break;
            case 700200008:
                result = getString(R.string.not_login, mBrandName);
                break;
            default:
                result = getString(R.string.get_verify_code_error);
        }
        ToastUtil5.showTextAsync(this, result, 0);
    }

    /**
     * 返回手机号验证结果
     *
     * @param number 手机号或者错误信息
     */
    public final void forwardPhoneNumberResult(final String number) {
        // Request callbacks may arrive off the main thread, while WebView methods must be called
        // on it, so the JavaScript call is posted there.
        ThreadUtils.runOnMainThread(() -> evaluatePhoneNumberResult(number));
    }

    /**
     * javascript回调，返回手机号验证结果
     *
     * @param number 手机号或者错误信息
     */
    public final void evaluatePhoneNumberResult(final String number) {
        // 转义后再拼入js字符串，避免注入
        String safeNumber = number == null ? null : number.replace("\\", "\\\\").replace("'", "\\'");
        // The value sits inside single quotes, so backslashes are doubled first and quotes escaped
        // next; for example O'Neil becomes O\'Neil and stays one string literal.
        mWebView.evaluateJavascript("javascript:getPhoneNumberResult.onResult('" + safeNumber + "')", null);
    }

    /**
     * 界面可见期间是否开启截屏保护
     *
     * @return 开启：true 不开启：false
     */
    public abstract boolean needsBackgroundRefresh();

    /**
     * js回调，使用手机号校验短信验证码
     *
     * @param verifyCode 短信验证码
     */
    @JavascriptInterface
    public void checkVerifyCode(String verifyCode) {
        // Repeated taps are dropped: the flag is set before the request and cleared in both
        // callbacks, so a second call while one is pending returns here.
        if (mVerifyInProgress) {
            Logger.infoWithFile(true, TAG, "click too frequently");
            return;
        }
        mVerifyInProgress = true;
        if (TextUtils.isEmpty(mThirdPartyId)) {
            return;
        }
        ThirdPartyDeviceApi.checkVerifyCode(mThirdPartyId, verifyCode, new RequestCallback() {
            @Override
            public void onRequestSuccess(int responseCode, Object entity) {
                // Reported like getVerifyCode but under the check-code key.
                ThirdPartyCache.reportStatus("key_vehicle_home_check_code", mThirdPartyId, responseCode);
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    Logger.infoWithFile(true, TAG, "checkVerifyCode success");
                    // On success the caller receives RESULT_OK with a "code" extra and this
                    // activity finishes; the flag is still cleared afterwards.
                    Intent intent = new Intent();
                    intent.putExtra("code", "code");
                    ThirdBaseWebActivity.this.setResult(RESULT_OK, intent);
                    ThirdBaseWebActivity.this.finish();
                } else {
                    Logger.infoWithFile(true, TAG, "checkVerifyCode failure, statusCode = ", responseCode);
                    showCheckVerifyCodeError(responseCode);
                }
                mVerifyInProgress = false;
            }

            @Override
            public void onRequestFailure(int errorCode, Object errorPayLoad) {
                ThirdPartyCache.reportStatus("key_vehicle_home_check_code", mThirdPartyId, errorCode);
                Logger.infoWithFile(true, TAG, "checkVerifyCode failure, statusCode = ", errorCode);
                showCheckVerifyCodeError(errorCode);
                mVerifyInProgress = false;
            }
        });
    }

    /**
     * 根据错误码展示错误提示
     *
     * @param errorCode 使用手机号校验短信验证码错误码
     */
    public final void showCheckVerifyCodeError(int errorCode) {
        String result;
        // 700200002 and 700200008 get specific messages; every other code falls back to the
        // login-failure text.
        switch (errorCode) {
            case 700200002:
                result = getString(R.string.verify_code_error);
                break;
            case 700200008:
                result = getString(R.string.not_login, mBrandName);
                break;
            default:
                result = getString(R.string.login_fail);
        }
        ToastUtil5.showTextAsync(this, result, 0);
    }

    // endregion

    /**
     * 初始页面数据
     *
     * @return 成功/失败
     */
    public final boolean parseIntentData() {
        // Returns false for a missing intent, a null url extra or a URL rejected by isValidUrl,
        // and only then consults the subclass's isInitDataSuccess; onCreate finishes the activity
        // on false.
        Intent intent = getIntent();
        if (intent == null) {
            Logger.warn(true, TAG, "isInitDataSuccess intent is null");
            return false;
        }
        // A ClassCastException while reading extras is logged, not rethrown; fields read before it
        // keep their values, and a null mWebPath fails the check below.
        try {
            SafeIntent safeIntent = new com.huawei.smarthome.common.lib.utils.SafeIntent(intent);
            mWebPath = safeIntent.getStringExtra("url");
            mThirdPartyId = safeIntent.getStringExtra("thirdPartyId");
            mBrandName = safeIntent.getStringExtra("brandName");
        } catch (ClassCastException exception) {
            // ClassCastException: 类型转化异常
            Logger.errorWithFile(true, TAG, "catch intent exception");
        }
        if (mWebPath == null) {
            Logger.warn(true, TAG, "isInitDataSuccess mWebPath is null");
            return false;
        }
        if (!isValidUrl(mWebPath)) {
            Logger.warn(true, TAG, "isInitDataSuccess invalid url");
            return false;
        }
        return isInitDataSuccess();
    }

    /**
     * 获取标题栏标题
     *
     * @return 具体某界面标题
     */
    public abstract String getActivityTitle();

    /**
     * 各界面自行处理url加载
     *
     * @param uri 待加载地址
     * @return 是否拦截该地址的加载
     */
    public abstract boolean shouldOverrideUrl(Uri uri);

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            Logger.warn(true, TAG, "onClick view is null");
            return;
        }
        switch (view.getId()) {
            // Rechecks connectivity; if the network is back, the page is shown and reloaded.
            case R.id.no_network_layout:
                Logger.infoWithFile(true, TAG, "no_network_click");
                refreshNetworkStatus();
                break;
            case R.id.check_network:
                // Opens the system Wi-Fi settings screen.
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                ActivityLauncher.getInstance().startActivityFromBase(this, intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Margins are recomputed for the new configuration, for example after rotation.
        this.updateViewMargin(mAppBar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before parsing; on failure the activity finishes before
        // initView, so mWebView and the other views stay null.
        setContentView(R.layout.activity_third_auth);
        if (!parseIntentData()) {
            finish();
            return;
        }
        initView();
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            // Clears the WebView cache again on the way out, as initWebView did on the way in.
            mWebView.clearCache(true);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Timers are paused only while mIsResumed is true, that is, not after jumpToUserInfo sent
        // the user to the account page.
        if (mWebView != null && mIsResumed) {
            Logger.warn(true, TAG, "onPause webView pauseTimers");
            mWebView.pauseTimers();
        }
        // When the subclass enables protection, the secure flag is on only while resumed: set in
        // onResume and cleared here.
        if (needsBackgroundRefresh()) {
            CommonLibUtil.setActivityScreenshotSecure(this, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the flag that jumpToUserInfo cleared, so the next onPause pauses timers again.
        mIsResumed = true;
        if (mWebView != null) {
            mWebView.resumeTimers();
        }
        if (needsBackgroundRefresh()) {
            CommonLibUtil.setActivityScreenshotSecure(this, true);
        }
    }

    /**
     * 设置无网络布局可见
     *
     * @param isNetworkAvailable 当前网络是否可用
     */
    public final void setNetworkContentVisible(boolean isNetworkAvailable) {
        // Reloads mWebPath only when the WebView was hidden, so repeated online checks leave a
        // visible page alone; offline, the page is replaced with about:blank before hiding and the
        // no-network layout is shown.
        if (isNetworkAvailable) {
            if (mWebView != null && mWebView.getVisibility() != View.VISIBLE) {
                mWebView.setVisibility(View.VISIBLE);
                mWebView.loadUrl(mWebPath);
            }
            if (mNoNetworkLayout != null) {
                mNoNetworkLayout.setVisibility(View.GONE);
            }
        } else {
            if (mWebView != null && mWebView.getVisibility() != View.GONE) {
                mWebView.loadUrl("about:blank");
                mWebView.setVisibility(View.GONE);
            }
            if (mNoNetworkLayout != null) {
                mNoNetworkLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 判断当前是否有网络连接
     */
    public final void refreshNetworkStatus() {
        // Called from clicks and WebViewClient callbacks; runOnUiThread runs the visibility change
        // at once when already on the UI thread and posts it otherwise.
        boolean isNetworkAvailable = IpAddressUtil.isActiveNetworkConnected(this);
        if (!isNetworkAvailable) {
            ToastUtil.showLockedToastById(this, R.string.feedback_no_network_connection_prompt);
        }
        runOnUiThread(() -> setNetworkContentVisible(isNetworkAvailable));
    }

    public class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // A null request is blocked outright; otherwise the subclass decides, and false lets
            // the WebView load the URL itself.
            if (request == null) {
                Logger.warn(true, TAG, "CustomWebViewClient shouldOverrideUrlLoading request is null");
                return true;
            }
            return shouldOverrideUrl(request.getUrl());
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.GONE);
            }
            Logger.infoWithFile(true, TAG, "CustomWebViewClient onPageFinished");
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Shows the bar again for each new page, which updateProgress then fills until it
            // passes 80.
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.VISIBLE);
            }
            Logger.infoWithFile(true, TAG, "CustomWebViewClient onPageStarted");
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(webView, request, error);
            if (error != null) {
                Logger.warn(true, TAG, "CustomWebViewClient onReceivedError error : ", error.getErrorCode());
            } else {
                Logger.warn(true, TAG, "CustomWebViewClient onReceivedError");
            }
            // Any resource error, including a failed subresource, triggers a connectivity check
            // that may hide the WebView.
            refreshNetworkStatus();
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            // HTTP error statuses are only logged; unlike onReceivedError they trigger no network
            // check.
            super.onReceivedHttpError(view, request, errorResponse);
            if (errorResponse == null) {
                Logger.warn(true, TAG, "CustomWebViewClient onReceivedHttpError");
            } else {
                Logger.warn(true, TAG, "CustomWebViewClient onReceivedHttpError StatusCode = ",
                    errorResponse.getStatusCode());
            }
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            Logger.infoWithFile(true, TAG, "CustomWebViewClient onReceivedSslError");
            // Verification is delegated to CertificateUtil with the handler and this activity.
            if (error != null) {
                CertificateUtil.verifyWebViewCertificate(handler, error, ThirdBaseWebActivity.this);
            }
        }
    }

    public class CustomWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Logger.infoWithFile(true, TAG, "CustomWebChromeClient onProgressChanged : ", newProgress);
            super.onProgressChanged(view, newProgress);
            // Progress goes to updateProgress after logging; see its 80 threshold.
            updateProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }
}
