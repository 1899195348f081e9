package com.huawei.ailife.service.kit.model;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Builds the options of a service request: the scopes the caller asks for.
 */
public class AiLifeServiceParamBuilder {
    public static final String KEY_SCOPES = "scopes";

    private final ArrayList<String> scopes = new ArrayList<>();

    public AiLifeServiceParamBuilder addScope(String scope) {
        if (scope != null && !scopes.contains(scope)) {
            scopes.add(scope);
        }
        return this;
    }

    public Bundle createParameters() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(KEY_SCOPES, new ArrayList<>(scopes));
        return bundle;
    }
}
