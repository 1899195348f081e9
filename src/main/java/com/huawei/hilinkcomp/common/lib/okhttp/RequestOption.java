/*
 * Carries the settings for one request: URL, text body, timeout, retry count, encryption type,
 * headers and which client to use. Callers fill these through the nested Builder. build() copies
 * the builder's fields into a new option. The headers map is passed by reference, so headers added
 * to the same builder after build() also appear in options already built from it.
 */
package com.huawei.hilinkcomp.common.lib.okhttp;

import java.util.HashMap;

public class RequestOption {
    private static final int DEFAULT_INIT_NUM = 3;

    /**
     * getRequest adds ";enc" to the POST media type for this value and ";enp" for
     * POST_PART_ENCRYPT.
     */
    public static final int POST_ALL_ENCRYPT = 1;

    public static final int POST_PART_ENCRYPT = 2;

    /**
     * Null until the first addHeader call; getRequest checks for null before copying the headers.
     */
    private HashMap<String, String> headers;

    private String requestBody;

    private int retryCount;

    /**
     * Milliseconds. 0 keeps the client's default timeouts, because the interceptor skips a zero
     * value.
     */
    private int timeout;

    private String url;

    private int encryptType;

    /**
     * true selects the home client in OkHttpHwClient; false selects the other one.
     */
    private boolean isHomeDevice;

    public int getEncryptType() {
        return encryptType;
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public String getRequestBody() {
        return requestBody;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHomeDevice() {
        return isHomeDevice;
    }

    private RequestOption(Builder builder) {
        url = builder.requestUrl;
        requestBody = builder.requestBodyString;
        timeout = builder.requestTimeout;
        retryCount = builder.requestRetryCount;
        encryptType = builder.requestEncryptType;
        headers = builder.headers;
        isHomeDevice = builder.isHomeDevice;
    }

    public static class Builder {
        private HashMap<String, String> headers;

        private boolean isHomeDevice;

        private String requestBodyString;

        /**
         * Defaults to 0, so POST bodies are sent as plain text unless an encryption type is set.
         */
        private int requestEncryptType = 0;

        private int requestRetryCount = 0;

        private int requestTimeout = 0;

        private String requestUrl;

        /**
         * Creates the map on first use; a repeated key replaces the earlier value.
         */
        public Builder addHeader(String key, String value) {
            if (headers == null) {
                headers = new HashMap<>(DEFAULT_INIT_NUM);
            }
            headers.put(key, value);
            return this;
        }

        public RequestOption build() {
            return new RequestOption(this);
        }

        public Builder encryptType(int encryptType) {
            requestEncryptType = encryptType;
            return this;
        }

        public Builder isHomeDevice(boolean isHomeDevice) {
            this.isHomeDevice = isHomeDevice;
            return this;
        }

        public Builder requestBody(String requestBody) {
            requestBodyString = requestBody;
            return this;
        }

        public Builder retryCount(int retryCount) {
            requestRetryCount = retryCount;
            return this;
        }

        public Builder timeout(int timeout) {
            requestTimeout = timeout;
            return this;
        }

        public Builder url(String url) {
            requestUrl = url;
            return this;
        }
    }
}
