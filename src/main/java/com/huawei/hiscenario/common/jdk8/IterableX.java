/*
 * Loop helpers over any Iterable: plain, null-skipping and indexed for-each, and removal by
 * predicate.
 */
package com.huawei.hiscenario.common.jdk8;

import java.util.Iterator;

/**
 * jdk8兼容
 */
public class IterableX {
    public static <T> void forEach(Iterable<T> iterable, Consumer<? super T> action) {
        for (T item : iterable) {
            action.accept(item);
        }
    }

    /**
     * A null iterable does nothing, where forEach would throw NullPointerException.
     */
    public static <T> void forEachNullable(Iterable<T> iterable, Consumer<? super T> action) {
        if (iterable != null) {
            forEach(iterable, action);
        }
    }

    /**
     * Indexes start at 0 and follow the iterable's iteration order.
     */
    public static <T> void forEachIndexed(Iterable<T> iterable, IntObjConsumer<? super T> action) {
        int index = 0;
        for (T item : iterable) {
            action.accept(index++, item);
        }
    }

    /**
     * Removal goes through Iterator.remove, so the iterable must support it; returns true if at
     * least one element was removed.
     */
    public static <T> boolean removeIf(Iterable<T> iterable, Predicate<? super T> filter) {
        boolean removed = false;
        Iterator<T> each = iterable.iterator();
        while (each.hasNext()) {
            if (filter.test(each.next())) {
                each.remove();
                removed = true;
            }
        }
        return removed;
    }
}
