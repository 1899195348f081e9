/*
 * Checked exception that carries a message, and MAX_SIZE is 50 * 1024 * 1024 = 52,428,800.
 */
package com.huawei.hilinkcomp.common.lib.except;

/**
 * 压缩数据过大异常类
 */
public class TooBigZipDataException extends Exception {
    /**
     * 最大接受数据大小
     */
    public static final int MAX_SIZE = 50 * 1024 * 1024;

    /**
     * 构造函数
     *
     * @param str 提示字符串
     */
    public TooBigZipDataException(String str) {
        super(str);
    }
}
