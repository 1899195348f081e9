/*
 * Holds one HTTP request, assembled by its nested Builder: the builder collects url, method,
 * headers and body, and build passes them to the constructor. newBuilder goes the other way,
 * seeding a fresh builder from an existing request so that a changed copy can be made without
 * touching the original.
 */
package com.huawei.hms.network.httpclient;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An HTTP request of the network kit: url, method, headers and body.
 */
public class Request {
    private final String url;
    private final String method;
    private final Map<String, List<String>> headers;
    private final RequestBody body;

    Request(Builder builder) {
        url = builder.url;
        method = builder.method;
        // Each header list is copied into a new map, so later addHeader calls on the same builder
        // do not reach a request that is already built.
        headers = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> entry : builder.headers.entrySet()) {
            headers.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        body = builder.body;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public RequestBody getBody() {
        return body;
    }

    public Builder newBuilder() {
        // The body object is shared, not copied; headers get fresh lists so the new builder can
        // edit them freely.
        Builder builder = new Builder().url(url).method(method).requestBody(body);
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            builder.headers.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return builder;
    }

    public static class Builder {
        private String url;
        /**
         * A request built without calling method is a GET.
         */
        private String method = "GET";
        private final Map<String, List<String>> headers = new LinkedHashMap<>();
        private RequestBody body;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder method(String method) {
            this.method = method;
            return this;
        }

        public Builder addHeader(String name, String value) {
            // Repeated names append values in call order: addHeader("A", "1") then addHeader("A",
            // "2") gives A -> [1, 2].
            headers.computeIfAbsent(name, key -> new ArrayList<>()).add(value);
            return this;
        }

        public Builder removeHeader(String name) {
            headers.remove(name);
            return this;
        }

        public Builder requestBody(RequestBody body) {
            this.body = body;
            return this;
        }

        public Request build() {
            return new Request(this);
        }
    }
}
