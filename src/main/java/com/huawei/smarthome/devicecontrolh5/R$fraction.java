package com.huawei.smarthome.devicecontrolh5;

public final class R$fraction {

    /**
     * The fraction type uses byte 0x0A, and this ID is entry 0.
     */
    public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 0x7F0A0000;

    private R$fraction() {
    }
}
