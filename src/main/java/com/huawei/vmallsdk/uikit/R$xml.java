package com.huawei.vmallsdk.uikit;

/**
 * Holds int handles for XML resources, used with Resources.getXml. Like the string ids, these
 * constants are copied into callers, so callers must be built together with the matching resource
 * table.
 */
public final class R$xml {
    public static final int standalone_badge = 2132148234;
    public static final int standalone_badge_gravity_bottom_end = 2132148235;
    public static final int standalone_badge_gravity_bottom_start = 2132148236;
    public static final int standalone_badge_gravity_top_start = 2132148237;
    public static final int standalone_badge_offset = 2132148238;

    /**
     * Only static constants live here; the private constructor stops instances from being created.
     */
    private R$xml() {
    }
}
