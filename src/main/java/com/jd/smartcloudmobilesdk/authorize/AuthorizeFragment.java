/*
 * Embeddable authorisation page: a Fragment whose whole view is one WebView, which loads an
 * authorise URL built from fields set by an authorize method. Each authorize variant stores its
 * parameters and callback, then calls loadPage, which does nothing until the WebView exists.
 * onCreateView creates the WebView and loads the same URL, so a page is loaded whether authorize
 * runs before or after the view is created. The token variant wraps the caller's AuthTokenCallback
 * in an AuthorizeCallback that exchanges the code through SdkUtils. onDestroyView destroys and
 * clears the WebView, and the next onCreateView creates a new one.
 */
package com.jd.smartcloudmobilesdk.authorize;

import app.sdk.core.auth.FragmentWebViewClient;
import app.sdk.util.SdkUtils;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class AuthorizeFragment extends Fragment {
    public WebView webView;
    /**
     * Kept so it can be attached when the WebView is created or recreated in onCreateView, since a
     * client set before the view exists has nothing to attach to.
     */
    public WebChromeClient chromeClient;

    public String appKey;
    public String redirectUri;
    public String state;

    public String loginType;// "0" 客户端登录， "1" 手机号
    public String phoneNumber;
    public String screenMatch;
    public AuthorizeCallback callback;
    public
    static AuthorizeFragment newInstance() {
        return new AuthorizeFragment();
    }

    /**
     * 根据授权类型，构建授权链接
     * @return
     */
    public final String buildAuthUrl() {
        // A null appKey or redirectUri means no authorize method has run yet, because each one
        // replaces null with an empty string. An empty URL is then returned, and loadPage skips
        // it.
        if (appKey == null || redirectUri == null)
            return "";
        return SdkUtils.buildAuthorizeUrl(appKey, redirectUri, state, loginType, phoneNumber, screenMatch);
    }

    /**
     * 设置WebChromeClient
     * @param chromeClient
     */
    public void setWebChromeClient(WebChromeClient chromeClient) {
        // A null client is ignored and any earlier client is kept. onCreateView passes the stored
        // field here, so this check also covers the case where no client was ever set.
        if (null != chromeClient) {
            this.chromeClient = chromeClient;
            if (null != this.webView) {
                this.webView.setWebChromeClient(chromeClient);
            }
        }
    }

    /**
     * 载入URL
     * @param url
     */
    public final void loadPage(String url) {
        if (null != this.webView && !TextUtils.isEmpty(url)) {
            this.webView.loadUrl(url);
        }
    }

    /**
     * 返回上一页，比如登录失败，回退
     * @return
     */
    public boolean goBack() {
        // Returns true when history navigation happened, so the host can consume the back press;
        // false means the host should handle it.
        if (null != webView && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return false;
        }
    }

    /**
     * 调用授权或者登录授权
     * @param appKey app key
     * @param redirectUri 回调地址
     * @param state 自定义字符串，用于效验
     * @param callback 获取到授权码回调接口
     */
    public void authorize(String appKey, String redirectUri, String state, AuthorizeCallback callback) {
        // Null arguments become empty strings, so buildAuthUrl's null check passes once any
        // authorize method has run. For example, authorize(null, null, ...) still yields appKey ""
        // and a URL from SdkUtils.
        this.appKey = appKey == null ? "" : appKey;
        this.redirectUri = redirectUri == null ? "" : redirectUri;
        this.state = state == null ? "" : state;
        // The phone and keyword fields are reset so values left by an earlier smsAuthorize call
        // are not reused.
        this.loginType = "0";
        this.phoneNumber = "";
        this.screenMatch = "";
        this.callback = callback;

        loadPage(buildAuthUrl());
    }

    /**
     * 调用授权或者登录授权
     * @param appKey
     * @param redirectUri
     * @param state
     * @param phoneNumber 手机号
     * @param screenMatch 关键字
     * @param callback 获取到授权码回调接口
     */
    public void smsAuthorize(String appKey, String redirectUri, String state, String phoneNumber, String screenMatch, AuthorizeCallback callback) {
        this.appKey = appKey == null ? "" : appKey;
        this.redirectUri = redirectUri == null ? "" : redirectUri;
        this.state = state == null ? "" : state;
        this.loginType = "1";
        // Unlike the other fields, these are stored as given, so a null phoneNumber or screenMatch
        // reaches buildAuthorizeUrl unchanged.
        this.phoneNumber = phoneNumber;
        this.screenMatch = screenMatch;
        this.callback = callback;
        loadPage(buildAuthUrl());
    }
    /**
     * 调用登录授权，并返回token
     * @param appKey
     * @param redirectUri
     * @param state
     * @param callback 返回token回调
     */
    public void authorize(final String appKey, final String redirectUri, final String state, final AuthTokenCallback callback) {
        this.appKey = appKey == null ? "" : appKey;
        this.redirectUri = redirectUri == null ? "" : redirectUri;
        this.state = state == null ? "" : state;
        this.loginType = "0";
        this.phoneNumber = "";
        this.screenMatch = "";
        // The inner state parameter shadows the outer one, so the exchange uses the state
        // delivered with the code. redirectUri is the caller's original argument, which can be
        // null even though the field was defaulted to an empty string.
        this.callback = new AuthorizeCallback() {
            @Override
            public void onResponse(String code, String state) {
                SdkUtils.exchangeAuthCode(redirectUri, code, state, callback);
            }
        };
        loadPage(buildAuthUrl());
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Activity activity = getActivity();
        // An existing WebView is reused; the field is null only on first creation or after
        // onDestroyView.
        if (null == webView) {
            webView = new WebView(activity);
        }
        if (null != webView) {
            // Reattaches the stored chrome client, if any, to a newly created WebView.
            setWebChromeClient(chromeClient);
            SdkUtils.configureWebView(webView);
            webView.setWebViewClient(new FragmentWebViewClient(this));
        }

        // Loads the page if an authorize method ran before the view existed; otherwise the URL is
        // empty and nothing loads.
        loadPage(buildAuthUrl());
        return webView;
    }

    @Override
    public void onDestroyView() {
        if (null != webView) {
            final ViewGroup parent = (ViewGroup) webView.getParent();
            if (null != parent) {
                parent.removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
            // Nulled so the next onCreateView builds a fresh WebView instead of reusing a
            // destroyed one.
            webView = null;
        }
        super.onDestroyView();
    }
}
