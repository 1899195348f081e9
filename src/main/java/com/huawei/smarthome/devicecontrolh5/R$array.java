package com.huawei.smarthome.devicecontrolh5;

/**
 * Holds the IDs of array resources. 2130903040 is 0x7F030000, the type 0x03 base. So age_group at
 * 2130903041 is entry 1, and every value here must keep type byte 0x03.
 */
public final class R$array {
    public static final int age_group = 2130903041;
    /**
     * A blank final with no initializer, set in the static block. It is read at run time, not
     * inlined as a constant, and cannot serve as a switch case label.
     */
    public static final int ai_camera_push_path;
    public static final int ai_camera_push_title;
    public static final int app_hash_list = 2130903055;
    public static final int artist_names = 2130903056;
    public static final int category_lv4 = 2130903061;
    public static final int category_lv4_translator = 2130903062;
    public static final int device_category = 2130903077;
    public static final int device_timer_custom_repeat;
    public static final int device_timer_custom_repeat_list;
    public static final int doorbell_push_new_title;
    public static final int doorbell_push_path;
    public static final int dst_7days_array = 2130903091;
    public static final int dst_time_zone_list = 2130903092;
    public static final int environment_quality = 2130903093;
    public static final int faq_language_ar_country = 2130903097;
    public static final int faq_language_country = 2130903098;
    public static final int faq_language_de_country = 2130903099;
    public static final int faq_language_el_country = 2130903100;
    public static final int faq_language_en_country = 2130903101;
    public static final int faq_language_es_country = 2130903102;
    public static final int faq_language_fa_country = 2130903103;
    public static final int faq_language_fr_country = 2130903104;
    public static final int faq_language_my_country = 2130903105;
    public static final int faq_language_nl_country = 2130903106;
    public static final int faq_language_pt_country = 2130903107;
    public static final int faq_language_ro_country = 2130903108;
    public static final int faq_language_ru_country = 2130903109;
    public static final int faq_language_zh_country_code = 2130903110;
    public static final int feedback_homevision_fault_code = 2130903111;
    public static final int feedback_homevision_fault_type = 2130903112;
    public static final int feedback_homevision_fault_type_oversea = 2130903113;
    public static final int feedback_house_fault_code = 2130903114;
    public static final int feedback_house_fault_type = 2130903115;
    public static final int feedback_music_host_fault_code = 2130903116;
    public static final int feedback_speaker_fault_code = 2130903117;
    public static final int global_knowledge_support_language = 2130903118;
    public static final int hiscenario_light_mode = 2130903119;
    public static final int host_operation_sub_items = 2130903125;
    public static final int huawei_module_network_services = 2130903128;
    public static final int hw_common_device_open_timing_repeat_text = 2130903130;
    /**
     * Blank final set to 2130903131 in the static block. This places it between the plain entry at
     * 2130903130 and the _old entry at 2130903132.
     */
    public static final int hw_common_device_open_timing_repeat_text_new;
    public static final int hw_common_device_open_timing_repeat_text_old = 2130903132;
    public static final int index_more = 2130903133;
    public static final int language = 2130903135;
    public static final int language_content = 2130903136;
    public static final int language_content_fiji = 2130903137;
    public static final int language_fiji = 2130903140;
    public static final int languages = 2130903142;
    public static final int list_commonData = 2130903145;
    public static final int list_day_of_week_name = 2130903146;
    public static final int list_repeat_name = 2130903147;
    public static final int memory_switch_status;
    public static final int music_albumIds = 2130903149;
    public static final int music_names = 2130903150;
    public static final int music_tokens_urls = 2130903151;
    public static final int network_ipv4_ipv6 = 2130903152;
    public static final int networkkit_httpdns_anycastip_array = 2130903153;
    public static final int psi_dft_eventid = 2130903155;
    public static final int psi_dft_op = 2130903156;
    public static final int psi_dft_type = 2130903157;
    public static final int recommed_101v;
    public static final int router_beta_whitelist_add = 2130903161;
    public static final int router_subcategory = 2130903162;
    public static final int security_array = 2130903164;
    public static final int system_country = 2130903170;
    public static final int system_language = 2130903171;
    public static final int voip_rule_interval = 2130903174;
    public static final int voip_rule_suffix = 2130903175;

    static {
        // Each blank final declared above gets its single assignment here. A field left
        // unassigned, or assigned twice, fails compilation.
        ai_camera_push_path = 2130903042;
        ai_camera_push_title = 2130903043;
        device_timer_custom_repeat = 2130903084;
        device_timer_custom_repeat_list = 2130903085;
        doorbell_push_new_title = 2130903089;
        doorbell_push_path = 2130903090;
        hw_common_device_open_timing_repeat_text_new = 2130903131;
        memory_switch_status = 2130903148;
        recommed_101v = 2130903158;
    }

    /**
     * The private constructor keeps this holder class from being instantiated.
     */
    private R$array() {
    }
}
