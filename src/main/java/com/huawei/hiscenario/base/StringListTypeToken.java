/*
 * Gson type token describing List<String>, used to decode JSON string arrays.
 */
package com.huawei.hiscenario.base;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<String>> {
}
