package com.huawei.hiscenario.common.jdk8;

/**
 * jdk8兼容
 */
public interface BooleanSupplier {
    /**
     * BooleanSupplier接口方法
     *
     * @return 结果
     */
    boolean getAsBoolean();
}
