/*
 * Keeps one shared OkHttpClient, built lazily with 10 s connect, read and write timeouts, and
 * derives a per-call copy when a caller asks for another timeout. The public request methods
 * differ in HTTP method, body encoding, headers and whether the stored account token is added;
 * most go through send, and the asynchronous ones that take a RequestCallback2 end in doRequest,
 * which enqueues the call and hands the outcome to deliver for posting on the main looper. Every
 * method that builds its own request first checks its url with isBadUrl, which fails the callback
 * at once on the calling thread. isHostReachable stands apart as a blocking TCP probe.
 */
package cafebabe;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Cloud REST client: sends the app's cloud requests through OkHttp and reports each outcome to a
 * {@link RequestCallback2} on the main thread (the *Sync methods answer on the calling thread).
 * A 2xx response is a success with the body text; any other code is a failure with the body text;
 * a transport error is a failure with code -1.
 */
public final class RestfulService2 {
    private static final String TAG = "RestfulService2";
    private static final MediaType JSON_TYPE = MediaType.parse("application/json;charset=UTF-8");
    /**
     * TEXT_TYPE is used only by postString and FORM_TYPE only by postFormWithInterceptor;
     * postFormUrlEncoded lets FormBody set its own content type.
     */
    private static final MediaType TEXT_TYPE = MediaType.parse("text/plain;charset=UTF-8");
    private static final MediaType FORM_TYPE = MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8");
    /**
     * Milliseconds, used for all three timeouts of the shared client.
     */
    private static final int DEFAULT_TIMEOUT = 10000;
    /**
     * Milliseconds allowed for the socket connect in isHostReachable.
     */
    private static final int PING_TIMEOUT = 3000;
    /**
     * Code reported for a bad url, a transport error or a failed body read; HTTP status codes are
     * never negative, so it cannot be mistaken for one.
     */
    private static final int ERROR_CODE = -1;
    /**
     * Every asynchronous RequestCallback2 call is posted here, so it runs on the main thread even
     * though OkHttp answers on its own threads.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Volatile for the double-checked lazy build in getHttpClient; replaced as a whole by
     * initClients.
     */
    private static volatile OkHttpClient sClient;

    private RestfulService2() {
    }

    /**
     * Extra request headers.
     */
    public static final class Headers2 {
        /**
         * Read directly by the enclosing class in newBuilder; a null map is skipped by addHeaders.
         */
        private final Map<String, String> mValues;

        Headers2(Map<String, String> values) {
            mValues = values;
        }

        /**
         * Builds a header set.
         */
        public static final class Builder2 {
            private final Map<String, String> mValues = new HashMap<>();

            public Headers2 build2() {
                // Copies the map, so adds made to the builder after build2 do not reach header
                // sets already built.
                return new Headers2(new HashMap<>(mValues));
            }

            /**
             * A repeated name keeps every value, comma-separated as HTTP allows.
             */
            public Builder2 add(String name, String value) {
                String old = mValues.get(name);
                // Example: add("Accept", "a") then add("Accept", "b") stores "a,b"; a null value
                // on the first add is stored as null and later skipped by addHeaders.
                mValues.put(name, old == null ? value : old + "," + value);
                return this;
            }
        }
    }

    /**
     * Drops the current client; the next request builds a new one.
     */
    public static void initClients() {
        // Builds the replacement at once under the class lock that getHttpClient also takes, so a
        // concurrent lazy build cannot overwrite it; calls already made keep the client they were
        // made on.
        synchronized (RestfulService2.class) {
            sClient = buildClient();
        }
    }

    public static OkHttpClient getHttpClient() {
        // Reads the volatile field once; the lock is taken only while no client exists, and the
        // second null check inside it stops two threads from each building one.
        OkHttpClient client = sClient;
        if (client == null) {
            synchronized (RestfulService2.class) {
                if (sClient == null) {
                    sClient = buildClient();
                }
                client = sClient;
            }
        }
        return client;
    }

    private static OkHttpClient buildClient() {
        return new OkHttpClient.Builder().connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS).writeTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
            .build();
    }

    private static OkHttpClient clientWithTimeout(int timeoutMs) {
        OkHttpClient client = getHttpClient();
        // Zero or less keeps the shared client with its 10 s timeouts; a positive value gives a
        // copy from newBuilder that shares the base client's connection pool and dispatcher, e.g.
        // 3000 gives 3 s connect, read and write.
        if (timeoutMs <= 0) {
            return client;
        }
        return client.newBuilder().connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
            .readTimeout(timeoutMs, TimeUnit.MILLISECONDS).writeTimeout(timeoutMs, TimeUnit.MILLISECONDS).build();
    }

    public static void addHeaders(Request.Builder builder, Map headers) {
        if (builder == null || headers == null) {
            return;
        }
        // Entries of the raw map are taken one by one; null keys or values are skipped and
        // String.valueOf turns any other key or value into its text.
        for (Object entry : headers.entrySet()) {
            Map.Entry<?, ?> item = (Map.Entry<?, ?>) entry;
            if (item.getKey() != null && item.getValue() != null) {
                builder.header(String.valueOf(item.getKey()), String.valueOf(item.getValue()));
            }
        }
    }

    private static Request.Builder newBuilder(String url, Headers2 headers, boolean isAuthorized) {
        Request.Builder builder = new Request.Builder().url(url);
        // The account token is read from DataBaseApi on each request, not held by this class.
        if (isAuthorized) {
            addToken(builder, DataBaseApi.getAccessToken());
        }
        // Added after the token and header() replaces, so a caller header named Authorization
        // replaces the bearer token.
        if (headers != null) {
            addHeaders(builder, headers.mValues);
        }
        return builder;
    }

    private static void addToken(Request.Builder builder, String token) {
        // A null or empty token adds no header, so an authorised request made while no token is
        // stored goes out without Authorization rather than with a bare "Bearer ".
        if (!TextUtils.isEmpty(token)) {
            builder.header("Authorization", "Bearer " + token);
        }
    }

    private static String toJson(Object body) {
        // Body to text: null becomes "{}", a String is sent as is, org.json values through
        // toString, and anything else, fastjson's own JSONObject included, through
        // JSON.toJSONString.
        if (body == null) {
            return "{}";
        }
        if (body instanceof String) {
            return (String) body;
        }
        if (body instanceof org.json.JSONObject || body instanceof org.json.JSONArray) {
            return body.toString();
        }
        return JSON.toJSONString(body);
    }

    private static boolean isBadUrl(String url, RequestCallback2 callback) {
        // A url passes only if HttpUrl can parse it, which needs an http or https scheme and a
        // host; a bare path such as "/v1/items" fails.
        if (!TextUtils.isEmpty(url) && HttpUrl.parse(url) != null) {
            return false;
        }
        // An empty url, or one with no host while no cloud address is set, cannot be sent.
        LogUtil.warn(true, TAG, "request url is empty or has no host");
        // This failure reaches the callback directly on the calling thread, not through deliver's
        // main-thread post.
        if (callback != null) {
            callback.onRequestFailure(ERROR_CODE, "url is empty");
        }
        return true;
    }

    private static void send(String url, String method, Object body, MediaType type, Headers2 headers,
        boolean isAuthorized, int timeoutMs, RequestCallback2 callback) {
        if (isBadUrl(url, callback)) {
            return;
        }
        Request.Builder builder = newBuilder(url, headers, isAuthorized);
        // Plain-text bodies go through String.valueOf; every other content type goes through
        // toJson, so a missing JSON body becomes "{}".
        String content = type == TEXT_TYPE && body != null ? String.valueOf(body) : toJson(body);
        // OkHttp rejects a body on GET, so GET gets none; POST, PUT, PATCH and DELETE always get
        // one, "{}" when no body was given.
        builder.method(method, "GET".equals(method) ? null : RequestBody.create(type, content));
        doRequest(builder.build(), callback, url, null, timeoutMs);
    }

    /**
     * GET with the account token when there is one, as postJson: the community's signed-in reads (the user's likes,
     * stars and posts) name no user but this.
     */
    public static void get(String url, Headers2 headers, RequestCallback2 callback) {
        send(url, "GET", null, JSON_TYPE, headers, true, 0, callback);
    }

    public static void getAuthorized(String url, Headers2 headers, RequestCallback2 callback) {
        send(url, "GET", null, JSON_TYPE, headers, true, 0, callback);
    }

    public static void getWithOptionalAuth(String url, Headers2 headers, RequestCallback2 callback,
        boolean isAuthorized) {
        send(url, "GET", null, JSON_TYPE, headers, isAuthorized, 0, callback);
    }

    /**
     * A positive timeoutMs replaces all three client timeouts for this call only; zero or less
     * keeps the 10 s defaults.
     */
    public static void getWithTimeoutMs(String url, Headers2 headers, int timeoutMs, RequestCallback2 callback) {
        send(url, "GET", null, JSON_TYPE, headers, true, timeoutMs, callback);
    }

    /**
     * Sandbox files sit behind the account token.
     */
    public static void getSandboxFile(String url, Headers2 headers, RequestCallback2 callback) {
        send(url, "GET", null, JSON_TYPE, headers, true, 0, callback);
    }

    /**
     * CDN files are public.
     */
    public static void getCdnFile(String url, Headers2 headers, RequestCallback2 callback) {
        send(url, "GET", null, JSON_TYPE, headers, false, 0, callback);
    }

    /**
     * Authorised GET run on the calling thread; the callback is called before this returns.
     */
    public static void getWithAuthSynced(String url, Headers2 headers, RequestCallback2 callback) {
        // Runs the request on the calling thread, so it must not be called on the main thread,
        // where Android forbids network access.
        if (isBadUrl(url, callback)) {
            return;
        }
        ApiResult<String> result = execute(newBuilder(url, headers, true).get().build());
        if (callback == null) {
            return;
        }
        if (result.getErrorCode() == 0) {
            // Success is always reported as 200, whatever 2xx code came back, because execute
            // keeps only 0 or the error code.
            callback.onRequestSuccess(200, result.getResult());
        } else {
            // The message is the response body on an HTTP error, or the exception text with code
            // -1.
            callback.onRequestFailure(result.getErrorCode(), result.getMessage());
        }
    }

    /**
     * GET whose header named "header" carries the given value.
     */
    public static void getWithSpecHeader(String url, String specHeader, Headers2 headers, int timeoutMs,
        RequestCallback2 callback) {
        if (isBadUrl(url, callback)) {
            return;
        }
        // No account token here: only the caller's headers and the "header" value are sent.
        Request.Builder builder = newBuilder(url, headers, false);
        if (!TextUtils.isEmpty(specHeader)) {
            // Set after the caller's headers, so it replaces any "header" entry among them.
            builder.header("header", specHeader);
        }
        doRequest(builder.get().build(), callback, url, null, timeoutMs);
    }

    /**
     * POST of the body whose header headerName carries specHeader.
     */
    public static void requestWithSpecHeader(String url, String specHeader, String body, RequestCallback2 callback,
        String headerName) {
        if (isBadUrl(url, callback)) {
            return;
        }
        Request.Builder builder = newBuilder(url, null, false);
        // Set only when a header name is given and the value is non-null; an empty value string is
        // still sent.
        if (!TextUtils.isEmpty(headerName) && specHeader != null) {
            builder.header(headerName, specHeader);
        }
        // A null body is sent as an empty JSON-typed body, not the "{}" that send would use.
        builder.post(RequestBody.create(JSON_TYPE, body == null ? "" : body));
        doRequest(builder.build(), callback, url, body, 0);
    }

    /**
     * POST of a form-encoded body; a non-empty header is sent as the "header" header.
     */
    public static void postFormWithInterceptor(String url, String body, RequestCallback2 callback, String header) {
        if (isBadUrl(url, callback)) {
            return;
        }
        Request.Builder builder = newBuilder(url, null, false);
        if (!TextUtils.isEmpty(header)) {
            builder.header("header", header);
        }
        // The body must already be url-encoded text; it is sent as given.
        builder.post(RequestBody.create(FORM_TYPE, body == null ? "" : body));
        doRequest(builder.build(), callback, url, body, 0);
    }

    /**
     * POST of the bean's JSON fields as an url-encoded form.
     */
    public static void postFormUrlEncoded(String url, Object entity, RequestCallback2 callback) {
        if (isBadUrl(url, callback)) {
            return;
        }
        FormBody.Builder form = new FormBody.Builder();
        // fastjson maps the bean to a JSONObject of its properties; an entity that does not become
        // a JSONObject, such as a list, gives an empty form.
        Object json = entity == null ? null : JSON.toJSON(entity);
        if (json instanceof JSONObject) {
            for (Map.Entry<String, Object> entry : ((JSONObject) json).entrySet()) {
                // Null fields are left out; e.g. a bean with id 5 and a null name sends only id=5.
                if (entry.getValue() != null) {
                    form.add(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        // Unlike postFormWithInterceptor, this form post carries the account token.
        doRequest(newBuilder(url, null, true).post(form.build()).build(), callback, url, null, 0);
    }

    public static void postJson(String url, Object body, RequestCallback2 callback) {
        send(url, "POST", body, JSON_TYPE, null, true, 0, callback);
    }

    public static void postJsonRequest(String url, Object body, RequestCallback2 callback) {
        send(url, "POST", body, JSON_TYPE, null, true, 0, callback);
    }

    public static void postJsonWithAppHeaders(String url, Object body, RequestCallback2 callback) {
        send(url, "POST", body, JSON_TYPE, null, true, 0, callback);
    }

    public static void postJsonWithTimeout(String url, Object body, int timeoutMs, RequestCallback2 callback) {
        send(url, "POST", body, JSON_TYPE, null, true, timeoutMs, callback);
    }

    public static void postJsonAuthCatch(String url, Object body, int timeoutMs, RequestCallback2 callback) {
        send(url, "POST", body, JSON_TYPE, null, true, timeoutMs, callback);
    }

    /**
     * POST with a caller-given token in place of the account token.
     */
    public static void postJsonWithToken(String url, Object body, int timeoutMs, String token,
        RequestCallback2 callback) {
        if (isBadUrl(url, callback)) {
            return;
        }
        Request.Builder builder = newBuilder(url, null, false);
        // The caller's token stands in for the account one; an empty token leaves the request
        // without Authorization.
        addToken(builder, token);
        builder.post(RequestBody.create(JSON_TYPE, toJson(body)));
        doRequest(builder.build(), callback, url, null, timeoutMs);
    }

    public static void postJsonWithHeaders(String url, Object body, Bundle headers, RequestCallback2 callback) {
        Map<String, String> values = new HashMap<>();
        if (headers != null) {
            for (String key : headers.keySet()) {
                Object value = headers.get(key);
                // Each non-null Bundle value becomes a header as text, e.g. an int 3 is sent as
                // "3"; null values are dropped.
                if (value != null) {
                    values.put(key, String.valueOf(value));
                }
            }
        }
        send(url, "POST", body, JSON_TYPE, new Headers2(values), true, 0, callback);
    }

    public static void postString(String url, String body, RequestCallback2 callback) {
        // A null body is sent as an empty text body instead of "{}".
        send(url, "POST", body == null ? "" : body, TEXT_TYPE, null, true, 0, callback);
    }

    public static void putJson(String url, Object body, RequestCallback2 callback) {
        send(url, "PUT", body, JSON_TYPE, null, true, 0, callback);
    }

    public static void patchJson(String url, Object body, RequestCallback2 callback) {
        send(url, "PATCH", body, JSON_TYPE, null, true, 0, callback);
    }

    public static void deleteJsonBody(String url, Object body, RequestCallback2 callback) {
        send(url, "DELETE", body, JSON_TYPE, null, true, 0, callback);
    }

    public static void deleteRequest(String url, RequestCallback2 callback) {
        if (isBadUrl(url, callback)) {
            return;
        }
        // DELETE with no body; deleteJsonBody sends a JSON body instead.
        doRequest(newBuilder(url, null, true).delete().build(), callback, url, null, 0);
    }

    public static ApiResult<String> postJsonSync(String url, Object body) {
        // With no callback to fail, a bad url comes back as an ApiResult with code -1.
        if (isBadUrl(url, null)) {
            return new ApiResult<>(ERROR_CODE, "url is empty", null);
        }
        return execute(newBuilder(url, null, true).post(RequestBody.create(JSON_TYPE, toJson(body))).build());
    }

    public static ApiResult<String> deleteJsonBodySync(String url, Object body) {
        if (isBadUrl(url, null)) {
            return new ApiResult<>(ERROR_CODE, "url is empty", null);
        }
        return execute(newBuilder(url, null, true).delete(RequestBody.create(JSON_TYPE, toJson(body))).build());
    }

    /**
     * Runs the request on the calling thread: error code 0 and the body on a 2xx answer, else the
     * HTTP code (or -1) with the body or the error text as message.
     */
    private static ApiResult<String> execute(Request request) {
        // try-with-resources closes the response, releasing its connection, on every branch.
        try (Response response = getHttpClient().newCall(request).execute()) {
            // The body is read before the success check, so a failed reply's body becomes its
            // message.
            String text = response.body() == null ? "" : response.body().string();
            if (response.isSuccessful()) {
                return new ApiResult<>(0, "", text);
            }
            // Non-2xx: the HTTP code becomes the error code, e.g. 404 with its body as message and
            // a null result.
            return new ApiResult<>(response.code(), text, null);
        } catch (IOException | RuntimeException exception) {
            LogUtil.warn(true, TAG, "sync request failed: ", exception.getClass().getSimpleName());
            // A null exception message comes out as the text "null".
            return new ApiResult<>(ERROR_CODE, String.valueOf(exception.getMessage()), null);
        }
    }

    /**
     * Sends a built request; url and body only serve the log.
     */
    public static void doRequest(Request request, final RequestCallback2 callback, final String url, String body,
        int timeoutMs) {
        // A null request is dropped without calling back.
        if (request == null) {
            return;
        }
        LogUtil.info(true, TAG, "request ", request.method());
        // enqueue runs the call on OkHttp's dispatcher threads; the methods below run there and
        // hand off to deliver.
        clientWithTimeout(timeoutMs).newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException exception) {
                LogUtil.warn(true, TAG, "request failed: ", exception.getClass().getSimpleName());
                deliver(callback, false, ERROR_CODE, String.valueOf(exception.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Closes the response once the body is read, on success or failure.
                try (Response result = response) {
                    String text = result.body() == null ? "" : result.body().string();
                    // The real status code is passed on, so a 204 reaches onRequestSuccess as 204
                    // and a 500 reaches onRequestFailure as 500 with its body.
                    deliver(callback, result.isSuccessful(), result.code(), text);
                } catch (IOException exception) {
                    LogUtil.warn(true, TAG, "read response failed: ", exception.getClass().getSimpleName());
                    deliver(callback, false, ERROR_CODE, String.valueOf(exception.getMessage()));
                }
            }
        });
    }

    public static void doRequestWithCallback(Request request, Callback callback, int timeoutMs) {
        // The raw OkHttp Callback runs on the dispatcher thread, with no main-thread posting and
        // no logging.
        if (request == null || callback == null) {
            return;
        }
        clientWithTimeout(timeoutMs).newCall(request).enqueue(callback);
    }

    private static void deliver(final RequestCallback2 callback, final boolean isSuccess, final int code,
        final Object data) {
        // Without a callback nothing is posted.
        if (callback == null) {
            return;
        }
        // Posting means the callback runs on the main looper after any work already queued there.
        MAIN_HANDLER.post(new Runnable() {
            @Override
            public void run() {
                if (isSuccess) {
                    callback.onRequestSuccess(code, data);
                } else {
                    callback.onRequestFailure(code, data);
                }
            }
        });
    }

    /**
     * Whether a TCP connection to host:port opens within a few seconds.
     */
    public static boolean isHostReachable(String host, String port) {
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(port)) {
            return false;
        }
        // The socket is closed right after the connect test, whether it succeeded or not.
        try (Socket socket = new Socket()) {
            // The port text is trimmed and parsed; connect waits at most PING_TIMEOUT, 3 s.
            socket.connect(new InetSocketAddress(host, Integer.parseInt(port.trim())), PING_TIMEOUT);
            return true;
        } catch (IOException | RuntimeException exception) {
            LogUtil.warn(true, TAG, "host not reachable: ", exception.getClass().getSimpleName());
            return false;
        }
    }
}
