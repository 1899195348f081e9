package com.huawei.smarthome.homeskill;

/**
 * Resource ID for a fraction resource, type block 0x7F0A0000 = 2131361792, entry 0.
 */
public final class R$fraction {
    public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 2131361792;

    /**
     * The private constructor prevents instantiation.
     */
    private R$fraction() {
    }
}
