/*
 * Supplies Gson-based converters to the HMS RestClient: request bodies are written as UTF-8 JSON
 * and response bodies are read into the declared return type. Each converter gets the factory's
 * Gson field.
 */
package com.huawei.hiscenario.service.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hms.network.httpclient.RequestBody;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.hms.network.restclient.Converter;
import com.huawei.hms.network.restclient.RestClient;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public class CustomGsonConverterFactory extends Converter.Factory {
    private final Gson gson;
    private CustomGsonConverterFactory(Gson gson) {
        this.gson = GsonUtils.getGson();
    }

    public static CustomGsonConverterFactory create() {
        return create(GsonUtils.getGson());
    }

    /**
     * A null Gson is rejected with NullPointerException before any factory is built.
     */
    public static CustomGsonConverterFactory create(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new CustomGsonConverterFactory(gson);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
        Annotation[] methodAnnotations, RestClient retrofit) {
        // One converter serves any parameter type, since Gson serializes by the value's runtime
        // class.
        return new CustomGsonRequestBodyConverter<>(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] parameterAnnotations,
        RestClient retrofit) {
        // The adapter is resolved per declared return type when RestClient asks for a converter,
        // so a List<Foo> return type yields an adapter for List<Foo>.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new CustomGsonResponseBodyConverter<>(gson, adapter);
    }
}
