package com.huawei.smarthome.log.process;

/**
 * Integer IDs of XML resources; the values come from the resource build, so code should refer to
 * the names.
 */
public final class R$xml {
    public static final int fileprovider_path = 2132148228;
    public static final int network_security_config = 2132148229;
    public static final int standalone_badge = 2132148234;
    public static final int standalone_badge_gravity_bottom_end = 2132148235;
    public static final int standalone_badge_gravity_bottom_start = 2132148236;
    public static final int standalone_badge_gravity_top_start = 2132148237;
    public static final int standalone_badge_offset = 2132148238;

    /**
     * Never instantiated; only the constants are used.
     */
    private R$xml() {
    }
}
