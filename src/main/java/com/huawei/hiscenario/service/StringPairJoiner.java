/*
 * Appends two strings in order to sb and returns the builder's full contents.
 */
package com.huawei.hiscenario.service;

public final class StringPairJoiner {
    public static String appendTwoStrings(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
}
