package com.huawei.smarthome.content.music;

/**
 * class For R
 */
public final class R$fraction {
    /**
     * This is the only entry: 2131361792 is 0x7F0A0000, entry 0.
     */
    public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 2131361792;

    private R$fraction() {
    }
}
