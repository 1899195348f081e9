/*
 * Wraps Arrays.stream: a sequential stream over an array's elements, index order.
 */
package com.huawei.hiscenario.common.jdk8;

import java.util.Arrays;
import java.util.stream.Stream;

/**
 * jdk8兼容
 */
public class ArraysX {
    public static <T> Stream<T> stream(T[] array) {
        return Arrays.stream(array);
    }
}
