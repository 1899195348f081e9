/*
 * Hosts a web page in a WebView, taking its address from the launching intent and exposing a
 * JavaScript bridge under one fixed name. The bridge's callback can close the activity. Back
 * presses walk the page history before leaving, and teardown removes the bridge before destroying
 * the WebView.
 */
package com.huawei.smarthome.content.speaker.business.luckydraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * 抽奖页：加载抽奖H5地址，页面通过LuckyDrawJsInterface取用户参数，调用closeDrawActionPage时关闭本页
 */
public class LuckyDrawActivity extends AppCompatActivity {
    private static final String TAG = LuckyDrawActivity.class.getSimpleName();

    private static final String EXTRA_DRAW_URL = "drawUrl";

    private static final String DRAW_INTERFACE_NAME = "luckyDrawJsInterface";

    private WebView mWebView;

    /**
     * 打开抽奖页
     *
     * @param context 上下文，非Activity时以新任务启动
     * @param url 抽奖页地址
     */
    public static void startDrawActivity(Context context, String url) {
        // A null context or empty URL logs a warning and launches nothing.
        if (context == null || TextUtils.isEmpty(url)) {
            Log.warn(TAG, "startDrawActivity param is invalid");
            return;
        }
        Intent intent = new Intent(context, LuckyDrawActivity.class);
        intent.putExtra(EXTRA_DRAW_URL, url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is read through SafeIntent; an empty or absent URL ends the activity before
        // any WebView exists, so mWebView stays null.
        String url = new SafeIntent(getIntent()).getStringExtra(EXTRA_DRAW_URL);
        if (TextUtils.isEmpty(url)) {
            Log.warn(TAG, "draw url is empty");
            finish();
            return;
        }
        mWebView = new WebView(this);
        setContentView(mWebView);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        mWebView.setWebViewClient(new WebViewClient());
        // Bridge methods run off the main thread, so finishing is posted with runOnUiThread;
        // Boolean.TRUE.equals treats a null flag like false.
        mWebView.addJavascriptInterface(new LuckyDrawJsInterface(this, isClose -> {
            if (Boolean.TRUE.equals(isClose)) {
                runOnUiThread(this::finish);
            }
        }), DRAW_INTERFACE_NAME);
        mWebView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Null when onCreate ended early on an empty URL.
        if (mWebView != null) {
            mWebView.removeJavascriptInterface(DRAW_INTERFACE_NAME);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
