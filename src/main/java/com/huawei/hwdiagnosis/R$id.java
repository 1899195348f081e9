package com.huawei.hwdiagnosis;

/**
 * Resource identifier constants used to look up views in the layouts of the diagnosis module.
 */
public final class R$id {
    /**
     * Every field is a compile-time constant, so Java copies its value into each class that reads
     * it. Changing a number here without recompiling those classes leaves them looking up the old
     * id.
     */
    public static final int lottie_layer_name = 2131499891;
    public static final int lottie_play_status = 2131499892;
    public static final int lv1 = 2131499895;
    public static final int lv1_login = 2131499896;
    public static final int lv2 = 2131499897;
    public static final int lv2_login = 2131499898;
    public static final int lv3 = 2131499899;
    public static final int lv3_login = 2131499900;
    public static final int lv_List = 2131499901;
    public static final int lv_app_list = 2131499902;
    public static final int lv_cards = 2131499903;
    public static final int lv_content = 2131499905;
    public static final int lv_devices = 2131499909;
    public static final int lv_fail = 2131499911;
    public static final int lv_log_content = 2131499913;
    public static final int lv_succ = 2131499915;
    public static final int lv_user_enter = 2131499916;
    public static final int lv_wait_list = 2131499917;
    public static final int ly_text = 2131499918;
    public static final int lyric_tv = 2131499919;
    public static final int mFlowLayout = 2131499920;
    public static final int mFontFlowLayout = 2131499921;
    public static final int mac_address_err_tip_view = 2131499923;
    public static final int mac_address_error_tip = 2131499924;
    public static final int mac_clone_address_edit_root_layout = 2131499925;
    public static final int mac_clone_address_edit_view = 2131499926;
    public static final int mac_clone_layout = 2131499927;
    public static final int mac_clone_switch_btn = 2131499928;
    /**
     * "main" is a separate id from "main_layout" and "main_text" below. A lookup returns only the
     * view tagged with exactly this value.
     */
    public static final int main = 2131499929;
    public static final int main_content_title = 2131499934;
    public static final int main_coverage_poor_tips_text = 2131499935;
    public static final int main_coverage_poor_tips_text_layout = 2131499936;
    public static final int main_coverage_result_text = 2131499937;
    public static final int main_get_recommend_plan = 2131499941;
    public static final int main_house_size_text = 2131499942;
    public static final int main_house_view = 2131499943;
    public static final int main_layout = 2131499947;
    public static final int main_page_title = 2131499948;
    public static final int main_router_count_add_icon = 2131499949;
    public static final int main_router_count_delete_icon = 2131499950;
    public static final int main_router_count_text = 2131499951;
    public static final int main_router_imageView = 2131499952;
    public static final int main_search_bar_city_name_layout = 2131499953;
    public static final int main_search_bar_search_input_layout = 2131499954;
    public static final int main_text = 2131499956;
    public static final int main_text_item_map = 2131499957;
    public static final int manaully_install_button = 2131499960;
    public static final int manual_add_wifi_tip = 2131499962;
    public static final int manual_config_text = 2131499963;
    public static final int manual_input = 2131499965;
    public static final int manual_pop_conent = 2131499967;
    public static final int mapView = 2131499968;
    public static final int map_address_item = 2131499969;
    public static final int map_container = 2131499970;
    public static final int map_item = 2131499971;
    public static final int map_list_view = 2131499972;
    public static final int map_search_view = 2131499973;
    public static final int mapview_map_manager = 2131499974;
    public static final int margin = 2131499975;
    public static final int marginView = 2131499976;
    public static final int marketPageAddScene = 2131499978;
    public static final int mask = 2131499979;
    public static final int mask_use = 2131499982;
    public static final int masked = 2131499985;
    public static final int master_dns_edit_view = 2131499986;
    public static final int match_constraint = 2131499987;
    /**
     * This is a view id that shares a name with a layout size keyword. Its value is unrelated to
     * any size constant, so it must not be passed where a width or height is expected.
     */
    public static final int match_parent = 2131499988;
    public static final int material_clock_display = 2131499989;
    public static final int material_clock_face = 2131499990;
    public static final int material_clock_hand = 2131499991;
    public static final int material_clock_period_am_button = 2131499992;
    public static final int material_clock_period_pm_button = 2131499993;
    public static final int material_clock_period_toggle = 2131499994;
    public static final int material_hour_text_input = 2131499995;
    public static final int material_hour_tv = 2131499996;
    public static final int material_label = 2131499997;
    public static final int material_minute_text_input = 2131499998;
    public static final int material_minute_tv = 2131499999;
    /**
     * The numbers rise through the decimal boundary here without a break. Callers compare ids only
     * for equality, so a change in the digit count has no effect.
     */
    public static final int material_textinput_timepicker = 2131500000;
    public static final int material_timepicker_cancel_button = 2131500001;
    public static final int material_timepicker_container = 2131500002;
    public static final int material_timepicker_edit_text = 2131500003;
    public static final int material_timepicker_mode_button = 2131500004;
    public static final int material_timepicker_ok_button = 2131500005;
    public static final int material_timepicker_view = 2131500006;
    public static final int material_value_index = 2131500007;
    /**
     * The value skips one number after the previous field. Code that walks ids by adding one would
     * land on a number this class does not name.
     */
    public static final int matrix = 2131500008;
    public static final int mb_or_gb_layout = 2131500010;
    public static final int mbb_2g_wlan_mode_layout = 2131500011;
    public static final int mbb_5g_wlan_mode_layout = 2131500012;
    public static final int mbb_auth_fail_layout = 2131500013;
    public static final int mbb_brodband_connect_type_layout = 2131500014;
    public static final int mbb_center_view = 2131500015;
    public static final int mbb_complete_login_cipherView = 2131500016;
    public static final int mbb_complete_login_cipher_prompts = 2131500017;
    public static final int mbb_complete_wifi5g_2_cipherView = 2131500018;
    public static final int mbb_complete_wifi5g_cipherView = 2131500019;
    public static final int mbb_complete_wifi_cipherView = 2131500020;
    public static final int mbb_config_complete_layout = 2131500021;
    public static final int mbb_connect_band_password = 2131500022;
    public static final int mbb_connect_band_password_erro_tv = 2131500023;
    public static final int mbb_connect_band_uname = 2131500024;
    public static final int mbb_connect_band_username_erro_tv = 2131500025;
    public static final int mbb_connect_completed_detail_tv = 2131500026;
    public static final int mbb_connect_default_net_address_edt = 2131500027;
    public static final int mbb_connect_dns_server_edt = 2131500028;
    public static final int mbb_connect_img_finish = 2131500029;
    public static final int mbb_connect_net_address_edt = 2131500030;
    public static final int mbb_connect_subnet_address_edt = 2131500031;
    public static final int mbb_connect_txt_finish = 2131500032;
    public static final int mbb_connect_wifi_ssid_5g_2_tv = 2131500033;
    public static final int mbb_connect_wifi_ssid_5g_tv = 2131500034;
    public static final int mbb_connect_wifi_ssid_layout = 2131500035;
    public static final int mbb_connect_wifi_ssid_tv = 2131500036;
    public static final int mbb_custom_title_wifi_setting = 2131500037;
    public static final int mbb_default_net_erro_tv = 2131500038;
    public static final int mbb_device_name = 2131500039;
    public static final int mbb_diagnose_chk_pwd = 2131500040;
    public static final int mbb_diagnose_errer_info = 2131500041;
    public static final int mbb_diagnose_error_title = 2131500042;
    public static final int mbb_diagnose_input_tips = 2131500043;
    public static final int mbb_diagnose_line_btn_connect = 2131500044;
    public static final int mbb_diagnose_line_btn_retry = 2131500045;
    public static final int mbb_diagnose_line_tv_skip = 2131500046;
    public static final int mbb_diagnose_not_insert_network_line = 2131500047;
    public static final int mbb_diagnose_offline_setting_and_skip_layout = 2131500048;
    public static final int mbb_dns_server_erro_tv = 2131500049;
    public static final int mbb_guide_complete_custom_title = 2131500050;
    public static final int mbb_guide_complete_next_btn = 2131500051;
    public static final int mbb_guide_diagnose_auth_error_tip = 2131500052;
    public static final int mbb_guide_diagnose_custom_title = 2131500053;
    public static final int mbb_guide_power_save_checkbox = 2131500054;
    public static final int mbb_guide_power_save_layout = 2131500055;
    public static final int mbb_guide_power_save_text = 2131500056;
    public static final int mbb_guide_wifi_setting_error_tip = 2131500057;
    public static final int mbb_line_down_layout = 2131500058;
    public static final int mbb_login_cipher_input_layout = 2131500059;
    public static final int mbb_login_password_error_tip = 2131500060;
    public static final int mbb_login_password_et = 2131500061;
    public static final int mbb_login_pwd_layout = 2131500062;
    public static final int mbb_net_address_erro_tv = 2131500063;
    public static final int mbb_offline_setting_btn = 2131500064;
    public static final int mbb_offline_skip_tv = 2131500065;
    public static final int mbb_procees_tx_welcom = 2131500066;
    public static final int mbb_progress_layout = 2131500067;
    public static final int mbb_pwd_issame_onoroff = 2131500068;
    public static final int mbb_pwd_issame_onoroff_tx = 2131500069;
    public static final int mbb_same_password_checkbox = 2131500070;
    public static final int mbb_save_without_login_pwd = 2131500071;
    public static final int mbb_show_login_pwd = 2131500072;
    public static final int mbb_show_wifi_pwd = 2131500073;
    public static final int mbb_sim_status_img = 2131500074;
    public static final int mbb_sim_status_img_layout = 2131500075;
    public static final int mbb_sim_status_layout = 2131500076;
    public static final int mbb_sim_status_title = 2131500077;
    public static final int mbb_skip_tv = 2131500078;
    public static final int mbb_static_ip_connect_type_layout = 2131500079;
    public static final int mbb_subnet_address_erro_tv = 2131500080;
    public static final int mbb_tx_welcom = 2131500081;
    public static final int mbb_wifi_5G_and_24G_password = 2131500082;
    public static final int mbb_wifi_5g2_line = 2131500083;
    public static final int mbb_wifi_5g2_name_layout = 2131500084;
    public static final int mbb_wifi_5g_2_name = 2131500085;
    public static final int mbb_wifi_5g_line = 2131500086;
    public static final int mbb_wifi_5g_name = 2131500087;
    public static final int mbb_wifi_5g_name_layout = 2131500088;
    public static final int mbb_wifi_name_title_tx = 2131500089;
    public static final int mbb_wifi_next = 2131500090;
    public static final int mbb_wifi_password_error_tip = 2131500091;
    public static final int mbb_wifi_password_et = 2131500092;
    public static final int mbb_wifi_pwd_tip = 2131500093;
    public static final int mbb_wifi_setting_2g_hint = 2131500094;
    public static final int mbb_wifi_setting_5g_2_hint = 2131500095;
    public static final int mbb_wifi_setting_5g_2_tv = 2131500096;
    public static final int mbb_wifi_setting_5g_hint = 2131500097;
    public static final int mbb_wifi_setting_5g_tv = 2131500098;
    public static final int mbb_wifi_setting_login_tips = 2131500099;
    public static final int mbb_wifi_ssid_error_tip = 2131500100;
    public static final int mbb_wifi_ssid_et = 2131500101;
    public static final int mbb_wlan_mode_list = 2131500102;
    public static final int mbb_wlan_settings_layout = 2131500103;
    public static final int media_actions = 2131500104;
    public static final int medium = 2131500111;
    public static final int menu_delete = 2131500130;
    public static final int menu_hot_zone = 2131500131;
    public static final int menu_linear = 2131500132;
    public static final int menu_select = 2131500133;
    public static final int menu_title_view = 2131500134;
    public static final int message = 2131500137;
    public static final int message_mac = 2131500160;
    public static final int middle = 2131500170;
    public static final int minbar = 2131500173;
    public static final int mine_date_day_wheel = 2131500175;
    public static final int mine_date_month_wheel = 2131500176;
    public static final int mine_date_year_wheel = 2131500177;
    public static final int mine_detail_loading = 2131500178;
    public static final int mine_fragment = 2131500186;
    public static final int mine_fragment_shadow = 2131500188;
    public static final int mine_red_pot = 2131500200;
    public static final int mini = 2131500220;
    public static final int mixGuideAgreeContinueBtn = 2131500222;
    public static final int mixGuideBtnLayout = 2131500223;
    public static final int mixGuideCancelBtn = 2131500224;
    public static final int mixGuideConfigContent = 2131500225;
    public static final int mixGuideConfigContentTipsOne = 2131500226;
    public static final int mixGuideConfigTitle = 2131500227;
    public static final int mixGuideHorizontalBtnLayout = 2131500228;
    public static final int mixGuideManualUpdateBtn = 2131500229;
    public static final int mixGuideNextButton = 2131500230;
    public static final int mixGuideProtocolLayout = 2131500231;
    public static final int mixGuideRootLayout = 2131500232;
    public static final int mixGuideVerticalBtnLayout = 2131500233;
    public static final int mobile_network_layout = 2131500238;
    public static final int modal_bg_blurView = 2131500240;
    public static final int modeFragment = 2131500241;
    public static final int mode_describe_view = 2131500242;
    public static final int mode_img_view = 2131500243;
    public static final int mode_indicator = 2131500244;
    public static final int mode_normal = 2131500245;
    public static final int mode_recommend_tip_view = 2131500246;
    public static final int mode_title_View = 2131500248;
    public static final int modem_title_view = 2131500252;
    public static final int modifyConfirmButton = 2131500253;
    public static final int modifyNameCancelBtn = 2131500254;
    public static final int modifyNameConfirmBtn = 2131500255;
    public static final int modifyNameEdittext = 2131500256;
    public static final int modify_device_house_name = 2131500257;
    public static final int modify_device_room_name = 2131500258;
    public static final int modify_password_tip = 2131500259;
    public static final int modify_repeat_name = 2131500260;
    public static final int momentsBtn = 2131500261;
    public static final int momentsShareView = 2131500262;
    public static final int month_grid = 2131500265;
    public static final int month_navigation_bar = 2131500266;
    public static final int month_navigation_fragment_toggle = 2131500267;
    public static final int month_navigation_next = 2131500268;
    public static final int month_navigation_previous = 2131500269;
    public static final int month_threshold_seekbar = 2131500270;
    public static final int month_threshold_tv = 2131500271;
    public static final int month_title = 2131500272;
    public static final int monthlyPickerView = 2131500273;
    public static final int more = 2131500274;
    public static final int moreBtn = 2131500275;
    public static final int moreShareView = 2131500277;
    public static final int more_describe = 2131500282;
    public static final int more_image_view = 2131500285;
    public static final int more_info = 2131500286;
    public static final int more_info_imageview = 2131500287;
    public static final int more_setting = 2131500292;
    public static final int more_setting_wifi_signal_standard_select_imv = 2131500293;
    public static final int more_setting_wifi_signal_through_wall_select_imv = 2131500294;
    public static final int more_text = 2131500298;
    public static final int most_right_text = 2131500300;
    public static final int motion_base = 2131500301;
    public static final int move_space_recyleview = 2131500303;
    /**
     * The jump in value before this field shows that ids in this class are not contiguous.
     * Neighbouring names do not imply neighbouring numbers.
     */
    public static final int mtrl_anchor_parent = 2131500336;
    public static final int mtrl_calendar_day_selector_frame = 2131500337;
    public static final int mtrl_calendar_days_of_week = 2131500338;
    public static final int mtrl_calendar_frame = 2131500339;
    public static final int mtrl_calendar_main_pane = 2131500340;
    public static final int mtrl_calendar_months = 2131500341;
    public static final int mtrl_calendar_selection_frame = 2131500342;
    public static final int mtrl_calendar_text_input_frame = 2131500343;
    public static final int mtrl_calendar_year_selector_frame = 2131500344;
    public static final int mtrl_card_checked_layer_id = 2131500345;
    public static final int mtrl_child_content_container = 2131500346;
    public static final int mtrl_internal_children_alpha_tag = 2131500347;
    public static final int mtrl_motion_snapshot_view = 2131500348;
    public static final int mtrl_picker_fullscreen = 2131500349;
    public static final int mtrl_picker_header = 2131500350;
    public static final int mtrl_picker_header_selection_text = 2131500351;
    public static final int mtrl_picker_header_title_and_selection = 2131500352;
    public static final int mtrl_picker_header_toggle = 2131500353;
    public static final int mtrl_picker_text_input_date = 2131500354;
    public static final int mtrl_picker_text_input_range_end = 2131500355;
    public static final int mtrl_picker_text_input_range_start = 2131500356;
    public static final int mtrl_picker_title_text = 2131500357;
    public static final int mtrl_view_tag_bottom_padding = 2131500358;
    public static final int multi = 2131500359;
    public static final int multiClick = 2131500360;
    public static final int multi_house_content = 2131500362;
    public static final int multiply = 2131500380;
    public static final int musicSetNotifyLayout = 2131500381;
    public static final int musicSetNotifyLine = 2131500382;
    public static final int music_mode_layout = 2131500388;
    public static final int music_mode_radio = 2131500389;
    public static final int music_mode_sub_title = 2131500390;
    public static final int music_mode_title = 2131500391;
    public static final int music_set_image_view = 2131500405;
    public static final int music_set_library_notify_line = 2131500406;
    public static final int music_set_red_hot = 2131500407;
    public static final int music_set_right_content = 2131500408;
    public static final int name = 2131500461;
    public static final int name_layout = 2131500463;
    public static final int name_line = 2131500464;
    public static final int name_textview = 2131500468;
    public static final int navigation_back_button = 2131500470;
    public static final int navigation_bar_item_active_indicator_view = 2131500471;
    public static final int navigation_bar_item_icon_container = 2131500472;
    public static final int navigation_bar_item_icon_view = 2131500473;
    public static final int navigation_bar_item_labels_group = 2131500474;
    public static final int navigation_bar_item_large_label_view = 2131500475;
    public static final int navigation_bar_item_small_label_view = 2131500476;
    public static final int navigation_header_container = 2131500477;
    public static final int negative = 2131500482;
    public static final int negative_btn = 2131500483;
    public static final int negative_btn_big_font = 2131500484;
    /**
     * This id and "nested_scroll_view" on the next line are distinct values. A layout tagged with
     * one is not found by a lookup using the other.
     */
    public static final int nestedScrollView = 2131500489;
    public static final int nested_scroll_view = 2131500490;
    public static final int net_accout_title_imageview = 2131500491;
    public static final int network_item_layout = 2131500506;
    public static final int network_item_text = 2131500507;
    public static final int network_item_text_line = 2131500508;
    public static final int network_mode_select_next_btn = 2131500510;
    public static final int network_root_view = 2131500512;
    public static final int network_select_recyclerView = 2131500514;
    public static final int never = 2131500518;
    public static final int neverCompleteToEnd = 2131500519;
    public static final int neverCompleteToStart = 2131500520;
    public static final int new_nps_option_layout = 2131500540;
    public static final int new_password_1 = 2131500541;
    public static final int new_password_1_tip = 2131500542;
    public static final int new_password_2 = 2131500543;
    public static final int new_pin_code_edit = 2131500544;
    public static final int new_pwd_level_tip = 2131500545;
    public static final int new_router_imageView = 2131500546;
    public static final int new_router_layout = 2131500547;
    public static final int new_router_left_wifi_signal_imgView = 2131500548;
    public static final int new_router_right_wifi_signal_imgView = 2131500549;
    public static final int new_router_text = 2131500550;
    public static final int new_setup_desc_vew = 2131500551;
    public static final int new_setup_layout = 2131500552;
    public static final int new_setup_select_status = 2131500553;
    public static final int new_version_title = 2131500556;
    public static final int new_version_view = 2131500557;
    public static final int nextConfigBtn = 2131500559;
    public static final int nextStep = 2131500560;
    public static final int next_btn = 2131500563;
    public static final int next_step_button = 2131500567;
    /**
     * Each name in this class maps to exactly one number. The names "noRing", "noState" and "none"
     * hold different values and cannot stand in for each other.
     */
    public static final int noRing = 2131500612;
    public static final int noState = 2131500615;
    public static final int no_app_available = 2131500617;
    public static final int no_app_available_layout = 2131500618;
    public static final int no_app_available_pic = 2131500619;
    public static final int no_button = 2131500621;
    public static final int no_data_content = 2131500627;
    public static final int no_network_btntext = 2131500648;
    public static final int no_network_click = 2131500649;
    public static final int no_network_content_layout = 2131500650;
    public static final int no_network_des = 2131500651;
    public static final int no_network_tip4 = 2131500654;
    public static final int no_network_tip5 = 2131500655;
    public static final int none = 2131500694;
    public static final int normal = 2131500696;
    public static final int normal_mode_describe = 2131500698;
    public static final int north = 2131500699;
    public static final int not_support_description_tv = 2131500702;
    public static final int notice_body1_text = 2131500704;
    public static final int notice_body2_text = 2131500705;
    public static final int notice_body_head = 2131500706;
    public static final int notice_body_second_text = 2131500707;
    public static final int notice_title_text = 2131500725;
    public static final int notification_app_title = 2131500728;
    public static final int notification_background = 2131500729;
    public static final int notification_main_column = 2131500730;
    public static final int notification_main_column_container = 2131500731;
    public static final int notify_content_full_layout = 2131500741;
    public static final int notify_content_layout = 2131500742;
    public static final int novice_add = 2131500744;
    public static final int novice_ignore = 2131500745;
    public static final int novice_title = 2131500746;
    public static final int nps_bubble_tips = 2131500747;
    public static final int nps_button_layout = 2131500748;
    public static final int nps_commit = 2131500749;
    public static final int nps_feedback_edit_count = 2131500750;
    public static final int nps_optional_edit = 2131500751;
    public static final int nps_optional_text = 2131500752;
    public static final int nps_other_rl = 2131500753;
    public static final int nps_question_name = 2131500754;
    /**
     * The fields from here on have lower values than the ones above. Lookups go by value, not by
     * where a field is declared, so the order of fields does not matter.
     */
    public static final int loadingLayout = 2131499706;
    public static final int loading_connect = 2131499708;
    public static final int loading_img = 2131499713;
    public static final int loading_progress = 2131499716;
    public static final int loading_progress_bar = 2131499717;
    public static final int loading_text = 2131499720;
    public static final int location = 2131499760;
    public static final int location_layout = 2131499763;
    public static final int location_mask_view = 2131499765;
    public static final int location_master_router = 2131499766;
    public static final int location_progress = 2131499767;
    /**
     * "location_suit_router1" and "location_suit_router2" hold adjacent values. Code that needs
     * both must name each one, not derive the second from the first.
     */
    public static final int location_suit_router1 = 2131499769;
    public static final int location_suit_router2 = 2131499770;
    public static final int log_file_name = 2131499772;
    public static final int log_list = 2131499773;
    public static final int log_recycle_list = 2131499774;
    public static final int log_state = 2131499775;
    public static final int log_task_scrollView = 2131499776;
    public static final int log_tv_date = 2131499777;
    public static final int login_custom_title = 2131499781;
    public static final int login_mix_guide_layout = 2131499784;
    public static final int login_pass_word_err_tips = 2131499785;
    public static final int login_pass_word_title = 2131499786;
    public static final int login_pass_word_warning_first = 2131499787;
    public static final int login_pass_word_warning_second = 2131499788;
    public static final int login_password_error_tip = 2131499789;
    public static final int login_password_error_tip_repeat = 2131499790;
    public static final int login_pwd_is_same_wifi_pwd_checkbox = 2131499791;
    public static final int login_pwd_layout = 2131499792;
    public static final int login_pwd_level_tip = 2131499793;
    public static final int login_too_many_user_erro_img = 2131499795;
    public static final int login_too_many_user_erro_layout = 2131499796;
    public static final int login_username_layout = 2131499797;
    public static final int logo_layout = 2131499803;
    public static final int logo_region = 2131499804;
    public static final int logtask_view = 2131499808;
    public static final int long_hold = 2131499815;
    public static final int long_hold_face_translate = 2131499816;
    public static final int long_hold_no = 2131499817;
    public static final int long_hold_voice_memo = 2131499818;
    /**
     * Neither this id nor "long_press_left_content" is tied to the other by its number. A view
     * found with one says nothing about the view found with the other.
     */
    public static final int long_press_left = 2131499819;
    public static final int long_press_left_content = 2131499820;
}
