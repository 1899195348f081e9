package com.huawei.smarthome.feedback;

/**
 * define feedback module layout resources
 *
 */
public final class R$layout {

    /**
     * Private and never called, so no instance of this class can exist; every member is a static
     * layout id.
     */
    private R$layout() {
    }
    /**
     * define layout abc_action_bar_title_item
     *
     */
    public static final int abc_action_bar_title_item = 2131689472;

    /**
     * define layout abc_action_bar_up_container
     *
     */
    public static final int abc_action_bar_up_container = 2131689473;

    /**
     * define layout abc_action_menu_item_layout
     *
     */
    public static final int abc_action_menu_item_layout = 2131689474;

    /**
     * define layout abc_action_menu_layout
     *
     */
    public static final int abc_action_menu_layout = 2131689475;

    /**
     * define layout abc_action_mode_bar
     *
     */
    public static final int abc_action_mode_bar = 2131689476;

    /**
     * define layout abc_action_mode_close_item_material
     *
     */
    public static final int abc_action_mode_close_item_material = 2131689477;

    /**
     * define layout abc_activity_chooser_view
     *
     */
    public static final int abc_activity_chooser_view = 2131689478;

    /**
     * define layout abc_activity_chooser_view_list_item
     *
     */
    public static final int abc_activity_chooser_view_list_item = 2131689479;

    /**
     * define layout abc_alert_dialog_button_bar_material
     *
     */
    public static final int abc_alert_dialog_button_bar_material = 2131689480;

    /**
     * define layout abc_alert_dialog_material
     *
     */
    public static final int abc_alert_dialog_material = 2131689481;

    /**
     * define layout abc_alert_dialog_title_material
     *
     */
    public static final int abc_alert_dialog_title_material = 2131689482;

    /**
     * define layout abc_cascading_menu_item_layout
     *
     */
    public static final int abc_cascading_menu_item_layout = 2131689483;

    /**
     * define layout abc_dialog_title_material
     *
     */
    public static final int abc_dialog_title_material = 2131689484;

    /**
     * define layout abc_expanded_menu_layout
     *
     */
    public static final int abc_expanded_menu_layout = 2131689485;

    /**
     * define layout abc_list_menu_item_checkbox
     *
     */
    public static final int abc_list_menu_item_checkbox = 2131689486;

    /**
     * define layout abc_list_menu_item_icon
     *
     */
    public static final int abc_list_menu_item_icon = 2131689487;

    /**
     * define layout abc_list_menu_item_layout
     *
     */
    public static final int abc_list_menu_item_layout = 2131689488;

    /**
     * define layout abc_list_menu_item_radio
     *
     */
    public static final int abc_list_menu_item_radio = 2131689489;

    /**
     * define layout abc_popup_menu_header_item_layout
     *
     */
    public static final int abc_popup_menu_header_item_layout = 2131689490;

    /**
     * define layout abc_popup_menu_item_layout
     *
     */
    public static final int abc_popup_menu_item_layout = 2131689491;

    /**
     * define layout abc_screen_content_include
     *
     */
    public static final int abc_screen_content_include = 2131689492;

    /**
     * define layout abc_screen_simple
     *
     */
    public static final int abc_screen_simple = 2131689493;

    /**
     * define layout abc_screen_simple_overlay_action_mode
     *
     */
    public static final int abc_screen_simple_overlay_action_mode = 2131689494;

    /**
     * define layout abc_screen_toolbar
     *
     */
    public static final int abc_screen_toolbar = 2131689495;

    /**
     * define layout abc_search_dropdown_item_icons_2line
     *
     */
    public static final int abc_search_dropdown_item_icons_2line = 2131689496;

    /**
     * define layout abc_search_view
     *
     */
    public static final int abc_search_view = 2131689497;

    /**
     * define layout abc_select_dialog_material
     *
     */
    public static final int abc_select_dialog_material = 2131689498;

    /**
     * define layout abc_tooltip
     *
     */
    public static final int abc_tooltip = 2131689499;

    /**
     * define layout acitivity_guide_step_bar
     *
     */
    public static final int acitivity_guide_step_bar = 2131689506;

    /**
     * define layout activity_animator_layout
     *
     */
    public static final int activity_animator_layout = 2131689541;

    /**
     * define layout activity_backup_wan_modify
     *
     */
    public static final int activity_backup_wan_modify = 2131689545;

    /**
     * define layout activity_backup_wan_static_ip_modify
     *
     */
    public static final int activity_backup_wan_static_ip_modify = 2131689546;

    /**
     * define layout activity_barcode_scan
     *
     */
    public static final int activity_barcode_scan = 2131689547;

    /**
     * define layout activity_base_ifttt
     *
     */
    public static final int activity_base_ifttt = 2131689548;

    /**
     * define layout activity_faq_category
     *
     */
    public static final int activity_faq_category;

    /**
     * define layout activity_cfg_backup
     *
     */
    public static final int activity_cfg_backup = 2131689564;

    /**
     * define layout activity_cfg_backup_more_setting_item
     *
     */
    public static final int activity_cfg_backup_more_setting_item = 2131689565;

    /**
     * define layout activity_cfg_backup_secure_item
     *
     */
    public static final int activity_cfg_backup_secure_item = 2131689566;

    /**
     * define layout activity_cfg_backup_wan_item
     *
     */
    public static final int activity_cfg_backup_wan_item = 2131689567;

    /**
     * define layout activity_cfg_backup_wifi_item
     *
     */
    public static final int activity_cfg_backup_wifi_item = 2131689568;

    /**
     * define layout activity_cfg_find_guide
     *
     */
    public static final int activity_cfg_find_guide = 2131689569;

    /**
     * define layout activity_check_main
     *
     */
    public static final int activity_check_main = 2131689571;

    /**
     * define layout activity_city_list_jalnero
     *
     */
    public static final int activity_city_list_jalnero = 2131689573;

    /**
     * define layout activity_click_guide
     *
     */
    public static final int activity_click_guide = 2131689574;

    /**
     * define layout activity_compare
     *
     */
    public static final int activity_compare = 2131689583;

    /**
     * define layout activity_contact_operator
     *
     */
    public static final int activity_contact_operator = 2131689585;

    /**
     * define layout activity_faq_detail_layout
     *
     */
    public static final int activity_faq_detail_layout;

    /**
     * define layout activity_faq_device_restart
     *
     */
    public static final int activity_faq_device_restart;

    /**
     * define layout activity_faq_history
     *
     */
    public static final int activity_faq_history;

    /**
     * define layout activity_faq_history_detail
     *
     */
    public static final int activity_faq_history_detail;

    /**
     * define layout activity_faq_hot_knowledge_title
     *
     */
    public static final int activity_faq_hot_knowledge_title;

    /**
     * define layout activity_faq_house_category
     *
     */
    public static final int activity_faq_house_category;

    /**
     * define layout activity_faq_main
     *
     */
    public static final int activity_faq_main;

    /**
     * define layout activity_faq_more_layout
     *
     */
    public static final int activity_faq_more_layout;

    /**
     * define layout activity_faq_proxy_layout
     *
     */
    public static final int activity_faq_proxy_layout;

    /**
     * define layout activity_feedback_result
     *
     */
    public static final int activity_feedback_result;

    /**
     * define layout activity_device_restore_default_tip_hilink
     *
     */
    public static final int activity_device_restore_default_tip_hilink = 2131689629;

    /**
     * define layout activity_device_setting
     *
     */
    public static final int activity_device_setting = 2131689631;

    /**
     * define layout activity_diagnose_guide_home_layout
     *
     */
    public static final int activity_diagnose_guide_home_layout = 2131689659;

    /**
     * define layout activity_diagnose_wifi_list
     *
     */
    public static final int activity_diagnose_wifi_list = 2131689662;

    /**
     * define layout activity_endisable_service
     *
     */
    public static final int activity_endisable_service = 2131689688;

    /**
     * define layout activity_fiji_device_setting
     *
     */
    public static final int activity_fiji_device_setting = 2131689716;

    /**
     * define layout activity_fiji_main_page
     *
     */
    public static final int activity_fiji_main_page = 2131689717;

    /**
     * define layout activity_fiji_pair_new_device
     *
     */
    public static final int activity_fiji_pair_new_device = 2131689718;

    /**
     * define layout activity_footer
     *
     */
    public static final int activity_footer;

    /**
     * define layout activity_guide_backup_data_sync
     *
     */
    public static final int activity_guide_backup_data_sync = 2131689734;

    /**
     * define layout activity_guide_backup_list
     *
     */
    public static final int activity_guide_backup_list = 2131689735;

    /**
     * define layout activity_guide_detect_fail
     *
     */
    public static final int activity_guide_detect_fail = 2131689736;

    /**
     * define layout activity_guide_device_line
     *
     */
    public static final int activity_guide_device_line = 2131689737;

    /**
     * define layout activity_guide_global_vlan_mode
     *
     */
    public static final int activity_guide_global_vlan_mode = 2131689738;

    /**
     * define layout activity_guide_home_layout
     *
     */
    public static final int activity_guide_home_layout = 2131689739;

    /**
     * define layout activity_guide_internet_mode_select
     *
     */
    public static final int activity_guide_internet_mode_select = 2131689740;

    /**
     * define layout activity_guide_network_detect
     *
     */
    public static final int activity_guide_network_detect = 2131689741;

    /**
     * define layout activity_guide_old_learn_step1
     *
     */
    public static final int activity_guide_old_learn_step1 = 2131689742;

    /**
     * define layout activity_guide_old_learn_step2
     *
     */
    public static final int activity_guide_old_learn_step2 = 2131689743;

    /**
     * define layout activity_guide_old_learn_step3
     *
     */
    public static final int activity_guide_old_learn_step3 = 2131689744;

    /**
     * define layout activity_guide_old_learn_step4
     *
     */
    public static final int activity_guide_old_learn_step4 = 2131689745;

    /**
     * define layout activity_guide_operator
     *
     */
    public static final int activity_guide_operator = 2131689746;

    /**
     * define layout activity_guide_operator_list_item
     *
     */
    public static final int activity_guide_operator_list_item = 2131689747;

    /**
     * define layout activity_guide_pppoe
     *
     */
    public static final int activity_guide_pppoe = 2131689748;

    /**
     * define layout activity_guide_select_network_mode
     *
     */
    public static final int activity_guide_select_network_mode = 2131689749;

    /**
     * define layout activity_guide_setup_mode_select
     *
     */
    public static final int activity_guide_setup_mode_select = 2131689750;

    /**
     * define layout activity_guide_sim_select
     *
     */
    public static final int activity_guide_sim_select = 2131689751;

    /**
     * define layout activity_guide_skytone_protocol
     *
     */
    public static final int activity_guide_skytone_protocol = 2131689752;

    /**
     * define layout activity_guide_static_ip
     *
     */
    public static final int activity_guide_static_ip = 2131689753;

    /**
     * define layout activity_guide_upgrade_tip
     *
     */
    public static final int activity_guide_upgrade_tip = 2131689754;

    /**
     * define layout activity_guide_wifi_advance_setting_layout
     *
     */
    public static final int activity_guide_wifi_advance_setting_layout = 2131689755;

    /**
     * define layout activity_guide_wifi_connect_layout
     *
     */
    public static final int activity_guide_wifi_connect_layout = 2131689756;

    /**
     * define layout activity_guide_wifi_list
     *
     */
    public static final int activity_guide_wifi_list = 2131689757;

    /**
     * define layout activity_guide_wifi_setting_save_layout
     *
     */
    public static final int activity_guide_wifi_setting_save_layout = 2131689758;

    /**
     * define layout activity_guide_wire_connect_layout
     *
     */
    public static final int activity_guide_wire_connect_layout = 2131689759;

    /**
     * define layout activity_guide_wire_connect_layout_tip
     *
     */
    public static final int activity_guide_wire_connect_layout_tip = 2131689760;

    /**
     * define layout activity_guide_wire_prepare
     *
     */
    public static final int activity_guide_wire_prepare = 2131689761;

    /**
     * define layout activity_hdrecord
     *
     */
    public static final int activity_hdrecord = 2131689762;

    /**
     * define layout activity_home_guide_advanced_wifi_settings
     *
     */
    public static final int activity_home_guide_advanced_wifi_settings = 2131689767;

    /**
     * define layout activity_home_guide_setup_success
     *
     */
    public static final int activity_home_guide_setup_success = 2131689768;

    /**
     * define layout activity_home_guide_wifi_login_cipher_settings
     *
     */
    public static final int activity_home_guide_wifi_login_cipher_settings = 2131689769;

    /**
     * define layout activity_home_guide_wifi_settings
     *
     */
    public static final int activity_home_guide_wifi_settings = 2131689770;

    /**
     * define layout activity_intellect_greet
     *
     */
    public static final int activity_intellect_greet = 2131689801;

    /**
     * define layout activity_intellect_volume
     *
     */
    public static final int activity_intellect_volume = 2131689802;

    /**
     * define layout activity_intellect_wear
     *
     */
    public static final int activity_intellect_wear = 2131689803;

    /**
     * define layout activity_language_setting
     *
     */
    public static final int activity_language_setting = 2131689808;

    /**
     * define layout activity_layout_modify_room
     *
     */
    public static final int activity_layout_modify_room = 2131689810;

    /**
     * define layout activity_layout_note
     *
     */
    public static final int activity_layout_note = 2131689811;

    /**
     * define layout activity_layout_wifi_coverage
     *
     */
    public static final int activity_layout_wifi_coverage = 2131689812;

    /**
     * define layout activity_login_via_web_view
     *
     */
    public static final int activity_login_via_web_view = 2131689821;

    /**
     * define layout activity_main_page_activity
     *
     */
    public static final int activity_main_page_activity = 2131689829;

    /**
     * define layout activity_map_manager
     *
     */
    public static final int activity_map_manager = 2131689831;

    /**
     * define layout activity_msg_detail_recycle_view_footer
     *
     */
    public static final int activity_msg_detail_recycle_view_footer = 2131689838;

    /**
     * define layout activity_music_set
     *
     */
    public static final int activity_music_set = 2131689842;

    /**
     * define layout activity_music_set_top
     *
     */
    public static final int activity_music_set_top = 2131689843;

    /**
     * define layout activity_music_set_top_old
     *
     */
    public static final int activity_music_set_top_old = 2131689844;

    /**
     * define layout activity_nps
     *
     */
    public static final int activity_nps = 2131689861;

    /**
     * define layout activity_nps_layout
     *
     */
    public static final int activity_nps_layout = 2131689862;

    /**
     * define layout activity_optimization_solution
     *
     */
    public static final int activity_optimization_solution = 2131689869;

    /**
     * define layout activity_ota
     *
     */
    public static final int activity_ota = 2131689870;

    /**
     * define layout activity_ota_check
     *
     */
    public static final int activity_ota_check = 2131689871;

    /**
     * define layout activity_ota_fiji
     *
     */
    public static final int activity_ota_fiji = 2131689872;

    /**
     * define layout activity_plugin_transiting
     *
     */
    public static final int activity_plugin_transiting = 2131689899;

    /**
     * define layout activity_preload_react_native
     *
     */
    public static final int activity_preload_react_native = 2131689901;

    /**
     * define layout activity_privacy_change_notice
     *
     */
    public static final int activity_privacy_change_notice = 2131689903;

    /**
     * define layout activity_recommend_set
     *
     */
    public static final int activity_recommend_set = 2131689909;

    /**
     * define layout activity_router_restore
     *
     */
    public static final int activity_router_restore = 2131689918;

    /**
     * define layout activity_saving_mode
     *
     */
    public static final int activity_saving_mode = 2131689919;

    /**
     * define layout activity_setting_experience_standard
     *
     */
    public static final int activity_setting_experience_standard = 2131689933;

    /**
     * define layout activity_speaker_content
     *
     */
    public static final int activity_speaker_content = 2131689946;

    /**
     * define layout activity_template_house
     *
     */
    public static final int activity_template_house = 2131689959;

    /**
     * define layout activity_view_touchsettings
     *
     */
    public static final int activity_view_touchsettings = 2131689974;

    /**
     * define layout activity_wave_close_clock
     *
     */
    public static final int activity_wave_close_clock = 2131689984;

    /**
     * define layout activity_jalnero_search_household
     *
     */
    public static final int activity_jalnero_search_household = 2131689987;

    /**
     * define layout activtiy_guide_dialog_no_response
     *
     */
    public static final int activtiy_guide_dialog_no_response = 2131689988;

    /**
     * define layout adapter_check_intensity_item
     *
     */
    public static final int adapter_check_intensity_item = 2131689989;

    /**
     * define layout adapter_check_item
     *
     */
    public static final int adapter_check_item = 2131689990;

    /**
     * define layout adapter_check_jamming_item
     *
     */
    public static final int adapter_check_jamming_item = 2131689991;

    /**
     * define layout adapter_check_speed_item
     *
     */
    public static final int adapter_check_speed_item = 2131689992;

    /**
     * define layout adapter_checking_layout
     *
     */
    public static final int adapter_checking_layout = 2131689993;

    /**
     * define layout adapter_featured_item
     *
     */
    public static final int adapter_featured_item = 2131689994;

    /**
     * define layout adapter_guide_view_pager
     *
     */
    public static final int adapter_guide_view_pager = 2131689995;

    /**
     * define layout adapter_guide_wifi_list
     *
     */
    public static final int adapter_guide_wifi_list = 2131689996;

    /**
     * define layout adapter_house_info_item
     *
     */
    public static final int adapter_house_info_item = 2131689997;

    /**
     * define layout adapter_search_item_jalnero
     *
     */
    public static final int adapter_search_item_jalnero = 2131689999;

    /**
     * define layout adapter_template_view
     *
     */
    public static final int adapter_template_view = 2131690000;

    /**
     * define layout add_device_button
     *
     */
    public static final int add_device_button = 2131690002;

    /**
     * define layout album_item_header_bar
     *
     */
    public static final int album_item_header_bar = 2131690032;

    /**
     * define layout alert_dialog
     *
     */
    public static final int alert_dialog = 2131690033;

    /**
     * define layout alert_dialog_hilink
     *
     */
    public static final int alert_dialog_hilink = 2131690034;

    /**
     * define layout alert_dialog_hilink_full_screen
     *
     */
    public static final int alert_dialog_hilink_full_screen = 2131690035;

    /**
     * define layout alert_dialog_ray_hilink
     *
     */
    public static final int alert_dialog_ray_hilink = 2131690036;

    /**
     * define layout all_look_command
     *
     */
    public static final int all_look_command = 2131690038;

    /**
     * define layout analyze_item_card
     *
     */
    public static final int analyze_item_card = 2131690039;

    /**
     * define layout app_float_hint_layout_hilink
     *
     */
    public static final int app_float_hint_layout_hilink = 2131690040;

    /**
     * define layout app_progress_dialog_hilink
     *
     */
    public static final int app_progress_dialog_hilink = 2131690041;

    /**
     * define layout app_wait_dialog_new_hilink
     *
     */
    public static final int app_wait_dialog_new_hilink = 2131690042;

    /**
     * define layout auth_agree_dialog
     *
     */
    public static final int auth_agree_dialog = 2131690044;

    /**
     * define layout autofill_inline_suggestion
     *
     */
    public static final int autofill_inline_suggestion = 2131690047;

    /**
     * define layout banner_child_page_layout
     *
     */
    public static final int banner_child_page_layout = 2131690051;

    /**
     * define layout banner_page_layout
     *
     */
    public static final int banner_page_layout = 2131690056;

    /**
     * define layout base_custom_dialog
     *
     */
    public static final int base_custom_dialog = 2131690058;

    /**
     * define layout base_dialog_layout
     *
     */
    public static final int base_dialog_layout = 2131690061;

    /**
     * define layout base_layout
     *
     */
    public static final int base_layout = 2131690062;

    /**
     * define layout base_view_radiobutton
     *
     */
    public static final int base_view_radiobutton = 2131690064;

    /**
     * define layout base_widget_subtablayout
     *
     */
    public static final int base_widget_subtablayout = 2131690065;

    /**
     * define layout brvah_quick_view_load_more
     *
     */
    public static final int brvah_quick_view_load_more = 2131690080;

    /**
     * define layout bsp_date_picker_dialog
     *
     */
    public static final int bsp_date_picker_dialog = 2131690081;

    /**
     * define layout bsp_date_picker_navigation_bar
     *
     */
    public static final int bsp_date_picker_navigation_bar = 2131690082;

    /**
     * define layout bsp_date_picker_view_animator
     *
     */
    public static final int bsp_date_picker_view_animator = 2131690083;

    /**
     * define layout bsp_day_picker_content
     *
     */
    public static final int bsp_day_picker_content = 2131690084;

    /**
     * define layout card_command
     *
     */
    public static final int card_command = 2131690091;

    /**
     * define layout cipher_view_layout
     *
     */
    public static final int cipher_view_layout = 2131690133;

    /**
     * define layout clock_layout
     *
     */
    public static final int clock_layout = 2131690134;

    /**
     * define layout clock_ringtone_layout
     *
     */
    public static final int clock_ringtone_layout = 2131690135;

    /**
     * define layout clock_search_autofill_item
     *
     */
    public static final int clock_search_autofill_item = 2131690136;

    /**
     * define layout clock_search_history_page
     *
     */
    public static final int clock_search_history_page = 2131690137;

    /**
     * define layout clock_search_home
     *
     */
    public static final int clock_search_home = 2131690138;

    /**
     * define layout clock_search_hotwords_grid_icon
     *
     */
    public static final int clock_search_hotwords_grid_icon = 2131690139;

    /**
     * define layout clock_search_hotwords_layout
     *
     */
    public static final int clock_search_hotwords_layout = 2131690140;

    /**
     * define layout clock_search_list_item
     *
     */
    public static final int clock_search_list_item = 2131690141;

    /**
     * define layout clock_search_list_loading_item
     *
     */
    public static final int clock_search_list_loading_item = 2131690142;

    /**
     * define layout common_custom_dialog_content
     *
     */
    public static final int common_custom_dialog_content = 2131690147;

    /**
     * define layout common_dialog_user_confirm_layout
     *
     */
    public static final int common_dialog_user_confirm_layout = 2131690150;

    /**
     * define layout common_load_failure
     *
     */
    public static final int common_load_failure = 2131690152;

    /**
     * define layout common_title_layout
     *
     */
    public static final int common_title_layout = 2131690159;

    /**
     * define layout common_ui_custom_dialog_new
     *
     */
    public static final int common_ui_custom_dialog_new = 2131690161;

    /**
     * define layout complain_webview_command
     *
     */
    public static final int complain_webview_command;

    /**
     * define layout connect_success
     *
     */
    public static final int connect_success = 2131690164;

    /**
     * define layout content_layout_modify_location_item
     *
     */
    public static final int content_layout_modify_location_item = 2131690172;

    /**
     * define layout content_play_list_item
     *
     */
    public static final int content_play_list_item = 2131690207;

    /**
     * define layout content_speaker_audio_shortcut_dialog
     *
     */
    public static final int content_speaker_audio_shortcut_dialog = 2131690209;

    /**
     * define layout content_speaker_sound_effect_card
     *
     */
    public static final int content_speaker_sound_effect_card = 2131690210;

    /**
     * define layout content_speaker_sound_effect_layout
     *
     */
    public static final int content_speaker_sound_effect_layout = 2131690211;

    /**
     * define layout custom_button_alert_dialog
     *
     */
    public static final int custom_button_alert_dialog = 2131690215;

    /**
     * define layout custom_clock_dialog_item
     *
     */
    public static final int custom_clock_dialog_item = 2131690216;

    /**
     * define layout custom_dialog
     *
     */
    public static final int custom_dialog = 2131690217;

    /**
     * define layout custom_dialog_button_too_long
     *
     */
    public static final int custom_dialog_button_too_long = 2131690219;

    /**
     * define layout custom_dialog_copy
     *
     */
    public static final int custom_dialog_copy = 2131690220;

    /**
     * define layout custom_dialog_device_discovery
     *
     */
    public static final int custom_dialog_device_discovery = 2131690221;

    /**
     * define layout custom_dialog_device_group_guide
     *
     */
    public static final int custom_dialog_device_group_guide = 2131690222;

    /**
     * define layout custom_dialog_edit
     *
     */
    public static final int custom_dialog_edit = 2131690223;

    /**
     * define layout custom_dialog_item
     *
     */
    public static final int custom_dialog_item = 2131690224;

    /**
     * define layout custom_dialog_list
     *
     */
    public static final int custom_dialog_list = 2131690228;

    /**
     * define layout custom_dialog_list_item
     *
     */
    public static final int custom_dialog_list_item = 2131690229;

    /**
     * define layout custom_dialog_multi_item
     *
     */
    public static final int custom_dialog_multi_item = 2131690230;

    /**
     * define layout custom_dialog_nearby_find_device
     *
     */
    public static final int custom_dialog_nearby_find_device = 2131690231;

    /**
     * define layout custom_dialog_new
     *
     */
    public static final int custom_dialog_new = 2131690232;

    /**
     * define layout custom_dialog_new_item
     *
     */
    public static final int custom_dialog_new_item = 2131690233;

    /**
     * define layout custom_dialog_new_version
     *
     */
    public static final int custom_dialog_new_version = 2131690234;

    /**
     * define layout custom_dialog_user_nonentity
     *
     */
    public static final int custom_dialog_user_nonentity = 2131690237;

    /**
     * define layout custom_list_dialog
     *
     */
    public static final int custom_list_dialog = 2131690242;

    /**
     * define layout custom_list_item
     *
     */
    public static final int custom_list_item = 2131690243;

    /**
     * define layout custom_waiting_dialog
     *
     */
    public static final int custom_waiting_dialog = 2131690249;

    /**
     * define layout custom_whether_open_ble_dialog
     *
     */
    public static final int custom_whether_open_ble_dialog = 2131690250;

    /**
     * define layout design_bottom_navigation_item
     *
     */
    public static final int design_bottom_navigation_item = 2131690261;

    /**
     * define layout design_bottom_sheet_dialog
     *
     */
    public static final int design_bottom_sheet_dialog = 2131690262;

    /**
     * define layout design_layout_snackbar
     *
     */
    public static final int design_layout_snackbar = 2131690263;

    /**
     * define layout design_layout_snackbar_include
     *
     */
    public static final int design_layout_snackbar_include = 2131690264;

    /**
     * define layout design_layout_tab_icon
     *
     */
    public static final int design_layout_tab_icon = 2131690265;

    /**
     * define layout design_layout_tab_text
     *
     */
    public static final int design_layout_tab_text = 2131690266;

    /**
     * define layout design_menu_item_action_area
     *
     */
    public static final int design_menu_item_action_area = 2131690267;

    /**
     * define layout design_navigation_item
     *
     */
    public static final int design_navigation_item = 2131690268;

    /**
     * define layout design_navigation_item_header
     *
     */
    public static final int design_navigation_item_header = 2131690269;

    /**
     * define layout design_navigation_item_separator
     *
     */
    public static final int design_navigation_item_separator = 2131690270;

    /**
     * define layout design_navigation_item_subheader
     *
     */
    public static final int design_navigation_item_subheader = 2131690271;

    /**
     * define layout design_navigation_menu
     *
     */
    public static final int design_navigation_menu = 2131690272;

    /**
     * define layout design_navigation_menu_item
     *
     */
    public static final int design_navigation_menu_item = 2131690273;

    /**
     * define layout design_text_input_end_icon
     *
     */
    public static final int design_text_input_end_icon = 2131690274;

    /**
     * define layout design_text_input_start_icon
     *
     */
    public static final int design_text_input_start_icon = 2131690275;

    /**
     * define layout dev_loading_view
     *
     */
    public static final int dev_loading_view = 2131690276;

    /**
     * define layout device_add_command
     *
     */
    public static final int device_add_command = 2131690278;

    /**
     * define layout device_add_item_command
     *
     */
    public static final int device_add_item_command = 2131690279;

    /**
     * define layout device_command
     *
     */
    public static final int device_command = 2131690289;

    /**
     * define layout device_expand_router_message_layout_hilink
     *
     */
    public static final int device_expand_router_message_layout_hilink = 2131690293;

    /**
     * define layout dhcp_vlan_layout
     *
     */
    public static final int dhcp_vlan_layout = 2131690326;

    /**
     * define layout diagnose_activity
     *
     */
    public static final int diagnose_activity = 2131690327;

    /**
     * define layout diagnose_auth_fail_dhcp
     *
     */
    public static final int diagnose_auth_fail_dhcp = 2131690328;

    /**
     * define layout diagnose_auth_fail_go_to_global
     *
     */
    public static final int diagnose_auth_fail_go_to_global = 2131690329;

    /**
     * define layout diagnose_auth_fail_go_to_hanld_config
     *
     */
    public static final int diagnose_auth_fail_go_to_hanld_config = 2131690330;

    /**
     * define layout diagnose_auth_fail_hilink_layout
     *
     */
    public static final int diagnose_auth_fail_hilink_layout = 2131690331;

    /**
     * define layout diagnose_auth_fail_pppoe
     *
     */
    public static final int diagnose_auth_fail_pppoe = 2131690332;

    /**
     * define layout diagnose_auth_hilink_salve_allow
     *
     */
    public static final int diagnose_auth_hilink_salve_allow = 2131690333;

    /**
     * define layout diagnose_checking
     *
     */
    public static final int diagnose_checking = 2131690335;

    /**
     * define layout diagnose_get_network_config_from_old_layout
     *
     */
    public static final int diagnose_get_network_config_from_old_layout = 2131690348;

    /**
     * define layout diagnose_hanld_config_activity
     *
     */
    public static final int diagnose_hanld_config_activity = 2131690349;

    /**
     * define layout diagnose_hilink_suit_completed
     *
     */
    public static final int diagnose_hilink_suit_completed = 2131690350;

    /**
     * define layout diagnose_mac_limit_dialog
     *
     */
    public static final int diagnose_mac_limit_dialog = 2131690352;

    /**
     * define layout diagnose_qos_select
     *
     */
    public static final int diagnose_qos_select = 2131690355;

    /**
     * define layout diagnose_qos_setting
     *
     */
    public static final int diagnose_qos_setting = 2131690356;

    /**
     * define layout diagnose_static_ip_activity
     *
     */
    public static final int diagnose_static_ip_activity = 2131690365;

    /**
     * define layout dialog_add_device_binding
     *
     */
    public static final int dialog_add_device_binding = 2131690366;

    /**
     * define layout dialog_backup_guide
     *
     */
    public static final int dialog_backup_guide = 2131690369;

    /**
     * define layout dialog_control_page_content
     *
     */
    public static final int dialog_control_page_content = 2131690376;

    /**
     * define layout dialog_detect_http
     *
     */
    public static final int dialog_detect_http = 2131690377;

    /**
     * define layout dialog_edittext_view
     *
     */
    public static final int dialog_edittext_view = 2131690380;

    /**
     * define layout dialog_equity_content
     *
     */
    public static final int dialog_equity_content = 2131690381;

    /**
     * define layout dialog_guide_radar_scan_layout
     *
     */
    public static final int dialog_guide_radar_scan_layout = 2131690387;

    /**
     * define layout dialog_house_import_loading
     *
     */
    public static final int dialog_house_import_loading = 2131690392;

    /**
     * define layout dialog_ifttt_log_calendar
     *
     */
    public static final int dialog_ifttt_log_calendar = 2131690393;

    /**
     * define layout dialog_list
     *
     */
    public static final int dialog_list = 2131690395;

    /**
     * define layout dialog_list_check_item
     *
     */
    public static final int dialog_list_check_item = 2131690396;

    /**
     * define layout dialog_list_radio_item
     *
     */
    public static final int dialog_list_radio_item = 2131690399;

    /**
     * define layout dialog_list_span_item
     *
     */
    public static final int dialog_list_span_item = 2131690400;

    /**
     * define layout dialog_loading
     *
     */
    public static final int dialog_loading = 2131690401;

    /**
     * define layout dialog_progress_bar_hilink
     *
     */
    public static final int dialog_progress_bar_hilink = 2131690410;

    /**
     * define layout dialog_search_content
     *
     */
    public static final int dialog_search_content = 2131690413;

    /**
     * define layout dialog_set_house_area_size
     *
     */
    public static final int dialog_set_house_area_size = 2131690414;

    /**
     * define layout dialog_speaker_content
     *
     */
    public static final int dialog_speaker_content = 2131690419;

    /**
     * define layout dialog_speed_test_guide
     *
     */
    public static final int dialog_speed_test_guide = 2131690422;

    /**
     * define layout dialog_template_show
     *
     */
    public static final int dialog_template_show = 2131690427;

    /**
     * define layout dialog_text_view
     *
     */
    public static final int dialog_text_view = 2131690428;

    /**
     * define layout dialog_title_message_button
     *
     */
    public static final int dialog_title_message_button = 2131690429;

    /**
     * define layout dialog_volume
     *
     */
    public static final int dialog_volume = 2131690432;

    /**
     * define layout dialog_jalnero_bottom_loading
     *
     */
    public static final int dialog_jalnero_bottom_loading = 2131690436;

    /**
     * define layout dialog_jalnero_two_btn_layout
     *
     */
    public static final int dialog_jalnero_two_btn_layout = 2131690437;

    /**
     * define layout dialog_jalnero_waitting
     *
     */
    public static final int dialog_jalnero_waitting = 2131690438;

    /**
     * define layout edit_custom_dialog_content
     *
     */
    public static final int edit_custom_dialog_content = 2131690485;

    /**
     * define layout education_bubble
     *
     */
    public static final int education_bubble = 2131690487;

    /**
     * define layout education_time_pick_dialog
     *
     */
    public static final int education_time_pick_dialog = 2131690488;

    /**
     * define layout emui_list_singleline_with_left_image_element
     *
     */
    public static final int emui_list_singleline_with_left_image_element = 2131690490;

    /**
     * define layout emui_list_singleline_with_right_element_and_circle_red
     *
     */
    public static final int emui_list_singleline_with_right_element_and_circle_red = 2131690491;

    /**
     * define layout emui_list_singleline_with_right_element_and_circle_red_bottom
     *
     */
    public static final int emui_list_singleline_with_right_element_and_circle_red_bottom = 2131690492;

    /**
     * define layout emui_list_singleline_with_right_element_and_circle_red_center
     *
     */
    public static final int emui_list_singleline_with_right_element_and_circle_red_center = 2131690493;

    /**
     * define layout emui_list_singleline_with_right_element_and_circle_red_top
     *
     */
    public static final int emui_list_singleline_with_right_element_and_circle_red_top = 2131690494;

    /**
     * define layout emui_list_singleline_with_right_element_health
     *
     */
    public static final int emui_list_singleline_with_right_element_health = 2131690495;

    /**
     * define layout emui_list_singleline_with_right_element_recommended
     *
     */
    public static final int emui_list_singleline_with_right_element_recommended = 2131690496;

    /**
     * define layout emui_list_singleline_with_right_element_setting
     *
     */
    public static final int emui_list_singleline_with_right_element_setting = 2131690497;

    /**
     * define layout emui_list_singleline_with_right_hwcheckbox
     *
     */
    public static final int emui_list_singleline_with_right_hwcheckbox = 2131690498;

    /**
     * define layout emui_list_singleline_with_right_hwradiobutton
     *
     */
    public static final int emui_list_singleline_with_right_hwradiobutton = 2131690499;

    /**
     * define layout emui_list_singleline_with_right_hwswitch
     *
     */
    public static final int emui_list_singleline_with_right_hwswitch = 2131690500;

    /**
     * define layout emui_list_singleline_with_right_hwswitch_invalid
     *
     */
    public static final int emui_list_singleline_with_right_hwswitch_invalid = 2131690501;

    /**
     * define layout emui_list_singleline_with_right_switch_with_divider
     *
     */
    public static final int emui_list_singleline_with_right_switch_with_divider = 2131690502;

    /**
     * define layout emui_list_singleline_with_right_video_setting
     *
     */
    public static final int emui_list_singleline_with_right_video_setting = 2131690503;

    /**
     * define layout emui_list_singleline_with_rihgt_arrow
     *
     */
    public static final int emui_list_singleline_with_rihgt_arrow = 2131690504;

    /**
     * define layout emui_list_twoline_item
     *
     */
    public static final int emui_list_twoline_item = 2131690506;

    /**
     * define layout emui_list_twoline_with_right_arrow
     *
     */
    public static final int emui_list_twoline_with_right_arrow = 2131690507;

    /**
     * define layout emui_list_twoline_with_right_arrow_large_three_fonts
     *
     */
    public static final int emui_list_twoline_with_right_arrow_large_three_fonts = 2131690508;

    /**
     * define layout emui_list_twoline_with_right_arrow_large_two_fonts
     *
     */
    public static final int emui_list_twoline_with_right_arrow_large_two_fonts = 2131690509;

    /**
     * define layout emui_list_twoline_with_right_arrow_three_part
     *
     */
    public static final int emui_list_twoline_with_right_arrow_three_part = 2131690510;

    /**
     * define layout emui_list_twoline_with_right_hwradiobutton
     *
     */
    public static final int emui_list_twoline_with_right_hwradiobutton = 2131690511;

    /**
     * define layout emui_list_twoline_with_right_hwswitch
     *
     */
    public static final int emui_list_twoline_with_right_hwswitch = 2131690512;

    /**
     * define layout emui_list_with_right_arrow
     *
     */
    public static final int emui_list_with_right_arrow = 2131690513;

    /**
     * define layout emui_list_with_right_arrow_family_group
     *
     */
    public static final int emui_list_with_right_arrow_family_group = 2131690514;

    /**
     * define layout emui_list_with_right_element_oversea_setting
     *
     */
    public static final int emui_list_with_right_element_oversea_setting = 2131690515;

    /**
     * define layout every_date_layout
     *
     */
    public static final int every_date_layout = 2131690537;

    /**
     * define layout example_layout
     *
     */
    public static final int example_layout = 2131690538;

    /**
     * define layout faq_adapter_hot_knowledge
     *
     */
    public static final int faq_adapter_hot_knowledge;

    /**
     * define layout faq_adapter_main
     *
     */
    public static final int faq_adapter_main;

    /**
     * define layout faq_adapter_main_classify
     *
     */
    public static final int faq_adapter_main_classify;

    /**
     * define layout faq_adapter_main_large
     *
     */
    public static final int faq_adapter_main_large = 2131690562;

    /**
     * define layout faq_category_title
     *
     */
    public static final int faq_category_title;

    /**
     * define layout faq_more_adapter_hot_knowledge
     *
     */
    public static final int faq_more_adapter_hot_knowledge;

    /**
     * define layout faq_sdk_widget_notice_view
     *
     */
    public static final int faq_sdk_widget_notice_view;

    /**
     * define layout feed_adapter_network_operator
     *
     */
    public static final int feed_adapter_network_operator;

    /**
     * define layout feedback_check_box
     *
     */
    public static final int feedback_check_box;

    /**
     * define layout feedback_flow_text
     *
     */
    public static final int feedback_flow_text;

    /**
     * define layout feedback_history_radio_item
     *
     */
    public static final int feedback_history_radio_item;

    /**
     * define layout feedback_local
     *
     */
    public static final int feedback_local;

    /**
     * define layout feedback_radio_button
     *
     */
    public static final int feedback_radio_button;

    /**
     * define layout feedback_search_device
     *
     */
    public static final int feedback_search_device = 2131690576;

    /**
     * define layout feedback_upload_local
     *
     */
    public static final int feedback_upload_local = 2131690577;

    /**
     * define layout fiji_main_page_content
     *
     */
    public static final int fiji_main_page_content = 2131690578;

    /**
     * define layout fiji_main_page_content_pad
     *
     */
    public static final int fiji_main_page_content_pad = 2131690579;

    /**
     * define layout firstguide_activity
     *
     */
    public static final int firstguide_activity = 2131690581;

    /**
     * define layout float_hint_layout_hilink
     *
     */
    public static final int float_hint_layout_hilink = 2131690582;

    /**
     * define layout float_hint_layout_home
     *
     */
    public static final int float_hint_layout_home = 2131690583;

    /**
     * define layout flow_threshold_layout
     *
     */
    public static final int flow_threshold_layout = 2131690589;

    /**
     * define layout forgot_password_layout
     *
     */
    public static final int forgot_password_layout = 2131690593;

    /**
     * define layout fps_view
     *
     */
    public static final int fps_view = 2131690594;

    /**
     * define layout fragment_command
     *
     */
    public static final int fragment_command = 2131690600;

    /**
     * define layout fragment_common
     *
     */
    public static final int fragment_common = 2131690603;

    /**
     * define layout fragment_hour_minute_dialog_content
     *
     */
    public static final int fragment_hour_minute_dialog_content = 2131690619;

    /**
     * define layout fragment_preload_react_native
     *
     */
    public static final int fragment_preload_react_native = 2131690639;

    /**
     * define layout fragment_touchsettings_double_click
     *
     */
    public static final int fragment_touchsettings_double_click = 2131690650;

    /**
     * define layout fragment_touchsettings_short_press
     *
     */
    public static final int fragment_touchsettings_short_press = 2131690651;

    /**
     * define layout fragment_touchsettings_slide
     *
     */
    public static final int fragment_touchsettings_slide = 2131690652;

    /**
     * define layout guide_complete_view_layout
     *
     */
    public static final int guide_complete_view_layout = 2131690661;

    /**
     * define layout guide_configure_net_view_layout
     *
     */
    public static final int guide_configure_net_view_layout = 2131690662;

    /**
     * define layout guide_connect_net_view_layout
     *
     */
    public static final int guide_connect_net_view_layout = 2131690663;

    /**
     * define layout guide_dropdown_select_item
     *
     */
    public static final int guide_dropdown_select_item = 2131690665;

    /**
     * define layout guide_dropdown_select_window
     *
     */
    public static final int guide_dropdown_select_window = 2131690666;

    /**
     * define layout guide_oversea_protocol_config_layout
     *
     */
    public static final int guide_oversea_protocol_config_layout = 2131690667;

    /**
     * define layout guide_pipa_protocol_upgrade_layout
     *
     */
    public static final int guide_pipa_protocol_upgrade_layout = 2131690668;

    /**
     * define layout guide_protocol_upgrade_layout
     *
     */
    public static final int guide_protocol_upgrade_layout = 2131690669;

    /**
     * define layout guide_wifi_setting_layout
     *
     */
    public static final int guide_wifi_setting_layout = 2131690670;

    /**
     * define layout guide_wifi_setting_mode_layout
     *
     */
    public static final int guide_wifi_setting_mode_layout = 2131690671;

    /**
     * define layout harmony_style_base_dialog
     *
     */
    public static final int harmony_style_base_dialog = 2131690683;

    /**
     * define layout hi_complete_activity
     *
     */
    public static final int hi_complete_activity = 2131690689;

    /**
     * define layout hi_connect_activity
     *
     */
    public static final int hi_connect_activity = 2131690690;

    /**
     * define layout hiscenario_activity_action_item
     *
     */
    public static final int hiscenario_activity_action_item = 2131690692;

    /**
     * define layout hiscenario_activity_add_devices
     *
     */
    public static final int hiscenario_activity_add_devices = 2131690693;

    /**
     * define layout hiscenario_activity_addactionevent
     *
     */
    public static final int hiscenario_activity_addactionevent = 2131690694;

    /**
     * define layout hiscenario_activity_app_select
     *
     */
    public static final int hiscenario_activity_app_select = 2131690695;

    /**
     * define layout hiscenario_activity_auto_resize_scenario
     *
     */
    public static final int hiscenario_activity_auto_resize_scenario = 2131690696;

    /**
     * define layout hiscenario_activity_auto_resize_toolbar
     *
     */
    public static final int hiscenario_activity_auto_resize_toolbar = 2131690697;

    /**
     * define layout hiscenario_activity_check_update
     *
     */
    public static final int hiscenario_activity_check_update = 2131690698;

    /**
     * define layout hiscenario_activity_community_share
     *
     */
    public static final int hiscenario_activity_community_share = 2131690699;

    /**
     * define layout hiscenario_activity_cool_play
     *
     */
    public static final int hiscenario_activity_cool_play = 2131690700;

    /**
     * define layout hiscenario_activity_create_scene
     *
     */
    public static final int hiscenario_activity_create_scene = 2131690701;

    /**
     * define layout hiscenario_activity_data_sync
     *
     */
    public static final int hiscenario_activity_data_sync = 2131690702;

    /**
     * define layout hiscenario_activity_discovery_second_page
     *
     */
    public static final int hiscenario_activity_discovery_second_page = 2131690703;

    /**
     * define layout hiscenario_activity_discovery_second_page_two
     *
     */
    public static final int hiscenario_activity_discovery_second_page_two = 2131690704;

    /**
     * define layout hiscenario_activity_event_detail
     *
     */
    public static final int hiscenario_activity_event_detail = 2131690705;

    /**
     * define layout hiscenario_activity_faq
     *
     */
    public static final int hiscenario_activity_faq = 2131690706;

    /**
     * define layout hiscenario_activity_guide_list
     *
     */
    public static final int hiscenario_activity_guide_list = 2131690707;

    /**
     * define layout hiscenario_activity_hiscenario_vassistant
     *
     */
    public static final int hiscenario_activity_hiscenario_vassistant = 2131690708;

    /**
     * define layout hiscenario_activity_linerlayout_base_ui
     *
     */
    public static final int hiscenario_activity_linerlayout_base_ui = 2131690709;

    /**
     * define layout hiscenario_activity_move_space_list
     *
     */
    public static final int hiscenario_activity_move_space_list = 2131690710;

    /**
     * define layout hiscenario_activity_notice_remind
     *
     */
    public static final int hiscenario_activity_notice_remind = 2131690711;

    /**
     * define layout hiscenario_activity_notice_remind_reply
     *
     */
    public static final int hiscenario_activity_notice_remind_reply = 2131690712;

    /**
     * define layout hiscenario_activity_permission_description
     *
     */
    public static final int hiscenario_activity_permission_description = 2131690713;

    /**
     * define layout hiscenario_activity_phone_clone
     *
     */
    public static final int hiscenario_activity_phone_clone = 2131690714;

    /**
     * define layout hiscenario_activity_phone_clone_loading_shadow
     *
     */
    public static final int hiscenario_activity_phone_clone_loading_shadow = 2131690715;

    /**
     * define layout hiscenario_activity_phone_switch
     *
     */
    public static final int hiscenario_activity_phone_switch = 2131690716;

    /**
     * define layout hiscenario_activity_project_detail
     *
     */
    public static final int hiscenario_activity_project_detail = 2131690717;

    /**
     * define layout hiscenario_activity_project_detail_components
     *
     */
    public static final int hiscenario_activity_project_detail_components = 2131690718;

    /**
     * define layout hiscenario_activity_scenario
     *
     */
    public static final int hiscenario_activity_scenario = 2131690719;

    /**
     * define layout hiscenario_activity_scenario_card_search
     *
     */
    public static final int hiscenario_activity_scenario_card_search = 2131690720;

    /**
     * define layout hiscenario_activity_scenario_search
     *
     */
    public static final int hiscenario_activity_scenario_search = 2131690721;

    /**
     * define layout hiscenario_activity_scene_config
     *
     */
    public static final int hiscenario_activity_scene_config = 2131690722;

    /**
     * define layout hiscenario_activity_scene_linkage
     *
     */
    public static final int hiscenario_activity_scene_linkage = 2131690723;

    /**
     * define layout hiscenario_activity_scene_list
     *
     */
    public static final int hiscenario_activity_scene_list = 2131690724;

    /**
     * define layout hiscenario_activity_scene_recommendation
     *
     */
    public static final int hiscenario_activity_scene_recommendation = 2131690725;

    /**
     * define layout hiscenario_activity_scenes_details
     *
     */
    public static final int hiscenario_activity_scenes_details = 2131690726;

    /**
     * define layout hiscenario_activity_simulated_click
     *
     */
    public static final int hiscenario_activity_simulated_click = 2131690727;

    /**
     * define layout hiscenario_activity_single_device_scene
     *
     */
    public static final int hiscenario_activity_single_device_scene = 2131690728;

    /**
     * define layout hiscenario_activity_space_theme
     *
     */
    public static final int hiscenario_activity_space_theme = 2131690729;

    /**
     * define layout hiscenario_activity_space_theme_select
     *
     */
    public static final int hiscenario_activity_space_theme_select = 2131690730;

    /**
     * define layout hiscenario_activity_specific_mutil_time
     *
     */
    public static final int hiscenario_activity_specific_mutil_time = 2131690731;

    /**
     * define layout hiscenario_activity_specific_time
     *
     */
    public static final int hiscenario_activity_specific_time = 2131690732;

    /**
     * define layout hiscenario_activity_system_action_list
     *
     */
    public static final int hiscenario_activity_system_action_list = 2131690733;

    /**
     * define layout hiscenario_activity_system_action_list_content
     *
     */
    public static final int hiscenario_activity_system_action_list_content = 2131690734;

    /**
     * define layout hiscenario_activity_system_capability_list
     *
     */
    public static final int hiscenario_activity_system_capability_list = 2131690735;

    /**
     * define layout hiscenario_activity_system_url
     *
     */
    public static final int hiscenario_activity_system_url = 2131690736;

    /**
     * define layout hiscenario_activity_user_auth
     *
     */
    public static final int hiscenario_activity_user_auth = 2131690737;

    /**
     * define layout hiscenario_activity_web_view
     *
     */
    public static final int hiscenario_activity_web_view = 2131690738;

    /**
     * define layout hiscenario_add_view_top
     *
     */
    public static final int hiscenario_add_view_top = 2131690739;

    /**
     * define layout hiscenario_all_app_title
     *
     */
    public static final int hiscenario_all_app_title = 2131690740;

    /**
     * define layout hiscenario_allhouse_filter_pop
     *
     */
    public static final int hiscenario_allhouse_filter_pop = 2131690741;

    /**
     * define layout hiscenario_author_detail
     *
     */
    public static final int hiscenario_author_detail = 2131690742;

    /**
     * define layout hiscenario_author_homepage
     *
     */
    public static final int hiscenario_author_homepage = 2131690743;

    /**
     * define layout hiscenario_author_scenario
     *
     */
    public static final int hiscenario_author_scenario = 2131690744;

    /**
     * define layout hiscenario_author_scenario_detail
     *
     */
    public static final int hiscenario_author_scenario_detail = 2131690745;

    /**
     * define layout hiscenario_authro_person
     *
     */
    public static final int hiscenario_authro_person = 2131690746;

    /**
     * define layout hiscenario_authro_theme_detail
     *
     */
    public static final int hiscenario_authro_theme_detail = 2131690747;

    /**
     * define layout hiscenario_background_device_empty
     *
     */
    public static final int hiscenario_background_device_empty = 2131690748;

    /**
     * define layout hiscenario_bsp_date_picker_dialog
     *
     */
    public static final int hiscenario_bsp_date_picker_dialog = 2131690749;

    /**
     * define layout hiscenario_bsp_date_picker_navigation_bar
     *
     */
    public static final int hiscenario_bsp_date_picker_navigation_bar = 2131690750;

    /**
     * define layout hiscenario_bsp_date_picker_view_animator
     *
     */
    public static final int hiscenario_bsp_date_picker_view_animator = 2131690751;

    /**
     * define layout hiscenario_bsp_day_picker_content
     *
     */
    public static final int hiscenario_bsp_day_picker_content = 2131690752;

    /**
     * define layout hiscenario_card_auto
     *
     */
    public static final int hiscenario_card_auto = 2131690753;

    /**
     * define layout hiscenario_card_condition_sicene_item
     *
     */
    public static final int hiscenario_card_condition_sicene_item = 2131690754;

    /**
     * define layout hiscenario_card_divider
     *
     */
    public static final int hiscenario_card_divider = 2131690755;

    /**
     * define layout hiscenario_card_dummy_header
     *
     */
    public static final int hiscenario_card_dummy_header = 2131690756;

    /**
     * define layout hiscenario_card_manual
     *
     */
    public static final int hiscenario_card_manual = 2131690757;

    /**
     * define layout hiscenario_card_room_category
     *
     */
    public static final int hiscenario_card_room_category = 2131690758;

    /**
     * define layout hiscenario_card_view_board
     *
     */
    public static final int hiscenario_card_view_board = 2131690759;

    /**
     * define layout hiscenario_card_view_board_components
     *
     */
    public static final int hiscenario_card_view_board_components = 2131690760;

    /**
     * define layout hiscenario_confirm_execute_notification_layout
     *
     */
    public static final int hiscenario_confirm_execute_notification_layout = 2131690761;

    /**
     * define layout hiscenario_control_mode_filter_pop
     *
     */
    public static final int hiscenario_control_mode_filter_pop = 2131690762;

    /**
     * define layout hiscenario_countrange_bubble_text
     *
     */
    public static final int hiscenario_countrange_bubble_text = 2131690763;

    /**
     * define layout hiscenario_custom_dialog_cancel_delete
     *
     */
    public static final int hiscenario_custom_dialog_cancel_delete = 2131690764;

    /**
     * define layout hiscenario_deeplink_activity
     *
     */
    public static final int hiscenario_deeplink_activity = 2131690765;

    /**
     * define layout hiscenario_detail_have_repeat_tip
     *
     */
    public static final int hiscenario_detail_have_repeat_tip = 2131690766;

    /**
     * define layout hiscenario_detail_item_pop_menu
     *
     */
    public static final int hiscenario_detail_item_pop_menu = 2131690767;

    /**
     * define layout hiscenario_detail_pop_menu
     *
     */
    public static final int hiscenario_detail_pop_menu = 2131690768;

    /**
     * define layout hiscenario_device_voice_skill
     *
     */
    public static final int hiscenario_device_voice_skill = 2131690769;

    /**
     * define layout hiscenario_dialog_add_more
     *
     */
    public static final int hiscenario_dialog_add_more = 2131690770;

    /**
     * define layout hiscenario_dialog_app_select
     *
     */
    public static final int hiscenario_dialog_app_select = 2131690771;

    /**
     * define layout hiscenario_dialog_bluetooth_ca_empty
     *
     */
    public static final int hiscenario_dialog_bluetooth_ca_empty = 2131690772;

    /**
     * define layout hiscenario_dialog_bluetooth_ca_set
     *
     */
    public static final int hiscenario_dialog_bluetooth_ca_set = 2131690773;

    /**
     * define layout hiscenario_dialog_bottom_share
     *
     */
    public static final int hiscenario_dialog_bottom_share = 2131690774;

    /**
     * define layout hiscenario_dialog_bt_turn_off_tip
     *
     */
    public static final int hiscenario_dialog_bt_turn_off_tip = 2131690775;

    /**
     * define layout hiscenario_dialog_check_box_group_device_house
     *
     */
    public static final int hiscenario_dialog_check_box_group_device_house = 2131690776;

    /**
     * define layout hiscenario_dialog_common_progressing
     *
     */
    public static final int hiscenario_dialog_common_progressing = 2131690777;

    /**
     * define layout hiscenario_dialog_content_multi_create
     *
     */
    public static final int hiscenario_dialog_content_multi_create = 2131690778;

    /**
     * define layout hiscenario_dialog_create_fragment_event
     *
     */
    public static final int hiscenario_dialog_create_fragment_event = 2131690779;

    /**
     * define layout hiscenario_dialog_delete_moment
     *
     */
    public static final int hiscenario_dialog_delete_moment = 2131690780;

    /**
     * define layout hiscenario_dialog_detail_back
     *
     */
    public static final int hiscenario_dialog_detail_back = 2131690781;

    /**
     * define layout hiscenario_dialog_device_event_item
     *
     */
    public static final int hiscenario_dialog_device_event_item = 2131690782;

    /**
     * define layout hiscenario_dialog_device_event_recycleview
     *
     */
    public static final int hiscenario_dialog_device_event_recycleview = 2131690783;

    /**
     * define layout hiscenario_dialog_door_lock_include
     *
     */
    public static final int hiscenario_dialog_door_lock_include = 2131690784;

    /**
     * define layout hiscenario_dialog_door_lock_layout
     *
     */
    public static final int hiscenario_dialog_door_lock_layout = 2131690785;

    /**
     * define layout hiscenario_dialog_empty_lock_user
     *
     */
    public static final int hiscenario_dialog_empty_lock_user = 2131690786;

    /**
     * define layout hiscenario_dialog_empty_shot
     *
     */
    public static final int hiscenario_dialog_empty_shot = 2131690787;

    /**
     * define layout hiscenario_dialog_empty_shot_big
     *
     */
    public static final int hiscenario_dialog_empty_shot_big = 2131690788;

    /**
     * define layout hiscenario_dialog_first_class_base
     *
     */
    public static final int hiscenario_dialog_first_class_base = 2131690789;

    /**
     * define layout hiscenario_dialog_genarl_lamp_pull_view
     *
     */
    public static final int hiscenario_dialog_genarl_lamp_pull_view = 2131690790;

    /**
     * define layout hiscenario_dialog_general_array_picker
     *
     */
    public static final int hiscenario_dialog_general_array_picker = 2131690791;

    /**
     * define layout hiscenario_dialog_general_brightness
     *
     */
    public static final int hiscenario_dialog_general_brightness = 2131690792;

    /**
     * define layout hiscenario_dialog_general_brightness_view
     *
     */
    public static final int hiscenario_dialog_general_brightness_view = 2131690793;

    /**
     * define layout hiscenario_dialog_general_color_picker
     *
     */
    public static final int hiscenario_dialog_general_color_picker = 2131690794;

    /**
     * define layout hiscenario_dialog_general_color_picker_view
     *
     */
    public static final int hiscenario_dialog_general_color_picker_view = 2131690795;

    /**
     * define layout hiscenario_dialog_general_color_temperature_picker
     *
     */
    public static final int hiscenario_dialog_general_color_temperature_picker = 2131690796;

    /**
     * define layout hiscenario_dialog_general_color_temperature_picker_view
     *
     */
    public static final int hiscenario_dialog_general_color_temperature_picker_view = 2131690797;

    /**
     * define layout hiscenario_dialog_general_count_minute_range_picker_view
     *
     */
    public static final int hiscenario_dialog_general_count_minute_range_picker_view = 2131690798;

    /**
     * define layout hiscenario_dialog_general_count_range_picker
     *
     */
    public static final int hiscenario_dialog_general_count_range_picker = 2131690799;

    /**
     * define layout hiscenario_dialog_general_count_range_picker_view
     *
     */
    public static final int hiscenario_dialog_general_count_range_picker_view = 2131690800;

    /**
     * define layout hiscenario_dialog_general_date_picker
     *
     */
    public static final int hiscenario_dialog_general_date_picker = 2131690801;

    /**
     * define layout hiscenario_dialog_general_date_picker_view
     *
     */
    public static final int hiscenario_dialog_general_date_picker_view = 2131690802;

    /**
     * define layout hiscenario_dialog_general_divider
     *
     */
    public static final int hiscenario_dialog_general_divider = 2131690803;

    /**
     * define layout hiscenario_dialog_general_divider_view
     *
     */
    public static final int hiscenario_dialog_general_divider_view = 2131690804;

    /**
     * define layout hiscenario_dialog_general_group
     *
     */
    public static final int hiscenario_dialog_general_group = 2131690805;

    /**
     * define layout hiscenario_dialog_general_group_title
     *
     */
    public static final int hiscenario_dialog_general_group_title = 2131690806;

    /**
     * define layout hiscenario_dialog_general_inner_more_choice
     *
     */
    public static final int hiscenario_dialog_general_inner_more_choice = 2131690807;

    /**
     * define layout hiscenario_dialog_general_inner_more_choice_big
     *
     */
    public static final int hiscenario_dialog_general_inner_more_choice_big = 2131690808;

    /**
     * define layout hiscenario_dialog_general_inputbox_seekbar
     *
     */
    public static final int hiscenario_dialog_general_inputbox_seekbar = 2131690809;

    /**
     * define layout hiscenario_dialog_general_inputbox_seekbar_view
     *
     */
    public static final int hiscenario_dialog_general_inputbox_seekbar_view = 2131690810;

    /**
     * define layout hiscenario_dialog_general_lamp_pull_background
     *
     */
    public static final int hiscenario_dialog_general_lamp_pull_background = 2131690811;

    /**
     * define layout hiscenario_dialog_general_monthly_picker_view
     *
     */
    public static final int hiscenario_dialog_general_monthly_picker_view = 2131690812;

    /**
     * define layout hiscenario_dialog_general_more_choice
     *
     */
    public static final int hiscenario_dialog_general_more_choice = 2131690813;

    /**
     * define layout hiscenario_dialog_general_more_choice_big
     *
     */
    public static final int hiscenario_dialog_general_more_choice_big = 2131690814;

    /**
     * define layout hiscenario_dialog_general_more_choice_with_color_drawable
     *
     */
    public static final int hiscenario_dialog_general_more_choice_with_color_drawable = 2131690815;

    /**
     * define layout hiscenario_dialog_general_more_choice_with_color_drawable_big
     *
     */
    public static final int hiscenario_dialog_general_more_choice_with_color_drawable_big = 2131690816;

    /**
     * define layout hiscenario_dialog_general_multiple_choice
     *
     */
    public static final int hiscenario_dialog_general_multiple_choice = 2131690817;

    /**
     * define layout hiscenario_dialog_general_multiple_choice_big
     *
     */
    public static final int hiscenario_dialog_general_multiple_choice_big = 2131690818;

    /**
     * define layout hiscenario_dialog_general_multiple_choice_w_bg
     *
     */
    public static final int hiscenario_dialog_general_multiple_choice_w_bg = 2131690819;

    /**
     * define layout hiscenario_dialog_general_multiple_choice_w_img
     *
     */
    public static final int hiscenario_dialog_general_multiple_choice_w_img = 2131690820;

    /**
     * define layout hiscenario_dialog_general_multiple_choice_w_img_big
     *
     */
    public static final int hiscenario_dialog_general_multiple_choice_w_img_big = 2131690821;

    /**
     * define layout hiscenario_dialog_general_music_choose
     *
     */
    public static final int hiscenario_dialog_general_music_choose = 2131690822;

    /**
     * define layout hiscenario_dialog_general_music_main
     *
     */
    public static final int hiscenario_dialog_general_music_main = 2131690823;

    /**
     * define layout hiscenario_dialog_general_normalized_sun_time
     *
     */
    public static final int hiscenario_dialog_general_normalized_sun_time = 2131690824;

    /**
     * define layout hiscenario_dialog_general_normalized_time
     *
     */
    public static final int hiscenario_dialog_general_normalized_time = 2131690825;

    /**
     * define layout hiscenario_dialog_general_number_picker
     *
     */
    public static final int hiscenario_dialog_general_number_picker = 2131690826;

    /**
     * define layout hiscenario_dialog_general_radio_time_picker
     *
     */
    public static final int hiscenario_dialog_general_radio_time_picker = 2131690827;

    /**
     * define layout hiscenario_dialog_general_ranage_date_picker
     *
     */
    public static final int hiscenario_dialog_general_ranage_date_picker = 2131690828;

    /**
     * define layout hiscenario_dialog_general_ranage_month_date_picker
     *
     */
    public static final int hiscenario_dialog_general_ranage_month_date_picker = 2131690829;

    /**
     * define layout hiscenario_dialog_general_range_date_picker_view
     *
     */
    public static final int hiscenario_dialog_general_range_date_picker_view = 2131690830;

    /**
     * define layout hiscenario_dialog_general_range_month_date_picker_view
     *
     */
    public static final int hiscenario_dialog_general_range_month_date_picker_view = 2131690831;

    /**
     * define layout hiscenario_dialog_general_record
     *
     */
    public static final int hiscenario_dialog_general_record = 2131690832;

    /**
     * define layout hiscenario_dialog_general_record_seekbar
     *
     */
    public static final int hiscenario_dialog_general_record_seekbar = 2131690833;

    /**
     * define layout hiscenario_dialog_general_seekbar
     *
     */
    public static final int hiscenario_dialog_general_seekbar = 2131690834;

    /**
     * define layout hiscenario_dialog_general_seekbar_view
     *
     */
    public static final int hiscenario_dialog_general_seekbar_view = 2131690835;

    /**
     * define layout hiscenario_dialog_general_single_choice
     *
     */
    public static final int hiscenario_dialog_general_single_choice = 2131690836;

    /**
     * define layout hiscenario_dialog_general_single_choice_big
     *
     */
    public static final int hiscenario_dialog_general_single_choice_big = 2131690837;

    /**
     * define layout hiscenario_dialog_general_single_choice_with_img
     *
     */
    public static final int hiscenario_dialog_general_single_choice_with_img = 2131690838;

    /**
     * define layout hiscenario_dialog_general_single_choice_with_img_big
     *
     */
    public static final int hiscenario_dialog_general_single_choice_with_img_big = 2131690839;

    /**
     * define layout hiscenario_dialog_general_single_img_choice
     *
     */
    public static final int hiscenario_dialog_general_single_img_choice = 2131690840;

    /**
     * define layout hiscenario_dialog_general_switch
     *
     */
    public static final int hiscenario_dialog_general_switch = 2131690841;

    /**
     * define layout hiscenario_dialog_general_switch_big
     *
     */
    public static final int hiscenario_dialog_general_switch_big = 2131690842;

    /**
     * define layout hiscenario_dialog_general_temperature_picker
     *
     */
    public static final int hiscenario_dialog_general_temperature_picker = 2131690843;

    /**
     * define layout hiscenario_dialog_general_temperature_picker_view
     *
     */
    public static final int hiscenario_dialog_general_temperature_picker_view = 2131690844;

    /**
     * define layout hiscenario_dialog_general_time_length_flash
     *
     */
    public static final int hiscenario_dialog_general_time_length_flash = 2131690845;

    /**
     * define layout hiscenario_dialog_general_time_length_picker
     *
     */
    public static final int hiscenario_dialog_general_time_length_picker = 2131690846;

    /**
     * define layout hiscenario_dialog_general_time_length_picker_view
     *
     */
    public static final int hiscenario_dialog_general_time_length_picker_view = 2131690847;

    /**
     * define layout hiscenario_dialog_general_time_picker
     *
     */
    public static final int hiscenario_dialog_general_time_picker = 2131690848;

    /**
     * define layout hiscenario_dialog_general_time_picker_for_hms
     *
     */
    public static final int hiscenario_dialog_general_time_picker_for_hms = 2131690849;

    /**
     * define layout hiscenario_dialog_general_time_picker_view
     *
     */
    public static final int hiscenario_dialog_general_time_picker_view = 2131690850;

    /**
     * define layout hiscenario_dialog_general_time_second_picker_view
     *
     */
    public static final int hiscenario_dialog_general_time_second_picker_view = 2131690851;

    /**
     * define layout hiscenario_dialog_general_yearly_picker
     *
     */
    public static final int hiscenario_dialog_general_yearly_picker = 2131690852;

    /**
     * define layout hiscenario_dialog_general_yearly_picker_view
     *
     */
    public static final int hiscenario_dialog_general_yearly_picker_view = 2131690853;

    /**
     * define layout hiscenario_dialog_go_vmall_app
     *
     */
    public static final int hiscenario_dialog_go_vmall_app = 2131690854;

    /**
     * define layout hiscenario_dialog_guide_view
     *
     */
    public static final int hiscenario_dialog_guide_view = 2131690855;

    /**
     * define layout hiscenario_dialog_light_strip_component
     *
     */
    public static final int hiscenario_dialog_light_strip_component = 2131690856;

    /**
     * define layout hiscenario_dialog_low_hilinksvc_version
     *
     */
    public static final int hiscenario_dialog_low_hilinksvc_version = 2131690857;

    /**
     * define layout hiscenario_dialog_manual_icon
     *
     */
    public static final int hiscenario_dialog_manual_icon = 2131690858;

    /**
     * define layout hiscenario_dialog_normalized_time_point_main_page
     *
     */
    public static final int hiscenario_dialog_normalized_time_point_main_page = 2131690859;

    /**
     * define layout hiscenario_dialog_normalized_time_point_main_page_component
     *
     */
    public static final int hiscenario_dialog_normalized_time_point_main_page_component = 2131690860;

    /**
     * define layout hiscenario_dialog_radio_button_house_tittle
     *
     */
    public static final int hiscenario_dialog_radio_button_house_tittle = 2131690861;

    /**
     * define layout hiscenario_dialog_scenario
     *
     */
    public static final int hiscenario_dialog_scenario = 2131690862;

    /**
     * define layout hiscenario_dialog_scene_name_icon
     *
     */
    public static final int hiscenario_dialog_scene_name_icon = 2131690863;

    /**
     * define layout hiscenario_dialog_second_number_picker
     *
     */
    public static final int hiscenario_dialog_second_number_picker = 2131690864;

    /**
     * define layout hiscenario_dialog_second_step_add_action_event
     *
     */
    public static final int hiscenario_dialog_second_step_add_action_event = 2131690865;

    /**
     * define layout hiscenario_dialog_show_tips
     *
     */
    public static final int hiscenario_dialog_show_tips = 2131690866;

    /**
     * define layout hiscenario_dialog_single_textview
     *
     */
    public static final int hiscenario_dialog_single_textview = 2131690867;

    /**
     * define layout hiscenario_dialog_specific_time_picker
     *
     */
    public static final int hiscenario_dialog_specific_time_picker = 2131690868;

    /**
     * define layout hiscenario_dialog_system_capability_tip
     *
     */
    public static final int hiscenario_dialog_system_capability_tip = 2131690869;

    /**
     * define layout hiscenario_dialog_time_range_params
     *
     */
    public static final int hiscenario_dialog_time_range_params = 2131690870;

    /**
     * define layout hiscenario_dialog_time_range_params_big
     *
     */
    public static final int hiscenario_dialog_time_range_params_big = 2131690871;

    /**
     * define layout hiscenario_dialog_time_range_view
     *
     */
    public static final int hiscenario_dialog_time_range_view = 2131690872;

    /**
     * define layout hiscenario_dialog_user_auth
     *
     */
    public static final int hiscenario_dialog_user_auth = 2131690873;

    /**
     * define layout hiscenario_dialog_video_play_tip
     *
     */
    public static final int hiscenario_dialog_video_play_tip = 2131690874;

    /**
     * define layout hiscenario_dialog_view_add_ask
     *
     */
    public static final int hiscenario_dialog_view_add_ask = 2131690875;

    /**
     * define layout hiscenario_dialog_view_add_template_ask
     *
     */
    public static final int hiscenario_dialog_view_add_template_ask = 2131690876;

    /**
     * define layout hiscenario_dialog_view_app_update
     *
     */
    public static final int hiscenario_dialog_view_app_update = 2131690877;

    /**
     * define layout hiscenario_dialog_view_condition_check
     *
     */
    public static final int hiscenario_dialog_view_condition_check = 2131690878;

    /**
     * define layout hiscenario_dialog_view_condition_check_big
     *
     */
    public static final int hiscenario_dialog_view_condition_check_big = 2131690879;

    /**
     * define layout hiscenario_dialog_view_once_alert
     *
     */
    public static final int hiscenario_dialog_view_once_alert = 2131690880;

    /**
     * define layout hiscenario_dialog_view_quick_add
     *
     */
    public static final int hiscenario_dialog_view_quick_add = 2131690881;

    /**
     * define layout hiscenario_dialog_view_sence_setting
     *
     */
    public static final int hiscenario_dialog_view_sence_setting = 2131690882;

    /**
     * define layout hiscenario_discovery_banner_view
     *
     */
    public static final int hiscenario_discovery_banner_view = 2131690883;

    /**
     * define layout hiscenario_discovery_card_banner
     *
     */
    public static final int hiscenario_discovery_card_banner = 2131690884;

    /**
     * define layout hiscenario_discovery_card_banner_pad
     *
     */
    public static final int hiscenario_discovery_card_banner_pad = 2131690885;

    /**
     * define layout hiscenario_discovery_card_cool_play
     *
     */
    public static final int hiscenario_discovery_card_cool_play = 2131690886;

    /**
     * define layout hiscenario_discovery_card_full
     *
     */
    public static final int hiscenario_discovery_card_full = 2131690887;

    /**
     * define layout hiscenario_discovery_card_full_ageing
     *
     */
    public static final int hiscenario_discovery_card_full_ageing = 2131690888;

    /**
     * define layout hiscenario_discovery_card_half_color
     *
     */
    public static final int hiscenario_discovery_card_half_color = 2131690889;

    /**
     * define layout hiscenario_discovery_card_half_color_ageing
     *
     */
    public static final int hiscenario_discovery_card_half_color_ageing = 2131690890;

    /**
     * define layout hiscenario_discovery_card_half_color_big_pad
     *
     */
    public static final int hiscenario_discovery_card_half_color_big_pad = 2131690891;

    /**
     * define layout hiscenario_discovery_card_half_pic
     *
     */
    public static final int hiscenario_discovery_card_half_pic = 2131690892;

    /**
     * define layout hiscenario_discovery_card_recommended
     *
     */
    public static final int hiscenario_discovery_card_recommended = 2131690893;

    /**
     * define layout hiscenario_discovery_card_view
     *
     */
    public static final int hiscenario_discovery_card_view = 2131690894;

    /**
     * define layout hiscenario_discovery_card_view_big
     *
     */
    public static final int hiscenario_discovery_card_view_big = 2131690895;

    /**
     * define layout hiscenario_discovery_custom_top_view
     *
     */
    public static final int hiscenario_discovery_custom_top_view = 2131690896;

    /**
     * define layout hiscenario_discovery_detail_activity
     *
     */
    public static final int hiscenario_discovery_detail_activity = 2131690897;

    /**
     * define layout hiscenario_discovery_dynamic_rank_view
     *
     */
    public static final int hiscenario_discovery_dynamic_rank_view = 2131690898;

    /**
     * define layout hiscenario_discovery_dynamic_rank_view_big
     *
     */
    public static final int hiscenario_discovery_dynamic_rank_view_big = 2131690899;

    /**
     * define layout hiscenario_discovery_floating_layout
     *
     */
    public static final int hiscenario_discovery_floating_layout = 2131690900;

    /**
     * define layout hiscenario_discovery_full_pic_layout
     *
     */
    public static final int hiscenario_discovery_full_pic_layout = 2131690901;

    /**
     * define layout hiscenario_discovery_golden_region_item
     *
     */
    public static final int hiscenario_discovery_golden_region_item = 2131690902;

    /**
     * define layout hiscenario_discovery_list_card
     *
     */
    public static final int hiscenario_discovery_list_card = 2131690903;

    /**
     * define layout hiscenario_discovery_novice_card
     *
     */
    public static final int hiscenario_discovery_novice_card = 2131690904;

    /**
     * define layout hiscenario_discovery_novice_card_item
     *
     */
    public static final int hiscenario_discovery_novice_card_item = 2131690905;

    /**
     * define layout hiscenario_discovery_pad_banner_view
     *
     */
    public static final int hiscenario_discovery_pad_banner_view = 2131690906;

    /**
     * define layout hiscenario_discovery_pad_rank_item
     *
     */
    public static final int hiscenario_discovery_pad_rank_item = 2131690907;

    /**
     * define layout hiscenario_discovery_pad_rank_item_big
     *
     */
    public static final int hiscenario_discovery_pad_rank_item_big = 2131690908;

    /**
     * define layout hiscenario_discovery_pad_rank_view
     *
     */
    public static final int hiscenario_discovery_pad_rank_view = 2131690909;

    /**
     * define layout hiscenario_discovery_rank_item
     *
     */
    public static final int hiscenario_discovery_rank_item = 2131690910;

    /**
     * define layout hiscenario_discovery_rank_item_bigger
     *
     */
    public static final int hiscenario_discovery_rank_item_bigger = 2131690911;

    /**
     * define layout hiscenario_discovery_rank_item_two
     *
     */
    public static final int hiscenario_discovery_rank_item_two = 2131690912;

    /**
     * define layout hiscenario_discovery_rank_one
     *
     */
    public static final int hiscenario_discovery_rank_one = 2131690913;

    /**
     * define layout hiscenario_discovery_rank_view
     *
     */
    public static final int hiscenario_discovery_rank_view = 2131690914;

    /**
     * define layout hiscenario_discovery_search_article_item
     *
     */
    public static final int hiscenario_discovery_search_article_item = 2131690915;

    /**
     * define layout hiscenario_discovery_search_article_view
     *
     */
    public static final int hiscenario_discovery_search_article_view = 2131690916;

    /**
     * define layout hiscenario_discovery_search_common_view
     *
     */
    public static final int hiscenario_discovery_search_common_view = 2131690917;

    /**
     * define layout hiscenario_discovery_search_hot_words_view
     *
     */
    public static final int hiscenario_discovery_search_hot_words_view = 2131690918;

    /**
     * define layout hiscenario_discovery_search_hotword
     *
     */
    public static final int hiscenario_discovery_search_hotword = 2131690919;

    /**
     * define layout hiscenario_discovery_search_scenario_view
     *
     */
    public static final int hiscenario_discovery_search_scenario_view = 2131690920;

    /**
     * define layout hiscenario_discovery_second_phone_rank_item
     *
     */
    public static final int hiscenario_discovery_second_phone_rank_item = 2131690921;

    /**
     * define layout hiscenario_discovery_second_rank_top_item
     *
     */
    public static final int hiscenario_discovery_second_rank_top_item = 2131690922;

    /**
     * define layout hiscenario_door_lock_base_activity
     *
     */
    public static final int hiscenario_door_lock_base_activity = 2131690923;

    /**
     * define layout hiscenario_door_lock_custom_activity
     *
     */
    public static final int hiscenario_door_lock_custom_activity = 2131690924;

    /**
     * define layout hiscenario_eca_detection_invalid_layout
     *
     */
    public static final int hiscenario_eca_detection_invalid_layout = 2131690925;

    /**
     * define layout hiscenario_filter_device
     *
     */
    public static final int hiscenario_filter_device = 2131690926;

    /**
     * define layout hiscenario_filter_item
     *
     */
    public static final int hiscenario_filter_item = 2131690927;

    /**
     * define layout hiscenario_filter_subtitle
     *
     */
    public static final int hiscenario_filter_subtitle = 2131690928;

    /**
     * define layout hiscenario_fragment_action
     *
     */
    public static final int hiscenario_fragment_action = 2131690929;

    /**
     * define layout hiscenario_fragment_batch_edit
     *
     */
    public static final int hiscenario_fragment_batch_edit = 2131690930;

    /**
     * define layout hiscenario_fragment_batch_edit_pad
     *
     */
    public static final int hiscenario_fragment_batch_edit_pad = 2131690931;

    /**
     * define layout hiscenario_fragment_create_add_action
     *
     */
    public static final int hiscenario_fragment_create_add_action = 2131690932;

    /**
     * define layout hiscenario_fragment_create_add_trigger
     *
     */
    public static final int hiscenario_fragment_create_add_trigger = 2131690933;

    /**
     * define layout hiscenario_fragment_create_device_multi_select
     *
     */
    public static final int hiscenario_fragment_create_device_multi_select = 2131690934;

    /**
     * define layout hiscenario_fragment_create_device_select
     *
     */
    public static final int hiscenario_fragment_create_device_select = 2131690935;

    /**
     * define layout hiscenario_fragment_create_device_select_big
     *
     */
    public static final int hiscenario_fragment_create_device_select_big = 2131690936;

    /**
     * define layout hiscenario_fragment_create_scene
     *
     */
    public static final int hiscenario_fragment_create_scene = 2131690937;

    /**
     * define layout hiscenario_fragment_create_scene_header
     *
     */
    public static final int hiscenario_fragment_create_scene_header = 2131690938;

    /**
     * define layout hiscenario_fragment_create_scene_header_big
     *
     */
    public static final int hiscenario_fragment_create_scene_header_big = 2131690939;

    /**
     * define layout hiscenario_fragment_create_yi_skill
     *
     */
    public static final int hiscenario_fragment_create_yi_skill = 2131690940;

    /**
     * define layout hiscenario_fragment_dialog_baseview
     *
     */
    public static final int hiscenario_fragment_dialog_baseview = 2131690941;

    /**
     * define layout hiscenario_fragment_dialog_header_with_no_indicator
     *
     */
    public static final int hiscenario_fragment_dialog_header_with_no_indicator = 2131690942;

    /**
     * define layout hiscenario_fragment_dialog_recyclerview
     *
     */
    public static final int hiscenario_fragment_dialog_recyclerview = 2131690943;

    /**
     * define layout hiscenario_fragment_dialog_time_range
     *
     */
    public static final int hiscenario_fragment_dialog_time_range = 2131690944;

    /**
     * define layout hiscenario_fragment_discovery
     *
     */
    public static final int hiscenario_fragment_discovery = 2131690945;

    /**
     * define layout hiscenario_fragment_execute_control_scene
     *
     */
    public static final int hiscenario_fragment_execute_control_scene = 2131690946;

    /**
     * define layout hiscenario_fragment_execute_control_space_theme
     *
     */
    public static final int hiscenario_fragment_execute_control_space_theme = 2131690947;

    /**
     * define layout hiscenario_fragment_individual_edit
     *
     */
    public static final int hiscenario_fragment_individual_edit = 2131690948;

    /**
     * define layout hiscenario_fragment_individual_edit_pad
     *
     */
    public static final int hiscenario_fragment_individual_edit_pad = 2131690949;

    /**
     * define layout hiscenario_fragment_item_add_condition_title
     *
     */
    public static final int hiscenario_fragment_item_add_condition_title = 2131690950;

    /**
     * define layout hiscenario_fragment_item_add_trigger
     *
     */
    public static final int hiscenario_fragment_item_add_trigger = 2131690951;

    /**
     * define layout hiscenario_fragment_item_add_trigger_title
     *
     */
    public static final int hiscenario_fragment_item_add_trigger_title = 2131690952;

    /**
     * define layout hiscenario_fragment_mine
     *
     */
    public static final int hiscenario_fragment_mine = 2131690953;

    /**
     * define layout hiscenario_fragment_mine_scene
     *
     */
    public static final int hiscenario_fragment_mine_scene = 2131690954;

    /**
     * define layout hiscenario_fragment_model_detail
     *
     */
    public static final int hiscenario_fragment_model_detail = 2131690955;

    /**
     * define layout hiscenario_fragment_scenario
     *
     */
    public static final int hiscenario_fragment_scenario = 2131690956;

    /**
     * define layout hiscenario_fragment_scene_list
     *
     */
    public static final int hiscenario_fragment_scene_list = 2131690957;

    /**
     * define layout hiscenario_fragment_single_device
     *
     */
    public static final int hiscenario_fragment_single_device = 2131690958;

    /**
     * define layout hiscenario_fragment_voice_skills
     *
     */
    public static final int hiscenario_fragment_voice_skills = 2131690959;

    /**
     * define layout hiscenario_general_layout_header
     *
     */
    public static final int hiscenario_general_layout_header = 2131690960;

    /**
     * define layout hiscenario_guidance_bubble_text
     *
     */
    public static final int hiscenario_guidance_bubble_text = 2131690961;

    /**
     * define layout hiscenario_guide_list_item
     *
     */
    public static final int hiscenario_guide_list_item = 2131690962;

    /**
     * define layout hiscenario_guide_list_text_item
     *
     */
    public static final int hiscenario_guide_list_text_item = 2131690963;

    /**
     * define layout hiscenario_guide_recycler_fragment
     *
     */
    public static final int hiscenario_guide_recycler_fragment = 2131690964;

    /**
     * define layout hiscenario_guideview_seetips
     *
     */
    public static final int hiscenario_guideview_seetips = 2131690965;

    /**
     * define layout hiscenario_house_title_text
     *
     */
    public static final int hiscenario_house_title_text = 2131690966;

    /**
     * define layout hiscenario_ifttt_listview_footer
     *
     */
    public static final int hiscenario_ifttt_listview_footer = 2131690967;

    /**
     * define layout hiscenario_ifttt_listview_head
     *
     */
    public static final int hiscenario_ifttt_listview_head = 2131690968;

    /**
     * define layout hiscenario_indicator_dot
     *
     */
    public static final int hiscenario_indicator_dot = 2131690969;

    /**
     * define layout hiscenario_individual_edit_component
     *
     */
    public static final int hiscenario_individual_edit_component = 2131690970;

    /**
     * define layout hiscenario_individual_edit_component_pad
     *
     */
    public static final int hiscenario_individual_edit_component_pad = 2131690971;

    /**
     * define layout hiscenario_item_auto_list_card
     *
     */
    public static final int hiscenario_item_auto_list_card = 2131690972;

    /**
     * define layout hiscenario_item_project_list
     *
     */
    public static final int hiscenario_item_project_list = 2131690973;

    /**
     * define layout hiscenario_item_project_see_list
     *
     */
    public static final int hiscenario_item_project_see_list = 2131690974;

    /**
     * define layout hiscenario_item_recycler_common
     *
     */
    public static final int hiscenario_item_recycler_common = 2131690975;

    /**
     * define layout hiscenario_item_room_type
     *
     */
    public static final int hiscenario_item_room_type = 2131690976;

    /**
     * define layout hiscenario_item_scene_config_type
     *
     */
    public static final int hiscenario_item_scene_config_type = 2131690977;

    /**
     * define layout hiscenario_item_scenecreate_add_action
     *
     */
    public static final int hiscenario_item_scenecreate_add_action = 2131690978;

    /**
     * define layout hiscenario_item_scenecreate_add_flow
     *
     */
    public static final int hiscenario_item_scenecreate_add_flow = 2131690979;

    /**
     * define layout hiscenario_item_scenecreate_add_global_condition
     *
     */
    public static final int hiscenario_item_scenecreate_add_global_condition = 2131690980;

    /**
     * define layout hiscenario_item_scenecreate_add_trigger
     *
     */
    public static final int hiscenario_item_scenecreate_add_trigger = 2131690981;

    /**
     * define layout hiscenario_item_scenecreate_addaction
     *
     */
    public static final int hiscenario_item_scenecreate_addaction = 2131690982;

    /**
     * define layout hiscenario_item_scenecreate_addaction_head
     *
     */
    public static final int hiscenario_item_scenecreate_addaction_head = 2131690983;

    /**
     * define layout hiscenario_item_scenecreate_addaction_head_hover
     *
     */
    public static final int hiscenario_item_scenecreate_addaction_head_hover = 2131690984;

    /**
     * define layout hiscenario_item_scenecreate_addtrigger
     *
     */
    public static final int hiscenario_item_scenecreate_addtrigger = 2131690985;

    /**
     * define layout hiscenario_item_scenecreate_addtrigger_head
     *
     */
    public static final int hiscenario_item_scenecreate_addtrigger_head = 2131690986;

    /**
     * define layout hiscenario_item_scenecreate_device_group_list
     *
     */
    public static final int hiscenario_item_scenecreate_device_group_list = 2131690987;

    /**
     * define layout hiscenario_item_scenecreate_device_list
     *
     */
    public static final int hiscenario_item_scenecreate_device_list = 2131690988;

    /**
     * define layout hiscenario_item_scenecreate_sub_device
     *
     */
    public static final int hiscenario_item_scenecreate_sub_device = 2131690989;

    /**
     * define layout hiscenario_item_scenecreate_systemability_group_title
     *
     */
    public static final int hiscenario_item_scenecreate_systemability_group_title = 2131690990;

    /**
     * define layout hiscenario_item_scenedetail_action
     *
     */
    public static final int hiscenario_item_scenedetail_action = 2131690991;

    /**
     * define layout hiscenario_item_scenedetail_addscene
     *
     */
    public static final int hiscenario_item_scenedetail_addscene = 2131690992;

    /**
     * define layout hiscenario_item_scenedetail_addscene_big
     *
     */
    public static final int hiscenario_item_scenedetail_addscene_big = 2131690993;

    /**
     * define layout hiscenario_item_scenedetail_author
     *
     */
    public static final int hiscenario_item_scenedetail_author = 2131690994;

    /**
     * define layout hiscenario_item_scenedetail_author_big_font
     *
     */
    public static final int hiscenario_item_scenedetail_author_big_font = 2131690995;

    /**
     * define layout hiscenario_item_scenedetail_execute_scene
     *
     */
    public static final int hiscenario_item_scenedetail_execute_scene = 2131690996;

    /**
     * define layout hiscenario_item_scenedetail_expand
     *
     */
    public static final int hiscenario_item_scenedetail_expand = 2131690997;

    /**
     * define layout hiscenario_item_scenedetail_global_condition
     *
     */
    public static final int hiscenario_item_scenedetail_global_condition = 2131690998;

    /**
     * define layout hiscenario_item_scenedetail_process
     *
     */
    public static final int hiscenario_item_scenedetail_process = 2131690999;

    /**
     * define layout hiscenario_item_scenedetail_show
     *
     */
    public static final int hiscenario_item_scenedetail_show = 2131691000;

    /**
     * define layout hiscenario_item_scenedetail_trigger
     *
     */
    public static final int hiscenario_item_scenedetail_trigger = 2131691001;

    /**
     * define layout hiscenario_item_simulated_click_desc
     *
     */
    public static final int hiscenario_item_simulated_click_desc = 2131691002;

    /**
     * define layout hiscenario_item_specific_mutil_time
     *
     */
    public static final int hiscenario_item_specific_mutil_time = 2131691003;

    /**
     * define layout hiscenario_item_system_action_list
     *
     */
    public static final int hiscenario_item_system_action_list = 2131691004;

    /**
     * define layout hiscenario_itemview_discovery_notice_view
     *
     */
    public static final int hiscenario_itemview_discovery_notice_view = 2131691005;

    /**
     * define layout hiscenario_layout_common_title_dialog
     *
     */
    public static final int hiscenario_layout_common_title_dialog = 2131691006;

    /**
     * define layout hiscenario_layout_common_title_dialog_big
     *
     */
    public static final int hiscenario_layout_common_title_dialog_big = 2131691007;

    /**
     * define layout hiscenario_layout_custom_input
     *
     */
    public static final int hiscenario_layout_custom_input = 2131691008;

    /**
     * define layout hiscenario_layout_dialog_appointed_range_time
     *
     */
    public static final int hiscenario_layout_dialog_appointed_range_time = 2131691009;

    /**
     * define layout hiscenario_layout_dialog_array_picker
     *
     */
    public static final int hiscenario_layout_dialog_array_picker = 2131691010;

    /**
     * define layout hiscenario_layout_dialog_auto_navigation_map
     *
     */
    public static final int hiscenario_layout_dialog_auto_navigation_map = 2131691011;

    /**
     * define layout hiscenario_layout_dialog_city
     *
     */
    public static final int hiscenario_layout_dialog_city = 2131691012;

    /**
     * define layout hiscenario_layout_dialog_connect_bt
     *
     */
    public static final int hiscenario_layout_dialog_connect_bt = 2131691013;

    /**
     * define layout hiscenario_layout_dialog_connect_ca
     *
     */
    public static final int hiscenario_layout_dialog_connect_ca = 2131691014;

    /**
     * define layout hiscenario_layout_dialog_custom_text
     *
     */
    public static final int hiscenario_layout_dialog_custom_text = 2131691015;

    /**
     * define layout hiscenario_layout_dialog_delay_time
     *
     */
    public static final int hiscenario_layout_dialog_delay_time = 2131691016;

    /**
     * define layout hiscenario_layout_dialog_editable
     *
     */
    public static final int hiscenario_layout_dialog_editable = 2131691017;

    /**
     * define layout hiscenario_layout_dialog_editable_big
     *
     */
    public static final int hiscenario_layout_dialog_editable_big = 2131691018;

    /**
     * define layout hiscenario_layout_dialog_editable_numeric
     *
     */
    public static final int hiscenario_layout_dialog_editable_numeric = 2131691019;

    /**
     * define layout hiscenario_layout_dialog_flash_delay_time
     *
     */
    public static final int hiscenario_layout_dialog_flash_delay_time = 2131691020;

    /**
     * define layout hiscenario_layout_dialog_generic
     *
     */
    public static final int hiscenario_layout_dialog_generic = 2131691021;

    /**
     * define layout hiscenario_layout_dialog_group_recyclerview
     *
     */
    public static final int hiscenario_layout_dialog_group_recyclerview = 2131691022;

    /**
     * define layout hiscenario_layout_dialog_range_time
     *
     */
    public static final int hiscenario_layout_dialog_range_time = 2131691023;

    /**
     * define layout hiscenario_layout_dialog_range_time_today_duration
     *
     */
    public static final int hiscenario_layout_dialog_range_time_today_duration = 2131691024;

    /**
     * define layout hiscenario_layout_dialog_recyclerview
     *
     */
    public static final int hiscenario_layout_dialog_recyclerview = 2131691025;

    /**
     * define layout hiscenario_layout_dialog_recyclerview_big
     *
     */
    public static final int hiscenario_layout_dialog_recyclerview_big = 2131691026;

    /**
     * define layout hiscenario_layout_dialog_room_select
     *
     */
    public static final int hiscenario_layout_dialog_room_select = 2131691027;

    /**
     * define layout hiscenario_layout_dialog_sort
     *
     */
    public static final int hiscenario_layout_dialog_sort = 2131691028;

    /**
     * define layout hiscenario_layout_dialog_time_range_components
     *
     */
    public static final int hiscenario_layout_dialog_time_range_components = 2131691029;

    /**
     * define layout hiscenario_layout_dialog_wlanlist_generic
     *
     */
    public static final int hiscenario_layout_dialog_wlanlist_generic = 2131691030;

    /**
     * define layout hiscenario_layout_dialog_wlanlist_recyclerview
     *
     */
    public static final int hiscenario_layout_dialog_wlanlist_recyclerview = 2131691031;

    /**
     * define layout hiscenario_layout_double_line_text_radio_btn_view
     *
     */
    public static final int hiscenario_layout_double_line_text_radio_btn_view = 2131691032;

    /**
     * define layout hiscenario_layout_edit_text_view
     *
     */
    public static final int hiscenario_layout_edit_text_view = 2131691033;

    /**
     * define layout hiscenario_layout_fence_view
     *
     */
    public static final int hiscenario_layout_fence_view = 2131691034;

    /**
     * define layout hiscenario_layout_lcd_toast_add_scene_success
     *
     */
    public static final int hiscenario_layout_lcd_toast_add_scene_success = 2131691035;

    /**
     * define layout hiscenario_layout_map_bottom_view
     *
     */
    public static final int hiscenario_layout_map_bottom_view = 2131691036;

    /**
     * define layout hiscenario_layout_map_list_view
     *
     */
    public static final int hiscenario_layout_map_list_view = 2131691037;

    /**
     * define layout hiscenario_layout_map_search_view
     *
     */
    public static final int hiscenario_layout_map_search_view = 2131691038;

    /**
     * define layout hiscenario_layout_no_app_available
     *
     */
    public static final int hiscenario_layout_no_app_available = 2131691039;

    /**
     * define layout hiscenario_layout_no_device
     *
     */
    public static final int hiscenario_layout_no_device = 2131691040;

    /**
     * define layout hiscenario_layout_popup_delete_window
     *
     */
    public static final int hiscenario_layout_popup_delete_window = 2131691041;

    /**
     * define layout hiscenario_layout_popup_delete_window_non_harmony
     *
     */
    public static final int hiscenario_layout_popup_delete_window_non_harmony = 2131691042;

    /**
     * define layout hiscenario_layout_popup_first_guidance
     *
     */
    public static final int hiscenario_layout_popup_first_guidance = 2131691043;

    /**
     * define layout hiscenario_layout_popup_first_guidance_non_harmony
     *
     */
    public static final int hiscenario_layout_popup_first_guidance_non_harmony = 2131691044;

    /**
     * define layout hiscenario_layout_popup_tips
     *
     */
    public static final int hiscenario_layout_popup_tips = 2131691045;

    /**
     * define layout hiscenario_layout_popup_window
     *
     */
    public static final int hiscenario_layout_popup_window = 2131691046;

    /**
     * define layout hiscenario_layout_popup_window_non_harmony
     *
     */
    public static final int hiscenario_layout_popup_window_non_harmony = 2131691047;

    /**
     * define layout hiscenario_layout_recyclerview_cities
     *
     */
    public static final int hiscenario_layout_recyclerview_cities = 2131691048;

    /**
     * define layout hiscenario_layout_recyclerview_cities_big
     *
     */
    public static final int hiscenario_layout_recyclerview_cities_big = 2131691049;

    /**
     * define layout hiscenario_layout_recyclerview_cities_channel
     *
     */
    public static final int hiscenario_layout_recyclerview_cities_channel = 2131691050;

    /**
     * define layout hiscenario_layout_recyclerview_map_search
     *
     */
    public static final int hiscenario_layout_recyclerview_map_search = 2131691051;

    /**
     * define layout hiscenario_layout_recyclerview_media_picker
     *
     */
    public static final int hiscenario_layout_recyclerview_media_picker = 2131691052;

    /**
     * define layout hiscenario_layout_recyclerview_room_list_item
     *
     */
    public static final int hiscenario_layout_recyclerview_room_list_item = 2131691053;

    /**
     * define layout hiscenario_layout_recyclerview_search_cities
     *
     */
    public static final int hiscenario_layout_recyclerview_search_cities = 2131691054;

    /**
     * define layout hiscenario_layout_scenes_details_tool_bar
     *
     */
    public static final int hiscenario_layout_scenes_details_tool_bar = 2131691055;

    /**
     * define layout hiscenario_layout_search_input_view
     *
     */
    public static final int hiscenario_layout_search_input_view = 2131691056;

    /**
     * define layout hiscenario_layout_seekbar_indicator
     *
     */
    public static final int hiscenario_layout_seekbar_indicator = 2131691057;

    /**
     * define layout hiscenario_layout_seekbar_text
     *
     */
    public static final int hiscenario_layout_seekbar_text = 2131691058;

    /**
     * define layout hiscenario_layout_select_app_bottom_view
     *
     */
    public static final int hiscenario_layout_select_app_bottom_view = 2131691059;

    /**
     * define layout hiscenario_layout_single_line_text_more_view
     *
     */
    public static final int hiscenario_layout_single_line_text_more_view = 2131691060;

    /**
     * define layout hiscenario_layout_single_line_text_radio_btn_view
     *
     */
    public static final int hiscenario_layout_single_line_text_radio_btn_view = 2131691061;

    /**
     * define layout hiscenario_layout_title_view
     *
     */
    public static final int hiscenario_layout_title_view = 2131691062;

    /**
     * define layout hiscenario_layout_toast_add_scene_fail
     *
     */
    public static final int hiscenario_layout_toast_add_scene_fail = 2131691063;

    /**
     * define layout hiscenario_layout_toast_add_scene_success
     *
     */
    public static final int hiscenario_layout_toast_add_scene_success = 2131691064;

    /**
     * define layout hiscenario_layout_toast_fgc_disable_privacy
     *
     */
    public static final int hiscenario_layout_toast_fgc_disable_privacy = 2131691065;

    /**
     * define layout hiscenario_layout_ugc_single_line_text_radio_view
     *
     */
    public static final int hiscenario_layout_ugc_single_line_text_radio_view = 2131691066;

    /**
     * define layout hiscenario_layout_view_hot_search
     *
     */
    public static final int hiscenario_layout_view_hot_search = 2131691067;

    /**
     * define layout hiscenario_layout_view_tag
     *
     */
    public static final int hiscenario_layout_view_tag = 2131691068;

    /**
     * define layout hiscenario_layout_wlan_error
     *
     */
    public static final int hiscenario_layout_wlan_error = 2131691069;

    /**
     * define layout hiscenario_list_item_double_line_switch_button
     *
     */
    public static final int hiscenario_list_item_double_line_switch_button = 2131691070;

    /**
     * define layout hiscenario_list_item_single_line_switch_button
     *
     */
    public static final int hiscenario_list_item_single_line_switch_button = 2131691071;

    /**
     * define layout hiscenario_listview_app_info
     *
     */
    public static final int hiscenario_listview_app_info = 2131691072;

    /**
     * define layout hiscenario_lock_screen_notification_layout
     *
     */
    public static final int hiscenario_lock_screen_notification_layout = 2131691073;

    /**
     * define layout hiscenario_log_action_result
     *
     */
    public static final int hiscenario_log_action_result = 2131691074;

    /**
     * define layout hiscenario_log_date_picker
     *
     */
    public static final int hiscenario_log_date_picker = 2131691075;

    /**
     * define layout hiscenario_log_expand_empty_view
     *
     */
    public static final int hiscenario_log_expand_empty_view = 2131691076;

    /**
     * define layout hiscenario_log_refresh_footer
     *
     */
    public static final int hiscenario_log_refresh_footer = 2131691077;

    /**
     * define layout hiscenario_log_title_item
     *
     */
    public static final int hiscenario_log_title_item = 2131691078;

    /**
     * define layout hiscenario_loglist_screen
     *
     */
    public static final int hiscenario_loglist_screen = 2131691079;

    /**
     * define layout hiscenario_manual_pop
     *
     */
    public static final int hiscenario_manual_pop = 2131691080;

    /**
     * define layout hiscenario_manual_pop_non_harmony
     *
     */
    public static final int hiscenario_manual_pop_non_harmony = 2131691081;

    /**
     * define layout hiscenario_mine_card_auto
     *
     */
    public static final int hiscenario_mine_card_auto = 2131691082;

    /**
     * define layout hiscenario_mine_card_manual
     *
     */
    public static final int hiscenario_mine_card_manual = 2131691083;

    /**
     * define layout hiscenario_move_space_list
     *
     */
    public static final int hiscenario_move_space_list = 2131691084;

    /**
     * define layout hiscenario_musiclight_activity_total
     *
     */
    public static final int hiscenario_musiclight_activity_total = 2131691085;

    /**
     * define layout hiscenario_musiclight_fragment_modelist
     *
     */
    public static final int hiscenario_musiclight_fragment_modelist = 2131691086;

    /**
     * define layout hiscenario_musiclight_item_light
     *
     */
    public static final int hiscenario_musiclight_item_light = 2131691087;

    /**
     * define layout hiscenario_musiclight_item_light_new
     *
     */
    public static final int hiscenario_musiclight_item_light_new = 2131691088;

    /**
     * define layout hiscenario_musiclight_item_lightgroup
     *
     */
    public static final int hiscenario_musiclight_item_lightgroup = 2131691089;

    /**
     * define layout hiscenario_musiclight_item_lightgroup_big
     *
     */
    public static final int hiscenario_musiclight_item_lightgroup_big = 2131691090;

    /**
     * define layout hiscenario_musiclight_item_mode
     *
     */
    public static final int hiscenario_musiclight_item_mode = 2131691091;

    /**
     * define layout hiscenario_musiclight_popmenu_more
     *
     */
    public static final int hiscenario_musiclight_popmenu_more = 2131691092;

    /**
     * define layout hiscenario_network_no_connect
     *
     */
    public static final int hiscenario_network_no_connect = 2131691093;

    /**
     * define layout hiscenario_no_network_view
     *
     */
    public static final int hiscenario_no_network_view = 2131691094;

    /**
     * define layout hiscenario_ongoing_execute_confirm_dialog
     *
     */
    public static final int hiscenario_ongoing_execute_confirm_dialog = 2131691095;

    /**
     * define layout hiscenario_ongoing_execute_confirm_dialog_big
     *
     */
    public static final int hiscenario_ongoing_execute_confirm_dialog_big = 2131691096;

    /**
     * define layout hiscenario_ongoing_notification_layout
     *
     */
    public static final int hiscenario_ongoing_notification_layout = 2131691097;

    /**
     * define layout hiscenario_permission_dialog
     *
     */
    public static final int hiscenario_permission_dialog = 2131691098;

    /**
     * define layout hiscenario_personal_info_report_layout
     *
     */
    public static final int hiscenario_personal_info_report_layout = 2131691099;

    /**
     * define layout hiscenario_personal_recommend_privacy_layout
     *
     */
    public static final int hiscenario_personal_recommend_privacy_layout = 2131691100;

    /**
     * define layout hiscenario_personalized_recommend_big_layout
     *
     */
    public static final int hiscenario_personalized_recommend_big_layout = 2131691101;

    /**
     * define layout hiscenario_personalized_recommend_layout
     *
     */
    public static final int hiscenario_personalized_recommend_layout = 2131691102;

    /**
     * define layout hiscenario_pop_select_scene_edit_item
     *
     */
    public static final int hiscenario_pop_select_scene_edit_item = 2131691103;

    /**
     * define layout hiscenario_pop_select_scene_item
     *
     */
    public static final int hiscenario_pop_select_scene_item = 2131691104;

    /**
     * define layout hiscenario_pop_select_scene_layout
     *
     */
    public static final int hiscenario_pop_select_scene_layout = 2131691105;

    /**
     * define layout hiscenario_pop_up_detail_window
     *
     */
    public static final int hiscenario_pop_up_detail_window = 2131691106;

    /**
     * define layout hiscenario_pop_up_item
     *
     */
    public static final int hiscenario_pop_up_item = 2131691107;

    /**
     * define layout hiscenario_pop_up_window
     *
     */
    public static final int hiscenario_pop_up_window = 2131691108;

    /**
     * define layout hiscenario_pre_execute_confirm_dialog
     *
     */
    public static final int hiscenario_pre_execute_confirm_dialog = 2131691109;

    /**
     * define layout hiscenario_pre_execute_confirm_dialog_big
     *
     */
    public static final int hiscenario_pre_execute_confirm_dialog_big = 2131691110;

    /**
     * define layout hiscenario_pull_progress_bar
     *
     */
    public static final int hiscenario_pull_progress_bar = 2131691111;

    /**
     * define layout hiscenario_recommend_app_dialog_add_multi_item
     *
     */
    public static final int hiscenario_recommend_app_dialog_add_multi_item = 2131691112;

    /**
     * define layout hiscenario_recommend_app_dialog_add_single_item
     *
     */
    public static final int hiscenario_recommend_app_dialog_add_single_item = 2131691113;

    /**
     * define layout hiscenario_recommend_app_title
     *
     */
    public static final int hiscenario_recommend_app_title = 2131691114;

    /**
     * define layout hiscenario_recommend_scene_adding_banner_view
     *
     */
    public static final int hiscenario_recommend_scene_adding_banner_view = 2131691115;

    /**
     * define layout hiscenario_recycler_switch
     *
     */
    public static final int hiscenario_recycler_switch = 2131691116;

    /**
     * define layout hiscenario_recyclerview_preference_big_layout
     *
     */
    public static final int hiscenario_recyclerview_preference_big_layout = 2131691117;

    /**
     * define layout hiscenario_recycleview_preference_layout
     *
     */
    public static final int hiscenario_recycleview_preference_layout = 2131691118;

    /**
     * define layout hiscenario_scene_create_dialog_try
     *
     */
    public static final int hiscenario_scene_create_dialog_try = 2131691119;

    /**
     * define layout hiscenario_scene_data_sync_tips
     *
     */
    public static final int hiscenario_scene_data_sync_tips = 2131691120;

    /**
     * define layout hiscenario_scene_discovery_fragment
     *
     */
    public static final int hiscenario_scene_discovery_fragment = 2131691121;

    /**
     * define layout hiscenario_scene_personalized_recommend_big_layout
     *
     */
    public static final int hiscenario_scene_personalized_recommend_big_layout = 2131691122;

    /**
     * define layout hiscenario_scene_personalized_recommend_layout
     *
     */
    public static final int hiscenario_scene_personalized_recommend_layout = 2131691123;

    /**
     * define layout hiscenario_scene_personalized_recommend_retention_big_layout
     *
     */
    public static final int hiscenario_scene_personalized_recommend_retention_big_layout = 2131691124;

    /**
     * define layout hiscenario_scene_personalized_recommend_retention_layout
     *
     */
    public static final int hiscenario_scene_personalized_recommend_retention_layout = 2131691125;

    /**
     * define layout hiscenario_scene_user_privacy_dialog
     *
     */
    public static final int hiscenario_scene_user_privacy_dialog = 2131691126;

    /**
     * define layout hiscenario_scene_user_privacy_dialog_big
     *
     */
    public static final int hiscenario_scene_user_privacy_dialog_big = 2131691127;

    /**
     * define layout hiscenario_select_app
     *
     */
    public static final int hiscenario_select_app = 2131691128;

    /**
     * define layout hiscenario_select_app_icon
     *
     */
    public static final int hiscenario_select_app_icon = 2131691129;

    /**
     * define layout hiscenario_settings
     *
     */
    public static final int hiscenario_settings = 2131691130;

    /**
     * define layout hiscenario_settings_big
     *
     */
    public static final int hiscenario_settings_big = 2131691131;

    /**
     * define layout hiscenario_single_option_with_arrow
     *
     */
    public static final int hiscenario_single_option_with_arrow = 2131691132;

    /**
     * define layout hiscenario_single_option_with_switch
     *
     */
    public static final int hiscenario_single_option_with_switch = 2131691133;

    /**
     * define layout hiscenario_space_theme_card
     *
     */
    public static final int hiscenario_space_theme_card = 2131691134;

    /**
     * define layout hiscenario_system_ability_group_title
     *
     */
    public static final int hiscenario_system_ability_group_title = 2131691135;

    /**
     * define layout hiscenario_system_action_item
     *
     */
    public static final int hiscenario_system_action_item = 2131691136;

    /**
     * define layout hiscenario_system_action_more_choice
     *
     */
    public static final int hiscenario_system_action_more_choice = 2131691137;

    /**
     * define layout hiscenario_system_action_single_choice
     *
     */
    public static final int hiscenario_system_action_single_choice = 2131691138;

    /**
     * define layout hiscenario_system_action_single_choice_expand
     *
     */
    public static final int hiscenario_system_action_single_choice_expand = 2131691139;

    /**
     * define layout hiscenario_system_capability_multiple_choice
     *
     */
    public static final int hiscenario_system_capability_multiple_choice = 2131691140;

    /**
     * define layout hiscenario_system_group_choice
     *
     */
    public static final int hiscenario_system_group_choice = 2131691141;

    /**
     * define layout hiscenario_theme_card_view
     *
     */
    public static final int hiscenario_theme_card_view = 2131691142;

    /**
     * define layout hiscenario_theme_detail_rank_view
     *
     */
    public static final int hiscenario_theme_detail_rank_view = 2131691143;

    /**
     * define layout hiscenario_toast
     *
     */
    public static final int hiscenario_toast = 2131691144;

    /**
     * define layout hiscenario_top_permission_desc_dialog
     *
     */
    public static final int hiscenario_top_permission_desc_dialog = 2131691145;

    /**
     * define layout hiscenario_ugc_community_page
     *
     */
    public static final int hiscenario_ugc_community_page = 2131691146;

    /**
     * define layout hiscenario_ugc_complain_page
     *
     */
    public static final int hiscenario_ugc_complain_page = 2131691147;

    /**
     * define layout hiscenario_ugc_edit_text_view
     *
     */
    public static final int hiscenario_ugc_edit_text_view = 2131691148;

    /**
     * define layout hiscenario_ugc_moment_display_page
     *
     */
    public static final int hiscenario_ugc_moment_display_page = 2131691149;

    /**
     * define layout hiscenario_ugc_moment_edit_page
     *
     */
    public static final int hiscenario_ugc_moment_edit_page = 2131691150;

    /**
     * define layout hiscenario_ugc_post_fragment
     *
     */
    public static final int hiscenario_ugc_post_fragment = 2131691151;

    /**
     * define layout hiscenario_ugc_release_community
     *
     */
    public static final int hiscenario_ugc_release_community = 2131691152;

    /**
     * define layout hiscenario_ugc_release_moment
     *
     */
    public static final int hiscenario_ugc_release_moment = 2131691153;

    /**
     * define layout hiscenario_ugc_review_moment
     *
     */
    public static final int hiscenario_ugc_review_moment = 2131691154;

    /**
     * define layout hiscenario_voice_control
     *
     */
    public static final int hiscenario_voice_control = 2131691155;

    /**
     * define layout hiscenario_voice_control_error_notice
     *
     */
    public static final int hiscenario_voice_control_error_notice = 2131691156;

    /**
     * define layout hiscenario_voice_control_item
     *
     */
    public static final int hiscenario_voice_control_item = 2131691157;

    /**
     * define layout hiscenario_voice_control_item_add
     *
     */
    public static final int hiscenario_voice_control_item_add = 2131691158;

    /**
     * define layout hiscenario_voice_control_title
     *
     */
    public static final int hiscenario_voice_control_title = 2131691159;

    /**
     * define layout hiscenario_voice_guide_dialog
     *
     */
    public static final int hiscenario_voice_guide_dialog = 2131691160;

    /**
     * define layout hiscenario_wisescenario_card_color_range_view
     *
     */
    public static final int hiscenario_wisescenario_card_color_range_view = 2131691161;

    /**
     * define layout hiscenario_wisescenario_card_light_mode_view
     *
     */
    public static final int hiscenario_wisescenario_card_light_mode_view = 2131691162;

    /**
     * define layout hiscenario_wisescenario_card_light_mode_view_new
     *
     */
    public static final int hiscenario_wisescenario_card_light_mode_view_new = 2131691163;

    /**
     * define layout hiscenario_wisescenario_card_range_bar_view
     *
     */
    public static final int hiscenario_wisescenario_card_range_bar_view = 2131691164;

    /**
     * define layout hiscenario_wisescenario_card_seek_bar_view
     *
     */
    public static final int hiscenario_wisescenario_card_seek_bar_view = 2131691165;

    /**
     * define layout hiscenario_wisescenario_item_card_light_mode
     *
     */
    public static final int hiscenario_wisescenario_item_card_light_mode = 2131691166;

    /**
     * define layout hms_map_empty_layout_sdk
     *
     */
    public static final int hms_map_empty_layout_sdk = 2131691169;

    /**
     * define layout home_common_edit_text_clean_layout
     *
     */
    public static final int home_common_edit_text_clean_layout = 2131691172;

    /**
     * define layout home_dialog_two_btn_layout
     *
     */
    public static final int home_dialog_two_btn_layout = 2131691174;

    /**
     * define layout home_guide_backup_config_layout
     *
     */
    public static final int home_guide_backup_config_layout = 2131691176;

    /**
     * define layout home_guide_backup_datasync_more_config
     *
     */
    public static final int home_guide_backup_datasync_more_config = 2131691177;

    /**
     * define layout home_guide_backup_datasync_secure_config
     *
     */
    public static final int home_guide_backup_datasync_secure_config = 2131691178;

    /**
     * define layout home_guide_backup_datasync_wan_config
     *
     */
    public static final int home_guide_backup_datasync_wan_config = 2131691179;

    /**
     * define layout home_guide_backup_datasync_wifi_config
     *
     */
    public static final int home_guide_backup_datasync_wifi_config = 2131691180;

    /**
     * define layout home_guide_backup_one_backup_item
     *
     */
    public static final int home_guide_backup_one_backup_item = 2131691181;

    /**
     * define layout home_guide_backup_wifi_config_normal
     *
     */
    public static final int home_guide_backup_wifi_config_normal = 2131691182;

    /**
     * define layout home_guide_config_mac_clone_layout
     *
     */
    public static final int home_guide_config_mac_clone_layout = 2131691183;

    /**
     * define layout home_guide_config_vlan_mode_layout
     *
     */
    public static final int home_guide_config_vlan_mode_layout = 2131691184;

    /**
     * define layout home_guide_expand_anim_layout
     *
     */
    public static final int home_guide_expand_anim_layout = 2131691185;

    /**
     * define layout home_guide_eye_cipher_layout
     *
     */
    public static final int home_guide_eye_cipher_layout = 2131691186;

    /**
     * define layout home_guide_eye_cipher_level
     *
     */
    public static final int home_guide_eye_cipher_level = 2131691187;

    /**
     * define layout home_guide_internet_mode_one_net_item
     *
     */
    public static final int home_guide_internet_mode_one_net_item = 2131691188;

    /**
     * define layout home_menu_popup_layout_skill
     *
     */
    public static final int home_menu_popup_layout_skill = 2131691194;

    /**
     * define layout home_menu_popup_sub_item_skill
     *
     */
    public static final int home_menu_popup_sub_item_skill = 2131691195;

    /**
     * define layout home_router_backup_config_layout
     *
     */
    public static final int home_router_backup_config_layout = 2131691201;

    /**
     * define layout home_router_guide_wan_setting
     *
     */
    public static final int home_router_guide_wan_setting = 2131691202;

    /**
     * define layout hwadvancednumberpicker
     *
     */
    public static final int hwadvancednumberpicker = 2131691225;

    /**
     * define layout hwappbar
     *
     */
    public static final int hwappbar = 2131691226;

    /**
     * define layout hwappbarpattern_cancel_icon_layout
     *
     */
    public static final int hwappbarpattern_cancel_icon_layout = 2131691227;

    /**
     * define layout hwappbarpattern_favorites_icon_layout
     *
     */
    public static final int hwappbarpattern_favorites_icon_layout = 2131691228;

    /**
     * define layout hwappbarpattern_first_button_layout
     *
     */
    public static final int hwappbarpattern_first_button_layout = 2131691229;

    /**
     * define layout hwappbarpattern_logo_icon_layout
     *
     */
    public static final int hwappbarpattern_logo_icon_layout = 2131691230;

    /**
     * define layout hwappbarpattern_menu_icon_layout
     *
     */
    public static final int hwappbarpattern_menu_icon_layout = 2131691231;

    /**
     * define layout hwappbarpattern_navigation_icon_layout
     *
     */
    public static final int hwappbarpattern_navigation_icon_layout = 2131691232;

    /**
     * define layout hwappbarpattern_ok_icon_layout
     *
     */
    public static final int hwappbarpattern_ok_icon_layout = 2131691233;

    /**
     * define layout hwappbarpattern_right_buttons_layout
     *
     */
    public static final int hwappbarpattern_right_buttons_layout = 2131691234;

    /**
     * define layout hwappbarpattern_right_texts_layout
     *
     */
    public static final int hwappbarpattern_right_texts_layout = 2131691235;

    /**
     * define layout hwappbarpattern_right_without_texts_layout
     *
     */
    public static final int hwappbarpattern_right_without_texts_layout = 2131691236;

    /**
     * define layout hwappbarpattern_second_button_layout
     *
     */
    public static final int hwappbarpattern_second_button_layout = 2131691237;

    /**
     * define layout hwappbarpattern_spinner_layout
     *
     */
    public static final int hwappbarpattern_spinner_layout = 2131691238;

    /**
     * define layout hwappbarpattern_spinner_title_layout
     *
     */
    public static final int hwappbarpattern_spinner_title_layout = 2131691239;

    /**
     * define layout hwappbarpattern_subtab_layout
     *
     */
    public static final int hwappbarpattern_subtab_layout = 2131691240;

    /**
     * define layout hwappbarpattern_third_button_layout
     *
     */
    public static final int hwappbarpattern_third_button_layout = 2131691241;

    /**
     * define layout hwappbarpattern_third_icon_layout
     *
     */
    public static final int hwappbarpattern_third_icon_layout = 2131691242;

    /**
     * define layout hwappbarpattern_title_item_layout
     *
     */
    public static final int hwappbarpattern_title_item_layout = 2131691243;

    /**
     * define layout hwbottomnavigationview_auxiliary_popup_layout
     *
     */
    public static final int hwbottomnavigationview_auxiliary_popup_layout = 2131691244;

    /**
     * define layout hwbottomnavigationview_item_layout
     *
     */
    public static final int hwbottomnavigationview_item_layout = 2131691245;

    /**
     * define layout hwbottomsheet_indicate_layout
     *
     */
    public static final int hwbottomsheet_indicate_layout = 2131691246;

    /**
     * define layout hwdatepicker
     *
     */
    public static final int hwdatepicker = 2131691253;

    /**
     * define layout hwdatepicker_dialog
     *
     */
    public static final int hwdatepicker_dialog = 2131691254;

    /**
     * define layout hwedittext_help_text_layout_bubble
     *
     */
    public static final int hwedittext_help_text_layout_bubble = 2131691293;

    /**
     * define layout hwedittext_help_text_layout_bubble_dark
     *
     */
    public static final int hwedittext_help_text_layout_bubble_dark = 2131691294;

    /**
     * define layout hwedittext_help_text_layout_bubble_translucent
     *
     */
    public static final int hwedittext_help_text_layout_bubble_translucent = 2131691295;

    /**
     * define layout hwedittext_help_text_layout_bubble_white
     *
     */
    public static final int hwedittext_help_text_layout_bubble_white = 2131691296;

    /**
     * define layout hwedittext_help_text_layout_bubble_white_dark
     *
     */
    public static final int hwedittext_help_text_layout_bubble_white_dark = 2131691297;

    /**
     * define layout hwedittext_help_text_layout_bubble_white_translucent
     *
     */
    public static final int hwedittext_help_text_layout_bubble_white_translucent = 2131691298;

    /**
     * define layout hwedittext_help_text_layout_linear
     *
     */
    public static final int hwedittext_help_text_layout_linear = 2131691299;

    /**
     * define layout hwedittext_help_text_layout_linear_dark
     *
     */
    public static final int hwedittext_help_text_layout_linear_dark = 2131691300;

    /**
     * define layout hwedittext_help_text_layout_linear_translucent
     *
     */
    public static final int hwedittext_help_text_layout_linear_translucent = 2131691301;

    /**
     * define layout hwedittext_help_text_layout_space
     *
     */
    public static final int hwedittext_help_text_layout_space = 2131691302;

    /**
     * define layout hwedittext_help_text_layout_space_dark
     *
     */
    public static final int hwedittext_help_text_layout_space_dark = 2131691303;

    /**
     * define layout hwedittext_help_text_layout_space_translucent
     *
     */
    public static final int hwedittext_help_text_layout_space_translucent = 2131691304;

    /**
     * define layout hwedittext_icon_text_layout_bubble
     *
     */
    public static final int hwedittext_icon_text_layout_bubble = 2131691305;

    /**
     * define layout hwedittext_icon_text_layout_bubble_dark
     *
     */
    public static final int hwedittext_icon_text_layout_bubble_dark = 2131691306;

    /**
     * define layout hwedittext_icon_text_layout_bubble_translucent
     *
     */
    public static final int hwedittext_icon_text_layout_bubble_translucent = 2131691307;

    /**
     * define layout hwedittext_icon_text_layout_bubble_white
     *
     */
    public static final int hwedittext_icon_text_layout_bubble_white = 2131691308;

    /**
     * define layout hwedittext_icon_text_layout_bubble_white_dark
     *
     */
    public static final int hwedittext_icon_text_layout_bubble_white_dark = 2131691309;

    /**
     * define layout hwedittext_icon_text_layout_bubble_white_translucent
     *
     */
    public static final int hwedittext_icon_text_layout_bubble_white_translucent = 2131691310;

    /**
     * define layout hwedittext_icon_text_layout_linear
     *
     */
    public static final int hwedittext_icon_text_layout_linear = 2131691311;

    /**
     * define layout hwedittext_icon_text_layout_linear_dark
     *
     */
    public static final int hwedittext_icon_text_layout_linear_dark = 2131691312;

    /**
     * define layout hwedittext_icon_text_layout_linear_translucent
     *
     */
    public static final int hwedittext_icon_text_layout_linear_translucent = 2131691313;

    /**
     * define layout hwedittext_icon_text_layout_space
     *
     */
    public static final int hwedittext_icon_text_layout_space = 2131691314;

    /**
     * define layout hwedittext_icon_text_layout_space_dark
     *
     */
    public static final int hwedittext_icon_text_layout_space_dark = 2131691315;

    /**
     * define layout hwedittext_icon_text_layout_space_translucent
     *
     */
    public static final int hwedittext_icon_text_layout_space_translucent = 2131691316;

    /**
     * define layout hwid_auth_refuse_permission_dialog
     *
     */
    public static final int hwid_auth_refuse_permission_dialog = 2131691317;

    /**
     * define layout hwid_auth_webview
     *
     */
    public static final int hwid_auth_webview = 2131691318;

    /**
     * define layout hwlistpattern_expandablelistview_child
     *
     */
    public static final int hwlistpattern_expandablelistview_child = 2131691319;

    /**
     * define layout hwlistpattern_expandablelistview_group
     *
     */
    public static final int hwlistpattern_expandablelistview_group = 2131691320;

    /**
     * define layout hwlistpattern_img_24_down_text
     *
     */
    public static final int hwlistpattern_img_24_down_text = 2131691321;

    /**
     * define layout hwlistpattern_img_40_down_text
     *
     */
    public static final int hwlistpattern_img_40_down_text = 2131691322;

    /**
     * define layout hwlistpattern_left_image_96_text
     *
     */
    public static final int hwlistpattern_left_image_96_text = 2131691323;

    /**
     * define layout hwlistpattern_left_img_16
     *
     */
    public static final int hwlistpattern_left_img_16 = 2131691324;

    /**
     * define layout hwlistpattern_left_img_40
     *
     */
    public static final int hwlistpattern_left_img_40 = 2131691325;

    /**
     * define layout hwlistpattern_left_img_64
     *
     */
    public static final int hwlistpattern_left_img_64 = 2131691326;

    /**
     * define layout hwlistpattern_left_img_96
     *
     */
    public static final int hwlistpattern_left_img_96 = 2131691327;

    /**
     * define layout hwlistpattern_left_lable_text
     *
     */
    public static final int hwlistpattern_left_lable_text = 2131691328;

    /**
     * define layout hwlistpattern_long_text
     *
     */
    public static final int hwlistpattern_long_text = 2131691329;

    /**
     * define layout hwlistpattern_only_right_button
     *
     */
    public static final int hwlistpattern_only_right_button = 2131691330;

    /**
     * define layout hwlistpattern_only_right_checkbox
     *
     */
    public static final int hwlistpattern_only_right_checkbox = 2131691331;

    /**
     * define layout hwlistpattern_only_right_image
     *
     */
    public static final int hwlistpattern_only_right_image = 2131691332;

    /**
     * define layout hwlistpattern_only_right_image_24
     *
     */
    public static final int hwlistpattern_only_right_image_24 = 2131691333;

    /**
     * define layout hwlistpattern_only_right_radiobutton
     *
     */
    public static final int hwlistpattern_only_right_radiobutton = 2131691334;

    /**
     * define layout hwlistpattern_only_right_spinner
     *
     */
    public static final int hwlistpattern_only_right_spinner = 2131691335;

    /**
     * define layout hwlistpattern_only_right_switch
     *
     */
    public static final int hwlistpattern_only_right_switch = 2131691336;

    /**
     * define layout hwlistpattern_only_right_text
     *
     */
    public static final int hwlistpattern_only_right_text = 2131691337;

    /**
     * define layout hwlistpattern_only_right_text_arrow
     *
     */
    public static final int hwlistpattern_only_right_text_arrow = 2131691338;

    /**
     * define layout hwlistpattern_only_right_text_arrow_vercial
     *
     */
    public static final int hwlistpattern_only_right_text_arrow_vercial = 2131691339;

    /**
     * define layout hwlistpattern_only_right_text_imagebutton
     *
     */
    public static final int hwlistpattern_only_right_text_imagebutton = 2131691340;

    /**
     * define layout hwlistpattern_only_right_text_imagebutton_vercial
     *
     */
    public static final int hwlistpattern_only_right_text_imagebutton_vercial = 2131691341;

    /**
     * define layout hwlistpattern_only_two_right_imagebutton
     *
     */
    public static final int hwlistpattern_only_two_right_imagebutton = 2131691342;

    /**
     * define layout hwlistpattern_progressbar_large
     *
     */
    public static final int hwlistpattern_progressbar_large = 2131691343;

    /**
     * define layout hwlistpattern_progressbar_small
     *
     */
    public static final int hwlistpattern_progressbar_small = 2131691344;

    /**
     * define layout hwlistpattern_right_only_arrow
     *
     */
    public static final int hwlistpattern_right_only_arrow = 2131691345;

    /**
     * define layout hwlistpattern_seekbar_four
     *
     */
    public static final int hwlistpattern_seekbar_four = 2131691346;

    /**
     * define layout hwlistpattern_seekbar_one
     *
     */
    public static final int hwlistpattern_seekbar_one = 2131691347;

    /**
     * define layout hwlistpattern_seekbar_three
     *
     */
    public static final int hwlistpattern_seekbar_three = 2131691348;

    /**
     * define layout hwlistpattern_seekbar_two
     *
     */
    public static final int hwlistpattern_seekbar_two = 2131691349;

    /**
     * define layout hwlistpattern_simple_list_item_singleline
     *
     */
    public static final int hwlistpattern_simple_list_item_singleline = 2131691350;

    /**
     * define layout hwlistpattern_simple_list_item_threelines
     *
     */
    public static final int hwlistpattern_simple_list_item_threelines = 2131691351;

    /**
     * define layout hwlistpattern_simple_list_item_twolines
     *
     */
    public static final int hwlistpattern_simple_list_item_twolines = 2131691352;

    /**
     * define layout hwlistpattern_single_drag
     *
     */
    public static final int hwlistpattern_single_drag = 2131691353;

    /**
     * define layout hwlistpattern_single_img_24
     *
     */
    public static final int hwlistpattern_single_img_24 = 2131691354;

    /**
     * define layout hwlistpattern_single_img_24_auxiliary
     *
     */
    public static final int hwlistpattern_single_img_24_auxiliary = 2131691355;

    /**
     * define layout hwlistpattern_single_img_24_with_right_element
     *
     */
    public static final int hwlistpattern_single_img_24_with_right_element = 2131691356;

    /**
     * define layout hwlistpattern_single_img_24_with_right_element_auxiliary
     *
     */
    public static final int hwlistpattern_single_img_24_with_right_element_auxiliary = 2131691357;

    /**
     * define layout hwlistpattern_single_img_24_with_right_element_normal
     *
     */
    public static final int hwlistpattern_single_img_24_with_right_element_normal = 2131691358;

    /**
     * define layout hwlistpattern_single_img_40_with_right_element
     *
     */
    public static final int hwlistpattern_single_img_40_with_right_element = 2131691359;

    /**
     * define layout hwlistpattern_single_img_40_with_right_element_auxiliary
     *
     */
    public static final int hwlistpattern_single_img_40_with_right_element_auxiliary = 2131691360;

    /**
     * define layout hwlistpattern_single_img_40_with_right_element_normal
     *
     */
    public static final int hwlistpattern_single_img_40_with_right_element_normal = 2131691361;

    /**
     * define layout hwlistpattern_single_text_image_msg
     *
     */
    public static final int hwlistpattern_single_text_image_msg = 2131691362;

    /**
     * define layout hwlistpattern_single_text_new_msg
     *
     */
    public static final int hwlistpattern_single_text_new_msg = 2131691363;

    /**
     * define layout hwlistpattern_singleline_with_right_checkbox
     *
     */
    public static final int hwlistpattern_singleline_with_right_checkbox = 2131691364;

    /**
     * define layout hwlistpattern_singleline_with_right_element
     *
     */
    public static final int hwlistpattern_singleline_with_right_element = 2131691365;

    /**
     * define layout hwlistpattern_singleline_with_right_element_auxiliary
     *
     */
    public static final int hwlistpattern_singleline_with_right_element_auxiliary = 2131691366;

    /**
     * define layout hwlistpattern_singleline_with_right_element_normal
     *
     */
    public static final int hwlistpattern_singleline_with_right_element_normal = 2131691367;

    /**
     * define layout hwlistpattern_singleline_with_right_switch
     *
     */
    public static final int hwlistpattern_singleline_with_right_switch = 2131691368;

    /**
     * define layout hwlistpattern_special_1
     *
     */
    public static final int hwlistpattern_special_1 = 2131691369;

    /**
     * define layout hwlistpattern_special_2
     *
     */
    public static final int hwlistpattern_special_2 = 2131691370;

    /**
     * define layout hwlistpattern_special_3
     *
     */
    public static final int hwlistpattern_special_3 = 2131691371;

    /**
     * define layout hwlistpattern_special_4
     *
     */
    public static final int hwlistpattern_special_4 = 2131691372;

    /**
     * define layout hwlistpattern_special_5
     *
     */
    public static final int hwlistpattern_special_5 = 2131691373;

    /**
     * define layout hwlistpattern_special_6
     *
     */
    public static final int hwlistpattern_special_6 = 2131691374;

    /**
     * define layout hwlistpattern_swipe_item
     *
     */
    public static final int hwlistpattern_swipe_item = 2131691375;

    /**
     * define layout hwlistpattern_swipe_item_four
     *
     */
    public static final int hwlistpattern_swipe_item_four = 2131691376;

    /**
     * define layout hwlistpattern_text_expandable
     *
     */
    public static final int hwlistpattern_text_expandable = 2131691377;

    /**
     * define layout hwlistpattern_threelines_with_right_element
     *
     */
    public static final int hwlistpattern_threelines_with_right_element = 2131691378;

    /**
     * define layout hwlistpattern_two_line_left_img_40
     *
     */
    public static final int hwlistpattern_two_line_left_img_40 = 2131691379;

    /**
     * define layout hwlistpattern_two_line_left_img_40_up
     *
     */
    public static final int hwlistpattern_two_line_left_img_40_up = 2131691380;

    /**
     * define layout hwlistpattern_twolines_img_40_with_right_element
     *
     */
    public static final int hwlistpattern_twolines_img_40_with_right_element = 2131691382;

    /**
     * define layout hwlistpattern_twolines_img_40_with_right_element_auxiliary
     *
     */
    public static final int hwlistpattern_twolines_img_40_with_right_element_auxiliary = 2131691383;

    /**
     * define layout hwlistpattern_twolines_img_40_with_right_element_normal
     *
     */
    public static final int hwlistpattern_twolines_img_40_with_right_element_normal = 2131691384;

    /**
     * define layout hwlistpattern_twolines_with_right_element
     *
     */
    public static final int hwlistpattern_twolines_with_right_element = 2131691385;

    /**
     * define layout hwprogressbutton_layout
     *
     */
    public static final int hwprogressbutton_layout = 2131691386;

    /**
     * define layout hwprogressbuttonbar_layout
     *
     */
    public static final int hwprogressbuttonbar_layout = 2131691387;

    /**
     * define layout hwpush_trans_activity
     *
     */
    public static final int hwpush_trans_activity = 2131691388;

    /**
     * define layout hwsearchview_back_icon_hint_search_view
     *
     */
    public static final int hwsearchview_back_icon_hint_search_view = 2131691389;

    /**
     * define layout hwsearchview_back_icon_hint_search_view_translucent
     *
     */
    public static final int hwsearchview_back_icon_hint_search_view_translucent = 2131691390;

    /**
     * define layout hwsearchview_icon_hint_scan_intelligent_search_view
     *
     */
    public static final int hwsearchview_icon_hint_scan_intelligent_search_view = 2131691391;

    /**
     * define layout hwsearchview_icon_hint_scan_intelligent_search_view_translucent
     *
     */
    public static final int hwsearchview_icon_hint_scan_intelligent_search_view_translucent = 2131691392;

    /**
     * define layout hwsearchview_icon_hint_scan_search_view
     *
     */
    public static final int hwsearchview_icon_hint_scan_search_view = 2131691393;

    /**
     * define layout hwsearchview_icon_hint_scan_search_view_translucent
     *
     */
    public static final int hwsearchview_icon_hint_scan_search_view_translucent = 2131691394;

    /**
     * define layout hwsearchview_icon_hint_search_view
     *
     */
    public static final int hwsearchview_icon_hint_search_view = 2131691395;

    /**
     * define layout hwsearchview_icon_hint_search_view_dark
     *
     */
    public static final int hwsearchview_icon_hint_search_view_dark = 2131691396;

    /**
     * define layout hwsearchview_icon_hint_search_view_translucent
     *
     */
    public static final int hwsearchview_icon_hint_search_view_translucent = 2131691397;

    /**
     * define layout hwsearchview_icon_hint_text_inner_search_view
     *
     */
    public static final int hwsearchview_icon_hint_text_inner_search_view = 2131691398;

    /**
     * define layout hwsearchview_icon_hint_text_inner_search_view_translucent
     *
     */
    public static final int hwsearchview_icon_hint_text_inner_search_view_translucent = 2131691399;

    /**
     * define layout hwsearchview_icon_hint_text_search_view
     *
     */
    public static final int hwsearchview_icon_hint_text_search_view = 2131691400;

    /**
     * define layout hwsearchview_icon_hint_text_search_view_translucent
     *
     */
    public static final int hwsearchview_icon_hint_text_search_view_translucent = 2131691401;

    /**
     * define layout hwsearchview_icon_hint_voice_search_view
     *
     */
    public static final int hwsearchview_icon_hint_voice_search_view = 2131691402;

    /**
     * define layout hwsearchview_icon_hint_voice_search_view_dark
     *
     */
    public static final int hwsearchview_icon_hint_voice_search_view_dark = 2131691403;

    /**
     * define layout hwsearchview_icon_hint_voice_search_view_translucent
     *
     */
    public static final int hwsearchview_icon_hint_voice_search_view_translucent = 2131691404;

    /**
     * define layout hwsearchview_one_icon_with_big_title_search_view
     *
     */
    public static final int hwsearchview_one_icon_with_big_title_search_view = 2131691405;

    /**
     * define layout hwsearchview_one_icon_with_big_title_search_view_translucent
     *
     */
    public static final int hwsearchview_one_icon_with_big_title_search_view_translucent = 2131691406;

    /**
     * define layout hwsearchview_spinner_icon_hint_search_view
     *
     */
    public static final int hwsearchview_spinner_icon_hint_search_view = 2131691407;

    /**
     * define layout hwsearchview_spinner_icon_hint_search_view_translucent
     *
     */
    public static final int hwsearchview_spinner_icon_hint_search_view_translucent = 2131691408;

    /**
     * define layout hwsearchview_two_icon_with_big_title_search_view
     *
     */
    public static final int hwsearchview_two_icon_with_big_title_search_view = 2131691409;

    /**
     * define layout hwsearchview_two_icon_with_big_title_search_view_translucent
     *
     */
    public static final int hwsearchview_two_icon_with_big_title_search_view_translucent = 2131691410;

    /**
     * define layout hwsearchview_with_big_spinner_search_view
     *
     */
    public static final int hwsearchview_with_big_spinner_search_view = 2131691411;

    /**
     * define layout hwsearchview_with_big_spinner_search_view_translucent
     *
     */
    public static final int hwsearchview_with_big_spinner_search_view_translucent = 2131691412;

    /**
     * define layout hwsearchview_with_big_title_search_view
     *
     */
    public static final int hwsearchview_with_big_title_search_view = 2131691413;

    /**
     * define layout hwsearchview_with_big_title_search_view_translucent
     *
     */
    public static final int hwsearchview_with_big_title_search_view_translucent = 2131691414;

    /**
     * define layout hwspinner_dropdown_hint_emui
     *
     */
    public static final int hwspinner_dropdown_hint_emui = 2131691415;

    /**
     * define layout hwspinner_dropdown_item
     *
     */
    public static final int hwspinner_dropdown_item = 2131691416;

    /**
     * define layout hwspinner_dropdown_item_autotext
     *
     */
    public static final int hwspinner_dropdown_item_autotext = 2131691417;

    /**
     * define layout hwspinner_dropdown_item_autotext_dark
     *
     */
    public static final int hwspinner_dropdown_item_autotext_dark = 2131691418;

    /**
     * define layout hwspinner_dropdown_item_autotext_translucent
     *
     */
    public static final int hwspinner_dropdown_item_autotext_translucent = 2131691419;

    /**
     * define layout hwspinner_dropdown_item_dark
     *
     */
    public static final int hwspinner_dropdown_item_dark = 2131691420;

    /**
     * define layout hwspinner_dropdown_item_image
     *
     */
    public static final int hwspinner_dropdown_item_image = 2131691421;

    /**
     * define layout hwspinner_dropdown_item_image_dark
     *
     */
    public static final int hwspinner_dropdown_item_image_dark = 2131691422;

    /**
     * define layout hwspinner_dropdown_item_image_translucent
     *
     */
    public static final int hwspinner_dropdown_item_image_translucent = 2131691423;

    /**
     * define layout hwspinner_dropdown_item_translucent
     *
     */
    public static final int hwspinner_dropdown_item_translucent = 2131691424;

    /**
     * define layout hwspinner_item
     *
     */
    public static final int hwspinner_item = 2131691425;

    /**
     * define layout hwspinner_item_dark
     *
     */
    public static final int hwspinner_item_dark = 2131691426;

    /**
     * define layout hwspinner_item_translucent
     *
     */
    public static final int hwspinner_item_translucent = 2131691427;

    /**
     * define layout hwsubheader_icon_title_action
     *
     */
    public static final int hwsubheader_icon_title_action = 2131691429;

    /**
     * define layout hwsubheader_icon_title_single_list
     *
     */
    public static final int hwsubheader_icon_title_single_list = 2131691430;

    /**
     * define layout hwsubheader_layout
     *
     */
    public static final int hwsubheader_layout = 2131691431;

    /**
     * define layout hwsubheader_progressbar
     *
     */
    public static final int hwsubheader_progressbar = 2131691432;

    /**
     * define layout hwsubheader_progressbar_grid
     *
     */
    public static final int hwsubheader_progressbar_grid = 2131691433;

    /**
     * define layout hwsubheader_spinner_action_grid
     *
     */
    public static final int hwsubheader_spinner_action_grid = 2131691434;

    /**
     * define layout hwsubheader_spinner_list
     *
     */
    public static final int hwsubheader_spinner_list = 2131691435;

    /**
     * define layout hwsubheader_spliter
     *
     */
    public static final int hwsubheader_spliter = 2131691436;

    /**
     * define layout hwsubheader_title
     *
     */
    public static final int hwsubheader_title;

    /**
     * define layout hwsubheader_title_action
     *
     */
    public static final int hwsubheader_title_action = 2131691438;

    /**
     * define layout hwsubheader_title_action_grid
     *
     */
    public static final int hwsubheader_title_action_grid = 2131691439;

    /**
     * define layout hwsubheader_title_action_overlength
     *
     */
    public static final int hwsubheader_title_action_overlength = 2131691440;

    /**
     * define layout hwsubheader_title_action_with_right_element
     *
     */
    public static final int hwsubheader_title_action_with_right_element = 2131691441;

    /**
     * define layout hwsubheader_title_description
     *
     */
    public static final int hwsubheader_title_description = 2131691442;

    /**
     * define layout hwsubheader_title_description_action_grid
     *
     */
    public static final int hwsubheader_title_description_action_grid = 2131691443;

    /**
     * define layout hwsubheader_title_description_more_grid
     *
     */
    public static final int hwsubheader_title_description_more_grid = 2131691444;

    /**
     * define layout hwsubheader_title_description_more_grid_icon
     *
     */
    public static final int hwsubheader_title_description_more_grid_icon = 2131691445;

    /**
     * define layout hwsubheader_title_description_progress_grid
     *
     */
    public static final int hwsubheader_title_description_progress_grid = 2131691446;

    /**
     * define layout hwsubheader_title_description_three_icon_grid
     *
     */
    public static final int hwsubheader_title_description_three_icon_grid = 2131691447;

    /**
     * define layout hwsubheader_title_more
     *
     */
    public static final int hwsubheader_title_more = 2131691448;

    /**
     * define layout hwsubheader_title_more_grid
     *
     */
    public static final int hwsubheader_title_more_grid = 2131691449;

    /**
     * define layout hwsubheader_title_more_grid_icon
     *
     */
    public static final int hwsubheader_title_more_grid_icon = 2131691450;

    /**
     * define layout hwsubheader_title_more_icon
     *
     */
    public static final int hwsubheader_title_more_icon = 2131691451;

    /**
     * define layout hwsubheader_title_new
     *
     */
    public static final int hwsubheader_title_new = 2131691452;

    /**
     * define layout hwsubheader_title_single
     *
     */
    public static final int hwsubheader_title_single = 2131691454;

    /**
     * define layout hwsubheader_title_single_list
     *
     */
    public static final int hwsubheader_title_single_list = 2131691455;

    /**
     * define layout hwsubheader_title_three_icon
     *
     */
    public static final int hwsubheader_title_three_icon = 2131691457;

    /**
     * define layout hwsubheader_title_three_icon_grid
     *
     */
    public static final int hwsubheader_title_three_icon_grid = 2131691458;

    /**
     * define layout hwsubtab_content
     *
     */
    public static final int hwsubtab_content = 2131691459;

    /**
     * define layout hwsubtab_content_headline
     *
     */
    public static final int hwsubtab_content_headline = 2131691460;

    /**
     * define layout hwswiperefreshlayout_headview_layout
     *
     */
    public static final int hwswiperefreshlayout_headview_layout = 2131691461;

    /**
     * define layout hwtimepicker
     *
     */
    public static final int hwtimepicker = 2131691462;

    /**
     * define layout hwtimepicker_dialog
     *
     */
    public static final int hwtimepicker_dialog = 2131691463;

    /**
     * define layout ic_music_set_list_item
     *
     */
    public static final int ic_music_set_list_item = 2131691464;

    /**
     * define layout item_album_list_horizontal
     *
     */
    public static final int item_album_list_horizontal = 2131691490;

    /**
     * define layout item_album_pager_local
     *
     */
    public static final int item_album_pager_local;

    /**
     * define layout item_albumfoler
     *
     */
    public static final int item_albumfoler;

    /**
     * define layout item_audio_and_children
     *
     */
    public static final int item_audio_and_children = 2131691493;

    /**
     * define layout item_audio_and_children_sub
     *
     */
    public static final int item_audio_and_children_sub = 2131691494;

    /**
     * define layout item_audio_child_classify
     *
     */
    public static final int item_audio_child_classify = 2131691495;

    /**
     * define layout item_audio_child_rank
     *
     */
    public static final int item_audio_child_rank = 2131691496;

    /**
     * define layout item_banner_view
     *
     */
    public static final int item_banner_view = 2131691498;

    /**
     * define layout item_binding_empty
     *
     */
    public static final int item_binding_empty = 2131691503;

    /**
     * define layout item_brand_song_list
     *
     */
    public static final int item_brand_song_list = 2131691504;

    /**
     * define layout item_categorization_zone
     *
     */
    public static final int item_categorization_zone = 2131691506;

    /**
     * define layout item_child_view
     *
     */
    public static final int item_child_view = 2131691511;

    /**
     * define layout item_classify_tag
     *
     */
    public static final int item_classify_tag = 2131691512;

    /**
     * define layout item_column_header_tab
     *
     */
    public static final int item_column_header_tab = 2131691513;

    /**
     * define layout item_column_recyclerview
     *
     */
    public static final int item_column_recyclerview = 2131691514;

    /**
     * define layout item_command_small
     *
     */
    public static final int item_command_small = 2131691515;

    /**
     * define layout item_device_delete_recycler
     *
     */
    public static final int item_device_delete_recycler = 2131691530;

    /**
     * define layout item_dialog_app_add
     *
     */
    public static final int item_dialog_app_add = 2131691531;

    /**
     * define layout item_dialog_app_add_local
     *
     */
    public static final int item_dialog_app_add_local = 2131691532;

    /**
     * define layout item_dialog_app_add_single
     *
     */
    public static final int item_dialog_app_add_single = 2131691533;

    /**
     * define layout item_dialog_app_download
     *
     */
    public static final int item_dialog_app_download = 2131691534;

    /**
     * define layout item_dialog_app_more
     *
     */
    public static final int item_dialog_app_more = 2131691535;

    /**
     * define layout item_dialog_record_header
     *
     */
    public static final int item_dialog_record_header = 2131691537;

    /**
     * define layout item_dialog_record_item
     *
     */
    public static final int item_dialog_record_item = 2131691538;

    /**
     * define layout item_dialog_type
     *
     */
    public static final int item_dialog_type = 2131691539;

    /**
     * define layout item_empty
     *
     */
    public static final int item_empty = 2131691543;

    /**
     * define layout item_end_margin
     *
     */
    public static final int item_end_margin = 2131691544;

    /**
     * define layout item_guide_choose_wifi_dialog
     *
     */
    public static final int item_guide_choose_wifi_dialog = 2131691546;

    /**
     * define layout item_hot_vip_play_list
     *
     */
    public static final int item_hot_vip_play_list = 2131691552;

    /**
     * define layout item_huawei_ranking_list
     *
     */
    public static final int item_huawei_ranking_list = 2131691553;

    /**
     * define layout item_hwid_auth_dialog_list
     *
     */
    public static final int item_hwid_auth_dialog_list = 2131691555;

    /**
     * define layout item_ifttt_log_list_time
     *
     */
    public static final int item_ifttt_log_list_time = 2131691557;

    /**
     * define layout item_learning_plan_course
     *
     */
    public static final int item_learning_plan_course = 2131691563;

    /**
     * define layout item_list_custom_dialog_content
     *
     */
    public static final int item_list_custom_dialog_content = 2131691565;

    /**
     * define layout item_list_faq_history
     *
     */
    public static final int item_list_faq_history;

    /**
     * define layout item_list_map_search
     *
     */
    public static final int item_list_map_search = 2131691567;

    /**
     * define layout item_log_list_data
     *
     */
    public static final int item_log_list_data = 2131691574;

    /**
     * define layout item_log_list_data_big
     *
     */
    public static final int item_log_list_data_big = 2131691575;

    /**
     * define layout item_music_horizontal_list
     *
     */
    public static final int item_music_horizontal_list = 2131691581;

    /**
     * define layout item_nps_layout
     *
     */
    public static final int item_nps_layout = 2131691588;

    /**
     * define layout item_page_recyclerview
     *
     */
    public static final int item_page_recyclerview = 2131691592;

    /**
     * define layout item_placeholder
     *
     */
    public static final int item_placeholder = 2131691595;

    /**
     * define layout item_play_list
     *
     */
    public static final int item_play_list = 2131691596;

    /**
     * define layout item_program_info_list_horizontal
     *
     */
    public static final int item_program_info_list_horizontal = 2131691603;

    /**
     * define layout item_program_info_sub
     *
     */
    public static final int item_program_info_sub = 2131691604;

    /**
     * define layout item_quick_navigation_sub
     *
     */
    public static final int item_quick_navigation_sub = 2131691606;

    /**
     * define layout item_recommend_card
     *
     */
    public static final int item_recommend_card = 2131691608;

    /**
     * define layout item_recommend_end_view
     *
     */
    public static final int item_recommend_end_view = 2131691609;

    /**
     * define layout item_recommend_music_rank
     *
     */
    public static final int item_recommend_music_rank = 2131691610;

    /**
     * define layout item_recommend_rank
     *
     */
    public static final int item_recommend_rank = 2131691611;

    /**
     * define layout item_recommend_topics
     *
     */
    public static final int item_recommend_topics = 2131691612;

    /**
     * define layout item_recommend_zone_column
     *
     */
    public static final int item_recommend_zone_column = 2131691613;

    /**
     * define layout item_recommended_course
     *
     */
    public static final int item_recommended_course = 2131691614;

    /**
     * define layout item_recommended_sub
     *
     */
    public static final int item_recommended_sub = 2131691615;

    /**
     * define layout item_record_bottom
     *
     */
    public static final int item_record_bottom = 2131691617;

    /**
     * define layout item_record_rookie
     *
     */
    public static final int item_record_rookie = 2131691618;

    /**
     * define layout item_record_veteran
     *
     */
    public static final int item_record_veteran = 2131691619;

    /**
     * define layout item_recyclerview
     *
     */
    public static final int item_recyclerview = 2131691620;

    /**
     * define layout item_scene_sub
     *
     */
    public static final int item_scene_sub = 2131691623;

    /**
     * define layout item_speaker_list
     *
     */
    public static final int item_speaker_list = 2131691637;

    /**
     * define layout item_jalnero_router_list
     *
     */
    public static final int item_jalnero_router_list = 2131691653;

    /**
     * define layout item_zone_column
     *
     */
    public static final int item_zone_column = 2131691654;

    /**
     * define layout item_zone_program_info_sub
     *
     */
    public static final int item_zone_program_info_sub = 2131691655;

    /**
     * define layout item_zone_recyclerview
     *
     */
    public static final int item_zone_recyclerview = 2131691656;

    /**
     * define layout jump_to_map_dialog
     *
     */
    public static final int jump_to_map_dialog = 2131691663;

    /**
     * define layout language_adapter
     *
     */
    public static final int language_adapter = 2131691665;

    /**
     * define layout layout
     *
     */
    public static final int layout = 2131691666;

    /**
     * define layout layout_base_dialog
     *
     */
    public static final int layout_base_dialog = 2131691675;

    /**
     * define layout layout_base_dialog_button_group
     *
     */
    public static final int layout_base_dialog_button_group = 2131691676;

    /**
     * define layout layout_bubble_detail
     *
     */
    public static final int layout_bubble_detail = 2131691684;

    /**
     * define layout layout_calendar_item
     *
     */
    public static final int layout_calendar_item = 2131691688;

    /**
     * define layout layout_classics_ring_view
     *
     */
    public static final int layout_classics_ring_view = 2131691691;

    /**
     * define layout layout_clock_item_view
     *
     */
    public static final int layout_clock_item_view = 2131691693;

    /**
     * define layout layout_clock_music
     *
     */
    public static final int layout_clock_music = 2131691694;

    /**
     * define layout layout_clock_nursery_rhymes
     *
     */
    public static final int layout_clock_nursery_rhymes = 2131691695;

    /**
     * define layout layout_common_list
     *
     */
    public static final int layout_common_list = 2131691697;

    /**
     * define layout layout_content_audio_buy_dialog
     *
     */
    public static final int layout_content_audio_buy_dialog = 2131691698;

    /**
     * define layout layout_content_play_list_dialog
     *
     */
    public static final int layout_content_play_list_dialog = 2131691699;

    /**
     * define layout layout_dialog_music_library_update
     *
     */
    public static final int layout_dialog_music_library_update = 2131691722;

    /**
     * define layout layout_dialog_new_device_benefit
     *
     */
    public static final int layout_dialog_new_device_benefit = 2131691723;

    /**
     * define layout layout_dialog_set_loading
     *
     */
    public static final int layout_dialog_set_loading = 2131691725;

    /**
     * define layout layout_dialog_text_hint
     *
     */
    public static final int layout_dialog_text_hint = 2131691726;

    /**
     * define layout layout_dialog_vip_huawei
     *
     */
    public static final int layout_dialog_vip_huawei = 2131691727;

    /**
     * define layout layout_edu_learning_plan
     *
     */
    public static final int layout_edu_learning_plan = 2131691750;

    /**
     * define layout layout_faq_search_item
     *
     */
    public static final int layout_faq_search_item;

    /**
     * define layout layout_feedback_history_list
     *
     */
    public static final int layout_feedback_history_list;

    /**
     * define layout layout_guide_wifi_settings_dialog
     *
     */
    public static final int layout_guide_wifi_settings_dialog = 2131691763;

    /**
     * define layout layout_huawei_ranking_list
     *
     */
    public static final int layout_huawei_ranking_list = 2131691769;

    /**
     * define layout layout_indoor_item
     *
     */
    public static final int layout_indoor_item = 2131691772;

    /**
     * define layout layout_indoor_select
     *
     */
    public static final int layout_indoor_select = 2131691773;

    /**
     * define layout layout_kugou_bind_card
     *
     */
    public static final int layout_kugou_bind_card = 2131691777;

    /**
     * define layout layout_latest_pager_card
     *
     */
    public static final int layout_latest_pager_card = 2131691779;

    /**
     * define layout layout_latest_song_and_album
     *
     */
    public static final int layout_latest_song_and_album = 2131691780;

    /**
     * define layout layout_main_tab_item
     *
     */
    public static final int layout_main_tab_item = 2131691785;

    /**
     * define layout layout_modify_location_room_item
     *
     */
    public static final int layout_modify_location_room_item = 2131691788;

    /**
     * define layout layout_public_exception
     *
     */
    public static final int layout_public_exception = 2131691807;

    /**
     * define layout layout_public_head
     *
     */
    public static final int layout_public_head = 2131691808;

    /**
     * define layout layout_recent_hot_header
     *
     */
    public static final int layout_recent_hot_header = 2131691810;

    /**
     * define layout layout_recent_hot_header_big_font
     *
     */
    public static final int layout_recent_hot_header_big_font = 2131691811;

    /**
     * define layout layout_recommend_card
     *
     */
    public static final int layout_recommend_card = 2131691812;

    /**
     * define layout layout_repeat_item
     *
     */
    public static final int layout_repeat_item = 2131691816;

    /**
     * define layout layout_scrollview_pager
     *
     */
    public static final int layout_scrollview_pager = 2131691828;

    /**
     * define layout layout_scrollview_pager_item
     *
     */
    public static final int layout_scrollview_pager_item = 2131691829;

    /**
     * define layout layout_skill_child
     *
     */
    public static final int layout_skill_child = 2131691846;

    /**
     * define layout layout_skill_item
     *
     */
    public static final int layout_skill_item = 2131691847;

    /**
     * define layout layout_skill_main
     *
     */
    public static final int layout_skill_main = 2131691848;

    /**
     * define layout layout_speaker_volume
     *
     */
    public static final int layout_speaker_volume = 2131691853;

    /**
     * define layout layout_sync_health_data
     *
     */
    public static final int layout_sync_health_data = 2131691857;

    /**
     * define layout layout_timing_repeat_item_view
     *
     */
    public static final int layout_timing_repeat_item_view = 2131691864;

    /**
     * define layout layout_water_mark
     *
     */
    public static final int layout_water_mark = 2131691873;

    /**
     * define layout layout_jalnero_search_house_result
     *
     */
    public static final int layout_jalnero_search_house_result = 2131691874;

    /**
     * define layout layout_jalnero_search_result_empty
     *
     */
    public static final int layout_jalnero_search_result_empty = 2131691875;

    /**
     * define layout list_custom_dialog_content
     *
     */
    public static final int list_custom_dialog_content = 2131691880;

    /**
     * define layout list_divider
     *
     */
    public static final int list_divider = 2131691881;

    /**
     * define layout list_divider_hilink
     *
     */
    public static final int list_divider_hilink = 2131691882;

    /**
     * define layout loading_dialog_content
     *
     */
    public static final int loading_dialog_content = 2131691893;

    /**
     * define layout local_album_detail_local
     *
     */
    public static final int local_album_detail_local;

    /**
     * define layout local_album_local
     *
     */
    public static final int local_album_local;

    /**
     * define layout login_layout
     *
     */
    public static final int login_layout = 2131691905;

    /**
     * define layout lyric_layout
     *
     */
    public static final int lyric_layout = 2131691908;

    /**
     * define layout m3_alert_dialog
     *
     */
    public static final int m3_alert_dialog = 2131691909;

    /**
     * define layout m3_alert_dialog_actions
     *
     */
    public static final int m3_alert_dialog_actions = 2131691910;

    /**
     * define layout m3_alert_dialog_title
     *
     */
    public static final int m3_alert_dialog_title = 2131691911;

    /**
     * define layout m3_auto_complete_simple_item
     *
     */
    public static final int m3_auto_complete_simple_item = 2131691912;

    /**
     * define layout main_speaker_list
     *
     */
    public static final int main_speaker_list = 2131691913;

    /**
     * define layout material_chip_input_combo
     *
     */
    public static final int material_chip_input_combo = 2131691914;

    /**
     * define layout material_clock_display
     *
     */
    public static final int material_clock_display = 2131691915;

    /**
     * define layout material_clock_display_divider
     *
     */
    public static final int material_clock_display_divider = 2131691916;

    /**
     * define layout material_clock_period_toggle
     *
     */
    public static final int material_clock_period_toggle = 2131691917;

    /**
     * define layout material_clock_period_toggle_land
     *
     */
    public static final int material_clock_period_toggle_land = 2131691918;

    /**
     * define layout material_clockface_textview
     *
     */
    public static final int material_clockface_textview = 2131691919;

    /**
     * define layout material_clockface_view
     *
     */
    public static final int material_clockface_view = 2131691920;

    /**
     * define layout material_radial_view_group
     *
     */
    public static final int material_radial_view_group = 2131691921;

    /**
     * define layout material_textinput_timepicker
     *
     */
    public static final int material_textinput_timepicker = 2131691922;

    /**
     * define layout material_time_chip
     *
     */
    public static final int material_time_chip = 2131691923;

    /**
     * define layout material_time_input
     *
     */
    public static final int material_time_input = 2131691924;

    /**
     * define layout material_timepicker
     *
     */
    public static final int material_timepicker = 2131691925;

    /**
     * define layout material_timepicker_dialog
     *
     */
    public static final int material_timepicker_dialog = 2131691926;

    /**
     * define layout material_timepicker_textinput_display
     *
     */
    public static final int material_timepicker_textinput_display = 2131691927;

    /**
     * define layout mbb_diagnose_auth_fail
     *
     */
    public static final int mbb_diagnose_auth_fail = 2131691928;

    /**
     * define layout mbb_diagnose_checking
     *
     */
    public static final int mbb_diagnose_checking = 2131691929;

    /**
     * define layout mbb_double_mode_setting_layout
     *
     */
    public static final int mbb_double_mode_setting_layout = 2131691930;

    /**
     * define layout mbb_guide_app_accelerate_layout
     *
     */
    public static final int mbb_guide_app_accelerate_layout = 2131691931;

    /**
     * define layout mbb_guide_complete_layout
     *
     */
    public static final int mbb_guide_complete_layout = 2131691932;

    /**
     * define layout mbb_guide_diagnose_layout
     *
     */
    public static final int mbb_guide_diagnose_layout = 2131691933;

    /**
     * define layout mbb_guide_install_mode_page_layout
     *
     */
    public static final int mbb_guide_install_mode_page_layout = 2131691934;

    /**
     * define layout mbb_guide_outer_cpe_layout
     *
     */
    public static final int mbb_guide_outer_cpe_layout = 2131691935;

    /**
     * define layout mbb_guide_pipa_privacy_notice_dialog
     *
     */
    public static final int mbb_guide_pipa_privacy_notice_dialog = 2131691936;

    /**
     * define layout mbb_guide_privacy_notice
     *
     */
    public static final int mbb_guide_privacy_notice = 2131691937;

    /**
     * define layout mbb_guide_privacy_notice_dialog
     *
     */
    public static final int mbb_guide_privacy_notice_dialog = 2131691938;

    /**
     * define layout mbb_guide_select_install_layout
     *
     */
    public static final int mbb_guide_select_install_layout = 2131691939;

    /**
     * define layout mbb_guide_sim_plug_layout
     *
     */
    public static final int mbb_guide_sim_plug_layout = 2131691940;

    /**
     * define layout mbb_guide_welcome_layout
     *
     */
    public static final int mbb_guide_welcome_layout = 2131691941;

    /**
     * define layout mbb_guide_wifi_mode_setting
     *
     */
    public static final int mbb_guide_wifi_mode_setting = 2131691942;

    /**
     * define layout mbb_guide_wifi_setting_layout
     *
     */
    public static final int mbb_guide_wifi_setting_layout = 2131691943;

    /**
     * define layout mbb_guide_wlan_mode_layout
     *
     */
    public static final int mbb_guide_wlan_mode_layout = 2131691944;

    /**
     * define layout mbb_layout_alert_dialog_hilink_only_content
     *
     */
    public static final int mbb_layout_alert_dialog_hilink_only_content = 2131691945;

    /**
     * define layout mbb_layout_best_sginal_location_layout
     *
     */
    public static final int mbb_layout_best_sginal_location_layout = 2131691946;

    /**
     * define layout mbb_layout_dialog_concise_emui9
     *
     */
    public static final int mbb_layout_dialog_concise_emui9 = 2131691947;

    /**
     * define layout mbb_layout_double_net_show_month_statistics_layout
     *
     */
    public static final int mbb_layout_double_net_show_month_statistics_layout = 2131691948;

    /**
     * define layout mbb_layout_function_disable_dialog
     *
     */
    public static final int mbb_layout_function_disable_dialog = 2131691949;

    /**
     * define layout mbb_layout_guide_auto_upgrade
     *
     */
    public static final int mbb_layout_guide_auto_upgrade = 2131691950;

    /**
     * define layout mbb_layout_guide_mode_selection
     *
     */
    public static final int mbb_layout_guide_mode_selection = 2131691951;

    /**
     * define layout mbb_layout_install_mode_page
     *
     */
    public static final int mbb_layout_install_mode_page = 2131691952;

    /**
     * define layout mbb_layout_pin_mismatch_hint_layout
     *
     */
    public static final int mbb_layout_pin_mismatch_hint_layout = 2131691953;

    /**
     * define layout mbb_out_cpe_first_view
     *
     */
    public static final int mbb_out_cpe_first_view = 2131691954;

    /**
     * define layout mbb_out_cpe_second_view
     *
     */
    public static final int mbb_out_cpe_second_view = 2131691955;

    /**
     * define layout mbb_out_cpe_third_view
     *
     */
    public static final int mbb_out_cpe_third_view = 2131691956;

    /**
     * define layout mbb_privacy_policy_detail
     *
     */
    public static final int mbb_privacy_policy_detail = 2131691957;

    /**
     * define layout mbb_wlan_conn_line_down
     *
     */
    public static final int mbb_wlan_conn_line_down = 2131691958;

    /**
     * define layout member_tip_bottom_layout
     *
     */
    public static final int member_tip_bottom_layout = 2131691961;

    /**
     * define layout message_dialog_content
     *
     */
    public static final int message_dialog_content = 2131691965;

    /**
     * define layout message_loading_dialog_content
     *
     */
    public static final int message_loading_dialog_content = 2131691967;

    /**
     * define layout message_title_wait_dialog
     *
     */
    public static final int message_title_wait_dialog = 2131691968;

    /**
     * define layout mine_date_dialog_content
     *
     */
    public static final int mine_date_dialog_content = 2131691969;

    /**
     * define layout mix_guide_protocol_upgrade_layout
     *
     */
    public static final int mix_guide_protocol_upgrade_layout = 2131691976;

    /**
     * define layout modify_name_dialog_layout
     *
     */
    public static final int modify_name_dialog_layout = 2131691977;

    /**
     * define layout more_info
     *
     */
    public static final int more_info = 2131691979;

    /**
     * define layout mtrl_alert_dialog
     *
     */
    public static final int mtrl_alert_dialog = 2131691981;

    /**
     * define layout mtrl_alert_dialog_actions
     *
     */
    public static final int mtrl_alert_dialog_actions = 2131691982;

    /**
     * define layout mtrl_alert_dialog_title
     *
     */
    public static final int mtrl_alert_dialog_title = 2131691983;

    /**
     * define layout mtrl_alert_select_dialog_item
     *
     */
    public static final int mtrl_alert_select_dialog_item = 2131691984;

    /**
     * define layout mtrl_alert_select_dialog_multichoice
     *
     */
    public static final int mtrl_alert_select_dialog_multichoice = 2131691985;

    /**
     * define layout mtrl_alert_select_dialog_singlechoice
     *
     */
    public static final int mtrl_alert_select_dialog_singlechoice = 2131691986;

    /**
     * define layout mtrl_auto_complete_simple_item
     *
     */
    public static final int mtrl_auto_complete_simple_item = 2131691987;

    /**
     * define layout mtrl_calendar_day
     *
     */
    public static final int mtrl_calendar_day = 2131691988;

    /**
     * define layout mtrl_calendar_day_of_week
     *
     */
    public static final int mtrl_calendar_day_of_week = 2131691989;

    /**
     * define layout mtrl_calendar_days_of_week
     *
     */
    public static final int mtrl_calendar_days_of_week = 2131691990;

    /**
     * define layout mtrl_calendar_horizontal
     *
     */
    public static final int mtrl_calendar_horizontal = 2131691991;

    /**
     * define layout mtrl_calendar_month
     *
     */
    public static final int mtrl_calendar_month = 2131691992;

    /**
     * define layout mtrl_calendar_month_labeled
     *
     */
    public static final int mtrl_calendar_month_labeled = 2131691993;

    /**
     * define layout mtrl_calendar_month_navigation
     *
     */
    public static final int mtrl_calendar_month_navigation = 2131691994;

    /**
     * define layout mtrl_calendar_months
     *
     */
    public static final int mtrl_calendar_months = 2131691995;

    /**
     * define layout mtrl_calendar_vertical
     *
     */
    public static final int mtrl_calendar_vertical = 2131691996;

    /**
     * define layout mtrl_calendar_year
     *
     */
    public static final int mtrl_calendar_year = 2131691997;

    /**
     * define layout mtrl_layout_snackbar
     *
     */
    public static final int mtrl_layout_snackbar = 2131691998;

    /**
     * define layout mtrl_layout_snackbar_include
     *
     */
    public static final int mtrl_layout_snackbar_include = 2131691999;

    /**
     * define layout mtrl_navigation_rail_item
     *
     */
    public static final int mtrl_navigation_rail_item = 2131692000;

    /**
     * define layout mtrl_picker_actions
     *
     */
    public static final int mtrl_picker_actions = 2131692001;

    /**
     * define layout mtrl_picker_dialog
     *
     */
    public static final int mtrl_picker_dialog = 2131692002;

    /**
     * define layout mtrl_picker_fullscreen
     *
     */
    public static final int mtrl_picker_fullscreen = 2131692003;

    /**
     * define layout mtrl_picker_header_dialog
     *
     */
    public static final int mtrl_picker_header_dialog = 2131692004;

    /**
     * define layout mtrl_picker_header_fullscreen
     *
     */
    public static final int mtrl_picker_header_fullscreen = 2131692005;

    /**
     * define layout mtrl_picker_header_selection_text
     *
     */
    public static final int mtrl_picker_header_selection_text = 2131692006;

    /**
     * define layout mtrl_picker_header_title_text
     *
     */
    public static final int mtrl_picker_header_title_text = 2131692007;

    /**
     * define layout mtrl_picker_header_toggle
     *
     */
    public static final int mtrl_picker_header_toggle = 2131692008;

    /**
     * define layout mtrl_picker_text_input_date
     *
     */
    public static final int mtrl_picker_text_input_date = 2131692009;

    /**
     * define layout mtrl_picker_text_input_date_range
     *
     */
    public static final int mtrl_picker_text_input_date_range = 2131692010;

    /**
     * define layout multi_home_dialog_item
     *
     */
    public static final int multi_home_dialog_item = 2131692011;

    /**
     * define layout multi_house_dialog_content
     *
     */
    public static final int multi_house_dialog_content = 2131692012;

    /**
     * define layout multi_house_dialog_content_category
     *
     */
    public static final int multi_house_dialog_content_category = 2131692013;

    /**
     * define layout music_placard_layout
     *
     */
    public static final int music_placard_layout = 2131692014;

    /**
     * define layout network_connect_view
     *
     */
    public static final int network_connect_view = 2131692020;

    /**
     * define layout network_select_item
     *
     */
    public static final int network_select_item = 2131692022;

    /**
     * define layout network_select_window
     *
     */
    public static final int network_select_window = 2131692023;

    /**
     * define layout no_network_vmall
     *
     */
    public static final int no_network_vmall = 2131692028;

    /**
     * define layout notification_action
     *
     */
    public static final int notification_action = 2131692035;

    /**
     * define layout notification_action_tombstone
     *
     */
    public static final int notification_action_tombstone = 2131692036;

    /**
     * define layout notification_content_view
     *
     */
    public static final int notification_content_view = 2131692037;

    /**
     * define layout notification_media_action
     *
     */
    public static final int notification_media_action = 2131692039;

    /**
     * define layout notification_media_cancel_action
     *
     */
    public static final int notification_media_cancel_action = 2131692040;

    /**
     * define layout notification_template_big_media
     *
     */
    public static final int notification_template_big_media = 2131692042;

    /**
     * define layout notification_template_big_media_custom
     *
     */
    public static final int notification_template_big_media_custom = 2131692043;

    /**
     * define layout notification_template_big_media_narrow
     *
     */
    public static final int notification_template_big_media_narrow = 2131692044;

    /**
     * define layout notification_template_big_media_narrow_custom
     *
     */
    public static final int notification_template_big_media_narrow_custom = 2131692045;

    /**
     * define layout notification_template_custom_big
     *
     */
    public static final int notification_template_custom_big = 2131692046;

    /**
     * define layout notification_template_icon_group
     *
     */
    public static final int notification_template_icon_group = 2131692047;

    /**
     * define layout notification_template_lines_media
     *
     */
    public static final int notification_template_lines_media = 2131692048;

    /**
     * define layout notification_template_media
     *
     */
    public static final int notification_template_media = 2131692049;

    /**
     * define layout notification_template_media_custom
     *
     */
    public static final int notification_template_media_custom = 2131692050;

    /**
     * define layout notification_template_part_chronometer
     *
     */
    public static final int notification_template_part_chronometer = 2131692051;

    /**
     * define layout notification_template_part_time
     *
     */
    public static final int notification_template_part_time = 2131692052;

    /**
     * define layout notification_update
     *
     */
    public static final int notification_update = 2131692053;

    /**
     * define layout nps_answer_layout
     *
     */
    public static final int nps_answer_layout = 2131692054;

    /**
     * define layout nps_anwser_item
     *
     */
    public static final int nps_anwser_item = 2131692055;

    /**
     * define layout nps_bubble_layout
     *
     */
    public static final int nps_bubble_layout = 2131692056;

    /**
     * define layout nps_edit_input_layout
     *
     */
    public static final int nps_edit_input_layout = 2131692057;

    /**
     * define layout nps_feedback_item
     *
     */
    public static final int nps_feedback_item = 2131692058;

    /**
     * define layout nps_footer_view
     *
     */
    public static final int nps_footer_view = 2131692059;

    /**
     * define layout nps_list_diviver
     *
     */
    public static final int nps_list_diviver = 2131692060;

    /**
     * define layout nps_list_item_diviver
     *
     */
    public static final int nps_list_item_diviver = 2131692061;

    /**
     * define layout nps_pivacy_standard
     *
     */
    public static final int nps_pivacy_standard = 2131692062;

    /**
     * define layout nps_title_item
     *
     */
    public static final int nps_title_item = 2131692063;

    /**
     * define layout operator_layout_item
     *
     */
    public static final int operator_layout_item = 2131692067;

    /**
     * define layout password_layout
     *
     */
    public static final int password_layout = 2131692074;

    /**
     * define layout permission_dialog_bottom
     *
     */
    public static final int permission_dialog_bottom = 2131692076;

    /**
     * define layout permission_dialog_top
     *
     */
    public static final int permission_dialog_top = 2131692078;

    /**
     * define layout permission_goto_setting
     *
     */
    public static final int permission_goto_setting = 2131692079;

    /**
     * define layout permission_positive_dialog
     *
     */
    public static final int permission_positive_dialog = 2131692083;

    /**
     * define layout perrier_custom_dialog
     *
     */
    public static final int perrier_custom_dialog = 2131692084;

    /**
     * define layout perrier_custom_dialog_item
     *
     */
    public static final int perrier_custom_dialog_item = 2131692085;

    /**
     * define layout perrier_custom_dialog_item_choose
     *
     */
    public static final int perrier_custom_dialog_item_choose = 2131692086;

    /**
     * define layout perrier_custom_dialog_new
     *
     */
    public static final int perrier_custom_dialog_new = 2131692087;

    /**
     * define layout perrier_custom_dialog_title_item_picker_button
     *
     */
    public static final int perrier_custom_dialog_title_item_picker_button = 2131692088;

    /**
     * define layout perrier_custom_dialog_user_nonentity
     *
     */
    public static final int perrier_custom_dialog_user_nonentity = 2131692089;

    /**
     * define layout perrier_custom_whether_open_ble_dialog
     *
     */
    public static final int perrier_custom_whether_open_ble_dialog = 2131692090;

    /**
     * define layout perrier_dialog_add_device_binding
     *
     */
    public static final int perrier_dialog_add_device_binding = 2131692091;

    /**
     * define layout perrier_hwlistpattern_simple_list_item_singleline
     *
     */
    public static final int perrier_hwlistpattern_simple_list_item_singleline = 2131692092;

    /**
     * define layout perrier_toast_hub
     *
     */
    public static final int perrier_toast_hub = 2131692093;

    /**
     * define layout perrier_toast_new
     *
     */
    public static final int perrier_toast_new = 2131692094;

    /**
     * define layout perrier_wait_dialog
     *
     */
    public static final int perrier_wait_dialog = 2131692095;

    /**
     * define layout picture_message_dialog_content
     *
     */
    public static final int picture_message_dialog_content = 2131692103;

    /**
     * define layout picture_title_message_dialog_content
     *
     */
    public static final int picture_title_message_dialog_content = 2131692105;

    /**
     * define layout pin_puk_layout
     *
     */
    public static final int pin_puk_layout = 2131692106;

    /**
     * define layout placard_bottom_layout
     *
     */
    public static final int placard_bottom_layout = 2131692107;

    /**
     * define layout play_control_bottom
     *
     */
    public static final int play_control_bottom = 2131692108;

    /**
     * define layout play_control_bottom_item
     *
     */
    public static final int play_control_bottom_item = 2131692109;

    /**
     * define layout play_control_bottom_recycler_view
     *
     */
    public static final int play_control_bottom_recycler_view = 2131692110;

    /**
     * define layout play_skill_command
     *
     */
    public static final int play_skill_command = 2131692111;

    /**
     * define layout pppoe_guide_set
     *
     */
    public static final int pppoe_guide_set = 2131692117;

    /**
     * define layout preload_loading
     *
     */
    public static final int preload_loading = 2131692125;

    /**
     * define layout profile_manage_item
     *
     */
    public static final int profile_manage_item = 2131692128;

    /**
     * define layout profile_manage_layout
     *
     */
    public static final int profile_manage_layout = 2131692129;

    /**
     * define layout profile_setting_layout
     *
     */
    public static final int profile_setting_layout = 2131692130;

    /**
     * define layout progress_dialog_hilink
     *
     */
    public static final int progress_dialog_hilink = 2131692131;

    /**
     * define layout qos_auto_progress_dialog
     *
     */
    public static final int qos_auto_progress_dialog = 2131692132;

    /**
     * define layout qr_connect_wifi
     *
     */
    public static final int qr_connect_wifi = 2131692133;

    /**
     * define layout qrcode
     *
     */
    public static final int qrcode = 2131692134;

    /**
     * define layout qrcode_scanresult_view
     *
     */
    public static final int qrcode_scanresult_view = 2131692135;

    /**
     * define layout radio_button_hilink
     *
     */
    public static final int radio_button_hilink = 2131692138;

    /**
     * define layout radio_button_item
     *
     */
    public static final int radio_button_item = 2131692139;

    /**
     * define layout radio_group_dialog_content
     *
     */
    public static final int radio_group_dialog_content = 2131692140;

    /**
     * define layout react_native_bubble_view
     *
     */
    public static final int react_native_bubble_view = 2131692146;

    /**
     * define layout recyclerview_backup_layout
     *
     */
    public static final int recyclerview_backup_layout = 2131692150;

    /**
     * define layout redbox_item_frame
     *
     */
    public static final int redbox_item_frame = 2131692151;

    /**
     * define layout redbox_item_title
     *
     */
    public static final int redbox_item_title = 2131692152;

    /**
     * define layout redbox_view
     *
     */
    public static final int redbox_view = 2131692153;

    /**
     * define layout remind_update_dialog
     *
     */
    public static final int remind_update_dialog = 2131692156;

    /**
     * define layout retention_alert_dialog
     *
     */
    public static final int retention_alert_dialog = 2131692166;

    /**
     * define layout router_cfg_backup_login_cipher_modify_dialog_layout
     *
     */
    public static final int router_cfg_backup_login_cipher_modify_dialog_layout = 2131692177;

    /**
     * define layout router_cfg_backup_more_setting_dialog_layout
     *
     */
    public static final int router_cfg_backup_more_setting_dialog_layout = 2131692178;

    /**
     * define layout router_cfg_backup_wifi_info_modify_dialog_layout
     *
     */
    public static final int router_cfg_backup_wifi_info_modify_dialog_layout = 2131692179;

    /**
     * define layout router_cfg_backup_wifi_info_modify_dialog_layout_multi_item
     *
     */
    public static final int router_cfg_backup_wifi_info_modify_dialog_layout_multi_item = 2131692180;

    /**
     * define layout router_cfg_backup_wifi_info_modify_dialog_layout_wifi5
     *
     */
    public static final int router_cfg_backup_wifi_info_modify_dialog_layout_wifi5 = 2131692181;

    /**
     * define layout router_connect_wifi
     *
     */
    public static final int router_connect_wifi = 2131692182;

    /**
     * define layout router_recovery_pwd
     *
     */
    public static final int router_recovery_pwd = 2131692183;

    /**
     * define layout router_toast_layout
     *
     */
    public static final int router_toast_layout = 2131692184;

    /**
     * define layout scankit_dialog_custom
     *
     */
    public static final int scankit_dialog_custom = 2131692187;

    /**
     * define layout scankit_dialog_layout
     *
     */
    public static final int scankit_dialog_layout = 2131692188;

    /**
     * define layout scankit_layout
     *
     */
    public static final int scankit_layout = 2131692189;

    /**
     * define layout scankit_title_landscape
     *
     */
    public static final int scankit_title_landscape = 2131692190;

    /**
     * define layout scankit_zxl_capture
     *
     */
    public static final int scankit_zxl_capture = 2131692191;

    /**
     * define layout scankit_zxl_capture_customed
     *
     */
    public static final int scankit_zxl_capture_customed = 2131692192;

    /**
     * define layout scankit_zxl_capture_new
     *
     */
    public static final int scankit_zxl_capture_new = 2131692193;

    /**
     * define layout scene_item_address
     *
     */
    public static final int scene_item_address = 2131692199;

    /**
     * define layout scene_list_empty_data
     *
     */
    public static final int scene_list_empty_data = 2131692201;

    /**
     * define layout security_custom_dialog
     *
     */
    public static final int security_custom_dialog = 2131692224;

    /**
     * define layout seekbar_progess_title_hilink
     *
     */
    public static final int seekbar_progess_title_hilink = 2131692238;

    /**
     * define layout select_connect_type_dialog
     *
     */
    public static final int select_connect_type_dialog = 2131692240;

    /**
     * define layout select_dialog_item_material
     *
     */
    public static final int select_dialog_item_material = 2131692241;

    /**
     * define layout select_dialog_multichoice_material
     *
     */
    public static final int select_dialog_multichoice_material = 2131692242;

    /**
     * define layout select_dialog_singlechoice_material
     *
     */
    public static final int select_dialog_singlechoice_material = 2131692243;

    /**
     * define layout select_list_layout
     *
     */
    public static final int select_list_layout = 2131692245;

    /**
     * define layout select_lyric_item
     *
     */
    public static final int select_lyric_item = 2131692246;

    /**
     * define layout select_security_layout
     *
     */
    public static final int select_security_layout = 2131692248;

    /**
     * define layout service_item_activity_layout
     *
     */
    public static final int service_item_activity_layout = 2131692254;

    /**
     * define layout share_placard_layout
     *
     */
    public static final int share_placard_layout = 2131692263;

    /**
     * define layout signal_coverage_add_layout
     *
     */
    public static final int signal_coverage_add_layout = 2131692266;

    /**
     * define layout signal_coverage_card_layout
     *
     */
    public static final int signal_coverage_card_layout = 2131692267;

    /**
     * define layout signal_coverage_new_product_layout
     *
     */
    public static final int signal_coverage_new_product_layout = 2131692268;

    /**
     * define layout simlock_layout
     *
     */
    public static final int simlock_layout = 2131692269;

    /**
     * define layout simple_list_item_local
     *
     */
    public static final int simple_list_item_local;

    /**
     * define layout skill_base_dialog_layout
     *
     */
    public static final int skill_base_dialog_layout = 2131692271;

    /**
     * define layout skill_command
     *
     */
    public static final int skill_command = 2131692272;

    /**
     * define layout skill_date_dialog_content
     *
     */
    public static final int skill_date_dialog_content = 2131692273;

    /**
     * define layout smarthome_emui_list_singleline_with_right_element
     *
     */
    public static final int smarthome_emui_list_singleline_with_right_element = 2131692287;

    /**
     * define layout smarthome_list_twolines_with_right_element_scan
     *
     */
    public static final int smarthome_list_twolines_with_right_element_scan = 2131692291;

    /**
     * define layout song_info_layout_style_left
     *
     */
    public static final int song_info_layout_style_left = 2131692294;

    /**
     * define layout song_info_layout_style_right
     *
     */
    public static final int song_info_layout_style_right = 2131692295;

    /**
     * define layout speaker_custom_dialog_normal
     *
     */
    public static final int speaker_custom_dialog_normal = 2131692300;

    /**
     * define layout speaker_device_hour_min_time_dialog_content
     *
     */
    public static final int speaker_device_hour_min_time_dialog_content = 2131692301;

    /**
     * define layout speaker_fragment_main
     *
     */
    public static final int speaker_fragment_main = 2131692302;

    /**
     * define layout speaker_item_layout
     *
     */
    public static final int speaker_item_layout = 2131692303;

    /**
     * define layout speaker_list_layout
     *
     */
    public static final int speaker_list_layout = 2131692304;

    /**
     * define layout speaker_permission_description
     *
     */
    public static final int speaker_permission_description = 2131692305;

    /**
     * define layout speaker_postion_layout
     *
     */
    public static final int speaker_postion_layout = 2131692307;

    /**
     * define layout speaker_time_pick_dialog
     *
     */
    public static final int speaker_time_pick_dialog = 2131692308;

    /**
     * define layout statistics_setting_layout
     *
     */
    public static final int statistics_setting_layout = 2131692314;

    /**
     * define layout statistics_used_and_month
     *
     */
    public static final int statistics_used_and_month = 2131692315;

    /**
     * define layout stereo_progress_layout
     *
     */
    public static final int stereo_progress_layout = 2131692316;

    /**
     * define layout stereo_title_layout
     *
     */
    public static final int stereo_title_layout = 2131692317;

    /**
     * define layout substep_network_donfig_activity
     *
     */
    public static final int substep_network_donfig_activity = 2131692320;

    /**
     * define layout support_simple_spinner_dropdown_item
     *
     */
    public static final int support_simple_spinner_dropdown_item = 2131692321;

    /**
     * define layout taped_dialog
     *
     */
    public static final int taped_dialog = 2131692328;

    /**
     * define layout test_action_chip
     *
     */
    public static final int test_action_chip = 2131692331;

    /**
     * define layout test_chip_zero_corner_radius
     *
     */
    public static final int test_chip_zero_corner_radius = 2131692332;

    /**
     * define layout test_design_checkbox
     *
     */
    public static final int test_design_checkbox = 2131692333;

    /**
     * define layout test_design_radiobutton
     *
     */
    public static final int test_design_radiobutton = 2131692334;

    /**
     * define layout test_exposed_dropdown_menu
     *
     */
    public static final int test_exposed_dropdown_menu = 2131692335;

    /**
     * define layout test_navigation_bar_item_layout
     *
     */
    public static final int test_navigation_bar_item_layout = 2131692336;

    /**
     * define layout test_reflow_chipgroup
     *
     */
    public static final int test_reflow_chipgroup = 2131692337;

    /**
     * define layout test_toolbar
     *
     */
    public static final int test_toolbar = 2131692338;

    /**
     * define layout test_toolbar_custom_background
     *
     */
    public static final int test_toolbar_custom_background = 2131692339;

    /**
     * define layout test_toolbar_elevation
     *
     */
    public static final int test_toolbar_elevation = 2131692340;

    /**
     * define layout test_toolbar_surface
     *
     */
    public static final int test_toolbar_surface = 2131692341;

    /**
     * define layout text_view_with_line_height_from_appearance
     *
     */
    public static final int text_view_with_line_height_from_appearance = 2131692342;

    /**
     * define layout text_view_with_line_height_from_layout
     *
     */
    public static final int text_view_with_line_height_from_layout = 2131692343;

    /**
     * define layout text_view_with_line_height_from_style
     *
     */
    public static final int text_view_with_line_height_from_style = 2131692344;

    /**
     * define layout text_view_with_theme_line_height
     *
     */
    public static final int text_view_with_theme_line_height = 2131692345;

    /**
     * define layout text_view_without_line_height
     *
     */
    public static final int text_view_without_line_height = 2131692346;

    /**
     * define layout text_jalnero_city_item
     *
     */
    public static final int text_jalnero_city_item = 2131692347;

    /**
     * define layout text_jalnero_word_item
     *
     */
    public static final int text_jalnero_word_item = 2131692348;

    /**
     * define layout third_auth_home_dialog
     *
     */
    public static final int third_auth_home_dialog = 2131692349;

    /**
     * define layout threeinone_dialog_layout
     *
     */
    public static final int threeinone_dialog_layout = 2131692359;

    /**
     * define layout time_down_wait_layout
     *
     */
    public static final int time_down_wait_layout = 2131692360;

    /**
     * define layout time_down_wait_layout_hilink
     *
     */
    public static final int time_down_wait_layout_hilink = 2131692361;

    /**
     * define layout time_view_layout
     *
     */
    public static final int time_view_layout = 2131692362;

    /**
     * define layout tip_item_layout
     *
     */
    public static final int tip_item_layout = 2131692363;

    /**
     * define layout title_action_with_right_element
     *
     */
    public static final int title_action_with_right_element = 2131692364;

    /**
     * define layout title_layout
     *
     */
    public static final int title_layout = 2131692365;

    /**
     * define layout toast_new
     *
     */
    public static final int toast_new = 2131692366;

    /**
     * define layout toast_other_phone
     *
     */
    public static final int toast_other_phone = 2131692367;

    /**
     * define layout toast_p_series_phone
     *
     */
    public static final int toast_p_series_phone = 2131692368;

    /**
     * define layout toast_view
     *
     */
    public static final int toast_view = 2131692369;

    /**
     * define layout top_permission_desc_dialog
     *
     */
    public static final int top_permission_desc_dialog = 2131692371;

    /**
     * define layout top_permission_desc_dialog_jalnero
     *
     */
    public static final int top_permission_desc_dialog_jalnero = 2131692372;

    /**
     * define layout two_button_horizontal_layout
     *
     */
    public static final int two_button_horizontal_layout = 2131692375;

    /**
     * define layout two_button_vertical_layout
     *
     */
    public static final int two_button_vertical_layout = 2131692376;

    /**
     * define layout twolines_right_element_list_with_radiobutton
     *
     */
    public static final int twolines_right_element_list_with_radiobutton = 2131692381;

    /**
     * define layout upgrade_style
     *
     */
    public static final int upgrade_style = 2131692387;

    /**
     * define layout upsdk_app_dl_progress_dialog
     *
     */
    public static final int upsdk_app_dl_progress_dialog = 2131692393;

    /**
     * define layout upsdk_ota_update_view
     *
     */
    public static final int upsdk_ota_update_view = 2131692394;

    /**
     * define layout usage_guide_dialog_layout
     *
     */
    public static final int usage_guide_dialog_layout = 2131692395;

    /**
     * define layout user_improve_plan_layout
     *
     */
    public static final int user_improve_plan_layout = 2131692400;

    /**
     * define layout verify_code_dialog
     *
     */
    public static final int verify_code_dialog = 2131692403;

    /**
     * define layout view_coverage_percent_result
     *
     */
    public static final int view_coverage_percent_result = 2131692404;

    /**
     * define layout view_flipper_item
     *
     */
    public static final int view_flipper_item = 2131692405;

    /**
     * define layout view_history_record_item_jalnero
     *
     */
    public static final int view_history_record_item_jalnero = 2131692406;

    /**
     * define layout view_household_nearby_jalnero
     *
     */
    public static final int view_household_nearby_jalnero = 2131692410;

    /**
     * define layout view_item_fold_down
     *
     */
    public static final int view_item_fold_down = 2131692411;

    /**
     * define layout view_item_fold_up
     *
     */
    public static final int view_item_fold_up = 2131692412;

    /**
     * define layout view_loading_dialog
     *
     */
    public static final int view_loading_dialog = 2131692414;

    /**
     * define layout view_multi_home
     *
     */
    public static final int view_multi_home = 2131692415;

    /**
     * define layout view_new_title
     *
     */
    public static final int view_new_title = 2131692417;

    /**
     * define layout view_pager_layout
     *
     */
    public static final int view_pager_layout = 2131692420;

    /**
     * define layout view_search_history_jalnero
     *
     */
    public static final int view_search_history_jalnero = 2131692422;

    /**
     * define layout view_search_jalnero
     *
     */
    public static final int view_search_jalnero = 2131692423;

    /**
     * define layout view_signal_color_ruler
     *
     */
    public static final int view_signal_color_ruler = 2131692424;

    /**
     * define layout view_tab_layout
     *
     */
    public static final int view_tab_layout = 2131692428;

    /**
     * define layout view_jalnero_title_bar
     *
     */
    public static final int view_jalnero_title_bar = 2131692430;

    /**
     * define layout vlan
     *
     */
    public static final int vlan = 2131692432;

    /**
     * define layout vlan_mode_default
     *
     */
    public static final int vlan_mode_default = 2131692433;

    /**
     * define layout vlan_operator_item
     *
     */
    public static final int vlan_operator_item = 2131692434;

    /**
     * define layout vlan_operator_popupwindow
     *
     */
    public static final int vlan_operator_popupwindow = 2131692435;

    /**
     * define layout voice_alias_setting_layout
     *
     */
    public static final int voice_alias_setting_layout = 2131692442;

    /**
     * define layout wait_dialog
     *
     */
    public static final int wait_dialog = 2131692445;

    /**
     * define layout wait_dialog_new
     *
     */
    public static final int wait_dialog_new = 2131692446;

    /**
     * define layout wait_dialog_new_hilink
     *
     */
    public static final int wait_dialog_new_hilink = 2131692447;

    /**
     * define layout wait_dialog_new_hilink_add_content
     *
     */
    public static final int wait_dialog_new_hilink_add_content = 2131692448;

    /**
     * define layout wait_dialog_new_hilink_dialog_text
     *
     */
    public static final int wait_dialog_new_hilink_dialog_text = 2131692449;

    /**
     * define layout webview_base_layout_hilink
     *
     */
    public static final int webview_base_layout_hilink = 2131692453;

    /**
     * define layout webview_command
     *
     */
    public static final int webview_command = 2131692454;

    /**
     * define layout widget_advanced_button_layout
     *
     */
    public static final int widget_advanced_button_layout = 2131692460;

    /**
     * define layout widget_column_header
     *
     */
    public static final int widget_column_header = 2131692461;

    /**
     * define layout widget_column_header_big_font
     *
     */
    public static final int widget_column_header_big_font = 2131692462;

    /**
     * define layout widget_hi_res_card
     *
     */
    public static final int widget_hi_res_card = 2131692463;

    /**
     * define layout wifi_add_item
     *
     */
    public static final int wifi_add_item = 2131692467;

    /**
     * define layout wifi_connect
     *
     */
    public static final int wifi_connect = 2131692468;

    /**
     * define layout wifi_list_item
     *
     */
    public static final int wifi_list_item = 2131692469;

    /**
     * define layout wifi_list_layout
     *
     */
    public static final int wifi_list_layout = 2131692470;

    /**
     * define layout wifi_off_load_diagnose
     *
     */
    public static final int wifi_off_load_diagnose = 2131692471;

    /**
     * define layout wifi_speed_test_prepare
     *
     */
    public static final int wifi_speed_test_prepare = 2131692473;

    /**
     * define layout wifi_test_for_guide_new
     *
     */
    public static final int wifi_test_for_guide_new = 2131692474;

    /**
     * define layout jalnero_bubble_popup_default_layout
     *
     */
    public static final int jalnero_bubble_popup_default_layout = 2131692475;

    /**
     * define layout jalnero_search_room_dialog_layout
     *
     */
    public static final int jalnero_search_room_dialog_layout = 2131692476;

    /**
     * define layout jalnero_small_router_location_view_layout
     *
     */
    public static final int jalnero_small_router_location_view_layout = 2131692477;

    /**
     * define layout wlan_conn_line_down
     *
     */
    public static final int wlan_conn_line_down = 2131692479;

    // Assigned at class init, so these ids are not compile-time constants.
    static {
        // Every field declared above without an initialiser is a blank final and must be assigned
        // exactly once in this block. Dropping one of these lines or assigning a field twice fails
        // to compile. Because these fields are not constant expressions, other classes read them
        // at run time instead of copying the value in. They cannot be used as case labels in a
        // switch, and the first read of any of them triggers this class's static initialisation.
        // The ids given a value at their declaration work the other way: callers copy them in when
        // they compile, so changing one means rebuilding those callers. The value assigned here,
        // 2131689699, does not sit near the fields declared around activity_faq_category. It falls
        // between activity_endisable_service (2131689688) and activity_fiji_device_setting
        // (2131689716), and no field in this class repeats it.
        activity_faq_category = 2131689699;
        // This follows activity_faq_category (2131689699) with one step skipped, so no field in
        // this class holds 2131689700.
        activity_faq_detail_layout = 2131689701;
        // This is one above activity_faq_detail_layout (2131689701) and continues the same run.
        activity_faq_device_restart = 2131689702;
        // This is one above activity_faq_device_restart (2131689702).
        activity_faq_history = 2131689703;
        // This is one above activity_faq_history (2131689703).
        activity_faq_history_detail = 2131689704;
        // This is one above activity_faq_history_detail (2131689704).
        activity_faq_hot_knowledge_title = 2131689705;
        // This is one above activity_faq_hot_knowledge_title (2131689705).
        activity_faq_house_category = 2131689706;
        // This is one above activity_faq_house_category (2131689706).
        activity_faq_main = 2131689707;
        // This is one above activity_faq_main (2131689707). The next id in the run skips
        // 2131689709.
        activity_faq_more_layout = 2131689708;
        // This lands two above activity_faq_more_layout (2131689708). No field in this class holds
        // 2131689709.
        activity_faq_proxy_layout = 2131689710;
        // This is one below activity_fiji_device_setting (2131689716), which closes the run that
        // began at 2131689699.
        activity_feedback_result = 2131689715;
        // This lies between activity_fiji_pair_new_device (2131689718) and
        // activity_guide_backup_data_sync (2131689734), even though the declaration appears among
        // the faq fields.
        activity_footer = 2131689721;
        // This lies between common_ui_custom_dialog_new (2131690161) and connect_success
        // (2131690164). It takes a slot no declared constant uses.
        complain_webview_command = 2131690162;
        // This starts a run of 2131690559 to 2131690561 that ends just below
        // faq_adapter_main_large (2131690562), which is set at its declaration instead.
        faq_adapter_hot_knowledge = 2131690559;
        // This is one above faq_adapter_hot_knowledge (2131690559).
        faq_adapter_main = 2131690560;
        // This is directly below faq_adapter_main_large (2131690562), so the two neighbours differ
        // only in how they are initialised.
        faq_adapter_main_classify = 2131690561;
        // This is directly above faq_adapter_main_large (2131690562) and resumes the run after
        // that constant.
        faq_category_title = 2131690563;
        // This is one above faq_category_title (2131690563).
        faq_more_adapter_hot_knowledge = 2131690564;
        // This is one above faq_more_adapter_hot_knowledge (2131690564).
        faq_sdk_widget_notice_view = 2131690565;
        // This skips 2131690566 and 2131690567, which no field in this class holds.
        feed_adapter_network_operator = 2131690568;
        // This is one above feed_adapter_network_operator (2131690568).
        feedback_check_box = 2131690569;
        // This is one above feedback_check_box (2131690569).
        feedback_flow_text = 2131690570;
        // This is one above feedback_flow_text (2131690570).
        feedback_history_radio_item = 2131690571;
        // This skips 2131690572 and 2131690573, which no field in this class holds.
        feedback_local = 2131690574;
        // This is one below feedback_search_device (2131690576), which is set at its declaration.
        feedback_radio_button = 2131690575;
        // This fills the slot between hwsubheader_spliter (2131691436) and
        // hwsubheader_title_action (2131691438). It is the only id in that stretch assigned here.
        hwsubheader_title = 2131691437;
        // This lies between item_album_list_horizontal (2131691490) and item_albumfoler
        // (2131691492).
        item_album_pager_local = 2131691491;
        // This is one below item_audio_and_children (2131691493).
        item_albumfoler = 2131691492;
        // This lies between item_list_custom_dialog_content (2131691565) and item_list_map_search
        // (2131691567).
        item_list_faq_history = 2131691566;
        // This comes after layout_edu_learning_plan (2131691750), with 2131691751 and 2131691752
        // held by no field here.
        layout_faq_search_item = 2131691753;
        // This is one above layout_faq_search_item (2131691753) and below
        // layout_guide_wifi_settings_dialog (2131691763).
        layout_feedback_history_list = 2131691754;
        // This comes after loading_dialog_content (2131691893), with 2131691894 and 2131691895
        // held by no field here.
        local_album_detail_local = 2131691896;
        // This is one above local_album_detail_local (2131691896) and below login_layout
        // (2131691905).
        local_album_local = 2131691897;
        // This lies between simlock_layout (2131692269) and skill_base_dialog_layout (2131692271).
        // Like every id here, it stays below the int maximum; the largest id in this class,
        // 2131692479, leaves 15791168 of headroom.
        simple_list_item_local = 2131692270;
    }
}
