/*
 * Builds one shared OkHttpClient when the class loads and sends asynchronous GET and POST requests
 * through it. get and post check the URL with isValidRequest and copy the non-empty headers. They
 * then hand the request to enqueue, which wraps the handler in a RetryCallback. The client has
 * 10-second connect, write and read timeouts, and TimeoutInterceptor lets a single request
 * override all three through a "timeout" header.
 */
package cafebabe;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.secure.android.common.ssl.SecureX509TrustManager;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.http.conn.ssl.X509HostnameVerifier;

public final class HttpClientHelper {
    public static OkHttpClient client;
    static {
        JalneRoLog.logInfo(HttpClientHelper.class.getSimpleName(), "initHttpClient is trustAll");

        SslSocketFactoryProvider sslSocketFactory = null;
        SecureX509TrustManager x509TrustManager = null;
        // The custom SSL socket factory and trust manager are installed only when a context is
        // available and both are non-null; otherwise the builder keeps OkHttp's default TLS setup.
        if (JalneRoContextUtil.getContext() != null) {
            sslSocketFactory = SslSocketHelper.getJavaSslSocketFactory(JalneRoContextUtil.getContext());
            x509TrustManager = SslSocketHelper.getX509TrustManager(JalneRoContextUtil.getContext());
        }

        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // 配置 SSL SocketFactory && TrustManager
        if (sslSocketFactory != null && x509TrustManager != null) {
            builder.sslSocketFactory(sslSocketFactory, x509TrustManager);
        }

        // 配置 hostnameVerifier
        final X509HostnameVerifier hostnameVerifier = SslSocketHelper.getStrictHostnameVerifier();
        if (hostnameVerifier != null) {
            builder.hostnameVerifier(hostnameVerifier);
        }

        // 设置超时时间
        builder.connectTimeout(10000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(10000L, TimeUnit.MILLISECONDS);
        builder.readTimeout(10000L, TimeUnit.MILLISECONDS);

        // 添加针对超时时间的拦截器
        builder.addInterceptor(new TimeoutInterceptor());

        client = builder.build();
    }

    public static OkHttpClient getClient() {
        return client;
    }

    /**
     * Registered with addInterceptor as an application interceptor, so it runs before the
     * connection is made and can replace the timeouts for that one call.
     */
    public static final class TimeoutInterceptor implements Interceptor {
        @Override
        public final Response intercept(Chain chain) throws IOException {
            if (chain == null) {
                JalneRoLog.logWarn("c", "chain is null");
                return new Response.Builder().build();
            }
            final Request request = chain.request();
            if (request == null) {
                JalneRoLog.logWarn("c", "intercept request is null");
                return new Response.Builder().build();
            }

            final Headers headers = request.headers();
            // The header value is read as milliseconds. A missing, empty, unparsable or zero value
            // keeps the client defaults, while "3000" sets all three timeouts to 3 seconds for
            // this call only. The header itself is still sent with the request.
            if (headers == null || TextUtils.isEmpty(headers.get("timeout"))) {
                return chain.proceed(request);
            }
            int timeout = 0;
            try {
                timeout = Integer.parseInt(headers.get("timeout"));
            } catch (NumberFormatException e) {
                JalneRoLog.logError("c", "set timeout err");
            }
            if (timeout == 0) {
                return chain.proceed(request);
            }
            final TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            return chain.withConnectTimeout(timeout, timeUnit)
                    .withWriteTimeout(timeout, timeUnit)
                    .withReadTimeout(timeout, timeUnit)
                    .proceed(request);
        }
    }

    /**
     * 发送异步网络请求
     *
     * @param timeout 超时时间
     * @param handler 请求回调
     * @param request 请求
     */
    public static void enqueueRequest(int timeout, BaseRequestHandler handler, Request request) {
        // Delegates to enqueue. The timeout is only passed to RetryCallback here and is not
        // applied to the request itself.
        enqueue(timeout, handler, request);
    }

    /**
     * 执行异步网络请求
     *
     * @param timeout 超时时间
     * @param handler 请求回调
     * @param request 请求
     */
    public static void enqueue(int timeout, BaseRequestHandler handler, Request request) {
        // 发送请求
        client.newCall(request).enqueue(new RetryCallback(timeout, handler, request));
    }

    /**
     * get请求访问网络
     *
     * @param httpConfig HttpConfig
     * @param handler    handler
     * @param <ResPayload> param
     */
    public static <ResPayload> void get(
            HttpRequestConfig httpConfig, BaseRequestHandler<ResPayload> handler) {
        // An invalid URL is reported to the handler at once with status -2 and no request is sent,
        // so the handler must be non-null.
        if (!isValidRequest(httpConfig)) {
            JalneRoLog.logWarn("c", "get check param failed");
            handler.onResponse(-2, null);
            return;
        }
        Request.Builder builder = new Request.Builder();
        // 传入请求头
        HashMap<String, String> headMap = httpConfig.getHeaders();
        // Headers with an empty key or value are dropped, and addHeader keeps repeated names as
        // separate entries.
        if (headMap != null && !headMap.isEmpty()) {
            for (Map.Entry<String, String> head : headMap.entrySet()) {
                if (!TextUtils.isEmpty(head.getKey()) && !TextUtils.isEmpty(head.getValue())) {
                    builder.addHeader(head.getKey(), head.getValue());
                }
            }
        }
        Request request = builder.url(httpConfig.getUrl()).get().build();
        enqueue(httpConfig.getTimeout(), handler, request);
    }

    /**
     * post请求访问网络
     *
     * @param httpConfig HttpConfig
     * @param handler    handler
     * @param <ResPayload> param
     */
    public static <ResPayload> void post(
            HttpRequestConfig httpConfig, BaseRequestHandler<ResPayload> handler) {
        if (!isValidRequest(httpConfig)) {
            JalneRoLog.logWarn("c", "post check param failed");
            handler.onResponse(-2, null);
            return;
        }
        Request.Builder builder = new Request.Builder();
        // 传入请求头
        HashMap<String, String> headMap = httpConfig.getHeaders();
        if (headMap != null && !headMap.isEmpty()) {
            for (Map.Entry<String, String> head : headMap.entrySet()) {
                if (!TextUtils.isEmpty(head.getKey()) && !TextUtils.isEmpty(head.getValue())) {
                    builder.addHeader(head.getKey(), head.getValue());
                }
            }
        }
        String url = httpConfig.getUrl();
        // The body is whatever getEncodedParams returns, labelled application/json.
        RequestBody requestBody =
                RequestBody.create(
                        MediaType.parse("application/json"),
                        httpConfig.getEncodedParams());
        // 传入请求参数
        Request request = builder.url(url).post(requestBody).build();
        enqueue(httpConfig.getTimeout(), handler, request);
    }

    public static boolean isValidRequest(HttpRequestConfig httpConfig){
        boolean isValidRequest = false;
        // Reads the url field directly, while get and post build the request from getUrl().
        String requestUrl = httpConfig.url;
        if (TextUtils.isEmpty(requestUrl)) {
            JalneRoLog.writeLog("l", Log.INFO, "url is empty");
            return isValidRequest;
        }
        // 检测requestUrl是否合法
        try {
            // Valid only when the string parses as a URI, converts to a URL and has a non-empty
            // host. A string without a scheme is not absolute, so toURL throws
            // IllegalArgumentException and the result is false. An unknown scheme raises
            // MalformedURLException instead.
            URI uri = URI.create(requestUrl);
            uri = uri.normalize();
            if (!TextUtils.isEmpty(uri.toURL().getHost())) {
                isValidRequest = true;
            }
        } catch (MalformedURLException e) {
            JalneRoLog.writeLog("l", Log.WARN, "MalformedURLException");
        } catch (IllegalArgumentException e) {
            JalneRoLog.writeLog("l", Log.WARN, "requestUrl IllegalArgumentException");
        }
        return isValidRequest;
    }

    public static void notifyFirstElement(BaseRequestHandler handler, int status, ArrayList arr){
    if(handler != null){
        // Passes the first list element, or null for a null or empty list, and does nothing when
        // the handler is null.
        handler.onResponse(status, arr != null && !arr.isEmpty() ? arr.get(0) : null);
    }
    }
}
