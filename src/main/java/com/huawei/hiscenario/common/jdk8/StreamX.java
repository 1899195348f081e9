/*
 * Turns collections and iterables into sequential streams; the Nullable forms give an empty stream
 * for null.
 */
package com.huawei.hiscenario.common.jdk8;

import java.util.Collection;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

/**
 * jdk8兼容
 */
public class StreamX {
    public static <T> Stream<T> stream(Collection<T> collection) {
        return collection.stream();
    }

    public static <T> Stream<T> stream(Iterable<T> iterable) {
        // false asks for a sequential stream from the iterable's spliterator.
        return StreamSupport.stream(iterable.spliterator(), false);
    }

    /**
     * A Collection argument picks this form over the Iterable one by its static type.
     */
    public static <T> Stream<T> streamNullable(Collection<T> collection) {
        return collection == null ? Stream.empty() : collection.stream();
    }

    public static <T> Stream<T> streamNullable(Iterable<T> iterable) {
        return iterable == null ? Stream.empty() : stream(iterable);
    }
}
