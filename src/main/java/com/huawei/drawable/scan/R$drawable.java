package com.huawei.drawable.scan;

/**
 * Resource ids for the scan drawables; the values are fixed by the build and must not be edited by
 * hand.
 */
public final class R$drawable {
    public static final int scan_light = 2131236650;
    public static final int scan_tail = 2131236651;

    private R$drawable() {
    }
}
