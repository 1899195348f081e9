/*
 * Carries the generic type List<String> to Gson, since generics are erased at runtime.
 */
package com.huawei.hiscenario;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<String>> {
}
