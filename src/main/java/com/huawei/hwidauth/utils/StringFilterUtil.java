package com.huawei.hwidauth.utils;

/**
 * Cleans values before they go into a request: only printable ASCII is kept, so control or
 * non-ASCII characters cannot break the URL or headers.
 */
public final class StringFilterUtil {
    private static final char FIRST_PRINTABLE = 0x20;
    private static final char LAST_PRINTABLE = 0x7E;

    private StringFilterUtil() {
    }

    /**
     * Null stays null; for example "ELS\n-AN00" becomes "ELS-AN00".
     */
    public static String filterString(String input) {
        if (input == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder(input.length());
        for (int i = 0; i < input.length(); i++) {
            char ch = input.charAt(i);
            if (ch >= FIRST_PRINTABLE && ch <= LAST_PRINTABLE) {
                builder.append(ch);
            }
        }
        return builder.toString();
    }
}
