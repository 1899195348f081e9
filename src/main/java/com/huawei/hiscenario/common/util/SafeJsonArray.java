/*
 * Provides index access on a Gson JsonArray that returns an OptionalX instead of throwing or
 * yielding JSON null. A null array, an out-of-range index and a JsonNull element all give
 * OptionalX.empty().
 */
package com.huawei.hiscenario.common.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.newlog.FastLogger;

/**
 * JsonArray 对象安全调用方法
 */
public final class SafeJsonArray {

    /**
     * 安全获取JsonArray数组为 JsonElement
     *
     * @param array 要获取的数组
     * @param index 获取的索引
     * @return infoOptional
     */
    public static OptionalX<JsonElement> get(JsonArray array, int index) {
        // With a size of 3, index 3 or -1 gives empty and is logged; a null or empty array is also
        // rejected here.
        if (isEmpty(array) || index < 0 || index >= array.size()) {
            FastLogger.error("JsonArray is empty or IndexOutOfBounds");
            return OptionalX.empty();
        }

        JsonElement info = array.get(index);
        // JsonNull is treated as missing, so an empty OptionalX is returned without logging.
        if (info == null || info.isJsonNull()) {
            return OptionalX.empty();
        }
        return OptionalX.of(info);
    }

    /**
     * 判断JsonArray是否为空
     *
     * @param array JsonArray
     * @return 是否空
     */
    public static boolean isEmpty(JsonArray array) {
        // A null array counts as empty, so callers need no separate null check.
        return array == null || array.isEmpty();
    }

    public static boolean isNotEmpty(JsonArray array) {
        return !isEmpty(array);
    }
}
