package com.huawei.hiscenario.common.jdk8;

/**
 * jdk8兼容
 */
public interface DoubleStream {
}
