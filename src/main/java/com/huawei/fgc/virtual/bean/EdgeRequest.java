/*
 * Body of an edge call, holding a JSON input parameter and an optional extension map that are set
 * through chained setters.
 */
package com.huawei.fgc.virtual.bean;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Edge Request
 */
public class EdgeRequest {
    @Keep
    public JsonObject inputParameter;

    @Keep
    public Map<?, ?> extension;

    public EdgeRequest setExtension(Map<?, ?> extension) {
        this.extension = extension;
        return this;
    }

    public EdgeRequest setInputParameter(JsonObject inputParameter) {
        this.inputParameter = inputParameter;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        // The text is only a hash: inputParameter wins when both are set, and with neither set
        // Object's default form is used.
        if (inputParameter != null) {
            return String.valueOf(inputParameter.hashCode());
        } else if (extension != null) {
            return String.valueOf(extension.hashCode());
        }
        return super.toString();
    }
}
