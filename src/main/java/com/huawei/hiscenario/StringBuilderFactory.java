package com.huawei.hiscenario;

/**
 * StringBuilder编译优化工厂类
 */
public final class StringBuilderFactory {
    /**
     * 创建StringBuilder
     *
     * @param value int参数
     * @return StringBuilder对象
     */
    public static StringBuilder createStringBuilder(int value) {
        // For example, an input of 5 gives a builder that already holds "5".
        return new StringBuilder().append(value);
    }
}
