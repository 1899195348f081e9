/*
 * Wraps an HTTP result for the older rest client by copying the code, message, headers, converted
 * body and error body out of a network kit response. The error body is read into bytes once, at
 * construction, so later reads do not touch the network body again. Success means a 2xx code, and
 * close releases the body when it is Closeable.
 */
package com.huawei.hms.framework.network.restclient;

import com.huawei.hms.network.httpclient.ResponseBody;

import java.io.Closeable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A response of the older rest client: code, message, headers, converted body and the raw error body bytes.
 */
public class Response<T> implements Closeable {
    private final int code;
    private final String message;
    private final Map<String, List<String>> headers;
    private final T body;
    private final byte[] errorBody;

    public Response(int code, String message, Map<String, List<String>> headers, T body, byte[] errorBody) {
        this.code = code;
        this.message = message;
        // Null headers become an empty map, so getHeaders never returns null.
        this.headers = headers == null ? Collections.emptyMap() : headers;
        this.body = body;
        this.errorBody = errorBody;
    }

    public Response(com.huawei.hms.network.httpclient.Response<T> response) {
        this(response.getCode(), response.getMessage(), response.getHeaders(), response.getBody(),
            errorBytes(response.getErrorBody()));
    }

    /**
     * Reads the whole error body. A null body and a failed read both give an empty array, so a
     * failed read looks the same as having no error body.
     */
    private static byte[] errorBytes(ResponseBody errorBody) {
        try {
            return errorBody == null ? new byte[0] : errorBody.bytes();
        } catch (java.io.IOException e) {
            return new byte[0];
        }
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public T getBody() {
        return body;
    }

    public byte[] getErrorBody() {
        // Returns a copy so callers cannot change the stored bytes. A null array, possible through
        // the five-argument constructor, reads as empty.
        return errorBody == null ? new byte[0] : errorBody.clone();
    }

    public boolean isOK() {
        // Accepts 2xx only: 200 and 299 count as success, while 199 and 300 do not.
        return code >= 200 && code < 300;
    }

    public boolean isSuccessful() {
        return isOK();
    }

    @Override
    public void close() {
        if (body instanceof Closeable) {
            try {
                ((Closeable) body).close();
            } catch (java.io.IOException ignored) {
                // nothing is held open
            }
        }
    }
}
