package com.huawei.smarthome.log.process;

/**
 * Holds the single fraction resource ID, type byte 0x0a.
 */
public final class R$fraction {
    public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 0x7f0a0000;

    private R$fraction() {
    }
}
