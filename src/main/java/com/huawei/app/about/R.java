package com.huawei.app.about;

public final class R {
    private R() {
    }

    public static final class anim {

        public static final int open_enter = 2132213894;

        private anim() {
        }
    }

    /**
     * Each constant is an Android resource ID of the form 0xPPTTEEEE: package byte, type byte, then a
     * 16-bit entry index. Here 2130903040 is 0x7F030000, so package 0x7F, type 0x03 and entry 0. Every
     * ID in this class shares the 0x7F03 prefix, so they all name array resources. The values are
     * static final int literals, so they are compile-time constants and javac inlines them into
     * calling classes. Editing a number here does not change classes that were compiled against the
     * old value until those classes are rebuilt too. A changed value would then point at whatever
     * resource occupies that slot in the packaged resource table.
     */
    public static final class array {
        /**
         * The entry index rises with alphabetical name order and starts at 0. IDS_device_week_of_day
         * sorts first because uppercase letters sort before lowercase ones. Renaming or adding an
         * entry shifts the indices of every name after it.
         */
        public static final int IDS_device_week_of_day = 2130903040;
        public static final int age_group = 2130903041;
        public static final int ai_camera_push_path = 2130903042;
        public static final int ai_camera_push_title = 2130903043;
        public static final int airPurifier_mode = 2130903044;
        public static final int airPurifier_wind = 2130903045;
        public static final int air_cleaner_wind_speed = 2130903046;
        public static final int air_conditioner_direction = 2130903047;
        public static final int air_conditioner_mode = 2130903048;
        public static final int air_conditioner_speed = 2130903049;
        public static final int air_mode_temp = 2130903050;
        public static final int air_mode_wind = 2130903051;
        public static final int air_mode_wind_dir = 2130903052;
        public static final int aircleaner_stepDescriptions_array = 2130903053;
        public static final int aircleaner_steps_array = 2130903054;
        public static final int app_hash_list = 2130903055;
        public static final int artist_names = 2130903056;
        public static final int bath_heater_mode = 2130903057;
        public static final int bath_heater_strong = 2130903058;
        public static final int bodyweight_level_1 = 2130903059;
        public static final int bodyweight_sort_1 = 2130903060;
        public static final int category_lv4 = 2130903061;
        public static final int category_lv4_translator = 2130903062;
        public static final int circle_percent_view_bottom_colors = 2130903063;
        public static final int circle_percent_view_bottom_gray_colors = 2130903064;
        public static final int cloud_catalogue_items_list = 2130903065;
        public static final int cloud_environment_items_titles = 2130903066;
        public static final int cloud_setting_items_titles = 2130903067;
        public static final int cloud_settings_items_list = 2130903068;
        public static final int content_type_audio = 2130903069;
        public static final int content_type_img = 2130903070;
        public static final int content_type_text = 2130903071;
        public static final int content_type_video = 2130903072;
        public static final int content_type_zip = 2130903073;
        public static final int curtain_show_background_image_array = 2130903074;
        public static final int curtain_show_background_picture_array = 2130903075;
        public static final int delay_alarm_array = 2130903076;
        public static final int device_category = 2130903077;
        public static final int device_control_oven_mode = 2130903078;
        public static final int device_kitchenventilator_airquality = 2130903079;
        public static final int device_kitchenventilator_mode = 2130903080;
        public static final int device_steamer_faultdetection = 2130903081;
        public static final int device_steamer_mode = 2130903082;
        public static final int device_steamer_status = 2130903083;
        public static final int device_timer_custom_repeat = 2130903084;
        public static final int device_timer_custom_repeat_list = 2130903085;
        public static final int dialog_contents = 2130903086;
        public static final int dialog_titles = 2130903087;
        public static final int discovery_quick_access_txt = 2130903088;
        public static final int doorbell_push_new_title = 2130903089;
        public static final int doorbell_push_path = 2130903090;
        public static final int dst_7days_array = 2130903091;
        public static final int dst_time_zone_list = 2130903092;
        public static final int environment_quality = 2130903093;
        public static final int es_latinoamericano_country = 2130903094;
        public static final int exo_controls_playback_speeds = 2130903095;
        public static final int fan_mode_card_1 = 2130903096;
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
        /**
         * The entry indices skip here: hiscenario_light_mode is 2130903119 and this one is 2130903121.
         * The same happens before languages (2130903142) and before switch_ch (2130903169). IDs are
         * therefore not a dense sequence, so never derive one ID by adding an offset to another.
         */
        public static final int host_dora_sub_items = 2130903121;
        public static final int host_encyclopedia_sub_items = 2130903122;
        public static final int host_hicall_sub_items = 2130903123;
        public static final int host_iot_sub_items = 2130903124;
        public static final int host_operation_sub_items = 2130903125;
        public static final int host_smart_sub_items = 2130903126;
        public static final int host_speaker_sub_items = 2130903127;
        public static final int huawei_module_network_services = 2130903128;
        public static final int humitifier_num = 2130903129;
        public static final int hw_common_device_open_timing_repeat_text = 2130903130;
        public static final int hw_common_device_open_timing_repeat_text_new = 2130903131;
        public static final int hw_common_device_open_timing_repeat_text_old = 2130903132;
        public static final int index_more = 2130903133;
        public static final int inist_alarm_array = 2130903134;
        public static final int language = 2130903135;
        public static final int language_content = 2130903136;
        public static final int language_content_fiji = 2130903137;
        public static final int language_country_code = 2130903138;
        public static final int language_country_code_music = 2130903139;
        public static final int language_fiji = 2130903140;
        /**
         * Entry 2130903142, one past the 2130903141 index that has no constant here.
         */
        public static final int languages = 2130903142;
        public static final int light_mode = 2130903143;
        public static final int light_mode_new = 2130903144;
        public static final int list_commonData = 2130903145;
        public static final int list_day_of_week_name = 2130903146;
        public static final int list_repeat_name = 2130903147;
        public static final int memory_switch_status = 2130903148;
        public static final int music_albumIds = 2130903149;
        public static final int music_names = 2130903150;
        public static final int music_tokens_urls = 2130903151;
        public static final int network_ipv4_ipv6 = 2130903152;
        public static final int networkkit_httpdns_anycastip_array = 2130903153;
        public static final int oversea_country_code = 2130903154;
        public static final int psi_dft_eventid = 2130903155;
        public static final int psi_dft_op = 2130903156;
        public static final int psi_dft_type = 2130903157;
        public static final int recommed_101v = 2130903158;
        public static final int ring_number_array = 2130903159;
        public static final int ring_times_array = 2130903160;
        public static final int router_beta_whitelist_add = 2130903161;
        public static final int router_subcategory = 2130903162;
        public static final int score_sign_days_date = 2130903163;
        public static final int security_array = 2130903164;
        public static final int siemens_air_detector_popular_cities_array = 2130903165;
        public static final int siemens_air_detector_popular_cities_code_array = 2130903166;
        public static final int siemens_air_detector_popular_cities_for_province_array = 2130903167;
        /**
         * Entry 2130903169, one past the 2130903168 index that has no constant here.
         */
        public static final int switch_ch = 2130903169;
        public static final int system_country = 2130903170;
        public static final int system_language = 2130903171;
        public static final int valid_base_url = 2130903172;
        public static final int video_auto_play_setting_list = 2130903173;
        public static final int voip_rule_interval = 2130903174;
        public static final int voip_rule_suffix = 2130903175;
        public static final int washer_wash_mode = 2130903176;
        public static final int washer_water_level = 2130903177;
        public static final int water_boiler_fault_info_array = 2130903178;
        public static final int water_boiler_fault_reason_array = 2130903179;
        public static final int water_boiler_fault_solution_array = 2130903180;
        public static final int water_boiler_temperature_tea = 2130903181;
        public static final int water_boiler_work_mode_name = 2130903182;
        public static final int water_boiler_work_mode_temperature = 2130903183;
        public static final int water_boiler_work_mode_user = 2130903184;

        /**
         * Private constructor: the class only holds constants, and nothing should create an instance
         * of it.
         */
        private array() {
        }
    }

    /**
     * Bool resource IDs with type byte 0x05. For example, 2131034112 is 0x7F050000, which is entry 0.
     * These are inlined compile-time constants, so callers compiled against an older value keep that
     * value until they are rebuilt.
     */
    public static final class bool {
        /**
         * Entries follow alphabetical name order with no gaps, from 0x7F050000 to 0x7F05000F.
         */
        public static final int abc_action_bar_embed_tabs = 2131034112;
        public static final int abc_config_actionMenuItemAllCaps = 2131034113;
        public static final int emui_stroke_enable = 2131034114;
        public static final int enable_system_alarm_service_default = 2131034115;
        public static final int enable_system_foreground_service_default = 2131034116;
        public static final int enable_system_job_service_default = 2131034117;
        public static final int ga_autoActivityTracking = 2131034118;
        public static final int ga_dryRun = 2131034119;
        public static final int ga_optOut = 2131034120;
        public static final int ga_reportUncaughtExceptions = 2131034121;
        public static final int hwadvancedcardview_click_enable = 2131034122;
        public static final int hwbottomsheet_animation_enable = 2131034123;
        public static final int hwedittext_is_single_line = 2131034124;
        public static final int hwprogressBar_glowing_enabled = 2131034125;
        public static final int mtrl_btn_textappearance_all_caps = 2131034126;
        public static final int workmanager_test_configuration = 2131034127;

        /**
         * Private constructor: the class only holds constants and is never instantiated.
         */
        private bool() {
        }
    }

    /**
     * Each field is an Android resource ID for a color, not a color value. Pass it to
     * Resources.getColor or ContextCompat.getColor to get the ARGB int. Passing the ID itself where a
     * color is expected paints an arbitrary color and raises no error.
     */
    public static final class color {

        /**
         * The field order does not follow the ID order. CS_white is listed first but holds 2131099655,
         * the value after CS_red_color. Look up an ID by its name, never by its position in this
         * class.
         */
        public static final int CS_white               = 2131099655;

        /**
         * 2131099648 is 0x7F060000 in hex. That is app package 0x7F, resource type 0x06, entry 0, so
         * this is the lowest ID in the table. Each other ID here is 0x7F060000 plus its entry index;
         * for example, CS_white at 2131099655 is entry 7.
         */
        public static final int CS_black_10_percent    = 2131099648;

        public static final int CS_black_15_percent    = 2131099649;

        public static final int CS_black_50_percent    = 2131099650;

        public static final int CS_blue_text           = 2131099651;

        public static final int CS_gray_color          = 2131099652;

        public static final int CS_red_10_percent      = 2131099653;

        public static final int CS_red_color           = 2131099654;

        public static final int CS_white_30_percent    = 2131099656;

        public static final int CS_yellow_10_percent   = 2131099657;

        public static final int aar_black              = 2131099658;

        public static final int aar_gray               = 2131099659;

        /**
         * These names use the table's single flat namespace, with a prefix in front of each one. Two
         * colors with the same name from different modules would merge into one entry, so keep the
         * prefixes unique.
         */
        public static final int aar_kugou_permiss_dialog_color = 2131099660;

        public static final int aar_line_divide        = 2131099661;

        public static final int aar_text_black         = 2131099662;

        public static final int aar_white              = 2131099663;

        public static final int abc_background_cache_hint_selector_material_dark = 2131099664;

        public static final int abc_background_cache_hint_selector_material_light = 2131099665;

        public static final int abc_btn_colored_borderless_text_material = 2131099666;

        public static final int abc_btn_colored_text_material = 2131099667;

        public static final int abc_color_highlight_material  = 2131099668;

        public static final int abc_decor_view_status_guard   = 2131099669;

        public static final int abc_decor_view_status_guard_light = 2131099670;

        public static final int abc_hint_foreground_material_dark = 2131099671;

        public static final int abc_hint_foreground_material_light = 2131099672;

        public static final int abc_primary_text_disable_only_material_dark = 2131099673;

        public static final int abc_primary_text_disable_only_material_light = 2131099674;

        public static final int abc_primary_text_material_dark = 2131099675;

        public static final int abc_primary_text_material_light = 2131099676;

        public static final int abc_search_url_text            = 2131099677;

        public static final int abc_search_url_text_normal     = 2131099678;

        public static final int abc_search_url_text_pressed    = 2131099679;

        public static final int abc_search_url_text_selected   = 2131099680;

        public static final int abc_secondary_text_material_dark = 2131099681;

        public static final int abc_secondary_text_material_light = 2131099682;

        public static final int abc_tint_btn_checkable         = 2131099683;

        public static final int abc_tint_default               = 2131099684;

        public static final int abc_tint_edittext              = 2131099685;

        public static final int abc_tint_seek_thumb            = 2131099686;

        public static final int abc_tint_spinner               = 2131099687;

        public static final int abc_tint_switch_track          = 2131099688;

        public static final int ability_icon_default_white     = 2131099689;

        public static final int ability_search_grey_pressed    = 2131099690;

        public static final int ability_search_hint_color      = 2131099691;

        public static final int ability_search_history_bg_color = 2131099692;

        public static final int about_blue                     = 2131099693;

        public static final int about_color                    = 2131099694;

        public static final int accent_material_dark           = 2131099695;

        public static final int accent_material_light          = 2131099696;

        public static final int act_limit_time_buy             = 2131099697;

        public static final int act_others                     = 2131099698;

        public static final int actionsheet_gray               = 2131099699;

        public static final int activity_dialog_bg             = 2131099700;

        public static final int adapter_night_color            = 2131099701;

        public static final int adapter_night_poster_divide    = 2131099702;

        public static final int add_device_blue_dot            = 2131099703;

        public static final int add_device_btn                 = 2131099704;

        public static final int add_device_click_bg            = 2131099705;

        public static final int add_device_device_pin_input_tip_color = 2131099706;

        public static final int add_device_dialog_cancel_button_color = 2131099707;

        public static final int add_device_home_wifi_guide_apply_button_color = 2131099708;

        public static final int add_device_qrcode_bg_color     = 2131099709;

        public static final int add_device_qrcode_click_color  = 2131099710;

        public static final int add_device_qrcode_scan_activity_title_color = 2131099711;

        public static final int add_device_radar_end_color     = 2131099712;

        public static final int add_device_radar_start_color   = 2131099713;

        public static final int add_device_room_item_click_bg  = 2131099714;

        public static final int add_device_room_item_not_click_bg = 2131099715;

        public static final int add_device_scan_btn            = 2131099716;

        public static final int add_device_scan_enabled        = 2131099717;

        public static final int add_device_scan_enabled_f      = 2131099718;

        public static final int add_device_scan_normal         = 2131099719;

        public static final int add_device_setting_device_name_layout = 2131099720;

        public static final int add_device_text_color          = 2131099721;

        public static final int add_device_text_color_1        = 2131099722;

        public static final int add_device_title_bg_color      = 2131099723;

        public static final int add_room_dialog_bg             = 2131099724;

        public static final int add_room_dialog_edit_bg        = 2131099725;

        public static final int add_subclass_device_black      = 2131099726;

        public static final int add_subclass_device_black_adapter = 2131099727;

        public static final int add_subclass_device_black_line = 2131099728;

        public static final int add_subclass_device_blue_text  = 2131099729;

        public static final int address_tip_back               = 2131099730;

        public static final int address_tip_text               = 2131099731;

        public static final int adjust_combined_chart_bar_bgd  = 2131099732;

        public static final int air_cleaner_close              = 2131099733;

        public static final int air_cleaner_excellent          = 2131099734;

        public static final int air_cleaner_good               = 2131099735;

        public static final int air_cleaner_gray               = 2131099736;

        public static final int air_cleaner_light              = 2131099737;

        public static final int air_cleaner_moderate           = 2131099738;

        public static final int air_cleaner_serious            = 2131099739;

        public static final int air_cleaner_severe             = 2131099740;

        public static final int air_cleaner_title_close        = 2131099741;

        public static final int air_cleaner_title_excellent    = 2131099742;

        public static final int air_cleaner_title_good         = 2131099743;

        public static final int air_cleaner_title_light        = 2131099744;

        public static final int air_cleaner_title_moderate     = 2131099745;

        public static final int air_cleaner_title_serious      = 2131099746;

        public static final int air_cleaner_title_severe       = 2131099747;

        public static final int air_cleaner_title_sleep        = 2131099748;

        public static final int air_condition_bg_color         = 2131099749;

        public static final int air_condition_close_bg_color   = 2131099750;

        public static final int air_condition_default_bg_color = 2131099751;

        public static final int air_condition_default_text_color = 2131099752;

        public static final int air_condition_text_color       = 2131099753;

        public static final int air_quality_better_color       = 2131099754;

        public static final int air_quality_good_end_color     = 2131099755;

        public static final int air_quality_medium_end_color   = 2131099756;

        public static final int air_quality_poor_end_color     = 2131099757;

        public static final int air_quality_start_color        = 2131099758;

        public static final int aircleaner_button_action_background_color = 2131099759;

        public static final int aircleaner_button_action_pressed_color = 2131099760;

        public static final int aircleaner_button_action_text_color = 2131099761;

        public static final int aircleaner_button_circle_seleted_color = 2131099762;

        public static final int aircleaner_button_normal_background_color = 2131099763;

        public static final int aircleaner_button_normal_forbidden_background_color = 2131099764;

        public static final int aircleaner_button_normal_pressed_color = 2131099765;

        public static final int aircleaner_button_normal_text_color = 2131099766;

        public static final int aircleaner_dialog_background   = 2131099767;

        public static final int aircleaner_dialog_content_subtitle_color = 2131099768;

        public static final int aircleaner_dialog_content_title_color = 2131099769;

        public static final int aircleaner_dialog_subtitle_color = 2131099770;

        public static final int aircleaner_dialog_title_color  = 2131099771;

        public static final int aircleaner_divide_line_color   = 2131099772;

        public static final int aircleaner_function_background_color = 2131099773;

        public static final int aircleaner_function_pressed_color = 2131099774;

        public static final int aircleaner_game_play_selected_background_color = 2131099775;

        public static final int aircleaner_guide_text_color    = 2131099776;

        public static final int aircleaner_historty_data_indicator_text_color = 2131099777;

        public static final int aircleaner_mainpage_background_color = 2131099778;

        public static final int aircleaner_normal_background   = 2131099779;

        public static final int aircleaner_paint_color         = 2131099780;

        public static final int aircleaner_pm25_level_bad_color = 2131099781;

        public static final int aircleaner_pm25_level_excellent_color = 2131099782;

        public static final int aircleaner_pm25_level_good_color = 2131099783;

        public static final int aircleaner_progress1_color     = 2131099784;

        public static final int aircleaner_progress2_color     = 2131099785;

        public static final int aircleaner_progress3_color     = 2131099786;

        public static final int aircleaner_progress4_color     = 2131099787;

        public static final int aircleaner_text_color          = 2131099788;

        public static final int aircleaner_tip_color           = 2131099789;

        public static final int aircleaner_warn_text_color     = 2131099790;

        public static final int aircleaner_warn_view_background = 2131099791;

        public static final int album_times_end_color          = 2131099792;

        public static final int album_times_start_color        = 2131099793;

        public static final int alert_text_color               = 2131099794;

        /**
         * The IDs skip 2131099795 here, between alert_text_color and this field. Entry numbers are not
         * contiguous within this class, so code must not step from one ID to the next with arithmetic.
         */
        public static final int androidx_core_ripple_material_light = 2131099796;

        public static final int androidx_core_secondary_text_default_material_light = 2131099797;

        public static final int app_background                 = 2131099798;

        public static final int app_font_color                 = 2131099799;

        public static final int arc_progress_bar_color_low_first = 2131099800;

        public static final int arc_progress_bar_color_low_second = 2131099801;

        public static final int arc_progress_bar_color_normal_first = 2131099802;

        public static final int arc_progress_bar_color_normal_second = 2131099803;

        public static final int arc_progress_bar_color_warn_first = 2131099804;

        public static final int arc_progress_bar_color_warn_second = 2131099805;

        public static final int arc_progress_bar_color_warn_third = 2131099806;

        public static final int arc_progress_paint_color        = 2131099807;

        public static final int awake_cyan                     = 2131099808;

        public static final int back_icon                      = 2131099809;

        public static final int back_icon_white                = 2131099810;

        public static final int background                     = 2131099811;

        public static final int background_fff                 = 2131099812;

        public static final int background_floating_material_dark = 2131099813;

        public static final int background_floating_material_light = 2131099814;

        public static final int background_material_dark       = 2131099815;

        public static final int background_material_light      = 2131099816;

        public static final int background_secondary           = 2131099817;

        public static final int background_secondary_activated = 2131099818;

        public static final int background_skill               = 2131099819;

        public static final int bad_color_in                   = 2131099820;

        public static final int bad_color_middle               = 2131099821;

        public static final int bad_color_out                  = 2131099822;

        public static final int banner_place_holder_bg         = 2131099823;

        public static final int banner_select_white            = 2131099824;

        public static final int banner_white                   = 2131099825;

        public static final int bar_download_shape_stroke_color = 2131099826;

        public static final int base_dialog_button_text        = 2131099827;

        public static final int base_dialog_sub_title          = 2131099828;

        public static final int base_dialog_title              = 2131099829;

        public static final int base_subtablayout_bg_blur      = 2131099830;

        public static final int base_subtablayout_click_effect_color = 2131099831;

        public static final int base_subtablayout_emui_accent  = 2131099832;

        public static final int base_subtablayout_emui_color_bg = 2131099833;

        public static final int base_subtablayout_emui_subtab_text_off = 2131099834;

        public static final int base_subtablayout_emui_subtab_text_on = 2131099835;

        public static final int base_subtablayout_indicator_color = 2131099836;

        public static final int base_subtablayout_title_fiji   = 2131099837;

        public static final int benfit_title_color             = 2131099838;

        public static final int benfit_title_stroke_color      = 2131099839;

        public static final int benfit_title_stroke_color2     = 2131099840;

        public static final int beta_develop_version_bg        = 2131099841;

        public static final int bg_S31                         = 2131099842;

        public static final int bg_S33                         = 2131099843;

        public static final int bg_dialog_guide_air_cleaner    = 2131099844;

        public static final int bg_enable_red                  = 2131099845;

        public static final int bg_pressed_orange              = 2131099846;

        public static final int bg_pressed_red                 = 2131099847;

        public static final int bg_reading_lamp_command        = 2131099848;

        public static final int bg_reading_lamp_switch         = 2131099849;

        public static final int bg_spell_1                     = 2131099850;

        public static final int bg_spell_2                     = 2131099851;

        public static final int bg_unable_orange               = 2131099852;

        public static final int bg_unable_red                  = 2131099853;

        public static final int black                          = 2131099854;

        /**
         * 2131099855 is skipped between black and black_05alpha, so black + 1 is not black_05alpha.
         */
        public static final int black_05alpha                  = 2131099856;

        public static final int black_10                       = 2131099857;

        public static final int black_100                      = 2131099858;

        public static final int black_100alpha                 = 2131099859;

        public static final int black_10alpha                  = 2131099860;

        public static final int black_15_percent               = 2131099861;

        public static final int black_15alpha                  = 2131099862;

        public static final int black_1919                     = 2131099863;

        /**
         * black_20_alpha and black_20alpha are separate entries with separate IDs. They may hold
         * different colors, so swapping one for the other is not a no-op.
         */
        public static final int black_20_alpha                 = 2131099864;

        public static final int black_20alpha                  = 2131099865;

        public static final int black_30alpha                  = 2131099866;

        public static final int black_38alpha                  = 2131099867;

        public static final int black_3alpha                   = 2131099868;

        /**
         * black_40_alpha and black_40alpha are also separate entries. The same applies to
         * black_50_alpha and black_50alpha, and to black_60_alpha and black_60alpha.
         */
        public static final int black_40_alpha                 = 2131099869;

        public static final int black_40alpha                  = 2131099870;

        public static final int black_45alpha                  = 2131099871;

        public static final int black_47alpha                  = 2131099872;

        public static final int black_50                       = 2131099873;

        public static final int black_50_alpha                 = 2131099874;

        public static final int black_50_transparent           = 2131099875;

        public static final int black_50alpha                  = 2131099876;

        public static final int black_50alpha_can_disable      = 2131099877;

        public static final int black_5alpha                   = 2131099878;

        public static final int black_5alpha_command           = 2131099879;

        public static final int black_60_alpha                 = 2131099880;

        public static final int black_60alpha                  = 2131099881;

        public static final int black_65alpha                  = 2131099882;

        public static final int black_70alpha                  = 2131099883;

        public static final int black_75                       = 2131099884;

        public static final int black_75alpha                  = 2131099885;

        /**
         * 2131099886 is skipped between black_75alpha and black_85alpha.
         */
        public static final int black_85alpha                  = 2131099887;

        public static final int black_86                       = 2131099888;

        public static final int black_8alpha                   = 2131099889;

        public static final int black_90_alpha                 = 2131099890;

        public static final int black_90alpha                  = 2131099891;

        public static final int black_F15                      = 2131099892;

        public static final int black_F33                      = 2131099893;

        public static final int black_F4D                      = 2131099894;

        public static final int black_color                    = 2131099895;

        public static final int black_eighty                   = 2131099896;

        public static final int black_eighty_five              = 2131099897;

        public static final int black_fifty                    = 2131099898;

        public static final int black_forty                    = 2131099899;

        public static final int black_ninety                   = 2131099900;

        public static final int black_ninety_five              = 2131099901;

        /**
         * black_ninty is a different entry from black_ninety above, and each has its own ID. Keep the
         * spelling that the layout or code refers to.
         */
        public static final int black_ninty                    = 2131099902;

        public static final int black_normal                   = 2131099903;

        public static final int black_one                      = 2131099904;

        public static final int black_scene                    = 2131099905;

        public static final int black_seventy                  = 2131099906;

        public static final int black_seventy_five             = 2131099907;

        public static final int black_sixty                    = 2131099908;

        public static final int black_sixty_five               = 2131099909;

        public static final int black_ten                      = 2131099910;

        public static final int black_text                     = 2131099911;

        public static final int black_text_name                = 2131099912;

        public static final int black_thirty_eight             = 2131099913;

        public static final int black_three                    = 2131099914;

        public static final int black_transparet_activity      = 2131099915;

        public static final int black_twenty                   = 2131099916;

        public static final int blacks                         = 2131099917;

        /**
         * The names blcak_thirty and blcak_twenty are spelled this way in the resource table. Renaming
         * a field here alone would not match the resource it stands for.
         */
        public static final int blcak_thirty                   = 2131099918;

        public static final int blcak_twenty                   = 2131099919;

        public static final int blue                           = 2131099920;

        public static final int blue_005                       = 2131099921;

        public static final int blue_100alpha                  = 2131099922;

        public static final int blue_20alpha                   = 2131099923;

        public static final int blue_can_disable               = 2131099924;

        public static final int blue_disable                   = 2131099925;

        public static final int blue_link                      = 2131099926;

        public static final int blue_video                     = 2131099927;

        public static final int bluecard_bg                    = 2131099928;

        public static final int blur_color                     = 2131099929;

        public static final int blur_color_with_no_alpha       = 2131099930;

        public static final int bodyweight_top_bg_color        = 2131099931;

        public static final int bottom_color                   = 2131099932;

        public static final int box_battery_green              = 2131099933;

        public static final int box_battery_red                = 2131099934;

        public static final int box_battery_yellow             = 2131099935;

        public static final int brand_color                    = 2131099936;

        public static final int breath_chart_bar_color         = 2131099937;

        public static final int breath_chart_bar_color_select  = 2131099938;

        public static final int breath_chart_line_color        = 2131099939;

        public static final int breath_view_color              = 2131099940;

        public static final int bridge_add_background          = 2131099941;

        public static final int bridge_add_background_emui     = 2131099942;

        public static final int bridge_add_line_grey           = 2131099943;

        public static final int bridge_add_text_color_high     = 2131099944;

        public static final int bridge_add_text_color_high_disable = 2131099945;

        public static final int bridge_add_text_color_light    = 2131099946;

        public static final int bridge_scene_line              = 2131099947;

        public static final int bridge_speaker_bottom_button_background = 2131099948;

        public static final int bright_foreground_disabled_material_dark = 2131099949;

        public static final int bright_foreground_disabled_material_light = 2131099950;

        public static final int bright_foreground_inverse_material_dark = 2131099951;

        public static final int bright_foreground_inverse_material_light = 2131099952;

        public static final int bright_foreground_material_dark = 2131099953;

        public static final int bright_foreground_material_light = 2131099954;

        public static final int bsp_circle_background          = 2131099955;

        public static final int bsp_date_picker_view_animator  = 2131099956;

        public static final int bsp_text_color_disabled_dark   = 2131099957;

        public static final int bsp_text_color_disabled_light  = 2131099958;

        public static final int bsp_text_color_primary_light   = 2131099959;

        public static final int btn_normal_blue                = 2131099960;

        public static final int button_material_dark           = 2131099961;

        public static final int button_material_light          = 2131099962;

        public static final int buy_success_bg                 = 2131099963;

        public static final int c14                            = 2131099964;

        public static final int cache_string_color             = 2131099965;

        public static final int cancel_button_pressed          = 2131099966;

        public static final int card_dialog_bottom             = 2131099967;

        public static final int card_item_default_color        = 2131099968;

        public static final int card_share_camear_title        = 2131099969;

        public static final int cardview_dark_background      = 2131099970;

        public static final int cardview_light_background     = 2131099971;

        public static final int cardview_shadow_end_color      = 2131099972;

        public static final int cardview_shadow_start_color    = 2131099973;

        public static final int cart_black3                    = 2131099974;

        public static final int cart_btn_similar_bg            = 2131099975;

        public static final int cart_bundle_tag_bg             = 2131099976;

        public static final int cart_bundle_tag_unable_bg      = 2131099977;

        public static final int cart_coupon_color              = 2131099978;

        public static final int cart_cover_color               = 2131099979;

        public static final int cart_delete_bg                 = 2131099980;

        public static final int cart_exception_status_color    = 2131099981;

        public static final int cart_exception_status_text_color = 2131099982;

        public static final int cart_exception_status_title_color = 2131099983;

        public static final int cart_flg_color                 = 2131099984;

        public static final int cart_flg_failure_color         = 2131099985;

        public static final int cart_gobuy                     = 2131099986;

        public static final int cart_like                      = 2131099987;

        public static final int cart_line_color                = 2131099988;

        public static final int cart_normal_status_color       = 2131099989;

        public static final int cart_text_color                = 2131099990;

        public static final int cart_top_title                 = 2131099991;

        public static final int catalyst_logbox_background    = 2131099992;

        public static final int catalyst_redbox_background     = 2131099993;

        public static final int category_item_selected_color   = 2131099994;

        public static final int category_item_selected_color_press = 2131099995;

        public static final int category_item_unselected_color = 2131099996;

        public static final int category_item_unselected_color_press = 2131099997;

        public static final int category_left_onclick_bg       = 2131099998;

        /**
         * 2131100000 follows 2131099998. The gap at 2131099999 is one more reason not to assume IDs
         * are sequential.
         */
        public static final int category_price_red             = 2131100000;

        public static final int category_right_bg              = 2131100001;

        public static final int category_right_onclick_bg      = 2131100002;

        public static final int category_text_color            = 2131100003;

        public static final int center_notice                  = 2131100004;

        public static final int cfg_backup_blue_text_color     = 2131100005;

        public static final int cfg_backup_button_background_color = 2131100006;

        public static final int chart_color_end_eight          = 2131100007;

        public static final int chart_color_end_five           = 2131100008;

        public static final int chart_color_end_four           = 2131100009;

        public static final int chart_color_end_nine           = 2131100010;

        public static final int chart_color_end_one            = 2131100011;

        public static final int chart_color_end_seven          = 2131100012;

        public static final int chart_color_end_six            = 2131100013;

        public static final int chart_color_end_ten            = 2131100014;

        public static final int chart_color_end_three          = 2131100015;

        public static final int chart_color_end_two            = 2131100016;

        public static final int chart_color_start_eight        = 2131100017;

        public static final int chart_color_start_five         = 2131100018;

        public static final int chart_color_start_four         = 2131100019;

        public static final int chart_color_start_nine         = 2131100020;

        public static final int chart_color_start_one          = 2131100021;

        public static final int chart_color_start_seven        = 2131100022;

        public static final int chart_color_start_six          = 2131100023;

        public static final int chart_color_start_ten          = 2131100024;

        public static final int chart_color_start_three        = 2131100025;

        public static final int chart_color_start_two          = 2131100026;

        public static final int checkbox_themeable_attribute_color = 2131100027;

        public static final int chencking_color0               = 2131100028;

        public static final int circle_defalut                 = 2131100029;

        public static final int circle_device_bg               = 2131100030;

        public static final int circle_high_percent            = 2131100031;

        public static final int circle_low_percent             = 2131100032;

        public static final int circle_percent_view_active_percent_color = 2131100033;

        public static final int circle_percent_view_active_percent_offline_color = 2131100034;

        public static final int circle_percent_view_background_line_color = 2131100035;

        public static final int circle_percent_view_start_color = 2131100036;

        public static final int circle_selected                = 2131100037;

        public static final int classify_tag_nomal_bg          = 2131100038;

        public static final int classify_tag_select_bg         = 2131100039;

        public static final int clock_content                  = 2131100040;

        public static final int clock_dialog_background_color  = 2131100041;

        public static final int clock_line_divide              = 2131100042;

        public static final int clock_search_history           = 2131100043;

        public static final int clock_search_item_bg_color     = 2131100044;

        public static final int clock_search_seperator         = 2131100045;

        /**
         * close_socket_bg holds 2131100046, the highest ID in this class. New entries are not
         * guaranteed to take the next number, because regeneration can renumber every field.
         */
        public static final int close_socket_bg                = 2131100046;

        public static final int color_007dff               = 2131100060;
        public static final int common_emui_background_color               = 2131100271;
        public static final int emui_agreement_text_bg               = 2131100622;
        public static final int emui_color_8               = 2131100740;
        public static final int emui_color_bg               = 2131100749;
        public static final int emui_color_subbg               = 2131100840;
        public static final int emui_color_text_primary               = 2131100854;
        public static final int emui_functional_blue               = 2131100935;
        public static final int emui_selector_text_primary               = 2131101002;
        public static final int hilink_suit_distance_far               = 2131101286;
        public static final int hwbutton_selector_text_normal_emui               = 2131101607;
        public static final int material_rad_color               = 2131102540;
        public static final int scene_temp_color               = 2131103024;
        public static final int smarthome_accent               = 2131103227;
        public static final int smarthome_functional_blue               = 2131103231;
        public static final int transparent               = 2131103383;
        public static final int white_fa2a2d               = 2131103513;

        public static final int emui_blue = 2131100651;
        private color() {
        }
    }

    public static final class dimen {

        public static final int emui_dimens_card_middle = 2131165184;
        public static final int hwappbarpattern_icon_size = 2131165185;

        private dimen() {
        }
    }

    /**
     * Each value here is an Android resource ID for a drawable, packed as 0xPPTTEEEE: the package byte
     * (0x7F), the type byte (0x08, shared by every drawable in this class) and a 16-bit entry index.
     * For example, 0x7F080168 has entry index 0x0168, which is 360. Each ID must match the entry at
     * that index in the packaged resource table. An ID edited here without rebuilding that table would
     * load a different drawable, or fail to resolve one at runtime.
     */
    public static final class drawable {
    	/**
    	 * Because these are static final ints with constant initializers, javac copies the value into
    	 * every class that reads them. Changing a number here has no effect on already-compiled
    	 * callers until they are rebuilt.
    	 */
    	public static final int aircleaner_wind_quiet_017 = 0x7F080168;
    	public static final int aircleaner_wind_quiet_018 = 0x7F080169;
    	public static final int aircleaner_wind_quiet_019 = 0x7F08016A;
    	public static final int aircleaner_wind_quiet_020 = 0x7F08016B;
    	public static final int aircleaner_wind_quiet_021 = 0x7F08016C;
    	public static final int aircleaner_wind_quiet_022 = 0x7F08016D;
    	public static final int aircleaner_wind_quiet_023 = 0x7F08016E;
    	public static final int aircleaner_wind_quiet_024 = 0x7F08016F;
    	/**
    	 * The animation entry sorts after its numbered frames because "animation" follows "0" in
    	 * string order. It takes the next index after frame 024 (0x016F + 1 = 0x0170).
    	 */
    	public static final int aircleaner_wind_quiet_animation = 0x7F080170;
    	/**
    	 * The slow sequence has 18 frames, 0x7F080171 through 0x7F080182. Its animation entry follows
    	 * at 0x7F080183.
    	 */
    	public static final int aircleaner_wind_slow_001 = 0x7F080171;
    	public static final int aircleaner_wind_slow_002 = 0x7F080172;
    	public static final int aircleaner_wind_slow_003 = 0x7F080173;
    	public static final int aircleaner_wind_slow_004 = 0x7F080174;
    	public static final int aircleaner_wind_slow_005 = 0x7F080175;
    	public static final int aircleaner_wind_slow_006 = 0x7F080176;
    	public static final int aircleaner_wind_slow_007 = 0x7F080177;
    	public static final int aircleaner_wind_slow_008 = 0x7F080178;
    	public static final int aircleaner_wind_slow_009 = 0x7F080179;
    	public static final int aircleaner_wind_slow_010 = 0x7F08017A;
    	public static final int aircleaner_wind_slow_011 = 0x7F08017B;
    	public static final int aircleaner_wind_slow_012 = 0x7F08017C;
    	public static final int aircleaner_wind_slow_013 = 0x7F08017D;
    	public static final int aircleaner_wind_slow_014 = 0x7F08017E;
    	public static final int aircleaner_wind_slow_015 = 0x7F08017F;
    	public static final int aircleaner_wind_slow_016 = 0x7F080180;
    	public static final int aircleaner_wind_slow_017 = 0x7F080181;
    	public static final int aircleaner_wind_slow_018 = 0x7F080182;
    	public static final int aircleaner_wind_slow_animation = 0x7F080183;
    	/**
    	 * The standard sequence has only 12 frames, 0x7F080184 through 0x7F08018F. Code that walks
    	 * frames by name or count must not assume the 24 frames of the quiet sequence.
    	 */
    	public static final int aircleaner_wind_standard_001 = 0x7F080184;
    	public static final int aircleaner_wind_standard_002 = 0x7F080185;
    	public static final int aircleaner_wind_standard_003 = 0x7F080186;
    	public static final int aircleaner_wind_standard_004 = 0x7F080187;
    	public static final int aircleaner_wind_standard_005 = 0x7F080188;
    	public static final int aircleaner_wind_standard_006 = 0x7F080189;
    	public static final int aircleaner_wind_standard_007 = 0x7F08018A;
    	public static final int aircleaner_wind_standard_008 = 0x7F08018B;
    	public static final int aircleaner_wind_standard_009 = 0x7F08018C;
    	public static final int aircleaner_wind_standard_010 = 0x7F08018D;
    	public static final int aircleaner_wind_standard_011 = 0x7F08018E;
    	public static final int aircleaner_wind_standard_012 = 0x7F08018F;
    	public static final int aircleaner_wind_standard_animation = 0x7F080190;
    	public static final int alarmbox_anim = 0x7F080191;
    	public static final int alarmbox_banner_gateway_lamp = 0x7F080192;
    	public static final int alarmbox_banner_off = 0x7F080193;
    	public static final int alarmbox_banner_on = 0x7F080194;
    	public static final int album_finish = 0x7F080195;
    	public static final int album_folder_arrow = 0x7F080196;
    	public static final int albumset_checked = 0x7F080197;
    	public static final int albumset_unchecked = 0x7F080198;
    	public static final int alert_dialog_card = 0x7F080199;
    	public static final int alert_guide = 0x7F08019A;
    	public static final int alias_empty_img = 0x7F08019B;
    	public static final int amu_bubble_mask = 0x7F08019C;
    	public static final int amu_bubble_shadow = 0x7F08019D;
    	public static final int analyze_item_rounded_card = 0x7F08019E;
    	public static final int app_beta_logo;
    	public static final int app_icon = 0x7F0801A0;
    	public static final int app_logo = 0x7F0801A1;
    	/**
    	 * Two naming widths are mixed in this group, three-digit names (001..014) and two-digit names
    	 * (01..14). Each name is a separate drawable with its own ID. Because of string ordering,
    	 * app_update_loading01 (0x7F0801AB) falls between loading009 and loading010 rather than at the
    	 * start.
    	 */
    	public static final int app_update_loading001 = 0x7F0801A2;
    	public static final int app_update_loading002 = 0x7F0801A3;
    	public static final int app_update_loading003 = 0x7F0801A4;
    	public static final int app_update_loading004 = 0x7F0801A5;
    	public static final int app_update_loading005 = 0x7F0801A6;
    	public static final int app_update_loading006 = 0x7F0801A7;
    	public static final int app_update_loading007 = 0x7F0801A8;
    	public static final int app_update_loading008 = 0x7F0801A9;
    	public static final int app_update_loading009 = 0x7F0801AA;
    	/**
    	 * This name is not the same resource as app_update_loading001, even though both read as frame
    	 * one. Looking up a frame by building the name from a number needs the exact zero-padding used
    	 * in the name.
    	 */
    	public static final int app_update_loading01 = 0x7F0801AB;
    	public static final int app_update_loading010 = 0x7F0801AC;
    	public static final int app_update_loading011 = 0x7F0801AD;
    	public static final int app_update_loading012 = 0x7F0801AE;
    	public static final int app_update_loading013 = 0x7F0801AF;
    	public static final int app_update_loading014 = 0x7F0801B0;
    	public static final int app_update_loading02 = 0x7F0801B1;
    	public static final int app_update_loading03 = 0x7F0801B2;
    	public static final int app_update_loading04 = 0x7F0801B3;
    	public static final int app_update_loading05 = 0x7F0801B4;
    	public static final int app_update_loading06 = 0x7F0801B5;
    	public static final int app_update_loading07 = 0x7F0801B6;
    	public static final int app_update_loading08 = 0x7F0801B7;
    	public static final int app_update_loading09 = 0x7F0801B8;
    	public static final int app_update_loading10 = 0x7F0801B9;
    	public static final int app_update_loading11 = 0x7F0801BA;
    	public static final int app_update_loading12 = 0x7F0801BB;
    	public static final int app_update_loading13 = 0x7F0801BC;
    	public static final int app_update_loading14 = 0x7F0801BD;
    	public static final int arrow_down = 0x7F0801BE;
    	public static final int arrow_down_drawable = 0x7F0801BF;
    	public static final int arrow_right = 0x7F0801C0;
    	public static final int audio_and_children_other_corner = 0x7F0801C1;
    	public static final int audio_and_children_vip_corner = 0x7F0801C2;
    	public static final int author_mine_border_shape_circle_bg = 0x7F0801C3;
    	public static final int auto_norecord = 0x7F0801C4;
    	/**
    	 * From 0x7F0801C5 the next ID shown is 0x7F0801CC, so six entry indices are skipped here.
    	 * Those indices belong to drawables that this class does not name. The index count is based on
    	 * the resource table, not on the number of fields.
    	 */
    	public static final int autofill_inline_suggestion_chip_background = 0x7F0801C5;
    	/**
    	 * The skip just before this line leaves avd_hide_password at entry 0x01CC, not 0x01C6. Its ID
    	 * cannot be worked out by counting the fields above it.
    	 */
    	public static final int avd_hide_password = 0x7F0801CC;
    	public static final int avd_show_password = 0x7F0801CD;
    	public static final int award_subtab_color_selector = 0x7F0801CE;
    	public static final int awifi_safe_slect_off = 0x7F0801CF;
    	public static final int awifi_safe_slect_on = 0x7F0801D0;
    	public static final int awifi_safe_user_protool = 0x7F0801D1;
    	public static final int back_black = 0x7F0801D2;
    	public static final int back_btn_arr = 0x7F0801D3;
    	public static final int back_icon = 0x7F0801D4;
    	public static final int back_to_top = 0x7F0801D5;
    	public static final int background_common_err_tips = 0x7F0801D7;
    	public static final int background_common_item_normal = 0x7F0801D8;
    	public static final int background_corner_6 = 0x7F0801D9;
    	public static final int background_dialog = 0x7F0801DA;
    	/**
    	 * Entries 0x01DB and 0x01DC are skipped between background_dialog and this field. Neighbouring
    	 * names do not guarantee neighbouring IDs.
    	 */
    	public static final int background_pressed_gray = 0x7F0801DD;
    	public static final int background_search_item_gray = 0x7F0801DE;
    	public static final int background_white_radius = 0x7F0801DF;
    	public static final int banner_bg_9patch = 0x7F0801E0;
    	public static final int banner_commom_placeholder = 0x7F0801E1;
    	public static final int banner_indicator = 0x7F0801E2;
    	public static final int banner_indicator_bg = 0x7F0801E3;
    	public static final int banner_indicator_bg_right_angle = 0x7F0801E4;
    	public static final int banner_place_holder = 0x7F0801E5;
    	public static final int banner_place_holder_img = 0x7F0801E6;
    	public static final int banner_placeholder = 0x7F0801E7;
    	public static final int banner_selector_dot_6 = 0x7F0801E8;
    	public static final int banner_shadows = 0x7F0801E9;
    	public static final int base_action_bar_shadow = 0x7F0801EA;
    	public static final int base_btn_pair_bg = 0x7F0801EB;
    	public static final int base_recommend_root_transparent = 0x7F0801EC;
    	public static final int base_style_radio_btn_selector = 0x7F0801ED;
    	public static final int base_subtablayout_item_bg = 0x7F0801EE;
    	public static final int base_subtablayout_item_shape = 0x7F0801EF;
    	public static final int base_subtablayout_underline = 0x7F0801F0;
    	public static final int base_textview_cornor = 0x7F0801F1;
    	public static final int base_textview_cornor_press = 0x7F0801F2;
    	public static final int beta_develop_version_text_background = 0x7F0801F3;
    	public static final int beta_text_background = 0x7F0801F4;
    	public static final int bg = 0x7F0801F5;
    	public static final int bg_back_main = 0x7F0801F6;
    	public static final int bg_bridge = 0x7F0801F7;
    	public static final int bg_circle_gray = 0x7F0801F8;
    	public static final int bg_circle_transparent = 0x7F0801F9;
    	public static final int bg_corners_corpus_item = 0x7F0801FA;
    	public static final int bg_device_new = 0x7F0801FC;
    	public static final int bg_device_switch_list = 0x7F0801FD;
    	public static final int bg_dialog = 0x7F0801FE;
    	public static final int bg_feed_item_selector = 0x7F0801FF;
    	public static final int bg_feedback_submit = 0x7F080200;
    	public static final int bg_guanji = 0x7F080201;
    	public static final int bg_health_download = 0x7F080202;
    	public static final int bg_health_normal = 0x7F080203;
    	public static final int bg_health_warning = 0x7F080204;
    	public static final int bg_home_off_device = 0x7F080205;
    	public static final int bg_light_off = 0x7F080207;
    	public static final int bg_light_off_circle = 0x7F080208;
    	public static final int bg_light_off_large_screen = 0x7F080209;
    	public static final int bg_noclass = 0x7F08020A;
    	public static final int bg_prd_more_center_tag = 0x7F08020B;
    	public static final int bg_prd_more_tag = 0x7F08020C;
    	public static final int bg_prd_promotion_labels = 0x7F08020D;
    	public static final int bg_roll_menu_indicator = 0x7F08020E;
    	public static final int bg_round_corner = 0x7F08020F;
    	public static final int bg_router_number = 0x7F080210;
    	/**
    	 * Entry 0x0211 is skipped here. The two city-picker drawables that follow sit at 0x0212 and
    	 * 0x0213.
    	 */
    	public static final int bg_siemens_air_detector_city_picker_grid_item = 0x7F080212;
    	public static final int bg_siemens_air_detector_city_picker_overlay = 0x7F080213;
    	public static final int bg_tv_off = 0x7F080214;
    	public static final int bg_tv_smallbtn_defalut = 0x7F080215;
    	public static final int bg_tv_smallbtn_focus = 0x7F080216;
    	public static final int bg_tv_smallbtn_press = 0x7F080217;
    	public static final int bg_tv_tag_blue = 0x7F080218;
    	public static final int bg_tv_tag_red = 0x7F080219;
    	public static final int bg_upload = 0x7F08021A;
    	public static final int bg_usage_guide = 0x7F08021B;
    	public static final int bg_weight_standard = 0x7F08021C;
    	public static final int big_btn_orange = 0x7F08021D;
    	public static final int big_btn_white = 0x7F08021E;
    	public static final int black_circular = 0x7F08021F;
    	public static final int black_point = 0x7F080220;
    	public static final int black_round_corner_24 = 0x7F080221;
    	public static final int blue_line = 0x7F080225;
    	public static final int blue_round_ipv6_setting_select_bg = 0x7F080226;
    	public static final int bodyweight_icon_add = 0x7F080228;
    	public static final int bodyweight_icon_delete = 0x7F080229;
    	public static final int bodyweight_icon_exchange = 0x7F08022A;
    	public static final int bottom_dialog_selector_check = 0x7F08022B;
    	public static final int box_battery_green = 0x7F08022D;
    	public static final int box_battery_red = 0x7F08022E;
    	public static final int box_battery_yellow = 0x7F08022F;
    	public static final int brand_online_device_lan = 0x7F080230;
    	public static final int bridge_bg_on = 0x7F080231;
    	public static final int bridge_new_device_bg = 0x7F080232;
    	public static final int bt_list_small_dis = 0x7F080233;
    	public static final int bt_stereo_secondary_device_icon = 0x7F080234;
    	public static final int btn_01_normal_big = 0x7F080235;
    	public static final int btn_01_pressed_big = 0x7F080236;
    	public static final int btn_02_normal_med = 0x7F080237;
    	public static final int btn_02_pressed_med = 0x7F080238;
    	public static final int btn_anniu = 0x7F080239;
    	public static final int btn_appbar_save_press = 0x7F08023A;
    	/**
    	 * Several checkbox and radio entries come in pairs with a matching "_animation" drawable. The
    	 * state drawable and its transition animation are separate IDs, and each is looked up on its
    	 * own.
    	 */
    	public static final int btn_checkbox_checked_mtrl = 0x7F08023B;
    	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7F08023C;
    	public static final int btn_checkbox_unchecked_mtrl = 0x7F08023D;
    	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7F08023E;
    	public static final int btn_claim_gift = 0x7F08023F;
    	public static final int btn_default_normal_emui = 0x7F080240;
    	public static final int btn_default_pressed_emui = 0x7F080241;
    	public static final int btn_disable = 0x7F080242;
    	public static final int btn_liangyiji = 0x7F080243;
    	public static final int btn_mid_disable = 0x7F080244;
    	public static final int btn_mid_normal = 0x7F080245;
    	public static final int btn_mid_orange_disable = 0x7F080246;
    	public static final int btn_mid_orange_normal = 0x7F080247;
    	public static final int btn_mid_orange_pressed = 0x7F080248;
    	public static final int btn_mid_pressed = 0x7F080249;
    	public static final int btn_nav_back = 0x7F08024A;
    	public static final int btn_normal = 0x7F08024B;
    	public static final int btn_nps_highlight = 0x7F08024C;
    	public static final int btn_nps_invisbie = 0x7F08024D;
    	public static final int btn_orange_color_selector = 0x7F08024E;
    	public static final int btn_posts_camera_new = 0x7F08024F;
    	public static final int btn_pressed = 0x7F080250;
    	public static final int btn_progress_bar_fill = 0x7F080251;
    	public static final int btn_radio_off_mtrl = 0x7F080252;
    	public static final int btn_radio_off_to_on_mtrl_animation = 0x7F080253;
    	public static final int btn_radio_on_mtrl = 0x7F080254;
    	public static final int btn_radio_on_to_off_mtrl_animation = 0x7F080255;
    	public static final int btn_rec_normal = 0x7F080256;
    	public static final int btn_recording = 0x7F080257;
    	public static final int btn_red_color_selector = 0x7F080258;
    	public static final int btn_siemens_air_detector_center_rect_button = 0x7F080259;
    	public static final int btn_siemens_air_detector_left_rounded_button = 0x7F08025A;
    	public static final int btn_siemens_air_detector_right_rounded_button = 0x7F08025B;
    	public static final int btn_small_normal = 0x7F08025C;
    	public static final int btn_small_pressed = 0x7F08025D;
    	public static final int btn_socket_swich_nor = 0x7F08025E;
    	public static final int btn_socket_swich_pre = 0x7F08025F;
    	public static final int btn_text_selector = 0x7F080260;
    	public static final int btn_toggle_off_disable = 0x7F080261;
    	public static final int btn_toggle_off_normal = 0x7F080262;
    	public static final int btn_toggle_on_disable = 0x7F080263;
    	public static final int btn_toggle_on_normal = 0x7F080264;
    	public static final int button_background = 0x7F080265;
    	public static final int button_background_disable = 0x7F080266;
    	public static final int button_background_normal = 0x7F080267;
    	public static final int button_background_pressed = 0x7F080268;
    	public static final int button_bg_emui = 0x7F080269;
    	public static final int button_bg_emui1 = 0x7F08026A;
    	public static final int button_bg_light_with_select = 0x7F08026B;
    	public static final int button_bg_light_with_unselect = 0x7F08026C;
    	/**
    	 * Entries 0x026D through 0x026F are skipped after button_bg_light_with_unselect. button_corner
    	 * therefore starts at 0x0270.
    	 */
    	public static final int button_corner = 0x7F080270;
    	public static final int button_drawable_bg = 0x7F080271;
    	public static final int button_home_page_big_bg = 0x7F080272;
    	public static final int button_home_page_big_fore_bg = 0x7F080273;
    	public static final int button_home_page_small_bg = 0x7F080274;
    	public static final int button_home_page_small_fore_bg = 0x7F080275;
    	public static final int button_press_color = 0x7F080276;
    	public static final int button_pressed_layer = 0x7F080277;
    	public static final int button_pressed_layer_pressed = 0x7F080278;
    	public static final int button_pressed_overlay = 0x7F080279;
    	public static final int button_select_press = 0x7F08027A;
    	public static final int button_shape_click = 0x7F08027B;
    	public static final int button_shape_unclick = 0x7F08027C;
    	public static final int button_text_color = 0x7F08027D;
    	public static final int button_white = 0x7F08027E;
    	public static final int car_icon_press_style = 0x7F08027F;
    	public static final int card_background = 0x7F080280;
    	public static final int card_button_control_backgourd = 0x7F080281;
    	public static final int card_button_control_big_backgourd = 0x7F080282;
    	public static final int card_gradient_bg = 0x7F080283;
    	public static final int card_icon_off = 0x7F080284;
    	public static final int card_icon_on = 0x7F080285;
    	public static final int card_network_router_background = 0x7F080286;
    	public static final int card_view_black_color = 0x7F080287;
    	public static final int cart_icon = 0x7F080288;
    	public static final int cartoon_default_image = 0x7F080289;
    	public static final int category_item_bg = 0x7F08028A;
    	public static final int category_select_bg = 0x7F08028B;
    	public static final int cfg_icon_back_up_error = 0x7F08028D;
    	public static final int cfg_icon_back_up_right = 0x7F08028E;
    	public static final int cfg_icon_back_up_status = 0x7F08028F;
    	public static final int cfg_icon_back_up_status_line = 0x7F080290;
    	public static final int cfg_icon_more_setting = 0x7F080291;
    	public static final int cfg_icon_secure = 0x7F080292;
    	public static final int cfg_icon_wan = 0x7F080293;
    	public static final int cfg_icon_wifi = 0x7F080294;
    	public static final int check_box_off = 0x7F080295;
    	public static final int check_box_off_disable = 0x7F080296;
    	public static final int check_box_on = 0x7F080297;
    	public static final int check_default_tips = 0x7F080298;
    	public static final int checkbox_circle_style = 0x7F080299;
    	public static final int checkbox_default_light_style = 0x7F08029A;
    	public static final int checkbox_default_style = 0x7F08029B;
    	public static final int checkbox_drawable_bg = 0x7F08029C;
    	public static final int checkbox_light = 0x7F08029D;
    	/**
    	 * checkbox_off is at 0x029F and checkbox_select at 0x02A1. Entries 0x029E and 0x02A0 are not
    	 * named in this class.
    	 */
    	public static final int checkbox_off = 0x7F08029F;
    	public static final int checkbox_select = 0x7F0802A1;
    	public static final int checkbox_unselect = 0x7F0802A2;
    	public static final int checktextview_background = 0x7F0802A3;
    	public static final int checktextview_selector_bg = 0x7F0802A4;
    	public static final int choose_bridge_adapter_bg = 0x7F0802A5;
    	public static final int circle_agreement = 0x7F0802A6;
    	public static final int circle_device_bg = 0x7F0802A7;
    	public static final int circle_hm_button = 0x7F0802A8;
    	public static final int circle_point = 0x7F0802A9;
    	public static final int circle_point_awake = 0x7F0802AA;
    	public static final int circle_point_grey = 0x7F0802AB;
    	public static final int circle_point_maximum = 0x7F0802AC;
    	public static final int circle_point_minimum = 0x7F0802AD;
    	public static final int circle_point_sleep = 0x7F0802AE;
    	public static final int circle_point_title = 0x7F0802AF;
    	public static final int circle_red = 0x7F0802B0;
    	public static final int circle_red_button = 0x7F0802B1;
    	public static final int circle_red_enable = 0x7F0802B2;
    	public static final int circle_red_press = 0x7F0802B3;
    	public static final int circle_red_unable = 0x7F0802B4;
    	public static final int circle_watch_button = 0x7F0802B5;
    	public static final int circle_white_rd_12 = 0x7F0802B6;
    	public static final int circle_white_rd_16 = 0x7F0802B7;
    	public static final int classify_tag_nomal_corner = 0x7F0802B8;
    	public static final int classify_tag_select_corner = 0x7F0802B9;
    	public static final int click_guide = 0x7F0802BA;
    	public static final int clock_corners_radius_selector = 0x7F0802BB;
    	public static final int clock_delete_selector = 0x7F0802BC;
    	public static final int clock_dialog_bg = 0x7F0802BD;
    	/**
    	 * Entries 0x02BE through 0x02C0 are skipped before cold_center. The cold, comfortable and cool
    	 * triples each use left, center and right names, and their IDs are not evenly spaced across
    	 * the groups.
    	 */
    	public static final int cold_center = 0x7F0802C1;
    	public static final int cold_left = 0x7F0802C2;
    	public static final int cold_right = 0x7F0802C3;
    	public static final int color_card_panel_bg = 0x7F0802C4;
    	public static final int color_cursor = 0x7F0802C5;
    	public static final int color_score_button = 0x7F0802C6;
    	public static final int colorpicker_add_color = 0x7F0802C7;
    	public static final int comfortable_center = 0x7F0802C8;
    	public static final int comfortable_left = 0x7F0802C9;
    	public static final int comfortable_right = 0x7F0802CA;
    	public static final int common_antenna_router = 0x7F0802CB;
    	public static final int common_appbar_back;
    	public static final int common_appbar_cancel;
    	public static final int common_appbar_more = 0x7F0802CE;
    	public static final int common_appbar_more_white = 0x7F0802CF;
    	public static final int common_appbar_more_white_back = 0x7F0802D0;
    	public static final int common_appbar_more_with_reddot = 0x7F0802D1;
    	public static final int common_appbar_ok;
    	public static final int common_appbar_white_back = 0x7F0802D3;
    	public static final int common_appbar_white_cancel = 0x7F0802D4;
    	public static final int common_btn = 0x7F0802D5;
    	public static final int common_card_style = 0x7F0802D6;
    	public static final int common_circle_router = 0x7F0802D7;
    	public static final int common_default = 0x7F0802D8;
    	public static final int common_dialog_button_click_bg = 0x7F0802D9;
    	public static final int common_dialog_button_click_new = 0x7F0802DA;
    	public static final int common_dialog_button_click_shape_rectangle_gray = 0x7F0802DB;
    	public static final int common_dialog_confirm_round24 = 0x7F0802DC;
    	public static final int common_dialog_process_lr = 0x7F0802DD;
    	public static final int common_dialog_process_ud = 0x7F0802DE;
    	public static final int common_dialog_rectangle = 0x7F0802DF;
    	public static final int common_dialog_user_comfirm_bg = 0x7F0802E0;
    	public static final int common_dialog_user_comfirm_white_bg = 0x7F0802E1;
    	public static final int common_dialog_user_confirm_bg = 0x7F0802E2;
    	public static final int common_harmony_card_background = 0x7F0802E3;
    	public static final int common_harmony_gray_card_background = 0x7F0802E4;
    	public static final int common_radio_button = 0x7F0802E5;
    	public static final int common_rectangle_horizontal_router = 0x7F0802E6;
    	public static final int common_rectangle_vertical_router = 0x7F0802E7;
    	public static final int common_router_02 = 0x7F0802E8;
    	public static final int common_router_03 = 0x7F0802E9;
    	public static final int common_router_master = 0x7F0802EA;
    	public static final int common_router_wrong = 0x7F0802EB;
    	public static final int common_square_router = 0x7F0802EC;
    	public static final int common_subtab_color_selector = 0x7F0802ED;
    	public static final int connect_soft_ap_process = 0x7F0802EE;
    	public static final int connect_wifi = 0x7F0802EF;
    	public static final int connection_success = 0x7F0802F0;
    	/**
    	 * content_ic_placeholder is at 0x02F6, and the next field shown is at 0x0313. That leaves 28
    	 * unnamed indices (0x02F7..0x0312) in between. Any drawable added to this range takes one of
    	 * those indices, and its ID is set by the resource table rather than by counting the fields.
    	 */
    	public static final int content_ic_placeholder = 0x7F0802F6;
    	/**
    	 * The content_speaker group runs without a break from 0x0313 to 0x0324. The cool group then
    	 * starts at 0x0326, after a skipped 0x0325.
    	 */
    	public static final int content_speaker_bg_audio_shortcut = 0x7F080313;
    	public static final int content_speaker_ic_arrow_down = 0x7F080314;
    	public static final int content_speaker_ic_devialet_bg = 0x7F080315;
    	public static final int content_speaker_ic_hifi_bg = 0x7F080316;
    	public static final int content_speaker_ic_hifi_site = 0x7F080317;
    	public static final int content_speaker_ic_intelligence_bg = 0x7F080318;
    	public static final int content_speaker_ic_radiobtn_off = 0x7F080319;
    	public static final int content_speaker_ic_radiobtn_on = 0x7F08031A;
    	public static final int content_speaker_ic_virtual_bg = 0x7F08031B;
    	public static final int content_speaker_ic_vocal = 0x7F08031C;
    	public static final int content_speaker_ic_vocal_bg = 0x7F08031D;
    	public static final int content_speaker_icon_dynamic_bg = 0x7F08031E;
    	public static final int content_speaker_oval_bg_gray_round20 = 0x7F08031F;
    	public static final int content_speaker_pic_trial = 0x7F080320;
    	public static final int content_speaker_selector_oval_btn_bg = 0x7F080321;
    	public static final int content_speaker_shape_bg_ffffff_r16 = 0x7F080322;
    	public static final int content_speaker_sound_atmosphere_bg = 0x7F080323;
    	public static final int content_speaker_sound_effect_theater = 0x7F080324;
    	public static final int cool_center = 0x7F080326;
    	public static final int cool_left = 0x7F080327;
    	public static final int cool_right = 0x7F080328;
    	/**
    	 * The red and blue card backgrounds each have a mirror variant with its own ID. Picking a
    	 * variant by orientation means choosing between separate constants, not transforming one
    	 * drawable.
    	 */
    	public static final int cooperation_card_new_bg_blue = 0x7F080329;
    	public static final int cooperation_card_new_bg_red = 0x7F08032A;
    	public static final int cooperation_card_new_mirror_bg_blue = 0x7F08032B;
    	public static final int cooperation_card_new_mirror_bg_red = 0x7F08032C;
    	public static final int corner_shape_new_position = 0x7F08032D;
    	public static final int corners_background = 0x7F08032E;
    	public static final int coupon_activity_end = 0x7F08032F;
    	public static final int coupon_activity_end_bg = 0x7F080330;
    	public static final int coupon_bg = 0x7F080331;
    	/**
    	 * This is the highest drawable ID in the class (0x7F080332, entry index 818). Entries from
    	 * 0x7F080168 up to here are covered only where a field is declared.
    	 */
    	public static final int coupon_has_null_blue = 0x7F080332;
    /**
     * Each constant is an Android resource id for a drawable. It is passed to calls such as
     * getDrawable or setImageResource, and its value must match the id the app's resource table holds
     * under the same name. The top byte, 0x7f, is the application package. The next byte, 0x08, is the
     * resource type these entries share. The low 16 bits are the entry index: for 0x7f0804cd that is
     * 0x04cd, which is 1229. Change a value here without changing the resource table and lookups will
     * fail or load a different image.
     */
        /**
         * The fields are static final int constants, so Java copies their values into every class that
         * reads them when that class is built. A class built against old values keeps using those old
         * values until it is rebuilt.
         */
        public static final int guide_connect_shape_bg = 0x7f0804cd;
        public static final int guide_delete_dark = 0x7f0804ce;
        public static final int guide_delete_light = 0x7f0804cf;
        public static final int guide_old_learn_bg = 0x7f0804d0;
        public static final int handle_seekbar_normal = 0x7f0804d1;
        public static final int harmony_style_dialog_button_click_bg = 0x7f0804d2;
        public static final int has_receive_blue = 0x7f0804d3;
        public static final int has_receive_red = 0x7f0804d4;
        /**
         * The ids are not contiguous: 0x7f0804d5 to 0x7f0804d7 sit between has_receive_red and this
         * entry and belong to no field in this class. Code must not step from one id to the next to
         * reach a neighbouring drawable. It should always name the field.
         */
        public static final int health_service_sleep_icon = 0x7f0804d8;
        public static final int hi_ws851 = 0x7f0804d9;
        /**
         * From here the ids jump again, skipping 0x7f0804da to 0x7f0804dc. Fields are listed in name
         * order, and ids only rise with that order. An id cannot be derived from a name's position in
         * this list.
         */
        public static final int hilink_device_online_air_cleaner = 0x7f0804dd;
        public static final int hilink_device_online_air_condition = 0x7f0804de;
        public static final int hilink_device_online_camera = 0x7f0804df;
        public static final int hilink_device_online_computer = 0x7f0804e0;
        public static final int hilink_device_online_controller = 0x7f0804e1;
        public static final int hilink_device_online_curtain = 0x7f0804e2;
        public static final int hilink_device_online_default_router = 0x7f0804e3;
        public static final int hilink_device_online_game_player = 0x7f0804e4;
        public static final int hilink_device_online_honor_cube = 0x7f0804e5;
        public static final int hilink_device_online_honor_hera = 0x7f0804e6;
        public static final int hilink_device_online_honor_router = 0x7f0804e7;
        public static final int hilink_device_online_huawei_router_four = 0x7f0804e8;
        public static final int hilink_device_online_huawei_router_one = 0x7f0804e9;
        public static final int hilink_device_online_huawei_router_three = 0x7f0804ea;
        public static final int hilink_device_online_huawei_router_two = 0x7f0804eb;
        public static final int hilink_device_online_lighting = 0x7f0804ec;
        public static final int hilink_device_online_mutilsocket = 0x7f0804ed;
        public static final int hilink_device_online_notebook = 0x7f0804ee;
        public static final int hilink_device_online_pad = 0x7f0804ef;
        public static final int hilink_device_online_phone = 0x7f0804f0;
        public static final int hilink_device_online_player = 0x7f0804f1;
        public static final int hilink_device_online_plc_modem = 0x7f0804f2;
        public static final int hilink_device_online_repeater = 0x7f0804f3;
        public static final int hilink_device_online_socket = 0x7f0804f4;
        public static final int hilink_device_online_switch = 0x7f0804f5;
        public static final int hilink_device_online_tv = 0x7f0804f6;
        public static final int hilink_device_online_tv_box = 0x7f0804f7;
        public static final int hilink_quality_ok = 0x7f0804f8;
        public static final int hires_default = 0x7f0804f9;
        public static final int hires_flag_corner = 0x7f0804fa;
        /**
         * This name has a double underscore. References must use the name exactly as it stands here; a
         * single underscore would name a different resource.
         */
        public static final int hiscenario__multi_part_time_close = 0x7f0804fb;
        public static final int hiscenario_actionadapter_check_off = 0x7f0804fc;
        public static final int hiscenario_actionadapter_check_on = 0x7f0804fd;
        public static final int hiscenario_activity_scenes_details_nestscroll_drawable = 0x7f0804fe;
        public static final int hiscenario_amap = 0x7f0804ff;
        public static final int hiscenario_amap_logo = 0x7f080500;
        public static final int hiscenario_app_logo = 0x7f080501;
        public static final int hiscenario_author_divider = 0x7f080502;
        public static final int hiscenario_auto_norecord = 0x7f080503;
        public static final int hiscenario_background_card_list = 0x7f080504;
        public static final int hiscenario_background_discovery_hotwords = 0x7f080505;
        public static final int hiscenario_background_empty_device = 0x7f080506;
        public static final int hiscenario_background_manul_icon = 0x7f080507;
        public static final int hiscenario_background_placeholder = 0x7f080508;
        public static final int hiscenario_background_pop_up_bottom = 0x7f080509;
        public static final int hiscenario_background_pop_up_mid = 0x7f08050a;
        public static final int hiscenario_background_pop_up_top = 0x7f08050b;
        public static final int hiscenario_background_rectangle_selected = 0x7f08050c;
        public static final int hiscenario_background_rectangle_title = 0x7f08050d;
        public static final int hiscenario_background_rectangle_unselected = 0x7f08050e;
        public static final int hiscenario_background_round_corner = 0x7f08050f;
        public static final int hiscenario_background_text_tag = 0x7f080510;
        public static final int hiscenario_background_up_corner = 0x7f080511;
        public static final int hiscenario_banner_indicator_selected = 0x7f080512;
        public static final int hiscenario_banner_indicator_unselected = 0x7f080513;
        /**
         * Names of the form hiscenario_bg_ followed by hex digits are plain resource names. Look the
         * drawable up by the field, never by building the name string at runtime from a colour value.
         * Such a lookup would bypass these constants and fail silently if no resource has that name.
         */
        public static final int hiscenario_bg_33000000 = 0x7f080514;
        public static final int hiscenario_bg_3fa8be = 0x7f080515;
        public static final int hiscenario_bg_418ddc = 0x7f080516;
        public static final int hiscenario_bg_4a56b5 = 0x7f080517;
        public static final int hiscenario_bg_4fb4e3 = 0x7f080518;
        public static final int hiscenario_bg_52ab52 = 0x7f080519;
        public static final int hiscenario_bg_61cfbe = 0x7f08051a;
        public static final int hiscenario_bg_6258b1 = 0x7f08051b;
        public static final int hiscenario_bg_detail_pop = 0x7f08051c;
        public static final int hiscenario_bg_e55658 = 0x7f08051d;
        public static final int hiscenario_bg_e64566 = 0x7f08051e;
        public static final int hiscenario_bg_ed6f21 = 0x7f08051f;
        public static final int hiscenario_bg_f057a7 = 0x7f080520;
        public static final int hiscenario_bg_f7ce00 = 0x7f080521;
        public static final int hiscenario_bg_f88523 = 0x7f080522;
        public static final int hiscenario_bg_fa2a2d = 0x7f080523;
        public static final int hiscenario_bg_family_group = 0x7f080524;
        public static final int hiscenario_bg_network_error = 0x7f080525;
        public static final int hiscenario_bg_yi_skill_edit = 0x7f080526;
        public static final int hiscenario_bg_yi_skill_edit_err = 0x7f080527;
        public static final int hiscenario_blankfragment_sorting = 0x7f080528;
        public static final int hiscenario_bluetooth_device_empty = 0x7f080529;
        public static final int hiscenario_bluetooth_err_closed = 0x7f08052a;
        public static final int hiscenario_bottom_radius_drawable = 0x7f08052b;
        public static final int hiscenario_bottom_sheet_dialog_shape = 0x7f08052c;
        public static final int hiscenario_button_onclick = 0x7f08052d;
        public static final int hiscenario_card_banner_sample = 0x7f08052e;
        public static final int hiscenario_card_gradient_overlay = 0x7f08052f;
        public static final int hiscenario_category_item_bg = 0x7f080530;
        public static final int hiscenario_category_item_checked_bg = 0x7f080531;
        public static final int hiscenario_category_sequence_down = 0x7f080532;
        public static final int hiscenario_category_sequence_normal = 0x7f080533;
        public static final int hiscenario_category_sequence_up = 0x7f080534;
        public static final int hiscenario_checkbox_action_dialog = 0x7f080535;
        public static final int hiscenario_checkbox_dialog = 0x7f080536;
        public static final int hiscenario_condition_weather = 0x7f080537;
        /**
         * The _1 and _2 suffixes are part of the resource names, not indexes into an array. The two
         * ids differ by one only because they sort next to each other.
         */
        public static final int hiscenario_config_selected_1 = 0x7f080538;
        public static final int hiscenario_config_selected_2 = 0x7f080539;
        public static final int hiscenario_control_app = 0x7f08053a;
        public static final int hiscenario_create = 0x7f08053b;
        public static final int hiscenario_create_add_action_item_skill_icon = 0x7f08053c;
        public static final int hiscenario_create_post = 0x7f08053d;
        public static final int hiscenario_custom_switch_selector = 0x7f08053e;
        public static final int hiscenario_data_sync_background = 0x7f08053f;
        public static final int hiscenario_data_sync_tips_background = 0x7f080540;
        public static final int hiscenario_data_sync_tips_background_matex = 0x7f080541;
        public static final int hiscenario_data_sync_tips_background_pad = 0x7f080542;
        public static final int hiscenario_default_person_image = 0x7f080543;
        public static final int hiscenario_del_event_time = 0x7f080544;
        public static final int hiscenario_detail_action_item_background_changing = 0x7f080545;
        public static final int hiscenario_detail_action_process_image = 0x7f080546;
        public static final int hiscenario_detail_author_background_attention = 0x7f080547;
        public static final int hiscenario_detail_author_icon = 0x7f080548;
        public static final int hiscenario_detail_author_item_background = 0x7f080549;
        public static final int hiscenario_detail_author_shape_corner = 0x7f08054a;
        public static final int hiscenario_detail_back_more_shape_corner = 0x7f08054b;
        public static final int hiscenario_detail_buttom_author_new_image = 0x7f08054c;
        public static final int hiscenario_detail_item_pop_indicator = 0x7f08054d;
        public static final int hiscenario_detail_menu_background = 0x7f08054e;
        public static final int hiscenario_detail_menu_bg = 0x7f08054f;
        public static final int hiscenario_detail_menu_select = 0x7f080550;
        public static final int hiscenario_detail_music_light_background = 0x7f080551;
        public static final int hiscenario_detail_musiclight_background = 0x7f080552;
        public static final int hiscenario_detail_musiclight_lightselected = 0x7f080553;
        public static final int hiscenario_detail_toolbar_icon_back = 0x7f080554;
        public static final int hiscenario_device_aar_bj_light = 0x7f080555;
        public static final int hiscenario_device_aar_bj_light_btn = 0x7f080556;
        public static final int hiscenario_device_aar_bj_light_white = 0x7f080557;
        public static final int hiscenario_device_aar_brightness_bg = 0x7f080558;
        public static final int hiscenario_device_item_choose_text = 0x7f080559;
        public static final int hiscenario_device_radius_drawable = 0x7f08055a;
        /**
         * The dark-mode and light-mode variants are separate resources with separate ids. Code that
         * switches on the current theme must pick the matching field itself, since this class holds no
         * mapping between them.
         */
        public static final int hiscenario_dialog_cancle_delete_shape_corner_dark_mode = 0x7f08055b;
        public static final int hiscenario_dialog_cancle_delete_shape_corner_light_mode = 0x7f08055c;
        public static final int hiscenario_dialog_confirm_shape_corner_light_mode_24 = 0x7f08055d;
        public static final int hiscenario_dialog_guide_excute_image = 0x7f08055e;
        public static final int hiscenario_dialog_guide_see_detail_image = 0x7f08055f;
        public static final int hiscenario_dialog_manual_icon_bg = 0x7f080560;
        public static final int hiscenario_dialog_onclick_left_n_right_bottom_8dp = 0x7f080561;
        public static final int hiscenario_dialog_onclick_left_n_right_top_8dp = 0x7f080562;
        public static final int hiscenario_dialog_shape_corner_transparent_mode = 0x7f080563;
        public static final int hiscenario_discover_divider = 0x7f080564;
        public static final int hiscenario_discovery_card_darwable = 0x7f080565;
        public static final int hiscenario_discovery_ic_like_new = 0x7f080566;
        public static final int hiscenario_discovery_ic_sample = 0x7f080567;
        public static final int hiscenario_discovery_ic_seen = 0x7f080568;
        public static final int hiscenario_discovery_ic_seen_black = 0x7f080569;
        public static final int hiscenario_discovery_mask = 0x7f08056a;
        public static final int hiscenario_discovery_pic_mask = 0x7f08056b;
        /**
         * The rank marks sort by name as one, three, two, so their ids do not follow rank order. A
         * lookup for rank n must map each rank to its field explicitly, not add n to a base id.
         */
        public static final int hiscenario_discovery_rank_mark_one = 0x7f08056c;
        public static final int hiscenario_discovery_rank_mark_three = 0x7f08056d;
        public static final int hiscenario_discovery_rank_mark_two = 0x7f08056e;
        public static final int hiscenario_discovery_recommend_mask = 0x7f08056f;
        public static final int hiscenario_discovery_second_rank_top_mask = 0x7f080570;
        public static final int hiscenario_drag_background = 0x7f080571;
        public static final int hiscenario_effect_condition_arrow = 0x7f080572;
        public static final int hiscenario_effect_condition_arrow_down = 0x7f080573;
        public static final int hiscenario_effect_condition_arrow_down_selected = 0x7f080574;
        public static final int hiscenario_effect_condition_arrow_down_unselected = 0x7f080575;
        public static final int hiscenario_effect_condition_arrow_up = 0x7f080576;
        public static final int hiscenario_effect_condition_arrow_up_selected = 0x7f080577;
        public static final int hiscenario_effect_condition_arrow_up_unselected = 0x7f080578;
        public static final int hiscenario_effect_condition_info = 0x7f080579;
        public static final int hiscenario_emphasize = 0x7f08057a;
        public static final int hiscenario_emphasize_background = 0x7f08057b;
        public static final int hiscenario_emphasize_background_disable = 0x7f08057c;
        public static final int hiscenario_empty_application = 0x7f08057d;
        public static final int hiscenario_enable_auto_execute = 0x7f08057e;
        public static final int hiscenario_execute_scenario = 0x7f08057f;
        public static final int hiscenario_execute_space_theme = 0x7f080580;
        public static final int hiscenario_expandablelistview_selector = 0x7f080581;
        public static final int hiscenario_filter_background_multi = 0x7f080582;
        public static final int hiscenario_full_pic_mask = 0x7f080583;
        /**
         * Base, _normal and _selected variants each have their own id. If the base drawable is a state
         * list over the other two, that link lives in the resource file, not here. Removing a variant
         * field does not remove the resource.
         */
        public static final int hiscenario_general_black_ico_confirm = 0x7f080584;
        public static final int hiscenario_general_black_ico_confirm_normal = 0x7f080585;
        public static final int hiscenario_general_black_ico_confirm_selected = 0x7f080586;
        public static final int hiscenario_general_black_ico_create = 0x7f080587;
        public static final int hiscenario_general_black_ico_create_selected = 0x7f080588;
        public static final int hiscenario_general_black_ico_more = 0x7f080589;
        public static final int hiscenario_general_black_ico_more_normal = 0x7f08058a;
        public static final int hiscenario_general_black_ico_more_selected = 0x7f08058b;
        public static final int hiscenario_general_white_ico_back = 0x7f08058c;
        public static final int hiscenario_general_white_ico_back_normal = 0x7f08058d;
        public static final int hiscenario_general_white_ico_back_selected = 0x7f08058e;
        public static final int hiscenario_general_white_ico_confirm = 0x7f08058f;
        public static final int hiscenario_general_white_ico_confirm_normal = 0x7f080590;
        public static final int hiscenario_general_white_ico_confirm_selected = 0x7f080591;
        public static final int hiscenario_general_white_ico_more = 0x7f080592;
        public static final int hiscenario_general_white_ico_more_normal = 0x7f080593;
        public static final int hiscenario_general_white_ico_more_selected = 0x7f080594;
        public static final int hiscenario_global_effective_condition_title_bg = 0x7f080595;
        public static final int hiscenario_guide_list_item_drawable = 0x7f080596;
        public static final int hiscenario_guide_tab_drawable = 0x7f080597;
        public static final int hiscenario_harmony_os_divider_pressed = 0x7f080598;
        public static final int hiscenario_health_authorize_hint_bg = 0x7f080599;
        public static final int hiscenario_hwbutton_rank_emui_top = 0x7f08059a;
        public static final int hiscenario_ic_about = 0x7f08059b;
        public static final int hiscenario_ic_add = 0x7f08059c;
        public static final int hiscenario_ic_add_pure = 0x7f08059d;
        public static final int hiscenario_ic_back_black = 0x7f08059e;
        /**
         * The _always variants are distinct resources from the plain black and white ones. Code
         * choosing an icon by theme has to reference the intended field directly.
         */
        public static final int hiscenario_ic_back_black_always = 0x7f08059f;
        public static final int hiscenario_ic_back_white = 0x7f0805a0;
        public static final int hiscenario_ic_back_white_always = 0x7f0805a1;
        public static final int hiscenario_ic_bottom_play_bar_play_normal = 0x7f0805a2;
        public static final int hiscenario_ic_bottom_play_bar_stop_normal = 0x7f0805a3;
        public static final int hiscenario_ic_brightness = 0x7f0805a4;
        public static final int hiscenario_ic_brightness_filled = 0x7f0805a5;
        public static final int hiscenario_ic_cancel_black = 0x7f0805a6;
        public static final int hiscenario_ic_cancel_black_always = 0x7f0805a7;
        public static final int hiscenario_ic_cancel_white = 0x7f0805a8;
        public static final int hiscenario_ic_cancel_white_always = 0x7f0805a9;
        public static final int hiscenario_ic_check_box = 0x7f0805aa;
        public static final int hiscenario_ic_check_box_changed = 0x7f0805ab;
        public static final int hiscenario_ic_check_box_off = 0x7f0805ac;
        public static final int hiscenario_ic_confirm_black = 0x7f0805ad;
        public static final int hiscenario_ic_confirm_black_always = 0x7f0805ae;
        public static final int hiscenario_ic_confirm_disable = 0x7f0805af;
        public static final int hiscenario_ic_confirm_white = 0x7f0805b0;
        public static final int hiscenario_ic_confirm_white_always = 0x7f0805b1;
        public static final int hiscenario_ic_coolplay_like = 0x7f0805b2;
        public static final int hiscenario_ic_coolplay_like_click = 0x7f0805b3;
        public static final int hiscenario_ic_create_action_more = 0x7f0805b4;
        public static final int hiscenario_ic_create_add = 0x7f0805b5;
        public static final int hiscenario_ic_create_add_action_amusement = 0x7f0805b6;
        public static final int hiscenario_ic_create_add_action_scene = 0x7f0805b7;
        public static final int hiscenario_ic_create_add_action_system = 0x7f0805b8;
        public static final int hiscenario_ic_create_add_trigger_click = 0x7f0805b9;
        public static final int hiscenario_ic_create_add_trigger_device_event = 0x7f0805ba;
        public static final int hiscenario_ic_create_add_trigger_location = 0x7f0805bb;
        public static final int hiscenario_ic_create_add_trigger_system = 0x7f0805bc;
        public static final int hiscenario_ic_create_add_trigger_time = 0x7f0805bd;
        public static final int hiscenario_ic_create_add_trigger_voice_control = 0x7f0805be;
        public static final int hiscenario_ic_create_add_unable = 0x7f0805bf;
        public static final int hiscenario_ic_create_dark = 0x7f0805c0;
        public static final int hiscenario_ic_create_item_device_search = 0x7f0805c1;
        public static final int hiscenario_ic_delete_dark_mode = 0x7f0805c2;
        public static final int hiscenario_ic_delete_light_mode = 0x7f0805c3;
        public static final int hiscenario_ic_detail = 0x7f0805c4;
        public static final int hiscenario_ic_device_default = 0x7f0805c5;
        public static final int hiscenario_ic_dialog_full = 0x7f0805c6;
        public static final int hiscenario_ic_dialog_half = 0x7f0805c7;
        public static final int hiscenario_ic_discovery = 0x7f0805c8;
        public static final int hiscenario_ic_discovery_filled = 0x7f0805c9;
        public static final int hiscenario_ic_discovery_placeholder_full = 0x7f0805ca;
        public static final int hiscenario_ic_discovery_placeholder_half = 0x7f0805cb;
        public static final int hiscenario_ic_distance = 0x7f0805cc;
        public static final int hiscenario_ic_document = 0x7f0805cd;
        public static final int hiscenario_ic_empty_scene = 0x7f0805ce;
        public static final int hiscenario_ic_error_network = 0x7f0805cf;
        public static final int hiscenario_ic_execute = 0x7f0805d0;
        public static final int hiscenario_ic_expand = 0x7f0805d1;
        public static final int hiscenario_ic_favorite = 0x7f0805d2;
        public static final int hiscenario_ic_favourites = 0x7f0805d3;
        public static final int hiscenario_ic_filter = 0x7f0805d4;
        public static final int hiscenario_ic_footage = 0x7f0805d5;
        public static final int hiscenario_ic_hot_black = 0x7f0805d6;
        public static final int hiscenario_ic_hot_spot13x13 = 0x7f0805d7;
        public static final int hiscenario_ic_hot_spot13x13_white = 0x7f0805d8;
        public static final int hiscenario_ic_hot_white = 0x7f0805d9;
        public static final int hiscenario_ic_image = 0x7f0805da;
        public static final int hiscenario_ic_item_add = 0x7f0805db;
        public static final int hiscenario_ic_item_choose_light = 0x7f0805dc;
        public static final int hiscenario_ic_item_continue = 0x7f0805dd;
        public static final int hiscenario_ic_item_continue_stop = 0x7f0805de;
        public static final int hiscenario_ic_item_delete = 0x7f0805df;
        public static final int hiscenario_ic_item_dimm_light = 0x7f0805e0;
        public static final int hiscenario_ic_item_expand_close = 0x7f0805e1;
        public static final int hiscenario_ic_item_expand_open = 0x7f0805e2;
        public static final int hiscenario_ic_item_multi_light = 0x7f0805e3;
        public static final int hiscenario_ic_item_pause = 0x7f0805e4;
        public static final int hiscenario_ic_item_play = 0x7f0805e5;
        public static final int hiscenario_ic_item_remove = 0x7f0805e6;
        public static final int hiscenario_ic_item_slide_light = 0x7f0805e7;
        public static final int hiscenario_ic_item_stop = 0x7f0805e8;
        public static final int hiscenario_ic_label_dot = 0x7f0805e9;
        public static final int hiscenario_ic_level_sort = 0x7f0805ea;
        public static final int hiscenario_ic_light_missing_device = 0x7f0805eb;
        /**
         * Each light mode comes as a triple of base, _sel and _unsel ids in consecutive order. That
         * order only reflects name sorting. Keep per-mode lookups keyed by field, so adding a mode
         * whose name sorts elsewhere does not break them.
         */
        public static final int hiscenario_ic_light_mode_aurora_colorful = 0x7f0805ec;
        public static final int hiscenario_ic_light_mode_aurora_colorful_sel = 0x7f0805ed;
        public static final int hiscenario_ic_light_mode_aurora_colorful_unsel = 0x7f0805ee;
        public static final int hiscenario_ic_light_mode_aurora_particle = 0x7f0805ef;
        public static final int hiscenario_ic_light_mode_aurora_particle_sel = 0x7f0805f0;
        public static final int hiscenario_ic_light_mode_aurora_particle_unsel = 0x7f0805f1;
        public static final int hiscenario_ic_light_mode_firework_linear = 0x7f0805f2;
        public static final int hiscenario_ic_light_mode_firework_linear_sel = 0x7f0805f3;
        public static final int hiscenario_ic_light_mode_firework_linear_unsel = 0x7f0805f4;
        public static final int hiscenario_ic_light_mode_firework_particle = 0x7f0805f5;
        public static final int hiscenario_ic_light_mode_firework_particle_sel = 0x7f0805f6;
        public static final int hiscenario_ic_light_mode_firework_particle_unsel = 0x7f0805f7;
        public static final int hiscenario_ic_light_mode_firework_stereoscopic = 0x7f0805f8;
        public static final int hiscenario_ic_light_mode_firework_stereoscopic_sel = 0x7f0805f9;
        public static final int hiscenario_ic_light_mode_firework_stereoscopic_unsel = 0x7f0805fa;
        public static final int hiscenario_ic_light_mode_marquee_bidirection = 0x7f0805fb;
        public static final int hiscenario_ic_light_mode_marquee_bidirection_sel = 0x7f0805fc;
        public static final int hiscenario_ic_light_mode_marquee_bidirection_unsel = 0x7f0805fd;
        public static final int hiscenario_ic_light_mode_marquee_laser = 0x7f0805fe;
        public static final int hiscenario_ic_light_mode_marquee_laser_sel = 0x7f0805ff;
        public static final int hiscenario_ic_light_mode_marquee_laser_unsel = 0x7f080600;
        public static final int hiscenario_ic_light_mode_marquee_particle = 0x7f080601;
        public static final int hiscenario_ic_light_mode_marquee_particle_sel = 0x7f080602;
        public static final int hiscenario_ic_light_mode_marquee_particle_unsel = 0x7f080603;
        public static final int hiscenario_ic_light_mode_marquee_unidirection = 0x7f080604;
        public static final int hiscenario_ic_light_mode_marquee_unidirection_sel = 0x7f080605;
        public static final int hiscenario_ic_light_mode_marquee_unidirection_unsel = 0x7f080606;
        public static final int hiscenario_ic_light_mode_pulse_cross = 0x7f080607;
        public static final int hiscenario_ic_light_mode_pulse_cross_sel = 0x7f080608;
        public static final int hiscenario_ic_light_mode_pulse_cross_unsel = 0x7f080609;
        public static final int hiscenario_ic_light_mode_pulse_overlap = 0x7f08060a;
        public static final int hiscenario_ic_light_mode_pulse_overlap_sel = 0x7f08060b;
        public static final int hiscenario_ic_light_mode_pulse_overlap_unsel = 0x7f08060c;
        public static final int hiscenario_ic_light_mode_pulse_uni_frequency = 0x7f08060d;
        public static final int hiscenario_ic_light_mode_pulse_uni_frequency_sel = 0x7f08060e;
        /**
         * This is the highest id in this class, 0x7f08060f, entry index 1551. The lowest is
         * 0x7f0804cd, index 1229. Ids of the same type outside that range may exist and belong to no
         * field shown here.
         */
        public static final int hiscenario_ic_light_mode_pulse_uni_frequency_unsel = 0x7f08060f;
    /**
     * Holds drawable resource ids as int constants. Code should refer to an id by its field name,
     * never by its number, and should not compute one id from another. The numbers are not contiguous,
     * so id arithmetic lands on values that no field here holds.
     */
        // Blank finals, assigned in the class's static initializer.
        public static final int ic_wifi0;
        /**
         * These fields are blank finals, not compile-time constants. Callers read them from this class
         * at run time, so they cannot be used as switch case labels or in annotation values. Until the
         * static initializer has run they hold 0.
         */
        public static final int ic_wifi1;
        public static final int ic_wifi2;
        public static final int ic_wifi3;
        public static final int ic_wifi4;
        public static final int icon_arrow_down;
        public static final int icon_arrow_scene_up;
        /**
         * Every field from here on has a literal initializer, so it is a compile-time constant. The
         * compiler copies the value into each class that uses it. Changing a number here does not
         * reach classes that were built against the old value until they are rebuilt.
         */
        public static final int ic_public_write_blue = 2131235023;
        public static final int ic_purifier_off = 2131235024;
        public static final int ic_purifier_on = 2131235025;
        public static final int ic_purify_off = 2131235026;
        public static final int ic_purify_on = 2131235027;
        public static final int ic_purpose = 2131235028;
        public static final int ic_pyq = 2131235029;
        /**
         * The value skips from 2131235029 to 2131235031, so 2131235030 has no field in this class. Ids
         * are not dense, and adding 1 to ic_pyq does not give ic_qrscan_guide2.
         */
        public static final int ic_qrscan_guide2 = 2131235031;
        public static final int ic_quality_hi_res = 2131235032;
        public static final int ic_quality_hq = 2131235033;
        public static final int ic_quality_sq = 2131235034;
        public static final int ic_quck_nor = 2131235035;
        public static final int ic_questionnaire = 2131235036;
        public static final int ic_questionnaire_dark = 2131235037;
        public static final int ic_questionnaire_light = 2131235038;
        public static final int ic_quxiao_skill = 2131235039;
        public static final int ic_random = 2131235040;
        public static final int ic_rank_nd = 2131235041;
        public static final int ic_rank_rd = 2131235042;
        public static final int ic_rank_st = 2131235043;
        public static final int ic_records_load_fail = 2131235044;
        public static final int ic_rect_runtime_exception = 2131235045;
        public static final int ic_red_point = 2131235046;
        public static final int ic_reduce_nor = 2131235047;
        public static final int ic_refresh = 2131235048;
        public static final int ic_refrigeration_nor = 2131235049;
        public static final int ic_refrigeration_sel = 2131235050;
        public static final int ic_relocation = 2131235051;
        public static final int ic_remind = 2131235052;
        public static final int ic_remove = 2131235053;
        public static final int ic_rescan = 2131235054;
        public static final int ic_return_home = 2131235055;
        public static final int ic_right_arrow = 2131235056;
        public static final int ic_right_image = 2131235057;
        public static final int ic_rise = 2131235058;
        public static final int ic_robot = 2131235059;
        public static final int ic_rolling_curtain_off = 2131235060;
        public static final int ic_rolling_curtain_on = 2131235061;
        public static final int ic_round_arrow_forward_skill = 2131235062;
        public static final int ic_router_cuboid = 2131235063;
        public static final int ic_router_equi = 2131235064;
        public static final int ic_safe = 2131235065;
        public static final int ic_save = 2131235066;
        public static final int ic_scan_light_off = 2131235067;
        public static final int ic_scan_light_on = 2131235068;
        public static final int ic_scenarios = 2131235069;
        public static final int ic_scene_light_off = 2131235070;
        public static final int ic_scene_light_on = 2131235071;
        public static final int ic_scene_right_arrow = 2131235072;
        public static final int ic_score_arrow = 2131235073;
        public static final int ic_score_award_empty = 2131235074;
        public static final int ic_score_exchange_view_more = 2131235075;
        public static final int ic_score_task_done = 2131235076;
        public static final int ic_score_task_signed = 2131235077;
        public static final int ic_score_task_to_do = 2131235078;
        public static final int ic_score_white_bean = 2131235079;
        public static final int ic_search = 2131235080;
        public static final int ic_search_down = 2131235081;
        public static final int ic_search_up = 2131235082;
        public static final int ic_security_guard_add_device_about = 2131235083;
        public static final int ic_securtity_guard_add_device_light_about = 2131235084;
        public static final int ic_select_all_filled = 2131235085;
        public static final int ic_select_none = 2131235086;
        public static final int ic_sensor = 2131235087;
        public static final int ic_setting = 2131235088;
        public static final int ic_setting_thumb = 2131235089;
        /**
         * ic_setting_thumb is 2131235089 and ic_shanjian is 2131235091, another gap of one missing
         * value. Loops that step through a range of ids would pass over this hole.
         */
        public static final int ic_shanjian = 2131235091;
        public static final int ic_share = 2131235092;
        public static final int ic_share_en = 2131235093;
        /**
         * The values jump from 2131235093 to 2131235096 here, so two values in between have no field.
         * Neighbouring names in the file do not mean neighbouring ids.
         */
        public static final int ic_siemens_logo = 2131235096;
        public static final int ic_sign_lottery_back = 2131235097;
        public static final int ic_sign_lottery_back_mirror = 2131235098;
        public static final int ic_sign_record_beans = 2131235099;
        public static final int ic_sign_rule_back = 2131235100;
        public static final int ic_simple_phone = 2131235101;
        public static final int ic_single_cycle = 2131235102;
        public static final int ic_site = 2131235103;
        public static final int ic_site_blue = 2131235104;
        public static final int ic_skill_agree = 2131235105;
        public static final int ic_skill_all_light_off = 2131235106;
        public static final int ic_skill_all_light_on = 2131235107;
        public static final int ic_skill_lite_bulb_off = 2131235108;
        public static final int ic_skill_lite_bulb_on = 2131235109;
        public static final int ic_skill_meetime = 2131235110;
        public static final int ic_sleep_card_bg = 2131235111;
        public static final int ic_slider = 2131235112;
        public static final int ic_smart_folders = 2131235113;
        public static final int ic_smart_refresh = 2131235114;
        public static final int ic_somg_abnormal = 2131235116;
        public static final int ic_somg_light = 2131235117;
        public static final int ic_somg_offline = 2131235118;
        public static final int ic_sousuo_skill = 2131235119;
        public static final int ic_speaker = 2131235120;
        public static final int ic_speaker_bridge_add = 2131235121;
        public static final int ic_speaker_switch = 2131235122;
        public static final int ic_spinner = 2131235123;
        public static final int ic_spinner2 = 2131235124;
        public static final int ic_star = 2131235125;
        public static final int ic_status_cycle = 2131235127;
        public static final int ic_status_cycle_invalid = 2131235128;
        public static final int ic_status_dot = 2131235129;
        public static final int ic_status_fail = 2131235130;
        public static final int ic_status_ok = 2131235131;
        public static final int ic_status_wait = 2131235132;
        public static final int ic_stereo_bg = 2131235133;
        public static final int ic_stereo_guide_top = 2131235134;
        public static final int ic_stereo_step1 = 2131235135;
        public static final int ic_stereo_step2_press = 2131235136;
        public static final int ic_stereo_step3 = 2131235137;
        public static final int ic_stereo_success = 2131235138;
        public static final int ic_sunbird_black = 2131235139;
        public static final int ic_sunlight_01 = 2131235140;
        public static final int ic_sunlight_01_s = 2131235141;
        public static final int ic_sunlight_02 = 2131235142;
        public static final int ic_sunlight_02_s = 2131235143;
        public static final int ic_sunlight_03 = 2131235144;
        public static final int ic_sunlight_03_s = 2131235145;
        public static final int ic_sunlight_04 = 2131235146;
        public static final int ic_sunlight_04_s = 2131235147;
        public static final int ic_sunlight_05 = 2131235148;
        public static final int ic_sunlight_05_s = 2131235149;
        public static final int ic_suspend = 2131235150;
        public static final int ic_sweep_robot_bg = 2131235151;
        /**
         * The values jump from 2131235151 to 2131235174, a gap of 22 values. Order in this file
         * follows the names. It is no guide to which numbers are free.
         */
        public static final int ic_tahiti = 2131235174;
        public static final int ic_task_done = 2131235175;
        public static final int ic_temp = 2131235176;
        public static final int ic_temp_add = 2131235177;
        public static final int ic_temp_black = 2131235178;
        public static final int ic_temp_cut = 2131235179;
        public static final int ic_temperature_bitmap = 2131235180;
        public static final int ic_temperature_icon = 2131235181;
        public static final int ic_tencent_map = 2131235182;
        public static final int ic_thrush_black = 2131235184;
        public static final int ic_tianjia = 2131235185;
        public static final int ic_time = 2131235186;
        public static final int ic_time_delete = 2131235187;
        public static final int ic_tip_white = 2131235189;
        public static final int ic_title = 2131235190;
        public static final int ic_total_sleep_time = 2131235192;
        public static final int ic_totally_view = 2131235193;
        public static final int ic_triangle_down = 2131235194;
        public static final int ic_triangle_up = 2131235195;
        public static final int ic_turn_left = 2131235196;
        public static final int ic_turn_off = 2131235197;
        public static final int ic_turn_on = 2131235198;
        public static final int ic_turn_right = 2131235199;
        public static final int ic_unfold = 2131235200;
        public static final int ic_update_empty = 2131235201;
        public static final int ic_upgrade_about = 2131235202;
        public static final int ic_upgrade_tip = 2131235203;
        public static final int ic_upgrade_warning = 2131235204;
        public static final int ic_valve_light = 2131235205;
        public static final int ic_valve_light_big = 2131235206;
        public static final int ic_valve_off = 2131235207;
        public static final int ic_valve_off_big = 2131235208;
        public static final int ic_valve_offline = 2131235209;
        public static final int ic_valve_offline_big = 2131235210;
        public static final int ic_verification_code = 2131235211;
        public static final int ic_video_play = 2131235212;
        public static final int ic_video_share = 2131235213;
        public static final int ic_vip_hi_res_on = 2131235214;
        public static final int ic_vip_hi_res_plus_on = 2131235215;
        public static final int ic_vip_hires_off = 2131235216;
        public static final int ic_vip_hw = 2131235217;
        public static final int ic_vip_kugou = 2131235218;
        public static final int ic_vip_kugou_off = 2131235219;
        /**
         * ic_vip_kugou_off is 2131235219 and ic_wait_wifi is 2131235222, so two values are skipped
         * here too.
         */
        public static final int ic_wait_wifi = 2131235222;
        public static final int ic_wallpaper_preparing = 2131235223;
        public static final int ic_warn = 2131235224;
        public static final int ic_warning = 2131235225;
        public static final int ic_warning_red = 2131235226;
        public static final int ic_water_add = 2131235227;
        public static final int ic_waterdrop_abnormal = 2131235228;
        public static final int ic_waterdrop_light = 2131235229;
        public static final int ic_waterdrop_offline = 2131235230;
        public static final int ic_way_press = 2131235231;
        public static final int ic_way_shake = 2131235232;
        public static final int ic_wechat = 2131235233;
        public static final int ic_wifi = 2131235234;
        /**
         * ic_wifi_00 has a literal value, unlike the blank finals ic_wifi0 through ic_wifi4 above.
         * Those names differ by an underscore and are separate fields. Swapping one for the other
         * changes both the value read and whether it is inlined at compile time.
         */
        public static final int ic_wifi_00 = 2131235240;
        public static final int ic_wifi_big = 2131235241;
        public static final int ic_wifi_test_ax3_luyouqi = 2131235242;
        public static final int ic_wlan120 = 2131235243;
        public static final int ic_wlan160 = 2131235244;
        public static final int ic_xialajiantou_skill = 2131235245;
        public static final int ic_xingxing_default = 2131235246;
        public static final int ic_xingxing_selected = 2131235247;
        public static final int ic_yoyo = 2131235248;
        public static final int ic_zengjia_skill = 2131235249;
        public static final int ic_zengzhang = 2131235250;
        public static final int ic_zone_left_vip = 2131235251;
        public static final int ico_add_cart = 2131235252;
        public static final int ico_add_cart_press = 2131235253;
        /**
         * The icon_ fields sort after the ic_ fields by name, and their values keep rising from
         * 2131235254. Each value is still unique only by its literal, and nothing here checks for
         * duplicates.
         */
        public static final int icon_0angle_selector = 2131235254;
        public static final int icon_0wind_mode_dis = 2131235255;
        public static final int icon_0wind_mode_nor = 2131235256;
        public static final int icon_0wind_mode_pre = 2131235257;
        public static final int icon_120angle_selector = 2131235258;
        public static final int icon_120wind_mode_dis = 2131235259;
        public static final int icon_120wind_mode_nor = 2131235260;
        public static final int icon_180angle_selector = 2131235261;
        public static final int icon_180wind_mode_dis = 2131235262;
        public static final int icon_180wind_mode_nor = 2131235263;
        public static final int icon_180wind_mode_pre = 2131235264;
        public static final int icon_30angle_selector = 2131235265;
        public static final int icon_30wind_mode_dis = 2131235266;
        public static final int icon_30wind_mode_nor = 2131235267;
        public static final int icon_30wind_mode_pre = 2131235268;
        public static final int icon_360angle_selector = 2131235269;
        public static final int icon_360wind_mode_dis = 2131235270;
        public static final int icon_360wind_mode_nor = 2131235271;
        public static final int icon_360wind_mode_pre = 2131235272;
        public static final int icon_60angle_selector = 2131235273;
        public static final int icon_60wind_mode_dis = 2131235274;
        public static final int icon_60wind_mode_nor = 2131235275;
        public static final int icon_60wind_mode_pre = 2131235276;
        public static final int icon_90angle_selector = 2131235277;
        public static final int icon_90wind_mode_dis = 2131235278;
        public static final int icon_90wind_mode_nor = 2131235279;
        public static final int icon_90wind_mode_pre = 2131235280;
        public static final int icon_add_device_open_wifi_tips = 2131235281;
        public static final int icon_add_device_outh_eye_selector = 2131235282;
        public static final int icon_add_dis = 2131235283;
        public static final int icon_add_nor = 2131235284;
        public static final int icon_add_pre = 2131235285;
        public static final int icon_addto = 2131235286;
        public static final int icon_air_cleaner_night = 2131235287;
        public static final int icon_air_cleaner_night_dis = 2131235288;
        public static final int icon_air_mode_dis = 2131235289;
        public static final int icon_air_mode_nor = 2131235290;
        public static final int icon_anion = 2131235291;
        public static final int icon_anion_dis = 2131235292;
        public static final int icon_anion_mode_dis = 2131235293;
        public static final int icon_anion_mode_nor = 2131235294;
        public static final int icon_anion_mode_pre = 2131235295;
        public static final int icon_anion_mode_selector = 2131235296;
        public static final int icon_apoplexy_dis = 2131235297;
        public static final int icon_apoplexy_nor = 2131235298;
        public static final int icon_apoplexy_pre = 2131235299;
        public static final int icon_apoplexy_selector = 2131235300;
        public static final int icon_arrow = 2131235301;
        /**
         * icon_arrow is 2131235301 and icon_arrow_down_mps is 2131235303. The value 2131235302 between
         * them has no literal field here. The blank final icon_arrow_down sorts into this spot by
         * name, but its value is set only in the static initializer.
         */
        public static final int icon_arrow_down_mps = 2131235303;
        public static final int icon_arrow_right = 2131235304;
        /**
         * icon_arrow_right is 2131235304 and icon_auto_24 is 2131235306, so one more value is skipped
         * here.
         */
        public static final int icon_auto_24 = 2131235306;
        public static final int icon_auto_24_dis = 2131235307;
        public static final int icon_auto_mode_dis = 2131235308;
        public static final int icon_auto_mode_nor = 2131235309;
        public static final int icon_auto_mode_pre = 2131235310;
        public static final int icon_baby_mode_dis = 2131235311;
        public static final int icon_baby_mode_nor = 2131235312;
        public static final int icon_baby_mode_pre = 2131235313;
        public static final int icon_baby_mode_selector = 2131235314;
        public static final int icon_back2 = 2131235315;
        public static final int icon_back_arrow_nor = 2131235316;
        public static final int icon_back_arrow_nor_new = 2131235317;
        public static final int icon_back_arrow_pre = 2131235318;
        public static final int icon_back_big = 2131235319;
        public static final int icon_back_big_emui = 2131235320;
        public static final int icon_back_cross = 2131235321;
        public static final int icon_back_home = 2131235322;
        public static final int icon_back_white = 2131235323;
        public static final int icon_barbecue = 2131235324;
        public static final int icon_bg_light_off = 2131235325;
        public static final int icon_bg_light_on = 2131235326;
        public static final int icon_bg_light_selector = 2131235327;
        public static final int icon_bg_nor = 2131235328;
        public static final int icon_bg_pre = 2131235329;
        public static final int icon_bg_select_new = 2131235330;
        public static final int icon_blue_light_selector = 2131235331;
        public static final int icon_body_mode_dis = 2131235332;
        public static final int icon_body_mode_nor = 2131235333;
        public static final int icon_body_mode_pre = 2131235334;
        public static final int icon_book_mode_dis = 2131235335;
        public static final int icon_book_mode_nor = 2131235336;
        public static final int icon_book_mode_pre = 2131235337;
        public static final int icon_bottom = 2131235338;
        public static final int icon_bread = 2131235339;
        public static final int icon_breeze_dis = 2131235340;
        public static final int icon_breeze_nor = 2131235341;
        public static final int icon_cake_nor = 2131235342;
        public static final int icon_changing_mode_dis = 2131235343;
        public static final int icon_changing_mode_nor = 2131235344;
        public static final int icon_changing_mode_pre = 2131235345;
        public static final int icon_chicken_nor = 2131235346;
        public static final int icon_childrencloth = 2131235347;
        public static final int icon_childrencloth_dis = 2131235348;
        public static final int icon_chuanglian_bankai = 2131235349;
        public static final int icon_chuanglian_bankai_dis = 2131235350;
        public static final int icon_chuanglian_close = 2131235351;
        public static final int icon_chuanglian_close_dis = 2131235352;
        public static final int icon_chuanglian_open = 2131235353;
        public static final int icon_chuanglian_open_dis = 2131235354;
        public static final int icon_circle_seekbar_dial = 2131235355;
        public static final int icon_circle_seekbar_plus = 2131235356;
        public static final int icon_clean_mode_dis = 2131235357;
        public static final int icon_clean_mode_nor = 2131235358;
        public static final int icon_clean_mode_pre = 2131235359;
        public static final int icon_clear_edit_text = 2131235360;
        public static final int icon_cold_mode_dis = 2131235361;
        public static final int icon_cold_mode_nor = 2131235362;
        public static final int icon_collapse_rooms = 2131235363;
        public static final int icon_comfortable_mode_dis = 2131235364;
        public static final int icon_comfortable_mode_nor = 2131235365;
        public static final int icon_comfortable_mode_pre = 2131235366;
        public static final int icon_comfortable_mode_selector = 2131235367;
        public static final int icon_common_back = 2131235368;
        public static final int icon_complete = 2131235369;
        public static final int icon_convection_dis = 2131235370;
        public static final int icon_convection_nor = 2131235371;
        public static final int icon_cooker_closed = 2131235372;
        public static final int icon_cooker_dis = 2131235373;
        public static final int icon_cooker_off_line = 2131235374;
        public static final int icon_count_down_nor = 2131235375;
        public static final int icon_count_down_pre = 2131235376;
        public static final int icon_cricle_seekbar_minus = 2131235377;
        public static final int icon_curtains_pause_disable = 2131235378;
        public static final int icon_curtains_pause_normal = 2131235379;
        public static final int icon_curtains_pause_pressed = 2131235380;
        public static final int icon_custom_mode_dis = 2131235381;
        public static final int icon_custom_mode_nor = 2131235382;
        public static final int icon_custom_mode_pre = 2131235383;
        public static final int icon_date_arrows_left = 2131235384;
        public static final int icon_date_arrows_right = 2131235385;
        public static final int icon_delayed1_mode_dis = 2131235386;
        public static final int icon_delayed1_mode_nor = 2131235387;
        public static final int icon_delayed1_mode_pre = 2131235388;
        public static final int icon_delayed1_selector = 2131235389;
        public static final int icon_delayed_mode_dis = 2131235390;
        public static final int icon_delayed_mode_nor = 2131235391;
        public static final int icon_delayed_mode_pre = 2131235392;
        public static final int icon_delete_usermanager = 2131235393;
        public static final int icon_dengnuan_dis = 2131235394;
        public static final int icon_dengnuan_nor = 2131235395;
        public static final int icon_dengnuan_pre = 2131235396;
        public static final int icon_desiccant_mode_dis = 2131235397;
        public static final int icon_desiccant_mode_nor = 2131235398;
        public static final int icon_device_offline = 2131235399;
        public static final int icon_downhot_dis = 2131235400;
        public static final int icon_downhot_nor = 2131235401;
        public static final int icon_downhot_pre = 2131235402;
        public static final int icon_dry_dis = 2131235403;
        public static final int icon_dry_nor = 2131235404;
        public static final int icon_dry_pre = 2131235405;
        public static final int icon_edit = 2131235406;
        public static final int icon_edit_nor = 2131235407;
        public static final int icon_edit_nor_white = 2131235408;
        public static final int icon_equipment_if = 2131235409;
        public static final int icon_events = 2131235410;
        public static final int icon_falut_image = 2131235411;
        public static final int icon_fault = 2131235412;
        public static final int icon_fermentation_dis = 2131235413;
        public static final int icon_fermentation_nor = 2131235414;
        public static final int icon_fermentation_pre = 2131235415;
        public static final int icon_finsh1 = 2131235416;
        public static final int icon_fixed_mode_dis = 2131235417;
        public static final int icon_fixed_mode_nor = 2131235418;
        public static final int icon_gale_dis = 2131235419;
        public static final int icon_gale_nor = 2131235420;
        public static final int icon_gantanhao = 2131235421;
        public static final int icon_general = 2131235422;
        public static final int icon_guest_mode_dis = 2131235423;
        public static final int icon_guest_mode_nor = 2131235424;
        public static final int icon_guest_mode_pre = 2131235425;
        public static final int icon_hand_mode_dis = 2131235426;
        public static final int icon_hand_mode_nor = 2131235427;
        public static final int icon_head_default = 2131235428;
        public static final int icon_home_paging_fo_new = 2131235429;
        public static final int icon_home_paging_new = 2131235430;
        public static final int icon_hot_mode_dis = 2131235431;
        public static final int icon_hot_mode_nor = 2131235432;
        public static final int icon_hot_mode_pre = 2131235433;
        public static final int icon_hotwind_dis = 2131235434;
        public static final int icon_hotwind_nor = 2131235435;
        public static final int icon_hotwind_pre = 2131235436;
        public static final int icon_huanfenghongpei = 2131235437;
        public static final int icon_huanfenghongpei_dis = 2131235438;
        public static final int icon_human_mode_selector = 2131235439;
        /**
         * icon_human_mode_selector is 2131235439 and icon_intell_mode_dis is 2131235441, which skips
         * one value.
         */
        public static final int icon_intell_mode_dis = 2131235441;
        public static final int icon_intell_mode_nor = 2131235442;
        public static final int icon_intell_mode_pre = 2131235443;
        public static final int icon_intell_mode_selector = 2131235444;
        public static final int icon_iot_tips = 2131235445;
        public static final int icon_juanlian_bankai = 2131235446;
        public static final int icon_juanlian_close = 2131235447;
        public static final int icon_juanlian_open = 2131235448;
        public static final int icon_kuaixi = 2131235449;
        public static final int icon_kuaixi_dis = 2131235450;
        public static final int icon_lamp_dis = 2131235451;
        public static final int icon_lamp_mode_dis = 2131235452;
        public static final int icon_lamp_mode_nor = 2131235453;
        public static final int icon_lamp_mode_pre = 2131235454;
        public static final int icon_lamp_mode_select = 2131235455;
        public static final int icon_lamp_night = 2131235456;
        public static final int icon_lamp_nor = 2131235457;
        public static final int icon_lamp_norr = 2131235458;
        public static final int icon_lamp_pre = 2131235459;
        public static final int icon_lamp_pree = 2131235460;
        public static final int icon_lamp_read = 2131235461;
        /**
         * This is the highest literal value in the class, 2131235462. Ids above it do not appear here
         * and should not be assumed to be free or taken.
         */
        public static final int icon_lottery_prize = 2131235462;
    /**
     * about module R drawable resources.
     */
        /**
         * Each value follows the Android resource id layout 0xPPTTEEEE: package 0x7f, type 0x08 for
         * drawables, then the entry index. For example, 0x7f081287 is entry 0x1287 of this type. The
         * values are compile-time constants, so they are copied into the code that reads them;
         * changing one here does not change that code until it is rebuilt.
         */
        public static final int icon_lottery_share_close = 0x7f081287;
        public static final int icon_lrwind_mode_dis = 0x7f081288;
        public static final int icon_lrwind_mode_nor = 0x7f081289;
        public static final int icon_lrwind_mode_pre = 0x7f08128a;
        public static final int icon_meals_mode_dis = 0x7f08128b;
        public static final int icon_meals_mode_nor = 0x7f08128c;
        public static final int icon_meals_mode_pre = 0x7f08128d;
        /**
         * Play and pause are two separate resources, not states of one drawable. Toggling means
         * swapping between the two ids.
         */
        public static final int icon_media_pause = 0x7f08128e;
        public static final int icon_media_play = 0x7f08128f;
        public static final int icon_menu_more = 0x7f081290;
        public static final int icon_mijihongpei = 0x7f081291;
        public static final int icon_mijihongpei_dis = 0x7f081292;
        public static final int icon_mistakes = 0x7f081293;
        public static final int icon_mixwash = 0x7f081294;
        public static final int icon_mixwash_dis = 0x7f081295;
        public static final int icon_mode_baby = 0x7f081296;
        public static final int icon_mode_baby_dis = 0x7f081297;
        public static final int icon_mode_baochao_dis = 0x7f081298;
        public static final int icon_mode_baochao_nor = 0x7f081299;
        public static final int icon_mode_write = 0x7f08129a;
        public static final int icon_more_black = 0x7f08129b;
        public static final int icon_more_blue = 0x7f08129c;
        public static final int icon_more_blue_new = 0x7f08129d;
        public static final int icon_more_rooms = 0x7f08129e;
        public static final int icon_more_white = 0x7f08129f;
        /**
         * Many icons come in _dis, _nor and _pre triples, each with its own id. Code that picks one by
         * state must name all three fields, because the ids need not stay adjacent.
         */
        public static final int icon_movie_mode_dis = 0x7f0812a0;
        public static final int icon_movie_mode_nor = 0x7f0812a1;
        public static final int icon_movie_mode_pre = 0x7f0812a2;
        public static final int icon_mute_mode_dis = 0x7f0812a3;
        public static final int icon_mute_mode_nor = 0x7f0812a4;
        public static final int icon_mute_mode_pre = 0x7f0812a5;
        /**
         * The _selector entry is a distinct drawable with its own id, next to the three state images.
         */
        public static final int icon_mute_mode_selector = 0x7f0812a6;
        public static final int icon_new = 0x7f0812a7;
        public static final int icon_new_curtains_off_disable = 0x7f0812a8;
        public static final int icon_new_curtains_off_normal = 0x7f0812a9;
        public static final int icon_new_curtains_off_pressed = 0x7f0812aa;
        public static final int icon_new_curtains_on_disable = 0x7f0812ab;
        public static final int icon_new_curtains_on_normal = 0x7f0812ac;
        public static final int icon_new_curtains_on_pressed = 0x7f0812ad;
        public static final int icon_next_dark = 0x7f0812ae;
        public static final int icon_next_light = 0x7f0812af;
        public static final int icon_no_pic = 0x7f0812b0;
        public static final int icon_normal_mode_dis = 0x7f0812b1;
        public static final int icon_normal_mode_nor = 0x7f0812b2;
        public static final int icon_normal_mode_pre = 0x7f0812b3;
        public static final int icon_normal_mode_selector = 0x7f0812b4;
        /**
         * There is a gap here: 0x7f0812b4 is followed by 0x7f0812b6. Ids are not contiguous, so a
         * neighbour's id cannot be worked out by adding 1.
         */
        public static final int icon_novoice = 0x7f0812b6;
        public static final int icon_off_mode_humidification = 0x7f0812b7;
        public static final int icon_on = 0x7f0812b8;
        public static final int icon_on_l = 0x7f0812b9;
        public static final int icon_on_mode_dis = 0x7f0812ba;
        public static final int icon_on_mode_humidification = 0x7f0812bb;
        public static final int icon_on_mode_normal = 0x7f0812bc;
        public static final int icon_on_mode_select = 0x7f0812bd;
        public static final int icon_out_home = 0x7f0812be;
        public static final int icon_pause = 0x7f0812bf;
        /**
         * These five fields have no value in this class, unlike their neighbours. Refer to them only
         * by name.
         */
        public static final int icon_permission_bluetooth;
        public static final int icon_permission_location;
        public static final int icon_permission_network;
        public static final int icon_permission_phone;
        public static final int icon_permission_storage;
        public static final int icon_pizza = 0x7f0812c5;
        public static final int icon_play = 0x7f0812c6;
        public static final int icon_play_list = 0x7f0812c7;
        public static final int icon_play_list_pressed = 0x7f0812c8;
        public static final int icon_point = 0x7f0812c9;
        public static final int icon_potato = 0x7f0812ca;
        public static final int icon_preheating_dis = 0x7f0812cb;
        public static final int icon_preheating_nor = 0x7f0812cc;
        public static final int icon_preheating_pre = 0x7f0812cd;
        public static final int icon_prompt = 0x7f0812ce;
        public static final int icon_public_arrow = 0x7f0812cf;
        public static final int icon_public_switch_off = 0x7f0812d0;
        public static final int icon_public_switch_on = 0x7f0812d1;
        public static final int icon_purify_mode_dis = 0x7f0812d2;
        public static final int icon_purify_mode_nor = 0x7f0812d3;
        public static final int icon_quit = 0x7f0812d4;
        public static final int icon_radio_off = 0x7f0812d5;
        public static final int icon_radio_on = 0x7f0812d6;
        public static final int icon_read_mode_dis = 0x7f0812d7;
        public static final int icon_read_mode_nor = 0x7f0812d8;
        public static final int icon_read_mode_pre = 0x7f0812d9;
        public static final int icon_remind = 0x7f0812da;
        public static final int icon_rest_mode_dis = 0x7f0812db;
        public static final int icon_rest_mode_nor = 0x7f0812dc;
        public static final int icon_rest_mode_pre = 0x7f0812dd;
        public static final int icon_robot = 0x7f0812de;
        public static final int icon_robot_pressed = 0x7f0812df;
        public static final int icon_romantic_mode_dis = 0x7f0812e0;
        public static final int icon_romantic_mode_nor = 0x7f0812e1;
        public static final int icon_romantic_mode_pre = 0x7f0812e2;
        public static final int icon_rotate_barbecue_dis = 0x7f0812e3;
        public static final int icon_rotate_barbecue_nor = 0x7f0812e4;
        public static final int icon_rotate_barbecue_pre = 0x7f0812e5;
        public static final int icon_round = 0x7f0812e6;
        public static final int icon_router_unknown = 0x7f0812e7;
        public static final int icon_scales = 0x7f0812e8;
        public static final int icon_setting_app_update = 0x7f0812e9;
        public static final int icon_setting_next = 0x7f0812ea;
        public static final int icon_share_dialog_browser = 0x7f0812eb;
        public static final int icon_share_dialog_complain = 0x7f0812ec;
        public static final int icon_share_dialog_connected = 0x7f0812ed;
        public static final int icon_share_dialog_dislike = 0x7f0812ee;
        public static final int icon_share_dialog_friends = 0x7f0812ef;
        public static final int icon_share_dialog_wechat = 0x7f0812f0;
        public static final int icon_share_save = 0x7f0812f1;
        public static final int icon_share_wechat = 0x7f0812f2;
        public static final int icon_share_wechat_moments = 0x7f0812f3;
        public static final int icon_sign_lottery_rule = 0x7f0812f4;
        public static final int icon_sign_lottery_rule_bmp = 0x7f0812f5;
        public static final int icon_sign_lottery_share = 0x7f0812f6;
        public static final int icon_sleep_mode_dis = 0x7f0812f7;
        public static final int icon_sleep_mode_nor = 0x7f0812f8;
        public static final int icon_sleep_mode_pre = 0x7f0812f9;
        public static final int icon_sleep_mode_selector = 0x7f0812fa;
        public static final int icon_small_socket_bg_close = 0x7f0812fb;
        public static final int icon_small_socket_bg_open = 0x7f0812fc;
        public static final int icon_socket_24 = 0x7f0812fd;
        public static final int icon_speaker = 0x7f0812fe;
        public static final int icon_speaker_list_item = 0x7f0812ff;
        public static final int icon_speaker_ok = 0x7f081300;
        public static final int icon_speaker_pressed = 0x7f081301;
        public static final int icon_speed_bigger = 0x7f081302;
        public static final int icon_speed_bigger_dis = 0x7f081303;
        public static final int icon_standby_dis = 0x7f081304;
        public static final int icon_standby_nor = 0x7f081305;
        public static final int icon_start = 0x7f081306;
        public static final int icon_stereo_left = 0x7f081307;
        public static final int icon_stereo_right = 0x7f081308;
        public static final int icon_sterilization_dis = 0x7f081309;
        public static final int icon_sterilization_nor = 0x7f08130a;
        public static final int icon_sterilization_pre = 0x7f08130b;
        public static final int icon_subscript_delete = 0x7f08130c;
        public static final int icon_subscript_edit = 0x7f08130d;
        public static final int icon_subscript_exchange = 0x7f08130e;
        public static final int icon_success = 0x7f08130f;
        public static final int icon_sure = 0x7f081310;
        public static final int icon_suspend = 0x7f081311;
        public static final int icon_suspend_1 = 0x7f081312;
        /**
         * There is another gap here: 0x7f081312 jumps to 0x7f081315, two entries further on.
         */
        public static final int icon_switch_off = 0x7f081315;
        public static final int icon_switch_on = 0x7f081316;
        public static final int icon_thaw_dis = 0x7f081317;
        public static final int icon_thaw_nor = 0x7f081318;
        public static final int icon_thaw_pre = 0x7f081319;
        public static final int icon_time_out = 0x7f08131a;
        public static final int icon_timer_close = 0x7f08131b;
        public static final int icon_timer_no_task = 0x7f08131c;
        public static final int icon_timer_ok = 0x7f08131d;
        public static final int icon_timing = 0x7f08131e;
        public static final int icon_timing_empty = 0x7f08131f;
        public static final int icon_timing_mode_dis = 0x7f081320;
        public static final int icon_timing_mode_nor = 0x7f081321;
        public static final int icon_timing_mode_pre = 0x7f081322;
        public static final int icon_timing_mode_selector = 0x7f081323;
        public static final int icon_timing_nor = 0x7f081324;
        public static final int icon_timing_pre = 0x7f081325;
        public static final int icon_tishi_nor = 0x7f081326;
        public static final int icon_tongzijie = 0x7f081327;
        public static final int icon_tongzijie_dis = 0x7f081328;
        public static final int icon_top = 0x7f081329;
        public static final int icon_tuichuangqi_bankai = 0x7f08132a;
        public static final int icon_tuichuangqi_close = 0x7f08132b;
        public static final int icon_tuichuangqi_open = 0x7f08132c;
        public static final int icon_tuoshui = 0x7f08132d;
        public static final int icon_tuoshui_dis = 0x7f08132e;
        public static final int icon_turndown = 0x7f08132f;
        public static final int icon_turndown_h = 0x7f081330;
        public static final int icon_turnup = 0x7f081331;
        public static final int icon_turnup_h = 0x7f081332;
        public static final int icon_up_dis = 0x7f081333;
        public static final int icon_updownhot_dis = 0x7f081334;
        public static final int icon_updownhot_nor = 0x7f081335;
        public static final int icon_updownhot_pre = 0x7f081336;
        public static final int icon_uphot_dis = 0x7f081337;
        public static final int icon_uphot_nor = 0x7f081338;
        public static final int icon_uphot_pre = 0x7f081339;
        public static final int icon_ventilation_mode_dis = 0x7f08133a;
        public static final int icon_ventilation_mode_nor = 0x7f08133b;
        public static final int icon_ventilation_mode_pre = 0x7f08133c;
        /**
         * This id skips one entry after 0x7f08133c.
         */
        public static final int icon_voice = 0x7f08133e;
        public static final int icon_volume = 0x7f08133f;
        public static final int icon_warn1 = 0x7f081340;
        public static final int icon_warning_fault = 0x7f081341;
        public static final int icon_warning_nodata = 0x7f081342;
        public static final int icon_winddry_dis = 0x7f081343;
        public static final int icon_winddry_nor = 0x7f081344;
        public static final int icon_winddry_pre = 0x7f081345;
        public static final int icon_without_equipment = 0x7f081346;
        public static final int icon_work_mode_dis = 0x7f081347;
        public static final int icon_work_mode_nor = 0x7f081348;
        public static final int icon_work_mode_pre = 0x7f081349;
        public static final int icon_worning = 0x7f08134a;
        public static final int icon_zhengxiang = 0x7f08134b;
        public static final int ifttt_expandablelistview_selector = 0x7f08134c;
        public static final int ifttt_ic_date_1 = 0x7f08134d;
        public static final int ifttt_icon_today_1 = 0x7f08134e;
        public static final int ihorn_alarm_bg_blue = 0x7f08134f;
        public static final int ihorn_alarm_bg_orange = 0x7f081350;
        public static final int ihorn_loading = 0x7f081351;
        public static final int ihorn_no_network = 0x7f081352;
        public static final int ihorn_seekbar_over_shape = 0x7f081353;
        public static final int im_forget_password = 0x7f081354;
        public static final int image_air_quality_change = 0x7f081355;
        public static final int image_alias = 0x7f081356;
        public static final int image_baby_boy = 0x7f081357;
        public static final int image_baby_boy_1 = 0x7f081358;
        public static final int image_baby_girl = 0x7f081359;
        public static final int image_baby_girl_1 = 0x7f08135a;
        public static final int image_back_mode = 0x7f08135b;
        public static final int image_banner_off = 0x7f08135c;
        public static final int image_banner_on = 0x7f08135d;
        public static final int image_bg_big01 = 0x7f08135e;
        public static final int image_bg_big02 = 0x7f08135f;
        public static final int image_bg_big03 = 0x7f081360;
        public static final int image_bg_small01 = 0x7f081361;
        public static final int image_bg_small02 = 0x7f081362;
        public static final int image_bridge_bg = 0x7f081363;
        public static final int image_bridge_default = 0x7f081364;
        public static final int image_brother = 0x7f081365;
        public static final int image_brother_1 = 0x7f081366;
        public static final int image_brother_40dp = 0x7f081367;
        public static final int image_brother_white_72dp = 0x7f081368;
        public static final int image_button_blue_down = 0x7f081369;
        public static final int image_button_blue_up = 0x7f08136a;
        public static final int image_button_yellow_down = 0x7f08136b;
        public static final int image_button_yellow_up = 0x7f08136c;
        public static final int image_circle = 0x7f08136d;
        public static final int image_circlegray = 0x7f08136e;
        public static final int image_cube = 0x7f08136f;
        public static final int image_default = 0x7f081370;
        public static final int image_default_72dp = 0x7f081371;
        public static final int image_device_bg = 0x7f081372;
        /**
         * This id skips one entry after 0x7f081372, and image_fan also skips one after
         * image_dock_with_cube.
         */
        public static final int image_dock = 0x7f081374;
        public static final int image_dock_with_cube = 0x7f081375;
        public static final int image_fan = 0x7f081377;
        public static final int image_fan_line = 0x7f081378;
        public static final int image_father = 0x7f081379;
        public static final int image_father_1 = 0x7f08137a;
        public static final int image_feedback_result = 0x7f08137b;
        public static final int image_fengjing_qing = 0x7f08137c;
        public static final int image_fengjing_wanshang = 0x7f08137d;
        public static final int image_fengjing_xiaxue = 0x7f08137e;
        public static final int image_fengjing_xiayu = 0x7f08137f;
        public static final int image_grandfather = 0x7f081380;
        public static final int image_grandfather_1 = 0x7f081381;
        public static final int image_grandmother = 0x7f081382;
        public static final int image_grandmother_1 = 0x7f081383;
        public static final int image_heating = 0x7f081384;
        public static final int image_hilink_router_002 = 0x7f081385;
        public static final int image_hilink_router_01 = 0x7f081386;
        public static final int image_huawei_router_a2 = 0x7f081387;
        public static final int image_humidity_change = 0x7f081388;
        public static final int image_infantboy = 0x7f081389;
        public static final int image_infantboy_white = 0x7f08138a;
        public static final int image_infantboy_white_72dp = 0x7f08138b;
        public static final int image_infantgirl = 0x7f08138c;
        public static final int image_infantgirl_white = 0x7f08138d;
        public static final int image_infantgirl_white_72dp = 0x7f08138e;
        /**
         * The numeric suffixes sort as text, so the 100 frame comes between 10 and 20. Here 10 is
         * 0x7f081390, 100 is 0x7f081391 and 20 is 0x7f081392. Any code that maps a level to a frame
         * must use a table of fields, not base id + level / 10.
         */
        public static final int image_juanlian_00 = 0x7f08138f;
        public static final int image_juanlian_10 = 0x7f081390;
        public static final int image_juanlian_100 = 0x7f081391;
        public static final int image_juanlian_20 = 0x7f081392;
        public static final int image_juanlian_30 = 0x7f081393;
        public static final int image_juanlian_40 = 0x7f081394;
        public static final int image_juanlian_50 = 0x7f081395;
        public static final int image_juanlian_60 = 0x7f081396;
        public static final int image_juanlian_70 = 0x7f081397;
        public static final int image_juanlian_80 = 0x7f081398;
        public static final int image_juanlian_90 = 0x7f081399;
        public static final int image_lamp_light_010 = 0x7f08139a;
        public static final int image_lamp_light_010_press = 0x7f08139b;
        public static final int image_lamp_lightsmall_010 = 0x7f08139c;
        public static final int image_lamp_lightsmall_010_press = 0x7f08139d;
        public static final int image_light = 0x7f08139e;
        public static final int image_manual_operation = 0x7f08139f;
        public static final int image_monther_1 = 0x7f0813a0;
        public static final int image_monther_40dp = 0x7f0813a1;
        public static final int image_monther_white_72dp = 0x7f0813a2;
        public static final int image_network = 0x7f0813a3;
        public static final int image_no_found_equipment = 0x7f0813a4;
        public static final int image_no_record = 0x7f0813a5;
        public static final int image_off = 0x7f0813a6;
        public static final int image_out_mode = 0x7f0813a7;
        public static final int image_oven = 0x7f0813a8;
        public static final int image_prompt_01 = 0x7f0813a9;
        public static final int image_prompt_02 = 0x7f0813aa;
        public static final int image_qr_code2 = 0x7f0813ab;
        public static final int image_refrigeration = 0x7f0813ac;
        public static final int image_room_alias = 0x7f0813ad;
        public static final int image_router_68 = 0x7f0813ae;
        public static final int image_search_result_empty = 0x7f0813af;
        public static final int image_side01 = 0x7f0813b0;
        public static final int image_side02 = 0x7f0813b1;
        public static final int image_sister = 0x7f0813b2;
        public static final int image_sister_1 = 0x7f0813b3;
        public static final int image_socket = 0x7f0813b4;
        public static final int image_socket_four = 0x7f0813b5;
        public static final int image_socket_three = 0x7f0813b6;
        public static final int image_state_access_failure = 0x7f0813b7;
        public static final int image_state_far = 0x7f0813b8;
        public static final int image_state_succeed = 0x7f0813b9;
        public static final int image_temperature_change = 0x7f0813ba;
        /**
         * This sequence sorts by name in the same way, with 100 right after 10. Map levels to frames
         * through an explicit table.
         */
        public static final int image_tuichuangqi_00 = 0x7f0813bb;
        public static final int image_tuichuangqi_10 = 0x7f0813bc;
        public static final int image_tuichuangqi_100 = 0x7f0813bd;
        public static final int image_tuichuangqi_20 = 0x7f0813be;
        public static final int image_tuichuangqi_30 = 0x7f0813bf;
        public static final int image_tuichuangqi_40 = 0x7f0813c0;
        public static final int image_tuichuangqi_50 = 0x7f0813c1;
        public static final int image_tuichuangqi_60 = 0x7f0813c2;
        public static final int image_tuichuangqi_70 = 0x7f0813c3;
        public static final int image_tuichuangqi_80 = 0x7f0813c4;
        public static final int image_tuichuangqi_90 = 0x7f0813c5;
        public static final int image_tv_off = 0x7f0813c6;
        public static final int image_tv_on = 0x7f0813c7;
        public static final int image_washer = 0x7f0813c8;
        public static final int image_washer_close = 0x7f0813c9;
        public static final int image_washer_close_empty = 0x7f0813ca;
        public static final int image_yijia_bottom = 0x7f0813cb;
        public static final int image_yijia_top = 0x7f0813cc;
        public static final int img01 = 0x7f0813cd;
        public static final int img02 = 0x7f0813ce;
        public static final int img03 = 0x7f0813cf;
        public static final int img04 = 0x7f0813d0;
        public static final int img05 = 0x7f0813d1;
        public static final int img06 = 0x7f0813d2;
        public static final int img07 = 0x7f0813d3;
        public static final int img08 = 0x7f0813d4;
        public static final int img09 = 0x7f0813d5;
        public static final int img10 = 0x7f0813d6;
        public static final int img_cesuyindao = 0x7f0813d7;
        public static final int img_cpe1 = 0x7f0813d8;
        public static final int img_cpe2 = 0x7f0813d9;
        /**
         * The percentages sort as text here as well, with 100per at 0x7f0813db ahead of 10per at
         * 0x7f0813dc. Any mapping from a level to an id has to be written out entry by entry.
         */
        public static final int img_curtains_00per_on = 0x7f0813da;
        public static final int img_curtains_100per_on = 0x7f0813db;
        public static final int img_curtains_10per_on = 0x7f0813dc;
        public static final int img_curtains_20per_on = 0x7f0813dd;
        public static final int img_curtains_30per_on = 0x7f0813de;
        public static final int img_curtains_40per_on = 0x7f0813df;
        public static final int img_curtains_50per_on = 0x7f0813e0;
        public static final int img_curtains_60per_on = 0x7f0813e1;
        public static final int img_curtains_70per_on = 0x7f0813e2;
        public static final int img_curtains_80per_on = 0x7f0813e3;
        public static final int img_curtains_90per_on = 0x7f0813e4;
        /**
         * The word-named frames are also in alphabetical order, not numeric order: eight, five, four,
         * nine and so on. Their ids cannot be indexed by count.
         */
        public static final int img_curtains_eight = 0x7f0813e5;
        public static final int img_curtains_five = 0x7f0813e6;
        public static final int img_curtains_four = 0x7f0813e7;
        public static final int img_curtains_nine = 0x7f0813e8;
        public static final int img_curtains_one = 0x7f0813e9;
        public static final int img_curtains_seven = 0x7f0813ea;
        public static final int img_curtains_six = 0x7f0813eb;
        public static final int img_curtains_ten = 0x7f0813ec;
        public static final int img_curtains_tree = 0x7f0813ed;
        public static final int img_curtains_two = 0x7f0813ee;
        public static final int img_curtains_zero = 0x7f0813ef;
        public static final int img_devicegroup_default = 0x7f0813f0;
        public static final int img_example_isp_home = 0x7f0813f1;
        public static final int img_guide_internet_type_dhcp = 0x7f0813f2;
        public static final int img_guide_internet_type_pppoe = 0x7f0813f3;
        public static final int img_hand_connect = 0x7f0813f4;
        public static final int img_huawei_p40 = 0x7f0813f5;
        public static final int img_insert_sim = 0x7f0813f6;
        public static final int img_logo = 0x7f0813f7;
        public static final int img_network_http_failure = 0x7f0813f8;
        public static final int img_network_static_ip_global = 0x7f0813f9;
        public static final int img_network_wan_down_success = 0x7f0813fa;
        public static final int img_new_dhcp = 0x7f0813fb;
        public static final int img_new_pppoe = 0x7f0813fc;
        public static final int img_new_static = 0x7f0813fd;
        public static final int img_off_bg = 0x7f0813fe;
        public static final int img_ok = 0x7f0813ff;
        public static final int img_on_bg = 0x7f081400;
        public static final int img_one = 0x7f081401;
        public static final int img_one_off_bg = 0x7f081402;
        public static final int img_one_on_bg = 0x7f081403;
        public static final int img_pw = 0x7f081404;
        public static final int img_quick_login_one = 0x7f081405;
        public static final int img_quick_login_two = 0x7f081406;
        public static final int img_replace_318n_02 = 0x7f081407;
        public static final int img_replace_318n_03 = 0x7f081408;
        /**
         * Names with a double underscore are ordinary, distinct entries. They must be referenced
         * exactly as spelled.
         */
        public static final int img_replace_318n__wrong00 = 0x7f081409;
        public static final int img_replace_5200_02 = 0x7f08140a;
        public static final int img_replace_5200_03 = 0x7f08140b;
        public static final int img_replace_5200_12_02 = 0x7f08140c;
        public static final int img_replace_5200_12_03 = 0x7f08140d;
        public static final int img_replace_5200__wrong00 = 0x7f08140e;
        public static final int img_replace__pro2_02 = 0x7f08140f;
        public static final int img_replace__pro2_03 = 0x7f081410;
        public static final int img_replace__pro2_04 = 0x7f081411;
        public static final int img_replace_basics_02 = 0x7f081412;
        public static final int img_replace_basics_03 = 0x7f081413;
        public static final int img_replace_basics__wrong = 0x7f081414;
        public static final int img_replace_ct31_10_02 = 0x7f081415;
        public static final int img_replace_ct31_10_03 = 0x7f081416;
        public static final int img_replace_ct31_10_wrong = 0x7f081417;
        public static final int img_replace_honor_02 = 0x7f081418;
        public static final int img_replace_honor_03 = 0x7f081419;
        public static final int img_replace_honor_wrong = 0x7f08141a;
        public static final int img_replace_q1_02 = 0x7f08141b;
        public static final int img_replace_q1_03 = 0x7f08141c;
        public static final int img_replace_q1_wrong = 0x7f08141d;
        public static final int img_replace_q2_02 = 0x7f08141e;
        public static final int img_replace_q2_03 = 0x7f08141f;
        public static final int img_replace_q2__wrong = 0x7f081420;
        public static final int img_replace_q2pro_02 = 0x7f081421;
        public static final int img_replace_q2pro_03 = 0x7f081422;
        public static final int img_replace_q2pro_wrong = 0x7f081423;
        public static final int img_replace_ws5200_11_02 = 0x7f081424;
        public static final int img_replace_ws5200_11_03 = 0x7f081425;
        public static final int img_replace_ws5200_11_wrong = 0x7f081426;
        public static final int img_replace_ws5200_12_wrong = 0x7f081427;
        public static final int img_replace_ws6500_10_02 = 0x7f081428;
        public static final int img_replace_ws6500_10_03 = 0x7f081429;
        public static final int img_replace_ws6500_10_wrong = 0x7f08142a;
    /**
     * Drawable resource identifiers, each a constant integer that refers to one drawable resource.
     */

         public static final int order_num_digit_bg=0x7f0815c7;

         public static final int order_num_digits_bg=0x7f0815c8;

         public static final int others=0x7f0815c9;

         /**
          * over_new is followed by oversea_7100_white_02 at 0x7f0815cd. The value 0x7f0815cc belongs
          * to no constant here, so the value after over_new is not over_new + 1.
          */
         public static final int over=0x7f0815ca;

         public static final int over_new=0x7f0815cb;

         public static final int oversea_7100_white_02=0x7f0815cd;

         public static final int oversea_7100_white_03=0x7f0815ce;

         public static final int oversea_7100_white_wrong=0x7f0815cf;

         public static final int oversea_7200_black_03=0x7f0815d0;

         public static final int oversea_7200_black_wrong=0x7f0815d1;

         /**
          * The name is spelled "blcak" while its neighbours use "black". Any lookup by resource name
          * has to use this exact spelling, or it will not find this entry.
          */
         public static final int oversea_7200_blcak_02=0x7f0815d2;

         public static final int oversea_phoenix_x001=0x7f0815d3;

         public static final int oversea_xd20_white_02=0x7f0815d4;

         public static final int oversea_xd20_white_03=0x7f0815d5;

         public static final int oversea_xd20_white_wrong=0x7f0815d6;

         public static final int package_no_installation_device=0x7f0815d7;

         public static final int passenger_delete_icon=0x7f0815d8;

         public static final int passenger_head_icon=0x7f0815d9;

         public static final int passenger_nobody=0x7f0815da;

         public static final int password_excellent=0x7f0815db;

         public static final int password_good=0x7f0815dc;

         public static final int password_poor=0x7f0815dd;

         public static final int passwordcheckbox=0x7f0815de;

         public static final int perrier_add_subclass_device_loading=0x7f0815df;

         public static final int perrier_background_dialog=0x7f0815e0;

         public static final int perrier_btn_01_normal_big=0x7f0815e1;

         public static final int perrier_btn_01_pressed_big=0x7f0815e2;

         public static final int perrier_checkbox_light=0x7f0815e3;

         public static final int perrier_checkbox_off=0x7f0815e4;

         public static final int perrier_common_dialog_button_click_bg=0x7f0815e5;

         public static final int perrier_common_dialog_button_click_shape_rectangle_gray=0x7f0815e6;

         public static final int perrier_common_dialog_user_comfirm_bg=0x7f0815e7;

         public static final int perrier_devices_img_default=0x7f0815e8;

         public static final int perrier_hwbutton_big_bg_stroked=0x7f0815e9;

         public static final int perrier_hwradiobutton_checked_bg=0x7f0815ea;

         public static final int perrier_hwradiobutton_checked_disable_bg=0x7f0815eb;

         public static final int perrier_hwradiobutton_emui=0x7f0815ec;

         public static final int perrier_hwradiobutton_off2on=0x7f0815ed;

         public static final int perrier_hwradiobutton_on2off=0x7f0815ee;

         public static final int perrier_hwradiobutton_unchecked_bg=0x7f0815ef;

         public static final int perrier_hwradiobutton_unchecked_disable_bg=0x7f0815f0;

         public static final int perrier_progress_hub_bg=0x7f0815f1;

         public static final int perrier_selector_btn_big_bg=0x7f0815f2;

         public static final int perrier_selector_list_check=0x7f0815f3;

         public static final int perrier_selector_text_button_background=0x7f0815f4;

         public static final int perrier_seprator_list_view=0x7f0815f5;

         public static final int perrier_toast_new_bg=0x7f0815f6;

         public static final int person_arrow_right=0x7f0815f7;

         public static final int person_circle=0x7f0815f8;

         public static final int phoenix_mini_watemark=0x7f0815f9;

         public static final int phoenix_watermark=0x7f0815fa;

         public static final int phone_icon=0x7f0815fb;

         public static final int pic_01=0x7f0815fc;

         public static final int pic_default_backgroud=0x7f0815fd;

         public static final int picture_card_view=0x7f0815fe;

         public static final int picture_picker_check=0x7f0815ff;

         public static final int picture_picker_checkbox=0x7f081600;

         public static final int picture_picker_close=0x7f081601;

         public static final int picture_picker_no_check=0x7f081602;

         public static final int picture_qr_router=0x7f081603;

         public static final int picture_router_2_con=0x7f081604;

         public static final int picture_router_con=0x7f081605;

         public static final int picture_setting_album_checkbox=0x7f081606;

         public static final int picture_setting_album_checkbox_square=0x7f081607;

         public static final int placeholder=0x7f081608;

         public static final int play_icon_device_click=0x7f081609;

         public static final int play_icon_robot_click=0x7f08160a;

         public static final int play_list_click=0x7f08160b;

         public static final int play_song_icon_white=0x7f08160c;

         public static final int plugin_icon=0x7f08160d;

         public static final int pool_level=0x7f08160e;

         public static final int popup_menu_bg=0x7f08160f;

         public static final int popup_menu_bottom_bg=0x7f081610;

         public static final int popup_menu_middle_bg=0x7f081611;

         public static final int popup_menu_pressed_bg=0x7f081612;

         public static final int popup_menu_select_bottom=0x7f081613;

         public static final int popup_menu_select_middle=0x7f081614;

         public static final int popup_menu_select_top=0x7f081615;

         public static final int popup_menu_top_bg=0x7f081616;

         public static final int popup_window_bg=0x7f081617;

         public static final int post_deleted_image=0x7f081618;

         public static final int post_pager_delete=0x7f081619;

         public static final int pppoe_pager_image01=0x7f08161a;

         public static final int pppoe_pager_image01_not_wan_lan=0x7f08161b;

         public static final int pppoe_pager_image02=0x7f08161c;

         public static final int pppoe_pager_image02_not_wan_lan=0x7f08161d;

         public static final int pppoe_question_icon=0x7f08161e;

         public static final int prd_card_img_bg=0x7f08161f;

         public static final int prd_card_img_bg_h=0x7f081620;

         public static final int prd_plus_n_gb_8=0x7f081621;

         public static final int prd_soldout_bg_shape=0x7f081622;

         public static final int privacy_update_detail_btn=0x7f081623;

         public static final int progress_bar_ct=0x7f081624;

         public static final int progress_blue_horizontal=0x7f081625;

         public static final int progress_crowd_test_100=0x7f081626;

         public static final int progress_crowd_test_200=0x7f081627;

         public static final int progress_crowd_test_300=0x7f081628;

         public static final int progress_drawable=0x7f081629;

         public static final int progress_icon=0x7f08162a;

         public static final int progress_orange_horizontal=0x7f08162b;

         public static final int progressbar_preview=0x7f08162c;

         public static final int progressbutton_progress_background=0x7f08162d;

         public static final int progressbutton_progress_dynamic=0x7f08162e;

         public static final int progressbutton_progressbar_bg_shape=0x7f08162f;

         public static final int progressbutton_progressbar_pressed_bg_shape=0x7f081630;

         public static final int progressbutton_progressbar_progress_shape=0x7f081631;

         public static final int public_bottom_select_all=0x7f081632;

         public static final int public_bottom_unselect_all=0x7f081633;

         public static final int public_cancel=0x7f081634;

         public static final int public_ok=0x7f081635;

         public static final int public_progressbar_circle=0x7f081636;

         public static final int public_survey_item_bg_all_radius=0x7f081637;

         public static final int pupup_bg=0x7f081638;

         public static final int pupup_bg_mbb=0x7f081639;

         public static final int pwd_excellent=0x7f08163a;

         public static final int pwd_good=0x7f08163b;

         public static final int pwd_lv_1=0x7f08163c;

         public static final int pwd_lv_2=0x7f08163d;

         public static final int pwd_lv_3=0x7f08163e;

         public static final int pwd_lv_bg=0x7f08163f;

         public static final int pwd_poor=0x7f081640;

         public static final int qr_scan_entry=0x7f081641;

         public static final int qrcode=0x7f081642;

         public static final int question=0x7f081643;

         /**
          * quick_access_default is 0x7f081644 and the next constant is 0x7f081647. The two values in
          * between belong to no constant here.
          */
         public static final int quick_access_default=0x7f081644;

         public static final int radio_btn_location_selector=0x7f081647;

         public static final int radio_off=0x7f081648;

         public static final int radio_off_normal=0x7f081649;

         public static final int radio_on=0x7f08164a;

         public static final int radio_on_new_style=0x7f08164b;

         public static final int radiobutton_light=0x7f08164c;

         public static final int radiobutton_off=0x7f08164d;

         public static final int radius_card_background=0x7f08164e;

         public static final int random_task=0x7f08164f;

         public static final int rar=0x7f081650;

         public static final int rd_ic_type_image=0x7f081651;

         public static final int rd_ic_type_video=0x7f081652;

         /**
          * reading_lamp_01 through reading_lamp_16 form one unbroken run, 0x7f081653 to 0x7f081662.
          * For example, 0x7f081653 + 15 = 0x7f081662. Frame n could be found as reading_lamp_01 + (n -
          * 1) only while this run stays contiguous and is not reordered.
          */
         public static final int reading_lamp_01=0x7f081653;

         public static final int reading_lamp_02=0x7f081654;

         public static final int reading_lamp_03=0x7f081655;

         public static final int reading_lamp_04=0x7f081656;

         public static final int reading_lamp_05=0x7f081657;

         public static final int reading_lamp_06=0x7f081658;

         public static final int reading_lamp_07=0x7f081659;

         public static final int reading_lamp_08=0x7f08165a;

         public static final int reading_lamp_09=0x7f08165b;

         public static final int reading_lamp_10=0x7f08165c;

         public static final int reading_lamp_11=0x7f08165d;

         public static final int reading_lamp_12=0x7f08165e;

         public static final int reading_lamp_13=0x7f08165f;

         public static final int reading_lamp_14=0x7f081660;

         public static final int reading_lamp_15=0x7f081661;

         public static final int reading_lamp_16=0x7f081662;

         /**
          * reading_lamp_animation comes directly after the sixteenth frame. An offset loop over the
          * frames has to stop at 15 so that it does not land on this entry.
          */
         public static final int reading_lamp_animation=0x7f081663;

         public static final int reading_lamp_back_light=0x7f081664;

         public static final int reading_lamp_fold=0x7f081665;

         public static final int reading_lamp_logo=0x7f081666;

         public static final int reading_lamp_logo_bg=0x7f081667;

         public static final int reading_lamp_mode_computer=0x7f081668;

         public static final int reading_lamp_mode_favorite=0x7f081669;

         public static final int reading_lamp_mode_read=0x7f08166a;

         public static final int reading_lamp_mode_sunlight=0x7f08166b;

         public static final int reading_lamp_mode_write=0x7f08166c;

         public static final int reading_lamp_switch=0x7f08166d;

         public static final int reading_lamp_switch_off=0x7f08166e;

         public static final int reading_lamp_switch_on=0x7f08166f;

         public static final int reading_lamp_timer=0x7f081670;

         public static final int reb_cornor_20=0x7f081671;

         public static final int recommend_back=0x7f081672;

         public static final int recommend_card=0x7f081673;

         public static final int recommend_card_imag=0x7f081674;

         public static final int recommend_shopping_banner=0x7f081675;

         public static final int recommend_top_tips_bg=0x7f081676;

         public static final int rectangle_1=0x7f081677;

         public static final int rectangle_corner_bg=0x7f081678;

         public static final int rectangle_red_bg=0x7f081679;

         public static final int recycler_item_bg=0x7f08167a;

         public static final int recyclerview_divider_line;

         public static final int red_dot=0x7f08167c;

         public static final int red_line=0x7f08167d;

         public static final int redbox_top_border_background=0x7f08167e;

         public static final int register_background_cursor_drawable=0x7f08167f;

         public static final int register_success=0x7f081680;

         public static final int remove=0x7f081681;

         public static final int replace_device_dialog_bg=0x7f081682;

         public static final int replace_device_dialog_recycle_bg=0x7f081683;

         public static final int report_device_icon=0x7f081684;

         public static final int report_device_online_icon=0x7f081685;

         public static final int report_list_comfirm_bg=0x7f081686;

         public static final int report_matex_top_inset_bg=0x7f081687;

         public static final int report_pad_top_inset_bg=0x7f081688;

         public static final int report_scene_icon=0x7f081689;

         public static final int report_title=0x7f08168a;

         public static final int report_title_bg=0x7f08168b;

         public static final int report_top_inset=0x7f08168c;

         public static final int retry_card_view_backound=0x7f08168d;

         public static final int retry_card_view_onpress=0x7f08168e;

         public static final int retry_card_view_unpress=0x7f08168f;

         public static final int right_arrow_grey=0x7f081690;

         public static final int right_expend=0x7f081691;

         public static final int right_expend_top=0x7f081692;

         public static final int right_grey=0x7f081693;

         public static final int right_humidity_radius=0x7f081694;

         public static final int right_picture_shape=0x7f081695;

         public static final int right_temperature_radius=0x7f081696;

         public static final int ringtone_item_click_selector=0x7f081697;

         public static final int rolling_menu_bathroom=0x7f081698;

         public static final int rolling_menu_clean=0x7f081699;

         public static final int rolling_menu_energy=0x7f08169a;

         public static final int rolling_menu_environment=0x7f08169b;

         public static final int rolling_menu_film=0x7f08169c;

         public static final int rolling_menu_health=0x7f08169d;

         public static final int rolling_menu_indicated_normal=0x7f08169e;

         public static final int rolling_menu_indicated_selected=0x7f08169f;

         public static final int rolling_menu_kitchen=0x7f0816a0;

         public static final int rolling_menu_light=0x7f0816a1;

         public static final int rolling_menu_public=0x7f0816a2;

         public static final int rolling_menu_rim=0x7f0816a3;

         public static final int rolling_menu_routing=0x7f0816a4;

         /**
          * rolling_menu_safety is 0x7f0816a5 and the first room icon is 0x7f0816a9. The three values
          * in between belong to no constant here.
          */
         public static final int rolling_menu_safety=0x7f0816a5;

         /**
          * The four-room icons 01 to 10 are contiguous, 0x7f0816a9 to 0x7f0816b2, since 0xa9 + 9 =
          * 0xb2. The one-room set follows at once at 0x7f0816b3.
          */
         public static final int room_icon_four_room_01=0x7f0816a9;

         public static final int room_icon_four_room_02=0x7f0816aa;

         public static final int room_icon_four_room_03=0x7f0816ab;

         public static final int room_icon_four_room_04=0x7f0816ac;

         public static final int room_icon_four_room_05=0x7f0816ad;

         public static final int room_icon_four_room_06=0x7f0816ae;

         public static final int room_icon_four_room_07=0x7f0816af;

         public static final int room_icon_four_room_08=0x7f0816b0;

         public static final int room_icon_four_room_09=0x7f0816b1;

         public static final int room_icon_four_room_10=0x7f0816b2;

         /**
          * The one-room icons 01 to 10 run from 0x7f0816b3 to 0x7f0816bc, again ten consecutive
          * values.
          */
         public static final int room_icon_one_room_01=0x7f0816b3;

         public static final int room_icon_one_room_02=0x7f0816b4;

         public static final int room_icon_one_room_03=0x7f0816b5;

         public static final int room_icon_one_room_04=0x7f0816b6;

         public static final int room_icon_one_room_05=0x7f0816b7;

         public static final int room_icon_one_room_06=0x7f0816b8;

         public static final int room_icon_one_room_07=0x7f0816b9;

         public static final int room_icon_one_room_08=0x7f0816ba;

         public static final int room_icon_one_room_09=0x7f0816bb;

         public static final int room_icon_one_room_10=0x7f0816bc;

         /**
          * The three-room set has eleven icons, 0x7f0816bd to 0x7f0816c7, while the other room sets
          * have ten. Code that assumes ten icons per set will skip room_icon_three_room_11.
          */
         public static final int room_icon_three_room_01=0x7f0816bd;

         public static final int room_icon_three_room_02=0x7f0816be;

         public static final int room_icon_three_room_03=0x7f0816bf;

         public static final int room_icon_three_room_04=0x7f0816c0;

         public static final int room_icon_three_room_05=0x7f0816c1;

         public static final int room_icon_three_room_06=0x7f0816c2;

         public static final int room_icon_three_room_07=0x7f0816c3;

         public static final int room_icon_three_room_08=0x7f0816c4;

         public static final int room_icon_three_room_09=0x7f0816c5;

         public static final int room_icon_three_room_10=0x7f0816c6;

         /**
          * This is the only eleventh room icon. The two-room set starts directly after it at
          * 0x7f0816c8.
          */
         public static final int room_icon_three_room_11=0x7f0816c7;

         /**
          * The two-room icons 01 to 10 run from 0x7f0816c8 to 0x7f0816d1. The next constant,
          * round_corner_gray_character, is 0x7f0816d4, so this run ends with a gap.
          */
         public static final int room_icon_two_room_01=0x7f0816c8;

         public static final int room_icon_two_room_02=0x7f0816c9;

         public static final int room_icon_two_room_03=0x7f0816ca;

         public static final int room_icon_two_room_04=0x7f0816cb;

         public static final int room_icon_two_room_05=0x7f0816cc;

         public static final int room_icon_two_room_06=0x7f0816cd;

         public static final int room_icon_two_room_07=0x7f0816ce;

         public static final int room_icon_two_room_08=0x7f0816cf;

         public static final int room_icon_two_room_09=0x7f0816d0;

         public static final int room_icon_two_room_10=0x7f0816d1;

         /**
          * round_corner_gray_character is 0x7f0816d4 and router_back_btn_arr is 0x7f0816d6. 0x7f0816d5
          * belongs to no constant here.
          */
         public static final int round_corner_gray_character=0x7f0816d4;

         public static final int router_back_btn_arr=0x7f0816d6;

         public static final int router_btn_cancle_drawable=0x7f0816d7;

         public static final int router_button_blue_standard_selector=0x7f0816d8;

         public static final int router_button_gray_standard_selector=0x7f0816d9;

         public static final int router_button_transparent_standard_selector=0x7f0816da;

         public static final int router_cancel_btn=0x7f0816db;

         public static final int router_cancel_edit_icon=0x7f0816dc;

         public static final int router_checkbox_default_style=0x7f0816dd;

         public static final int router_checkbox_home_style=0x7f0816de;

         public static final int router_common=0x7f0816df;

         public static final int router_common_btn=0x7f0816e0;

         public static final int router_common_dialog_confirm_bg_new=0x7f0816e1;

         public static final int router_common_dialog_process_gray_lr=0x7f0816e2;

         public static final int router_common_dialog_process_gray_ud=0x7f0816e3;

         public static final int router_common_dialog_user_comfirm_bg_home=0x7f0816e4;

         public static final int router_common_radio_button=0x7f0816e5;

         public static final int router_draw_dash_bg=0x7f0816e6;

         public static final int router_edit_text_cursor_drawable=0x7f0816e7;

         public static final int router_firewall_button_selector=0x7f0816e8;

         public static final int router_game_img=0x7f0816e9;

         public static final int router_get_data_fail=0x7f0816ea;

         public static final int router_honor_cd20=0x7f0816eb;

         public static final int router_honor_cd21=0x7f0816ec;

         public static final int router_honor_cd30=0x7f0816ed;

         public static final int router_honor_h1=0x7f0816ee;

         public static final int router_honor_oversea_xd20=0x7f0816ef;

         public static final int router_honor_s1=0x7f0816f0;

         public static final int router_honor_ws831=0x7f0816f1;

         public static final int router_honor_ws851=0x7f0816f2;

         public static final int router_honor_x2=0x7f0816f3;

         public static final int router_honor_xd20=0x7f0816f4;

         /**
          * The router_huawei_ entries are in alphabetical order, not grouped by model family. Entries
          * that look related, such as ws7100 and ws7100_dark, are adjacent only because of their
          * spelling.
          */
         public static final int router_huawei_cd13_10=0x7f0816f5;

         public static final int router_huawei_cd35_10=0x7f0816f6;

         public static final int router_huawei_ct31=0x7f0816f7;

         public static final int router_huawei_k1g3_10=0x7f0816f8;

         public static final int router_huawei_oversea_ws5200=0x7f0816f9;

         /**
          * The _dark entries sit directly after their base names, for example 0x7f0816fa then
          * 0x7f0816fb. Any pairing by value depends on this alphabetical neighbourhood staying as it
          * is.
          */
         public static final int router_huawei_oversea_ws7100=0x7f0816fa;

         public static final int router_huawei_oversea_ws7100_dark=0x7f0816fb;

         public static final int router_huawei_oversea_ws7200=0x7f0816fc;

         public static final int router_huawei_oversea_ws7200_dark=0x7f0816fd;

         public static final int router_huawei_psdnax30_black=0x7f0816fe;

         public static final int router_huawei_pt8020=0x7f0816ff;

         public static final int router_huawei_pt8021_10=0x7f081700;

         public static final int router_huawei_pt9030_10=0x7f081701;

         public static final int router_huawei_q2=0x7f081702;

         public static final int router_huawei_tc3031=0x7f081703;

         public static final int router_huawei_tc5206_10=0x7f081704;

         public static final int router_huawei_tc7001_black=0x7f081705;

         public static final int router_huawei_tc7001_white=0x7f081706;

         public static final int router_huawei_ws318n=0x7f081707;

         public static final int router_huawei_ws331c=0x7f081708;

         public static final int router_huawei_ws5100=0x7f081709;

         public static final int router_huawei_ws5102=0x7f08170a;

         public static final int router_huawei_ws5102_18=0x7f08170b;

         public static final int router_huawei_ws5200=0x7f08170c;

         public static final int router_huawei_ws5200_12=0x7f08170d;

         public static final int router_huawei_ws5200_zqb=0x7f08170e;

         public static final int router_huawei_ws5281=0x7f08170f;

         public static final int router_huawei_ws5800=0x7f081710;

         public static final int router_huawei_ws6500_10=0x7f081711;

         public static final int router_huawei_ws6500_11=0x7f081712;

         public static final int router_huawei_ws6500_18=0x7f081713;

         public static final int router_huawei_ws7100=0x7f081714;

         public static final int router_huawei_ws7100_dark=0x7f081715;

         public static final int router_huawei_ws7200=0x7f081716;

         public static final int router_huawei_ws7200_dark=0x7f081717;

         public static final int router_huawei_ws7290_10=0x7f081718;

         public static final int router_huawei_ws8000_10=0x7f081719;

         public static final int router_huawei_ws832=0x7f08171a;

         public static final int router_huawei_ws833=0x7f08171b;

         public static final int router_huawei_ws8500_10=0x7f08171c;

         public static final int router_huawei_ws8501_10=0x7f08171d;

         public static final int router_huawei_ws852=0x7f08171e;

         public static final int router_huawei_wukun_be32=0x7f08171f;

         public static final int router_huawei_wukun_tc405_10=0x7f081720;

         public static final int router_huawei_yangjian_be30_10=0x7f081721;

         public static final int router_huawei_yangjian_be33_10=0x7f081722;

         public static final int router_more_wifimanage=0x7f081723;

         public static final int router_round_bg=0x7f081724;

         public static final int router_toast_shape=0x7f081725;

         public static final int rushbuy_cutdown_bg=0x7f081726;

         public static final int rushbuy_root_bg=0x7f081727;

         public static final int save_btn=0x7f081728;

         public static final int scan_drawable=0x7f081729;

         public static final int scan_light=0x7f08172a;

         public static final int scan_tail=0x7f08172b;

         /**
          * The scankit_ entries run unbroken from 0x7f08172c to 0x7f08173f, which is twenty values.
          */
         public static final int scankit_appbar_pressed_selected=0x7f08172c;

         public static final int scankit_appbar_pressed_shape=0x7f08172d;

         public static final int scankit_back=0x7f08172e;

         public static final int scankit_dialog_bg=0x7f08172f;

         public static final int scankit_divider_h=0x7f081730;

         public static final int scankit_flash_selected_selector2=0x7f081731;

         public static final int scankit_flash_selector=0x7f081732;

         public static final int scankit_flashlight_layer_off=0x7f081733;

         public static final int scankit_flashlight_layer_on=0x7f081734;

         public static final int scankit_flashlight_off=0x7f081735;

         public static final int scankit_flashlight_on=0x7f081736;

         public static final int scankit_hivision_light=0x7f081737;

         public static final int scankit_ic_back=0x7f081738;

         public static final int scankit_ic_back_mirroring=0x7f081739;

         public static final int scankit_ic_light_off=0x7f08173a;

         public static final int scankit_ic_light_on=0x7f08173b;

         public static final int scankit_ic_photo=0x7f08173c;

         public static final int scankit_photo=0x7f08173d;

         public static final int scankit_scan_light=0x7f08173e;

         public static final int scankit_scan_tail=0x7f08173f;

         public static final int scenario_default=0x7f081740;

         public static final int scenario_execute_btn_bg=0x7f081741;

         public static final int scenario_ic_all=0x7f081742;

         public static final int scene_card=0x7f081743;

         public static final int scene_filter=0x7f081744;

         public static final int score_address_selector_dialog_background=0x7f081745;

         public static final int score_appbar_back_mirror=0x7f081746;

         public static final int score_arrow_mirror=0x7f081747;

         public static final int score_back_mirror=0x7f081748;

         public static final int score_big_icon=0x7f081749;

         public static final int score_exchange_btn_claim_wide=0x7f08174a;

         public static final int score_exchange_confirm_order_address_edit=0x7f08174b;

         public static final int score_exchange_confirm_order_black_back=0x7f08174c;

         public static final int score_exchange_lottory=0x7f08174d;

         public static final int score_exchange_my_award_no_award_prize_empty=0x7f08174e;

         public static final int score_exchange_score=0x7f08174f;

         public static final int score_exchange_share_bg=0x7f081750;

         public static final int score_exchange_year_popup_window_bg=0x7f081751;

         public static final int score_exchange_year_spinner_bg=0x7f081752;

         public static final int score_exchange_year_spinner_click_bg=0x7f081753;

         public static final int score_exchange_year_text_selector=0x7f081754;

         public static final int score_foreground_exchange_confirm_bt=0x7f081755;

         /**
          * This is the last and largest value in the class, 0x7f081756. The first is
          * order_num_digit_bg at 0x7f0815c7.
          */
         public static final int score_foreground_to_exchange_big_bt=0x7f081756;

    	public static final int hwbutton_default_small_emui = 0x7F0809E4;
    	public static final int hwlist_pattern_arrow_right_mirror = 0x7F080BEF;
    	public static final int hwnotes_ic_public_notes = 0x7F080C01;
    	public static final int ic_arrow_down_expand_more = 0x7F080E0F;
    	public static final int ic_detail = 0x7F080EB0;
    	public static final int upgrade_tips_card_view_corner = 0x7F0819DE;
    	public static final int upgrade_upgrading_tips_card_view_corner = 0x7F0819DF;

    	static {
    		app_beta_logo = 0x7F08019F;
    		common_appbar_back = 0x7F0802CC;
    		common_appbar_cancel = 0x7F0802CD;
    		common_appbar_ok = 0x7F0802D2;
    		ic_wifi0 = 0x7F0811A3;
    		ic_wifi1 = 0x7F0811A4;
    		ic_wifi2 = 0x7F0811A5;
    		ic_wifi3 = 0x7F0811A6;
    		ic_wifi4 = 0x7F0811A7;
    		icon_arrow_down = 0x7F0811E6;
    		icon_arrow_scene_up = 0x7F0811E9;
    		icon_permission_bluetooth = 0x7F081A5F;
    		icon_permission_location = 0x7F081A60;
    		icon_permission_network = 0x7F081A61;
    		icon_permission_phone = 0x7F081A62;
    		icon_permission_storage = 0x7F081A63;
    		recyclerview_divider_line = 0x7F081A64;
    	}

        private drawable() {
        }
    }

    /**
     * Font resource with type byte 0x09; 2131296256 is 0x7F090000, entry 0.
     */
    public static final class font {
        public static final int roboto_medium_numbers = 2131296256;

        /**
         * Private constructor: constants only, never instantiated.
         */
        private font() {
        }
    }

    /**
     * Fraction resource with type byte 0x0A; 2131361792 is 0x7F0A0000, entry 0.
     */
    public static final class fraction {
        public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 2131361792;

        /**
         * Private constructor: constants only, never instantiated.
         */
        private fraction() {
        }
    }

    /**
     * Each constant is an Android resource ID in the standard 0xPPTTEEEE layout: package byte, type
     * byte, then a 16-bit entry index. For example, 0x7f0c23eb splits into package 0x7f, type 0x0c and
     * entry 0x23eb (9195). All values here share the prefix 0x7f0c, so they are one type within one
     * package and differ only in the entry index. The values are compared by identity at runtime, for
     * example in findViewById or in view tags. Code must refer to them by name and never store or
     * persist the raw numbers. The resource build can renumber entries, so a saved integer may later
     * resolve to a different view or to none. Several names differ only in case or separators, such as
     * rootView, root_view and root, or scrollView, scroll_view and scrollview. Each is a separate ID
     * and they are not interchangeable. A lookup with the wrong spelling compiles but finds no view at
     * runtime.
     */
    public static final class id {
      /**
       * The entry indexes rise in name order but are not contiguous: 0x23ed is followed by 0x23f0. No
       * code should assume that adjacent names have adjacent values or compute one ID from another by
       * arithmetic.
       */
      public static final int roome_socket_timer=0x7f0c23eb;
      public static final int root=0x7f0c23ec;
      public static final int rootView=0x7f0c23ed;
      public static final int root_content=0x7f0c23f0;
      public static final int root_content_layout=0x7f0c23f1;
      public static final int root_description_one=0x7f0c23f2;
      public static final int root_description_two=0x7f0c23f3;
      public static final int root_layout=0x7f0c23f4;
      public static final int root_license_content=0x7f0c23f5;
      public static final int root_rl=0x7f0c23f7;
      public static final int root_title=0x7f0c23f9;
      public static final int root_view=0x7f0c23fa;
      public static final int round=0x7f0c23fc;
      public static final int round_dot_container=0x7f0c23fd;
      public static final int rounded=0x7f0c23fe;
      public static final int routerImgView=0x7f0c23ff;
      public static final int routerInfoLayout=0x7f0c2400;
      public static final int routerNameView=0x7f0c2401;
      public static final int routerRoomNameView=0x7f0c2402;
      public static final int routerUpgradeCheckbox=0x7f0c2403;
      public static final int routerUpgradeDescView=0x7f0c2404;
      public static final int routerUpgradeLayout=0x7f0c2405;
      public static final int router_add_layout=0x7f0c2406;
      public static final int router_backup_recovery_custom_title=0x7f0c2407;
      public static final int router_backup_recylerview=0x7f0c2408;
      public static final int router_beta_plan=0x7f0c2409;
      public static final int router_connect_show=0x7f0c240a;
      public static final int router_connect_wifi=0x7f0c240b;
      public static final int router_desc=0x7f0c240c;
      public static final int router_device_mac_address_ll=0x7f0c240d;
      public static final int router_device_pw=0x7f0c240e;
      public static final int router_device_pw_ll=0x7f0c240f;
      public static final int router_device_pw_usage=0x7f0c2410;
      public static final int router_guide_checkbox=0x7f0c2411;
      public static final int router_guide_overseas_checkbox=0x7f0c2412;
      public static final int router_guide_overseas_tv=0x7f0c2413;
      public static final int router_guide_tv=0x7f0c2414;
      public static final int router_ipv6_edit=0x7f0c2415;
      public static final int router_ipv6_ll=0x7f0c2416;
      public static final int router_ipv6_sub_title=0x7f0c2417;
      public static final int router_power_mode_tip_view=0x7f0c2418;
      public static final int router_power_mode_title_view=0x7f0c2419;
      public static final int router_reconnect_wifi=0x7f0c241a;
      public static final int router_recovery_edit_pwd=0x7f0c241b;
      public static final int router_recovery_edit_pwd_checkbox=0x7f0c241c;
      public static final int router_recovery_pwd_error=0x7f0c241d;
      public static final int router_restore_setting=0x7f0c241e;
      public static final int router_restore_tip_one=0x7f0c241f;
      public static final int router_sub_title=0x7f0c2420;
      public static final int router_title_view=0x7f0c2421;
      public static final int router_type=0x7f0c2422;
      public static final int router_upgrade_layout=0x7f0c2423;
      public static final int router_upgrade_overseas_layout=0x7f0c2424;
      public static final int router_userbehavior_checkbox=0x7f0c2425;
      public static final int router_userbehavior_layout=0x7f0c2426;
      public static final int router_userbehavior_overseas_checkbox=0x7f0c2427;
      public static final int router_userbehavior_overseas_layout=0x7f0c2428;
      public static final int router_userbehavior_overseas_tv=0x7f0c2429;
      public static final int router_userbehavior_overseas_tv_content=0x7f0c242a;
      public static final int router_userbehavior_tv=0x7f0c242b;
      public static final int router_userbehavior_tv_content=0x7f0c242c;
      public static final int row_index_key=0x7f0c242d;
      public static final int rssi_line=0x7f0c242e;
      public static final int rtbHighScore=0x7f0c242f;
      public static final int rule_layout=0x7f0c2430;
      public static final int rule_title_bar=0x7f0c2431;
      /**
       * The six numbered groups rushbuy_current_price_N, rushbuy_image_N, rushbuy_original_price_N,
       * rushbuy_promo_N, rushbuy_soldOut_ll_N and rushbuy_view_N each run from 1 to 6 with consecutive
       * values. That ordering is an artifact of the sorted names, not a guarantee. Code that addresses
       * slot N should map N to the named constant explicitly rather than add N to the first ID.
       */
      public static final int rushbuy_current_price_1=0x7f0c2432;
      public static final int rushbuy_current_price_2=0x7f0c2433;
      public static final int rushbuy_current_price_3=0x7f0c2434;
      public static final int rushbuy_current_price_4=0x7f0c2435;
      public static final int rushbuy_current_price_5=0x7f0c2436;
      public static final int rushbuy_current_price_6=0x7f0c2437;
      /**
       * The spelling "cutdowm" is part of the identifier and must match the layout resource name
       * exactly, so it stays as written here.
       */
      public static final int rushbuy_cutdowm_day=0x7f0c2438;
      public static final int rushbuy_cutdowm_day_ll=0x7f0c2439;
      public static final int rushbuy_cutdowm_hour=0x7f0c243a;
      public static final int rushbuy_cutdowm_min=0x7f0c243b;
      public static final int rushbuy_cutdowm_sec=0x7f0c243c;
      public static final int rushbuy_image_1=0x7f0c243d;
      public static final int rushbuy_image_2=0x7f0c243e;
      public static final int rushbuy_image_3=0x7f0c243f;
      public static final int rushbuy_image_4=0x7f0c2440;
      public static final int rushbuy_image_5=0x7f0c2441;
      public static final int rushbuy_image_6=0x7f0c2442;
      public static final int rushbuy_more_root=0x7f0c2443;
      public static final int rushbuy_more_tv=0x7f0c2444;
      public static final int rushbuy_original_price_1=0x7f0c2445;
      public static final int rushbuy_original_price_2=0x7f0c2446;
      public static final int rushbuy_original_price_3=0x7f0c2447;
      public static final int rushbuy_original_price_4=0x7f0c2448;
      public static final int rushbuy_original_price_5=0x7f0c2449;
      public static final int rushbuy_original_price_6=0x7f0c244a;
      public static final int rushbuy_promo_1=0x7f0c244b;
      public static final int rushbuy_promo_2=0x7f0c244c;
      public static final int rushbuy_promo_3=0x7f0c244d;
      public static final int rushbuy_promo_4=0x7f0c244e;
      public static final int rushbuy_promo_5=0x7f0c244f;
      public static final int rushbuy_promo_6=0x7f0c2450;
      public static final int rushbuy_root=0x7f0c2451;
      public static final int rushbuy_soldOut_ll_1=0x7f0c2452;
      public static final int rushbuy_soldOut_ll_2=0x7f0c2453;
      public static final int rushbuy_soldOut_ll_3=0x7f0c2454;
      public static final int rushbuy_soldOut_ll_4=0x7f0c2455;
      public static final int rushbuy_soldOut_ll_5=0x7f0c2456;
      public static final int rushbuy_soldOut_ll_6=0x7f0c2457;
      public static final int rushbuy_subtitle=0x7f0c2458;
      public static final int rushbuy_title=0x7f0c2459;
      public static final int rushbuy_title_root=0x7f0c245a;
      public static final int rushbuy_view_1=0x7f0c245b;
      public static final int rushbuy_view_2=0x7f0c245c;
      public static final int rushbuy_view_3=0x7f0c245d;
      public static final int rushbuy_view_4=0x7f0c245e;
      public static final int rushbuy_view_5=0x7f0c245f;
      public static final int rushbuy_view_6=0x7f0c2460;
      public static final int rv=0x7f0c2461;
      public static final int rv_city_citylist=0x7f0c2462;
      public static final int rv_device_list=0x7f0c2463;
      public static final int rv_device_record=0x7f0c2464;
      public static final int rv_home_exchange_award_block=0x7f0c2465;
      public static final int rv_light_mode=0x7f0c2466;
      public static final int rv_related_device_list=0x7f0c2467;
      public static final int rv_search_article=0x7f0c2468;
      public static final int rv_search_autocomplete=0x7f0c2469;
      public static final int rv_solution_heatmap=0x7f0c246a;
      public static final int rv_solution_routerlist=0x7f0c246b;
      public static final int rv_tabs=0x7f0c246d;
      public static final int rv_tasks_list=0x7f0c246e;
      public static final int rv_template_list=0x7f0c246f;
      public static final int safeWebView=0x7f0c2472;
      public static final int same_password_checkbox=0x7f0c2473;
      public static final int satellite=0x7f0c2474;
      public static final int saturation=0x7f0c2475;
      public static final int save_local=0x7f0c2476;
      public static final int save_non_transition_alpha=0x7f0c2477;
      public static final int save_overlay_view=0x7f0c2478;
      public static final int saving_mode_button=0x7f0c2479;
      public static final int sawtooth=0x7f0c247a;
      public static final int sb_city_letter=0x7f0c247b;
      public static final int sb_water_temp_sb=0x7f0c247c;
      public static final int sb_water_vol_sb=0x7f0c247d;
      public static final int scale=0x7f0c247e;
      public static final int scale_description=0x7f0c247f;
      public static final int scanLayout=0x7f0c2480;
      public static final int scan_button=0x7f0c2481;
      public static final int scan_button_layout=0x7f0c2482;
      public static final int scan_code_add=0x7f0c2483;
      public static final int scan_connect_tv=0x7f0c2484;
      public static final int scan_failed=0x7f0c2486;
      public static final int scan_failed_scroll_layout=0x7f0c2487;
      public static final int scan_layout=0x7f0c2488;
      public static final int scan_light=0x7f0c2489;
      public static final int scan_light_land=0x7f0c248a;
      public static final int scan_light_root=0x7f0c248b;
      public static final int scan_light_root_land=0x7f0c248c;
      public static final int scan_light_text=0x7f0c248d;
      public static final int scan_light_text_land=0x7f0c248e;
      public static final int scan_mask=0x7f0c248f;
      public static final int scan_parent_view=0x7f0c2490;
      public static final int scan_radar=0x7f0c2491;
      public static final int scan_radar_layout=0x7f0c2492;
      public static final int scan_result=0x7f0c2493;
      public static final int scan_result_layout=0x7f0c2494;
      public static final int scan_result_list=0x7f0c2495;
      public static final int scan_result_list_layout=0x7f0c2496;
      public static final int scan_status=0x7f0c2498;
      public static final int scan_status_layout=0x7f0c2499;
      public static final int scan_tip=0x7f0c249a;
      public static final int scan_tips=0x7f0c249b;
      public static final int scan_title=0x7f0c249c;
      public static final int scan_title_landscape=0x7f0c249d;
      public static final int scan_title_layout=0x7f0c249e;
      public static final int scan_versiontip=0x7f0c249f;
      /**
       * The scankit_* entries include message-style names such as decode, decode_failed,
       * decode_succeeded, quit and restart_preview. These IDs are used as plain integer keys, for
       * example for message codes, and need not map to any view. Their values are unique only among
       * the IDs in this class.
       */
      public static final int scankit_back_img_in_land=0x7f0c24a0;
      public static final int scankit_decode=0x7f0c24a1;
      public static final int scankit_decode_failed=0x7f0c24a2;
      public static final int scankit_decode_succeeded=0x7f0c24a3;
      public static final int scankit_img_btn_in_land=0x7f0c24a4;
      public static final int scankit_launch_product_query=0x7f0c24a5;
      public static final int scankit_quit=0x7f0c24a6;
      public static final int scankit_restart_preview=0x7f0c24a7;
      public static final int scankit_return_scan_result=0x7f0c24a8;
      public static final int scankit_title_frame=0x7f0c24a9;
      public static final int scankit_title_scan_land=0x7f0c24aa;
      public static final int scankit_title_scan_land_level_two=0x7f0c24ab;
      public static final int scavenging_fumes_ll=0x7f0c24ac;
      public static final int scavenging_fumes_selected_image=0x7f0c24ad;
      public static final int scavenging_fumes_selected_iv=0x7f0c24ae;
      public static final int scenarioViewPager=0x7f0c24af;
      public static final int scenario_btn=0x7f0c24b0;
      public static final int scenario_count=0x7f0c24b1;
      public static final int scenario_detail_author_layout=0x7f0c24b2;
      public static final int scenario_fragment_shadow_container=0x7f0c24b3;
      public static final int scenario_horizontal_divider=0x7f0c24b4;
      public static final int scenario_image=0x7f0c24b5;
      public static final int scenario_image_rv=0x7f0c24b6;
      public static final int scenario_list_progress=0x7f0c24b7;
      public static final int scenario_recommend_layout=0x7f0c24b8;
      public static final int scenario_recommend_privacy_layout=0x7f0c24b9;
      public static final int scenario_status_tip=0x7f0c24ba;
      public static final int scenario_title=0x7f0c24bb;
      public static final int scenarios_description;
      public static final int scene_and_recommend=0x7f0c24bd;
      public static final int scene_bg=0x7f0c24be;
      public static final int scene_btn=0x7f0c24bf;
      public static final int scene_data_sync_tips_layout=0x7f0c24c0;
      public static final int scene_data_sync_tips_title_layout=0x7f0c24c1;
      public static final int scene_default_bg=0x7f0c24c2;
      public static final int scene_default_review=0x7f0c24c3;
      public static final int scene_divider=0x7f0c24c4;
      public static final int scene_filter=0x7f0c24c5;
      public static final int scene_five;
      /**
       * Each scene_*_divider ID has a distinct value from its scene_* partner. The two must be looked
       * up separately and neither can be derived from the other.
       */
      public static final int scene_five_divider=0x7f0c24c7;
      public static final int scene_four;
      public static final int scene_four_divider=0x7f0c24c9;
      public static final int scene_inner_bg=0x7f0c24cb;
      public static final int scene_item=0x7f0c24cc;
      public static final int scene_item_arrow=0x7f0c24cd;
      public static final int scene_item_content=0x7f0c24ce;
      public static final int scene_item_line=0x7f0c24cf;
      public static final int scene_item_name=0x7f0c24d0;
      public static final int scene_item_right_img=0x7f0c24d1;
      public static final int scene_item_text=0x7f0c24d2;
      public static final int scene_list=0x7f0c24d3;
      public static final int scene_name_icon=0x7f0c24d4;
      public static final int scene_name_icon_bg=0x7f0c24d5;
      public static final int scene_one;
      public static final int scene_one_divider=0x7f0c24d7;
      public static final int scene_process_text=0x7f0c24d8;
      public static final int scene_progress_bar=0x7f0c24d9;
      public static final int scene_progress_layout=0x7f0c24da;
      public static final int scene_recommend=0x7f0c24db;
      public static final int scene_recommend_detail_tip=0x7f0c24dc;
      public static final int scene_recommend_switch=0x7f0c24dd;
      public static final int scene_recycle=0x7f0c24de;
      public static final int scene_select_shadow=0x7f0c24df;
      public static final int scene_seven;
      public static final int scene_seven_divider=0x7f0c24e1;
      public static final int scene_six;
      public static final int scene_six_divider=0x7f0c24e3;
      public static final int scene_state=0x7f0c24e4;
      public static final int scene_three;
      public static final int scene_three_divider=0x7f0c24e6;
      public static final int scene_tips_text=0x7f0c24e7;
      public static final int scene_title=0x7f0c24e8;
      public static final int scene_toolbar=0x7f0c24e9;
      public static final int scene_trigger_content=0x7f0c24ea;
      public static final int scene_trigger_count=0x7f0c24eb;
      public static final int scene_two;
      public static final int scene_two_divider=0x7f0c24ed;
      public static final int scene_used=0x7f0c24ee;
      public static final int schedule_turn_off_layout=0x7f0c24ef;
      public static final int score_beans_expiring=0x7f0c24f1;
      public static final int score_category_root=0x7f0c24f2;
      public static final int score_exchange_bean=0x7f0c24f3;
      public static final int score_list_view=0x7f0c24f4;
      public static final int score_lottery_description=0x7f0c24f5;
      public static final int score_lottery_title=0x7f0c24f6;
      public static final int score_main_app_bar=0x7f0c24f7;
      public static final int score_main_award=0x7f0c24f8;
      public static final int score_main_award_empty=0x7f0c24f9;
      public static final int score_main_bar_view=0x7f0c24fa;
      public static final int score_main_daily_sign_bg=0x7f0c24fb;
      public static final int score_main_daily_sign_color_bg=0x7f0c24fc;
      public static final int score_main_lottery=0x7f0c24fd;
      public static final int score_main_root=0x7f0c24fe;
      public static final int score_main_sign_confirm_tv=0x7f0c24ff;
      public static final int score_main_sign_desc_tv=0x7f0c2500;
      public static final int score_main_wisdom_beans=0x7f0c2501;
      public static final int score_main_wisdom_beans_title=0x7f0c2502;
      public static final int score_nest_scroll=0x7f0c2503;
      public static final int score_payment_divider_line=0x7f0c2504;
      public static final int score_payment_loading=0x7f0c2505;
      public static final int score_payment_root=0x7f0c2506;
      public static final int score_payment_slide=0x7f0c2507;
      public static final int score_payment_view=0x7f0c2508;
      public static final int score_rule_award_detail_loading=0x7f0c2509;
      public static final int score_rule_award_detail_network_error_layout=0x7f0c250a;
      public static final int score_rule_loading=0x7f0c250b;
      public static final int score_rule_root=0x7f0c250c;
      public static final int score_sign=0x7f0c250f;
      public static final int score_sign_card_content=0x7f0c2510;
      public static final int score_sign_rv_sign_record=0x7f0c2511;
      public static final int score_sign_tv_sign_days=0x7f0c2512;
      public static final int score_sign_tv_sign_enter=0x7f0c2513;
      public static final int score_task_anim=0x7f0c2514;
      public static final int score_task_bottom_divider=0x7f0c2515;
      public static final int score_task_button=0x7f0c2516;
      public static final int score_task_credit=0x7f0c2517;
      public static final int score_task_freshman=0x7f0c2518;
      public static final int score_task_item_bottom=0x7f0c2519;
      public static final int score_task_item_layout=0x7f0c251a;
      public static final int score_task_loading=0x7f0c251b;
      public static final int score_task_name=0x7f0c251c;
      public static final int score_task_title=0x7f0c251d;
      public static final int score_tasks=0x7f0c251e;
      public static final int score_tasks_footer=0x7f0c251f;
      public static final int score_tv=0x7f0c2520;
      public static final int screen=0x7f0c2521;
      public static final int scroll=0x7f0c2522;
      public static final int scrollIndicatorDown=0x7f0c2523;
      public static final int scrollIndicatorUp=0x7f0c2524;
      public static final int scrollView=0x7f0c2525;
      public static final int scroll_bar;
      public static final int scroll_content=0x7f0c2527;
      public static final int scroll_layout=0x7f0c2528;
      public static final int scroll_main_layout=0x7f0c2529;
      public static final int scroll_root=0x7f0c252a;
      public static final int scroll_root_view=0x7f0c252b;
      public static final int scroll_view=0x7f0c252c;
      public static final int scroll_view_layout=0x7f0c252d;
      public static final int scroll_view_root=0x7f0c252e;
      public static final int scrollable=0x7f0c252f;
      public static final int scrollableView=0x7f0c2530;
      public static final int scrollableViewSong=0x7f0c2531;
      public static final int scrollbar=0x7f0c2532;
      public static final int scrollview=0x7f0c2533;
      public static final int sdk_search_icon=0x7f0c2534;
      public static final int sdk_search_text=0x7f0c2535;
      public static final int search=0x7f0c2536;
      public static final int searchRoot=0x7f0c2537;
      public static final int search_activity=0x7f0c2538;
      public static final int search_advice_tv=0x7f0c2539;
      public static final int search_back_button=0x7f0c253a;
      public static final int search_badge=0x7f0c253b;
      public static final int search_bar=0x7f0c253c;
      public static final int search_btn=0x7f0c253d;
      public static final int search_button=0x7f0c253e;
      public static final int search_close_btn=0x7f0c253f;
      public static final int search_common_view_root=0x7f0c2540;
      public static final int search_edit_frame=0x7f0c2541;
      public static final int search_fl_goods_pic=0x7f0c2542;
      public static final int search_fl_picture=0x7f0c2543;
      public static final int search_go_btn=0x7f0c2544;
      public static final int search_history_clear=0x7f0c2545;
      public static final int search_history_layout=0x7f0c2546;
      public static final int search_history_list=0x7f0c2547;
      public static final int search_history_view=0x7f0c2548;
      public static final int search_home_divider_line=0x7f0c2549;
      public static final int search_host_tips=0x7f0c254a;
      public static final int search_hotword_icon=0x7f0c254b;
      public static final int search_house_import_loading_img=0x7f0c254c;
      public static final int search_house_import_text=0x7f0c254d;
      public static final int search_house_info_item=0x7f0c254e;
      public static final int search_input_Et=0x7f0c254f;
      public static final int search_input_linearlayout=0x7f0c2550;
      public static final int search_input_view=0x7f0c2551;
      public static final int search_layout=0x7f0c2552;
      public static final int search_layout_home=0x7f0c2553;
      public static final int search_layout_root=0x7f0c2554;
      public static final int search_mag_icon=0x7f0c2555;
      public static final int search_map=0x7f0c2556;
      public static final int search_map_min=0x7f0c2557;
      public static final int search_no_result=0x7f0c255b;
      public static final int search_no_result_pic=0x7f0c255c;
      public static final int search_no_result_vs=0x7f0c255d;
      public static final int search_plate=0x7f0c255e;
      public static final int search_recomend_vs=0x7f0c255f;
      public static final int search_recommend_grid=0x7f0c2560;
      public static final int search_recommend_layout=0x7f0c2561;
      public static final int search_res_autofill=0x7f0c2562;
      public static final int search_res_recyclerview=0x7f0c2563;
      public static final int search_result_empty=0x7f0c2564;
      public static final int search_result_layout=0x7f0c2565;
      public static final int search_result_list=0x7f0c2566;
      public static final int search_result_recycler_view=0x7f0c2567;
      public static final int search_room_show_dialog_cancel_btn=0x7f0c2569;
      public static final int search_room_show_dialog_confirm_btn=0x7f0c256a;
      public static final int search_room_show_dialog_house_address=0x7f0c256b;
      public static final int search_room_show_dialog_house_area=0x7f0c256c;
      public static final int search_room_show_dialog_house_image_view=0x7f0c256d;
      public static final int search_room_show_dialog_house_type=0x7f0c256e;
      public static final int search_src_text=0x7f0c2570;
      public static final int search_tab_layout=0x7f0c2571;
      public static final int search_tab_name=0x7f0c2572;
      public static final int search_text_num=0x7f0c2573;
      public static final int search_title=0x7f0c2574;
      public static final int search_topic_recycle_view=0x7f0c2575;
      public static final int search_view=0x7f0c2576;
      public static final int search_view_ability=0x7f0c2577;
      public static final int search_view_pager=0x7f0c2578;
      public static final int search_voice_btn=0x7f0c2579;
      public static final int second_btn=0x7f0c257a;
      public static final int second_btn_animation=0x7f0c257b;
      public static final int second_contact=0x7f0c257c;
      public static final int second_contact_item=0x7f0c257d;
      public static final int second_contact_layout=0x7f0c257e;
      public static final int second_contact_titile=0x7f0c257f;
      public static final int second_desc=0x7f0c2580;
      public static final int second_filter_layout=0x7f0c2581;
      /**
       * Like the other names here, second_contact_titile and second_item_summery must match the XML
       * resource names character for character. Renaming one side only breaks the lookup.
       */
      public static final int second_filter_text=0x7f0c2582;
      public static final int second_information=0x7f0c2583;
      public static final int second_information_layout=0x7f0c2584;
      public static final int second_information_text_first=0x7f0c2585;
      public static final int second_information_text_second=0x7f0c2586;
      public static final int second_item_name=0x7f0c2587;
      public static final int second_item_summery=0x7f0c2588;
      public static final int second_method_image=0x7f0c258a;
      public static final int second_method_text=0x7f0c258b;
      public static final int second_title=0x7f0c258c;
      public static final int second_value=0x7f0c258d;
      public static final int secondary_device_info=0x7f0c258e;
      public static final int secondary_device_not_bound=0x7f0c258f;
      public static final int secondary_devicemodel_line=0x7f0c2590;
      public static final int secondary_firmware_line=0x7f0c2591;
      public static final int secondary_mac_line=0x7f0c2592;
      public static final int secondary_recyclerView=0x7f0c2593;
      public static final int secondary_serial_number_line=0x7f0c2594;
      public static final int secondary_type_line=0x7f0c2595;
      public static final int secure_img=0x7f0c2596;
      public static final int security_app_push=0x7f0c2597;
      public static final int security_card_root=0x7f0c2598;
      public static final int security_close_service_root=0x7f0c2599;
      public static final int security_close_title=0x7f0c259a;
      public static final int security_copyright=0x7f0c259b;
      public static final int security_radio_group=0x7f0c259c;
      public static final int security_service_statement=0x7f0c259d;
      public static final int security_settings_alarm_view=0x7f0c259e;
      public static final int security_settings_root=0x7f0c259f;
      public static final int security_subsystem_pop_view=0x7f0c25a0;
      public static final int security_subsystem_service_pop_view=0x7f0c25a1;
      public static final int security_title=0x7f0c25a2;
      public static final int security_wechat_push_sum=0x7f0c25a3;
      public static final int see_more_btn=0x7f0c25a4;
      public static final int seekBarView=0x7f0c25a5;
      public static final int seek_bar=0x7f0c25a6;
      public static final int seek_bar_relative_layout_seek_bar=0x7f0c25a7;
      public static final int seek_bar_text_view=0x7f0c25a8;
      public static final int seek_bar_volume=0x7f0c25a9;
      public static final int seekbar=0x7f0c25aa;
      /**
       * The selectEsim and selectSim groups use camelCase while most of the class uses snake_case. The
       * generated constant name copies the resource name verbatim, so callers must keep that form.
       */
      public static final int selectEsim=0x7f0c25ab;
      public static final int selectEsimCheckBox=0x7f0c25ac;
      public static final int selectEsimLayout=0x7f0c25ad;
      public static final int selectNextBtn=0x7f0c25ae;
      public static final int selectSim=0x7f0c25af;
      public static final int selectSimCheckBox=0x7f0c25b0;
      public static final int selectSimLayout=0x7f0c25b1;
      public static final int selectTitle=0x7f0c25b2;
      public static final int select_all_devices=0x7f0c25b6;
      public static final int select_all_devices_icon=0x7f0c25b7;
      public static final int select_app_list_view=0x7f0c25bb;
      public static final int select_attachment_view=0x7f0c25bc;
      public static final int select_button=0x7f0c25bd;
      public static final int select_chose_title=0x7f0c25be;
      public static final int select_city_view_background=0x7f0c25bf;
      public static final int select_connect_type_menu=0x7f0c25c2;
      public static final int select_cradle_type=0x7f0c25c3;
      public static final int select_devices_sub_title=0x7f0c25c4;
      public static final int select_devices_sub_title_tip=0x7f0c25c5;
      public static final int select_dialog_listview=0x7f0c25c6;
      public static final int select_empty_city=0x7f0c25c7;
      public static final int select_empty_scene=0x7f0c25c8;
      public static final int select_house_img=0x7f0c25c9;
      public static final int select_item_map=0x7f0c25ca;
      public static final int select_layout=0x7f0c25cb;
      public static final int select_list_frame_layout=0x7f0c25cc;
      public static final int select_list_view_background=0x7f0c25cd;
      public static final int select_services_description=0x7f0c25ce;
      public static final int select_services_title;
      public static final int select_title=0x7f0c25d0;
    /**
     * View ids for this package, used with findViewById and as layout child ids. Each value follows
     * the Android resource id layout 0xPPTTEEEE: package byte, type byte, then entry index. For
     * example, 2131503687 is 0x7F0C2A47, which is package 0x7F, type 0x0C and entry 0x2A47.
     */
        /**
         * These are compile-time constants, so javac copies the numbers into calling classes. Editing
         * a value here does not change code that was already compiled against it. Regenerate the
         * resources and rebuild all callers together.
         */
        public static final int time_view_layout_gv = 2131503687;
        public static final int time_view_layout_img_left = 2131503688;
        public static final int time_view_layout_img_right = 2131503689;
        public static final int time_view_layout_tv_time = 2131503690;
        public static final int timer_functionitem = 2131503691;
        public static final int timer_list_layout = 2131503692;
        public static final int timer_title = 2131503693;
        public static final int timer_view = 2131503694;
        public static final int times_view = 2131503695;
        /**
         * The ids are not contiguous. 2131503701 is followed by 2131503702 and then 2131503703, but
         * the next value is 2131503705. Never compute one id from another by adding an offset. Always
         * refer to the named constant.
         */
        public static final int timing = 2131503696;
        public static final int timing_column = 2131503697;
        public static final int timing_image = 2131503698;
        public static final int timing_item_select = 2131503699;
        public static final int timing_item_text = 2131503700;
        public static final int tip = 2131503701;
        public static final int tip_bubbleBgLayout = 2131503702;
        public static final int tip_confirm_view = 2131503703;
        public static final int tip_content_view = 2131503705;
        public static final int tip_icon = 2131503707;
        public static final int tip_iv = 2131503708;
        public static final int tip_layout = 2131503709;
        public static final int tip_one = 2131503710;
        public static final int tip_picture_iv = 2131503711;
        public static final int tip_picture_rl = 2131503712;
        public static final int tip_text = 2131503713;
        public static final int tip_three = 2131503715;
        public static final int tip_title = 2131503716;
        public static final int tip_tv = 2131503717;
        public static final int tip_tv1 = 2131503718;
        public static final int tip_tv2 = 2131503719;
        public static final int tip_two = 2131503720;
        public static final int tip_view = 2131503721;
        public static final int tip_view_left_img = 2131503722;
        public static final int tip_view_right_img = 2131503723;
        public static final int tips = 2131503724;
        public static final int tips_detail_text = 2131503727;
        public static final int tips_frame_layout = 2131503728;
        public static final int tips_img = 2131503729;
        public static final int tips_txt = 2131503731;
        /**
         * Every view id here shares the same package and type bytes. A lookup by any of these values
         * resolves against the view id table.
         */
        public static final int title;
        public static final int title_add_device = 2131503735;
        public static final int title_app_name = 2131503736;
        public static final int title_app_slogan;
        public static final int title_back_icon = 2131503738;
        public static final int title_bar = 2131503739;
        public static final int title_container = 2131503740;
        public static final int title_content = 2131503741;
        public static final int title_desc = 2131503742;
        public static final int title_divider = 2131503743;
        /**
         * This entry appears in name order, not value order. 2131503733 is lower than the ids listed
         * before it. Do not assume that the order of the fields follows the numbers.
         */
        public static final int titleDividerNoCustom = 2131503733;
        public static final int titleTextView = 2131503734;
        /**
         * From 2131503743 the values jump to 2131503747. Code that walks the title ids as a numeric
         * range would land on entries that are not declared here.
         */
        public static final int title_language = 2131503747;
        public static final int title_layout = 2131503748;
        public static final int title_left = 2131503749;
        public static final int title_left_text = 2131503750;
        public static final int title_ll = 2131503751;
        public static final int title_loading = 2131503752;
        public static final int title_multi_home_tv = 2131503753;
        public static final int title_name = 2131503754;
        public static final int title_pppoe = 2131503755;
        public static final int title_red_point = 2131503756;
        public static final int title_region = 2131503757;
        public static final int title_scan = 2131503758;
        public static final int title_scan_level_two = 2131503759;
        public static final int title_share = 2131503760;
        public static final int title_template = 2131503761;
        public static final int title_text = 2131503762;
        public static final int title_tv = 2131503763;
        public static final int title_view = 2131503764;
        public static final int title_welcome = 2131503765;
        /**
         * Each id must be unique within this class. Two names with the same value would make
         * findViewById return the same view for both.
         */
        public static final int tk_banner = 2131503767;
        public static final int toDown = 2131503768;
        public static final int toUp = 2131503769;
        public static final int tomato_dialog_i_known_tv = 2131503771;
        public static final int tool_bar = 2131503772;
        public static final int tool_bar_linearLayout = 2131503773;
        public static final int toolbar = 2131503776;
        public static final int toolbar_remote_log = 2131503778;
        public static final int toolbar_title = 2131503779;
        public static final int top = 2131503780;
        public static final int top1 = 2131503781;
        public static final int top2 = 2131503782;
        public static final int topPanel = 2131503783;
        public static final int top_ads_layout = 2131503784;
        public static final int top_bar_layout = 2131503785;
        public static final int top_barrier = 2131503786;
        public static final int top_description_root_view = 2131503787;
        public static final int top_event_main_appbar = 2131503789;
        public static final int top_icon = 2131503790;
        public static final int top_image = 2131503791;
        public static final int top_layout = 2131503792;
        public static final int top_message = 2131503793;
        public static final int top_padding = 2131503795;
        public static final int top_permission_desc = 2131503796;
        public static final int top_permission_title = 2131503797;
        public static final int top_rlayout_crowd_funding = 2131503798;
        public static final int top_text_layout = 2131503799;
        public static final int top_view = 2131503800;
        public static final int top_view_mark = 2131503801;
        public static final int top_view_pager_layout = 2131503802;
        public static final int topic_content = 2131503803;
        public static final int topic_number = 2131503804;
        public static final int topic_root = 2131503805;
        public static final int totally_refresh = 2131503806;
        public static final int totally_view_root = 2131503807;
        public static final int totally_view_selector = 2131503808;
        public static final int totally_view_title = 2131503809;
        public static final int touch_light_layout = 2131503810;
        public static final int touch_outside = 2131503811;
        public static final int traffic_last_clear_textview = 2131503812;
        public static final int traffic_limit_line = 2131503813;
        public static final int traffic_monthused_line = 2131503814;
        public static final int traffic_out_of_range_line = 2131503815;
        public static final int traffic_out_of_range_linearlayout = 2131503816;
        public static final int traffic_out_of_range_switch = 2131503817;
        public static final int traffic_revise_layout = 2131503818;
        public static final int traffic_revise_layout_line = 2131503819;
        public static final int traffic_revise_linearlayout = 2131503820;
        public static final int traffic_revise_view = 2131503821;
        public static final int traffic_start_data_line = 2131503822;
        public static final int traffic_threshold_line = 2131503823;
        public static final int traffic_threshold_linearlayout = 2131503824;
        public static final int traffic_used_input_info = 2131503825;
        /**
         * Values jump from 2131503825 to 2131503844 here, a gap of 19 unused entries in this listing.
         * Ranges are not meaningful, so keep using names only.
         */
        public static final int transition_current_scene = 2131503844;
        public static final int transition_layout_save = 2131503845;
        public static final int transition_position = 2131503846;
        public static final int transition_scene_layoutid_cache = 2131503847;
        public static final int transition_transform = 2131503848;
        public static final int translucent = 2131503849;
        public static final int tree_ll = 2131503850;
        public static final int triangle = 2131503851;
        public static final int trouble_info = 2131503852;
        public static final int try_again_later = 2131503853;
        public static final int ttv_action_show = 2131503854;
        public static final int ttv_condition_item = 2131503855;
        public static final int ttv_condition_item_container = 2131503856;
        public static final int ttv_item_expand_text = 2131503857;
        public static final int turn_down_gear_iv = 2131503858;
        public static final int turn_up_gear_iv = 2131503859;
        public static final int turning_progress_text = 2131503860;
        public static final int turning_progress_text_layout = 2131503861;
        /**
         * Several short names, such as tv, tvTitle and tv_name, are separate ids with distinct values.
         * Layouts that reuse one of these names refer to the same id number. findViewById returns the
         * first match in the searched subtree, so search within the correct parent when a name repeats
         * across included layouts.
         */
        public static final int tv = 2131503862;
        public static final int tvArea = 2131503863;
        public static final int tvContent = 2131503864;
        public static final int tvHomeSelectPop = 2131503865;
        public static final int tvHomeSelectPopSceneNum = 2131503866;
        public static final int tvLabel = 2131503867;
        public static final int tvPop_select_item_add = 2131503868;
        public static final int tvPop_select_item_all_update = 2131503869;
        public static final int tvPop_select_item_edit = 2131503870;
        public static final int tvPop_select_item_edit_title = 2131503871;
        public static final int tvRecorder = 2131503872;
        public static final int tvStatus = 2131503873;
        public static final int tvTime = 2131503874;
        public static final int tvTip = 2131503875;
        public static final int tvTips = 2131503876;
        public static final int tvTitle = 2131503877;
        /**
         * These are id names, not numeric settings. tv_1000 is 2131503878 and carries no relation to
         * the number 1000.
         */
        public static final int tv_1000 = 2131503878;
        public static final int tv_500 = 2131503879;
        public static final int tv_600 = 2131503880;
        public static final int tv_700 = 2131503881;
        public static final int tv_800 = 2131503882;
        public static final int tv_900 = 2131503883;
        public static final int tv_Time_Desc = 2131503884;
        public static final int tv_activating_enhanced_svc_help_one = 2131503885;
        public static final int tv_activating_enhanced_svc_help_two = 2131503886;
        public static final int tv_add_device_pic_tip = 2131503888;
        public static final int tv_add_more_custom_content = 2131503893;
        public static final int tv_address = 2131503894;
        public static final int tv_air_condition_level_unit = 2131503895;
        public static final int tv_albums = 2131503896;
        public static final int tv_alert_des = 2131503897;
        public static final int tv_all_select = 2131503898;
        public static final int tv_attr_1_value = 2131503899;
        public static final int tv_attr_2_value = 2131503900;
        public static final int tv_attr_3_value = 2131503901;
        public static final int tv_auto_off_title_smart_switch = 2131503902;
        public static final int tv_auto_on_title_smart_switch = 2131503903;
        public static final int tv_auto_upgrade_question = 2131503904;
        public static final int tv_back_light_description = 2131503905;
        public static final int tv_back_light_status = 2131503906;
        public static final int tv_back_light_switch = 2131503907;
        public static final int tv_back_light_text = 2131503908;
        public static final int tv_back_light_title = 2131503909;
        public static final int tv_bass_adjust = 2131503910;
        public static final int tv_bass_weight = 2131503911;
        public static final int tv_battery = 2131503912;
        public static final int tv_begin_use = 2131503913;
        public static final int tv_blue = 2131503914;
        public static final int tv_bluetooth_music = 2131503915;
        public static final int tv_bluetooth_status = 2131503916;
        public static final int tv_bottom_right_tag = 2131503917;
        public static final int tv_bottom_tip_public = 2131503918;
        public static final int tv_brightness_text = 2131503919;
        public static final int tv_bt_controls_tips = 2131503920;
        public static final int tv_bt_manager = 2131503921;
        public static final int tv_cancel = 2131503922;
        public static final int tv_card_description = 2131503923;
        public static final int tv_card_name = 2131503924;
        public static final int tv_category_item = 2131503925;
        public static final int tv_cause = 2131503926;
        public static final int tv_change_log_empty = 2131503927;
        public static final int tv_change_log_msg = 2131503928;
        public static final int tv_check = 2131503929;
        public static final int tv_check_pwd_tip = 2131503930;
        public static final int tv_check_pwd_tip_2 = 2131503931;
        public static final int tv_check_status = 2131503932;
        public static final int tv_choose_method = 2131503933;
        public static final int tv_city = 2131503934;
        public static final int tv_city_character = 2131503935;
        public static final int tv_city_current = 2131503936;
        public static final int tv_city_currenttitle = 2131503937;
        public static final int tv_city_title = 2131503938;
        public static final int tv_clean_records_title = 2131503939;
        public static final int tv_clear_all_data = 2131503940;
        public static final int tv_click_refresh = 2131503941;
        /**
         * The sequence skips 2131503942 and 2131503943. Lookups must use the constant, not a
         * neighbour's value plus one.
         */
        public static final int tv_code_exchange_count = 2131503944;
        public static final int tv_combination_step_tips = 2131503945;
        public static final int tv_common_name = 2131503946;
        public static final int tv_complete = 2131503947;
        public static final int tv_connect_tips = 2131503949;
        public static final int tv_connection_success = 2131503951;
        public static final int tv_content = 2131503952;
        public static final int tv_content_base_air_cleaner_dialog = 2131503953;
        public static final int tv_content_count = 2131503954;
        public static final int tv_content_public = 2131503955;
        public static final int tv_content_tip = 2131503956;
        public static final int tv_count = 2131503957;
        public static final int tv_coupon_money = 2131503958;
        public static final int tv_coupon_title = 2131503959;
        public static final int tv_coverage_result = 2131503960;
        public static final int tv_coverage_unit = 2131503961;
        public static final int tv_create_add_action_text = 2131503962;
        public static final int tv_create_add_text = 2131503963;
        public static final int tv_create_add_trigger_text = 2131503964;
        public static final int tv_crowd_funding_goods_desc = 2131503965;
        public static final int tv_crowd_funding_goods_name = 2131503966;
        public static final int tv_crowd_funding_goods_price = 2131503967;
        public static final int tv_crowd_funding_peoples = 2131503968;
        public static final int tv_crowd_funding_progress = 2131503969;
        public static final int tv_crowd_funding_rate = 2131503970;
        public static final int tv_current_humidity = 2131503971;
        public static final int tv_current_price = 2131503972;
        public static final int tv_current_temperature = 2131503973;
        public static final int tv_current_version = 2131503974;
        public static final int tv_current_volume = 2131503975;
        public static final int tv_curtain3_close = 2131503976;
        public static final int tv_curtain3_open = 2131503977;
        public static final int tv_curtain_close = 2131503978;
        public static final int tv_curtain_open = 2131503979;
        public static final int tv_custom_status_function_item = 2131503980;
        public static final int tv_data_name = 2131503981;
        public static final int tv_data_text = 2131503982;
        public static final int tv_delay_title = 2131503983;
        public static final int tv_delay_warn_time = 2131503984;
        public static final int tv_des = 2131503985;
        public static final int tv_description = 2131503987;
        public static final int tv_description_dialog_container_list_item = 2131503988;
        public static final int tv_description_guide_air_cleaner_dialog = 2131503989;
        public static final int tv_detail_back_alert = 2131503990;
        public static final int tv_device = 2131503991;
        public static final int tv_device_error_msg = 2131503993;
        public static final int tv_device_event_item = 2131503994;
        public static final int tv_device_family_group = 2131503995;
        public static final int tv_device_name = 2131503997;
        public static final int tv_device_record_del = 2131503998;
        public static final int tv_device_record_mark = 2131503999;
        public static final int tv_device_status_location = 2131504000;
        public static final int tv_device_version = 2131504002;
        public static final int tv_dialogUpdate_cancel = 2131504003;
        public static final int tv_dialogUpdate_message = 2131504004;
        public static final int tv_dialogUpdate_title = 2131504005;
        public static final int tv_dialogUpdate_update = 2131504006;
        public static final int tv_dialogWaterFirstTip_btn = 2131504007;
        public static final int tv_dialogWaterVolSet_cancel = 2131504008;
        public static final int tv_dialogWaterVolSet_ok = 2131504009;
        public static final int tv_dialogWaterVolSet_title = 2131504010;
        public static final int tv_dialog_create_next = 2131504011;
        public static final int tv_dialog_full_coupon_ok = 2131504012;
        public static final int tv_dialog_ok = 2131504013;
        public static final int tv_dialog_remotepc_ok = 2131504014;
        public static final int tv_dialog_subtitle_house_name = 2131504015;
        public static final int tv_dialog_title = 2131504016;
        public static final int tv_discount = 2131504018;
        public static final int tv_discount_text = 2131504019;
        public static final int tv_door_record_date = 2131504020;
        public static final int tv_door_record_title = 2131504021;
        public static final int tv_download_progress = 2131504022;
        public static final int tv_draft_box = 2131504023;
        public static final int tv_draft_box_text = 2131504024;
        public static final int tv_duration_flag = 2131504025;
        public static final int tv_empty_word = 2131504026;
        public static final int tv_end = 2131504027;
        public static final int tv_end_time = 2131504028;
        public static final int tv_error_name = 2131504029;
        public static final int tv_error_notice = 2131504030;
        public static final int tv_error_tips = 2131504031;
        public static final int tv_event_description = 2131504032;
        public static final int tv_exchange_code_name = 2131504033;
        public static final int tv_exchange_code_validity = 2131504034;
        public static final int tv_exchange_code_value = 2131504035;
        public static final int tv_exchange_count = 2131504036;
        public static final int tv_execute_status = 2131504037;
        public static final int tv_execute_time = 2131504038;
        public static final int tv_exit_feedback = 2131504039;
        public static final int tv_fail = 2131504040;
        public static final int tv_fail_tip = 2131504041;
        public static final int tv_faq_knowledge_title = 2131504042;
        public static final int tv_faq_main_name = 2131504043;
        public static final int tv_fault_phone = 2131504044;
        public static final int tv_fault_reason = 2131504045;
        public static final int tv_fault_suggestion = 2131504046;
        public static final int tv_faulty_no_device = 2131504047;
        public static final int tv_feedback_log = 2131504048;
        public static final int tv_feedback_now = 2131504049;
        public static final int tv_feedback_size = 2131504050;
        public static final int tv_feedback_times = 2131504051;
        public static final int tv_feedback_tip_first = 2131504052;
        public static final int tv_feedback_tip_second = 2131504053;
        public static final int tv_feedback_tip_single = 2131504054;
        public static final int tv_feedback_tip_third = 2131504055;
        public static final int tv_file_name = 2131504056;
        public static final int tv_find_nodevice_tip_two_for_connect = 2131504057;
        public static final int tv_find_nodevices_tip_one_for_power = 2131504058;
        public static final int tv_firmware_upgrade = 2131504059;
        public static final int tv_first_device = 2131504060;
        public static final int tv_free_postage = 2131504061;
        public static final int tv_gateway_content = 2131504062;
        public static final int tv_gateway_content_count = 2131504063;
        public static final int tv_global_condition_desc = 2131504064;
        public static final int tv_globalpercent_result = 2131504065;
        public static final int tv_globalpercent_unit = 2131504066;
        public static final int tv_go_find_more = 2131504067;
        public static final int tv_good_rate = 2131504068;
        public static final int tv_good_rate_tag = 2131504069;
        public static final int tv_goods_name = 2131504070;
        public static final int tv_goods_original_price = 2131504071;
        public static final int tv_goods_real_price = 2131504072;
        public static final int tv_goto_confirm = 2131504073;
        public static final int tv_group_title = 2131504074;
        public static final int tv_guide_hint = 2131504075;
        public static final int tv_guide_list_item = 2131504076;
        public static final int tv_guide_top_first = 2131504077;
        public static final int tv_guide_top_second = 2131504078;
        public static final int tv_header = 2131504079;
        public static final int tv_help_manual = 2131504080;
        public static final int tv_hint = 2131504081;
        public static final int tv_history_title = 2131504082;
        public static final int tv_hot_content = 2131504083;
        public static final int tv_hotline_tip = 2131504084;
        public static final int tv_hottest = 2131504085;
        public static final int tv_household_nearby = 2131504086;
        public static final int tv_image_description = 2131504087;
        public static final int tv_inSkip = 2131504088;
        public static final int tv_inSkip_linear_layout = 2131504089;
        public static final int tv_inSkip_one = 2131504090;
        public static final int tv_inSkip_one_linear_layout = 2131504091;
        public static final int tv_indicator = 2131504092;
        public static final int tv_indicator_first_tip = 2131504093;
        public static final int tv_indicator_second_tip = 2131504094;
        public static final int tv_indicator_third_tip = 2131504095;
        public static final int tv_input_error = 2131504096;
        public static final int tv_input_title = 2131504097;
        public static final int tv_insert_wan_status = 2131504098;
        public static final int tv_insist_time = 2131504099;
        public static final int tv_item_name = 2131504100;
        public static final int tv_item_temperature_modeName = 2131504101;
        public static final int tv_item_temperature_temperature = 2131504102;
        public static final int tv_jd_device_name = 2131504104;
        public static final int tv_jump = 2131504105;
        public static final int tv_jump_map_cancel = 2131504106;
        public static final int tv_language_title = 2131504107;
        public static final int tv_left = 2131504108;
        public static final int tv_left_vertical_tag = 2131504109;
        public static final int tv_light_brightness = 2131504110;
        public static final int tv_light_delay_text = 2131504111;
        public static final int tv_light_delay_timer = 2131504112;
        public static final int tv_light_name = 2131504113;
        public static final int tv_light_status = 2131504114;
        public static final int tv_light_timer = 2131504115;
        public static final int tv_lighteness = 2131504116;
        public static final int tv_lighteness_num = 2131504117;
        public static final int tv_like_count = 2131504118;
        public static final int tv_line_notice = 2131504119;
        public static final int tv_list_title = 2131504120;
        public static final int tv_live = 2131504121;
        public static final int tv_loading = 2131504122;
        public static final int tv_local_position = 2131504123;
        /**
         * 2131504124 and 2131504125 are skipped before this entry, and more gaps follow. The numeric
         * spacing carries no meaning.
         */
        public static final int tv_login_tip = 2131504126;
        public static final int tv_make_finish_dialog = 2131504127;
        public static final int tv_message_toast = 2131504130;
        public static final int tv_money_tag = 2131504131;
        public static final int tv_more = 2131504132;
        public static final int tv_more_setting = 2131504133;
        public static final int tv_music_name = 2131504134;
        public static final int tv_name = 2131504137;
        public static final int tv_network_config = 2131504138;
        public static final int tv_network_err_tip = 2131504139;
        public static final int tv_network_operator = 2131504140;
        public static final int tv_network_tip = 2131504141;
        public static final int tv_new = 2131504142;
        public static final int tv_new_version = 2131504143;
        public static final int tv_new_version_code = 2131504144;
        public static final int tv_next_talk = 2131504145;
        public static final int tv_night_light_status = 2131504146;
        public static final int tv_no_ability_tip = 2131504147;
        public static final int tv_normal_content_public = 2131504151;
        public static final int tv_normal_title_public = 2131504152;
        public static final int tv_nps_tip_content = 2131504153;
        public static final int tv_nps_tip_no = 2131504154;
        public static final int tv_nps_tip_ok = 2131504155;
        public static final int tv_nps_tip_title = 2131504156;
        public static final int tv_ok = 2131504157;
        public static final int tv_onehop = 2131504158;
        public static final int tv_onehop_description = 2131504159;
        public static final int tv_open_source_licenses = 2131504160;
        public static final int tv_open_switch_des_one = 2131504161;
        public static final int tv_open_switch_des_two = 2131504162;
        public static final int tv_open_switch_remarks = 2131504163;
        public static final int tv_open_switch_title = 2131504164;
        public static final int tv_operation_guide = 2131504165;
        public static final int tv_origin_price = 2131504166;
        public static final int tv_original_price = 2131504167;
        public static final int tv_original_price_right = 2131504168;
        public static final int tv_ota_points1 = 2131504169;
        public static final int tv_otherdevice_setting_device_detect_cube = 2131504170;
        public static final int tv_otherdevice_setting_device_detect_dock = 2131504171;
        public static final int tv_otherdevice_setting_device_screen_sleep_tips = 2131504172;
        public static final int tv_pair = 2131504173;
        public static final int tv_paired_devices = 2131504174;
        public static final int tv_password = 2131504175;
        public static final int tv_percent = 2131504176;
        public static final int tv_percent_sign = 2131504177;
        public static final int tv_percentage = 2131504178;
        public static final int tv_personal_home_page = 2131504179;
        public static final int tv_pic_area = 2131504180;
        public static final int tv_play_after_alarm = 2131504181;
        public static final int tv_play_record_header = 2131504182;
        public static final int tv_play_record_header_description = 2131504183;
        public static final int tv_playe_time = 2131504184;
        public static final int tv_pm_quality_tip = 2131504185;
        public static final int tv_pm_var = 2131504186;
        public static final int tv_pop_select_item_number = 2131504187;
        public static final int tv_pop_select_item_title = 2131504188;
        public static final int tv_prd_name = 2131504189;
        public static final int tv_prd_name_nom = 2131504190;
        public static final int tv_prd_name_one = 2131504191;
        public static final int tv_prd_promotion_nom = 2131504192;
        public static final int tv_prd_promotion_one = 2131504193;
        public static final int tv_preference = 2131504194;
        public static final int tv_product_name = 2131504195;
        public static final int tv_progress = 2131504196;
        /**
         * This is the highest value shown, 2131504197. The entry part 0x2A47 at the start of the file
         * grows to 0x2C45 here, and all of these ids stay within the same type byte 0x0C.
         */
        public static final int tv_progress_num = 2131504197;
    /**
     * Holds the integer identifiers that layouts and code use to look up views by name, one static
     * field per id. Every value here is an Android resource id of the form 0xPPTTEEEE: package byte,
     * type byte, then a 16-bit entry index. For example, about_app_bar = 2131492969 is 0x7F0C0069,
     * which gives package 0x7F, type 0x0C and entry 0x0069. All values in the class share the 0x7F0C
     * prefix, so they all belong to one resource type. Callers should treat each value as opaque and
     * compare it only for equality.
     */
        /**
         * Fields declared without an initializer are blank finals. Java requires the static block
         * below to assign each of them exactly once, otherwise the class does not compile. Because
         * such a field is not a compile-time constant, other classes read its value at run time when
         * this class is initialized.
         */
        public static final int about_app_bar;
        public static final int about_cloud_settings;
        public static final int about_cloud_settings_lines;
        public static final int about_copyright;
        public static final int about_device_white_list_divider;
        public static final int about_h5_info_divider;
        public static final int about_h5_url_divider;
        public static final int about_icp_beian_number;
        public static final int about_open_source_divider;
        public static final int about_reject_service_divider;
        public static final int about_security_check;
        public static final int about_security_divider;
        public static final int about_setting_list;
        public static final int about_user_help;
        public static final int about_user_help_divider;
        public static final int account_image;
        public static final int activity_device_upgrade_root;
        public static final int activity_environment_settings_root;
        public static final int activity_information_root;
        public static final int add_device_outh_wifi_name;
        public static final int add_device_wifi_password;
        public static final int add_device_wifi_password_layout;
        public static final int agree_id;
        public static final int agreement_detail_part_one;
        public static final int agreement_detail_part_two;
        public static final int agreement_global_cancel;
        public static final int agreement_global_next;
        public static final int agreement_local;
        public static final int agreement_local_linearLayout;
        public static final int agreement_local_permission;
        public static final int agreement_my;
        public static final int agreement_oversea_asia_pacific;
        public static final int agreement_oversea_common;
        public static final int agreement_oversea_europ;
        public static final int agreement_oversea_europe;
        public static final int agreement_oversea_linearLayout;
        public static final int agreement_permission_linearLayout;
        public static final int android_id_information;
        public static final int app_bar;
        public static final int app_check_update_tip;
        public static final int app_no_update_tip;
        public static final int app_no_update_tip_iv;
        public static final int auth_information;
        public static final int auth_information_divider;
        public static final int auth_list;
        public static final int authorize_app_icon;
        public static final int authorize_app_name;
        public static final int authorize_details;
        public static final int authorize_details_list;
        public static final int authorize_details_loading;
        public static final int authorize_home_name;
        public static final int authorize_item_divider;
        public static final int authorize_loading;
        public static final int authorize_management_list;
        public static final int authorize_selected;
        public static final int auto_upgrade_not_remind;
        public static final int auto_upgrade_switch_widget;
        public static final int body_asia_detail;
        public static final int body_asia_msg;
        public static final int bottom_btn;
        public static final int bubble_known;
        public static final int bubble_tip;
        public static final int bubble_tip_right_text;
        public static final int bubble_upgrade_plugin_i_know;
        public static final int bubble_upgrade_plugin_tips;
        public static final int button;
        public static final int button_agree;
        public static final int button_second;
        public static final int cancel;
        public static final int cancel_authorize_tips;
        public static final int chat_information;
        public static final int chat_information_divider;
        public static final int chat_list;
        public static final int check_sub_detail;
        public static final int check_upgrade_view_stub;
        public static final int checking_progress_number;
        public static final int cloud_setting_item_divider;
        public static final int cloud_setting_item_name;
        public static final int cloud_setting_item_selector;
        public static final int collect_information;
        public static final int common_text;
        public static final int content_five;
        public static final int content_four;
        public static final int content_one;
        public static final int content_seven;
        public static final int content_six;
        public static final int content_three;
        public static final int content_two;
        public static final int custom_cloud_recycler;
        public static final int custom_cloud_settings_app_bar;
        public static final int custom_cloud_settings_item;
        public static final int custom_cloud_settings_lines;
        public static final int custom_cloud_settings_root;
        public static final int custom_cloud_settings_save_btn;
        public static final int custom_environment_cloud_settings_root;
        public static final int custom_environment_recycler;
        public static final int custom_environment_settings_app_bar;
        public static final int custom_environment_settings_save_btn;
        public static final int customer_service_phone_number;
        public static final int customer_service_phone_number_divider;
        public static final int debug_device_white_list;
        public static final int debug_h5_info_RL;
        public static final int declare_not_uploading_the_server_link;
        public static final int deivce_information_appbar;
        public static final int des_region;
        public static final int device_checking_update_tip;
        public static final int device_dea;
        public static final int device_icon;
        public static final int device_info_list;
        public static final int device_information;
        public static final int device_information_appbar;
        public static final int device_information_list;
        public static final int device_informtion_divider;
        public static final int device_item;
        public static final int device_list;
        public static final int device_name;
        public static final int device_network_information;
        public static final int device_no_update_tip;
        public static final int device_no_update_tip_iv;
        public static final int device_solid_version_arrow;
        public static final int device_update_btn_all_update;
        public static final int device_update_btn_cancel;
        public static final int device_update_btn_check_update;
        public static final int device_update_network_error_layout;
        public static final int device_update_recycler_view;
        public static final int device_update_text;
        public static final int device_update_wait_btn;
        public static final int device_upgrade_app_bar;
        public static final int device_upgrade_setting_bar;
        public static final int device_upgrade_tip_image;
        public static final int device_upgrade_tips_layout;
        public static final int device_upgrade_warn_des;
        public static final int device_upgrade_warning;
        /**
         * Fields from here on have constant initializers, so they are compile-time constants. Java
         * copies their values into every class that reads them, such as switch labels and annotation
         * arguments. If one of these numbers changes, every class that uses it has to be recompiled,
         * or it will keep the old id. Example: wifi_setting_card = 2131505131 is 0x7F0C2FEB, with
         * entry 0x2FEB.
         */
        public static final int wifi_setting_card = 2131505131;
        public static final int wifi_setting_choose_origin_wifi_text_view = 2131505132;
        public static final int wifi_setting_current_internet_mode_text = 2131505133;
        public static final int wifi_setting_login_tips = 2131505134;
        public static final int wifi_setting_router_image_view = 2131505135;
        public static final int wifi_setting_scrollview = 2131505136;
        public static final int wifi_setting_settings_icon_layout = 2131505137;
        public static final int wifi_setting_title = 2131505138;
        public static final int wifi_setting_title_auto_text = 2131505139;
        public static final int wifi_setting_title_menu_layout = 2131505140;
        public static final int wifi_setting_title_title_layout = 2131505141;
        public static final int wifi_signal_icon = 2131505142;
        public static final int wifi_smart_sleep_layout = 2131505143;
        public static final int wifi_ssid_error_tip = 2131505144;
        public static final int wifi_ssid_layout = 2131505145;
        public static final int wifi_ssid_name = 2131505146;
        /**
         * Values rise with the alphabetical order of the names, but they are not consecutive:
         * wifi_ssid_name is 2131505146 and this field is 2131505148. Code must never derive one id by
         * adding an offset to another.
         */
        public static final int wifi_test_button_layout = 2131505148;
        public static final int wifi_test_current_status_tv = 2131505149;
        public static final int wifi_test_in_process_layout = 2131505150;
        public static final int wifi_test_phone_layout = 2131505151;
        public static final int wifi_test_prepare_radar_view = 2131505152;
        public static final int wifi_test_rating_layout = 2131505153;
        public static final int wifi_test_recommend_tip_text_view = 2131505154;
        public static final int wifi_test_router_img = 2131505155;
        /**
         * The five star ids happen to be consecutive, 2131505156 through 2131505160. Because numbering
         * can have gaps elsewhere, indexing from wifi_test_stars_1 by offset holds only as long as
         * these exact values stay unchanged.
         */
        public static final int wifi_test_stars_1 = 2131505156;
        public static final int wifi_test_stars_2 = 2131505157;
        public static final int wifi_test_stars_3 = 2131505158;
        public static final int wifi_test_stars_4 = 2131505159;
        public static final int wifi_test_stars_5 = 2131505160;
        public static final int wifi_test_start_again = 2131505161;
        public static final int wifi_upload_rate_text = 2131505162;
        public static final int wifilistview = 2131505163;
        public static final int wifipowermode_layout = 2131505164;
        public static final int wind_mode_fuctioniem = 2131505165;
        public static final int window_fl = 2131505166;
        public static final int wire_connect_text_tips = 2131505167;
        public static final int wire_connect_tip = 2131505168;
        public static final int wire_loadingLayout = 2131505169;
        public static final int wire_main_layout = 2131505170;
        public static final int wired_net_main_router_img_view = 2131505171;
        public static final int wired_net_main_router_right_wifi_signal_imgView = 2131505172;
        public static final int wired_net_new_router_img_view = 2131505173;
        public static final int wired_select_status = 2131505174;
        public static final int wireless_main_router_imgView = 2131505175;
        public static final int wireless_main_router_left_wifi_signal_imgView = 2131505176;
        public static final int wireless_new_router_imgView = 2131505177;
        public static final int wireless_new_router_left_wifi_signal_imgView = 2131505178;
        public static final int wireless_select_status = 2131505179;
        public static final int withinBounds = 2131505181;
        public static final int wlan_2g_mode_check = 2131505182;
        public static final int wlan_5g_mode_check = 2131505183;
        /**
         * Unlike its neighbours, this field has no initializer, so it is not a compile-time constant.
         * Its value, 2131505186, is assigned in the static block. That value fits between
         * wlan_5g_mode_check (2131505183) and wlan_auto_upgrade_plugin_msg (2131505187), which keeps
         * the ascending order.
         */
        public static final int wlan_auto_upgrade_plugin_checkbox;
        public static final int wlan_auto_upgrade_plugin_msg = 2131505187;
        public static final int wlan_btn = 2131505188;
        public static final int wlan_detail_degree_con = 2131505189;
        public static final int wlan_encryption_type_text = 2131505191;
        public static final int wlan_list = 2131505192;
        public static final int wlan_switch_line = 2131505193;
        public static final int wlc_waterStat_lineChart90 = 2131505194;
        public static final int work_status = 2131505195;
        public static final int wrap = 2131505196;
        public static final int wrapFirst = 2131505197;
        public static final int wrap_content = 2131505198;
        public static final int wrap_content_constrained = 2131505199;
        public static final int wv_award_description = 2131505200;
        public static final int wv_device_ble_guide = 2131505202;
        public static final int wv_dialogWaterVolSet_wheel = 2131505203;
        public static final int wv_faq_restart = 2131505204;
        public static final int wv_hot_events = 2131505205;
        public static final int wv_otherdevice_setting_device_troubleshooting_content = 2131505206;
        public static final int x_left = 2131505207;
        public static final int x_right = 2131505208;
        public static final int yearlyPickerView = 2131505209;
        public static final int yes_button = 2131505210;
        public static final int zero_corner_chip = 2131505211;
        public static final int zone_column_layout = 2131505214;
        public static final int zoom = 2131505219;
        public static final int zoom_in = 2131505220;
        public static final int zoom_out = 2131505221;

        /**
         * The private constructor keeps the class from being instantiated. It exists only as a holder
         * for static ids.
         */
        private id() {
        }

        static {
            // Runs once, on first use of the class, and assigns every blank-final id declared above.
            // Each value must be unique across the class, because view lookups and click handlers use
            // these ids to tell views apart. Two fields with the same number would resolve to the same
            // view.
            about_app_bar = 2131492969;
            about_cloud_settings = 2131492970;
            about_cloud_settings_lines = 2131492971;
            about_copyright = 2131492972;
            about_device_white_list_divider = 2131492973;
            about_h5_info_divider = 2131492974;
            about_h5_url_divider = 2131492975;
            // The step from about_h5_url_divider (2131492975) to 2131492977 skips one value. Ids are
            // assigned in name order, and not every number in the range belongs to a field listed
            // here.
            about_icp_beian_number = 2131492977;
            about_open_source_divider = 2131492978;
            about_reject_service_divider = 2131492982;
            about_security_check = 2131492983;
            about_security_divider = 2131492984;
            about_setting_list = 2131492985;
            about_user_help = 2131492987;
            about_user_help_divider = 2131492988;
            account_image = 2131493031;
            activity_device_upgrade_root = 2131493086;
            activity_environment_settings_root = 2131493087;
            activity_information_root = 2131493092;
            add_device_outh_wifi_name = 2131493205;
            add_device_wifi_password = 2131493234;
            add_device_wifi_password_layout = 2131493235;
            agree_id = 2131493326;
            agreement_detail_part_one = 2131493328;
            agreement_detail_part_two = 2131493329;
            agreement_global_cancel = 2131493331;
            agreement_global_next = 2131493334;
            agreement_local = 2131493336;
            agreement_local_linearLayout = 2131493337;
            agreement_local_permission = 2131493338;
            agreement_my = 2131493339;
            agreement_oversea_asia_pacific = 2131493340;
            agreement_oversea_common = 2131493341;
            // agreement_oversea_europ and agreement_oversea_europe are separate ids, 2131493342 and
            // 2131493343. Code that refers to one of them does not reach the view behind the other.
            agreement_oversea_europ = 2131493342;
            agreement_oversea_europe = 2131493343;
            agreement_oversea_linearLayout = 2131493344;
            agreement_permission_linearLayout = 2131493345;
            android_id_information = 2131493458;
            app_bar = 2131493485;
            app_check_update_tip = 2131493489;
            app_no_update_tip = 2131493499;
            app_no_update_tip_iv = 2131493500;
            auth_information = 2131493555;
            auth_information_divider = 2131493556;
            auth_list = 2131493557;
            authorize_app_icon = 2131493578;
            authorize_app_name = 2131493579;
            authorize_details = 2131493580;
            authorize_details_list = 2131493581;
            authorize_details_loading = 2131493582;
            authorize_home_name = 2131493584;
            authorize_item_divider = 2131493586;
            authorize_loading = 2131493587;
            authorize_management_list = 2131493588;
            authorize_selected = 2131493589;
            auto_upgrade_not_remind = 2131493611;
            auto_upgrade_switch_widget = 2131493614;
            body_asia_detail = 2131493867;
            body_asia_msg = 2131493868;
            bottom_btn = 2131493905;
            bubble_known = 2131494075;
            bubble_tip = 2131494080;
            bubble_tip_right_text = 2131494083;
            bubble_upgrade_plugin_i_know = 2131494087;
            bubble_upgrade_plugin_tips = 2131494088;
            button = 2131494094;
            button_agree = 2131494096;
            button_second = 2131494128;
            cancel = 2131494156;
            cancel_authorize_tips = 2131494159;
            chat_information = 2131494507;
            chat_information_divider = 2131494508;
            chat_list = 2131494509;
            check_sub_detail = 2131494541;
            check_upgrade_view_stub = 2131494544;
            checking_progress_number = 2131494556;
            cloud_setting_item_divider = 2131494667;
            cloud_setting_item_name = 2131494668;
            cloud_setting_item_selector = 2131494669;
            collect_information = 2131494698;
            common_text = 2131494778;
            // The content_* ids follow alphabetical order, not the order of the numbers in their
            // names. content_five (2131494932) sorts before content_one (2131494940). Do not assume
            // that id order matches display order.
            content_five = 2131494932;
            content_four = 2131494933;
            content_one = 2131494940;
            content_seven = 2131494944;
            content_six = 2131494945;
            content_three = 2131494948;
            content_two = 2131494950;
            custom_cloud_recycler = 2131495183;
            custom_cloud_settings_app_bar = 2131495185;
            custom_cloud_settings_item = 2131495186;
            custom_cloud_settings_lines = 2131495187;
            custom_cloud_settings_root = 2131495188;
            custom_cloud_settings_save_btn = 2131495189;
            custom_environment_cloud_settings_root = 2131495193;
            custom_environment_recycler = 2131495194;
            custom_environment_settings_app_bar = 2131495196;
            custom_environment_settings_save_btn = 2131495197;
            customer_service_phone_number = 2131495221;
            customer_service_phone_number_divider = 2131495222;
            debug_device_white_list = 2131495269;
            debug_h5_info_RL = 2131495270;
            declare_not_uploading_the_server_link = 2131495274;
            // The name is used exactly as written. It is a different field from
            // device_information_appbar (2131495558), with its own id, 2131495294.
            deivce_information_appbar = 2131495294;
            des_region = 2131495320;
            device_checking_update_tip = 2131495421;
            device_dea = 2131495499;
            device_icon = 2131495540;
            device_info_list = 2131495549;
            device_information = 2131495557;
            device_information_appbar = 2131495558;
            device_information_list = 2131495559;
            device_informtion_divider = 2131495560;
            device_item = 2131495561;
            device_list = 2131495575;
            device_name = 2131495598;
            device_network_information = 2131495607;
            device_no_update_tip = 2131495610;
            device_no_update_tip_iv = 2131495611;
            device_solid_version_arrow = 2131495694;
            device_update_btn_all_update = 2131495732;
            device_update_btn_cancel = 2131495733;
            device_update_btn_check_update = 2131495734;
            device_update_network_error_layout = 2131495736;
            device_update_recycler_view = 2131495737;
            device_update_text = 2131495738;
            device_update_wait_btn = 2131495739;
            device_upgrade_app_bar = 2131495740;
            device_upgrade_setting_bar = 2131495742;
            device_upgrade_tip_image = 2131495743;
            device_upgrade_tips_layout = 2131495744;
            device_upgrade_warn_des = 2131495745;
            device_upgrade_warning = 2131495746;
            device_upgrade_warning_image = 2131495747;
            edit_authorize_button = 2131496217;
            environment_list_view = 2131496376;
            environment_settings_app_bar = 2131496383;
            environment_title_view = 2131496388;
            error_desc_view = 2131496391;
            family_group_location = 2131496570;
            family_information = 2131496571;
            family_list = 2131496572;
            family_name = 2131496582;
            faq_root = 2131496623;
            faq_title_back = 2131496631;
            faq_webcontent = 2131496634;
            firmware_upgrade_switch_checkbox = 2131496793;
            h5_url = 2131497158;
            hand_device_pb = 2131497182;
            history_first_text = 2131497362;
            history_second_text = 2131497367;
            history_time = 2131497368;
            history_view = 2131497369;
            history_zero_text = 2131497372;
            home_list_view = 2131497598;
            home_name_tx = 2131497655;
            hota_upgrade_description_bar = 2131497707;
            hota_upgrade_description_content = 2131497708;
            hota_upgrade_description_root = 2131497709;
            huawei_id = 2131497781;
            hwlistpattern_icon_right = 2131498083;
            hwlistpattern_text1 = 2131498120;
            hwlistpattern_text2 = 2131498121;
            hwsubheader_action_right = 2131498155;
            hwsubheader_title_left = 2131498179;
            icon1 = 2131498217;
            image_information = 2131498325;
            information_appbar = 2131498431;
            // The same alphabetical rule applies to the information_*, purpose_*, scene_* and
            // situation_* groups. For example, information_five (2131498432) is lower than
            // information_one (2131498442).
            information_five = 2131498432;
            information_four = 2131498433;
            information_name_five = 2131498435;
            information_name_four = 2131498436;
            information_name_one = 2131498437;
            information_name_seven = 2131498438;
            information_name_six = 2131498439;
            information_name_three = 2131498440;
            information_name_two = 2131498441;
            information_one = 2131498442;
            information_seven = 2131498443;
            information_six = 2131498444;
            information_three = 2131498445;
            information_two = 2131498446;
            item_app_download_cancel = 2131498514;
            item_app_update_icon = 2131498515;
            item_app_update_iv_tips = 2131498516;
            item_app_update_name = 2131498517;
            item_app_update_progress_bar = 2131498518;
            item_app_update_size = 2131498519;
            item_app_update_version = 2131498520;
            item_device_info_ll = 2131498582;
            item_device_update_home_name = 2131498587;
            item_device_update_icon = 2131498588;
            item_device_update_iv_tips = 2131498589;
            item_device_update_mcu_version = 2131498590;
            item_device_update_name = 2131498591;
            item_device_update_progress_bar = 2131498592;
            item_device_update_rl = 2131498594;
            item_device_update_sta_version = 2131498596;
            item_device_update_sub_dev_num = 2131498597;
            item_device_update_version = 2131498602;
            item_device_update_version_ll = 2131498604;
            item_low_power_device_desc = 2131498683;
            item_sub_device_update_iv_tips = 2131498791;
            item_sub_device_update_name = 2131498792;
            item_sub_device_update_progress_bar = 2131498793;
            item_sub_device_update_room_name = 2131498794;
            item_sub_device_update_version = 2131498795;
            item_sub_device_update_version_ll = 2131498796;
            item_upgrade_apps_line = 2131498804;
            item_version_region = 2131498807;
            like_information = 2131499365;
            line_divide_list_top = 2131499399;
            ll_version_des = 2131499673;
            load_progress = 2131499700;
            local_layout = 2131499731;
            location_information = 2131499761;
            location_information_divider = 2131499762;
            location_list = 2131499764;
            log_list = 2131499773;
            logo = 2131499800;
            logout_service_btn = 2131499806;
            margin_view = 2131499977;
            meetime_item = 2131500112;
            meetime_item_divider = 2131500113;
            negative_btn = 2131500483;
            network_configure_view = 2131500498;
            network_error_icon = 2131500500;
            new_version = 2131500554;
            new_version_des_title = 2131500555;
            next_view = 2131500569;
            nick_name = 2131500597;
            no_device_layout = 2131500634;
            oversea_bottom_btn = 2131500937;
            oversea_cancel = 2131500938;
            oversea_title_app_slogan = 2131500948;
            oversea_useragreement_start = 2131500950;
            permission_agree_description = 2131501043;
            permission_global_content = 2131501052;
            permission_global_icon = 2131501053;
            permission_global_title = 2131501054;
            permission_lv = 2131501060;
            permission_oversea_linearLayout = 2131501065;
            permission_start = 2131501068;
            plugin_about_statement_description_body_four = 2131501168;
            plugin_override_pkgInfo_get = 2131501177;
            plugin_override_pkgInfo_get_divider = 2131501178;
            positive_btn = 2131501222;
            precise_location = 2131501278;
            progress_bar = 2131501348;
            purpose_five = 2131501394;
            purpose_four = 2131501396;
            purpose_one = 2131501398;
            purpose_seven = 2131501400;
            purpose_six = 2131501402;
            purpose_three = 2131501404;
            purpose_two = 2131501406;
            push_hms_member_checkbox = 2131501409;
            push_hms_member_item = 2131501411;
            push_personalized_checkbox = 2131501423;
            push_score_lottery_checkbox = 2131501428;
            recycle_wrap = 2131501640;
            reject_servcie_root = 2131501687;
            reject_service_message_1 = 2131501690;
            reject_service_tip_layout_2 = 2131501696;
            reject_service_tip_layout_3 = 2131501697;
            retention_scroll_view = 2131501795;
            rl_blank = 2131501879;
            rl_bottum_not_app = 2131501883;
            rl_top_not_app = 2131501981;
            rlyt_b1 = 2131502003;
            room_name = 2131502044;
            scenarios_description = 2131502268;
            scene_five = 2131502278;
            scene_four = 2131502280;
            scene_one = 2131502294;
            scene_seven = 2131502304;
            scene_six = 2131502306;
            scene_three = 2131502309;
            scene_two = 2131502316;
            scroll_bar = 2131502374;
            select_services_title = 2131502543;
            services = 2131502580;
            setting_about_version = 2131502593;
            setting_reject_service = 2131502629;
            settings_about_open_source_licenses = 2131502641;
            settings_about_smarthome_notice = 2131502642;
            sharing_authorize_appbar = 2131502716;
            sharing_authorize_details_appbar = 2131502717;
            // Each situation_* id is directly followed by its own _divider id, one higher:
            // situation_five is 2131502805 and situation_five_divider is 2131502806. That pairing
            // holds only for the values shown. Look up a divider by its own field rather than adding
            // one.
            situation_five = 2131502805;
            situation_five_divider = 2131502806;
            situation_four = 2131502807;
            situation_four_divider = 2131502808;
            situation_one = 2131502809;
            situation_one_divider = 2131502810;
            situation_seven = 2131502811;
            situation_seven_divider = 2131502812;
            situation_six = 2131502813;
            situation_six_divider = 2131502814;
            situation_three = 2131502815;
            situation_three_divider = 2131502816;
            situation_two = 2131502817;
            situation_two_divider = 2131502818;
            software_update_recycler_view = 2131502970;
            software_update_root = 2131502971;
            standard_scroll_view = 2131503093;
            sub_device_update_recycler_ll = 2131503213;
            sub_device_update_recycler_view = 2131503214;
            sub_device_view_stub = 2131503215;
            switch_widget = 2131503391;
            text = 2131503490;
            text_header = 2131503523;
            text_information = 2131503526;
            title = 2131503732;
            title_app_slogan = 2131503737;
            tv_right_txt = 2131504240;
            tv_version_des = 2131504421;
            unfold_version_arrow = 2131504546;
            update_check_progress = 2131504560;
            update_error_detail_desc = 2131504561;
            upgrade_app_bar = 2131504575;
            upgrade_button = 2131504576;
            upgrade_device_list = 2131504577;
            upgrade_device_list_view_stub = 2131504578;
            use_other_wifi = 2131504615;
            use_scenarios = 2131504617;
            user_permission_protocol = 2131504687;
            user_service_title = 2131504703;
            useragreement_log_cb = 2131504720;
            useragreement_log_desc = 2131504721;
            useragreement_start = 2131504723;
            video_information = 2131504763;
            warning_root = 2131504936;
            web_view = 2131504966;
            wifi_account = 2131505068;
            wifi_list_view = 2131505087;
            wifi_name_pwd_underline = 2131505096;
            wifi_select_region = 2131505126;
            // This assignment supplies the value for the blank final declared among the
            // constant-initialized wlan fields. Removing it would leave that field unassigned and stop
            // the class from compiling.
            wlan_auto_upgrade_plugin_checkbox = 2131505186;
        }

      public static final int device_upgrade_warning_image;
      public static final int edit_authorize_button;
      public static final int environment_list_view;
      public static final int environment_settings_app_bar;
      public static final int environment_title_view;
      public static final int error_desc_view;
      public static final int family_group_location;
      public static final int family_information;
      public static final int family_list;
      public static final int family_name;
      public static final int faq_root;
      public static final int faq_title_back;
      public static final int faq_webcontent;
      public static final int firmware_upgrade_switch_checkbox;
      public static final int h5_url;
      public static final int hand_device_pb;
      public static final int history_first_text;
      public static final int history_second_text;
      public static final int history_time;
      public static final int history_view;
      public static final int history_zero_text;
      public static final int home_list_view;
      public static final int home_name_tx;
      public static final int hota_upgrade_description_bar;
      public static final int hota_upgrade_description_content;
      public static final int hota_upgrade_description_root;
      public static final int huawei_id;
      public static final int hwlistpattern_icon_right;
      public static final int hwlistpattern_text1;
      public static final int hwlistpattern_text2;
      public static final int hwsubheader_action_right;
      public static final int hwsubheader_title_left;
      public static final int icon1;
      public static final int image_information;
      public static final int information_appbar;
      public static final int information_five;
      public static final int information_four;
      public static final int information_name_five;
      public static final int information_name_four;
      public static final int information_name_one;
      public static final int information_name_seven;
      public static final int information_name_six;
      public static final int information_name_three;
      public static final int information_name_two;
      public static final int information_one;
      public static final int information_seven;
      public static final int information_six;
      public static final int information_three;
      public static final int information_two;
      public static final int item_app_download_cancel;
      public static final int item_app_update_icon;
      public static final int item_app_update_iv_tips;
      public static final int item_app_update_name;
      public static final int item_app_update_progress_bar;
      public static final int item_app_update_size;
      public static final int item_app_update_version;
      public static final int item_device_info_ll;
      public static final int item_device_update_home_name;
      public static final int item_device_update_icon;
      public static final int item_device_update_iv_tips;
      public static final int item_device_update_mcu_version;
      public static final int item_device_update_name;
      public static final int item_device_update_progress_bar;
      public static final int item_device_update_rl;
      public static final int item_device_update_sta_version;
      public static final int item_device_update_sub_dev_num;
      public static final int item_device_update_version;
      public static final int item_device_update_version_ll;
      public static final int item_low_power_device_desc;
      public static final int item_sub_device_update_iv_tips;
      public static final int item_sub_device_update_name;
      public static final int item_sub_device_update_progress_bar;
      public static final int item_sub_device_update_room_name;
      public static final int item_sub_device_update_version;
      public static final int item_sub_device_update_version_ll;
      public static final int item_upgrade_apps_line;
      public static final int item_version_region;
      public static final int like_information;
      public static final int line_divide_list_top;
      public static final int ll_version_des;
      public static final int load_progress;
      public static final int local_layout;
      public static final int location_information;
      public static final int location_information_divider;
      public static final int location_list;
      public static final int log_list;
      public static final int logo;
      public static final int logout_service_btn;
      public static final int margin_view;
      public static final int meetime_item;
      public static final int meetime_item_divider;
      public static final int negative_btn;
      public static final int network_configure_view;
      public static final int network_error_icon;
      public static final int new_version;
      public static final int new_version_des_title;
      public static final int next_view;
      public static final int nick_name;
      public static final int no_device_layout;
      public static final int oversea_bottom_btn;
      public static final int oversea_cancel;
      public static final int oversea_title_app_slogan;
      public static final int oversea_useragreement_start;
      public static final int permission_agree_description;
      public static final int permission_global_content;
      public static final int permission_global_icon;
      public static final int permission_global_title;
      public static final int permission_lv;
      public static final int permission_oversea_linearLayout;
      public static final int permission_start;
      public static final int plugin_about_statement_description_body_four;
      public static final int plugin_override_pkgInfo_get;
      public static final int plugin_override_pkgInfo_get_divider;
      public static final int positive_btn;
      public static final int precise_location;
      public static final int progress_bar;
      public static final int purpose_five;
      public static final int purpose_four;
      public static final int purpose_one;
      public static final int purpose_seven;
      public static final int purpose_six;
      public static final int purpose_three;
      public static final int purpose_two;
      public static final int push_hms_member_checkbox;
      public static final int push_hms_member_item;
      public static final int push_personalized_checkbox;
      public static final int push_score_lottery_checkbox;
      public static final int recycle_wrap;
      public static final int reject_servcie_root;
      public static final int reject_service_message_1;
      public static final int reject_service_tip_layout_2;
      public static final int reject_service_tip_layout_3;
      public static final int retention_scroll_view;
      public static final int rl_blank;
      public static final int rl_bottum_not_app;
      public static final int rl_top_not_app;
      public static final int rlyt_b1;
      public static final int room_name;
      public static final int services;
      public static final int setting_about_version;
      public static final int setting_reject_service;
      public static final int settings_about_open_source_licenses;
      public static final int settings_about_smarthome_notice;
      public static final int sharing_authorize_appbar;
      public static final int sharing_authorize_details_appbar;
      public static final int situation_five;
      public static final int situation_five_divider;
      public static final int situation_four;
      public static final int situation_four_divider;
      public static final int situation_one;
      public static final int situation_one_divider;
      public static final int situation_seven;
      public static final int situation_seven_divider;
      public static final int situation_six;
      public static final int situation_six_divider;
      public static final int situation_three;
      public static final int situation_three_divider;
      public static final int situation_two;
      public static final int situation_two_divider;
      public static final int software_update_recycler_view;
      public static final int software_update_root;
      public static final int standard_scroll_view;
      public static final int sub_device_update_recycler_ll;
      public static final int sub_device_update_recycler_view;
      public static final int sub_device_view_stub;
      public static final int switch_widget;
      public static final int text;
      public static final int text_header;
      public static final int text_information;
      public static final int tv_right_txt;
      public static final int tv_version_des;
      public static final int unfold_version_arrow;
      public static final int update_check_progress;
      public static final int update_error_detail_desc;
      public static final int upgrade_app_bar;
      public static final int upgrade_button;
      public static final int upgrade_device_list;
      public static final int upgrade_device_list_view_stub;
      public static final int use_other_wifi;
      public static final int use_scenarios;
      public static final int user_permission_protocol;
      public static final int user_service_title;
      public static final int useragreement_log_cb;
      public static final int useragreement_log_desc;
      public static final int useragreement_start;
      public static final int video_information;
      public static final int warning_root;
      public static final int web_view;
      public static final int wifi_account;
      public static final int wifi_list_view;
      public static final int wifi_name_pwd_underline;
      public static final int wifi_select_region;
    }

    /**
     * Integer resource IDs with type byte 0x0D; 2131558400 is 0x7F0D0000, entry 0. A constant here is
     * the resource ID, not the integer the resource holds. For example, m3_sys_motion_duration_100 is
     * an ID, and the duration has to be read from resources at runtime. Callers inline these values at
     * compile time, so changing a number needs every user to be recompiled.
     */
    public static final class integer {
        /**
         * Entries are numbered in alphabetical name order with no gaps, from 0x7F0D0000 to 0x7F0D005C.
         */
        public static final int abc_config_activityDefaultDur = 2131558400;
        public static final int abc_config_activityShortDur = 2131558401;
        public static final int app_bar_elevation_anim_duration = 2131558402;
        public static final int bottom_sheet_slide_duration = 2131558403;
        public static final int cancel_button_image_alpha = 2131558404;
        public static final int config_tooltipAnimTime = 2131558405;
        public static final int design_snackbar_text_max_lines = 2131558406;
        public static final int design_tab_indicator_anim_duration_ms = 2131558407;
        public static final int emui_device_type = 2131558408;
        public static final int exo_media_button_opacity_percentage_disabled = 2131558409;
        public static final int exo_media_button_opacity_percentage_enabled = 2131558410;
        public static final int hide_password_duration = 2131558411;
        public static final int hwanimations_hover_animation_duration = 2131558412;
        public static final int hwappbarpattern_split_menu_min_textsize = 2131558413;
        public static final int hwappbarpattern_split_menu_normal_textsize = 2131558414;
        public static final int hwappbarpattern_split_menu_textsize_step = 2131558415;
        public static final int hwappbarpattern_subtitle_min_textsize = 2131558416;
        public static final int hwappbarpattern_subtitle_normal_textsize = 2131558417;
        public static final int hwappbarpattern_title_min_textsize = 2131558418;
        public static final int hwappbarpattern_title_normal_textsize = 2131558419;
        public static final int hwappbarpattern_title_textsize_step = 2131558420;
        public static final int hwbottomnavigationview_blur_type_with_dark_mask = 2131558421;
        public static final int hwbottomnavigationview_blur_type_with_gray_mask = 2131558422;
        public static final int hwbottomnavigationview_icon_anim_duration = 2131558423;
        public static final int hwbottomnavigationview_item_land_textsize = 2131558424;
        public static final int hwbottomnavigationview_item_min_textsize = 2131558425;
        public static final int hwbottomnavigationview_space_thread = 2131558426;
        public static final int hwbottomnavigationview_text_stepgranularity = 2131558427;
        public static final int hwbutton_max_line_square = 2131558428;
        public static final int hwbutton_single_line = 2131558429;
        public static final int hwcheckbox_animation_duration = 2131558430;
        public static final int hwcheckbox_inner_animation_duration = 2131558431;
        public static final int hwprogressbar_background_ring_alpha = 2131558432;
        public static final int hwprogressbar_comet_range_degrees = 2131558433;
        public static final int hwprogressbar_comet_tail_count = 2131558434;
        public static final int hwprogressbar_duration = 2131558435;
        public static final int hwprogressbar_ring_alpha = 2131558436;
        public static final int hwradiobutton_animation_duration = 2131558437;
        public static final int hwradiobutton_touch_scale_duration = 2131558438;
        public static final int hwsubtab_bg_blur_type = 2131558439;
        public static final int hwswitch_animation_duration = 2131558440;
        public static final int hwswitch_inner_2_l_duration = 2131558441;
        public static final int hwswitch_inner_2_r_duration = 2131558442;
        public static final int m3_btn_anim_delay_ms = 2131558443;
        public static final int m3_btn_anim_duration_ms = 2131558444;
        public static final int m3_card_anim_delay_ms = 2131558445;
        public static final int m3_card_anim_duration_ms = 2131558446;
        public static final int m3_chip_anim_duration = 2131558447;
        /**
         * These names sort as strings, not as numbers, so duration_1000 comes right after duration_100
         * and duration_50 comes after duration_450. The numeric suffix says nothing about the ID
         * order.
         */
        public static final int m3_sys_motion_duration_100 = 2131558448;
        public static final int m3_sys_motion_duration_1000 = 2131558449;
        public static final int m3_sys_motion_duration_150 = 2131558450;
        public static final int m3_sys_motion_duration_200 = 2131558451;
        public static final int m3_sys_motion_duration_250 = 2131558452;
        public static final int m3_sys_motion_duration_300 = 2131558453;
        public static final int m3_sys_motion_duration_350 = 2131558454;
        public static final int m3_sys_motion_duration_400 = 2131558455;
        public static final int m3_sys_motion_duration_450 = 2131558456;
        public static final int m3_sys_motion_duration_50 = 2131558457;
        public static final int m3_sys_motion_duration_500 = 2131558458;
        public static final int m3_sys_motion_duration_550 = 2131558459;
        public static final int m3_sys_motion_duration_600 = 2131558460;
        public static final int m3_sys_motion_duration_700 = 2131558461;
        public static final int m3_sys_motion_duration_800 = 2131558462;
        public static final int m3_sys_motion_duration_900 = 2131558463;
        public static final int m3_sys_motion_path = 2131558464;
        public static final int material_motion_duration_long_1 = 2131558465;
        public static final int material_motion_duration_long_2 = 2131558466;
        public static final int material_motion_duration_medium_1 = 2131558467;
        public static final int material_motion_duration_medium_2 = 2131558468;
        public static final int material_motion_duration_short_1 = 2131558469;
        public static final int material_motion_duration_short_2 = 2131558470;
        public static final int material_motion_path = 2131558471;
        public static final int mtrl_badge_max_character_count = 2131558472;
        public static final int mtrl_btn_anim_delay_ms = 2131558473;
        public static final int mtrl_btn_anim_duration_ms = 2131558474;
        public static final int mtrl_calendar_header_orientation = 2131558475;
        public static final int mtrl_calendar_selection_text_lines = 2131558476;
        public static final int mtrl_calendar_year_selector_span = 2131558477;
        public static final int mtrl_card_anim_delay_ms = 2131558478;
        public static final int mtrl_card_anim_duration_ms = 2131558479;
        public static final int mtrl_chip_anim_duration = 2131558480;
        public static final int mtrl_tab_indicator_anim_duration_ms = 2131558481;
        public static final int mtrl_view_gone = 2131558482;
        public static final int mtrl_view_invisible = 2131558483;
        public static final int mtrl_view_visible = 2131558484;
        public static final int perrier_hwradiobutton_animation_duration = 2131558485;
        public static final int perrier_hwradiobutton_touch_scale_duration = 2131558486;
        /**
         * These hold ID values, not port numbers; the port itself is whatever integer the resource
         * defines.
         */
        public static final int react_native_dev_server_port = 2131558487;
        public static final int react_native_inspector_proxy_port = 2131558488;
        public static final int rotation = 2131558489;
        public static final int show_password_duration = 2131558490;
        public static final int status_bar_notification_info_maxnum = 2131558491;
        public static final int title_bg_color = 2131558492;

        /**
         * Private constructor: constants only, never instantiated.
         */
        private integer() {
        }
    }

    /**
     * Interpolator resource IDs with type byte 0x0E; 2131623936 is 0x7F0E0000. Each value names an
     * interpolator resource, not an easing value. Inlined constants need callers to be recompiled
     * after any change.
     */
    public static final class interpolator {
        /**
         * Entries run without gaps in alphabetical name order, from 0x7F0E0000 to 0x7F0E000F.
         */
        public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 2131623936;
        public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 2131623937;
        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 2131623938;
        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 2131623939;
        public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 2131623940;
        public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 2131623941;
        public static final int cubic_bezier_interpolator_type_20_80 = 2131623942;
        public static final int cubic_bezier_interpolator_type_20_90 = 2131623943;
        public static final int cubic_bezier_interpolator_type_33_33 = 2131623944;
        public static final int cubic_bezier_interpolator_type_80_05 = 2131623945;
        public static final int cubic_bezier_interpolator_type_onshot_bounce = 2131623946;
        public static final int fast_out_slow_in = 2131623947;
        public static final int mtrl_fast_out_linear_in = 2131623948;
        public static final int mtrl_fast_out_slow_in = 2131623949;
        public static final int mtrl_linear = 2131623950;
        public static final int mtrl_linear_out_slow_in = 2131623951;

        /**
         * Private constructor: constants only, never instantiated.
         */
        private interpolator() {
        }
    }

    /**
     * Holds the integer ids for layout resources, passed wherever the platform expects a layout id,
     * such as inflating a view or setting an activity's content. The values follow the Android
     * resource id form 0xPPTTEEEE: package byte, type byte, then entry index. For example, 0x7f0f0751
     * splits into package 0x7f, type 0x0f and entry 0x0751. Every layout id in this class shares the
     * 0x7f0f prefix, so only the low 16 bits tell them apart.
     */
    public static final class layout {

        /**
         * Each value must stay unique within the type and must match the entry the resource table
         * records under this name. Changing a number by hand makes lookups return a different layout
         * or fail at runtime, while the source still compiles.
         */
        public static final int hwlistpattern_right_only_arrow = 0x7f0f0751;

        public static final int hwlistpattern_seekbar_four = 0x7f0f0752;

        public static final int hwlistpattern_seekbar_one = 0x7f0f0753;

        public static final int hwlistpattern_seekbar_three = 0x7f0f0754;

        public static final int hwlistpattern_seekbar_two = 0x7f0f0755;

        /**
         * The singleline, twolines and threelines variants are separate entries with consecutive ids.
         * Code that picks one by line count has to name each constant explicitly, because nothing in
         * this class maps a count to an id.
         */
        public static final int hwlistpattern_simple_list_item_singleline = 0x7f0f0756;

        public static final int hwlistpattern_simple_list_item_threelines = 0x7f0f0757;

        public static final int hwlistpattern_simple_list_item_twolines = 0x7f0f0758;

        public static final int hwlistpattern_single_drag = 0x7f0f0759;

        public static final int hwlistpattern_single_img_24 = 0x7f0f075a;

        public static final int hwlistpattern_single_img_24_auxiliary = 0x7f0f075b;

        public static final int hwlistpattern_single_img_24_with_right_element = 0x7f0f075c;

        public static final int hwlistpattern_single_img_24_with_right_element_auxiliary = 0x7f0f075d;

        public static final int hwlistpattern_single_img_24_with_right_element_normal = 0x7f0f075e;

        public static final int hwlistpattern_single_img_40_with_right_element = 0x7f0f075f;

        public static final int hwlistpattern_single_img_40_with_right_element_auxiliary = 0x7f0f0760;

        public static final int hwlistpattern_single_img_40_with_right_element_normal = 0x7f0f0761;

        public static final int hwlistpattern_single_text_image_msg = 0x7f0f0762;

        public static final int hwlistpattern_single_text_new_msg = 0x7f0f0763;

        public static final int hwlistpattern_singleline_with_right_checkbox = 0x7f0f0764;

        public static final int hwlistpattern_singleline_with_right_element = 0x7f0f0765;

        public static final int hwlistpattern_singleline_with_right_element_auxiliary = 0x7f0f0766;

        public static final int hwlistpattern_singleline_with_right_element_normal = 0x7f0f0767;

        public static final int hwlistpattern_singleline_with_right_switch = 0x7f0f0768;

        public static final int hwlistpattern_special_1 = 0x7f0f0769;

        public static final int hwlistpattern_special_2 = 0x7f0f076a;

        public static final int hwlistpattern_special_3 = 0x7f0f076b;

        public static final int hwlistpattern_special_4 = 0x7f0f076c;

        public static final int hwlistpattern_special_5 = 0x7f0f076d;

        public static final int hwlistpattern_special_6 = 0x7f0f076e;

        public static final int hwlistpattern_swipe_item = 0x7f0f076f;

        public static final int hwlistpattern_swipe_item_four = 0x7f0f0770;

        public static final int hwlistpattern_text_expandable = 0x7f0f0771;

        public static final int hwlistpattern_threelines_with_right_element = 0x7f0f0772;

        public static final int hwlistpattern_two_line_left_img_40 = 0x7f0f0773;

        public static final int hwlistpattern_two_line_left_img_40_up = 0x7f0f0774;

        public static final int hwlistpattern_two_line_sub_two_left_img_40 = 0x7f0f0775;

        public static final int hwlistpattern_twolines_img_40_with_right_element = 0x7f0f0776;

        public static final int hwlistpattern_twolines_img_40_with_right_element_auxiliary = 0x7f0f0777;

        public static final int hwlistpattern_twolines_img_40_with_right_element_normal = 0x7f0f0778;

        public static final int hwlistpattern_twolines_with_right_element = 0x7f0f0779;

        public static final int hwprogressbutton_layout = 0x7f0f077a;

        public static final int hwprogressbuttonbar_layout = 0x7f0f077b;

        public static final int hwpush_trans_activity = 0x7f0f077c;

        public static final int hwsearchview_back_icon_hint_search_view = 0x7f0f077d;

        public static final int hwsearchview_back_icon_hint_search_view_translucent = 0x7f0f077e;

        public static final int hwsearchview_icon_hint_scan_intelligent_search_view = 0x7f0f077f;

        public static final int hwsearchview_icon_hint_scan_intelligent_search_view_translucent = 0x7f0f0780;

        public static final int hwsearchview_icon_hint_scan_search_view = 0x7f0f0781;

        public static final int hwsearchview_icon_hint_scan_search_view_translucent = 0x7f0f0782;

        public static final int hwsearchview_icon_hint_search_view = 0x7f0f0783;

        public static final int hwsearchview_icon_hint_search_view_dark = 0x7f0f0784;

        public static final int hwsearchview_icon_hint_search_view_translucent = 0x7f0f0785;

        public static final int hwsearchview_icon_hint_text_inner_search_view = 0x7f0f0786;

        public static final int hwsearchview_icon_hint_text_inner_search_view_translucent = 0x7f0f0787;

        public static final int hwsearchview_icon_hint_text_search_view = 0x7f0f0788;

        public static final int hwsearchview_icon_hint_text_search_view_translucent = 0x7f0f0789;

        public static final int hwsearchview_icon_hint_voice_search_view = 0x7f0f078a;

        public static final int hwsearchview_icon_hint_voice_search_view_dark = 0x7f0f078b;

        public static final int hwsearchview_icon_hint_voice_search_view_translucent = 0x7f0f078c;

        public static final int hwsearchview_one_icon_with_big_title_search_view = 0x7f0f078d;

        public static final int hwsearchview_one_icon_with_big_title_search_view_translucent = 0x7f0f078e;

        public static final int hwsearchview_spinner_icon_hint_search_view = 0x7f0f078f;

        public static final int hwsearchview_spinner_icon_hint_search_view_translucent = 0x7f0f0790;

        public static final int hwsearchview_two_icon_with_big_title_search_view = 0x7f0f0791;

        public static final int hwsearchview_two_icon_with_big_title_search_view_translucent = 0x7f0f0792;

        public static final int hwsearchview_with_big_spinner_search_view = 0x7f0f0793;

        public static final int hwsearchview_with_big_spinner_search_view_translucent = 0x7f0f0794;

        public static final int hwsearchview_with_big_title_search_view = 0x7f0f0795;

        public static final int hwsearchview_with_big_title_search_view_translucent = 0x7f0f0796;

        /**
         * The plain, dark and translucent variants of a layout are independent ids, not offsets from a
         * base id. Adding a constant to a base id to reach a theme variant only holds while the
         * entries stay in this exact order, so referencing the named constant is the dependable
         * choice.
         */
        public static final int hwspinner_dropdown_hint_emui = 0x7f0f0797;

        public static final int hwspinner_dropdown_item = 0x7f0f0798;

        public static final int hwspinner_dropdown_item_autotext = 0x7f0f0799;

        public static final int hwspinner_dropdown_item_autotext_dark = 0x7f0f079a;

        public static final int hwspinner_dropdown_item_autotext_translucent = 0x7f0f079b;

        public static final int hwspinner_dropdown_item_dark = 0x7f0f079c;

        public static final int hwspinner_dropdown_item_image = 0x7f0f079d;

        public static final int hwspinner_dropdown_item_image_dark = 0x7f0f079e;

        public static final int hwspinner_dropdown_item_image_translucent = 0x7f0f079f;

        public static final int hwspinner_dropdown_item_translucent = 0x7f0f07a0;

        public static final int hwspinner_item = 0x7f0f07a1;

        public static final int hwspinner_item_dark = 0x7f0f07a2;

        public static final int hwspinner_item_translucent = 0x7f0f07a3;

        public static final int hwsubheader_app_title = 0x7f0f07a4;

        public static final int hwsubheader_icon_title_action = 0x7f0f07a5;

        public static final int hwsubheader_icon_title_single_list = 0x7f0f07a6;

        public static final int hwsubheader_layout = 0x7f0f07a7;

        public static final int hwsubheader_progressbar = 0x7f0f07a8;

        public static final int hwsubheader_progressbar_grid = 0x7f0f07a9;

        public static final int hwsubheader_spinner_action_grid = 0x7f0f07aa;

        public static final int hwsubheader_spinner_list = 0x7f0f07ab;

        public static final int hwsubheader_spliter = 0x7f0f07ac;

        public static final int hwsubheader_title = 0x7f0f07ad;

        public static final int hwsubheader_title_action = 0x7f0f07ae;

        public static final int hwsubheader_title_action_grid = 0x7f0f07af;

        public static final int hwsubheader_title_action_overlength = 0x7f0f07b0;

        public static final int hwsubheader_title_action_with_right_element = 0x7f0f07b1;

        public static final int hwsubheader_title_description = 0x7f0f07b2;

        public static final int hwsubheader_title_description_action_grid = 0x7f0f07b3;

        public static final int hwsubheader_title_description_more_grid = 0x7f0f07b4;

        public static final int hwsubheader_title_description_more_grid_icon = 0x7f0f07b5;

        public static final int hwsubheader_title_description_progress_grid = 0x7f0f07b6;

        public static final int hwsubheader_title_description_three_icon_grid = 0x7f0f07b7;

        public static final int hwsubheader_title_more = 0x7f0f07b8;

        public static final int hwsubheader_title_more_grid = 0x7f0f07b9;

        public static final int hwsubheader_title_more_grid_icon = 0x7f0f07ba;

        public static final int hwsubheader_title_more_icon = 0x7f0f07bb;

        public static final int hwsubheader_title_new = 0x7f0f07bc;

        public static final int hwsubheader_title_plugin_upgrade = 0x7f0f07bd;

        public static final int hwsubheader_title_single = 0x7f0f07be;

        public static final int hwsubheader_title_single_list = 0x7f0f07bf;

        public static final int hwsubheader_title_single_skill_detail_page = 0x7f0f07c0;

        public static final int hwsubheader_title_three_icon = 0x7f0f07c1;

        public static final int hwsubheader_title_three_icon_grid = 0x7f0f07c2;

        public static final int hwsubtab_content = 0x7f0f07c3;

        public static final int hwsubtab_content_headline = 0x7f0f07c4;

        public static final int hwswiperefreshlayout_headview_layout = 0x7f0f07c5;

        public static final int hwtimepicker = 0x7f0f07c6;

        public static final int hwtimepicker_dialog = 0x7f0f07c7;

        public static final int ic_music_set_list_item = 0x7f0f07c8;

        public static final int increment_agreement = 0x7f0f07c9;

        public static final int index_empty_data_item_layout = 0x7f0f07ca;

        public static final int index_empty_data_title_layout = 0x7f0f07cb;

        public static final int index_main_drop_down_item_layout = 0x7f0f07cc;

        public static final int index_main_more_popup_window = 0x7f0f07cd;

        public static final int index_main_normal_layout = 0x7f0f07ce;

        public static final int index_main_pad_land_layout = 0x7f0f07cf;

        public static final int index_main_scenario_devices_layout = 0x7f0f07d0;

        public static final int index_main_smart_living_days_about_bubble_layout = 0x7f0f07d1;

        public static final int index_main_user_use_detail = 0x7f0f07d2;

        public static final int index_popup_window = 0x7f0f07d3;

        public static final int indicator_view_layout = 0x7f0f07d4;

        public static final int info_card_view = 0x7f0f07d5;

        public static final int information_detail_view;

        public static final int information_entity_view_content = 0x7f0f07d7;

        public static final int information_entity_view_purpose = 0x7f0f07d8;

        public static final int information_entity_view_scenero = 0x7f0f07d9;

        public static final int information_entity_view_situation = 0x7f0f07da;

        public static final int intent_double_item = 0x7f0f07db;

        public static final int intent_single_item = 0x7f0f07dc;

        /**
         * The entry index jumps here, from 0x07dc to 0x07de. The ids are not a dense range, so
         * iterating numerically between two constants can produce values that name no layout in this
         * class.
         */
        public static final int introduction_rule_item = 0x7f0f07de;

        public static final int item = 0x7f0f07df;

        public static final int item_add_buoy = 0x7f0f07e0;

        public static final int item_album_list_horizontal = 0x7f0f07e2;

        public static final int item_album_pager_local = 0x7f0f07e3;

        public static final int item_albumfoler = 0x7f0f07e4;

        public static final int item_audio_and_children = 0x7f0f07e5;

        public static final int item_audio_and_children_sub = 0x7f0f07e6;

        public static final int item_audio_child_classify = 0x7f0f07e7;

        public static final int item_audio_child_rank = 0x7f0f07e8;

        public static final int item_banner_picture = 0x7f0f07e9;

        public static final int item_banner_view = 0x7f0f07ea;

        public static final int item_base_crowd_funding_goods = 0x7f0f07eb;

        public static final int item_base_recommend_goods = 0x7f0f07ec;

        public static final int item_base_recommend_goods_large_font_scale = 0x7f0f07ed;

        public static final int item_best_recommend_region = 0x7f0f07ee;

        public static final int item_binding_empty = 0x7f0f07ef;

        public static final int item_brand_song_list = 0x7f0f07f0;

        public static final int item_calendar_picker_date = 0x7f0f07f1;

        public static final int item_categorization_zone = 0x7f0f07f2;

        public static final int item_category_card_goods_list = 0x7f0f07f3;

        public static final int item_category_card_goods_list_large_font_scale = 0x7f0f07f4;

        public static final int item_category_filter = 0x7f0f07f5;

        public static final int item_chart_layout = 0x7f0f07f6;

        public static final int item_child_view = 0x7f0f07f7;

        public static final int item_classify_tag = 0x7f0f07f8;

        public static final int item_column_header_tab = 0x7f0f07f9;

        public static final int item_column_recyclerview = 0x7f0f07fa;

        public static final int item_command_small = 0x7f0f07fb;

        public static final int item_consumables_status_layout = 0x7f0f07fc;

        public static final int item_container_layout = 0x7f0f07fd;

        public static final int item_container_seekbar_big_font = 0x7f0f07fe;

        public static final int item_container_seekbar_normal = 0x7f0f07ff;

        /**
         * The index skips from 0x07ff to 0x0804. Code should not assume the next layout id is the
         * previous one plus one.
         */
        public static final int item_create_step = 0x7f0f0804;

        public static final int item_crowd_funding_card = 0x7f0f0805;

        public static final int item_description_left_layout = 0x7f0f0806;

        public static final int item_description_right_layout = 0x7f0f0807;

        public static final int item_device = 0x7f0f0808;

        public static final int item_device_card = 0x7f0f0809;

        public static final int item_device_delete_recycler = 0x7f0f080a;

        public static final int item_dialog_app_add = 0x7f0f080b;

        public static final int item_dialog_app_add_local = 0x7f0f080c;

        public static final int item_dialog_app_add_single = 0x7f0f080d;

        public static final int item_dialog_app_download = 0x7f0f080e;

        public static final int item_dialog_app_more = 0x7f0f080f;

        public static final int item_dialog_container_list = 0x7f0f0810;

        public static final int item_dialog_record_header = 0x7f0f0811;

        public static final int item_dialog_record_item = 0x7f0f0812;

        public static final int item_dialog_type = 0x7f0f0813;

        public static final int item_discovery_video = 0x7f0f0814;

        public static final int item_divider = 0x7f0f0815;

        public static final int item_eco_partners_card = 0x7f0f0816;

        public static final int item_empty = 0x7f0f0817;

        public static final int item_end_margin = 0x7f0f0818;

        public static final int item_exchange_user_view = 0x7f0f0819;

        public static final int item_guide_choose_wifi_dialog = 0x7f0f081a;

        public static final int item_horizon_scroll_card = 0x7f0f081b;

        public static final int item_horizon_scroll_card_goods = 0x7f0f081c;

        public static final int item_horizon_scroll_card_goods_large_font_scale = 0x7f0f081d;

        public static final int item_horizon_scroll_card_large_font_scale = 0x7f0f081e;

        public static final int item_hot_event_main = 0x7f0f081f;

        public static final int item_hot_vip_play_list = 0x7f0f0820;

        public static final int item_huawei_ranking_list = 0x7f0f0821;

        public static final int item_humidity_control_layout = 0x7f0f0822;

        public static final int item_hwid_auth_dialog_list = 0x7f0f0823;

        public static final int item_icon_view = 0x7f0f0824;

        public static final int item_ifttt_log_list_time = 0x7f0f0825;

        public static final int item_index_history_weekly_list_month = 0x7f0f0826;

        public static final int item_index_history_weekly_list_week = 0x7f0f0827;

        public static final int item_layout_footer_view = 0x7f0f0828;

        public static final int item_layout_header_view = 0x7f0f0829;

        public static final int item_layout_header_view_cn = 0x7f0f082a;

        public static final int item_learning_plan_course = 0x7f0f082b;

        public static final int item_list_author_feed = 0x7f0f082c;

        public static final int item_list_custom_dialog_content = 0x7f0f082d;

        public static final int item_list_faq_history = 0x7f0f082e;

        public static final int item_list_map_search = 0x7f0f082f;

        public static final int item_list_mine_detail = 0x7f0f0831;

        public static final int item_list_topic_feed = 0x7f0f0833;

        public static final int item_list_topics = 0x7f0f0834;

        public static final int item_list_topics_hot = 0x7f0f0835;

        public static final int item_log_list_data = 0x7f0f0836;

        public static final int item_log_list_data_big = 0x7f0f0837;

        public static final int item_lottery_award_info = 0x7f0f0838;

        public static final int item_lottery_card = 0x7f0f0839;

        public static final int item_lottery_card_button = 0x7f0f083a;

        public static final int item_lottery_rule = 0x7f0f083b;

        public static final int item_lottery_winner_view = 0x7f0f083c;

        public static final int item_music_horizontal_list = 0x7f0f083d;

        public static final int item_new_home_card_region = 0x7f0f0841;

        public static final int item_nps_layout = 0x7f0f0844;

        public static final int item_oem_device_manage = 0x7f0f0845;

        public static final int item_oem_scencario_manage = 0x7f0f0846;

        public static final int item_page_recyclerview = 0x7f0f0848;

        public static final int item_pic_and_double_text_view = 0x7f0f0849;

        public static final int item_pic_view = 0x7f0f084a;

        public static final int item_placeholder = 0x7f0f084b;

        public static final int item_play_list = 0x7f0f084c;

        public static final int item_preserving_horizontal_layout = 0x7f0f084d;

        public static final int item_preserving_layout = 0x7f0f084e;

        public static final int item_product_horizontal_view = 0x7f0f084f;

        public static final int item_product_simple_view = 0x7f0f0850;

        public static final int item_product_vertical_view = 0x7f0f0851;

        public static final int item_product_vertical_view_wrap = 0x7f0f0852;

        public static final int item_program_info_list_horizontal = 0x7f0f0853;

        public static final int item_program_info_sub = 0x7f0f0854;

        public static final int item_public_survey_region = 0x7f0f0855;

        public static final int item_quick_navigation_sub = 0x7f0f0856;

        public static final int item_reading_lamp_mode = 0x7f0f0857;

        public static final int item_recommend_card = 0x7f0f0858;

        public static final int item_recommend_end_view = 0x7f0f0859;

        public static final int item_recommend_music_rank = 0x7f0f085a;

        public static final int item_recommend_rank = 0x7f0f085b;

        public static final int item_recommend_topics = 0x7f0f085c;

        public static final int item_recommend_zone_column = 0x7f0f085d;

        public static final int item_recommended_course = 0x7f0f085e;

        public static final int item_recommended_sub = 0x7f0f085f;

        public static final int item_record = 0x7f0f0860;

        public static final int item_record_bottom = 0x7f0f0861;

        public static final int item_record_rookie = 0x7f0f0862;

        public static final int item_record_veteran = 0x7f0f0863;

        public static final int item_recyclerview = 0x7f0f0864;

        public static final int item_replace_filter_step = 0x7f0f0865;

        public static final int item_report_title_layout = 0x7f0f0866;

        public static final int item_scene_sub = 0x7f0f0867;

        public static final int item_score_award_more_discount_footer = 0x7f0f0868;

        public static final int item_score_gift_card_discount = 0x7f0f0869;

        public static final int item_score_gift_card_vertical = 0x7f0f086a;

        public static final int item_score_my_task_title = 0x7f0f086b;

        public static final int item_score_task_list = 0x7f0f086c;

        public static final int item_share_chooser = 0x7f0f086e;

        public static final int item_sign_record_info_after = 0x7f0f0871;

        public static final int item_sign_record_info_before = 0x7f0f0872;

        public static final int item_sound_effect_name = 0x7f0f0873;

        public static final int item_space_list = 0x7f0f0874;

        public static final int item_speaker_list = 0x7f0f0875;

        public static final int item_sub_title = 0x7f0f0876;

        public static final int item_subheader_singleline = 0x7f0f0877;

        public static final int item_temp_control_layout = 0x7f0f0878;

        public static final int item_test_checkall = 0x7f0f0879;

        public static final int item_three_product_vertical_view = 0x7f0f087c;

        public static final int item_upgrade_all_device;

        public static final int item_upgrade_apps;

        public static final int item_upgrade_device;

        public static final int item_upgrade_header;

        public static final int item_upgrade_header_plugin;

        public static final int item_upgrade_sub_device;

        public static final int item_water_heater_layout = 0x7f0f0883;

        public static final int item_water_temperature = 0x7f0f0884;

        public static final int item_jalnero_router_list = 0x7f0f0885;

        public static final int item_zone_column = 0x7f0f0886;

        public static final int item_zone_program_info_sub = 0x7f0f0887;

        public static final int item_zone_recyclerview = 0x7f0f0888;

        public static final int jssdk_actionbar_layout = 0x7f0f088b;

        public static final int jssdk_loading_progressbar = 0x7f0f088c;

        public static final int jssdk_nonet_fail_common = 0x7f0f088d;

        public static final int jssdk_webmain = 0x7f0f088e;

        public static final int jump_to_map_dialog = 0x7f0f088f;

        public static final int laboratory_list_twoline_with_right_arrow_full_two = 0x7f0f0890;

        public static final int language_adapter = 0x7f0f0891;

        /**
         * The single-word names here and in "item" above are still distinct entries with their own
         * ids. Searching for usages by name can match many unrelated identifiers, so look them up by
         * the full qualified constant.
         */
        public static final int layout = 0x7f0f0892;

        public static final int layout_abnormal_device = 0x7f0f0893;

        public static final int layout_addition_and_subtraction_view = 0x7f0f0895;

        public static final int layout_aircleaner_ai_guide = 0x7f0f0896;

        public static final int layout_aircleaner_smart_switch_guide = 0x7f0f0897;

        public static final int layout_audio_cast_one = 0x7f0f0898;

        public static final int layout_audio_cast_two = 0x7f0f0899;

        public static final int layout_available_device_title = 0x7f0f089a;

        public static final int layout_base_dialog = 0x7f0f089b;

        public static final int layout_base_dialog_button_group = 0x7f0f089c;

        public static final int layout_battery_energy_saving = 0x7f0f089d;

        public static final int layout_battery_energy_saving_item = 0x7f0f089e;

        public static final int layout_big_ad_list = 0x7f0f089f;

        public static final int layout_blue_content_view = 0x7f0f08a0;

        public static final int layout_bluetooth_audio = 0x7f0f08a1;

        public static final int layout_bt_speaker_paired = 0x7f0f08a2;

        public static final int layout_bt_stereo_guide_item = 0x7f0f08a3;

        public static final int layout_bubble_detail = 0x7f0f08a4;

        public static final int layout_bubble_tips = 0x7f0f08a7;

        public static final int layout_calendar_item = 0x7f0f08a8;

        public static final int layout_calendar_picker_content = 0x7f0f08a9;

        public static final int layout_claim_gift_page = 0x7f0f08aa;

        public static final int layout_classics_ring_view = 0x7f0f08ab;

        public static final int layout_clean_record_item = 0x7f0f08ac;

        public static final int layout_clock_item_view = 0x7f0f08ad;

        public static final int layout_clock_music = 0x7f0f08ae;

        public static final int layout_clock_nursery_rhymes = 0x7f0f08af;

        public static final int layout_cloud_settings_item;

        public static final int layout_common_list = 0x7f0f08b1;

        public static final int layout_content_audio_buy_dialog = 0x7f0f08b2;

        public static final int layout_content_play_list_dialog = 0x7f0f08b3;

        public static final int layout_coupon_scroll_view = 0x7f0f08b4;

        public static final int layout_coupon_view = 0x7f0f08b5;

        public static final int layout_curtain_control = 0x7f0f08b6;

        public static final int layout_custom_cloud_settings_item;

        public static final int layout_custom_marker = 0x7f0f08b8;

        public static final int layout_delay_dialog_content_config = 0x7f0f08b9;

        public static final int layout_delay_dialog_content_config_new = 0x7f0f08ba;

        public static final int layout_delay_dialog_content_switch = 0x7f0f08bb;

        public static final int layout_device_control_button = 0x7f0f08bc;

        public static final int layout_device_control_button2 = 0x7f0f08bd;

        public static final int layout_device_control_button_item = 0x7f0f08be;

        public static final int layout_device_dialog_list = 0x7f0f08bf;

        public static final int layout_device_intelligent_group_item = 0x7f0f08c0;

        public static final int layout_device_location_and_create_dialog = 0x7f0f08c1;

        public static final int layout_device_location_dialog = 0x7f0f08c2;

        public static final int layout_device_solid_version_item = 0x7f0f08c3;
    /**
     * Holds integer IDs for layout resources, one per field, for passing to APIs that take a layout
     * resource ID. Each value follows the Android 0xPPTTEEEE scheme: 0x7f is the application package,
     * 0x0f is the type shared by every entry here, and the low four bytes give the entry index. For
     * example, 0x7f0f08c4 has entry 0x08c4. The entries are not contiguous (0x08ea jumps to 0x08ec),
     * so an ID must never be worked out by adding an offset to a neighbour. Use the named field
     * instead. Fields with a literal initializer are compile-time constants, which javac copies into
     * every class that reads them. If a value changes, those classes must be recompiled too, or they
     * keep the old number.
     */

        /**
         * The lowest ID in this class. Fields are ordered by name, and the IDs rise in the same order,
         * so a new name inserted in the middle shifts the numbers of every entry after it.
         */
        public static final int layout_device_speaker_play_card = 0x7f0f08c4;
        public static final int layout_device_switch_chose = 0x7f0f08c5;
        public static final int layout_device_timer_repeat_custom_listview = 0x7f0f08c6;
        public static final int layout_device_timer_repeat_listview = 0x7f0f08c7;
        public static final int layout_diagnose_category_filter = 0x7f0f08c8;
        public static final int layout_dialog_device_inner = 0x7f0f08c9;
        public static final int layout_dialog_music_library_update = 0x7f0f08ca;
        public static final int layout_dialog_new_device_benefit = 0x7f0f08cb;
        public static final int layout_dialog_router_inner = 0x7f0f08cc;
        public static final int layout_dialog_set_loading = 0x7f0f08cd;
        public static final int layout_dialog_text_hint = 0x7f0f08ce;
        public static final int layout_dialog_vip_huawei = 0x7f0f08cf;
        public static final int layout_discovery_auto_play_select_item = 0x7f0f08d0;
        public static final int layout_discovery_auto_play_select_item_single_line = 0x7f0f08d1;
        public static final int layout_discovery_auto_play_setting = 0x7f0f08d2;
        public static final int layout_discovery_feed_hot_topics = 0x7f0f08d3;
        public static final int layout_discovery_feed_item_draft_box = 0x7f0f08d4;
        public static final int layout_discovery_feed_item_horizontal = 0x7f0f08d5;
        public static final int layout_discovery_feed_item_no_images = 0x7f0f08d6;
        public static final int layout_discovery_feed_item_operate = 0x7f0f08d7;
        public static final int layout_discovery_feed_item_progress = 0x7f0f08d8;
        public static final int layout_discovery_feed_item_rich_text = 0x7f0f08d9;
        public static final int layout_discovery_feed_item_title_area = 0x7f0f08da;
        public static final int layout_discovery_feed_item_vertical = 0x7f0f08db;
        public static final int layout_discovery_feed_loading = 0x7f0f08dc;
        public static final int layout_discovery_feed_no_more = 0x7f0f08dd;
        public static final int layout_discovery_feed_no_net = 0x7f0f08de;
        public static final int layout_discovery_feed_selected = 0x7f0f08df;
        public static final int layout_discovery_feed_selected_item = 0x7f0f08e0;
        public static final int layout_discovery_feed_topics = 0x7f0f08e1;
        public static final int layout_discovery_flow_text = 0x7f0f08e2;
        public static final int layout_discovery_guide_popup = 0x7f0f08e3;
        public static final int layout_discovery_settings_pop_window = 0x7f0f08e4;
        public static final int layout_divider_line_item = 0x7f0f08e5;
        public static final int layout_edu_learning_plan = 0x7f0f08e6;
        public static final int layout_encyclopedia_web = 0x7f0f08e7;
        public static final int layout_expandable_blue = 0x7f0f08e8;
        public static final int layout_faq_search_item = 0x7f0f08e9;
        public static final int layout_feedback_history_list = 0x7f0f08ea;
        public static final int layout_first_guide_for_tomato = 0x7f0f08ec;
        public static final int layout_footview = 0x7f0f08ee;
        public static final int layout_function_item = 0x7f0f08ef;
        public static final int layout_gift_page = 0x7f0f08f0;
        public static final int layout_goods_list = 0x7f0f08f1;
        public static final int layout_gradient_histogram = 0x7f0f08f2;
        public static final int layout_guide_wifi_settings_dialog = 0x7f0f08f3;
        public static final int layout_hand_content_item = 0x7f0f08f4;
        public static final int layout_hand_search_item = 0x7f0f08f5;
        public static final int layout_hand_tab_item = 0x7f0f08f6;
        public static final int layout_history_card = 0x7f0f08f7;
        public static final int layout_history_card_inner = 0x7f0f08f8;
        public static final int layout_huawei_ranking_list = 0x7f0f08f9;
        public static final int layout_indoor_item = 0x7f0f08fc;
        public static final int layout_indoor_select = 0x7f0f08fd;
        public static final int layout_info_bubble_guide = 0x7f0f08fe;
        public static final int layout_knowledge_reference = 0x7f0f08ff;
        public static final int layout_knowledge_title_text = 0x7f0f0900;
        public static final int layout_kugou_bind_card = 0x7f0f0901;
        public static final int layout_latest_pager_card = 0x7f0f0903;
        public static final int layout_latest_song_and_album = 0x7f0f0904;
        public static final int layout_light_colorpicker = 0x7f0f0905;
        public static final int layout_light_temperature = 0x7f0f0906;
        public static final int layout_loadfootview = 0x7f0f0907;
        public static final int layout_loading_webview = 0x7f0f0908;
        public static final int layout_main_tab_item = 0x7f0f0909;
        public static final int layout_message_list_pop_window = 0x7f0f090a;
        public static final int layout_model_item = 0x7f0f090b;
        public static final int layout_modify_location_room_item = 0x7f0f090c;
        public static final int layout_nfc_search_host = 0x7f0f0913;
        public static final int layout_not_network = 0x7f0f0914;
        public static final int layout_notification_normal_public = 0x7f0f0915;
        public static final int layout_notification_with_img_public = 0x7f0f0916;
        public static final int layout_online_bridge_item = 0x7f0f0917;
        public static final int layout_phoenix_ble_connect = 0x7f0f0918;
        public static final int layout_phoenix_solid_version_item = 0x7f0f0919;
        public static final int layout_phoenix_sound_effect_card = 0x7f0f091a;
        public static final int layout_pop_window = 0x7f0f091d;
        public static final int layout_public_exception = 0x7f0f091f;
        public static final int layout_public_head = 0x7f0f0920;
        public static final int layout_react_device_safe_info = 0x7f0f0921;
        public static final int layout_recent_hot_header = 0x7f0f0922;
        public static final int layout_recent_hot_header_big_font = 0x7f0f0923;
        public static final int layout_recommend_card = 0x7f0f0924;
        public static final int layout_register_find_result_empty = 0x7f0f0925;
        /**
         * This field has no literal initializer, so it is not a compile-time constant. Callers read
         * its value at run time instead of inlining it, and it cannot be used as a case label in a
         * switch statement.
         */
        public static final int layout_reject_service;
        public static final int layout_related_device_list_item = 0x7f0f0927;
        public static final int layout_repeat_item = 0x7f0f0928;
        public static final int layout_retry_scan_when_find_device = 0x7f0f0929;
        public static final int layout_room_select_item = 0x7f0f092a;
        public static final int layout_room_state = 0x7f0f092b;
        public static final int layout_room_state_item = 0x7f0f092c;
        public static final int layout_router_dialog_list = 0x7f0f092d;
        public static final int layout_scan_batch_subclass_device_list = 0x7f0f092e;
        public static final int layout_scan_subclass_device_list = 0x7f0f092f;
        public static final int layout_score_count_down_group = 0x7f0f0930;
        public static final int layout_score_main_award = 0x7f0f0931;
        public static final int layout_score_sign_record = 0x7f0f0932;
        public static final int layout_score_tasks = 0x7f0f0933;
        public static final int layout_scrollview_pager = 0x7f0f0934;
        public static final int layout_scrollview_pager_item = 0x7f0f0935;
        public static final int layout_search_product_item = 0x7f0f0936;
        public static final int layout_select_language_item = 0x7f0f0937;
        public static final int layout_show_room_desc = 0x7f0f0938;
        public static final int layout_show_room_state = 0x7f0f0939;
        public static final int layout_siemens_air_detector_city_picker_dialog = 0x7f0f093a;
        public static final int layout_siemens_air_detector_city_picker_grid_item = 0x7f0f093b;
        public static final int layout_siemens_air_detector_city_picker_list_item_default = 0x7f0f093c;
        public static final int layout_siemens_air_detector_city_picker_list_item_hot = 0x7f0f093d;
        public static final int layout_siemens_air_detector_city_picker_list_item_location = 0x7f0f093e;
        public static final int layout_siemens_air_detector_cube = 0x7f0f093f;
        public static final int layout_siemens_air_detector_cube_cell = 0x7f0f0940;
        public static final int layout_siemens_air_detector_deviceimage = 0x7f0f0941;
        public static final int layout_siemens_air_detector_dock = 0x7f0f0942;
        public static final int layout_siemens_air_detector_statistics_legend = 0x7f0f0943;
        public static final int layout_siemens_air_detector_statistics_result = 0x7f0f0944;
        public static final int layout_single_wheelview = 0x7f0f0945;
        public static final int layout_skill_child = 0x7f0f0946;
        public static final int layout_skill_item = 0x7f0f0947;
        public static final int layout_skill_main = 0x7f0f0948;
        public static final int layout_sleep_time_item = 0x7f0f0949;
        public static final int layout_sound_effect_card = 0x7f0f094a;
        public static final int layout_speaker_card = 0x7f0f094b;
        public static final int layout_speaker_card_large_font = 0x7f0f094c;
        public static final int layout_speaker_volume = 0x7f0f094d;
        public static final int layout_stereo_battery = 0x7f0f094e;
        public static final int layout_switch_status_chose = 0x7f0f094f;
        public static final int layout_switch_with_description = 0x7f0f0950;
        public static final int layout_sync_health_data = 0x7f0f0951;
        public static final int layout_time_item_merge = 0x7f0f0954;
        public static final int layout_time_item_normal = 0x7f0f0955;
        public static final int layout_time_item_switch = 0x7f0f0956;
        public static final int layout_time_no_task = 0x7f0f0957;
        public static final int layout_timing_repeat_item_view = 0x7f0f0958;
        public static final int layout_timing_repeat_view = 0x7f0f0959;
        public static final int layout_tomato_clock_dialog = 0x7f0f095a;
        public static final int layout_two_col_coupon_view = 0x7f0f095b;
        public static final int layout_version_detail = 0x7f0f095c;
        public static final int layout_version_info_speaker = 0x7f0f095d;
        public static final int layout_view_easy_refresh_foot = 0x7f0f095e;
        public static final int layout_view_easy_refresh_head = 0x7f0f095f;
        public static final int layout_water_mark = 0x7f0f0961;
        public static final int layout_jalnero_search_house_result = 0x7f0f0962;
        public static final int layout_jalnero_search_result_empty = 0x7f0f0963;
        public static final int left_level_item_layout = 0x7f0f0964;
        public static final int license_dialog = 0x7f0f0965;
        public static final int lightshade_control_content_item = 0x7f0f0966;
        public static final int link_words_item = 0x7f0f0967;
        public static final int list_custom_dialog_content = 0x7f0f0968;
        public static final int list_divider = 0x7f0f0969;
        public static final int list_divider_hilink = 0x7f0f096a;
        public static final int list_item = 0x7f0f096b;
        public static final int list_item_sleep_report_detail = 0x7f0f096c;
        public static final int list_singleline_with_rihgt_arrow = 0x7f0f096d;
        public static final int list_text_item = 0x7f0f096e;
        public static final int list_view_item_layout = 0x7f0f096f;
        public static final int lite_control_base_layout = 0x7f0f0970;
        public static final int lite_control_content_item = 0x7f0f0971;
        public static final int lite_control_content_layout = 0x7f0f0972;
        public static final int ll_mps_router_item = 0x7f0f0973;
        public static final int loading_dialog_content = 0x7f0f0975;
        public static final int loading_footer_view = 0x7f0f0976;
        public static final int loading_view = 0x7f0f0977;
        public static final int local_album_detail_local = 0x7f0f0978;
        public static final int local_album_local = 0x7f0f0979;
        public static final int log_task_item = 0x7f0f097d;
        public static final int log_task_listview = 0x7f0f097e;
        public static final int login = 0x7f0f097f;
        public static final int login_error_toast = 0x7f0f0980;
        public static final int login_layout = 0x7f0f0981;
        public static final int lyric_layout = 0x7f0f0984;
        /**
         * Entries from here on follow the same name-ordered numbering as the rest of the class. Only
         * the entry index changes; the package and type bytes stay 0x7f and 0x0f.
         */
        public static final int m3_alert_dialog = 0x7f0f0985;
        public static final int m3_alert_dialog_actions = 0x7f0f0986;
        public static final int m3_alert_dialog_title = 0x7f0f0987;
        public static final int m3_auto_complete_simple_item = 0x7f0f0988;
        public static final int main_speaker_list = 0x7f0f0989;
        public static final int material_chip_input_combo = 0x7f0f098a;
        public static final int material_clock_display = 0x7f0f098b;
        public static final int material_clock_display_divider = 0x7f0f098c;
        public static final int material_clock_period_toggle = 0x7f0f098d;
        public static final int material_clock_period_toggle_land = 0x7f0f098e;
        public static final int material_clockface_textview = 0x7f0f098f;
        public static final int material_clockface_view = 0x7f0f0990;
        public static final int material_radial_view_group = 0x7f0f0991;
        public static final int material_textinput_timepicker = 0x7f0f0992;
        public static final int material_time_chip = 0x7f0f0993;
        public static final int material_time_input = 0x7f0f0994;
        public static final int material_timepicker = 0x7f0f0995;
        public static final int material_timepicker_dialog = 0x7f0f0996;
        public static final int material_timepicker_textinput_display = 0x7f0f0997;
        public static final int mbb_diagnose_auth_fail = 0x7f0f0998;
        public static final int mbb_diagnose_checking = 0x7f0f0999;
        public static final int mbb_double_mode_setting_layout = 0x7f0f099a;
        public static final int mbb_guide_app_accelerate_layout = 0x7f0f099b;
        public static final int mbb_guide_complete_layout = 0x7f0f099c;
        public static final int mbb_guide_diagnose_layout = 0x7f0f099d;
        public static final int mbb_guide_install_mode_page_layout = 0x7f0f099e;
        public static final int mbb_guide_outer_cpe_layout = 0x7f0f099f;
        public static final int mbb_guide_pipa_privacy_notice_dialog = 0x7f0f09a0;
        public static final int mbb_guide_privacy_notice = 0x7f0f09a1;
        public static final int mbb_guide_privacy_notice_dialog = 0x7f0f09a2;
        public static final int mbb_guide_select_install_layout = 0x7f0f09a3;
        public static final int mbb_guide_sim_plug_layout = 0x7f0f09a4;
        public static final int mbb_guide_welcome_layout = 0x7f0f09a5;
        public static final int mbb_guide_wifi_mode_setting = 0x7f0f09a6;
        public static final int mbb_guide_wifi_setting_layout = 0x7f0f09a7;
        public static final int mbb_guide_wlan_mode_layout = 0x7f0f09a8;
        public static final int mbb_layout_alert_dialog_hilink_only_content = 0x7f0f09a9;
        public static final int mbb_layout_best_sginal_location_layout = 0x7f0f09aa;
        public static final int mbb_layout_dialog_concise_emui9 = 0x7f0f09ab;
        public static final int mbb_layout_double_net_show_month_statistics_layout = 0x7f0f09ac;
        public static final int mbb_layout_function_disable_dialog = 0x7f0f09ad;
        public static final int mbb_layout_guide_auto_upgrade = 0x7f0f09ae;
        public static final int mbb_layout_guide_mode_selection = 0x7f0f09af;
        public static final int mbb_layout_install_mode_page = 0x7f0f09b0;
        public static final int mbb_layout_pin_mismatch_hint_layout = 0x7f0f09b1;
        public static final int mbb_out_cpe_first_view = 0x7f0f09b2;
        public static final int mbb_out_cpe_second_view = 0x7f0f09b3;
        public static final int mbb_out_cpe_third_view = 0x7f0f09b4;
        public static final int mbb_privacy_policy_detail = 0x7f0f09b5;
        public static final int mbb_wlan_conn_line_down = 0x7f0f09b6;
        public static final int member_tip_bottom_layout = 0x7f0f09b9;
        public static final int memory_switch_item_layout = 0x7f0f09ba;
        public static final int message_center_button = 0x7f0f09bc;
        public static final int message_dialog_content = 0x7f0f09bd;
        public static final int message_list_item = 0x7f0f09be;
        public static final int message_loading_dialog_content = 0x7f0f09bf;
        public static final int message_title_wait_dialog = 0x7f0f09c0;
        public static final int mine_date_dialog_content = 0x7f0f09c1;
        public static final int mirror_float_window = 0x7f0f09c7;
        public static final int mix_guide_protocol_upgrade_layout = 0x7f0f09c8;
        public static final int modify_name_dialog_layout = 0x7f0f09c9;
        public static final int more_info = 0x7f0f09cb;
        public static final int mtrl_alert_dialog = 0x7f0f09cd;
        public static final int mtrl_alert_dialog_actions = 0x7f0f09ce;
        public static final int mtrl_alert_dialog_title = 0x7f0f09cf;
        public static final int mtrl_alert_select_dialog_item = 0x7f0f09d0;
        public static final int mtrl_alert_select_dialog_multichoice = 0x7f0f09d1;
        public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0f09d2;
        public static final int mtrl_auto_complete_simple_item = 0x7f0f09d3;
        public static final int mtrl_calendar_day = 0x7f0f09d4;
        public static final int mtrl_calendar_day_of_week = 0x7f0f09d5;
        public static final int mtrl_calendar_days_of_week = 0x7f0f09d6;
        public static final int mtrl_calendar_horizontal = 0x7f0f09d7;
        public static final int mtrl_calendar_month = 0x7f0f09d8;
        public static final int mtrl_calendar_month_labeled = 0x7f0f09d9;
        public static final int mtrl_calendar_month_navigation = 0x7f0f09da;
        public static final int mtrl_calendar_months = 0x7f0f09db;
        public static final int mtrl_calendar_vertical = 0x7f0f09dc;
        public static final int mtrl_calendar_year = 0x7f0f09dd;
        public static final int mtrl_layout_snackbar = 0x7f0f09de;
        public static final int mtrl_layout_snackbar_include = 0x7f0f09df;
        public static final int mtrl_navigation_rail_item = 0x7f0f09e0;
        public static final int mtrl_picker_actions = 0x7f0f09e1;
        public static final int mtrl_picker_dialog = 0x7f0f09e2;
        public static final int mtrl_picker_fullscreen = 0x7f0f09e3;
        public static final int mtrl_picker_header_dialog = 0x7f0f09e4;
        public static final int mtrl_picker_header_fullscreen = 0x7f0f09e5;
        public static final int mtrl_picker_header_selection_text = 0x7f0f09e6;
        public static final int mtrl_picker_header_title_text = 0x7f0f09e7;
        public static final int mtrl_picker_header_toggle = 0x7f0f09e8;
        public static final int mtrl_picker_text_input_date = 0x7f0f09e9;
        public static final int mtrl_picker_text_input_date_range = 0x7f0f09ea;
        public static final int multi_home_dialog_item = 0x7f0f09eb;
        public static final int multi_house_dialog_content = 0x7f0f09ec;
        public static final int multi_house_dialog_content_category = 0x7f0f09ed;
        public static final int music_placard_layout = 0x7f0f09ee;
        public static final int music_system_extend_layout = 0x7f0f09ef;
        public static final int music_system_setting_version_layout = 0x7f0f09f0;
        public static final int my_award_list_title_layout = 0x7f0f09f1;
        public static final int my_award_year_spinner_popup_window = 0x7f0f09f2;
        public static final int network_card = 0x7f0f09f3;
        public static final int network_connect_view = 0x7f0f09f4;
        public static final int network_select_item = 0x7f0f09f6;
        public static final int network_select_window = 0x7f0f09f7;
        public static final int new_custom_dialog_layout = 0x7f0f09f8;
        public static final int no_network_h5 = 0x7f0f09fa;
        public static final int no_network_vmall = 0x7f0f09fc;
        public static final int noraml_list_nfc_scan_item = 0x7f0f09fd;
        public static final int noraml_list_router_item = 0x7f0f09fe;
        public static final int noraml_list_router_item_big_front = 0x7f0f09ff;
        public static final int noraml_list_title_item = 0x7f0f0a00;
        public static final int normal_list_item_layout = 0x7f0f0a01;
        public static final int normal_list_mps_router_item_new = 0x7f0f0a02;
        public static final int notification_action = 0x7f0f0a03;
        public static final int notification_action_tombstone = 0x7f0f0a04;
        public static final int notification_content_view = 0x7f0f0a05;
        public static final int notification_media_action = 0x7f0f0a07;
        public static final int notification_media_cancel_action = 0x7f0f0a08;
        public static final int notification_template_big_media = 0x7f0f0a0a;
        public static final int notification_template_big_media_custom = 0x7f0f0a0b;
        public static final int notification_template_big_media_narrow = 0x7f0f0a0c;
        public static final int notification_template_big_media_narrow_custom = 0x7f0f0a0d;
        public static final int notification_template_custom_big = 0x7f0f0a0e;
        public static final int notification_template_icon_group = 0x7f0f0a0f;
        public static final int notification_template_lines_media = 0x7f0f0a10;
        public static final int notification_template_media = 0x7f0f0a11;
        public static final int notification_template_media_custom = 0x7f0f0a12;
        public static final int notification_template_part_chronometer = 0x7f0f0a13;
        public static final int notification_template_part_time = 0x7f0f0a14;
        public static final int notification_update = 0x7f0f0a15;
        public static final int nps_answer_layout = 0x7f0f0a16;
        public static final int nps_anwser_item = 0x7f0f0a17;
        public static final int nps_bubble_layout = 0x7f0f0a18;
        public static final int nps_edit_input_layout = 0x7f0f0a19;
        public static final int nps_feedback_item = 0x7f0f0a1a;
        public static final int nps_footer_view = 0x7f0f0a1b;
        public static final int nps_list_diviver = 0x7f0f0a1c;
        public static final int nps_list_item_diviver = 0x7f0f0a1d;
        public static final int nps_pivacy_standard = 0x7f0f0a1e;
        public static final int nps_title_item = 0x7f0f0a1f;
        public static final int oem_network_error_layout = 0x7f0f0a20;
        public static final int operation_evaluate_dialog = 0x7f0f0a21;
        public static final int operation_notice_view_layout = 0x7f0f0a22;
        public static final int operator_layout_item = 0x7f0f0a23;
        public static final int page_item_view = 0x7f0f0a26;
        public static final int page_item_view_landscape = 0x7f0f0a27;
        public static final int page_recyclerview_item = 0x7f0f0a28;
        public static final int page_user_guide = 0x7f0f0a29;
        public static final int password_layout = 0x7f0f0a2a;
        public static final int payment_record_item_view = 0x7f0f0a2b;
        public static final int permission_dialog_bottom = 0x7f0f0a2c;
        public static final int permission_dialog_content = 0x7f0f0a2d;
        public static final int permission_dialog_top = 0x7f0f0a2e;
        public static final int permission_goto_setting = 0x7f0f0a2f;
        public static final int permission_positive_dialog = 0x7f0f0a33;
        public static final int perrier_custom_dialog = 0x7f0f0a34;
        public static final int perrier_custom_dialog_item = 0x7f0f0a35;
        public static final int perrier_custom_dialog_item_choose = 0x7f0f0a36;
        public static final int perrier_custom_dialog_new = 0x7f0f0a37;
        public static final int perrier_custom_dialog_title_item_picker_button = 0x7f0f0a38;
        public static final int perrier_custom_dialog_user_nonentity = 0x7f0f0a39;
        public static final int perrier_custom_whether_open_ble_dialog = 0x7f0f0a3a;
        public static final int perrier_dialog_add_device_binding = 0x7f0f0a3b;
        public static final int perrier_hwlistpattern_simple_list_item_singleline = 0x7f0f0a3c;
        public static final int perrier_toast_hub = 0x7f0f0a3d;
        public static final int perrier_toast_new = 0x7f0f0a3e;
        public static final int perrier_wait_dialog = 0x7f0f0a3f;
        /**
         * This field and the four after it have no literal initializer, so none of them is a
         * compile-time constant. They are read at run time rather than inlined, and they cannot appear
         * as case labels in a switch statement. Their values fall in order between 0x7f0f0a3f and
         * 0x7f0f0a46 only if the name-ordered numbering of the neighbouring fields holds.
         */
        public static final int person_info_fail_view;
        public static final int person_information_device_item;
        public static final int person_information_device_list;
        public static final int person_information_main;
        public static final int person_information_sub_list_view;
        public static final int picture_list_item = 0x7f0f0a46;
        public static final int picture_message_dialog_content = 0x7f0f0a47;
        public static final int picture_picker_item = 0x7f0f0a48;
        public static final int picture_title_message_dialog_content = 0x7f0f0a49;
        public static final int pin_puk_layout = 0x7f0f0a4a;
        public static final int placard_bottom_layout = 0x7f0f0a4b;
        public static final int play_control_bottom = 0x7f0f0a4c;
        public static final int play_control_bottom_item = 0x7f0f0a4d;
        public static final int play_control_bottom_recycler_view = 0x7f0f0a4e;
        public static final int play_skill_command = 0x7f0f0a4f;
        public static final int plugin_pre_auth_dialog_layout = 0x7f0f0a50;
        public static final int popup_ability_layout = 0x7f0f0a51;
        public static final int popup_common_title_view_detail = 0x7f0f0a52;
        public static final int popup_list_item_text = 0x7f0f0a53;
        public static final int popupview_delete = 0x7f0f0a54;
        public static final int pppoe_guide_set = 0x7f0f0a55;
        public static final int prd_more_progress = 0x7f0f0a56;
        public static final int prd_more_progress_cn = 0x7f0f0a57;
        public static final int prd_plus_n = 0x7f0f0a58;
        public static final int prd_plus_n_price = 0x7f0f0a59;
        /**
         * The highest ID in this class. An ID equal to or above the next entry index cannot be assumed
         * to be a layout of this class.
         */
        public static final int prd_price = 0x7f0f0a5a;

        public static final int activity_about = 0x7f0f0bca;
        public static final int activity_agreement = 0x7f0f0bcb;
        public static final int activity_cloud_settings = 0x7f0f0bcc;
        public static final int activity_custom_settings = 0x7f0f0bcd;
        public static final int activity_device_all_upgrade = 0x7f0f0bce;
        public static final int activity_device_update = 0x7f0f0bcf;
        public static final int activity_device_upgrade = 0x7f0f0bd0;
        public static final int activity_environment_settings = 0x7f0f0bd1;
        public static final int activity_faq = 0x7f0f0bd2;
        public static final int activity_hota_upgrade_descreption = 0x7f0f0bd3;
        public static final int activity_information_notice = 0x7f0f0bd4;
        public static final int activity_permission_notice_container = 0x7f0f0bd5;
        public static final int activity_permission_notice_item = 0x7f0f0bd6;
        public static final int activity_software_upgrade = 0x7f0f0bd7;
        public static final int activity_sub_device_upgrade = 0x7f0f0bd8;
        public static final int activity_upgrade_setting = 0x7f0f0bd9;
        public static final int activity_wifi_select = 0x7f0f0bda;
        public static final int add_device_choose_other_wifi_list_item = 0x7f0f0213;
        public static final int add_device_choose_other_wifi_list_item_big_font = 0x7f0f0214;
        public static final int all_default_upgrade_item = 0x7f0f0bdb;
        public static final int authorize_details_item_layout = 0x7f0f0bdc;
        public static final int authorize_item_layout = 0x7f0f0bdd;
        public static final int bubble_plugin_update_tips_view = 0x7f0f0bde;
        public static final int collaborative_update_dialog = 0x7f0f0bdf;
        public static final int collaborative_upgrade_item = 0x7f0f0be0;
        public static final int default_upgrade_item = 0x7f0f0be1;
        public static final int dialog_device_auto_upgrade = 0x7f0f0be2;
        public static final int dialog_home_select = 0x7f0f0be3;
        public static final int dialog_wifi_select = 0x7f0f0be4;
        public static final int home_select_item_layout = 0x7f0f0be5;
        public static final int select_services_standard = 0x7f0f0ad9;
        public static final int service_item_activity_layout = 0x7f0f0ade;
        public static final int third_sharing_authorize_details_layout = 0x7f0f0b43;
        public static final int third_sharing_authorize_layout = 0x7f0f0b44;
        public static final int upgrade_tip_layout = 0x7f0f0b64;
        public static final int upgrade_wait_button_layout = 0x7f0f0b65;
        public static final int upgrade_warning_view = 0x7f0f0b66;

        static {
            information_detail_view = 0x7f0f0bc1;
            item_upgrade_all_device = 0x7f0f0bc2;
            item_upgrade_apps = 0x7f0f0bc3;
            item_upgrade_device = 0x7f0f0bc4;
            item_upgrade_header = 0x7f0f0bc5;
            item_upgrade_header_plugin = 0x7f0f0bc6;
            item_upgrade_sub_device = 0x7f0f0bc7;
            layout_cloud_settings_item = 0x7f0f0bc8;
            layout_custom_cloud_settings_item = 0x7f0f0bc9;
            layout_reject_service = 0x7f0f0bc0;
            person_info_fail_view = 0x7f0f0a40;
            person_information_device_item = 0x7f0f0a42;
            person_information_device_list = 0x7f0f0a43;
            person_information_main = 0x7f0f0a44;
            person_information_sub_list_view = 0x7f0f0a45;
        }

        private layout() {
        }
    }

    /**
     * Menu resource IDs with type byte 0x10; 2131755008 is 0x7F100000, the first of three consecutive
     * entries.
     */
    public static final class menu {
        public static final int feed_detail_menu = 2131755008;
        public static final int rd_logview_toolbar_menu = 2131755009;
        public static final int rd_menu = 2131755010;

        /**
         * Private constructor: constants only, never instantiated.
         */
        private menu() {
        }
    }

    /**
     * Mipmap resource IDs with type byte 0x11; 2131820544 is 0x7F110000. Entries are numbered in
     * alphabetical name order with no gaps, up to 0x7F110017. These are inlined compile-time
     * constants, so renaming or reordering that shifts an ID needs every caller to be rebuilt.
     */
    public static final class mipmap {
        public static final int arrow_down = 2131820544;
        public static final int category_sequence_down = 2131820545;
        public static final int category_sequence_normal = 2131820546;
        public static final int category_sequence_up = 2131820547;
        public static final int dot = 2131820548;
        public static final int ic_about = 2131820549;
        public static final int ic_add_16 = 2131820550;
        public static final int ic_emty = 2131820551;
        public static final int ic_new = 2131820552;
        public static final int ic_update_fiji = 2131820553;
        public static final int list_item_select = 2131820554;
        public static final int listview_style_grid = 2131820555;
        public static final int listview_style_list = 2131820556;
        public static final int notification_normal = 2131820557;
        public static final int scankit_back_mirroring = 2131820558;
        public static final int scankit_ic_photo = 2131820559;
        public static final int selector_off = 2131820560;
        public static final int selector_on = 2131820561;
        public static final int service_busy = 2131820562;
        public static final int siemens_air_detector_city_picker_icon_clear_all = 2131820563;
        public static final int status_download = 2131820564;
        public static final int status_update = 2131820565;
        public static final int switch_off = 2131820566;
        public static final int switch_on = 2131820567;

        /**
         * Private constructor: constants only, never instantiated.
         */
        private mipmap() {
        }
    }

    /**
     * Holds the integer IDs of the quantity-string resources that code in this package may reference.
     * Each value is a static final int initialised with a literal, so it is a compile-time constant.
     * Java copies such constants into every class that reads them. Changing a number here therefore
     * does not reach callers that were compiled earlier; they keep the old value until they are
     * rebuilt.
     */
    public static final class plurals {
        /**
         * Each ID is meant for Resources.getQuantityString or getQuantityText. Those calls pick the
         * singular, plural or other grammatical form by the count passed in, so the same ID serves
         * every count. Passing an ID from a different resource type, or a number that is not in the
         * packaged resource table, fails at runtime with Resources.NotFoundException rather than at
         * compile time.
         */
        public static final int IDS_Airpurifier_Estimated_Used_Days = 2131886080;
        public static final int IDS_Airpurifier_Insufficient_filter = 2131886081;
        public static final int IDS_Airpurifier_Total_Trees_Number = 2131886082;
        public static final int IDS_main_login_error_chance_remain = 2131886083;
        public static final int IDS_main_login_error_max_many_time = 2131886084;
        /**
         * These two entries share a prefix with the entry above, but each has its own ID. Each is
         * looked up separately with its own count, and one cannot be derived from another.
         */
        public static final int IDS_main_login_error_max_many_time_part_one = 2131886085;
        public static final int IDS_main_login_error_max_many_time_part_two = 2131886086;
        public static final int IDS_mbb_message_selected_num = 2131886087;
        public static final int IDS_plugin_settings_day_numbers = 2131886088;
        public static final int IDS_plugin_settings_hour_numbers = 2131886089;
        public static final int IDS_plugin_settings_minute_numbers = 2131886090;
        /**
         * Upper-case names end here, and lower-case names start here with the next value in the
         * sequence, 2131886091.
         */
        public static final int allow_time_hours = 2131886091;
        public static final int allow_time_minutes = 2131886092;
        public static final int already_choose = 2131886093;
        public static final int beans_expiring_message_content = 2131886094;
        public static final int beans_expiring_message_title = 2131886095;
        public static final int beans_expiring_tips = 2131886096;
        public static final int bridge_add_sub_finish_binding_tip = 2131886097;
        public static final int bridge_device_add_subclass_scanning_time = 2131886098;
        public static final int clock_duration_minutes = 2131886099;
        public static final int consumed_beans = 2131886100;
        /**
         * The sequence has gaps. This entry follows 2131886100 with 2131886103, so two values are
         * unused. Never work out an ID by adding an offset to a neighbouring constant; always use the
         * named field.
         */
        public static final int daily_sign_share_tips_string = 2131886103;
        public static final int day_ago = 2131886104;
        public static final int device_guest_strategy_limit_text = 2131886105;
        public static final int device_item_num1 = 2131886106;
        public static final int device_with_pin_inputs_operation_step_details = 2131886107;
        public static final int devices_control_sdk_sweep_robot_clean_duration = 2131886108;
        public static final int diagnose_detail_device_location_number = 2131886109;
        public static final int diccovery_select_max_num = 2131886110;
        public static final int discovery_author_like = 2131886111;
        /**
         * The one, two and three suffixes are separate resources with consecutive IDs, 2131886112 to
         * 2131886114. Their values run in name order, not in the order the suffix words suggest: three
         * takes 2131886113 and two takes 2131886114.
         */
        public static final int discovery_author_like_unit_one = 2131886112;
        public static final int discovery_author_like_unit_three = 2131886113;
        public static final int discovery_author_like_unit_two = 2131886114;
        public static final int discovery_author_star = 2131886115;
        public static final int discovery_author_star_unit_one = 2131886116;
        public static final int discovery_author_star_unit_three = 2131886117;
        public static final int discovery_author_star_unit_two = 2131886118;
        public static final int discovery_author_views = 2131886119;
        public static final int discovery_author_views_unit_one = 2131886120;
        public static final int discovery_author_views_unit_three = 2131886121;
        public static final int discovery_author_views_unit_two = 2131886122;
        public static final int discovery_like = 2131886123;
        public static final int discovery_number_unit_one = 2131886124;
        public static final int discovery_number_unit_three = 2131886125;
        public static final int discovery_number_unit_two = 2131886126;
        public static final int discovery_post_time_hours_before = 2131886127;
        public static final int discovery_post_time_minutes_before = 2131886128;
        public static final int discovery_star = 2131886129;
        public static final int discovery_views = 2131886130;
        public static final int exo_controls_fastforward_by_amount_description = 2131886131;
        public static final int exo_controls_rewind_by_amount_description = 2131886132;
        public static final int fault_device_num_tip = 2131886133;
        public static final int fiji_pair_device_count = 2131886134;
        /**
         * Here the gap is wider, from 2131886134 to 2131886139, with four values skipped between
         * adjacent names.
         */
        public static final int frequent_opration_new = 2131886139;
        public static final int frequent_opration_new_second = 2131886140;
        public static final int gateway_device_fault_progess_des = 2131886141;
        public static final int health_card_device_failure = 2131886142;
        public static final int health_card_have_abnormalities = 2131886143;
        public static final int health_card_status_des = 2131886144;
        public static final int health_service_sleep_duration_hour = 2131886145;
        public static final int health_service_sleep_duration_minute = 2131886146;
        public static final int health_service_user_permission_count_down = 2131886147;
        public static final int hiscenario_any_one_apps_with_number = 2131886148;
        public static final int hiscenario_apps_with_number = 2131886149;
        public static final int hiscenario_author_day_before = 2131886150;
        public static final int hiscenario_author_hour_before = 2131886151;
        public static final int hiscenario_author_min_before = 2131886152;
        public static final int hiscenario_car_multi_scenes_display = 2131886153;
        public static final int hiscenario_car_multi_scenes_speak = 2131886154;
        public static final int hiscenario_count_range = 2131886155;
        public static final int hiscenario_count_range_display = 2131886156;
        public static final int hiscenario_day_range = 2131886157;
        public static final int hiscenario_decimal_limit = 2131886158;
        public static final int hiscenario_devices_with_number = 2131886159;
        public static final int hiscenario_execute_lock_screen_content = 2131886160;
        public static final int hiscenario_hour_range = 2131886161;
        public static final int hiscenario_light_num = 2131886162;
        public static final int hiscenario_minute_range = 2131886163;
        public static final int hiscenario_minutes_later = 2131886164;
        public static final int hiscenario_minutes_seconds = 2131886165;
        public static final int hiscenario_minutes_seconds_later = 2131886166;
        public static final int hiscenario_move_space_room_scenario_number = 2131886167;
        public static final int hiscenario_multi_add_flow_max_value = 2131886168;
        public static final int hiscenario_multi_weather = 2131886169;
        public static final int hiscenario_number_of_selected_scenarios = 2131886170;
        public static final int hiscenario_open_door_by_card = 2131886171;
        public static final int hiscenario_open_door_by_face = 2131886172;
        public static final int hiscenario_open_door_by_fingerprint = 2131886173;
        public static final int hiscenario_open_door_by_password = 2131886174;
        public static final int hiscenario_petal_car_type = 2131886175;
        public static final int hiscenario_plugin_installing_device = 2131886176;
        public static final int hiscenario_readed = 2131886177;
        public static final int hiscenario_rooms_merge_tip = 2131886178;
        public static final int hiscenario_seconds = 2131886179;
        public static final int hiscenario_seconds_later = 2131886180;
        public static final int hiscenario_sun_hour_range = 2131886181;
        public static final int hiscenario_sun_minute_range = 2131886182;
        public static final int hiscenario_va_skill_dialog_title = 2131886183;
        public static final int hiscenario_view_count = 2131886184;
        public static final int hiscenario_voice_command_num = 2131886185;
        public static final int hiscene_format_multi_time_range = 2131886186;
        public static final int hisenario_day_unit = 2131886187;
        /**
         * One value, 2131886188, is skipped before this entry, and two more are skipped before
         * homeskill_bind_devices.
         */
        public static final int home_guide_backup_cipher_input_error_tip = 2131886189;
        public static final int home_guide_backup_cipher_input_retry_count = 2131886190;
        public static final int home_guide_backup_cipher_minute_later_retry = 2131886191;
        public static final int homeskill_bind_devices = 2131886194;
        public static final int homeskill_card_device_size = 2131886195;
        public static final int homeskill_copare_last_week = 2131886196;
        public static final int homeskill_copare_last_week_hours = 2131886197;
        public static final int homeskill_exceeded_times = 2131886198;
        public static final int homeskill_hours = 2131886199;
        public static final int homeskill_index_hours = 2131886200;
        public static final int homeskill_smart_living_days = 2131886201;
        public static final int homeskill_smart_scenario = 2131886202;
        public static final int homeskill_times = 2131886203;
        public static final int homeskill_used_hours = 2131886204;
        public static final int homeskill_used_times = 2131886205;
        public static final int hotevent_receive = 2131886206;
        public static final int hour_ago = 2131886207;
        /**
         * Five values are skipped here, from 2131886207 to 2131886213. Further gaps follow before
         * lottery_draw_award_of_left_times, minutes, score_consumables_exchange_count_other_tip and
         * smarthome_home_item_member_number.
         */
        public static final int index_weekly_report_joined = 2131886213;
        public static final int laboratory_device_need_number = 2131886214;
        public static final int lottery_draw_award_of_left_times = 2131886216;
        public static final int minutes = 2131886223;
        public static final int month_ago = 2131886224;
        public static final int mtrl_badge_content_description = 2131886225;
        public static final int music_host_play_Task_text = 2131886226;
        public static final int my_success_info = 2131886227;
        public static final int offline_network_poor_times = 2131886228;
        public static final int page_progress = 2131886229;
        public static final int passenger_numbers = 2131886230;
        public static final int play_control_bottom_list_size = 2131886231;
        public static final int plurals_common_hour = 2131886232;
        public static final int plurals_common_minute = 2131886233;
        /**
         * Entries with the plurals_react_native_ prefix keep the mixed case of their names, such as
         * audioEducation. Field lookups are case-sensitive, so the spelling must stay exactly as
         * written.
         */
        public static final int plurals_react_native_assessment_total_songs = 2131886234;
        public static final int plurals_react_native_audioEducation_changeProgress = 2131886235;
        public static final int plurals_react_native_audioEducation_courseLength = 2131886236;
        public static final int plurals_react_native_audioEducation_courseNumber = 2131886237;
        public static final int plurals_react_native_audioEducation_duration = 2131886238;
        public static final int plurals_react_native_audioEducation_lessonNumber = 2131886239;
        public static final int plurals_react_native_audioEducation_newSectionsNumbers = 2131886240;
        public static final int plurals_react_native_audioEducation_programNumber = 2131886241;
        public static final int plurals_react_native_audioEducation_reviewSectionsNumber = 2131886242;
        public static final int plurals_react_native_audioEducation_sectionsNumber = 2131886243;
        public static final int plurals_react_native_audioEducation_totalNumber = 2131886244;
        public static final int plurals_react_native_audioPayment_customPurchaseDescription = 2131886245;
        public static final int plurals_react_native_audioPayment_startBuyDescription = 2131886246;
        public static final int plurals_react_native_audio_payment_behind = 2131886247;
        public static final int plurals_react_native_clock_ring_more_delete_tip = 2131886249;
        public static final int plurals_react_native_common_Common_haveVipSongsCount = 2131886251;
        public static final int plurals_react_native_member_center_expired_days = 2131886252;
        public static final int plurals_react_native_member_center_privilege = 2131886253;
        public static final int plurals_react_native_musicBlocklist_addedSingersNumber = 2131886254;
        public static final int plurals_react_native_musicCollection_cancelCellectTips = 2131886255;
        public static final int plurals_react_native_musicCollection_deleteCellectTips = 2131886256;
        public static final int plurals_react_native_musicPlayControl_setStopPlayHourSuc = 2131886257;
        public static final int plurals_react_native_musicPlayControl_setStopPlaySuc = 2131886258;
        public static final int plurals_react_native_musicPlayControl_stopPlayTime = 2131886259;
        public static final int plurals_react_native_radioMusic_total = 2131886262;
        public static final int plurals_react_native_radioMusic_totalNumber = 2131886263;
        public static final int plurals_react_native_voiceCollection_cancelCellectTips = 2131886264;
        public static final int plurals_react_purchasesPrograms_charter = 2131886265;
        public static final int remark_percent = 2131886266;
        public static final int remark_totoalcount = 2131886267;
        public static final int rl_feedback_hour = 2131886268;
        public static final int rl_feedback_log_delete = 2131886269;
        public static final int rl_feedback_minute = 2131886270;
        public static final int rl_feedback_select_log_title = 2131886271;
        public static final int rl_feedback_times = 2131886272;
        public static final int rl_open_log_switch_time_out = 2131886273;
        public static final int room_device_status_offline_normal = 2131886274;
        public static final int score_consumables_exchange_count_other_tip = 2131886279;
        public static final int score_consumables_exchange_count_tip = 2131886280;
        public static final int score_continuous_sign = 2131886281;
        public static final int score_daily_check = 2131886282;
        public static final int score_need_receiving_info = 2131886283;
        public static final int score_payment_obtain_beans = 2131886284;
        public static final int score_use_to_exchange = 2131886285;
        public static final int security_multi_devices_close = 2131886287;
        public static final int security_multi_devices_exception = 2131886288;
        public static final int security_multi_devices_started = 2131886289;
        public static final int self_diagnose_devices_over_limit = 2131886290;
        public static final int self_test_devices_processed = 2131886291;
        public static final int share_devices_dialog_title_tip1 = 2131886292;
        public static final int shared_select_device_items = 2131886293;
        public static final int sign_lottery_draw_award_my_scores = 2131886294;
        public static final int sign_lottery_draw_award_of_times_new = 2131886295;
        public static final int sign_lottery_draw_award_scores_cost = 2131886296;
        public static final int sign_lottery_sign_tips = 2131886297;
        public static final int smarthome_home_item_member_number = 2131886301;
        public static final int smarthome_home_title_member_number = 2131886302;
        public static final int smarthome_smarthome_device_groupbean_status_normal = 2131886305;
        public static final int smarthome_smarthome_device_groupbean_status_offline = 2131886306;
        public static final int smarthome_use_category_size = 2131886307;
        public static final int speaker_sound_unit_db = 2131886308;
        public static final int star_progress = 2131886309;
        public static final int total_page = 2131886310;
        public static final int total_times = 2131886311;
        public static final int upgrade_new_summary_sub_dev_num = 2131886312;
        public static final int upgrade_new_upgrade_all = 2131886313;
        public static final int view_num = 2131886314;
        public static final int week_ago = 2131886315;
        public static final int jalnero_coverage_check_time = 2131886316;
        public static final int jalnero_search_result_total = 2131886317;
        public static final int jalnero_solution_detail_one = 2131886318;
        public static final int jalnero_solution_detail_two = 2131886319;
        public static final int year_ago = 2131886320;

        /**
         * The private constructor stops anyone creating an instance, so the class is used only through
         * its static fields. Together with final, it also stops anyone from subclassing it.
         */
        private plurals() {
        }
    }

    /**
     * Holds string resource IDs as int constants, one per string entry. Code passes these values to
     * resource lookups such as Context.getString(int) rather than using them as text. The values
     * follow the Android resource ID layout 0xPPTTEEEE: package byte, type byte, then entry index. For
     * example, 2131433546 is 0x7F0B184A, which splits into package 0x7F, type 0x0B and entry 0x184A.
     * The values are fixed when the app is built, so the same name can map to a different number in
     * another build. Persisting these numbers, or sending them outside the process, ties the stored
     * data to this one build. Store the resource name instead when the value must outlive the build.
     */
    public static final class string {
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
    /**
     * Holds the integer ids of string resources, which code passes to Resources or Context lookups to
     * get localized text. The numbers must match the resource table packaged with the app, so change
     * the string resources themselves and not these values.
     */
        /**
         * Each field is a static final int with a literal value, so Java treats it as a compile-time
         * constant. Callers compiled against this class copy the number into their own code, and
         * editing it here does not reach them until they are recompiled.
         */
        public static final int IDS_common_cancel = 2131427388;
        public static final int IDS_common_cloud_settings = 2131427390;
        /**
         * Only the id is stored here. Looking it up returns whatever string the packaged resources
         * hold for the current locale and configuration.
         */
        public static final int IDS_common_h5_url = 2131427398;
        public static final int IDS_common_loading_label = 2131427400;
        public static final int IDS_common_more_select = 2131427406;
        public static final int IDS_common_ok = 2131427409;
        public static final int IDS_common_plugin_override_pkgInfo = 2131427411;
        public static final int IDS_common_switch_h5_url = 2131427419;
        public static final int IDS_common_unknown = 2131427421;
        public static final int IDS_device_control_replugin_download_prepare = 2131427437;
        public static final int IDS_plugin_about_reject_servicing = 2131427718;
        public static final int IDS_plugin_agreenment_bold_net_tips = 2131427719;
        public static final int IDS_plugin_agreenment_bold_phone_tips = 2131427720;
        public static final int IDS_plugin_agreenment_bold_storage_tips = 2131427721;
        public static final int IDS_plugin_appmng_version = 2131427725;
        public static final int IDS_plugin_devicelist_remote_state_outline = 2131427761;
        public static final int IDS_plugin_guide_user_experience_project = 2131427865;
        public static final int IDS_plugin_setting_equipment_update = 2131428066;
        public static final int IDS_plugin_setting_hota_upgrade_description_title = 2131428072;
        public static final int IDS_plugin_update_prompt_title = 2131428298;
        public static final int IDS_smarthome_device_upgrade_newest_warning = 2131428332;
        public static final int IDS_smarthome_device_upgrade_tip = 2131428333;
        public static final int about_security_check = 2131428412;
        public static final int add_device_dialog_btn_ok = 2131428486;
        public static final int add_device_eap_security = 2131428488;
        public static final int add_device_open = 2131428526;
        public static final int add_device_sae_security = 2131428543;
        public static final int add_device_saved_eap_security = 2131428544;
        public static final int add_device_saved_sae_security = 2131428545;
        public static final int add_device_saved_wep_security = 2131428546;
        public static final int add_device_saved_wpa_security = 2131428547;
        public static final int add_device_wep_security = 2131428571;
        public static final int add_room_name_length_limit = 2131428593;
        public static final int agreement_local_description_one_new_privacy2 = 2131428660;
        public static final int agreement_local_description_two_new_privacy = 2131428662;
        public static final int app_about_notice_agreement_policy_global = 2131428817;
        public static final int app_about_notice_agreement_policy_new = 2131428818;
        public static final int app_cancel = 2131428822;
        public static final int app_go_to_seting = 2131428825;
        public static final int app_permission_location = 2131428850;
        /**
         * Ids are unique handles and carry no meaning in their order, so code must not compare them or
         * step from one id to the next.
         */
        public static final int app_permission_location_reason = 2131428648;
        public static final int app_permission_location_title = 2131428852;
        public static final int authorize_tips_title = 2131428891;
        public static final int auto_upgrade_button_desc = 2131428902;
        public static final int body_asia_detail_new = 2131428991;
        public static final int body_asia_msg = 2131428992;
        public static final int btn_stop = 2131429098;
        public static final int cancel = 2131429134;
        public static final int cancel_privacy_management_details = 2131429136;
        public static final int cancel_text = 2131429138;
        public static final int category_person = 2131429179;
        public static final int check_update_new_version_message = 2131429268;
        public static final int cloud_setting_title = 2131429391;
        public static final int collection_situation = 2131429404;
        public static final int common_setting_error_tip = 2131429430;
        public static final int common_ui_sdk_dialog_cancel_text = 2131429439;
        public static final int common_ui_sdk_dialog_ok_text = 2131429440;
        public static final int customer_service_phone_number = 2131429632;
        public static final int debug_device_white_list = 2131429641;
        public static final int debug_h5_info_switch = 2131429645;
        public static final int device_all_updates = 2131429706;
        public static final int device_control_i_know = 2131429809;
        public static final int device_outline = 2131429977;
        public static final int device_sleeping = 2131430001;
        public static final int device_update = 2131430014;
        public static final int device_update_not_on_charge = 2131430015;
        public static final int device_upgrade_cfg_one_wifi = 2131430016;
        public static final int device_upgrade_cfg_success_without_refresh = 2131430018;
        public static final int device_upgrade_cipher_invalid = 2131430019;
        public static final int device_upgrade_configure_network = 2131430020;
        public static final int device_upgrade_low_battery = 2131430021;
        public static final int device_upgrade_multi_select_home = 2131430023;
        public static final int device_upgrade_network_5g_could_not_selected = 2131430024;
        public static final int device_upgrade_network_anomalies = 2131430025;
        public static final int device_upgrade_network_configure = 2131430026;
        public static final int device_upgrade_network_warn = 2131430028;
        public static final int device_upgrade_newest_version = 2131430029;
        public static final int device_upgrade_setting_title = 2131430031;
        public static final int device_upgrade_speaker_stereo_exception_tips = 2131430032;
        public static final int device_upgrade_stereo_updating_all = 2131430033;
        public static final int device_upgrade_version_abnormal = 2131430034;
        public static final int dialog_cancel = 2131430238;
        public static final int dialog_content_download_fail_please_retry = 2131430239;
        public static final int dialog_install_tips = 2131430268;
        public static final int dialog_ok = 2131430271;
        public static final int discovery_h5_login_hint = 2131430360;
        public static final int domain_ailife_huawei_consumer_safe = 2131430468;
        public static final int edit_homes_authorize = 2131430519;
        public static final int emui_text_font_family_medium = 2131430557;
        public static final int feedback_no_network_connection_prompt = 2131431000;
        public static final int gateway_and_child_device_not_upgrade = 2131431146;
        public static final int gateway_device_status_toast = 2131431147;
        public static final int gateway_device_upgrading_toast = 2131431148;
        public static final int general = 2131431149;
        public static final int gp_upgrade_setting_application_tip = 2131431184;
        public static final int guide_privacy_end_huawei_article = 2131431425;
        public static final int guide_privacy_end_myhuawei_article = 2131431426;
        public static final int guide_privacy_huafen_agreement = 2131431427;
        public static final int guide_privacy_myhuawei_agreement = 2131431428;
        public static final int h5_network_error = 2131431441;
        public static final int history_days = 2131432592;
        public static final int history_one_days = 2131432593;
        public static final int homecommon_sdk_IDS_device_control_replugin_download_4G_waring = 2131432953;
        public static final int homecommon_sdk_IDS_plugin_about_reject_service_fail_by_at = 2131432968;
        public static final int homecommon_sdk_check_update_loading = 2131433020;
        public static final int homecommon_sdk_guide_join = 2131433046;
        /**
         * Fields are listed by name, not by id. Looking up one of these ids returns only its resource
         * value, so code must not rely on any relation between neighbouring entries.
         */
        public static final int writeverifycode = 2131437569;
        public static final int wx_mini_pro_appid = 2131437570;
        public static final int wx_open_account_name = 2131437571;
        public static final int wx_pay_appid = 2131437572;
        public static final int wx_share = 2131437573;
        public static final int wx_url = 2131437574;
        public static final int xiaoyi_awaken_tip = 2131437575;
        public static final int year = 2131437576;
        public static final int year_month_day = 2131437577;
        public static final int year_month_day_active = 2131437578;
        public static final int year_view = 2131437579;
        public static final int year_view_title = 2131437580;
        public static final int yearly = 2131437581;
        public static final int yes = 2131437582;
        public static final int yoyo_awaken_tip = 2131437583;
        public static final int yoyo_speaker = 2131437584;
        public static final int yy_url = 2131437585;
        public static final int zero = 2131437586;
        public static final int zh = 2131437587;
        public static final int zh_CN = 2131437588;
        public static final int zhengyue = 2131437589;
        public static final int zhi_chen = 2131437590;
        public static final int zhi_chu = 2131437591;
        public static final int zhi_hai = 2131437592;
        public static final int zhi_mao = 2131437593;
        public static final int zhi_shen = 2131437594;
        public static final int zhi_si = 2131437595;
        public static final int zhi_wei = 2131437596;
        public static final int zhi_wu = 2131437597;
        public static final int zhi_xu = 2131437598;
        public static final int zhi_yin = 2131437599;
        public static final int zhi_you = 2131437600;
        public static final int zhi_zi = 2131437601;
        public static final int zone_column_name = 2131437602;

        static {
            honor_vmall_picvacy_statement = 2131433174;
            honor_vmall_server_agreement = 2131433175;
            hw_common_device_modify_location_time_out_tip = 2131433364;
            hw_common_ui_custom_dialog_title = 2131433378;
            information_auth_group = 2131433522;
            information_auth_id = 2131433523;
            information_auth_image = 2131433524;
            information_auth_nickname = 2131433525;
            information_chat_group = 2131433526;
            information_collect = 2131433527;
            information_device_group = 2131433531;
            information_device_network_group = 2131433534;
            information_family_data = 2131433538;
            information_home_group = 2131433539;
            information_like = 2131433540;
            information_location_group = 2131433541;
            information_picture = 2131433542;
            information_precise_location = 2131433543;
            information_text = 2131433544;
            information_video = 2131433545;
            internet = 2131433554;
            jump = 2131433618;
            low_battery_cannot_upgrade = 2131433894;
            low_power_updata_tip_all_devices = 2131433896;
            low_power_updata_tip_single_device = 2131433897;
            meetime_agreement_title = 2131433988;
            mobile_data_update_app_content = 2131434104;
            mobile_data_update_app_title = 2131434105;
            new_about_user_license_agreement = 2131434321;
            new_about_user_privacy_statement = 2131434322;
            new_about_user_privacy_title_china = 2131434323;
            new_device_version_found_with_special_hint_message = 2131434330;
            new_user_permission_local_tip = 2131434347;
            new_user_permission_location_description = 2131434348;
            new_user_permission_location_title = 2131434349;
            new_user_permission_network_description = 2131434350;
            new_user_permission_network_title = 2131434351;
            new_user_permission_phone_description = 2131434352;
            new_user_permission_phone_title = 2131434353;
            new_user_permission_storage_description = 2131434354;
            new_user_permission_storage_title_new = 2131434356;
            new_user_permission_user_protocol = 2131434358;
            new_user_permission_user_toast_content = 2131434359;
            new_user_permission_user_toast_title = 2131434360;
            new_user_privacy_device_information = 2131434363;
            new_user_privacy_device_information_description = 2131434364;
            new_user_privacy_huawei_id_account_information = 2131434365;
            new_user_privacy_huawei_id_account_information_description = 2131434366;
            new_user_privacy_network_information = 2131434367;
            new_user_privacy_network_information_description = 2131434368;
            new_user_privacy_service_usage_information = 2131434369;
            new_user_privacy_service_usage_information_description = 2131434370;
            new_user_privacy_title_my = 2131434372;
            no = 2131434418;
            no_select_name = 2131434454;
            notice_overseas_agree = 2131434493;
            notice_overseas_cancel = 2131434494;
            notice_overseas_disagree = 2131434495;
            notice_overseas_next = 2131434496;
            person_information_android_id = 2131434718;
            person_information_android_scene_one = 2131434719;
            person_information_android_scene_two = 2131434720;
            person_information_auth_purpose = 2131434721;
            person_information_auth_scene = 2131434722;
            person_information_chat_purpose_four = 2131434724;
            person_information_chat_purpose_one = 2131434725;
            person_information_chat_purpose_six = 2131434726;
            person_information_chat_purpose_three = 2131434727;
            person_information_chat_purpose_two = 2131434728;
            person_information_chat_scene_five = 2131434729;
            person_information_chat_scene_four = 2131434730;
            person_information_chat_scene_three = 2131434732;
            person_information_chat_scene_two = 2131434733;
            person_information_dev_fac = 2131434734;
            person_information_dev_firm = 2131434735;
            person_information_dev_list = 2131434736;
            person_information_dev_mac = 2131434737;
            person_information_dev_name = 2131434738;
            person_information_dev_purpose = 2131434739;
            person_information_dev_scene = 2131434740;
            person_information_dev_sn = 2131434741;
            person_information_dev_type = 2131434742;
            person_information_family_purpose_one = 2131434743;
            person_information_family_purpose_two = 2131434744;
            person_information_family_scene_one = 2131434745;
            person_information_family_scene_two = 2131434746;
            person_information_loc_purpose_two = 2131434749;
            person_information_loc_scene_two = 2131434751;
            person_information_no_colc_devinfo_dec = 2131434752;
            person_information_no_colc_devinfo_net_dec = 2131434753;
            person_information_sit_one = 2131434754;
            person_information_sit_two = 2131434755;
            person_information_sit_two_mul = 2131434756;
            person_information_sit_zero = 2131434757;
            person_information_wifi_password = 2131434758;
            person_information_wifi_ssid = 2131434759;
            person_information_wifi_table = 2131434760;
            person_information_wlan_bssid = 2131434761;
            person_information_wlan_ip = 2131434762;
            person_information_wlan_name = 2131434763;
            person_information_wlan_purpose = 2131434764;
            person_information_wlan_state = 2131434765;
            plugin_about_coverage_installed_tips = 2131434825;
            plugin_about_name_of_apk_tips = 2131434827;
            plugin_about_not_download_plugin_tips = 2131434828;
            plugin_about_permission_bluetooth = 2131434832;
            plugin_about_permission_location = 2131434836;
            plugin_about_permission_permission_agree_description = 2131434842;
            plugin_about_permission_permission_agree_description_europ = 2131434843;
            plugin_about_permission_permission_agree_description_europ_item = 2131434844;
            plugin_about_permission_user_agreement = 2131434845;
            plugin_about_smarthome_notice = 2131434850;
            plugin_about_statement_description_body_four_europ = 2131434860;
            plugin_about_statement_description_body_four_europ_extend = 2131434861;
            plugin_about_statement_description_end_link = 2131434871;
            plugin_about_statement_description_end_two = 2131434873;
            plugin_about_statement_description_end_two_europ = 2131434874;
            plugin_about_uninstall_low_level_plugin_tips = 2131434877;
            plugin_about_user_agreement = 2131434878;
            plugin_about_user_language = 2131434879;
            plugin_new_lable = 2131434898;
            plugin_wifi_download_ok = 2131434912;
            reject_service_item_msg_one = 2131435072;
            reject_service_item_msg_two = 2131435073;
            reject_service_message_1_foreign = 2131435076;
            reject_service_msg = 2131435078;
            reject_service_title = 2131435083;
            restart_dialog_msg = 2131435105;
            retentio_button_one_new = 2131435108;
            retentio_button_three = 2131435109;
            retentio_button_two_new = 2131435111;
            select_branch_dialog_title = 2131435620;
            select_catalogue_dialog_title = 2131435621;
            select_cloud_dialog_title = 2131435623;
            select_service_title = 2131435647;
            setting_about_browser_app_name = 2131435689;
            setting_about_cancel = 2131435690;
            setting_about_cookies = 2131435691;
            setting_about_copyright_normal = 2131435693;
            setting_about_dial_up_app_name = 2131435694;
            setting_about_icp_beian_number = 2131435695;
            setting_about_jump_to_browser_icp_tips = 2131435697;
            setting_about_jump_to_browser_privacy_tips = 2131435698;
            setting_about_jump_to_dial_up_app_tips = 2131435699;
            setting_about_jump_to_other_app_notice = 2131435700;
            setting_about_jump_to_phone_manager_tips = 2131435701;
            setting_about_ok = 2131435703;
            settings_Check_app_Update = 2131435724;
            settings_about = 2131435725;
            settings_about_open_source_licenses = 2131435726;
            settings_about_presion_collection_information = 2131435728;
            settings_about_presion_informatio_privacy_abstract = 2131435729;
            settings_about_third_party_info_sharing = 2131435731;
            settings_about_thrid_authorize_details_info = 2131435732;
            settings_about_thrid_authorize_info = 2131435733;
            settings_about_thrid_party_sdk = 2131435734;
            settings_click_Check_Update_checking = 2131435737;
            settings_faq_1 = 2131435738;
            smart_app_new_lable = 2131436042;
            smarthome_about_ok = 2131436061;
            smarthome_activity_password_limit = 2131436066;
            smarthome_jump_to_health_app_toast = 2131436203;
            smarthome_privacy_statement = 2131436242;
            software_upgrade_jump_market = 2131436353;
            software_upgrade_jump_market_text = 2131436354;
            speaker_low_battery_cannot_upgrade = 2131436489;
            speaker_url_check_failure = 2131436618;
            speaker_url_input = 2131436619;
            speaker_url_input_title = 2131436620;
            third_authorize_huawei_tips = 2131436866;
            third_authorize_other_tips = 2131436867;
            third_authorize_tips = 2131436868;
            third_has_authorize = 2131436871;
            third_not_authorize = 2131436872;
            top_permission_location_des = 2131436967;
            update = 2131437018;
            update_app_contionuation = 2131437019;
            update_app_install = 2131437020;
            update_current_version_is_newest = 2131437025;
            update_current_version_message = 2131437026;
            update_current_version_message_not_found = 2131437027;
            update_device_device_upgrading = 2131437029;
            update_device_is_sleep = 2131437030;
            update_device_not_response = 2131437033;
            update_device_upgrading = 2131437036;
            update_device_wait_upgrade = 2131437037;
            update_gateway_device_upgrading = 2131437043;
            update_network_error = 2131437046;
            update_new_mcu_version_message = 2131437048;
            update_new_sta_version_message = 2131437049;
            update_new_version_fail = 2131437052;
            update_new_version_message = 2131437053;
            update_new_version_message_not_found = 2131437054;
            update_new_version_ok = 2131437055;
            update_new_version_retry = 2131437056;
            update_new_version_size_message = 2131437057;
            update_new_version_timeout = 2131437058;
            update_not_find_new_version = 2131437059;
            update_router_new_version = 2131437061;
            update_upgrade_failed = 2131437064;
            update_upgrade_success = 2131437065;
            upgrade_device_abornal = 2131437071;
            upgrade_device_network_abornal = 2131437072;
            upgrade_host_abornal = 2131437074;
            upgrade_new_tip = 2131437078;
            upgrade_new_upgraded_progress = 2131437079;
            upgrade_package_abornal = 2131437081;
            upgrade_request_frequency = 2131437082;
            upgrade_request_timeout = 2131437083;
            use_all_service_descrption_new_privacy_two2 = 2131437117;
            use_information_purpose = 2131437122;
            use_information_scenro = 2131437123;
            user_permission_bluetooth_description = 2131437137;
            user_permission_bluetooth_title = 2131437138;
            user_permission_know = 2131437139;
            version_update = 2131437171;
            vmall_picvacy_statement = 2131437207;
            vmall_server_agreement = 2131437208;
            web_page_not_available = 2131437340;
            wifi_password_illeage_1 = 2131437401;
            wifi_password_illeage_1_wlan = 2131437402;
        }

        /**
         * The private constructor stops anyone creating an instance, so the class only ever serves as
         * a holder of constants.
         */
        private string() {
        }

        public static final int honor_vmall_picvacy_statement;
        public static final int honor_vmall_server_agreement;
        public static final int hw_common_device_modify_location_time_out_tip;
        public static final int hw_common_ui_custom_dialog_title;
        public static final int information_auth_group;
        public static final int information_auth_id;
        public static final int information_auth_image;
        public static final int information_auth_nickname;
        public static final int information_chat_group;
        public static final int information_collect;
        public static final int information_device_group;
        public static final int information_device_network_group;
        public static final int information_family_data;
        public static final int information_home_group;
        public static final int information_like;
        public static final int meetime_agreement_title;
        public static final int mobile_data_update_app_content;
        public static final int mobile_data_update_app_title;
        public static final int new_about_user_license_agreement;
        public static final int new_about_user_privacy_statement;
        public static final int new_about_user_privacy_title_china;
        public static final int new_device_version_found_with_special_hint_message;
        public static final int new_user_permission_local_tip;
        public static final int new_user_permission_location_description;
        public static final int new_user_permission_location_title;
        public static final int new_user_permission_network_description;
        public static final int new_user_permission_network_title;
        public static final int new_user_permission_phone_description;
        public static final int new_user_permission_phone_title;
        public static final int new_user_permission_storage_description;
        public static final int new_user_permission_storage_title_new;
        public static final int new_user_permission_user_protocol;
        public static final int new_user_permission_user_toast_content;
        public static final int new_user_permission_user_toast_title;
        public static final int new_user_privacy_device_information;
        public static final int new_user_privacy_device_information_description;
        public static final int new_user_privacy_huawei_id_account_information;
        public static final int new_user_privacy_huawei_id_account_information_description;
        public static final int new_user_privacy_network_information;
        public static final int new_user_privacy_network_information_description;
        public static final int new_user_privacy_service_usage_information;
        public static final int new_user_privacy_service_usage_information_description;
        public static final int new_user_privacy_title_my;
        public static final int no;
        public static final int no_select_name;
        public static final int notice_overseas_agree;
        public static final int notice_overseas_cancel;
        public static final int notice_overseas_disagree;
        public static final int notice_overseas_next;
        public static final int person_information_android_id;
        public static final int person_information_android_scene_one;
        public static final int person_information_android_scene_two;
        public static final int person_information_auth_purpose;
        public static final int person_information_auth_scene;
        public static final int person_information_chat_purpose_four;
        public static final int person_information_chat_purpose_one;
        public static final int person_information_chat_purpose_six;
        public static final int person_information_chat_purpose_three;
        public static final int person_information_chat_purpose_two;
        public static final int person_information_chat_scene_five;
        public static final int person_information_chat_scene_four;
        public static final int person_information_chat_scene_three;
        public static final int person_information_chat_scene_two;
        public static final int person_information_dev_fac;
        public static final int person_information_dev_firm;
        public static final int person_information_dev_list;
        public static final int person_information_dev_mac;
        public static final int person_information_dev_name;
        public static final int person_information_dev_purpose;
        public static final int person_information_dev_scene;
        public static final int person_information_dev_sn;
        public static final int person_information_dev_type;
        public static final int person_information_family_purpose_one;
        public static final int person_information_family_purpose_two;
        public static final int person_information_family_scene_one;
        public static final int person_information_family_scene_two;
        public static final int person_information_loc_purpose_two;
        public static final int person_information_loc_scene_two;
        public static final int person_information_no_colc_devinfo_dec;
        public static final int person_information_no_colc_devinfo_net_dec;
        public static final int person_information_sit_one;
        public static final int person_information_sit_two;
        public static final int person_information_sit_two_mul;
        public static final int person_information_sit_zero;
        public static final int person_information_wifi_password;
        public static final int person_information_wifi_ssid;
        public static final int person_information_wifi_table;
        public static final int person_information_wlan_bssid;
        public static final int person_information_wlan_ip;
        public static final int person_information_wlan_name;
        public static final int person_information_wlan_purpose;
        public static final int person_information_wlan_state;
        public static final int plugin_about_coverage_installed_tips;
        public static final int plugin_about_name_of_apk_tips;
        public static final int plugin_about_not_download_plugin_tips;
        public static final int plugin_about_permission_bluetooth;
        public static final int plugin_about_permission_location;
        public static final int plugin_about_permission_permission_agree_description;
        public static final int plugin_about_permission_permission_agree_description_europ;
        public static final int plugin_about_permission_permission_agree_description_europ_item;
        public static final int plugin_about_permission_user_agreement;
        public static final int plugin_about_smarthome_notice;
        public static final int plugin_about_statement_description_body_four_europ;
        public static final int plugin_about_statement_description_body_four_europ_extend;
        public static final int plugin_about_statement_description_end_link;
        public static final int plugin_about_statement_description_end_two;
        public static final int plugin_about_statement_description_end_two_europ;
        public static final int plugin_about_uninstall_low_level_plugin_tips;
        public static final int plugin_about_user_agreement;
        public static final int plugin_about_user_language;
        public static final int plugin_new_lable;
        public static final int plugin_wifi_download_ok;
        public static final int reject_service_item_msg_one;
        public static final int reject_service_item_msg_two;
        public static final int reject_service_message_1_foreign;
        public static final int reject_service_msg;
        public static final int reject_service_title;
        public static final int restart_dialog_msg;
        public static final int retentio_button_one_new;
        public static final int retentio_button_three;
        public static final int retentio_button_two_new;
        public static final int select_branch_dialog_title;
        public static final int select_catalogue_dialog_title;
        public static final int select_cloud_dialog_title;
        public static final int select_service_title;
        public static final int setting_about_browser_app_name;
        public static final int setting_about_cancel;
        public static final int setting_about_cookies;
        public static final int setting_about_copyright_normal;
        public static final int setting_about_dial_up_app_name;
        public static final int setting_about_icp_beian_number;
        public static final int setting_about_jump_to_browser_icp_tips;
        public static final int setting_about_jump_to_browser_privacy_tips;
        public static final int setting_about_jump_to_dial_up_app_tips;
        public static final int setting_about_jump_to_other_app_notice;
        public static final int setting_about_jump_to_phone_manager_tips;
        public static final int setting_about_ok;
        public static final int settings_Check_app_Update;
        public static final int settings_about;
        public static final int settings_about_open_source_licenses;
        public static final int settings_about_presion_collection_information;
        public static final int settings_about_presion_informatio_privacy_abstract;
        public static final int settings_about_third_party_info_sharing;
        public static final int settings_about_thrid_authorize_details_info;
        public static final int settings_about_thrid_authorize_info;
        public static final int settings_about_thrid_party_sdk;
        public static final int settings_click_Check_Update_checking;
        public static final int settings_faq_1;
        public static final int smart_app_new_lable;
        public static final int smarthome_about_ok;
        public static final int smarthome_activity_password_limit;
        public static final int smarthome_jump_to_health_app_toast;
        public static final int smarthome_privacy_statement;
        public static final int software_upgrade_jump_market;
        public static final int software_upgrade_jump_market_text;
        public static final int speaker_low_battery_cannot_upgrade;
        public static final int speaker_url_check_failure;
        public static final int speaker_url_input;
        public static final int speaker_url_input_title;
        public static final int third_authorize_huawei_tips;
        public static final int third_authorize_other_tips;
        public static final int third_authorize_tips;
        public static final int third_has_authorize;
        public static final int third_not_authorize;
        public static final int top_permission_location_des;
        public static final int update;
        public static final int update_app_contionuation;
        public static final int update_app_install;
        public static final int update_current_version_is_newest;
        public static final int update_current_version_message;
        public static final int update_current_version_message_not_found;
        public static final int update_device_device_upgrading;
        public static final int update_device_is_sleep;
        public static final int update_device_not_response;
        public static final int update_device_upgrading;
        public static final int update_device_wait_upgrade;
        public static final int update_gateway_device_upgrading;
        public static final int update_network_error;
        public static final int update_new_mcu_version_message;
        public static final int update_new_sta_version_message;
        public static final int update_new_version_fail;
        public static final int update_new_version_message;
        public static final int update_new_version_message_not_found;
        public static final int update_new_version_ok;
        public static final int update_new_version_retry;
        public static final int update_new_version_size_message;
        public static final int update_new_version_timeout;
        public static final int update_not_find_new_version;
        public static final int update_router_new_version;
        public static final int update_upgrade_failed;
        public static final int update_upgrade_success;
        public static final int upgrade_device_abornal;
        public static final int upgrade_device_network_abornal;
        public static final int upgrade_host_abornal;
        public static final int upgrade_new_tip;
        public static final int upgrade_new_upgraded_progress;
        public static final int upgrade_package_abornal;
        public static final int upgrade_request_frequency;
        public static final int upgrade_request_timeout;
        public static final int use_all_service_descrption_new_privacy_two2;
        public static final int use_information_purpose;
        public static final int use_information_scenro;
        public static final int user_permission_bluetooth_description;
        public static final int user_permission_bluetooth_title;
        public static final int user_permission_know;
        public static final int version_update;
        public static final int vmall_picvacy_statement;
        public static final int vmall_server_agreement;
        public static final int web_page_not_available;
        public static final int wifi_password_illeage_1;
        public static final int wifi_password_illeage_1_wlan;
    }

    public static final class style {

        public static final int AddPopupAnimation = 2132017157;
        public static final int CustomDialog = 2132017471;

        private style() {
        }
    }
}
