/*
 * A one-argument boolean test; OptionalX.filter and IterableX.removeIf accept it.
 */
package com.huawei.hiscenario.common.jdk8;

/**
 * jdk8兼容
 */
@FunctionalInterface
public interface Predicate<T> {
    boolean test(T t);
}
