/*
 * Replaces the library's RNCWebView view manager under the same module name, so each React Native
 * web view gets a client with its own SSL-error and navigation handling. The manager installs its
 * nested client after the library's event emitters are added. The client passes SSL errors to a
 * process-wide static WebViewErrorHandler that callers can swap, and lets a jump helper take URLs
 * before normal loading.
 */
package com.huawei.smarthome.content.speaker.reactnative.view.webview;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.ThemedReactContext;
import com.huawei.smarthome.content.speaker.business.vmall.VmallJump;
import com.huawei.smarthome.content.speaker.business.vmall.VmallJumpImpl;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.reactnativecommunity.webview.RNCWebViewManager;

/**
 * 自定义ReactWebView
 */
@ReactModule(name = "RNCWebView")
public class CustomisedReactWebViewManager extends RNCWebViewManager {
    static final String REACT_CLASS = "RNCWebView";

    /**
     * Static, so one handler serves every client instance. A replacement set through the setter
     * applies to the next SSL error in any web view.
     */
    private static WebViewErrorHandler sWebViewErrorHandler = new DefaultWebViewErrorHandler();

    /**
     * 设置webViewErrorHandler
     *
     * @param webViewErrorHandler 错误处理回调
     */
    public static void setWebViewErrorHandler(WebViewErrorHandler webViewErrorHandler) {
        sWebViewErrorHandler = webViewErrorHandler;
    }

    /**
     * Returning true lets this module take over the RNCWebView name already registered by the web
     * view library instead of clashing with it.
     */
    @Override
    public boolean canOverrideExistingModule() {
        return true;
    }

    @Override
    public void addEventEmitters(ThemedReactContext reactContext, WebView view) {
        // super runs first, so the client set on the next line replaces whatever super attached.
        super.addEventEmitters(reactContext, view);
        view.setWebViewClient(new CustomisedReactWebViewClient());
    }

    /**
     * 覆写RNCWebViewManager的RNCWebViewClient
     */
    public static class CustomisedReactWebViewClient extends RNCWebViewManager.RNCWebViewClient {
        private static final String TAG = "CustomisedReactWebViewClient";

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            // When ObjectUtils.isDenyEmpty accepts the static handler, that handler decides
            // whether to proceed or cancel. Otherwise the library client's default behaviour
            // applies.
            if (ObjectUtils.isDenyEmpty(sWebViewErrorHandler)) {
                sWebViewErrorHandler.handleSslError(webView, handler, error);
            } else {
                super.onReceivedSslError(webView, handler, error);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning true tells the WebView not to load the URL, so missing input blocks the
            // navigation rather than passing it on.
            if (view == null || request == null || request.getUrl() == null) {
                return true;
            }
            String url = request.getUrl().toString();
            if (ObjectUtils.isEmpty(url)) {
                Log.warn(TAG, "url is null");
                return true;
            }
            VmallJump vmallJump = VmallJumpImpl.getInstance();
            // If the jump helper reports that it handled the URL, the WebView load is suppressed.
            // Only unhandled URLs reach the library's own routing.
            if (vmallJump.isEncodeUrlToVmallSuccess(url, TAG)) {
                Log.warn(TAG, "shouldOverrideUrlLoading return");
                return true;
            }

            return super.shouldOverrideUrlLoading(view, request);
        }
    }
}
