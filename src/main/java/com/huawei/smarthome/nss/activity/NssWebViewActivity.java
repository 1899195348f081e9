/*
 * Shows a web page in the base web-view screen, with the URL taken from the launching intent and
 * page loads watched by a custom client. onCreate sets the title and, if the key_nss_url extra is
 * non-empty, the URL before the base creation runs. initView then installs NssWebViewClient. That
 * client notifies NssUtils when a started URL contains "complete", and broadcasts an app-wide
 * message each time a page finishes.
 */
package com.huawei.smarthome.nss.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import cafebabe.AppGlobals;
import cafebabe.BaseWebViewClient;
import cafebabe.Logger4;
import cafebabe.NssUtils;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.ui.base.WebViewBaseActivity;
import com.huawei.smarthome.operation.R;

public class NssWebViewActivity extends WebViewBaseActivity {
    public static final String TAG = NssWebViewActivity.class.getSimpleName();

    @Override
    public void initView() {
        super.initView();
        // This runs after super.initView, so this client is the last one set and is the one that
        // receives page events.
        this.mWebView.setWebViewClient(new NssWebViewClient());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTitleName(getString(R.string.nss_title));
        Intent intent = getIntent();
        if (intent != null) {
            String urlFromIntent = new SafeIntent(intent).getStringExtra("key_nss_url");
            if (!TextUtils.isEmpty(urlFromIntent)) {
                // An empty or missing extra leaves the URL untouched, so the base class keeps
                // whatever it already holds.
                setUrl(urlFromIntent);
            }
        }

        super.onCreate(savedInstanceState);
    }

    public class NssWebViewClient extends BaseWebViewClient {
        @Override
        public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            Logger4.infoWithFile(true, TAG, "webView onPageStarted");
            // This is a plain substring test on the whole URL, so "complete" anywhere in the path
            // or query triggers the notification.
            if (str.contains("complete")) {
                NssUtils.onNssFilled();
            }
            super.onPageStarted(webView, str, bitmap);
        }

        @Override
        public void onPageFinished(WebView webView, String str) {
            Logger4.infoWithFile(true, TAG, "webView onPageFinished");
            // 页面加载完成后发送消息
            AppGlobals.getInstance().broadcastMessage2(210002);
            super.onPageFinished(webView, str);
        }
    }
}
