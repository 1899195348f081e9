/*
 * Masks strings for logs by keeping a leading part and replacing the rest with '*', and builds a
 * pid-tid label for the current thread. Null or empty input is returned unchanged.
 */
package com.huawei.iotplatform.security.common.util;

import android.os.Process;
import android.text.TextUtils;

/**
 * 日志脱敏工具
 */
public class FuzzyUtil {
    private static final char MASK = '*';

    private FuzzyUtil() {
    }

    /**
     * 保留前一半字符，其余用*代替；长度为1时整体替换
     *
     * @param data 原始数据
     * @return 脱敏数据
     */
    public static String fuzzyData(String data) {
        if (TextUtils.isEmpty(data)) {
            return data;
        }
        int length = data.length();
        if (length == 1) {
            return String.valueOf(MASK);
        }
        // Integer division keeps the shorter half: "abcde" keeps 2 characters and gives "ab***".
        int keep = length / 2;
        StringBuilder builder = new StringBuilder(data.substring(0, keep));
        for (int i = keep; i < length; i++) {
            builder.append(MASK);
        }
        return builder.toString();
    }

    /**
     * 地址脱敏：IPv4 只保留首段，其他按 fuzzyData 处理
     *
     * @param address 地址
     * @return 脱敏地址
     */
    public static String fuzzyAddress(String address) {
        if (TextUtils.isEmpty(address)) {
            return address;
        }
        String[] parts = address.split("\\.");
        if (parts.length == 4) {
            return parts[0] + ".*.*.*";
        }
        return fuzzyData(address);
    }

    /**
     * 当前进程号和线程号
     *
     * @return "pid-tid"
     */
    public static String getPidAndTid() {
        return Process.myPid() + "-" + Process.myTid();
    }
}
