/*
 * Wraps a finished call as status code, message, url and headers plus either a converted body of
 * type T or, for a failed call, the raw error body. Closing the response closes the body when that
 * body is Closeable.
 */
package com.huawei.hms.network.httpclient;

import java.io.Closeable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A network kit response: code, message, headers, the converted body and, on failure, the error body.
 */
public class Response<T> implements Closeable {
    private final int code;
    private final String message;
    private final String url;
    private final Map<String, List<String>> headers;
    private final T body;
    private final ResponseBody errorBody;

    public Response(int code, String message, String url, Map<String, List<String>> headers, T body,
        ResponseBody errorBody) {
        this.code = code;
        this.message = message;
        this.url = url;
        // A null header map becomes an empty one, so getHeaders never returns null.
        this.headers = headers == null ? Collections.emptyMap() : headers;
        this.body = body;
        this.errorBody = errorBody;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public T getBody() {
        return body;
    }

    public ResponseBody getErrorBody() {
        return errorBody;
    }

    public boolean isOK() {
        return isSuccessful();
    }

    public boolean isSuccessful() {
        // Only 2xx codes count: 204 gives true, while 199 and 304 give false; isOK returns the
        // same result.
        return code >= 200 && code < 300;
    }

    @Override
    public void close() {
        // Only the converted body is closed here, and an IOException while closing it is ignored.
        if (body instanceof Closeable) {
            try {
                ((Closeable) body).close();
            } catch (java.io.IOException ignored) {
                // nothing is held open
            }
        }
    }
}
