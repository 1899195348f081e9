package com.huawei.smarthome.homecommon;

/**
 * mipmap
 *
 */
public final class R$mipmap {
    /**
     * ic_add_16
     */
    public static final int ic_add_16 = 2131820550;

    /**
     * ic_emty
     */
    public static final int ic_emty = 2131820551;

    /**
     * ic_new
     */
    public static final int ic_new = 2131820552;

    /**
     * scankit_back_mirroring
     */
    public static final int scankit_back_mirroring = 2131820558;

    /**
     * scankit_ic_photo
     */
    public static final int scankit_ic_photo = 2131820559;

    /**
     * The constructor is private; this class holds static mipmap ids only and is never
     * instantiated.
     */
    private R$mipmap() {
    }
}
