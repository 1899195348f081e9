package com.huawei.smarthome.common.rn;

/**
 * IDs of mipmap resources, all with type byte 0x11. Resolve them through Resources rather than
 * using the number itself. Example: dot is 0x7f110004, entry 4.
 */
public final class R$mipmap {
    public static final int dot = 0x7f110004;

    public static final int ic_add_16 = 0x7f110006;

    public static final int ic_emty = 0x7f110007;

    public static final int ic_new = 0x7f110008;

    public static final int ic_update_fiji = 0x7f110009;

    public static final int list_item_select = 0x7f11000a;

    public static final int notification_normal = 0x7f11000d;

    public static final int scankit_back_mirroring = 0x7f11000e;

    public static final int scankit_ic_photo = 0x7f11000f;

    public static final int selector_off = 0x7f110010;

    public static final int selector_on = 0x7f110011;

    public static final int status_download = 0x7f110014;

    public static final int status_update = 0x7f110015;

    public static final int switch_off = 0x7f110016;

    public static final int switch_on = 0x7f110017;

    private R$mipmap() {
    }
}
