/*
 * Shows a web page inside a modal activity, with the URL and title taken from the launching
 * intent. The web view is set up much like the theme detail one and loads only https, whitelisted
 * URLs. Back steps through the page history before finishing the activity. A configuration change
 * recreates the activity, and onDestroy detaches and destroys the web view.
 */
package com.huawei.hiscenario.discovery.theme;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.UrlUtils3;

import com.huawei.hiscenario.DiscoverArticleWebViewClient;
import com.huawei.hiscenario.base.activity.AutoResizeModalActivity;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.MyWebView;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.util.Objects;

public class WebViewActivity extends AutoResizeModalActivity {
    public LinearLayout container;
    public String htmlUrl;
    public MyWebView webView;

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        // Walks back through the web view's own history first, and finishes the activity only when
        // there is no earlier page.
        if (Objects.nonNull(webView) && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreateImpl(@Nullable Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        setContentView(R.layout.hiscenario_activity_web_view);
        ScreenUtils.getInstance().setNavAndStatusBarColor(ContextCompat.getColor(this, R.color.hiscenario_white), this);
        container = findViewById(R.id.ll_webView_container);
        webView = findViewById(R.id.webView);
        GeneralTitleView glvTitleView = findViewById(R.id.glv_title_view);
        glvTitleView.setBackgroundResource(R.color.hiscenario_white);
        SafeIntent intent = new SafeIntent(getIntent());
        htmlUrl = intent.c("htmlUrl");
        glvTitleView.setTitle(intent.c("title"));
        // The title bar's back button goes through onBackPressed, so it also steps back through
        // page history.
        glvTitleView.getLeftImageButton().setOnClickListener(this::onBackClicked);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDatabaseEnabled(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);  //设置适合于设备的缓存模式
        webSettings.setUseWideViewPort(true); //设置此属性，使得内容适应webView的大小
        webSettings.setTextZoom(100); // 强制设置100缩放
        webSettings.setAllowContentAccess(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setAllowFileAccess(false);
        // 禁用文件域访问
        webSettings.setAllowFileAccessFromFileURLs(false);
        /*
         * 设置WebView 对视频播放时需要用户手势要求为false
         */
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ScreenUtils.getInstance().isDarkMode()) {
            webSettings.setForceDark(WebSettings.FORCE_DARK_ON);
        }
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setWhitelist(ScenarioCommonUtil.getWhiteList("bannerWhiteList"));

        // Set before loadUrl, so the client also handles the first navigation.
        webView.setWebViewClient(new DiscoverArticleWebViewClient());

        // URLs that fail either check, including a missing intent extra, are not loaded; only an
        // error is logged.
        if (UrlUtils3.isHttpsUrl(htmlUrl) && webView.isWhiteListUrl(htmlUrl)) {
            webView.loadUrl(htmlUrl);
        } else {
            FastLogger.error("webview load error, invalid html.");
        }
    }

    @Override
    public final void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // recreate rebuilds the activity and loads the intent URL again, so in-page navigation is
        // lost on rotation.
        recreate();
    }

    @Override
    public final void onDestroy() {
        if (Objects.nonNull(webView)) {
            // The WebView is detached from the view hierarchy before destroy is called on it.
            container.removeView(webView);
            webView.destroy();
        }
        super.onDestroy();
    }
}
