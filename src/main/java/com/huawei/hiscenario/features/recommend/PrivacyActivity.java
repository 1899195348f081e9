/*
 * Shows a full-screen web page whose address arrives in the privacyFeedbackHtmlUrl extra, with the
 * toolbar title hidden. The WebView runs with JavaScript and DOM storage on, file and content
 * access off, and forced dark rendering in dark mode from API 29. The page loads only when the
 * address is https and matches the whitelist read under the bannerWhiteList key. Otherwise an
 * error is logged and the view stays blank.
 */
package com.huawei.hiscenario.features.recommend;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import cafebabe.UrlUtils3;

import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.secure.android.common.webview.SafeWebView;

public class PrivacyActivity extends AutoResizeToolbarActivity{

    @Override
    public final void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);

        FastLogger.debug("PrivacyActivity onCreate()");

        setContentView(R.layout.hiscenario_personal_recommend_privacy_layout);
        mTitleView.setVisibility(View.GONE);
        ScreenUtils.getInstance().setNavAndStatusBarColor(
                ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);

        // The started intent is wrapped in a SafeIntent before the extra is read; an empty or
        // missing extra skips all WebView setup.
        SafeIntent safeIntent = new SafeIntent(getIntent());
        String privacyFeedbackHtmlUrl = safeIntent.getStringExtra("privacyFeedbackHtmlUrl");
        if (!TextUtils.isEmpty(privacyFeedbackHtmlUrl)) {
            SafeWebView safeWebView = findViewById(R.id.safeWebView);
            WebSettings webSettings = safeWebView.getSettings();

            // 开启JavaScript支持
            webSettings.setJavaScriptEnabled(true);
            // 关闭数据库存储
            webSettings.setDatabaseEnabled(false);
            // 支持本地存储
            webSettings.setDomStorageEnabled(true);
            // 设置缓存计划
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            // 自适应屏幕
            webSettings.setUseWideViewPort(true);
            // 禁止访问ContentProvider的URLs
            webSettings.setAllowContentAccess(false);
            // 以概览模式加载页面
            webSettings.setLoadWithOverviewMode(true);
            // 加载图片
            webSettings.setLoadsImagesAutomatically(true);
            // 禁止file域访问
            webSettings.setAllowFileAccess(false);
            // 禁止file域的同源策略
            webSettings.setAllowFileAccessFromFileURLs(false);
            // 媒体播放无需用户手势
            webSettings.setMediaPlaybackRequiresUserGesture(false);
            // 适配深色模式,API 29开始支持
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ScreenUtils.getInstance().isDarkMode()) {
                webSettings.setForceDark(WebSettings.FORCE_DARK_ON);
            }
            // 禁止水平滚动条
            safeWebView.setHorizontalScrollBarEnabled(false);
            // 禁止竖直滚动条
            safeWebView.setVerticalScrollBarEnabled(false);
            // The whitelist must be set before isWhiteListUrl below, because that check runs
            // against it.
            safeWebView.setWhitelist(ScenarioCommonUtil.getWhiteList("bannerWhiteList"));
            // Both checks run here as well, since this activity uses whatever extra it was started
            // with, not only the one the feedback span checked.
            if (UrlUtils3.isHttpsUrl(privacyFeedbackHtmlUrl)
                    && safeWebView.isWhiteListUrl(privacyFeedbackHtmlUrl)) {
                safeWebView.loadUrl(privacyFeedbackHtmlUrl);
            } else {
                FastLogger.error("PrivacyActivity invalid html.");
            }
        }
    }
}
