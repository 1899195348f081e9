package com.huawei.iotplatform.security.common.util;

/**
 * PAKE 参数长度：256 或 384 字节模数
 */
public enum PakeType {
    PAKE_256, PAKE_384
}
