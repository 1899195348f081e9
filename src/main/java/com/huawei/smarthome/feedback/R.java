package com.huawei.smarthome.feedback;

public final class R {
    private R() {
    }

    /**
     * Each field is an Android resource ID for an animation in this package, laid out as 0xPPTTEEEE
     * (package, type, entry). Every value here starts at 0x7F010000 (2130771968), so all share package
     * 0x7F and type 0x01. Values must stay unique within the type.
     */
    public static final class anim {
        public static final int abc_fade_in = 2132213760;
        public static final int abc_fade_out = 2132213761;
        public static final int abc_grow_fade_in_from_bottom = 2132213762;
        public static final int abc_popup_enter = 2132213763;
        public static final int abc_popup_exit = 2132213764;
        public static final int abc_shrink_fade_out_from_bottom = 2132213765;
        public static final int abc_slide_in_bottom = 2132213766;
        public static final int abc_slide_in_top = 2132213767;
        public static final int abc_slide_out_bottom = 2132213768;
        public static final int abc_slide_out_top = 2132213769;
        public static final int abc_tooltip_enter = 2132213770;
        public static final int abc_tooltip_exit = 2132213771;
        public static final int add_pop_enter = 2132213774;
        public static final int add_pop_exit = 2132213775;
        public static final int anim_activity_out = 2132213780;
        /**
         * This field has no initializer here; it is assigned in the static block below. So it is not a
         * compile-time constant and cannot be a switch case label or an annotation value.
         */
        public static final int animation_close_exit;
        public static final int animation_open_enter;
        public static final int bottom_sheet_dialog_enter_anim = 2132213789;
        public static final int bottom_sheet_dialog_exit_anim = 2132213790;
        public static final int bsp_day_picker_slide_down = 2132213791;
        public static final int bsp_day_picker_slide_up = 2132213792;
        public static final int bsp_month_picker_slide_down = 2132213793;
        public static final int bsp_month_picker_slide_up = 2132213794;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2132213795;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2132213796;
        public static final int btn_checkbox_to_checked_icon_null_animation = 2132213797;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2132213798;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2132213799;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 2132213800;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 2132213801;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2132213802;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2132213803;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 2132213804;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2132213805;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2132213806;
        public static final int catalyst_fade_in = 2132213807;
        public static final int catalyst_fade_out = 2132213808;
        public static final int catalyst_push_up_in = 2132213809;
        public static final int catalyst_push_up_out = 2132213810;
        public static final int catalyst_slide_down = 2132213811;
        public static final int catalyst_slide_up = 2132213812;
        public static final int close_enter = 2132213813;
        public static final int close_exit = 2132213814;
        public static final int content_speaker_custom_dialog_exit = 2132213815;
        public static final int country_select_fade_in = 2132213816;
        public static final int country_select_fade_out = 2132213817;
        public static final int cubic_bezier_interpolator_type_20_80 = 2132213818;
        public static final int cycle_7 = 2132213820;
        public static final int design_bottom_sheet_slide_in = 2132213821;
        public static final int design_bottom_sheet_slide_out = 2132213822;
        public static final int design_snackbar_in = 2132213823;
        public static final int design_snackbar_out = 2132213824;
        public static final int dialog_exit_scale_animation = 2132213828;
        public static final int dialog_open_scale_animation = 2132213830;
        public static final int enter_animation = 2132213831;
        public static final int exit_animation = 2132213832;
        public static final int fade_in = 2132213833;
        public static final int fade_out = 2132213834;
        public static final int fragment_fast_out_extra_slow_in = 2132213835;
        public static final int hiscenario_activity_anim_no = 2132213836;
        public static final int hiscenario_activity_slide_left_out = 2132213837;
        public static final int hiscenario_activity_slide_right_in = 2132213838;
        public static final int hiscenario_author_anim = 2132213839;
        public static final int hiscenario_author_curve = 2132213840;
        public static final int hiscenario_bsp_day_picker_slide_down = 2132213841;
        public static final int hiscenario_bsp_day_picker_slide_up = 2132213842;
        public static final int hiscenario_bsp_month_picker_slide_down = 2132213843;
        public static final int hiscenario_bsp_month_picker_slide_up = 2132213844;
        public static final int hiscenario_card_click = 2132213845;
        public static final int hiscenario_device_click_start = 2132213846;
        public static final int hiscenario_fragment_slide_left_in = 2132213847;
        public static final int hiscenario_fragment_slide_left_out = 2132213848;
        public static final int hiscenario_fragment_slide_right_in = 2132213849;
        public static final int hiscenario_fragment_slide_right_out = 2132213850;
        public static final int hiscenario_map_pin = 2132213851;
        public static final int hiscenario_pull_to_refresh_reverse_animation = 2132213852;
        public static final int hiscenario_slide_down = 2132213853;
        public static final int hiscenario_slide_in_left = 2132213854;
        public static final int hiscenario_slide_up = 2132213855;
        public static final int hiscenario_standard_curve_interpolator_type_40_80 = 2132213856;
        public static final int hwalphaindexerlistview_popup_window_hide = 2132213858;
        public static final int hwalphaindexerlistview_popup_window_show = 2132213859;
        public static final int hwalphaindexerlistview_translate_bottom2top = 2132213860;
        public static final int hwalphaindexerlistview_translate_top2bottom = 2132213861;
        public static final int hwcheckbox_fast_out_slow_in = 2132213862;
        public static final int hwdatepicker_decelerate_cubic = 2132213863;
        public static final int hwdatepicker_decelerate_quint = 2132213864;
        public static final int hwdatepicker_dialog_enter = 2132213865;
        public static final int hwdatepicker_dialog_exit = 2132213866;
        public static final int hwedittext_cycle_7 = 2132213867;
        public static final int hwedittext_shake = 2132213868;
        public static final int hwfab_close_anim = 2132213869;
        public static final int hwfab_item_close_anim = 2132213870;
        public static final int hwfab_item_label_close_anim = 2132213871;
        public static final int hwfab_item_label_open_anim = 2132213872;
        public static final int hwfab_item_open_anim = 2132213873;
        public static final int hwfab_open_anim = 2132213874;
        public static final int hwseekbar_tips_window_exit = 2132213875;
        public static final int hwtimepicker_decelerate_cubic = 2132213876;
        public static final int hwtimepicker_decelerate_quint = 2132213877;
        public static final int hwtimepicker_dialog_enter = 2132213878;
        public static final int hwtimepicker_dialog_exit = 2132213879;
        public static final int in_from_bottom = 2132213880;
        public static final int in_from_left = 2132213881;
        public static final int in_from_right = 2132213882;
        public static final int loading_anim = 2132213888;
        public static final int mtrl_bottom_sheet_slide_in = 2132213889;
        public static final int mtrl_bottom_sheet_slide_out = 2132213890;
        public static final int mtrl_card_lowers_interpolator = 2132213891;
        /**
         * Assigned in the static block below, not inline. Callers read it at class load time instead
         * of having the number inlined into their own bytecode.
         */
        public static final int no_anim;
        public static final int no_animation;
        public static final int open_enter = 2132213894;
        public static final int open_exit = 2132213895;
        public static final int out_to_bottom = 2132213896;
        public static final int out_to_left = 2132213897;
        public static final int out_to_right = 2132213898;
        public static final int perrier_add_subclass_device_loading = 2132213899;
        public static final int perrier_hwradiobutton_bg_enter = 2132213900;
        public static final int perrier_hwradiobutton_bg_exit = 2132213901;
        public static final int perrier_hwradiobutton_inner_bg_2_off = 2132213902;
        public static final int perrier_hwradiobutton_inner_bg_2_on = 2132213903;
        public static final int perrier_hwradiobutton_interpolator_type_20_90 = 2132213904;
        public static final int perrier_hwradiobutton_scale_enter = 2132213905;
        public static final int perrier_hwradiobutton_scale_exit = 2132213906;
        public static final int perrier_hwradiobutton_touch_scale = 2132213907;
        public static final int pull_to_refresh_reverse_animation = 2132213908;
        public static final int push_bottom_in = 2132213909;
        public static final int push_buttom_out = 2132213910;
        public static final int rns_slide_in_from_left = 2132213911;
        public static final int rns_slide_in_from_right = 2132213912;
        public static final int rns_slide_out_to_left = 2132213913;
        public static final int rns_slide_out_to_right = 2132213914;
        public static final int rotate_anim = 2132213915;
        /**
         * Like the other blank finals, this must be assigned exactly once, in the static block, or the
         * class will not compile.
         */
        public static final int rotate_loading;
        public static final int router_act_anim_close_exit = 2132213917;
        public static final int router_act_anim_open_enter = 2132213918;
        public static final int router_close_exit = 2132213919;
        public static final int router_no_anim = 2132213920;
        public static final int router_slide_in_from_left = 2132213921;
        public static final int router_slide_in_from_right = 2132213922;
        public static final int router_slide_out_to_left = 2132213923;
        public static final int router_slide_out_to_right = 2132213924;
        public static final int scan_ble_device_small_to_biger = 2132213930;
        public static final int scan_hilink_device = 2132213931;
        public static final int scan_hilink_device_small = 2132213932;
        public static final int shake = 2132213933;
        public static final int shake_interpolator_cycle = 2132213934;
        public static final int shake_view = 2132213935;
        public static final int slide_in_bottom = 2132213936;
        public static final int slide_in_from_right = 2132213937;
        public static final int slide_out_to_left = 2132213939;
        public static final int slide_out_top = 2132213940;
        public static final int swipe_guide_anim = 2132213941;
        public static final int view_flipping_anim_in = 2132213942;
        public static final int view_flipping_anim_out = 2132213943;

        static {
            // These assignments run once when the class is first initialized. Each must match the ID
            // the resource table gives that name, or lookups resolve to the wrong animation.
            no_animation = 2132213893;
            animation_close_exit = 2132213783;
            animation_open_enter = 2132213785;
            rotate_loading = 2132213916;
            no_anim = 2132213892;
        }

        /**
         * The private constructor blocks instances; the class only holds static IDs.
         */
        private anim() {
        }
    }

    /**
     * Animator resource IDs. They start at 0x7F020000 (2130837504), so the type byte is 0x02, one
     * above the anim IDs. The entry parts are not contiguous: numbers such as 2130837527 are skipped,
     * so nothing may assume id+1 is the next name.
     */
    public static final class animator {
        /**
         * All fields here are initialized inline as compile-time constants. Code that uses them gets
         * the literal copied in, and will not pick up a changed value without recompiling.
         */
        public static final int design_appbar_state_list_animator = 2130837504;
        public static final int design_fab_hide_motion_spec = 2130837505;
        public static final int design_fab_show_motion_spec = 2130837506;
        public static final int fragment_close_enter = 2130837507;
        public static final int fragment_close_exit = 2130837508;
        public static final int fragment_fade_enter = 2130837509;
        public static final int fragment_fade_exit = 2130837510;
        public static final int fragment_open_enter = 2130837511;
        public static final int fragment_open_exit = 2130837512;
        public static final int hwbottomsheet_down_middle_animator = 2130837513;
        public static final int hwbottomsheet_down_scale_big_animator = 2130837514;
        public static final int hwbottomsheet_down_scale_normal_animator = 2130837515;
        public static final int hwbottomsheet_down_up_animator = 2130837516;
        public static final int hwbottomsheet_middle_down_animator = 2130837517;
        public static final int hwbottomsheet_middle_scale_big_animator = 2130837518;
        public static final int hwbottomsheet_middle_scale_nomal_animator = 2130837519;
        public static final int hwbottomsheet_middle_up_animator = 2130837520;
        public static final int hwbottomsheet_up_down_animator = 2130837521;
        public static final int hwbottomsheet_up_middle_animator = 2130837522;
        public static final int hwbottomsheet_up_scale_big_animator = 2130837523;
        public static final int hwbottomsheet_up_scale_normal_animator = 2130837524;
        public static final int hwcheckbox_edge_anim_enter = 2130837525;
        public static final int hwcheckbox_edge_anim_exit = 2130837526;
        public static final int hwcheckbox_inner_anim_enter = 2130837528;
        public static final int hwcheckbox_inner_anim_exit = 2130837529;
        public static final int hwcheckbox_inner_bg_2_off = 2130837531;
        public static final int hwcheckbox_inner_bg_2_on = 2130837532;
        public static final int hwcheckbox_on_bg_path_enter = 2130837533;
        public static final int hwcheckbox_on_bg_path_exit = 2130837534;
        public static final int hwcheckbox_path_on_anim_exit = 2130837535;
        public static final int hwfab_close_anim_lite = 2130837536;
        public static final int hwfab_item_close_anim_lite = 2130837537;
        public static final int hwfab_item_label_close_anim_lite = 2130837538;
        public static final int hwfab_item_label_open_anim_lite = 2130837539;
        public static final int hwfab_item_open_anim_lite = 2130837540;
        public static final int hwfab_open_anim_lite = 2130837541;
        public static final int hwradiobutton_bg_enter = 2130837542;
        public static final int hwradiobutton_bg_enter_dark = 2130837543;
        public static final int hwradiobutton_bg_enter_translucent = 2130837546;
        public static final int hwradiobutton_bg_exit = 2130837547;
        public static final int hwradiobutton_bg_exit_dark = 2130837548;
        public static final int hwradiobutton_bg_exit_translucent = 2130837551;
        public static final int hwradiobutton_inner_bg_2_off = 2130837552;
        public static final int hwradiobutton_inner_bg_2_off_dark = 2130837553;
        public static final int hwradiobutton_inner_bg_2_off_translucent = 2130837554;
        public static final int hwradiobutton_inner_bg_2_on = 2130837555;
        public static final int hwradiobutton_inner_bg_2_on_dark = 2130837556;
        public static final int hwradiobutton_inner_bg_2_on_translucent = 2130837557;
        public static final int hwradiobutton_scale_enter = 2130837558;
        public static final int hwradiobutton_scale_exit = 2130837559;
        public static final int hwradiobutton_touch_scale = 2130837560;
        public static final int hwswitch_track_2_off = 2130837561;
        public static final int hwswitch_track_2_off_dark = 2130837562;
        public static final int hwswitch_track_2_off_translucent = 2130837563;
        public static final int hwswitch_track_2_on = 2130837564;
        public static final int hwswitch_track_2_on_dark = 2130837565;
        public static final int hwswitch_track_2_on_translucent = 2130837566;
        public static final int hwswitch_track_border_2_off_dark = 2130837567;
        public static final int hwswitch_track_border_2_off_translucent = 2130837568;
        public static final int hwswitch_track_border_2_on_dark = 2130837569;
        public static final int hwswitch_track_border_2_on_translucent = 2130837570;
        public static final int linear_indeterminate_line1_head_interpolator = 2130837571;
        public static final int linear_indeterminate_line1_tail_interpolator = 2130837572;
        public static final int linear_indeterminate_line2_head_interpolator = 2130837573;
        public static final int linear_indeterminate_line2_tail_interpolator = 2130837574;
        public static final int m3_btn_elevated_btn_state_list_anim = 2130837575;
        public static final int m3_btn_state_list_anim = 2130837576;
        public static final int m3_card_elevated_state_list_anim = 2130837577;
        public static final int m3_card_state_list_anim = 2130837578;
        public static final int m3_chip_state_list_anim = 2130837579;
        public static final int m3_elevated_chip_state_list_anim = 2130837580;
        public static final int mtrl_btn_state_list_anim = 2130837581;
        public static final int mtrl_btn_unelevated_state_list_anim = 2130837582;
        public static final int mtrl_card_state_list_anim = 2130837583;
        public static final int mtrl_chip_state_list_anim = 2130837584;
        public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837585;
        public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837586;
        public static final int mtrl_extended_fab_hide_motion_spec = 2130837587;
        public static final int mtrl_extended_fab_show_motion_spec = 2130837588;
        public static final int mtrl_extended_fab_state_list_animator = 2130837589;
        public static final int mtrl_fab_hide_motion_spec = 2130837590;
        public static final int mtrl_fab_show_motion_spec = 2130837591;
        public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837592;
        public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837593;

        /**
         * The private constructor blocks instances; the class only holds static IDs.
         */
        private animator() {
        }
    }

    /**
     * Array resource IDs. They start at 0x7F030000 (2130903040), so the type byte is 0x03.
     */
    public static final class array {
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
        private array() {
        }
    }

    /**
     * Boolean resource IDs with type byte 0x05 (base 2131034112 = 0x7F050000). The real true/false
     * value is read from resources at runtime, not stored here.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;
        public static final int abc_config_actionMenuItemAllCaps = 2131034113;
        public static final int emui_stroke_enable = 2131034114;
        public static final int ga_autoActivityTracking = 2131034118;
        public static final int ga_dryRun = 2131034119;
        public static final int ga_optOut = 2131034120;
        public static final int ga_reportUncaughtExceptions = 2131034121;
        public static final int hwadvancedcardview_click_enable = 2131034122;
        public static final int hwbottomsheet_animation_enable = 2131034123;
        public static final int hwedittext_is_single_line = 2131034124;
        public static final int hwprogressBar_glowing_enabled = 2131034125;
        public static final int mtrl_btn_textappearance_all_caps = 2131034126;

        /**
         * The private constructor blocks instances.
         */
        private bool() {
        }
    }

    /**
     * Each constant is an Android resource ID in the 0xPPTTEEEE form: 0x7f is the application package,
     * 0x06 is the type shared by every entry in this class, and the low four bits of hex are the entry
     * index. For example, about_color = 0x7f06002e is entry 0x002e of that type. Code passes these IDs
     * to the resource APIs, which resolve them to the actual color for the current configuration. The
     * int itself is never a color value, so it must not be drawn or compared as ARGB.
     */
    public static final class color {
        /**
         * These are compile-time constants, so javac copies the literal value into every class that
         * reads them. If an ID here is changed, all callers must be recompiled, or they will keep
         * looking up the old number and may resolve a different color or fail the lookup.
         */
        public static final int about_color = 0x7f06002e;
        public static final int accent_material_dark = 0x7f06002f;
        public static final int accent_material_light = 0x7f060030;
        public static final int actionsheet_gray = 0x7f060033;
        public static final int activity_dialog_bg = 0x7f060034;
        public static final int add_device_btn = 0x7f060038;
        public static final int add_device_click_bg = 0x7f060039;
        public static final int add_device_qrcode_bg_color = 0x7f06003d;
        public static final int add_device_qrcode_click_color = 0x7f06003e;
        public static final int add_device_qrcode_scan_activity_title_color = 0x7f06003f;
        public static final int add_device_scan_btn = 0x7f060044;
        public static final int add_device_scan_enabled = 0x7f060045;
        public static final int add_device_scan_enabled_f = 0x7f060046;
        public static final int add_device_scan_normal = 0x7f060047;
        public static final int add_device_setting_device_name_layout = 0x7f060048;
        public static final int add_room_dialog_bg = 0x7f06004c;
        public static final int add_room_dialog_edit_bg = 0x7f06004d;
        /**
         * Entry indices are not contiguous: about_color is 0x002e and album_times_end_color is 0x0090.
         * Only a subset of the type's entries is exposed here, so code must not iterate or do
         * arithmetic over these IDs to reach neighbouring colors.
         */
        public static final int album_times_end_color = 0x7f060090;
        public static final int album_times_start_color = 0x7f060091;
        public static final int androidx_core_ripple_material_light = 0x7f060094;
        public static final int androidx_core_secondary_text_default_material_light = 0x7f060095;
        public static final int app_background = 0x7f060096;
        public static final int background_floating_material_dark = 0x7f0600a5;
        public static final int background_floating_material_light = 0x7f0600a6;
        public static final int background_material_dark = 0x7f0600a7;
        public static final int background_material_light = 0x7f0600a8;
        public static final int background_skill = 0x7f0600ab;
        public static final int banner_select_white = 0x7f0600b0;
        public static final int banner_white = 0x7f0600b1;
        public static final int bar_download_shape_stroke_color = 0x7f0600b2;
        public static final int base_dialog_button_text = 0x7f0600b3;
        public static final int base_dialog_sub_title = 0x7f0600b4;
        public static final int base_dialog_title = 0x7f0600b5;
        public static final int base_subtablayout_bg_blur = 0x7f0600b6;
        public static final int base_subtablayout_click_effect_color = 0x7f0600b7;
        public static final int base_subtablayout_emui_accent = 0x7f0600b8;
        public static final int base_subtablayout_emui_color_bg = 0x7f0600b9;
        public static final int base_subtablayout_emui_subtab_text_off = 0x7f0600ba;
        public static final int base_subtablayout_emui_subtab_text_on = 0x7f0600bb;
        public static final int base_subtablayout_indicator_color = 0x7f0600bc;
        public static final int base_subtablayout_title_fiji = 0x7f0600bd;
        public static final int beta_develop_version_bg = 0x7f0600c1;
        public static final int black;
        public static final int black_10 = 0x7f0600d1;
        public static final int black_100 = 0x7f0600d2;
        public static final int black_100alpha = 0x7f0600d3;
        public static final int black_10alpha = 0x7f0600d4;
        public static final int black_15_percent = 0x7f0600d5;
        public static final int black_15alpha = 0x7f0600d6;
        public static final int black_1919 = 0x7f0600d7;
        public static final int black_20_alpha = 0x7f0600d8;
        public static final int black_20alpha = 0x7f0600d9;
        public static final int black_30alpha = 0x7f0600da;
        public static final int black_38alpha = 0x7f0600db;
        public static final int black_3alpha = 0x7f0600dc;
        public static final int black_40_alpha = 0x7f0600dd;
        public static final int black_40alpha = 0x7f0600de;
        public static final int black_45alpha = 0x7f0600df;
        /**
         * Names that look like the same shade still carry distinct IDs. For example, black_50,
         * black_50_alpha, black_50_transparent and black_50alpha are 0x7f0600e1 through 0x7f0600e4.
         * Swapping one name for another changes which resource is loaded, even if the two currently
         * resolve to the same color.
         */
        public static final int black_50 = 0x7f0600e1;
        public static final int black_50_alpha = 0x7f0600e2;
        public static final int black_50_transparent = 0x7f0600e3;
        public static final int black_50alpha = 0x7f0600e4;
        public static final int black_50alpha_can_disable = 0x7f0600e5;
        public static final int black_5alpha = 0x7f0600e6;
        public static final int black_5alpha_command = 0x7f0600e7;
        public static final int black_60_alpha = 0x7f0600e8;
        public static final int black_60alpha = 0x7f0600e9;
        public static final int black_65alpha = 0x7f0600ea;
        public static final int black_70alpha = 0x7f0600eb;
        public static final int black_75 = 0x7f0600ec;
        public static final int black_75alpha = 0x7f0600ed;
        public static final int black_85alpha = 0x7f0600ef;
        public static final int black_8alpha = 0x7f0600f1;
        public static final int black_90_alpha = 0x7f0600f2;
        public static final int black_90alpha = 0x7f0600f3;
        public static final int black_normal = 0x7f0600ff;
        public static final int black_text = 0x7f060107;
        public static final int black_text_name = 0x7f060108;
        public static final int blue_005 = 0x7f060111;
        public static final int blue_100alpha = 0x7f060112;
        public static final int blue_20alpha = 0x7f060113;
        public static final int blue_can_disable = 0x7f060114;
        public static final int blur_color = 0x7f060119;
        public static final int blur_color_with_no_alpha = 0x7f06011a;
        public static final int bottom_color = 0x7f06011c;
        public static final int bridge_add_background = 0x7f060125;
        public static final int bridge_add_background_emui = 0x7f060126;
        public static final int bridge_add_line_grey = 0x7f060127;
        public static final int bridge_add_text_color_high = 0x7f060128;
        public static final int bridge_add_text_color_high_disable = 0x7f060129;
        public static final int bridge_add_text_color_light = 0x7f06012a;
        public static final int bridge_scene_line = 0x7f06012b;
        public static final int bridge_speaker_bottom_button_background = 0x7f06012c;
        public static final int bright_foreground_disabled_material_dark = 0x7f06012d;
        public static final int bright_foreground_disabled_material_light = 0x7f06012e;
        public static final int bright_foreground_inverse_material_dark = 0x7f06012f;
        public static final int bright_foreground_inverse_material_light = 0x7f060130;
        public static final int bright_foreground_material_dark = 0x7f060131;
        public static final int bright_foreground_material_light = 0x7f060132;
        public static final int bsp_circle_background = 0x7f060133;
        public static final int bsp_date_picker_view_animator = 0x7f060134;
        public static final int bsp_text_color_disabled_dark = 0x7f060135;
        public static final int bsp_text_color_disabled_light = 0x7f060136;
        public static final int bsp_text_color_primary_light = 0x7f060137;
        public static final int btn_normal_blue = 0x7f060138;
        public static final int button_material_dark = 0x7f060139;
        public static final int button_material_light = 0x7f06013a;
        public static final int cache_string_color = 0x7f06013d;
        public static final int cancel_button_pressed = 0x7f06013e;
        public static final int card_item_default_color = 0x7f060140;
        public static final int cardview_dark_background = 0x7f060142;
        public static final int cardview_light_background = 0x7f060143;
        public static final int cardview_shadow_end_color = 0x7f060144;
        public static final int cardview_shadow_start_color = 0x7f060145;
        public static final int catalyst_logbox_background = 0x7f060158;
        public static final int catalyst_redbox_background = 0x7f060159;
        public static final int cfg_backup_blue_text_color = 0x7f060165;
        public static final int cfg_backup_button_background_color = 0x7f060166;
        public static final int checkbox_themeable_attribute_color = 0x7f06017b;
        public static final int chencking_color0 = 0x7f06017c;
        public static final int classify_tag_nomal_bg = 0x7f060186;
        public static final int classify_tag_select_bg = 0x7f060187;
        public static final int clock_content = 0x7f060188;
        public static final int clock_dialog_background_color = 0x7f060189;
        public static final int clock_line_divide = 0x7f06018a;
        public static final int clock_search_history = 0x7f06018b;
        public static final int clock_search_item_bg_color = 0x7f06018c;
        public static final int clock_search_seperator = 0x7f06018d;
        public static final int colorAccent = 0x7f060193;
        public static final int colorBar = 0x7f060194;
        public static final int colorBlack = 0x7f060195;
        public static final int colorBlue = 0x7f060196;
        public static final int colorPrimary = 0x7f060197;
        public static final int colorPrimaryDark = 0x7f060198;
        public static final int colorRed = 0x7f060199;
        public static final int colorWhite = 0x7f06019a;
        public static final int color_005bba = 0x7f06019b;
        public static final int color_007dff = 0x7f06019c;
        public static final int color_3_1a = 0x7f0601a3;
        public static final int color_4dffffff = 0x7f0601a4;
        public static final int color_activity_main = 0x7f0601b7;
        public static final int color_black = 0x7f0601ba;
        public static final int color_black_t20p = 0x7f0601bc;
        public static final int color_black_t40p = 0x7f0601bd;
        public static final int color_black_t90p = 0x7f0601be;
        public static final int color_blue = 0x7f0601bf;
        public static final int color_button_blue = 0x7f0601c0;
        public static final int color_button_red = 0x7f0601c1;
        public static final int color_button_selected_foreground = 0x7f0601c2;
        public static final int color_button_unselected_foreground = 0x7f0601c3;
        public static final int color_d9d9d9 = 0x7f0601f7;
        public static final int color_device_card_background = 0x7f0601f9;
        public static final int color_dialog_bg = 0x7f0601fc;
        public static final int color_dialog_title = 0x7f0601fd;
        public static final int color_dialog_title_new = 0x7f0601fe;
        public static final int color_gray = 0x7f060217;
        public static final int color_harmon_button = 0x7f060218;
        public static final int color_harmon_button_20alpha = 0x7f060219;
        public static final int color_line_activate = 0x7f06021d;
        public static final int color_nps_list_diviver = 0x7f060226;
        public static final int color_popwindow_background = 0x7f060227;
        public static final int color_positive_30alpha_background = 0x7f060228;
        public static final int color_positive_background = 0x7f060229;
        public static final int color_red_star = 0x7f06022c;
        public static final int color_score_button = 0x7f06022f;
        public static final int color_score_button_end = 0x7f060230;
        public static final int color_score_button_pressed = 0x7f060234;
        public static final int color_score_button_start = 0x7f060235;
        public static final int color_score_button_start_pressed = 0x7f060236;
        public static final int color_score_white_primary = 0x7f060247;
        public static final int color_search_input_background = 0x7f060249;
        public static final int color_text_blue = 0x7f06024b;
        public static final int color_transparent = 0x7f06024c;
        public static final int color_white = 0x7f06025e;
        public static final int color_white_background = 0x7f060260;
        public static final int color_white_t20p = 0x7f060261;
        public static final int color_white_t50p = 0x7f060262;
        public static final int color_white_t60p = 0x7f060263;
        public static final int color_white_t90p = 0x7f060264;
        public static final int column_sub_title = 0x7f060266;
        public static final int column_title = 0x7f060267;
        public static final int comm_base_dialog_divider_color = 0x7f060268;
        public static final int comm_base_dialog_title_color = 0x7f060269;
        public static final int common_background = 0x7f06026c;
        public static final int common_bottom_navigationview_bg_color = 0x7f06026d;
        public static final int common_divider_color = 0x7f06026e;
        public static final int common_emui_background_color;
        public static final int common_emui_dialog_background_color = 0x7f060271;
        public static final int common_emui_text_highlight_color = 0x7f060275;
        public static final int common_emui_text_primary_activated_color = 0x7f060276;
        public static final int common_emui_text_primary_normal_color = 0x7f060277;
        public static final int common_emui_toast_new_bg = 0x7f060278;
        public static final int common_emui_toast_new_color = 0x7f060279;
        public static final int common_harmony_background_color = 0x7f06027a;
        public static final int common_playback_state = 0x7f06027c;
        public static final int common_playback_state_color = 0x7f06027d;
        public static final int common_playback_state_color_disabled = 0x7f06027e;
        public static final int common_title_action_bar = 0x7f060280;
        public static final int common_ui_button_black_text = 0x7f060281;
        public static final int common_ui_button_normal_text = 0x7f060282;
        public static final int container_bg = 0x7f06028d;
        public static final int content_speaker_audio_shortcut_bg = 0x7f06028e;
        public static final int content_speaker_sound_effect_bg = 0x7f06028f;
        public static final int content_speaker_timer_pick = 0x7f060290;
        public static final int content_speaker_timer_shadow = 0x7f060291;
        public static final int corner_other_background_color = 0x7f06029a;
        public static final int corner_vip_background_color = 0x7f06029b;
        public static final int corner_vip_text_color = 0x7f06029c;
        public static final int current_speaker_status = 0x7f0602ac;
        public static final int custom_dialog_btn_blue = 0x7f0602b0;
        public static final int custom_dialog_ok_text = 0x7f0602b1;
        public static final int delete = 0x7f0602ba;
        public static final int delete_click = 0x7f0602bb;
        public static final int design_bottom_navigation_shadow_color = 0x7f0602bc;
        public static final int design_box_stroke_color = 0x7f0602bd;
        public static final int design_dark_default_color_background = 0x7f0602be;
        public static final int design_dark_default_color_error = 0x7f0602bf;
        public static final int design_dark_default_color_on_background = 0x7f0602c0;
        public static final int design_dark_default_color_on_error = 0x7f0602c1;
        public static final int design_dark_default_color_on_primary = 0x7f0602c2;
        public static final int design_dark_default_color_on_secondary = 0x7f0602c3;
        public static final int design_dark_default_color_on_surface = 0x7f0602c4;
        public static final int design_dark_default_color_primary = 0x7f0602c5;
        public static final int design_dark_default_color_primary_dark = 0x7f0602c6;
        public static final int design_dark_default_color_primary_variant = 0x7f0602c7;
        public static final int design_dark_default_color_secondary = 0x7f0602c8;
        public static final int design_dark_default_color_secondary_variant = 0x7f0602c9;
        public static final int design_dark_default_color_surface = 0x7f0602ca;
        public static final int design_default_color_background = 0x7f0602cb;
        public static final int design_default_color_error = 0x7f0602cc;
        public static final int design_default_color_on_background = 0x7f0602cd;
        public static final int design_default_color_on_error = 0x7f0602ce;
        public static final int design_default_color_on_primary = 0x7f0602cf;
        public static final int design_default_color_on_secondary = 0x7f0602d0;
        public static final int design_default_color_on_surface = 0x7f0602d1;
        public static final int design_default_color_primary = 0x7f0602d2;
        public static final int design_default_color_primary_dark = 0x7f0602d3;
        public static final int design_default_color_primary_variant = 0x7f0602d4;
        public static final int design_default_color_secondary = 0x7f0602d5;
        public static final int design_default_color_secondary_variant = 0x7f0602d6;
        public static final int design_default_color_surface = 0x7f0602d7;
        public static final int design_error = 0x7f0602d8;
        public static final int design_fab_shadow_end_color = 0x7f0602d9;
        public static final int design_fab_shadow_mid_color = 0x7f0602da;
        public static final int design_fab_shadow_start_color = 0x7f0602db;
        public static final int design_fab_stroke_end_inner_color = 0x7f0602dc;
        public static final int design_fab_stroke_end_outer_color = 0x7f0602dd;
        public static final int design_fab_stroke_top_inner_color = 0x7f0602de;
        public static final int design_fab_stroke_top_outer_color = 0x7f0602df;
        public static final int design_icon_tint = 0x7f0602e0;
        public static final int design_snackbar_background_color = 0x7f0602e1;
        public static final int device_bg_emui = 0x7f0602e3;
        public static final int device_control_bg = 0x7f0602e7;
        public static final int device_discovery_dialog_background_color = 0x7f0602e9;
        public static final int device_setting_divider = 0x7f0602eb;
        public static final int device_setting_primary_color = 0x7f0602ec;
        public static final int device_setting_secondary_color = 0x7f0602ed;
        public static final int device_upgrade_warning_background = 0x7f0602ee;
        public static final int diagnose_card_blue_bg_color = 0x7f0602ef;
        /**
         * The numeric suffixes are ordered as strings, not numbers, so an ID cannot be computed from
         * the suffix. For example, _0 and _1 are 0x02f1 and 0x02f2, then _10 is 0x02f3, and _2 only
         * comes at 0x02fd. Code that needs the n-th color should index an explicit array of these
         * fields rather than adding n to _0.
         */
        public static final int diagnose_green_heat_map_color_0 = 0x7f0602f1;
        public static final int diagnose_green_heat_map_color_1 = 0x7f0602f2;
        public static final int diagnose_green_heat_map_color_10 = 0x7f0602f3;
        public static final int diagnose_green_heat_map_color_11 = 0x7f0602f4;
        public static final int diagnose_green_heat_map_color_12 = 0x7f0602f5;
        public static final int diagnose_green_heat_map_color_13 = 0x7f0602f6;
        public static final int diagnose_green_heat_map_color_14 = 0x7f0602f7;
        public static final int diagnose_green_heat_map_color_15 = 0x7f0602f8;
        public static final int diagnose_green_heat_map_color_16 = 0x7f0602f9;
        public static final int diagnose_green_heat_map_color_17 = 0x7f0602fa;
        public static final int diagnose_green_heat_map_color_18 = 0x7f0602fb;
        public static final int diagnose_green_heat_map_color_19 = 0x7f0602fc;
        public static final int diagnose_green_heat_map_color_2 = 0x7f0602fd;
        public static final int diagnose_green_heat_map_color_20 = 0x7f0602fe;
        public static final int diagnose_green_heat_map_color_21 = 0x7f0602ff;
        public static final int diagnose_green_heat_map_color_22 = 0x7f060300;
        public static final int diagnose_green_heat_map_color_23 = 0x7f060301;
        public static final int diagnose_green_heat_map_color_24 = 0x7f060302;
        public static final int diagnose_green_heat_map_color_25 = 0x7f060303;
        public static final int diagnose_green_heat_map_color_26 = 0x7f060304;
        public static final int diagnose_green_heat_map_color_27 = 0x7f060305;
        public static final int diagnose_green_heat_map_color_28 = 0x7f060306;
        public static final int diagnose_green_heat_map_color_29 = 0x7f060307;
        public static final int diagnose_green_heat_map_color_3 = 0x7f060308;
        public static final int diagnose_green_heat_map_color_30 = 0x7f060309;
        public static final int diagnose_green_heat_map_color_31 = 0x7f06030a;
        public static final int diagnose_green_heat_map_color_32 = 0x7f06030b;
        public static final int diagnose_green_heat_map_color_33 = 0x7f06030c;
        public static final int diagnose_green_heat_map_color_34 = 0x7f06030d;
        public static final int diagnose_green_heat_map_color_35 = 0x7f06030e;
        public static final int diagnose_green_heat_map_color_36 = 0x7f06030f;
        public static final int diagnose_green_heat_map_color_37 = 0x7f060310;
        public static final int diagnose_green_heat_map_color_38 = 0x7f060311;
        public static final int diagnose_green_heat_map_color_39 = 0x7f060312;
        public static final int diagnose_green_heat_map_color_4 = 0x7f060313;
        public static final int diagnose_green_heat_map_color_40 = 0x7f060314;
        public static final int diagnose_green_heat_map_color_41 = 0x7f060315;
        public static final int diagnose_green_heat_map_color_42 = 0x7f060316;
        public static final int diagnose_green_heat_map_color_43 = 0x7f060317;
        public static final int diagnose_green_heat_map_color_44 = 0x7f060318;
        public static final int diagnose_green_heat_map_color_45 = 0x7f060319;
        public static final int diagnose_green_heat_map_color_46 = 0x7f06031a;
        public static final int diagnose_green_heat_map_color_47 = 0x7f06031b;
        public static final int diagnose_green_heat_map_color_48 = 0x7f06031c;
        public static final int diagnose_green_heat_map_color_49 = 0x7f06031d;
        public static final int diagnose_green_heat_map_color_5 = 0x7f06031e;
        public static final int diagnose_green_heat_map_color_50 = 0x7f06031f;
        public static final int diagnose_green_heat_map_color_51 = 0x7f060320;
        public static final int diagnose_green_heat_map_color_52 = 0x7f060321;
        public static final int diagnose_green_heat_map_color_53 = 0x7f060322;
        public static final int diagnose_green_heat_map_color_54 = 0x7f060323;
        public static final int diagnose_green_heat_map_color_55 = 0x7f060324;
        public static final int diagnose_green_heat_map_color_56 = 0x7f060325;
        public static final int diagnose_green_heat_map_color_57 = 0x7f060326;
        public static final int diagnose_green_heat_map_color_58 = 0x7f060327;
        public static final int diagnose_green_heat_map_color_59 = 0x7f060328;
        public static final int diagnose_green_heat_map_color_6 = 0x7f060329;
        public static final int diagnose_green_heat_map_color_60 = 0x7f06032a;
        public static final int diagnose_green_heat_map_color_61 = 0x7f06032b;
        public static final int diagnose_green_heat_map_color_62 = 0x7f06032c;
        public static final int diagnose_green_heat_map_color_63 = 0x7f06032d;
        public static final int diagnose_green_heat_map_color_64 = 0x7f06032e;
        public static final int diagnose_green_heat_map_color_65 = 0x7f06032f;
        public static final int diagnose_green_heat_map_color_66 = 0x7f060330;
        /**
         * This group has the lowest indices of the type, 0x0000 through 0x0028, although it appears
         * after the 0x0330 entry. Field order in this class has no meaning; only the assigned values
         * matter. Uppercase names such as CS_black_10_percent are separate resources from lowercase
         * ones like black_10, so case must be kept exactly when referring to them.
         */
        public static final int CS_black_10_percent = 0x7f060000;
        public static final int CS_black_15_percent = 0x7f060001;
        public static final int CS_black_50_percent = 0x7f060002;
        public static final int CS_blue_text = 0x7f060003;
        public static final int CS_gray_color = 0x7f060004;
        /**
         * Indices 0x0005 and 0x0009 are skipped between these fields. Any ID not listed here is not
         * reachable through this class, even though it lies inside the type's range.
         */
        public static final int CS_red_color = 0x7f060006;
        public static final int CS_white = 0x7f060007;
        public static final int CS_white_30_percent = 0x7f060008;
        public static final int aar_black = 0x7f06000a;
        public static final int aar_gray = 0x7f06000b;
        public static final int aar_kugou_permiss_dialog_color = 0x7f06000c;
        public static final int aar_line_divide = 0x7f06000d;
        public static final int aar_text_black = 0x7f06000e;
        public static final int aar_white = 0x7f06000f;
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f060010;
        public static final int abc_background_cache_hint_selector_material_light = 0x7f060011;
        public static final int abc_btn_colored_borderless_text_material = 0x7f060012;
        public static final int abc_btn_colored_text_material = 0x7f060013;
        public static final int abc_color_highlight_material = 0x7f060014;
        public static final int abc_decor_view_status_guard = 0x7f060015;
        public static final int abc_decor_view_status_guard_light = 0x7f060016;
        public static final int abc_hint_foreground_material_dark = 0x7f060017;
        public static final int abc_hint_foreground_material_light = 0x7f060018;
        public static final int abc_primary_text_disable_only_material_dark = 0x7f060019;
        public static final int abc_primary_text_disable_only_material_light = 0x7f06001a;
        public static final int abc_primary_text_material_dark = 0x7f06001b;
        public static final int abc_primary_text_material_light = 0x7f06001c;
        public static final int abc_search_url_text = 0x7f06001d;
        public static final int abc_search_url_text_normal = 0x7f06001e;
        public static final int abc_search_url_text_pressed = 0x7f06001f;
        public static final int abc_search_url_text_selected = 0x7f060020;
        public static final int abc_secondary_text_material_dark = 0x7f060021;
        public static final int abc_secondary_text_material_light = 0x7f060022;
        public static final int abc_tint_btn_checkable = 0x7f060023;
        public static final int abc_tint_default = 0x7f060024;
        public static final int abc_tint_edittext = 0x7f060025;
        public static final int abc_tint_seek_thumb = 0x7f060026;
        public static final int abc_tint_spinner = 0x7f060027;
        public static final int abc_tint_switch_track = 0x7f060028;
    // Colour resource identifiers, each a public constant.
        /**
         * Each value is a compile-time constant, so Java copies it into every class that reads it; a
         * change here takes effect in a caller only after that caller is recompiled.
         */
        public static final int hwfab_icon_end = 0x7f060804;
        public static final int hwfab_icon_start = 0x7f060805;
        public static final int hwfab_icon_translucent = 0x7f060806;
        public static final int hwfab_icon_translucent_end = 0x7f060807;
        public static final int hwfab_icon_translucent_start = 0x7f060808;
        public static final int hwfab_mask_bg = 0x7f060809;
        public static final int hwfab_pressed = 0x7f06080a;
        public static final int hwfab_pressed_dark = 0x7f06080b;
        public static final int hwfab_pressed_translucent = 0x7f06080c;
        public static final int hwfab_selector_bg_color = 0x7f06080d;
        public static final int hwfab_shadow_end = 0x7f06080e;
        public static final int hwfab_shadow_start = 0x7f06080f;
        public static final int hwfab_transparent = 0x7f060810;
        /**
         * Constants are listed in name order, and the values rise with that order, so a new entry
         * keeps both orders only if it gets a value between its neighbours.
         */
        public static final int hwid_auth_black_100_percent = 0x7f060811;
        public static final int hwid_auth_blue_text = 0x7f060812;
        public static final int hwid_auth_button_color_black = 0x7f060813;
        public static final int hwid_auth_button_color_border = 0x7f060814;
        public static final int hwid_auth_button_color_gray = 0x7f060815;
        public static final int hwid_auth_button_color_red = 0x7f060816;
        public static final int hwid_auth_button_color_text_black = 0x7f060817;
        public static final int hwid_auth_button_color_text_white = 0x7f060818;
        public static final int hwid_auth_button_color_white = 0x7f060819;
        public static final int hwid_auth_dowanload_progressbar_color = 0x7f06081a;
        public static final int hwid_check_theme_color = 0x7f06081b;
        public static final int hwid_check_theme_dark_color = 0x7f06081c;
        public static final int hwid_permission_text_color = 0x7f06081d;
        public static final int hwimagebutton_bg_pressed_color_layer = 0x7f06081e;
        public static final int hwimagebutton_bg_pressed_color_layer_dark = 0x7f06081f;
        public static final int hwimagebutton_focused_path_color = 0x7f060820;
        public static final int hwimagebutton_focused_path_color_dark = 0x7f060821;
        public static final int hwimagebutton_selector_circle_connected_bg_color = 0x7f060822;
        public static final int hwimagebutton_selector_circle_connected_bg_color_dark = 0x7f060823;
        public static final int hwimagebutton_selector_circle_default_bg_color = 0x7f060824;
        public static final int hwimagebutton_selector_circle_default_bg_color_dark = 0x7f060825;
        public static final int hwimagebutton_selector_handup_bg_color = 0x7f060826;
        public static final int hwimagebutton_selector_handup_bg_color_dark = 0x7f060827;
        public static final int hwimagebutton_selector_icon_color = 0x7f060828;
        public static final int hwimagebutton_selector_icon_color_dark = 0x7f060829;
        public static final int hwlistpattern_swipe_bg = 0x7f06082a;
        public static final int hwprogressbar_background_color = 0x7f06082b;
        public static final int hwprogressbar_background_color_dark = 0x7f06082c;
        public static final int hwprogressbar_background_color_translucent = 0x7f06082d;
        public static final int hwprogressbar_first_progress_color = 0x7f06082e;
        public static final int hwprogressbar_first_progress_color_dark = 0x7f06082f;
        public static final int hwprogressbar_first_progress_color_transcent = 0x7f060830;
        public static final int hwprogressbar_flicker_color = 0x7f060831;
        public static final int hwprogressbar_indeterminate_color = 0x7f060832;
        public static final int hwprogressbar_indeterminate_color_dark = 0x7f060833;
        public static final int hwprogressbar_secondary_progress_color = 0x7f060834;
        public static final int hwprogressbar_secondary_progress_color_dark = 0x7f060835;
        public static final int hwprogressbar_secondary_progress_color_translucent = 0x7f060836;
        public static final int hwprogressbutton_bg_dark = 0x7f060837;
        public static final int hwprogressbutton_bg_light = 0x7f060838;
        public static final int hwprogressbutton_bg_translucent = 0x7f060839;
        public static final int hwprogressbutton_click_effect_color = 0x7f06083a;
        public static final int hwprogressbutton_color = 0x7f06083b;
        public static final int hwprogressbutton_progress_dark = 0x7f06083c;
        public static final int hwprogressbutton_progress_light = 0x7f06083d;
        public static final int hwprogressbutton_progress_translucent = 0x7f06083e;
        public static final int hwprogressbutton_selector_button_text_dark = 0x7f06083f;
        public static final int hwprogressbutton_selector_button_text_emphasize = 0x7f060840;
        public static final int hwprogressbutton_selector_button_text_light = 0x7f060841;
        public static final int hwprogressbutton_selector_button_text_translucent = 0x7f060842;
        public static final int hwprogressbutton_selector_progressbar_bg = 0x7f060843;
        public static final int hwprogressbutton_selector_progressbar_bg_dark = 0x7f060844;
        public static final int hwprogressbutton_selector_progressbar_bg_translucent = 0x7f060845;
        public static final int hwprogressbutton_selector_progressbar_progress_dark = 0x7f060846;
        public static final int hwprogressbutton_selector_progressbar_progress_normal = 0x7f060847;
        public static final int hwprogressbutton_selector_progressbar_progress_translucent = 0x7f060848;
        public static final int hwprogressbutton_text_dark = 0x7f060849;
        public static final int hwprogressbutton_text_emphasize_color = 0x7f06084a;
        public static final int hwprogressbutton_text_emphasize_disabled = 0x7f06084b;
        public static final int hwprogressbutton_text_light = 0x7f06084c;
        public static final int hwprogressbutton_text_translucent = 0x7f06084d;
        public static final int hwprogressindicator_background_color = 0x7f06084e;
        public static final int hwprogressindicator_background_color_dark = 0x7f06084f;
        public static final int hwprogressindicator_bar_begin_color = 0x7f060850;
        public static final int hwprogressindicator_bar_begin_color_dark = 0x7f060851;
        public static final int hwprogressindicator_bar_end_color = 0x7f060852;
        public static final int hwprogressindicator_bar_end_color_dark = 0x7f060853;
        public static final int hwprogressindicator_flicker_color = 0x7f060854;
        public static final int hwprogressindicator_flicker_color_dark = 0x7f060855;
        public static final int hwprogressindicator_waiting_begin_color = 0x7f060856;
        public static final int hwprogressindicator_waiting_begin_color_dark = 0x7f060857;
        public static final int hwprogressindicator_waiting_end_color = 0x7f060858;
        public static final int hwprogressindicator_waiting_end_color_dark = 0x7f060859;
        public static final int hwradiobutton_invisiable_background = 0x7f06085a;
        public static final int hwscrollbarview_selector_color_thumb = 0x7f06085b;
        public static final int hwscrollbarview_selector_color_thumb_dark = 0x7f06085c;
        public static final int hwscrollbarview_selector_color_thumb_translucent = 0x7f06085d;
        public static final int hwscrollbarview_thumb = 0x7f06085e;
        public static final int hwscrollbarview_thumb_dark = 0x7f06085f;
        public static final int hwscrollbarview_thumb_translucent = 0x7f060860;
        public static final int hwscrollbarview_track = 0x7f060861;
        public static final int hwsearchview_color_control_highlight = 0x7f060862;
        public static final int hwsearchview_color_plate_bg = 0x7f060863;
        public static final int hwsearchview_color_plate_bg_click = 0x7f060864;
        public static final int hwsearchview_color_plate_bg_click_dark = 0x7f060865;
        public static final int hwsearchview_color_plate_bg_click_translucent = 0x7f060866;
        public static final int hwsearchview_color_plate_bg_dark = 0x7f060867;
        public static final int hwsearchview_color_plate_bg_translucent = 0x7f060868;
        public static final int hwsearchview_focused_path_color = 0x7f060869;
        public static final int hwsearchview_focused_path_color_dark = 0x7f06086a;
        public static final int hwsearchview_focused_path_color_translucent = 0x7f06086b;
        public static final int hwseekbar_acetate_color = 0x7f06086c;
        public static final int hwseekbar_circle_acetate = 0x7f06086d;
        public static final int hwseekbar_progress_track_bg_color = 0x7f06086e;
        public static final int hwseekbar_progress_track_bg_dark_color = 0x7f06086f;
        public static final int hwseekbar_progress_track_color = 0x7f060870;
        public static final int hwseekbar_progress_track_dark_color = 0x7f060871;
        public static final int hwseekbar_scale_color = 0x7f060872;
        public static final int hwseekbar_scondary_progress_color = 0x7f060873;
        public static final int hwseekbar_scondary_progress_dark_color = 0x7f060874;
        public static final int hwseekbar_secondary_progress = 0x7f060875;
        public static final int hwseekbar_secondary_progress_dark = 0x7f060876;
        public static final int hwseekbar_selector_tips_text_color = 0x7f060877;
        public static final int hwseekbar_selector_tips_text_dark_color = 0x7f060878;
        public static final int hwseekbar_step_text = 0x7f060879;
        public static final int hwseekbar_tip_text = 0x7f06087a;
        public static final int hwseekbar_tip_text_dark = 0x7f06087b;
        public static final int hwspinner_item_disabled = 0x7f06087c;
        public static final int hwspinner_item_disabled_dark = 0x7f06087d;
        public static final int hwspinner_list_selector_bg_activated_emui = 0x7f06087e;
        public static final int hwspinner_list_selector_bg_activated_emui_dark = 0x7f06087f;
        public static final int hwspinner_list_selector_bg_activated_emui_translucent = 0x7f060880;
        public static final int hwspinner_list_selector_bg_focused_emui = 0x7f060881;
        public static final int hwspinner_list_shadow_color = 0x7f060882;
        public static final int hwspinner_list_shadow_color_dark = 0x7f060883;
        public static final int hwspinner_list_shadow_color_translucent = 0x7f060884;
        public static final int hwspinner_selector_dropdown_item = 0x7f060885;
        public static final int hwspinner_selector_dropdown_item_dark = 0x7f060886;
        public static final int hwspinner_selector_dropdown_item_translucent = 0x7f060887;
        public static final int hwspinner_selector_item_emui = 0x7f060888;
        public static final int hwspinner_selector_item_emui_dark = 0x7f060889;
        public static final int hwsubtab_accent = 0x7f06088a;
        public static final int hwsubtab_bg_blur = 0x7f06088b;
        public static final int hwsubtab_click_effect_color = 0x7f06088c;
        public static final int hwsubtab_click_effect_color_dark = 0x7f06088d;
        public static final int hwsubtab_click_effect_color_translucent = 0x7f06088e;
        public static final int hwsubtab_color_bg = 0x7f06088f;
        public static final int hwsubtab_color_bg_dark = 0x7f060890;
        public static final int hwsubtab_color_bg_translucent = 0x7f060891;
        public static final int hwsubtab_color_pressed_dark = 0x7f060892;
        public static final int hwsubtab_emui_subtab_text_off = 0x7f060893;
        public static final int hwsubtab_emui_subtab_text_on = 0x7f060894;
        public static final int hwsubtab_focused_path_color = 0x7f060895;
        public static final int hwsubtab_focused_path_color_dark = 0x7f060896;
        public static final int hwsubtab_focused_path_color_translucent = 0x7f060897;
        public static final int hwsubtab_indicator_color = 0x7f060898;
        public static final int hwsubtab_indicator_color_dark = 0x7f060899;
        public static final int hwsubtab_indicator_color_translucent = 0x7f06089a;
        public static final int hwsubtab_selector_title_emui = 0x7f06089b;
        public static final int hwsubtab_selector_title_emui_dark = 0x7f06089c;
        public static final int hwsubtab_selector_title_emui_headline = 0x7f06089d;
        public static final int hwsubtab_selector_title_emui_headline_dark = 0x7f06089e;
        public static final int hwsubtab_selector_title_emui_headline_translucent = 0x7f06089f;
        public static final int hwsubtab_selector_title_emui_translucent = 0x7f0608a0;
        public static final int hwsubtab_subtab_text_off = 0x7f0608a1;
        public static final int hwsubtab_subtab_text_off_dark = 0x7f0608a2;
        public static final int hwsubtab_subtab_text_off_translucent = 0x7f0608a3;
        public static final int hwsubtab_subtab_text_on = 0x7f0608a4;
        public static final int hwsubtab_subtab_text_on_dark = 0x7f0608a5;
        public static final int hwsubtab_subtab_text_on_translucent = 0x7f0608a6;
        public static final int hwswitch_accent_dark_disable = 0x7f0608a7;
        public static final int hwswitch_accent_disable = 0x7f0608a8;
        public static final int hwswitch_accent_translucent_disable = 0x7f0608a9;
        public static final int hwswitch_bg_off_translucent_disable = 0x7f0608aa;
        public static final int hwswitch_color_fg_inverse_disable = 0x7f0608ab;
        /**
         * The values jump here, from 0x7f0608ab to 0x7f0608ae, so consecutive names here do not always
         * have consecutive values. Code must not compute one identifier from another by adding an
         * offset.
         */
        public static final int hwswitch_emui_list_dark_disabled = 0x7f0608ae;
        public static final int hwswitch_emui_list_secondary_text_dark = 0x7f0608af;
        public static final int hwswitch_off_track_bg = 0x7f0608b2;
        public static final int hwswitch_outline_off_dark_disable = 0x7f0608b4;
        public static final int hwswitch_outline_off_translucent_disable = 0x7f0608b5;
        public static final int hwswitch_selector_secondary_text_emui_dark = 0x7f0608b6;
        public static final int hwswitch_thumb_disable = 0x7f0608b7;
        public static final int hwtimepicker_middle_color = 0x7f0608ba;
        public static final int hwtimepicker_non_middle_color = 0x7f0608bb;
        public static final int hwtoggle_checked_bg_color = 0x7f0608bc;
        public static final int hwtoggle_checked_bg_color_dark = 0x7f0608bd;
        public static final int hwtoggle_checked_bg_color_dark_disable = 0x7f0608be;
        public static final int hwtoggle_checked_bg_color_disable = 0x7f0608bf;
        public static final int hwtoggle_checked_bg_color_translucent = 0x7f0608c0;
        public static final int hwtoggle_checked_bg_color_translucent_disable = 0x7f0608c1;
        public static final int hwtoggle_checked_disable_txt_color = 0x7f0608c2;
        public static final int hwtoggle_checked_disable_txt_color_dark = 0x7f0608c3;
        public static final int hwtoggle_normal_disable_bg = 0x7f0608c4;
        public static final int hwtoggle_normal_disable_bg_dark = 0x7f0608c5;
        public static final int hwtoggle_normal_disable_bg_translucent = 0x7f0608c6;
        public static final int hwtoggle_selector_checked_bg_color = 0x7f0608c7;
        public static final int hwtoggle_selector_checked_bg_color_dark = 0x7f0608c8;
        public static final int hwtoggle_selector_checked_bg_color_translucent = 0x7f0608c9;
        public static final int hwtoggle_selector_checked_disable_bg_color = 0x7f0608ca;
        public static final int hwtoggle_selector_checked_disable_bg_color_dark = 0x7f0608cb;
        public static final int hwtoggle_selector_checked_disable_bg_color_translucent = 0x7f0608cc;
        public static final int hwtoggle_selector_normal_disable_bg = 0x7f0608cd;
        public static final int hwtoggle_selector_normal_disable_bg_dark = 0x7f0608ce;
        public static final int hwtoggle_selector_normal_disable_bg_translucent = 0x7f0608cf;
        public static final int hwviewpager_shadow_color = 0x7f0608d0;
        public static final int hyperlink_click_bg = 0x7f0608d1;
        public static final int id_fa_color_activated = 0x7f0608d2;
        public static final int id_fa_color_activated_dark = 0x7f0608d3;
        public static final int id_fa_color_alert = 0x7f0608d4;
        public static final int id_fa_color_alert_dark = 0x7f0608d5;
        public static final int id_fa_color_background = 0x7f0608d6;
        public static final int id_fa_color_background_blur = 0x7f0608d7;
        public static final int id_fa_color_background_blur_dark = 0x7f0608d8;
        public static final int id_fa_color_background_dark = 0x7f0608d9;
        public static final int id_fa_color_click_effect = 0x7f0608da;
        public static final int id_fa_color_click_effect_dark = 0x7f0608db;
        public static final int id_fa_color_component_normal = 0x7f0608dc;
        public static final int id_fa_color_component_normal_dark = 0x7f0608dd;
        public static final int id_fa_color_connected = 0x7f0608de;
        public static final int id_fa_color_connected_dark = 0x7f0608df;
        public static final int id_fa_color_emphasize = 0x7f0608e0;
        public static final int id_fa_color_emphasize_dark = 0x7f0608e1;
        public static final int id_fa_color_emphasize_outline = 0x7f0608e2;
        public static final int id_fa_color_emphasize_outline_dark = 0x7f0608e3;
        public static final int id_fa_color_foreground = 0x7f0608e4;
        public static final int id_fa_color_foreground_contrary = 0x7f0608e5;
        public static final int id_fa_color_foreground_contrary_dark = 0x7f0608e6;
        public static final int id_fa_color_foreground_dark = 0x7f0608e7;
        public static final int id_fa_color_handup = 0x7f0608e8;
        public static final int id_fa_color_handup_dark = 0x7f0608e9;
        public static final int id_fa_color_icon = 0x7f0608ea;
        public static final int id_fa_color_icon_dark = 0x7f0608eb;
        public static final int id_fa_color_icon_fourth = 0x7f0608ec;
        public static final int id_fa_color_icon_fourth_dark = 0x7f0608ed;
        public static final int id_fa_color_icon_primary = 0x7f0608ee;
        public static final int id_fa_color_icon_primary_contrary = 0x7f0608ef;
        public static final int id_fa_color_icon_primary_contrary_dark = 0x7f0608f0;
        public static final int id_fa_color_icon_primary_dark = 0x7f0608f1;
        public static final int id_fa_color_icon_secondary = 0x7f0608f2;
        public static final int id_fa_color_icon_secondary_dark = 0x7f0608f3;
        public static final int id_fa_color_icon_tertiary = 0x7f0608f4;
        public static final int id_fa_color_icon_tertiary_dark = 0x7f0608f5;
        public static final int id_fa_color_list_card_bg = 0x7f0608f6;
        public static final int id_fa_color_list_card_bg_blur = 0x7f0608f7;
        public static final int id_fa_color_list_card_bg_blur_dark = 0x7f0608f8;
        public static final int id_fa_color_list_card_bg_dark = 0x7f0608f9;
        public static final int id_fa_color_list_separator = 0x7f0608fa;
        public static final int id_fa_color_list_separator_dark = 0x7f0608fb;
        /**
         * Names sort as text, not by number, so palette10 to palette12 come before palette2, and each
         * palette's dark variant is not always the next value after it.
         */
        public static final int id_fa_color_palette1 = 0x7f0608fc;
        public static final int id_fa_color_palette10 = 0x7f0608fd;
        public static final int id_fa_color_palette10_dark = 0x7f0608fe;
        public static final int id_fa_color_palette11 = 0x7f0608ff;
        public static final int id_fa_color_palette11_dark = 0x7f060900;
        public static final int id_fa_color_palette12 = 0x7f060901;
        public static final int id_fa_color_palette12_dark = 0x7f060902;
        public static final int id_fa_color_palette1_dark = 0x7f060903;
        public static final int id_fa_color_palette2 = 0x7f060904;
        public static final int id_fa_color_palette2_dark = 0x7f060905;
        public static final int id_fa_color_palette3 = 0x7f060906;
        public static final int id_fa_color_palette3_dark = 0x7f060907;
        public static final int id_fa_color_palette4 = 0x7f060908;
        public static final int id_fa_color_palette4_dark = 0x7f060909;
        public static final int id_fa_color_palette5 = 0x7f06090a;
        public static final int id_fa_color_palette5_dark = 0x7f06090b;
        public static final int id_fa_color_palette6 = 0x7f06090c;
        public static final int id_fa_color_palette6_dark = 0x7f06090d;
        public static final int id_fa_color_palette7 = 0x7f06090e;
        public static final int id_fa_color_palette7_dark = 0x7f06090f;
        public static final int id_fa_color_palette8 = 0x7f060910;
        public static final int id_fa_color_palette8_dark = 0x7f060911;
        public static final int id_fa_color_palette9 = 0x7f060912;
        public static final int id_fa_color_palette9_dark = 0x7f060913;
        public static final int id_fa_color_sub_background = 0x7f060914;
        public static final int id_fa_color_sub_background_dark = 0x7f060915;
        public static final int id_fa_color_text = 0x7f060916;
        public static final int id_fa_color_text_activated = 0x7f060917;
        public static final int id_fa_color_text_activated_dark = 0x7f060918;
        public static final int id_fa_color_text_dark = 0x7f060919;
        public static final int id_fa_color_text_fourth = 0x7f06091a;
        public static final int id_fa_color_text_fourth_dark = 0x7f06091b;
        public static final int id_fa_color_text_primary = 0x7f06091c;
        public static final int id_fa_color_text_primary_contrary = 0x7f06091d;
        public static final int id_fa_color_text_primary_contrary_dark = 0x7f06091e;
        public static final int id_fa_color_text_primary_dark = 0x7f06091f;
        public static final int id_fa_color_text_secondary = 0x7f060920;
        public static final int id_fa_color_text_secondary_dark = 0x7f060921;
        public static final int id_fa_color_text_tertiary = 0x7f060922;
        public static final int id_fa_color_text_tertiary_dark = 0x7f060923;
        public static final int id_fa_color_warning = 0x7f060924;
        public static final int id_fa_color_warning_dark = 0x7f060925;
        public static final int ihorn_hint_text_color = 0x7f06092c;
        public static final int ipv6_setting_item_selected_bg = 0x7f06094e;
        public static final int item_play_list_cover_artist_name = 0x7f060950;
        public static final int item_play_list_cover_song_name = 0x7f060951;
        public static final int item_play_list_divider = 0x7f060952;
        public static final int item_play_list_divider_light = 0x7f060953;
        public static final int item_play_list_hi_res_artist_name = 0x7f060954;
        public static final int item_play_list_hi_res_index = 0x7f060955;
        public static final int item_play_list_hi_res_label = 0x7f060956;
        public static final int item_play_list_hi_res_song_name = 0x7f060957;
        public static final int item_play_list_normal_artist_name = 0x7f060958;
        public static final int item_play_list_normal_index = 0x7f060959;
        public static final int item_play_list_normal_song_name = 0x7f06095a;
        public static final int item_play_list_vip_artist_name = 0x7f06095b;
        public static final int item_text_color_1 = 0x7f06095c;
        public static final int item_text_color_2 = 0x7f06095d;
        public static final int language_select_color = 0x7f06096b;
        public static final int latest_song_and_album_card_background = 0x7f06096c;
        public static final int learning_plan_chapter = 0x7f06096f;
        public static final int learning_plan_duration = 0x7f060970;
        public static final int learning_plan_no_plan = 0x7f060971;
    /**
     * Holds the integer ids of color resources for this package, one public static final int per color
     * name. Each value is an Android resource id: 2131102793 is 0x7F060C49, with package byte 0x7F,
     * type byte 0x06 and entry index 0x0C49 in the low 16 bits. Every id here shares the 0x7F06
     * prefix, so all of them are entries of one resource type. The class only carries numbers.
     * Resolving an id to an actual color is left to the Android resource APIs at the call site.
     */
        /**
         * Declared without an initializer, so this is a blank final and the static block must assign
         * it exactly once. If that assignment is dropped, the class no longer compiles. Because the
         * value is not a compile-time constant, callers read it from this class at run time instead of
         * copying the number into their own code.
         */
        /**
         * Fields with inline literal initializers are compile-time constants. Java copies their values
         * into every class that references them, so if a value here changes, code compiled against the
         * old value keeps the old number until it is recompiled too. The ids must match the entries in
         * the packaged resource table. An id that no longer exists there fails when it is looked up at
         * run time, not at compile time.
         */
        public static final int play_control_parent_color = 2131102793;
        public static final int play_control_progress_color = 2131102794;
        public static final int play_control_round_color = 2131102795;
        public static final int play_control_title_color = 2131102796;
        public static final int plugin_upgrade_check_start = 2131102803;
        public static final int pre_load_background = 2131102819;
        public static final int pre_load_text_secondary = 2131102820;
        public static final int press_color = 2131102822;
        public static final int primary_dark_material_dark = 2131102824;
        public static final int primary_dark_material_light = 2131102825;
        public static final int primary_material_dark = 2131102826;
        public static final int primary_material_light = 2131102827;
        public static final int primary_text_default_material_dark = 2131102828;
        public static final int primary_text_default_material_light = 2131102829;
        public static final int primary_text_disabled_material_dark = 2131102830;
        public static final int primary_text_disabled_material_light = 2131102831;
        public static final int product_num_dialog_checked_color = 2131102838;
        public static final int progress_bar_background_color = 2131102844;
        public static final int progress_color = 2131102846;
        public static final int progress_notification = 2131102847;
        public static final int progress_per = 2131102848;
        public static final int qa_cancel = 2131102853;
        public static final int qa_color = 2131102854;
        public static final int qos_setting_speed_color = 2131102855;
        /**
         * The name carries an alpha suffix, but the int is still only an id. The alpha lives in the
         * resource the id points to, not in this number.
         */
        public static final int qos_setting_speed_color_10_alpha = 2131102856;
        public static final int radiobutton_themeable_attribute_color = 2131102862;
        public static final int react_native_search_cursor = 2131102877;
        public static final int red_bg = 2131102881;
        public static final int red_point_color = 2131102882;
        public static final int ripple_material_dark = 2131102897;
        public static final int ripple_material_light = 2131102898;
        public static final int room_boundary_background_no_heat_map = 2131102902;
        public static final int room_boundary_short_line_color = 2131102903;
        public static final int room_not_show_mode_no_heatmap_untouched_line_color = 2131102905;
        public static final int room_not_show_mode_untouched_line_color = 2131102906;
        public static final int room_shadow_layer_background = 2131102907;
        public static final int room_show_mode_background = 2131102908;
        public static final int room_show_mode_height_path_color = 2131102909;
        public static final int room_show_mode_line_height_color = 2131102910;
        public static final int room_show_mode_top_line_color = 2131102911;
        public static final int room_show_mode_untouched_line_color = 2131102912;
        public static final int room_touched_line_color = 2131102914;
        public static final int room_untouched_line_color = 2131102915;
        public static final int router_activity_card_background = 2131102916;
        public static final int router_activity_text_color = 2131102917;
        public static final int router_background = 2131102918;
        public static final int router_basic_text_color = 2131102919;
        public static final int router_black = 2131102920;
        public static final int router_black_10alpha = 2131102921;
        public static final int router_black_12sp_85alpha = 2131102922;
        public static final int router_black_20alpha = 2131102923;
        public static final int router_black_20alpha_100alpha = 2131102924;
        public static final int router_black_40alpha = 2131102925;
        public static final int router_black_60alpha = 2131102926;
        public static final int router_black_65alpha = 2131102927;
        public static final int router_black_70alpha = 2131102928;
        public static final int router_black_75alpha_40alpha = 2131102929;
        public static final int router_black_85alpha = 2131102930;
        public static final int router_button_20alpha_30alpha = 2131102931;
        public static final int router_button_blue_standard_disable_bg = 2131102932;
        public static final int router_button_blue_standard_enable_pressed_down_bg = 2131102933;
        public static final int router_button_blue_standard_enable_pressed_up_bg = 2131102934;
        public static final int router_button_blue_standard_text_color = 2131102935;
        public static final int router_button_color = 2131102936;
        public static final int router_button_gray_standard_disable_bg = 2131102937;
        public static final int router_button_gray_standard_enable_pressed_down_bg = 2131102938;
        public static final int router_button_gray_standard_enable_pressed_up_bg = 2131102939;
        public static final int router_button_gray_standard_text_color = 2131102940;
        public static final int router_cipher_tip_text_color = 2131102941;
        /**
         * Names are kept exactly as the resource names appear, including odd spellings and digit
         * fragments. Code refers to these identifiers directly, so renaming one breaks every reference
         * to it.
         */
        public static final int router_color_3_1a_dark_6_f = 2131102942;
        public static final int router_color_3_fc = 2131102943;
        public static final int router_color_60alpha_3_1a = 2131102944;
        public static final int router_color_black = 2131102945;
        public static final int router_color_black_10alpha = 2131102946;
        public static final int router_color_black_15alpha = 2131102947;
        public static final int router_color_black_20alpha = 2131102948;
        public static final int router_color_black_30alpha = 2131102949;
        public static final int router_color_black_3alpha = 2131102950;
        public static final int router_color_black_40alpha = 2131102951;
        public static final int router_color_black_50alpha = 2131102952;
        public static final int router_color_black_5alpha = 2131102953;
        public static final int router_color_black_60alpha = 2131102954;
        public static final int router_color_black_65alpha = 2131102955;
        public static final int router_color_black_75alpha = 2131102956;
        public static final int router_color_black_85alpha = 2131102957;
        public static final int router_color_black_90alpha = 2131102958;
        public static final int router_color_blue_100alpha = 2131102959;
        public static final int router_color_f2alpha_3_f2 = 2131102960;
        public static final int router_color_fa2a2d = 2131102961;
        public static final int router_color_transparent = 2131102962;
        public static final int router_color_unclickable_black_text = 2131102963;
        public static final int router_color_white_100alpha = 2131102964;
        public static final int router_color_white_30alpha = 2131102965;
        public static final int router_color_white_50alpha = 2131102966;
        public static final int router_color_white_85alpha = 2131102967;
        public static final int router_divide_switch = 2131102968;
        public static final int router_guide_black = 2131102969;
        public static final int router_hilink_online_title_color = 2131102970;
        public static final int router_hook_view_bg = 2131102971;
        public static final int router_item_noselected_textview_color = 2131102972;
        public static final int router_main_page_background = 2131102973;
        public static final int router_material_rad_color = 2131102974;
        public static final int router_more_application_background = 2131102975;
        public static final int router_more_page_line = 2131102976;
        public static final int router_online_course_waver_bg = 2131102977;
        public static final int router_optimize_item_background = 2131102978;
        public static final int router_optimize_item_progress = 2131102979;
        public static final int router_optimize_not_choose_item = 2131102980;
        public static final int router_product_num_dialog_checked_color = 2131102981;
        public static final int router_small_text_color = 2131102982;
        public static final int router_text_100alpha_100alpha = 2131102983;
        public static final int router_text_100alpha_50alpha = 2131102984;
        public static final int router_text_100alpha_66alpha = 2131102985;
        public static final int router_text_38alpha = 2131102986;
        public static final int router_text_60alpha_50alpha = 2131102987;
        public static final int router_text_85alpha_85alpha = 2131102988;
        /**
         * The double underscore is part of the resource name and must stay as written.
         */
        public static final int router_text__66alpha = 2131102989;
        public static final int router_text_color_3_1a = 2131102990;
        public static final int router_text_color_3_1a_50alpha = 2131102991;
        public static final int router_text_color_50alpha_3_1a = 2131102992;
        public static final int router_text_color_black = 2131102993;
        public static final int router_title_text_color = 2131102994;
        public static final int router_toast_new_bg = 2131102995;
        public static final int router_toast_new_color = 2131102996;
        public static final int router_white = 2131102997;
        public static final int scale_cheek_black = 2131103001;
        public static final int scale_cheek_white = 2131103002;
        public static final int scan_view_border_color = 2131103003;
        public static final int scan_view_center_color = 2131103004;
        public static final int scan_view_end_color = 2131103005;
        public static final int scan_view_start_color = 2131103006;
        public static final int scankit_mask = 2131103007;
        public static final int scankit_viewfinder_corner = 2131103008;
        public static final int scankit_viewfinder_frame = 2131103009;
        public static final int scankit_viewfinder_lasers = 2131103010;
        public static final int scankit_viewfinder_mask = 2131103011;
        public static final int scankit_viewfinder_result_point_color = 2131103012;
        public static final int scankit_viewfinder_text_color = 2131103013;
        public static final int scankit_viewfinder_translant = 2131103014;
        public static final int scene_circle_point_color = 2131103016;
        public static final int scene_execute_text_color = 2131103017;
        public static final int scene_list_item_default_color = 2131103018;
        public static final int scene_list_item_selected_color = 2131103019;
        public static final int scene_list_text_color = 2131103020;
        public static final int scene_name_edit_warning_line = 2131103021;
        public static final int scene_name_edit_warning_text = 2131103022;
        public static final int scene_name_hint_color = 2131103023;
        public static final int scene_temp_color = 2131103024;
        public static final int score_exchange_address_selector_empty_text = 2131103036;
        public static final int score_exchange_brown = 2131103041;
        public static final int secondary_text_default_material_dark = 2131103116;
        public static final int secondary_text_default_material_light = 2131103117;
        public static final int secondary_text_disabled_material_dark = 2131103118;
        public static final int secondary_text_disabled_material_light = 2131103119;
        public static final int seek_bar_secondary_progress = 2131103122;
        public static final int select_backgroud = 2131103125;
        public static final int selected_text_bg = 2131103128;
        public static final int selector_address_background = 2131103129;
        public static final int service_color = 2131103131;
        public static final int setting_item_background_pressed = 2131103132;
        public static final int seven_record_background = 2131103135;
        public static final int seven_record_button_touch = 2131103136;
        public static final int seven_record_line = 2131103138;
        public static final int seven_record_line_light = 2131103139;
        public static final int seven_record_pop_background = 2131103140;
        public static final int seven_record_tab_background = 2131103142;
        public static final int seven_record_text = 2131103143;
        public static final int seven_record_text_light = 2131103144;
        public static final int shape_button_text = 2131103145;
        public static final int share_bottom_text = 2131103147;
        public static final int share_bottom_white = 2131103148;
        public static final int share_page_action_bar_text = 2131103153;
        public static final int share_page_background = 2131103154;
        public static final int signal_quality_more_poor = 2131103210;
        public static final int small_router_location_tag_bg_color = 2131103221;
        public static final int smart_diagnose_heat_map_text_color = 2131103223;
        public static final int smart_diagnose_signal_coverage_card_bg = 2131103224;
        public static final int smart_qos_tab_blue_color = 2131103226;
        public static final int smarthome_accent = 2131103227;
        public static final int smarthome_emui_functional_red = 2131103229;
        public static final int speaker_clock_input_color = 2131103241;
        public static final int speaker_content_color_white_60p = 2131103247;
        public static final int speaker_item_current_title = 2131103254;
        public static final int speaker_item_offline_status = 2131103255;
        public static final int speaker_position_bg = 2131103258;
        public static final int speaker_text_color_primary = 2131103264;
        public static final int speaker_volume_seek_bar_blue = 2131103267;
        public static final int speaker_volume_seek_bar_gray = 2131103268;
        public static final int speaker_volume_stroke_color = 2131103270;
        public static final int stable_white = 2131103273;
        public static final int stable_white_unclick = 2131103274;
        public static final int start_pair_color = 2131103275;
        public static final int statistics_edit_dialog_line = 2131103278;
        public static final int statistics_edit_dialog_title = 2131103279;
        public static final int status_dot_off = 2131103282;
        public static final int stereo_color_text_secondary = 2131103283;
        public static final int super_terminal_more_item_white_bg_color = 2131103285;
        public static final int switch_off_disable_emui_dark = 2131103291;
        public static final int switch_off_disable_emui_translucent = 2131103292;
        public static final int switch_thumb_disabled_material_dark = 2131103293;
        public static final int switch_thumb_disabled_material_light = 2131103294;
        public static final int switch_thumb_material_dark = 2131103295;
        public static final int switch_thumb_material_light = 2131103296;
        public static final int switch_thumb_normal_material_dark = 2131103297;
        public static final int switch_thumb_normal_material_light = 2131103298;
        public static final int switch_track_off_bg_emui = 2131103299;
        public static final int switch_track_off_bg_emui_dark = 2131103300;
        public static final int switch_track_off_bg_emui_disable = 2131103301;
        public static final int switch_track_off_bg_emui_translucent = 2131103302;
        public static final int tab_underline_color_blue = 2131103308;
        public static final int ten_percent_opacity_black = 2131103336;
        public static final int test_color = 2131103337;
        /**
         * Entries prefixed test_ are ordinary ids like the rest. Nothing in this class separates them
         * from production colors.
         */
        public static final int test_mtrl_calendar_day = 2131103338;
        public static final int test_mtrl_calendar_day_selected = 2131103339;
        public static final int text_album_times = 2131103341;
        public static final int text_black_1A = 2131103342;
        public static final int text_color_device_scan_btn = 2131103343;
        public static final int text_color_primary = 2131103344;
        public static final int text_color_secondary = 2131103346;
        public static final int text_first_level_black = 2131103350;
        public static final int text_first_level_white = 2131103351;
        public static final int text_gray_emui = 2131103352;
        public static final int text_in_bottom_bt = 2131103354;
        public static final int text_price = 2131103355;
        public static final int text_second_level_black_50alpha = 2131103356;
        public static final int text_second_level_black_60alpha = 2131103357;
        public static final int timer_picker_secend = 2131103369;
        public static final int tips_bg_color = 2131103370;
        public static final int title_bg = 2131103373;
        public static final int tooltip_background_dark = 2131103376;
        public static final int tooltip_background_light = 2131103377;
        public static final int top_speaker_background = 2131103381;
        public static final int trans = 2131103382;
        public static final int unselected_text_bg = 2131103406;
        /**
         * The misspelling is part of the resource name, and callers use this spelling.
         */
        public static final int update_dialog_text_clolr = 2131103408;
        public static final int upgrade_fail_text = 2131103409;
        public static final int upgrade_progressbar_color = 2131103410;
        public static final int upgrade_success_text = 2131103411;
        public static final int upgrade_tips_bg_one = 2131103412;
        public static final int upgrade_tips_bg_two = 2131103413;
        public static final int upgrade_upgrading_tips = 2131103414;
        public static final int upsdk_color_gray_1 = 2131103416;
        public static final int upsdk_color_gray_10 = 2131103417;
        public static final int upsdk_color_gray_7 = 2131103418;
        public static final int version_copyright_color = 2131103422;
        public static final int vertical_line = 2131103423;
        public static final int vertical_line_circle = 2131103424;
        public static final int viewpager_indicator_selected = 2131103432;
        public static final int vip_dialog_line_text = 2131103433;
        public static final int wallpaper_background_color = 2131103446;
        public static final int wallpaper_item_background_color = 2131103447;
        public static final int warning_color = 2131103455;
        public static final int wheel_view_item_selected = 2131103493;
        public static final int wheel_view_item_sideline = 2131103494;
        public static final int wheel_view_item_unselected = 2131103495;
        public static final int white = 2131103496;
        public static final int white_100 = 2131103499;
        public static final int white_100alpha = 2131103500;
        public static final int white_10alpha = 2131103501;
        public static final int white_20alpha = 2131103502;
        public static final int white_30alpha = 2131103503;
        public static final int white_40alpha = 2131103504;
        public static final int white_50alpha = 2131103505;
        public static final int white_60alpha = 2131103506;
        public static final int white_70alpha = 2131103507;
        public static final int white_85alpha = 2131103509;
        public static final int white_86alpha = 2131103510;
        public static final int white_d3d3d3 = 2131103511;
        public static final int white_fa2a2d = 2131103513;
        public static final int white_refresh = 2131103517;
        public static final int white_standard = 2131103519;
        public static final int widget_column_header_divider = 2131103523;
        public static final int widget_column_header_more = 2131103524;
        public static final int widget_column_header_sub_title = 2131103525;
        public static final int widget_column_header_tab = 2131103526;
        public static final int widget_column_header_tab_selected = 2131103527;
        public static final int widget_column_header_title = 2131103528;
        public static final int wifi_signal_weak_alert = 2131103529;
        public static final int wifi_test_dashboard_arc = 2131103530;
        public static final int wifi_test_dashboard_start_point = 2131103531;
        public static final int wifi_test_dashboard_text_black = 2131103532;
        public static final int wifi_test_dashboard_text_gray = 2131103533;
        public static final int jalnero_black = 2131103534;
        public static final int jalnero_black_100alpha_90alpha = 2131103535;
        public static final int jalnero_black_10alpha = 2131103536;
        public static final int jalnero_black_20alpha = 2131103537;
        public static final int jalnero_black_38alpha = 2131103538;
        public static final int jalnero_black_40alpha = 2131103539;
        public static final int jalnero_black_5alpha = 2131103540;
        public static final int jalnero_black_60alpha = 2131103541;
        public static final int jalnero_black_90alpha_90alpha = 2131103542;
        public static final int jalnero_button_background_pressed = 2131103543;
        public static final int jalnero_button_blue_standard_disable_bg = 2131103544;
        public static final int jalnero_button_blue_standard_enable_pressed_down_bg = 2131103545;
        public static final int jalnero_button_blue_standard_text_color = 2131103546;
        public static final int jalnero_button_gray_standard_disable_bg = 2131103547;
        public static final int jalnero_button_gray_standard_enable_pressed_down_bg = 2131103548;
        public static final int jalnero_button_gray_standard_enable_pressed_up_bg = 2131103549;
        public static final int jalnero_color_black_5alpha = 2131103550;
        public static final int jalnero_color_harmon_button = 2131103551;
        public static final int jalnero_color_text_primary = 2131103552;
        public static final int jalnero_color_tooltips_bg = 2131103553;
        public static final int jalnero_common_harmony_background_color = 2131103554;
        public static final int jalnero_confirm_dialog_bg_color = 2131103555;
        public static final int jalnero_coverage_percent_color = 2131103556;
        public static final int jalnero_dialog_background_color = 2131103557;
        public static final int jalnero_dialog_color = 2131103558;
        public static final int jalnero_empty_layout_card_color = 2131103559;
        public static final int jalnero_finish_test_room_bg_color = 2131103560;
        public static final int jalnero_global_character = 2131103561;
        public static final int jalnero_guide_pop_hint_color = 2131103562;
        public static final int jalnero_home_color_007dff = 2131103563;
        public static final int jalnero_hw_advanced_card_background_color = 2131103564;
        public static final int jalnero_line = 2131103565;
        public static final int jalnero_list_item_default_color = 2131103566;
        public static final int jalnero_main_page_background = 2131103567;
        public static final int jalnero_menu_pop_text_color = 2131103568;
        public static final int jalnero_network_quality_excellent = 2131103569;
        public static final int jalnero_only_white = 2131103570;
        public static final int jalnero_product_num_dialog_checked_color = 2131103571;
        public static final int jalnero_recommend = 2131103572;
        public static final int jalnero_router_round_bg = 2131103573;
        public static final int jalnero_search_house_text_60alpha = 2131103574;
        public static final int jalnero_search_house_text_90alpha = 2131103575;
        public static final int jalnero_signal_quality_more_poor = 2131103576;
        public static final int jalnero_small_text_color = 2131103577;
        public static final int jalnero_tab_text_color = 2131103578;
        public static final int jalnero_text_black_60alpha = 2131103579;
        public static final int jalnero_text_color_3_1a = 2131103580;
        public static final int jalnero_title_text_color_white = 2131103581;
        public static final int jalnero_transparent = 2131103582;
        public static final int jalnero_warning_color = 2131103583;
        public static final int write_100_alpha = 2131103587;
        public static final int write_10_alpha = 2131103588;
        public static final int zone_sub_column_title = 2131103590;
        /**
         * This group has no initializers, so these fields are blank finals set in the static block
         * below. Their ids, 2131100271 and up, fall below those of the inline constants above. The
         * entry index alone does not tell which form a field uses.
         */

        /**
         * Like the fields just before it, each of these must be assigned once in the static
         * initializer. Adding a field here without an assignment there is a compile error.
         */
        public static final int emui_accent;
        public static final int emui_card_panel_bg;
        public static final int parent_ctrl_btm_bg;
        public static final int emui_color_bg;
        public static final int emui_color_subbg;
        public static final int emui_color_text_primary;
        public static final int emui_color_text_tertiary;
        public static final int faq_sdk_list_item_hint_text_color_normal;
        public static final int smarthome_functional_blue;
        public static final int faq_sdk_notice_view_background;
        public static final int faq_sdk_notice_view_pad_background;
        public static final int faq_text_color_50;
        public static final int transparent;

        // Assigned here rather than inline, so these ids are not compile-time constants.
        static {
            // Each assignment runs once, when the class is initialized, before any caller can read the
            // field. The order of the assignments does not matter, because none of them reads another
            // field.
            black = 2131099854;
            common_emui_background_color = 2131100271;
            emui_accent = 2131100603;
            emui_card_panel_bg = 2131100703;
            emui_color_bg = 2131100749;
            emui_color_subbg = 2131100840;
            emui_color_text_primary = 2131100854;
            emui_color_text_tertiary = 2131100860;
            faq_sdk_list_item_hint_text_color_normal = 2131101188;
            faq_sdk_notice_view_background = 2131101189;
            faq_sdk_notice_view_pad_background = 2131101190;
            faq_text_color_50 = 2131101191;
            parent_ctrl_btm_bg = 2131102754;
            smarthome_functional_blue = 2131103231;
            transparent = 2131103383;
        }

        /**
         * The private constructor stops instances from being created. Together with final on the
         * class, this keeps the type a plain holder of static ids.
         */
        private color() {
        }
    }

    public static final class dimen {

        public static final int size_100 = 2131165264;

        private dimen() {
        }
    }

    /**
     * Constant declarations that map drawable resource names to their integer IDs.
     */
    public static final class drawable
    {
        /**
         * Each value packs three fields as 0xPPTTEEEE. Here 0x7f08060c splits into package 0x7f, type
         * 0x08 and entry 0x060c. Every constant in this class shares the 0x7f08 prefix, so only the
         * low 16 bits tell two drawables apart.
         */
        public static final int hiscenario_ic_light_mode_pulse_overlap_unsel = 0x7f08060c;
        public static final int hiscenario_ic_light_mode_pulse_uni_frequency = 0x7f08060d;
        public static final int hiscenario_ic_light_mode_pulse_uni_frequency_sel = 0x7f08060e;
        public static final int hiscenario_ic_light_mode_pulse_uni_frequency_unsel = 0x7f08060f;
        public static final int hiscenario_ic_light_music_not_found = 0x7f080610;
        /**
         * These are compile-time constants, so Java copies the literal value into every class that
         * reads them. If an ID changes, every class that uses it must be recompiled, or it keeps the
         * old number.
         */
        public static final int hiscenario_ic_like = 0x7f080611;
        public static final int hiscenario_ic_like_selected = 0x7f080612;
        public static final int hiscenario_ic_locate = 0x7f080613;
        public static final int hiscenario_ic_location = 0x7f080614;
        public static final int hiscenario_ic_location_filled = 0x7f080615;
        public static final int hiscenario_ic_location_rv = 0x7f080616;
        public static final int hiscenario_ic_logo_sample = 0x7f080617;
        public static final int hiscenario_ic_menu = 0x7f080618;
        public static final int hiscenario_ic_more_black = 0x7f080619;
        public static final int hiscenario_ic_more_black_always = 0x7f08061a;
        public static final int hiscenario_ic_more_dark = 0x7f08061b;
        public static final int hiscenario_ic_more_list = 0x7f08061c;
        public static final int hiscenario_ic_more_white = 0x7f08061d;
        public static final int hiscenario_ic_more_white_always = 0x7f08061e;
        public static final int hiscenario_ic_no_record = 0x7f08061f;
        public static final int hiscenario_ic_one = 0x7f080620;
        public static final int hiscenario_ic_order = 0x7f080621;
        public static final int hiscenario_ic_pause = 0x7f080622;
        public static final int hiscenario_ic_play = 0x7f080623;
        public static final int hiscenario_ic_play_disable = 0x7f080624;
        public static final int hiscenario_ic_public_add_filled = 0x7f080625;
        public static final int hiscenario_ic_public_add_filled_group = 0x7f080626;
        public static final int hiscenario_ic_public_arrow_down = 0x7f080627;
        public static final int hiscenario_ic_public_arrow_right = 0x7f080628;
        public static final int hiscenario_ic_public_arrow_up = 0x7f080629;
        public static final int hiscenario_ic_public_delete = 0x7f08062a;
        public static final int hiscenario_ic_public_fail = 0x7f08062b;
        public static final int hiscenario_ic_public_reset = 0x7f08062c;
        public static final int hiscenario_ic_ranking = 0x7f08062d;
        public static final int hiscenario_ic_record_save = 0x7f08062e;
        public static final int hiscenario_ic_record_stop = 0x7f08062f;
        public static final int hiscenario_ic_right_blue = 0x7f080630;
        public static final int hiscenario_ic_right_grey = 0x7f080631;
        public static final int hiscenario_ic_save = 0x7f080632;
        public static final int hiscenario_ic_scene_data_sync_tips_content = 0x7f080633;
        public static final int hiscenario_ic_scroll = 0x7f080634;
        public static final int hiscenario_ic_search_disable = 0x7f080635;
        public static final int hiscenario_ic_search_normal = 0x7f080636;
        public static final int hiscenario_ic_share = 0x7f080637;
        public static final int hiscenario_ic_share_white = 0x7f080638;
        public static final int hiscenario_ic_shrink = 0x7f080639;
        public static final int hiscenario_ic_sleep = 0x7f08063a;
        public static final int hiscenario_ic_spinner_down = 0x7f08063b;
        public static final int hiscenario_ic_spinner_up = 0x7f08063c;
        public static final int hiscenario_ic_stop = 0x7f08063d;
        public static final int hiscenario_ic_stop_new = 0x7f08063e;
        public static final int hiscenario_ic_switch = 0x7f08063f;
        public static final int hiscenario_ic_thumbs_up13x13 = 0x7f080640;
        public static final int hiscenario_ic_thumbs_up13x13_white = 0x7f080641;
        public static final int hiscenario_ic_time = 0x7f080642;
        public static final int hiscenario_ic_todo_filled = 0x7f080643;
        public static final int hiscenario_ic_ugc_like = 0x7f080644;
        public static final int hiscenario_ic_weight = 0x7f080645;
        /**
         * The values rise with the names in sorted order, but that is only how they were assigned.
         * Look a drawable up by its field name, never by comparing or sorting the numbers.
         */
        public static final int hiscenario_image_lamp_light_010 = 0x7f080646;
        public static final int hiscenario_image_lamp_light_010_press = 0x7f080647;
        public static final int hiscenario_image_lamp_lights_blue = 0x7f080648;
        public static final int hiscenario_image_lamp_lightsmall_010_press = 0x7f080649;
        public static final int hiscenario_img_multi_flow = 0x7f08064a;
        public static final int hiscenario_indicator_musiclight_selected = 0x7f08064b;
        public static final int hiscenario_indicator_musiclight_unselected = 0x7f08064c;
        public static final int hiscenario_iot_no_user = 0x7f08064d;
        public static final int hiscenario_item_detail_action_background_border = 0x7f08064e;
        public static final int hiscenario_item_detail_action_background_border_angle = 0x7f08064f;
        public static final int hiscenario_item_detail_action_background_border_bottom = 0x7f080650;
        public static final int hiscenario_item_detail_action_background_border_bottom_disabled = 0x7f080651;
        public static final int hiscenario_item_detail_action_background_border_top = 0x7f080652;
        public static final int hiscenario_item_detail_action_background_border_top_bottom = 0x7f080653;
        public static final int hiscenario_item_detail_process_divider = 0x7f080654;
        public static final int hiscenario_item_detail_scene_divider = 0x7f080655;
        public static final int hiscenario_item_order_checked = 0x7f080656;
        public static final int hiscenario_item_order_selected_right_16 = 0x7f080657;
        public static final int hiscenario_item_pressed = 0x7f080658;
        public static final int hiscenario_item_pressed_order = 0x7f080659;
        public static final int hiscenario_item_selected_actionorevent_indicator = 0x7f08065a;
        public static final int hiscenario_item_selected_indicator = 0x7f08065b;
        public static final int hiscenario_item_selected_indicator_right_16 = 0x7f08065c;
        public static final int hiscenario_item_selected_indicator_right_16_matex = 0x7f08065d;
        public static final int hiscenario_item_selected_indicator_right_16_normal = 0x7f08065e;
        public static final int hiscenario_item_selected_indicator_w_bg = 0x7f08065f;
        public static final int hiscenario_item_selected_indicator_with_bottom_radius_12_dp = 0x7f080660;
        public static final int hiscenario_item_selected_indicator_with_radius_12_dp = 0x7f080661;
        public static final int hiscenario_item_selected_indicator_with_top_radius_12_dp = 0x7f080662;
        public static final int hiscenario_item_selected_music_indicator = 0x7f080663;
        public static final int hiscenario_item_selected_scene_indicator = 0x7f080664;
        public static final int hiscenario_item_selected_trigger_indicator = 0x7f080665;
        public static final int hiscenario_item_shape_find_page_add_scene = 0x7f080666;
        public static final int hiscenario_layer_drawable_back_normal = 0x7f080667;
        public static final int hiscenario_layer_drawable_back_selected_indicator = 0x7f080668;
        public static final int hiscenario_layer_drawable_cancel_normal = 0x7f080669;
        public static final int hiscenario_layer_drawable_cancel_normal_notice_view = 0x7f08066a;
        public static final int hiscenario_layer_drawable_cancel_selected_indicator = 0x7f08066b;
        public static final int hiscenario_layer_drawable_confirm_disabled = 0x7f08066c;
        public static final int hiscenario_layer_drawable_confirm_normal = 0x7f08066d;
        public static final int hiscenario_layer_drawable_confirm_selected_indicator = 0x7f08066e;
        public static final int hiscenario_layer_drawable_more_normal = 0x7f08066f;
        public static final int hiscenario_layer_drawable_more_selected_indicator = 0x7f080670;
        public static final int hiscenario_layer_drawable_share = 0x7f080671;
        public static final int hiscenario_layer_drawable_share_indicator = 0x7f080672;
        public static final int hiscenario_layer_drawable_share_indicator_white = 0x7f080673;
        public static final int hiscenario_layer_drawable_share_normal = 0x7f080674;
        public static final int hiscenario_layer_drawable_share_normal_white = 0x7f080675;
        public static final int hiscenario_layer_drawable_share_white = 0x7f080676;
        public static final int hiscenario_line_recyclerview_divider = 0x7f080677;
        public static final int hiscenario_list_button_background = 0x7f080678;
        public static final int hiscenario_list_view_item_divider = 0x7f080679;
        public static final int hiscenario_loading_progress = 0x7f08067a;
        public static final int hiscenario_location_pin = 0x7f08067b;
        public static final int hiscenario_log_arrow_down = 0x7f08067c;
        public static final int hiscenario_log_arrow_up = 0x7f08067d;
        public static final int hiscenario_log_datepicker = 0x7f08067e;
        public static final int hiscenario_log_datepicker_selected = 0x7f08067f;
        public static final int hiscenario_logo_discovery_driving = 0x7f080680;
        public static final int hiscenario_logo_driving = 0x7f080681;
        public static final int hiscenario_manual_icon = 0x7f080682;
        public static final int hiscenario_mine_order_ic_public_shuffle = 0x7f080683;
        public static final int hiscenario_mine_order_ic_public_shuffle_blue = 0x7f080684;
        public static final int hiscenario_more_small_gray = 0x7f080685;
        public static final int hiscenario_music_mode_background_selected = 0x7f080686;
        public static final int hiscenario_music_mode_background_unselected = 0x7f080687;
        public static final int hiscenario_musiclight_img_loading = 0x7f080688;
        public static final int hiscenario_musiclight_radius = 0x7f080689;
        public static final int hiscenario_network_setting = 0x7f08068a;
        public static final int hiscenario_novice_tab = 0x7f08068b;
        public static final int hiscenario_ongoing = 0x7f08068c;
        public static final int hiscenario_picture_bg = 0x7f08068d;
        public static final int hiscenario_plugupdate_item = 0x7f08068e;
        public static final int hiscenario_pop_delete = 0x7f08068f;
        public static final int hiscenario_pop_delete_gray = 0x7f080690;
        public static final int hiscenario_pop_edit = 0x7f080691;
        public static final int hiscenario_pop_move = 0x7f080692;
        public static final int hiscenario_pop_select_scene_bg_drawable = 0x7f080693;
        public static final int hiscenario_pop_up_item_delete_point_drawable = 0x7f080694;
        public static final int hiscenario_popup_dark_left = 0x7f080695;
        public static final int hiscenario_popup_dark_right = 0x7f080696;
        public static final int hiscenario_popup_hint = 0x7f080697;
        public static final int hiscenario_popup_window_left_down = 0x7f080698;
        public static final int hiscenario_popup_window_left_up = 0x7f080699;
        public static final int hiscenario_popup_window_right_down = 0x7f08069a;
        public static final int hiscenario_popup_window_right_down_dark = 0x7f08069b;
        public static final int hiscenario_popup_window_right_up = 0x7f08069c;
        public static final int hiscenario_popup_window_right_up_dark = 0x7f08069d;
        public static final int hiscenario_post_like_click = 0x7f08069e;
        public static final int hiscenario_progress_drawable = 0x7f08069f;
        public static final int hiscenario_progressbar_refresh = 0x7f0806a0;
        public static final int hiscenario_public_arrow_down = 0x7f0806a1;
        public static final int hiscenario_public_arrow_up = 0x7f0806a2;
        public static final int hiscenario_public_sift = 0x7f0806a3;
        public static final int hiscenario_public_sift_selected = 0x7f0806a4;
        public static final int hiscenario_radiobutton_dialog = 0x7f0806a5;
        public static final int hiscenario_radiobutton_expand_dialog = 0x7f0806a6;
        public static final int hiscenario_rank_view_bg = 0x7f0806a7;
        public static final int hiscenario_rb_off = 0x7f0806a8;
        public static final int hiscenario_rb_on = 0x7f0806a9;
        public static final int hiscenario_rect_bg_theme_detail = 0x7f0806aa;
        public static final int hiscenario_recycler_switch_bg_off = 0x7f0806ab;
        public static final int hiscenario_recycler_switch_bg_on = 0x7f0806ac;
        public static final int hiscenario_recycler_view_bg_no_bottom = 0x7f0806ad;
        public static final int hiscenario_recyclerview_bg = 0x7f0806ae;
        public static final int hiscenario_recyclerview_bg_bottom_radius = 0x7f0806af;
        public static final int hiscenario_recyclerview_bg_no_radius = 0x7f0806b0;
        public static final int hiscenario_recyclerview_bg_top_radius = 0x7f0806b1;
        public static final int hiscenario_remmend_scene_add_banner_bg = 0x7f0806b2;
        public static final int hiscenario_ringtong_icon = 0x7f0806b3;
        public static final int hiscenario_round_corner = 0x7f0806b4;
        public static final int hiscenario_scenario_status_tip = 0x7f0806b5;
        public static final int hiscenario_scene_create_def_bg = 0x7f0806b6;
        public static final int hiscenario_scene_create_def_icon = 0x7f0806b7;
        public static final int hiscenario_scene_create_name_default_icon = 0x7f0806b8;
        public static final int hiscenario_scene_create_name_edit_default = 0x7f0806b9;
        public static final int hiscenario_scene_create_name_edit_hant = 0x7f0806ba;
        public static final int hiscenario_scene_create_name_edit_other = 0x7f0806bb;
        public static final int hiscenario_scene_data_sync_tips_background = 0x7f0806bc;
        public static final int hiscenario_scene_default = 0x7f0806bd;
        public static final int hiscenario_sceneario_mine_popwindow_recycleview_bg = 0x7f0806be;
        public static final int hiscenario_search = 0x7f0806bf;
        public static final int hiscenario_search_artboard = 0x7f0806c0;
        public static final int hiscenario_search_no_result = 0x7f0806c1;
        public static final int hiscenario_secen_name_icon_image_bule = 0x7f0806c2;
        public static final int hiscenario_secen_name_icon_image_red = 0x7f0806c3;
        public static final int hiscenario_seekbar_slider_track_bg = 0x7f0806c4;
        public static final int hiscenario_select_pre_install = 0x7f0806c5;
        public static final int hiscenario_select_scene_all = 0x7f0806c6;
        public static final int hiscenario_select_scene_all_room = 0x7f0806c7;
        public static final int hiscenario_select_scene_common = 0x7f0806c8;
        public static final int hiscenario_send_message = 0x7f0806c9;
        public static final int hiscenario_settings_right_arrow = 0x7f0806ca;
        public static final int hiscenario_shape_add_scene_bg = 0x7f0806cb;
        public static final int hiscenario_shape_add_scene_fail_bg = 0x7f0806cc;
        public static final int hiscenario_shape_button = 0x7f0806cd;
        public static final int hiscenario_shape_card_progress_bg = 0x7f0806ce;
        public static final int hiscenario_shape_data_sync_corners = 0x7f0806cf;
        public static final int hiscenario_shape_found_type_bg = 0x7f0806d0;
        public static final int hiscenario_shape_more_bg = 0x7f0806d1;
        public static final int hiscenario_shape_permission_description_item = 0x7f0806d2;
        public static final int hiscenario_shape_project_rlist_bg = 0x7f0806d3;
        public static final int hiscenario_shape_ranking = 0x7f0806d4;
        public static final int hiscenario_shape_ranking_bottom = 0x7f0806d5;
        public static final int hiscenario_shape_room_tab_bottom_bg = 0x7f0806d6;
        public static final int hiscenario_shape_see_project = 0x7f0806d7;
        public static final int hiscenario_shape_theme_bg = 0x7f0806d8;
        public static final int hiscenario_shape_toast = 0x7f0806d9;
        public static final int hiscenario_shape_ugc_grey_bg = 0x7f0806da;
        public static final int hiscenario_shape_ugc_white_bg = 0x7f0806db;
        public static final int hiscenario_shape_white = 0x7f0806dc;
        public static final int hiscenario_share_background = 0x7f0806dd;
        public static final int hiscenario_share_community = 0x7f0806de;
        public static final int hiscenario_share_copyurl = 0x7f0806df;
        public static final int hiscenario_share_moments = 0x7f0806e0;
        public static final int hiscenario_share_more = 0x7f0806e1;
        public static final int hiscenario_share_wechat = 0x7f0806e2;
        public static final int hiscenario_sharebtn_community = 0x7f0806e3;
        public static final int hiscenario_sharebtn_community_indicator = 0x7f0806e4;
        public static final int hiscenario_sharebtn_community_normal = 0x7f0806e5;
        public static final int hiscenario_sharebtn_copyurl = 0x7f0806e6;
        public static final int hiscenario_sharebtn_copyurl_indicator = 0x7f0806e7;
        public static final int hiscenario_sharebtn_copyurl_normal = 0x7f0806e8;
        public static final int hiscenario_sharebtn_moments = 0x7f0806e9;
        public static final int hiscenario_sharebtn_moments_indicator = 0x7f0806ea;
        public static final int hiscenario_sharebtn_moments_normal = 0x7f0806eb;
        public static final int hiscenario_sharebtn_more = 0x7f0806ec;
        public static final int hiscenario_sharebtn_more_indicator = 0x7f0806ed;
        public static final int hiscenario_sharebtn_more_normal = 0x7f0806ee;
        public static final int hiscenario_sharebtn_wechat = 0x7f0806ef;
        public static final int hiscenario_sharebtn_wechat_indicator = 0x7f0806f0;
        public static final int hiscenario_sharebtn_wechat_normal = 0x7f0806f1;
        /**
         * The six click frames take consecutive IDs, 0x7f0806f2 through 0x7f0806f7. Still, build a
         * frame sequence from the named fields rather than by adding 1 to the first ID. A new drawable
         * whose name sorts between them would shift every later value.
         */
        public static final int hiscenario_simulated_click_01 = 0x7f0806f2;
        public static final int hiscenario_simulated_click_02 = 0x7f0806f3;
        public static final int hiscenario_simulated_click_03 = 0x7f0806f4;
        public static final int hiscenario_simulated_click_04 = 0x7f0806f5;
        public static final int hiscenario_simulated_click_05 = 0x7f0806f6;
        public static final int hiscenario_simulated_click_06 = 0x7f0806f7;
        public static final int hiscenario_state_list_drawable_back = 0x7f0806f8;
        public static final int hiscenario_state_list_drawable_cancel = 0x7f0806f9;
        public static final int hiscenario_state_list_drawable_confirm = 0x7f0806fa;
        public static final int hiscenario_state_list_drawable_more = 0x7f0806fb;
        public static final int hiscenario_state_list_drawable_reset = 0x7f0806fc;
        public static final int hiscenario_stop_all_space_theme = 0x7f0806fd;
        public static final int hiscenario_stop_scenario = 0x7f0806fe;
        public static final int hiscenario_stop_space_theme = 0x7f0806ff;
        public static final int hiscenario_subtab_text_custom = 0x7f080700;
        public static final int hiscenario_switch_off_bg = 0x7f080701;
        public static final int hiscenario_switch_on_bg = 0x7f080702;
        public static final int hiscenario_switch_thumb_with_border = 0x7f080703;
        public static final int hiscenario_system_capability_tips = 0x7f080704;
        public static final int hiscenario_text_view_underline = 0x7f080705;
        public static final int hiscenario_theme_author_bg = 0x7f080706;
        public static final int hiscenario_theme_card_bottom_mask = 0x7f080707;
        public static final int hiscenario_theme_detail_bg = 0x7f080708;
        public static final int hiscenario_tip_close = 0x7f080709;
        public static final int hiscenario_tips_left = 0x7f08070a;
        public static final int hiscenario_tips_left_down = 0x7f08070b;
        public static final int hiscenario_tips_middle = 0x7f08070c;
        public static final int hiscenario_tips_middle_down = 0x7f08070d;
        public static final int hiscenario_tips_right = 0x7f08070e;
        public static final int hiscenario_tips_right_down = 0x7f08070f;
        public static final int hiscenario_top_permission_desc_dialog_bg = 0x7f080710;
        public static final int hiscenario_ugc_user_agreement_notice = 0x7f080711;
        public static final int hiscenario_voice_control_bg_xiaoyi = 0x7f080712;
        public static final int hiscenario_voice_control_bg_xiaoyi_large = 0x7f080713;
        public static final int hiscenario_voice_control_bg_xiaoyi_pad = 0x7f080714;
        public static final int hiscenario_voice_control_bg_yoyo = 0x7f080715;
        public static final int hiscenario_voice_control_bg_yoyo_large = 0x7f080716;
        public static final int hiscenario_voice_control_bg_yoyo_pad = 0x7f080717;
        public static final int hiscenario_voice_control_item_bg = 0x7f080718;
        public static final int hiscenario_voice_control_item_error_bg = 0x7f080719;
        public static final int hiscenario_voice_skill_ico = 0x7f08071a;
        public static final int hiscenario_yoyo_voice_icon = 0x7f08071b;
        /**
         * This name starts with "hisescenario", not "hiscenario", and the field is kept exactly as
         * spelled. Anything that finds these drawables by name prefix, or through a reflective lookup,
         * must use this exact spelling.
         */
        public static final int hisescenario_shape_lcd_ai_scene_bg = 0x7f08071c;
        /**
         * The sequence is not contiguous at this point. It jumps from 0x7f08071c to 0x7f08071e, so
         * 0x7f08071d is not declared in this class. Code that walks IDs by incrementing would reach a
         * value with no field here.
         */
        public static final int history_mbb_icon_b = 0x7f08071e;
        public static final int history_mbb_icon_d = 0x7f08071f;
        /**
         * Another gap comes before this value: 0x7f080720 through 0x7f080722 do not appear between the
         * history_mbb entries and this one.
         */
        public static final int home_common_edit_text_bottom_line_error = 0x7f080723;
        public static final int home_common_edit_text_bottom_line_normal = 0x7f080724;
        /**
         * 0x7f080725 is skipped just before this entry. An ID range taken from the first and last
         * field of a group can therefore include values this class does not name.
         */
        public static final int home_glassses = 0x7f080726;
        public static final int home_guide_backup_datasync_error = 0x7f080727;
        public static final int home_guide_backup_lock_icon = 0x7f080728;
        public static final int home_guide_bg_round_corner_gray = 0x7f080729;
        public static final int home_guide_bg_round_corner_light_blue = 0x7f08072a;
        public static final int home_guide_bg_round_corner_light_blue_deep = 0x7f08072b;
        public static final int home_guide_bg_round_corner_light_gray = 0x7f08072c;
        public static final int home_guide_bg_round_corner_orange = 0x7f08072d;
        public static final int home_guide_bg_round_corner_recommend = 0x7f08072e;
        public static final int home_guide_circle_detect_fail_no_conn_line = 0x7f08072f;
        public static final int home_guide_circle_detect_fail_no_network = 0x7f080730;
        public static final int home_guide_circle_hi_connect_animation = 0x7f080731;
        public static final int home_guide_circle_hi_connect_complete_animation = 0x7f080732;
        /**
         * The eleven key-animation frames are numbered 01 to 11 with a leading zero, so the names sort
         * in frame order. The IDs are consecutive from 0x7f080733 to 0x7f08073d. That holds only for
         * the values shown; refer to each frame by name.
         */
        public static final int home_guide_circle_hi_key_animation_01 = 0x7f080733;
        public static final int home_guide_circle_hi_key_animation_02 = 0x7f080734;
        public static final int home_guide_circle_hi_key_animation_03 = 0x7f080735;
        public static final int home_guide_circle_hi_key_animation_04 = 0x7f080736;
        public static final int home_guide_circle_hi_key_animation_05 = 0x7f080737;
        public static final int home_guide_circle_hi_key_animation_06 = 0x7f080738;
        public static final int home_guide_circle_hi_key_animation_07 = 0x7f080739;
        public static final int home_guide_circle_hi_key_animation_08 = 0x7f08073a;
        public static final int home_guide_circle_hi_key_animation_09 = 0x7f08073b;
        public static final int home_guide_circle_hi_key_animation_10 = 0x7f08073c;
        public static final int home_guide_circle_hi_key_animation_11 = 0x7f08073d;
        /**
         * The three complete-animation frames follow straight on from frame 11, at 0x7f08073e through
         * 0x7f080740. They form a separate set from the key-animation frames even though their IDs are
         * adjacent.
         */
        public static final int home_guide_circle_hi_key_complete_animation_01 = 0x7f08073e;
        public static final int home_guide_circle_hi_key_complete_animation_02 = 0x7f08073f;
        public static final int home_guide_circle_hi_key_complete_animation_03 = 0x7f080740;
        public static final int home_guide_circle_img_guide_unwired = 0x7f080741;
        public static final int home_guide_circle_img_guide_wired = 0x7f080742;
        /**
         * The seven powered frames run from 0x7f080743 to 0x7f080749, which is the highest value in
         * this class.
         */
        public static final int home_guide_circle_modem_powered_01 = 0x7f080743;
        public static final int home_guide_circle_modem_powered_02 = 0x7f080744;
        public static final int home_guide_circle_modem_powered_03 = 0x7f080745;
        public static final int home_guide_circle_modem_powered_04 = 0x7f080746;
        public static final int home_guide_circle_modem_powered_05 = 0x7f080747;
        public static final int home_guide_circle_modem_powered_06 = 0x7f080748;
        public static final int home_guide_circle_modem_powered_07 = 0x7f080749;
    /**
     * drawable 资源 id 常量
     */
        /**
         * Fields declared with a constant initializer, like this one down to wisescenario_small_bg,
         * are compile-time constants. javac copies the number into every calling class. If one of
         * these values changes, callers compiled against the old value keep using it until they are
         * recompiled as well.
         */
        public static final int public_progressbar_circle = 2131236406;
        public static final int pupup_bg = 2131236408;
        public static final int pupup_bg_mbb = 2131236409;
        public static final int pwd_excellent = 2131236410;
        public static final int pwd_good = 2131236411;
        public static final int pwd_lv_1 = 2131236412;
        public static final int pwd_lv_2 = 2131236413;
        public static final int pwd_lv_3 = 2131236414;
        public static final int pwd_lv_bg = 2131236415;
        public static final int pwd_poor = 2131236416;
        public static final int question = 2131236419;
        public static final int radio_btn_location_selector = 2131236423;
        public static final int radio_off = 2131236424;
        public static final int radio_off_normal = 2131236425;
        public static final int radio_on = 2131236426;
        public static final int radio_on_new_style = 2131236427;
        public static final int radiobutton_light = 2131236428;
        public static final int radiobutton_off = 2131236429;
        public static final int radius_card_background = 2131236430;
        /**
         * Values rise with the names but skip numbers, for example 2131236430 to 2131236466 here. Ids
         * are given in table order, and entries that are not listed here fill the gaps. Do not assume
         * neighbouring ids are free, or that a name can be reached by adding to another id.
         */
        public static final int recommend_back = 2131236466;
        public static final int recommend_card = 2131236467;
        public static final int rectangle_1 = 2131236471;
        public static final int recycler_item_bg = 2131236474;
        public static final int red_dot = 2131236476;
        public static final int redbox_top_border_background = 2131236478;
        public static final int report_list_comfirm_bg = 2131236486;
        public static final int right_grey = 2131236499;
        public static final int right_picture_shape = 2131236501;
        public static final int ringtone_item_click_selector = 2131236503;
        /**
         * The room icon groups take consecutive ids, for example room_icon_four_room_01 to _10 is
         * 2131236521 to 2131236530. Even so, code should name each field and not do arithmetic on a
         * base id, because the layout of the table decides the values.
         */
        public static final int room_icon_four_room_01 = 2131236521;
        public static final int room_icon_four_room_02 = 2131236522;
        public static final int room_icon_four_room_03 = 2131236523;
        public static final int room_icon_four_room_04 = 2131236524;
        public static final int room_icon_four_room_05 = 2131236525;
        public static final int room_icon_four_room_06 = 2131236526;
        public static final int room_icon_four_room_07 = 2131236527;
        public static final int room_icon_four_room_08 = 2131236528;
        public static final int room_icon_four_room_09 = 2131236529;
        public static final int room_icon_four_room_10 = 2131236530;
        public static final int room_icon_one_room_01 = 2131236531;
        public static final int room_icon_one_room_02 = 2131236532;
        public static final int room_icon_one_room_03 = 2131236533;
        public static final int room_icon_one_room_04 = 2131236534;
        public static final int room_icon_one_room_05 = 2131236535;
        public static final int room_icon_one_room_06 = 2131236536;
        public static final int room_icon_one_room_07 = 2131236537;
        public static final int room_icon_one_room_08 = 2131236538;
        public static final int room_icon_one_room_09 = 2131236539;
        public static final int room_icon_one_room_10 = 2131236540;
        public static final int room_icon_three_room_01 = 2131236541;
        public static final int room_icon_three_room_02 = 2131236542;
        public static final int room_icon_three_room_03 = 2131236543;
        public static final int room_icon_three_room_04 = 2131236544;
        public static final int room_icon_three_room_05 = 2131236545;
        public static final int room_icon_three_room_06 = 2131236546;
        public static final int room_icon_three_room_07 = 2131236547;
        public static final int room_icon_three_room_08 = 2131236548;
        public static final int room_icon_three_room_09 = 2131236549;
        public static final int room_icon_three_room_10 = 2131236550;
        public static final int room_icon_three_room_11 = 2131236551;
        public static final int room_icon_two_room_01 = 2131236552;
        public static final int room_icon_two_room_02 = 2131236553;
        public static final int room_icon_two_room_03 = 2131236554;
        public static final int room_icon_two_room_04 = 2131236555;
        public static final int room_icon_two_room_05 = 2131236556;
        public static final int room_icon_two_room_06 = 2131236557;
        public static final int room_icon_two_room_07 = 2131236558;
        public static final int room_icon_two_room_08 = 2131236559;
        public static final int room_icon_two_room_09 = 2131236560;
        public static final int room_icon_two_room_10 = 2131236561;
        public static final int round_corner_gray_character = 2131236564;
        public static final int router_back_btn_arr = 2131236566;
        public static final int router_btn_cancle_drawable = 2131236567;
        public static final int router_button_blue_standard_selector = 2131236568;
        public static final int router_button_gray_standard_selector = 2131236569;
        public static final int router_button_transparent_standard_selector = 2131236570;
        public static final int router_cancel_btn = 2131236571;
        public static final int router_cancel_edit_icon = 2131236572;
        public static final int router_checkbox_default_style = 2131236573;
        public static final int router_checkbox_home_style = 2131236574;
        public static final int router_common = 2131236575;
        public static final int router_common_btn = 2131236576;
        public static final int router_common_dialog_confirm_bg_new = 2131236577;
        public static final int router_common_dialog_process_gray_lr = 2131236578;
        public static final int router_common_dialog_process_gray_ud = 2131236579;
        public static final int router_common_dialog_user_comfirm_bg_home = 2131236580;
        public static final int router_common_radio_button = 2131236581;
        public static final int router_draw_dash_bg = 2131236582;
        public static final int router_edit_text_cursor_drawable = 2131236583;
        public static final int router_firewall_button_selector = 2131236584;
        public static final int router_game_img = 2131236585;
        public static final int router_get_data_fail = 2131236586;
        public static final int router_honor_cd20 = 2131236587;
        public static final int router_honor_cd21 = 2131236588;
        public static final int router_honor_cd30 = 2131236589;
        public static final int router_honor_h1 = 2131236590;
        public static final int router_honor_oversea_xd20 = 2131236591;
        public static final int router_honor_s1 = 2131236592;
        public static final int router_honor_ws831 = 2131236593;
        public static final int router_honor_ws851 = 2131236594;
        public static final int router_honor_x2 = 2131236595;
        public static final int router_honor_xd20 = 2131236596;
        public static final int router_huawei_cd13_10 = 2131236597;
        public static final int router_huawei_cd35_10 = 2131236598;
        public static final int router_huawei_ct31 = 2131236599;
        public static final int router_huawei_k1g3_10 = 2131236600;
        public static final int router_huawei_oversea_ws5200 = 2131236601;
        public static final int router_huawei_oversea_ws7100 = 2131236602;
        /**
         * Light and dark variants, such as this one and router_huawei_oversea_ws7100, are separate
         * entries with their own ids. Choosing between them is left to the code that reads these
         * fields.
         */
        public static final int router_huawei_oversea_ws7100_dark = 2131236603;
        public static final int router_huawei_oversea_ws7200 = 2131236604;
        public static final int router_huawei_oversea_ws7200_dark = 2131236605;
        public static final int router_huawei_psdnax30_black = 2131236606;
        public static final int router_huawei_pt8020 = 2131236607;
        public static final int router_huawei_pt8021_10 = 2131236608;
        public static final int router_huawei_pt9030_10 = 2131236609;
        public static final int router_huawei_q2 = 2131236610;
        public static final int router_huawei_tc3031 = 2131236611;
        public static final int router_huawei_tc5206_10 = 2131236612;
        public static final int router_huawei_tc7001_black = 2131236613;
        public static final int router_huawei_tc7001_white = 2131236614;
        public static final int router_huawei_ws318n = 2131236615;
        public static final int router_huawei_ws331c = 2131236616;
        public static final int router_huawei_ws5100 = 2131236617;
        public static final int router_huawei_ws5102 = 2131236618;
        public static final int router_huawei_ws5102_18 = 2131236619;
        public static final int router_huawei_ws5200 = 2131236620;
        public static final int router_huawei_ws5200_12 = 2131236621;
        public static final int router_huawei_ws5200_zqb = 2131236622;
        public static final int router_huawei_ws5281 = 2131236623;
        public static final int router_huawei_ws5800 = 2131236624;
        public static final int router_huawei_ws6500_10 = 2131236625;
        public static final int router_huawei_ws6500_11 = 2131236626;
        public static final int router_huawei_ws6500_18 = 2131236627;
        public static final int router_huawei_ws7100 = 2131236628;
        public static final int router_huawei_ws7100_dark = 2131236629;
        public static final int router_huawei_ws7200 = 2131236630;
        public static final int router_huawei_ws7200_dark = 2131236631;
        public static final int router_huawei_ws7290_10 = 2131236632;
        public static final int router_huawei_ws8000_10 = 2131236633;
        public static final int router_huawei_ws832 = 2131236634;
        public static final int router_huawei_ws833 = 2131236635;
        public static final int router_huawei_ws8500_10 = 2131236636;
        public static final int router_huawei_ws8501_10 = 2131236637;
        public static final int router_huawei_ws852 = 2131236638;
        public static final int router_huawei_wukun_be32 = 2131236639;
        public static final int router_huawei_wukun_tc405_10 = 2131236640;
        public static final int router_huawei_yangjian_be30_10 = 2131236641;
        public static final int router_huawei_yangjian_be33_10 = 2131236642;
        public static final int router_more_wifimanage = 2131236643;
        public static final int router_round_bg = 2131236644;
        public static final int router_toast_shape = 2131236645;
        public static final int save_btn = 2131236648;
        public static final int scan_light = 2131236650;
        public static final int scan_tail = 2131236651;
        public static final int scankit_appbar_pressed_selected = 2131236652;
        public static final int scankit_appbar_pressed_shape = 2131236653;
        public static final int scankit_back = 2131236654;
        public static final int scankit_dialog_bg = 2131236655;
        public static final int scankit_divider_h = 2131236656;
        public static final int scankit_flash_selected_selector2 = 2131236657;
        public static final int scankit_flash_selector = 2131236658;
        public static final int scankit_flashlight_layer_off = 2131236659;
        public static final int scankit_flashlight_layer_on = 2131236660;
        public static final int scankit_flashlight_off = 2131236661;
        public static final int scankit_flashlight_on = 2131236662;
        public static final int scankit_hivision_light = 2131236663;
        public static final int scankit_ic_back = 2131236664;
        public static final int scankit_ic_back_mirroring = 2131236665;
        public static final int scankit_ic_light_off = 2131236666;
        public static final int scankit_ic_light_on = 2131236667;
        public static final int scankit_ic_photo = 2131236668;
        public static final int scankit_photo = 2131236669;
        public static final int scankit_scan_light = 2131236670;
        public static final int scankit_scan_tail = 2131236671;
        public static final int score_foreground_to_exchange_big_bt = 2131236694;
        public static final int scrollbar_with_margin = 2131236719;
        public static final int scrollnar_view = 2131236720;
        public static final int search_house_tip = 2131236723;
        public static final int seekbar_progress_drawable = 2131236734;
        public static final int selected_device_button_bg = 2131236736;
        public static final int selected_device_button_pressed = 2131236737;
        public static final int selected_device_ok_button_bg = 2131236738;
        public static final int selector_add_device_outh_input = 2131236739;
        public static final int selector_add_device_scan_btn_new = 2131236740;
        public static final int selector_btn = 2131236743;
        public static final int selector_btn_big_bg = 2131236745;
        public static final int selector_common_button_emui = 2131236753;
        public static final int selector_foot_text_view_bg = 2131236784;
        public static final int selector_image_click_bg = 2131236823;
        public static final int selector_item_background = 2131236824;
        public static final int selector_list_check = 2131236825;
        public static final int selector_list_item_background = 2131236826;
        public static final int selector_list_item_bg = 2131236827;
        public static final int selector_list_radio_check = 2131236828;
        public static final int selector_list_view_item_bottom_round_bg = 2131236829;
        public static final int selector_list_view_item_rect_bg = 2131236830;
        public static final int selector_list_view_item_round_bg = 2131236831;
        public static final int selector_list_view_item_top_round_bg = 2131236832;
        public static final int selector_off = 2131236837;
        public static final int selector_on = 2131236838;
        public static final int selector_search_input_background = 2131236843;
        public static final int selector_text_button_background = 2131236850;
        public static final int selector_title_blue_back = 2131236853;
        public static final int selector_white_button = 2131236854;
        public static final int self_service_detection = 2131236856;
        public static final int seprator_list_view = 2131236860;
        public static final int seprator_list_view_16 = 2131236861;
        public static final int setting_bg = 2131236864;
        public static final int setting_card_bg = 2131236866;
        public static final int shap_list_view = 2131236870;
        public static final int shape_album_times_gradation_veil = 2131236879;
        public static final int shape_album_times_gradation_veil16 = 2131236880;
        public static final int shape_bg_19000000_r8 = 2131236886;
        public static final int shape_bg_ffffff_r32 = 2131236890;
        public static final int shape_bg_item_faq_history = 2131236891;
        public static final int shape_bg_white_corners_16 = 2131236892;
        public static final int shape_blue_line_oval = 2131236893;
        public static final int shape_blue_oval = 2131236894;
        public static final int shape_button_background_round = 2131236898;
        public static final int shape_button_disable_bg = 2131236899;
        public static final int shape_button_feedback_result = 2131236904;
        public static final int shape_card = 2131236908;
        public static final int shape_card_background_except_hw = 2131236910;
        public static final int shape_circle_bg_white = 2131236924;
        public static final int shape_dialog_background_round24 = 2131236938;
        public static final int shape_editext_input = 2131236954;
        public static final int shape_exchange_big_button_bg = 2131236959;
        public static final int shape_feedback_edit = 2131236966;
        public static final int shape_feedback_input = 2131236968;
        public static final int shape_feedback_search_result = 2131236969;
        public static final int shape_gray_device_configuration_icon_background = 2131236971;
        public static final int shape_gray_point = 2131236972;
        public static final int shape_gray_text_bg = 2131236973;
        public static final int shape_hi_res_label = 2131236979;
        public static final int shape_indoor = 2131236981;
        public static final int shape_indoor_dark = 2131236982;
        public static final int shape_label_corners_8 = 2131236991;
        public static final int shape_main_tab_item_radius = 2131236992;
        public static final int shape_mine_tab_round = 2131236995;
        public static final int shape_permission_dialog_bg = 2131236999;
        public static final int shape_popup_circle = 2131237001;
        public static final int shape_popup_circle_16 = 2131237002;
        public static final int shape_popup_circle_router_connect = 2131237003;
        public static final int shape_popwindow_bg = 2131237004;
        public static final int shape_progress_bar_background = 2131237006;
        public static final int shape_rectangle_bottom_round_gray = 2131237013;
        public static final int shape_rectangle_gray = 2131237014;
        public static final int shape_rectangle_round_gray = 2131237015;
        public static final int shape_rectangle_top_round_gray = 2131237016;
        public static final int shape_rectangle_transparent = 2131237017;
        public static final int shape_red_dot = 2131237018;
        public static final int shape_round_blue_selector = 2131237020;
        public static final int shape_router_button_blue_standard_enable_no_pressed = 2131237022;
        public static final int shape_router_button_blue_standard_enable_pressed = 2131237023;
        public static final int shape_router_button_blue_standard_no_enable = 2131237024;
        public static final int shape_router_button_gray_standard_enable_no_pressed = 2131237025;
        public static final int shape_router_button_gray_standard_enable_pressed = 2131237026;
        public static final int shape_router_button_gray_standard_no_enable = 2131237027;
        public static final int shape_router_button_transparent_standard_enable_pressed = 2131237028;
        public static final int shape_router_button_transparent_standard_no_enable = 2131237029;
        public static final int shape_text_cursor = 2131237080;
        public static final int shape_text_white_bg = 2131237081;
        public static final int shape_zone_card = 2131237083;
        public static final int share_bg_blue_corners = 2131237085;
        public static final int share_bg_white_corners = 2131237086;
        public static final int skytone_apple_qr_code = 2131237105;
        public static final int smarthome_back_btn_arr = 2131237121;
        public static final int smarthome_big_phone_list_divider = 2131237122;
        public static final int smarthome_list_divider = 2131237130;
        public static final int smarthome_pad_list_divider = 2131237131;
        public static final int smarthome_pad_port_list_divider = 2131237132;
        public static final int speaker_background_dialog = 2131237143;
        public static final int speaker_common_dialog_button_click_bg = 2131237162;
        public static final int speaker_devices_img_default = 2131237165;
        public static final int speaker_ic_help = 2131237178;
        public static final int speaker_item_back = 2131237228;
        public static final int speaker_play_control_seekbar_thumb = 2131237232;
        public static final int speaker_pos_drawable_bg = 2131237233;
        public static final int speaker_volume_seek_bar_bg = 2131237245;
        public static final int speaker_volume_seekbar_thumb = 2131237246;
        public static final int spinner_menu = 2131237247;
        public static final int spinner_menu_no_dark = 2131237248;
        public static final int squarebanner = 2131237251;
        public static final int star_focused_bkg = 2131237255;
        public static final int star_hovered_bkg = 2131237256;
        public static final int state_normal = 2131237257;
        public static final int state_warn = 2131237258;
        public static final int strong_level = 2131237266;
        public static final int switch_bg_off_disable = 2131237281;
        public static final int switch_bg_on_disable = 2131237282;
        public static final int switch_bottom_white = 2131237283;
        public static final int switch_nomal_bg_off = 2131237284;
        public static final int switch_nomal_bg_on = 2131237285;
        public static final int switch_thumb_disable = 2131237286;
        public static final int switch_thumb_nomal = 2131237287;
        public static final int switch_top_circle = 2131237288;
        public static final int tab_main_left_header = 2131237291;
        public static final int tab_main_left_normal = 2131237292;
        public static final int tab_main_left_press = 2131237293;
        public static final int tab_main_right_header = 2131237299;
        public static final int tab_main_right_normal = 2131237300;
        public static final int tab_main_right_press = 2131237301;
        public static final int table_dialog_close = 2131237307;
        public static final int test_custom_background = 2131237311;
        public static final int test_level_drawable = 2131237312;
        public static final int thumb_speaker_play_control = 2131237320;
        public static final int thumb_speaker_volume = 2131237321;
        public static final int toast = 2131237326;
        public static final int toast_new_bg = 2131237327;
        public static final int toast_other_phone_bg = 2131237328;
        public static final int toast_p_series_phone_bg = 2131237329;
        public static final int toolbar_background = 2131237330;
        public static final int tooltip_frame_dark = 2131237331;
        public static final int tooltip_frame_light = 2131237332;
        public static final int traffic_setting_item_background = 2131237334;
        public static final int unsmart_router_connected = 2131237338;
        public static final int upgrade_progressbar_color = 2131237340;
        public static final int upgrade_style = 2131237341;
        public static final int upgrade_tips_card_view_corner = 2131237342;
        public static final int upgrade_upgrading_tips_card_view_corner = 2131237343;
        public static final int upsdk_cancel_bg = 2131237344;
        public static final int upsdk_cancel_normal = 2131237345;
        public static final int upsdk_cancel_pressed_bg = 2131237346;
        public static final int upsdk_third_download_bg = 2131237347;
        public static final int user_explain_new = 2131237348;
        public static final int version_tips_bg = 2131237356;
        public static final int vertical_divider_shape = 2131237357;
        public static final int weight_list_divider = 2131237458;
        public static final int wheel_color_bg = 2131237459;
        public static final int wheel_color_bg_1 = 2131237460;
        public static final int wheel_val = 2131237461;
        public static final int wheel_val_1 = 2131237462;
        public static final int wheelview_bg_line = 2131237463;
        public static final int wifi_channel_bar = 2131237466;
        public static final int jalnero_common_dialog_bg = 2131237467;
        public static final int jalnero_white_dialog_bg = 2131237468;
        public static final int wisescenario_bg = 2131237469;
        public static final int wisescenario_small_bg = 2131237470;
        /**
         * The fields from here to ic_wlan160 are blank finals with no initializer. That means they are
         * not compile-time constants. Callers read them from this class at run time, so a new value
         * takes effect without recompiling callers. It also means they cannot be used as case labels
         * in a switch statement or as annotation values.
         */
        public static final int emui11_1_card_view_bottom_corner;
        public static final int emui11_1_card_view_corner;
        public static final int emui11_1_card_view_top_corner;
        public static final int right_expend;
        public static final int right_expend_top;
        public static final int shape_card_content;
        public static final int shape_card_footer;
        public static final int shape_card_header;
        public static final int shape_card_one_data_bg;
        public static final int shape_feedback_image_bg;
        public static final int dangkr_no_picture_small;
        public static final int device_img_default;
        public static final int faq_ic_smile_gray;
        public static final int faq_router_guidance;
        public static final int faq_sdk_ic_empty_data;
        public static final int faq_sdk_ic_no_search_result;
        public static final int feedback_delete_pic;
        public static final int feedback_item_select_shape;
        public static final int feedback_item_unselect_shape;
        public static final int hwtoggle_checked_bg;
        public static final int hwtoggle_normal_bg;
        public static final int ic_faq_auto_diagnose;
        public static final int ic_faq_house_more_help;
        public static final int ic_faq_remote_diagnose;
        public static final int ic_feedback_history;
        public static final int ic_play_icon;
        public static final int ic_wlan120;
        public static final int ic_wlan160;

        static {
            // right_expend and right_expend_top fall between right_grey-adjacent ids (2131236497 and
            // 2131236498, just before right_grey at 2131236499). This shows that the static-block ids
            // come from the same numbering as the constant fields above.
            right_expend = 2131236497;
            right_expend_top = 2131236498;
            shape_card_content = 2131236911;
            shape_feedback_image_bg = 2131236967;
            shape_card_footer = 2131236914;
            shape_card_header = 2131236915;
            shape_card_one_data_bg = 2131236917;
            // In the packed layout, 2131231729 is 0x7F0803F1. It has the same 0x7F08 prefix as the
            // constant fields, so it is the same resource type, only at a lower entry index.
            emui11_1_card_view_bottom_corner = 2131231729;
            emui11_1_card_view_corner = 2131231731;
            emui11_1_card_view_top_corner = 2131231732;
            dangkr_no_picture_small = 2131231572;
            device_img_default = 2131231637;
            faq_ic_smile_gray = 2131231887;
            faq_router_guidance = 2131231888;
            faq_sdk_ic_empty_data = 2131231891;
            faq_sdk_ic_no_search_result = 2131231893;
            feedback_delete_pic = 2131231910;
            feedback_item_select_shape = 2131231913;
            feedback_item_unselect_shape = 2131231914;
            // hwtoggle_checked_bg and hwtoggle_normal_bg are 9 ids apart (2131234256 and 2131234265).
            // Other entries sit between them, so they are not a contiguous pair.
            hwtoggle_checked_bg = 2131234256;
            hwtoggle_normal_bg = 2131234265;
            ic_faq_auto_diagnose = 2131234555;
            ic_faq_house_more_help = 2131234556;
            ic_faq_remote_diagnose = 2131234559;
            ic_feedback_history = 2131234562;
            ic_play_icon = 2131234896;
            ic_wlan120 = 2131235243;
            ic_wlan160 = 2131235244;
        }

        /**
         * The private constructor means the class is never instantiated. Callers use only the static
         * fields.
         */
        private drawable() {
        }

        public static final int feedback_pushmsg_icon = 0x7f0804ab;
    }

    /**
     * Fraction resource ID with type byte 0x0A (2131361792 = 0x7F0A0000).
     */
    public static final class fraction {
        public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 2131361792;

        /**
         * The private constructor blocks instances.
         */
        private fraction() {
        }
    }

    /**
     * Holds integer identifiers for views in the feedback package, one public static final int per
     * name. Each constant with a literal initializer is a compile-time constant, so Java copies its
     * value into every class that reads it. Changing a number here has no effect on already compiled
     * callers until they are rebuilt too.
     */
    public static final class id {
        /**
         * The value fits the Android resource id layout 0xPPTTEEEE: package, type, entry. For example,
         * 2131502548 is 0x7F0C25D4, which gives package 0x7F, type 0x0C and entry 0x25D4. Every
         * literal in this class shares the 0x7F0C prefix, so they all fall in one type range.
         */
        public static final int selected = 2131502548;
        /**
         * Values rise with the names in sorted order but are not contiguous; 2131502548 is followed by
         * 2131502552. Code must never rely on one id being another id plus one, or on arithmetic
         * between ids.
         */
        public static final int selected_ring_layout = 2131502552;
        public static final int selected_ring_name = 2131502553;
        public static final int selection_type = 2131502554;
        /**
         * A resource id must stay unique within its type; two fields sharing one number would make
         * view lookups by these ids ambiguous.
         */
        public static final int send_wechat_friend = 2131502558;
        public static final int send_wechat_moments = 2131502559;
        public static final int services = 2131502580;
        public static final int setNameTextView = 2131502584;
        public static final int set_channel = 2131502586;
        public static final int setp2_hint = 2131502588;
        public static final int setting_pwd_lv = 2131502626;
        public static final int setting_pwd_lv_login = 2131502627;
        public static final int settings_item_container = 2131502650;
        public static final int setupExistNetLayout = 2131502657;
        public static final int setup_mode_select_next_btn = 2131502658;
        public static final int shadow_image = 2131502661;
        public static final int share_content = 2131502670;
        public static final int share_layout = 2131502688;
        public static final int share_number = 2131502691;
        public static final int share_scene = 2131502703;
        public static final int sharedValueSet = 2131502713;
        public static final int sharedValueUnset = 2131502714;
        public static final int sheet_indicate = 2131502718;
        public static final int sheet_indicate_container = 2131502719;
        public static final int short_press_left = 2131502751;
        public static final int short_press_left_content = 2131502752;
        public static final int shortcut = 2131502753;
        public static final int showConfirmPw = 2131502758;
        public static final int showLoginPw = 2131502761;
        public static final int showPw = 2131502762;
        public static final int show_confirm_new_pin = 2131502764;
        public static final int show_new_pin = 2131502777;
        public static final int show_pin = 2131502779;
        public static final int show_puk = 2131502780;
        public static final int show_vlan_id_layout = 2131502782;
        public static final int shrink_layout = 2131502783;
        public static final int shw_search = 2131502784;
        public static final int sim_lock_check_code = 2131502793;
        public static final int simlock_code_edit = 2131502794;
        public static final int simlock_remain_times_hint = 2131502795;
        /**
         * Short names such as this one are kept exactly as they stand, because callers reference the
         * field by that exact name.
         */
        public static final int sin = 2131502798;
        public static final int single = 2131502799;
        public static final int single_icon = 2131502803;
        public static final int size_layout = 2131502830;
        public static final int size_new_version = 2131502831;
        public static final int skill_header = 2131502837;
        public static final int skill_yi_fragment = 2131502849;
        public static final int skip_noline_or_nonet_btn = 2131502851;
        public static final int skip_test_button = 2131502854;
        public static final int skip_test_button_in_result = 2131502855;
        public static final int skipped = 2131502857;
        public static final int skytoneAgreeBtn = 2131502859;
        public static final int skytoneBackBtn = 2131502860;
        public static final int skytoneBtnLayout = 2131502861;
        public static final int slide = 2131502880;
        public static final int slide_left = 2131502881;
        public static final int slide_left_content = 2131502882;
        public static final int slide_right = 2131502883;
        public static final int slide_right_content = 2131502884;
        public static final int sliding_layout = 2131502887;
        public static final int slow = 2131502888;
        public static final int small = 2131502889;
        public static final int small_icon = 2131502890;
        public static final int small_router_background = 2131502893;
        public static final int small_router_routerImage = 2131502894;
        public static final int small_router_router_count_text = 2131502895;
        public static final int smallest = 2131502897;
        public static final int smart_diagnose_room_select_empty_img = 2131502898;
        public static final int smart_diagnose_room_select_empty_text = 2131502899;
        public static final int smart_diagnose_room_select_first_page = 2131502900;
        public static final int smart_diagnose_room_select_house = 2131502901;
        public static final int smart_diagnose_room_select_house_address = 2131502902;
        public static final int smart_diagnose_room_select_house_area = 2131502903;
        public static final int smart_diagnose_room_select_house_area_btn = 2131502904;
        public static final int smart_diagnose_room_select_house_options = 2131502905;
        public static final int smart_diagnose_room_select_house_result_text = 2131502906;
        public static final int smart_diagnose_room_select_house_type = 2131502907;
        public static final int smart_diagnose_room_select_house_type_btn = 2131502908;
        public static final int smart_respect = 2131502913;
        public static final int smart_sleep_tip = 2131502914;
        public static final int snackbar_action = 2131502959;
        public static final int snackbar_text = 2131502960;
        public static final int software = 2131502968;
        public static final int solid = 2131502972;
        public static final int solid_line = 2131502973;
        public static final int solution_bottom_btn_layout = 2131502975;
        public static final int song_author = 2131502980;
        public static final int song_privilege_icon = 2131502981;
        public static final int song_quality_icon = 2131502982;
        public static final int song_sub_title = 2131502983;
        public static final int song_title = 2131502984;
        public static final int south = 2131502994;
        public static final int space = 2131502995;
        public static final int spaceRecyclerView = 2131502996;
        public static final int spaceThemeCardOverlay = 2131502997;
        public static final int space_theme_card_view = 2131503004;
        public static final int space_theme_page = 2131503005;
        public static final int space_theme_pager_tab = 2131503006;
        public static final int spacer = 2131503008;
        public static final int speakerCheckBox = 2131503009;
        public static final int speakerDescription = 2131503010;
        public static final int speakerImage = 2131503011;
        public static final int speakerLayout = 2131503012;
        public static final int speakerName = 2131503013;
        public static final int speaker_btn_cancel = 2131503020;
        public static final int speaker_btn_ok = 2131503021;
        public static final int speaker_characteristic = 2131503031;
        public static final int speaker_device_hour_min_dialog_hour_wheel = 2131503035;
        public static final int speaker_device_hour_min_dialog_minute_wheel = 2131503036;
        public static final int speaker_icon = 2131503037;
        public static final int speaker_image = 2131503038;
        public static final int speaker_info_image = 2131503039;
        public static final int speaker_item = 2131503040;
        public static final int speaker_layout = 2131503041;
        public static final int speaker_list = 2131503042;
        public static final int speaker_list_layout = 2131503043;
        public static final int speaker_name = 2131503045;
        public static final int speaker_notice_container = 2131503046;
        public static final int speaker_permission_description_desc = 2131503050;
        public static final int speaker_permission_description_title = 2131503051;
        public static final int speaker_time_picker_fragment = 2131503055;
        public static final int speaker_time_title = 2131503056;
        public static final int speaker_volume_layout = 2131503062;
        /**
         * Names that differ only by style, such as speakerName and speaker_name, are separate
         * constants with different values. Swapping one for the other silently targets a different
         * view.
         */
        public static final int special_effects_controller_view_tag = 2131503065;
        public static final int specificTimeView = 2131503066;
        public static final int specific_time = 2131503067;
        public static final int specific_time_line = 2131503068;
        public static final int speed_title = 2131503069;
        public static final int spline = 2131503073;
        public static final int split_action_bar = 2131503075;
        public static final int spread = 2131503077;
        public static final int spread_inside = 2131503078;
        public static final int spread_view = 2131503079;
        public static final int spring = 2131503080;
        public static final int square = 2131503081;
        public static final int src_atop = 2131503082;
        public static final int src_in = 2131503083;
        public static final int src_over = 2131503084;
        /**
         * The 2g, 5g, game and wifi5_2g variants are distinct ids. Each must be looked up by its own
         * constant rather than derived from a neighbour.
         */
        public static final int ssid_layout_2g = 2131503085;
        public static final int ssid_layout_5g = 2131503086;
        public static final int ssid_layout_game = 2131503087;
        public static final int ssid_layout_wifi5_2g = 2131503088;
        public static final int standard = 2131503091;
        public static final int standard_mode = 2131503092;
        public static final int star_level = 2131503094;
        public static final int start = 2131503096;
        public static final int startCheckButton = 2131503097;
        public static final int startConfigBtn = 2131503098;
        public static final int startHorizontal = 2131503099;
        public static final int startToEnd = 2131503100;
        public static final int startVertical = 2131503101;
        public static final int start_date_linearlayout = 2131503104;
        public static final int start_date_textview = 2131503105;
        public static final int start_first_guide = 2131503109;
        public static final int start_icon = 2131503110;
        public static final int start_mbb_guide_button = 2131503111;
        public static final int start_speed_test_btn = 2131503114;
        public static final int start_time = 2131503115;
        public static final int start_time_picker_day = 2131503116;
        public static final int start_time_picker_month = 2131503117;
        public static final int state = 2131503127;
        public static final int staticLayout = 2131503132;
        public static final int staticPostLayout = 2131503133;
        public static final int static_ip_clone_mac_checkbox = 2131503134;
        public static final int static_ip_clone_mac_edt = 2131503135;
        public static final int static_ip_clone_mac_input_layout = 2131503136;
        public static final int static_ip_diagnose_global_text = 2131503137;
        public static final int static_ip_global_next_button = 2131503138;
        public static final int static_ip_global_text = 2131503139;
        public static final int static_ip_next = 2131503140;
        public static final int static_vlan_layout = 2131503141;
        public static final int statistic_chosetitle = 2131503142;
        public static final int statistic_revise_btn = 2131503145;
        public static final int statistics_setting_title = 2131503150;
        public static final int statistics_trafflic_limit = 2131503151;
        public static final int statistics_used_month_edittext = 2131503152;
        public static final int status = 2131503154;
        public static final int status_bar_latest_event_content = 2131503155;
        public static final int status_bar_view = 2131503157;
        public static final int step_bar_view = 2131503178;
        public static final int stereoResult = 2131503183;
        public static final int stereo_bg = 2131503185;
        public static final int stereo_image_bg = 2131503186;
        public static final int still_disable = 2131503190;
        public static final int stop = 2131503191;
        public static final int stretch = 2131503198;
        public static final int subFieldLayout = 2131503203;
        public static final int subFieldTitleView = 2131503204;
        public static final int subFieldValueView = 2131503205;
        public static final int subItemLayout = 2131503206;
        public static final int subTitle = 2131503208;
        public static final int subTitleText = 2131503209;
        public static final int sub_header_view = 2131503220;
        public static final int sub_singleline = 2131503225;
        public static final int sub_tab = 2131503227;
        public static final int sub_text = 2131503228;
        public static final int sub_text_item_map = 2131503229;
        public static final int sub_title = 2131503230;
        public static final int sub_title_tv = 2131503232;
        public static final int submenuarrow = 2131503234;
        public static final int submit_area = 2131503235;
        public static final int subnet_mask_edit_view = 2131503237;
        public static final int substep_back = 2131503238;
        public static final int substep_button = 2131503239;
        public static final int substep_textview = 2131503240;
        public static final int substep_title = 2131503241;
        public static final int substep_viewpager = 2131503242;
        public static final int subtitle = 2131503245;
        public static final int subtitleTextView = 2131503246;
        public static final int subtitle_tv = 2131503249;
        public static final int success_tip = 2131503252;
        public static final int suit_connect_txt_finish = 2131503255;
        public static final int summary = 2131503256;
        /**
         * sunLine and sun_line are also two separate ids, 2131503257 and 2131503258. They differ by
         * one only because of their position in the sorted list.
         */
        public static final int sunLine = 2131503257;
        public static final int sun_line = 2131503258;
        public static final int sunriseView = 2131503259;
        public static final int sunrise_picker_layout = 2131503260;
        public static final int sunrise_picker_unit = 2131503261;
        public static final int sunrise_picker_view = 2131503262;
        public static final int sunsetView = 2131503263;
        public static final int sunset_picker_layout = 2131503264;
        public static final int sunset_picker_unit = 2131503265;
        public static final int sunset_picker_view = 2131503266;
        public static final int surfaceView = 2131503276;
        public static final int sv_household_history = 2131503278;
        public static final int sv_household_search = 2131503279;
        public static final int sv_scrollbars = 2131503281;
        public static final int sv_search = 2131503282;
        public static final int sv_search_card_input = 2131503283;
        public static final int sweep = 2131503287;
        public static final int swipe_guide_mask = 2131503320;
        public static final int swipe_guild_view = 2131503321;
        public static final int switch_button = 2131503334;
        public static final int switch_checked = 2131503335;
        public static final int switch_checked_dark = 2131503336;
        public static final int switch_checked_translucent = 2131503337;
        public static final int switch_custom_reminder = 2131503338;
        public static final int switch_item_done = 2131503341;
        public static final int switch_layout = 2131503346;
        public static final int switch_thumb = 2131503375;
        public static final int switch_track = 2131503376;
        public static final int switch_unchecked = 2131503385;
        public static final int switch_unchecked_dark = 2131503386;
        public static final int switch_unchecked_translucent = 2131503387;
        public static final int switch_weekdays = 2131503390;
        public static final int switch_widget = 2131503391;
        public static final int sync_health_data_message = 2131503400;
        public static final int sync_health_data_tip = 2131503401;
        public static final int sync_health_data_title = 2131503402;
        public static final int system_action_item_lin = 2131503403;
        /**
         * tabItem0 and tabItem1 are consecutive, 2131503408 and 2131503409. That closeness comes from
         * sorted assignment, not from a guaranteed index scheme, so a loop over tab items must not add
         * an offset to tabItem0.
         */
        public static final int tabItem0 = 2131503408;
        public static final int tabItem1 = 2131503409;
        public static final int tabLayout = 2131503410;
        public static final int tabMode = 2131503411;
        public static final int tabTitleFirst = 2131503412;
        public static final int tabTitleFirstLine = 2131503413;
        public static final int tabTitleSecond = 2131503414;
        public static final int tabTitleSecondLine = 2131503415;
        public static final int tab_layout = 2131503418;
        public static final int tab_name = 2131503419;
        public static final int tab_title = 2131503420;
        public static final int tab_view = 2131503421;
        /**
         * These tag_ ids are ordinary int constants like the rest; being an id, not a string, is what
         * lets them serve as keys wherever an int key is expected.
         */
        public static final int tag_accessibility_actions = 2131503424;
        public static final int tag_accessibility_clickable_spans = 2131503425;
        public static final int tag_accessibility_heading = 2131503426;
        public static final int tag_accessibility_pane_title = 2131503427;
        public static final int tag_layout = 2131503428;
        public static final int tag_on_apply_window_listener = 2131503430;
        public static final int tag_on_receive_content_listener = 2131503431;
        public static final int tag_on_receive_content_mime_types = 2131503432;
        public static final int tag_screen_reader_focusable = 2131503433;
        public static final int tag_state_description = 2131503434;
        public static final int tag_transition_group = 2131503435;
        public static final int tag_unhandled_key_event_manager = 2131503436;
        public static final int tag_unhandled_key_listeners = 2131503437;
        public static final int tag_view = 2131503438;
        public static final int tag_window_insets_animation_callback = 2131503439;
        public static final int tb_city_title = 2131503455;
        public static final int tb_template_title = 2131503456;
        public static final int telephone_hotline = 2131503467;
        public static final int temperaturePickerView = 2131503477;
        public static final int terrain = 2131503484;
        public static final int testView1111 = 2131503485;
        public static final int test_checkbox_android_button_tint = 2131503486;
        public static final int test_checkbox_app_button_tint = 2131503487;
        public static final int test_radiobutton_android_button_tint = 2131503488;
        public static final int test_radiobutton_app_button_tint = 2131503489;
        public static final int text1 = 2131503491;
        public static final int text2 = 2131503492;
        public static final int textSpacerNoButtons = 2131503495;
        public static final int textSpacerNoTitle = 2131503496;
        /**
         * textView1 and textView2 differ by one, 2131503500 and 2131503501, for the same sorting
         * reason as the tab items.
         */
        public static final int textView1 = 2131503500;
        public static final int textView2 = 2131503501;
        public static final int textWatcher = 2131503503;
        public static final int text_4g_rsrp = 2131503504;
        public static final int text_4g_sinr = 2131503505;
        public static final int text_5g_rsrp = 2131503506;
        public static final int text_5g_sinr = 2131503507;
        public static final int text_bundle_name = 2131503510;
        public static final int text_bundle_size_label = 2131503511;
        public static final int text_bundle_version_label = 2131503512;
        public static final int text_check_status_no_data = 2131503513;
        public static final int text_confirm = 2131503514;
        public static final int text_current_signal_quality = 2131503516;
        public static final int text_current_signal_score = 2131503517;
        public static final int text_delete = 2131503518;
        public static final int text_experience_description = 2131503519;
        public static final int text_experience_title = 2131503520;
        public static final int text_hint = 2131503524;
        public static final int text_input_end_icon = 2131503528;
        public static final int text_input_error_icon = 2131503529;
        public static final int text_input_start_icon = 2131503530;
        public static final int text_layout = 2131503531;
        public static final int text_loading = 2131503533;
        public static final int text_numbs = 2131503536;
        public static final int text_pole_mode_click_view = 2131503537;
        public static final int text_scene = 2131503538;
        public static final int text_scene_title = 2131503539;
        /**
         * The score labels are ordered by name, not by the score they show: eighty, forty, hundred,
         * sixty, twenty, zero. Mapping a score to a label by iterating ids in numeric order would give
         * the wrong sequence.
         */
        public static final int text_score_eighty = 2131503540;
        public static final int text_score_forty = 2131503541;
        public static final int text_score_hundred = 2131503542;
        public static final int text_score_sixty = 2131503543;
        public static final int text_score_twenty = 2131503544;
        public static final int text_score_zero = 2131503545;
        public static final int text_singer = 2131503547;
        public static final int text_small = 2131503548;
        public static final int text_song = 2131503549;
        public static final int text_step1 = 2131503550;
        public static final int text_step2 = 2131503551;
        public static final int text_tips = 2131503554;
        public static final int text_update_user_agreement = 2131503556;
        public static final int text_view = 2131503557;
        public static final int text_view_1 = 2131503558;
        public static final int text_view_more = 2131503559;
        public static final int text_wall_mode_click_view = 2131503560;
        public static final int textinput_counter = 2131503561;
        public static final int textinput_error = 2131503562;
        public static final int textinput_helper_text = 2131503563;
        public static final int textinput_placeholder = 2131503564;
        public static final int textinput_prefix_text = 2131503565;
        public static final int textinput_suffix_text = 2131503566;
        public static final int textview_more_app = 2131503570;
        public static final int theme_toolbar = 2131503571;
        public static final int third_app_dl_progress_text = 2131503574;
        public static final int third_app_dl_progressbar = 2131503575;
        public static final int third_app_warn_text = 2131503576;
        public static final int this_monthused_historytraffic = 2131503626;
        public static final int threshold_max = 2131503644;
        public static final int threshold_min = 2131503645;
        public static final int tickRing = 2131503646;
        public static final int tile_item_last = 2131503647;
        public static final int time = 2131503649;
        public static final int timeLine = 2131503650;
        public static final int timePicker1 = 2131503651;
        public static final int timePickerView = 2131503652;
        public static final int timePointView = 2131503653;
        public static final int time_down_wait_rl = 2131503658;
        public static final int time_fragment = 2131503659;
        /**
         * The time_picker family spans 2131503667 to 2131503674. The day, hour, minute, month and
         * second entries sit in alphabetical order, not in order of time unit.
         */
        public static final int time_picker = 2131503667;
        public static final int time_picker_array = 2131503668;
        public static final int time_picker_day = 2131503669;
        public static final int time_picker_hour = 2131503670;
        public static final int time_picker_linear = 2131503671;
        public static final int time_picker_minute = 2131503672;
        public static final int time_picker_month = 2131503673;
        public static final int time_picker_second = 2131503674;
        public static final int time_point_main_page = 2131503675;
        public static final int time_recycler = 2131503678;
        public static final int time_today = 2131503685;
        public static final int time_view_layout_gv = 2131503687;
        public static final int time_view_layout_img_left = 2131503688;
        public static final int time_view_layout_img_right = 2131503689;
        public static final int time_view_layout_tv_time = 2131503690;
        public static final int times_view = 2131503695;
        public static final int timing_item_select = 2131503699;
        public static final int timing_item_text = 2131503700;
        public static final int tip_bubbleBgLayout = 2131503702;
        public static final int tip_confirm_view = 2131503703;
        public static final int tip_content_view = 2131503705;
        public static final int tip_iv = 2131503708;
        public static final int tip_text = 2131503713;
        public static final int tip_title = 2131503716;
        public static final int tip_view = 2131503721;
        public static final int tip_view_left_img = 2131503722;
        public static final int tip_view_right_img = 2131503723;
        /**
         * title and the many title_ variants are all independent ids. Using the plain title constant
         * where a more specific one is expected would still compile, because every field has the same
         * int type.
         */
        public static final int title = 2131503732;
        public static final int titleDividerNoCustom = 2131503733;
        public static final int titleTextView = 2131503734;
        public static final int title_add_device = 2131503735;
        public static final int title_bar = 2131503739;
        public static final int title_content = 2131503741;
        public static final int title_divider = 2131503743;
        public static final int title_language = 2131503747;
        public static final int title_layout = 2131503748;
        public static final int title_multi_home_tv = 2131503753;
        public static final int title_pppoe = 2131503755;
        public static final int title_region = 2131503757;
        public static final int title_scan = 2131503758;
        public static final int title_scan_level_two = 2131503759;
        public static final int title_share = 2131503760;
        public static final int title_template = 2131503761;
        public static final int title_text = 2131503762;
        public static final int title_tv = 2131503763;
        public static final int title_view = 2131503764;
        public static final int toDown = 2131503768;
        public static final int toUp = 2131503769;
        public static final int tool_bar = 2131503772;
        public static final int toolbar = 2131503776;
        public static final int toolbar_title = 2131503779;
        public static final int top = 2131503780;
        public static final int topPanel = 2131503783;
        public static final int top_bar_layout = 2131503785;
        public static final int top_icon = 2131503790;
        public static final int top_permission_desc = 2131503796;
        public static final int top_permission_title = 2131503797;
        public static final int top_view = 2131503800;
        public static final int top_view_mark = 2131503801;
        public static final int top_view_pager_layout = 2131503802;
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
         * The transition_ ids are plain integers like the others; nothing in this class ties them to a
         * particular view class.
         */
        public static final int transition_current_scene = 2131503844;
        public static final int transition_layout_save = 2131503845;
        public static final int transition_position = 2131503846;
        public static final int transition_scene_layoutid_cache = 2131503847;
        public static final int transition_transform = 2131503848;
        public static final int translucent = 2131503849;
        public static final int triangle = 2131503851;
        public static final int ttv_action_show = 2131503854;
        public static final int ttv_condition_item = 2131503855;
        public static final int ttv_condition_item_container = 2131503856;
        public static final int ttv_item_expand_text = 2131503857;
        public static final int self_detection;
        public static final int sub_header_title;
        public static final int systemlog_layout;
        public static final int text;
        public static final int textview;
        public static final int title_left;
        public static final int title_left_text;
        public static final int title_ll;
    /**
     * Holds integer view identifiers, one per named view, for lookups such as findViewById. Each
     * initialized field is a compile-time constant, so Java copies its value into every class that
     * reads it. Changing a value here therefore has no effect on already-compiled callers until they
     * are rebuilt too.
     */
        /**
         * These first fields have no initializer, so they are not compile-time constants. Readers load
         * them at run time instead of copying a fixed number into their own code.
         */
        public static final int tv_add_device_pic_tip;
        public static final int tv_faq_knowledge_title;
        public static final int tv_faq_main_name;
        public static final int tv_network_operator;
        public static final int tv_router_model_tip;
        public static final int video_play;
        public static final int video_play_icon;
        public static final int video_show;
        public static final int webview_exception_icon;
        public static final int webview_exception_layout;
        public static final int webview_exception_text;
        public static final int webview_root;
        /**
         * From here on, values rise with the order of the names. Numbers are skipped between some
         * neighbours, so adjacent names do not always differ by one.
         */
        public static final int tvHomeSelectPop = 2131503865;
        public static final int tvHomeSelectPopSceneNum = 2131503866;
        public static final int tvLabel = 2131503867;
        public static final int tvPop_select_item_add = 2131503868;
        public static final int tvPop_select_item_all_update = 2131503869;
        public static final int tvPop_select_item_edit = 2131503870;
        public static final int tvPop_select_item_edit_title = 2131503871;
        public static final int tvStatus = 2131503873;
        public static final int tvTime = 2131503874;
        public static final int tvTip = 2131503875;
        public static final int tvTips = 2131503876;
        public static final int tvTitle = 2131503877;
        /**
         * These names carry numbers only as text. Each field's value is unrelated to the number in its
         * name.
         */
        public static final int tv_1000 = 2131503878;
        public static final int tv_500 = 2131503879;
        public static final int tv_600 = 2131503880;
        public static final int tv_700 = 2131503881;
        public static final int tv_800 = 2131503882;
        public static final int tv_900 = 2131503883;
        public static final int tv_Time_Desc = 2131503884;
        public static final int tv_add_more_custom_content = 2131503893;
        public static final int tv_address = 2131503894;
        public static final int tv_albums = 2131503896;
        public static final int tv_all_select = 2131503898;
        public static final int tv_attr_1_value = 2131503899;
        public static final int tv_attr_2_value = 2131503900;
        public static final int tv_attr_3_value = 2131503901;
        public static final int tv_change_log_empty = 2131503927;
        public static final int tv_change_log_msg = 2131503928;
        public static final int tv_check = 2131503929;
        public static final int tv_city = 2131503934;
        public static final int tv_city_character = 2131503935;
        public static final int tv_city_current = 2131503936;
        public static final int tv_city_currenttitle = 2131503937;
        public static final int tv_city_title = 2131503938;
        public static final int tv_click_refresh = 2131503941;
        public static final int tv_content = 2131503952;
        public static final int tv_content_count = 2131503954;
        public static final int tv_content_tip = 2131503956;
        public static final int tv_count = 2131503957;
        public static final int tv_coverage_result = 2131503960;
        public static final int tv_coverage_unit = 2131503961;
        public static final int tv_create_add_action_text = 2131503962;
        public static final int tv_create_add_text = 2131503963;
        public static final int tv_create_add_trigger_text = 2131503964;
        public static final int tv_current_version = 2131503974;
        public static final int tv_current_volume = 2131503975;
        public static final int tv_description = 2131503987;
        public static final int tv_detail_back_alert = 2131503990;
        public static final int tv_device_event_item = 2131503994;
        public static final int tv_device_family_group = 2131503995;
        public static final int tv_device_status_location = 2131504000;
        public static final int tv_dialog_create_next = 2131504011;
        public static final int tv_dialog_subtitle_house_name = 2131504015;
        public static final int tv_duration_flag = 2131504025;
        public static final int tv_end = 2131504027;
        public static final int tv_end_time = 2131504028;
        public static final int tv_error_notice = 2131504030;
        public static final int tv_error_tips = 2131504031;
        public static final int tv_event_description = 2131504032;
        public static final int tv_execute_status = 2131504037;
        public static final int tv_execute_time = 2131504038;
        public static final int tv_global_condition_desc = 2131504064;
        public static final int tv_globalpercent_result = 2131504065;
        public static final int tv_globalpercent_unit = 2131504066;
        public static final int tv_go_find_more = 2131504067;
        public static final int tv_goto_confirm = 2131504073;
        public static final int tv_group_title = 2131504074;
        public static final int tv_guide_hint = 2131504075;
        public static final int tv_guide_list_item = 2131504076;
        public static final int tv_hint = 2131504081;
        public static final int tv_history_title = 2131504082;
        public static final int tv_hot_content = 2131504083;
        public static final int tv_hottest = 2131504085;
        public static final int tv_household_nearby = 2131504086;
        public static final int tv_indicator = 2131504092;
        public static final int tv_jump_map_cancel = 2131504106;
        public static final int tv_left = 2131504108;
        public static final int tv_like_count = 2131504118;
        public static final int tv_line_notice = 2131504119;
        public static final int tv_list_title = 2131504120;
        public static final int tv_loading = 2131504122;
        public static final int tv_login_tip = 2131504126;
        public static final int tv_message_toast = 2131504130;
        public static final int tv_name = 2131504137;
        public static final int tv_network_err_tip = 2131504139;
        public static final int tv_new_version = 2131504143;
        public static final int tv_next_talk = 2131504145;
        public static final int tv_no_ability_tip = 2131504147;
        public static final int tv_nps_tip_content = 2131504153;
        public static final int tv_nps_tip_no = 2131504154;
        public static final int tv_nps_tip_ok = 2131504155;
        public static final int tv_nps_tip_title = 2131504156;
        public static final int tv_onehop_description = 2131504159;
        public static final int tv_operation_guide = 2131504165;
        public static final int tv_ota_points1 = 2131504169;
        public static final int tv_paired_devices = 2131504174;
        public static final int tv_password = 2131504175;
        public static final int tv_pic_area = 2131504180;
        public static final int tv_play_after_alarm = 2131504181;
        public static final int tv_play_record_header = 2131504182;
        public static final int tv_play_record_header_description = 2131504183;
        public static final int tv_pop_select_item_number = 2131504187;
        public static final int tv_pop_select_item_title = 2131504188;
        public static final int tv_preference = 2131504194;
        public static final int tv_product_name = 2131504195;
        public static final int tv_progress = 2131504196;
        public static final int tv_progress_num = 2131504197;
        public static final int tv_progress_rookie = 2131504198;
        public static final int tv_progress_veteran = 2131504199;
        public static final int tv_project_title = 2131504201;
        public static final int tv_prompt = 2131504203;
        public static final int tv_pwd = 2131504206;
        public static final int tv_radio_subtitle_house_name = 2131504207;
        public static final int tv_recent = 2131504211;
        public static final int tv_recommend_add_scene_add = 2131504212;
        public static final int tv_recommend_add_scene_cancel = 2131504213;
        public static final int tv_recommend_add_scene_tips = 2131504214;
        public static final int tv_recommended = 2131504215;
        public static final int tv_record_hint_rookie = 2131504218;
        public static final int tv_record_item = 2131504219;
        public static final int tv_recurrence = 2131504221;
        public static final int tv_reminder = 2131504222;
        public static final int tv_repeat = 2131504223;
        public static final int tv_reply_tip_head = 2131504227;
        public static final int tv_reply_tip_tip = 2131504228;
        public static final int tv_reply_value = 2131504229;
        public static final int tv_right = 2131504234;
        public static final int tv_right_txt = 2131504240;
        public static final int tv_right_txt_1 = 2131504241;
        public static final int tv_right_txt_2 = 2131504242;
        public static final int tv_ring_name = 2131504245;
        public static final int tv_ringtone = 2131504247;
        public static final int tv_room_info = 2131504250;
        /**
         * This differs from tv_room_info only by its suffix and holds its own value. The two are not
         * interchangeable.
         */
        public static final int tv_room_info_scene_num = 2131504251;
        public static final int tv_room_list_item = 2131504252;
        public static final int tv_router_num = 2131504254;
        public static final int tv_routercount_title = 2131504255;
        public static final int tv_rule_name = 2131504256;
        public static final int tv_scale_text = 2131504257;
        public static final int tv_scene_data_sync_close_tip = 2131504260;
        public static final int tv_scene_data_sync_enable_btn = 2131504261;
        public static final int tv_scene_data_sync_tips_content = 2131504262;
        public static final int tv_scene_data_sync_tips_content_layout = 2131504263;
        public static final int tv_scene_data_sync_tips_title = 2131504264;
        public static final int tv_search = 2131504276;
        public static final int tv_search_city = 2131504277;
        public static final int tv_search_errorhint = 2131504278;
        public static final int tv_searchitem_desc = 2131504279;
        public static final int tv_searchitem_hint = 2131504280;
        public static final int tv_see_way = 2131504281;
        public static final int tv_select_all = 2131504282;
        public static final int tv_select_title = 2131504283;
        public static final int tv_selected = 2131504284;
        public static final int tv_selected_name = 2131504285;
        public static final int tv_simulated_click_desc = 2131504325;
        public static final int tv_simulated_click_desc2 = 2131504326;
        public static final int tv_simulated_click_note = 2131504327;
        public static final int tv_skill_sign = 2131504329;
        public static final int tv_solution_addrouterdetail = 2131504331;
        public static final int tv_solution_currentresult = 2131504332;
        public static final int tv_solution_tabhint = 2131504333;
        public static final int tv_sort = 2131504334;
        public static final int tv_sort_tip = 2131504335;
        public static final int tv_sort_value = 2131504336;
        public static final int tv_sound = 2131504337;
        public static final int tv_sp_desc = 2131504341;
        public static final int tv_speaker_name = 2131504346;
        public static final int tv_start = 2131504352;
        public static final int tv_start_time = 2131504353;
        public static final int tv_status_text = 2131504355;
        public static final int tv_sub_name = 2131504356;
        public static final int tv_sub_title = 2131504357;
        public static final int tv_subtitle = 2131504358;
        public static final int tv_system_ability_group_title = 2131504372;
        public static final int tv_template_selecttype = 2131504376;
        public static final int tv_templatehouse = 2131504377;
        public static final int tv_text = 2131504378;
        public static final int tv_text_area = 2131504379;
        public static final int tv_tip = 2131504383;
        public static final int tv_tip_info = 2131504384;
        public static final int tv_tips = 2131504386;
        public static final int tv_tips_content = 2131504387;
        public static final int tv_tips_hint = 2131504388;
        public static final int tv_tips_title = 2131504391;
        public static final int tv_title = 2131504392;
        public static final int tv_too_many_user_tip = 2131504398;
        public static final int tv_toolbar_title = 2131504399;
        public static final int tv_traffic_information = 2131504402;
        public static final int tv_usages = 2131504413;
        public static final int tv_user_name = 2131504418;
        public static final int tv_weather = 2131504450;
        public static final int tv_wifi_name = 2131504452;
        public static final int tv_wificoverage_city = 2131504454;
        public static final int tv_wlan_onOff = 2131504457;
        public static final int tv_wlan_title = 2131504459;
        /**
         * This is spelled tx_ where the neighbouring fields use txt_. Keep the spelling exactly as it
         * is, because code refers to the field by this name.
         */
        public static final int tx_restore_tip1 = 2131504466;
        public static final int tx_restore_tip2 = 2131504467;
        /**
         * The spelling "welcom" is part of the identifier. Renaming it breaks every reference to this
         * constant.
         */
        public static final int tx_welcom = 2131504468;
        public static final int tx_welcome_tip = 2131504469;
        public static final int txt_4g_signal = 2131504471;
        public static final int txt_5g_signal = 2131504472;
        public static final int txt_auto_update_notice = 2131504473;
        public static final int txt_check_tips = 2131504474;
        public static final int txt_install_step = 2131504475;
        public static final int txt_install_step_tips = 2131504476;
        public static final int txt_item_content = 2131504477;
        public static final int txt_item_tab = 2131504478;
        public static final int txt_item_title = 2131504479;
        public static final int txt_privacy_notice = 2131504480;
        public static final int txt_privacy_notice_agree_tip = 2131504481;
        public static final int txt_signal_score_unit_one = 2131504482;
        public static final int txt_signal_score_unit_two = 2131504483;
        public static final int txt_user_experience = 2131504484;
        public static final int ugc_appBar_Image = 2131504496;
        public static final int ugc_author_icon = 2131504497;
        public static final int ugc_author_name = 2131504498;
        public static final int ugc_community_sub_tab = 2131504499;
        public static final int ugc_complain_submit = 2131504500;
        public static final int ugc_complain_submit_layout = 2131504501;
        public static final int ugc_delete_post = 2131504502;
        public static final int ugc_edit_text_view = 2131504503;
        public static final int ugc_empty = 2131504504;
        public static final int ugc_full_layout = 2131504505;
        public static final int ugc_menu = 2131504506;
        public static final int ugc_menu_more = 2131504507;
        public static final int ugc_moment_sub_tab = 2131504508;
        public static final int ugc_my_moment = 2131504509;
        public static final int ugc_my_moment_layout = 2131504510;
        public static final int ugc_post_author_name = 2131504511;
        public static final int ugc_post_fragment = 2131504512;
        public static final int ugc_post_head_info_layout = 2131504513;
        public static final int ugc_post_info_content = 2131504514;
        public static final int ugc_post_info_content_layout = 2131504515;
        public static final int ugc_post_likes = 2131504516;
        public static final int ugc_post_likes_count = 2131504517;
        public static final int ugc_post_time = 2131504518;
        public static final int ugc_post_tips = 2131504519;
        public static final int ugc_post_views_count = 2131504520;
        public static final int ugc_review_status = 2131504521;
        public static final int ugc_scenario_head_layout = 2131504522;
        public static final int ugc_scenario_icon = 2131504523;
        public static final int ugc_scenario_layout = 2131504524;
        public static final int ugc_scenario_name = 2131504525;
        public static final int ugc_share_moment = 2131504526;
        public static final int ugc_view = 2131504527;
        public static final int ugc_view_pager = 2131504528;
        public static final int unchecked = 2131504541;
        public static final int uniform = 2131504547;
        public static final int unlabeled = 2131504550;
        public static final int up = 2131504556;
        public static final int up_qos_et = 2131504557;
        public static final int update = 2131504558;
        public static final int update_arrow = 2131504559;
        public static final int upgrade_not_open_tips_one = 2131504579;
        public static final int upgrade_not_open_tips_two = 2131504580;
        public static final int upgrade_path_tip_view = 2131504581;
        public static final int usageFlowContentLayout = 2131504588;
        public static final int usage_region = 2131504606;
        public static final int use_all_service_description = 2131504608;
        public static final int use_all_service_title = 2131504609;
        public static final int used_data_linearlayout = 2131504623;
        public static final int used_data_textview = 2131504624;
        public static final int userBehaviorCheckbox = 2131504625;
        public static final int userBehaviorDescView = 2131504626;
        public static final int userBehaviorJoinPrefixView = 2131504627;
        public static final int userBehaviorLayout = 2131504628;
        public static final int userPrivacyDescView = 2131504629;
        public static final int userProtocolCheckbox = 2131504630;
        public static final int userProtocolDescView = 2131504631;
        public static final int userProtocolLayout = 2131504632;
        public static final int user_agreement_loading_layout = 2131504636;
        public static final int user_agreement_web_view = 2131504637;
        public static final int user_agreement_web_view_layout = 2131504638;
        public static final int user_aiscreen_experience_improve_agreement_log_cb = 2131504639;
        public static final int user_aiscreen_experience_improve_agreement_log_desc = 2131504640;
        public static final int user_auth_switch = 2131504641;
        public static final int user_heatmap_rate_first = 2131504655;
        public static final int user_heatmap_rate_five = 2131504656;
        public static final int user_heatmap_rate_four = 2131504657;
        public static final int user_heatmap_rate_second = 2131504658;
        public static final int user_heatmap_rate_six = 2131504659;
        public static final int user_heatmap_rate_three = 2131504660;
        public static final int user_jump_from_push = 2131504669;
        /**
         * The spelling "vamll" is part of the identifier. Keep it as written when referring to this
         * field.
         */
        public static final int user_jump_from_vamll = 2131504670;
        public static final int user_name_line = 2131504680;
        public static final int user_protocol_agreement_tx = 2131504690;
        public static final int user_protocol_checkbox = 2131504691;
        public static final int user_protocol_layout = 2131504692;
        public static final int user_protocol_overseas_checkbox = 2131504693;
        public static final int user_protocol_overseas_layout = 2131504694;
        public static final int user_protocol_overseas_tv = 2131504695;
        public static final int user_protocol_tv = 2131504696;
        public static final int user_router_count_five_or_more = 2131504697;
        public static final int user_router_count_four = 2131504698;
        public static final int user_router_count_one = 2131504699;
        public static final int user_router_count_three = 2131504700;
        public static final int user_router_count_two = 2131504701;
        public static final int user_service_title = 2131504703;
        public static final int username_format_error = 2131504724;
        public static final int v_divider = 2131504726;
        public static final int verify_code_dialog_btn_cancel = 2131504743;
        public static final int verify_code_dialog_btn_ok = 2131504744;
        public static final int verify_code_dialog_btn_rl = 2131504745;
        public static final int verify_code_dialog_btn_single = 2131504746;
        public static final int verify_code_dialog_btn_slip_view = 2131504747;
        public static final int verify_code_dialog_container = 2131504748;
        public static final int verify_code_title = 2131504750;
        public static final int verify_code_title_fl = 2131504751;
        public static final int version_layout = 2131504753;
        public static final int version_size_view = 2131504754;
        public static final int version_textview = 2131504755;
        public static final int vertical = 2131504756;
        public static final int verticalOffset = 2131504757;
        public static final int vertical_line = 2131504758;
        public static final int vertical_only = 2131504759;
        public static final int view_bottom = 2131504774;
        /**
         * The spelling "dissmiss" is part of the identifier here and in the next field. Correcting it
         * would leave references pointing at a name that no longer exists.
         */
        public static final int view_dissmiss = 2131504780;
        public static final int view_dissmiss_region = 2131504781;
        public static final int view_flipper = 2131504783;
        public static final int view_flipper_item_text = 2131504784;
        public static final int view_horizontal_line = 2131504786;
        public static final int view_item1 = 2131504788;
        public static final int view_item2 = 2131504789;
        public static final int view_line = 2131504791;
        public static final int view_line_left = 2131504792;
        public static final int view_line_right = 2131504793;
        public static final int view_offset_helper = 2131504795;
        public static final int view_pager = 2131504796;
        public static final int view_pager_pppoe = 2131504800;
        public static final int view_place_holder = 2131504803;
        public static final int view_tag_instance_handle = 2131504813;
        public static final int view_tag_native_id = 2131504814;
        public static final int view_title_line = 2131504815;
        public static final int view_transition = 2131504816;
        /**
         * These four view_tree_ names, like visible_removing_fragment_view_tag below, are used as keys
         * for tags set on views. They are not layout elements. Each tag slot is told apart only by its
         * integer, so two keys must never share a value.
         */
        public static final int view_tree_lifecycle_owner = 2131504817;
        public static final int view_tree_on_back_pressed_dispatcher_owner = 2131504818;
        public static final int view_tree_saved_state_registry_owner = 2131504819;
        public static final int view_tree_view_model_store_owner = 2131504820;
        public static final int view_vertical_line = 2131504821;
        public static final int viewfinderView = 2131504822;
        public static final int viewpager = 2131504823;
        public static final int visible = 2131504828;
        public static final int visible_removing_fragment_view_tag = 2131504829;
        public static final int vlan_802_1p_edit_view = 2131504830;
        public static final int vlan_802_1p_err_tip_view = 2131504831;
        public static final int vlan_802ip_error_tip = 2131504832;
        public static final int vlan_arrow = 2131504833;
        public static final int vlan_config_layout = 2131504834;
        public static final int vlan_edt_802_1p = 2131504835;
        public static final int vlan_edt_vlan_id = 2131504836;
        public static final int vlan_id_edit_view = 2131504837;
        public static final int vlan_id_err_tip_view = 2131504838;
        public static final int vlan_id_error_tip = 2131504839;
        public static final int vlan_item_text = 2131504840;
        public static final int vlan_mode_config_layout = 2131504841;
        public static final int vlan_mode_id_1p_config_layout = 2131504842;
        public static final int vlan_mode_switch_btn = 2131504843;
        public static final int vlan_operator_name = 2131504844;
        public static final int vlan_operator_select = 2131504845;
        public static final int vlan_operator_select_layout = 2131504846;
        public static final int vlan_operator_select_view = 2131504847;
        public static final int vlan_recyclerview = 2131504848;
        public static final int vlan_switch_button = 2131504849;
        public static final int voice_alias_text = 2131504865;
        public static final int voice_control_button_next_area = 2131504871;
        public static final int voice_control_img_area = 2131504873;
        public static final int voice_edit_title = 2131504877;
        public static final int volume_seek_bar = 2131504886;
        public static final int vp_dot = 2131504888;
        public static final int vp_simulated_click_desc = 2131504891;
        public static final int wait_dialog_title = 2131504899;
        public static final int waiting_dialog_progress_bar = 2131504901;
        public static final int waiting_layout = 2131504903;
        public static final int wanFailModifyBtn = 2131504917;
        public static final int wanRetryOrModifyButton = 2131504918;
        public static final int wan_setting_default_gateway = 2131504919;
        public static final int wan_setting_ip_address = 2131504920;
        public static final int wan_setting_mac_clone = 2131504921;
        public static final int wan_setting_main_dns = 2131504922;
        public static final int wan_setting_standby_dns = 2131504923;
        public static final int wan_setting_sub_mask = 2131504924;
        public static final int warn_text_subtitle = 2131504931;
        /**
         * The spelling "wating" is part of the identifier and differs from waiting_layout and
         * waiting_dialog_progress_bar. Use the exact name.
         */
        public static final int wating_dialog_msg = 2131504950;
        public static final int wave_view_layout = 2131504951;
        public static final int weChatBtn = 2131504956;
        public static final int weChatShareView = 2131504957;
        public static final int wear_detection = 2131504959;
        public static final int weather_layout = 2131504960;
        public static final int weather_switch = 2131504961;
        /**
         * webView, web_view and webview are three separate identifiers with different values. Looking
         * up a view with the wrong one finds nothing or a different view.
         */
        public static final int webView = 2131504964;
        public static final int web_view = 2131504966;
        public static final int webview = 2131504967;
        /**
         * These sit beside the uninitialized webview_exception_ fields above but have their own names
         * and numbers. Mixing up the _iv/_tv and _icon/_text forms targets a different field.
         */
        public static final int webview_exception_iv = 2131504969;
        public static final int webview_exception_tv = 2131504972;
        public static final int webview_exception_tv1 = 2131504973;
        public static final int webview_exception_tv2 = 2131504974;
        public static final int welcomeTipView = 2131504990;
        public static final int west = 2131504991;
        public static final int white = 2131504996;
        public static final int wiFi2gCipherTitleView = 2131505002;
        public static final int wiFi2gCipherValueView = 2131505003;
        public static final int wiFi2gTitleView = 2131505004;
        public static final int wiFi2gValueView = 2131505005;
        public static final int wiFi5gCipherTitleView = 2131505006;
        public static final int wiFi5gCipherValueView = 2131505007;
        public static final int wiFi5gGameCipherTitleView = 2131505008;
        public static final int wiFi5gGameCipherValueView = 2131505009;
        public static final int wiFi5gGameLayout = 2131505010;
        public static final int wiFi5gGameTitleView = 2131505011;
        public static final int wiFi5gGameValueView = 2131505012;
    /**
     * Holds the Android view ids for this package's layouts. Code passes these values to calls such as
     * findViewById, so each value must match the id compiled into the app's resource table. A value
     * that does not match makes the lookup return null or find a different view. All values share the
     * high bits 0x7F0C, which follows the packed package/type/entry id layout. For example, 2131492961
     * is 0x7F0C0061: package 0x7F, type 0x0C, entry 0x0061.
     */
        /**
         * Each "static final int" with a literal initializer is a compile-time constant. The Java
         * compiler copies its value into every class that reads it. Changing a value here therefore
         * has no effect on callers until they are recompiled too.
         */
        public static final int WV_Id = 2131492961;

        /**
         * Entries are sorted by name, and their values rise in the same order. Keep that order when
         * adding entries so that ids and names stay easy to match.
         */
        public static final int album_back = 2131493390;

        public static final int album_detail_root = 2131493392;

        public static final int album_finish = 2131493393;

        public static final int album_item_header_bar = 2131493394;

        public static final int album_root = 2131493399;

        public static final int album_title = 2131493402;

        public static final int album_title_bar = 2131493403;

        public static final int albumviewpager = 2131493406;

        public static final int analyze_layout = 2131493455;

        public static final int bottom_line = 2131493916;

        public static final int btn_faq_feedback = 2131494020;

        public static final int btn_faq_feedback_exception = 2131494021;

        public static final int btn_faq_resolved = 2131494023;

        public static final int button_container = 2131494106;

        public static final int checkbox = 2131494545;

        public static final int complain_title = 2131494813;

        public static final int error_button = 2131496390;

        public static final int faq_category_root = 2131496599;

        public static final int faq_detail_root = 2131496601;

        public static final int faq_history_detail_description = 2131496602;

        public static final int faq_history_detail_id = 2131496603;

        public static final int faq_history_detail_time = 2131496604;

        public static final int faq_history_detail_title_bar = 2131496605;

        public static final int faq_history_empty = 2131496606;

        public static final int faq_history_recycler = 2131496607;

        public static final int faq_history_title_bar = 2131496608;

        public static final int faq_main_root = 2131496610;

        public static final int faq_more_layout = 2131496611;

        public static final int faq_more_multihome_recyclerView = 2131496612;

        public static final int faq_more_not_device_problem = 2131496613;

        public static final int faq_notice_view = 2131496614;

        public static final int faq_proxy_notice_view = 2131496616;

        public static final int faq_proxy_root = 2131496617;

        public static final int faq_restart_pb = 2131496619;

        public static final int faq_restart_title_bar = 2131496620;

        public static final int faq_restart_view_root = 2131496622;

        public static final int faq_scroll_root = 2131496624;

        public static final int faq_search_item_container = 2131496625;

        public static final int faq_search_list = 2131496626;

        public static final int faq_search_notice_view = 2131496627;

        public static final int faq_search_view = 2131496628;

        public static final int faq_title_back = 2131496631;

        public static final int faq_webView = 2131496632;

        public static final int faq_webView_grad = 2131496633;

        public static final int feedback_category_title = 2131496707;

        public static final int feedback_content_text = 2131496709;

        public static final int feedback_device_name = 2131496710;

        public static final int feedback_edit_activity_contact_edittext = 2131496711;

        public static final int feedback_edit_activity_content_edittext = 2131496713;

        public static final int feedback_edit_activity_device_name = 2131496716;

        public static final int feedback_edit_activity_fourth_category = 2131496717;

        public static final int feedback_edit_activity_home_vision_add = 2131496719;

        public static final int feedback_edit_activity_issuedevice_view = 2131496721;

        public static final int feedback_edit_activity_log_checkbox = 2131496722;

        public static final int feedback_edit_activity_send_btn = 2131496723;

        public static final int feedback_edit_activity_showdate = 2131496725;

        public static final int feedback_edit_activity_third_category = 2131496726;

        public static final int feedback_edit_activity_third_category_title = 2131496727;

        public static final int feedback_edit_content_container = 2131496729;

        public static final int feedback_edit_count = 2131496730;

        public static final int feedback_edit_layout = 2131496731;

        public static final int feedback_edit_router = 2131496733;

        public static final int feedback_flow_control = 2131496735;

        public static final int feedback_frequency_appear = 2131496738;

        public static final int feedback_frequency_appear_1 = 2131496739;

        public static final int feedback_frequency_appear_2 = 2131496740;

        public static final int feedback_frequency_appear_3 = 2131496741;

        public static final int feedback_frequency_appear_4 = 2131496742;

        public static final int feedback_from_history = 2131496743;

        public static final int feedback_from_record = 2131496744;

        public static final int feedback_from_record_1 = 2131496745;

        public static final int feedback_history_list = 2131496746;

        public static final int feedback_result_id = 2131496747;

        public static final int feedback_result_ok = 2131496748;

        public static final int feedback_root = 2131496749;

        public static final int feedback_time = 2131496750;

        public static final int feedback_title_bar = 2131496751;

        public static final int filter_add_router_pic = 2131496765;

        public static final int full_house_title = 2131496983;

        public static final int gird_issue_sort = 2131497027;

        public static final int grid_faq_classify = 2131497057;

        public static final int grid_faq_full_house_classify = 2131497058;

        public static final int grid_my_device = 2131497061;

        public static final int gridview = 2131497064;

        public static final int gv_network_operators = 2131497154;

        public static final int hand_device_pb = 2131497182;

        public static final int header_bar_photo_back = 2131497222;

        public static final int header_bar_photo_count = 2131497224;

        public static final int header_bar_photo_delete = 2131497225;

        public static final int header_finish = 2131497226;

        public static final int horizontal_scroll_router = 2131497693;

        public static final int hwlistpattern_text_right = 2131498123;

        public static final int icon_item_right = 2131498224;

        public static final int icon_item_type = 2131498225;

        public static final int image = 2131498302;

        public static final int imageView = 2131498303;

        public static final int include_title_back = 2131498402;

        public static final int item_home_name = 2131498632;

        public static final int item_iv_video_play_icon = 2131498644;

        public static final int item_list_faq_history_container = 2131498661;

        public static final int item_list_faq_history_content = 2131498662;

        public static final int item_list_faq_history_time = 2131498663;

        public static final int item_title = 2131498800;

        public static final int iv_faq_main_icon = 2131498888;

        public static final int iv_video_play_icon = 2131499021;

        public static final int knowledge_content_ll = 2131499045;

        public static final int layout_right = 2131499235;

        public static final int layout_right_more = 2131499236;

        public static final int left_title_text = 2131499323;

        public static final int lin_bottom_root = 2131499370;

        public static final int lin_faq_classify_root = 2131499372;

        public static final int lin_faq_full_house_root = 2131499374;

        public static final int lin_feedback_btn_root = 2131499375;

        public static final int lin_my_device_root = 2131499377;

        public static final int lin_network_operator_root = 2131499378;

        public static final int lin_router_pic_container = 2131499379;

        public static final int lin_router_root = 2131499380;

        public static final int line_divide_list_top = 2131499399;

        public static final int loacal_album_camera = 2131499687;

        public static final int loading_view = 2131499726;

        public static final int local_album_detail_pagerview = 2131499728;

        public static final int local_album_detail_viewpager = 2131499729;

        public static final int local_album_list = 2131499730;

        public static final int log_detail = 2131499771;

        public static final int lv_category = 2131499904;

        public static final int manual_diagnosis = 2131499964;

        public static final int more_click_layout = 2131500281;

        public static final int name_cancel = 2131500462;

        public static final int no_network = 2131500647;

        public static final int normal_description = 2131500697;

        public static final int notice_image_view = 2131500713;

        /**
         * Generic names like this one may be shared with layouts from other modules. Only the value
         * decides which view is found, not the name.
         */

        public static final int wiFi5gLayout = 2131505013;

        public static final int wiFi5gTitleView = 2131505014;

        public static final int wiFi5gValueView = 2131505015;

        public static final int widget_column_header_left_icon = 2131505016;

        public static final int widget_column_header_more = 2131505017;

        public static final int widget_column_header_more_icon = 2131505018;

        public static final int widget_column_header_sub_title = 2131505019;

        public static final int widget_column_header_title = 2131505020;

        public static final int widget_column_header_title_tab = 2131505021;

        public static final int widget_hi_res_card_card = 2131505022;

        public static final int widget_hi_res_card_column_header = 2131505023;

        public static final int widget_hi_res_card_image_album_times = 2131505024;

        public static final int widget_hi_res_card_img_recycler = 2131505025;

        public static final int widget_hi_res_card_root = 2131505026;

        public static final int widget_hi_res_card_text_group_album_name = 2131505027;

        public static final int widget_hi_res_card_text_group_album_times = 2131505028;

        public static final int widget_hi_res_card_text_group_artist_name = 2131505029;

        public static final int wifi2g_cipher_title_view = 2131505030;

        public static final int wifi2g_eye_cipher_layout = 2131505031;

        public static final int wifi2g_name_err_tip_view = 2131505032;

        public static final int wifi2g_name_title_view = 2131505033;

        public static final int wifi2g_name_value_view = 2131505034;

        public static final int wifi5_all_info_layout = 2131505035;

        public static final int wifi5_compat_ssid5g_tip = 2131505036;

        public static final int wifi5_compat_ssid5g_tv = 2131505037;

        public static final int wifi5_compat_ssid_tip = 2131505038;

        public static final int wifi5_compat_ssid_tv = 2131505039;

        public static final int wifi5_compatibility_mode_layout = 2131505040;

        public static final int wifi5_compatibility_mode_switch = 2131505041;

        public static final int wifi5_compatibility_name_2g = 2131505042;

        public static final int wifi5_compatibility_name_5g = 2131505043;

        public static final int wifi5_compatibility_name_5g2 = 2131505044;

        public static final int wifi5_compatibility_pwd_describe = 2131505045;

        public static final int wifi5gGame_cipher_title_view = 2131505046;

        public static final int wifi5gGame_config_root_layout = 2131505047;

        public static final int wifi5gGame_eye_cipher_layout = 2131505048;

        public static final int wifi5gGame_name_err_tip_view = 2131505049;

        public static final int wifi5gGame_name_title_view = 2131505050;

        public static final int wifi5gGame_name_value_view = 2131505051;

        public static final int wifi5g_cipher_title_view = 2131505052;

        public static final int wifi5g_config_root_layout = 2131505053;

        public static final int wifi5g_eye_cipher_layout = 2131505054;

        public static final int wifi5g_name_err_tip_view = 2131505055;

        public static final int wifi5g_name_title_view = 2131505056;

        public static final int wifi5g_name_value_view = 2131505057;

        public static final int wifiCipherLayout = 2131505058;

        public static final int wifiCipherValueView = 2131505059;

        public static final int wifiCipherVisibleCheckbox = 2131505060;

        public static final int wifiLayout = 2131505061;

        public static final int wifiName = 2131505062;

        public static final int wifi_2g_ssid_tv = 2131505063;

        public static final int wifi_5g_game_ssid_tip = 2131505064;

        public static final int wifi_5g_game_ssid_tv = 2131505065;

        public static final int wifi_5g_ssid_tip = 2131505066;

        public static final int wifi_5g_ssid_tv = 2131505067;

        public static final int wifi_auth_type = 2131505069;

        public static final int wifi_better_tip = 2131505070;

        public static final int wifi_change_tips = 2131505071;

        public static final int wifi_cipher_title_tx = 2131505072;

        public static final int wifi_combine_layout = 2131505073;

        public static final int wifi_combine_switchbutton = 2131505074;

        public static final int wifi_connect_title = 2131505075;

        public static final int wifi_info_layout = 2131505081;

        public static final int wifi_logo = 2131505088;

        public static final int wifi_mode_1 = 2131505089;

        public static final int wifi_mode_1_layout = 2131505090;

        public static final int wifi_mode_2 = 2131505091;

        public static final int wifi_mode_2_layout = 2131505092;

        public static final int wifi_mode_next = 2131505093;

        public static final int wifi_mode_next_rl = 2131505094;

        public static final int wifi_name = 2131505095;

        public static final int wifi_name_s = 2131505097;

        public static final int wifi_name_title_tx = 2131505098;

        public static final int wifi_netlist_title = 2131505099;

        public static final int wifi_next = 2131505100;

        public static final int wifi_off_load_diagnose_button = 2131505101;

        public static final int wifi_off_load_diagnose_img = 2131505102;

        public static final int wifi_off_load_diagnose_retry = 2131505103;

        public static final int wifi_off_load_diagnose_text = 2131505104;

        public static final int wifi_offload_exception_layout = 2131505105;

        public static final int wifi_offload_exception_tip = 2131505106;

        public static final int wifi_offload_network_rl = 2131505107;

        public static final int wifi_offload_network_scanning = 2131505108;

        public static final int wifi_offload_network_title = 2131505109;

        public static final int wifi_offload_switch = 2131505110;

        public static final int wifi_offload_switch_layout = 2131505111;

        public static final int wifi_offload_switch_prompt_tx = 2131505112;

        public static final int wifi_offload_switch_tx = 2131505113;

        public static final int wifi_offload_title = 2131505114;

        public static final int wifi_password = 2131505115;

        public static final int wifi_password_error_tip = 2131505116;

        public static final int wifi_password_length_error_tip = 2131505117;

        public static final int wifi_pwd_level_tip = 2131505119;

        public static final int wifi_pwd_note_info = 2131505120;

        public static final int wifi_pwd_tip_info = 2131505121;

        public static final int wifi_scrollview = 2131505125;

        public static final int wifi_setting_5g = 2131505128;

        public static final int wifi_setting_5g_game = 2131505129;

        public static final int wifi_setting_back_layout = 2131505130;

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

        public static final int wifi_test_button_layout = 2131505148;

        public static final int wifi_test_current_status_tv = 2131505149;

        public static final int wifi_test_in_process_layout = 2131505150;

        public static final int wifi_test_phone_layout = 2131505151;

        public static final int wifi_test_prepare_radar_view = 2131505152;

        public static final int wifi_test_rating_layout = 2131505153;

        public static final int wifi_test_recommend_tip_text_view = 2131505154;

        public static final int wifi_test_router_img = 2131505155;

        public static final int wifi_test_stars_1 = 2131505156;

        public static final int wifi_test_stars_2 = 2131505157;

        public static final int wifi_test_stars_3 = 2131505158;

        public static final int wifi_test_stars_4 = 2131505159;

        public static final int wifi_test_stars_5 = 2131505160;

        public static final int wifi_test_start_again = 2131505161;

        public static final int wifipowermode_layout = 2131505164;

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

        /**
         * Entries such as this one and the wrap_* group are ids used as attribute values, not views.
         * They still live in the same id space and must stay unique.
         */
        public static final int withinBounds = 2131505181;

        public static final int wlan_2g_mode_check = 2131505182;

        public static final int wlan_5g_mode_check = 2131505183;

        public static final int wlan_btn = 2131505188;

        public static final int wlan_detail_degree_con = 2131505189;

        public static final int wlan_encryption_type_text = 2131505191;

        public static final int wlan_list = 2131505192;

        public static final int wrap = 2131505196;

        public static final int wrapFirst = 2131505197;

        public static final int wrap_content = 2131505198;

        public static final int wrap_content_constrained = 2131505199;

        public static final int wv_faq_restart = 2131505204;

        public static final int x_left = 2131505207;

        public static final int x_right = 2131505208;

        public static final int yearlyPickerView = 2131505209;

        public static final int yes_button = 2131505210;

        public static final int zero_corner_chip = 2131505211;

        public static final int zone_column_layout = 2131505214;

        public static final int zoom_in = 2131505220;

        public static final int zoom_out = 2131505221;

        // Values for ids that are declared without an initializer elsewhere in this class
        static {
            // These fields get their values in this static initializer, not at their declaration. They
            // are therefore not compile-time constants. Callers read them when this class initializes,
            // so changing a value here takes effect without recompiling those callers. They must not
            // be read before class initialization has run.
            notice_progress_view = 2131500721;
            notice_text_view = 2131500723;
            notice_view_container = 2131500727;
            online_service = 2131500841;
            over_scroll_layout = 2131500933;
            page_disable_layout = 2131500970;
            pagerview = 2131500977;
            post_add_box_pic = 2131501226;
            post_add_channel_pic = 2131501227;
            post_add_pic = 2131501228;
            post_box_pic_container = 2131501229;
            post_channel_video_container = 2131501230;
            post_edit_container = 2131501234;
            post_pic_container = 2131501242;
            post_scrollview = 2131501250;
            progress_bar = 2131501348;
            proxy_title_back = 2131501377;
            radio_button = 2131501540;
            recycler_search_device = 2131501650;
            recycler_search_device_bg = 2131501651;
            recycler_search_device_container = 2131501652;
            red_star_left_phonenumber = 2131501667;
            rel_content_root = 2131501698;
            scale_description = 2131502207;
            scroll_bar = 2131502374;
            scroll_root = 2131502378;
            search_result_empty = 2131502436;
            self_detection = 2131502556;
            sub_header_title = 2131503219;
            systemlog_layout = 2131503407;
            textview = 2131503568;
            title_left = 2131503749;
            title_left_text = 2131503750;
            title_ll = 2131503751;
            tv_add_device_pic_tip = 2131503888;
            tv_faq_knowledge_title = 2131504042;
            tv_faq_main_name = 2131504043;
            tv_network_operator = 2131504140;
            tv_router_model_tip = 2131504253;
            video_play = 2131504768;
            video_play_icon = 2131504769;
            video_show = 2131504770;
            webview_exception_icon = 2131504968;
            webview_exception_layout = 2131504970;
            webview_exception_text = 2131504971;
            // Every id assigned in this block falls in the same range as the declared constants above,
            // between 2131492961 and 2131505221. Two fields must never share a value, or a view lookup
            // could resolve to the wrong view.
            webview_root = 2131504975;
        }

        /**
         * The private constructor means this class is never instantiated. It only serves as a holder
         * for static id values.
         */
        private id() {
        }

        public static final int notice_progress_view;
        public static final int notice_text_view;
        public static final int notice_view_container;
        public static final int online_service;
        public static final int over_scroll_layout;
        public static final int page_disable_layout;
        public static final int pagerview;
        public static final int post_add_box_pic;
        public static final int post_add_channel_pic;
        public static final int post_add_pic;
        public static final int post_box_pic_container;
        public static final int post_channel_video_container;
        public static final int post_edit_container;
        public static final int post_pic_container;
        public static final int post_scrollview;
        public static final int progress_bar;
        public static final int proxy_title_back;
        public static final int radio_button;
        public static final int recycler_search_device;
        public static final int recycler_search_device_bg;
        public static final int recycler_search_device_container;
        public static final int red_star_left_phonenumber;
        public static final int rel_content_root;
        public static final int scale_description;
        public static final int scroll_bar;
        public static final int scroll_root;
        public static final int search_result_empty;

        static {
            text = 2131503490;
        }
    }

    /**
     * define feedback module layout resources
     *
     */
    public static final class layout {

        /**
         * Private and never called, so no instance of this class can exist; every member is a static
         * layout id.
         */
        private layout() {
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

    /**
     * Each constant is an Android string resource ID in the standard 0xPPTTEEEE layout: package byte
     * 0x7f, type byte 0x0b (every entry here shares it), and a 16-bit entry index. Because the fields
     * are static final int compile-time constants, javac inlines them into every class that reads
     * them. A class compiled against one set of values keeps those numbers until it is recompiled, so
     * a changed value here does not reach already-built callers. The IDs are assigned at build time,
     * so code should pass them straight to resource lookups rather than store them or compare them
     * against literal numbers.
     */
    public static final class string {
        /**
         * Worked example: 0x7f0b0001 splits into package 0x7f, type 0x0b and entry 0x0001, so this is
         * entry 1 of the string type. Entry values need not be consecutive and must not be assumed to
         * be. Nothing here defines an ID of 0, so zero can never match a string in this table.
         */
        public static final int CS_ERR_for_cannot_conn_service = 0x7f0b0001;
        public static final int CS_back = 0x7f0b0002;
        public static final int CS_go_settings = 0x7f0b0003;
        public static final int CS_network_connect_error = 0x7f0b0004;
        public static final int CS_next = 0x7f0b0005;
        public static final int CS_retry = 0x7f0b0006;
        public static final int CloudSetting_take_picture = 0x7f0b0007;
        /**
         * Despite the class-like name, this field holds a string resource ID like its neighbours. The
         * class name is the string's content, read through a resource lookup, not this int.
         */
        public static final int CronetProviderClassName = 0x7f0b0008;
        /**
         * The entry index jumps from 0x0008 to 0x000e, so entries 0x0009 to 0x000d have no field in
         * this class. Loops or range checks that walk IDs from the lowest to the highest value will
         * hit indices that have no name here.
         */
        public static final int HW_account = 0x7f0b000e;
        public static final int Honor_Router_name = 0x7f0b000f;
        public static final int IDS_Airpurifier_Huawei_SmartHome = 0x7f0b0019;
        public static final int IDS_Broadcast_Address = 0x7f0b002b;
        public static final int IDS_Broadcast_subnetMast = 0x7f0b002c;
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
         * Fields are listed by name, not by value. This ID, 0x7f0b002f, sits between 0x7f0b0036 and
         * 0x7f0b0038, so the declaration order cannot be used to infer numeric order or the next free
         * index.
         */
        public static final int IDS_common_app_name = 0x7f0b002f;
        public static final int IDS_common_app_name_printer = 0x7f0b0038;
        public static final int IDS_common_attention = 0x7f0b0039;
        public static final int IDS_common_btn_back = 0x7f0b003a;
        public static final int IDS_common_btn_delete = 0x7f0b003b;
        public static final int IDS_common_cancel = 0x7f0b003c;
        public static final int IDS_common_check_contain_msg = 0x7f0b003d;
        public static final int IDS_common_cloud_settings = 0x7f0b003e;
        public static final int IDS_common_colon = 0x7f0b003f;
        public static final int IDS_common_connecting = 0x7f0b0040;
        public static final int IDS_common_continue = 0x7f0b0041;
        public static final int IDS_common_delete_successfull = 0x7f0b0042;
        public static final int IDS_common_failed = 0x7f0b0043;
        public static final int IDS_common_give_up_edit_mode_prompt = 0x7f0b0044;
        /**
         * Entries 0x0045 and 0x0046 are skipped between the previous field and this one. Each value
         * here stays unique within the string type, so two fields never share an ID even across such
         * gaps.
         */
        public static final int IDS_common_live_accelerate = 0x7f0b0047;
        public static final int IDS_common_loading_label = 0x7f0b0048;
        public static final int IDS_common_meeting_accelerate = 0x7f0b0049;
        public static final int IDS_common_modify_failed = 0x7f0b004b;
        public static final int IDS_common_modify_successful = 0x7f0b004c;
        public static final int IDS_common_more = 0x7f0b004d;
        public static final int IDS_common_more_select = 0x7f0b004e;
        public static final int IDS_common_name = 0x7f0b004f;
        public static final int IDS_common_not_save = 0x7f0b0050;
        public static final int IDS_common_ok = 0x7f0b0051;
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
        public static final int IDS_common_unknown = 0x7f0b005d;
        public static final int IDS_common_video_accelerate = 0x7f0b005e;
        public static final int IDS_computer_device_offline_help_four = 0x7f0b005f;
        public static final int IDS_device_base_ble_device_info = 0x7f0b0060;
        public static final int IDS_device_ble_check_ble_is_open = 0x7f0b0061;
        public static final int IDS_device_ble_enble_ble_tip_for_use = 0x7f0b0062;
        public static final int IDS_device_ble_more_setting_device = 0x7f0b0063;
        public static final int IDS_device_check_complete_msg = 0x7f0b0064;
        public static final int IDS_device_check_complete_tip_msg = 0x7f0b0065;
        public static final int IDS_device_common_cancel = 0x7f0b0066;
        public static final int IDS_device_common_no = 0x7f0b0067;
        public static final int IDS_device_common_open = 0x7f0b0068;
        public static final int IDS_device_common_yes = 0x7f0b0069;
        public static final int IDS_device_control_device_is_controling = 0x7f0b006a;
        public static final int IDS_device_control_device_is_controling_1 = 0x7f0b006b;
        public static final int IDS_device_control_replugin_download_4G_waring2 = 0x7f0b006c;
        /**
         * Index 0x006d is absent between this field and
         * IDS_device_control_replugin_download_4G_waring2. The download-status names that follow are
         * therefore not a contiguous block starting right after that warning.
         */
        public static final int IDS_device_control_replugin_download_status_init_plugin = 0x7f0b006e;
        public static final int IDS_device_control_replugin_download_status_plugin_download_failed = 0x7f0b006f;
        public static final int IDS_device_control_replugin_download_status_plugin_download_pause = 0x7f0b0070;
        public static final int IDS_device_control_replugin_download_status_plugin_download_restart = 0x7f0b0071;
        public static final int IDS_device_control_replugin_download_status_plugin_download_start = 0x7f0b0072;
        public static final int IDS_device_control_replugin_download_status_plugin_download_stop = 0x7f0b0073;
        public static final int IDS_device_control_replugin_download_status_process = 0x7f0b0074;
        public static final int IDS_device_control_replugin_is_downloading = 0x7f0b0075;
        public static final int IDS_device_enable_wifi_tip_1 = 0x7f0b0076;
        /**
         * Index 0x0077 has no field here. Code must not derive one status string's ID by adding an
         * offset to another's, even when the names look like a sequence.
         */
        public static final int IDS_device_initializing_application = 0x7f0b0078;
        public static final int IDS_device_no_need_open_wifi_setting = 0x7f0b0079;
        /**
         * From 0x007a the next listed value is 0x007f, and after that 0x0089. Because of these gaps,
         * IDs with related names such as the offline help texts cannot be reached by stepping from one
         * to the next.
         */
        public static final int IDS_device_offline_feedback = 0x7f0b007a;
        public static final int IDS_device_offline_help_meg2 = 0x7f0b007f;
        public static final int IDS_device_open_wifi_setting = 0x7f0b0089;
        public static final int IDS_device_other_ble_device_info = 0x7f0b008a;
        public static final int IDS_device_sle_enble_sle_tip_for_use = 0x7f0b008b;
        public static final int IDS_devicecontrol_pm = 0x7f0b008c;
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
         * Index 0x00a6 is skipped here. The login-error names below are consecutive in value only by
         * coincidence of the current build, so any mapping from error code to message should reference
         * each field by name.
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
        public static final int IDS_main_menu_subtitle_device = 0x7f0b00bc;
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
        public static final int IDS_main_traffic_left = 0x7f0b00ca;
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
         * Index 0x00d7 has no field in this class. The policy and privacy entries that follow run from
         * 0x00d8 upward without further gaps up to the last field.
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
        /**
         * The trailing digit is part of the resource name. It is not a score value, and no arithmetic
         * on it selects a different string.
         */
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
        /**
         * The install-step names are not in step order by value. Alphabetical naming puts step_eight
         * (0x0121) before step_five (0x0122) and step_one (0x0126), so step order must come from the
         * names, not the numbers.
         */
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
        public static final int IDS_mbb_plugin_guide_wifi_band_5G_msg = 0x7f0b013e;
        public static final int IDS_mbb_plugin_guide_wifi_new_ssid_title = 0x7f0b013f;
        public static final int IDS_mbb_plugin_guide_wifi_setting_tips = 0x7f0b0140;
        public static final int IDS_mbb_plugin_guide_wlan_band_selection = 0x7f0b0141;
        public static final int IDS_mbb_plugin_guide_wlan_not_open = 0x7f0b0142;
        public static final int IDS_mbb_plugin_guide_wlan_restarting = 0x7f0b0143;
        public static final int IDS_mbb_plugin_h352_guide_route_install_step_five_tips = 0x7f0b0144;
        public static final int IDS_mbb_plugin_h352_guide_route_pole_step_two_tips = 0x7f0b0145;
        public static final int IDS_mbb_plugin_h352_guide_route_wall_install_step_two_tips = 0x7f0b0146;
        public static final int IDS_mbb_plugin_h352_guide_route_wall_step_one_tips = 0x7f0b0147;
        public static final int IDS_mbb_plugin_high_complexity_cipher_exclude_tips = 0x7f0b0148;
        public static final int IDS_mbb_plugin_high_complexity_cipher_tips = 0x7f0b0149;
        public static final int IDS_mbb_plugin_highest_complexity_cipher_exclude_tips = 0x7f0b014a;
        public static final int IDS_mbb_plugin_highest_complexity_cipher_tips = 0x7f0b014b;
        public static final int IDS_mbb_plugin_login_complexity_cipher_exclude_tips = 0x7f0b014c;
        public static final int IDS_mbb_plugin_login_complexity_cipher_tips = 0x7f0b014d;
        public static final int IDS_mbb_plugin_middle_complexity_cipher_exclude_tips = 0x7f0b014e;
        public static final int IDS_mbb_plugin_middle_complexity_cipher_tips = 0x7f0b014f;
        /**
         * This is the highest value in the class, 0x7f0b0150, entry index 0x150 = 336. There are fewer
         * fields than that because of the skipped indices above, so the entry index is not a count of
         * defined strings.
         */
        public static final int IDS_mbb_plugin_no_complexity_cipher_exclude_tips = 0x7f0b0150;
    /**
     * Holds the integer IDs of the string resources this module can look up, one constant per name.
     * Code passes these to the resource lookup calls (such as getString) rather than using the text
     * itself. Each field is a compile-time constant, so javac copies its value into every class that
     * reads it. If a value here changes, those classes must be recompiled, or they will keep the old
     * number and load a different string.
     */
        /**
         * Each ID packs three parts in the usual Android layout: package byte, type byte, then a
         * 16-bit entry index. For example, 2131433353 is 0x7F0B1789: package 0x7F, type 0x0B, entry
         * 0x1789 (6025). Every value in this class shares the 0x7F0B prefix, so only the entry index
         * tells the strings apart.
         */
        public static final int hw_ai_speaker = 2131433353;
        public static final int hw_common_device_control_time_create = 2131433357;
        public static final int hw_common_device_modify_location_fail_tip = 2131433359;
        public static final int hw_common_device_modify_location_modifing = 2131433360;
        public static final int hw_common_device_modify_location_not_support_device_tip = 2131433361;
        public static final int hw_common_device_modify_location_not_support_tip = 2131433362;
        public static final int hw_common_device_modify_location_success_tip = 2131433363;
        public static final int hw_common_device_modify_location_time_out_tip = 2131433364;
        public static final int hw_common_device_timing_close_timing_text = 2131433368;
        public static final int hw_common_device_timing_open_timing_text = 2131433369;
        public static final int hw_common_device_timing_timing_repeat_text = 2131433370;
        public static final int hw_common_ui_close_device_fail_tip = 2131433373;
        public static final int hw_common_ui_custom_dialog_btn_cancle = 2131433374;
        public static final int hw_common_ui_custom_dialog_btn_i_know = 2131433375;
        public static final int hw_common_ui_custom_dialog_btn_ok = 2131433376;
        public static final int hw_common_ui_custom_dialog_title = 2131433378;
        public static final int hw_common_ui_open_device_fail_tip = 2131433379;
        public static final int hw_common_ui_solid_version_hardware_version = 2131433380;
        public static final int hw_common_ui_solid_version_harmony_version = 2131433381;
        public static final int hw_common_ui_solid_version_name = 2131433382;
        public static final int hw_common_ui_solid_version_software_version = 2131433383;
        public static final int hw_custom = 2131433384;
        public static final int hw_dialog_btn_i_know = 2131433386;
        public static final int hw_every_day = 2131433387;
        public static final int hw_ifttt_delete_rule_network_erro_tip = 2131433388;
        public static final int hw_not_support_delete = 2131433389;
        public static final int hw_once = 2131433390;
        public static final int hw_otherdevices_delete_share_device = 2131433397;
        public static final int hw_otherdevices_delete_share_device_tips = 2131433398;
        public static final int hw_otherdevices_setting_autoupgrade_description = 2131433400;
        public static final int hw_otherdevices_setting_custom_dialog_text_hint = 2131433401;
        public static final int hw_otherdevices_setting_custom_dialog_title = 2131433404;
        public static final int hw_otherdevices_setting_delete_device = 2131433405;
        public static final int hw_otherdevices_setting_delete_device_fail = 2131433406;
        public static final int hw_otherdevices_setting_delete_device_new = 2131433407;
        public static final int hw_otherdevices_setting_delete_device_success = 2131433408;
        public static final int hw_otherdevices_setting_delete_device_wait_tip = 2131433409;
        public static final int hw_otherdevices_setting_delete_router_fail = 2131433410;
        public static final int hw_otherdevices_setting_delete_router_success = 2131433411;
        public static final int hw_otherdevices_setting_item_autoupgrade_description = 2131433412;
        public static final int hw_otherdevices_setting_item_autoupgrade_title = 2131433413;
        public static final int hw_otherdevices_setting_item_device_add = 2131433414;
        public static final int hw_otherdevices_setting_item_device_desktop_shortcut = 2131433415;
        public static final int hw_otherdevices_setting_item_device_info = 2131433417;
        public static final int hw_otherdevices_setting_item_device_location = 2131433418;
        public static final int hw_otherdevices_setting_item_device_name = 2131433419;
        public static final int hw_otherdevices_setting_item_device_net_bssid = 2131433420;
        public static final int hw_otherdevices_setting_item_device_net_dens = 2131433421;
        public static final int hw_otherdevices_setting_item_device_net_dens_china_region = 2131433422;
        public static final int hw_otherdevices_setting_item_device_net_ip = 2131433423;
        public static final int hw_otherdevices_setting_item_device_net_rssi = 2131433424;
        public static final int hw_otherdevices_setting_item_device_net_ssid = 2131433425;
        public static final int hw_otherdevices_setting_item_device_net_ssid_china_region = 2131433426;
        public static final int hw_otherdevices_setting_item_device_netinfo = 2131433427;
        public static final int hw_otherdevices_setting_item_device_space = 2131433428;
        public static final int hw_otherdevices_setting_modify_name_fail = 2131433429;
        public static final int hw_otherdevices_setting_modify_name_success = 2131433430;
        public static final int hw_otherdevices_setting_modify_name_wait_tip = 2131433431;
        public static final int hw_otherdevices_setting_not_choose = 2131433432;
        public static final int hw_otherdevices_setting_not_set = 2131433433;
        public static final int hw_otherdevices_setting_title_name = 2131433435;
        public static final int hw_reboot_router = 2131433439;
        public static final int hw_router_common_question = 2131433440;
        public static final int hw_select_time = 2131433441;
        public static final int hw_weekday = 2131433442;
        public static final int hw_weekend = 2131433443;
        public static final int hwadvancednumberpicker_increment_scroll_action = 2131433444;
        public static final int hwadvancednumberpicker_increment_scroll_mode = 2131433445;
        public static final int hwalphaindexerlistview_label = 2131433446;
        public static final int hwalphaindexerlistview_text_medium = 2131433447;
        public static final int hwalphaindexerlistview_text_regular = 2131433448;
        public static final int hwbottomnavigationview_access_ability_message_text = 2131433449;
        public static final int hwedittext_count_msg = 2131433450;
        public static final int hwedittext_font_family = 2131433451;
        public static final int hwid_huawei_login_button_text = 2131433452;
        public static final int hwid_string_camera_permission_description_640 = 2131433453;
        public static final int hwid_string_choose_from_gallery = 2131433454;
        public static final int hwid_string_not_support_split = 2131433455;
        public static final int hwid_string_permission_camera = 2131433456;
        public static final int hwid_string_permission_ok_640 = 2131433457;
        public static final int hwid_string_permission_storage = 2131433458;
        public static final int hwid_string_permission_tip_640 = 2131433459;
        public static final int hwid_string_permission_use_appeal = 2131433460;
        public static final int hwid_string_pic_permission_and_520 = 2131433461;
        public static final int hwid_string_pic_permission_show_520 = 2131433462;
        public static final int hwid_string_storage_permission_description_640 = 2131433463;
        public static final int hwnumberpicker_change1 = 2131433464;
        public static final int hwnumberpicker_change2 = 2131433465;
        public static final int hwnumberpicker_change3 = 2131433466;
        public static final int hwnumberpicker_change4 = 2131433467;
        public static final int hwnumberpicker_change5 = 2131433468;
        public static final int hwnumberpicker_change6 = 2131433469;
        public static final int hwswitch_capital_off = 2131433470;
        public static final int hwswitch_capital_on = 2131433471;
        public static final int icon_content_description = 2131433473;
        public static final int ifttt_no_data_hit = 2131433474;
        public static final int ifttt_request_data_dialog_tips_content = 2131433475;
        public static final int ifttt_request_data_toast_tips_content = 2131433476;
        public static final int ifttt_select_all = 2131433477;
        public static final int ifttt_smart_lock_no_user = 2131433478;
        public static final int ifttt_status_executed = 2131433479;
        public static final int ifttt_timeout_check_network = 2131433480;
        public static final int ifttt_unknown_device_name = 2131433481;
        public static final int ihorn_start_alert_hint = 2131433489;
        public static final int image_description = 2131433491;
        public static final int imagebutton_description = 2131433492;
        public static final int immediately = 2131433493;
        public static final int in_work = 2131433494;
        public static final int increment_agreement_title = 2131433496;
        public static final int increment_privacy_title = 2131433502;
        public static final int indicate_anchored = 2131433515;
        public static final int indicate_button = 2131433516;
        public static final int indicate_collapsed = 2131433517;
        public static final int indicate_expanded = 2131433518;
        public static final int insufficient_free_space = 2131433551;
        public static final int intellect_volume = 2131433552;
        public static final int intellect_volume_tip = 2131433553;
        public static final int internet = 2131433554;
        public static final int invalid_room_name = 2131433556;
        public static final int iot_block_can_not_play = 2131433557;
        public static final int iptv_pop_dual_stack = 2131433558;
        public static final int iptv_pop_ocn = 2131433559;
        public static final int iptv_pop_transix = 2131433560;
        public static final int iptv_pop_v6option = 2131433561;
        public static final int iptv_pop_v6plus = 2131433562;
        public static final int iptv_pop_xpass = 2131433563;
        public static final int item_play_list_hi_res_bitrate = 2131433572;
        public static final int item_play_list_hi_res_sample_rate = 2131433573;
        public static final int item_view_role_description = 2131433575;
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
        public static final int jump = 2131433618;
        public static final int jump_to_encyclopedia_err = 2131433619;
        public static final int just_now = 2131433621;
        public static final int keep_voice = 2131433623;
        public static final int kugou_bind_card_tips = 2131433630;
        public static final int kugou_column_title = 2131433631;
        public static final int kugou_default_example_corpus = 2131433632;
        public static final int kugou_music = 2131433633;
        public static final int kugou_music_library = 2131433634;
        public static final int la_yue = 2131433635;
        public static final int la_yue1 = 2131433636;
        public static final int label = 2131433643;
        public static final int language_follow_system = 2131433753;
        public static final int language_follow_system_content = 2131433754;
        public static final int language_setting = 2131433755;
        public static final int language_setting_tips = 2131433756;
        public static final int language_settings = 2131433758;
        public static final int last_or_next = 2131433760;
        public static final int last_step = 2131433761;
        public static final int latest_song_and_album = 2131433763;
        public static final int latest_song_and_album_new_album = 2131433764;
        public static final int latest_song_and_album_new_song = 2131433765;
        public static final int layue = 2131433771;
        public static final int layue1 = 2131433772;
        public static final int lcd_add_face_auth_description = 2131433775;
        public static final int lcd_add_face_auth_title = 2131433776;
        public static final int leave_home_logo = 2131433780;
        public static final int leisure_logo = 2131433782;
        public static final int light_timer = 2131433795;
        public static final int link_description = 2131433796;
        public static final int linkage_record = 2131433797;
        public static final int loaction = 2131433799;
        /**
         * This ID is lower than the IDs of the fields around it, so the numbers do not follow the
         * order in which fields are listed. Nothing should assume that a later field has a larger ID,
         * or compute one ID from its neighbours.
         */
        public static final int loaction_permission_description_add_background = 2131433402;
        public static final int load_error = 2131433801;
        public static final int loading_please_later = 2131433805;
        public static final int location_state_permission = 2131433825;
        public static final int login_introduce = 2131433838;
        public static final int login_now = 2131433840;
        public static final int login_pwd_empty_pwd = 2131433841;
        public static final int login_pwd_is_same_wifi_pwd_text = 2131433842;
        public static final int login_st_auth_failed_relogin = 2131433843;
        public static final int logout_account = 2131433845;
        public static final int logout_account_msg = 2131433846;
        public static final int logout_service = 2131433847;
        public static final int logout_service_msg = 2131433848;
        public static final int logout_service_msg_new = 2131433849;
        public static final int long_hold_tip = 2131433851;
        public static final int long_press_left = 2131433853;
        public static final int loop_flash_shell_logo = 2131433854;
        public static final int loose_finger = 2131433855;
        public static final int low_battery_alert = 2131433893;
        public static final int low_battery_cannot_upgrade = 2131433894;
        public static final int lunar_calendar = 2131433899;
        public static final int lunar_month = 2131433900;
        public static final int lunarcalendar = 2131433901;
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
        public static final int main_audio = 2131433919;
        public static final int main_child = 2131433920;
        public static final int main_music = 2131433924;
        public static final int main_recommend = 2131433926;
        public static final int main_router_name_default = 2131433927;
        public static final int main_skill = 2131433929;
        public static final int main_tip_ofline = 2131433930;
        public static final int main_tip_ofline_help = 2131433931;
        public static final int manual_diagnose_title = 2131433939;
        public static final int manual_logo = 2131433940;
        public static final int manual_scenario_description = 2131433941;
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
        public static final int material_timepicker_select_time = 2131433976;
        public static final int material_timepicker_text_input_mode_description = 2131433977;
        public static final int mbb_get_login_passwords = 2131433980;
        public static final int mbb_get_login_passwords_data = 2131433981;
        public static final int mbb_url_consumer = 2131433982;
        public static final int mbb_url_huawei = 2131433983;
        public static final int meetime_about_user_license_agreement = 2131433985;
        public static final int meetime_about_user_privacy_statement = 2131433986;
        public static final int meetime_agreement_title = 2131433988;
        public static final int meetime_agreement_usage = 2131433990;
        public static final int meetime_agreement_usage_for_legal = 2131433991;
        public static final int meetime_agreement_usage_for_legal2 = 2131433992;
        public static final int meetime_privacy_desc = 2131433998;
        public static final int meetime_privacy_desc_for_legal = 2131433999;
        public static final int member_family_no_this_operation = 2131434008;
        public static final int member_family_no_this_operation_need_owner_operation = 2131434009;
        public static final int menu_description = 2131434012;
        public static final int menubar_description = 2131434013;
        public static final int menuitem_description = 2131434014;
        public static final int mesh_subdevice_offline_help_four = 2131434015;
        public static final int mesh_subdevice_offline_help_three = 2131434016;
        public static final int message_center_deleted_form_home = 2131434025;
        public static final int message_center_feed_time = 2131434028;
        public static final int message_setting_title = 2131434051;
        public static final int message_system_notification = 2131434052;
        public static final int message_voice_empty = 2131434059;
        public static final int message_voice_long = 2131434060;
        public static final int message_voice_same = 2131434061;
        public static final int middle = 2131434062;
        public static final int midnight = 2131434063;
        public static final int minute = 2131434073;
        public static final int mix_guide_change_wifi_tips = 2131434076;
        public static final int mix_guide_complete_remember_prompts = 2131434077;
        public static final int mix_guide_complete_wish_prompts = 2131434078;
        public static final int mix_guide_cpe_agreement_title = 2131434079;
        public static final int mix_guide_cpe_login_cipher_tips = 2131434080;
        public static final int mix_guide_cpe_login_input_tips = 2131434081;
        public static final int mix_guide_cpe_login_tips = 2131434082;
        public static final int mix_guide_cpe_privacy_agreement = 2131434083;
        public static final int mix_guide_cpe_sim_insert_tips = 2131434084;
        public static final int mix_guide_cpe_sim_status_tips = 2131434085;
        public static final int mix_guide_cpe_user_agreement = 2131434086;
        public static final int mix_guide_free_update_title = 2131434087;
        public static final int mix_guide_login_cipher_change_all_consistent = 2131434088;
        public static final int mix_guide_login_cipher_change_consistent = 2131434089;
        public static final int mix_guide_setting_same_cipher = 2131434090;
        public static final int mix_guide_upgrade_content = 2131434091;
        public static final int mix_guide_upgrade_tips = 2131434092;
        public static final int mix_guide_wifi_confirm_tips = 2131434093;
        public static final int mix_guide_wifi_title_tips = 2131434094;
        public static final int mix_guide_wire_connect_tip = 2131434095;
        public static final int mix_guide_wire_cpe = 2131434096;
        public static final int mix_guide_wire_disconnect_tip = 2131434097;
        public static final int mod_space_prohibited_for_no_permission = 2131434107;
        public static final int mod_space_prohibited_for_shared_device = 2131434108;
        public static final int mod_space_prohibited_for_the_device_type = 2131434109;
        public static final int modify_device_location_room_custom_dialog_title = 2131434112;
        public static final int modify_device_location_room_irregularity_info_1 = 2131434113;
        public static final int modify_device_location_room_irregularity_info_allspace = 2131434114;
        public static final int modify_device_name_can_not_contains_special_characters = 2131434116;
        public static final int modify_device_name_max_word_limit_exceeded = 2131434117;
        public static final int modify_family_name_can_not_contains_special_characters = 2131434119;
        public static final int modify_voice_message_failed = 2131434121;
        public static final int monkey = 2131434124;
        public static final int monthly = 2131434126;
        public static final int more = 2131434127;
        public static final int morning = 2131434131;
        public static final int mouse = 2131434132;
        public static final int move_device_to = 2131434133;
        public static final int move_in_device = 2131434134;
        public static final int move_to = 2131434135;
        public static final int movement_logo = 2131434136;
        public static final int movie_logo = 2131434137;
        public static final int msg_cloud_login_fail = 2131434138;
        public static final int msg_device_cannot_control_power_off = 2131434139;
        public static final int msg_login_failed = 2131434146;
        public static final int msg_no_network = 2131434147;
        public static final int msg_tips_check_1 = 2131434153;
        public static final int mtrl_badge_numberless_content_description = 2131434154;
        public static final int mtrl_chip_close_icon_content_description = 2131434155;
        public static final int mtrl_exceed_max_badge_number_content_description = 2131434156;
        public static final int mtrl_exceed_max_badge_number_suffix = 2131434157;
        public static final int mtrl_picker_a11y_next_month = 2131434158;
        public static final int mtrl_picker_a11y_prev_month = 2131434159;
        public static final int mtrl_picker_announce_current_selection = 2131434160;
        public static final int mtrl_picker_cancel = 2131434161;
        public static final int mtrl_picker_confirm = 2131434162;
        /**
         * The listed IDs are spaced with gaps, for example 2131434163 here against 2131434160 a few
         * lines up. A number that falls in a gap is not a string this class names, so new IDs must not
         * be made by adding to an existing one.
         */
        public static final int mtrl_picker_date_header_selected = 2131434163;
        public static final int knowledge_title_failed_to_connect_network;
        public static final int knowledge_title_device_regist_time_out;
        public static final int knowledge_title_failed_to_apply_registration_code;
        public static final int knowledge_title_failed_to_deliver_registration_code;
        public static final int knowledge_title_unable_to_find_device;
    /**
     * Each constant is an Android string resource identifier, passed to calls such as
     * Context.getString or TextView.setText(int) instead of being shown directly. The values follow
     * the aapt package/type/entry layout: for example 2131435013 is 0x7F0B1E05, which gives package
     * 0x7F, type 0x0B and entry 0x1E05. Every string in this class shares the 0x7F0B prefix, so the
     * low 16 bits tell the entries apart.
     */
        public static final int remote_analysis_error_toast;
        /**
         * The numbers rise with the field names in alphabetical order. The gaps, such as 2131435013
         * followed by 2131435041, belong to string entries that have no field here. Do not fill a gap
         * by hand, because the value may already belong to another string in the same resource table.
         */
        public static final int re_upload_voice_message = 2131435013;
        public static final int recommend_card_sub_title = 2131435041;
        public static final int recommend_card_title = 2131435042;
        public static final int recommend_member_desc = 2131435044;
        public static final int recommend_member_invite = 2131435047;
        public static final int recommend_member_invite_max = 2131435048;
        public static final int recommend_member_invite_message = 2131435049;
        public static final int recommend_member_main_title = 2131435050;
        public static final int recommend_member_sub_title = 2131435054;
        public static final int recommend_mode = 2131435055;
        public static final int recommended_default_example_corpus = 2131435058;
        public static final int reconnect = 2131435059;
        public static final int refresh_load_no_more = 2131435062;
        public static final int refreshing = 2131435063;
        public static final int regular_warning = 2131435068;
        public static final int reject_call = 2131435069;
        public static final int reject_save_hint = 2131435070;
        public static final int release_to_refresh = 2131435084;
        public static final int remainder = 2131435086;
        public static final int reminder_logo = 2131435090;
        public static final int remove_and_delete_room = 2131435097;
        public static final int remove_share_device_delete = 2131435098;
        public static final int repeat_name_rename_it = 2131435099;
        public static final int replacing_filter = 2131435100;
        public static final int retrieve_device = 2131435112;
        public static final int retry = 2131435117;
        public static final int retry_location = 2131435120;
        public static final int return_device = 2131435121;
        public static final int rhythm_mode = 2131435126;
        public static final int ring_call = 2131435127;
        public static final int ring_valume = 2131435128;
        /**
         * The name stands as it is. Like every other field, the value is only an index into the string
         * table, and its meaning comes from the resource text it points to.
         */
        public static final int rk = 2131435129;
        public static final int rn_tab_description = 2131435255;
        public static final int robot_about_user_license_agreement = 2131435256;
        public static final int robot_about_user_privacy_statement = 2131435257;
        public static final int robot_agreement_head = 2131435258;
        public static final int robot_agreement_title = 2131435259;
        public static final int robot_agreement_usage_description = 2131435260;
        public static final int robot_notice_message_body2_description = 2131435261;
        public static final int robot_parent_agreement = 2131435262;
        public static final int robot_permission_usage = 2131435263;
        public static final int robot_tip_ofline = 2131435264;
        public static final int room_no_set = 2131435271;
        public static final int router_auto_upgrade_end_time = 2131435273;
        public static final int router_auto_upgrade_start_time = 2131435274;
        public static final int router_auto_upgrade_with_time = 2131435275;
        public static final int router_backup_pwd_recovery_guide_new = 2131435276;
        public static final int router_backup_recovery_pwd = 2131435277;
        public static final int router_backup_recovery_pwd_error = 2131435278;
        public static final int router_backup_recovery_pwd_title = 2131435279;
        public static final int router_backup_wifi_modify_game_pwd_5g = 2131435280;
        public static final int router_backup_wifi_modify_game_ssid_5g = 2131435281;
        public static final int router_backup_wifi_modify_pwd_2g = 2131435282;
        public static final int router_backup_wifi_modify_pwd_2g_end = 2131435283;
        public static final int router_backup_wifi_modify_pwd_5g = 2131435284;
        public static final int router_backup_wifi_modify_pwd_5g_1 = 2131435285;
        public static final int router_backup_wifi_modify_pwd_5g_2 = 2131435286;
        public static final int router_backup_wifi_modify_ssid_2g = 2131435287;
        public static final int router_backup_wifi_modify_ssid_2g_end = 2131435288;
        public static final int router_backup_wifi_modify_ssid_5g = 2131435289;
        public static final int router_backup_wifi_modify_ssid_5g_1 = 2131435290;
        public static final int router_backup_wifi_modify_ssid_5g_2 = 2131435291;
        public static final int router_beta_plan = 2131435292;
        public static final int router_check_again = 2131435293;
        /**
         * Field names are case sensitive and have to match the resource name exactly, so the capital M
         * in Mbps must stay as written for code that refers to this field.
         */
        public static final int router_default_network_speed_Mbps = 2131435294;
        public static final int router_ipv6_sub_title_des = 2131435295;
        public static final int router_more_router_settings = 2131435296;
        public static final int router_network_ipv6_title = 2131435297;
        public static final int router_network_setting = 2131435298;
        public static final int router_recovery_count_limit = 2131435299;
        public static final int router_recovery_pwd_error = 2131435300;
        public static final int router_successful_share_tip = 2131435301;
        public static final int router_wifi_setting = 2131435302;
        public static final int run = 2131435303;
        public static final int run1 = 2131435304;
        public static final int run_yue = 2131435305;
        public static final int run_yue1 = 2131435306;
        public static final int rute;
        public static final int rute_1 = 2131435312;
        public static final int save_current_modify = 2131435313;
        public static final int save_electricity_logo = 2131435314;
        public static final int save_fail = 2131435315;
        public static final int save_local = 2131435316;
        public static final int save_new_light_mode = 2131435318;
        public static final int save_permission = 2131435319;
        public static final int save_success = 2131435320;
        public static final int saving_mode = 2131435324;
        public static final int saving_mode_tip = 2131435325;
        public static final int scankit_confirm = 2131435333;
        public static final int scankit_light = 2131435334;
        public static final int scankit_light_off = 2131435335;
        public static final int scankit_no_code_tip = 2131435336;
        public static final int scankit_scan_tip = 2131435337;
        public static final int scankit_talkback_back = 2131435338;
        public static final int scankit_talkback_photo = 2131435339;
        public static final int scankit_title = 2131435340;
        public static final int scankit_title_all = 2131435341;
        public static final int scankit_title_all_level_two = 2131435342;
        public static final int scankit_title_qr = 2131435343;
        public static final int scankit_title_qr_level_two = 2131435344;
        public static final int scann_or_long_press_hw = 2131435345;
        public static final int scann_or_long_press_kg = 2131435346;
        public static final int scenario_executing = 2131435352;
        public static final int scene_button_know_more = 2131435355;
        public static final int scene_default_example_corpus = 2131435359;
        public static final int scene_light_intensity_level1 = 2131435364;
        public static final int scene_light_intensity_level2 = 2131435365;
        public static final int scene_light_intensity_level3 = 2131435366;
        public static final int scene_light_intensity_level4 = 2131435367;
        public static final int scene_light_intensity_level5 = 2131435368;
        public static final int scene_look_all_scene = 2131435371;
        public static final int scenemgr_ui_sdk_cancel = 2131435373;
        public static final int scenemgr_ui_sdk_delete_rule_cancel = 2131435374;
        public static final int scenemgr_ui_sdk_delete_rule_ok = 2131435375;
        public static final int scenemgr_ui_sdk_handle_scene = 2131435376;
        public static final int scenemgr_ui_sdk_ifttt_acted_log_get_fail = 2131435377;
        public static final int scenemgr_ui_sdk_intelligent_no_advice = 2131435378;
        public static final int scenemgr_ui_sdk_intelligent_scene_done = 2131435379;
        public static final int scenemgr_ui_sdk_scene_condition_devices_subtitle = 2131435380;
        public static final int scenemgr_ui_sdk_scene_trigger_event = 2131435381;
        public static final int score_no_exchange_wallpaper = 2131435442;
        public static final int score_service = 2131435457;
        public static final int score_service_content = 2131435458;
        public static final int score_service_tips = 2131435459;
        public static final int scrollbar_description = 2131435476;
        public static final int search_history = 2131435478;
        public static final int search_house_location_permission_prompt_no = 2131435480;
        public static final int search_menu_title = 2131435482;
        /**
         * This value and the next one are resource identifiers, like every other field. Whatever text
         * they resolve to is stored in the app's string resources, not in this class.
         */
        public static final int secret_key_part_client = 2131435494;
        /**
         * This value is the client part's identifier plus one, because the two names sit next to each
         * other in the sorted table.
         */
        public static final int secret_key_part_server = 2131435495;
        public static final int security_guard_add_device_success = 2131435539;
        public static final int security_guard_opening_trust_circle = 2131435540;
        public static final int security_home_center_guide_hint = 2131435541;
        public static final int security_home_gateway_experience_now = 2131435542;
        public static final int security_home_gateway_title = 2131435543;
        public static final int security_logo = 2131435554;
        public static final int security_plugin_device_delete_tip = 2131435572;
        public static final int security_privacy_body1 = 2131435573;
        public static final int security_privacy_body2 = 2131435574;
        public static final int security_privacy_title = 2131435575;
        public static final int security_service_agreement = 2131435582;
        public static final int security_service_privacy_statement = 2131435589;
        public static final int seetings_nickname = 2131435613;
        public static final int select_auth_family = 2131435616;
        public static final int select_location = 2131435639;
        public static final int select_location_title = 2131435640;
        public static final int select_lyric = 2131435641;
        public static final int select_lyric_max_hint = 2131435642;
        public static final int select_room = 2131435643;
        public static final int select_secene_icon = 2131435644;
        public static final int select_secene_icon_va = 2131435645;
        public static final int select_sub_bridge_device = 2131435648;
        public static final int self_test_name;
        public static final int send_wechat_friend = 2131435663;
        public static final int send_wechat_moments = 2131435664;
        public static final int set_data_loading_text = 2131435681;
        public static final int set_home_location_tips = 2131435683;
        public static final int set_no_use = 2131435685;
        public static final int setting = 2131435688;
        public static final int setting_about_browser_app_name = 2131435689;
        public static final int setting_about_cancel;
        public static final int setting_about_copyright_new = 2131435692;
        public static final int setting_about_copyright_normal = 2131435693;
        public static final int setting_about_dial_up_app_name = 2131435694;
        public static final int setting_about_icp_beian_number = 2131435695;
        public static final int setting_about_icp_click_beian_number_toast;
        public static final int setting_about_jump_to_browser_icp_tips = 2131435697;
        public static final int setting_about_jump_to_browser_privacy_tips = 2131435698;
        public static final int setting_about_jump_to_dial_up_app_tips = 2131435699;
        public static final int setting_about_jump_to_other_app_notice = 2131435700;
        public static final int setting_about_jump_to_phone_manager_tips = 2131435701;
        public static final int setting_about_jump_to_wechat_tips = 2131435702;
        public static final int setting_about_ok;
        public static final int setting_close_times = 2131435705;
        public static final int setting_hag_home_screen = 2131435706;
        public static final int setting_hag_sub_title = 2131435707;
        public static final int setting_health_kit_app_bar_title = 2131435708;
        public static final int setting_health_kit_linked_tips = 2131435709;
        public static final int setting_health_kit_tips = 2131435710;
        public static final int setting_hint = 2131435711;
        public static final int setting_modify_name_hilink_hub_offline = 2131435712;
        public static final int setting_modify_name_illeagal = 2131435713;
        public static final int setting_modify_name_time_out = 2131435714;
        public static final int setting_open_times = 2131435715;
        public static final int setting_personal_recommendation = 2131435716;
        public static final int setting_personal_recommendation_detail = 2131435717;
        public static final int settings = 2131435722;
        public static final int settings_about = 2131435725;
        public static final int settings_appupdata = 2131435735;
        /**
         * The mixed case in the name has to be kept, for the same reason as the field with Mbps in its
         * name.
         */
        public static final int settings_click_Check_Update = 2131435736;
        public static final int settings_faq_1;
        public static final int settings_launcher_title = 2131435739;
        public static final int settings_my_message = 2131435740;
        public static final int settings_scan_code = 2131435741;
        public static final int settings_title_application_item = 2131435743;
        public static final int settings_title_device_item = 2131435744;
        public static final int settings_wifi_name_5g_game = 2131435745;
        /**
         * The fields starting with seven are grouped together only because they sort together
         * alphabetically. Being next to each other in the table does not mean the code that uses them
         * is related.
         */
        public static final int seven = 2131435746;
        public static final int seven_am = 2131435747;
        public static final int seven_auto_execute_sucess = 2131435748;
        public static final int seven_comfortable = 2131435749;
        public static final int seven_config = 2131435750;
        public static final int seven_delete_tips = 2131435751;
        public static final int seven_device_call = 2131435752;
        public static final int seven_device_count = 2131435753;
        public static final int seven_device_record_loading = 2131435754;
        public static final int seven_device_status = 2131435755;
        public static final int seven_device_wait_warnning = 2131435756;
        public static final int seven_device_warnning = 2131435757;
        public static final int seven_door_tamper = 2131435758;
        public static final int seven_dry = 2131435759;
        public static final int seven_error_data = 2131435760;
        public static final int seven_hot = 2131435761;
        public static final int seven_hum_precent = 2131435762;
        public static final int seven_humid = 2131435763;
        public static final int seven_light_on = 2131435764;
        public static final int seven_little_dry = 2131435765;
        public static final int seven_no_more_data = 2131435766;
        public static final int seven_no_voice_message = 2131435767;
        public static final int seven_record = 2131435768;
        public static final int seven_smart_scene = 2131435769;
        public static final int seven_so_cold = 2131435770;
        public static final int seven_so_hot = 2131435771;
        public static final int seven_tem_sign = 2131435772;
        public static final int seven_warning_off = 2131435774;
        public static final int seven_warning_on = 2131435775;
        public static final int share = 2131435779;
        public static final int share_ai_camera_tips = 2131435780;
        public static final int share_audio_buy_tips = 2131435781;
        public static final int share_cant_support = 2131435782;
        public static final int share_card = 2131435784;
        public static final int share_contacts = 2131435785;
        public static final int share_copy_url = 2131435786;
        public static final int share_device_add_member_has_device_tip = 2131435787;
        public static final int share_device_add_member_no_device_tip = 2131435788;
        public static final int share_device_education_tips = 2131435789;
        public static final int share_device_kugou_tips = 2131435790;
        public static final int share_device_vip_tips = 2131435791;
        public static final int share_device_with_family_text = 2131435792;
        public static final int share_device_with_family_title = 2131435793;
        public static final int share_devices = 2131435794;
        public static final int share_devices_tab = 2131435795;
        public static final int share_enter_account_tips = 2131435797;
        public static final int share_faild = 2131435798;
        public static final int share_huawei_account = 2131435799;
        public static final int share_moments = 2131435800;
        public static final int share_moments_1 = 2131435801;
        public static final int share_notsupport_moments = 2131435802;
        public static final int share_one_device_subtitle = 2131435803;
        public static final int share_one_device_title = 2131435804;
        public static final int share_open_in_browser_url = 2131435805;
        public static final int share_security_devices_dialog_title_tip = 2131435807;
        public static final int share_select_contacts = 2131435808;
        public static final int share_select_devices_tips = 2131435809;
        public static final int share_title = 2131435810;
        public static final int share_to_contacts_tips = 2131435811;
        public static final int share_to_last_member = 2131435812;
        public static final int share_to_member_succeed = 2131435813;
        public static final int share_to_phone_num = 2131435814;
        public static final int share_to_scan = 2131435815;
        public static final int share_to_scan_description = 2131435816;
        public static final int share_to_weixin_tips = 2131435817;
        public static final int share_vip_dialog_hi_res_plus_vip_title = 2131435818;
        public static final int share_vip_dialog_hi_res_vip_title = 2131435819;
        public static final int share_vip_dialog_huawei_audition_title = 2131435820;
        public static final int share_vip_dialog_huawei_vip_title = 2131435821;
        public static final int share_vip_dialog_kugou_audition_title = 2131435822;
        public static final int share_vip_dialog_kugou_vip_title = 2131435823;
        public static final int share_weixin_huawei_ai = 2131435826;
        public static final int sharing_canceled = 2131435829;
        public static final int sheep = 2131435830;
        public static final int short_press_left = 2131435879;
        public static final int show_pwd = 2131435884;
        public static final int sign_lottery_add_address = 2131435963;
        public static final int sign_lottery_area = 2131435965;
        public static final int sign_lottery_area_hint = 2131435966;
        public static final int sign_lottery_award_not_won = 2131435967;
        public static final int sign_lottery_award_time_exceeds_expired = 2131435968;
        public static final int sign_lottery_detail_address = 2131435972;
        public static final int sign_lottery_detail_address_hint = 2131435973;
        public static final int sign_lottery_input_phone_number_hint = 2131435977;
        public static final int sign_lottery_input_receiver_name_hint = 2131435978;
        public static final int sign_lottery_insufficient_points = 2131435979;
        public static final int sign_lottery_phone_number = 2131435981;
        public static final int sign_lottery_receiver = 2131435982;
        public static final int sign_lottery_submit_empty_address_msg = 2131435993;
        public static final int sign_lottery_submit_error_msg = 2131435994;
        public static final int sign_lottery_submit_phone_error_msg = 2131435995;
        public static final int sign_lottery_the_same_operation_progress = 2131435996;
        public static final int simulator_next_step_uyghur = 2131436003;
        public static final int six = 2131436004;
        public static final int six_pm = 2131436005;
        public static final int size_version = 2131436006;
        public static final int skill_hottest_fragment = 2131436015;
        public static final int skill_obtained = 2131436016;
        public static final int skill_recent_fragment = 2131436017;
        public static final int skill_recommend = 2131436018;
        public static final int skip_holiday = 2131436019;
        public static final int slave_surround_sound = 2131436020;
        public static final int sleep_logo = 2131436034;
        public static final int slide_left = 2131436040;
        public static final int slide_right = 2131436041;
        public static final int smart_category_auto_storage_guide_subtitle = 2131436043;
        public static final int smart_category_guide_subtitle = 2131436044;
        public static final int smart_category_guide_title = 2131436045;
        public static final int smart_category_suffix = 2131436046;
        public static final int smart_device_discover_and_add = 2131436047;
        public static final int smart_diagnose_frequency_2g_text = 2131436048;
        public static final int smart_diagnose_frequency_5g_text = 2131436049;
        public static final int smart_diagnose_permission_not_granted_wifi_open_tips = 2131436050;
        public static final int smart_respect = 2131436055;
        public static final int smart_respect_tips = 2131436056;
        public static final int smart_whole_house_fault;
        public static final int smarthome_activity_home_mange_name_not_empty = 2131436062;
        /**
         * The numeric suffixes in names such as this one are part of the resource names. They are not
         * indexes and cannot be worked out from the field value.
         */
        public static final int smarthome_air_quality_1 = 2131436070;
        public static final int smarthome_default_ai_scene_name = 2131436082;
        public static final int smarthome_default_folder_name = 2131436083;
        public static final int smarthome_device_default_groupname = 2131436090;
        public static final int smarthome_device_not_support_share = 2131436093;
        public static final int smarthome_family_add_member = 2131436102;
        public static final int smarthome_family_add_member_del = 2131436103;
        public static final int smarthome_family_add_member_descripe = 2131436104;
        public static final int smarthome_family_add_member_hint = 2131436105;
        public static final int smarthome_family_add_member_member = 2131436106;
        public static final int smarthome_family_add_member_ofter = 2131436107;
        public static final int smarthome_family_add_member_sharename = 2131436108;
        public static final int smarthome_family_add_share = 2131436109;
        public static final int smarthome_family_add_share_devices = 2131436110;
        public static final int smarthome_family_add_user_fail = 2131436111;
        public static final int smarthome_family_delete_fail = 2131436112;
        public static final int smarthome_family_device_share_tab = 2131436113;
        public static final int smarthome_family_editmembername = 2131436114;
        public static final int smarthome_family_exit_fail = 2131436115;
        public static final int smarthome_family_family_group_tab = 2131436116;
        public static final int smarthome_family_member_management = 2131436121;
        public static final int smarthome_family_member_remove_device_sub_title = 2131436123;
        public static final int smarthome_family_member_remove_device_title = 2131436124;
        public static final int smarthome_family_member_remove_member_sub_title = 2131436125;
        public static final int smarthome_family_member_remove_member_title = 2131436126;
        public static final int smarthome_family_memnber_hw = 2131436127;
        public static final int smarthome_family_memnber_nick_space = 2131436128;
        public static final int smarthome_family_memnber_remove_device = 2131436129;
        public static final int smarthome_family_memnber_remove_memnber = 2131436130;
        public static final int smarthome_family_memnber_remove_share_des = 2131436131;
        public static final int smarthome_family_my_qrcode = 2131436132;
        public static final int smarthome_family_my_received_tab = 2131436133;
        public static final int smarthome_family_my_share = 2131436134;
        public static final int smarthome_family_my_share_account = 2131436135;
        public static final int smarthome_family_my_shared_tab = 2131436136;
        public static final int smarthome_family_no_home_descripe = 2131436137;
        public static final int smarthome_family_no_member_descrpe = 2131436138;
        public static final int smarthome_family_no_members = 2131436139;
        public static final int smarthome_family_no_shares = 2131436140;
        public static final int smarthome_family_qr_description = 2131436141;
        public static final int smarthome_family_qr_description_oversea = 2131436142;
        public static final int smarthome_family_receive_devices = 2131436143;
        public static final int smarthome_family_remove_share = 2131436144;
        public static final int smarthome_family_shared_devices = 2131436146;
        public static final int smarthome_family_showqr_fivetimeout = 2131436147;
        public static final int smarthome_family_showqr_tips_new = 2131436149;
        public static final int smarthome_group_showqr_tips_new = 2131436152;
        public static final int smarthome_group_showqr_tips_oversea_cloud = 2131436153;
        public static final int smarthome_health_app_name = 2131436154;
        public static final int smarthome_home_error_info_home_name_conflict = 2131436169;
        public static final int smarthome_home_fragment_my_ailife = 2131436177;
        public static final int smarthome_home_no_accept = 2131436187;
        public static final int smarthome_house_nps_description = 2131436197;
        public static final int smarthome_house_nps_survey_tip_content = 2131436198;
        public static final int smarthome_house_nps_survey_tip_title = 2131436199;
        public static final int smarthome_jump_to_health_app_notice = 2131436201;
        public static final int smarthome_jump_to_health_app_open = 2131436202;
        public static final int smarthome_jump_to_health_app_toast = 2131436203;
        public static final int smarthome_logo = 2131436204;
        public static final int smarthome_mine_country_switch = 2131436210;
        public static final int smarthome_mine_share = 2131436223;
        public static final int smarthome_not_logged_in = 2131436230;
        public static final int smarthome_public_room_name_by_chinese = 2131436243;
        public static final int smarthome_service_notice = 2131436249;
        public static final int smarthome_settings_activity_content_new = 2131436252;
        public static final int smarthome_settings_activity_descripse = 2131436253;
        public static final int smarthome_settings_activity_descripse_new = 2131436254;
        public static final int smarthome_settings_activity_launcher = 2131436255;
        public static final int smarthome_share_management = 2131436256;
        public static final int smarthome_share_management_guide = 2131436257;
        /**
         * The last field has the highest value, 2131436258. Because entries are assigned in sorted
         * order, any string whose name sorts after this one gets a larger value.
         */
        public static final int smarthome_smarthome_activity_home_mange_choose_address_1 = 2131436258;

        public static final int IDS_plugin_feedback_submit_fail = 0x7f0b01ce;
        public static final int IDS_plugin_feedback_submit_loading = 0x7f0b01cf;
        public static final int IDS_plugin_feedback_submit_suc = 0x7f0b01d1;
        public static final int app_permission_camera_reason = 0x7f0b05ed;
        public static final int app_permission_camera_title = 0x7f0b05ee;
        public static final int app_permission_storage_reason_new = 0x7f0b05f9;
        public static final int app_permission_storage_title_new = 0x7f0b05fc;
        public static final int button_ok = 0x7f0b06f1;
        public static final int common_ui_sdk_dialog_cancel_text = 0x7f0b083f;
        public static final int complain_use_for_add_resource_denied = 0x7f0b0843;
        public static final int copy_link_success = 0x7f0b08d7;
        public static final int device_had_deleted = 0x7f0b0a0c;
        public static final int diagnose_title = 0x7f0b0b4d;
        public static final int dialog_cancel = 0x7f0b0b5e;
        public static final int faq_category_title = 0x7f0b0dc7;
        public static final int faq_get_pic_failed = 0x7f0b0dd0;
        public static final int faq_history_detail_title = 0x7f0b0dd5;
        public static final int faq_history_title = 0x7f0b0dd7;
        public static final int faq_house_more_help = 0x7f0b0dd8;
        public static final int faq_max_selected_9_picture = 0x7f0b0dd9;
        public static final int faq_p2p_shared_device_title = 0x7f0b0ddb;
        public static final int faq_personal_device_title = 0x7f0b0ddc;
        public static final int faq_question_id = 0x7f0b0ddd;
        public static final int faq_router_guide_title = 0x7f0b0dde;
        public static final int faq_sdk_btn_feedback = 0x7f0b0de0;
        public static final int faq_sdk_btn_resolved = 0x7f0b0de1;
        public static final int faq_sdk_device_to_faq_title = 0x7f0b0dec;
        public static final int faq_sdk_hot_issues = 0x7f0b0df2;
        public static final int faq_sdk_more = 0x7f0b0df3;
        public static final int faq_sdk_my_devices = 0x7f0b0df4;
        public static final int faq_sdk_not_device_problem = 0x7f0b0df6;
        public static final int faq_sdk_not_device_problem_click = 0x7f0b0df7;
        public static final int faq_sdk_service_help_empty_data = 0x7f0b0dfa;
        public static final int faq_sdk_thks_for_evaluate = 0x7f0b0dfc;
        public static final int faq_setting_router = 0x7f0b0dfd;
        public static final int faq_submit_tips = 0x7f0b0dfe;
        public static final int faq_unbind_device_title = 0x7f0b0dff;
        public static final int feedback_add_air_pic_max_4 = 0x7f0b0e12;
        public static final int feedback_add_router_pic_max_4 = 0x7f0b0e15;
        public static final int feedback_advanced_logupload_fail = 0x7f0b0e16;
        public static final int feedback_advanced_loguploading = 0x7f0b0e17;
        public static final int feedback_air_conditioner_model = 0x7f0b0e19;
        public static final int feedback_all_pictures = 0x7f0b0ba5;
        public static final int feedback_all_videos = 0x7f0b0e1a;
        public static final int feedback_app_route_log_detail_upload = 0x7f0b0e1c;
        public static final int feedback_cancel = 0x7f0b0e1e;
        public static final int feedback_china_mobile = 0x7f0b0e1f;
        public static final int feedback_china_netcom = 0x7f0b0e20;
        public static final int feedback_china_satcom = 0x7f0b0e21;
        public static final int feedback_china_telecom = 0x7f0b0e22;
        public static final int feedback_china_tietong = 0x7f0b0e23;
        public static final int feedback_china_unicom = 0x7f0b0e24;
        public static final int feedback_contact_cannot_more_than_50_characters = 0x7f0b0e25;
        public static final int feedback_device_tips = 0x7f0b0e27;
        public static final int feedback_dialog_title = 0x7f0b0e29;
        public static final int feedback_edit_decribe_hint = 0x7f0b0e2a;
        public static final int feedback_exit_dialog_message = 0x7f0b0e2b;
        public static final int feedback_exit_dialog_title = 0x7f0b0e2c;
        public static final int feedback_hint_like_air = 0x7f0b0e32;
        public static final int feedback_hint_like_router = 0x7f0b0e33;
        public static final int feedback_home_vision_category_title = 0x7f0b0e34;
        public static final int feedback_homevision_issueitem_eight = 0x7f0b0e37;
        public static final int feedback_homevision_issueitem_live = 0x7f0b0e3a;
        public static final int feedback_issueitem_devices = 0x7f0b0e4b;
        public static final int feedback_max_characters = 0x7f0b0e4d;
        public static final int feedback_max_pictures_hit = 0x7f0b0be8;
        public static final int feedback_more_characters = 0x7f0b0e4e;
        public static final int feedback_music_host_issueitem_four = 0x7f0b0e50;
        public static final int feedback_no_network_connection_prompt = 0x7f0b0e58;
        public static final int feedback_no_picture_or_video = 0x7f0b0e59;
        public static final int feedback_notification_channel = 0x7f0b0e5a;
        public static final int feedback_ok = 0x7f0b0e5b;
        public static final int feedback_other_operators = 0x7f0b0e5c;
        public static final int feedback_picture_dialog_cancel = 0x7f0b0e5e;
        public static final int feedback_picture_dialog_confirm = 0x7f0b0e5f;
        public static final int feedback_picture_dialog_message = 0x7f0b0e60;
        public static final int feedback_router_model = 0x7f0b0e65;
        public static final int feedback_speak_category_title = 0x7f0b0e68;
        public static final int feedback_speaker_network_tip_auto_fill = 0x7f0b0e71;
        public static final int feedback_submit = 0x7f0b0e72;
        public static final int feedback_submit_failed_toast = 0x7f0b0e73;
        public static final int feedback_submit_homevision_need_picture = 0x7f0b0e74;
        public static final int feedback_submit_homevision_need_video = 0x7f0b0e75;
        public static final int feedback_submit_loading = 0x7f0b0e76;
        public static final int feedback_submitting_tips = 0x7f0b0e77;
        public static final int feedback_unselected_pic_tips = 0x7f0b0e7b;
        public static final int finish = 0x7f0b0ea6;
        public static final int format_error_toast = 0x7f0b0ebf;
        public static final int homecommon_sdk_feedback_delete_pic_message = 0x7f0b164c;
        public static final int phone_permission_denied_setting = 0x7f0b1d20;
        public static final int problems_and_suggestions = 0x7f0b1dcc;

        static {
            knowledge_title_failed_to_connect_network = 0x7f0b189a;
            knowledge_title_device_regist_time_out = 0x7f0b1898;
            knowledge_title_failed_to_apply_registration_code = 0x7f0b1899;
            knowledge_title_failed_to_deliver_registration_code = 0x7f0b189b;
            knowledge_title_unable_to_find_device = 0x7f0b189c;
            remote_analysis_error_toast = 0x7f0b2889;
            rute = 0x7f0b1f2f;
            self_test_name = 0x7f0b288a;
            setting_about_cancel = 0x7f0b20aa;
            setting_about_icp_click_beian_number_toast = 0x7f0b20b0;
            setting_about_ok = 0x7f0b20b7;
            settings_faq_1 = 0x7f0b20da;
            smart_whole_house_fault = 0x7f0b221b;
        }

        private string() {
        }
    }

    public static final class style {

        public static final int Main_Theme_copy = 2132017536;

        private style() {
        }
    }
}
