package com.huawei.hiscenario;

import com.google.gson.JsonObject;

/**
 * json utils
 */
public final class JsonUtils2 {

    /**
     * create json property
     *
     * @param property property name
     * @param value property value
     * @return returns json object
     */
    public static JsonObject createSingleProperty(String property, String value) {
        // Builds a new object with exactly one string property each time it is called.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(property, value);
        return jsonObject;
    }
}
