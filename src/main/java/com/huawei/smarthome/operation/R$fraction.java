package com.huawei.smarthome.operation;

/**
 * The single fraction resource ID, 0x7F0D0000. Read it with Resources.getFraction.
 */
public final class R$fraction {
    public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 2131361792;

    private R$fraction() {
    }
}
