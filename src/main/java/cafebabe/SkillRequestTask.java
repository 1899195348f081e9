/*
 * Runs one configurable HTTP request in the background and returns the response text to a string
 * callback. Builder2 collects the base URL, a path template, the method name, headers, a JSON
 * source and the keys used to read from it. build copies all of these into a new task.
 * doInBackground reads a body value to fill ${name} placeholders in the path, reads a parameter
 * value, maps the method name through METHOD_MAP, and sends the request with
 * RestfulUtil.syncRequest. onPostExecute then passes the result to deliverResult.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RestfulUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SkillRequestTask extends BaseTask {
    /**
     * The keys are lowercase and are filled in the static block. A method such as "GET" does not
     * match and ends in the -1 "skill config error" result.
     */
    public static Map<String, Method> METHOD_MAP = new HashMap();
    /**
     * The reluctant group makes "${a}/${b}" produce two matches, "a" and "b", rather than one
     * match spanning both placeholders.
     */
    public static final Pattern PLACEHOLDER_PATTERN = Pattern.compile("\\$\\{(.+?)\\}");
    public static final String TAG = "bod";
    public String baseUrl;
    public BaseCallback<String> callback;
    public Map<String, String> headers;
    public String jsonKey;
    public String jsonSource;
    public String method;
    public String paramKey;
    public String path;
    public String extra = "";

    public void deliverResult(SyncResult<String> syncResult) {
        // The base class's onPostExecute runs before the callback is notified. A null result or
        // callback skips only the notification.
        super.onPostExecute(syncResult);
        if (syncResult != null && this.callback != null) {
            Log.info(true, TAG, "resultCode: ", Integer.valueOf(syncResult.getCode()));
            this.callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    public static class Builder2 {
        public BaseCallback<String> callback;
        public Map<String, String> headers;
        public String jsonKey;
        public String jsonSource;
        public String method;
        public String paramKey;
        public String path;
        public String baseUrl;
        public String extra = "";

        public Builder2 setBaseUrl(String str) {
            this.baseUrl = str;
            return this;
        }

        public Builder2 setPath(String str) {
            this.path = str;
            return this;
        }

        public Builder2 setMethod(String str) {
            this.method = str;
            return this;
        }

        public Builder2 setHeaders(Map<String, String> map) {
            this.headers = map;
            return this;
        }

        public Builder2 setParamKey(String str) {
            this.paramKey = str;
            return this;
        }

        public Builder2 setJsonSource(String str) {
            this.jsonSource = str;
            return this;
        }

        public Builder2 setJsonKey(String str) {
            this.jsonKey = str;
            return this;
        }

        public Builder2 setCallback(BaseCallback<String> baseCallback) {
            this.callback = baseCallback;
            return this;
        }

        public Builder2 setExtra(String str) {
            this.extra = str;
            return this;
        }

        /**
         * Every builder field is copied into the task, and extra keeps its "" default unless it
         * was set.
         */
        public SkillRequestTask build() {
            SkillRequestTask skillRequestTask = new SkillRequestTask();
            skillRequestTask.paramKey = this.paramKey;
            skillRequestTask.callback = this.callback;
            skillRequestTask.jsonSource = this.jsonSource;
            skillRequestTask.jsonKey = this.jsonKey;
            skillRequestTask.extra = this.extra;
            skillRequestTask.path = this.path;
            skillRequestTask.method = this.method;
            skillRequestTask.headers = this.headers;
            skillRequestTask.baseUrl = this.baseUrl;
            return skillRequestTask;
        }
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask
    public SyncResult<String> doInBackground() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.baseUrl);
        String readBodyValue = readBodyValue();
        // If the value read under jsonKey is {"id":"7"} and path is "/dev/${id}", the URL becomes
        // baseUrl followed by "/dev/7". When that value is empty, the path is appended unchanged
        // with its placeholders left as they are.
        sb.append(!TextUtils.isEmpty(readBodyValue) ? fillPlaceholders(this.path, readBodyValue) : this.path);
        String readParamValue = readParamValue();
        // An empty or unknown method returns -1 without sending anything. The parameter value is
        // still read first.
        if (!TextUtils.isEmpty(this.method) && METHOD_MAP.containsKey(this.method)) {
            return RestfulUtil.syncRequest(METHOD_MAP.get(this.method), sb.toString(), readParamValue, this.headers, 10000);
        }
        Log.warn(true, TAG, "method not exist");
        return new SyncResult<>(-1, "skill config error", "");
    }

    @Override
    public void onPostExecute(Object syncResult) {
        deliverResult((SyncResult<String>) syncResult);
    }

    private String readBodyValue() {
        // Both jsonSource and jsonKey must be non-empty, otherwise this returns "" and the path is
        // left untemplated.
        return (TextUtils.isEmpty(this.jsonSource) || TextUtils.isEmpty(this.jsonKey)) ? "" : JsonUtil.getString(this.jsonSource, this.jsonKey);
    }

    /**
     * Reads from the same jsonSource as the body value but uses paramKey. Without both it returns
     * "".
     */
    private String readParamValue() {
        return (TextUtils.isEmpty(this.jsonSource) || TextUtils.isEmpty(this.paramKey)) ? "" : JsonUtil.getString(this.jsonSource, this.paramKey);
    }

    /**
     * Each placeholder name is looked up as a key in str2, and a missing key becomes an empty
     * string. quoteReplacement keeps any $ or \ in a value literal instead of treating it as a
     * group reference.
     */
    private String fillPlaceholders(String str, String str2) {
        Matcher matcher = PLACEHOLDER_PATTERN.matcher(str);
        StringBuffer stringBuffer = new StringBuffer();
        while (matcher.find()) {
            String string = JsonUtil.getString(str2, matcher.group(1));
            if (string == null) {
                string = "";
            }
            matcher.appendReplacement(stringBuffer, Matcher.quoteReplacement(string));
        }
        // appendTail adds the text after the last placeholder, and the whole template when nothing
        // matched.
        return matcher.appendTail(stringBuffer).toString();
    }

    static {
        METHOD_MAP.put("get", Method.GET);
        METHOD_MAP.put("put", Method.PUT);
        METHOD_MAP.put("post", Method.POST);
        METHOD_MAP.put("delete", Method.DELETE);
    }
}
