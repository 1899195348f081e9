/*
 * Shows a web page in an embedded WebView that is loaded lazily, the first time the fragment is
 * reported as shown. onCreateView inflates the layout and installs a WebViewClient. onFragmentShow
 * then loads the public url once and resets the scroll position. url must be assigned before that
 * first show, because the load is attempted only once.
 */
package com.huawei.vmallsdk.uikit.fragment;

import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cafebabe.FragmentShowListener;

import com.huawei.vmallsdk.uikit.R;

public class UIKitWebviewFragment extends Fragment implements FragmentShowListener {
    /**
     * Set on the first show with a view, even when url is empty, so an assignment to url after
     * that point is never loaded.
     */
    private boolean urlLoaded;
    private WebView webView;

    public String url;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.uikit_webview_fragment, container, false);
        webView = view.findViewById(R.id.uikit_fragment_webview);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the request rather than proceeding, so such a page does
                // not load.
                handler.cancel();
            }

            // Both error callbacks only defer to the default WebViewClient behaviour.
            @Override
            public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest,
                    WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }

            @Override
            public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest,
                    WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }
        });
        return view;
    }

    /**
     * Loads the url on the first call and scrolls the page back to the top.
     */
    @Override // cafebabe.FragmentShowListener
    public final void onFragmentShow() {
        WebView webView2 = this.webView;
        // Before onCreateView has run this does nothing, and urlLoaded stays false, so a later
        // show still loads the page.
        if (webView2 != null) {
            if (!this.urlLoaded) {
                this.urlLoaded = true;
                if (!TextUtils.isEmpty(this.url)) {
                    webView2.loadUrl(this.url);
                }
            }
            // Runs on every show, so returning to the fragment always starts at the top of the
            // page.
            webView2.scrollTo(0, 0);
        }
    }
}
