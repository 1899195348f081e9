package com.zaltatro.common;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders request parameters by name, ascending, so their values join into the signed string in a fixed order.
 */
class SignParamsComparator implements Comparator<Map.Entry<String, String>> {
    final KugouAccountManager owner;

    SignParamsComparator(KugouAccountManager accountManager) {
        this.owner = accountManager;
    }

    @Override
    public int compare(Map.Entry<String, String> first, Map.Entry<String, String> second) {
        return first.getKey().compareTo(second.getKey());
    }
}
