package com.huawei.app.about;

/**
 * Fraction resource with type byte 0x0A; 2131361792 is 0x7F0A0000, entry 0.
 */
public final class R$fraction {
    public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 2131361792;

    /**
     * Private constructor: constants only, never instantiated.
     */
    private R$fraction() {
    }
}
