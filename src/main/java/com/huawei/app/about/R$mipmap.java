package com.huawei.app.about;

/**
 * Mipmap resource IDs with type byte 0x11; 2131820544 is 0x7F110000. Entries are numbered in
 * alphabetical name order with no gaps, up to 0x7F110017. These are inlined compile-time
 * constants, so renaming or reordering that shifts an ID needs every caller to be rebuilt.
 */
public final class R$mipmap {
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
    public static final int siemens_air_detector_city_picker_icon_clear_all = 2131820563;
    public static final int status_download = 2131820564;
    public static final int status_update = 2131820565;
    public static final int switch_off = 2131820566;
    public static final int switch_on = 2131820567;

    /**
     * Private constructor: constants only, never instantiated.
     */
    private R$mipmap() {
    }
}
