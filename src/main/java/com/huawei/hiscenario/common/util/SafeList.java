package com.huawei.hiscenario.common.util;

import com.huawei.hiscenario.common.jdk8.OptionalX;

import java.util.List;

/**
 * List 对象安全调用方法
 */
public final class SafeList {
    /**
     * Null list or out-of-range index gives empty instead of throwing.
     */
    public static <T> OptionalX<T> get(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return OptionalX.empty();
        }
        return OptionalX.ofNullable(list.get(index));
    }

    public static <T> OptionalX<T> getFirst(List<T> list) {
        return get(list, 0);
    }
}
