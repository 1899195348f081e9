/*
 * Reads array elements without index or null errors, wrapping the result in OptionalX.
 */
package com.huawei.hiscenario.common.util;

import com.huawei.hiscenario.common.jdk8.OptionalX;

/**
 * 数组对象安全调用方法
 */
public final class SafeArray {
    public static <T> OptionalX<T> get(T[] array, int index) {
        if (isEmpty(array) || index < 0 || index >= array.length) {
            return OptionalX.empty();
        }
        // A null element also yields empty, the same as an out-of-range index.
        return OptionalX.ofNullable(array[index]);
    }

    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }
}
