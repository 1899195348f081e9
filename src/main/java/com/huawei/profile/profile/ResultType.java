package com.huawei.profile.profile;

/**
 * 结果类型
 *
 */
public enum ResultType {
    /**
     * 正确的
     */
    OK,
    /**
     * 错误的
     */
    ERROR
}
