/*
 * Shows help, FAQ, router-guide and market pages in a WebView built at runtime, and picks the
 * start address from intent extras, the device region and the display language. onCreate reads the
 * locale and language flags from the intent, initData picks url and keeps a copy in initialUrl,
 * then initViews builds the WebView, fits it with the two inner client classes and loads the page.
 * When the current page fails, or its title equals the "not available" string, the clients swap
 * the WebView for the inherited noNetworkView, and retryNetworkRequest swaps it back. The back key
 * and the app-bar back button share handleBackPress, which walks the history or finishes the
 * activity; every swap of container views goes through handler.
 */
package com.huawei.smarthome.about;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.os.ConfigurationCompat;

import cafebabe.ActivityStackManager;
import cafebabe.AppMaintenanceUtil;
import cafebabe.CertificateUtil2;
import cafebabe.DarkModeUtil2;
import cafebabe.DensityUtils2;
import cafebabe.LayoutDirectionHelper;
import cafebabe.LogUtil4;
import cafebabe.NormalStartActivityUtil;
import cafebabe.SecurityUtils2;
import cafebabe.StatusBarHelper2;
import cafebabe.UrlUtils4;
import cafebabe.WebDebugHelper;

import com.huawei.app.about.R;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseSmarthomeWebviewActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.local.faq.model.FaqApi;

import java.io.Serializable;
import java.text.Normalizer;
import java.util.Locale;

public class FaqActivity extends BaseSmarthomeWebviewActivity {
    public static final String TAG = "FaqActivity";
    /**
     * Address to load. onCreate seeds it with the zh-CN market page before initData replaces it,
     * and getCurrentUrl and retryNetworkRequest fall back to it.
     */
    public String url;

    public HwAppBar appBar;
    public FrameLayout webContainer;
    public WebView webView;
    public ProgressBar progressBar;
    public FaqWebViewClient webViewClient;
    public FaqWebChromeClient webChromeClient;

    /**
     * Comes from the "local" extra if that is a Locale, else from the first configuration locale;
     * getResources uses it only while setLanguage is true.
     */
    public Locale locale;
    public Context activityContext;
    public Context localizedContext;
    public Handler handler;
    /**
     * Comes from the "set_language" extra; when true it switches getResources to the locale field
     * and stops a system "zh" locale from counting as Chinese in isChineseLanguage.
     */
    public boolean setLanguage;
    /**
     * True only when setLanguage is set and "language_index" parses to 1; it forces
     * isChineseLanguage to return true.
     */
    public boolean chineseLanguage;
    /**
     * Copy of url taken at the end of initData; isCurrentUrlInitial compares against it so that
     * back on the first page closes the activity.
     */
    public String initialUrl;
    /**
     * Set only when the page came from the routerGuideUrl extra; setAppBarTitle uses it to choose
     * between routerTitle and the FAQ title string.
     */
    public boolean routerGuide;
    public String routerTitle;

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    /**
     * Each address getter reads the domain property at call time and appends a fixed path; the
     * pos=0 pages serve the no-device-found help and the pos=1 pages serve the connect-failed
     * help.
     */
    public static String getZhCnFaqUrl() {
        return DomainConfig.getInstance().getProperty("domain_ailife_rooter_guide")
                + "/SmartHomeHelp/EMUI9.0/C001B001/zh-CN/content/faq.html?pos=0";
    }

    public static String getZhCnFaqSecondUrl() {
        return DomainConfig.getInstance().getProperty("domain_ailife_rooter_guide")
                + "/SmartHomeHelp/EMUI9.0/C001B001/zh-CN/content/faq.html?pos=1";
    }

    public static String getMalaysiaZhFaqUrl() {
        return DomainConfig.getInstance().getProperty("domain_ailife_rooter_guide")
                + "/SmartHomeHelp/EMUI9.0/C001B001/Malaysia-zh/content/faq.html?pos=0";
    }

    public static String getMalaysiaZhFaqSecondUrl() {
        return DomainConfig.getInstance().getProperty("domain_ailife_rooter_guide")
                + "/SmartHomeHelp/EMUI9.0/C001B001/Malaysia-zh/content/faq.html?pos=1";
    }

    public static String getMalaysiaZhIndexUrl() {
        return DomainConfig.getInstance().getProperty("domain_ailife_rooter_guide")
                + "/SmartHomeHelp/EMUI9.0/C001B001/Malaysia-zh/index.html";
    }

    public static String getZhCnMarketUrl() {
        return DomainConfig.getInstance().getProperty("domain_ailife_rooter_guide")
                + "/SmartHome/AI_Life/EMUI10.0/market/zh-CN/index.html";
    }

    public static String getEnUsFaqUrl() {
        return DomainConfig.getInstance().getProperty("domain_ailife_rooter_guide")
                + "/SmartHomeHelp/EMUI9.0/C001B001/en-US/content/faqs.html?pos=0";
    }

    public static String getEnUsFaqSecondUrl() {
        return DomainConfig.getInstance().getProperty("domain_ailife_rooter_guide")
                + "/SmartHomeHelp/EMUI9.0/C001B001/en-US/content/faqs.html?pos=1";
    }

    public static String getEnUsMarketUrl() {
        return DomainConfig.getInstance().getProperty("domain_ailife_rooter_guide")
                + "/SmartHome/AI_Life/EMUI10.0/market/en-US/index.html";
    }

    public static String getMalaysiaEnGuideUrl() {
        return DomainConfig.getInstance().getProperty("domain_ailife_rooter_guide")
                + "/SmartHomeHelp/EMUI9.0/C001B001/Malaysia-en/index.html";
    }

    public static String getMalaysiaEnFaqUrl() {
        return DomainConfig.getInstance().getProperty("domain_ailife_rooter_guide")
                + "/SmartHomeHelp/EMUI9.0/C001B001/Malaysia-en/content/faqs.html?pos=0";
    }

    public static String getMalaysiaEnFaqSecondUrl() {
        return DomainConfig.getInstance().getProperty("domain_ailife_rooter_guide")
                + "/SmartHomeHelp/EMUI9.0/C001B001/Malaysia-en/content/faqs.html?pos=1";
    }

    /**
     * 获取隐私政策地址
     */
    public static String getPrivacyPolicyUrl() {
        // Built on a different domain property from the help pages; shouldOverrideUrlLoading
        // catches any request whose address contains this string.
        return DomainConfig.getInstance().getProperty("domain_ailife_huawei_consumer")
                + "/minisite/worldwide/privacy-policy";
    }

    /**
     * Remembers the last page that started loading so that a link to that same page reloads it,
     * sends privacy-policy links to a native screen, and shows the no-network view when the main
     * page fails.
     */
    public class FaqWebViewClient extends WebViewClient {
        public String lastUrl;

        public FaqWebViewClient(String lastUrl) {
            this.lastUrl = lastUrl;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The constructor sets the first value from url; each later page start replaces it.
            this.lastUrl = url;
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

            if (request == null || request.getUrl() == null) {
                return;
            }
            // Only a failure of the page being shown triggers the swap; a failed image or script
            // has a different address and is ignored.
            if (TextUtils.equals(getCurrentUrl(), request.getUrl().toString())) {
                if (noNetworkView != null) {
                    // The blank page wipes the failed content, and reloadPage and handleBackPress
                    // treat about:blank as the error state.
                    webView.loadUrl("about:blank");
                    WebViewInstrumentation.loadUrl(webView, "about:blank");
                    // Both views are removed before noNetworkView is added, because addView throws
                    // IllegalStateException for a child that still has a parent.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            webContainer.removeView(noNetworkView);
                            webContainer.removeView(webView);
                            webContainer.addView(noNetworkView);
                        }
                    });
                }
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (view == null || request == null) {
                return false;
            }
            if (request.getUrl() != null && activityContext != null) {
                // A contains match also catches the privacy address when a query or fragment
                // follows it; returning true stops the WebView from loading it.
                if (request.getUrl().toString().contains(getPrivacyPolicyUrl())) {
                    Intent intent = new Intent();
                    // The target activity depends on whether multiple processes are open; the
                    // "from" flag is sent only to the single-process screen.
                    if (ActivityStackManager.getInstance()
                            .isMultiProcessOpened(activityContext)) {
                        intent.putExtra("from", true);
                        intent.setClass(activityContext, InformationActivitySingleProcess.class);
                    } else {
                        intent.setClass(activityContext, InformationActivityMultipleProcess.class);
                    }

                    // activityContext is this activity, so getResources here is the overridden
                    // one, and the locale passed on is the one that method sets up.
                    intent.putExtra("local", ConfigurationCompat.getLocales(
                            activityContext.getResources().getConfiguration()).get(0));
                    intent.putExtra("set_language", LanguageUtil.isLanguageIndexSet());
                    // Region code "MY" gets its own statement type; every other region gets the
                    // general one.
                    if (TextUtils.equals("MY", CustCommUtil.getRegion())) {
                        intent.putExtra("type", "smarthome_privacy_statement_my");
                    } else {
                        intent.putExtra("type", "smarthome_privacy_statement");
                    }
                    NormalStartActivityUtil.startActivity(activityContext, intent);
                    return true;
                }

                // Following a link to the page that last started forces a reload, and the request
                // then still goes to the default handling.
                if (TextUtils.equals(lastUrl, request.getUrl().toString())) {
                    view.reload();
                }
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            LogUtil4.warnWithFile(true, TAG, "onReceivedSslError");
            if (error == null) {
                return;
            }
            // A null error returns without calling the handler; otherwise the certificate check
            // and the proceed-or-cancel choice are handed to CertificateUtil2.
            CertificateUtil2.verifyWebViewCertificate(handler, error, FaqActivity.this);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (view == null) {
                return;
            }
            // configureWebSettings blocks network images; unblocking them only after each page
            // finishes lets the text show first.
            view.getSettings().setBlockNetworkImage(false); // 加载图片
            if (!view.getSettings().getLoadsImagesAutomatically()) {
                view.getSettings().setLoadsImagesAutomatically(true);
            }
            super.onPageFinished(view, url);
        }
    }

    public class FaqWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (progressBar == null) {
                return;
            }
            // The bar hides once progress passes 80, so it is gone before 100; for example 50
            // shows the bar at 50, while 81 hides it.
            if (newProgress > 80) {
                progressBar.setVisibility(View.INVISIBLE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

            // The title is compared with the app's own localized string, so a page whose title
            // matches it is handled like a load error.
            if (isNotAvailableTitle(title)) {
                if (noNetworkView != null) {
                    webView.loadUrl("about:blank");
                    WebViewInstrumentation.loadUrl(webView, "about:blank");
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            webContainer.removeView(webView);
                            webContainer.removeView(noNetworkView);
                            webContainer.addView(noNetworkView);
                        }
                    });
                }
            }
        }
    }

    /**
     * Steps run in a fixed order: title, container lookup, WebView creation, settings, clients,
     * cache mode, attach, load. If no WebView can be created, the method finishes the activity and
     * returns with webView still null.
     */
    private void initViews() {
        appBar = findViewById(R.id.faq_title_back);
        LayoutDirectionHelper.getInstance().applyRtlLayout(appBar);
        setAppBarTitle();

        webContainer = findViewById(R.id.faq_webcontent);
        progressBar = findViewById(R.id.hand_device_pb);

        try {
            webView = new WebView(this);
        } catch (AndroidRuntimeException e) {
            LogUtil4.errorWithFile(true, TAG, "Missing WebView Package");
            finish();
            return;
        }

        // The scroll bar is hidden on a landscape pad or a spread screen; onConfigurationChanged
        // works this out again.
        webView.setVerticalScrollBarEnabled(!isVersionFlag());
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        configureWebSettings();
        // Pages can call this activity's @JavascriptInterface methods, isDarkMode and
        // isVersionFlag, through the name "hilink"; any interfaces registered under the three
        // names below are removed.
        webView.addJavascriptInterface(this, "hilink");
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");

        WebDebugHelper.setWebContentsDebuggingEnabled(true);

        // The client starts with the address about to load, so a link to that same address on the
        // first page reloads it.
        webViewClient = new FaqWebViewClient(url);
        webView.setWebViewClient(webViewClient);

        webChromeClient = new FaqWebChromeClient();
        webView.setWebChromeClient(webChromeClient);

        // This must run after configureWebSettings, because that sets LOAD_DEFAULT and this then
        // sets the mode for the current connection.
        configureWebCache();
        webContainer.addView(webView);
        // An invalid address leaves the WebView attached but empty; the log shows only a masked
        // form of it.
        if (!UrlUtils4.isValidUrl(url)) {
            LogUtil4.errorWithFile(true, TAG, "invalid url", SecurityUtils2.maskText(url));
            return;
        }
        webView.loadUrl(url);
        WebViewInstrumentation.loadUrl(webView, url);
    }

    public final void setAppBarTitle() {
        // routerGuide is true only when initData took the page from routerGuideUrl; routerTitle is
        // read from its own extra.
        if (routerGuide) {
            appBar.setTitle(routerTitle);
        } else {
            appBar.setTitle(R.string.settings_faq_1);
        }
    }

    /**
     * goto_help wins over routerGuideUrl. Its two known values choose the pos=0 or pos=1 FAQ, and
     * any other value gives the default page. With neither extra, or with no intent, the default
     * market or index page is used. For example, goto_help "connected_failed_helper" in a non-MY
     * region with a non-Chinese locale gives the en-US faqs page with pos=1.
     */
    private void initData() {
        Intent intent = getIntent();
        routerGuide = false;
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            String gotoHelp = safeIntent.getStringExtra("goto_help");
            String guideUrl = safeIntent.getStringExtra("routerGuideUrl");
            routerTitle = safeIntent.getStringExtra("routerTitle");
            if (!TextUtils.isEmpty(gotoHelp)) {
                if (TextUtils.equals(gotoHelp, "no_device_found_helper")) {
                    initNoDeviceFoundUrl();
                } else if (TextUtils.equals(gotoHelp, "connected_failed_helper")) {
                    initConnectFailedUrl();
                } else {
                    initDefaultUrl();
                }
            } else if (!TextUtils.isEmpty(guideUrl)) {
                routerGuide = true;
                url = guideUrl;
            } else {
                initDefaultUrl();
            }
        } else {
            initDefaultUrl();
        }
        // Saved for back navigation only after every branch above has set url.
        initialUrl = url;
    }

    /**
     * Region and language give four choices; for example, region "MY" with a non-Chinese locale
     * gives the Malaysia-en faqs page with pos=0.
     */
    public final void initNoDeviceFoundUrl() {
        boolean isZh = isChineseLanguage();
        if (TextUtils.equals(CustCommUtil.getRegion(), "MY")) {
            LogUtil4.infoWithFile(true, TAG, "initCannotFindDeviceUrl Malay region");
            if (isZh) {
                url = getMalaysiaZhFaqUrl();
            } else {
                url = getMalaysiaEnFaqUrl();
            }
        } else {
            if (isZh) {
                url = getZhCnFaqUrl();
            } else {
                url = getEnUsFaqUrl();
            }
        }
    }

    /**
     * Same choice as initNoDeviceFoundUrl, but pointing at the pos=1 pages.
     */
    public final void initConnectFailedUrl() {
        boolean isZh = isChineseLanguage();
        if (TextUtils.equals(CustCommUtil.getRegion(), "MY")) {
            LogUtil4.infoWithFile(true, TAG, "initFailedAddDeviceUrl Malay region");
            if (isZh) {
                url = getMalaysiaZhFaqSecondUrl();
            } else {
                url = getMalaysiaEnFaqSecondUrl();
            }
        } else {
            if (isZh) {
                url = getZhCnFaqSecondUrl();
            } else {
                url = getEnUsFaqSecondUrl();
            }
        }
    }

    /**
     * Region "MY" gets the Malaysia index or guide page; every other region gets the zh-CN or
     * en-US market page.
     */
    public final void initDefaultUrl() {
        boolean isZh = isChineseLanguage();
        if (TextUtils.equals(CustCommUtil.getRegion(), "MY")) {
            LogUtil4.infoWithFile(true, TAG, "Malay region");
            if (isZh) {
                url = getMalaysiaZhIndexUrl();
            } else {
                url = getMalaysiaEnGuideUrl();
            }
        } else {
            if (isZh) {
                url = getZhCnMarketUrl();
            } else {
                url = getEnUsMarketUrl();
            }
        }
    }

    /**
     * Text zoom is fixed at 100, so the system font size does not scale page text. File and
     * content access are off, and the user agent is replaced with a fixed string.
     */
    public final void configureWebSettings() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setBlockNetworkImage(true); // 停止加载网络图片
        webSettings.setTextZoom(100);
        // 禁用Android系统WebView组件中的文件访问权限
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUserAgentString("SmartPhone1.1");
        webSettings.setGeolocationEnabled(false); // 关闭定位权限
    }

    /**
     * Checks run in this order: the forced chineseLanguage flag; then a system "zh" or Chinese
     * locale, which counts only when setLanguage is false; then language "bo", which counts in all
     * cases. The check reads the system default locale, not the locale field. For example, with
     * setLanguage true, language_index "2" and a "zh" system locale, the result is false and
     * English pages are chosen.
     */
    public final boolean isChineseLanguage() {
        Locale locale = LocaleList.getDefault().get(0);
        LogUtil4.infoWithFile(true, TAG, "locale Language: ", locale.getLanguage());
        if (chineseLanguage) {
            return true;
        }
        if ((TextUtils.equals(locale.getLanguage(), "zh") || LanguageUtil.isChineseLocale(locale.toString()))
                && !setLanguage) {
            return true;
        } else if (TextUtils.equals(locale.getLanguage(), "bo")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * onCreate must set setLanguage first, which it does just before calling this. "1" and "01"
     * both parse to 1 and give true; " 1" throws NumberFormatException, which is logged and gives
     * false.
     */
    public final boolean isSetChinaLanguage(SafeIntent intent) {
        if (!setLanguage) {
            return false;
        }

        String languageIndex = intent.getStringExtra("language_index");
        if (TextUtils.isEmpty(languageIndex)) {
            return false;
        }

        try {
            int index = Integer.parseInt(languageIndex);
            if (index == 1) {
                return true;
            }
        } catch (NumberFormatException error) {
            LogUtil4.errorWithFile(true, TAG, "isSetChinaLanguage : error");
        }

        return false;
    }

    private void initListener() {
        // The app-bar back button and the hardware back key take the same path.
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                handleBackPress();
            }
        });
    }

    /**
     * onCreate works in an order its later steps depend on. setLanguage and chineseLanguage are
     * set before initData, because isChineseLanguage reads them. locale is set before
     * setContentView, because getResources uses it while inflating. handler is created before
     * initViews, because the clients and back handling post to it. A missing intent finishes the
     * activity at once.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getZhCnMarketUrl();
        // Runs before initViews creates the WebView.
        AppMaintenanceUtil.setWebViewDataDirectorySuffix(this);
        activityContext = this;
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        Serializable serializable = safeIntent.getSerializableExtra("local");
        setLanguage = safeIntent.getBooleanExtra("set_language", false);
        chineseLanguage = isSetChinaLanguage(safeIntent);
        if (serializable instanceof Locale) {
            locale = (Locale) serializable;
        } else {
            locale = ConfigurationCompat.getLocales(getResources().getConfiguration()).get(0);
        }
        localizedContext = LanguageUtil.createLocaleContext(this, locale);
        setContentView(R.layout.activity_faq);
        handler = new Handler();
        initData();
        changeAbStatusBar(ContextCompat.getColor(activityContext, R.color.emui_color_subbg));
        initViews();
        initListener();
        StatusBarHelper2.getInstance().setNavigationBarStyle(this, true);
        adjustLayout();
        updateRootViewMargin(findViewById(R.id.faq_root), 0, 0);
    }

    /**
     * On a landscape pad in half-screen mode the app bar gets side padding of 8; otherwise it gets
     * the default padding. Content margins change only outside half-screen mode, with a first
     * argument of 12 or 0 depending on isVersionFlag.
     */
    private void adjustLayout() {
        DensityUtils2.setDefaultMargins(findViewById(R.id.hand_device_pb));
        if (FaqApi.getInstance().isNeedHalfScreen() && DensityUtils2.isPadLandscape(this)) {
            appBar.setPadding(8, appBar.getPaddingTop(), 8, appBar.getPaddingBottom());
        } else {
            DensityUtils2.setPaddingDefault(appBar);
        }
        FrameLayout content = findViewById(R.id.faq_webcontent); // 当前对象一定是FrameLayout
        if (!FaqApi.getInstance().isNeedHalfScreen()) {
            if (isVersionFlag()) {
                DensityUtils2.setMarginsAlt(content, 12, 2);
            } else {
                DensityUtils2.setMarginsAlt(content, 0, 2);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Layout and the scroll-bar choice both depend on screen state, so both are worked out
        // again here.
        adjustLayout();
        if (webView != null) {
            webView.setVerticalScrollBarEnabled(!isVersionFlag());
        }
    }

    /**
     * Every string and layout lookup goes through this method. When setLanguage is true it returns
     * resources for the locale field. Otherwise it builds a new default configuration on each
     * call, with the app font scale and the system locale or English.
     */
    @Override
    public Resources getResources() {
        if (setLanguage) {
            return LanguageUtil.getLocaleResources(super.getResources(), this.locale);
        }
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        configuration.fontScale = LanguageUtil.getFontScale();
        configuration.setLocale(LanguageUtil.getLocaleOrEnglish(LanguageUtil.getSystemLocale()));
        return createConfigurationContext(configuration).getResources();
    }

    @JavascriptInterface
    public boolean isDarkMode() {
        return DarkModeUtil2.isDarkMode();
    }

    @JavascriptInterface
    public boolean isVersionFlag() {
        // The same flag is read by web pages, by the scroll-bar setting and by the content
        // margins.
        return DensityUtils2.isPadLandscape(this) || DensityUtils2.isScreenSpreaded(this);
    }

    @Override
    public void onDestroy() {
        // Clearing pending callbacks first keeps posted view swaps from touching views after they
        // are destroyed.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        webViewClient = null;
        webChromeClient = null;
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        webContainer.removeAllViews();
        super.onDestroy();
    }

    /**
     * Returns when there is no noNetworkView, since no swap happened. Otherwise it puts the
     * WebView back, then reloads through history, or reloads url in NFKC form when there is no
     * history. Note that url is the page chosen at start, not necessarily the page that failed.
     */
    @Override
    public void retryNetworkRequest() {
        if (noNetworkView == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                webContainer.removeView(webView);
                webContainer.removeView(noNetworkView);
                webContainer.addView(webView);
            }
        });
        if (webView.canGoBack()) {
            reloadPage();
        } else {
            String normalizedUrl = Normalizer.normalize(url, Normalizer.Form.NFKC);
            webView.loadUrl(normalizedUrl);
            WebViewInstrumentation.loadUrl(webView, normalizedUrl);
        }
    }

    /**
     * Cache mode is refreshed for the current connection. If the blank error page is showing,
     * reloading would only show blank again, so it steps back instead.
     */
    public void reloadPage() {
        configureWebCache();
        if (TextUtils.equals(webView.getUrl(), "about:blank")) {
            goBackOrFinish();
        } else {
            webView.reload();
        }
    }

    private void configureWebCache() {
        WebSettings webSettings = webView.getSettings();
        // Called before the first load and before each reload, so the cache mode follows the
        // connection state at that moment.
        int connectedType = NetworkUtil.getConnectedType();
        // 本地缓存
        if (connectedType == -1) {
            // 无网络时优先使用缓存
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } else {
            // 表示使用系统默认缓存策略
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here; other keys return false and are not passed to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            return true;
        }
        return false;
    }

    private void goBackOrFinish() {
        // On the initial page the activity finishes even if history exists, so pages visited
        // before a redirect to it are not shown again.
        if (webView.canGoBack() && !isCurrentUrlInitial()) {
            goBackInHistory();
            return;
        }
        finish();
    }

    public final String getCurrentUrl() {
        // Before the WebView has an address, for example when the first load fails early, the
        // chosen url stands in.
        if (TextUtils.isEmpty(webView.getUrl())) {
            return url;
        }
        return webView.getUrl();
    }

    /**
     * Steps back one entry at a time. It skips entries whose original or final address contains
     * the current address, and entries containing about:blank, then jumps to the first remaining
     * one. For example, with history [A, B, B] and the last B current, offset 1 is skipped and
     * offset 2 goes to A. If no entry qualifies, or the current index is 0, the activity finishes.
     */
    private void goBackInHistory() {
        WebBackForwardList webBackForwardList = webView.copyBackForwardList();
        if (webBackForwardList == null) {
            return;
        }
        int currentIndex = webBackForwardList.getCurrentIndex();
        if (currentIndex > 0) {
            int index = 1;
            while (webView.canGoBackOrForward(-index)) {
                WebHistoryItem itemAtIndex = webBackForwardList.getItemAtIndex(currentIndex - index);
                if (itemAtIndex == null) {
                    index++;
                    continue;
                }
                String originalUrl = itemAtIndex.getOriginalUrl();
                if (originalUrl != null) {
                    String gotoUrl = itemAtIndex.getUrl();
                    if (gotoUrl == null) {
                        index++;
                        continue;
                    }
                    if (!originalUrl.contains(webView.getUrl()) && !gotoUrl.contains(webView.getUrl())
                            && !gotoUrl.contains("about:blank")) {
                        webView.goBackOrForward(-index);
                        return;
                    }
                }
                index++;
            }
        }

        finish();
    }

    public final boolean isCurrentUrlInitial() {
        int currentIndex = webView.getUrl() != null ? webView.getUrl().indexOf("://") : -1;
        String currentUrl = currentIndex > 0 ? webView.getUrl().substring(currentIndex) : webView.getUrl();

        String initMainUrl = null;
        if (initialUrl != null) {
            int initIndex = initialUrl.indexOf("://");
            initMainUrl = initIndex > 0 ? initialUrl.substring(initIndex) : initialUrl;
        }
        return TextUtils.equals(currentUrl, initMainUrl);
    }

    public final boolean isNotAvailableTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return false;
        }

        // getString goes through the overridden getResources, so the text compared is in the
        // activity's chosen language.
        CharSequence text = getString(R.string.web_page_not_available);
        if (TextUtils.equals(title, text)) {
            return true;
        }
        return false;
    }

    public final void handleBackPress() {
        // The WebView is detached and attached again on the handler, and removing it first keeps
        // addView from failing for a view that already has a parent.
        handler.post(new Runnable() {
            @Override
            public void run() {
                webContainer.removeView(webView);
                webContainer.addView(webView);
            }
        });
        if (TextUtils.equals(webView.getUrl(), "about:blank")) {
            goBackOrFinish();
            return;
        }
        goBackOrFinish();
    }
}
