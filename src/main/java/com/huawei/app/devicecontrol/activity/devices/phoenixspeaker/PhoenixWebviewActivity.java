/*
 * Opens a device help or manual page in a WebView, picking the page from the intent extra
 * "showPage". initView first resolves the manual domain into mManualUrl, from GRS or else from a
 * bundled route config asset. It then takes the system language, and loadPage with buildPageUrl
 * turns the page key, language and product id into mUrl before the page is loaded. The
 * WebViewClient closes the loading dialog and shows the failure layout on main-frame errors. On a
 * 404 or 403 for mUrl it rebuilds the URL for en-US and reloads, and sets mClearHistoryPending so
 * the failed page is cleared from history later. Back presses step through web history first, and
 * UPnP events from the EventBus are parsed as JSON and handed on to handleUpnpResponse.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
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
import cafebabe.DirectionCommandUtil;
import cafebabe.EventBus;
import cafebabe.JsonHelper;
import cafebabe.LogUtil2;
import cafebabe.UrlCheckUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.agconnect.apms.instrument.Instrumented;
import com.huawei.agconnect.apms.instrument.webview.APMSH5LoadInstrument;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.hms.framework.network.grs.GrsApi;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;

/**
 * Relies on mDeviceInfo and mTitleView from the parent activity; mDeviceInfo must be set before
 * initView runs, or the activity finishes at once.
 */
@Instrumented
public class PhoenixWebviewActivity extends PhoenixBaseActivity {

    private static final String TAG = PhoenixWebviewActivity.class.getSimpleName();

    /**
     * 加载默认语言页面后，待页面加载完成再清除历史记录
     */
    boolean mClearHistoryPending = false;

    /**
     * Exposed to page scripts in initView under the name "override_back_btn_click", so the page
     * calls getDarkMode through that object name.
     */
    private static final class DarkModeBridge {
        private DarkModeBridge() {
        }

        /**
         * 获取黑暗模式状态
         */
        @JavascriptInterface
        public final int getDarkMode() {
            // Read on every call with no caching, so the page sees the mode that is current when
            // it asks.
            return DarkModeUtil.getDarkMode();
        }
    }

    /**
     * Stays null if initView returns before findViewById, which is why goBackOrFinish checks it
     * for null.
     */
    WebView mWebView;
    private View mContentView;
    /**
     * Created lazily and reused by showWebLoadingDialog; dismissed on page finish, on either error
     * callback and in onDestroy.
     */
    private Dialog mLoadingDialog;
    private LinearLayout mFailureLayout;
    /**
     * Selects both the language rule in loadPage and the URL template in buildPageUrl.
     */
    private String mCurrentPage;
    /**
     * Localized context from createLocalizedContext; the loading label and the
     * unsupported-language toast read their strings from it.
     */
    private Context mContext;
    // 手册域名
    private String mManualUrl;
    // 产品id
    private String mProdId;
    // 语言
    private String mLanguageCode;
    // h5地址
    private String mUrl;
    /**
     * Registered on the WebView through APMSH5LoadInstrument in initView, so none of these
     * callbacks run before then.
     */
    private WebViewClient mWebViewClient = new BaseWebViewClient() {
        @Override
        public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            Object[] logArgs = {"onPageStarted"};
            LogUtil2.printDebug(TAG, LogUtil2.joinArgs(logArgs, "|"));
            LogUtil2.recordDebug(TAG, logArgs);
        }

        @Override
        public final void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            Object[] logArgs = {"onPageFinished"};
            LogUtil2.printDebug(TAG, LogUtil2.joinArgs(logArgs, "|"));
            LogUtil2.recordDebug(TAG, logArgs);
            // Closing the dialog here also covers the retry load, because each finished page,
            // including the en-US fallback, passes through this method.
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            // 延时清除历史记录
            mWebView.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // 如果需要清除历史记录，则清除
                    if (mClearHistoryPending) {
                        // The flag is reset before clearing, so only the first page finish after
                        // the fallback reload wipes history. Dropping the failed localized entry
                        // means Back does not return to the error page.
                        mClearHistoryPending = false;
                        mWebView.clearHistory();
                    }
                }
            }, 200);
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.M)
        public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError webResourceError) {
            // With a null error or request the method returns before anything else, so the loading
            // dialog stays up and nothing is logged.
            if (webResourceError == null || request == null) {
                return;
            }
            super.onReceivedError(view, request, webResourceError);
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            // Only a main-frame failure swaps the WebView for the failure layout; a failed
            // sub-resource just closes the dialog and is logged.
            if (request.isForMainFrame() && mFailureLayout != null) {
                mFailureLayout.setVisibility(View.VISIBLE);
                mWebView.setVisibility(View.GONE);
            }
            LogUtil2.warn(true, TAG, new Object[]{"onReceivedError error : ", Integer.valueOf(webResourceError.getErrorCode())});
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public final void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse webResourceResponse) {
            super.onReceivedHttpError(webView, request, webResourceResponse);
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            // 如果没有获取到返回信息或者请求的url不是当前url，那么不需要处理
            if (webResourceResponse == null) {
                // The dialog has already been dismissed above, so a missing response only adds a
                // log line.
                LogUtil2.warn(true, TAG, new Object[]{"onReceivedHttpError"});
                return;
            }
            if (request != null) {
                if (request.getUrl() != null) {
                    // Only an error for exactly the current mUrl string is handled; HTTP errors
                    // for images, scripts or other URLs fall through with no action.
                    if (TextUtils.equals(request.getUrl().toString(), mUrl)) {
                        LogUtil2.warn(true, TAG, new Object[]{"onReceivedHttpError error : ", Integer.valueOf(webResourceResponse.getStatusCode())});
                        if (webResourceResponse.getStatusCode() == 404 || webResourceResponse.getStatusCode() == 403) {
                            // loadPage rewrites mUrl, and for some pages mManualUrl, so the
                            // failing address is saved first. For example, with the default page
                            // and fr-FR, the path ending in /C001B001/fr-FR becomes
                            // /C001B001/en-US and is reloaded. An OSLDocument page, an en-GB
                            // locale, or userHelp, whose language ignores the argument, rebuilds
                            // the same URL and stops at the equality check, so an English 404 does
                            // not reload in a loop.
                            String failedUrl = mUrl;
                            // 加载默认语言的h5资源
                            loadPage("en-US");
                            // 默认语言地址与出错地址相同时不再重复加载
                            if (TextUtils.equals(failedUrl, mUrl)) {
                                return;
                            }
                            // The rebuilt URL is checked again before loading, and an invalid one
                            // just leaves the error page as it is.
                            if (!UrlCheckUtil.checkUri(mUrl)) {
                                LogUtil2.warn(true, TAG, new Object[]{"url is invalid."});
                                return;
                            }
                            // Set before loadUrl so the onPageFinished of the new page, not of the
                            // failed one, clears the history.
                            mClearHistoryPending = true;
                            mWebView.loadUrl(mUrl);
                        }
                    }
                }
            }
        }
    };
    /**
     * Registered at the end of initView and unregistered in onDestroy. Events whose action is not
     * "phoenix_upnp" are logged and dropped.
     */
    private EventBus.EventCallback mUpnpEventListener = new EventBus.EventCallback() {
        @Override
        public void onEvent(EventBus.Event event) {
            // isLegalForEvent belongs to the parent activity; events it rejects are dropped
            // without a log line.
            if (event == null || !isLegalForEvent(event)) {
                return;
            }
            Intent intent = new SafeIntent(event.intent);
            String action = event.action;
            if (!action.equals("phoenix_upnp")) {
                Object[] logArgs = {"other event."};
                LogUtil2.printDebug(TAG, LogUtil2.joinArgs(logArgs, "|"));
                LogUtil2.recordDebug(TAG, logArgs);
                return;
            }
            // The payload is a JSON string in the "upnp" extra; an empty or missing string is
            // dropped before parsing.
            String upnpInfo = intent.getStringExtra("upnp");
            if (TextUtils.isEmpty(upnpInfo)) {
                return;
            }
            // The type is passed as "upnp", so the type check inside parseUpnpInfo is met for
            // every event that gets this far.
            parseUpnpInfo("upnp", upnpInfo);
        }
    };

    /**
     * Inflates once and caches the view, so initView and this method share one content view
     * whatever order they run in.
     */
    @Override
    public final View initContentView() {
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_phoenix_webview, null);
        }
        return mContentView;
    }

    @Override
    public final void initView() {
        InputStream inputStream = null;
        mContext = createLocalizedContext(this, null);
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_phoenix_webview, null);
        }
        updateViewMargin(mTitleView);
        Intent intent = getIntent();
        // Without an intent or device info there is no product id to build a URL from, so the
        // activity finishes before any setup.
        if (intent == null || mDeviceInfo == null) {
            finish();
            return;
        }

        SafeIntent safeIntent = new SafeIntent(intent);
        mCurrentPage = safeIntent.getStringExtra("showPage");
        // An empty page key returns before the WebView is found or set up, so mWebView stays null
        // and the UPnP listener is not registered.
        if (TextUtils.isEmpty(mCurrentPage)) {
            Object[] emptyPageLog = {"currentPage is empty."};
            LogUtil2.printDebug(TAG, LogUtil2.joinArgs(emptyPageLog, "|"));
            LogUtil2.recordDebug(TAG, emptyPageLog);
            return;
        }
        String title = safeIntent.getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            mTitleView.setTitleName(title);
        }
        // 隐藏设置按钮
        mTitleView.setSettingIconVisible(View.GONE);
        NewCustomTitle.adjustTextSize(mTitleView.mTitleTextView, 3);
        NewCustomTitle.adjustTextSize(mTitleView.mLeftTextView, 3);
        NewCustomTitle.adjustTextSize(mTitleView.mRightTextView, 3);
        // 设置标题最多显示两行
        TextView title2 = mTitleView.getTitle();
        if (title2 != null) {
            title2.setMaxLines(2);
        }

        // The product id goes into every URL template in buildPageUrl.
        mProdId = mDeviceInfo.getProdId();
        Object[] grsLog = {"loadManualDomainFromGrs"};
        LogUtil2.printDebug(TAG, LogUtil2.joinArgs(grsLog, "|"));
        LogUtil2.recordDebug(TAG, grsLog);
        // When this map holds "ManualUrl" the domain comes straight from GRS; otherwise the
        // bundled asset is searched.
        Map<String, String> synGetGrsUrls = GrsApi.synGetGrsUrls("com.huawei.configserver");
        if (synGetGrsUrls == null || !synGetGrsUrls.containsKey("ManualUrl")) {
            // If failed to get domain from GRS, then use local config file.
            Object[] localFileLog = {"getDomainsFromLocalFile"};
            LogUtil2.printDebug(TAG, LogUtil2.joinArgs(localFileLog, "|"));
            LogUtil2.recordDebug(TAG, localFileLog);
            JSONObject jSONObject;
            JSONArray jSONArray = null;
            try {
                // The asset is walked as applications[0].customservices, then the entry named
                // com.huawei.configserver. countryOrAreaGroups is used to find the group of the
                // device country. Last, the serving for that group gives addresses.ManualUrl.
                inputStream = AppContextHolder.getAppContext().getAssets().open("grs_app_global_route_config.json");
                // The buffer is sized from available() and filled by one read; a -1 result skips
                // parsing and leaves mManualUrl unchanged.
                byte[] bArr = new byte[inputStream.available()];
                if (inputStream.read(bArr) != -1) {
                    JSONObject parseObject = JsonHelper.parseObject(new String(bArr, StandardCharsets.UTF_8));
                    if (parseObject != null && parseObject.containsKey("applications")) {
                        jSONArray = parseObject.getJSONArray("applications");
                    }
                    if (jSONArray != null && !jSONArray.isEmpty()) {
                        JSONObject jSONObject2 = jSONArray.getJSONObject(0);
                        JSONArray jSONArray2 = (jSONObject2 == null || !jSONObject2.containsKey("customservices")) ? null : jSONObject2.getJSONArray("customservices");
                        JSONArray jSONArray3 = parseObject.containsKey("countryOrAreaGroups") ? parseObject.getJSONArray("countryOrAreaGroups") : null;
                        String country = CustCommUtil.getCountryCode(AppContextHolder.getAppContext());
                        // If any of these arrays is missing or empty, mManualUrl stays unset.
                        // loadPage then finishes the activity unless the page sets its own domain,
                        // as voiceSkills and the hwTips manual do.
                        if (jSONArray2 != null && !jSONArray2.isEmpty() && jSONArray3 != null && !jSONArray3.isEmpty()) {
                            jSONObject = findConfigServerObject(jSONArray2);
                            String findCountryGroupId = findCountryGroupId(jSONArray3, country);
                            Object[] groupIdLog = {"countryGroupId = ", findCountryGroupId};
                            LogUtil2.printDebug(TAG, LogUtil2.joinArgs(groupIdLog, "|"));
                            LogUtil2.recordDebug(TAG, groupIdLog);
                            saveManualUrlForGroup(findCountryGroupId, jSONObject);
                        }
                    }
                }
                // 使用try-catch-finally来关闭IO流
            } catch (IOException | IllegalArgumentException e) {
                LogUtil2.error(true, TAG, new Object[]{"io error"});
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        LogUtil2.error(true, TAG, new Object[]{"close io error"});
                    }
                }
            }
        } else {
            // Stored under the same "ManualUrl" key that the asset fallback uses, so both sources
            // write one shared value.
            mManualUrl = synGetGrsUrls.get("ManualUrl");
            DataBaseApi.setInternalStorage("ManualUrl", mManualUrl);
        }
        // 获取语言
        mLanguageCode = getEmuiLanguage();
        Object[] languageLog = {"mLanguageCode = ", mLanguageCode};
        LogUtil2.printDebug(TAG, LogUtil2.joinArgs(languageLog, "|"));
        LogUtil2.recordDebug(TAG, languageLog);
        // 初始化webView相关属性
        mWebView = (WebView) findViewById(R.id.web_view);
        mFailureLayout = (LinearLayout) findViewById(R.id.common_content_failure_layout);
        if (DarkModeUtil.isDarkMode()) {
            mWebView.setBackgroundColor(ContextCompat.getColor(this, R.color.common_emui_background_color));
        }
        // 获取webview的属性设置类
        WebSettings settings = mWebView.getSettings();
        WebView mWebView2 = mWebView;
        WebViewClient webViewClient = mWebViewClient;
        // For any non-null WebView this test holds, so the client is set through
        // APMSH5LoadInstrument.
        if (mWebView2 instanceof WebView) {
            APMSH5LoadInstrument.setWebViewClient(mWebView2, webViewClient);
        } else {
            mWebView2.setWebViewClient(webViewClient);
        }
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置缓存模式
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setSupportZoom(true);
        // 设置显示缩放按钮
        settings.setBuiltInZoomControls(true);
        // Built-in zoom stays on while its on-screen buttons are hidden, so only pinch zoom is
        // offered.
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(false);
        // 缩放至屏幕的大小
        settings.setLoadWithOverviewMode(true);
        // 启用或禁用DOM缓存
        settings.setDomStorageEnabled(true);
        // 禁止文件访问
        settings.setAllowFileAccess(false);
        // 禁止内容访问
        settings.setAllowContentAccess(false);
        // 禁止web使用地理位置
        settings.setGeolocationEnabled(false);
        //禁止file域加载js
        settings.setAllowFileAccessFromFileURLs(false);
        //禁止file域访问其他域内容
        settings.setAllowUniversalAccessFromFileURLs(false);
        // 限制 WebView 中文本的渲染大小
        settings.setTextZoom(100);

        // 提供黑暗模式查询接口
        mWebView.addJavascriptInterface(new DarkModeBridge(), "override_back_btn_click");

        // 确定网络有效
        if (!NetworkUtil.isNetworkAvailable(this)) {
            // Offline, the failure layout is shown and the method returns, which also skips the
            // EventBus registration at the end.
            mFailureLayout.setVisibility(View.VISIBLE);
            return;
        } else {
            mWebView.setVisibility(View.VISIBLE);
            // Shows both the parent activity's dialog and the web loading dialog, the same pair
            // the overridden showLoadingDialog shows.
            PhoenixWebviewActivity.super.showLoadingDialog();
            showWebLoadingDialog();
            DirectionCommandUtil.init();
            if (mCurrentPage == null) {
                Object[] nullPageLog = {"mCurrentPage == null"};
                LogUtil2.printDebug(TAG, LogUtil2.joinArgs(nullPageLog, "|"));
                LogUtil2.recordDebug(TAG, nullPageLog);
            } else {
                // Fills mUrl for the system language. If no domain is available, loadPage calls
                // finish() and shows a toast, but the method still carries on from here.
                loadPage(mLanguageCode);
                // 展示URL
                String url = mUrl;
                // An invalid URL is only logged; nothing is loaded, so no page finish arrives to
                // close the loading dialog.
                if (!UrlCheckUtil.checkUri(url)) {
                    LogUtil2.warn(true, TAG, new Object[]{"url is invalid."});
                } else {
                    mWebView.loadUrl(url);
                }
            }
        }
        // 注册upnp事件监听
        EventBus.register(mUpnpEventListener, 1, "phoenix_upnp");
    }

    @Override
    public final void initTitleListeners() {
        super.initTitleListeners();
        // The title back arrow follows the same rule as the hardware Back key.
        View.OnClickListener backListener = new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                goBackOrFinish();
            }
        };
        mTitleView.mBackView.setOnClickListener(backListener);
    }

    @Override
    public final void showLoadingDialog() {
        super.showLoadingDialog();
        showWebLoadingDialog();
    }

    private void showWebLoadingDialog() {
        // Built only once. If the dialog window is null on that first call, the method returns
        // before showing it; later calls skip this block and go straight to show.
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(this, R.style.Custom_Dialog_Style);
            View loadingView = LayoutInflater.from(this).inflate(R.layout.layout_loading_webview, null);
            TextView textView = loadingView.findViewById(R.id.speaker_loading_text_view);
            // 加载中...
            textView.setText(mContext.getString(R.string.IDS_common_loading_label));
            mLoadingDialog.setContentView(loadingView);
            Window window = mLoadingDialog.getWindow();
            if (window == null) {
                return;
            }
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.height = 500;
            window.setAttributes(attributes);
        }
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.setCancelable(true);
        // Showing a dialog for a finishing activity is skipped, so a late call during teardown
        // does nothing visible.
        if (!PhoenixWebviewActivity.this.isFinishing()) {
            mLoadingDialog.show();
        }
    }

    // 配置改变时更新标题栏边距
    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        updateViewMargin(mTitleView);
    }

    @Override
    public void onDestroy() {
        // Unregistering here stops UPnP events from reaching a destroyed activity; the dialog is
        // dismissed so it does not outlive the window.
        super.onDestroy();
        EventBus.unregister(mUpnpEventListener);
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    // 重写KeyDown
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 手机返回按键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is always consumed here, so the parent key handling never sees it.
            goBackOrFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void goBackOrFinish() {
        // Web history is used only while the WebView is visible. With the failure layout shown,
        // Back leaves the activity even if the WebView could still go back.
        if (mWebView != null && mWebView.canGoBack() && mWebView.getVisibility() == View.VISIBLE) {
            // h5返回上一页
            mWebView.goBack();
        } else {
            // 原生返回上一页
            super.onBackPressed();
        }
    }

    // 构造请求地址
    private void loadPage(String languageCode) {
        // An empty language leaves mUrl and mManualUrl untouched, so the caller loads whatever
        // mUrl already held.
        String currentLanguage = languageCode;
        if (TextUtils.isEmpty(currentLanguage)) {
            return;
        }
        // 如果是英文的，统一转换为en-US
        if (currentLanguage.startsWith("en")) {
            // Any English variant is folded into one code: en-GB becomes en-US, while zh-CN passes
            // through unchanged.
            currentLanguage = "en-US";
        }

        String mCurrentLanguage;
        String fileName = "";
        switch (mCurrentPage) {
            case "helpManual":
                // The hwTips manual gets the raw, unfolded language code through
                // validateMusicLocale and takes its domain from DomainConfig instead of GRS.
                if (DirectionCommandUtil.isHwTipsDevice(mDeviceInfo)) {
                    // 检测语言
                    mCurrentLanguage = validateMusicLocale(languageCode);
                    mManualUrl = DomainConfig.getInstance().getProperty("domain_ailife_manual_address");
                } else {
                    mCurrentLanguage = currentLanguage;
                }
                fileName = "/index.html";
                break;
            case "OSLDocument":
                // The open source notice is always requested in en-US, whatever language is passed
                // in.
                mCurrentLanguage = "en-US";
                fileName = "/OpenSourceSoftwareNotice.html";
                break;
            case "userHelp":
            case "stereoUnbindHelp":
                // These pages ignore the language argument and use getOverseaLocale, so the en-US
                // fallback builds the same URL for them.
                mCurrentLanguage = getOverseaLocale();
                Object[] languageLog = {"currentLanguage = ", mCurrentLanguage};
                LogUtil2.printDebug(TAG, LogUtil2.joinArgs(languageLog, "|"));
                LogUtil2.recordDebug(TAG, languageLog);
                fileName = "/index.html";
                break;
            case "btHelpManual":
                mCurrentLanguage = currentLanguage;
                fileName = "/en-us_topic_0225297273.html";
                break;
            case "upnpMoreHelp":
                mCurrentLanguage = currentLanguage;
                fileName = "/en-us_topic_0225268542.html";
                break;
            case "voiceSkills":
                mCurrentLanguage = currentLanguage;
                // voiceSkills replaces mManualUrl with its own domain, so a domain missing from
                // GRS does not stop this page.
                mManualUrl = DomainConfig.getInstance().getProperty("domain_ailife_voice_skills");
                fileName = "/yuyin.html";
                break;
            default:
                // Unknown page keys get no file name, so the URL ends at the language segment.
                mCurrentLanguage = currentLanguage;
                break;
        }
        // An empty domain at this point ends the activity with the unsupported-language toast.
        if (TextUtils.isEmpty(mManualUrl)) {
            // 当前不支持当前系统语言或手机默认语言异常，请检查！
            ToastUtil.showLongToast(mContext.getString(R.string.speaker_unsupported_system_language_hint));
            finish();
        }
        buildPageUrl(fileName, mCurrentLanguage);
    }

    /**
     * Picks a template by page key. For example, btHelpManual with product "A1" and "de-DE" gives
     * <domain>/handbook/A1/EMUI8.0/C001B001/de-DE/en-us_topic_0225297273.html.
     */
    private void buildPageUrl(String fileName, String currentLanguage) {
        if (TextUtils.equals(mCurrentPage, "helpManual")
                && DirectionCommandUtil.isHwTipsDevice(mDeviceInfo)) {
            // File.separator is "/" on Android, so the hwTips URL reads
            // <domain>/hwtips/device/<prodId>/<language>/index.html.
            mUrl = mManualUrl + "/hwtips/device/" + mProdId + File.separator + currentLanguage + fileName;
        } else if (TextUtils.equals(mCurrentPage, "userHelp")) {
            // The path segment is fixed to en-US here, and the language travels only in the lang
            // query parameter.
            mUrl = mManualUrl + "/handbook/Jumppage/EMUI8.0/C001B001/en-US" + fileName + "?lang="
                    + currentLanguage + "&devicetype=" + mProdId;
        } else if (TextUtils.equals(mCurrentPage, "stereoUnbindHelp")) {
            mUrl = mManualUrl + "/handbook/SingleJumppage/EMUI10.0/C001B001/en-US" + fileName +
                    "?lang=" + currentLanguage + "&prodId=" + mProdId +
                    "&funnum=SF-10275673_f2504";
        }else {
            mUrl = mManualUrl + "/handbook/" + mProdId + "/EMUI8.0/C001B001/"
                    + currentLanguage + fileName;
        }
    }

    /**
     * Text that is not valid JSON is logged and dropped. Only the "upnp" type is passed on to
     * handleUpnpResponse.
     */
    private void parseUpnpInfo(String type, String info) {
        JSONObject upnpObject;
        try {
            upnpObject = JSON.parseObject(info);
        } catch (JSONException | NumberFormatException e) {
            LogUtil2.error(true, TAG, new Object[]{"can not cast to JSONObject."});
            upnpObject = null;
        }
        if (upnpObject != null && TextUtils.equals(type, "upnp")) {
            handleUpnpResponse(upnpObject);
        }
    }

    /**
     * Returns the id of the first group whose countriesOrAreas holds the country. With groups G1
     * ["CN"] and G2 ["DE"] and country "FR", both are visited and "G2", the last id seen, is
     * returned. Null entries are skipped. A non-object entry or one missing either key stops the
     * scan and returns the id found so far, or "" if none.
     */
    private static String findCountryGroupId(JSONArray jSONArray, String country) {
        Iterator<Object> it = jSONArray.iterator();
        String id = "";
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (next == null) {
                continue;
            } else if (!(next instanceof JSONObject)) {
                break;
            } else {
                JSONObject jSONObject = (JSONObject) next;
                if (jSONObject.containsKey("id") && jSONObject.containsKey("countriesOrAreas")) {
                    id = jSONObject.getString("id");
                    JSONArray jSONArray2 = jSONObject.getJSONArray("countriesOrAreas");
                    // 如果countriesOrAreas数组中包含了当前的国家，则提前退出循环
                    if (jSONArray2 != null && !jSONArray2.isEmpty() && jSONArray2.contains(country)) {
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        return id;
    }

    /**
     * Returns the first entry whose name is com.huawei.configserver. Null entries are skipped, and
     * a non-object entry or the end of the array returns null.
     */
    private static JSONObject findConfigServerObject(JSONArray jSONArray2) {
        Iterator<Object> it = jSONArray2.iterator();
        JSONObject jSONObject = null;
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            Object next = it.next();
            if (next == null) {
                continue;
            } else if (!(next instanceof JSONObject)) {
                return null;
            } else {
                jSONObject = (JSONObject) next;
                if (jSONObject.containsKey("name") && TextUtils.equals(
                        jSONObject.getString("name"), "com.huawei.configserver")) {
                    break;
                }
            }
        }
        return jSONObject;
    }

    /**
     * Takes the first serving whose countryOrAreaGroup matches and whose addresses hold ManualUrl,
     * storing it in the field and in internal storage. A match without ManualUrl is passed over, a
     * non-object entry stops the search, and with no match mManualUrl is left unchanged.
     */
    private void saveManualUrlForGroup(String countryGroupId, JSONObject jSONObject) {
        JSONArray jSONArray;
        if (jSONObject != null && jSONObject.containsKey("servings")
                && (jSONArray = jSONObject.getJSONArray("servings")) != null) {
            for (Object obj : jSONArray) {
                if (obj != null) {
                    if (!(obj instanceof JSONObject)) {
                        return;
                    }

                    JSONObject jsonObj = (JSONObject) obj;
                    if (jsonObj.containsKey("countryOrAreaGroup")
                            && jsonObj.containsKey("addresses")
                            && TextUtils.equals(jsonObj.getString("countryOrAreaGroup"), countryGroupId)) {
                        Object[] groupLog = {"countryGroup = ", countryGroupId};
                        LogUtil2.printDebug(TAG, LogUtil2.joinArgs(groupLog, "|"));
                        LogUtil2.recordDebug(TAG, groupLog);
                        JSONObject jSONObject4 = jsonObj.getJSONObject("addresses");
                        if (jSONObject4 != null
                                && jSONObject4.containsKey("ManualUrl")) {
                            mManualUrl = jSONObject4.getString("ManualUrl");
                            DataBaseApi.setInternalStorage("ManualUrl", mManualUrl);
                            return;
                        }
                    }
                }
            }
        }
    }
}
