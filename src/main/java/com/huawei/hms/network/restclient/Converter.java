package com.huawei.hms.network.restclient;

import com.huawei.hms.network.httpclient.RequestBody;
import com.huawei.hms.network.httpclient.ResponseBody;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Turns a value of one type into another: a service argument into a request body, a response body into a result.
 */
public abstract class Converter<F, T> {
    public abstract T convert(F value) throws IOException;

    public abstract static class Factory {
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
            RestClient restClient) {
            return null;
        }

        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, RestClient restClient) {
            return null;
        }
    }
}
