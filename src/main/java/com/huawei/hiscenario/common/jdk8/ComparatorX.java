/*
 * Builds an ascending comparator on an int key; Integer.compare avoids the overflow that
 * subtraction could hit.
 */
package com.huawei.hiscenario.common.jdk8;

import java.util.Comparator;

/**
 * jdk8兼容
 */
public class ComparatorX {
    public static <T> Comparator<T> comparingInt(ToIntFunction<? super T> keyExtractor) {
        return (c1, c2) -> Integer.compare(keyExtractor.applyAsInt(c1), keyExtractor.applyAsInt(c2));
    }
}
