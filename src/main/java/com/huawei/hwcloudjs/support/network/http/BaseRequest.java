package com.huawei.hwcloudjs.support.network.http;

/**
 * An HTTP request of the page bridge: its address, method, headers and body, and the response
 * object its reply is read into.
 *
 * @param <T> the response type
 */
public abstract class BaseRequest<T extends BaseResponse> {
    private static final String[] NO_HEADERS = new String[0];

    public abstract String getBody();

    public abstract T createResponse();

    public abstract String getContentType();

    /**
     * Extra headers as name, value pairs in one array; none by default.
     */
    public String[] getHeaders() {
        return NO_HEADERS;
    }

    public abstract String getUrl();

    public abstract String getMethod();
}
