/*
 * Serializes a request value to JSON with Gson and wraps the bytes as an HMS request body.
 */
package com.huawei.hiscenario.service.network;

import com.google.gson.Gson;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hms.network.base.common.RequestBodyProviders;
import com.huawei.hms.network.httpclient.RequestBody;
import com.huawei.hms.network.restclient.Converter;

import java.nio.charset.StandardCharsets;

final class CustomGsonRequestBodyConverter<T> extends Converter<T, RequestBody> {
    private final Gson gson;

    public CustomGsonRequestBodyConverter(Gson gson) {
        this.gson = GsonUtils.getGson();
    }

    @Override
    public RequestBody convert(T value) {
        // The bytes are encoded as UTF-8 so they match the charset declared in the content type.
        return RequestBodyProviders.create("application/json; charset=UTF-8", gson.toJson(value).getBytes(
            StandardCharsets.UTF_8));
    }
}
