/*
 * Keeps https links inside the WebView and hands every other URL to the system as a VIEW intent,
 * after logging a click event.
 */
package com.huawei.hiscenario;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cafebabe.UrlUtils3;

import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.util.SafeIntentUtils;

public class DiscoverArticleWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (!UrlUtils3.isHttpsUrl(url)) {
            BiUtils.getHiScenarioClick(
                    url, "page_discover_see_article_scenario", "", "", "succ", "", "");
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            SafeIntentUtils.safeStartActivity(view.getContext(), intent);
            // Returning true stops the WebView from loading the URL itself, since an outside
            // activity was asked to open it.
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
