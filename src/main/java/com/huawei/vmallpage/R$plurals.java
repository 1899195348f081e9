package com.huawei.vmallpage;

/**
 * 复数资源
 *
 */
public final class R$plurals {

    /**
     * These ids are used with getQuantityString, not getString, because the resource type here is
     * plural. Passing one of them to getString would fail at lookup.
     */
    public static final int mtrl_badge_content_description=0x7f120091;

    public static final int my_success_info=0x7f120093;

    public static final int remark_percent=0x7f1200ba;

    public static final int remark_totoalcount=0x7f1200bb;

    /**
     * Private so that the class cannot be instantiated; it is only a holder for static constants.
     */
    private R$plurals() {
    }
}
