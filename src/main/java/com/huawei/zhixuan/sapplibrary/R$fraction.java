package com.huawei.zhixuan.sapplibrary;

/**
 * Holds fraction resource IDs, with type byte 0x0a. It is read with getFraction, which scales the
 * value by the base arguments passed in.
 */
public final class R$fraction {
    public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 0x7f0a0000;

    private R$fraction() {
    }
}
