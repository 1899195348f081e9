package com.huawei.smarthome.laboratory;

/**
 * Resource IDs for array resources, type byte 0x03. As with the other types, each value is fixed
 * by the resource table and copied into callers at compile time.
 */
public final class R$array {
    public static final int age_group=0x7f030001;
    public static final int ai_camera_push_path=0x7f030002;
    public static final int ai_camera_push_title=0x7f030003;
    /**
     * Worked example: 0x7f03000f is package 0x7f, type 0x03 and entry 15. Entries jump from 3 to
     * 15 before this line, so IDs are not positions in any list.
     */
    public static final int app_hash_list=0x7f03000f;
    public static final int artist_names=0x7f030010;
    public static final int category_lv4=0x7f030015;
    public static final int category_lv4_translator=0x7f030016;
    public static final int device_category=0x7f030025;
    public static final int device_timer_custom_repeat=0x7f03002c;
    public static final int device_timer_custom_repeat_list=0x7f03002d;
    public static final int doorbell_push_new_title=0x7f030031;
    public static final int doorbell_push_path=0x7f030032;
    public static final int dst_7days_array=0x7f030033;
    public static final int dst_time_zone_list=0x7f030034;
    public static final int environment_quality=0x7f030035;
    public static final int faq_language_ar_country=0x7f030039;
    public static final int faq_language_country=0x7f03003a;
    public static final int faq_language_de_country=0x7f03003b;
    public static final int faq_language_el_country=0x7f03003c;
    public static final int faq_language_en_country=0x7f03003d;
    public static final int faq_language_es_country=0x7f03003e;
    public static final int faq_language_fa_country=0x7f03003f;
    public static final int faq_language_fr_country=0x7f030040;
    public static final int faq_language_my_country=0x7f030041;
    public static final int faq_language_nl_country=0x7f030042;
    public static final int faq_language_pt_country=0x7f030043;
    public static final int faq_language_ro_country=0x7f030044;
    public static final int faq_language_ru_country=0x7f030045;
    public static final int faq_language_zh_country_code=0x7f030046;
    public static final int feedback_homevision_fault_code=0x7f030047;
    public static final int feedback_homevision_fault_type=0x7f030048;
    public static final int feedback_homevision_fault_type_oversea=0x7f030049;
    public static final int feedback_house_fault_code=0x7f03004a;
    public static final int feedback_house_fault_type=0x7f03004b;
    public static final int feedback_music_host_fault_code=0x7f03004c;
    public static final int feedback_speaker_fault_code=0x7f03004d;
    public static final int global_knowledge_support_language=0x7f03004e;
    public static final int hiscenario_light_mode=0x7f03004f;
    public static final int host_operation_sub_items=0x7f030055;
    public static final int huawei_module_network_services=0x7f030058;
    public static final int hw_common_device_open_timing_repeat_text=0x7f03005a;
    public static final int hw_common_device_open_timing_repeat_text_new=0x7f03005b;
    public static final int hw_common_device_open_timing_repeat_text_old=0x7f03005c;
    public static final int index_more=0x7f03005d;
    public static final int language=0x7f03005f;
    public static final int language_content=0x7f030060;
    public static final int language_content_fiji=0x7f030061;
    public static final int language_fiji=0x7f030064;
    public static final int languages=0x7f030066;
    public static final int list_commonData=0x7f030069;
    public static final int list_day_of_week_name=0x7f03006a;
    public static final int list_repeat_name=0x7f03006b;
    public static final int memory_switch_status=0x7f03006c;
    public static final int music_albumIds=0x7f03006d;
    public static final int music_names=0x7f03006e;
    public static final int music_tokens_urls=0x7f03006f;
    public static final int network_ipv4_ipv6=0x7f030070;
    public static final int networkkit_httpdns_anycastip_array=0x7f030071;
    public static final int psi_dft_eventid=0x7f030073;
    public static final int psi_dft_op=0x7f030074;
    public static final int psi_dft_type=0x7f030075;
    public static final int recommed_101v=0x7f030076;
    public static final int router_beta_whitelist_add=0x7f030079;
    public static final int router_subcategory=0x7f03007a;
    public static final int security_array=0x7f03007c;
    public static final int system_country=0x7f030082;
    public static final int system_language=0x7f030083;
    public static final int voip_rule_interval=0x7f030086;
    public static final int voip_rule_suffix=0x7f030087;
    /**
     * The private constructor blocks instances; only the static IDs are used.
     */
    private R$array() {}
}
