package com.huawei.hiscenario.common.jdk8;

/**
 * jdk8兼容
 */
public interface ObjIntConsumer<T> {
    /**
     * ObjIntConsumer接口方法
     *
     * @param a 参数1
     * @param b 参数2
     */
    void accept(T a, int b);
}
