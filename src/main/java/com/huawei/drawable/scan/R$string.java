package com.huawei.drawable.scan;

/**
 * Resource id for the scan module's string resources.
 */
public final class R$string {
    public static final int app_name = 2131427328;

    private R$string() {
    }
}
