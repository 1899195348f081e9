/*
 * Captures Map<String, String> as a Gson type token, so the idPath JSON can be read into a
 * string-to-string map.
 */
package com.huawei.hiscenario;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class IdPathMapType extends TypeToken<Map<String, String>> {
}
