package com.huawei.smarthome.operation;

/**
 * The single font resource ID, 0x7F0A0000. Load it with ResourcesCompat.getFont or a matching
 * call.
 */
public final class R$font {
    public static final int roboto_medium_numbers = 2131296256;

    private R$font() {
    }
}
