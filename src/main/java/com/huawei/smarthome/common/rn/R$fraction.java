package com.huawei.smarthome.common.rn;

/** fraction */
public final class R$fraction {
    /**
     * fraction
     */
    public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 0x7f0a0000;

    /**
     * Never instantiated; the single ID uses type byte 0x0a, entry 0.
     */
    private R$fraction() {
    }
}
