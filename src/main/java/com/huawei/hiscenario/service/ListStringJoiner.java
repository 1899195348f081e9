/*
 * Appends the list's string form and then the suffix to target, and returns all of target's text.
 */
package com.huawei.hiscenario.service;

import java.util.List;

public final class ListStringJoiner {
    public static String appendListAndSuffix(StringBuilder target, List<?> list, String suffix) {
        target.append(list);
        target.append(suffix);
        return target.toString();
    }
}
