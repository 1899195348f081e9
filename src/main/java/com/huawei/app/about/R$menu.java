package com.huawei.app.about;

/**
 * Menu resource IDs with type byte 0x10; 2131755008 is 0x7F100000, the first of three consecutive
 * entries.
 */
public final class R$menu {
    public static final int feed_detail_menu = 2131755008;
    public static final int rd_logview_toolbar_menu = 2131755009;
    public static final int rd_menu = 2131755010;

    /**
     * Private constructor: constants only, never instantiated.
     */
    private R$menu() {
    }
}
