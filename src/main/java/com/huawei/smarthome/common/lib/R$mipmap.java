package com.huawei.smarthome.common.lib;

/**
 * Holds mipmap resource IDs. Like the layout IDs, they are compile-time int constants, inlined
 * into the callers that use them.
 */
public final class R$mipmap {
  /**
   * The private constructor means no instances can be created.
   */
  private R$mipmap() {}

  public static final int scankit_back_mirroring = 2131820558;

  public static final int scankit_ic_photo = 2131820559;
}
