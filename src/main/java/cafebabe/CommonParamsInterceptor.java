/*
 * OkHttp interceptor that adds shared portal parameters to requests whose URL contains
 * mcp/content/ or whose HttpRequest tag carries common_param_flag set to true. GET requests get
 * the parameters appended to the URL, and POST requests get them merged into a JSON or form body.
 * Other methods are sent on as an unchanged copy of the request. The parameter values come from
 * PortalUrlBuilder, which is called once per rewritten request.
 */
package cafebabe;

import android.net.Uri;
import android.text.TextUtils;

import com.huawei.vmall.network.HttpMethod;
import com.huawei.vmall.network.HttpRequest;
import com.huawei.vmall.network.core.Logger;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonParamsInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        if (chain != null) {
            Request request = chain.request();
            // The tag flag is read first; without an HttpRequest tag or a common_param_flag extra
            // it stays false, and the URL test alone decides.
            boolean isEmUITestRequest = resolveCommonParamFlag(getHttpRequestTag(request), false);
            // mcp接口或带公共参数标志的请求需要添加公共参数
            if (request.url().toString().contains("mcp/content/") || isEmUITestRequest) {
                Request.Builder newBuilder = request.newBuilder();
                if (request.method().equalsIgnoreCase(HttpMethod.GET.toString())) {
                    // 重写url
                    rewriteGetUrl(request, newBuilder);
                } else if (request.method().equals(HttpMethod.POST.toString())) {
                    // An empty POST body is sent on unchanged.
                    if (rewritePostBody(request, newBuilder)) {
                        return chain.proceed(request);
                    }
                } else {
                    AppLog.error("", "");
                }
                // For GET the builder now holds the new URL, for POST the new body, and for other
                // methods it builds an unchanged copy.
                request = newBuilder.build();
            }
            return chain.proceed(request);
        }
        return null;
    }

    /**
     * 获取请求携带的标记
     *
     * @param request 请求
     * @return 请求携带的HttpRequest，没有则为null
     */
    public HttpRequest getHttpRequestTag(Request request) {
        HttpRequest httpRequestTag = null;
        if (request.tag() instanceof HttpRequest) {
            httpRequestTag = (HttpRequest) request.tag();
        }
        return httpRequestTag;
    }

    /**
     * 读取请求中携带的公共参数标志，如果存在，则优先采用
     *
     * @param httpRequest 请求类
     * @param defaultFlag 默认的标志位
     * @return 是否添加公共参数
     */
    public boolean resolveCommonParamFlag(HttpRequest httpRequest, boolean defaultFlag) {
        if (httpRequest != null) {
            Object extra = httpRequest.getExtra("common_param_flag");
            if (extra != null) {
                // Precondition: the extra must be a Boolean, because the cast to boolean throws
                // ClassCastException for any other type.
                defaultFlag = (boolean) extra;
            }
        }
        return defaultFlag;
    }

    /**
     * 重写get请求中的url
     *
     * @param request  请求
     * @param requestBuilder 请求建造
     */
    public void rewriteGetUrl(Request request, Request.Builder requestBuilder) {
        String path = request.url().encodedPath();
        String requestUrl = request.url().url().toString();
        // Only the page-info and template paths with no isRn anywhere in the URL get the portal
        // parameter set; every other GET, including those two paths with isRn, gets the be-code
        // parameter set.
        if ((path.contains("mcp/content/getPageInfoList") || path.contains("/mcp/content/getTemplateInfo"))
            && !requestUrl.contains("isRn")) {
            // 页面信息与模板接口追加的参数
            requestBuilder.url(PortalUrlBuilder.appendPortalParams(request.url().toString()));
        } else {
            // 其他接口追加的参数
            requestBuilder.url(PortalUrlBuilder.appendBeCodeParams(request.url().toString()));
        }
    }

    /**
     * 重写post请求的body
     *
     * @param request        okhttp 请求
     * @param requestBuilder 构造器
     * @return body是否为空
     */
    public boolean rewritePostBody(Request request, Request.Builder requestBuilder) throws IOException {
        RequestBody originFormBody = request.body();
        // Precondition: the POST body and its content type are non-null, since both are
        // dereferenced here.
        String contentType = originFormBody.contentType().toString();
        Buffer requestBuffer = new Buffer();
        // Writing the body into a buffer lets it be read as text in the platform default charset,
        // then edited and rebuilt.
        request.body().writeTo(requestBuffer);
        String requestBody = requestBuffer.readString(Charset.defaultCharset());
        if (BaseUtils2.isStringEmpty(requestBody)) {
            return true;
        }
        String addParamBody = requestBody;
        // Matching is by substring, so application/json takes the JSON path and
        // application/x-www-form-urlencoded the form path; any other type is re-posted with its
        // text unchanged.
        if (contentType.contains("json")) {
            addParamBody = buildJsonParams(requestBody);
        } else if (contentType.contains("form")) {
            addParamBody = buildFormParams(requestBody);
        } else {
            AppLog.error("", "");
        }
        requestBuilder.post(RequestBody.create(originFormBody.contentType(), addParamBody));
        return false;
    }

    /**
     * 给json请求追加公共参数
     */
    public final String buildJsonParams(String requestBody) {
        Map<String, String> paramMap = PortalUrlBuilder.getPortalParamMap();
        JSONObject jsonObject = null;
        try {
            // If the body is not a JSON object, parsing fails, jsonObject stays null and an empty
            // string is returned, so the request is re-posted with an empty body.
            jsonObject = new JSONObject(requestBody);
        } catch (JSONException exJson) {
            AppLog.error("CommonParamsInterceptor", "buildJsonBody get JSONException");
        }
        if (jsonObject != null) {
            for (Map.Entry<String, String> setItem : paramMap.entrySet()) {
                try {
                    String key = setItem.getKey();
                    Object value = setItem.getValue();
                    if (value instanceof JSONArray) {
                        jsonObject.put(key, value);
                    } else {
                        // Values are stored as strings, and String.valueOf turns a null value into
                        // the text null.
                        jsonObject.put(key, String.valueOf(value));
                    }
                } catch (JSONException exJson) {
                    Logger.e("CommonParamsInterceptor", exJson.getStackTrace());
                }
            }
            return jsonObject.toString();
        }
        return "";
    }

    /**
     * 给form body请求追加公共参数
     */
    public final String buildFormParams(String requestBody) {
        Map<String, String> paramMap = PortalUrlBuilder.getPortalParamMap();
        StringBuilder builder = new StringBuilder(requestBody);
        for (Map.Entry<String, String> setItem : paramMap.entrySet()) {
            String key = setItem.getKey();
            String value = setItem.getValue();
            // Entries with empty keys are skipped, and an ampersand is added only when text
            // already precedes it, so the result never starts with one.
            if (!TextUtils.isEmpty(key)) {
                if (builder.length() > 0) {
                    builder.append("&");
                }
                // Key and value are percent-encoded with Uri.encode; for body a=1 and parameter k
                // with value x y, the result is a=1&k=x%20y.
                builder.append(Uri.encode(key, "UTF-8"));
                builder.append("=");
                builder.append(Uri.encode(value, "UTF-8"));
            }
        }
        return builder.toString();
    }
}
