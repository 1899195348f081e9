package com.huawei.hiscenario.common.jdk8;

/**
 * jdk8兼容
 */
@FunctionalInterface
public interface Consumer<T> {
    /**
     * Consumer接口方法
     *
     * @param t 参数
     */
    void accept(T t);
}
