/*
 * Holds the per-call state of one HTTP request: the API description, the typed request object, the
 * URL, headers and query parameters, and the client, request and response objects. It also holds
 * the result code with any throwable, timing values, and the access and error trace logs. The
 * constructor records the start time. Other fields stay at their defaults until callers set them,
 * and the result code is OK until setResult runs. assembleCompleteURL joins the URL and the stored
 * query parameters into the final request string.
 */
package com.huawei.hms.maps.foundation.client;

import com.huawei.hms.maps.foundation.consts.ServiceErrorCodes;
import com.huawei.hms.maps.foundation.dto.ApiInfoDTO;
import com.huawei.hms.maps.foundation.dto.ErrorCodeDTO;
import com.huawei.hms.maps.foundation.logpush.dto.AccessTraceLog;
import com.huawei.hms.maps.foundation.logpush.dto.ErrorLogEntry;
import com.huawei.hms.maps.foundation.utils.ApiVersionUtil;
import com.huawei.hms.maps.foundation.utils.DeviceUtils2;
import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.hms.network.httpclient.Request;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

public class InvocationContext<R> {
    private ApiInfoDTO apiInfo;

    private HttpClient httpClient;

    private URL url;

    /**
     * LinkedHashMap keeps parameters in insertion order, which is the order they appear in the
     * assembled URL. Putting an existing key again replaces its value but keeps its first
     * position.
     */
    private Map<String, String> queryParamMap = new LinkedHashMap<>();

    private Map<String, String> headerMap = new LinkedHashMap<>();

    private Request httpRequest;

    private Response<ResponseBody> httpResponse;

    private ErrorCodeDTO errorCode = ServiceErrorCodes.OK;

    private Throwable throwable;

    private R request;

    /**
     * startTime and endTime span the whole invocation, while the access times are set separately
     * by callers. Zero means a time has not been recorded yet.
     */
    private long startTime = 0;
    private long endTime = 0;

    private long accessStartTime = 0;
    private long accessEndTime = 0;

    private AccessTraceLog accessTraceLog = new AccessTraceLog();
    private ErrorLogEntry errorTraceLog = new ErrorLogEntry();

    public long getAccessEndTime() {
        return accessEndTime;
    }

    public long getAccessStartTime() {
        return accessStartTime;
    }

    public ErrorLogEntry getErrorTraceLog() {
        return errorTraceLog;
    }

    public AccessTraceLog getAccessTraceLog() {
        return accessTraceLog;
    }

    public InvocationContext(ApiInfoDTO apiInfo, R request) {
        this.apiInfo = apiInfo;
        this.request = request;
        startTime = System.currentTimeMillis();
        // The trace flag is 1 when DeviceUtils2.isAvailable returns false and 0 otherwise.
        accessTraceLog.setFlag(!DeviceUtils2.isAvailable() ? 1 : 0);
    }

    public void addRequestHeader(String key, String value){
        headerMap.put(key, value);
    }

    public void addRequestQueryParam(String key, String value){
        queryParamMap.put(key, value);
    }

    public void setAccessEndTime(long accessEndTime) {
        this.accessEndTime = accessEndTime;
    }

    public void setAccessStartTime(long accessStartTime) {
        this.accessStartTime = accessStartTime;
    }

    public void removeRequestQueryParam(String key) {
        queryParamMap.remove(key);
    }

    public String assembleCompleteURL() {
        // With no URL set, the result is an empty string and the query map is ignored.
        if (url == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(url.toString());
        // i counts only appended parameters, so the first non-null value gets "?" and later ones
        // get "&". For example, with entries a="1", b=null and c="2", the URL text gets "?a=" plus
        // the encoded "1", then "&c=" plus the encoded "2", and b is skipped.
        int i = 0;
        for (Map.Entry<String, String> entry: queryParamMap.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            if (i == 0) {
                builder.append("?");
            } else {
                builder.append("&");
            }
            i++;
            // Keys are appended as given; only values pass through ApiVersionUtil.urlEncode.
            builder.append(entry.getKey());
            builder.append("=");
            builder.append(ApiVersionUtil.urlEncode(entry.getValue()));
        }
        return builder.toString();
    }

    public ApiInfoDTO getApiInfo() {
        return apiInfo;
    }

    public long getEndTime() {
        return endTime;
    }

    public ErrorCodeDTO getErrorCode() {
        return errorCode;
    }

    public Response<ResponseBody> getHttpResponse() {
        return httpResponse;
    }

    public R getRequest() {
        return request;
    }

    public Map<String, String> getRequestHeaderMap() {
        return headerMap;
    }

    public Map<String, String> getRequestQueryParamMap(){
        return queryParamMap;
    }

    public long getStartTime() {
        return startTime;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public URL getUrl() {
        return url;
    }

    public void setErrorTraceLog(ErrorLogEntry errorTraceLog) {
        this.errorTraceLog = errorTraceLog;
    }

    public void setEndTime(long endTime) {
        this.endTime =endTime;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setResult(ErrorCodeDTO result) {
        // Also clears any stored throwable, since it passes null.
        this.setResult(result, null);
    }

    public void setResult(ErrorCodeDTO result, Throwable throwable) {
        this.errorCode = result;
        this.throwable = throwable;
    }

    public void setUrl(URL url) {
        this.url = url;
    }

    public HttpClient getHttpClient() {
        return httpClient;
    }

    public Request getHttpRequest() {
        return httpRequest;
    }

    public void setHttpClient(HttpClient httpClient) {
        this.httpClient = httpClient;
    }

    public void setHttpRequest(Request httpRequest) {
        this.httpRequest = httpRequest;
    }

    public void setHttpResponse(Response<ResponseBody> httpResponse) {
        this.httpResponse = httpResponse;
    }

    private String requestId;
}
