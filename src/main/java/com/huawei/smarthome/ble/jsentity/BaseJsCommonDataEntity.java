/*
 * Shared base for entities that pass a payload to a page function. Callers set the function name
 * and payload, then call loadJsFunc(getJsFuncDataUrl()), which serializes the payload with
 * fastjson into a javascript: URL and loads it in the WebView on the main thread.
 */
package com.huawei.smarthome.ble.jsentity;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;

/**
 * 对接手机底座数据实体公共基类
 *
 */
public class BaseJsCommonDataEntity<T> implements BaseJsDataEntity<T> {
    protected WebView mWebView;
    protected String mFuncName;
    protected T mEntity;

    public BaseJsCommonDataEntity(WebView webView) {
        mWebView = webView;
    }

    @Override
    public String getJsFuncDataUrl() {
        String mEntityStr = JSON.toJSONString(mEntity);
        return "javascript:" + mFuncName + "('" + escapeJsString(mEntityStr) + "')";
    }

    private static String escapeJsString(String value) {
        // Backslashes are doubled first so the backslashes added by later steps are not doubled
        // again. Quotes, line breaks and % are escaped so the text stays one single-quoted
        // literal; for example, it's becomes it\'s.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("%", "\\u0025")
            .replace("\n", "\\n").replace("\r", "\\r")
            .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }

    @Override
    public void loadJsFunc(final String url) {
        if (mWebView == null || TextUtils.isEmpty(url)) {
            return;
        }
        // WebView must be used on the main thread, so the load is posted there whatever thread
        // calls this.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                mWebView.getSettings().setAllowFileAccess(false);
                mWebView.getSettings().setAllowContentAccess(false);
                mWebView.getSettings().setGeolocationEnabled(false);
                mWebView.loadUrl(url);
                WebViewInstrumentation.loadUrl(mWebView, url);
            }
        });
    }

    @Override
    public void setJsCallbackFuncName(String funcName) {
        mFuncName = funcName;
    }

    @Override
    public void setNativeInfo(T t) {
        mEntity = t;
    }
}
