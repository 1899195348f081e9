package com.huawei.hicarsdk;

/**
 * Generated resource id holder; the constant must match the packaged resource table.
 */
public final class R$string {
    public static final int app_name = 0x7f0b0000;

    private R$string() {
    }
}
