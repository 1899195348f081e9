package com.huawei.smarthome.operation;

/**
 * Menu resource IDs, type byte 0x14 (0x7F140000). Pass them to MenuInflater.inflate.
 */
public final class R$menu {
    public static final int feed_detail_menu = 2131755008;
    public static final int rd_logview_toolbar_menu = 2131755009;
    public static final int rd_menu = 2131755010;

    private R$menu() {
    }
}
