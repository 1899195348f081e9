/*
 * Sends GET and POST requests to a local device's HTTP API through OkHttp, using one of two
 * preconfigured client builders, home and mbb, that differ in the certificate file behind their
 * TLS setup. Public entry points fill a RequestConfig and pick a token and session pair: the
 * shared pair kept by DeviceSessionFacade, or the outdoor-CPE pair held in this class's static
 * fields. They then call doRequest, which derives timeouts, chooses the builder, adds headers and
 * enqueues the call. Results reach RequestCallback2 on OkHttp's callback thread. A 2xx POST
 * response also clears or replaces the stored session and token from its Set-Cookie and
 * __RequestVerificationToken headers, so later requests send the new values. postJsonOrString is
 * separate and hands its work to RestfulService2.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpClient2 {
    public static final String TAG = "l44";

    // hilink https的ssl证书
    public static SSLSocketFactory hilinkSslFactory;

    // mbb https的ssl证书
    public static SSLSocketFactory mbbSslFactory;

    /**
     * Token sent as __RequestVerificationToken on outdoor-CPE requests. POST response handling
     * replaces it, and an outdoor-CPE logout resets it to empty.
     */
    public static String outdoorCpeToken = "";

    /**
     * Value sent in the Cookie header on outdoor-CPE requests. It is filled from a Set-Cookie
     * response header and emptied on an outdoor-CPE logout.
     */
    public static String outdoorCpeSession = "";

    // 请求的类型
    public enum HttpMethod2 {
        GET,
        POST;

        /**
         * Returns a new array on every call, so callers may modify it without affecting other
         * callers.
         */
        public static HttpMethod2[] getAllMethods() {
            return new HttpMethod2[] {GET, POST};
        }
    }

    /**
     * Mutable description of one request. contentType 1 or 2 adds an extra Content-Type header in
     * buildPostRequest, and any other value adds none. A timeout of 0 becomes 10000 ms in
     * doRequest. outdoorCpe steers doRequest to the mbb builder and makes POST responses update
     * the outdoor-CPE pair. doRequest may rewrite url in place.
     */
    public static class RequestConfig {
        public HttpMethod2 method = HttpMethod2.GET;
        public String url = "";
        public String body = "";
        public int contentType = 0;
        public int timeout = 0;
        public boolean outdoorCpe = false;
    }

    /**
     * Shared builder that is configured once in the static block. doRequest builds a fresh client
     * from it on every call, and those clients share the dispatcher and connection pool set here.
     */
    public static OkHttpClient.Builder homeClientBuilder = new OkHttpClient.Builder()
            .dispatcher(HttpDispatcherFactory.createDispatcher("ExHttpClient OkHttp Dispatcher Home"))
            .connectionSpecs(com.huawei.hilinkcomp.common.lib.okhttp.ConnectionSpecConfig.getConnectionSpecList());

    public static OkHttpClient.Builder mbbClientBuilder = new OkHttpClient.Builder()
            .dispatcher(HttpDispatcherFactory.createDispatcher("ExHttpClient OkHttp Dispatcher Mbb"))
            .connectionSpecs(com.huawei.hilinkcomp.common.lib.okhttp.ConnectionSpecConfig.getConnectionSpecList());

    static {
        // TLS is installed before anything else. If a factory cannot be created,
        // setSslSocketFactory leaves the builder on OkHttp's default TLS settings instead of
        // failing class loading.
        setSslSocketFactory(homeClientBuilder, true);
        setSslSocketFactory(mbbClientBuilder, false);
        // support okhttp3 connection pool, keep original socket connection
        homeClientBuilder.connectionPool(new ConnectionPool(5, 45, TimeUnit.SECONDS));
        mbbClientBuilder.connectionPool(new ConnectionPool(5, 45, TimeUnit.SECONDS));

        HostnameVerifier hostnameVerifier = new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                if (session != null && session.isValid()) {
                    LogUtil4.infoWithFile(true, getTag(),
                            "hostname verify: return true");
                    return true;
                }
                LogUtil4.warnWithFile(true, getTag(),
                        "hostname verify: return false");
                return false;
            }
        };
        homeClientBuilder.hostnameVerifier(hostnameVerifier);
        mbbClientBuilder.hostnameVerifier(hostnameVerifier);

        // set follow redirect to false
        homeClientBuilder.followRedirects(false);
        homeClientBuilder.followSslRedirects(false);
        // With redirects off, a 302 reply is returned as it is. isSuccessCode(302) is false, so
        // the caller gets onRequestFailure(302, body) rather than the redirected page.
        mbbClientBuilder.followRedirects(false);
        mbbClientBuilder.followSslRedirects(false);
    }

    /**
     * Loads the BKS file for the home path or the mbb certificate file into a "bks" keystore and
     * wraps it in a TlsSocketFactory. Any of the three caught exceptions is logged and yields
     * null.
     */
    public static SSLSocketFactory createSslFactory(Boolean hilink) {
        SSLSocketFactory sslFactory = null;
        try {
            String certFileName = hilink ? HilinkCertConfig.getHilinkBksFile() : HilinkCertConfig.getHilinkCerFileForMbb();
            KeyStore keyStore = KeyStore.getInstance("bks");
            sslFactory = new TlsSocketFactory(keyStore, certFileName);
        } catch (NoSuchAlgorithmException | KeyStoreException | KeyManagementException e) {
            LogUtil4.errorWithFile(true, TAG, "createSslFactory exception");
        }
        return sslFactory;
    }

    /**
     * Creates each factory lazily and caches it in its static field. A failed creation leaves the
     * field null, so the next call tries again.
     */
    public static SSLSocketFactory getSslSocketFactory(Boolean hilink) {
        if (hilink) {
            if (hilinkSslFactory == null) {
                hilinkSslFactory = createSslFactory(true);
            }
            return hilinkSslFactory;
        } else {
            if (mbbSslFactory == null) {
                mbbSslFactory = createSslFactory(false);
            }
            return mbbSslFactory;
        }
    }

    /**
     * Leaves the builder unchanged when the builder is null, the factory is null or not a
     * TlsSocketFactory, or the context's socket factory or trust manager is null. OkHttp needs the
     * socket factory and its trust manager as a pair.
     */
    public static void setSslSocketFactory(OkHttpClient.Builder clientBuilder, boolean hilink) {
        if (clientBuilder == null) {
            LogUtil4.warnWithFile(true, TAG, "setSslSocketFactory clientBuilder == null");
            return;
        }
        SSLSocketFactory sslFactory = getSslSocketFactory(hilink);
        if (!(sslFactory instanceof TlsSocketFactory)) {
            LogUtil4.warnWithFile(true, TAG, "sslFactory is not TempSslSocketFactoryEx object");
            return;
        }
        TlsSocketFactory sslFactoryEx = (TlsSocketFactory) sslFactory;
        // OkHttp is given the SSL context's own socket factory, so TlsSocketFactory's createSocket
        // overrides are not on this path.
        SSLSocketFactory javaxSocketFactory = sslFactoryEx.getSslContext().getSocketFactory();
        if (javaxSocketFactory == null) {
            LogUtil4.warnWithFile(true, TAG, "sslFactory javaxSocketFactory is null");
            return;
        }
        X509TrustManager x509TrustManager = sslFactoryEx.getTrustManager();
        if (x509TrustManager == null) {
            LogUtil4.warnWithFile(true, TAG, "sslFactory x509TrustManager is null");
            return;
        }
        clientBuilder.sslSocketFactory(javaxSocketFactory, x509TrustManager);
    }

    /**
     * Handles GET responses. A null response reports success with status 0 and an empty body.
     */
    public static void handleResponse(final RequestConfig requestConfig, final RequestCallback2 callback,
            Response response) {
        byte[] bodyStr = "".getBytes(StandardCharsets.UTF_8);
        int statusCode = 0;
        if (response == null) {
            callback.onRequestSuccess(0, bodyStr);
            return;
        }

        try {
            // The status code is taken only after the body has been read. With no body, or if
            // bytes() throws, statusCode stays 0, which isSuccessCode rejects, so the caller gets
            // onRequestFailure(0, empty bytes).
            if (response.body() != null) {
                bodyStr = response.body().bytes();
                statusCode = response.code();
            }
        } catch (IOException e) {
            LogUtil4.errorWithFile(true, TAG, "io exception");
        }

        SecurityUtils2.maskText(requestConfig.url);
        if (isSuccessCode(statusCode)) {
            callback.onRequestSuccess(statusCode, bodyStr);
        } else {
            // 200~300都认为成功
            callback.onRequestFailure(statusCode, bodyStr);
        }
    }

    /**
     * Reads the POST response the same way as handleResponse. On a 2xx status it also updates the
     * stored credentials before notifying the caller.
     */
    public static void handlePostResponse(Response response, final RequestConfig requestConfig,
            final RequestCallback2 callback) {
        int statusCode = 0;
        byte[] bodyStr = "".getBytes(StandardCharsets.UTF_8);
        if (response == null) {
            callback.onRequestSuccess(0, bodyStr);
            return;
        }
        try {
            if (response.body() != null) {
                bodyStr = response.body().bytes();
                statusCode = response.code();
            }
        } catch (IOException e) {
            LogUtil4.errorWithFile(true, TAG, "postRequest get response body error");
        }

        SecurityUtils2.maskText(requestConfig.url);
        if (isSuccessCode(statusCode)) {
            final String urlArg = requestConfig.url;
            final boolean isOutdoorCpe = requestConfig.outdoorCpe;
            // The logout check comes first. When it matches, the headers are ignored so a
            // Set-Cookie on the logout reply cannot restore the session that was just cleared.
            boolean logoutAndClear = clearSessionOnLogout(urlArg, isOutdoorCpe);
            if (!logoutAndClear) {
                Headers headers = response.headers();
                // Clearing runs before updating so that old state goes away before the new header
                // values are stored. For outdoor CPE the token is always emptied first, so a reply
                // without __RequestVerificationToken leaves it empty.
                clearTokenIfSessionExist(isOutdoorCpe, headers);
                updateSessionAndToken(isOutdoorCpe, headers);
            }
            callback.onRequestSuccess(statusCode, bodyStr);
        } else {
            // 200~300都认为成功
            callback.onRequestFailure(statusCode, bodyStr);
        }
    }

    /**
     * Accepts 200 to 299 only: 200 and 299 pass, while 300 and the 0 used for unread responses
     * fail.
     */
    public static boolean isSuccessCode(int statusCode) {
        return statusCode >= HttpURLConnection.HTTP_OK && statusCode < HttpURLConnection.HTTP_MULT_CHOICE;
    }

    /**
     * isBridge carries the request's outdoorCpe flag. An outdoor-CPE call to "/api/user/logout"
     * empties only the outdoor-CPE pair.
     */
    public static boolean clearSessionOnLogout(String url, boolean isBridge) {
        if (!TextUtils.isEmpty(url) && url.contains("/api/user/logout") && isBridge) {
            LogUtil4.infoWithFile(true, TAG, "outdoor cpe clear session and token");
            setOutdoorCpeSession("");
            setOutdoorCpeToken("");
            return true;
        } else if (!TextUtils.isEmpty(url) && (url.contains("/api/system/user_logout")
                || url.contains("/api/user/logout"))) {
            // Any other URL containing either logout path lands here and clears the shared
            // session, including an outdoor-CPE request to "/api/system/user_logout".
            LogUtil4.infoWithFile(true, TAG, "clear token and session when logout");
            setSession("");
            clearSessionState();
            return true;
        }
        return false;
    }

    public static void clearTokenIfSessionExist(boolean isBridge, Headers headers) {
        if (headers == null) {
            LogUtil4.warnWithFile(true, TAG, "clearTokenIfSessionExist headers == null");
            return;
        }
        // Outdoor CPE only empties its token here; its session is replaced later by
        // updateSessionAndToken.
        if (isBridge) {
            // 网桥不需要clear session
            setOutdoorCpeToken("");
        } else {
            // Header names are trimmed and compared ignoring case. The first Set-Cookie found
            // clears the facade's session state once.
            for (int i = 0; i < headers.size(); i++) {
                String key = headers.name(i);
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                if ("Set-Cookie".equalsIgnoreCase(key.trim())) {
                    LogUtil4.infoWithFile(true, TAG, "clearTokenIfSessionExist get Set-Cookie");
                    clearSessionState();
                    break;
                }
            }
        }
    }

    /**
     * Walks every header in order, so when several Set-Cookie or token headers arrive, the last
     * one wins.
     */
    public static void updateSessionAndToken(boolean isBridge, Headers headers) {
        if (headers == null) {
            LogUtil4.warnWithFile(true, TAG, "updateSessionAndToken headers == null");
            return;
        }
        for (int i = 0; i < headers.size(); i++) {
            String key = headers.name(i);
            String value = headers.value(i);
            if (TextUtils.isEmpty(key) || value == null) {
                continue;
            }
            if ("Set-Cookie".equalsIgnoreCase(key.trim())) {
                // The whole trimmed header value is stored, attributes included; "SessionID=x;
                // path=/" is later sent back as the Cookie header exactly as received.
                String sessionValue = value.trim();
                if (isBridge) {
                    LogUtil4.infoWithFile(true, TAG, "setOutdoorCpeSession:",
                            SecurityUtils2.maskText(sessionValue));
                    setOutdoorCpeSession(sessionValue);
                } else {
                    LogUtil4.infoWithFile(true, TAG, "setSession: ", SecurityUtils2.maskText(sessionValue));
                    setSession(sessionValue);
                }
            } else if ("__RequestVerificationToken".equalsIgnoreCase(key.trim())) {
                // The token header name is matched ignoring case and surrounding spaces, and its
                // trimmed value goes to the outdoor-CPE field or the shared facade.
                String tokenValue = value.trim();
                if (isBridge) {
                    LogUtil4.infoWithFile(true, TAG, "setOutdoorCpeToken:",
                            SecurityUtils2.maskText(tokenValue));
                    setOutdoorCpeToken(tokenValue);
                } else {
                    setToken(tokenValue);
                    LogUtil4.infoWithFile(true, TAG, "setToken: ", SecurityUtils2.maskText(tokenValue));
                }
            } else {
                LogUtil4.infoWithFile(true, TAG, "other case, do nothing");
            }
        }
    }

    /**
     * Returns true when the caller must stop. A null callback stops without any report.
     */
    public static boolean checkParamsInvalid(String url, String urlParameters, final RequestCallback2 callback) {
        if (callback == null) {
            return true;
        }
        // Only a null body is rejected, so an empty body string is still sent. Failures here use
        // the String overload of onRequestFailure, not the byte array one.
        if (urlParameters == null || TextUtils.isEmpty(url)) {
            callback.onRequestFailure(-1, "url or request is empty!");
            return true;
        }
        return false;
    }

    /**
     * Builds the POST request on the builder that already holds headers and url, then enqueues it.
     */
    public static void buildPostRequest(final RequestConfig requestConfig, final RequestCallback2 callback,
            OkHttpClient okHttpClient, Request.Builder requestBuilder) {
        Request okRequest = null;
        final int encryptType = requestConfig.contentType;
        // contentType 1 adds ";enc" and 2 adds ";enp" to the Content-Type header; 0, the default,
        // adds no header here.
        if (encryptType == 1) {
            requestBuilder.addHeader("Content-Type", "text/plain;charset=UTF-8;enc");
        } else if (encryptType == 2) {
            requestBuilder.addHeader("Content-Type", "text/plain;charset=UTF-8;enp");
        }

        try {
            new StringBuilder().append(SecurityUtils2.maskText(requestConfig.url))
                    .append("===HttpClient POST request: ");
            SecurityUtils2.maskText(requestConfig.body);

            RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"),
                    requestConfig.body);
            // Non-outdoor POSTs set DeviceSessionFacade's mode to 0 through setLogLevel before the
            // request is built.
            if (!requestConfig.outdoorCpe) {
                setLogLevel(0);
            }
            okRequest = requestBuilder.post(requestBody).build();
        } catch (IllegalArgumentException e) {
            LogUtil4.errorWithFile(true, TAG, "IllegalArgumentException:",
                    SecurityUtils2.maskText(requestConfig.url));
        }

        enqueuePostRequest(okHttpClient, okRequest, requestConfig, callback);
    }

    /**
     * Runs the call asynchronously. OkHttp invokes both callback methods on its dispatcher thread,
     * not the main thread.
     */
    public static void enqueuePostRequest(OkHttpClient okHttpClient, Request okRequest, final RequestConfig requestConfig,
            final RequestCallback2 callback) {
        Call okCall = okHttpClient.newCall(okRequest);
        okCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException exception) {
                LogUtil4.warnWithFile(true, getTag(), "onFailure url: ",
                        SecurityUtils2.maskText(requestConfig.url));
                // A transport failure such as a timeout or refused connection reports status 0
                // with an empty body, the same values as an unreadable response.
                callback.onRequestFailure(0, "".getBytes(StandardCharsets.UTF_8));
            }

            @Override
            public void onResponse(Call call, final Response response) {
                dispatchPostResponse(response, requestConfig, callback);
            }
        });
    }

    /**
     * Only method and url are set. body stays empty, contentType 0, outdoorCpe false and timeout
     * 0, which doRequest turns into 10000 ms.
     */
    public static RequestConfig createRequestConfig(String url, HttpMethod2 method) {
        RequestConfig requestConfig = new RequestConfig();
        requestConfig.method = method;
        requestConfig.url = url;
        return requestConfig;
    }

    /**
     * Same flow as the POST path, but the response goes through handleResponse, so GET replies
     * never change the stored session or token.
     */
    public static void enqueueGet(final RequestConfig requestConfig, final RequestCallback2 callback,
            OkHttpClient okHttpClient, Request.Builder requestBuilder) {
        Call okCall = okHttpClient.newCall(requestBuilder.build());
        okCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException exception) {
                LogUtil4.warn(getTag(), "onFailure url: ", SecurityUtils2.maskText(requestConfig.url));
                callback.onRequestFailure(0, "".getBytes(StandardCharsets.UTF_8));
            }

            @Override
            public void onResponse(Call call, final Response response) {
                dispatchResponse(requestConfig, callback, response);
            }
        });
    }

    /**
     * Central path for every request. A null callback makes it return silently, while a missing
     * config or URL reports -1.
     */
    public static void doRequest(final RequestConfig requestConfig, final String token, final String session,
            final RequestCallback2 callback) {
        if (callback == null) {
            return;
        }
        if (requestConfig == null || TextUtils.isEmpty(requestConfig.url)) {
            callback.onRequestFailure(-1, "param is null or param.url is empty!");
            return;
        }

        try {
            // 0 means the 10000 ms default. A negative value makes OkHttp's timeout setters throw
            // IllegalArgumentException, which is caught below and reported as onRequestFailure(-1,
            // "").
            int timeout = requestConfig.timeout;
            if (timeout == 0) {
                timeout = 10000;
            }
            // add when plan request bridge is true
            boolean sendBridge = requestConfig.url.endsWith("isBridge") && (requestConfig.url
                    .contains("/api/system/deviceinfo") || requestConfig.url
                    .contains("/api/shp/verifycode"));
            // clear bridge key
            if (sendBridge) {
                // Removes every "isBridge" occurrence, for example
                // ".../api/system/deviceinfoisBridge" becomes ".../api/system/deviceinfo", and
                // this marked request then uses the home builder.
                requestConfig.url = requestConfig.url.replace("isBridge", "");
            }
            OkHttpClient okHttpClient;
            // use mbb cert only when send mbb request
            if (!sendBridge && (!DeviceSessionFacade.isHomeDevice() || requestConfig.outdoorCpe)) {
                // A new client is built per call with the read and connect timeouts both set to
                // the same value; the write timeout keeps OkHttp's default.
                okHttpClient = mbbClientBuilder.build().newBuilder().readTimeout(timeout, TimeUnit.MILLISECONDS)
                        .connectTimeout(timeout, TimeUnit.MILLISECONDS).build();
            } else {
                okHttpClient = homeClientBuilder.build().newBuilder().readTimeout(timeout, TimeUnit.MILLISECONDS)
                        .connectTimeout(timeout, TimeUnit.MILLISECONDS).build();
            }
            okHttpClient.connectTimeoutMillis();
            Request.Builder requestBuilder = new Request.Builder();
            // Headers are added before the URL is set; requestBuilder.url throws
            // IllegalArgumentException for a malformed URL, which the catch below reports as -1.
            addHeaders(requestBuilder, token, session);
            SecurityUtils2.maskText(requestConfig.url);
            SecurityUtils2.maskText(token);
            SecurityUtils2.maskText(session);

            requestBuilder.url(requestConfig.url);
            // Any method other than GET takes the POST path.
            if (requestConfig.method == HttpMethod2.GET) {
                enqueueGet(requestConfig, callback, okHttpClient, requestBuilder);
            } else {
                buildPostRequest(requestConfig, callback, okHttpClient, requestBuilder);
            }
        } catch (RejectedExecutionException e) {
            // Thrown by enqueue when the dispatcher's executor no longer accepts work.
            LogUtil4.errorWithFile(true, TAG, "===HttpClient onFailure RejectedExecutionException ");
            callback.onRequestFailure(-1, "");
        } catch (IllegalArgumentException e) {
            LogUtil4.errorWithFile(true, TAG, "===HttpClient onFailure IllegalArgumentException ");
            callback.onRequestFailure(-1, "");
        }
    }

    public static void dispatchResponse(final RequestConfig requestConfig, final RequestCallback2 callback,
            Response response) {
        handleResponse(requestConfig, callback, response);
    }

    public static void dispatchPostResponse(Response response, final RequestConfig requestConfig,
            final RequestCallback2 callback) {
        handlePostResponse(response, requestConfig, callback);
    }

    /**
     * Reads the shared token and session at call time, so values stored by an earlier POST
     * response are sent.
     */
    public static void sendRequestWithSession(final RequestConfig requestConfig,
            final RequestCallback2 callback) {
        final String token = getToken();
        final String session = getSession();
        doRequest(requestConfig, token, session, callback);
    }

    /**
     * Uses the outdoor-CPE pair from this class's static fields instead of DeviceSessionFacade.
     */
    public static void sendOutdoorCpeRequest(final RequestConfig requestConfig,
            final RequestCallback2 callback) {
        final String token = getOutdoorCpeToken();
        final String session = getOutdoorCpeSession();
        doRequest(requestConfig, token, session, callback);
    }

    /**
     * get请求，返回为空
     *
     * @param timeout  超时时间，0为默认
     * @param url      请求路径
     * @param callback 接口回调
     */
    public static void getWithTimeout(int timeout, String url, final RequestCallback2 callback) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            callback.onRequestFailure(-1, "url is invalid!");
            return;
        }

        RequestConfig request = createRequestConfig(url, HttpMethod2.GET);
        // These two URLs always get 15000 ms whatever the caller passes, for example
        // getWithTimeout(3000, ".../api/ntwk/wifiscanresult", cb) waits 15000 ms.
        boolean deciveStatus = url.contains("/api/ntwk/WlanBasic")
                || url.contains("/api/ntwk/wifiscanresult");
        if (deciveStatus) {
            request.timeout = 15000;
        } else {
            request.timeout = timeout;
        }
        sendRequestWithSession(request, callback);
    }

    /**
     * get请求，返回为空
     *
     * @param url      请求路径
     * @param timeout  超时时间
     * @param callback 接口回调
     */
    public static void getWithTimeoutMillis(String url, int timeout, final RequestCallback2 callback) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            callback.onRequestFailure(-1, "url is empty!");
            return;
        }
        RequestConfig request = createRequestConfig(url, HttpMethod2.GET);
        request.timeout = timeout;
        sendRequestWithSession(request, callback);
    }


    /**
     * set log level
     *
     * @param level level
     */
    public static void setLogLevel(int level) {
        DeviceSessionFacade.setMode(level);
    }

    /**
     * clear session operate
     */
    public static void clearSessionState() {
        DeviceSessionFacade.clearSession();
    }

    /**
     * 清空token和session
     */
    public static void clearTokenAndSession() {
        LogUtil4.infoWithFile(true, TAG, "clearTokenAndSession Enter");
        setSession("");
        clearSessionState();
    }

    /**
     * post请求
     *
     * @param url         请求路径
     * @param requestData 请求数据json
     * @param encrypt     请求参数加密类型
     * @param timeout     超时时间，为-1时按默认超时时间发送
     * @param callback    回调接口
     */
    public static void postRequest(String url, String requestData, int encrypt, int timeout,
            final RequestCallback2 callback) {
        if (timeout == -1) {
            postWithDefaultTimeout(url, requestData, encrypt, callback);
        } else {
            postWithTimeout(url, requestData, encrypt, timeout, callback);
        }
    }

    /**
     * postWithTimeout
     *
     * @param url         url
     * @param requestData 请求数据json
     * @param timeOut     超时时间
     * @param encrypt     encrypt
     * @param callback    回调接口
     */
    public static void postWithTimeout(String url, String requestData, int encrypt, int timeOut,
            final RequestCallback2 callback) {
        if (checkParamsInvalid(url, requestData, callback)) {
            return;
        }
        RequestConfig request = new RequestConfig();
        request.method = HttpMethod2.POST;
        request.url = url;
        request.body = requestData;
        request.timeout = timeOut;
        request.contentType = encrypt;

        sendRequestWithSession(request, callback);
    }

    /**
     * postWithDefaultTimeout
     *
     * @param url         url
     * @param requestData post 时的请求数据json
     * @param encrypt     encrypt
     * @param callback    callback
     */
    public static void postWithDefaultTimeout(final String url, String requestData, int encrypt,
                                              RequestCallback2 callback) {
        if (checkParamsInvalid(url, requestData, callback)) {
            return;
        }
        RequestConfig request = new RequestConfig();
        request.method = HttpMethod2.POST;
        request.url = url;
        // A bridge-marked deviceinfo URL still contains "/api/system/deviceinfo", so it also gets
        // 20000 ms before doRequest strips the marker.
        if (url.contains("/api/app/qosclass_host") || url.contains(
                "/api/system/deviceinfo")) {
            request.timeout = 20000;
        } else if (url.contains("/api/ntwk/wan?type=active")) {
            request.timeout = 30000;
        } else {
            request.timeout = 10000;
        }

        request.contentType = encrypt;
        request.body = requestData;
        sendRequestWithSession(request, callback);
    }

    /**
     * Marks the GET as outdoor CPE so it uses the outdoor-CPE pair and, unless the URL is
     * bridge-marked, the mbb builder.
     */
    public static void getOutdoorCpeWithTimeout(String url, int timeOut, final RequestCallback2 callback) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            callback.onRequestFailure(-1, "url is empty!");
            return;
        }
        RequestConfig request = createRequestConfig(url, HttpMethod2.GET);
        request.timeout = timeOut;
        // GET replies never update credentials, so this request only reads the outdoor-CPE pair.
        request.outdoorCpe = true;
        sendOutdoorCpeRequest(request, callback);
    }

    /**
     * 通用设置__RequestVerificationToken方法
     *
     * @param token token
     */
    public static void setToken(String token) {
        DeviceSessionFacade.setToken(token);
    }

    /**
     * 通用设置cookie
     *
     * @param cookie cookie
     */
    public static void setSession(String cookie) {
        DeviceSessionFacade.setSession(cookie);
    }

    public static String getToken() {
        return DeviceSessionFacade.getToken();
    }

    public static String getSession() {
        return DeviceSessionFacade.getSession();
    }

    /**
     * timeout stays 0, which gives 10000 ms, and contentType 0 adds no extra Content-Type header.
     * A 2xx reply updates the outdoor-CPE pair.
     */
    public static void postOutdoorCpe(String url, String requestData, final RequestCallback2 callback) {
        if (checkParamsInvalid(url, requestData, callback)) {
            return;
        }
        RequestConfig request = new RequestConfig();
        request.method = HttpMethod2.POST;
        request.url = url;
        request.body = requestData;
        request.outdoorCpe = true;
        sendOutdoorCpeRequest(request, callback);
    }

    /**
     * The token header is added only when StringUtils5.isEmpty reports it non-empty, and
     * Accept-Language prefers Chinese or English by locale.
     */
    public static void addHeaders(Request.Builder requestBuilder, String token, String cookie) {
        if (!StringUtils5.isEmpty(token)) {
            requestBuilder.addHeader("__RequestVerificationToken", token);
        }
        if (LocaleUtil4.isChinese()) {
            requestBuilder.addHeader("Accept-Language", "zh-CN;q=1, en-CN;q=0.9");
        } else {
            requestBuilder.addHeader("Accept-Language", "en-CN;q=1, zh-CN;q=0.9");
        }

        // The Cookie header is added whatever the session holds, including an empty string.
        requestBuilder.addHeader("Cookie", cookie);
        requestBuilder.addHeader("User-Agent", "MobileControl + SmartHome");
    }

    /**
     * TLS socket factory built from a keystore and certificate file, with "TLSv1.2" passed as the
     * protocol to CertSocketFactory.
     */
    public static class TlsSocketFactory extends CertSocketFactory {
        public TlsSocketFactory(KeyStore keyStore, String certFile)
                throws NoSuchAlgorithmException, KeyManagementException {
            super(keyStore, certFile, "TLSv1.2");
        }

        @Override
        public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
            // Layers TLS over an already connected socket such as a proxy tunnel. Only SSLSocket
            // results are restricted to TLSv1.2 and get logging.
            Socket ssl = getSslContext().getSocketFactory().createSocket(s, host, port, autoClose);
            if (ssl instanceof SSLSocket) {
                SSLSocket sslSocket = (SSLSocket) ssl;
                // Replaces the enabled protocol list, so the handshake can negotiate nothing other
                // than TLSv1.2.
                sslSocket.setEnabledProtocols(new String[] {"TLSv1.2"});
                addHandshakeLogger(sslSocket);
                logCipherSuites(sslSocket);
            }
            return ssl;
        }

        @Override
        public Socket createSocket() throws IOException {
            Socket ssl = getSslContext().getSocketFactory().createSocket();
            if (ssl instanceof SSLSocket) {
                SSLSocket sslSocket = (SSLSocket) ssl;
                sslSocket.setEnabledProtocols(new String[] {"TLSv1.2"});
                addHandshakeLogger(sslSocket);
                logCipherSuites(sslSocket);
            }
            return ssl;
        }

        /**
         * Writes one masked log line for each enabled cipher suite of the socket.
         */
        public final void logCipherSuites(SSLSocket sslSocket) {
            for (String cipher : sslSocket.getEnabledCipherSuites()) {
                final String cipherInLog = "cipher is = ";
                LogUtil4.infoWithFile(true, getTag(), cipherInLog, SecurityUtils2.maskText(cipher));
            }
        }
    }

    /**
     * getTag
     *
     * @return String
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * getOutdoorCpeSession
     *
     * @return String
     */
    public static String getOutdoorCpeSession() {
        return outdoorCpeSession;
    }

    /**
     * getOutdoorCpeToken
     *
     * @return String
     */
    public static String getOutdoorCpeToken() {
        return outdoorCpeToken;
    }

    /**
     * setOutdoorCpeSession
     *
     * @param outdoorCpeSession outdoorCpeSession
     */
    public static void setOutdoorCpeSession(String outdoorCpeSession) {
        // Plain static field with no locking. It is written by response handling and logout, and
        // read by sendOutdoorCpeRequest on each call.
        HttpClient2.outdoorCpeSession = outdoorCpeSession;
    }

    /**
     * setOutdoorCpeToken
     *
     * @param outdoorCpeToken outdoorCpeToken
     */
    public static void setOutdoorCpeToken(String outdoorCpeToken) {
        HttpClient2.outdoorCpeToken = outdoorCpeToken;
    }

    /**
     * POSTs the payload with the account token: as JSON carrying the app id under "appId" when
     * isJson is set, otherwise as plain text.
     */
    public static void postJsonOrString(String url, String payload, boolean isJson, String appId,
        RequestCallback2 callback) {
        // The appId entry is added only when appId is non-empty, and an empty Bundle is sent
        // otherwise.
        if (isJson) {
            android.os.Bundle headers = new android.os.Bundle();
            if (!TextUtils.isEmpty(appId)) {
                headers.putString("appId", appId);
            }
            // This path goes through RestfulService2, not doRequest, so none of this class's
            // client choice, timeout defaults or session updates apply.
            RestfulService2.postJsonWithHeaders(url, payload, headers, callback);
        } else {
            RestfulService2.postString(url, payload, callback);
        }
    }
}
