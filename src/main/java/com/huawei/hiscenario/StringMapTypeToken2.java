/*
 * Gson type token whose getType() gives Map<String, String> for deserialization.
 */
package com.huawei.hiscenario;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringMapTypeToken2 extends TypeToken<Map<String, String>> {
}
