/*
 * Loads web pages ahead of use, one url at a time, in a single shared WebView. preloadUrls skips
 * urls already in loadStates, then queues one PreloadTask per new url on a one-thread executor,
 * followed by a task that destroys the WebView. Each task posts preload to the UI thread and
 * blocks until the url is marked LOADED. That happens on a finished page, a main-frame error, an
 * SSL error or a five-second timeout, so urls load in submission order and the WebView is recycled
 * after the last one.
 */
package com.huawei.hiscenario.common.web;

import android.net.http.SslError;
import android.os.Handler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.jdk8.CollectionUtils;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.create.view.MyWebView;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.hiscenario.util.WebViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * h5页面预加载
 */
public class H5PreloadService {

    /**
     * Shared instance that every PreloadTask calls back into, so all tasks update the same
     * loadStates map.
     */
    public static final H5PreloadService instance = new H5PreloadService();
    /**
     * 页面加载超时时间
     */
    private static final int LOAD_TIME_OUT = 5000;
    /**
     * Counts onPageFinished callbacks across all preloads; this class increments and logs it and
     * never resets it.
     */
    public static int loadCount = 0;
    /**
     * Keyed by url; entries are added as NOT_LOADED when queued and later switched to LOADED, and
     * this class removes none, so a url queued by an earlier call is skipped. It is written from
     * both the calling thread and the UI thread.
     */
    public final Map<String, LoadState> loadStates = new HashMap<>();
    /**
     * One worker thread with room for up to 1000 waiting tasks; once the queue is full, further
     * tasks, including the recycle task, are dropped without error.
     */
    public final ExecutorService executor =
        new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>(1000),
            new ThreadPoolExecutor.DiscardPolicy());

    public static void recycleWebView(MyWebView webView) {
        WebViewUtils.destroyWebView(webView);
        FastLogger.info("preLoadH5Finish, all task finish, webview recycler");
    }

    /**
     * 预加载h5界面，使用一个webview
     *
     * @param urls 加载的urls
     */
    public void preloadUrls(Set<String> urls) {
        List<String> urlToLoad = new ArrayList<>();
        IterableX.forEach(urls,
            url -> {
                if (!loadStates.containsKey(url)) {
                    urlToLoad.add(url);
                }
            });
        if (CollectionUtils.isEmpty(urlToLoad)) {
            FastLogger.info("preLoadH5Ret, all urls has been loaded");
            return;
        }
        FastLogger.info("preLoadH5, going to load url, size is {}", urlToLoad.size());
        MyWebView webView = new MyWebView(AppContext.getContext());
        webView.onResume();
        webView.resumeTimers();
        IterableX.forEach(urlToLoad, uu -> submitPreload(webView, uu));
        // Queued after the preload tasks, so on the single worker thread it runs only once they
        // have all returned.
        executor.execute(() -> recycleWebView(webView));
    }

    private void submitPreload(MyWebView webView, String url) {
        // Marks the url as tracked before the task is queued, so a later preloadUrls call skips it
        // even while it is still waiting.
        loadStates.put(url, LoadState.NOT_LOADED);
        executor.execute(new PreloadTask(url, webView));
    }

    public static void destroyOnUiThread(MyWebView webView) {
        HiScenario.INSTANCE.runOnUiThread(() -> {
            webView.resumeTimers();
            webView.removeAllViews();
            webView.destroy();
        });
    }

    /**
     * Counts the latch down only on the first change to LOADED; a later timeout or error for the
     * same url finds LOADED and does nothing, and a url missing from loadStates is ignored.
     */
    public final void markLoaded(String tmpUrl, CountDownLatch latch) {
        if (loadStates.containsKey(tmpUrl) && loadStates.get(tmpUrl) != LoadState.LOADED) {
            loadStates.put(tmpUrl, LoadState.LOADED);
            latch.countDown();
        }
    }

    private void markServiceLoaded(String url, CountDownLatch latch) {
        markLoaded(url, latch);
    }

    /**
     * Runs on the UI thread; every call replaces the WebView client with one bound to this url and
     * latch, and any of the callbacks below or the timeout releases the waiting PreloadTask.
     */
    public final void preload(MyWebView webView, String url, CountDownLatch latch) {
        WebSettings settings = webView.getSettings();
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setDatabaseEnabled(true);
        // 禁用文件访问:true为允许，false为禁用。
        settings.setAllowFileAccess(false);
        // 禁用JavaScript跨域访问file://文件
        settings.setAllowFileAccessFromFileURLs(false);
        // 禁用Content内容访问
        settings.setAllowContentAccess(false);
        // 禁用地理位置
        settings.setGeolocationEnabled(false);
        // 禁用file跨域访问
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setSupportZoom(false);
        settings.setSavePassword(false);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAppCacheEnabled(true);
        webView.setWhitelist(ScenarioCommonUtil.getWhiteList("coolPlayWhiteList"));

        if (url.startsWith("file://")) {
            // 文件地址禁用JS
            settings.setJavaScriptEnabled(false);
        } else {
            settings.setJavaScriptEnabled(true);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String tmpUrl) {
                super.onPageFinished(view, tmpUrl);
                loadCount++;
                FastLogger.info("preLoadH5Finish, load count is {}", loadCount);
                // 当前加载的URL不在预加载的列表中时，使用原始URL
                String tmpUrl1 = !loadStates.containsKey(tmpUrl) ? url : tmpUrl;
                markLoaded(tmpUrl1, latch);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                FastLogger.error("preLoadH5Error, can not connect to server.");
                // Only failures of the page itself end the wait; errors on sub-resources leave it
                // to onPageFinished or the timeout.
                if (request.isForMainFrame()) {
                    markServiceLoaded(url, latch);
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                FastLogger.error("preLoadH5Error, resp is not ok.");
                if (request.isForMainFrame()) {
                    markServiceLoaded(url, latch);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The default WebViewClient handling cancels the load on an SSL error, so the url
                // is marked at once rather than waiting for the timeout.
                super.onReceivedSslError(view, handler, error);
                FastLogger.error("preLoadH5Error, ssl error.");
                markServiceLoaded(url, latch);
            }
        });
        // The Handler is created on the UI thread, so after 5000 ms it marks the url there; this
        // releases the latch even if no callback fires, and does nothing when the url is already
        // LOADED.
        new Handler().postDelayed(() -> markServiceLoaded(url, latch), LOAD_TIME_OUT);
        webView.loadUrl(url);
    }

    public enum LoadState {
        /**
         * 未加载
         */
        NOT_LOADED,
        /**
         * 已经加载
         */
        LOADED,
    }

    /**
     * Holds the single worker thread for one url until its latch is released, which is what keeps
     * the loads sequential.
     */
    public static class PreloadTask implements Runnable {
        public final String url;
        public final MyWebView webView;

        public PreloadTask(String url, MyWebView webView) {
            this.url = url;
            this.webView = webView;
        }

        private void preloadWith(CountDownLatch latch) {
            instance.preload(webView, url, latch);
        }

        @Override
        public void run() {
            try {
                CountDownLatch latch = new CountDownLatch(1);
                HiScenario.INSTANCE.runOnUiThread(() -> preloadWith(latch));
                latch.await();
            } catch (InterruptedException e) {
                FastLogger.error("Exception Occurred. Cannot preload url now.");
                // On interruption the flag is restored and run returns, letting the executor move
                // on to the next queued task.
                Thread.currentThread().interrupt();
            }
        }
    }
}
