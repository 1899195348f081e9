package com.huawei.smarthome.feedback;

/**
 * Array resource IDs. They start at 0x7F030000 (2130903040), so the type byte is 0x03.
 */
public final class R$array {
    public static final int age_group = 2130903041;
    public static final int app_hash_list = 2130903055;
    public static final int artist_names = 2130903056;
    public static final int category_lv4 = 2130903061;
    public static final int category_lv4_translator = 2130903062;
    public static final int device_category = 2130903077;
    public static final int dst_7days_array = 2130903091;
    public static final int dst_time_zone_list = 2130903092;
    /**
     * The faq_language and feedback fields below are assigned in the static block rather than
     * inline. They are not constant expressions, so switch labels cannot use them.
     */
    public static final int faq_language_ar_country;
    public static final int faq_language_country;
    public static final int faq_language_de_country;
    public static final int faq_language_el_country;
    public static final int faq_language_en_country;
    public static final int faq_language_es_country;
    public static final int faq_language_fa_country;
    public static final int faq_language_fr_country;
    public static final int faq_language_my_country;
    public static final int faq_language_nl_country;
    public static final int faq_language_pt_country;
    public static final int faq_language_ro_country;
    public static final int faq_language_ru_country;
    public static final int faq_language_zh_country_code;
    public static final int feedback_homevision_fault_code;
    public static final int feedback_homevision_fault_type;
    public static final int feedback_homevision_fault_type_oversea;
    public static final int feedback_house_fault_code;
    public static final int feedback_house_fault_type;
    public static final int feedback_music_host_fault_code;
    public static final int feedback_speaker_fault_code;
    public static final int global_knowledge_support_language;
    public static final int hiscenario_light_mode = 2130903119;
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

    static {
        // Each of these must be assigned exactly once. Leaving one out, or assigning it twice, is
        // a compile error for a static final field.
        faq_language_ar_country = 2130903097;
        faq_language_country = 2130903098;
        faq_language_de_country = 2130903099;
        faq_language_el_country = 2130903100;
        faq_language_en_country = 2130903101;
        faq_language_es_country = 2130903102;
        faq_language_fa_country = 2130903103;
        faq_language_fr_country = 2130903104;
        faq_language_my_country = 2130903105;
        faq_language_nl_country = 2130903106;
        faq_language_pt_country = 2130903107;
        faq_language_ro_country = 2130903108;
        faq_language_ru_country = 2130903109;
        faq_language_zh_country_code = 2130903110;
        feedback_homevision_fault_code = 2130903111;
        feedback_homevision_fault_type = 2130903112;
        feedback_homevision_fault_type_oversea = 2130903113;
        feedback_house_fault_code = 2130903114;
        feedback_house_fault_type = 2130903115;
        feedback_music_host_fault_code = 2130903116;
        feedback_speaker_fault_code = 2130903117;
        global_knowledge_support_language = 2130903118;
    }

    /**
     * The private constructor blocks instances; the class only holds static IDs.
     */
    private R$array() {
    }
}
