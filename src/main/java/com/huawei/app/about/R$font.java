package com.huawei.app.about;

/**
 * Font resource with type byte 0x09; 2131296256 is 0x7F090000, entry 0.
 */
public final class R$font {
    public static final int roboto_medium_numbers = 2131296256;

    /**
     * Private constructor: constants only, never instantiated.
     */
    private R$font() {
    }
}
