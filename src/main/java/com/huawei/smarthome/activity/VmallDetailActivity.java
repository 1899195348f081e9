/*
 * Hosts a mall or club web page in a WebView after a terms-signing step, and connects that page to
 * account login, sharing, payment and file-picking flows. onCreate checks the start url and runs
 * the terms dialog on a worker thread. Only after consent, or after the notice activity's result,
 * does initAfterHms bind the account service, parse the intent, build the WebView and register for
 * login events. Terms results, account service callbacks and delayed timeouts reach the activity
 * as numbered messages on MessageHandler. WebViewCallbackBase decides for each navigation whether
 * the WebView loads it, rewrites it, or hands it to login, payment, another app or the browser,
 * while JsBridge lets the page trigger back, share and scroll actions. Back presses walk the
 * WebView history and skip login, payment and form pages, and the two back flags tell the login
 * handlers whether to reload or leave.
 */
package com.huawei.smarthome.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.webkit.WebViewFeature;

import cafebabe.ActivityStackManager;
import cafebabe.ActivityStarter;
import cafebabe.AppGlobals;
import cafebabe.AppMaintenanceUtil;
import cafebabe.BroadcastUtils;
import cafebabe.CasLoginUtil;
import cafebabe.CertificateUtil;
import cafebabe.ClickTracker;
import cafebabe.ClubHelper;
import cafebabe.DarkModeUtil;
import cafebabe.DensityUtils;
import cafebabe.DomainUtils;
import cafebabe.EventBus;
import cafebabe.HmsAccountManager;
import cafebabe.HmsCallback;
import cafebabe.LogUtil;
import cafebabe.LoginFlowManager;
import cafebabe.LoginWebManager;
import cafebabe.NormalStartActivityUtil;
import cafebabe.DeviceImageHelper;
import cafebabe.ImageLoader2;
import cafebabe.PicassoImageLoader;
import cafebabe.PrivacySignManager;
import cafebabe.RequestCallback;
import cafebabe.SecurityUtils;
import cafebabe.SmartHomeReporter;
import cafebabe.StringUtil;
import cafebabe.ThreadPoolUtils;
import cafebabe.UrlUtils2;
import cafebabe.UrlUtils;
import cafebabe.VmallAdShareManager;
import cafebabe.VmallPageLauncher;
import cafebabe.PayManager;
import cafebabe.VmallUrlConfig;
import cafebabe.WeakHandler2;
import cafebabe.WebDebugHelper;
import cafebabe.WeixinShareHelper;
import cafebabe.WindowStyleHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.constants.UriConstants;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.entity.entity.model.VmallAdShareInfo;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.model.ShareBean;
import com.huawei.smarthome.local.faq.model.BaseConfig;
import com.huawei.smarthome.mine.ClubNoticeActivity;
import com.huawei.smarthome.vmall.activity.VmallBaseWebViewActivity;
import com.huawei.smarthome.vmall.activity.VmallNoticeActivity;
import com.huawei.smarthome.vmall.view.MyWebView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * smarthome-vmall module,DetailActivity
 */
@SuppressLint("SetJavaScriptEnabled")
public class VmallDetailActivity extends VmallBaseWebViewActivity {
    public static final String TAG = "VmallDetailActivity";

    /**
     * Set only when the terms result is non-zero; onPageFinished then loads the automatic login
     * url for a logged-in account.
     */
    public boolean mIsTermsSigned = false;
    /**
     * Set once the forum home or forum logout page has been passed, so onPageFinished stops
     * redirecting the forum default url back to mCurrentUrl.
     */
    public boolean mEnterForum = false;
    /**
     * Becomes true when a my-vmall page finishes loading and is not cleared anywhere in this
     * class; it keeps onPageStarted from hiding the title bar and lets onProgressChanged hide it
     * on other pages.
     */
    public boolean mIsMyVmallPage = false;
    public boolean mIsNativePage = false;
    /**
     * True when the club page was opened from a push; handleClubUrl then keeps a logged-out user
     * on mCurrentUrl, and the flag is passed to UrlUtils.buildLoginUrl.
     */
    public boolean mIsClubFromPush = false;
    /**
     * Set by onNewIntent and consumed by handleResume, which then reparses the new intent and
     * loads its url.
     */
    public boolean mIsFormOnNewIntent = false;

    /**
     * Set while navigating back through the history, the current url is then taken from mBackUrl
     */
    public boolean mIsBack;
    /**
     * Account login state read from the database; 1 is treated as logged in throughout this class.
     */
    public int mHwAccountState;
    /**
     * The url the WebView was first asked to load; getCurrentUrl falls back to it while the
     * WebView has no url yet, and handleUrlOverride checks it for the club host.
     */
    public String mInitUrl;
    /**
     * History url chosen by navigateBackHistory; getCurrentUrl returns it while mIsBack is set.
     * initWebView seeds it with mInitUrl.
     */
    public String mBackUrl;
    /**
     * Share data per page url, filled by handleShareBitmap and read when the share button is
     * tapped; a url already present is not fetched again by prepareShare.
     */
    public Map<String, ShareBean> mShareBeans = new ConcurrentHashMap<>(16);
    public ShareBean mShareData;
    /**
     * Payment url handler; handleUrlOverride hands it each url that the earlier checks did not
     * claim, and stops there if it accepts it.
     */
    public PayManager mPayManager;

    /**
     * loading WebView Show centered Progress
     */
    public LinearLayout mLoadingLayout;
    /**
     * Right icon of the app bar: a share button on mall pages, a more-menu on club pages;
     * setShareVisible toggles it.
     */
    public ImageView mShareIcon;
    public WebViewClient mWebViewClient;
    public Context mContext;
    /**
     * Set when the page's own back control calls jsBack; shouldOverrideUrl consumes it on the next
     * navigation and the login handlers read it. handleResume clears both back flags.
     */
    public boolean mIsPressH5Back = false;
    /**
     * Set by the hardware back key; after a relogin or a login timeout it makes the activity go
     * back or finish instead of reloading.
     */
    public boolean mIsPressDeviceBack = false;
    /**
     * Starts true so onResume skips handleResume until the terms flow is done; the notice result
     * handlers clear it before initAfterHms.
     */
    public boolean mIsShowingNotice = true;
    /**
     * Set when the CAS login completes; handleLoginTimeout returns early while it is set, and
     * handleLoginState clears it before each new attempt.
     */
    public boolean mIsReLoginSuccess = false;
    /**
     * One-shot guard: handleVmallUrl rewrites a product link into a logout redirect only the first
     * time it sees one while logged out.
     */
    public boolean mCheckLoginRedirect = true;
    /**
     * Whether the current page is a payment or oauth page whose window must block screenshots;
     * onPause lifts the block and onResume restores it from this flag.
     */
    public boolean mScreenshotSecure = false;
    /**
     * True when the activity runs as a transparent pad-landscape overlay; it adds a Mobile marker
     * to the user agent and enables applyPadPictureListener.
     */
    public boolean mIsPadForeground;
    /**
     * Number of extra login attempts after a timeout; only one retry is made before giving up.
     */
    public int mTriedLoginCount = 0;

    /**
     * Callback handed to the account service; it holds the activity weakly and forwards results as
     * handler messages. onDestroy drops the reference.
     */
    public ActivityMessenger mActivityMessenger = new ActivityMessenger(this);

    /**
     * Carries every numbered message, among them 21 to hide the loading layout, 15 for the init
     * timeout, 16 for a login retry and 17 for a login timeout.
     */
    public MessageHandler mHandler = new MessageHandler(this);

    public int mAndroidVersion = Build.VERSION.SDK_INT;

    /**
     * Page-duration parameters passed to SmartHomeReporter on each tracked navigation and on
     * destroy.
     */
    public HashMap<String, Long> mReportParams;

    /**
     * Events receptor Event Bus
     */
    public EventBus.Listener mEventBusCall = busEvent -> {
        if (busEvent == null) {
            LogUtil.errorWithFile(true, TAG, "onEvent event is null");
            return;
        }

        String action = busEvent.getAction();
        LogUtil.warnWithFile(true, TAG, "mEventBusCall, action = ", action);
        if (TextUtils.isEmpty(action)) {
            return;
        }
        // A CAS login change runs dealWithMsgCasLoginSuccess; the timeout removal cancels message
        // 15, the 12-second blank-page timeout posted in initData.
        switch (action) {
            case "calogin_state_changed":
                dealWithMsgCasLoginSuccess();
                break;
            case "remove_vmall_state_timeout":
                if (mHandler.hasMessages(15)) {
                    mHandler.removeMessages(15);
                }
                break;
            default:
                break;
        }
    };

    /**
     * Shows the no-network page only when the failed request is the page itself or the invoice
     * url; failures of images, scripts and other sub-resources leave the page as it is. Example: a
     * failed image under the current page has its own url, so nothing changes. The WebView is
     * hidden at once and the view swap is posted to the handler.
     */
    @RequiresApi(api = 21)
    private void dealNotNetworkRequest(WebResourceRequest request) {
        Uri uri = request.getUrl();
        if (uri == null) {
            LogUtil.warnWithFile(true, TAG, "onErrorCode request.getUrl() == null");
            return;
        }

        String failUrl = uri.toString();
        String curUrl = getCurrentUrl();
        if ((TextUtils.equals(curUrl, failUrl) || TextUtils.equals(VmallUrlConfig.getUrlVmallInvoice(), failUrl))
            && (mFrameLayout != null && noNetworkView != null && mWebView != null)) {
            mWebView.setVisibility(View.INVISIBLE);
            if (mHandler != null) {
                mHandler.post(this::showNoNetworkPage);
            }
            // Lets retryNetworkRequest know it must swap the WebView back in.
            mIsNoNetworkShown = true;
        }
    }

    /**
     * Backs up to the nearest useful history entry. mIsBack is set first so getCurrentUrl reports
     * mBackUrl during the walk; the next handled navigation clears it in handleUrlOverride.
     * findHistoryBackSteps gives the starting offset when an earlier entry has the same path as
     * the current one, and navigateBackHistory then skips entries that are not back targets.
     */
    private void dealGoback() {
        if (mWebView == null) {
            return;
        }
        mIsBack = true;
        WebBackForwardList mWebBackForwardList = mWebView.copyBackForwardList();
        if (mWebBackForwardList == null) {
            return;
        }
        int currentIndex = mWebBackForwardList.getCurrentIndex();
        WebHistoryItem previousItem = mWebBackForwardList.getCurrentItem();
        if (previousItem == null) {
            return;
        }
        String pathHistory = previousItem.getUrl();
        if (pathHistory == null) {
            return;
        }
        int filterHttpCount = findHistoryBackSteps(currentIndex, pathHistory, mWebBackForwardList);
        // At the first history entry there is nothing to go back to, so the activity closes.
        if (currentIndex <= 0) {
            finish();
            return;
        }

        // Walk back through the history to find the page to return to
        navigateBackHistory(filterHttpCount, currentIndex, previousItem, mWebBackForwardList);
    }

    /**
     * A connected type of -1 is treated as no network throughout this class; the WebView then
     * serves pages only from its cache.
     */
    private void updateCacheMode() {
        WebSettings webSettings = mWebView.getSettings();
        if (NetworkUtil.getConnectedType() == -1) {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        }
    }

    /**
     * Retries after a network error. The WebView stays hidden until the new page commits, and the
     * no-network view is swapped out first if it is showing.
     */
    @Override
    public void retryNetworkRequest() {
        LogUtil.infoWithFile(true, TAG, "reContainWebView");
        if (mFrameLayout == null || mWebView == null || noNetworkView == null) {
            LogUtil.warnWithFile(true, TAG, "reContainWebView mFrameLayout == null");
            return;
        }
        mWebView.setVisibility(View.INVISIBLE);
        if (mIsNoNetworkShown) {
            mHandler.post(this::showWebViewPage);
            mIsNoNetworkShown = false;
        }

        reloadWebView();
    }

    /**
     * A full-screen custom view is closed first without touching history.
     */
    private void handleBackPress() {
        if (mCustomView != null) {
            hideCustomView();
            return;
        }

        // Reset so handleTelOrWebUrl dials tel: links again until shouldInterceptRequest sees the
        // order patch url.
        mIsLoadFinished = false;
        if (mWebView != null && mWebView.canGoBack()) {
            // After the pay screen returns, close the webview instead of going back to the cart
            if (isBackToRootUrl()) {
                finish();
            } else {
                // Both back flags are kept while walking the history.
                // dealWithMsgCasLoginSuccess and handleLoginTimeout read them to decide between
                // reloading and leaving.
                dealGoback();
            }
        } else {
            // No history left, so the activity closes.
            finish();
        }
    }

    /**
     * Type 203, sent for a logout link, logs the account out; any other type, such as 202 from
     * handleLoginState, starts a login.
     */
    private void handleLoginAction(int type) {
        if (type == 203) {
            HmsAccountManager.logoutAccount();
        } else {
            tryLogin();
        }
    }

    /**
     * Starts the web login for the club or mall terms type, with mHandler receiving its results.
     */
    private void startLoginFlow() {
        String type = isClubPage() ? "terms_club" : "terms_vmall";
        LoginWebManager.getInstance().startLoginWithHandler(type, mHandler);
    }

    /**
     * Only one callback is served, the older single-uri one first. The Uri is rebuilt from the
     * path as a file uri. For the multi-select callback, a non-empty data string replaces the clip
     * list with a single uri. If there are neither clip items nor data, the callback receives
     * null before it is cleared.
     */
    private void handlePhotoIntent(Intent data) {
        if (data == null) {
            if (mFileCallback != null) {
                mFileCallback.onReceiveValue(Uri.EMPTY);
                mFileCallback = null;
            }
            if (fileCallback21 != null) {
                fileCallback21.onReceiveValue(null);
                fileCallback21 = null;
            }
            return;
        }
        SafeIntent safeIntent = new SafeIntent(data);
        if (mFileCallback != null) {
            // Without data the single-uri callback stays pending and is not cleared.
            if (safeIntent.getData() == null) {
                return;
            }

            String path = safeIntent.getData().getPath();
            Uri uri = Uri.fromFile(new File(path));
            mFileCallback.onReceiveValue(uri);
            mFileCallback = null;
        } else if (fileCallback21 != null) {
            ClipData clipData = safeIntent.getClipData();
            Uri[] results = null;
            if (clipData != null) {
                final int numSelectedFiles = clipData.getItemCount();
                results = new Uri[numSelectedFiles];
                for (int i = 0; i < numSelectedFiles; i++) {
                    results[i] = clipData.getItemAt(i).getUri();
                }
            }
            String dataString = safeIntent.getDataString();
            if (!TextUtils.isEmpty(dataString)) {
                results = new Uri[]{Uri.parse(dataString)};
            }
            fileCallback21.onReceiveValue(results);
            fileCallback21 = null;
        } else {
            LogUtil.info(TAG, "deal photo result ok, but do not other thing");
        }
    }

    /**
     * Builds the app bar: a more icon that opens the club popup on club pages, otherwise a share
     * icon that shares the bean stored for the current page url. Back in the bar follows the same
     * path as the hardware key but without setting mIsPressDeviceBack.
     */
    private void setupAppBar() {
        appBar = (HwAppBar) findViewById(R.id.vmall_head_title);
        if (isClubPage()) {
            appBar.setRightIconImage(R.drawable.club_icon_more);
        } else {
            appBar.setRightIconImage(R.drawable.ic_public_share);
        }
        TextView titleTextView = appBar.getTitleTextView();
        if (titleTextView != null) {
            titleTextView.setSingleLine(true);
        }
        mShareIcon = appBar.getRightImageView();
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                handleBackPress();
            }

            @Override
            public void onMiddleClick() {
            }

            @Override
            public void onOkClick() {
                if (isClubPage()) {
                    ClubHelper.showClubPopup(mContext, appBar);
                } else {
                    // When mShareBeans has no entry for the current url, null is passed to the
                    // share helper.
                    WeixinShareHelper.getInstance().share2(mShareBeans.get(getCurrentUrl()), mContext);
                }
            }
        });
    }

    /**
     * The six native-style urls, for which isNotNativePage is false, get the content-width layout,
     * default title padding and no vertical scroll bar. Other pages drop the title padding only in
     * pad landscape. onConfigurationChanged runs this again so rotation updates the padding.
     */
    private void updateHeadPadding() {
        if (!isNotNativePage()) {
            DensityUtils.setContentWidth(mFrameLayout, 1);
            DensityUtils.setPaddingDefault32(titleLayout);
            if (mWebView != null) {
                mWebView.setVerticalScrollBarEnabled(false);
            }
        } else {
            String layoutType = DensityUtils.getLayoutType(this);
            if (titleLayout == null || !TextUtils.equals(layoutType, "pad_land")) {
                DensityUtils.setPaddingDefault32(titleLayout);
            } else {
                titleLayout.setPadding(0, 0, 0, 0);
            }
        }
    }

    private void initWebSettings() {
        WebSettings webSettings = mWebView.getSettings();
        if (mAndroidVersion >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webSettings.setJavaScriptEnabled(true);
        if (mCurrentUrl != null) {
            if (mCurrentUrl.startsWith("file://")) {
                // Local files get no JavaScript
                webSettings.setJavaScriptEnabled(false);
            } else {
                webSettings.setJavaScriptEnabled(true);
            }
        }
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setBlockNetworkImage(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setTextZoom(100);
        webSettings.setAllowContentAccess(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setGeolocationEnabled(false);
        // User agent example: a base agent A becomes A/aiLifeRedirect, or A Mobile/aiLifeRedirect
        // when shown as a pad overlay.
        String ua = CasLoginUtil.getUserAgent(webSettings);

        if (mIsPadForeground) {
            ua += " Mobile";
        }
        webSettings.setUserAgentString(ua + "/aiLifeRedirect");
        // Force dark follows the system dark mode when the WebView supports it; in light mode the
        // app bar is built once more here.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            if (DarkModeUtil.isDarkMode()) {
                DarkModeUtil.setForceDark(webSettings, WebSettings.FORCE_DARK_ON);
            } else {
                DarkModeUtil.setForceDark(webSettings, WebSettings.FORCE_DARK_OFF);
                setupAppBar();
            }
        }
    }

    private void initData() {
        LogUtil.infoWithFile(true, TAG, "setIsAgree");
        // Cleared before parseIntent so the url is only parsed, not loaded: the WebView does not
        // exist until initView runs next.
        mIsFormOnNewIntent = false;

        mHwAccountState = DataBaseApi.getHmsLoginState();

        mPayManager = PayManager.getPayManagerInstance();

        parseIntent(mIsFormOnNewIntent);

        // Show the blank page if the init has not finished within 12 seconds
        mHandler.sendEmptyMessageDelayed(15, 12 * 1000L);

        mShareData = new ShareBean();
        mShareData.setTitle(getString(R.string.default_vmall_share_title));
        mShareData.setDescription(getString(R.string.default_vmall_share_source));
        mShareData.setUrl(mCurrentUrl);
        // The response arrives asynchronously and is stored under whichever page is current when
        // it arrives.
        fetchShareData(mCurrentUrl);
    }

    /**
     * Creates the WebView, so it runs once per initAfterHms and again after a renderer crash. The
     * status bar colour is set before the views are looked up.
     */
    private void initView() {
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
        mFrameLayout = (FrameLayout) findViewById(R.id.webContainer);
        mProgressBar = (ProgressBar) findViewById(R.id.loading_web_top_pb);

        try {
            mWebView = new MyWebView(mContext);
            // Initial scale is 50 percent of the page's natural size.
            mWebView.setInitialScale(50);
        } catch (AndroidRuntimeException exException) {
            LogUtil.errorWithFile(true, TAG, "Missing WebView Package");
            finish();
            return;
        }
        // Each draw re-injects the back scripts on the coupon list page.
        mWebView.setOnDrawListener(new MyWebView.OnDrawListener() {
            @Override
            public void onDrawn() {
                injectCouponScripts();
            }
        });
        initWebView();
        titleLayout = (LinearLayout) findViewById(R.id.activity_vmall_head);

        setupAppBar();

        // The share icon stays hidden until share data for the loaded page arrives.
        setShareVisible(false);
        updateHeadPadding();
        applyModelPadding();
    }

    /**
     * False only when the intent url is one of six fixed urls; those pages get the native-style
     * layout and are never shown as a pad overlay.
     */
    private boolean isNotNativePage() {
        String mWebPath = VmallPageLauncher.getExtraUrl(getIntent());
        return (!TextUtils.equals(mWebPath, UrlUtils.getHwSoundSeriesUrl())) && (!TextUtils.equals(mWebPath,
            UrlUtils.getHwAiSoundSeriesUrl())) && (!TextUtils.equals(mWebPath, UrlUtils.getHwAiScreenUrl()))
            && (!TextUtils.equals(mWebPath, UrlUtils.getHiLinkAiSelectProductUrl())) && (!TextUtils.equals(mWebPath,
                UrlUtils.getAiRouteUrl())) && (!TextUtils.equals(mWebPath, UrlUtils.getMobileRouteUrl()));
    }

    private boolean isBackToRootUrl() {
        if (mWebView == null) {
            return false;
        }

        if (mWebView.getUrl() != null && (mWebView.getUrl().startsWith(VmallUrlConfig.getMyVmallPaymentCallback())
            || mWebView.getUrl().startsWith(UriConstants.getAlipaySafeProtected()))) {
            return true;
        }

        int index = -1;
        if (mWebView.getUrl() != null) {
            index = mWebView.getUrl().indexOf("://");
        }

        String getExtUrl;
        if (index > 0) {
            getExtUrl = mWebView.getUrl().substring(index);
            // On the WebView url a fragment is cut only when the url ends with #; on mCurrentUrl
            // any fragment is cut below.
            if (getExtUrl.endsWith("#")) {
                index = getExtUrl.indexOf("#");
                if (index < 0) {
                    LogUtil.infoWithFile(true, TAG, "endIndex invalid");
                    return false;
                }
                getExtUrl = getExtUrl.substring(0, index);
            }
        } else {
            getExtUrl = mWebView.getUrl();
        }

        String targetUrl;
        index = mCurrentUrl.indexOf("://");
        if (index > 0) {
            targetUrl = mCurrentUrl.substring(index);
        } else {
            targetUrl = mCurrentUrl;
        }
        if (targetUrl.endsWith("/")) {
            targetUrl = targetUrl.substring(0, targetUrl.length() - 1);
        }
        if (targetUrl.contains("#")) {
            index = targetUrl.indexOf("#");
            if (index >= 0) {
                targetUrl = targetUrl.substring(0, index);
            }
        }

        if (!TextUtils.isEmpty(getExtUrl) && getExtUrl.endsWith("/")) {
            getExtUrl = getExtUrl.substring(0, getExtUrl.length() - 1);
        }

        return TextUtils.equals(getExtUrl, targetUrl);
    }

    /**
     * Reads the start url and page flags from the intent. A url beginning with the configured old
     * prefix has that prefix text swapped for the new one, and String.replace swaps every
     * occurrence. A missing url or a cast failure on an extra falls back to the mall main page.
     * With pushOpen true the url is loaded at once, which needs mWebView to exist.
     */
    public final void parseIntent(boolean pushOpen) {
        LogUtil.infoWithFile(true, TAG, "parseIntent : isFromOnNewIntent = ", mIsFormOnNewIntent);
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil.errorWithFile(true, TAG, "parseIntent getIntent() is null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        try {
            mCurrentUrl = VmallPageLauncher.getExtraUrl(getIntent());
            String oldUrl = VmallUrlConfig.getIntentExtraUrlVmallPrefix();
            String newUrl = VmallUrlConfig.getIntentExtraUrlVmallReplace();
            if (mCurrentUrl != null && mCurrentUrl.startsWith(oldUrl)) {
                mCurrentUrl = mCurrentUrl.replace(oldUrl, newUrl);
            }
            mCancelEnabled = safeIntent.getBooleanExtra("extra_myvmall_flag", false);
            mIsNativePage = safeIntent.getBooleanExtra("extra_mall_native_page_flag", false);
            mIsClubFromPush = safeIntent.getBooleanExtra("isClubFromPush", false);
            LogUtil.infoWithFile(true, TAG, "parseIntent : mIsNativePage = ", mIsNativePage);
            if (mCurrentUrl == null) {
                LogUtil.infoWithFile(true, TAG, "parseIntent mVmallWebPath == null");
                mCurrentUrl = VmallUrlConfig.getUrlVmallMain();
            }

            // Pushes are reported with the final url, after the prefix swap and the fallback.
            if (safeIntent.getBooleanExtra("isFromPush", false)) {
                BiReportEventUtil.reportVmallPush(mCurrentUrl, "vmall_push_show");
            }
        } catch (ClassCastException exception) {
            LogUtil.errorWithFile(true, TAG, "cast Exception");
            mCurrentUrl = VmallUrlConfig.getUrlVmallMain();
        }
        if (pushOpen) {
            mWebView.loadUrl(mCurrentUrl);
            WebViewInstrumentation.loadUrl(mWebView, mCurrentUrl);
        }
    }

    /**
     * Handles results of the notice pages (3777 from openVmallNotice, 3999 from openClubNotice),
     * the account sign-in (1003), the file picker (9) and 10001. A notice result that signs the
     * terms does so in the background and continues to initAfterHms; the cancel codes close the
     * page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Vmall notice page results
        if (requestCode == 3777 && resultCode == 3887) {
            mIsShowingNotice = false;
            PrivacySignManager.getInstance().signAsync("terms_vmall", null);
            initAfterHms();
            return;
        }
        // Cancel, close the vmall page
        if (requestCode == 3777 && resultCode == 3888) {
            finish();
            return;
        }
        if (requestCode == 3777) {
            LogUtil.infoWithFile(true, TAG, "resultCode = ", resultCode);
        }

        // Club notice page results
        if (requestCode == 3999 && resultCode == 3997) {
            mIsShowingNotice = false;
            PrivacySignManager.getInstance().signAsync("terms_club", null);
            initAfterHms();
            return;
        }
        // Cancel, close the club page
        if (requestCode == 3999 && resultCode == 3998) {
            finish();
            return;
        }
        if (requestCode == 3999) {
            LogUtil.infoWithFile(true, TAG, "resultCode = ", resultCode);
        }

        if (requestCode == 1003) {
            // HMS login result
            if (resultCode == Activity.RESULT_OK) {
                LogUtil.warnWithFile(true, TAG, "onActivityResult, 1003");
                HmsAccountManager.getSignInResult();
            } else {
                handleBackPress();
            }
        } else if (requestCode == 10001) {
            // Offline on return: the back state is set so getCurrentUrl reports mBackUrl.
            if (NetworkUtil.getConnectedType() == -1) {
                mIsBack = true;
            }
        } else if (requestCode == 9) {
            handlePhotoResult(resultCode, data);
        } else {
            LogUtil.warn(TAG, "requestCode = ", requestCode, ", resultCode = ", resultCode);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateHeadPadding();
    }

    /**
     * Order matters: initWindowStyle may call setTheme, which has to happen before super.onCreate
     * and setContentView. A start url that fails checkSecurityUrl ends here with the activity
     * finishing. The terms type comes from the push flag or the intent url, and the rest of the
     * setup waits for the terms flow unless mIsShowingNotice is already false.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        initWindowStyle();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vmall_webview);
        mLoadingLayout = findViewById(R.id.loading_content);
        mContext = this;
        mReportParams = new HashMap<>(16);
        if (!checkSecurityUrl()) {
            return;
        }
        mIsClubFromPush = new SafeIntent(getIntent()).getBooleanExtra("isClubFromPush", false);
        if (mIsClubFromPush) {
            loadTermsPage("terms_club");
        } else if (isClubPage()) {
            loadTermsPage("terms_club");
        } else {
            loadTermsPage("terms_vmall");
        }

        updateRootViewMargin(findViewById(R.id.vmall_detail_web_view_root), 0, 0);

        if (mAndroidVersion >= 23 && DarkModeUtil.isDarkMode()) {
            getWindow().setStatusBarColor(ContextCompat.getColor(mContext, R.color.emui_color_bg));
        }
        LogUtil.infoWithFile(true, TAG, "onCreate mIsShowingNotice = ", mIsShowingNotice);
        if (!mIsShowingNotice) {
            initAfterHms();
        }

        isNeedAnimator(true);
    }

    /**
     * Pending handler messages are removed so the delayed timeout and login retries (15, 16, 17)
     * do not run after destruction. The foreground broadcast is undone in pad landscape, and the
     * WebView is destroyed before the event bus is released.
     */
    @Override
    public void onDestroy() {
        LogUtil.infoWithFile(true, TAG, "onDestroy");
        HmsAccountManager.unbindHmsService();

        if (mActivityMessenger != null) {
            mActivityMessenger = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (DensityUtils.isPadLandscape(this)) {
            sendForegroundBroadcast("remove_foreground");
        }
        destroyWebView();
        LoginWebManager.getInstance().clearCallback();
        LogUtil.info(TAG, "BI reportPageDuration 52 ");
        SmartHomeReporter.reportCustomEvent(null, mReportParams, false);
        mIsFormOnNewIntent = false;
        mIsNativePage = false;
        mIsShowingNotice = false;
        unregisterEventBus();
        super.onDestroy();
    }

    /**
     * On the cashier page the page's own JavaScript back handler is called instead. Otherwise the
     * device back flag is set before handleBackPress, so relogin and timeout handling leave the
     * page rather than reload it. On about:blank handleBackPress runs one extra time first.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LogUtil.infoWithFile(true, TAG, "onKeyDown KEYCODE_BACK");

            // On the cashier page the page itself handles the back key
            if (getSafeUrl(mWebView).contains(VmallUrlConfig.getVmallCashierPage())) {
                loadUrl(mWebView, jsFunctions.getJsFunctionCashierBack());
                return true;
            }
            mIsPressDeviceBack = true;
            if (mFrameLayout != null && mWebView != null) {
                if (TextUtils.equals(mWebView.getUrl(), "about:blank")) {
                    handleBackPress();
                }

                handleBackPress();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only records the new intent; handleResume parses and loads it on the next onResume.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.infoWithFile(true, TAG, "onNewIntent");
        setIntent(intent);
        mIsFormOnNewIntent = true;
    }

    /**
     * Screenshots are allowed again while paused; onResume restores the page's setting.
     */
    @Override
    public void onPause() {
        super.onPause();
        CommonLibUtil.setActivityScreenshotSecure(this, false);
    }

    /**
     * Resume work is skipped while a notice page is open, and it runs before super.onResume.
     */
    @Override
    public void onResume() {
        LogUtil.infoWithFile(true, TAG, "onResume mIsShowingNotice = ", mIsShowingNotice);
        if (!mIsShowingNotice) {
            handleResume();
        }
        super.onResume();
        CommonLibUtil.setActivityScreenshotSecure(this, mScreenshotSecure);
    }

    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        setWindowMode();
    }

    @Override
    public void onStop() {
        LogUtil.infoWithFile(true, TAG, "onStop");
        super.onStop();
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    /**
     * Marks the notice as showing and starts it for result 3777; onActivityResult continues the
     * setup or closes the page from there.
     */
    public final void openVmallNotice() {
        mIsShowingNotice = true;
        Intent intent = new Intent();
        intent.setClassName(this.getPackageName(), VmallNoticeActivity.class.getName());
        NormalStartActivityUtil.startActivityForResult(this, intent, 3777, null);
    }

    /**
     * The loading layout covers the page while the sign dialog check runs on the thread pool.
     */
    public final void loadTermsPage(String termsName) {
        if (mLoadingLayout != null) {
            mLoadingLayout.setVisibility(View.VISIBLE);
        }
        ThreadPoolUtils.execute(() -> showTermsSignDialog(termsName));
    }

    /**
     * Runs on the pool thread; the VmallResultCallback is built with this activity and the terms
     * type.
     */
    public final void showTermsSignDialog(String termsName) {
        PrivacySignManager.getInstance().showSignDialog2(termsName, new VmallResultCallback(this, termsName));
    }

    /**
     * Result 0 opens the matching notice page through the handler, 134 for the mall and 110 for
     * the club. Any other result marks the terms as signed and sends 10001, which runs
     * initAfterHms and handleResume. Both paths hide the loading layout with 21, and an unknown
     * type on result 0 leaves it showing.
     */
    public final void handleTermsResult(int result, String type) {
        if (result == 0) {
            if (TextUtils.equals(type, "terms_vmall")) {
                mHandler.sendEmptyMessage(21);
                mHandler.sendEmptyMessage(134);
            } else if (TextUtils.equals(type, "terms_club")) {
                mHandler.sendEmptyMessage(21);
                mHandler.sendEmptyMessage(110);
            } else {
                LogUtil.warnWithFile(true, TAG, "checkIsShowSignDialog() terms type invalid");
            }
        } else {
            mIsTermsSigned = true;
            mHandler.sendEmptyMessage(10001);
            mHandler.sendEmptyMessage(21);
        }
    }

    /**
     * Called from initAfterHms; listens only for the CAS login change and the timeout removal.
     */
    public void registerEventBus() {
        EventBus.register(mEventBusCall, 2, "calogin_state_changed", "remove_vmall_state_timeout");
    }

    public void unregisterEventBus() {
        EventBus.unregister(mEventBusCall);
    }

    /**
     * An intent url rejected by isAllowedHttpsUrl closes the page with an error toast, and
     * onCreate stops there.
     */
    public final boolean checkSecurityUrl() {
        if (!UrlUtils2.isAllowedHttpsUrl(VmallPageLauncher.getExtraUrl(getIntent()))) {
            LogUtil.infoWithFile(true, TAG, "checkSecurityUrl() Toast smarthome_page_error_tip");
            ToastUtil.showToast(R.string.smarthome_page_error_tip);
            finish();
            return false;
        }
        return true;
    }

    /**
     * Runs a focus script and scrolls to the bottom after 400 ms, giving the soft keyboard time to
     * open.
     */
    public final void postScrollToBottom(String feedbackFocus) {
        if (mWebView == null) {
            return;
        }
        mWebView.postDelayed(() -> scrollToBottom(feedbackFocus), 400L);
    }

    public final void scrollToBottom(String feedbackFocus) {
        // The scroll target is the WebView's own measured height, so the page moves down by one
        // view height.
        int height = mWebView.getMeasuredHeight();
        LogUtil.infoWithFile(true, TAG, "scrollToBottom bottom:", height);
        mWebView.loadUrl(feedbackFocus);
        WebViewInstrumentation.loadUrl(mWebView, feedbackFocus);
        mWebView.scrollTo(0, height);
    }

    /**
     * The permission name also serves as the broadcast action, and only receivers holding it get
     * the broadcast; with no permission configured nothing is sent.
     */
    public final void sendForegroundBroadcast(String foregroundType) {
        String receiverPermission = CustCommUtil.getPackagePermission(".permission.foreground.broadcast");
        if (TextUtils.isEmpty(receiverPermission)) {
            LogUtil.warnWithFile(true, TAG, "receiverPermission is empty");
            return;
        }
        Intent intent = new Intent(receiverPermission);
        intent.putExtra("foreground_type", foregroundType);
        BroadcastUtils.sendBroadcastWithPermission(AppGlobals.getAppContext(), intent, receiverPermission);
    }

    /**
     * Pad landscape with a web page and the dialog flag, which defaults to true, makes the window
     * transparent and announces the overlay; any other case applies the app theme.
     */
    public final void initWindowStyle() {
        if (isNotNativePage() && DensityUtils.isPadLandscape(this) && isPadDialogFlagSet()) {
            mScreenUtils = new WindowStyleHelper();
            mScreenUtils.setWindowTransparent(this);
            sendForegroundBroadcast("add_foreground");
            mIsPadForeground = true;
        } else {
            setTheme(getApplicationInfo().theme);
            mIsPadForeground = false;
        }
    }

    /**
     * Only for the pad overlay: product pages get the flash-sale padding script.
     */
    public final void applyPadPictureListener(WebView webView, String targetUrl) {
        if (!mIsPadForeground) {
            return;
        }

        if (webView == null) {
            return;
        }

        LogUtil.infoWithFile(true, TAG, "isPadLandscape setPictureListener");

        if (targetUrl != null && targetUrl.contains(VmallUrlConfig.getUrlVmallComProductMark())) {
            String script = jsFunctions.getJsFunctionFlashSalePadding();
            webView.loadUrl(script);
            WebViewInstrumentation.loadUrl(webView, script);
        }
    }

    /**
     * Extra bottom padding on some device models
     */
    public final void applyModelPadding() {
        if (mFrameLayout == null) {
            return;
        }
        // Only NEY and ELS models, and only on the replaced mall url, the cart or the address
        // pages, get 16 dp of bottom padding.
        String model = BaseConfig.getModel();
        boolean isNeyOrEls = model.startsWith("NEY") || model.startsWith("ELS");

        if (isNeyOrEls && (mCurrentUrl.startsWith(VmallUrlConfig.getIntentExtraUrlVmallReplace()) || mCurrentUrl
            .startsWith(VmallUrlConfig.getMyVmallShoppingCartUrl()) || mCurrentUrl.startsWith(VmallUrlConfig.getMyVmallAddressUrl()))) {
            mFrameLayout.setPadding(0, 0, 0, DensityUtils.dpToPx(16.0F));
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the icon's layout space. Club pages are skipped because the
     * icon there is the more menu.
     */
    public final void setShareVisible(boolean isVisible) {
        LogUtil.infoWithFile(true, TAG, "Current top sharing status：", isVisible);
        if (mShareIcon == null) {
            return;
        }
        if (isClubPage()) {
            LogUtil.infoWithFile(true, TAG, "setShareState() club url do not share");
            return;
        }
        if (isVisible) {
            mShareIcon.setVisibility(View.VISIBLE);
        } else {
            mShareIcon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Looks for the first earlier history entry whose url, minus its query (or its fragment if
     * there is no query), equals the current url cut the same way. On a match it returns how many
     * entries lie between them, or finishes when the WebView cannot go that far back; with no
     * match it returns 0. Example: history [C, B, C?x=1] at index 2 matches index 0 and returns 1.
     */
    public final int findHistoryBackSteps(int currentIndex, String pathHistory, WebBackForwardList mWebBackForwardList) {
        int filterHttpCount = 0;
        String pathCur = pathHistory;
        for (int i = 0; i < currentIndex; i++) {
            WebHistoryItem item = mWebBackForwardList.getItemAtIndex(i);
            if (item == null) {
                continue;
            }
            String mirror = item.getUrl();

            int index = mirror.indexOf("?");
            if (index > 0) {
                mirror = mirror.substring(0, index);
            } else {
                index = mirror.indexOf("#");
                if (index > 0) {
                    mirror = mirror.substring(0, index);
                }
            }

            index = pathHistory.indexOf("?");
            if (index > 0) {
                pathCur = pathHistory.substring(0, index);
            } else {
                index = pathHistory.indexOf("#");
                if (index > 0) {
                    pathCur = pathHistory.substring(0, index);
                }
            }
            if (TextUtils.equals(pathCur, mirror)) {
                if (mWebView.canGoBackOrForward(i - currentIndex)) {
                    return currentIndex - i - 1;
                }
                finish();
                return filterHttpCount;
            }
        }
        return filterHttpCount;
    }

    /**
     * Show the club notice page
     */
    public final void openClubNotice() {
        // Started for result 3999 and handled like the mall notice in onActivityResult.
        mIsShowingNotice = true;
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), ClubNoticeActivity.class.getName());
        NormalStartActivityUtil.startActivityForResult(this, intent, 3999, null);
    }

    /**
     * Steps back from the starting offset one entry at a time. A payment callback entry reloads
     * the start url instead of going back to it; the first entry accepted by isGoBackTarget that
     * differs from the current url is the one gone to. When the WebView runs out of history the
     * activity finishes. Example: at index 3 with offset 0, entry 2 is checked first with
     * goBackOrForward(-1); if entry 2 is an oauth page, entry 1 is checked next with -2.
     */
    public final void navigateBackHistory(int filterHttpCount, int currentIndex, WebHistoryItem previousItem,
        WebBackForwardList mWebBackForwardList) {
        while (true) {
            int backSteps = -filterHttpCount;
            if (!mWebView.canGoBackOrForward(backSteps)) {
                break;
            }
            filterHttpCount++;
            int itemIndex = currentIndex - filterHttpCount;
            WebHistoryItem webHistoryItem = mWebBackForwardList.getItemAtIndex(itemIndex);
            if (webHistoryItem == null) {
                continue;
            }
            String historyUrl = webHistoryItem.getUrl();
            if (historyUrl == null) {
                continue;
            }
            if (isPaymentCallbackUrl(historyUrl)) {
                if (TextUtils.isEmpty(mCurrentUrl)) {
                    LogUtil.info(TAG, "mallWebPath is null");
                    return;
                }
                mWebView.loadUrl(mCurrentUrl);
                WebViewInstrumentation.loadUrl(mWebView, mCurrentUrl);
                return;
            }

            if (isGoBackTarget(historyUrl)) {
                WebHistoryItem targetItem = mWebBackForwardList.getItemAtIndex(itemIndex);
                if (targetItem != null) {
                    mBackUrl = targetItem.getUrl();
                }
                // An entry with the same url as the current page would change nothing, so the walk
                // continues.
                if (TextUtils.equals(mBackUrl, previousItem.getUrl())) {
                    continue;
                }
                // steps equals itemIndex minus currentIndex, the exact offset of the chosen entry.
                int steps = backSteps - 1;
                if (mWebView.canGoBackOrForward(steps)) {
                    mWebView.goBackOrForward(steps);
                    LogUtil.info(TAG, "BI reportPageDuration 53 ");
                    SmartHomeReporter.reportCustomEvent(mBackUrl, mReportParams, true);
                } else {
                    LogUtil.info(TAG, "WebView can not GoBackOrForward ");
                }
                return;
            }
        }
        finish();
    }

    /**
     * Runs the page's setShareMessage script one second after it finishes loading.
     */
    public final void loadShareMessage(WebView webView) {
        if (webView == null) {
            LogUtil.warnWithFile(true, TAG, "loadShareMessage webView is null");
            return;
        }

        webView.postDelayed(() -> injectShareMessage(webView), 1000L);
    }

    /**
     * The new page's content is ready to be drawn: the WebView, hidden while a reload after a
     * network error is on its way, is shown again.
     */
    public static void handlePageCommitVisible(VmallDetailActivity activity, WebView view, String url) {
        if (activity == null || view == null || activity.isFinishing()) {
            return;
        }
        LogUtil.infoWithFile(true, TAG, "onPageCommitVisible");
        view.setVisibility(View.VISIBLE);
    }

    public static void injectShareMessage(WebView webView) {
        LogUtil.infoWithFile(true, TAG, "javascript:setShareMessage()");
        webView.loadUrl("javascript:setShareMessage()");
        WebViewInstrumentation.loadUrl(webView, "javascript:setShareMessage()");
    }

    /**
     * Builds one share bean per page url, and a url that already has a bean is ignored. The bean
     * records the current page now, but it is stored only when the thumbnail bitmap arrives, so a
     * failed image load leaves the page without share data and the icon hidden. The image loader
     * is initialised on first use.
     */
    public void prepareShare(String title, String description, String picUrl, String targetUrl) {
        if (mShareBeans.get(targetUrl) != null) {
            return;
        }
        ShareBean shareData = new ShareBean();
        shareData.setTitle(title);
        shareData.setDescription(description);
        shareData.setUrl(getCurrentUrl());
        shareData.setThumb(null);
        if (PicassoImageLoader.sSingletonInstance == null) {
            ImageLoader2.init();
        }
        DeviceImageHelper.loadImageOnUi(this, picUrl, new RequestCallback() {
            @Override
            public void onRequestFailure(int what, Object response) {
                LogUtil.error(TAG, "Failed to share image resource");
            }

            @Override
            public void onRequestSuccess(int what, Object response) {
                postShareBitmap(response, shareData, targetUrl);
            }
        });
    }

    /**
     * When the account service is not bound yet, message 16 calls tryLogin again every 200 ms
     * until it is, or until onDestroy clears the handler.
     */
    public final void tryLogin() {
        if (HmsAccountManager.isHmsServiceBound()) {
            HmsAccountManager.login(this, true);
        } else {
            mHandler.sendEmptyMessageDelayed(16, 200L);
        }
    }

    /**
     * A cancel still answers the pending chooser callback, with Uri.EMPTY or
     * null, because a WebView file callback that is never answered does not allow another chooser.
     */
    public final void handlePhotoResult(int resultCode, Intent data) {
        // With neither file callback set nothing is pending, so a stray result is ignored.
        if (fileCallback21 == null && mFileCallback == null) {
            return;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            LogUtil.info(TAG, "result = ", "resultcancel");
            if (mFileCallback != null) {
                mFileCallback.onReceiveValue(Uri.EMPTY);
            }
            if (fileCallback21 != null) {
                fileCallback21.onReceiveValue(null);
            }
        } else if (resultCode == Activity.RESULT_OK) {
            handlePhotoIntent(data);
        } else {
            LogUtil.info(TAG, "add photo request, resultCode = ", resultCode);
        }
    }

    /**
     * Reached from the CAS login event or from message 11, and stops the 8-second timeout (17).
     * With no back press pending the page reloads, or loads the start url when the WebView has no
     * url yet; after a back press the back handling resumes and the device flag is cleared.
     */
    public final void dealWithMsgCasLoginSuccess() {
        LogUtil.infoWithFile(true, TAG, "dealWithMsgCasLoginSuccess, IsPressDeviceBack:", mIsPressDeviceBack);
        mIsReLoginSuccess = true;
        mHandler.removeMessages(17);
        LoginFlowManager.getInstance().dismissWaitingDialog();
        if (mWebView == null) {
            return;
        }
        if (!mIsPressH5Back && !mIsPressDeviceBack) {
            LogUtil.info(TAG, "executed reload mIsPressH5Back:", mIsPressDeviceBack);
            if (TextUtils.isEmpty(mWebView.getUrl())) {
                mWebView.loadUrl(mCurrentUrl);
                WebViewInstrumentation.loadUrl(mWebView, mCurrentUrl);
            } else {
                mWebView.reload();
            }
            return;
        }
        handleBackPress();
        mIsPressDeviceBack = false;
    }

    /**
     * Message 17 lands here 8 s after a login flow starts. The first timeout restarts the flow and
     * waits again; the second resets the counter, shows a timeout toast and closes the page if a
     * back press was pending. Example: count 0 retries and becomes 1; the next timeout with count
     * 1 gives up.
     */
    public final void handleLoginTimeout() {
        if (mIsReLoginSuccess) {
            return;
        }
        if (mTriedLoginCount < 1) {
            LogUtil.info(TAG, "reLoginCount", mTriedLoginCount);
            startLoginFlow();
            mHandler.sendEmptyMessageDelayed(17, 8000L);
            mTriedLoginCount++;
            return;
        }
        mTriedLoginCount = 0;
        LoginFlowManager.getInstance().dismissWaitingDialog();
        ToastUtil.showToast(R.string.IDS_plugin_remote_Conn_TimeOut);
        if (mWebView != null) {
            if (!mIsPressH5Back && !mIsPressDeviceBack) {
                LogUtil.warn(TAG, "time out\uff0cexecuted reload()");
            } else {
                finish();
                mIsPressDeviceBack = false;
            }
        }
    }

    /**
     * Runs when message 15 fires 12 s after initData, unless the timeout removal event cancelled
     * it: the WebView is blanked and hidden and the no-network view replaces it.
     */
    public final void showBlankPage() {
        if (mFrameLayout != null && noNetworkView != null && mWebView != null) {
            mWebView.loadUrl("about:blank");
            WebViewInstrumentation.loadUrl(mWebView, "about:blank");
            mWebView.setVisibility(View.INVISIBLE);
            if (mHandler != null) {
                mHandler.post(this::switchToNoNetworkView);
            }
            mIsNoNetworkShown = true;
        }
    }

    /**
     * Rejects entries that back navigation must skip: blank pages, oauth and CAS login, bank and
     * Alipay payment pages, and order, invoice and address forms. Some checks match by contains
     * and others need the exact url, so a form url with extra query text still counts as a target.
     */
    public final boolean isGoBackTarget(String url) {
        if (url.contains("about:blank")) {
            return false;
        }
        if (url.contains(VmallUrlConfig.getUrlVmallOauth2()) || url.contains(VmallUrlConfig.getUrlVmallCasRemotelogin())
            || url.contains(UriConstants.getCmbchinaNetpay())) {
            return false;
        }
        if (url.contains(VmallUrlConfig.getPtsVmallPayment())) {
            return false;
        }
        if (url.contains(UriConstants.getAlipayExterfaceAssign())) {
            return false;
        }
        if (url.equals(VmallUrlConfig.getMyVmallOrderConfirm())) {
            return false;
        }
        if (url.contains(VmallUrlConfig.getMyVmallAddressSelect())) {
            return false;
        }
        if (url.equals(VmallUrlConfig.getOrderInvoiceSelect())) {
            return false;
        }
        if (url.equals(VmallUrlConfig.getMyVmallOpenOrderConfirm())) {
            return false;
        }
        if (url.equals(VmallUrlConfig.getMyVmallAddressAdd())) {
            return false;
        }
        return !url.equals(VmallUrlConfig.getMyVmallAddressUpdate());
    }

    /**
     * Release the webview resources
     */
    public void destroyWebView() {
        mWebChromeClient = null;
        mWebViewClient = null;
        if (mWebView == null) {
            return;
        }
        // Stopping, blanking and clearing history and SSL choices come before destroy; mWebView is
        // null afterwards, which the null checks elsewhere rely on.
        mWebView.stopLoading();
        mWebView.loadUrl("about:blank");
        WebViewInstrumentation.loadUrl(mWebView, "about:blank");
        mWebView.clearMatches();
        mWebView.clearSslPreferences();
        mWebView.clearHistory();
        mWebView.setVisibility(View.INVISIBLE);
        mWebView.getSettings().setJavaScriptEnabled(false);
        mWebView.removeAllViews();
        mWebView.destroy();
        mWebView = null;
    }

    /**
     * Request the share data of the page from the backend
     */
    public void fetchShareData(String targetUrl) {
        // Success is moved to the UI thread by postShareInfo before any share bean is built.
        VmallAdShareManager.getInstance().fetchAdvertisementShareData(targetUrl, new RequestCallback() {
            @Override
            public void onRequestFailure(int what, Object response) {
                LogUtil.warnWithFile(true, TAG, "onRequestFailure get data exception");
            }

            @Override
            public void onRequestSuccess(int what, Object response) {
                LogUtil.infoWithFile(true, TAG, "onRequestSuccess");
                postShareInfo(response);
            }
        });
    }

    /**
     * Both post methods hop to the UI thread, where the share map and the icon are touched.
     */
    public final void postShareBitmap(Object response, ShareBean shareData, String targetUrl) {
        runOnUiThread(() -> handleShareBitmap(response, shareData, targetUrl));
    }

    public final void postShareInfo(Object response) {
        runOnUiThread(() -> handleShareInfo(response));
    }

    public final String getClubSuffixUrl() {
        String clubSuffixUrl = "";
        if (!TextUtils.isEmpty(mCurrentUrl) && JumpVmallDetailUtil.getInstance().isClubUrl(mCurrentUrl)) {
            String temp = mCurrentUrl;
            if (temp.contains("?")) {
                int index = mCurrentUrl.indexOf("?");
                if (index > 0) {
                    temp = mCurrentUrl.substring(0, index);
                }
            }

            if (temp.contains("/")) {
                int lastIndex = temp.lastIndexOf("/");
                if (lastIndex != -1 && lastIndex + 1 <= temp.length()) {
                    clubSuffixUrl = temp.substring(lastIndex + 1);
                } else {
                    LogUtil.errorWithFile(true, TAG, "getClubSuffixUrl : parameter exception");
                }
            }
        }
        return clubSuffixUrl;
    }

    /**
     * get the loaded link
     */
    public String getCurrentUrl() {
        String currentUrl;
        if (mIsBack) {
            currentUrl = mBackUrl;
        } else {
            if (mWebView == null || TextUtils.isEmpty(mWebView.getUrl())) {
                currentUrl = mInitUrl;
            } else {
                currentUrl = mWebView.getUrl();
            }
        }

        if (currentUrl == null) {
            currentUrl = "";
        }
        if (currentUrl.contains("#")) {
            currentUrl = currentUrl.split("#")[0];
        }
        return currentUrl;
    }

    /**
     * Loads a url that arrived through onNewIntent, clears both back flags, and backs out of a
     * payment page still open in the WebView when the user returns.
     */
    public final void handleResume() {
        if (mIsFormOnNewIntent) {
            LogUtil.infoWithFile(true, TAG, "onResume : push : not for the first time to pull up the page");
            parseIntent(mIsFormOnNewIntent);
            mIsFormOnNewIntent = false;
        }
        mIsPressH5Back = false;
        mIsPressDeviceBack = false;
        if (mWebView != null && mWebView.getUrl() != null && mWebView.getUrl().contains(VmallUrlConfig.getPtsVmallPayment())) {
            dealGoback();
        }
    }

    /**
     * Order matters: initData fills mCurrentUrl for initView to load, and the event bus is
     * registered last, once the WebView exists for the login handlers.
     */
    public final void initAfterHms() {
        HmsAccountManager.bindHmsService(mActivityMessenger);
        initData();
        initView();
        registerEventBus();
    }

    /**
     * content webview
     */
    public void initWebView() {
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        initWebSettings();
        // These interface names are removed so the page cannot reach objects registered under
        // them.
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        WebDebugHelper.setWebContentsDebuggingEnabled(true);
        mWebViewClient = new WebPageClient(this);

        mWebView.setWebViewClient(mWebViewClient);
        mWebChromeClient = new ProgressChromeClient(this);
        mWebView.setWebChromeClient(mWebChromeClient);

        addJsInterfaces(mWebView);
        // Runs after initWebSettings so an offline start replaces its default cache mode with
        // cache-only.
        updateCacheMode();

        mFrameLayout.addView(mWebView);

        // mInitUrl keeps the start url for getCurrentUrl and for the club check in
        // handleUrlOverride.
        mInitUrl = mCurrentUrl;

        // if url error, exit
        if (TextUtils.isEmpty(mInitUrl)) {
            LogUtil.errorWithFile(true, TAG, "mInitUrl is null");
            finish();
            return;
        }

        // Club page: load it when logged in, otherwise load the forum logout url
        if (mInitUrl.contains(UrlUtils.getClubHuaweiCom())) {
            if (DataBaseApi.getHmsLoginState() == 1) {
                LogUtil.infoWithFile(true, TAG, "initWebView loadUrl CLUB");
                mWebView.loadUrl(mCurrentUrl);
                WebViewInstrumentation.loadUrl(mWebView, mCurrentUrl);
            } else {
                LogUtil.infoWithFile(true, TAG, "initWebView loadUrl URL_FORUM_LOGOUT");
                String logoutUrl = UrlUtils.getUrlForumLogout();
                mWebView.loadUrl(logoutUrl);
                WebViewInstrumentation.loadUrl(mWebView, logoutUrl);
            }
        } else {
            mWebView.loadUrl(mCurrentUrl);
            WebViewInstrumentation.loadUrl(mWebView, mCurrentUrl);
        }
        // Seeds the back url so getCurrentUrl has a value if a back walk starts before any history
        // entry is chosen.
        mBackUrl = mInitUrl;
    }

    /**
     * JsBridge serves page actions and JsCallbackBridge only accepts callbacks.
     */
    public final void addJsInterfaces(MyWebView webView) {
        webView.addJavascriptInterface(new JsBridge(), "override_back_btn_click");
        webView.addJavascriptInterface(new JsCallbackBridge(), "vmallAndroid");
    }

    /**
     * Decided from the intent url, not the page on screen, so it stays fixed while the user
     * browses.
     */
    public final boolean isClubPage() {
        String webPath = VmallPageLauncher.getExtraUrl(getIntent());
        return JumpVmallDetailUtil.getInstance().isClubUrl(webPath);
    }

    /**
     * The flag defaults to true, and a missing intent also counts as true.
     */
    public final boolean isPadDialogFlagSet() {
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil.warnWithFile(true, TAG, "intent is null");
            return true;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        return safeIntent.getBooleanExtra("jump_vmall_detail_pad_dialog_flag", true);
    }

    public final boolean isLoginAccountUrl(String accountUrl) {
        if (accountUrl.contains("/account/applogin")) {
            return true;
        }
        return false;
    }

    /**
     * Used by navigateBackHistory; any of the five configured callback patterns matches by
     * substring.
     */
    public final boolean isPaymentCallbackUrl(String url) {
        if (url.contains(VmallUrlConfig.getVmallPaymentCallbackUrl())) {
            return true;
        }
        if (url.contains(VmallUrlConfig.getVmallPaymentCallbackUrlPayment())) {
            return true;
        }
        if (url.contains(VmallUrlConfig.getVmallPaymentCallbackUrlCallback())) {
            return true;
        }
        if (url.contains(VmallUrlConfig.getVmallPaymentCallbackUrlSeven())) {
            return true;
        }
        return url.contains(VmallUrlConfig.getVmallPaymentCallbackUrlEight());
    }

    /**
     * Drops a bitmap that arrives while the activity is finishing, and any non-bitmap response.
     * The share icon appears only if the user is still on the page whose url keys the bean.
     */
    public final void handleShareBitmap(Object response, ShareBean shareData, String targetUrl) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (!(response instanceof Bitmap)) {
            LogUtil.error(TAG, "Failed to share image resource");
            return;
        }
        Bitmap bitmap = (Bitmap) response;
        shareData.setThumb(bitmap);
        mShareBeans.put(targetUrl, shareData);
        if (mShareBeans.containsKey(getCurrentUrl())) {
            setShareVisible(true);
        }
    }

    /**
     * The bean is keyed by the page current when the response arrives, not by the url sent in the
     * request.
     */
    public final void handleShareInfo(Object response) {
        if (response instanceof VmallAdShareInfo) {
            VmallAdShareInfo vmallAdShareInfo = (VmallAdShareInfo) response;
            prepareShare(vmallAdShareInfo.getShareTitle(), vmallAdShareInfo.getShareContent(), vmallAdShareInfo.getSharePic(),
                getCurrentUrl());
        } else {
            LogUtil.infoWithFile(true, TAG, "onRequestSuccess get data exception");
        }
    }

    /**
     * Both views are removed before one is added, so the container holds only one of the two and
     * neither is added while it still has a parent.
     */
    public final void switchToNoNetworkView() {
        mFrameLayout.removeView(mWebView);
        mFrameLayout.removeView(noNetworkView);
        mFrameLayout.addView(noNetworkView);
    }

    /**
     * Blanks the page first unless it is already blank, then makes the same swap as
     * switchToNoNetworkView.
     */
    public final void showNoNetworkPage() {
        loadBlankPage();
        mFrameLayout.removeView(mWebView);
        mFrameLayout.removeView(noNetworkView);
        mFrameLayout.addView(noNetworkView);
    }

    /**
     * Reverse swap, used when retrying after a network error.
     */
    public final void showWebViewPage() {
        mFrameLayout.removeView(mWebView);
        mFrameLayout.removeView(noNetworkView);
        mFrameLayout.addView(mWebView);
    }

    /**
     * Only a start url on the coupon product list gets the two back scripts, on every draw.
     */
    public final void injectCouponScripts() {
        if (mCurrentUrl != null && mCurrentUrl.contains("/member/couponPrd/list?batchCode=")) {
            String scriptBack = jsFunctions.getJsFunctionBack();
            mWebView.loadUrl(scriptBack);
            WebViewInstrumentation.loadUrl(mWebView, scriptBack);
            String scriptBackForClass = jsFunctions.getJsFunctionBackForClass();
            mWebView.loadUrl(scriptBackForClass);
            WebViewInstrumentation.loadUrl(mWebView, scriptBackForClass);
        }
    }

    public final void loadBlankPage() {
        if (!TextUtils.equals(mWebView.getUrl(), "about:blank")) {
            LogUtil.infoWithFile(true, TAG, "loadBlankPage about:blank");
            mWebView.loadUrl("about:blank");
            WebViewInstrumentation.loadUrl(mWebView, "about:blank");
        }
    }

    /**
     * A blank page has nothing to reload, so back handling takes over; otherwise the cache mode is
     * refreshed for the current connection before reloading.
     */
    public void reloadWebView() {
        updateCacheMode();

        // If the webView shows a blank page, go back to the previous page
        if (TextUtils.equals(mWebView.getUrl(), "about:blank")) {
            handleBackPress();
        } else {
            mWebView.reload();
        }
    }

    /**
     * A null activity passed in by WeakHandler2 drops the message, so messages arriving after the
     * activity is gone do nothing.
     */
    public static class MessageHandler extends WeakHandler2<VmallDetailActivity> {
        public MessageHandler(VmallDetailActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(VmallDetailActivity activity, Message msg) {
            if (msg == null || activity == null) {
                return;
            }
            switch (msg.what) {
                case 11:
                    LogUtil.info(TAG, "MESSAGE LOCAL_TO_CART");
                    activity.dealWithMsgCasLoginSuccess();
                    break;
                case 21:
                    activity.mLoadingLayout.setVisibility(View.GONE);
                    break;
                case 110:
                    activity.openClubNotice();
                    break;
                case 134:
                    activity.openVmallNotice();
                    break;
                // The sign-in intent from the account service is started for result;
                // onActivityResult reads it under 1003.
                case 1003:
                    if (msg.obj instanceof Intent) {
                        Intent data = (Intent) msg.obj;
                        NormalStartActivityUtil.startActivityForResult(activity, data, 1003, null);
                    }
                    break;
                case 2000:
                    activity.startLoginFlow();
                    break;
                // Sent after a terms result that needs no notice: full setup followed by the
                // resume work skipped earlier.
                case 10001:
                    activity.initAfterHms();
                    activity.handleResume();
                    break;
                case 15:
                    LogUtil.errorWithFile(true, TAG, "init time out");
                    activity.showBlankPage();
                    break;
                case 16:
                    activity.tryLogin();
                    break;
                case 17:
                    activity.handleLoginTimeout();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Account service callback; it touches no views and only forwards request codes 1003, with the
     * sign-in intent, and 2000 to the handler. Other codes are ignored.
     */
    public static class ActivityMessenger extends HmsCallback.Stub {
        public WeakReference<VmallDetailActivity> activityRef;

        public ActivityMessenger(VmallDetailActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResult(int requestCode, Intent data) throws RemoteException {
            VmallDetailActivity activity = activityRef.get();
            if (activity == null || activity.mHandler == null) {
                return;
            }
            if (requestCode == 1003) {
                Message msg = Message.obtain();
                msg.what = 1003;
                msg.obj = data;
                activity.mHandler.sendMessage(msg);
            } else if (requestCode == 2000) {
                Message msg = Message.obtain();
                msg.what = 2000;
                activity.mHandler.sendMessage(msg);
            }
        }
    }

    /**
     * customized Listener for chrome page
     */
    public class ProgressChromeClient extends VmallWebChromeClient {

        public ProgressChromeClient(Activity activity) {
            super(activity);
        }

        @Override
        public void onProgressChanged(WebView webView, int progress) {
            super.onProgressChanged(webView, progress);

            // Hide the title bar once more than half is loaded, except on the my vmall page
            if (progress > 50) {
                if (mIsMyVmallPage && !(getCurrentUrl().contains(VmallUrlConfig.getMyVmallUrl()))) {
                    titleLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Exposed to the page as override_back_btn_click. JavascriptInterface methods are called on a
     * WebView background thread, so each one moves its work to the UI thread before touching views
     * or history.
     */
    public class JsBridge {
        /**
         * JS back button
         */
        @JavascriptInterface
        @SuppressLint("SetJavaScriptEnabled")
        public void jsBack() {
            runOnUiThread(this::handleJsBack);
        }

        /**
         * jump store command
         */
        @JavascriptInterface
        @SuppressLint("SetJavaScriptEnabled")
        public void jsBackShop() {
            runOnUiThread(this::handleJsBackShop);
        }

        /**
         * cancel request
         */
        @JavascriptInterface
        @SuppressLint("SetJavaScriptEnabled")
        public void jsCancle() {
            runOnUiThread(this::handleJsCancel);
        }

        /**
         * call to add to cart
         */
        @JavascriptInterface
        @SuppressLint("SetJavaScriptEnabled")
        public void jsCart() {
            runOnUiThread(this::handleJsCart);
        }

        /**
         * click on the feedback text
         */
        @JavascriptInterface
        @SuppressLint("SetJavaScriptEnabled")
        public void jsFeedbackTextClick() {
            if (mWebView == null) {
                return;
            }
            // Delayed so that the keyboard has appeared first
            mWebView.postDelayed(this::handleFeedbackFocus, 400L);
        }

        /**
         * get share information
         */
        @JavascriptInterface
        @SuppressLint("SetJavaScriptEnabled")
        public void jsGetShareMessage(String url, String mShareTitle, String mShareDescription) {
            if (url != null && url.startsWith("file://")) {
                LogUtil.warn(TAG, "warn:access file:", SecurityUtils.maskText(url));
                return;
            }
            runOnUiThread(() -> handleJsGetShareMessage(url, mShareTitle, mShareDescription));
        }

        /**
         * click on the mobile or email field
         */
        @JavascriptInterface
        @SuppressLint("SetJavaScriptEnabled")
        public void jsMobileOrEmailClickTextClick() {
            postScrollToBottom(jsFunctions.getJsFunctionMobileEmailFocus());
        }

        /**
         * share request call
         */
        @JavascriptInterface
        @SuppressLint("SetJavaScriptEnabled")
        public void jsShare() {
            runOnUiThread(this::handleJsShare);
        }

        /**
         * launch live url
         */
        @JavascriptInterface
        @SuppressLint("SetJavaScriptEnabled")
        public void jsShowLiveProductList() {
            runOnUiThread(this::handleJsShowLiveProductList);
        }

        /**
         * click on the verify code field
         */
        @JavascriptInterface
        @SuppressLint("SetJavaScriptEnabled")
        public void jsSurveryVerifyTextClick() {
            postScrollToBottom(jsFunctions.getJsFunctionVerifyCodeFocus());
        }

        /**
         * Runs the feedback focus script and scrolls to a fixed top offset taken from resources.
         */
        public final void handleFeedbackFocus() {
            if (mWebView == null) {
                return;
            }

            String scriptTop = jsFunctions.getJsFunctionFeedbackFocus();
            mWebView.loadUrl(scriptTop);
            WebViewInstrumentation.loadUrl(mWebView, scriptTop);
            mWebView.scrollTo(0, AppGlobals.getAppContext().getResources().getDimensionPixelSize(R.dimen.vmall_feedback_offset_top));
            LogUtil.infoWithFile(true, TAG, "scrollTo top");
        }

        /**
         * Flagging the H5 back first lets the login handlers and shouldOverrideUrl tell it apart
         * from the device key.
         */
        public final void handleJsBack() {
            mIsPressH5Back = true;
            handleBackPress();
        }

        public final void handleJsBackShop() {
            finish();
        }

        public final void handleJsCancel() {
            handleBackPress();
        }

        /**
         * Only warns when offline; otherwise nothing is done here.
         */
        public final void handleJsCart() {
            if (NetworkUtil.getConnectedType() == -1) {
                ToastUtil.showShortToastText(getString(R.string.feedback_no_network_connection_prompt));
            }
        }

        /**
         * The url from the page is used as the picture url, while the bean is keyed by the current
         * page.
         */
        public final void handleJsGetShareMessage(String url, String mShareTitle, String mShareDescription) {
            LogUtil.infoWithFile(true, TAG, " jsGetShareMessage url =", SecurityUtils.maskText(url));
            prepareShare(mShareTitle, mShareDescription, url, getCurrentUrl());
        }

        public final void handleJsShare() {
            WeixinShareHelper.getInstance().share2(mShareBeans.get(getCurrentUrl()), mContext);
        }

        public final void handleJsShowLiveProductList() {
            if (mWebView != null) {
                String scriptLive = VmallUrlConfig.getVmallLiveUrl();
                mWebView.loadUrl(scriptLive);
                WebViewInstrumentation.loadUrl(mWebView, scriptLive);
            }
        }
    }

    /**
     * Exposed as vmallAndroid; both callbacks are accepted and ignored.
     */
    public static class JsCallbackBridge {
        /**
         * call after adding shopping trolley
         *
         * @param params call params
         */
        @JavascriptInterface
        public void addItemCallback(String params) {
            // No need to process return results
        }

        /**
         * call after sharing
         *
         * @param params call params
         */
        @JavascriptInterface
        public void shareCallback(String params) {
            // No need to process return results
        }
    }

    /**
     * Base WebView client holding the navigation, title, error and login rules for this activity.
     */
    public class WebViewCallbackBase extends WebViewClient {
        public WebViewCallbackBase() {
        }

        /**
         * Club rules: the start-login url is replaced by the club login url built from the push
         * flag and the page suffix; the forum home url sends the user back to mCurrentUrl and
         * marks the forum as entered; and while a pushed club page has no logged-in account, every
         * other url is replaced by mCurrentUrl.
         */
        public final boolean handleClubUrl(WebView view, String loadingUrl) {
            if (loadingUrl.contains(UrlUtils.getClubStartLoginUrl())) {
                LogUtil.infoWithFile(true, TAG, "show login club dialog");
                String clubLoginUrl = UrlUtils.buildLoginUrl(mIsClubFromPush, getClubSuffixUrl());
                mWebView.loadUrl(clubLoginUrl);
                WebViewInstrumentation.loadUrl(mWebView, clubLoginUrl);
                return true;
            }

            if (TextUtils.equals(loadingUrl, UrlUtils.getForumHomeUrl())) {
                mEnterForum = true;
                LogUtil.infoWithFile(true, TAG, "forum home url : redirect to forum default url");
                view.loadUrl(mCurrentUrl);
                WebViewInstrumentation.loadUrl(view, mCurrentUrl);
                return true;
            }

            int hmsLoginState = DataBaseApi.getHmsLoginState();
            if (mIsClubFromPush && hmsLoginState != 1) {
                view.loadUrl(mCurrentUrl);
                WebViewInstrumentation.loadUrl(view, mCurrentUrl);
                return true;
            }
            return false;
        }

        /**
         * Invoice downloads are rewritten to the order download url and opened in the browser, as
         * is the help category page.
         */
        public final boolean handleSpecialUrl(String loadingUrl) {
            if (loadingUrl.contains("/member/invoice/dl")) {
                loadUrlWithBrowser(buildDownloadUrl(loadingUrl));
                return true;
            }

            if (loadingUrl.contains("help/category-49")) {
                loadUrlWithBrowser(loadingUrl);
                return true;
            }
            return false;
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            LogUtil.infoWithFile(true, TAG, "doUpdateVisitedHistory isReload =", isReload);
            super.doUpdateVisitedHistory(view, url, isReload);
        }

        /**
         * Not logged in: the stored key is cleared and an account login starts. Logged in: the web
         * cache is cleared, a waiting dialog is shown and the web login runs, with message 17 as
         * an 8-second timeout. When a back press led here and the named process is not running,
         * the activity is finished.
         */
        public final void handleLoginState() {
            int hwAccountLoginState = DataBaseApi.getHmsLoginState();
            LogUtil.info(TAG, "hwAccountLoginState == ", hwAccountLoginState);
            if (hwAccountLoginState != 1) {
                AesCryptUtils.cleanKey();
                handleLoginAction(202);
            } else {
                boolean isVmallProcessAlive = AppMaintenanceUtil.isProcessRunning(mContext, "com.huawei.smarthome:vmall");
                if (!isVmallProcessAlive && (mIsPressDeviceBack || mIsPressH5Back)) {
                    LogUtil.info(TAG, "=================isVmallProcessAlive============ ", isVmallProcessAlive);
                    finish();
                }
                mWebView.clearCache(true);
                LogUtil.info(TAG, "=================syncWebViewCookie============ ");
                runOnUiThread(this::showWaitingDialog);
                startLoginFlow();
                mIsReLoginSuccess = false;
                mHandler.sendEmptyMessageDelayed(17, 8000L);
            }
        }

        /**
         * Opens a url in another app; a missing handler is only logged.
         */
        public final void openExternalActivity(String url) {
            Intent send = new Intent("android.intent.action.VIEW", Uri.parse(url));
            try {
                ActivityInstrumentation.instrumentStartActivity(send);
                startActivity(send);
            } catch (ActivityNotFoundException exception) {
                LogUtil.error(TAG, "Activity Not Found");
            }
        }

        /**
         * tel: links dial while mIsLoadFinished is false; once the order patch url has been
         * requested they act as a back press instead. Other urls with scheme, host and path open
         * in another app. true is returned on every path, so the WebView loads none of these.
         */
        public final boolean handleTelOrWebUrl(String loadingUrl) {
            if (loadingUrl.startsWith("tel:")) {
                if (!mIsLoadFinished) {
                    Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(loadingUrl));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityStarter.getInstance().startActivityFromBase(VmallDetailActivity.this, intent);
                } else {
                    handleBackPress();
                }
                return true;
            }
            Uri uri = Uri.parse(loadingUrl);
            if (uri != null && uri.getScheme() != null && uri.getHost() != null && uri.getPath() != null) {
                LogUtil.infoWithFile(true, TAG, "dealWithWebUrl() start dump to other application");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                try {
                    ActivityInstrumentation.instrumentStartActivity(intent);
                    startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    LogUtil.error(TAG, "Activity Not Found");
                }
            }
            return true;
        }

        /**
         * Without a cached bean the icon is hidden and any share info known for this url is turned
         * into a bean; the icon then appears when its image arrives.
         */
        public final void handleShareUrl(String currentUrl) {
            // Use the cached share information, otherwise query it by url
            if (!mShareBeans.containsKey(getCurrentUrl())) {
                setShareVisible(false);
                VmallAdShareInfo shareInfo = VmallAdShareManager.getInstance().findShareInfo(currentUrl);
                if (shareInfo != null) {
                    prepareShare(shareInfo.getShareTitle(), shareInfo.getShareContent(), shareInfo.getSharePic(), getCurrentUrl());
                }
                return;
            }
            setShareVisible(true);
        }

        /**
         * Decides each navigation in order: the CAS login default url closes a cancel-enabled
         * page; then mall, club, login and logout rules, market links, payment urls and non-web
         * schemes. Logout links and http, https or vmall: urls that pass every rule are left to
         * the WebView, the latter reported first. mIsBack is cleared because a new navigation
         * replaces any history walk.
         */
        public final boolean handleUrlOverride(WebView view, String loadingUrl) {
            mIsBack = false;
            if (mCancelEnabled && TextUtils.equals(VmallUrlConfig.getUrlCasloginDefault(), loadingUrl)) {
                finish();
                return false;
            }

            if (handleVmallUrl(view, loadingUrl)) {
                return true;
            }
            if (handleClubUrl(view, loadingUrl)) {
                LogUtil.infoWithFile(true, TAG, " isShouldOverrideUrlLoading dealWithClubUrl");
                return true;
            }

            if (!mInitUrl.contains(UrlUtils.getClubHuaweiCom()) && isLoginAccountUrl(loadingUrl)) {
                LogUtil.infoWithFile(true, TAG, " isShouldOverrideUrlLoading isWebUrlLogin");
                // When checkDoubleClick reports true the link is dropped without starting another
                // login.
                if (LoginWebManager.getInstance().checkDoubleClick(VmallDetailActivity.this)) {
                    return true;
                }
                handleLoginState();
                return true;
            }

            if (loadingUrl.contains("/account/logout")) {
                if (LoginWebManager.getInstance().checkDoubleClick(VmallDetailActivity.this)) {
                    return true;
                }
                handleLoginAction(203);
                return false;
            }

            // A market link is handed to another app and the current page is reloaded. Nothing
            // else is done with the url.
            if (loadingUrl.startsWith("market")) {
                openExternalActivity(loadingUrl);
                view.reload();
                return true;
            }
            // payment return processing
            if (mPayManager.openPayUrl(VmallDetailActivity.this, mWebView, loadingUrl)) {
                return true;
            }

            if (!loadingUrl.startsWith(UriConstants.getUrlHttp()) && !loadingUrl.startsWith(
                UriConstants.getHttpsProtocol()) && !loadingUrl.startsWith("vmall:")) {
                return handleTelOrWebUrl(loadingUrl);
            }
            LogUtil.info(TAG, "BI reportPageDuration 6 ");
            SmartHomeReporter.reportCustomEvent(loadingUrl, mReportParams, true);
            return false;
        }

        /**
         * Mall rules. cmblife pay links open in the browser, but the checks below still run.
         * Before login, the first product link seen goes through the mall logout url, carrying the
         * text that starts 11 characters past the mall host marker as its url parameter. Weibo
         * share links are dropped. Product links other than comdetail move to the other mall host;
         * other mall host links load the home page with ?nojump and still reach the external
         * check, where home or sapp-home links leave for the app's main screen.
         */
        public final boolean handleVmallUrl(WebView view, String loadingUrl) {
            if (handleSpecialUrl(loadingUrl)) {
                return true;
            }
            if (loadingUrl.startsWith("cmblife://pay")) {
                loadUrlWithBrowser(loadingUrl);
            }

            if (mCheckLoginRedirect) {
                mHwAccountState = DataBaseApi.getHmsLoginState();
                if (mHwAccountState != 1) {
                    int mCurrentUrlIndex = loadingUrl.indexOf(VmallUrlConfig.getUrlVmallComProductMark());
                    int urlVmallComLength = loadingUrl.indexOf(VmallUrlConfig.getUrlVmallCom()) + 11;
                    if (mCurrentUrlIndex != -1 && urlVmallComLength < loadingUrl.length()) {
                        String myLoadingUrl = VmallUrlConfig.getUrlHttpsMvmallCom() + "/account/logout?url=" + loadingUrl
                            .substring(urlVmallComLength);
                        mWebView.loadUrl(myLoadingUrl);
                        WebViewInstrumentation.loadUrl(mWebView, myLoadingUrl);
                        mCheckLoginRedirect = false;
                        return true;
                    }
                }
            }
            if (loadingUrl.startsWith(UriConstants.getWeiboShareIntercept())) {
                return true;
            }
            if (loadingUrl.contains(VmallUrlConfig.getVmallProductUrl()) && !loadingUrl.contains("/product/comdetail")) {
                String jumpMyVmall = loadingUrl.replace(VmallUrlConfig.getVmallComUrl(), VmallUrlConfig.getUrlVmallCom());
                view.loadUrl(jumpMyVmall);
                WebViewInstrumentation.loadUrl(view, jumpMyVmall);
                return true;
            }

            if (loadingUrl.contains(VmallUrlConfig.getVmallComUrl()) && !loadingUrl.contains("/product/comdetail")) {
                String redirect = VmallUrlConfig.getVmallHomePage() + "?nojump";
                view.loadUrl(redirect);
                WebViewInstrumentation.loadUrl(view, redirect);
            }

            if (isExternalUrl(loadingUrl)) {
                jumpToMain();
                finish();
                return true;
            }
            return false;
        }

        public final String getRequestUrl(WebResourceRequest request) {
            if (request != null) {
                Uri uri = request.getUrl();
                if (uri != null) {
                    return uri.toString();
                }
            }
            return "";
        }

        public final String buildDownloadUrl(String loadingUrl) {
            StringBuilder builder = new StringBuilder(DomainConfig.getInstance().getProperty("domain_ailife_murl_vmall"));
            try {
                URI uri = new URI(loadingUrl);
                String path = uri.getPath();
                String query = uri.getQuery();
                String newQuery = query != null && query.indexOf("fileType") >= 0
                    ? query.replaceAll("fileType", "opType") : query;
                String fileName = path != null && path.contains("/") ? path.substring(path.lastIndexOf("/")) : "";
                builder.append("/member/order/dl");
                builder.append(fileName);
                builder.append("?");
                builder.append(newQuery);
            } catch (URISyntaxException exception) {
                LogUtil.error(TAG, exception.toString());
            }
            return builder.toString();
        }

        /**
         * Outside the pad dialog the app bar takes the my-vmall colours and back icon.
         */
        public final void applyMyVmallStyle() {
            if (!isPadDialogFlagSet()) {
                appBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.my_vmall_appbar_bg));
                appBar.setTitleColor(ContextCompat.getColor(mContext, R.color.my_vmall_appbar_title_text_color));
                appBar.setLeftIconImage(R.drawable.vmall_appbar_back);
            }
        }

        /**
         * Null urls are blocked. A pending H5 back is consumed: below API 26 a non-IPS url is
         * allowed to load; otherwise the navigation is blocked and back handling runs, once more
         * for an IPS pay callback. Offline, a toast is shown and the url is blocked from API 26
         * on.
         */
        public final boolean shouldOverrideUrl(WebView view, String url) {
            LogUtil.infoWithFile(true, TAG, "isShouldOverrideUrlLoading");
            if (url == null) {
                return true;
            }
            if (mIsPressH5Back) {
                mIsPressH5Back = false;
                if (mAndroidVersion < 26 && !(url.contains(VmallUrlConfig.getUrlPayIpsCallback()))) {
                    return false;
                }
                if (url.contains(VmallUrlConfig.getUrlPayIpsCallback())) {
                    handleBackPress();
                }
                handleBackPress();
                return true;
            }
            if (NetworkUtil.getConnectedType() == -1) {
                ToastUtil.showShortToastText(getString(R.string.feedback_no_network_connection_prompt));
                if (mAndroidVersion < 26) {
                    return false;
                } else {
                    return true;
                }
            }
            return handleUrlOverride(view, url);
        }

        /**
         * True for mall index or bare mall home urls without the no-jump marker, and for the sapp
         * home page when it is not a mall index url.
         */
        public final boolean isExternalUrl(String loadingUrl) {
            boolean isUrlVmallCom = false;
            if (loadingUrl.contains(VmallUrlConfig.getUrlVmallComIndexMark()) || loadingUrl.equals(VmallUrlConfig.getUrlHttpsMvmallComMark()) || loadingUrl
                .equals(VmallUrlConfig.getUrlHttpsMvmallCom())) {
                isUrlVmallCom = true;
            }

            if (!isUrlVmallCom && loadingUrl.contains(VmallUrlConfig.getVmallSappHomePage())) {
                return true;
            }

            return isUrlVmallCom && !loadingUrl.contains(VmallUrlConfig.getUrlVmallComIndexNoJumpMark());
        }

        /**
         * After each page load the my-vmall title is shown, share data requested, the not-found
         * script run and images unblocked. A logged-in account with signed terms gets the auto
         * login url. When logged out, the forum logout and forum default pages send the user back
         * to mCurrentUrl, and any other page hides the loading layout.
         */
        @SuppressLint("SetJavaScriptEnabled")
        @Override
        public void onPageFinished(WebView webView, String url) {
            LogUtil.infoWithFile(true, TAG, "onPageFinished");
            if (webView == null || url == null) {
                return;
            }

            if (url.contains(VmallUrlConfig.getMyVmallUrl())) {
                titleLayout.setVisibility(View.VISIBLE);
                mIsMyVmallPage = true;
                applyMyVmallStyle();
            }

            ClickTracker.trackWebViewTitle(webView);

            loadShareMessage(webView);

            String invoke = jsFunctions.getJsFunctionNotFoundFailed();
            webView.loadUrl(invoke);
            WebViewInstrumentation.loadUrl(webView, invoke);

            webView.getSettings().setBlockNetworkImage(false);
            mHwAccountState = DataBaseApi.getHmsLoginState();
            LogUtil.infoWithFile(true, TAG, "onPageFinished mHwAccountState = ", mHwAccountState);
            if (mHwAccountState == 1) {
                String autoLoginUrl = CasLoginUtil.getAutoLoginUrl();
                if (mIsTermsSigned && !TextUtils.isEmpty(autoLoginUrl) && mWebView != null) {
                    LogUtil.infoWithFile(true, TAG, "auto login");
                    mWebView.loadUrl(autoLoginUrl);
                    WebViewInstrumentation.loadUrl(mWebView, autoLoginUrl);
                }
            } else if (url.contains(UrlUtils.getUrlForumLogout())) {
                mEnterForum = true;
                webView.loadUrl(mCurrentUrl);
                WebViewInstrumentation.loadUrl(webView, mCurrentUrl);
            } else if (url.contains(UrlUtils.getForumDefaultUrl()) && !(url.endsWith("?mobile=2")) && !mEnterForum) {
                webView.loadUrl(mCurrentUrl);
                WebViewInstrumentation.loadUrl(webView, mCurrentUrl);
            } else {
                mLoadingLayout.setVisibility(View.GONE);
            }

            super.onPageFinished(webView, url);
        }

        /**
         * Resets the share icon for each page, then picks the title bar: needHeader=true shows an
         * empty title, share=true shows it with share data, and club, coupon and my-vmall pages
         * have their own rules. Remaining pages hide the bar unless a my-vmall page was seen, and
         * payment and oauth hosts block screenshots.
         */
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap icon) {
            LogUtil.infoWithFile(true, TAG, "onPageStarted");
            super.onPageStarted(webView, url, icon);

            if (url == null || titleLayout == null || appBar == null) {
                return;
            }

            setShareVisible(false);
            if (url.trim().contains("needHeader=true")) {
                titleLayout.setVisibility(View.VISIBLE);
                appBar.setTitle("");
                mShareIcon.setVisibility(View.INVISIBLE);
                if (url.trim().contains("share=true")) {
                    handleShareUrl(url);
                }
            } else if (url.trim().contains("share=true")) {
                titleLayout.setVisibility(View.VISIBLE);
                handleShareUrl(url);
            } else if (url.contains("club.huawei")) {
                titleLayout.setVisibility(View.VISIBLE);
                if (url.contains(UrlUtils.getUrlForumLogout())) {
                    mLoadingLayout.setVisibility(View.VISIBLE);
                }
            } else if (url.contains(VmallUrlConfig.getMyVmallDiscountCouponUrl())) {
                titleLayout.setVisibility(View.VISIBLE);
            } else if (url.contains(VmallUrlConfig.getMyVmallUrl())) {
                titleLayout.setVisibility(View.GONE);
                appBar.setTitle("\u6211\u7684\u5546\u57ce\u6c47\u805a\u9875");
            } else {
                if (!mIsMyVmallPage) {
                    // Other pages are hidden directly
                    titleLayout.setVisibility(View.GONE);
                }

                if (getWindow() == null) {
                    return;
                }

                String alipay = DomainConfig.getInstance().getDomainHost("domain_ailife_alipay_url");
                String unionPay = DomainConfig.getInstance().getDomainHost("domain_ailife_union_pay_url");
                String icbcPay = DomainConfig.getInstance().getDomainHost("domain_ailife_icbc_pay_url");
                String vmallOauth2 = DomainUtils.VmallDomains.getVmallOauth2PureDomain();
                if (url.contains(alipay) || url.contains(unionPay) || url.contains(icbcPay) || url
                    .contains(vmallOauth2)) {
                    CommonLibUtil.setActivityScreenshotSecure(VmallDetailActivity.this, true);
                    mScreenshotSecure = true;
                } else {
                    CommonLibUtil.setActivityScreenshotSecure(VmallDetailActivity.this, false);
                    mScreenshotSecure = false;
                }
            }
        }

        /**
         * Every page or sub-resource error is passed on; dealNotNetworkRequest keeps only the ones
         * for the page url.
         */
        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (error != null) {
                LogUtil.errorWithFile(true, TAG, "onReceivedError errorCode = ", error.getErrorCode());
            }
            dealNotNetworkRequest(request);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);

            // A missing response is treated like a network failure.
            if (errorResponse == null) {
                dealNotNetworkRequest(request);
                return;
            }
            LogUtil.infoWithFile(true, TAG, "onReceivedHttpError StatusCode = ", errorResponse.getStatusCode(),
                " ReasonPhrase :", errorResponse.getReasonPhrase());
            // A 403 or 405 on the coupon url is only logged before the same network check.
            if (errorResponse.getStatusCode() == 405 || errorResponse.getStatusCode() == 403) {
                String rUrl = getRequestUrl(request);
                if (rUrl.startsWith(VmallUrlConfig.getVmallCouponUrl())) {
                    LogUtil.warnWithFile(true, TAG, "onReceivedHttpError VmallCouponUrl return");
                }
            }
            dealNotNetworkRequest(request);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            LogUtil.warnWithFile(true, TAG, "onReceivedSslError");
            if (error != null) {
                // Certificate checking is delegated to CertificateUtil, which receives the handler
                // for this error.
                CertificateUtil.verifyWebViewCertificate(handler, error, VmallDetailActivity.this);
            }
        }

        /**
         * Only a crash of this activity's WebView is handled. The crashed view is removed and
         * destroyed, and initView runs again, which builds another WebView and loads the start
         * url. Returning true keeps the app process alive.
         */
        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            if (view == mWebView) {
                mFrameLayout.removeView(mWebView);
                mWebView.destroy();

                initView();
                return true;
            }
            return super.onRenderProcessGone(view, detail);
        }

        public final void showWaitingDialog() {
            LoginFlowManager.getInstance().showWaitingDialog(VmallDetailActivity.this);
        }

        /**
         * Opens the url in an external app when one resolves it; NEW_TASK is needed because the
         * start goes through the application context.
         */
        public final void loadUrlWithBrowser(String loadingUrl) {
            if (StringUtil.isEmpty(loadingUrl)) {
                return;
            }
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(loadingUrl);
            intent.setData(uri);
            if (intent.resolveActivity(AppGlobals.getAppContext().getPackageManager()) != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityStarter.getInstance().startActivityChecked(AppGlobals.getAppContext(), intent);
            } else {
                LogUtil.errorWithFile(true, TAG, "=========loadUrlWithBrowser-componentName========== null");
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Called on a WebView background thread for every request; the order patch url
            // switches tel: links to back handling.
            String url = getRequestUrl(request);
            if (url.startsWith(VmallUrlConfig.getPatchOfOrder())) {
                mIsLoadFinished = true;
            }
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return shouldOverrideUrl(view, url);
        }

        /**
         * Opens the app's main activity with pageNo 1.
         */
        public final void jumpToMain() {
            Bundle bundle = new Bundle();
            bundle.putInt("pageNo", 1);
            ActivityStackManager.getInstance().jumpToActivity(mContext, MainActivity.class.getName(), bundle);
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.N)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Both overloads share shouldOverrideUrl, so the same rules apply on every API level.
            return shouldOverrideUrl(view, getRequestUrl(request));
        }
    }
}
