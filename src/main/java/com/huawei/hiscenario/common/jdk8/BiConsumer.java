package com.huawei.hiscenario.common.jdk8;

/**
 *jdk8兼容
 */
public interface BiConsumer<T, U> {
    /**
     * BiConsumer接口方法
     *
     * @param t 参数1
     * @param u 参数2
     */
    void accept(T t, U u);
}
