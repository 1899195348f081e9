package com.huawei.smarthome.deviceadd;

/**
 * Fraction resource ID, type byte 0x0a. The int is an ID, not the fraction value.
 */
public final class R$fraction {
  public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 0x7f0a0000;

  private R$fraction() {}
}
