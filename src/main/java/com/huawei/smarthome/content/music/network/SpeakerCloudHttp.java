/*
 * Sends HTTP requests through one shared OkHttpClient that has a named dispatcher, an SSL socket
 * factory, trust manager and hostname verifier from CertificateUtil, and read and connect timeouts
 * of 20 seconds. initClient builds that client once under LOCK, and both get methods read sClient
 * directly, so initClient must run before either one. The blocking get returns the body text, the
 * status code as text when the body is empty, or an empty string when the call fails. The callback
 * get enqueues the call and reports the status code and body to HttpResponseCallback3, using -2
 * for failures. Both paths send non-2xx responses through handleErrorResponse, which publishes a
 * sign-in event on the EventBus for a 401 carrying error_code 200201.
 */
package com.huawei.smarthome.content.music.network;

import android.text.TextUtils;

import cafebabe.ArmeabiLoadChecker;
import cafebabe.EventBus;
import cafebabe.FastJsonUtils;
import cafebabe.HttpResponseCallback3;
import cafebabe.LogUtil;

import com.huawei.hilink.framework.kit.utils.FuzzyData;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CertificateUtil;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Conduct http request
 *
 */
public class SpeakerCloudHttp {
    private static final String TAG = SpeakerCloudHttp.class.getSimpleName();
    /**
     * Milliseconds; used for both the read and connect timeouts, and compared with the existing
     * client's read timeout before a rebuild.
     */
    private static final int DEFAULT_TIME_OUT = 20000;
    /**
     * Triggers the sign-in event only together with error_code 200201 in the body.
     */
    private static final int HTTP_NOT_AUTHORIZATION_STATUS_CODE = 401;
    private static final String ERROR_CODE = "error_code";
    private static final String SPEAKER_CLOUD_CLIENT_OK_HTTP_DISPATCHER = "SpeakerCloudClient OkHttp Dispatcher";
    /**
     * Serialises client initialisation and the enqueueing in the asynchronous get.
     */
    private static final Object LOCK = new Object();
    /**
     * Volatile, so a client assigned under LOCK is seen by the blocking get, which reads it
     * without the lock.
     */
    private static volatile OkHttpClient sClient;
    /**
     * Replaced by a fresh builder on each initHttpClient call and only read there.
     */
    private static OkHttpClient.Builder sClientBuilder;

    private SpeakerCloudHttp() {
    }

    /**
     * Http get request
     *
     * @param request request
     * @return response string
     */
    public static String get(Request request) {
        // This blocking get does not hold LOCK, so the network round trip does not delay the
        // asynchronous get or initClient.
        String responseStr = "";
        // Use try with resource, we will make sure response body is closed
        try (Response response = sClient.newCall(request).execute()) {
            // responseToString throws IllegalArgumentException for a null body or an unreadable
            // body; the catch below turns that into an empty return value.
            responseStr = responseToString(response);
        } catch (IOException | IllegalArgumentException err) {
            // Failures are logged and swallowed, so an empty string means the call failed, because
            // a successful read never yields an empty string.
            LogUtil.error(true, TAG, "get error");
        }
        return responseStr;
    }

    /**
     * Http get request
     *
     * @param request  request
     * @param callback callback
     */
    public static void get(Request request, HttpResponseCallback3 callback) {
        UUID.randomUUID().toString();
        // With no callback there is nobody to report to, so the request is not sent at all.
        if (callback == null) {
            LogUtil.info(true, TAG, "get null callback");
            return;
        }
        // The lock covers only the enqueue; OkHttp runs the call on its dispatcher thread, so the
        // callback fires later, outside the lock.
        synchronized (LOCK) {
            postRequest(request, callback);
        }
    }

    /**
     * Init client
     */
    public static void initClient() {
        synchronized (LOCK) {
            // After the first build sClient is non-null, so later calls are no-ops.
            if (sClient == null) {
                LogUtil.info(true, TAG, "init client.");
                initHttpClient();
            }
        }
    }

    /**
     * Convert response body to string.
     *
     * @param response Response
     * @return String none empty
     * @throws IllegalArgumentException when response body is null, body transform to string error
     */
    private static String responseToString(Response response) throws IllegalArgumentException {
        if (response.body() == null) {
            LogUtil.error(true, TAG, "response is null");
            throw new IllegalArgumentException("response or response body is null");
        }
        ResponseBody responseBody = response.body();
        LogUtil.printFormat(TAG, "response code is %{public}d", response.code());
        try {
            String responseStr = responseBody.string();
            // Error responses still return their body here; handleErrorResponse can only publish
            // the sign-in event and does not alter the result.
            if (!response.isSuccessful()) {
                handleErrorResponse(response.code(), responseStr);
            }
            // A success with an empty body, such as status 204, returns "204" instead of an empty
            // string.
            return TextUtils.isEmpty(responseStr) ? String.valueOf(response.code()) : responseStr;
        } catch (IOException err) {
            throw new IllegalArgumentException("body transform to string err");
        }
    }

    private static void initHttpClient() {
        sClientBuilder = new OkHttpClient.Builder();
        sClientBuilder.dispatcher(OkHttpHelper.getDispatcher(SPEAKER_CLOUD_CLIENT_OK_HTTP_DISPATCHER));
        // Set SSL certificate
        sClientBuilder.sslSocketFactory(CertificateUtil.getSslSocketFactory(), CertificateUtil.getX509TrustManager())
            .hostnameVerifier(CertificateUtil.getHostnameVerifier());
        // Called only from initClient while sClient is null, so the first condition holds and a
        // client is always built; the timeout comparison matters only if a client already exists
        // whose read timeout differs from 20000 ms.
        if (sClient == null || (sClient != null && sClient.readTimeoutMillis() != DEFAULT_TIME_OUT)) {
            sClientBuilder.readTimeout(DEFAULT_TIME_OUT, TimeUnit.MILLISECONDS)
                .connectTimeout(DEFAULT_TIME_OUT, TimeUnit.MILLISECONDS);
            sClient = sClientBuilder.build();
        }
    }

    /**
     * Class-level synchronisation keeps concurrent callback threads from interleaving their
     * publishes.
     */
    private static synchronized void publishAtUpdateMessage() {
        LogUtil.debug(true, TAG, "iot Token is invalid");
        EventBus.publish(new EventBus.Event("hms_get_sign_in_result"));
    }

    private static void postRequest(Request request, HttpResponseCallback3 callback) {
        sClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException exception) {
                // Without a call or an exception there is no host or message to report, so -2 is
                // sent with an empty message.
                if ((call == null) || (exception == null)) {
                    callback.response(-2, null, "");
                    return;
                }
                // The host is passed through FuzzyData before logging, and the raw URL is never
                // written.
                LogUtil.warn(true, TAG, "post onFailure url=", FuzzyData.fuzzy(call.request().url().host()));
                callback.response(-2, null, exception.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response == null) {
                    callback.response(-2, null, "");
                    return;
                }
                handleResponse(response, callback);
            }
        });
    }

    /**
     * responseCode starts at -2, so if reading the body throws IOException the callback still
     * fires, with -2 and an empty string.
     */
    private static void handleResponse(Response response, HttpResponseCallback3 callback) {
        String resPonse = "";
        int responseCode = -2;
        try {
            if (response.body() == null) {
                LogUtil.warn(true, TAG, "response Body is null");
                callback.response(-2, null, "");
                return;
            }
            resPonse = response.body().string();
            responseCode = response.code();
            if (!response.isSuccessful()) {
                handleErrorResponse(responseCode, resPonse);
            }
        } catch (IOException exception) {
            LogUtil.error(true, TAG, "handle response exception");
        }
        if (!response.isSuccessful()) {
            LogUtil.warn(true, TAG, "post failure，code = ", responseCode, response.message());
        }
        // On an unsupported architecture every response, whatever its status, is reported as -2
        // with a null body.
        if (ArmeabiLoadChecker.isArchSupported()) {
            callback.response(responseCode, null, resPonse);
        } else {
            callback.response(-2, null, null);
        }
    }

    private static void handleErrorResponse(int statusCode, String response) {
        // -1 is the fallback passed to getIntOrDefault, and it can never equal 200201.
        int errorCode = FastJsonUtils.getIntOrDefault(FastJsonUtils.parseJsonObject(response), ERROR_CODE, -1);
        // Both checks must pass: a 401 with error_code 200201 publishes the event, while a 401
        // with any other code, or a 403 with 200201, does not.
        if (statusCode == HTTP_NOT_AUTHORIZATION_STATUS_CODE && errorCode == 200201) {
            LogUtil.warn(true, TAG, "AT is expired, login hms");
            publishAtUpdateMessage();
        }
    }
}
