package com.huawei.hiscenario.common.jdk8;

/**
 * jdk8兼容
 */
public interface ToBooleanFunction<T> {
    /**
     * ToBooleanFunction接口方法
     *
     * @param a 参数1
     * @return 结果
     */
    boolean applyAsBoolean(T a);
}
