/*
 * Null-tolerant emptiness checks: a null collection counts as empty, so isNotEmpty is false for
 * null.
 */
package com.huawei.hiscenario.common.jdk8;

import java.util.Collection;

/**
 * jdk8兼容
 */
public class CollectionUtils {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }
}
