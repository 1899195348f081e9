package com.huawei.vmallpage;

public final class R$xml {

    /**
     * These ids belong to the 0x7f16 type and refer to XML resources. Read them with getXml or
     * pass them to a loader that parses XML, not with getString.
     */
    public static final int standalone_badge=0x7f16000a;

    public static final int standalone_badge_gravity_bottom_end=0x7f16000b;

    public static final int standalone_badge_gravity_bottom_start=0x7f16000c;

    public static final int standalone_badge_gravity_top_start=0x7f16000d;

    public static final int standalone_badge_offset=0x7f16000e;

    /**
     * Private so that the class cannot be instantiated; it is used only for its constants.
     */
    private R$xml() {
    }
}
