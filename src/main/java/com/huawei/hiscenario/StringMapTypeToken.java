package com.huawei.hiscenario;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Gson type token for a map of strings
 */
public final class StringMapTypeToken extends TypeToken<Map<String, String>> {
}
