package com.huawei.smarthome.devicecontrol;

/**
 * Class for R.xml
 *
 */
public final class R$xml {
    /**
     * Type byte 0x15 marks XML resources, parsed at runtime through an XmlResourceParser. The
     * index jumps from 0x05 to 0x09, so treat each ID as opaque.
     */
    public static final int file_index_skill_paths = 0x7f150000;
    public static final int file_paths = 0x7f150001;
    public static final int file_provider_paths = 0x7f150002;
    public static final int filepaths = 0x7f150003;
    public static final int fileprovider_path = 0x7f150004;
    public static final int network_security_config = 0x7f150005;
    public static final int rn_dev_preferences = 0x7f150009;
    public static final int standalone_badge = 0x7f15000a;
    public static final int standalone_badge_gravity_bottom_end = 0x7f15000b;
    public static final int standalone_badge_gravity_bottom_start = 0x7f15000c;
    public static final int standalone_badge_gravity_top_start = 0x7f15000d;
    public static final int standalone_badge_offset = 0x7f15000e;

    /**
     * The private constructor keeps this constants-only holder from being instantiated.
     */
    private R$xml() {
    }
}
