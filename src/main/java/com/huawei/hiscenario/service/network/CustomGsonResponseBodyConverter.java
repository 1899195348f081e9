package com.huawei.hiscenario.service.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.hms.network.restclient.Converter;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Reads a UTF-8 JSON response body into the call's declared type with the adapter looked up for it;
 * a String call gets the body text as it came.
 */
final class CustomGsonResponseBodyConverter<T> extends Converter<ResponseBody, T> {
    private final Gson gson;

    private final TypeAdapter<T> adapter;

    CustomGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T convert(ResponseBody value) throws IOException {
        // A String call gets the body text itself, which its callback parses, not a JSON string value.
        if (adapter == gson.getAdapter(String.class)) {
            try {
                return (T) value.string();
            } finally {
                value.close();
            }
        }
        try (Reader reader = new InputStreamReader(value.getInputStream(), StandardCharsets.UTF_8)) {
            return adapter.read(gson.newJsonReader(reader));
        } finally {
            value.close();
        }
    }
}
