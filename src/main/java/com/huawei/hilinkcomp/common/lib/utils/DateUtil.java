package com.huawei.hilinkcomp.common.lib.utils;

/**
 * The type Date util.
 *
 */
public class DateUtil {
    /**
     * The constant DATE_TIME.
     */
    public static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    private DateUtil() {
        // private constructor
    }
}
