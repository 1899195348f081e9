/*
 * Sends asynchronous GET and POST requests through one of two OkHttp clients. The clients are held
 * by a lazily created singleton. Both clients share the connection specs, never follow redirects,
 * apply a per-request timeout interceptor and get TLS settings from ExHttpClient.createSsl, true
 * for the home client and false for the other. doGet and doPost validate the RequestOption, build
 * a Request, pick a client by isHomeDevice and enqueue the call. A wrapper callback logs the
 * outcome, with IP addresses masked, and then forwards it to the caller's callback.
 */
package com.huawei.hilinkcomp.common.lib.okhttp;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.httpclient.ExHttpClient;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpHwClient {
    /**
     * Matches a dotted quad whose octets are 0 to 255. It is used with String.matches to test a
     * whole host name and with Matcher.find to locate addresses inside log text.
     */
    private static final String IP_PATTERN =
            "((2(5[0-5]|[0-4]\\d))|[0-1]?\\d{1,2})(\\.((2(5[0-5]|[0-4]\\d))|[0-1]?\\d{1,2})){3}";

    private static final String MIX_SYMBOL = "*";

    private static final String TAG = OkHttpHwClient.class.getSimpleName();

    /**
     * Both clients are built once in the constructor and selected per request by
     * RequestOption.isHomeDevice.
     */
    private OkHttpClient okHttpClientHiLink;

    private OkHttpClient okHttpClientHiMbb;

    /**
     * With a null factory the builder keeps OkHttp's default TLS and hostname checks. With a null
     * trust manager only the hostname verifier is installed.
     */
    private void builderSslFactory(OkHttpClient.Builder builder,
            ExHttpClient.CustomSslSocketFactory sslSocketFactory) {
        if (sslSocketFactory == null) {
            LogUtil.w(TAG, "ssl is null");
            return;
        }

        X509TrustManager x509TrustManager = sslSocketFactory.getTrustManager();
        if (x509TrustManager != null) {
            LogUtil.i(TAG, "ssl init success");
            builder.sslSocketFactory(sslSocketFactory, x509TrustManager);
        }
        builder.hostnameVerifier(new HostnameVerifier() {
            /**
             * Accepts IP addresses and the custom domain itself.
             * @param hostName for check
             * @param session not used
             * @return whether the host name is accepted
             */
            @Override
            public boolean verify(String hostName, SSLSession session) {
                if (TextUtils.isEmpty(hostName)
                        || !hostName.matches(IP_PATTERN)
                        && (TextUtils.isEmpty(ExHttpClient.getCustomDomainValue())
                        || !hostName.equals(ExHttpClient.getCustomDomainValue()))) {
                    LogUtil.w(TAG, "hostname verify false");
                    return false;
                }
                return true;
            }
        });
    }

    /**
     * A null option is rejected here; URL checks are delegated to CommonLibUtil.isValidateUrl.
     */
    private static boolean checkParams(RequestOption requestOption) {
        if (requestOption == null) {
            LogUtil.w(TAG, "checkParams requestOption is null");
            return false;
        }
        return CommonLibUtil.isValidateUrl(requestOption.getUrl());
    }

    /**
     * Logs use a path tag from getRequestTag rather than the full URL. The wrapped callbacks run
     * on OkHttp's dispatcher threads, not on the caller's thread.
     */
    private void doRequest(String requestType, Request request, String url, OkHttpClient okHttpClient,
            final Callback callback) {
        final String method = request.method();
        final String tag = getRequestTag(url);
        LogUtil.i(TAG, "start ", requestType, " local ", method, " request ", tag);

        okHttpClient.newCall(request)
                .enqueue(new Callback() {
                    /**
                     * 处理请求失败的响应结果
                     * @param call Call
                     * @param httpError IOException
                     */
                    @Override
                    public void onFailure(Call call, IOException httpError) {
                        // The substitute exception is only for the log line; the caller still
                        // receives the original, possibly null, httpError.
                        IOException logError = httpError;
                        if (logError == null) {
                            logError = new IOException("callback exception is null");
                        }
                        LogUtil.i(TAG, method, " request:", tag, " error：",
                                getMixedLog(logError.getMessage()),
                                "doRequest callback is null = ", (callback == null ? "yes " : " no"));
                        if (callback != null) {
                            callback.onFailure(call, httpError);
                        }
                    }

                    /**
                     * 来处理请求成功的响应结果
                     * @param call Call
                     * @param response Response
                     * @throws IOException from the delegated callback
                     */
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        final String param
                                = response == null ? "response is null" : String.valueOf(response.code());
                        LogUtil.i(TAG, method, " request:", tag, " result code:", param);
                        if (callback != null) {
                            callback.onResponse(call, response);
                        }
                    }
                });
    }

    public static OkHttpHwClient getInstance() {
        return OkHttpHwClientHwHolder.INSTANCE;
    }

    private static String getMixedLog(String error) {
        if (TextUtils.isEmpty(error)) {
            return error;
        }

        Matcher matcher = Pattern.compile(IP_PATTERN).matcher(error);

        while (matcher.find()) {
            String mixedKey = matcher.group();
            String log = error.replace(mixedKey, MIX_SYMBOL);
            error = log;
        }

        return error;
    }

    /**
     * GET needs no method call because Request.Builder defaults to GET. For POST the media type
     * carries the encryption flag: 1 adds ";enc", 2 adds ";enp", and any other value sends plain
     * text.
     */
    private Request getRequest(RequestOption option, String method) {
        Request.Builder builder = new Request.Builder();
        builder.url(option.getUrl());
        if (HttpConstans.METHOD_POST.equals(method)) {
            String mediaType = "text/plain;charset=UTF-8";
            if (option.getEncryptType() == 1) {
                mediaType = "text/plain;charset=UTF-8;enc";
            } else if (option.getEncryptType() == 2) {
                mediaType = "text/plain;charset=UTF-8;enp";
            }
            builder.method(method, RequestBody.create(MediaType.parse(mediaType), option.getRequestBody()));
        }

        if (option.getHeaders() != null) {
            for (Map.Entry<String, String> entry : option.getHeaders().entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }

        // Always added, so a default timeout of 0 sends "0". The interceptor reads this header but
        // does not remove it, so it also goes to the server.
        builder.addHeader(HttpConstans.TAG_TIMEOUT, option.getTimeout() + "");
        return builder.build();
    }

    private static String getRequestTag(String url) {
        return CommonLibUtil.fuzzyRestful(CommonLibUtil.getUrlPath(url));
    }

    /**
     * Used only as log text.
     */
    private String getRequestType(boolean home) {
        return home ? "Home" : "Mbb";
    }

    /**
     * Request.Builder.url throws IllegalArgumentException for URLs OkHttp cannot parse or whose
     * scheme is not http or https. Checking first turns that into a callback failure instead of an
     * exception thrown from getRequest.
     */
    private boolean isUrlMatchOkhttpRule(String url) {
        Request.Builder builder = null;
        try {
            builder = new Request.Builder().url(url);
        } catch (IllegalArgumentException ex) {
            LogUtil.w(TAG, "url is not match okhttp rule.");
        }
        return builder != null;
    }

    /**
     * On a validation failure the callback runs at once on the caller's thread with a null Call,
     * and no request is enqueued.
     */
    public void doGet(RequestOption requestOption, Callback callback) {
        if (!checkParams(requestOption)) {
            LogUtil.w(TAG, "params not validate");
            if (callback != null) {
                callback.onFailure(null, new IOException("get url is empty!"));
            }
            return;
        }

        if (!isUrlMatchOkhttpRule(requestOption.getUrl())) {
            if (callback != null) {
                callback.onFailure(null, new IOException("get url is wrong!"));
            }
            return;
        }

        Request request = getRequest(requestOption, HttpConstans.METHOD_GET);
        boolean isHomeDevice = requestOption.isHomeDevice();
        String requestType = getRequestType(isHomeDevice);
        OkHttpClient client = isHomeDevice ? okHttpClientHiLink : okHttpClientHiMbb;
        doRequest(requestType, request, requestOption.getUrl(), client, callback);
    }

    /**
     * Same flow as doGet, except the request carries a text body whose media type depends on the
     * encryption type.
     */
    public void doPost(RequestOption requestOption, Callback callback) {
        if (!checkParams(requestOption)) {
            LogUtil.w(TAG, "params not validate");
            if (callback != null) {
                callback.onFailure(null, new IOException("post url is empty!"));
            }
            return;
        }

        if (!isUrlMatchOkhttpRule(requestOption.getUrl())) {
            if (callback != null) {
                callback.onFailure(null, new IOException("post url is wrong!"));
            }
            return;
        }

        Request request = getRequest(requestOption, HttpConstans.METHOD_POST);
        boolean isHomeDevice = requestOption.isHomeDevice();
        String requestType = getRequestType(isHomeDevice);
        OkHttpClient client = isHomeDevice ? okHttpClientHiLink : okHttpClientHiMbb;
        doRequest(requestType, request, requestOption.getUrl(), client, callback);
    }

    public OkHttpClient getOkHttpClientHiLink() {
        return okHttpClientHiLink;
    }

    /**
     * Separate builders keep the two clients independent; they differ only in the flag passed to
     * createSsl.
     */
    private OkHttpHwClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectionSpecs(ConnectionSpecConfig.getConnectionSpecList());
        // Without redirects, 3xx responses reach the callback as they are.
        builder.followRedirects(false)
                .addInterceptor(new DynamicTimeoutInterceptor());
        builderSslFactory(builder, ExHttpClient.createSsl(true));
        okHttpClientHiLink = builder.build();

        OkHttpClient.Builder builderMbb = new OkHttpClient.Builder();
        builderMbb.connectionSpecs(ConnectionSpecConfig.getConnectionSpecList());
        builderMbb.followRedirects(false)
                .addInterceptor(new DynamicTimeoutInterceptor());
        builderSslFactory(builderMbb, ExHttpClient.createSsl(false));
        okHttpClientHiMbb = builderMbb.build();
    }

    /**
     * Registered as an application interceptor. It overrides the connect, read and write timeouts
     * for one call only, leaving the client's defaults for other calls.
     */
    public static class DynamicTimeoutInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            if (chain == null) {
                LogUtil.w(TAG, "chain is null");
                return new Response.Builder().build();
            }
            Request request = chain.request();
            if (request == null) {
                LogUtil.w(TAG, "intercept request is null");
                return new Response.Builder().build();
            }

            Headers headers = request.headers();
            // Example: header "5000" sets all three timeouts to 5000 ms. An unparsable value such
            // as "abc" or "0" leaves timeout at 0, so the request proceeds with the client's
            // default timeouts.
            if (headers != null && !TextUtils.isEmpty(headers.get(HttpConstans.TAG_TIMEOUT))) {
                int timeout = 0;
                try {
                    timeout = Integer.parseInt(headers.get(HttpConstans.TAG_TIMEOUT));
                } catch (NumberFormatException e) {
                    LogUtil.e(TAG, "set timeout err");
                }
                if (timeout != 0) {
                    return chain.withConnectTimeout(timeout, TimeUnit.MILLISECONDS)
                            .withReadTimeout(timeout, TimeUnit.MILLISECONDS)
                            .withWriteTimeout(timeout, TimeUnit.MILLISECONDS)
                            .proceed(request);
                }
            }

            return chain.proceed(request);
        }

        private DynamicTimeoutInterceptor() {
        }
    }

    /**
     * The JVM initializes this holder once, on the first getInstance call, so every caller gets
     * the same client instance.
     */
    public static final class OkHttpHwClientHwHolder {
        private static final OkHttpHwClient INSTANCE = new OkHttpHwClient();

        private OkHttpHwClientHwHolder() {
        }
    }
}
