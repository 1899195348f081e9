/*
 * Holds an HTTP request's url, headers, timeout and JSON-encoded params, taken from a Builder.
 * url, headers and timeout are copied by reference, so the headers map is the builder's own
 * instance.
 */
package cafebabe;

import android.text.TextUtils;

import java.util.HashMap;

public final class HttpRequestConfig {
    public final HashMap<String, String> headers;
    public final String url;
    public final int timeout;
    public String encodedParams;

    /**
     * Http实例类的构造方法
     *
     * @param builder 建造类，用于生成http实例
     */
    public HttpRequestConfig(final Builder builder) {
        final String newParams = null;
        url = builder.url;
        headers = builder.headers;
        timeout = builder.timeout;
        if (!TextUtils.isEmpty(newParams)) {
            encodedParams = newParams;
        } else if (builder.params != null && !builder.params.isEmpty()) {
            encodedParams = JsonUtil2.toJson(builder.params);
        }
    }

    public final String getUrl() {
        return url;
    }

    public final HashMap<String, String> getHeaders() {
        return headers;
    }

    public final String getEncodedParams() {
        return encodedParams;
    }

    public final int getTimeout() {
        return timeout;
    }

    /**
     * 具有http配置建造的建造类
     */
    public static final class Builder {
        /**
         * 用于存储头部请求
         */
        public HashMap<String, String> headers;
        public String url;
        /**
         * Stays 0 unless the caller assigns a timeout before constructing the config.
         */
        public int timeout = 0;
        public final HashMap<String, Object> params;

        /**
         * HTTP内部建造类的构造方法
         */
        public Builder() {
            // Both maps start empty. params is final, while headers can be reassigned by callers.
            headers = new HashMap<>(16);
            params = new HashMap<>(16);
        }
    }
}
