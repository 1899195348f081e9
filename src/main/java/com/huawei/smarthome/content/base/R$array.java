package com.huawei.smarthome.content.base;

/** 
 Class containing all array ids for this package.
*/
public final class R$array {
    /**
     * The array type byte is 0x03, and the indices start at 0x01 with gaps such as 0x01 to 0x0f,
     * so these ids cannot be counted through by index.
     */
    public static final int age_group = 0x7f030001;
    public static final int app_hash_list = 0x7f03000f;
    public static final int artist_names = 0x7f030010;
    public static final int category_lv4 = 0x7f030015;
    public static final int category_lv4_translator = 0x7f030016;
    public static final int device_category = 0x7f030025;
    public static final int dst_7days_array = 0x7f030033;
    public static final int dst_time_zone_list = 0x7f030034;
    public static final int hiscenario_light_mode = 0x7f03004f;
    public static final int host_operation_sub_items = 0x7f030055;
    public static final int huawei_module_network_services = 0x7f030058;
    public static final int language = 0x7f03005f;
    public static final int language_content = 0x7f030060;
    public static final int language_content_fiji = 0x7f030061;
    /**
     * language_fiji and language_content_fiji are separate ids from language and language_content,
     * so code that picks a list for a region must choose between the fields explicitly.
     */
    public static final int language_fiji = 0x7f030064;
    public static final int languages = 0x7f030066;
    public static final int list_commonData = 0x7f030069;
    public static final int list_day_of_week_name = 0x7f03006a;
    public static final int list_repeat_name = 0x7f03006b;
    public static final int music_albumIds = 0x7f03006d;
    public static final int music_names = 0x7f03006e;
    public static final int music_tokens_urls = 0x7f03006f;
    public static final int network_ipv4_ipv6 = 0x7f030070;
    public static final int networkkit_httpdns_anycastip_array = 0x7f030071;
    public static final int psi_dft_eventid = 0x7f030073;
    public static final int psi_dft_op = 0x7f030074;
    public static final int psi_dft_type = 0x7f030075;
    public static final int router_beta_whitelist_add = 0x7f030079;
    public static final int router_subcategory = 0x7f03007a;
    public static final int security_array = 0x7f03007c;
    public static final int system_country = 0x7f030082;
    public static final int system_language = 0x7f030083;
    public static final int voip_rule_interval = 0x7f030086;
    public static final int voip_rule_suffix = 0x7f030087;

    /**
     * The private constructor leaves only the static fields as usable members.
     */
    private R$array() {}
}
