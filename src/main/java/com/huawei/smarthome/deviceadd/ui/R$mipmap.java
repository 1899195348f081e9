package com.huawei.smarthome.deviceadd.ui;

/**
 * Mipmap drawable IDs. Values skip several slots, for example 0x7f110005 and 0x7f11000b, so IDs
 * are not contiguous.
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

    /**
     * Not instantiable; static constants only.
     */
    private R$mipmap() {
    }
}
