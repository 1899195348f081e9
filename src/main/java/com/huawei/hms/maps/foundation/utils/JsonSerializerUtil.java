package com.huawei.hms.maps.foundation.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Json serialization helpers of the map kit: request bodies and log extras are written with
 * toJson, response bodies and style files are read with parseJsonObject.
 */
public final class JsonSerializerUtil {
    private static final Gson GSON = new Gson();

    private JsonSerializerUtil() {
    }

    /**
     * Serializes the object (a request DTO or a list of tiles) to its json text.
     */
    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Parses a json object text. An empty text gives an empty object, so a missing member reads
     * as null in the callers; malformed text throws the Gson parse exception.
     */
    public static JsonObject parseJsonObject(String json) {
        if (TextUtils.isEmpty(json)) {
            return new JsonObject();
        }
        return JsonParser.parseString(json).getAsJsonObject();
    }
}
