package cafebabe;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.util.List;

/**
 * webViewClient shouldInterceptRequest 的滤网
 *
 */
public class WebResourceInterceptor {
    /**
     * Volatile is needed for the double-checked locking in getInstance; without it another thread
     * could see a half-built instance.
     */
    public static volatile WebResourceInterceptor instance;
    public static final Object lock = new Object();
    /**
     * Order matters: the first handler that returns a non-null response wins, so picture
     * interception runs before the cache handler.
     */
    public final List<WebResourceInterceptor2> handlers = ListUtil2.listOf(new WebPictureIntercept(), new CacheWebResourceHandler());

    public static WebResourceInterceptor getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new WebResourceInterceptor();
                }
            }
        }
        return instance;
    }

    public WebResourceResponse interceptRequest(WebResourceRequest webResourceRequest) {
        // Only GET requests are intercepted; a null return lets the WebView load the resource
        // itself.
        if (webResourceRequest == null || !"GET".equalsIgnoreCase(webResourceRequest.getMethod())) {
            return null;
        }
        for (WebResourceInterceptor2 webResourceInterceptor2 : handlers) {
            if (webResourceInterceptor2 == null) {
                continue;
            }
            WebResourceResponse shouldInterceptRequest = webResourceInterceptor2.shouldInterceptRequest(webResourceRequest);
            if (shouldInterceptRequest != null) {
                return shouldInterceptRequest;
            }
        }
        return null;
    }
}
