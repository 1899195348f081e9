package com.huawei.smarthome.operation;

/**
 * Mipmap resource IDs, type byte 0x17. The first one shown, 2131820548, is index 4, so indices 0
 * to 3, 5, 11, 12 and 18 are not exposed here.
 */
public final class R$mipmap {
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
    /**
     * Index 19 follows 17. Do not work out a neighbour's ID by adding 1 to this one.
     */
    public static final int siemens_air_detector_city_picker_icon_clear_all = 2131820563;
    public static final int status_download = 2131820564;
    public static final int status_update = 2131820565;
    public static final int switch_off = 2131820566;
    public static final int switch_on = 2131820567;

    private R$mipmap() {
    }
}
