package com.huawei.smarthome.nfc.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import cafebabe.LogUtil4;
import cafebabe.UrlUtils2;

import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.homecommon.ui.base.OperationBaseWebViewActivity;

/**
 * 一碰智控帮助页: shows the help page whose address comes in the "url" extra. Only an allowed https
 * address is loaded; any other closes the page.
 */
public class NfcH5recommendActivity extends OperationBaseWebViewActivity {
    private static final String TAG = "NfcH5recommendActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent() == null ? null : new SafeIntent(getIntent()).getStringExtra("url");
        if (TextUtils.isEmpty(url) || !UrlUtils2.isAllowedHttpsUrl(url)) {
            LogUtil4.warnWithFile(true, TAG, "url is not allowed");
            finish();
            return;
        }
        mEntranceUrl = url;
        mWebView = new WebView(this);
        setContentView(mWebView);
        initWebView(false);
        mWebView.loadUrl(url);
        WebViewInstrumentation.loadUrl(mWebView, url);
    }
}
