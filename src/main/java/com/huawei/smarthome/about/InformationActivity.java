/*
 * Shows one legal page (privacy statement, user agreement, change notes, third-party lists and
 * related pages) in a WebView, chosen by the "type" intent extra. onCreate reads the extras into
 * fields, then initView calls loadPageForType. That method sets up the app bar and WebView and
 * sets the title. It then lets the first matching type branch write the shared url field and
 * passes it to loadUrl, which loads only local asset URLs matching LEGAL_URL_PATTERN or URLs that
 * shouldLoadInternally accepts. Each load shows a waiting dialog; progress, page finish, errors, a
 * 12-second timeout or destroy dismiss it. The inner WebViewClient routes taps: legal links stay
 * in the WebView, http(s) links go to a browser after a one-time confirmation, and mailto links go
 * to a mail app.
 */
package com.huawei.smarthome.about;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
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
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.os.ConfigurationCompat;

import cafebabe.AppGlobals;
import cafebabe.BrandManager;
import cafebabe.CertificateUtil;
import cafebabe.DarkModeUtil;
import cafebabe.DomainUrlProvider;
import cafebabe.LayoutSizeUtil;
import cafebabe.LegalInfoUrlHelper;
import cafebabe.LocaleUtil;
import cafebabe.LogUtil;
import cafebabe.PrivacyJsBridge;
import cafebabe.PrivacySignManager3;
import cafebabe.SecurityUtils;
import cafebabe.SharedPrefsHelper;
import cafebabe.SignUrlConfig;
import cafebabe.StringUtils;
import cafebabe.TermsVersionHelper;
import cafebabe.WebDebugHelper;

import com.huawei.app.about.R;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.base.BaseSmarthomeWebviewActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CustomWaitingDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.io.File;
import java.io.Serializable;
import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 统一处理隐私声明、用户协议 界面
 */
@SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
public class InformationActivity extends BaseSmarthomeWebviewActivity {
    private static final String TAG = InformationActivity.class.getSimpleName();

    // 加载变更记录后需要清除webview历史记录
    private boolean isClearWebViewHistory = false;
    private InformationWebViewClient webViewClient;
    private InformationChromeClient chromeClient;

    // 本地assets中法律文件的地址
    private static final Pattern LEGAL_URL_PATTERN = Pattern
        .compile("^(file:///android_asset/legalInformation/)[a-z]+-?[a-zA-Z]*\\/\\w+.html$");
    private static final Pattern VERSION_PATTERN = Pattern.compile("AILife\\s\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}");

    private LinearLayout rootLayout;
    private LinearLayout servicesLayout;
    private WebView webView = null;
    private HwAppBar appBar;
    // URL of the current document, written by the loadPageForType branches and read back by
    // getCurrentUrl and isLegalPageUrl as the page's own origin.
    private String url;
    private String pageType;
    // Change-notes URL opened by the notes icon; while it is null, onLogImageClick builds one with
    // buildChangeUrl.
    private String contactUrl;
    private String aboutEntry;
    private ImageView logImageView;
    private Locale locale;
    private Context localizedContext;
    // Set from the "set_language" extra; getResources uses it to keep the chosen locale when the
    // font scale is not the default.
    private boolean languageOverride;
    // Stays true except in the single-process subclass, where onCreate derives it from the "from"
    // extra and the setup state.
    private boolean showAppBar = true;
    private CustomWaitingDialog loadingDialog;
    private boolean isFamilyCare = false;
    // Main-looper handler that carries only the loading-dialog timeout; dismissLoadingDialog
    // clears it and onDestroy sets it to null.
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // DEVICE_PROVISIONED is not 1 while initial device setup is still running; in that state
        // the window goes immersive sticky with the navigation bar hidden.
        boolean isNeedFullScreen = !isDeviceProvisioned(getBaseContext());
        if (isNeedFullScreen) {
            View decorView = getWindow().getDecorView();
            int visibility = decorView.getSystemUiVisibility();
            decorView.setSystemUiVisibility(
                visibility | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        SafeIntent safeIntent = new SafeIntent(intent);
        // In the single-process subclass the app bar shows only when the "from" extra is true or
        // the device is still in setup.
        if (this instanceof InformationActivitySingleProcess) {
            showAppBar = safeIntent.getBooleanExtra("from", false);
            showAppBar = showAppBar || isNeedFullScreen;
        }

        // A Locale passed as "local" wins; otherwise the first configured locale is used, and
        // localizedContext resolves titles in that same locale.
        Serializable locale = safeIntent.getSerializableExtra("local");
        if (locale instanceof Locale) {
            this.locale = (Locale) locale;
        } else {
            this.locale = ConfigurationCompat.getLocales(getResources().getConfiguration()).get(0);
        }
        this.localizedContext = LanguageUtil.getLocaleContext(this, this.locale);
        this.languageOverride = safeIntent.getBooleanExtra("set_language", false);
        setContentView(R.layout.service_item_activity_layout);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
        pageType = safeIntent.getStringExtra("type");
        aboutEntry = safeIntent.getStringExtra("about_entry");

        // The family-care type is rewritten to the plain privacy type, so text zoom follows that
        // type (90). isFamilyCare keeps the routing apart so that loadPageForType loads the
        // family-care URL.
        if (TextUtils.equals(pageType, "family_care_privacy")) {
            pageType = "smarthome_privacy_statement";
            isFamilyCare = true;
        }
        // Must run after pageType is final, because setupViews, the URL builders and loadUrl all
        // read it.
        initView();
        DensityUtils.updateAppBar(appBar);

        if (showAppBar) {
            updateRootViewMargin(rootLayout, 0, 0);
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is detached and destroyed before the layout is cleared. dismissLoadingDialog
        // still needs handler, so handler is set to null only after that call.
        super.onDestroy();
        if (servicesLayout != null) {
            if (webView != null) {
                webView.removeAllViews();
                webView.destroy();
                webView = null;
            }
            servicesLayout.removeAllViews();
        }
        dismissLoadingDialog();
        webViewClient = null;
        chromeClient = null;
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history; only when there is none does the default handling
        // close the activity.
        if (webView == null) {
            return super.onKeyDown(keyCode, event);
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.pauseTimers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.resumeTimers();
        }
    }

    @Override
    public void retryNetworkRequest() {
        // Puts the WebView back in place of the no-network view and reloads it. The two removeView
        // calls keep addView from failing on a view that is already attached.
        if (servicesLayout == null || webView == null || noNetworkView == null) {
            return;
        }
        servicesLayout.removeView(webView);
        servicesLayout.removeView(noNetworkView);
        servicesLayout.addView(webView);
        reloadWithCacheMode();
        // clearWebViewAndShowSecondary left about:blank as the newest history entry, so going back
        // returns to the page that failed.
        if (TextUtils.equals("about:blank", webView.getUrl()) && webView.canGoBack()) {
            webView.goBack();
        }
    }

    // 无网络时优先使用缓存
    private void reloadWithCacheMode() {
        WebSettings webSettings = webView.getSettings();
        // initWebView starts with LOAD_NO_CACHE; a retry switches to cache-first or default, and
        // that mode then stays for all later loads in this WebView.
        if (NetworkUtil.getConnectedType() == -1) {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        webView.reload();
    }

    private void initView() {
        // A missing or empty type falls back to the plain privacy statement.
        if (TextUtils.isEmpty(pageType)) {
            pageType = "smarthome_privacy_statement";
        }
        servicesLayout = findViewById(R.id.services);
        rootLayout = findViewById(R.id.activity_information_root);
        loadPageForType(this.locale);
        if (showAppBar) {
            updateLayoutPadding();
        }
    }

    // The branches are tried in order and the first match loads and returns. For example, a
    // fast-app type never reaches the default path, and the health type is checked before
    // isFamilyCare. The locale argument is used only by the LegalInfoUrlHelper fallback.
    private void loadPageForType(Locale locale) {
        setupViews();
        if (isFastAppType()) {
            buildFastAppUrl();
            loadUrl(url);
            return;
        }
        // handleVmallUrl both tests the type and writes url, so the value passed to loadUrl is
        // already set here.
        if (handleVmallUrl()) {
            loadUrl(url);
            return;
        }
        if (isClubType()) {
            buildClubUrl();
            loadUrl(url);
            return;
        }
        if (isHealthType()) {
            String privacyHealthUrl = getHealthDataSyncUrl();
            url = buildPrivacyUrl(privacyHealthUrl);
            loadUrl(url);
            return;
        }
        if (isFamilyCare) {
            url = buildFamilyCareUrl();
            loadUrl(url);
            return;
        }
        // handleMeetTimeUrl also writes url before returning true. For those two types
        // loadPrivacyPage then appends the code and language query, while the NPS and
        // change-detail types build their own URL there.
        if (handleMeetTimeUrl() || isNpsPrivacy() || isChinaPrivacyDetailChange()) {
            loadPrivacyPage();
            return;
        }
        // Returns true after it has already loaded one of its four types, which ends the method
        // here.
        if (loadSpecialType()) {
            LogUtil.warnWithFile(true, TAG, "not support type");
            return;
        }
        // Empty during device setup or for types outside the privacy and agreement families. The
        // fallback then asks LegalInfoUrlHelper for the same type and locale, and if that is empty
        // too, nothing loads.
        url = buildDefaultUrl();
        // The notes icon and its URL appear only when the page was opened from the about entry and
        // CustCommUtil allows change notes.
        if (TextUtils.equals(aboutEntry, "about_entry") && CustCommUtil.isShowChangeNotes()) {
            logImageView.setVisibility(View.VISIBLE);
            contactUrl = buildChangeUrl();
        }

        if (TextUtils.isEmpty(url)) {
            url = LegalInfoUrlHelper.getLegalInfoUrl(pageType, locale);
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        loadUrl(url);
    }

    private void setupViews() {
        // The app bar and WebView must exist before setTitle, which sets app bar titles and may
        // change the WebView's margins.
        initAppBar();
        initWebView();
        setTitle(pageType);
        appBar.getTitleTextView().requestLayout();
    }

    private boolean isChinaPrivacyDetailChange() {
        return TextUtils.equals("china_privacy_detail_change", pageType);
    }

    private boolean isClubType() {
        return TextUtils.equals(pageType, "user_agreement_club")
            || TextUtils.equals(pageType, "smarthome_privacy_statement_club")
            || TextUtils.equals(pageType, "user_agreement_myhuawei_club")
            || TextUtils.equals(pageType, "smarthome_privacy_statement_myhuawei_club");
    }

    private boolean isFastAppType() {
        return (TextUtils.equals("user_agreement_fast_app", pageType)
            || TextUtils.equals("privacy_statement_fast_app", pageType));
    }

    private boolean isHealthType() {
        return TextUtils.equals("smarthome_privacy_statement_health", pageType);
    }

    private boolean isMeetTimeType() {
        boolean isMeetTimePrivacy = TextUtils.equals("smarthome_privacy_statement_meet_time", pageType);
        boolean isMeetTimeAgreement = TextUtils.equals("user_agreement_meet_time", pageType);
        return isMeetTimePrivacy || isMeetTimeAgreement;
    }

    private boolean isNpsPrivacy() {
        return TextUtils.equals("nps_privacy", pageType);
    }

    private boolean isDeviceProvisioned(Context context) {
        // A null context counts as provisioned, so every check that depends on setup then takes
        // the normal path.
        if (context == null) {
            return true;
        }
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVICE_PROVISIONED, 0) == 1;
    }

    private void updateLayoutPadding() {
        DensityUtils.updateViewPadding(appBar);
        adjustViewMargins(servicesLayout, 24);
    }

    private void showLoading() {
        // Each call builds a new dialog into loadingDialog. If the activity is finishing, nothing
        // is shown and no timeout is posted.
        loadingDialog = new CustomWaitingDialog.Builder(this).setMessageRes(R.string.IDS_common_loading_label).build();
        if (!isFinishing()) {
            LogUtil.infoWithFile(true, TAG, "showCustomLoadingDialog");
            loadingDialog.show();
            // After 12000 ms with no progress past 80, no finish and no error, the dialog is
            // closed and a network-error toast shown. Any of those events earlier cancels this
            // through removeCallbacksAndMessages.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LogUtil.infoWithFile(true, TAG, "showCustomLoadingDialog is time out");
                    dismissLoadingDialog();
                    ToastUtil.showLockedToast(AppGlobals.getAppContext(),
                        AppGlobals.getString3(R.string.h5_network_error));
                }
            }, 12000L);
        }
    }

    // getChangeUrlDefault and getChangeUrl return the same path. Likewise getPrivacyStatementUrl,
    // getSmarthomePrivacyUrl, getThirdPartySdkUrl and getThirdPartyInfoSharingUrl share one path,
    // and the callers tell the pages apart through the query.
    private String getChangeUrlDefault() {
        return getTmsBaseUrl() + "/legal/smarthome/change.htm";
    }

    private String getTermsUrl() {
        return getTmsBaseUrl() + "/legal/smarthome/terms.htm";
    }

    private String getChangeUrl() {
        return getTmsBaseUrl() + "/legal/smarthome/change.htm";
    }

    private String getPrivacyStatementUrl() {
        return getTmsBaseUrl() + "/legal/smarthome/privacy-statement.htm";
    }

    private String getHealthDataSyncUrl() {
        return getTmsBaseUrl() + "/legal/ailife-healthdatasync-android/privacy-statement.htm";
    }

    private String getMeetTimePrivacyUrl() {
        return getTmsBaseUrl() + "/legal/ailife-meetime/privacy-statement.htm";
    }

    private String getMeetTimeTermsUrl() {
        return getTmsBaseUrl() + "/legal/ailife-meetime/terms.htm";
    }

    private String getNpsPrivacyUrl() {
        // Uses a separate domain property rather than the TMS base; appendNpsParams then adds the
        // fragment route and query.
        return DomainConfig.getInstance().getProperty("domain_ailife_nps_privacy_url") + "/operationcenter/"
            + "wp-miniapps/cn/huawei/doc/file-unzip/phx19153833869000227535798177/template/html/index.html";
    }

    private String getSmarthomePrivacyUrl() {
        return getTmsBaseUrl() + "/legal/smarthome/privacy-statement.htm";
    }

    private String getThirdPartySdkUrl() {
        return getTmsBaseUrl() + "/legal/smarthome/privacy-statement.htm";
    }

    private String getThirdPartyInfoSharingUrl() {
        return getTmsBaseUrl() + "/legal/smarthome/privacy-statement.htm";
    }

    private String getTmsBaseUrl() {
        return DomainUrlProvider.getTmsUrl();
    }

    private String getConsumerSafeDomain() {
        return DomainConfig.getInstance().getFromLocalValues(R.string.domain_ailife_huawei_consumer_safe);
    }

    private String buildChangeUrl() {
        // Change page with the region's agreement branch id, the trimmed client version and the
        // background mode.
        return buildVersionUrl(getChangeUrlDefault(), TermsVersionHelper.getAgreementBranchIdForRegion());
    }

    private void initWebView() {
        webView = findViewById(R.id.web_view);
        webViewClient = new InformationWebViewClient();
        webView.setWebViewClient(webViewClient);
        chromeClient = new InformationChromeClient();
        webView.setWebChromeClient(chromeClient);

        // 设置webview滚动条显示
        webView.setVerticalScrollBarEnabled(true);
        WebDebugHelper.setWebContentsDebuggingEnabled(true);
        // Long press is allowed only on provisioned devices; during setup setLongClickEnabled
        // consumes it.
        boolean longClickEnabled = isDeviceProvisioned(getBaseContext());
        setLongClickEnabled(longClickEnabled);

        // Page scripts reach this activity through the "checkMore" object, and the bridge is told
        // whether the page is the health type.
        PrivacyJsBridge bridge = new PrivacyJsBridge(this, isHealthType());
        webView.addJavascriptInterface(bridge, "checkMore");

        // 清除已知存在远程漏洞的java接口
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Initial loads skip the cache; reloadWithCacheMode changes this only on a retry.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Text zoom is 100 for store, club and fast-app pages, 90 for the global privacy types and
        // 75 for everything else. handleVmallUrl writes url here as a side effect, and
        // loadPageForType calls it again with the same result.
        if (handleVmallUrl() || isClubType() || isFastAppType()) {
            webSettings.setTextZoom(100);
        } else {
            if (isGlobalPrivacyType(pageType)) {
                webSettings.setTextZoom(90);
            } else {
                webSettings.setTextZoom(75);
            }
        }
        // DOM storage is turned on only for the NPS page.
        if (isNpsPrivacy()) {
            webSettings.setDomStorageEnabled(true);
        }
        // Content, file and geolocation access are off. Asset pages matching LEGAL_URL_PATTERN
        // still load, because WebView always permits android_asset URLs.
        webSettings.setAllowContentAccess(false);
        webSettings.setGeolocationEnabled(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
    }

    private void setLongClickEnabled(final boolean longClickEnabled) {
        // With long press disabled, the listener returns true and consumes the event; when
        // enabled, it returns false so the default handling runs.
        webView.setLongClickable(longClickEnabled);
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return !longClickEnabled;
            }
        });
    }

    private void initAppBar() {
        appBar = findViewById(R.id.user_service_title);
        logImageView = findViewById(R.id.log_list);
        // The app bar back button mirrors the back key by walking WebView history first. It always
        // hides the notes icon, since the icon belongs to the page being left.
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                    logImageView.setVisibility(View.GONE);
                } else {
                    logImageView.setVisibility(View.GONE);
                    InformationActivity.this.finish();
                }
            }
        });
        // The icon starts hidden; loadPageForType or a showNotes link in shouldOverrideUrlLoading
        // makes it visible.
        logImageView.setOnClickListener(this::onLogImageClick);
        logImageView.setImageResource(R.drawable.hwnotes_ic_public_notes);
        logImageView.setVisibility(View.GONE);
    }
    private void clearWebViewAndShowSecondary() {
        if (webView == null || servicesLayout == null || noNetworkView == null) {
            return;
        }
        // The blank page replaces the failed content, which retryNetworkRequest later detects and
        // steps back from.
        webView.loadUrl("about:blank");
        servicesLayout.removeView(webView);
        servicesLayout.removeView(noNetworkView);
        servicesLayout.addView(noNetworkView);
    }

    // Appends a fixed code CN and branchid 0 to the URL already held in url, then stores the
    // result back.
    private void appendCodeToUrl() {
        StringBuilder builder = new StringBuilder(100);
        builder.append(url);
        appendCodeAndLanguage(builder);
        url = builder.toString();
    }

    private void appendCodeAndLanguage(StringBuilder builder) {
        builder.append("?code=");
        builder.append("CN");
        builder.append("&branchid=");
        builder.append("0");
        builder.append("&language=");
        // Language is built as locale language plus lower-cased country code, e.g. locale fr and
        // country FR give "fr-fr". The resource language is used as it is only when it is not "en"
        // and the language index is "0".
        String country = CustCommUtil.getCountryCode(this);
        String language = AppGlobals.getString3(R.string.plugin_about_user_language);
        if (language.equals("en")) {
            builder.append(locale.getLanguage());
            builder.append("-");
            builder.append(country.toLowerCase(Locale.ENGLISH));
        } else {
            if (TextUtils.equals(LanguageUtil.getLanguageIndex(), "0")) {
                builder.append(language);
            } else {
                builder.append(locale.getLanguage());
                builder.append("-");
                builder.append(country.toLowerCase(Locale.ENGLISH));
            }
        }
    }

    private void appendNpsParams() {
        StringBuilder builder = new StringBuilder(100);
        builder.append(url);
        appendNpsPrivacyParams(builder);
        url = builder.toString();
    }

    // The privacyCode and languageCode are chosen in order: device locale bo, device locale ug,
    // resource language en, resource language containing hk or tw (sent as zh-tw), else the
    // default code with the resource language. A ug device locale therefore wins over an "en"
    // resource.
    private void appendNpsPrivacyParams(StringBuilder builder) {
        builder.append("#/pages/0/index");
        builder.append("?env=prod&_pix_page=nps-privacy");
        builder.append("&privacyCode=");

        if (TextUtils.equals(locale.getLanguage(), "bo")) {
            builder.append("82ae4746-6f94-41b6-8f32-7265a6900afc");
            builder.append("&languageCode=");
            builder.append(locale.getLanguage());
            LogUtil.infoWithFile(true, TAG, "mLocale npsUrl bo");
        } else if (TextUtils.equals(locale.getLanguage(), "ug")) {
            builder.append("7ed8fb2f-e20d-48d1-8059-2abd9b2ac8fd");
            builder.append("&languageCode=");
            builder.append(locale.getLanguage());
            LogUtil.infoWithFile(true, TAG, "mLocale npsUrl ug");
        } else if (AppGlobals.getString3(R.string.plugin_about_user_language).equals("en")) {
            builder.append("f23a3a79-bc30-4557-b1da-e21dde29f993");
            builder.append("&languageCode=");
            builder.append("en");
            LogUtil.infoWithFile(true, TAG, "mLocale npsUrl en");
        } else if ((AppGlobals.getString3(R.string.plugin_about_user_language).contains("hk")
            || AppGlobals.getString3(R.string.plugin_about_user_language).contains("tw"))) {
            builder.append("f29379d1-33e2-47c1-bfe5-aa79cb8ec688");
            builder.append("&languageCode=");
            builder.append("zh");
            builder.append("-");
            builder.append("tw");
            LogUtil.infoWithFile(true, TAG, "mLocale npsUrl tw or hk");
        } else {
            builder.append("370efef4-22fd-44d4-a3ce-43a8957675b9");
            builder.append("&languageCode=");
            builder.append(AppGlobals.getString3(R.string.plugin_about_user_language));
            LogUtil.infoWithFile(true, TAG, "mLocale npsUrl zh");
        }
    }

    private String buildDefaultUrl() {
        // During setup this returns empty so that loadPageForType uses the LegalInfoUrlHelper
        // fallback.
        if (!isDeviceProvisioned(getBaseContext())) {
            return "";
        }

        // Privacy types get the region agreement branch id with the privacy version; agreement
        // types get the privacy branch id with the agreement version.
        if (isGlobalPrivacyType(pageType)) {
            return buildVersionedUrl(getSmarthomePrivacyUrl(),
                TermsVersionHelper.getAgreementBranchIdForRegion(), TermsVersionHelper.getPrivacyVersion());
        } else if (isUserAgreementType(pageType)) {
            return buildVersionedUrl(getTermsUrl(),
                TermsVersionHelper.getPrivacyBranchId(), TermsVersionHelper.getAgreementVersion());
        } else {
            return "";
        }
    }

    private boolean isGlobalPrivacyType(String pageType) {
        return TextUtils.equals("smarthome_privacy_statement_global", pageType)
            || TextUtils.equals("smarthome_privacy_statement", pageType)
            || TextUtils.equals("smarthome_privacy_statement_oversea", pageType);
    }

    private boolean isUserAgreementType(String pagetype) {
        return TextUtils.equals("user_agreement_global", pagetype)
            || TextUtils.equals("user_agreement", pagetype)
            || TextUtils.equals("smarthome_user_agreement_global", pagetype)
            || TextUtils.equals("smarthome_user_agreement_oversea", pagetype);
    }

    private String buildVersionedUrl(String addressUrl, int branchId, int version) {
        // Gives a query in the order country, language, branchid, version, bgmode, such as
        // ?country=CN&language=zh&branchid=1&version=5&bgmode=white. Returns empty when the locale
        // or the base is missing.
        if (locale == null || TextUtils.isEmpty(addressUrl)) {
            return "";
        }
        StringBuilder builder = new StringBuilder(100);
        builder.append(addressUrl);
        appendCountryAndLanguage(builder);
        builder.append("&branchid=");
        builder.append(branchId);
        builder.append("&version=");
        builder.append(version);
        builder.append("&bgmode=");
        builder.append(getBackgroundMode());
        return builder.toString();
    }

    private String buildVersionUrl(String addressUrl, int branchId) {
        if (locale == null || TextUtils.isEmpty(addressUrl)) {
            return "";
        }
        // ClientVersion is the version name cut down to the VERSION_PATTERN match when there is
        // one; otherwise the whole name is sent.
        String version = PrivacySignManager3.getVersionName();
        Matcher matcher = VERSION_PATTERN.matcher(version);
        if (matcher.find()) {
            version = matcher.group();
        }
        StringBuilder builder = new StringBuilder(100);
        builder.append(addressUrl);

        appendCountryAndLanguage(builder);
        builder.append("&branchid=");
        builder.append(branchId);
        builder.append("&ClientVersion=");
        builder.append(version);
        builder.append("&bgmode=");
        builder.append(getBackgroundMode());
        return builder.toString();
    }

    private String buildPrivacyUrl(String addressUrl) {
        // Only the health page uses this here. Its type is in neither family, so just country and
        // language are appended. For the other types a version of 0 is left out entirely.
        if (locale == null || TextUtils.isEmpty(addressUrl)) {
            return "";
        }
        StringBuilder builder = new StringBuilder(100);
        builder.append(addressUrl);
        appendCountryAndLanguage(builder);

        if (isGlobalPrivacyType(pageType)) {
            if (isFamilyCare) {
                LogUtil.infoWithFile(true, TAG, "add family care private branch");
                builder.append("&branchid=");
                builder.append("0");
                builder.append("&version=");
                builder.append("20210528");
            } else {
                int version = TermsVersionHelper.getPrivacyVersion();
                if (version != 0) {
                    builder.append("&version=");
                    builder.append(version);
                }
            }
        }
        if (isUserAgreementType(pageType)) {
            int version = TermsVersionHelper.getAgreementVersion();
            if (version != 0) {
                builder.append("&version=");
                builder.append(version);
            }
        }
        return builder.toString();
    }

    private void appendCountryAndLanguage(StringBuilder builder) {
        builder.append("?country=");
        // Country is the MCC region, with "en" sent when it is empty. Example: region CN, resource
        // language zh and language index "0" give ?country=CN&language=zh.
        String country = CustCommUtil.getMccRegion();
        if (TextUtils.equals(country, "")) {
            builder.append("en");
        } else {
            builder.append(country);
        }
        builder.append("&language=");
        String language = AppGlobals.getString3(R.string.plugin_about_user_language);
        if (language.equals("en")) {
            builder.append(locale.getLanguage());
            builder.append("-");
            builder.append(country.toLowerCase(Locale.ENGLISH));
        } else {
            if (TextUtils.equals(LanguageUtil.getLanguageIndex(), "0")) {
                builder.append(language);
            } else {
                builder.append(locale.getLanguage());
                builder.append("-");
                builder.append(country.toLowerCase(Locale.ENGLISH));
            }
        }
    }

    private String buildThirdPartyUrl(String addressUrl, String contentTag) {
        StringBuilder builder = new StringBuilder(100);
        builder.append(addressUrl);
        appendCountryAndLanguage(builder);
        // Branch 3000 is fixed. Version, contenttag and bgmode follow only with a non-empty tag,
        // so change_detail, which passes null, ends at branchid.
        builder.append("&branchid=");
        builder.append("3000");
        if (!StringUtils.isEmpty(contentTag)) {
            builder.append("&version=");
            builder.append(TermsVersionHelper.getPrivacyVersion());
            builder.append("&contenttag=");
            builder.append(contentTag);
            builder.append("&bgmode=");
            builder.append(getBackgroundMode());
        }
        return builder.toString();
    }

    // Returns "black" in dark mode and "white" otherwise; the URL builders and showNotes links
    // send it as bgmode.
    public String getBackgroundMode() {
        boolean isDarkMode = DarkModeUtil.isDarkMode();
        String result = isDarkMode ? "black" : "white";
        LogUtil.info(TAG, "getBackgroundMode: " + result);
        return result;
    }

    private boolean loadSpecialType() {
        // Each of the four types builds a third-party style URL with its own content tag and loads
        // it; any other type returns false so the default path runs.
        if (TextUtils.equals("thirdPartySDK", pageType)) {
            url = buildThirdPartyUrl(getThirdPartySdkUrl(), "3rdsdk");
            loadUrl(url);
            return true;
        }
        if (TextUtils.equals("thirdPartyInfoSharing", pageType)) {
            url = buildThirdPartyUrl(getThirdPartyInfoSharingUrl(), "3rdshare");
            loadUrl(url);
            return true;
        }
        if (TextUtils.equals("collectionPersonInformation", pageType)) {
            url = buildThirdPartyUrl(getPrivacyStatementUrl(), "di");
            // The URL is masked before it is logged.
            LogUtil.infoWithFile(true, TAG, SecurityUtils.maskText(url));
            loadUrl(url);
            return true;
        }
        if (TextUtils.equals(pageType, "change_detail")) {
            url = buildThirdPartyUrl(getChangeUrl(), null);
            loadUrl(url);
            return true;
        }
        return false;
    }

    private void loadPrivacyPage() {
        // NPS gets its own domain and route, and the change-detail type also records its URL as
        // contactUrl. The remaining callers are the two handleMeetTimeUrl types, whose url already
        // holds the base.
        if (isNpsPrivacy()) {
            url = getNpsPrivacyUrl();
            appendNpsParams();
        } else if (isChinaPrivacyDetailChange()) {
            url = buildChangeUrl();
            contactUrl = url;
        } else {
            appendCodeToUrl();
        }
        loadUrl(url);
    }

    private void loadUrl(String url) {
        // Nothing loads, and no dialog shows, for an empty URL or a destroyed WebView.
        if (TextUtils.isEmpty(url) || webView == null) {
            LogUtil.warnWithFile(true, TAG, "InformationDetailActivity url is null");
            return;
        }
        // Asset pages matching the pattern always load; every other URL loads only if
        // shouldLoadInternally accepts it, and a rejected URL is dropped silently. Every load is
        // NFKC-normalized first and shows the waiting dialog.
        Matcher matcher = LEGAL_URL_PATTERN.matcher(url);
        if (matcher.matches()) {
            if ((isDeviceProvisioned(getBaseContext())) || !TextUtils.equals(pageType,
                "smarthome_privacy_statement")) {
                if (TextUtils.equals(pageType, "user_agreement")) {
                    showLoading();
                    url = Normalizer.normalize(url, Normalizer.Form.NFKC);
                    webView.loadUrl(url);
                } else {
                    showLoading();
                    url = Normalizer.normalize(url, Normalizer.Form.NFKC);
                    webView.loadUrl(url);
                }
            } else {
                // During setup the plain privacy statement asset gets isOobe=true. The parameter
                // shadows the field, so this suffix never reaches url.
                url = url + "?isOobe=true";
                showLoading();
                url = Normalizer.normalize(url, Normalizer.Form.NFKC);
                webView.loadUrl(url);
            }
        } else {
            if (shouldLoadInternally(url)) {
                showLoading();
                url = Normalizer.normalize(url, Normalizer.Form.NFKC);
                webView.loadUrl(url);
            }
        }
    }

    private boolean shouldLoadInternally(String url) {
        // The base must be followed right away by the separator ("/" on Android), so a longer host
        // that only starts with the base does not match. Store, club, meeting and NPS types are
        // accepted whatever the URL.
        return (url.startsWith(getConsumerSafeDomain() + File.separator))
            || (url.startsWith(getTmsBaseUrl() + File.separator))
            || (url.contains("legal.cloud.huawei"))
            || (isVmallOrClubType())
            || isMeetTimeType()
            || isNpsPrivacy();
    }

    private boolean handleMeetTimeUrl() {
        // Writes url as a side effect when it returns true; loadPageForType depends on this before
        // it calls loadPrivacyPage.
        if (TextUtils.equals("smarthome_privacy_statement_meet_time", pageType)) {
            url = getMeetTimePrivacyUrl();
            return true;
        }
        if (TextUtils.equals("user_agreement_meet_time", pageType)) {
            url = getMeetTimeTermsUrl();
            return true;
        }
        return false;
    }

    private boolean isVmallOrClubType() {
        return handleVmallUrl() || isClubType();
    }

    private boolean handleVmallUrl() {
        if (TextUtils.equals("user_agreement_vmall", pageType)) {
            // These two pages always get a fixed country and language query, whatever the device
            // locale.
            url = SignUrlConfig.getVmallTmsTermUrl() + "?country=CN&language=zh_Hans_CN";
            return true;
        }
        if (TextUtils.equals("smarthome_privacy_statement_vmall", pageType)) {
            url = SignUrlConfig.getVmallTmsPrivacyStatementUrl() + "?country=CN&language=zh_Hans_CN";
            return true;
        }
        return false;
    }

    private String buildFamilyCareUrl() {
        // The family-care page always uses branch 0 and a fixed version, after the usual country
        // and language.
        String addressUrl = getTmsBaseUrl() + "/legal/ailife-familycare-android/privacy-statement.htm";
        StringBuilder builder = new StringBuilder(addressUrl);
        appendCountryAndLanguage(builder);
        LogUtil.infoWithFile(true, TAG, "add family care private branch");
        builder.append("&branchid=");
        builder.append("0");
        builder.append("&version=");
        builder.append("20210528");
        return builder.toString();
    }

    private void buildClubUrl() {
        // Called only when isClubType is true, so one of the four bases is always appended.
        // Country is fixed to CN, and the language is the locale language when the resource
        // language is "en".
        StringBuilder builder = new StringBuilder(10);
        String articleTerms = getConsumerSafeDomain() + "/minisite/cloudservice/club/terms.htm";
        String articlePrivacy = getConsumerSafeDomain() + "/minisite/cloudservice/club/privacy-statement.htm";
        String myHuaweiTerms = getTmsBaseUrl() + "/legal/my-huawei/terms.htm";
        String myHuaweiPrivacy = getTmsBaseUrl() + "/legal/my-huawei/privacy-statement.htm";
        if (TextUtils.equals(pageType, "user_agreement_club")) {
            builder.append(articleTerms);
        } else if (TextUtils.equals(pageType, "smarthome_privacy_statement_club")) {
            builder.append(articlePrivacy);
        } else if (TextUtils.equals(pageType, "user_agreement_myhuawei_club")) {
            builder.append(myHuaweiTerms);
        } else if (TextUtils.equals(pageType, "smarthome_privacy_statement_myhuawei_club")) {
            builder.append(myHuaweiPrivacy);
        }
        builder.append("?country=");
        builder.append("CN");
        builder.append("&language=");
        String language = AppGlobals.getString3(R.string.plugin_about_user_language);
        if (language.equals("en")) {
            builder.append(locale.getLanguage());
        } else {
            builder.append(language);
        }
        url = builder.toString();
    }

    private void buildFastAppUrl() {
        StringBuilder builder = new StringBuilder(100);
        if (TextUtils.equals("user_agreement_fast_app", pageType)) {
            builder.append(SignUrlConfig.getFastAppTermUrl());
        } else {
            builder.append(SignUrlConfig.getFastAppPrivacyStatementUrl());
        }
        builder.append("?country=");
        builder.append("CN");
        builder.append("&language=");
        String language = AppGlobals.getString3(R.string.plugin_about_user_language);
        if (language.equals("en")) {
            builder.append(locale.getLanguage());
        } else {
            builder.append(language);
        }
        if (TextUtils.equals("user_agreement_fast_app", pageType)) {
            // A stored version string is appended as it is, so it must carry its own separators;
            // when none is stored, a fixed branchid and version are used.
            String version = DataBaseApi.getInternalStorage("termsVersion");
            if (TextUtils.isEmpty(version)) {
                builder.append("&branchid=3&version=20190722");
            }else {
                builder.append(version);
            }
        } else {
            String version = DataBaseApi.getInternalStorage("privacyVersion");
            if (TextUtils.isEmpty(version)) {
                builder.append("&branchid=3&version=20190722");
            }else {
                builder.append(version);
            }
        }
        url = builder.toString();
    }

    private boolean checkDataPrivacyPermission() {
        // True only if this app's own package holds the launch permission at run time; a missing
        // package manager gives false.
        PackageManager pm = getPackageManager();
        if (pm == null) {
            LogUtil.warnWithFile(true, TAG, "isCheckedPermissions pm is null");
            return false;
        }
        int result = pm.checkPermission("com.huawei.dataprivacycenter.permission.LAUNCH_DATA_PRIVACY_CENTER",
            getPackageName());
        LogUtil.infoWithFile(true, TAG, "isCheckedPermissions result:", result);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void showNoticePage() {
        // Replaces the whole content area with a static notice layout and blanks the title;
        // setTitle calls this for the global notice type.
        if (appBar != null) {
            appBar.setTitle("");
        }
        if (servicesLayout == null) {
            return;
        }
        servicesLayout.removeAllViews();
        View placeholder = getLayoutInflater().inflate(R.layout.activity_information_notice, null);
        if (placeholder != null) {
            servicesLayout.addView(placeholder);
        }
    }

    private void onLogImageClick(View view) {
        // Loads directly rather than through loadUrl, so no waiting dialog or allow-list check
        // applies. The flag makes doUpdateVisitedHistory clear history once the notes page is
        // recorded, so back then leaves the activity.
        String changeUrl = contactUrl;
        if (changeUrl == null) {
            changeUrl = buildChangeUrl();
        }
        changeUrl = Normalizer.normalize(changeUrl, Normalizer.Form.NFKC);
        webView.loadUrl(changeUrl);
        isClearWebViewHistory = true;
        logImageView.setVisibility(View.GONE);
    }

    private void dismissLoadingDialog() {
        String logTag = TAG;
        // Removing all callbacks also cancels a pending timeout, so the timeout toast cannot
        // follow a successful load.
        handler.removeCallbacksAndMessages(null);
        // A showing dialog is dismissed, also while the activity is finishing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            LogUtil.infoWithFile(true, logTag, "dismissCustomLoadingDialog");
            loadingDialog.dismiss();
        }
    }

    private void applyMargin(View view) {
        // Adds 12 on the left and right; only the five special types in setTitleForSpecialType get
        // it.
        DensityUtils.updateMargin(view, new int[] {12, 0, 12, 0});
    }

    private boolean setTitleForSpecialType(String type) {
        // These five types get a fixed title and side margins, and the method returns true so
        // setTitle stops. Cookies and open source have no URL branch, so their pages come from the
        // LegalInfoUrlHelper fallback.
        if (TextUtils.equals(type, "cookies")) {
            appBar.setTitle(R.string.setting_about_cookies);
            applyMargin(webView);
            return true;
        }

        if (TextUtils.equals(type, "openSource")) {
            appBar.setTitle(R.string.settings_about_open_source_licenses);
            applyMargin(webView);
            return true;
        }

        if (TextUtils.equals(type, "thirdPartyInfoSharing")) {
            appBar.setTitle(R.string.settings_about_third_party_info_sharing);
            applyMargin(webView);
            return true;
        }

        if (TextUtils.equals(type, "thirdPartySDK")) {
            appBar.setTitle(R.string.settings_about_thrid_party_sdk);
            applyMargin(webView);
            return true;
        }

        if (TextUtils.equals(type, "collectionPersonInformation")) {
            appBar.setTitle(R.string.settings_about_presion_informatio_privacy_abstract);
            applyMargin(webView);
            return true;
        }

        return false;
    }

    private void setTitle(String type) {
        if (setTitleForSpecialType(type)) {
            return;
        }
        // Global types get an empty title. Unmatched types, including the plain privacy statement,
        // keep the title from the layout, and the other titles come from localizedContext so they
        // follow the chosen locale.
        if (TextUtils.equals(type, "user_agreement_global")
            || TextUtils.equals(type, "smarthome_privacy_statement_global")
            || TextUtils.equals(type, "smarthome_user_agreement_global")) {
            appBar.setTitle("");
        } else {
            if (TextUtils.equals(type, "user_agreement_my")) {
                appBar.setTitle(localizedContext.getResources().getString(R.string.new_about_user_license_agreement));
            } else if (TextUtils.equals(type, "smarthome_notice") || TextUtils.equals(type,
                "smarthome_notice_nopush")) {
                appBar.setTitle(
                    localizedContext.getResources().getString(R.string.new_about_user_privacy_title_china));
            } else if (TextUtils.equals(type, "smarthome_notice_global")) {
                showNoticePage();
            } else if (TextUtils.equals(type, "smarthome_notice_my")) {
                appBar.setTitle(localizedContext.getResources().getString(R.string.new_user_privacy_title_my));
            } else if (TextUtils.equals(type, "smarthome_privacy_statement_my")) {
                appBar.setTitle(
                    localizedContext.getResources().getString(R.string.new_about_user_privacy_statement));
            } else if (TextUtils.equals(type, "user_agreement_club")) {
                appBar.setTitle(
                    localizedContext.getResources().getString(R.string.guide_privacy_huafen_agreement));
            } else if (TextUtils.equals(type, "smarthome_privacy_statement_club")) {
                appBar.setTitle(
                    localizedContext.getResources().getString(R.string.guide_privacy_end_huawei_article));
            } else if (TextUtils.equals(type, "user_agreement_myhuawei_club")) {
                appBar.setTitle(
                    localizedContext.getResources().getString(R.string.guide_privacy_myhuawei_agreement));
            } else if (TextUtils.equals(type, "smarthome_privacy_statement_myhuawei_club")) {
                appBar.setTitle(
                    localizedContext.getResources().getString(R.string.guide_privacy_end_myhuawei_article));
            } else if (TextUtils.equals(type, "user_agreement_vmall")) {
                appBar.setTitle(localizedContext.getResources()
                    .getString(BrandManager.getInstance().isTypeTwo() ? R.string.honor_vmall_server_agreement
                        : R.string.vmall_server_agreement));
            } else if (TextUtils.equals(type, "smarthome_privacy_statement_vmall")) {
                appBar.setTitle(localizedContext.getResources()
                    .getString(BrandManager.getInstance().isTypeTwo() ? R.string.honor_vmall_picvacy_statement
                        : R.string.vmall_picvacy_statement));
            }
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    /**
     * 字体缩放不为默认值时，按指定语言获取资源
     *
     * @return resources
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration cfg = res.getConfiguration();
        // super.onCreate and the locale lookup in onCreate call this before set_language is read,
        // so languageOverride is still false then and the locale field is not used. A non-default
        // scale is replaced by LanguageUtil's limited scale, in the default locale or English.
        if (cfg.fontScale != 1.0F) {
            if (languageOverride) {
                return LanguageUtil.getLocaleResources(super.getResources(), locale);
            }
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            configuration.fontScale = LanguageUtil.getLimitedFontScale();
            configuration.setLocale(LanguageUtil.getLocaleOrEnglish(LocaleUtil.getDefaultLocale()));
            return createConfigurationContext(configuration).getResources();
        }
        return res;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfiguration) {
        super.onConfigurationChanged(newConfiguration);
        // The padding is applied again and the page reloaded for the new configuration;
        // updateDialog in the base class adjusts the waiting dialog.
        if (showAppBar) {
            updateLayoutPadding();
        }
        if (webView != null) {
            webView.reload();
        }
        updateDialog(loadingDialog);
    }

    private class InformationChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            String logtag = TAG;
            // Progress above 80 closes the dialog. The NPS page also closes at exactly 80, so a
            // value of 80 keeps the dialog open only for other pages.
            if (newProgress > 80) {
                dismissLoadingDialog();
            }

            if (isNpsPrivacy() && newProgress >= 80) {
                dismissLoadingDialog();
            }
        }
    }

    private class InformationWebViewClient extends WebViewClient {


        /**
         * Any stored value other than "false" skips the confirmation and opens the browser at
         * once; the dialog is posted to the main thread.
         */
        private void openUrl(Context context, String url) {
            final String httpUrl = url;
            if ((context == null) || (TextUtils.isEmpty(httpUrl))) {
                return;
            }
            String isShowToast = SharedPrefsHelper.getString(context,
                "jumpToPrivacyBrowserTag", "false");
            if (!"false".equals(isShowToast)) {
                openInBrowser(httpUrl);
                return;
            }
            ThreadPoolUtil.executeInMainThread(() -> showBrowserDialog(context, httpUrl));
        }

        private void showBrowserDialog(Context context, final String httpUrl) {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            builder.setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE)
                .setCancelable(false)
                .setMessage(context.getString(R.string.setting_about_jump_to_other_app_notice,
                    context.getString(R.string.setting_about_jump_to_browser_privacy_tips)))
                .setNegativeButton(context.getString(R.string.setting_about_cancel),
                    (dialog, which) -> BaseActivity.dismissDialog(dialog))
                .setPositiveButton2(context.getString(R.string.setting_about_ok),
                    (dialog, which) -> onBrowserDialogConfirm(context, httpUrl, dialog, which));
            CustomDialog tipsDialog = builder.create();
            LayoutSizeUtil.setWindowDefaultWidth(tipsDialog.getWindow(), context);
            tipsDialog.show();
        }

        /**
         * Confirming stores "true", so the next external link goes straight to the browser.
         */
        private void onBrowserDialogConfirm(Context context, final String httpUrl, DialogInterface dialog, int which) {
            BaseActivity.dismissDialog(dialog);
            SharedPrefsHelper.putString(context, "jumpToPrivacyBrowserTag",
                "true");
            openInBrowser(httpUrl);
        }

        /**
         * A missing browser is only logged; the toast has already been shown.
         */
        private void openInBrowser(String httpUrl) {
            ToastUtil.showShortToastText(getString(R.string.smarthome_jump_to_health_app_toast,
                getString(R.string.setting_about_browser_app_name)));
            Uri uri = Uri.parse(httpUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                LogUtil.errorWithFile(true, TAG, "there is no Browser.");
            }
        }

        private void sendEmail(String email) {
            // With a blank address, EXTRA_EMAIL holds an empty array. Otherwise mailto: is removed
            // and %40 turned into @, so the mail app gets a plain address under ACTION_SENDTO.
            String[] emailContents = new String[] {};
            if (!TextUtils.isEmpty(email)) {
                emailContents = new String[] {email.replace("mailto:", "").replace("%40", "@").trim()};
            }
            Uri uri = Uri.parse("mailto:");
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            intent.putExtra(Intent.EXTRA_EMAIL, emailContents);
            try {
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                LogUtil.errorWithFile(true, TAG, "there is no email");
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            String logtag = TAG;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            dismissLoadingDialog();
        }

        @Override
        @RequiresApi(api = 23)
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            dismissLoadingDialog();
            if (error == null) {
                return;
            }
            String logtag = TAG;
            int errorCode = error.getErrorCode();
            CharSequence description = error.getDescription();

            handleRequestError(request);
        }

        @Override
        @RequiresApi(api = 21)
        public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                        WebResourceResponse webResourceResponse) {
            super.onReceivedHttpError(view, request, webResourceResponse);
            dismissLoadingDialog();
            if (webResourceResponse == null) {
                return;
            }
            // HTTP errors close the dialog and log the status but keep the page content.
            int statusCode = webResourceResponse.getStatusCode();
            LogUtil.infoWithFile(true, TAG, "onReceivedHttpError statusCode = ", statusCode);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            LogUtil.infoWithFile(true, TAG, "onReceivedSslError");
            if (error != null) {
                // Whether to proceed with an SSL error is left to CertificateUtil.
                CertificateUtil.verifyWebViewCertificate(handler, error, InformationActivity.this);
            }
        }

        @RequiresApi(api = 21)
        private void handleRequestError(WebResourceRequest request) {
            if (request == null || request.getUrl() == null) {
                return;
            }
            String currentUrl = getCurrentUrl();
            if (TextUtils.equals(currentUrl, request.getUrl().toString())) {
                clearWebViewAndShowSecondary();
            }
        }

        @Override
        @RequiresApi(api = 21)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (view == null || request == null) {
                return false;
            }
            if (request.getUrl() == null) {
                return true;
            }
            if (!isDeviceProvisioned(getBaseContext())) {
                LogUtil.warnWithFile(true, TAG, "shouldOverrideUrlLoading is not DeviceProvisioned");
                return false;
            }
            String requestUrl = request.getUrl().toString();
            // Contact links always open in the external browser.
            if (requestUrl.contains("contact-us")) {
                openInBrowser(requestUrl);
                return true;
            }
            // showNotes links from a legal host reveal the notes icon and reload with bgmode
            // added; changeMode links from a legal host reload unchanged. From any other host,
            // both fall through to the external-browser path below.
            if (requestUrl.contains("showNotes") && isLegalPageUrl(requestUrl)) {
                logImageView.setVisibility(View.VISIBLE);
                String changeUrl = new StringBuilder(100)
                    .append(requestUrl)
                    .append("&bgmode=")
                    .append(getBackgroundMode())
                    .toString();
                view.loadUrl(changeUrl);
                WebViewInstrumentation.loadUrl(view, changeUrl);
                return true;
            }
            if (requestUrl.contains("?changeMode=") && isLegalPageUrl(requestUrl)) {
                view.loadUrl(requestUrl);
                WebViewInstrumentation.loadUrl(view, requestUrl);
                return true;
            }
            // Asset pages load in place, and a privacy statement asset also resets the title.
            // These URLs do not start with http or https, so they skip openUrl.
            Matcher matcher = LEGAL_URL_PATTERN.matcher(requestUrl);
            if (matcher.matches()) {
                view.loadUrl(requestUrl);
                WebViewInstrumentation.loadUrl(view, requestUrl);
                if (requestUrl.contains("smarthome_privacy_statement")) {
                    appBar.setTitle(
                        localizedContext.getResources()
                            .getString(R.string.smarthome_privacy_statement));
                }
            }
            // Any remaining http or https link goes to openUrl, which asks once and then opens the
            // browser; the scheme strings come from DomainConfig.
            String httpStartStr = DomainConfig.getInstance().getHttpTag() + ":";
            String httpsStartStr = DomainConfig.getInstance().getHttpsTag() + ":";
            if (requestUrl.startsWith(httpStartStr) || requestUrl.startsWith(httpsStartStr)) {
                openUrl(InformationActivity.this, requestUrl);
            }
            if (requestUrl.contains("mailto")) {
                sendEmail(requestUrl);
            }
            return true;
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            // One-shot flag: the history is cleared after the notes page entry is recorded, then
            // the flag resets so later pages keep their history.
            if (isClearWebViewHistory) {
                isClearWebViewHistory = false;
                webView.clearHistory();
            }
        }
    }

    private String getCurrentUrl() {
        // Falls back to the url field when the WebView has no URL yet, or an empty one.
        return (webView == null || webView.getUrl() == null || webView.getUrl().length() == 0) ? url
            : webView.getUrl();
    }

    private boolean isLegalPageUrl(String requestUrl) {
        // A URL counts as legal if it starts with either base domain plus "/", or has the same
        // scheme and the same host (case-insensitive) as the url field. With no current url, only
        // the base domains count.
        if (requestUrl.startsWith(getConsumerSafeDomain() + File.separator)
            || requestUrl.startsWith(getTmsBaseUrl() + File.separator)) {
            return true;
        }
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri requestUri = Uri.parse(requestUrl);
        Uri pageUri = Uri.parse(url);
        String requestHost = requestUri.getHost();
        return !TextUtils.isEmpty(requestHost)
            && TextUtils.equals(requestUri.getScheme(), pageUri.getScheme())
            && requestHost.equalsIgnoreCase(pageUri.getHost());
    }

    // True only when the manifest requests the privacy-center launch permission and it is granted;
    // missing package info, no requested permissions or a failed lookup all give false.
    public boolean isShowMore() {
        String logTag = InformationActivity.TAG;
        LogUtil.infoWithFile(true, logTag, "isShowMore");
        try {
            PackageInfo packageInfo = getPackageManager()
                .getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
            String isPermission = "not null";
            if (packageInfo == null) {
                isPermission = "null";
            }
            LogUtil.infoWithFile(true, logTag, "isShowMore:", isPermission);
            if (packageInfo == null) {
                LogUtil.infoWithFile(true, logTag, "isShowMore packageInfo is null");
                return false;
            }
            if (packageInfo.requestedPermissions == null) {
                LogUtil.infoWithFile(true, logTag, "isShowMore requestedPermissions is null");
                return false;
            }
            LogUtil.infoWithFile(true, logTag, "isShowMore packageInfo.requestedPermissions not null");
            for (String temp : packageInfo.requestedPermissions) {
                if (TextUtils.equals("com.huawei.dataprivacycenter.permission.LAUNCH_DATA_PRIVACY_CENTER", temp)) {
                    LogUtil.infoWithFile(true, InformationActivity.TAG, "isShowMore use Permissions");
                    return checkDataPrivacyPermission();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.errorWithFile(true, InformationActivity.TAG, "isShowMore error");
        }

        LogUtil.infoWithFile(true, logTag, "isShowMore return false");
        return false;
    }

    public void showJumpDialog() {
        // One-time confirmation as for links: after the first confirmation stores "true", later
        // calls open the privacy center directly.
        String isShowToast = SharedPrefsHelper.getString(this,
            "jumpToPhoneManagerTag", "false");
        if (!"false".equals(isShowToast)) {
            openPrivacyCenter();
            return;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE)
            .setCancelable(false)
            .setMessage(getString(R.string.setting_about_jump_to_other_app_notice,
                getString(R.string.setting_about_jump_to_phone_manager_tips)))
            .setNegativeButton(getString(R.string.setting_about_cancel),
                (dialog, which) -> BaseActivity.dismissDialog(dialog))
            .setPositiveButton2(getString(R.string.setting_about_ok),
                (dialog, which) -> onJumpDialogConfirm(dialog, which));
        CustomDialog tipsDialog = builder.create();
        LayoutSizeUtil.setWindowDefaultWidth(tipsDialog.getWindow(), this);
        tipsDialog.show();
    }

    private void onJumpDialogConfirm(DialogInterface dialog, int which) {
        BaseActivity.dismissDialog(dialog);
        SharedPrefsHelper.putString(this, "jumpToPhoneManagerTag",
            "true");
        openPrivacyCenter();
    }

    private void openPrivacyCenter() {
        // Starts an explicit activity in a system package. A missing activity or a
        // SecurityException is only logged, so the page stays open.
        try {
            LogUtil.infoWithFile(true, TAG, "findMorePrivacy ");
            Intent intent = new Intent();
            intent.setClassName("com.huawei.systemmanager",
                "com.huawei.dataprivacycenter.MainActivity");
            startActivity(new SafeIntent(intent));
        } catch (ActivityNotFoundException e) {
            LogUtil.errorWithFile(true, TAG, "findMorePrivacy error");
        } catch (SecurityException e) {
            LogUtil.errorWithFile(true, TAG, "findMorePrivacy security error");
        }
    }
}
