/*
 * Wraps blocking OkHttp GET, POST and DELETE calls to a cloud service and turns every failure into
 * a BusinessException that carries an ErrorEnum. Each public method checks its arguments and
 * builds the request through createRequestBuilder, which adds a JSON content type and a Bearer
 * token header. It then runs the call on the caller's thread and hands the response to
 * checkResult, which lets only status 200 through. GET and POST return the body as a string, or an
 * empty string when there is no body, while DELETE returns nothing. In every case the elapsed time
 * is logged and the response is closed in a finally block before control returns.
 */
package com.huawei.iotplatform.security.e2esecurity.cloudapi.cloudoperate.util;

import androidx.annotation.NonNull;

import com.huawei.agconnect.apms.instrument.Instrumented;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.cloudapi.exception.BusinessException;
import com.huawei.iotplatform.security.e2esecurity.cloudapi.exception.ErrorEnum;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A tool class of connect
 */
@Instrumented
public class ConnectUtil {
    private static final String AUTH_HEADER = "Authorization";
    private static final String TAG = "ConnectUtil";
    private static final int HTTP_OK = 200;
    /**
     * checkResult maps status 409 to DATA_EXISTS and 401 to AUTHENTICATION_ERROR.
     */
    private static final int HTTP_DATA_EXITS = 409;
    private static final int HTTP_AUTHENTICATION_FAILED = 401;

    /**
     * Private, so the class offers only static methods.
     */
    private ConnectUtil() {
    }

    /**
     * http get method
     *
     * @param okHttpClient okHttpClient
     * @param authToken authToken
     * @param url url
     * @return string
     */
    public static String httpGet(@NonNull OkHttpClient okHttpClient, @NonNull String authToken, @NonNull String url)
            throws BusinessException {
        // The @NonNull annotations are not enforced at runtime, so nulls are rejected here with
        // INVALID_PARAM before any request is built.
        if (okHttpClient == null || authToken == null || url == null) {
            throw new BusinessException(ErrorEnum.INVALID_PARAM);
        }
        // Declared outside the try so the finally block can close it; it stays null if execute
        // throws.
        Response response = null;
        long getStartTime = System.currentTimeMillis();
        try {
            Request request = createRequestBuilder(url, authToken).get().build();
            // Blocks until the server answers; an IOException from the network becomes
            // NETWORK_ERROR in the catch below.
            response = okHttpClient.newCall(request).execute();
            // Throws before the body is read for any status but 200, e.g. 404 becomes
            // INVALID_DATA; that BusinessException is not an IOException, so it reaches the caller
            // unchanged after the finally block runs.
            checkResult(response);
            ResponseBody responseBody = response.body();
            if (responseBody == null) {
                return "";
            }
            // The whole body is read into a String here, which must happen before the finally
            // block closes the response.
            return responseBody.string();
        } catch (IOException ex) {
            LogUtil.error(TAG, "httpGet: network error message");
            throw new BusinessException(ErrorEnum.NETWORK_ERROR);
        } finally {
            long getEndTime = System.currentTimeMillis();
            // Runs on success and on every failure path, including when checkResult throws.
            LogUtil.info(TAG, "httpGet: request cost time: " + String.valueOf(getEndTime - getStartTime));
            if (response != null) {
                try {
                    response.close();
                } catch (IllegalStateException excep1) {
                    LogUtil.error(TAG, "httpGet: this is not a exception ");
                }
            }
        }
    }

    /**
     * http post method
     *
     * @param okHttpClient okHttpClient
     * @param authToken authToken
     * @param url url
     * @param requestBody requestBody
     * @return string
     */
    public static String httpPost(@NonNull OkHttpClient okHttpClient, @NonNull String authToken, @NonNull String url,
        @NonNull String requestBody) throws BusinessException {
        if (okHttpClient == null || authToken == null || url == null || requestBody == null) {
            throw new BusinessException(ErrorEnum.INVALID_PARAM);
        }
        Response response = null;
        long postStartTime = System.currentTimeMillis();
        try {
            Request request = createRequestBuilder(url, authToken).post(
                RequestBody.create(MediaType.get("application/json"), requestBody)).build();
            response = okHttpClient.newCall(request).execute();
            checkResult(response);
            ResponseBody responseBody = response.body();
            if (responseBody == null) {
                return "";
            }
            return responseBody.string();
        } catch (IOException ex) {
            LogUtil.error(TAG, "httpPost: network error message");
            throw new BusinessException(ErrorEnum.NETWORK_ERROR);
        } finally {
            long postEndTime = System.currentTimeMillis();
            LogUtil.info(TAG, "httpPost: cost: " + String.valueOf(postEndTime - postStartTime));
            if (response != null) {
                try {
                    response.close();
                } catch (IllegalStateException excep1) {
                    LogUtil.error(TAG, "httpPost: this is not a exception");
                }
            }
        }
    }

    /**
     * http delete method
     *
     * @param okHttpClient okHttpClient
     * @param authToken authToken
     * @param url url
     */
    public static void httpDelete(@NonNull OkHttpClient okHttpClient, @NonNull String authToken, @NonNull String url)
            throws BusinessException {
        if (okHttpClient == null || authToken == null || url == null) {
            throw new BusinessException(ErrorEnum.INVALID_PARAM);
        }
        Response response = null;
        long deleteStartTime = System.currentTimeMillis();
        try {
            Request request = createRequestBuilder(url, authToken).delete().build();
            response = okHttpClient.newCall(request).execute();
            // Only the status is checked; any response body is dropped when the response is
            // closed.
            checkResult(response);
        } catch (IOException ex) {
            LogUtil.error(TAG, "httpDelete: network error message");
            throw new BusinessException(ErrorEnum.NETWORK_ERROR);
        } finally {
            long deleteEndTime = System.currentTimeMillis();
            LogUtil.info(TAG, "httpDelete: request cost: " + String.valueOf(deleteEndTime - deleteStartTime));
            if (response != null) {
                try {
                    response.close();
                } catch (IllegalStateException excep1) {
                    LogUtil.error(TAG, "httpDelete: this is not a exception");
                }
            }
        }
    }

    /**
     * Shared by all three verbs and called inside their try blocks; a URL that Request.Builder
     * rejects with IllegalArgumentException is reported as INVALID_PARAM, not as a network error.
     */
    private static Request.Builder createRequestBuilder(String url, String authToken) throws BusinessException {
        try {
            Request.Builder requestBuilder = new Request.Builder().url(url);
            requestBuilder.addHeader("Content-Type", "application/json");
            // The token follows the prefix as given, e.g. token abc gives the header value Bearer
            // abc.
            requestBuilder.addHeader(AUTH_HEADER, "Bearer " + authToken);
            return requestBuilder;
        } catch (IllegalArgumentException excep) {
            LogUtil.error(TAG, "createRequestBuilder: the url is invalid");
            throw new BusinessException(ErrorEnum.INVALID_PARAM);
        }
    }

    /**
     * Only exactly 200 counts as success, so another 2xx code such as 204 falls through to
     * INVALID_DATA.
     */
    private static void checkResult(Response response) throws BusinessException {
        int responseCode = response.code();
        if (responseCode == HTTP_OK) {
            return;
        }
        LogUtil.error(TAG, "checkResult: request failed, return code is " + String.valueOf(responseCode));
        if (responseCode == HTTP_AUTHENTICATION_FAILED) {
            throw new BusinessException(ErrorEnum.AUTHENTICATION_ERROR);
        }
        if (responseCode == HTTP_DATA_EXITS) {
            throw new BusinessException(ErrorEnum.DATA_EXISTS);
        }
        // Every status not matched above, e.g. 500 or 404, ends here.
        throw new BusinessException(ErrorEnum.INVALID_DATA);
    }
}
