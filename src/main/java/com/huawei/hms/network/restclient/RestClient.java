/*
 * Builds HTTP calls from an annotated service interface. create returns a dynamic proxy, and each
 * service method call builds its request from the method's annotations and arguments, then wraps
 * it in a ServiceSubmit that owns one submit from the HttpClient. Request bodies go through toBody
 * and successful response bodies through fromBody; both ask the converter factories in the order
 * they were added and use the first converter returned.
 */
package com.huawei.hms.network.restclient;

import com.huawei.hms.network.httpclient.Callback;
import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.hms.network.httpclient.Request;
import com.huawei.hms.network.httpclient.RequestBody;
import com.huawei.hms.network.httpclient.RequestFinishedInfo;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.hms.network.httpclient.Submit;
import com.huawei.hms.network.restclient.anno.Body;
import com.huawei.hms.network.restclient.anno.DELETE;
import com.huawei.hms.network.restclient.anno.GET;
import com.huawei.hms.network.restclient.anno.Header;
import com.huawei.hms.network.restclient.anno.POST;
import com.huawei.hms.network.restclient.anno.PUT;
import com.huawei.hms.network.restclient.anno.Path;
import com.huawei.hms.network.restclient.anno.Query;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Turns an annotated service interface into requests sent by an HttpClient, converting bodies with the factories.
 */
public class RestClient {
    /**
     * One cached thread pool, shared by every RestClient instance, runs all enqueue calls.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final String baseUrl;
    private final HttpClient httpClient;
    private final List<Converter.Factory> factories;

    RestClient(Builder builder) {
        baseUrl = builder.baseUrl;
        // When the builder has no HttpClient, a default one is built here.
        httpClient = builder.httpClient != null ? builder.httpClient : new HttpClient.Builder().build();
        // The factory list is copied, so later changes to the builder do not affect this client.
        factories = new ArrayList<>(builder.factories);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public HttpClient getHttpClient() {
        return httpClient;
    }

    public Builder newBuilder() {
        Builder builder = new Builder().baseUrl(baseUrl).httpClient(httpClient);
        builder.factories.addAll(factories);
        return builder;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<? extends T> service) {
        // Methods declared by Object, such as toString or hashCode, run on this RestClient rather
        // than on the proxy. Every other method builds its request right away, so a missing body
        // converter throws at call time, not at execute.
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            return new ServiceSubmit<>(buildRequest(method, args), resultType(method));
        });
    }

    private static Type resultType(Method method) {
        Type type = method.getGenericReturnType();
        if (type instanceof ParameterizedType) {
            // For a return type such as Submit<User> the result type is User; a non-generic return
            // type yields ResponseBody.
            return ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        return ResponseBody.class;
    }

    private Request buildRequest(Method method, Object[] args) throws IOException {
        String httpMethod = "GET";
        String path = "";
        // Annotations are checked in the order GET, POST, PUT, DELETE, and the first one found
        // wins; with none, the call is a GET with an empty path.
        if (method.getAnnotation(GET.class) != null) {
            path = method.getAnnotation(GET.class).value();
        } else if (method.getAnnotation(POST.class) != null) {
            httpMethod = "POST";
            path = method.getAnnotation(POST.class).value();
        } else if (method.getAnnotation(PUT.class) != null) {
            httpMethod = "PUT";
            path = method.getAnnotation(PUT.class).value();
        } else if (method.getAnnotation(DELETE.class) != null) {
            httpMethod = "DELETE";
            path = method.getAnnotation(DELETE.class).value();
        }
        Request.Builder builder = new Request.Builder().method(httpMethod);
        StringBuilder query = new StringBuilder();
        Annotation[][] annotations = method.getParameterAnnotations();
        Type[] types = method.getGenericParameterTypes();
        // Proxy passes null args for a method without parameters, which the null check covers; a
        // parameter with several annotations applies each of them.
        for (int i = 0; args != null && i < args.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof Path) {
                    // URLEncoder form-encodes spaces as "+", so they are turned into "%20" for the
                    // path: "a b" becomes "a%20b". A null argument is written as "null".
                    path = path.replace("{" + ((Path) annotation).value() + "}", encode(args[i]).replace("+", "%20"));
                } else if (annotation instanceof Query && args[i] != null) {
                    // The first query parameter starts with '?' and later ones with '&'; values
                    // are encoded, names are used as written, and null values are left out.
                    query.append(query.length() == 0 ? '?' : '&').append(((Query) annotation).value()).append('=')
                        .append(encode(args[i]));
                } else if (annotation instanceof Header && args[i] != null) {
                    builder.addHeader(((Header) annotation).value(), String.valueOf(args[i]));
                } else if (annotation instanceof Body) {
                    // The body is converted even when the argument is null; toBody then leaves
                    // that case to the factories.
                    builder.requestBody(toBody(types[i], annotations[i], method.getAnnotations(), args[i]));
                }
            }
        }
        // A path beginning with "http" is taken as a full URL. Otherwise one trailing slash is
        // dropped from baseUrl before the path is added, so "host/" and "/v1" give "host/v1".
        // Without a baseUrl the path is used alone.
        String url = path.startsWith("http") || baseUrl == null ? path : trimSlash(baseUrl) + path;
        return builder.url(url + query).build();
    }

    private static String trimSlash(String url) {
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    private static String encode(Object value) {
        return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
    }

    @SuppressWarnings("unchecked")
    private RequestBody toBody(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations,
        Object value) throws IOException {
        // An argument that already is a RequestBody is sent unchanged, without asking the
        // factories.
        if (value instanceof RequestBody) {
            return (RequestBody) value;
        }
        for (Converter.Factory factory : factories) {
            Converter<Object, RequestBody> converter = (Converter<Object, RequestBody>) factory.requestBodyConverter(
                type, parameterAnnotations, methodAnnotations, this);
            if (converter != null) {
                return converter.convert(value);
            }
        }
        throw new IllegalArgumentException("No request body converter for " + type);
    }

    private Object fromBody(Type type, ResponseBody body) throws IOException {
        // ResponseBody results skip conversion, and Void results close the body and give null;
        // both cases are handled before any factory is asked.
        if (type == ResponseBody.class) {
            return body;
        }
        if (type == Void.class) {
            body.close();
            return null;
        }
        for (Converter.Factory factory : factories) {
            // Response converters receive an empty annotation array, not the service method's
            // annotations.
            Converter<ResponseBody, ?> converter = factory.responseBodyConverter(type, new Annotation[0], this);
            if (converter != null) {
                return converter.convert(body);
            }
        }
        // A String result is decoded as UTF-8 only if no factory took it first.
        if (type == String.class) {
            return body.string();
        }
        throw new IllegalArgumentException("No response body converter for " + type);
    }

    private final class ServiceSubmit<T> extends Submit<T> {
        private final Request request;
        private final Type type;
        private final Submit<ResponseBody> raw;

        ServiceSubmit(Request request, Type type) {
            this.request = request;
            this.type = type;
            // The underlying submit is created once per ServiceSubmit; cancel and the state and
            // timing queries below all delegate to it.
            raw = httpClient.newSubmit(request);
        }

        @SuppressWarnings("unchecked")
        @Override
        public Response<T> execute() throws IOException {
            Response<ResponseBody> response = raw.execute();
            // For a non-2xx code the body is null and the unconverted body becomes the error body,
            // so a 404 response never reaches a converter.
            if (!response.isSuccessful()) {
                return new Response<>(response.getCode(), response.getMessage(), response.getUrl(),
                    response.getHeaders(), null, response.getBody());
            }
            return new Response<>(response.getCode(), response.getMessage(), response.getUrl(), response.getHeaders(),
                (T) fromBody(type, response.getBody()), null);
        }

        @Override
        public void enqueue(Callback<T> callback) {
            // The callback runs on a pool thread. If execute throws an IOException or
            // RuntimeException, only onFailure is called; an IOException thrown from onResponse is
            // also passed to onFailure.
            EXECUTOR.execute(() -> {
                Response<T> response;
                try {
                    response = execute();
                } catch (IOException | RuntimeException e) {
                    callback.onFailure(this, e);
                    return;
                }
                try {
                    callback.onResponse(this, response);
                } catch (IOException e) {
                    callback.onFailure(this, e);
                }
            });
        }

        @Override
        public Request request() {
            return request;
        }

        @Override
        public void cancel() {
            raw.cancel();
        }

        @Override
        public boolean isCanceled() {
            return raw.isCanceled();
        }

        @Override
        public boolean isExecuted() {
            return raw.isExecuted();
        }

        @Override
        public RequestFinishedInfo getRequestFinishedInfo() {
            return raw.getRequestFinishedInfo();
        }

        @Override
        public Submit<T> clone() {
            // The clone gets its own underlying submit for the same request and result type, so it
            // does not share that submit with this one.
            return new ServiceSubmit<>(request, type);
        }
    }

    public static class Builder {
        private String baseUrl;
        private HttpClient httpClient;
        private final List<Converter.Factory> factories = new ArrayList<>();

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder httpClient(HttpClient httpClient) {
            this.httpClient = httpClient;
            return this;
        }

        public Builder addConverterFactory(Converter.Factory factory) {
            // Factories are tried in the order they are added here.
            factories.add(factory);
            return this;
        }

        public RestClient build() {
            return new RestClient(this);
        }
    }
}
