/*
 * Shows a speaker's manual or help page in a WebView, choosing the page from the "showPage" intent
 * extra. initView resolves the manual base domain (GRS first, then the bundled GRS route asset),
 * reads the UI language and configures the WebView. It then calls loadCurrentUrl, which goes
 * through loadPageForLanguage and buildUrlForPage to fill the shared url field before loading it.
 * The WebViewClient closes the loading dialog, shows the failure layout on main-frame errors and
 * falls back to an en-US page on some HTTP errors. Back presses walk the page history first, and a
 * registered listener passes "phoenix_upnp" event JSON to handleUpnpData.
 */
package com.huawei.app.devicecontrol.activity.devices.btspeaker;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import cafebabe.AppContextHolder;
import cafebabe.BaseWebViewClient;
import cafebabe.DarkModeUtil;
import cafebabe.DeviceEntityUtils;
import cafebabe.EventBus;
import cafebabe.JsonUtils;
import cafebabe.Logger;
import cafebabe.UrlUtils3;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hms.framework.network.grs.GrsApi;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * 内置手册界面
 */
public class SpeakerWebviewActivity extends BaseSpeakerActivity {
    public static final String TAG = "SpeakerWebviewActivity";
    /**
     * Stays null when initView returns early for a missing intent or empty page; handleBack checks
     * for null, and the client callbacks only fire after a load has started.
     */
    public WebView webView;

    public LinearLayout failureLayout;

    /**
     * Target of the next load. buildUrlForPage and its helpers rewrite it each time
     * loadPageForLanguage runs, and it is compared with failing request URLs to spot main-page
     * HTTP errors.
     */
    public String url;

    /**
     * Localized context from createLocalizedContext, used for the loading text and for the
     * unsupported-language toast.
     */
    public Context context;

    public String currentPage;

    /**
     * Manual domain set from GRS or the route asset. loadPageForLanguage or buildOverseaUrl may
     * replace it for a page, and the replacement persists for later builds such as the en-US
     * retry.
     */
    public String baseUrl;

    public View contentView;

    public String languageCode;

    public Dialog loadingDialog;

    public String prodId;

    /**
     * Set just before the en-US retry load and consumed by clearHistoryIfNeeded, so only one
     * history clear follows each retry.
     */
    public boolean clearHistoryPending = false;

    /**
     * The finish, error and HTTP-error callbacks each close the loading dialog, so the spinner
     * goes away whether the load succeeds or fails.
     */
    public WebViewClient webViewClient = new BaseWebViewClient() {
        // Swaps the WebView for the failure layout; does nothing if that layout was never found.
        private void showErrorView() {
            if (failureLayout != null) {
                failureLayout.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            handlePageFinished();
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
            Logger.info(true, TAG, "onPageStarted");
        }

        @Override
        @RequiresApi(api = 23)
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            // Without the error or the request there is nothing to inspect, so the callback ends
            // before the base handler runs.
            if (webResourceError == null || webResourceRequest == null) {
                return;
            }
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            dismissWebLoadingDialog();
            // Only main-frame failures replace the page; failed subresources just close the dialog
            // and are logged.
            if (webResourceRequest.isForMainFrame()) {
                showErrorView();
            }
            Logger.warn(true, TAG, "onReceivedError error : ", webResourceError.getErrorCode());
        }

        @Override
        @RequiresApi(api = 21)
        public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            dismissWebLoadingDialog();
            if (webResourceResponse == null) {
                Logger.warn(true, TAG, "onReceivedHttpError");
                return;
            }
            // Compares the failing request with the url field (there is no url parameter here), so
            // HTTP errors from images or scripts on the page do not trigger the retry.
            if (webResourceRequest != null && webResourceRequest.getUrl() != null
                    && TextUtils.equals(webResourceRequest.getUrl().toString(), url)) {
                Logger.warn(true, TAG, "onReceivedHttpError error : ", webResourceResponse.getStatusCode());
                // On 404 or 403 the URL is rebuilt for en-US and loaded again if it changed. clearHistoryPending
                // makes the failed page get dropped from back history once the retry finishes.
                if (webResourceResponse.getStatusCode() == 404 || webResourceResponse.getStatusCode() == 403) {
                    String failedUrl = url;
                    loadPageForLanguage("en-US");
                    // If the en-US rebuild gives the URL that just failed, for example a page that
                    // was already in en-US, nothing is reloaded, so the same failing page is not
                    // requested again on every error.
                    if (TextUtils.equals(url, failedUrl)) {
                        return;
                    }
                    if (!UrlUtils3.isValidUrl(url)) {
                        Logger.warn(true, TAG, "url is invalid.");
                        return;
                    }
                    clearHistoryPending = true;
                    SpeakerWebviewActivity.this.webView.loadUrl(url);
                }
            }
        }
    };

    /**
     * Bridge object added to the page under the name "override_back_btn_click"; page scripts call
     * getDarkMode to read the app's dark-mode state as an int.
     */
    public static class WebJsInterface {
        public WebJsInterface() {
        }

        @JavascriptInterface
        public int getDarkMode() {
            return DarkModeUtil.getDarkModeState();
        }
    }

    @Override
    public void initView() {
        // Created first because createLoadingDialog and the unsupported-language toast both read
        // this.context.
        context = createLocalizedContext(this, null);
        if (contentView == null) {
            contentView = LayoutInflater.from(this).inflate(R.layout.activity_phoenix_webview, null);
        }
        updateViewMargin(mTitleView);
        Intent intent = getIntent();
        // Without the launch intent or the device info no URL can be built, so the screen closes.
        if (intent == null || mDeviceInfo == null) {
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        currentPage = safeIntent.getStringExtra("showPage");
        // An empty page name leaves webView and failureLayout unset and loads nothing.
        if (TextUtils.isEmpty(currentPage)) {
            Logger.info(true, TAG, "currentPage is empty.");
            return;
        }
        String title = safeIntent.getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            mTitleView.setTitleName(title);
        }
        setupTitleBar();
        prodId = mDeviceInfo.getProdId();
        // Must run before loadCurrentUrl, because every URL builder prefixes baseUrl. A base still
        // empty after page selection makes loadPageForLanguage show a toast and finish.
        loadManualDomainFromGrs();
        languageCode = getCurrentLanguage();
        Logger.info(true, TAG, "mLanguageCode = ", languageCode);
        webView = (WebView) findViewById(R.id.web_view);
        failureLayout = (LinearLayout) findViewById(R.id.common_content_failure_layout);
        if (DarkModeUtil.isDarkModeEnabled()) {
            webView.setBackgroundColor(ContextCompat.getColor(this, R.color.common_emui_background_color));
        }
        WebSettings webSettings = webView.getSettings();
        webView.setWebViewClient(this.webViewClient);
        configureWebSettings(webSettings);
        webView.addJavascriptInterface(new WebJsInterface(), "override_back_btn_click");
        // When offline, only the failure layout is shown; no dialog, load or event registration
        // happens.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            failureLayout.setVisibility(View.VISIBLE);
            return;
        }
        webView.setVisibility(View.VISIBLE);
        showLoadingDialog();
        loadCurrentUrl();
        // Registered only once a load has started, so eventListener receives "phoenix_upnp" events
        // only after that point.
        EventBus.register(eventListener, 1, "phoenix_upnp");
    }

    /**
     * Hides the settings icon (8 is View.GONE) and lets long manual titles wrap to two lines.
     */
    public final void setupTitleBar() {
        this.mTitleView.setSettingIconVisible(8);
        this.mTitleView.setStyle(3);
        TextView titleTextView = this.mTitleView.getTitle();
        if (titleTextView != null) {
            titleTextView.setMaxLines(2);
        }
    }

    /**
     * JavaScript and DOM storage are on for the manual pages, while file, content and geolocation
     * access stay off. Cache mode 1 is LOAD_CACHE_ELSE_NETWORK, and text zoom is fixed at 100
     * percent so system font scaling does not resize the page.
     */
    public final void configureWebSettings(WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(1);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setGeolocationEnabled(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setTextZoom(100);
    }

    /**
     * Runs the base dialog logic, then also shows this screen's own WebView loading dialog, which
     * the client callbacks and onDestroy dismiss.
     */
    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
        createLoadingDialog();
    }

    public final void loadCurrentUrl() {
        // The device refresh is requested before the page check, so it happens even when no page
        // is set.
        DeviceEntityUtils.refreshHomeDevices(mDeviceInfo.getDeviceId());
        if (currentPage == null) {
            Logger.info(true, TAG, "mCurrentPage == null");
            return;
        }
        // Fills url for the current page; an invalid result is logged and nothing is loaded.
        loadPageForLanguage(languageCode);
        if (!UrlUtils3.isValidUrl(url)) {
            Logger.warn(true, TAG, "url is invalid.");
            return;
        }
        webView.loadUrl(url);
    }

    /**
     * Chooses the page file, the language segment and sometimes a page-specific base domain for
     * currentPage, then hands them to buildUrlForPage; an empty language returns without touching
     * url. Example: "btHelpManual" with "en-GB" gives defaultLanguage "en-US", so the URL ends in
     * "/handbook/{prodId}/EMUI8.0/C001B001/en-US/en-us_topic_0225297273.html", while "fr-FR" puts
     * "fr-FR" in that segment instead.
     */
    public final void loadPageForLanguage(String language) {
        if (TextUtils.isEmpty(language)) {
            return;
        }
        // Any English variant collapses to en-US; other codes pass through unchanged.
        String defaultLanguage = language.startsWith("en") ? "en-US" : language;
        // Pages that never override this, such as "OSLDocument", keep en-US.
        String currentLanguage = "en-US";
        String pageName = "/index.html";
        // these pages take the oversea default language instead of the requested one
        boolean useOverseaLanguage = false;
        switch (this.currentPage) {
            case "userHelp":
                // For oversea cloud speakers in the China region the tips domain replaces the
                // manual domain; buildUserHelpUrl checks the same condition to choose its path.
                if (ProductUtils.isOverseaOnCloudSpeaker(this.prodId) && CustCommUtil.isChinaRegion()) {
                    this.baseUrl = DomainConfig.getInstance().getProperty("domain_ailife_content_tips_drcn");
                }
                useOverseaLanguage = true;
                break;
            case "voiceSkills":
                this.baseUrl = DomainConfig.getInstance().getProperty("domain_ailife_voice_skills");
                pageName = "/yuyin.html";
                currentLanguage = defaultLanguage;
                break;
            case "stereoUnbindHelp":
                useOverseaLanguage = true;
                break;
            case "btHelpManual":
                pageName = "/en-us_topic_0225297273.html";
                currentLanguage = defaultLanguage;
                break;
            case "helpManual":
                // Supported devices get the manual domain and a language from checkMusicLanguage;
                // others use the generic handbook path with defaultLanguage.
                if (DeviceEntityUtils.isHelpManualSupported(this.mDeviceInfo)) {
                    currentLanguage = checkMusicLanguage(language);
                    this.baseUrl = DomainConfig.getInstance().getProperty("domain_ailife_manual_address");
                } else {
                    currentLanguage = defaultLanguage;
                }
                break;
            case "OSLDocument":
                pageName = "/OpenSourceSoftwareNotice.html";
                break;
            case "upnpMoreHelp":
                pageName = "/en-us_topic_0225268542.html";
                currentLanguage = defaultLanguage;
                break;
            default:
                // Unknown pages get no file name, so the URL ends at the language segment.
                pageName = "";
                currentLanguage = defaultLanguage;
                break;
        }
        if (useOverseaLanguage) {
            currentLanguage = getOverseaDefaultLanguage();
            Logger.info(true, TAG, "currentLanguage = ", currentLanguage);
        }
        // Checked after the switch, so a page-specific domain can fill an empty base. If the base
        // is still empty, the user sees the unsupported-language toast and the activity finishes,
        // and buildUrlForPage still runs afterwards.
        if (TextUtils.isEmpty(this.baseUrl)) {
            ToastUtil.showLongToast(this.context.getString(R.string.speaker_unsupported_system_language_hint));
            finish();
        }
        buildUrlForPage(pageName, currentLanguage);
    }

    /**
     * Example with base B and prodId P1: the China-region branch gives
     * "B/hwtips/device/P1/zh-CN/index.html#/device" and ignores the language. Otherwise the en-US
     * jump page is used, with the language and product passed as the lang and devicetype query
     * parameters.
     */
    public final void buildUserHelpUrl(String pageName, String currentLanguage) {
        if (ProductUtils.isOverseaOnCloudSpeaker(this.prodId) && CustCommUtil.isChinaRegion()) {
            url = this.baseUrl + "/hwtips/device/" + this.prodId + File.separator + "zh-CN/index.html#/device";
            return;
        }
        url = this.baseUrl + "/handbook/Jumppage/EMUI8.0/C001B001/en-US" + pageName + "?lang=" + currentLanguage + "&devicetype=" + this.prodId;
    }

    /**
     * Closes the loading dialog now and queues clearHistoryIfNeeded on the WebView 200 ms later,
     * instead of clearing inside the callback.
     */
    public final void handlePageFinished() {
        Logger.info(true, TAG, "onPageFinished");
        dismissWebLoadingDialog();
        webView.postDelayed(() -> clearHistoryIfNeeded(), 200L);
    }

    /**
     * Does nothing when the dialog was never created or is already closed, so every callback and
     * onDestroy may call it.
     */
    public final void dismissWebLoadingDialog() {
        Dialog lD = loadingDialog;
        if (lD != null && lD.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Picks the URL shape by page. Supported help manuals use
     * "/hwtips/device/{prodId}/{language}{page}", and userHelp and OSLDocument delegate to
     * helpers. stereoUnbindHelp uses the EMUI10.0 single jump page with query parameters, and
     * every other page uses "/handbook/{prodId}/EMUI8.0/C001B001/{language}{page}".
     */
    public final void buildUrlForPage(String pageName, String currentLanguage) {
        if (TextUtils.equals(currentPage, "helpManual") && DeviceEntityUtils.isHelpManualSupported(mDeviceInfo)) {
            url = baseUrl + "/hwtips/device/" + prodId + File.separator + currentLanguage + pageName;
        } else if (TextUtils.equals(currentPage, "userHelp")) {
            buildUserHelpUrl(pageName, currentLanguage);
        } else if (TextUtils.equals(currentPage, "stereoUnbindHelp")) {
            url = baseUrl + "/handbook/SingleJumppage/EMUI10.0/C001B001/en-US" + pageName + "?lang=" +
                currentLanguage + "&prodId=" + prodId + "&funnum=SF-10275673_f2504";
        } else if (TextUtils.equals(currentPage, "OSLDocument")) {
            buildOverseaUrl(pageName, currentLanguage);
        } else {
            url = baseUrl + "/handbook/" + prodId + "/EMUI8.0/C001B001/" + currentLanguage + pageName;
        }
    }

    /**
     * For oversea cloud speakers in the China region, the baseUrl field itself is switched to the
     * speaker resource domain and a fixed notice page is used. Otherwise this builds the same
     * handbook path as the default branch of buildUrlForPage.
     */
    public final void buildOverseaUrl(String pageName, String currentLanguage) {
        if (ProductUtils.isOverseaOnCloudSpeaker(this.prodId) && CustCommUtil.isChinaRegion()) {
            this.baseUrl = DomainConfig.getInstance().getProperty("domain_ailife_speaker_resource_sunsets");
            url = this.baseUrl + "/opensource/EGRT-09_V1.00.html";
            return;
        }
        url = this.baseUrl + "/handbook/" + this.prodId + "/EMUI8.0/C001B001/" + currentLanguage + pageName;
    }

    /**
     * Builds the dialog once and reuses it on later calls, where only the cancel flags and show
     * are repeated. The window is given a height of 500 pixels. If a new dialog has no window the
     * call returns before showing it, and no dialog is shown once the activity is finishing.
     */
    private void createLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.Custom_Dialog_Style);
            View inflate = LayoutInflater.from(this).inflate(R.layout.layout_loading_webview, null);
            TextView textView = inflate.findViewById(R.id.speaker_loading_text_view);
            textView.setText(this.context.getString(R.string.IDS_common_loading_label));
            loadingDialog.setContentView(inflate);
            Window window = loadingDialog.getWindow();
            if (window == null) {
                return;
            }
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.height = 500;
            window.setAttributes(attributes);
        }
        // Back can cancel the dialog, but touches outside it cannot.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(true);
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void initTitleListeners() {
        super.initTitleListeners();
        // The title-bar back arrow uses the same history-aware handling as the hardware key.
        setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleBack();
            }
        });
    }

    /**
     * Goes back in page history only while the WebView is visible; when the failure layout is
     * showing or there is no history, the activity's normal back handling runs.
     */
    private void handleBack() {
        WebView view = webView;
        if (view != null && view.canGoBack() && webView.getVisibility() == View.VISIBLE) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The hardware back key follows the same history rule as the title-bar
        // back button.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        handleBack();
        // Returning true marks the back key as handled, so the default back behaviour does not run
        // as well.
        return true;
    }

    /**
     * Unregisters the upnp listener and closes the dialog so neither outlives the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(eventListener);
        dismissWebLoadingDialog();
    }

    /**
     * Accepts only messages that pass isLegalForEvent, have the action "phoenix_upnp" and carry a
     * non-empty "upnp" string extra, then passes that string to handleEvent.
     */
    public EventBus.ArkEventListener eventListener = new EventBus.ArkEventListener() {
        @Override
        public void onEvent(EventBus.EventMessage eventMessage) {
            if (eventMessage == null || !isLegalForEvent(eventMessage)) {
                return;
            }
            SafeIntent safeIntent = new SafeIntent(eventMessage.getIntent());
            String action = eventMessage.getAction();
            if (!action.equals("phoenix_upnp")) {
                Logger.info(true, TAG, "other event.");
                return;
            }
            String eventInfo = safeIntent.getStringExtra("upnp");
            if (TextUtils.isEmpty(eventInfo)) {
                return;
            }
            handleEvent("upnp", eventInfo);
        }
    };

    /**
     * Parses the payload with fastjson. Malformed JSON or bad numbers are logged and dropped, and
     * only the "upnp" type reaches handleUpnpData.
     */
    private void handleEvent(String eventType, String eventInfo) {
        JSONObject jsonObject = null;
        try {
            jsonObject = JSON.parseObject(eventInfo);
        } catch (JSONException e) {
            Logger.error(true, TAG, "can not cast to JSONObject.");
        } catch (NumberFormatException e2) {
            Logger.error(true, TAG, "can not cast to JSONObject.");
        }
        if (jsonObject == null) {
            return;
        }
        if (TextUtils.equals(eventType, "upnp")) {
            handleUpnpData(jsonObject);
        }
    }

    /**
     * Title margins are recomputed after rotation or any other configuration change.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        updateViewMargin(mTitleView);
    }

    /**
     * The layout is inflated at most once: whichever of this method and initView runs first
     * creates it, and the other reuses it.
     */
    @Override
    public View initContentView() {
        if (contentView == null) {
            contentView = LayoutInflater.from(this).inflate(R.layout.activity_phoenix_webview, null);
        }
        return contentView;
    }

    /**
     * Asks GRS synchronously for the "com.huawei.configserver" URLs. A "ManualUrl" entry becomes
     * baseUrl and is saved to internal storage; otherwise the bundled route file is parsed
     * instead.
     */
    public final void loadManualDomainFromGrs() {
        Logger.info(true, TAG, "loadManualDomainFromGrs");
        Map<String, String> urls = GrsApi.synGetGrsUrls("com.huawei.configserver");
        if (urls != null && urls.containsKey("ManualUrl")) {
            baseUrl = urls.get("ManualUrl");
            DataBaseApi.setInternalStorage("ManualUrl", baseUrl);
        } else {
            loadDomainsFromLocalFile();
        }
    }

    /**
     * The flag is reset before the clear, so later page finishes keep their history until the next
     * retry sets it again.
     */
    public final void clearHistoryIfNeeded() {
        if (clearHistoryPending) {
            clearHistoryPending = false;
            webView.clearHistory();
        }
    }

    /**
     * Reads the bundled GRS route asset in one read sized by available(). It takes
     * "customservices" from the first "applications" entry and the top-level
     * "countryOrAreaGroups", then passes both to parseGrsConfig. Read, parse and cast failures are
     * logged and leave baseUrl unchanged, and the stream is closed in every case.
     */
    public final void loadDomainsFromLocalFile() {
        Logger.info(true, TAG, "getDomainsFromLocalFile");
        InputStream inputStream = null;
        try {
            try {
                inputStream = AppContextHolder.getAppContext().getAssets().open("grs_app_global_route_config.json");
                byte[] allBytes = new byte[inputStream.available()];
                // A read at end of stream yields no content, so parsing is skipped.
                if (inputStream.read(allBytes) == -1) {
                    return;
                }
                String configContent = new String(allBytes, StandardCharsets.UTF_8);
                JSONObject jsonObject = JsonUtils.parseJsonObject(configContent);
                JSONArray jsonArrayNonNull = null;
                JSONArray applications = (jsonObject == null || !jsonObject.containsKey("applications")) ? null
                    : jsonObject.getJSONArray("applications");
                if (applications == null || applications.isEmpty()) {
                    return;
                }
                JSONObject jsonObject2 = applications.getJSONObject(0);
                JSONArray customServices = (jsonObject2 == null || !jsonObject2.containsKey("customservices"))
                    ? null : jsonObject2.getJSONArray("customservices");
                if (jsonObject != null && jsonObject.containsKey("countryOrAreaGroups")) {
                    jsonArrayNonNull = jsonObject.getJSONArray("countryOrAreaGroups");
                }
                parseGrsConfig(customServices, jsonArrayNonNull);
            } catch (IOException | IllegalArgumentException | JSONException | ClassCastException |
                IllegalStateException e) {
                Logger.error(true, TAG, "io error");
            }
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Logger.error(true, TAG, "close io error");
                }
            }
        }
    }

    /**
     * Does nothing unless both arrays have entries. Otherwise it finds the config-server service
     * and the group holding the device's country code, then reads that group's manual URL.
     */
    public final void parseGrsConfig(JSONArray customServices, JSONArray countryGroups) {
        JSONObject configServerApp;
        String country = CustCommUtil.getCountryCode(AppContextHolder.getAppContext());
        if (customServices != null && !customServices.isEmpty() && countryGroups != null
            && !countryGroups.isEmpty()) {
            configServerApp = findConfigServerApp(customServices);
            String countryGroupId = findCountryGroupId(countryGroups, country);
            Logger.info(true, TAG, "countryGroupId = ", countryGroupId);
            readManualUrlFromServings(countryGroupId, configServerApp);
        }
    }

    /**
     * Returns the first object whose "name" is "com.huawei.configserver", skipping null entries; a
     * non-object entry stops the search and returns null.
     */
    public final JSONObject findConfigServerApp(JSONArray customServices) {
        for (Object service : customServices) {
            if (service == null) {
                continue;
            }
            if (!(service instanceof JSONObject)) {
                return null;
            }
            JSONObject serviceJson = (JSONObject) service;
            String serviceName = JsonUtils.getStringValue(serviceJson, "name");
            if (serviceJson.containsKey("name")
                && TextUtils.equals(serviceName, "com.huawei.configserver")) {
                return serviceJson;
            }
        }
        return null;
    }

    /**
     * Walks the groups in order and returns the id of the first group whose "countriesOrAreas"
     * contains the country. With no match, the result is the id of the last group read. A
     * non-object entry, or a group missing "id" or "countriesOrAreas", stops the walk and keeps
     * the id read before it, or "" if none was read. Example: groups A ["CN"] and B ["FR"] with
     * country "DE" return "B".
     */
    public final String findCountryGroupId(JSONArray countryGroups, String country) {
        String groupId = "";
        for (Object group : countryGroups) {
            if (group == null) {
                continue;
            }
            if (!(group instanceof JSONObject)) {
                break;
            }
            JSONObject groupJson = (JSONObject) group;
            if (!groupJson.containsKey("id") || !groupJson.containsKey("countriesOrAreas")) {
                break;
            }
            groupId = groupJson.getString("id");
            JSONArray countriesOrAreas = JsonUtils.getJsonArrayNonNull(groupJson,
                "countriesOrAreas");
            if (countriesOrAreas == null || countriesOrAreas.isEmpty()) {
                continue;
            }
            if (countriesOrAreas.contains(country)) {
                break;
            }
        }
        return groupId;
    }

    /**
     * Scans "servings" for the entry whose "countryOrAreaGroup" equals the group id and whose
     * "addresses" holds "ManualUrl". It stores that value as baseUrl and in internal storage, then
     * stops. Entries lacking either key, or a matching entry without a manual URL, are skipped,
     * and a non-object entry ends the scan.
     */
    public final void readManualUrlFromServings(String countryGroupId, JSONObject jsonObject) {
        if (jsonObject == null || !jsonObject.containsKey("servings")) {
            return;
        }
        JSONArray servings = JsonUtils.getJsonArrayNonNull(jsonObject, "servings");
        if (servings == null) {
            return;
        }
        for (Object serving : servings) {
            if (serving == null) {
                continue;
            }
            if (!(serving instanceof JSONObject)) {
                return;
            }
            JSONObject servingJson = (JSONObject) serving;
            if (!servingJson.containsKey("countryOrAreaGroup")
                || !servingJson.containsKey("addresses")) {
                continue;
            }
            if (TextUtils.equals(servingJson.getString("countryOrAreaGroup"), countryGroupId)) {
                Logger.info(true, TAG, "countryGroup = ", countryGroupId);
                JSONObject addresses = JsonUtils.getJsonObject(servingJson, "addresses");
                if (addresses == null || !addresses.containsKey("ManualUrl")) {
                    continue;
                }
                baseUrl = JsonUtils.getStringValue(addresses, "ManualUrl");
                DataBaseApi.setInternalStorage("ManualUrl", baseUrl);
                break;
            }
        }
    }
}
