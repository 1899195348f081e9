package com.huawei.hiscenario.common.jdk8;

/**
 * jdk8兼容
 */
public interface BooleanConsumer {
    /**
     * BooleanConsumer接口方法
     *
     * @param b 参数
     */
    void accept(boolean b);
}
