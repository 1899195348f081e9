package com.huawei.zhixuan.sapplibrary;

/**
 * Resource IDs for mipmap images, type block 0x7f11. Each value is a lookup key for the image, not
 * the image data itself.
 */
public final class R$mipmap
{

    public static final int arrow_down = 0x7f110000;
    public static final int category_sequence_down = 0x7f110001;
    public static final int category_sequence_normal = 0x7f110002;
    public static final int category_sequence_up = 0x7f110003;
    public static final int dot = 0x7f110004;
    public static final int ic_about = 0x7f110005;
    public static final int ic_add_16 = 0x7f110006;
    public static final int ic_emty = 0x7f110007;
    public static final int ic_new = 0x7f110008;
    public static final int ic_update_fiji = 0x7f110009;
    public static final int list_item_select = 0x7f11000a;
    public static final int listview_style_grid = 0x7f11000b;
    public static final int listview_style_list = 0x7f11000c;
    public static final int notification_normal = 0x7f11000d;
    public static final int scankit_back_mirroring = 0x7f11000e;
    public static final int scankit_ic_photo = 0x7f11000f;
    public static final int selector_off = 0x7f110010;
    public static final int selector_on = 0x7f110011;
    public static final int service_busy = 0x7f110012;
    /**
     * The numbering skips 0x7f110013, so no constant in this class carries that ID.
     */
    public static final int status_download = 0x7f110014;
    public static final int status_update = 0x7f110015;
    public static final int switch_off = 0x7f110016;
    public static final int switch_on = 0x7f110017;

    /**
     * The constructor is private because the class exists only to hold constants.
     */
    private R$mipmap()
    {
    }
}
