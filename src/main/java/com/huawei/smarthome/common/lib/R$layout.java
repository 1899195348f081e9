package com.huawei.smarthome.common.lib;

/**
 * Holds layout resource IDs as int constants, one per layout, ordered by ascending value. Each
 * value is unique within this class. Because every field is a static final int set from a literal,
 * javac copies the number into each class that reads it. If a value is changed here and a caller
 * is not recompiled, that caller keeps the old number.
 */
public final class R$layout {
  /**
   * The private constructor means no instances can be created; the class serves only as a
   * namespace for the constants.
   */
  private R$layout() {}

  /**
   * The values climb by one within a run, but the sequence has gaps, so no ID can be computed from
   * a neighbour by adding an offset. Read each constant by name.
   */
  public static final int abc_action_bar_title_item = 2131689472;

  public static final int abc_action_bar_up_container = 2131689473;

  public static final int abc_action_menu_item_layout = 2131689474;

  public static final int abc_action_menu_layout = 2131689475;

  public static final int abc_action_mode_bar = 2131689476;

  public static final int abc_action_mode_close_item_material = 2131689477;

  public static final int abc_activity_chooser_view = 2131689478;

  public static final int abc_activity_chooser_view_list_item = 2131689479;

  public static final int abc_alert_dialog_button_bar_material = 2131689480;

  public static final int abc_alert_dialog_material = 2131689481;

  public static final int abc_alert_dialog_title_material = 2131689482;

  public static final int abc_cascading_menu_item_layout = 2131689483;

  public static final int abc_dialog_title_material = 2131689484;

  public static final int abc_expanded_menu_layout = 2131689485;

  public static final int abc_list_menu_item_checkbox = 2131689486;

  public static final int abc_list_menu_item_icon = 2131689487;

  public static final int abc_list_menu_item_layout = 2131689488;

  public static final int abc_list_menu_item_radio = 2131689489;

  public static final int abc_popup_menu_header_item_layout = 2131689490;

  public static final int abc_popup_menu_item_layout = 2131689491;

  public static final int abc_screen_content_include = 2131689492;

  public static final int abc_screen_simple = 2131689493;

  public static final int abc_screen_simple_overlay_action_mode = 2131689494;

  public static final int abc_screen_toolbar = 2131689495;

  public static final int abc_search_dropdown_item_icons_2line = 2131689496;

  public static final int abc_search_view = 2131689497;

  public static final int abc_select_dialog_material = 2131689498;

  public static final int abc_tooltip = 2131689499;

  /**
   * The name is spelled this way in the field itself; callers must use it exactly as written.
   */
  public static final int acitivity_guide_step_bar = 2131689506;

  public static final int activity_animator_layout = 2131689541;

  public static final int activity_backup_wan_modify = 2131689545;

  public static final int activity_backup_wan_static_ip_modify = 2131689546;

  public static final int activity_cfg_backup = 2131689564;

  public static final int activity_cfg_backup_more_setting_item = 2131689565;

  public static final int activity_cfg_backup_secure_item = 2131689566;

  public static final int activity_cfg_backup_wan_item = 2131689567;

  public static final int activity_cfg_backup_wifi_item = 2131689568;

  public static final int activity_cfg_find_guide = 2131689569;

  public static final int activity_contact_operator = 2131689585;

  public static final int activity_device_restore_default_tip_hilink = 2131689629;

  public static final int activity_diagnose_guide_home_layout = 2131689659;

  public static final int activity_diagnose_wifi_list = 2131689662;

  public static final int activity_endisable_service = 2131689688;

  public static final int activity_guide_backup_data_sync = 2131689734;

  public static final int activity_guide_backup_list = 2131689735;

  public static final int activity_guide_detect_fail = 2131689736;

  public static final int activity_guide_device_line = 2131689737;

  public static final int activity_guide_global_vlan_mode = 2131689738;

  public static final int activity_guide_home_layout = 2131689739;

  public static final int activity_guide_internet_mode_select = 2131689740;

  public static final int activity_guide_network_detect = 2131689741;

  public static final int activity_guide_old_learn_step1 = 2131689742;

  public static final int activity_guide_old_learn_step2 = 2131689743;

  public static final int activity_guide_old_learn_step3 = 2131689744;

  public static final int activity_guide_old_learn_step4 = 2131689745;

  public static final int activity_guide_operator = 2131689746;

  public static final int activity_guide_operator_list_item = 2131689747;

  public static final int activity_guide_pppoe = 2131689748;

  public static final int activity_guide_select_network_mode = 2131689749;

  public static final int activity_guide_setup_mode_select = 2131689750;

  public static final int activity_guide_sim_select = 2131689751;

  public static final int activity_guide_skytone_protocol = 2131689752;

  public static final int activity_guide_static_ip = 2131689753;

  public static final int activity_guide_upgrade_tip = 2131689754;

  public static final int activity_guide_wifi_advance_setting_layout = 2131689755;

  public static final int activity_guide_wifi_connect_layout = 2131689756;

  public static final int activity_guide_wifi_list = 2131689757;

  public static final int activity_guide_wifi_setting_save_layout = 2131689758;

  public static final int activity_guide_wire_connect_layout = 2131689759;

  public static final int activity_guide_wire_connect_layout_tip = 2131689760;

  public static final int activity_guide_wire_prepare = 2131689761;

  public static final int activity_home_guide_advanced_wifi_settings = 2131689767;

  public static final int activity_home_guide_setup_success = 2131689768;

  public static final int activity_home_guide_wifi_login_cipher_settings = 2131689769;

  public static final int activity_home_guide_wifi_settings = 2131689770;

  public static final int activity_plugin_transiting = 2131689899;

  public static final int activity_router_restore = 2131689918;

  /**
   * The name keeps its spelling as declared; correcting it here would break every reference by
   * name.
   */
  public static final int activtiy_guide_dialog_no_response = 2131689988;

  public static final int adapter_guide_view_pager = 2131689995;

  public static final int adapter_guide_wifi_list = 2131689996;

  public static final int alert_dialog_hilink = 2131690034;

  public static final int alert_dialog_hilink_full_screen = 2131690035;

  public static final int alert_dialog_ray_hilink = 2131690036;

  public static final int base_dialog_layout = 2131690061;

  public static final int cipher_view_layout = 2131690133;

  public static final int connect_success = 2131690164;

  public static final int custom_dialog = 2131690217;

  public static final int design_bottom_navigation_item = 2131690261;

  public static final int design_bottom_sheet_dialog = 2131690262;

  public static final int design_layout_snackbar = 2131690263;

  public static final int design_layout_snackbar_include = 2131690264;

  public static final int design_layout_tab_icon = 2131690265;

  public static final int design_layout_tab_text = 2131690266;

  public static final int design_menu_item_action_area = 2131690267;

  public static final int design_navigation_item = 2131690268;

  public static final int design_navigation_item_header = 2131690269;

  public static final int design_navigation_item_separator = 2131690270;

  public static final int design_navigation_item_subheader = 2131690271;

  public static final int design_navigation_menu = 2131690272;

  public static final int design_navigation_menu_item = 2131690273;

  public static final int design_text_input_end_icon = 2131690274;

  public static final int design_text_input_start_icon = 2131690275;

  public static final int device_expand_router_message_layout_hilink = 2131690293;

  public static final int dhcp_vlan_layout = 2131690326;

  public static final int diagnose_activity = 2131690327;

  public static final int diagnose_auth_fail_dhcp = 2131690328;

  public static final int diagnose_auth_fail_go_to_global = 2131690329;

  /**
   * The field name keeps this spelling, and renaming it means updating each reference along with
   * it.
   */
  public static final int diagnose_auth_fail_go_to_hanld_config = 2131690330;

  public static final int diagnose_auth_fail_hilink_layout = 2131690331;

  public static final int diagnose_auth_fail_pppoe = 2131690332;

  public static final int diagnose_auth_hilink_salve_allow = 2131690333;

  public static final int diagnose_checking = 2131690335;

  public static final int diagnose_get_network_config_from_old_layout = 2131690348;

  public static final int diagnose_hanld_config_activity = 2131690349;

  public static final int diagnose_hilink_suit_completed = 2131690350;

  public static final int diagnose_mac_limit_dialog = 2131690352;

  public static final int diagnose_qos_select = 2131690355;

  public static final int diagnose_qos_setting = 2131690356;

  public static final int diagnose_static_ip_activity = 2131690365;

  public static final int dialog_backup_guide = 2131690369;

  public static final int dialog_detect_http = 2131690377;

  public static final int dialog_guide_radar_scan_layout = 2131690387;

  public static final int dialog_progress_bar_hilink = 2131690410;

  public static final int dialog_speed_test_guide = 2131690422;

  public static final int dialog_text_view = 2131690428;

  public static final int every_date_layout = 2131690537;

  public static final int example_layout = 2131690538;

  public static final int firstguide_activity = 2131690581;

  public static final int float_hint_layout_hilink = 2131690582;

  public static final int float_hint_layout_home = 2131690583;

  public static final int flow_threshold_layout = 2131690589;

  public static final int forgot_password_layout = 2131690593;

  public static final int guide_complete_view_layout = 2131690661;

  public static final int guide_configure_net_view_layout = 2131690662;

  public static final int guide_connect_net_view_layout = 2131690663;

  public static final int guide_dropdown_select_item = 2131690665;

  public static final int guide_dropdown_select_window = 2131690666;

  public static final int guide_oversea_protocol_config_layout = 2131690667;

  public static final int guide_pipa_protocol_upgrade_layout = 2131690668;

  public static final int guide_protocol_upgrade_layout = 2131690669;

  public static final int guide_wifi_setting_layout = 2131690670;

  public static final int guide_wifi_setting_mode_layout = 2131690671;

  public static final int hi_complete_activity = 2131690689;

  public static final int hi_connect_activity = 2131690690;

  public static final int home_common_edit_text_clean_layout = 2131691172;

  public static final int home_dialog_two_btn_layout = 2131691174;

  public static final int home_guide_backup_config_layout = 2131691176;

  public static final int home_guide_backup_datasync_more_config = 2131691177;

  public static final int home_guide_backup_datasync_secure_config = 2131691178;

  public static final int home_guide_backup_datasync_wan_config = 2131691179;

  public static final int home_guide_backup_datasync_wifi_config = 2131691180;

  public static final int home_guide_backup_one_backup_item = 2131691181;

  public static final int home_guide_backup_wifi_config_normal = 2131691182;

  public static final int home_guide_config_mac_clone_layout = 2131691183;

  public static final int home_guide_config_vlan_mode_layout = 2131691184;

  public static final int home_guide_expand_anim_layout = 2131691185;

  public static final int home_guide_eye_cipher_layout = 2131691186;

  public static final int home_guide_eye_cipher_level = 2131691187;

  public static final int home_guide_internet_mode_one_net_item = 2131691188;

  public static final int home_router_backup_config_layout = 2131691201;

  public static final int home_router_guide_wan_setting = 2131691202;

  public static final int hwappbarpattern_cancel_icon_layout = 2131691227;

  public static final int hwappbarpattern_favorites_icon_layout = 2131691228;

  public static final int hwappbarpattern_first_button_layout = 2131691229;

  public static final int hwappbarpattern_logo_icon_layout = 2131691230;

  public static final int hwappbarpattern_menu_icon_layout = 2131691231;

  public static final int hwappbarpattern_navigation_icon_layout = 2131691232;

  public static final int hwappbarpattern_ok_icon_layout = 2131691233;

  public static final int hwappbarpattern_right_buttons_layout = 2131691234;

  public static final int hwappbarpattern_right_texts_layout = 2131691235;

  public static final int hwappbarpattern_right_without_texts_layout = 2131691236;

  public static final int hwappbarpattern_second_button_layout = 2131691237;

  public static final int hwappbarpattern_spinner_layout = 2131691238;

  public static final int hwappbarpattern_spinner_title_layout = 2131691239;

  public static final int hwappbarpattern_subtab_layout = 2131691240;

  public static final int hwappbarpattern_third_button_layout = 2131691241;

  public static final int hwappbarpattern_third_icon_layout = 2131691242;

  public static final int hwappbarpattern_title_item_layout = 2131691243;

  public static final int hwbottomnavigationview_auxiliary_popup_layout = 2131691244;

  public static final int hwbottomnavigationview_item_layout = 2131691245;

  public static final int hwpush_trans_activity = 2131691388;

  public static final int hwspinner_dropdown_hint_emui = 2131691415;

  public static final int hwspinner_dropdown_item = 2131691416;

  public static final int hwspinner_dropdown_item_autotext = 2131691417;

  public static final int hwspinner_dropdown_item_autotext_dark = 2131691418;

  public static final int hwspinner_dropdown_item_autotext_translucent = 2131691419;

  public static final int hwspinner_dropdown_item_dark = 2131691420;

  public static final int hwspinner_dropdown_item_image = 2131691421;

  public static final int hwspinner_dropdown_item_image_dark = 2131691422;

  public static final int hwspinner_dropdown_item_image_translucent = 2131691423;

  public static final int hwspinner_dropdown_item_translucent = 2131691424;

  public static final int hwspinner_item = 2131691425;

  public static final int hwspinner_item_dark = 2131691426;

  public static final int hwspinner_item_translucent = 2131691427;

  public static final int hwsubtab_content = 2131691459;

  public static final int hwsubtab_content_headline = 2131691460;

  public static final int item_guide_choose_wifi_dialog = 2131691546;

  public static final int layout_guide_wifi_settings_dialog = 2131691763;

  public static final int list_divider = 2131691881;

  public static final int list_divider_hilink = 2131691882;

  public static final int login_layout = 2131691905;

  public static final int m3_alert_dialog = 2131691909;

  public static final int m3_alert_dialog_actions = 2131691910;

  public static final int m3_alert_dialog_title = 2131691911;

  public static final int m3_auto_complete_simple_item = 2131691912;

  public static final int material_chip_input_combo = 2131691914;

  public static final int material_clock_display = 2131691915;

  public static final int material_clock_display_divider = 2131691916;

  public static final int material_clock_period_toggle = 2131691917;

  public static final int material_clock_period_toggle_land = 2131691918;

  public static final int material_clockface_textview = 2131691919;

  public static final int material_clockface_view = 2131691920;

  public static final int material_radial_view_group = 2131691921;

  public static final int material_textinput_timepicker = 2131691922;

  public static final int material_time_chip = 2131691923;

  public static final int material_time_input = 2131691924;

  public static final int material_timepicker = 2131691925;

  public static final int material_timepicker_dialog = 2131691926;

  public static final int material_timepicker_textinput_display = 2131691927;

  public static final int mbb_diagnose_auth_fail = 2131691928;

  public static final int mbb_diagnose_checking = 2131691929;

  public static final int mbb_double_mode_setting_layout = 2131691930;

  public static final int mbb_guide_app_accelerate_layout = 2131691931;

  public static final int mbb_guide_complete_layout = 2131691932;

  public static final int mbb_guide_diagnose_layout = 2131691933;

  public static final int mbb_guide_install_mode_page_layout = 2131691934;

  public static final int mbb_guide_outer_cpe_layout = 2131691935;

  public static final int mbb_guide_pipa_privacy_notice_dialog = 2131691936;

  public static final int mbb_guide_privacy_notice = 2131691937;

  public static final int mbb_guide_privacy_notice_dialog = 2131691938;

  public static final int mbb_guide_select_install_layout = 2131691939;

  public static final int mbb_guide_sim_plug_layout = 2131691940;

  public static final int mbb_guide_welcome_layout = 2131691941;

  public static final int mbb_guide_wifi_mode_setting = 2131691942;

  public static final int mbb_guide_wifi_setting_layout = 2131691943;

  public static final int mbb_guide_wlan_mode_layout = 2131691944;

  public static final int mbb_layout_alert_dialog_hilink_only_content = 2131691945;

  /**
   * The spelling in this name is part of the identifier; references must match it.
   */
  public static final int mbb_layout_best_sginal_location_layout = 2131691946;

  public static final int mbb_layout_dialog_concise_emui9 = 2131691947;

  public static final int mbb_layout_double_net_show_month_statistics_layout = 2131691948;

  public static final int mbb_layout_function_disable_dialog = 2131691949;

  public static final int mbb_layout_guide_auto_upgrade = 2131691950;

  public static final int mbb_layout_guide_mode_selection = 2131691951;

  public static final int mbb_layout_install_mode_page = 2131691952;

  public static final int mbb_layout_pin_mismatch_hint_layout = 2131691953;

  public static final int mbb_out_cpe_first_view = 2131691954;

  public static final int mbb_out_cpe_second_view = 2131691955;

  public static final int mbb_out_cpe_third_view = 2131691956;

  public static final int mbb_privacy_policy_detail = 2131691957;

  public static final int mbb_wlan_conn_line_down = 2131691958;

  public static final int mix_guide_protocol_upgrade_layout = 2131691976;

  public static final int mtrl_alert_dialog = 2131691981;

  public static final int mtrl_alert_dialog_actions = 2131691982;

  public static final int mtrl_alert_dialog_title = 2131691983;

  public static final int mtrl_alert_select_dialog_item = 2131691984;

  public static final int mtrl_alert_select_dialog_multichoice = 2131691985;

  public static final int mtrl_alert_select_dialog_singlechoice = 2131691986;

  public static final int mtrl_auto_complete_simple_item = 2131691987;

  public static final int mtrl_calendar_day = 2131691988;

  public static final int mtrl_calendar_day_of_week = 2131691989;

  public static final int mtrl_calendar_days_of_week = 2131691990;

  public static final int mtrl_calendar_horizontal = 2131691991;

  public static final int mtrl_calendar_month = 2131691992;

  public static final int mtrl_calendar_month_labeled = 2131691993;

  public static final int mtrl_calendar_month_navigation = 2131691994;

  public static final int mtrl_calendar_months = 2131691995;

  public static final int mtrl_calendar_vertical = 2131691996;

  public static final int mtrl_calendar_year = 2131691997;

  public static final int mtrl_layout_snackbar = 2131691998;

  public static final int mtrl_layout_snackbar_include = 2131691999;

  public static final int mtrl_navigation_rail_item = 2131692000;

  public static final int mtrl_picker_actions = 2131692001;

  public static final int mtrl_picker_dialog = 2131692002;

  public static final int mtrl_picker_fullscreen = 2131692003;

  public static final int mtrl_picker_header_dialog = 2131692004;

  public static final int mtrl_picker_header_fullscreen = 2131692005;

  public static final int mtrl_picker_header_selection_text = 2131692006;

  public static final int mtrl_picker_header_title_text = 2131692007;

  public static final int mtrl_picker_header_toggle = 2131692008;

  public static final int mtrl_picker_text_input_date = 2131692009;

  public static final int mtrl_picker_text_input_date_range = 2131692010;

  public static final int network_connect_view = 2131692020;

  public static final int network_select_item = 2131692022;

  public static final int network_select_window = 2131692023;

  public static final int notification_action = 2131692035;

  public static final int notification_action_tombstone = 2131692036;

  public static final int notification_media_action = 2131692039;

  public static final int notification_media_cancel_action = 2131692040;

  public static final int notification_template_big_media = 2131692042;

  public static final int notification_template_big_media_custom = 2131692043;

  public static final int notification_template_big_media_narrow = 2131692044;

  public static final int notification_template_big_media_narrow_custom = 2131692045;

  public static final int notification_template_custom_big = 2131692046;

  public static final int notification_template_icon_group = 2131692047;

  public static final int notification_template_lines_media = 2131692048;

  public static final int notification_template_media = 2131692049;

  public static final int notification_template_media_custom = 2131692050;

  public static final int notification_template_part_chronometer = 2131692051;

  public static final int notification_template_part_time = 2131692052;

  public static final int operator_layout_item = 2131692067;

  public static final int password_layout = 2131692074;

  public static final int pin_puk_layout = 2131692106;

  public static final int pppoe_guide_set = 2131692117;

  public static final int profile_manage_item = 2131692128;

  public static final int profile_manage_layout = 2131692129;

  public static final int profile_setting_layout = 2131692130;

  public static final int progress_dialog_hilink = 2131692131;

  public static final int qos_auto_progress_dialog = 2131692132;

  public static final int qr_connect_wifi = 2131692133;

  public static final int qrcode = 2131692134;

  public static final int qrcode_scanresult_view = 2131692135;

  public static final int radio_button_hilink = 2131692138;

  public static final int recyclerview_backup_layout = 2131692150;

  public static final int router_cfg_backup_login_cipher_modify_dialog_layout = 2131692177;

  public static final int router_cfg_backup_more_setting_dialog_layout = 2131692178;

  public static final int router_cfg_backup_wifi_info_modify_dialog_layout = 2131692179;

  public static final int router_cfg_backup_wifi_info_modify_dialog_layout_multi_item = 2131692180;

  public static final int router_cfg_backup_wifi_info_modify_dialog_layout_wifi5 = 2131692181;

  public static final int router_connect_wifi = 2131692182;

  public static final int router_recovery_pwd = 2131692183;

  public static final int router_toast_layout = 2131692184;

  public static final int scankit_dialog_custom = 2131692187;

  public static final int scankit_dialog_layout = 2131692188;

  public static final int scankit_layout = 2131692189;

  public static final int scankit_title_landscape = 2131692190;

  public static final int scankit_zxl_capture = 2131692191;

  public static final int scankit_zxl_capture_customed = 2131692192;

  public static final int scankit_zxl_capture_new = 2131692193;

  public static final int security_custom_dialog = 2131692224;

  /**
   * The name is spelled this way in the declaration, so lookups by name must match it.
   */
  public static final int seekbar_progess_title_hilink = 2131692238;

  public static final int select_connect_type_dialog = 2131692240;

  public static final int select_dialog_item_material = 2131692241;

  public static final int select_dialog_multichoice_material = 2131692242;

  public static final int select_dialog_singlechoice_material = 2131692243;

  public static final int select_security_layout = 2131692248;

  public static final int simlock_layout = 2131692269;

  public static final int statistics_setting_layout = 2131692314;

  public static final int statistics_used_and_month = 2131692315;

  /**
   * This identifier is used exactly as spelled, and its references depend on that.
   */
  public static final int substep_network_donfig_activity = 2131692320;

  public static final int support_simple_spinner_dropdown_item = 2131692321;

  /**
   * Constants with a test prefix are public here like the rest, so any code in the program can
   * reference them.
   */
  public static final int test_action_chip = 2131692331;

  public static final int test_chip_zero_corner_radius = 2131692332;

  public static final int test_design_checkbox = 2131692333;

  public static final int test_design_radiobutton = 2131692334;

  public static final int test_exposed_dropdown_menu = 2131692335;

  public static final int test_navigation_bar_item_layout = 2131692336;

  public static final int test_reflow_chipgroup = 2131692337;

  public static final int test_toolbar = 2131692338;

  public static final int test_toolbar_custom_background = 2131692339;

  public static final int test_toolbar_elevation = 2131692340;

  public static final int test_toolbar_surface = 2131692341;

  public static final int text_view_with_line_height_from_appearance = 2131692342;

  public static final int text_view_with_line_height_from_layout = 2131692343;

  public static final int text_view_with_line_height_from_style = 2131692344;

  public static final int text_view_with_theme_line_height = 2131692345;

  public static final int text_view_without_line_height = 2131692346;

  public static final int time_down_wait_layout_hilink = 2131692361;

  public static final int toast_new = 2131692366;

  public static final int toast_other_phone = 2131692367;

  public static final int toast_p_series_phone = 2131692368;

  public static final int top_permission_desc_dialog = 2131692371;

  public static final int upgrade_style = 2131692387;

  public static final int upsdk_app_dl_progress_dialog = 2131692393;

  public static final int upsdk_ota_update_view = 2131692394;

  public static final int user_improve_plan_layout = 2131692400;

  public static final int verify_code_dialog = 2131692403;

  public static final int view_flipper_item = 2131692405;

  public static final int view_loading_dialog = 2131692414;

  public static final int view_pager_layout = 2131692420;

  public static final int vlan = 2131692432;

  public static final int vlan_mode_default = 2131692433;

  public static final int vlan_operator_item = 2131692434;

  public static final int vlan_operator_popupwindow = 2131692435;

  public static final int wait_dialog_new_hilink = 2131692447;

  public static final int wait_dialog_new_hilink_add_content = 2131692448;

  public static final int wait_dialog_new_hilink_dialog_text = 2131692449;

  public static final int webview_base_layout_hilink = 2131692453;

  public static final int wifi_add_item = 2131692467;

  public static final int wifi_connect = 2131692468;

  public static final int wifi_list_item = 2131692469;

  public static final int wifi_list_layout = 2131692470;

  public static final int wifi_off_load_diagnose = 2131692471;

  public static final int wifi_speed_test_prepare = 2131692473;

  public static final int wifi_test_for_guide_new = 2131692474;

  /**
   * This is the largest value in this class. It stays below the values in the class that follows,
   * so the two sets of IDs do not overlap.
   */
  public static final int wlan_conn_line_down = 2131692479;
}
