package com.huawei.smarthome.content.base;

/** 
 Class containing all fraction ids for this package.
*/
public final class R$fraction {
    /**
     * The fraction type byte is 0x0a, and this is its only entry.
     */
    public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 0x7f0a0000;

    /**
     * The private constructor leaves the single static field as the only usable member.
     */
    private R$fraction() {}
}
