package com.huawei.app.login;

/**
 * Holds a fraction resource id, with type byte 0x0A. This one value is 0x7F0A0000, which is entry
 * 0.
 */
public final class R$fraction {
    public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 2131361792;

    private R$fraction() {
    }
}
