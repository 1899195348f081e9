/*
 * A five-argument function returning one result, usable as a lambda target.
 */
package com.huawei.hiscenario.common.jdk8;

/**
 * jdk8兼容
 */
@FunctionalInterface
public interface Function5<A, B, C, D, E, R> {
    R apply(A a, B b, C c, D d, E e);
}
