package com.huawei.hiscenario.common.jdk8;

/**
 * jdk8兼容
 */
public interface ToDoubleFunction<T> {
    /**
     * ToDoubleFunction接口方法
     *
     * @param t 参数1
     * @return 结果
     */
    double applyAsDouble(T t);
}
