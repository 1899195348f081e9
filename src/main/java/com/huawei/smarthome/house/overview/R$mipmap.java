package com.huawei.smarthome.house.overview;

/**
 * Xml Resources definition.
 */
public final class R$mipmap {
    /**
     * This ID carries type byte 0x11. For example, 2131820548 is 0x7F110004, which is entry 4 of
     * that type. Entries are not contiguous, so neighbouring fields cannot be derived from one
     * another.
     */
    public static final int dot = 2131820548;

    public static final int ic_add_16 = 2131820550;

    public static final int ic_emty = 2131820551;

    public static final int ic_new = 2131820552;

    public static final int ic_update_fiji = 2131820553;

    public static final int list_item_select = 2131820554;

    public static final int notification_normal = 2131820557;

    public static final int scankit_back_mirroring = 2131820558;

    public static final int scankit_ic_photo = 2131820559;

    public static final int selector_off = 2131820560;

    public static final int selector_on = 2131820561;

    public static final int status_download = 2131820564;

    public static final int status_update = 2131820565;

    public static final int switch_off = 2131820566;

    public static final int switch_on = 2131820567;

    /**
     * The private constructor keeps the class a pure holder of constants, so it is never
     * instantiated.
     */
    private R$mipmap() {

    }
}
