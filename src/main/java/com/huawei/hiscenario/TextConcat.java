/*
 * Joins three strings in order; a null becomes the text null.
 */
package com.huawei.hiscenario;

public final class TextConcat {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
