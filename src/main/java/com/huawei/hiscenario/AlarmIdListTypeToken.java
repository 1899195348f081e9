/*
 * Captures the generic type List<String> so Gson can decode alarm id lists.
 */
package com.huawei.hiscenario;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AlarmIdListTypeToken extends TypeToken<List<String>> {
}
