/*
 * Pluggable serializable rule returning a boolean from three string lists and a string.
 */
package com.huawei.faulttreeengine;

import java.io.Serializable;
import java.util.List;

public interface CodeRuleRunner extends Serializable {
    boolean isFault(List<String> list, List<String> list2, List<String> list3, String str);
}
