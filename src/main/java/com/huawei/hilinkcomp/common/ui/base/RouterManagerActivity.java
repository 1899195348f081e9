/*
 * Activity that shows pages served by the local router in a WebView. initView reads the URL, title
 * and flags from the intent extras, blanks any URL not under LocalHomeHelper.getBaseUrl(), and
 * configures the WebView. initComplete and onNewIntentSafe load the URL only if it passes
 * CommonLibUtil.isValidateUrl and the same base-URL prefix check. PrivacyWebClient blocks certain
 * link clicks when the page was opened from the welcome flow, toggles the title menu button on
 * privacy and protocol pages, and reveals the WebView after loading. The menu button builds a
 * change-details URL from the router IP and language and loads it.
 */
package com.huawei.hilinkcomp.common.ui.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cafebabe.PrivacyDeviceManager;

import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.FuzzLogUtil;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PrivacyPolicyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.restful.LocalHomeHelper;
import com.huawei.hilinkcomp.hilink.entity.restful.RestfulService;
import com.huawei.hilinkcomp.hilink.entity.utils.RestfulUtils;
import com.huawei.smarthome.hilink.R;

import java.io.UnsupportedEncodingException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 路由管理网页界面
 */
public class RouterManagerActivity extends WebViewBaseActivity {
    /**
     * Delay in milliseconds between onPageFinished and making the WebView visible.
     */
    private static final int DELAY_TIME = 300;

    /**
     * Suffix that marks an http link as one to block in the welcome flow.
     */
    private static final String EUROPA_URI = "consumers/odr/";

    private static final String TAG = "RouterManagerActivity";

    /**
     * 由activity传入进来的要加载的web地址字符串
     */
    private String mUrlString;

    /**
     * 是否从首次启动引导页面跳转过来的
     */
    private boolean mIsFromFirstGuideActivity = false;

    /**
     * 是否是由欢迎页面跳转过来的
     */
    private boolean mIsFromWelcome = false;

    private String mTitleName;

    @Override
    public void initComplete() {
        super.initComplete();
        if (!TextUtils.isEmpty(mUrlString)) {
            try {
                byte[] bts = mUrlString.getBytes("UTF-8");
                String url = new String(bts, "UTF-8");
                if (CommonLibUtil.isValidateUrl(url) && !TextUtils.isEmpty(LocalHomeHelper.getBaseUrl())
                        && mUrlString.startsWith(LocalHomeHelper.getBaseUrl())) {
                    // 要加载的URL已在上面做过校验
                    mWebView.loadUrl(url);
                    // Reports the same URL to the analytics instrumentation after the actual load.
                    WebViewInstrumentation.loadUrl(mWebView, url);
                }
            } catch (UnsupportedEncodingException e) {
                LogUtil.w(TAG, "initWebData() Exception.");
            }
        }
    }

    @Override
    public void initView() {
        // Without an intent the URL stays null, the flags stay false and the title falls back to
        // the string resource.
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            mUrlString = safeIntent.getStringExtra("wifi_user_ruter_manager_url");
            mIsFromWelcome = safeIntent.getBooleanExtra("from_guide_welcome_activity", false);
            mTitleName = safeIntent.getStringExtra("web_activity_titile");
            mIsDisplayMenuIcon = safeIntent.getBooleanExtra("is_display_menu_icon", false);
            mIsFromFirstGuideActivity = safeIntent.getBooleanExtra("from_first_guide_activity", false);
        }

        if (!TextUtils.isEmpty(mUrlString) && !TextUtils.isEmpty(LocalHomeHelper.getBaseUrl())) {
            // A URL outside the router base is cleared to an empty string, which initComplete then
            // skips.
            if (!mUrlString.startsWith(LocalHomeHelper.getBaseUrl())) {
                mUrlString = "";
            }
        }
        // Only a null title is replaced; an empty string from the extras is kept as is.
        if (null == mTitleName) {
            mTitleName = getString(R.string.IDS_plugin_setting_management_router);
        }

        // The extras are read before the base initView runs; the WebView, settings and title calls
        // that follow come after it.
        super.initView();

        // 设置加载网页的client解析网页时会调用其中的方法
        mWebView.setWebViewClient(new PrivacyWebClient());

        // 设置当前网页允许执行JS脚本
        mWebViewSettings.setJavaScriptEnabled(true);

        // 设置页面标题
        mTitle.setTitleLabel(mTitleName);

        // 禁止访问content资源
        mWebViewSettings.setAllowContentAccess(false);

        // 设置WebView属性
        setWebViewSettings();

        // 通过FirstGuideActivity跳转时，webView字体设为较小
        LogUtil.i(TAG, "FirstGuideActivity:", mIsFromFirstGuideActivity);
        // The smaller text size applies only when the page was opened from the first-guide flow.
        if (mIsFromFirstGuideActivity) {
            mWebViewSettings.setTextSize(WebSettings.TextSize.SMALLER);
        }
        // 使用自定义错误页面
        mIsCustomErrorView = true;
    }

    @Override
    public void onBackClick(View view) {
        mIsClickKeyBack = true;
        String ip = RestfulUtils.getIp();
        String historyUrl = mWebView.getUrl();
        boolean isShown = false;
        if (!TextUtils.isEmpty(ip) && !TextUtils.isEmpty(historyUrl)) {
            isShown = historyUrl.contains(ip);
        }
        FuzzLogUtil.fuzzyIp(ip);
        CommonLibUtil.fuzzyData(historyUrl);
        // History navigation happens when history exists and the page is off the router IP, or in
        // the welcome flow whenever history exists; the click time is recorded first.
        if ((mWebView.canGoBack() && !isShown) || (mIsFromWelcome && mWebView.canGoBack())) {
            mClickBackKeyTime = System.currentTimeMillis();
            mWebView.goBack();
            return;
        }
        super.onBackClick(view);
    }

    // 点击物理键的返回事件
    @Override
    public void onBackPressed() {
        // The hardware back key uses WebView history only in the welcome flow; otherwise the
        // activity handles it.
        if (mIsFromWelcome && mWebView.canGoBack()) {
            mClickBackKeyTime = System.currentTimeMillis();
            mWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onNewIntentSafe(Intent intent) {
        super.onNewIntentSafe(intent);
        // Password saving is switched off on every new intent, before any reload.
        mWebView.getSettings().setSavePassword(false);
        // 仅加载本地路由基础地址下的URL
        if (CommonLibUtil.isValidateUrl(mUrlString) && !TextUtils.isEmpty(LocalHomeHelper.getBaseUrl())
                && mUrlString.startsWith(LocalHomeHelper.getBaseUrl())) {
            // 要加载的URL已在上面做过校验
            mWebView.loadUrl(mUrlString);
            WebViewInstrumentation.loadUrl(mWebView, mUrlString);
            LogUtil.i(TAG, "onNewIntent, reload url");
        }
    }

    @Override
    public void onPause() {
        // Called with false on pause and true on resume, so the two calls bracket the time the
        // activity is in the foreground.
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonLibUtils.hideScreenCapture(this,true);
    }

    /**
     * WebView比对设置点击跳转的WebViewClient
     */
    public class PrivacyWebClient extends MyWebViewClient {
        public PrivacyWebClient() {
            super();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false lets the WebView load the URL itself.
            if (null == view || null == view.getSettings()) {
                return false;
            }
            // Links are intercepted only in the welcome flow; otherwise the base client decides.
            if (TextUtils.isEmpty(url) || !mIsFromWelcome) {
                return super.shouldOverrideUrlLoading(view, url);
            }
            boolean isOdrUrl = url.startsWith("http://") && url.endsWith(EUROPA_URI);
            boolean isHttps = url.startsWith("https://");
            if (!isHttps && !isOdrUrl && !url.contains(getString(R.string.url_huawei))) {
                return super.shouldOverrideUrlLoading(view, url);
            }
            ToastUtil.showShortToast(RouterManagerActivity.this, R.string.home_guide_link_toast);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // true is passed to setMenuBtnInvisible only when a cached privacy model exists, its
            // pipa check passes and the page is a privacy or protocol page.
            PrivacyPolicyEntityModel entityModel = PrivacyDeviceManager.getCachePrivacyModel();
            if (url.contains("/html/privacypolicy-") || url.contains("/html/protocal-")
                    || url.contains("/history/privacy/privacypolicy-")
                    || url.contains("/history/protocal/protocal-")) {
                // mIsDisplayMenuIcon is recomputed on every page start, overriding the value taken
                // from the intent.
                mIsDisplayMenuIcon = true;
            } else {
                mIsDisplayMenuIcon = false;
            }
            if (null == entityModel) {
                mTitle.setMenuBtnInvisible(false);
            } else if (PrivacyDeviceManager.isPipaEnabled(entityModel) && mIsDisplayMenuIcon) {
                mTitle.setMenuBtnInvisible(true);
            } else {
                mTitle.setMenuBtnInvisible(false);
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // 延迟300毫秒显示页面
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mWebView.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }, DELAY_TIME);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // On an error the WebView is shown at once, without the 300 ms delay, so the error
            // state is visible.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mWebView.setVisibility(View.VISIBLE);
                }
            });
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    public void onMenuClick(View view) {
        // The title is cleared before the change-details page is loaded.
        mTitleName = "";
        mTitle.setTitleText("");
        handleUpdateDetailUrl();
    }

    private void handleUpdateDetailUrl() {
        // 从缓存获取路由隐私政策数据
        BaseEntityModel dataModel = MCCache.getModelData("router-app-privacy-policy");
        // The instanceof test also rejects a null cache entry.
        if (!(dataModel instanceof PrivacyPolicyEntityModel)) {
            return;
        }
        PrivacyPolicyEntityModel entityModel = (PrivacyPolicyEntityModel) dataModel;
        // Only a local connection loads the page; otherwise the method just logs.
        if (HomeDeviceManager.isbLocal()) {
            // 本地连接时加载更新详情页
            handleLocalUpdateDetailUrl(entityModel);
        } else {
            LogUtil.i(TAG, "no remote");
        }
    }

    private void handleLocalUpdateDetailUrl(PrivacyPolicyEntityModel data) {
        if (data == null) {
            LogUtil.e(TAG, "handleLocalUpdateDetailUrl error");
            return;
        }
        StringBuilder updateDetailUrl = new StringBuilder(16);
        String currentLanguage = CommonLibUtil.getLocalRouterPipaPrivacyLanguage();
        updateDetailUrl.append("http://")
                .append(RestfulService.getIp())
                .append("/html/changeDetails-")
                .append(currentLanguage)
                .append(".html")
                .append("?type=app");
        loadWebUrl(updateDetailUrl);
    }

    private void loadWebUrl(StringBuilder updateDetailUrl) {
        // If no WebView exists, nothing is loaded.
        if (mWebView == null) {
            return;
        }
        String mUrl = updateDetailUrl.toString();
        mWebView.loadUrl(mUrl);
        WebViewInstrumentation.loadUrl(mWebView, mUrl);
    }
}
