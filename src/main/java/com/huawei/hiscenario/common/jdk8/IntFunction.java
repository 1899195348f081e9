package com.huawei.hiscenario.common.jdk8;

/**
 * jdk8兼容
 */
public interface IntFunction<R> {
    /**
     * 转换
     *
     * @param value 需要转换的数值
     * @return 转换后的结果
     */
    R apply(int value);
}
