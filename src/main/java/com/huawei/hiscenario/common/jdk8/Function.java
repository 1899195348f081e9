/*
 * A one-argument function returning a result, usable as a lambda target.
 */
package com.huawei.hiscenario.common.jdk8;

/**
 * jdk8兼容
 */
@FunctionalInterface
public interface Function<T, R> {
    R apply(T t);
}
