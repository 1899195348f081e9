package com.huawei.hilink.framework.kit.utils;

import android.text.TextUtils;

/**
 * 字符串工具类
 */
public class StringUtil {
    private StringUtil() {
    }

    /**
     * 检查传入的字符串是否非空且长度是否满足条件
     *
     * @param param 传入的字符串
     * @param expectedLength 预期的字符串长度
     * @return true 非空且字符串长度小于等于预期长度, false 字符串为空或长度大于预期长度
     */
    public static boolean checkParamIsLegal(String param, int expectedLength) {
        // A null or empty string is rejected regardless of length; the length limit is inclusive,
        // so with a limit of 8, a string of length 8 passes.
        return !TextUtils.isEmpty(param) && param.length() <= expectedLength;
    }
}
