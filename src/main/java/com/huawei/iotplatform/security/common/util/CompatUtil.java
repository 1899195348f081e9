/*
 * Static string helper. join concatenates with no separator, so ["a", null, "b"] gives "ab" and a
 * null list gives an empty string.
 */
package com.huawei.iotplatform.security.common.util;

import java.util.List;

/**
 * 兼容工具
 */
public class CompatUtil {
    private CompatUtil() {
    }

    /**
     * 按顺序拼接各段，null 段跳过
     *
     * @param parts 字符串段
     * @return 拼接结果
     */
    public static String join(List<String> parts) {
        StringBuilder builder = new StringBuilder();
        if (parts != null) {
            for (String part : parts) {
                if (part != null) {
                    builder.append(part);
                }
            }
        }
        return builder.toString();
    }
}
