package com.huawei.hiscenario.common.jdk8;

/**
 * jdk8兼容
 */
public interface BiFunction<T, U, R> {
    /**
     * BiFunction接口方法
     *
     * @param t 参数1
     * @param u 参数2
     * @return 结果
     */
    R apply(T t, U u);
}
