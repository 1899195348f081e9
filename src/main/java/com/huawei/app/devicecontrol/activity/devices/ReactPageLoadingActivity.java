package com.huawei.app.devicecontrol.activity.devices;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;

import cafebabe.Logger;
import cafebabe.OpenSourceHelper;
import cafebabe.TransparentWindowHelper;
import cafebabe.UrlUtils3;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

/**
 * 设备开源/合规信息
 *
 */
public class ReactPageLoadingActivity extends BaseActivity {
    private static final String TAG = ReactPageLoadingActivity.class.getSimpleName();
    private HwAppBar mAppBar;
    private WebView mWebView;
    private LinearLayout mUrlLoadLayout;
    private String mProductId;
    private String mLoadingUrl;
    private String mFirmwareVersion;
    private LinearLayout mNetworkErrorLayout;
    private CustomDialog mLoadingDialog;
    private TransparentWindowHelper mSdkHelper;
    private String mPageFlag;
    /**
     * Nulled in releaseWebView, so it is only used while the activity is alive.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            // onPageFinished can fire more than once per load, and dismissLoadingDialog ignores a
            // dialog that is not showing, so repeated calls do nothing.
            dismissLoadingOnUiThread();
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest,
            WebResourceError error) {
            super.onReceivedError(webView, webResourceRequest, error);
            // Callbacks may arrive off the UI thread, so both the dismissal and the error-layout
            // change are posted with runOnUiThread.
            dismissLoadingOnUiThread();
            runOnUiThread(this::showNetworkError);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request,
            WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            dismissLoadingOnUiThread();
            runOnUiThread(this::showHttpError);
            // The null check comes after the UI work, so the error layout is shown even when there
            // is no response to log.
            if (errorResponse == null) {
                return;
            }
            Logger.infoWithFile(true, TAG, "onReceivedHttpError statusCode = ",
                errorResponse.getStatusCode());
        }

        /**
         * 拦截页面跳转，交由外部浏览器打开
         *
         * @param view view对象
         * @param request WebResourceRequest对象
         * @return true：已拦截，不在当前页面加载
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning false with a missing view or request lets the WebView handle the
            // navigation itself.
            if (request == null || view == null) {
                return false;
            }
            Uri uri = request.getUrl();
            if (uri != null) {
                startBrowser(uri);
            }
            // Returns true even when the URI is null, so any link the user clicks never replaces
            // the page inside this WebView.
            return true;
        }

        private void showNetworkError() {
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
        }

        private void showHttpError() {
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
        }
    };

    private void dismissLoadingOnUiThread() {
        runOnUiThread(this::dismissLoadingDialog);
    }

    private void initSdkHelper() {
        mSdkHelper = new TransparentWindowHelper();
        mSdkHelper.attach(this);
    }

    /**
     * JavaScript is the only capability enabled; file, content, DOM storage and geolocation access
     * are all off. Wide viewport with overview mode makes the page fit the screen width.
     */
    private void configureWebSettings() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setDomStorageEnabled(false);
        webSettings.setGeolocationEnabled(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
    }

    private void initWebViewAndLoad() {
        mWebView = findViewById(R.id.web_view);
        // With no network nothing is loaded and no dialog is shown; the WebView is hidden and only
        // the error layout stays visible. mNetworkErrorLayout must already be found by initView.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            mWebView.setVisibility(View.GONE);
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
            return;
        }
        // The dialog is shown before the URL is resolved, because the open-source case resolves
        // asynchronously and dismisses it only when the page finishes or fails.
        showLoadingDialog();
        mWebView.setVisibility(View.VISIBLE);
        mWebView.setWebViewClient(mWebViewClient);
        configureWebSettings();
        resolveLoadingUrl();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        mPageFlag = safeIntent.getStringExtra("page_flag");
        mProductId = safeIntent.getStringExtra("key_product_id");
        // The firmware version is needed only by requestOpenSourcePath, so it is read only for the
        // open-source flag.
        if (TextUtils.equals(mPageFlag, "device_open_source")) {
            mFirmwareVersion = safeIntent.getStringExtra("key_firmware_version");
        }
        // Often a key such as "third_sdk" rather than a URL; resolveLoadingUrl replaces it with
        // the real address.
        mLoadingUrl = safeIntent.getStringExtra("loading_url");
    }

    private void initListener() {
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }

            @Override
            public void onOkClick() {
            }
        });
    }

    private void initView() {
        mUrlLoadLayout = findViewById(R.id.activity_url_load);
        mAppBar = findViewById(R.id.app_bar);
        // setTitleByPageFlag reads mPageFlag, so initData must run before initView.
        setTitleByPageFlag();
        mNetworkErrorLayout = findViewById(R.id.layout_network_error);
    }

    private void loadUrl() {
        // The resolved URL is checked here, so an empty result from the policy builders stops at
        // this check.
        if (!UrlUtils3.isValidUrl(mLoadingUrl)) {
            Logger.warn(TAG, "loadingUrl is null");
            return;
        }
        if (mWebView == null) {
            return;
        }
        // The instrumentation call follows the real load, which the WebView performs on its own.
        mWebView.loadUrl(mLoadingUrl);
        WebViewInstrumentation.loadUrl(mWebView, mLoadingUrl);
    }

    private void showLoadingDialog() {
        // The open-source licenses page opens without a loading dialog; dismissLoadingDialog then
        // finds mLoadingDialog null and returns.
        if (TextUtils.equals(mPageFlag, "rome/policy/html/")) {
            return;
        }
        if (mLoadingDialog == null) {
            // Built lazily once and reused by later calls.
            mLoadingDialog = new CustomDialog.Builder(this).setStyle(CustomDialog.Style.LOADING)
                .setMessageRes(R.string.IDS_common_loading_label)
                .create();
        }
        mLoadingDialog.show();
    }

    /**
     * Example: with product id "ABCD" and key "_copyright.html", the URL is the H5 cloud host +
     * "rome/policy/html/ABCD_copyright.html".
     */
    private String buildPolicyUrlWithProduct() {
        if (TextUtils.isEmpty(mProductId) || TextUtils.isEmpty(mLoadingUrl)) {
            return "";
        }
        StringBuilder builder = new StringBuilder(16);
        builder.append(IotHostManager.getInstance().getOperationCloudUrlH5())
            .append("rome/policy/html/")
            .append(mProductId)
            .append(mLoadingUrl);
        return builder.toString();
    }

    /**
     * Example: key "H5_copyright_app.html" gives the H5 cloud host +
     * "rome/policy/html/H5_copyright_app.html"; the product id does not appear in the URL.
     */
    private String buildPolicyUrlWithoutProduct() {
        if (TextUtils.isEmpty(mProductId)) {
            return "";
        }
        StringBuilder builder = new StringBuilder(16);
        builder.append(IotHostManager.getInstance().getOperationCloudUrlH5())
            .append("rome/policy/html/")
            .append(mLoadingUrl);
        return builder.toString();
    }

    private void startBrowser(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.error(TAG, "there is no Browser");
        }
    }

    private void dismissLoadingDialog() {
        // Skipping while finishing avoids dismissing a dialog whose window is being torn down.
        if (mLoadingDialog == null || mLoadingDialog.isShowing() == false || isFinishing()) {
            return;
        }
        mLoadingDialog.dismiss();
    }

    private void showOpenSourceError() {
        dismissLoadingDialog();
        mNetworkErrorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Runs off the UI thread. A non-zero code or a non-String result dismisses the loading dialog
     * and shows the error layout.
     */
    private void onOpenSourcePathReceived(int code, String msg, Object msgInfo) {
        if (code != 0) {
            runOnUiThread(this::showOpenSourceError);
            return;
        }
        if (!(msgInfo instanceof String)) {
            runOnUiThread(this::showOpenSourceError);
            return;
        }
        // Example: CDN base + "path/notice.html" becomes the page URL. The field is written on the
        // callback thread, then loadUrl is posted to the UI thread to read it.
        StringBuilder sb = new StringBuilder(16);
        sb.append(OpenSourceHelper.getCdnUrl()).append((String) msgInfo);
        mLoadingUrl = sb.toString();
        runOnUiThread(this::loadUrl);
        Logger.infoWithFile(true, TAG, "target openSource path is ", msgInfo);
    }

    private void requestOpenSourcePath() {
        // The result arrives in onOpenSourcePathReceived, possibly after the activity has moved
        // on.
        OpenSourceHelper.retryGetOpenSourcePath(2, mFirmwareVersion, mProductId,
            this::onOpenSourcePathReceived);
    }

    private void resolveLoadingUrl() {
        // Each key is swapped for a built URL, then loaded.
        if (TextUtils.equals(mLoadingUrl, "device_safe_info")) {
            mLoadingUrl = OpenSourceHelper.getSafeInfoUrl(mProductId);
        } else if (TextUtils.equals(mLoadingUrl, "third_sdk")) {
            mLoadingUrl = OpenSourceHelper.buildTmsUrl(mProductId, "3rdsdk");
        } else if (TextUtils.equals(mLoadingUrl, "device_personal_info_list")) {
            mLoadingUrl = OpenSourceHelper.buildTmsUrl(mProductId, "di");
        } else if (TextUtils.equals(mLoadingUrl, "device_open_source")) {
            // The open-source case returns early; loading happens later in
            // onOpenSourcePathReceived.
            requestOpenSourcePath();
            return;
        } else if (TextUtils.equals(mLoadingUrl, "_copyright.html")) {
            mLoadingUrl = buildPolicyUrlWithProduct();
        } else if (TextUtils.equals(mLoadingUrl, "H5_copyright_app.html")) {
            mLoadingUrl = buildPolicyUrlWithoutProduct();
        } else {
            // An unknown value falls through unchanged, so a full URL passed in the intent is
            // loaded as is.
            Logger.warnWithFile(true, TAG, "unknown url type");
        }
        loadUrl();
    }

    private void releaseWebView() {
        if (mUrlLoadLayout != null) {
            if (mWebView != null) {
                // Child views are removed before destroy, and the field is nulled so onPause and
                // onResume skip the WebView afterwards.
                mWebView.removeAllViews();
                mWebView.destroy();
                mWebView = null;
            }
            mUrlLoadLayout.removeAllViews();
        }
        mWebViewClient = null;
    }

    private void setTitleByPageFlag() {
        if (TextUtils.equals(mPageFlag, "device_open_source")) {
            mAppBar.setTitle(R.string.device_open_code_allow_device);
        } else if (TextUtils.equals(mPageFlag, "device_safe_info")) {
            mAppBar.setTitle(R.string.homecommon_sdk_device_legal_info_safeinformation);
        } else if (TextUtils.equals(mPageFlag, "device_personal_info_list")) {
            mAppBar.setTitle(R.string.settings_about_presion_information_sdk);
        } else if (TextUtils.equals(mPageFlag, "third_sdk")) {
            mAppBar.setTitle(R.string.settings_about_thrid_party_sdk);
        } else if (TextUtils.equals(mPageFlag, "rome/policy/html/")) {
            mAppBar.setTitle(R.string.settings_about_open_source_licenses);
            // Only this page passes true to isNeedAnimator.
            isNeedAnimator(true);
        } else {
            Logger.warn(TAG, "pageFlag is not match");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The helper is attached before super.onCreate and detached in onDestroy.
        initSdkHelper();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_react_page_loading);
        initData();
        initView();
        initListener();
        // Runs last: it needs mNetworkErrorLayout from initView and the intent values from
        // initData.
        initWebViewAndLoad();
    }

    @Override
    public void onDestroy() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
        // The loading dialog is dismissed before the WebView is destroyed, so no pending UI call
        // finds a released dialog.
        mSdkHelper.detach();
        releaseWebView();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            // pauseTimers affects every WebView in the process, not only this one; onResume
            // restarts them.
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
}
