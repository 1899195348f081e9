/*
 * Gson type token for List<String>, used to parse the stored scenario id index.
 */
package com.huawei.hiscenario.backend;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ScenarioIdListType extends TypeToken<List<String>> {
    public ScenarioIdListType() {
        super();
    }
}
