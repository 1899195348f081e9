/*
 * Hosts a discovery web page in a WebView and links it to native screen state. onCreate builds the
 * view, picks a JS bridge by subclass type, resolves the entrance URL and either loads it or shows
 * the network error layout. The bridge and presenter call back in to read account, keyboard,
 * column and language data as JSON strings, and to change the title bar, orientation and dialog
 * flags. The activity pushes updates back through the bridge when the keyboard, configuration,
 * account or location state changes. mNeedReload ties the network callbacks, load timeout and
 * error handling together so that a failed entrance load is retried once the network returns.
 */
package com.huawei.smarthome.common.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.LayoutRes;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import cafebabe.AppEnvironment2;
import cafebabe.AppGlobals;
import cafebabe.BaseView3;
import cafebabe.DarkModeUtil2;
import cafebabe.DeviceTypeUtil;
import cafebabe.DiscoveryColumnManager;
import cafebabe.DiscoveryCommonH5Presenter;
import cafebabe.DiscoveryEventJsBridge;
import cafebabe.DiscoveryH5BridgeBase;
import cafebabe.DiscoveryNavigator;
import cafebabe.DiscoveryUiUtil;
import cafebabe.DiscoveryWebBridge;
import cafebabe.H5ColumnProvider;
import cafebabe.HalfScreenManager;
import cafebabe.HuaweiSystemUtils;
import cafebabe.LanguageHelper;
import cafebabe.LayoutSizeUtil;
import cafebabe.LocationDialogs;
import cafebabe.LogUtil4;
import cafebabe.NavigationBarHelper;
import cafebabe.PermissionUtil;
import cafebabe.PermissionUtils2;
import cafebabe.StatusBarHelper2;
import cafebabe.ThreadPoolUtils2;
import cafebabe.UrlUtils4;
import cafebabe.WebResourceInterceptor;
import cafebabe.WebViewDelegate;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilinkcomp.common.lib.utils.CollectionUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.discovery.activity.DiscoveryOfflineEventH5Activity;
import com.huawei.smarthome.discovery.activity.DiscoveryStoreH5Activity;
import com.huawei.smarthome.discovery.bean.UserProfile;
import com.huawei.smarthome.discovery.fragment.DiscoveryMapDialogFragment;
import com.huawei.smarthome.discovery.manager.ConsumerAccessManager;
import com.huawei.smarthome.discovery.util.ActivityJumpUtils;
import com.huawei.smarthome.homecommon.ui.base.OperationBaseWebViewActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Abstract base for the discovery H5 pages. A subclass must supply getH5Path and may override
 * getLayoutId, initView and the padding hooks. Several branches test the concrete subclass type to
 * choose the bridge and the location result handling.
 */
public abstract class BaseDiscoveryH5Activity extends OperationBaseWebViewActivity implements BaseView3, H5ColumnProvider {
    private static final String TAG = "BaseDiscoveryH5Activity";

    /**
     * Holds the WebView. Its bottom padding is the value that the insets listener, the navigation
     * bar listener and setOrientation adjust.
     */
    public FrameLayout mDiscoveryContainer;
    /**
     * Assigned in setupWebView and null before that. Every push to the page checks it for null.
     */
    public DiscoveryH5BridgeBase mJsBridge;
    public DiscoveryCommonH5Presenter mPresenter;
    public BaseDialogFragment mLocationDialog;
    public BaseDialogFragment mLocationSwitchDialog;
    public String mSceneName;
    public Bundle mSceneParams;
    public DiscoveryMapDialogFragment mMapDialog;
    public NavigationBarHelper.NavBarListener mNavBarListener;
    /**
     * Base top padding in dp. initContentPadding may replace it, and setStatusBarDisplay turns it
     * into a pixel app bar margin.
     */
    public int mContentBasePadding = 20;

    /**
     * 标记当前屏幕是否处于竖屏状态
     */
    public boolean mIsPortrait = true;

    /**
     * 记录页面是否进入过 onPause 生命周期的标志位
     */
    public boolean mIsPausedOnce = false;

    /**
     * 网络不可用或加载出错时置位，恢复网络后即重新发起网页加载请求
     */
    public boolean mNeedReload = false;

    /**
     * 标记当前页面是否显示评论区或"选择作者"弹窗
     */
    public boolean mIsDialogShowing = false;

    /**
     * 自己的社区身份 Id，如果没有就是空
     */
    public String mSelfCommunityId = "";

    /**
     * 自己的社区昵称
     */
    public String mSelfCommunityName = "";

    /**
     * 自己的社区头像
     */
    public String mSelfCommunityIcon = "";

    /**
     * 是否查看自己发布的帖子
     */
    public boolean mIsSelfCommunityView = false;

    /**
     * 进入时作者页的作者 Id
     */
    public String mEnterAuthorId = "";

    /**
     * 用于插入评论的mInsertCommentId
     */
    public String mInsertCommentId = "";

    /**
     * 用于插入的mInsertCommentRepliesIds
     */
    public String mInsertCommentRepliesIds = "";

    /**
     * 需要高亮的 Id
     */
    public String mHighLightId = "";

    /**
     * 进入时的帖子状态，默认 -1
     */
    public int mEnterPostStatus = -1;

    /**
     * 记录之前的输入框高度
     */
    public int mOldEditHeight = 0;
    /**
     * Keyboard height in dp, as measured by the insets listener. getKeyboardData adds
     * mEditInitHeight to it, and it keeps its last value after the keyboard hides.
     */
    public int mCurrentEditHeight = 0;

    /**
     * 输入框初始高度
     */
    public int mEditInitHeight = 56;

    /**
     * 页面是否软键盘状态
     */
    public boolean mKeyboardState = false;

    /**
     * WebView代理，用于处理WebView相关工作
     */
    public final WebViewDelegate mWebViewDelegate = new WebViewDelegate();

    /**
     * 是否需要根据导航栏的显示状态更新底部内边距
     */
    public boolean mNeedUpdataPadding = false;

    /**
     * Login snapshot taken from ConsumerAccessManager in initIntentData and refreshed in onResume.
     * It is sent to the page as "isLogin".
     */
    public boolean mIsLogin = false;

    /**
     * The order matters. The presenter must exist before setupPage because both bridge
     * constructors take it. setupPage must run before loadPageOrShowError, which needs mWebView
     * and the error layout. initH5Url must fill mEntranceUrl before the load.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        HalfScreenManager.getInstance().show(this);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mWebViewDelegate.initWebView(this);
        mPresenter = new DiscoveryCommonH5Presenter(this);
        // Runs before setupPage, so mJsBridge is still null here and the account push at the end
        // of initIntentData sends nothing.
        initIntentData();
        DiscoveryColumnManager.getInstance().resetColumn(this);
        mPresenter.attachView(this);
        setupPage();
        initH5Url();
        loadPageOrShowError();
        // Registered last because the listener measures mDiscoveryContainer, which setupPage
        // assigns.
        dealWithApplyWindowInsets();
    }

    /**
     * Each insets dispatch on the decor view does two things. It sets the container's bottom
     * padding to the part of the container that lies below the visible display frame. It also
     * works out the keyboard height relative to a baseline taken while the keyboard was hidden.
     */
    private void dealWithApplyWindowInsets() {
        View rootView = getWindow().getDecorView();
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, windowInsets) -> {
            int imeType = WindowInsetsCompat.Type.ime();
            Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);
            int webContainerBottom = getViewBottom(mDiscoveryContainer);
            // Example: the container bottom is at y=2400 and the visible frame ends at 2280, so
            // the padding is 120 px. If the container ends above the frame, the negative
            // difference is clamped to 0.
            int bottomPadding = Math.max(webContainerBottom - rect.bottom, 0);
            boolean isKeyboardVisible = windowInsets.isVisible(imeType);
            // Padding is only updated while the keyboard is hidden, so the page content does not
            // jump each time the keyboard opens.
            if (!isKeyboardVisible) {
                LogUtil4.infoWithFile(true, TAG,
                    "update bottom padding webContainerBottom:", webContainerBottom, ",display area bottom:",
                    rect.bottom, ", paddingBottom:", bottomPadding);
                updateContentPadding(bottomPadding);
            }
            // softHeight is the part of the root view that lies outside the visible frame. With
            // the keyboard hidden this is just the system bars, and it is stored as the baseline.
            int currentHeight = rect.bottom - rect.top;
            int softHeight = rootView.getHeight() - currentHeight;
            int softHinit = LayoutSizeUtil.pxToDp(BaseDiscoveryH5Activity.this, softHeight);
            if (!isKeyboardVisible && softHinit != mOldEditHeight) {
                mOldEditHeight = softHeight;
            }
            // Example at density 3: the root is 2400 px high and the hidden baseline is 120 px.
            // With the keyboard shown the frame height is 1480, so softHeight is 920 and the
            // keyboard height becomes pxToDp(800), which is about 267 dp.
            if (isKeyboardVisible && softHinit != mCurrentEditHeight) {
                setKeyboardHeight(LayoutSizeUtil.pxToDp(BaseDiscoveryH5Activity.this, softHeight - mOldEditHeight));
            }
            LogUtil4.infoWithFile(true, TAG, "applyWindowInsets: isVisible = ",
                windowInsets.isVisible(imeType));
            // The state is stored before notifyKeyboardData so that the JSON it sends reflects
            // this dispatch.
            setKeyboardState(isKeyboardVisible);
            notifyKeyboardData();
            LogUtil4.infoWithFile(true, TAG, "applyWindowInsets: windowInsets  mKeyboardState = ",
                mKeyboardState);
            // The insets are returned unchanged so that child views still receive them.
            return windowInsets;
        });
        // Forces a first dispatch, so the padding and keyboard state are set without waiting for a
        // window change.
        rootView.requestApplyInsets();
    }

    /**
     * Returns the on-screen y coordinate of the view's bottom edge. It returns 0 for a null view,
     * which the caller's max(…, 0) then turns into zero padding.
     */
    public final int getViewBottom(View view) {
        if (view == null) {
            return 0;
        } else {
            int[] array = new int[2];
            view.getLocationOnScreen(array);
            return array[1] + view.getHeight();
        }
    }

    /**
     * Store pages have their own link handling and location result handling, and this check
     * selects it.
     */
    public final boolean isStoreActivity() {
        return this instanceof DiscoveryStoreH5Activity;
    }

    /**
     * Any network message marks a reload as pending and shows the error layout. onNetworkRecovered
     * later retries.
     */
    @Override
    public void onNetworkMessage(int messageId) {
        LogUtil4.warnWithFile(true, TAG, "onNetworkMessage ", messageId);
        mNeedReload = true;
        showNetworkErrorLayout();
    }

    @Override
    public void onMobileNetworkConnected() {
        LogUtil4.infoWithFile(true, TAG, "onMobileNetworkConnected");
    }

    @Override
    public void onNetworkChanged() {
        onNetworkRecovered();
    }

    /**
     * Reloads only if an earlier failure set mNeedReload and the network is up now. The flag is
     * not cleared here; scheduleLoadTimeout clears it once a new load is scheduled.
     */
    public void onNetworkRecovered() {
        if (mNeedReload) {
            if (NetworkUtil.isNetworkAvailable(this)) {
                loadEntranceUrl();
            }
        }
    }

    @Override
    public OperationBaseWebViewActivity.PageWebViewClient createWebViewClient() {
        return new DiscoveryWebViewClient();
    }

    /**
     * The pending reload flag is cleared after the base class schedules the timeout, so the new
     * attempt starts clean.
     */
    @Override
    public void scheduleLoadTimeout() {
        super.scheduleLoadTimeout();
        mNeedReload = false;
    }

    /**
     * While a reload is pending, the base finish step is skipped, so a failed load is not handled
     * as a finished one.
     */
    @Override
    public void scheduleLoadFinish() {
        if (mNeedReload) {
            return;
        }
        super.scheduleLoadFinish();
    }

    /**
     * App自定义的WebViewClient
     */
    public class DiscoveryWebViewClient extends PageWebViewClient {
        /**
         * Returning true cancels every navigation that arrives through this string-only overload.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return true;
        }

        /**
         * A null view, request or URL cancels the navigation. On pages that are not store pages,
         * returning false lets the WebView load the link itself. On store pages, a valid URL opens
         * in an external browser through the main activity, an invalid one is dropped, and the
         * WebView never navigates.
         */
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, WebResourceRequest request) {
            if (view == null || request == null || request.getUrl() == null) {
                return true;
            }

            Context context = view.getContext();
            if (!(context instanceof DiscoveryStoreH5Activity)) {
                return false;
            }

            String url = request.getUrl().toString();
            if (UrlUtils4.isValidUrl(url)) {
                ActivityJumpUtils.jumpToBrowser(AppGlobals.getMainActivity(), url);
            }

            return true;
        }

        /**
         * The base class handles the handler first. Afterwards the error URL goes to onErrorUrl,
         * so an SSL failure on the entrance URL shows the network error layout.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            if (error != null) {
                onErrorUrl(error.getUrl());
            }
        }

        /**
         * A response from the resource interceptor is served first. A null result falls through to
         * the base client.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            WebResourceResponse cacheResponse = WebResourceInterceptor.getInstance().interceptRequest(request);
            if (cacheResponse != null) {
                return cacheResponse;
            }
            return super.shouldInterceptRequest(view, request);
        }
    }

    /**
     * Decodes the failing URL as UTF-8 and compares it exactly with mEntranceUrl, so errors on
     * sub-resources are ignored. A malformed escape such as a lone "%" makes URLDecoder throw
     * IllegalArgumentException, which is logged and leaves the page as it is.
     */
    public final void onErrorUrl(String errorUrl) {
        if (TextUtils.isEmpty(errorUrl)) {
            return;
        }

        try {
            errorUrl = URLDecoder.decode(errorUrl, "utf-8");
            if (TextUtils.equals(mEntranceUrl, errorUrl)) {
                showNetworkErrorLayout();
                mNeedReload = true;
            }
        } catch (UnsupportedEncodingException e) {
            LogUtil4.errorWithFile(true, TAG, "onErrorCode UnsupportedEncodingException");
        } catch (IllegalArgumentException e) {
            LogUtil4.errorWithFile(true, TAG, "onErrorCode Illegal Argument");
        }
    }

    @Override
    public OperationBaseWebViewActivity.ProgressWebChromeClient createChromeClient() {
        return new DiscoveryChromeClient();
    }

    /**
     * App自定义的WebChromeClient
     */
    public class DiscoveryChromeClient extends OperationBaseWebViewActivity.ProgressWebChromeClient {
        /**
         * The empty body replaces the base client's progress handling, so page progress does not
         * reach the native UI.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }
    }

    /**
     * Fills the base class's mRootView, mProgressBar and mErrorLayout from this layout. It must
     * run after setContentView, and an override must still assign mErrorLayout because
     * setupErrorLayoutListener uses it without a null check.
     */
    public void initView() {
        initAppBar();
        findViewById(R.id.bt_check_network).setOnClickListener(view -> {
            openNetworkCheck();
        });
        mRootView = (ViewGroup) findViewById(R.id.discovery_root_view);
        mProgressBar = (ProgressBar) findViewById(R.id.discovery_h5_progress_bar);
        mErrorLayout = (ViewGroup) findViewById(R.id.ll_discovery_network_error);
        setupErrorLayoutListener();
    }

    public void openNetworkCheck() {
        DiscoveryNavigator.openWifiSettings(this);
    }

    /**
     * Tapping the error layout retries only when the network is available. Otherwise the tap is
     * logged and nothing changes.
     */
    private void setupErrorLayoutListener() {
        mErrorLayout.setOnClickListener(okView -> {
            LogUtil4.infoWithFile(true, TAG, "mNetworkErrorLayout click reload");
            if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
                LogUtil4.warnWithFile(true, TAG, "onClick showNetworkErrorLayout click network not available");
                return;
            }
            loadEntranceUrl();
        });
    }

    /**
     * 加载页面或展示错误页
     */
    public void loadPageOrShowError() {
        if (NetworkUtil.isNetworkAvailable(this)) {
            loadEntranceUrl();
        } else {
            this.mWebView.reload();
            mNeedReload = true;
            showNetworkErrorLayout();
        }
    }

    /**
     * Relative page path. Both URL builders append it as it is, with no separator added.
     */
    public abstract String getH5Path();

    public String getShareUrl() {
        return IotHostManager.getInstance().getOperationCloudUrlH5() + getH5Path();
    }

    /**
     * A stored debug URL replaces the normal host only in debuggable or restricted environments,
     * and only when the stored value is not empty. In every other case the URL comes from
     * buildPageUrl.
     */
    public void initH5Url() {
        String h5DebugUrl = DataBaseApi.getInternalStorage("key_h5_url");
        if (AppEnvironment2.isDebuggable(this) || AppEnvironment2.isRestricted()) {
            if (!TextUtils.isEmpty(h5DebugUrl)) {
                mEntranceUrl = h5DebugUrl + getH5Path();
                return;
            }
        }
        mEntranceUrl = buildPageUrl();
    }

    /**
     * Example: with the path "index.html", the formal URL is the getCloudUrlH5 prefix followed by
     * "operation/discovery/40332/index.html". The sandbox branch puts
     * "/device/guide/operation/discovery/40332/" after the cached sandbox domain.
     */
    public String buildPageUrl() {
        String h5Loading = getH5Path();
        if (AppEnvironment2.isDebuggable(this) || AppEnvironment2.isRestricted()) {
            return DomainConfig.getInstance().getDomainStubCache("domain_ailife_sandbox_cdn")
                + "/device/guide/operation/discovery/40332/" + h5Loading;
        }
        String formalUrlPrefix = IotHostManager.getInstance().getCloudUrlH5();
        String discoveryPath = "operation/discovery/40332/";
        String h5Url = formalUrlPrefix + discoveryPath + h5Loading;
        return h5Url;
    }

    /**
     * Returns early if sceneName or sceneParam is missing, which leaves every field at its
     * default, mIsLogin included. Bundle.getString returns null for an absent key, so the
     * community fields can become null here. getInt returns 0 for an absent "postStatus", which
     * replaces the -1 default.
     */
    public void initIntentData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        mSceneName = safeIntent.getStringExtra("sceneName");
        if (TextUtils.isEmpty(mSceneName)) {
            LogUtil4.warnWithFile(true, TAG, "initIntentData mSceneName isEmpty");
            return;
        }

        mSceneParams = safeIntent.getBundleExtra("sceneParam");
        if (mSceneParams == null) {
            LogUtil4.warnWithFile(true, TAG, "initIntentData mSceneParams is Null");
            return;
        }

        // 初始化本社区的ids
        mSelfCommunityIcon = mSceneParams.getString("selfCommunityIcon");
        mSelfCommunityId = mSceneParams.getString("selfCommunityId");
        mSelfCommunityName = mSceneParams.getString("selfCommunityName");

        // 初始化发布的文章内容
        mEnterPostStatus = mSceneParams.getInt("postStatus");
        mIsSelfCommunityView = mSceneParams.getBoolean("isViewSelfPost");
        mEnterAuthorId = mSceneParams.getString("authorPageAuthorId");

        // 初始化评论信息
        String insertCommentId = mSceneParams.getString("commentId");
        // The comment and highlight ids are copied only when they are not empty, so they keep
        // their "" default otherwise.
        if (!TextUtils.isEmpty(insertCommentId)) {
            mInsertCommentId = insertCommentId;
        }

        // 初始化高亮Id
        String highLightId = mSceneParams.getString("highlightId");
        if (!TextUtils.isEmpty(highLightId)) {
            mHighLightId = highLightId;
        }
        // The reply ids are stored as a JSON array string. For example, the list [a, b] becomes
        // ["a","b"], ready to be handed to the page.
        ArrayList<String> insertCommentRepliesIds = mSceneParams.getStringArrayList("repliesIds");
        if (!CollectionUtils.isEmpty(insertCommentRepliesIds)) {
            String commentRepliesIds = JSON.toJSONString(insertCommentRepliesIds);
            if (!TextUtils.isEmpty(commentRepliesIds)) {
                mInsertCommentRepliesIds = commentRepliesIds;
            }
        }

        // 初始化登录状态
        mIsLogin = ConsumerAccessManager.getInstance().isLoggedIn();
        // During onCreate the bridge does not exist yet, so this push does nothing at this point.
        notifyAccountInfo();
    }

    /**
     * An overriding layout must still contain the ids that setupWebView, initView and initAppBar
     * look up.
     */
    @LayoutRes
    public int getLayoutId() {
        return R.layout.activity_discovery_common_h5;
    }

    /**
     * 初始化 WebView、视图、内容边距及导航栏监听
     */
    private void setupPage() {
        setupWebView();

        initView();

        initContentPadding();

        initStatusListenerIfNeeded();
    }

    /**
     * Active only when isNeedUpdatePadding returns true, which the default false flag prevents
     * unless a subclass or setNeedUpdataPadding enables it. onDestroy unregisters the listener
     * whether or not it was registered.
     */
    public final void initStatusListenerIfNeeded() {
        if (isNeedUpdatePadding()) {
            registerVisibilityListener();
            updateBottomPadding();
        }
    }

    @SuppressLint("JavascriptInterface")
    private void setupWebView() {
        mDiscoveryContainer = (FrameLayout) findViewById(R.id.discovery_container);
        mDiscoveryContainer.removeAllViews();
        mWebView = mWebViewDelegate.getWebView();
        mWebView.setVerticalScrollBarEnabled(false);
        mDiscoveryContainer.addView(mWebView);
        mWebView.setBackgroundColor(ContextCompat.getColor(this, R.color.common_emui_background_color));

        // 添加 Js 通信桥梁
        if (this instanceof DiscoveryOfflineEventH5Activity) {
            mJsBridge = new DiscoveryEventJsBridge(this, mPresenter);
        } else {
            mJsBridge = new DiscoveryWebBridge(this, mPresenter);
        }
        initWebView(false);
        mWebView.addJavascriptInterface(mJsBridge, mJsBridge.getJsBridgeName());
    }

    /**
     * Example at density 3: a 96 px status bar is 32 dp, which is more than the threshold of 20.
     * The base padding becomes 32 and the app bar gets a 96 px top margin. A 24 px bar is 8 dp, so
     * the padding stays at 20 and no margin is applied. On a landscape pad the threshold is the
     * result of dpToPxFor(12).
     */
    public final void initContentPadding() {
        int defaultPadding = 20;
        if (LayoutSizeUtil.isPadDevice() && LayoutSizeUtil.isPadLandscape(this)) {
            defaultPadding = LayoutSizeUtil.dpToPxFor(this, 12.0f);
        }

        int androidStatusHeight = ScreenUtils.getStatusBarHeight();
        if (androidStatusHeight >= 0) {
            int tempPadding = LayoutSizeUtil.pxToDp(this, androidStatusHeight);
            if (tempPadding > defaultPadding) {
                this.mContentBasePadding = tempPadding;
                applyStatusBarPadding(androidStatusHeight);
                return;
            }
        }
        mContentBasePadding = defaultPadding;
    }

    /**
     * The share icon is hidden, and the back arrow goes through goBackOrFinish so that web history
     * is popped first.
     */
    public void initAppBar() {
        mAppBar = (HwAppBar) findViewById(R.id.discovery_h5_appbar);
        mAppBar.getRightImageView().setContentDescription(getResources().getString(R.string.share_card));
        if (mAppBar.getRightImageView() != null) {
            mAppBar.getRightImageView().setVisibility(View.GONE);
        }
        mAppBar.setTransparentBackground();
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                goBackOrFinish();
            }
        });
    }

    /**
     * The icon and nickname come from the profile, but the id comes from ConsumerAccessManager. A
     * non-null profile always ends with a push of the account JSON.
     */
    public final void refreshStatistic(UserProfile userProfile) {
        if (userProfile == null) {
            LogUtil4.warnWithFile(true, TAG, "refreshStatistic userProfile null");
            return;
        }
        mSelfCommunityIcon = userProfile.getHeadIcon();
        mSelfCommunityName = userProfile.getNickName();
        mSelfCommunityId = ConsumerAccessManager.getInstance().getAuthorId();
        notifyAccountInfo();
    }

    public boolean isNeedUpdatePadding() {
        return mNeedUpdataPadding;
    }

    /**
     * Cases: a landscape pad on the "richText" scene gets 0. Otherwise a landscape pad, portrait
     * mode or the "richText" scene gets the given value. A phone in landscape on any other scene
     * keeps its current padding.
     */
    public final void updateContentPadding(int bottomPadding) {
        if (LayoutSizeUtil.isPadLandscape(this) && TextUtils.equals(mSceneName, "richText")) {
            setContentBottomPadding(0);
            return;
        }
        if (LayoutSizeUtil.isPadLandscape(this) || mIsPortrait || TextUtils.equals(mSceneName, "richText")) {
            setContentBottomPadding(bottomPadding);
        }
    }

    /**
     * Does nothing until setupWebView has assigned the container.
     */
    public final void setContentBottomPadding(final int bottomPadding) {
        if (mDiscoveryContainer != null && mDiscoveryContainer instanceof FrameLayout) {
            mDiscoveryContainer.setPadding(0, 0, 0, bottomPadding);
        }
    }

    /**
     * A hidden navigation bar whose height is not a small one gives zero padding. In every other
     * case the padding equals the navigation bar height.
     */
    public void updateBottomPadding() {
        int androidHeight = ScreenUtils.getNavigationBarHeight(this);
        if (NavigationBarHelper.getInstance().isNavBarHidden()
            && (!NavigationBarHelper.getInstance().isSmallNavBarHeight(androidHeight))) {
            updateContentPadding(0);
        } else {
            updateContentPadding(androidHeight);
        }
    }

    /**
     * Each call replaces mNavBarListener, and unregisterVisibilityListener removes only the latest
     * one.
     */
    public final void registerVisibilityListener() {
        mNavBarListener = new NavigationBarHelper.NavBarListener() {
            @Override
            public void onHide() {
                updateBottomPadding();
            }

            @Override
            public void onShowUp() {
                updateBottomPadding();
            }
        };
        NavigationBarHelper.getInstance().addListener(mNavBarListener);
    }

    public final void unregisterVisibilityListener() {
        NavigationBarHelper.getInstance().removeListener(mNavBarListener);
    }

    /**
     * The value is in pixels and becomes the app bar's top margin.
     */
    public void applyStatusBarPadding(int padding) {
        DiscoveryUiUtil.setAppBarMarginTop(padding, mAppBar);
    }

    /**
     * 亮色模式下设置浅色导航栏
     */
    public void applyLightNavigationBar() {
        boolean isNightMode = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
            == Configuration.UI_MODE_NIGHT_YES;

        boolean tinEnabled = HuaweiSystemUtils.isHwTintEnabled() || Build.VERSION.SDK_INT > Build.VERSION_CODES.P;
        if (!isNightMode && ((AppGlobals.isHuawei() && tinEnabled) || AppGlobals.isSamsung())) {
            int flag = getWindow().getDecorView().getSystemUiVisibility();
            flag |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            getWindow().getDecorView().setSystemUiVisibility(flag);
        }
    }


    /**
     * Pops one entry of web history if there is one. Otherwise the activity finishes with
     * RESULT_OK.
     */
    public final void goBackOrFinish() {
        if (this.mWebView != null && this.mWebView.canGoBack()) {
            this.mWebView.goBack();
        } else {
            setResult(RESULT_OK);
            finish();
        }

    }

    public void navigateBack() {
        goBackOrFinish();
    }

    /**
     * Returns 0 for a landscape pad, 1 for a portrait pad and -1 for any device that is not a pad.
     */
    public int getDeviceMode() {
        if (LayoutSizeUtil.isPadDevice()) {
            if (LayoutSizeUtil.isPadLandscape(this)) {
                return 0;
            } else {
                return 1;
            }
        } else {
            return -1;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The bridge gets onResume only after an earlier onPause. The pause flag is cleared only when
     * the bridge exists. When the user is logged in but has no community id, the profile is
     * fetched asynchronously.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mIsPausedOnce) {
            if (mJsBridge != null) {
                mJsBridge.onResume();
                mIsPausedOnce = false;
            }
        }
        ConsumerAccessManager consumerAccessManager = ConsumerAccessManager.getInstance();
        if (mIsLogin != consumerAccessManager.isLoggedIn()) {
            mIsLogin = consumerAccessManager.isLoggedIn();
        }
        if (mIsLogin && TextUtils.isEmpty(mSelfCommunityId)) {
            consumerAccessManager.refreshUserProfile((errorCode, errorMsg, data) -> {
                onLoadUserProfile(errorCode, errorMsg, data);
            });
        }
    }

    /**
     * A non-zero code is logged and dropped. A successful profile is applied through the main
     * thread.
     */
    public final void onLoadUserProfile(int errorCode, String errorMsg, UserProfile data) {
        LogUtil4.infoWithFile(true, TAG, "onLoadUserProfile code:", errorCode, ",msg:", errorMsg);
        if (errorCode != 0) {
            return;
        }
        ThreadPoolUtil.runOnMainThread(() -> {
            refreshUserProfile(data);
        });
    }

    private void refreshUserProfile(UserProfile data) {
        refreshStatistic(data);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mJsBridge != null) {
            mJsBridge.onPause();
        }
        mIsPausedOnce = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView(this);
        mWebViewDelegate.destroyWebView();

        if (mJsBridge != null) {
            mJsBridge.onDestroy();
        }

        if (mLocationSwitchDialog != null && mLocationSwitchDialog.isVisible()) {
            mLocationSwitchDialog.dismiss();
            mLocationSwitchDialog = null;
        }
        if (mLocationDialog != null && mLocationDialog.isVisible()) {
            mLocationDialog.dismiss();
            mLocationDialog = null;
        }
        if (mScreenUtils != null) {
            mScreenUtils = null;
        }
        HalfScreenManager.getInstance().dismiss();
        unregisterVisibilityListener();
    }

    /**
     * 弹窗显示或网页可回退时，返回键交给网页回退
     */
    @Override
    public void onBackPressed() {
        if (this.mWebView != null
            && (mIsDialogShowing || (this.mWebView.canGoBack() && this.mWebView.getVisibility() == View.VISIBLE))) {
            this.mWebView.goBack();
        } else {
            setResult(RESULT_OK);
            super.onBackPressed();
        }
    }

    @Override
    public void applyWebSettingsExtras(boolean isDarkMode, WebSettings webSettings) {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (!isDarkMode && sdkVersion >= 29 && webSettings != null) {
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                if (DarkModeUtil2.isDarkMode()) {
                    WebSettingsCompat.setForceDark(webSettings, WebSettingsCompat.FORCE_DARK_ON);
                } else {
                    WebSettingsCompat.setForceDark(webSettings, WebSettingsCompat.FORCE_DARK_OFF);
                }
            }
            if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                WebSettingsCompat.setForceDarkStrategy(webSettings, WebSettingsCompat.DARK_STRATEGY_WEB_THEME_DARKENING_ONLY);
            }
        }
    }

    @Override
    public void configureCacheMode() {
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length <= 0 || permissions.length <= 0) {
            LogUtil4.warnWithFile(true, TAG, "onRequestPermissionsResult grantResults or permissions length <= 0");
            return;
        }

        LogUtil4.infoWithFile(true, TAG, "onRequestPermissionsResult requestCode = ", requestCode,
            " permissions = ", Arrays.toString(permissions), " grantResults = ",
            Arrays.toString(grantResults));

        // 定位权限请求码
        if (requestCode == 2023030300) {
            updatePermissionTag("location_permission_tag", permissions, grantResults);
            dismissTopPermissionDialog(2023030300);
            if (PermissionUtils2.getInstance().areAllGranted(grantResults)) {
                if (!isStoreActivity()) {
                    onLocationReady();
                }
            } else {
                if (this instanceof DiscoveryOfflineEventH5Activity || isStoreActivity()) {
                    if (mJsBridge != null) {
                        mJsBridge.onStateChanged(false);
                    }
                } else {
                    showLocationSettingDialog();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil4.infoWithFile(true, TAG, "onActivityResult requestCode = ", requestCode, " resultCode = ", resultCode);
        if (requestCode == 2023030301) {
            dismissTopPermissionDialog(2023030300);
            onLocationReady();
        } else if (requestCode == 2023030302) {
            if (mJsBridge != null) {
                mJsBridge.onStateChanged(LocationDialogs.isLocationEnabled(this));
            }
        }
    }

    /**
     * When the rationale check returns true, the permission is requested through
     * customRequestPermission. Otherwise the location settings dialog is shown.
     */
    public final void checkLocationPermission() {
        final boolean needRequestPermission =
            PermissionUtil.isPermissionRationaleNeeded(this, "location_permission_tag",
                new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"});
        if (needRequestPermission) {
            customRequestPermission("location_permission_tag",
                new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"},
                2023030300);
        } else {
            showLocationSettingDialog();
        }
    }

    /**
     * Uses the custom request path when AppGlobals requires it. Otherwise, when the rationale
     * check passes, the top explanation dialog is shown together with the system request. In every
     * other case nothing happens.
     */
    public void requestLocationPermission() {
        String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
        if (AppGlobals.isCustomPermissionRequired()) {
            customRequestPermission("location_permission_tag", permissions, 2023030300);
        } else if (PermissionUtil.isPermissionRationaleNeeded(this, "location_permission_tag", permissions)) {
            showTopPermissionDialog("location_permission_tag", 2023030300);
            ActivityCompat.requestPermissions(this, permissions, 2023030300);
        }
    }

    /**
     * The explanation banner and the permission dialog appear together. The confirm button opens
     * location settings, and cancel reports false to the page. The reference is kept so that
     * onDestroy can dismiss the dialog.
     */
    public final void showLocationSettingDialog() {
        LogUtil4.infoWithFile(true, TAG, "showLocationSettingDialog()");

        // 展示顶部权限说明弹窗
        showTopPermissionDialog("location_permission_tag", 2023030300);
        mLocationDialog = LocationDialogs.createLocationPermissionDialog(this, this::onLocationSettingClick,
            this::onCancelLocation);
        DialogHelper.showDialog(this, mLocationDialog);
    }

    private void moveToLocationSwitchActivity() {
        LogUtil4.infoWithFile(true, TAG, "moveToLocationSwitchActivity()");
        LocationDialogs.moveToLocationSwitchActivity2(this);
    }

    public final void openLocationSettings() {
        LogUtil4.infoWithFile(true, TAG, "moveToLocationSettingActivity()");
        LocationDialogs.moveToLocationSettingActivity2(this);
    }

    /**
     * After any configuration change the column layout is recomputed and sent to the page through
     * onEventReceived.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DiscoveryColumnManager.getInstance().resetColumn(this);
        if (mJsBridge != null) {
            mJsBridge.onEventReceived(getColumnData());
        }
    }

    @Override
    public void setOrientation(boolean isPortrait) {
        setStatusBarDisplay(isPortrait);
        setScreenOrientation(isPortrait);
        if (mIsPortrait == isPortrait) {
            return;
        }
        mIsPortrait = isPortrait;
        if (!LayoutSizeUtil.isPadLandscape(this) && !mIsPortrait){
            setContentBottomPadding(0);
            return;
        }
        if (NavigationBarHelper.getInstance().isNavBarHidden()) {
            updateContentPadding(0);
        } else {
            updateContentPadding(ScreenUtils.getNavigationBarHeight(this));
        }
    }

    /**
     * 根据横竖屏设置状态栏边距以及是否全屏
     *
     * @param isPortrait 是否为竖屏
     */
    public final void setStatusBarDisplay(boolean isPortrait) {
        final Window window = getWindow();
        if (window == null) {
            LogUtil4.warnWithFile(true, TAG, "setStatusBarDisplay failed, window null");
            return;
        }
        if (isPortrait) {
            applyStatusBarPadding(LayoutSizeUtil.dpToPxFor(this, mContentBasePadding));
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            applyStatusBarPadding(0);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Sensor landscape allows either landscape rotation.
     */
    public void setScreenOrientation(boolean isPortrait) {
        if (isPortrait) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }

    public void onStatusBarChanged(int flag) {
    }

    /**
     * Reads the current configuration rather than mIsPortrait, so no theme is applied in
     * landscape.
     */
    public void setTitleBarTheme(boolean isDontNeedChangeTheme) {
        if (!isPortrait()) {
            return;
        }
        updateSystemBarStyle(isDontNeedChangeTheme);
    }

    /**
     * 设置状态栏深浅色，并清除布局隐藏导航栏的标志
     *
     * @param isLightTitle 是否使用亮色标题样式
     */
    public void updateSystemBarStyle(boolean isLightTitle) {
        StatusBarHelper2.getInstance().setStatusBarDark(this, !isLightTitle);
        int flag = getWindow().getDecorView().getSystemUiVisibility();
        flag &= ~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        getWindow().getDecorView().setSystemUiVisibility(flag);
    }

    /**
     * Called by the H5 bridge with the id of the content shown; only content pages keep it.
     */
    public void setContentId(String contentId) {
    }

    /**
     * Called by the H5 bridge with the review status of the content shown; only content pages use it.
     */
    public void setContentStatus(int status) {
    }

    public int getPostStatus() {
        return mEnterPostStatus;
    }

    public int getDefaultPadding() {
        return mContentBasePadding;
    }

    @Override
    public void setThemeTitle(boolean isDontNeedChangeTheme) {
        if (mAppBar == null) {
            return;
        }
        if (isDontNeedChangeTheme) {
            setTitleBarTheme(true);
            mAppBar.setLeftIconImage(R.drawable.icon_common_back);
            mAppBar.setTitleColor(ContextCompat.getColor(this, R.color.discover_color_H5_title));
        } else {
            setTitleBarTheme(false);
            mAppBar.setLeftIconImage(R.drawable.common_appbar_back);
            mAppBar.setTitleColor(ContextCompat.getColor(this, R.color.emui_color_primary_light));
        }
    }

    @Override
    public void setThemeTitleIcon(boolean isDontNeedChangeTheme) {
        if (mAppBar == null) {
            return;
        }
        if (isDontNeedChangeTheme) {
            setTitleBarTheme(true);
            mAppBar.setLeftIconImage(R.drawable.icon_common_back);
        } else {
            setTitleBarTheme(false);
            mAppBar.setLeftIconImage(R.drawable.common_appbar_back);
        }
    }

    @Override
    public void setTitleName(String name) {
        if (mAppBar == null) {
            return;
        }
        mAppBar.setTitle(name);
    }

    @Override
    public void setTitleVisible(boolean isShow) {
        if (mAppBar == null) {
            return;
        }
        mAppBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Color.parseColor accepts forms such as "#FF0000" or "#80FF0000". A string such as "FF0000"
     * throws IllegalArgumentException, which is logged, and the current colour stays.
     */
    public void setTitleBarColor(String color) {
        if (mAppBar == null) {
            return;
        }
        try {
            mAppBar.setBackgroundColor(Color.parseColor(color));
        } catch (IllegalArgumentException e) {
            LogUtil4.warnWithFile(true, TAG, "modifyTitleBarColor color failed");
        }
    }

    public void hideTopView() {
        if (mAppBar != null) {
            mAppBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void setIsViewSelfPost(boolean isTrue) {
        this.mIsSelfCommunityView = isTrue;
    }

    public boolean isDarkMode() {
        return DarkModeUtil2.isDarkMode();
    }

    public boolean isNetworkAvailable() {
        return NetworkUtil.isNetworkAvailable(this);
    }

    /**
     * Reports the current configuration, which can differ from mIsPortrait, the orientation the
     * page last requested.
     */
    public boolean isPortrait() {
        Configuration configuration = getResources().getConfiguration();
        if (configuration == null) {
            return true;
        }
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public boolean isPortraitMode() {
        return this.mIsPortrait;
    }

    /**
     * True for a spread screen on a foldable device or on either of the two listed models, or for
     * a pad in portrait.
     */
    public boolean isTabletLayout() {
        return (LayoutSizeUtil.isScreenSpreaded(this)
            && (DeviceTypeUtil.isFoldableDevice() || LayoutSizeUtil.isModelM2011J18C()
            || LayoutSizeUtil.isModelSMF9260()))
            || (LayoutSizeUtil.isPadDevice() && !LayoutSizeUtil.isPadLandscape(this));
    }

    /**
     * The author and comment dialogs share one flag, so the last call decides what onBackPressed
     * does.
     */
    @Override
    public void setAuthorDialog(boolean showDialog) {
        this.mIsDialogShowing = showDialog;

    }

    @Override
    public void setCommentDialog(boolean isDialog) {
        this.mIsDialogShowing = isDialog;
    }

    public void setKeyboardHeight(int keyboardHeight) {
        mCurrentEditHeight = keyboardHeight;
    }

    public void setKeyboardState(boolean status) {
        mKeyboardState = status;
    }

    public void setNeedUpdataPadding(boolean state) {
        this.mNeedUpdataPadding = state;
    }

    public boolean isSelfLogin() {
        return mIsLogin;
    }

    public boolean isSelfPostView() {
        return mIsSelfCommunityView;
    }

    @Override
    public String getBeforeAuthorId() {
        return mEnterAuthorId;
    }

    @Override
    public String getSelfCommunityIcon() {
        return mSelfCommunityIcon;
    }

    @Override
    public String getSelfCommunityName() {
        return mSelfCommunityName;
    }

    @Override
    public String getSelfCommunityId() {
        return mSelfCommunityId;
    }

    /**
     * These keys and values are what the page receives through getAccountInfoData and
     * notifyAccountInfo.
     */
    @Override
    public String getAccountInfoData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("selfCommunityIcon", mSelfCommunityIcon);
        jsonObject.put("selfCommunityName", mSelfCommunityName);
        jsonObject.put("selfCommunityId", mSelfCommunityId);
        jsonObject.put("isViewSelfPost", mIsSelfCommunityView);
        jsonObject.put("seePostStatus", mEnterPostStatus);
        jsonObject.put("beforeAuthorId", mEnterAuthorId);
        jsonObject.put("isLogin", mIsLogin);
        return JsonUtil.toJsonObject(jsonObject).toString();
    }

    /**
     * Example: a measured keyboard of 300 dp is reported as 356, because the input box's initial
     * 56 dp is added.
     */
    @Override
    public String getKeyboardData() {
        JSONObject keyboardInfo = new JSONObject();
        int keyboardHeight = mCurrentEditHeight + mEditInitHeight;
        keyboardInfo.put("keyboardState", mKeyboardState);
        keyboardInfo.put("keyboardHeight", keyboardHeight);
        return JsonUtil.toJsonObject(keyboardInfo).toString();
    }

    @Override
    public String getInsertCommentId() {
        return this.mInsertCommentId;
    }

    @Override
    public String getInsertCommentRepliesIds() {
        return this.mInsertCommentRepliesIds;
    }

    @Override
    public String getHighlightId() {
        return this.mHighLightId;
    }

    /**
     * While the half screen is showing, its column data takes the place of the full-screen column
     * data.
     */
    @Override
    public String getColumnData() {
        if (HalfScreenManager.getInstance().isShowing()) {
            return HalfScreenManager.getInstance().getHalfColumnDataJson();
        }
        return DiscoveryColumnManager.getInstance().toJsonString();
    }

    /**
     * Inside the China region the header language is used. Everywhere else LanguageHelper decides.
     */
    @Override
    public String getAppLanguageSync() {
        if (LanguageUtil.isChinaRegion()) {
            return LanguageUtil.getLanguageForHeader();
        }
        return LanguageHelper.getLanguage();
    }

    /**
     * The work is posted to the UI thread, so the presenter may call this from any thread.
     */
    @Override
    public void showLoading() {
        runOnUiThread(() -> showLoadingState());
    }

    private void showLoadingState() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
        if (mLoadingLayout != null) {
            mLoadingLayout.setVisibility(View.VISIBLE);
        }
        if (mErrorLayout != null) {
            mErrorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A null request or URL is logged and ignored. Any other resource error only matters when it
     * matches the entrance URL.
     */
    @Override
    public void handleResourceError(WebResourceRequest request) {
        if (request == null || request.getUrl() == null) {
            LogUtil4.warnWithFile(true, TAG, "onErrorCode request params error");
            return;
        }
        onErrorUrl(request.getUrl().toString());
    }

    public WebViewDelegate getDelegate() {
        return this.mWebViewDelegate;
    }

    public void onPageDestroyed() {
    }

    /**
     * Runs on every insets dispatch. The column layout is recomputed, then the keyboard JSON goes
     * to the page through onErrorReceived.
     */
    public void notifyKeyboardData() {
        DiscoveryColumnManager.getInstance().resetColumn(this);
        if (mJsBridge != null) {
            mJsBridge.onErrorReceived(getKeyboardData());
        }
    }

    public void notifyAccountInfo() {
        if (mJsBridge != null) {
            mJsBridge.onDataReceived(getAccountInfoData());
        }
    }

    public void showToastOnMainThread(boolean shouldShowToast) {
        if (!shouldShowToast) {
            return;
        }
        ThreadPoolUtils2.runOnMainThread(() -> {
            showCommentToast();
        });
    }

    public static void showCommentToast() {
        ToastUtil.showShortToastById(R.string.commentToastText);
    }

    public void showCommentsEmptyNotice() {
        ToastUtil.showShortToastById(R.string.discovery_comments_empty_notice);
    }

    /**
     * Maps the page's "target", "longitude" and "latitude" to the dialog's "destination", "lng"
     * and "lat". An unparsable string gives empty arguments. One dialog instance is reused for
     * every call.
     */
    public void showMapDialog(String mapParams) {
        JSONObject mapInfo = JsonUtil.parseObject(mapParams);
        Map<String, String> arguments = new HashMap<>();
        if (mapInfo != null) {
            arguments.put("destination", mapInfo.getString("target"));
            arguments.put("lng", mapInfo.getString("longitude"));
            arguments.put("lat", mapInfo.getString("latitude"));
        }
        if (mMapDialog == null) {
            mMapDialog = new DiscoveryMapDialogFragment();
        }
        mMapDialog.showWithParams(getSupportFragmentManager(), arguments);
    }

    /**
     * With the permission already granted, the flow goes straight to the location switch check.
     * Otherwise the permission flow starts.
     */
    public void onLocationPermissionCheck() {
        if (PermissionUtils2.getInstance().checkLocationPermission()) {
            onLocationReady();
        } else {
            LogUtil4.infoWithFile(true, TAG, "no location permission");
            checkLocationPermission();
        }
    }

    /**
     * If the location switch is off, offline event bridges get their own switch dialog and other
     * bridges get the standard one. If it is on, store pages receive onPermissionResult(true) and
     * every other page receives onStateChanged(true).
     */
    public void onLocationReady() {
        if (!LocationDialogs.isLocationEnabled(this)) {
            if (mJsBridge instanceof DiscoveryEventJsBridge) {
                showLocationSwitchOfflineDialog();
            } else {
                showLocationSwitchDialog();
            }
        } else if (mJsBridge != null) {
            if (isStoreActivity()) {
                this.mJsBridge.onPermissionResult(true);
            } else {
                mJsBridge.onStateChanged(true);
            }
        }
    }

    private void onCancelLocation(View view) {
        onUserCancelRequest();
    }

    /**
     * Reached from the cancel button of all three location dialogs. It removes the explanation
     * banner and reports the location state to the page as false.
     */
    private void onUserCancelRequest() {
        LogUtil4.infoWithFile(true, TAG, "onUserCancelRequest()");
        dismissTopPermissionDialog(2023030300);
        if (this.mJsBridge != null) {
            this.mJsBridge.onStateChanged(false);
        }
    }

    private void onLocationSettingClick(View view) {
        openLocationSettings();
    }

    /**
     * The confirm button opens the location switch screen and cancel reports false. The dialog is
     * kept in mLocationSwitchDialog so that onDestroy can dismiss it.
     */
    public final void showLocationSwitchDialog() {
        LogUtil4.infoWithFile(true, TAG, "showLocationSwitchDialog()");
        this.mLocationSwitchDialog =
            LocationDialogs.createLocationSwitchDialog2(this, this::onLocationSwitchClick,
                this::onCancelSwitch);
        DialogHelper.showDialog(this, this.mLocationSwitchDialog);
    }

    private void onLocationSwitchClick(View view) {
        moveToLocationSwitchActivity();
    }

    private void onCancelSwitch(View view) {
        onUserCancelRequest();
    }

    /**
     * Uses the offline event wording, with the same confirm and cancel behaviour as the standard
     * switch dialog.
     */
    public final void showLocationSwitchOfflineDialog() {
        LogUtil4.infoWithFile(true, TAG, "showLocationSwitchOfflineDialog()");

        this.mLocationSwitchDialog =
            LocationDialogs.createOfflineEventLocationSwitchDialog2(this, this::onOfflineSwitchClick,
                this::onOfflineCancel);
        DialogHelper.showDialog(this, this.mLocationSwitchDialog);
    }

    private void onOfflineSwitchClick(View view) {
        moveToLocationSwitchActivity();
    }

    private void onOfflineCancel(View view) {
        onUserCancelRequest();
    }
}
