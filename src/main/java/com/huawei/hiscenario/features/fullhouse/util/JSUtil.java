package com.huawei.hiscenario.features.fullhouse.util;

import com.huawei.hiscenario.create.view.MyWebView;

import java.util.Locale;

/**
 * Helpers for calling JavaScript in a MyWebView.
 */
public class JSUtil {
    /**
     * 处理结果回调
     *
     * @param webView       web view
     * @param functionName  function Name
     * @param param         param
     */
    public static void resultCallBack(final MyWebView webView,final String functionName,final String param) {
        // Posted so loadUrl runs on the view's thread; param is inserted as raw script text, so it
        // must already be a valid JavaScript expression.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(String.format(Locale.ROOT, "javascript: %s(%s)", functionName, param));
            }
        });
    }
}
