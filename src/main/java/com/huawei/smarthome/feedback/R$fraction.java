package com.huawei.smarthome.feedback;

/**
 * Fraction resource ID with type byte 0x0A (2131361792 = 0x7F0A0000).
 */
public final class R$fraction {
    public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 2131361792;

    /**
     * The private constructor blocks instances.
     */
    private R$fraction() {
    }
}
