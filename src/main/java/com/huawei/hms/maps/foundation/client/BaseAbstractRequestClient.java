/*
 * Sends a typed request over HTTP through the network kit and turns the outcome into error codes,
 * exceptions and trace logs. send(context) runs a fixed series of steps on one InvocationContext:
 * request id, URL from the GRS server address, query params and headers, the V1 signature or a
 * bearer token, optional verification, a shared HttpClient, the built request, then execute and
 * classify the response. The typed send overloads run those steps, decode the body as JSON into a
 * BaseResponseDTO and record its mapped return code on the context. ClientLogPushProxy wraps a
 * call so that afterwards access and error trace logs are built from that same context and queued.
 * HttpClient instances are cached across the process, one per host and timeout set.
 */
package com.huawei.hms.maps.foundation.client;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.huawei.hms.maps.foundation.cache.ContextDataCache;
import com.huawei.hms.maps.foundation.cache.ErrorCodeCache;
import com.huawei.hms.maps.foundation.cache.GrsCache;
import com.huawei.hms.maps.foundation.consts.ApiInfoConsts;
import com.huawei.hms.maps.foundation.consts.CommonErrorCodes;
import com.huawei.hms.maps.foundation.consts.ServiceErrorCodes;
import com.huawei.hms.maps.foundation.dto.ApiInfoDTO;
import com.huawei.hms.maps.foundation.dto.BaseResponseDTO;
import com.huawei.hms.maps.foundation.dto.ErrorCodeDTO;
import com.huawei.hms.maps.foundation.dto.RequestIdSetter;
import com.huawei.hms.maps.foundation.logpush.AccessTraceLogPusher;
import com.huawei.hms.maps.foundation.logpush.ErrorTraceLogPusher;
import com.huawei.hms.maps.foundation.logpush.dto.AccessTraceLog;
import com.huawei.hms.maps.foundation.logpush.dto.ErrorLogEntry;
import com.huawei.hms.maps.foundation.security.WorkKeyCrypto;
import com.huawei.hms.maps.foundation.utils.ApiVersionUtil;
import com.huawei.hms.maps.foundation.utils.DeviceInfoUtil;
import com.huawei.hms.maps.foundation.utils.HeaderUtil;
import com.huawei.hms.maps.foundation.utils.JsonSerializerUtil;
import com.huawei.hms.maps.foundation.utils.JsonUtil2;
import com.huawei.hms.maps.foundation.utils.RequestIdGenerator;
import com.huawei.hms.maps.foundation.utils.VersionUtil;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.hms.maps.utils.MapsAdvUtil;
import com.huawei.hms.network.NetworkKit;
import com.huawei.hms.network.base.common.MediaType;
import com.huawei.hms.network.base.common.RequestBodyProviders;
import com.huawei.hms.network.exception.NetworkCanceledException;
import com.huawei.hms.network.exception.NetworkInternalException;
import com.huawei.hms.network.exception.NetworkTimeoutException;
import com.huawei.hms.network.exception.NetworkUnsupportedException;
import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.hms.network.httpclient.Request;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.hms.network.httpclient.Submit;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import javax.net.ssl.SSLException;

/**
 * R is the request payload type carried in InvocationContext; subclasses supply getLogTag and can
 * override public hooks such as verifyRequest, isUsingV2ServicePath or getV1Authorization to
 * change the steps.
 */
public abstract class BaseAbstractRequestClient<R> {
    /**
     * 客户端日志处理代理
     */
    public class ClientLogPushProxy {

        /**
         * Shared with the wrapped call: the call writes the error code, times and throwable here,
         * and the finally block in call reads them to build the logs.
         */
        private InvocationContext<R> context;

        private ClientLogPushProxy(InvocationContext<R> context) {
            this.context = context;
        }

        /**
         * Runs the callable, then stamps the end time and pushes logs whether it returned or
         * threw; any exception still propagates afterwards. A canceled network call produces no
         * access or error trace. An error trace is added only when the code is neither OK nor
         * TAG_LAYER_SOURCE_EXIST, which send uses for an empty 304 reply.
         */
        public <V extends BaseResponseDTO> V call(InnerCallable<V> callable) {
            try {
                return callable.call();
            } finally {
                context.setEndTime(System.currentTimeMillis());
                // Reads the code without a null check, so the callable must have recorded a result
                // on the context, as send and getResponseAndConvertToDTO do on every path.
                if (!CommonErrorCodes.NETWORK_CANCELED_EXCEPTION.equalsCode(context.getErrorCode().getCode())) {
                    buildAccessTraceLog(context);
                    pushAccessTraceLog(context);
                    if (!Objects.equals(ServiceErrorCodes.OK, context.getErrorCode())
                            && !Objects.equals(ServiceErrorCodes.TAG_LAYER_SOURCE_EXIST, context.getErrorCode())) {
                        buildErrorTraceLog(context);
                        ErrorLogEntry errorTraceLog = context.getErrorTraceLog();
                        if (errorTraceLog.getThrowable() != null) {
                            LogM.e(getLogTag(), "Exception occur", errorTraceLog.getThrowable(), false);
                        }
                        ErrorTraceLogPusher.cacheErrorTrace(errorTraceLog);
                    }
                }
            }
        }
    }

    private static final String TAG = "BaseAbstractRequestClient";

    /**
     * One map for all subclasses and instances, keyed by host plus the call, connect and read
     * timeouts and guarded by locking the map itself; nothing in this class removes entries.
     */
    private static final Map<String, HttpClient> httpClientMap = new HashMap<>();

    /**
     * Always throws. It reads the error body with the response charset and takes returnCode from
     * it when it parses as a BaseResponseDTO. An empty or non-JSON body falls back to the HTTP
     * status as a string, so an empty 503 body looks up code "503" in ErrorCodeCache. The caller
     * closes the response.
     */
    private void buildFailedResponse(Response<ResponseBody> response) throws ClientAccessException, IOException {
        LogM.i(getLogTag(), "response code : " + response.getCode());
        String returnCode;
        String string = new String(response.getErrorBody().bytes(), getCharsetName(response));
        if (!TextUtils.isEmpty(string)) {
            try {
                BaseResponseDTO baseResponseDTO = new Gson().fromJson(string, BaseResponseDTO.class);
                returnCode = baseResponseDTO.getReturnCode();
            } catch (JsonSyntaxException e) {
                returnCode = String.valueOf(response.getCode());
            }
        } else {
            returnCode = String.valueOf(response.getCode());
        }
        ErrorCodeDTO errorCode = ErrorCodeCache.getErrorCode(returnCode);
        throw buildClientAccessException(errorCode, null, response.getCode(), null);
    }

    /**
     * Initializes NetworkKit each time a new client is built, and enables IPv6 through a JSON
     * options string when the init callback reports success. The client uses the package's SSL
     * socket factory and trust manager. Called only on a cache miss in buildHttpClient(context).
     */
    private HttpClient buildHttpClient(int connectTimeout, int readTimeout, int callTimeout) {
        NetworkKit.init(ContextDataCache.getApkContext(), new NetworkKit.Callback() {
            @Override
            public void onResult(boolean result) {
                if (result) {
                    JsonObject options = new JsonObject();
                    options.addProperty("enable_ipv6", Boolean.TRUE);
                    NetworkKit.getInstance().setOptions(options.toString());
                }
            }
        });

        return new HttpClient.Builder().connectTimeout(connectTimeout).readTimeout(readTimeout).callTimeout(callTimeout)
                .sslSocketFactory(SslSocketFactoryProvider.getSslSocketFactory(), TrustManagerProvider.getTrustManager()).build();
    }

    /**
     * Used on error paths. Unlike closeHttpResponse it closes even when the body is null, which
     * covers empty and error-only responses.
     */
    private void closeFailedResponse(Response<ResponseBody> response) {
        if (response != null) {
            try {
                response.close();
            } catch (IOException e) {
                LogM.e(getLogTag(), "IOException " + e.toString());
            }
        }
    }

    /**
     * True for a null response, or when neither the body nor the error body exists with a content
     * length other than zero. Only zero is tested, so a negative length counts as content.
     */
    private boolean isEmptyResponse(Response<ResponseBody> response) {
        if (response == null) {
            return true;
        }
        return !(response.getBody() != null && response.getBody().getContentLength() != 0)
                && !(response.getErrorBody() != null && response.getErrorBody().getContentLength() != 0);
    }

    /**
     * Runs send, decodes the body with the Type when one is given and otherwise with the class,
     * and stores the DTO's return code, mapped through ErrorCodeCache, as the context result. Any
     * other failure, such as a parse error or a null DTO, becomes INTERNAL_ERROR unless the
     * context already holds SHIELD_EXCEPTION. The response is closed on every path, so the
     * returned DTO holds only decoded data.
     */
    private <T extends BaseResponseDTO> T getResponseAndConvertToDTO(InvocationContext<R> context, Class<T> respDtoType,
            Type type) throws ClientAccessException {
        Response<ResponseBody> httpResponse = null;
        try {
            httpResponse = send(context);

            // 获取响应实体字符串
            String jsonStr = new String(httpResponse.getBody().bytes(), getCharsetName(httpResponse));

            // 解析响应实体
            T responseDTO = null;
            if (type == null) {
                responseDTO = JsonUtil2.getInstance().fromJson(jsonStr, respDtoType);
            } else {
                responseDTO = JsonUtil2.getInstance().fromJson(jsonStr, type);
            }

            ErrorCodeDTO errorCode = ErrorCodeCache.getErrorCode(responseDTO.getReturnCode());
            context.setResult(errorCode);

            return responseDTO;
        } catch (ClientAccessException e) {
            context.setResult(e.getErrorCode(), e);
            throw e;
        } catch (Throwable e) {
            ErrorCodeDTO errorCode = CommonErrorCodes.INTERNAL_ERROR;
            // Keeps a SHIELD_EXCEPTION recorded by an earlier step, so a later unexpected failure
            // does not replace it with INTERNAL_ERROR.
            if (Objects.equals(CommonErrorCodes.SHIELD_EXCEPTION, context.getErrorCode())) {
                errorCode = CommonErrorCodes.SHIELD_EXCEPTION;
            }
            context.setResult(errorCode, e);
            throw buildClientAccessException(errorCode, e);
        } finally {
            closeHttpResponse(httpResponse);
        }
    }

    /**
     * Throws when the argument is true, so callers pass the failure condition. The status -1 is
     * used throughout this class for errors that have no HTTP status.
     */
    public void assertVerification(boolean asserted, String msg) throws ClientAccessException {
        if (asserted) {
            throw buildClientAccessException(CommonErrorCodes.CLIENT_BUSINESS_VERIFICATION_FAILED, msg, -1, null);
        }
    }

    /**
     * Classifies by the exception message, not its type. A message containing "timeout" in any
     * case gives ACCESS_TIMEOUT, else one containing "cancel" gives NETWORK_CANCELED_EXCEPTION,
     * else INTERNAL_ERROR; a null or empty message gives INTERNAL_ERROR. Timeout is tested first,
     * so "cancelled after timeout" becomes ACCESS_TIMEOUT.
     */
    public ClientAccessException assortmentException(Throwable e) {
        String className = e.getMessage();
        if (TextUtils.isEmpty(className)) {
            className = "";
        }
        if (className.toLowerCase(Locale.ROOT).contains("timeout")) {
            return buildClientAccessException(CommonErrorCodes.ACCESS_TIMEOUT,
                    "timeout exception in assortment method", -1, e);
        }
        if (className.toLowerCase(Locale.ROOT).contains("cancel")) {
            return buildClientAccessException(CommonErrorCodes.NETWORK_CANCELED_EXCEPTION, e);
        }
        return buildClientAccessException(CommonErrorCodes.INTERNAL_ERROR, e);
    }

    /**
     * Fills the context's access log in place. AccessCostTime covers only the execute() call
     * bracketed in send, while start and end are the context's overall times, the end being
     * stamped by ClientLogPushProxy.
     */
    public void buildAccessTraceLog(InvocationContext<R> context) {
        AccessTraceLog accessTraceLog = context.getAccessTraceLog();
        accessTraceLog.setApiName(context.getApiInfo().getName());
        accessTraceLog.setErrorCode(context.getErrorCode().getCode());
        accessTraceLog.setRequestId(context.getRequestId());
        accessTraceLog.setStartTime(context.getStartTime());
        accessTraceLog.setEndTime(context.getEndTime());
        accessTraceLog.setAccessCostTime(String.valueOf(context.getAccessEndTime() - context.getAccessStartTime()));
    }

    /**
     * Every exception this class throws is built here; message and cause may be null.
     */
    public ClientAccessException buildClientAccessException(ErrorCodeDTO errorCode, String errorMessage, int httpCode,
            Throwable cause) {
        ClientAccessException e = ClientAccessException.Builder2.newBuilder().setErrorCode(errorCode)
                .setMessage(errorMessage).setHttpStatus(httpCode).setCause(cause).build();
        return e;
    }

    /**
     * Creates a new ErrorLogEntry holding the API name, request id, error code, total and network
     * cost times and the API's timeouts, formatted for example as "callTimeout=10000,
     * connectTimeout=5000, readTimeout=5000". The throwable's message and the cached trace info
     * are added only when present. The entry is stored on the context for ClientLogPushProxy.
     */
    public void buildErrorTraceLog(InvocationContext<R> context) {
        ErrorLogEntry errorLog = new ErrorLogEntry();
        errorLog.setType("ACCESS_SERVICE_ERROR");
        errorLog.setErrorCodeText(context.getErrorCode().toString());
        errorLog.setThrowable(context.getThrowable());
        errorLog.addField("ApiName", context.getApiInfo().getName());
        errorLog.addRequestField("RequestId", context.getRequestId());
        errorLog.addErrorCodeField("ErrorCode", context.getErrorCode().getCode());
        errorLog.addCostTimeField("CostTime",
                String.valueOf(context.getEndTime() - context.getStartTime()));
        errorLog.addAccessCostField("AccessCostTime",
                String.valueOf(context.getAccessEndTime() - context.getAccessStartTime()));
        errorLog.addTimeoutSettingField("TimeoutSetting",
                "callTimeout=" + context.getApiInfo().getHttpCallTimeout() + ", connectTimeout="
                        + context.getApiInfo().getHttpConnectTimeOut() + ", readTimeout="
                        + context.getApiInfo().getHttpReadTimeOut());
        if (context.getThrowable() != null) {
            errorLog.addErrorMessageField("ErrorMessage", context.getThrowable().getMessage());
        }
        if (!TextUtils.isEmpty(ContextDataCache.getTraceInfo())) {
            errorLog.addTraceField("Trace", ContextDataCache.getTraceInfo());
        }

        context.setErrorTraceLog(errorLog);
    }

    /**
     * Builds on the context's HttpClient, so buildHttpClient(context) must run first, and it needs
     * buildURL and buildRequestParam for the full URL and headers. Headers with null values are
     * skipped, not sent empty.
     */
    public void buildHttpRequest(InvocationContext<R> context) {
        Request.Builder requestBuilder = context.getHttpClient().newRequest().url(context.assembleCompleteURL())
                .method(context.getApiInfo().getHttpMethod());
        for (Map.Entry<String, String> headerEntry : context.getRequestHeaderMap().entrySet()) {
            if (headerEntry.getValue() != null) {
                requestBuilder.addHeader(headerEntry.getKey(), headerEntry.getValue());
            }
        }

        // 适用HTTP POST请求本体为JSON形式的请求，如果HTTP POST请求本体为Protocol Buffer、流或者文件形式，需要另行处理
        if ("POST".equalsIgnoreCase(context.getApiInfo().getHttpMethod()) && context.getRequest() != null) {
            // Only a POST with a non-null request gets a body, serialized to JSON; other methods
            // send no body.
            requestBuilder
                    .requestBody(RequestBodyProviders.create(MediaType.parse("application/json; charset=utf-8"), JsonSerializerUtil.toJson(context.getRequest())));
        }

        context.setHttpRequest(requestBuilder.build());
    }

    /**
     * Derives the id from the API name, stores it on the context for the logs, and copies it into
     * a request that implements RequestIdSetter. It runs first in send, so the body later
     * serialized for signing and sending carries the same id.
     */
    public void buildRequestId(InvocationContext<R> context) {
        String requestId = RequestIdGenerator.generate(context.getApiInfo().getName());
        context.setRequestId(requestId);
        R request = context.getRequest();
        if (request instanceof RequestIdSetter) {
            ((RequestIdSetter) request).setRequestId(requestId);
        }
    }

    /**
     * Needs buildURL first, because the Host header comes from the context URL. In V2 mode
     * Authorization is a bearer access token, or the API key when no token is set; in V1 mode
     * buildV1Signature adds Authorization afterwards.
     */
    public void buildRequestParam(InvocationContext<R> context) {
        context.addRequestQueryParam("clientVersion", String.valueOf(VersionUtil.getClientVersion()));
        context.addRequestHeader("Content-Type", "text/plain; charset=UTF-8");
        context.addRequestHeader("Host", context.getUrl().getHost());

        String userAgent = buildUserAgent(true);
        if (!TextUtils.isEmpty(userAgent)) {
            context.addRequestHeader("User-Agent", userAgent);
        }

        if (isUsingV2ServicePath()) {
            LogM.v(getLogTag(), "build request with apiKey");
            String accessToken = MapsAdvUtil.getAccessToken();
            String apiKey = ContextDataCache.getApiKey();
            String token = TextUtils.isEmpty(accessToken) ? apiKey : accessToken;
            context.addRequestHeader("Authorization", "Bearer " + token);
        }
    }

    public Submit<ResponseBody> buildSubmitTask(InvocationContext<R> context) {
        return context.getHttpClient().newSubmit(context.getHttpRequest());
    }

    /**
     * Joins the GRS server address with the path chosen for this API and for V1 or V2 mode. An
     * empty address fails at once with NETWORK_ERROR. A malformed result throws
     * MalformedURLException, an IOException that send classifies through assortmentException.
     */
    public void buildURL(InvocationContext<R> context) throws ClientAccessException, MalformedURLException {
        String serverAddress = GrsCache.fetchServerAddress();
        if (TextUtils.isEmpty(serverAddress)) {
            throw buildClientAccessException(CommonErrorCodes.NETWORK_ERROR, "Server Address from GRS is empty.", -1,
                    null);
        }

        String completeURL = serverAddress + ApiVersionUtil.selectUrl(isUsingV2ServicePath(), context.getApiInfo());
        LogM.i(TAG, "buildServiceURL: " + completeURL + ", clientVersion: " + VersionUtil.getClientVersion());
        context.setUrl(new URL(completeURL));
    }

    /**
     * Joins device fields with '+': brand+memory+android+rom+manufacturer when flag is true, or
     * brand+memory+android++manufacturer when false, which keeps the same number of slots with the
     * ROM slot left empty.
     */
    public String buildUserAgent(boolean flag) {
        String brand = DeviceInfoUtil.getBrand();
        String memSize = DeviceInfoUtil.getMemorySize();
        String androidVersion = DeviceInfoUtil.getAndroidVersion();
        String prefix = brand + "+" + memSize + "+" + androidVersion;
        String suffix = "";
        if (flag) {
            suffix = "+" + DeviceInfoUtil.getRomVersion() + "+";
        } else {
            suffix = "++";
        }
        String manufacturer = DeviceInfoUtil.getManufacturer();

        return prefix + suffix + manufacturer;
    }

    /**
     * Signs only in V1 mode. The signature covers the assembled URL including the query params
     * from buildRequestParam, the JSON body and the method, so it must run after those steps and
     * before anything changes the URL or body.
     */
    public void buildV1Signature(InvocationContext<R> context) throws MalformedURLException {
        if (!isUsingV2ServicePath()) {
            LogM.d(getLogTag(), "build request with signature");
            String urlStr = context.assembleCompleteURL();
            String bodyStr = JsonSerializerUtil.toJson(context.getRequest());
            context.addRequestHeader("Authorization",
                    getV1Authorization(new URL(urlStr), bodyStr, context.getApiInfo().getHttpMethod()));
        }
    }

    /**
     * Closes only when a body exists; a response that has only an error body is left to
     * closeFailedResponse.
     */
    public void closeHttpResponse(Response httpResponse) {
        if (httpResponse != null && httpResponse.getBody() != null) {
            try {
                httpResponse.close();
            } catch (IOException e) {
                LogM.e(getLogTag(), "IOException " + e.toString());
            }
        }
    }

    public ClientLogPushProxy createClientLogPushProxy(InvocationContext<R> context) {
        return new ClientLogPushProxy(context);
    }

    /**
     * Returns everything after "charset=" in Content-Type, or UTF-8 when the response, the header
     * or the charset is missing; "application/json; charset=utf-8" gives "utf-8". The name goes
     * straight into new String, which throws UnsupportedEncodingException for a name the platform
     * does not know.
     */
    public String getCharsetName(Response<ResponseBody> response) {
        String defaultName = "UTF-8";
        if (response == null) {
            return defaultName;
        }

        String contentType = HeaderUtil.getHeader(response.getHeaders(), "Content-Type");
        if (contentType == null) {
            return defaultName;
        }

        String find = "charset=";
        int idx = contentType.indexOf(find);
        if (idx == -1) {
            return defaultName;
        }

        return contentType.substring(idx + find.length());
    }

    public abstract String getLogTag();

    /**
     * Public and non-final, so a subclass can override how the V1 Authorization header is
     * produced.
     */
    public String getV1Authorization(URL url, String body, String getMethod) {
        return WorkKeyCrypto.buildSignatureHeader(url, body, getMethod);
    }

    /**
     * In this class it only adds detail to error messages in send; it returns false when there is
     * no ConnectivityManager or no available active network.
     */
    public boolean isNetWorkValid() {
        Context context = ContextDataCache.getApkContext();
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr == null) {
            LogM.e(getLogTag(), "no available network ");
            return false;
        }
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isAvailable()) {
            return true;
        } else {
            LogM.e(getLogTag(), "no available network type");
        }
        return false;
    }

    /**
     * buildURL, buildRequestParam and buildV1Signature each read this, so one request's URL path,
     * token and signature modes all follow this answer.
     */
    public boolean isUsingV2ServicePath() {
        return ApiVersionUtil.isUsingV2();
    }

    /**
     * Queues the log object held by the context, which buildAccessTraceLog must have filled first.
     */
    public void pushAccessTraceLog(InvocationContext<R> context) {
        AccessTraceLogPusher.cacheAccessTraceLog(context.getAccessTraceLog());
    }

    /**
     * Reads the body stream in 1 KB chunks into memory and closes both streams; a missing body or
     * stream gives an empty array. SSL, socket and protocol errors map to SHIELD_EXCEPTION, a
     * socket timeout to ACCESS_TIMEOUT, and other IO errors are classified by message through
     * assortmentException.
     */
    public byte[] readData(Response<ResponseBody> httpResponse) throws ClientAccessException {
        if (httpResponse.getBody() == null || httpResponse.getBody().getInputStream() == null) {
            return new byte[0];
        }

        InputStream inStream = httpResponse.getBody().getInputStream();
        ByteArrayOutputStream outStream = null;
        try {
            outStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            while (true) {
                len = inStream.read(buffer);
                if (len != -1) {
                    outStream.write(buffer, 0, len);
                } else {
                    break;
                }
            }

            byte[] res = outStream.toByteArray();
            return res;
        } catch (SSLException e) {
            throw buildClientAccessException(CommonErrorCodes.SHIELD_EXCEPTION, "read tile ssl exception", -1, e);
        } catch (SocketException e) {
            throw buildClientAccessException(CommonErrorCodes.SHIELD_EXCEPTION, "read tile socket exception", -1, e);
        } catch (ProtocolException e) {
            throw buildClientAccessException(CommonErrorCodes.SHIELD_EXCEPTION, "read tile protocol exception", -1, e);
        } catch (SocketTimeoutException e) {
            throw buildClientAccessException(CommonErrorCodes.ACCESS_TIMEOUT,
                    "socket timeout exception in readData method", -1, e);
        } catch (IOException e) {
            throw assortmentException(e);
        } catch (Throwable e) {
            throw buildClientAccessException(CommonErrorCodes.INTERNAL_ERROR, e);
        } finally {
            try {
                if (outStream != null) {
                    outStream.flush();
                    outStream.close();
                }
            } catch (IOException e1) {
                LogM.e(TAG, "outStream error ");
            }
            try {
                if (inStream != null) {
                    inStream.close();
                }
            } catch (IOException e1) {
                LogM.e(TAG, "inStream error ");
            }
        }
    }

    /**
     * Decodes into a concrete DTO class.
     */
    public <T extends BaseResponseDTO> T send(InvocationContext<R> context, Class<T> respDtoType)
            throws ClientAccessException {
        return getResponseAndConvertToDTO(context, respDtoType, null);
    }

    /**
     * For parameterized DTO types, whose type arguments a Class object cannot carry.
     */
    public <T extends BaseResponseDTO> T send(InvocationContext<R> context, Type type) throws ClientAccessException {
        return getResponseAndConvertToDTO(context, null, type);
    }

    /**
     * Runs the build steps in a fixed order, each relying on the ones before it. On success it
     * returns the open response, which the caller must close. Every failure records a result on
     * the context and leaves as a ClientAccessException.
     */
    public Response send(InvocationContext<R> context) throws ClientAccessException {
        Response<ResponseBody> httpResponse = null;
        try {
            buildRequestId(context);
            buildURL(context);
            buildRequestParam(context);
            buildV1Signature(context);
            verifyRequest(context);
            buildHttpClient(context);
            buildHttpRequest(context);

            try {
                // The access times bracket only execute(), so AccessCostTime leaves out the build
                // steps; the finally records the end time even when execute throws.
                context.setAccessStartTime(System.currentTimeMillis());
                httpResponse = buildSubmitTask(context).execute();
            } finally {
                context.setAccessEndTime(System.currentTimeMillis());
            }
            context.setHttpResponse(httpResponse);

            // An empty response fails, except for the 4K traffic and terrain tile APIs, which go
            // on to the success check. An HTTP OK with no content gives SHIELD_EXCEPTION, a 304
            // gives TAG_LAYER_SOURCE_EXIST, and anything else, including no response, gives
            // NETWORK_ERROR.
            if (isEmptyResponse(httpResponse)
                    && !ApiInfoConsts.GET_4K_TRAFFIC.equals(context.getApiInfo()) && !ApiInfoConsts.GET_TERRAIN_TILE.equals(context.getApiInfo())) {
                ErrorCodeDTO errorCode = CommonErrorCodes.NETWORK_ERROR;
                if (httpResponse != null && httpResponse.isOK()) {
                    errorCode = CommonErrorCodes.SHIELD_EXCEPTION;
                } else if (httpResponse != null && httpResponse.getCode() == 304) {
                    errorCode = ServiceErrorCodes.TAG_LAYER_SOURCE_EXIST;
                }
                closeFailedResponse(httpResponse);
                throw buildClientAccessException(errorCode, "response.body is null or empty.", -1, null);
            }
            // A non-2xx response with content always throws from buildFailedResponse, and the
            // response is closed before that exception leaves.
            if (!httpResponse.isSuccessful()) {
                try {
                    buildFailedResponse(httpResponse);
                } finally {
                    closeFailedResponse(httpResponse);
                }
            }
            return httpResponse;
        } catch (ClientAccessException e) {
            context.setResult(e.getErrorCode(), e);
            throw e;
        } catch (NetworkCanceledException e) {
            ErrorCodeDTO errorCode = CommonErrorCodes.NETWORK_CANCELED_EXCEPTION;
            context.setResult(errorCode, e);
            throw buildClientAccessException(errorCode, e);
        } catch (UnknownHostException e) {
            ErrorCodeDTO errorCode = CommonErrorCodes.NETWORK_ERROR;
            context.setResult(errorCode, e);
            String errMsg = "unknown host exception";
            // Adds a note when connectivity reports no active network, which separates a name
            // lookup failure from being offline.
            if (!isNetWorkValid()) {
                errMsg += "; no available network";
            }
            throw buildClientAccessException(errorCode, errMsg, -1, e);
        } catch (NetworkInternalException e) {
            ErrorCodeDTO errorCode = CommonErrorCodes.NETWORK_ERROR;
            context.setResult(errorCode, e);
            throw buildClientAccessException(errorCode, "network internal exception", -1, e);
        } catch (NetworkUnsupportedException e) {
            ErrorCodeDTO errorCode = CommonErrorCodes.NETWORK_ERROR;
            context.setResult(errorCode, e);
            throw buildClientAccessException(errorCode, "network unsupported exception", -1, e);
        } catch (ConnectException e) {
            ErrorCodeDTO errorCode = CommonErrorCodes.NETWORK_ERROR;
            context.setResult(errorCode, e);
            String errMsg = "connect exception";
            if (!isNetWorkValid()) {
                errMsg += "; no available network";
            }
            throw buildClientAccessException(errorCode, errMsg, -1, e);
        } catch (SocketException e) {
            ErrorCodeDTO errorCode = CommonErrorCodes.NETWORK_ERROR;
            context.setResult(errorCode, e);
            throw buildClientAccessException(errorCode, "socket exception", -1, e);
        } catch (SSLException e) {
            ErrorCodeDTO errorCode = CommonErrorCodes.NETWORK_ERROR;
            context.setResult(errorCode, e);
            throw buildClientAccessException(errorCode, "SSL exception", -1, e);
        } catch (SocketTimeoutException e) {
            ErrorCodeDTO errorCode = CommonErrorCodes.ACCESS_TIMEOUT;
            context.setResult(errorCode, e);
            throw buildClientAccessException(errorCode, "socket timeout exception in send method", -1, e);
        } catch (NetworkTimeoutException e) {
            ErrorCodeDTO errorCode = CommonErrorCodes.ACCESS_TIMEOUT;
            context.setResult(errorCode, e);
            throw buildClientAccessException(errorCode, "network timeout exception in send method", -1, e);
        } catch (IllegalStateException e) {
            ErrorCodeDTO errorCode = CommonErrorCodes.SHIELD_EXCEPTION;
            context.setResult(errorCode, e);
            throw buildClientAccessException(errorCode, "IllegalState exception, Unable to find NetworkKitProvider",
                    -1, e);
        } catch (IOException e) {
            ClientAccessException ex = assortmentException(e);
            context.setResult(ex.getErrorCode(), e);
            throw ex;
        } catch (Throwable e) {
            ErrorCodeDTO errorCode = CommonErrorCodes.INTERNAL_ERROR;
            // As in getResponseAndConvertToDTO, a SHIELD_EXCEPTION already on the context is kept.
            if (Objects.equals(CommonErrorCodes.SHIELD_EXCEPTION, context.getErrorCode())) {
                errorCode = CommonErrorCodes.SHIELD_EXCEPTION;
            }
            context.setResult(errorCode, e);
            throw buildClientAccessException(errorCode, e);
        }
    }

    /**
     * Runs after signing and before the client is chosen, and does nothing by default. A subclass
     * can reject a request with assertVerification; send records that exception like any other.
     */
    public void verifyRequest(InvocationContext<R> context) throws ClientAccessException {

    }

    public ClientAccessException buildClientAccessException(ErrorCodeDTO errorCode, Throwable cause) {
        return buildClientAccessException(errorCode, null, -1, cause);
    }

    /**
     * Reuses one client per host and timeout triple; host "h" with call 10000, connect 5000 and
     * read 5000 gives the key "h_10000_5000_5000". Locking the static map lets only one caller at
     * a time, across all instances, look up or create a client. The method's own synchronized only
     * orders calls on the same instance.
     */
    public synchronized void buildHttpClient(InvocationContext<R> context) {
        ApiInfoDTO apiInfo = context.getApiInfo();
        String clientKey = context.getUrl().getHost() + "_" + apiInfo.getHttpCallTimeout() + "_"
                + apiInfo.getHttpConnectTimeOut() + "_" + apiInfo.getHttpReadTimeOut();
        HttpClient httpClient;
        synchronized (httpClientMap) {
            httpClient = httpClientMap.get(clientKey);
            if (httpClient == null) {
                httpClient = buildHttpClient(apiInfo.getHttpConnectTimeOut(), apiInfo.getHttpReadTimeOut(),
                        apiInfo.getHttpCallTimeout());
                httpClientMap.put(clientKey, httpClient);
            }
        }
        context.setHttpClient(httpClient);
    }

    /**
     * The work wrapped by ClientLogPushProxy.call; its call() declares no checked exceptions.
     */
    public interface InnerCallable<V> {
        V call();
    }
}
