package com.huawei.smarthome.homecommon;

/**
 * fraction
 */
public final class R$fraction {
    /**
     * hwprogressbar_comet_tail_alpha_transfer_factor
     */
    public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 2131361792;

    /**
     * The constructor is private; the class holds a single fraction id, which is a compile-time
     * constant.
     */
    private R$fraction() {
    }
}
