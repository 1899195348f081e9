package com.huawei.hwdiagnosis;

/**
 * Menu ids, type byte 0x10. For example, 2131755009 is 0x7F100001, entry 1.
 */
public final class R$menu {
    public static final int rd_logview_toolbar_menu = 2131755009;
    public static final int rd_menu = 2131755010;

    private R$menu() {
    }
}
