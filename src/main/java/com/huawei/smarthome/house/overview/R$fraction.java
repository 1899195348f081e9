package com.huawei.smarthome.house.overview;

/**
 * R$fraction类
 */
public final class R$fraction {
    /**
     * The type byte is 0x0a. This is an id, not the fraction value.
     */
    public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 0x7f0a0000;

    private R$fraction() {
    }
}
