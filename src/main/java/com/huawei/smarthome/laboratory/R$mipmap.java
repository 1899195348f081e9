package com.huawei.smarthome.laboratory;

/**
 * Holds the mipmap resource IDs. 2131820544 is 0x7F110000, so the type byte is 0x11. Like the
 * other R classes, the values are inlined into callers at compile time.
 */
public final class R$mipmap {

    /**
     * The private constructor stops instantiation.
     */
    private R$mipmap() {
    }

    public static final int arrow_down = 2131820544;
    public static final int category_sequence_down = 2131820545;
    public static final int category_sequence_normal = 2131820546;
    public static final int category_sequence_up = 2131820547;
    public static final int dot = 2131820548;
    public static final int ic_about = 2131820549;
    public static final int ic_add_16 = 2131820550;
    public static final int ic_emty = 2131820551;
    public static final int ic_new = 2131820552;
    public static final int ic_update_fiji = 2131820553;
    public static final int list_item_select = 2131820554;
    public static final int listview_style_grid = 2131820555;
    public static final int listview_style_list = 2131820556;
    public static final int notification_normal = 2131820557;
    public static final int scankit_back_mirroring = 2131820558;
    public static final int scankit_ic_photo = 2131820559;
    public static final int selector_off = 2131820560;
    public static final int selector_on = 2131820561;
    public static final int service_busy = 2131820562;
    /**
     * The IDs skip from entry 0x12 to 0x14 here. Never derive one icon's ID from another's by
     * adding an offset.
     */
    public static final int status_download = 2131820564;
    public static final int status_update = 2131820565;
    public static final int switch_off = 2131820566;
    public static final int switch_on = 2131820567;
}
