package com.huawei.hiscenario;

/**
 * A page hosting several fragments that switches from the named current one to the named next one.
 */
public interface FragmentNavigator {
    void navigateTo(String currName, String toName);
}
