/*
 * Sets up and drives the web view on the theme detail screen. createWebView configures the
 * settings and installs two JavaScript bridges. It also adds a chrome client that logs load time,
 * loads the page only when it is https and on the banner whitelist, and arms a one-off 5-second
 * reload check. Page script asks AutoPlayJsBridge whether videos may autoplay, and it may ask for
 * the continue-playing dialog built by showAutoPlayTipDialog; confirming sets autoPlayAllowed and
 * calls back into the page. createWebView must run before any bridge call, since the dialog is
 * created there.
 */
package com.huawei.hiscenario.discovery.theme;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import cafebabe.UrlUtils3;

import com.huawei.hiscenario.ThemeWebViewClient;
import com.huawei.hiscenario.common.dialog.CommonTitleDialog;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.common.util.WiFiUtil;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.MyWebView;
import com.huawei.hiscenario.service.common.hianalytics.BiApi;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.util.NavigationUtils;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.VmallJumpUtils;

import java.util.LinkedHashMap;

/**
 * 主题详情页的 web view 的管理类
 *
 */
public class ThemeWebviewMng implements LifecycleObserver {
    public final ThemeDetailActivity activity;
    public final AutoScreenColumn screenColumn;
    public final VmallJumpUtils jumpUtils;
    /**
     * Built by showAutoPlayTipDialog and null until then, which is why showQueryDialog checks it
     * before showing.
     */
    public CommonTitleDialog dialog;
    /**
     * Set only by playVideo and never cleared. Once true, shouldAutoPlay returns true whatever the
     * connection type.
     */
    public boolean autoPlayAllowed;
    /**
     * Set from the activity's ON_DESTROY. A dialog request that arrives from page script after
     * that point is ignored.
     */
    public boolean destroyed;

    public ThemeWebviewMng(ThemeDetailActivity activity, AutoScreenColumn autoScreenColumn) {
        this.activity = activity;
        this.screenColumn = autoScreenColumn;
        // Registering here is what makes onActivityDestroy run, so the destroyed flag depends on
        // this line.
        this.activity.getLifecycle().addObserver(this);
        this.jumpUtils = new VmallJumpUtils(activity);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onActivityDestroy() {
        destroyed = true;
    }

    /**
     * Marks autoplay as allowed before calling the page's playCurrentVideo, so later
     * shouldAutoPlay checks from the page return true. The trailing void(0) keeps the javascript
     * URL from replacing the page content with a result value.
     */
    private void playVideo(MyWebView webView) {
        autoPlayAllowed = true;
        webView.loadUrl("javascript:playCurrentVideo();void(0);");
    }

    @SuppressLint("AddJavascriptInterface")
    public final MyWebView createWebView(View viewRoot, final String htmlUrl) {
        MyWebView webView = viewRoot.findViewById(R.id.webview);
        webView.setBackgroundColor(Color.TRANSPARENT);
        //创建视频自动播放时询问是否继续播放的对话框
        showAutoPlayTipDialog(webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDatabaseEnabled(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); //设置适合于设备的缓存模式
        webSettings.setUseWideViewPort(true); //设置此属性，使得内容适应webView的大小
        webSettings.setAllowContentAccess(false);
        webSettings.setLoadWithOverviewMode(true); //缩放至屏幕的大小
        webSettings.setSavePassword(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setTextZoom(100);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ScreenUtils.getInstance().isDarkMode()) {
            webSettings.setForceDark(WebSettings.FORCE_DARK_ON);
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        // 禁用文件域访问
        webSettings.setAllowFileAccessFromFileURLs(false);
        /*
         * 设置WebView 对视频播放时需要用户手势要求为false
         */
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setDf(this::onPageLoaded);
        webView.setWhitelist(ScenarioCommonUtil.getWhiteList("bannerWhiteList"));
        // Page script reaches these bridges under the names MyCenterExtro and VideoPlayConfig.
        // Their @JavascriptInterface methods are called on a WebView background thread, not the UI
        // thread.
        webView.addJavascriptInterface(new ViewSizeJsBridge(screenColumn), "MyCenterExtro");
        webView.addJavascriptInterface(new AutoPlayJsBridge(), "VideoPlayConfig");
        // Taken before loadUrl, so the duration logged by BiProgressChromeClient covers the whole
        // load.
        long startTime = System.currentTimeMillis();
        webView.setWebChromeClient(new BiProgressChromeClient(htmlUrl, startTime));
        // If either check fails, nothing is loaded and only an error is logged. The timeout check
        // below is still armed either way.
        if (UrlUtils3.isHttpsUrl(htmlUrl) && webView.isWhiteListUrl(htmlUrl)) {
            webView.loadUrl(htmlUrl);
        } else {
            FastLogger.error("theme detail invalid html.");
        }
        webView.setWebViewClient(new ThemeWebViewClient(this, webView));
        scheduleLoadTimeout(htmlUrl, webView);
        return webView;
    }

    public final void showAutoPlayTipDialog(MyWebView webView) {
        @SuppressLint("InflateParams")
        View view = View.inflate(activity, R.layout.hiscenario_dialog_video_play_tip, null);
        dialog = new CommonTitleDialog.Builder(activity)
            .setButtonNegative(activity.getString(R.string.hiscenario_cancel), (dialog, which) -> dialog.dismiss())
            .setButtonPositive(activity.getString(R.string.hiscenario_video_go_on_play), (dialog, which) -> onContinuePlayClicked(webView, dialog, which))
            .setContentView(view)
            .build();
    }

    private void onPageLoaded() {
        FastLogger.debug("[THEME_DETAIL]loaded, time={}", System.currentTimeMillis());
        activity.showContentViews();
    }

    private void onContinuePlayClicked(MyWebView webView, DialogInterface dialog, int which) {
        activity.runOnUiThread(() -> playVideo(webView));
        dialog.dismiss();
    }

    /**
     * new Handler() binds to the calling thread's looper, so this needs a looper thread such as
     * the UI thread that runs createWebView. The check fires once after 5000 ms and is never
     * repeated.
     */
    public final void scheduleLoadTimeout(final String htmlUrl, final MyWebView webView) {
        new Handler().postDelayed(() -> reloadOnTimeout(htmlUrl, webView), 5000L);
    }

    /**
     * Acts only while the progress layout is still visible when the 5 seconds expire. It then
     * records a failure event with delay 0, shows the content views anyway, clears the cache and
     * reloads. The cache mode stays LOAD_NO_CACHE for the rest of this view's life.
     */
    private void reloadOnTimeout(final String htmlUrl, final MyWebView webView) {
        if (activity.progressLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        FastLogger.error("load time out, try to reload the resource again");
        //埋点
        BiUtils.getHiScenarioOpenDelay("hiscenario_load_webview_fail", 0L);
        activity.showContentViews();
        webView.clearCache(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.reload();
    }

    /**
     * Logs one analytics event each time progress reports 100. A reload that reaches 100 again
     * logs again, still measured from the same startTime.
     */
    public static final class BiProgressChromeClient extends WebChromeClient {
        public final long startTime;
        public final String pageUrl;

        public BiProgressChromeClient(String pageUrl, long startTime) {
            this.startTime = startTime;
            this.pageUrl = pageUrl;
        }

        @Override
        public final void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (newProgress != 100) {
                return;
            }
            // Example: startTime 1000 and progress 100 at 3500 give during = 2500 ms.
            long during = System.currentTimeMillis() - startTime;
            // Prefers the view's current URL, which can differ after redirects, and falls back to
            // the requested pageUrl when that is empty.
            LinkedHashMap<String, String> linkedHashMap = BiUtils.getWebBiMap(TextUtils.isEmpty(view.getUrl()) ? pageUrl : view.getUrl(), startTime, during);
            BiApi.getInstance().maintLog("event_hiscenario_interface_trigger", linkedHashMap);
        }
    }

    /**
     * Gives page script the usable modal size in dp as a "WIDTHxHEIGHT" string.
     */
    public static final class ViewSizeJsBridge {
        public final AutoScreenColumn screenColumn;

        public ViewSizeJsBridge(AutoScreenColumn screenColumn) {
            this.screenColumn = screenColumn;
        }

        @JavascriptInterface
        public String getWebViewSize() {
            // px2dp results are truncated to whole dp by the int cast.
            int height = (int) SizeUtils.px2dp(screenColumn.getHeightInPx());
            int width = (int) SizeUtils.px2dp(screenColumn.getUsableWidthForModal());
            // Example: on a pad in landscape magic mode, with grid model other than pad_port and a
            // visible navigation bar, a width of 800 dp is reported as 784.
            if (DensityUtils.isPadLandscapeMagic(screenColumn.getContext())
                && !"pad_port".equals(DensityUtils.getGridModel(screenColumn.getContext()))
                && !NavigationUtils.getInstance().isNavigationHide()) {
                //平板横屏且导航栏未隐藏时，宽度减去16dp
                width = width - 16;
            }
            return width + "x" + height;
        }
    }

    public final class AutoPlayJsBridge {
        @JavascriptInterface
        public boolean shouldAutoPlay() {
            // True when getConnectType returns 0, or after the user has confirmed continued
            // playback in the dialog.
            return WiFiUtil.getConnectType(activity) == 0 || autoPlayAllowed;
        }

        @JavascriptInterface
        public void showAutoPlayQueryDialog() {
            // Bridge calls arrive off the UI thread, so showing the dialog is posted to it.
            activity.runOnUiThread(this::showQueryDialog);
        }

        private void showQueryDialog() {
            // Repeated requests show at most one dialog. Nothing is shown before the dialog exists
            // or after the activity is destroyed.
            if (dialog != null && !dialog.isShowing() && !destroyed) {
                dialog.show();
            }
        }
    }
}
