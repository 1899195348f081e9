// Stand-in for the maker's context-awareness SDK AwarenessFence: a fence of a type with its identifier and arguments.
package com.huawei.hiai.awareness.client;

import android.os.Bundle;

public class AwarenessFence {
    private final String type;
    private String identifier;
    private final Bundle args = new Bundle();

    private AwarenessFence(String type) {
        this.type = type;
    }

    /** A fence of the given type. */
    public static AwarenessFence a(String type) {
        return new AwarenessFence(type);
    }

    /** Adds an argument. */
    public AwarenessFence c(String key, String value) {
        args.putString(key, value);
        return this;
    }

    /** Sets the identifier. */
    public AwarenessFence d(String identifier) {
        this.identifier = identifier;
        return this;
    }

    public String getType() {
        return type;
    }

    public String getIdentifier() {
        return identifier;
    }

    public Bundle getArgs() {
        return new Bundle(args);
    }
}
