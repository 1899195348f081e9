/*
 * Shows the guide page for one home skill, named by the "extra_home_skill_id" intent extra, in a
 * WebView under an app bar. The page also has a no-result area, a network-error area and a
 * recommended-devices card. onCreate reads the id and wires the views, then initData either uses a
 * stored config whose skill id matches or requests a new one. The config's knowledge id is used to
 * fetch the guide topics, and the first topic's CDN URL becomes mEntranceUrl. Request callbacks do
 * not update views themselves; they send message codes to GuideHandler, which runs that work on
 * the activity. When a page finishes loading, the WebView is sized to the screen and a delayed
 * script asks the page for its content height, which JavaScriptBridge then applies as the WebView
 * height.
 */
package com.huawei.smarthome.homeskillguide.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import cafebabe.ResultCallback14;
import cafebabe.HuaweiSystemUtils;
import cafebabe.WeakHandler2;
import cafebabe.SkillGuideConfig;
import cafebabe.LogUtil4;
import cafebabe.SkillGuideManager;
import cafebabe.LayoutSizeUtil;
import cafebabe.FastJsonUtils2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.lottery.response.HomeSkillGuideResponse;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.discovery.util.ActivityJumpUtils;
import com.huawei.smarthome.homecommon.ui.base.OperationBaseWebViewActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeskillguide.fragment.RelatedDeviceListFragment;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 家居技能引导页面
 */
public class HomeSkillGuideActivity extends OperationBaseWebViewActivity {
    public static final String LOG_TAG = HomeSkillGuideActivity.class.getSimpleName();

    /**
     * Name under which JavaScriptBridge is exposed to page scripts; it must stay equal to the
     * "homeSkillGuide" object that WEB_RESIZE_SCRIPT calls.
     */
    private static final String WEB_JS_MODULE_NAME = "homeSkillGuide";

    /**
     * Makes the page call JavaScriptBridge.resize with the scroll height of its element with id
     * 'main'; it only works after initWebView has registered the bridge.
     */
    private static final String WEB_RESIZE_SCRIPT =
        "javascript:window.homeSkillGuide.resize(document.getElementById('main').scrollHeight)";

    /**
     * Message codes read by GuideHandler.handleMessage; they only need to differ from one another.
     */
    private static final int MSG_RELOAD_CONTENT = 1007;

    private static final int MSG_RESIZE_SCRIPT = 1008;

    private static final int MSG_SHOW_LOADING = 1010;

    private static final int MSG_UPDATE_TITLE = 1011;

    private static final int MSG_NO_RESULT = 1012;

    public RelativeLayout scrollRootLayout;

    public View recommendCard;

    public LinearLayout noResultArea;

    /**
     * Created first in initIntentData, so it exists before any request callback can send a message
     * to it.
     */
    public GuideHandler messageHandler;

    public List<RelatedDeviceListFragment> relatedDeviceFragments = new ArrayList<>(10);

    /**
     * Config for homeSkillId; it stays null until it is found in local storage or loaded from the
     * network.
     */
    public SkillGuideConfig guideBean;

    public String homeSkillId;

    /**
     * Last height the page reported through resize; it starts at 0, so a first report of 0 is
     * ignored.
     */
    public int lastHeight;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil4.infoWithFile(true, LOG_TAG, "onCreate");
        setContentView(R.layout.activity_home_skill_guide);
        // initIntentData must run first because it creates messageHandler and sets homeSkillId,
        // and initData needs both. initView must run before initData, which may show the
        // network-error layout.
        initIntentData();
        initView();
        initData();
    }

    private void initIntentData() {
        messageHandler = new GuideHandler(this);
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "initIntentData intent == null");
            // finish only schedules closing the activity; onCreate still goes on to initView and
            // initData after this returns.
            finish();
        } else {
            SafeIntent safeIntent = new SafeIntent(intent);
            homeSkillId = safeIntent.getStringExtra("extra_home_skill_id");
            // A missing extra and an empty string both close the page.
            if (TextUtils.isEmpty(homeSkillId)) {
                LogUtil4.warnWithFile(true, LOG_TAG, "initIntentData mHomeSkillId is empty");
                finish();
            }
        }
    }

    private void initView() {
        mAppBar = findViewById(R.id.home_skill_guide_appbar);
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        scrollRootLayout = findViewById(R.id.home_skill_scroll_root);
        // The same margins are applied again in onConfigurationChanged.
        LayoutSizeUtil.setMarginsAlt(scrollRootLayout, 0, 2);
        recommendCard = findViewById(R.id.recommend_devices_card);
        noResultArea = findViewById(R.id.home_skill_no_result_area);
        mLoadingLayout = findViewById(R.id.home_skill_loading_area);
        initWebView();
        mErrorLayout = findViewById(R.id.ll_home_skill_network_error);
        mErrorLayout.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                LogUtil4.infoWithFile(true, LOG_TAG, "mNetworkErrorLayout click reload");
                // When the device is offline, the retry only shows a toast and leaves the page as
                // it is.
                if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
                    LogUtil4.warnWithFile(true, LOG_TAG, "onClick showNetworkErrorLayout click network not available");
                    ToastUtil.showBottomToastById(R.string.feedback_no_network_connection_prompt);
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                // With no entrance URL yet, the WebView is set up again and the whole chain
                // restarts. Otherwise the config is refreshed and the stored URL is reloaded at
                // once.
                if (TextUtils.isEmpty(mEntranceUrl)) {
                    initWebView();
                    initData();
                } else {
                    initData();
                    loadEntranceUrl();
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        recommendCard.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                ActivityJumpUtils.jumpToQuickAccessQuery(HomeSkillGuideActivity.this);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    private void initWebView() {
        mWebView = findViewById(R.id.wb_home_skill_guide);
        // Base-class setup runs first, then the custom client and the bridge are set, which
        // replaces any client the base setup set.
        initWebView(false);
        mWebView.setWebViewClient(new GuideWebViewClient());
        mWebView.addJavascriptInterface(new JavaScriptBridge(), WEB_JS_MODULE_NAME);
    }

    private void initData() {
        // When offline, the error layout is shown and no request is made.
        if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
            LogUtil4.warnWithFile(true, LOG_TAG, "initData network not available");
            showNetworkErrorLayout();
            return;
        }
        guideBean = SkillGuideManager.getInstance().getLocalHomeSkillGuideConfig(homeSkillId);
        // The stored config is used only when its skill id equals the requested one. Otherwise
        // loadGuideConfig fetches it.
        if (guideBean == null || !TextUtils.equals(homeSkillId, guideBean.getSkillId())) {
            loadGuideConfig();
        } else {
            // For a matching stored config, the title is set, the URL is requested and loading is
            // shown, while updateGuideConfig refreshes the stored copy in the background.
            updateTitle();
            loadGuideUrl();
            showLoadingState();
            updateGuideConfig();
        }
    }

    /**
     * Chinese locales use getSkillName and others use getSkillNameEn, with null giving an empty
     * title. Callers only invoke this after guideBean has been found non-null.
     */
    private void updateTitle() {
        if (mAppBar == null) {
            return;
        }
        if (LanguageUtil.isChinaLanguage()) {
            mAppBar.setTitle(guideBean.getSkillName() != null ? guideBean.getSkillName() : "");
        } else {
            mAppBar.setTitle(guideBean.getSkillNameEn() != null ? guideBean.getSkillNameEn() : "");
        }
    }

    /**
     * Only overwrites the stored config; guideBean and the page are not changed. A failed refresh
     * still shows the no-result view.
     */
    public final void updateGuideConfig() {
        SkillGuideManager.getInstance().requestSkillGuideConfig(new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object data) {
                LogUtil4.infoWithFile(true, LOG_TAG, "update guide config errorCode = ", errorCode);
                if (errorCode != 0 || data == null) {
                    messageHandler.sendEmptyMessage(MSG_NO_RESULT);
                } else {
                    SkillGuideManager.getInstance().setLocalHomeSkillGuideConfig(data.toString());
                }
            }
        });
    }

    /**
     * After storing the response it reads the config for homeSkillId back. If there is none, only
     * a warning is logged and no message is sent.
     */
    public final void loadGuideConfig() {
        SkillGuideManager.getInstance().requestSkillGuideConfig(new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMessage, @Nullable Object data) {
                LogUtil4.infoWithFile(true, LOG_TAG, "load guide config errorCode = ", errorCode);
                if (errorCode != 0 || data == null) {
                    messageHandler.sendEmptyMessage(MSG_NO_RESULT);
                } else {
                    SkillGuideManager.getInstance().setLocalHomeSkillGuideConfig(data.toString());
                    guideBean = SkillGuideManager.getInstance().getLocalHomeSkillGuideConfig(homeSkillId);
                    if (guideBean == null) {
                        LogUtil4.warnWithFile(true, LOG_TAG, "load guide config mHomeSkillGuideBean == null");
                        return;
                    }
                    loadGuideUrl();
                    // The loading state and title are sent as messages, so that view work runs
                    // through GuideHandler.
                    messageHandler.sendEmptyMessage(MSG_SHOW_LOADING);
                    messageHandler.sendEmptyMessage(MSG_UPDATE_TITLE);
                }
            }
        });
    }

    public final void loadGuideUrl() {
        // Without a config there is no knowledge id to request, so nothing happens.
        if (guideBean == null) {
            return;
        }
        String knowledgeId = guideBean.getKnowledgeId();
        SkillGuideManager.getInstance().requestSkillGuideUrl(knowledgeId, new ResultCallback14() {
            @Override
            public void onResult(int errCode, String errMsg, @Nullable Object data) {
                LogUtil4.infoWithFile(true, LOG_TAG, "getHomeSkillGuideUrl errCode = ", errCode);
                if (errCode != 0 || data == null) {
                    messageHandler.sendEmptyMessage(MSG_NO_RESULT);
                    return;
                }
                HomeSkillGuideResponse homeSkillGuideResponse =
                    FastJsonUtils2.parseObjectOfClass(data.toString(), HomeSkillGuideResponse.class);
                if (homeSkillGuideResponse == null) {
                    LogUtil4.warnWithFile(true, LOG_TAG, "initCurrentGuideUrl homeSkillGuideResponse == null");
                    messageHandler.sendEmptyMessage(MSG_NO_RESULT);
                    return;
                }
                ArrayList<HomeSkillGuideResponse.Topic> topics = homeSkillGuideResponse.getTopics();
                // Only the first topic is used. A null or empty list, or a null first topic,
                // leaves mEntranceUrl unchanged.
                if (topics != null && topics.size() != 0 && topics.get(0) != null) {
                    mEntranceUrl = topics.get(0).getCdnUrl();
                }
                if (TextUtils.isEmpty(mEntranceUrl)) {
                    LogUtil4.warnWithFile(true, LOG_TAG, "initCurrentGuideUrl mEntranceUrl enpty");
                    messageHandler.sendEmptyMessage(MSG_NO_RESULT);
                } else {
                    // GuideHandler answers this by calling loadEntranceUrl.
                    messageHandler.sendEmptyMessage(MSG_RELOAD_CONTENT);
                }
            }
        });
    }

    public final void showLoadingState() {
        showLoading();
    }

    /**
     * Shows only the no-result area and hides the loading, content and error views.
     */
    public final void showNoResultView() {
        noResultArea.setVisibility(View.VISIBLE);
        mLoadingLayout.setVisibility(View.GONE);
        scrollRootLayout.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);
    }

    @Override
    public void finish() {
        super.finish();
        if (relatedDeviceFragments != null) {
            relatedDeviceFragments = null;
        }
    }

    public final void hideRecommendCard() {
        if (recommendCard != null) {
            recommendCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LayoutSizeUtil.setMarginsAlt(scrollRootLayout, 0, 2);
        loadEntranceUrl();
    }

    @Override
    public void showNetworkErrorLayout() {
        super.showNetworkErrorLayout();
    }

    /**
     * 页面加载完成后调整WebView尺寸
     */
    public class GuideWebViewClient extends PageWebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LogUtil4.infoWithFile(true, LOG_TAG, "onPageFinished");
            if (view == null) {
                return;
            }
            // Resizing is skipped unless the WebView sits in a RelativeLayout and the window
            // service is a WindowManager.
            if (!(view.getLayoutParams() instanceof RelativeLayout.LayoutParams)) {
                return;
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            if (!(HomeSkillGuideActivity.this.getSystemService(Context.WINDOW_SERVICE) instanceof WindowManager)) {
                return;
            }
            WindowManager wm =
                (WindowManager) HomeSkillGuideActivity.this.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            // Sets the WebView to the full display width and to the display height minus the app
            // bar height, for example a 2340 px display with a 150 px bar gives 2190 px.
            wm.getDefaultDisplay().getMetrics(outMetrics);
            int width = outMetrics.widthPixels;
            int height = outMetrics.heightPixels;
            params.width = width;
            params.height = height - mAppBar.getHeight();
            view.setLayoutParams(params);
            // After 500 ms, MSG_RESIZE_SCRIPT hides the recommend card and runs WEB_RESIZE_SCRIPT,
            // which makes the page call resize.
            messageHandler.sendEmptyMessageDelayed(MSG_RESIZE_SCRIPT, 500L);
        }
    }

    /**
     * Runs view work for messages sent by the request callbacks. The activity is given to it as
     * weakRefObj, and messages are dropped when it is null.
     */
    public static class GuideHandler extends WeakHandler2<HomeSkillGuideActivity> {
        public GuideHandler(HomeSkillGuideActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(HomeSkillGuideActivity weakRefObj, Message msg) {
            if (weakRefObj == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case MSG_RELOAD_CONTENT:
                    weakRefObj.loadEntranceUrl();
                    break;
                case MSG_NO_RESULT:
                    weakRefObj.showNoResultView();
                    break;
                case MSG_SHOW_LOADING:
                    weakRefObj.showLoadingState();
                    break;
                case MSG_RESIZE_SCRIPT:
                    weakRefObj.hideRecommendCard();
                    // Each script load is paired with a WebViewInstrumentation.loadUrl call for
                    // the hianalytics instrumentation.
                    weakRefObj.mWebView.loadUrl(WEB_RESIZE_SCRIPT);
                    WebViewInstrumentation.loadUrl(weakRefObj.mWebView,WEB_RESIZE_SCRIPT);
                    break;
                case MSG_UPDATE_TITLE:
                    weakRefObj.updateTitle();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * web js调用
     */
    public class JavaScriptBridge {

        /**
         * Called from page JavaScript on a thread that is not the UI thread, so the layout change
         * is posted to mWebView. The equality check ends the resize loop: applyLayoutHeight runs
         * WEB_RESIZE_SCRIPT again, and a second report of the same height, for example 800 and
         * then 800, stops there.
         */
        @JavascriptInterface
        @SuppressLint("SetJavaScriptEnabled")
        public void resize(int height) {
            if (height == lastHeight) {
                return;
            }
            lastHeight = height;
            mWebView.post(() -> applyLayoutHeight(height));
        }

        /**
         * 调整轮播图高度，并按网页内容高度设置WebView高度
         *
         * @param height 网页内容高度
         */
        public final void applyLayoutHeight(int height) {
            mWebView.measure(0, 0);
            // Both branches set the element with id 'lunbo' to a height of 360. The branch chosen
            // by isEmuiBelowTen adds an !important style rule for '.singleCol #lunbo', and the
            // other sets the element's inline style.
            if (HuaweiSystemUtils.isEmuiBelowTen()) {
                mWebView.loadUrl("javascript:(function() { var styleElement = document.createElement('style'); " +
                    "styleElement.innerHTML = " +
                    "'.singleCol #lunbo { " +
                    "height: 360px " +
                    "!important; }'; " +
                    "document.head.appendChild(styleElement); " +
                    "})();");
                WebViewInstrumentation.loadUrl(mWebView,"javascript:(function() { var styleElement = document.createElement('style'); " +
                        "styleElement.innerHTML = " +
                        "'.singleCol #lunbo { " +
                        "height: 360px " +
                        "!important; }'; " +
                        "document.head.appendChild(styleElement); " +
                        "})();");
            } else {
                mWebView.loadUrl("javascript:(function(){document.getElementById('lunbo').style.height=360;})()");
                WebViewInstrumentation.loadUrl(mWebView,"javascript:(function(){document.getElementById('lunbo').style.height=360;})()");
            }
            // Asks the page for its height again after the carousel change. A new value starts
            // another pass, and an unchanged one is dropped by resize.
            mWebView.loadUrl(WEB_RESIZE_SCRIPT);
            WebViewInstrumentation.loadUrl(mWebView,WEB_RESIZE_SCRIPT);
            if (!(mWebView.getLayoutParams() instanceof RelativeLayout.LayoutParams)) {
                return;
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mWebView.getLayoutParams();
            // The reported height is treated as dp and converted to pixels through
            // LayoutSizeUtil.dpToPx before it is set as the WebView height.
            params.height = LayoutSizeUtil.dpToPx(height);
            mWebView.setLayoutParams(params);
        }
    }
}
