/*
 * Answers WebView resource requests for GET calls by asking a fixed list of handlers in turn and
 * returning the first non-null response; null lets the WebView load the resource itself. The cache
 * handler fetches network URLs through the inherited HTTP client and turns the result into a
 * WebResourceResponse with mime type, status, reason and headers.
 */
package cafebabe;

import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * webViewClient shouldInterceptRequest 的滤网
 *
 */
public class WebResourceInterceptor {
    /**
     * volatile plus the second check under lock creates the instance only once and makes it
     * visible to other threads after assignment.
     */
    public static volatile WebResourceInterceptor instance;
    public static final Object lock = new Object();
    /**
     * List order sets priority: WebPictureIntercept is asked before CacheWebResourceHandler.
     */
    public final List<WebResourceInterceptor2> handlers = CollectionUtilsKt.listOf(new WebPictureIntercept(), new CacheWebResourceHandler());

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
        // Non-GET methods are never intercepted here, and CacheWebResourceHandler checks the
        // method again itself.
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

    /**
     * Loads GET network resources through the disk-cached HTTP client of BaseWebResourceInterceptor,
     * so repeated page loads are served from the cache. Anything it cannot serve goes back to the
     * WebView (null).
     */
    public static class CacheWebResourceHandler extends BaseWebResourceInterceptor {
        @Override
        public WebResourceResponse shouldInterceptRequest(WebResourceRequest request) {
            if (request == null || request.getUrl() == null || !"GET".equalsIgnoreCase(request.getMethod())) {
                return null;
            }
            String url = request.getUrl().toString();
            // Only http and https URLs go to the HTTP client; file, data and other URLs stay with
            // the WebView.
            if (!URLUtil.isNetworkUrl(url)) {
                return null;
            }
            Request httpRequest = buildRequest(request, url);
            // A null from buildRequest means the request could not be rebuilt for the client.
            if (httpRequest == null) {
                return null;
            }
            try {
                Response response = client.newCall(httpRequest).execute();
                // Only the statuses with a known reason phrase are answered here.
                String reason = STATUS_TEXTS.get(response.code());
                ResponseBody body = response.body();
                if (reason == null || body == null) {
                    // The response is closed before returning null so its connection is released.
                    response.close();
                    return null;
                }
                String mimeType = resolveMimeType(getFileExtension(request.getUrl()), response.headers());
                // The body stream is handed over open for the WebView to read, so closing the
                // response here would cut the body off. The charset is always given as utf-8.
                return new WebResourceResponse(mimeType, "utf-8", response.code(), reason, extractHeaders(response),
                    body.byteStream());
            } catch (IOException e) {
                LogUtil4.warnWithFile(true, "CacheWebResourceHandler", "load web resource failed");
                return null;
            }
        }
    }
}
