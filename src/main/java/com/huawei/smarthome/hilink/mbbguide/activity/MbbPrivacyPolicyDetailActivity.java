/*
 * Shows one of five legal or informational pages, picked by an integer in the launch intent,
 * either as plain text or in an embedded WebView. initView reads the intent extras, binds the
 * views and calls initTitle, which sets the title and starts the matching loader. Each web loader
 * builds a URL from a base address (local device host or cloud host), the detail path and query
 * flags read from cached models and device capabilities. Type 2 first chains up to three
 * asynchronous requests before it builds its URL. Page progress, a 10 second timeout and the error
 * callbacks share the isPageLoaded and isBackNavigating flags to choose between the loading
 * dialog, the page and an error layout.
 */
package com.huawei.smarthome.hilink.mbbguide.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.WizardUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.constants.IotHostManager;
import com.huawei.hilinkcomp.common.lib.httpclient.ExHttpClient;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CertificateUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SecureRandomUtil;
import com.huawei.hilinkcomp.common.lib.utils.WifiConnectUtils;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.LanguageUtil;
import com.huawei.hilinkcomp.common.ui.utils.PrivacyPolicyUtils;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.HomeDeviceInfoApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.JsonDeviceFeatureApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.JsonPrivacyApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AppPrivacyPolicyResponseModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OperatorInfoModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.restful.RestfulService;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.smarthome.hilink.R;

import java.util.Locale;
import java.util.Map;

public class MbbPrivacyPolicyDetailActivity extends HiLinkBaseActivity {
    private static final String TAG = MbbPrivacyPolicyDetailActivity.class.getSimpleName();

    private RelativeLayout htmlLayout;
    private CustomTitle titleBar;
    private WebView webView;
    private TextView noticeText;
    /**
     * Selects the page in initTitle: 1 user agreement, 2 privacy policy, 3 plain-text notice, 4
     * personal info, 5 update detail; it stays 0 when the extra is missing, which only logs an
     * error.
     */
    private int privacyType;
    /**
     * Path appended to the base URL for the web types; for type 3 it is the notice text itself,
     * and onClickUpdateDetailBtn replaces it.
     */
    private String detailUrl;
    private RelativeLayout exceptionLayout;
    private ImageView exceptionImage;
    private TextView exceptionText;
    /**
     * Set by onKeyDown when going back through history and cleared when a new link is followed;
     * while set, ProgressChromeClient neither shows nor dismisses the loading dialog.
     */
    private boolean isBackNavigating = false;

    /**
     * Reset by startLoadTimeout and set at 100 percent progress; the timeout task reports an error
     * only while it is still false.
     */
    private boolean isPageLoaded = false;
    /**
     * Extra query pairs without a leading ampersand, filled by applyWeChatFlag and added to the
     * privacy statement URL by appendExtraParams.
     */
    private StringBuffer additionParam = new StringBuffer(16);
    private boolean isBoLanguage = false;
    /**
     * Posted on mHandler by startLoadTimeout and removed by cancelLoadTimeout; if it runs before
     * the page has loaded, loading is stopped and the error layout replaces the WebView. The null
     * check covers a run after onDestroy has cleared webView.
     */
    private Runnable mPageLoadTimeoutTask = new Runnable() {
        @Override
        public void run() {
            LogUtil.w(TAG, "load html timeout.");
            if (!isPageLoaded && webView != null) {
                webView.stopLoading();
                showWebError();
            }
        }
    };
    /**
     * Attached to the loading dialog in setupWebView; Back closes the dialog, and returning false
     * leaves the key unconsumed so the dialog's own handling still runs.
     */
    private DialogInterface.OnKeyListener mLoadingKeyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
            if (isShowLoadingDialog() && keyCode == KeyEvent.KEYCODE_BACK) {
                dismissLoadingDialog();
            }
            return false;
        }
    };

    /**
     * Static entry point; the two extra keys must match the ones read in initView. A null context
     * or empty URL only logs and starts nothing.
     */
    public static void startPrivacyDetail(Context activity, int privacyType, String detailUrl) {
        if (activity == null || TextUtils.isEmpty(detailUrl)) {
            LogUtil.e(TAG, "the parameter is incorrect.");
            return;
        }
        Intent intent = new Intent(activity, MbbPrivacyPolicyDetailActivity.class);
        intent.putExtra("privacy_type", privacyType);
        intent.putExtra("privacy_detail_url", detailUrl);
        ActivityInstrumentation.instrumentStartActivity(intent);
        activity.startActivity(intent);
    }

    /**
     * view is init
     */
    @Override
    public void initView() {
        setContentView(R.layout.mbb_privacy_policy_detail);
        // A missing intent leaves privacyType at 0 and detailUrl null, which initTitle reports as
        // a type error.
        Intent intent = getIntent();
        if (intent != null) {
            privacyType = intent.getIntExtra("privacy_type", 0);
            detailUrl = intent.getStringExtra("privacy_detail_url");
        }
        noticeText = (TextView) findViewById(R.id.txt_privacy_notice);
        noticeText.setMovementMethod(ScrollingMovementMethod.getInstance());
        htmlLayout = (RelativeLayout) findViewById(R.id.privacy_policy_html_layout);
        webView = (WebView) findViewById(R.id.web_view);

        // Must run after webView is looked up and before any page loads, so the first page already
        // gets the transparent background and force-dark setting.
        setWebViewDarkModel();

        exceptionLayout = (RelativeLayout) findViewById(R.id.webview_exception_layout);
        exceptionImage = (ImageView) findViewById(R.id.webview_exception_iv);
        exceptionText = (TextView) findViewById(R.id.webview_exception_tv);
        // Read once here; the show methods use it to take titles from resources rebuilt for the
        // current language.
        isBoLanguage = LanguageUtil.isBoLanguage();
        // Comes last because it starts loading and needs every view above to be bound.
        initTitle();
    }

    @Override
    public void initComplete() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Child views are removed before destroy, and the field is nulled so loadUrl,
            // loadPersonalInfoUrl and handleUpdateDetailUrl skip the WebView if a callback arrives
            // later.
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    /**
     * Goes back in the web view history, or closes the page when there is no history.
     *
     * @param view view
     */
    @Override
    public void onBackClick(View view) {
        // Unlike onKeyDown, this path does not set isBackNavigating, so progress during this back
        // navigation can still show the loading dialog.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Configures the WebView before the first load of each web type: installs both clients,
     * removes three named JavaScript interfaces, enables JavaScript while denying file, content
     * and geolocation access, and allows pinch zoom without on-screen controls.
     */
    private void setupWebView() {
        PolicyWebViewClient customWebViewClient = new PolicyWebViewClient();
        ProgressChromeClient progressChromeClient = new ProgressChromeClient();
        webView.setWebChromeClient(progressChromeClient);
        webView.setWebViewClient(customWebViewClient);
        webView.setSaveEnabled(false);
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        // Only when the manufacturer string matches this value exactly (case-sensitive) does
        // rendering fall back to a software layer.
        if (TextUtils.equals(Build.MANUFACTURER, "vivo")) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        WebSettings webSettings = webView.getSettings();
        // Appends -policy to the default user agent string, so every request from this WebView
        // carries it.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "-policy");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setGeolocationEnabled(false);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true);
        // Each caller calls showLoadingDialog(false) just before setupWebView; if mLoadingDialog
        // is still null here, no Back listener is attached.
        if (mLoadingDialog != null) {
            mLoadingDialog.setOnKeyListener(mLoadingKeyListener);
        }
    }

    /**
     * Drives the load timeout and error layout from page events and routes links: web links stay
     * in the WebView, other schemes go to external apps.
     */
    private class PolicyWebViewClient extends WebViewClient {
        private PolicyWebViewClient() {
        }

        @Override
        public void onPageStarted(final WebView view, final String url, final Bitmap bitmap) {
            LogUtil.i(TAG, "CustomWebViewClient onPageStarted");
            view.setVisibility(View.VISIBLE);
            // Every page start, including followed links, restarts the 10 second timeout.
            startLoadTimeout();
            if (!TextUtils.isEmpty(url)) {
                WebSettings webSettings = view.getSettings();
                // Pages whose URL contains either configured host string render at 100 percent
                // text zoom; every other page at 80 percent.
                if (url.contains(getString(R.string.mbb_url_consumer)) || url.contains(getString(R.string.mbb_url_huawei))) {
                    webSettings.setTextZoom(100);
                } else {
                    webSettings.setTextZoom(80);
                }
            }
            // Updates the title menu button for the new URL and the current history depth.
            onPageStartedUpdateMenuVisibility(view, url);
            super.onPageStarted(view, url, bitmap);
        }

        @Override
        public void onPageFinished(final WebView view, final String url) {
            LogUtil.i(TAG, "CustomWebViewClient onPageFinished");
            view.setVisibility(View.VISIBLE);
            // Finishing cancels the timeout and brings the page back even if the error layout was
            // shown earlier.
            cancelLoadTimeout();
            dismissLoadingDialog();
            showWebView();
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
            LogUtil.i(TAG, "CustomWebViewClient onReceivedError");
            // Any reported load error cancels the timeout and swaps in the error layout.
            cancelLoadTimeout();
            showWebError();
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load the URL itself.
            if (view == null || TextUtils.isEmpty(url)) {
                return false;
            }
            LogUtil.i(TAG, "CustomWebViewClient shouldOverrideUrlLoading");
            // A followed link is a forward navigation, so progress may again drive the loading
            // dialog.
            isBackNavigating = false;
            // http and https stay in the WebView under a fresh timeout; any other scheme is
            // offered to other apps through ACTION_VIEW, and true tells the WebView not to load
            // it.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                startLoadTimeout();
            } else {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    ActivityInstrumentation.instrumentStartActivity(intent);
                    startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException e) {
                    // With no app for the scheme, the method falls through to false and the
                    // WebView tries the URL itself.
                    LogUtil.w(TAG, "shouldOverrideUrlLoading error");
                }
            }
            return false;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            LogUtil.i(TAG, "CustomWebViewClient onReceivedSslError");
            // The timeout is cancelled first. For URLs on either configured host the error layout
            // is shown; for any other host the decision goes to CertificateUtil. When the error or
            // its URL is null, nothing more happens.
            cancelLoadTimeout();
            if (error != null && error.getUrl() != null) {
                if (error.getUrl().contains(getString(R.string.mbb_url_consumer)) || error.getUrl().contains(getString(R.string.mbb_url_huawei))) {
                    showWebError();
                } else {
                    CertificateUtil.verifyWebViewCertificate(handler, error, MbbPrivacyPolicyDetailActivity.this);
                }
            }
        }
    }

    /**
     * Maps load progress to the loading dialog: 100 marks the page loaded and hides the dialog,
     * any lower value shows it if it is hidden.
     */
    private class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView wv, int newProgress) {
            // Skipped during history back navigation, where onKeyDown has already hidden the
            // dialog and shown the page.
            if (!isBackNavigating) {
                if (newProgress == 100) {
                    LogUtil.i(TAG, "dismissLoadingDialog....");
                    isPageLoaded = true;
                    dismissLoadingDialog();
                } else {
                    LogUtil.i(TAG, "showLoadingDialog.......", newProgress);
                    if (!isShowLoadingDialog()) {
                        showLoadingDialog();
                    }
                }
            }
            super.onProgressChanged(wv, newProgress);
        }
    }

    private void cancelLoadTimeout() {
        // Removing any pending task first keeps at most one timeout queued.
        mHandler.removeCallbacks(mPageLoadTimeoutTask);
    }

    private void startLoadTimeout() {
        cancelLoadTimeout();
        // Reset so the new timer judges the new load; 10000 ms gives a 10 second limit.
        isPageLoaded = false;
        mHandler.postDelayed(mPageLoadTimeoutTask, 10000L);
    }

    /**
     * Shows the menu button only on the first page of a PIPA version 1 EULA or privacy policy.
     */
    private void onPageStartedUpdateMenuVisibility(WebView view, String url) {
        // Without a cached app-privacy-policy model the menu keeps its current visibility.
        BaseEntityModel baseModel = MCCache.getModelData("app-privacy-policy");
        if (baseModel instanceof AppPrivacyPolicyResponseModel) {
            AppPrivacyPolicyResponseModel appPrivacyPolicyModel = (AppPrivacyPolicyResponseModel) baseModel;
            // Any history entry, or a version other than 1, hides the menu.
            if (view.canGoBack() || appPrivacyPolicyModel.getPipaVersion() != 1) {
                titleBar.setMenuBtnVisible(false);
                return;
            }
            // contains is used, so a loaded URL that carries extra query parameters after the
            // cached address still matches.
            if (url.contains(appPrivacyPolicyModel.getEulaUrl()) || url.contains(appPrivacyPolicyModel.getPrivacyPolicyUrl())) {
                titleBar.setMenuBtnVisible(true);
            } else {
                titleBar.setMenuBtnVisible(false);
            }
        }
    }

    /**
     * Reverse of showWebError, without touching the loading dialog.
     */
    private void showWebView() {
        webView.setVisibility(View.VISIBLE);
        exceptionLayout.setVisibility(View.GONE);
    }

    /**
     * Each present capability is added as &key=value, 147 before 213; an absent key adds nothing.
     */
    private void appendFlags147And213(Map<String, Integer> softwareCapability, StringBuilder urlBuilder) {
        if (softwareCapability.get("147") != null) {
            urlBuilder.append("&");
            urlBuilder.append("147");
            urlBuilder.append("=");
            urlBuilder.append(softwareCapability.get("147"));
        }
        if (softwareCapability.get("213") != null) {
            urlBuilder.append("&");
            urlBuilder.append("213");
            urlBuilder.append("=");
            urlBuilder.append(softwareCapability.get("213"));
        }
    }

    private void appendFlag207(Map<String, Integer> softwareCapability, StringBuilder urlBuilder) {
        if (softwareCapability.get("207") != null) {
            urlBuilder.append("&");
            urlBuilder.append("207");
            urlBuilder.append("=");
            urlBuilder.append(softwareCapability.get("207"));
        }
    }

    /**
     * Adds the rest of the privacy statement query. Keys 54, 100, 101, 108, 147, 213 and 207 come
     * from softwareCapability, the home capability map, while 81 alone comes from
     * globalModuleSwitchIoEntityModel, the capability request result or an empty default. The
     * order is 54, 81, 100, 101, 108, 147, 213, 207, then the operator name when present, then r
     * in every case.
     */
    private void appendOperatorParams(OperatorInfoModel operatorInfoModel, Map<String, Integer> softwareCapability, StringBuilder urlBuilder, GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel) {
        if (softwareCapability.get("54") != null) {
            urlBuilder.append("&");
            urlBuilder.append("54");
            urlBuilder.append("=");
            urlBuilder.append(softwareCapability.get("54"));
        }
        // This model may carry no map at all, hence the extra null check before reading key 81.
        if (globalModuleSwitchIoEntityModel.getSoftwareCapability() != null
            && globalModuleSwitchIoEntityModel.getSoftwareCapability().get("81")
            != null) {
            urlBuilder.append("&");
            urlBuilder.append("81");
            urlBuilder.append("=");
            urlBuilder.append(globalModuleSwitchIoEntityModel.getSoftwareCapability()
                .get("81"));
        }
        if (softwareCapability.get("100") != null) {
            urlBuilder.append("&");
            urlBuilder.append("100");
            urlBuilder.append("=");
            urlBuilder.append(softwareCapability.get("100"));
        }
        if (softwareCapability.get("101") != null) {
            urlBuilder.append("&");
            urlBuilder.append("101");
            urlBuilder.append("=");
            urlBuilder.append(softwareCapability.get("101"));
        }
        if (softwareCapability.get("108") != null) {
            urlBuilder.append("&");
            urlBuilder.append("108");
            urlBuilder.append("=");
            urlBuilder.append(softwareCapability.get("108"));
        }
        appendFlags147And213(softwareCapability, urlBuilder);
        appendFlag207(softwareCapability, urlBuilder);
        // The operator name is URL encoded before it is appended.
        if (!TextUtils.isEmpty(operatorInfoModel.operatorName)) {
            urlBuilder.append("&");
            urlBuilder.append("operatorName");
            urlBuilder.append("=");
            urlBuilder.append(Uri.encode(operatorInfoModel.operatorName));
        }
        // r is a random double, so the query string differs on each build, for example ending in
        // &r=0.4187.
        urlBuilder.append("&");
        urlBuilder.append("r");
        urlBuilder.append("=");
        urlBuilder.append(SecureRandomUtil.generateLessSecureRandomDouble());
    }

    /**
     * Builds and loads the privacy policy URL at the end of the type 2 request chain. The first
     * argument is the device's home capability and supplies most flags; ioEntityModel is passed on
     * only for key 81. The region value comes from the cached module switch model, not from either
     * argument. For region 1, restore 0, gdpr 0 and no extras, the URL starts with base +
     * detailUrl + ?region=1&restore=0&gdpr=0.
     */
    private void loadPrivacyStatementUrl(GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel,
                                         OperatorInfoModel operatorInfoModel, GlobalModuleSwitchIoEntityModel ioEntityModel) {
        // Every loader checks the base first; with no local host and no cloud host the error
        // layout is shown.
        if (TextUtils.isEmpty(getBaseUrl())) {
            LogUtil.w(TAG, "handlePrivacyStatementUrl getBaseUrl is empty");
            showWebError();
            return;
        }
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntity = CommonUtil.getCacheGlobalModuleSwitchModel();
        Map<String, Integer> softwareCapability = globalModuleSwitchIoEntityModel.getSoftwareCapability();
        // A missing map or cached model shows the error layout instead of loading a partial URL.
        if (softwareCapability == null || globalModuleSwitchIoEntity == null) {
            showWebError();
            return;
        }
        LogUtil.i(TAG, "append privacyStatementUrl");
        StringBuilder urlBuilder = new StringBuilder(512);
        urlBuilder.append(getBaseUrl());
        urlBuilder.append(detailUrl);
        urlBuilder.append("?region");
        urlBuilder.append("=");
        urlBuilder.append(globalModuleSwitchIoEntity.getChinaRegionEnable());
        String value = MCCache.getStringData("mbb_need_jumpto_guide");
        // restore is 1 only when the cached flag is exactly the string True (case-sensitive),
        // otherwise 0, including when the flag is absent.
        int useRestore = TextUtils.equals(value, "True") ? 1 : 0;
        urlBuilder.append("&");
        urlBuilder.append("restore");
        urlBuilder.append("=");
        urlBuilder.append(useRestore);
        boolean isSupportGdprDevice = PrivacyPolicyUtils.isSupportGdprDevice();
        int gdprDevice = isSupportGdprDevice ? 1 : 0;
        urlBuilder.append("&");
        urlBuilder.append("gdpr");
        urlBuilder.append("=");
        urlBuilder.append(gdprDevice);
        // Extra pairs from applyWeChatFlag go right after gdpr and before the numeric capability
        // keys.
        appendExtraParams(urlBuilder);
        // Only keys present in the map are sent; a missing key is left out, not sent as 0.
        if (softwareCapability.get("10") != null) {
            urlBuilder.append("&");
            urlBuilder.append("10");
            urlBuilder.append("=");
            urlBuilder.append(softwareCapability.get("10"));
        }
        if (softwareCapability.get("13") != null) {
            urlBuilder.append("&");
            urlBuilder.append("13");
            urlBuilder.append("=");
            urlBuilder.append(softwareCapability.get("13"));
        }
        if (softwareCapability.get("25") != null) {
            urlBuilder.append("&");
            urlBuilder.append("25");
            urlBuilder.append("=");
            urlBuilder.append(softwareCapability.get("25"));
        }
        if (softwareCapability.get("47") != null) {
            urlBuilder.append("&");
            urlBuilder.append("47");
            urlBuilder.append("=");
            urlBuilder.append(softwareCapability.get("47"));
        }
        appendOperatorParams(operatorInfoModel, softwareCapability, urlBuilder, ioEntityModel);
        loadUrl(urlBuilder.toString());
    }

    /**
     * Get whether the device supports upgrading to the latest version in the guide process
     */
    private boolean isSupportForceUpgrade() {
        DeviceInfoEntityModel deviceInfoEntityModel = CommonUtil.getDeviceInfoModel();
        // A missing device info or home capability counts as unsupported, so flag 207 is simply
        // left out of the URL.
        if (deviceInfoEntityModel == null) {
            return false;
        }
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = deviceInfoEntityModel.getHomeCap();
        if (globalModuleSwitchIoEntityModel == null) {
            return false;
        }
        LogUtil.i(TAG, "isSupportForceUpgrade ", globalModuleSwitchIoEntityModel.isSupportForceUpgrade());
        return globalModuleSwitchIoEntityModel.isSupportForceUpgrade();
    }

    /**
     * Get whether the device supports uploading CHR logs in the guide process.
     */
    private boolean isSupportChrLogUpload() {
        DeviceInfoEntityModel deviceInfoEntityModel = CommonUtil.getDeviceInfoModel();
        // Same fallback as isSupportForceUpgrade: no device info or home capability means flag 147
        // is not sent.
        if (deviceInfoEntityModel == null) {
            return false;
        }
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = deviceInfoEntityModel.getHomeCap();
        if (globalModuleSwitchIoEntityModel == null) {
            return false;
        }
        LogUtil.i(TAG, "guide isSupportChrLogUpload ", globalModuleSwitchIoEntityModel.isSupportChrLogUpload());
        return globalModuleSwitchIoEntityModel.isSupportChrLogUpload();
    }

    private void initTitle() {
        titleBar = (CustomTitle) findViewById(R.id.custom_title);
        // Hidden first; onPageStartedUpdateMenuVisibility may show it once a page starts.
        titleBar.setMenuBtnVisible(false);
        // init title bar
        BaseEntityModel baseModel = MCCache.getModelData("app-privacy-policy");
        // Stays null when no model is cached or the cache holds another type; the two types that
        // take it then use their localized titles.
        AppPrivacyPolicyResponseModel appPrivacyPolicyModel = null;
        if (baseModel instanceof AppPrivacyPolicyResponseModel) {
            appPrivacyPolicyModel = (AppPrivacyPolicyResponseModel) baseModel;
        }
        switch (this.privacyType) {
            case 1:
                showUserAgreement(appPrivacyPolicyModel);
                break;
            case 2:
                showPrivacyPolicy(appPrivacyPolicyModel);
                break;
            case 3:
                showPrivacyNotice();
                break;
            case 4:
                showPersonalInfo();
                break;
            case 5:
                showUpdateDetail();
                break;
            default:
                LogUtil.e(TAG, "privacy type error");
                break;
        }
    }

    /**
     * Type 4: blank title, then a WebView load of base plus detailUrl with no query string.
     */
    private void showPersonalInfo() {
        titleBar.setTitleText("");
        if (!TextUtils.isEmpty(detailUrl)) {
            showLoadingDialog(false);
            setupWebView();
            loadPersonalInfoUrl();
        } else {
            showWebError();
        }
    }

    /**
     * Unlike loadUrl, this always loads directly and never goes through the preload check, even
     * for a local device.
     */
    private void loadPersonalInfoUrl() {
        if (TextUtils.isEmpty(getBaseUrl())) {
            LogUtil.w(TAG, "handlePersonalInfoUrl getBaseUrl is empty");
            showWebError();
            return;
        }
        StringBuilder urlBuilder = new StringBuilder(512);
        urlBuilder.append(getBaseUrl());
        urlBuilder.append(detailUrl);
        if (webView != null) {
            String url = urlBuilder.toString();
            webView.loadUrl(url);
            WebViewInstrumentation.loadUrl(webView, url);
        } else {
            showWebError();
        }
    }

    /**
     * Type 3 shows detailUrl as scrollable text instead of loading it, so no WebView setup,
     * loading dialog or timeout is involved.
     */
    private void showPrivacyNotice() {
        Resources resources = getResources();
        // With isBoLanguage set, the title is read from resources rebuilt for the current language
        // instead of this activity's resources.
        if (isBoLanguage && resources != null) {
            String currentLanguage = CommonLibUtils.getCurrentLanguage();
            Resources boResources1 = createLocalizedResources(resources, currentLanguage);
            titleBar.setTitleText(boResources1.getString(PrivacyPolicyUtils.getPrivacyNoticeTitleId()));
        } else {
            titleBar.setTitleText(PrivacyPolicyUtils.getPrivacyNoticeTitle(this));
        }
        if (!TextUtils.isEmpty(detailUrl)) {
            noticeText.setVisibility(View.VISIBLE);
            htmlLayout.setVisibility(View.GONE);
            noticeText.setText(detailUrl);
        } else {
            showWebError();
        }
    }

    /**
     * Shared failure path for timeouts, load and SSL errors, empty bases and failed requests:
     * hides the dialog and WebView and shows the failure image and text. It reads webView and the
     * exception views, so initView must have run.
     */
    private void showWebError() {
        dismissLoadingDialog();
        webView.setVisibility(View.GONE);
        exceptionLayout.setVisibility(View.VISIBLE);
        ImageLoader.setImageResource(exceptionImage, R.drawable.router_get_data_fail);
        exceptionText.setText(getString(R.string.IDS_plugin_pluginhtml_fail_tip));
        exceptionText.setVisibility(View.VISIBLE);
    }

    /**
     * Type 5: blank title, then the update detail page; an empty detailUrl goes straight to the
     * error layout.
     */
    private void showUpdateDetail() {
        titleBar.setTitleText("");
        if (!TextUtils.isEmpty(detailUrl)) {
            showLoadingDialog(false);
            setupWebView();
            handleUpdateDetailUrl();
        } else {
            showWebError();
        }
    }

    /**
     * Region is -1 when no module switch model is cached, and is still sent. With region 1 and
     * forced upgrade supported the URL is base + detailUrl + ?region=1&207=1. Like
     * loadPersonalInfoUrl it loads directly, without the preload check.
     */
    private void handleUpdateDetailUrl() {
        if (TextUtils.isEmpty(getBaseUrl())) {
            LogUtil.w(TAG, "handleUpdateDetailUrl getBaseUrl is empty");
            showWebError();
            return;
        }
        StringBuilder urlBuilder = new StringBuilder(512);
        urlBuilder.append(getBaseUrl());
        urlBuilder.append(detailUrl);
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = CommonUtil.getCacheGlobalModuleSwitchModel();
        int country = -1;
        if (globalModuleSwitchIoEntityModel != null) {
            country = globalModuleSwitchIoEntityModel.getChinaRegionEnable();
        }
        urlBuilder.append("?region");
        urlBuilder.append("=");
        urlBuilder.append(country);
        if (isSupportForceUpgrade()) {
            urlBuilder.append("&");
            urlBuilder.append("207");
            urlBuilder.append("=");
            urlBuilder.append(1);
        }
        if (webView != null) {
            String url = urlBuilder.toString();
            webView.loadUrl(url);
            WebViewInstrumentation.loadUrl(webView, url);
        } else {
            showWebError();
        }
    }

    /**
     * Click on update description, load webview
     *
     * @param view view
     */
    public void onClickUpdateDetailBtn(View view) {
        // Replaces detailUrl for the rest of this activity, then reloads without calling
        // setupWebView, so clients and settings are whatever an earlier show method installed.
        detailUrl = PrivacyPolicyUtils.getUpdateDetailUrl();
        handleUpdateDetailUrl();
    }

    private void showUserAgreement(AppPrivacyPolicyResponseModel appPrivacyPolicyModel) {
        // PIPA version 1 leaves the title blank; otherwise the user agreement title is localized.
        if (isPipaVersionOne(appPrivacyPolicyModel)) {
            titleBar.setTitleText("");
        } else {
            Resources resources = getResources();
            if (isBoLanguage && resources != null) {
                String currentLanguage = CommonLibUtils.getCurrentLanguage();
                Resources boResources1 = createLocalizedResources(resources, currentLanguage);
                titleBar.setTitleText(boResources1.getString(PrivacyPolicyUtils.getUserAgreementStrID()));
            } else {
                titleBar.setTitleText(PrivacyPolicyUtils.getUserAgreementStr(this));
            }
        }
        showLoadingDialog(false);
        setupWebView();
        loadUserAgreementUrl();
    }

    /**
     * indicates whether the current version is pipa version one.
     *
     * @param appPrivacyPolicyModel indicates the policy and version of pipa
     * @return true indicates the version is pipa 1; false indicates the version is not pipa 1
     */
    private boolean isPipaVersionOne(AppPrivacyPolicyResponseModel appPrivacyPolicyModel) {
        // A null model counts as not version 1.
        return appPrivacyPolicyModel != null && appPrivacyPolicyModel.getPipaVersion() == 1;
    }

    /**
     * Needs the cached module-switch model for the region; without it the error layout is shown.
     * Region 0 with GDPR, CHR upload and no forced upgrade gives base + detailUrl +
     * ?region=0&gdpr=1&147=1&r=<random>. Flags 147 and 207 here come from the device info home
     * capability, not from a capability map.
     */
    private void loadUserAgreementUrl() {
        if (TextUtils.isEmpty(getBaseUrl())) {
            LogUtil.w(TAG, "handleUserAgreementUrl getBaseUrl is empty");
            showWebError();
            return;
        }
        BaseEntityModel baseModel = MCCache.getModelData("module-switch");
        if (!(baseModel instanceof GlobalModuleSwitchIoEntityModel)) {
            showWebError();
            return;
        }
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = (GlobalModuleSwitchIoEntityModel) baseModel;
        StringBuilder urlBuilder = new StringBuilder(512);
        urlBuilder.append(getBaseUrl());
        urlBuilder.append(detailUrl);
        urlBuilder.append("?region");
        urlBuilder.append("=");
        urlBuilder.append(globalModuleSwitchIoEntityModel.getChinaRegionEnable());
        boolean isSupportGdprDevice = PrivacyPolicyUtils.isSupportGdprDevice();
        int gdprDevice = isSupportGdprDevice ? 1 : 0;
        urlBuilder.append("&");
        urlBuilder.append("gdpr");
        urlBuilder.append("=");
        urlBuilder.append(gdprDevice);
        if (isSupportChrLogUpload()) {
            urlBuilder.append("&");
            urlBuilder.append("147");
            urlBuilder.append("=");
            urlBuilder.append(1);
        }
        if (isSupportForceUpgrade()) {
            urlBuilder.append("&");
            urlBuilder.append("207");
            urlBuilder.append("=");
            urlBuilder.append(1);
        }
        urlBuilder.append("&");
        urlBuilder.append("r");
        urlBuilder.append("=");
        urlBuilder.append(SecureRandomUtil.generateLessSecureRandomDouble());
        loadUrl(urlBuilder.toString());
    }

    /**
     * Loading is deferred: the dialog stays up while requestDeviceInfo starts the asynchronous
     * chain that ends in loadPrivacyStatementUrl.
     */
    private void showPrivacyPolicy(AppPrivacyPolicyResponseModel appPrivacyPolicyModel) {
        if (isPipaVersionOne(appPrivacyPolicyModel)) {
            titleBar.setTitleText("");
        } else {
            Resources resources = getResources();
            if (isBoLanguage && resources != null) {
                String currentLanguage = CommonLibUtils.getCurrentLanguage();
                Resources boResources1 = createLocalizedResources(resources, currentLanguage);
                titleBar.setTitleText(boResources1.getString(PrivacyPolicyUtils.getPrivacyStrId()));
            } else {
                titleBar.setTitleText(PrivacyPolicyUtils.getPrivacyStr(this));
            }
        }
        showLoadingDialog(false);
        setupWebView();
        requestDeviceInfo();
    }

    /**
     * Creates a copy of the resources that uses the given language.
     *
     * @param resources   Original resources
     * @param language    Specify a language such as en, zh-CN, zh-TW, etc.
     * @return A brand new Resources object with the specified language
     */
    private Resources createLocalizedResources(Resources resources, String language) {
        // Copying the configuration leaves the activity's own resources untouched; the new
        // Resources shares assets and display metrics with them.
        Configuration configuration = new Configuration(resources.getConfiguration());
        Locale specifyLocale = new Locale(language);
        configuration.locale = specifyLocale;
        return new Resources(resources.getAssets(), resources.getDisplayMetrics(), configuration);
    }

    /**
     * First step of the type 2 chain: a failed or wrong-typed response, or one without home
     * capability, ends in the error layout; otherwise the home capability is passed along.
     */
    private void requestDeviceInfo() {
        HomeDeviceInfoApi.getMbbSystemDeviceInfo(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (!(model instanceof DeviceInfoEntityModel) || model.errorCode != 0) {
                    showWebError();
                    return;
                }
                DeviceInfoEntityModel ioEntityModel = (DeviceInfoEntityModel) model;
                GlobalModuleSwitchIoEntityModel homeCapability = ioEntityModel.getHomeCap();
                if (homeCapability == null) {
                    showWebError();
                    return;
                }
                applyWeChatFlag(homeCapability);
            }
        });
    }

    /**
     * Second step: operator info is required. When the cached model reports region flag 1, device
     * capability is fetched as well; any other value or no cached model skips that request.
     */
    private void requestOperatorInfo(final GlobalModuleSwitchIoEntityModel homeCapability) {
        JsonPrivacyApi.getAppOperatorInfo(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (!(model instanceof OperatorInfoModel) || model.errorCode != 0) {
                    showWebError();
                    LogUtil.e(TAG, "getOperatorInfo fail");
                    return;
                }
                OperatorInfoModel operatorInfoModel = (OperatorInfoModel) model;

                GlobalModuleSwitchIoEntityModel cacheModel = CommonUtil.getCacheGlobalModuleSwitchModel();
                if (cacheModel != null && cacheModel.getChinaRegionEnable() == 1) {
                    requestDevCapacity(homeCapability, operatorInfoModel);
                } else {
                    // Without a device capability request, all capability values stay at their defaults.
                    GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = new GlobalModuleSwitchIoEntityModel();
                    loadPrivacyStatementUrl(homeCapability, operatorInfoModel, globalModuleSwitchIoEntityModel);
                }
            }
        });
    }

    /**
     * Third step, region 1 only: a failed response does not stop the chain; an empty default model
     * is passed instead, so only key 81 may be missing.
     */
    private void requestDevCapacity(final GlobalModuleSwitchIoEntityModel homeCapability,
            final OperatorInfoModel operatorInfoModel) {
        JsonDeviceFeatureApi.getMbbSystemDevCapacity(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = new GlobalModuleSwitchIoEntityModel();
                if (model instanceof GlobalModuleSwitchIoEntityModel && model.errorCode == 0) {
                    globalModuleSwitchIoEntityModel = (GlobalModuleSwitchIoEntityModel) model;
                }
                loadPrivacyStatementUrl(homeCapability, operatorInfoModel, globalModuleSwitchIoEntityModel);
            }
        });
    }

    /**
     * Adds additionParam as one more &pair; nothing is added when it is empty.
     */
    private void appendExtraParams(StringBuilder urlBuilder) {
        if (urlBuilder == null || TextUtils.isEmpty(additionParam)) {
            return;
        }
        urlBuilder.append("&");
        urlBuilder.append(additionParam.toString());
    }

    /**
     * Adds 97=1 to additionParam when the shared check reports support, then continues the chain
     * with the operator info request.
     */
    private void applyWeChatFlag(GlobalModuleSwitchIoEntityModel homeCapability) {
        boolean isNeedWeChat = CommonUtil.isSupportMbbWeChatOfficial();
        if (isNeedWeChat) {
            additionParam.append("97").append("=").append(1);
        }
        requestOperatorInfo(homeCapability);
    }

    /**
     * Used by the user agreement and privacy statement loaders: a local device is first asked
     * whether the page is preloaded, a remote one loads directly. Nothing happens once the WebView
     * is gone.
     */
    private void loadUrl(String url) {
        if (webView == null) {
            return;
        }
        if (HomeDeviceManager.isLocalDevice()) {
            loadUrlWithPreload(url);
        } else {
            webView.loadUrl(url);
            WebViewInstrumentation.loadUrl(webView, url);
        }
    }

    private void loadUrlWithPreload(String url) {
        if (getBaseUrl().isEmpty()) {
            LogUtil.w(TAG, "baseUrl is empty");
            return;
        }
        String filePath = url.replace(getBaseUrl(), "");
        JsonPrivacyApi.getPrivacyPolicyPreload(filePath,
            baseModel -> loadPreloadedUrl(url, baseModel));
    }

    /**
     * Error code 100002 switches to the en_us variant of the URL; any other result, including
     * null, loads the URL unchanged.
     */
    private void loadPreloadedUrl(String url, BaseEntityModel baseEntityModel) {
        if (baseEntityModel != null && baseEntityModel.errorCode == 100002) {
            LogUtil.i(TAG, "preload");
            loadEnUsUrl(url);
        } else {
            webView.loadUrl(url);
            WebViewInstrumentation.loadUrl(webView, url);
        }
    }

    /**
     * The five characters right after the first hyphen are replaced by en_us, so
     * .../policy-zh_cn.html becomes .../policy-en_us.html. No hyphen, or fewer than five
     * characters after it, loads nothing.
     */
    private void loadEnUsUrl(String url) {
        int subIndex = url.indexOf("-");
        if (subIndex == -1) {
            return;
        }
        if (url.length() < subIndex + 6) {
            LogUtil.w(TAG, "url length fail");
            return;
        }
        String urlEn = url.substring(0, subIndex + 1) + "en_us" + url.substring(subIndex + 6);
        webView.loadUrl(urlEn);
        WebViewInstrumentation.loadUrl(webView, urlEn);
    }

    /**
     * Get the host address: the uplink address when the wizard check passes,
     * the custom domain when the outdoor domain is used, otherwise the DHCP address.
     *
     * @return current Address
     */
    private String getHostAddress() {
        String urlAddress;
        // The guide check takes precedence over the outdoor domain, which takes precedence over
        // the DHCP address.
        if (WizardUtils.isCpeGuideShown()) {
            LogUtil.i(TAG, "append UplinkAddress");
            urlAddress = RestfulService.getUplinkAddress();
        } else if (ExHttpClient.getOutdoorDomain()) {
            urlAddress = ExHttpClient.getCustomDomainValue();
        } else {
            urlAddress = WifiConnectUtils.getDhcpIpAddress(App.getAppContext());
        }
        return urlAddress;
    }

    /**
     * Returns the base address of the guide pages, or an empty string when no cloud host is set.
     *
     * @return Address
     */
    private String getBaseUrl() {
        String baseUrl = "";
        if (HomeDeviceManager.isbLocal() || HomeDeviceManager.isShouldBeLocalIp()) {
            baseUrl = "http://" + getHostAddress();
        } else {
            if (!TextUtils.isEmpty(IotHostManager.getInstance().getCloudHostServer())) {
                baseUrl = IotHostManager.getInstance().getCloudUrl() + "/device/guide/mbb";
            }
        }
        return baseUrl;
    }

    private void setWebViewDarkModel() {
        // Color 0 and background alpha 0 make the WebView transparent before any page draws.
        webView.setBackgroundColor(0);
        Drawable background = webView.getBackground();
        if (background != null) {
            background.setAlpha(0);
        }

        // From Android 10 (Q), force dark follows the activity's isDarkMode; older versions skip
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (isDarkMode()) {
                webView.getSettings().setForceDark(WebSettings.FORCE_DARK_ON);
            } else {
                webView.getSettings().setForceDark(WebSettings.FORCE_DARK_OFF);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with history sets isBackNavigating so progress callbacks leave the dialog alone,
        // hides the dialog, shows the WebView in case the error layout was up, goes back and
        // consumes the key. Otherwise default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null) {
            if (webView.canGoBack()) {
                isBackNavigating = true;
                dismissLoadingDialog();
                showWebView();
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
