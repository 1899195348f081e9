/*
 * Thin pass-throughs to java.util.stream.Collectors, so callers collect streams through this
 * package's names; each method returns the standard collector unchanged.
 */
package com.huawei.hiscenario.common.jdk8;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BinaryOperator;
import java.util.stream.Collector;

/**
 * jdk8兼容
 */
public class Collectors {
    public static <T> Collector<T, ?, List<T>> toList() {
        return java.util.stream.Collectors.toList();
    }

    public static <T> Collector<T, ?, Set<T>> toSet() {
        return java.util.stream.Collectors.toSet();
    }

    public static <T, C extends Collection<T>> Collector<T, ?, C> toCollection(java.util.function.Supplier<C> factory) {
        return java.util.stream.Collectors.toCollection(factory);
    }

    public static <T, K, U> Collector<T, ?, Map<K, U>> toMap(java.util.function.Function<? super T, ? extends K> keyMapper,
        java.util.function.Function<? super T, ? extends U> valueMapper, BinaryOperator<U> mergeFunction) {
        // Duplicate keys are combined with mergeFunction instead of throwing
        // IllegalStateException; a null value still throws NullPointerException.
        return java.util.stream.Collectors.toMap(keyMapper, valueMapper, mergeFunction);
    }

    public static <T, K> Collector<T, ?, Map<K, List<T>>> groupingBy(
        java.util.function.Function<? super T, ? extends K> classifier) {
        // Groups into lists in encounter order; a classifier that returns null throws
        // NullPointerException.
        return java.util.stream.Collectors.groupingBy(classifier);
    }
}
