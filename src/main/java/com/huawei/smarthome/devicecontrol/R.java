package com.huawei.smarthome.devicecontrol;

public final class R {
    private R() {
    }

    public static final class anim {

        public static final int animation_close_exit = 2132213783;
        public static final int animation_open_enter = 2132213785;
        public static final int bottom_in_anim = 2132213787;
        public static final int bottom_out_anim = 2132213788;
        public static final int close_exit = 2132213814;
        public static final int no_animation = 2132213893;
        public static final int open_exit = 2132213895;
        public static final int pull_to_refresh_reverse_animation = 2132213908;

        private anim() {
        }
    }

    /**
     * Resource identifiers for the array resources of this package. Each constant is the packed id the
     * Android resource system uses to look up a string, integer or typed array. These ids are assigned
     * when the resources are built, so they change whenever resources are added or removed. Refer to
     * them by name, never by their numeric value.
     */
    public static final class array {
        /**
         * Ids rise by one per entry in name order and start at 2130903040. The top byte is the package
         * and the next byte is the resource type. Gaps such as the jump from 2130903064 to 2130903074
         * are ids held by entries not listed here, so no value may be reused.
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
        /**
         * This jumps ten past the previous id, so the ids in between belong to other array resources
         * and must stay free.
         */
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
        /**
         * The ids from 2130903086 to 2130903088 are skipped here. Do not assume neighbouring names
         * have consecutive ids.
         */
        public static final int doorbell_push_new_title = 2130903089;
        public static final int doorbell_push_path = 2130903090;
        public static final int dst_7days_array = 2130903091;
        public static final int dst_time_zone_list = 2130903092;
        public static final int environment_quality = 2130903093;
        public static final int es_latinoamericano_country = 2130903094;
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
        public static final int host_operation_sub_items = 2130903125;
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
        /**
         * Like every entry, this only identifies the resource. The array contents live in the resource
         * files, and changing this number does not change what gets loaded.
         */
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
        public static final int security_array = 2130903164;
        /**
         * These three arrays are separate resources. Any pairing between their entries by index has to
         * be kept consistent in the resource files, because this class does not enforce it.
         */
        public static final int siemens_air_detector_popular_cities_array = 2130903165;
        public static final int siemens_air_detector_popular_cities_code_array = 2130903166;
        public static final int siemens_air_detector_popular_cities_for_province_array = 2130903167;
        public static final int switch_ch = 2130903169;
        public static final int system_country = 2130903170;
        public static final int system_language = 2130903171;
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
         * The private constructor prevents instances, since the class only holds constants.
         */
        private array() {
        }
    }

    /**
     * Resource ids for boolean resources. They share the package byte with the arrays but use their
     * own type byte. That is why the values start at 2131034112 instead of following on from the array
     * ids.
     */
    public static final class bool {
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
         * Not meant to be instantiated.
         */
        private bool() {
        }
    }

    /**
     * Colour resource ids.
     */
    public static final class color {

        /**
         * Each value is an Android resource id: the top byte 0x7f marks an app package, the next byte
         * 0x06 is the colour type, and the low 16 bits are the entry index. For example, 0x7f060286
         * has entry 0x0286. Code should refer to these fields by name, never by the hex literal,
         * because the build tools can reassign the numbers whenever resources change.
         */
        public static final int common_ui_setting_item_background_color_pressed=0x7f060286;
    public static final int connect_soft_ap_line_color=0x7f060287;
    public static final int connect_soft_ap_wifi_info_color=0x7f060288;
    /**
     * Ids are not contiguous. Here 0x7f060288 is followed by 0x7f06028d, so no id can be derived by
     * adding an offset to a neighbouring field.
     */
    public static final int container_bg=0x7f06028d;
    public static final int content_speaker_audio_shortcut_bg=0x7f06028e;
    public static final int content_speaker_sound_effect_bg=0x7f06028f;
    public static final int content_speaker_timer_pick=0x7f060290;
    public static final int content_speaker_timer_shadow=0x7f060291;
    public static final int control_exe_done=0x7f060294;
    public static final int control_exe_fail_color=0x7f060295;
    public static final int control_exe_success_color=0x7f060296;
    public static final int control_normal_color=0x7f060297;
    public static final int corner_other_background_color=0x7f06029a;
    public static final int corner_vip_background_color=0x7f06029b;
    public static final int corner_vip_text_color=0x7f06029c;
    public static final int current_speaker_status=0x7f0602ac;
    public static final int curtain_push_title_background;
    public static final int curtain_title_background;
    public static final int custom_background_color=0x7f0602af;
    public static final int custom_dialog_btn_blue=0x7f0602b0;
    public static final int custom_dialog_ok_text=0x7f0602b1;
    public static final int custom_dialog_text_color=0x7f0602b2;
    public static final int custom_switch_on=0x7f0602b4;
    public static final int custom_text_color=0x7f0602b5;
    public static final int custom_title_color;
    public static final int custom_title_emui_teen_text_color=0x7f0602b7;
    public static final int delete=0x7f0602ba;
    public static final int delete_click=0x7f0602bb;
    public static final int design_bottom_navigation_shadow_color=0x7f0602bc;
    public static final int design_box_stroke_color=0x7f0602bd;
    public static final int design_dark_default_color_background=0x7f0602be;
    public static final int design_dark_default_color_error=0x7f0602bf;
    public static final int design_dark_default_color_on_background=0x7f0602c0;
    public static final int design_dark_default_color_on_error=0x7f0602c1;
    public static final int design_dark_default_color_on_primary=0x7f0602c2;
    public static final int design_dark_default_color_on_secondary=0x7f0602c3;
    public static final int design_dark_default_color_on_surface=0x7f0602c4;
    public static final int design_dark_default_color_primary=0x7f0602c5;
    public static final int design_dark_default_color_primary_dark=0x7f0602c6;
    public static final int design_dark_default_color_primary_variant=0x7f0602c7;
    public static final int design_dark_default_color_secondary=0x7f0602c8;
    public static final int design_dark_default_color_secondary_variant=0x7f0602c9;
    public static final int design_dark_default_color_surface=0x7f0602ca;
    /**
     * The design_dark_default_color_* ids and the design_default_color_* ids are separate entries. A
     * dark variant cannot be found from a light id by arithmetic; it has to be named explicitly.
     */
    public static final int design_default_color_background=0x7f0602cb;
    public static final int design_default_color_error=0x7f0602cc;
    public static final int design_default_color_on_background=0x7f0602cd;
    public static final int design_default_color_on_error=0x7f0602ce;
    public static final int design_default_color_on_primary=0x7f0602cf;
    public static final int design_default_color_on_secondary=0x7f0602d0;
    public static final int design_default_color_on_surface=0x7f0602d1;
    public static final int design_default_color_primary=0x7f0602d2;
    public static final int design_default_color_primary_dark=0x7f0602d3;
    public static final int design_default_color_primary_variant=0x7f0602d4;
    public static final int design_default_color_secondary=0x7f0602d5;
    public static final int design_default_color_secondary_variant=0x7f0602d6;
    public static final int design_default_color_surface=0x7f0602d7;
    public static final int design_error=0x7f0602d8;
    public static final int design_fab_shadow_end_color=0x7f0602d9;
    public static final int design_fab_shadow_mid_color=0x7f0602da;
    public static final int design_fab_shadow_start_color=0x7f0602db;
    public static final int design_fab_stroke_end_inner_color=0x7f0602dc;
    public static final int design_fab_stroke_end_outer_color=0x7f0602dd;
    public static final int design_fab_stroke_top_inner_color=0x7f0602de;
    public static final int design_fab_stroke_top_outer_color=0x7f0602df;
    public static final int design_icon_tint=0x7f0602e0;
    public static final int design_snackbar_background_color=0x7f0602e1;
    public static final int device_aar_status_off_color=0x7f0602e2;
    public static final int device_bg_emui=0x7f0602e3;
    public static final int device_control_background_no_dark;
    public static final int device_control_bg=0x7f0602e7;
    public static final int device_control_lamp_text_open_color;
    public static final int device_discovery_dialog_background_color=0x7f0602e9;
    public static final int device_offline_title=0x7f0602ea;
    public static final int device_setting_divider=0x7f0602eb;
    public static final int device_setting_primary_color=0x7f0602ec;
    public static final int device_setting_secondary_color=0x7f0602ed;
    public static final int device_upgrade_warning_background=0x7f0602ee;
    public static final int diagnose_card_blue_bg_color=0x7f0602ef;
    /**
     * Entries are in lexical name order, not numeric suffix order. _0 is 0x7f0602f1, _1 is 0x7f0602f2,
     * _10 is 0x7f0602f3 and _2 is 0x7f0602fd. A heat map lookup must not compute an id from the step
     * index, for example base + 2; it needs an explicit table of these fields.
     */
    public static final int diagnose_green_heat_map_color_0=0x7f0602f1;
    public static final int diagnose_green_heat_map_color_1=0x7f0602f2;
    public static final int diagnose_green_heat_map_color_10=0x7f0602f3;
    public static final int diagnose_green_heat_map_color_11=0x7f0602f4;
    public static final int diagnose_green_heat_map_color_12=0x7f0602f5;
    public static final int diagnose_green_heat_map_color_13=0x7f0602f6;
    public static final int diagnose_green_heat_map_color_14=0x7f0602f7;
    public static final int diagnose_green_heat_map_color_15=0x7f0602f8;
    public static final int diagnose_green_heat_map_color_16=0x7f0602f9;
    public static final int diagnose_green_heat_map_color_17=0x7f0602fa;
    public static final int diagnose_green_heat_map_color_18=0x7f0602fb;
    public static final int diagnose_green_heat_map_color_19=0x7f0602fc;
    /**
     * Suffix _2 sits after _19 because names are sorted as strings. That leaves it eleven entries past
     * _1, not one.
     */
    public static final int diagnose_green_heat_map_color_2=0x7f0602fd;
    public static final int diagnose_green_heat_map_color_20=0x7f0602fe;
    public static final int diagnose_green_heat_map_color_21=0x7f0602ff;
    public static final int diagnose_green_heat_map_color_22=0x7f060300;
    public static final int diagnose_green_heat_map_color_23=0x7f060301;
    public static final int diagnose_green_heat_map_color_24=0x7f060302;
    public static final int diagnose_green_heat_map_color_25=0x7f060303;
    public static final int diagnose_green_heat_map_color_26=0x7f060304;
    public static final int diagnose_green_heat_map_color_27=0x7f060305;
    public static final int diagnose_green_heat_map_color_28=0x7f060306;
    public static final int diagnose_green_heat_map_color_29=0x7f060307;
    public static final int diagnose_green_heat_map_color_3=0x7f060308;
    public static final int diagnose_green_heat_map_color_30=0x7f060309;
    public static final int diagnose_green_heat_map_color_31=0x7f06030a;
    public static final int diagnose_green_heat_map_color_32=0x7f06030b;
    public static final int diagnose_green_heat_map_color_33=0x7f06030c;
    public static final int diagnose_green_heat_map_color_34=0x7f06030d;
    public static final int diagnose_green_heat_map_color_35=0x7f06030e;
    public static final int diagnose_green_heat_map_color_36=0x7f06030f;
    public static final int diagnose_green_heat_map_color_37=0x7f060310;
    public static final int diagnose_green_heat_map_color_38=0x7f060311;
    public static final int diagnose_green_heat_map_color_39=0x7f060312;
    public static final int diagnose_green_heat_map_color_4=0x7f060313;
    public static final int diagnose_green_heat_map_color_40=0x7f060314;
    public static final int diagnose_green_heat_map_color_41=0x7f060315;
    public static final int diagnose_green_heat_map_color_42=0x7f060316;
    public static final int diagnose_green_heat_map_color_43=0x7f060317;
    public static final int diagnose_green_heat_map_color_44=0x7f060318;
    public static final int diagnose_green_heat_map_color_45=0x7f060319;
    public static final int diagnose_green_heat_map_color_46=0x7f06031a;
    public static final int diagnose_green_heat_map_color_47=0x7f06031b;
    public static final int diagnose_green_heat_map_color_48=0x7f06031c;
    public static final int diagnose_green_heat_map_color_49=0x7f06031d;
    public static final int diagnose_green_heat_map_color_5=0x7f06031e;
    public static final int diagnose_green_heat_map_color_50=0x7f06031f;
    public static final int diagnose_green_heat_map_color_51=0x7f060320;
    public static final int diagnose_green_heat_map_color_52=0x7f060321;
    public static final int diagnose_green_heat_map_color_53=0x7f060322;
    public static final int diagnose_green_heat_map_color_54=0x7f060323;
    public static final int diagnose_green_heat_map_color_55=0x7f060324;
    public static final int diagnose_green_heat_map_color_56=0x7f060325;
    public static final int diagnose_green_heat_map_color_57=0x7f060326;
    public static final int diagnose_green_heat_map_color_58=0x7f060327;
    public static final int diagnose_green_heat_map_color_59=0x7f060328;
    public static final int diagnose_green_heat_map_color_6=0x7f060329;
    public static final int diagnose_green_heat_map_color_60=0x7f06032a;
    public static final int diagnose_green_heat_map_color_61=0x7f06032b;
    public static final int diagnose_green_heat_map_color_62=0x7f06032c;
    public static final int diagnose_green_heat_map_color_63=0x7f06032d;
    public static final int diagnose_green_heat_map_color_64=0x7f06032e;
    public static final int diagnose_green_heat_map_color_65=0x7f06032f;
    public static final int diagnose_green_heat_map_color_66=0x7f060330;
    public static final int diagnose_green_heat_map_color_67=0x7f060331;
    public static final int diagnose_green_heat_map_color_68=0x7f060332;
    public static final int diagnose_green_heat_map_color_69=0x7f060333;
    public static final int diagnose_green_heat_map_color_7=0x7f060334;
    public static final int diagnose_green_heat_map_color_70=0x7f060335;
    public static final int diagnose_green_heat_map_color_71=0x7f060336;
    public static final int diagnose_green_heat_map_color_72=0x7f060337;
    public static final int diagnose_green_heat_map_color_73=0x7f060338;
    public static final int diagnose_green_heat_map_color_74=0x7f060339;
    public static final int diagnose_green_heat_map_color_75=0x7f06033a;
    public static final int diagnose_green_heat_map_color_76=0x7f06033b;
    public static final int diagnose_green_heat_map_color_77=0x7f06033c;
    public static final int diagnose_green_heat_map_color_78=0x7f06033d;
    public static final int diagnose_green_heat_map_color_79=0x7f06033e;
    public static final int diagnose_green_heat_map_color_8=0x7f06033f;
    public static final int diagnose_green_heat_map_color_80=0x7f060340;
    public static final int diagnose_green_heat_map_color_81=0x7f060341;
    public static final int diagnose_green_heat_map_color_82=0x7f060342;
    public static final int diagnose_green_heat_map_color_83=0x7f060343;
    public static final int diagnose_green_heat_map_color_84=0x7f060344;
    public static final int diagnose_green_heat_map_color_85=0x7f060345;
    public static final int diagnose_green_heat_map_color_86=0x7f060346;
    public static final int diagnose_green_heat_map_color_87=0x7f060347;
    public static final int diagnose_green_heat_map_color_88=0x7f060348;
    public static final int diagnose_green_heat_map_color_89=0x7f060349;
    public static final int diagnose_green_heat_map_color_9=0x7f06034a;
    public static final int diagnose_green_heat_map_color_90=0x7f06034b;
    public static final int diagnose_green_heat_map_color_91=0x7f06034c;
    public static final int diagnose_green_heat_map_color_92=0x7f06034d;
    public static final int diagnose_green_heat_map_color_93=0x7f06034e;
    public static final int diagnose_green_heat_map_color_94=0x7f06034f;
    public static final int diagnose_green_heat_map_color_95=0x7f060350;
    public static final int diagnose_green_heat_map_color_96=0x7f060351;
    public static final int diagnose_green_heat_map_color_97=0x7f060352;
    public static final int diagnose_green_heat_map_color_98=0x7f060353;
    /**
     * The suffixes run from 0 to 99, which gives 100 distinct ids. Any index used to choose one of
     * them has to stay within that range.
     */
    public static final int diagnose_green_heat_map_color_99=0x7f060354;
    public static final int diagnose_house_mask_color=0x7f060355;
    /**
     * These three signal level ids are ordered by name (middle, strength, weaker), not by signal
     * level. Code that maps a level onto them has to choose each one by name.
     */
    public static final int diagnose_signal_level_color_middle=0x7f060356;
    public static final int diagnose_signal_level_color_strength=0x7f060357;
    public static final int diagnose_signal_level_color_weaker=0x7f060358;
    public static final int dialog_add_device_button=0x7f06035a;
    public static final int dialog_add_device_line=0x7f06035b;
    public static final int dialog_add_device_message=0x7f06035c;
    public static final int dialog_add_device_message_gray=0x7f06035d;
    public static final int dialog_add_device_message_with_title=0x7f06035e;
    public static final int dialog_add_device_title_bold=0x7f06035f;
    public static final int dialog_area_cancel_button_color=0x7f060360;
    public static final int dialog_background=0x7f060361;
    public static final int dialog_background_color=0x7f060362;
    public static final int dialog_bg_color=0x7f060363;
    public static final int dialog_btn_text_blue=0x7f060364;
    public static final int dialog_confirm_button=0x7f060365;
    public static final int dialog_container_bg=0x7f060366;
    public static final int dialog_edit_input_bg_color=0x7f060367;
    public static final int dialog_list_back=0x7f060368;
    public static final int dialog_radio_group_divider_horizontal=0x7f060369;
    public static final int dialog_speaker_content_bg=0x7f06036a;
    public static final int dialog_text_color=0x7f06036b;
    public static final int dim_foreground_disabled_material_dark=0x7f06036c;
    public static final int dim_foreground_disabled_material_light=0x7f06036d;
    public static final int dim_foreground_material_dark=0x7f06036e;
    public static final int dim_foreground_material_light=0x7f06036f;
    public static final int divide_line_gray=0x7f0603a8;
    public static final int divider_line_color;
    public static final int diviver_color=0x7f0603ab;
    public static final int double_line_chart_line_color=0x7f0603af;
    public static final int edit_dialog_bottom_line_color=0x7f0603b0;
    public static final int edit_dialog_bottom_line_focus_color=0x7f0603b1;
    public static final int edit_dialog_line_black=0x7f0603b2;
    public static final int editor_cursor_dark=0x7f0603b4;
    public static final int editor_cursor_dark_emphasize=0x7f0603b5;
    public static final int editor_cursor_light=0x7f0603b6;
    public static final int empty_desc_color=0x7f0603b7;
    public static final int empty_ifttt_text=0x7f0603b8;
    /**
     * Many emui_* names come in groups of a base name with _dark and _translucent suffixes. Each
     * member of a group has its own unrelated id, and choosing between them is up to the caller.
     */
    public static final int emui_50_black=0x7f0603ba;
    public static final int emui_accent=0x7f0603bb;
    public static final int emui_accent_dark=0x7f0603bd;
    public static final int emui_accent_inverse=0x7f0603be;
    public static final int emui_accent_inverse_dark=0x7f0603bf;
    public static final int emui_accent_inverse_translucent=0x7f0603c0;
    public static final int emui_accent_pressed=0x7f0603c1;
    public static final int emui_accent_pressed_dark=0x7f0603c2;
    public static final int emui_accent_pressed_translucent=0x7f0603c3;
    public static final int emui_accent_translucent=0x7f0603c4;
    public static final int emui_activated=0x7f0603c5;
    public static final int emui_activated_dark=0x7f0603c6;
    public static final int emui_activated_end=0x7f0603c7;
    public static final int emui_activated_end_dark=0x7f0603c8;
    public static final int emui_activated_end_translucent=0x7f0603c9;
    public static final int emui_activated_start=0x7f0603ca;
    public static final int emui_activated_start_dark=0x7f0603cb;
    public static final int emui_activated_start_translucent=0x7f0603cc;
    public static final int emui_activated_translucent=0x7f0603cd;
    public static final int emui_agreement_text_bg=0x7f0603ce;
    public static final int emui_appbar_bg=0x7f0603cf;
    public static final int emui_appbar_bg_blur=0x7f0603d0;
    public static final int emui_appbar_bg_blur_dark=0x7f0603d1;
    public static final int emui_appbar_bg_blur_translucent=0x7f0603d2;
    public static final int emui_appbar_bg_dark=0x7f0603d3;
    public static final int emui_appbar_bg_translucent=0x7f0603d4;
    public static final int emui_appbar_icon=0x7f0603d5;
    public static final int emui_appbar_icon_dark=0x7f0603d6;
    public static final int emui_appbar_icon_pressed=0x7f0603d7;
    public static final int emui_appbar_icon_pressed_dark=0x7f0603d8;
    public static final int emui_appbar_icon_pressed_translucent=0x7f0603d9;
    public static final int emui_appbar_icon_translucent=0x7f0603da;
    public static final int emui_appbar_subbg=0x7f0603db;
    public static final int emui_appbar_subbg_dark=0x7f0603dc;
    public static final int emui_appbar_subbg_translucent=0x7f0603dd;
    public static final int emui_appbar_subtitle=0x7f0603de;
    public static final int emui_appbar_subtitle_dark=0x7f0603df;
    public static final int emui_appbar_subtitle_translucent=0x7f0603e0;
    public static final int emui_appbar_title=0x7f0603e1;
    public static final int emui_appbar_title_dark=0x7f0603e2;
    public static final int emui_appbar_title_off=0x7f0603e3;
    public static final int emui_appbar_title_off_dark=0x7f0603e4;
    public static final int emui_appbar_title_off_translucent=0x7f0603e5;
    public static final int emui_appbar_title_translucent=0x7f0603e6;
    public static final int emui_badge_red=0x7f0603e7;
    public static final int emui_badge_red_dark=0x7f0603e8;
    public static final int emui_badge_red_translucent=0x7f0603e9;
    public static final int emui_black=0x7f0603ea;
    public static final int emui_blue=0x7f0603eb;
    public static final int emui_border_bg=0x7f0603ec;
    public static final int emui_bottombar_bg=0x7f0603ed;
    public static final int emui_bottombar_bg_blur=0x7f0603ee;
    public static final int emui_bottombar_bg_blur_dark=0x7f0603ef;
    public static final int emui_bottombar_bg_blur_translucent=0x7f0603f0;
    public static final int emui_bottombar_bg_dark=0x7f0603f1;
    public static final int emui_bottombar_bg_translucent=0x7f0603f2;
    public static final int emui_bottombar_icon_off=0x7f0603f3;
    /**
     * The auxcolor_01 and auxcolor_02 groups each hold three ids (base, _dark, _translucent). Adding a
     * variant to one group does not add it to the other.
     */
    public static final int emui_bottombar_icon_off_auxcolor_01=0x7f0603f4;
    public static final int emui_bottombar_icon_off_auxcolor_01_dark=0x7f0603f5;
    public static final int emui_bottombar_icon_off_auxcolor_01_translucent=0x7f0603f6;
    public static final int emui_bottombar_icon_off_auxcolor_02=0x7f0603f7;
    public static final int emui_bottombar_icon_off_auxcolor_02_dark=0x7f0603f8;
    public static final int emui_bottombar_icon_off_auxcolor_02_translucent=0x7f0603f9;
    public static final int emui_bottombar_icon_off_dark=0x7f0603fa;
    public static final int emui_bottombar_icon_off_translucent=0x7f0603fb;
    public static final int emui_bottombar_icon_on=0x7f0603fc;
    public static final int emui_bottombar_icon_on_auxcolor_01=0x7f0603fd;
    public static final int emui_bottombar_icon_on_auxcolor_01_dark=0x7f0603fe;
    public static final int emui_bottombar_icon_on_auxcolor_01_translucent=0x7f0603ff;
    public static final int emui_bottombar_icon_on_auxcolor_02=0x7f060400;
    public static final int emui_bottombar_icon_on_auxcolor_02_dark=0x7f060401;
    public static final int emui_bottombar_icon_on_auxcolor_02_translucent=0x7f060402;
    public static final int emui_bottombar_icon_on_dark=0x7f060403;
    public static final int emui_bottombar_icon_on_translucent=0x7f060404;
    public static final int emui_bottombar_subbg=0x7f060405;
    public static final int emui_bottombar_subbg_blur=0x7f060406;
    public static final int emui_bottombar_subbg_blur_dark=0x7f060407;
    public static final int emui_bottombar_subbg_blur_translucent=0x7f060408;
    public static final int emui_bottombar_subbg_dark=0x7f060409;
    public static final int emui_bottombar_subbg_translucent=0x7f06040a;
    public static final int emui_bottombar_text_off=0x7f06040b;
    public static final int emui_bottombar_text_off_dark=0x7f06040c;
    public static final int emui_bottombar_text_off_translucent=0x7f06040d;
    public static final int emui_bottombar_text_on=0x7f06040e;
    public static final int emui_bottombar_text_on_dark=0x7f06040f;
    public static final int emui_bottombar_text_on_translucent=0x7f060410;
    public static final int emui_bottomsheet_bg=0x7f060411;
    public static final int emui_bottomsheet_bg_dark=0x7f060412;
    public static final int emui_bottomsheet_bg_translucent=0x7f060413;
    public static final int emui_button_custom=0x7f060414;
    public static final int emui_button_default=0x7f060415;
    public static final int emui_button_default_dark=0x7f060416;
    public static final int emui_button_default_disabled=0x7f060417;
    public static final int emui_button_default_disabled_dark=0x7f060418;
    public static final int emui_button_default_disabled_translucent=0x7f060419;
    public static final int emui_button_default_translucent=0x7f06041a;
    /**
     * Id 0x7f06041b falls between emui_button_default_translucent and emui_card_bg but has no field
     * here. Do not assume the numbers are consecutive across a name boundary.
     */
    public static final int emui_card_bg=0x7f06041c;
    public static final int emui_card_bg_dark=0x7f06041d;
    public static final int emui_card_bg_translucent=0x7f06041e;
    /**
     * The panel background skips from 0x7f06041f to 0x7f060421 for its dark variant. That confirms a
     * variant's id cannot be computed from the base id.
     */
    public static final int emui_card_panel_bg=0x7f06041f;
    public static final int emui_card_panel_bg_dark=0x7f060421;
    public static final int emui_card_panel_bg_translucent=0x7f060422;
    public static final int emui_center_color=0x7f060423;
    public static final int emui_center_color_dark=0x7f060424;
    public static final int emui_center_color_translucent=0x7f060425;
    public static final int emui_clickeffic_default_color=0x7f060426;
    public static final int emui_clickeffic_default_color_dark=0x7f060427;
    public static final int emui_clickeffic_default_color_translucent=0x7f060428;
    /**
     * Numbered emui_color_* names also sort lexically, so emui_color_10 and emui_color_11 come before
     * emui_color_1_dark. Look each variant up by its full name.
     */
    public static final int emui_color_1=0x7f060429;
    public static final int emui_color_10=0x7f06042a;
    public static final int emui_color_10_dark=0x7f06042b;
    public static final int emui_color_10_translucent=0x7f06042c;
    public static final int emui_color_11=0x7f06042d;
    public static final int emui_color_11_dark=0x7f06042e;
    public static final int emui_color_11_translucent=0x7f06042f;
    public static final int emui_color_1_dark=0x7f060430;
    public static final int emui_color_1_translucent=0x7f060431;

    /**
     * Generated colour resource identifiers, from the emui text and toolbar colours through the
     * environment, fire wall, hiscenario, home and humidity colours.
     */

        /**
         * Every value has the Android resource id layout 0xPPTTEEEE: package byte 0x7f, type byte 0x06
         * for colour, then a 16-bit entry index. These are static final int constants with
         * initialisers, so Java inlines them into every class that reads them. A class compiled
         * against an older value keeps that value until it is recompiled.
         */
        public static final int emui_text_highlight_inverse_translucent = 0x7f060590;

        public static final int emui_text_hint = 0x7f060591;

        public static final int emui_text_hint_dark = 0x7f060592;

        public static final int emui_text_hint_inverse = 0x7f060593;

        public static final int emui_text_hint_inverse_dark = 0x7f060594;

        public static final int emui_text_hint_inverse_translucent = 0x7f060595;

        public static final int emui_text_hint_translucent = 0x7f060596;

        public static final int emui_text_inverse_disable = 0x7f060597;

        public static final int emui_text_inverse_disable_dark = 0x7f060598;

        public static final int emui_text_inverse_disable_translucent = 0x7f060599;

        public static final int emui_text_primary = 0x7f06059a;

        public static final int emui_text_primary_dark = 0x7f06059b;

        public static final int emui_text_primary_inverse = 0x7f06059c;

        public static final int emui_text_primary_inverse_dark = 0x7f06059d;

        public static final int emui_text_primary_inverse_subtitle = 0x7f06059e;

        public static final int emui_text_primary_inverse_translucent = 0x7f06059f;

        public static final int emui_text_primary_translucent = 0x7f0605a0;

        public static final int emui_text_secondary_inverse = 0x7f0605a1;

        public static final int emui_text_secondary_inverse_dark = 0x7f0605a2;

        public static final int emui_text_secondary_inverse_translucent = 0x7f0605a3;

        public static final int emui_text_tertiary_inverse = 0x7f0605a4;

        public static final int emui_text_tertiary_inverse_dark = 0x7f0605a5;

        public static final int emui_text_tertiary_inverse_translucent = 0x7f0605a6;

        public static final int emui_toast_bg = 0x7f0605a7;

        public static final int emui_toast_bg_dark = 0x7f0605a8;

        public static final int emui_toast_bg_translucent = 0x7f0605a9;

        public static final int emui_toggle_bg = 0x7f0605aa;

        public static final int emui_toggle_bg_dark = 0x7f0605ab;

        public static final int emui_toggle_bg_translucent = 0x7f0605ac;

        public static final int emui_toolbar_bg = 0x7f0605ad;

        public static final int emui_toolbar_bg_blur = 0x7f0605ae;

        public static final int emui_toolbar_bg_blur_dark = 0x7f0605af;

        public static final int emui_toolbar_bg_blur_translucent = 0x7f0605b0;

        public static final int emui_toolbar_bg_dark = 0x7f0605b1;

        public static final int emui_toolbar_bg_translucent = 0x7f0605b2;

        public static final int emui_toolbar_icon = 0x7f0605b3;

        public static final int emui_toolbar_icon_actived = 0x7f0605b4;

        public static final int emui_toolbar_icon_actived_dark = 0x7f0605b5;

        public static final int emui_toolbar_icon_actived_translucent = 0x7f0605b6;

        public static final int emui_toolbar_icon_dark = 0x7f0605b7;

        public static final int emui_toolbar_icon_pressed = 0x7f0605b8;

        public static final int emui_toolbar_icon_pressed_dark = 0x7f0605b9;

        public static final int emui_toolbar_icon_pressed_translucent = 0x7f0605ba;

        public static final int emui_toolbar_icon_translucent = 0x7f0605bb;

        public static final int emui_toolbar_subbg = 0x7f0605bc;

        public static final int emui_toolbar_subbg_dark = 0x7f0605bd;

        public static final int emui_toolbar_subbg_translucent = 0x7f0605be;

        public static final int emui_toolbar_text = 0x7f0605bf;

        public static final int emui_toolbar_text_actived = 0x7f0605c0;

        public static final int emui_toolbar_text_actived_dark = 0x7f0605c1;

        public static final int emui_toolbar_text_actived_translucent = 0x7f0605c2;

        public static final int emui_toolbar_text_dark = 0x7f0605c3;

        public static final int emui_toolbar_text_pressed = 0x7f0605c4;

        public static final int emui_toolbar_text_pressed_dark = 0x7f0605c5;

        public static final int emui_toolbar_text_pressed_translucent = 0x7f0605c6;

        public static final int emui_toolbar_text_translucent = 0x7f0605c7;

        public static final int emui_white = 0x7f0605c8;

        /**
         * The index jumps here from 0x05c8 to 0x05cb. The ids follow the resource table, not this
         * file, so a gap does not free a number for reuse.
         */
        public static final int environment_excellent_back_circle_color = 0x7f0605cb;

        public static final int environment_excellent_bgd_color = 0x7f0605cc;

        public static final int environment_excellent_front_circle_color = 0x7f0605cd;

        public static final int environment_excellent_line_color = 0x7f0605ce;

        public static final int environment_excellent_mark_color = 0x7f0605cf;

        public static final int environment_excellent_text_color = 0x7f0605d0;

        public static final int environment_good_back_circle_color = 0x7f0605d1;

        public static final int environment_good_bgd_color = 0x7f0605d2;

        public static final int environment_good_front_circle_color = 0x7f0605d3;

        public static final int environment_good_line_color = 0x7f0605d4;

        public static final int environment_good_mark_color = 0x7f0605d5;

        public static final int environment_good_text_color = 0x7f0605d6;

        public static final int environment_pollution_heavy_back_circle_color = 0x7f0605d7;

        public static final int environment_pollution_heavy_bgd_color = 0x7f0605d8;

        public static final int environment_pollution_heavy_front_circle_color = 0x7f0605d9;

        public static final int environment_pollution_heavy_line_color = 0x7f0605da;

        public static final int environment_pollution_heavy_mark_color = 0x7f0605db;

        public static final int environment_pollution_heavy_text_color = 0x7f0605dc;

        public static final int environment_pollution_light_back_circle_color = 0x7f0605dd;

        public static final int environment_pollution_light_bgd_color = 0x7f0605de;

        public static final int environment_pollution_light_front_circle_color = 0x7f0605df;

        public static final int environment_pollution_light_line_color = 0x7f0605e0;

        public static final int environment_pollution_light_mark_color = 0x7f0605e1;

        public static final int environment_pollution_light_text_color = 0x7f0605e2;

        public static final int environment_pollution_moderately_back_circle_color = 0x7f0605e3;

        public static final int environment_pollution_moderately_bgd_color = 0x7f0605e4;

        public static final int environment_pollution_moderately_front_circle_color = 0x7f0605e5;

        public static final int environment_pollution_moderately_line_color = 0x7f0605e6;

        public static final int environment_pollution_moderately_mark_color = 0x7f0605e7;

        public static final int environment_pollution_moderately_text_color = 0x7f0605e8;

        public static final int environment_pollution_serious_back_circle_color = 0x7f0605e9;

        public static final int environment_pollution_serious_bgd_color = 0x7f0605ea;

        public static final int environment_pollution_serious_front_circle_color = 0x7f0605eb;

        public static final int environment_pollution_serious_line_color = 0x7f0605ec;

        public static final int environment_pollution_serious_mark_color = 0x7f0605ed;

        public static final int environment_pollution_serious_text_color = 0x7f0605ee;

        public static final int error_color_material_dark = 0x7f0605ef;

        public static final int error_color_material_light = 0x7f0605f0;

        /**
         * The excellent and good families each come as in, middle and out, with consecutive ids inside
         * each family. Only the names link them to the environment levels above.
         */
        public static final int excellent_color_in = 0x7f0605f3;

        public static final int excellent_color_middle = 0x7f0605f4;

        public static final int excellent_color_out = 0x7f0605f5;

        public static final int except_hw_phone_card_panel_bg = 0x7f0605f6;

        public static final int fake_card_tips_bg_color = 0x7f060601;

        public static final int fake_scene_icon_bg_color = 0x7f060602;

        public static final int faq_sdk_card_view_background = 0x7f060603;

        public static final int faq_sdk_list_item_hint_text_color_normal = 0x7f060604;

        public static final int faq_sdk_notice_view_background = 0x7f060605;

        public static final int faq_sdk_notice_view_pad_background = 0x7f060606;

        public static final int faq_text_color_50 = 0x7f060607;

        public static final int feedback_edit_bg = 0x7f060608;

        public static final int feedback_faq_detail_web_bg = 0x7f060609;

        public static final int feedback_item_selected_bg = 0x7f06060a;

        public static final int feedback_item_unselected_bg = 0x7f06060b;

        public static final int fiji_accent = 0x7f06060d;

        public static final int fiji_accent_dark = 0x7f06060e;

        public static final int fiji_appbar_icon = 0x7f06060f;

        public static final int fiji_card_bg = 0x7f060610;

        public static final int fiji_card_panel_bg = 0x7f060611;

        public static final int fiji_clickeffic_default_color = 0x7f060612;

        public static final int fiji_clickeffic_default_color_dark = 0x7f060613;

        public static final int fiji_color_fg_inverse_dark = 0x7f060614;

        public static final int fiji_color_fg_inverse_disable = 0x7f060615;

        public static final int fiji_color_fg_inverse_disable_dark = 0x7f060616;

        public static final int fiji_color_fg_inverse_disable_translucent = 0x7f060617;

        public static final int fiji_color_primary = 0x7f060618;

        public static final int fiji_color_secondary = 0x7f060619;

        public static final int fiji_color_subbg = 0x7f06061a;

        public static final int fiji_hwbutton_accent_dark_disable = 0x7f06061b;

        public static final int fiji_hwbutton_color_fg_inverse_dark_disable = 0x7f06061c;

        public static final int fiji_nps_card_bg = 0x7f06061d;

        public static final int fiji_ota_tips_text_color = 0x7f06061e;

        public static final int filter_element_full = 0x7f060621;

        public static final int filter_element_half = 0x7f060622;

        public static final int filter_element_little = 0x7f060623;

        /**
         * Only the names state the alpha values here, such as 3alpha or 60alpha. The alpha actually
         * used comes from the colour resource behind each id, not from the id.
         */
        public static final int fire_wall_black_3alpha = 0x7f060624;

        public static final int fire_wall_black_5alpha = 0x7f060625;

        public static final int fire_wall_black_60alpha = 0x7f060626;

        public static final int fire_wall_dialog_color = 0x7f060627;

        public static final int fire_wall_theme_color = 0x7f060628;

        public static final int font_black_ai_control_instructions = 0x7f060629;

        public static final int force_dark_background = 0x7f06062a;

        public static final int force_dark_share_bottom = 0x7f06062b;

        public static final int force_dark_share_bottom_text = 0x7f06062c;

        public static final int force_title_color = 0x7f06062d;

        public static final int foreground_material_dark = 0x7f06062e;

        public static final int foreground_material_light = 0x7f06062f;

        public static final int fresh_air_button_off = 0x7f060630;

        public static final int fresh_air_button_on = 0x7f060631;

        public static final int good_color_in = 0x7f060635;

        public static final int good_color_middle = 0x7f060636;

        public static final int good_color_out = 0x7f060637;

        public static final int gray = 0x7f06063a;

        public static final int gray_3 = 0x7f06063b;

        public static final int gray_bg = 0x7f06063d;

        public static final int gray_dividing = 0x7f06063e;

        public static final int gray_text = 0x7f060642;

        public static final int guide_background_corner_color = 0x7f060644;

        public static final int guide_connect_net_anim_bg_color = 0x7f060645;

        public static final int guide_connect_net_failed_anim_bg_color = 0x7f060646;

        public static final int guide_setting_background = 0x7f060647;

        public static final int guide_text_colors = 0x7f060648;

        public static final int guide_title_mode = 0x7f060649;

        public static final int guide_wifi_connect_tips_color = 0x7f06064a;

        public static final int h5_loading_text_color_no_dark = 0x7f06064b;

        public static final int half_black = 0x7f06064c;

        public static final int hand_device_indicator_select = 0x7f06064e;

        public static final int handaddtitle = 0x7f06064f;

        public static final int harmony_divider_color = 0x7f060650;

        public static final int harmony_toast_bg = 0x7f060651;

        public static final int harmony_toast_text_color = 0x7f060652;

        public static final int health_service_home_warn = 0x7f06065a;

        public static final int health_service_warning_color = 0x7f06065b;

        public static final int hi_res_default = 0x7f06065c;

        public static final int hi_res_default_album_name_text = 0x7f06065d;

        public static final int hi_res_default_artist_name_text = 0x7f06065e;

        public static final int hi_res_default_background = 0x7f06065f;

        public static final int hi_res_tab_text_color = 0x7f060660;

        public static final int hi_res_tab_text_off = 0x7f060661;

        public static final int hi_res_tab_text_on = 0x7f060662;

        public static final int highlighted_text_material_dark = 0x7f060664;

        public static final int highlighted_text_material_light = 0x7f060665;

        public static final int hilink_theme_brand_color = 0x7f060667;

        public static final int hiscenario_action_bg = 0x7f060668;

        public static final int hiscenario_always_white_90 = 0x7f060669;

        public static final int hiscenario_author_black = 0x7f06066a;

        public static final int hiscenario_author_divi_black = 0x7f06066b;

        public static final int hiscenario_author_sub_black = 0x7f06066c;

        public static final int hiscenario_base_pop_bg = 0x7f06066d;

        public static final int hiscenario_black = 0x7f06066e;

        /**
         * For the numbered black, white and grey entries, the id order follows the text order of the
         * names, not the number. For example, black10 (0x06066f) comes before black3 (0x060672), and
         * black3 comes before black30 (0x060673). Do not treat the ids as a sorted scale.
         */
        public static final int hiscenario_black10 = 0x7f06066f;

        public static final int hiscenario_black15 = 0x7f060670;

        public static final int hiscenario_black20 = 0x7f060671;

        public static final int hiscenario_black3 = 0x7f060672;

        public static final int hiscenario_black30 = 0x7f060673;

        public static final int hiscenario_black38 = 0x7f060674;

        public static final int hiscenario_black40 = 0x7f060675;

        public static final int hiscenario_black5 = 0x7f060676;

        public static final int hiscenario_black60 = 0x7f060677;

        public static final int hiscenario_black7 = 0x7f060678;

        public static final int hiscenario_black80 = 0x7f060679;

        public static final int hiscenario_black90 = 0x7f06067a;

        public static final int hiscenario_blue = 0x7f06067b;

        public static final int hiscenario_blur_color = 0x7f06067c;

        public static final int hiscenario_bootom_sheet_pop_card_bg = 0x7f06067d;

        public static final int hiscenario_bottom_sheet_bg = 0x7f06067e;

        public static final int hiscenario_bottom_sheet_pop_bg = 0x7f06067f;

        public static final int hiscenario_bubbleColor = 0x7f060680;

        public static final int hiscenario_bubble_background_color = 0x7f060681;

        public static final int hiscenario_bubble_guide_text_background_color = 0x7f060682;

        public static final int hiscenario_buble_textview_white = 0x7f060683;

        public static final int hiscenario_button_disable = 0x7f060684;

        public static final int hiscenario_card_on_drag_bg = 0x7f060685;

        public static final int hiscenario_click_effect = 0x7f060686;

        public static final int hiscenario_colorAccent = 0x7f060687;

        public static final int hiscenario_colorAccent_disable = 0x7f060688;

        public static final int hiscenario_colorControlActivated = 0x7f060689;

        public static final int hiscenario_colorPrimary = 0x7f06068a;

        public static final int hiscenario_colorPrimaryDark = 0x7f06068b;

        public static final int hiscenario_colorThickLight = 0x7f06068c;

        public static final int hiscenario_color_accent = 0x7f06068d;

        public static final int hiscenario_color_aiscene_status_background = 0x7f06068e;

        public static final int hiscenario_color_blue = 0x7f06068f;

        public static final int hiscenario_color_dialog_title = 0x7f060690;

        public static final int hiscenario_color_foreground_inverse = 0x7f060691;

        public static final int hiscenario_color_search_blue = 0x7f060692;

        public static final int hiscenario_color_sub_background = 0x7f060693;

        public static final int hiscenario_color_ugc_background = 0x7f060694;

        public static final int hiscenario_control_normal = 0x7f060695;

        public static final int hiscenario_detail_mask = 0x7f060696;

        public static final int hiscenario_details_status_color = 0x7f060697;

        public static final int hiscenario_dialog_bg_color = 0x7f060698;

        public static final int hiscenario_dialog_delete = 0x7f060699;

        public static final int hiscenario_discovery_divider_hot = 0x7f06069a;

        public static final int hiscenario_discovery_rank_top_one = 0x7f06069b;

        public static final int hiscenario_discovery_rank_top_three = 0x7f06069c;

        public static final int hiscenario_discovery_rank_top_two = 0x7f06069d;

        public static final int hiscenario_enable_btn = 0x7f06069e;

        public static final int hiscenario_error_color = 0x7f06069f;

        public static final int hiscenario_gradient_color_high = 0x7f0606a0;

        public static final int hiscenario_gradient_color_low = 0x7f0606a1;

        public static final int hiscenario_grey15 = 0x7f0606a2;

        public static final int hiscenario_grey45 = 0x7f0606a3;

        public static final int hiscenario_grey50 = 0x7f0606a4;

        public static final int hiscenario_grey65 = 0x7f0606a5;

        public static final int hiscenario_grey75 = 0x7f0606a6;

        public static final int hiscenario_guide_dialog_bg = 0x7f0606a7;

        public static final int hiscenario_guide_showtips_bg = 0x7f0606a8;

        public static final int hiscenario_guide_view_bg_color = 0x7f0606a9;

        public static final int hiscenario_icon_defcolor = 0x7f0606aa;

        public static final int hiscenario_light_grey = 0x7f0606ab;

        public static final int hiscenario_manual_bg_color = 0x7f0606ac;

        public static final int hiscenario_manual_tip_white = 0x7f0606ad;

        public static final int hiscenario_map_white_bg = 0x7f0606ae;

        public static final int hiscenario_mine_order_selected_color = 0x7f0606af;

        public static final int hiscenario_musiclight_dot_color_select = 0x7f0606b0;

        public static final int hiscenario_musiclight_dot_color_unselect = 0x7f0606b1;

        public static final int hiscenario_network_error_color = 0x7f0606b2;

        public static final int hiscenario_no_blur_color = 0x7f0606b3;

        public static final int hiscenario_pure_white = 0x7f0606b4;

        public static final int hiscenario_rank_tab_color = 0x7f0606b5;

        public static final int hiscenario_recycler_view_bg = 0x7f0606b6;

        public static final int hiscenario_red = 0x7f0606b7;

        public static final int hiscenario_red_ugc = 0x7f0606b8;

        public static final int hiscenario_scene_data_sync_bg = 0x7f0606b9;

        public static final int hiscenario_scene_detail_bg = 0x7f0606ba;

        public static final int hiscenario_scene_detail_hover = 0x7f0606bb;

        public static final int hiscenario_search_create_blue = 0x7f0606bc;

        public static final int hiscenario_service_white = 0x7f0606bd;

        /**
         * shadow_color_15 to shadow_color_23 take consecutive ids, 0x06be to 0x06c6. Any loop that
         * adds an offset to shadow_color_15 depends on this numbering staying unbroken.
         */
        public static final int hiscenario_shadow_color_15 = 0x7f0606be;

        public static final int hiscenario_shadow_color_16 = 0x7f0606bf;

        public static final int hiscenario_shadow_color_17 = 0x7f0606c0;

        public static final int hiscenario_shadow_color_18 = 0x7f0606c1;

        public static final int hiscenario_shadow_color_19 = 0x7f0606c2;

        public static final int hiscenario_shadow_color_20 = 0x7f0606c3;

        public static final int hiscenario_shadow_color_21 = 0x7f0606c4;

        public static final int hiscenario_shadow_color_22 = 0x7f0606c5;

        public static final int hiscenario_shadow_color_23 = 0x7f0606c6;

        public static final int hiscenario_shadow_small = 0x7f0606c7;

        public static final int hiscenario_switch_track_bg = 0x7f0606c8;

        public static final int hiscenario_tab_color = 0x7f0606c9;

        public static final int hiscenario_temperature_color_high = 0x7f0606ca;

        public static final int hiscenario_temperature_color_low = 0x7f0606cb;

        public static final int hiscenario_textColorForbidden = 0x7f0606cc;

        public static final int hiscenario_textColorPrimary = 0x7f0606cd;

        public static final int hiscenario_textColorPrimaryInverse = 0x7f0606ce;

        public static final int hiscenario_textColorSecond = 0x7f0606cf;

        public static final int hiscenario_textColorSecondaryInverse = 0x7f0606d0;

        public static final int hiscenario_textColor_50 = 0x7f0606d1;

        public static final int hiscenario_text_red = 0x7f0606d2;

        public static final int hiscenario_theme_bg = 0x7f0606d3;

        public static final int hiscenario_theme_detail_white = 0x7f0606d4;

        public static final int hiscenario_theme_white = 0x7f0606d5;

        public static final int hiscenario_toast_bg_color = 0x7f0606d6;

        public static final int hiscenario_toast_text_color = 0x7f0606d7;

        public static final int hiscenario_transparent = 0x7f0606d8;

        public static final int hiscenario_va_scene_card_bg = 0x7f0606d9;

        public static final int hiscenario_white = 0x7f0606da;

        public static final int hiscenario_white0 = 0x7f0606db;

        public static final int hiscenario_white1 = 0x7f0606dc;

        public static final int hiscenario_white20 = 0x7f0606dd;

        public static final int hiscenario_white30 = 0x7f0606de;

        public static final int hiscenario_white38 = 0x7f0606df;

        public static final int hiscenario_white5 = 0x7f0606e0;

        public static final int hiscenario_white90 = 0x7f0606e1;

        public static final int hiscenario_white95 = 0x7f0606e2;

        /**
         * The hex part of these names, such as 007dff, is only part of the name. The id does not
         * encode a colour. The value a view shows is read from the resource at runtime.
         */
        public static final int home_color_007dff = 0x7f0606e4;

        public static final int home_color_7f000000 = 0x7f0606e5;

        public static final int home_color_ff1a1a1a = 0x7f0606e6;

        public static final int home_common_divider_color = 0x7f0606e8;

        public static final int home_confirm_dialog_bg_color = 0x7f0606e9;

        public static final int home_connect_devices_block_orange_bg = 0x7f0606ea;

        public static final int home_connect_devices_text_orange_bg = 0x7f0606eb;

        public static final int home_guide_gray_blue = 0x7f0606f3;

        public static final int home_guide_internet_mode_flag_color = 0x7f0606f4;

        public static final int home_guide_tip_orange = 0x7f0606f5;

        public static final int home_menu_sub_item_text_color = 0x7f0606fa;

        public static final int home_page_button_pressed_color = 0x7f0606fd;

        public static final int home_page_network_quality_excellent = 0x7f0606fe;

        public static final int home_page_network_quality_poor = 0x7f0606ff;

        public static final int home_router_tip_bg_80alpha = 0x7f060704;

        public static final int home_water_warning_circle = 0x7f060707;

        public static final int house_skill_title_color = 0x7f06071a;

        public static final int huawei_ranking_item_album_name = 0x7f06071d;

        /**
         * The humidity levels dry, high and moderate repeat the same six roles as the environment
         * levels. The ids for each level form a block of six: dry is 0x0720 to 0x0725.
         */
        public static final int humidity_dry_back_circle_color = 0x7f060720;

        public static final int humidity_dry_bgd_color = 0x7f060721;

        public static final int humidity_dry_front_circle_color = 0x7f060722;

        public static final int humidity_dry_line_color = 0x7f060723;

        public static final int humidity_dry_mark_color = 0x7f060724;

        public static final int humidity_dry_text_color = 0x7f060725;

        public static final int humidity_high_back_circle_color = 0x7f060726;

        public static final int humidity_high_bgd_color = 0x7f060727;

        public static final int humidity_high_front_circle_color = 0x7f060728;

        public static final int humidity_high_line_color = 0x7f060729;

        public static final int humidity_high_mark_color = 0x7f06072a;

        public static final int humidity_high_text_color = 0x7f06072b;

        public static final int humidity_moderate_back_circle_color = 0x7f06072c;

        public static final int humidity_moderate_bgd_color = 0x7f06072d;

        public static final int humidity_moderate_front_circle_color = 0x7f06072e;

        public static final int humidity_moderate_line_color = 0x7f06072f;

        public static final int humidity_moderate_mark_color = 0x7f060730;

        public static final int humidity_moderate_text_color = 0x7f060731;

        public static final int hw_navigation_focus_color = 0x7f060732;

        public static final int hcho_level_excellent_color;

        public static final int hcho_level_good_color;

        public static final int hcho_level_moderate_color;

        public static final int hcho_level_unhealthy_color;

        public static final int hcho_level_unknown_color;

        public static final int gradient_color_high;

        public static final int gradient_color_low;

        public static final int gray_line;

        public static final int hm_common_emui_background_color;
    /**
     * Holds the integer IDs of the color resources this module uses, one field per resource name. Each
     * ID follows the Android packed layout 0xPPTTEEEE: the top byte (0x7f) is the app package, the
     * next byte (0x06) is the resource type shared by every entry here, and the low 16 bits are the
     * entry index. For example, 0x7f060afe has package 0x7f, type 0x06 and entry 0x0afe. Code should
     * resolve a color through Resources or ContextCompat with one of these IDs, never by doing
     * arithmetic on the numbers. The values are assigned by the resource build, so a stored or
     * hard-coded copy of a number can stop matching after resources change.
     */
      /**
       * Fields run in name order and their values rise with that order. Neighbouring names are still
       * not guaranteed consecutive IDs, so a loop from one field's value to another's can land on
       * entries that are not listed here.
       */
      public static final int material_dynamic_neutral70 = 0x7f060afe;
      public static final int material_dynamic_neutral80 = 0x7f060aff;
      public static final int material_dynamic_neutral90 = 0x7f060b00;
      public static final int material_dynamic_neutral95 = 0x7f060b01;
      public static final int material_dynamic_neutral99 = 0x7f060b02;
      public static final int material_dynamic_neutral_variant0 = 0x7f060b03;
      public static final int material_dynamic_neutral_variant10 = 0x7f060b04;
      public static final int material_dynamic_neutral_variant100 = 0x7f060b05;
      public static final int material_dynamic_neutral_variant20 = 0x7f060b06;
      public static final int material_dynamic_neutral_variant30 = 0x7f060b07;
      public static final int material_dynamic_neutral_variant40 = 0x7f060b08;
      public static final int material_dynamic_neutral_variant50 = 0x7f060b09;
      public static final int material_dynamic_neutral_variant60 = 0x7f060b0a;
      public static final int material_dynamic_neutral_variant70 = 0x7f060b0b;
      public static final int material_dynamic_neutral_variant80 = 0x7f060b0c;
      public static final int material_dynamic_neutral_variant90 = 0x7f060b0d;
      public static final int material_dynamic_neutral_variant95 = 0x7f060b0e;
      public static final int material_dynamic_neutral_variant99 = 0x7f060b0f;
      /**
       * The primary, secondary and tertiary groups each have the same thirteen tone suffixes (0
       * through 100) in the same order, so each group takes exactly thirteen entries. For example,
       * primary runs from 0x7f060b10 to 0x7f060b1c.
       */
      public static final int material_dynamic_primary0 = 0x7f060b10;
      public static final int material_dynamic_primary10 = 0x7f060b11;
      public static final int material_dynamic_primary100 = 0x7f060b12;
      public static final int material_dynamic_primary20 = 0x7f060b13;
      public static final int material_dynamic_primary30 = 0x7f060b14;
      public static final int material_dynamic_primary40 = 0x7f060b15;
      public static final int material_dynamic_primary50 = 0x7f060b16;
      public static final int material_dynamic_primary60 = 0x7f060b17;
      public static final int material_dynamic_primary70 = 0x7f060b18;
      public static final int material_dynamic_primary80 = 0x7f060b19;
      public static final int material_dynamic_primary90 = 0x7f060b1a;
      public static final int material_dynamic_primary95 = 0x7f060b1b;
      public static final int material_dynamic_primary99 = 0x7f060b1c;
      public static final int material_dynamic_secondary0 = 0x7f060b1d;
      public static final int material_dynamic_secondary10 = 0x7f060b1e;
      public static final int material_dynamic_secondary100 = 0x7f060b1f;
      public static final int material_dynamic_secondary20 = 0x7f060b20;
      public static final int material_dynamic_secondary30 = 0x7f060b21;
      public static final int material_dynamic_secondary40 = 0x7f060b22;
      public static final int material_dynamic_secondary50 = 0x7f060b23;
      public static final int material_dynamic_secondary60 = 0x7f060b24;
      public static final int material_dynamic_secondary70 = 0x7f060b25;
      public static final int material_dynamic_secondary80 = 0x7f060b26;
      public static final int material_dynamic_secondary90 = 0x7f060b27;
      public static final int material_dynamic_secondary95 = 0x7f060b28;
      public static final int material_dynamic_secondary99 = 0x7f060b29;
      public static final int material_dynamic_tertiary0 = 0x7f060b2a;
      public static final int material_dynamic_tertiary10 = 0x7f060b2b;
      public static final int material_dynamic_tertiary100 = 0x7f060b2c;
      public static final int material_dynamic_tertiary20 = 0x7f060b2d;
      public static final int material_dynamic_tertiary30 = 0x7f060b2e;
      public static final int material_dynamic_tertiary40 = 0x7f060b2f;
      public static final int material_dynamic_tertiary50 = 0x7f060b30;
      public static final int material_dynamic_tertiary60 = 0x7f060b31;
      public static final int material_dynamic_tertiary70 = 0x7f060b32;
      public static final int material_dynamic_tertiary80 = 0x7f060b33;
      public static final int material_dynamic_tertiary90 = 0x7f060b34;
      public static final int material_dynamic_tertiary95 = 0x7f060b35;
      public static final int material_dynamic_tertiary99 = 0x7f060b36;
      /**
       * Numeric suffixes sort as text, not by value, which is why grey_50 comes after grey_300.
       */
      public static final int material_grey_100 = 0x7f060b37;
      public static final int material_grey_300 = 0x7f060b38;
      public static final int material_grey_50 = 0x7f060b39;
      public static final int material_grey_600 = 0x7f060b3a;
      public static final int material_grey_800 = 0x7f060b3b;
      public static final int material_grey_850 = 0x7f060b3c;
      public static final int material_grey_900 = 0x7f060b3d;
      public static final int material_harmonized_color_error = 0x7f060b3e;
      public static final int material_harmonized_color_error_container = 0x7f060b3f;
      public static final int material_harmonized_color_on_error = 0x7f060b40;
      public static final int material_harmonized_color_on_error_container = 0x7f060b41;
      public static final int material_on_background_disabled = 0x7f060b42;
      public static final int material_on_background_emphasis_high_type = 0x7f060b43;
      public static final int material_on_background_emphasis_medium = 0x7f060b44;
      public static final int material_on_primary_disabled = 0x7f060b45;
      public static final int material_on_primary_emphasis_high_type = 0x7f060b46;
      public static final int material_on_primary_emphasis_medium = 0x7f060b47;
      public static final int material_on_surface_disabled = 0x7f060b48;
      public static final int material_on_surface_emphasis_high_type = 0x7f060b49;
      public static final int material_on_surface_emphasis_medium = 0x7f060b4a;
      public static final int material_on_surface_stroke = 0x7f060b4b;
      public static final int material_rad_color = 0x7f060b4c;
      public static final int material_slider_active_tick_marks_color = 0x7f060b4d;
      public static final int material_slider_active_track_color = 0x7f060b4e;
      public static final int material_slider_halo_color = 0x7f060b4f;
      public static final int material_slider_inactive_tick_marks_color = 0x7f060b50;
      public static final int material_slider_inactive_track_color = 0x7f060b51;
      public static final int material_slider_thumb_color = 0x7f060b52;
      public static final int material_timepicker_button_background = 0x7f060b53;
      public static final int material_timepicker_button_stroke = 0x7f060b54;
      public static final int material_timepicker_clock_text_color = 0x7f060b55;
      public static final int material_timepicker_clockface = 0x7f060b56;
      public static final int material_timepicker_modebutton_tint = 0x7f060b57;
      /**
       * The value jumps from 0x7f060b57 to 0x7f060b59 here. The skipped index is not exposed through
       * this class, so nothing should assume an entry exists at 0x7f060b58.
       */
      public static final int mbb_color_basic_black = 0x7f060b59;
      public static final int mbb_color_basic_blue = 0x7f060b5a;
      public static final int mbb_color_basic_red = 0x7f060b5b;
      public static final int mbb_color_black_20alpha = 0x7f060b5c;
      public static final int mbb_color_black_50alpha = 0x7f060b5d;
      public static final int mbb_color_black_5alpha = 0x7f060b5e;
      public static final int mbb_color_black_60alpha = 0x7f060b5f;
      public static final int mbb_color_black_90alpha = 0x7f060b60;
      public static final int mbb_color_button_background = 0x7f060b61;
      public static final int mbb_color_button_textcolor_blue_emui10 = 0x7f060b62;
      public static final int mbb_color_common_dialog_backgroud = 0x7f060b63;
      public static final int mbb_color_connect_device_top_line = 0x7f060b64;
      public static final int mbb_color_device_led_deep_black = 0x7f060b65;
      public static final int mbb_color_dialog_background = 0x7f060b66;
      public static final int mbb_color_dialog_textcolor1 = 0x7f060b67;
      public static final int mbb_color_disable_red_background = 0x7f060b68;
      public static final int mbb_color_disable_red_text = 0x7f060b69;
      public static final int mbb_color_gray_white = 0x7f060b6a;
      public static final int mbb_color_list_divider = 0x7f060b6b;
      public static final int mbb_color_list_item_pressed = 0x7f060b6c;
      public static final int mbb_color_location_check_polyline_chart = 0x7f060b6d;
      public static final int mbb_color_location_check_polyline_chart_10alpha = 0x7f060b6e;
      public static final int mbb_color_location_check_polyline_chart_30alpha = 0x7f060b6f;
      public static final int mbb_color_location_check_single_text = 0x7f060b70;
      public static final int mbb_color_location_install_guide = 0x7f060b71;
      public static final int mbb_color_location_recommend = 0x7f060b72;
      public static final int mbb_color_location_recommend_4g_single = 0x7f060b73;
      public static final int mbb_color_location_recommend_5g_single = 0x7f060b74;
      public static final int mbb_color_message_new_create_color = 0x7f060b75;
      public static final int mbb_color_message_notice_number = 0x7f060b76;
      public static final int mbb_color_normal_backgroud_emui = 0x7f060b77;
      public static final int mbb_color_nps_card_background = 0x7f060b78;
      public static final int mbb_color_qr_code_tips = 0x7f060b79;
      public static final int mbb_color_qr_code_title = 0x7f060b7a;
      public static final int mbb_color_sub_header_divider = 0x7f060b7b;
      public static final int mbb_color_text_font = 0x7f060b7c;
      public static final int mbb_color_text_primary = 0x7f060b7d;
      public static final int mbb_color_text_score = 0x7f060b7e;
      public static final int mbb_color_text_secondary = 0x7f060b7f;
      public static final int mbb_color_tip_background = 0x7f060b80;
      public static final int mbb_color_tip_mask_background = 0x7f060b81;
      public static final int mbb_color_title_text_new = 0x7f060b82;
      public static final int mbb_color_unclickable_gray_text = 0x7f060b83;
      public static final int mbb_dialog_title = 0x7f060b84;
      public static final int media_card_bg = 0x7f060b85;
      /**
       * Another gap: 0x7f060b85 is followed by 0x7f060b8a. Similar gaps appear further down, for
       * example before menu_endable and before the mine_* entries, so the IDs here cover only part of
       * the type's index range.
       */
      public static final int member_center_tab_text_color = 0x7f060b8a;
      public static final int member_center_tab_text_off = 0x7f060b8b;
      public static final int member_center_tab_text_on = 0x7f060b8c;
      public static final int menu_endable = 0x7f060b96;
      public static final int menu_text_color = 0x7f060b97;
      public static final int menu_text_dis_color = 0x7f060b98;
      public static final int menu_wifi_right_tv_color = 0x7f060b99;
      public static final int message_broad_item_time_alarm_color = 0x7f060b9a;
      public static final int mine_avatar_sub_text_primary_color = 0x7f060b9f;
      public static final int mine_avatar_sub_text_secondary_color = 0x7f060ba0;
      public static final int mine_avatar_text_color = 0x7f060ba1;
      public static final int mine_bg = 0x7f060ba2;
      public static final int mine_fragment_bg_color = 0x7f060ba5;
      public static final int mine_nested_scroll_view_bg_color = 0x7f060ba6;
      public static final int mode_button_text_color = 0x7f060baa;
      public static final int mtrl_btn_bg_color_selector = 0x7f060bab;
      public static final int mtrl_btn_ripple_color = 0x7f060bac;
      public static final int mtrl_btn_stroke_color_selector = 0x7f060bad;
      public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060bae;
      public static final int mtrl_btn_text_btn_ripple_color = 0x7f060baf;
      public static final int mtrl_btn_text_color_disabled = 0x7f060bb0;
      public static final int mtrl_btn_text_color_selector = 0x7f060bb1;
      public static final int mtrl_btn_transparent_bg_color = 0x7f060bb2;
      public static final int mtrl_calendar_item_stroke_color = 0x7f060bb3;
      public static final int mtrl_calendar_selected_range = 0x7f060bb4;
      public static final int mtrl_card_view_foreground = 0x7f060bb5;
      public static final int mtrl_card_view_ripple = 0x7f060bb6;
      public static final int mtrl_chip_background_color = 0x7f060bb7;
      public static final int mtrl_chip_close_icon_tint = 0x7f060bb8;
      public static final int mtrl_chip_surface_color = 0x7f060bb9;
      public static final int mtrl_chip_text_color = 0x7f060bba;
      public static final int mtrl_choice_chip_background_color = 0x7f060bbb;
      public static final int mtrl_choice_chip_ripple_color = 0x7f060bbc;
      public static final int mtrl_choice_chip_text_color = 0x7f060bbd;
      public static final int mtrl_error = 0x7f060bbe;
      public static final int mtrl_fab_bg_color_selector = 0x7f060bbf;
      public static final int mtrl_fab_icon_text_color_selector = 0x7f060bc0;
      public static final int mtrl_fab_ripple_color = 0x7f060bc1;
      public static final int mtrl_filled_background_color = 0x7f060bc2;
      public static final int mtrl_filled_icon_tint = 0x7f060bc3;
      public static final int mtrl_filled_stroke_color = 0x7f060bc4;
      public static final int mtrl_indicator_text_color = 0x7f060bc5;
      public static final int mtrl_navigation_bar_colored_item_tint = 0x7f060bc6;
      public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f060bc7;
      public static final int mtrl_navigation_bar_item_tint = 0x7f060bc8;
      public static final int mtrl_navigation_bar_ripple_color = 0x7f060bc9;
      public static final int mtrl_navigation_item_background_color = 0x7f060bca;
      public static final int mtrl_navigation_item_icon_tint = 0x7f060bcb;
      public static final int mtrl_navigation_item_text_color = 0x7f060bcc;
      public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060bcd;
      public static final int mtrl_on_surface_ripple_color = 0x7f060bce;
      public static final int mtrl_outlined_icon_tint = 0x7f060bcf;
      public static final int mtrl_outlined_stroke_color = 0x7f060bd0;
      public static final int mtrl_popupmenu_overlay_color = 0x7f060bd1;
      public static final int mtrl_scrim_color = 0x7f060bd2;
      public static final int mtrl_tabs_colored_ripple_color = 0x7f060bd3;
      public static final int mtrl_tabs_icon_color_selector = 0x7f060bd4;
      public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060bd5;
      public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060bd6;
      public static final int mtrl_tabs_ripple_color = 0x7f060bd7;
      public static final int mtrl_text_btn_text_color_selector = 0x7f060bd8;
      public static final int mtrl_textinput_default_box_stroke_color = 0x7f060bd9;
      public static final int mtrl_textinput_disabled_color = 0x7f060bda;
      public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060bdb;
      public static final int mtrl_textinput_focused_box_stroke_color = 0x7f060bdc;
      public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060bdd;
      public static final int multi_home_dialog_bg_except_hw = 0x7f060bde;
      public static final int multi_home_dialog_card_bg = 0x7f060bdf;
      public static final int multi_house_divider = 0x7f060be0;
      /**
       * This field and the next have no initializer in this class. Their value cannot be read from
       * here, so callers should not assume they fall inside the 0x7f060xxx range that the other
       * entries show.
       */
      public static final int multi_socket_close_color;
      public static final int multi_socket_open_color;
      public static final int music_author_textcolor = 0x7f060be7;
      public static final int music_set_color_activity_back = 0x7f060bea;
      public static final int music_set_color_common_tip = 0x7f060beb;
      public static final int music_set_color_count_back = 0x7f060bec;
      public static final int music_set_color_count_name = 0x7f060bed;
      public static final int music_set_color_mine_music_tip = 0x7f060bee;
      public static final int music_set_color_music_count = 0x7f060bef;
      public static final int music_set_color_vip_button_back = 0x7f060bf0;
      public static final int music_set_color_vip_button_text = 0x7f060bf1;
      public static final int music_title_textcolor = 0x7f060bf2;
      public static final int net_config_bg = 0x7f060bf6;
      public static final int net_config_title = 0x7f060bf7;
      public static final int network_action_light_color_new = 0x7f060bfa;
      public static final int network_err_tips_background = 0x7f060bfb;
      public static final int new_switch_button_checked = 0x7f060bfc;
      public static final int new_switch_button_unchecked = 0x7f060bfd;
      public static final int nfc_device_radar_end_color = 0x7f060bfe;
      public static final int nfc_device_radar_start_color = 0x7f060bff;
      public static final int nfc_radar_view_background = 0x7f060c00;
      public static final int nfc_scan_item_name = 0x7f060c01;
      public static final int nfc_scan_retry_item_name = 0x7f060c02;
      public static final int normal_backgroud_emui = 0x7f060c03;
      public static final int normal_divider_emui = 0x7f060c04;
      /**
       * Declared without an inline value, the same as the multi_socket entries.
       */
      public static final int normal_text_color;
      public static final int normal_text_edge_color;
      public static final int notification_action_color_filter = 0x7f060c07;
      public static final int notification_blue_color = 0x7f060c08;
      public static final int notification_color = 0x7f060c09;
      public static final int notification_color_background = 0x7f060c0a;
      public static final int notification_content_color = 0x7f060c0b;
      public static final int notification_icon_bg_color = 0x7f060c0c;
      public static final int notification_material_background_media_default_color = 0x7f060c0d;
      public static final int notification_title_color = 0x7f060c0e;
      public static final int nps_feedback_bg = 0x7f060c0f;
      public static final int off_color = 0x7f060c10;
      public static final int offline_help_following_color = 0x7f060c11;
      public static final int offline_help_unusual_color = 0x7f060c12;
      public static final int ok_button_pressed = 0x7f060c16;
      public static final int online_course_card_background = 0x7f060c17;
      public static final int online_course_router_black_50alpha = 0x7f060c18;
      public static final int online_course_router_black_66alpha = 0x7f060c19;
      /**
       * These three mode background entries also have no inline value.
       */
      public static final int opple_newlight_mode_read_bg_color;
      public static final int opple_newlight_mode_sleep_bg_color;
      public static final int opple_newlight_mode_write_bg_color;
      public static final int ota_tips_color = 0x7f060c1e;
      public static final int pad_dialog_bg = 0x7f060c20;
      public static final int page_bg_color = 0x7f060c21;
      public static final int parent_ctrl_btm_bg = 0x7f060c22;
      public static final int parent_ctrl_model_time_txt_sel = 0x7f060c23;
      public static final int parent_ctrl_model_time_txt_sel2 = 0x7f060c24;
      /**
       * The percent_circle_view entries have no inline value either. Any code choosing a color by
       * percent level should reference them by field name only.
       */
      public static final int percent_circle_view_default_ring_color;
      public static final int percent_circle_view_default_text_color;
      public static final int percent_circle_view_high_percent;
      public static final int percent_circle_view_low_percent;
      public static final int percent_circle_view_middle_percent;
      public static final int permission_dlg_btn_color = 0x7f060c2a;
      public static final int permission_dlg_item_description_color = 0x7f060c2b;
      public static final int permission_dlg_title_color = 0x7f060c2c;
      public static final int perrier_black_70alpha = 0x7f060c2d;
      public static final int perrier_color_dialog_title = 0x7f060c2e;
      public static final int perrier_comm_base_dialog_divider_color = 0x7f060c2f;
      public static final int perrier_common_emui_dialog_background_color = 0x7f060c30;
      public static final int perrier_common_ui_button_black_text = 0x7f060c31;
      public static final int perrier_dialog_add_device_line = 0x7f060c32;
      public static final int perrier_dialog_add_device_message = 0x7f060c33;
      public static final int perrier_dialog_add_device_message_with_title = 0x7f060c34;
      public static final int perrier_dialog_add_device_title_bold = 0x7f060c35;
      public static final int perrier_dialog_btn_text_blue = 0x7f060c36;
      public static final int perrier_emui_button_default = 0x7f060c37;
      public static final int perrier_emui_color_fg_inverse = 0x7f060c38;
      public static final int perrier_emui_color_list_divider = 0x7f060c39;
      public static final int perrier_emui_color_primary = 0x7f060c3a;
      public static final int perrier_emui_color_text_primary = 0x7f060c3b;
      public static final int perrier_emui_primary = 0x7f060c3c;
      public static final int perrier_emui_selector_text_primary = 0x7f060c3d;
      public static final int perrier_gray_line = 0x7f060c3e;
      public static final int perrier_hwprogressbar_indeterminate_color = 0x7f060c3f;
      public static final int perrier_hwradiobutton_off_path_inner_bg = 0x7f060c40;
      public static final int perrier_hwradiobutton_off_stroke = 0x7f060c41;
      public static final int perrier_list_item_default_color = 0x7f060c42;
      public static final int perrier_toast_background = 0x7f060c43;
      public static final int picker_scroll_view_color_heavy = 0x7f060c44;
      public static final int picker_scroll_view_color_light = 0x7f060c45;
      public static final int play_control_artist_name_color = 0x7f060c46;
      public static final int play_control_divider_color = 0x7f060c47;
      public static final int play_control_list_title = 0x7f060c48;
      public static final int play_control_parent_color = 0x7f060c49;
      public static final int play_control_progress_color = 0x7f060c4a;
      public static final int play_control_round_color = 0x7f060c4b;
      public static final int play_control_title_color = 0x7f060c4c;
      public static final int player_card_primary_text = 0x7f060c4e;
      public static final int player_card_primary_text_color = 0x7f060c4f;
      public static final int player_card_primary_text_color_disabled = 0x7f060c50;
      public static final int player_card_secondary_text_color = 0x7f060c51;
      public static final int plugin_upgrade_check_start = 0x7f060c53;
      /**
       * The pm25 level colors have no inline value, including the fallback for an unknown level.
       */
      public static final int pm25_level_excellent_color;
      public static final int pm25_level_good_color;
      public static final int pm25_level_moderate_color;
      public static final int pm25_level_unhealthy_color;
      public static final int pm25_level_unknown_color;
      public static final int popup_dialog_background = 0x7f060c5a;
      public static final int pre_load_background = 0x7f060c63;
      public static final int pre_load_text_secondary = 0x7f060c64;
      public static final int press_color = 0x7f060c66;
      public static final int primary_dark_material_dark = 0x7f060c68;
      public static final int primary_dark_material_light = 0x7f060c69;
      public static final int primary_material_dark = 0x7f060c6a;
      public static final int primary_material_light = 0x7f060c6b;
      public static final int primary_text_default_material_dark = 0x7f060c6c;
      public static final int primary_text_default_material_light = 0x7f060c6d;
      public static final int primary_text_disabled_material_dark = 0x7f060c6e;
      public static final int primary_text_disabled_material_light = 0x7f060c6f;
      public static final int product_num_dialog_checked_color = 0x7f060c76;
      public static final int progress_bar_background_color = 0x7f060c7c;
      public static final int progress_color = 0x7f060c7e;
      public static final int progress_notification = 0x7f060c7f;
      public static final int progress_per = 0x7f060c80;
      public static final int qa_cancel = 0x7f060c85;
      public static final int qa_color = 0x7f060c86;
      public static final int qos_setting_speed_color = 0x7f060c87;
      public static final int qos_setting_speed_color_10_alpha = 0x7f060c88;
      public static final int radar_view_background_black = 0x7f060c8c;
      public static final int radar_view_background_blue = 0x7f060c8d;
      public static final int radiobutton_themeable_attribute_color = 0x7f060c8e;
      public static final int react_native_search_cursor = 0x7f060c9d;
      /**
       * Declared without an inline value, unlike its neighbours.
       */
      public static final int reading_lamp_line_chart_background;
      public static final int red_bg = 0x7f060ca1;
      public static final int red_point_color = 0x7f060ca2;
      public static final int report_bg_color = 0x7f060cae;
      public static final int ripple_material_dark = 0x7f060cb1;
      public static final int ripple_material_light = 0x7f060cb2;
      /**
       * The room_* entries sit in one contiguous alphabetical run but skip some indices, for example
       * 0x7f060cb8 between the short line color and the untouched line color. Treat each field
       * independently.
       */
      public static final int room_boundary_background_no_heat_map = 0x7f060cb6;
      public static final int room_boundary_short_line_color = 0x7f060cb7;
      public static final int room_not_show_mode_no_heatmap_untouched_line_color = 0x7f060cb9;
      public static final int room_not_show_mode_untouched_line_color = 0x7f060cba;
      public static final int room_shadow_layer_background = 0x7f060cbb;
      public static final int room_show_mode_background = 0x7f060cbc;
      public static final int room_show_mode_height_path_color = 0x7f060cbd;
      public static final int room_show_mode_line_height_color = 0x7f060cbe;
      public static final int room_show_mode_top_line_color = 0x7f060cbf;
      public static final int room_show_mode_untouched_line_color = 0x7f060cc0;
      public static final int room_temp_layout_bg = 0x7f060cc1;
      public static final int room_touched_line_color = 0x7f060cc2;

        public static final int CS_red_color=0x7f060006;
        public static final int CS_white=0x7f060007;
        public static final int air_cleaner_close=0x7f060055;
        public static final int air_cleaner_excellent=0x7f060056;
        public static final int air_cleaner_good=0x7f060057;
        public static final int air_cleaner_gray=0x7f060058;
        public static final int air_cleaner_light=0x7f060059;
        public static final int air_cleaner_moderate=0x7f06005a;
        public static final int air_cleaner_serious=0x7f06005b;
        public static final int air_cleaner_severe=0x7f06005c;
        public static final int air_cleaner_title_close=0x7f06005d;
        public static final int air_cleaner_title_excellent=0x7f06005e;
        public static final int air_cleaner_title_good=0x7f06005f;
        public static final int air_cleaner_title_light=0x7f060060;
        public static final int air_cleaner_title_moderate=0x7f060061;
        public static final int air_cleaner_title_serious=0x7f060062;
        public static final int air_cleaner_title_severe=0x7f060063;
        public static final int air_cleaner_title_sleep=0x7f060064;
        public static final int air_condition_bg_color=0x7f060065;
        public static final int air_condition_close_bg_color=0x7f060066;
        public static final int air_condition_default_bg_color=0x7f060067;
        public static final int air_condition_default_text_color=0x7f060068;
        public static final int air_condition_text_color=0x7f060069;
        public static final int air_quality_better_color=0x7f06006a;
        public static final int air_quality_good_end_color=0x7f06006b;
        public static final int air_quality_medium_end_color=0x7f06006c;
        public static final int air_quality_poor_end_color=0x7f06006d;
        public static final int air_quality_start_color=0x7f06006e;
        public static final int aircleaner_button_normal_text_color=0x7f060076;
        public static final int aircleaner_normal_background=0x7f060083;
        public static final int aircleaner_paint_color=0x7f060084;
        public static final int aircleaner_pm25_level_bad_color=0x7f060085;
        public static final int aircleaner_pm25_level_excellent_color=0x7f060086;
        public static final int aircleaner_pm25_level_good_color=0x7f060087;
        public static final int aircleaner_progress1_color=0x7f060088;
        public static final int aircleaner_progress2_color=0x7f060089;
        public static final int aircleaner_progress3_color=0x7f06008a;
        public static final int aircleaner_progress4_color=0x7f06008b;
        public static final int aircleaner_text_color=0x7f06008c;
        public static final int aircleaner_tip_color=0x7f06008d;
        public static final int black=0x7f0600ce;
        public static final int black_10alpha=0x7f0600d4;
        public static final int black_20alpha=0x7f0600d9;
        public static final int black_30alpha=0x7f0600da;
        public static final int black_50alpha=0x7f0600e4;
        public static final int black_scene=0x7f060101;
        public static final int blue_link=0x7f060116;
        public static final int bodyweight_top_bg_color=0x7f06011b;
        public static final int box_battery_green=0x7f06011d;
        public static final int box_battery_red=0x7f06011e;
        public static final int box_battery_yellow=0x7f06011f;
        public static final int circle_defalut=0x7f06017d;
        public static final int circle_percent_view_active_percent_color=0x7f060181;
        public static final int circle_percent_view_active_percent_offline_color=0x7f060182;
        public static final int circle_percent_view_background_line_color=0x7f060183;
        public static final int circle_percent_view_start_color=0x7f060184;
        public static final int circle_selected=0x7f060185;
        public static final int close_socket_bg=0x7f06018e;
        public static final int clothes_hanger_bg=0x7f06018f;
        public static final int color_005bba=0x7f06019b;
        public static final int color_cold=0x7f0601f1;
        public static final int color_comfortable=0x7f0601f2;
        public static final int color_cool=0x7f0601f3;
        public static final int color_default_transparent=0x7f0601f8;
        public static final int color_dialog_title=0x7f0601fd;
        public static final int color_diamond=0x7f0601ff;
        public static final int color_gray=0x7f060217;
        public static final int color_hot=0x7f06021a;
        public static final int color_hotter=0x7f06021b;
        public static final int color_light_gray=0x7f06021c;
        public static final int color_litter_dry=0x7f06021e;
        public static final int color_water_boiler_bar_normal=0x7f060250;
        public static final int color_water_boiler_bar_selected=0x7f060251;
        public static final int color_water_boiler_gradient_end=0x7f060257;
        public static final int color_water_boiler_gradient_start=0x7f060258;
        public static final int color_water_boiler_line=0x7f060259;
        public static final int color_water_boiler_text_blue=0x7f06025a;
        public static final int color_water_chart_view_line=0x7f06025c;
        public static final int color_water_chart_view_text=0x7f06025d;
        public static final int color_window_status_bar_transparent=0x7f060265;
        public static final int common_emui_background_color=0x7f06026f;
        public static final int common_ui_button_pressed_text=0x7f060283;
        public static final int common_ui_item_value_color=0x7f060285;
        public static final int emui_edittext_empty=0x7f0604e4;
        public static final int emui_functional_blue=0x7f060507;
        public static final int emui_functional_red=0x7f06050e;
        public static final int hwbutton_selector_text_normal_emui=0x7f0607a7;
        public static final int hwsubtab_emui_subtab_text_off=0x7f060893;
        public static final int hwsubtab_emui_subtab_text_on=0x7f060894;
        public static final int ihorn_common_bg=0x7f06092b;
        public static final int intelligent_button_blue_text=0x7f06094c;
        public static final int keyword_summary_ai_control_instructions=0x7f060f7a;
        public static final int lamp_dat_backgound_color_blue=0x7f060f7b;
        public static final int line_chart_axis_text_paint_color=0x7f060f7c;
        public static final int line_chart_broken_line_bg_paint_color_blue=0x7f060f7d;
        public static final int line_chart_broken_line_bg_paint_color_green=0x7f060f7e;
        public static final int line_chart_broken_line_bg_paint_color_white=0x7f060f7f;
        public static final int line_chart_broken_line_paint_color_blue=0x7f060f80;
        public static final int line_chart_broken_line_paint_color_green=0x7f060f81;
        public static final int line_chart_circle_bg_paint_color_blue=0x7f060f82;
        public static final int line_chart_circle_bg_paint_color_green=0x7f060f83;
        public static final int line_chart_prompt_box_paint_color_blue=0x7f060f84;
        public static final int line_chart_prompt_box_paint_color_gray=0x7f060f85;
        public static final int line_chart_prompt_box_paint_color_green=0x7f060f86;
        public static final int line_color=0x7f060f87;
        public static final int line_gradient_end=0x7f060f88;
        public static final int line_gradient_start=0x7f060f89;
        public static final int main_tab_text_color=0x7f060aea;
        public static final int scene_temp_color=0x7f060d30;
        public static final int seven_record_failed=0x7f060da1;
        public static final int seven_record_sucess=0x7f060da5;
        public static final int seven_record_tab_background=0x7f060da6;
        public static final int shiningmoon_blue=0x7f060db4;
        public static final int shiningmoon_clear_delay_red=0x7f060db5;
        public static final int shiningmoon_status_close=0x7f060db7;
        public static final int shiningmoon_statusbar_black=0x7f060db8;
        public static final int shiningmoon_statusbar_white=0x7f060db9;
        public static final int siemens_air_detector_city_picker_color_gray=0x7f060dc0;
        public static final int siemens_air_detector_city_picker_color_index_bar_selected_text=0x7f060dc4;
        public static final int siemens_air_detector_historical_button_text=0x7f060dd4;
        public static final int siemens_air_detector_historical_button_text_active=0x7f060dd5;
        public static final int siemens_air_detector_title_background_start=0x7f060de7;
        public static final int siemens_air_detector_title_tip_background=0x7f060de8;
        public static final int smarthome_functional_blue=0x7f060dff;
        public static final int socket_title_background=0x7f060e01;
        public static final int speaker_background=0x7f060e05;
        public static final int speaker_circle_progress_background=0x7f060e08;
        public static final int speaker_color_control_activated=0x7f060e0a;
        public static final int speaker_confirm_button_background=0x7f060e0c;
        public static final int speaker_delete=0x7f060e11;
        public static final int speaker_list_gray_color=0x7f060e18;
        public static final int speaker_progress_background=0x7f060e1b;
        public static final int speaker_seekbar_blue=0x7f060e1c;
        public static final int speaker_text_gray_color=0x7f060e22;
        public static final int sweep_robot_hand_control_menu_background_color=0x7f060e38;
        public static final int sweep_robot_hand_control_menu_paint_color=0x7f060e39;
        public static final int title_bg=0x7f060e8d;
        public static final int title_bg_color_online=0x7f060e8e;
        public static final int transparent=0x7f060e97;
        public static final int upgrade_fail_text=0x7f060eb1;
        public static final int warn_layout_background_red_color=0x7f060eda;
        public static final int warn_layout_background_white_color=0x7f060edb;
        public static final int warn_tip_text_red_color=0x7f060edd;
        public static final int washer_off_title_bg_color=0x7f060ee2;
        public static final int washer_on_title_bg_color=0x7f060ee3;
        public static final int washer_title_bg_default_color=0x7f060ee4;
        public static final int water_device_color_gray_1=0x7f060eea;
        public static final int water_startup_title_action_bar=0x7f060ef6;
        public static final int water_temperature_action_bar=0x7f060efb;
        public static final int white=0x7f060f08;
        public static final int white_100=0x7f060f0b;
        public static final int white_20alpha=0x7f060f0e;
        public static final int white_40alpha=0x7f060f10;
        public static final int white_85alpha=0x7f060f15;

        static {
            curtain_push_title_background = 0x7f0602ad;
            curtain_title_background = 0x7f0602ae;
            custom_title_color = 0x7f0602b6;
            device_control_background_no_dark = 0x7f0602e6;
            device_control_lamp_text_open_color = 0x7f0602e8;
            divider_line_color = 0x7f0603aa;
            hcho_level_excellent_color = 0x7f060653;
            hcho_level_good_color = 0x7f060654;
            hcho_level_moderate_color = 0x7f060655;
            hcho_level_unhealthy_color = 0x7f060656;
            hcho_level_unknown_color = 0x7f060657;
            gradient_color_high = 0x7f060638;
            gradient_color_low = 0x7f060639;
            gray_line = 0x7f06063f;
            hm_common_emui_background_color = 0x7f0606e3;
            multi_socket_close_color = 0x7f060f69;
            multi_socket_open_color = 0x7f060f6a;
            normal_text_color = 0x7f060c05;
            normal_text_edge_color = 0x7f060f6b;
            opple_newlight_mode_read_bg_color = 0x7f060f6c;
            opple_newlight_mode_sleep_bg_color = 0x7f060f6d;
            opple_newlight_mode_write_bg_color = 0x7f060f6e;
            percent_circle_view_default_ring_color = 0x7f060f6f;
            percent_circle_view_default_text_color = 0x7f060f70;
            percent_circle_view_high_percent = 0x7f060f71;
            percent_circle_view_low_percent = 0x7f060f72;
            percent_circle_view_middle_percent = 0x7f060f73;
            pm25_level_excellent_color = 0x7f060f74;
            pm25_level_good_color = 0x7f060f75;
            pm25_level_moderate_color = 0x7f060f76;
            pm25_level_unhealthy_color = 0x7f060f77;
            pm25_level_unknown_color = 0x7f060f78;
            reading_lamp_line_chart_background = 0x7f060f79;
        }

        public static final int color_water_boiler_text_seekbar_tip = 2131100251;
        public static final int select_text_color = 2131103126;
        public static final int speaker_sound_arc_gray = 2131103262;
        public static final int speaker_sound_text_gray = 2131103263;
        public static final int unit_text_color = 2131103405;
        private color() {
        }
    }

    public static final class dimen {

        public static final int add_subclass_device_16_dp = 2131165228;
        public static final int cs_text_size_15sp = 2131165229;
        public static final int defalute_fifth_circle_radius = 2131165230;
        public static final int defalute_first_circle_radius = 2131165231;
        public static final int defalute_fourth_circle_radius = 2131165232;
        public static final int defalute_interval = 2131165233;
        public static final int defalute_second_circle_radius = 2131165234;
        public static final int defalute_third_circle_radius = 2131165235;
        public static final int default_spring_lenght_max = 2131165236;
        public static final int default_spring_lenght_min = 2131165237;
        public static final int ihorn_16_dp = 2131165238;
        public static final int siemens_air_detector_city_picker_index_bar_text_size = 2131165239;
        public static final int weight_tendency_base_dx = 2131165240;
        public static final int weight_tendency_base_x = 2131165241;
        public static final int weight_tendency_base_y = 2131165242;
        public static final int weight_tendency_brokenLineHeight = 2131165243;
        public static final int weight_tendency_circle_r = 2131165244;
        public static final int weight_tendency_circle_r1 = 2131165245;
        public static final int weight_tendency_circle_stroke = 2131165246;
        public static final int weight_tendency_pop_padding_y = 2131165247;
        public static final int weight_tendency_rect_height = 2131165248;
        public static final int weight_tendency_uint1dp = 2131165249;
        public static final int weight_tendency_valueMargin = 2131165250;
        public static final int weight_tendency_valueSize = 2131165251;

        private dimen() {
        }
    }

    /**
     * Drawable resource identifiers.
     */
    public static final class drawable {
        /**
         * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte, type byte, then
         * a 16-bit entry index. For 0x7f081231, 0x7f is the package, 0x08 is the type shared by every
         * drawable here, and 0x1231 is the entry. The type byte must stay 0x08 for all fields in this
         * class.
         */
        public static final int icon_cricle_seekbar_minus = 0x7f081231;
        public static final int icon_curtains_pause_disable = 0x7f081232;
        public static final int icon_curtains_pause_normal = 0x7f081233;
        public static final int icon_curtains_pause_pressed = 0x7f081234;
        public static final int icon_custom_mode_dis = 0x7f081235;
        public static final int icon_custom_mode_nor = 0x7f081236;
        public static final int icon_custom_mode_pre = 0x7f081237;
        public static final int icon_date_arrows_left = 0x7f081238;
        public static final int icon_date_arrows_right = 0x7f081239;
        /**
         * The dis, nor and pre suffixes mark the per-state images of one icon. They sit next to each
         * other and have consecutive indices, such as 0x7f08123a through 0x7f08123c.
         */
        public static final int icon_delayed1_mode_dis = 0x7f08123a;
        public static final int icon_delayed1_mode_nor = 0x7f08123b;
        public static final int icon_delayed1_mode_pre = 0x7f08123c;
        /**
         * Some selector fields have no initializer, unlike their dis/nor/pre siblings. A selector is
         * referenced by the same kind of ID as the images it switches between.
         */
        public static final int icon_delayed1_selector;
        public static final int icon_delayed_mode_dis = 0x7f08123e;
        public static final int icon_delayed_mode_nor;
        public static final int icon_delayed_mode_pre = 0x7f081240;
        public static final int icon_delete_usermanager = 0x7f081241;
        public static final int icon_dengnuan_dis = 0x7f081242;
        public static final int icon_dengnuan_nor = 0x7f081243;
        public static final int icon_dengnuan_pre = 0x7f081244;
        public static final int icon_desiccant_mode_dis = 0x7f081245;
        public static final int icon_desiccant_mode_nor = 0x7f081246;
        public static final int icon_device_offline;
        public static final int icon_downhot_dis = 0x7f081248;
        public static final int icon_downhot_nor = 0x7f081249;
        public static final int icon_downhot_pre = 0x7f08124a;
        public static final int icon_dry_dis = 0x7f08124b;
        public static final int icon_dry_nor = 0x7f08124c;
        public static final int icon_dry_pre = 0x7f08124d;
        public static final int icon_edit = 0x7f08124e;
        public static final int icon_edit_nor = 0x7f08124f;
        public static final int icon_edit_nor_white;
        public static final int icon_equipment_if = 0x7f081251;
        public static final int icon_events = 0x7f081252;
        public static final int icon_falut_image = 0x7f081253;
        public static final int icon_fault = 0x7f081254;
        public static final int icon_fermentation_dis = 0x7f081255;
        public static final int icon_fermentation_nor = 0x7f081256;
        public static final int icon_fermentation_pre = 0x7f081257;
        public static final int icon_finsh1;
        public static final int icon_fixed_mode_dis = 0x7f081259;
        public static final int icon_fixed_mode_nor = 0x7f08125a;
        public static final int icon_gale_dis = 0x7f08125b;
        public static final int icon_gale_nor = 0x7f08125c;
        public static final int icon_gantanhao = 0x7f08125d;
        public static final int icon_general;
        public static final int icon_guest_mode_dis = 0x7f08125f;
        public static final int icon_guest_mode_nor = 0x7f081260;
        public static final int icon_guest_mode_pre = 0x7f081261;
        public static final int icon_hand_mode_dis = 0x7f081262;
        public static final int icon_hand_mode_nor = 0x7f081263;
        public static final int icon_home_paging_fo_new;
        public static final int icon_home_paging_new;
        public static final int icon_hot_mode_dis = 0x7f081267;
        public static final int icon_hot_mode_nor = 0x7f081268;
        public static final int icon_hot_mode_pre = 0x7f081269;
        public static final int icon_hotwind_dis = 0x7f08126a;
        public static final int icon_hotwind_nor = 0x7f08126b;
        public static final int icon_hotwind_pre = 0x7f08126c;
        public static final int icon_huanfenghongpei = 0x7f08126d;
        public static final int icon_huanfenghongpei_dis = 0x7f08126e;
        public static final int icon_human_mode_selector;
        public static final int icon_intell_mode_dis = 0x7f081271;
        public static final int icon_intell_mode_nor = 0x7f081272;
        public static final int icon_intell_mode_pre = 0x7f081273;
        public static final int icon_intell_mode_selector;
        public static final int icon_iot_tips = 0x7f081275;
        public static final int icon_juanlian_bankai;
        public static final int icon_juanlian_close;
        public static final int icon_juanlian_open;
        public static final int icon_kuaixi = 0x7f081279;
        public static final int icon_kuaixi_dis = 0x7f08127a;
        public static final int icon_lamp_dis = 0x7f08127b;
        public static final int icon_lamp_mode_dis = 0x7f08127c;
        public static final int icon_lamp_mode_nor = 0x7f08127d;
        public static final int icon_lamp_mode_pre = 0x7f08127e;
        public static final int icon_lamp_mode_select = 0x7f08127f;
        public static final int icon_lamp_night;
        public static final int icon_lamp_nor = 0x7f081281;
        public static final int icon_lamp_norr = 0x7f081282;
        public static final int icon_lamp_pre = 0x7f081283;
        public static final int icon_lamp_pree = 0x7f081284;
        public static final int icon_lamp_read;
        public static final int icon_lrwind_mode_dis = 0x7f081288;
        public static final int icon_lrwind_mode_nor = 0x7f081289;
        public static final int icon_lrwind_mode_pre = 0x7f08128a;
        public static final int icon_meals_mode_dis = 0x7f08128b;
        public static final int icon_meals_mode_nor = 0x7f08128c;
        public static final int icon_meals_mode_pre = 0x7f08128d;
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
        public static final int icon_mode_write;
        public static final int icon_more_black = 0x7f08129b;
        public static final int icon_more_blue = 0x7f08129c;
        public static final int icon_more_blue_new = 0x7f08129d;
        public static final int icon_more_rooms = 0x7f08129e;
        public static final int icon_more_white = 0x7f08129f;
        public static final int icon_movie_mode_dis = 0x7f0812a0;
        public static final int icon_movie_mode_nor = 0x7f0812a1;
        public static final int icon_movie_mode_pre = 0x7f0812a2;
        public static final int icon_mute_mode_dis = 0x7f0812a3;
        public static final int icon_mute_mode_nor = 0x7f0812a4;
        public static final int icon_mute_mode_pre = 0x7f0812a5;
        public static final int icon_mute_mode_selector;
        public static final int icon_new = 0x7f0812a7;
        /**
         * The curtain off and on icons each come in three states: disable, normal and pressed. Their
         * six IDs run consecutively from 0x7f0812a8 to 0x7f0812ad.
         */
        public static final int icon_new_curtains_off_disable = 0x7f0812a8;
        public static final int icon_new_curtains_off_normal = 0x7f0812a9;
        public static final int icon_new_curtains_off_pressed = 0x7f0812aa;
        public static final int icon_new_curtains_on_disable = 0x7f0812ab;
        public static final int icon_new_curtains_on_normal = 0x7f0812ac;
        public static final int icon_new_curtains_on_pressed = 0x7f0812ad;
        public static final int icon_next_dark = 0x7f0812ae;
        public static final int icon_next_light = 0x7f0812af;
        public static final int icon_normal_mode_dis = 0x7f0812b1;
        public static final int icon_normal_mode_nor = 0x7f0812b2;
        public static final int icon_normal_mode_pre = 0x7f0812b3;
        public static final int icon_normal_mode_selector;
        public static final int icon_novoice = 0x7f0812b6;
        public static final int icon_off_mode_humidification = 0x7f0812b7;
        public static final int icon_on = 0x7f0812b8;
        public static final int icon_on_l = 0x7f0812b9;
        public static final int icon_on_mode_dis = 0x7f0812ba;
        public static final int icon_on_mode_humidification = 0x7f0812bb;
        public static final int icon_on_mode_normal = 0x7f0812bc;
        public static final int icon_on_mode_select = 0x7f0812bd;
        public static final int icon_out_home;
        public static final int icon_pause = 0x7f0812bf;
        public static final int icon_pizza;
        public static final int icon_play = 0x7f0812c6;
        public static final int icon_play_list = 0x7f0812c7;
        public static final int icon_play_list_pressed = 0x7f0812c8;
        public static final int icon_point = 0x7f0812c9;
        public static final int icon_potato;
        public static final int icon_preheating_dis = 0x7f0812cb;
        public static final int icon_preheating_nor = 0x7f0812cc;
        public static final int icon_preheating_pre = 0x7f0812cd;
        public static final int icon_prompt = 0x7f0812ce;
        public static final int icon_public_arrow = 0x7f0812cf;
        public static final int icon_public_switch_off;
        public static final int icon_public_switch_on;
        public static final int icon_purify_mode_dis = 0x7f0812d2;
        public static final int icon_purify_mode_nor = 0x7f0812d3;
        public static final int icon_quit = 0x7f0812d4;
        public static final int icon_radio_off = 0x7f0812d5;
        public static final int icon_radio_on = 0x7f0812d6;
        public static final int icon_read_mode_dis = 0x7f0812d7;
        public static final int icon_read_mode_nor = 0x7f0812d8;
        public static final int icon_read_mode_pre = 0x7f0812d9;
        public static final int icon_remind;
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
        public static final int icon_sleep_mode_dis = 0x7f0812f7;
        public static final int icon_sleep_mode_nor = 0x7f0812f8;
        public static final int icon_sleep_mode_pre = 0x7f0812f9;
        public static final int icon_sleep_mode_selector;
        public static final int icon_small_socket_bg_close = 0x7f0812fb;
        public static final int icon_small_socket_bg_open = 0x7f0812fc;
        public static final int icon_socket_24;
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
        public static final int icon_switch_off = 0x7f081315;
        public static final int icon_switch_on = 0x7f081316;
        public static final int icon_thaw_dis = 0x7f081317;
        public static final int icon_thaw_nor = 0x7f081318;
        public static final int icon_thaw_pre = 0x7f081319;
        public static final int icon_timer_close = 0x7f08131b;
        public static final int icon_timer_no_task = 0x7f08131c;
        public static final int icon_timer_ok = 0x7f08131d;
        public static final int icon_timing;
        public static final int icon_timing_empty = 0x7f08131f;
        public static final int icon_timing_mode_dis = 0x7f081320;
        public static final int icon_timing_mode_nor = 0x7f081321;
        public static final int icon_timing_mode_pre = 0x7f081322;
        public static final int icon_timing_mode_selector;
        public static final int icon_timing_nor = 0x7f081324;
        public static final int icon_timing_pre = 0x7f081325;
        public static final int icon_tishi_nor = 0x7f081326;
        public static final int icon_tongzijie = 0x7f081327;
        public static final int icon_tongzijie_dis = 0x7f081328;
        public static final int icon_top = 0x7f081329;
        public static final int icon_tuichuangqi_bankai;
        public static final int icon_tuichuangqi_close;
        public static final int icon_tuichuangqi_open;
        public static final int icon_tuoshui = 0x7f08132d;
        public static final int icon_tuoshui_dis = 0x7f08132e;
        public static final int icon_turndown;
        public static final int icon_turndown_h;
        public static final int icon_turnup;
        public static final int icon_turnup_h;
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
        public static final int icon_voice = 0x7f08133e;
        public static final int icon_volume = 0x7f08133f;
        public static final int icon_warn1;
        public static final int icon_warning_fault;
        public static final int icon_warning_nodata;
        public static final int icon_winddry_dis = 0x7f081343;
        public static final int icon_winddry_nor = 0x7f081344;
        public static final int icon_winddry_pre = 0x7f081345;
        public static final int icon_without_equipment = 0x7f081346;
        public static final int icon_work_mode_dis = 0x7f081347;
        public static final int icon_work_mode_nor = 0x7f081348;
        public static final int icon_work_mode_pre = 0x7f081349;
        public static final int icon_worning;
        public static final int icon_zhengxiang = 0x7f08134b;
        public static final int ifttt_expandablelistview_selector;
        public static final int ifttt_ic_date_1 = 0x7f08134d;
        public static final int ifttt_icon_today_1 = 0x7f08134e;
        public static final int ihorn_alarm_bg_blue;
        public static final int ihorn_alarm_bg_orange;
        public static final int ihorn_loading;
        public static final int ihorn_no_network;
        public static final int ihorn_seekbar_over_shape = 0x7f081353;
        public static final int im_forget_password = 0x7f081354;
        public static final int image_air_quality_change = 0x7f081355;
        public static final int image_alias = 0x7f081356;
        public static final int image_baby_boy;
        public static final int image_baby_boy_1;
        public static final int image_baby_girl;
        public static final int image_baby_girl_1;
        public static final int image_back_mode;
        public static final int image_banner_off = 0x7f08135c;
        public static final int image_banner_on = 0x7f08135d;
        public static final int image_bg_big01 = 0x7f08135e;
        public static final int image_bg_big02 = 0x7f08135f;
        public static final int image_bg_big03 = 0x7f081360;
        public static final int image_bg_small01 = 0x7f081361;
        public static final int image_bg_small02 = 0x7f081362;
        public static final int image_bridge_bg;
        public static final int image_bridge_default = 0x7f081364;
        public static final int image_brother = 0x7f081365;
        public static final int image_brother_1;
        public static final int image_brother_40dp;
        public static final int image_brother_white_72dp;
        public static final int image_button_blue_down;
        public static final int image_button_blue_up;
        public static final int image_button_yellow_down;
        public static final int image_button_yellow_up;
        public static final int image_circle = 0x7f08136d;
        public static final int image_circlegray = 0x7f08136e;
        public static final int image_cube;
        public static final int image_default;
        public static final int image_default_72dp;
        public static final int image_device_bg;
        public static final int image_dock;
        public static final int image_dock_with_cube;
        public static final int image_fan;
        public static final int image_fan_line;
        public static final int image_father;
        public static final int image_father_1;
        public static final int image_feedback_result = 0x7f08137b;
        public static final int image_fengjing_qing;
        public static final int image_fengjing_wanshang;
        public static final int image_fengjing_xiaxue;
        public static final int image_fengjing_xiayu;
        public static final int image_grandfather;
        public static final int image_grandfather_1;
        public static final int image_grandmother;
        public static final int image_grandmother_1;
        public static final int image_heating;
        public static final int image_hilink_router_002 = 0x7f081385;
        public static final int image_hilink_router_01 = 0x7f081386;
        public static final int image_huawei_router_a2 = 0x7f081387;
        public static final int image_humidity_change = 0x7f081388;
        public static final int image_infantboy;
        public static final int image_infantboy_white;
        public static final int image_infantboy_white_72dp;
        public static final int image_infantgirl;
        public static final int image_infantgirl_white;
        public static final int image_infantgirl_white_72dp;
        /**
         * These frames are named by percentage, and the sort places _100 right after _10 and before
         * _20. Code that picks a frame from a percentage should map by name, not by position in this
         * list.
         */
        public static final int image_juanlian_00;
        public static final int image_juanlian_10;
        public static final int image_juanlian_100;
        public static final int image_juanlian_20;
        public static final int image_juanlian_30;
        public static final int image_juanlian_40;
        public static final int image_juanlian_50;
        public static final int image_juanlian_60;
        public static final int image_juanlian_70;
        public static final int image_juanlian_80;
        public static final int image_juanlian_90;
        public static final int image_lamp_light_010;
        public static final int image_lamp_light_010_press = 0x7f08139b;
        public static final int image_lamp_lightsmall_010 = 0x7f08139c;
        public static final int image_lamp_lightsmall_010_press = 0x7f08139d;
        public static final int image_light = 0x7f08139e;
        public static final int image_manual_operation;
        public static final int image_monther_1;
        public static final int image_monther_40dp;
        public static final int image_monther_white_72dp;
        public static final int image_no_found_equipment = 0x7f0813a4;
        public static final int image_no_record = 0x7f0813a5;
        public static final int image_off;
        public static final int image_out_mode;
        public static final int image_oven = 0x7f0813a8;
        public static final int image_prompt_01 = 0x7f0813a9;
        public static final int image_prompt_02 = 0x7f0813aa;
        public static final int image_qr_code2 = 0x7f0813ab;
        public static final int image_refrigeration;
        public static final int image_room_alias = 0x7f0813ad;
        public static final int image_router_68 = 0x7f0813ae;
        public static final int image_search_result_empty = 0x7f0813af;
        public static final int image_side01 = 0x7f0813b0;
        public static final int image_side02 = 0x7f0813b1;
        public static final int image_sister;
        public static final int image_sister_1;
        public static final int image_socket = 0x7f0813b4;
        public static final int image_socket_four = 0x7f0813b5;
        public static final int image_socket_three = 0x7f0813b6;
        public static final int image_state_access_failure = 0x7f0813b7;
        public static final int image_state_far = 0x7f0813b8;
        public static final int image_state_succeed = 0x7f0813b9;
        public static final int image_temperature_change = 0x7f0813ba;
        /**
         * This series follows the same percentage naming as the frames above, with _100 again sorting
         * between _10 and _20.
         */
        public static final int image_tuichuangqi_00;
        public static final int image_tuichuangqi_10;
        public static final int image_tuichuangqi_100;
        public static final int image_tuichuangqi_20;
        public static final int image_tuichuangqi_30;
        public static final int image_tuichuangqi_40;
        public static final int image_tuichuangqi_50;
        public static final int image_tuichuangqi_60;
        public static final int image_tuichuangqi_70;
        public static final int image_tuichuangqi_80;
        public static final int image_tuichuangqi_90;
        public static final int image_tv_off;
        public static final int image_tv_on;
        public static final int image_washer;
        public static final int image_washer_close;
        public static final int image_washer_close_empty;
        public static final int image_yijia_bottom;
        public static final int image_yijia_top;
        /**
         * img01 through img10 use two-digit suffixes, so plain name order already matches numeric
         * order for this series.
         */
        public static final int img01;
        public static final int img02;
        public static final int img03;
        public static final int img04;
        public static final int img05;
        public static final int img06;
        public static final int img07;
        public static final int img08;
        public static final int img09;
        public static final int img10;
        public static final int img_cesuyindao = 0x7f0813d7;
        public static final int img_cpe1 = 0x7f0813d8;
        public static final int img_cpe2 = 0x7f0813d9;
        /**
         * The per-percent curtain images sort as 00, 100, 10, 20 and so on. Their IDs follow that
         * order, so img_curtains_100per_on (0x7f0813db) comes before img_curtains_10per_on
         * (0x7f0813dc).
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
         * These word-named curtain frames sort alphabetically: eight, five, four, nine, one, and so
         * on. Their IDs therefore do not follow the numeric order the words describe.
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
        public static final int img_off_bg;
        public static final int img_ok = 0x7f0813ff;
        public static final int img_on_bg;
        public static final int img_one;
        public static final int img_one_off_bg;
        public static final int img_one_on_bg;
        public static final int img_pw = 0x7f081404;
        public static final int img_quick_login_one = 0x7f081405;
        public static final int img_quick_login_two = 0x7f081406;
        /**
         * The replace images are grouped by the token after img_replace_, and that token is kept
         * exactly as spelled, including doubled underscores. The sort treats the underscore as a
         * character, which affects where each entry lands.
         */
        public static final int img_replace_318n_02 = 0x7f081407;
        public static final int img_replace_318n_03 = 0x7f081408;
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
        /**
         * This is the last entry in the class. Any later drawable name must sort after it and take a
         * higher index.
         */
        public static final int img_replace_ct31_10_02 = 0x7f081415;
    /**
     * Holds the integer ids for this module's drawable resources, one field per resource name. The
     * values identify resources at run time and only make sense as arguments to resource lookups,
     * never as counts or indexes. Field names must stay exactly as they are, because callers and
     * resource XML refer to them by name.
     */
        /**
         * These fields use constant initializers, so they are compile-time constants that javac copies
         * into every class reading them. If a value here changes, classes compiled against the old
         * value keep the old id until they are rebuilt.
         */
        public static final int air_inner_shader = 2131230839;
        public static final int aircleaner_anion_animation = 2131230864;
        public static final int aircleaner_arrow_down = 2131230865;
        public static final int aircleaner_arrow_up = 2131230866;
        public static final int aircleaner_auto_animation = 2131230880;
        public static final int aircleaner_bad = 2131230881;
        public static final int aircleaner_childlock_animation = 2131230906;
        public static final int aircleaner_circle_background = 2131230907;
        public static final int aircleaner_circle_background_selected = 2131230908;
        public static final int aircleaner_excellent = 2131230910;
        public static final int aircleaner_extinguishing_animation = 2131230923;
        public static final int aircleaner_good = 2131230925;
        public static final int aircleaner_ic_anion_off = 2131230926;
        public static final int aircleaner_ic_auto_off = 2131230927;
        public static final int aircleaner_ic_back = 2131230928;
        public static final int aircleaner_ic_childlock_off = 2131230929;
        public static final int aircleaner_ic_extinguishing_screen_off = 2131230931;
        public static final int aircleaner_ic_killbacteria_off = 2131230932;
        public static final int aircleaner_ic_sleep_off = 2131230933;
        public static final int aircleaner_ic_smart_switch_off = 2131230934;
        public static final int aircleaner_ic_timing_off = 2131230935;
        public static final int aircleaner_ic_volume_off = 2131230936;
        public static final int aircleaner_ic_wind_quiet_off = 2131230937;
        public static final int aircleaner_killbacteria_animation = 2131230956;
        public static final int aircleaner_logo = 2131230958;
        public static final int aircleaner_no_history_data = 2131230959;
        public static final int aircleaner_no_network = 2131230960;
        public static final int aircleaner_offline = 2131230961;
        public static final int aircleaner_power_off = 2131230963;
        public static final int aircleaner_power_on = 2131230964;
        public static final int aircleaner_sleep_animation = 2131231004;
        public static final int aircleaner_smart_switch_animation = 2131231023;
        public static final int aircleaner_switch_off = 2131231024;
        public static final int aircleaner_switch_on = 2131231025;
        public static final int aircleaner_timing_animation = 2131231033;
        public static final int aircleaner_volume_animation = 2131231047;
        public static final int aircleaner_wind_fast_animation = 2131231063;
        public static final int aircleaner_wind_quiet_animation = 2131231088;
        public static final int aircleaner_wind_slow_animation = 2131231107;
        public static final int aircleaner_wind_standard_animation = 2131231120;
        /**
         * The ids rise in the same order as the names sort, but they have gaps. Two resources with
         * adjacent names are not guaranteed adjacent ids, so no code should derive one id by adding to
         * another.
         */
        public static final int alarmbox_anim = 2131231121;
        public static final int alarmbox_banner_gateway_lamp = 2131231122;
        public static final int background_corner_6 = 2131231193;
        public static final int banner_selector_dot_6 = 2131231208;
        public static final int bg = 2131231221;
        public static final int bg_guanji = 2131231233;
        public static final int bg_light_off = 2131231239;
        public static final int bg_light_off_large_screen = 2131231241;
        public static final int bodyweight_icon_add = 2131231272;
        public static final int box_battery_green = 2131231277;
        public static final int box_battery_red = 2131231278;
        public static final int box_battery_yellow = 2131231279;
        public static final int btn_rec_normal = 2131231318;
        public static final int btn_recording = 2131231319;
        public static final int button_bg_emui = 2131231337;
        public static final int button_bg_emui1 = 2131231338;
        public static final int button_bg_light_with_select = 2131231339;
        public static final int button_bg_light_with_unselect = 2131231340;
        public static final int cold_center = 2131231425;
        public static final int cold_left = 2131231426;
        public static final int cold_right = 2131231427;
        public static final int comfortable_center = 2131231432;
        public static final int comfortable_left = 2131231433;
        public static final int comfortable_right = 2131231434;
        public static final int common_appbar_back = 2131231436;
        public static final int common_card_style = 2131231446;
        public static final int cool_center = 2131231526;
        public static final int cool_left = 2131231527;
        public static final int cool_right = 2131231528;
        public static final int device_aar_status_bg_shape = 2131231611;
        public static final int device_aar_status_off_shape = 2131231612;
        public static final int device_close = 2131231626;
        public static final int device_curtain_to_half_new = 2131231628;
        public static final int device_curtain_to_left = 2131231629;
        public static final int device_curtain_to_left_new = 2131231630;
        public static final int device_curtain_to_pause = 2131231631;
        public static final int device_curtain_to_right = 2131231632;
        public static final int device_curtain_to_right_new = 2131231633;
        public static final int device_offline_img = 2131231642;
        public static final int device_online = 2131231643;
        public static final int devices_img_default = 2131231645;
        public static final int emui_icon_air_selector = 2131231746;
        public static final int emui_icon_apoplexy_selector = 2131231747;
        public static final int emui_icon_auto_mode_selector = 2131231748;
        public static final int emui_icon_breeze_selector = 2131231749;
        public static final int emui_icon_cold_mode_selector = 2131231750;
        public static final int emui_icon_desiccant_mode_selector = 2131231751;
        public static final int emui_icon_fixed_mode_selector = 2131231752;
        public static final int emui_icon_hand_mode_selector = 2131231756;
        public static final int emui_icon_hot_mode_selector = 2131231757;
        public static final int emui_icon_lr_wind_mode_selector = 2131231758;
        public static final int emui_icon_mute_mode_selector = 2131231763;
        public static final int emui_icon_noble_character_selector = 2131231764;
        public static final int emui_icon_ud_wind_mode_selector = 2131231765;
        public static final int emui_icon_udlr_wind_mode_selector = 2131231766;
        public static final int emui_icon_wind_stronger_selector = 2131231771;
        public static final int emui_steamer_cancel_selector = 2131231775;
        public static final int emui_steamer_clean_selctor = 2131231776;
        public static final int emui_steamer_ordinary_steam_selctor = 2131231780;
        public static final int emui_steamer_reservation_selector = 2131231783;
        public static final int emui_steamer_thaw_selctor = 2131231787;
        public static final int hot_center = 2131233053;
        public static final int hot_left = 2131233057;
        public static final int hot_right = 2131233058;
        public static final int hotter_center = 2131233065;
        public static final int hotter_left = 2131233066;
        public static final int hotter_right = 2131233067;
        public static final int ic_arrow_clicking_up = 2131234314;
        public static final int ic_arrow_down_expand_more = 2131234319;
        public static final int ic_arrow_right = 2131234324;
        /**
         * The charging battery levels run 0 to 4, matching the plain battery levels assigned in the
         * static block. A caller picking one of these by level has to keep its index within 0..4.
         */
        public static final int ic_battery_charging_level_0 = 2131234369;
        public static final int ic_battery_charging_level_1 = 2131234370;
        public static final int ic_battery_charging_level_2 = 2131234371;
        public static final int ic_battery_charging_level_3 = 2131234372;
        public static final int ic_battery_charging_level_4 = 2131234373;

        // Fields below are declared elsewhere in this class and initialized here.
        static {
            ic_battery_level_0 = 2131234375;
            ic_battery_level_1 = 2131234376;
            ic_battery_level_2 = 2131234377;
            ic_battery_level_3 = 2131234378;
            ic_battery_level_4 = 2131234379;
            ic_bluetooth_off = 2131234382;
            ic_bluetooth_on = 2131234383;
            ic_combination_guide_top = 2131234434;
            ic_combination_step1 = 2131234437;
            ic_combination_step2_press = 2131234438;
            ic_combination_step3 = 2131234439;
            ic_help = 2131234617;
            ic_ihorn_add = 2131234641;
            ic_ihorn_device = 2131234644;
            ic_ihorn_more = 2131234645;
            ic_ihorn_record = 2131234646;
            ic_ihorn_scene = 2131234647;
            ic_pause = 2131234873;
            ic_play = 2131234893;
            ic_public_cutdown_off = 2131234939;
            ic_public_cutdown_on = 2131234940;
            ic_public_edit = 2131234948;
            ic_public_empty_message = 2131234950;
            ic_public_empty_subequipment = 2131234952;
            ic_public_empty_voice = 2131234953;
            ic_public_microphone = 2131234970;
            ic_public_play = 2131234980;
            ic_public_playing = 2131234981;
            ic_public_power_black = 2131234983;
            ic_public_power_white = 2131234984;
            ic_public_revoke = 2131234994;
            ic_public_stop = 2131235001;
            ic_public_stopping = 2131235002;
            ic_public_sun_off = 2131235003;
            ic_public_sun_on = 2131235004;
            ic_public_switch_off = 2131235007;
            ic_public_switch_on = 2131235008;
            ic_public_timer_off = 2131235010;
            ic_public_timer_on = 2131235011;
            ic_public_unsecurity = 2131235019;
            ic_quck_nor = 2131235035;
            ic_robot = 2131235059;
            ic_router_equi = 2131235064;
            ic_stereo_guide_top = 2131235134;
            ic_stereo_step1 = 2131235135;
            ic_stereo_step2_press = 2131235136;
            ic_stereo_step3 = 2131235137;
            // Each sunlight step from 01 to 05 has a plain image and an "_s" image. The pairs should
            // stay in step if a level is added or removed.
            ic_sunlight_01 = 2131235140;
            ic_sunlight_01_s = 2131235141;
            ic_sunlight_02 = 2131235142;
            ic_sunlight_02_s = 2131235143;
            ic_sunlight_03 = 2131235144;
            ic_sunlight_03_s = 2131235145;
            ic_sunlight_04 = 2131235146;
            ic_sunlight_04_s = 2131235147;
            ic_sunlight_05 = 2131235148;
            ic_sunlight_05_s = 2131235149;
            ic_suspend = 2131235150;
            ic_sweep_robot_bg = 2131235151;
            ic_tip_white = 2131235189;
            ic_turn_left = 2131235196;
            ic_turn_off = 2131235197;
            ic_turn_on = 2131235198;
            ic_turn_right = 2131235199;
            // The angle selectors are listed by name, not by angle. For example, "120" sorts before
            // "30", so their ids do not follow numeric angle order.
            icon_0angle_selector = 2131235254;
            icon_120angle_selector = 2131235258;
            icon_180angle_selector = 2131235261;
            icon_30angle_selector = 2131235265;
            icon_360angle_selector = 2131235269;
            icon_60angle_selector = 2131235273;
            icon_90angle_selector = 2131235277;
            icon_anion_mode_selector = 2131235296;
            icon_apoplexy_selector = 2131235300;
            icon_arrow_down = 2131235302;
            icon_arrow_scene_up = 2131235305;
            icon_baby_mode_selector = 2131235314;
            icon_back_cross = 2131235321;
            icon_back_home = 2131235322;
            icon_barbecue = 2131235324;
            icon_blue_light_selector = 2131235331;
            icon_bread = 2131235339;
            icon_cake_nor = 2131235342;
            icon_chicken_nor = 2131235346;
            icon_comfortable_mode_selector = 2131235367;
            icon_delayed1_selector = 2131235389;
            icon_delayed_mode_nor = 2131235391;
            icon_device_offline = 2131235399;
            icon_edit_nor_white = 2131235408;
            icon_finsh1 = 2131235416;
            icon_general = 2131235422;
            icon_home_paging_fo_new = 2131235429;
            icon_home_paging_new = 2131235430;
            icon_human_mode_selector = 2131235439;
            icon_intell_mode_selector = 2131235444;
            icon_juanlian_bankai = 2131235446;
            icon_juanlian_close = 2131235447;
            icon_juanlian_open = 2131235448;
            icon_lamp_night = 2131235456;
            icon_lamp_read = 2131235461;
            icon_mode_write = 2131235482;
            icon_mute_mode_selector = 2131235494;
            icon_normal_mode_selector = 2131235508;
            icon_out_home = 2131235518;
            icon_pizza = 2131235525;
            icon_potato = 2131235530;
            icon_public_switch_off = 2131235536;
            icon_public_switch_on = 2131235537;
            icon_remind = 2131235546;
            icon_sleep_mode_selector = 2131235578;
            icon_socket_24 = 2131235581;
            icon_timing = 2131235614;
            icon_timing_mode_selector = 2131235619;
            icon_tuichuangqi_bankai = 2131235626;
            icon_tuichuangqi_close = 2131235627;
            icon_tuichuangqi_open = 2131235628;
            icon_turndown = 2131235631;
            icon_turndown_h = 2131235632;
            icon_turnup = 2131235633;
            icon_turnup_h = 2131235634;
            icon_warn1 = 2131235648;
            icon_warning_fault = 2131235649;
            icon_warning_nodata = 2131235650;
            icon_worning = 2131235658;
            ifttt_expandablelistview_selector = 2131235660;
            ihorn_alarm_bg_blue = 2131235663;
            ihorn_alarm_bg_orange = 2131235664;
            ihorn_loading = 2131235665;
            ihorn_no_network = 2131235666;
            image_baby_boy = 2131235671;
            image_baby_boy_1 = 2131235672;
            image_baby_girl = 2131235673;
            image_baby_girl_1 = 2131235674;
            image_back_mode = 2131235675;
            image_bridge_bg = 2131235683;
            image_brother_1 = 2131235686;
            image_brother_40dp = 2131235687;
            image_brother_white_72dp = 2131235688;
            image_button_blue_down = 2131235689;
            image_button_blue_up = 2131235690;
            image_button_yellow_down = 2131235691;
            image_button_yellow_up = 2131235692;
            image_cube = 2131235695;
            image_default = 2131235696;
            image_default_72dp = 2131235697;
            image_device_bg = 2131235698;
            image_dock = 2131235700;
            image_dock_with_cube = 2131235701;
            image_fan = 2131235703;
            image_fan_line = 2131235704;
            image_father = 2131235705;
            image_father_1 = 2131235706;
            image_fengjing_qing = 2131235708;
            image_fengjing_wanshang = 2131235709;
            image_fengjing_xiaxue = 2131235710;
            image_fengjing_xiayu = 2131235711;
            image_grandfather = 2131235712;
            image_grandfather_1 = 2131235713;
            image_grandmother = 2131235714;
            image_grandmother_1 = 2131235715;
            image_heating = 2131235716;
            image_infantboy = 2131235721;
            image_infantboy_white = 2131235722;
            image_infantboy_white_72dp = 2131235723;
            image_infantgirl = 2131235724;
            image_infantgirl_white = 2131235725;
            image_infantgirl_white_72dp = 2131235726;
            // The percentage frames sort as text, so 100 falls between 10 and 20. A lookup that turns
            // a percentage into a frame has to map each value by name, because following declaration
            // or id order would get the frames out of sequence.
            image_juanlian_00 = 2131235727;
            image_juanlian_10 = 2131235728;
            image_juanlian_100 = 2131235729;
            image_juanlian_20 = 2131235730;
            image_juanlian_30 = 2131235731;
            image_juanlian_40 = 2131235732;
            image_juanlian_50 = 2131235733;
            image_juanlian_60 = 2131235734;
            image_juanlian_70 = 2131235735;
            image_juanlian_80 = 2131235736;
            image_juanlian_90 = 2131235737;
            image_lamp_light_010 = 2131235738;
            image_manual_operation = 2131235743;
            image_monther_1 = 2131235744;
            image_monther_40dp = 2131235745;
            image_monther_white_72dp = 2131235746;
            image_off = 2131235750;
            image_out_mode = 2131235751;
            image_refrigeration = 2131235756;
            image_sister = 2131235762;
            image_sister_1 = 2131235763;
            // These frames follow the same text ordering as the juanlian frames, with 100 placed after
            // 10. They need the same name-based mapping from percentage to image.
            image_tuichuangqi_00 = 2131235771;
            image_tuichuangqi_10 = 2131235772;
            image_tuichuangqi_100 = 2131235773;
            image_tuichuangqi_20 = 2131235774;
            image_tuichuangqi_30 = 2131235775;
            image_tuichuangqi_40 = 2131235776;
            image_tuichuangqi_50 = 2131235777;
            image_tuichuangqi_60 = 2131235778;
            image_tuichuangqi_70 = 2131235779;
            image_tuichuangqi_80 = 2131235780;
            image_tuichuangqi_90 = 2131235781;
            image_tv_off = 2131235782;
            image_tv_on = 2131235783;
            image_washer = 2131235784;
            image_washer_close = 2131235785;
            image_washer_close_empty = 2131235786;
            image_yijia_bottom = 2131235787;
            image_yijia_top = 2131235788;
            // Ten numbered images run from img01 to img10. Their ids are consecutive here, but nothing
            // in this class promises that, so a lookup by number should go through an explicit table.
            img01 = 2131235789;
            img02 = 2131235790;
            img03 = 2131235791;
            img04 = 2131235792;
            img05 = 2131235793;
            img06 = 2131235794;
            img07 = 2131235795;
            img08 = 2131235796;
            img09 = 2131235797;
            img10 = 2131235798;
            img_off_bg = 2131235838;
            img_on_bg = 2131235840;
            img_one = 2131235841;
            img_one_off_bg = 2131235842;
            img_one_on_bg = 2131235843;
            img_three = 2131235893;
            img_two = 2131235894;
            lamp_data = 2131235974;
            lamp_disable_connected_network = 2131235986;
            lamp_start_tomato_clock = 2131236007;
            lamp_stop_tomato_clock = 2131236008;
            litter_dry_center = 2131236052;
            litter_dry_left = 2131236053;
            litter_dry_right = 2131236054;
            logo_black = 2131236097;
            logo_white = 2131236100;
            monitortime_red = 2131236207;
            monitortime_whith = 2131236208;
            on_off_selecter = 2131236289;
            radiobutton_light = 2131236428;
            radiobutton_off = 2131236429;
            reading_lamp_mode_computer = 2131236456;
            reading_lamp_mode_favorite = 2131236457;
            reading_lamp_mode_read = 2131236458;
            reading_lamp_mode_write = 2131236460;
            selector_air_cleaner_sleep = 2131236742;
            selector_changing_light = 2131236750;
            selector_clean_light = 2131236751;
            selector_device_control_bg = 2131236755;
            selector_device_control_fan_voice = 2131236756;
            selector_device_control_hot_bg = 2131236757;
            selector_device_control_light_type = 2131236758;
            selector_device_control_tv_bg = 2131236759;
            selector_emui_anion = 2131236761;
            selector_emui_auto = 2131236762;
            selector_emui_cancel = 2131236763;
            selector_emui_downhot = 2131236764;
            selector_emui_fermentation = 2131236765;
            selector_emui_hot_wind = 2131236766;
            selector_emui_huanfenghongpei = 2131236767;
            selector_emui_lock = 2131236768;
            selector_emui_mijihongpei = 2131236769;
            selector_emui_normal_mode = 2131236770;
            selector_emui_preheat = 2131236771;
            selector_emui_revervation = 2131236772;
            selector_emui_rotate_barbecue = 2131236773;
            selector_emui_switch = 2131236774;
            selector_emui_thaw = 2131236775;
            selector_emui_umidification = 2131236776;
            selector_emui_updown_hot = 2131236777;
            selector_emui_uphot = 2131236778;
            selector_emui_uv = 2131236779;
            selector_guest_light = 2131236785;
            selector_hood_cooker = 2131236787;
            selector_hood_fry = 2131236788;
            selector_hood_mode_airfresh = 2131236789;
            selector_hood_mode_cuiser = 2131236790;
            selector_hood_mode_manul = 2131236791;
            selector_icon_bath_heater_auto_mode_btn = 2131236795;
            selector_icon_bath_heater_exchange_mode_btn = 2131236796;
            selector_icon_bath_heater_gear_btn = 2131236797;
            selector_icon_bath_heater_light_btn = 2131236798;
            selector_icon_bath_heater_mode_btn = 2131236799;
            selector_icon_bath_heater_standby_btn = 2131236800;
            selector_icon_bath_heater_standby_mode_btn = 2131236801;
            selector_icon_bath_heater_swing_btn = 2131236802;
            selector_icon_bath_heater_switch_btn = 2131236803;
            selector_icon_bath_heater_ventilation_mode_btn = 2131236804;
            selector_icon_bath_heater_wind_mode_btn = 2131236805;
            selector_icon_childlock_btn = 2131236808;
            selector_icon_childrencloth_btn = 2131236809;
            selector_icon_dry_btn = 2131236811;
            selector_icon_intelligent_disinfection_btn = 2131236812;
            selector_icon_mixwash_btn = 2131236813;
            selector_icon_quick_wash_btn = 2131236814;
            selector_icon_self_cleaning_btn = 2131236815;
            selector_icon_switch_btn = 2131236819;
            selector_icon_tuoshui_btn = 2131236821;
            selector_icon_winddry_btn = 2131236822;
            selector_meals_light = 2131236833;
            selector_mode_light = 2131236834;
            selector_movie_light = 2131236835;
            selector_multisocket_jack = 2131236836;
            selector_read_light = 2131236840;
            selector_rest_light = 2131236841;
            selector_romantic_light = 2131236842;
            selector_sec_stage_switch_light_btn = 2131236844;
            selector_sleep_light = 2131236845;
            selector_switch_smartlight = 2131236847;
            selector_timer_light = 2131236851;
            selector_work_light = 2131236855;
            senled_off = 2131236857;
            senled_on = 2131236858;
            senled_on_bg = 2131236859;
            seprator_list_view_16 = 2131236861;
            shape_air_cleaner_excellent_bg = 2131236872;
            shape_air_cleaner_good_bg = 2131236873;
            shape_air_cleaner_light_bg = 2131236874;
            shape_air_cleaner_moderate_bg = 2131236875;
            shape_air_cleaner_serious_bg = 2131236876;
            shape_air_cleaner_severe_bg = 2131236877;
            shape_air_cleaner_sleep_bg = 2131236878;
            shape_device_close_bg = 2131236932;
            shape_device_control_bg_off = 2131236934;
            shape_device_control_bg_on = 2131236935;
            shape_device_open_bg = 2131236936;
            shape_popup_circle = 2131237001;
            shape_reading_lamp_gradient_other = 2131237009;
            shape_reading_lamp_gradient_read = 2131237010;
            shape_reading_lamp_gradient_write = 2131237011;
            shape_reading_lamp_gray = 2131237012;
            shape_siemens_air_dector_indicator_good = 2131237061;
            shape_siemens_air_dector_indicator_moderate = 2131237062;
            shape_siemens_air_dector_indicator_unhealthy = 2131237063;
            shape_siemens_air_dector_indicator_unknown = 2131237064;
            shape_siemens_air_detector_cube_indicator_cart = 2131237065;
            shape_siemens_air_detector_device_msg = 2131237067;
            shape_stroke_gray_dash = 2131237074;
            shape_washer_bg_on = 2131237082;
            shining_moon_img_off = 2131237093;
            shining_moon_img_on = 2131237094;
            small_device_bottom_control_btn_bg = 2131237107;
            smart_scene_guide_first_en = 2131237114;
            smart_scene_guide_fourth_en = 2131237116;
            smart_scene_guide_second_en = 2131237118;
            smart_scene_guide_third_en = 2131237120;
            socket_indicator_empty_point = 2131237133;
            socket_indicator_empty_point2 = 2131237134;
            socket_indicator_gray_point = 2131237135;
            socket_indicator_red_point = 2131237136;
            // The speaker battery images cover 0 to 100 in steps of ten, with separate charging and
            // error images. The same text ordering puts 100 right after 10. A level that is not a
            // multiple of ten has to be rounded by the caller before choosing one.
            speaker_battery_0 = 2131237144;
            speaker_battery_10 = 2131237145;
            speaker_battery_100 = 2131237146;
            speaker_battery_20 = 2131237147;
            speaker_battery_30 = 2131237148;
            speaker_battery_40 = 2131237149;
            speaker_battery_50 = 2131237150;
            speaker_battery_60 = 2131237151;
            speaker_battery_70 = 2131237152;
            speaker_battery_80 = 2131237153;
            speaker_battery_90 = 2131237154;
            speaker_battery_charging = 2131237155;
            speaker_battery_error = 2131237156;
            speaker_cast_dlna = 2131237159;
            speaker_cast_onehop = 2131237160;
            speaker_default_icon_d = 2131237164;
            speaker_ic_bluetooth_off = 2131237169;
            speaker_ic_bluetooth_on = 2131237170;
            speaker_ic_bt_off = 2131237171;
            speaker_ic_bt_on = 2131237172;
            speaker_ic_combination = 2131237173;
            speaker_ic_dial = 2131237175;
            speaker_ic_dot = 2131237176;
            speaker_ic_gateway = 2131237177;
            speaker_ic_help = 2131237178;
            speaker_ic_light = 2131237181;
            speaker_ic_max = 2131237182;
            speaker_ic_min = 2131237183;
            speaker_ic_music = 2131237184;
            speaker_ic_music_default = 2131237185;
            speaker_ic_radiobtn_off = 2131237190;
            speaker_ic_radiobtn_on = 2131237191;
            speaker_ic_sendmusic = 2131237193;
            speaker_ic_shutdown_on = 2131237195;
            speaker_ic_skill = 2131237196;
            speaker_ic_sound_effect = 2131237197;
            speaker_ic_stereo = 2131237198;
            speaker_ic_update = 2131237199;
            speaker_ic_upgrade = 2131237200;
            speaker_ic_upnp = 2131237201;
            speaker_ic_vip = 2131237203;
            speaker_ic_voiceskill = 2131237207;
            speaker_ic_wlan = 2131237208;
            speaker_ic_wlan_open = 2131237209;
            speaker_icon_atmosphere_bg = 2131237210;
            speaker_icon_devialet_bg = 2131237211;
            speaker_icon_dial = 2131237212;
            speaker_icon_dynamic_bg = 2131237213;
            speaker_icon_hifi_bg = 2131237214;
            speaker_icon_hifi_site = 2131237215;
            speaker_icon_minus = 2131237216;
            speaker_icon_plus = 2131237218;
            speaker_icon_radiobtn_off = 2131237219;
            speaker_icon_radiobtn_on = 2131237220;
            speaker_icon_vinyl_classic_bg = 2131237224;
            speaker_icon_virtual_bg = 2131237225;
            speaker_icon_vocal = 2131237226;
            speaker_icon_vocal_bg = 2131237227;
            spinner_menu = 2131237247;
            spinner_menu_no_dark = 2131237248;
            step_five = 2131237260;
            step_four = 2131237261;
            step_one = 2131237262;
            step_three = 2131237263;
            step_two = 2131237264;
            sweep_robot_clean = 2131237273;
            sweep_robot_edgeway = 2131237274;
            sweep_robot_fixed_point = 2131237275;
            sweep_robot_hand = 2131237276;
            sweep_robot_stow = 2131237277;
            sweep_robot_timer = 2131237278;
            tab_main_left_header = 2131237291;
            tab_main_left_white_header = 2131237294;
            tab_main_middle_header = 2131237297;
            tab_main_middle_white_header = 2131237298;
            tab_main_right_header = 2131237299;
            tab_main_right_white_header = 2131237302;
            tem_hum_no_data = 2131237310;
            tree = 2131237335;
            voice_to_short = 2131237372;
            water_boiler_add = 2131237379;
            water_boiler_delete = 2131237380;
            water_boiler_edit = 2131237381;
            water_boiler_finish = 2131237382;
            // Each water boiler temperature preset has a selector and a matching "_off" image with the
            // same suffix. The suffixes, including their spelling, must match across both groups for
            // any code that builds the pairs.
            water_boiler_selector_tempereture_blackteea = 2131237387;
            water_boiler_selector_tempereture_boiling = 2131237388;
            water_boiler_selector_tempereture_cafe = 2131237389;
            water_boiler_selector_tempereture_gingertea = 2131237390;
            water_boiler_selector_tempereture_greentea = 2131237391;
            water_boiler_selector_tempereture_honey = 2131237392;
            water_boiler_selector_tempereture_juice = 2131237393;
            water_boiler_selector_tempereture_milk = 2131237394;
            water_boiler_selector_tempereture_paoteng = 2131237395;
            water_boiler_selector_tempereture_room = 2131237396;
            water_boiler_selector_tempereture_scentedtea = 2131237397;
            water_boiler_temperature_blackteea_off = 2131237401;
            water_boiler_temperature_boiling_off = 2131237403;
            water_boiler_temperature_cafe_off = 2131237405;
            water_boiler_temperature_gingertea_off = 2131237407;
            water_boiler_temperature_greentea_off = 2131237409;
            water_boiler_temperature_honey_off = 2131237411;
            water_boiler_temperature_juice_off = 2131237413;
            water_boiler_temperature_milk_off = 2131237415;
            water_boiler_temperature_paoteng_off = 2131237417;
            water_boiler_temperature_room_off = 2131237419;
            water_boiler_temperature_scentedtea_off = 2131237421;
            water_image = 2131237430;
            // The animation frames keep their two-digit frame numbers, and those numbers have gaps, so
            // the begin, finish and pouring sets are not continuous sequences. Code playing them has
            // to list the frames it uses rather than count through a range.
            water_jrysb_anim_begin_00 = 2131237431;
            water_jrysb_anim_begin_01 = 2131237432;
            water_jrysb_anim_begin_02 = 2131237433;
            water_jrysb_anim_begin_03 = 2131237434;
            water_jrysb_anim_begin_04 = 2131237435;
            water_jrysb_anim_finish_08 = 2131237436;
            water_jrysb_anim_finish_09 = 2131237437;
            water_jrysb_anim_finish_10 = 2131237438;
            water_jrysb_anim_finish_11 = 2131237439;
            water_jrysb_anim_finish_12 = 2131237440;
            water_jrysb_anim_pouring_10 = 2131237441;
            water_jrysb_anim_pouring_12 = 2131237442;
            water_jrysb_anim_pouring_13 = 2131237443;
            water_jrysb_anim_pouring_14 = 2131237444;
            water_jrysb_anim_pouring_15 = 2131237445;
            water_jrysb_anim_pouring_16 = 2131237446;
            water_jrysb_anim_pouring_17 = 2131237447;
            water_jrysb_pro_pouring = 2131237448;
            water_jrysb_temp_check = 2131237449;
            water_jrysb_temp_uncheck = 2131237450;
        }

        /**
         * The private constructor stops anyone from creating an instance. The class exists only as a
         * holder for its static ids.
         */
        private drawable() {
        }

        public static final int ic_battery_level_0;
        public static final int ic_battery_level_1;
        public static final int ic_battery_level_2;
        public static final int ic_battery_level_3;
        public static final int ic_battery_level_4;
        public static final int ic_bluetooth_off;
        public static final int ic_bluetooth_on;
        public static final int ic_combination_guide_top;
        public static final int ic_combination_step1;
        public static final int ic_combination_step2_press;
        public static final int ic_combination_step3;
        public static final int ic_help;
        public static final int ic_ihorn_add;
        public static final int ic_ihorn_device;
        public static final int ic_ihorn_more;
        public static final int ic_ihorn_record;
        public static final int ic_ihorn_scene;
        public static final int ic_pause;
        public static final int ic_play;
        public static final int ic_public_cutdown_off;
        public static final int ic_public_cutdown_on;
        public static final int ic_public_edit;
        public static final int ic_public_empty_message;
        public static final int ic_public_empty_subequipment;
        public static final int ic_public_empty_voice;
        public static final int ic_public_microphone;
        public static final int ic_public_play;
        public static final int ic_public_playing;
        public static final int ic_public_power_black;
        public static final int ic_public_power_white;
        public static final int ic_public_revoke;
        public static final int ic_public_stop;
        public static final int ic_public_stopping;
        public static final int ic_public_sun_off;
        public static final int ic_public_sun_on;
        public static final int ic_public_switch_off;
        public static final int ic_public_switch_on;
        public static final int ic_public_timer_off;
        public static final int ic_public_timer_on;
        public static final int ic_public_unsecurity;
        public static final int ic_quck_nor;
        public static final int ic_robot;
        public static final int ic_router_equi;
        public static final int ic_stereo_guide_top;
        public static final int ic_stereo_step1;
        public static final int ic_stereo_step2_press;
        public static final int ic_stereo_step3;
        public static final int ic_sunlight_01;
        public static final int ic_sunlight_01_s;
        public static final int ic_sunlight_02;
        public static final int ic_sunlight_02_s;
        public static final int ic_sunlight_03;
        public static final int ic_sunlight_03_s;
        public static final int ic_sunlight_04;
        public static final int ic_sunlight_04_s;
        public static final int ic_sunlight_05;
        public static final int ic_sunlight_05_s;
        public static final int ic_suspend;
        public static final int ic_sweep_robot_bg;
        public static final int ic_tip_white;
        public static final int ic_turn_left;
        public static final int ic_turn_off;
        public static final int ic_turn_on;
        public static final int ic_turn_right;
        public static final int icon_0angle_selector;
        public static final int icon_120angle_selector;
        public static final int icon_180angle_selector;
        public static final int icon_30angle_selector;
        public static final int icon_360angle_selector;
        public static final int icon_60angle_selector;
        public static final int icon_90angle_selector;
        public static final int icon_anion_mode_selector;
        public static final int icon_apoplexy_selector;
        public static final int icon_arrow_down;
        public static final int icon_arrow_scene_up;
        public static final int icon_baby_mode_selector;
        public static final int icon_back_cross;
        public static final int icon_back_home;
        public static final int icon_barbecue;
        public static final int icon_blue_light_selector;
        public static final int icon_bread;
        public static final int icon_cake_nor;
        public static final int icon_chicken_nor;
        public static final int icon_comfortable_mode_selector;
        public static final int img_three;
        public static final int img_two;
        public static final int lamp_data;
        public static final int lamp_disable_connected_network;
        public static final int lamp_start_tomato_clock;
        public static final int lamp_stop_tomato_clock;
        public static final int litter_dry_center;
        public static final int litter_dry_left;
        public static final int litter_dry_right;
        public static final int logo_black;
        public static final int logo_white;
        public static final int monitortime_red;
        public static final int monitortime_whith;
        public static final int on_off_selecter;
        public static final int radiobutton_light;
        public static final int radiobutton_off;
        public static final int reading_lamp_mode_computer;
        public static final int reading_lamp_mode_favorite;
        public static final int reading_lamp_mode_read;
        public static final int reading_lamp_mode_write;
        public static final int selector_air_cleaner_sleep;
        public static final int selector_changing_light;
        public static final int selector_clean_light;
        public static final int selector_device_control_bg;
        public static final int selector_device_control_fan_voice;
        public static final int selector_device_control_hot_bg;
        public static final int selector_device_control_light_type;
        public static final int selector_device_control_tv_bg;
        public static final int selector_emui_anion;
        public static final int selector_emui_auto;
        public static final int selector_emui_cancel;
        public static final int selector_emui_downhot;
        public static final int selector_emui_fermentation;
        public static final int selector_emui_hot_wind;
        public static final int selector_emui_huanfenghongpei;
        public static final int selector_emui_lock;
        public static final int selector_emui_mijihongpei;
        public static final int selector_emui_normal_mode;
        public static final int selector_emui_preheat;
        public static final int selector_emui_revervation;
        public static final int selector_emui_rotate_barbecue;
        public static final int selector_emui_switch;
        public static final int selector_emui_thaw;
        public static final int selector_emui_umidification;
        public static final int selector_emui_updown_hot;
        public static final int selector_emui_uphot;
        public static final int selector_emui_uv;
        public static final int selector_guest_light;
        public static final int selector_hood_cooker;
        public static final int selector_hood_fry;
        public static final int selector_hood_mode_airfresh;
        public static final int selector_hood_mode_cuiser;
        public static final int selector_hood_mode_manul;
        public static final int selector_icon_bath_heater_auto_mode_btn;
        public static final int selector_icon_bath_heater_exchange_mode_btn;
        public static final int selector_icon_bath_heater_gear_btn;
        public static final int selector_icon_bath_heater_light_btn;
        public static final int selector_icon_bath_heater_mode_btn;
        public static final int selector_icon_bath_heater_standby_btn;
        public static final int selector_icon_bath_heater_standby_mode_btn;
        public static final int selector_icon_bath_heater_swing_btn;
        public static final int selector_icon_bath_heater_switch_btn;
        public static final int selector_icon_bath_heater_ventilation_mode_btn;
        public static final int selector_icon_bath_heater_wind_mode_btn;
        public static final int selector_icon_childlock_btn;
        public static final int selector_icon_childrencloth_btn;
        public static final int selector_icon_dry_btn;
        public static final int selector_icon_intelligent_disinfection_btn;
        public static final int selector_icon_mixwash_btn;
        public static final int selector_icon_quick_wash_btn;
        public static final int selector_icon_self_cleaning_btn;
        public static final int selector_icon_switch_btn;
        public static final int selector_icon_tuoshui_btn;
        public static final int selector_icon_winddry_btn;
        public static final int selector_meals_light;
        public static final int selector_mode_light;
        public static final int selector_movie_light;
        public static final int selector_multisocket_jack;
        public static final int selector_read_light;
        public static final int selector_rest_light;
        public static final int selector_romantic_light;
        public static final int selector_sec_stage_switch_light_btn;
        public static final int selector_sleep_light;
        public static final int selector_switch_smartlight;
        public static final int selector_timer_light;
        public static final int selector_work_light;
        public static final int senled_off;
        public static final int senled_on;
        public static final int senled_on_bg;
        public static final int seprator_list_view_16;
        public static final int shape_air_cleaner_excellent_bg;
        public static final int shape_air_cleaner_good_bg;
        public static final int shape_air_cleaner_light_bg;
        public static final int shape_air_cleaner_moderate_bg;
        public static final int shape_air_cleaner_serious_bg;
        public static final int shape_air_cleaner_severe_bg;
        public static final int shape_air_cleaner_sleep_bg;
        public static final int shape_device_close_bg;
        public static final int shape_device_control_bg_off;
        public static final int shape_device_control_bg_on;
        public static final int shape_device_open_bg;
        public static final int shape_popup_circle;
        public static final int shape_reading_lamp_gradient_other;
        public static final int shape_reading_lamp_gradient_read;
        public static final int shape_reading_lamp_gradient_write;
        public static final int shape_reading_lamp_gray;
        public static final int shape_siemens_air_dector_indicator_good;
        public static final int shape_siemens_air_dector_indicator_moderate;
        public static final int shape_siemens_air_dector_indicator_unhealthy;
        public static final int shape_siemens_air_dector_indicator_unknown;
        public static final int shape_siemens_air_detector_cube_indicator_cart;
        public static final int shape_siemens_air_detector_device_msg;
        public static final int shape_stroke_gray_dash;
        public static final int shape_washer_bg_on;
        public static final int shining_moon_img_off;
        public static final int shining_moon_img_on;
        public static final int small_device_bottom_control_btn_bg;
        public static final int smart_scene_guide_first_en;
        public static final int smart_scene_guide_fourth_en;
        public static final int smart_scene_guide_second_en;
        public static final int smart_scene_guide_third_en;
        public static final int socket_indicator_empty_point;
        public static final int socket_indicator_empty_point2;
        public static final int socket_indicator_gray_point;
        public static final int socket_indicator_red_point;
        public static final int speaker_battery_0;
        public static final int speaker_battery_10;
        public static final int speaker_battery_100;
        public static final int speaker_battery_20;
        public static final int speaker_battery_30;
        public static final int speaker_battery_40;
        public static final int speaker_battery_50;
        public static final int speaker_battery_60;
        public static final int speaker_battery_70;
        public static final int speaker_battery_80;
        public static final int speaker_battery_90;
        public static final int speaker_battery_charging;
        public static final int speaker_battery_error;
        public static final int speaker_cast_dlna;
        public static final int speaker_cast_onehop;
        public static final int speaker_default_icon_d;
        public static final int speaker_ic_bluetooth_off;
        public static final int speaker_ic_bluetooth_on;
        public static final int speaker_ic_bt_off;
        public static final int speaker_ic_bt_on;
        public static final int speaker_ic_combination;
        public static final int speaker_ic_devialet_bg = 0x7f081936;
        public static final int speaker_ic_dial;
        public static final int speaker_ic_dot;
        public static final int speaker_ic_gateway;
        public static final int speaker_ic_help;
        public static final int speaker_ic_hifi_bg = 0x7f08193b;
        public static final int speaker_ic_light;
        public static final int speaker_ic_max;
        public static final int speaker_ic_min;
        public static final int speaker_ic_music;
        public static final int speaker_ic_music_default;
        public static final int speaker_ic_radiobtn_off;
        public static final int speaker_ic_radiobtn_on;
        public static final int speaker_ic_sendmusic;
        public static final int speaker_ic_shutdown_on;
        public static final int speaker_ic_skill;
        public static final int speaker_ic_sound_effect;
        public static final int speaker_ic_stereo;
        public static final int speaker_ic_update;
        public static final int speaker_ic_upgrade;
        public static final int speaker_ic_upnp;
        public static final int speaker_ic_user_guide = 0x7f081952;
        public static final int speaker_ic_vip;
        public static final int speaker_ic_vocal_bg = 0x7f081955;
        public static final int speaker_ic_voiceskill;
        public static final int speaker_ic_wlan;
        public static final int speaker_ic_wlan_open;
        public static final int speaker_icon_atmosphere_bg;
        public static final int speaker_icon_devialet_bg;
        public static final int speaker_icon_dial;
        public static final int speaker_icon_dynamic_bg;
        public static final int speaker_icon_hifi_bg;
        public static final int speaker_icon_hifi_site;
        public static final int speaker_icon_minus;
        public static final int speaker_icon_plus;
        public static final int speaker_icon_radiobtn_off;
        public static final int speaker_icon_radiobtn_on;
        public static final int speaker_icon_vinyl_classic_bg;
        public static final int speaker_icon_virtual_bg;
        public static final int speaker_icon_vocal;
        public static final int speaker_icon_vocal_bg;
        public static final int spinner_menu;
        public static final int spinner_menu_no_dark;
        public static final int step_five;
        public static final int step_four;
        public static final int step_one;
        public static final int step_three;
        public static final int step_two;
        public static final int sweep_robot_clean;
        public static final int sweep_robot_edgeway;
        public static final int sweep_robot_fixed_point;
        public static final int sweep_robot_hand;
        public static final int sweep_robot_stow;
        public static final int sweep_robot_timer;
        public static final int tab_main_left_header;
        public static final int tab_main_left_white_header;
        public static final int tab_main_middle_header;
        public static final int tab_main_middle_white_header;
        public static final int tab_main_right_header;
        public static final int tab_main_right_white_header;
        public static final int tem_hum_no_data;
        public static final int tree;
        public static final int voice_to_short;
        public static final int water_boiler_add;
        public static final int water_boiler_delete;
        public static final int water_boiler_edit;
        public static final int water_boiler_finish;
        public static final int water_boiler_selector_tempereture_blackteea;
        public static final int water_boiler_selector_tempereture_boiling;
        public static final int water_boiler_selector_tempereture_cafe;
        public static final int water_boiler_selector_tempereture_gingertea;
        public static final int water_boiler_selector_tempereture_greentea;
        public static final int water_boiler_selector_tempereture_honey;
        public static final int water_boiler_selector_tempereture_juice;
        public static final int water_boiler_selector_tempereture_milk;
        public static final int water_boiler_selector_tempereture_paoteng;
        public static final int water_boiler_selector_tempereture_room;
        public static final int water_boiler_selector_tempereture_scentedtea;
        public static final int water_boiler_temperature_blackteea_off;
        public static final int water_boiler_temperature_boiling_off;
        public static final int water_boiler_temperature_cafe_off;
        public static final int water_boiler_temperature_gingertea_off;
        public static final int water_boiler_temperature_greentea_off;
        public static final int water_boiler_temperature_honey_off;
        public static final int water_boiler_temperature_juice_off;
        public static final int water_boiler_temperature_milk_off;
        public static final int water_boiler_temperature_paoteng_off;
        public static final int water_boiler_temperature_room_off;
        public static final int water_boiler_temperature_scentedtea_off;
        public static final int water_image;
        public static final int water_jrysb_anim_begin_00;
        public static final int water_jrysb_anim_begin_01;
        public static final int water_jrysb_anim_begin_02;
        public static final int water_jrysb_anim_begin_03;
        public static final int water_jrysb_anim_begin_04;
        public static final int water_jrysb_anim_finish_08;
        public static final int water_jrysb_anim_finish_09;
        public static final int water_jrysb_anim_finish_10;
        public static final int water_jrysb_anim_finish_11;
        public static final int water_jrysb_anim_finish_12;
        public static final int water_jrysb_anim_pouring_10;
        public static final int water_jrysb_anim_pouring_12;
        public static final int water_jrysb_anim_pouring_13;
        public static final int water_jrysb_anim_pouring_14;
        public static final int water_jrysb_anim_pouring_15;
        public static final int water_jrysb_anim_pouring_16;
        public static final int water_jrysb_anim_pouring_17;
        public static final int water_jrysb_pro_pouring;
        public static final int water_jrysb_temp_check;
        public static final int water_jrysb_temp_uncheck;
    }

    /**
     * This is the id of a fraction resource. The fraction value itself is read through Resources at
     * run time and is not this integer.
     */
    public static final class fraction {
        public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 2131361792;

        /**
         * Constants only, so no instances.
         */
        private fraction() {
        }
    }

    /**
     * Each field holds a view id for this package's layouts and is passed to view lookups such as
     * findViewById. The ids must stay unique, since two views given the same value could not be told
     * apart in a lookup.
     */
    public static final class id {
        public static final int customViewPager;

        public static final int curtain_control_open_img;

        public static final int curtain_control_open_text;

        public static final int curtain_control_pause;

        public static final int curtain_control_pause_img;

        public static final int curtain_control_pause_text;

        public static final int curtainl;

        public static final int curtainp;

        public static final int curtainr;

        /**
         * A static final int set from a literal is a compile-time constant, so Java copies its value
         * into each class that uses it. Changing a value here has no effect on classes compiled
         * earlier until they are compiled again.
         */
        public static final int custom = 2131495169;

        /**
         * The values rise with field order but skip some numbers, for example 2131495172 to
         * 2131495174. Code must look ids up through these names and never work out one id from another
         * by adding or subtracting.
         */
        public static final int customLinearlearLayout = 2131495170;

        public static final int customPanel = 2131495171;

        public static final int customTitle = 2131495172;

        public static final int custom_area_view = 2131495174;

        public static final int custom_btn_cancle = 2131495175;

        public static final int custom_btn_ok = 2131495176;

        public static final int custom_button_alert_dialog_first_button = 2131495177;

        public static final int custom_button_alert_dialog_message = 2131495178;

        public static final int custom_button_alert_dialog_second_button = 2131495179;

        public static final int custom_button_alert_dialog_third_button = 2131495180;

        public static final int custom_button_alert_dialog_title = 2131495181;

        public static final int custom_check_box = 2131495182;

        public static final int custom_desc_message = 2131495190;

        public static final int custom_dialog_error_info = 2131495191;

        public static final int custom_dialog_title = 2131495192;

        public static final int custom_gallery_image_view;

        public static final int custom_gallery_view_pager;

        public static final int custom_message = 2131495202;

        public static final int custom_progressing_text = 2131495203;

        public static final int custom_radio_button = 2131495204;

        public static final int custom_text = 2131495205;

        public static final int custom_text_cancle_img = 2131495206;

        public static final int custom_title = 2131495207;

        public static final int custom_title_guest_wifi_setting = 2131495208;

        public static final int custom_title_wan_setting = 2131495209;

        public static final int custom_title_wan_setting_ll = 2131495210;

        public static final int custom_title_wifi_mode = 2131495211;

        public static final int custom_title_wifi_setting = 2131495212;

        public static final int custom_title_wifi_setting_mode = 2131495213;

        public static final int custom_view = 2131495214;

        public static final int custom_view_pager;

        public static final int custom_voice_command = 2131495216;

        public static final int custom_voice_title_area = 2131495217;

        public static final int custom_waiting_dialog_content = 2131495218;

        public static final int custom_waiting_dialog_progress_bar = 2131495219;

        public static final int customer_title = 2131495223;

        public static final int cut = 2131495224;

        public static final int cv_search_article = 2131495226;

        public static final int cv_solution_rate = 2131495227;

        public static final int dark = 2131495241;

        public static final int dashboard_view = 2131495243;

        public static final int dataBinding = 2131495244;

        public static final int data_container = 2131495245;

        public static final int data_flow_imgView = 2131495246;

        public static final int data_layout = 2131495247;

        public static final int data_package_linearlayout = 2131495250;

        public static final int data_package_textview = 2131495251;

        public static final int data_sync_switch = 2131495253;

        public static final int data_traffic_setting_layout = 2131495254;

        public static final int data_traffic_switch = 2131495255;

        public static final int datePickerView = 2131495258;

        public static final int date_picker = 2131495259;

        public static final int date_picker_actions = 2131495260;

        public static final int date_picker_end = 2131495261;

        public static final int date_picker_start = 2131495262;

        public static final int date_range = 2131495263;

        public static final int date_text_view = 2131495264;

        public static final int day = 2131495265;

        public static final int day_threshold_layout = 2131495266;

        public static final int day_threshold_seekbar = 2131495267;

        public static final int day_threshold_tv = 2131495268;

        public static final int debug_info_LL = 2131495271;

        public static final int decelerate = 2131495272;

        public static final int decelerateAndComplete = 2131495273;

        public static final int decode = 2131495275;

        public static final int decode_failed = 2131495276;

        public static final int decode_succeeded = 2131495277;

        public static final int decor_content_parent = 2131495278;

        public static final int defaultRoomStyle = 2131495280;

        public static final int default_activity_button = 2131495281;

        public static final int default_gateway_edit_view = 2131495282;

        public static final int default_message = 2131495283;

        public static final int default_notice_cancel = 2131495284;

        public static final int default_notice_icon = 2131495285;

        public static final int defense_device_list_recyclerView = 2131495286;

        public static final int defense_mine_red_pot = 2131495287;

        public static final int defense_record = 2131495288;

        public static final int defense_record_day = 2131495289;

        public static final int defense_record_parent = 2131495290;

        public static final int defense_record_recyclerView = 2131495291;

        public static final int defense_status = 2131495292;

        public static final int del_flow = 2131495295;

        public static final int del_time = 2131495296;

        public static final int delay = 2131495297;

        public static final int delay_and_timer_lable = 2131495298;

        public static final int delay_view;

        public static final int delete;

        public static final int delete_btn_layout = 2131495302;

        public static final int delete_contact_btn = 2131495304;

        public static final int delete_device = 2131495305;

        public static final int delete_device_line = 2131495307;

        public static final int delete_like_zone = 2131495311;

        public static final int delete_timer = 2131495314;

        public static final int delete_word = 2131495315;

        public static final int deltaRelative = 2131495316;

        public static final int denfense_days_view = 2131495318;

        public static final int desc_tv = 2131495321;

        public static final int design_bottom_sheet = 2131495324;

        public static final int design_menu_item_action_area = 2131495325;

        public static final int design_menu_item_action_area_stub = 2131495326;

        public static final int design_menu_item_text = 2131495327;

        public static final int design_navigation_view = 2131495328;

        public static final int detail_authorAttention = 2131495329;

        public static final int detail_authorHeadImage = 2131495330;

        public static final int detail_authorLabel = 2131495331;

        public static final int detail_authorName = 2131495332;

        public static final int detail_authorTitle = 2131495333;

        public static final int detail_button = 2131495334;

        public static final int detail_content = 2131495335;

        public static final int detail_header = 2131495337;

        public static final int detail_imv_logo = 2131495338;

        public static final int detail_ll = 2131495339;

        public static final int detail_process_action_image = 2131495340;

        public static final int detail_process_action_text = 2131495341;

        public static final int detail_theme_background = 2131495342;

        public static final int detail_theme_image_background = 2131495343;

        public static final int detail_theme_image_upper = 2131495344;

        public static final int detail_toolbar_back = 2131495345;

        public static final int detail_toolbar_more = 2131495346;

        public static final int detail_toolbar_share = 2131495347;

        public static final int detail_ttv_desc = 2131495348;

        public static final int detail_ttv_title = 2131495349;

        public static final int detail_view_back = 2131495350;

        public static final int detail_view_more = 2131495351;

        public static final int device;

        public static final int deviceImage;

        public static final int deviceImageView = 2131495359;

        public static final int deviceName;

        public static final int device_aar_banner_bg;

        public static final int device_aar_icon_view;

        public static final int device_add = 2131495363;

        public static final int device_add_animation = 2131495364;

        public static final int device_add_failure = 2131495365;

        public static final int device_add_failure_layout = 2131495366;

        public static final int device_add_failure_tips = 2131495367;

        public static final int device_add_icon = 2131495368;

        public static final int device_add_item_list = 2131495369;

        public static final int device_add_item_skill = 2131495370;

        public static final int device_add_progress = 2131495371;

        public static final int device_add_qr_guide_view = 2131495372;

        public static final int device_add_status = 2131495373;

        public static final int device_add_view = 2131495374;

        public static final int device_add_waiting = 2131495375;

        public static final int device_arrow = 2131495376;

        public static final int device_autoupgrade_layout = 2131495377;

        public static final int device_backup_time = 2131495378;

        public static final int device_battery_state;

        public static final int device_battery_state_view;

        public static final int device_ble_guide_title = 2131495381;

        public static final int device_ble_upgrade_app_bar = 2131495382;

        public static final int device_ble_upgrade_check_button = 2131495383;

        public static final int device_ble_upgrade_current_version_layout = 2131495384;

        public static final int device_ble_upgrade_current_version_text = 2131495385;

        public static final int device_ble_upgrade_current_version_title = 2131495386;

        public static final int device_ble_upgrade_device_image = 2131495387;

        public static final int device_ble_upgrade_image_layout = 2131495388;

        public static final int device_ble_upgrade_new_version_arrow = 2131495389;

        public static final int device_ble_upgrade_new_version_layout = 2131495390;

        public static final int device_ble_upgrade_new_version_red_tip = 2131495391;

        public static final int device_ble_upgrade_new_version_text = 2131495392;

        public static final int device_ble_upgrade_new_version_title = 2131495393;

        public static final int device_ble_upgrade_progress_bar = 2131495394;

        public static final int device_ble_upgrade_status_text = 2131495395;

        public static final int device_ble_version_detail_app_bar = 2131495396;

        public static final int device_ble_version_detail_app_bar_layout = 2131495397;

        public static final int device_ble_version_detail_device_image = 2131495398;

        public static final int device_ble_version_detail_download_button = 2131495399;

        public static final int device_ble_version_detail_introduction_text = 2131495400;

        public static final int device_ble_version_detail_progress_bar = 2131495401;

        public static final int device_ble_version_detail_progress_layout = 2131495402;

        public static final int device_ble_version_detail_progress_text = 2131495403;

        public static final int device_ble_version_detail_progress_text_layout = 2131495404;

        public static final int device_ble_version_detail_size_text = 2131495405;

        public static final int device_ble_version_detail_status_text = 2131495406;

        public static final int device_ble_version_detail_tip_layout = 2131495407;

        public static final int device_ble_version_detail_tips = 2131495408;

        public static final int device_ble_version_detail_version_layout = 2131495409;

        public static final int device_ble_version_detail_version_text = 2131495410;

        public static final int device_bottom_container;

        public static final int device_bridge_control_light_button_container;

        public static final int device_bridge_sub_category;

        public static final int device_bridge_sub_category_container;

        public static final int device_bridge_sub_item_container;

        public static final int device_checkbox = 2131495419;

        public static final int device_chose_switch_item = 2131495422;

        public static final int device_command_root = 2131495423;

        public static final int device_connect_back = 2131495427;

        public static final int device_container = 2131495428;

        public static final int device_content = 2131495429;

        public static final int device_contorl_loading = 2131495430;

        public static final int device_contorl_tiele = 2131495431;

        public static final int device_control_air_purifier_button_container;

        public static final int device_control_air_purifier_pm_info;

        public static final int device_control_aircleaner_top_container;

        public static final int device_control_airconditioner_inner_temprature;

        public static final int device_control_airconditioner_target_temprature;

        public static final int device_control_btn2_arrow;

        public static final int device_control_btn2_content = 2131495438;

        public static final int device_control_btn2_title;

        public static final int device_control_btn2_unit;

        public static final int device_control_btn2_value;

        public static final int device_control_btn_arrow;

        public static final int device_control_btn_icon;

        public static final int device_control_btn_item_icon;

        public static final int device_control_btn_item_icon_view;

        public static final int device_control_btn_item_name;

        public static final int device_control_btn_title;

        public static final int device_control_delay_dialog_btn_horizontal;

        public static final int device_control_delay_dialog_btn_horizontal_cancle;

        public static final int device_control_delay_dialog_btn_horizontal_ok;

        public static final int device_control_delay_dialog_btn_vertical;

        public static final int device_control_delay_dialog_btn_vertical_ok;

        public static final int device_control_delay_dialog_btn_vertical_stop;

        public static final int device_control_delay_dialog_content;

        public static final int device_control_delay_dialog_hour;

        public static final int device_control_delay_dialog_min;

        public static final int device_control_delay_dialog_switch_cancle = 2131495457;

        public static final int device_control_delay_dialog_switch_list = 2131495458;

        public static final int device_control_delay_dialog_title;

        public static final int device_control_electric_oven_start_suspend;

        public static final int device_control_electric_oven_timer_text = 2131495461;

        public static final int device_control_electric_oven_timer_view = 2131495462;

        public static final int device_control_fan_bg;

        public static final int device_control_fan_button_container;

        public static final int device_control_fan_img;

        public static final int device_control_fan_state;

        public static final int device_control_fan_voice;

        public static final int device_control_fan_voice_tv;

        public static final int device_control_light_old_button_container;

        public static final int device_control_new_socket_bottom_container;

        public static final int device_control_new_socket_top_container;

        public static final int device_control_old_socket_bottom_container;

        public static final int device_control_old_socket_top_container;

        public static final int device_control_opple_new_light_button_container;

        public static final int device_control_opple_new_light_point_group;

        public static final int device_control_oven_bottom_container;

        public static final int device_control_oven_status;

        public static final int device_control_oven_title;

        public static final int device_control_oven_top_container;

        public static final int device_control_socket_indicator_point;

        public static final int device_control_socket_new_bg;

        public static final int device_control_socket_new_state;

        public static final int device_control_socket_old_bg;

        public static final int device_control_socket_old_state;

        public static final int device_control_status = 2131495485;

        public static final int device_control_sunrise_switch = 2131495486;

        public static final int device_control_sunset_switch = 2131495487;

        public static final int device_control_sweep_robot_button_container;

        public static final int device_control_sweep_robot_info = 2131495489;

        public static final int device_control_time_config_close_switch = 2131495490;

        public static final int device_control_time_config_open_switch = 2131495491;

        public static final int device_control_time_sunrise_layout = 2131495492;

        public static final int device_control_time_sunset_layout = 2131495493;

        public static final int device_control_washer_top_container;

        public static final int device_control_wheel_view;

        public static final int device_cover = 2131495497;

        public static final int device_cpe_and_e5 = 2131495498;

        public static final int device_describe;

        public static final int device_detail_item_name = 2131495503;

        public static final int device_detail_item_value = 2131495504;

        public static final int device_disclaimer_title = 2131495510;

        public static final int device_discovery_btn_slip_view = 2131495511;

        public static final int device_discovery_dialog = 2131495512;

        public static final int device_factory_line = 2131495514;

        public static final int device_filter_buy;

        public static final int device_fragment = 2131495522;

        public static final int device_group_layout = 2131495523;

        public static final int device_group_off = 2131495524;

        public static final int device_group_off_button = 2131495525;

        public static final int device_group_on = 2131495526;

        public static final int device_group_on_button = 2131495527;

        public static final int device_h5_comm_loading_progress = 2131495528;

        public static final int device_h5_comm_loading_progress_bar = 2131495529;

        public static final int device_h5_comm_loading_text = 2131495530;

        public static final int device_h5_comm_processbar = 2131495531;

        public static final int device_h5_comm_wbv = 2131495532;

        public static final int device_h5_filter_wbv;

        public static final int device_h5_framelayout = 2131495534;

        public static final int device_h5_share_web_view = 2131495535;

        public static final int device_h5_space = 2131495536;

        public static final int device_has_been_moved_layout = 2131495537;

        public static final int device_hour_min_dialog_hour_wheel = 2131495538;

        public static final int device_hour_min_dialog_minute_wheel = 2131495539;

        public static final int device_icon;

        public static final int device_icon_iv = 2131495541;

        public static final int device_id;

        public static final int device_image = 2131495543;

        public static final int device_info = 2131495544;

        public static final int device_info_appbar_rl = 2131495545;

        public static final int device_info_img = 2131495546;

        public static final int device_info_img_layout = 2131495547;

        public static final int device_info_layout = 2131495548;

        public static final int device_info_name = 2131495550;

        public static final int device_info_picture = 2131495551;

        public static final int device_info_share_title = 2131495552;

        public static final int device_info_sync_doing_img = 2131495553;

        public static final int device_info_sync_doing_layout = 2131495554;

        public static final int device_info_sync_success_img = 2131495555;

        public static final int device_info_sync_success_layout = 2131495556;

        public static final int device_item = 2131495561;

        public static final int device_item_left_content = 2131495564;

        public static final int device_item_title = 2131495569;

        public static final int device_item_view = 2131495570;

        public static final int device_layout = 2131495571;

        public static final int device_list_bar = 2131495576;

        public static final int device_list_layout = 2131495578;

        public static final int device_list_recycle_view = 2131495579;

        public static final int device_list_view = 2131495580;

        public static final int device_list_viewpager = 2131495581;

        public static final int device_location_dialog_title = 2131495582;

        public static final int device_location_info_list = 2131495583;

        public static final int device_location_room_list = 2131495584;

        public static final int device_location_room_list_cancel = 2131495585;

        public static final int device_lte_e5 = 2131495586;

        public static final int device_mac_line;

        public static final int device_manual_content;

        public static final int device_manual_title_view;

        public static final int device_manual_web_view;

        public static final int device_manual_web_view_content;

        public static final int device_modelname_line = 2131495594;

        public static final int device_msg;

        public static final int device_multi_socket_switch_list;

        public static final int device_multi_socket_switch_text;

        public static final int device_name = 2131495598;

        public static final int device_name_item = 2131495600;

        public static final int device_name_lable = 2131495601;

        public static final int device_name_tv = 2131495603;

        public static final int device_name_wrap = 2131495604;

        public static final int device_net_info_appbar_rl = 2131495605;

        public static final int device_net_port_layout = 2131495606;

        public static final int device_new;

        public static final int device_notify_speak = 2131495612;

        public static final int device_off;

        public static final int device_off_line_desc = 2131495614;

        public static final int device_off_line_text = 2131495615;

        public static final int device_offline_dialog_root = 2131495616;

        public static final int device_offline_help_feedback = 2131495618;

        public static final int device_open_code_item = 2131495640;

        public static final int device_open_wifi_title = 2131495641;

        public static final int device_oven_bg;

        public static final int device_page = 2131495643;

        public static final int device_pw = 2131495644;

        public static final int device_reboot = 2131495645;

        public static final int device_register_progress_bar = 2131495646;

        public static final int device_registry_time = 2131495647;

        public static final int device_registry_time_root = 2131495648;

        public static final int device_reset_info = 2131495653;

        public static final int device_room_info_list = 2131495658;

        public static final int device_room_name = 2131495659;

        public static final int device_select_all_column = 2131495660;

        public static final int device_select_arrow_icon = 2131495661;

        public static final int device_select_arrow_icon_view = 2131495662;

        public static final int device_select_filter = 2131495664;

        public static final int device_serial_number_line;

        public static final int device_setting = 2131495666;

        public static final int device_setting_device_name = 2131495667;

        public static final int device_setting_device_name_big_font = 2131495668;

        public static final int device_setting_music_system_reauth = 2131495669;

        public static final int device_setting_music_system_reboot = 2131495670;

        public static final int device_setting_relativelayout = 2131495671;

        public static final int device_setting_socket_memory_switch = 2131495672;

        public static final int device_setting_title = 2131495673;

        public static final int device_settings = 2131495674;

        public static final int device_share_guide_view = 2131495676;

        public static final int device_share_independent_card = 2131495679;

        public static final int device_share_independent_card_subText = 2131495680;

        public static final int device_share_independent_layout = 2131495681;

        public static final int device_share_ok_button = 2131495683;

        public static final int device_share_ok_layout = 2131495684;

        public static final int device_share_title = 2131495686;

        public static final int device_solid_version_appbar_rl = 2131495693;

        public static final int device_solid_version_arrow = 2131495694;

        public static final int device_solid_version_item = 2131495695;

        public static final int device_solid_version_item_name = 2131495696;

        public static final int device_solid_version_item_upgrade_btn = 2131495697;

        public static final int device_solid_version_item_version = 2131495698;

        public static final int device_status;

        public static final int device_status_title = 2131495701;

        public static final int device_status_tv = 2131495702;

        public static final int device_support_viewPager = 2131495703;

        public static final int device_switch_wlan_failure_title = 2131495704;

        public static final int device_switch_wlan_loading = 2131495705;

        public static final int device_switch_wlan_reset_guide_title = 2131495706;

        public static final int device_text = 2131495707;

        public static final int device_time_add = 2131495708;

        public static final int device_time_config_end_time = 2131495709;

        public static final int device_time_config_repeat = 2131495710;

        public static final int device_time_config_start_layout = 2131495711;

        public static final int device_time_config_start_time = 2131495712;

        public static final int device_time_config_sure_btn = 2131495713;

        public static final int device_time_list = 2131495714;

        public static final int device_timer_config_layout = 2131495715;

        public static final int device_timer_config_repeat_default_cancel_button = 2131495716;

        public static final int device_timer_config_repeat_default_list = 2131495717;

        public static final int device_timer_config_title = 2131495718;

        public static final int device_timer_custom_repeat_cancel_btn = 2131495719;

        public static final int device_timer_custom_repeat_finish_btn = 2131495720;

        public static final int device_timer_custom_repeat_listview = 2131495721;

        public static final int device_timer_list_title = 2131495722;

        public static final int device_timer_repeat_view_container = 2131495723;

        public static final int device_timer_repeat_view_title = 2131495724;

        public static final int device_title = 2131495725;

        public static final int device_title_back_image;

        public static final int device_title_layout = 2131495727;

        public static final int device_tv_desc = 2131495729;

        public static final int device_type_line;

        public static final int device_type_list = 2131495731;

        public static final int device_upgrade_warning = 2131495746;

        public static final int device_use_content = 2131495748;

        public static final int device_use_count = 2131495749;

        public static final int device_used = 2131495750;

        public static final int device_verify_content = 2131495751;

        public static final int device_verify_makesure = 2131495752;

        public static final int device_verify_title = 2131495753;

        public static final int device_verify_view = 2131495754;

        public static final int device_washer_timer_view = 2131495755;

        public static final int device_washer_view;

        public static final int device_wifi_info = 2131495757;

        public static final int deviceadd_faq_layout = 2131495758;

        public static final int deviceadd_faq_oversea_image_one = 2131495759;

        public static final int deviceadd_faq_oversea_image_two = 2131495760;

        public static final int deviceadd_faq_oversea_tip_five = 2131495761;

        public static final int deviceadd_faq_oversea_tip_four = 2131495762;

        public static final int deviceadd_faq_oversea_tip_one = 2131495763;

        public static final int deviceadd_faq_oversea_tip_three = 2131495764;

        public static final int deviceadd_faq_oversea_tip_two = 2131495765;

        public static final int deviceadd_faq_scroll_view = 2131495766;

        public static final int devices_iv_red_tip = 2131495774;

        public static final int devices_recycler_view = 2131495775;

        public static final int devices_rl_device_status_grade = 2131495776;

    /**
     * Holds the view ids this module looks up, for example through findViewById or View.setTag keys.
     * Code compares and passes these values but never does arithmetic on them, so each one only needs
     * to be distinct from every other id in the same table.
     */
        /**
         * Values go up in steps of one from here but leave gaps, so a missing number is expected. A
         * new id must not reuse a value already present in this table.
         */
        public static final int hand_skip = 2131497190;
        public static final int hand_sync = 2131497191;
        /** 手动配网 */
        public static final int handle_config_new = 2131497192;
        /** dhcp+vlan */
        public static final int hanlde_config_dhcp_vlan_layout = 2131497193;
        /** 手动配网_按钮 */
        public static final int hanlde_config_network_btn = 2131497194;
        /** 手动配网_DHCP */
        public static final int hanlde_config_network_dhcp = 2131497195;
        /**
         * The "hanlde" spelling must match the id name used in the layouts. Renaming only this field
         * breaks every lookup that uses the old name.
         */
        public static final int hanlde_config_network_jump = 2131497196;
        public static final int hanlde_config_network_mode_two = 2131497197;
        public static final int hanlde_config_network_mode_two_ll = 2131497198;
        /** 手动配网_PPPOE */
        public static final int hanlde_config_network_pppoe = 2131497199;
        /** 手动配网_提示 */
        public static final int hanlde_config_network_promt = 2131497200;
        /** 手动配网_静态IP */
        public static final int hanlde_config_network_static_ip = 2131497201;
        /** 手动配网标题 */
        public static final int hanlde_config_network_title = 2131497202;
        /** 手动配网wifi都处于不能用状态 */
        public static final int hanlde_config_network_wifi_offline = 2131497203;
        /** 手动配网scrollview */
        public static final int hanlde_config_scrollview = 2131497204;
        /** 硬件 */
        public static final int hardware = 2131497205;
        /** 硬件线 */
        public static final int hardware_line = 2131497206;
        /** 分割线 */
        public static final int harmonyDividerView = 2131497207;
        /** 鸿蒙线 */
        public static final int harmony_line = 2131497208;
        /** 校验网络按钮 */
        public static final int hbtn_check_network = 2131497209;
        /** 选择框 */
        public static final int hcb_check = 2131497210;
        /** 高清录制 */
        public static final int hd_record = 2131497211;
        /**
         * This button and the switch below belong to the same high-definition recording item. Each has
         * its own id so code can find either one without touching the other.
         */
        public static final int hd_record_button = 2131497212;
        public static final int hd_record_switch = 2131497213;
        /** 录像中 */
        public static final int hd_recording = 2131497214;
        /** hd录制条目控件 */
        public static final int hdrecord_item = 2131497215;
        /**
         * Mixed camelCase and snake_case names, as here and in head_layout below, are kept as they
         * stand because each field name must equal the id name in its resource.
         */
        public static final int headVipBackLayout = 2131497216;
        public static final int head_layout = 2131497217;
        /** 视图容器 */
        public static final int head_view_content;
        public static final int head_wraper = 2131497219;
        /** 标题容器 */
        public static final int header = 2131497220;
        /**
         * Fields are not listed in value order: header_finish has a higher value than the
         * header_bar_photo entries further down. Lookups go by name, so declaration order has no
         * effect.
         */
        public static final int header_finish = 2131497226;
        /** 头部标题栏保存按钮 */
        public static final int header_save = 2131497228;
        /** 头部标题栏标题 */
        public static final int header_title = 2131497229;
        /** 标题 */
        public static final int header_tv = 2131497230;
        /**
         * Together with the browse, count and delete ids below, this makes up the photo header bar.
         * They keep consecutive values, but no code here relies on that.
         */
        public static final int header_bar_photo_back = 2131497222;
        /** app侧浏览相册图片按钮 */
        public static final int header_bar_photo_browse = 2131497223;
        /** app侧浏览相册图片计数器 */
        public static final int header_bar_photo_count = 2131497224;
        /** app侧浏览相册图片删除按钮 */
        public static final int header_bar_photo_delete = 2131497225;
        /**
         * The values jump by several from header_tv to here. Nothing relies on values being dense, so
         * do not fill the gap by hand.
         */
        public static final int headline = 2131497236;
        /** 耳机剩余量 */
        public static final int headset_power_display_layout = 2131497237;
        /** 耳机电量模块 */
        public static final int headset_power_item_box = 2131497238;
        /** 耳机电量模块左耳机 */
        public static final int headset_power_item_left = 2131497239;
        /** 耳机电量模块右耳机 */
        public static final int headset_power_item_right = 2131497240;
        /**
         * The icon, layout and number ids for the battery view are separate, so code can update the
         * number text without looking up the layout again.
         */
        public static final int health_battery_icon = 2131497241;
        public static final int health_battery_layout = 2131497242;
        public static final int health_battery_num = 2131497243;
        /**
         * The agree and cancel buttons need different ids so a click handler can tell them apart by
         * comparing getId() against these constants.
         */
        public static final int health_service_button_agree = 2131497252;
        public static final int health_service_button_cancel = 2131497253;
        public static final int health_service_button_layout = 2131497254;
        public static final int health_service_title = 2131497255;
        /**
         * Each control widget gets its own id so one screen can hold several of them and still look
         * each one up by itself.
         */
        public static final int heater_control_layout = 2131497256;
        public static final int heating_button = 2131497257;
        public static final int help = 2131497258;
        public static final int help_webView_grad = 2131497259;
        /**
         * The title, complete and next ids are compared one by one in click or lookup code, so each
         * value must differ from the others.
         */
        public static final int hi_connect_button_title = 2131497262;
        public static final int hi_connect_complete = 2131497263;
        public static final int hi_connect_next = 2131497264;
        /**
         * Names are case-sensitive and must match the resource name exactly.
         */
        public static final int hi_res_ic = 2131497272;
        /**
         * The hianalytics entries through line 108 are named as tags, which fits their use as
         * View.setTag(int, Object) keys. Key values must not collide, or one tag would overwrite
         * another on the same view.
         */
        public static final int hianalytics_activity_view_user_tag = 2131497276;
        public static final int hianalytics_event_param_collector = 2131497277;
        public static final int hianalytics_exposure_view_tag = 2131497278;
        public static final int hianalytics_float_view_tag = 2131497279;
        public static final int hianalytics_fragment_view_sdk_tag = 2131497280;
        public static final int hianalytics_fragment_view_user_tag = 2131497281;
        public static final int hianalytics_keyboard_view_tag = 2131497282;
        public static final int hianalytics_scroll_view_tag = 2131497283;
        public static final int hianalytics_view_custom_property_tag = 2131497284;
        public static final int hianalytics_view_disabled_user_tag = 2131497285;
        public static final int hianalytics_view_id_tag = 2131497286;
        public static final int hianalytics_view_tree_observer_listener_tag = 2131497287;
        public static final int hianalytics_web_view_bridge_tag = 2131497288;
        /**
         * The "visaul" spelling must stay as it is to match the name used wherever this tag is read.
         */
        public static final int hianalytics_web_view_visaul_bridge_tag = 2131497289;
        /**
         * Short generic names like this still share one flat namespace with every other id here, so
         * they must stay unique inside this class.
         */
        public static final int hidden = 2131497290;
        public static final int hide_all_on_off_layout;
        public static final int hide_all_on_off_switch;
        /** 体检得分跳转按钮 */
        public static final int hilink_cap_score_button = 2131497295;
        /** 体检得分区域 */
        public static final int hilink_cap_score_rl = 2131497296;
        /**
         * The "salve" spelling must match the layout id names exactly. Any code that refers to
         * "slave", as on line 121, uses a different field.
         */
        public static final int hilink_salve_set_up_button = 2131497297;
        public static final int hilink_salve_set_up_text = 2131497298;
        public static final int hilink_salve_set_up_text_title = 2131497299;
        /**
         * The _01 suffix sets this id apart from the plain title above. Both fields must stay, because
         * the layouts use both names.
         */
        public static final int hilink_salve_set_up_text_title_01 = 2131497300;
        public static final int hilink_salve_set_up_title = 2131497301;
        public static final int hilink_slave_allow_rl = 2131497302;
        /**
         * The hint, hint_image and hint_text ids are separate. Code that shows or hides one of them
         * does not affect the others.
         */
        public static final int hint = 2131497303;
        public static final int hint_image = 2131497304;
        public static final int hint_text = 2131497305;
        /** 场景日志动作明细 */
        public static final int hiscenairo_log_action_detail = 2131497306;
        /** 动作执行结果 */
        public static final int hiscenario_action_result = 2131497307;
        /**
         * The list and title ids sit next to the result id above, but code must look each one up by
         * name.
         */
        public static final int hiscenario_action_result_list = 2131497308;
        public static final int hiscenario_action_title = 2131497309;
        /**
         * The category, house and room variants let one screen hold several select-all buttons and
         * still tell which one was pressed.
         */
        public static final int hiscenario_all_select_btn = 2131497310;
        public static final int hiscenario_all_select_btn_category = 2131497311;
        public static final int hiscenario_all_select_btn_house = 2131497312;
        public static final int hiscenario_all_select_btn_room = 2131497313;
        /**
         * The "author" prefix groups this id by name only. Its value sets no order relative to the
         * other hiscenario ids.
         */
        public static final int hiscenario_author_progress = 2131497314;
        public static final int hiscenario_card_room_category = 2131497315;
        /**
         * This container id is separate from the Bluetooth settings text id on line 176. Mixing them
         * up would return the wrong view type.
         */
        public static final int hiscenario_container_bluetooth = 2131497316;
        /** 底部控件 设备 */
        public static final int hiscenario_device_bottom = 2131497317;
        /** 展开图标 */
        public static final int hiscenario_expand_image = 2131497318;
        /**
         * This view id is looked up by name like the others. It has no link to a fragment transaction.
         */
        public static final int hiscenario_fragment_action_view = 2131497319;
        /** 引导界面 */
        public static final int hiscenario_guide_navigator_layout = 2131497320;
        /**
         * The cancel, confirm and share image buttons need distinct ids so one click listener can
         * branch on getId().
         */
        public static final int hiscenario_ib_cancel = 2131497321;
        public static final int hiscenario_ib_confirm = 2131497322;
        public static final int hiscenario_ib_share = 2131497323;
        /**
         * The indicator and its layout on line 150 are two separate views, so code can toggle the
         * image while keeping its container.
         */
        public static final int hiscenario_iv_state_indicator = 2131497324;
        public static final int hiscenario_known = 2131497325;
        public static final int hiscenario_ll_state_indicator_layout = 2131497326;
        /** 手动场景加载 */
        public static final int hiscenario_loading_manual_icon_animation = 2131497327;
        /** 场景日志流程结果 */
        public static final int hiscenario_log_flow_result = 2131497328;
        /**
         * Each log navigation action has its own id so a listener can route the click by comparing
         * against these values.
         */
        public static final int hiscenario_log_go_to_setting = 2131497329;
        public static final int hiscenario_log_progress = 2131497330;
        public static final int hiscenario_log_to_detailFragment = 2131497331;
        public static final int hiscenario_log_to_notification_setting = 2131497332;
        /**
         * This id is separate from the loading animation on the manual icon, so both animations can
         * sit in one layout.
         */
        public static final int hiscenario_manual_icon_animation = 2131497333;
        /** 弹窗数据项层级线 */
        public static final int hiscenario_pop_select_item_view_line = 2131497334;
        /** 推荐场景图标 */
        public static final int hiscenario_recommend_scene_picture = 2131497335;
        /**
         * This refresh id shares the flat namespace with all other ids in this class.
         */
        public static final int hiscenario_refresh = 2131497336;
        /** 右侧图标布局 */
        public static final int hiscenario_right_img_layout = 2131497337;
        /**
         * The header id for the hiscenario flow is separate from the general header ids above. They
         * must not be swapped.
         */
        public static final int hiscenario_rl_header = 2131497338;
        /**
         * The app selection id and its RecyclerView id are separate views. Code that casts the result
         * of a lookup depends on getting the right one.
         */
        public static final int hiscenario_select_app = 2131497339;
        public static final int hiscenario_select_app_recycleView = 2131497340;
        /**
         * The arrow and the switch on the next lines are different option widgets, and either one may
         * be missing from a given row.
         */
        public static final int hiscenario_setting_option_arrow = 2131497341;
        /** 场景设置开关 */
        public static final int hiscenario_setting_option_switch = 2131497342;
        /** 设置配置项 */
        public static final int hiscenario_settings = 2131497343;
        /**
         * The "tiltle" spelling must match its resource name.
         */
        public static final int hiscenario_tiltle = 2131497344;
        public static final int hiscenario_tv_ca_bluetooth_setting = 2131497345;
        public static final int hiscenario_tv_sub_title = 2131497346;
        public static final int hiscenario_tv_title = 2131497347;
        public static final int hiscenario_url_title = 2131497348;
        /** 语音控制图片 */
        public static final int hiscenario_voice_control = 2131497349;
        /** 语音控制图片背景 */
        public static final int hiscenario_voice_control_bg = 2131497350;
        /**
         * The item, add and inner ids split the voice-control row into parts that can be found one by
         * one.
         */
        public static final int hiscenario_voice_control_item = 2131497351;
        /** 语音控制设备添加按钮 */
        public static final int hiscenario_voice_control_item_add = 2131497352;
        /** 语音控制设备界面容器 */
        public static final int hiscenario_voice_control_item_inner = 2131497353;
        /**
         * A lookup with this id finds a view only if the inflated layout declares a view with the same
         * id.
         */
        public static final int hiscenario_voice_skill_todo = 2131497354;
        /** 无网络 */
        public static final int hiscenario_wlan_error = 2131497355;
        /**
         * history and historyFlowContentLayout are different ids even though their names overlap.
         */
        public static final int history = 2131497356;
        public static final int historyFlowContentLayout = 2131497357;
        public static final int history_air_volume_tv;
        public static final int history_dust_weight_tv;
        /** 历史数据记录 */
        public static final int history_layout = 2131497364;
        /**
         * This scroll view id is separate from history_layout, so code can scroll the container
         * without looking up its parent.
         */
        public static final int history_scrollview = 2131497365;
        /** 作者头像 */
        public static final int hiv_author_head = 2131497373;
        /** 同步描述区域1 */
        public static final int hms_sync_desc1 = 2131497379;
        /** 同步描述区域2 */
        public static final int hms_sync_desc2 = 2131497380;
        /** 同步描述按钮区 */
        public static final int hms_sync_desc_button_layout = 2131497381;
        /** 同步描述区域布局 */
        public static final int hms_sync_desc_layout = 2131497382;
        /** 同步描述根布局 */
        public static final int hms_sync_desc_root_layout = 2131497383;
        /**
         * The doing-state ids are separate from the desc, fail and success groups, so each sync
         * state's views can be shown or hidden as a group.
         */
        public static final int hms_sync_doing_desc = 2131497384;
        public static final int hms_sync_doing_desc_layout = 2131497385;
        public static final int hms_sync_doing_root_layout = 2131497386;
        /** 同步失败提示取消 */
        public static final int hms_sync_fail_btn_cancel = 2131497387;
        /**
         * The custom button and its layout have separate ids, so the layout can be hidden while the
         * button id stays valid.
         */
        public static final int hms_sync_fail_btn_custom = 2131497388;
        public static final int hms_sync_fail_btn_custom_layout = 2131497389;
        /** 同步失败提示重试 */
        public static final int hms_sync_fail_btn_retry = 2131497390;
        /** 同步失败按钮区域 */
        public static final int hms_sync_fail_button_layout = 2131497391;
        /** 同步失败描述区域1 */
        public static final int hms_sync_fail_des1_layout = 2131497392;
        /** 同步失败描述区域2 */
        public static final int hms_sync_fail_des2_layout = 2131497393;
        /** 同步失败描述1 */
        public static final int hms_sync_fail_desc1 = 2131497394;
        /** 同步失败描述2 */
        public static final int hms_sync_fail_desc2 = 2131497395;
        /** 同步失败图片提示 */
        public static final int hms_sync_fail_img = 2131497396;
        /** 同步失败图片提示布局 */
        public static final int hms_sync_fail_img_layout = 2131497397;
        /** 同步失败根布局 */
        public static final int hms_sync_fail_root_layout = 2131497398;
        /** 同步根布局 */
        public static final int hms_sync_root_layout = 2131497399;
        /**Scroll  */
        public static final int hms_sync_scrollview = 2131497400;
        /**
         * Unlike its neighbours this id has no description. It still pairs with the other
         * success-state ids below.
         */
        public static final int hms_sync_success_button_layout = 2131497401;
        /** 同步成功描述 */
        public static final int hms_sync_success_desc = 2131497402;
        /** 同步成功描述区 */
        public static final int hms_sync_success_desc_layout = 2131497403;
        /** 同步成功完成按钮 */
        public static final int hms_sync_success_hand_finish = 2131497404;
        /** 同步成功根布局 */
        public static final int hms_sync_success_root_layout = 2131497405;
        /** 同步标题 */
        public static final int hms_sync_title = 2131497406;
        /** 无网络提示信息 */
        public static final int hnk_no_network_view = 2131497407;
        /**
         * home is a short generic name. It must not be mixed up with other id tables that may use a
         * similar name.
         */
        public static final int home = 2131497408;
        /** 我家地址 */
        public static final int home_address = 2131497412;
        /**
         * This divider id belongs to the address row above, so a lookup returns the line view rather
         * than the text.
         */
        public static final int home_address_item_line = 2131497413;
        /** 配置设备 - 2G WiFi密码布局 */
        public static final int home_guide_2g_cipher_layout = 2131497422;
        /** 配置设备 - 5G1 Wi-Fi名称编辑笔 */
        public static final int home_guide_5g1_wifi_name_edit_pen = 2131497423;
        /** 配置设备 - 5G2 Wi-Fi名称编辑笔 */
        public static final int home_guide_5g2_wifi_name_edit_pen = 2131497424;
        /** 配置设备 - 备份配置 */
        public static final int home_guide_advanced_backup_config_layout = 2131497425;
        /** 配置设备 - 备份配置父组件 */
        public static final int home_guide_advanced_backup_config_parent = 2131497426;
        /** 配置设备 - IPv6地址编辑框 */
        public static final int home_guide_advanced_ipv6_edit_text = 2131497427;
        /** 配置设备 - IPv6配置布局 */
        public static final int home_guide_advanced_ipv6_layout = 2131497428;
        /** 配置设备 - IPv6子标题 */
        public static final int home_guide_advanced_ipv6_sub_title = 2131497429;
        /** 配置设备 - 功率模式提示信息 */
        public static final int home_guide_advanced_power_mode_tip_view = 2131497430;
        /** 配置设备 - 功率模式标题 */
        public static final int home_guide_advanced_power_mode_title_view = 2131497431;
        /** 配置设备 - 恢复配置分隔线 */
        public static final int home_guide_advanced_restore_divider = 2131497432;
        /** 配置设备 - 恢复配置布局 */
        public static final int home_guide_advanced_restore_layout = 2131497433;
        /** 配置设备 - 恢复配置开关 */
        public static final int home_guide_advanced_restore_slip_button = 2131497434;
        /** 配置设备 - Wi-Fi 5兼容模式内容布局 */
        public static final int home_guide_advanced_wifi5_compatibility_content = 2131497435;
        /** 配置设备 - Wi-Fi 5兼容模式布局 */
        public static final int home_guide_advanced_wifi5_compatibility_mode_layout = 2131497436;
        /** 配置设备 - Wi-Fi 5兼容模式切换 */
        public static final int home_guide_advanced_wifi5_compatibility_mode_switch = 2131497437;
        /** 配置设备 - Wi-Fi模式设置布局 */
        public static final int home_guide_advanced_wifi_mode_layout = 2131497438;
        /** 配置设备 - Wi-Fi设置下一步按钮 */
        public static final int home_guide_advanced_wifi_settings_next_button = 2131497439;
        /** 配置设备 - 连接线 */
        public static final int home_guide_device_line_connect = 2131497440;
        /** 设备引导界面，完成图片 */
        public static final int home_guide_hi_complete_image = 2131497441;
        /** 设备引导界面，配置设备：第一步 */
        public static final int home_guide_hi_first_item = 2131497442;
        /** 设备引导界面，配置设备：第二步 */
        public static final int home_guide_hi_second_item = 2131497443;
        /** 配置设备 - 登录密码布局 */
        public static final int home_guide_login_cipher_layout = 2131497444;
        /** 配置设备 - 登录密码布局ll */
        public static final int home_guide_login_cipher_ll = 2131497445;
        /** 配置设备 - 登录密码设置下一步按钮 */
        public static final int home_guide_login_cipher_settings_next_btn = 2131497446;
        /** 配置设备 - 登录密码设置步骤布局 */
        public static final int home_guide_login_cipher_settings_step_layout = 2131497447;
        /** 配置设备 - 使用Wi-Fi密码 */
        public static final int home_guide_login_cipher_settings_use_wifi_cipher_checkbox = 2131497448;
        /** 配置设备 - 使用Wi-Fi密码布局 */
        public static final int home_guide_login_cipher_settings_use_wifi_cipher_layout = 2131497449;
        /** 配置设备 - 使用Wi-Fi密码的 textview */
        public static final int home_guide_login_cipher_settings_use_wifi_cipher_textview = 2131497450;
        /** 配置设备 - Wi-Fi 密码布局 */
        public static final int home_guide_login_cipher_settings_wifi_cipher_layout = 2131497451;
        /** 配置设备 - 未连接到Wi-Fi布局 */
        public static final int home_guide_no_wifi_layout = 2131497452;
        /** 老路由器自学习-连接示意图 */
        public static final int home_guide_old_learn_connection_img = 2131497453;
        /** 老路由器自学习-插电示意图 */
        public static final int home_guide_old_learn_power_up_img = 2131497454;
        /** 老路由器自学习-拔掉网线示意图 */
        public static final int home_guide_old_learn_remove_network_cable_img = 2131497455;
        /** 标题栏 */
        public static final int home_guide_old_learn_step1_back_title = 2131497456;
        /** 下一步按钮 */
        public static final int home_guide_old_learn_step1_next_btn = 2131497457;
        /** 老路由器自学习界面2标题 */
        public static final int home_guide_old_learn_step2_back_title = 2131497458;
        /** 老路由器自学习界面2 新路由器文本标识 */
        public static final int home_guide_old_learn_step2_new_text = 2131497459;
        /** 下一步按钮 */
        public static final int home_guide_old_learn_step2_next_btn = 2131497460;
        /** 老路由器自学习界面2 旧路由器文本标识 */
        public static final int home_guide_old_learn_step2_old_text = 2131497461;
        /**
         * Unlike steps 1 and 2, this title has no description. It is still a separate id from the step
         * 3 next button below.
         */
        public static final int home_guide_old_learn_step3_back_title = 2131497462;
        /** 老路由器自学习界面3 下一步按钮 */
        public static final int home_guide_old_learn_step3_next_btn = 2131497463;
        /** 老路由器自学习-获取老路由器数据标题栏返回按钮 */
        public static final int home_guide_old_router_learning_back_title = 2131497464;
        /** 老路由器自学习-获取老路由器数据提示 */
        public static final int home_guide_old_router_learning_get_old_router_data_tips = 2131497465;
        /** 老路由器自学习-上网类型数据 */
        public static final int home_guide_old_router_learning_network_type_data = 2131497466;
        /** 老路由器自学习-上网类型布局 */
        public static final int home_guide_old_router_learning_network_type_layout = 2131497467;
        /** 老路由器自学习-获取老路由数据下一步按钮 */
        public static final int home_guide_old_router_learning_next_btn = 2131497468;
        /** 老路由器自学习-拔掉网线图片 */
        public static final int home_guide_old_router_learning_remove_network_cable_img = 2131497469;
        /** 老路由器自学习-拔掉网线 */
        public static final int home_guide_old_router_learning_remove_network_cable_text = 2131497470;
        /**
         * This id marks the obtain step of the old-router learning flow. It must not be mixed up with
         * the success view below.
         */
        public static final int home_guide_old_router_learning_step_obtain = 2131497471;
        /** 老路由器自学习-获取成功 */
        public static final int home_guide_old_router_learning_successView = 2131497472;
        /** 从老路由器学习布局 */
        public static final int home_guide_old_router_learning_user_data = 2131497473;
        /** 从老路由器学习上网账号显示 */
        public static final int home_guide_old_router_learning_user_data_account_data = 2131497474;
        /** 从老路由器学习账户布局 */
        public static final int home_guide_old_router_learning_user_data_account_layout = 2131497475;
        /**
         * The cipher data and layout ids mirror the account ids above, so the learned password row can
         * be shown or hidden by itself.
         */
        public static final int home_guide_old_router_learning_user_data_cipher_data = 2131497476;
        public static final int home_guide_old_router_learning_user_data_cipher_layout = 2131497477;
        /** 加载进度条 */
        public static final int home_guide_old_router_learning_waiting_progress_view = 2131497478;
        /** 老路由器自学习 */
        public static final int home_guide_old_router_show_cipher_checkbox = 2131497479;
        /** 配置设备 - 打开Wi-Fi提示 */
        public static final int home_guide_open_wifi_tip = 2131497480;
        /** 配置设备 - 功率模式 开关 */
        public static final int home_guide_power_mode_checkbox = 2131497481;
        /** 配置设备 - 功率模式 布局 */
        public static final int home_guide_power_mode_layout = 2131497482;
        /** 配置设备 - 功率模式 */
        public static final int home_guide_power_mode_textview = 2131497483;
        /** 配置设备 - PPPOE 账号编辑框 */
        public static final int home_guide_pppoe_account_edit_text = 2131497484;
        /** 配置设备 - PPPOE 账号图标 */
        public static final int home_guide_pppoe_account_image_view = 2131497485;
        /** 标题 */
        public static final int home_guide_pppoe_back_title = 2131497486;
        /** 配置设备 - PPPOE密码所在布局 */
        public static final int home_guide_pppoe_cipher_layout = 2131497487;
        /** PPPOE连接错误提示 */
        public static final int home_guide_pppoe_error_tips_text = 2131497488;
        /** PPPOE从旧路由器学习 */
        public static final int home_guide_pppoe_learn_from_old_text = 2131497489;
        /** 配置设备 - PPPOE MAC克隆 */
        public static final int home_guide_pppoe_mac_clone_layout = 2131497490;
        /** 下一步按钮 */
        public static final int home_guide_pppoe_next_btn = 2131497491;
        /** PPPOE下一步按钮Layout */
        public static final int home_guide_pppoe_next_btn_layout = 2131497492;
        /** PPPOE Step bar */
        public static final int home_guide_pppoe_step_bar = 2131497493;
        /** 配置设备 - PPPOE VLAN 配置 */
        public static final int home_guide_pppoe_vlan_mode_config_layout = 2131497494;
        /** 标题：2.4G密码*/
        public static final int home_guide_setup_success_2g_wifi_cipher_title = 2131497495;
        /** 值：2.4G密码 */
        public static final int home_guide_setup_success_2g_wifi_cipher_value = 2131497496;
        /** 标题：2G名称 */
        public static final int home_guide_setup_success_2g_wifi_name_title = 2131497497;
        /**
         * Each setup-success band (2G, 5G, 5G game, Wi-Fi 5) has its own name, password and
         * show-password ids, so lookups never share one view across bands.
         */
        public static final int home_guide_setup_success_2g_wifi_name_value = 2131497498;
        public static final int home_guide_setup_success_2g_wifi_show_cipher_2g = 2131497499;
        /**
         * The 5G game ids from here to line 413 form their own group, so code can hide them as a whole
         * when that band has no values.
         */
        public static final int home_guide_setup_success_5g_game_wifi_cipher_layout = 2131497500;
        public static final int home_guide_setup_success_5g_game_wifi_cipher_title = 2131497501;
        public static final int home_guide_setup_success_5g_game_wifi_cipher_value = 2131497502;
        public static final int home_guide_setup_success_5g_game_wifi_name_layout = 2131497503;
        public static final int home_guide_setup_success_5g_game_wifi_name_title = 2131497504;
        public static final int home_guide_setup_success_5g_game_wifi_name_value = 2131497505;
        public static final int home_guide_setup_success_5g_game_wifi_show_cipher_5g_game = 2131497506;
        /**
         * The 5G password, name and toggle ids below match the 2G set above them by name.
         */
        public static final int home_guide_setup_success_5g_wifi_cipher_layout = 2131497507;
        public static final int home_guide_setup_success_5g_wifi_cipher_title = 2131497508;
        public static final int home_guide_setup_success_5g_wifi_cipher_value = 2131497509;
        public static final int home_guide_setup_success_5g_wifi_name_layout = 2131497510;
        public static final int home_guide_setup_success_5g_wifi_name_title = 2131497511;
        public static final int home_guide_setup_success_5g_wifi_name_value = 2131497512;
        public static final int home_guide_setup_success_5g_wifi_show_cipher_5g = 2131497513;
        /**
         * The complete and config view ids are distinct states of the success screen.
         */
        public static final int home_guide_setup_success_complete_view = 2131497514;
        public static final int home_guide_setup_success_config_view = 2131497515;
        /**
         * This login password value and its show toggle are separate from the Wi-Fi password pairs
         * above.
         */
        public static final int home_guide_setup_success_login_cipher_value = 2131497516;
        public static final int home_guide_setup_success_login_show_cipher = 2131497517;
        /**
         * The next button is found by this id alone. No other success id triggers moving forward.
         */
        public static final int home_guide_setup_success_next_button = 2131497518;
        public static final int home_guide_setup_success_suit_tv = 2131497519;
        /**
         * The wifi5 ids cover a layout separate from the per-band rows above, and both may be in the
         * same inflated tree.
         */
        public static final int home_guide_setup_success_wifi5_2g_name_layout = 2131497520;
        public static final int home_guide_setup_success_wifi5_5g_name_layout = 2131497521;
        public static final int home_guide_setup_success_wifi5_5g_name_title = 2131497522;
        public static final int home_guide_setup_success_wifi5_5g_name_value = 2131497523;
        public static final int home_guide_setup_success_wifi5_all_info_layout = 2131497524;
        public static final int home_guide_setup_success_wifi5_name_title = 2131497525;
        public static final int home_guide_setup_success_wifi5_name_value = 2131497526;
        /**
         * The container, info text and title ids are looked up one by one to fill in the Wi-Fi
         * summary.
         */
        public static final int home_guide_setup_success_wifi_info_container = 2131497527;
        public static final int home_guide_setup_success_wifi_info_text_view = 2131497528;
        public static final int home_guide_setup_success_wifi_title_text_view = 2131497529;
        /** 配置设备 - 配置设备 中间线 */
        public static final int home_guide_split_view = 2131497530;
        /** 配置设备 - 静态IP布局 */
        public static final int home_guide_static_ip_layout = 2131497531;
        /** 配置设备 - 使用静态IP */
        public static final int home_guide_static_ip_layout_checkbox = 2131497532;
        /** 配置设备 - 步骤条进度条 */
        public static final int home_guide_step_bar_progress_bar = 2131497533;
        /** 配置设备 - 第四步勾号 */
        public static final int home_guide_step_bar_step_four_check_mark = 2131497534;
        /** 配置设备 - 第四步提示文本 */
        public static final int home_guide_step_bar_step_four_prompt_text = 2131497535;
        /** 配置设备 - 第四步 */
        public static final int home_guide_step_bar_step_four_round = 2131497536;
        /** 配置设备 - 第四步文本 */
        public static final int home_guide_step_bar_step_four_text = 2131497537;
        /** 配置设备 - 第一步勾号 */
        public static final int home_guide_step_bar_step_one_check_mark = 2131497538;
        /** 配置设备 - 第一步提示文本 */
        public static final int home_guide_step_bar_step_one_prompt_text = 2131497539;
        /** 配置设备 - 第一步圆点 */
        public static final int home_guide_step_bar_step_one_round = 2131497540;
        /** 配置设备 - 第一步文本 */
        public static final int home_guide_step_bar_step_one_text = 2131497541;
        /** 配置设备 - 第三步勾号 */
        public static final int home_guide_step_bar_step_three_check_mark = 2131497542;
        /** 配置设备 - 第三步提示文本 */
        public static final int home_guide_step_bar_step_three_prompt_text = 2131497543;
        /** 配置设备 - 第三步圆点 */
        public static final int home_guide_step_bar_step_three_round = 2131497544;
        /** 配置设备 - 第三步文本 */
        public static final int home_guide_step_bar_step_three_text = 2131497545;
        /** 配置设备 - 第二步勾号 */
        public static final int home_guide_step_bar_step_two_check_mark = 2131497546;
        /** 配置设备 - 第二步提示文本 */
        public static final int home_guide_step_bar_step_two_prompt_text = 2131497547;
        /** 配置设备 - 第二步圆点 */
        public static final int home_guide_step_bar_step_two_round = 2131497548;
        /** 配置设备 - 第二步文本 */
        public static final int home_guide_step_bar_step_two_text = 2131497549;
        /** 配置设备 - 步骤视图 */
        public static final int home_guide_step_view = 2131497550;
        /** 配置设备 - Wi-Fi密码设置页面下一步按钮 */
        public static final int home_guide_wifi_cipher_settings_next_btn = 2131497551;
        /** 配置设备 - Wi-Fi连接帮助文字 */
        public static final int home_guide_wifi_connect_help_text = 2131497552;
        /**
         * The 2g, 5g1 and 5g2 suffixes match the name edit pens declared earlier, so one band's row
         * can be updated without touching the others.
         */
        public static final int home_guide_wifi_name_layout_2g = 2131497553;
        public static final int home_guide_wifi_name_layout_5g1 = 2131497554;
        public static final int home_guide_wifi_name_layout_5g2 = 2131497555;
        /**
         * Only the 5G bands have title ids here, so code must not expect a 2G title id in this group.
         */
        public static final int home_guide_wifi_name_title_5g1 = 2131497556;
        public static final int home_guide_wifi_name_title_5g2 = 2131497557;
        /**
         * Each band's setting id is separate, so code must pick the right id for the band it is
         * updating.
         */
        public static final int home_guide_wifi_setting_2g = 2131497558;
        public static final int home_guide_wifi_setting_5g1 = 2131497559;
        public static final int home_guide_wifi_setting_5g2 = 2131497560;
        /** 配置设备 - Wi-Fi 合并描述 */
        public static final int home_guide_wifi_settings_combine_description = 2131497561;
        /** 配置设备 - Wi-Fi 合并 */
        public static final int home_guide_wifi_settings_combine_layout = 2131497562;
        /** 配置设备 - Wi-Fi 合并切换按钮 */
        public static final int home_guide_wifi_settings_combine_switch_button = 2131497563;
        /** 配置设备 - Wi-Fi 合并标题 */
        public static final int home_guide_wifi_settings_combine_title = 2131497564;
        /** 配置设备 - Wi-Fi设置 */
        public static final int home_guide_wifi_settings_step_layout = 2131497565;
        /** 配置设备 - Wi-Fi设置 WiFi子标题 */
        public static final int home_guide_wifi_settings_sub_title = 2131497566;
        /** 配置设备 - Wi-Fi设置 WiFi标题 */
        public static final int home_guide_wifi_settings_title = 2131497567;
        /** 配置设备 - Wi-Fi设置 Wi-Fi密码布局 */
        public static final int home_guide_wifi_settings_wifi_cipher_layout = 2131497568;
        /** 配置设备 - Wi-Fi设置页面输入的WiFi名称 */
        public static final int home_guide_wifi_settings_wifi_name = 2131497569;
        /** 配置设备 - Wi-Fi设置页面WiFi名称错误提示 */
        public static final int home_guide_wifi_settings_wifi_name_error_tip = 2131497570;
        /** 设备连接 - 设备连接 网线连接图 */
        public static final int home_guide_wire_connection_img = 2131497571;
        /** 有线网络 布局 */
        public static final int home_guide_wired_network_layout = 2131497572;
        /** 有线网络-checkbox */
        public static final int home_guide_wired_network_layout_checkbox = 2131497573;
        /** 有线网络 提示信息 */
        public static final int home_guide_wired_network_tip = 2131497574;
        /** 无线网络 */
        public static final int home_guide_wireless_network_layout = 2131497575;
        /** 无线网络-checkbox */
        public static final int home_guide_wireless_network_layout_checkbox = 2131497576;
        /** 无线网络 提示 */
        public static final int home_guide_wireless_network_tip = 2131497577;
        /**
         * The item content and list item ids have a gap between their values. That is expected and
         * must not be filled by hand.
         */
        public static final int home_item_content = 2131497581;
        public static final int home_list_item = 2131497594;
        /** 定位图标 */
        public static final int home_location_iv = 2131497602;
        /** 标题 */
        public static final int home_main_title_bar = 2131497612;
        /** 家庭管理图标 */
        public static final int home_manager_iv = 2131497617;
        /** 家庭管理 */
        public static final int home_manager_ll = 2131497619;
        /** 家庭管理文本 */
        public static final int home_manager_tv = 2131497622;
        /** 家居名称 */
        public static final int home_name = 2131497648;
        /** 家庭名称地址包装器 */
        public static final int home_name_address_wrapper = 2131497649;
        /**
         * The all, all_root and container ids nest by name. Code should look up the innermost id it
         * needs rather than trusting the order of the views.
         */
        public static final int home_name_all = 2131497650;
        /**
         * The root id is separate from home_name_all, so the whole block can be hidden while the inner
         * id stays valid.
         */
        public static final int home_name_all_root = 2131497651;
        /**
         * This container id is the last one in this range. Any new id must take a value not already
         * used in this table.
         */
        public static final int home_name_container = 2131497652;
    /**
     * Each field holds the integer that view lookups such as findViewById use to find the view
     * declared under the same name in layout XML. The class is final with only static members, so it
     * is never subclassed.
     */
        /**
         * These are compile-time constants, so Java copies their values into every class that reads
         * them. A changed value only takes effect in code that is recompiled, and stale copies would
         * point at the wrong view.
         */
        public static final int imgBtn_back = 2131498355;
        public static final int imgBtn_menu = 2131498356;
        public static final int imgView_icon = 2131498357;
        public static final int img_arraw_right = 2131498358;
        /**
         * Values rise with the names but skip some integers, such as the one between img_arraw_right
         * and img_btn. Code must not step from one id to the next by adding one.
         */
        public static final int img_btn = 2131498360;
        public static final int img_cancel_icon = 2131498361;
        public static final int img_delete = 2131498362;
        public static final int img_display_public = 2131498364;
        public static final int img_install_step = 2131498370;
        public static final int img_no_network = 2131498375;
        public static final int img_play = 2131498376;
        public static final int img_ring_arrow = 2131498378;
        public static final int img_router = 2131498379;
        public static final int img_selected_language = 2131498381;
        public static final int img_sign_tag = 2131498383;
        public static final int img_simulated_click_pic = 2131498384;
        public static final int img_skill_sign = 2131498385;
        public static final int img_step1 = 2131498386;
        public static final int img_step2 = 2131498387;
        public static final int img_tip_icon = 2131498389;
        public static final int img_tips_ota_update = 2131498390;
        public static final int img_title_back = 2131498391;
        public static final int img_v = 2131498392;
        /**
         * Names keep their spelling, case and typos as declared in XML, such as immediateStop,
         * imsi_texiview and isp_sparate. Renaming a field without renaming the XML entry breaks the
         * link between them.
         */
        public static final int immediateStop = 2131498394;
        public static final int immediate_execution = 2131498395;
        public static final int imsi_line = 2131498396;
        public static final int imsi_texiview = 2131498397;
        public static final int include_title_back = 2131498402;
        public static final int included = 2131498403;
        public static final int index_app_bar = 2131498404;
        public static final int index_chart = 2131498405;
        public static final int index_empty_item_description = 2131498406;
        public static final int index_empty_item_image = 2131498407;
        public static final int index_empty_left_title = 2131498408;
        public static final int index_main_content = 2131498409;
        public static final int index_main_user_usage_info_layout_root = 2131498410;
        public static final int index_more_popup_window_layout = 2131498411;
        public static final int index_more_recycler_view = 2131498412;
        public static final int index_not_used = 2131498413;
        public static final int index_recycler_view = 2131498414;
        public static final int index_textview = 2131498415;
        public static final int index_weekly_report_content = 2131498416;
        public static final int index_weekly_report_date_range = 2131498417;
        public static final int index_weekly_report_times = 2131498418;
        public static final int index_weekly_report_title_image = 2131498419;
        public static final int index_weekly_report_title_text = 2131498420;
        public static final int index_weekly_report_user_info_layout = 2131498421;
        public static final int indicator = 2131498422;
        public static final int indicator_dot = 2131498423;
        public static final int indicator_end = 2131498424;
        public static final int indicator_start = 2131498426;
        /**
         * info, information and information_layout are separate ids. A view found with one of them
         * will not be found with another.
         */
        public static final int info = 2131498429;
        public static final int information = 2131498430;
        public static final int information_layout = 2131498434;
        public static final int init_view = 2131498447;
        public static final int inner_card_big_root_layout = 2131498448;
        public static final int inner_card_small_root_layout = 2131498449;
        public static final int inner_device_icon = 2131498450;
        public static final int inner_device_list = 2131498451;
        public static final int inner_layout = 2131498452;
        public static final int inner_scene_icon = 2131498453;
        public static final int inner_scene_list = 2131498454;
        public static final int input_bottom_line = 2131498455;
        public static final int input_content = 2131498456;
        public static final int input_pin_on_device_next = 2131498458;
        public static final int input_pin_on_device_next_button = 2131498459;
        public static final int input_value = 2131498460;
        public static final int input_verify_code_tip = 2131498461;
        public static final int install_success_router_img = 2131498462;
        public static final int instruction_items_ai_control = 2131498463;
        public static final int intellect_volume_button = 2131498464;
        public static final int intellect_volume_item = 2131498465;
        public static final int intellect_volume_switch = 2131498466;
        public static final int intensity_line = 2131498467;
        public static final int intentView = 2131498468;
        public static final int intent_close = 2131498469;
        public static final int intent_exe = 2131498470;
        public static final int intent_icon = 2131498471;
        public static final int intent_name = 2131498472;
        public static final int intent_open = 2131498473;
        public static final int intent_operate = 2131498474;
        public static final int intercept_search_view = 2131498475;
        public static final int internetModeValueView = 2131498476;
        public static final int internet_imageView = 2131498477;
        public static final int invisible = 2131498479;
        public static final int inward = 2131498480;
        public static final int ip_address_edit_view = 2131498481;
        public static final int ip_line = 2131498482;
        public static final int isp_des = 2131498485;
        public static final int isp_list_view = 2131498486;
        public static final int isp_list_view_title = 2131498487;
        public static final int isp_phone = 2131498488;
        public static final int isp_sparate = 2131498489;
        public static final int italic = 2131498490;
        /**
         * Very generic names such as item, icon, image and img are shared by many layouts. A lookup by
         * one of them returns whichever matching view is found first under the searched parent, so
         * callers should search from the nearest parent.
         */
        public static final int item = 2131498491;
        public static final int itemActionBackground = 2131498492;
        public static final int itemContainer = 2131498493;
        public static final int itemContentView = 2131498494;
        public static final int itemTextDeteleView = 2131498496;
        public static final int itemTextView = 2131498497;
        /**
         * item_1_tv to item_3_tv are three separate ids with consecutive values. Their names number
         * them, but nothing here groups them into an array.
         */
        public static final int item_1_tv = 2131498498;
        public static final int item_2_tv = 2131498499;
        public static final int item_3_tv = 2131498500;
        public static final int item_address_tv = 2131498507;
        public static final int item_album_cover = 2131498508;
        public static final int item_album_list_horizontal_album = 2131498509;
        public static final int item_album_list_horizontal_album_name = 2131498510;
        public static final int item_album_list_horizontal_artist_name = 2131498511;
        public static final int item_album_list_horizontal_cover = 2131498512;
        public static final int item_album_name = 2131498513;
        public static final int item_artist_name = 2131498521;
        public static final int item_background = 2131498527;
        public static final int item_bottom_line = 2131498528;
        public static final int item_categorization_zone_cover = 2131498531;
        public static final int item_city_layout = 2131498533;
        public static final int item_city_name = 2131498534;
        public static final int item_column_header_tab = 2131498535;
        public static final int item_consumables_icon = 2131498536;
        public static final int item_consumables_layout = 2131498537;
        public static final int item_consumables_status_layout = 2131498538;
        public static final int item_container_arrow = 2131498539;
        public static final int item_container_arrow_layout = 2131498540;
        public static final int item_container_button_layout = 2131498541;
        public static final int item_container_center_rl = 2131498542;
        public static final int item_container_device_group_off = 2131498543;
        public static final int item_container_device_group_on = 2131498544;
        public static final int item_container_device_icon = 2131498545;
        public static final int item_container_device_name = 2131498546;
        public static final int item_container_layout = 2131498547;
        public static final int item_container_left_icon = 2131498548;
        public static final int item_container_line = 2131498549;
        public static final int item_container_line1 = 2131498550;
        public static final int item_container_line2 = 2131498551;
        public static final int item_container_progress = 2131498552;
        public static final int item_container_seekbar = 2131498553;
        public static final int item_container_seekbar_layout = 2131498554;
        public static final int item_container_seekbar_name = 2131498555;
        public static final int item_container_seekbar_tv = 2131498556;
        public static final int item_container_switch_btn = 2131498557;
        public static final int item_container_switch_btn_loading = 2131498558;
        public static final int item_container_temp_layout = 2131498559;
        public static final int item_container_text_layout = 2131498560;
        public static final int item_container_tv = 2131498561;
        public static final int item_device_card_layout = 2131498581;
        public static final int item_device_name = 2131498583;
        public static final int item_device_rl = 2131498584;
        public static final int item_device_status = 2131498585;
        public static final int item_device_update_done_ll = 2131498586;
        /**
         * The progress bar and the texts of a device update row use values that are not next to each
         * other. Their order here says nothing about their order on screen.
         */
        public static final int item_device_update_progress_bar = 2131498592;
        public static final int item_device_update_progress_ll = 2131498593;
        public static final int item_device_update_tv_done_image = 2131498599;
        public static final int item_device_update_tv_done_text = 2131498600;
        public static final int item_device_update_tv_progress = 2131498601;
        public static final int item_dialog_checkbox = 2131498605;
        public static final int item_dialog_describe = 2131498606;
        public static final int item_dialog_radiobox = 2131498607;
        public static final int item_divider = 2131498627;
        public static final int item_download_button = 2131498628;
        public static final int item_end_icon = 2131498629;
        public static final int item_height_version = 2131498631;
        public static final int item_home_name = 2131498632;
        public static final int item_huawei_command_lite_cover = 2131498634;
        public static final int item_huawei_command_lite_name = 2131498635;
        public static final int item_huawei_ranking = 2131498636;
        public static final int item_huawei_ranking_artist = 2131498637;
        public static final int item_huawei_ranking_lite_cover = 2131498638;
        public static final int item_huawei_ranking_lite_ranking_name = 2131498639;
        public static final int item_huawei_ranking_name = 2131498640;
        public static final int item_icon = 2131498641;
        public static final int item_image = 2131498642;
        public static final int item_iv = 2131498643;
        public static final int item_iv_video_play_icon = 2131498644;
        public static final int item_layout = 2131498645;
        public static final int item_learning_plan_bottom_barrier = 2131498646;
        public static final int item_learning_plan_course_chapter = 2131498647;
        public static final int item_learning_plan_course_cover = 2131498648;
        public static final int item_learning_plan_course_cover_barrier = 2131498649;
        public static final int item_learning_plan_course_duration = 2131498650;
        public static final int item_learning_plan_course_play_anim = 2131498651;
        public static final int item_learning_plan_course_play_barrier = 2131498652;
        public static final int item_learning_plan_course_play_icon = 2131498653;
        public static final int item_learning_plan_course_root = 2131498654;
        public static final int item_learning_plan_course_time = 2131498655;
        public static final int item_learning_plan_course_title = 2131498656;
        public static final int item_learning_plan_course_vertical_line = 2131498657;
        public static final int item_learning_plan_top_barrier = 2131498658;
        public static final int item_list = 2131498659;
        public static final int item_list_custom_dialog_content_tv = 2131498660;
        public static final int item_list_faq_history_container = 2131498661;
        public static final int item_list_faq_history_content = 2131498662;
        public static final int item_list_faq_history_time = 2131498663;
        public static final int item_main_layout = 2131498684;
        public static final int item_music_cover = 2131498685;
        public static final int item_music_name = 2131498686;
        public static final int item_name;
        public static final int item_name_usage_layout = 2131498699;
        public static final int item_new;
        public static final int item_online_bridge_text = 2131498711;
        public static final int item_operator_bottom = 2131498712;
        public static final int item_operator_name = 2131498713;
        public static final int item_operator_phone = 2131498714;
        public static final int item_parent = 2131498715;
        public static final int item_play_list_hi_res_ll = 2131498716;
        public static final int item_play_list_image_cover = 2131498717;
        public static final int item_play_list_image_hi_res = 2131498718;
        public static final int item_play_list_image_hi_res_vip_type = 2131498719;
        public static final int item_play_list_image_more = 2131498720;
        public static final int item_play_list_image_play_status = 2131498721;
        public static final int item_play_list_ll_song_name = 2131498722;
        public static final int item_play_list_lottie_play_status = 2131498723;
        public static final int item_play_list_text_artist_name = 2131498724;
        public static final int item_play_list_text_bit = 2131498725;
        public static final int item_play_list_text_flac = 2131498726;
        public static final int item_play_list_text_hz = 2131498727;
        public static final int item_play_list_text_index = 2131498728;
        public static final int item_play_list_text_song_name = 2131498729;
        public static final int item_power = 2131498730;
        public static final int item_preserving_horizontal_iv = 2131498731;
        public static final int item_preserving_horizontal_tv1 = 2131498732;
        public static final int item_preserving_horizontal_tv2 = 2131498733;
        public static final int item_preserving_iv = 2131498734;
        public static final int item_preserving_tv1 = 2131498735;
        public static final int item_preserving_tv2 = 2131498736;
        public static final int item_program_img = 2131498737;
        public static final int item_program_name = 2131498744;
        public static final int item_rankings_image = 2131498748;
        public static final int item_recommend_topic_cover = 2131498749;
        public static final int item_recommended_course_cover = 2131498750;
        public static final int item_recommended_course_horizontal_center_guide = 2131498751;
        /**
         * The hwprogressbutton, hwsearchview, hwsubheader and other hw-prefixed ids have lower values
         * than the item_ block above them. Field order in this file is not value order, so sort by
         * value, not by position, when order matters.
         */
        public static final int hwprogressbutton_bar_start_container = 2131498134;
        public static final int hwprogressbutton_bar_start_text_view = 2131498135;
        public static final int hwprogressbutton_bar_update_button = 2131498136;
        public static final int hwprogressbutton_percentage_text_view = 2131498137;
        public static final int hwprogressbutton_progress_bar = 2131498138;
        /**
         * hwrecyclerView and hwrecyclerView_use differ only by a suffix and have different values.
         * Passing the wrong one finds a different view or none.
         */
        public static final int hwrecyclerView = 2131498139;
        public static final int hwrecyclerView_use = 2131498140;
        /**
         * hwrecyclerview_visible_flag is an id in the same value range as the view ids, so it must not
         * clash with any of them. Every value in this class is distinct.
         */
        public static final int hwrecyclerview_visible_flag = 2131498141;
        public static final int hwsearchview_back_button = 2131498142;
        public static final int hwsearchview_barcode_button = 2131498143;
        public static final int hwsearchview_intelligent_button = 2131498144;
        public static final int hwsearchview_search_bar = 2131498145;
        public static final int hwsearchview_search_list_divider = 2131498146;
        public static final int hwsearchview_search_plate_container = 2131498147;
        public static final int hwsearchview_search_src_icon = 2131498148;
        public static final int hwsearchview_search_text_button = 2131498149;
        public static final int hwsearchview_spinner = 2131498150;
        public static final int hwsearchview_start_title = 2131498151;
        public static final int hwsearchview_voice_button = 2131498152;
        public static final int hwseekbar = 2131498153;
        public static final int hwseekbar_rl = 2131498154;
        public static final int hwsubheader_action_right = 2131498155;
        public static final int hwsubheader_action_right_container = 2131498156;
        public static final int hwsubheader_guide_horizontal = 2131498157;
        public static final int hwsubheader_header = 2131498158;
        public static final int hwsubheader_icon_left = 2131498159;
        public static final int hwsubheader_layout_background = 2131498160;
        public static final int hwsubheader_left_container = 2131498161;
        public static final int hwsubheader_more_arrow = 2131498162;
        public static final int hwsubheader_more_arrow_container = 2131498163;
        public static final int hwsubheader_more_container = 2131498164;
        public static final int hwsubheader_more_text = 2131498165;
        public static final int hwsubheader_progress_right = 2131498166;
        public static final int hwsubheader_recyclerview = 2131498167;
        public static final int hwsubheader_right_container = 2131498168;
        public static final int hwsubheader_right_icon1 = 2131498169;
        public static final int hwsubheader_right_icon2 = 2131498170;
        public static final int hwsubheader_right_icon3 = 2131498171;
        public static final int hwsubheader_right_icon_container = 2131498172;
        public static final int hwsubheader_space = 2131498173;
        public static final int hwsubheader_space_before = 2131498174;
        public static final int hwsubheader_spinner_left = 2131498175;
        public static final int hwsubheader_spinner_right = 2131498176;
        public static final int hwsubheader_title = 2131498177;
        public static final int hwsubheader_title_description = 2131498178;
        public static final int hwsubheader_title_left = 2131498179;
        public static final int hwsubheader_title_left_container = 2131498180;
        public static final int hwsubheader_view_guide = 2131498181;
        public static final int hwsubtab_function_icon = 2131498183;
        public static final int hwsubtab_view_container = 2131498184;
        public static final int hwswiperefreshlayout_headview = 2131498185;
        public static final int hwswiperefreshlayout_layout = 2131498186;
        public static final int hwswiperefreshlayout_progressbar = 2131498187;
        public static final int hwswiperefreshlayout_textview = 2131498188;
        /**
         * hwswitch and hwtimepicker are single-word ids. The hwtimepicker_ fields after hwtimepicker
         * are ids for its inner parts.
         */
        public static final int hwswitch = 2131498189;
        public static final int hwtimepicker = 2131498190;
        public static final int hwtimepicker_ampm = 2131498191;
        public static final int hwtimepicker_button_layout = 2131498192;
        public static final int hwtimepicker_dialog_content_layout = 2131498193;
        public static final int hwtimepicker_dialog_split_line = 2131498194;
        /**
         * hwtimepicker_hour and hwtimepicker_minute are separate ids. Code that reads a time needs
         * both, plus hwtimepicker_ampm where that part is shown.
         */
        public static final int hwtimepicker_hour = 2131498195;
        public static final int hwtimepicker_layout = 2131498196;
        public static final int hwtimepicker_ll = 2131498197;
        public static final int hwtimepicker_minute = 2131498198;
        public static final int hwtimepicker_negative_btn = 2131498199;
        public static final int hwtimepicker_positive_btn = 2131498200;
        public static final int hwtimepicker_title = 2131498201;
        public static final int hwtimepicker_title_layout = 2131498202;
        public static final int hybrid = 2131498203;
        /**
         * The ib_ ids are for buttons such as cancel, confirm, menu, more and next. Each is matched to
         * its handler by value, so two of them must never share a value.
         */
        public static final int ib_cancel = 2131498204;
        public static final int ib_confirm = 2131498205;
        public static final int ib_menu = 2131498206;
        public static final int ib_more = 2131498207;
        public static final int ib_next = 2131498208;
        public static final int ic_bluetooth_icon;
        public static final int ic_clear_edit = 2131498211;
        public static final int ic_connect_error = 2131498212;
        public static final int ic_exception_warning = 2131498213;
        /**
         * icon and icon1 are different ids, and icon1 is not a second entry of icon.
         */
        public static final int icon = 2131498216;
        public static final int icon1 = 2131498217;
        public static final int iconImage = 2131498218;
        public static final int icon_enter_iv = 2131498220;
        public static final int icon_gallery = 2131498221;
        public static final int icon_group = 2131498222;
        public static final int icon_item_right = 2131498224;
        public static final int icon_item_type = 2131498225;
        public static final int icon_iv;
        public static final int icon_layout = 2131498227;
        public static final int icon_list_content = 2131498228;
        public static final int icon_multi_home_iv = 2131498229;
        public static final int icon_no_wifi = 2131498231;
        public static final int icon_phone = 2131498232;
        public static final int icon_power;
        public static final int icon_ray_ray = 2131498234;
        public static final int icon_router = 2131498235;
        public static final int icon_video = 2131498237;
        public static final int icon_wifi = 2131498239;
        /**
         * The id_-prefixed names put the word id inside the resource name itself, so the full name,
         * prefix included, is what the XML declares.
         */
        public static final int id_add_img = 2131498240;
        public static final int id_best_signal_sim_card_error_tip = 2131498241;
        public static final int id_campus_url = 2131498242;
        public static final int id_care_status = 2131498243;
        public static final int id_device_status_icon = 2131498244;
        public static final int id_device_status_info = 2131498245;
        public static final int id_device_status_info_layout = 2131498246;
        public static final int id_double_mode_setting_title = 2131498247;
        public static final int id_double_net_mode_double_layout = 2131498248;
        public static final int id_double_net_mode_setting_next_button = 2131498249;
        public static final int id_double_net_mode_single_layout = 2131498250;
        public static final int id_double_net_single_check_box = 2131498251;
        public static final int id_double_net_smart_check_box = 2131498252;
        public static final int id_guide_install_mode_page_title = 2131498253;
        public static final int id_guide_pole_image_view = 2131498254;
        public static final int id_guide_start_connect_button = 2131498255;
        public static final int id_guide_wall_mode_image_view = 2131498256;
        public static final int id_home_name = 2131498257;
        public static final int id_home_status_info = 2131498258;
        public static final int id_linearlayout_way_one = 2131498259;
        public static final int id_login_forgot_password_textview = 2131498260;
        /**
         * The id_mbb_ fields belong to one screen family. Their consecutive values only mean they are
         * declared next to each other.
         */
        public static final int id_mbb_best_continue_check_button = 2131498261;
        public static final int id_mbb_best_jump_check_button = 2131498262;
        public static final int id_mbb_best_next_step = 2131498263;
        public static final int id_mbb_double_month_left_unit = 2131498264;
        public static final int id_mbb_double_month_left_value = 2131498265;
        public static final int id_mbb_double_month_used_unit = 2131498266;
        public static final int id_mbb_double_month_used_value = 2131498267;
        public static final int id_mbb_guide_install_pager = 2131498268;
        public static final int id_mbb_guide_install_point_layout = 2131498269;
        /**
         * The id_plugin_guide_outer_cpe_ ids are listed in name order, so guide_three comes before
         * guide_two. Their order here does not give the order of the steps on screen.
         */
        public static final int id_plugin_guide_outer_cpe_electrified = 2131498270;
        public static final int id_plugin_guide_outer_cpe_guide_one = 2131498271;
        public static final int id_plugin_guide_outer_cpe_guide_three = 2131498272;
        public static final int id_plugin_guide_outer_cpe_guide_two = 2131498273;
        public static final int id_plugin_guide_outer_cpe_installation_guide = 2131498274;
        public static final int id_plugin_guide_outer_cpe_power_tip_one = 2131498275;
        public static final int id_plugin_guide_outer_cpe_power_tip_three = 2131498276;
        public static final int id_plugin_guide_outer_cpe_power_tip_two = 2131498277;
        public static final int id_plugin_guide_outer_cpe_sim_card = 2131498278;
        public static final int id_plugin_setting_qrcode_result_isconnect = 2131498279;
        public static final int id_plugin_setting_qrcode_result_textview = 2131498280;
        public static final int id_profile_custom_title = 2131498281;
        public static final int id_refresh = 2131498282;
        public static final int id_sim_card_error_tip = 2131498283;
        public static final int id_sim_crad_error_prompt_icon = 2131498284;
        public static final int id_textview_line_down_or = 2131498285;
        public static final int id_tool_bar_light;
        public static final int id_tool_bar_stoveswitch;
        public static final int id_tool_bar_switch;
        public static final int id_tool_bar_ventilatoremode;
        public static final int ifttt_dialog_list_recycler_view = 2131498291;
        public static final int ifttt_log_date_ll = 2131498292;
        public static final int ignore = 2131498293;
        public static final int ignoreRequest = 2131498294;
        public static final int ihorn_home_night_light_layout;
        public static final int ihorn_home_show_image;
        public static final int ihorn_home_show_layout;
        public static final int ihorn_home_show_text;
        public static final int image;
        /**
         * imageView, imageView2 and imageView4 are separate ids, and no imageView3 is declared here.
         * Code must not build these names by counting.
         */
        public static final int imageView = 2131498303;
        public static final int imageView2 = 2131498304;
        public static final int imageView4 = 2131498305;
        public static final int imageViewAdd = 2131498306;
        public static final int imageViewMore = 2131498307;
        public static final int image_ads = 2131498317;
        public static final int image_card;
        public static final int image_connect = 2131498320;
        public static final int image_cuboid_view = 2131498321;
        public static final int image_error_line = 2131498322;
        public static final int image_fail = 2131498323;
        public static final int image_id = 2131498324;
        public static final int image_lack = 2131498327;
        public static final int image_lte_e5 = 2131498329;
        public static final int image_margin = 2131498330;
        public static final int image_positioning_map_manager = 2131498332;
        public static final int image_qrc = 2131498334;
        public static final int image_scene_logo = 2131498336;
        public static final int image_scene_select_index = 2131498337;
        public static final int image_scene_tips = 2131498338;
        public static final int image_suit_green_success1 = 2131498339;
        public static final int image_suit_green_success2 = 2131498340;
        public static final int image_suit_router1 = 2131498341;
        public static final int image_suit_router2 = 2131498342;
        public static final int image_suit_router_layout1 = 2131498343;
        public static final int image_suit_router_layout2 = 2131498344;
        public static final int image_view = 2131498347;
        public static final int image_view_new = 2131498349;
        public static final int image_wakeup_display = 2131498351;
        public static final int image_wlan_info = 2131498352;
        /**
         * imageview and imageView differ only in case. Java treats them as two fields with different
         * values, and mixing them up finds a different view.
         */
        public static final int imageview = 2131498353;
        /**
         * img has a value one below imgBtn_back, the first field of the class. The ids from here up to
         * the start of the file run on without a break in naming order.
         */
        public static final int img = 2131498354;
    /**
     * Holds the view id constants for this package. Each value is an Android resource id, which packs
     * a package byte, a type byte and a 16-bit entry index. For example, 2131492886 is 0x7F0C0016:
     * package 0x7F, type 0x0C, entry 0x0016. Every value in this class carries type byte 0x0C, and the
     * entries rise with the names in alphabetical order. Editing one number by hand makes it point at
     * a different view id or at none, so layouts and lookups would no longer agree with these
     * constants.
     */
        /**
         * These fields are initialised in their declarations with literal values, so they are
         * compile-time constants. Code that reads them gets the number copied in when it is compiled.
         * Changing a value here does not reach code compiled against the old value until that code is
         * compiled again.
         */
        public static final int CustomViewPager = 2131492886;

        public static final int NavigationViewGroup = 2131492910;

        public static final int NavigationView_fan_Group = 2131492911;

        public static final int NavigationView_sweep_robot_Group = 2131492912;

        public static final int WeightTendencyChatView = 2131492962;

        public static final int abl_water_appBarLayout = 2131492967;

        public static final int about_copyright = 2131492972;

        public static final int acoustics_mode_layout = 2131493036;

        public static final int activity_speaker_list = 2131493129;

        public static final int activity_speaker_list_empty = 2131493130;

        public static final int activity_speaker_list_function_page = 2131493131;

        public static final int activity_speaker_list_function_scene = 2131493132;

        public static final int activity_speaker_list_function_sub_device = 2131493133;

        public static final int activity_speaker_list_new_title_back = 2131493134;

        public static final int activity_speaker_list_new_title_func = 2131493135;

        public static final int activity_speaker_list_sub_device_page = 2131493136;

        public static final int addSonDeviceRelativeLayout = 2131493159;

        public static final int add_bridge_subclass_device = 2131493168;

        public static final int add_group_device_bar = 2131493245;

        public static final int addtion_iv = 2131493306;

        public static final int air_add = 2131493355;

        public static final int air_add_bg = 2131493356;

        public static final int air_bg = 2131493357;

        public static final int air_cleaner_auto_layout_game_play = 2131493359;

        public static final int air_decrease = 2131493361;

        public static final int air_decrease_bg = 2131493362;

        public static final int air_level = 2131493363;

        public static final int air_purfier_circlepercent = 2131493364;

        public static final int air_purifier_humity = 2131493367;

        public static final int air_purifier_pm = 2131493368;

        public static final int air_purifier_temprature = 2131493369;

        public static final int air_status = 2131493370;

        public static final int aircleaner_filter_title = 2131493371;

        public static final int aircleaner_history_data_title = 2131493372;

        public static final int aircleaner_history_data_warning = 2131493373;

        public static final int aircleaner_replace_filter_title = 2131493374;

        public static final int aircleaner_smart_switch_title = 2131493375;

        public static final int aircleaner_wind_triangle = 2131493377;

        public static final int airclearner_auto_Layout = 2131493378;

        public static final int all_off_layout = 2131493446;

        public static final int all_on_layout = 2131493447;

        public static final int anion_mode_fuctioniem = 2131493465;

        public static final int app_bar_content = 2131493487;

        public static final int app_bar_layout = 2131493488;

        public static final int arButton = 2131493512;

        public static final int arrow_icon_image_view = 2131493517;

        public static final int arrow_iv = 2131493518;

        public static final int auto_mode_functionitem = 2131493602;

        public static final int auto_upgrade_switch = 2131493613;

        public static final int auto_upgrade_tip_one = 2131493615;

        public static final int auto_upgrade_tip_two = 2131493616;

        public static final int autoupgrade_switch_item = 2131493633;

        public static final int autoupgrade_switch_layout = 2131493634;

        public static final int avg_value = 2131493641;

        public static final int back = 2131493669;

        public static final int back_iv = 2131493677;

        public static final int banner_dots_container = 2131493724;

        public static final int banner_over_fl = 2131493729;

        public static final int banner_view_pager = 2131493732;

        public static final int base_device_conrtol_detection_insert_view = 2131493745;

        public static final int base_device_conrtol_detection_view = 2131493746;

        public static final int bass_layout = 2131493781;

        public static final int bath_heater_custom_view_group_top = 2131493783;

        public static final int bath_heater_standby = 2131493784;

        public static final int battery_energy_saving_list_view = 2131493789;

        public static final int battery_helper_appbar = 2131493793;

        public static final int battery_helper_detail = 2131493794;

        public static final int battery_helper_guide_view = 2131493795;

        public static final int battery_helper_lottie = 2131493796;

        public static final int battery_helper_title = 2131493797;

        public static final int bg_iv = 2131493814;

        public static final int ble_bt_switch = 2131493838;

        public static final int ble_speaker_bt_find_switch = 2131493848;

        public static final int ble_speaker_bt_ldac_switch = 2131493849;

        public static final int ble_speaker_bt_secure_switch = 2131493850;

        public static final int ble_speaker_bt_tone_switch = 2131493851;

        public static final int bluetooth_play_view = 2131493862;

        public static final int bodyweight_del_btn = 2131493871;

        public static final int bodyweight_detail = 2131493872;

        public static final int bodyweight_distribute = 2131493873;

        public static final int bodyweight_edt_btn = 2131493875;

        public static final int bodyweight_level = 2131493876;

        public static final int bodyweight_measure_time = 2131493877;

        public static final int bodyweight_outh_user_name = 2131493878;

        public static final int bodyweight_user_age = 2131493882;

        public static final int bodyweight_user_head = 2131493884;

        public static final int bodyweight_user_height = 2131493885;

        public static final int bodyweight_user_name = 2131493886;

        public static final int bodyweight_user_sex = 2131493887;

        public static final int bodyweight_user_sort_men_radio = 2131493889;

        public static final int bodyweight_user_sort_women_radio = 2131493891;

        public static final int bodyweight_user_spiner = 2131493892;

        public static final int bodyweight_user_wight = 2131493893;

        public static final int bodyweight_users_grid = 2131493894;

        public static final int bodyweight_value = 2131493895;

        public static final int bottom_area = 2131493904;

        public static final int bottom_padding = 2131493918;

        public static final int bottom_tips = 2131493929;

        public static final int bountiful_acoustics_layout = 2131493936;

        public static final int bountiful_acoustics_scroll = 2131493937;

        public static final int bridge_detail_content = 2131493943;

        public static final int bridge_device_list = 2131493944;

        public static final int bridge_device_list_item_icon = 2131493946;

        public static final int bridge_device_list_item_name = 2131493947;

        public static final int bridge_device_tool_bar = 2131493948;

        public static final int bridge_devices_list_no_equitment = 2131493949;

        public static final int bridge_devices_list_view = 2131493950;

        public static final int bridge_light_background_view = 2131493951;

        public static final int bridge_light_bg = 2131493952;

        public static final int bridge_light_colorpickerview = 2131493953;

        public static final int bridge_light_transparent_bg = 2131493955;

        public static final int bridge_subclass_device_help = 2131493962;

        public static final int bridge_tab = 2131493964;

        public static final int brightness_seekbar = 2131493969;

        public static final int bt_arButton = 2131493977;

        public static final int bt_make_dialog = 2131493984;

        public static final int bt_next = 2131493985;

        public static final int bt_send_status = 2131493987;

        public static final int bt_switch = 2131493989;

        public static final int btn_cancel = 2131494001;

        public static final int btn_check_version = 2131494007;

        public static final int card_bt = 2131494178;

        // Ids declared in the other parts of this class
        static {
            // These assignments run in textual order when the class is first initialised. No
            // assignment reads another field, so their order has no effect on the values. The entries
            // still follow alphabetical order, which keeps the numbers rising. For example,
            // btn_cancel_base_air_cleaner_dialog is 2131494002, one above btn_cancel at 2131494001.
            btn_cancel_base_air_cleaner_dialog = 2131494002;
            btn_forbid = 2131494024;
            btn_ok = 2131494044;
            btn_ok_base_air_cleaner_dialog = 2131494045;
            btn_reconnect_wlan = 2131494046;
            btn_siemens_air_detector_city = 2131494051;
            btn_siemens_air_detector_stat_chart_button_24hours = 2131494052;
            btn_siemens_air_detector_stat_chart_button_30days = 2131494053;
            btn_siemens_air_detector_stat_chart_button_7days = 2131494054;
            btn_upgrade = 2131494070;
            bubble_layout = 2131494076;
            card_bridge = 2131494177;
            card_devialet = 2131494188;
            card_dlna = 2131494190;
            card_first = 2131494191;
            card_first_cover = 2131494192;
            card_five = 2131494193;
            card_forth = 2131494194;
            card_forth_cover = 2131494195;
            card_hifi = 2131494196;
            card_mask = 2131494210;
            card_second = 2131494229;
            card_second_cover = 2131494230;
            card_simple_one = 2131494231;
            card_simple_two = 2131494232;
            card_status = 2131494235;
            card_third = 2131494236;
            card_third_cover = 2131494237;
            card_vocal = 2131494241;
            card_voice_skills = 2131494242;
            cav_ll = 2131494291;
            cav_tv = 2131494292;
            cb_dialogUpdate_noTip = 2131494294;
            cb_noTip = 2131494295;
            cb_waterStat_data30 = 2131494296;
            cb_waterStat_data7 = 2131494297;
            cb_waterStat_data90 = 2131494298;
            cb_water_temp_0 = 2131494299;
            cb_water_temp_1 = 2131494300;
            cb_water_temp_2 = 2131494301;
            cb_water_temp_self = 2131494302;
            cb_water_vol_big = 2131494303;
            cb_water_vol_midlle = 2131494304;
            cb_water_vol_self = 2131494305;
            cb_water_vol_small = 2131494306;
            change_log_line = 2131494498;
            chart_linear_gradient_histogram = 2131494501;
            checkBox = 2131494510;
            check_progress_bar = 2131494538;
            children_lock_mode_functionitem = 2131494562;
            clean_record_total_area = 2131494602;
            clean_record_total_time = 2131494603;
            clean_record_total_times = 2131494604;
            clear_moldy_ll = 2131494608;
            clear_moldy_selected_image = 2131494609;
            clear_moldy_selected_iv = 2131494610;
            close_View = 2131494657;
            clotheshanger_view = 2131494666;
            cmw_ll = 2131494687;
            cmw_tv = 2131494688;
            colorArcProgressBar = 2131494702;
            color_add_1 = 2131494706;
            color_add_2 = 2131494707;
            color_add_3 = 2131494708;
            color_add_4 = 2131494709;
            color_add_5 = 2131494710;
            color_picker_help_text = 2131494717;
            color_picker_plus = 2131494718;
            color_show_1 = 2131494720;
            color_show_2 = 2131494721;
            color_show_3 = 2131494722;
            color_show_4 = 2131494723;
            color_show_5 = 2131494724;
            colorpicker_exit = 2131494726;
            colortemp_exit = 2131494728;
            colortemp_plus = 2131494729;
            colortemp_save_1 = 2131494730;
            colortemp_save_2 = 2131494731;
            colortemp_save_3 = 2131494732;
            colortemp_save_4 = 2131494733;
            colortemp_save_5 = 2131494734;
            colortemp_tempshow = 2131494735;
            comm_custom_dialog_content_text = 2131494747;
            comm_custom_dialog_content_text_one = 2131494749;
            comm_custom_dialog_content_text_three = 2131494752;
            comm_custom_dialog_content_text_two = 2131494753;
            common_content_failure_layout = 2131494774;
            common_title_back = 2131494780;
            common_title_container = 2131494781;
            common_title_text = 2131494782;
            contaminated_tv = 2131494917;
            content_delete_device = 2131494926;
            content_device = 2131494927;
            content_device_set = 2131494930;
            coolplay_loading_progress = 2131494967;
            coolplay_tablayout = 2131494968;
            count_tv = 2131494985;
            cp_brightness_progress = 2131494991;
            cp_cancel = 2131494992;
            cp_city_recyclerview = 2131494993;
            cp_clear_all = 2131494994;
            cp_empty_view = 2131494995;
            cp_gird_item_name = 2131494996;
            cp_grid_item_layout = 2131494997;
            cp_hot_list = 2131494998;
            cp_list_item_location = 2131494999;
            cp_list_item_location_layout = 2131495001;
            cp_list_item_name = 2131495002;
            cp_overlay = 2131495004;
            cp_search_box = 2131495005;
            cp_side_index_bar = 2131495007;
            cur_time = 2131495115;
            cur_weight_level_high = 2131495116;
            cur_weight_level_low = 2131495117;
            cur_weight_level_normal = 2131495118;
            cur_weight_measuretime = 2131495119;
            cur_weight_value = 2131495121;
            current_product_name = 2131495134;
            current_product_status = 2131495135;
            current_product_status_layout = 2131495136;
            current_temp = 2131495145;
            current_temp_tv = 2131495146;
            curtain_control_close = 2131495157;
            curtain_control_close_img = 2131495158;
            curtain_control_close_text = 2131495159;
            curtain_control_full_open = 2131495160;
            curtain_control_open_img = 2131495161;
            curtain_control_open_text = 2131495162;
            curtain_control_pause = 2131495163;
            curtain_control_pause_img = 2131495164;
            curtain_control_pause_text = 2131495165;
            curtainl = 2131495166;
            curtainp = 2131495167;
            curtainr = 2131495168;
            customViewPager = 2131495173;
            custom_gallery_image_view = 2131495198;
            custom_gallery_view_pager = 2131495199;
            custom_view_pager = 2131495215;
            delay_view = 2131495299;
            delete = 2131495300;
            device = 2131495357;
            deviceImage = 2131495358;
            deviceName = 2131495360;
            device_aar_banner_bg = 2131495361;
            device_aar_icon_view = 2131495362;
            device_battery_state = 2131495379;
            device_battery_state_view = 2131495380;
            device_bottom_container = 2131495411;
            device_bridge_control_light_button_container = 2131495412;
            device_bridge_sub_category = 2131495413;
            device_bridge_sub_category_container = 2131495414;
            device_bridge_sub_item_container = 2131495415;
            device_control_air_purifier_button_container = 2131495432;
            device_control_air_purifier_pm_info = 2131495433;
            device_control_aircleaner_top_container = 2131495434;
            device_control_airconditioner_inner_temprature = 2131495435;
            device_control_airconditioner_target_temprature = 2131495436;
            device_control_btn2_arrow = 2131495437;
            device_control_btn2_title = 2131495439;
            device_control_btn2_unit = 2131495440;
            device_control_btn2_value = 2131495441;
            device_control_btn_arrow = 2131495442;
            device_control_btn_icon = 2131495443;
            device_control_btn_item_icon = 2131495444;
            device_control_btn_item_icon_view = 2131495445;
            device_control_btn_item_name = 2131495446;
            device_control_btn_title = 2131495447;
            device_control_delay_dialog_btn_horizontal = 2131495448;
            device_control_delay_dialog_btn_horizontal_cancle = 2131495449;
            device_control_delay_dialog_btn_horizontal_ok = 2131495450;
            device_control_delay_dialog_btn_vertical = 2131495451;
            device_control_delay_dialog_btn_vertical_ok = 2131495452;
            device_control_delay_dialog_btn_vertical_stop = 2131495453;
            device_control_delay_dialog_content = 2131495454;
            device_control_delay_dialog_hour = 2131495455;
            device_control_delay_dialog_min = 2131495456;
            device_control_delay_dialog_title = 2131495459;
            device_control_electric_oven_start_suspend = 2131495460;
            device_control_fan_bg = 2131495463;
            device_control_fan_button_container = 2131495464;
            device_control_fan_img = 2131495465;
            device_control_fan_state = 2131495466;
            device_control_fan_voice = 2131495467;
            device_control_fan_voice_tv = 2131495468;
            device_control_light_old_button_container = 2131495469;
            device_control_new_socket_bottom_container = 2131495470;
            device_control_new_socket_top_container = 2131495471;
            device_control_old_socket_bottom_container = 2131495472;
            device_control_old_socket_top_container = 2131495473;
            device_control_opple_new_light_button_container = 2131495474;
            device_control_opple_new_light_point_group = 2131495475;
            device_control_oven_bottom_container = 2131495476;
            device_control_oven_status = 2131495477;
            device_control_oven_title = 2131495478;
            device_control_oven_top_container = 2131495479;
            device_control_socket_indicator_point = 2131495480;
            device_control_socket_new_bg = 2131495481;
            device_control_socket_new_state = 2131495482;
            device_control_socket_old_bg = 2131495483;
            device_control_socket_old_state = 2131495484;
            device_control_sweep_robot_button_container = 2131495488;
            device_control_washer_top_container = 2131495494;
            device_control_wheel_view = 2131495495;
            device_describe = 2131495501;
            device_filter_buy = 2131495521;
            device_h5_filter_wbv = 2131495533;
            device_icon = 2131495540;
            device_id = 2131495542;
            device_mac_line = 2131495587;
            device_manual_content = 2131495590;
            device_manual_title_view = 2131495591;
            device_manual_web_view = 2131495592;
            device_manual_web_view_content = 2131495593;
            device_msg = 2131495595;
            device_multi_socket_switch_list = 2131495596;
            device_multi_socket_switch_text = 2131495597;
            device_new = 2131495609;
            device_off = 2131495613;
            device_oven_bg = 2131495642;
            device_serial_number_line = 2131495665;
            device_status = 2131495700;
            device_title_back_image = 2131495726;
            device_type_line = 2131495730;
            device_washer_view = 2131495756;
            devide_bg = 2131495778;
            deviec_iv = 2131495779;
            dialog_btn_allow = 2131495926;
            dialog_btn_always_allow = 2131495927;
            dialog_btn_cancle = 2131495929;
            dialog_btn_comfirm = 2131495930;
            dialog_btn_refuse = 2131495936;
            dialog_checkbox = 2131495946;
            dialog_comment = 2131495948;
            dialog_content = 2131495949;
            dialog_ifttt_log_calendarV = 2131495980;
            distribute = 2131496117;
            divide_line = 2131496118;
            down_ll = 2131496165;
            download_progress = 2131496171;
            dust_tip_picture_iv = 2131496205;
            dust_tip_picture_rl = 2131496206;
            dust_tip_tv = 2131496207;
            edit_name = 2131496234;
            effect_tv = 2131496254;
            empty = 2131496257;
            empty_image = 2131496262;
            empty_img = 2131496263;
            empty_text = 2131496270;
            empty_view = 2131496276;
            exchangeUserData = 2131496454;
            exchange_channel = 2131496457;
            extinguishing_screen_fuctionitem = 2131496542;
            filer_element_lefttime_tv = 2131496754;
            filterElement_leftPer_tv = 2131496762;
            filter_element_WanInfoView = 2131496767;
            filter_element_ll = 2131496769;
            filter_element_remiander = 2131496770;
            firmware_line = 2131496792;
            first_method_image = 2131496813;
            first_method_text = 2131496814;
            fl_device_tip = 2131496834;
            fl_siemens_air_detector_statistics_chart_container = 2131496842;
            fl_water_appBarContent = 2131496845;
            fl_water_winCover = 2131496847;
            for_delay = 2131496909;
            for_delay_cb = 2131496910;
            for_delay_status = 2131496912;
            for_power_light = 2131496913;
            for_power_light_cb = 2131496914;
            for_power_light_status = 2131496916;
            for_switch_for_cb = 2131496917;
            for_switch_for_layout = 2131496918;
            for_switch_layout = 2131496921;
            for_switch_three_cb = 2131496922;
            for_switch_three_layout = 2131496923;
            for_timer = 2131496926;
            for_timer_cb = 2131496927;
            for_timer_status = 2131496929;
            four_file_tv = 2131496935;
            fragemnt_siemens_air_detector_statistics_chart = 2131496938;
            function_name = 2131496990;
            function_time = 2131496991;
            function_time_layout = 2131496992;
            gap_line = 2131497005;
            gateway_device_list_bar = 2131497010;
            gif_light_delay_timer = 2131497019;
            grid_view = 2131497063;
            gv_gateway_content = 2131497153;
            gv_waterTempSet_common = 2131497156;
            gv_waterTempSet_other = 2131497157;
            head_view_content = 2131497218;
            hide_all_on_off_layout = 2131497292;
            hide_all_on_off_switch = 2131497293;
            history_air_volume_tv = 2131497358;
            history_dust_weight_tv = 2131497359;
            humidify_num = 2131497786;
            humiture_description = 2131497791;
            humiture_scope = 2131497792;
            hw_device_bridge_control_container = 2131497803;
            hw_device_curtain3_control_tb = 2131497806;
            hw_device_curtain_control_tb = 2131497807;
            hw_device_curtain_push_control_tb = 2131497808;
            hw_device_curtain_roll_control_tb = 2131497809;
            hw_olddevice_curtain_progressbar = 2131497813;
            hw_open_source_cardview = 2131497815;
            hw_open_source_licenses_name = 2131497816;
            hw_other_device_curtain3 = 2131497819;
            hw_other_device_curtain3_bg = 2131497820;
            hw_other_device_curtain3_image = 2131497821;
            hw_other_device_curtain3_rl = 2131497822;
            hw_other_device_curtain_progressbar3 = 2131497823;
            hw_other_device_curtain_push = 2131497824;
            hw_other_device_curtain_push_bg = 2131497825;
            hw_other_device_curtain_push_image = 2131497826;
            hw_other_device_curtain_push_progressbar = 2131497827;
            hw_other_device_curtain_push_rl = 2131497828;
            hw_other_device_curtain_roll = 2131497829;
            hw_other_device_curtain_roll_bg = 2131497830;
            hw_other_device_curtain_roll_image = 2131497831;
            hw_other_device_curtain_roll_progressbar = 2131497832;
            hw_other_device_curtain_roll_rl = 2131497833;
            hw_other_device_custom_view_group = 2131497834;
            hw_other_device_detail_back = 2131497835;
            hw_other_device_detail_info_mac = 2131497840;
            hw_other_device_detail_info_modelname = 2131497841;
            hw_other_device_detail_info_serial_number = 2131497843;
            hw_other_device_detail_info_type = 2131497845;
            hw_other_devices_clotheshanger_action_state_tv = 2131497851;
            hw_other_devices_clotheshanger_airdry_delay_info_dcb = 2131497852;
            hw_other_devices_clotheshanger_bottom_iv = 2131497853;
            hw_other_devices_clotheshanger_disinfection_delay_info_dcb = 2131497855;
            hw_other_devices_clotheshanger_drying_delay_info_dcb = 2131497856;
            hw_other_devices_clotheshanger_suspend_iv = 2131497858;
            hw_other_devices_clotheshanger_top_iv = 2131497859;
            hw_other_devices_washer_bg_iv = 2131497860;
            hw_other_devices_washer_dctb = 2131497861;
            hw_other_devices_washer_progress_tv = 2131497862;
            hw_other_devices_washer_start_iv = 2131497863;
            hw_other_devices_washer_timer_tv = 2131497864;
            hw_other_secondary_detail_info_devicemodel = 2131497865;
            hw_other_secondary_detail_info_mac = 2131497866;
            hw_other_secondary_detail_info_serial_number = 2131497867;
            hw_other_secondary_detail_info_type = 2131497868;
            hw_other_secondary_setting_firmware_version = 2131497869;
            hw_otherdevice_curtain_bg = 2131497871;
            hw_otherdevice_setting_device_cube_info = 2131497877;
            hw_otherdevice_setting_device_data_update_cube_in_dock = 2131497879;
            hw_otherdevice_setting_device_divider_cube_in_dock = 2131497882;
            hw_otherdevice_setting_device_divider_cube_or_dock = 2131497883;
            hw_otherdevice_setting_device_info = 2131497886;
            hw_otherdevice_setting_device_name = 2131497889;
            hw_otherdevice_setting_device_name_cube = 2131497890;
            hw_otherdevice_setting_device_screen_sleep = 2131497893;
            hw_otherdevice_setting_device_screen_sleep_cube_in_dock = 2131497894;
            hw_otherdevice_setting_device_troubleshooting = 2131497895;
            hw_otherdevice_setting_device_troubleshooting_cube_in_dock = 2131497896;
            hw_otherdevice_setting_firmware_version = 2131497902;
            hw_otherdevice_socket_open_state = 2131497910;
            hw_otherdevice_title_back = 2131497911;
            hw_otherdevice_window_bg = 2131497924;
            hw_react_device_personal_information_list = 2131497926;
            hw_react_device_setting_open_code_allow = 2131497927;
            hw_react_device_setting_safe_information = 2131497928;
            hw_react_device_third_sdk = 2131497929;
            hw_switch = 2131497934;
            ic_bluetooth_icon = 2131498209;
            icon_iv = 2131498226;
            icon_power = 2131498233;
            id_tool_bar_light = 2131498286;
            id_tool_bar_stoveswitch = 2131498287;
            id_tool_bar_switch = 2131498288;
            id_tool_bar_ventilatoremode = 2131498289;
            ihorn_home_night_light_layout = 2131498295;
            ihorn_home_show_image = 2131498296;
            ihorn_home_show_layout = 2131498297;
            ihorn_home_show_text = 2131498298;
            image = 2131498302;
            image_card = 2131498318;
            item_name = 2131498698;
            item_new = 2131498700;
            item_user_name = 2131498806;
            iv = 2131498817;
            ivIcon = 2131498820;
            iv_arrow = 2131498829;
            iv_back_light_description = 2131498833;
            iv_back_light_switch = 2131498835;
            iv_battery = 2131498837;
            iv_btn_right = 2131498838;
            iv_card_icon = 2131498840;
            iv_card_red_dot = 2131498841;
            iv_clear_edit = 2131498846;
            iv_combination_link = 2131498849;
            iv_combination_speakers = 2131498850;
            iv_connecting_loading = 2131498853;
            iv_device_image = 2131498871;
            iv_empty = 2131498882;
            iv_fold = 2131498889;
            iv_gateway_item_icon = 2131498898;
            iv_guide_bg = 2131498902;
            iv_header = 2131498903;
            iv_hifi = 2131498904;
            iv_ihorn_switch = 2131498913;
            iv_item_temperature_icon = 2131498919;
            iv_item_temperature_status = 2131498920;
            iv_light_delay_timer = 2131498926;
            iv_light_switch = 2131498927;
            iv_light_timer = 2131498928;
            iv_live = 2131498931;
            iv_loading = 2131498932;
            iv_make_finish_dialog = 2131498938;
            iv_multisocket_switch = 2131498940;
            iv_music_icon = 2131498941;
            iv_music_logo = 2131498942;
            iv_next = 2131498945;
            iv_night_light_switch = 2131498946;
            iv_onehop = 2131498947;
            iv_onehop_main = 2131498948;
            iv_play_pause = 2131498952;
            iv_previous = 2131498957;
            iv_reading_lamp_bg = 2131498958;
            iv_reading_lamp_logo = 2131498959;
            iv_reading_lamp_mode = 2131498960;
            iv_record_icon = 2131498963;
            iv_red_dot = 2131498965;
            iv_replace_filter_step_img1 = 2131498966;
            iv_reset = 2131498968;
            iv_select = 2131498984;
            iv_siemens_air_detector_cube_battery = 2131498993;
            iv_siemens_air_detector_device_pic = 2131498995;
            iv_siemens_air_detector_indicator_arrow = 2131498997;
            iv_siemens_air_detector_indicator_level_image = 2131498998;
            iv_sound = 2131499006;
            iv_speaker = 2131499007;
            iv_speaker_image = 2131499008;
            iv_standby_switch_smart_switch = 2131499011;
            iv_sunshine_dialog_cancel = 2131499012;
            iv_sunshine_switch = 2131499013;
            iv_switch = 2131499014;
            iv_title_back = 2131499019;
            iv_title_right = 2131499020;
            iv_voice = 2131499022;
            iv_water_fault_arrow = 2131499026;
            iv_water_fault_icon = 2131499027;
            iv_water_proIcon = 2131499028;
            iv_water_vol_set = 2131499029;
            keytone_fuctionitem = 2131499035;
            kitchenVentilator_airQuality_tv = 2131499037;
            kitchenVentilator_button_group = 2131499038;
            kitchenVentilator_close_tv = 2131499039;
            kitchenVentilator_container = 2131499040;
            kitchenVentilator_gear_tv = 2131499041;
            kitchenVentilator_on_layout = 2131499042;
            kitchenVentilator_open_layout = 2131499043;
            lamp_brightness_ll = 2131499057;
            lamp_brightness_progress = 2131499058;
            lamp_brightness_value_tv = 2131499060;
            lamp_data_big_star1 = 2131499061;
            lamp_data_big_star2 = 2131499062;
            lamp_data_big_star3 = 2131499063;
            lamp_data_big_star4 = 2131499064;
            lamp_data_first_using_time_tv = 2131499065;
            lamp_data_percentage_of_completion_tv = 2131499067;
            lamp_data_small_star1 = 2131499068;
            lamp_data_small_star2 = 2131499069;
            lamp_data_small_star3 = 2131499070;
            lamp_data_small_star4 = 2131499071;
            lamp_data_small_star5 = 2131499072;
            lamp_data_study_time_of_today_tv = 2131499073;
            lamp_data_study_time_tv = 2131499074;
            lamp_data_surpass_percentage_tv = 2131499075;
            lamp_data_tomato_data_ll = 2131499076;
            lamp_data_tomato_data_tv = 2131499077;
            lamp_data_total_date_tv = 2131499078;
            lamp_delayValue_tv = 2131499080;
            lamp_delay_rl = 2131499081;
            lamp_device_name = 2131499082;
            lamp_line_chart_study_time_date_30 = 2131499083;
            lamp_line_chart_study_time_date_60 = 2131499084;
            lamp_line_chart_study_time_date_7 = 2131499085;
            lamp_line_chart_study_time_date_90 = 2131499086;
            lamp_line_two = 2131499087;
            lamp_loading_iv = 2131499088;
            lamp_loading_tip_tv = 2131499089;
            lamp_most_love_tv = 2131499090;
            lamp_night_light_tv = 2131499091;
            lamp_page_ll = 2131499092;
            lamp_read_and_write_tv = 2131499093;
            lamp_screen_reading_tv = 2131499094;
            lamp_scroll_view = 2131499095;
            lamp_study_time_tablayout = 2131499096;
            lamp_sunlight_ll = 2131499097;
            lamp_sunlight_progress = 2131499098;
            lamp_sunlight_value_tv = 2131499100;
            lamp_switch_status = 2131499101;
            lamp_swtich_status_background_rl = 2131499102;
            lamp_swtich_tv = 2131499103;
            lamp_timerName_tv = 2131499104;
            lamp_timerValue_tv = 2131499105;
            lamp_timer_rl = 2131499106;
            lamp_tomatoClock_description_tv = 2131499107;
            lamp_tomatoClock_more_iv = 2131499108;
            lamp_tomatoClock_rl = 2131499110;
            lamp_tomatoClock_status_iv = 2131499111;
            lamp_tomato_clock_addtionAndSubtractionView = 2131499112;
            lamp_top_delayName_tv = 2131499115;
            lamp_top_delayValue_tv = 2131499116;
            laySoundEffect = 2131499142;
            laySoundEffectMark = 2131499143;
            lay_name = 2131499144;
            layout_advanced_content = 2131499149;
            layout_battery = 2131499151;
            layout_bluetooth_bottom = 2131499152;
            layout_new_version = 2131499225;
            layout_upgrade_tip = 2131499263;
            layout_upgrade_tips = 2131499264;
            layout_wheel_view_single = 2131499266;
            left = 2131499280;
            left_channel_battery = 2131499296;
            left_device_name = 2131499300;
            left_speaker_image = 2131499315;
            left_speaker_layout = 2131499317;
            left_speaker_name = 2131499318;
            light_effect_mask = 2131499348;
            light_light = 2131499352;
            light_statue_image = 2131499355;
            line_chart_air = 2131499388;
            line_chart_air_volume30 = 2131499389;
            line_chart_air_volume60 = 2131499390;
            line_chart_air_volume90 = 2131499391;
            line_chart_particulate_matter30 = 2131499393;
            line_chart_particulate_matter60 = 2131499394;
            line_chart_particulate_matter7 = 2131499395;
            line_chart_particulate_matter90 = 2131499396;
            linear_content = 2131499416;
            linechartview = 2131499429;
            list = 2131499436;
            list_item = 2131499447;
            list_view_footer = 2131499483;
            list_view_footer_content = 2131499484;
            list_view_footer_text = 2131499485;
            ll_bodyweight_user_sort_men = 2131499494;
            ll_bodyweight_user_sort_women = 2131499495;
            ll_colorpicker_dialog_time = 2131499508;
            ll_colortemp_dialog_time = 2131499509;
            ll_config = 2131499511;
            ll_delay_dialog_time = 2131499520;
            ll_delete = 2131499521;
            ll_description = 2131499523;
            ll_fault_servicePhone = 2131499548;
            ll_fold = 2131499555;
            ll_humidity_description = 2131499567;
            ll_item_choice = 2131499569;
            ll_item_layout = 2131499570;
            ll_item_temperature_content = 2131499572;
            ll_light_delay_timer = 2131499579;
            ll_light_timer = 2131499580;
            ll_lighteness = 2131499581;
            ll_multisocket_container = 2131499593;
            ll_no_child_devices = 2131499598;
            ll_paired_list = 2131499602;
            ll_pre_view = 2131499605;
            ll_reading_lamp_mode = 2131499614;
            ll_record = 2131499617;
            ll_record_layout = 2131499618;
            ll_recorder_item = 2131499619;
            ll_recorder_next = 2131499620;
            ll_show_time = 2131499641;
            ll_sound_new = 2131499647;
            ll_sound_old = 2131499648;
            ll_sound_simple = 2131499649;
            ll_speaker_device_setting = 2131499651;
            ll_speaker_feedback_device = 2131499652;
            ll_speaker_remove_device = 2131499653;
            ll_sunshine_view = 2131499655;
            ll_temperature_description = 2131499660;
            ll_version_detail = 2131499674;
            ll_water_chart_rightTip = 2131499679;
            ll_water_content = 2131499680;
            ll_water_fault = 2131499682;
            ll_water_temp = 2131499683;
            ll_wlan_info = 2131499685;
            loading_tv = 2131499725;
            logo = 2131499800;
            logo_iv = 2131499802;
            logout_service_btn = 2131499806;
            lv_dialog_container_list = 2131499910;
            lv_replace_filter_step = 2131499914;
            main_device_name = 2131499938;
            main_install_layout = 2131499945;
            main_install_status_progress = 2131499946;
            main_text = 2131499956;
            main_version_status = 2131499958;
            maskView = 2131499980;
            max_value = 2131500009;
            min_value = 2131500172;
            mine_sunshine_select_view = 2131500211;
            model_bg = 2131500249;
            model_iv = 2131500250;
            model_level_rl = 2131500251;
            multi_socket_bottom_vg = 2131500364;
            multi_socket_power_vg = 2131500367;
            multi_socket_switch_control_navi_ll = 2131500368;
            multi_socket_switch_control_vp = 2131500369;
            multi_socket_top_section_layout = 2131500370;
            multi_switch_control_progress_bar = 2131500371;
            multi_switch_layout = 2131500372;
            music_host_version_name = 2131500387;
            music_system_privacy_and_agreement = 2131500412;
            music_system_reauth_root = 2131500413;
            music_system_reboot_root = 2131500414;
            name = 2131500461;
            name_tv = 2131500469;
            new_light_bg = 2131500529;
            new_light_brightness_layout = 2131500530;
            new_light_brightnessregulator = 2131500531;
            new_light_colorpickerview = 2131500532;
            new_light_colortempregulateview = 2131500533;
            new_light_lamp_background = 2131500534;
            new_light_mode = 2131500536;
            new_light_off_circle = 2131500537;
            nimova_lamp_daily_makeup_switch = 2131500601;
            nimova_lamp_device_picture = 2131500602;
            nimova_lamp_dinner_makeup_switch = 2131500604;
            nimova_lamp_soft_light_selfie_switch = 2131500606;
            no_user = 2131500674;
            no_user_head_icon = 2131500675;
            no_weight_data_page = 2131500678;
            ns_home = 2131500757;
            nsb_otherdevice_setting_device_screen_sleep_open_switch = 2131500758;
            old_light_background_view = 2131500816;
            old_light_bg = 2131500817;
            old_light_colorpickerview = 2131500818;
            old_light_colortempregulateview = 2131500819;
            old_light_mode = 2131500820;
            old_light_off_circle = 2131500821;
            old_light_view_layout = 2131500822;
            one_file_tv = 2131500835;
            onlineState = 2131500840;
            opple_light_lamp_background = 2131500863;
            opple_light_lamp_background_press = 2131500864;
            opple_new_light_backlight = 2131500865;
            opple_new_light_backlight_layout = 2131500866;
            opple_new_light_bg = 2131500867;
            opple_new_light_brightness_layout = 2131500868;
            opple_new_light_hide_bg = 2131500869;
            opple_new_light_lamp_background = 2131500870;
            opple_new_light_lamp_background_press = 2131500871;
            opple_new_light_mode = 2131500872;
            other_devices_pinboard_consumption_text_today = 2131500906;
            other_devices_pinboard_consumption_text_yestday = 2131500907;
            other_devices_pinboard_pic = 2131500910;
            pair_device_name = 2131500979;
            pair_install_layout = 2131500980;
            pair_install_status_progress = 2131500981;
            pair_version_status = 2131500984;
            particulate_matter_tablayout = 2131500992;
            pb_progreess = 2131501035;
            pb_progress = 2131501036;
            phoenix_offline_tips = 2131501082;
            phoenix_solid_version = 2131501083;
            phoenix_solid_version_item_upgrade_btn = 2131501087;
            phoenix_solid_version_item_version = 2131501088;
            phoenix_update_done_ll = 2131501089;
            phoenix_update_progress_bar = 2131501090;
            phoenix_update_progress_ll = 2131501091;
            phoenix_update_tv_done_text = 2131501092;
            phoenix_update_tv_progress = 2131501093;
            pm2p5Level_tv = 2131501182;
            pm2p5Value_tv = 2131501183;
            pm2p5_ll = 2131501184;
            pop_window_second_root = 2131501201;
            power_light_view = 2131501255;
            profile_loading_error_view = 2131501330;
            profile_loading_view = 2131501331;
            prompt_sk_progress = 2131501369;
            purifier_bg = 2131501393;
            radiobtn_ion = 2131501544;
            rb_check = 2131501557;
            rb_hour = 2131501558;
            rb_month = 2131501559;
            rb_week = 2131501563;
            re_empty = 2131501576;
            react_device_safeInfo_layout = 2131501579;
            recommended_play_button = 2131501615;
            recommended_play_describe_one = 2131501616;
            recommended_play_describe_two = 2131501617;
            recommended_play_image = 2131501618;
            recommended_play_image_selected = 2131501619;
            record = 2131501628;
            refresh_animation = 2131501671;
            refresh_state_text_view = 2131501676;
            remind_cb = 2131501711;
            removal_of_smoke_and_dust_ll = 2131501718;
            removal_of_smoke_and_dust_selected_image = 2131501719;
            removal_of_smoke_and_dust_selected_iv = 2131501720;
            replace_filter_ll = 2131501740;
            reset = 2131501762;
            right = 2131501814;
            right_area = 2131501827;
            right_channel_battery = 2131501830;
            right_device_layout = 2131501833;
            right_device_name = 2131501834;
            right_speaker_image = 2131501854;
            right_speaker_layout = 2131501855;
            right_speaker_name = 2131501856;
            rl_auto_switch_off_smart_switch = 2131501874;
            rl_auto_switch_on_smart_switch = 2131501875;
            rl_content_layout = 2131501891;
            rl_delay_dialog_time = 2131501900;
            rl_delay_warn = 2131501901;
            rl_hifi_lite = 2131501910;
            rl_home_bg = 2131501911;
            rl_ihorn_alarm = 2131501914;
            rl_image_card = 2131501915;
            rl_inist_time = 2131501917;
            rl_item_temperature_itemView = 2131501920;
            rl_night_lamp = 2131501930;
            rl_otherdevice_setting_device_detect_cube = 2131501932;
            rl_otherdevice_setting_device_detect_dock = 2131501933;
            rl_ring = 2131501940;
            rl_ring_call = 2131501941;
            rl_ring_choice = 2131501942;
            rl_ring_time = 2131501943;
            rl_siemens_air_detector_hcho_view = 2131501958;
            rl_siemens_air_detector_indicator_container = 2131501960;
            rl_siemens_air_detector_name_container = 2131501961;
            rl_siemens_air_detector_pm25_view = 2131501962;
            rl_siemens_air_detector_statistics_chart_container_root = 2131501964;
            rl_switch_parent_view = 2131501976;
            rl_title_layout = 2131501980;
            rl_voice = 2131501986;
            rl_warn_device = 2131501987;
            rl_warn_end_time = 2131501988;
            rl_warn_repeat = 2131501989;
            rl_warn_start_time = 2131501990;
            rl_warning = 2131501991;
            rl_waterVolSet_big = 2131501992;
            rl_waterVolSet_middle = 2131501993;
            rl_waterVolSet_small = 2131501994;
            rl_water_current_info = 2131501995;
            rl_water_fault = 2131501996;
            rl_water_product_bg = 2131501997;
            rl_water_temp_sbRange = 2131501998;
            rl_water_vol_sbRange = 2131501999;
            room_sense_layout = 2131502053;
            root_rl = 2131502071;
            rv_device_record = 2131502180;
            rv_light_mode = 2131502182;
            sb_water_temp_sb = 2131502204;
            sb_water_vol_sb = 2131502205;
            scavenging_fumes_ll = 2131502252;
            scavenging_fumes_selected_image = 2131502253;
            scavenging_fumes_selected_iv = 2131502254;
            second_method_image = 2131502474;
            second_method_text = 2131502475;
            secondary_device_info = 2131502478;
            secondary_device_not_bound = 2131502479;
            secondary_firmware_line = 2131502481;
            secondary_mac_line = 2131502482;
            secondary_serial_number_line = 2131502484;
            secondary_type_line = 2131502485;
            seek_bar = 2131502502;
            seek_bar_volume = 2131502505;
            selected_item = 2131502551;
            setting_btn_receive_message = 2131502600;
            settings_about_music_system_notice = 2131502640;
            settings_instruction_divider = 2131502649;
            shining_brightness = 2131502720;
            shining_time = 2131502721;
            shiningmoon_appbarlayout = 2131502722;
            shiningmoon_brightness = 2131502723;
            shiningmoon_brightness_text = 2131502724;
            shiningmoon_color = 2131502725;
            shiningmoon_color_text = 2131502726;
            shiningmoon_colorarea = 2131502727;
            shiningmoon_delay_area = 2131502728;
            shiningmoon_delay_time = 2131502729;
            shiningmoon_delay_time_imagebutton = 2131502730;
            shiningmoon_delay_time_statue = 2131502731;
            shiningmoon_describe = 2131502732;
            shiningmoon_logo_image = 2131502733;
            shiningmoon_powerButton = 2131502734;
            shiningmoon_recyclerview = 2131502735;
            shiningmoon_status = 2131502736;
            shiningmoon_status_bar = 2131502737;
            shiningmoon_sun = 2131502738;
            shiningmoon_sun_text = 2131502739;
            shiningmoon_sunlightarea = 2131502740;
            shiningmoon_time = 2131502741;
            shiningmoon_time_status = 2131502742;
            shiningmoon_timer_area = 2131502745;
            shiningmoon_timer_time = 2131502746;
            shiningmoon_timer_time_imagebutton = 2131502747;
            shiningmoon_timer_time_statue = 2131502748;
            shiningmoon_top_view = 2131502749;
            shiningmoon_up_area = 2131502750;
            siemens_air_detector_stat_chart_title = 2131502786;
            siemens_cube_placeholder = 2131502791;
            siv_otherdevice_setting_device_screen_sleep_end_time = 2131502819;
            siv_otherdevice_setting_device_screen_sleep_start_time = 2131502820;
            siv_waterSet_instru = 2131502821;
            sk_progress = 2131502833;
            sk_ring = 2131502834;
            sleep_mode_functionitem = 2131502874;
            small_switch = 2131502896;
            smart_switch_fuctionitem = 2131502915;
            sonDeviceCount = 2131502976;
            sonDeviceRelativeLayout = 2131502977;
            sound_progress = 2131502991;
            space_view = 2131503007;
            speaker_bt_find_switch = 2131503015;
            speaker_bt_ldac_switch = 2131503016;
            speaker_bt_secure_switch = 2131503017;
            speaker_bt_switch = 2131503018;
            speaker_bt_tone_switch = 2131503019;
            speaker_card_bluetooth = 2131503022;
            speaker_card_channel_setting = 2131503023;
            speaker_card_combination = 2131503024;
            speaker_card_guide = 2131503025;
            speaker_card_light_effect = 2131503026;
            speaker_card_shutdown = 2131503027;
            speaker_card_upgrade = 2131503028;
            speaker_cards_view = 2131503029;
            speaker_changeLog_content_ll = 2131503030;
            speaker_combination_tab_bar = 2131503032;
            speaker_current_version = 2131503033;
            speaker_device_harmony_version = 2131503034;
            speaker_loading_text_view = 2131503044;
            speaker_paired = 2131503047;
            speaker_paired_name = 2131503049;
            speaker_role_tips = 2131503052;
            speaker_scroll = 2131503053;
            speaker_secondary_device_harmony_version = 2131503054;
            speaker_ui_new_title_back = 2131503057;
            speaker_ui_new_title_func = 2131503058;
            speaker_ui_new_title_name = 2131503059;
            speaker_version = 2131503060;
            speaker_version_item = 2131503061;
            speaker_wlan_switch = 2131503064;
            spinner_area = 2131503072;
            start_up_one_set_switch = 2131503118;
            start_up_one_status_item = 2131503119;
            start_up_one_time_set_item = 2131503120;
            start_up_three_set_switch = 2131503121;
            start_up_three_status_item = 2131503122;
            start_up_three_time_set_item = 2131503123;
            start_up_two_set_switch = 2131503124;
            start_up_two_status_item = 2131503125;
            start_up_two_time_set_item = 2131503126;
            statue_column = 2131503153;
            status_layout = 2131503159;
            status_select_cancel = 2131503160;
            status_tv = 2131503161;
            steamer_button_group = 2131503162;
            steamer_currenttemperature_tv = 2131503164;
            steamer_on_layout = 2131503165;
            steamer_play = 2131503166;
            steamer_remtime_tv_title = 2131503168;
            steamer_status_tv = 2131503169;
            steamer_targettemprature_icon = 2131503170;
            steamer_targettemprature_setting = 2131503171;
            steamer_targettemprature_tv = 2131503173;
            steamer_worktime_icon = 2131503174;
            steamer_worktime_setting = 2131503175;
            steamer_worktime_tv = 2131503177;
            step_description = 2131503179;
            step_image = 2131503180;
            step_num = 2131503181;
            step_recycler_view = 2131503182;
            stereo_battery = 2131503184;
            stereo_image_bg = 2131503186;
            sterilization_mode_fuctionitem = 2131503189;
            strong_formaldehyde_removal_ll = 2131503199;
            strong_formaldehyde_removal_selected_image = 2131503200;
            strong_formaldehyde_removal_selected_iv = 2131503201;
            subtraction_iv = 2131503250;
            super_easy_refresh_head_progress_bar = 2131503267;
            super_easy_refresh_text_view = 2131503268;
            sv_siemens_air_detector_refresh_scroll = 2131503284;
            sweep_robot_battery_quantity = 2131503288;
            sweep_robot_clean_record_area = 2131503289;
            sweep_robot_clean_record_cost_time = 2131503290;
            sweep_robot_clean_record_list_view = 2131503291;
            sweep_robot_clean_record_time = 2131503292;
            sweep_robot_consumable_circle = 2131503293;
            sweep_robot_consumable_item_percent = 2131503294;
            sweep_robot_consumable_item_reset_button = 2131503295;
            sweep_robot_consumable_item_title = 2131503296;
            sweep_robot_hand_control_layout = 2131503299;
            sweep_robot_hand_control_ui = 2131503300;
            sweep_robot_image = 2131503304;
            sweep_robot_running_hand_status = 2131503305;
            sweep_robot_running_hand_status_quantity = 2131503306;
            sweep_robot_running_show = 2131503307;
            sweep_robot_running_status = 2131503308;
            sweep_robot_setting_clean_record = 2131503309;
            sweep_robot_setting_clean_record_title = 2131503310;
            sweep_robot_setting_consumable = 2131503311;
            sweep_robot_setting_consumable_edge = 2131503312;
            sweep_robot_setting_consumable_hepa = 2131503313;
            sweep_robot_setting_consumable_roll = 2131503314;
            sweep_robot_setting_consumable_title = 2131503315;
            switch_all_off = 2131503325;
            switch_all_off_cb = 2131503326;
            switch_all_off_status = 2131503327;
            switch_all_on = 2131503328;
            switch_all_on_cb = 2131503329;
            switch_all_on_off_layout = 2131503330;
            switch_all_on_status = 2131503331;
            switch_ibtn = 2131503340;
            switch_item_line_one = 2131503342;
            switch_item_line_three = 2131503343;
            switch_item_line_top = 2131503344;
            switch_item_line_two = 2131503345;
            switch_light_effect_show = 2131503347;
            switch_one_cb = 2131503348;
            switch_one_delay = 2131503350;
            switch_one_layout = 2131503352;
            switch_one_name = 2131503353;
            switch_one_set_up = 2131503354;
            switch_one_status = 2131503355;
            switch_one_two_layout = 2131503356;
            switch_status_close_check_box = 2131503359;
            switch_status_dialog_title = 2131503360;
            switch_status_keep_last_check_box = 2131503362;
            switch_status_open_check_box = 2131503364;
            switch_status_tv = 2131503365;
            switch_three_and_for_layout = 2131503366;
            switch_three_cb = 2131503367;
            switch_three_delay = 2131503369;
            switch_three_layout = 2131503371;
            switch_three_name = 2131503372;
            switch_three_set_up = 2131503373;
            switch_three_status = 2131503374;
            switch_two_cb = 2131503377;
            switch_two_delay = 2131503379;
            switch_two_layout = 2131503381;
            switch_two_name = 2131503382;
            switch_two_set_up = 2131503383;
            switch_two_status = 2131503384;
            switch_upnp = 2131503388;
            switch_upnp_security = 2131503389;
            switch_widget = 2131503391;
            switch_wlan_cast = 2131503392;
            tab_item_text_view = 2131503417;
            target_tem_title = 2131503443;
            temperature_lay = 2131503479;
            temprature_setting_layout = 2131503481;
            text = 2131503490;
            text_tips = 2131503554;
            three_delay = 2131503627;
            three_delay_cb = 2131503628;
            three_delay_status = 2131503630;
            three_delay_view = 2131503631;
            three_file_tv = 2131503632;
            three_power_light = 2131503633;
            three_power_light_cb = 2131503634;
            three_power_light_status = 2131503636;
            three_power_light_view = 2131503637;
            three_switch_layout = 2131503638;
            three_timer = 2131503639;
            three_timer_cb = 2131503640;
            three_timer_status = 2131503642;
            three_timer_view = 2131503643;
            time = 2131503649;
            time_divider = 2131503657;
            time_hour = 2131503660;
            time_min = 2131503663;
            timer_functionitem = 2131503691;
            timer_title = 2131503693;
            timer_view = 2131503694;
            timing = 2131503696;
            timing_image = 2131503698;
            tip_iv = 2131503708;
            tip_picture_iv = 2131503711;
            tip_picture_rl = 2131503712;
            tip_tv = 2131503717;
            tip_tv1 = 2131503718;
            tip_tv2 = 2131503719;
            tips_frame_layout = 2131503728;
            title = 2131503732;
            title_back_icon = 2131503738;
            title_layout = 2131503748;
            tomato_dialog_i_known_tv = 2131503771;
            top_image = 2131503791;
            top_message = 2131503793;
            tree_ll = 2131503850;
            trouble_info = 2131503852;
            turn_down_gear_iv = 2131503858;
            turn_up_gear_iv = 2131503859;
            tv = 2131503862;
            tvRecorder = 2131503872;
            tv_air_condition_level_unit = 2131503895;
            tv_alert_des = 2131503897;
            tv_auto_off_title_smart_switch = 2131503902;
            tv_auto_on_title_smart_switch = 2131503903;
            tv_auto_upgrade_question = 2131503904;
            tv_back_light_description = 2131503905;
            tv_back_light_status = 2131503906;
            tv_back_light_switch = 2131503907;
            tv_back_light_text = 2131503908;
            tv_bass_adjust = 2131503910;
            tv_bass_weight = 2131503911;
            tv_battery = 2131503912;
            tv_begin_use = 2131503913;
            tv_blue = 2131503914;
            tv_bluetooth_status = 2131503916;
            tv_brightness_text = 2131503919;
            tv_bt_controls_tips = 2131503920;
            tv_card_description = 2131503923;
            tv_card_name = 2131503924;
            tv_check_status = 2131503932;
            tv_clean_records_title = 2131503939;
            tv_combination_step_tips = 2131503945;
            tv_common_name = 2131503946;
            tv_complete = 2131503947;
            tv_connect_tips = 2131503949;
            tv_content = 2131503952;
            tv_content_base_air_cleaner_dialog = 2131503953;
            tv_current_humidity = 2131503971;
            tv_current_temperature = 2131503973;
            tv_custom_status_function_item = 2131503980;
            tv_delay_title = 2131503983;
            tv_delay_warn_time = 2131503984;
            tv_description = 2131503987;
            tv_description_dialog_container_list_item = 2131503988;
            tv_device_name = 2131503997;
            tv_device_version = 2131504002;
            tv_dialogUpdate_cancel = 2131504003;
            tv_dialogUpdate_message = 2131504004;
            tv_dialogUpdate_title = 2131504005;
            tv_dialogUpdate_update = 2131504006;
            tv_dialogWaterFirstTip_btn = 2131504007;
            tv_dialogWaterVolSet_cancel = 2131504008;
            tv_dialogWaterVolSet_ok = 2131504009;
            tv_dialogWaterVolSet_title = 2131504010;
            tv_dialog_ok = 2131504013;
            tv_door_record_date = 2131504020;
            tv_door_record_title = 2131504021;
            tv_empty_word = 2131504026;
            tv_end_time = 2131504028;
            tv_fault_phone = 2131504044;
            tv_fault_reason = 2131504045;
            tv_fault_suggestion = 2131504046;
            tv_firmware_upgrade = 2131504059;
            tv_gateway_content = 2131504062;
            tv_gateway_content_count = 2131504063;
            tv_guide_top_first = 2131504077;
            tv_guide_top_second = 2131504078;
            tv_help_manual = 2131504080;
            tv_image_description = 2131504087;
            tv_insist_time = 2131504099;
            tv_item_name = 2131504100;
            tv_item_temperature_modeName = 2131504101;
            tv_item_temperature_temperature = 2131504102;
            tv_jump = 2131504105;
            tv_light_brightness = 2131504110;
            tv_light_delay_text = 2131504111;
            tv_light_delay_timer = 2131504112;
            tv_light_name = 2131504113;
            tv_light_status = 2131504114;
            tv_light_timer = 2131504115;
            tv_lighteness_num = 2131504117;
            tv_live = 2131504121;
            tv_make_finish_dialog = 2131504127;
            tv_more_setting = 2131504133;
            tv_music_name = 2131504134;
            tv_name = 2131504137;
            tv_new_version_code = 2131504144;
            tv_onehop = 2131504158;
            tv_onehop_description = 2131504159;
            tv_otherdevice_setting_device_detect_cube = 2131504170;
            tv_otherdevice_setting_device_detect_dock = 2131504171;
            tv_pair = 2131504173;
            tv_percentage = 2131504178;
            tv_playe_time = 2131504184;
            tv_pm_quality_tip = 2131504185;
            tv_pm_var = 2131504186;
            tv_progress = 2131504196;
            tv_pur_air_quality = 2131504204;
            tv_purchase_filter_core = 2131504205;
            tv_read_all_data = 2131504208;
            tv_reading_lamp_mode = 2131504209;
            tv_reconnect = 2131504216;
            tv_record_detail = 2131504217;
            tv_record_title = 2131504220;
            tv_repeat_txt = 2131504224;
            tv_replace_filter_step = 2131504225;
            tv_replace_filter_step_description = 2131504226;
            tv_reset_filter_core = 2131504230;
            tv_right_des = 2131504235;
            tv_ring_call = 2131504243;
            tv_ring_calls = 2131504244;
            tv_ring_times = 2131504246;
            tv_siemens_air_detector_city_pm25_name = 2131504293;
            tv_siemens_air_detector_city_pm25_unit = 2131504294;
            tv_siemens_air_detector_city_pm25_value = 2131504295;
            tv_siemens_air_detector_humidity_name = 2131504298;
            tv_siemens_air_detector_humidity_value = 2131504299;
            tv_siemens_air_detector_humidity_value_unit = 2131504300;
            tv_siemens_air_detector_indicator_level_text = 2131504301;
            tv_siemens_air_detector_indicator_name = 2131504302;
            tv_siemens_air_detector_indicator_unit = 2131504303;
            tv_siemens_air_detector_indicator_value = 2131504304;
            tv_siemens_air_detector_statistics_chart_avg_value = 2131504306;
            tv_siemens_air_detector_statistics_chart_data_comment = 2131504307;
            tv_siemens_air_detector_statistics_chart_max_value = 2131504309;
            tv_siemens_air_detector_statistics_chart_min_value = 2131504311;
            tv_siemens_air_detector_statistics_chart_unit = 2131504312;
            tv_siemens_air_detector_statistics_legend_good_value = 2131504313;
            tv_siemens_air_detector_statistics_legend_good_value_range = 2131504314;
            tv_siemens_air_detector_statistics_legend_moderate_value = 2131504315;
            tv_siemens_air_detector_statistics_legend_moderate_value_range = 2131504316;
            tv_siemens_air_detector_statistics_legend_title = 2131504317;
            tv_siemens_air_detector_statistics_legend_unhealthy_value = 2131504318;
            tv_siemens_air_detector_statistics_legend_unhealthy_value_range = 2131504319;
            tv_siemens_air_detector_statistics_stat_unit_text = 2131504320;
            tv_siemens_air_detector_temperature_name = 2131504321;
            tv_siemens_air_detector_temperature_value = 2131504322;
            tv_siemens_air_detector_temperature_value_unit = 2131504323;
            tv_sign_add_devices = 2131504324;
            tv_singer = 2131504328;
            tv_sound = 2131504337;
            tv_sound_effect = 2131504338;
            tv_sound_membership = 2131504339;
            tv_sound_music = 2131504340;
            tv_speaker_bt = 2131504342;
            tv_speaker_bt_status = 2131504343;
            tv_speaker_device_setting = 2131504344;
            tv_speaker_remove_device = 2131504347;
            tv_speaker_role = 2131504348;
            tv_speaker_status = 2131504349;
            tv_start_time = 2131504353;
            tv_sunshine_dialog_value = 2131504361;
            tv_sunshine_text = 2131504362;
            tv_sunshine_value = 2131504363;
            tv_switch_delay_text = 2131504367;
            tv_switch_delay_timer = 2131504368;
            tv_switch_off_smart_switch = 2131504369;
            tv_switch_on_smart_switch = 2131504370;
            tv_switch_state = 2131504371;
            tv_temp_unit = 2131504375;
            tv_time = 2131504381;
            tv_timer_text = 2131504382;
            tv_title = 2131504392;
            tv_title_base_air_cleaner_dialog = 2131504393;
            tv_title_description_dialog_container_list = 2131504394;
            tv_title_dialog_container_list = 2131504395;
            tv_title_name = 2131504396;
            tv_unit = 2131504404;
            tv_upgrade_hint = 2131504405;
            tv_upgrade_status = 2131504406;
            tv_upgrade_tips = 2131504408;
            tv_upnp = 2131504409;
            tv_upnp_description_one = 2131504410;
            tv_upnp_description_three = 2131504411;
            tv_upnp_description_two = 2131504412;
            tv_value_dialog_container_list_item = 2131504419;
            tv_version = 2131504420;
            tv_version_detail = 2131504422;
            tv_version_info = 2131504423;
            tv_voice = 2131504425;
            tv_volume = 2131504426;
            tv_volume_percent = 2131504427;
            tv_volume_value = 2131504428;
            tv_waterStat_average = 2131504431;
            tv_waterStat_max = 2131504432;
            tv_waterStat_tipMsg = 2131504433;
            tv_waterStat_tipVol = 2131504434;
            tv_waterStat_total = 2131504435;
            tv_waterStat_totalInfo = 2131504436;
            tv_waterVolSet_big = 2131504437;
            tv_waterVolSet_middle = 2131504438;
            tv_waterVolSet_small = 2131504439;
            tv_water_chart_tip = 2131504440;
            tv_water_current_status = 2131504441;
            tv_water_current_temp = 2131504442;
            tv_water_current_tempUnit = 2131504443;
            tv_water_current_vol = 2131504444;
            tv_water_current_volInfo = 2131504445;
            tv_water_fault_Info = 2131504446;
            tv_water_temp_more = 2131504447;
            tv_water_temp_tea = 2131504448;
            tv_wlan = 2131504455;
            tv_wlan_name = 2131504456;
            tv_wlan_status = 2131504458;
            tv_wlan_unconnect = 2131504460;
            two_file_tv = 2131504462;
            type = 2131504485;
            unfold_version_arrow = 2131504546;
            upgrade_status = 2131504582;
            upnp_gap_line = 2131504585;
            upnp_more_help = 2131504586;
            upnp_setting_view_pager_indicator = 2131504587;
            user_age_wheel = 2131504633;
            user_bg = 2131504643;
            user_chose_grally_view = 2131504647;
            user_chose_name = 2131504648;
            user_head_icon = 2131504653;
            user_height_wheel = 2131504661;
            user_item_head_icon = 2131504667;
            user_item_radio = 2131504668;
            user_list = 2131504672;
            user_manager_del = 2131504674;
            user_manager_edt = 2131504675;
            user_manager_icon = 2131504677;
            user_manager_name = 2131504678;
            user_name = 2131504679;
            user_sigle_value_wheel = 2131504704;
            user_sort_wheel = 2131504710;
            user_weight_wheel = 2131504713;
            v_alarmbox_status = 2131504725;
            v_line = 2131504728;
            view_changeLog = 2131504776;
            view_content = 2131504777;
            view_hide_back_light = 2131504785;
            view_main_version = 2131504794;
            view_pager_cast = 2131504798;
            view_pair_version = 2131504801;
            view_paper = 2131504802;
            view_siemens_air_detector_cube = 2131504805;
            view_siemens_air_detector_device_image_view = 2131504806;
            view_siemens_air_detector_dock = 2131504807;
            view_siemens_air_detector_refresh_layout = 2131504808;
            view_siemens_air_detector_statistics_chart_legend = 2131504809;
            view_siemens_air_detector_statistics_stat_result = 2131504810;
            view_speaker_feedback_line = 2131504811;
            view_sunshine_line = 2131504812;
            viewpager = 2131504823;
            vp_music_lyrics = 2131504890;
            warn_iv = 2131504929;
            warn_ll = 2131504930;
            warn_tv = 2131504932;
            washer_status = 2131504938;
            wbc_waterStat_barChart30 = 2131504953;
            wbc_waterStat_barChart7 = 2131504954;
            wbc_water_chart = 2131504955;
            web_view = 2131504966;
            wheelview1 = 2131504992;
            wheelview2 = 2131504993;
            wind_mode_fuctioniem = 2131505165;
            wlc_waterStat_lineChart90 = 2131505194;
            wv_dialogWaterVolSet_wheel = 2131505203;
            wv_otherdevice_setting_device_troubleshooting_content = 2131505206;
        }

        /**
         * The private constructor keeps instances from being created outside this class. The class is
         * only a holder for static constants.
         */
        private id() {}

        public static final int btn_cancel_base_air_cleaner_dialog;
        public static final int btn_forbid;
        public static final int btn_ok;
        public static final int btn_ok_base_air_cleaner_dialog;
        public static final int btn_reconnect_wlan;
        public static final int btn_siemens_air_detector_city;
        public static final int btn_siemens_air_detector_stat_chart_button_24hours;
        public static final int btn_siemens_air_detector_stat_chart_button_30days;
        public static final int btn_siemens_air_detector_stat_chart_button_7days;
        public static final int btn_upgrade;
        public static final int bubble_layout;
        public static final int card_bluetooth = 2131505372;
        public static final int card_bridge;
        public static final int card_devialet;
        public static final int card_dlna;
        public static final int card_first;
        public static final int card_first_cover;
        public static final int card_five;
        public static final int card_forth;
        public static final int card_forth_cover;
        public static final int card_hifi;
        public static final int card_idle_shutdown = 2131505373;
        public static final int card_light_effect = 2131505374;
        public static final int card_mask;
        public static final int card_second;
        public static final int card_second_cover;
        public static final int card_simple_one;
        public static final int card_simple_two;
        public static final int card_status;
        public static final int card_stereo = 2131505375;
        public static final int card_third;
        public static final int card_third_cover;
        public static final int card_upgrade = 2131505376;
        public static final int card_user_guide = 2131505377;
        public static final int card_vocal;
        public static final int card_voice_skills;
        public static final int cav_ll;
        public static final int cav_tv;
        public static final int cb_dialogUpdate_noTip;
        public static final int cb_noTip;
        public static final int cb_waterStat_data30;
        public static final int cb_waterStat_data7;
        public static final int cb_waterStat_data90;
        public static final int cb_water_temp_0;
        public static final int cb_water_temp_1;
        public static final int cb_water_temp_2;
        public static final int cb_water_temp_self;
        public static final int cb_water_vol_big;
        public static final int cb_water_vol_midlle;
        public static final int cb_water_vol_self;
        public static final int cb_water_vol_small;
        public static final int change_log_line;
        public static final int chart_linear_gradient_histogram;
        public static final int checkBox;
        public static final int check_progress_bar;
        public static final int children_lock_mode_functionitem;
        public static final int clean_record_total_area;
        public static final int clean_record_total_time;
        public static final int clean_record_total_times;
        public static final int clear_moldy_ll;
        public static final int clear_moldy_selected_image;
        public static final int clear_moldy_selected_iv;
        public static final int close_View;
        public static final int clotheshanger_view;
        public static final int cmw_ll;
        public static final int cmw_tv;
        public static final int colorArcProgressBar;
        public static final int color_add_1;
        public static final int color_add_2;
        public static final int color_add_3;
        public static final int color_add_4;
        public static final int color_add_5;
        public static final int color_picker_help_text;
        public static final int color_picker_plus;
        public static final int color_show_1;
        public static final int color_show_2;
        public static final int color_show_3;
        public static final int color_show_4;
        public static final int color_show_5;
        public static final int colorpicker_exit;
        public static final int colortemp_exit;
        public static final int colortemp_plus;
        public static final int colortemp_save_1;
        public static final int colortemp_save_2;
        public static final int colortemp_save_3;
        public static final int colortemp_save_4;
        public static final int colortemp_save_5;
        public static final int colortemp_tempshow;
        public static final int comm_custom_dialog_content_text;
        public static final int comm_custom_dialog_content_text_one;
        public static final int comm_custom_dialog_content_text_three;
        public static final int comm_custom_dialog_content_text_two;
        public static final int common_content_failure_layout;
        public static final int common_title_back;
        public static final int common_title_container;
        public static final int common_title_text;
        public static final int contaminated_tv;
        public static final int content_delete_device;
        public static final int content_device;
        public static final int content_device_set;
        public static final int coolplay_loading_progress;
        public static final int coolplay_tablayout;
        public static final int count_tv;
        public static final int cp_brightness_progress;
        public static final int cp_cancel;
        public static final int cp_city_recyclerview;
        public static final int cp_clear_all;
        public static final int cp_empty_view;
        public static final int cp_gird_item_name;
        public static final int cp_grid_item_layout;
        public static final int cp_hot_list;
        public static final int cp_list_item_location;
        public static final int cp_list_item_location_layout;
        public static final int cp_list_item_name;
        public static final int cp_overlay;
        public static final int cp_search_box;
        public static final int cp_side_index_bar;
        public static final int cur_time;
        public static final int cur_weight_level_high;
        public static final int cur_weight_level_low;
        public static final int cur_weight_level_normal;
        public static final int cur_weight_measuretime;
        public static final int cur_weight_value;
        public static final int current_product_name;
        public static final int current_product_status;
        public static final int current_product_status_layout;
        public static final int current_temp;
        public static final int current_temp_tv;
        public static final int curtain_control_close;
        public static final int curtain_control_close_img;
        public static final int curtain_control_close_text;
        public static final int curtain_control_full_open;
        public static final int devide_bg;
        public static final int deviec_iv;
        public static final int dialog_btn_allow;
        public static final int dialog_btn_always_allow;
        public static final int dialog_btn_cancle;
        public static final int dialog_btn_comfirm;
        public static final int dialog_btn_refuse;
        public static final int dialog_checkbox;
        public static final int dialog_comment;
        public static final int dialog_content;
        public static final int dialog_ifttt_log_calendarV;
        public static final int distribute;
        public static final int divide_line;
        public static final int down_ll;
        public static final int download_progress;
        public static final int dust_tip_picture_iv;
        public static final int dust_tip_picture_rl;
        public static final int dust_tip_tv;
        public static final int edit_name;
        public static final int effect_tv;
        public static final int empty;
        public static final int empty_image;
        public static final int empty_img;
        public static final int empty_text;
        public static final int empty_view;
        public static final int exchangeUserData;
        public static final int exchange_channel;
        public static final int extinguishing_screen_fuctionitem;
        public static final int filer_element_lefttime_tv;
        public static final int filterElement_leftPer_tv;
        public static final int filter_element_WanInfoView;
        public static final int filter_element_ll;
        public static final int filter_element_remiander;
        public static final int firmware_line;
        public static final int first_method_image;
        public static final int first_method_text;
        public static final int fl_device_tip;
        public static final int fl_siemens_air_detector_statistics_chart_container;
        public static final int fl_water_appBarContent;
        public static final int fl_water_winCover;
        public static final int for_delay;
        public static final int for_delay_cb;
        public static final int for_delay_status;
        public static final int for_power_light;
        public static final int for_power_light_cb;
        public static final int for_power_light_status;
        public static final int for_switch_for_cb;
        public static final int for_switch_for_layout;
        public static final int for_switch_layout;
        public static final int for_switch_three_cb;
        public static final int for_switch_three_layout;
        public static final int for_timer;
        public static final int for_timer_cb;
        public static final int for_timer_status;
        public static final int four_file_tv;
        public static final int fragemnt_siemens_air_detector_statistics_chart;
        public static final int function_name;
        public static final int function_time;
        public static final int function_time_layout;
        public static final int gap_line;
        public static final int gateway_device_list_bar;
        public static final int gif_light_delay_timer;
        public static final int got_it = 2131505378;
        public static final int grid_view;
        public static final int gv_gateway_content;
        public static final int gv_waterTempSet_common;
        public static final int gv_waterTempSet_other;
        public static final int humidify_num;
        public static final int humiture_description;
        public static final int humiture_scope;
        public static final int hw_device_bridge_control_container;
        public static final int hw_device_curtain3_control_tb;
        public static final int hw_device_curtain_control_tb;
        public static final int hw_device_curtain_push_control_tb;
        public static final int hw_device_curtain_roll_control_tb;
        public static final int hw_olddevice_curtain_progressbar;
        public static final int hw_open_source_cardview;
        public static final int hw_open_source_licenses_name;
        public static final int hw_other_device_curtain3;
        public static final int hw_other_device_curtain3_bg;
        public static final int hw_other_device_curtain3_image;
        public static final int hw_other_device_curtain3_rl;
        public static final int hw_other_device_curtain_progressbar3;
        public static final int hw_other_device_curtain_push;
        public static final int hw_other_device_curtain_push_bg;
        public static final int hw_other_device_curtain_push_image;
        public static final int hw_other_device_curtain_push_progressbar;
        public static final int hw_other_device_curtain_push_rl;
        public static final int hw_other_device_curtain_roll;
        public static final int hw_other_device_curtain_roll_bg;
        public static final int hw_other_device_curtain_roll_image;
        public static final int hw_other_device_curtain_roll_progressbar;
        public static final int hw_other_device_curtain_roll_rl;
        public static final int hw_other_device_custom_view_group;
        public static final int hw_other_device_detail_back;
        public static final int hw_other_device_detail_info_mac;
        public static final int hw_other_device_detail_info_modelname;
        public static final int hw_other_device_detail_info_serial_number;
        public static final int hw_other_device_detail_info_type;
        public static final int hw_other_devices_clotheshanger_action_state_tv;
        public static final int hw_other_devices_clotheshanger_airdry_delay_info_dcb;
        public static final int hw_other_devices_clotheshanger_bottom_iv;
        public static final int hw_other_devices_clotheshanger_disinfection_delay_info_dcb;
        public static final int hw_other_devices_clotheshanger_drying_delay_info_dcb;
        public static final int hw_other_devices_clotheshanger_suspend_iv;
        public static final int hw_other_devices_clotheshanger_top_iv;
        public static final int hw_other_devices_washer_bg_iv;
        public static final int hw_other_devices_washer_dctb;
        public static final int hw_other_devices_washer_progress_tv;
        public static final int hw_other_devices_washer_start_iv;
        public static final int hw_other_devices_washer_timer_tv;
        public static final int hw_other_secondary_detail_info_devicemodel;
        public static final int hw_other_secondary_detail_info_mac;
        public static final int hw_other_secondary_detail_info_serial_number;
        public static final int hw_other_secondary_detail_info_type;
        public static final int hw_other_secondary_setting_firmware_version;
        public static final int hw_otherdevice_curtain_bg;
        public static final int hw_otherdevice_setting_device_cube_info;
        public static final int hw_otherdevice_setting_device_data_update_cube_in_dock;
        public static final int hw_otherdevice_setting_device_divider_cube_in_dock;
        public static final int hw_otherdevice_setting_device_divider_cube_or_dock;
        public static final int hw_otherdevice_setting_device_info;
        public static final int hw_otherdevice_setting_device_name;
        public static final int hw_otherdevice_setting_device_name_cube;
        public static final int hw_otherdevice_setting_device_screen_sleep;
        public static final int hw_otherdevice_setting_device_screen_sleep_cube_in_dock;
        public static final int hw_otherdevice_setting_device_troubleshooting;
        public static final int hw_otherdevice_setting_device_troubleshooting_cube_in_dock;
        public static final int hw_otherdevice_setting_firmware_version;
        public static final int hw_otherdevice_socket_open_state;
        public static final int hw_otherdevice_title_back;
        public static final int hw_otherdevice_window_bg;
        public static final int hw_react_device_personal_information_list;
        public static final int hw_react_device_setting_open_code_allow;
        public static final int hw_react_device_setting_safe_information;
        public static final int hw_react_device_third_sdk;
        public static final int hw_switch;
        public static final int item_user_name;
        public static final int iv;
        public static final int ivIcon;
        public static final int iv_arrow;
        public static final int iv_back_light_description;
        public static final int iv_back_light_switch;
        public static final int iv_battery;
        public static final int iv_btn_right;
        public static final int iv_card_icon;
        public static final int iv_card_red_dot;
        public static final int iv_clear_edit;
        public static final int iv_combination_link;
        public static final int iv_combination_speakers;
        public static final int iv_connecting_loading;
        public static final int iv_device_image;
        public static final int iv_empty;
        public static final int iv_fold;
        public static final int iv_gateway_item_icon;
        public static final int iv_guide_bg;
        public static final int iv_header;
        public static final int iv_hifi;
        public static final int iv_ihorn_switch;
        public static final int iv_item_temperature_icon;
        public static final int iv_item_temperature_status;
        public static final int iv_light_delay_timer;
        public static final int iv_light_switch;
        public static final int iv_light_timer;
        public static final int iv_live;
        public static final int iv_loading;
        public static final int iv_make_finish_dialog;
        public static final int iv_multisocket_switch;
        public static final int iv_music_icon;
        public static final int iv_music_logo;
        public static final int iv_next;
        public static final int iv_night_light_switch;
        public static final int iv_onehop;
        public static final int iv_onehop_main;
        public static final int iv_play_pause;
        public static final int iv_previous;
        public static final int iv_reading_lamp_bg;
        public static final int iv_reading_lamp_logo;
        public static final int iv_reading_lamp_mode;
        public static final int iv_record_icon;
        public static final int iv_red_dot;
        public static final int iv_replace_filter_step_img1;
        public static final int iv_reset;
        public static final int iv_select;
        public static final int iv_siemens_air_detector_cube_battery;
        public static final int iv_siemens_air_detector_device_pic;
        public static final int iv_siemens_air_detector_indicator_arrow;
        public static final int iv_siemens_air_detector_indicator_level_image;
        public static final int iv_sound;
        public static final int iv_speaker;
        public static final int iv_speaker_image;
        public static final int iv_standby_switch_smart_switch;
        public static final int iv_sunshine_dialog_cancel;
        public static final int iv_sunshine_switch;
        public static final int iv_switch;
        public static final int iv_title_back;
        public static final int iv_title_right;
        public static final int iv_voice;
        public static final int iv_water_fault_arrow;
        public static final int iv_water_fault_icon;
        public static final int iv_water_proIcon;
        public static final int iv_water_vol_set;
        public static final int keytone_fuctionitem;
        public static final int kitchenVentilator_airQuality_tv;
        public static final int kitchenVentilator_button_group;
        public static final int kitchenVentilator_close_tv;
        public static final int kitchenVentilator_container;
        public static final int kitchenVentilator_gear_tv;
        public static final int kitchenVentilator_on_layout;
        public static final int kitchenVentilator_open_layout;
        public static final int lamp_brightness_ll;
        public static final int lamp_brightness_progress;
        public static final int lamp_brightness_value_tv;
        public static final int lamp_data_big_star1;
        public static final int lamp_data_big_star2;
        public static final int lamp_data_big_star3;
        public static final int lamp_data_big_star4;
        public static final int lamp_data_first_using_time_tv;
        public static final int lamp_data_percentage_of_completion_tv;
        public static final int lamp_data_small_star1;
        public static final int lamp_data_small_star2;
        public static final int lamp_data_small_star3;
        public static final int lamp_data_small_star4;
        public static final int lamp_data_small_star5;
        public static final int lamp_data_study_time_of_today_tv;
        public static final int lamp_data_study_time_tv;
        public static final int lamp_data_surpass_percentage_tv;
        public static final int lamp_data_tomato_data_ll;
        public static final int lamp_data_tomato_data_tv;
        public static final int lamp_data_total_date_tv;
        public static final int lamp_delayValue_tv;
        public static final int lamp_delay_rl;
        public static final int lamp_device_name;
        public static final int lamp_line_chart_study_time_date_30;
        public static final int lamp_line_chart_study_time_date_60;
        public static final int lamp_line_chart_study_time_date_7;
        public static final int lamp_line_chart_study_time_date_90;
        public static final int lamp_line_two;
        public static final int lamp_loading_iv;
        public static final int lamp_loading_tip_tv;
        public static final int lamp_most_love_tv;
        public static final int lamp_night_light_tv;
        public static final int lamp_page_ll;
        public static final int lamp_read_and_write_tv;
        public static final int lamp_screen_reading_tv;
        public static final int lamp_scroll_view;
        public static final int lamp_study_time_tablayout;
        public static final int lamp_sunlight_ll;
        public static final int lamp_sunlight_progress;
        public static final int lamp_sunlight_value_tv;
        public static final int lamp_switch_status;
        public static final int lamp_swtich_status_background_rl;
        public static final int lamp_swtich_tv;
        public static final int lamp_timerName_tv;
        public static final int lamp_timerValue_tv;
        public static final int lamp_timer_rl;
        public static final int lamp_tomatoClock_description_tv;
        public static final int lamp_tomatoClock_more_iv;
        public static final int lamp_tomatoClock_rl;
        public static final int lamp_tomatoClock_status_iv;
        public static final int lamp_tomato_clock_addtionAndSubtractionView;
        public static final int lamp_top_delayName_tv;
        public static final int lamp_top_delayValue_tv;
        public static final int laySoundEffect;
        public static final int laySoundEffectMark;
        public static final int lay_name;
        public static final int layout_advanced_content;
        public static final int layout_battery;
        public static final int layout_bluetooth_bottom;
        public static final int layout_new_version;
        public static final int layout_upgrade_tip;
        public static final int layout_upgrade_tips;
        public static final int layout_wheel_view_single;
        public static final int left;
        public static final int left_channel_battery;
        public static final int left_device_name;
        public static final int left_speaker_image;
        public static final int left_speaker_layout;
        public static final int left_speaker_name;
        public static final int light_effect_mask;
        public static final int light_light;
        public static final int light_statue_image;
        public static final int line_chart_air;
        public static final int line_chart_air_volume30;
        public static final int line_chart_air_volume60;
        public static final int line_chart_air_volume90;
        public static final int line_chart_particulate_matter30;
        public static final int line_chart_particulate_matter60;
        public static final int line_chart_particulate_matter7;
        public static final int line_chart_particulate_matter90;
        public static final int linear_content;
        public static final int linechartview;
        public static final int list;
        public static final int list_item;
        public static final int list_view_footer;
        public static final int list_view_footer_content;
        public static final int list_view_footer_text;
        public static final int ll_bodyweight_user_sort_men;
        public static final int ll_bodyweight_user_sort_women;
        public static final int ll_colorpicker_dialog_time;
        public static final int ll_colortemp_dialog_time;
        public static final int ll_config;
        public static final int ll_delay_dialog_time;
        public static final int ll_delete;
        public static final int ll_description;
        public static final int ll_fault_servicePhone;
        public static final int ll_fold;
        public static final int ll_humidity_description;
        public static final int ll_item_choice;
        public static final int ll_item_layout;
        public static final int ll_item_temperature_content;
        public static final int ll_light_delay_timer;
        public static final int ll_light_timer;
        public static final int ll_lighteness;
        public static final int ll_multisocket_container;
        public static final int ll_no_child_devices;
        public static final int ll_paired_list;
        public static final int ll_pre_view;
        public static final int ll_reading_lamp_mode;
        public static final int ll_record;
        public static final int ll_record_layout;
        public static final int ll_recorder_item;
        public static final int ll_recorder_next;
        public static final int ll_show_time;
        public static final int ll_sound_new;
        public static final int ll_sound_old;
        public static final int ll_sound_simple;
        public static final int ll_speaker_device_setting;
        public static final int ll_speaker_feedback_device;
        public static final int ll_speaker_remove_device;
        public static final int ll_sunshine_view;
        public static final int ll_temperature_description;
        public static final int ll_version_detail;
        public static final int ll_water_chart_rightTip;
        public static final int ll_water_content;
        public static final int ll_water_fault;
        public static final int ll_water_temp;
        public static final int ll_wlan_info;
        public static final int loading_tv;
        public static final int logo;
        public static final int logo_iv;
        public static final int logout_service_btn;
        public static final int lv_dialog_container_list;
        public static final int lv_replace_filter_step;
        public static final int main_device_name;
        public static final int main_install_layout;
        public static final int main_install_status_progress;
        public static final int main_text;
        public static final int main_version_status;
        public static final int maskView;
        public static final int max_value;
        public static final int min_value;
        public static final int mine_sunshine_select_view;
        public static final int model_bg;
        public static final int model_iv;
        public static final int model_level_rl;
        public static final int multi_socket_bottom_vg;
        public static final int multi_socket_power_vg;
        public static final int multi_socket_switch_control_navi_ll;
        public static final int multi_socket_switch_control_vp;
        public static final int multi_socket_top_section_layout;
        public static final int multi_switch_control_progress_bar;
        public static final int multi_switch_layout;
        public static final int music_host_version_name;
        public static final int music_system_privacy_and_agreement;
        public static final int music_system_reauth_root;
        public static final int music_system_reboot_root;
        public static final int name;
        public static final int name_tv;
        public static final int new_light_bg;
        public static final int new_light_brightness_layout;
        public static final int new_light_brightnessregulator;
        public static final int new_light_colorpickerview;
        public static final int new_light_colortempregulateview;
        public static final int new_light_lamp_background;
        public static final int new_light_mode;
        public static final int new_light_off_circle;
        public static final int nimova_lamp_daily_makeup_switch;
        public static final int nimova_lamp_device_picture;
        public static final int nimova_lamp_dinner_makeup_switch;
        public static final int nimova_lamp_soft_light_selfie_switch;
        public static final int no_user;
        public static final int no_user_head_icon;
        public static final int no_weight_data_page;
        public static final int ns_home;
        public static final int nsb_otherdevice_setting_device_screen_sleep_open_switch;
        public static final int old_light_background_view;
        public static final int old_light_bg;
        public static final int old_light_colorpickerview;
        public static final int old_light_colortempregulateview;
        public static final int old_light_mode;
        public static final int old_light_off_circle;
        public static final int old_light_view_layout;
        public static final int one_file_tv;
        public static final int onlineState;
        public static final int opple_light_lamp_background;
        public static final int opple_light_lamp_background_press;
        public static final int opple_new_light_backlight;
        public static final int opple_new_light_backlight_layout;
        public static final int opple_new_light_bg;
        public static final int opple_new_light_brightness_layout;
        public static final int opple_new_light_hide_bg;
        public static final int opple_new_light_lamp_background;
        public static final int opple_new_light_lamp_background_press;
        public static final int opple_new_light_mode;
        public static final int other_devices_pinboard_consumption_text_today;
        public static final int other_devices_pinboard_consumption_text_yestday;
        public static final int other_devices_pinboard_pic;
        public static final int pair_device_name;
        public static final int pair_install_layout;
        public static final int pair_install_status_progress;
        public static final int pair_version_status;
        public static final int particulate_matter_tablayout;
        public static final int pb_progreess;
        public static final int pb_progress;
        public static final int phoenix_offline_tips;
        public static final int phoenix_solid_version;
        public static final int phoenix_solid_version_item_upgrade_btn;
        public static final int phoenix_solid_version_item_version;
        public static final int phoenix_update_done_ll;
        public static final int phoenix_update_progress_bar;
        public static final int phoenix_update_progress_ll;
        public static final int phoenix_update_tv_done_text;
        public static final int phoenix_update_tv_progress;
        public static final int pm2p5Level_tv;
        public static final int pm2p5Value_tv;
        public static final int pm2p5_ll;
        public static final int pop_window_second_root;
        public static final int power_light_view;
        public static final int profile_loading_error_view;
        public static final int profile_loading_view;
        public static final int prompt_sk_progress;
        public static final int purifier_bg;
        public static final int radiobtn_ion;
        public static final int rb_check;
        public static final int rb_hour;
        public static final int rb_month;
        public static final int rb_week;
        public static final int re_empty;
        public static final int react_device_safeInfo_layout;
        public static final int recommended_play_button;
        public static final int recommended_play_describe_one;
        public static final int recommended_play_describe_two;
        public static final int recommended_play_image;
        public static final int recommended_play_image_selected;
        public static final int record;
        public static final int refresh_animation;
        public static final int refresh_state_text_view;
        public static final int remind_cb;
        public static final int removal_of_smoke_and_dust_ll;
        public static final int removal_of_smoke_and_dust_selected_image;
        public static final int removal_of_smoke_and_dust_selected_iv;
        public static final int replace_filter_ll;
        public static final int reset;
        public static final int right;
        public static final int right_area;
        public static final int right_channel_battery;
        public static final int right_device_layout;
        public static final int right_device_name;
        public static final int right_speaker_image;
        public static final int right_speaker_layout;
        public static final int right_speaker_name;
        public static final int rl_auto_switch_off_smart_switch;
        public static final int rl_auto_switch_on_smart_switch;
        public static final int rl_content_layout;
        public static final int rl_delay_dialog_time;
        public static final int rl_delay_warn;
        public static final int rl_hifi_lite;
        public static final int rl_home_bg;
        public static final int rl_ihorn_alarm;
        public static final int rl_image_card;
        public static final int rl_inist_time;
        public static final int rl_item_temperature_itemView;
        public static final int rl_night_lamp;
        public static final int rl_otherdevice_setting_device_detect_cube;
        public static final int rl_otherdevice_setting_device_detect_dock;
        public static final int rl_ring;
        public static final int rl_ring_call;
        public static final int rl_ring_choice;
        public static final int rl_ring_time;
        public static final int rl_siemens_air_detector_hcho_view;
        public static final int rl_siemens_air_detector_indicator_container;
        public static final int rl_siemens_air_detector_name_container;
        public static final int rl_siemens_air_detector_pm25_view;
        public static final int rl_siemens_air_detector_statistics_chart_container_root;
        public static final int rl_switch_parent_view;
        public static final int rl_title_layout;
        public static final int rl_voice;
        public static final int rl_warn_device;
        public static final int rl_warn_end_time;
        public static final int rl_warn_repeat;
        public static final int rl_warn_start_time;
        public static final int rl_warning;
        public static final int rl_waterVolSet_big;
        public static final int rl_waterVolSet_middle;
        public static final int rl_waterVolSet_small;
        public static final int rl_water_current_info;
        public static final int rl_water_fault;
        public static final int rl_water_product_bg;
        public static final int rl_water_temp_sbRange;
        public static final int rl_water_vol_sbRange;
        public static final int room_sense_layout;
        public static final int root_rl;
        public static final int rv_device_record;
        public static final int rv_light_mode;
        public static final int sb_water_temp_sb;
        public static final int sb_water_vol_sb;
        public static final int scavenging_fumes_ll;
        public static final int scavenging_fumes_selected_image;
        public static final int scavenging_fumes_selected_iv;
        public static final int second_method_image;
        public static final int second_method_text;
        public static final int secondary_device_info;
        public static final int secondary_device_not_bound;
        public static final int secondary_firmware_line;
        public static final int secondary_mac_line;
        public static final int secondary_serial_number_line;
        public static final int secondary_type_line;
        public static final int seek_bar;
        public static final int seek_bar_volume;
        public static final int selected_item;
        public static final int setting_btn_receive_message;
        public static final int settings_about_music_system_notice;
        public static final int settings_instruction_divider;
        public static final int shining_brightness;
        public static final int shining_time;
        public static final int shiningmoon_appbarlayout;
        public static final int shiningmoon_brightness;
        public static final int shiningmoon_brightness_text;
        public static final int shiningmoon_color;
        public static final int shiningmoon_color_text;
        public static final int shiningmoon_colorarea;
        public static final int shiningmoon_delay_area;
        public static final int shiningmoon_delay_time;
        public static final int shiningmoon_delay_time_imagebutton;
        public static final int shiningmoon_delay_time_statue;
        public static final int shiningmoon_describe;
        public static final int shiningmoon_logo_image;
        public static final int shiningmoon_powerButton;
        public static final int shiningmoon_recyclerview;
        public static final int shiningmoon_status;
        public static final int shiningmoon_status_bar;
        public static final int shiningmoon_sun;
        public static final int shiningmoon_sun_text;
        public static final int shiningmoon_sunlightarea;
        public static final int shiningmoon_time;
        public static final int shiningmoon_time_status;
        public static final int shiningmoon_timer_area;
        public static final int shiningmoon_timer_time;
        public static final int shiningmoon_timer_time_imagebutton;
        public static final int shiningmoon_timer_time_statue;
        public static final int shiningmoon_top_view;
        public static final int shiningmoon_up_area;
        public static final int siemens_air_detector_stat_chart_title;
        public static final int siemens_cube_placeholder;
        public static final int siv_otherdevice_setting_device_screen_sleep_end_time;
        public static final int siv_otherdevice_setting_device_screen_sleep_start_time;
        public static final int siv_waterSet_instru;
        public static final int sk_progress;
        public static final int sk_ring;
        public static final int sleep_mode_functionitem;
        public static final int small_switch;
        public static final int smart_switch_fuctionitem;
        public static final int sonDeviceCount;
        public static final int sonDeviceRelativeLayout;
        public static final int sound_progress;
        public static final int space_view;
        public static final int speaker_bt_find_switch;
        public static final int speaker_bt_ldac_switch;
        public static final int speaker_bt_secure_switch;
        public static final int speaker_bt_switch;
        public static final int speaker_bt_tone_switch;
        public static final int speaker_card_bluetooth;
        public static final int speaker_card_channel_setting;
        public static final int speaker_card_combination;
        public static final int speaker_card_guide;
        public static final int speaker_card_light_effect;
        public static final int speaker_card_shutdown;
        public static final int speaker_card_upgrade;
        public static final int speaker_cards_view;
        public static final int speaker_changeLog_content_ll;
        public static final int speaker_combination_tab_bar;
        public static final int speaker_current_version;
        public static final int speaker_device_harmony_version;
        public static final int speaker_loading_text_view;
        public static final int speaker_paired;
        public static final int speaker_paired_name;
        public static final int speaker_role_tips;
        public static final int speaker_scroll;
        public static final int speaker_secondary_device_harmony_version;
        public static final int speaker_stereo_secondary = 2131505379;
        public static final int speaker_ui_new_title_back;
        public static final int speaker_ui_new_title_func;
        public static final int speaker_ui_new_title_name;
        public static final int speaker_version;
        public static final int speaker_version_item;
        public static final int speaker_wlan_switch;
        public static final int spinner_area;
        public static final int start_up_one_set_switch;
        public static final int start_up_one_status_item;
        public static final int start_up_one_time_set_item;
        public static final int start_up_three_set_switch;
        public static final int start_up_three_status_item;
        public static final int start_up_three_time_set_item;
        public static final int start_up_two_set_switch;
        public static final int start_up_two_status_item;
        public static final int start_up_two_time_set_item;
        public static final int statue_column;
        public static final int status_layout;
        public static final int status_select_cancel;
        public static final int status_tv;
        public static final int steamer_button_group;
        public static final int steamer_currenttemperature_tv;
        public static final int steamer_on_layout;
        public static final int steamer_play;
        public static final int steamer_remtime_tv_title;
        public static final int steamer_status_tv;
        public static final int steamer_targettemprature_icon;
        public static final int steamer_targettemprature_setting;
        public static final int steamer_targettemprature_tv;
        public static final int steamer_worktime_icon;
        public static final int steamer_worktime_setting;
        public static final int steamer_worktime_tv;
        public static final int step_description;
        public static final int step_image;
        public static final int step_num;
        public static final int step_recycler_view;
        public static final int stereo_battery;
        public static final int stereo_image_bg;
        public static final int sterilization_mode_fuctionitem;
        public static final int strong_formaldehyde_removal_ll;
        public static final int strong_formaldehyde_removal_selected_image;
        public static final int strong_formaldehyde_removal_selected_iv;
        public static final int subtraction_iv;
        public static final int super_easy_refresh_head_progress_bar;
        public static final int super_easy_refresh_text_view;
        public static final int sv_siemens_air_detector_refresh_scroll;
        public static final int sweep_robot_battery_quantity;
        public static final int sweep_robot_clean_record_area;
        public static final int sweep_robot_clean_record_cost_time;
        public static final int sweep_robot_clean_record_list_view;
        public static final int sweep_robot_clean_record_time;
        public static final int sweep_robot_consumable_circle;
        public static final int sweep_robot_consumable_item_percent;
        public static final int sweep_robot_consumable_item_reset_button;
        public static final int sweep_robot_consumable_item_title;
        public static final int sweep_robot_hand_control_layout;
        public static final int sweep_robot_hand_control_ui;
        public static final int sweep_robot_image;
        public static final int sweep_robot_running_hand_status;
        public static final int sweep_robot_running_hand_status_quantity;
        public static final int sweep_robot_running_show;
        public static final int sweep_robot_running_status;
        public static final int sweep_robot_setting_clean_record;
        public static final int sweep_robot_setting_clean_record_title;
        public static final int sweep_robot_setting_consumable;
        public static final int sweep_robot_setting_consumable_edge;
        public static final int sweep_robot_setting_consumable_hepa;
        public static final int sweep_robot_setting_consumable_roll;
        public static final int sweep_robot_setting_consumable_title;
        public static final int switch_all_off;
        public static final int switch_all_off_cb;
        public static final int switch_all_off_status;
        public static final int switch_all_on;
        public static final int switch_all_on_cb;
        public static final int switch_all_on_off_layout;
        public static final int switch_all_on_status;
        public static final int switch_ibtn;
        public static final int switch_item_line_one;
        public static final int switch_item_line_three;
        public static final int switch_item_line_top;
        public static final int switch_item_line_two;
        public static final int switch_light_effect_show;
        public static final int switch_one_cb;
        public static final int switch_one_delay;
        public static final int switch_one_layout;
        public static final int switch_one_name;
        public static final int switch_one_set_up;
        public static final int switch_one_status;
        public static final int switch_one_two_layout;
        public static final int switch_status_close_check_box;
        public static final int switch_status_dialog_title;
        public static final int switch_status_keep_last_check_box;
        public static final int switch_status_open_check_box;
        public static final int switch_status_tv;
        public static final int switch_three_and_for_layout;
        public static final int switch_three_cb;
        public static final int switch_three_delay;
        public static final int switch_three_layout;
        public static final int switch_three_name;
        public static final int switch_three_set_up;
        public static final int switch_three_status;
        public static final int switch_two_cb;
        public static final int switch_two_delay;
        public static final int switch_two_layout;
        public static final int switch_two_name;
        public static final int switch_two_set_up;
        public static final int switch_two_status;
        public static final int switch_upnp;
        public static final int switch_upnp_security;
        public static final int switch_widget;
        public static final int switch_wlan_cast;
        public static final int tab_item_text_view;
        public static final int target_tem_title;
        public static final int temperature_lay;
        public static final int temprature_setting_layout;
        public static final int text;
        public static final int text_tips;
        public static final int three_delay;
        public static final int three_delay_cb;
        public static final int three_delay_status;
        public static final int three_delay_view;
        public static final int three_file_tv;
        public static final int three_power_light;
        public static final int three_power_light_cb;
        public static final int three_power_light_status;
        public static final int three_power_light_view;
        public static final int three_switch_layout;
        public static final int three_timer;
        public static final int three_timer_cb;
        public static final int three_timer_status;
        public static final int three_timer_view;
        public static final int time;
        public static final int time_divider;
        public static final int time_hour;
        public static final int time_min;
        public static final int timer_functionitem;
        public static final int timer_title;
        public static final int timer_view;
        public static final int timing;
        public static final int timing_image;
        public static final int tip_iv;
        public static final int tip_picture_iv;
        public static final int tip_picture_rl;
        public static final int tip_tv;
        public static final int tip_tv1;
        public static final int tip_tv2;
        public static final int tips_frame_layout;
        public static final int title;
        public static final int title_back_icon;
        public static final int title_bar = 2131503739;
        public static final int title_layout;
        public static final int tomato_dialog_i_known_tv;
        public static final int top_image;
        public static final int top_message;
        public static final int tree_ll;
        public static final int trouble_info;
        public static final int turn_down_gear_iv;
        public static final int turn_up_gear_iv;
        public static final int tv;
        public static final int tvRecorder;
        public static final int tv_air_condition_level_unit;
        public static final int tv_alert_des;
        public static final int tv_auto_off_title_smart_switch;
        public static final int tv_auto_on_title_smart_switch;
        public static final int tv_auto_upgrade_question;
        public static final int tv_back_light_description;
        public static final int tv_back_light_status;
        public static final int tv_back_light_switch;
        public static final int tv_back_light_text;
        public static final int tv_bass_adjust;
        public static final int tv_bass_weight;
        public static final int tv_battery;
        public static final int tv_begin_use;
        public static final int tv_blue;
        public static final int tv_bluetooth_status;
        public static final int tv_brightness_text;
        public static final int tv_bt_controls_tips;
        public static final int tv_card_description;
        public static final int tv_card_name;
        public static final int tv_check_status;
        public static final int tv_clean_records_title;
        public static final int tv_combination_step_tips;
        public static final int tv_common_name;
        public static final int tv_complete;
        public static final int tv_connect_tips;
        public static final int tv_content;
        public static final int tv_content_base_air_cleaner_dialog;
        public static final int tv_current_humidity;
        public static final int tv_current_temperature;
        public static final int tv_custom_status_function_item;
        public static final int tv_delay_title;
        public static final int tv_delay_warn_time;
        public static final int tv_description;
        public static final int tv_description_dialog_container_list_item;
        public static final int tv_device_name;
        public static final int tv_device_version;
        public static final int tv_dialogUpdate_cancel;
        public static final int tv_dialogUpdate_message;
        public static final int tv_dialogUpdate_title;
        public static final int tv_dialogUpdate_update;
        public static final int tv_dialogWaterFirstTip_btn;
        public static final int tv_dialogWaterVolSet_cancel;
        public static final int tv_dialogWaterVolSet_ok;
        public static final int tv_dialogWaterVolSet_title;
        public static final int tv_dialog_ok;
        public static final int tv_door_record_date;
        public static final int tv_door_record_title;
        public static final int tv_empty_word;
        public static final int tv_end_time;
        public static final int tv_fault_phone;
        public static final int tv_fault_reason;
        public static final int tv_fault_suggestion;
        public static final int tv_firmware_upgrade;
        public static final int tv_gateway_content;
        public static final int tv_gateway_content_count;
        public static final int tv_guide_top_first;
        public static final int tv_guide_top_second;
        public static final int tv_help_manual;
        public static final int tv_image_description;
        public static final int tv_insist_time;
        public static final int tv_item_name;
        public static final int tv_item_temperature_modeName;
        public static final int tv_item_temperature_temperature;
        public static final int tv_jump;
        public static final int tv_light_brightness;
        public static final int tv_light_delay_text;
        public static final int tv_light_delay_timer;
        public static final int tv_light_name;
        public static final int tv_light_status;
        public static final int tv_light_timer;
        public static final int tv_lighteness_num;
        public static final int tv_live;
        public static final int tv_make_finish_dialog;
        public static final int tv_more_setting;
        public static final int tv_music_name;
        public static final int tv_name;
        public static final int tv_new_version_code;
        public static final int tv_onehop;
        public static final int tv_onehop_description;
        public static final int tv_otherdevice_setting_device_detect_cube;
        public static final int tv_otherdevice_setting_device_detect_dock;
        public static final int tv_pair;
        public static final int tv_percentage;
        public static final int tv_playe_time;
        public static final int tv_pm_quality_tip;
        public static final int tv_pm_var;
        public static final int tv_progress;
        public static final int tv_pur_air_quality;
        public static final int tv_purchase_filter_core;
        public static final int tv_read_all_data;
        public static final int tv_reading_lamp_mode;
        public static final int tv_reconnect;
        public static final int tv_record_detail;
        public static final int tv_record_title;
        public static final int tv_repeat_txt;
        public static final int tv_replace_filter_step;
        public static final int tv_replace_filter_step_description;
        public static final int tv_reset_filter_core;
        public static final int tv_right_des;
        public static final int tv_ring_call;
        public static final int tv_ring_calls;
        public static final int tv_ring_times;
        public static final int tv_siemens_air_detector_city_pm25_name;
        public static final int tv_siemens_air_detector_city_pm25_unit;
        public static final int tv_siemens_air_detector_city_pm25_value;
        public static final int tv_siemens_air_detector_humidity_name;
        public static final int tv_siemens_air_detector_humidity_value;
        public static final int tv_siemens_air_detector_humidity_value_unit;
        public static final int tv_siemens_air_detector_indicator_level_text;
        public static final int tv_siemens_air_detector_indicator_name;
        public static final int tv_siemens_air_detector_indicator_unit;
        public static final int tv_siemens_air_detector_indicator_value;
        public static final int tv_siemens_air_detector_statistics_chart_avg_value;
        public static final int tv_siemens_air_detector_statistics_chart_data_comment;
        public static final int tv_siemens_air_detector_statistics_chart_max_value;
        public static final int tv_siemens_air_detector_statistics_chart_min_value;
        public static final int tv_siemens_air_detector_statistics_chart_unit;
        public static final int tv_siemens_air_detector_statistics_legend_good_value;
        public static final int tv_siemens_air_detector_statistics_legend_good_value_range;
        public static final int tv_siemens_air_detector_statistics_legend_moderate_value;
        public static final int tv_siemens_air_detector_statistics_legend_moderate_value_range;
        public static final int tv_siemens_air_detector_statistics_legend_title;
        public static final int tv_siemens_air_detector_statistics_legend_unhealthy_value;
        public static final int tv_siemens_air_detector_statistics_legend_unhealthy_value_range;
        public static final int tv_siemens_air_detector_statistics_stat_unit_text;
        public static final int tv_siemens_air_detector_temperature_name;
        public static final int tv_siemens_air_detector_temperature_value;
        public static final int tv_siemens_air_detector_temperature_value_unit;
        public static final int tv_sign_add_devices;
        public static final int tv_singer;
        public static final int tv_sound;
        public static final int tv_sound_effect;
        public static final int tv_sound_membership;
        public static final int tv_sound_music;
        public static final int tv_speaker_bt;
        public static final int tv_speaker_bt_status;
        public static final int tv_speaker_device_setting;
        public static final int tv_speaker_remove_device;
        public static final int tv_speaker_role;
        public static final int tv_speaker_status;
        public static final int tv_start_time;
        public static final int tv_sunshine_dialog_value;
        public static final int tv_sunshine_text;
        public static final int tv_sunshine_value;
        public static final int tv_switch_delay_text;
        public static final int tv_switch_delay_timer;
        public static final int tv_switch_off_smart_switch;
        public static final int tv_switch_on_smart_switch;
        public static final int tv_switch_state;
        public static final int tv_temp_unit;
        public static final int tv_time;
        public static final int tv_timer_text;
        public static final int tv_title;
        public static final int tv_title_base_air_cleaner_dialog;
        public static final int tv_title_description_dialog_container_list;
        public static final int tv_title_dialog_container_list;
        public static final int tv_title_name;
        public static final int tv_unit;
        public static final int tv_upgrade_hint;
        public static final int tv_upgrade_status;
        public static final int tv_upgrade_tips;
        public static final int tv_upnp;
        public static final int tv_upnp_description_one;
        public static final int tv_upnp_description_three;
        public static final int tv_upnp_description_two;
        public static final int tv_value_dialog_container_list_item;
        public static final int tv_version;
        public static final int tv_version_detail;
        public static final int tv_version_info;
        public static final int tv_voice;
        public static final int tv_volume;
        public static final int tv_volume_percent;
        public static final int tv_volume_value;
        public static final int tv_waterStat_average;
        public static final int tv_waterStat_max;
        public static final int tv_waterStat_tipMsg;
        public static final int tv_waterStat_tipVol;
        public static final int tv_waterStat_total;
        public static final int tv_waterStat_totalInfo;
        public static final int tv_waterVolSet_big;
        public static final int tv_waterVolSet_middle;
        public static final int tv_waterVolSet_small;
        public static final int tv_water_chart_tip;
        public static final int tv_water_current_status;
        public static final int tv_water_current_temp;
        public static final int tv_water_current_tempUnit;
        public static final int tv_water_current_vol;
        public static final int tv_water_current_volInfo;
        public static final int tv_water_fault_Info;
        public static final int tv_water_temp_more;
        public static final int tv_water_temp_tea;
        public static final int tv_wlan;
        public static final int tv_wlan_name;
        public static final int tv_wlan_status;
        public static final int tv_wlan_unconnect;
        public static final int two_file_tv;
        public static final int type;
        public static final int unfold_version_arrow;
        public static final int upgrade_status;
        public static final int upnp_gap_line;
        public static final int upnp_more_help;
        public static final int upnp_setting_view_pager_indicator;
        public static final int user_age_wheel;
        public static final int user_bg;
        public static final int user_chose_grally_view;
        public static final int user_chose_name;
        public static final int user_head_icon;
        public static final int user_height_wheel;
        public static final int user_item_head_icon;
        public static final int user_item_radio;
        public static final int user_list;
        public static final int user_manager_del;
        public static final int user_manager_edt;
        public static final int user_manager_icon;
        public static final int user_manager_name;
        public static final int user_name;
        public static final int user_sigle_value_wheel;
        public static final int user_sort_wheel;
        public static final int user_weight_wheel;
        public static final int v_alarmbox_status;
        public static final int v_line;
        public static final int view_changeLog;
        public static final int view_content;
        public static final int view_hide_back_light;
        public static final int view_main_version;
        public static final int view_pager_cast;
        public static final int view_pair_version;
        public static final int view_paper;
        public static final int view_siemens_air_detector_cube;
        public static final int view_siemens_air_detector_device_image_view;
        public static final int view_siemens_air_detector_dock;
        public static final int view_siemens_air_detector_refresh_layout;
        public static final int view_siemens_air_detector_statistics_chart_legend;
        public static final int view_siemens_air_detector_statistics_stat_result;
        public static final int view_speaker_feedback_line;
        public static final int view_sunshine_line;
        public static final int viewpager;
        public static final int vp_music_lyrics;
        public static final int warn_iv;
        public static final int warn_ll;
        public static final int warn_tv;
        public static final int washer_status;
        public static final int wbc_waterStat_barChart30;
        public static final int wbc_waterStat_barChart7;
        public static final int wbc_water_chart;
        public static final int web_view;
        public static final int wheelview1;
        public static final int wheelview2;
        public static final int wind_mode_fuctioniem;
        public static final int wlc_waterStat_lineChart90;
        public static final int wv_dialogWaterVolSet_wheel;
        public static final int wv_otherdevice_setting_device_troubleshooting_content;
    }

    /**
     * Resource ids for integer resources. Each constant names a resource, not the integer it holds.
     * For example, react_native_dev_server_port is an id and not a port number, so read the value
     * through Resources.getInteger.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 2131558400;
        public static final int abc_config_activityShortDur = 2131558401;
        public static final int app_bar_elevation_anim_duration = 2131558402;
        public static final int bottom_sheet_slide_duration = 2131558403;
        public static final int cancel_button_image_alpha = 2131558404;
        public static final int config_tooltipAnimTime = 2131558405;
        public static final int design_snackbar_text_max_lines = 2131558406;
        public static final int design_tab_indicator_anim_duration_ms = 2131558407;
        /**
         * Ids 2131558409 and 2131558410 are skipped after this entry. They belong to integer resources
         * not listed, so the sequence is not contiguous.
         */
        public static final int emui_device_type = 2131558408;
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
         * The number in an m3_sys_motion_duration name is part of the resource name. The constant's
         * value is still an id, so ordering follows the names sorted as text, for example 1000 before
         * 150.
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
        /**
         * The three mtrl_view ids refer to resources whose values are set in resource files. They are
         * not the View visibility constants themselves.
         */
        public static final int mtrl_view_gone = 2131558482;
        public static final int mtrl_view_invisible = 2131558483;
        public static final int mtrl_view_visible = 2131558484;
        public static final int perrier_hwradiobutton_animation_duration = 2131558485;
        public static final int perrier_hwradiobutton_touch_scale_duration = 2131558486;
        public static final int react_native_dev_server_port = 2131558487;
        public static final int react_native_inspector_proxy_port = 2131558488;
        public static final int rotation = 2131558489;
        public static final int show_password_duration = 2131558490;
        public static final int status_bar_notification_info_maxnum = 2131558491;
        public static final int title_bg_color = 2131558492;

        /**
         * Prevents instantiation of this holder of constants.
         */
        private integer() {
        }
    }

    /**
     * Ids for interpolator resources, which are loaded with AnimationUtils.loadInterpolator or a
     * similar call. The numbers in names such as 20_80 are part of the name only.
     */
    public static final class interpolator {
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
         * Constants only, so no instances.
         */
        private interpolator() {
        }
    }

    /**
     * Holds the integer IDs for every layout resource in this package, one public static final int
     * field per layout. Each field name must match the layout's resource name exactly, because code
     * that inflates a layout looks the ID up by that name. Names such as acitivity_guide_step_bar,
     * activtiy_guide_dialog_no_response, bodyweight_user_vaule_dialog_content and
     * device_make_finsh_dialog must keep their exact spelling, since renaming a field breaks every
     * reference to it. The IDs rise with the field names in alphabetical order and leave gaps in
     * places; for example, abc_tooltip is 2131689499 and the next field, acitivity_guide_step_bar, is
     * 2131689506. A gap like that must not be filled by hand, because the values have to stay equal to
     * the IDs the resource table uses.
     */
    public static final class layout {
        /**
         * This field and every other field with an initializer on its own line is a compile-time
         * constant, so javac copies its value into each class that reads it. If one of these values
         * changes, every class that uses it must be recompiled, or it keeps the old number.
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
         * This misspelled name is a real layout name and is used exactly as written.
         */
        public static final int acitivity_guide_step_bar = 2131689506;
        public static final int activate_network_card = 2131689507;
        public static final int activating_enhanced_svc = 2131689508;
        public static final int activating_enhanced_svc_help = 2131689509;
        public static final int activity_add_bridge_device_count_down = 2131689514;
        public static final int activity_add_bridge_device_failure = 2131689515;
        public static final int activity_add_bridge_list = 2131689516;
        public static final int activity_add_bridge_list_item = 2131689517;
        public static final int activity_add_bridge_subclass_device_list = 2131689518;
        public static final int activity_add_device_bridge_subclass = 2131689519;
        public static final int activity_add_device_scan_subclass_device = 2131689520;
        public static final int activity_add_device_status = 2131689521;
        public static final int activity_add_device_switch_wlan_failure = 2131689522;
        public static final int activity_add_device_switch_wlan_loading = 2131689523;
        public static final int activity_add_device_switch_wlan_reset_guide = 2131689524;
        /**
         * This field has no initializer here and is assigned in the static block below. That makes it
         * a blank final rather than a constant expression, so javac does not copy its value into
         * callers. Callers read the field when the program runs, and the first such read triggers this
         * class's static initialization. Because of that, it cannot serve as a case label in a switch
         * statement, while the fields with inline values can.
         */
        public static final int activity_add_group_device;
        public static final int activity_add_soft_ap_guide = 2131689526;
        public static final int activity_add_subclass_device_failure = 2131689527;
        public static final int activity_aftersales = 2131689528;
        public static final int activity_air_cleaner;
        public static final int activity_air_cleaner_smart_switch;
        public static final int activity_air_condition;
        public static final int activity_alias = 2131689539;
        public static final int activity_alias_show = 2131689540;
        public static final int activity_animator_layout = 2131689541;
        public static final int activity_auth_third_account = 2131689543;
        public static final int activity_backup_wan_modify = 2131689545;
        public static final int activity_backup_wan_static_ip_modify = 2131689546;
        public static final int activity_barcode_scan = 2131689547;
        public static final int activity_base_ifttt = 2131689548;
        public static final int activity_battery_helper;
        public static final int activity_ble_speaker_upgrade;
        public static final int activity_ble_speaker_version;
        public static final int activity_bluetooth_speaker;
        public static final int activity_bodyweight_edit_layout;
        public static final int activity_bodyweight_layout;
        public static final int activity_bodyweight_spinner_dropdown;
        public static final int activity_bodyweight_spinner_item;
        public static final int activity_bodyweight_tendency_layout;
        public static final int activity_bodyweight_usermanager_layout;
        public static final int activity_bridge_sub_device_list;
        public static final int activity_bt_stereo_guide;
        public static final int activity_cfg_backup = 2131689564;
        public static final int activity_cfg_backup_more_setting_item = 2131689565;
        public static final int activity_cfg_backup_secure_item = 2131689566;
        public static final int activity_cfg_backup_wan_item = 2131689567;
        public static final int activity_cfg_backup_wifi_item = 2131689568;
        public static final int activity_cfg_find_guide = 2131689569;
        public static final int activity_check_main = 2131689571;
        public static final int activity_city_list_jalnero = 2131689573;
        public static final int activity_click_guide = 2131689574;
        public static final int activity_common_react = 2131689582;
        public static final int activity_compare = 2131689583;
        public static final int activity_connect_softap_guide = 2131689584;
        public static final int activity_contact_operator = 2131689585;
        public static final int activity_create_step;
        public static final int activity_defense_detail = 2131689591;
        public static final int activity_defense_device_list = 2131689592;
        public static final int activity_defense_devices = 2131689593;
        public static final int activity_defense_devices_edit = 2131689594;
        public static final int activity_device_air_cleaner;
        public static final int activity_device_bath_heater;
        public static final int activity_device_ble = 2131689598;
        public static final int activity_device_ble_setting = 2131689599;
        public static final int activity_device_ble_upgrade = 2131689600;
        public static final int activity_device_ble_version_detail = 2131689601;
        public static final int activity_device_bridge_control;
        public static final int activity_device_bridge_detail;
        public static final int activity_device_bridge_sub_device_list;
        public static final int activity_device_bridge_subclass_add = 2131689605;
        public static final int activity_device_buy_filter;
        public static final int activity_device_control_light_new;
        public static final int activity_device_control_light_old;
        public static final int activity_device_delay_layout;
        public static final int activity_device_dimming_panel;
        public static final int activity_device_disclaimer = 2131689613;
        public static final int activity_device_h5_comm = 2131689617;
        public static final int activity_device_humidifier;
        public static final int activity_device_kitchen_ventilator;
        public static final int activity_device_light_shining_moon;
        public static final int activity_device_malfunction = 2131689621;
        public static final int activity_device_net_info = 2131689622;
        public static final int activity_device_open_code_allow = 2131689624;
        public static final int activity_device_pay = 2131689625;
        public static final int activity_device_phoenix_speaker;
        public static final int activity_device_reading_lamp_native;
        public static final int activity_device_replace_filter;
        public static final int activity_device_restore_default_tip_hilink = 2131689629;
        public static final int activity_device_senled_light;
        public static final int activity_device_setting = 2131689631;
        public static final int activity_device_share_layout = 2131689632;
        public static final int activity_device_siemens_air_detector;
        public static final int activity_device_siemens_air_detector_screen_sleep;
        public static final int activity_device_siemens_air_detector_setting_head;
        public static final int activity_device_siemens_air_detector_setting_middle;
        public static final int activity_device_siemens_air_detector_setting_tail;
        public static final int activity_device_siemens_air_detector_troubleshooting;
        public static final int activity_device_smart_speaker;
        public static final int activity_device_sonoff;
        public static final int activity_device_sonoff_expand_setting;
        public static final int activity_device_sweep_robot;
        public static final int activity_device_verify = 2131689650;
        public static final int activity_device_water;
        public static final int activity_device_water_expand_setting;
        public static final int activity_device_water_temperature_setting;
        public static final int activity_device_water_usage_statistics;
        public static final int activity_device_water_volume_setting;
        public static final int activity_device_webview = 2131689656;
        public static final int activity_devices_multisocket_new;
        public static final int activity_diagnose_guide_home_layout = 2131689659;
        public static final int activity_diagnose_wifi_list = 2131689662;
        public static final int activity_door_ring;
        public static final int activity_electric_oven;
        public static final int activity_electrical_socket_layout;
        public static final int activity_endisable_service = 2131689688;
        public static final int activity_environment_adjust = 2131689689;
        public static final int activity_environment_advice_desc = 2131689690;
        public static final int activity_environment_main = 2131689691;
        public static final int activity_environment_overview = 2131689692;
        public static final int activity_fan;
        public static final int activity_faq_category = 2131689699;
        public static final int activity_faq_check_pwd = 2131689700;
        public static final int activity_faq_detail_layout = 2131689701;
        public static final int activity_faq_device_restart = 2131689702;
        public static final int activity_faq_history = 2131689703;
        public static final int activity_faq_history_detail = 2131689704;
        public static final int activity_faq_hot_knowledge_title = 2131689705;
        public static final int activity_faq_house_category = 2131689706;
        public static final int activity_faq_main = 2131689707;
        public static final int activity_faq_more_layout = 2131689708;
        public static final int activity_faq_oversea_speaker = 2131689709;
        public static final int activity_faq_proxy_layout = 2131689710;
        public static final int activity_faq_speaker = 2131689711;
        public static final int activity_fault_detection;
        public static final int activity_feedback_result = 2131689715;
        public static final int activity_fiji_device_setting = 2131689716;
        public static final int activity_fiji_main_page = 2131689717;
        public static final int activity_fiji_pair_new_device = 2131689718;
        public static final int activity_filter_element;
        public static final int activity_filter_element_info;
        public static final int activity_footer = 2131689721;
        public static final int activity_fullhouse_fail = 2131689722;
        public static final int activity_function;
        public static final int activity_gateway_device_list;
        public static final int activity_group_device_list = 2131689730;
        public static final int activity_group_device_list_edit = 2131689731;
        public static final int activity_group_init_list = 2131689732;
        public static final int activity_guest_main = 2131689733;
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
        public static final int activity_hdrecord = 2131689762;
        public static final int activity_history_data;
        public static final int activity_home_guide_advanced_wifi_settings = 2131689767;
        public static final int activity_home_guide_setup_success = 2131689768;
        public static final int activity_home_guide_wifi_login_cipher_settings = 2131689769;
        public static final int activity_home_guide_wifi_settings = 2131689770;
        public static final int activity_hw_other_devices_clotheshanger;
        public static final int activity_hw_other_devices_curtain_emui;
        public static final int activity_hw_other_devices_curtain_emui_new;
        public static final int activity_hw_other_devices_curtain_push;
        public static final int activity_hw_other_devices_curtain_roll;
        public static final int activity_hw_other_devices_electrical_socket;
        public static final int activity_hw_other_devices_info = 2131689787;
        public static final int activity_hw_other_devices_multisocket_emui;
        public static final int activity_hw_other_devices_related_scene = 2131689789;
        public static final int activity_hw_other_devices_setting = 2131689790;
        public static final int activity_hw_other_devices_steamer;
        public static final int activity_hw_other_devices_washer;
        public static final int activity_ifttt_listview_footer;
        public static final int activity_ifttt_listview_head;
        public static final int activity_index_history_weekly_list = 2131689796;
        public static final int activity_index_main = 2131689797;
        public static final int activity_index_weekly_report = 2131689798;
        public static final int activity_intellect_greet = 2131689801;
        public static final int activity_intellect_volume = 2131689802;
        public static final int activity_intellect_wear = 2131689803;
        public static final int activity_introduction_rule = 2131689804;
        public static final int activity_item_alias = 2131689805;
        public static final int activity_lamp_data;
        public static final int activity_language_setting = 2131689808;
        public static final int activity_layout_modify_room = 2131689810;
        public static final int activity_layout_note = 2131689811;
        public static final int activity_layout_wifi_coverage = 2131689812;
        public static final int activity_light_effect_show;
        public static final int activity_listview_footer = 2131689814;
        public static final int activity_lite_control = 2131689815;
        public static final int activity_login_via_web_view = 2131689821;
        public static final int activity_main_page_activity = 2131689829;
        public static final int activity_manager_phoenix_version;
        public static final int activity_map_manager = 2131689831;
        public static final int activity_msg_detail_recycle_view_footer = 2131689838;
        public static final int activity_multi_switch_delay;
        public static final int activity_multiple_devices_h5_base = 2131689840;
        public static final int activity_music_set = 2131689842;
        public static final int activity_music_set_top = 2131689843;
        public static final int activity_music_set_top_old = 2131689844;
        public static final int activity_nearby_medium_state = 2131689848;
        public static final int activity_new_socket_setting = 2131689849;
        public static final int activity_new_voice;
        public static final int activity_night_lamp;
        public static final int activity_nimova_lamp;
        public static final int activity_nps = 2131689861;
        public static final int activity_nps_layout = 2131689862;
        public static final int activity_oem_device_manage = 2131689863;
        public static final int activity_oem_scenario_manage = 2131689864;
        public static final int activity_opple_desk_lamp;
        public static final int activity_opple_new_light;
        public static final int activity_optimization_solution = 2131689869;
        public static final int activity_ota = 2131689870;
        public static final int activity_ota_check = 2131689871;
        public static final int activity_ota_fiji = 2131689872;
        public static final int activity_other_device_solid_version = 2131689873;
        public static final int activity_other_devices_h5_title = 2131689874;
        public static final int activity_other_devices_title = 2131689875;
        public static final int activity_other_devices_title_material_design = 2131689876;
        public static final int activity_other_devices_title_ui_plus = 2131689877;
        public static final int activity_ott;
        public static final int activity_oversea_phoenix_speaker;
        public static final int activity_passenger_name_item = 2131689881;
        public static final int activity_passengers_show_name = 2131689882;
        public static final int activity_phoenix_bt_manage;
        public static final int activity_phoenix_change_log;
        public static final int activity_phoenix_sound_effect;
        public static final int activity_phoenix_speaker_sound_effect;
        public static final int activity_phoenix_upnp_settings;
        public static final int activity_phoenix_webview;
        public static final int activity_phoenix_wlan_manage;
        public static final int activity_play_adevices;
        public static final int activity_plugin_transiting = 2131689899;
        public static final int activity_portal_net_work = 2131689900;
        public static final int activity_preload_react_native = 2131689901;
        public static final int activity_privacy_change_notice = 2131689903;
        public static final int activity_purifier;
        public static final int activity_react_device_open_code_allow = 2131689907;
        public static final int activity_react_page_loading = 2131689908;
        public static final int activity_recommend_set = 2131689909;
        public static final int activity_relative_device = 2131689911;
        public static final int activity_room_device = 2131689913;
        public static final int activity_room_edit = 2131689915;
        public static final int activity_room_page = 2131689916;
        public static final int activity_router_restore = 2131689918;
        public static final int activity_saving_mode = 2131689919;
        public static final int activity_security_license = 2131689926;
        public static final int activity_security_notification_detail = 2131689927;
        public static final int activity_security_skill = 2131689928;
        public static final int activity_security_skill_pad_landscape = 2131689929;
        public static final int activity_setting_experience_standard = 2131689933;
        public static final int activity_siemens_air_detector_statistics_histogram;
        public static final int activity_simple_connect = 2131689938;
        public static final int activity_simple_wifi_setting = 2131689939;
        public static final int activity_socket_setting = 2131689943;
        public static final int activity_speaker_add_sub_device = 2131689945;
        public static final int activity_speaker_content = 2131689946;
        public static final int activity_speaker_device_info;
        public static final int activity_stereo_channel;
        public static final int activity_sub_device_offline_help = 2131689952;
        public static final int activity_sweep_robot_clean_record;
        public static final int activity_sweep_robot_consumable;
        public static final int activity_sweep_robot_setting;
        public static final int activity_temhum_summary;
        public static final int activity_template_house = 2131689959;
        public static final int activity_timer_config = 2131689967;
        public static final int activity_timer_list = 2131689968;
        public static final int activity_view_touchsettings = 2131689974;
        public static final int activity_voice;
        public static final int activity_voice_alias = 2131689978;
        public static final int activity_voice_control_instructions = 2131689980;
        public static final int activity_warning;
        public static final int activity_water = 2131689982;
        public static final int activity_water_pad_landscape = 2131689983;
        public static final int activity_wave_close_clock = 2131689984;
        public static final int activity_jalnero_search_household = 2131689987;
        public static final int activtiy_guide_dialog_no_response = 2131689988;
        public static final int adapter_check_intensity_item = 2131689989;
        public static final int adapter_check_item = 2131689990;
        public static final int adapter_check_jamming_item = 2131689991;
        public static final int adapter_check_speed_item = 2131689992;
        public static final int adapter_checking_layout = 2131689993;
        public static final int adapter_featured_item = 2131689994;
        public static final int adapter_guide_view_pager = 2131689995;
        public static final int adapter_guide_wifi_list = 2131689996;
        public static final int adapter_house_info_item = 2131689997;
        public static final int adapter_search_item_jalnero = 2131689999;
        public static final int adapter_template_view = 2131690000;
        public static final int add_contact_layout = 2131690001;
        public static final int add_device_button = 2131690002;
        public static final int add_device_choose_other_wifi_list_item = 2131690003;
        public static final int add_device_choose_other_wifi_list_item_big_font = 2131690004;
        public static final int add_device_common_title_layout = 2131690005;
        public static final int add_device_direct_bar = 2131690006;
        public static final int add_device_hms_sync_desc_layout = 2131690007;
        public static final int add_device_hms_sync_doing_layout = 2131690008;
        public static final int add_device_hms_sync_fail_layout = 2131690009;
        public static final int add_device_hms_sync_layout = 2131690010;
        public static final int add_device_hms_sync_success_layout = 2131690011;
        public static final int add_device_info_item_layout = 2131690012;
        public static final int add_device_info_item_layout_big_font = 2131690013;
        public static final int add_device_info_room_item_layout = 2131690014;
        public static final int add_device_location_setting_item_layout = 2131690015;
        public static final int add_device_open_wifi_layout = 2131690016;
        public static final int add_device_qrcode_pin = 2131690017;
        public static final int add_device_qrcode_scan_guide = 2131690018;
        public static final int add_device_qrcode_scan_ready = 2131690019;
        public static final int add_device_scan_layout = 2131690020;
        public static final int add_device_upgradeswitch_item_layout = 2131690021;
        public static final int add_device_wifi_selectlist = 2131690022;
        public static final int add_device_wifi_setting_layout = 2131690023;
        public static final int add_home_vision = 2131690025;
        public static final int add_smart_lock_count_down_layout = 2131690027;
        public static final int add_smart_lock_failure_layout = 2131690028;
        public static final int add_smart_lock_layout = 2131690029;
        public static final int alarm_type_item = 2131690031;
        public static final int album_item_header_bar = 2131690032;
        public static final int alert_dialog = 2131690033;
        public static final int alert_dialog_hilink = 2131690034;
        public static final int alert_dialog_hilink_full_screen = 2131690035;
        public static final int alert_dialog_ray_hilink = 2131690036;
        public static final int all_look_command = 2131690038;
        public static final int analyze_item_card = 2131690039;
        public static final int app_float_hint_layout_hilink = 2131690040;
        public static final int app_progress_dialog_hilink = 2131690041;
        public static final int app_wait_dialog_new_hilink = 2131690042;
        public static final int audio_placement_dialog_layout;
        public static final int auth_agree_dialog = 2131690044;
        public static final int autofill_inline_suggestion = 2131690047;
        public static final int banner_child_page_layout = 2131690051;
        public static final int banner_common = 2131690052;
        public static final int banner_common_viewpager_item_image = 2131690053;
        public static final int banner_page_layout = 2131690056;
        public static final int base_custom_dialog = 2131690058;
        public static final int base_device_single_button_dialog = 2131690059;
        public static final int base_device_time_dialog = 2131690060;
        public static final int base_dialog_layout = 2131690061;
        public static final int base_layout = 2131690062;
        public static final int base_view_radiobutton = 2131690064;
        public static final int base_widget_subtablayout = 2131690065;
        public static final int battery_helper_item;
        public static final int bodyweight_history_data_list_item_layout;
        public static final int bodyweight_normal_merge_layout;
        public static final int bodyweight_user_grid_item_layout;
        public static final int bodyweight_user_info_dialog_content;
        public static final int bodyweight_user_item_layout;
        public static final int bodyweight_user_list_dialog_content;
        public static final int bodyweight_user_single_value_dialog_content;
        public static final int bodyweight_user_sort_dialog_content;
        public static final int bodyweight_user_vaule_dialog_content;
        public static final int bridge_device_item = 2131690077;
        public static final int bridge_device_item_layout;
        public static final int bridge_subclass_device_item_header = 2131690079;
        public static final int brvah_quick_view_load_more = 2131690080;
        public static final int bsp_date_picker_dialog = 2131690081;
        public static final int bsp_date_picker_navigation_bar = 2131690082;
        public static final int bsp_date_picker_view_animator = 2131690083;
        public static final int bsp_day_picker_content = 2131690084;
        public static final int bubble_tds_tips_view = 2131690086;
        public static final int card_base_layout = 2131690090;
        public static final int card_command = 2131690091;
        public static final int card_common_title = 2131690092;
        public static final int card_energy_saving_layout = 2131690095;
        public static final int card_environment_item = 2131690096;
        public static final int card_environment_item_vertical = 2131690097;
        public static final int card_health_care_layout = 2131690098;
        public static final int card_health_care_sleep_item = 2131690099;
        public static final int card_home_lightshade_layout = 2131690100;
        public static final int card_house_environmen_layout = 2131690101;
        public static final int card_house_fake_layout = 2131690102;
        public static final int card_house_scenario_layout = 2131690103;
        public static final int card_house_security_camera_layout = 2131690104;
        public static final int card_house_security_layout = 2131690105;
        public static final int card_house_security_nocamera_layout = 2131690106;
        public static final int card_house_smart_index_layout = 2131690107;
        public static final int card_house_water_layout = 2131690108;
        public static final int card_inner_list = 2131690109;
        public static final int card_more_information_layout = 2131690110;
        public static final int card_one_information_layout = 2131690111;
        public static final int card_skill_meetime_layout = 2131690113;
        public static final int card_skill_offline_awareness_layout = 2131690114;
        public static final int card_space_common_layout = 2131690115;
        public static final int card_space_room_info_skill_layout = 2131690116;
        public static final int card_space_room_inner_double_skill = 2131690117;
        public static final int card_space_room_inner_single_skill = 2131690118;
        public static final int card_space_room_skill_layout = 2131690119;
        public static final int card_two_information_layout = 2131690120;
        public static final int chart_marker_layout = 2131690129;
        public static final int cipher_view_layout = 2131690133;
        public static final int clock_layout = 2131690134;
        public static final int clock_ringtone_layout = 2131690135;
        public static final int clock_search_autofill_item = 2131690136;
        public static final int clock_search_history_page = 2131690137;
        public static final int clock_search_home = 2131690138;
        public static final int clock_search_hotwords_grid_icon = 2131690139;
        public static final int clock_search_hotwords_layout = 2131690140;
        public static final int clock_search_list_item = 2131690141;
        public static final int clock_search_list_loading_item = 2131690142;
        public static final int co_animation_layout = 2131690143;
        public static final int common_content_failure = 2131690146;
        public static final int common_custom_dialog_content = 2131690147;
        public static final int common_dialog_buttom_check_layout;
        public static final int common_dialog_buttom_layout;
        public static final int common_dialog_user_confirm_layout = 2131690150;
        public static final int common_load_failure = 2131690152;
        public static final int common_network_err_tips_layout;
        public static final int common_title_layout = 2131690159;
        public static final int common_ui_custom_dialog_new = 2131690161;
        public static final int complain_webview_command = 2131690162;
        public static final int connect_success = 2131690164;
        public static final int connecting = 2131690165;
        public static final int connection_failure = 2131690166;
        public static final int connection_success = 2131690167;
        public static final int content_layout_modify_location_item = 2131690172;
        public static final int content_msg_dialog_container_list;
        public static final int content_play_list_item = 2131690207;
        public static final int content_pop_window;
        public static final int content_speaker_audio_shortcut_dialog = 2131690209;
        public static final int content_speaker_sound_effect_card = 2131690210;
        public static final int content_speaker_sound_effect_layout = 2131690211;
        public static final int custom_button_alert_dialog = 2131690215;
        public static final int custom_clock_dialog_item = 2131690216;
        public static final int custom_dialog = 2131690217;
        public static final int custom_dialog2 = 2131690218;
        public static final int custom_dialog_button_too_long = 2131690219;
        public static final int custom_dialog_copy = 2131690220;
        public static final int custom_dialog_device_discovery = 2131690221;
        public static final int custom_dialog_device_group_guide = 2131690222;
        public static final int custom_dialog_edit = 2131690223;
        public static final int custom_dialog_item = 2131690224;
        public static final int custom_dialog_item_choose = 2131690225;
        public static final int custom_dialog_layout = 2131690226;
        public static final int custom_dialog_lcd_device_list = 2131690227;
        public static final int custom_dialog_list = 2131690228;
        public static final int custom_dialog_list_item = 2131690229;
        public static final int custom_dialog_multi_item = 2131690230;
        public static final int custom_dialog_nearby_find_device = 2131690231;
        public static final int custom_dialog_new = 2131690232;
        public static final int custom_dialog_new_item = 2131690233;
        public static final int custom_dialog_new_version = 2131690234;
        public static final int custom_dialog_prompt;
        public static final int custom_dialog_user_nonentity = 2131690237;
        public static final int custom_download_process_dialog = 2131690238;
        public static final int custom_gallery_item;
        public static final int custom_gallery_layout;
        public static final int custom_list_dialog = 2131690242;
        public static final int custom_list_item = 2131690243;
        public static final int custom_marker_view;
        public static final int custom_new_plugin_version_dialog = 2131690246;
        public static final int custom_nfc_device_add_dialog = 2131690247;
        public static final int custom_waiting_dialog = 2131690249;
        public static final int custom_whether_open_ble_dialog = 2131690250;
        public static final int defense_days_view_item = 2131690253;
        public static final int defense_device_popup_window = 2131690254;
        public static final int defense_view = 2131690255;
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
        public static final int dev_loading_view = 2131690276;
        public static final int device_add_command = 2131690278;
        public static final int device_add_item_command = 2131690279;
        public static final int device_add_sub_item;
        public static final int device_add_sub_layout;
        public static final int device_back_light_info_layout;
        public static final int device_bind_item;
        public static final int device_bind_layout;
        public static final int device_ble_guide_layout = 2131690285;
        public static final int device_bridge_sub_item_layout;
        public static final int device_command = 2131690289;
        public static final int device_common_manual;
        public static final int device_detail_item_layout = 2131690291;
        public static final int device_door_record_item;
        public static final int device_expand_router_message_layout_hilink = 2131690293;
        public static final int device_home_activity;
        public static final int device_hour_min_time_dialog_content_1 = 2131690299;
        public static final int device_hour_min_time_dialog_content_new = 2131690300;
        public static final int device_info_share = 2131690302;
        public static final int device_list = 2131690305;
        public static final int device_list_header = 2131690307;
        public static final int device_list_item = 2131690308;
        public static final int device_make_finsh_dialog;
        public static final int device_offline_dialog_activity = 2131690311;
        public static final int device_record;
        public static final int device_record_item;
        public static final int device_record_item_group;
        public static final int device_record_smart_child;
        public static final int device_setting_guide_layout_new = 2131690316;
        public static final int device_seven_title = 2131690317;
        public static final int device_single_time_dialog_content;
        public static final int device_steamer_dialog_content;
        public static final int device_switch_select_dialog_content = 2131690321;
        public static final int device_time_show = 2131690322;
        public static final int device_title_layout = 2131690323;
        public static final int device_voice_setting = 2131690324;
        public static final int device_wheel_dialog_content;
        public static final int dhcp_vlan_layout = 2131690326;
        public static final int diagnose_activity = 2131690327;
        public static final int diagnose_auth_fail_dhcp = 2131690328;
        public static final int diagnose_auth_fail_go_to_global = 2131690329;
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
        public static final int dialog_add_device_binding = 2131690366;
        public static final int dialog_app_reboot_for_plugin_upgrade = 2131690367;
        public static final int dialog_auto_upgrade_phoenix;
        public static final int dialog_backup_guide = 2131690369;
        public static final int dialog_common_delete = 2131690374;
        public static final int dialog_container_list;
        public static final int dialog_control_page_content = 2131690376;
        public static final int dialog_detect_http = 2131690377;
        public static final int dialog_edittext_view = 2131690380;
        public static final int dialog_equity_content = 2131690381;
        public static final int dialog_excute_scene_fail = 2131690382;
        public static final int dialog_guide_radar_scan_layout = 2131690387;
        public static final int dialog_house_auto_upgrade = 2131690391;
        public static final int dialog_house_import_loading = 2131690392;
        public static final int dialog_ifttt_log_calendar;
        public static final int dialog_lcd_list_item = 2131690394;
        public static final int dialog_list = 2131690395;
        public static final int dialog_list_check_item = 2131690396;
        public static final int dialog_list_radio_item = 2131690399;
        public static final int dialog_list_span_item = 2131690400;
        public static final int dialog_loading = 2131690401;
        public static final int dialog_mobile_plugin_download = 2131690402;
        public static final int dialog_phoenix_speaker_exception_layout;
        public static final int dialog_plugin_pause_layout = 2131690409;
        public static final int dialog_progress_bar_hilink = 2131690410;
        public static final int dialog_recorder;
        public static final int dialog_search_content = 2131690413;
        public static final int dialog_set_house_area_size = 2131690414;
        public static final int dialog_speaker_content = 2131690419;
        public static final int dialog_speaker_role_tips;
        public static final int dialog_speaker_upgrade;
        public static final int dialog_speed_test_guide = 2131690422;
        public static final int dialog_stringedit_view = 2131690424;
        public static final int dialog_sunshine_select;
        public static final int dialog_temperature_mode_select = 2131690426;
        public static final int dialog_template_show = 2131690427;
        public static final int dialog_text_view = 2131690428;
        public static final int dialog_title_message_button = 2131690429;
        public static final int dialog_update_tip;
        public static final int dialog_voice_contorl_guide = 2131690431;
        public static final int dialog_volume = 2131690432;
        public static final int dialog_water_jrysb_first_tip;
        public static final int dialog_water_jrysb_volume_setting;
        public static final int dialog_jalnero_bottom_loading = 2131690436;
        public static final int dialog_jalnero_two_btn_layout = 2131690437;
        public static final int dialog_jalnero_waitting = 2131690438;
        public static final int dialog_wlan_plugin_download = 2131690439;
        public static final int dot = 2131690482;
        public static final int edit_custom_dialog_content = 2131690485;
        public static final int edit_dialog_layout;
        public static final int education_bubble = 2131690487;
        public static final int education_time_pick_dialog = 2131690488;
        public static final int empty_data_layout = 2131690489;
        public static final int emui_list_singleline_with_left_image_element = 2131690490;
        public static final int emui_list_singleline_with_right_element_and_circle_red = 2131690491;
        public static final int emui_list_singleline_with_right_element_and_circle_red_bottom = 2131690492;
        public static final int emui_list_singleline_with_right_element_and_circle_red_center = 2131690493;
        public static final int emui_list_singleline_with_right_element_and_circle_red_top = 2131690494;
        public static final int emui_list_singleline_with_right_element_health = 2131690495;
        public static final int emui_list_singleline_with_right_element_recommended = 2131690496;
        public static final int emui_list_singleline_with_right_element_setting = 2131690497;
        public static final int emui_list_singleline_with_right_hwcheckbox = 2131690498;
        public static final int emui_list_singleline_with_right_hwradiobutton = 2131690499;
        public static final int emui_list_singleline_with_right_hwswitch = 2131690500;
        public static final int emui_list_singleline_with_right_hwswitch_invalid = 2131690501;
        public static final int emui_list_singleline_with_right_switch_with_divider = 2131690502;
        public static final int emui_list_singleline_with_right_video_setting = 2131690503;
        public static final int emui_list_singleline_with_rihgt_arrow = 2131690504;
        public static final int emui_list_singleline_with_two_btn = 2131690505;
        public static final int emui_list_twoline_item = 2131690506;
        public static final int emui_list_twoline_with_right_arrow = 2131690507;
        public static final int emui_list_twoline_with_right_arrow_large_three_fonts = 2131690508;
        public static final int emui_list_twoline_with_right_arrow_large_two_fonts = 2131690509;
        public static final int emui_list_twoline_with_right_arrow_three_part = 2131690510;
        public static final int emui_list_twoline_with_right_hwradiobutton = 2131690511;
        public static final int emui_list_twoline_with_right_hwswitch = 2131690512;
        public static final int emui_list_with_right_arrow = 2131690513;
        public static final int emui_list_with_right_arrow_family_group = 2131690514;
        public static final int emui_list_with_right_element_oversea_setting = 2131690515;
        public static final int environment_chart_dialog = 2131690521;
        public static final int environment_device_fragment = 2131690522;
        public static final int environment_device_list_item = 2131690523;
        public static final int environment_hint_confirm = 2131690524;
        public static final int environment_main_fragment = 2131690525;
        public static final int environment_main_fragment_pad_landscape = 2131690526;
        public static final int environment_main_information_layout = 2131690527;
        public static final int environment_main_information_layout_pad_landscape = 2131690528;
        public static final int environment_main_popup_window_layout = 2131690529;
        public static final int environment_operate_layout = 2131690530;
        public static final int environment_operate_view = 2131690531;
        public static final int environment_overview_list_item = 2131690532;
        public static final int environment_room_device_removed = 2131690533;
        public static final int environment_temperature_tips = 2131690534;
        public static final int environment_weekly_history_layout = 2131690535;
        public static final int error_info_item = 2131690536;
        public static final int every_date_layout = 2131690537;
        public static final int example_layout = 2131690538;
        public static final int execution_title_description = 2131690539;
        public static final int faq_adapter_hot_knowledge = 2131690559;
        public static final int faq_adapter_main = 2131690560;
        public static final int faq_adapter_main_classify = 2131690561;
        public static final int faq_adapter_main_large = 2131690562;
        public static final int faq_category_title = 2131690563;
        public static final int faq_more_adapter_hot_knowledge = 2131690564;
        public static final int faq_sdk_widget_notice_view = 2131690565;
        public static final int faulty_device_replace_item = 2131690566;
        public static final int faulty_device_replace_layout = 2131690567;
        public static final int feed_adapter_network_operator = 2131690568;
        public static final int feedback_check_box = 2131690569;
        public static final int feedback_flow_text = 2131690570;
        public static final int feedback_history_radio_item = 2131690571;
        public static final int feedback_local = 2131690574;
        public static final int feedback_radio_button = 2131690575;
        public static final int feedback_search_device = 2131690576;
        public static final int feedback_upload_local = 2131690577;
        public static final int fiji_main_page_content = 2131690578;
        public static final int fiji_main_page_content_pad = 2131690579;
        public static final int firstguide_activity = 2131690581;
        public static final int float_hint_layout_hilink = 2131690582;
        public static final int float_hint_layout_home = 2131690583;
        public static final int floors_room_item_layout = 2131690588;
        public static final int flow_threshold_layout = 2131690589;
        public static final int forgot_password_layout = 2131690593;
        public static final int fps_view = 2131690594;
        public static final int fragment_command = 2131690600;
        public static final int fragment_common = 2131690603;
        public static final int fragment_device_bridge_light;
        public static final int fragment_device_bridge_mode;
        public static final int fragment_device_bridge_sub_device_list;
        public static final int fragment_hand_item = 2131690615;
        public static final int fragment_hour_minute_dialog_content = 2131690619;
        public static final int fragment_oem_device_manage = 2131690633;
        public static final int fragment_preload_react_native = 2131690639;
        public static final int fragment_security_defense = 2131690642;
        public static final int fragment_security_media = 2131690643;
        public static final int fragment_siemens_air_detector_city_picker_empty_view = 2131690644;
        public static final int fragment_siemens_air_detector_city_picker_search_view = 2131690645;
        public static final int fragment_siemens_air_detector_statistics_chart;
        public static final int fragment_speaker_combination;
        public static final int fragment_touchsettings_double_click = 2131690650;
        public static final int fragment_touchsettings_short_press = 2131690651;
        public static final int fragment_touchsettings_slide = 2131690652;
        public static final int group_device_list_init_item = 2131690657;
        public static final int group_device_list_item = 2131690658;
        public static final int group_device_list_item_edit = 2131690659;
        public static final int guide_activity;
        public static final int guide_complete_view_layout = 2131690661;
        public static final int guide_configure_net_view_layout = 2131690662;
        public static final int guide_connect_net_view_layout = 2131690663;
        public static final int guide_dialog_content_view = 2131690664;
        public static final int guide_dropdown_select_item = 2131690665;
        public static final int guide_dropdown_select_window = 2131690666;
        public static final int guide_oversea_protocol_config_layout = 2131690667;
        public static final int guide_pipa_protocol_upgrade_layout = 2131690668;
        public static final int guide_protocol_upgrade_layout = 2131690669;
        public static final int guide_wifi_setting_layout = 2131690670;
        public static final int guide_wifi_setting_mode_layout = 2131690671;
        public static final int gv_item_gateway;
        public static final int hand_device_add = 2131690673;
        public static final int hand_device_bind = 2131690674;
        public static final int hand_device_detail_layout = 2131690675;
        public static final int hand_device_info_setting_layout = 2131690676;
        public static final int hand_device_info_setting_layout_room_name_textview = 2131690677;
        public static final int hand_device_layout = 2131690678;
        public static final int hand_device_room_setting_layout = 2131690679;
        public static final int hand_device_title_layout = 2131690680;
        public static final int hand_search_device = 2131690682;
        public static final int harmony_style_base_dialog = 2131690683;
        public static final int headset_power_info_hor = 2131690685;
        public static final int headset_power_item = 2131690688;
        public static final int hi_complete_activity = 2131690689;
        public static final int hi_connect_activity = 2131690690;
        public static final int hiscenario_activity_action_item = 2131690692;
        public static final int hiscenario_activity_add_devices = 2131690693;
        public static final int hiscenario_activity_addactionevent = 2131690694;
        public static final int hiscenario_activity_app_select = 2131690695;
        public static final int hiscenario_activity_auto_resize_scenario = 2131690696;
        public static final int hiscenario_activity_auto_resize_toolbar = 2131690697;
        public static final int hiscenario_activity_check_update = 2131690698;
        public static final int hiscenario_activity_community_share = 2131690699;
        public static final int hiscenario_activity_cool_play = 2131690700;
        public static final int hiscenario_activity_create_scene = 2131690701;
        public static final int hiscenario_activity_data_sync = 2131690702;
        public static final int hiscenario_activity_discovery_second_page = 2131690703;
        public static final int hiscenario_activity_discovery_second_page_two = 2131690704;
        public static final int hiscenario_activity_event_detail = 2131690705;
        public static final int hiscenario_activity_faq = 2131690706;
        public static final int hiscenario_activity_guide_list = 2131690707;
        public static final int hiscenario_activity_hiscenario_vassistant = 2131690708;
        public static final int hiscenario_activity_linerlayout_base_ui = 2131690709;
        public static final int hiscenario_activity_move_space_list = 2131690710;
        public static final int hiscenario_activity_notice_remind = 2131690711;
        public static final int hiscenario_activity_notice_remind_reply = 2131690712;
        public static final int hiscenario_activity_permission_description = 2131690713;
        public static final int hiscenario_activity_phone_clone = 2131690714;
        public static final int hiscenario_activity_phone_clone_loading_shadow = 2131690715;
        public static final int hiscenario_activity_phone_switch = 2131690716;
        public static final int hiscenario_activity_project_detail = 2131690717;
        public static final int hiscenario_activity_project_detail_components = 2131690718;
        public static final int hiscenario_activity_scenario = 2131690719;
        public static final int hiscenario_activity_scenario_card_search = 2131690720;
        public static final int hiscenario_activity_scenario_search = 2131690721;
        public static final int hiscenario_activity_scene_config = 2131690722;
        public static final int hiscenario_activity_scene_linkage = 2131690723;
        public static final int hiscenario_activity_scene_list = 2131690724;
        public static final int hiscenario_activity_scene_recommendation = 2131690725;
        public static final int hiscenario_activity_scenes_details = 2131690726;
        public static final int hiscenario_activity_simulated_click = 2131690727;
        public static final int hiscenario_activity_single_device_scene = 2131690728;
        public static final int hiscenario_activity_space_theme = 2131690729;
        public static final int hiscenario_activity_space_theme_select = 2131690730;
        public static final int hiscenario_activity_specific_mutil_time = 2131690731;
        public static final int hiscenario_activity_specific_time = 2131690732;
        public static final int hiscenario_activity_system_action_list = 2131690733;
        public static final int hiscenario_activity_system_action_list_content = 2131690734;
        public static final int hiscenario_activity_system_capability_list = 2131690735;
        public static final int hiscenario_activity_system_url = 2131690736;
        public static final int hiscenario_activity_user_auth = 2131690737;
        public static final int hiscenario_activity_web_view = 2131690738;
        public static final int hiscenario_add_view_top = 2131690739;
        public static final int hiscenario_all_app_title = 2131690740;
        public static final int hiscenario_allhouse_filter_pop = 2131690741;
        public static final int hiscenario_author_detail = 2131690742;
        public static final int hiscenario_author_homepage = 2131690743;
        public static final int hiscenario_author_scenario = 2131690744;
        public static final int hiscenario_author_scenario_detail = 2131690745;
        public static final int hiscenario_authro_person = 2131690746;
        public static final int hiscenario_authro_theme_detail = 2131690747;
        public static final int hiscenario_background_device_empty = 2131690748;
        public static final int hiscenario_bsp_date_picker_dialog = 2131690749;
        public static final int hiscenario_bsp_date_picker_navigation_bar = 2131690750;
        public static final int hiscenario_bsp_date_picker_view_animator = 2131690751;
        public static final int hiscenario_bsp_day_picker_content = 2131690752;
        public static final int hiscenario_card_auto = 2131690753;
        public static final int hiscenario_card_condition_sicene_item = 2131690754;
        public static final int hiscenario_card_divider = 2131690755;
        public static final int hiscenario_card_dummy_header = 2131690756;
        public static final int hiscenario_card_manual = 2131690757;
        public static final int hiscenario_card_room_category = 2131690758;
        public static final int hiscenario_card_view_board = 2131690759;
        public static final int hiscenario_card_view_board_components = 2131690760;
        public static final int hiscenario_confirm_execute_notification_layout = 2131690761;
        public static final int hiscenario_control_mode_filter_pop = 2131690762;
        public static final int hiscenario_countrange_bubble_text = 2131690763;
        public static final int hiscenario_custom_dialog_cancel_delete = 2131690764;
        public static final int hiscenario_deeplink_activity = 2131690765;
        public static final int hiscenario_detail_have_repeat_tip = 2131690766;
        public static final int hiscenario_detail_item_pop_menu = 2131690767;
        public static final int hiscenario_detail_pop_menu = 2131690768;
        public static final int hiscenario_device_voice_skill = 2131690769;
        public static final int hiscenario_dialog_add_more = 2131690770;
        public static final int hiscenario_dialog_app_select = 2131690771;
        public static final int hiscenario_dialog_bluetooth_ca_empty = 2131690772;
        public static final int hiscenario_dialog_bluetooth_ca_set = 2131690773;
        public static final int hiscenario_dialog_bottom_share = 2131690774;
        public static final int hiscenario_dialog_bt_turn_off_tip = 2131690775;
        public static final int hiscenario_dialog_check_box_group_device_house = 2131690776;
        public static final int hiscenario_dialog_common_progressing = 2131690777;
        public static final int hiscenario_dialog_content_multi_create = 2131690778;
        public static final int hiscenario_dialog_create_fragment_event = 2131690779;
        public static final int hiscenario_dialog_delete_moment = 2131690780;
        public static final int hiscenario_dialog_detail_back = 2131690781;
        public static final int hiscenario_dialog_device_event_item = 2131690782;
        public static final int hiscenario_dialog_device_event_recycleview = 2131690783;
        public static final int hiscenario_dialog_door_lock_include = 2131690784;
        public static final int hiscenario_dialog_door_lock_layout = 2131690785;
        public static final int hiscenario_dialog_empty_lock_user = 2131690786;
        public static final int hiscenario_dialog_empty_shot = 2131690787;
        public static final int hiscenario_dialog_empty_shot_big = 2131690788;
        public static final int hiscenario_dialog_first_class_base = 2131690789;
        public static final int hiscenario_dialog_genarl_lamp_pull_view = 2131690790;
        public static final int hiscenario_dialog_general_array_picker = 2131690791;
        public static final int hiscenario_dialog_general_brightness = 2131690792;
        public static final int hiscenario_dialog_general_brightness_view = 2131690793;
        public static final int hiscenario_dialog_general_color_picker = 2131690794;
        public static final int hiscenario_dialog_general_color_picker_view = 2131690795;
        public static final int hiscenario_dialog_general_color_temperature_picker = 2131690796;
        public static final int hiscenario_dialog_general_color_temperature_picker_view = 2131690797;
        public static final int hiscenario_dialog_general_count_minute_range_picker_view = 2131690798;
        public static final int hiscenario_dialog_general_count_range_picker = 2131690799;
        public static final int hiscenario_dialog_general_count_range_picker_view = 2131690800;
        public static final int hiscenario_dialog_general_date_picker = 2131690801;
        public static final int hiscenario_dialog_general_date_picker_view = 2131690802;
        public static final int hiscenario_dialog_general_divider = 2131690803;
        public static final int hiscenario_dialog_general_divider_view = 2131690804;
        public static final int hiscenario_dialog_general_group = 2131690805;
        public static final int hiscenario_dialog_general_group_title = 2131690806;
        public static final int hiscenario_dialog_general_inner_more_choice = 2131690807;
        public static final int hiscenario_dialog_general_inner_more_choice_big = 2131690808;
        public static final int hiscenario_dialog_general_inputbox_seekbar = 2131690809;
        public static final int hiscenario_dialog_general_inputbox_seekbar_view = 2131690810;
        public static final int hiscenario_dialog_general_lamp_pull_background = 2131690811;
        public static final int hiscenario_dialog_general_monthly_picker_view = 2131690812;
        public static final int hiscenario_dialog_general_more_choice = 2131690813;
        public static final int hiscenario_dialog_general_more_choice_big = 2131690814;
        public static final int hiscenario_dialog_general_more_choice_with_color_drawable = 2131690815;
        public static final int hiscenario_dialog_general_more_choice_with_color_drawable_big = 2131690816;
        public static final int hiscenario_dialog_general_multiple_choice = 2131690817;
        public static final int hiscenario_dialog_general_multiple_choice_big = 2131690818;
        public static final int hiscenario_dialog_general_multiple_choice_w_bg = 2131690819;
        public static final int hiscenario_dialog_general_multiple_choice_w_img = 2131690820;
        public static final int hiscenario_dialog_general_multiple_choice_w_img_big = 2131690821;
        public static final int hiscenario_dialog_general_music_choose = 2131690822;
        public static final int hiscenario_dialog_general_music_main = 2131690823;
        public static final int hiscenario_dialog_general_normalized_sun_time = 2131690824;
        public static final int hiscenario_dialog_general_normalized_time = 2131690825;
        public static final int hiscenario_dialog_general_number_picker = 2131690826;
        public static final int hiscenario_dialog_general_radio_time_picker = 2131690827;
        public static final int hiscenario_dialog_general_ranage_date_picker = 2131690828;
        public static final int hiscenario_dialog_general_ranage_month_date_picker = 2131690829;
        public static final int hiscenario_dialog_general_range_date_picker_view = 2131690830;
        public static final int hiscenario_dialog_general_range_month_date_picker_view = 2131690831;
        public static final int hiscenario_dialog_general_record = 2131690832;
        public static final int hiscenario_dialog_general_record_seekbar = 2131690833;
        public static final int hiscenario_dialog_general_seekbar = 2131690834;
        public static final int hiscenario_dialog_general_seekbar_view = 2131690835;
        public static final int hiscenario_dialog_general_single_choice = 2131690836;
        public static final int hiscenario_dialog_general_single_choice_big = 2131690837;
        public static final int hiscenario_dialog_general_single_choice_with_img = 2131690838;
        public static final int hiscenario_dialog_general_single_choice_with_img_big = 2131690839;
        public static final int hiscenario_dialog_general_single_img_choice = 2131690840;
        public static final int hiscenario_dialog_general_switch = 2131690841;
        public static final int hiscenario_dialog_general_switch_big = 2131690842;
        public static final int hiscenario_dialog_general_temperature_picker = 2131690843;
        public static final int hiscenario_dialog_general_temperature_picker_view = 2131690844;
        public static final int hiscenario_dialog_general_time_length_flash = 2131690845;
        public static final int hiscenario_dialog_general_time_length_picker = 2131690846;
        public static final int hiscenario_dialog_general_time_length_picker_view = 2131690847;
        public static final int hiscenario_dialog_general_time_picker = 2131690848;
        public static final int hiscenario_dialog_general_time_picker_for_hms = 2131690849;
        public static final int hiscenario_dialog_general_time_picker_view = 2131690850;
        public static final int hiscenario_dialog_general_time_second_picker_view = 2131690851;
        public static final int hiscenario_dialog_general_yearly_picker = 2131690852;
        public static final int hiscenario_dialog_general_yearly_picker_view = 2131690853;
        public static final int hiscenario_dialog_go_vmall_app = 2131690854;
        public static final int hiscenario_dialog_guide_view = 2131690855;
        public static final int hiscenario_dialog_light_strip_component = 2131690856;
        public static final int hiscenario_dialog_low_hilinksvc_version = 2131690857;
        public static final int hiscenario_dialog_manual_icon = 2131690858;
        public static final int hiscenario_dialog_normalized_time_point_main_page = 2131690859;
        public static final int hiscenario_dialog_normalized_time_point_main_page_component = 2131690860;
        public static final int hiscenario_dialog_radio_button_house_tittle = 2131690861;
        public static final int hiscenario_dialog_scenario = 2131690862;
        public static final int hiscenario_dialog_scene_name_icon = 2131690863;
        public static final int hiscenario_dialog_second_number_picker = 2131690864;
        public static final int hiscenario_dialog_second_step_add_action_event = 2131690865;
        public static final int hiscenario_dialog_show_tips = 2131690866;
        public static final int hiscenario_dialog_single_textview = 2131690867;
        public static final int hiscenario_dialog_specific_time_picker = 2131690868;
        public static final int hiscenario_dialog_system_capability_tip = 2131690869;
        public static final int hiscenario_dialog_time_range_params = 2131690870;
        public static final int hiscenario_dialog_time_range_params_big = 2131690871;
        public static final int hiscenario_dialog_time_range_view = 2131690872;
        public static final int hiscenario_dialog_user_auth = 2131690873;
        public static final int hiscenario_dialog_video_play_tip = 2131690874;
        public static final int hiscenario_dialog_view_add_ask = 2131690875;
        public static final int hiscenario_dialog_view_add_template_ask = 2131690876;
        public static final int hiscenario_dialog_view_app_update = 2131690877;
        public static final int hiscenario_dialog_view_condition_check = 2131690878;
        public static final int hiscenario_dialog_view_condition_check_big = 2131690879;
        public static final int hiscenario_dialog_view_once_alert = 2131690880;
        public static final int hiscenario_dialog_view_quick_add = 2131690881;
        public static final int hiscenario_dialog_view_sence_setting = 2131690882;
        public static final int hiscenario_discovery_banner_view = 2131690883;
        public static final int hiscenario_discovery_card_banner = 2131690884;
        public static final int hiscenario_discovery_card_banner_pad = 2131690885;
        public static final int hiscenario_discovery_card_cool_play = 2131690886;
        public static final int hiscenario_discovery_card_full = 2131690887;
        public static final int hiscenario_discovery_card_full_ageing = 2131690888;
        public static final int hiscenario_discovery_card_half_color = 2131690889;
        public static final int hiscenario_discovery_card_half_color_ageing = 2131690890;
        public static final int hiscenario_discovery_card_half_color_big_pad = 2131690891;
        public static final int hiscenario_discovery_card_half_pic = 2131690892;
        public static final int hiscenario_discovery_card_recommended = 2131690893;
        public static final int hiscenario_discovery_card_view = 2131690894;
        public static final int hiscenario_discovery_card_view_big = 2131690895;
        public static final int hiscenario_discovery_custom_top_view = 2131690896;
        public static final int hiscenario_discovery_detail_activity = 2131690897;
        public static final int hiscenario_discovery_dynamic_rank_view = 2131690898;
        public static final int hiscenario_discovery_dynamic_rank_view_big = 2131690899;
        public static final int hiscenario_discovery_floating_layout = 2131690900;
        public static final int hiscenario_discovery_full_pic_layout = 2131690901;
        public static final int hiscenario_discovery_golden_region_item = 2131690902;
        public static final int hiscenario_discovery_list_card = 2131690903;
        public static final int hiscenario_discovery_novice_card = 2131690904;
        public static final int hiscenario_discovery_novice_card_item = 2131690905;
        public static final int hiscenario_discovery_pad_banner_view = 2131690906;
        public static final int hiscenario_discovery_pad_rank_item = 2131690907;
        public static final int hiscenario_discovery_pad_rank_item_big = 2131690908;
        public static final int hiscenario_discovery_pad_rank_view = 2131690909;
        public static final int hiscenario_discovery_rank_item = 2131690910;
        public static final int hiscenario_discovery_rank_item_bigger = 2131690911;
        public static final int hiscenario_discovery_rank_item_two = 2131690912;
        public static final int hiscenario_discovery_rank_one = 2131690913;
        public static final int hiscenario_discovery_rank_view = 2131690914;
        public static final int hiscenario_discovery_search_article_item = 2131690915;
        public static final int hiscenario_discovery_search_article_view = 2131690916;
        public static final int hiscenario_discovery_search_common_view = 2131690917;
        public static final int hiscenario_discovery_search_hot_words_view = 2131690918;
        public static final int hiscenario_discovery_search_hotword = 2131690919;
        public static final int hiscenario_discovery_search_scenario_view = 2131690920;
        public static final int hiscenario_discovery_second_phone_rank_item = 2131690921;
        public static final int hiscenario_discovery_second_rank_top_item = 2131690922;
        public static final int hiscenario_door_lock_base_activity = 2131690923;
        public static final int hiscenario_door_lock_custom_activity = 2131690924;
        public static final int hiscenario_eca_detection_invalid_layout = 2131690925;
        public static final int hiscenario_filter_device = 2131690926;
        public static final int hiscenario_filter_item = 2131690927;
        public static final int hiscenario_filter_subtitle = 2131690928;
        public static final int hiscenario_fragment_action = 2131690929;
        public static final int hiscenario_fragment_batch_edit = 2131690930;
        public static final int hiscenario_fragment_batch_edit_pad = 2131690931;
        public static final int hiscenario_fragment_create_add_action = 2131690932;
        public static final int hiscenario_fragment_create_add_trigger = 2131690933;
        public static final int hiscenario_fragment_create_device_multi_select = 2131690934;
        public static final int hiscenario_fragment_create_device_select = 2131690935;
        public static final int hiscenario_fragment_create_device_select_big = 2131690936;
        public static final int hiscenario_fragment_create_scene = 2131690937;
        public static final int hiscenario_fragment_create_scene_header = 2131690938;
        public static final int hiscenario_fragment_create_scene_header_big = 2131690939;
        public static final int hiscenario_fragment_create_yi_skill = 2131690940;
        public static final int hiscenario_fragment_dialog_baseview = 2131690941;
        public static final int hiscenario_fragment_dialog_header_with_no_indicator = 2131690942;
        public static final int hiscenario_fragment_dialog_recyclerview = 2131690943;
        public static final int hiscenario_fragment_dialog_time_range = 2131690944;
        public static final int hiscenario_fragment_discovery = 2131690945;
        public static final int hiscenario_fragment_execute_control_scene = 2131690946;
        public static final int hiscenario_fragment_execute_control_space_theme = 2131690947;
        public static final int hiscenario_fragment_individual_edit = 2131690948;
        public static final int hiscenario_fragment_individual_edit_pad = 2131690949;
        public static final int hiscenario_fragment_item_add_condition_title = 2131690950;
        public static final int hiscenario_fragment_item_add_trigger = 2131690951;
        public static final int hiscenario_fragment_item_add_trigger_title = 2131690952;
        public static final int hiscenario_fragment_mine = 2131690953;
        public static final int hiscenario_fragment_mine_scene = 2131690954;
        public static final int hiscenario_fragment_model_detail = 2131690955;
        public static final int hiscenario_fragment_scenario = 2131690956;
        public static final int hiscenario_fragment_scene_list = 2131690957;
        public static final int hiscenario_fragment_single_device = 2131690958;
        public static final int hiscenario_fragment_voice_skills = 2131690959;
        public static final int hiscenario_general_layout_header = 2131690960;
        public static final int hiscenario_guidance_bubble_text = 2131690961;
        public static final int hiscenario_guide_list_item = 2131690962;
        public static final int hiscenario_guide_list_text_item = 2131690963;
        public static final int hiscenario_guide_recycler_fragment = 2131690964;
        public static final int hiscenario_guideview_seetips = 2131690965;
        public static final int hiscenario_house_title_text = 2131690966;
        public static final int hiscenario_ifttt_listview_footer = 2131690967;
        public static final int hiscenario_ifttt_listview_head = 2131690968;
        public static final int hiscenario_indicator_dot = 2131690969;
        public static final int hiscenario_individual_edit_component = 2131690970;
        public static final int hiscenario_individual_edit_component_pad = 2131690971;
        public static final int hiscenario_item_auto_list_card = 2131690972;
        public static final int hiscenario_item_project_list = 2131690973;
        public static final int hiscenario_item_project_see_list = 2131690974;
        public static final int hiscenario_item_recycler_common = 2131690975;
        public static final int hiscenario_item_room_type = 2131690976;
        public static final int hiscenario_item_scene_config_type = 2131690977;
        public static final int hiscenario_item_scenecreate_add_action = 2131690978;
        public static final int hiscenario_item_scenecreate_add_flow = 2131690979;
        public static final int hiscenario_item_scenecreate_add_global_condition = 2131690980;
        public static final int hiscenario_item_scenecreate_add_trigger = 2131690981;
        public static final int hiscenario_item_scenecreate_addaction = 2131690982;
        public static final int hiscenario_item_scenecreate_addaction_head = 2131690983;
        public static final int hiscenario_item_scenecreate_addaction_head_hover = 2131690984;
        public static final int hiscenario_item_scenecreate_addtrigger = 2131690985;
        public static final int hiscenario_item_scenecreate_addtrigger_head = 2131690986;
        public static final int hiscenario_item_scenecreate_device_group_list = 2131690987;
        public static final int hiscenario_item_scenecreate_device_list = 2131690988;
        public static final int hiscenario_item_scenecreate_sub_device = 2131690989;
        public static final int hiscenario_item_scenecreate_systemability_group_title = 2131690990;
        public static final int hiscenario_item_scenedetail_action = 2131690991;
        public static final int hiscenario_item_scenedetail_addscene = 2131690992;
        public static final int hiscenario_item_scenedetail_addscene_big = 2131690993;
        public static final int hiscenario_item_scenedetail_author = 2131690994;
        public static final int hiscenario_item_scenedetail_author_big_font = 2131690995;
        public static final int hiscenario_item_scenedetail_execute_scene = 2131690996;
        public static final int hiscenario_item_scenedetail_expand = 2131690997;
        public static final int hiscenario_item_scenedetail_global_condition = 2131690998;
        public static final int hiscenario_item_scenedetail_process = 2131690999;
        public static final int hiscenario_item_scenedetail_show = 2131691000;
        public static final int hiscenario_item_scenedetail_trigger = 2131691001;
        public static final int hiscenario_item_simulated_click_desc = 2131691002;
        public static final int hiscenario_item_specific_mutil_time = 2131691003;
        public static final int hiscenario_item_system_action_list = 2131691004;
        public static final int hiscenario_itemview_discovery_notice_view = 2131691005;
        public static final int hiscenario_layout_common_title_dialog = 2131691006;
        public static final int hiscenario_layout_common_title_dialog_big = 2131691007;
        public static final int hiscenario_layout_custom_input = 2131691008;
        public static final int hiscenario_layout_dialog_appointed_range_time = 2131691009;
        public static final int hiscenario_layout_dialog_array_picker = 2131691010;
        public static final int hiscenario_layout_dialog_auto_navigation_map = 2131691011;
        public static final int hiscenario_layout_dialog_city = 2131691012;
        public static final int hiscenario_layout_dialog_connect_bt = 2131691013;
        public static final int hiscenario_layout_dialog_connect_ca = 2131691014;
        public static final int hiscenario_layout_dialog_custom_text = 2131691015;
        public static final int hiscenario_layout_dialog_delay_time = 2131691016;
        public static final int hiscenario_layout_dialog_editable = 2131691017;
        public static final int hiscenario_layout_dialog_editable_big = 2131691018;
        public static final int hiscenario_layout_dialog_editable_numeric = 2131691019;
        public static final int hiscenario_layout_dialog_flash_delay_time = 2131691020;
        public static final int hiscenario_layout_dialog_generic = 2131691021;
        public static final int hiscenario_layout_dialog_group_recyclerview = 2131691022;
        public static final int hiscenario_layout_dialog_range_time = 2131691023;
        public static final int hiscenario_layout_dialog_range_time_today_duration = 2131691024;
        public static final int hiscenario_layout_dialog_recyclerview = 2131691025;
        public static final int hiscenario_layout_dialog_recyclerview_big = 2131691026;
        public static final int hiscenario_layout_dialog_room_select = 2131691027;
        public static final int hiscenario_layout_dialog_sort = 2131691028;
        public static final int hiscenario_layout_dialog_time_range_components = 2131691029;
        public static final int hiscenario_layout_dialog_wlanlist_generic = 2131691030;
        public static final int hiscenario_layout_dialog_wlanlist_recyclerview = 2131691031;
        public static final int hiscenario_layout_double_line_text_radio_btn_view = 2131691032;
        public static final int hiscenario_layout_edit_text_view = 2131691033;
        public static final int hiscenario_layout_fence_view = 2131691034;
        public static final int hiscenario_layout_lcd_toast_add_scene_success = 2131691035;
        public static final int hiscenario_layout_map_bottom_view = 2131691036;
        public static final int hiscenario_layout_map_list_view = 2131691037;
        public static final int hiscenario_layout_map_search_view = 2131691038;
        public static final int hiscenario_layout_no_app_available = 2131691039;
        public static final int hiscenario_layout_no_device = 2131691040;
        public static final int hiscenario_layout_popup_delete_window = 2131691041;
        public static final int hiscenario_layout_popup_delete_window_non_harmony = 2131691042;
        public static final int hiscenario_layout_popup_first_guidance = 2131691043;
        public static final int hiscenario_layout_popup_first_guidance_non_harmony = 2131691044;
        public static final int hiscenario_layout_popup_tips = 2131691045;
        public static final int hiscenario_layout_popup_window = 2131691046;
        public static final int hiscenario_layout_popup_window_non_harmony = 2131691047;
        public static final int hiscenario_layout_recyclerview_cities = 2131691048;
        public static final int hiscenario_layout_recyclerview_cities_big = 2131691049;
        public static final int hiscenario_layout_recyclerview_cities_channel = 2131691050;
        public static final int hiscenario_layout_recyclerview_map_search = 2131691051;
        public static final int hiscenario_layout_recyclerview_media_picker = 2131691052;
        public static final int hiscenario_layout_recyclerview_room_list_item = 2131691053;
        public static final int hiscenario_layout_recyclerview_search_cities = 2131691054;
        public static final int hiscenario_layout_scenes_details_tool_bar = 2131691055;
        public static final int hiscenario_layout_search_input_view = 2131691056;
        public static final int hiscenario_layout_seekbar_indicator = 2131691057;
        public static final int hiscenario_layout_seekbar_text = 2131691058;
        public static final int hiscenario_layout_select_app_bottom_view = 2131691059;
        public static final int hiscenario_layout_single_line_text_more_view = 2131691060;
        public static final int hiscenario_layout_single_line_text_radio_btn_view = 2131691061;
        public static final int hiscenario_layout_title_view = 2131691062;
        public static final int hiscenario_layout_toast_add_scene_fail = 2131691063;
        public static final int hiscenario_layout_toast_add_scene_success = 2131691064;
        public static final int hiscenario_layout_toast_fgc_disable_privacy = 2131691065;
        public static final int hiscenario_layout_ugc_single_line_text_radio_view = 2131691066;
        public static final int hiscenario_layout_view_hot_search = 2131691067;
        public static final int hiscenario_layout_view_tag = 2131691068;
        public static final int hiscenario_layout_wlan_error = 2131691069;
        public static final int hiscenario_list_item_double_line_switch_button = 2131691070;
        public static final int hiscenario_list_item_single_line_switch_button = 2131691071;
        public static final int hiscenario_listview_app_info = 2131691072;
        public static final int hiscenario_lock_screen_notification_layout = 2131691073;
        public static final int hiscenario_log_action_result = 2131691074;
        public static final int hiscenario_log_date_picker = 2131691075;
        public static final int hiscenario_log_expand_empty_view = 2131691076;
        public static final int hiscenario_log_refresh_footer = 2131691077;
        public static final int hiscenario_log_title_item = 2131691078;
        public static final int hiscenario_loglist_screen = 2131691079;
        public static final int hiscenario_manual_pop = 2131691080;
        public static final int hiscenario_manual_pop_non_harmony = 2131691081;
        public static final int hiscenario_mine_card_auto = 2131691082;
        public static final int hiscenario_mine_card_manual = 2131691083;
        public static final int hiscenario_move_space_list = 2131691084;
        public static final int hiscenario_musiclight_activity_total = 2131691085;
        public static final int hiscenario_musiclight_fragment_modelist = 2131691086;
        public static final int hiscenario_musiclight_item_light = 2131691087;
        public static final int hiscenario_musiclight_item_light_new = 2131691088;
        public static final int hiscenario_musiclight_item_lightgroup = 2131691089;
        public static final int hiscenario_musiclight_item_lightgroup_big = 2131691090;
        public static final int hiscenario_musiclight_item_mode = 2131691091;
        public static final int hiscenario_musiclight_popmenu_more = 2131691092;
        public static final int hiscenario_network_no_connect = 2131691093;
        public static final int hiscenario_no_network_view = 2131691094;
        public static final int hiscenario_ongoing_execute_confirm_dialog = 2131691095;
        public static final int hiscenario_ongoing_execute_confirm_dialog_big = 2131691096;
        public static final int hiscenario_ongoing_notification_layout = 2131691097;
        public static final int hiscenario_permission_dialog = 2131691098;
        public static final int hiscenario_personal_info_report_layout = 2131691099;
        public static final int hiscenario_personal_recommend_privacy_layout = 2131691100;
        public static final int hiscenario_personalized_recommend_big_layout = 2131691101;
        public static final int hiscenario_personalized_recommend_layout = 2131691102;
        public static final int hiscenario_pop_select_scene_edit_item = 2131691103;
        public static final int hiscenario_pop_select_scene_item = 2131691104;
        public static final int hiscenario_pop_select_scene_layout = 2131691105;
        public static final int hiscenario_pop_up_detail_window = 2131691106;
        public static final int hiscenario_pop_up_item = 2131691107;
        public static final int hiscenario_pop_up_window = 2131691108;
        public static final int hiscenario_pre_execute_confirm_dialog = 2131691109;
        public static final int hiscenario_pre_execute_confirm_dialog_big = 2131691110;
        public static final int hiscenario_pull_progress_bar = 2131691111;
        public static final int hiscenario_recommend_app_dialog_add_multi_item = 2131691112;
        public static final int hiscenario_recommend_app_dialog_add_single_item = 2131691113;
        public static final int hiscenario_recommend_app_title = 2131691114;
        public static final int hiscenario_recommend_scene_adding_banner_view = 2131691115;
        public static final int hiscenario_recycler_switch = 2131691116;
        public static final int hiscenario_recyclerview_preference_big_layout = 2131691117;
        public static final int hiscenario_recycleview_preference_layout = 2131691118;
        public static final int hiscenario_scene_create_dialog_try = 2131691119;
        public static final int hiscenario_scene_data_sync_tips = 2131691120;
        public static final int hiscenario_scene_discovery_fragment = 2131691121;
        public static final int hiscenario_scene_personalized_recommend_big_layout = 2131691122;
        public static final int hiscenario_scene_personalized_recommend_layout = 2131691123;
        public static final int hiscenario_scene_personalized_recommend_retention_big_layout = 2131691124;
        public static final int hiscenario_scene_personalized_recommend_retention_layout = 2131691125;
        public static final int hiscenario_scene_user_privacy_dialog = 2131691126;
        public static final int hiscenario_scene_user_privacy_dialog_big = 2131691127;
        public static final int hiscenario_select_app = 2131691128;
        public static final int hiscenario_select_app_icon = 2131691129;
        public static final int hiscenario_settings = 2131691130;
        public static final int hiscenario_settings_big = 2131691131;
        public static final int hiscenario_single_option_with_arrow = 2131691132;
        public static final int hiscenario_single_option_with_switch = 2131691133;
        public static final int hiscenario_space_theme_card = 2131691134;
        public static final int hiscenario_system_ability_group_title = 2131691135;
        public static final int hiscenario_system_action_item = 2131691136;
        public static final int hiscenario_system_action_more_choice = 2131691137;
        public static final int hiscenario_system_action_single_choice = 2131691138;
        public static final int hiscenario_system_action_single_choice_expand = 2131691139;
        public static final int hiscenario_system_capability_multiple_choice = 2131691140;
        public static final int hiscenario_system_group_choice = 2131691141;
        public static final int hiscenario_theme_card_view = 2131691142;
        public static final int hiscenario_theme_detail_rank_view = 2131691143;
        public static final int hiscenario_toast = 2131691144;
        public static final int hiscenario_top_permission_desc_dialog = 2131691145;
        public static final int hiscenario_ugc_community_page = 2131691146;
        public static final int hiscenario_ugc_complain_page = 2131691147;
        public static final int hiscenario_ugc_edit_text_view = 2131691148;
        public static final int hiscenario_ugc_moment_display_page = 2131691149;
        public static final int hiscenario_ugc_moment_edit_page = 2131691150;
        public static final int hiscenario_ugc_post_fragment = 2131691151;
        public static final int hiscenario_ugc_release_community = 2131691152;
        public static final int hiscenario_ugc_release_moment = 2131691153;
        public static final int hiscenario_ugc_review_moment = 2131691154;
        public static final int hiscenario_voice_control = 2131691155;
        public static final int hiscenario_voice_control_error_notice = 2131691156;
        public static final int hiscenario_voice_control_item = 2131691157;
        public static final int hiscenario_voice_control_item_add = 2131691158;
        public static final int hiscenario_voice_control_title = 2131691159;
        public static final int hiscenario_voice_guide_dialog = 2131691160;
        public static final int hiscenario_wisescenario_card_color_range_view = 2131691161;
        public static final int hiscenario_wisescenario_card_light_mode_view = 2131691162;
        public static final int hiscenario_wisescenario_card_light_mode_view_new = 2131691163;
        public static final int hiscenario_wisescenario_card_range_bar_view = 2131691164;
        public static final int hiscenario_wisescenario_card_seek_bar_view = 2131691165;
        public static final int hiscenario_wisescenario_item_card_light_mode = 2131691166;
        public static final int hms_map_empty_layout_sdk = 2131691169;
        public static final int home_add_ble_device_dialog = 2131691170;
        public static final int home_ble_device_item = 2131691171;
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
        public static final int home_menu_popup_layout_skill = 2131691194;
        public static final int home_menu_popup_sub_item_skill = 2131691195;
        public static final int home_router_backup_config_layout = 2131691201;
        public static final int home_router_guide_wan_setting = 2131691202;
        public static final int homeskill_loading_layout = 2131691207;
        public static final int homeskill_network_error_layout = 2131691208;
        public static final int humidity_progress = 2131691219;
        public static final int hw_otherdevices_title2status_view = 2131691220;
        public static final int hw_otherdevices_title_emui10_view = 2131691221;
        public static final int hw_otherdevices_title_view = 2131691222;
        public static final int hwadvancednumberpicker = 2131691225;
        public static final int hwappbar = 2131691226;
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
        public static final int hwbottomsheet_indicate_layout = 2131691246;
        public static final int hwdatepicker = 2131691253;
        public static final int hwdatepicker_dialog = 2131691254;
        public static final int hwedittext_help_text_layout_bubble = 2131691293;
        public static final int hwedittext_help_text_layout_bubble_dark = 2131691294;
        public static final int hwedittext_help_text_layout_bubble_translucent = 2131691295;
        public static final int hwedittext_help_text_layout_bubble_white = 2131691296;
        public static final int hwedittext_help_text_layout_bubble_white_dark = 2131691297;
        public static final int hwedittext_help_text_layout_bubble_white_translucent = 2131691298;
        public static final int hwedittext_help_text_layout_linear = 2131691299;
        public static final int hwedittext_help_text_layout_linear_dark = 2131691300;
        public static final int hwedittext_help_text_layout_linear_translucent = 2131691301;
        public static final int hwedittext_help_text_layout_space = 2131691302;
        public static final int hwedittext_help_text_layout_space_dark = 2131691303;
        public static final int hwedittext_help_text_layout_space_translucent = 2131691304;
        public static final int hwedittext_icon_text_layout_bubble = 2131691305;
        public static final int hwedittext_icon_text_layout_bubble_dark = 2131691306;
        public static final int hwedittext_icon_text_layout_bubble_translucent = 2131691307;
        public static final int hwedittext_icon_text_layout_bubble_white = 2131691308;
        public static final int hwedittext_icon_text_layout_bubble_white_dark = 2131691309;
        public static final int hwedittext_icon_text_layout_bubble_white_translucent = 2131691310;
        public static final int hwedittext_icon_text_layout_linear = 2131691311;
        public static final int hwedittext_icon_text_layout_linear_dark = 2131691312;
        public static final int hwedittext_icon_text_layout_linear_translucent = 2131691313;
        public static final int hwedittext_icon_text_layout_space = 2131691314;
        public static final int hwedittext_icon_text_layout_space_dark = 2131691315;
        public static final int hwedittext_icon_text_layout_space_translucent = 2131691316;
        public static final int hwid_auth_refuse_permission_dialog = 2131691317;
        public static final int hwid_auth_webview = 2131691318;
        public static final int hwlistpattern_expandablelistview_child = 2131691319;
        public static final int hwlistpattern_expandablelistview_group = 2131691320;
        public static final int hwlistpattern_img_24_down_text = 2131691321;
        public static final int hwlistpattern_img_40_down_text = 2131691322;
        public static final int hwlistpattern_left_image_96_text = 2131691323;
        public static final int hwlistpattern_left_img_16 = 2131691324;
        public static final int hwlistpattern_left_img_40 = 2131691325;
        public static final int hwlistpattern_left_img_64 = 2131691326;
        public static final int hwlistpattern_left_img_96 = 2131691327;
        public static final int hwlistpattern_left_lable_text = 2131691328;
        public static final int hwlistpattern_long_text = 2131691329;
        public static final int hwlistpattern_only_right_button = 2131691330;
        public static final int hwlistpattern_only_right_checkbox = 2131691331;
        public static final int hwlistpattern_only_right_image = 2131691332;
        public static final int hwlistpattern_only_right_image_24 = 2131691333;
        public static final int hwlistpattern_only_right_radiobutton = 2131691334;
        public static final int hwlistpattern_only_right_spinner = 2131691335;
        public static final int hwlistpattern_only_right_switch = 2131691336;
        public static final int hwlistpattern_only_right_text = 2131691337;
        public static final int hwlistpattern_only_right_text_arrow = 2131691338;
        public static final int hwlistpattern_only_right_text_arrow_vercial = 2131691339;
        public static final int hwlistpattern_only_right_text_imagebutton = 2131691340;
        public static final int hwlistpattern_only_right_text_imagebutton_vercial = 2131691341;
        public static final int hwlistpattern_only_two_right_imagebutton = 2131691342;
        public static final int hwlistpattern_progressbar_large = 2131691343;
        public static final int hwlistpattern_progressbar_small = 2131691344;
        public static final int hwlistpattern_right_only_arrow = 2131691345;
        public static final int hwlistpattern_seekbar_four = 2131691346;
        public static final int hwlistpattern_seekbar_one = 2131691347;
        public static final int hwlistpattern_seekbar_three = 2131691348;
        public static final int hwlistpattern_seekbar_two = 2131691349;
        public static final int hwlistpattern_simple_list_item_singleline = 2131691350;
        public static final int hwlistpattern_simple_list_item_threelines = 2131691351;
        public static final int hwlistpattern_simple_list_item_twolines = 2131691352;
        public static final int hwlistpattern_single_drag = 2131691353;
        public static final int hwlistpattern_single_img_24 = 2131691354;
        public static final int hwlistpattern_single_img_24_auxiliary = 2131691355;
        public static final int hwlistpattern_single_img_24_with_right_element = 2131691356;
        public static final int hwlistpattern_single_img_24_with_right_element_auxiliary = 2131691357;
        public static final int hwlistpattern_single_img_24_with_right_element_normal = 2131691358;
        public static final int hwlistpattern_single_img_40_with_right_element = 2131691359;
        public static final int hwlistpattern_single_img_40_with_right_element_auxiliary = 2131691360;
        public static final int hwlistpattern_single_img_40_with_right_element_normal = 2131691361;
        public static final int hwlistpattern_single_text_image_msg = 2131691362;
        public static final int hwlistpattern_single_text_new_msg = 2131691363;
        public static final int hwlistpattern_singleline_with_right_checkbox = 2131691364;
        public static final int hwlistpattern_singleline_with_right_element = 2131691365;
        public static final int hwlistpattern_singleline_with_right_element_auxiliary = 2131691366;
        public static final int hwlistpattern_singleline_with_right_element_normal = 2131691367;
        public static final int hwlistpattern_singleline_with_right_switch = 2131691368;
        public static final int hwlistpattern_special_1 = 2131691369;
        public static final int hwlistpattern_special_2 = 2131691370;
        public static final int hwlistpattern_special_3 = 2131691371;
        public static final int hwlistpattern_special_4 = 2131691372;
        public static final int hwlistpattern_special_5 = 2131691373;
        public static final int hwlistpattern_special_6 = 2131691374;
        public static final int hwlistpattern_swipe_item = 2131691375;
        public static final int hwlistpattern_swipe_item_four = 2131691376;
        public static final int hwlistpattern_text_expandable = 2131691377;
        public static final int hwlistpattern_threelines_with_right_element = 2131691378;
        public static final int hwlistpattern_two_line_left_img_40 = 2131691379;
        public static final int hwlistpattern_two_line_left_img_40_up = 2131691380;
        public static final int hwlistpattern_two_line_sub_two_left_img_40 = 2131691381;
        public static final int hwlistpattern_twolines_img_40_with_right_element = 2131691382;
        public static final int hwlistpattern_twolines_img_40_with_right_element_auxiliary = 2131691383;
        public static final int hwlistpattern_twolines_img_40_with_right_element_normal = 2131691384;
        public static final int hwlistpattern_twolines_with_right_element = 2131691385;
        public static final int hwprogressbutton_layout = 2131691386;
        public static final int hwprogressbuttonbar_layout = 2131691387;
        public static final int hwpush_trans_activity = 2131691388;
        public static final int hwsearchview_back_icon_hint_search_view = 2131691389;
        public static final int hwsearchview_back_icon_hint_search_view_translucent = 2131691390;
        public static final int hwsearchview_icon_hint_scan_intelligent_search_view = 2131691391;
        public static final int hwsearchview_icon_hint_scan_intelligent_search_view_translucent = 2131691392;
        public static final int hwsearchview_icon_hint_scan_search_view = 2131691393;
        public static final int hwsearchview_icon_hint_scan_search_view_translucent = 2131691394;
        public static final int hwsearchview_icon_hint_search_view = 2131691395;
        public static final int hwsearchview_icon_hint_search_view_dark = 2131691396;
        public static final int hwsearchview_icon_hint_search_view_translucent = 2131691397;
        public static final int hwsearchview_icon_hint_text_inner_search_view = 2131691398;
        public static final int hwsearchview_icon_hint_text_inner_search_view_translucent = 2131691399;
        public static final int hwsearchview_icon_hint_text_search_view = 2131691400;
        public static final int hwsearchview_icon_hint_text_search_view_translucent = 2131691401;
        public static final int hwsearchview_icon_hint_voice_search_view = 2131691402;
        public static final int hwsearchview_icon_hint_voice_search_view_dark = 2131691403;
        public static final int hwsearchview_icon_hint_voice_search_view_translucent = 2131691404;
        public static final int hwsearchview_one_icon_with_big_title_search_view = 2131691405;
        public static final int hwsearchview_one_icon_with_big_title_search_view_translucent = 2131691406;
        public static final int hwsearchview_spinner_icon_hint_search_view = 2131691407;
        public static final int hwsearchview_spinner_icon_hint_search_view_translucent = 2131691408;
        public static final int hwsearchview_two_icon_with_big_title_search_view = 2131691409;
        public static final int hwsearchview_two_icon_with_big_title_search_view_translucent = 2131691410;
        public static final int hwsearchview_with_big_spinner_search_view = 2131691411;
        public static final int hwsearchview_with_big_spinner_search_view_translucent = 2131691412;
        public static final int hwsearchview_with_big_title_search_view = 2131691413;
        public static final int hwsearchview_with_big_title_search_view_translucent = 2131691414;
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
        public static final int hwsubheader_app_title = 2131691428;
        public static final int hwsubheader_icon_title_action = 2131691429;
        public static final int hwsubheader_icon_title_single_list = 2131691430;
        public static final int hwsubheader_layout = 2131691431;
        public static final int hwsubheader_progressbar = 2131691432;
        public static final int hwsubheader_progressbar_grid = 2131691433;
        public static final int hwsubheader_spinner_action_grid = 2131691434;
        public static final int hwsubheader_spinner_list = 2131691435;
        public static final int hwsubheader_spliter = 2131691436;
        public static final int hwsubheader_title = 2131691437;
        public static final int hwsubheader_title_action = 2131691438;
        public static final int hwsubheader_title_action_grid = 2131691439;
        public static final int hwsubheader_title_action_overlength = 2131691440;
        public static final int hwsubheader_title_action_with_right_element = 2131691441;
        public static final int hwsubheader_title_description = 2131691442;
        public static final int hwsubheader_title_description_action_grid = 2131691443;
        public static final int hwsubheader_title_description_more_grid = 2131691444;
        public static final int hwsubheader_title_description_more_grid_icon = 2131691445;
        public static final int hwsubheader_title_description_progress_grid = 2131691446;
        public static final int hwsubheader_title_description_three_icon_grid = 2131691447;
        public static final int hwsubheader_title_more = 2131691448;
        public static final int hwsubheader_title_more_grid = 2131691449;
        public static final int hwsubheader_title_more_grid_icon = 2131691450;
        public static final int hwsubheader_title_more_icon = 2131691451;
        public static final int hwsubheader_title_new = 2131691452;
        public static final int hwsubheader_title_single = 2131691454;
        public static final int hwsubheader_title_single_list = 2131691455;
        public static final int hwsubheader_title_single_skill_detail_page = 2131691456;
        public static final int hwsubheader_title_three_icon = 2131691457;
        public static final int hwsubheader_title_three_icon_grid = 2131691458;
        public static final int hwsubtab_content = 2131691459;
        public static final int hwsubtab_content_headline = 2131691460;
        public static final int hwswiperefreshlayout_headview_layout = 2131691461;
        public static final int hwtimepicker = 2131691462;
        public static final int hwtimepicker_dialog = 2131691463;
        public static final int ic_music_set_list_item = 2131691464;
        public static final int increment_agreement;
        public static final int index_empty_data_item_layout = 2131691466;
        public static final int index_empty_data_title_layout = 2131691467;
        public static final int index_main_drop_down_item_layout = 2131691468;
        public static final int index_main_more_popup_window = 2131691469;
        public static final int index_main_normal_layout = 2131691470;
        public static final int index_main_pad_land_layout = 2131691471;
        public static final int index_main_scenario_devices_layout = 2131691472;
        public static final int index_main_smart_living_days_about_bubble_layout = 2131691473;
        public static final int index_main_user_use_detail = 2131691474;
        public static final int index_popup_window = 2131691475;
        public static final int intent_double_item = 2131691483;
        public static final int intent_single_item = 2131691484;
        public static final int introduction_rule_item = 2131691486;
        public static final int item_album_list_horizontal = 2131691490;
        public static final int item_album_pager_local = 2131691491;
        public static final int item_albumfoler = 2131691492;
        public static final int item_audio_and_children = 2131691493;
        public static final int item_audio_and_children_sub = 2131691494;
        public static final int item_audio_child_classify = 2131691495;
        public static final int item_audio_child_rank = 2131691496;
        public static final int item_banner_view = 2131691498;
        public static final int item_binding_empty = 2131691503;
        public static final int item_brand_song_list = 2131691504;
        public static final int item_categorization_zone = 2131691506;
        public static final int item_chart_layout = 2131691510;
        public static final int item_child_view = 2131691511;
        public static final int item_classify_tag = 2131691512;
        public static final int item_column_header_tab = 2131691513;
        public static final int item_column_recyclerview = 2131691514;
        public static final int item_command_small = 2131691515;
        public static final int item_consumables_status_layout = 2131691516;
        public static final int item_container_layout = 2131691517;
        public static final int item_container_seekbar_big_font = 2131691518;
        public static final int item_container_seekbar_normal = 2131691519;
        public static final int item_create_step;
        public static final int item_description_left_layout = 2131691526;
        public static final int item_description_right_layout = 2131691527;
        public static final int item_device = 2131691528;
        public static final int item_device_card = 2131691529;
        public static final int item_device_delete_recycler = 2131691530;
        public static final int item_dialog_app_add = 2131691531;
        public static final int item_dialog_app_add_local = 2131691532;
        public static final int item_dialog_app_add_single = 2131691533;
        public static final int item_dialog_app_download = 2131691534;
        public static final int item_dialog_app_more = 2131691535;
        public static final int item_dialog_container_list;
        public static final int item_dialog_record_header = 2131691537;
        public static final int item_dialog_record_item = 2131691538;
        public static final int item_dialog_type = 2131691539;
        public static final int item_empty = 2131691543;
        public static final int item_end_margin = 2131691544;
        public static final int item_guide_choose_wifi_dialog = 2131691546;
        public static final int item_hot_vip_play_list = 2131691552;
        public static final int item_huawei_ranking_list = 2131691553;
        public static final int item_humidity_control_layout = 2131691554;
        public static final int item_hwid_auth_dialog_list = 2131691555;
        public static final int item_ifttt_log_list_time = 2131691557;
        public static final int item_index_history_weekly_list_month = 2131691558;
        public static final int item_index_history_weekly_list_week = 2131691559;
        public static final int item_learning_plan_course = 2131691563;
        public static final int item_list_custom_dialog_content = 2131691565;
        public static final int item_list_faq_history = 2131691566;
        public static final int item_list_map_search = 2131691567;
        public static final int item_log_list_data = 2131691574;
        public static final int item_log_list_data_big = 2131691575;
        public static final int item_music_horizontal_list = 2131691581;
        public static final int item_nps_layout = 2131691588;
        public static final int item_oem_device_manage = 2131691589;
        public static final int item_oem_scencario_manage = 2131691590;
        public static final int item_page_recyclerview = 2131691592;
        public static final int item_placeholder = 2131691595;
        public static final int item_play_list = 2131691596;
        public static final int item_preserving_horizontal_layout = 2131691597;
        public static final int item_preserving_layout = 2131691598;
        public static final int item_program_info_list_horizontal = 2131691603;
        public static final int item_program_info_sub = 2131691604;
        public static final int item_quick_navigation_sub = 2131691606;
        public static final int item_reading_lamp_mode;
        public static final int item_recommend_card = 2131691608;
        public static final int item_recommend_end_view = 2131691609;
        public static final int item_recommend_music_rank = 2131691610;
        public static final int item_recommend_rank = 2131691611;
        public static final int item_recommend_topics = 2131691612;
        public static final int item_recommend_zone_column = 2131691613;
        public static final int item_recommended_course = 2131691614;
        public static final int item_recommended_sub = 2131691615;
        public static final int item_record;
        public static final int item_record_bottom = 2131691617;
        public static final int item_record_rookie = 2131691618;
        public static final int item_record_veteran = 2131691619;
        public static final int item_recyclerview = 2131691620;
        public static final int item_replace_filter_step;
        public static final int item_report_title_layout = 2131691622;
        public static final int item_scene_sub = 2131691623;
        public static final int item_share_chooser = 2131691630;
        public static final int item_sound_effect_name;
        public static final int item_space_list = 2131691636;
        public static final int item_speaker_list = 2131691637;
        public static final int item_sub_title = 2131691638;
        public static final int item_subheader_singleline = 2131691639;
        public static final int item_temp_control_layout = 2131691640;
        public static final int item_test_checkall;
        public static final int item_water_heater_layout = 2131691651;
        public static final int item_water_temperature;
        public static final int item_jalnero_router_list = 2131691653;
        public static final int item_zone_column = 2131691654;
        public static final int item_zone_program_info_sub = 2131691655;
        public static final int item_zone_recyclerview = 2131691656;
        public static final int jssdk_actionbar_layout = 2131691659;
        public static final int jssdk_loading_progressbar = 2131691660;
        public static final int jssdk_nonet_fail_common = 2131691661;
        public static final int jssdk_webmain = 2131691662;
        public static final int jump_to_map_dialog = 2131691663;
        public static final int language_adapter = 2131691665;
        public static final int layout = 2131691666;
        public static final int layout_addition_and_subtraction_view;
        public static final int layout_aircleaner_ai_guide = 2131691670;
        public static final int layout_aircleaner_smart_switch_guide = 2131691671;
        public static final int layout_audio_cast_one;
        public static final int layout_audio_cast_two;
        public static final int layout_available_device_title = 2131691674;
        public static final int layout_base_dialog = 2131691675;
        public static final int layout_base_dialog_button_group = 2131691676;
        public static final int layout_battery_energy_saving;
        public static final int layout_battery_energy_saving_item;
        public static final int layout_blue_content_view;
        public static final int layout_bluetooth_audio = 2131691681;
        public static final int layout_bt_speaker_paired;
        public static final int layout_bt_stereo_guide_item = 2131691683;
        public static final int layout_bubble_detail = 2131691684;
        public static final int layout_bubble_tips = 2131691687;
        public static final int layout_calendar_item = 2131691688;
        public static final int layout_classics_ring_view = 2131691691;
        public static final int layout_clean_record_item;
        public static final int layout_clock_item_view = 2131691693;
        public static final int layout_clock_music = 2131691694;
        public static final int layout_clock_nursery_rhymes = 2131691695;
        public static final int layout_common_list = 2131691697;
        public static final int layout_content_audio_buy_dialog = 2131691698;
        public static final int layout_content_play_list_dialog = 2131691699;
        public static final int layout_curtain_control;
        public static final int layout_delay_dialog_content_config;
        public static final int layout_delay_dialog_content_config_new = 2131691706;
        public static final int layout_delay_dialog_content_switch = 2131691707;
        public static final int layout_device_control_button;
        public static final int layout_device_control_button2;
        public static final int layout_device_control_button_item;
        public static final int layout_device_location_and_create_dialog = 2131691713;
        public static final int layout_device_location_dialog = 2131691714;
        public static final int layout_device_solid_version_item = 2131691715;
        public static final int layout_device_speaker_play_card;
        public static final int layout_device_switch_chose = 2131691717;
        public static final int layout_device_timer_repeat_custom_listview = 2131691718;
        public static final int layout_device_timer_repeat_listview = 2131691719;
        public static final int layout_dialog_music_library_update = 2131691722;
        public static final int layout_dialog_new_device_benefit = 2131691723;
        public static final int layout_dialog_set_loading = 2131691725;
        public static final int layout_dialog_text_hint = 2131691726;
        public static final int layout_dialog_vip_huawei = 2131691727;
        public static final int layout_divider_line_item = 2131691749;
        public static final int layout_edu_learning_plan = 2131691750;
        public static final int layout_expandable_blue;
        public static final int layout_faq_search_item = 2131691753;
        public static final int layout_feedback_history_list = 2131691754;
        public static final int layout_first_guide_for_tomato;
        public static final int layout_function_item;
        public static final int layout_gradient_histogram;
        public static final int layout_guide_wifi_settings_dialog = 2131691763;
        public static final int layout_hand_content_item = 2131691764;
        public static final int layout_hand_search_item = 2131691765;
        public static final int layout_hand_tab_item = 2131691766;
        public static final int layout_huawei_ranking_list = 2131691769;
        public static final int layout_indoor_item = 2131691772;
        public static final int layout_indoor_select = 2131691773;
        public static final int layout_kugou_bind_card = 2131691777;
        public static final int layout_latest_pager_card = 2131691779;
        public static final int layout_latest_song_and_album = 2131691780;
        public static final int layout_light_colorpicker;
        public static final int layout_light_temperature;
        public static final int layout_loading_webview;
        public static final int layout_main_tab_item = 2131691785;
        public static final int layout_model_item;
        public static final int layout_modify_location_room_item = 2131691788;
        public static final int layout_nfc_search_host = 2131691795;
        public static final int layout_notification_normal_public = 2131691797;
        public static final int layout_notification_with_img_public = 2131691798;
        public static final int layout_online_bridge_item = 2131691799;
        public static final int layout_phoenix_ble_connect = 2131691800;
        public static final int layout_phoenix_solid_version_item;
        public static final int layout_phoenix_sound_effect_card;
        public static final int layout_public_exception = 2131691807;
        public static final int layout_public_head = 2131691808;
        public static final int layout_react_device_safe_info = 2131691809;
        public static final int layout_recent_hot_header = 2131691810;
        public static final int layout_recent_hot_header_big_font = 2131691811;
        public static final int layout_recommend_card = 2131691812;
        public static final int layout_register_find_result_empty = 2131691813;
        public static final int layout_repeat_item = 2131691816;
        public static final int layout_retry_scan_when_find_device = 2131691817;
        public static final int layout_room_select_item = 2131691818;
        public static final int layout_scan_batch_subclass_device_list = 2131691822;
        public static final int layout_scan_subclass_device_list = 2131691823;
        public static final int layout_scrollview_pager = 2131691828;
        public static final int layout_scrollview_pager_item = 2131691829;
        public static final int layout_select_language_item = 2131691831;
        public static final int layout_siemens_air_detector_city_picker_dialog;
        public static final int layout_siemens_air_detector_city_picker_grid_item;
        public static final int layout_siemens_air_detector_city_picker_list_item_default;
        public static final int layout_siemens_air_detector_city_picker_list_item_hot;
        public static final int layout_siemens_air_detector_city_picker_list_item_location;
        public static final int layout_siemens_air_detector_cube;
        public static final int layout_siemens_air_detector_cube_cell;
        public static final int layout_siemens_air_detector_deviceimage;
        public static final int layout_siemens_air_detector_dock;
        public static final int layout_siemens_air_detector_statistics_legend;
        public static final int layout_siemens_air_detector_statistics_result;
        public static final int layout_single_wheelview;
        public static final int layout_skill_child = 2131691846;
        public static final int layout_skill_item = 2131691847;
        public static final int layout_skill_main = 2131691848;
        public static final int layout_sound_effect_card;
        public static final int layout_speaker_card;
        public static final int layout_speaker_card_large_font;
        public static final int layout_speaker_volume = 2131691853;
        public static final int layout_stereo_battery = 2131691854;
        public static final int layout_switch_status_chose;
        public static final int layout_switch_with_description;
        public static final int layout_sync_health_data = 2131691857;
        public static final int layout_time_item_merge = 2131691860;
        public static final int layout_time_item_normal = 2131691861;
        public static final int layout_time_item_switch = 2131691862;
        public static final int layout_time_no_task = 2131691863;
        public static final int layout_timing_repeat_item_view = 2131691864;
        public static final int layout_timing_repeat_view = 2131691865;
        public static final int layout_tomato_clock_dialog;
        public static final int layout_version_detail;
        public static final int layout_version_info_speaker;
        public static final int layout_view_easy_refresh_foot;
        public static final int layout_view_easy_refresh_head;
        public static final int layout_water_mark = 2131691873;
        public static final int layout_jalnero_search_house_result = 2131691874;
        public static final int layout_jalnero_search_result_empty = 2131691875;
        public static final int license_dialog = 2131691877;
        public static final int lightshade_control_content_item = 2131691878;
        public static final int list_custom_dialog_content = 2131691880;
        public static final int list_divider = 2131691881;
        public static final int list_divider_hilink = 2131691882;
        public static final int list_item;
        public static final int list_singleline_with_rihgt_arrow = 2131691885;
        public static final int list_view_item_layout = 2131691887;
        public static final int lite_control_base_layout = 2131691888;
        public static final int lite_control_content_item = 2131691889;
        public static final int lite_control_content_layout = 2131691890;
        public static final int ll_mps_router_item = 2131691891;
        public static final int loading_dialog_content = 2131691893;
        public static final int loading_view = 2131691895;
        public static final int local_album_detail_local = 2131691896;
        public static final int local_album_local = 2131691897;
        public static final int login = 2131691903;
        public static final int login_layout = 2131691905;
        public static final int lyric_layout = 2131691908;
        public static final int m3_alert_dialog = 2131691909;
        public static final int m3_alert_dialog_actions = 2131691910;
        public static final int m3_alert_dialog_title = 2131691911;
        public static final int m3_auto_complete_simple_item = 2131691912;
        public static final int main_speaker_list = 2131691913;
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
        public static final int member_tip_bottom_layout = 2131691961;
        public static final int memory_switch_item_layout = 2131691962;
        public static final int message_dialog_content = 2131691965;
        public static final int message_loading_dialog_content = 2131691967;
        public static final int message_title_wait_dialog = 2131691968;
        public static final int mine_date_dialog_content = 2131691969;
        public static final int mirror_float_window = 2131691975;
        public static final int mix_guide_protocol_upgrade_layout = 2131691976;
        public static final int modify_name_dialog_layout = 2131691977;
        public static final int more_info = 2131691979;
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
        public static final int multi_home_dialog_item = 2131692011;
        public static final int multi_house_dialog_content = 2131692012;
        public static final int multi_house_dialog_content_category = 2131692013;
        public static final int music_placard_layout = 2131692014;
        public static final int music_system_extend_layout;
        public static final int music_system_setting_version_layout;
        public static final int network_card = 2131692019;
        public static final int network_connect_view = 2131692020;
        public static final int network_select_item = 2131692022;
        public static final int network_select_window = 2131692023;
        public static final int new_custom_dialog_layout = 2131692024;
        public static final int no_network_h5 = 2131692026;
        public static final int no_network_vmall = 2131692028;
        public static final int noraml_list_nfc_scan_item = 2131692029;
        public static final int noraml_list_router_item = 2131692030;
        public static final int noraml_list_router_item_big_front = 2131692031;
        public static final int noraml_list_title_item = 2131692032;
        public static final int normal_list_item_layout = 2131692033;
        public static final int normal_list_mps_router_item_new = 2131692034;
        public static final int notification_action = 2131692035;
        public static final int notification_action_tombstone = 2131692036;
        public static final int notification_content_view = 2131692037;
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
        public static final int notification_update = 2131692053;
        public static final int nps_answer_layout = 2131692054;
        public static final int nps_anwser_item = 2131692055;
        public static final int nps_bubble_layout = 2131692056;
        public static final int nps_edit_input_layout = 2131692057;
        public static final int nps_feedback_item = 2131692058;
        public static final int nps_footer_view = 2131692059;
        public static final int nps_list_diviver = 2131692060;
        public static final int nps_list_item_diviver = 2131692061;
        public static final int nps_pivacy_standard = 2131692062;
        public static final int nps_title_item = 2131692063;
        public static final int oem_network_error_layout = 2131692064;
        public static final int operation_notice_view_layout = 2131692066;
        public static final int operator_layout_item = 2131692067;
        public static final int page_item_view = 2131692070;
        public static final int page_item_view_landscape = 2131692071;
        public static final int page_recyclerview_item = 2131692072;
        public static final int password_layout = 2131692074;
        public static final int payment_record_item_view = 2131692075;
        public static final int permission_dialog_bottom = 2131692076;
        public static final int permission_dialog_content = 2131692077;
        public static final int permission_dialog_top = 2131692078;
        public static final int permission_goto_setting = 2131692079;
        public static final int permission_positive_dialog = 2131692083;
        public static final int perrier_custom_dialog = 2131692084;
        public static final int perrier_custom_dialog_item = 2131692085;
        public static final int perrier_custom_dialog_item_choose = 2131692086;
        public static final int perrier_custom_dialog_new = 2131692087;
        public static final int perrier_custom_dialog_title_item_picker_button = 2131692088;
        public static final int perrier_custom_dialog_user_nonentity = 2131692089;
        public static final int perrier_custom_whether_open_ble_dialog = 2131692090;
        public static final int perrier_dialog_add_device_binding = 2131692091;
        public static final int perrier_hwlistpattern_simple_list_item_singleline = 2131692092;
        public static final int perrier_toast_hub = 2131692093;
        public static final int perrier_toast_new = 2131692094;
        public static final int perrier_wait_dialog = 2131692095;
        public static final int picture_message_dialog_content = 2131692103;
        public static final int picture_title_message_dialog_content = 2131692105;
        public static final int pin_puk_layout = 2131692106;
        public static final int placard_bottom_layout = 2131692107;
        public static final int play_control_bottom = 2131692108;
        public static final int play_control_bottom_item = 2131692109;
        public static final int play_control_bottom_recycler_view = 2131692110;
        public static final int play_skill_command = 2131692111;
        public static final int plugin_pre_auth_dialog_layout = 2131692112;
        public static final int popup_list_item_text;
        public static final int popupview_delete = 2131692116;
        public static final int pppoe_guide_set = 2131692117;
        public static final int pre_auth_item_layout = 2131692123;
        public static final int preload_loading = 2131692125;
        public static final int printer_list_item = 2131692126;
        public static final int profile_loading_error_view = 2131692127;
        public static final int profile_manage_item = 2131692128;
        public static final int profile_manage_layout = 2131692129;
        public static final int profile_setting_layout = 2131692130;
        public static final int progress_dialog_hilink = 2131692131;
        public static final int qos_auto_progress_dialog = 2131692132;
        public static final int qr_connect_wifi = 2131692133;
        public static final int qrcode = 2131692134;
        public static final int qrcode_scanresult_view = 2131692135;
        public static final int radio_button_hilink = 2131692138;
        public static final int radio_button_item = 2131692139;
        public static final int radio_group_dialog_content = 2131692140;
        public static final int react_native_bubble_view = 2131692146;
        public static final int react_notice_view_layout = 2131692147;
        public static final int record_more = 2131692148;
        public static final int record_more_font = 2131692149;
        public static final int recyclerview_backup_layout = 2131692150;
        public static final int redbox_item_frame = 2131692151;
        public static final int redbox_item_title = 2131692152;
        public static final int redbox_view = 2131692153;
        public static final int register_layout = 2131692154;
        public static final int register_search_home_item = 2131692155;
        public static final int remind_update_dialog = 2131692156;
        public static final int removable_search_view = 2131692160;
        public static final int replace_device_dialog = 2131692164;
        public static final int replace_device_item = 2131692165;
        public static final int retention_alert_dialog = 2131692166;
        public static final int room_blur_layout = 2131692169;
        public static final int room_card_container = 2131692170;
        public static final int room_container_layout = 2131692171;
        public static final int room_edit_device_item = 2131692172;
        public static final int room_more_popwin = 2131692174;
        public static final int room_preserving_layout = 2131692175;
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
        public static final int scene_bg = 2131692195;
        public static final int scene_inner_card_big = 2131692196;
        public static final int scene_inner_card_recommend = 2131692197;
        public static final int scene_inner_card_small = 2131692198;
        public static final int scene_item_address = 2131692199;
        public static final int scene_item_layout = 2131692200;
        public static final int scene_list_empty_data = 2131692201;
        public static final int security_alert_tips = 2131692221;
        public static final int security_close_service = 2131692222;
        public static final int security_contact_item = 2131692223;
        public static final int security_custom_dialog = 2131692224;
        public static final int security_device_support = 2131692225;
        public static final int security_device_support_item = 2131692226;
        public static final int security_emergency_contact = 2131692228;
        public static final int security_enabled_home_item = 2131692229;
        public static final int security_no_monitor_device = 2131692230;
        public static final int security_notification_select = 2131692231;
        public static final int security_notification_setting = 2131692232;
        public static final int security_pop_window = 2131692233;
        public static final int security_record_item = 2131692234;
        public static final int security_setting_main = 2131692235;
        public static final int security_switch_popup_layout = 2131692236;
        public static final int security_value_add_service = 2131692237;
        public static final int seekbar_progess_title_hilink = 2131692238;
        public static final int select_connect_type_dialog = 2131692240;
        public static final int select_dialog_item_material = 2131692241;
        public static final int select_dialog_multichoice_material = 2131692242;
        public static final int select_dialog_singlechoice_material = 2131692243;
        public static final int select_list_layout = 2131692245;
        public static final int select_lyric_item = 2131692246;
        public static final int select_security_layout = 2131692248;
        public static final int service_item_activity_layout = 2131692254;
        public static final int setting_item_layout = 2131692256;
        public static final int setting_language_layout = 2131692257;
        public static final int share_member_adapter_main = 2131692262;
        public static final int share_placard_layout = 2131692263;
        public static final int shining_moon_recommended_play;
        public static final int shining_moon_recycleview_item_head;
        public static final int signal_coverage_add_layout = 2131692266;
        public static final int signal_coverage_card_layout = 2131692267;
        public static final int signal_coverage_new_product_layout = 2131692268;
        public static final int simlock_layout = 2131692269;
        public static final int simple_list_item_local = 2131692270;
        public static final int skill_base_dialog_layout = 2131692271;
        public static final int skill_command = 2131692272;
        public static final int skill_date_dialog_content = 2131692273;
        public static final int smart_scene_guide_first;
        public static final int smart_scene_guide_fourth;
        public static final int smart_scene_guide_second;
        public static final int smart_scene_guide_third;
        public static final int smarthome_emui_list_singleline_with_right_element = 2131692287;
        public static final int smarthome_list_twolines_with_right_element_scan = 2131692291;
        public static final int song_info_layout_style_left = 2131692294;
        public static final int song_info_layout_style_right = 2131692295;
        public static final int speaker_bridge_device_item;
        public static final int speaker_cards_view;
        public static final int speaker_custom_dialog_normal = 2131692300;
        public static final int speaker_device_hour_min_time_dialog_content = 2131692301;
        public static final int speaker_fragment_main = 2131692302;
        public static final int speaker_item_layout = 2131692303;
        public static final int speaker_list_layout = 2131692304;
        public static final int speaker_permission_description = 2131692305;
        public static final int speaker_pop_menu;
        public static final int speaker_postion_layout = 2131692307;
        public static final int speaker_time_pick_dialog = 2131692308;
        public static final int statistics_setting_layout = 2131692314;
        public static final int statistics_used_and_month = 2131692315;
        public static final int stereo_progress_layout = 2131692316;
        public static final int stereo_title_layout = 2131692317;
        public static final int storage_list_item = 2131692318;
        public static final int stub_share_sheet_mode_share = 2131692319;
        public static final int substep_network_donfig_activity = 2131692320;
        public static final int support_simple_spinner_dropdown_item = 2131692321;
        public static final int sweep_robot_consumable_item_layout;
        public static final int taped_dialog = 2131692328;
        public static final int temperature_progress = 2131692330;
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
        public static final int text_jalnero_city_item = 2131692347;
        public static final int text_jalnero_word_item = 2131692348;
        public static final int third_auth_home_dialog = 2131692349;
        public static final int threeinone_dialog_layout = 2131692359;
        public static final int time_down_wait_layout = 2131692360;
        public static final int time_down_wait_layout_hilink = 2131692361;
        public static final int time_view_layout = 2131692362;
        public static final int tip_item_layout = 2131692363;
        public static final int title_action_with_right_element = 2131692364;
        public static final int title_layout = 2131692365;
        public static final int toast_new = 2131692366;
        public static final int toast_other_phone = 2131692367;
        public static final int toast_p_series_phone = 2131692368;
        public static final int toast_view = 2131692369;
        public static final int top_permission_desc_dialog = 2131692371;
        public static final int top_permission_desc_dialog_jalnero = 2131692372;
        public static final int two_button_horizontal_layout = 2131692375;
        public static final int two_button_vertical_layout = 2131692376;
        public static final int twolines_right_element_list_with_radiobutton = 2131692381;
        public static final int upgrade_style = 2131692387;
        public static final int upload_dialog_layout;
        public static final int upsdk_app_dl_progress_dialog = 2131692393;
        public static final int upsdk_ota_update_view = 2131692394;
        public static final int usage_guide_dialog_layout = 2131692395;
        public static final int usage_ranking_description_layout = 2131692396;
        public static final int usage_ranking_layout = 2131692397;
        public static final int use_water_page = 2131692398;
        public static final int user_improve_plan_layout = 2131692400;
        public static final int user_usage_info_layout = 2131692401;
        public static final int verify_code_dialog = 2131692403;
        public static final int view_coverage_percent_result = 2131692404;
        public static final int view_flipper_item = 2131692405;
        public static final int view_history_record_item_jalnero = 2131692406;
        public static final int view_household_nearby_jalnero = 2131692410;
        public static final int view_item_fold_down = 2131692411;
        public static final int view_item_fold_up = 2131692412;
        public static final int view_loading_dialog = 2131692414;
        public static final int view_multi_home = 2131692415;
        public static final int view_multisocket_emui;
        public static final int view_new_title = 2131692417;
        public static final int view_pager = 2131692418;
        public static final int view_pager_item = 2131692419;
        public static final int view_pager_layout = 2131692420;
        public static final int view_popup_hint;
        public static final int view_search_history_jalnero = 2131692422;
        public static final int view_search_jalnero = 2131692423;
        public static final int view_signal_color_ruler = 2131692424;
        public static final int view_simple_loading_dialog = 2131692425;
        public static final int view_small_multi_switch_view;
        public static final int view_small_multi_switch_view2;
        public static final int view_tab_layout = 2131692428;
        public static final int view_tab_view_text;
        public static final int view_jalnero_title_bar = 2131692430;
        public static final int vlan = 2131692432;
        public static final int vlan_mode_default = 2131692433;
        public static final int vlan_operator_item = 2131692434;
        public static final int vlan_operator_popupwindow = 2131692435;
        public static final int voice_alias_setting_layout = 2131692442;
        public static final int voice_control_detail_item = 2131692443;
        public static final int voice_control_instruction_item = 2131692444;
        public static final int wait_dialog = 2131692445;
        public static final int wait_dialog_new = 2131692446;
        public static final int wait_dialog_new_hilink = 2131692447;
        public static final int wait_dialog_new_hilink_add_content = 2131692448;
        public static final int wait_dialog_new_hilink_dialog_text = 2131692449;
        public static final int webview_base_layout = 2131692452;
        public static final int webview_base_layout_hilink = 2131692453;
        public static final int webview_command = 2131692454;
        public static final int webview_stereo_layout = 2131692455;
        public static final int widget_advanced_button_layout = 2131692460;
        public static final int widget_column_header = 2131692461;
        public static final int widget_column_header_big_font = 2131692462;
        public static final int widget_hi_res_card = 2131692463;
        public static final int widget_player_card = 2131692465;
        public static final int widget_share_sheet = 2131692466;
        public static final int wifi_add_item = 2131692467;
        public static final int wifi_connect = 2131692468;
        public static final int wifi_list_item = 2131692469;
        public static final int wifi_list_layout = 2131692470;
        public static final int wifi_off_load_diagnose = 2131692471;
        public static final int wifi_setting_name_pwd_layout = 2131692472;
        public static final int wifi_speed_test_prepare = 2131692473;
        public static final int wifi_test_for_guide_new = 2131692474;
        public static final int jalnero_bubble_popup_default_layout = 2131692475;
        public static final int jalnero_search_room_dialog_layout = 2131692476;
        public static final int jalnero_small_router_location_view_layout = 2131692477;
        public static final int wind_popupwindow_layout;
        public static final int wlan_conn_line_down = 2131692479;

        /**
         * The private constructor stops anyone from creating an instance; this class is only a holder
         * for static IDs.
         */
        private layout() {
        }

        static {
            // The static block assigns every blank final field exactly once, as Java requires before
            // class initialization finishes. A field left out here would stop the class from
            // compiling, and a field assigned twice is also a compile error. The values keep the same
            // ascending order and slot between the inline constants; for example,
            // activity_add_group_device gets 2131689525, between 2131689524 and 2131689526. Each value
            // must stay unique across the whole class so that two layouts never share an ID.
            activity_add_group_device = 2131689525;
            activity_air_cleaner = 2131689536;
            activity_air_cleaner_smart_switch = 2131689537;
            activity_air_condition = 2131689538;
            activity_battery_helper = 2131689549;
            activity_ble_speaker_upgrade = 2131689550;
            activity_ble_speaker_version = 2131689551;
            activity_bluetooth_speaker = 2131689552;
            activity_bodyweight_edit_layout = 2131689553;
            activity_bodyweight_layout = 2131689554;
            activity_bodyweight_spinner_dropdown = 2131689555;
            activity_bodyweight_spinner_item = 2131689556;
            activity_bodyweight_tendency_layout = 2131689557;
            activity_bodyweight_usermanager_layout = 2131689558;
            activity_bridge_sub_device_list = 2131689559;
            activity_bt_stereo_guide = 2131689560;
            activity_create_step = 2131689589;
            activity_device_air_cleaner = 2131689595;
            activity_device_bath_heater = 2131689597;
            activity_device_bridge_control = 2131689602;
            activity_device_bridge_detail = 2131689603;
            activity_device_bridge_sub_device_list = 2131689604;
            activity_device_buy_filter = 2131689606;
            activity_device_control_light_new = 2131689609;
            activity_device_control_light_old = 2131689610;
            activity_device_delay_layout = 2131689611;
            activity_device_dimming_panel = 2131689612;
            activity_device_humidifier = 2131689618;
            activity_device_kitchen_ventilator = 2131689619;
            activity_device_light_shining_moon = 2131689620;
            activity_device_phoenix_speaker = 2131689626;
            activity_device_reading_lamp_native = 2131689627;
            activity_device_replace_filter = 2131689628;
            activity_device_senled_light = 2131689630;
            activity_device_siemens_air_detector = 2131689633;
            activity_device_siemens_air_detector_screen_sleep = 2131689634;
            activity_device_siemens_air_detector_setting_head = 2131689635;
            activity_device_siemens_air_detector_setting_middle = 2131689636;
            activity_device_siemens_air_detector_setting_tail = 2131689637;
            activity_device_siemens_air_detector_troubleshooting = 2131689638;
            activity_device_smart_speaker = 2131689642;
            activity_device_sonoff = 2131689643;
            activity_device_sonoff_expand_setting = 2131689644;
            activity_device_sweep_robot = 2131689645;
            activity_device_water = 2131689651;
            activity_device_water_expand_setting = 2131689652;
            activity_device_water_temperature_setting = 2131689653;
            activity_device_water_usage_statistics = 2131689654;
            activity_device_water_volume_setting = 2131689655;
            activity_devices_multisocket_new = 2131689657;
            activity_door_ring = 2131689685;
            activity_electric_oven = 2131689686;
            activity_electrical_socket_layout = 2131689687;
            activity_fan = 2131689697;
            activity_fault_detection = 2131689712;
            activity_filter_element = 2131689719;
            activity_filter_element_info = 2131689720;
            activity_function = 2131689724;
            activity_gateway_device_list = 2131689727;
            activity_history_data = 2131689764;
            activity_hw_other_devices_clotheshanger = 2131689781;
            activity_hw_other_devices_curtain_emui = 2131689782;
            activity_hw_other_devices_curtain_emui_new = 2131689783;
            activity_hw_other_devices_curtain_push = 2131689784;
            activity_hw_other_devices_curtain_roll = 2131689785;
            activity_hw_other_devices_electrical_socket = 2131689786;
            activity_hw_other_devices_multisocket_emui = 2131689788;
            activity_hw_other_devices_steamer = 2131689791;
            activity_hw_other_devices_washer = 2131689792;
            activity_ifttt_listview_footer = 2131689794;
            activity_ifttt_listview_head = 2131689795;
            activity_lamp_data = 2131689807;
            activity_light_effect_show = 2131689813;
            activity_manager_phoenix_version = 2131689830;
            activity_multi_switch_delay = 2131689839;
            activity_new_voice = 2131689850;
            activity_night_lamp = 2131689856;
            activity_nimova_lamp = 2131689857;
            activity_opple_desk_lamp = 2131689867;
            activity_opple_new_light = 2131689868;
            activity_ott = 2131689878;
            activity_oversea_phoenix_speaker = 2131689880;
            activity_phoenix_bt_manage = 2131689889;
            activity_phoenix_change_log = 2131689890;
            activity_phoenix_sound_effect = 2131689891;
            activity_phoenix_speaker_sound_effect = 2131689892;
            activity_phoenix_upnp_settings = 2131689893;
            activity_phoenix_webview = 2131689894;
            activity_phoenix_wlan_manage = 2131689895;
            activity_play_adevices = 2131689897;
            activity_purifier = 2131689906;
            activity_siemens_air_detector_statistics_histogram = 2131689937;
            activity_speaker_device_info = 2131689947;
            activity_stereo_channel = 2131689950;
            activity_sweep_robot_clean_record = 2131689955;
            activity_sweep_robot_consumable = 2131689956;
            activity_sweep_robot_setting = 2131689957;
            activity_temhum_summary = 2131689958;
            activity_voice = 2131689977;
            activity_warning = 2131689981;
            audio_placement_dialog_layout = 2131690043;
            battery_helper_item = 2131690066;
            bodyweight_history_data_list_item_layout = 2131690067;
            bodyweight_normal_merge_layout = 2131690068;
            bodyweight_user_grid_item_layout = 2131690069;
            bodyweight_user_info_dialog_content = 2131690070;
            bodyweight_user_item_layout = 2131690071;
            bodyweight_user_list_dialog_content = 2131690072;
            bodyweight_user_single_value_dialog_content = 2131690073;
            bodyweight_user_sort_dialog_content = 2131690074;
            bodyweight_user_vaule_dialog_content = 2131690075;
            bridge_device_item_layout = 2131690078;
            common_dialog_buttom_check_layout = 2131690148;
            common_dialog_buttom_layout = 2131690149;
            common_network_err_tips_layout = 2131690153;
            content_msg_dialog_container_list = 2131690173;
            content_pop_window = 2131690208;
            custom_dialog_prompt = 2131690235;
            custom_gallery_item = 2131690239;
            custom_gallery_layout = 2131690240;
            custom_marker_view = 2131690245;
            device_add_sub_item = 2131690280;
            device_add_sub_layout = 2131690281;
            device_back_light_info_layout = 2131690282;
            device_bind_item = 2131690283;
            device_bind_layout = 2131690284;
            device_bridge_sub_item_layout = 2131690286;
            device_common_manual = 2131690290;
            device_door_record_item = 2131690292;
            device_home_activity = 2131690298;
            device_make_finsh_dialog = 2131690310;
            device_record = 2131690312;
            device_record_item = 2131690313;
            device_record_item_group = 2131690314;
            device_record_smart_child = 2131690315;
            device_single_time_dialog_content = 2131690318;
            device_steamer_dialog_content = 2131690320;
            device_wheel_dialog_content = 2131690325;
            dialog_auto_upgrade_phoenix = 2131690368;
            dialog_container_list = 2131690375;
            dialog_ifttt_log_calendar = 2131690393;
            dialog_phoenix_speaker_exception_layout = 2131690408;
            dialog_recorder = 2131690411;
            dialog_speaker_role_tips = 2131690420;
            dialog_speaker_upgrade = 2131690421;
            dialog_sunshine_select = 2131690425;
            dialog_update_tip = 2131690430;
            dialog_water_jrysb_first_tip = 2131690433;
            dialog_water_jrysb_volume_setting = 2131690434;
            edit_dialog_layout = 2131690486;
            fragment_device_bridge_light = 2131690605;
            fragment_device_bridge_mode = 2131690606;
            fragment_device_bridge_sub_device_list = 2131690607;
            fragment_siemens_air_detector_statistics_chart = 2131690646;
            fragment_speaker_combination = 2131690649;
            guide_activity = 2131690660;
            gv_item_gateway = 2131690672;
            increment_agreement = 2131691465;
            item_create_step = 2131691524;
            item_dialog_container_list = 2131691536;
            item_reading_lamp_mode = 2131691607;
            item_record = 2131691616;
            item_replace_filter_step = 2131691621;
            item_sound_effect_name = 2131691635;
            item_test_checkall = 2131691641;
            item_water_temperature = 2131691652;
            layout_addition_and_subtraction_view = 2131691669;
            layout_audio_cast_one = 2131691672;
            layout_audio_cast_two = 2131691673;
            layout_battery_energy_saving = 2131691677;
            layout_battery_energy_saving_item = 2131691678;
            layout_blue_content_view = 2131691680;
            layout_bt_speaker_paired = 2131691682;
            layout_clean_record_item = 2131691692;
            layout_curtain_control = 2131691702;
            layout_delay_dialog_content_config = 2131691705;
            layout_device_control_button = 2131691708;
            layout_device_control_button2 = 2131691709;
            layout_device_control_button_item = 2131691710;
            layout_device_speaker_play_card = 2131691716;
            layout_expandable_blue = 2131691752;
            layout_first_guide_for_tomato = 2131691756;
            layout_function_item = 2131691759;
            layout_gradient_histogram = 2131691762;
            layout_light_colorpicker = 2131691781;
            layout_light_temperature = 2131691782;
            layout_loading_webview = 2131691784;
            layout_model_item = 2131691787;
            layout_phoenix_solid_version_item = 2131691801;
            layout_phoenix_sound_effect_card = 2131691802;
            layout_siemens_air_detector_city_picker_dialog = 2131691834;
            layout_siemens_air_detector_city_picker_grid_item = 2131691835;
            layout_siemens_air_detector_city_picker_list_item_default = 2131691836;
            layout_siemens_air_detector_city_picker_list_item_hot = 2131691837;
            layout_siemens_air_detector_city_picker_list_item_location = 2131691838;
            layout_siemens_air_detector_cube = 2131691839;
            layout_siemens_air_detector_cube_cell = 2131691840;
            layout_siemens_air_detector_deviceimage = 2131691841;
            layout_siemens_air_detector_dock = 2131691842;
            layout_siemens_air_detector_statistics_legend = 2131691843;
            layout_siemens_air_detector_statistics_result = 2131691844;
            layout_single_wheelview = 2131691845;
            layout_sound_effect_card = 2131691850;
            layout_speaker_card = 2131691851;
            layout_speaker_card_large_font = 2131691852;
            layout_switch_status_chose = 2131691855;
            layout_switch_with_description = 2131691856;
            layout_tomato_clock_dialog = 2131691866;
            layout_version_detail = 2131691868;
            layout_version_info_speaker = 2131691869;
            layout_view_easy_refresh_foot = 2131691870;
            layout_view_easy_refresh_head = 2131691871;
            list_item = 2131691883;
            music_system_extend_layout = 2131692015;
            music_system_setting_version_layout = 2131692016;
            popup_list_item_text = 2131692115;
            shining_moon_recommended_play = 2131692264;
            shining_moon_recycleview_item_head = 2131692265;
            smart_scene_guide_first = 2131692276;
            smart_scene_guide_fourth = 2131692277;
            smart_scene_guide_second = 2131692278;
            smart_scene_guide_third = 2131692279;
            speaker_bridge_device_item = 2131692298;
            speaker_cards_view = 2131692299;
            speaker_pop_menu = 2131692306;
            sweep_robot_consumable_item_layout = 2131692322;
            upload_dialog_layout = 2131692392;
            view_multisocket_emui = 2131692416;
            view_popup_hint = 2131692421;
            view_small_multi_switch_view = 2131692426;
            view_small_multi_switch_view2 = 2131692427;
            view_tab_view_text = 2131692429;
            wind_popupwindow_layout = 2131692478;
        }
    }

    /**
     * Ids for mipmap drawable resources. Densities are chosen at load time, so one id covers every
     * density variant of an image.
     */
    public static final class mipmap {
        /**
         * The ids skip 2131820549, 2131820555, 2131820556 and 2131820562. Those belong to mipmaps not
         * listed here.
         */
        public static final int dot = 2131820548;
        public static final int ic_add_16 = 2131820550;
        public static final int ic_emty = 2131820551;
        public static final int ic_new = 2131820552;
        public static final int ic_update_fiji = 2131820553;
        public static final int list_item_select = 2131820554;
        public static final int notification_normal = 2131820557;
        public static final int scankit_back_mirroring = 2131820558;
        public static final int scankit_ic_photo = 2131820559;
        public static final int selector_off = 2131820560;
        public static final int selector_on = 2131820561;
        public static final int siemens_air_detector_city_picker_icon_clear_all = 2131820563;
        public static final int status_download = 2131820564;
        public static final int status_update = 2131820565;
        public static final int switch_off = 2131820566;
        public static final int switch_on = 2131820567;

        /**
         * Not meant to be instantiated.
         */
        private mipmap() {
        }
    }

    /**
     * Class for R.plurals
     *
     */
    public static final class plurals {
        /**
         * Each value is an Android resource ID: 0x7f is the app package, 0x12 is the plurals type, and
         * the low 16 bits are the entry index. Callers resolve these with Resources.getQuantityString,
         * which picks the singular or plural form from a count.
         */
        public static final int IDS_Airpurifier_Estimated_Used_Days = 0x7f120000;
        public static final int IDS_Airpurifier_Insufficient_filter = 0x7f120001;
        public static final int IDS_Airpurifier_Total_Trees_Number = 0x7f120002;
        public static final int IDS_main_login_error_chance_remain = 0x7f120003;
        public static final int IDS_main_login_error_max_many_time = 0x7f120004;
        public static final int IDS_main_login_error_max_many_time_part_one = 0x7f120005;
        public static final int IDS_main_login_error_max_many_time_part_two = 0x7f120006;
        public static final int IDS_mbb_message_selected_num = 0x7f120007;
        public static final int IDS_plugin_settings_day_numbers = 0x7f120008;
        public static final int IDS_plugin_settings_hour_numbers = 0x7f120009;
        public static final int IDS_plugin_settings_minute_numbers = 0x7f12000a;
        public static final int allow_time_hours = 0x7f12000b;
        public static final int allow_time_minutes = 0x7f12000c;
        public static final int already_choose = 0x7f12000d;
        /**
         * The index jumps from 0x0d to 0x11, so IDs are not contiguous. Never derive one plural ID
         * from another by arithmetic.
         */
        public static final int bridge_add_sub_finish_binding_tip = 0x7f120011;
        public static final int bridge_device_add_subclass_scanning_time = 0x7f120012;
        public static final int clock_duration_minutes = 0x7f120013;
        public static final int day_ago = 0x7f120018;
        public static final int device_guest_strategy_limit_text = 0x7f120019;
        public static final int device_item_num1 = 0x7f12001a;
        public static final int device_with_pin_inputs_operation_step_details = 0x7f12001b;
        public static final int devices_control_sdk_sweep_robot_clean_duration = 0x7f12001c;
        public static final int discovery_post_time_hours_before = 0x7f12002f;
        public static final int discovery_post_time_minutes_before = 0x7f120030;
        public static final int fiji_pair_device_count = 0x7f120036;
        public static final int frequent_opration_new = 0x7f12003b;
        public static final int frequent_opration_new_second = 0x7f12003c;
        public static final int health_card_device_failure = 0x7f12003e;
        public static final int health_card_have_abnormalities = 0x7f12003f;
        public static final int health_card_status_des = 0x7f120040;
        public static final int health_service_sleep_duration_hour = 0x7f120041;
        public static final int health_service_sleep_duration_minute = 0x7f120042;
        public static final int health_service_user_permission_count_down = 0x7f120043;
        public static final int hiscenario_any_one_apps_with_number = 0x7f120044;
        public static final int hiscenario_apps_with_number = 0x7f120045;
        public static final int hiscenario_author_day_before = 0x7f120046;
        public static final int hiscenario_author_hour_before = 0x7f120047;
        public static final int hiscenario_author_min_before = 0x7f120048;
        public static final int hiscenario_car_multi_scenes_display = 0x7f120049;
        public static final int hiscenario_car_multi_scenes_speak = 0x7f12004a;
        public static final int hiscenario_count_range = 0x7f12004b;
        public static final int hiscenario_count_range_display = 0x7f12004c;
        public static final int hiscenario_day_range = 0x7f12004d;
        public static final int hiscenario_decimal_limit = 0x7f12004e;
        public static final int hiscenario_devices_with_number = 0x7f12004f;
        public static final int hiscenario_execute_lock_screen_content = 0x7f120050;
        public static final int hiscenario_hour_range = 0x7f120051;
        public static final int hiscenario_light_num = 0x7f120052;
        public static final int hiscenario_minute_range = 0x7f120053;
        public static final int hiscenario_minutes_later = 0x7f120054;
        public static final int hiscenario_minutes_seconds = 0x7f120055;
        public static final int hiscenario_minutes_seconds_later = 0x7f120056;
        public static final int hiscenario_move_space_room_scenario_number = 0x7f120057;
        public static final int hiscenario_multi_add_flow_max_value = 0x7f120058;
        public static final int hiscenario_multi_weather = 0x7f120059;
        public static final int hiscenario_number_of_selected_scenarios = 0x7f12005a;
        public static final int hiscenario_open_door_by_card = 0x7f12005b;
        public static final int hiscenario_open_door_by_face = 0x7f12005c;
        public static final int hiscenario_open_door_by_fingerprint = 0x7f12005d;
        public static final int hiscenario_open_door_by_password = 0x7f12005e;
        public static final int hiscenario_petal_car_type = 0x7f12005f;
        public static final int hiscenario_plugin_installing_device = 0x7f120060;
        public static final int hiscenario_readed = 0x7f120061;
        public static final int hiscenario_rooms_merge_tip = 0x7f120062;
        public static final int hiscenario_seconds = 0x7f120063;
        public static final int hiscenario_seconds_later = 0x7f120064;
        public static final int hiscenario_sun_hour_range = 0x7f120065;
        public static final int hiscenario_sun_minute_range = 0x7f120066;
        public static final int hiscenario_va_skill_dialog_title = 0x7f120067;
        public static final int hiscenario_view_count = 0x7f120068;
        public static final int hiscenario_voice_command_num = 0x7f120069;
        public static final int hiscene_format_multi_time_range = 0x7f12006a;
        public static final int hisenario_day_unit = 0x7f12006b;
        public static final int home_guide_backup_cipher_input_error_tip = 0x7f12006d;
        public static final int home_guide_backup_cipher_input_retry_count = 0x7f12006e;
        public static final int home_guide_backup_cipher_minute_later_retry = 0x7f12006f;
        public static final int homeskill_bind_devices = 0x7f120072;
        public static final int homeskill_card_device_size = 0x7f120073;
        public static final int homeskill_copare_last_week = 0x7f120074;
        public static final int homeskill_copare_last_week_hours = 0x7f120075;
        public static final int homeskill_exceeded_times = 0x7f120076;
        public static final int homeskill_hours = 0x7f120077;
        public static final int homeskill_index_hours = 0x7f120078;
        public static final int homeskill_smart_living_days = 0x7f120079;
        public static final int homeskill_smart_scenario = 0x7f12007a;
        public static final int homeskill_times = 0x7f12007b;
        public static final int homeskill_used_hours = 0x7f12007c;
        public static final int homeskill_used_times = 0x7f12007d;
        public static final int hour_ago = 0x7f12007f;
        public static final int index_weekly_report_joined = 0x7f120085;
        public static final int minutes = 0x7f12008f;
        public static final int month_ago = 0x7f120090;
        /**
         * The mtrl_ prefix follows the Material Components naming for badge resources merged into this
         * package.
         */
        public static final int mtrl_badge_content_description = 0x7f120091;
        public static final int music_host_play_Task_text = 0x7f120092;
        public static final int page_progress = 0x7f120095;
        public static final int passenger_numbers = 0x7f120096;
        public static final int play_control_bottom_list_size = 0x7f120097;
        public static final int plurals_common_hour = 0x7f120098;
        public static final int plurals_common_minute = 0x7f120099;
        public static final int plurals_react_native_assessment_total_songs = 0x7f12009a;
        public static final int plurals_react_native_audioEducation_changeProgress = 0x7f12009b;
        public static final int plurals_react_native_audioEducation_courseLength = 0x7f12009c;
        public static final int plurals_react_native_audioEducation_courseNumber = 0x7f12009d;
        public static final int plurals_react_native_audioEducation_duration = 0x7f12009e;
        public static final int plurals_react_native_audioEducation_lessonNumber = 0x7f12009f;
        public static final int plurals_react_native_audioEducation_newSectionsNumbers = 0x7f1200a0;
        public static final int plurals_react_native_audioEducation_programNumber = 0x7f1200a1;
        public static final int plurals_react_native_audioEducation_reviewSectionsNumber = 0x7f1200a2;
        public static final int plurals_react_native_audioEducation_sectionsNumber = 0x7f1200a3;
        public static final int plurals_react_native_audioEducation_totalNumber = 0x7f1200a4;
        public static final int plurals_react_native_audioPayment_customPurchaseDescription = 0x7f1200a5;
        public static final int plurals_react_native_audioPayment_startBuyDescription = 0x7f1200a6;
        public static final int plurals_react_native_audio_payment_behind = 0x7f1200a7;
        public static final int plurals_react_native_clock_ring_more_delete_tip = 0x7f1200a9;
        public static final int plurals_react_native_common_Common_haveVipSongsCount = 0x7f1200ab;
        public static final int plurals_react_native_member_center_expired_days = 0x7f1200ac;
        public static final int plurals_react_native_member_center_privilege = 0x7f1200ad;
        public static final int plurals_react_native_musicBlocklist_addedSingersNumber = 0x7f1200ae;
        public static final int plurals_react_native_musicCollection_cancelCellectTips = 0x7f1200af;
        public static final int plurals_react_native_musicCollection_deleteCellectTips = 0x7f1200b0;
        public static final int plurals_react_native_musicPlayControl_setStopPlayHourSuc = 0x7f1200b1;
        public static final int plurals_react_native_musicPlayControl_setStopPlaySuc = 0x7f1200b2;
        public static final int plurals_react_native_musicPlayControl_stopPlayTime = 0x7f1200b3;
        public static final int plurals_react_native_radioMusic_total = 0x7f1200b6;
        public static final int plurals_react_native_radioMusic_totalNumber = 0x7f1200b7;
        public static final int plurals_react_native_voiceCollection_cancelCellectTips = 0x7f1200b8;
        public static final int plurals_react_purchasesPrograms_charter = 0x7f1200b9;
        public static final int room_device_status_offline_normal = 0x7f1200c2;
        public static final int security_multi_devices_close = 0x7f1200cf;
        public static final int security_multi_devices_exception = 0x7f1200d0;
        public static final int security_multi_devices_started = 0x7f1200d1;
        public static final int share_devices_dialog_title_tip1 = 0x7f1200d4;
        public static final int shared_select_device_items = 0x7f1200d5;
        public static final int smarthome_home_item_member_number = 0x7f1200dd;
        public static final int smarthome_home_title_member_number = 0x7f1200de;
        public static final int smarthome_smarthome_device_groupbean_status_normal = 0x7f1200e1;
        public static final int smarthome_smarthome_device_groupbean_status_offline = 0x7f1200e2;
        public static final int smarthome_use_category_size = 0x7f1200e3;
        public static final int speaker_sound_unit_db = 0x7f1200e4;
        public static final int star_progress = 0x7f1200e5;
        public static final int total_page = 0x7f1200e6;
        public static final int view_num = 0x7f1200ea;
        public static final int week_ago = 0x7f1200eb;
        public static final int jalnero_coverage_check_time = 0x7f1200ec;
        public static final int jalnero_search_result_total = 0x7f1200ed;
        public static final int jalnero_solution_detail_one = 0x7f1200ee;
        public static final int jalnero_solution_detail_two = 0x7f1200ef;
        public static final int year_ago = 0x7f1200f0;

        /**
         * The private constructor keeps this constants-only holder from being instantiated.
         */
        private plurals() {
        }
    }

    /**
     * Class for R.raw
     *
     */
    public static final class raw {
        /**
         * Type byte 0x13 marks raw resources. Each is read as an unprocessed byte stream, for example
         * through Resources.openRawResource, so the file content is returned exactly as packaged.
         */
        public static final int aes_key = 0x7f130000;
        public static final int all_month = 0x7f130001;
        public static final int app_id = 0x7f130002;
        public static final int cipher_mode = 0x7f130003;
        public static final int effect_tick = 0x7f130004;
        public static final int gear = 0x7f130005;
        public static final int hiscenario_brief_template = 0x7f130006;
        public static final int hiscenario_default_mockclick_brief = 0x7f130007;
        public static final int hiscenario_default_mockclick_detail = 0x7f130008;
        public static final int hiscenario_template_create_action_auto_scene = 0x7f130009;
        public static final int hiscenario_template_create_action_condition_effective_time = 0x7f13000a;
        public static final int hiscenario_template_create_action_execute_space_theme = 0x7f13000b;
        public static final int hiscenario_template_create_action_horn_play_alarm = 0x7f13000c;
        public static final int hiscenario_template_create_action_manual_scene = 0x7f13000d;
        public static final int hiscenario_template_create_action_notice_message = 0x7f13000e;
        public static final int hiscenario_template_create_action_stop_all_space_theme = 0x7f13000f;
        public static final int hiscenario_template_create_action_stop_scene = 0x7f130010;
        public static final int hiscenario_template_create_action_stop_space_theme = 0x7f130011;
        public static final int hiscenario_template_create_action_yi_skill = 0x7f130012;
        public static final int hiscenario_template_create_condition_effective_time = 0x7f130013;
        public static final int hiscenario_template_create_condition_effective_time_countrange = 0x7f130014;
        public static final int hiscenario_template_create_condition_effective_time_countrange_holiday = 0x7f130015;
        public static final int hiscenario_template_create_condition_effective_time_holiday = 0x7f130016;
        public static final int hiscenario_template_create_condition_multi_effective_time = 0x7f130017;
        public static final int hiscenario_template_create_condition_multi_effective_time_countrange = 0x7f130018;
        public static final int hiscenario_template_create_condition_multi_effective_time_countrange_holiday = 0x7f130019;
        public static final int hiscenario_template_create_condition_multi_effective_time_holiday = 0x7f13001a;
        public static final int hiscenario_template_create_condition_multi_time_range = 0x7f13001b;
        public static final int hiscenario_template_create_event_auto_scene = 0x7f13001c;
        public static final int hiscenario_template_create_event_manual = 0x7f13001d;
        public static final int hiscenario_template_create_event_time = 0x7f13001e;
        public static final int hiscenario_template_create_event_time_holiday = 0x7f13001f;
        public static final int hiscenario_template_create_event_time_holiday_offset = 0x7f130020;
        public static final int hiscenario_template_create_scene = 0x7f130021;
        public static final int hiscenario_template_create_scene_flow = 0x7f130022;
        public static final int hiscenario_template_create_simulated_click_finish = 0x7f130023;
        public static final int hiscenario_template_create_simulated_click_scene = 0x7f130024;
        public static final int hiscenario_template_event_time_params = 0x7f130025;
        public static final int hiscenario_template_multi_create_scene = 0x7f130026;
        public static final int hiscenario_ui_empty_door_user = 0x7f130027;
        public static final int hwadvancednumberpicker = 0x7f130028;
        public static final int hwadvancednumberpickerrichtap = 0x7f130029;
        public static final int js_res_json_loading = 0x7f13002a;
        public static final int js_res_json_loadingwhite = 0x7f13002b;
        public static final int js_res_json_musicdata = 0x7f13002c;
        public static final int js_res_json_musicdatawhite = 0x7f13002d;
        public static final int mapstyle_night = 0x7f13002e;
        public static final int mapstyle_simple = 0x7f13002f;
        public static final int wk = 0x7f130030;
        /**
         * The year_ entries are consecutive at present: year_N equals 0x7f130031 + (N - 1898). For
         * example, year_2000 is 0x31 + 102 = 0x97, giving 0x7f130097. This holds only while no raw
         * file sorting between them is added, so don't rely on it in code.
         */
        public static final int year_1898 = 0x7f130031;
        public static final int year_1899 = 0x7f130032;
        public static final int year_1900 = 0x7f130033;
        public static final int year_1901 = 0x7f130034;
        public static final int year_1902 = 0x7f130035;
        public static final int year_1903 = 0x7f130036;
        public static final int year_1904 = 0x7f130037;
        public static final int year_1905 = 0x7f130038;
        public static final int year_1906 = 0x7f130039;
        public static final int year_1907 = 0x7f13003a;
        public static final int year_1908 = 0x7f13003b;
        public static final int year_1909 = 0x7f13003c;
        public static final int year_1910 = 0x7f13003d;
        public static final int year_1911 = 0x7f13003e;
        public static final int year_1912 = 0x7f13003f;
        public static final int year_1913 = 0x7f130040;
        public static final int year_1914 = 0x7f130041;
        public static final int year_1915 = 0x7f130042;
        public static final int year_1916 = 0x7f130043;
        public static final int year_1917 = 0x7f130044;
        public static final int year_1918 = 0x7f130045;
        public static final int year_1919 = 0x7f130046;
        public static final int year_1920 = 0x7f130047;
        public static final int year_1921 = 0x7f130048;
        public static final int year_1922 = 0x7f130049;
        public static final int year_1923 = 0x7f13004a;
        public static final int year_1924 = 0x7f13004b;
        public static final int year_1925 = 0x7f13004c;
        public static final int year_1926 = 0x7f13004d;
        public static final int year_1927 = 0x7f13004e;
        public static final int year_1928 = 0x7f13004f;
        public static final int year_1929 = 0x7f130050;
        public static final int year_1930 = 0x7f130051;
        public static final int year_1931 = 0x7f130052;
        public static final int year_1932 = 0x7f130053;
        public static final int year_1933 = 0x7f130054;
        public static final int year_1934 = 0x7f130055;
        public static final int year_1935 = 0x7f130056;
        public static final int year_1936 = 0x7f130057;
        public static final int year_1937 = 0x7f130058;
        public static final int year_1938 = 0x7f130059;
        public static final int year_1939 = 0x7f13005a;
        public static final int year_1940 = 0x7f13005b;
        public static final int year_1941 = 0x7f13005c;
        public static final int year_1942 = 0x7f13005d;
        public static final int year_1943 = 0x7f13005e;
        public static final int year_1944 = 0x7f13005f;
        public static final int year_1945 = 0x7f130060;
        public static final int year_1946 = 0x7f130061;
        public static final int year_1947 = 0x7f130062;
        public static final int year_1948 = 0x7f130063;
        public static final int year_1949 = 0x7f130064;
        public static final int year_1950 = 0x7f130065;
        public static final int year_1951 = 0x7f130066;
        public static final int year_1952 = 0x7f130067;
        public static final int year_1953 = 0x7f130068;
        public static final int year_1954 = 0x7f130069;
        public static final int year_1955 = 0x7f13006a;
        public static final int year_1956 = 0x7f13006b;
        public static final int year_1957 = 0x7f13006c;
        public static final int year_1958 = 0x7f13006d;
        public static final int year_1959 = 0x7f13006e;
        public static final int year_1960 = 0x7f13006f;
        public static final int year_1961 = 0x7f130070;
        public static final int year_1962 = 0x7f130071;
        public static final int year_1963 = 0x7f130072;
        public static final int year_1964 = 0x7f130073;
        public static final int year_1965 = 0x7f130074;
        public static final int year_1966 = 0x7f130075;
        public static final int year_1967 = 0x7f130076;
        public static final int year_1968 = 0x7f130077;
        public static final int year_1969 = 0x7f130078;
        public static final int year_1970 = 0x7f130079;
        public static final int year_1971 = 0x7f13007a;
        public static final int year_1972 = 0x7f13007b;
        public static final int year_1973 = 0x7f13007c;
        public static final int year_1974 = 0x7f13007d;
        public static final int year_1975 = 0x7f13007e;
        public static final int year_1976 = 0x7f13007f;
        public static final int year_1977 = 0x7f130080;
        public static final int year_1978 = 0x7f130081;
        public static final int year_1979 = 0x7f130082;
        public static final int year_1980 = 0x7f130083;
        public static final int year_1981 = 0x7f130084;
        public static final int year_1982 = 0x7f130085;
        public static final int year_1983 = 0x7f130086;
        public static final int year_1984 = 0x7f130087;
        public static final int year_1985 = 0x7f130088;
        public static final int year_1986 = 0x7f130089;
        public static final int year_1987 = 0x7f13008a;
        public static final int year_1988 = 0x7f13008b;
        public static final int year_1989 = 0x7f13008c;
        public static final int year_1990 = 0x7f13008d;
        public static final int year_1991 = 0x7f13008e;
        public static final int year_1992 = 0x7f13008f;
        public static final int year_1993 = 0x7f130090;
        public static final int year_1994 = 0x7f130091;
        public static final int year_1995 = 0x7f130092;
        public static final int year_1996 = 0x7f130093;
        public static final int year_1997 = 0x7f130094;
        public static final int year_1998 = 0x7f130095;
        public static final int year_1999 = 0x7f130096;
        public static final int year_2000 = 0x7f130097;
        public static final int year_2001 = 0x7f130098;
        public static final int year_2002 = 0x7f130099;
        public static final int year_2003 = 0x7f13009a;
        public static final int year_2004 = 0x7f13009b;
        public static final int year_2005 = 0x7f13009c;
        public static final int year_2006 = 0x7f13009d;
        public static final int year_2007 = 0x7f13009e;
        public static final int year_2008 = 0x7f13009f;
        public static final int year_2009 = 0x7f1300a0;
        public static final int year_2010 = 0x7f1300a1;
        public static final int year_2011 = 0x7f1300a2;
        public static final int year_2012 = 0x7f1300a3;
        public static final int year_2013 = 0x7f1300a4;
        public static final int year_2014 = 0x7f1300a5;
        public static final int year_2015 = 0x7f1300a6;
        public static final int year_2016 = 0x7f1300a7;
        public static final int year_2017 = 0x7f1300a8;
        public static final int year_2018 = 0x7f1300a9;
        public static final int year_2019 = 0x7f1300aa;
        public static final int year_2020 = 0x7f1300ab;
        public static final int year_2021 = 0x7f1300ac;
        public static final int year_2022 = 0x7f1300ad;
        public static final int year_2023 = 0x7f1300ae;
        public static final int year_2024 = 0x7f1300af;
        public static final int year_2025 = 0x7f1300b0;
        public static final int year_2026 = 0x7f1300b1;
        public static final int year_2027 = 0x7f1300b2;
        public static final int year_2028 = 0x7f1300b3;
        public static final int year_2029 = 0x7f1300b4;
        public static final int year_2030 = 0x7f1300b5;
        public static final int year_2031 = 0x7f1300b6;
        public static final int year_2032 = 0x7f1300b7;
        public static final int year_2033 = 0x7f1300b8;
        public static final int year_2034 = 0x7f1300b9;
        public static final int year_2035 = 0x7f1300ba;
        public static final int year_2036 = 0x7f1300bb;
        public static final int year_2037 = 0x7f1300bc;
        public static final int year_2038 = 0x7f1300bd;
        public static final int year_2039 = 0x7f1300be;
        public static final int year_2040 = 0x7f1300bf;
        public static final int year_2041 = 0x7f1300c0;
        public static final int year_2042 = 0x7f1300c1;
        public static final int year_2043 = 0x7f1300c2;
        public static final int year_2044 = 0x7f1300c3;
        public static final int year_2045 = 0x7f1300c4;
        public static final int year_2046 = 0x7f1300c5;
        public static final int year_2047 = 0x7f1300c6;
        public static final int year_2048 = 0x7f1300c7;
        public static final int year_2049 = 0x7f1300c8;
        public static final int year_2050 = 0x7f1300c9;
        public static final int year_2051 = 0x7f1300ca;
        public static final int year_2052 = 0x7f1300cb;
        public static final int year_2053 = 0x7f1300cc;
        public static final int year_2054 = 0x7f1300cd;
        public static final int year_2055 = 0x7f1300ce;
        public static final int year_2056 = 0x7f1300cf;
        public static final int year_2057 = 0x7f1300d0;
        public static final int year_2058 = 0x7f1300d1;
        public static final int year_2059 = 0x7f1300d2;
        public static final int year_2060 = 0x7f1300d3;
        public static final int year_2061 = 0x7f1300d4;
        public static final int year_2062 = 0x7f1300d5;
        public static final int year_2063 = 0x7f1300d6;
        public static final int year_2064 = 0x7f1300d7;
        public static final int year_2065 = 0x7f1300d8;
        public static final int year_2066 = 0x7f1300d9;
        public static final int year_2067 = 0x7f1300da;
        public static final int year_2068 = 0x7f1300db;
        public static final int year_2069 = 0x7f1300dc;
        public static final int year_2070 = 0x7f1300dd;
        public static final int year_2071 = 0x7f1300de;
        public static final int year_2072 = 0x7f1300df;
        public static final int year_2073 = 0x7f1300e0;
        public static final int year_2074 = 0x7f1300e1;
        public static final int year_2075 = 0x7f1300e2;
        public static final int year_2076 = 0x7f1300e3;
        public static final int year_2077 = 0x7f1300e4;
        public static final int year_2078 = 0x7f1300e5;
        public static final int year_2079 = 0x7f1300e6;
        public static final int year_2080 = 0x7f1300e7;
        public static final int year_2081 = 0x7f1300e8;
        public static final int year_2082 = 0x7f1300e9;
        public static final int year_2083 = 0x7f1300ea;
        public static final int year_2084 = 0x7f1300eb;
        public static final int year_2085 = 0x7f1300ec;
        public static final int year_2086 = 0x7f1300ed;
        public static final int year_2087 = 0x7f1300ee;
        public static final int year_2088 = 0x7f1300ef;
        public static final int year_2089 = 0x7f1300f0;
        public static final int year_2090 = 0x7f1300f1;
        public static final int year_2091 = 0x7f1300f2;
        public static final int year_2092 = 0x7f1300f3;
        public static final int year_2093 = 0x7f1300f4;
        public static final int year_2094 = 0x7f1300f5;
        public static final int year_2095 = 0x7f1300f6;
        public static final int year_2096 = 0x7f1300f7;
        public static final int year_2097 = 0x7f1300f8;
        public static final int year_2098 = 0x7f1300f9;
        public static final int year_2099 = 0x7f1300fa;
        public static final int year_2100 = 0x7f1300fb;
        public static final int year_2101 = 0x7f1300fc;
        public static final int year_2102 = 0x7f1300fd;

        /**
         * The private constructor keeps this constants-only holder from being instantiated.
         */
        private raw() {
        }
    }

    /**
     * String resource identifier constants of the generated resource class.
     */
    public static final class string {
        /**
         * Each value is an Android resource ID for a string. Pass it to Resources.getString or
         * Context.getString to get the localized text; the int itself is not the text. The ID has the
         * form 0xPPTTEEEE. For example, 0x7f0b0001 splits into package byte 0x7f, type byte 0x0b and
         * entry index 0x0001. Every initialized constant here shares the 0x7f0b prefix, so only the
         * low 16 bits tell these strings apart.
         */
        public static final int CS_ERR_for_cannot_conn_service = 0x7f0b0001;
        public static final int CS_back = 0x7f0b0002;
        public static final int CS_go_settings = 0x7f0b0003;
        public static final int CS_network_connect_error = 0x7f0b0004;
        public static final int CS_next = 0x7f0b0005;
        public static final int CS_retry = 0x7f0b0006;
        /**
         * IDs must stay unique within this class. If two names share a value, both resolve to the same
         * string resource.
         */
        public static final int CloudSetting_take_picture = 0x7f0b0007;
        public static final int CronetProviderClassName = 0x7f0b0008;
        public static final int HCHO_LEVEL_EXCELLENT_STRING;
        public static final int HCHO_LEVEL_GOOD_STRING;
        public static final int HCHO_LEVEL_MODERATE_STRING;
        public static final int HCHO_LEVEL_UNHEALTHY_STRING;
        public static final int HCHO_LEVEL_UNKNOWN_STRING;
        /**
         * The entry indices skip from 0x0008 to 0x000e, and such jumps recur further down. A name's ID
         * cannot be found by counting entries or adding an offset to a neighbour's value; always refer
         * to the named constant.
         */
        public static final int HW_account = 0x7f0b000e;
        public static final int Honor_Router_name = 0x7f0b000f;
        public static final int IDS_Airpurifier_Air_purifier_filter;
        public static final int IDS_Airpurifier_Chart_Loading_Data;
        public static final int IDS_Airpurifier_Chart_No_Network;
        public static final int IDS_Airpurifier_Estimated_Used_Days;
        public static final int IDS_Airpurifier_Gear_Four;
        public static final int IDS_Airpurifier_Gear_One;
        public static final int IDS_Airpurifier_Gear_Three;
        public static final int IDS_Airpurifier_Gear_Two;
        public static final int IDS_Airpurifier_Historical_Data;
        public static final int IDS_Airpurifier_Huawei_SmartHome = 0x7f0b0019;
        public static final int IDS_Airpurifier_Last_Ninety_Day;
        public static final int IDS_Airpurifier_Last_Seven_Day;
        public static final int IDS_Airpurifier_Last_Sixty_Day;
        public static final int IDS_Airpurifier_Last_Thirty_Day;
        public static final int IDS_Airpurifier_Purchase_Filter_Cartridge = 0x7f0b001e;
        public static final int IDS_Airpurifier_Purifying_air = 0x7f0b001f;
        public static final int IDS_Airpurifier_Reset_Filter_Cartridge = 0x7f0b0020;
        public static final int IDS_Airpurifier_Reset_Filter_Failed;
        public static final int IDS_Airpurifier_Reset_Filter_Succeed;
        public static final int IDS_Airpurifier_Reset_Filter_Tips_Less_Than_Ten;
        public static final int IDS_Airpurifier_Reset_Filter_Tips_More_Than_Ten;
        public static final int IDS_Airpurifier_Stere = 0x7f0b0025;
        public static final int IDS_Airpurifier_Total_CMW = 0x7f0b0026;
        public static final int IDS_Airpurifier_Total_Purified_Air_Volume = 0x7f0b0027;
        public static final int IDS_Airpurifier_clicking_up;
        public static final int IDS_Airpurifier_expand_more;
        public static final int IDS_Airpurifier_show_more_data = 0x7f0b002a;
        public static final int IDS_Broadcast_Address = 0x7f0b002b;
        public static final int IDS_Broadcast_subnetMast = 0x7f0b002c;
        /**
         * The value jumps from 0x002c to 0x002e here. This confirms that adjacent names do not imply
         * adjacent IDs.
         */
        public static final int IDS_WiFi_xx_Repeater_Tips_extender_new2 = 0x7f0b002e;
        public static final int IDS_Xml_External_DTD = 0x7f0b0030;
        public static final int IDS_Xml_External_Schema = 0x7f0b0031;
        public static final int IDS_account_setting_logout_content = 0x7f0b0032;
        public static final int IDS_app_accelerate_agreement_desc = 0x7f0b0033;
        public static final int IDS_app_accelerate_function_desc = 0x7f0b0034;
        public static final int IDS_browser_select = 0x7f0b0035;
        public static final int IDS_common_add_failed = 0x7f0b0036;
        public static final int IDS_common_all_deselect = 0x7f0b0037;
        /**
         * This ID, 0x7f0b002f, sits between 0x7f0b0037 and 0x7f0b0038 in name order but is lower than
         * both. Constants are listed by name, not by value, so the declaration order says nothing
         * about numeric order.
         */
        public static final int IDS_common_app_name = 0x7f0b002f;
        public static final int IDS_common_app_name_printer = 0x7f0b0038;
        public static final int IDS_common_attention = 0x7f0b0039;
        public static final int IDS_common_btn_back = 0x7f0b003a;
        public static final int IDS_common_btn_delete = 0x7f0b003b;
        public static final int IDS_common_cancel;
        public static final int IDS_common_check_contain_msg = 0x7f0b003d;
        public static final int IDS_common_cloud_settings = 0x7f0b003e;
        public static final int IDS_common_colon = 0x7f0b003f;
        public static final int IDS_common_connecting = 0x7f0b0040;
        public static final int IDS_common_continue = 0x7f0b0041;
        public static final int IDS_common_delete_successfull = 0x7f0b0042;
        public static final int IDS_common_failed = 0x7f0b0043;
        public static final int IDS_common_give_up_edit_mode_prompt = 0x7f0b0044;
        public static final int IDS_common_go_on;
        public static final int IDS_common_live_accelerate = 0x7f0b0047;
        public static final int IDS_common_loading_label;
        public static final int IDS_common_meeting_accelerate = 0x7f0b0049;
        public static final int IDS_common_mode;
        public static final int IDS_common_modify_failed;
        public static final int IDS_common_modify_successful;
        public static final int IDS_common_more = 0x7f0b004d;
        public static final int IDS_common_more_select = 0x7f0b004e;
        public static final int IDS_common_name = 0x7f0b004f;
        public static final int IDS_common_not_save = 0x7f0b0050;
        public static final int IDS_common_ok;
        public static final int IDS_common_password = 0x7f0b0052;
        public static final int IDS_common_plugin_override_pkgInfo = 0x7f0b0053;
        public static final int IDS_common_router_uri = 0x7f0b0054;
        public static final int IDS_common_save = 0x7f0b0055;
        public static final int IDS_common_setting = 0x7f0b0056;
        public static final int IDS_common_setting_failed = 0x7f0b0057;
        public static final int IDS_common_settings = 0x7f0b0058;
        public static final int IDS_common_settings_fail = 0x7f0b0059;
        public static final int IDS_common_success = 0x7f0b005a;
        public static final int IDS_common_switch_h5_url = 0x7f0b005b;
        public static final int IDS_common_system_busy = 0x7f0b005c;
        public static final int IDS_common_unknown;
        public static final int IDS_common_video_accelerate = 0x7f0b005e;
        public static final int IDS_computer_device_offline_help_four = 0x7f0b005f;
        public static final int IDS_device_base_ble_device_info = 0x7f0b0060;
        public static final int IDS_device_ble_check_ble_is_open = 0x7f0b0061;
        public static final int IDS_device_ble_enble_ble_tip_for_use = 0x7f0b0062;
        public static final int IDS_device_ble_more_setting_device = 0x7f0b0063;
        public static final int IDS_device_check_complete_msg = 0x7f0b0064;
        public static final int IDS_device_check_complete_tip_msg = 0x7f0b0065;
        public static final int IDS_device_common_cancel;
        public static final int IDS_device_common_no = 0x7f0b0067;
        public static final int IDS_device_common_open;
        public static final int IDS_device_common_yes = 0x7f0b0069;
        public static final int IDS_device_control_device_is_controling;
        public static final int IDS_device_control_device_is_controling_1;
        /**
         * 0x006c is followed directly by 0x006e. Any code that walks a range of IDs numerically would
         * reach entries not declared in this class.
         */
        public static final int IDS_device_control_replugin_download_4G_waring2 = 0x7f0b006c;
        public static final int IDS_device_control_replugin_download_status_init_plugin = 0x7f0b006e;
        public static final int IDS_device_control_replugin_download_status_plugin_download_failed = 0x7f0b006f;
        public static final int IDS_device_control_replugin_download_status_plugin_download_pause = 0x7f0b0070;
        public static final int IDS_device_control_replugin_download_status_plugin_download_restart = 0x7f0b0071;
        public static final int IDS_device_control_replugin_download_status_plugin_download_start = 0x7f0b0072;
        public static final int IDS_device_control_replugin_download_status_plugin_download_stop = 0x7f0b0073;
        public static final int IDS_device_control_replugin_download_status_process = 0x7f0b0074;
        public static final int IDS_device_control_replugin_is_downloading = 0x7f0b0075;
        public static final int IDS_device_enable_wifi_tip_1 = 0x7f0b0076;
        public static final int IDS_device_hour_pattern;
        public static final int IDS_device_initializing_application = 0x7f0b0078;
        public static final int IDS_device_no_need_open_wifi_setting = 0x7f0b0079;
        public static final int IDS_device_offline_feedback = 0x7f0b007a;
        /**
         * Between the device offline help constants, the indices advance by two or more (0x007a,
         * 0x007d, 0x007f, 0x0081, 0x0085). Treat each ID as an opaque key, never as a position in a
         * sequence.
         */
        public static final int IDS_device_offline_help_meg1_new = 0x7f0b007d;
        public static final int IDS_device_offline_help_meg2 = 0x7f0b007f;
        public static final int IDS_device_offline_help_one = 0x7f0b0081;
        public static final int IDS_device_offline_help_update = 0x7f0b0085;
        public static final int IDS_device_offline_title = 0x7f0b0087;
        public static final int IDS_device_open_wifi_setting = 0x7f0b0089;
        public static final int IDS_device_other_ble_device_info = 0x7f0b008a;
        public static final int IDS_device_sle_enble_sle_tip_for_use = 0x7f0b008b;
        public static final int IDS_devicecontrol_pm;
        public static final int IDS_edit_timer = 0x7f0b008d;
        public static final int IDS_emuirouter_app_name = 0x7f0b008e;
        public static final int IDS_firstGuide_pppoe_broadband_account = 0x7f0b008f;
        public static final int IDS_firstGuide_pppoe_broadband_password = 0x7f0b0090;
        public static final int IDS_firstGuide_pppoe_password_empty = 0x7f0b0091;
        public static final int IDS_firstGuide_wifiextender_wifi_access = 0x7f0b0092;
        public static final int IDS_game_accelerate_agreement_desc = 0x7f0b0093;
        public static final int IDS_guide_login_too_many_user_error = 0x7f0b0094;
        public static final int IDS_guide_upgrade_not_open_tips = 0x7f0b0095;
        public static final int IDS_guide_upgrade_not_open_tips_one = 0x7f0b0096;
        public static final int IDS_guide_upgrade_not_open_tips_two = 0x7f0b0097;
        public static final int IDS_guide_user_experience_voice_panel_project = 0x7f0b0098;
        public static final int IDS_health_device_offline_help_one = 0x7f0b0099;
        public static final int IDS_health_device_offline_help_three = 0x7f0b009a;
        public static final int IDS_health_device_offline_help_two = 0x7f0b009b;
        public static final int IDS_hilink_wifi_change_tip_msg = 0x7f0b009c;
        public static final int IDS_hilink_wifi_guide_change_tip_msg = 0x7f0b009d;
        public static final int IDS_home_guide_power_tips = 0x7f0b009e;
        public static final int IDS_home_iptv_switch_dialog_ok = 0x7f0b009f;
        public static final int IDS_hw_common_ui_solid_version_sdk_version = 0x7f0b00a0;
        public static final int IDS_main_disconnect_activity_handconnet = 0x7f0b00a1;
        public static final int IDS_main_disconnect_activity_handconnet_second = 0x7f0b00a2;
        public static final int IDS_main_disconnect_activity_qrcode_tip = 0x7f0b00a3;
        public static final int IDS_main_disconnect_activity_sweep_connect = 0x7f0b00a4;
        public static final int IDS_main_disconnect_no_device_1 = 0x7f0b00a5;
        /**
         * The value goes from 0x00a5 to 0x00a7. As elsewhere, the only safe way to reference a string
         * is through its constant name.
         */
        public static final int IDS_main_home_Config_Completed = 0x7f0b00a7;
        public static final int IDS_main_home_Config_Completed_network = 0x7f0b00a8;
        public static final int IDS_main_home_download = 0x7f0b00a9;
        public static final int IDS_main_local_loading_tips = 0x7f0b00aa;
        public static final int IDS_main_login_button_name = 0x7f0b00ab;
        public static final int IDS_main_login_error_chance = 0x7f0b00ac;
        public static final int IDS_main_login_error_invalid_password = 0x7f0b00ad;
        public static final int IDS_main_login_error_max_many = 0x7f0b00ae;
        public static final int IDS_main_login_error_max_many_time_new = 0x7f0b00af;
        public static final int IDS_main_login_error_max_try_reached = 0x7f0b00b0;
        public static final int IDS_main_login_error_screen_lock = 0x7f0b00b1;
        public static final int IDS_main_login_forgot_login_password = 0x7f0b00b2;
        public static final int IDS_main_login_forgot_password = 0x7f0b00b3;
        public static final int IDS_main_login_forgot_possible_one = 0x7f0b00b4;
        public static final int IDS_main_login_forgot_possible_two = 0x7f0b00b5;
        public static final int IDS_main_login_guide_wifi_mode = 0x7f0b00b6;
        public static final int IDS_main_login_hint_no_password = 0x7f0b00b7;
        public static final int IDS_main_login_page_title = 0x7f0b00b8;
        public static final int IDS_main_login_tip = 0x7f0b00b9;
        public static final int IDS_main_login_title = 0x7f0b00ba;
        public static final int IDS_main_login_unknown_error = 0x7f0b00bb;
        public static final int IDS_main_menu_subtitle_device;
        public static final int IDS_main_menu_wifi = 0x7f0b00bd;
        public static final int IDS_main_module_game_mode = 0x7f0b00be;
        public static final int IDS_main_module_internet_wizard = 0x7f0b00bf;
        public static final int IDS_main_notify_not_logged_in = 0x7f0b00c0;
        public static final int IDS_main_puk_required = 0x7f0b00c1;
        public static final int IDS_main_pull_to_refresh_nodevice_1 = 0x7f0b00c2;
        public static final int IDS_main_qos_autocheck = 0x7f0b00c3;
        public static final int IDS_main_qos_down_band = 0x7f0b00c4;
        public static final int IDS_main_qos_medium = 0x7f0b00c5;
        public static final int IDS_main_qos_up_band = 0x7f0b00c6;
        public static final int IDS_main_qos_web = 0x7f0b00c7;
        public static final int IDS_main_router_menu_title = 0x7f0b00c8;
        public static final int IDS_main_sim_card_initialization = 0x7f0b00c9;
        public static final int IDS_main_traffic_left;
        public static final int IDS_main_traffic_used = 0x7f0b00cb;
        public static final int IDS_mbb_5g_1 = 0x7f0b00cc;
        public static final int IDS_mbb_5g_2 = 0x7f0b00cd;
        public static final int IDS_mbb_device_auto_update_description = 0x7f0b00ce;
        public static final int IDS_mbb_device_auto_update_description_new = 0x7f0b00cf;
        public static final int IDS_mbb_device_free_update_and_hand_install = 0x7f0b00d0;
        public static final int IDS_mbb_device_free_update_and_install = 0x7f0b00d1;
        public static final int IDS_mbb_device_free_update_manually_install_updates = 0x7f0b00d2;
        public static final int IDS_mbb_device_free_update_tips = 0x7f0b00d3;
        public static final int IDS_mbb_device_free_update_title = 0x7f0b00d4;
        public static final int IDS_mbb_device_use_hand_install = 0x7f0b00d5;
        public static final int IDS_mbb_double_net_dual_network_setting = 0x7f0b00d6;
        /**
         * The value goes from 0x00d6 to 0x00d8. IDs in this class form no contiguous block, so
         * array-style indexing by (id - base) is not valid.
         */
        public static final int IDS_mbb_person_policy_elua_update_content_policy = 0x7f0b00d8;
        public static final int IDS_mbb_person_policy_update_content_link_message = 0x7f0b00d9;
        public static final int IDS_mbb_person_policy_update_content_unsign_tip = 0x7f0b00da;
        public static final int IDS_mbb_person_policy_update_detail = 0x7f0b00db;
        public static final int IDS_mbb_person_privacy_update_notice_title = 0x7f0b00dc;
        public static final int IDS_mbb_personal_infomation_collected = 0x7f0b00dd;
        public static final int IDS_mbb_placement_recommend_4g_signal = 0x7f0b00de;
        public static final int IDS_mbb_placement_recommend_5g_signal = 0x7f0b00df;
        public static final int IDS_mbb_placement_recommend_detecting = 0x7f0b00e0;
        public static final int IDS_mbb_placement_recommend_no_data = 0x7f0b00e1;
        public static final int IDS_mbb_placement_recommend_score1 = 0x7f0b00e2;
        public static final int IDS_mbb_plugin_auto_Login_fail_toast = 0x7f0b00e3;
        public static final int IDS_mbb_plugin_bridge_mode_open_status_tips = 0x7f0b00e4;
        public static final int IDS_mbb_plugin_check_signal_score_nuit = 0x7f0b00e5;
        public static final int IDS_mbb_plugin_dbho_special_2g_hint = 0x7f0b00e6;
        public static final int IDS_mbb_plugin_dbho_special_5g_1_and_2_hint = 0x7f0b00e7;
        public static final int IDS_mbb_plugin_dbho_special_5g_hint = 0x7f0b00e8;
        public static final int IDS_mbb_plugin_double_change_package = 0x7f0b00e9;
        public static final int IDS_mbb_plugin_double_manu_mode_tip = 0x7f0b00ea;
        public static final int IDS_mbb_plugin_double_month_statistics_tip = 0x7f0b00eb;
        public static final int IDS_mbb_plugin_double_net_restart_device = 0x7f0b00ec;
        public static final int IDS_mbb_plugin_double_net_restart_device_reconnect = 0x7f0b00ed;
        public static final int IDS_mbb_plugin_double_not_set = 0x7f0b00ee;
        public static final int IDS_mbb_plugin_double_set_month_statistics = 0x7f0b00ef;
        public static final int IDS_mbb_plugin_double_smart_mode_tip = 0x7f0b00f0;
        public static final int IDS_mbb_plugin_guide_base_station_connect_error_tip = 0x7f0b00f1;
        public static final int IDS_mbb_plugin_guide_base_station_continue_check = 0x7f0b00f2;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_check_tip = 0x7f0b00f3;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_current_signal = 0x7f0b00f4;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_electric = 0x7f0b00f5;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_no_sim_card = 0x7f0b00f6;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_detect_record = 0x7f0b00f7;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_excellent = 0x7f0b00f8;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_good = 0x7f0b00f9;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_poor = 0x7f0b00fa;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_unit = 0x7f0b00fb;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_start_connect = 0x7f0b00fc;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_one = 0x7f0b00fd;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_three = 0x7f0b00fe;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_two = 0x7f0b00ff;
        public static final int IDS_mbb_plugin_guide_base_station_title = 0x7f0b0100;
        public static final int IDS_mbb_plugin_guide_h352_base_station_cpe_tip_one = 0x7f0b0101;
        public static final int IDS_mbb_plugin_guide_h352_outer_cpe_install_step_one = 0x7f0b0102;
        public static final int IDS_mbb_plugin_guide_inserted_sim = 0x7f0b0103;
        public static final int IDS_mbb_plugin_guide_mode_selection = 0x7f0b0104;
        public static final int IDS_mbb_plugin_guide_mode_selection_tip = 0x7f0b0105;
        public static final int IDS_mbb_plugin_guide_no_insert_sim = 0x7f0b0106;
        public static final int IDS_mbb_plugin_guide_notice_user_agreement_tip = 0x7f0b0107;
        public static final int IDS_mbb_plugin_guide_others_detecting_alert = 0x7f0b0108;
        public static final int IDS_mbb_plugin_guide_outer_cpe_insert_sim_card = 0x7f0b0109;
        public static final int IDS_mbb_plugin_guide_outer_cpe_install_instruction = 0x7f0b010a;
        public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_one = 0x7f0b010b;
        public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_two = 0x7f0b010c;
        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_link = 0x7f0b010d;
        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_next = 0x7f0b010e;
        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_tip = 0x7f0b010f;
        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_title = 0x7f0b0110;
        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_title_de_factor = 0x7f0b0111;
        public static final int IDS_mbb_plugin_guide_oversea_user_agreement_tip = 0x7f0b0112;
        public static final int IDS_mbb_plugin_guide_oversea_user_agreement_title = 0x7f0b0113;
        public static final int IDS_mbb_plugin_guide_person_privacy_notice_user_agreement_tip = 0x7f0b0114;
        public static final int IDS_mbb_plugin_guide_please_insert_sim = 0x7f0b0115;
        public static final int IDS_mbb_plugin_guide_pole_mode = 0x7f0b0116;
        public static final int IDS_mbb_plugin_guide_pole_mode_title = 0x7f0b0117;
        public static final int IDS_mbb_plugin_guide_privacy_hertz_asia_text = 0x7f0b0118;
        public static final int IDS_mbb_plugin_guide_privacy_huawei_asia_text = 0x7f0b0119;
        public static final int IDS_mbb_plugin_guide_privacy_huawei_europe_notice_agree_tip = 0x7f0b011a;
        public static final int IDS_mbb_plugin_guide_privacy_notice_agree_tip = 0x7f0b011b;
        public static final int IDS_mbb_plugin_guide_privacy_notice_title = 0x7f0b011c;
        public static final int IDS_mbb_plugin_guide_privacy_notice_title_de_factor = 0x7f0b011d;
        public static final int IDS_mbb_plugin_guide_reconnect_wlan_button = 0x7f0b011e;
        public static final int IDS_mbb_plugin_guide_reconnect_wlan_massege = 0x7f0b011f;
        public static final int IDS_mbb_plugin_guide_restart_success_massege = 0x7f0b0120;
        public static final int IDS_mbb_plugin_guide_route_install_step_eight = 0x7f0b0121;
        public static final int IDS_mbb_plugin_guide_route_install_step_five = 0x7f0b0122;
        public static final int IDS_mbb_plugin_guide_route_install_step_five_tips = 0x7f0b0123;
        public static final int IDS_mbb_plugin_guide_route_install_step_four = 0x7f0b0124;
        public static final int IDS_mbb_plugin_guide_route_install_step_four_tips = 0x7f0b0125;
        public static final int IDS_mbb_plugin_guide_route_install_step_one = 0x7f0b0126;
        public static final int IDS_mbb_plugin_guide_route_install_step_seven = 0x7f0b0127;
        public static final int IDS_mbb_plugin_guide_route_install_step_six = 0x7f0b0128;
        public static final int IDS_mbb_plugin_guide_route_install_step_three = 0x7f0b0129;
        public static final int IDS_mbb_plugin_guide_route_install_step_three_tips = 0x7f0b012a;
        public static final int IDS_mbb_plugin_guide_route_install_step_two = 0x7f0b012b;
        public static final int IDS_mbb_plugin_guide_route_pole_install_step_one_tip = 0x7f0b012c;
        public static final int IDS_mbb_plugin_guide_route_pole_install_step_two_tips = 0x7f0b012d;
        public static final int IDS_mbb_plugin_guide_route_pole_step_two_tips = 0x7f0b012e;
        public static final int IDS_mbb_plugin_guide_route_wall_install_step_one_tips = 0x7f0b012f;
        public static final int IDS_mbb_plugin_guide_route_wall_install_step_two_tips = 0x7f0b0130;
        public static final int IDS_mbb_plugin_guide_route_wall_step_five_tips = 0x7f0b0131;
        public static final int IDS_mbb_plugin_guide_route_wall_step_one_tips = 0x7f0b0132;
        public static final int IDS_mbb_plugin_guide_route_wall_step_three_tips = 0x7f0b0133;
        public static final int IDS_mbb_plugin_guide_save_without_change_login_cipher = 0x7f0b0134;
        public static final int IDS_mbb_plugin_guide_select_install_mode = 0x7f0b0135;
        public static final int IDS_mbb_plugin_guide_select_install_tip = 0x7f0b0136;
        public static final int IDS_mbb_plugin_guide_signal_detection = 0x7f0b0137;
        public static final int IDS_mbb_plugin_guide_user_experience = 0x7f0b0138;
        public static final int IDS_mbb_plugin_guide_wall_hangin_mode = 0x7f0b0139;
        public static final int IDS_mbb_plugin_guide_wall_hangin_mode_title = 0x7f0b013a;
        public static final int IDS_mbb_plugin_guide_wifi_band_2G = 0x7f0b013b;
        public static final int IDS_mbb_plugin_guide_wifi_band_2G_msg = 0x7f0b013c;
        public static final int IDS_mbb_plugin_guide_wifi_band_5G = 0x7f0b013d;
        /**
         * This is the highest ID shown, 0x7f0b013e, whose entry index is 0x013e = 318. That number
         * exceeds the count of declared constants, so the entry index also cannot be read as a count
         * of strings in this class.
         */
        public static final int IDS_mbb_plugin_guide_wifi_band_5G_msg = 0x7f0b013e;
    /**
     * Generated class of string resource identifiers.
     */

        /**
         * Each value follows the Android resource ID layout 0xPPTTEEEE. For 0x7f0b0253 that is package
         * byte 0x7f, type byte 0x0b and entry index 0x0253. Every constant in this class shares the
         * 0x7f0b prefix, so they differ only in the low 16-bit entry index.
         */
        public static final int IDS_plugin_internet_ppp_dial = 0x7f0b0253;

        /**
         * Consecutive names take consecutive entry indexes here (0x0253, 0x0254, ...). Code should
         * still refer to the constant name and never do arithmetic on the numbers.
         */
        public static final int IDS_plugin_internet_retry = 0x7f0b0254;

        public static final int IDS_plugin_internet_return_to_home = 0x7f0b0255;

        public static final int IDS_plugin_internet_speedTest = 0x7f0b0256;

        public static final int IDS_plugin_internet_speedTest_autoTest = 0x7f0b0257;

        public static final int IDS_plugin_internet_speedTest_autoTest_fail = 0x7f0b0258;

        public static final int IDS_plugin_internet_speedTest_autoTest_success = 0x7f0b0259;

        public static final int IDS_plugin_internet_speedTest_autoTest_tip = 0x7f0b025a;

        public static final int IDS_plugin_internet_speedTest_mode1 = 0x7f0b025b;

        public static final int IDS_plugin_internet_speedTest_mode1_tip = 0x7f0b025c;

        public static final int IDS_plugin_internet_speedTest_mode1_way = 0x7f0b025d;

        public static final int IDS_plugin_internet_speedTest_mode2 = 0x7f0b025e;

        public static final int IDS_plugin_internet_speedTest_mode2_tip = 0x7f0b025f;

        public static final int IDS_plugin_internet_speedTest_mode2_way = 0x7f0b0260;

        public static final int IDS_plugin_internet_speedTest_tip1 = 0x7f0b0261;

        public static final int IDS_plugin_internet_speedTest_tip2 = 0x7f0b0262;

        public static final int IDS_plugin_internet_speedTest_tip3 = 0x7f0b0263;

        public static final int IDS_plugin_internet_speedTest_tip4 = 0x7f0b0264;

        public static final int IDS_plugin_internet_speedTest_tip5 = 0x7f0b0265;

        public static final int IDS_plugin_internet_three_other_prompt_dhcp = 0x7f0b0266;

        public static final int IDS_plugin_internet_three_prompt_dhcp = 0x7f0b0267;

        public static final int IDS_plugin_internet_three_prompt_dhcp_in_china = 0x7f0b0268;

        public static final int IDS_plugin_internet_three_prompt_dhcp_new = 0x7f0b0269;

        public static final int IDS_plugin_internet_three_prompt_mac_limit = 0x7f0b026a;

        public static final int IDS_plugin_internet_tips = 0x7f0b026b;

        public static final int IDS_plugin_internet_title_prompt_dhcp = 0x7f0b026c;

        public static final int IDS_plugin_internet_two_other_prompt_dhcp = 0x7f0b026d;

        public static final int IDS_plugin_internet_two_prompt_dhcp = 0x7f0b026e;

        public static final int IDS_plugin_internet_welcome_huawei_extender = 0x7f0b026f;

        public static final int IDS_plugin_internet_welcome_tip = 0x7f0b0270;

        public static final int IDS_plugin_internet_welcome_tip_honor = 0x7f0b0271;

        public static final int IDS_plugin_internet_wizard_pppoe_username_input_tips = 0x7f0b0272;

        public static final int IDS_plugin_internet_wizard_wifi_signal_middle = 0x7f0b0273;

        public static final int IDS_plugin_internet_wizard_wifi_signal_strong = 0x7f0b0274;

        public static final int IDS_plugin_internet_wizard_wifi_signal_weaker = 0x7f0b0275;

        /**
         * Each ISP entry is paired with a "_phone" entry, and some also have a "_phone_area_code"
         * entry. A lookup that builds one from the other has to allow for the pairs that have no
         * area-code entry, such as china_cra or china_mobile.
         */
        public static final int IDS_plugin_isp = 0x7f0b0276;

        public static final int IDS_plugin_isp_china_broad_band = 0x7f0b0277;

        public static final int IDS_plugin_isp_china_broad_band_phone = 0x7f0b0278;

        public static final int IDS_plugin_isp_china_broad_band_phone_area_code = 0x7f0b0279;

        public static final int IDS_plugin_isp_china_cra = 0x7f0b027a;

        public static final int IDS_plugin_isp_china_cra_phone = 0x7f0b027b;

        public static final int IDS_plugin_isp_china_east_line = 0x7f0b027c;

        public static final int IDS_plugin_isp_china_east_line_phone = 0x7f0b027d;

        public static final int IDS_plugin_isp_china_east_line_phone_area_code = 0x7f0b027e;

        public static final int IDS_plugin_isp_china_gehua = 0x7f0b027f;

        public static final int IDS_plugin_isp_china_gehua_phone = 0x7f0b0280;

        public static final int IDS_plugin_isp_china_gehua_phone_area_code = 0x7f0b0281;

        public static final int IDS_plugin_isp_china_great_wall = 0x7f0b0282;

        public static final int IDS_plugin_isp_china_great_wall_phone = 0x7f0b0283;

        public static final int IDS_plugin_isp_china_huashu = 0x7f0b0284;

        public static final int IDS_plugin_isp_china_huashu_phone = 0x7f0b0285;

        public static final int IDS_plugin_isp_china_mobile = 0x7f0b0286;

        public static final int IDS_plugin_isp_china_mobile_phone = 0x7f0b0287;

        public static final int IDS_plugin_isp_china_telecommunications = 0x7f0b0288;

        public static final int IDS_plugin_isp_china_telecommunications_phone = 0x7f0b0289;

        public static final int IDS_plugin_isp_china_unicom = 0x7f0b028a;

        public static final int IDS_plugin_isp_china_unicom_phone = 0x7f0b028b;

        public static final int IDS_plugin_isp_count_passworld = 0x7f0b028c;

        public static final int IDS_plugin_isp_list = 0x7f0b028d;

        public static final int IDS_plugin_isp_sub_list = 0x7f0b028e;

        public static final int IDS_plugin_learn_network_config_firt_step_new = 0x7f0b028f;

        public static final int IDS_plugin_learn_network_config_second_step_new = 0x7f0b0290;

        public static final int IDS_plugin_learn_network_config_third_step = 0x7f0b0291;

        public static final int IDS_plugin_learn_network_config_third_step_default = 0x7f0b0292;

        public static final int IDS_plugin_learn_network_config_third_step_not_one_lan_new = 0x7f0b0293;

        public static final int IDS_plugin_learn_network_config_third_step_not_wan_lan = 0x7f0b0294;

        public static final int IDS_plugin_learn_network_config_third_step_not_wan_lan_not_one_learn_new = 0x7f0b0295;

        public static final int IDS_plugin_learn_network_config_title = 0x7f0b0296;

        public static final int IDS_plugin_loading_error = 0x7f0b0297;

        public static final int IDS_plugin_login_cipher_prompt = 0x7f0b0298;

        public static final int IDS_plugin_login_main_activity_watting = 0x7f0b0299;

        public static final int IDS_plugin_manual_router_back_to_main_activity = 0x7f0b029a;

        public static final int IDS_plugin_mbb_help_and_feedback = 0x7f0b029b;

        /**
         * Because these constants are static final ints with literal values, javac inlines them into
         * every class that reads them. A changed value only takes effect where the using classes are
         * compiled again.
         */
        public static final int IDS_plugin_mbb_wps_5G_and_24G_wifi = 0x7f0b029c;

        public static final int IDS_plugin_message_tip_yesterday;

        public static final int IDS_plugin_network_down_text_one_other = 0x7f0b029e;

        public static final int IDS_plugin_network_down_text_two = 0x7f0b029f;

        public static final int IDS_plugin_network_down_text_two_new_new = 0x7f0b02a0;

        public static final int IDS_plugin_network_down_text_two_not_wan_lan = 0x7f0b02a1;

        public static final int IDS_plugin_network_down_text_two_not_wan_lan_newest = 0x7f0b02a2;

        public static final int IDS_plugin_no_network_try_again = 0x7f0b02a3;

        public static final int IDS_plugin_not_agreen_notice = 0x7f0b02a4;

        public static final int IDS_plugin_offload_available_networks = 0x7f0b02a5;

        public static final int IDS_plugin_offload_connect = 0x7f0b02a6;

        public static final int IDS_plugin_offload_connected = 0x7f0b02a7;

        public static final int IDS_plugin_offload_get_list_empty = 0x7f0b02a8;

        public static final int IDS_plugin_offload_get_list_fail = 0x7f0b02a9;

        public static final int IDS_plugin_offload_label_open = 0x7f0b02aa;

        public static final int IDS_plugin_offload_label_scan = 0x7f0b02ab;

        public static final int IDS_plugin_offload_label_scaning = 0x7f0b02ac;

        public static final int IDS_plugin_offload_label_secure_mode = 0x7f0b02ad;

        public static final int IDS_plugin_offload_label_security = 0x7f0b02ae;

        public static final int IDS_plugin_offload_label_ssid = 0x7f0b02af;

        public static final int IDS_plugin_offload_label_wep = 0x7f0b02b0;

        public static final int IDS_plugin_offload_label_wpa_wpa2_psk = 0x7f0b02b1;

        public static final int IDS_plugin_offload_lable_interntet_wlan = 0x7f0b02b2;

        public static final int IDS_plugin_offload_lable_interntet_wlan_home = 0x7f0b02b3;

        public static final int IDS_plugin_offload_offload_disenable_home = 0x7f0b02b4;

        public static final int IDS_plugin_offload_other_network = 0x7f0b02b5;

        public static final int IDS_plugin_offload_repeater_blue = 0x7f0b02b6;

        public static final int IDS_plugin_offload_repeater_cyan = 0x7f0b02b7;

        public static final int IDS_plugin_offload_repeater_green = 0x7f0b02b8;

        public static final int IDS_plugin_offload_repeater_new = 0x7f0b02b9;

        public static final int IDS_plugin_offload_repeater_new2_new = 0x7f0b02ba;

        public static final int IDS_plugin_offload_repeater_orange = 0x7f0b02bb;

        public static final int IDS_plugin_offload_repeater_purple = 0x7f0b02bc;

        public static final int IDS_plugin_offload_repeater_red = 0x7f0b02bd;

        public static final int IDS_plugin_offload_repeater_tip1 = 0x7f0b02be;

        public static final int IDS_plugin_offload_repeater_white = 0x7f0b02bf;

        public static final int IDS_plugin_offload_repeater_yellow = 0x7f0b02c0;

        public static final int IDS_plugin_offload_switch_off_description = 0x7f0b02c1;

        public static final int IDS_plugin_offload_switch_on_description = 0x7f0b02c2;

        public static final int IDS_plugin_offload_wifi_encryp_type = 0x7f0b02c3;

        public static final int IDS_plugin_offload_wifi_single = 0x7f0b02c4;

        public static final int IDS_plugin_offload_wifi_single_middle = 0x7f0b02c5;

        public static final int IDS_plugin_offload_wifi_single_strong = 0x7f0b02c6;

        public static final int IDS_plugin_offload_wifi_single_weak = 0x7f0b02c7;

        public static final int IDS_plugin_onekey_diagnose_access_fail = 0x7f0b02c8;

        public static final int IDS_plugin_onekey_diagnose_pin_puk_lock = 0x7f0b02c9;

        public static final int IDS_plugin_onekey_diagnose_sim_card = 0x7f0b02ca;

        public static final int IDS_plugin_onekey_diagnose_simlock_tip = 0x7f0b02cb;

        public static final int IDS_plugin_onekey_diagnose_tip_apn_parameter = 0x7f0b02cc;

        public static final int IDS_plugin_onekey_diagnose_to_set_up = 0x7f0b02cd;

        public static final int IDS_plugin_onekey_diagnose_unlock = 0x7f0b02ce;

        public static final int IDS_plugin_online_course_help_dialog_button_text = 0x7f0b02cf;

        public static final int IDS_plugin_optimize_ntwk_get_data_fail;

        public static final int IDS_plugin_optimize_ntwk_router_first_step = 0x7f0b02d1;

        public static final int IDS_plugin_optimize_ntwk_router_next_btn = 0x7f0b02d2;

        public static final int IDS_plugin_optimize_ntwk_router_second = 0x7f0b02d3;

        public static final int IDS_plugin_parent_control_repeat = 0x7f0b02d4;

        public static final int IDS_plugin_parent_control_time_model_weekend = 0x7f0b02d5;

        public static final int IDS_plugin_pluginhtml_fail_tip = 0x7f0b02d6;

        public static final int IDS_plugin_qr_code_disable_tips = 0x7f0b02d7;

        public static final int IDS_plugin_reconnect_wifi_manual_tip = 0x7f0b02d8;

        public static final int IDS_plugin_remote_Conn_TimeOut = 0x7f0b02d9;

        public static final int IDS_plugin_remote_get_restful_failed = 0x7f0b02da;

        public static final int IDS_plugin_reset_tips_for_lte_e5 = 0x7f0b02db;

        public static final int IDS_plugin_scaning_select_one_device = 0x7f0b02dc;

        public static final int IDS_plugin_setting = 0x7f0b02dd;

        public static final int IDS_plugin_setting_add_it_now = 0x7f0b02de;

        public static final int IDS_plugin_setting_auto_upgrade = 0x7f0b02df;

        public static final int IDS_plugin_setting_detail_label = 0x7f0b02e0;

        public static final int IDS_plugin_setting_equipment_list = 0x7f0b02e1;

        public static final int IDS_plugin_setting_equipment_update = 0x7f0b02e2;

        public static final int IDS_plugin_setting_eula = 0x7f0b02e3;

        /**
         * The entry index jumps here from 0x02e3 to 0x02e7, so the indexes are not contiguous across
         * the class. Code must not assume that a range of IDs maps to a range of names.
         */
        public static final int IDS_plugin_setting_hota_upgrade_description_content = 0x7f0b02e7;

        public static final int IDS_plugin_setting_hota_upgrade_description_title = 0x7f0b02e8;

        public static final int IDS_plugin_setting_logout = 0x7f0b02e9;

        public static final int IDS_plugin_setting_management_router = 0x7f0b02ea;

        public static final int IDS_plugin_setting_pin_code_validate_failed = 0x7f0b02eb;

        public static final int IDS_plugin_setting_pin_validation_success_tip = 0x7f0b02ec;

        public static final int IDS_plugin_setting_privacy_guide_tip = 0x7f0b02ed;

        public static final int IDS_plugin_setting_puk_code_validate_failed = 0x7f0b02ee;

        public static final int IDS_plugin_setting_puk_error_tens_tip = 0x7f0b02ef;

        public static final int IDS_plugin_setting_puk_unlock_success_tip = 0x7f0b02f0;

        public static final int IDS_plugin_setting_qrcode_camera_broken = 0x7f0b02f1;

        public static final int IDS_plugin_setting_qrcode_connectnetwork = 0x7f0b02f2;

        public static final int IDS_plugin_setting_qrcode_isconnected = 0x7f0b02f3;

        public static final int IDS_plugin_setting_qrcode_light_touch_close_tip = 0x7f0b02f4;

        public static final int IDS_plugin_setting_qrcode_light_touch_open_tip = 0x7f0b02f5;

        public static final int IDS_plugin_setting_qrcode_title = 0x7f0b02f6;

        public static final int IDS_plugin_setting_qrcode_title_new = 0x7f0b02f7;

        public static final int IDS_plugin_setting_remaining_times = 0x7f0b02f8;

        public static final int IDS_plugin_setting_simlock_code = 0x7f0b02f9;

        public static final int IDS_plugin_setting_simlock_code_hint_trip = 0x7f0b02fa;

        public static final int IDS_plugin_setting_simlock_code_valid_type = 0x7f0b02fb;

        public static final int IDS_plugin_setting_simlock_code_valid_type_version5 = 0x7f0b02fc;

        public static final int IDS_plugin_setting_simlock_discription = 0x7f0b02fd;

        public static final int IDS_plugin_setting_simlock_locked = 0x7f0b02fe;

        public static final int IDS_plugin_setting_simlock_unlock_device = 0x7f0b02ff;

        public static final int IDS_plugin_setting_simlock_validate_failed = 0x7f0b0300;

        public static final int IDS_plugin_setting_simlock_validate_failed_permanent = 0x7f0b0301;

        public static final int IDS_plugin_setting_step = 0x7f0b0302;

        public static final int IDS_plugin_setting_sweep = 0x7f0b0303;

        /**
         * Another step of two (0x0303 to 0x0305, and then 0x0305 to 0x0307). The IDs can only be used
         * as opaque keys.
         */
        public static final int IDS_plugin_setting_temporarily_add = 0x7f0b0305;

        public static final int IDS_plugin_setting_topologoy_internet = 0x7f0b0307;

        public static final int IDS_plugin_setting_update_manager = 0x7f0b0308;

        public static final int IDS_plugin_setting_wifi = 0x7f0b0309;

        public static final int IDS_plugin_setting_wifi_hi_ssid_tip = 0x7f0b030a;

        public static final int IDS_plugin_setting_wifi_name = 0x7f0b030b;

        public static final int IDS_plugin_setting_wifi_name_chinese_tip = 0x7f0b030c;

        public static final int IDS_plugin_setting_wifi_name_invalid = 0x7f0b030d;

        public static final int IDS_plugin_setting_wifi_name_ssid = 0x7f0b030e;

        public static final int IDS_plugin_setting_wifi_pwd = 0x7f0b030f;

        public static final int IDS_plugin_setting_wifi_ssid_same_error = 0x7f0b0310;

        public static final int IDS_plugin_setting_wifi_unity_title_1 = 0x7f0b0311;

        public static final int IDS_plugin_setting_wifi_unity_title_huawei = 0x7f0b0312;

        public static final int IDS_plugin_setting_wifi_unity_title_tip_1 = 0x7f0b0313;

        public static final int IDS_plugin_setting_wifi_wpakey_same_error = 0x7f0b0314;

        public static final int IDS_plugin_settings_account_at_least_eight_char = 0x7f0b0315;

        public static final int IDS_plugin_settings_account_confirm_new_password = 0x7f0b0316;

        public static final int IDS_plugin_settings_account_current_password = 0x7f0b0317;

        public static final int IDS_plugin_settings_account_current_password_empty = 0x7f0b0318;

        public static final int IDS_plugin_settings_account_input_agin = 0x7f0b0319;

        public static final int IDS_plugin_settings_account_modify_password = 0x7f0b031a;

        public static final int IDS_plugin_settings_account_new_password = 0x7f0b031b;

        public static final int IDS_plugin_settings_account_password_invalidate = 0x7f0b031c;

        public static final int IDS_plugin_settings_account_password_low = 0x7f0b031d;

        public static final int IDS_plugin_settings_account_password_low_tip = 0x7f0b031e;

        public static final int IDS_plugin_settings_account_password_same_as_oldpwd = 0x7f0b031f;

        public static final int IDS_plugin_settings_account_password_same_as_username = 0x7f0b0320;

        public static final int IDS_plugin_settings_account_wrong_msg = 0x7f0b0321;

        public static final int IDS_plugin_settings_apn = 0x7f0b0322;

        public static final int IDS_plugin_settings_apn_retry_swith_label = 0x7f0b0323;

        public static final int IDS_plugin_settings_apn_retry_swith_prompt = 0x7f0b0324;

        public static final int IDS_plugin_settings_app_accelerate = 0x7f0b0325;

        public static final int IDS_plugin_settings_close_pin = 0x7f0b0326;

        public static final int IDS_plugin_settings_close_pin_tip = 0x7f0b0327;

        public static final int IDS_plugin_settings_device_information = 0x7f0b0328;

        public static final int IDS_plugin_settings_device_wrong_password = 0x7f0b0329;

        public static final int IDS_plugin_settings_dns_server = 0x7f0b032a;

        public static final int IDS_plugin_settings_esisdn = 0x7f0b032b;

        public static final int IDS_plugin_settings_esn = 0x7f0b032c;

        public static final int IDS_plugin_settings_home_device_restart = 0x7f0b032d;

        public static final int IDS_plugin_settings_imsi = 0x7f0b032e;

        public static final int IDS_plugin_settings_info_wanipaddress = 0x7f0b032f;

        public static final int IDS_plugin_settings_info_wanipaddress_sim = 0x7f0b0330;

        public static final int IDS_plugin_settings_info_wanipv6address = 0x7f0b0331;

        public static final int IDS_plugin_settings_info_wanipv6address_sim = 0x7f0b0332;

        public static final int IDS_plugin_settings_information_reboot_fail = 0x7f0b0333;

        public static final int IDS_plugin_settings_inter_type = 0x7f0b0334;

        public static final int IDS_plugin_settings_internet_online = 0x7f0b0335;

        public static final int IDS_plugin_settings_lansetting_connect_failed = 0x7f0b0336;

        public static final int IDS_plugin_settings_lansetting_connect_failed_authentication_limit = 0x7f0b0337;

        public static final int IDS_plugin_settings_lansetting_connect_failed_ip_get_failed = 0x7f0b0338;

        public static final int IDS_plugin_settings_lansetting_connect_failed_no_response = 0x7f0b0339;

        public static final int IDS_plugin_settings_lansetting_connect_failed_unknown = 0x7f0b033a;

        public static final int IDS_plugin_settings_lansetting_connect_faileds_mac_limit = 0x7f0b033b;

        public static final int IDS_plugin_settings_lansetting_nameorpwd_failed = 0x7f0b033c;

        public static final int IDS_plugin_settings_lansetting_no_connect = 0x7f0b033d;

        public static final int IDS_plugin_settings_lansetting_plugged_cable = 0x7f0b033e;

        public static final int IDS_plugin_settings_login_password_key_error = 0x7f0b033f;

        public static final int IDS_plugin_settings_manual_add_wifi_tip = 0x7f0b0340;

        public static final int IDS_plugin_settings_meid = 0x7f0b0341;

        public static final int IDS_plugin_settings_msisdn = 0x7f0b0342;

        public static final int IDS_plugin_settings_network_setting_new = 0x7f0b0343;

        public static final int IDS_plugin_settings_passwork_key_error_home_1 = 0x7f0b0344;

        public static final int IDS_plugin_settings_passwork_key_error_home_range = 0x7f0b0345;

        public static final int IDS_plugin_settings_passwork_space_error = 0x7f0b0346;

        public static final int IDS_plugin_settings_passwork_tip = 0x7f0b0347;

        public static final int IDS_plugin_settings_passwork_wep_key_error = 0x7f0b0348;

        public static final int IDS_plugin_settings_passwork_wpa_key_error = 0x7f0b0349;

        public static final int IDS_plugin_settings_pin = 0x7f0b034a;

        public static final int IDS_plugin_settings_pin_confirm_and_new_same = 0x7f0b034b;

        public static final int IDS_plugin_settings_pin_confirm_pin = 0x7f0b034c;

        public static final int IDS_plugin_settings_pin_new_pin = 0x7f0b034d;

        public static final int IDS_plugin_settings_pin_pin_code = 0x7f0b034e;

        public static final int IDS_plugin_settings_pin_pin_code_valid_length = 0x7f0b034f;

        public static final int IDS_plugin_settings_pin_puk_code = 0x7f0b0350;

        public static final int IDS_plugin_settings_pin_puk_valid_length = 0x7f0b0351;

        public static final int IDS_plugin_settings_pinpuk_enter_pin = 0x7f0b0352;

        public static final int IDS_plugin_settings_pinpuk_enter_puk = 0x7f0b0353;

        public static final int IDS_plugin_settings_profile_apn_name_invalidate = 0x7f0b0354;

        public static final int IDS_plugin_settings_profile_checked_all = 0x7f0b0355;

        public static final int IDS_plugin_settings_profile_delete_confirm = 0x7f0b0356;

        public static final int IDS_plugin_settings_profile_delete_fail = 0x7f0b0357;

        public static final int IDS_plugin_settings_profile_delete_not_date = 0x7f0b0358;

        public static final int IDS_plugin_settings_profile_delete_success = 0x7f0b0359;

        public static final int IDS_plugin_settings_profile_deleting;

        public static final int IDS_plugin_settings_profile_load_fail;

        public static final int IDS_plugin_settings_profile_manage_title = 0x7f0b035c;

        public static final int IDS_plugin_settings_profile_name_has_exist = 0x7f0b035d;

        public static final int IDS_plugin_settings_profile_new = 0x7f0b035e;

        public static final int IDS_plugin_settings_profile_profilename_invalidate = 0x7f0b035f;

        public static final int IDS_plugin_settings_profile_setting_profilename_null = 0x7f0b0360;

        public static final int IDS_plugin_settings_profile_setting_title = 0x7f0b0361;

        public static final int IDS_plugin_settings_profile_setting_username = 0x7f0b0362;

        public static final int IDS_plugin_settings_profile_username_invalidate = 0x7f0b0363;

        public static final int IDS_plugin_settings_retain_config_close = 0x7f0b0364;

        public static final int IDS_plugin_settings_retain_config_error_1 = 0x7f0b0365;

        public static final int IDS_plugin_settings_retain_config_open = 0x7f0b0366;

        public static final int IDS_plugin_settings_retain_config_tip1 = 0x7f0b0367;

        public static final int IDS_plugin_settings_retain_config_tip1_new = 0x7f0b0368;

        public static final int IDS_plugin_settings_retain_config_tip2 = 0x7f0b0369;

        public static final int IDS_plugin_settings_retain_config_title_1 = 0x7f0b036a;

        public static final int IDS_plugin_settings_runningtime_one_str = 0x7f0b036b;

        public static final int IDS_plugin_settings_runningtime_three_str = 0x7f0b036c;

        public static final int IDS_plugin_settings_runningtime_two_str = 0x7f0b036d;

        public static final int IDS_plugin_settings_second_numbers;

        public static final int IDS_plugin_settings_ssisdn = 0x7f0b036f;

        public static final int IDS_plugin_settings_user_name_empty = 0x7f0b0370;

        public static final int IDS_plugin_settings_wanipaddress = 0x7f0b0371;

        public static final int IDS_plugin_settings_wif_begin_with_space = 0x7f0b0372;

        public static final int IDS_plugin_settings_wifi_change_tips = 0x7f0b0373;

        public static final int IDS_plugin_settings_wifi_confirm_pwd = 0x7f0b0374;

        public static final int IDS_plugin_settings_wifi_confirm_pwd_again = 0x7f0b0375;
    /**
     * Holds the integer ids of the string resources this package uses; each field is a key passed to
     * the Android resource lookup, not text. An id splits into package, type and entry bytes:
     * 2131427344 is 0x7F0B0010, so package 0x7F, type 0x0B and entry 0x0010. Every id in this class
     * shares the same package and type bytes, so only the entry part tells two strings apart.
     */
        /**
         * These fields are static final ints with constant values, so the compiler copies the numbers
         * into the calling classes. If an id changes here, callers built against the old value keep
         * the old number until they are rebuilt too.
         */
        public static final int IDS_plugin_devicelist_remote_state_online = 2131427760;
        public static final int IDS_plugin_devicelist_remote_state_outline = 2131427761;
        public static final int IDS_plugin_examine_inspection_fireware_isnew = 2131427784;
        public static final int IDS_plugin_skytone_feedback_failed = 2131428250;
        public static final int IDS_plugin_statistics_today = 2131428281;
        public static final int IDS_plugin_update_prompt_title = 2131428298;
        public static final int IDS_time_zone_dst_offset_hours = 2131428345;
        /**
         * Ids that sit next to each other in a group, such as these five, differ by one each
         * (2131427337 to 2131427341). Code that picks a level's string by adding an offset to the
         * first id depends on that order staying as it is.
         */
        /**
         * The PM2.5 level ids run from 2131428358 to 2131428362 and follow the same order as the HCHO
         * level ids above: excellent, good, moderate, unhealthy, unknown.
         */
        public static final int PM25_LEVEL_EXCELLENT_STRING = 2131428358;
        public static final int PM25_LEVEL_GOOD_STRING = 2131428359;
        public static final int PM25_LEVEL_MODERATE_STRING = 2131428360;
        public static final int PM25_LEVEL_UNHEALTHY_STRING = 2131428361;
        public static final int PM25_LEVEL_UNKNOWN_STRING = 2131428362;
        /**
         * The ids are not sorted by field name. This block ranges from 2131428439 to 2131428729 and
         * starts after the 2131428362 values above, so a field's position in the source says nothing
         * about its numeric id.
         */
        public static final int add = 2131428439;
        public static final int add_device_dialog_btn_add = 2131428483;
        public static final int add_device_open_location_setting = 2131428528;
        public static final int add_device_retry = 2131428540;
        public static final int add_sub_device = 2131428617;
        public static final int air_cleaner_anion = 2131428691;
        public static final int air_cleaner_area = 2131428692;
        public static final int air_cleaner_auto = 2131428693;
        public static final int air_cleaner_auto_mode = 2131428694;
        public static final int air_cleaner_close = 2131428696;
        public static final int air_cleaner_consumable_left_time = 2131428697;
        public static final int air_cleaner_day = 2131428698;
        public static final int air_cleaner_excellent = 2131428699;
        public static final int air_cleaner_good = 2131428700;
        public static final int air_cleaner_light = 2131428701;
        public static final int air_cleaner_lock = 2131428702;
        public static final int air_cleaner_moderate = 2131428703;
        public static final int air_cleaner_particulate_matter = 2131428704;
        public static final int air_cleaner_serious = 2131428706;
        public static final int air_cleaner_severe = 2131428707;
        public static final int air_cleaner_sleep = 2131428708;
        public static final int air_cleaner_sleep_mode = 2131428709;
        public static final int air_cleaner_sterilization = 2131428710;
        public static final int air_cleaner_unit = 2131428711;
        public static final int air_defense_alert = 2131428712;
        public static final int air_quality_fore = 2131428716;
        public static final int aircleaner_Not_Enabled = 2131428719;
        public static final int aircleaner_Not_Enough_Data = 2131428720;
        public static final int aircleaner_activated = 2131428721;
        public static final int aircleaner_anion = 2131428722;
        public static final int aircleaner_auto = 2131428723;
        public static final int aircleaner_bad = 2131428724;
        public static final int aircleaner_childlock = 2131428725;
        public static final int aircleaner_closed = 2131428726;
        public static final int aircleaner_control_fail = 2131428727;
        public static final int aircleaner_control_timeout = 2131428728;
        public static final int aircleaner_excellent = 2131428729;

        // Assigns the string ids whose fields are declared in the other parts of this class.
        static {
            // Within a prefix group the ids usually increase in the same order as the names. Gaps such
            // as 2131428733 to 2131428736, between the two values here, are entries with no field in
            // this class.
            aircleaner_execution_failed = 2131428730;
            aircleaner_execution_succeed = 2131428731;
            aircleaner_filter_not_enough = 2131428732;
            aircleaner_good = 2131428737;
            aircleaner_killbacteria = 2131428739;
            aircleaner_replace_filter = 2131428745;
            aircleaner_replace_filter_dialog_message = 2131428746;
            aircleaner_sleep = 2131428747;
            aircleaner_smart_off = 2131428748;
            aircleaner_smart_on = 2131428749;
            aircleaner_the_warehouse_door_is_not_closed = 2131428753;
            aircleaner_timed_off = 2131428754;
            aircleaner_timed_on = 2131428755;
            aircleaner_timer = 2131428756;
            aircleaner_turned_on = 2131428758;
            aircleaner_volume = 2131428759;
            aircleaner_xtinguishing_screen = 2131428760;
            alarm_record = 2131428776;
            alert_delay_time_countdown = 2131428780;
            all_off = 2131428803;
            all_on = 2131428804;
            all_on_symbol_device_smart_switch = 2131428805;
            already_closed = 2131428809;
            app_about_notice_agreement_policy_new = 2131428818;
            app_allow = 2131428819;
            app_permission_bt_reason = 2131428843;
            // This value, 2131428648, is smaller than its neighbours on both sides (2131428843 and
            // 2131428852). The numbers here are not in strict name order, so nothing may assume they
            // are.
            app_permission_location_reason = 2131428648;
            app_permission_location_title = 2131428852;
            app_permission_microphone = 2131428853;
            app_refuse = 2131428865;
            auto_off_on_symbol_device_smart_switch = 2131428893;
            auto_off_smart_switch = 2131428894;
            auto_off_symbol_smart_switch = 2131428895;
            auto_on_on_symbol_device_smart_switch = 2131428896;
            auto_on_smart_switch = 2131428897;
            auto_on_symbol_smart_switch = 2131428898;
            bath_heater_gear = 2131428950;
            bath_heater_light = 2131428951;
            bath_heater_remaining_time = 2131428952;
            bath_heater_setting_strong = 2131428953;
            bath_heater_setting_temp = 2131428954;
            bath_heater_standby = 2131428955;
            bath_heater_swing = 2131428957;
            bath_heater_temperature_unit = 2131428958;
            bath_heater_time_unit = 2131428959;
            battery_helper_title = 2131428961;
            better = 2131428969;
            ble_speaker_volume_hint = 2131428978;
            bodyweight_dialog_cancel = 2131428993;
            bodyweight_dialog_next = 2131428995;
            bodyweight_dialog_ok = 2131428996;
            bodyweight_dialog_pre = 2131428997;
            bodyweight_dispose_user = 2131428999;
            bodyweight_kg_1 = 2131429005;
            bodyweight_new_user = 2131429008;
            bodyweight_sort_all = 2131429013;
            bodyweight_sort_select = 2131429014;
            bodyweight_sort_unselect_1 = 2131429015;
            bodyweight_uint_age = 2131429017;
            bodyweight_uint_cm = 2131429018;
            bodyweight_user_age = 2131429019;
            bodyweight_user_empty = 2131429020;
            bodyweight_user_full = 2131429021;
            bodyweight_user_height = 2131429022;
            bodyweight_user_info = 2131429023;
            bodyweight_user_men = 2131429025;
            bodyweight_user_sex = 2131429027;
            bodyweight_user_weight = 2131429028;
            bridge_add_sub_tip_stop_audio = 2131429048;
            bridge_add_sub_tip_stop_call = 2131429049;
            bridge_device_add_device = 2131429051;
            bridge_device_add_success_count = 2131429069;
            bridge_device_back_home = 2131429072;
            bridge_device_general = 2131429073;
            bridge_device_out_home = 2131429074;
            brightness_control = 2131429079;
            btn_closed = 2131429092;
            btn_opened = 2131429096;
            btn_status = 2131429097;
            btn_stop = 2131429098;
            button_cancle = 2131429103;
            button_ok = 2131429105;
            call_totle_time = 2131429119;
            cancel = 2131429134;
            cancel_work_1 = 2131429140;
            cleaner_air_area = 2131429299;
            clotheshanger_bottom_at_bottom = 2131429375;
            clotheshanger_bottoming = 2131429376;
            clotheshanger_dry = 2131429377;
            clotheshanger_dry_left_time = 2131429378;
            clotheshanger_dry_time_set = 2131429379;
            clotheshanger_lighting_mode = 2131429380;
            clotheshanger_pause = 2131429381;
            clotheshanger_sterilization = 2131429382;
            clotheshanger_sterilization_left_time = 2131429383;
            clotheshanger_sterilization_time_set = 2131429384;
            clotheshanger_up_at_top = 2131429385;
            clotheshanger_uping = 2131429386;
            clotheshanger_wind_dry = 2131429387;
            clotheshanger_wind_dry_left_time = 2131429388;
            clotheshanger_wind_dry_time_set = 2131429389;
            colorful_lightness = 2131429405;
            comma = 2131429407;
            common_device_offline_title = 2131429425;
            common_obtain_error_tip = 2131429428;
            common_setting_error_tip = 2131429430;
            common_ui_sdk_dialog_cancel_text = 2131429439;
            control_light = 2131429584;
            control_off = 2131429585;
            control_offline = 2131429586;
            control_online = 2131429588;
            create_fail = 2131429601;
            defaultvalue = 2131429663;
            degree = 2131429664;
            delay_warn = 2131429667;
            delete_device = 2131429671;
            delete_device_warning_text = 2131429674;
            delete_group_fail = 2131429678;
            delete_group_success = 2131429679;
            delete_item_message = 2131429680;
            delete_voice_message = 2131429689;
            delete_voice_message_failed = 2131429690;
            delete_voice_message_tips = 2131429691;
            device_cancle_message = 2131429731;
            device_card_single_socket_power = 2131429732;
            device_card_single_socket_saved_consumption = 2131429733;
            device_card_switch_off = 2131429737;
            device_card_switch_on = 2131429738;
            device_closed = 2131429739;
            device_colorful = 2131429740;
            // The fault ids follow the text order of the names, not numeric suffix order. fault1,
            // fault10 and fault11 get 2131429747, 2131429748 and 2131429749, while fault2 comes later
            // at 2131429758. Mapping a fault code to its string by adding the code to a base id would
            // pick the wrong entry.
            device_control_aicondition_fault1 = 2131429747;
            device_control_aicondition_fault10 = 2131429748;
            device_control_aicondition_fault11 = 2131429749;
            device_control_aicondition_fault12 = 2131429750;
            device_control_aicondition_fault13 = 2131429751;
            device_control_aicondition_fault14 = 2131429752;
            device_control_aicondition_fault15 = 2131429753;
            device_control_aicondition_fault16 = 2131429754;
            device_control_aicondition_fault17 = 2131429755;
            device_control_aicondition_fault18 = 2131429756;
            device_control_aicondition_fault19 = 2131429757;
            device_control_aicondition_fault2 = 2131429758;
            device_control_aicondition_fault20 = 2131429759;
            device_control_aicondition_fault21 = 2131429760;
            device_control_aicondition_fault22 = 2131429761;
            device_control_aicondition_fault23 = 2131429762;
            device_control_aicondition_fault24 = 2131429763;
            device_control_aicondition_fault25 = 2131429764;
            device_control_aicondition_fault26 = 2131429765;
            device_control_aicondition_fault27 = 2131429766;
            device_control_aicondition_fault28 = 2131429767;
            device_control_aicondition_fault29 = 2131429768;
            device_control_aicondition_fault3 = 2131429769;
            device_control_aicondition_fault30 = 2131429770;
            device_control_aicondition_fault31 = 2131429771;
            device_control_aicondition_fault32 = 2131429772;
            device_control_aicondition_fault33 = 2131429773;
            device_control_aicondition_fault34 = 2131429774;
            device_control_aicondition_fault35 = 2131429775;
            device_control_aicondition_fault36 = 2131429776;
            device_control_aicondition_fault37 = 2131429777;
            device_control_aicondition_fault38 = 2131429778;
            device_control_aicondition_fault39 = 2131429779;
            device_control_aicondition_fault4 = 2131429780;
            device_control_aicondition_fault40 = 2131429781;
            device_control_aicondition_fault41 = 2131429782;
            device_control_aicondition_fault42 = 2131429783;
            device_control_aicondition_fault43 = 2131429784;
            device_control_aicondition_fault44 = 2131429785;
            device_control_aicondition_fault5 = 2131429786;
            device_control_aicondition_fault6 = 2131429787;
            device_control_aicondition_fault7 = 2131429788;
            device_control_aicondition_fault8 = 2131429789;
            device_control_aicondition_fault9 = 2131429790;
            device_control_close = 2131429791;
            device_control_close_switch = 2131429793;
            device_control_delay_dialog_close_title = 2131429795;
            device_control_delay_dialog_open_title = 2131429797;
            device_control_fail = 2131429800;
            // The fan fault suffixes jump from 4 to 8, yet the ids stay contiguous (2131429804 to
            // 2131429805). The suffix is not an offset from the first id.
            device_control_fan_fault1 = 2131429801;
            device_control_fan_fault2 = 2131429802;
            device_control_fan_fault3 = 2131429803;
            device_control_fan_fault4 = 2131429804;
            device_control_fan_fault8 = 2131429805;
            device_control_fan_windspeed_tip = 2131429806;
            device_control_gear_setting = 2131429807;
            device_control_hour = 2131429808;
            device_control_initial_network = 2131429810;
            device_control_leave_time = 2131429811;
            device_control_leave_time_add_unit = 2131429812;
            device_control_make_time_add_unit = 2131429813;
            device_control_minute = 2131429814;
            device_control_open = 2131429815;
            device_control_open_switch = 2131429817;
            device_control_order = 2131429818;
            device_control_order_run_time_title = 2131429819;
            device_control_oven_current_temprature = 2131429820;
            device_control_oven_fault1 = 2131429821;
            device_control_oven_fault2 = 2131429822;
            device_control_oven_fault3 = 2131429823;
            device_control_oven_fault4 = 2131429824;
            device_control_oven_fault5 = 2131429825;
            device_control_oven_fault6 = 2131429826;
            device_control_oven_fault7 = 2131429827;
            device_control_oven_fault8 = 2131429828;
            device_control_oven_fault9 = 2131429829;
            device_control_oven_workcancel_message = 2131429837;
            device_control_temprature_setting = 2131429842;
            device_control_time_out_tip = 2131429845;
            device_control_time_setting = 2131429846;
            device_control_timer = 2131429849;
            device_countdown = 2131429850;
            device_curtain_close = 2131429851;
            device_curtain_close_emui = 2131429852;
            device_curtain_half_emui = 2131429853;
            device_curtain_open = 2131429854;
            device_curtain_open_emui = 2131429855;
            device_curtain_pause = 2131429856;
            device_curtain_pause_emui = 2131429857;
            device_curtain_state_100 = 2131429858;
            device_curtain_state_close = 2131429859;
            device_delay_time = 2131429863;
            device_detail_info_factory_id = 2131429866;
            device_detail_info_serial_number_last_five = 2131429870;
            device_hour = 2131429901;
            device_is_controling = 2131429908;
            device_is_offline = 2131429909;
            device_is_upgrading = 2131429911;
            device_light_countdown = 2131429913;
            device_light_switch_off = 2131429914;
            device_list_item_standby = 2131429916;
            device_minite = 2131429922;
            device_ott_sleep = 2131429973;
            device_ott_sleeped = 2131429974;
            device_ott_wake = 2131429975;
            device_ott_waked = 2131429976;
            device_power_state_off = 2131429978;
            device_power_state_on = 2131429979;
            device_pretime_show_3 = 2131429980;
            device_pretime_show_4 = 2131429981;
            device_profile_feild = 2131429982;
            device_record = 2131429986;
            device_steamer_cancel_reservation = 2131430004;
            device_steamer_cancel_working = 2131430005;
            device_steamer_reservation = 2131430006;
            device_time_config_no_week_msg = 2131430008;
            device_timing_error_time_info_1 = 2131430012;
            device_version_infomation = 2131430036;
            device_white = 2131430037;
            deviceadd_ui_sdk_look_help = 2131430089;
            devices_control_sdk_sweep_robot_clean_area = 2131430124;
            devicescontrol_sdk_hw_common_device_control_time_getting = 2131430126;
            dialog_area_title = 2131430231;
            dialog_cancel = 2131430238;
            dialog_feedback_comfirm = 2131430265;
            dialog_feedback_msg = 2131430266;
            dialog_ok = 2131430271;
            dialog_pulse_length_tip_info = 2131430272;
            dialog_times = 2131430287;
            dialog_title = 2131430288;
            do_not_support_single_switch_control = 2131430460;
            door_ring = 2131430474;
            door_ring_first = 2131430475;
            door_ring_second = 2131430476;
            door_ring_third = 2131430477;
            edit_double_delete_failed = 2131430516;
            edit_name = 2131430521;
            empty_wrod = 2131430556;
            emui_text_font_family_medium = 2131430557;
            enter_switch_name = 2131430577;
            fault_device_broke_down_temporarily = 2131430924;
            fault_service_hotline = 2131430925;
            fault_title = 2131430926;
            feedback_cancel = 2131430942;
            feedback_no_network_connection_prompt = 2131431000;
            filter_element_remiander = 2131431065;
            fire_alarm = 2131431082;
            fix_name = 2131431086;
            frequent_opration = 2131431110;
            good = 2131431175;
            group_add_group_device_title = 2131431189;
            guide_top_first = 2131431433;
            guide_top_first_other = 2131431434;
            guide_top_fourth = 2131431435;
            guide_top_fourth_other = 2131431436;
            guide_top_second = 2131431437;
            guide_top_second_other = 2131431438;
            guide_top_third = 2131431439;
            guide_top_third_other = 2131431440;
            have_close = 2131431461;
            home_temperature = 2131432911;
            homecommon_sdk_IDS_device_control_replugin_delete_download_warning = 2131432951;
            homecommon_sdk_hw_common_device_delay_zero_error_tip = 2131433054;
            homecommon_sdk_replace_filter = 2131433064;
            homecommon_sdk_sweep_robot_stowing_status_text = 2131433084;
            homecommon_upgrade_dialog_cancel_text = 2131433085;
            homecommon_upgrade_dialog_ok_text = 2131433086;
            host_ok = 2131433177;
            humidifier_continuous_humidification = 2131433338;
            humidifier_current_temperature = 2131433340;
            // As with the air-conditioner faults, the humidifier codes run in text order: 1, 10, 14,
            // 18, 2, 34 and so on. Each id has to be looked up by its own field and not worked out
            // from the code number.
            humidifier_faultDetection_code_1 = 2131433341;
            humidifier_faultDetection_code_10 = 2131433342;
            humidifier_faultDetection_code_14 = 2131433343;
            humidifier_faultDetection_code_18 = 2131433344;
            humidifier_faultDetection_code_2 = 2131433345;
            humidifier_faultDetection_code_34 = 2131433346;
            humidifier_faultDetection_code_36 = 2131433347;
            humidifier_faultDetection_code_37 = 2131433348;
            humidifier_faultDetection_code_4 = 2131433349;
            humidifier_faultDetection_code_5 = 2131433350;
            humidifier_set_humidity = 2131433351;
            humidity = 2131433352;
            hw_cancel_edit_rule_tip = 2131433355;
            hw_common_device_control_time_create = 2131433357;
            hw_common_device_delay_custom_minute = 2131433358;
            hw_common_device_modify_location_modifing = 2131433360;
            hw_common_device_modify_location_time_out_tip = 2131433364;
            hw_common_device_timing_timing_repeat_text = 2131433370;
            hw_common_ui_custom_dialog_btn_cancle = 2131433374;
            hw_common_ui_custom_dialog_btn_i_know = 2131433375;
            hw_common_ui_custom_dialog_btn_ok = 2131433376;
            hw_custom = 2131433384;
            hw_devicecontrol_warning_switch_name_1 = 2131433385;
            hw_every_day = 2131433387;
            hw_once = 2131433390;
            hw_other_devices_pinboard_consumption = 2131433391;
            hw_other_devices_pinboard_consumption_unit = 2131433392;
            hw_other_devices_pinboard_power = 2131433395;
            hw_other_devices_pinboard_power_unit = 2131433396;
            hw_otherdevices_delete_share_device = 2131433397;
            hw_otherdevices_setting_delete_device = 2131433405;
            hw_otherdevices_setting_delete_device_fail = 2131433406;
            hw_otherdevices_setting_delete_device_success = 2131433408;
            hw_otherdevices_setting_delete_device_wait_tip = 2131433409;
            hw_otherdevices_setting_delete_router_fail = 2131433410;
            hw_otherdevices_setting_delete_router_success = 2131433411;
            hw_otherdevices_setting_item_device_info = 2131433417;
            hw_otherdevices_setting_item_device_name = 2131433419;
            hw_otherdevices_setting_modify_name_fail = 2131433429;
            hw_otherdevices_setting_modify_name_success = 2131433430;
            hw_otherdevices_setting_modify_name_wait_tip = 2131433431;
            hw_otherdevices_setting_not_set = 2131433433;
            hw_otherdevices_socket_delay_close = 2131433436;
            hw_otherdevices_socket_delay_open = 2131433437;
            hw_weekday = 2131433442;
            hw_weekend = 2131433443;
            ihorn_alert_set_tips = 2131433482;
            ihorn_hum_scope = 2131433483;
            ihorn_permission_dialog_cancel = 2131433484;
            ihorn_permission_dialog_settings = 2131433485;
            ihorn_permission_dialog_title = 2131433486;
            ihorn_permission_phone_dialog_message = 2131433487;
            ihorn_permission_record_dialog_message = 2131433488;
            ihorn_tem_scope = 2131433490;
            immediately = 2131433493;
            increment_all_title = 2131433499;
            item_close = 2131433565;
            item_hour = 2131433570;
            item_mini_quarter = 2131433571;
            item_quarter = 2131433574;
            keep_voice = 2131433623;
            lamp_data_accompany_dates = 2131433712;
            lamp_data_data_fomat = 2131433714;
            lamp_data_percentage_of_completion = 2131433717;
            lamp_data_study_time = 2131433718;
            lamp_data_surpass_percentage = 2131433719;
            lamp_data_used_time_taday = 2131433720;
            lamp_data_used_time_taday_no_data = 2131433721;
            lamp_delay_turning_off = 2131433723;
            lamp_delay_turning_on = 2131433724;
            lamp_enable = 2131433725;
            lamp_enabled = 2131433726;
            lamp_off = 2131433732;
            lamp_off_afte = 2131433734;
            lamp_on = 2131433735;
            lamp_on_afte = 2131433736;
            lamp_tomato_clock = 2131433742;
            lamp_tomato_clock_data = 2131433743;
            lamp_tomato_clock_description = 2131433744;
            lamp_tomato_clock_resting = 2131433747;
            lamp_tomato_clock_working = 2131433748;
            light_brightness = 2131433785;
            light_closed = 2131433786;
            light_filament_lamp = 2131433788;
            light_timer = 2131433795;
            linkage_record = 2131433797;
            log_list_reason_default = 2131433826;
            log_list_reason_elevent = 2131433827;
            loose_finger = 2131433855;
            low_battery_alert = 2131433893;
            low_temprature = 2131433898;
            max_temprature = 2131433978;
            meetime_agreement_title = 2131433988;
            meg_air_cleaner_filter_element_remainder = 2131434007;
            member_family_no_this_operation_need_owner_operation = 2131434009;
            message_voice_empty = 2131434059;
            message_voice_long = 2131434060;
            message_voice_same = 2131434061;
            middle = 2131434062;
            minute = 2131434073;
            mode_hand = 2131434110;
            modify_device_location_room_irregularity_info_1 = 2131434113;
            modify_device_location_room_irregularity_info_allspace = 2131434114;
            modify_device_name_can_not_contains_special_characters = 2131434116;
            modify_failed = 2131434118;
            modify_success = 2131434120;
            modify_voice_message_failed = 2131434121;
            msg_cloud_login_fail = 2131434138;
            msg_device_cannot_control_power_off = 2131434139;
            msg_filter_replace_alarm = 2131434140;
            msg_no_network = 2131434147;
            multi_n_statu = 2131434190;
            music_system_about_user_license_agreement = 2131434255;
            music_system_about_user_privacy_statement = 2131434256;
            music_system_logout_service_content = 2131434258;
            music_system_reauth_success = 2131434260;
            music_system_reboot = 2131434261;
            music_system_reboot_confirm = 2131434262;
            music_system_reboot_content = 2131434263;
            music_system_status_upgrading = 2131434264;
            network_state_warning = 2131434315;
            night_lamp = 2131434407;
            no = 2131434418;
            no_data = 2131434425;
            no_data_tips = 2131434427;
            no_sub_device = 2131434458;
            normal_record = 2131434471;
            not_set = 2131434484;
            oem_change_network = 2131434544;
            on_and_off = 2131434590;
            open_location_permission = 2131434604;
            open_location_setting_msg = 2131434606;
            opple_new_light_closed = 2131434612;
            opple_new_light_dark_mode = 2131434613;
            opple_new_light_dark_mode_button = 2131434614;
            opple_new_light_read_mode = 2131434615;
            opple_new_light_read_mode_button = 2131434616;
            opple_new_light_write_mode = 2131434617;
            opple_new_light_write_mode_button = 2131434618;
            option_desctription_off_35_smart_switch = 2131434619;
            option_desctription_off_65_smart_switch = 2131434620;
            option_desctription_on_115_smart_switch = 2131434621;
            option_desctription_on_35_smart_switch = 2131434622;
            option_desctription_on_75_smart_switch = 2131434623;
            option_desctription_smart_switch = 2131434624;
            oven_gear_unit = 2131434627;
            oversea_speaker_phone_bluetooth_closed = 2131434633;
            phone_permission_denied_setting = 2131434784;
            play_advice_js = 2131434802;
            police_car = 2131434919;
            poor = 2131434921;
            pull_listview_footer_hint_failre = 2131434967;
            pull_listview_footer_hint_loading = 2131434968;
            pull_listview_footer_hint_ready = 2131434971;
            pull_to_refresh = 2131434972;
            pulse_length_hint = 2131434974;
            pulse_switch_item_set = 2131434975;
            re_upload_voice_message = 2131435013;
            reading_lamp_back_light_description1 = 2131435017;
            reading_lamp_back_light_description2 = 2131435018;
            reading_lamp_dalay_timer = 2131435023;
            reading_lamp_dalay_timer_off = 2131435024;
            reading_lamp_dalay_timer_on = 2131435025;
            reading_lamp_mode_computer = 2131435026;
            reading_lamp_mode_favorite = 2131435027;
            reading_lamp_mode_reading = 2131435028;
            reading_lamp_mode_writing = 2131435029;
            reading_lamp_status_off = 2131435030;
            reading_lamp_status_on = 2131435031;
            reading_lamp_timer = 2131435033;
            reading_lamp_timer_off = 2131435034;
            reading_lamp_timer_on = 2131435035;
            reconnect_speaker_bluetooth = 2131435060;
            refreshing = 2131435063;
            register_device = 2131435064;
            release_to_refresh = 2131435084;
            replacing_filter = 2131435100;
            ring_call = 2131435127;
            seconds = 2131435493;
            senled_clear_delay = 2131435666;
            senled_closed = 2131435667;
            senled_delay_off = 2131435668;
            senled_delay_on = 2131435669;
            senled_opend = 2131435670;
            senled_set_delay_hour = 2131435671;
            senled_set_delay_off = 2131435672;
            senled_set_delay_off_hint_today = 2131435673;
            senled_set_delay_off_hint_tomorrow = 2131435674;
            senled_set_delay_on = 2131435675;
            senled_set_delay_on_hint_today = 2131435676;
            senled_set_delay_on_hint_tomorrow = 2131435677;
            senled_timer = 2131435678;
            set_data_loading_text = 2131435681;
            set_mode_chooise = 2131435684;
            setting_about_copyright_normal = 2131435693;
            setting_close_times = 2131435705;
            setting_open_times = 2131435715;
            settings_about_open_source_licenses = 2131435726;
            seven_auto_execute_sucess = 2131435748;
            seven_config = 2131435750;
            seven_device_call = 2131435752;
            seven_device_count = 2131435753;
            seven_device_record_loading = 2131435754;
            seven_device_status = 2131435755;
            seven_device_warnning = 2131435757;
            seven_hum_precent = 2131435762;
            seven_no_more_data = 2131435766;
            seven_smart_scene = 2131435769;
            seven_tem_sign = 2131435772;
            seven_unit = 2131435773;
            shining_moon_color_help_one = 2131435834;
            shining_moon_color_help_two = 2131435835;
            shining_moon_cutdown = 2131435836;
            shining_moon_cutdown_close = 2131435837;
            shining_moon_cutdown_open = 2131435838;
            // The play entries sort as 10, 1, 2 … 9 by name, so shining_moon_play_10_1 (2131435840)
            // comes before shining_moon_play_1_1 (2131435842).
            shining_moon_play_10_1 = 2131435840;
            shining_moon_play_10_2 = 2131435841;
            shining_moon_play_1_1 = 2131435842;
            shining_moon_play_1_2 = 2131435843;
            shining_moon_play_2_1 = 2131435844;
            shining_moon_play_2_2 = 2131435845;
            shining_moon_play_3_1 = 2131435846;
            shining_moon_play_3_2 = 2131435847;
            shining_moon_play_4_1 = 2131435848;
            shining_moon_play_4_2 = 2131435849;
            shining_moon_play_5_1 = 2131435850;
            shining_moon_play_5_2 = 2131435851;
            shining_moon_play_6_1 = 2131435852;
            shining_moon_play_6_2 = 2131435853;
            shining_moon_play_7_1 = 2131435854;
            shining_moon_play_7_2 = 2131435855;
            shining_moon_play_8_1 = 2131435856;
            shining_moon_play_8_2 = 2131435857;
            shining_moon_play_9_1 = 2131435858;
            shining_moon_play_9_2 = 2131435859;
            shining_moon_play_select = 2131435860;
            shining_moon_play_selected = 2131435861;
            shining_moon_statue_close = 2131435862;
            shining_moon_statue_open = 2131435863;
            shining_moon_timer = 2131435866;
            shining_moon_timer_close = 2131435867;
            shining_moon_timer_open = 2131435868;
            siemens_air_detector_city_default = 2131435885;
            siemens_air_detector_city_picker_locate = 2131435886;
            siemens_air_detector_city_picker_locate_city = 2131435887;
            siemens_air_detector_city_picker_locate_disabled = 2131435888;
            siemens_air_detector_city_picker_locate_failed = 2131435889;
            siemens_air_detector_city_picker_locating = 2131435890;
            siemens_air_detector_city_picker_popular = 2131435892;
            siemens_air_detector_city_picker_popular_city = 2131435893;
            siemens_air_detector_city_picker_unknown = 2131435895;
            siemens_air_detector_cube_insert_tips = 2131435898;
            siemens_air_detector_cube_remove_tips = 2131435900;
            siemens_air_detector_hcho_name = 2131435905;
            siemens_air_detector_hcho_unit = 2131435906;
            siemens_air_detector_indicator_level_good_string = 2131435910;
            siemens_air_detector_indicator_level_moderate_string = 2131435911;
            siemens_air_detector_indicator_level_unhealthy_string = 2131435912;
            siemens_air_detector_pm25_name = 2131435914;
            siemens_air_detector_pm_unit = 2131435916;
            siemens_air_detector_refresh_refreshing = 2131435917;
            siemens_air_detector_refresh_release = 2131435918;
            siemens_air_detector_refresh_start = 2131435919;
            siemens_air_detector_refreshed_time_days_postfix = 2131435920;
            siemens_air_detector_refreshed_time_hour = 2131435921;
            siemens_air_detector_refreshed_time_minute = 2131435922;
            siemens_air_detector_refreshed_time_months_postfix = 2131435923;
            siemens_air_detector_refreshed_time_prefix = 2131435924;
            siemens_air_detector_refreshed_time_years_postfix = 2131435925;
            siemens_air_detector_reminder_message_type_battery_low_level = 2131435926;
            siemens_air_detector_reminder_message_type_closewindow = 2131435927;
            siemens_air_detector_reminder_message_type_dehumidify = 2131435928;
            siemens_air_detector_reminder_message_type_humidity = 2131435929;
            siemens_air_detector_reminder_message_type_offline = 2131435930;
            siemens_air_detector_reminder_message_type_openwindow = 2131435931;
            siemens_air_detector_reminder_message_type_purifyair = 2131435932;
            siemens_air_detector_screen_sleep_end = 2131435934;
            siemens_air_detector_screen_sleep_error_time_same_tips = 2131435935;
            siemens_air_detector_screen_sleep_start = 2131435936;
            siemens_air_detector_statistics_chart_data_comment_30days = 2131435939;
            siemens_air_detector_statistics_chart_data_comment_7days = 2131435940;
            siemens_air_detector_statistics_chart_data_comment_hours = 2131435941;
            siemens_air_detector_statistics_chart_unit_format_pattern = 2131435945;
            siemens_air_detector_statistics_legend_good_hcho_range = 2131435946;
            siemens_air_detector_statistics_legend_good_pm25_range = 2131435947;
            siemens_air_detector_statistics_legend_moderate_hcho_range = 2131435948;
            siemens_air_detector_statistics_legend_moderate_pm25_range = 2131435949;
            siemens_air_detector_statistics_legend_title_hcho = 2131435950;
            siemens_air_detector_statistics_legend_title_pm25 = 2131435951;
            siemens_air_detector_statistics_legend_unhealthy_hcho_range = 2131435952;
            siemens_air_detector_statistics_legend_unhealthy_pm25_range = 2131435953;
            siemens_air_detector_statistics_title_hcho = 2131435954;
            siemens_air_detector_statistics_title_pm25 = 2131435955;
            smart_switch_machine = 2131436057;
            smarthome_air_quality_1 = 2131436070;
            smarthome_device_order_time_today_show = 2131436096;
            smarthome_device_order_time_tomorrow_show = 2131436097;
            socket_switch_light = 2131436350;
            socket_switch_light_close = 2131436351;
            socket_switch_light_open = 2131436352;
            sonoff_switch = 2131436356;
            speaker_ai_stereo_version = 2131436361;
            speaker_autoupgrade_hint_one = 2131436366;
            speaker_autoupgrade_hint_two = 2131436367;
            speaker_autoupgrade_question = 2131436368;
            speaker_autoupgrade_sub_title = 2131436369;
            speaker_autoupgrade_wlan_open = 2131436372;
            speaker_battery_volume_hint = 2131436373;
            speaker_bl_sound_atmosphere = 2131436374;
            speaker_bl_sound_devialet = 2131436375;
            speaker_bl_sound_dynamic = 2131436376;
            speaker_bl_sound_vinyl_classic = 2131436377;
            speaker_ble_bt_secure = 2131436378;
            speaker_ble_bt_tips = 2131436379;
            speaker_ble_upgrade_tips = 2131436381;
            speaker_bt = 2131436382;
            speaker_bt_ble_control_tips = 2131436383;
            speaker_bt_close = 2131436384;
            speaker_bt_connect = 2131436385;
            speaker_bt_connect_tips = 2131436386;
            speaker_bt_connected = 2131436387;
            speaker_bt_connecting_new = 2131436388;
            speaker_bt_control_tips = 2131436389;
            speaker_bt_disconnect_bluetooth_hint = 2131436390;
            speaker_bt_find = 2131436391;
            speaker_bt_find_tip = 2131436392;
            speaker_bt_idle_bridge = 2131436393;
            speaker_bt_item_content = 2131436394;
            speaker_bt_ldac = 2131436395;
            speaker_bt_ldac_tips = 2131436396;
            speaker_bt_manager = 2131436397;
            speaker_bt_pair = 2131436398;
            speaker_bt_secure = 2131436399;
            speaker_bt_secure_content = 2131436400;
            speaker_bt_secure_tips = 2131436401;
            speaker_bt_status_close = 2131436402;
            speaker_bt_status_open = 2131436403;
            speaker_bt_tips = 2131436404;
            speaker_bt_title = 2131436405;
            speaker_bt_tone_content = 2131436406;
            speaker_bt_unconnected = 2131436407;
            speaker_cancel = 2131436408;
            speaker_cancel_combination_tips = 2131436409;
            speaker_cast_nfc_description = 2131436410;
            speaker_cast_upnp_description = 2131436411;
            speaker_checking = 2131436412;
            speaker_combination = 2131436415;
            speaker_combination_control_tips = 2131436416;
            speaker_combination_status = 2131436417;
            speaker_connect_fail = 2131436418;
            speaker_connect_fail_tip = 2131436419;
            speaker_connect_retry = 2131436420;
            speaker_connect_tips = 2131436421;
            speaker_create_combination_method_press_first = 2131436426;
            speaker_create_combination_method_press_second = 2131436427;
            speaker_create_combination_method_press_title = 2131436428;
            speaker_create_combination_method_shake_first = 2131436429;
            speaker_create_combination_method_shake_second = 2131436430;
            speaker_create_combination_method_shake_title = 2131436431;
            speaker_create_combination_success_tips = 2131436433;
            speaker_create_combination_tips = 2131436434;
            speaker_create_stereo_method_long_press = 2131436435;
            speaker_create_stereo_method_press_first = 2131436436;
            speaker_create_stereo_method_press_second = 2131436437;
            speaker_create_stereo_method_press_title = 2131436438;
            speaker_create_stereo_method_shake = 2131436439;
            speaker_create_stereo_method_shake_first = 2131436440;
            speaker_create_stereo_method_shake_second = 2131436441;
            speaker_create_stereo_method_shake_title = 2131436442;
            speaker_create_stereo_tips = 2131436443;
            speaker_current_version = 2131436444;
            speaker_delete_content = 2131436447;
            speaker_delete_device = 2131436448;
            speaker_delete_title = 2131436451;
            speaker_device_title = 2131436457;
            speaker_dlna_title = 2131436458;
            speaker_download_and_install = 2131436459;
            speaker_fail_content_reboot_bluetooth = 2131436460;
            speaker_fail_content_three = 2131436461;
            speaker_fail_tip = 2131436462;
            speaker_fail_tip_one = 2131436463;
            speaker_fail_tip_two = 2131436464;
            speaker_firmware_upgrade = 2131436466;
            speaker_help = 2131436469;
            speaker_help_manual = 2131436470;
            speaker_help_manual_tips = 2131436471;
            speaker_idle_shutdown = 2131436472;
            speaker_install_failed = 2131436473;
            speaker_is_upgrading = 2131436479;
            speaker_item_audio_open = 2131436480;
            speaker_item_audio_placement = 2131436481;
            speaker_item_auto_upgrade = 2131436482;
            speaker_item_wlan = 2131436483;
            speaker_item_wlan_connected = 2131436484;
            speaker_item_wlan_unconnected = 2131436485;
            speaker_light_effect = 2131436486;
            speaker_low_battery_cannot_upgrade = 2131436489;
            speaker_more_setting = 2131436491;
            speaker_music_playing = 2131436493;
            speaker_mute = 2131436494;
            speaker_network_disconnected = 2131436495;
            speaker_network_failure = 2131436496;
            speaker_new_version = 2131436497;
            speaker_offline = 2131436508;
            speaker_offline_tips = 2131436509;
            speaker_onehop_title = 2131436510;
            speaker_online = 2131436511;
            speaker_open_other_apps = 2131436512;
            speaker_play_popular_music = 2131436514;
            speaker_register_fail_tip = 2131436521;
            speaker_register_fail_tip_add = 2131436522;
            speaker_register_fail_two = 2131436524;
            speaker_remove = 2131436525;
            speaker_remove_device = 2131436526;
            speaker_remove_device_content = 2131436528;
            speaker_remove_oversea_device_confirm = 2131436531;
            speaker_role_primary = 2131436532;
            speaker_role_primary_with_brackets = 2131436533;
            speaker_role_secondary = 2131436534;
            speaker_role_secondary_with_brackets = 2131436535;
            speaker_secure_hint = 2131436539;
            speaker_setting_left_tip = 2131436543;
            speaker_setting_reconnect_tips = 2131436544;
            speaker_setting_reset_connect = 2131436545;
            speaker_setting_right_tip = 2131436546;
            speaker_setting_speaker_wlan = 2131436547;
            speaker_sound_adjust = 2131436549;
            speaker_sound_devialet = 2131436550;
            speaker_sound_effect = 2131436551;
            speaker_sound_effect_setting = 2131436552;
            speaker_sound_hifi = 2131436553;
            speaker_sound_membership = 2131436554;
            speaker_sound_music = 2131436555;
            speaker_sound_reset = 2131436557;
            speaker_sound_virtual = 2131436558;
            speaker_sound_vocal = 2131436559;
            speaker_step_first = 2131436560;
            speaker_step_second = 2131436561;
            speaker_step_third = 2131436562;
            speaker_stereo_channel_exchange_failed = 2131436565;
            speaker_stereo_channel_exchange_success = 2131436566;
            speaker_stereo_channel_setting = 2131436569;
            speaker_stereo_combination = 2131436570;
            speaker_stereo_control_tips = 2131436571;
            speaker_stereo_devices_info = 2131436572;
            speaker_stereo_exchange_channel = 2131436573;
            speaker_stereo_stereo_name = 2131436575;
            speaker_stereo_unbind_comfirm = 2131436576;
            speaker_stereo_unbind_error = 2131436577;
            speaker_stereo_unbind_message = 2131436578;
            speaker_stereo_unbind_title = 2131436579;
            speaker_super_combination = 2131436581;
            speaker_trun_off_bluetooth = 2131436584;
            speaker_trun_on_bluetooth = 2131436585;
            speaker_unbind_tws_tips = 2131436586;
            speaker_unsupported_system_language_hint = 2131436588;
            speaker_upgrade_detail = 2131436589;
            speaker_upgrade_failed = 2131436590;
            speaker_upgrade_failure = 2131436591;
            speaker_upgrade_failure_tip = 2131436592;
            speaker_upgrade_finish = 2131436593;
            speaker_upgrade_message = 2131436594;
            speaker_upgrade_success_tip = 2131436595;
            speaker_upgraded = 2131436597;
            speaker_upnp = 2131436599;
            speaker_upnp_allowed = 2131436601;
            speaker_upnp_audio_placement_hint = 2131436603;
            speaker_upnp_description_one = 2131436605;
            speaker_upnp_description_three = 2131436606;
            speaker_upnp_description_two = 2131436607;
            speaker_upnp_help = 2131436608;
            speaker_upnp_more_help = 2131436609;
            speaker_upnp_secure_switch = 2131436611;
            speaker_upnp_secure_switch_content = 2131436612;
            speaker_upnp_security_dialog = 2131436613;
            speaker_upnp_security_tip = 2131436614;
            speaker_upnp_switch = 2131436615;
            speaker_upnp_switch_content = 2131436616;
            speaker_upnp_title = 2131436617;
            speaker_version = 2131436622;
            speaker_version_date = 2131436624;
            speaker_version_download_error = 2131436625;
            speaker_version_downloading = 2131436626;
            speaker_version_found = 2131436627;
            speaker_version_is_downloading = 2131436629;
            speaker_version_is_installing = 2131436630;
            speaker_version_is_preparing = 2131436631;
            speaker_version_is_waiting = 2131436632;
            speaker_version_size = 2131436634;
            speaker_voice_skills_en = 2131436635;
            speaker_volume = 2131436636;
            speaker_wifi_connected = 2131436637;
            speaker_wlan_audio_cast_description = 2131436638;
            speaker_wlan_audio_cast_title = 2131436639;
            speaker_wlan_reconnect_content = 2131436640;
            speaker_wlan_reconnect_title = 2131436641;
            start_up_one_custom_time_set = 2131436663;
            steamer_gateState_open = 2131436700;
            steamer_lackwater = 2131436701;
            steamer_modify_worktime = 2131436702;
            steamer_notmaking = 2131436703;
            steamer_reservation_switcher = 2131436704;
            steamer_reservationcancel_message = 2131436705;
            steamer_reservationcancel_negative = 2131436706;
            steamer_reservationcancel_positive = 2131436707;
            steamer_targettemprature_str = 2131436708;
            steamer_work_finish = 2131436709;
            steamer_workcancel_message = 2131436710;
            steamer_workcancel_negative_1 = 2131436711;
            steamer_workcancel_positive = 2131436712;
            steamer_worktime_str = 2131436713;
            stereo_combination_title = 2131436717;
            str_rec_normal = 2131436735;
            str_rec_recording = 2131436736;
            str_rec_want_cancel = 2131436737;
            str_record = 2131436738;
            string_help_text = 2131436739;
            sub_device = 2131436741;
            sweep_robot_auto_status_text = 2131436754;
            sweep_robot_clean_status_text = 2131436756;
            sweep_robot_edgeways_status_text = 2131436757;
            sweep_robot_fault1 = 2131436758;
            sweep_robot_fault2 = 2131436759;
            sweep_robot_fault3 = 2131436760;
            sweep_robot_fault4 = 2131436761;
            sweep_robot_fault5 = 2131436762;
            sweep_robot_fault6 = 2131436763;
            sweep_robot_fault7 = 2131436764;
            sweep_robot_fault_status_text = 2131436765;
            sweep_robot_fixed_point_status_text = 2131436766;
            sweep_robot_hand_backward_text = 2131436767;
            sweep_robot_hand_forward_text = 2131436768;
            sweep_robot_hand_left_text = 2131436769;
            sweep_robot_hand_right_text = 2131436770;
            sweep_robot_hand_status_text = 2131436771;
            sweep_robot_handcontrol_enable_tip = 2131436772;
            sweep_robot_pause_status_text = 2131436773;
            sweep_robot_running_status_text = 2131436775;
            sweep_robot_setting_clean_record_new = 2131436776;
            sweep_robot_setting_item_consumable_reset = 2131436780;
            sweep_robot_setting_item_consumable_reset_hint = 2131436781;
            sweep_robot_stow_button_text = 2131436790;
            sweep_robot_stow_status_text = 2131436791;
            sweep_robot_time_status_text = 2131436792;
            switch_all_off = 2131436795;
            switch_all_on = 2131436796;
            switch_one = 2131436800;
            switch_status_close = 2131436801;
            switch_status_hint = 2131436802;
            switch_status_keep_last = 2131436803;
            switch_status_open = 2131436804;
            switch_three = 2131436805;
            switch_two = 2131436806;
            temperature = 2131436847;
            time_hour = 2131436901;
            time_month_day = 2131436903;
            tips_msg_smart_switch = 2131436915;
            tips_title_description_off_smart_switch = 2131436919;
            tips_title_description_on_smart_switch = 2131436920;
            tips_title_smart_switch = 2131436921;
            tv_deleting = 2131436994;
            unable_to_record_while_calling = 2131437003;
            unsupport = 2131437014;
            up_finger = 2131437015;
            update = 2131437018;
            update_current_to_new_version_message = 2131437024;
            update_current_version_is_newest = 2131437025;
            update_current_version_message = 2131437026;
            update_device_background_process = 2131437028;
            update_device_keep_waiting = 2131437031;
            update_device_long_time = 2131437032;
            update_device_upgrading = 2131437036;
            update_new_version_message = 2131437053;
            update_upgrade_success = 2131437065;
            upload_voice_message_failed = 2131437084;
            upload_voice_message_success = 2131437085;
            user_permission_know = 2131437139;
            user_permission_ok = 2131437140;
            ventilator_close = 2131437159;
            ventilator_close_kitchen_title = 2131437160;
            ventilator_closed = 2131437161;
            ventilator_gear_unit = 2131437163;
            ventilator_is_not_link_kitchen = 2131437164;
            ventilator_offine = 2131437165;
            ventilator_sensor_quality = 2131437166;
            voice_message = 2131437216;
            voice_short = 2131437227;
            warn_ring = 2131437248;
            warning = 2131437250;
            washer_child_lock = 2131437253;
            washer_finish_tip = 2131437254;
            washer_status_closed = 2131437256;
            washer_status_complete = 2131437257;
            washer_status_fault = 2131437258;
            washer_status_pause = 2131437259;
            washer_status_prewash = 2131437260;
            washer_status_rinsing = 2131437261;
            washer_status_spinning = 2131437262;
            washer_status_standby = 2131437263;
            washer_status_washing = 2131437264;
            washer_status_weighing = 2131437265;
            washer_temperature = 2131437266;
            washer_washing = 2131437267;
            water_bioler_capacity_setting = 2131437270;
            water_bioler_close_failed = 2131437271;
            water_bioler_close_success = 2131437272;
            water_bioler_drinking_statistics = 2131437280;
            water_bioler_first_use_tip = 2131437281;
            water_bioler_instruction_device = 2131437283;
            water_bioler_open_failed = 2131437284;
            water_bioler_open_success = 2131437285;
            water_bioler_out_finished = 2131437286;
            water_bioler_out_free = 2131437287;
            water_bioler_out_pouring = 2131437288;
            water_bioler_receive_msg = 2131437289;
            water_bioler_room_temperature_tip = 2131437290;
            water_bioler_statistics_day = 2131437292;
            water_bioler_statistics_total = 2131437297;
            water_bioler_temperature_edit_choose_six_common = 2131437300;
            water_bioler_temperature_edit_modify_fail = 2131437301;
            water_bioler_temperature_edit_modify_machine = 2131437302;
            water_bioler_temperature_edit_modify_success = 2131437303;
            water_bioler_temperature_least_one_toast = 2131437304;
            water_bioler_temperature_more_three_toast = 2131437306;
            water_bioler_temperature_room = 2131437307;
            water_bioler_temperature_setting = 2131437308;
            water_bioler_temperature_unit = 2131437311;
            water_bioler_title_volume_setting = 2131437312;
            water_bioler_today = 2131437313;
            water_bioler_total_water = 2131437314;
            water_bioler_unclick_pouring_toast = 2131437315;
            water_bioler_unclick_toast = 2131437316;
            water_bioler_volume = 2131437320;
            water_bioler_volume_big = 2131437321;
            water_bioler_volume_last = 2131437323;
            water_bioler_volume_middle = 2131437325;
            water_bioler_volume_small = 2131437327;
            water_bioler_volume_unit = 2131437329;
            weather_rain = 2131437338;
            weather_snow = 2131437339;
            whithe_lightness = 2131437364;
            wind_speed_auto = 2131437557;
            wind_speed_high = 2131437558;
            wind_speed_low = 2131437559;
            wind_speed_medium = 2131437560;
            wind_speed_static = 2131437561;
            wind_speed_stronger = 2131437562;
            yes = 2131437582;
        }

        /**
         * The private constructor keeps this holder of ids from being created as an object; every
         * member is static.
         */
        private string() {
        }

        public static final int aircleaner_execution_failed;
        public static final int aircleaner_execution_succeed;
        public static final int aircleaner_filter_not_enough;
        public static final int aircleaner_good;
        public static final int aircleaner_killbacteria;
        public static final int aircleaner_replace_filter;
        public static final int aircleaner_replace_filter_dialog_message;
        public static final int aircleaner_sleep;
        public static final int aircleaner_smart_off;
        public static final int aircleaner_smart_on;
        public static final int aircleaner_the_warehouse_door_is_not_closed;
        public static final int aircleaner_timed_off;
        public static final int aircleaner_timed_on;
        public static final int aircleaner_timer;
        public static final int aircleaner_turned_on;
        public static final int aircleaner_volume;
        public static final int aircleaner_xtinguishing_screen;
        public static final int alarm_record;
        public static final int alert_delay_time_countdown;
        public static final int all_off;
        public static final int all_on;
        public static final int all_on_symbol_device_smart_switch;
        public static final int already_closed;
        public static final int app_about_notice_agreement_policy_new;
        public static final int app_allow;
        public static final int app_permission_bt_reason;
        public static final int app_permission_location_reason;
        public static final int app_permission_location_title;
        public static final int app_permission_microphone;
        public static final int app_refuse;
        public static final int auto_off_on_symbol_device_smart_switch;
        public static final int auto_off_smart_switch;
        public static final int auto_off_symbol_smart_switch;
        public static final int auto_on_on_symbol_device_smart_switch;
        public static final int auto_on_smart_switch;
        public static final int auto_on_symbol_smart_switch;
        public static final int bath_heater_gear;
        public static final int bath_heater_light;
        public static final int bath_heater_remaining_time;
        public static final int bath_heater_setting_strong;
        public static final int bath_heater_setting_temp;
        public static final int bath_heater_standby;
        public static final int bath_heater_swing;
        public static final int bath_heater_temperature_unit;
        public static final int bath_heater_time_unit;
        public static final int battery_helper_title;
        public static final int better;
        public static final int ble_speaker_volume_hint;
        public static final int bodyweight_dialog_cancel;
        public static final int bodyweight_dialog_next;
        public static final int bodyweight_dialog_ok;
        public static final int bodyweight_dialog_pre;
        public static final int bodyweight_dispose_user;
        public static final int bodyweight_kg_1;
        public static final int bodyweight_new_user;
        public static final int bodyweight_sort_all;
        public static final int bodyweight_sort_select;
        public static final int bodyweight_sort_unselect_1;
        public static final int bodyweight_uint_age;
        public static final int bodyweight_uint_cm;
        public static final int bodyweight_user_age;
        public static final int bodyweight_user_empty;
        public static final int bodyweight_user_full;
        public static final int bodyweight_user_height;
        public static final int bodyweight_user_info;
        public static final int bodyweight_user_men;
        public static final int bodyweight_user_sex;
        public static final int bodyweight_user_weight;
        public static final int bridge_add_sub_tip_stop_audio;
        public static final int bridge_add_sub_tip_stop_call;
        public static final int bridge_device_add_device;
        public static final int bridge_device_add_success_count;
        public static final int bridge_device_back_home;
        public static final int bridge_device_general;
        public static final int bridge_device_out_home;
        public static final int brightness_control;
        public static final int btn_closed;
        public static final int btn_opened;
        public static final int btn_status;
        public static final int btn_stop;
        public static final int button_cancle;
        public static final int button_ok;
        public static final int call_totle_time;
        public static final int cancel;
        public static final int cancel_work_1;
        public static final int cleaner_air_area;
        public static final int clotheshanger_bottom_at_bottom;
        public static final int clotheshanger_bottoming;
        public static final int clotheshanger_dry;
        public static final int clotheshanger_dry_left_time;
        public static final int clotheshanger_dry_time_set;
        public static final int clotheshanger_lighting_mode;
        public static final int clotheshanger_pause;
        public static final int clotheshanger_sterilization;
        public static final int clotheshanger_sterilization_left_time;
        public static final int clotheshanger_sterilization_time_set;
        public static final int clotheshanger_up_at_top;
        public static final int clotheshanger_uping;
        public static final int clotheshanger_wind_dry;
        public static final int clotheshanger_wind_dry_left_time;
        public static final int clotheshanger_wind_dry_time_set;
        public static final int colorful_lightness;
        public static final int comma;
        public static final int common_device_offline_title;
        public static final int common_obtain_error_tip;
        public static final int common_setting_error_tip;
        public static final int common_ui_sdk_dialog_cancel_text;
        public static final int control_light;
        public static final int control_off;
        public static final int control_offline;
        public static final int control_online;
        public static final int create_fail;
        public static final int defaultvalue;
        public static final int degree;
        public static final int delay_warn;
        public static final int delete_device;
        public static final int delete_device_warning_text;
        public static final int delete_group_fail;
        public static final int delete_group_success;
        public static final int delete_item_message;
        public static final int delete_voice_message;
        public static final int delete_voice_message_failed;
        public static final int delete_voice_message_tips;
        public static final int device_cancle_message;
        public static final int device_card_single_socket_power;
        public static final int device_card_single_socket_saved_consumption;
        public static final int device_card_switch_off;
        public static final int device_card_switch_on;
        public static final int device_closed;
        public static final int device_colorful;
        public static final int device_control_aicondition_fault1;
        public static final int device_control_aicondition_fault10;
        public static final int device_control_aicondition_fault11;
        public static final int device_control_aicondition_fault12;
        public static final int device_control_aicondition_fault13;
        public static final int device_control_aicondition_fault14;
        public static final int device_control_aicondition_fault15;
        public static final int device_control_aicondition_fault16;
        public static final int device_control_aicondition_fault17;
        public static final int device_control_aicondition_fault18;
        public static final int device_control_aicondition_fault19;
        public static final int device_control_aicondition_fault2;
        public static final int device_control_aicondition_fault20;
        public static final int device_control_aicondition_fault21;
        public static final int device_control_aicondition_fault22;
        public static final int device_control_aicondition_fault23;
        public static final int device_control_aicondition_fault24;
        public static final int device_control_aicondition_fault25;
        public static final int device_control_aicondition_fault26;
        public static final int device_control_aicondition_fault27;
        public static final int device_control_aicondition_fault28;
        public static final int device_control_aicondition_fault29;
        public static final int device_control_aicondition_fault3;
        public static final int device_control_aicondition_fault30;
        public static final int device_control_aicondition_fault31;
        public static final int device_control_aicondition_fault32;
        public static final int device_control_aicondition_fault33;
        public static final int device_control_aicondition_fault34;
        public static final int device_control_aicondition_fault35;
        public static final int device_control_aicondition_fault36;
        public static final int device_control_aicondition_fault37;
        public static final int device_control_aicondition_fault38;
        public static final int device_control_aicondition_fault39;
        public static final int device_control_aicondition_fault4;
        public static final int device_control_aicondition_fault40;
        public static final int device_control_aicondition_fault41;
        public static final int device_control_aicondition_fault42;
        public static final int device_control_aicondition_fault43;
        public static final int device_control_aicondition_fault44;
        public static final int device_control_aicondition_fault5;
        public static final int device_control_aicondition_fault6;
        public static final int device_control_aicondition_fault7;
        public static final int device_control_aicondition_fault8;
        public static final int device_control_aicondition_fault9;
        public static final int device_control_close;
        public static final int device_control_close_switch;
        public static final int device_control_delay_dialog_close_title;
        public static final int device_control_delay_dialog_open_title;
        public static final int device_control_fail;
        public static final int device_control_fan_fault1;
        public static final int device_control_fan_fault2;
        public static final int device_control_fan_fault3;
        public static final int device_control_fan_fault4;
        public static final int device_control_fan_fault8;
        public static final int device_control_fan_windspeed_tip;
        public static final int device_control_gear_setting;
        public static final int device_control_hour;
        public static final int device_control_initial_network;
        public static final int device_control_leave_time;
        public static final int device_control_leave_time_add_unit;
        public static final int device_control_make_time_add_unit;
        public static final int device_control_minute;
        public static final int device_control_open;
        public static final int device_control_open_switch;
        public static final int device_control_order;
        public static final int device_control_order_run_time_title;
        public static final int device_control_oven_current_temprature;
        public static final int device_control_oven_fault1;
        public static final int device_control_oven_fault2;
        public static final int device_control_oven_fault3;
        public static final int device_control_oven_fault4;
        public static final int device_control_oven_fault5;
        public static final int device_control_oven_fault6;
        public static final int device_control_oven_fault7;
        public static final int device_control_oven_fault8;
        public static final int device_control_oven_fault9;
        public static final int device_control_oven_workcancel_message;
        public static final int device_control_temprature_setting;
        public static final int device_control_time_out_tip;
        public static final int device_control_time_setting;
        public static final int device_control_timer;
        public static final int device_countdown;
        public static final int device_curtain_close;
        public static final int device_curtain_close_emui;
        public static final int device_curtain_half_emui;
        public static final int device_curtain_open;
        public static final int device_curtain_open_emui;
        public static final int device_curtain_pause;
        public static final int device_curtain_pause_emui;
        public static final int device_curtain_state_100;
        public static final int device_curtain_state_close;
        public static final int device_delay_time;
        public static final int device_detail_info_factory_id;
        public static final int device_detail_info_serial_number_last_five;
        public static final int device_hour;
        public static final int device_is_controling;
        public static final int device_is_offline;
        public static final int device_is_upgrading;
        public static final int device_light_countdown;
        public static final int device_light_switch_off;
        public static final int device_list_item_standby;
        public static final int device_minite;
        public static final int device_ott_sleep;
        public static final int device_ott_sleeped;
        public static final int device_ott_wake;
        public static final int device_ott_waked;
        public static final int device_power_state_off;
        public static final int device_power_state_on;
        public static final int device_pretime_show_3;
        public static final int device_pretime_show_4;
        public static final int device_profile_feild;
        public static final int device_record;
        public static final int device_steamer_cancel_reservation;
        public static final int device_steamer_cancel_working;
        public static final int device_steamer_reservation;
        public static final int device_time_config_no_week_msg;
        public static final int device_timing_error_time_info_1;
        public static final int device_version_infomation;
        public static final int device_white;
        public static final int deviceadd_ui_sdk_look_help;
        public static final int devices_control_sdk_sweep_robot_clean_area;
        public static final int devicescontrol_sdk_hw_common_device_control_time_getting;
        public static final int dialog_area_title;
        public static final int dialog_cancel;
        public static final int dialog_feedback_comfirm;
        public static final int dialog_feedback_msg;
        public static final int dialog_ok;
        public static final int dialog_pulse_length_tip_info;
        public static final int dialog_times;
        public static final int dialog_title;
        public static final int do_not_support_single_switch_control;
        public static final int door_ring;
        public static final int door_ring_first;
        public static final int door_ring_second;
        public static final int door_ring_third;
        public static final int edit_double_delete_failed;
        public static final int edit_name;
        public static final int empty_wrod;
        public static final int emui_text_font_family_medium;
        public static final int enter_switch_name;
        public static final int fault_device_broke_down_temporarily;
        public static final int fault_service_hotline;
        public static final int fault_title;
        public static final int feedback_cancel;
        public static final int feedback_no_network_connection_prompt;
        public static final int filter_element_remiander;
        public static final int fire_alarm;
        public static final int fix_name;
        public static final int frequent_opration;
        public static final int good;
        public static final int group_add_group_device_title;
        public static final int guide_top_first;
        public static final int guide_top_first_other;
        public static final int guide_top_fourth;
        public static final int guide_top_fourth_other;
        public static final int guide_top_second;
        public static final int guide_top_second_other;
        public static final int guide_top_third;
        public static final int guide_top_third_other;
        public static final int have_close;
        public static final int home_temperature;
        public static final int homecommon_sdk_IDS_device_control_replugin_delete_download_warning;
        public static final int homecommon_sdk_hw_common_device_delay_zero_error_tip;
        public static final int homecommon_sdk_replace_filter;
        public static final int homecommon_sdk_sweep_robot_stowing_status_text;
        public static final int homecommon_upgrade_dialog_cancel_text;
        public static final int homecommon_upgrade_dialog_ok_text;
        public static final int host_ok;
        public static final int humidifier_continuous_humidification;
        public static final int humidifier_current_temperature;
        public static final int humidifier_faultDetection_code_1;
        public static final int humidifier_faultDetection_code_10;
        public static final int humidifier_faultDetection_code_14;
        public static final int humidifier_faultDetection_code_18;
        public static final int humidifier_faultDetection_code_2;
        public static final int humidifier_faultDetection_code_34;
        public static final int humidifier_faultDetection_code_36;
        public static final int humidifier_faultDetection_code_37;
        public static final int humidifier_faultDetection_code_4;
        public static final int humidifier_faultDetection_code_5;
        public static final int humidifier_set_humidity;
        public static final int humidity;
        public static final int hw_cancel_edit_rule_tip;
        public static final int hw_common_device_control_time_create;
        public static final int hw_common_device_delay_custom_minute;
        public static final int hw_common_device_modify_location_modifing;
        public static final int hw_common_device_modify_location_time_out_tip;
        public static final int hw_common_device_timing_timing_repeat_text;
        public static final int hw_common_ui_custom_dialog_btn_cancle;
        public static final int hw_common_ui_custom_dialog_btn_i_know;
        public static final int hw_common_ui_custom_dialog_btn_ok;
        public static final int hw_custom;
        public static final int hw_devicecontrol_warning_switch_name_1;
        public static final int hw_every_day;
        public static final int hw_once;
        public static final int hw_other_devices_pinboard_consumption;
        public static final int hw_other_devices_pinboard_consumption_unit;
        public static final int hw_other_devices_pinboard_power;
        public static final int hw_other_devices_pinboard_power_unit;
        public static final int hw_otherdevices_delete_share_device;
        public static final int hw_otherdevices_setting_delete_device;
        public static final int hw_otherdevices_setting_delete_device_fail;
        public static final int hw_otherdevices_setting_delete_device_success;
        public static final int hw_otherdevices_setting_delete_device_wait_tip;
        public static final int hw_otherdevices_setting_delete_router_fail;
        public static final int hw_otherdevices_setting_delete_router_success;
        public static final int hw_otherdevices_setting_item_device_info;
        public static final int hw_otherdevices_setting_item_device_name;
        public static final int hw_otherdevices_setting_modify_name_fail;
        public static final int hw_otherdevices_setting_modify_name_success;
        public static final int hw_otherdevices_setting_modify_name_wait_tip;
        public static final int hw_otherdevices_setting_not_set;
        public static final int hw_otherdevices_socket_delay_close;
        public static final int hw_otherdevices_socket_delay_open;
        public static final int hw_weekday;
        public static final int hw_weekend;
        public static final int ihorn_alert_set_tips;
        public static final int ihorn_hum_scope;
        public static final int ihorn_permission_dialog_cancel;
        public static final int ihorn_permission_dialog_settings;
        public static final int ihorn_permission_dialog_title;
        public static final int ihorn_permission_phone_dialog_message;
        public static final int ihorn_permission_record_dialog_message;
        public static final int ihorn_tem_scope;
        public static final int immediately;
        public static final int increment_all_title;
        public static final int item_close;
        public static final int item_hour;
        public static final int item_mini_quarter;
        public static final int item_quarter;
        public static final int keep_voice;
        public static final int lamp_data_accompany_dates;
        public static final int lamp_data_data_fomat;
        public static final int lamp_data_percentage_of_completion;
        public static final int lamp_data_study_time;
        public static final int lamp_data_surpass_percentage;
        public static final int lamp_data_used_time_taday;
        public static final int lamp_data_used_time_taday_no_data;
        public static final int lamp_delay_turning_off;
        public static final int lamp_delay_turning_on;
        public static final int lamp_enable;
        public static final int lamp_enabled;
        public static final int lamp_off;
        public static final int lamp_off_afte;
        public static final int lamp_on;
        public static final int lamp_on_afte;
        public static final int lamp_tomato_clock;
        public static final int lamp_tomato_clock_data;
        public static final int lamp_tomato_clock_description;
        public static final int lamp_tomato_clock_resting;
        public static final int lamp_tomato_clock_working;
        public static final int light_brightness;
        public static final int light_closed;
        public static final int light_filament_lamp;
        public static final int light_timer;
        public static final int linkage_record;
        public static final int log_list_reason_default;
        public static final int log_list_reason_elevent;
        public static final int loose_finger;
        public static final int low_battery_alert;
        public static final int low_temprature;
        public static final int max_temprature;
        public static final int meetime_agreement_title;
        public static final int meg_air_cleaner_filter_element_remainder;
        public static final int member_family_no_this_operation_need_owner_operation;
        public static final int message_voice_empty;
        public static final int message_voice_long;
        public static final int message_voice_same;
        public static final int middle;
        public static final int minute;
        public static final int mode_hand;
        public static final int modify_device_location_room_irregularity_info_1;
        public static final int modify_device_location_room_irregularity_info_allspace;
        public static final int modify_device_name_can_not_contains_special_characters;
        public static final int modify_failed;
        public static final int modify_success;
        public static final int modify_voice_message_failed;
        public static final int msg_cloud_login_fail;
        public static final int msg_device_cannot_control_power_off;
        public static final int msg_filter_replace_alarm;
        public static final int msg_no_network;
        public static final int multi_n_statu;
        public static final int music_system_about_user_license_agreement;
        public static final int music_system_about_user_privacy_statement;
        public static final int music_system_logout_service_content;
        public static final int music_system_reauth_success;
        public static final int music_system_reboot;
        public static final int music_system_reboot_confirm;
        public static final int music_system_reboot_content;
        public static final int music_system_status_upgrading;
        public static final int network_state_warning;
        public static final int night_lamp;
        public static final int no;
        public static final int no_data;
        public static final int no_data_tips;
        public static final int no_sub_device;
        public static final int normal_record;
        public static final int not_set;
        public static final int oem_change_network;
        public static final int on_and_off;
        public static final int open_location_permission;
        public static final int open_location_setting_msg;
        public static final int opple_new_light_closed;
        public static final int opple_new_light_dark_mode;
        public static final int opple_new_light_dark_mode_button;
        public static final int opple_new_light_read_mode;
        public static final int opple_new_light_read_mode_button;
        public static final int opple_new_light_write_mode;
        public static final int opple_new_light_write_mode_button;
        public static final int option_desctription_off_35_smart_switch;
        public static final int option_desctription_off_65_smart_switch;
        public static final int option_desctription_on_115_smart_switch;
        public static final int option_desctription_on_35_smart_switch;
        public static final int option_desctription_on_75_smart_switch;
        public static final int option_desctription_smart_switch;
        public static final int oven_gear_unit;
        public static final int oversea_speaker_phone_bluetooth_closed;
        public static final int phone_permission_denied_setting;
        public static final int play_advice_js;
        public static final int police_car;
        public static final int poor;
        public static final int pull_listview_footer_hint_failre;
        public static final int pull_listview_footer_hint_loading;
        public static final int pull_listview_footer_hint_ready;
        public static final int pull_to_refresh;
        public static final int pulse_length_hint;
        public static final int pulse_switch_item_set;
        public static final int re_upload_voice_message;
        public static final int reading_lamp_back_light_description1;
        public static final int reading_lamp_back_light_description2;
        public static final int reading_lamp_dalay_timer;
        public static final int reading_lamp_dalay_timer_off;
        public static final int reading_lamp_dalay_timer_on;
        public static final int reading_lamp_mode_computer;
        public static final int reading_lamp_mode_favorite;
        public static final int reading_lamp_mode_reading;
        public static final int reading_lamp_mode_writing;
        public static final int reading_lamp_status_off;
        public static final int reading_lamp_status_on;
        public static final int reading_lamp_timer;
        public static final int reading_lamp_timer_off;
        public static final int reading_lamp_timer_on;
        public static final int reconnect_speaker_bluetooth;
        public static final int refreshing;
        public static final int register_device;
        public static final int release_to_refresh;
        public static final int replacing_filter;
        public static final int ring_call;
        public static final int seconds;
        public static final int senled_clear_delay;
        public static final int senled_closed;
        public static final int senled_delay_off;
        public static final int senled_delay_on;
        public static final int senled_opend;
        public static final int senled_set_delay_hour;
        public static final int senled_set_delay_off;
        public static final int senled_set_delay_off_hint_today;
        public static final int senled_set_delay_off_hint_tomorrow;
        public static final int senled_set_delay_on;
        public static final int senled_set_delay_on_hint_today;
        public static final int senled_set_delay_on_hint_tomorrow;
        public static final int senled_timer;
        public static final int set_data_loading_text;
        public static final int set_mode_chooise;
        public static final int setting_about_copyright_normal;
        public static final int setting_close_times;
        public static final int setting_open_times;
        public static final int settings_about_open_source_licenses;
        public static final int seven_auto_execute_sucess;
        public static final int seven_config;
        public static final int seven_device_call;
        public static final int seven_device_count;
        public static final int seven_device_record_loading;
        public static final int seven_device_status;
        public static final int seven_device_warnning;
        public static final int seven_hum_precent;
        public static final int seven_no_more_data;
        public static final int seven_smart_scene;
        public static final int seven_tem_sign;
        public static final int seven_unit;
        public static final int shining_moon_color_help_one;
        public static final int shining_moon_color_help_two;
        public static final int shining_moon_cutdown;
        public static final int shining_moon_cutdown_close;
        public static final int shining_moon_cutdown_open;
        public static final int shining_moon_play_10_1;
        public static final int shining_moon_play_10_2;
        public static final int shining_moon_play_1_1;
        public static final int shining_moon_play_1_2;
        public static final int shining_moon_play_2_1;
        public static final int shining_moon_play_2_2;
        public static final int shining_moon_play_3_1;
        public static final int shining_moon_play_3_2;
        public static final int shining_moon_play_4_1;
        public static final int shining_moon_play_4_2;
        public static final int shining_moon_play_5_1;
        public static final int shining_moon_play_5_2;
        public static final int shining_moon_play_6_1;
        public static final int shining_moon_play_6_2;
        public static final int shining_moon_play_7_1;
        public static final int shining_moon_play_7_2;
        public static final int shining_moon_play_8_1;
        public static final int shining_moon_play_8_2;
        public static final int shining_moon_play_9_1;
        public static final int shining_moon_play_9_2;
        public static final int shining_moon_play_select;
        public static final int shining_moon_play_selected;
        public static final int shining_moon_statue_close;
        public static final int shining_moon_statue_open;
        public static final int shining_moon_timer;
        public static final int shining_moon_timer_close;
        public static final int shining_moon_timer_open;
        public static final int siemens_air_detector_city_default;
        public static final int siemens_air_detector_city_picker_locate;
        public static final int siemens_air_detector_city_picker_locate_city;
        public static final int siemens_air_detector_city_picker_locate_disabled;
        public static final int siemens_air_detector_city_picker_locate_failed;
        public static final int siemens_air_detector_city_picker_locating;
        public static final int siemens_air_detector_city_picker_popular;
        public static final int siemens_air_detector_city_picker_popular_city;
        public static final int siemens_air_detector_city_picker_unknown;
        public static final int siemens_air_detector_cube_insert_tips;
        public static final int siemens_air_detector_cube_remove_tips;
        public static final int siemens_air_detector_hcho_name;
        public static final int siemens_air_detector_hcho_unit;
        public static final int siemens_air_detector_indicator_level_good_string;
        public static final int siemens_air_detector_indicator_level_moderate_string;
        public static final int siemens_air_detector_indicator_level_unhealthy_string;
        public static final int siemens_air_detector_pm25_name;
        public static final int siemens_air_detector_pm_unit;
        public static final int siemens_air_detector_refresh_refreshing;
        public static final int siemens_air_detector_refresh_release;
        public static final int siemens_air_detector_refresh_start;
        public static final int siemens_air_detector_refreshed_time_days_postfix;
        public static final int siemens_air_detector_refreshed_time_hour;
        public static final int siemens_air_detector_refreshed_time_minute;
        public static final int siemens_air_detector_refreshed_time_months_postfix;
        public static final int siemens_air_detector_refreshed_time_prefix;
        public static final int siemens_air_detector_refreshed_time_years_postfix;
        public static final int siemens_air_detector_reminder_message_type_battery_low_level;
        public static final int siemens_air_detector_reminder_message_type_closewindow;
        public static final int siemens_air_detector_reminder_message_type_dehumidify;
        public static final int siemens_air_detector_reminder_message_type_humidity;
        public static final int siemens_air_detector_reminder_message_type_offline;
        public static final int siemens_air_detector_reminder_message_type_openwindow;
        public static final int siemens_air_detector_reminder_message_type_purifyair;
        public static final int siemens_air_detector_screen_sleep_end;
        public static final int siemens_air_detector_screen_sleep_error_time_same_tips;
        public static final int siemens_air_detector_screen_sleep_start;
        public static final int siemens_air_detector_statistics_chart_data_comment_30days;
        public static final int siemens_air_detector_statistics_chart_data_comment_7days;
        public static final int siemens_air_detector_statistics_chart_data_comment_hours;
        public static final int siemens_air_detector_statistics_chart_unit_format_pattern;
        public static final int siemens_air_detector_statistics_legend_good_hcho_range;
        public static final int siemens_air_detector_statistics_legend_good_pm25_range;
        public static final int siemens_air_detector_statistics_legend_moderate_hcho_range;
        public static final int siemens_air_detector_statistics_legend_moderate_pm25_range;
        public static final int siemens_air_detector_statistics_legend_title_hcho;
        public static final int siemens_air_detector_statistics_legend_title_pm25;
        public static final int siemens_air_detector_statistics_legend_unhealthy_hcho_range;
        public static final int siemens_air_detector_statistics_legend_unhealthy_pm25_range;
        public static final int siemens_air_detector_statistics_title_hcho;
        public static final int siemens_air_detector_statistics_title_pm25;
        public static final int smart_switch_machine;
        public static final int smarthome_air_quality_1;
        public static final int smarthome_device_order_time_today_show;
        public static final int smarthome_device_order_time_tomorrow_show;
        public static final int socket_switch_light;
        public static final int socket_switch_light_close;
        public static final int socket_switch_light_open;
        public static final int sonoff_switch;
        public static final int speaker_ai_stereo_version;
        public static final int speaker_autoupgrade_hint_one;
        public static final int speaker_autoupgrade_hint_two;
        public static final int speaker_autoupgrade_question;
        public static final int speaker_autoupgrade_sub_title;
        public static final int speaker_autoupgrade_wlan_open;
        public static final int speaker_battery_volume_hint;
        public static final int speaker_bl_sound_atmosphere;
        public static final int speaker_bl_sound_devialet;
        public static final int speaker_bl_sound_dynamic;
        public static final int speaker_bl_sound_vinyl_classic;
        public static final int speaker_ble_bt_secure;
        public static final int speaker_ble_bt_tips;
        public static final int speaker_ble_upgrade_tips;
        public static final int speaker_bt;
        public static final int speaker_bt_ble_control_tips;
        public static final int speaker_bt_close;
        public static final int speaker_bt_connect;
        public static final int speaker_bt_connect_tips;
        public static final int speaker_bt_connected;
        public static final int speaker_bt_connecting_new;
        public static final int speaker_bt_control_tips;
        public static final int speaker_bt_disconnect_bluetooth_hint;
        public static final int speaker_bt_find;
        public static final int speaker_bt_find_tip;
        public static final int speaker_bt_idle_bridge;
        public static final int speaker_bt_item_content;
        public static final int speaker_bt_ldac;
        public static final int speaker_bt_ldac_tips;
        public static final int speaker_bt_manager;
        public static final int speaker_bt_pair;
        public static final int speaker_bt_secure;
        public static final int speaker_bt_secure_content;
        public static final int speaker_bt_secure_tips;
        public static final int speaker_bt_status_close;
        public static final int speaker_bt_status_open;
        public static final int speaker_bt_tips;
        public static final int speaker_bt_title;
        public static final int speaker_bt_tone_content;
        public static final int speaker_bt_unconnected;
        public static final int speaker_cancel;
        public static final int speaker_cancel_combination_tips;
        public static final int speaker_cast_nfc_description;
        public static final int speaker_cast_upnp_description;
        public static final int speaker_checking;
        public static final int speaker_combination;
        public static final int speaker_combination_control_tips;
        public static final int speaker_combination_status;
        public static final int speaker_connect_fail;
        public static final int speaker_connect_fail_tip;
        public static final int speaker_connect_retry;
        public static final int speaker_connect_tips;
        public static final int speaker_create_combination_method_press_first;
        public static final int speaker_create_combination_method_press_second;
        public static final int speaker_create_combination_method_press_title;
        public static final int speaker_create_combination_method_shake_first;
        public static final int speaker_create_combination_method_shake_second;
        public static final int speaker_create_combination_method_shake_title;
        public static final int speaker_create_combination_success_tips;
        public static final int speaker_create_combination_tips;
        public static final int speaker_create_stereo_method_long_press;
        public static final int speaker_create_stereo_method_press_first;
        public static final int speaker_create_stereo_method_press_second;
        public static final int speaker_create_stereo_method_press_title;
        public static final int speaker_create_stereo_method_shake;
        public static final int speaker_create_stereo_method_shake_first;
        public static final int speaker_create_stereo_method_shake_second;
        public static final int speaker_create_stereo_method_shake_title;
        public static final int speaker_create_stereo_tips;
        public static final int speaker_current_version;
        public static final int speaker_delete_content;
        public static final int speaker_delete_device;
        public static final int speaker_delete_title;
        public static final int speaker_device_title;
        public static final int speaker_dlna_title;
        public static final int speaker_download_and_install;
        public static final int speaker_fail_content_reboot_bluetooth;
        public static final int speaker_fail_content_three;
        public static final int speaker_fail_tip;
        public static final int speaker_fail_tip_one;
        public static final int speaker_fail_tip_two;
        public static final int speaker_firmware_upgrade;
        public static final int speaker_help;
        public static final int speaker_help_manual;
        public static final int speaker_help_manual_tips;
        public static final int speaker_idle_shutdown;
        public static final int speaker_install_failed;
        public static final int speaker_is_upgrading;
        public static final int speaker_item_audio_open;
        public static final int speaker_item_audio_placement;
        public static final int speaker_item_auto_upgrade;
        public static final int speaker_item_wlan;
        public static final int speaker_item_wlan_connected;
        public static final int speaker_item_wlan_unconnected;
        public static final int speaker_light_effect;
        public static final int speaker_low_battery_cannot_upgrade;
        public static final int speaker_more_setting;
        public static final int speaker_music_playing;
        public static final int speaker_mute;
        public static final int speaker_network_disconnected;
        public static final int speaker_network_failure;
        public static final int speaker_new_version;
        public static final int speaker_offline;
        public static final int speaker_offline_tips;
        public static final int speaker_onehop_title;
        public static final int speaker_online;
        public static final int speaker_open_other_apps;
        public static final int speaker_play_popular_music;
        public static final int speaker_register_fail_tip;
        public static final int speaker_register_fail_tip_add;
        public static final int speaker_register_fail_two;
        public static final int speaker_remove;
        public static final int speaker_remove_device;
        public static final int speaker_remove_device_content;
        public static final int speaker_remove_oversea_device_confirm;
        public static final int speaker_role_primary;
        public static final int speaker_role_primary_with_brackets;
        public static final int speaker_role_secondary;
        public static final int speaker_role_secondary_with_brackets;
        public static final int speaker_secure_hint;
        public static final int speaker_setting_left_tip;
        public static final int speaker_setting_reconnect_tips;
        public static final int speaker_setting_reset_connect;
        public static final int speaker_setting_right_tip;
        public static final int speaker_setting_speaker_wlan;
        public static final int speaker_sound_adjust;
        public static final int speaker_sound_devialet;
        public static final int speaker_sound_effect;
        public static final int speaker_sound_effect_setting;
        public static final int speaker_sound_hifi;
        public static final int speaker_sound_membership;
        public static final int speaker_sound_music;
        public static final int speaker_sound_reset;
        public static final int speaker_sound_virtual;
        public static final int speaker_sound_vocal;
        public static final int speaker_step_first;
        public static final int speaker_step_second;
        public static final int speaker_step_third;
        public static final int speaker_stereo = 0x7f0b2413;
        public static final int speaker_stereo_channel_exchange_failed;
        public static final int speaker_stereo_channel_exchange_success;
        public static final int speaker_stereo_channel_setting;
        public static final int speaker_stereo_combination;
        public static final int speaker_stereo_control_tips;
        public static final int speaker_stereo_devices_info;
        public static final int speaker_stereo_exchange_channel;
        public static final int speaker_stereo_stereo_name;
        public static final int speaker_stereo_unbind_comfirm;
        public static final int speaker_stereo_unbind_error;
        public static final int speaker_stereo_unbind_message;
        public static final int speaker_stereo_unbind_title;
        public static final int speaker_super_combination;
        public static final int speaker_trun_off_bluetooth;
        public static final int speaker_trun_on_bluetooth;
        public static final int speaker_unbind_tws_tips;
        public static final int speaker_unsupported_system_language_hint;
        public static final int speaker_upgrade_detail;
        public static final int speaker_upgrade_failed;
        public static final int speaker_upgrade_failure;
        public static final int speaker_upgrade_failure_tip;
        public static final int speaker_upgrade_finish;
        public static final int speaker_upgrade_message;
        public static final int speaker_upgrade_success_tip;
        public static final int speaker_upgraded;
        public static final int speaker_upnp;
        public static final int speaker_upnp_allowed;
        public static final int speaker_upnp_audio_placement_hint;
        public static final int speaker_upnp_description_one;
        public static final int speaker_upnp_description_three;
        public static final int speaker_upnp_description_two;
        public static final int speaker_upnp_help;
        public static final int speaker_upnp_more_help;
        public static final int speaker_upnp_secure_switch;
        public static final int speaker_upnp_secure_switch_content;
        public static final int speaker_upnp_security_dialog;
        public static final int speaker_upnp_security_tip;
        public static final int speaker_upnp_switch;
        public static final int speaker_upnp_switch_content;
        public static final int speaker_upnp_title;
        public static final int speaker_user_guide = 0x7f0b244d;
        public static final int speaker_version;
        public static final int speaker_version_date;
        public static final int speaker_version_download_error;
        public static final int speaker_version_downloading;
        public static final int speaker_version_found;
        public static final int speaker_version_is_downloading;
        public static final int speaker_version_is_installing;
        public static final int speaker_version_is_preparing;
        public static final int speaker_version_is_waiting;
        public static final int speaker_version_size;
        public static final int speaker_voice_skills_en;
        public static final int speaker_volume;
        public static final int speaker_wifi_connected;
        public static final int speaker_wlan_audio_cast_description;
        public static final int speaker_wlan_audio_cast_title;
        public static final int speaker_wlan_reconnect_content;
        public static final int speaker_wlan_reconnect_title;
        public static final int start_up_one_custom_time_set;
        public static final int steamer_gateState_open;
        public static final int steamer_lackwater;
        public static final int steamer_modify_worktime;
        public static final int steamer_notmaking;
        public static final int steamer_reservation_switcher;
        public static final int steamer_reservationcancel_message;
        public static final int steamer_reservationcancel_negative;
        public static final int steamer_reservationcancel_positive;
        public static final int steamer_targettemprature_str;
        public static final int steamer_work_finish;
        public static final int steamer_workcancel_message;
        public static final int steamer_workcancel_negative_1;
        public static final int steamer_workcancel_positive;
        public static final int steamer_worktime_str;
        public static final int stereo_combination_title;
        public static final int str_rec_normal;
        public static final int str_rec_recording;
        public static final int str_rec_want_cancel;
        public static final int str_record;
        public static final int string_help_text;
        public static final int sub_device;
        public static final int sweep_robot_auto_status_text;
        public static final int sweep_robot_clean_status_text;
        public static final int sweep_robot_edgeways_status_text;
        public static final int sweep_robot_fault1;
        public static final int sweep_robot_fault2;
        public static final int sweep_robot_fault3;
        public static final int sweep_robot_fault4;
        public static final int sweep_robot_fault5;
        public static final int sweep_robot_fault6;
        public static final int sweep_robot_fault7;
        public static final int sweep_robot_fault_status_text;
        public static final int sweep_robot_fixed_point_status_text;
        public static final int sweep_robot_hand_backward_text;
        public static final int sweep_robot_hand_forward_text;
        public static final int sweep_robot_hand_left_text;
        public static final int sweep_robot_hand_right_text;
        public static final int sweep_robot_hand_status_text;
        public static final int sweep_robot_handcontrol_enable_tip;
        public static final int sweep_robot_pause_status_text;
        public static final int sweep_robot_running_status_text;
        public static final int sweep_robot_setting_clean_record_new;
        public static final int sweep_robot_setting_item_consumable_reset;
        public static final int sweep_robot_setting_item_consumable_reset_hint;
        public static final int sweep_robot_stow_button_text;
        public static final int sweep_robot_stow_status_text;
        public static final int sweep_robot_time_status_text;
        public static final int switch_all_off;
        public static final int switch_all_on;
        public static final int switch_one;
        public static final int switch_status_close;
        public static final int switch_status_hint;
        public static final int switch_status_keep_last;
        public static final int switch_status_open;
        public static final int switch_three;
        public static final int switch_two;
        public static final int temperature;
        public static final int time_hour;
        public static final int time_month_day;
        public static final int tips_msg_smart_switch;
        public static final int tips_title_description_off_smart_switch;
        public static final int tips_title_description_on_smart_switch;
        public static final int tips_title_smart_switch;
        public static final int tv_deleting;
        public static final int unable_to_record_while_calling;
        public static final int unsupport;
        public static final int up_finger;
        public static final int update;
        public static final int update_current_to_new_version_message;
        public static final int update_current_version_is_newest;
        public static final int update_current_version_message;
        public static final int update_device_background_process;
        public static final int update_device_keep_waiting;
        public static final int update_device_long_time;
        public static final int update_device_upgrading;
        public static final int update_new_version_message;
        public static final int update_upgrade_success;
        public static final int upload_voice_message_failed;
        public static final int upload_voice_message_success;
        public static final int user_permission_know;
        public static final int user_permission_ok;
        public static final int ventilator_close;
        public static final int ventilator_close_kitchen_title;
        public static final int ventilator_closed;
        public static final int ventilator_gear_unit;
        public static final int ventilator_is_not_link_kitchen;
        public static final int ventilator_offine;
        public static final int ventilator_sensor_quality;
        public static final int voice_message;
        public static final int voice_short;
        public static final int warn_ring;
        public static final int warning;
        public static final int washer_child_lock;
        public static final int washer_finish_tip;
        public static final int washer_status_closed;
        public static final int washer_status_complete;
        public static final int washer_status_fault;
        public static final int washer_status_pause;
        public static final int washer_status_prewash;
        public static final int washer_status_rinsing;
        public static final int washer_status_spinning;
        public static final int washer_status_standby;
        public static final int washer_status_washing;
        public static final int washer_status_weighing;
        public static final int washer_temperature;
        public static final int washer_washing;
        public static final int water_bioler_capacity_setting;
        public static final int water_bioler_close_failed;
        public static final int water_bioler_close_success;
        public static final int water_bioler_drinking_statistics;
        public static final int water_bioler_first_use_tip;
        public static final int water_bioler_instruction_device;
        public static final int water_bioler_open_failed;
        public static final int water_bioler_open_success;
        public static final int water_bioler_out_finished;
        public static final int water_bioler_out_free;
        public static final int water_bioler_out_pouring;
        public static final int water_bioler_receive_msg;
        public static final int water_bioler_room_temperature_tip;
        public static final int water_bioler_statistics_day;
        public static final int water_bioler_statistics_total;
        public static final int water_bioler_temperature_edit_choose_six_common;
        public static final int water_bioler_temperature_edit_modify_fail;
        public static final int water_bioler_temperature_edit_modify_machine;
        public static final int water_bioler_temperature_edit_modify_success;
        public static final int water_bioler_temperature_least_one_toast;
        public static final int water_bioler_temperature_more_three_toast;
        public static final int water_bioler_temperature_room;
        public static final int water_bioler_temperature_setting;
        public static final int water_bioler_temperature_unit;
        public static final int water_bioler_title_volume_setting;
        public static final int water_bioler_today;
        public static final int water_bioler_total_water;
        public static final int water_bioler_unclick_pouring_toast;
        public static final int water_bioler_unclick_toast;
        public static final int water_bioler_volume;
        public static final int water_bioler_volume_big;
        public static final int water_bioler_volume_last;
        public static final int water_bioler_volume_middle;
        public static final int water_bioler_volume_small;
        public static final int water_bioler_volume_unit;
        public static final int weather_rain;
        public static final int weather_snow;
        public static final int whithe_lightness;
        public static final int wind_speed_auto;
        public static final int wind_speed_high;
        public static final int wind_speed_low;
        public static final int wind_speed_medium;
        public static final int wind_speed_static;
        public static final int wind_speed_stronger;
        public static final int yes;

        static {
            HCHO_LEVEL_EXCELLENT_STRING = 0x7f0b0009;
            HCHO_LEVEL_GOOD_STRING = 0x7f0b000a;
            HCHO_LEVEL_MODERATE_STRING = 0x7f0b000b;
            HCHO_LEVEL_UNHEALTHY_STRING = 0x7f0b000c;
            HCHO_LEVEL_UNKNOWN_STRING = 0x7f0b000d;
            IDS_Airpurifier_Air_purifier_filter = 0x7f0b0010;
            IDS_Airpurifier_Chart_Loading_Data = 0x7f0b0011;
            IDS_Airpurifier_Chart_No_Network = 0x7f0b0012;
            IDS_Airpurifier_Estimated_Used_Days = 0x7f0b0013;
            IDS_Airpurifier_Gear_Four = 0x7f0b0014;
            IDS_Airpurifier_Gear_One = 0x7f0b0015;
            IDS_Airpurifier_Gear_Three = 0x7f0b0016;
            IDS_Airpurifier_Gear_Two = 0x7f0b0017;
            IDS_Airpurifier_Historical_Data = 0x7f0b0018;
            IDS_Airpurifier_Last_Ninety_Day = 0x7f0b001a;
            IDS_Airpurifier_Last_Seven_Day = 0x7f0b001b;
            IDS_Airpurifier_Last_Sixty_Day = 0x7f0b001c;
            IDS_Airpurifier_Last_Thirty_Day = 0x7f0b001d;
            IDS_Airpurifier_Reset_Filter_Failed = 0x7f0b0021;
            IDS_Airpurifier_Reset_Filter_Succeed = 0x7f0b0022;
            IDS_Airpurifier_Reset_Filter_Tips_Less_Than_Ten = 0x7f0b0023;
            IDS_Airpurifier_Reset_Filter_Tips_More_Than_Ten = 0x7f0b0024;
            IDS_Airpurifier_clicking_up = 0x7f0b0028;
            IDS_Airpurifier_expand_more = 0x7f0b0029;
            IDS_common_cancel = 0x7f0b003c;
            IDS_common_go_on = 0x7f0b0045;
            IDS_common_loading_label = 0x7f0b0048;
            IDS_common_mode = 0x7f0b004a;
            IDS_common_modify_failed = 0x7f0b004b;
            IDS_common_modify_successful = 0x7f0b004c;
            IDS_common_ok = 0x7f0b0051;
            IDS_common_unknown = 0x7f0b005d;
            IDS_device_common_cancel = 0x7f0b0066;
            IDS_device_common_open = 0x7f0b0068;
            IDS_device_control_device_is_controling = 0x7f0b006a;
            IDS_device_control_device_is_controling_1 = 0x7f0b006b;
            IDS_device_hour_pattern = 0x7f0b0077;
            IDS_devicecontrol_pm = 0x7f0b008c;
            IDS_main_menu_subtitle_device = 0x7f0b00bc;
            IDS_main_traffic_left = 0x7f0b00ca;
            IDS_plugin_message_tip_yesterday = 0x7f0b029d;
            IDS_plugin_optimize_ntwk_get_data_fail = 0x7f0b02d0;
            IDS_plugin_settings_profile_deleting = 0x7f0b035a;
            IDS_plugin_settings_profile_load_fail = 0x7f0b035b;
            IDS_plugin_settings_second_numbers = 0x7f0b036e;
        }
    }

    /**
     * Holds the style resource IDs of this package as static int fields. Most of them are compile-time
     * constants, so any class that reads one copies the number into its own bytecode when it is
     * compiled. Changing a value here does not reach such a caller until that caller is compiled
     * again. Fields are listed in ASCII order of their names, not in numeric order, and the IDs have
     * gaps. Never work out an ID by adding an offset to a neighbouring one.
     */
    public static final class style {
        /**
         * Neighbouring names need not have neighbouring IDs. This field is 2132017154, the next is
         * 2132017157 and the one after is 2132017158.
         */
        public static final int ActionSheetDialogAnimation = 2132017154;
        /**
         * This field is declared without a value and gets 2132017157 in the static block below. A
         * blank final like this is not a compile-time constant, so callers read it at run time instead
         * of copying the number. It also cannot be a switch case label or an annotation element value.
         * The static block must assign it exactly once, or the class stops compiling.
         */
        public static final int AddPopupAnimation;
        public static final int AddSceneDialog = 2132017158;
        public static final int AlertDialogTheme = 2132017163;
        public static final int AlertDialog_AppCompat = 2132017161;
        public static final int AlertDialog_AppCompat_Light = 2132017162;
        public static final int AndroidThemeColorAccentYellow = 2132017164;
        public static final int AnimBottom = 2132017165;
        public static final int AnimLeft = 2132017166;
        public static final int AnimRight = 2132017167;
        public static final int Animation_AppCompat_Dialog = 2132017168;
        public static final int Animation_AppCompat_DropDownUp = 2132017169;
        public static final int Animation_AppCompat_Tooltip = 2132017170;
        public static final int Animation_Catalyst_LogBox = 2132017171;
        public static final int Animation_Catalyst_RedBox = 2132017172;
        public static final int Animation_Design_BottomSheetDialog = 2132017173;
        public static final int Animation_Emui_HwAlphaIndexerListView_PopupWindow = 2132017174;
        public static final int Animation_Emui_HwSeekBar_TipsPopupWindow = 2132017175;
        public static final int Animation_Emui_HwTimePickerDialog = 2132017176;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 2132017177;
        public static final int AppTheme = 2132017179;
        public static final int AppTheme_AppBarOverlay = 2132017180;
        public static final int AppTheme_Dialog = 2132017181;
        public static final int AppTheme_NoActionBar = 2132017182;
        public static final int AppTheme_NoActionBar_ReactNative = 2132017183;
        public static final int AppTheme_PopupOverlay = 2132017184;
        public static final int AudioShortcutStyle = 2132017185;
        public static final int BSP_BottomSheetDialogTheme = 2132017186;
        public static final int BSP_ModalStyle = 2132017187;
        public static final int BSP_SelectableButton = 2132017188;
        public static final int Base_AlertDialog_AppCompat = 2132017189;
        public static final int Base_AlertDialog_AppCompat_Light = 2132017190;
        public static final int Base_Animation_AppCompat_Dialog = 2132017191;
        public static final int Base_Animation_AppCompat_DropDownUp = 2132017192;
        public static final int Base_Animation_AppCompat_Tooltip = 2132017193;
        public static final int Base_CardView = 2132017194;
        public static final int Base_DialogWindowTitle_AppCompat = 2132017195;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 2132017196;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2132017197;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2132017198;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2132017199;
        public static final int Base_TextAppearance_AppCompat = 2132017200;
        public static final int Base_TextAppearance_AppCompat_Body1 = 2132017201;
        public static final int Base_TextAppearance_AppCompat_Body2 = 2132017202;
        public static final int Base_TextAppearance_AppCompat_Button = 2132017203;
        public static final int Base_TextAppearance_AppCompat_Caption = 2132017204;
        public static final int Base_TextAppearance_AppCompat_Display1 = 2132017205;
        public static final int Base_TextAppearance_AppCompat_Display2 = 2132017206;
        public static final int Base_TextAppearance_AppCompat_Display3 = 2132017207;
        public static final int Base_TextAppearance_AppCompat_Display4 = 2132017208;
        public static final int Base_TextAppearance_AppCompat_Headline = 2132017209;
        public static final int Base_TextAppearance_AppCompat_Inverse = 2132017210;
        public static final int Base_TextAppearance_AppCompat_Large = 2132017211;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2132017212;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017213;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017214;
        public static final int Base_TextAppearance_AppCompat_Medium = 2132017215;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2132017216;
        public static final int Base_TextAppearance_AppCompat_Menu = 2132017217;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 2132017218;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2132017219;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2132017220;
        public static final int Base_TextAppearance_AppCompat_Small = 2132017221;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2132017222;
        public static final int Base_TextAppearance_AppCompat_Subhead = 2132017223;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2132017224;
        public static final int Base_TextAppearance_AppCompat_Title = 2132017225;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2132017226;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 2132017227;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017228;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017229;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017230;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017231;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017232;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017233;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017234;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 2132017235;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017236;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2132017237;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2132017238;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2132017239;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017240;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017241;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017242;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2132017243;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017244;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 2132017245;
        public static final int Base_TextAppearance_MaterialComponents_Button = 2132017246;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2132017247;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2132017248;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017249;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017250;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017251;
        /**
         * In ASCII, '_' sorts after the uppercase letters, so Base_ThemeOverlay_ names come ahead of
         * Base_Theme_ names. The IDs jump back here: Base_ThemeOverlay_AppCompat is 2132017291, while
         * the later Base_Theme_AppCompat is 2132017252.
         */
        public static final int Base_ThemeOverlay_AppCompat = 2132017291;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2132017292;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 2132017293;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2132017294;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 2132017295;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2132017296;
        public static final int Base_ThemeOverlay_AppCompat_Light = 2132017297;
        public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 2132017298;
        public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 2132017299;
        public static final int Base_ThemeOverlay_Material3_Dialog = 2132017300;
        public static final int Base_ThemeOverlay_Material3_TextInputEditText = 2132017301;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2132017302;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017303;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132017304;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132017305;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017306;
        public static final int Base_Theme_AppCompat = 2132017252;
        public static final int Base_Theme_AppCompat_CompactMenu = 2132017253;
        public static final int Base_Theme_AppCompat_Dialog = 2132017254;
        /**
         * The same ordering rule puts DialogWhenLarge (2132017258) ahead of Dialog_Alert (2132017255),
         * so values do not rise steadily even inside one name group.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 2132017258;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 2132017255;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2132017256;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2132017257;
        public static final int Base_Theme_AppCompat_Light = 2132017259;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2132017260;
        public static final int Base_Theme_AppCompat_Light_Dialog = 2132017261;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2132017265;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2132017262;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2132017263;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2132017264;
        public static final int Base_Theme_Material3_Dark = 2132017266;
        public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 2132017267;
        public static final int Base_Theme_Material3_Dark_Dialog = 2132017268;
        public static final int Base_Theme_Material3_Light = 2132017269;
        public static final int Base_Theme_Material3_Light_BottomSheetDialog = 2132017270;
        public static final int Base_Theme_Material3_Light_Dialog = 2132017271;
        public static final int Base_Theme_MaterialComponents = 2132017272;
        public static final int Base_Theme_MaterialComponents_Bridge = 2132017273;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 2132017274;
        public static final int Base_Theme_MaterialComponents_Dialog = 2132017275;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2132017280;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2132017276;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2132017277;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2132017278;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2132017279;
        public static final int Base_Theme_MaterialComponents_Light = 2132017281;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 2132017282;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2132017283;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017284;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 2132017285;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2132017290;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2132017286;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2132017287;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2132017288;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2132017289;
        /**
         * This ID, 2132017450, is far from the Base_V14 entries that follow, which start at
         * 2132017322. Name order and ID order differ here too.
         */
        public static final int Base_Translucent = 2132017450;
        public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 2132017322;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132017323;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2132017324;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017325;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017326;
        public static final int Base_V14_Theme_Material3_Dark = 2132017307;
        public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 2132017308;
        public static final int Base_V14_Theme_Material3_Dark_Dialog = 2132017309;
        public static final int Base_V14_Theme_Material3_Light = 2132017310;
        public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 2132017311;
        public static final int Base_V14_Theme_Material3_Light_Dialog = 2132017312;
        public static final int Base_V14_Theme_MaterialComponents = 2132017313;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 2132017314;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 2132017315;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2132017316;
        public static final int Base_V14_Theme_MaterialComponents_Light = 2132017317;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2132017318;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017319;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2132017320;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2132017321;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2132017335;
        public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 2132017336;
        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132017337;
        public static final int Base_V21_Theme_AppCompat = 2132017327;
        public static final int Base_V21_Theme_AppCompat_Dialog = 2132017328;
        public static final int Base_V21_Theme_AppCompat_Light = 2132017329;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2132017330;
        public static final int Base_V21_Theme_MaterialComponents = 2132017331;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 2132017332;
        public static final int Base_V21_Theme_MaterialComponents_Light = 2132017333;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2132017334;
        public static final int Base_V22_Theme_AppCompat = 2132017338;
        public static final int Base_V22_Theme_AppCompat_Light = 2132017339;
        public static final int Base_V23_Theme_AppCompat = 2132017340;
        public static final int Base_V23_Theme_AppCompat_Light = 2132017341;
        public static final int Base_V24_Theme_Material3_Dark = 2132017342;
        public static final int Base_V24_Theme_Material3_Dark_Dialog = 2132017343;
        public static final int Base_V24_Theme_Material3_Light = 2132017344;
        public static final int Base_V24_Theme_Material3_Light_Dialog = 2132017345;
        public static final int Base_V26_Theme_AppCompat = 2132017346;
        public static final int Base_V26_Theme_AppCompat_Light = 2132017347;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 2132017348;
        public static final int Base_V28_Theme_AppCompat = 2132017349;
        public static final int Base_V28_Theme_AppCompat_Light = 2132017350;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2132017355;
        public static final int Base_V7_Theme_AppCompat = 2132017351;
        public static final int Base_V7_Theme_AppCompat_Dialog = 2132017352;
        public static final int Base_V7_Theme_AppCompat_Light = 2132017353;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2132017354;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2132017356;
        public static final int Base_V7_Widget_AppCompat_EditText = 2132017357;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 2132017358;
        public static final int Base_Widget_AppCompat_ActionBar = 2132017359;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 2132017360;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2132017361;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 2132017362;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 2132017363;
        public static final int Base_Widget_AppCompat_ActionButton = 2132017364;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2132017365;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2132017366;
        public static final int Base_Widget_AppCompat_ActionMode = 2132017367;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 2132017368;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2132017369;
        public static final int Base_Widget_AppCompat_Button = 2132017370;
        public static final int Base_Widget_AppCompat_ButtonBar = 2132017376;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2132017377;
        public static final int Base_Widget_AppCompat_Button_Borderless = 2132017371;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2132017372;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132017373;
        public static final int Base_Widget_AppCompat_Button_Colored = 2132017374;
        public static final int Base_Widget_AppCompat_Button_Small = 2132017375;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2132017378;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2132017379;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2132017380;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2132017381;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2132017382;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2132017383;
        public static final int Base_Widget_AppCompat_EditText = 2132017384;
        public static final int Base_Widget_AppCompat_ImageButton = 2132017385;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 2132017386;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2132017387;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2132017388;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2132017389;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132017390;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2132017391;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 2132017392;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2132017393;
        public static final int Base_Widget_AppCompat_ListMenuView = 2132017394;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 2132017395;
        public static final int Base_Widget_AppCompat_ListView = 2132017396;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 2132017397;
        public static final int Base_Widget_AppCompat_ListView_Menu = 2132017398;
        public static final int Base_Widget_AppCompat_PopupMenu = 2132017399;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2132017400;
        public static final int Base_Widget_AppCompat_PopupWindow = 2132017401;
        public static final int Base_Widget_AppCompat_ProgressBar = 2132017402;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2132017403;
        public static final int Base_Widget_AppCompat_RatingBar = 2132017404;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2132017405;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 2132017406;
        public static final int Base_Widget_AppCompat_SearchView = 2132017407;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2132017408;
        public static final int Base_Widget_AppCompat_SeekBar = 2132017409;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2132017410;
        public static final int Base_Widget_AppCompat_Spinner = 2132017411;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 2132017412;
        public static final int Base_Widget_AppCompat_TextView = 2132017413;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2132017414;
        public static final int Base_Widget_AppCompat_Toolbar = 2132017415;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2132017416;
        public static final int Base_Widget_Design_TabLayout = 2132017417;
        public static final int Base_Widget_Material3_ActionBar_Solid = 2132017418;
        public static final int Base_Widget_Material3_ActionMode = 2132017419;
        public static final int Base_Widget_Material3_CardView = 2132017420;
        public static final int Base_Widget_Material3_Chip = 2132017421;
        public static final int Base_Widget_Material3_CollapsingToolbar = 2132017422;
        public static final int Base_Widget_Material3_CompoundButton_CheckBox = 2132017423;
        public static final int Base_Widget_Material3_CompoundButton_RadioButton = 2132017424;
        public static final int Base_Widget_Material3_CompoundButton_Switch = 2132017425;
        public static final int Base_Widget_Material3_ExtendedFloatingActionButton = 2132017426;
        public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 2132017427;
        public static final int Base_Widget_Material3_FloatingActionButton = 2132017428;
        public static final int Base_Widget_Material3_FloatingActionButton_Large = 2132017429;
        public static final int Base_Widget_Material3_Light_ActionBar_Solid = 2132017430;
        public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton = 2132017431;
        public static final int Base_Widget_Material3_Snackbar = 2132017432;
        public static final int Base_Widget_Material3_TabLayout = 2132017433;
        public static final int Base_Widget_Material3_TabLayout_OnSurface = 2132017434;
        public static final int Base_Widget_Material3_TabLayout_Secondary = 2132017435;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2132017436;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 2132017437;
        public static final int Base_Widget_MaterialComponents_Chip = 2132017438;
        public static final int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132017439;
        public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 2132017440;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 2132017441;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2132017442;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132017443;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2132017444;
        public static final int Base_Widget_MaterialComponents_Slider = 2132017445;
        public static final int Base_Widget_MaterialComponents_Snackbar = 2132017446;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 2132017447;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 2132017448;
        public static final int Base_Widget_MaterialComponents_TextView = 2132017449;
        public static final int BottomFullDialogStyle = 2132017451;
        public static final int BottomSheetDialog = 2132017452;
        public static final int ButtonStyle = 2132017453;
        public static final int CalendarDatePickerDialog = 2132017454;
        public static final int CalendarDatePickerStyle = 2132017455;
        public static final int CardView = 2132017456;
        public static final int CardView_Dark = 2132017457;
        public static final int CardView_Light = 2132017458;
        public static final int CollapseTitleText = 2132017461;
        public static final int CollapseTitleTextLittle = 2132017462;
        public static final int CollapseTitleTextSmall = 2132017463;
        public static final int CommonHwAdvancedCardViewStyle = 2132017464;
        public static final int CommonLineStyle = 2132017465;
        public static final int CommonLineViewStyle = 2132017466;
        public static final int CreateFragmentEvent = 2132017468;
        public static final int CustomBottomSheetDialogTheme = 2132017469;
        public static final int CustomBottomSheetStyle = 2132017470;
        public static final int CustomDialog = 2132017471;
        /**
         * This is a blank final like AddPopupAnimation. The static block sets it to 2132017472, so it
         * is not a compile-time constant and cannot be a switch case label.
         */
        public static final int CustomDialogAllTransparent;
        public static final int CustomDialogAnimation = 2132017473;
        public static final int CustomDialogDimDisable = 2132017474;
        public static final int CustomDialog_button_bone = 2132017475;
        public static final int CustomShareStyle = 2132017476;
        public static final int CustomTheme = 2132017477;
        /**
         * This is a blank final set to 2132017478 in the static block, so callers read it at run time
         * and it cannot be a switch case label.
         */
        public static final int Custom_Dialog_Style;
        public static final int DeepLinkTheme = 2132017480;
        public static final int DialogAnimationFade = 2132017482;
        public static final int DialogAnimationSlide = 2132017483;
        /**
         * This is a blank final set to 2132017484 in the static block. That places it between
         * DialogAnimationSlide (2132017483) and DialogScaleAnimation (2132017485) in value, but it is
         * still not a compile-time constant.
         */
        public static final int DialogBottomAnim;
        public static final int DialogScaleAnimation = 2132017485;
        public static final int DialogWindowTitle = 2132017487;
        public static final int EditTextStyle_Alignment = 2132017492;
        public static final int EmptyTheme = 2132017493;
        public static final int EmuiDialog = 2132017494;
        public static final int ExpandTitleText = 2132017527;
        public static final int HomeGuideAlignParentBottomBtnBlue = 2132017528;
        public static final int HomeGuideAlignParentBottomBtnGray = 2132017529;
        public static final int InitProgressBar = 2132017530;
        public static final int InputStyle_home = 2132017531;
        public static final int LogBottomDialogTheme = 2132017533;
        public static final int LookUpColor = 2132017534;
        public static final int Main_Theme = 2132017535;
        public static final int Main_Theme_copy = 2132017536;
        public static final int MapDialogTheme = 2132017537;
        public static final int MaterialAlertDialog_Material3 = 2132017538;
        public static final int MaterialAlertDialog_Material3_Body_Text = 2132017539;
        public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 2132017540;
        public static final int MaterialAlertDialog_Material3_Title_Icon = 2132017541;
        public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 2132017542;
        public static final int MaterialAlertDialog_Material3_Title_Panel = 2132017543;
        public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 2132017544;
        public static final int MaterialAlertDialog_Material3_Title_Text = 2132017545;
        public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 2132017546;
        public static final int MaterialAlertDialog_MaterialComponents = 2132017547;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2132017548;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2132017549;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2132017550;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2132017551;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2132017552;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2132017553;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2132017554;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2132017555;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2132017556;
        public static final int NoWindowPreviewStyle = 2132017560;
        public static final int OnlineCourseHelpDialog = 2132017561;
        public static final int PickerTimeDialog = 2132017562;
        public static final int Platform_AppCompat = 2132017563;
        public static final int Platform_AppCompat_Light = 2132017564;
        public static final int Platform_MaterialComponents = 2132017565;
        public static final int Platform_MaterialComponents_Dialog = 2132017566;
        public static final int Platform_MaterialComponents_Light = 2132017567;
        public static final int Platform_MaterialComponents_Light_Dialog = 2132017568;
        public static final int Platform_ThemeOverlay_AppCompat = 2132017569;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 2132017570;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 2132017571;
        public static final int Platform_V21_AppCompat = 2132017572;
        public static final int Platform_V21_AppCompat_Light = 2132017573;
        public static final int Platform_V25_AppCompat = 2132017574;
        public static final int Platform_V25_AppCompat_Light = 2132017575;
        public static final int Platform_Widget_AppCompat_Spinner = 2132017576;
        public static final int RadioGroupStyle = 2132017578;
        public static final int RouterButtonStyleBlueStandard = 2132017579;
        public static final int RouterButtonStyleBlueStandardForGuide = 2132017580;
        public static final int RouterButtonStyleGreySmall = 2132017581;
        public static final int RouterButtonStyleGreyStandard = 2132017582;
        public static final int RouterButtonStyleGreyStandardForGuide = 2132017583;
        public static final int RouterButtonStyleTransparentStandard = 2132017584;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2132017585;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2132017586;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2132017587;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2132017588;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2132017589;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2132017590;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2132017591;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2132017592;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2132017593;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2132017599;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2132017594;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2132017595;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2132017596;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2132017597;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2132017598;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2132017600;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2132017601;
        public static final int Scankit_OnClick = 2132017602;
        public static final int SceneDetailTheme = 2132017603;
        public static final int SearchViewStatusWhiteStyle = 2132017608;
        public static final int SearchViewWhiteStyle = 2132017609;
        public static final int SettingsFont = 2132017610;
        public static final int SettingsFontRight = 2132017611;
        public static final int SettingsFontandPadding = 2132017612;
        public static final int ShapeAppearanceOverlay = 2132017642;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 2132017643;
        public static final int ShapeAppearanceOverlay_BottomRightCut = 2132017644;
        public static final int ShapeAppearanceOverlay_Cut = 2132017645;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 2132017646;
        public static final int ShapeAppearanceOverlay_Material3_Button = 2132017647;
        public static final int ShapeAppearanceOverlay_Material3_Chip = 2132017648;
        public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton = 2132017649;
        public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item = 2132017650;
        public static final int ShapeAppearanceOverlay_Material3_TextField_Filled = 2132017651;
        public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 2132017652;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2132017653;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2132017654;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2132017655;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2132017656;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132017657;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2132017658;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2132017659;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2132017660;
        public static final int ShapeAppearanceOverlay_TopLeftCut = 2132017661;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 2132017662;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 2132017613;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge_Top = 2132017614;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 2132017615;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall_Top = 2132017616;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Full = 2132017617;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large = 2132017618;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large_End = 2132017619;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large_Top = 2132017620;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 2132017621;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_None = 2132017622;
        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Small = 2132017623;
        public static final int ShapeAppearance_Material3_Corner_ExtraLarge = 2132017624;
        public static final int ShapeAppearance_Material3_Corner_ExtraSmall = 2132017625;
        public static final int ShapeAppearance_Material3_Corner_Full = 2132017626;
        public static final int ShapeAppearance_Material3_Corner_Large = 2132017627;
        public static final int ShapeAppearance_Material3_Corner_Medium = 2132017628;
        public static final int ShapeAppearance_Material3_Corner_None = 2132017629;
        public static final int ShapeAppearance_Material3_Corner_Small = 2132017630;
        public static final int ShapeAppearance_Material3_LargeComponent = 2132017631;
        public static final int ShapeAppearance_Material3_MediumComponent = 2132017632;
        public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 2132017633;
        public static final int ShapeAppearance_Material3_SmallComponent = 2132017634;
        public static final int ShapeAppearance_Material3_Tooltip = 2132017635;
        public static final int ShapeAppearance_MaterialComponents = 2132017636;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2132017637;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2132017638;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2132017639;
        public static final int ShapeAppearance_MaterialComponents_Test = 2132017640;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 2132017641;
        public static final int Share_ImageView_Style = 2132017665;
        public static final int Share_LinearLayout_Style = 2132017666;
        public static final int Share_TextView_Style = 2132017667;
        public static final int SpeakerAudioBuyStyle = 2132017669;
        public static final int SpeakerPlayListStyle = 2132017670;
        public static final int SpinnerDatePickerDialog = 2132017671;
        public static final int SpinnerDatePickerStyle = 2132017672;
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132017675;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 2132017676;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 2132017677;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 2132017678;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132017679;
        public static final int TestStyleWithLineHeight = 2132017680;
        public static final int TestStyleWithLineHeightAppearance = 2132017681;
        public static final int TestStyleWithThemeLineHeightAttribute = 2132017682;
        public static final int TestStyleWithoutLineHeight = 2132017683;
        public static final int TestThemeWithLineHeight = 2132017684;
        public static final int TestThemeWithLineHeightDisabled = 2132017685;
        public static final int TextAppearance_AppCompat = 2132017686;
        public static final int TextAppearance_AppCompat_Body1 = 2132017687;
        public static final int TextAppearance_AppCompat_Body2 = 2132017688;
        public static final int TextAppearance_AppCompat_Button = 2132017689;
        public static final int TextAppearance_AppCompat_Caption = 2132017690;
        public static final int TextAppearance_AppCompat_Display1 = 2132017691;
        public static final int TextAppearance_AppCompat_Display2 = 2132017692;
        public static final int TextAppearance_AppCompat_Display3 = 2132017693;
        public static final int TextAppearance_AppCompat_Display4 = 2132017694;
        public static final int TextAppearance_AppCompat_Headline = 2132017695;
        public static final int TextAppearance_AppCompat_Inverse = 2132017696;
        public static final int TextAppearance_AppCompat_Large = 2132017697;
        public static final int TextAppearance_AppCompat_Large_Inverse = 2132017698;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2132017699;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2132017700;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017701;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017702;
        public static final int TextAppearance_AppCompat_Medium = 2132017703;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 2132017704;
        public static final int TextAppearance_AppCompat_Menu = 2132017705;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2132017706;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 2132017707;
        public static final int TextAppearance_AppCompat_Small = 2132017708;
        public static final int TextAppearance_AppCompat_Small_Inverse = 2132017709;
        public static final int TextAppearance_AppCompat_Subhead = 2132017710;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 2132017711;
        public static final int TextAppearance_AppCompat_Title = 2132017712;
        public static final int TextAppearance_AppCompat_Title_Inverse = 2132017713;
        public static final int TextAppearance_AppCompat_Tooltip = 2132017714;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017715;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017716;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017717;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017718;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017719;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017720;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2132017721;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017722;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2132017723;
        public static final int TextAppearance_AppCompat_Widget_Button = 2132017724;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017725;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2132017726;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2132017727;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2132017728;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017729;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017730;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017731;
        public static final int TextAppearance_AppCompat_Widget_Switch = 2132017732;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017733;
        public static final int TextAppearance_Compat_Notification = 2132017734;
        public static final int TextAppearance_Compat_Notification_Info = 2132017735;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2132017736;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132017737;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2132017738;
        public static final int TextAppearance_Compat_Notification_Media = 2132017739;
        public static final int TextAppearance_Compat_Notification_Time = 2132017740;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2132017741;
        public static final int TextAppearance_Compat_Notification_Title = 2132017742;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2132017743;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2132017744;
        public static final int TextAppearance_Design_Counter = 2132017745;
        public static final int TextAppearance_Design_Counter_Overflow = 2132017746;
        public static final int TextAppearance_Design_Error = 2132017747;
        public static final int TextAppearance_Design_HelperText = 2132017748;
        public static final int TextAppearance_Design_Hint = 2132017749;
        public static final int TextAppearance_Design_Placeholder = 2132017750;
        public static final int TextAppearance_Design_Prefix = 2132017751;
        public static final int TextAppearance_Design_Snackbar_Message = 2132017752;
        public static final int TextAppearance_Design_Suffix = 2132017753;
        public static final int TextAppearance_Design_Tab = 2132017754;
        public static final int TextAppearance_M3_Sys_Typescale_BodyLarge = 2132017755;
        public static final int TextAppearance_M3_Sys_Typescale_BodyMedium = 2132017756;
        public static final int TextAppearance_M3_Sys_Typescale_BodySmall = 2132017757;
        public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge = 2132017758;
        public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium = 2132017759;
        public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall = 2132017760;
        public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 2132017761;
        public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 2132017762;
        public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 2132017763;
        public static final int TextAppearance_M3_Sys_Typescale_LabelLarge = 2132017764;
        public static final int TextAppearance_M3_Sys_Typescale_LabelMedium = 2132017765;
        public static final int TextAppearance_M3_Sys_Typescale_LabelSmall = 2132017766;
        public static final int TextAppearance_M3_Sys_Typescale_TitleLarge = 2132017767;
        public static final int TextAppearance_M3_Sys_Typescale_TitleMedium = 2132017768;
        public static final int TextAppearance_M3_Sys_Typescale_TitleSmall = 2132017769;
        public static final int TextAppearance_Material3_ActionBar_Subtitle = 2132017770;
        public static final int TextAppearance_Material3_ActionBar_Title = 2132017771;
        public static final int TextAppearance_Material3_BodyLarge = 2132017772;
        public static final int TextAppearance_Material3_BodyMedium = 2132017773;
        public static final int TextAppearance_Material3_BodySmall = 2132017774;
        public static final int TextAppearance_Material3_DisplayLarge = 2132017775;
        public static final int TextAppearance_Material3_DisplayMedium = 2132017776;
        public static final int TextAppearance_Material3_DisplaySmall = 2132017777;
        public static final int TextAppearance_Material3_HeadlineLarge = 2132017778;
        public static final int TextAppearance_Material3_HeadlineMedium = 2132017779;
        public static final int TextAppearance_Material3_HeadlineSmall = 2132017780;
        public static final int TextAppearance_Material3_LabelLarge = 2132017781;
        public static final int TextAppearance_Material3_LabelMedium = 2132017782;
        public static final int TextAppearance_Material3_LabelSmall = 2132017783;
        public static final int TextAppearance_Material3_MaterialTimePicker_Title = 2132017784;
        public static final int TextAppearance_Material3_TitleLarge = 2132017785;
        public static final int TextAppearance_Material3_TitleMedium = 2132017786;
        public static final int TextAppearance_Material3_TitleSmall = 2132017787;
        public static final int TextAppearance_MaterialComponents_Badge = 2132017788;
        public static final int TextAppearance_MaterialComponents_Body1 = 2132017789;
        /**
         * Lowercase names sort after every uppercase name in ASCII, so this group comes after
         * Widget_Support_CoordinatorLayout. Its IDs continue upward from 2132018861.
         */
        public static final int TextAppearance_MaterialComponents_Body2 = 2132017790;
        public static final int TextAppearance_MaterialComponents_Button = 2132017791;
        public static final int TextAppearance_MaterialComponents_Caption = 2132017792;
        public static final int TextAppearance_MaterialComponents_Chip = 2132017793;
        public static final int TextAppearance_MaterialComponents_Headline1 = 2132017794;
        public static final int TextAppearance_MaterialComponents_Headline2 = 2132017795;
        public static final int TextAppearance_MaterialComponents_Headline3 = 2132017796;
        public static final int TextAppearance_MaterialComponents_Headline4 = 2132017797;
        public static final int TextAppearance_MaterialComponents_Headline5 = 2132017798;
        public static final int TextAppearance_MaterialComponents_Headline6 = 2132017799;
        public static final int TextAppearance_MaterialComponents_Overline = 2132017800;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 2132017801;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 2132017802;
        public static final int TextAppearance_MaterialComponents_TimePicker_Title = 2132017803;
        public static final int TextAppearance_MaterialComponents_Tooltip = 2132017804;
        public static final int TextAppearance_Test_NoTextSize = 2132017805;
        public static final int TextAppearance_Test_UsesDp = 2132017806;
        public static final int TextAppearance_Test_UsesSP = 2132017807;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017808;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017809;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017810;
        public static final int TextViewStyle_TextDirection = 2132017811;
        public static final int Theme = 2132017812;
        public static final int ThemeDetail = 2132017977;
        public static final int ThemeDetailActivityStyle = 2132017978;
        public static final int ThemeOverlay_AppCompat = 2132017979;
        public static final int ThemeOverlay_AppCompat_ActionBar = 2132017980;
        public static final int ThemeOverlay_AppCompat_Dark = 2132017981;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2132017982;
        public static final int ThemeOverlay_AppCompat_DayNight = 2132017983;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2132017984;
        public static final int ThemeOverlay_AppCompat_Dialog = 2132017985;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2132017986;
        public static final int ThemeOverlay_AppCompat_Light = 2132017987;
        public static final int ThemeOverlay_Design_TextInputEditText = 2132017988;
        public static final int ThemeOverlay_Material3 = 2132017989;
        public static final int ThemeOverlay_Material3_ActionBar = 2132017990;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView = 2132017991;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 2132017992;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 2132017993;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 2132017994;
        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132017995;
        public static final int ThemeOverlay_Material3_BottomAppBar = 2132017996;
        public static final int ThemeOverlay_Material3_BottomSheetDialog = 2132017997;
        public static final int ThemeOverlay_Material3_Button = 2132017998;
        public static final int ThemeOverlay_Material3_Button_ElevatedButton = 2132017999;
        public static final int ThemeOverlay_Material3_Button_TextButton = 2132018000;
        public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar = 2132018001;
        public static final int ThemeOverlay_Material3_Button_TonalButton = 2132018002;
        public static final int ThemeOverlay_Material3_Chip = 2132018003;
        public static final int ThemeOverlay_Material3_Chip_Assist = 2132018004;
        public static final int ThemeOverlay_Material3_Dark = 2132018005;
        public static final int ThemeOverlay_Material3_Dark_ActionBar = 2132018006;
        public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 2132018007;
        public static final int ThemeOverlay_Material3_Dialog = 2132018008;
        public static final int ThemeOverlay_Material3_Dialog_Alert = 2132018009;
        public static final int ThemeOverlay_Material3_Dialog_Alert_Framework = 2132018010;
        public static final int ThemeOverlay_Material3_DynamicColors_Dark = 2132018011;
        public static final int ThemeOverlay_Material3_DynamicColors_DayNight = 2132018012;
        public static final int ThemeOverlay_Material3_DynamicColors_Light = 2132018013;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Primary = 2132018014;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary = 2132018015;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 2132018016;
        public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 2132018017;
        public static final int ThemeOverlay_Material3_HarmonizedColors = 2132018018;
        public static final int ThemeOverlay_Material3_HarmonizedColors_Empty = 2132018019;
        public static final int ThemeOverlay_Material3_Light = 2132018020;
        public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 2132018021;
        public static final int ThemeOverlay_Material3_MaterialAlertDialog = 2132018022;
        public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 2132018023;
        public static final int ThemeOverlay_Material3_MaterialCalendar = 2132018024;
        public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 2132018025;
        public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 2132018026;
        public static final int ThemeOverlay_Material3_MaterialTimePicker = 2132018027;
        public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 2132018028;
        public static final int ThemeOverlay_Material3_NavigationView = 2132018029;
        public static final int ThemeOverlay_Material3_Snackbar = 2132018030;
        public static final int ThemeOverlay_Material3_TextInputEditText = 2132018031;
        public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox = 2132018032;
        public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 2132018033;
        public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 2132018034;
        public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 2132018035;
        public static final int ThemeOverlay_Material3_Toolbar_Surface = 2132018036;
        public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 2132018037;
        public static final int ThemeOverlay_MaterialComponents = 2132018038;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 2132018039;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2132018040;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2132018041;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2132018042;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2132018043;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132018044;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132018045;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132018046;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2132018047;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2132018048;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132018049;
        public static final int ThemeOverlay_MaterialComponents_Dark = 2132018050;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2132018051;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2132018052;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 2132018053;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2132018054;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132018055;
        public static final int ThemeOverlay_MaterialComponents_Light = 2132018056;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132018057;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132018058;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2132018059;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2132018060;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2132018061;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2132018062;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2132018063;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2132018064;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 2132018065;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2132018066;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2132018067;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2132018068;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132018069;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2132018070;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132018071;
        public static final int ThemeOverlay_MaterialComponents_TimePicker = 2132018072;
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 2132018073;
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 2132018074;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 2132018075;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2132018076;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2132018077;
        public static final int ThemeOverlayColorAccentRed = 2132018078;
        /**
         * Theme_ names sort after ThemeOverlay names. So Theme_AppCompat (2132017813) is listed far
         * below Theme (2132017812), even though their IDs are adjacent.
         */
        public static final int Theme_AppCompat = 2132017813;
        public static final int Theme_AppCompat_CompactMenu = 2132017815;
        public static final int Theme_AppCompat_DayNight = 2132017816;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 2132017817;
        public static final int Theme_AppCompat_DayNight_Dialog = 2132017818;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2132017821;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2132017819;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2132017820;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 2132017822;
        public static final int Theme_AppCompat_Dialog = 2132017823;
        public static final int Theme_AppCompat_DialogWhenLarge = 2132017826;
        public static final int Theme_AppCompat_Dialog_Alert = 2132017824;
        public static final int Theme_AppCompat_Dialog_MinWidth = 2132017825;
        public static final int Theme_AppCompat_Empty = 2132017827;
        public static final int Theme_AppCompat_HwSearchView = 2132017828;
        public static final int Theme_AppCompat_Light = 2132017829;
        public static final int Theme_AppCompat_Light_DarkActionBar = 2132017830;
        public static final int Theme_AppCompat_Light_Dialog = 2132017831;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 2132017834;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 2132017832;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2132017833;
        public static final int Theme_AppCompat_Light_NoActionBar = 2132017835;
        public static final int Theme_AppCompat_NoActionBar = 2132017836;
        public static final int Theme_AppCompat_Translucent_NoActionBar = 2132017837;
        /**
         * This is a blank final set to 2132018079 in the static block. That value sits beside
         * ThemeOverlayColorAccentRed (2132018078), not among the other Theme_ IDs around it.
         */
        public static final int Theme_AudioDialog;
        public static final int Theme_AutofillInlineSuggestion = 2132017840;
        public static final int Theme_Catalyst = 2132017841;
        public static final int Theme_Catalyst_LogBox = 2132017842;
        public static final int Theme_Catalyst_RedBox = 2132017843;
        public static final int Theme_Design = 2132017844;
        public static final int Theme_Design_BottomSheetDialog = 2132017845;
        public static final int Theme_Design_Light = 2132017846;
        public static final int Theme_Design_Light_BottomSheetDialog = 2132017847;
        public static final int Theme_Design_Light_NoActionBar = 2132017848;
        public static final int Theme_Design_NoActionBar = 2132017849;
        public static final int Theme_Emui_HwAdvancedCardView = 2132017851;
        public static final int Theme_Emui_HwAdvancedNumberPicker = 2132017852;
        public static final int Theme_Emui_HwAdvancedNumberPicker_Dark = 2132017853;
        public static final int Theme_Emui_HwAdvancedNumberPicker_Translucent = 2132017854;
        public static final int Theme_Emui_HwAlphaIndexerListView = 2132017855;
        public static final int Theme_Emui_HwBottomNavigationView = 2132017856;
        public static final int Theme_Emui_HwBubbleLayout = 2132017857;
        public static final int Theme_Emui_HwButton = 2132017858;
        public static final int Theme_Emui_HwChart = 2132017860;
        public static final int Theme_Emui_HwCheckBox = 2132017861;
        public static final int Theme_Emui_HwDatePicker = 2132017862;
        public static final int Theme_Emui_HwDatePicker_Dark = 2132017863;
        public static final int Theme_Emui_HwDatePicker_Translucent = 2132017864;
        public static final int Theme_Emui_HwDotsPageIndicator = 2132017865;
        public static final int Theme_Emui_HwEditText = 2132017866;
        public static final int Theme_Emui_HwEventBadge = 2132017867;
        public static final int Theme_Emui_HwFloatingActionButton = 2132017868;
        public static final int Theme_Emui_HwFloatingActionButton_Dark = 2132017869;
        public static final int Theme_Emui_HwFloatingActionButton_Light = 2132017870;
        public static final int Theme_Emui_HwFloatingActionButton_Translucent = 2132017871;
        public static final int Theme_Emui_HwHorizontalScrollView = 2132017872;
        public static final int Theme_Emui_HwImageButton = 2132017873;
        public static final int Theme_Emui_HwProgressBar = 2132017874;
        public static final int Theme_Emui_HwProgressButton = 2132017875;
        public static final int Theme_Emui_HwProgressIndicator = 2132017876;
        public static final int Theme_Emui_HwRadioButton = 2132017877;
        public static final int Theme_Emui_HwRatingBar = 2132017878;
        public static final int Theme_Emui_HwRecyclerView = 2132017879;
        public static final int Theme_Emui_HwScrollbarView = 2132017880;
        public static final int Theme_Emui_HwSearchView = 2132017881;
        public static final int Theme_Emui_HwSeekBar = 2132017882;
        public static final int Theme_Emui_HwSpinner = 2132017883;
        public static final int Theme_Emui_HwSpinner_Dark = 2132017884;
        public static final int Theme_Emui_HwSpinner_Translucent = 2132017885;
        public static final int Theme_Emui_HwSubTabWidget = 2132017886;
        public static final int Theme_Emui_HwSwipeRefreshLayout = 2132017887;
        public static final int Theme_Emui_HwSwitch = 2132017888;
        public static final int Theme_Emui_HwTextView = 2132017889;
        public static final int Theme_Emui_HwTimePicker = 2132017890;
        public static final int Theme_Emui_HwTimePickerDialog = 2132017893;
        public static final int Theme_Emui_HwTimePickerDialog_Dark = 2132017894;
        public static final int Theme_Emui_HwTimePickerDialog_Light = 2132017895;
        public static final int Theme_Emui_HwTimePickerDialog_Translucent = 2132017896;
        public static final int Theme_Emui_HwTimePicker_Dark = 2132017891;
        public static final int Theme_Emui_HwTimePicker_Translucent = 2132017892;
        public static final int Theme_Emui_HwToggle = 2132017897;
        public static final int Theme_Emui_HwViewPager = 2132017898;
        public static final int Theme_FullScreenDialog = 2132017899;
        public static final int Theme_FullScreenDialogAnimatedFade = 2132017900;
        public static final int Theme_FullScreenDialogAnimatedSlide = 2132017901;
        public static final int Theme_Material3_Dark = 2132017902;
        public static final int Theme_Material3_Dark_BottomSheetDialog = 2132017903;
        public static final int Theme_Material3_Dark_Dialog = 2132017904;
        public static final int Theme_Material3_Dark_DialogWhenLarge = 2132017907;
        public static final int Theme_Material3_Dark_Dialog_Alert = 2132017905;
        public static final int Theme_Material3_Dark_Dialog_MinWidth = 2132017906;
        public static final int Theme_Material3_Dark_NoActionBar = 2132017908;
        public static final int Theme_Material3_DayNight = 2132017909;
        public static final int Theme_Material3_DayNight_BottomSheetDialog = 2132017910;
        public static final int Theme_Material3_DayNight_Dialog = 2132017911;
        public static final int Theme_Material3_DayNight_DialogWhenLarge = 2132017914;
        public static final int Theme_Material3_DayNight_Dialog_Alert = 2132017912;
        public static final int Theme_Material3_DayNight_Dialog_MinWidth = 2132017913;
        public static final int Theme_Material3_DayNight_NoActionBar = 2132017915;
        public static final int Theme_Material3_DynamicColors_Dark = 2132017916;
        public static final int Theme_Material3_DynamicColors_DayNight = 2132017917;
        public static final int Theme_Material3_DynamicColors_Light = 2132017918;
        public static final int Theme_Material3_Light = 2132017919;
        public static final int Theme_Material3_Light_BottomSheetDialog = 2132017920;
        public static final int Theme_Material3_Light_Dialog = 2132017921;
        public static final int Theme_Material3_Light_DialogWhenLarge = 2132017924;
        public static final int Theme_Material3_Light_Dialog_Alert = 2132017922;
        public static final int Theme_Material3_Light_Dialog_MinWidth = 2132017923;
        public static final int Theme_Material3_Light_NoActionBar = 2132017925;
        public static final int Theme_MaterialComponents = 2132017926;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 2132017927;
        public static final int Theme_MaterialComponents_Bridge = 2132017928;
        public static final int Theme_MaterialComponents_CompactMenu = 2132017929;
        public static final int Theme_MaterialComponents_DayNight = 2132017930;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2132017931;
        public static final int Theme_MaterialComponents_DayNight_Bridge = 2132017932;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 2132017933;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2132017934;
        public static final int Theme_MaterialComponents_DayNight_Dialog = 2132017935;
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2132017943;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 2132017936;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2132017937;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2132017938;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2132017939;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2132017940;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2132017941;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2132017942;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 2132017944;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2132017945;
        public static final int Theme_MaterialComponents_Dialog = 2132017946;
        public static final int Theme_MaterialComponents_DialogWhenLarge = 2132017954;
        public static final int Theme_MaterialComponents_Dialog_Alert = 2132017947;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 2132017948;
        public static final int Theme_MaterialComponents_Dialog_Bridge = 2132017949;
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 2132017950;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2132017951;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 2132017952;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2132017953;
        public static final int Theme_MaterialComponents_Light = 2132017955;
        public static final int Theme_MaterialComponents_Light_BarSize = 2132017956;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2132017957;
        public static final int Theme_MaterialComponents_Light_Bridge = 2132017958;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 2132017959;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017960;
        public static final int Theme_MaterialComponents_Light_Dialog = 2132017961;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2132017969;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2132017962;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2132017963;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 2132017964;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 2132017965;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2132017966;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2132017967;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2132017968;
        public static final int Theme_MaterialComponents_Light_LargeTouch = 2132017970;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 2132017971;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2132017972;
        public static final int Theme_MaterialComponents_NoActionBar = 2132017973;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2132017974;
        public static final int Theme_ReactNative_AppCompat_Light = 2132017975;
        public static final int Theme_ReactNative_AppCompat_Light_NoActionBar_FullScreen = 2132017976;
        public static final int Timer_Dialog_Style = 2132018081;
        public static final int ToolBarTitleText = 2132018082;
        public static final int Translucent = 2132018083;
        public static final int TranslucentNoSplashTheme = 2132018084;
        public static final int Translucent_Theme = 2132018085;
        public static final int Transparent_Theme = 2132018086;
        public static final int UpgradeTipsBg = 2132018087;
        public static final int Usage_Guide_Dialog_Style = 2132018088;
        public static final int WaitDialogTheme = 2132018089;
        public static final int Widget_AppCompat_ActionBar = 2132018090;
        public static final int Widget_AppCompat_ActionBar_Solid = 2132018091;
        public static final int Widget_AppCompat_ActionBar_TabBar = 2132018092;
        public static final int Widget_AppCompat_ActionBar_TabText = 2132018093;
        public static final int Widget_AppCompat_ActionBar_TabView = 2132018094;
        public static final int Widget_AppCompat_ActionButton = 2132018095;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 2132018096;
        public static final int Widget_AppCompat_ActionButton_Overflow = 2132018097;
        public static final int Widget_AppCompat_ActionMode = 2132018098;
        public static final int Widget_AppCompat_ActivityChooserView = 2132018099;
        public static final int Widget_AppCompat_AutoCompleteTextView = 2132018100;
        public static final int Widget_AppCompat_Button = 2132018101;
        public static final int Widget_AppCompat_ButtonBar = 2132018107;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2132018108;
        public static final int Widget_AppCompat_Button_Borderless = 2132018102;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 2132018103;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132018104;
        public static final int Widget_AppCompat_Button_Colored = 2132018105;
        public static final int Widget_AppCompat_Button_Small = 2132018106;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 2132018109;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 2132018110;
        public static final int Widget_AppCompat_CompoundButton_Switch = 2132018111;
        public static final int Widget_AppCompat_DrawerArrowToggle = 2132018112;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 2132018113;
        public static final int Widget_AppCompat_EditText = 2132018114;
        public static final int Widget_AppCompat_ImageButton = 2132018115;
        public static final int Widget_AppCompat_Light_ActionBar = 2132018116;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 2132018117;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2132018118;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2132018119;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2132018120;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 2132018121;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132018122;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 2132018123;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2132018124;
        public static final int Widget_AppCompat_Light_ActionButton = 2132018125;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2132018126;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2132018127;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2132018128;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 2132018129;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2132018130;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2132018131;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 2132018132;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 2132018133;
        public static final int Widget_AppCompat_Light_PopupMenu = 2132018134;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2132018135;
        public static final int Widget_AppCompat_Light_SearchView = 2132018136;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2132018137;
        public static final int Widget_AppCompat_ListMenuView = 2132018138;
        public static final int Widget_AppCompat_ListPopupWindow = 2132018139;
        public static final int Widget_AppCompat_ListView = 2132018140;
        public static final int Widget_AppCompat_ListView_DropDown = 2132018141;
        public static final int Widget_AppCompat_ListView_Menu = 2132018142;
        public static final int Widget_AppCompat_PopupMenu = 2132018143;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 2132018144;
        public static final int Widget_AppCompat_PopupWindow = 2132018145;
        public static final int Widget_AppCompat_ProgressBar = 2132018146;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 2132018147;
        public static final int Widget_AppCompat_RatingBar = 2132018148;
        public static final int Widget_AppCompat_RatingBar_Indicator = 2132018149;
        public static final int Widget_AppCompat_RatingBar_Small = 2132018150;
        public static final int Widget_AppCompat_SearchView = 2132018151;
        public static final int Widget_AppCompat_SearchView_ActionBar = 2132018152;
        public static final int Widget_AppCompat_SeekBar = 2132018153;
        public static final int Widget_AppCompat_SeekBar_Discrete = 2132018154;
        public static final int Widget_AppCompat_Spinner = 2132018155;
        public static final int Widget_AppCompat_Spinner_DropDown = 2132018156;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2132018157;
        public static final int Widget_AppCompat_Spinner_Underlined = 2132018158;
        public static final int Widget_AppCompat_TextView = 2132018159;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 2132018160;
        public static final int Widget_AppCompat_Toolbar = 2132018161;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2132018162;
        public static final int Widget_Autofill = 2132018163;
        public static final int Widget_Autofill_InlineSuggestionChip = 2132018164;
        public static final int Widget_Autofill_InlineSuggestionEndIconStyle = 2132018165;
        public static final int Widget_Autofill_InlineSuggestionStartIconStyle = 2132018166;
        public static final int Widget_Autofill_InlineSuggestionSubtitle = 2132018167;
        public static final int Widget_Autofill_InlineSuggestionTitle = 2132018168;
        public static final int Widget_Compat_NotificationActionContainer = 2132018169;
        public static final int Widget_Compat_NotificationActionText = 2132018170;
        public static final int Widget_Design_AppBarLayout = 2132018171;
        public static final int Widget_Design_BottomNavigationView = 2132018172;
        public static final int Widget_Design_BottomSheet_Modal = 2132018173;
        public static final int Widget_Design_CollapsingToolbar = 2132018174;
        public static final int Widget_Design_FloatingActionButton = 2132018175;
        public static final int Widget_Design_NavigationView = 2132018176;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 2132018177;
        public static final int Widget_Design_Snackbar = 2132018178;
        public static final int Widget_Design_TabLayout = 2132018179;
        public static final int Widget_Design_TextInputEditText = 2132018180;
        public static final int Widget_Design_TextInputLayout = 2132018181;
        public static final int Widget_Emui = 2132018182;
        public static final int Widget_Emui_HwAdvancedCardView = 2132018183;
        public static final int Widget_Emui_HwAdvancedCardView_Dark = 2132018184;
        public static final int Widget_Emui_HwAdvancedCardView_Light = 2132018185;
        public static final int Widget_Emui_HwAdvancedCardView_Translucent = 2132018186;
        public static final int Widget_Emui_HwAdvancedNumberPicker = 2132018187;
        public static final int Widget_Emui_HwAdvancedNumberPicker_Dark = 2132018188;
        public static final int Widget_Emui_HwAdvancedNumberPicker_Translucent = 2132018189;
        public static final int Widget_Emui_HwAlphaIndexerListView = 2132018190;
        public static final int Widget_Emui_HwAlphaIndexerListView_Dark = 2132018191;
        public static final int Widget_Emui_HwAlphaIndexerListView_Light = 2132018192;
        public static final int Widget_Emui_HwAlphaIndexerListView_Translucent = 2132018193;
        public static final int Widget_Emui_HwAppbarPattern_Subtab = 2132018194;
        public static final int Widget_Emui_HwAppbarPattern_Subtab_Dark = 2132018195;
        public static final int Widget_Emui_HwAppbarPattern_Subtab_Light = 2132018196;
        public static final int Widget_Emui_HwAppbarPattern_Subtab_Translucent = 2132018197;
        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Menu = 2132018198;
        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Menu_Dark = 2132018199;
        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Menu_Light = 2132018200;
        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Menu_Translucent = 2132018201;
        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Subtitle = 2132018202;
        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Subtitle_Dark = 2132018203;
        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Subtitle_Light = 2132018204;
        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Subtitle_Translucent = 2132018205;
        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Title = 2132018206;
        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Title_Dark = 2132018207;
        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Title_Light = 2132018208;
        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Title_Translucent = 2132018209;
        public static final int Widget_Emui_HwBottomNavigationView = 2132018210;
        public static final int Widget_Emui_HwBottomNavigationView_Dark = 2132018211;
        public static final int Widget_Emui_HwBottomNavigationView_Dark_Sub = 2132018212;
        public static final int Widget_Emui_HwBottomNavigationView_Dark_Sub_Vertical = 2132018213;
        public static final int Widget_Emui_HwBottomNavigationView_Dark_Vertical = 2132018214;
        public static final int Widget_Emui_HwBottomNavigationView_Light = 2132018215;
        public static final int Widget_Emui_HwBottomNavigationView_Light_Sub = 2132018216;
        public static final int Widget_Emui_HwBottomNavigationView_Light_Sub_Vertical = 2132018217;
        public static final int Widget_Emui_HwBottomNavigationView_Light_Vertical = 2132018218;
        public static final int Widget_Emui_HwBubbleLayout = 2132018219;
        public static final int Widget_Emui_HwBubbleLayout_Dark = 2132018220;
        public static final int Widget_Emui_HwBubbleLayout_Light = 2132018221;
        public static final int Widget_Emui_HwBubbleLayout_Translucent = 2132018222;
        public static final int Widget_Emui_HwButton = 2132018223;
        public static final int Widget_Emui_HwButton_Borderless = 2132018224;
        public static final int Widget_Emui_HwButton_Borderless_Dark = 2132018225;
        public static final int Widget_Emui_HwButton_Borderless_Light = 2132018226;
        public static final int Widget_Emui_HwButton_Borderless_Small = 2132018227;
        public static final int Widget_Emui_HwButton_Borderless_Small_Dark = 2132018228;
        public static final int Widget_Emui_HwButton_Borderless_Small_Translucent = 2132018229;
        public static final int Widget_Emui_HwButton_Borderless_Translucent = 2132018234;
        public static final int Widget_Emui_HwButton_Borderless_Warning = 2132018235;
        public static final int Widget_Emui_HwButton_Borderless_Warning_Dark = 2132018236;
        public static final int Widget_Emui_HwButton_Borderless_Warning_Light = 2132018237;
        public static final int Widget_Emui_HwButton_Borderless_Warning_Translucent = 2132018238;
        public static final int Widget_Emui_HwButton_Dark = 2132018239;
        public static final int Widget_Emui_HwButton_Emphasize = 2132018240;
        public static final int Widget_Emui_HwButton_Emphasize_Dark = 2132018241;
        public static final int Widget_Emui_HwButton_Emphasize_Light = 2132018242;
        public static final int Widget_Emui_HwButton_Emphasize_Translucent = 2132018247;
        public static final int Widget_Emui_HwButton_Light = 2132018248;
        public static final int Widget_Emui_HwButton_Small = 2132018249;
        public static final int Widget_Emui_HwButton_Small_Dark = 2132018250;
        public static final int Widget_Emui_HwButton_Small_Emphasize = 2132018251;
        public static final int Widget_Emui_HwButton_Small_Emphasize_Dark = 2132018252;
        public static final int Widget_Emui_HwButton_Small_Emphasize_Light = 2132018253;
        public static final int Widget_Emui_HwButton_Small_Emphasize_Translucent = 2132018258;
        public static final int Widget_Emui_HwButton_Small_Light = 2132018259;
        public static final int Widget_Emui_HwButton_Small_Translucent = 2132018264;
        public static final int Widget_Emui_HwButton_Translucent = 2132018277;
        public static final int Widget_Emui_HwButton_Warning = 2132018278;
        public static final int Widget_Emui_HwButton_Warning_Dark = 2132018279;
        public static final int Widget_Emui_HwButton_Warning_Light = 2132018280;
        public static final int Widget_Emui_HwButton_Warning_Translucent = 2132018285;
        public static final int Widget_Emui_HwChart = 2132018290;
        public static final int Widget_Emui_HwChart_Large_Dark = 2132018291;
        public static final int Widget_Emui_HwChart_Large_Light = 2132018292;
        public static final int Widget_Emui_HwChart_Middle_Dark = 2132018293;
        public static final int Widget_Emui_HwChart_Middle_Light = 2132018294;
        public static final int Widget_Emui_HwChart_Small_Dark = 2132018295;
        public static final int Widget_Emui_HwChart_Small_Light = 2132018296;
        public static final int Widget_Emui_HwCheckBox = 2132018297;
        public static final int Widget_Emui_HwCheckBox_Dark = 2132018298;
        public static final int Widget_Emui_HwCheckBox_Large = 2132018299;
        public static final int Widget_Emui_HwCheckBox_Large_Dark = 2132018300;
        public static final int Widget_Emui_HwCheckBox_Large_Light = 2132018301;
        public static final int Widget_Emui_HwCheckBox_Large_Translucent = 2132018302;
        public static final int Widget_Emui_HwCheckBox_Normal = 2132018303;
        public static final int Widget_Emui_HwCheckBox_Normal_Dark = 2132018304;
        public static final int Widget_Emui_HwCheckBox_Normal_Light = 2132018305;
        public static final int Widget_Emui_HwCheckBox_Normal_Translucent = 2132018306;
        public static final int Widget_Emui_HwCheckBox_Small = 2132018307;
        public static final int Widget_Emui_HwCheckBox_Small_Dark = 2132018308;
        public static final int Widget_Emui_HwCheckBox_Small_Light = 2132018309;
        public static final int Widget_Emui_HwCheckBox_Small_Translucent = 2132018310;
        public static final int Widget_Emui_HwCheckBox_Translucent = 2132018314;
        public static final int Widget_Emui_HwClickEffectStyle = 2132018315;
        public static final int Widget_Emui_HwClickEffectStyle_Dark = 2132018316;
        public static final int Widget_Emui_HwClickEffectStyle_Light = 2132018317;
        public static final int Widget_Emui_HwCounterTextLayout = 2132018318;
        public static final int Widget_Emui_HwCounterTextLayout_Dark = 2132018319;
        public static final int Widget_Emui_HwCounterTextLayout_Light = 2132018320;
        public static final int Widget_Emui_HwCounterTextLayout_Translucent = 2132018321;
        public static final int Widget_Emui_HwDatePicker = 2132018322;
        public static final int Widget_Emui_HwDatePickerDialogAnim = 2132018325;
        public static final int Widget_Emui_HwDatePickerDialogStyle = 2132018326;
        public static final int Widget_Emui_HwDatePickerDialogStyle_Dark = 2132018327;
        public static final int Widget_Emui_HwDatePickerDialogStyle_Light = 2132018328;
        public static final int Widget_Emui_HwDatePickerDialogStyle_Translucent = 2132018329;
        public static final int Widget_Emui_HwDatePicker_Dark = 2132018323;
        public static final int Widget_Emui_HwDatePicker_Translucent = 2132018324;
        public static final int Widget_Emui_HwDotsPageIndicator = 2132018343;
        public static final int Widget_Emui_HwDotsPageIndicator_Dark = 2132018344;
        public static final int Widget_Emui_HwDotsPageIndicator_Light = 2132018345;
        public static final int Widget_Emui_HwDotsPageIndicator_Translucent = 2132018346;
        public static final int Widget_Emui_HwEditText = 2132018347;
        public static final int Widget_Emui_HwEditText_Dark = 2132018348;
        public static final int Widget_Emui_HwEditText_Light = 2132018349;
        public static final int Widget_Emui_HwEditText_Linear = 2132018350;
        public static final int Widget_Emui_HwEditText_Linear_Dark = 2132018351;
        public static final int Widget_Emui_HwEditText_Linear_Light = 2132018352;
        public static final int Widget_Emui_HwEditText_Linear_Translucent = 2132018353;
        public static final int Widget_Emui_HwEditText_Space = 2132018354;
        public static final int Widget_Emui_HwEditText_Space_Dark = 2132018355;
        public static final int Widget_Emui_HwEditText_Space_Light = 2132018356;
        public static final int Widget_Emui_HwEditText_Space_Translucent = 2132018357;
        public static final int Widget_Emui_HwEditText_Translucent = 2132018358;
        public static final int Widget_Emui_HwEditText_White = 2132018359;
        public static final int Widget_Emui_HwEditText_White_Dark = 2132018360;
        public static final int Widget_Emui_HwEditText_White_Translucent = 2132018361;
        public static final int Widget_Emui_HwErrorTipTextLayout = 2132018362;
        public static final int Widget_Emui_HwErrorTipTextLayout_Dark = 2132018363;
        public static final int Widget_Emui_HwErrorTipTextLayout_Light = 2132018364;
        public static final int Widget_Emui_HwErrorTipTextLayout_Translucent = 2132018365;
        public static final int Widget_Emui_HwEventBadge = 2132018366;
        public static final int Widget_Emui_HwEventBadge_Light = 2132018367;
        public static final int Widget_Emui_HwFloatingActionButton = 2132018368;
        public static final int Widget_Emui_HwFloatingActionButton_ButtonStyle = 2132018369;
        public static final int Widget_Emui_HwFloatingActionButton_CustomShadowStyle = 2132018370;
        public static final int Widget_Emui_HwFloatingActionButton_MicroAnimationStyle = 2132018371;
        public static final int Widget_Emui_HwFloatingActionsMenu = 2132018372;
        public static final int Widget_Emui_HwFloatingActionsMenu_CenterHorizontal = 2132018373;
        public static final int Widget_Emui_HwFloatingActionsMenu_Label = 2132018374;
        public static final int Widget_Emui_HwHelpTextLayout = 2132018375;
        public static final int Widget_Emui_HwHelpTextLayout_Dark = 2132018376;
        public static final int Widget_Emui_HwHelpTextLayout_Light = 2132018377;
        public static final int Widget_Emui_HwHelpTextLayout_Translucent = 2132018378;
        public static final int Widget_Emui_HwHorizontalScrollView = 2132018379;
        public static final int Widget_Emui_HwHorizontalScrollView_Dark = 2132018380;
        public static final int Widget_Emui_HwHorizontalScrollView_Light = 2132018381;
        public static final int Widget_Emui_HwIconTextLayout = 2132018382;
        public static final int Widget_Emui_HwIconTextLayout_Dark = 2132018383;
        public static final int Widget_Emui_HwIconTextLayout_Light = 2132018384;
        public static final int Widget_Emui_HwIconTextLayout_Translucent = 2132018385;
        public static final int Widget_Emui_HwImageButton = 2132018386;
        public static final int Widget_Emui_HwImageButton_Capsule = 2132018387;
        public static final int Widget_Emui_HwImageButton_Capsule_Dark = 2132018388;
        public static final int Widget_Emui_HwImageButton_Capsule_Light = 2132018389;
        public static final int Widget_Emui_HwImageButton_Circle = 2132018390;
        public static final int Widget_Emui_HwImageButton_Circle_Connected = 2132018391;
        public static final int Widget_Emui_HwImageButton_Circle_Connected_Dark = 2132018392;
        public static final int Widget_Emui_HwImageButton_Circle_Connected_Large = 2132018393;
        public static final int Widget_Emui_HwImageButton_Circle_Connected_Large_Dark = 2132018394;
        public static final int Widget_Emui_HwImageButton_Circle_Connected_Large_Light = 2132018395;
        public static final int Widget_Emui_HwImageButton_Circle_Connected_Light = 2132018396;
        public static final int Widget_Emui_HwImageButton_Circle_Connected_Normal = 2132018397;
        public static final int Widget_Emui_HwImageButton_Circle_Connected_Normal_Dark = 2132018398;
        public static final int Widget_Emui_HwImageButton_Circle_Connected_Normal_Light = 2132018399;
        public static final int Widget_Emui_HwImageButton_Circle_Default = 2132018400;
        public static final int Widget_Emui_HwImageButton_Circle_Default_Dark = 2132018401;
        public static final int Widget_Emui_HwImageButton_Circle_Default_Large = 2132018402;
        public static final int Widget_Emui_HwImageButton_Circle_Default_Large_Dark = 2132018403;
        public static final int Widget_Emui_HwImageButton_Circle_Default_Large_Light = 2132018404;
        public static final int Widget_Emui_HwImageButton_Circle_Default_Light = 2132018405;
        public static final int Widget_Emui_HwImageButton_Circle_Default_Normal = 2132018406;
        public static final int Widget_Emui_HwImageButton_Circle_Default_Normal_Dark = 2132018407;
        public static final int Widget_Emui_HwImageButton_Circle_Default_Normal_Light = 2132018408;
        public static final int Widget_Emui_HwImageButton_Circle_Default_Small = 2132018409;
        public static final int Widget_Emui_HwImageButton_Circle_Default_Small_Dark = 2132018410;
        public static final int Widget_Emui_HwImageButton_Circle_Default_Small_Light = 2132018411;
        public static final int Widget_Emui_HwImageButton_Circle_Emphasize = 2132018412;
        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Dark = 2132018413;
        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Large = 2132018414;
        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Large_Dark = 2132018415;
        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Large_Light = 2132018416;
        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Light = 2132018417;
        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Normal = 2132018418;
        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Normal_Dark = 2132018419;
        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Normal_Light = 2132018420;
        public static final int Widget_Emui_HwImageButton_Circle_Handup = 2132018421;
        public static final int Widget_Emui_HwImageButton_Circle_Handup_Dark = 2132018422;
        public static final int Widget_Emui_HwImageButton_Circle_Handup_Large = 2132018423;
        public static final int Widget_Emui_HwImageButton_Circle_Handup_Large_Dark = 2132018424;
        public static final int Widget_Emui_HwImageButton_Circle_Handup_Large_Light = 2132018425;
        public static final int Widget_Emui_HwImageButton_Circle_Handup_Light = 2132018426;
        public static final int Widget_Emui_HwImageButton_Circle_Handup_Normal = 2132018427;
        public static final int Widget_Emui_HwImageButton_Circle_Handup_Normal_Dark = 2132018428;
        public static final int Widget_Emui_HwImageButton_Circle_Handup_Normal_Light = 2132018429;
        public static final int Widget_Emui_HwImageButton_Circle_Warning = 2132018430;
        public static final int Widget_Emui_HwImageButton_Circle_Warning_Dark = 2132018431;
        public static final int Widget_Emui_HwImageButton_Circle_Warning_Light = 2132018432;
        public static final int Widget_Emui_HwImageButton_Circle_Warning_Normal = 2132018433;
        public static final int Widget_Emui_HwImageButton_Circle_Warning_Normal_Dark = 2132018434;
        public static final int Widget_Emui_HwImageButton_Circle_Warning_Normal_Light = 2132018435;
        public static final int Widget_Emui_HwImageButton_Light = 2132018436;
        public static final int Widget_Emui_HwProgressBar = 2132018437;
        public static final int Widget_Emui_HwProgressBar_Dark = 2132018438;
        public static final int Widget_Emui_HwProgressBar_FilledRing = 2132018439;
        public static final int Widget_Emui_HwProgressBar_FilledRing_Dark = 2132018440;
        public static final int Widget_Emui_HwProgressBar_FilledRing_Large = 2132018441;
        public static final int Widget_Emui_HwProgressBar_FilledRing_Large_Dark = 2132018442;
        public static final int Widget_Emui_HwProgressBar_FilledRing_Large_Light = 2132018443;
        public static final int Widget_Emui_HwProgressBar_FilledRing_Light = 2132018444;
        public static final int Widget_Emui_HwProgressBar_FilledRing_Small = 2132018445;
        public static final int Widget_Emui_HwProgressBar_FilledRing_Small_Dark = 2132018446;
        public static final int Widget_Emui_HwProgressBar_FilledRing_Small_Light = 2132018447;
        public static final int Widget_Emui_HwProgressBar_Horizontal = 2132018448;
        public static final int Widget_Emui_HwProgressBar_Horizontal_Dark = 2132018449;
        public static final int Widget_Emui_HwProgressBar_Horizontal_Light = 2132018450;
        public static final int Widget_Emui_HwProgressBar_Horizontal_Translucent = 2132018455;
        public static final int Widget_Emui_HwProgressBar_Large = 2132018456;
        public static final int Widget_Emui_HwProgressBar_Large_Dark = 2132018457;
        public static final int Widget_Emui_HwProgressBar_Large_Light = 2132018458;
        public static final int Widget_Emui_HwProgressBar_Light = 2132018462;
        public static final int Widget_Emui_HwProgressBar_Small = 2132018463;
        public static final int Widget_Emui_HwProgressBar_Small_Dark = 2132018464;
        public static final int Widget_Emui_HwProgressBar_Small_Light = 2132018465;
        public static final int Widget_Emui_HwProgressBar_TickRing = 2132018469;
        public static final int Widget_Emui_HwProgressBar_TickRing_Dark = 2132018470;
        public static final int Widget_Emui_HwProgressBar_TickRing_Light = 2132018471;
        public static final int Widget_Emui_HwProgressButton = 2132018472;
        public static final int Widget_Emui_HwProgressButtonBar = 2132018477;
        public static final int Widget_Emui_HwProgressButtonBar_Button_Small = 2132018478;
        public static final int Widget_Emui_HwProgressButtonBar_Button_Small_Light = 2132018479;
        public static final int Widget_Emui_HwProgressButton_Normal = 2132018473;
        public static final int Widget_Emui_HwProgressButton_Normal_Dark = 2132018474;
        public static final int Widget_Emui_HwProgressButton_Normal_Light = 2132018475;
        public static final int Widget_Emui_HwProgressButton_Normal_Translucent = 2132018476;
        public static final int Widget_Emui_HwProgressIndicator = 2132018480;
        public static final int Widget_Emui_HwProgressIndicator_Large_Dark = 2132018481;
        public static final int Widget_Emui_HwProgressIndicator_Large_Light = 2132018482;
        public static final int Widget_Emui_HwProgressIndicator_Middle_Dark = 2132018483;
        public static final int Widget_Emui_HwProgressIndicator_Middle_Light = 2132018484;
        public static final int Widget_Emui_HwProgressIndicator_Small_Dark = 2132018485;
        public static final int Widget_Emui_HwProgressIndicator_Small_Light = 2132018486;
        public static final int Widget_Emui_HwRadioButton = 2132018487;
        public static final int Widget_Emui_HwRadioButton_Dark = 2132018488;
        public static final int Widget_Emui_HwRadioButton_Light = 2132018489;
        public static final int Widget_Emui_HwRadioButton_Translucent = 2132018493;
        public static final int Widget_Emui_HwRatingBar = 2132018494;
        public static final int Widget_Emui_HwRatingBar_Dark = 2132018495;
        public static final int Widget_Emui_HwRatingBar_Indicator = 2132018496;
        public static final int Widget_Emui_HwRatingBar_Indicator_Dark = 2132018497;
        public static final int Widget_Emui_HwRatingBar_Indicator_Light = 2132018498;
        public static final int Widget_Emui_HwRatingBar_Indicator_Translucent = 2132018499;
        public static final int Widget_Emui_HwRatingBar_Light = 2132018500;
        public static final int Widget_Emui_HwRatingBar_Small = 2132018501;
        public static final int Widget_Emui_HwRatingBar_Small_Dark = 2132018502;
        public static final int Widget_Emui_HwRatingBar_Small_Light = 2132018503;
        public static final int Widget_Emui_HwRatingBar_Small_Translucent = 2132018504;
        public static final int Widget_Emui_HwRatingBar_Translucent = 2132018505;
        public static final int Widget_Emui_HwRecyclerView = 2132018506;
        public static final int Widget_Emui_HwRecyclerView_Dark = 2132018507;
        public static final int Widget_Emui_HwRecyclerView_Light = 2132018508;
        public static final int Widget_Emui_HwRecyclerView_Translucent = 2132018509;
        public static final int Widget_Emui_HwScrollbarDrawable = 2132018510;
        public static final int Widget_Emui_HwScrollbarView = 2132018511;
        public static final int Widget_Emui_HwScrollbarView_Arc = 2132018512;
        public static final int Widget_Emui_HwScrollbarView_Arc_Dark = 2132018513;
        public static final int Widget_Emui_HwScrollbarView_Arc_Light = 2132018514;
        public static final int Widget_Emui_HwScrollbarView_Dark = 2132018515;
        public static final int Widget_Emui_HwScrollbarView_Light = 2132018516;
        public static final int Widget_Emui_HwScrollbarView_Translucent = 2132018517;
        public static final int Widget_Emui_HwSearchView = 2132018518;
        public static final int Widget_Emui_HwSearchView_Dark = 2132018519;
        public static final int Widget_Emui_HwSearchView_Light = 2132018520;
        public static final int Widget_Emui_HwSearchView_Status = 2132018521;
        public static final int Widget_Emui_HwSearchView_Status_Dark = 2132018522;
        public static final int Widget_Emui_HwSearchView_Status_Light = 2132018523;
        public static final int Widget_Emui_HwSearchView_Status_Translucent = 2132018524;
        public static final int Widget_Emui_HwSearchView_Status_White = 2132018525;
        public static final int Widget_Emui_HwSearchView_Status_White_Dark = 2132018526;
        public static final int Widget_Emui_HwSearchView_Status_White_Translucent = 2132018527;
        public static final int Widget_Emui_HwSearchView_Translucent = 2132018528;
        public static final int Widget_Emui_HwSearchView_White = 2132018529;
        public static final int Widget_Emui_HwSearchView_White_Dark = 2132018530;
        public static final int Widget_Emui_HwSearchView_White_Translucent = 2132018531;
        public static final int Widget_Emui_HwSeekBar = 2132018532;
        public static final int Widget_Emui_HwSeekBar_Dark = 2132018533;
        public static final int Widget_Emui_HwSeekBar_Light = 2132018534;
        public static final int Widget_Emui_HwSeekBar_Slider = 2132018535;
        public static final int Widget_Emui_HwSeekBar_Slider_dark = 2132018536;
        public static final int Widget_Emui_HwSeekBar_Slider_light = 2132018537;
        public static final int Widget_Emui_HwSeekBar_TouchMode = 2132018538;
        public static final int Widget_Emui_HwSeekBar_TouchMode_dark = 2132018539;
        public static final int Widget_Emui_HwSeekBar_TouchMode_light = 2132018540;
        public static final int Widget_Emui_HwSpinner = 2132018541;
        public static final int Widget_Emui_HwSpinner_Dark = 2132018542;
        public static final int Widget_Emui_HwSpinner_HwDropDownItem = 2132018543;
        public static final int Widget_Emui_HwSpinner_HwDropDownItem_Dark = 2132018544;
        public static final int Widget_Emui_HwSpinner_HwDropDownItem_Light = 2132018545;
        public static final int Widget_Emui_HwSpinner_HwDropDownItem_Translucent = 2132018546;
        public static final int Widget_Emui_HwSpinner_HwSpinnerItem = 2132018547;
        public static final int Widget_Emui_HwSpinner_HwSpinnerItem_Dark = 2132018548;
        public static final int Widget_Emui_HwSpinner_HwSpinnerItem_Light = 2132018549;
        public static final int Widget_Emui_HwSpinner_HwSpinnerItem_Translucent = 2132018550;
        public static final int Widget_Emui_HwSpinner_Light = 2132018551;
        public static final int Widget_Emui_HwSpinner_TextAppearance_DropDownHint = 2132018552;
        public static final int Widget_Emui_HwSpinner_Translucent = 2132018553;
        public static final int Widget_Emui_HwSubTabBar = 2132018554;
        public static final int Widget_Emui_HwSubTabBar_Dark = 2132018555;
        public static final int Widget_Emui_HwSubTabBar_Headline = 2132018556;
        public static final int Widget_Emui_HwSubTabBar_Headline_Dark = 2132018557;
        public static final int Widget_Emui_HwSubTabBar_Headline_Light = 2132018558;
        public static final int Widget_Emui_HwSubTabBar_Headline_Translucent = 2132018559;
        public static final int Widget_Emui_HwSubTabBar_Light = 2132018560;
        public static final int Widget_Emui_HwSubTabBar_Translucent = 2132018561;
        public static final int Widget_Emui_HwSubTabContentView = 2132018562;
        public static final int Widget_Emui_HwSwipeRefreshLayout = 2132018563;
        public static final int Widget_Emui_HwSwipeRefreshLayout_Light = 2132018564;
        public static final int Widget_Emui_HwSwitch = 2132018565;
        public static final int Widget_Emui_HwSwitch_Dark = 2132018566;
        public static final int Widget_Emui_HwSwitch_Light = 2132018567;
        public static final int Widget_Emui_HwSwitch_Translucent = 2132018568;
        public static final int Widget_Emui_HwTextView = 2132018569;
        public static final int Widget_Emui_HwTextView_Dark = 2132018570;
        public static final int Widget_Emui_HwTextView_Light = 2132018571;
        public static final int Widget_Emui_HwTextView_TextAppearance = 2132018572;
        public static final int Widget_Emui_HwTextView_TextAppearance_Dark = 2132018573;
        public static final int Widget_Emui_HwTextView_TextAppearance_Translucent = 2132018574;
        public static final int Widget_Emui_HwTextView_Translucent = 2132018575;
        public static final int Widget_Emui_HwTimePicker = 2132018576;
        public static final int Widget_Emui_HwTimePicker_Dark = 2132018577;
        public static final int Widget_Emui_HwTimePicker_Translucent = 2132018578;
        public static final int Widget_Emui_HwToggle = 2132018579;
        public static final int Widget_Emui_HwToggle_Dark = 2132018580;
        public static final int Widget_Emui_HwToggle_Light = 2132018581;
        public static final int Widget_Emui_HwToggle_Translucent = 2132018582;
        public static final int Widget_Emui_HwViewPager = 2132018583;
        public static final int Widget_Emui_HwViewPager_Dark = 2132018584;
        public static final int Widget_Emui_HwViewPager_Light = 2132018585;
        public static final int Widget_Emui_SubTabLayoutBar = 2132018586;
        public static final int Widget_Emui_TextAppearance_HwCounterTextLayout = 2132018587;
        public static final int Widget_Emui_TextAppearance_HwCounterTextLayout_Dark = 2132018588;
        public static final int Widget_Emui_TextAppearance_HwCounterTextLayout_Translucent = 2132018589;
        public static final int Widget_Emui_TextAppearance_HwErrorTipTextLayout = 2132018590;
        public static final int Widget_Emui_TextAppearance_HwErrorTipTextLayout_Dark = 2132018591;
        public static final int Widget_Emui_TextAppearance_HwErrorTipTextLayout_Translucent = 2132018592;
        public static final int Widget_Emui_TextAppearance_HwHelpTextLayout = 2132018593;
        public static final int Widget_Emui_TextAppearance_HwHelpTextLayout_Dark = 2132018594;
        public static final int Widget_Emui_TextAppearance_HwHelpTextLayout_Translucent = 2132018595;
        public static final int Widget_Fiji_HwButton = 2132018596;
        public static final int Widget_Fiji_HwButton_Emphasize = 2132018597;
        public static final int Widget_Fiji_HwButton_Emphasize_Light = 2132018598;
        public static final int Widget_Material3_ActionBar_Solid = 2132018599;
        public static final int Widget_Material3_ActionMode = 2132018600;
        public static final int Widget_Material3_AppBarLayout = 2132018601;
        public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 2132018602;
        public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 2132018603;
        public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 2132018604;
        public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132018605;
        public static final int Widget_Material3_Badge = 2132018606;
        public static final int Widget_Material3_BottomAppBar = 2132018607;
        public static final int Widget_Material3_BottomNavigationView = 2132018608;
        public static final int Widget_Material3_BottomNavigationView_ActiveIndicator = 2132018609;
        public static final int Widget_Material3_BottomSheet = 2132018610;
        public static final int Widget_Material3_BottomSheet_Modal = 2132018611;
        public static final int Widget_Material3_Button = 2132018612;
        public static final int Widget_Material3_Button_ElevatedButton = 2132018613;
        public static final int Widget_Material3_Button_ElevatedButton_Icon = 2132018614;
        public static final int Widget_Material3_Button_Icon = 2132018615;
        public static final int Widget_Material3_Button_IconButton = 2132018616;
        public static final int Widget_Material3_Button_OutlinedButton = 2132018617;
        public static final int Widget_Material3_Button_OutlinedButton_Icon = 2132018618;
        public static final int Widget_Material3_Button_TextButton = 2132018619;
        public static final int Widget_Material3_Button_TextButton_Dialog = 2132018620;
        public static final int Widget_Material3_Button_TextButton_Dialog_Flush = 2132018621;
        public static final int Widget_Material3_Button_TextButton_Dialog_Icon = 2132018622;
        public static final int Widget_Material3_Button_TextButton_Icon = 2132018623;
        public static final int Widget_Material3_Button_TextButton_Snackbar = 2132018624;
        public static final int Widget_Material3_Button_TonalButton = 2132018625;
        public static final int Widget_Material3_Button_TonalButton_Icon = 2132018626;
        public static final int Widget_Material3_Button_UnelevatedButton = 2132018627;
        public static final int Widget_Material3_CardView_Elevated = 2132018628;
        public static final int Widget_Material3_CardView_Filled = 2132018629;
        public static final int Widget_Material3_CardView_Outlined = 2132018630;
        public static final int Widget_Material3_CheckedTextView = 2132018631;
        public static final int Widget_Material3_Chip_Assist = 2132018632;
        public static final int Widget_Material3_Chip_Assist_Elevated = 2132018633;
        public static final int Widget_Material3_Chip_Filter = 2132018634;
        public static final int Widget_Material3_Chip_Filter_Elevated = 2132018635;
        public static final int Widget_Material3_Chip_Input = 2132018636;
        public static final int Widget_Material3_Chip_Input_Elevated = 2132018637;
        public static final int Widget_Material3_Chip_Input_Icon = 2132018638;
        public static final int Widget_Material3_Chip_Input_Icon_Elevated = 2132018639;
        public static final int Widget_Material3_Chip_Suggestion = 2132018640;
        public static final int Widget_Material3_Chip_Suggestion_Elevated = 2132018641;
        public static final int Widget_Material3_ChipGroup = 2132018642;
        public static final int Widget_Material3_CircularProgressIndicator = 2132018643;
        public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall = 2132018644;
        public static final int Widget_Material3_CircularProgressIndicator_Medium = 2132018645;
        public static final int Widget_Material3_CircularProgressIndicator_Small = 2132018646;
        public static final int Widget_Material3_CollapsingToolbar = 2132018647;
        public static final int Widget_Material3_CollapsingToolbar_Large = 2132018648;
        public static final int Widget_Material3_CollapsingToolbar_Medium = 2132018649;
        public static final int Widget_Material3_CompoundButton_CheckBox = 2132018650;
        public static final int Widget_Material3_CompoundButton_RadioButton = 2132018651;
        public static final int Widget_Material3_CompoundButton_Switch = 2132018652;
        public static final int Widget_Material3_DrawerLayout = 2132018653;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 2132018654;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 2132018655;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 2132018656;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 2132018657;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Primary = 2132018658;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary = 2132018659;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Surface = 2132018660;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary = 2132018661;
        public static final int Widget_Material3_FloatingActionButton_Large_Primary = 2132018662;
        public static final int Widget_Material3_FloatingActionButton_Large_Secondary = 2132018663;
        public static final int Widget_Material3_FloatingActionButton_Large_Surface = 2132018664;
        public static final int Widget_Material3_FloatingActionButton_Large_Tertiary = 2132018665;
        public static final int Widget_Material3_FloatingActionButton_Primary = 2132018666;
        public static final int Widget_Material3_FloatingActionButton_Secondary = 2132018667;
        public static final int Widget_Material3_FloatingActionButton_Surface = 2132018668;
        public static final int Widget_Material3_FloatingActionButton_Tertiary = 2132018669;
        public static final int Widget_Material3_Light_ActionBar_Solid = 2132018670;
        public static final int Widget_Material3_LinearProgressIndicator = 2132018671;
        public static final int Widget_Material3_MaterialCalendar = 2132018672;
        public static final int Widget_Material3_MaterialCalendar_Day = 2132018673;
        public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 2132018677;
        public static final int Widget_Material3_MaterialCalendar_DayTextView = 2132018678;
        public static final int Widget_Material3_MaterialCalendar_Day_Invalid = 2132018674;
        public static final int Widget_Material3_MaterialCalendar_Day_Selected = 2132018675;
        public static final int Widget_Material3_MaterialCalendar_Day_Today = 2132018676;
        public static final int Widget_Material3_MaterialCalendar_Fullscreen = 2132018679;
        public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton = 2132018680;
        public static final int Widget_Material3_MaterialCalendar_HeaderDivider = 2132018681;
        public static final int Widget_Material3_MaterialCalendar_HeaderLayout = 2132018682;
        public static final int Widget_Material3_MaterialCalendar_HeaderSelection = 2132018683;
        public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 2132018684;
        public static final int Widget_Material3_MaterialCalendar_HeaderTitle = 2132018685;
        public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton = 2132018686;
        public static final int Widget_Material3_MaterialCalendar_Item = 2132018687;
        public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton = 2132018688;
        public static final int Widget_Material3_MaterialCalendar_MonthTextView = 2132018689;
        public static final int Widget_Material3_MaterialCalendar_Year = 2132018690;
        public static final int Widget_Material3_MaterialCalendar_YearNavigationButton = 2132018693;
        public static final int Widget_Material3_MaterialCalendar_Year_Selected = 2132018691;
        public static final int Widget_Material3_MaterialCalendar_Year_Today = 2132018692;
        public static final int Widget_Material3_MaterialDivider = 2132018694;
        public static final int Widget_Material3_MaterialDivider_Heavy = 2132018695;
        public static final int Widget_Material3_MaterialTimePicker = 2132018696;
        public static final int Widget_Material3_MaterialTimePicker_Button = 2132018697;
        public static final int Widget_Material3_MaterialTimePicker_Clock = 2132018698;
        public static final int Widget_Material3_MaterialTimePicker_Display = 2132018699;
        public static final int Widget_Material3_MaterialTimePicker_Display_Divider = 2132018700;
        public static final int Widget_Material3_MaterialTimePicker_Display_HelperText = 2132018701;
        public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 2132018702;
        public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 2132018703;
        public static final int Widget_Material3_MaterialTimePicker_ImageButton = 2132018704;
        public static final int Widget_Material3_NavigationRailView = 2132018705;
        public static final int Widget_Material3_NavigationRailView_ActiveIndicator = 2132018706;
        public static final int Widget_Material3_NavigationView = 2132018707;
        public static final int Widget_Material3_PopupMenu = 2132018708;
        public static final int Widget_Material3_PopupMenu_ContextMenu = 2132018709;
        public static final int Widget_Material3_PopupMenu_ListPopupWindow = 2132018710;
        public static final int Widget_Material3_PopupMenu_Overflow = 2132018711;
        public static final int Widget_Material3_Slider = 2132018712;
        public static final int Widget_Material3_Snackbar = 2132018713;
        public static final int Widget_Material3_Snackbar_FullWidth = 2132018714;
        public static final int Widget_Material3_Snackbar_TextView = 2132018715;
        public static final int Widget_Material3_TabLayout = 2132018716;
        public static final int Widget_Material3_TabLayout_OnSurface = 2132018717;
        public static final int Widget_Material3_TabLayout_Secondary = 2132018718;
        public static final int Widget_Material3_TextInputEditText_FilledBox = 2132018719;
        public static final int Widget_Material3_TextInputEditText_FilledBox_Dense = 2132018720;
        public static final int Widget_Material3_TextInputEditText_OutlinedBox = 2132018721;
        public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 2132018722;
        public static final int Widget_Material3_TextInputLayout_FilledBox = 2132018723;
        public static final int Widget_Material3_TextInputLayout_FilledBox_Dense = 2132018724;
        public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132018725;
        public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132018726;
        public static final int Widget_Material3_TextInputLayout_OutlinedBox = 2132018727;
        public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense = 2132018728;
        public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132018729;
        public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132018730;
        public static final int Widget_Material3_Toolbar = 2132018731;
        public static final int Widget_Material3_Toolbar_OnSurface = 2132018732;
        public static final int Widget_Material3_Toolbar_Surface = 2132018733;
        public static final int Widget_Material3_Tooltip = 2132018734;
        public static final int Widget_MaterialComponents_ActionBar_Primary = 2132018735;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 2132018736;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 2132018737;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 2132018738;
        public static final int Widget_MaterialComponents_ActionMode = 2132018739;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 2132018740;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2132018741;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 2132018742;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2132018743;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132018744;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132018745;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132018746;
        public static final int Widget_MaterialComponents_Badge = 2132018747;
        public static final int Widget_MaterialComponents_BottomAppBar = 2132018748;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2132018749;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2132018750;
        public static final int Widget_MaterialComponents_BottomNavigationView = 2132018751;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2132018752;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2132018753;
        public static final int Widget_MaterialComponents_BottomSheet = 2132018754;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 2132018755;
        public static final int Widget_MaterialComponents_Button = 2132018756;
        public static final int Widget_MaterialComponents_Button_Icon = 2132018757;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 2132018758;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2132018759;
        public static final int Widget_MaterialComponents_Button_TextButton = 2132018760;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2132018761;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2132018762;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2132018763;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2132018764;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 2132018765;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2132018766;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2132018767;
        public static final int Widget_MaterialComponents_CardView = 2132018768;
        public static final int Widget_MaterialComponents_CheckedTextView = 2132018769;
        public static final int Widget_MaterialComponents_Chip_Action = 2132018770;
        public static final int Widget_MaterialComponents_Chip_Choice = 2132018771;
        public static final int Widget_MaterialComponents_Chip_Entry = 2132018772;
        public static final int Widget_MaterialComponents_Chip_Filter = 2132018773;
        public static final int Widget_MaterialComponents_ChipGroup = 2132018774;
        public static final int Widget_MaterialComponents_CircularProgressIndicator = 2132018775;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 2132018776;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 2132018777;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 2132018778;
        public static final int Widget_MaterialComponents_CollapsingToolbar = 2132018779;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 2132018780;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 2132018781;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 2132018782;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 2132018783;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2132018784;
        public static final int Widget_MaterialComponents_FloatingActionButton = 2132018785;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 2132018786;
        public static final int Widget_MaterialComponents_LinearProgressIndicator = 2132018787;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 2132018788;
        public static final int Widget_MaterialComponents_MaterialCalendar = 2132018789;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 2132018790;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 2132018794;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2132018795;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2132018791;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132018792;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2132018793;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2132018796;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 2132018797;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2132018798;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2132018799;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2132018800;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2132018801;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2132018802;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2132018803;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132018804;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 2132018805;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 2132018806;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 2132018807;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 2132018808;
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 2132018811;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2132018809;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2132018810;
        public static final int Widget_MaterialComponents_MaterialDivider = 2132018812;
        public static final int Widget_MaterialComponents_NavigationRailView = 2132018813;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored = 2132018814;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 2132018815;
        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 2132018816;
        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 2132018817;
        public static final int Widget_MaterialComponents_NavigationView = 2132018818;
        public static final int Widget_MaterialComponents_PopupMenu = 2132018819;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 2132018820;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132018821;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 2132018822;
        public static final int Widget_MaterialComponents_ProgressIndicator = 2132018823;
        public static final int Widget_MaterialComponents_ShapeableImageView = 2132018824;
        public static final int Widget_MaterialComponents_Slider = 2132018825;
        public static final int Widget_MaterialComponents_Snackbar = 2132018826;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2132018827;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 2132018828;
        public static final int Widget_MaterialComponents_TabLayout = 2132018829;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 2132018830;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 2132018831;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2132018832;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132018833;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2132018834;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132018835;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2132018836;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2132018837;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132018838;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132018839;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2132018840;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2132018841;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132018842;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132018843;
        public static final int Widget_MaterialComponents_TextView = 2132018844;
        public static final int Widget_MaterialComponents_TimePicker = 2132018845;
        public static final int Widget_MaterialComponents_TimePicker_Button = 2132018846;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 2132018847;
        public static final int Widget_MaterialComponents_TimePicker_Display = 2132018848;
        public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 2132018849;
        public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 2132018850;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 2132018851;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 2132018852;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 2132018853;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 2132018854;
        public static final int Widget_MaterialComponents_Toolbar = 2132018855;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 2132018856;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 2132018857;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 2132018858;
        public static final int Widget_MaterialComponents_Tooltip = 2132018859;
        public static final int Widget_Support_CoordinatorLayout = 2132018860;
        public static final int accessory_pad_theme = 2132018861;
        public static final int activity_delay_dialog_theme = 2132018863;
        public static final int activity_dialog_theme = 2132018864;
        public static final int activity_style_white = 2132018865;
        public static final int aircleaner_tablayout_text_color = 2132018866;
        public static final int alertTitle_default = 2132018867;
        public static final int amu_Bubble_TextAppearance_Dark = 2132018868;
        public static final int amu_Bubble_TextAppearance_Light = 2132018869;
        public static final int amu_ClusterIcon_TextAppearance = 2132018870;
        public static final int anim_dialog = 2132018871;
        public static final int ark_theme = 2132018872;
        public static final int base_horizontal_divider = 2132018873;
        public static final int black_10sp_60alpha = 2132018874;
        public static final int black_11sp_65alpha = 2132018875;
        public static final int black_12sp = 2132018876;
        public static final int black_12sp_38alpha = 2132018877;
        public static final int black_12sp_60alpha = 2132018878;
        public static final int black_12sp_65alpha = 2132018879;
        public static final int black_12sp_85alpha = 2132018880;
        public static final int black_13sp_100alpha = 2132018881;
        public static final int black_13sp_50alpha = 2132018882;
        public static final int black_13sp_75alpha = 2132018883;
        public static final int black_13sp_80alpha = 2132018884;
        public static final int black_14sp = 2132018885;
        public static final int black_14sp_60alpha = 2132018886;
        public static final int black_14sp_65alpha = 2132018887;
        public static final int black_14sp_85alpha = 2132018888;
        public static final int black_15sp = 2132018889;
        public static final int black_15sp_100alpha = 2132018890;
        public static final int black_15sp_1a1a1a = 2132018891;
        public static final int black_16sp_90alpha = 2132018892;
        public static final int black_18sp_100alpha = 2132018893;
        public static final int black_20sp_90alpha = 2132018894;
        public static final int black_default = 2132018895;
        public static final int bottomSheetDialogAnim = 2132018897;
        public static final int bottomSheetStyleWrapper = 2132018898;
        public static final int card_switch_bg_style = 2132018899;
        public static final int check_update_horizontal_divider = 2132018900;
        public static final int commonErrorTip = 2132018901;
        public static final int custom_pop_up_window = 2132018913;
        public static final int device_controll_page_theme = 2132018914;
        public static final int device_offline_help_try_following = 2132018915;
        public static final int device_offline_help_unusual_phenomenon = 2132018916;
        public static final int dialog_btn_default = 2132018917;
        public static final int dialog_city_recommend_text = 2132018918;
        public static final int dialog_indicator_text = 2132018919;
        public static final int dialog_text = 2132018920;
        public static final int dividing_line_style = 2132018921;
        public static final int emphasize = 2132018922;
        public static final int emui11_1_advanced_card_view = 2132018923;
        public static final int emui5_alertTitle_default = 2132018924;
        public static final int emui5_btn_can_disable = 2132018925;
        public static final int emui5_dialog_btn_default = 2132018926;
        public static final int emui8_alertTitle_default = 2132018927;
        public static final int emui_list_twoline_item_style_fix = 2132018928;
        public static final int emui_white_button_bg = 2132018929;
        public static final int exampleDialog = 2132018930;
        public static final int fiji_Click_Theme = 2132018931;
        public static final int guest_auth_horizontal_divider = 2132018934;
        /**
         * This is a blank final set to 2132018935 in the static block, so it is not a compile-time
         * constant and cannot be a switch case label.
         */
        public static final int hide_dialog_style;
        public static final int hiscenario_button = 2132018936;
        public static final int home_common_checkbox_password_base = 2132018937;
        public static final int home_common_content_child_title_black_first_level = 2132018938;
        public static final int home_common_content_title_black_big_size = 2132018939;
        public static final int home_common_content_title_black_center = 2132018940;
        public static final int home_common_custom_title = 2132018941;
        public static final int home_common_custom_title_black_back = 2132018942;
        public static final int home_common_custom_title_black_base = 2132018943;
        public static final int home_common_dialog_edit_text = 2132018944;
        public static final int home_common_edit_text_first_level = 2132018945;
        public static final int home_common_edit_text_gray_background_first_level = 2132018946;
        public static final int home_common_edit_text_gray_pwd_second_level = 2132018947;
        public static final int home_common_edit_text_password_first_level = 2132018948;
        public static final int home_common_edit_text_password_gray_background_first_level = 2132018949;
        public static final int home_common_edit_text_password_second_level = 2132018950;
        public static final int home_common_edit_text_second_level = 2132018951;
        public static final int home_common_edit_text_second_level_size_small = 2132018952;
        public static final int home_common_guide_black = 2132018953;
        public static final int home_common_line_black_horizontal = 2132018954;
        public static final int home_common_warning_item_text = 2132018955;
        public static final int home_common_warning_text_cipher_rule = 2132018956;
        public static final int home_common_warning_text_left = 2132018957;
        public static final int home_common_warning_tip_top = 2132018958;
        public static final int home_common_white_text_blue_background_button = 2132018959;
        public static final int home_emui5_dialog_btn_default = 2132018960;
        public static final int home_guide_backup_one_item_title_style = 2132018961;
        public static final int home_guide_backup_one_item_value_style = 2132018962;
        public static final int home_guide_edit_text_first_level = 2132018963;
        public static final int home_guide_edit_text_gray_background_first_level = 2132018964;
        public static final int home_guide_static_ip_field_title_style = 2132018965;
        public static final int home_guide_static_ip_field_value_style = 2132018966;
        public static final int horizontal_divider_margin_0 = 2132018969;
        public static final int horizontal_divider_margin_start_12 = 2132018970;
        public static final int horizontal_divider_margin_start_16 = 2132018971;
        public static final int horizontal_divider_margin_start_40 = 2132018972;
        public static final int horizontal_divider_margin_start_64 = 2132018973;
        public static final int hwcheckboxSelectAction = 2132018974;
        public static final int hwcheckboxSelectActionSquare = 2132018975;
        public static final int image_dark_alpha = 2132018976;
        public static final int item_horizontal_divider = 2132018977;
        public static final int layout_statistics_linearlayout = 2132018978;
        public static final int layout_statistics_scrollbar = 2132018979;
        public static final int line_below_navigation_bar = 2132018980;
        public static final int line_divider_horizontal = 2132018981;
        public static final int line_divider_horizontal_wide = 2132018982;
        public static final int line_horizontal_middle_8dp_gray = 2132018983;
        public static final int line_horizontal_middle_gray = 2132018984;
        public static final int line_match_content_white = 2132018985;
        public static final int line_vertical_middle_gray = 2132018986;
        public static final int line_vertical_middle_white = 2132018987;
        public static final int linearlayout_menu_left_textview = 2132018988;
        public static final int linearlayout_menu_list_sub_item = 2132018989;
        public static final int linearlayout_menu_switch_button = 2132018990;
        public static final int lite_control_dialog = 2132018991;
        public static final int lite_control_page = 2132018992;
        public static final int lite_dialog_style = 2132018993;
        public static final int lite_page_theme = 2132018994;
        public static final int loadingDialogStyle = 2132018995;
        public static final int mbb_dialog_two_btn_style_emui10 = 2132018996;
        public static final int mbb_menu_list_item_one_line_style_emui10 = 2132018997;
        public static final int mbb_menu_list_item_right_textview_emui10 = 2132018998;
        public static final int mbb_radio_button_style_emui10 = 2132018999;
        public static final int mbb_style_black_15dp_default = 2132019000;
        public static final int mbb_style_emui10_btn = 2132019001;
        public static final int mbb_style_settingsfont = 2132019002;
        public static final int mbb_style_single_text = 2132019003;
        public static final int mbb_style_statistics_left_text = 2132019004;
        public static final int mbb_style_text_primary = 2132019005;
        public static final int menu_left_textview_font = 2132019006;
        public static final int mine_collapsing_title_style = 2132019007;
        public static final int mytablayout_textsize = 2132019011;
        public static final int new_blue_25sp_100alpha = 2132019013;
        public static final int new_blue_50sp_100alpha = 2132019014;
        public static final int normal_theme = 2132019015;
        public static final int notice_dialog = 2132019016;
        public static final int pad_activity_delay_dialog_theme = 2132019018;
        public static final int pad_activity_dialog_theme = 2132019019;
        public static final int pad_theme = 2132019020;
        public static final int pad_voice_contorl_guide_style = 2132019021;
        public static final int padding_item = 2132019022;
        public static final int permissionDialog = 2132019023;
        public static final int perrier_CustomDialog = 2132019024;
        public static final int perrier_Emui_RadioButton = 2132019025;
        public static final int perrier_Home_Custom_Dialog_Style = 2132019026;
        public static final int perrier_Widget_Emui_ProgressBar = 2132019027;
        public static final int popMenuStyle = 2132019028;
        public static final int popMenuText = 2132019029;
        public static final int rank_top_button_one = 2132019030;
        public static final int rank_top_button_three = 2132019031;
        public static final int rank_top_button_two = 2132019032;
        public static final int recommend_card_layout = 2132019033;
        public static final int recommend_item_layout = 2132019034;
        public static final int recommend_sub_title = 2132019035;
        public static final int recommend_title = 2132019036;
        public static final int red_14sp_96alpha = 2132019037;
        public static final int redboxButton = 2132019038;
        public static final int router_hand_add_text_style = 2132019051;
        public static final int router_middle_font = 2132019052;
        public static final int router_middle_font_blue = 2132019053;
        public static final int router_pic_style = 2132019054;
        public static final int setting_about_item_right_image = 2132019055;
        public static final int setting_about_item_text = 2132019056;
        public static final int setting_about_item_text0 = 2132019057;
        public static final int special_pad_theme = 2132019059;
        public static final int split_line_horizontal_middle_gray = 2132019060;
        public static final int stereoListTextStyle = 2132019061;
        public static final int stereoTextStyle = 2132019062;
        public static final int style_guide_cipher_checkbox = 2132019063;
        public static final int style_guide_cipher_item = 2132019064;
        public static final int style_guide_item_layout = 2132019065;
        public static final int style_guide_text_cipher_value = 2132019066;
        public static final int style_guide_text_wifi5_value = 2132019067;
        public static final int style_guide_text_wifi_line = 2132019068;
        public static final int style_guide_text_wifi_title = 2132019069;
        public static final int style_guide_text_wifi_value = 2132019070;
        public static final int text_describe_style = 2132019071;
        public static final int text_primary_style = 2132019074;
        public static final int topPermisionDialogTheme = 2132019080;
        public static final int translucent = 2132019081;
        public static final int transparentText = 2132019082;
        public static final int tv_reading_lamp_style = 2132019084;
        public static final int voice_contorl_guide_style = 2132019086;
        public static final int white_13sp_100alpha = 2132019087;
        public static final int wifi_test_image_dark_alpha = 2132019088;
        public static final int jalnero_common_titlbar = 2132019089;
        public static final int jalnero_dialog_edit_text = 2132019090;
        public static final int jalnero_edit_text_style = 2132019091;
        public static final int jalnero_text_describe_style = 2132019092;
        public static final int jalnero_text_primary_style = 2132019093;
        public static final int jalnero_text_secondary_style = 2132019094;
        public static final int zoneSubColumnTitle = 2132019095;

        static {
            // This block assigns the six blank finals declared above, once, when the class is first
            // initialized. Until it runs, those six fields read as 0. That value can only be seen by
            // code running during this class's own initialization. Each field needs exactly one
            // assignment here. A missing or repeated assignment is a compile error.
            AddPopupAnimation = 2132017157;
            CustomDialogAllTransparent = 2132017472;
            Custom_Dialog_Style = 2132017478;
            DialogBottomAnim = 2132017484;
            // This is the only value in this block that lies outside the range of the names around its
            // declaration. It equals ThemeOverlayColorAccentRed plus one.
            Theme_AudioDialog = 2132018079;
            hide_dialog_style = 2132018935;
        }

        /**
         * The constructor is private and empty, so the class is never instantiated, and every member
         * is used only through the class name.
         */
        private style() {
        }
    }

    public static final class styleable {
        public static final int[] ArrowTextView = {0x7f040083, 0x7f040085, 0x7f0400de, 0x7f0407db};
        public static final int ArrowTextView_arrowHeight = 0;
        public static final int ArrowTextView_arrowWidth = 1;
        public static final int ArrowTextView_bg = 2;
        public static final int ArrowTextView_radius = 3;
        public static final int[] AutoLayout = {0x7f040a7e};
        public static final int AutoLayout_spaceValue = 0;
        public static final int[] BrightnessRegulate = {0x7f0402de, 0x7f0402e8, 0x7f04031a, 0x7f040599, 0x7f04085c, 0x7f04099b};
        public static final int BrightnessRegulate_fifth_circle_radius = 0;
        public static final int BrightnessRegulate_first_circle_radius = 1;
        public static final int BrightnessRegulate_fourth_circle_radius = 2;
        public static final int BrightnessRegulate_interval = 3;
        public static final int BrightnessRegulate_second_circle_radius = 4;
        public static final int BrightnessRegulate_third_circle_radius = 5;
        public static final int[] CirclePercentView = {0x7f0406c8, 0x7f0406e4, 0x7f040766, 0x7f04082f};
        public static final int CirclePercentView_maxValue = 0;
        public static final int CirclePercentView_minValue = 1;
        public static final int CirclePercentView_percentColor = 2;
        public static final int CirclePercentView_scaleNum = 3;
        public static final int[] ClothesHangerView = {0x7f0408bd};
        public static final int ClothesHangerView_spring_lenght_max = 0;
        public static final int[] CustomGallery = {0x7f040322, 0x7f040323, 0x7f040324, 0x7f040325, 0x7f040326, 0x7f040327};
        public static final int CustomGallery_gallery_padding_bottom = 0;
        public static final int CustomGallery_gallery_padding_left = 1;
        public static final int CustomGallery_gallery_padding_right = 2;
        public static final int CustomGallery_gallery_padding_top = 3;
        public static final int CustomGallery_gallery_scale_rate = 4;
        public static final int CustomGallery_gallery_view_pager_margin = 5;
        public static final int[] CustomViewGroup = {0x7f040150, 0x7f040151, 0x7f040152, 0x7f0401cd, 0x7f040646};
        public static final int CustomViewGroup_childViewMarginBottom = 0;
        public static final int CustomViewGroup_childViewMarginEachOther = 1;
        public static final int CustomViewGroup_childViewMarginTop = 2;
        public static final int CustomViewGroup_column = 3;
        public static final int CustomViewGroup_linePaintStrokeWidth = 4;
        public static final int[] DeviceControlButtonNew = {0x7f040119, 0x7f040718, 0x7f040719, 0x7f04071a, 0x7f0409b5, 0x7f040a1b, 0x7f040a1c, 0x7f040a1d, 0x7f040a1e};
        public static final int DeviceControlButtonNew_buttonType = 0;
        public static final int DeviceControlButtonNew_name = 1;
        public static final int DeviceControlButtonNew_nameColor = 2;
        public static final int DeviceControlButtonNew_nameSize = 3;
        public static final int DeviceControlButtonNew_titleAlpha = 4;
        public static final int DeviceControlButtonNew_valueAlpha = 5;
        public static final int DeviceControlButtonNew_valueColor = 6;
        public static final int DeviceControlButtonNew_valueSize = 7;
        public static final int DeviceControlButtonNew_valueText = 8;
        public static final int[] FunctionItem = {0x7f040a7f};
        public static final int FunctionItem_isModeItem = 0;
        public static final int[] GraphLinearLayout = {0x7f0408a2};
        public static final int GraphLinearLayout_sizeRatio = 0;
        public static final int[] LampPullBackgroundView = {0x7f04026a};
        public static final int LampPullBackgroundView_drawableResId = 0;
        public static final int[] PercentCircleView = {0x7f040992, 0x7f040a80, 0x7f040a81};
        public static final int PercentCircleView_text_color = 0;
        public static final int PercentCircleView_mRadius = 1;
        public static final int PercentCircleView_ring_color = 2;
        public static final int[] SoundCardView = {0x7f04057d, 0x7f040865, 0x7f040940};
        public static final int SoundCardView_image = 0;
        public static final int SoundCardView_selected = 1;
        public static final int SoundCardView_text = 2;
        public static final int[] SweepRobotConsumableItemView = {0x7f040a82, 0x7f040a83};
        public static final int SweepRobotConsumableItemView_itemConsumableValue = 0;
        public static final int SweepRobotConsumableItemView_itemTitle = 1;
        public static final int[] smallDeviceBottomControlBtn = {0x7f0408a4};
        public static final int smallDeviceBottomControlBtn_small = 0;

        public static final int[] NumberWheelView = {0x7f040a09, 0x7f040a8d, 0x7f040a8e, 0x7f040a8f, 0x7f040a90, 0x7f040a91, 0x7f040a92, 0x7f040a93, 0x7f040a94, 0x7f040a95, 0x7f040a96, 0x7f040a97, 0x7f040a98};
        public static final int NumberWheelView_unitTextSize = 0;
        public static final int NumberWheelView_normalTextSize = 1;
        public static final int NumberWheelView_selectItemHeight = 2;
        public static final int NumberWheelView_dividerLineColor = 3;
        public static final int NumberWheelView_normalTextEdgeColor = 4;
        public static final int NumberWheelView_unitMarginLeft = 5;
        public static final int NumberWheelView_dividerLineWidth = 6;
        public static final int NumberWheelView_normalTextOffset = 7;
        public static final int NumberWheelView_selectTextSize = 8;
        public static final int NumberWheelView_selectTextColor = 9;
        public static final int NumberWheelView_unitTextColor = 10;
        public static final int NumberWheelView_normalTextColor = 11;
        public static final int NumberWheelView_isNormalTextColorGradient = 12;
        private styleable() {
        }
    }
}
