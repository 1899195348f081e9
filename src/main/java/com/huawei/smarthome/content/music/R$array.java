package com.huawei.smarthome.content.music;

/**
 * class For R
 */
public final class R$array {
    /**
     * The type index is 0x03, so 2130903040 would be entry 0. Entry 0 has no field here, which
     * makes age_group (2130903041) entry 1.
     */
    public static final int age_group = 2130903041;

    /**
     * Entries 2 to 14 are absent, and app_hash_list is entry 15.
     */
    public static final int app_hash_list = 2130903055;

    public static final int artist_names = 2130903056;

    public static final int category_lv4 = 2130903061;

    public static final int category_lv4_translator = 2130903062;

    public static final int device_category = 2130903077;

    public static final int dst_7days_array = 2130903091;

    public static final int dst_time_zone_list = 2130903092;

    public static final int hiscenario_light_mode = 2130903119;

    public static final int homesound_commonData = 2130903120;

    public static final int host_operation_sub_items = 2130903125;

    public static final int huawei_module_network_services = 2130903128;

    public static final int language = 2130903135;

    public static final int language_content = 2130903136;

    public static final int language_content_fiji = 2130903137;

    public static final int language_fiji = 2130903140;

    public static final int languages = 2130903142;

    public static final int list_commonData = 2130903145;

    public static final int list_day_of_week_name = 2130903146;

    public static final int list_repeat_name = 2130903147;

    public static final int music_albumIds = 2130903149;

    public static final int music_names = 2130903150;

    public static final int music_tokens_urls = 2130903151;

    public static final int network_ipv4_ipv6 = 2130903152;

    public static final int networkkit_httpdns_anycastip_array = 2130903153;

    public static final int psi_dft_eventid = 2130903155;

    public static final int psi_dft_op = 2130903156;

    public static final int psi_dft_type = 2130903157;

    public static final int router_beta_whitelist_add = 2130903161;

    public static final int router_subcategory = 2130903162;

    public static final int security_array = 2130903164;

    public static final int system_country = 2130903170;

    public static final int system_language = 2130903171;

    public static final int voip_rule_interval = 2130903174;

    public static final int voip_rule_suffix = 2130903175;

    /**
     * The constructor is private because the class holds only constants.
     */
    private R$array() {
    }
}
