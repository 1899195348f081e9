/*
 * Provides the shared HTTP setup for intercepting WebView resource requests. Each instance builds
 * one OkHttp client with fixed timeouts, a dispatcher limited to five requests at a time, optional
 * custom TLS settings and a 100 MiB disk cache. Subclasses use buildRequest to turn a
 * WebResourceRequest into an OkHttp Request, where a null result means the request is left alone.
 * After running the call, they use extractHeaders and resolveMimeType to describe the response.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;

import androidx.annotation.NonNull;

import com.facebook.react.common.MapBuilder;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * WebView 资源拦截器
 *
 */
public abstract class BaseWebResourceInterceptor extends WebResourceInterceptor2 {

    /**
     * Reason phrases keyed by status code, covering only 200, 206 and 304; a lookup for any other
     * code yields null.
     */
    public static final Map<Integer, String> STATUS_TEXTS = MapBuilder.of(
            200, "OK",
            206, "Partial Content",
            304, "Not Modified");

    /**
     * Built when the instance is constructed, so every interceptor instance gets its own client
     * and Cache object over the same directory.
     */
    public final OkHttpClient client = buildHttpClient();

    /**
     * 获取 Web Cache 目录
     *
     * @param context Context
     * @return File 目录
     */
    public static File getWebCacheDir(Context context) {
        File file = new File(context.getApplicationContext().getCacheDir(), "discoveryWebCache");
        // A failure to create the directory is only logged; the File is still returned and handed
        // to the cache.
        if (!file.exists() && !file.mkdirs()) {
            LogUtil4.warnWithFile(true, "BaseWebHttpIntercept", "create dir failed");
        }
        return file;
    }

    @NonNull
    public static OkHttpClient buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(15000L, TimeUnit.MILLISECONDS);
        builder.readTimeout(20000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(20000L, TimeUnit.MILLISECONDS);

        // The dispatcher runs calls on the executor from ThreadPoolUtils2 and allows at most five
        // requests in flight.
        builder.dispatcher(HttpDispatcherFactory.createDispatcher("Discovery Web Dispatcher"));

        SSLSocketFactory sslSocketFactory = CertificateUtil2.getSslSocketFactory();
        X509TrustManager x509TrustManager = CertificateUtil2.getX509TrustManager();
        // The TLS socket factory and trust manager are installed only as a pair; if either is
        // null, OkHttp keeps its default TLS setup.
        if (sslSocketFactory != null && x509TrustManager != null) {
            builder.sslSocketFactory(sslSocketFactory, x509TrustManager);
        }
        HostnameVerifier hostnameVerifier = CertificateUtil2.getHostnameVerifier();
        if (hostnameVerifier != null) {
            builder.hostnameVerifier(hostnameVerifier);
        }

        // Redirects are not followed, so a 3xx response reaches the caller unchanged.
        builder.followRedirects(false);
        builder.followSslRedirects(true);

        File cacheDir = getWebCacheDir(AppGlobals.getAppContext());
        // 104857600 bytes is 100 × 1024 × 1024, the size cap for OkHttp's HTTP response cache.
        builder.cache(new Cache(cacheDir, 104857600L));
        return builder.build();
    }

    public Request buildRequest(@NonNull WebResourceRequest request, @NonNull String url) {
        Request.Builder requestBuilder = new Request.Builder().url(url);

        Map<String, String> headers = request.getRequestHeaders();
        LogUtil4.info("BaseWebHttpIntercept", "buildRequest headers");
        if (headers == null || headers.isEmpty()) {
            // A request with no headers at all is not turned into an OkHttp request.
            return null;
        }
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header == null || header.getKey() == null) {
                continue;
            }
            // 带 range 请求头的不拦截
            if ("range".equalsIgnoreCase(header.getKey())) {
                // Returning here drops the whole request, even though earlier headers were already
                // added to the builder.
                return null;
            }
            requestBuilder.addHeader(header.getKey(), header.getValue());
        }
        String method = request.getMethod();
        // The request is always built with a null body, which OkHttp accepts for GET or HEAD but
        // rejects for methods that require a body, such as POST.
        return requestBuilder.method(method, null).build();
    }

    public Map<String, String> extractHeaders(Response response) {
        Map<String, String> headerMap = new HashMap<>();
        if (response == null) {
            return headerMap;
        }

        Headers headers = response.headers();
        for (int i = 0; i < headers.size(); i++) {
            // Repeated header names collapse into one entry, so with two Set-Cookie lines only the
            // last value stays in the map.
            headerMap.put(headers.name(i), headers.value(i));
        }
        return headerMap;
    }

    public String resolveMimeType(String extension, Headers headers) {
        // With null headers the type starts as the empty string, so the lookup falls through to
        // the extension.
        String type = (headers != null) ? headers.get("Content-Type") : "";
        if (type != null && type.contains(";")) {
            String[] contentType = type.split(";");
            if (contentType.length > 0) {
                // Content-Type parameters are cut off, so "text/html; charset=utf-8" becomes
                // "text/html".
                type = contentType[0].trim();
            }
        }

        if (TextUtils.isEmpty(type)) {
            // The fallback is based on the file extension, for example "css" gives "text/css"; an
            // unknown extension leaves the result null.
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }

        return type;
    }
}
