package com.huawei.smarthome.content.speaker.business.unbind.view;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cafebabe.BaseWebViewClient;
import cafebabe.CertificateUtil2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.complain.ComplainHelper;
import com.huawei.smarthome.content.speaker.business.vmall.VmallJumpImpl;
import com.huawei.smarthome.content.speaker.core.livebus.LiveBus;
import com.huawei.smarthome.content.speaker.reactnative.rnbridge.JsCallModule;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeParsesUrlUtil;
import com.huawei.smarthome.content.speaker.utils.ActivityUtil;
import com.huawei.smarthome.content.speaker.utils.BaseUtil;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.DarkModeUtils;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;

/**
 * 显示任意内容WebView
 *
 */
public class WebViewActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = WebViewActivity.class.getSimpleName();

    /**
     * Links starting with this prefix are never loaded in the page; they open
     * DeviceCommandActivity instead.
     */
    private static final String START_URL = "hilink://";

    /**
     * onReceivedError ignores errors with this code, and every other code shows the exception
     * layout.
     */
    private static final int ERROR_CODE = -1;

    /**
     * Text zoom is in percent, so 100 renders page text at its normal size.
     */
    private static final int DEFAULT_TEXT_ZOOM = 100;

    private WebView mWebView;

    private TextView mTitle;

    private ImageView mBackImage;

    private RelativeLayout mExceptionLayout;

    private ImageView mExceptionIcon;

    private TextView mExceptionText;

    private View mRootView;

    private WebSettings mWebViewSettings;

    /**
     * Only the network observer in onCreate sets this flag, so the exception layout is hidden
     * again only after a reconnect has triggered a reload.
     */
    private boolean mErrorFlag = false;

    /**
     * Non-null only when the intent carried isFromComplain=true, and its presence alone switches
     * the title, request interception and result handling into complaint mode.
     */
    private ComplainHelper mComplainHelper;

    /**
     * Called from setLoadInfo, and it relies on mWebView and mWebViewSettings having already been
     * assigned in onCreate.
     */
    private void initComplainInfo(SafeIntent safeIntent) {
        Log.info(TAG, "init complain info");
        mComplainHelper = new ComplainHelper(this);
        mComplainHelper.addComplainJavascriptInterface(mWebView, safeIntent);
        mComplainHelper.setComplainClient(mWebView);
        // setForceDark exists only from Android Q on, so older releases keep the WebView's default
        // rendering.
        if (mWebViewSettings == null || !BaseUtil.isOverQ()) {
            return;
        }
        Resources resource = getResources();
        if (resource == null) {
            return;
        }
        // Masking keeps only the night bits, so UI_MODE_NIGHT_YES gives FORCE_DARK_ON and both
        // "no" and "undefined" give FORCE_DARK_OFF.
        int uiMode = resource.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (uiMode == Configuration.UI_MODE_NIGHT_YES) {
            mWebViewSettings.setForceDark(WebSettings.FORCE_DARK_ON);
        } else {
            mWebViewSettings.setForceDark(WebSettings.FORCE_DARK_OFF);
        }
    }

    /**
     * Runs once from onCreate, after both clients are installed. If the URL fails either check,
     * nothing is loaded and the empty WebView stays visible.
     */
    private void setLoadInfo() {
        Intent intent = getIntent();
        if (intent == null) {
            Log.warn(TAG, "intent is invalid");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        boolean isFromComplain = safeIntent.getBooleanExtra("isFromComplain", false);
        if (isFromComplain) {
            initComplainInfo(safeIntent);
        }
        String url = safeIntent.getStringExtra("DirUrl");
        if (!ReactNativeParsesUrlUtil.isLegalUrl(url) || !JsCallModule.checkTrustList(url, this)) {
            Log.warn(TAG, "not load");
        } else {
            if (isFromComplain) {
                // The language suffix is appended as a query parameter, so URL U with suffix S
                // becomes U?lang=S, and an empty suffix leaves U unchanged.
                String lang = mComplainHelper != null ? mComplainHelper.getLangSuffix() : null;
                if (!TextUtils.isEmpty(lang)) {
                    url = url + "?lang=" + lang;
                }
            }
            mWebView.loadUrl(url);
            // Reports the load to the analytics instrumentation after the WebView itself has
            // started it.
            WebViewInstrumentation.loadUrl(mWebView, url);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.info(TAG, "request code: ", requestCode, ", result code: ", resultCode, ", data: ",
            (data != null));
        // Only request code 16 is handled. Its result URI, or null when no data came back, goes to
        // the complaint helper, and the result is dropped outside complaint mode.
        if (requestCode == 16) {
            Uri resultUri = (data != null) ? data.getData() : null;
            if (mComplainHelper != null) {
                mComplainHelper.handleChooseResult(resultUri);
            }
        }
    }


    @Override
    @HAInstrumented
    public void onClick(View v) {
        // Only the back image is acted on: it steps back in page history while any exists and
        // finishes the activity otherwise.
        if (v != null && v.getId() == R.id.back_img) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        }
        // Every click is reported to instrumentation, including clicks on views other than the
        // back image.
        ViewClickInstrumentation.clickOnView(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_command);
        DarkModeUtils.setWindowTranslate(this.getWindow(), DarkModeUtils.isDarkMode());
        DensityUtils.setOrientation(this);
        mTitle = findViewById(R.id.title);
        mBackImage = findViewById(R.id.back_img);
        mBackImage.setOnClickListener(this);
        mRootView = findViewById(R.id.webview_root);
        // Top padding equal to the status bar height keeps the content below the status bar.
        mRootView.setPadding(0, CommonLibUtil.getStatusBarHeight(this), 0, 0);
        mWebView = findViewById(R.id.WV_Id);
        mExceptionLayout = findViewById(R.id.webview_exception_layout);
        mExceptionIcon = findViewById(R.id.webview_exception_icon);
        mExceptionText = findViewById(R.id.webview_exception_text);
        mWebViewSettings = mWebView.getSettings();
        // JavaScript and DOM storage are enabled for the pages, while file, content-provider and
        // geolocation access are switched off.
        mWebViewSettings.setJavaScriptEnabled(true);
        mWebViewSettings.setTextZoom(DEFAULT_TEXT_ZOOM);
        mWebViewSettings.setDomStorageEnabled(true);
        // Cached resources are used whenever they exist, even expired ones, and the network is
        // used only on a cache miss.
        mWebViewSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mWebViewSettings.setAllowFileAccess(false);
        mWebViewSettings.setAllowContentAccess(false);
        mWebViewSettings.setGeolocationEnabled(false);
        // Both clients must be installed before setLoadInfo starts the first load, or its
        // callbacks would miss this class's error handling and link rules.
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setWebChromeClient(new MyWebChromeClient());
        setLoadInfo();
        mWebView.setVisibility(View.VISIBLE);
        mExceptionLayout.setVisibility(View.GONE);
        // Each true event reloads the current page and raises mErrorFlag, so the following
        // onPageFinished restores the WebView; false events are ignored.
        LiveBus.get("NetworkState", Boolean.class).observe(this, isOnline -> {
            if (isOnline) {
                mWebView.reload();
                mErrorFlag = true;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key while page history exists, and otherwise lets the default handling
        // close the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Declared as an inner class so its callbacks can reach the activity's views, mComplainHelper
     * and mErrorFlag.
     */
    public class MyWebViewClient extends BaseWebViewClient {
        private MyWebViewClient() {
        }

        private void showWebError() {
            Log.info(TAG, "showWebError");
            mWebView.setVisibility(View.GONE);
            mExceptionLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // In complaint mode the heading is always the fixed complaint title, and page titles
            // are skipped.
            if (mComplainHelper != null) {
                mTitle.setText(R.string.complain_title);
                // The error layout is cleared only after a reconnect reload, so a plain page
                // finish leaves an error screen showing.
                if (mErrorFlag) {
                    mWebView.setVisibility(View.VISIBLE);
                    mExceptionLayout.setVisibility(View.GONE);
                    mErrorFlag = false;
                }
                return;
            }
            if (TextUtils.isEmpty(url) || view == null) {
                return;
            }
            String title = view.getTitle();
            // The page title is shown only when it is not part of the current URL, so a page whose
            // title is just its address keeps the previous heading.
            if (!TextUtils.isEmpty(title) && !view.getUrl().contains(title)) {
                mTitle.setText(title);
            }
            if (mErrorFlag) {
                mWebView.setVisibility(View.VISIBLE);
                mExceptionLayout.setVisibility(View.GONE);
                mErrorFlag = false;
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // This overload fires for subresource requests as well as the main page, so any
            // failing request can switch the whole screen to the error layout.
            if (view == null || request == null || request.getUrl() == null || error == null) {
                return;
            }
            String reqUrl = DomainConfig.getInstance().getProperty("domain_ailife_vmall");
            // Failures for URLs under the configured vmall domain never show the error layout.
            if (reqUrl != null && request.getUrl().toString().startsWith(reqUrl)) {
                return;
            }
            if (error.getErrorCode() != ERROR_CODE) {
                showWebError();
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Log.debug(true, TAG, "onReceivedSslError");
            // Handling of the certificate error is left to CertificateUtil2, and a null error is
            // not passed on.
            if (error != null) {
                CertificateUtil2.verifyWebViewCertificate(handler, error, WebViewActivity.this);
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // In complaint mode every non-null request returns null, so the WebView fetches it
            // normally without the base client's interception.
            if (mComplainHelper != null && request != null) {
                return null;
            }
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            // Null inputs return false and let the WebView navigate on its own, while every other
            // path returns true and loads allowed URLs explicitly through loadUrl.
            if (webView == null || request == null || request.getUrl() == null) {
                return false;
            }
            String url = request.getUrl().toString();
            if (url.startsWith(START_URL)) {
                Intent intent = new Intent(WebViewActivity.this, DeviceCommandActivity.class);
                ActivityUtil.startActivity(WebViewActivity.this, intent);
                return true;
            } else if (VmallJumpImpl.getInstance().isEncodeUrlToVmallSuccess(url, TAG)) {
                return true;
            }
            if (!ReactNativeParsesUrlUtil.isLegalUrl(url) || !JsCallModule.checkTrustList(url, WebViewActivity.this)) {
                Log.warn(TAG, "not load");
                return true;
            }
            webView.loadUrl(url);
            WebViewInstrumentation.loadUrl(webView, url);
            return true;
        }
    }

    /**
     * Both overrides only call super, so the heading comes from onPageFinished rather than
     * onReceivedTitle.
     */
    public static class MyWebChromeClient extends WebChromeClient {
        private MyWebChromeClient() {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }
}
