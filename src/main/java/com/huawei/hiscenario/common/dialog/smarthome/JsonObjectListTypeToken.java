/*
 * Gson type token for List<JsonObject>, used to parse the input JSON array.
 */
package com.huawei.hiscenario.common.dialog.smarthome;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class JsonObjectListTypeToken extends TypeToken<List<JsonObject>> {
}
