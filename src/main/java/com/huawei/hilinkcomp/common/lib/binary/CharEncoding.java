package com.huawei.hilinkcomp.common.lib.binary;

/**
 * Standard Java 字符编码名称常量类
 *
 */
public class CharEncoding {
    /**
     * 固定字符集utf-8字符串的消息
     */
    public static final String UTF_8_MSG = "UTF-8";
}
