package com.huawei.smarthome.homecommon;

/**
 * array
 *
 */
public final class R$array {
    /**
     * age_group
     */
    public static final int age_group = 2130903041;

    /**
     * artist_names
     */
    public static final int artist_names = 2130903056;

    /**
     * category_lv4
     */
    public static final int category_lv4 = 2130903061;

    /**
     * category_lv4_translator
     */
    public static final int category_lv4_translator = 2130903062;

    /**
     * device_category
     */
    public static final int device_category;

    /**
     * dst_7days_array
     */
    public static final int dst_7days_array = 2130903091;

    /**
     * dst_time_zone_list
     */
    public static final int dst_time_zone_list = 2130903092;

    /**
     * host_operation_sub_items
     */
    public static final int host_operation_sub_items = 2130903125;

    /**
     * huawei_module_network_services
     */
    public static final int huawei_module_network_services = 2130903128;

    /**
     * languages
     */
    public static final int languages = 2130903142;

    /**
     * list_commonData
     */
    public static final int list_commonData = 2130903145;

    /**
     * list_day_of_week_name
     */
    public static final int list_day_of_week_name
            = 2130903146;

    /**
     * list_repeat_name
     */
    public static final int list_repeat_name = 2130903147;

    /**
     * music_albumIds
     */
    public static final int music_albumIds = 2130903149;

    /**
     * music_names
     */
    public static final int music_names = 2130903150;

    /**
     * music_tokens_urls
     */
    public static final int music_tokens_urls = 2130903151;

    /**
     * network_ipv4_ipv6
     */
    public static final int network_ipv4_ipv6 = 2130903152;

    /**
     * networkkit_httpdns_anycastip_array
     */
    public static final int networkkit_httpdns_anycastip_array = 2130903153;

    /**
     * router_beta_whitelist_add
     */
    public static final int router_beta_whitelist_add = 2130903161;

    /**
     * router_subcategory
     */
    public static final int router_subcategory = 2130903162;

    /**
     * security_array
     */
    public static final int security_array = 2130903164;

    /**
     * voip_rule_suffix
     */
    public static final int voip_rule_suffix = 2130903175;

    // Assigned at class init, so this id is not a compile-time constant
    static {
        // device_category is the only id in this class assigned here, so it is read at run time.
        // Every other array id in the class is copied into callers at compile time.
        device_category = 2130903077;
    }

    /**
     * The constructor is private; this class holds static ids only and is never instantiated.
     */
    private R$array() {
    }
}
