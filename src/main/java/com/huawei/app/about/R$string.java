package com.huawei.app.about;

/**
 * Holds string resource IDs as int constants, one per string entry. Code passes these values to
 * resource lookups such as Context.getString(int) rather than using them as text. The values
 * follow the Android resource ID layout 0xPPTTEEEE: package byte, type byte, then entry index. For
 * example, 2131433546 is 0x7F0B184A, which splits into package 0x7F, type 0x0B and entry 0x184A.
 * The values are fixed when the app is built, so the same name can map to a different number in
 * another build. Persisting these numbers, or sending them outside the process, ties the stored
 * data to this one build. Store the resource name instead when the value must outlive the build.
 */
public final class R$string {
    /**
     * The constants are static final ints with constant initializers, so javac inlines them at
     * every use site within the same build. Changing a value here without recompiling the callers
     * leaves those callers using the old number.
     */
    public static final int init_process_not_complete = 2131433546;
    public static final int input_alias = 2131433547;
    public static final int input_name_tip = 2131433548;
    public static final int input_right_phone_no = 2131433549;
    public static final int input_search_word = 2131433550;
    public static final int insufficient_free_space = 2131433551;
    public static final int intellect_volume = 2131433552;
    public static final int intellect_volume_tip = 2131433553;
    /**
     * The values are not consecutive. This one skips 2131433554, and similar gaps appear
     * throughout the class. Code that walks a range of IDs, or computes a neighbour by adding one,
     * can land on an entry with no field here, or on another resource entirely. Look up each ID by
     * its own field.
     */
    public static final int invading_notifications = 2131433555;
    public static final int invalid_room_name = 2131433556;
    public static final int iot_block_can_not_play = 2131433557;
    public static final int iptv_pop_dual_stack = 2131433558;
    public static final int iptv_pop_ocn = 2131433559;
    public static final int iptv_pop_transix = 2131433560;
    public static final int iptv_pop_v6option = 2131433561;
    public static final int iptv_pop_v6plus = 2131433562;
    public static final int iptv_pop_xpass = 2131433563;
    public static final int item_close = 2131433565;
    public static final int item_hour = 2131433570;
    public static final int item_mini_quarter = 2131433571;
    public static final int item_play_list_hi_res_bitrate = 2131433572;
    public static final int item_play_list_hi_res_sample_rate = 2131433573;
    public static final int item_quarter = 2131433574;
    public static final int item_view_role_description = 2131433575;
    /**
     * These entries share a prefix and differ only by suffix. They are separate resources, and
     * nothing in this class orders or groups them. Code that needs them in a set order must list
     * the fields explicitly rather than relying on their declaration order or numeric order.
     */
    public static final int jian_cattle = 2131433576;
    public static final int jian_chicken = 2131433577;
    public static final int jian_dog = 2131433578;
    public static final int jian_dragon = 2131433579;
    public static final int jian_eight = 2131433580;
    public static final int jian_five = 2131433581;
    public static final int jian_four = 2131433582;
    public static final int jian_horse = 2131433583;
    public static final int jian_monkey = 2131433584;
    public static final int jian_mouse = 2131433585;
    public static final int jian_nine = 2131433586;
    public static final int jian_one = 2131433587;
    public static final int jian_pig = 2131433588;
    public static final int jian_rabbit = 2131433589;
    public static final int jian_seven = 2131433590;
    public static final int jian_sheep = 2131433591;
    public static final int jian_six = 2131433592;
    public static final int jian_snake = 2131433593;
    public static final int jian_ten = 2131433594;
    public static final int jian_three = 2131433595;
    public static final int jian_tiger = 2131433596;
    public static final int jian_two = 2131433597;
    /**
     * The suffixed entries that follow have increasing values in declaration order. Treat that
     * ordering as a property of this build, not a rule callers may depend on.
     */
    public static final int jian_zhi_chen = 2131433598;
    public static final int jian_zhi_chu = 2131433599;
    public static final int jian_zhi_hai = 2131433600;
    public static final int jian_zhi_mao = 2131433601;
    public static final int jian_zhi_shen = 2131433602;
    public static final int jian_zhi_si = 2131433603;
    public static final int jian_zhi_wei = 2131433604;
    public static final int jian_zhi_wu = 2131433605;
    public static final int jian_zhi_xu = 2131433606;
    public static final int jian_zhi_yin = 2131433607;
    public static final int jian_zhi_you = 2131433608;
    public static final int jian_zhi_zi = 2131433609;
    public static final int jssdk_loading = 2131433610;
    public static final int jssdk_no_net_event_info = 2131433611;
    public static final int jssdk_no_network_connection_prompt = 2131433612;
    public static final int jssdk_permission_allow = 2131433613;
    public static final int jssdk_permission_forbidden = 2131433614;
    public static final int jssdk_permission_location_msg = 2131433615;
    public static final int jssdk_permission_location_title = 2131433616;
    public static final int jssdk_share = 2131433617;
    public static final int jump_to_encyclopedia_err = 2131433619;
    public static final int jumping = 2131433620;
    public static final int just_now = 2131433621;
    public static final int keep_network_connected = 2131433622;
    public static final int keep_voice = 2131433623;
    public static final int knowledge_title_device_regist_time_out = 2131433624;
    public static final int knowledge_title_failed_to_apply_registration_code = 2131433625;
    public static final int knowledge_title_failed_to_connect_network = 2131433626;
    public static final int knowledge_title_failed_to_deliver_registration_code = 2131433627;
    public static final int knowledge_title_unable_to_find_device = 2131433628;
    public static final int known_detail = 2131433629;
    public static final int kugou_bind_card_tips = 2131433630;
    public static final int kugou_column_title = 2131433631;
    public static final int kugou_default_example_corpus = 2131433632;
    public static final int kugou_music = 2131433633;
    public static final int kugou_music_library = 2131433634;
    /**
     * la_yue and la_yue1, like layue and layue1 below, are distinct entries with distinct IDs. A
     * reference to one never resolves to the text of the other.
     */
    public static final int la_yue = 2131433635;
    public static final int la_yue1 = 2131433636;
    public static final int lab_sleep_health_about = 2131433637;
    public static final int lab_sleep_health_description = 2131433638;
    public static final int lab_sleep_health_notice = 2131433639;
    public static final int lab_sleep_health_room_report_bottom_remind = 2131433640;
    public static final int lab_sleep_health_summary = 2131433641;
    public static final int lab_sleep_health_title = 2131433642;
    public static final int label = 2131433643;
    public static final int laboratory_about_title = 2131433644;
    public static final int laboratory_about_user_license_agreement = 2131433645;
    public static final int laboratory_about_user_privacy_statement = 2131433646;
    public static final int laboratory_care_others = 2131433647;
    public static final int laboratory_device_smart_group_auxiliary_view_subtitle = 2131433648;
    public static final int laboratory_device_smart_group_auxiliary_view_title = 2131433649;
    public static final int laboratory_device_smart_group_auxiliary_view_toast = 2131433650;
    public static final int laboratory_device_smart_group_body_title = 2131433651;
    public static final int laboratory_device_smart_group_button_tips = 2131433652;
    public static final int laboratory_device_smart_group_close_tips = 2131433653;
    public static final int laboratory_device_smart_group_close_tips_title = 2131433654;
    public static final int laboratory_device_smart_group_empty_text = 2131433655;
    public static final int laboratory_device_smart_group_open_tips = 2131433656;
    public static final int laboratory_device_smart_group_open_tips_title = 2131433657;
    public static final int laboratory_device_smart_group_original_view_subtitle = 2131433658;
    public static final int laboratory_device_smart_group_original_view_title = 2131433659;
    public static final int laboratory_device_smart_group_original_view_toast = 2131433660;
    public static final int laboratory_device_smart_group_refresh_success_tips = 2131433661;
    public static final int laboratory_device_smart_group_refresh_text = 2131433662;
    public static final int laboratory_device_smart_group_refresh_tips = 2131433663;
    public static final int laboratory_device_smart_group_summary = 2131433664;
    public static final int laboratory_device_smart_group_switch_success_tips = 2131433665;
    public static final int laboratory_device_smart_group_switch_summary = 2131433666;
    public static final int laboratory_device_smart_group_switch_tips = 2131433667;
    public static final int laboratory_device_smart_group_switch_title = 2131433668;
    public static final int laboratory_device_smart_group_tip = 2131433669;
    public static final int laboratory_device_smart_group_tips = 2131433670;
    public static final int laboratory_device_smart_group_tips_title = 2131433671;
    public static final int laboratory_device_smart_group_title = 2131433672;
    public static final int laboratory_device_smart_group_totally_view_subtitle = 2131433673;
    public static final int laboratory_device_smart_group_totally_view_title = 2131433674;
    public static final int laboratory_device_smart_group_totally_view_toast = 2131433675;
    public static final int laboratory_family_care_description = 2131433676;
    public static final int laboratory_family_care_door = 2131433677;
    public static final int laboratory_family_care_door_summary = 2131433678;
    public static final int laboratory_family_care_sensor = 2131433679;
    public static final int laboratory_family_care_sensor_summary = 2131433680;
    public static final int laboratory_family_care_summary = 2131433681;
    public static final int laboratory_family_care_title = 2131433682;
    public static final int laboratory_family_install_title = 2131433683;
    public static final int laboratory_fusion_perception = 2131433684;
    public static final int laboratory_fusion_perception_house = 2131433685;
    public static final int laboratory_fusion_perception_living_room = 2131433686;
    public static final int laboratory_fusion_perception_master_bedroom = 2131433687;
    public static final int laboratory_fusion_perception_summary = 2131433688;
    public static final int laboratory_fusion_perception_title = 2131433689;
    public static final int laboratory_history_alarm_doorin = 2131433690;
    public static final int laboratory_history_alarm_doorin_title = 2131433691;
    public static final int laboratory_history_alarm_doorout = 2131433692;
    public static final int laboratory_history_alarm_doorout_title = 2131433693;
    public static final int laboratory_history_alarm_late_no_return = 2131433694;
    public static final int laboratory_history_alarm_late_no_return_title = 2131433695;
    public static final int laboratory_history_alarm_long_no_return = 2131433696;
    public static final int laboratory_history_alarm_long_no_return_title = 2131433697;
    public static final int laboratory_history_alarm_no_motion = 2131433698;
    public static final int laboratory_history_alarm_no_motion_title = 2131433699;
    public static final int laboratory_history_warning = 2131433700;
    public static final int laboratory_install_instructions = 2131433701;
    public static final int laboratory_list_item_type = 2131433702;
    public static final int laboratory_logout_service_content = 2131433703;
    public static final int laboratory_smart_subtitle = 2131433704;
    public static final int laboratory_smart_title = 2131433705;
    public static final int laboratory_to_buy = 2131433706;
    public static final int laboratory_wifi_skill_desc = 2131433707;
    public static final int laboratory_wifi_skill_title = 2131433708;
    public static final int lamp_brightness = 2131433709;
    public static final int lamp_custom = 2131433710;
    /**
     * This name keeps its mixed case as declared, data_Usage_stats with a capital U. Field names
     * here are case-sensitive and must match the resource name exactly.
     */
    public static final int lamp_data_Usage_stats = 2131433711;
    public static final int lamp_data_accompany_dates = 2131433712;
    public static final int lamp_data_be_excellence_man = 2131433713;
    public static final int lamp_data_data_fomat = 2131433714;
    public static final int lamp_data_data_from = 2131433715;
    public static final int lamp_data_first_time_used = 2131433716;
    public static final int lamp_data_percentage_of_completion = 2131433717;
    public static final int lamp_data_study_time = 2131433718;
    public static final int lamp_data_surpass_percentage = 2131433719;
    public static final int lamp_data_used_time_taday = 2131433720;
    public static final int lamp_data_used_time_taday_no_data = 2131433721;
    public static final int lamp_day = 2131433722;
    public static final int lamp_delay_turning_off = 2131433723;
    public static final int lamp_delay_turning_on = 2131433724;
    public static final int lamp_enable = 2131433725;
    public static final int lamp_enabled = 2131433726;
    public static final int lamp_makeup = 2131433727;
    public static final int lamp_makeup_describe = 2131433728;
    public static final int lamp_night = 2131433729;
    public static final int lamp_night_out = 2131433730;
    public static final int lamp_night_out_describe = 2131433731;
    public static final int lamp_off = 2131433732;
    /**
     * lamp_off_afte and lamp_on_afte are spelled this way in the resource names. Renaming a field
     * without renaming the resource breaks the link between the two.
     */
    public static final int lamp_off_afte = 2131433734;
    public static final int lamp_on = 2131433735;
    public static final int lamp_on_afte = 2131433736;
    public static final int lamp_recommended = 2131433737;
    public static final int lamp_screen = 2131433738;
    public static final int lamp_selfie = 2131433739;
    public static final int lamp_selfie_describe = 2131433740;
    public static final int lamp_studying = 2131433741;
    public static final int lamp_tomato_clock = 2131433742;
    public static final int lamp_tomato_clock_data = 2131433743;
    public static final int lamp_tomato_clock_description = 2131433744;
    public static final int lamp_tomato_clock_detail_description = 2131433745;
    public static final int lamp_tomato_clock_loop = 2131433746;
    public static final int lamp_tomato_clock_resting = 2131433747;
    public static final int lamp_tomato_clock_working = 2131433748;
    public static final int lamp_tomato_tip = 2131433749;
    public static final int lamp_tomato_tip_description1 = 2131433750;
    public static final int lamp_tomato_tip_description2 = 2131433751;
    public static final int lamp_tomato_tip_i_known = 2131433752;
    public static final int language_follow_system = 2131433753;
    public static final int language_follow_system_content = 2131433754;
    public static final int language_setting = 2131433755;
    public static final int language_setting_tips = 2131433756;
    public static final int language_settings = 2131433758;
    /**
     * The two language_settings-style entries, language_setting and language_settings, are
     * different resources with different values. Keep the exact name a caller uses.
     */
    public static final int last_or_next = 2131433760;
    public static final int last_step = 2131433761;
    public static final int later = 2131433762;
    public static final int latest_song_and_album = 2131433763;
    public static final int latest_song_and_album_new_album = 2131433764;
    public static final int latest_song_and_album_new_song = 2131433765;
    public static final int launcher_dialog_key_guard_content = 2131433766;
    public static final int launcher_dialog_root_content = 2131433767;
    public static final int launcher_security_check_cancel = 2131433768;
    public static final int launcher_security_check_ok = 2131433769;
    public static final int launcher_security_check_title = 2131433770;
    public static final int layue = 2131433771;
    public static final int layue1 = 2131433772;
    public static final int lcd_adb_auth = 2131433773;
    public static final int lcd_add_face_auth = 2131433774;
    public static final int lcd_add_face_auth_description = 2131433775;
    public static final int lcd_add_face_auth_title = 2131433776;
    public static final int lcd_add_face_fail = 2131433777;
    public static final int lcd_reset_pwd = 2131433778;
    public static final int leave_bed_long = 2131433779;
    public static final int leave_home_logo = 2131433780;
    public static final int left_btn_description = 2131433781;
    public static final int leisure_logo = 2131433782;
    public static final int light_all_close = 2131433783;
    public static final int light_all_open = 2131433784;
    public static final int light_brightness = 2131433785;
    public static final int light_closed = 2131433786;
    public static final int light_device_offline_tip = 2131433787;
    public static final int light_filament_lamp = 2131433788;
    public static final int light_shade_all_close = 2131433789;
    public static final int light_shade_all_open = 2131433790;
    public static final int light_shade_executed_faild = 2131433791;
    public static final int light_shade_executed_success = 2131433792;
    public static final int light_shade_executing = 2131433793;
    public static final int light_shade_part_executed = 2131433794;
    public static final int light_timer = 2131433795;
    public static final int link_description = 2131433796;
    public static final int linkage_record = 2131433797;
    public static final int literedirect_url = 2131433798;
    /**
     * Names such as loaction are taken as declared. The field name must match the resource entry
     * for the ID to resolve.
     */
    public static final int loaction = 2131433799;
    /**
     * This value, 2131433402, is lower than every neighbour in this block, even though the name
     * sorts right after loaction. Declaration order here is alphabetical by name, and numeric
     * order is not. Nothing may assume that a later field has a larger ID, or that IDs can be
     * range-checked against their neighbours.
     */
    public static final int loaction_permission_description_add_background = 2131433402;
    public static final int load_error = 2131433801;
    public static final int load_fail_check_network = 2131433802;
    public static final int load_more = 2131433803;
    public static final int loading_network_config = 2131433804;
    public static final int loading_please_later = 2131433805;
    public static final int loading_timeout_click_tip = 2131433806;
    public static final int loading_timeout_refresh_tip = 2131433807;
    /**
     * The values jump from 2131433807 to 2131433821 here, another gap between entries declared
     * side by side.
     */
    public static final int location_fine_permission = 2131433821;
    public static final int location_permission = 2131433823;
    public static final int location_service = 2131433824;
    public static final int location_state_permission = 2131433825;
    public static final int log_list_reason_default = 2131433826;
    public static final int log_list_reason_elevent = 2131433827;
    public static final int log_report_description = 2131433828;
    public static final int log_report_finish = 2131433829;
    public static final int log_report_title = 2131433830;
    public static final int log_reporting = 2131433831;
    public static final int login_account = 2131433832;
    public static final int login_back_asale_host = 2131433835;
    public static final int login_in_six_device_new = 2131433837;
    public static final int login_introduce = 2131433838;
    public static final int login_net_error = 2131433839;
    public static final int login_now = 2131433840;
    public static final int login_pwd_empty_pwd = 2131433841;
    public static final int login_pwd_is_same_wifi_pwd_text = 2131433842;
    public static final int login_st_auth_failed_relogin = 2131433843;
    public static final int login_success_unnet = 2131433844;
    public static final int logout_account = 2131433845;
    public static final int logout_account_msg = 2131433846;
    public static final int logout_service = 2131433847;
    public static final int logout_service_msg = 2131433848;
    public static final int logout_service_msg_new = 2131433849;
    public static final int long_click_to_rename = 2131433850;
    public static final int long_hold_tip = 2131433851;
    public static final int long_offline_device_fault_progess_des = 2131433852;
    public static final int long_press_left = 2131433853;
    public static final int loop_flash_shell_logo = 2131433854;
    public static final int loose_finger = 2131433855;
    public static final int lottery_already_exchange = 2131433856;
    public static final int lottery_already_used = 2131433857;
    public static final int lottery_award_coupon = 2131433858;
    public static final int lottery_award_detail = 2131433859;
    public static final int lottery_award_fittings = 2131433860;
    public static final int lottery_award_merchandise_redemption = 2131433861;
    public static final int lottery_award_not_used = 2131433862;
    public static final int lottery_award_physical_goods = 2131433863;
    public static final int lottery_award_product = 2131433864;
    public static final int lottery_card_close = 2131433865;
    public static final int lottery_click_to_draw = 2131433866;
    public static final int lottery_coupon_value_icon = 2131433867;
    public static final int lottery_do_evaluate = 2131433868;
    public static final int lottery_do_not_evaluate = 2131433869;
    public static final int lottery_ensure_order = 2131433870;
    public static final int lottery_ensure_order_title = 2131433871;
    public static final int lottery_evaluate_dialog_msg_one = 2131433872;
    public static final int lottery_evaluate_dialog_msg_two = 2131433873;
    public static final int lottery_invite_to_exchange = 2131433874;
    public static final int lottery_invite_to_luck_draw = 2131433875;
    public static final int lottery_make_persistent_efforts = 2131433876;
    public static final int lottery_my_award_card = 2131433877;
    public static final int lottery_my_award_coupon_bind_other_user = 2131433878;
    public static final int lottery_my_award_coupon_expired = 2131433879;
    public static final int lottery_my_award_coupon_fail = 2131433880;
    public static final int lottery_my_award_coupon_invalid = 2131433881;
    public static final int lottery_my_award_coupon_no_issued = 2131433882;
    public static final int lottery_my_award_title = 2131433883;
    public static final int lottery_no_award = 2131433884;
    public static final int lottery_no_participate_in_exchange = 2131433885;
    public static final int lottery_out_of_date = 2131433886;
    public static final int lottery_participate_in_exchange = 2131433887;
    public static final int lottery_screen_year = 2131433888;
    public static final int lottery_to_exchange = 2131433889;
    public static final int lottery_to_luck_draw = 2131433890;
    public static final int lottery_to_receive = 2131433891;
    public static final int lottery_to_use = 2131433892;
    public static final int low_battery_alert = 2131433893;
    public static final int low_power_updata_item_desc = 2131433895;
    public static final int low_temprature = 2131433898;
    public static final int lunar_calendar = 2131433899;
    public static final int lunar_month = 2131433900;
    public static final int lunarcalendar = 2131433901;
    /**
     * The m3_ and material_ entries are string resources like the rest of the class. Their values
     * sit in the same numeric space as the app's own strings, so an ID alone does not show where a
     * string came from.
     */
    public static final int m3_ref_typeface_brand_medium = 2131433902;
    public static final int m3_ref_typeface_brand_regular = 2131433903;
    public static final int m3_ref_typeface_plain_medium = 2131433904;
    public static final int m3_ref_typeface_plain_regular = 2131433905;
    public static final int m3_sys_motion_easing_emphasized = 2131433906;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131433907;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131433908;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131433909;
    public static final int m3_sys_motion_easing_legacy = 2131433910;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131433911;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131433912;
    public static final int m3_sys_motion_easing_linear = 2131433913;
    public static final int m3_sys_motion_easing_standard = 2131433914;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131433915;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131433916;
    /**
     * Some entries, such as this one and literedirect_url, carry configuration text rather than UI
     * wording. They are still read through the same resource lookup, so they can vary by locale or
     * configuration like any other string.
     */
    public static final int ma_vmall_host = 2131433917;
    public static final int magic_window_home_pageid = 2131433918;
    public static final int main_audio = 2131433919;
    public static final int main_child = 2131433920;
    public static final int main_menu_subtitle_device = 2131433923;
    public static final int main_music = 2131433924;
    public static final int main_recommend = 2131433926;
    public static final int main_router_name_default = 2131433927;
    public static final int main_skill = 2131433929;
    public static final int main_tip_ofline = 2131433930;
    public static final int main_tip_ofline_help = 2131433931;
    public static final int make_sure_location_service_turn_on = 2131433933;
    public static final int make_sure_location_service_turn_on_more_info = 2131433934;
    public static final int make_sure_location_service_turn_on_more_info_new = 2131433935;
    public static final int mall_country = 2131433936;
    public static final int mall_device = 2131433937;
    public static final int manual_diagnose_title = 2131433939;
    public static final int manual_logo = 2131433940;
    public static final int manual_scenario_description = 2131433941;
    public static final int many_color = 2131433942;
    public static final int map_dialog_gps_cancel = 2131433943;
    public static final int map_dialog_gps_confirm = 2131433944;
    public static final int map_dialog_gps_content = 2131433945;
    public static final int map_dialog_gps_title = 2131433946;
    public static final int map_dialog_save_cancel = 2131433947;
    public static final int map_dialog_save_confirm = 2131433948;
    public static final int map_dialog_save_content = 2131433949;
    public static final int map_dialog_setting_cancel = 2131433950;
    public static final int map_dialog_setting_confirm = 2131433951;
    public static final int map_dialog_setting_content = 2131433952;
    public static final int map_dialog_setting_title = 2131433953;
    public static final int map_manager_title = 2131433954;
    public static final int map_permission_location_content = 2131433955;
    public static final int map_permission_location_title = 2131433956;
    public static final int master_surround_sound = 2131433957;
    public static final int material_clock_display_divider = 2131433958;
    public static final int material_clock_toggle_content_description = 2131433959;
    public static final int material_hour_selection = 2131433960;
    public static final int material_hour_suffix = 2131433961;
    public static final int material_minute_selection = 2131433962;
    public static final int material_minute_suffix = 2131433963;
    public static final int material_motion_easing_accelerated = 2131433964;
    public static final int material_motion_easing_decelerated = 2131433965;
    public static final int material_motion_easing_emphasized = 2131433966;
    public static final int material_motion_easing_linear = 2131433967;
    public static final int material_motion_easing_standard = 2131433968;
    public static final int material_slider_range_end = 2131433969;
    public static final int material_slider_range_start = 2131433970;
    public static final int material_timepicker_am = 2131433971;
    public static final int material_timepicker_clock_mode_description = 2131433972;
    public static final int material_timepicker_hour = 2131433973;
    public static final int material_timepicker_minute = 2131433974;
    public static final int material_timepicker_pm = 2131433975;
    /**
     * These fields are declared final with no initializer in the declaration. Their values must be
     * assigned exactly once before use, and they cannot be read as compile-time constants. Unlike
     * the fields above, callers do not inline them, and a switch case label cannot use them.
     */
    public static final int information_location_group;
    public static final int information_picture;
    public static final int information_precise_location;
    public static final int information_text;
    public static final int information_video;
    public static final int internet;
    public static final int jump;
    public static final int low_battery_cannot_upgrade;
    public static final int low_power_updata_tip_all_devices;
    public static final int low_power_updata_tip_single_device;
}
