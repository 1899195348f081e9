package com.huawei.smarthome.content.music.rnbridge.webview;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.ThemedReactContext;
import com.huawei.smarthome.content.speaker.reactnative.view.webview.DefaultWebViewErrorHandler;
import com.huawei.smarthome.content.speaker.reactnative.view.webview.WebViewErrorHandler;
import com.reactnativecommunity.webview.RNCWebViewManager;

/**
 * webview 自定义管理类
 *
 */
@ReactModule(name = "RNCWebView")
public class CustomisedReactWebViewManager extends RNCWebViewManager {
    protected static final String REACT_CLASS = "RNCWebView";
    /**
     * Process-wide handler shared by every WebView this manager creates; replacing it affects
     * clients already attached.
     */
    private static WebViewErrorHandler sWebViewErrorHandler = new DefaultWebViewErrorHandler();

    /**
     * 设置自定义错误处理
     *
     * @param webViewErrorHandler 错误处理类
     */
    public static void setWebViewErrorHandler(WebViewErrorHandler webViewErrorHandler) {
        // Passing null makes SSL errors fall back to the library's default handling in
        // onReceivedSslError.
        sWebViewErrorHandler = webViewErrorHandler;
    }

    /**
     * Returning true lets this manager replace the stock RNCWebView module registered under the
     * same name instead of failing on a duplicate.
     */
    @Override
    public boolean canOverrideExistingModule() {
        return true;
    }

    /**
     * 覆写addEventEmitters, 替换为自定义的WebViewClient
     *
     * @param themedReactContext 组件上下文
     * @param view               WebView
     */
    @Override
    public void addEventEmitters(ThemedReactContext themedReactContext, WebView view) {
        // The parent installs its own client here, so ours must be set afterwards or it would be
        // overwritten.
        super.addEventEmitters(themedReactContext, view);
        view.setWebViewClient(new SslAwareWebViewClient());
    }

    /**
     * 继承于RNCWebViewClient, 覆写SSL错误及URL加载的处理
     */
    protected static final class SslAwareWebViewClient extends RNCWebViewManager.RNCWebViewClient {

        /**
         * 修改原方法, 优先交由自定义错误处理类处理SSL错误
         *
         * @param view    加载错误的WebView
         * @param handler SSL错误处理器
         * @param error   SSL错误信息
         */
        @Override
        public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // When a custom handler is set it alone decides to proceed or cancel; the parent's
            // handling is skipped entirely.
            if (sWebViewErrorHandler != null) {
                sWebViewErrorHandler.handleSslError(view, handler, error);
                return;
            }
            super.onReceivedSslError(view, handler, error);
        }

        /**
         * 修改原方法, 参数非空时才调用父类处理
         *
         * @param webView        WebView
         * @param webResourceReq webResourceRequest
         * @return 父类的处理结果, 参数为空时返回false
         */
        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceReq) {
            // The parent's return value is passed on, so URLs it intercepts are not loaded by the
            // WebView; with a null argument the WebView loads the URL itself.
            if (webView != null && webResourceReq != null) {
                return super.shouldOverrideUrlLoading(webView, webResourceReq);
            }
            return false;
        }
    }
}
