/*
 * Builds and sends one synchronous REST request for a cloud skill, then reports the outcome to a
 * callback. The constructor copies request settings from a CloudIntentParam. doInBackground
 * appends the path to a base URL, first replacing ${name} placeholders with values looked up in
 * the path-parameter JSON, maps the method name to a Method, builds headers and calls
 * RestfulUtil.syncRequest with a 10000 timeout. deliverResult hands the result's code, message and
 * data to the callback. The base URL, path parameters, body and headers come from getters that
 * throw NullPointerException here, so a subclass must override them before doInBackground runs.
 */
package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RefSystemProperties;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RestfulUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CloudIntentTask extends BaseTask<String> {

    /**
     * The non-greedy group captures the text up to the first closing brace, so "${a}/${b}" yields
     * the keys "a" and "b" rather than one long match.
     */
    public static final Pattern PLACEHOLDER_PATTERN = Pattern.compile("\\$\\{(.+?)\\}");

    /**
     * Keys are lowercase only, so a method given as "GET" finds no entry and the task returns the
     * config error result.
     */
    public static Map<String, Method> METHOD_MAP = new HashMap<>();

    public String httpMethod;

    /**
     * These defaults hold only when the param is null; a param copies its own values over them,
     * nulls included.
     */
    public String skillId = "";

    public String path;

    public String pathParams = "";

    public String body = "";

    public String deviceId;

    public Bundle extras;

    static {
        METHOD_MAP.put("get", Method.GET);
        METHOD_MAP.put("put", Method.PUT);
        METHOD_MAP.put("post", Method.POST);
        METHOD_MAP.put("delete", Method.DELETE);
    }

    public BaseCallback<String> callback;

    /**
     * CloudIntentTask constructor.
     *
     * @param param task parameters
     * @param callback result callback
     */
    public CloudIntentTask(CloudIntentParam param, BaseCallback<String> callback) {
        // With a null param, path, httpMethod and deviceId stay null and the empty-string defaults
        // remain.
        if (param != null) {
            this.skillId = param.getSkillId();
            this.deviceId = param.getDeviceId();
            this.path = param.getPath();
            this.httpMethod = param.getHttpMethod();
            this.body = param.getBody();
            this.pathParams = param.getPathParams();
            this.extras = param.getExtras();
        }
        this.callback = callback;
    }

    /**
     * Parsing entity parameter data
     *
     * @param placeholderStr Parsing template
     * @param jsonData Json data
     * @return Parsing results
     */
    public final String resolvePlaceholders(String placeholderStr, String jsonData) {
        // Example: template "/dev/${id}/state" with JSON whose "id" lookup gives "a1" becomes
        // "/dev/a1/state".
        Matcher m = PLACEHOLDER_PATTERN.matcher(placeholderStr);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String v = JsonUtil.getString(jsonData, m.group(1));
            // A key with no value is replaced by empty text so the rest of the template still
            // resolves.
            if (v == null) {
                v = "";
            }
            // quoteReplacement keeps any $ or backslash in a value from being read as a group
            // reference.
            m.appendReplacement(sb, Matcher.quoteReplacement(v));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    @Override
    public SyncResult<String> doInBackground() {
        StringBuilder url = new StringBuilder().append(getBaseUrl())
                .append(TextUtils.isEmpty(getPathParams()) ? path : resolvePlaceholders(path, getPathParams()));
        String body = getBody();
        // An empty or unmapped method skips the network and returns code -1 with the message
        // "skill config error".
        if (!TextUtils.isEmpty(this.httpMethod) && METHOD_MAP.containsKey(this.httpMethod)) {
            Map<String, String> headers = buildHeaders();
            return RestfulUtil.syncRequest(METHOD_MAP.get(this.httpMethod), url.toString(), body, headers,
                    10000);
        }
        return new SyncResult<>(-1, "skill config error", "");
    }

    public void deliverResult(SyncResult<String> result) {
        // The base class step runs first; the callback is then skipped when either the result or
        // the callback is null.
        super.onPostExecute(result);
        if (result != null && this.callback != null) {
            this.callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    /**
     * Mutable holder of request settings that the task constructor reads through its getters.
     */
    public static class CloudIntentParam {

        public String skillId;

        public String path;

        public String httpMethod;

        public String body;

        public String pathParams;

        public String deviceId;

        public String requestTag;

        public Bundle extras;

        public CloudIntentParam() {
            Log.debug("CloudIntentTask", "CloudIntentParam");
        }

        public String getSkillId() {
            return skillId;
        }

        public void setExtras(Bundle extras) {
            this.extras = extras;
        }

        public void setSkillId(String skillId) {
            this.skillId = skillId;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getHttpMethod() {
            return httpMethod;
        }

        public void setHttpMethod(String httpMethod) {
            this.httpMethod = httpMethod;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public String getPathParams() {
            return pathParams;
        }

        public void setPathParams(String pathParams) {
            this.pathParams = pathParams;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getRequestTag() {
            return requestTag;
        }

        public void setRequestTag(String requestTag) {
            this.requestTag = requestTag;
        }

        public Bundle getExtras() {
            return extras;
        }
    }

    public String getSkillId() {
        return skillId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public final Map<String, String> buildHeaders() {
        // The map from getHeaders is changed in place, so an override must return a modifiable
        // map.
        Map<String, String> headerMap = getHeaders();
        // The trace and control headers are added only when extras are present; otherwise the
        // headers from getHeaders go out unchanged.
        if (this.extras != null) {
            String e2eTraceId = TraceIdUtil.generateId();
            // With no app version, the source header carries the market name and its type is 2;
            // with an app version, it carries that version and type 1.
            String controlSource = TextUtils.isEmpty(SdkConfigHolder.getAppVersion())
                ? RefSystemProperties.getMarketNameWithDisplayName(true)
                : SdkConfigHolder.getAppVersion();
            int devType = TextUtils.isEmpty(SdkConfigHolder.getAppVersion()) ? 2 : 1;
            // A missing "x-control-type" extra defaults to 1.
            String controlType = String.valueOf(this.extras.getInt("x-control-type", 1));
            headerMap.put("x-e2e-traceid", e2eTraceId);
            headerMap.put("x-control-source", controlSource);
            headerMap.put("x-control-source-type", String.valueOf(devType));
            controlType = TextUtils.isEmpty(controlType) ? String.valueOf(1) : controlType;
            headerMap.put("x-control-type", controlType);
        }
        return headerMap;
    }

    /**
     * Hook for subclasses; the base version always throws.
     */
    public String getBaseUrl() {
        throw new NullPointerException();
    }

    public String getPathParams() {
        throw new NullPointerException();
    }

    public String getBody() {
        throw new NullPointerException();
    }

    public Map<String, String> getHeaders() {
        throw new NullPointerException();
    }
}
