package com.huawei.smarthome.homeservice;

public final class R$fraction {
    /**
     * 2131361792 is 0x7F0A0000, with type 0x0A. Read it with Resources.getFraction(id, base,
     * pbase).
     */
    public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 2131361792;

    private R$fraction() {
    }
}
