// Stand-in for the maker's secure SDK SafeWebView: a WebView that keeps URL allow lists and tells whether a URL is on them.
package com.huawei.secure.android.common.webview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;

public class SafeWebView extends WebView {
    private String[] whitelist;
    private String[] whitelistNotMatchSubDomain;

    public SafeWebView(Context context) {
        super(context);
    }

    public SafeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SafeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setWhitelist(String[] whitelist) {
        this.whitelist = whitelist == null ? null : whitelist.clone();
    }

    public String[] getWhitelist() {
        return whitelist == null ? null : whitelist.clone();
    }

    public void setWhitelistNotMathcSubDomain(String[] whitelist) {
        this.whitelistNotMatchSubDomain = whitelist == null ? null : whitelist.clone();
    }

    /** True when the URL's host is an allowed host (or, for the plain list, a sub-domain of one). */
    public boolean isWhiteListUrl(String url) {
        String host = hostOf(url);
        if (host.isEmpty()) {
            return false;
        }
        if (whitelistNotMatchSubDomain != null) {
            for (String entry : whitelistNotMatchSubDomain) {
                if (host.equalsIgnoreCase(hostOf(entry))) {
                    return true;
                }
            }
        }
        if (whitelist != null) {
            for (String entry : whitelist) {
                String allowed = hostOf(entry);
                if (!allowed.isEmpty() && (host.equalsIgnoreCase(allowed)
                    || host.toLowerCase().endsWith("." + allowed.toLowerCase()))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String hostOf(String url) {
        if (url == null || url.trim().isEmpty()) {
            return "";
        }
        String value = url.trim();
        if (!value.contains("://")) {
            value = "https://" + value;
        }
        String host = Uri.parse(value).getHost();
        return host == null ? "" : host;
    }
}
