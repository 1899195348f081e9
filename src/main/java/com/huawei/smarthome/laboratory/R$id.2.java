package com.huawei.smarthome.laboratory;

/**
 * Generated view id constants.
 */
public final class R$id {
    /**
     * Constants appear in name order, and their values rise along that same order. Gaps between
     * neighbouring values, such as 0x1A8A to 0x1A8D, belong to ids defined elsewhere in the same
     * table. Renumbering one entry by hand can collide with one of those ids.
     */
    public static final int ll_tab_item = 0x7F0C1A8A;
    public static final int ll_template_type = 0x7F0C1A8D;
    public static final int ll_time_range_container = 0x7F0C1A8F;
    public static final int ll_tips_net_config = 0x7F0C1A90;
    public static final int ll_title = 0x7F0C1A91;
    public static final int ll_toolbar = 0x7F0C1A92;
    public static final int ll_toolbar_back = 0x7F0C1A93;
    public static final int ll_top = 0x7F0C1A96;
    public static final int ll_user_experience = 0x7F0C1A98;
    public static final int ll_view = 0x7F0C1A9B;
    public static final int ll_webView_container = 0x7F0C1AA4;
    public static final int llayout_crowd_funding_name = 0x7F0C1AA6;
    public static final int loacal_album_camera = 0x7F0C1AA7;
    public static final int loadMoreProgressBar = 0x7F0C1AA8;
    /**
     * This field has no value of its own in this list, so code that reads it depends on how the
     * class is set up rather than on a literal here.
     */
    public static final int load_dialog;
    /**
     * Fields with a literal initializer are compile-time constants. Java copies the value into
     * every class that reads them, so a changed value only takes effect after those classes are
     * rebuilt.
     */
    public static final int load_dialog_msg = 0x7F0C1AAB;
    public static final int load_dialog_progress_bar = 0x7F0C1AAC;
    public static final int load_footerview = 0x7F0C1AAF;
    public static final int load_more_load_complete_view = 0x7F0C1AB0;
    public static final int load_more_load_end_view = 0x7F0C1AB1;
    public static final int load_more_load_fail_view = 0x7F0C1AB2;
    public static final int load_more_loading_view = 0x7F0C1AB3;
    public static final int load_progress = 0x7F0C1AB4;
    public static final int load_text = 0x7F0C1AB5;
    public static final int loading = 0x7F0C1AB8;
    public static final int loadingContainer = 0x7F0C1AB9;
    public static final int loadingLayout = 0x7F0C1ABA;
    public static final int loading_animation_view = 0x7F0C1ABB;
    public static final int loading_connect = 0x7F0C1ABC;
    public static final int loading_container = 0x7F0C1ABD;
    /**
     * Like the other fields without a literal, this one is not a compile-time constant. Callers
     * read it when they run instead of having it copied in at build time.
     */
    public static final int loading_content;
    public static final int loading_img = 0x7F0C1AC1;
    public static final int loading_procress = 0x7F0C1AC3;
    /**
     * Near-identical names such as loading_procress, loading_progress, loading_progress_bar and
     * loading_progressbar are separate ids with different values. Looking up one of them never
     * finds a view tagged with another.
     */
    public static final int loading_progress = 0x7F0C1AC4;
    public static final int loading_progress_bar = 0x7F0C1AC5;
    public static final int loading_progressbar = 0x7F0C1AC6;
    public static final int loading_text = 0x7F0C1AC8;
    public static final int loading_timeout = 0x7F0C1ACC;
    public static final int loading_tv = 0x7F0C1ACD;
    public static final int loading_view = 0x7F0C1ACE;
    public static final int local_album_detail_pagerview = 0x7F0C1AD0;
    public static final int local_album_detail_viewpager = 0x7F0C1AD1;
    public static final int local_album_list = 0x7F0C1AD2;
    public static final int location = 0x7F0C1AF0;
    public static final int location_layout = 0x7F0C1AF3;
    public static final int location_mask_view = 0x7F0C1AF5;
    public static final int location_master_router = 0x7F0C1AF6;
    public static final int location_progress = 0x7F0C1AF7;
    public static final int location_status_ic = 0x7F0C1AF8;
    public static final int location_suit_router1 = 0x7F0C1AF9;
    public static final int location_suit_router2 = 0x7F0C1AFA;
    public static final int log_detail = 0x7F0C1AFB;
    public static final int log_list = 0x7F0C1AFD;
    public static final int log_recycle_list = 0x7F0C1AFE;
    public static final int log_tv_date = 0x7F0C1B01;
    public static final int login_btn = 0x7F0C1B04;
    public static final int login_custom_title = 0x7F0C1B05;
    public static final int login_layout = 0x7F0C1B07;
    public static final int login_mix_guide_layout = 0x7F0C1B08;
    public static final int login_pass_word_err_tips = 0x7F0C1B09;
    public static final int login_pass_word_title = 0x7F0C1B0A;
    public static final int login_pass_word_warning_first = 0x7F0C1B0B;
    public static final int login_pass_word_warning_second = 0x7F0C1B0C;
    public static final int login_password_error_tip = 0x7F0C1B0D;
    public static final int login_password_error_tip_repeat = 0x7F0C1B0E;
    public static final int login_pwd_is_same_wifi_pwd_checkbox = 0x7F0C1B0F;
    public static final int login_pwd_layout = 0x7F0C1B10;
    public static final int login_pwd_level_tip = 0x7F0C1B11;
    public static final int login_too_many_user_erro_img = 0x7F0C1B13;
    public static final int login_too_many_user_erro_layout = 0x7F0C1B14;
    public static final int login_username_layout = 0x7F0C1B15;
    public static final int login_viewpager = 0x7F0C1B16;
    public static final int logo_layout = 0x7F0C1B1B;
    public static final int logo_region = 0x7F0C1B1C;
    public static final int logout_service_btn = 0x7F0C1B1E;
    public static final int logout_service_ll = 0x7F0C1B1F;
    public static final int long_hold = 0x7F0C1B27;
    public static final int long_hold_face_translate = 0x7F0C1B28;
    public static final int long_hold_no = 0x7F0C1B29;
    public static final int long_hold_voice_memo = 0x7F0C1B2A;
    public static final int long_press_left = 0x7F0C1B2B;
    public static final int long_press_left_content = 0x7F0C1B2C;
    public static final int look_environment_devices = 0x7F0C1B2D;
    public static final int look_environment_devices_icon = 0x7F0C1B2E;
    public static final int lottie_animation_view_complex = 0x7F0C1B72;
    public static final int lottie_layer_name = 0x7F0C1B73;
    public static final int lottie_play_status = 0x7F0C1B74;
    /**
     * lv1 and lv1_login, and likewise the lv2 and lv3 pairs, are separate ids. A view found under
     * one name is not reachable under the other.
     */
    public static final int lv1 = 0x7F0C1B77;
    public static final int lv1_login = 0x7F0C1B78;
    public static final int lv2 = 0x7F0C1B79;
    public static final int lv2_login = 0x7F0C1B7A;
    public static final int lv3 = 0x7F0C1B7B;
    public static final int lv3_login = 0x7F0C1B7C;
    public static final int lv_app_list = 0x7F0C1B7E;
    public static final int lv_category = 0x7F0C1B80;
    public static final int lv_device_record_del = 0x7F0C1B82;
    public static final int lv_device_record_mark = 0x7F0C1B83;
    public static final int lv_device_setting = 0x7F0C1B84;
    public static final int lv_item = 0x7F0C1B88;
    public static final int lv_user_enter = 0x7F0C1B8C;
    public static final int ly_text = 0x7F0C1B8E;
    public static final int lyric_tv = 0x7F0C1B8F;
    public static final int mFlowLayout = 0x7F0C1B90;
    public static final int mFontFlowLayout = 0x7F0C1B91;
    public static final int m_sv_nonet_fail = 0x7F0C1B92;
    public static final int mac_address_err_tip_view = 0x7F0C1B93;
    public static final int mac_address_error_tip = 0x7F0C1B94;
    public static final int mac_clone_address_edit_root_layout = 0x7F0C1B95;
    public static final int mac_clone_address_edit_view = 0x7F0C1B96;
    public static final int mac_clone_layout = 0x7F0C1B97;
    public static final int mac_clone_switch_btn = 0x7F0C1B98;
    public static final int main = 0x7F0C1B99;
    public static final int main_content = 0x7F0C1B9D;
    public static final int main_content_title = 0x7F0C1B9E;
    public static final int main_coverage_poor_tips_text = 0x7F0C1B9F;
    public static final int main_coverage_poor_tips_text_layout = 0x7F0C1BA0;
    public static final int main_coverage_result_text = 0x7F0C1BA1;
    public static final int main_fragment_root = 0x7F0C1BA4;
    public static final int main_get_recommend_plan = 0x7F0C1BA5;
    public static final int main_house_size_text = 0x7F0C1BA6;
    public static final int main_house_view = 0x7F0C1BA7;
    /**
     * This field likewise has no literal here, so a switch statement cannot use it as a case
     * label, which needs a constant expression.
     */
    public static final int main_icon_img;
    public static final int main_layout = 0x7F0C1BAB;
    public static final int main_page_title = 0x7F0C1BAC;
    public static final int main_router_count_add_icon = 0x7F0C1BAD;
    public static final int main_router_count_delete_icon = 0x7F0C1BAE;
    public static final int main_router_count_text = 0x7F0C1BAF;
    public static final int main_router_imageView = 0x7F0C1BB0;
    public static final int main_search_bar_city_name_layout = 0x7F0C1BB1;
    public static final int main_search_bar_search_input_layout = 0x7F0C1BB2;
    public static final int main_text = 0x7F0C1BB4;
    public static final int main_text_item_map = 0x7F0C1BB5;
    public static final int manaully_install_button = 0x7F0C1BB8;
    public static final int manual_add_wifi_tip = 0x7F0C1BBA;
    public static final int manual_config_text = 0x7F0C1BBB;
    public static final int manual_diagnosis = 0x7F0C1BBC;
    public static final int manual_input = 0x7F0C1BBD;
    public static final int manual_input_pin = 0x7F0C1BBE;
    public static final int manual_pop_conent = 0x7F0C1BBF;
    public static final int mapView = 0x7F0C1BC0;
    public static final int map_address_item = 0x7F0C1BC1;
    public static final int map_container = 0x7F0C1BC2;
    public static final int map_item = 0x7F0C1BC3;
    public static final int map_list_view = 0x7F0C1BC4;
    public static final int map_search_view = 0x7F0C1BC5;
    public static final int mapview_map_manager = 0x7F0C1BC6;
    public static final int margin = 0x7F0C1BC7;
    public static final int marginView = 0x7F0C1BC8;
    public static final int margin_view = 0x7F0C1BC9;
    public static final int marketPageAddScene = 0x7F0C1BCA;
    public static final int mask = 0x7F0C1BCB;
    public static final int mask_layer = 0x7F0C1BCD;
    public static final int mask_use = 0x7F0C1BCE;
    public static final int mask_view = 0x7F0C1BCF;
    public static final int masked = 0x7F0C1BD1;
    public static final int master_dns_edit_view = 0x7F0C1BD2;
    /**
     * match_constraint and match_parent are used here only as id constants with their own values.
     * Their entry indexes are distinct from any layout size values that share these names.
     */
    public static final int match_constraint = 0x7F0C1BD3;
    public static final int match_parent = 0x7F0C1BD4;
    /**
     * The material_ and mtrl_ ids come from the same table as the app's own ids, which is why they
     * share the 0x7F0C prefix and fit into one ascending sequence.
     */
    public static final int material_clock_display = 0x7F0C1BD5;
    public static final int material_clock_face = 0x7F0C1BD6;
    public static final int material_clock_hand = 0x7F0C1BD7;
    public static final int material_clock_period_am_button = 0x7F0C1BD8;
    public static final int material_clock_period_pm_button = 0x7F0C1BD9;
    public static final int material_clock_period_toggle = 0x7F0C1BDA;
    public static final int material_hour_text_input = 0x7F0C1BDB;
    public static final int material_hour_tv = 0x7F0C1BDC;
    public static final int material_label = 0x7F0C1BDD;
    public static final int material_minute_text_input = 0x7F0C1BDE;
    public static final int material_minute_tv = 0x7F0C1BDF;
    public static final int material_textinput_timepicker = 0x7F0C1BE0;
    public static final int material_timepicker_cancel_button = 0x7F0C1BE1;
    public static final int material_timepicker_container = 0x7F0C1BE2;
    public static final int material_timepicker_edit_text = 0x7F0C1BE3;
    public static final int material_timepicker_mode_button = 0x7F0C1BE4;
    public static final int material_timepicker_ok_button = 0x7F0C1BE5;
    public static final int material_timepicker_view = 0x7F0C1BE6;
    public static final int material_value_index = 0x7F0C1BE7;
    public static final int matrix = 0x7F0C1BE8;
    public static final int mb_or_gb_layout = 0x7F0C1BEA;
    public static final int mbb_2g_wlan_mode_layout = 0x7F0C1BEB;
    public static final int mbb_5g_wlan_mode_layout = 0x7F0C1BEC;
    public static final int mbb_auth_fail_layout = 0x7F0C1BED;
    public static final int mbb_brodband_connect_type_layout = 0x7F0C1BEE;
    public static final int mbb_center_view = 0x7F0C1BEF;
    public static final int mbb_complete_login_cipherView = 0x7F0C1BF0;
    public static final int mbb_complete_login_cipher_prompts = 0x7F0C1BF1;
    public static final int mbb_complete_wifi5g_2_cipherView = 0x7F0C1BF2;
    public static final int mbb_complete_wifi5g_cipherView = 0x7F0C1BF3;
    public static final int mbb_complete_wifi_cipherView = 0x7F0C1BF4;
    public static final int mbb_config_complete_layout = 0x7F0C1BF5;
    public static final int mbb_connect_band_password = 0x7F0C1BF6;
    public static final int mbb_connect_band_password_erro_tv = 0x7F0C1BF7;
    public static final int mbb_connect_band_uname = 0x7F0C1BF8;
    public static final int mbb_connect_band_username_erro_tv = 0x7F0C1BF9;
    public static final int mbb_connect_completed_detail_tv = 0x7F0C1BFA;
    public static final int mbb_connect_default_net_address_edt = 0x7F0C1BFB;
    public static final int mbb_connect_dns_server_edt = 0x7F0C1BFC;
    public static final int mbb_connect_img_finish = 0x7F0C1BFD;
    public static final int mbb_connect_net_address_edt = 0x7F0C1BFE;
    public static final int mbb_connect_subnet_address_edt = 0x7F0C1BFF;
    public static final int mbb_connect_txt_finish = 0x7F0C1C00;
    public static final int mbb_connect_wifi_ssid_5g_2_tv = 0x7F0C1C01;
    public static final int mbb_connect_wifi_ssid_5g_tv = 0x7F0C1C02;
    public static final int mbb_connect_wifi_ssid_layout = 0x7F0C1C03;
    public static final int mbb_connect_wifi_ssid_tv = 0x7F0C1C04;
    public static final int mbb_custom_title_wifi_setting = 0x7F0C1C05;
    public static final int mbb_default_net_erro_tv = 0x7F0C1C06;
    public static final int mbb_device_name = 0x7F0C1C07;
    public static final int mbb_diagnose_chk_pwd = 0x7F0C1C08;
    public static final int mbb_diagnose_errer_info = 0x7F0C1C09;
    public static final int mbb_diagnose_error_title = 0x7F0C1C0A;
    public static final int mbb_diagnose_input_tips = 0x7F0C1C0B;
    public static final int mbb_diagnose_line_btn_connect = 0x7F0C1C0C;
    public static final int mbb_diagnose_line_btn_retry = 0x7F0C1C0D;
    public static final int mbb_diagnose_line_tv_skip = 0x7F0C1C0E;
    public static final int mbb_diagnose_not_insert_network_line = 0x7F0C1C0F;
    public static final int mbb_diagnose_offline_setting_and_skip_layout = 0x7F0C1C10;
    public static final int mbb_dns_server_erro_tv = 0x7F0C1C11;
    public static final int mbb_guide_complete_custom_title = 0x7F0C1C12;
    public static final int mbb_guide_complete_next_btn = 0x7F0C1C13;
    public static final int mbb_guide_diagnose_auth_error_tip = 0x7F0C1C14;
    public static final int mbb_guide_diagnose_custom_title = 0x7F0C1C15;
    public static final int mbb_guide_power_save_checkbox = 0x7F0C1C16;
    public static final int mbb_guide_power_save_layout = 0x7F0C1C17;
    public static final int mbb_guide_power_save_text = 0x7F0C1C18;
    public static final int mbb_guide_wifi_setting_error_tip = 0x7F0C1C19;
    public static final int mbb_line_down_layout = 0x7F0C1C1A;
    public static final int mbb_login_cipher_input_layout = 0x7F0C1C1B;
    public static final int mbb_login_password_error_tip = 0x7F0C1C1C;
    public static final int mbb_login_password_et = 0x7F0C1C1D;
    public static final int mbb_login_pwd_layout = 0x7F0C1C1E;
    public static final int mbb_net_address_erro_tv = 0x7F0C1C1F;
    public static final int mbb_offline_setting_btn = 0x7F0C1C20;
    public static final int mbb_offline_skip_tv = 0x7F0C1C21;
    public static final int mbb_procees_tx_welcom = 0x7F0C1C22;
    public static final int mbb_progress_layout = 0x7F0C1C23;
    public static final int mbb_pwd_issame_onoroff = 0x7F0C1C24;
    public static final int mbb_pwd_issame_onoroff_tx = 0x7F0C1C25;
    public static final int mbb_same_password_checkbox = 0x7F0C1C26;
    public static final int mbb_save_without_login_pwd = 0x7F0C1C27;
    public static final int mbb_show_login_pwd = 0x7F0C1C28;
    public static final int mbb_show_wifi_pwd = 0x7F0C1C29;
    public static final int mbb_sim_status_img = 0x7F0C1C2A;
    public static final int mbb_sim_status_img_layout = 0x7F0C1C2B;
    public static final int mbb_sim_status_layout = 0x7F0C1C2C;
    public static final int mbb_sim_status_title = 0x7F0C1C2D;
    public static final int mbb_skip_tv = 0x7F0C1C2E;
    public static final int mbb_static_ip_connect_type_layout = 0x7F0C1C2F;
    public static final int mbb_subnet_address_erro_tv = 0x7F0C1C30;
    public static final int mbb_tx_welcom = 0x7F0C1C31;
    /**
     * Names keep their original mixed case, for example 5G and 24G, because lookups by name in the
     * platform are case-sensitive.
     */
    public static final int mbb_wifi_5G_and_24G_password = 0x7F0C1C32;
    public static final int mbb_wifi_5g2_line = 0x7F0C1C33;
    public static final int mbb_wifi_5g2_name_layout = 0x7F0C1C34;
    public static final int mbb_wifi_5g_2_name = 0x7F0C1C35;
    public static final int mbb_wifi_5g_line = 0x7F0C1C36;
    public static final int mbb_wifi_5g_name = 0x7F0C1C37;
    public static final int mbb_wifi_5g_name_layout = 0x7F0C1C38;
    public static final int mbb_wifi_name_title_tx = 0x7F0C1C39;
    public static final int mbb_wifi_next = 0x7F0C1C3A;
    public static final int mbb_wifi_password_error_tip = 0x7F0C1C3B;
    public static final int mbb_wifi_password_et = 0x7F0C1C3C;
    public static final int mbb_wifi_pwd_tip = 0x7F0C1C3D;
    public static final int mbb_wifi_setting_2g_hint = 0x7F0C1C3E;
    public static final int mbb_wifi_setting_5g_2_hint = 0x7F0C1C3F;
    public static final int mbb_wifi_setting_5g_2_tv = 0x7F0C1C40;
    public static final int mbb_wifi_setting_5g_hint = 0x7F0C1C41;
    public static final int mbb_wifi_setting_5g_tv = 0x7F0C1C42;
    public static final int mbb_wifi_setting_login_tips = 0x7F0C1C43;
    public static final int mbb_wifi_ssid_error_tip = 0x7F0C1C44;
    public static final int mbb_wifi_ssid_et = 0x7F0C1C45;
    public static final int mbb_wlan_mode_list = 0x7F0C1C46;
    public static final int mbb_wlan_settings_layout = 0x7F0C1C47;
    public static final int media_actions = 0x7F0C1C48;
    public static final int media_container = 0x7F0C1C49;
    public static final int media_enlarge = 0x7F0C1C4B;
    public static final int media_frame = 0x7F0C1C4C;
    public static final int media_reduce = 0x7F0C1C4D;
    public static final int media_region = 0x7F0C1C4E;
    public static final int medium = 0x7F0C1C4F;
    public static final int meetime_title = 0x7F0C1C52;
    public static final int meidcon_line = 0x7F0C1C53;
    public static final int member_item = 0x7F0C1C5A;
    public static final int member_main_icon = 0x7F0C1C5C;
    public static final int member_main_name = 0x7F0C1C5D;
    public static final int menu_hot_zone = 0x7F0C1C63;
    public static final int menu_linear = 0x7F0C1C64;
    public static final int menu_title_view = 0x7F0C1C66;
    public static final int message = 0x7F0C1C69;
    public static final int message_dot = 0x7F0C1C74;
    /**
     * Values can jump by more than one between neighbours, as from 0x1C74 to 0x1C80. The skipped
     * indexes are taken by ids listed elsewhere, so inserting a value in such a gap can clash with
     * one of them.
     */
    public static final int message_mac = 0x7F0C1C80;
    public static final int middle = 0x7F0C1C8A;
    public static final int middle_show_title = 0x7F0C1C8B;
    public static final int minbar = 0x7F0C1C8D;
    public static final int mine_date_day_wheel = 0x7F0C1C8F;
    public static final int mine_date_month_wheel = 0x7F0C1C90;
    public static final int mine_date_year_wheel = 0x7F0C1C91;
    public static final int mine_detail_loading = 0x7F0C1C92;
    public static final int mine_fragment = 0x7F0C1C9A;
    public static final int mine_fragment_shadow = 0x7F0C1C9C;
    public static final int mine_red_pot = 0x7F0C1CA8;
    public static final int mine_root_list = 0x7F0C1CA9;
    public static final int mini = 0x7F0C1CBC;
    public static final int mirror = 0x7F0C1CBD;
    public static final int mixGuideAgreeContinueBtn = 0x7F0C1CBE;
    public static final int mixGuideBtnLayout = 0x7F0C1CBF;
    public static final int mixGuideCancelBtn = 0x7F0C1CC0;
    public static final int mixGuideConfigContent = 0x7F0C1CC1;
    public static final int mixGuideConfigContentTipsOne = 0x7F0C1CC2;
    public static final int mixGuideConfigTitle = 0x7F0C1CC3;
    public static final int mixGuideHorizontalBtnLayout = 0x7F0C1CC4;
    public static final int mixGuideManualUpdateBtn = 0x7F0C1CC5;
    public static final int mixGuideNextButton = 0x7F0C1CC6;
    public static final int mixGuideProtocolLayout = 0x7F0C1CC7;
    public static final int mixGuideRootLayout = 0x7F0C1CC8;
    public static final int mixGuideVerticalBtnLayout = 0x7F0C1CC9;
    public static final int mobile_button = 0x7F0C1CCA;
    public static final int mobile_network_layout = 0x7F0C1CCE;
    public static final int mobile_view = 0x7F0C1CCF;
    public static final int modal_bg_blurView = 0x7F0C1CD0;
    public static final int modeFragment = 0x7F0C1CD1;
    public static final int mode_describe_view = 0x7F0C1CD2;
    public static final int mode_img_view = 0x7F0C1CD3;
    public static final int mode_indicator = 0x7F0C1CD4;
    public static final int mode_normal = 0x7F0C1CD5;
    public static final int mode_recommend_tip_view = 0x7F0C1CD6;
    public static final int mode_select_desc = 0x7F0C1CD7;
    /**
     * mode_title_View differs from similarly named ids only by case. Renaming it changes which
     * generated constant callers must reference.
     */
    public static final int mode_title_View = 0x7F0C1CD8;
    public static final int modem_title_view = 0x7F0C1CDC;
    public static final int modifyConfirmButton = 0x7F0C1CDD;
    public static final int modifyNameCancelBtn = 0x7F0C1CDE;
    public static final int modifyNameConfirmBtn = 0x7F0C1CDF;
    public static final int modifyNameEdittext = 0x7F0C1CE0;
    public static final int modify_device_house_name = 0x7F0C1CE1;
    public static final int modify_device_room_name = 0x7F0C1CE2;
    public static final int modify_password_tip = 0x7F0C1CE3;
    public static final int modify_repeat_name = 0x7F0C1CE4;
    public static final int momentsBtn = 0x7F0C1CE5;
    public static final int momentsShareView = 0x7F0C1CE6;
    public static final int money_tag = 0x7F0C1CE7;
    public static final int monitor_title = 0x7F0C1CE8;
    public static final int month_grid = 0x7F0C1CE9;
    public static final int month_navigation_bar = 0x7F0C1CEA;
    public static final int month_navigation_fragment_toggle = 0x7F0C1CEB;
    public static final int month_navigation_next = 0x7F0C1CEC;
    public static final int month_navigation_previous = 0x7F0C1CED;
    public static final int month_threshold_seekbar = 0x7F0C1CEE;
    public static final int month_threshold_tv = 0x7F0C1CEF;
    public static final int month_title = 0x7F0C1CF0;
    public static final int monthlyPickerView = 0x7F0C1CF1;
    public static final int more = 0x7F0C1CF2;
    public static final int moreBtn = 0x7F0C1CF3;
    public static final int moreShareView = 0x7F0C1CF5;
    public static final int more_btn = 0x7F0C1CF6;
    public static final int more_click_layout = 0x7F0C1CF9;
    public static final int more_describe = 0x7F0C1CFA;
    public static final int more_image_view = 0x7F0C1CFD;
    public static final int more_info = 0x7F0C1CFE;
    public static final int more_info_imageview = 0x7F0C1CFF;
    public static final int more_or_less_arrow = 0x7F0C1D00;
    public static final int more_record_layout = 0x7F0C1D02;
    public static final int more_setting = 0x7F0C1D04;
    public static final int more_setting_wifi_signal_standard_select_imv = 0x7F0C1D05;
    public static final int more_setting_wifi_signal_through_wall_select_imv = 0x7F0C1D06;
    public static final int more_skill_info = 0x7F0C1D07;
    public static final int more_text = 0x7F0C1D0A;
    public static final int most_right_text = 0x7F0C1D0C;
    public static final int motion_base = 0x7F0C1D0D;
    public static final int move_space_recyleview = 0x7F0C1D0F;
    public static final int mps_router_name = 0x7F0C1D10;
    public static final int mps_router_ssid = 0x7F0C1D11;
    /**
     * The jump from 0x1D11 to 0x1D2F marks a run of ids defined elsewhere. Entries after it keep
     * increasing from the new base.
     */
    public static final int msisdncon_line = 0x7F0C1D2F;
    public static final int mtrl_anchor_parent = 0x7F0C1D30;
    public static final int mtrl_calendar_day_selector_frame = 0x7F0C1D31;
    public static final int mtrl_calendar_days_of_week = 0x7F0C1D32;
    public static final int mtrl_calendar_frame = 0x7F0C1D33;
    public static final int mtrl_calendar_main_pane = 0x7F0C1D34;
    public static final int mtrl_calendar_months = 0x7F0C1D35;
    public static final int mtrl_calendar_selection_frame = 0x7F0C1D36;
    public static final int mtrl_calendar_text_input_frame = 0x7F0C1D37;
    public static final int mtrl_calendar_year_selector_frame = 0x7F0C1D38;
    public static final int mtrl_card_checked_layer_id = 0x7F0C1D39;
    public static final int mtrl_child_content_container = 0x7F0C1D3A;
    public static final int mtrl_internal_children_alpha_tag = 0x7F0C1D3B;
    public static final int mtrl_motion_snapshot_view = 0x7F0C1D3C;
    public static final int mtrl_picker_fullscreen = 0x7F0C1D3D;
    public static final int mtrl_picker_header = 0x7F0C1D3E;
    public static final int mtrl_picker_header_selection_text = 0x7F0C1D3F;
    public static final int mtrl_picker_header_title_and_selection = 0x7F0C1D40;
    public static final int mtrl_picker_header_toggle = 0x7F0C1D41;
    public static final int mtrl_picker_text_input_date = 0x7F0C1D42;
    public static final int mtrl_picker_text_input_range_end = 0x7F0C1D43;
    public static final int mtrl_picker_text_input_range_start = 0x7F0C1D44;
    public static final int mtrl_picker_title_text = 0x7F0C1D45;
    public static final int mtrl_view_tag_bottom_padding = 0x7F0C1D46;
    public static final int multi = 0x7F0C1D47;
    public static final int multiClick = 0x7F0C1D48;
    public static final int multi_house_content = 0x7F0C1D4A;
    public static final int multiple_devices_h5_base_frame_layout = 0x7F0C1D55;
    public static final int multiple_devices_h5_base_loading_progress = 0x7F0C1D56;
    public static final int multiple_devices_h5_base_loading_progress_bar = 0x7F0C1D57;
    public static final int multiple_devices_h5_base_loading_text = 0x7F0C1D58;
    public static final int multiple_devices_h5_base_tip_layout = 0x7F0C1D59;
    public static final int multiple_devices_h5_base_title = 0x7F0C1D5A;
    public static final int multiple_devices_h5_base_webView = 0x7F0C1D5B;
    public static final int multiply = 0x7F0C1D5C;
    public static final int musicSetNotifyLayout = 0x7F0C1D5D;
    public static final int musicSetNotifyLine = 0x7F0C1D5E;
    public static final int music_mode_layout = 0x7F0C1D64;
    public static final int music_mode_radio = 0x7F0C1D65;
    public static final int music_mode_sub_title = 0x7F0C1D66;
    /**
     * This is the highest value listed, 0x7F0C1D67. Any id added after it in name order must stay
     * unique against the whole table, not just against this list.
     */
    public static final int music_mode_title = 0x7F0C1D67;
}
