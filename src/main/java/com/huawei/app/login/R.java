package com.huawei.app.login;

public final class R {
    private R() {
    }

    /**
     * Holds this module's animation resource ids as int constants. Each value follows the Android
     * 0xPPTTEEEE id layout: a package byte, a type byte, then a 16-bit entry index. For example,
     * 2130771968 is 0x7F010000, which is package 0x7F, type 0x01 and entry 0. Every field in this
     * class must keep type 0x01, because an id of another type would be looked up in the wrong
     * resource table.
     */
    public static final class anim {
        /**
         * Each value must equal the id in the packaged resource table. Editing one by hand makes a
         * lookup return a different resource, or fail with Resources.NotFoundException at run time.
         * Because these are compile-time constants, code compiled against this class copies the number
         * into itself. A changed value only reaches that code once it is rebuilt.
         */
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
        public static final int actionsheet_dialog_in = 2132213772;
        public static final int actionsheet_dialog_out = 2132213773;
        public static final int add_pop_enter = 2132213774;
        public static final int add_pop_exit = 2132213775;
        /**
         * Entries need not be contiguous. Here the value jumps from 2130771983 to 2130771988, and
         * lookups only rely on each value being exact. Adding a field must therefore not shift the
         * numbers of the fields after it.
         */
        public static final int anim_activity_out = 2132213780;
        public static final int animation_close_exit = 2132213783;
        public static final int animation_open_enter = 2132213785;
        public static final int base_activity_exit = 2132213786;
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
        /**
         * The entry index is the value minus 2130771968. For example, 2130772026 - 2130771968 = 58, so
         * this is entry 58 of type 0x01.
         */
        public static final int cubic_bezier_interpolator_type_20_80 = 2132213818;
        public static final int cubic_bezier_interpolator_type_33_33 = 2132213819;
        public static final int cycle_7 = 2132213820;
        public static final int design_bottom_sheet_slide_in = 2132213821;
        public static final int design_bottom_sheet_slide_out = 2132213822;
        public static final int design_snackbar_in = 2132213823;
        public static final int design_snackbar_out = 2132213824;
        public static final int dialog_exit_scale_animation = 2132213828;
        public static final int dialog_open_scale_animation = 2132213830;
        public static final int enter_animation = 2132213831;
        public static final int exit_animation = 2132213832;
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
        public static final int lite_activity_enter = 2132213883;
        public static final int lite_activity_exit = 2132213884;
        public static final int lite_dialog_blur_enter = 2132213885;
        public static final int lite_dialog_enter = 2132213886;
        public static final int lite_dialog_exit = 2132213887;
        public static final int loading_anim = 2132213888;
        public static final int mtrl_bottom_sheet_slide_in = 2132213889;
        public static final int mtrl_bottom_sheet_slide_out = 2132213890;
        public static final int mtrl_card_lowers_interpolator = 2132213891;
        public static final int no_anim = 2132213892;
        public static final int no_animation = 2132213893;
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
        public static final int rotate_loading = 2132213916;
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
        public static final int slide_in_top = 2132213938;
        public static final int slide_out_to_left = 2132213939;
        public static final int slide_out_top = 2132213940;
        public static final int swipe_guide_anim = 2132213941;
        public static final int view_flipping_anim_in = 2132213942;
        public static final int view_flipping_anim_out = 2132213943;

        /**
         * This is a blank final field, so it must be assigned exactly once, in the static block below,
         * or the class will not compile.
         */
        public static final int country_select_fade_in;

        public static final int country_select_fade_out;
        public static final int fade_in;
        public static final int fade_out;

        // Assigned at class initialization so these ids are not inlined as compile-time constants
        static {
            // These four ids sit inside the sequence above. For example, 2130772024 is entry 56 and
            // falls between 2130772023 and 2130772026. They are ordinary entries of the same type;
            // only the way they are assigned differs.
            country_select_fade_in = 2132213816;
            country_select_fade_out = 2132213817;
            fade_in = 2132213833;
            fade_out = 2132213834;
        }

        /**
         * The constructor is private because the class only carries static ids and is never
         * instantiated.
         */
        private anim() {
        }
    }

    /**
     * Holds animator resource ids, with type byte 0x02. For example, 2130837504 is 0x7F020000, which
     * is entry 0. Anim and animator are separate resource types, so the same entry index in R$anim and
     * here names different resources. An id must not be moved between the two classes.
     */
    public static final class animator {
        /**
         * These are compile-time constants, so callers embed the number when they are compiled. A
         * value changed here only takes effect in code rebuilt against it.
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
        /**
         * The values skip from 2130837526 to 2130837528. Values stay exact rather than sequential, so
         * inserting a field must not renumber the ones after it.
         */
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
        /**
         * The values jump from 2130837543 to 2130837546, so neighbouring fields do not differ by one.
         * Do not derive one id from another by adding an offset.
         */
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
         * The constructor is private because the class only carries static ids and is never
         * instantiated.
         */
        private animator() {
        }
    }

    /**
     * Holds array resource ids, with type byte 0x03. The first value, 2130903041, is 0x7F030001, which
     * is entry 1. Entry 0 has no field here and later entries also have gaps, so adding n to the first
     * id does not give the nth field. Each id names a whole array, not one element.
     */
    public static final class array {
        public static final int age_group = 2130903041;
        public static final int ai_camera_push_path = 2130903042;
        public static final int ai_camera_push_title = 2130903043;
        /**
         * The values jump from 2130903043 to 2130903055. Every field must keep its own exact id from
         * the resource table rather than follow the order of the listing.
         */
        public static final int app_hash_list = 2130903055;
        public static final int artist_names = 2130903056;
        public static final int category_lv4 = 2130903061;
        public static final int category_lv4_translator = 2130903062;
        public static final int device_category = 2130903077;
        public static final int device_timer_custom_repeat = 2130903084;
        public static final int device_timer_custom_repeat_list = 2130903085;
        public static final int doorbell_push_new_title = 2130903089;
        public static final int doorbell_push_path = 2130903090;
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
        public static final int hw_common_device_open_timing_repeat_text_new = 2130903131;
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
        public static final int memory_switch_status = 2130903148;
        public static final int music_albumIds = 2130903149;
        public static final int music_names = 2130903150;
        public static final int music_tokens_urls = 2130903151;
        public static final int network_ipv4_ipv6 = 2130903152;
        public static final int networkkit_httpdns_anycastip_array = 2130903153;
        public static final int psi_dft_eventid = 2130903155;
        public static final int psi_dft_op = 2130903156;
        public static final int psi_dft_type = 2130903157;
        public static final int recommed_101v = 2130903158;
        public static final int router_beta_whitelist_add = 2130903161;
        public static final int router_subcategory = 2130903162;
        public static final int security_array = 2130903164;
        public static final int system_country = 2130903170;
        public static final int system_language = 2130903171;
        public static final int voip_rule_interval = 2130903174;
        public static final int voip_rule_suffix = 2130903175;

        /**
         * The constructor is private because the class only carries static ids and is never
         * instantiated.
         */
        private array() {
        }
    }

    /**
     * Holds boolean resource ids, with type byte 0x05. For example, 2131034112 is 0x7F050000. The
     * sixteen fields are entries 0 to 15, in order.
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

        private bool() {
        }
    }

    /**
     * Excerpt of the R.color resource constants class. This part declares the
     * emui_* through hi_res_default colour resource identifiers.
     */
    public static final class color {
        /**
         * Each value is an Android resource ID. The top byte 0x7f is the application package, the next
         * byte 0x06 is the resource type shared by every entry in this class, and the low 16 bits are
         * the entry index. For example, 0x7f0604c5 has entry index 0x04c5, which is 1221.
         */
        public static final int emui_color_warning = 0x7f0604c5;
        public static final int emui_color_warning_dark = 0x7f0604c6;
        public static final int emui_color_warning_translucent = 0x7f0604c7;
        /**
         * The numbering is not contiguous: this field jumps from 0x04c7 to 0x04cd. Code must never
         * derive one colour ID from another by adding an offset; it should always name the field it
         * needs.
         */
        public static final int emui_control_focused = 0x7f0604cd;
        public static final int emui_control_focused_dark = 0x7f0604ce;
        public static final int emui_control_focused_outline = 0x7f0604cf;
        public static final int emui_control_focused_outline_dark = 0x7f0604d0;
        public static final int emui_control_focused_outline_translucent = 0x7f0604d1;
        public static final int emui_control_focused_translucent = 0x7f0604d2;
        public static final int emui_control_highlight = 0x7f0604d3;
        public static final int emui_control_highlight_dark = 0x7f0604d4;
        public static final int emui_control_highlight_translucent = 0x7f0604d5;
        public static final int emui_control_hover = 0x7f0604d6;
        public static final int emui_control_hover_dark = 0x7f0604d7;
        public static final int emui_control_hover_translucent = 0x7f0604d8;
        public static final int emui_control_normal = 0x7f0604d9;
        public static final int emui_control_normal_dark = 0x7f0604da;
        public static final int emui_control_normal_disabled = 0x7f0604db;
        public static final int emui_control_normal_disabled_dark = 0x7f0604dc;
        public static final int emui_control_normal_disabled_translucent = 0x7f0604dd;
        public static final int emui_control_normal_translucent = 0x7f0604de;
        public static final int emui_dialog_bg = 0x7f0604df;
        public static final int emui_dialog_bg_dark = 0x7f0604e0;
        public static final int emui_dialog_bg_translucent = 0x7f0604e1;
        public static final int emui_dialog_red_text = 0x7f0604e2;
        public static final int emui_edit_bg = 0x7f0604e3;
        public static final int emui_edittext_empty = 0x7f0604e4;
        public static final int emui_end_color = 0x7f0604e5;
        public static final int emui_end_color_dark = 0x7f0604e6;
        public static final int emui_end_color_translucent = 0x7f0604e7;
        public static final int emui_fab_bg_normal = 0x7f0604e8;
        public static final int emui_fab_bg_normal_dark = 0x7f0604e9;
        public static final int emui_fab_bg_normal_translucent = 0x7f0604ea;
        public static final int emui_fab_bg_pressed = 0x7f0604eb;
        public static final int emui_fab_bg_pressed_dark = 0x7f0604ec;
        public static final int emui_fab_bg_pressed_translucent = 0x7f0604ed;
        public static final int emui_fab_icon = 0x7f0604ee;
        public static final int emui_fab_icon_dark = 0x7f0604ef;
        public static final int emui_fab_icon_end = 0x7f0604f0;
        public static final int emui_fab_icon_end_dark = 0x7f0604f1;
        public static final int emui_fab_icon_end_translucent = 0x7f0604f2;
        public static final int emui_fab_icon_start = 0x7f0604f3;
        public static final int emui_fab_icon_start_dark = 0x7f0604f4;
        public static final int emui_fab_icon_start_translucent = 0x7f0604f5;
        public static final int emui_fab_icon_translucent = 0x7f0604f6;
        public static final int emui_fab_shadow_end = 0x7f0604f7;
        public static final int emui_fab_shadow_end_dark = 0x7f0604f8;
        public static final int emui_fab_shadow_end_translucent = 0x7f0604f9;
        public static final int emui_fab_shadow_start = 0x7f0604fa;
        public static final int emui_fab_shadow_start_dark = 0x7f0604fb;
        public static final int emui_fab_shadow_start_translucent = 0x7f0604fc;
        /**
         * The entry index steps from 0x04fc to 0x04fe here, which is another point where IDs are not
         * consecutive.
         */
        public static final int emui_focused_color_1 = 0x7f0604fe;
        public static final int emui_focused_color_1_dark = 0x7f0604ff;
        public static final int emui_focused_color_1_translucent = 0x7f060500;
        public static final int emui_focused_color_2 = 0x7f060501;
        public static final int emui_focused_color_2_dark = 0x7f060502;
        public static final int emui_focused_color_2_translucent = 0x7f060503;
        public static final int emui_focused_color_3 = 0x7f060504;
        public static final int emui_focused_color_3_dark = 0x7f060505;
        public static final int emui_focused_color_3_translucent = 0x7f060506;
        public static final int emui_functional_blue;
        public static final int emui_functional_blue_dark = 0x7f060508;
        public static final int emui_functional_blue_inverse = 0x7f060509;
        public static final int emui_functional_blue_inverse_dark = 0x7f06050a;
        public static final int emui_functional_blue_inverse_translucent = 0x7f06050b;
        public static final int emui_functional_blue_translucent = 0x7f06050c;
        public static final int emui_functional_green = 0x7f06050d;
        public static final int emui_functional_red;
        public static final int emui_functional_red_dark = 0x7f06050f;
        public static final int emui_functional_red_translucent = 0x7f060510;
        public static final int emui_inputbox_bg = 0x7f060511;
        public static final int emui_inputbox_bg_dark = 0x7f060512;
        public static final int emui_inputbox_bg_translucent = 0x7f060513;
        public static final int emui_inputbox_subbg = 0x7f060514;
        public static final int emui_inputbox_subbg_dark = 0x7f060515;
        public static final int emui_inputbox_subbg_translucent = 0x7f060516;
        public static final int emui_list_separator_text = 0x7f060517;
        public static final int emui_list_separator_text_dark = 0x7f060518;
        public static final int emui_list_separator_text_translucent = 0x7f060519;
        public static final int emui_mask_light = 0x7f06051a;
        public static final int emui_mask_light_dark = 0x7f06051b;
        public static final int emui_mask_light_translucent = 0x7f06051c;
        public static final int emui_mask_regular = 0x7f06051d;
        public static final int emui_mask_regular_dark = 0x7f06051e;
        public static final int emui_mask_regular_translucent = 0x7f06051f;
        public static final int emui_mask_thick = 0x7f060520;
        public static final int emui_mask_thick_dark = 0x7f060521;
        public static final int emui_mask_thick_translucent = 0x7f060522;
        public static final int emui_mask_thin = 0x7f060523;
        public static final int emui_mask_thin_dark = 0x7f060524;
        public static final int emui_mask_thin_translucent = 0x7f060525;
        public static final int emui_motion_detail_history_dot = 0x7f060526;
        public static final int emui_motion_detail_today_dot = 0x7f060527;
        public static final int emui_navigationbar_bg = 0x7f060528;
        public static final int emui_navigationbar_bg_blur = 0x7f060529;
        public static final int emui_navigationbar_bg_blur_dark = 0x7f06052a;
        public static final int emui_navigationbar_bg_blur_translucent = 0x7f06052b;
        public static final int emui_navigationbar_bg_dark = 0x7f06052c;
        public static final int emui_navigationbar_bg_translucent = 0x7f06052d;
        public static final int emui_picature_card_bg = 0x7f06052e;
        public static final int emui_primary = 0x7f06052f;
        public static final int emui_primary_dark = 0x7f060530;
        public static final int emui_primary_inverse = 0x7f060531;
        public static final int emui_primary_inverse_dark = 0x7f060532;
        public static final int emui_primary_inverse_translucent = 0x7f060533;
        public static final int emui_primary_translucent = 0x7f060534;
        public static final int emui_selector_button_default = 0x7f060535;
        public static final int emui_selector_button_default_dark = 0x7f060536;
        public static final int emui_selector_button_default_translucent = 0x7f060537;
        public static final int emui_selector_color_fourth = 0x7f060538;
        public static final int emui_selector_color_fourth_dark = 0x7f060539;
        public static final int emui_selector_color_fourth_translucent = 0x7f06053a;
        public static final int emui_selector_color_primary = 0x7f06053b;
        public static final int emui_selector_color_primary_dark = 0x7f06053c;
        public static final int emui_selector_color_primary_translucent = 0x7f06053d;
        public static final int emui_selector_color_secondary = 0x7f06053e;
        public static final int emui_selector_color_secondary_dark = 0x7f06053f;
        public static final int emui_selector_color_secondary_translucent = 0x7f060540;
        public static final int emui_selector_color_tertiary = 0x7f060541;
        public static final int emui_selector_color_tertiary_dark = 0x7f060542;
        public static final int emui_selector_color_tertiary_translucent = 0x7f060543;
        public static final int emui_selector_control_normal = 0x7f060544;
        public static final int emui_selector_control_normal_dark = 0x7f060545;
        public static final int emui_selector_control_normal_translucent = 0x7f060546;
        public static final int emui_selector_text_color_highlight = 0x7f060547;
        public static final int emui_selector_text_color_highlight_dark = 0x7f060548;
        public static final int emui_selector_text_color_highlight_translucent = 0x7f060549;
        public static final int emui_selector_text_primary = 0x7f06054a;
        public static final int emui_selector_text_primary_dark = 0x7f06054b;
        public static final int emui_selector_text_primary_disable_only = 0x7f06054c;
        public static final int emui_selector_text_primary_disable_only_dark = 0x7f06054d;
        public static final int emui_selector_text_primary_disable_only_translucent = 0x7f06054e;
        public static final int emui_selector_text_primary_inverse_disable_only = 0x7f06054f;
        public static final int emui_selector_text_primary_inverse_disable_only_dark = 0x7f060550;
        public static final int emui_selector_text_primary_inverse_disable_only_translucent = 0x7f060551;
        public static final int emui_selector_text_primary_nodisable = 0x7f060552;
        public static final int emui_selector_text_primary_nodisable_dark = 0x7f060553;
        public static final int emui_selector_text_primary_nodisable_translucent = 0x7f060554;
        public static final int emui_selector_text_primary_translucent = 0x7f060555;
        public static final int emui_selector_text_secondary = 0x7f060556;
        public static final int emui_selector_text_secondary_dark = 0x7f060557;
        public static final int emui_selector_text_secondary_nodisable = 0x7f060558;
        public static final int emui_selector_text_secondary_nodisable_dark = 0x7f060559;
        public static final int emui_selector_text_secondary_nodisable_translucent = 0x7f06055a;
        public static final int emui_selector_text_secondary_translucent = 0x7f06055b;
        public static final int emui_selector_text_tertiary = 0x7f06055c;
        public static final int emui_selector_text_tertiary_dark = 0x7f06055d;
        public static final int emui_selector_text_tertiary_translucent = 0x7f06055e;
        public static final int emui_special_color_1 = 0x7f06055f;
        /**
         * The fields are ordered by name as strings, not by number. That is why emui_special_color_11
         * (0x0560) comes before emui_special_color_1_dark (0x0563), even though the IDs still increase
         * in the order the fields appear.
         */
        public static final int emui_special_color_11 = 0x7f060560;
        public static final int emui_special_color_11_dark = 0x7f060561;
        public static final int emui_special_color_11_translucent = 0x7f060562;
        public static final int emui_special_color_1_dark = 0x7f060563;
        public static final int emui_special_color_1_translucent = 0x7f060564;
        public static final int emui_special_color_2 = 0x7f060565;
        public static final int emui_special_color_2_dark = 0x7f060566;
        public static final int emui_special_color_2_translucent = 0x7f060567;
        public static final int emui_special_color_4 = 0x7f060568;
        public static final int emui_special_color_4_dark = 0x7f060569;
        public static final int emui_special_color_4_translucent = 0x7f06056a;
        public static final int emui_special_color_7 = 0x7f06056b;
        public static final int emui_special_color_7_dark = 0x7f06056c;
        public static final int emui_special_color_7_translucent = 0x7f06056d;
        public static final int emui_special_color_9 = 0x7f06056e;
        public static final int emui_special_color_9_dark = 0x7f06056f;
        public static final int emui_special_color_9_translucent = 0x7f060570;
        public static final int emui_start_color = 0x7f060571;
        public static final int emui_start_color_dark = 0x7f060572;
        public static final int emui_start_color_translucent = 0x7f060573;
        public static final int emui_stroke_color = 0x7f060574;
        public static final int emui_subtab_bg = 0x7f060575;
        public static final int emui_subtab_bg_blur = 0x7f060576;
        public static final int emui_subtab_bg_blur_dark = 0x7f060577;
        public static final int emui_subtab_bg_blur_translucent = 0x7f060578;
        public static final int emui_subtab_bg_dark = 0x7f060579;
        public static final int emui_subtab_bg_translucent = 0x7f06057a;
        public static final int emui_subtab_line_on = 0x7f06057b;
        public static final int emui_subtab_line_on_dark = 0x7f06057c;
        public static final int emui_subtab_line_on_translucent = 0x7f06057d;
        public static final int emui_subtab_text_off = 0x7f06057e;
        public static final int emui_subtab_text_off_dark = 0x7f06057f;
        public static final int emui_subtab_text_off_translucent = 0x7f060580;
        public static final int emui_subtab_text_on = 0x7f060581;
        public static final int emui_subtab_text_on_dark = 0x7f060582;
        public static final int emui_subtab_text_on_translucent = 0x7f060583;
        public static final int emui_switch_bg_off = 0x7f060584;
        public static final int emui_switch_bg_off_dark = 0x7f060585;
        public static final int emui_switch_bg_off_translucent = 0x7f060586;
        public static final int emui_switch_outline_off = 0x7f060587;
        public static final int emui_switch_outline_off_dark = 0x7f060588;
        public static final int emui_switch_outline_off_translucent = 0x7f060589;
        public static final int emui_text_alert_dialog_list_item_dark = 0x7f06058a;
        public static final int emui_text_disabled = 0x7f06058b;
        public static final int emui_text_disabled_dark = 0x7f06058c;
        public static final int emui_text_disabled_translucent = 0x7f06058d;
        public static final int emui_text_highlight_inverse = 0x7f06058e;
        public static final int emui_text_highlight_inverse_dark = 0x7f06058f;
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
         * The entry index jumps from 0x05c8 to 0x05cb at this point. As elsewhere, neighbouring fields
         * are not guaranteed to be consecutive.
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
        public static final int excellent_color_in = 0x7f0605f3;
        public static final int excellent_color_middle = 0x7f0605f4;
        public static final int excellent_color_out = 0x7f0605f5;
        public static final int except_hw_phone_card_panel_bg = 0x7f0605f6;
        /**
         * The entry index jumps from 0x05f6 to 0x0601 here, so fields that sit next to each other can
         * be far apart numerically.
         */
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
         * The names fire_wall_black_3alpha, fire_wall_black_5alpha and fire_wall_black_60alpha are
         * sorted as text, so 60alpha appears after 5alpha. Their IDs still increase in the order
         * listed.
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
        /**
         * The IDs for gray, gray_3, gray_bg and gray_text are not adjacent to one another, so these
         * constants cannot be used as a continuous range.
         */
        public static final int gray = 0x7f06063a;
        public static final int gray_3 = 0x7f06063b;
        public static final int gray_bg = 0x7f06063d;
        public static final int gray_dividing = 0x7f06063e;
        public static final int gray_line = 0x7f06063f;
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
        /**
         * This is the last and highest ID declared in this class. Every value in the class falls
         * between 0x7f0604c5 and 0x7f06065c.
         */
        public static final int hi_res_default = 0x7f06065c;
    /**
     * Each constant is an Android resource ID for a color resource, passed to calls such as
     * ContextCompat.getColor or Resources.getColorStateList rather than used as a color value itself.
     * The IDs follow the 0xPPTTEEEE layout: package 0x7f, type 0x06 for every field here, then the
     * entry index. Build tools assign these numbers, so they can change between builds; code should
     * refer to the field names and never store or compare the raw numbers across builds.
     */
      /**
       * The entry indices here are not consecutive; for example 0x7f06095e is followed by 0x7f060961.
       * This class declares only part of the color table, so the numbers cannot be used to count or
       * iterate over colors.
       */
      public static final int item_mask=0x7f06094f;

      public static final int item_play_list_cover_artist_name=0x7f060950;

      public static final int item_play_list_cover_song_name=0x7f060951;

      public static final int item_play_list_divider=0x7f060952;

      public static final int item_play_list_divider_light=0x7f060953;

      public static final int item_play_list_hi_res_artist_name=0x7f060954;

      public static final int item_play_list_hi_res_index=0x7f060955;

      public static final int item_play_list_hi_res_label=0x7f060956;

      public static final int item_play_list_hi_res_song_name=0x7f060957;

      public static final int item_play_list_normal_artist_name=0x7f060958;

      public static final int item_play_list_normal_index=0x7f060959;

      public static final int item_play_list_normal_song_name=0x7f06095a;

      public static final int item_play_list_vip_artist_name=0x7f06095b;

      public static final int item_text_color_1=0x7f06095c;

      public static final int item_text_color_2=0x7f06095d;

      public static final int js_black=0x7f06095e;

      public static final int laboratory_main_bg=0x7f060961;

      public static final int language_select_color=0x7f06096b;

      public static final int latest_song_and_album_card_background=0x7f06096c;

      public static final int layout_online_bridge_item_line_color=0x7f06096d;

      public static final int layout_online_bridge_item_text_color=0x7f06096e;

      public static final int learning_plan_chapter=0x7f06096f;

      public static final int learning_plan_duration=0x7f060970;

      public static final int learning_plan_no_plan=0x7f060971;

      public static final int learning_plan_time=0x7f060972;

      /**
       * list_devier and list_divider are separate entries with separate IDs, 0x7f060986 and
       * 0x7f060987. Switching a caller from one to the other changes which color resource it loads.
       */
      public static final int list_devier=0x7f060986;

      public static final int list_divider=0x7f060987;

      public static final int list_item_default_color=0x7f060988;

      public static final int list_item_enable_text_color=0x7f060989;

      public static final int list_item_selected_color=0x7f06098a;

      public static final int listview_bg_grey=0x7f06098d;

      public static final int lite_control_btn_bg=0x7f06098e;

      public static final int lite_control_press_bg=0x7f06098f;

      public static final int loading_dialog_bg=0x7f060994;

      public static final int location_dialog_background_color=0x7f060995;

      public static final int lottery_rule_title_bar_color=0x7f06099f;

      public static final int lottery_sign_none_data_bgd=0x7f0609a0;

      public static final int m3_appbar_overlay_color=0x7f0609a2;

      public static final int m3_assist_chip_icon_tint_color=0x7f0609a3;

      public static final int m3_assist_chip_stroke_color=0x7f0609a4;

      /**
       * Names ending in _selector, and some ending in _tint or _color, may point to color state lists
       * rather than single colors. Resolving them with getColor returns only the default state, so
       * state-dependent lookups need getColorStateList.
       */
      public static final int m3_button_background_color_selector=0x7f0609a5;

      public static final int m3_button_foreground_color_selector=0x7f0609a6;

      public static final int m3_button_outline_color_selector=0x7f0609a7;

      public static final int m3_button_ripple_color=0x7f0609a8;

      public static final int m3_button_ripple_color_selector=0x7f0609a9;

      public static final int m3_calendar_item_disabled_text=0x7f0609aa;

      public static final int m3_calendar_item_stroke_color=0x7f0609ab;

      public static final int m3_card_foreground_color=0x7f0609ac;

      public static final int m3_card_ripple_color=0x7f0609ad;

      public static final int m3_card_stroke_color=0x7f0609ae;

      public static final int m3_chip_assist_text_color=0x7f0609af;

      public static final int m3_chip_background_color=0x7f0609b0;

      public static final int m3_chip_ripple_color=0x7f0609b1;

      public static final int m3_chip_stroke_color=0x7f0609b2;

      public static final int m3_chip_text_color=0x7f0609b3;

      public static final int m3_dark_default_color_primary_text=0x7f0609b4;

      public static final int m3_dark_default_color_secondary_text=0x7f0609b5;

      public static final int m3_dark_highlighted_text=0x7f0609b6;

      public static final int m3_dark_hint_foreground=0x7f0609b7;

      public static final int m3_dark_primary_text_disable_only=0x7f0609b8;

      public static final int m3_default_color_primary_text=0x7f0609b9;

      public static final int m3_default_color_secondary_text=0x7f0609ba;

      public static final int m3_dynamic_dark_default_color_primary_text=0x7f0609bb;

      public static final int m3_dynamic_dark_default_color_secondary_text=0x7f0609bc;

      public static final int m3_dynamic_dark_highlighted_text=0x7f0609bd;

      public static final int m3_dynamic_dark_hint_foreground=0x7f0609be;

      public static final int m3_dynamic_dark_primary_text_disable_only=0x7f0609bf;

      public static final int m3_dynamic_default_color_primary_text=0x7f0609c0;

      public static final int m3_dynamic_default_color_secondary_text=0x7f0609c1;

      public static final int m3_dynamic_highlighted_text=0x7f0609c2;

      public static final int m3_dynamic_hint_foreground=0x7f0609c3;

      public static final int m3_dynamic_primary_text_disable_only=0x7f0609c4;

      public static final int m3_elevated_chip_background_color=0x7f0609c5;

      public static final int m3_highlighted_text=0x7f0609c6;

      public static final int m3_hint_foreground=0x7f0609c7;

      public static final int m3_navigation_bar_item_with_indicator_icon_tint=0x7f0609c8;

      public static final int m3_navigation_bar_item_with_indicator_label_tint=0x7f0609c9;

      public static final int m3_navigation_bar_ripple_color_selector=0x7f0609ca;

      public static final int m3_navigation_item_background_color=0x7f0609cb;

      public static final int m3_navigation_item_icon_tint=0x7f0609cc;

      public static final int m3_navigation_item_ripple_color=0x7f0609cd;

      public static final int m3_navigation_item_text_color=0x7f0609ce;

      public static final int m3_popupmenu_overlay_color=0x7f0609cf;

      public static final int m3_primary_text_disable_only=0x7f0609d0;

      public static final int m3_radiobutton_ripple_tint=0x7f0609d1;

      /**
       * The m3_ref_palette entries are ordered by name as strings, not by their numeric suffix. That
       * is why neutral100 comes right after neutral10 and before neutral20, and why its ID is the one
       * between them.
       */
      public static final int m3_ref_palette_black=0x7f0609d2;

      /**
       * The dynamic palette entries have IDs separate from the static ones; for example
       * dynamic_primary40 is 0x7f0609f2 and primary40 is 0x7f060a40. Changing a lookup between a
       * dynamic and a static name selects a different resource even when the tone suffix is the same.
       */
      public static final int m3_ref_palette_dynamic_neutral0=0x7f0609d3;

      public static final int m3_ref_palette_dynamic_neutral10=0x7f0609d4;

      public static final int m3_ref_palette_dynamic_neutral100=0x7f0609d5;

      public static final int m3_ref_palette_dynamic_neutral20=0x7f0609d6;

      public static final int m3_ref_palette_dynamic_neutral30=0x7f0609d7;

      public static final int m3_ref_palette_dynamic_neutral40=0x7f0609d8;

      public static final int m3_ref_palette_dynamic_neutral50=0x7f0609d9;

      public static final int m3_ref_palette_dynamic_neutral60=0x7f0609da;

      public static final int m3_ref_palette_dynamic_neutral70=0x7f0609db;

      public static final int m3_ref_palette_dynamic_neutral80=0x7f0609dc;

      public static final int m3_ref_palette_dynamic_neutral90=0x7f0609dd;

      public static final int m3_ref_palette_dynamic_neutral95=0x7f0609de;

      public static final int m3_ref_palette_dynamic_neutral99=0x7f0609df;

      public static final int m3_ref_palette_dynamic_neutral_variant0=0x7f0609e0;

      public static final int m3_ref_palette_dynamic_neutral_variant10=0x7f0609e1;

      public static final int m3_ref_palette_dynamic_neutral_variant100=0x7f0609e2;

      public static final int m3_ref_palette_dynamic_neutral_variant20=0x7f0609e3;

      public static final int m3_ref_palette_dynamic_neutral_variant30=0x7f0609e4;

      public static final int m3_ref_palette_dynamic_neutral_variant40=0x7f0609e5;

      public static final int m3_ref_palette_dynamic_neutral_variant50=0x7f0609e6;

      public static final int m3_ref_palette_dynamic_neutral_variant60=0x7f0609e7;

      public static final int m3_ref_palette_dynamic_neutral_variant70=0x7f0609e8;

      public static final int m3_ref_palette_dynamic_neutral_variant80=0x7f0609e9;

      public static final int m3_ref_palette_dynamic_neutral_variant90=0x7f0609ea;

      public static final int m3_ref_palette_dynamic_neutral_variant95=0x7f0609eb;

      public static final int m3_ref_palette_dynamic_neutral_variant99=0x7f0609ec;

      public static final int m3_ref_palette_dynamic_primary0=0x7f0609ed;

      public static final int m3_ref_palette_dynamic_primary10=0x7f0609ee;

      public static final int m3_ref_palette_dynamic_primary100=0x7f0609ef;

      public static final int m3_ref_palette_dynamic_primary20=0x7f0609f0;

      public static final int m3_ref_palette_dynamic_primary30=0x7f0609f1;

      public static final int m3_ref_palette_dynamic_primary40=0x7f0609f2;

      public static final int m3_ref_palette_dynamic_primary50=0x7f0609f3;

      public static final int m3_ref_palette_dynamic_primary60=0x7f0609f4;

      public static final int m3_ref_palette_dynamic_primary70=0x7f0609f5;

      public static final int m3_ref_palette_dynamic_primary80=0x7f0609f6;

      public static final int m3_ref_palette_dynamic_primary90=0x7f0609f7;

      public static final int m3_ref_palette_dynamic_primary95=0x7f0609f8;

      public static final int m3_ref_palette_dynamic_primary99=0x7f0609f9;

      public static final int m3_ref_palette_dynamic_secondary0=0x7f0609fa;

      public static final int m3_ref_palette_dynamic_secondary10=0x7f0609fb;

      public static final int m3_ref_palette_dynamic_secondary100=0x7f0609fc;

      public static final int m3_ref_palette_dynamic_secondary20=0x7f0609fd;

      public static final int m3_ref_palette_dynamic_secondary30=0x7f0609fe;

      public static final int m3_ref_palette_dynamic_secondary40=0x7f0609ff;

      public static final int m3_ref_palette_dynamic_secondary50=0x7f060a00;

      public static final int m3_ref_palette_dynamic_secondary60=0x7f060a01;

      public static final int m3_ref_palette_dynamic_secondary70=0x7f060a02;

      public static final int m3_ref_palette_dynamic_secondary80=0x7f060a03;

      public static final int m3_ref_palette_dynamic_secondary90=0x7f060a04;

      public static final int m3_ref_palette_dynamic_secondary95=0x7f060a05;

      public static final int m3_ref_palette_dynamic_secondary99=0x7f060a06;

      public static final int m3_ref_palette_dynamic_tertiary0=0x7f060a07;

      public static final int m3_ref_palette_dynamic_tertiary10=0x7f060a08;

      public static final int m3_ref_palette_dynamic_tertiary100=0x7f060a09;

      public static final int m3_ref_palette_dynamic_tertiary20=0x7f060a0a;

      public static final int m3_ref_palette_dynamic_tertiary30=0x7f060a0b;

      public static final int m3_ref_palette_dynamic_tertiary40=0x7f060a0c;

      public static final int m3_ref_palette_dynamic_tertiary50=0x7f060a0d;

      public static final int m3_ref_palette_dynamic_tertiary60=0x7f060a0e;

      public static final int m3_ref_palette_dynamic_tertiary70=0x7f060a0f;

      public static final int m3_ref_palette_dynamic_tertiary80=0x7f060a10;

      public static final int m3_ref_palette_dynamic_tertiary90=0x7f060a11;

      public static final int m3_ref_palette_dynamic_tertiary95=0x7f060a12;

      public static final int m3_ref_palette_dynamic_tertiary99=0x7f060a13;

      public static final int m3_ref_palette_error0=0x7f060a14;

      public static final int m3_ref_palette_error10=0x7f060a15;

      public static final int m3_ref_palette_error100=0x7f060a16;

      public static final int m3_ref_palette_error20=0x7f060a17;

      public static final int m3_ref_palette_error30=0x7f060a18;

      public static final int m3_ref_palette_error40=0x7f060a19;

      public static final int m3_ref_palette_error50=0x7f060a1a;

      public static final int m3_ref_palette_error60=0x7f060a1b;

      public static final int m3_ref_palette_error70=0x7f060a1c;

      public static final int m3_ref_palette_error80=0x7f060a1d;

      public static final int m3_ref_palette_error90=0x7f060a1e;

      public static final int m3_ref_palette_error95=0x7f060a1f;

      public static final int m3_ref_palette_error99=0x7f060a20;

      public static final int m3_ref_palette_neutral0=0x7f060a21;

      public static final int m3_ref_palette_neutral10=0x7f060a22;

      public static final int m3_ref_palette_neutral100=0x7f060a23;

      public static final int m3_ref_palette_neutral20=0x7f060a24;

      public static final int m3_ref_palette_neutral30=0x7f060a25;

      public static final int m3_ref_palette_neutral40=0x7f060a26;

      public static final int m3_ref_palette_neutral50=0x7f060a27;

      public static final int m3_ref_palette_neutral60=0x7f060a28;

      public static final int m3_ref_palette_neutral70=0x7f060a29;

      public static final int m3_ref_palette_neutral80=0x7f060a2a;

      public static final int m3_ref_palette_neutral90=0x7f060a2b;

      public static final int m3_ref_palette_neutral95=0x7f060a2c;

      public static final int m3_ref_palette_neutral99=0x7f060a2d;

      public static final int m3_ref_palette_neutral_variant0=0x7f060a2e;

      public static final int m3_ref_palette_neutral_variant10=0x7f060a2f;

      public static final int m3_ref_palette_neutral_variant100=0x7f060a30;

      public static final int m3_ref_palette_neutral_variant20=0x7f060a31;

      public static final int m3_ref_palette_neutral_variant30=0x7f060a32;

      public static final int m3_ref_palette_neutral_variant40=0x7f060a33;

      public static final int m3_ref_palette_neutral_variant50=0x7f060a34;

      public static final int m3_ref_palette_neutral_variant60=0x7f060a35;

      public static final int m3_ref_palette_neutral_variant70=0x7f060a36;

      public static final int m3_ref_palette_neutral_variant80=0x7f060a37;

      public static final int m3_ref_palette_neutral_variant90=0x7f060a38;

      public static final int m3_ref_palette_neutral_variant95=0x7f060a39;

      public static final int m3_ref_palette_neutral_variant99=0x7f060a3a;

      public static final int m3_ref_palette_primary0=0x7f060a3b;

      public static final int m3_ref_palette_primary10=0x7f060a3c;

      public static final int m3_ref_palette_primary100=0x7f060a3d;

      public static final int m3_ref_palette_primary20=0x7f060a3e;

      public static final int m3_ref_palette_primary30=0x7f060a3f;

      public static final int m3_ref_palette_primary40=0x7f060a40;

      public static final int m3_ref_palette_primary50=0x7f060a41;

      public static final int m3_ref_palette_primary60=0x7f060a42;

      public static final int m3_ref_palette_primary70=0x7f060a43;

      public static final int m3_ref_palette_primary80=0x7f060a44;

      public static final int m3_ref_palette_primary90=0x7f060a45;

      public static final int m3_ref_palette_primary95=0x7f060a46;

      public static final int m3_ref_palette_primary99=0x7f060a47;

      public static final int m3_ref_palette_secondary0=0x7f060a48;

      public static final int m3_ref_palette_secondary10=0x7f060a49;

      public static final int m3_ref_palette_secondary100=0x7f060a4a;

      public static final int m3_ref_palette_secondary20=0x7f060a4b;

      public static final int m3_ref_palette_secondary30=0x7f060a4c;

      public static final int m3_ref_palette_secondary40=0x7f060a4d;

      public static final int m3_ref_palette_secondary50=0x7f060a4e;

      public static final int m3_ref_palette_secondary60=0x7f060a4f;

      public static final int m3_ref_palette_secondary70=0x7f060a50;

      public static final int m3_ref_palette_secondary80=0x7f060a51;

      public static final int m3_ref_palette_secondary90=0x7f060a52;

      public static final int m3_ref_palette_secondary95=0x7f060a53;

      public static final int m3_ref_palette_secondary99=0x7f060a54;

      public static final int m3_ref_palette_tertiary0=0x7f060a55;

      public static final int m3_ref_palette_tertiary10=0x7f060a56;

      public static final int m3_ref_palette_tertiary100=0x7f060a57;

      public static final int m3_ref_palette_tertiary20=0x7f060a58;

      public static final int m3_ref_palette_tertiary30=0x7f060a59;

      public static final int m3_ref_palette_tertiary40=0x7f060a5a;

      public static final int m3_ref_palette_tertiary50=0x7f060a5b;

      public static final int m3_ref_palette_tertiary60=0x7f060a5c;

      public static final int m3_ref_palette_tertiary70=0x7f060a5d;

      public static final int m3_ref_palette_tertiary80=0x7f060a5e;

      public static final int m3_ref_palette_tertiary90=0x7f060a5f;

      public static final int m3_ref_palette_tertiary95=0x7f060a60;

      public static final int m3_ref_palette_tertiary99=0x7f060a61;

      public static final int m3_ref_palette_white=0x7f060a62;

      public static final int m3_selection_control_button_tint=0x7f060a63;

      public static final int m3_selection_control_ripple_color_selector=0x7f060a64;

      public static final int m3_slider_active_track_color=0x7f060a65;

      public static final int m3_slider_halo_color=0x7f060a66;

      public static final int m3_slider_inactive_track_color=0x7f060a67;

      public static final int m3_slider_thumb_color=0x7f060a68;

      public static final int m3_switch_thumb_tint=0x7f060a69;

      public static final int m3_switch_track_tint=0x7f060a6a;

      /**
       * The m3_sys_color groups come in dark, dynamic_dark, dynamic_light and light sets, and each
       * name has its own ID. Choosing between these sets is done by which field a caller picks, not by
       * anything computed in this class.
       */
      public static final int m3_sys_color_dark_background=0x7f060a6b;

      public static final int m3_sys_color_dark_error=0x7f060a6c;

      public static final int m3_sys_color_dark_error_container=0x7f060a6d;

      public static final int m3_sys_color_dark_inverse_on_surface=0x7f060a6e;

      public static final int m3_sys_color_dark_inverse_primary=0x7f060a6f;

      public static final int m3_sys_color_dark_inverse_surface=0x7f060a70;

      public static final int m3_sys_color_dark_on_background=0x7f060a71;

      public static final int m3_sys_color_dark_on_error=0x7f060a72;

      public static final int m3_sys_color_dark_on_error_container=0x7f060a73;

      public static final int m3_sys_color_dark_on_primary=0x7f060a74;

      public static final int m3_sys_color_dark_on_primary_container=0x7f060a75;

      public static final int m3_sys_color_dark_on_secondary=0x7f060a76;

      public static final int m3_sys_color_dark_on_secondary_container=0x7f060a77;

      public static final int m3_sys_color_dark_on_surface=0x7f060a78;

      public static final int m3_sys_color_dark_on_surface_variant=0x7f060a79;

      public static final int m3_sys_color_dark_on_tertiary=0x7f060a7a;

      public static final int m3_sys_color_dark_on_tertiary_container=0x7f060a7b;

      public static final int m3_sys_color_dark_outline=0x7f060a7c;

      public static final int m3_sys_color_dark_primary=0x7f060a7d;

      public static final int m3_sys_color_dark_primary_container=0x7f060a7e;

      public static final int m3_sys_color_dark_secondary=0x7f060a7f;

      public static final int m3_sys_color_dark_secondary_container=0x7f060a80;

      public static final int m3_sys_color_dark_surface=0x7f060a81;

      public static final int m3_sys_color_dark_surface_variant=0x7f060a82;

      public static final int m3_sys_color_dark_tertiary=0x7f060a83;

      public static final int m3_sys_color_dark_tertiary_container=0x7f060a84;

      /**
       * The dynamic_dark and dynamic_light sets here have no error, on_error, error_container or
       * on_error_container entries, while the dark and light sets do. Code that builds a dynamic name
       * from a static one cannot rely on a matching field existing.
       */
      public static final int m3_sys_color_dynamic_dark_background=0x7f060a85;

      public static final int m3_sys_color_dynamic_dark_inverse_on_surface=0x7f060a86;

      public static final int m3_sys_color_dynamic_dark_inverse_primary=0x7f060a87;

      public static final int m3_sys_color_dynamic_dark_inverse_surface=0x7f060a88;

      public static final int m3_sys_color_dynamic_dark_on_background=0x7f060a89;

      public static final int m3_sys_color_dynamic_dark_on_primary=0x7f060a8a;

      public static final int m3_sys_color_dynamic_dark_on_primary_container=0x7f060a8b;

      public static final int m3_sys_color_dynamic_dark_on_secondary=0x7f060a8c;

      public static final int m3_sys_color_dynamic_dark_on_secondary_container=0x7f060a8d;

      public static final int m3_sys_color_dynamic_dark_on_surface=0x7f060a8e;

      public static final int m3_sys_color_dynamic_dark_on_surface_variant=0x7f060a8f;

      public static final int m3_sys_color_dynamic_dark_on_tertiary=0x7f060a90;

      public static final int m3_sys_color_dynamic_dark_on_tertiary_container=0x7f060a91;

      public static final int m3_sys_color_dynamic_dark_outline=0x7f060a92;

      public static final int m3_sys_color_dynamic_dark_primary=0x7f060a93;

      public static final int m3_sys_color_dynamic_dark_primary_container=0x7f060a94;

      public static final int m3_sys_color_dynamic_dark_secondary=0x7f060a95;

      public static final int m3_sys_color_dynamic_dark_secondary_container=0x7f060a96;

      public static final int m3_sys_color_dynamic_dark_surface=0x7f060a97;

      public static final int m3_sys_color_dynamic_dark_surface_variant=0x7f060a98;

      public static final int m3_sys_color_dynamic_dark_tertiary=0x7f060a99;

      public static final int m3_sys_color_dynamic_dark_tertiary_container=0x7f060a9a;

      public static final int m3_sys_color_dynamic_light_background=0x7f060a9b;

      public static final int m3_sys_color_dynamic_light_inverse_on_surface=0x7f060a9c;

      public static final int m3_sys_color_dynamic_light_inverse_primary=0x7f060a9d;

      public static final int m3_sys_color_dynamic_light_inverse_surface=0x7f060a9e;

      public static final int m3_sys_color_dynamic_light_on_background=0x7f060a9f;

      public static final int m3_sys_color_dynamic_light_on_primary=0x7f060aa0;

      public static final int m3_sys_color_dynamic_light_on_primary_container=0x7f060aa1;

      public static final int m3_sys_color_dynamic_light_on_secondary=0x7f060aa2;

      public static final int m3_sys_color_dynamic_light_on_secondary_container=0x7f060aa3;

      public static final int m3_sys_color_dynamic_light_on_surface=0x7f060aa4;

      public static final int m3_sys_color_dynamic_light_on_surface_variant=0x7f060aa5;

      public static final int m3_sys_color_dynamic_light_on_tertiary=0x7f060aa6;

      public static final int m3_sys_color_dynamic_light_on_tertiary_container=0x7f060aa7;

      public static final int m3_sys_color_dynamic_light_outline=0x7f060aa8;

      public static final int m3_sys_color_dynamic_light_primary=0x7f060aa9;

      public static final int m3_sys_color_dynamic_light_primary_container=0x7f060aaa;

      public static final int m3_sys_color_dynamic_light_secondary=0x7f060aab;

      public static final int m3_sys_color_dynamic_light_secondary_container=0x7f060aac;

      public static final int m3_sys_color_dynamic_light_surface=0x7f060aad;

      public static final int m3_sys_color_dynamic_light_surface_variant=0x7f060aae;

      public static final int m3_sys_color_dynamic_light_tertiary=0x7f060aaf;

      public static final int m3_sys_color_dynamic_light_tertiary_container=0x7f060ab0;

      public static final int m3_sys_color_light_background=0x7f060ab1;

      public static final int m3_sys_color_light_error=0x7f060ab2;

      public static final int m3_sys_color_light_error_container=0x7f060ab3;

      public static final int m3_sys_color_light_inverse_on_surface=0x7f060ab4;

      public static final int m3_sys_color_light_inverse_primary=0x7f060ab5;

      public static final int m3_sys_color_light_inverse_surface=0x7f060ab6;

      public static final int m3_sys_color_light_on_background=0x7f060ab7;

      public static final int m3_sys_color_light_on_error=0x7f060ab8;

      public static final int m3_sys_color_light_on_error_container=0x7f060ab9;

      public static final int m3_sys_color_light_on_primary=0x7f060aba;

      public static final int m3_sys_color_light_on_primary_container=0x7f060abb;

      /**
       * The class is final and holds only static final int fields, so it carries no state and is never
       * instantiated for use. Because the fields are compile-time constants, javac copies their values
       * into the code that uses them. Callers must be recompiled whenever these IDs are regenerated.
       */
      public static final int m3_sys_color_light_on_secondary=0x7f060abc;
    /**
     * Holds resource IDs for colors in this module's package; each field is an int handle that is
     * passed to the resource system, not a color value. Each number follows the platform layout
     * 0xPPTTEEEE (package, type, entry). For example, 2131102848 is 0x7F060C80: package 0x7F, type
     * 0x06, entry 0x0C80. Every field in this class shares package 0x7F and type 0x06, so only the low
     * entry bits tell them apart.
     */
        /**
         * Fields with a literal initializer are compile-time constants. Java copies their values into
         * any class that reads them when that class is compiled. Changing a number here therefore has
         * no effect on callers already built against the old value until they are recompiled. Editing
         * these by hand can also desynchronize them from the resource table they must match.
         */
        public static final int progress_per = 2131102848;
        public static final int qa_cancel = 2131102853;
        public static final int qa_color = 2131102854;
        public static final int qos_setting_speed_color = 2131102855;
        public static final int qos_setting_speed_color_10_alpha = 2131102856;
        public static final int radar_view_background_black = 2131102860;
        public static final int radar_view_background_blue = 2131102861;
        public static final int radiobutton_themeable_attribute_color = 2131102862;
        public static final int react_native_search_cursor = 2131102877;
        public static final int red_bg = 2131102881;
        public static final int red_point_color = 2131102882;
        public static final int report_bg_color = 2131102894;
        /**
         * The *_material_* names follow the support library's naming, but within this class they are
         * only IDs in the same range as the others. No value here carries the library's own ID.
         */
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
        public static final int room_temp_layout_bg = 2131102913;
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
         * The double underscore is part of the field name, and callers refer to it exactly as written.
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
        public static final int scenario_inner_card_color = 2131103015;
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
        public static final int security_dialog_activity_bg = 2131103120;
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
        public static final int shape_circle_bg_red = 2131103146;
        public static final int share_bottom_text = 2131103147;
        public static final int share_bottom_white = 2131103148;
        public static final int share_page_action_bar_text = 2131103153;
        public static final int share_page_background = 2131103154;
        public static final int shiningmoon_clear_delay_red = 2131103157;
        public static final int shiningmoon_delay_hint_gray = 2131103158;
        public static final int shiningmoon_status_close = 2131103159;
        public static final int siemens_air_detector_historical_button_text_active = 2131103189;
        public static final int signal_quality_more_poor = 2131103210;
        public static final int sleep_awake_color = 2131103212;
        public static final int sleep_calender_select_color = 2131103213;
        public static final int sleep_env_ongoing_off = 2131103214;
        public static final int sleep_env_ongoing_on = 2131103215;
        public static final int sleep_sleep_color = 2131103217;
        public static final int sleep_user_name_remind_color = 2131103218;
        public static final int sleep_view_rect_color = 2131103219;
        public static final int small_router_location_tag_bg_color = 2131103221;
        public static final int smart_diagnose_heat_map_text_color = 2131103223;
        public static final int smart_diagnose_signal_coverage_card_bg = 2131103224;
        public static final int smart_qos_tab_blue_color = 2131103226;
        public static final int smarthome_emui_functional_red = 2131103229;
        public static final int smarthome_emui_functional_red_grey = 2131103230;
        public static final int sound_wave_color = 2131103235;
        public static final int space_card_information_text_color = 2131103236;
        public static final int speaker_clock_input_color = 2131103241;
        public static final int speaker_content_color_white_60p = 2131103247;
        public static final int speaker_delete = 2131103249;
        public static final int speaker_item_current_title = 2131103254;
        public static final int speaker_item_offline_status = 2131103255;
        public static final int speaker_position_bg = 2131103258;
        public static final int speaker_text_color_primary = 2131103264;
        public static final int speaker_volume_seek_bar_blue = 2131103267;
        public static final int speaker_volume_seek_bar_gray = 2131103268;
        public static final int speaker_volume_stroke_color = 2131103270;
        public static final int split_line_horizontal_middle_color = 2131103272;
        public static final int stable_white = 2131103273;
        public static final int stable_white_unclick = 2131103274;
        public static final int start_pair_color = 2131103275;
        public static final int startup_title_background = 2131103277;
        public static final int statistics_edit_dialog_line = 2131103278;
        public static final int statistics_edit_dialog_title = 2131103279;
        public static final int status_dot_off = 2131103282;
        public static final int stereo_color_text_secondary = 2131103283;
        public static final int super_terminal_more_item_white_bg_color = 2131103285;
        public static final int support_direct_ctrl_not_available = 2131103286;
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
        public static final int temperature_cold_back_circle_color = 2131103314;
        public static final int temperature_cold_bgd_color = 2131103315;
        public static final int temperature_cold_front_circle_color = 2131103316;
        public static final int temperature_cold_icon_color = 2131103317;
        public static final int temperature_cold_line_color = 2131103318;
        public static final int temperature_cold_mark_color = 2131103319;
        public static final int temperature_cold_text_color = 2131103320;
        public static final int temperature_hot_back_circle_color = 2131103323;
        public static final int temperature_hot_bgd_color = 2131103324;
        public static final int temperature_hot_front_circle_color = 2131103325;
        public static final int temperature_hot_icon_color = 2131103326;
        public static final int temperature_hot_line_color = 2131103327;
        public static final int temperature_hot_mark_color = 2131103328;
        public static final int temperature_hot_text_color = 2131103329;
        public static final int temperature_suitable_back_circle_color = 2131103330;
        public static final int temperature_suitable_bgd_color = 2131103331;
        public static final int temperature_suitable_front_circle_color = 2131103332;
        public static final int temperature_suitable_line_color = 2131103333;
        public static final int temperature_suitable_mark_color = 2131103334;
        public static final int temperature_suitable_text_color = 2131103335;
        public static final int ten_percent_opacity_black = 2131103336;
        public static final int test_color = 2131103337;
        /**
         * The test_* fields are ordinary entries. Nothing in this class separates them from production
         * IDs.
         */
        public static final int test_mtrl_calendar_day = 2131103338;
        public static final int test_mtrl_calendar_day_selected = 2131103339;
        public static final int text_60alpha = 2131103340;
        public static final int text_album_times = 2131103341;
        public static final int text_black_1A = 2131103342;
        public static final int text_color_device_scan_btn = 2131103343;
        public static final int text_color_primary = 2131103344;
        public static final int text_color_secondary = 2131103346;
        public static final int text_color_white = 2131103349;
        public static final int text_first_level_black = 2131103350;
        public static final int text_first_level_white = 2131103351;
        public static final int text_gray_emui = 2131103352;
        public static final int text_in_bottom_bt = 2131103354;
        public static final int text_price = 2131103355;
        public static final int text_second_level_black_50alpha = 2131103356;
        public static final int text_second_level_black_60alpha = 2131103357;
        public static final int time_delete_layout_bg = 2131103366;
        public static final int timer_picker_secend = 2131103369;
        public static final int tips_bg_color = 2131103370;
        public static final int tips_message_color = 2131103371;
        public static final int title_bg = 2131103373;
        public static final int tooltip_background_dark = 2131103376;
        public static final int tooltip_background_light = 2131103377;
        public static final int top_speaker_background = 2131103381;
        /**
         * trans and transparent hold different IDs (2131103382 and 2131103383). Code that switches
         * between the two names gets a different resource handle, even if the colors look alike.
         */
        public static final int trans = 2131103382;
        public static final int transparent = 2131103383;
        public static final int unselected_text_bg = 2131103406;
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
        public static final int video_background_for_Landscape = 2131103425;
        public static final int video_button_background = 2131103426;
        public static final int video_button_bkg_color = 2131103427;
        public static final int video_button_text_color = 2131103428;
        public static final int video_hint_background = 2131103429;
        public static final int video_hwbutton_selector_text_normal_emui_translucent = 2131103430;
        public static final int viewpager_indicator_selected = 2131103432;
        public static final int vip_dialog_line_text = 2131103433;
        public static final int wallpaper_background_color = 2131103446;
        public static final int wallpaper_item_background_color = 2131103447;
        public static final int wallpaper_space_background_color = 2131103449;
        public static final int warn_text_color = 2131103452;
        public static final int warn_view_background = 2131103454;
        public static final int warning_color = 2131103455;
        public static final int water_bg_color = 2131103461;
        public static final int water_dialog_text_color = 2131103472;
        public static final int water_temperature_red = 2131103486;
        public static final int welcome_black_60_alpha = 2131103489;
        public static final int welcome_black_90_alpha = 2131103490;
        public static final int welcome_bottom_sub_title = 2131103491;
        public static final int welcome_bottom_title = 2131103492;
        public static final int wheel_view_item_selected = 2131103493;
        public static final int wheel_view_item_sideline = 2131103494;
        public static final int wheel_view_item_unselected = 2131103495;
        /**
         * white, white_100 and white_100alpha are three distinct IDs (2131103496, 2131103499 and
         * 2131103500). Callers must use the name they mean, because the IDs are not interchangeable.
         */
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
        public static final int window_bg_finish = 2131103584;
        public static final int write_100_alpha = 2131103587;
        public static final int write_10_alpha = 2131103588;
        public static final int zone_sub_column_title = 2131103590;
        /**
         * This field sits out of numeric order: its value 2131102847 is one below progress_per at
         * 2131102848. Order of declaration has no effect on the IDs. Lookups depend only on the value,
         * so appending here is harmless.
         */
        public static final int progress_notification = 2131102847;
        /**
         * These five fields are declared final without an initializer, so the static block below must
         * assign each exactly once. Java rejects the class if any of them is missed or assigned twice.
         */
        public static final int smarthome_functional_blue;
        /**
         * Unlike the fields above, these are not constants. Other classes read them from this class at
         * run time, so a changed value reaches callers without recompiling them.
         */
        public static final int smarthome_accent;
        /**
         * Because these are not compile-time constants, they cannot be used as case labels in a switch
         * statement. Comparing them with if/else still works.
         */
        public static final int emui_color_text_primary;

        // Assigned at class init, so these are not compile-time constants
        static {
            // This value lies in a lower range than the rest of the class. 2131100854 is 0x7F0604B6,
            // with the same package 0x7F and type 0x06 but entry 0x04B6, so it still names a color of
            // this package.
            emui_color_text_primary = 2131100854;
            emui_functional_blue = 2131100935;
            emui_functional_red = 2131100942;
            // smarthome_accent (2131103227) falls between smart_qos_tab_blue_color (2131103226) and
            // smarthome_emui_functional_red (2131103229). Its entry number fits alongside the constant
            // fields even though it is assigned at class init.
            smarthome_accent = 2131103227;
            // The assignments run once, when the class is first initialized. Any read of these fields
            // triggers that initialization first, so no caller can ever observe the default 0.
            smarthome_functional_blue = 2131103231;
        }

        /**
         * The private constructor blocks instantiation, so the class serves only as a namespace for
         * its static fields. Nothing outside the class can create an instance.
         */
        private color() {}
    }

    /**
     * Holds the drawable resource ids of this module as int fields. It is final with only a private
     * constructor, so it is never subclassed or instantiated and serves only as a namespace for the
     * ids.
     */
    public static final class drawable {

        /**
         * This field has no initializer and is assigned in the static block below, so it is not a
         * compile-time constant. Callers read it at run time when the class is initialized, rather
         * than having the number copied into their own code.
         */
        public static final int beta_develop_version_text_background;

        /**
         * Blank final like the one above, assigned in the static block below. Every blank final must
         * be assigned exactly once there, or the class will not compile.
         */
        public static final int beta_text_background;

        /**
         * Every field with an initializer is a compile-time constant, so javac copies its value into
         * any class that reads it. If a value here changes, code compiled against the old value keeps
         * the old number until it is rebuilt.
         */
        public static final int report_device_online_icon = 2131236485;

        public static final int report_list_comfirm_bg = 2131236486;

        public static final int report_matex_top_inset_bg = 2131236487;

        public static final int report_pad_top_inset_bg = 2131236488;

        public static final int report_scene_icon = 2131236489;

        public static final int report_title = 2131236490;

        public static final int report_title_bg = 2131236491;

        public static final int report_top_inset = 2131236492;

        public static final int retry_card_view_backound = 2131236493;

        public static final int retry_card_view_onpress = 2131236494;

        public static final int retry_card_view_unpress = 2131236495;

        public static final int right_expend = 2131236497;

        public static final int right_expend_top = 2131236498;

        public static final int right_grey = 2131236499;

        public static final int right_picture_shape = 2131236501;

        public static final int ringtone_item_click_selector = 2131236503;

        /**
         * The room icon ids mostly step by one, but the series are not joined end to end. The
         * four-room series ends at 2131236530 and the one-room series starts at 2131236531, yet the
         * order of the series does not follow their room counts. Choose an icon by its field name, not
         * by adding an offset to a base id.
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

        /**
         * The two-room series, 2131236552 to 2131236561, comes after the three-room series, which ends
         * at 2131236551. Code that picks a room icon by computing from a base id would land in the
         * wrong series.
         */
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

        /**
         * Ids are not contiguous across the class. This one follows 2131236561 with a gap of three, so
         * no code should count or iterate ids by assuming consecutive values.
         */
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
         * Dark variants are separate ids that sit next to their light counterparts. Switching between
         * them means picking the other field, not adding one to an id, even though the numbers happen
         * to be adjacent here.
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

        /**
         * The value jumps from 2131236645 to 2131236648. Any range check built from the first and last
         * ids here would also accept numbers that no field in this class holds.
         */
        public static final int save_btn = 2131236648;

        public static final int scan_drawable = 2131236649;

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

        public static final int scenario_default = 2131236672;

        public static final int scenario_execute_btn_bg = 2131236673;

        public static final int scenario_ic_all = 2131236674;

        public static final int scene_card = 2131236675;

        public static final int scene_filter = 2131236676;

        /**
         * There is a gap of eighteen after 2131236676, so ids in this class are not a dense block.
         */
        public static final int score_foreground_to_exchange_big_bt = 2131236694;

        public static final int scrollbar_with_margin = 2131236719;

        public static final int scrollnar_view = 2131236720;

        public static final int search_click_arrow = 2131236722;

        public static final int search_house_tip = 2131236723;

        public static final int security_banner_bg = 2131236725;

        public static final int security_card_view_corner = 2131236726;

        public static final int security_circle_background = 2131236727;

        public static final int security_media_container_corner = 2131236728;

        public static final int security_media_mask_layer_corner = 2131236729;

        public static final int security_media_shadow = 2131236730;

        public static final int security_no_monitor_page_bkg = 2131236731;

        public static final int security_protect_default = 2131236732;

        public static final int security_service_upgrade = 2131236733;

        public static final int seekbar_progress_drawable = 2131236734;

        public static final int selected_device_button_bg = 2131236736;

        public static final int selected_device_button_pressed = 2131236737;

        public static final int selected_device_ok_button_bg = 2131236738;

        public static final int selector_add_device_outh_input = 2131236739;

        public static final int selector_add_device_scan_btn_new = 2131236740;

        public static final int selector_btn = 2131236743;

        public static final int selector_btn_big_bg = 2131236745;

        public static final int selector_btn_med_bg = 2131236746;

        public static final int selector_button_text_background = 2131236749;

        public static final int selector_common_button_emui = 2131236753;

        public static final int selector_feedback_btn = 2131236781;

        public static final int selector_foot_text_view_bg = 2131236784;

        public static final int selector_humidity_add_check = 2131236792;

        public static final int selector_humidity_minus_check = 2131236793;

        public static final int selector_icon_setting = 2131236816;

        public static final int selector_icon_setting_new = 2131236817;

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

        public static final int selector_temp_cryogen_check = 2131236848;

        public static final int selector_temp_heating_check = 2131236849;

        public static final int selector_text_button_background = 2131236850;

        public static final int selector_title_back_new = 2131236852;

        public static final int selector_title_blue_back = 2131236853;

        public static final int selector_white_button = 2131236854;

        public static final int self_service_detection = 2131236856;

        public static final int seprator_list_view = 2131236860;

        public static final int seprator_list_view_16 = 2131236861;

        public static final int seprator_list_view_no = 2131236862;

        public static final int setting_bg = 2131236864;

        public static final int setting_card_bg = 2131236866;

        public static final int setting_item_background = 2131236867;

        public static final int setting_item_press_shape = 2131236868;

        public static final int shap_list_view = 2131236870;

        public static final int shape_album_times_gradation_veil = 2131236879;

        public static final int shape_album_times_gradation_veil16 = 2131236880;

        public static final int shape_background_circle = 2131236883;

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

        public static final int shape_card_background = 2131236909;

        public static final int shape_card_background_except_hw = 2131236910;

        public static final int shape_card_content = 2131236911;

        public static final int shape_card_devices = 2131236912;

        public static final int shape_card_devices_low = 2131236913;

        public static final int shape_card_footer = 2131236914;

        public static final int shape_card_header = 2131236915;

        public static final int shape_card_one_data_bg = 2131236917;

        public static final int shape_chart_marker_bgd = 2131236920;

        public static final int shape_chart_marker_circle = 2131236921;

        public static final int shape_circle_bg_red = 2131236922;

        public static final int shape_circle_bg_white = 2131236924;

        public static final int shape_dialog_background_round24 = 2131236938;

        public static final int shape_editext_input = 2131236954;

        public static final int shape_exchange_big_button_bg = 2131236959;

        public static final int shape_feedback_edit = 2131236966;

        public static final int shape_feedback_image_bg = 2131236967;

        public static final int shape_feedback_input = 2131236968;

        public static final int shape_feedback_search_result = 2131236969;

        public static final int shape_gray_device_configuration_icon_background = 2131236971;

        public static final int shape_gray_point = 2131236972;

        public static final int shape_gray_text_bg = 2131236973;

        public static final int shape_hi_res_label = 2131236979;

        public static final int shape_indoor = 2131236981;

        public static final int shape_indoor_dark = 2131236982;

        public static final int shape_intent_background = 2131236983;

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

        public static final int shape_round_cake = 2131237021;

        /**
         * The router button states are separate shapes, each with its own id. A selector that refers
         * to them needs every state field below to stay present.
         */
        public static final int shape_router_button_blue_standard_enable_no_pressed = 2131237022;

        public static final int shape_router_button_blue_standard_enable_pressed = 2131237023;

        public static final int shape_router_button_blue_standard_no_enable = 2131237024;

        public static final int shape_router_button_gray_standard_enable_no_pressed = 2131237025;

        public static final int shape_router_button_gray_standard_enable_pressed = 2131237026;

        public static final int shape_router_button_gray_standard_no_enable = 2131237027;

        public static final int shape_router_button_transparent_standard_enable_pressed = 2131237028;

        public static final int shape_router_button_transparent_standard_no_enable = 2131237029;

        public static final int shape_security_dialog_activity_bg = 2131237056;

        public static final int shape_share_preview_mask = 2131237058;

        public static final int shape_sleep_card = 2131237073;

        public static final int shape_temp_bg = 2131237078;

        public static final int shape_text_cursor = 2131237080;

        public static final int shape_text_white_bg = 2131237081;

        public static final int shape_zone_card = 2131237083;

        public static final int share_app_qrcode = 2131237084;

        public static final int share_bg_blue_corners = 2131237085;

        public static final int share_bg_white_corners = 2131237086;

        public static final int share_flag = 2131237087;

        public static final int skytone_apple_qr_code = 2131237105;

        public static final int smarthome_back_btn_arr = 2131237121;

        public static final int smarthome_big_phone_list_divider = 2131237122;

        public static final int smarthome_list_divider = 2131237130;

        public static final int smarthome_pad_list_divider = 2131237131;

        public static final int smarthome_pad_port_list_divider = 2131237132;

        public static final int soft_ap = 2131237140;

        public static final int soft_ap_en = 2131237141;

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

        public static final int splash_timer_view_bg = 2131237250;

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

        public static final int time_wheel_divider = 2131237323;

        public static final int timer_list_view_divider = 2131237324;

        public static final int timer_list_view_divider_24 = 2131237325;

        public static final int toast = 2131237326;

        public static final int toast_new_bg = 2131237327;

        public static final int toast_other_phone_bg = 2131237328;

        public static final int toast_p_series_phone_bg = 2131237329;

        public static final int toolbar_background = 2131237330;

        public static final int tooltip_frame_dark = 2131237331;

        public static final int tooltip_frame_light = 2131237332;

        public static final int traffic_setting_item_background = 2131237334;

        public static final int turn_off_mode = 2131237337;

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

        public static final int video_button_bkg = 2131237358;

        public static final int video_button_enable_bkg = 2131237359;

        public static final int video_hwbutton_default_small_emui_drawable_translucent = 2131237360;

        public static final int video_hwbutton_default_small_emui_translucent = 2131237361;

        public static final int view_pager_dot_normal = 2131237363;

        public static final int view_pager_dot_selected = 2131237364;

        public static final int water_default = 2131237429;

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

        static {
            // These two ids are lower than every constant id above, so the fields are not ordered by
            // value. A sorted or binary search over the declaration order would go wrong.
            beta_text_background = 2131231220;
            beta_develop_version_text_background = 2131231219;
        }

        /**
         * The private constructor blocks instantiation from outside. Every member is static, so an
         * instance would have no purpose.
         */
        private drawable() {}
    }

    /**
     * Holds a fraction resource id, with type byte 0x0A. This one value is 0x7F0A0000, which is entry
     * 0.
     */
    public static final class fraction {
        public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 2131361792;

        private fraction() {
        }
    }

    /**
     * Each constant is a view ID used with calls such as findViewById. An ID only has meaning against
     * the resource table it was built with, so values must not be edited by hand or reused across
     * builds.
     */
    public static final class id {

        /**
         * Every final field here is a compile-time constant, so javac copies the number into each
         * class that reads it. Changing a value here does not change already compiled callers until
         * they are rebuilt too.
         */
        public static final int edit_mode_name=2131496231;
        /**
         * IDs follow the Android 0xPPTTEEEE layout. For example, 2131496231 is 0x7F0C0D27: package
         * 0x7F, type 0x0C and entry 0x0D27 (3367). Every final constant in this class shares the
         * 0x7F0C prefix.
         */
        public static final int edit_msg_layout=2131496232;
        public static final int edit_msg_layout_external=2131496233;
        /**
         * Values rise with the names in sort order, but not every number is used. 2131496234 is
         * skipped here, so code must not compute one ID from another by adding an offset.
         */
        public static final int edit_query=2131496235;
        public static final int edit_skill=2131496236;
        public static final int edit_subnet_mask_edt=2131496237;
        public static final int edit_text=2131496238;
        public static final int edit_text_view=2131496239;
        public static final int edit_tips_text=2131496240;
        public static final int edit_try=2131496241;
        public static final int edit_url=2131496242;
        public static final int edittext_dropdown_editable=2131496243;
        public static final int edittext_dropdown_noneditable=2131496244;
        public static final int education_btn_cancel=2131496245;
        public static final int education_btn_ok=2131496246;
        public static final int education_bubble=2131496247;
        public static final int education_bubble_text_view=2131496248;
        public static final int education_number_picker=2131496249;
        public static final int effectCardButton=2131496250;
        public static final int effectCardDeviceDesc=2131496251;
        public static final int effectCardDeviceIcon=2131496252;
        public static final int effectCardDeviceName=2131496253;
        public static final int elastic=2131496255;
        public static final int emergency_contacts=2131496256;
        public static final int empty=2131496257;
        public static final int empty_container=2131496258;
        public static final int empty_dialog_tip=2131496260;
        public static final int empty_image=2131496262;
        public static final int empty_iv=2131496264;
        public static final int empty_ll_view=2131496266;
        public static final int empty_page=2131496267;
        public static final int empty_scene_layout=2131496268;
        public static final int empty_text=2131496270;
        public static final int empty_tv=2131496271;
        public static final int empty_user_parent=2131496275;
        public static final int empty_view=2131496276;
        public static final int empty_view_map=2131496277;
        public static final int empty_wait=2131496278;
        public static final int empty_word=2131496279;
        public static final int enable_and_continue_button=2131496281;
        public static final int enable_scene_recommend=2131496282;
        public static final int enable_service_text=2131496283;
        public static final int enabled=2131496284;
        public static final int encrypt_lock_layout=2131496285;
        /**
         * The jump from 2131496285 to 2131496328 is another unused range. Neighbouring names do not
         * imply neighbouring numbers.
         */
        public static final int end=2131496328;
        public static final int endToStart=2131496329;
        public static final int end_defense=2131496330;
        public static final int end_defense_tip=2131496331;
        public static final int end_description=2131496332;
        public static final int end_padder=2131496333;
        public static final int end_time=2131496334;
        public static final int end_time_picker_day=2131496335;
        public static final int end_time_picker_month=2131496336;
        public static final int energy_card_desc=2131496337;
        public static final int energy_card_status=2131496338;
        public static final int energy_saving_card_root=2131496339;
        public static final int energy_used_monthly=2131496340;
        public static final int energy_used_today=2131496341;
        /**
         * Names are matched to layout XML exactly, including case and spelling. Renaming a field
         * without renaming the XML id leaves lookups resolving to nothing.
         */
        public static final int entire_watermark=2131496345;
        public static final int env_icon=2131496346;
        public static final int env_layout=2131496347;
        public static final int env_unit=2131496348;
        public static final int env_value=2131496349;
        public static final int env_value_rtl=2131496350;
        public static final int environment_big_card=2131496351;
        public static final int environment_big_card_out_bg=2131496352;
        public static final int environment_card_root=2131496353;
        public static final int environment_data_area=2131496354;
        public static final int environment_halo_effect=2131496356;
        public static final int environment_info1=2131496357;
        public static final int environment_info1_iv=2131496358;
        public static final int environment_info1_tv=2131496359;
        public static final int environment_info1_unit_tv=2131496360;
        public static final int environment_info2=2131496361;
        public static final int environment_info2_iv=2131496362;
        public static final int environment_info2_tv=2131496363;
        public static final int environment_info2_tv_rtl=2131496364;
        public static final int environment_info2_unit_tv=2131496365;
        public static final int environment_info3=2131496366;
        public static final int environment_info3_iv=2131496367;
        public static final int environment_info3_tv=2131496368;
        public static final int environment_info3_tv_rtl=2131496369;
        public static final int environment_info3_unit_tv=2131496370;
        public static final int environment_info4=2131496371;
        public static final int environment_info4_iv=2131496372;
        public static final int environment_info4_tv=2131496373;
        public static final int environment_info_layout=2131496374;
        public static final int environment_light=2131496375;
        public static final int environment_main_viewpager=2131496377;
        public static final int environment_no_data_notice=2131496378;
        public static final int environment_no_monitor_device=2131496379;
        public static final int environment_operate_layout=2131496380;
        public static final int environment_overview_recycleview=2131496381;
        public static final int environment_relative_device_tv=2131496382;
        public static final int environment_temperature_tips_content_layout=2131496384;
        public static final int environment_temperature_tips_description=2131496385;
        public static final int environment_temperature_tips_root_layout=2131496386;
        public static final int error_button=2131496390;
        public static final int error_detail=2131496392;
        public static final int error_info_item_root=2131496396;
        public static final int error_item_list=2131496397;
        public static final int error_tip_view=2131496403;
        public static final int error_title=2131496404;
        /**
         * Mixed-case names such as error_type_View are kept as they stand. The field name must match
         * the XML id character for character.
         */
        public static final int error_type_View=2131496405;
        public static final int error_type_desc_view=2131496406;
        public static final int esisdncon_line=2131496407;
        public static final int esncon_line=2131496408;
        public static final int et_clock_reminder=2131496409;
        public static final int et_common_ui_name_edittext=2131496410;
        public static final int et_edit_text=2131496411;
        public static final int et_search_input=2131496414;
        public static final int exception_icon=2131496447;
        public static final int exception_image=2131496448;
        public static final int exception_notice=2131496450;
        public static final int exception_text=2131496451;
        public static final int exception_word=2131496452;
        public static final int exchangePosition=2131496453;
        public static final int exec_status_notify=2131496471;
        public static final int exec_status_notify_tip=2131496472;
        public static final int execute_notice_name=2131496473;
        public static final int execute_repeat_interval=2131496474;
        public static final int execute_repeat_interval_layout=2131496475;
        public static final int execute_repeat_times=2131496476;
        public static final int execute_repeat_times_layout=2131496477;
        public static final int execute_space_theme_icon=2131496478;
        public static final int exist_setup_select_status=2131496479;
        public static final int exist_wifi_signal_imgView=2131496480;
        public static final int exit_alert_view=2131496482;
        public static final int expand_activities_button=2131496532;
        public static final int expand_add_your_layout=2131496533;
        public static final int expanded=2131496534;
        public static final int expanded_menu=2131496535;
        public static final int experience_image_layout=2131496536;
        public static final int experience_title_layout=2131496537;
        public static final int expires_title=2131496539;
        public static final int extend_fragment=2131496540;
        public static final int extra_strength_mode=2131496543;
        public static final int fade=2131496552;
        public static final int fag_category_title_root=2131496554;
        public static final int fail_img_bg_Layout=2131496555;
        public static final int fail_tips_layout=2131496558;
        public static final int fake_card_image=2131496560;
        public static final int fake_card_root=2131496561;
        public static final int faq=2131496598;
        public static final int faq_category_root=2131496599;
        public static final int faq_detail=2131496600;
        public static final int faq_detail_root=2131496601;
        public static final int faq_history_detail_description=2131496602;
        public static final int faq_history_detail_id=2131496603;
        public static final int faq_history_detail_time=2131496604;
        public static final int faq_history_detail_title_bar=2131496605;
        public static final int faq_history_empty=2131496606;
        public static final int faq_history_recycler=2131496607;
        public static final int faq_history_title_bar=2131496608;
        public static final int faq_house_category_root=2131496609;
        public static final int faq_main_root=2131496610;
        public static final int faq_more_layout=2131496611;
        public static final int faq_more_multihome_recyclerView=2131496612;
        public static final int faq_more_not_device_problem=2131496613;
        public static final int faq_notice_view=2131496614;
        public static final int faq_oversea_ok_btn=2131496615;
        public static final int faq_proxy_notice_view=2131496616;
        public static final int faq_proxy_root=2131496617;
        public static final int faq_pwd_next_btn=2131496618;
        public static final int faq_restart_pb=2131496619;
        public static final int faq_restart_title_bar=2131496620;
        public static final int faq_restart_view=2131496621;
        public static final int faq_restart_view_root=2131496622;
        public static final int faq_scroll_root=2131496624;
        public static final int faq_search_item_container=2131496625;
        public static final int faq_search_list=2131496626;
        public static final int faq_search_notice_view=2131496627;
        public static final int faq_search_view=2131496628;
        public static final int faq_text_view=2131496629;
        public static final int faq_title=2131496630;
        public static final int faq_title_back=2131496631;
        public static final int faq_webView=2131496632;
        public static final int faq_webView_grad=2131496633;
        public static final int faq_wifi_password=2131496635;
        public static final int faq_wifi_password_switch_img=2131496636;
        public static final int faqsdkerror=2131496637;
        public static final int faqsdkprogress=2131496638;
        public static final int fast=2131496639;
        public static final int faulty_device_header=2131496656;
        public static final int faulty_device_recycler_view=2131496657;
        public static final int faulty_device_replace_title=2131496658;
        public static final int faulty_device_root_view=2131496659;
        public static final int faulty_no_device=2131496660;
        public static final int featuredAdapterDesc=2131496661;
        public static final int featuredAdapterIcon=2131496662;
        public static final int featuredDeviceDesc=2131496663;
        public static final int featuredDeviceIcon=2131496664;
        public static final int featuredDeviceLayout=2131496665;
        public static final int featuredDeviceName=2131496666;
        public static final int featuredEffect=2131496667;
        public static final int featuredHighRate=2131496668;
        public static final int featuredMainBIView=2131496669;
        public static final int featuredRecyclerView=2131496670;
        public static final int feeback_text=2131496671;
        public static final int feedback_add_pic_layout=2131496705;
        public static final int feedback_add_pic_title=2131496706;
        public static final int feedback_category_title=2131496707;
        public static final int feedback_content_text=2131496709;
        public static final int feedback_device_name=2131496710;
        public static final int feedback_edit_activity_contact_edittext=2131496711;
        public static final int feedback_edit_activity_contact_textview=2131496712;
        public static final int feedback_edit_activity_content_edittext=2131496713;
        public static final int feedback_edit_activity_descrption_textview=2131496714;
        public static final int feedback_edit_activity_descrption_textview_1=2131496715;
        public static final int feedback_edit_activity_device_name=2131496716;
        public static final int feedback_edit_activity_fourth_category=2131496717;
        public static final int feedback_edit_activity_frequence_textView=2131496718;
        public static final int feedback_edit_activity_home_vision_add=2131496719;
        public static final int feedback_edit_activity_issuedevice_textView=2131496720;
        public static final int feedback_edit_activity_issuedevice_view=2131496721;
        public static final int feedback_edit_activity_log_checkbox=2131496722;
        public static final int feedback_edit_activity_send_btn=2131496723;
        public static final int feedback_edit_activity_setreporttimestamp_textview=2131496724;
        public static final int feedback_edit_activity_showdate=2131496725;
        public static final int feedback_edit_activity_third_category=2131496726;
        public static final int feedback_edit_activity_third_category_title=2131496727;
        public static final int feedback_edit_content=2131496728;
        public static final int feedback_edit_content_container=2131496729;
        public static final int feedback_edit_count=2131496730;
        public static final int feedback_edit_layout=2131496731;
        public static final int feedback_edit_layout_text=2131496732;
        public static final int feedback_edit_router=2131496733;
        public static final int feedback_entrance_layout=2131496734;
        public static final int feedback_flow_control=2131496735;
        public static final int feedback_flow_view=2131496736;
        public static final int feedback_fourth_category_title=2131496737;
        public static final int feedback_frequency_appear=2131496738;
        public static final int feedback_frequency_appear_1=2131496739;
        public static final int feedback_frequency_appear_2=2131496740;
        public static final int feedback_frequency_appear_3=2131496741;
        public static final int feedback_frequency_appear_4=2131496742;
        public static final int feedback_from_history=2131496743;
        public static final int feedback_from_record=2131496744;
        public static final int feedback_from_record_1=2131496745;
        public static final int feedback_history_list=2131496746;
        public static final int feedback_result_id=2131496747;
        public static final int feedback_result_ok=2131496748;
        public static final int feedback_root=2131496749;
        public static final int feedback_time=2131496750;
        public static final int feedback_title_bar=2131496751;
        public static final int fence_view=2131496752;
        public static final int fill=2131496755;
        public static final int fill_view=2131496758;
        public static final int filled=2131496759;
        public static final int filledRing=2131496760;
        public static final int filling_view=2131496761;
        public static final int filter_add_router_pic=2131496765;
        public static final int filter_detail_layout=2131496766;
        public static final int filter_item=2131496771;
        public static final int filter_layout=2131496772;
        public static final int filter_warning_layout=2131496773;
        public static final int findMore=2131496774;
        public static final int find_ble_device_rv=2131496775;
        public static final int find_glasses=2131496776;
        public static final int find_more=2131496777;
        public static final int find_no_devices_tip_check_fourth=2131496778;
        public static final int find_no_devices_tip_check_title=2131496779;
        public static final int find_nodevices_check3=2131496780;
        public static final int find_nodevices_last=2131496781;
        public static final int find_nodevices_message=2131496782;
        public static final int find_result_tips=2131496783;
        public static final int find_supported_apps=2131496784;
        public static final int find_tag=2131496785;
        public static final int finish_animation_view=2131496786;
        public static final int finish_hook_view=2131496790;
        public static final int firmware_line=2131496792;
        public static final int first_btn=2131496798;
        public static final int first_btn_animation=2131496799;
        public static final int first_contact=2131496800;
        public static final int first_contact_item=2131496801;
        public static final int first_contact_layout=2131496802;
        public static final int first_contact_titile=2131496803;
        public static final int first_desc=2131496804;
        public static final int first_information_layout=2131496805;
        public static final int first_information_text_first=2131496806;
        public static final int first_information_text_second=2131496807;
        public static final int first_information_text_third=2131496808;
        public static final int first_item_name=2131496809;
        public static final int first_item_summery=2131496810;
        public static final int first_line=2131496812;
        public static final int first_title=2131496815;
        public static final int first_value=2131496816;
        /**
         * The spelling fisrt_filter_layout differs from first_*, but it is still the key the layout
         * uses, so it must stay unchanged.
         */
        public static final int fisrt_filter_layout=2131496817;
        public static final int fisrt_filter_text=2131496818;
        public static final int fitBottomStart=2131496820;
        public static final int fitCenter=2131496821;
        public static final int fitEnd=2131496822;
        public static final int fitStart=2131496823;
        public static final int fitXY=2131496825;
        public static final int fixed=2131496826;
        public static final int flContent=2131496829;
        public static final int fl_add_fragment=2131496830;
        public static final int fl_container=2131496831;
        public static final int fl_content_layout=2131496832;
        public static final int fl_content_view=2131496833;
        public static final int fl_device_tip=2131496834;
        public static final int fl_guide_content=2131496835;
        public static final int fl_history_content=2131496836;
        public static final int fl_layout_ranking=2131496837;
        public static final int fl_mine_page=2131496838;
        public static final int fl_reply=2131496840;
        public static final int fl_room_list_item=2131496841;
        public static final int fl_top=2131496843;
        public static final int fl_user_auth=2131496844;
        public static final int flash_light_layout=2131496849;
        public static final int flash_light_ll=2131496850;
        public static final int flash_light_text=2131496851;
        public static final int flash_nums=2131496852;
        public static final int flash_nums_and_flash_second=2131496853;
        public static final int flash_nums_desc=2131496854;
        public static final int flash_second=2131496855;
        public static final int flash_second_desc=2131496856;
        public static final int flip=2131496857;
        public static final int float_hint_root_layout=2131496858;
        public static final int float_layout=2131496859;
        public static final int floating=2131496860;
        public static final int floating_large=2131496861;
        public static final int floating_medium=2131496862;
        public static final int floating_small=2131496863;
        public static final int floor_name=2131496874;
        public static final int floor_room_list=2131496875;
        public static final int floors_room_item_view=2131496882;
        public static final int flt_action=2131496883;
        public static final int flt_create_device_detail_content=2131496884;
        public static final int flt_event=2131496885;
        public static final int flt_scene_create=2131496886;
        public static final int focusCrop=2131496889;
        public static final int focused_checked=2131496890;
        public static final int focused_unchecked=2131496891;
        public static final int follow=2131496898;
        public static final int follow_center=2131496899;
        public static final int follow_placeholder=2131496900;
        public static final int font_image=2131496901;
        public static final int footer=2131496905;
        public static final int footer_land=2131496907;
        public static final int force_update=2131496930;
        public static final int foreground=2131496931;
        public static final int forever=2131496932;
        public static final int forget_password_tips=2131496933;
        public static final int fps_text=2131496936;
        public static final int fr_user_date_fusion=2131496937;
        public static final int fragment=2131496939;
        public static final int fragment_banner_recycler_view=2131496941;
        public static final int fragment_clock_tab_layout=2131496942;
        public static final int fragment_clock_view_pager=2131496943;
        public static final int fragment_common_recycler_view=2131496945;
        /**
         * A tag key like this is passed to View.setTag(int, Object). That method needs an ID from
         * resources, because a key whose top byte is zero is rejected.
         */
        public static final int fragment_container_view_tag=2131496947;
        public static final int fragment_defense=2131496948;
        public static final int fragment_device_log_list_elv=2131496949;
        public static final int fragment_device_log_list_no_data_hint_ll=2131496950;
        public static final int fragment_dialog_layout=2131496951;
        public static final int fragment_edit_devices=2131496952;
        public static final int fragment_main_image_view_search=2131496954;
        public static final int fragment_main_tab_layout=2131496957;
        public static final int fragment_main_view_pager=2131496958;
        public static final int fragment_main_view_red_dot=2131496959;
        public static final int fragment_media=2131496961;
        public static final int fragment_preload_react_native_loading=2131496963;
        public static final int fragment_preload_react_native_root=2131496964;
        public static final int frameLayoutAdd=2131496965;
        public static final int frameLayoutContainer=2131496966;
        public static final int frameLayoutMore=2131496967;
        public static final int frameLayout_content=2131496968;
        public static final int frame_content_root=2131496969;
        public static final int frame_delete=2131496970;
        public static final int frame_layout=2131496971;
        public static final int frame_one=2131496972;
        public static final int frame_three=2131496973;
        public static final int frame_two=2131496974;
        public static final int fresco_image=2131496975;
        public static final int frost=2131496981;
        public static final int full_house_title=2131496983;
        public static final int full_pic_author_head=2131496985;
        public static final int full_video=2131496986;
        public static final int fullscreen=2131496987;
        public static final int fullscreen_header=2131496988;
        public static final int gallery_Layout=2131497000;
        public static final int gallery_Layout_landscape=2131497001;
        public static final int game_image_view=2131497002;
        public static final int game_layout=2131497003;
        public static final int gap_between_buttons=2131497004;
        public static final int get_info_tv=2131497011;
        public static final int get_started_layout=2131497012;
        public static final int get_verify_code_btn=2131497013;
        public static final int get_verify_code_btn_error=2131497014;
        public static final int get_verify_code_phoneno_error=2131497015;
        public static final int get_verify_view=2131497016;
        public static final int ghost_view=2131497017;
        public static final int ghost_view_holder=2131497018;
        public static final int gird_issue_sort=2131497027;
        /**
         * As a tag key, this value must not collide with any other key stored on the same view. Using
         * the generated resource ID keeps it distinct.
         */
        public static final int glide_custom_view_target_tag=2131497032;
        public static final int global_settings_title_application=2131497040;
        public static final int glv_title_view=2131497041;
        public static final int go_back=2131497042;
        public static final int go_defense=2131497043;
        public static final int go_download=2131497044;
        public static final int go_nodefense=2131497045;
        public static final int go_to_setting=2131497047;
        public static final int gone=2131497049;
        public static final int gray=2131497055;
        public static final int grid=2131497056;
        public static final int grid_faq_classify=2131497057;
        public static final int grid_faq_full_house_classify=2131497058;
        public static final int grid_my_device=2131497061;
        public static final int grid_share_member=2131497062;
        public static final int gridview=2131497064;
        public static final int group_device_bottom_bar=2131497066;
        public static final int group_device_buttons=2131497067;
        public static final int group_device_complete=2131497068;
        public static final int group_device_list_add_devices=2131497069;
        public static final int group_device_list_quick_select=2131497070;
        public static final int group_device_list_recyclerview=2131497071;
        public static final int group_device_list_remove_devices=2131497072;
        public static final int group_device_retry=2131497073;
        public static final int group_divider=2131497074;
        public static final int gtv_title_view=2131497079;
        public static final int guest_mode_switch_card=2131497081;
        public static final int guest_mode_switch_layout=2131497082;
        public static final int guideCancelBtn=2131497083;
        public static final int guideConnectView=2131497084;
        public static final int guideNextButton=2131497086;
        public static final int guidePipaProtocolUpgradeConfigView=2131497087;
        public static final int guideProtocolUpgradeConfigView=2131497088;
        public static final int guideStepBarOneView=2131497089;
        public static final int guide_agree_btn=2131497091;
        public static final int guide_app_bar=2131497093;
        public static final int guide_arrow=2131497094;
        public static final int guide_c_leftprice_tv=2131497095;
        public static final int guide_c_no_price_tv=2131497096;
        public static final int guide_c_picture_view=2131497097;
        public static final int guide_c_price_tv=2131497098;
        public static final int guide_c_product_detail=2131497099;
        public static final int guide_c_product_name=2131497100;
        public static final int guide_cancel_btn=2131497101;
        public static final int guide_complete_flower=2131497102;
        public static final int guide_complete_router=2131497103;
        public static final int guide_connect_animation_view=2131497104;
        /**
         * Unlike the constants above, these fields are neither final nor initialized. They hold 0
         * until some code assigns them at run time, and they are not inlined, so callers always read
         * the current value.
         */
        public static int fa_waiting_default_ll;
        /**
         * Until it is assigned, the value is 0. Android treats 0 as "no resource", so findViewById
         * with it returns null rather than a view.
         */
        public static int fa_waiting_hw_progress;
        /**
         * Because this field is mutable, any writer changes what every reader sees. It should be set
         * before the first layout lookup that uses it.
         */
        public static int fa_waiting_plugin_mobile_hint_btn_cancel;
        public static int fa_waiting_plugin_mobile_hint_btn_ok;
        public static int fa_waiting_plugin_mobile_hint_ll;
        public static int fa_waiting_progress_ll;
        /**
         * This is the last of the run-time assigned IDs. Like the others in this group, it reads as 0
         * before assignment.
         */
        public static int fa_waiting_progress_tv;

    /**
     * Resource identifier constants, which are plain integer ids for views and layouts.
     */
        public static final int iv_container;
        public static final int launcher_sub_title;
        public static final int launcher_title;
        /**
         * Each initialized field here is a compile-time constant, so Java copies its value into every
         * class that reads it. Changing a value here does not reach already-compiled callers until
         * they are rebuilt too.
         */
        public static final int item_select_checkbox = 2131498775;
        public static final int item_select_rb = 2131498776;
        public static final int item_select_rl = 2131498777;
        public static final int item_select_tv = 2131498778;
        /**
         * Lookups by id compare only the integer. Nothing ties a value to its name at run time, so a
         * value copied onto the wrong name silently finds the wrong view.
         */
        public static final int item_status = 2131498790;
        public static final int item_temperature_control_layout = 2131498797;
        public static final int item_temperature_lable = 2131498798;
        public static final int item_text = 2131498799;
        public static final int item_title = 2131498800;
        public static final int item_top_layout = 2131498801;
        public static final int item_touch_helper_previous_elevation = 2131498802;
        public static final int item_unit = 2131498803;
        public static final int item_usage = 2131498805;
        public static final int item_warning_detail_button = 2131498811;
        public static final int item_warning_detail_text = 2131498812;
        public static final int item_warning_device_name = 2131498813;
        public static final int item_word_name = 2131498816;
        /**
         * Here the item_ group ends and the iv group begins. iv sorts before the iv_ names that follow
         * because a capital letter in ivFlash and its neighbours orders before the underscore.
         */
        public static final int iv = 2131498817;
        /**
         * Mixed-case names such as ivFlash sit ahead of iv_action_hint. Ordering is by character code,
         * not by word meaning.
         */
        public static final int ivFlash = 2131498818;
        public static final int ivHomeSelectPop = 2131498819;
        public static final int ivLogo = 2131498821;
        public static final int ivNotification = 2131498822;
        public static final int ivScan = 2131498823;
        public static final int ivUpdate = 2131498824;
        public static final int iv_action_hint = 2131498825;
        public static final int iv_ai_center_guide_air_cleaner_dialog = 2131498827;
        public static final int iv_ai_guide_air_cleaner_dialog = 2131498828;
        public static final int iv_arrow = 2131498829;
        public static final int iv_back = 2131498830;
        public static final int iv_back_img = 2131498831;
        public static final int iv_back_layout = 2131498832;
        public static final int iv_background = 2131498836;
        public static final int iv_battery = 2131498837;
        public static final int iv_cancel = 2131498839;
        public static final int iv_check = 2131498842;
        public static final int iv_clear = 2131498845;
        public static final int iv_clear_error = 2131498847;
        public static final int iv_close = 2131498848;
        public static final int iv_confirm = 2131498851;
        public static final int iv_connection_success = 2131498854;
        public static final int iv_coverage_icon = 2131498857;
        public static final int iv_coverage_line = 2131498858;
        public static final int iv_create_action_icon = 2131498859;
        public static final int iv_create_add_action_icon = 2131498860;
        public static final int iv_create_add_action_more = 2131498861;
        public static final int iv_create_add_trigger_icon = 2131498862;
        public static final int iv_create_add_trigger_more = 2131498863;
        public static final int iv_create_trigger_icon = 2131498864;
        public static final int iv_delete = 2131498868;
        public static final int iv_device = 2131498869;
        public static final int iv_device_avatar = 2131498870;
        public static final int iv_device_img = 2131498872;
        public static final int iv_dialog_state_indicator = 2131498874;
        public static final int iv_divide_line = 2131498875;
        public static final int iv_download_cancel = 2131498877;
        public static final int iv_error = 2131498883;
        public static final int iv_error_device = 2131498884;
        public static final int iv_expand = 2131498887;
        public static final int iv_faq_main_icon = 2131498888;
        public static final int iv_foreground = 2131498890;
        public static final int iv_found_theme_author_iamge = 2131498891;
        public static final int iv_found_theme_author_name = 2131498892;
        public static final int iv_found_theme_description = 2131498893;
        public static final int iv_found_theme_thumbnail = 2131498894;
        public static final int iv_found_theme_usage = 2131498895;
        public static final int iv_found_theme_usage_count = 2131498896;
        public static final int iv_found_theme_view_view = 2131498897;
        public static final int iv_globalpercent_icon = 2131498899;
        public static final int iv_hiscenario_dialog_anim = 2131498905;
        public static final int iv_hiscenario_dialog_loading_anim = 2131498906;
        public static final int iv_history_clear = 2131498907;
        public static final int iv_home_glasses = 2131498908;
        public static final int iv_hot = 2131498909;
        public static final int iv_icon = 2131498910;
        public static final int iv_icon_close_mobile = 2131498911;
        public static final int iv_icon_right = 2131498912;
        public static final int iv_item_expand_divider = 2131498914;
        public static final int iv_item_expand_icon = 2131498915;
        public static final int iv_jump_autonavi_map = 2131498923;
        public static final int iv_jump_baidu_map = 2131498924;
        public static final int iv_jump_tencent_map = 2131498925;
        public static final int iv_like = 2131498929;
        public static final int iv_loading = 2131498932;
        public static final int iv_location = 2131498933;
        public static final int iv_log_found_image = 2131498934;
        public static final int iv_login_cipher_tip = 2131498936;
        public static final int iv_logo = 2131498937;
        public static final int iv_menu = 2131498939;
        public static final int iv_network_down = 2131498943;
        public static final int iv_network_up = 2131498944;
        public static final int iv_onehop_main = 2131498948;
        public static final int iv_petal_logo = 2131498949;
        public static final int iv_pin = 2131498950;
        public static final int iv_play = 2131498951;
        public static final int iv_pop_select_item_left_icon = 2131498953;
        public static final int iv_record = 2131498961;
        public static final int iv_record_continue = 2131498962;
        public static final int iv_record_rookie = 2131498964;
        public static final int iv_reply_tome = 2131498967;
        public static final int iv_right = 2131498969;
        public static final int iv_room_fold = 2131498971;
        public static final int iv_room_list_item_background = 2131498972;
        public static final int iv_router_add = 2131498973;
        public static final int iv_router_del = 2131498974;
        public static final int iv_router_icon = 2131498975;
        public static final int iv_search_back = 2131498979;
        public static final int iv_search_clear = 2131498981;
        public static final int iv_searchitem_icon = 2131498982;
        public static final int iv_searchitem_line = 2131498983;
        public static final int iv_select = 2131498984;
        public static final int iv_selected = 2131498985;
        public static final int iv_share = 2131498986;
        public static final int iv_signal_ruler = 2131499003;
        public static final int iv_skill_icon = 2131499004;
        public static final int iv_sort = 2131499005;
        public static final int iv_speaker_logo = 2131499009;
        public static final int iv_speaker_share = 2131499010;
        public static final int iv_templatehouse = 2131499015;
        public static final int iv_tip = 2131499017;
        public static final int iv_video_play_icon = 2131499021;
        public static final int iv_wifi_test_prepare_device_icon = 2131499030;
        /**
         * This sits directly after the last iv_ entry, iv_wifi_test_prepare_device_icon at 2131499030,
         * and is one above it, at 2131499031.
         */
        public static final int jumpToEnd = 2131499031;
        public static final int jumpToStart = 2131499032;
        public static final int jump_to_detail_button = 2131499033;
        public static final int jump_to_hiscenario = 2131499034;
        public static final int kitchen = 2131499036;
        public static final int know_more = 2131499044;
        public static final int knowledge_content_ll = 2131499045;
        public static final int label_layout = 2131499049;
        public static final int labeled = 2131499050;
        public static final int labelled_by = 2131499051;
        public static final int lamp = 2131499055;
        public static final int lampPullView = 2131499056;
        /**
         * The jump from lampPullView at 2131499056 to here at 2131499117 is 61. Ids are spaced by the
         * full sorted name list, not only by the entries kept in this class.
         */
        public static final int language_item_divider = 2131499117;
        public static final int language_item_line = 2131499118;
        public static final int language_item_name = 2131499119;
        public static final int language_item_second_root = 2131499120;
        public static final int language_item_selector = 2131499121;
        public static final int language_listview = 2131499123;
        public static final int language_setting = 2131499124;
        public static final int language_setting_content = 2131499125;
        public static final int large = 2131499127;
        public static final int large_icon = 2131499128;
        public static final int last_item_name = 2131499129;
        public static final int last_item_rl = 2131499130;
        public static final int last_line_view = 2131499131;
        public static final int last_sub_item_name = 2131499132;
        public static final int launcher_icon = 2131499136;
        public static final int lay_nonet_fail = 2131499145;
        public static final int layout = 2131499146;
        /**
         * A capital letter inside a name, as in layout_Horizontal_list, still sorts by character code.
         * It does not change the rising order of values.
         */
        public static final int layout_Horizontal_list = 2131499147;
        public static final int layout_all_look_command = 2131499150;
        public static final int layout_bubble = 2131499154;
        public static final int layout_calendar_item_tv_time = 2131499155;
        public static final int layout_child_list = 2131499159;
        public static final int layout_clock_guide_tips = 2131499160;
        public static final int layout_clock_tips = 2131499161;
        public static final int layout_clock_tips_switch = 2131499162;
        public static final int layout_column_header = 2131499163;
        public static final int layout_command_header = 2131499164;
        public static final int layout_content = 2131499166;
        public static final int layout_count = 2131499167;
        public static final int layout_current_location = 2131499170;
        public static final int layout_delete = 2131499171;
        public static final int layout_dialog_hint_text = 2131499172;
        public static final int layout_dialog_library_update_know_more = 2131499173;
        public static final int layout_dialog_library_update_text = 2131499174;
        public static final int layout_dialog_new_device_benefit_huawei_gift_desc = 2131499175;
        public static final int layout_dialog_new_device_benefit_huawei_image = 2131499176;
        public static final int layout_dialog_new_device_benefit_huawei_library = 2131499177;
        public static final int layout_dialog_new_device_benefit_kugou_bind_desc = 2131499178;
        public static final int layout_dialog_new_device_benefit_kugou_image = 2131499179;
        public static final int layout_dialog_new_device_benefit_kugou_library = 2131499180;
        public static final int layout_dialog_new_device_know_more = 2131499181;
        public static final int layout_dialog_vip_icon = 2131499182;
        public static final int layout_dialog_vip_music_library = 2131499183;
        public static final int layout_dialog_vip_music_quality = 2131499184;
        public static final int layout_dialog_vip_title = 2131499185;
        public static final int layout_edu_learning_bg_no_class = 2131499186;
        public static final int layout_edu_learning_plan_add_now = 2131499187;
        public static final int layout_edu_learning_plan_column_header = 2131499188;
        public static final int layout_edu_learning_plan_list = 2131499189;
        public static final int layout_edu_learning_plan_list_view = 2131499190;
        public static final int layout_edu_learning_play_recommended_all_courses = 2131499191;
        public static final int layout_edu_learning_play_recommended_course_list = 2131499192;
        public static final int layout_empty_scenes = 2131499193;
        public static final int layout_end_time = 2131499194;
        public static final int layout_fence = 2131499195;
        public static final int layout_frame = 2131499196;
        public static final int layout_header_content = 2131499198;
        public static final int layout_hover = 2131499199;
        public static final int layout_ifttt_scenedevice_log_item_child_img_right = 2131499200;
        public static final int layout_item_list = 2131499210;
        public static final int layout_kugou_bind_card_close = 2131499211;
        public static final int layout_kugou_bind_card_icon = 2131499212;
        public static final int layout_latest_pager_card_card = 2131499213;
        public static final int layout_latest_pager_card_list = 2131499214;
        public static final int layout_latest_song_and_album_column_header = 2131499215;
        public static final int layout_latest_song_and_album_new_album_pager = 2131499216;
        public static final int layout_latest_song_and_album_new_song_pager = 2131499217;
        public static final int layout_loading = 2131499218;
        public static final int layout_main_tab_item_title = 2131499220;
        public static final int layout_member_tip = 2131499221;
        public static final int layout_move = 2131499223;
        public static final int layout_network_error = 2131499224;
        public static final int layout_old_learn_in_hanlde_config = 2131499226;
        public static final int layout_overlay = 2131499227;
        public static final int layout_pager_item_list = 2131499228;
        public static final int layout_recommend_card_close = 2131499230;
        public static final int layout_recommend_card_ic = 2131499231;
        public static final int layout_recurrence = 2131499232;
        public static final int layout_rename = 2131499233;
        public static final int layout_rename_deadline = 2131499234;
        public static final int layout_right = 2131499235;
        public static final int layout_right_more = 2131499236;
        public static final int layout_rookie = 2131499237;
        public static final int layout_scan_batch_subclass_device_category = 2131499238;
        public static final int layout_scan_batch_subclass_device_category_check = 2131499239;
        public static final int layout_scan_batch_subclass_device_category_name = 2131499240;
        public static final int layout_scan_batch_subclass_device_check = 2131499241;
        public static final int layout_scan_batch_subclass_device_container = 2131499242;
        public static final int layout_scan_batch_subclass_device_description = 2131499243;
        public static final int layout_scan_batch_subclass_device_icon = 2131499244;
        public static final int layout_scan_batch_subclass_device_line = 2131499245;
        public static final int layout_scan_batch_subclass_device_name = 2131499246;
        public static final int layout_scan_subclass_device_icon = 2131499247;
        public static final int layout_scan_subclass_device_line = 2131499248;
        public static final int layout_scan_subclass_device_name = 2131499249;
        public static final int layout_scrollview_pager = 2131499252;
        public static final int layout_stack = 2131499255;
        public static final int layout_start_time = 2131499256;
        public static final int layout_switch = 2131499257;
        public static final int layout_time_item_normal_line = 2131499258;
        public static final int layout_time_item_switch_line = 2131499259;
        public static final int layout_tv_tips = 2131499261;
        public static final int layout_veteran = 2131499265;
        public static final int lcd_device_choice = 2131499268;
        public static final int learn_from_old_router = 2131499269;
        public static final int learn_from_old_router_animaition = 2131499270;
        public static final int learn_from_old_router_failed = 2131499271;
        public static final int learn_from_old_router_failed_layout = 2131499272;
        public static final int learn_from_old_router_failed_tips = 2131499273;
        public static final int learn_from_old_router_layout = 2131499274;
        public static final int learn_from_old_router_success = 2131499275;
        public static final int learn_from_old_router_success_button = 2131499276;
        public static final int learn_from_old_router_success_dhcp_layout = 2131499277;
        public static final int learn_more = 2131499278;
        public static final int learning_from_old_layout = 2131499279;
        /**
         * left and the left-prefixed names that follow share one prefix but are separate ids. Each
         * needs its own value, unrelated to the meaning of its neighbours.
         */
        public static final int left = 2131499280;
        public static final int leftAnswer = 2131499281;
        public static final int leftLayout = 2131499283;
        public static final int leftMarginView = 2131499284;
        public static final int leftSoundImage = 2131499285;
        public static final int leftSpeaker = 2131499286;
        public static final int leftSpeakerImage = 2131499287;
        public static final int leftSpeakerName = 2131499288;
        public static final int leftToRight = 2131499290;
        public static final int left_animation_view = 2131499293;
        public static final int left_container = 2131499297;
        public static final int left_control_layout = 2131499298;
        public static final int left_double_click = 2131499301;
        public static final int left_double_click_no = 2131499302;
        public static final int left_double_click_play_pause = 2131499303;
        public static final int left_double_click_voice = 2131499304;
        public static final int left_icon = 2131499305;
        public static final int left_intent_icon = 2131499306;
        public static final int left_intent_name = 2131499307;
        public static final int left_slide = 2131499311;
        public static final int left_slide_last_or_next = 2131499312;
        public static final int left_slide_none = 2131499313;
        public static final int left_slide_volume_control = 2131499314;
        public static final int left_text = 2131499319;
        public static final int left_title = 2131499320;
        public static final int left_title_description = 2131499321;
        public static final int left_title_description_container = 2131499322;
        public static final int left_title_text = 2131499323;
        public static final int left_tv_view = 2131499325;
        public static final int left_view = 2131499326;
        public static final int legacy = 2131499327;
        public static final int levelMediumView = 2131499328;
        public static final int levelStrongView = 2131499329;
        public static final int levelTipView = 2131499330;
        public static final int levelWeakView = 2131499331;
        public static final int license_message = 2131499332;
        public static final int license_message_first = 2131499333;
        public static final int light = 2131499334;
        public static final int light_btn_off = 2131499336;
        public static final int light_btn_off_area = 2131499337;
        public static final int light_btn_off_desc = 2131499338;
        public static final int light_btn_on = 2131499339;
        public static final int light_btn_on_area = 2131499340;
        public static final int light_btn_on_desc = 2131499341;
        public static final int light_button = 2131499342;
        public static final int light_button_back = 2131499343;
        public static final int light_button_parent = 2131499344;
        public static final int light_button_under = 2131499345;
        public static final int light_card_root = 2131499346;
        public static final int light_control_area = 2131499347;
        public static final int light_ic_unfold = 2131499350;
        public static final int light_line = 2131499353;
        public static final int light_name_text = 2131499354;
        public static final int light_touch_tip = 2131499358;
        public static final int light_unfold_more = 2131499359;
        public static final int lights_page_view = 2131499360;
        public static final int like_image = 2131499364;
        public static final int like_linear = 2131499367;
        public static final int like_pos = 2131499368;
        public static final int like_text = 2131499369;
        public static final int lin_bottom_root = 2131499370;
        public static final int lin_device_title_root = 2131499371;
        public static final int lin_faq_classify_root = 2131499372;
        public static final int lin_faq_detail_content_root = 2131499373;
        public static final int lin_faq_full_house_root = 2131499374;
        public static final int lin_feedback_btn_root = 2131499375;
        public static final int lin_fragment = 2131499376;
        public static final int lin_my_device_root = 2131499377;
        public static final int lin_network_operator_root = 2131499378;
        public static final int lin_router_pic_container = 2131499379;
        public static final int lin_router_root = 2131499380;
        /**
         * line, line1 and line3 are three distinct ids. The digit suffix is part of the name only and
         * is not used to compute the value.
         */
        public static final int line = 2131499381;
        public static final int line1 = 2131499382;
        public static final int line3 = 2131499383;
        public static final int lineView = 2131499384;
        public static final int line_battery = 2131499385;
        public static final int line_below_apn_retry_view = 2131499386;
        public static final int line_chart_layout = 2131499392;
        public static final int line_divide = 2131499397;
        public static final int line_divide_list = 2131499398;
        public static final int line_divide_list_top = 2131499399;
        public static final int line_down_layout = 2131499400;
        public static final int line_view = 2131499402;
        /**
         * linear, linearLayout1, linearlayout and linerlayout differ only by case or spelling. Each is
         * its own id, so a reference must use the exact name wanted.
         */
        public static final int linear = 2131499403;
        public static final int linearLayout1 = 2131499404;
        public static final int linearLayout_all = 2131499405;
        public static final int linearLayout_any = 2131499406;
        public static final int linear_add = 2131499409;
        public static final int linear_all = 2131499410;
        public static final int linear_better_single = 2131499412;
        public static final int linear_check_current_single = 2131499413;
        public static final int linear_check_status_checking = 2131499414;
        public static final int linear_choose = 2131499415;
        public static final int linear_delete = 2131499417;
        public static final int linear_flash_nums = 2131499418;
        public static final int linear_flash_second = 2131499419;
        public static final int linear_layout_text = 2131499420;
        public static final int linear_music = 2131499421;
        public static final int linear_recommend = 2131499422;
        public static final int linear_record = 2131499423;
        public static final int linear_txt_score = 2131499425;
        public static final int linear_user_experience = 2131499426;
        /**
         * linearlayout and linearLayout1 differ by letter case, and Java field names are
         * case-sensitive. Picking the wrong case compiles against a different constant.
         */
        public static final int linearlayout = 2131499427;
        public static final int linearlayout_textinfo = 2131499428;
        public static final int linerlayout = 2131499430;
        public static final int link_other_wifi = 2131499433;
        public static final int list = 2131499436;
        public static final int listMode = 2131499437;
        public static final int list_container = 2131499439;
        public static final int list_content = 2131499440;
        public static final int list_custom_dialog_content_lv = 2131499441;
        public static final int list_custom_dialog_content_text = 2131499442;
        public static final int list_custom_dialog_content_top_view = 2131499443;
        public static final int list_divider = 2131499444;
        public static final int list_empty = 2131499445;
        public static final int list_item = 2131499447;
        public static final int list_of_recommend_cites = 2131499452;
        public static final int list_of_recommend_preference = 2131499453;
        public static final int list_of_room = 2131499454;
        public static final int list_of_searched_cities = 2131499455;
        public static final int list_select_image = 2131499459;
        public static final int list_text = 2131499481;
        public static final int list_view_footer = 2131499483;
        public static final int list_view_footer_content = 2131499484;
        public static final int list_view_footer_text = 2131499485;
        /**
         * The ll_ group starts here. Its order follows the same character-code rule as the groups
         * above, so linear names sort before ll_ ones.
         */
        public static final int ll_app_detail = 2131499490;
        public static final int ll_ble_setting_all_more_other_info = 2131499493;
        public static final int ll_bottom_view = 2131499496;
        public static final int ll_bt_dialog = 2131499497;
        public static final int ll_city_relocation = 2131499501;
        public static final int ll_city_relocationing = 2131499502;
        public static final int ll_complete_check = 2131499510;
        public static final int ll_container = 2131499512;
        public static final int ll_container_layout = 2131499513;
        public static final int ll_content = 2131499514;
        public static final int ll_content_header = 2131499516;
        public static final int ll_coverage_content = 2131499517;
        public static final int ll_create_add_action_item = 2131499518;
        public static final int ll_create_add_trigger_item = 2131499519;
        public static final int ll_delay_dialog_time = 2131499520;
        public static final int ll_description_guide_air_cleaner_dialog = 2131499524;
        public static final int ll_detail_authorTitle = 2131499525;
        public static final int ll_device_indicator_light = 2131499529;
        public static final int ll_device_info = 2131499530;
        public static final int ll_device_status = 2131499533;
        public static final int ll_dialog = 2131499535;
        public static final int ll_empty_scene = 2131499538;
        public static final int ll_end = 2131499539;
        public static final int ll_et_work_error = 2131499540;
        public static final int ll_execute_scene = 2131499545;
        public static final int ll_fragment = 2131499556;
        public static final int ll_global_condition_title = 2131499558;
        public static final int ll_globalpercent_content = 2131499559;
        public static final int ll_guide_fragment_error_layout = 2131499561;
        public static final int ll_hand_device_searching_result = 2131499562;
        public static final int ll_household_history = 2131499566;
        public static final int ll_input_layout = 2131499568;
        public static final int ll_item_skill = 2131499571;
        public static final int ll_layout_phone_switch = 2131499573;
        public static final int ll_layout_scenario_card_view = 2131499574;
        public static final int ll_layout_search_input_view = 2131499575;
        public static final int ll_left_space = 2131499577;
        public static final int ll_left_text_part = 2131499578;
        public static final int ll_linearLayout = 2131499582;
        public static final int ll_list_content = 2131499583;
        public static final int ll_loading_layout = 2131499584;
        public static final int ll_loading_progress = 2131499585;
        public static final int ll_loading_timeout = 2131499586;
        public static final int ll_log_content = 2131499588;
        public static final int ll_mine_fragment_home_select = 2131499589;
        public static final int ll_more = 2131499590;
        public static final int ll_mps_router_list = 2131499591;
        public static final int ll_multiple_choice = 2131499592;
        public static final int ll_network_error = 2131499595;
        public static final int ll_new_version = 2131499596;
        public static final int ll_no_scene = 2131499599;
        public static final int ll_outline = 2131499601;
        public static final int ll_pass_word = 2131499603;
        public static final int ll_pop_select_scene_item = 2131499604;
        public static final int ll_progress = 2131499607;
        public static final int ll_progress_view = 2131499608;
        public static final int ll_push_notice_msg = 2131499609;
        public static final int ll_radio = 2131499610;
        public static final int ll_radio_expand = 2131499611;
        public static final int ll_rank_more = 2131499612;
        public static final int ll_recommend_more = 2131499615;
        public static final int ll_recyclerview = 2131499621;
        public static final int ll_right_space = 2131499622;
        public static final int ll_router_info_tips = 2131499624;
        /**
         * This is the highest value in the class, 2131499625. Any added entry keeps the rising order
         * only if its value fits between its sorted neighbours.
         */
        public static final int ll_routercount_operate = 2131499625;

        public static final int beta_text_values=2131505222;
        public static final int tv_inSkip=2131504088;
        public static final int tv_inSkip_linear_layout=2131504089;
        public static final int tv_inSkip_one=2131504090;
        public static final int tv_inSkip_one_linear_layout=2131504091;
        public static final int vp_container=2131504887;

        static {
            fa_waiting_default_ll = 2131496545;
            fa_waiting_hw_progress = 2131496546;
            fa_waiting_plugin_mobile_hint_btn_cancel = 2131496547;
            fa_waiting_plugin_mobile_hint_btn_ok = 2131496548;
            fa_waiting_plugin_mobile_hint_ll = 2131496549;
            fa_waiting_progress_ll = 2131496550;
            fa_waiting_progress_tv = 2131496551;
            iv_container = 2131498855;
            launcher_sub_title = 2131499139;
            launcher_title = 2131499140;
        }

        private id() {
        }
    }

    /**
     * Holds one int ID per layout and nothing else. The class is final and its only constructor is
     * private, so it cannot be subclassed or instantiated, and every member is read statically. Most
     * fields get their value at the declaration, which makes them compile-time constants. Java copies
     * such a constant into each class that reads it. If one of these numbers changes, every caller
     * must be recompiled, or it keeps using the old number. A few fields are declared without a value
     * and are filled in by the static block at the end. Those fields are read at run time instead, so
     * they do not carry that recompile rule.
     */
    public static final class layout {
        /**
         * This is the smallest value in the class, and the values rise in the same order as the names,
         * which are alphabetical. The largest is wlan_conn_line_down at 2131692479, so the whole set
         * spans 2131692479 - 2131689472 = 3007. Every value is positive and well below the int maximum
         * of 2147483647. Keep new entries in this order so a value can be checked against its
         * neighbours.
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
         * The values are not contiguous. abc_tooltip is 2131689499 and this one is 2131689506, a step
         * of 7. The next ID therefore cannot be worked out by adding 1 to the previous field; each
         * value must be taken as written.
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
        public static final int activity_add_soft_ap_guide = 2131689526;
        public static final int activity_add_subclass_device_failure = 2131689527;
        public static final int activity_aftersales = 2131689528;
        public static final int activity_alias = 2131689539;
        public static final int activity_alias_show = 2131689540;
        public static final int activity_animator_layout = 2131689541;
        public static final int activity_auth_third_account = 2131689543;
        public static final int activity_backup_wan_modify = 2131689545;
        public static final int activity_backup_wan_static_ip_modify = 2131689546;
        public static final int activity_barcode_scan = 2131689547;
        public static final int activity_base_ifttt = 2131689548;
        /**
         * This is another jump in the sequence. activity_base_ifttt is 2131689548 and this one is
         * 2131689564, a step of 16. A value that lands inside such a jump still keeps the rising
         * order, but it would not match its neighbours by position.
         */
        public static final int activity_cfg_backup = 2131689564;
        public static final int activity_cfg_backup_more_setting_item = 2131689565;
        public static final int activity_cfg_backup_secure_item = 2131689566;
        public static final int activity_cfg_backup_wan_item = 2131689567;
        public static final int activity_cfg_backup_wifi_item = 2131689568;
        public static final int activity_cfg_find_guide = 2131689569;
        public static final int activity_check_main = 2131689571;
        public static final int activity_city_list_jalnero = 2131689573;
        public static final int activity_click_guide = 2131689574;
        public static final int activity_compare = 2131689583;
        public static final int activity_connect_softap_guide = 2131689584;
        public static final int activity_contact_operator = 2131689585;
        public static final int activity_defense_detail = 2131689591;
        public static final int activity_defense_device_list = 2131689592;
        public static final int activity_defense_devices = 2131689593;
        public static final int activity_defense_devices_edit = 2131689594;
        public static final int activity_device_ble = 2131689598;
        public static final int activity_device_ble_setting = 2131689599;
        public static final int activity_device_ble_upgrade = 2131689600;
        public static final int activity_device_ble_version_detail = 2131689601;
        public static final int activity_device_bridge_subclass_add = 2131689605;
        public static final int activity_device_delay_layout = 2131689611;
        public static final int activity_device_disclaimer = 2131689613;
        public static final int activity_device_h5_comm = 2131689617;
        public static final int activity_device_malfunction = 2131689621;
        public static final int activity_device_net_info = 2131689622;
        public static final int activity_device_open_code_allow = 2131689624;
        public static final int activity_device_pay = 2131689625;
        public static final int activity_device_restore_default_tip_hilink = 2131689629;
        public static final int activity_device_setting = 2131689631;
        public static final int activity_device_share_layout = 2131689632;
        public static final int activity_device_verify = 2131689650;
        public static final int activity_device_webview = 2131689656;
        public static final int activity_diagnose_guide_home_layout = 2131689659;
        public static final int activity_diagnose_wifi_list = 2131689662;
        /**
         * The step here is 26: 2131689688 - 2131689662. The size of a jump says nothing about any
         * single field, so do not infer one value from the distance to another.
         */
        public static final int activity_endisable_service = 2131689688;
        public static final int activity_environment_adjust = 2131689689;
        public static final int activity_environment_advice_desc = 2131689690;
        public static final int activity_environment_main = 2131689691;
        public static final int activity_environment_overview = 2131689692;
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
        public static final int activity_feedback_result = 2131689715;
        public static final int activity_fiji_device_setting = 2131689716;
        public static final int activity_fiji_main_page = 2131689717;
        public static final int activity_fiji_pair_new_device = 2131689718;
        public static final int activity_footer = 2131689721;
        public static final int activity_fullhouse_fail = 2131689722;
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
        public static final int activity_home_guide_advanced_wifi_settings = 2131689767;
        public static final int activity_home_guide_setup_success = 2131689768;
        public static final int activity_home_guide_wifi_login_cipher_settings = 2131689769;
        public static final int activity_home_guide_wifi_settings = 2131689770;
        public static final int activity_hw_other_devices_info = 2131689787;
        public static final int activity_hw_other_devices_related_scene = 2131689789;
        public static final int activity_hw_other_devices_setting = 2131689790;
        public static final int activity_index_history_weekly_list = 2131689796;
        public static final int activity_index_main = 2131689797;
        public static final int activity_index_weekly_report = 2131689798;
        public static final int activity_intellect_greet = 2131689801;
        public static final int activity_intellect_volume = 2131689802;
        public static final int activity_intellect_wear = 2131689803;
        public static final int activity_introduction_rule = 2131689804;
        public static final int activity_item_alias = 2131689805;
        public static final int activity_language_setting = 2131689808;
        public static final int activity_layout_modify_room = 2131689810;
        public static final int activity_layout_note = 2131689811;
        public static final int activity_layout_wifi_coverage = 2131689812;
        public static final int activity_listview_footer = 2131689814;
        public static final int activity_lite_control = 2131689815;
        public static final int activity_login_via_web_view = 2131689821;
        public static final int activity_main_page_activity = 2131689829;
        public static final int activity_map_manager = 2131689831;
        public static final int activity_msg_detail_recycle_view_footer = 2131689838;
        public static final int activity_multiple_devices_h5_base = 2131689840;
        public static final int activity_music_set = 2131689842;
        public static final int activity_music_set_top = 2131689843;
        public static final int activity_music_set_top_old = 2131689844;
        public static final int activity_nearby_medium_state = 2131689848;
        public static final int activity_new_socket_setting = 2131689849;
        public static final int activity_nps = 2131689861;
        public static final int activity_nps_layout = 2131689862;
        public static final int activity_oem_device_manage = 2131689863;
        public static final int activity_oem_scenario_manage = 2131689864;
        public static final int activity_optimization_solution = 2131689869;
        public static final int activity_ota = 2131689870;
        public static final int activity_ota_check = 2131689871;
        public static final int activity_ota_fiji = 2131689872;
        public static final int activity_other_device_solid_version = 2131689873;
        public static final int activity_other_devices_h5_title = 2131689874;
        public static final int activity_other_devices_title = 2131689875;
        public static final int activity_other_devices_title_material_design = 2131689876;
        public static final int activity_other_devices_title_ui_plus = 2131689877;
        public static final int activity_passenger_name_item = 2131689881;
        public static final int activity_passengers_show_name = 2131689882;
        public static final int activity_plugin_transiting = 2131689899;
        public static final int activity_portal_net_work = 2131689900;
        public static final int activity_preload_react_native = 2131689901;
        public static final int activity_privacy_change_notice = 2131689903;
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
        public static final int activity_simple_connect = 2131689938;
        public static final int activity_simple_wifi_setting = 2131689939;
        public static final int activity_socket_setting = 2131689943;
        public static final int activity_speaker_add_sub_device = 2131689945;
        public static final int activity_speaker_content = 2131689946;
        /**
         * No value here. The static block sets it to 2131689948, which falls between
         * activity_speaker_content (2131689946) and activity_sub_device_offline_help (2131689952), so
         * the rising order still holds. Because it is a blank final, it is not a constant expression.
         * It cannot be used as a switch case label, and callers read the field when they run rather
         * than getting the number copied in. Java requires the static block to assign it exactly once.
         */
        public static final int activity_splash;
        /**
         * Blank final, set to 2131689949 in the static block. That is one more than activity_splash,
         * matching the alphabetical order of the two names. Like activity_splash, it cannot serve as a
         * switch case label. Any code that compares against it must read the field at run time.
         */
        public static final int activity_splash_one;
        public static final int activity_sub_device_offline_help = 2131689952;
        public static final int activity_template_house = 2131689959;
        public static final int activity_timer_config = 2131689967;
        public static final int activity_timer_list = 2131689968;
        public static final int activity_view_touchsettings = 2131689974;
        public static final int activity_voice_alias = 2131689978;
        public static final int activity_voice_control_instructions = 2131689980;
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
        public static final int bridge_device_item = 2131690077;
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
        public static final int common_custom_dialog_content = 2131690147;
        public static final int common_dialog_user_confirm_layout = 2131690150;
        public static final int common_load_failure = 2131690152;
        public static final int common_title_layout = 2131690159;
        public static final int common_ui_custom_dialog_new = 2131690161;
        public static final int complain_webview_command = 2131690162;
        public static final int connect_success = 2131690164;
        public static final int connecting = 2131690165;
        public static final int connection_failure = 2131690166;
        public static final int connection_success = 2131690167;
        public static final int content_layout_modify_location_item = 2131690172;
        public static final int content_play_list_item = 2131690207;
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
        public static final int custom_dialog_prompt = 2131690235;
        public static final int custom_dialog_user_nonentity = 2131690237;
        public static final int custom_download_process_dialog = 2131690238;
        public static final int custom_list_dialog = 2131690242;
        public static final int custom_list_item = 2131690243;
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
        public static final int device_ble_guide_layout = 2131690285;
        public static final int device_command = 2131690289;
        public static final int device_detail_item_layout = 2131690291;
        public static final int device_expand_router_message_layout_hilink = 2131690293;
        public static final int device_hour_min_time_dialog_content_1 = 2131690299;
        public static final int device_hour_min_time_dialog_content_new = 2131690300;
        public static final int device_info_share = 2131690302;
        public static final int device_list = 2131690305;
        public static final int device_list_header = 2131690307;
        public static final int device_list_item = 2131690308;
        public static final int device_offline_dialog_activity = 2131690311;
        public static final int device_setting_guide_layout_new = 2131690316;
        public static final int device_switch_select_dialog_content = 2131690321;
        public static final int device_voice_setting = 2131690324;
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
        public static final int dialog_backup_guide = 2131690369;
        public static final int dialog_common_delete = 2131690374;
        public static final int dialog_control_page_content = 2131690376;
        public static final int dialog_detect_http = 2131690377;
        public static final int dialog_edittext_view = 2131690380;
        public static final int dialog_equity_content = 2131690381;
        public static final int dialog_excute_scene_fail = 2131690382;
        /**
         * Blank final, set to 2131690383 in the static block. That fits between
         * dialog_excute_scene_fail (2131690382) and dialog_guide_radar_scan_layout (2131690387). It is
         * not a compile-time constant, so a case label or an annotation argument cannot use it.
         */
        public static final int dialog_fa_waiting;
        public static final int dialog_guide_radar_scan_layout = 2131690387;
        public static final int dialog_house_auto_upgrade = 2131690391;
        public static final int dialog_house_import_loading = 2131690392;
        public static final int dialog_ifttt_log_calendar = 2131690393;
        public static final int dialog_lcd_list_item = 2131690394;
        public static final int dialog_list = 2131690395;
        public static final int dialog_list_check_item = 2131690396;
        public static final int dialog_list_radio_item = 2131690399;
        public static final int dialog_list_span_item = 2131690400;
        public static final int dialog_loading = 2131690401;
        public static final int dialog_mobile_plugin_download = 2131690402;
        public static final int dialog_plugin_pause_layout = 2131690409;
        public static final int dialog_progress_bar_hilink = 2131690410;
        public static final int dialog_search_content = 2131690413;
        public static final int dialog_set_house_area_size = 2131690414;
        public static final int dialog_speaker_content = 2131690419;
        public static final int dialog_speed_test_guide = 2131690422;
        public static final int dialog_stringedit_view = 2131690424;
        public static final int dialog_temperature_mode_select = 2131690426;
        public static final int dialog_template_show = 2131690427;
        public static final int dialog_text_view = 2131690428;
        public static final int dialog_title_message_button = 2131690429;
        public static final int dialog_voice_contorl_guide = 2131690431;
        public static final int dialog_volume = 2131690432;
        public static final int dialog_jalnero_bottom_loading = 2131690436;
        public static final int dialog_jalnero_two_btn_layout = 2131690437;
        public static final int dialog_jalnero_waitting = 2131690438;
        public static final int dialog_wlan_plugin_download = 2131690439;
        /**
         * The step here is 43: dialog_wlan_plugin_download is 2131690439 and dot is 2131690482. This
         * is the widest jump in this part of the list. Order is kept, but the values are far apart.
         */
        public static final int dot = 2131690482;
        public static final int edit_custom_dialog_content = 2131690485;
        public static final int education_bubble = 2131690487;
        public static final int education_time_pick_dialog = 2131690488;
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
        public static final int fragment_hand_item = 2131690615;
        public static final int fragment_hour_minute_dialog_content = 2131690619;
        public static final int fragment_oem_device_manage = 2131690633;
        public static final int fragment_preload_react_native = 2131690639;
        public static final int fragment_security_defense = 2131690642;
        public static final int fragment_security_media = 2131690643;
        public static final int fragment_touchsettings_double_click = 2131690650;
        public static final int fragment_touchsettings_short_press = 2131690651;
        public static final int fragment_touchsettings_slide = 2131690652;
        public static final int group_device_list_init_item = 2131690657;
        public static final int group_device_list_item = 2131690658;
        public static final int group_device_list_item_edit = 2131690659;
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
        /**
         * The step to the next field is 2 (2131691452 to 2131691454), not 1. Even neighbouring names
         * in a tight run do not always have neighbouring values.
         */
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
        /**
         * Blank final, set to 2131691465 in the static block. That is exactly one more than
         * ic_music_set_list_item (2131691464) and one less than index_empty_data_item_layout
         * (2131691466), so here the sequence has no gap. Because the value arrives through the static
         * block, it cannot be a switch case label, and callers read the current field value at run
         * time.
         */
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
        public static final int item_recommend_card = 2131691608;
        public static final int item_recommend_end_view = 2131691609;
        public static final int item_recommend_music_rank = 2131691610;
        public static final int item_recommend_rank = 2131691611;
        public static final int item_recommend_topics = 2131691612;
        public static final int item_recommend_zone_column = 2131691613;
        public static final int item_recommended_course = 2131691614;
        public static final int item_recommended_sub = 2131691615;
        public static final int item_record_bottom = 2131691617;
        public static final int item_record_rookie = 2131691618;
        public static final int item_record_veteran = 2131691619;
        public static final int item_recyclerview = 2131691620;
        public static final int item_report_title_layout = 2131691622;
        public static final int item_scene_sub = 2131691623;
        public static final int item_share_chooser = 2131691630;
        public static final int item_space_list = 2131691636;
        public static final int item_speaker_list = 2131691637;
        public static final int item_sub_title = 2131691638;
        public static final int item_subheader_singleline = 2131691639;
        public static final int item_temp_control_layout = 2131691640;
        public static final int item_water_heater_layout = 2131691651;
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
        public static final int layout_available_device_title = 2131691674;
        public static final int layout_base_dialog = 2131691675;
        public static final int layout_base_dialog_button_group = 2131691676;
        public static final int layout_bubble_detail = 2131691684;
        public static final int layout_bubble_tips = 2131691687;
        public static final int layout_calendar_item = 2131691688;
        public static final int layout_classics_ring_view = 2131691691;
        public static final int layout_clock_item_view = 2131691693;
        public static final int layout_clock_music = 2131691694;
        public static final int layout_clock_nursery_rhymes = 2131691695;
        public static final int layout_common_list = 2131691697;
        public static final int layout_content_audio_buy_dialog = 2131691698;
        public static final int layout_content_play_list_dialog = 2131691699;
        public static final int layout_delay_dialog_content_config = 2131691705;
        public static final int layout_delay_dialog_content_config_new = 2131691706;
        public static final int layout_delay_dialog_content_switch = 2131691707;
        public static final int layout_device_location_and_create_dialog = 2131691713;
        public static final int layout_device_location_dialog = 2131691714;
        public static final int layout_device_solid_version_item = 2131691715;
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
        public static final int layout_faq_search_item = 2131691753;
        public static final int layout_feedback_history_list = 2131691754;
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
        public static final int layout_main_tab_item = 2131691785;
        public static final int layout_modify_location_room_item = 2131691788;
        public static final int layout_nfc_search_host = 2131691795;
        public static final int layout_notification_normal_public = 2131691797;
        public static final int layout_notification_with_img_public = 2131691798;
        public static final int layout_online_bridge_item = 2131691799;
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
        public static final int layout_skill_child = 2131691846;
        public static final int layout_skill_item = 2131691847;
        public static final int layout_skill_main = 2131691848;
        public static final int layout_speaker_volume = 2131691853;
        public static final int layout_sync_health_data = 2131691857;
        public static final int layout_time_item_merge = 2131691860;
        public static final int layout_time_item_normal = 2131691861;
        public static final int layout_time_item_switch = 2131691862;
        public static final int layout_time_no_task = 2131691863;
        public static final int layout_timing_repeat_item_view = 2131691864;
        public static final int layout_timing_repeat_view = 2131691865;
        public static final int layout_water_mark = 2131691873;
        public static final int layout_jalnero_search_house_result = 2131691874;
        public static final int layout_jalnero_search_result_empty = 2131691875;
        public static final int license_dialog = 2131691877;
        public static final int lightshade_control_content_item = 2131691878;
        public static final int list_custom_dialog_content = 2131691880;
        public static final int list_divider = 2131691881;
        public static final int list_divider_hilink = 2131691882;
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
        /**
         * The step from local_album_local (2131691897) to this field is 6. The value must be taken as
         * written and not derived from its neighbour.
         */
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
        public static final int music_system_extend_layout = 2131692015;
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
        /**
         * Blank final, set to 2131692227 in the static block. That lies between
         * security_device_support_item (2131692226) and security_emergency_contact (2131692228) with
         * no gap on either side. A switch on layout IDs cannot list this field as a case; compare it
         * with if or equals logic instead.
         */
        public static final int security_dialog_content_view;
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
        public static final int signal_coverage_add_layout = 2131692266;
        public static final int signal_coverage_card_layout = 2131692267;
        public static final int signal_coverage_new_product_layout = 2131692268;
        public static final int simlock_layout = 2131692269;
        public static final int simple_list_item_local = 2131692270;
        public static final int skill_base_dialog_layout = 2131692271;
        public static final int skill_command = 2131692272;
        public static final int skill_date_dialog_content = 2131692273;
        public static final int smarthome_emui_list_singleline_with_right_element = 2131692287;
        public static final int smarthome_list_twolines_with_right_element_scan = 2131692291;
        public static final int song_info_layout_style_left = 2131692294;
        public static final int song_info_layout_style_right = 2131692295;
        public static final int speaker_custom_dialog_normal = 2131692300;
        public static final int speaker_device_hour_min_time_dialog_content = 2131692301;
        public static final int speaker_fragment_main = 2131692302;
        public static final int speaker_item_layout = 2131692303;
        public static final int speaker_list_layout = 2131692304;
        public static final int speaker_permission_description = 2131692305;
        public static final int speaker_postion_layout = 2131692307;
        public static final int speaker_time_pick_dialog = 2131692308;
        /**
         * This is the first of five blank finals in a row. The static block gives them 2131692309
         * through 2131692313, one value each, in the alphabetical order of their names: mini_pad, pad,
         * phone, tahiti, magic_bg_pad. The run sits between speaker_time_pick_dialog (2131692308) and
         * statistics_setting_layout (2131692314). None of the five is a compile-time constant, so none
         * can be a case label.
         */
        public static final int splash_welcome_launcher_bg_mini_pad;
        /**
         * Blank final, set to 2131692310 in the static block. That is one above
         * splash_welcome_launcher_bg_mini_pad, even though the block assigns this field first.
         */
        public static final int splash_welcome_launcher_bg_pad;
        /**
         * Blank final, set to 2131692311 in the static block.
         */
        public static final int splash_welcome_launcher_bg_phone;
        /**
         * Blank final, set to 2131692312 in the static block.
         */
        public static final int splash_welcome_launcher_bg_tahiti;
        /**
         * Blank final, set to 2131692313 in the static block, the last of the five splash values. It
         * is declared after tahiti, and its value is one higher, which keeps the order intact.
         */
        public static final int splash_welcome_launcher_magic_bg_pad;
        public static final int statistics_setting_layout = 2131692314;
        public static final int statistics_used_and_month = 2131692315;
        public static final int stereo_progress_layout = 2131692316;
        public static final int stereo_title_layout = 2131692317;
        public static final int storage_list_item = 2131692318;
        public static final int stub_share_sheet_mode_share = 2131692319;
        public static final int substep_network_donfig_activity = 2131692320;
        public static final int support_simple_spinner_dropdown_item = 2131692321;
        public static final int taped_dialog = 2131692328;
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
        public static final int view_new_title = 2131692417;
        public static final int view_pager = 2131692418;
        public static final int view_pager_item = 2131692419;
        public static final int view_pager_layout = 2131692420;
        public static final int view_search_history_jalnero = 2131692422;
        public static final int view_search_jalnero = 2131692423;
        public static final int view_signal_color_ruler = 2131692424;
        public static final int view_simple_loading_dialog = 2131692425;
        public static final int view_tab_layout = 2131692428;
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
        public static final int wlan_conn_line_down = 2131692479;

        /**
         * Private and empty, so code outside the class cannot create an instance. Everything is
         * reached through the static fields, and nothing needs an object.
         */
        private layout() {
        }

        static {
            // This block runs once, when the class is first initialized, before any of these fields
            // can be read. Each assignment here targets one of the ten blank finals declared above.
            // Java rejects the class if any of them is left unassigned or assigned twice. If one of
            // those declarations is given a value inline, its line here must be removed, or the class
            // will not compile.
            splash_welcome_launcher_bg_pad = 2131692310;
            splash_welcome_launcher_bg_phone = 2131692311;
            // The assignment order inside this block does not matter, because no line reads another
            // field. mini_pad gets 2131692309 after pad has already received 2131692310. The values
            // themselves still rise with the alphabetical order of the names.
            splash_welcome_launcher_bg_mini_pad = 2131692309;
            splash_welcome_launcher_bg_tahiti = 2131692312;
            // activity_splash and activity_splash_one get adjacent values, 2131689948 and 2131689949.
            // The order of the names is kept here just as it is in the inline values.
            activity_splash = 2131689948;
            activity_splash_one = 2131689949;
            // This value, 2131691465, fills the one-wide slot between its neighbours' inline values,
            // so any change here must stay between 2131691464 and 2131691466 to keep the order.
            increment_agreement = 2131691465;
            dialog_fa_waiting = 2131690383;
            // This value, 2131692227, also fills a one-wide slot, between 2131692226 and 2131692228.
            // Moving it would break the rising order that the rest of the class keeps.
            security_dialog_content_view = 2131692227;
            splash_welcome_launcher_magic_bg_pad = 2131692313;
        }
    }

    /**
     * Resource ID constants for string resources. Each value follows the Android resource ID layout
     * 0xPPTTEEEE: the package byte (0x7f is the application package), then the type byte (0x0b for
     * every entry here), then a 16-bit entry index. The fields are compile-time constants, so callers
     * that read them get the number inlined into their own class files. A change here reaches those
     * callers only after they are rebuilt. Changing a value by hand breaks the match with the compiled
     * resource table, and lookups through Resources would then return a different string or throw
     * Resources.NotFoundException.
     */
    public static final class string {
        /**
         * Entry indices go up by one per field in name order, starting at 0x015a. For example, this
         * field is entry 0x015a and the next is 0x015b. A field added or removed by hand without
         * regenerating the table shifts nothing here but leaves the table and these constants out of
         * step.
         */
        public static final int IDS_mbb_plugin_privacy_user_agreement_third_company = 0x7f0b015a;
        public static final int IDS_mbb_plugin_setting_format_number = 0x7f0b015b;
        public static final int IDS_mbb_plugin_setting_privacy_protection = 0x7f0b015c;
        public static final int IDS_mbb_plugin_setting_privacy_statement_title = 0x7f0b015d;
        public static final int IDS_mbb_plugin_setting_privacy_statement_title_de_factor = 0x7f0b015e;
        public static final int IDS_mbb_plugin_setting_user_agreement_title = 0x7f0b015f;
        public static final int IDS_mbb_plugin_setting_user_agreement_title_de_factor = 0x7f0b0160;
        public static final int IDS_mbb_plugin_setting_wifi_title_tip = 0x7f0b0161;
        public static final int IDS_mbb_plugin_settings_profile_get_apn_fail_by_no_sim = 0x7f0b0162;
        public static final int IDS_mbb_plugin_statistics_daily_change_to_month = 0x7f0b0163;
        public static final int IDS_mbb_plugin_statistics_daily_plan_prompt = 0x7f0b0164;
        public static final int IDS_mbb_plugin_statistics_daily_traffic_plan = 0x7f0b0165;
        public static final int IDS_mbb_plugin_statistics_none_change_to_month = 0x7f0b0166;
        public static final int IDS_mbb_plugin_wifi_ssid_illegal_china_tips = 0x7f0b0167;
        public static final int IDS_mbb_plugin_wifimode_select_passwall_mode1 = 0x7f0b0168;
        public static final int IDS_mbb_setting_qr_descripse = 0x7f0b0169;
        public static final int IDS_mbb_settings_wifi_passwork_key_error = 0x7f0b016a;
        public static final int IDS_mbb_wifimode_normal_subtitle = 0x7f0b016b;
        public static final int IDS_mbb_wifimode_passwall_subtitle = 0x7f0b016c;
        public static final int IDS_mbb_wifimode_power_model_router = 0x7f0b016d;
        public static final int IDS_mbb_wlan_smart_sleep_guide_tip = 0x7f0b016e;
        public static final int IDS_mbb_wlan_smart_sleep_massege = 0x7f0b016f;
        public static final int IDS_mbb_wlan_smart_sleep_title = 0x7f0b0170;
        public static final int IDS_meeting_accelerate_agreement_desc = 0x7f0b0171;
        public static final int IDS_network_config_iot_connect_time_out_hint = 0x7f0b0172;
        public static final int IDS_network_config_iot_other_error_hint = 0x7f0b0173;
        public static final int IDS_network_config_session_error_hint = 0x7f0b0174;
        public static final int IDS_network_config_wifi_connect_error_hint = 0x7f0b0175;
        public static final int IDS_network_config_wifi_pw_error_hint = 0x7f0b0176;
        public static final int IDS_network_device_config_error = 0x7f0b0177;
        public static final int IDS_network_device_no_found_ssid_no_chiness = 0x7f0b0178;
        public static final int IDS_network_device_not_ip = 0x7f0b0179;
        public static final int IDS_network_device_reject_wlan_connect = 0x7f0b017a;
        public static final int IDS_network_device_user_cancel_hint = 0x7f0b017b;
        public static final int IDS_network_how_resolve = 0x7f0b017c;
        public static final int IDS_network_portal_certification_time_out = 0x7f0b017d;
        public static final int IDS_network_tip_connect_ble_failed_hint = 0x7f0b017e;
        public static final int IDS_network_tip_get_regmessage_failed_hint = 0x7f0b017f;
        public static final int IDS_network_tip_obtain_news_overtime = 0x7f0b0180;
        public static final int IDS_network_tip_send_ble_data_failed_hint = 0x7f0b0181;
        /**
         * The three permission prompt strings run in sequence at 0x0182 to 0x0184. Code that shows a
         * camera or location rationale can pass these IDs straight to Context.getString, which
         * resolves them in the current locale.
         */
        public static final int IDS_permission_camera_content = 0x7f0b0182;
        public static final int IDS_permission_goto_setup = 0x7f0b0183;
        public static final int IDS_permission_location_content = 0x7f0b0184;
        public static final int IDS_plugin_about_privacy;
        public static final int IDS_plugin_agreenment_bold_net_tips = 0x7f0b0187;
        public static final int IDS_plugin_agreenment_bold_phone_tips = 0x7f0b0188;
        public static final int IDS_plugin_agreenment_bold_storage_tips = 0x7f0b0189;
        public static final int IDS_plugin_agreenment_result = 0x7f0b018a;
        public static final int IDS_plugin_appmng_info_erro = 0x7f0b018b;
        public static final int IDS_plugin_appmng_info_erro_1 = 0x7f0b018c;
        public static final int IDS_plugin_appmng_version = 0x7f0b018d;
        public static final int IDS_plugin_battery_power_low = 0x7f0b018e;
        public static final int IDS_plugin_battery_smart_saving = 0x7f0b018f;
        public static final int IDS_plugin_check_more = 0x7f0b0190;
        public static final int IDS_plugin_cloud_logout;
        /**
         * The index resumes at 0x0192 here. Values are fixed per entry and are not recomputed from
         * position in this file, so a gap between neighbouring fields does not change the IDs around
         * it.
         */
        public static final int IDS_plugin_common_web_login = 0x7f0b0192;
        public static final int IDS_plugin_content_recommendation = 0x7f0b0193;
        public static final int IDS_plugin_device_contact_no = 0x7f0b0194;
        /**
         * The reason and suggestion families keep parallel suffixes (G1 to G4, no, sweeprobot1 to
         * sweeprobot5). Code that pairs a reason with its suggestion by suffix needs both sides
         * present for each suffix. The suggestion side has extra phone entries with no matching reason
         * field.
         */
        public static final int IDS_plugin_device_reason_G1 = 0x7f0b0195;
        public static final int IDS_plugin_device_reason_G2 = 0x7f0b0196;
        public static final int IDS_plugin_device_reason_G3 = 0x7f0b0197;
        public static final int IDS_plugin_device_reason_G4 = 0x7f0b0198;
        public static final int IDS_plugin_device_reason_no = 0x7f0b0199;
        public static final int IDS_plugin_device_reason_sweeprobot1 = 0x7f0b019a;
        public static final int IDS_plugin_device_reason_sweeprobot2 = 0x7f0b019b;
        public static final int IDS_plugin_device_reason_sweeprobot3 = 0x7f0b019c;
        public static final int IDS_plugin_device_reason_sweeprobot4 = 0x7f0b019d;
        public static final int IDS_plugin_device_reason_sweeprobot5 = 0x7f0b019e;
        public static final int IDS_plugin_device_suggestion_G1 = 0x7f0b019f;
        public static final int IDS_plugin_device_suggestion_G2 = 0x7f0b01a0;
        public static final int IDS_plugin_device_suggestion_G3 = 0x7f0b01a1;
        public static final int IDS_plugin_device_suggestion_G4 = 0x7f0b01a2;
        public static final int IDS_plugin_device_suggestion_no = 0x7f0b01a3;
        public static final int IDS_plugin_device_suggestion_phone2 = 0x7f0b01a4;
        public static final int IDS_plugin_device_suggestion_phone_kewosi = 0x7f0b01a5;
        public static final int IDS_plugin_device_suggestion_sweeprobot1 = 0x7f0b01a6;
        public static final int IDS_plugin_device_suggestion_sweeprobot2 = 0x7f0b01a7;
        public static final int IDS_plugin_device_suggestion_sweeprobot3 = 0x7f0b01a8;
        public static final int IDS_plugin_device_suggestion_sweeprobot4 = 0x7f0b01a9;
        public static final int IDS_plugin_device_suggestion_sweeprobot5 = 0x7f0b01aa;
        public static final int IDS_plugin_devicelist_gateway_login_password = 0x7f0b01ab;
        public static final int IDS_plugin_devicelist_local_auth_error = 0x7f0b01ac;
        public static final int IDS_plugin_devicelist_local_auth_loginout = 0x7f0b01ad;
        public static final int IDS_plugin_devicelist_local_logining = 0x7f0b01ae;
        public static final int IDS_plugin_devicelist_psw_login_remind = 0x7f0b01af;
        public static final int IDS_plugin_devicelist_remote_state_online = 0x7f0b01b0;
        public static final int IDS_plugin_devicelist_remote_state_outline = 0x7f0b01b1;
        public static final int IDS_plugin_diagnose_completed_game_tip = 0x7f0b01b2;
        public static final int IDS_plugin_diagnose_completed_game_tip1 = 0x7f0b01b3;
        public static final int IDS_plugin_diagnose_completed_game_tip2 = 0x7f0b01b4;
        public static final int IDS_plugin_diagnose_completed_game_tip3 = 0x7f0b01b5;
        /**
         * Entry 0x01b7 follows 0x01b5 on the line above, so the numbering skips 0x01b6. Only the
         * stated value of each field matters to lookups, not its neighbours.
         */
        public static final int IDS_plugin_dignose_hilink_completed_5g_1_wifi_ssid_tip = 0x7f0b01b7;
        public static final int IDS_plugin_dignose_hilink_completed_5g_2_wifi_ssid_tip = 0x7f0b01b8;
        public static final int IDS_plugin_dignose_hilink_completed_5g_wifi_ssid = 0x7f0b01b9;
        public static final int IDS_plugin_dignose_hilink_completed_disconnect_name = 0x7f0b01ba;
        public static final int IDS_plugin_dignose_hilink_completed_tip2 = 0x7f0b01bb;
        public static final int IDS_plugin_dignose_hilink_completed_tip5 = 0x7f0b01bc;
        public static final int IDS_plugin_dignose_hilink_master_router_title = 0x7f0b01bd;
        public static final int IDS_plugin_disconnect_to_choose_wifi_current_wifi = 0x7f0b01be;
        public static final int IDS_plugin_disconnect_to_choose_wifi_error_wifi = 0x7f0b01bf;
        public static final int IDS_plugin_disconnect_to_choose_wifi_reset_first = 0x7f0b01c0;
        public static final int IDS_plugin_disconnect_to_choose_wifi_reset_second = 0x7f0b01c1;
        public static final int IDS_plugin_double_double_mode_smart = 0x7f0b01c2;
        public static final int IDS_plugin_double_dual_Setting_title = 0x7f0b01c3;
        public static final int IDS_plugin_double_dual_pass = 0x7f0b01c4;
        public static final int IDS_plugin_double_mode_setting = 0x7f0b01c5;
        public static final int IDS_plugin_double_mode_setting_step_three = 0x7f0b01c6;
        public static final int IDS_plugin_double_single_mode_manu = 0x7f0b01c7;
        public static final int IDS_plugin_examine_inspection_fireware_isnew = 0x7f0b01c8;
        public static final int IDS_plugin_examine_internet_connect_success = 0x7f0b01c9;
        public static final int IDS_plugin_examine_login_pasword = 0x7f0b01ca;
        public static final int IDS_plugin_examine_login_pasword_this_router = 0x7f0b01cb;
        public static final int IDS_plugin_feedback_list_init = 0x7f0b01cc;
        public static final int IDS_plugin_feedback_select_album = 0x7f0b01cd;
        public static final int IDS_plugin_feedback_submit_fail = 0x7f0b01ce;
        public static final int IDS_plugin_feedback_submit_loading = 0x7f0b01cf;
        public static final int IDS_plugin_feedback_submit_onprogress = 0x7f0b01d0;
        public static final int IDS_plugin_feedback_submit_suc = 0x7f0b01d1;
        public static final int IDS_plugin_first_guide_http_status_error = 0x7f0b01d2;
        public static final int IDS_plugin_first_guide_http_status_error_wan_lan = 0x7f0b01d3;
        public static final int IDS_plugin_first_guide_unknown_mac = 0x7f0b01d4;
        public static final int IDS_plugin_first_guide_unknown_mac_wan_lan = 0x7f0b01d5;
        public static final int IDS_plugin_firstguide_userexperince = 0x7f0b01d6;
        public static final int IDS_plugin_green_chanel_add_no = 0x7f0b01d7;
        /**
         * The numbering jumps from 0x01d7 to 0x01da here. As elsewhere, each constant keeps its own
         * index, and no field may reuse a skipped value by hand without the table agreeing.
         */
        public static final int IDS_plugin_guide_auto_update_router = 0x7f0b01da;
        public static final int IDS_plugin_guide_auto_upgrade_tip1 = 0x7f0b01db;
        public static final int IDS_plugin_guide_confirm_router_info = 0x7f0b01dc;
        public static final int IDS_plugin_guide_internet_conn_failed = 0x7f0b01dd;
        public static final int IDS_plugin_guide_mbb_auto_cradle = 0x7f0b01de;
        public static final int IDS_plugin_guide_mbb_auto_cradle_tip = 0x7f0b01df;
        public static final int IDS_plugin_guide_mbb_auto_upgrade_e5_tip = 0x7f0b01e0;
        public static final int IDS_plugin_guide_mbb_auto_upgrade_overseas_tip = 0x7f0b01e1;
        public static final int IDS_plugin_guide_mbb_best_cradle_tip = 0x7f0b01e2;
        public static final int IDS_plugin_guide_mbb_config_successful = 0x7f0b01e3;
        public static final int IDS_plugin_guide_mbb_connect_cradle_type = 0x7f0b01e4;
        public static final int IDS_plugin_guide_mbb_connect_wifi_tip = 0x7f0b01e5;
        public static final int IDS_plugin_guide_mbb_continue_configure = 0x7f0b01e6;
        public static final int IDS_plugin_guide_mbb_default_gateway = 0x7f0b01e7;
        public static final int IDS_plugin_guide_mbb_dns_sever = 0x7f0b01e8;
        public static final int IDS_plugin_guide_mbb_dynamic_ip_cradle = 0x7f0b01e9;
        public static final int IDS_plugin_guide_mbb_input_broadband_ip = 0x7f0b01ea;
        public static final int IDS_plugin_guide_mbb_input_default_gateway = 0x7f0b01eb;
        public static final int IDS_plugin_guide_mbb_input_dns_server = 0x7f0b01ec;
        public static final int IDS_plugin_guide_mbb_input_invalid = 0x7f0b01ed;
        public static final int IDS_plugin_guide_mbb_input_subnet_mask = 0x7f0b01ee;
        public static final int IDS_plugin_guide_mbb_input_website_address = 0x7f0b01ef;
        public static final int IDS_plugin_guide_mbb_insert_sim_card = 0x7f0b01f0;
        public static final int IDS_plugin_guide_mbb_insert_sim_or_line = 0x7f0b01f1;
        public static final int IDS_plugin_guide_mbb_ipgateway_err = 0x7f0b01f2;
        public static final int IDS_plugin_guide_mbb_lan_only_cradle = 0x7f0b01f3;
        public static final int IDS_plugin_guide_mbb_mix_cradle_tip = 0x7f0b01f4;
        public static final int IDS_plugin_guide_mbb_mobile_net_tip = 0x7f0b01f5;
        public static final int IDS_plugin_guide_mbb_modify_config = 0x7f0b01f6;
        public static final int IDS_plugin_guide_mbb_new_config = 0x7f0b01f7;
        public static final int IDS_plugin_guide_mbb_no_sim_and_line = 0x7f0b01f8;
        public static final int IDS_plugin_guide_mbb_offline_config_tip = 0x7f0b01f9;
        public static final int IDS_plugin_guide_mbb_pppoe_cradle = 0x7f0b01fa;
        public static final int IDS_plugin_guide_mbb_pppoe_dynamic_cradle = 0x7f0b01fb;
        public static final int IDS_plugin_guide_mbb_restart_device = 0x7f0b01fc;
        public static final int IDS_plugin_guide_mbb_restart_wifi_str = 0x7f0b01fd;
        public static final int IDS_plugin_guide_mbb_same_as_wifi_pwd_tip = 0x7f0b01fe;
        public static final int IDS_plugin_guide_mbb_start_config_guide = 0x7f0b01ff;
        public static final int IDS_plugin_guide_mbb_unlock_tip = 0x7f0b0200;
        public static final int IDS_plugin_guide_mbb_website_address = 0x7f0b0201;
        public static final int IDS_plugin_guide_mbb_welcome = 0x7f0b0202;
        public static final int IDS_plugin_guide_participate_hint_new = 0x7f0b0203;
        public static final int IDS_plugin_guide_router_about_user_privacy_statement = 0x7f0b0204;
        public static final int IDS_plugin_guide_router_account_information = 0x7f0b0205;
        public static final int IDS_plugin_guide_router_device_information = 0x7f0b0206;
        public static final int IDS_plugin_guide_router_network = 0x7f0b0207;
        public static final int IDS_plugin_guide_router_network_information = 0x7f0b0208;
        public static final int IDS_plugin_guide_router_pipa_agree_button = 0x7f0b0209;
        public static final int IDS_plugin_guide_router_pipa_cancel_button = 0x7f0b020a;
        /**
         * The number goes from 0x020a to 0x020c, skipping 0x020b. The name carries a _new suffix, and
         * format text like this is usually resolved with getString(id, args). The number and type of
         * the arguments must match the placeholders in the string, or String.format throws at run
         * time.
         */
        public static final int IDS_plugin_guide_router_privacy_accept_format_text_new = 0x7f0b020c;
        public static final int IDS_plugin_guide_router_user_eula = 0x7f0b020d;
        public static final int IDS_plugin_guide_save_config = 0x7f0b020e;
        public static final int IDS_plugin_guide_settings_mbb_device_pwd = 0x7f0b020f;
        public static final int IDS_plugin_guide_start = 0x7f0b0210;
        public static final int IDS_plugin_guide_user_experience_aiscreen_project = 0x7f0b0211;
        public static final int IDS_plugin_guide_user_experience_aiscreen_project_description = 0x7f0b0212;
        public static final int IDS_plugin_guide_user_experience_aiscreen_project_title = 0x7f0b0213;
        public static final int IDS_plugin_guide_user_experience_improvement_plan = 0x7f0b0214;
        public static final int IDS_plugin_guide_user_experience_meetime_project = 0x7f0b0215;
        public static final int IDS_plugin_guide_user_experience_meetime_project_description = 0x7f0b0216;
        public static final int IDS_plugin_guide_user_experience_musichost_project = 0x7f0b0217;
        public static final int IDS_plugin_guide_user_experience_musichost_project_description = 0x7f0b0218;
        public static final int IDS_plugin_guide_user_experience_project = 0x7f0b0219;
        public static final int IDS_plugin_guide_user_experience_project_join = 0x7f0b021a;
        public static final int IDS_plugin_guide_user_experience_robot_project = 0x7f0b021b;
        public static final int IDS_plugin_guide_user_experience_robot_project_description = 0x7f0b021c;
        public static final int IDS_plugin_guide_user_experience_speaker_project = 0x7f0b021d;
        public static final int IDS_plugin_guide_user_experience_speaker_project_description = 0x7f0b021e;
        public static final int IDS_plugin_guide_user_experience_speaker_project_title = 0x7f0b021f;
        public static final int IDS_plugin_guide_user_experience_voice_panel_project_description = 0x7f0b0220;
        public static final int IDS_plugin_guide_user_privacy_statement_title = 0x7f0b0221;
        public static final int IDS_plugin_guide_user_privacy_statement_title_honor = 0x7f0b0222;
        public static final int IDS_plugin_guide_user_protocal_title = 0x7f0b0223;
        public static final int IDS_plugin_guide_user_protocol_agreement_msg = 0x7f0b0224;
        public static final int IDS_plugin_harddisk_storage_notice = 0x7f0b0225;
        /**
         * The password rule message strings are split into a title, a first part and several
         * second-part cases. Which case is shown depends on the caller, but the IDs are independent,
         * so each case can be fetched without the others.
         */
        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_error = 0x7f0b0226;
        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_first = 0x7f0b0227;
        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_first_case_two = 0x7f0b0228;
        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_second_case_five = 0x7f0b0229;
        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_second_case_four = 0x7f0b022a;
        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_second_case_one = 0x7f0b022b;
        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_second_case_three = 0x7f0b022c;
        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_second_case_two = 0x7f0b022d;
        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_spaces = 0x7f0b022e;
        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_title = 0x7f0b022f;
        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_update_version = 0x7f0b0230;
        public static final int IDS_plugin_inspection_line_fault = 0x7f0b0231;
        public static final int IDS_plugin_inspection_name_pwd_error = 0x7f0b0232;
        public static final int IDS_plugin_internet_config_retry = 0x7f0b0233;
        public static final int IDS_plugin_internet_config_saved = 0x7f0b0234;
        public static final int IDS_plugin_internet_conn_failed = 0x7f0b0235;
        public static final int IDS_plugin_internet_dhcp_change_ray = 0x7f0b0236;
        public static final int IDS_plugin_internet_dhcp_ray = 0x7f0b0237;
        public static final int IDS_plugin_internet_dhcp_ray_is_boken = 0x7f0b0238;
        public static final int IDS_plugin_internet_diagnose_detect = 0x7f0b0239;
        public static final int IDS_plugin_internet_done = 0x7f0b023a;
        public static final int IDS_plugin_internet_errauth_maclimit = 0x7f0b023b;
        public static final int IDS_plugin_internet_errauth_maclimit_wan_learn = 0x7f0b023c;
        public static final int IDS_plugin_internet_errauth_noanswer = 0x7f0b023d;
        public static final int IDS_plugin_internet_errauth_noanswer_wan_lan = 0x7f0b023e;
        public static final int IDS_plugin_internet_errauth_userlimit = 0x7f0b023f;
        public static final int IDS_plugin_internet_errauth_wan_lan_failed = 0x7f0b0240;
        public static final int IDS_plugin_internet_forget_password_tips_1 = 0x7f0b0241;
        public static final int IDS_plugin_internet_get_from_old = 0x7f0b0242;
        public static final int IDS_plugin_internet_get_password_from_old_router = 0x7f0b0243;
        public static final int IDS_plugin_internet_guide_tips = 0x7f0b0244;
        public static final int IDS_plugin_internet_learn_from_old_router_failed_new = 0x7f0b0245;
        public static final int IDS_plugin_internet_learn_from_old_router_success_tips_new = 0x7f0b0246;
        public static final int IDS_plugin_internet_learn_net_config_faile_tips = 0x7f0b0247;
        public static final int IDS_plugin_internet_learn_succeed = 0x7f0b0248;
        public static final int IDS_plugin_internet_learning_from_old_router_1 = 0x7f0b0249;
        public static final int IDS_plugin_internet_mac_limit_dialog = 0x7f0b024a;
        public static final int IDS_plugin_internet_next = 0x7f0b024b;
        public static final int IDS_plugin_internet_no_dial = 0x7f0b024c;
        public static final int IDS_plugin_internet_not_connect = 0x7f0b024d;
        public static final int IDS_plugin_internet_offline_config_new = 0x7f0b024e;
        public static final int IDS_plugin_internet_one_prompt_dhcpv = 0x7f0b024f;
        public static final int IDS_plugin_internet_ppp_auth_failed = 0x7f0b0250;
        public static final int IDS_plugin_internet_ppp_auth_failed_wan_learn = 0x7f0b0251;
        public static final int IDS_plugin_internet_ppp_auth_unknown = 0x7f0b0252;
        public static final int IDS_plugin_internet_ppp_dial = 0x7f0b0253;
        public static final int IDS_plugin_internet_retry = 0x7f0b0254;
        public static final int IDS_plugin_internet_return_to_home = 0x7f0b0255;
        /**
         * The speed test strings use mixed case in their names (speedTest, autoTest). Resource names
         * are case-sensitive, so references must match this spelling exactly.
         */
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
        /**
         * Last entry, 0x0275. The signal strength strings (middle, strong, weaker) are three separate
         * IDs with no numeric ordering by strength: they appear in name order, not by signal level.
         * Code that picks one must map the level explicitly rather than offsetting from one ID.
         */
        public static final int IDS_plugin_internet_wizard_wifi_signal_weaker = 0x7f0b0275;
    // Each constant value is the Android resource id that the resource compiler assigns to the
    // matching string resource.
        /**
         * Ids must not be hard-coded elsewhere. They are compile-time constants, so javac copies each
         * value into every class that reads it, and a class built against an older copy of this file
         * keeps the old number.
         */
        public static final int hiscenario_wlan_off = 2131432567;

        /**
         * The prefix is spelled hiscnario, unlike the hiscenario_ group, and callers must use it as it
         * stands. Its id, 2131432583, comes right after hiscene_ugc_share_tip's 2131432582, which
         * matches the alphabetical order of the names.
         */
        public static final int hiscnario_not_exist = 2131432583;

        /**
         * Within the hiscene_ group the ids rise with the names' alphabetical order, not with their
         * order here. For example, hiscene_edit_my_scenes is 2131432572 and hiscene_ugc_share_tip is
         * 2131432582. Adding or renaming a resource in this range can therefore shift neighbouring ids
         * on the next build.
         */
        public static final int hiscene_smart_scenes = 2131432580;

        public static final int hiscene_show_smart_scene = 2131432579;

        public static final int hiscene_edit_my_scenes = 2131432572;

        public static final int hiscene_execute_method_auto = 2131432573;

        public static final int hiscene_execute_method_manual = 2131432574;

        public static final int hiscene_jump_scene_discovery = 2131432575;

        public static final int hiscene_manual_click_execute = 2131432576;

        public static final int hiscene_on_off_auto_execute = 2131432577;

        public static final int hiscene_scene_panel_off_tip = 2131432578;

        public static final int hiscene_ugc_share_tip = 2131432582;

        public static final int hiscene_specific_add_time = 2131432581;

        /**
         * The hisenario_ prefix, without a c, is a separate run of names, spelled as it stands. Its
         * ids start at 2131432584, the one after hiscnario_not_exist.
         */
        public static final int hisenario_apply_all = 2131432584;

        public static final int hisenario_count_detail = 2131432589;

        public static final int hisenario_update_right_now = 2131432591;

        public static final int hisenario_not_update = 2131432590;

        public static final int hisenario_author_dialog_title = 2131432587;

        /**
         * Several resources come in pairs whose second member ends in _va, as here with ids 2131432587
         * and 2131432588. Each member is its own resource with its own id, so picking one of a pair is
         * the caller's choice.
         */
        public static final int hisenario_author_dialog_title_va = 2131432588;

        public static final int hisenario_author_dialog_back = 2131432585;

        public static final int hisenario_author_dialog_continue = 2131432586;

        /**
         * In the hms_ group, hms_abort is 2131432596 and hms_user_changed is 2131432655. The group is
         * split across two runs of declarations, and hms_core_no_installed_remind (2131432634) sits at
         * the very end of the file, so scan the whole class before adding a name that may already
         * exist.
         */
        public static final int hms_abort = 2131432596;

        public static final int hms_abort_message = 2131432597;

        public static final int hms_apk_not_installed_hints = 2131432622;

        public static final int hms_cancel = 2131432630;

        public static final int hms_check_failure = 2131432631;

        public static final int hms_checking = 2131432632;

        public static final int hms_confirm = 2131432633;

        public static final int hms_download_failure = 2131432639;

        public static final int hms_download_retry = 2131432641;

        public static final int hms_install = 2131432644;

        public static final int hms_install_message = 2131432645;

        public static final int hms_is_spoof = 2131432646;

        public static final int hms_retry = 2131432649;

        public static final int hms_spoof_hints = 2131432650;

        public static final int hms_update = 2131432651;

        public static final int hms_update_message = 2131432652;

        /**
         * This is a different resource from hms_update_message: 2131432653 versus 2131432652. Changing
         * one string does not change the other.
         */
        public static final int hms_update_message_new = 2131432653;

        public static final int hms_update_title = 2131432654;

        /**
         * From here the hms_account_ names continue the same id space. Their ids (2131432598 to
         * 2131432621) fill the gap between hms_abort_message and hms_apk_not_installed_hints, which
         * shows that numbering follows name order across the whole prefix.
         */
        public static final int hms_account_age_range_scope = 2131432598;

        public static final int hms_account_auth = 2131432599;

        public static final int hms_account_auth_fail_desc = 2131432600;

        public static final int hms_account_auth_fail_extend_desc1 = 2131432601;

        public static final int hms_account_auth_fail_extend_desc2 = 2131432602;

        public static final int hms_account_auth_fail_extend_desc3 = 2131432603;

        public static final int hms_account_auth_success_desc = 2131432604;

        public static final int hms_account_authing_desc = 2131432605;

        public static final int hms_account_birthday_scope = 2131432606;

        public static final int hms_account_country_scope = 2131432607;

        public static final int hms_account_email = 2131432608;

        public static final int hms_account_flags = 2131432609;

        public static final int hms_account_gender_scope = 2131432610;

        public static final int hms_account_list_scope = 2131432611;

        public static final int hms_account_opencloud_scope = 2131432612;

        public static final int hms_account_phone_number = 2131432613;

        public static final int hms_account_sync = 2131432614;

        public static final int hms_account_sync_desc = 2131432615;

        public static final int hms_account_sync_desc_ex = 2131432616;

        public static final int hms_account_sync_fail_desc = 2131432617;

        public static final int hms_account_sync_fail_skip_desc = 2131432618;

        public static final int hms_account_sync_skip_desc = 2131432619;

        public static final int hms_account_sync_success_desc = 2131432620;

        public static final int hms_account_synchronizing_desc = 2131432621;

        public static final int hms_bindfaildlg_message = 2131432628;

        public static final int hms_bindfaildlg_title = 2131432629;

        public static final int hms_core_no_login = 2131432635;

        public static final int hms_device_base_scope = 2131432636;

        public static final int hms_device_skill_scope = 2131432637;

        public static final int hms_devices_scope = 2131432638;

        public static final int hms_download_no_space = 2131432640;

        public static final int hms_downloading_loading = 2131432642;

        public static final int hms_push_channel = 2131432648;

        public static final int hms_user_changed = 2131432655;

        /**
         * The home_ ids run from 2131432658 to 2131432842, with no overlap with the hms_ or
         * hiscenario_ ranges. A duplicate value anywhere in the class would make two names resolve to
         * the same string.
         */
        public static final int home_device_add = 2131432658;

        public static final int home_find_bluetooth_device_new_tips = 2131432659;

        public static final int home_find_bluetooth_device_tips = 2131432660;

        /**
         * The name uses a capital H as it stands. Resource names are case-sensitive, so references
         * must match it exactly.
         */
        public static final int home_guide_H_key_pressed = 2131432663;

        public static final int home_guide_config_from_old_router_learn = 2131432703;

        public static final int home_guide_config_mode_dhcp_type_desc = 2131432704;

        public static final int home_guide_hi_complete_tip2 = 2131432708;

        public static final int home_guide_hi_connect = 2131432709;

        public static final int home_guide_hi_connect_info = 2131432710;

        public static final int home_guide_hi_connect_info_tip = 2131432711;

        public static final int home_guide_hi_led_tip = 2131432712;

        public static final int home_guide_hi_main_router_mark = 2131432713;

        public static final int home_guide_hi_status_tip_first = 2131432714;

        public static final int home_guide_hi_status_tip_second2 = 2131432716;

        public static final int home_guide_key_pressed = 2131432721;

        public static final int home_guide_line_hilink_need_pc_manage_tip = 2131432723;

        public static final int home_guide_login_cipher_content = 2131432725;

        public static final int home_guide_press_key_connect = 2131432776;

        public static final int home_guide_press_key_connect_info = 2131432777;

        public static final int home_guide_relay_success_tip2_2 = 2131432779;

        public static final int home_guide_router_welcome_title = 2131432780;

        public static final int home_guide_start_hint = 2131432789;

        public static final int home_guide_start_hint_one = 2131432790;

        public static final int home_guide_start_hint_two = 2131432791;

        public static final int home_guide_upgrade_close_tip_desc = 2131432795;

        public static final int home_guide_upgrade_manual = 2131432796;

        public static final int home_guide_upgrade_open_agress_goon = 2131432797;

        public static final int home_guide_upgrade_open_tip_1 = 2131432798;

        public static final int home_guide_upgrade_open_tip_2 = 2131432799;

        public static final int home_guide_upgrade_open_tip_desc = 2131432800;

        public static final int home_guide_upgrade_path_tip = 2131432801;

        /**
         * The home_guide_common_ constants are declared out of id order. Their ids, 2131432681 to
         * 2131432702, sit between home_guide_backup_ and home_guide_config_ in name order.
         */
        public static final int home_guide_common_existing_network = 2131432684;

        public static final int home_guide_common_text_first_device = 2131432698;

        public static final int home_guide_common_text_replace = 2131432700;

        public static final int home_guide_common_text_huawei_router = 2131432699;

        public static final int home_guide_pager1 = 2131432761;

        public static final int home_guide_pager2 = 2131432762;

        public static final int home_guide_pager3 = 2131432763;

        public static final int home_guide_please_enter = 2131432764;

        public static final int home_guide_common_modem_name = 2131432690;

        public static final int home_guide_common_recommend = 2131432697;

        public static final int home_guide_common_detect_network_type_str = 2131432682;

        public static final int home_guide_common_detect_network_type = 2131432681;

        public static final int home_guide_common_user_selected_type = 2131432701;

        public static final int home_guide_common_has_detected_type = 2131432687;

        public static final int home_guide_common_you_want = 2131432702;

        public static final int home_guide_common_net_access_lan_wan_self_adapter = 2131432692;

        public static final int home_guide_common_net_access_wan = 2131432693;

        public static final int home_guide_common_net_access_lan = 2131432691;

        public static final int home_guide_common_net_line_checking_later_on = 2131432694;

        public static final int home_guide_common_new_router_name = 2131432695;

        public static final int home_guide_common_no_connect_netline = 2131432696;

        public static final int home_guide_common_input_char_limit_tip = 2131432688;

        public static final int home_guide_common_edit_text_length_error_tips = 2131432683;

        public static final int home_guide_common_func_to_use = 2131432686;

        public static final int home_guide_common_func_not_to_use = 2131432685;

        public static final int home_guide_common_key_value_segment = 2131432689;

        public static final int home_guide_internet_mode_select_detect_result = 2131432719;

        public static final int home_guide_internet_mode_select_other_result = 2131432720;

        public static final int home_guide_internet_mode_select_all = 2131432718;

        public static final int home_guide_internet_mode_more_type_text = 2131432717;

        public static final int home_guide_network_detect_title = 2131432733;

        public static final int home_guide_modem_to_router_connect_line = 2131432728;

        public static final int home_guide_mac_address_format_err_tip = 2131432726;

        public static final int home_guide_mac_address_top_two_is_odd_err_tip = 2131432727;

        public static final int home_guide_network_set_main = 2131432734;

        public static final int home_guide_network_type_wired = 2131432735;

        public static final int home_guide_network_type_wired_tip = 2131432736;

        public static final int home_guide_network_type_wireless = 2131432737;

        public static final int home_guide_network_type_wireless_tip = 2131432738;

        public static final int home_guide_network_wireless_choose_origin_wifi = 2131432739;

        public static final int home_guide_network_wireless_do_not_want_input = 2131432740;

        public static final int home_guide_network_wireless_pull_out = 2131432741;

        public static final int home_guide_network_wireless_pull_out_tip = 2131432742;

        public static final int home_guide_pppoe_account_cipher_dialog = 2131432765;

        public static final int home_guide_pppoe_account_cipher_error = 2131432766;

        public static final int home_guide_pppoe_forget_account_cipher = 2131432767;

        public static final int home_guide_pppoe_learn_from_old1 = 2131432768;

        public static final int home_guide_pppoe_learn_from_old2 = 2131432769;

        public static final int home_guide_pppoe_mac_hint = 2131432770;

        public static final int home_guide_pppoe_mac_limit_error = 2131432771;

        public static final int home_guide_pppoe_not_support_old_learn_prompt_text = 2131432772;

        public static final int home_guide_pppoe_please_set_internet_info_text = 2131432773;

        public static final int home_guide_pppoe_user_limit_error = 2131432774;

        public static final int home_guide_pppoe_waiting_dialog_text = 2131432775;

        public static final int home_guide_select_internet_type_title = 2131432782;

        public static final int home_guide_scanning_wifi = 2131432781;

        public static final int home_guide_setup_mode_create_new_network = 2131432783;

        public static final int home_guide_setup_mode_expand_one_network = 2131432784;

        public static final int home_guide_setup_mode_select_title = 2131432785;

        public static final int home_guide_setup_mode_setup_exist_net_desc2 = 2131432786;

        public static final int home_guide_setup_mode_setup_new_desc2 = 2131432787;

        public static final int home_guide_staticip_assistant_dns_error = 2131432794;

        public static final int home_guide_choose_network_type = 2131432680;

        /**
         * The two names end in 2g and 5g and have ids 2131432661 and 2131432662. Digits sort before
         * letters, which is why they come ahead of home_guide_H_key_pressed at 2131432663.
         */
        public static final int home_guide_2g_wifi_name = 2131432661;

        public static final int home_guide_5g_wifi_name = 2131432662;

        public static final int home_guide_game_wifi_name = 2131432706;

        /**
         * These two ids, 2131432815 and 2131432816, fall inside the home_guide_wifi_ run, between
         * wifi_connect_wifi_not_found_text (2131432814) and wifi_settings_click_to_change_mode
         * (2131432817).
         */
        public static final int home_guide_wifi_name_5g_1 = 2131432815;

        public static final int home_guide_wifi_name_5g_2 = 2131432816;

        public static final int home_guide_setup_success_tips = 2131432788;

        public static final int home_guide_device_connect_line_title = 2131432705;

        public static final int home_guide_wire_connect_router_desc = 2131432841;

        public static final int home_guide_wire_device_no_connect = 2131432842;

        public static final int home_guide_network_cipher_check = 2131432729;

        public static final int home_guide_network_cipher_connect = 2131432730;

        public static final int home_guide_network_cipher_error_tip = 2131432731;

        public static final int home_guide_network_cipher_open = 2131432732;

        public static final int home_guide_wifi_advanced_settings_backup_dialog_negative_btn_text = 2131432802;

        public static final int home_guide_wifi_advanced_settings_backup_dialog_positive_btn_text = 2131432803;

        public static final int home_guide_wifi_advanced_settings_restore_title = 2131432804;

        public static final int home_guide_wifi_advanced_settings_wifi5_content = 2131432805;

        public static final int home_guide_wifi_advanced_settings_wifi5_content_new = 2131432806;

        public static final int home_guide_wifi_connect_goto_check_help_text = 2131432807;

        public static final int home_guide_wifi_connect_goto_connect_wifi_text = 2131432808;

        public static final int home_guide_wifi_connect_help_tips_text = 2131432809;

        public static final int home_guide_wifi_connect_no_need_wire_connect_tips = 2131432810;

        public static final int home_guide_wifi_connect_tips = 2131432811;

        public static final int home_guide_wifi_connect_warning_tips = 2131432812;

        public static final int home_guide_wifi_connect_warning_tips_text = 2131432813;

        public static final int home_guide_wifi_connect_wifi_not_found_text = 2131432814;

        public static final int home_guide_wifi_settings_click_to_change_mode = 2131432817;

        public static final int home_guide_wifi_settings_config_complete = 2131432818;

        public static final int home_guide_wifi_settings_current_mode_name = 2131432819;

        public static final int home_guide_wifi_settings_dual_freq_desc = 2131432820;

        public static final int home_guide_wifi_settings_login_cipher_error = 2131432821;

        public static final int home_guide_wifi_settings_login_cipher_same_end = 2131432822;

        public static final int home_guide_wifi_settings_login_cipher_same_sub = 2131432823;

        public static final int home_guide_wifi_settings_remember_wifi_name_and_cipher = 2131432824;

        public static final int home_guide_wifi_settings_save_text = 2131432825;

        public static final int home_guide_wifi_settings_saving_settings = 2131432826;

        public static final int home_guide_wifi_settings_search_wifi = 2131432827;

        public static final int home_guide_wifi_settings_searching_wifi = 2131432828;

        public static final int home_guide_wifi_settings_success_slave_title = 2131432829;

        public static final int home_guide_wifi_settings_success_title = 2131432830;

        public static final int home_guide_wifi_settings_wifi_cipher_empty_error = 2131432831;

        public static final int home_guide_wifi_settings_wifi_cipher_error = 2131432832;

        public static final int home_guide_wifi_settings_wifi_cipher_limit = 2131432833;

        public static final int home_guide_wifi_settings_wifi_cipher_sub_title = 2131432834;

        public static final int home_guide_wifi_settings_wifi_cipher_sub_title_bridge = 2131432835;

        public static final int home_guide_wifi_settings_wifi_cipher_sub_title_repeater = 2131432836;

        public static final int home_guide_wifi_settings_wifi_config = 2131432837;

        public static final int home_guide_wifi_settings_wifi_info_setting_tips = 2131432838;

        public static final int home_guide_wifi_settings_wifi_list = 2131432839;

        public static final int home_guide_wifi_settings_wifi_ssid_error = 2131432840;

        public static final int home_guide_old_router_learning_btn_pulled_out = 2131432745;

        public static final int home_guide_old_router_learning_btn_start_syncing = 2131432746;

        public static final int home_guide_old_router_learning_completed_to_get_data = 2131432747;

        public static final int home_guide_old_router_learning_connect_old_new_routers = 2131432748;

        public static final int home_guide_old_router_learning_failed_to_get_data = 2131432749;

        public static final int home_guide_old_router_learning_failed_to_get_data_tips = 2131432750;

        public static final int home_guide_old_router_learning_getting_old_router_data = 2131432751;

        public static final int home_guide_old_router_learning_new_mark = 2131432752;

        public static final int home_guide_old_router_learning_old_mark = 2131432753;

        public static final int home_guide_old_router_learning_old_router_name = 2131432754;

        public static final int home_guide_old_router_learning_power_up_old_router = 2131432755;

        public static final int home_guide_old_router_learning_remove_network_cable = 2131432756;

        public static final int home_guide_old_router_learning_title_connecting_network_cables = 2131432757;

        public static final int home_guide_old_router_learning_title_power_up_the_old_router = 2131432758;

        public static final int home_guide_old_router_learning_title_synchronize_data = 2131432759;

        public static final int home_guide_old_router_learning_user_data_prompt = 2131432760;

        /**
         * The backup_config_ names (2131432666 to 2131432671) sort between backup_card_ and
         * backup_data_. That is why home_guide_backup_broadband_account, declared later, still has the
         * lower id 2131432664.
         */
        public static final int home_guide_backup_config_card_list_recover_desc = 2131432666;

        public static final int home_guide_backup_config_card_list_title = 2131432667;

        public static final int home_guide_backup_config_check_backup_tip_desc = 2131432668;

        public static final int home_guide_backup_config_checking_tip = 2131432669;

        public static final int home_guide_backup_config_desc_backup_to_cloud = 2131432670;

        public static final int home_guide_backup_config_desc_backup_to_local = 2131432671;

        public static final int home_guide_backup_broadband_account = 2131432664;

        public static final int home_guide_backup_card_backup_number = 2131432665;

        public static final int home_guide_backup_data_backup_cipher_input_hint = 2131432672;

        public static final int home_guide_backup_data_backup_cipher_open_desc = 2131432673;

        public static final int home_guide_backup_data_backup_cipher_title = 2131432674;

        public static final int home_guide_backup_layer2_down_reason_desc = 2131432675;

        public static final int home_guide_backup_login_cipher_set = 2131432676;

        public static final int home_guide_backup_manual_config = 2131432677;

        public static final int home_guide_backup_replace_device_backup_title = 2131432678;

        public static final int home_guide_backup_wifi_cipher_as_backup_cipher = 2131432679;

        public static final int home_guide_layer2_down_reason_no_old_learn_desc = 2131432722;

        public static final int home_guide_no_network_reason_desc = 2131432743;

        public static final int home_guide_no_network_reason_no_old_learn_desc = 2131432744;

        public static final int home_guide_link_toast = 2131432724;

        /**
         * This run declares the lowest ids in the file, 2131432486 to 2131432571, even though it comes
         * last. hiscenario_wlan_off (2131432567) at the top of the class belongs inside this run,
         * between whether_delete_moment and yes.
         */
        public static final int hiscenario_toast_init_failed = 2131432486;

        public static final int hiscenario_toast_login_failed = 2131432487;

        public static final int hiscenario_toast_no_network = 2131432488;

        public static final int hiscenario_toggle_switch_disable_tips = 2131432489;

        public static final int hiscenario_too_many_chars = 2131432490;

        public static final int hiscenario_trigger_condition = 2131432491;

        public static final int hiscenario_triggering_conditions_desc = 2131432492;

        public static final int hiscenario_triggering_conditions_desc_va = 2131432493;

        public static final int hiscenario_try_touch_screen = 2131432494;

        public static final int hiscenario_try_touch_screen_va = 2131432495;

        public static final int hiscenario_turn_on_bluetooth_when_connect = 2131432496;

        public static final int hiscenario_turn_on_bluetooth_when_execute = 2131432497;

        public static final int hiscenario_turn_on_light_text = 2131432498;

        public static final int hiscenario_twelve_hour_one_time = 2131432499;

        public static final int hiscenario_ugc_latest_tabitem = 2131432500;

        public static final int hiscenario_ugc_post_tips = 2131432501;

        public static final int hiscenario_ugc_release_tabitem = 2131432502;

        public static final int hiscenario_ugc_report_number = 2131432503;

        public static final int hiscenario_ugc_to_be_release_tabitem = 2131432504;

        public static final int hiscenario_unable_to_obtain_current_location = 2131432505;

        public static final int hiscenario_unable_to_obtain_weather_infomation = 2131432506;

        public static final int hiscenario_unconnect_network_btn = 2131432507;

        public static final int hiscenario_unconnect_network_tip = 2131432508;

        public static final int hiscenario_unknown_device = 2131432509;

        public static final int hiscenario_unsupported_devices_are_hidden = 2131432510;

        public static final int hiscenario_updata_scene = 2131432511;

        public static final int hiscenario_update = 2131432512;

        public static final int hiscenario_update_confirm_network_normal = 2131432513;

        public static final int hiscenario_update_fail = 2131432514;

        public static final int hiscenario_update_guid_tips = 2131432515;

        public static final int hiscenario_update_hint = 2131432516;

        public static final int hiscenario_update_hint_content = 2131432517;

        public static final int hiscenario_update_hint_router = 2131432518;

        public static final int hiscenario_update_inquiry = 2131432519;

        public static final int hiscenario_update_success = 2131432520;

        public static final int hiscenario_updating = 2131432521;

        public static final int hiscenario_upgrade_health_app_to_new_version = 2131432522;

        public static final int hiscenario_upload_recording_file_bubble = 2131432523;

        public static final int hiscenario_upload_recording_file_status_upload_fail = 2131432524;

        public static final int hiscenario_upload_recording_file_status_upload_success = 2131432525;

        public static final int hiscenario_upload_recording_file_status_uploading = 2131432526;

        public static final int hiscenario_upload_successfully = 2131432527;

        public static final int hiscenario_user_auth_desc = 2131432528;

        public static final int hiscenario_user_auth_label = 2131432529;

        public static final int hiscenario_user_auth_title = 2131432530;

        public static final int hiscenario_user_terminate = 2131432531;

        public static final int hiscenario_va_scene_card_not_completed = 2131432532;

        public static final int hiscenario_va_scene_card_title = 2131432533;

        public static final int hiscenario_va_skill_center = 2131432534;

        public static final int hiscenario_va_skill_dialog_empty_word_first = 2131432535;

        public static final int hiscenario_va_skill_dialog_empty_word_last = 2131432536;

        public static final int hiscenario_vassistant_app = 2131432537;

        public static final int hiscenario_vibration_tip = 2131432538;

        public static final int hiscenario_video_go_on_play = 2131432539;

        public static final int hiscenario_view_details = 2131432540;

        public static final int hiscenario_voice = 2131432541;

        public static final int hiscenario_voice_brief_loading = 2131432542;

        public static final int hiscenario_voice_command = 2131432543;

        public static final int hiscenario_voice_command_repeat = 2131432544;

        public static final int hiscenario_voice_control = 2131432545;

        public static final int hiscenario_voice_control_desc_message_new = 2131432546;

        public static final int hiscenario_voice_control_desc_message_new_va = 2131432547;

        public static final int hiscenario_voice_control_desc_title = 2131432548;

        public static final int hiscenario_voice_control_desc_title_va = 2131432549;

        public static final int hiscenario_voice_control_honor = 2131432550;

        public static final int hiscenario_voice_control_huawei = 2131432551;

        public static final int hiscenario_voice_executer_honor = 2131432552;

        public static final int hiscenario_voice_executer_huawei = 2131432553;

        public static final int hiscenario_voice_execution_task = 2131432554;

        public static final int hiscenario_voice_guide_cancel = 2131432555;

        public static final int hiscenario_voice_guide_context = 2131432556;

        public static final int hiscenario_voice_guide_goto_setting = 2131432557;

        public static final int hiscenario_voice_skill_do = 2131432558;

        public static final int hiscenario_voice_skill_todo = 2131432559;

        public static final int hiscenario_voice_skills = 2131432560;

        public static final int hiscenario_warm_color = 2131432561;

        public static final int hiscenario_warmness_hints = 2131432562;

        public static final int hiscenario_weekdays = 2131432563;

        public static final int hiscenario_whether_delete_moment = 2131432564;

        public static final int hiscenario_why_eca_not_support = 2131432565;

        public static final int hiscenario_why_eca_not_support_va = 2131432566;

        public static final int hiscenario_yes = 2131432568;

        public static final int hiscenario_yi_skill = 2131432569;

        public static final int hiscenario_yi_skill_add_err_toast = 2131432570;

        public static final int hiscenario_yi_skill_try = 2131432571;

        /**
         * This id, 2131432634, falls between hms_checking (2131432632) and hms_core_no_login
         * (2131432635) in value even though it is declared last. Keep it with that neighbourhood in
         * mind when looking for a free or conflicting name.
         */
        public static final int hms_core_no_installed_remind = 2131432634;

        public static final int IDS_common_cancel = 0x7f0b003c;
        public static final int IDS_common_loading_label = 0x7f0b0048;
        public static final int IDS_common_ok = 0x7f0b0051;
        public static final int IDS_plugin_skytone_network_timeout = 0x7f0b039c;
        public static final int IDS_plugin_wifi_close_time_login_watting = 0x7f0b03cd;
        public static final int app_allow = 0x7f0b05d3;
        public static final int app_cancel = 0x7f0b05d6;
        public static final int app_go_to_seting = 0x7f0b05d9;
        public static final int app_normal_use_hint = 0x7f0b2823;
        public static final int app_refuse = 0x7f0b0601;
        public static final int beta_development_text = 0x7f0b0666;
        public static final int beta_text = 0x7f0b0668;
        public static final int deviceadd_ui_sdk_qr_scan_router_plugin_low_version = 0x7f0b0ad9;
        public static final int dialog_area_title = 0x7f0b0b57;
        public static final int emui_text_font_family_medium = 0x7f0b0c9d;
        public static final int emui_text_font_family_regular = 0x7f0b0c9e;
        public static final int feedback_no_network_connection_prompt = 0x7f0b0e58;
        public static final int feedback_permission_dialog_cancel = 0x7f0b0e5d;
        public static final int hilink_add_no_finish = 0x7f0b1068;
        public static final int homecommon_upgrade_dialog_title_text = 0x7f0b1680;
        public static final int hw_common_ui_custom_dialog_btn_ok = 0x7f0b17a0;
        public static final int increment_all_title = 0x7f0b181b;
        public static final int jump = 0x7f0b1892;
        public static final int jumping = 0x7f0b1894;
        public static final int location_state_permission = 0x7f0b1961;
        public static final int network_unusual = 0x7f0b1b4d;
        public static final int no_login = 0x7f0b1bc4;
        public static final int permission_denied_setting = 0x7f0b1cab;
        public static final int permission_denied_setting_other = 0x7f0b1cac;
        public static final int phone_permission_denied_setting = 0x7f0b1d20;
        public static final int phone_permission_denied_text = 0x7f0b1d21;
        public static final int plugin_downloading_hint = 0x7f0b1d89;
        public static final int settings = 0x7f0b20ca;
        public static final int shortcut_no_support_region = 0x7f0b2824;
        public static final int smart_device_discover_and_add = 0x7f0b220f;
        public static final int smarthome_smarthome_devices_device_not_exist = 0x7f0b22f3;
        public static final int string_help_text = 0x7f0b24c3;
        public static final int update_network_error = 0x7f0b25f6;
        public static final int vmall_fragment_login_rule_warning = 0x7f0b2825;

        static {
            IDS_plugin_about_privacy = 0x7f0b0185;
            IDS_plugin_cloud_logout = 0x7f0b0191;
        }

        private string() {
        }
    }

    public static final class style {

        public static final int CustomDialog = 2132017471;

        private style() {
        }
    }
}
