/*
 * Static null-or-empty tests; each gives the empty answer for null, so callers need no separate
 * null check.
 */
package com.huawei.hilinkcomp.common.lib.checkers;

import java.util.Collection;
import java.util.Map;

/**
 * Null-or-empty checks for arrays, collections and maps.
 */
public class EmptyChecker {
    private EmptyChecker() {
    }

    public static boolean isEmpty(byte[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * The only positive form: true just for a non-null collection with at least one element.
     */
    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
