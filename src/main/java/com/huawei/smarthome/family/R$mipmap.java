package com.huawei.smarthome.family;

/**
 * Holds mipmap drawable IDs. The numbering has gaps, such as 2131820548 to 2131820550 and
 * 2131820554 to 2131820557. The skipped numbers belong to no field here, so a new constant may not
 * reuse them.
 */
public final class R$mipmap {

    public static final int dot = 2131820548;
    public static final int ic_add_16 = 2131820550;
    /**
     * The name is spelled ic_emty, and code must refer to it with exactly that spelling.
     */
    public static final int ic_emty = 2131820551;
    public static final int ic_new = 2131820552;
    public static final int ic_update_fiji = 2131820553;
    public static final int list_item_select = 2131820554;
    public static final int notification_normal = 2131820557;
    public static final int scankit_back_mirroring = 2131820558;
    public static final int scankit_ic_photo = 2131820559;
    public static final int selector_off = 2131820560;
    public static final int selector_on = 2131820561;
    public static final int siemens_air_detector_city_picker_icon_clear_all = 2131820563;
    public static final int status_download = 2131820564;
    public static final int status_update = 2131820565;
    public static final int switch_off = 2131820566;
    public static final int switch_on = 2131820567;

    /**
     * The private constructor stops anyone creating an instance; the class only holds constants.
     */
    private R$mipmap() {
    }
}
