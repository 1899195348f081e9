package com.huawei.smarthome.devicecontrol;

/**
 * This is the id of a fraction resource. The fraction value itself is read through Resources at
 * run time and is not this integer.
 */
public final class R$fraction {
    public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 2131361792;

    /**
     * Constants only, so no instances.
     */
    private R$fraction() {
    }
}
