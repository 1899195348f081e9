/*
 * Shows a product encyclopedia page or a banner link in a WebView. onCreate wires the views and
 * locks down the web settings. initData then makes sure the product list is present, taking it
 * from EncyclopediaDeviceManager or, when the network is up, from a cloud request.
 * loadPageFromIntent builds the page URL from the launch intent and hands the web view, URL and
 * messageHandler to ProductH5JsBridge. MessageHandler2 turns incoming message codes into actions
 * such as starting activities, sharing, recolouring, loading a URL or finishing. Loading state is
 * shared through loadingView visibility between WebClient, a ten-second timeout and the lifecycle
 * methods.
 */
package com.huawei.smarthome.encyclopedia.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import cafebabe.AppGlobals;
import cafebabe.CertificateUtil2;
import cafebabe.DarkModeUtil2;
import cafebabe.DeviceImageHelper;
import cafebabe.EncyclopediaCloudRequester;
import cafebabe.EncyclopediaDeviceManager;
import cafebabe.FastJsonUtils2;
import cafebabe.FaqDeviceController;
import cafebabe.HostConfig;
import cafebabe.JsonParser3;
import cafebabe.LogUtil4;
import cafebabe.ProductH5JsBridge;
import cafebabe.RePluginDelegate;
import cafebabe.RequestCallback2;
import cafebabe.ResultCallback14;
import cafebabe.StringUtils5;
import cafebabe.ThreadPoolUtils2;
import cafebabe.WeakHandler2;
import cafebabe.WeixinShareHelper;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.DeviceVoiceControlActivity;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.common.entity.encyclopeida.EncyclopediaDeviceBean;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.local.faq.model.FaqApi;
import com.huawei.smarthome.operation.R;

import java.util.List;

public class ProductH5Activity extends BaseActivity {
    public static final String TAG = ProductH5Activity.class.getSimpleName();
    /**
     * Read once when the class is initialised. It serves as the URL prefix when neither a stored
     * H5 URL nor an encyclopedia host is set.
     */
    public static final String CLOUD_URL_ROOT_PATH = IotHostManager.getInstance().getCloudUrlRootPath();
    public ProductH5JsBridge webHelper;
    public HwAppBar appBar;
    public RelativeLayout rootLayout;
    public RelativeLayout loadingView;
    public LinearLayout noResultLayout;
    /**
     * Created in onCreate before initData, because loadPageFromIntent passes it to the bridge and
     * startTimeoutCheck posts to it.
     */
    public MessageHandler2 messageHandler;
    public WebView webView;
    /**
     * Either the manager's cached list or the list parsed from the cloud reply. It is only used to
     * look up the resTag for productId.
     */
    public List<EncyclopediaDeviceBean> productList;
    public boolean isBannerMode = false;
    public String launchPageSource;
    public String productId = "";
    /**
     * Stays "0" unless getResTag finds a matching product with a non-empty resTag.
     */
    public String resTag = "0";
    public String pageUrl = "";
    /**
     * Set by setOverrideBackPressed. When true, onBackPressed hands the back key to the page
     * instead of navigating or finishing.
     */
    public boolean overrideBackPressed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil4.infoWithFile(true, TAG, "onCreate enter");
        setContentView(R.layout.layout_encyclopedia_web);
        setWindowStatusBarColor(ContextCompat.getColor(this, R.color.common_emui_background_color));
        this.appBar = findViewById(R.id.load_url_app_bar);
        initAppBar();
        this.rootLayout = findViewById(R.id.activity_experience_root);
        this.loadingView = findViewById(R.id.loading_view);
        this.noResultLayout = findViewById(R.id.encyclopedia_web_no_result);
        this.webView = findViewById(R.id.encyclopedia_web);
        // The client and settings are installed before initData so they are already in place when
        // the bridge receives the web view.
        initWebView();
        this.messageHandler = new MessageHandler2(this);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bridge exists only after loadPageFromIntent has run. It stays null if the intent was
        // null or if the activity is destroyed while the product list request is still pending.
        ProductH5JsBridge productH5JsBridge = this.webHelper;
        if (productH5JsBridge != null) {
            productH5JsBridge.destroyWebView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MessageHandler2 messageHandler = this.messageHandler;
        // Without a handler the loading view is hidden at once and the method returns, so
        // pauseTimers is not reached. Otherwise the view is hidden 500 ms later.
        if (messageHandler == null) {
            this.loadingView.setVisibility(View.GONE);
            return;
        }
        messageHandler.postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                ProductH5Activity.this.loadingView.setVisibility(View.GONE);
            }
        }, 500);
        WebView webView2 = this.webView;
        if (webView2 != null) {
            // pauseTimers acts on all WebViews in the process, so it is balanced by resumeTimers
            // in onResume.
            webView2.pauseTimers();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (!isCurrentActivityHasFocus()) {
            // Calls the page's own onresize function, once directly on the web view and once
            // through the analytics instrumentation wrapper.
            this.webView.loadUrl("javascript:onresize()");
            WebViewInstrumentation.loadUrl(this.webView, "javascript:onresize()");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the flag that jumpToFaqCategory sets before it opens the FAQ screen.
        FaqApi.getInstance().setIsFromEncyclopedia(false);
        WebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.resumeTimers();
        }
    }

    @Override
    public void onBackPressed() {
        // Back handling is tried in a fixed order: first the page's onBackPressedFromNative when
        // override is on, then the WebView history, then the normal activity back.
        if (this.overrideBackPressed) {
            this.webView.loadUrl("javascript:onBackPressedFromNative()");
            WebViewInstrumentation.loadUrl(this.webView, "javascript:onBackPressedFromNative()");
        } else if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private void initAppBar() {
        HwAppBar hwAppBar = this.appBar;
        if (hwAppBar == null) {
            LogUtil4.warnWithFile(true, TAG, "initAppBar null");
            return;
        }
        hwAppBar.setLeftIconImage(R.drawable.common_appbar_back);
        this.appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override // com.huawei.smarthome.common.ui.view.HwAppBar.AppBarListener
            public void onBackClick() {
                ProductH5Activity.this.finish();
            }
        });
    }

    private void initWebView() {
        this.webView.setBackgroundColor(ContextCompat.getColor(AppGlobals.getAppContext(), R.color.emui_color_subbg));
        this.webView.setVerticalScrollBarEnabled(false);
        this.webView.setWebViewClient(new WebClient());
        initWebSettings();
    }

    private void initWebSettings() {
        WebView webView2 = this.webView;
        if (webView2 == null) {
            LogUtil4.warnWithFile(true, TAG, "initWebSettings mWebView null");
            return;
        }
        WebSettings webSettings = webView2.getSettings();
        if (webSettings == null) {
            LogUtil4.warnWithFile(true, TAG, "initWebSettings webSettings null");
            return;
        }
        // Geolocation, content access and file access are all turned off. Force-dark starts at
        // mode 0, and loadPageFromIntent switches it to 1 in banner mode.
        webSettings.setGeolocationEnabled(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(false);
        DarkModeUtil2.setForceDarkMode(webSettings, 0);
    }

    private void initData() {
        this.productList = EncyclopediaDeviceManager.getInstance().getAllProductList();
        List<EncyclopediaDeviceBean> list = this.productList;
        // With an empty list and no network, the page is loaded at once and the resTag falls back
        // to "0". With a network, the loading view is shown (0 is View.VISIBLE) and the list is
        // requested first.
        if (list == null || list.isEmpty()) {
            if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
                LogUtil4.warnWithFile(true, TAG, "getProductIdList NetworkAvailable");
                loadPageFromIntent();
                return;
            }
            if (this.loadingView != null) {
                setLoadingViewStatus(0);
            }
            EncyclopediaCloudRequester.getInstance().requestProductList(new ResultCallback14() {
                @Override // cafebabe.ResultCallback14
                public void onResult(int errorCode, String msg, @Nullable Object object) {
                    // The page is loaded below whether or not the request succeeds. On failure
                    // productList keeps its empty or null value.
                    if (errorCode != 0 || object == null) {
                        LogUtil4.warnWithFile(true, ProductH5Activity.TAG, "getBannerDataFromHomeCloud errorCode = ", Integer.valueOf(errorCode));
                    } else {
                        LogUtil4.infoWithFile(true, ProductH5Activity.TAG, "getBannerDataFromHomeCloud errorCode = ", Integer.valueOf(errorCode));
                        // Reads the "DeviceList" array from the reply and stores the parsed beans
                        // back in the manager, so later lookups such as getShareUrl see them too.
                        JSONObject jsonObject = FastJsonUtils2.parseJsonObject(object.toString());
                        ProductH5Activity.this.productList = FastJsonUtils2.parseList(
                                JsonParser3.getInstance().getJsonArray(jsonObject, "DeviceList").toString(),
                                EncyclopediaDeviceBean.class);
                        EncyclopediaDeviceManager.getInstance().setAllProductList(ProductH5Activity.this.productList);
                    }
                    // Posted to the main thread because loadPageFromIntent changes view visibility
                    // and creates the bridge with the web view.
                    ThreadPoolUtils2.postToMain(() -> {
                        refreshStartPage();
                    });
                }

                private void refreshStartPage() {
                    ProductH5Activity.this.loadPageFromIntent();
                }
            });
            return;
        }
        loadPageFromIntent();
    }

    private void loadPageFromIntent() {
        Intent intent = getIntent();
        // With no intent, no bridge is created and no page is loaded.
        if (intent == null) {
            LogUtil4.errorWithFile(true, TAG, "showStartAppFromShortCutDialog intent is null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        this.launchPageSource = safeIntent.getStringExtra("launch_page_source");
        // Banner mode applies only when launch_page_source equals "encyclopedia_banner_url". Any
        // other value, or none, takes the product path.
        this.isBannerMode = TextUtils.equals("encyclopedia_banner_url", this.launchPageSource);
        if (this.isBannerMode) {
            HwAppBar hwAppBar = this.appBar;
            if (hwAppBar != null) {
                hwAppBar.setVisibility(View.VISIBLE);
            }
            // In banner mode the URL comes straight from the extra. The app bar is shown and gets
            // its title in onPageFinished, and no timeout check is started.
            this.pageUrl = safeIntent.getStringExtra("encyclopedia_banner_link");
            DarkModeUtil2.setForceDarkMode(this.webView.getSettings(), 1);
        } else {
            HwAppBar hwAppBar2 = this.appBar;
            if (hwAppBar2 != null) {
                hwAppBar2.setVisibility(View.GONE);
            }
            this.productId = safeIntent.getStringExtra("productId");
            this.resTag = getResTag(this.productList, this.productId);
            // The URL is chosen in this order: a stored key_h5_url, then the encyclopedia host,
            // then CLOUD_URL_ROOT_PATH. Only the host form adds resTag. For example, host H,
            // productId P1 and resTag 3 give H followed by
            // operation/encyclopedia/detail/framework/index.html#/Home?pid=P1&resTag=3.
            String h5Url = DataBaseApi.getInternalStorage("key_h5_url");
            if (!TextUtils.isEmpty(h5Url)) {
                this.pageUrl = h5Url + "#/Home?pid=" + this.productId;
            } else {
                String hostUrl = HostConfig.getInstance().getEncyclopediaHostUrl();
                if (TextUtils.isEmpty(hostUrl)) {
                    this.pageUrl = CLOUD_URL_ROOT_PATH + "operation/encyclopedia/index.html#/Home?pid=" + this.productId;
                } else {
                    this.pageUrl = hostUrl + "operation/encyclopedia/detail/framework/index.html#/Home?pid=" + this.productId + "&resTag=" + this.resTag;
                }
            }
            // Only product pages get the ten-second no-result check.
            startTimeoutCheck();
        }
        this.webHelper = new ProductH5JsBridge(this, this.webView, this.pageUrl, this.messageHandler);
        // Root margins are reset to zero after the page source is decided.
        updateRootViewMargin(this.rootLayout, 0, 0);
    }

    /**
     * Builds a probe bean holding only the device id and finds it with indexOf, so a match depends
     * on EncyclopediaDeviceBean.equals. It returns "0" for a null id, a null or empty list, no
     * match, or a matched product with an empty resTag. For example, a list holding id P1 with
     * resTag "5" returns "5" for P1 and "0" for P2.
     */
    public static String getResTag(List<EncyclopediaDeviceBean> allProductList, String productId2) {
        String resTag2 = "0";
        if (productId2 == null) {
            return resTag2;
        }
        if (!(allProductList == null || allProductList.isEmpty())) {
            EncyclopediaDeviceBean encyclopediaDeviceBean = new EncyclopediaDeviceBean();
            encyclopediaDeviceBean.setDeviceId(productId2);
            int index = allProductList.indexOf(encyclopediaDeviceBean);
            EncyclopediaDeviceBean currentDevice = null;
            if (index >= 0 && index < allProductList.size()) {
                currentDevice = allProductList.get(index);
            }
            if (!(currentDevice == null || StringUtils5.isEmpty(currentDevice.getResTag()))) {
                resTag2 = currentDevice.getResTag();
            }
        }
        return resTag2;
    }

    public final void showNoResultView() {
        // 0 is View.VISIBLE, so the fallback applies only while the loading view is still showing.
        // If the page has already hidden it, nothing changes.
        if (this.loadingView.getVisibility() == 0) {
            this.webView.setVisibility(View.GONE);
            this.loadingView.setVisibility(View.GONE);
            this.noResultLayout.setVisibility(View.VISIBLE);
            if (!NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
                // The no-network toast is added only when the network is unavailable at the time
                // the timeout fires.
                ToastUtil.showShortToast(AppGlobals.getAppContext(), getString(R.string.feedback_no_network_connection_prompt));
            }
        }
    }

    // Shows the no-result view if the page is still loading after ten seconds.
    public final void startTimeoutCheck() {
        this.messageHandler.postDelayed(() -> showNoResultView(), 10000);
    }

    /**
     * Stores the value that onBackPressed reads to decide whether the back key goes to the page.
     */
    public void setOverrideBackPressed(boolean overrideBackPressedFlag) {
        this.overrideBackPressed = overrideBackPressedFlag;
    }

    public void setLoadingViewStatus(int status) {
        // Only View.VISIBLE (0), INVISIBLE (4) and GONE (8) are applied, and any other value is
        // ignored. The change is posted to the main thread so callers on any thread can use it.
        if (status == 0 || status == 4 || status == 8) {
            ThreadPoolUtils2.postToMain(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    ProductH5Activity.this.loadingView.setVisibility(status);
                }
            });
        }
    }

    public class WebClient extends WebViewClient {
        public WebClient() {
        }

        /**
         * The URL of the most recently started page. shouldOverrideUrlLoading compares against it.
         */
        public String lastUrl;

        @Override // android.webkit.WebViewClient
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            this.lastUrl = url;
            if (ProductH5Activity.this.loadingView != null) {
                ProductH5Activity.this.loadingView.setVisibility(View.VISIBLE);
            }
        }

        @Override // android.webkit.WebViewClient
        public void onPageFinished(WebView view, String url) {
            // Product pages return here, before super, so the title and the loading view are left
            // unchanged on finish.
            if (!ProductH5Activity.this.isBannerMode) {
                return;
            }
            super.onPageFinished(view, url);
            if (ProductH5Activity.this.appBar != null) {
                if (view == null) {
                    LogUtil4.warnWithFile(true, ProductH5Activity.TAG, "onPageFinished view null");
                    return;
                }
                // The banner page's own document title becomes the app bar title.
                ProductH5Activity.this.appBar.setTitle(view.getTitle());
            }
            if (ProductH5Activity.this.loadingView != null) {
                ProductH5Activity.this.loadingView.setVisibility(View.GONE);
            }
        }

        @Override // android.webkit.WebViewClient
        @RequiresApi(api = 23)
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (error != null) {
                String str = ProductH5Activity.TAG;
                error.getErrorCode();
                error.getDescription();
            }
        }

        @Override // android.webkit.WebViewClient
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            LogUtil4.warnWithFile(true, ProductH5Activity.TAG, "onReceivedSslError()");
            // The decision is delegated to CertificateUtil2 together with the handler. When error
            // is null, this method calls neither proceed nor cancel.
            if (error != null) {
                CertificateUtil2.verifyWebViewCertificate(handler, error, ProductH5Activity.this);
            }
        }

        @Override // android.webkit.WebViewClient
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Null arguments return true, which stops the WebView from loading the request.
            if (view == null || request == null || request.getUrl() == null) {
                return true;
            }
            // A request for the page that last started forces a reload. The base result is then
            // returned, which lets the WebView load the URL itself.
            if (TextUtils.equals(this.lastUrl, request.getUrl().toString())) {
                view.reload();
            }
            return super.shouldOverrideUrlLoading(view, request);
        }
    }

    /**
     * WeakHandler2 passes the activity into handleMessage. The context field keeps the same
     * activity for resources and for starting other activities.
     */
    public static class MessageHandler2 extends WeakHandler2<ProductH5Activity> {
        public Context context;

        public MessageHandler2(ProductH5Activity activity) {
            super(activity);
            this.context = (Context) activity;
        }

        @Override
        public void handleMessage(ProductH5Activity productH5Activity, Message message) {
            if (productH5Activity != null && message != null) {
                // Each known code maps to one action. A code of -1 shows a failure toast, and any
                // other unknown code is ignored.
                switch (message.what) {
                    case 34:
                        jumpToVoiceControl(message);
                        return;
                    case 38:
                        jumpToShare(productH5Activity, message);
                        return;
                    case 42:
                        jumpToFaqCategory(productH5Activity, message);
                        return;
                    case 44:
                        applyBackgroundColor(productH5Activity, message);
                        return;
                    case 45:
                        jumpToVmallDetail(message);
                        return;
                    case 46:
                        productH5Activity.finish();
                        return;
                    case 48:
                        startEarphoneUserGuide(message);
                        return;
                    case 50:
                        loadUrlFromMessage(productH5Activity, message);
                        return;
                    default:
                        if (message.what == -1) {
                            ToastUtil.showShortToastText(this.context.getString(R.string.IDS_plugin_skytone_feedback_failed));
                            return;
                        } else {
                            String str = ProductH5Activity.TAG;
                            return;
                        }
                }
            }
        }

        public final void loadUrlFromMessage(ProductH5Activity productH5Activity, Message message) {
            // Only a String payload is loaded. It goes both to the web view and to the analytics
            // wrapper.
            if (productH5Activity.webView != null && (message.obj instanceof String)) {
                WebView webView = productH5Activity.webView;
                String url = (String) message.obj;
                webView.loadUrl(url);
                WebViewInstrumentation.loadUrl(webView, url);
            }
        }

        public final void startEarphoneUserGuide(Message message) {
            if (message == null) {
                LogUtil4.warnWithFile(true, ProductH5Activity.TAG, "startEarphoneUserGuide param error");
                return;
            }
            Object msgObj = message.obj;
            if (!(msgObj instanceof String)) {
                LogUtil4.warnWithFile(true, ProductH5Activity.TAG, "startEarphoneUserGuide msg.obj not instanceof String");
                return;
            }
            String deviceId = (String) msgObj;
            if (TextUtils.isEmpty(deviceId)) {
                LogUtil4.warnWithFile(true, ProductH5Activity.TAG, "startEarphoneUserGuide deviceId empty");
                return;
            }
            // The plugin activity is started with the device id as productId and isFrom set to
            // "encyclopedia". A missing activity is logged and does not crash.
            Intent pluginIntent = RePluginDelegate.createIntent("com.huawei.smartaudioplugin", "com.huawei.smartaudioplugin.MainActivity");
            if (pluginIntent == null) {
                LogUtil4.warnWithFile(true, ProductH5Activity.TAG, "startEarphoneUserGuide RePlugin intent is null");
                return;
            }
            pluginIntent.putExtra("productId", deviceId);
            pluginIntent.putExtra("isFrom", "encyclopedia");
            try {
                RePluginDelegate.startPluginActivity(this.context, pluginIntent);
            } catch (ActivityNotFoundException e) {
                LogUtil4.warnWithFile(true, ProductH5Activity.TAG, "startEarphoneUserGuide not find activity");
            }
        }

        public final void jumpToVmallDetail(Message message) {
            Object msgObj = message.obj;
            // A payload that is not a String leaves the product id empty. The detail page is still
            // opened with that empty id.
            String productID = "";
            if (msgObj instanceof String) {
                productID = (String) msgObj;
            }
            JumpVmallDetailUtil.getInstance().jumpToVmallDetailActivity(this.context, productID, true);
        }

        public final void applyBackgroundColor(@NonNull ProductH5Activity activity, @NonNull Message message) {
            Window dialogWindow = activity.getWindow();
            if (dialogWindow == null) {
                return;
            }
            View rootView = dialogWindow.getDecorView().findViewById(R.id.activity_experience_root);
            WebView webView = (WebView) dialogWindow.getDecorView().findViewById(R.id.encyclopedia_web);
            if (rootView != null && webView != null) {
                Object msgObj = message.obj;
                String colorName = "";
                if (msgObj instanceof String) {
                    colorName = (String) msgObj;
                }
                // "white" uses white, or emui_color_subbg in dark mode. Any other value, including
                // an empty one, uses the common background. The chosen colour is applied to the
                // status bar, the root layout and the web view.
                if (TextUtils.equals(colorName, "white")) {
                    int whiteColor = R.color.white;
                    if (DarkModeUtil2.isDarkMode()) {
                        whiteColor = R.color.emui_color_subbg;
                    }
                    activity.changeAbStatusBar(ContextCompat.getColor(this.context, whiteColor));
                    rootView.setBackgroundColor(ContextCompat.getColor(this.context, whiteColor));
                    webView.setBackgroundColor(ContextCompat.getColor(this.context, whiteColor));
                    return;
                }
                int bgColor = R.color.common_emui_background_color;
                activity.changeAbStatusBar(ContextCompat.getColor(this.context, bgColor));
                rootView.setBackgroundColor(ContextCompat.getColor(this.context, bgColor));
                webView.setBackgroundColor(ContextCompat.getColor(this.context, bgColor));
            }
        }

        public final void jumpToFaqCategory(ProductH5Activity activity, Message message) {
            if (message == null) {
                LogUtil4.warnWithFile(true, ProductH5Activity.TAG, "dealJumpToFaqCategoryActivity param error");
                return;
            }
            // The loading view is shown while the FAQ screen opens. onPause hides it 500 ms later,
            // and onResume clears the FAQ flag set below.
            activity.loadingView.setVisibility(View.VISIBLE);
            Object msgObj = message.obj;
            String stringExtra = "";
            if (msgObj instanceof String) {
                stringExtra = (String) msgObj;
            }
            FaqApi.getInstance().setIsFromEncyclopedia(true);
            new FaqDeviceController().openFaqForProduct(stringExtra, "", activity);
        }

        public final void jumpToVoiceControl(Message message) {
            if (message == null) {
                LogUtil4.warnWithFile(true, ProductH5Activity.TAG, "dealJumpToVoiceControlActivity param null");
                return;
            }
            Object msgObj = message.obj;
            String deviceId = "";
            if (msgObj instanceof String) {
                deviceId = (String) msgObj;
            }
            // The product id goes in as key_device_prodid and may be empty. The start is reported
            // to analytics before the activity is launched.
            Intent voiceIntent = new Intent(this.context, DeviceVoiceControlActivity.class);
            voiceIntent.putExtra("key_device_prodid", deviceId);
            try {
                ActivityInstrumentation.instrumentStartActivity(voiceIntent);
                this.context.startActivity(voiceIntent);
            } catch (ActivityNotFoundException e) {
                LogUtil4.errorWithFile(true, ProductH5Activity.TAG, "dealJumpToVoiceControlActivity activityNotFoundException");
            }
        }

        public final void jumpToShare(ProductH5Activity activity, Message message) {
            if (message == null) {
                LogUtil4.warnWithFile(true, ProductH5Activity.TAG, "dealJumpToShareActivity param error");
                return;
            }
            Object msgObj = message.obj;
            String productId = "";
            if (msgObj instanceof String) {
                productId = (String) msgObj;
            }
            shareProduct(activity, productId);
        }

        public final void shareProduct(ProductH5Activity activity, String productId) {
            // The share image is loaded from the device URI. Both the failure path and a
            // non-Bitmap reply fall back to the app logo before sharing.
            final String h5Url = DeviceUriCommUtils.getOnlineDeviceUri(productId);
            // A one-element array lets the anonymous callback write the chosen bitmap into a local
            // variable that must be effectively final.
            final Bitmap[] innerIntentLogo = {null};
            DeviceImageHelper.loadImageOnUi(activity, h5Url, new RequestCallback2() {
                @Override
                public void onRequestFailure(int resultCode, Object response) {
                    LogUtil4.warn(ProductH5Activity.TAG, "get shared image resources fail");
                    ProductH5Activity.MessageHandler2.this.decodeAppLogo(innerIntentLogo);
                    ProductH5Activity.MessageHandler2.this.shareBitmap(innerIntentLogo[0], productId);
                }

                @Override
                public void onRequestSuccess(int resultCode, Object response) {
                    if (response instanceof Bitmap) {
                        innerIntentLogo[0] = (Bitmap) response;
                        ProductH5Activity.MessageHandler2.this.shareBitmap(innerIntentLogo[0], productId);
                        return;
                    }
                    LogUtil4.warn(ProductH5Activity.TAG, "Failed to get shared image resources");
                    ProductH5Activity.MessageHandler2.this.decodeAppLogo(innerIntentLogo);
                    ProductH5Activity.MessageHandler2.this.shareBitmap(innerIntentLogo[0], productId);
                }
            });
        }

        /**
         * If decoding throws IllegalArgumentException, the slot keeps its earlier value.
         */
        public final void decodeAppLogo(Bitmap[] innerIntentLogo) {
            try {
                innerIntentLogo[0] = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.app_logo);
            } catch (IllegalArgumentException e) {
                LogUtil4.errorWithFile(true, ProductH5Activity.TAG, "decode error");
            }
        }

        public final void shareBitmap(Bitmap innerIntentLogo, String productId) {
            // The bitmap is first copied as immutable ARGB_8888 and centre-cropped to a 200 by 200
            // thumbnail. The share helper then shrinks it further before it goes into the bundle.
            Bitmap bitmap = ThumbnailUtils.extractThumbnail(innerIntentLogo.copy(Bitmap.Config.ARGB_8888, false), 200, 200);
            Bundle bundle = new Bundle();
            bundle.putParcelable("bitmap", WeixinShareHelper.createThumbnail(AppGlobals.getAppContext(), bitmap));
            bundle.putString("title", DeviceInfoUtils.getDeviceNameByProductId(productId));
            bundle.putString("description", this.context.getString(R.string.welcome_sub_title));
            // An empty string is used when no encyclopedia host is configured.
            bundle.putString("url", getShareUrl(productId));
            bundle.putString("share_from_encyclopedia", "true");
            bundle.putString("share_content_id", productId);
            Intent shareIntent = new Intent();
            shareIntent.putExtras(bundle);
            // The share screen is targeted by its class name in this app's package rather than
            // through an action.
            shareIntent.setClassName(this.context, "com.huawei.smarthome.activity.ShareActivity");
            shareIntent.putExtras(bundle);
            try {
                ActivityInstrumentation.instrumentStartActivity(shareIntent);
                this.context.startActivity(shareIntent);
            } catch (ActivityNotFoundException e) {
                LogUtil4.error(ProductH5Activity.TAG, "ActivityNotFoundException");
            }
        }

        public final String getShareUrl(String productId) {
            String hostUrl = HostConfig.getInstance().getEncyclopediaHostUrl();
            // Without a host, no share link can be built and an empty URL is returned.
            if (TextUtils.isEmpty(hostUrl)) {
                return "";
            }
            List<EncyclopediaDeviceBean> likeDeviceBeans = EncyclopediaDeviceManager.getInstance().getAllProductList();
            // The resTag is looked up again from the manager's current list, since the activity's
            // own productList is not reachable from this static class.
            String resTag = ProductH5Activity.getResTag(likeDeviceBeans, productId);
            LogUtil4.info(ProductH5Activity.TAG, " getCurrentProductSharedUrl resTag: ", resTag, " allProductList is not empty: ", Boolean.valueOf(likeDeviceBeans != null && !likeDeviceBeans.isEmpty()));
            // For example, host H, productId P1 and resTag 0 give H followed by
            // operation/encyclopedia/detail/framework/index.html#/Home?pid=P1&noFaq=1&resTag=0.
            // The extra noFaq=1 is the only difference from the URL built in loadPageFromIntent.
            return hostUrl + "operation/encyclopedia/detail/framework/index.html#/Home?pid=" + productId + "&noFaq=1&resTag=" + resTag;
        }
    }
}
