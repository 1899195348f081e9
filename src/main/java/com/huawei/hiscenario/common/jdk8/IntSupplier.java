package com.huawei.hiscenario.common.jdk8;

/**
 * jdk8兼容
 */
public interface IntSupplier {
    /**
     * IntSupplier接口方法
     *
     * @return 返回参数
     */
    int getAsInt();
}
