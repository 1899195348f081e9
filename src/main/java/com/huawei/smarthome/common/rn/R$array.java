package com.huawei.smarthome.common.rn;

/** array */
public final class R$array {
    /**
     * array
     */
    public static final int age_group = 0x7f030001;

    /**
     * array
     */
    public static final int app_hash_list = 0x7f03000F;

    /**
     * array
     */
    public static final int artist_names = 0x7f030010;

    /**
     * array
     */
    public static final int category_lv4 = 0x7f030015;

    /**
     * array
     */
    public static final int category_lv4_translator = 0x7f030016;

    /**
     * array
     */
    public static final int device_category = 0x7f030025;

    /**
     * array
     */
    public static final int dst_7days_array = 0x7f030033;

    /**
     * array
     */
    public static final int dst_time_zone_list = 0x7f030034;

    /**
     * array
     */
    public static final int hiscenario_light_mode = 0x7f03004F;

    /**
     * array
     */
    public static final int host_operation_sub_items = 0x7f030055;

    /**
     * array
     */
    public static final int huawei_module_network_services = 0x7f030058;

    /**
     * array
     */
    public static final int language = 0x7f03005F;

    /**
     * array
     */
    public static final int language_content = 0x7f030060;

    /**
     * array
     */
    public static final int language_content_fiji = 0x7f030061;

    /**
     * array
     */
    public static final int language_fiji = 0x7f030064;

    /**
     * array
     */
    public static final int languages = 0x7f030066;

    /**
     * array
     */
    public static final int list_commonData = 0x7f030069;

    /**
     * array
     */
    public static final int list_day_of_week_name = 0x7f03006A;

    /**
     * array
     */
    public static final int list_repeat_name = 0x7f03006B;

    /**
     * array
     */
    public static final int music_albumIds = 0x7f03006D;

    /**
     * array
     */
    public static final int music_names = 0x7f03006E;

    /**
     * array
     */
    public static final int music_tokens_urls = 0x7f03006F;

    /**
     * array
     */
    public static final int network_ipv4_ipv6 = 0x7f030070;

    /**
     * array
     */
    public static final int networkkit_httpdns_anycastip_array = 0x7f030071;

    /**
     * array
     */
    public static final int psi_dft_eventid = 0x7f030073;

    /**
     * array
     */
    public static final int psi_dft_op = 0x7f030074;

    /**
     * array
     */
    public static final int psi_dft_type = 0x7f030075;

    /**
     * array
     */
    public static final int router_beta_whitelist_add = 0x7f030079;

    /**
     * array
     */
    public static final int router_subcategory = 0x7f03007A;

    /**
     * array
     */
    public static final int security_array = 0x7f03007C;

    /**
     * array
     */
    public static final int system_country = 0x7f030082;

    /**
     * array
     */
    public static final int system_language = 0x7f030083;

    /**
     * array
     */
    public static final int voip_rule_interval = 0x7f030086;

    /**
     * array
     */
    public static final int voip_rule_suffix = 0x7f030087;

    /**
     * A private constructor on a final class, so R$array is never instantiated and only holds
     * constants. All IDs use type byte 0x03, for example age_group = 0x7f030001. Entry indexes
     * skip values (0x7f030001 is followed by 0x7f03000F), so never derive one ID from another. As
     * inlined compile-time constants, changed values need every reader recompiled.
     */
    private R$array() {
    }
}
