package com.huawei.smarthome.content.music;

public final class R {
    private R() {
    }

    /**
     * class For R
     */
    public static final class anim {
        /**
         * Each value is an Android resource ID: the top byte is the package, the next byte is the type
         * index shared by every field here, and the low 16 bits are the entry. 2130771968 is
         * 0x7F010000, entry 0, and abc_fade_out (2130771969) is entry 1. These are public static final
         * int constants, so the compiler copies their values into every class that reads them. A
         * changed value reaches a caller only when that caller is recompiled.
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

        /**
         * Entries 12 and 13 have no field here, since 2130771979 is followed by 2130771982. IDs in
         * this class are therefore not contiguous, and no field can be computed by adding an offset to
         * another.
         */
        public static final int add_pop_enter = 2132213774;

        public static final int add_pop_exit = 2132213775;

        public static final int anim_activity_out = 2132213780;

        public static final int animation_close_exit = 2132213783;

        public static final int animation_close_exit_top_to_down = 2132213784;

        public static final int animation_open_enter = 2132213785;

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

        /**
         * Entry 59 (2130772027) has no field, and cycle_7 is entry 60.
         */
        public static final int cycle_7 = 2132213820;

        public static final int design_bottom_sheet_slide_in = 2132213821;

        public static final int design_bottom_sheet_slide_out = 2132213822;

        public static final int design_snackbar_in = 2132213823;

        public static final int design_snackbar_out = 2132213824;

        public static final int dialog_exit_scale_animation = 2132213828;

        public static final int dialog_open_scale_animation = 2132213830;

        public static final int enter_animation = 2132213831;

        public static final int exit_animation = 2132213832;

        /**
         * fade_in has its own ID, separate from abc_fade_in and catalyst_fade_in. No two fields in
         * this class share a value, so passing a similarly named field selects a different animation.
         */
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

        /**
         * Entries 123 to 127 are absent. loading_anim is entry 128, which is 2130772096 minus
         * 2130771968.
         */
        public static final int loading_anim = 2132213888;

        public static final int mtrl_bottom_sheet_slide_in = 2132213889;

        public static final int mtrl_bottom_sheet_slide_out = 2132213890;

        public static final int mtrl_card_lowers_interpolator = 2132213891;

        /**
         * no_anim (entry 132) and no_animation (entry 133) are separate IDs, so a comparison against
         * one does not match the other.
         */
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

        /**
         * Entry 156 has no field between rotate_anim and this one.
         */
        public static final int router_act_anim_close_exit = 2132213917;

        public static final int router_act_anim_open_enter = 2132213918;

        public static final int router_close_exit = 2132213919;

        public static final int router_no_anim = 2132213920;

        public static final int router_slide_in_from_left = 2132213921;

        public static final int router_slide_in_from_right = 2132213922;

        public static final int router_slide_out_to_left = 2132213923;

        public static final int router_slide_out_to_right = 2132213924;

        /**
         * Entries 165 to 169 have no field, and scan_ble_device_small_to_biger is entry 170.
         */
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

        /**
         * This is the highest entry in the class: 2130772151 is 0x7F0100B7, entry 183, well inside the
         * 16-bit entry range.
         */
        public static final int view_flipping_anim_out = 2132213943;

        /**
         * The constructor is private, so the class cannot be instantiated and only carries constants.
         */
        private anim() {
        }
    }

    /**
     * class For R
     */
    public static final class animator {
        /**
         * These IDs follow the same layout as R$anim, but the type index is 0x02, so 2130837504 is
         * 0x7F020000, entry 0. Because the type byte differs, an ID here never equals an R$anim ID,
         * even with the same entry number. For example, abc_fade_in is 0x7F010000.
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
         * Entry 23 (2130837527) has no field, so this is entry 24.
         */
        public static final int hwcheckbox_inner_anim_enter = 2130837528;

        public static final int hwcheckbox_inner_anim_exit = 2130837529;

        /**
         * Entry 30 (2130837530) has no field, so hwcheckbox_inner_bg_2_off is entry 27 plus 4, entry
         * 31.
         */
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
         * Entries 40 and 41 have no field. The _translucent variant sits 4 above
         * hwradiobutton_bg_enter but only 2 above hwradiobutton_inner_bg_2_off, so each variant must
         * be referenced by name, not reached by offset from its base.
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

        /**
         * This is the last entry: 2130837593 is entry 89.
         */
        public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837593;

        /**
         * The constructor is private, so the class holds only constants and is never instantiated.
         */
        private animator() {
        }
    }

    /**
     * class For R
     */
    public static final class array {
        /**
         * The type index is 0x03, so 2130903040 would be entry 0. Entry 0 has no field here, which
         * makes age_group (2130903041) entry 1.
         */
        public static final int age_group = 2130903041;

        /**
         * Entries 2 to 14 are absent, and app_hash_list is entry 15.
         */
        public static final int app_hash_list = 2130903055;

        public static final int artist_names = 2130903056;

        public static final int category_lv4 = 2130903061;

        public static final int category_lv4_translator = 2130903062;

        public static final int device_category = 2130903077;

        public static final int dst_7days_array = 2130903091;

        public static final int dst_time_zone_list = 2130903092;

        public static final int hiscenario_light_mode = 2130903119;

        public static final int homesound_commonData = 2130903120;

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

        /**
         * The constructor is private because the class holds only constants.
         */
        private array() {
        }
    }

    /**
     * class For R
     */
    public static final class bool {
        /**
         * The type index is 0x05, so 2131034112 is 0x7F050000, entry 0.
         */
        public static final int abc_action_bar_embed_tabs = 2131034112;

        public static final int abc_config_actionMenuItemAllCaps = 2131034113;

        public static final int emui_stroke_enable = 2131034114;

        /**
         * Entries 3 to 5 have no field, and ga_autoActivityTracking is entry 6.
         */
        public static final int ga_autoActivityTracking = 2131034118;

        public static final int ga_dryRun = 2131034119;

        public static final int ga_optOut = 2131034120;

        public static final int ga_reportUncaughtExceptions = 2131034121;

        public static final int hwadvancedcardview_click_enable = 2131034122;

        public static final int hwbottomsheet_animation_enable = 2131034123;

        public static final int hwedittext_is_single_line = 2131034124;

        public static final int hwprogressBar_glowing_enabled = 2131034125;

        public static final int mtrl_btn_textappearance_all_caps = 2131034126;

        private bool() {
        }
    }

    /**
     * Each constant is an Android resource ID, not a color value. The top byte 0x7f is the app
     * package, the next byte 0x06 is the color resource type, and the low 16 bits are the entry index.
     * So 0x7f060000 is entry 0 of the color type. To get the real ARGB value, pass an ID to Resources
     * or ContextCompat. Using the int directly as a color paints an unrelated shade.
     */
    public static final class color {
        public static final int CS_black_10_percent = 0x7f060000;

        public static final int CS_black_15_percent = 0x7f060001;

        public static final int CS_black_50_percent = 0x7f060002;

        public static final int CS_blue_text = 0x7f060003;

        public static final int CS_gray_color = 0x7f060004;

        /**
         * Entries stay in name order, but the indices are not contiguous. Here 0x7f060005 is skipped
         * between CS_gray_color and CS_red_color. Never compute one ID from a neighbour by adding or
         * subtracting.
         */
        public static final int CS_red_color = 0x7f060006;

        public static final int CS_white = 0x7f060007;

        public static final int CS_white_30_percent = 0x7f060008;

        /**
         * Lowercase names sort after the uppercase CS_ names, which is why this entry follows
         * CS_white_30_percent (0x7f060008) at 0x7f06000a.
         */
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

        /**
         * The jump from 0x7f060028 to 0x7f06002e means five indices in between are not listed in this
         * class. Look up an ID only by its field name.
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

        public static final int banner_select_white;

        public static final int banner_white;

        public static final int bar_download_shape_stroke_color = 0x7f0600b2;

        public static final int base_dialog_button_text;

        public static final int base_dialog_sub_title;

        public static final int base_dialog_title;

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

        /**
         * Names sort as strings, not as numbers. black_100 (0x7f0600d2) comes right after black_10
         * (0x7f0600d1) and before black_10alpha.
         */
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

        public static final int black_80alpha = 0x7f0600ee;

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

        /**
         * A name such as color_005bba is only an identifier. The field holds 0x7f06019b, which is a
         * resource index, not the hex value in the name.
         */
        public static final int color_005bba = 0x7f06019b;

        public static final int color_007dff = 0x7f06019c;

        public static final int color_3_1a = 0x7f0601a3;

        /**
         * color_4dffffff is likewise a name. The ARGB value it resolves to comes from the color
         * resource, not from this field.
         */
        public static final int color_4dffffff = 0x7f0601a4;

        public static final int color_activity_main = 0x7f0601b7;

        public static final int color_black = 0x7f0601ba;

        public static final int color_black_60p = 0x7f0601bb;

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

        public static final int color_score_button_pressed;

        public static final int color_score_button_start = 0x7f060235;

        public static final int color_score_button_start_pressed = 0x7f060236;

        public static final int color_score_white_primary = 0x7f060247;

        public static final int color_search_input_background = 0x7f060249;

        public static final int color_text_blue = 0x7f06024b;

        public static final int color_transparent = 0x7f06024c;

        public static final int color_white = 0x7f06025e;

        public static final int color_white_60p = 0x7f06025f;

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
         * The heat-map entries are numbered in string order, not numeric order. For example, _0 is
         * 0x7f0602f1, _1 is 0x7f0602f2 and _10 is 0x7f0602f3. A loop that builds an ID as the base
         * plus a step index gets the wrong colors. Map each step to its named field instead.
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

        /**
         * _2 (0x7f0602fd) follows _19 (0x7f0602fc), because "19" sorts before "2". The same pattern
         * repeats for each leading digit. _3 is 0x7f060308, after _29.
         */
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

        /**
         * _4 is 0x7f060313, right after _39 (0x7f060312). Between _4 and _5 lie _40 to _49, so _5 is
         * 0x7f06031e.
         */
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

        /**
         * _5 (0x7f06031e) is followed by _50 to _59. So _6 is 0x7f060329, eleven indices later, not
         * one.
         */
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

        /**
         * This last heat-map entry, _66, is 0x7f060330, so the listed range runs from _0 at 0x7f0602f1
         * to _66. That is 67 named steps, and the class declares none with suffix 7, 8 or 9. Code that
         * indexes the heat-map steps must stay within 0 to 66.
         */
        public static final int diagnose_green_heat_map_color_66 = 0x7f060330;
    // Generated colour resource identifiers.
        /**
         * Each value packs three fields in the standard Android resource ID layout: the top byte is
         * the package (0x7F), the next byte is the resource type, and the low 16 bits are the entry
         * index within that type. All values here share the 0x7F06 prefix, so only the low 16 bits
         * tell one colour from another. For example, 0x7F060ABE is package 0x7F, type 0x06, entry
         * 0x0ABE.
         */
        public static final int m3_sys_color_light_on_surface = 0x7F060ABE;
        public static final int m3_sys_color_light_on_surface_variant = 0x7F060ABF;
        public static final int m3_sys_color_light_on_tertiary = 0x7F060AC0;
        public static final int m3_sys_color_light_on_tertiary_container = 0x7F060AC1;
        public static final int m3_sys_color_light_outline = 0x7F060AC2;
        public static final int m3_sys_color_light_primary = 0x7F060AC3;
        public static final int m3_sys_color_light_primary_container = 0x7F060AC4;
        public static final int m3_sys_color_light_secondary = 0x7F060AC5;
        public static final int m3_sys_color_light_secondary_container = 0x7F060AC6;
        public static final int m3_sys_color_light_surface = 0x7F060AC7;
        public static final int m3_sys_color_light_surface_variant = 0x7F060AC8;
        public static final int m3_sys_color_light_tertiary = 0x7F060AC9;
        public static final int m3_sys_color_light_tertiary_container = 0x7F060ACA;
        public static final int m3_tabs_icon_color = 0x7F060ACB;
        public static final int m3_tabs_ripple_color = 0x7F060ACC;
        public static final int m3_text_button_background_color_selector = 0x7F060ACD;
        public static final int m3_text_button_foreground_color_selector = 0x7F060ACE;
        public static final int m3_text_button_ripple_color_selector = 0x7F060ACF;
        public static final int m3_textfield_filled_background_color = 0x7F060AD0;
        public static final int m3_textfield_indicator_text_color = 0x7F060AD1;
        public static final int m3_textfield_input_text_color = 0x7F060AD2;
        public static final int m3_textfield_label_color = 0x7F060AD3;
        public static final int m3_textfield_stroke_color = 0x7F060AD4;
        public static final int m3_timepicker_button_background_color = 0x7F060AD5;
        public static final int m3_timepicker_button_ripple_color = 0x7F060AD6;
        public static final int m3_timepicker_button_text_color = 0x7F060AD7;
        public static final int m3_timepicker_clock_text_color = 0x7F060AD8;
        public static final int m3_timepicker_display_background_color = 0x7F060AD9;
        public static final int m3_timepicker_display_ripple_color = 0x7F060ADA;
        public static final int m3_timepicker_display_stroke_color = 0x7F060ADB;
        public static final int m3_timepicker_display_text_color = 0x7F060ADC;
        public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7F060ADD;
        public static final int m3_timepicker_secondary_text_button_text_color = 0x7F060ADE;
        public static final int m3_tonal_button_ripple_color_selector = 0x7F060ADF;
        /**
         * The indices are not contiguous. 0x7F060AE1 is skipped between these two fields, so a value
         * one above a known field is not necessarily a valid colour.
         */
        public static final int main_background = 0x7F060AE0;
        public static final int main_current_speaker_info_back = 0x7F060AE2;
        public static final int main_current_speaker_name = 0x7F060AE3;
        public static final int main_member_tip_background = 0x7F060AE4;
        public static final int main_speaker_list_back = 0x7F060AE6;
        public static final int main_speaker_list_status = 0x7F060AE7;
        public static final int main_speaker_list_title = 0x7F060AE8;
        public static final int main_tab_text = 0x7F060AE9;
        public static final int main_tab_text_color = 0x7F060AEA;
        public static final int main_tab_text_selected = 0x7F060AEB;
        public static final int main_tip_background = 0x7F060AEC;
        public static final int main_tip_text = 0x7F060AED;
        /**
         * Fields are sorted as plain strings, not by the number in their names. That is why the
         * blue_grey shades run 800, 900, 950 here, while other families further down come out in a
         * different order.
         */
        public static final int material_blue_grey_800 = 0x7F060AEF;
        public static final int material_blue_grey_900 = 0x7F060AF0;
        public static final int material_blue_grey_950 = 0x7F060AF1;
        public static final int material_cursor_color = 0x7F060AF2;
        public static final int material_deep_teal_200 = 0x7F060AF3;
        public static final int material_deep_teal_500 = 0x7F060AF4;
        public static final int material_divider_color = 0x7F060AF5;
        /**
         * The tonal suffixes sort as text, so neutral0, neutral10 and neutral100 come before
         * neutral20. The entry index therefore does not follow the tone value: neutral100 gets
         * 0x7F060AF8, below neutral20 at 0x7F060AF9.
         */
        public static final int material_dynamic_neutral0 = 0x7F060AF6;
        public static final int material_dynamic_neutral10 = 0x7F060AF7;
        public static final int material_dynamic_neutral100 = 0x7F060AF8;
        public static final int material_dynamic_neutral20 = 0x7F060AF9;
        public static final int material_dynamic_neutral30 = 0x7F060AFA;
        public static final int material_dynamic_neutral40 = 0x7F060AFB;
        public static final int material_dynamic_neutral50 = 0x7F060AFC;
        public static final int material_dynamic_neutral60 = 0x7F060AFD;
        public static final int material_dynamic_neutral70 = 0x7F060AFE;
        public static final int material_dynamic_neutral80 = 0x7F060AFF;
        public static final int material_dynamic_neutral90 = 0x7F060B00;
        public static final int material_dynamic_neutral95 = 0x7F060B01;
        public static final int material_dynamic_neutral99 = 0x7F060B02;
        public static final int material_dynamic_neutral_variant0 = 0x7F060B03;
        public static final int material_dynamic_neutral_variant10 = 0x7F060B04;
        public static final int material_dynamic_neutral_variant100 = 0x7F060B05;
        public static final int material_dynamic_neutral_variant20 = 0x7F060B06;
        public static final int material_dynamic_neutral_variant30 = 0x7F060B07;
        public static final int material_dynamic_neutral_variant40 = 0x7F060B08;
        public static final int material_dynamic_neutral_variant50 = 0x7F060B09;
        public static final int material_dynamic_neutral_variant60 = 0x7F060B0A;
        public static final int material_dynamic_neutral_variant70 = 0x7F060B0B;
        public static final int material_dynamic_neutral_variant80 = 0x7F060B0C;
        public static final int material_dynamic_neutral_variant90 = 0x7F060B0D;
        public static final int material_dynamic_neutral_variant95 = 0x7F060B0E;
        public static final int material_dynamic_neutral_variant99 = 0x7F060B0F;
        public static final int material_dynamic_primary0 = 0x7F060B10;
        public static final int material_dynamic_primary10 = 0x7F060B11;
        public static final int material_dynamic_primary100 = 0x7F060B12;
        public static final int material_dynamic_primary20 = 0x7F060B13;
        public static final int material_dynamic_primary30 = 0x7F060B14;
        public static final int material_dynamic_primary40 = 0x7F060B15;
        public static final int material_dynamic_primary50 = 0x7F060B16;
        public static final int material_dynamic_primary60 = 0x7F060B17;
        public static final int material_dynamic_primary70 = 0x7F060B18;
        public static final int material_dynamic_primary80 = 0x7F060B19;
        public static final int material_dynamic_primary90 = 0x7F060B1A;
        public static final int material_dynamic_primary95 = 0x7F060B1B;
        public static final int material_dynamic_primary99 = 0x7F060B1C;
        public static final int material_dynamic_secondary0 = 0x7F060B1D;
        public static final int material_dynamic_secondary10 = 0x7F060B1E;
        public static final int material_dynamic_secondary100 = 0x7F060B1F;
        public static final int material_dynamic_secondary20 = 0x7F060B20;
        public static final int material_dynamic_secondary30 = 0x7F060B21;
        public static final int material_dynamic_secondary40 = 0x7F060B22;
        public static final int material_dynamic_secondary50 = 0x7F060B23;
        public static final int material_dynamic_secondary60 = 0x7F060B24;
        public static final int material_dynamic_secondary70 = 0x7F060B25;
        public static final int material_dynamic_secondary80 = 0x7F060B26;
        public static final int material_dynamic_secondary90 = 0x7F060B27;
        public static final int material_dynamic_secondary95 = 0x7F060B28;
        public static final int material_dynamic_secondary99 = 0x7F060B29;
        public static final int material_dynamic_tertiary0 = 0x7F060B2A;
        public static final int material_dynamic_tertiary10 = 0x7F060B2B;
        public static final int material_dynamic_tertiary100 = 0x7F060B2C;
        public static final int material_dynamic_tertiary20 = 0x7F060B2D;
        public static final int material_dynamic_tertiary30 = 0x7F060B2E;
        public static final int material_dynamic_tertiary40 = 0x7F060B2F;
        public static final int material_dynamic_tertiary50 = 0x7F060B30;
        public static final int material_dynamic_tertiary60 = 0x7F060B31;
        public static final int material_dynamic_tertiary70 = 0x7F060B32;
        public static final int material_dynamic_tertiary80 = 0x7F060B33;
        public static final int material_dynamic_tertiary90 = 0x7F060B34;
        public static final int material_dynamic_tertiary95 = 0x7F060B35;
        public static final int material_dynamic_tertiary99 = 0x7F060B36;
        /**
         * String ordering puts grey_100 and grey_300 ahead of grey_50. Iterating these fields in
         * declaration order does not give light-to-dark shades.
         */
        public static final int material_grey_100 = 0x7F060B37;
        public static final int material_grey_300 = 0x7F060B38;
        public static final int material_grey_50 = 0x7F060B39;
        public static final int material_grey_600 = 0x7F060B3A;
        public static final int material_grey_800 = 0x7F060B3B;
        public static final int material_grey_850 = 0x7F060B3C;
        public static final int material_grey_900 = 0x7F060B3D;
        public static final int material_harmonized_color_error = 0x7F060B3E;
        public static final int material_harmonized_color_error_container = 0x7F060B3F;
        public static final int material_harmonized_color_on_error = 0x7F060B40;
        public static final int material_harmonized_color_on_error_container = 0x7F060B41;
        public static final int material_on_background_disabled = 0x7F060B42;
        public static final int material_on_background_emphasis_high_type = 0x7F060B43;
        public static final int material_on_background_emphasis_medium = 0x7F060B44;
        public static final int material_on_primary_disabled = 0x7F060B45;
        public static final int material_on_primary_emphasis_high_type = 0x7F060B46;
        public static final int material_on_primary_emphasis_medium = 0x7F060B47;
        public static final int material_on_surface_disabled = 0x7F060B48;
        public static final int material_on_surface_emphasis_high_type = 0x7F060B49;
        public static final int material_on_surface_emphasis_medium = 0x7F060B4A;
        public static final int material_on_surface_stroke = 0x7F060B4B;
        public static final int material_rad_color = 0x7F060B4C;
        public static final int material_slider_active_tick_marks_color = 0x7F060B4D;
        public static final int material_slider_active_track_color = 0x7F060B4E;
        public static final int material_slider_halo_color = 0x7F060B4F;
        public static final int material_slider_inactive_tick_marks_color = 0x7F060B50;
        public static final int material_slider_inactive_track_color = 0x7F060B51;
        public static final int material_slider_thumb_color = 0x7F060B52;
        public static final int material_timepicker_button_background = 0x7F060B53;
        public static final int material_timepicker_button_stroke = 0x7F060B54;
        public static final int material_timepicker_clock_text_color = 0x7F060B55;
        public static final int material_timepicker_clockface = 0x7F060B56;
        public static final int material_timepicker_modebutton_tint = 0x7F060B57;
        /**
         * Another gap: 0x7F060B58 is unused between the material and mbb families, as are several
         * indices before member_center and menu further down.
         */
        public static final int mbb_color_basic_black = 0x7F060B59;
        public static final int mbb_color_basic_blue = 0x7F060B5A;
        public static final int mbb_color_basic_red = 0x7F060B5B;
        public static final int mbb_color_black_20alpha = 0x7F060B5C;
        public static final int mbb_color_black_50alpha = 0x7F060B5D;
        public static final int mbb_color_black_5alpha = 0x7F060B5E;
        public static final int mbb_color_black_60alpha = 0x7F060B5F;
        public static final int mbb_color_black_90alpha = 0x7F060B60;
        public static final int mbb_color_button_background = 0x7F060B61;
        public static final int mbb_color_button_textcolor_blue_emui10 = 0x7F060B62;
        public static final int mbb_color_common_dialog_backgroud = 0x7F060B63;
        public static final int mbb_color_connect_device_top_line = 0x7F060B64;
        public static final int mbb_color_device_led_deep_black = 0x7F060B65;
        public static final int mbb_color_dialog_background = 0x7F060B66;
        public static final int mbb_color_dialog_textcolor1 = 0x7F060B67;
        public static final int mbb_color_disable_red_background = 0x7F060B68;
        public static final int mbb_color_disable_red_text = 0x7F060B69;
        public static final int mbb_color_gray_white = 0x7F060B6A;
        public static final int mbb_color_list_divider = 0x7F060B6B;
        public static final int mbb_color_list_item_pressed = 0x7F060B6C;
        public static final int mbb_color_location_check_polyline_chart = 0x7F060B6D;
        public static final int mbb_color_location_check_polyline_chart_10alpha = 0x7F060B6E;
        public static final int mbb_color_location_check_polyline_chart_30alpha = 0x7F060B6F;
        public static final int mbb_color_location_check_single_text = 0x7F060B70;
        public static final int mbb_color_location_install_guide = 0x7F060B71;
        public static final int mbb_color_location_recommend = 0x7F060B72;
        public static final int mbb_color_location_recommend_4g_single = 0x7F060B73;
        public static final int mbb_color_location_recommend_5g_single = 0x7F060B74;
        public static final int mbb_color_message_new_create_color = 0x7F060B75;
        public static final int mbb_color_message_notice_number = 0x7F060B76;
        public static final int mbb_color_normal_backgroud_emui = 0x7F060B77;
        public static final int mbb_color_nps_card_background = 0x7F060B78;
        public static final int mbb_color_qr_code_tips = 0x7F060B79;
        public static final int mbb_color_qr_code_title = 0x7F060B7A;
        public static final int mbb_color_sub_header_divider = 0x7F060B7B;
        public static final int mbb_color_text_font = 0x7F060B7C;
        public static final int mbb_color_text_primary = 0x7F060B7D;
        public static final int mbb_color_text_score = 0x7F060B7E;
        public static final int mbb_color_text_secondary = 0x7F060B7F;
        public static final int mbb_color_tip_background = 0x7F060B80;
        public static final int mbb_color_tip_mask_background = 0x7F060B81;
        public static final int mbb_color_title_text_new = 0x7F060B82;
        public static final int mbb_color_unclickable_gray_text = 0x7F060B83;
        public static final int mbb_dialog_title = 0x7F060B84;
        /**
         * Jumps from 0x7F060B84 to 0x7F060B8A and from 0x7F060B8C to 0x7F060B96 show that large runs
         * of indices can be skipped. Arithmetic across neighbouring fields is not reliable.
         */
        public static final int member_center_tab_text_color = 0x7F060B8A;
        public static final int member_center_tab_text_off = 0x7F060B8B;
        public static final int member_center_tab_text_on = 0x7F060B8C;
        public static final int menu_endable = 0x7F060B96;
        public static final int menu_text_color = 0x7F060B97;
        public static final int menu_text_dis_color = 0x7F060B98;
        public static final int menu_wifi_right_tv_color = 0x7F060B99;
        public static final int message_broad_item_time_alarm_color = 0x7F060B9A;
        public static final int mine_avatar_sub_text_primary_color = 0x7F060B9F;
        public static final int mine_avatar_sub_text_secondary_color = 0x7F060BA0;
        public static final int mine_avatar_text_color = 0x7F060BA1;
        public static final int mine_bg = 0x7F060BA2;
        public static final int mine_fragment_bg_color = 0x7F060BA5;
        public static final int mine_nested_scroll_view_bg_color = 0x7F060BA6;
        public static final int mode_button_text_color = 0x7F060BAA;
        public static final int mtrl_btn_bg_color_selector = 0x7F060BAB;
        public static final int mtrl_btn_ripple_color = 0x7F060BAC;
        public static final int mtrl_btn_stroke_color_selector = 0x7F060BAD;
        public static final int mtrl_btn_text_btn_bg_color_selector = 0x7F060BAE;
        public static final int mtrl_btn_text_btn_ripple_color = 0x7F060BAF;
        public static final int mtrl_btn_text_color_disabled = 0x7F060BB0;
        public static final int mtrl_btn_text_color_selector = 0x7F060BB1;
        public static final int mtrl_btn_transparent_bg_color = 0x7F060BB2;
        public static final int mtrl_calendar_item_stroke_color = 0x7F060BB3;
        public static final int mtrl_calendar_selected_range = 0x7F060BB4;
        public static final int mtrl_card_view_foreground = 0x7F060BB5;
        public static final int mtrl_card_view_ripple = 0x7F060BB6;
        public static final int mtrl_chip_background_color = 0x7F060BB7;
        public static final int mtrl_chip_close_icon_tint = 0x7F060BB8;
        public static final int mtrl_chip_surface_color = 0x7F060BB9;
        public static final int mtrl_chip_text_color = 0x7F060BBA;
        public static final int mtrl_choice_chip_background_color = 0x7F060BBB;
        public static final int mtrl_choice_chip_ripple_color = 0x7F060BBC;
        public static final int mtrl_choice_chip_text_color = 0x7F060BBD;
        public static final int mtrl_error = 0x7F060BBE;
        public static final int mtrl_fab_bg_color_selector = 0x7F060BBF;
        public static final int mtrl_fab_icon_text_color_selector = 0x7F060BC0;
        public static final int mtrl_fab_ripple_color = 0x7F060BC1;
        public static final int mtrl_filled_background_color = 0x7F060BC2;
        public static final int mtrl_filled_icon_tint = 0x7F060BC3;
        public static final int mtrl_filled_stroke_color = 0x7F060BC4;
        public static final int mtrl_indicator_text_color = 0x7F060BC5;
        public static final int mtrl_navigation_bar_colored_item_tint = 0x7F060BC6;
        public static final int mtrl_navigation_bar_colored_ripple_color = 0x7F060BC7;
        public static final int mtrl_navigation_bar_item_tint = 0x7F060BC8;
        public static final int mtrl_navigation_bar_ripple_color = 0x7F060BC9;
        public static final int mtrl_navigation_item_background_color = 0x7F060BCA;
        public static final int mtrl_navigation_item_icon_tint = 0x7F060BCB;
        public static final int mtrl_navigation_item_text_color = 0x7F060BCC;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7F060BCD;
        public static final int mtrl_on_surface_ripple_color = 0x7F060BCE;
        public static final int mtrl_outlined_icon_tint = 0x7F060BCF;
        public static final int mtrl_outlined_stroke_color = 0x7F060BD0;
        public static final int mtrl_popupmenu_overlay_color = 0x7F060BD1;
        public static final int mtrl_scrim_color = 0x7F060BD2;
        public static final int mtrl_tabs_colored_ripple_color = 0x7F060BD3;
        public static final int mtrl_tabs_icon_color_selector = 0x7F060BD4;
        public static final int mtrl_tabs_icon_color_selector_colored = 0x7F060BD5;
        public static final int mtrl_tabs_legacy_text_color_selector = 0x7F060BD6;
        public static final int mtrl_tabs_ripple_color = 0x7F060BD7;
        public static final int mtrl_text_btn_text_color_selector = 0x7F060BD8;
        public static final int mtrl_textinput_default_box_stroke_color = 0x7F060BD9;
        public static final int mtrl_textinput_disabled_color = 0x7F060BDA;
        public static final int mtrl_textinput_filled_box_default_background_color = 0x7F060BDB;
        public static final int mtrl_textinput_focused_box_stroke_color = 0x7F060BDC;
        public static final int mtrl_textinput_hovered_box_stroke_color = 0x7F060BDD;
        public static final int multi_home_dialog_bg_except_hw = 0x7F060BDE;
        public static final int multi_home_dialog_card_bg = 0x7F060BDF;
        public static final int multi_house_divider = 0x7F060BE0;
        public static final int music_author_textcolor = 0x7F060BE7;
        public static final int music_content_play_control_parent_color;
        public static final int music_content_play_count_text_color = 0x7F060BE9;
        public static final int music_set_color_activity_back = 0x7F060BEA;
        public static final int music_set_color_common_tip = 0x7F060BEB;
        public static final int music_set_color_count_back = 0x7F060BEC;
        public static final int music_set_color_count_name = 0x7F060BED;
        public static final int music_set_color_mine_music_tip = 0x7F060BEE;
        public static final int music_set_color_music_count = 0x7F060BEF;
        public static final int music_set_color_vip_button_back = 0x7F060BF0;
        public static final int music_set_color_vip_button_text = 0x7F060BF1;
        public static final int music_title_textcolor = 0x7F060BF2;
        public static final int new_switch_button_checked = 0x7F060BFC;
        public static final int new_switch_button_unchecked = 0x7F060BFD;
        /**
         * The numeric suffix in names such as black_20alpha or 10alpha is part of the identifier only.
         * The resource value it names lives in the resource tables, not in this class.
         */
        public static final int normal_backgroud_emui = 0x7F060C03;
        public static final int normal_divider_emui = 0x7F060C04;
        public static final int normal_text_color = 0x7F060C05;
        public static final int notification_action_color_filter = 0x7F060C07;
        public static final int notification_color = 0x7F060C09;
        public static final int notification_color_background = 0x7F060C0A;
        public static final int notification_icon_bg_color = 0x7F060C0C;
        public static final int notification_material_background_media_default_color = 0x7F060C0D;
        public static final int nps_feedback_bg = 0x7F060C0F;
        public static final int ok_button_pressed = 0x7F060C16;
        public static final int online_course_card_background = 0x7F060C17;
        public static final int online_course_router_black_50alpha = 0x7F060C18;
        public static final int online_course_router_black_66alpha = 0x7F060C19;
        public static final int ota_tips_color = 0x7F060C1E;
        public static final int pad_dialog_bg = 0x7F060C20;
        public static final int parent_ctrl_model_time_txt_sel = 0x7F060C23;
        public static final int parent_ctrl_model_time_txt_sel2 = 0x7F060C24;
        public static final int permission_dlg_btn_color = 0x7F060C2A;
        public static final int permission_dlg_item_description_color = 0x7F060C2B;
        public static final int permission_dlg_title_color = 0x7F060C2C;
        public static final int perrier_black_70alpha = 0x7F060C2D;
        public static final int perrier_color_dialog_title = 0x7F060C2E;
        public static final int perrier_comm_base_dialog_divider_color = 0x7F060C2F;
        public static final int perrier_common_emui_dialog_background_color = 0x7F060C30;
        public static final int perrier_common_ui_button_black_text = 0x7F060C31;
        public static final int perrier_dialog_add_device_line = 0x7F060C32;
        public static final int perrier_dialog_add_device_message = 0x7F060C33;
        public static final int perrier_dialog_add_device_message_with_title = 0x7F060C34;
        public static final int perrier_dialog_add_device_title_bold = 0x7F060C35;
        public static final int perrier_dialog_btn_text_blue = 0x7F060C36;
        public static final int perrier_emui_button_default = 0x7F060C37;
        public static final int perrier_emui_color_fg_inverse = 0x7F060C38;
        public static final int perrier_emui_color_list_divider = 0x7F060C39;
        public static final int perrier_emui_color_primary = 0x7F060C3A;
        public static final int perrier_emui_color_text_primary = 0x7F060C3B;
        public static final int perrier_emui_primary = 0x7F060C3C;
        public static final int perrier_emui_selector_text_primary = 0x7F060C3D;
        public static final int perrier_gray_line = 0x7F060C3E;
        public static final int perrier_hwprogressbar_indeterminate_color = 0x7F060C3F;
        public static final int perrier_hwradiobutton_off_path_inner_bg = 0x7F060C40;
        public static final int perrier_hwradiobutton_off_stroke = 0x7F060C41;
        public static final int perrier_list_item_default_color = 0x7F060C42;
        public static final int perrier_toast_background = 0x7F060C43;
        public static final int picker_scroll_view_color_heavy = 0x7F060C44;
        public static final int picker_scroll_view_color_light = 0x7F060C45;
        public static final int play_control_artist_name_color = 0x7F060C46;
        public static final int play_control_divider_color = 0x7F060C47;
        public static final int play_control_list_title = 0x7F060C48;
        public static final int play_control_parent_color = 0x7F060C49;
        public static final int play_control_progress_color = 0x7F060C4A;
        public static final int play_control_round_color = 0x7F060C4B;
        public static final int play_control_title_color = 0x7F060C4C;
        public static final int play_round_progress_color = 0x7F060C4D;
        public static final int player_card_primary_text_color = 0x7F060C4F;

        public static final int emui_color_divider_horizontal = 0x7f060456;
        public static final int emui_color_tertiary = 0x7f0604ae;
        public static final int emui_color_text_primary = 0x7f0604b6;
        public static final int playback_state = 0x7f060f68;

        static {
            banner_select_white = 0x7f0600b0;
            banner_white = 0x7f0600b1;
            base_dialog_button_text = 0x7f0600b3;
            base_dialog_sub_title = 0x7f0600b4;
            base_dialog_title = 0x7f0600b5;
            black = 0x7f0600ce;
            color_score_button_pressed = 0x7f060234;
            common_emui_background_color = 0x7f06026f;
            music_content_play_control_parent_color = 0x7f060f67;
        }

        public static final int emui_functional_blue = 2131100935;
        private color() {
        }
    }

    public static final class dimen {

        public static final int cs_16_dp = 2131165202;
        public static final int cs_2_dp = 2131165204;
        public static final int cs_32_dp = 2131165208;
        public static final int cs_4_dp = 2131165205;
        public static final int cs_6_dp = 2131165209;
        public static final int cs_8_dp = 2131165206;
        public static final int guess_like_card_width = 2131165210;
        public static final int item_margin0 = 2131165211;
        public static final int item_margin12 = 2131165212;
        public static final int item_margin16 = 2131165213;
        public static final int item_margin18 = 2131165214;
        public static final int item_margin24 = 2131165215;
        public static final int item_margin4 = 2131165216;
        public static final int item_margin6 = 2131165217;
        public static final int item_margin8 = 2131165218;
        public static final int radius_12 = 2131165219;
        public static final int radius_16 = 2131165220;
        public static final int radius_24 = 2131165221;
        public static final int radius_8 = 2131165222;
        public static final int react_number_picker_divider_height = 2131165223;

        public static final int dimen_20dp = 2131165446;
        public static final int main_tab_margin_left = 2131165416;
        public static final int main_tab_margin_right = 2131165417;
        public static final int main_tab_width = 2131165419;
        public static final int main_tab_width_pad_landscape = 2131165207;
        public static final int widget_hi_res_card_height = 2131165442;
        public static final int widget_hi_res_card_max_image_size = 2131165443;
        private dimen() {
        }
    }

    /**
     * Resource ID table for drawables. Each field is a compile-time constant, so Java inlines its
     * value into any class compiled against it. If the resource set changes, those classes must be
     * recompiled, or they will keep stale IDs that point at the wrong image.
     */
    public static final class drawable {
        /**
         * Android packs an ID as 0xPPTTEEEE: package byte, type byte, then entry index. Here 0x7f is
         * the application package, 0x08 is the type slot these drawables share, and 0x0743 is the
         * entry. Only that low half differs from one field to the next.
         */
        public static final int home_guide_circle_modem_powered_01 = 0x7f080743;

        /**
         * IDs in this class rise by exactly one per field, in name order. Adding, removing or renaming
         * a drawable shifts every ID after it, so stored or hard-coded numbers must never stand in for
         * these names.
         */
        public static final int home_guide_circle_modem_powered_02 = 0x7f080744;

        public static final int home_guide_circle_modem_powered_03 = 0x7f080745;

        public static final int home_guide_circle_modem_powered_04 = 0x7f080746;

        public static final int home_guide_circle_modem_powered_05 = 0x7f080747;

        public static final int home_guide_circle_modem_powered_06 = 0x7f080748;

        public static final int home_guide_circle_modem_powered_07 = 0x7f080749;

        public static final int home_guide_circle_modem_powered_08 = 0x7f08074a;

        public static final int home_guide_circle_modem_powered_09 = 0x7f08074b;

        /**
         * Frames 01 to 22 run contiguously from 0x7f080743 to 0x7f080758, which is 22 entries. Code
         * that steps through frames by adding an offset to the first ID depends on that, and it only
         * holds while no other drawable sorts between them.
         */
        public static final int home_guide_circle_modem_powered_10 = 0x7f08074c;

        public static final int home_guide_circle_modem_powered_11 = 0x7f08074d;

        public static final int home_guide_circle_modem_powered_12 = 0x7f08074e;

        public static final int home_guide_circle_modem_powered_13 = 0x7f08074f;

        public static final int home_guide_circle_modem_powered_14 = 0x7f080750;

        public static final int home_guide_circle_modem_powered_15 = 0x7f080751;

        public static final int home_guide_circle_modem_powered_16 = 0x7f080752;

        public static final int home_guide_circle_modem_powered_17 = 0x7f080753;

        public static final int home_guide_circle_modem_powered_18 = 0x7f080754;

        public static final int home_guide_circle_modem_powered_19 = 0x7f080755;

        public static final int home_guide_circle_modem_powered_20 = 0x7f080756;

        public static final int home_guide_circle_modem_powered_21 = 0x7f080757;

        public static final int home_guide_circle_modem_powered_22 = 0x7f080758;

        /**
         * This entry sits directly after frame 22 because of name order, not because it is a frame. A
         * loop that runs one step past the last frame ID will land on it.
         */
        public static final int home_guide_circle_modem_powered_animation = 0x7f080759;

        public static final int home_guide_circle_off_line_animation_01 = 0x7f08075a;

        public static final int home_guide_circle_off_line_animation_02 = 0x7f08075b;

        public static final int home_guide_circle_off_line_animation_03 = 0x7f08075c;

        public static final int home_guide_circle_off_line_animation_04 = 0x7f08075d;

        public static final int home_guide_circle_off_line_animation_05 = 0x7f08075e;

        public static final int home_guide_circle_off_line_animation_06 = 0x7f08075f;

        /**
         * The numbering here starts at 2, so there is no "_1" entry. Code that builds a name with a
         * suffix must not expect index 1 to resolve.
         */
        public static final int home_guide_circle_old_route_study_animation_2 = 0x7f080760;

        public static final int home_guide_circle_old_route_study_animation_3 = 0x7f080761;

        public static final int home_guide_circle_old_route_study_animation_4 = 0x7f080762;

        public static final int home_guide_circle_old_router_study_connect_01 = 0x7f080763;

        public static final int home_guide_circle_old_router_study_connect_02 = 0x7f080764;

        public static final int home_guide_circle_old_router_study_connect_03 = 0x7f080765;

        public static final int home_guide_circle_old_router_study_connect_04 = 0x7f080766;

        public static final int home_guide_circle_old_router_study_connect_05 = 0x7f080767;

        public static final int home_guide_circle_old_router_study_connect_06 = 0x7f080768;

        public static final int home_guide_circle_old_router_study_connect_07 = 0x7f080769;

        public static final int home_guide_circle_old_router_study_connect_08 = 0x7f08076a;

        public static final int home_guide_circle_old_router_study_connect_09 = 0x7f08076b;

        public static final int home_guide_circle_old_router_study_get_01 = 0x7f08076c;

        public static final int home_guide_circle_old_router_study_get_02 = 0x7f08076d;

        public static final int home_guide_circle_old_router_study_get_03 = 0x7f08076e;

        public static final int home_guide_circle_old_router_study_get_04 = 0x7f08076f;

        public static final int home_guide_circle_old_router_study_get_05 = 0x7f080770;

        public static final int home_guide_circle_old_router_study_get_06 = 0x7f080771;

        public static final int home_guide_circle_old_router_study_get_07 = 0x7f080772;

        public static final int home_guide_circle_old_router_study_power_01 = 0x7f080773;

        public static final int home_guide_circle_old_router_study_power_02 = 0x7f080774;

        public static final int home_guide_circle_old_router_study_power_03 = 0x7f080775;

        public static final int home_guide_circle_old_router_study_power_04 = 0x7f080776;

        public static final int home_guide_circle_old_router_study_power_05 = 0x7f080777;

        public static final int home_guide_circle_old_router_study_power_06 = 0x7f080778;

        public static final int home_guide_circle_old_router_study_power_07 = 0x7f080779;

        /**
         * The single animation entry sorts after the numbered frame groups above it. Its ID therefore
         * does not border any particular frame sequence.
         */
        public static final int home_guide_circle_search_line_connect_animation = 0x7f08077a;

        /**
         * The unnumbered name sorts before its "_01" variants and takes the lower ID, 0x7f08077b.
         * Frame 01 follows at 0x7f08077c.
         */
        public static final int home_guide_common_data_flow = 0x7f08077b;

        public static final int home_guide_common_data_flow_01 = 0x7f08077c;

        public static final int home_guide_common_data_flow_02 = 0x7f08077d;

        public static final int home_guide_common_data_flow_03 = 0x7f08077e;

        public static final int home_guide_common_data_flow_04 = 0x7f08077f;

        public static final int home_guide_common_data_flow_05 = 0x7f080780;

        public static final int home_guide_common_data_flow_06 = 0x7f080781;

        public static final int home_guide_common_data_flow_07 = 0x7f080782;

        public static final int home_guide_common_icon_internet = 0x7f080783;

        public static final int home_guide_common_new_router = 0x7f080784;

        public static final int home_guide_common_old_route_study_animation_one = 0x7f080785;

        public static final int home_guide_common_old_router = 0x7f080786;

        public static final int home_guide_common_old_router_study_cut_01 = 0x7f080787;

        public static final int home_guide_common_old_router_study_cut_02 = 0x7f080788;

        public static final int home_guide_common_old_router_study_cut_03 = 0x7f080789;

        public static final int home_guide_common_wifi_left_signal_high_anim = 0x7f08078a;

        public static final int home_guide_common_wifi_left_signal_low_anim = 0x7f08078b;

        public static final int home_guide_common_wifi_right_signal_high_anim = 0x7f08078c;

        public static final int home_guide_common_wifi_right_signal_low_anim = 0x7f08078d;

        public static final int home_guide_default_detect_fail_no_conn_line = 0x7f08078e;

        public static final int home_guide_default_detect_fail_no_network = 0x7f08078f;

        public static final int home_guide_default_img_guide_unwired = 0x7f080790;

        public static final int home_guide_default_img_guide_wired = 0x7f080791;

        public static final int home_guide_default_modem_powered_01 = 0x7f080792;

        public static final int home_guide_default_modem_powered_02 = 0x7f080793;

        public static final int home_guide_default_modem_powered_03 = 0x7f080794;

        public static final int home_guide_default_modem_powered_04 = 0x7f080795;

        public static final int home_guide_default_modem_powered_05 = 0x7f080796;

        public static final int home_guide_default_modem_powered_06 = 0x7f080797;

        public static final int home_guide_default_modem_powered_07 = 0x7f080798;

        public static final int home_guide_default_modem_powered_08 = 0x7f080799;

        public static final int home_guide_default_modem_powered_09 = 0x7f08079a;

        public static final int home_guide_default_modem_powered_10 = 0x7f08079b;

        public static final int home_guide_default_modem_powered_11 = 0x7f08079c;

        public static final int home_guide_default_modem_powered_12 = 0x7f08079d;

        public static final int home_guide_default_modem_powered_13 = 0x7f08079e;

        public static final int home_guide_default_modem_powered_14 = 0x7f08079f;

        public static final int home_guide_default_modem_powered_15 = 0x7f0807a0;

        public static final int home_guide_default_modem_powered_16 = 0x7f0807a1;

        public static final int home_guide_default_modem_powered_17 = 0x7f0807a2;

        public static final int home_guide_default_modem_powered_18 = 0x7f0807a3;

        public static final int home_guide_default_modem_powered_19 = 0x7f0807a4;

        public static final int home_guide_default_modem_powered_20 = 0x7f0807a5;

        public static final int home_guide_default_modem_powered_21 = 0x7f0807a6;

        public static final int home_guide_default_modem_powered_22 = 0x7f0807a7;

        public static final int home_guide_default_modem_powered_animation = 0x7f0807a8;

        public static final int home_guide_default_off_line_animation_01 = 0x7f0807a9;

        public static final int home_guide_default_off_line_animation_02 = 0x7f0807aa;

        public static final int home_guide_default_off_line_animation_03 = 0x7f0807ab;

        public static final int home_guide_default_off_line_animation_04 = 0x7f0807ac;

        public static final int home_guide_default_off_line_animation_05 = 0x7f0807ad;

        public static final int home_guide_default_off_line_animation_06 = 0x7f0807ae;

        /**
         * These suffixes are words, so name order gives four, three, two. The IDs then fall in the
         * opposite order to the counting the words suggest, and must not be used for sequencing.
         */
        public static final int home_guide_default_old_route_study_animation_four = 0x7f0807af;

        public static final int home_guide_default_old_route_study_animation_three = 0x7f0807b0;

        public static final int home_guide_default_old_route_study_animation_two = 0x7f0807b1;

        public static final int home_guide_default_old_router_study_connect_01 = 0x7f0807b2;

        public static final int home_guide_default_old_router_study_connect_02 = 0x7f0807b3;

        public static final int home_guide_default_old_router_study_connect_03 = 0x7f0807b4;

        public static final int home_guide_default_old_router_study_connect_04 = 0x7f0807b5;

        public static final int home_guide_default_old_router_study_connect_05 = 0x7f0807b6;

        public static final int home_guide_default_old_router_study_connect_06 = 0x7f0807b7;

        public static final int home_guide_default_old_router_study_connect_07 = 0x7f0807b8;

        public static final int home_guide_default_old_router_study_connect_08 = 0x7f0807b9;

        public static final int home_guide_default_old_router_study_connect_09 = 0x7f0807ba;

        public static final int home_guide_default_old_router_study_get_01 = 0x7f0807bb;

        public static final int home_guide_default_old_router_study_get_02 = 0x7f0807bc;

        public static final int home_guide_default_old_router_study_get_03 = 0x7f0807bd;

        public static final int home_guide_default_old_router_study_get_04 = 0x7f0807be;

        public static final int home_guide_default_old_router_study_get_05 = 0x7f0807bf;

        public static final int home_guide_default_old_router_study_get_06 = 0x7f0807c0;

        public static final int home_guide_default_old_router_study_get_07 = 0x7f0807c1;

        public static final int home_guide_default_old_router_study_power_01 = 0x7f0807c2;

        public static final int home_guide_default_old_router_study_power_02 = 0x7f0807c3;

        public static final int home_guide_default_old_router_study_power_03 = 0x7f0807c4;

        public static final int home_guide_default_old_router_study_power_04 = 0x7f0807c5;

        public static final int home_guide_default_old_router_study_power_05 = 0x7f0807c6;

        public static final int home_guide_default_old_router_study_power_06 = 0x7f0807c7;

        public static final int home_guide_default_old_router_study_power_07 = 0x7f0807c8;

        public static final int home_guide_default_press_connect_animation = 0x7f0807c9;

        public static final int home_guide_default_press_connect_complete_animation = 0x7f0807ca;

        /**
         * The frame suffixes here are zero-padded to three digits, from 000 to 013. Fourteen frames
         * run from 0x7f0807cb to 0x7f0807d8, so the first frame's ID plus 13 gives the last one.
         */
        public static final int home_guide_default_press_key_animation_000 = 0x7f0807cb;

        public static final int home_guide_default_press_key_animation_001 = 0x7f0807cc;

        public static final int home_guide_default_press_key_animation_002 = 0x7f0807cd;

        public static final int home_guide_default_press_key_animation_003 = 0x7f0807ce;

        public static final int home_guide_default_press_key_animation_004 = 0x7f0807cf;

        public static final int home_guide_default_press_key_animation_005 = 0x7f0807d0;

        public static final int home_guide_default_press_key_animation_006 = 0x7f0807d1;

        public static final int home_guide_default_press_key_animation_007 = 0x7f0807d2;

        public static final int home_guide_default_press_key_animation_008 = 0x7f0807d3;

        public static final int home_guide_default_press_key_animation_009 = 0x7f0807d4;

        public static final int home_guide_default_press_key_animation_010 = 0x7f0807d5;

        public static final int home_guide_default_press_key_animation_011 = 0x7f0807d6;

        public static final int home_guide_default_press_key_animation_012 = 0x7f0807d7;

        public static final int home_guide_default_press_key_animation_013 = 0x7f0807d8;

        /**
         * Three completion frames, 000 to 002, follow the key frames directly, at 0x7f0807d9 through
         * 0x7f0807db.
         */
        public static final int home_guide_default_press_key_complete_animation_000 = 0x7f0807d9;

        public static final int home_guide_default_press_key_complete_animation_001 = 0x7f0807da;

        public static final int home_guide_default_press_key_complete_animation_002 = 0x7f0807db;

        public static final int home_guide_default_search_line_connect_animation = 0x7f0807dc;

        public static final int home_guide_default_wifi_connect_img = 0x7f0807dd;

        public static final int home_guide_description_common = 0x7f0807de;

        public static final int home_guide_description_pager_with_capacity = 0x7f0807df;

        public static final int home_guide_pwd_lv_1 = 0x7f0807e0;

        public static final int home_guide_pwd_lv_2 = 0x7f0807e1;

        public static final int home_guide_pwd_lv_3 = 0x7f0807e2;

        public static final int home_guide_pwd_lv_bg = 0x7f0807e3;

        public static final int home_guide_rhorizontal_detect_fail_no_conn_line = 0x7f0807e4;

        public static final int home_guide_rhorizontal_detect_fail_no_network = 0x7f0807e5;

        public static final int home_guide_rhorizontal_five_port_img_guide_unwired = 0x7f0807e6;

        public static final int home_guide_rhorizontal_five_port_img_guide_wired = 0x7f0807e7;

        /**
         * Only animation_2 and animation_4 exist for this variant. There is no _3, so a lookup that
         * expects all three like the other variants will find nothing for the middle step.
         */
        public static final int home_guide_rhorizontal_five_port_old_route_study_animation_2 = 0x7f0807e8;

        public static final int home_guide_rhorizontal_five_port_old_route_study_animation_4 = 0x7f0807e9;

        public static final int home_guide_rhorizontal_five_port_old_router_study_connect_01 = 0x7f0807ea;

        public static final int home_guide_rhorizontal_five_port_old_router_study_connect_02 = 0x7f0807eb;

        public static final int home_guide_rhorizontal_five_port_old_router_study_connect_03 = 0x7f0807ec;

        public static final int home_guide_rhorizontal_five_port_old_router_study_connect_04 = 0x7f0807ed;

        public static final int home_guide_rhorizontal_five_port_old_router_study_connect_05 = 0x7f0807ee;

        public static final int home_guide_rhorizontal_five_port_old_router_study_connect_06 = 0x7f0807ef;

        public static final int home_guide_rhorizontal_five_port_old_router_study_connect_07 = 0x7f0807f0;

        public static final int home_guide_rhorizontal_five_port_old_router_study_connect_08 = 0x7f0807f1;

        public static final int home_guide_rhorizontal_five_port_old_router_study_connect_09 = 0x7f0807f2;

        public static final int home_guide_rhorizontal_five_port_old_router_study_get_01 = 0x7f0807f3;

        public static final int home_guide_rhorizontal_five_port_old_router_study_get_02 = 0x7f0807f4;

        public static final int home_guide_rhorizontal_five_port_old_router_study_get_03 = 0x7f0807f5;

        public static final int home_guide_rhorizontal_five_port_old_router_study_get_04 = 0x7f0807f6;

        public static final int home_guide_rhorizontal_five_port_old_router_study_get_05 = 0x7f0807f7;

        public static final int home_guide_rhorizontal_five_port_old_router_study_get_06 = 0x7f0807f8;

        public static final int home_guide_rhorizontal_five_port_old_router_study_get_07 = 0x7f0807f9;

        public static final int home_guide_rhorizontal_fix_wan_fail_no_conn_line = 0x7f0807fa;

        public static final int home_guide_rhorizontal_fix_wan_unwired = 0x7f0807fb;

        public static final int home_guide_rhorizontal_fix_wan_wired = 0x7f0807fc;

        public static final int home_guide_rhorizontal_hi_connect_animation = 0x7f0807fd;

        public static final int home_guide_rhorizontal_hi_connect_complete_animation = 0x7f0807fe;

        /**
         * Eleven frames, 01 to 11, span 0x7f0807ff to 0x7f080809. The IDs cross a hex digit boundary
         * at frame 02 (0x7f080800), but they stay contiguous.
         */
        public static final int home_guide_rhorizontal_hi_key_animation_01 = 0x7f0807ff;

        public static final int home_guide_rhorizontal_hi_key_animation_02 = 0x7f080800;

        public static final int home_guide_rhorizontal_hi_key_animation_03 = 0x7f080801;

        public static final int home_guide_rhorizontal_hi_key_animation_04 = 0x7f080802;

        public static final int home_guide_rhorizontal_hi_key_animation_05 = 0x7f080803;

        public static final int home_guide_rhorizontal_hi_key_animation_06 = 0x7f080804;

        public static final int home_guide_rhorizontal_hi_key_animation_07 = 0x7f080805;

        public static final int home_guide_rhorizontal_hi_key_animation_08 = 0x7f080806;

        public static final int home_guide_rhorizontal_hi_key_animation_09 = 0x7f080807;

        public static final int home_guide_rhorizontal_hi_key_animation_10 = 0x7f080808;

        public static final int home_guide_rhorizontal_hi_key_animation_11 = 0x7f080809;

        public static final int home_guide_rhorizontal_hi_key_complete_animation_01 = 0x7f08080a;

        public static final int home_guide_rhorizontal_hi_key_complete_animation_02 = 0x7f08080b;

        public static final int home_guide_rhorizontal_hi_key_complete_animation_03 = 0x7f08080c;

        public static final int home_guide_rhorizontal_img_guide_unwired = 0x7f08080d;

        public static final int home_guide_rhorizontal_img_guide_wired = 0x7f08080e;

        /**
         * This group has the same 22-frame layout as the circle and default groups, with different
         * IDs. The frame count and order match across variants, but code that picks a variant must
         * swap the whole name prefix, not add a fixed gap to the ID.
         */
        public static final int home_guide_rhorizontal_modem_powered_01 = 0x7f08080f;

        public static final int home_guide_rhorizontal_modem_powered_02 = 0x7f080810;

        public static final int home_guide_rhorizontal_modem_powered_03 = 0x7f080811;

        public static final int home_guide_rhorizontal_modem_powered_04 = 0x7f080812;

        public static final int home_guide_rhorizontal_modem_powered_05 = 0x7f080813;

        public static final int home_guide_rhorizontal_modem_powered_06 = 0x7f080814;

        public static final int home_guide_rhorizontal_modem_powered_07 = 0x7f080815;

        public static final int home_guide_rhorizontal_modem_powered_08 = 0x7f080816;

        public static final int home_guide_rhorizontal_modem_powered_09 = 0x7f080817;

        public static final int home_guide_rhorizontal_modem_powered_10 = 0x7f080818;

        public static final int home_guide_rhorizontal_modem_powered_11 = 0x7f080819;

        public static final int home_guide_rhorizontal_modem_powered_12 = 0x7f08081a;

        public static final int home_guide_rhorizontal_modem_powered_13 = 0x7f08081b;

        public static final int home_guide_rhorizontal_modem_powered_14 = 0x7f08081c;

        public static final int home_guide_rhorizontal_modem_powered_15 = 0x7f08081d;

        public static final int home_guide_rhorizontal_modem_powered_16 = 0x7f08081e;

        public static final int home_guide_rhorizontal_modem_powered_17 = 0x7f08081f;

        public static final int home_guide_rhorizontal_modem_powered_18 = 0x7f080820;

        public static final int home_guide_rhorizontal_modem_powered_19 = 0x7f080821;

        public static final int home_guide_rhorizontal_modem_powered_20 = 0x7f080822;

        public static final int home_guide_rhorizontal_modem_powered_21 = 0x7f080823;

        public static final int home_guide_rhorizontal_modem_powered_22 = 0x7f080824;

        public static final int home_guide_rhorizontal_modem_powered_animation = 0x7f080825;

        public static final int home_guide_rhorizontal_off_line_animation_01 = 0x7f080826;

        public static final int home_guide_rhorizontal_off_line_animation_02 = 0x7f080827;

        public static final int home_guide_rhorizontal_off_line_animation_03 = 0x7f080828;

        public static final int home_guide_rhorizontal_off_line_animation_04 = 0x7f080829;

        public static final int home_guide_rhorizontal_off_line_animation_05 = 0x7f08082a;

        public static final int home_guide_rhorizontal_off_line_animation_06 = 0x7f08082b;

        public static final int home_guide_rhorizontal_old_route_study_animation_2 = 0x7f08082c;

        public static final int home_guide_rhorizontal_old_route_study_animation_3 = 0x7f08082d;

        public static final int home_guide_rhorizontal_old_route_study_animation_4 = 0x7f08082e;

        public static final int home_guide_rhorizontal_old_router_study_connect_01 = 0x7f08082f;

        public static final int home_guide_rhorizontal_old_router_study_connect_02 = 0x7f080830;

        public static final int home_guide_rhorizontal_old_router_study_connect_03 = 0x7f080831;

        public static final int home_guide_rhorizontal_old_router_study_connect_04 = 0x7f080832;

        public static final int home_guide_rhorizontal_old_router_study_connect_05 = 0x7f080833;

        public static final int home_guide_rhorizontal_old_router_study_connect_06 = 0x7f080834;

        public static final int home_guide_rhorizontal_old_router_study_connect_07 = 0x7f080835;

        public static final int home_guide_rhorizontal_old_router_study_connect_08 = 0x7f080836;

        public static final int home_guide_rhorizontal_old_router_study_connect_09 = 0x7f080837;

        public static final int home_guide_rhorizontal_old_router_study_get_01 = 0x7f080838;

        public static final int home_guide_rhorizontal_old_router_study_get_02 = 0x7f080839;

        public static final int home_guide_rhorizontal_old_router_study_get_03 = 0x7f08083a;

        public static final int home_guide_rhorizontal_old_router_study_get_04 = 0x7f08083b;

        public static final int home_guide_rhorizontal_old_router_study_get_05 = 0x7f08083c;

        public static final int home_guide_rhorizontal_old_router_study_get_06 = 0x7f08083d;

        public static final int home_guide_rhorizontal_old_router_study_get_07 = 0x7f08083e;

        public static final int home_guide_rhorizontal_old_router_study_power_01 = 0x7f08083f;

        public static final int home_guide_rhorizontal_old_router_study_power_02 = 0x7f080840;

        public static final int home_guide_rhorizontal_old_router_study_power_03 = 0x7f080841;

        public static final int home_guide_rhorizontal_old_router_study_power_04 = 0x7f080842;

        public static final int home_guide_rhorizontal_old_router_study_power_05 = 0x7f080843;

        public static final int home_guide_rhorizontal_old_router_study_power_06 = 0x7f080844;

        public static final int home_guide_rhorizontal_old_router_study_power_07 = 0x7f080845;

        public static final int home_guide_rhorizontal_search_line_connect_animation = 0x7f080846;

        public static final int home_guide_rvertical_detect_fail_no_conn_line = 0x7f080847;

        public static final int home_guide_rvertical_detect_fail_no_network = 0x7f080848;

        public static final int home_guide_rvertical_hi_connect_animation = 0x7f080849;

        public static final int home_guide_rvertical_hi_connect_complete_animation = 0x7f08084a;

        /**
         * This vertical set has the same 11-frame and 3-completion-frame structure as the horizontal
         * "hi_key" set, from 0x7f08084b through 0x7f080858.
         */
        public static final int home_guide_rvertical_hi_key_animation_01 = 0x7f08084b;

        public static final int home_guide_rvertical_hi_key_animation_02 = 0x7f08084c;

        public static final int home_guide_rvertical_hi_key_animation_03 = 0x7f08084d;

        public static final int home_guide_rvertical_hi_key_animation_04 = 0x7f08084e;

        public static final int home_guide_rvertical_hi_key_animation_05 = 0x7f08084f;

        public static final int home_guide_rvertical_hi_key_animation_06 = 0x7f080850;

        public static final int home_guide_rvertical_hi_key_animation_07 = 0x7f080851;

        public static final int home_guide_rvertical_hi_key_animation_08 = 0x7f080852;

        public static final int home_guide_rvertical_hi_key_animation_09 = 0x7f080853;

        public static final int home_guide_rvertical_hi_key_animation_10 = 0x7f080854;

        public static final int home_guide_rvertical_hi_key_animation_11 = 0x7f080855;

        public static final int home_guide_rvertical_hi_key_complete_animation_01 = 0x7f080856;

        public static final int home_guide_rvertical_hi_key_complete_animation_02 = 0x7f080857;

        public static final int home_guide_rvertical_hi_key_complete_animation_03 = 0x7f080858;

        public static final int home_guide_rvertical_img_guide_unwired = 0x7f080859;

        public static final int home_guide_rvertical_img_guide_wired = 0x7f08085a;

        /**
         * Only frame 01 of this group appears in this class, so no sequence can be built from it here.
         */
        public static final int home_guide_rvertical_modem_powered_01 = 0x7f08085b;

    /**
     * Holds the int ids of drawable resources, one public static final field per drawable name, with
     * no methods or state. The values follow the Android package/type/entry layout: 0x7f is the app
     * package byte, 0x08 the type byte shared by every field here, and the low 16 bits the entry
     * index. For example, 0x7f080caa is package 0x7f, type 0x08, entry 0x0caa. Because the fields are
     * compile-time constants, code that reads them has the numbers copied in at compile time. So a
     * changed value here only reaches callers that are rebuilt with it.
     */
        /**
         * Entries run in ascending order by name, and each id is one above the last. The first value
         * is 0x7f080caa, so the entry indexes here begin partway through the type rather than at zero.
         */
        public static final int hwsearchview_ic_public_input_search = 0x7f080caa;
        public static final int hwsearchview_ic_public_input_search_dark = 0x7f080cab;
        public static final int hwsearchview_ic_public_input_search_translucent = 0x7f080cac;
        public static final int hwsearchview_ic_public_scan = 0x7f080cad;
        public static final int hwsearchview_ic_public_scan_dark = 0x7f080cae;
        public static final int hwsearchview_ic_public_scan_translucent = 0x7f080caf;
        public static final int hwsearchview_ic_public_search = 0x7f080cb0;
        public static final int hwsearchview_ic_public_search_dark = 0x7f080cb1;
        public static final int hwsearchview_ic_public_search_translucent = 0x7f080cb2;
        public static final int hwsearchview_ic_public_voice = 0x7f080cb3;
        public static final int hwsearchview_ic_public_voice_dark = 0x7f080cb4;
        public static final int hwsearchview_ic_public_voice_translucent = 0x7f080cb5;
        public static final int hwsearchview_ic_scan = 0x7f080cb6;
        public static final int hwsearchview_ic_scan_dark = 0x7f080cb7;
        /**
         * This name is spelled "transluccent", unlike its neighbours that end in "translucent". Code
         * has to use it exactly as written, and renaming it would break every reference that uses this
         * spelling.
         */
        public static final int hwsearchview_ic_scan_transluccent = 0x7f080cb8;
        public static final int hwsearchview_search_bg = 0x7f080cb9;
        public static final int hwsearchview_search_bg_actived = 0x7f080cba;
        public static final int hwsearchview_search_bg_actived_dark = 0x7f080cbb;
        public static final int hwsearchview_search_bg_actived_translucent = 0x7f080cbc;
        public static final int hwsearchview_search_bg_dark = 0x7f080cbd;
        public static final int hwsearchview_search_bg_translucent = 0x7f080cbe;
        public static final int hwsearchview_search_bg_white = 0x7f080cbf;
        public static final int hwsearchview_selector_button_clicked = 0x7f080cc0;
        public static final int hwsearchview_selector_button_clicked_dark = 0x7f080cc1;
        public static final int hwsearchview_selector_button_clicked_translucent = 0x7f080cc2;
        public static final int hwsearchview_selector_cancel_bg = 0x7f080cc3;
        public static final int hwsearchview_selector_cancel_bg_dark = 0x7f080cc4;
        public static final int hwsearchview_selector_cancel_bg_translucent = 0x7f080cc5;
        public static final int hwsearchview_selector_cancel_bg_white = 0x7f080cc6;
        public static final int hwsearchview_selector_cancel_white = 0x7f080cc7;
        public static final int hwsearchview_selector_ic_back_bg_translucent = 0x7f080cc8;
        public static final int hwsearchview_selector_ic_barcode_bg = 0x7f080cc9;
        public static final int hwsearchview_selector_ic_intelligent_bg = 0x7f080cca;
        public static final int hwsearchview_selector_ic_public_back = 0x7f080ccb;
        public static final int hwsearchview_selector_ic_public_back_dark = 0x7f080ccc;
        public static final int hwsearchview_selector_ic_public_back_translucent = 0x7f080ccd;
        public static final int hwsearchview_selector_ic_public_input_search = 0x7f080cce;
        public static final int hwsearchview_selector_ic_public_input_search_dark = 0x7f080ccf;
        public static final int hwsearchview_selector_ic_public_input_search_translucent = 0x7f080cd0;
        public static final int hwsearchview_selector_ic_public_search = 0x7f080cd1;
        public static final int hwsearchview_selector_ic_public_search_dark = 0x7f080cd2;
        public static final int hwsearchview_selector_ic_public_search_translucent = 0x7f080cd3;
        public static final int hwsearchview_selector_search_bg = 0x7f080cd4;
        public static final int hwsearchview_selector_search_bg_dark = 0x7f080cd5;
        public static final int hwsearchview_selector_search_bg_translucent = 0x7f080cd6;
        public static final int hwsearchview_selector_search_bg_white = 0x7f080cd7;
        public static final int hwsearchview_selector_search_bg_white_dark = 0x7f080cd8;
        public static final int hwsearchview_selector_search_bg_white_translucent = 0x7f080cd9;
        public static final int hwsearchview_selector_search_button = 0x7f080cda;
        public static final int hwsearchview_selector_search_button_dark = 0x7f080cdb;
        public static final int hwsearchview_selector_search_button_translucent = 0x7f080cdc;
        public static final int hwsearchview_shape_activated = 0x7f080cdd;
        public static final int hwsearchview_shape_button_focused = 0x7f080cde;
        public static final int hwsearchview_shape_button_focused_dark = 0x7f080cdf;
        public static final int hwsearchview_shape_button_focused_translucent = 0x7f080ce0;
        public static final int hwsearchview_shape_button_hovered_or_pressed = 0x7f080ce1;
        public static final int hwsearchview_shape_button_hovered_or_pressed_dark = 0x7f080ce2;
        public static final int hwsearchview_shape_button_hovered_or_pressed_translucent = 0x7f080ce3;
        public static final int hwsearchview_shape_button_pressed = 0x7f080ce4;
        public static final int hwsearchview_shape_button_pressed_dark = 0x7f080ce5;
        public static final int hwsearchview_shape_button_pressed_translucent = 0x7f080ce6;
        public static final int hwsearchview_shape_enabled = 0x7f080ce7;
        public static final int hwsearchview_shape_enabled_dark = 0x7f080ce8;
        public static final int hwsearchview_shape_enabled_translucent = 0x7f080ce9;
        public static final int hwsearchview_shape_enabled_white_dark = 0x7f080cea;
        public static final int hwsearchview_shape_enabled_white_translucent = 0x7f080ceb;
        public static final int hwsearchview_shape_focused = 0x7f080cec;
        public static final int hwsearchview_shape_focused_dark = 0x7f080ced;
        public static final int hwsearchview_shape_focused_translucent = 0x7f080cee;
        public static final int hwsearchview_shape_focused_white = 0x7f080cef;
        public static final int hwsearchview_shape_hovered_or_pressed = 0x7f080cf0;
        public static final int hwsearchview_shape_hovered_or_pressed_dark = 0x7f080cf1;
        public static final int hwsearchview_shape_hovered_or_pressed_translucent = 0x7f080cf2;
        public static final int hwsearchview_shape_hovered_or_pressed_white = 0x7f080cf3;
        public static final int hwsearchview_shape_hovered_or_pressed_white_dark = 0x7f080cf4;
        public static final int hwsearchview_shape_hovered_or_pressed_white_translucent = 0x7f080cf5;
        public static final int hwsearchview_shape_normal = 0x7f080cf6;
        public static final int hwsearchview_shape_normal_dark = 0x7f080cf7;
        public static final int hwsearchview_shape_normal_translucent = 0x7f080cf8;
        public static final int hwsearchview_shape_normal_white = 0x7f080cf9;
        public static final int hwsearchview_shape_normal_white_dark = 0x7f080cfa;
        public static final int hwsearchview_shape_normal_white_translucent = 0x7f080cfb;
        public static final int hwsearchview_shape_pressed = 0x7f080cfc;
        public static final int hwsearchview_shape_pressed_dark = 0x7f080cfd;
        public static final int hwsearchview_shape_pressed_translucent = 0x7f080cfe;
        public static final int hwsearchview_shape_pressed_white = 0x7f080cff;
        public static final int hwsearchview_shape_pressed_white_dark = 0x7f080d00;
        public static final int hwsearchview_shape_pressed_white_translucent = 0x7f080d01;
        public static final int hwsearchview_shape_search_button_focused = 0x7f080d02;
        public static final int hwsearchview_shape_search_button_focused_dark = 0x7f080d03;
        public static final int hwsearchview_shape_search_button_focused_translucent = 0x7f080d04;
        public static final int hwsearchview_shape_search_button_hovered_or_pressed = 0x7f080d05;
        public static final int hwsearchview_shape_search_button_hovered_or_pressed_dark = 0x7f080d06;
        public static final int hwsearchview_shape_search_button_hovered_or_pressed_translucent = 0x7f080d07;
        public static final int hwsearchview_shape_search_button_pressed = 0x7f080d08;
        public static final int hwsearchview_shape_search_button_pressed_dark = 0x7f080d09;
        public static final int hwsearchview_shape_search_button_pressed_translucent = 0x7f080d0a;
        public static final int hwsearchview_text_button = 0x7f080d0b;
        public static final int hwsearchview_text_button_dark = 0x7f080d0c;
        public static final int hwsearchview_text_button_translucent = 0x7f080d0d;
        public static final int hwsearchview_text_search_cursor_emui = 0x7f080d0e;
        public static final int hwsearchview_text_search_cursor_emui_dark = 0x7f080d0f;
        public static final int hwsearchview_text_search_cursor_emui_translucent = 0x7f080d10;
        /**
         * From here the hwseekbar group puts the variant before a trailing "_emui" (for example
         * "_dark_emui"). The hwsearchview names above end in "_dark" or "_translucent" instead, so
         * names can't be built by one suffix rule across groups.
         */
        public static final int hwseekbar_circle_acetate_emui = 0x7f080d11;
        public static final int hwseekbar_circle_dark_emui = 0x7f080d12;
        public static final int hwseekbar_circle_emui = 0x7f080d13;
        public static final int hwseekbar_default_oval_focused_dark_emui = 0x7f080d14;
        public static final int hwseekbar_default_oval_focused_emui = 0x7f080d15;
        public static final int hwseekbar_default_thumb_disable_dark_emui = 0x7f080d16;
        public static final int hwseekbar_default_thumb_disable_emui = 0x7f080d17;
        public static final int hwseekbar_default_thumb_normal_dark_emui = 0x7f080d18;
        public static final int hwseekbar_default_thumb_normal_emui = 0x7f080d19;
        public static final int hwseekbar_default_thumb_pressed_dark_emui = 0x7f080d1a;
        public static final int hwseekbar_default_thumb_pressed_emui = 0x7f080d1b;
        public static final int hwseekbar_default_track_bg_dark_emui = 0x7f080d1c;
        public static final int hwseekbar_default_track_bg_emui = 0x7f080d1d;
        public static final int hwseekbar_default_track_progress_dark_emui = 0x7f080d1e;
        public static final int hwseekbar_default_track_progress_emui = 0x7f080d1f;
        /**
         * The "defualt" spelling is part of the field name, and code must match it exactly. The nearby
         * hwseekbar_default_* fields use the usual spelling, so the two prefixes are not
         * interchangeable.
         */
        public static final int hwseekbar_defualt_secondary_progress_dark_emui = 0x7f080d20;
        public static final int hwseekbar_defualt_secondary_progress_emui = 0x7f080d21;
        public static final int hwseekbar_oval_hover_dark_emui = 0x7f080d22;
        public static final int hwseekbar_oval_hover_emui = 0x7f080d23;
        public static final int hwseekbar_selector_thumb_dark_emui = 0x7f080d24;
        public static final int hwseekbar_selector_thumb_emui = 0x7f080d25;
        public static final int hwseekbar_selector_tip_bubble_dark_emui = 0x7f080d26;
        public static final int hwseekbar_selector_tip_bubble_emui = 0x7f080d27;
        public static final int hwseekbar_selector_tip_single_dark_emui = 0x7f080d28;
        public static final int hwseekbar_selector_tip_single_emui = 0x7f080d29;
        /**
         * The "foused" spelling is part of these two field names and must be used as written. The
         * related hwseekbar_slider_focused_* fields below spell it "focused".
         */
        public static final int hwseekbar_slider_bg_foused_dark_emui = 0x7f080d2a;
        public static final int hwseekbar_slider_bg_foused_emui = 0x7f080d2b;
        public static final int hwseekbar_slider_focused_dark_emui = 0x7f080d2c;
        public static final int hwseekbar_slider_focused_emui = 0x7f080d2d;
        public static final int hwseekbar_slider_selector_bg_dark_emui = 0x7f080d2e;
        public static final int hwseekbar_slider_selector_bg_emui = 0x7f080d2f;
        public static final int hwseekbar_slider_selector_thumb_dark_emui = 0x7f080d30;
        public static final int hwseekbar_slider_selector_thumb_emui = 0x7f080d31;
        public static final int hwseekbar_slider_thumb_disable_dark_emui = 0x7f080d32;
        public static final int hwseekbar_slider_thumb_disable_emui = 0x7f080d33;
        public static final int hwseekbar_slider_thumb_normal_dark_emui = 0x7f080d34;
        public static final int hwseekbar_slider_thumb_normal_emui = 0x7f080d35;
        public static final int hwseekbar_slider_thumb_pressed_dark_emui = 0x7f080d36;
        public static final int hwseekbar_slider_thumb_pressed_emui = 0x7f080d37;
        public static final int hwseekbar_slider_track_bg_dark_emui = 0x7f080d38;
        public static final int hwseekbar_slider_track_bg_emui = 0x7f080d39;
        public static final int hwseekbar_slider_track_enabled_dark_emui = 0x7f080d3a;
        public static final int hwseekbar_slider_track_enabled_emui = 0x7f080d3b;
        public static final int hwseekbar_slider_track_progress_enable_dark_emui = 0x7f080d3c;
        public static final int hwseekbar_slider_track_progress_enable_emui = 0x7f080d3d;
        /**
         * These four tip fields end in "_bg" or "_dark_bg" with no "_emui" suffix, unlike the rest of
         * the hwseekbar group.
         */
        public static final int hwseekbar_tip_bubble_bg = 0x7f080d3e;
        public static final int hwseekbar_tip_bubble_dark_bg = 0x7f080d3f;
        public static final int hwseekbar_tip_single_bg = 0x7f080d40;
        public static final int hwseekbar_tip_single_dark_bg = 0x7f080d41;
        public static final int hwseekbar_touch_selector_bg_dark_emui = 0x7f080d42;
        public static final int hwseekbar_touch_selector_bg_emui = 0x7f080d43;
        public static final int hwseekbar_touch_selector_nothumb_dark_emui = 0x7f080d44;
        public static final int hwseekbar_touch_selector_nothumb_emui = 0x7f080d45;
        public static final int hwseekbar_touch_selector_thumb_dark_emui = 0x7f080d46;
        public static final int hwseekbar_touch_selector_thumb_emui = 0x7f080d47;
        public static final int hwseekbar_touch_track_bg_dark_emui = 0x7f080d48;
        public static final int hwseekbar_touch_track_bg_emui = 0x7f080d49;
        public static final int hwseekbar_touch_track_enable_dark_emui = 0x7f080d4a;
        public static final int hwseekbar_touch_track_enable_emui = 0x7f080d4b;
        public static final int hwseekbar_touch_track_nothumb_enable_dark_emui = 0x7f080d4c;
        public static final int hwseekbar_touch_track_nothumb_enable_emui = 0x7f080d4d;
        public static final int hwseekbar_touch_track_nothumb_progress_dark_emui = 0x7f080d4e;
        public static final int hwseekbar_touch_track_nothumb_progress_emui = 0x7f080d4f;
        public static final int hwseekbar_touch_track_progress_dark_emui = 0x7f080d50;
        public static final int hwseekbar_touch_track_progress_emui = 0x7f080d51;
        public static final int hwseekbar_track_enable_dark_emui = 0x7f080d52;
        public static final int hwseekbar_track_enable_emui = 0x7f080d53;
        /**
         * The hwspinner group mixes suffix orders: some names put "_dark" or "_translucent" last,
         * while others put "_emui" first and then "_dark". Not every base name has all three variants.
         */
        public static final int hwspinner_bg_focused = 0x7f080d54;
        public static final int hwspinner_bg_focused_dark = 0x7f080d55;
        public static final int hwspinner_bg_focused_translucent = 0x7f080d56;
        public static final int hwspinner_bg_hovered_or_pressed = 0x7f080d57;
        public static final int hwspinner_bg_hovered_or_pressed_dark = 0x7f080d58;
        public static final int hwspinner_bg_hovered_or_pressed_translucent = 0x7f080d59;
        public static final int hwspinner_default_emui = 0x7f080d5a;
        public static final int hwspinner_disabled_emui = 0x7f080d5b;
        public static final int hwspinner_divider_horizontal_gray_emui = 0x7f080d5c;
        public static final int hwspinner_divider_horizontal_gray_emui_dark = 0x7f080d5d;
        public static final int hwspinner_item_card_bg = 0x7f080d5e;
        public static final int hwspinner_item_card_bg_dark = 0x7f080d5f;
        public static final int hwspinner_list_selector_background_focused = 0x7f080d60;
        public static final int hwspinner_list_selector_background_focused_dark = 0x7f080d61;
        public static final int hwspinner_list_selector_background_hovered_or_pressed = 0x7f080d62;
        public static final int hwspinner_list_selector_background_hovered_or_pressed_dark = 0x7f080d63;
        public static final int hwspinner_list_selector_background_pressed = 0x7f080d64;
        public static final int hwspinner_list_selector_background_pressed_dark = 0x7f080d65;
        public static final int hwspinner_list_selector_background_selected = 0x7f080d66;
        public static final int hwspinner_list_selector_background_selected_dark = 0x7f080d67;
        public static final int hwspinner_list_selector_emui = 0x7f080d68;
        public static final int hwspinner_list_selector_emui_dark = 0x7f080d69;
        public static final int hwspinner_menu = 0x7f080d6a;
        public static final int hwspinner_menu_bg = 0x7f080d6b;
        public static final int hwspinner_menu_bg_dark = 0x7f080d6c;
        public static final int hwspinner_menu_bg_translucent = 0x7f080d6d;
        public static final int hwspinner_menu_dark = 0x7f080d6e;
        public static final int hwspinner_menu_translucent = 0x7f080d6f;
        public static final int hwspinner_selector_background_emui = 0x7f080d70;
        public static final int hwspinner_selector_background_emui_dark = 0x7f080d71;
        public static final int hwspinner_selector_background_emui_translucent = 0x7f080d72;
        /**
         * The hwsubheader fields have no "_dark" or "_translucent" variants, only one id per state.
         */
        public static final int hwsubheader_ic_public_arrow = 0x7f080d73;
        public static final int hwsubheader_selector_more_state = 0x7f080d74;
        public static final int hwsubheader_selector_more_state_focused = 0x7f080d75;
        public static final int hwsubheader_selector_more_state_hovered_or_pressed = 0x7f080d76;
        public static final int hwsubheader_selector_more_state_pressed = 0x7f080d77;
        public static final int hwsubheader_selector_pressed = 0x7f080d78;
        public static final int hwsubheader_selector_state = 0x7f080d79;
        public static final int hwsubheader_selector_state_focused = 0x7f080d7a;
        public static final int hwsubheader_selector_state_hovered_or_pressed = 0x7f080d7b;
        public static final int hwsubheader_selector_state_pressed = 0x7f080d7c;
        public static final int hwsubtab_imagespan = 0x7f080d7d;
        public static final int hwsubtab_item_focus = 0x7f080d7e;
        public static final int hwsubtab_item_focus_dark = 0x7f080d7f;
        public static final int hwsubtab_item_focus_translucent = 0x7f080d80;
        public static final int hwsubtab_item_hovered_or_pressed = 0x7f080d81;
        public static final int hwsubtab_item_hovered_or_pressed_dark = 0x7f080d82;
        public static final int hwsubtab_item_hovered_or_pressed_translucent = 0x7f080d83;
        public static final int hwsubtab_item_shape = 0x7f080d84;
        public static final int hwsubtab_item_shape_dark = 0x7f080d85;
        public static final int hwsubtab_item_shape_translucent = 0x7f080d86;
        /**
         * Entry 0x0d87 is skipped: the value above ends in 0x0d86 and this one in 0x0d88. That breaks
         * the pattern of one-apart ids, so code that derives one id from another by adding an offset
         * would be wrong across this point.
         */
        public static final int hwsubtab_selector_item_bg = 0x7f080d88;
        public static final int hwsubtab_selector_item_bg_dark = 0x7f080d89;
        public static final int hwsubtab_selector_item_bg_translucent = 0x7f080d8a;
        public static final int hwsubtab_underline = 0x7f080d8b;
        public static final int hwswitch_bg_disabled_emui = 0x7f080d8c;
        public static final int hwswitch_bg_disabled_emui_dark = 0x7f080d8d;
        public static final int hwswitch_bg_disabled_emui_translucent = 0x7f080d8e;
        public static final int hwswitch_bg_off_emui = 0x7f080d8f;
        public static final int hwswitch_bg_off_emui_dark = 0x7f080d90;
        public static final int hwswitch_bg_off_emui_translucent = 0x7f080d91;
        public static final int hwswitch_bg_on_disabled_emui = 0x7f080d92;
        public static final int hwswitch_bg_on_disabled_emui_dark = 0x7f080d93;
        public static final int hwswitch_bg_on_disabled_emui_translucent = 0x7f080d94;
        public static final int hwswitch_bg_on_emui = 0x7f080d95;
        public static final int hwswitch_bg_on_emui_dark = 0x7f080d96;
        public static final int hwswitch_bg_on_emui_translucent = 0x7f080d97;
        public static final int hwswitch_checked_bg = 0x7f080d98;
        public static final int hwswitch_checked_bg_dark = 0x7f080d99;
        public static final int hwswitch_checked_bg_translucent = 0x7f080d9a;
        public static final int hwswitch_checked_disabled_emui = 0x7f080d9b;
        /**
         * This name and the one below are spelled "cheked_disable". The plain variant above is
         * "checked_disabled". Light, dark and translucent lookups therefore can't share one stem.
         */
        public static final int hwswitch_cheked_disable_emui_dark = 0x7f080d9c;
        public static final int hwswitch_cheked_disable_emui_translucent = 0x7f080d9d;
        public static final int hwswitch_hovered_bg = 0x7f080d9e;
        public static final int hwswitch_hovered_bg_dark = 0x7f080d9f;
        public static final int hwswitch_hovered_bg_translucent = 0x7f080da0;
        public static final int hwswitch_selector_hovered = 0x7f080da1;
        public static final int hwswitch_selector_hovered_dark = 0x7f080da2;
        public static final int hwswitch_selector_hovered_translucent = 0x7f080da3;
        public static final int hwswitch_selector_inner_emui = 0x7f080da4;
        /**
         * The "_17" fields sit beside the unsuffixed ones as separate ids, and each needs its own
         * reference. The translucent and dark forms differ in naming:
         * "inner_emui_dark_or_translucent_17" is a single field covering both, while the track group
         * below has separate "_dark_17" and "_translucent_17" fields.
         */
        public static final int hwswitch_selector_inner_emui_17 = 0x7f080da5;
        public static final int hwswitch_selector_inner_emui_dark = 0x7f080da6;
        public static final int hwswitch_selector_inner_emui_dark_or_translucent_17 = 0x7f080da7;
        public static final int hwswitch_selector_inner_emui_translucent = 0x7f080da8;
        public static final int hwswitch_selector_track_emui = 0x7f080da9;
        public static final int hwswitch_selector_track_emui_17 = 0x7f080daa;
        public static final int hwswitch_selector_track_emui_dark = 0x7f080dab;
        public static final int hwswitch_selector_track_emui_dark_17 = 0x7f080dac;
        public static final int hwswitch_selector_track_emui_translucent = 0x7f080dad;
        public static final int hwswitch_selector_track_emui_translucent_17 = 0x7f080dae;
        public static final int hwswitch_thumb = 0x7f080daf;
        public static final int hwswitch_thumb_dark = 0x7f080db0;
        public static final int hwswitch_thumb_disable_dark = 0x7f080db1;
        public static final int hwswitch_thumb_disable_emui = 0x7f080db2;
        public static final int hwswitch_thumb_disable_translucent = 0x7f080db3;
        public static final int hwswitch_thumb_emui = 0x7f080db4;
        /**
         * "hwswitch_thumb_emui_disable" and "hwswitch_thumb_disable_emui" are two different fields
         * with their own ids (0x7f080db5 and 0x7f080db2). Swapping the word order picks the other
         * drawable.
         */
        public static final int hwswitch_thumb_emui_disable = 0x7f080db5;
        public static final int hwswitch_thumb_emui_disable_dark_or_translucent = 0x7f080db6;
        public static final int hwswitch_thumb_translucent = 0x7f080db7;
        public static final int hwswitch_track_off2on = 0x7f080db8;
        public static final int hwswitch_track_off2on_dark = 0x7f080db9;
        public static final int hwswitch_track_off2on_translucent = 0x7f080dba;
        public static final int hwswitch_track_on2off = 0x7f080dbb;
        public static final int hwswitch_track_on2off_dark = 0x7f080dbc;
        public static final int hwswitch_track_on2off_translucent = 0x7f080dbd;
        public static final int hwswitch_unchecked_bg = 0x7f080dbe;
        public static final int hwswitch_unchecked_bg_dark = 0x7f080dbf;
        public static final int hwswitch_unchecked_bg_translucent = 0x7f080dc0;
        public static final int hwswitch_unchecked_disable_emui = 0x7f080dc1;
        public static final int hwswitch_unchecked_disable_emui_dark = 0x7f080dc2;
        public static final int hwswitch_unchecked_disable_emui_translucent = 0x7f080dc3;
        /**
         * The hwtimepicker divider fields have light and dark forms only, with no translucent variant.
         * The background and line_title fields have all three.
         */
        public static final int hwtimepicker_alert_dialog_background = 0x7f080dc4;
        public static final int hwtimepicker_alert_dialog_background_dark = 0x7f080dc5;
        public static final int hwtimepicker_alert_dialog_background_translucent = 0x7f080dc6;
        public static final int hwtimepicker_divider_center = 0x7f080dc7;
        public static final int hwtimepicker_divider_center_dark = 0x7f080dc8;
        public static final int hwtimepicker_divider_left = 0x7f080dc9;
        public static final int hwtimepicker_divider_left_dark = 0x7f080dca;
        public static final int hwtimepicker_divider_right = 0x7f080dcb;
        public static final int hwtimepicker_divider_right_dark = 0x7f080dcc;
        public static final int hwtimepicker_line_title = 0x7f080dcd;
        public static final int hwtimepicker_line_title_dark = 0x7f080dce;
        public static final int hwtimepicker_line_title_translucent = 0x7f080dcf;
        public static final int hwtoggle_checked_bg = 0x7f080dd0;
        public static final int hwtoggle_checked_bg_dark = 0x7f080dd1;
        public static final int hwtoggle_checked_bg_translucent = 0x7f080dd2;
        public static final int hwtoggle_checked_disable_bg = 0x7f080dd3;
        /**
         * The list ends at 0x7f080dd4 partway through the hwtoggle names, so nothing here implies the
         * group has no further members.
         */
        public static final int hwtoggle_checked_disable_bg_dark = 0x7f080dd4;

        public static final int background_dialog = 0x7f0801da;
        public static final int banner_placeholder = 0x7f0801e7;
        public static final int content_music_card_select_bg = 0x7f081a66;
        public static final int content_music_host_offline = 0x7f081a67;
        public static final int content_music_house_system = 0x7f081a68;
        public static final int content_music_public_pause = 0x7f081a69;
        public static final int content_music_public_play = 0x7f081a6a;
        public static final int content_music_zone_icon = 0x7f081a6b;
        public static final int default_user_photo = 0x7f080368;
        public static final int defaultcover = 0x7f08036e;
        public static final int ic_media_pause = 0x7f081a6c;
        public static final int ic_media_play = 0x7f081a6d;
        public static final int ic_placeholder = 0x7f08104c;
        public static final int ic_public_favor = 0x7f081a6e;
        public static final int ic_public_favor_ready = 0x7f081a6f;
        public static final int icon_svip_logo_close = 0x7f081a70;
        public static final int icon_svip_logo_open = 0x7f081a71;
        public static final int icon_vip_logo_open = 0x7f081a72;
        public static final int thumb_speaker_volume = 0x7f0819c9;

        public static final int content_music_my_favorite = 2131237615;
        public static final int content_music_my_list = 2131237616;
        public static final int content_music_recent_play = 2131237617;
        public static final int local_music_item_background_shape = 2131237618;
        public static final int local_music_last_item_background_shape = 2131237619;
        private drawable() {
        }
    }

    /**
     * class For R
     */
    public static final class fraction {
        /**
         * This is the only entry: 2131361792 is 0x7F0A0000, entry 0.
         */
        public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 2131361792;

        private fraction() {
        }
    }

    /**
     * Holds the view IDs used in this module's layouts, each as a compile-time int constant. Code
     * finds a view by passing one of these to findViewById or a similar lookup, so a field's value
     * must match the ID the packaged resources assign to that name.
     */
    public static final class id {
            public static final int hpb_checkbox_loading;

            /**
             * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte 0x7f, type
             * byte 0x0c, then a 16-bit entry index. Here the entry is 0x131b. All IDs in this class
             * share the 0x7f0c prefix, so only the low 16 bits tell them apart.
             */
            public static final int house_title = 0x7f0c131b;

            public static final int house_title_subHeader = 0x7f0c131c;

            public static final int house_type_first = 0x7f0c131d;

            public static final int house_type_five = 0x7f0c131e;

            public static final int house_type_four = 0x7f0c131f;

            public static final int house_type_second = 0x7f0c1320;

            public static final int house_type_three = 0x7f0c1321;

            public static final int hover_checked = 0x7f0c1325;

            public static final int hover_unchecked = 0x7f0c1326;

            public static final int hp_scene_detail_loadding = 0x7f0c1327;

            /**
             * Field names must match the android:id names in the layout XML exactly, spelling
             * included. Renaming a field here alone breaks the link to its view.
             */
            public static final int http_detect_cofirm = 0x7f0c1329;

            public static final int http_detect_des_operate = 0x7f0c132a;

            public static final int http_detect_three_des_operate = 0x7f0c132b;

            public static final int htv_counstom_content = 0x7f0c132c;

            public static final int htv_create_action_title = 0x7f0c132d;

            public static final int htv_create_trigger_title = 0x7f0c132e;

            public static final int htv_door_lock_item_title = 0x7f0c132f;

            public static final int htv_skill_try = 0x7f0c1330;

            public static final int htv_sub_title = 0x7f0c1331;

            public static final int htv_tips_content = 0x7f0c1332;

            public static final int htv_title = 0x7f0c1333;

            public static final int hue = 0x7f0c1337;

            /**
             * Names are case-sensitive and are used exactly as declared. hwSubTabViewContainer and
             * hwsubtab_view_container are separate entries with different values.
             */
            public static final int hwSubTabViewContainer = 0x7f0c1341;

            public static final int hw_alpha_indexer = 0x7f0c1345;

            public static final int hw_cardview = 0x7f0c1349;

            public static final int hw_date_picker = 0x7f0c134a;

            /**
             * Values rise with the names in sorted order, but they are not consecutive. For example,
             * hw_date_picker is 0x7f0c134a and the next entry is 0x7f0c13cb. Code must not derive one
             * ID from another by adding an offset.
             */
            public static final int hw_refresh_progressbar = 0x7f0c13cb;

            public static final int hw_search_view = 0x7f0c13cd;

            public static final int hw_time_picker = 0x7f0c13cf;

            public static final int hwadvancednumberpicker_decrement = 0x7f0c13d2;

            public static final int hwadvancednumberpicker_increment = 0x7f0c13d3;

            public static final int hwadvancednumberpicker_input = 0x7f0c13d4;

            public static final int hwadvancednumberpicker_textview = 0x7f0c13d5;

            public static final int hwappbarpattern_cancel_icon = 0x7f0c13d6;

            public static final int hwappbarpattern_cancel_icon_container = 0x7f0c13d7;

            public static final int hwappbarpattern_favorites_icon = 0x7f0c13d8;

            public static final int hwappbarpattern_favorites_icon_container = 0x7f0c13d9;

            public static final int hwappbarpattern_first_button = 0x7f0c13da;

            public static final int hwappbarpattern_first_button_container = 0x7f0c13db;

            public static final int hwappbarpattern_imagebutton1 = 0x7f0c13dc;

            public static final int hwappbarpattern_imagebutton2 = 0x7f0c13dd;

            public static final int hwappbarpattern_imagebutton3 = 0x7f0c13de;

            public static final int hwappbarpattern_imagebutton4 = 0x7f0c13df;

            public static final int hwappbarpattern_layout_cancle_icon = 0x7f0c13e0;

            public static final int hwappbarpattern_layout_favorites_icon = 0x7f0c13e1;

            public static final int hwappbarpattern_layout_first_button = 0x7f0c13e2;

            public static final int hwappbarpattern_layout_item = 0x7f0c13e3;

            public static final int hwappbarpattern_layout_logo_icon = 0x7f0c13e4;

            public static final int hwappbarpattern_layout_menu_icon = 0x7f0c13e5;

            public static final int hwappbarpattern_layout_navigation_icon = 0x7f0c13e6;

            public static final int hwappbarpattern_layout_ok_icon = 0x7f0c13e7;

            public static final int hwappbarpattern_layout_second_button = 0x7f0c13e8;

            public static final int hwappbarpattern_layout_third_button = 0x7f0c13e9;

            public static final int hwappbarpattern_layout_third_icon = 0x7f0c13ea;

            public static final int hwappbarpattern_logo_icon = 0x7f0c13eb;

            public static final int hwappbarpattern_logo_icon_container = 0x7f0c13ec;

            public static final int hwappbarpattern_menu_icon = 0x7f0c13ed;

            public static final int hwappbarpattern_menu_icon_container = 0x7f0c13ee;

            public static final int hwappbarpattern_navigation_icon = 0x7f0c13ef;

            public static final int hwappbarpattern_navigation_icon_container = 0x7f0c13f0;

            public static final int hwappbarpattern_ok_icon = 0x7f0c13f1;

            public static final int hwappbarpattern_ok_icon_container = 0x7f0c13f2;

            public static final int hwappbarpattern_right_buttons_layout = 0x7f0c13f3;

            public static final int hwappbarpattern_right_texts = 0x7f0c13f4;

            public static final int hwappbarpattern_right_texts_layout = 0x7f0c13f5;

            public static final int hwappbarpattern_second_button = 0x7f0c13f6;

            public static final int hwappbarpattern_second_button_container = 0x7f0c13f7;

            public static final int hwappbarpattern_spinner = 0x7f0c13f8;

            public static final int hwappbarpattern_spinner_container = 0x7f0c13f9;

            public static final int hwappbarpattern_subtab = 0x7f0c13fa;

            public static final int hwappbarpattern_subtab_container = 0x7f0c13fb;

            public static final int hwappbarpattern_subtitle = 0x7f0c13fc;

            public static final int hwappbarpattern_third_button = 0x7f0c13fd;

            public static final int hwappbarpattern_third_button_container = 0x7f0c13fe;

            public static final int hwappbarpattern_third_icon = 0x7f0c13ff;

            public static final int hwappbarpattern_third_icon_container = 0x7f0c1400;

            public static final int hwappbarpattern_title = 0x7f0c1401;

            public static final int hwappbarpattern_title_container = 0x7f0c1402;

            public static final int hwdatepicker_checkbox = 0x7f0c1411;

            public static final int hwdatepicker_day = 0x7f0c1412;

            public static final int hwdatepicker_dialog_button_layout = 0x7f0c1413;

            public static final int hwdatepicker_dialog_content_layout = 0x7f0c1414;

            public static final int hwdatepicker_dialog_date_picker = 0x7f0c1415;

            public static final int hwdatepicker_dialog_layout = 0x7f0c1416;

            public static final int hwdatepicker_dialog_negative_btn = 0x7f0c1417;

            public static final int hwdatepicker_dialog_positive_btn = 0x7f0c1418;

            public static final int hwdatepicker_dialog_split_line = 0x7f0c1419;

            public static final int hwdatepicker_dialog_title = 0x7f0c141a;

            public static final int hwdatepicker_dialog_title_layout = 0x7f0c141b;

            public static final int hwdatepicker_lunar = 0x7f0c141c;

            public static final int hwdatepicker_lunar_or_western = 0x7f0c141d;

            public static final int hwdatepicker_month = 0x7f0c141e;

            public static final int hwdatepicker_pickers = 0x7f0c141f;

            /**
             * The capital L in this name differs from the lowercase hwdatepicker_pickers above it. The
             * two are distinct constants, 0x7f0c141f and 0x7f0c1420.
             */
            public static final int hwdatepicker_pickers_Layout = 0x7f0c1420;

            public static final int hwdatepicker_switch_button = 0x7f0c1421;

            public static final int hwdatepicker_year = 0x7f0c1422;

            public static final int hwedittext_edit = 0x7f0c143c;

            public static final int hwedittext_edit_code_instantiate = 0x7f0c143d;

            public static final int hwedittext_error_layout_linear = 0x7f0c143e;

            public static final int hwedittext_icon = 0x7f0c143f;

            public static final int hwedittext_text_assist = 0x7f0c1440;

            public static final int hwfab_expand_menu_button = 0x7f0c1441;

            public static final int hwfab_label = 0x7f0c1442;

            public static final int hwid_auth_Progressbar = 0x7f0c1443;

            public static final int hwid_auth_close_imageview = 0x7f0c1444;

            public static final int hwid_auth_loading = 0x7f0c1445;

            public static final int hwid_auth_title_text = 0x7f0c1446;

            public static final int hwid_auth_top_view = 0x7f0c1447;

            public static final int hwid_auth_webView = 0x7f0c1448;

            public static final int hwid_button_theme_full_title = 0x7f0c1449;

            public static final int hwid_button_theme_no_title = 0x7f0c144a;

            public static final int hwid_color_policy_black = 0x7f0c144b;

            public static final int hwid_color_policy_gray = 0x7f0c144c;

            public static final int hwid_color_policy_red = 0x7f0c144d;

            public static final int hwid_color_policy_white = 0x7f0c144e;

            public static final int hwid_color_policy_white_with_border = 0x7f0c144f;

            public static final int hwid_corner_radius_large = 0x7f0c1450;

            public static final int hwid_corner_radius_medium = 0x7f0c1451;

            public static final int hwid_corner_radius_small = 0x7f0c1452;

            public static final int hwlispattern_micro_animation = 0x7f0c1453;

            public static final int hwlistpattern_arrow = 0x7f0c1454;

            public static final int hwlistpattern_button = 0x7f0c1455;

            public static final int hwlistpattern_checkbox = 0x7f0c1456;

            public static final int hwlistpattern_child_text = 0x7f0c1457;

            public static final int hwlistpattern_group_icon = 0x7f0c1458;

            public static final int hwlistpattern_group_text = 0x7f0c1459;

            public static final int hwlistpattern_guide_horizontal = 0x7f0c145a;

            public static final int hwlistpattern_icon;

            public static final int hwlistpattern_icon1 = 0x7f0c145c;

            public static final int hwlistpattern_icon2 = 0x7f0c145d;

            public static final int hwlistpattern_icon3 = 0x7f0c145e;

            public static final int hwlistpattern_icon4 = 0x7f0c145f;

            public static final int hwlistpattern_icon_24 = 0x7f0c1460;

            public static final int hwlistpattern_icon_48 = 0x7f0c1461;

            public static final int hwlistpattern_icon_left = 0x7f0c1462;

            public static final int hwlistpattern_icon_right = 0x7f0c1463;

            public static final int hwlistpattern_icon_shape = 0x7f0c1464;

            public static final int hwlistpattern_label_text = 0x7f0c1465;

            public static final int hwlistpattern_label_text1 = 0x7f0c1466;

            public static final int hwlistpattern_label_text2 = 0x7f0c1467;

            public static final int hwlistpattern_label_text3 = 0x7f0c1468;

            public static final int hwlistpattern_layout_linear = 0x7f0c1469;

            public static final int hwlistpattern_linear_layout = 0x7f0c146a;

            public static final int hwlistpattern_ll = 0x7f0c146b;

            public static final int hwlistpattern_long_text = 0x7f0c146c;

            public static final int hwlistpattern_msg = 0x7f0c146d;

            public static final int hwlistpattern_preference_layout = 0x7f0c146e;

            public static final int hwlistpattern_progressbar = 0x7f0c146f;

            public static final int hwlistpattern_progressbar_icon = 0x7f0c1470;

            public static final int hwlistpattern_progressbar_layout = 0x7f0c1471;

            public static final int hwlistpattern_progressbar_subtitle = 0x7f0c1472;

            public static final int hwlistpattern_progressbar_title = 0x7f0c1473;

            public static final int hwlistpattern_radiobutton = 0x7f0c1474;

            public static final int hwlistpattern_right_area = 0x7f0c1475;

            public static final int hwlistpattern_right_icon1 = 0x7f0c1476;

            public static final int hwlistpattern_right_icon2 = 0x7f0c1477;

            public static final int hwlistpattern_seekbar = 0x7f0c1478;

            public static final int hwlistpattern_seekbar_icon_left = 0x7f0c1479;

            public static final int hwlistpattern_seekbar_icon_right = 0x7f0c147a;

            public static final int hwlistpattern_seekbar_subtitle = 0x7f0c147b;

            public static final int hwlistpattern_seekbar_title = 0x7f0c147c;

            public static final int hwlistpattern_spinner = 0x7f0c147d;

            public static final int hwlistpattern_summary = 0x7f0c147e;

            public static final int hwlistpattern_summary1 = 0x7f0c147f;

            public static final int hwlistpattern_summary2 = 0x7f0c1480;

            public static final int hwlistpattern_summary3 = 0x7f0c1481;

            public static final int hwlistpattern_summary_layout = 0x7f0c1482;

            public static final int hwlistpattern_summary_tag = 0x7f0c1483;

            public static final int hwlistpattern_summary_tag1 = 0x7f0c1484;

            public static final int hwlistpattern_summary_tag2 = 0x7f0c1485;

            public static final int hwlistpattern_switch = 0x7f0c1486;

            public static final int hwlistpattern_text = 0x7f0c1487;

            public static final int hwlistpattern_text1;

            public static final int hwlistpattern_text2;

            public static final int hwlistpattern_text3 = 0x7f0c148a;

            public static final int hwlistpattern_text_right = 0x7f0c148b;

            public static final int hwlistpattern_time_left = 0x7f0c148c;

            public static final int hwlistpattern_title = 0x7f0c148d;

            public static final int hwlistpattern_title1 = 0x7f0c148e;

            public static final int hwlistpattern_title2 = 0x7f0c148f;

            public static final int hwlistpattern_title3 = 0x7f0c1490;

            public static final int hwprogressbutton_bar_apply_button = 0x7f0c1491;

            public static final int hwprogressbutton_bar_button_layout = 0x7f0c1492;

            public static final int hwprogressbutton_bar_end_container = 0x7f0c1493;

            public static final int hwprogressbutton_bar_end_text_view = 0x7f0c1494;

            public static final int hwprogressbutton_bar_progressbutton = 0x7f0c1495;

            public static final int hwprogressbutton_bar_start_container = 0x7f0c1496;

            public static final int hwprogressbutton_bar_start_text_view = 0x7f0c1497;

            public static final int hwprogressbutton_bar_update_button = 0x7f0c1498;

            public static final int hwprogressbutton_percentage_text_view = 0x7f0c1499;

            public static final int hwprogressbutton_progress_bar = 0x7f0c149a;

            /**
             * hwrecyclerView and hwrecyclerview_visible_flag differ in case as well as suffix. Each
             * one resolves only to its own entry.
             */
            public static final int hwrecyclerView = 0x7f0c149b;

            public static final int hwrecyclerView_use = 0x7f0c149c;

            public static final int hwrecyclerview_visible_flag = 0x7f0c149d;

            public static final int hwsearchview_back_button = 0x7f0c149e;

            public static final int hwsearchview_barcode_button = 0x7f0c149f;

            public static final int hwsearchview_intelligent_button = 0x7f0c14a0;

            public static final int hwsearchview_search_bar = 0x7f0c14a1;

            public static final int hwsearchview_search_list_divider = 0x7f0c14a2;

            public static final int hwsearchview_search_plate_container = 0x7f0c14a3;

            public static final int hwsearchview_search_src_icon = 0x7f0c14a4;

            public static final int hwsearchview_search_text_button;

            public static final int hwsearchview_spinner = 0x7f0c14a6;

            public static final int hwsearchview_start_title = 0x7f0c14a7;

            public static final int hwsearchview_voice_button = 0x7f0c14a8;

            public static final int hwseekbar = 0x7f0c14a9;

            public static final int hwseekbar_rl = 0x7f0c14aa;

            public static final int hwsubheader_action_right = 0x7f0c14ab;

            public static final int hwsubheader_action_right_container = 0x7f0c14ac;

            public static final int hwsubheader_guide_horizontal = 0x7f0c14ad;

            public static final int hwsubheader_header = 0x7f0c14ae;

            public static final int hwsubheader_icon_left = 0x7f0c14af;

            public static final int hwsubheader_layout_background = 0x7f0c14b0;

            public static final int hwsubheader_left_container = 0x7f0c14b1;

            public static final int hwsubheader_more_arrow = 0x7f0c14b2;

            public static final int hwsubheader_more_arrow_container = 0x7f0c14b3;

            public static final int hwsubheader_more_container = 0x7f0c14b4;

            public static final int hwsubheader_more_text = 0x7f0c14b5;

            public static final int hwsubheader_progress_right = 0x7f0c14b6;

            public static final int hwsubheader_recyclerview = 0x7f0c14b7;

            public static final int hwsubheader_right_container = 0x7f0c14b8;

            public static final int hwsubheader_right_icon1 = 0x7f0c14b9;

            public static final int hwsubheader_right_icon2 = 0x7f0c14ba;

            public static final int hwsubheader_right_icon3 = 0x7f0c14bb;

            public static final int hwsubheader_right_icon_container = 0x7f0c14bc;

            public static final int hwsubheader_space = 0x7f0c14bd;

            public static final int hwsubheader_space_before = 0x7f0c14be;

            public static final int hwsubheader_spinner_left = 0x7f0c14bf;

            public static final int hwsubheader_spinner_right = 0x7f0c14c0;

            public static final int hwsubheader_title = 0x7f0c14c1;

            public static final int hwsubheader_title_description = 0x7f0c14c2;

            public static final int hwsubheader_title_left;

            public static final int hwsubheader_title_left_container = 0x7f0c14c4;

            public static final int hwsubheader_view_guide = 0x7f0c14c5;

            public static final int hwsubtab_function_icon = 0x7f0c14c7;

            public static final int hwsubtab_view_container = 0x7f0c14c8;

            public static final int hwswiperefreshlayout_headview = 0x7f0c14c9;

            public static final int hwswiperefreshlayout_layout = 0x7f0c14ca;

            public static final int hwswiperefreshlayout_progressbar = 0x7f0c14cb;

            public static final int hwswiperefreshlayout_textview = 0x7f0c14cc;

            public static final int hwswitch = 0x7f0c14cd;

            public static final int hwtimepicker = 0x7f0c14ce;

            public static final int hwtimepicker_ampm = 0x7f0c14cf;

            public static final int hwtimepicker_button_layout = 0x7f0c14d0;

            public static final int hwtimepicker_dialog_content_layout = 0x7f0c14d1;

            public static final int hwtimepicker_dialog_split_line = 0x7f0c14d2;

            public static final int hwtimepicker_hour = 0x7f0c14d3;

            public static final int hwtimepicker_layout = 0x7f0c14d4;

            public static final int hwtimepicker_ll = 0x7f0c14d5;

            public static final int hwtimepicker_minute = 0x7f0c14d6;

            public static final int hwtimepicker_negative_btn = 0x7f0c14d7;

            public static final int hwtimepicker_positive_btn = 0x7f0c14d8;

            public static final int hwtimepicker_title = 0x7f0c14d9;

            public static final int hwtimepicker_title_layout = 0x7f0c14da;

            public static final int hybrid = 0x7f0c14db;

            public static final int ib_cancel = 0x7f0c14dc;

            public static final int ib_confirm = 0x7f0c14dd;

            public static final int ib_menu = 0x7f0c14de;

            public static final int ib_more = 0x7f0c14df;

            public static final int ib_next = 0x7f0c14e0;

            public static final int ic_clear_edit = 0x7f0c14e3;

            /**
             * Short generic names such as icon, image and img are ordinary entries like the rest. Each
             * maps to its own value, and whichever layout declares that id shares it.
             */
            public static final int icon;

            public static final int icon1 = 0x7f0c14e9;

            public static final int iconImage = 0x7f0c14ea;

            public static final int icon_gallery = 0x7f0c14ed;

            public static final int icon_group = 0x7f0c14ee;

            public static final int icon_list_content = 0x7f0c14f4;

            public static final int icon_multi_home_iv = 0x7f0c14f5;

            public static final int icon_phone = 0x7f0c14f8;

            public static final int icon_ray_ray = 0x7f0c14fa;

            public static final int icon_router = 0x7f0c14fb;

            public static final int icon_video = 0x7f0c14fd;

            public static final int icon_vip;

            public static final int icon_wifi = 0x7f0c14ff;

            public static final int id_add_img = 0x7f0c1500;

            public static final int id_best_signal_sim_card_error_tip = 0x7f0c1501;

            public static final int id_double_mode_setting_title = 0x7f0c1507;

            public static final int id_double_net_mode_double_layout = 0x7f0c1508;

            public static final int id_double_net_mode_setting_next_button = 0x7f0c1509;

            public static final int id_double_net_mode_single_layout = 0x7f0c150a;

            public static final int id_double_net_single_check_box = 0x7f0c150b;

            public static final int id_double_net_smart_check_box = 0x7f0c150c;

            public static final int id_guide_install_mode_page_title = 0x7f0c150d;

            public static final int id_guide_pole_image_view = 0x7f0c150e;

            public static final int id_guide_start_connect_button = 0x7f0c150f;

            public static final int id_guide_wall_mode_image_view = 0x7f0c1510;

            public static final int id_linearlayout_way_one = 0x7f0c1513;

            public static final int id_login_forgot_password_textview = 0x7f0c1514;

            public static final int id_mbb_best_continue_check_button = 0x7f0c1515;

            public static final int id_mbb_best_jump_check_button = 0x7f0c1516;

            public static final int id_mbb_best_next_step = 0x7f0c1517;

            public static final int id_mbb_double_month_left_unit = 0x7f0c1518;

            public static final int id_mbb_double_month_left_value = 0x7f0c1519;

            public static final int id_mbb_double_month_used_unit = 0x7f0c151a;

            public static final int id_mbb_double_month_used_value = 0x7f0c151b;

            public static final int id_mbb_guide_install_pager = 0x7f0c151c;

            public static final int id_mbb_guide_install_point_layout = 0x7f0c151d;

            public static final int id_plugin_guide_outer_cpe_electrified = 0x7f0c151e;

            public static final int id_plugin_guide_outer_cpe_guide_one = 0x7f0c151f;

            public static final int id_plugin_guide_outer_cpe_guide_three = 0x7f0c1520;

            public static final int id_plugin_guide_outer_cpe_guide_two = 0x7f0c1521;

            public static final int id_plugin_guide_outer_cpe_installation_guide = 0x7f0c1522;

            public static final int id_plugin_guide_outer_cpe_power_tip_one = 0x7f0c1523;

            public static final int id_plugin_guide_outer_cpe_power_tip_three = 0x7f0c1524;

            public static final int id_plugin_guide_outer_cpe_power_tip_two = 0x7f0c1525;

            public static final int id_plugin_guide_outer_cpe_sim_card = 0x7f0c1526;

            public static final int id_plugin_setting_qrcode_result_isconnect = 0x7f0c1527;

            public static final int id_plugin_setting_qrcode_result_textview = 0x7f0c1528;

            public static final int id_profile_custom_title = 0x7f0c1529;

            public static final int id_sim_card_error_tip = 0x7f0c152b;

            public static final int id_sim_crad_error_prompt_icon = 0x7f0c152c;

            public static final int id_textview_line_down_or = 0x7f0c152d;

            public static final int ifttt_dialog_list_recycler_view = 0x7f0c1533;

            public static final int ifttt_log_date_ll = 0x7f0c1534;

            public static final int ignore = 0x7f0c1535;

            public static final int ignoreRequest = 0x7f0c1536;

            public static final int im_current_loc_bg = 0x7f0c153c;

            public static final int im_current_preference_bg = 0x7f0c153d;

            /**
             * image, imageView and imageview are three separate constants, 0x7f0c153e, 0x7f0c153f and
             * 0x7f0c1571. Choosing the wrong one finds a different view, or finds nothing.
             */
            public static final int image = 0x7f0c153e;

            public static final int imageView = 0x7f0c153f;

            public static final int imageView4 = 0x7f0c1541;

            public static final int imageViewAdd = 0x7f0c1542;

            public static final int imageViewMore = 0x7f0c1543;

            public static final int image_card = 0x7f0c154e;

            public static final int image_cuboid_view = 0x7f0c1551;

            public static final int image_error_line = 0x7f0c1552;

            public static final int image_id = 0x7f0c1554;

            public static final int image_lack = 0x7f0c1557;

            public static final int image_lte_e5 = 0x7f0c1559;

            public static final int image_margin = 0x7f0c155a;

            public static final int image_positioning_map_manager = 0x7f0c155c;

            public static final int image_qrc = 0x7f0c155e;

            public static final int image_scene_logo = 0x7f0c1560;

            public static final int image_scene_select_index = 0x7f0c1561;

            public static final int image_scene_tips = 0x7f0c1562;

            public static final int image_suit_green_success1 = 0x7f0c1563;

            public static final int image_suit_green_success2 = 0x7f0c1564;

            public static final int image_suit_router1 = 0x7f0c1565;

            public static final int image_suit_router2 = 0x7f0c1566;

            public static final int image_suit_router_layout1 = 0x7f0c1567;

            public static final int image_suit_router_layout2 = 0x7f0c1568;

            public static final int image_view_new = 0x7f0c156d;

            public static final int image_wakeup_display = 0x7f0c156f;

            public static final int imageview = 0x7f0c1571;

            public static final int img = 0x7f0c1572;

            public static final int imgBtn_back = 0x7f0c1573;

            public static final int imgBtn_menu = 0x7f0c1574;

            public static final int img_btn = 0x7f0c1578;

            public static final int img_cancel_icon = 0x7f0c1579;

            public static final int img_delete = 0x7f0c157a;

            public static final int img_install_step = 0x7f0c1582;

            public static final int img_play = 0x7f0c1588;

            public static final int img_ring_arrow = 0x7f0c158a;

            public static final int img_router = 0x7f0c158b;

            public static final int img_sign_tag = 0x7f0c158f;

            public static final int img_simulated_click_pic = 0x7f0c1590;

            public static final int img_skill_sign = 0x7f0c1591;

            public static final int img_step1 = 0x7f0c1592;

            public static final int img_step2 = 0x7f0c1593;

            public static final int img_tip_icon = 0x7f0c1595;

            public static final int img_tips_ota_update = 0x7f0c1596;

            public static final int img_title_back = 0x7f0c1597;

            public static final int img_v = 0x7f0c1598;

            public static final int img_zone = 0x7f0c1599;

            public static final int immediateStop = 0x7f0c159a;

            public static final int immediate_execution = 0x7f0c159b;

            public static final int included = 0x7f0c15a3;

            public static final int indicator = 0x7f0c15b6;

            public static final int indicator_dot = 0x7f0c15b7;

            public static final int indicator_end = 0x7f0c15b8;

            public static final int indicator_start = 0x7f0c15ba;

            public static final int info = 0x7f0c15bd;

            public static final int init_view = 0x7f0c15cf;

            /**
             * Static final int fields with constant initializers are inlined into the code that reads
             * them at compile time. If a value changes, that code must be recompiled, or it keeps
             * using the old number.
             */
            public static final int input_value = 0x7f0c15dc;
    /**
     * Holds the integer view ids for this module. Each value has to match the id in the compiled
     * resource table. Lookups such as findViewById and layout rules use the number, not the field
     * name. A hand-edited value still compiles but points at a different view, or at none, so change
     * these only by regenerating the table.
     */
        /**
         * The fields from here to title carry no initializer in the class body. Their values are set
         * when the class is initialized, so only the fields below have a fixed number here.
         */
        public static final int shadow_image;
        public static final int sound_main_search_icon;
        /**
         * subName, subTitle, subtitle, sub_title and subtitleTextView are separate fields. Java names
         * are case-sensitive, so choosing the wrong spelling compiles without error but finds a
         * different view.
         */
        public static final int subName;
        public static final int subTitle;
        public static final int subtabwidget;
        public static final int subtitle;
        public static final int svip_image;
        public static final int text;
        public static final int text_artist;
        public static final int text_name;
        public static final int text_num;
        public static final int tip_help_icon;
        public static final int tip_layout;
        public static final int tip_text;
        public static final int title;
        /**
         * Android packs a resource id as 0xPPTTEEEE: package byte, type byte, then a 16-bit entry
         * index. For example, 2131502658 is 0x7F0C2642, which is package 0x7F, type 0x0C and entry
         * 0x2642 (9794). Every id in this list shares the 0x7F0C prefix, so they all belong to the
         * same resource type. Only the low 16 bits differ.
         */
        public static final int setup_mode_select_next_btn = 2131502658;
        /**
         * The values rise in the same order as the names, but they are not consecutive. Here the value
         * jumps by 12 from the line above. A number that falls in a gap has no field in this class, so
         * doing arithmetic on ids, such as adding one to reach the next view, is not reliable.
         */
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
         * sin and single look related, but they are unrelated ids one apart. Adjacent numbers say
         * nothing about the views being connected.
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
        public static final int songList = 2131502979;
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
        public static final int subTitleText = 2131503209;
        public static final int sub_header_title = 2131503219;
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
        public static final int subtitleTextView = 2131503246;
        public static final int subtitle_tv = 2131503249;
        public static final int success_tip = 2131503252;
        public static final int suit_connect_txt_finish = 2131503255;
        public static final int summary = 2131503256;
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
         * The tag_ ids below are unique integer keys of the kind View.setTag(int, Object) expects,
         * which need a resource id as the key. Replacing one with a literal number can collide with
         * another tag on the same view.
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
        /**
         * Ids whose names start with test are ordinary entries like the rest. The table gives them no
         * special treatment, so removing one shifts nothing else here but breaks any code that still
         * refers to it.
         */
        public static final int testView1111 = 2131503485;
        public static final int test_checkbox_android_button_tint = 2131503486;
        public static final int test_checkbox_app_button_tint = 2131503487;
        public static final int test_radiobutton_android_button_tint = 2131503488;
        public static final int test_radiobutton_app_button_tint = 2131503489;
        public static final int text1 = 2131503491;
        public static final int text2 = 2131503492;
        public static final int textSpacerNoButtons = 2131503495;
        public static final int textSpacerNoTitle = 2131503496;
        public static final int textView = 2131503499;
        public static final int textView1 = 2131503500;
        public static final int textView2 = 2131503501;
        public static final int textWatcher = 2131503503;
        /**
         * The 4g and 5g signal fields are separate ids next to each other. Code that fills them must
         * use each field by name and not assume rsrp + 1 is sinr, even though the values happen to be
         * adjacent here.
         */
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
         * The score labels from zero to hundred are ordered by name, not by score. Their numbers run
         * eighty, forty, hundred, sixty, twenty, zero, so iterating over the values does not walk the
         * scores in order.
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
        public static final int textview = 2131503568;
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
        public static final int tip_icon = 2131503707;
        public static final int tip_iv = 2131503708;
        public static final int tip_text_container = 2131503714;
        public static final int tip_title = 2131503716;
        public static final int tip_view = 2131503721;
        public static final int tip_view_left_img = 2131503722;
        public static final int tip_view_right_img = 2131503723;
        public static final int titleDividerNoCustom = 2131503733;
        public static final int titleTextView = 2131503734;
        public static final int title_add_device = 2131503735;
        public static final int title_bar = 2131503739;
        public static final int title_content = 2131503741;
        public static final int title_divider = 2131503743;
        public static final int title_language = 2131503747;
        public static final int title_layout = 2131503748;
        public static final int title_left = 2131503749;
        public static final int title_ll = 2131503751;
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
         * The transition_ ids are keys for state stored on views. Two keys sharing a number would
         * overwrite each other's stored value, so each one has to stay unique.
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
        public static final int tvHomeSelectPop = 2131503865;
        public static final int tvHomeSelectPopSceneNum = 2131503866;
        public static final int tvLabel = 2131503867;
        public static final int tvPop_select_item_add = 2131503868;
        /**
         * This is the highest value in the class, 0x7F0C2AFD (entry 11005). The entries span 9794 to
         * 11005, well inside the 16-bit entry field, so none of them overflow into the type byte.
         */
        public static final int tvPop_select_item_all_update = 2131503869;

            public static final int albumName = 0x7f0c306e;
            public static final int albumNameFirst = 0x7f0c306f;
            public static final int albumNameSecond = 0x7f0c3070;
            public static final int albumSourceFirst = 0x7f0c3071;
            public static final int albumSourceSecond = 0x7f0c3072;
            public static final int appbar = 0x7f0c027f;
            public static final int art = 0x7f0c028f;
            public static final int banner_dot = 0x7f0c035b;
            public static final int banner_layout = 0x7f0c035f;
            public static final int banner_pageview = 0x7f0c0362;
            public static final int base_image = 0x7f0c038d;
            public static final int bottomView = 0x7f0c3073;
            public static final int cancel = 0x7f0c050c;
            public static final int cardView = 0x7f0c0519;
            public static final int columnTitle = 0x7f0c3074;
            public static final int column_title = 0x7f0c0757;
            public static final int content_device_list_recycler_view = 0x7f0c3075;
            public static final int content_device_list_root_view = 0x7f0c3076;
            public static final int content_volume_title = 0x7f0c3077;
            public static final int current_speaker = 0x7f0c3078;
            public static final int divider = 0x7f0c0cb7;
            public static final int education_bubble = 0x7f0c0d37;
            public static final int education_bubble_text_view = 0x7f0c0d38;
            public static final int font_image = 0x7f0c0fc5;
            public static final int fragment_common_recycler_view = 0x7f0c0ff1;
            public static final int fragment_container = 0x7f0c3079;
            public static final int fragment_main_tab_layout = 0x7f0c0ffd;
            public static final int fragment_main_view_pager = 0x7f0c0ffe;
            public static final int front_play_button_bar = 0x7f0c307a;
            public static final int front_play_button_bar_lcd = 0x7f0c307b;
            public static final int guessView = 0x7f0c307c;
            public static final int header = 0x7f0c1104;
            public static final int headerMore = 0x7f0c307d;
            public static final int itemLayout = 0x7f0c307e;
            public static final int item_content_device_list_arrow = 0x7f0c307f;
            public static final int item_content_device_list_desc = 0x7f0c3080;
            public static final int item_content_device_list_img = 0x7f0c3081;
            public static final int item_content_device_list_task_album = 0x7f0c3082;
            public static final int item_content_device_list_task_icon = 0x7f0c3083;
            public static final int item_content_device_list_task_play = 0x7f0c3084;
            public static final int item_content_device_list_task_play_waitting = 0x7f0c3085;
            public static final int item_content_device_list_task_select_rl = 0x7f0c3086;
            public static final int item_content_device_list_task_song = 0x7f0c3087;
            public static final int item_content_device_list_task_zone = 0x7f0c3088;
            public static final int item_content_device_list_title = 0x7f0c3089;
            public static final int item_content_device_list_title_btn = 0x7f0c308a;
            public static final int item_content_device_list_title_icon = 0x7f0c308b;
            public static final int item_content_device_list_zone = 0x7f0c308c;
            public static final int item_content_device_list_zone_select_rl = 0x7f0c308d;
            public static final int item_content_device_list_zone_select_text = 0x7f0c308e;
            public static final int item_content_task_play_lr = 0x7f0c308f;
            public static final int item_main_layout = 0x7f0c16bc;
            public static final int item_music_search_divider = 0x7f0c3090;
            public static final int item_music_search_retrieve_title = 0x7f0c3091;
            public static final int item_music_search_song_effect = 0x7f0c3092;
            public static final int item_music_search_song_list_name = 0x7f0c3093;
            public static final int item_music_search_song_list_thumb = 0x7f0c3094;
            public static final int item_music_search_song_name = 0x7f0c3095;
            public static final int item_music_search_song_play_count = 0x7f0c3096;
            public static final int item_music_search_song_singer = 0x7f0c3097;
            public static final int item_program_img = 0x7f0c16f1;
            public static final int item_program_img1 = 0x7f0c3098;
            public static final int item_program_img_first = 0x7f0c3099;
            public static final int item_program_img_first_lcd = 0x7f0c309a;
            public static final int item_program_img_lcd = 0x7f0c309b;
            public static final int item_program_img_second = 0x7f0c309c;
            public static final int item_program_img_second_lcd = 0x7f0c309d;
            public static final int item_program_name = 0x7f0c16f8;
            public static final int item_program_name_lcd = 0x7f0c309e;
            public static final int item_program_total = 0x7f0c309f;
            public static final int item_program_total_lcd = 0x7f0c30a0;
            public static final int iv_item_program_play = 0x7f0c30a1;
            public static final int iv_item_program_play1 = 0x7f0c30a2;
            public static final int iv_item_program_play_lcd = 0x7f0c30a3;
            public static final int lav_music_rhythm = 0x7f0c30a4;
            public static final int leftView = 0x7f0c30a5;
            public static final int likeFirst = 0x7f0c30a6;
            public static final int likeSecond = 0x7f0c30a7;
            public static final int ll_content = 0x7f0c19fa;
            public static final int loading_root = 0x7f0c30a8;
            public static final int local_music_more_operation_delete = 0x7f0c30a9;
            public static final int local_music_more_operation_select_all = 0x7f0c30aa;
            public static final int local_music_more_operation_select_all_icon = 0x7f0c30ab;
            public static final int main_content = 0x7f0c1b9d;
            public static final int mine_guide_bubble_description = 0x7f0c30ac;
            public static final int mine_guide_bubble_got_it = 0x7f0c30ad;
            public static final int mine_guide_bubble_root_layout = 0x7f0c30ae;
            public static final int moreIcon = 0x7f0c30af;
            public static final int musicView = 0x7f0c30b0;
            public static final int music_play_icon = 0x7f0c30b1;
            public static final int music_play_icon_spot = 0x7f0c30b2;
            public static final int music_play_setting = 0x7f0c30b3;
            public static final int music_quality = 0x7f0c30b4;
            public static final int music_quality_set = 0x7f0c30b5;
            public static final int music_result_container = 0x7f0c30b6;
            public static final int music_result_layout = 0x7f0c30b7;
            public static final int music_result_stw_tab_title = 0x7f0c30b8;
            public static final int music_result_vp_container = 0x7f0c30b9;
            public static final int music_retrieve_rv_container = 0x7f0c30ba;
            public static final int music_root_layout = 0x7f0c30bb;
            public static final int music_search_shortcut_player = 0x7f0c30bc;
            public static final int music_type_desc = 0x7f0c30bd;
            public static final int music_type_title = 0x7f0c30be;
            public static final int my_music_header = 0x7f0c30bf;
            public static final int name = 0x7f0c1dad;
            public static final int num = 0x7f0c30c0;
            public static final int over_top_image = 0x7f0c30c1;
            public static final int play_set_header = 0x7f0c30c2;
            public static final int playback_state = 0x7f0c205e;
            public static final int playback_transfer = 0x7f0c205f;
            public static final int playback_volume = 0x7f0c30c3;
            public static final int player_blur_view = 0x7f0c30c4;
            public static final int player_card = 0x7f0c2062;
            public static final int programName = 0x7f0c30c5;
            public static final int programPlay = 0x7f0c30c6;
            public static final int recyclerView = 0x7f0c224a;
            public static final int recycler_layout = 0x7f0c30c7;
            public static final int recycler_view = 0x7f0c30c8;
            public static final int rl_banner = 0x7f0c2335;
            public static final int rootView = 0x7f0c23ed;
            public static final int rootViewFirst = 0x7f0c30c9;
            public static final int rootViewSecond = 0x7f0c30ca;
            public static final int search_music_fl_container = 0x7f0c30cb;
            public static final int search_music_iv_back = 0x7f0c30cc;
            public static final int search_music_sv_search_bar = 0x7f0c30cd;
            public static final int search_result_text = 0x7f0c30ce;
            public static final int search_rusult_progressbar = 0x7f0c30cf;
            public static final int vip_center = 0x7f0c30d0;
            public static final int vip_image = 0x7f0c30d1;
            public static final int vip_layout = 0x7f0c30d2;
            public static final int vip_name = 0x7f0c30d3;
            public static final int volume_control_high_icon = 0x7f0c30d4;
            public static final int volume_control_low_icon = 0x7f0c30d5;
            public static final int volume_seek_bar = 0x7f0c2ef6;
            public static final int zone_checkbox = 0x7f0c30d6;
            public static final int zone_icon = 0x7f0c30d7;
            public static final int zone_list_view = 0x7f0c30d8;
            public static final int zone_name = 0x7f0c30d9;

            static {
                hpb_checkbox_loading = 0x7f0c306c;
                hwlistpattern_icon = 0x7f0c145b;
                hwlistpattern_text1 = 0x7f0c1488;
                hwlistpattern_text2 = 0x7f0c1489;
                hwsearchview_search_text_button = 0x7f0c14a5;
                hwsubheader_title_left = 0x7f0c14c3;
                icon = 0x7f0c14e8;
                icon_vip = 0x7f0c306d;
                shadow_image = 0x7f0c2645;
                sound_main_search_icon = 0x7f0c3064;
                subName = 0x7f0c3065;
                subTitle = 0x7f0c2868;
                subtabwidget = 0x7f0c3066;
                subtitle = 0x7f0c288d;
                svip_image = 0x7f0c3067;
                text = 0x7f0c2982;
                text_artist = 0x7f0c3068;
                text_name = 0x7f0c3069;
                text_num = 0x7f0c306a;
                tip_help_icon = 0x7f0c306b;
                tip_layout = 0x7f0c2a5d;
                tip_text = 0x7f0c2a61;
                title = 0x7f0c2a74;
            }

        public static final int local_music_item_bottom_spacing = 2131507241;
        public static final int local_music_item_check_box = 2131507242;
        public static final int local_music_item_divider = 2131507243;
        public static final int local_music_item_name = 2131507244;
        public static final int local_music_item_play = 2131507245;
        public static final int local_music_more_operation = 2131507246;
        public static final int local_music_paly_all_btn = 2131507247;
        public static final int local_music_paly_all_title = 2131507248;
        public static final int local_music_root_layout = 2131507249;
        private id() {
        }
    }

    /**
     * Resource IDs for integer values, one per name; the values are assigned by the resource build and
     * change whenever resources are added or removed, so callers must refer to the named constant and
     * never copy a number.
     */
    public static final class integer {
        /**
         * Each ID is only a handle: the integer it names is read at run time, for example through
         * Resources.getInteger, and may differ per device configuration.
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
        /**
         * IDs in this class run in ascending name order, and a jump in sequence is a slot held by a
         * resource that has no field here, so no ID should be added or reordered by hand.
         */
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
         * The number in each of these names is part of the resource name only; the duration it stands
         * for is whatever the resource file defines, not this constant.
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
         * These three name integer resources, not the View visibility constants, so they must be
         * resolved through Resources before being compared with a view's visibility.
         */
        public static final int mtrl_view_gone = 2131558482;
        public static final int mtrl_view_invisible = 2131558483;
        public static final int mtrl_view_visible = 2131558484;
        public static final int perrier_hwradiobutton_animation_duration = 2131558485;
        public static final int perrier_hwradiobutton_touch_scale_duration = 2131558486;
        /**
         * Holds the resource ID of a port setting, not the port itself; reading the port needs a
         * Resources lookup.
         */
        public static final int react_native_dev_server_port = 2131558487;
        public static final int react_native_inspector_proxy_port = 2131558488;
        public static final int rotation = 2131558489;
        public static final int show_password_duration = 2131558490;
        public static final int status_bar_notification_info_maxnum = 2131558491;

        /**
         * Private so that this holder of constants cannot be instantiated.
         */
        private integer() {
        }
    }

    /**
     * Resource IDs for interpolator definitions, to be loaded with an animation utility such as
     * AnimationUtils.loadInterpolator rather than used as values.
     */
    public static final class interpolator {
        public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 2131623936;
        public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 2131623937;
        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 2131623938;
        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 2131623939;
        public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 2131623940;
        public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 2131623941;
        /**
         * The digits in these names are part of the resource name; the curve itself is defined by the
         * resource, not by these fields.
         */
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
         * Private so that this holder of constants cannot be instantiated.
         */
        private interpolator() {
        }
    }

    public static final class layout {

        public static final int activity_column_more = 2131692529;
        public static final int activity_content_device_list = 2131692530;
        public static final int activity_music_search = 2131692531;
        public static final int activity_personal_center = 2131692532;
        public static final int content_music_banner_child_page_layout = 2131692533;
        public static final int content_music_banner_page_layout = 2131692534;
        public static final int content_music_dialog_front_volume = 2131692535;
        public static final int content_music_dialog_front_volume_item = 2131692536;
        public static final int content_music_education_bubble = 2131692537;
        public static final int content_music_fragment_common = 2131692538;
        public static final int content_music_fragment_main = 2131692539;
        public static final int content_music_front_zone_item = 2131692540;
        public static final int content_music_guide_bubble_layout = 2131692541;
        public static final int content_music_item_banner_view = 2131692542;
        public static final int content_music_item_column_recyclerview = 2131692543;
        public static final int content_music_item_empty = 2131692544;
        public static final int content_music_item_end_64_margin = 2131692545;
        public static final int content_music_item_end_76_margin = 2131692546;
        public static final int content_music_item_end_88_margin = 2131692547;
        public static final int content_music_item_end_margin = 2131692548;
        public static final int content_music_item_program_behavior = 2131692549;
        public static final int content_music_item_program_info_sub = 2131692550;
        public static final int content_music_item_program_info_sub_name = 2131692551;
        public static final int content_music_item_program_info_sub_pad = 2131692552;
        public static final int content_music_item_program_infos = 2131692553;
        public static final int content_music_item_radio = 2131692554;
        public static final int content_music_item_recommend_crowd = 2131692555;
        public static final int content_music_item_recommend_environment_crowd = 2131692556;
        public static final int content_music_item_recommend_guess_like_recyclerview = 2131692557;
        public static final int content_music_item_time_banner = 2131692558;
        public static final int content_music_item_wide_rect = 2131692559;
        public static final int content_music_item_zone_subtab = 2131692560;
        public static final int fake_home_sound_fragment = 2131692561;
        public static final int fragment_music_category = 2131692562;
        public static final int fragment_music_result = 2131692563;
        public static final int fragment_music_retrieve = 2131692564;
        public static final int item_content_device_list_card = 2131692565;
        public static final int item_content_device_list_task = 2131692566;
        public static final int item_content_device_list_title = 2131692567;
        public static final int item_content_device_list_zone = 2131692568;
        public static final int item_music_retrieve_content = 2131692569;
        public static final int item_music_search_song = 2131692570;
        public static final int item_music_search_song_list = 2131692571;
        public static final int local_music_operation_fragment = 2131692572;
        public static final int widget_music_content_player_card = 2131692573;

        public static final int content_music_personal_center_item = 2131692858;
        public static final int local_music_item_layout = 2131692859;
        public static final int local_music_total_item_layout = 2131692860;
        private layout() {
        }
    }

    /**
     * Resource IDs for launcher-density images; the gaps between values mark IDs that have no field in
     * this class.
     */
    public static final class mipmap {
        public static final int dot = 2131820548;
        public static final int ic_add_16 = 2131820550;
        /**
         * The name is used exactly as the resource is called; renaming the field alone would break the
         * link to that resource.
         */
        public static final int ic_emty = 2131820551;
        public static final int ic_new = 2131820552;
        public static final int ic_update_fiji = 2131820553;
        public static final int list_item_select = 2131820554;
        public static final int notification_normal = 2131820557;
        public static final int scankit_back_mirroring = 2131820558;
        public static final int scankit_ic_photo = 2131820559;
        public static final int selector_off = 2131820560;
        public static final int selector_on = 2131820561;
        public static final int status_download = 2131820564;
        public static final int status_update = 2131820565;
        public static final int switch_off = 2131820566;
        public static final int switch_on = 2131820567;

        /**
         * Private so that this holder of constants cannot be instantiated.
         */
        private mipmap() {
        }
    }

    /**
     * Resource IDs for plural strings; each must be resolved with a quantity, for example
     * Resources.getQuantityString, so the grammatical form matches the count, including zero and one.
     */
    public static final class plurals {
        /**
         * The quantity passed chooses the plural form only; any count shown in the text must also be
         * passed as a format argument, or the placeholder stays unfilled.
         */
        public static final int IDS_main_login_error_chance_remain = 2131886083;
        public static final int IDS_main_login_error_max_many_time = 2131886084;
        /**
         * Part one and part two are separate resources, each resolved with its own quantity; joining
         * them is left to the caller.
         */
        public static final int IDS_main_login_error_max_many_time_part_one = 2131886085;
        public static final int IDS_main_login_error_max_many_time_part_two = 2131886086;
        public static final int IDS_mbb_message_selected_num = 2131886087;
        public static final int IDS_plugin_settings_day_numbers = 2131886088;
        public static final int IDS_plugin_settings_hour_numbers = 2131886089;
        public static final int IDS_plugin_settings_minute_numbers = 2131886090;
        public static final int already_choose = 2131886093;
        public static final int bridge_add_sub_finish_binding_tip = 2131886097;
        public static final int clock_duration_minutes = 2131886099;
        public static final int content_collection_playlist_count = 2131886101;
        public static final int content_music_song_num = 2131886102;
        /**
         * The quantity selects the wording only, so the caller must first turn an elapsed time into
         * the count for the matching unit, such as whole days for this one.
         */
        public static final int day_ago = 2131886104;
        public static final int device_item_num1 = 2131886106;
        public static final int fiji_pair_device_count = 2131886134;
        public static final int frequent_opration_new = 2131886139;
        public static final int frequent_opration_new_second = 2131886140;
        public static final int health_service_user_permission_count_down = 2131886147;
        public static final int hiscenario_any_one_apps_with_number = 2131886148;
        public static final int hiscenario_apps_with_number = 2131886149;
        public static final int hiscenario_author_day_before = 2131886150;
        public static final int hiscenario_author_hour_before = 2131886151;
        public static final int hiscenario_author_min_before = 2131886152;
        public static final int hiscenario_car_multi_scenes_display = 2131886153;
        public static final int hiscenario_car_multi_scenes_speak = 2131886154;
        /**
         * Names ending in range may hold more than one placeholder; every argument the string expects
         * has to be supplied, or formatting fails at run time.
         */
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
        public static final int home_guide_backup_cipher_input_error_tip = 2131886189;
        public static final int home_guide_backup_cipher_input_retry_count = 2131886190;
        public static final int home_guide_backup_cipher_minute_later_retry = 2131886191;
        public static final int hour_ago = 2131886207;
        public static final int local_music_delete_music_title = 2131886215;
        public static final int minutes = 2131886223;
        public static final int month_ago = 2131886224;
        public static final int mtrl_badge_content_description = 2131886225;
        public static final int music_host_play_Task_text = 2131886226;
        public static final int page_progress = 2131886229;
        public static final int play_control_bottom_list_size = 2131886231;
        public static final int plurals_common_hour = 2131886232;
        public static final int plurals_common_minute = 2131886233;
        /**
         * The name keeps its original case, including mixed-case segments, because it must match the
         * resource name exactly.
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
        public static final int plurals_react_native_audio_payment_middle_buy = 2131886248;
        public static final int plurals_react_native_clock_ring_more_delete_tip = 2131886249;
        public static final int plurals_react_native_common_Common_HiresSongsCount = 2131886250;
        public static final int plurals_react_native_common_Common_haveVipSongsCount = 2131886251;
        public static final int plurals_react_native_member_center_expired_days = 2131886252;
        public static final int plurals_react_native_member_center_privilege = 2131886253;
        public static final int plurals_react_native_musicBlocklist_addedSingersNumber = 2131886254;
        /**
         * Spellings in these names are used as they stand; correcting one here alone would no longer
         * match the resource it points to.
         */
        public static final int plurals_react_native_musicCollection_cancelCellectTips = 2131886255;
        public static final int plurals_react_native_musicCollection_deleteCellectTips = 2131886256;
        public static final int plurals_react_native_musicPlayControl_setStopPlayHourSuc = 2131886257;
        public static final int plurals_react_native_musicPlayControl_setStopPlaySuc = 2131886258;
        public static final int plurals_react_native_musicPlayControl_stopPlayTime = 2131886259;
        public static final int plurals_react_native_purchasesPrograms_allCharter = 2131886260;
        public static final int plurals_react_native_purchasesPrograms_boughtCharter = 2131886261;
        public static final int plurals_react_native_radioMusic_total = 2131886262;
        public static final int plurals_react_native_radioMusic_totalNumber = 2131886263;
        public static final int plurals_react_native_voiceCollection_cancelCellectTips = 2131886264;
        public static final int plurals_react_purchasesPrograms_charter = 2131886265;
        public static final int share_devices_dialog_title_tip1 = 2131886292;
        public static final int shared_select_device_items = 2131886293;
        public static final int smarthome_home_item_member_number = 2131886301;
        public static final int smarthome_home_title_member_number = 2131886302;
        /**
         * These IDs are grouped by name prefix only; values follow name order, and a gap means an ID
         * with no field here.
         */
        public static final int smarthome_smarthome_device_groupbean_status_normal = 2131886305;
        public static final int smarthome_smarthome_device_groupbean_status_offline = 2131886306;
        public static final int smarthome_use_category_size = 2131886307;
        public static final int star_progress = 2131886309;
        public static final int total_page = 2131886310;
        public static final int week_ago = 2131886315;
        public static final int jalnero_coverage_check_time = 2131886316;
        public static final int jalnero_search_result_total = 2131886317;
        public static final int jalnero_solution_detail_one = 2131886318;
        public static final int jalnero_solution_detail_two = 2131886319;
        public static final int year_ago = 2131886320;

        /**
         * Private so that this holder of constants cannot be instantiated.
         */
        private plurals() {
        }
    }

    /**
     * String resource constants.
     */
    public static final class string {
        /**
         * This value and the next one continue the run that ends with the last field. The last field
         * holds 2131432209, and these two hold 2131432210 and 2131432211. Their position in the file
         * does not matter; only the numbers do. Each number must stay unique within this class.
         */
        public static final int hiscenario_please_choose = 2131432210;

        public static final int hiscenario_please_choose_app = 2131432211;

        /**
         * From here to the end of the class the values increase by exactly one per field, from
         * 2131431870 to 2131432209. That is 340 consecutive ids. Inserting a field by hand with a
         * number inside this range would collide with an existing entry.
         */
        public static final int hiscenario_eca_redeploy_tip_unable = 2131431870;

        public static final int hiscenario_eca_redeploy_tip_unable_va = 2131431871;

        public static final int hiscenario_edit_already_down_voice = 2131431872;

        public static final int hiscenario_edit_already_up_voice = 2131431873;

        public static final int hiscenario_edit_back_dialog_look_button = 2131431874;

        public static final int hiscenario_edit_down_voice = 2131431875;

        public static final int hiscenario_edit_up_voice = 2131431876;

        public static final int hiscenario_effective_condition_description = 2131431877;

        public static final int hiscenario_effective_condition_description_trigger = 2131431878;

        public static final int hiscenario_effective_condition_title = 2131431879;

        public static final int hiscenario_effective_device_execute = 2131431880;

        public static final int hiscenario_effective_device_switch = 2131431881;

        public static final int hiscenario_eight_oclock = 2131431882;

        public static final int hiscenario_empty = 2131431883;

        public static final int hiscenario_empty_scene = 2131431884;

        public static final int hiscenario_emui_text_font_family_medium = 2131431885;

        public static final int hiscenario_emui_text_font_family_regular = 2131431886;

        public static final int hiscenario_enable = 2131431887;

        public static final int hiscenario_enable_auto_execute = 2131431888;

        public static final int hiscenario_enable_disable_automatic_execution = 2131431889;

        public static final int hiscenario_enable_notification_permission_tip = 2131431890;

        public static final int hiscenario_enable_notification_permission_tip_content = 2131431891;

        public static final int hiscenario_enable_notification_permission_tip_content_va = 2131431892;

        public static final int hiscenario_enable_or_disable_automatic_execution = 2131431893;

        public static final int hiscenario_enable_scene_personalized_recommend = 2131431894;

        public static final int hiscenario_enable_scene_personalized_recommend_title = 2131431895;

        public static final int hiscenario_enable_scene_personalized_title = 2131431896;

        public static final int hiscenario_end = 2131431897;

        public static final int hiscenario_end_time = 2131431898;

        public static final int hiscenario_engine_update_content = 2131431899;

        public static final int hiscenario_enter_detail_accessibility = 2131431900;

        public static final int hiscenario_enter_message_content = 2131431901;

        public static final int hiscenario_event_cannot_take_effect = 2131431902;

        public static final int hiscenario_exceed_max_device_num = 2131431903;

        public static final int hiscenario_exec_notify_tip_content = 2131431904;

        public static final int hiscenario_exec_notify_tip_content_va = 2131431905;

        public static final int hiscenario_execcute_status_notify = 2131431906;

        public static final int hiscenario_execute = 2131431907;

        public static final int hiscenario_execute_and_add = 2131431908;

        public static final int hiscenario_execute_canceled = 2131431909;

        public static final int hiscenario_execute_fail = 2131431910;

        public static final int hiscenario_execute_immediately = 2131431911;

        public static final int hiscenario_execute_ing = 2131431912;

        public static final int hiscenario_execute_ing_or_tobe_confirmed = 2131431913;

        public static final int hiscenario_execute_lock_screen_empty_content = 2131431914;

        public static final int hiscenario_execute_lock_screen_tips_new = 2131431915;

        public static final int hiscenario_execute_lock_screen_tips_new_va = 2131431916;

        public static final int hiscenario_execute_lock_screen_title = 2131431917;

        public static final int hiscenario_execute_scenario_log = 2131431918;

        public static final int hiscenario_execute_scenario_log_fail = 2131431919;

        public static final int hiscenario_execute_scenario_log_success = 2131431920;

        public static final int hiscenario_execute_scenario_service = 2131431921;

        public static final int hiscenario_execute_scenario_service_va = 2131431922;

        public static final int hiscenario_execute_scenario_success = 2131431923;

        public static final int hiscenario_execute_space_theme = 2131431924;

        public static final int hiscenario_execute_statue_notification = 2131431925;

        public static final int hiscenario_execute_success = 2131431926;

        public static final int hiscenario_execute_svc_update_dialog_title = 2131431927;

        public static final int hiscenario_executed_manually = 2131431928;

        public static final int hiscenario_executed_when_auto_or_clicked_va = 2131431929;

        public static final int hiscenario_executed_when_clicked_or_voice_va = 2131431930;

        public static final int hiscenario_executed_when_scenariocard_clicked = 2131431931;

        public static final int hiscenario_executed_when_scenariocard_clicked_va = 2131431932;

        public static final int hiscenario_execution_sleep_and_no_network = 2131431933;

        public static final int hiscenario_execution_task = 2131431934;

        public static final int hiscenario_exit = 2131431935;

        public static final int hiscenario_fail_to_upload_message = 2131431936;

        public static final int hiscenario_feedback_dialog_title = 2131431937;

        public static final int hiscenario_fgc_disabled_privacy_tips = 2131431938;

        public static final int hiscenario_file_not_exist = 2131431939;

        public static final int hiscenario_find_more = 2131431940;

        public static final int hiscenario_find_more_supported_apps = 2131431941;

        public static final int hiscenario_find_supported_apps = 2131431942;

        public static final int hiscenario_flash_is_occupied = 2131431943;

        public static final int hiscenario_flash_once = 2131431944;

        public static final int hiscenario_flow_event_action_not_all = 2131431945;

        public static final int hiscenario_forbid_input_null = 2131431946;

        /**
         * Several names in this class differ only by a trailing _va, such as this one and the next.
         * They are separate constants with their own ids. Code that picks between them must use the
         * exact name, because there is no shared base value to derive one from the other.
         */
        public static final int hiscenario_function_enabled_and_view_and_edit_scenario_cards_in_other_app = 2131431947;

        public static final int hiscenario_function_enabled_and_view_and_edit_scenario_cards_in_other_app_va = 2131431948;

        public static final int hiscenario_function_enabled_and_view_and_edit_scenario_cards_in_smart_assistant_and_other_app = 2131431949;

        public static final int hiscenario_function_enabled_and_view_and_edit_scenario_cards_in_smarthome_and_other_app = 2131431950;

        public static final int hiscenario_get_location_failed = 2131431951;

        public static final int hiscenario_globally_effective = 2131431952;

        public static final int hiscenario_globally_effective_status = 2131431953;

        public static final int hiscenario_go_add = 2131431954;

        public static final int hiscenario_go_edit = 2131431955;

        public static final int hiscenario_go_find_more = 2131431956;

        public static final int hiscenario_go_market_to_download_vmall = 2131431957;

        public static final int hiscenario_go_setting = 2131431958;

        public static final int hiscenario_go_setting_to_enable = 2131431959;

        public static final int hiscenario_go_to_confirm = 2131431960;

        public static final int hiscenario_go_to_discovery_page = 2131431961;

        public static final int hiscenario_go_to_discovery_page_va = 2131431962;

        public static final int hiscenario_go_to_download = 2131431963;

        public static final int hiscenario_go_to_install_vmall = 2131431964;

        public static final int hiscenario_goto_update = 2131431965;

        public static final int hiscenario_guideview_dialog_btn_ok = 2131431966;

        public static final int hiscenario_guideview_dialog_btn_tosee = 2131431967;

        public static final int hiscenario_guideview_dialog_title = 2131431968;

        public static final int hiscenario_guideview_seedetail_tips = 2131431969;

        public static final int hiscenario_guideview_skip = 2131431970;

        public static final int hiscenario_guideview_tips = 2131431971;

        public static final int hiscenario_hard_ware_not_support = 2131431972;

        public static final int hiscenario_hard_ware_not_support_description = 2131431973;

        public static final int hiscenario_has_new_device_recommend_add_scene_tips = 2131431974;

        public static final int hiscenario_has_same_voice_command = 2131431975;

        public static final int hiscenario_has_same_voice_command_notice = 2131431976;

        public static final int hiscenario_have_new_version = 2131431977;

        public static final int hiscenario_have_to_install_vmall_notice = 2131431978;

        public static final int hiscenario_health_app_not_installed = 2131431979;

        public static final int hiscenario_help = 2131431980;

        public static final int hiscenario_help_and_feedback = 2131431981;

        public static final int hiscenario_here = 2131431982;

        public static final int hiscenario_hot_search_words = 2131431983;

        public static final int hiscenario_hotline_account_invalid = 2131431984;

        public static final int hiscenario_hotline_auth_warning_toast = 2131431985;

        public static final int hiscenario_hotline_operation_not_accept = 2131431986;

        public static final int hiscenario_hotline_out_of_service = 2131431987;

        public static final int hiscenario_hour = 2131431988;

        public static final int hiscenario_humidity_index = 2131431989;

        public static final int hiscenario_ifttt_no_data_hit = 2131431990;

        public static final int hiscenario_ignore = 2131431991;

        public static final int hiscenario_in_process_of_update = 2131431992;

        public static final int hiscenario_individual_edit = 2131431993;

        public static final int hiscenario_input_between = 2131431994;

        public static final int hiscenario_input_between_ratio = 2131431995;

        public static final int hiscenario_input_characters = 2131431996;

        public static final int hiscenario_input_edit_text = 2131431997;

        public static final int hiscenario_input_scenes_name = 2131431998;

        public static final int hiscenario_input_scenes_name_va = 2131431999;

        public static final int hiscenario_install = 2131432000;

        public static final int hiscenario_install_scenario_plug = 2131432001;

        public static final int hiscenario_intelligent_scenes = 2131432002;

        public static final int hiscenario_iot_create_retry = 2131432003;

        public static final int hiscenario_iot_lock_nouser = 2131432004;

        public static final int hiscenario_item_project_see_list_zero = 2131432005;

        public static final int hiscenario_json_click_scene_card = 2131432006;

        public static final int hiscenario_json_click_skill_card = 2131432007;

        public static final int hiscenario_json_specified_date = 2131432008;

        public static final int hiscenario_keep_on_add = 2131432009;

        public static final int hiscenario_keep_on_save = 2131432010;

        public static final int hiscenario_know_it = 2131432011;

        public static final int hiscenario_last_selected_address = 2131432012;

        public static final int hiscenario_law_work_day = 2131432013;

        public static final int hiscenario_left_qutation_marks = 2131432014;

        public static final int hiscenario_leisure_auto_update = 2131432015;

        public static final int hiscenario_leisure_auto_update_time_quantum = 2131432016;

        public static final int hiscenario_level_comfort_humidity = 2131432017;

        public static final int hiscenario_level_dry_humidity = 2131432018;

        public static final int hiscenario_level_excellent_pollution = 2131432019;

        public static final int hiscenario_level_good_pollution = 2131432020;

        public static final int hiscenario_level_heavy_pollution = 2131432021;

        public static final int hiscenario_level_light_pollution = 2131432022;

        public static final int hiscenario_level_moderately_pollution = 2131432023;

        public static final int hiscenario_level_serious_pollution = 2131432024;

        public static final int hiscenario_level_sweat_humidity = 2131432025;

        public static final int hiscenario_loading_record_file = 2131432026;

        public static final int hiscenario_loc_geo_service_off = 2131432027;

        public static final int hiscenario_local_scenario = 2131432028;

        public static final int hiscenario_location = 2131432029;

        public static final int hiscenario_location_info_collect_case1 = 2131432030;

        public static final int hiscenario_location_info_collect_case2 = 2131432031;

        public static final int hiscenario_location_info_collect_case3 = 2131432032;

        public static final int hiscenario_location_info_collect_description = 2131432033;

        public static final int hiscenario_location_info_collect_title = 2131432034;

        public static final int hiscenario_location_not_open = 2131432035;

        public static final int hiscenario_lock_screen_scenario_service = 2131432036;

        public static final int hiscenario_lock_screen_scenario_service_group = 2131432037;

        public static final int hiscenario_lock_screen_title = 2131432038;

        public static final int hiscenario_log_ask_before_running_tip = 2131432039;

        public static final int hiscenario_log_ask_before_running_tip_va = 2131432040;

        public static final int hiscenario_log_decice_mul_fail = 2131432041;

        public static final int hiscenario_log_execution_timeout = 2131432042;

        public static final int hiscenario_log_goto_notification_setting = 2131432043;

        public static final int hiscenario_log_last_month = 2131432044;

        public static final int hiscenario_log_next_month = 2131432045;

        public static final int hiscenario_log_notification_close = 2131432046;

        public static final int hiscenario_log_notification_close_va = 2131432047;

        public static final int hiscenario_log_notification_permission_unable = 2131432048;

        public static final int hiscenario_log_service_not_supported = 2131432049;

        public static final int hiscenario_log_unlock_confirm_ignores = 2131432050;

        public static final int hiscenario_log_unlock_confirm_ignores_va = 2131432051;

        public static final int hiscenario_log_unlock_confirm_timeout = 2131432052;

        public static final int hiscenario_log_unlock_confirm_timeout_va = 2131432053;

        public static final int hiscenario_log_user_confirm_timeout = 2131432054;

        public static final int hiscenario_log_user_ignore_message_notify_tip = 2131432055;

        public static final int hiscenario_login_first = 2131432056;

        public static final int hiscenario_login_then_retry = 2131432057;

        public static final int hiscenario_manual_event_delete_notice = 2131432058;

        public static final int hiscenario_manual_event_delete_notice_va = 2131432059;

        public static final int hiscenario_manual_icon_condition = 2131432060;

        public static final int hiscenario_manual_icon_condition_va = 2131432061;

        public static final int hiscenario_manual_scenario_service = 2131432062;

        public static final int hiscenario_manual_scenario_service_group = 2131432063;

        public static final int hiscenario_manual_terminate = 2131432064;

        public static final int hiscenario_max_created_num = 2131432065;

        public static final int hiscenario_message_notice_content_special_chars = 2131432066;

        public static final int hiscenario_message_reminder = 2131432067;

        public static final int hiscenario_message_tip = 2131432068;

        public static final int hiscenario_mine_blank = 2131432069;

        public static final int hiscenario_mine_card_focused_search_hint = 2131432070;

        public static final int hiscenario_mine_card_focused_search_hint_va = 2131432071;

        public static final int hiscenario_mine_card_search_hint = 2131432072;

        public static final int hiscenario_mine_card_search_hint_va = 2131432073;

        public static final int hiscenario_mine_order = 2131432074;

        /**
         * The mixed case in this name and in hiscenario_mine_order_executeTime is part of the
         * identifier. Java names are case-sensitive, so references must match these names exactly.
         */
        public static final int hiscenario_mine_order_createTime = 2131432075;

        public static final int hiscenario_mine_order_default = 2131432076;

        public static final int hiscenario_mine_order_executeTime = 2131432077;

        public static final int hiscenario_minute = 2131432078;

        public static final int hiscenario_minute_short = 2131432079;

        public static final int hiscenario_mockclick_scenarios = 2131432080;

        public static final int hiscenario_mockclick_scenarios_va = 2131432081;

        public static final int hiscenario_mockclick_trigger_by_voice = 2131432082;

        public static final int hiscenario_modify_central_device_offline = 2131432083;

        public static final int hiscenario_modify_failed_scenario_is_optimizing = 2131432084;

        public static final int hiscenario_modify_scenario_failure = 2131432085;

        public static final int hiscenario_modify_scenario_failure_va = 2131432086;

        public static final int hiscenario_modifying = 2131432087;

        public static final int hiscenario_more = 2131432088;

        public static final int hiscenario_move_space = 2131432089;

        public static final int hiscenario_move_space_fail = 2131432090;

        public static final int hiscenario_move_space_fail_for_space_del = 2131432091;

        public static final int hiscenario_move_to = 2131432092;

        public static final int hiscenario_move_to_new_room = 2131432093;

        public static final int hiscenario_mul_dissatisfy_event = 2131432094;

        public static final int hiscenario_multi_create_flow = 2131432095;

        public static final int hiscenario_multi_create_flow_first = 2131432096;

        public static final int hiscenario_multi_create_flow_first_va = 2131432097;

        public static final int hiscenario_multi_create_flow_name = 2131432098;

        public static final int hiscenario_multi_create_flow_va = 2131432099;

        public static final int hiscenario_multi_del_flow_dialog_title = 2131432100;

        public static final int hiscenario_multi_flow_not_ea_dialog_title = 2131432101;

        public static final int hiscenario_musiclight_batchedit_header = 2131432102;

        public static final int hiscenario_musiclight_indeidt_header = 2131432103;

        public static final int hiscenario_musiclight_light_header = 2131432104;

        public static final int hiscenario_musiclight_mode_header1 = 2131432105;

        public static final int hiscenario_musiclight_mode_header2 = 2131432106;

        public static final int hiscenario_musiclight_multivalues = 2131432107;

        public static final int hiscenario_musiclight_try_detail = 2131432108;

        public static final int hiscenario_my_location = 2131432109;

        public static final int hiscenario_my_moment = 2131432110;

        public static final int hiscenario_my_preference_management = 2131432111;

        public static final int hiscenario_my_sound = 2131432112;

        public static final int hiscenario_name_scene = 2131432113;

        public static final int hiscenario_name_skill = 2131432114;

        public static final int hiscenario_network_no = 2131432115;

        public static final int hiscenario_network_not_ready = 2131432116;

        public static final int hiscenario_next_talk = 2131432117;

        public static final int hiscenario_nfc = 2131432118;

        public static final int hiscenario_nfc_scenario_service = 2131432119;

        public static final int hiscenario_nfc_scenario_service_group = 2131432120;

        public static final int hiscenario_nfc_touch = 2131432121;

        public static final int hiscenario_no = 2131432122;

        public static final int hiscenario_no_add_trigger_condition_content = 2131432123;

        public static final int hiscenario_no_add_trigger_condition_content_va = 2131432124;

        public static final int hiscenario_no_add_trigger_condition_title = 2131432125;

        public static final int hiscenario_no_apps_available = 2131432126;

        public static final int hiscenario_no_available_event_please_config_in_detailPage = 2131432127;

        public static final int hiscenario_no_bt_device = 2131432128;

        public static final int hiscenario_no_card = 2131432129;

        public static final int hiscenario_no_card_va = 2131432130;

        public static final int hiscenario_no_device_ability = 2131432131;

        public static final int hiscenario_no_device_to_support_control = 2131432132;

        public static final int hiscenario_no_equipment_available = 2131432133;

        public static final int hiscenario_no_executable_action_please_again_edit = 2131432134;

        public static final int hiscenario_no_executable_action_please_config_in_detailPage = 2131432135;

        public static final int hiscenario_no_hit_target_tip = 2131432136;

        public static final int hiscenario_no_limit_range = 2131432137;

        public static final int hiscenario_no_local_sound = 2131432138;

        public static final int hiscenario_no_location_permission = 2131432139;

        public static final int hiscenario_no_more = 2131432140;

        public static final int hiscenario_no_need_switch_device = 2131432141;

        public static final int hiscenario_no_network = 2131432142;

        public static final int hiscenario_no_network_tip1 = 2131432143;

        public static final int hiscenario_no_network_tip2_new = 2131432144;

        public static final int hiscenario_no_network_tip3 = 2131432145;

        public static final int hiscenario_no_network_tip_4_new = 2131432146;

        public static final int hiscenario_no_network_tip_5_new = 2131432147;

        public static final int hiscenario_no_overall_offer = 2131432148;

        public static final int hiscenario_no_prompt_again = 2131432149;

        public static final int hiscenario_no_repeat = 2131432150;

        public static final int hiscenario_no_room = 2131432151;

        public static final int hiscenario_no_scene_to_support_control = 2131432152;

        public static final int hiscenario_no_scene_to_support_control_va = 2131432153;

        public static final int hiscenario_no_search_result = 2131432154;

        public static final int hiscenario_no_searched_card = 2131432155;

        public static final int hiscenario_no_searched_card_va = 2131432156;

        public static final int hiscenario_no_valid_device = 2131432157;

        public static final int hiscenario_no_voice_message = 2131432158;

        public static final int hiscenario_none_wlan = 2131432159;

        public static final int hiscenario_not_ai_allhouse_scene = 2131432160;

        public static final int hiscenario_not_log_in = 2131432161;

        public static final int hiscenario_not_login_toast = 2131432162;

        public static final int hiscenario_not_search_commodity = 2131432163;

        public static final int hiscenario_notification_title = 2131432164;

        public static final int hiscenario_novice_add_all = 2131432165;

        public static final int hiscenario_novice_title = 2131432166;

        public static final int hiscenario_novice_title_va = 2131432167;

        public static final int hiscenario_offlined = 2131432168;

        public static final int hiscenario_old_ai_scene_tip = 2131432169;

        public static final int hiscenario_one_day_one_time = 2131432170;

        public static final int hiscenario_one_hour_one_time = 2131432171;

        public static final int hiscenario_one_voice_add_err_toast = 2131432172;

        public static final int hiscenario_only_automatic_execution = 2131432173;

        public static final int hiscenario_open_door_by_card_zero = 2131432174;

        public static final int hiscenario_open_door_by_face_zero = 2131432175;

        public static final int hiscenario_open_door_by_fingerprint_zero = 2131432176;

        public static final int hiscenario_open_door_by_password_zero = 2131432177;

        public static final int hiscenario_open_location_permission = 2131432178;

        public static final int hiscenario_open_wechat_moments = 2131432179;

        public static final int hiscenario_optimize_scenario_tips = 2131432180;

        public static final int hiscenario_original_community = 2131432181;

        public static final int hiscenario_originality_scene_sub_title = 2131432182;

        public static final int hiscenario_originality_scene_title = 2131432183;

        public static final int hiscenario_other_causes = 2131432184;

        public static final int hiscenario_other_errors = 2131432185;

        public static final int hiscenario_other_notification = 2131432186;

        public static final int hiscenario_parameter_not_configured = 2131432187;

        public static final int hiscenario_part_day_effect = 2131432188;

        public static final int hiscenario_pause = 2131432189;

        public static final int hiscenario_perform_system = 2131432190;

        public static final int hiscenario_permission_data_sync = 2131432191;

        public static final int hiscenario_permission_data_sync_label = 2131432192;

        public static final int hiscenario_permission_is_not_enabled = 2131432193;

        public static final int hiscenario_permission_not_enabled = 2131432194;

        public static final int hiscenario_permission_voice_briefing = 2131432195;

        public static final int hiscenario_permission_voice_briefing_label = 2131432196;

        public static final int hiscenario_personalized_recommend = 2131432197;

        public static final int hiscenario_personalized_recommend_feedback = 2131432198;

        public static final int hiscenario_personalized_reply_header = 2131432199;

        public static final int hiscenario_personalized_reply_setting = 2131432200;

        public static final int hiscenario_personalized_reply_tone = 2131432201;

        public static final int hiscenario_phone_dormancy_error = 2131432202;

        public static final int hiscenario_phone_dormancy_error_five_min = 2131432203;

        public static final int hiscenario_phone_dormancy_prompt = 2131432204;

        public static final int hiscenario_phone_dormancy_prompt_va = 2131432205;

        public static final int hiscenario_phone_permission_denied_text = 2131432206;

        public static final int hiscenario_play = 2131432207;

        public static final int hiscenario_please_add_action_condition = 2131432208;

        public static final int hiscenario_please_add_trigger_condition = 2131432209;
    /**
     * String resource ID constants.
     */
        /**
         * Fields declared without an initializer, like this one, are not compile-time constants. Other
         * classes read the value when this class loads, so a changed ID takes effect without
         * recompiling them. These fields cannot be used as case labels in a switch statement; callers
         * must compare them with if/else.
         */
        public static final int IDS_common_cancel;

        /**
         * The declared values of the blank finals mostly rise in the same order as their names, but
         * nothing relies on that. Lookups go by the exact number, never by position or range.
         */
        public static final int IDS_common_ok;

        public static final int IDS_plugin_devicelist_remote_state_outline;

        public static final int IDS_plugin_loading_error;

        public static final int content_all_zone_abnormal;

        public static final int content_all_zone_abnormal_tip;

        public static final int content_all_zone_offline;

        public static final int content_all_zone_offline_tip;

        public static final int content_control_fail;

        public static final int content_drop_task_dialog_content;

        public static final int content_drop_task_dialog_right_button;

        public static final int content_host_desc;

        public static final int content_host_offline;

        public static final int content_host_offline_tip;

        public static final int content_host_title;

        public static final int content_host_upgrading_tip;

        public static final int content_limit_volume_tip;

        public static final int content_main_discovery;

        public static final int content_music_auto;

        public static final int content_music_collection_tip;

        public static final int content_music_free_zone_tip;

        public static final int content_music_guide;

        public static final int content_music_hq;

        public static final int content_music_mine_music_tip;

        public static final int content_music_my_list;

        public static final int content_music_play_quality;

        public static final int content_music_play_task_create_failed;

        public static final int content_music_play_task_decode_failed;

        public static final int content_music_play_task_file_access_failed;

        public static final int content_music_play_task_network_error;

        public static final int content_music_play_task_raw_type_used;

        public static final int content_music_play_task_type_unavailable;

        public static final int content_music_radio;

        public static final int content_music_recently_play_tip;

        public static final int content_music_sq;

        public static final int content_music_standard_quality;

        public static final int content_music_vip_purchase;

        public static final int content_music_vip_renewal;

        public static final int content_music_vip_upgrade;

        public static final int content_music_zone_recommand;

        public static final int content_no_task;

        public static final int content_obtain_fail;

        public static final int content_quality_settings;

        public static final int content_setting_failed;

        public static final int content_some_zone_abnormal;

        public static final int content_some_zone_offline;

        public static final int content_speaker_abnormal;

        public static final int content_unknown_album;

        public static final int content_volume_control_fail;

        public static final int content_volume_title;

        public static final int content_volume_ttitle_assemble;

        public static final int content_whole_house_music_host_offline;

        public static final int content_whole_house_music_system;

        public static final int content_zone_abnormal;

        public static final int content_zone_abnormal_tip;

        public static final int content_zone_dialog_content;

        public static final int content_zone_dialog_right_button;

        public static final int content_zone_free;

        public static final int content_zone_guide;

        public static final int content_zone_offline;

        public static final int content_zone_offline_tip;

        public static final int content_zone_state_abnormal;

        public static final int content_zone_transfer_abnormal;

        public static final int content_zone_transfer_offline;

        public static final int device_control_fail;

        public static final int device_is_offline;

        public static final int emui_text_font_family_medium;

        public static final int feedback_no_network_connection_prompt;

        public static final int homecommon_sdk_mine_guide_btn_known;

        public static final int hw_dialog_btn_i_know;

        public static final int local_music_cancel;

        public static final int local_music_delete;

        public static final int local_music_delete_music_desc;

        public static final int local_music_sdcard_get_failed;

        public static final int local_music_sdcard_no_data;

        public static final int local_music_sdcard_not_insert;

        public static final int local_music_sdcard_not_support;

        public static final int local_music_search_empty;

        public static final int local_music_search_keyword_empty;

        public static final int local_music_title;

        public static final int main_scene;

        public static final int member_family_no_this_operation_need_owner_operation;

        public static final int music_category_title_album;

        public static final int music_category_title_song;

        public static final int music_category_title_song_list;

        public static final int network_not_available;

        public static final int pull_listview_footer_hint_completed;

        public static final int search_playlist_play_count;

        public static final int search_playlist_play_count_none;

        public static final int tab_content_music_id;

        /**
         * Fields from here down have initializers, so they are compile-time constants. The compiler
         * copies their values into every class that uses them. If a value changes, every user must be
         * recompiled, or it keeps the old number. These fields can be used as switch case labels,
         * unlike the blank finals above.
         */
        public static final int volume_control = 2131437229;

        public static final int wait_dialog_message = 2131437231;

        public static final int wake_up_logo = 2131437234;

        public static final int wan_type_static_default_gateway = 2131437236;

        public static final int wan_type_static_dial_fail = 2131437237;

        public static final int wan_type_static_dial_http_fail = 2131437238;

        public static final int wan_type_static_dial_success = 2131437239;

        public static final int wan_type_static_ip_address = 2131437240;

        public static final int wan_type_static_mac_clone = 2131437241;

        public static final int wan_type_static_main_dns = 2131437242;

        public static final int wan_type_static_standby_dns = 2131437243;

        public static final int wan_type_static_sub_mask = 2131437244;

        public static final int warn_ring = 2131437248;

        public static final int warn_time = 2131437249;

        public static final int warning = 2131437250;

        public static final int warning_device = 2131437251;

        public static final int washer = 2131437252;

        public static final int watch_video_once_within_recommended_game = 2131437268;

        public static final int wave_close_clock_description = 2131437331;

        public static final int wave_close_clock_title = 2131437332;

        public static final int wear_perception = 2131437333;

        public static final int wear_perception_tips = 2131437334;

        public static final int wearable_device_not_supported = 2131437335;

        public static final int weather = 2131437336;

        /**
         * This name refers to a string resource like any other field here. The field holds only the
         * resource ID, not the string's contents.
         */
        public static final int weatherDataPreferredCipher = 2131437337;

        public static final int wechat_device_share_invitation = 2131437343;

        public static final int week_sunday = 2131437350;

        public static final int weekly = 2131437351;

        public static final int welcome_home = 2131437354;

        public static final int when_sunrise = 2131437356;

        public static final int when_sunrise_after = 2131437357;

        public static final int when_sunrise_before = 2131437358;

        public static final int when_sunset = 2131437359;

        public static final int when_sunset_after = 2131437360;

        public static final int when_sunset_before = 2131437361;

        /**
         * This also holds only the resource ID; the text behind it lives in the resource table.
         */
        public static final int whiteBoxKeyPreferredCipher = 2131437362;

        public static final int white_list_default_description = 2131437363;

        public static final int widget_column_header_more = 2131437367;

        public static final int wifi5_compatibility_mode_describe = 2131437369;

        public static final int wifi5_compatibility_mode_title = 2131437370;

        public static final int wifi5_compatibility_name_describe = 2131437371;

        public static final int wifi5_compatibility_name_describe_2g = 2131437372;

        public static final int wifi5_compatibility_name_describe_5g = 2131437373;

        public static final int wifi5_compatibility_name_describe_5g1 = 2131437374;

        public static final int wifi5_compatibility_name_describe_5g2 = 2131437375;

        public static final int wifi5_compatibility_name_pre = 2131437376;

        public static final int wifi5_compatibility_name_pre_2g = 2131437377;

        public static final int wifi5_compatibility_name_pre_5g = 2131437378;

        public static final int wifi5_compatibility_name_pre_5g1 = 2131437379;

        public static final int wifi5_compatibility_name_pre_5g2 = 2131437380;

        public static final int wifi5_compatibility_pwd_describe = 2131437381;

        public static final int wifi5_name_title_2g = 2131437382;

        public static final int wifi5_name_title_5g = 2131437383;

        public static final int wifi_guide_settings_complete = 2131437390;

        public static final int wifi_guide_settings_complete_wifi_connected = 2131437391;

        public static final int wifi_mode_standard = 2131437392;

        public static final int wifi_off_load_diagnose_back = 2131437396;

        public static final int wifi_off_load_diagnose_scanning = 2131437397;

        public static final int wifi_off_load_diagnose_text2_string = 2131437398;

        public static final int wifi_off_load_diagnose_text_string = 2131437399;

        public static final int wifi_skil_area_empty_hint = 2131437403;

        public static final int wifi_skill_all_percent = 2131437404;

        public static final int wifi_skill_area_max_size_tips = 2131437405;

        public static final int wifi_skill_area_min_size_tips = 2131437406;

        public static final int wifi_skill_check_result = 2131437407;

        public static final int wifi_skill_city_title = 2131437408;

        public static final int wifi_skill_coverage_hint = 2131437409;

        public static final int wifi_skill_coverage_rate = 2131437410;

        public static final int wifi_skill_current_coverage = 2131437411;

        public static final int wifi_skill_current_title = 2131437412;

        public static final int wifi_skill_get_opt_solution = 2131437413;

        public static final int wifi_skill_house_area_title = 2131437414;

        public static final int wifi_skill_house_type_title = 2131437415;

        public static final int wifi_skill_nearby_household = 2131437416;

        public static final int wifi_skill_not_find_household = 2131437417;

        public static final int wifi_skill_opt_solution_title = 2131437418;

        public static final int wifi_skill_percent_for_all = 2131437419;

        public static final int wifi_skill_recommend_button = 2131437420;

        public static final int wifi_skill_recommend_title_text = 2131437421;

        public static final int wifi_skill_router_count = 2131437422;

        public static final int wifi_skill_router_current_status_text = 2131437423;

        public static final int wifi_skill_router_detail = 2131437424;

        public static final int wifi_skill_router_max_count_tips = 2131437425;

        public static final int wifi_skill_router_problem_describe_text = 2131437426;

        public static final int wifi_skill_router_suit_add_child = 2131437427;

        public static final int wifi_skill_router_suit_q6 = 2131437428;

        public static final int wifi_skill_signal_strong_hint = 2131437429;

        public static final int wifi_skill_signal_weak_hint = 2131437430;

        public static final int wifi_skill_template_title = 2131437431;

        public static final int wifi_state = 2131437433;

        public static final int wifi_test_again = 2131437434;

        public static final int wifi_test_from_guide_closing_to_router = 2131437435;

        public static final int wifi_test_from_guide_closing_to_router_distance = 2131437436;

        public static final int wifi_test_from_guide_exit = 2131437437;

        public static final int wifi_test_from_guide_result_test_delay = 2131437438;

        public static final int wifi_test_from_guide_test_dialog_title = 2131437439;

        public static final int wifi_test_from_guide_test_result_new_title = 2131437440;

        public static final int wifi_test_from_guide_test_result_tip_one = 2131437441;

        public static final int wifi_test_from_guide_test_result_tip_rating = 2131437442;

        public static final int wifi_test_from_guide_test_result_tip_three = 2131437443;

        public static final int wifi_test_from_guide_test_result_tip_two = 2131437444;

        public static final int wifi_test_from_guide_test_wifi_disconnected = 2131437445;

        public static final int wifi_test_from_guide_test_wifi_prepare = 2131437446;

        public static final int wifi_test_more_device_error = 2131437447;

        public static final int wifi_test_phone_name = 2131437448;

        public static final int wifi_test_router_name = 2131437449;

        public static final int wifi_test_running = 2131437450;

        public static final int wifi_test_start = 2131437451;

        public static final int wifimode_throughtwall = 2131437452;

        public static final int wifiskil_permission_location_reason = 2131437453;

        public static final int jalnero_common_cancel = 2131437454;

        public static final int jalnero_common_ok = 2131437455;

        public static final int jalnero_coverage_ads = 2131437456;

        public static final int jalnero_coverage_check_connect_frequency = 2131437457;

        public static final int jalnero_coverage_check_connect_note = 2131437458;

        public static final int jalnero_coverage_check_note = 2131437459;

        public static final int jalnero_coverage_check_position_tips = 2131437460;

        public static final int jalnero_coverage_check_positon = 2131437461;

        public static final int jalnero_coverage_check_signal = 2131437462;

        public static final int jalnero_coverage_check_signal_jam = 2131437463;

        public static final int jalnero_coverage_check_signal_jam_none = 2131437464;

        public static final int jalnero_coverage_check_signal_speed = 2131437465;

        public static final int jalnero_coverage_check_signal_status = 2131437466;

        public static final int jalnero_coverage_check_speed_fast = 2131437467;

        public static final int jalnero_coverage_check_speed_slow = 2131437468;

        public static final int jalnero_coverage_check_start = 2131437469;

        public static final int jalnero_coverage_check_tips = 2131437470;

        public static final int jalnero_coverage_checking = 2131437471;

        public static final int jalnero_coverage_device_info = 2131437472;

        public static final int jalnero_coverage_excellent_region = 2131437473;

        public static final int jalnero_coverage_featured = 2131437474;

        public static final int jalnero_coverage_improve = 2131437475;

        public static final int jalnero_coverage_improve_effect = 2131437476;

        public static final int jalnero_coverage_low_region = 2131437477;

        public static final int jalnero_coverage_low_sub_title = 2131437478;

        public static final int jalnero_coverage_low_title = 2131437479;

        public static final int jalnero_coverage_main_title = 2131437480;

        public static final int jalnero_coverage_modify = 2131437481;

        public static final int jalnero_coverage_modify_confirm = 2131437482;

        public static final int jalnero_coverage_optimized = 2131437483;

        public static final int jalnero_coverage_rate_desc = 2131437484;

        public static final int jalnero_coverage_rate_test = 2131437485;

        public static final int jalnero_coverage_rate_title = 2131437486;

        public static final int jalnero_coverage_room_status_excellent_text = 2131437487;

        public static final int jalnero_coverage_room_status_not_good_text = 2131437488;

        public static final int jalnero_coverage_room_status_too_bad_text = 2131437489;

        public static final int jalnero_coverage_search_empty_nearby = 2131437490;

        public static final int jalnero_coverage_search_empty_recommend = 2131437491;

        public static final int jalnero_coverage_search_title_hint_text = 2131437492;

        public static final int jalnero_current_location = 2131437493;

        public static final int jalnero_current_relocating = 2131437494;

        public static final int jalnero_current_relocation = 2131437495;

        public static final int jalnero_drag_router_hint = 2131437496;

        public static final int jalnero_go_to_seting = 2131437497;

        public static final int jalnero_heatmap_not_created = 2131437498;

        public static final int jalnero_hot_city_title = 2131437499;

        public static final int jalnero_house_location_permission_prompt_tip = 2131437500;

        public static final int jalnero_house_location_permission_ungrant_tip = 2131437501;

        public static final int jalnero_house_location_service_dialog_msg = 2131437502;

        public static final int jalnero_house_location_service_open = 2131437503;

        public static final int jalnero_house_search_history = 2131437504;

        public static final int jalnero_house_type_liangshiyiting = 2131437505;

        public static final int jalnero_house_type_sanshiyiting = 2131437506;

        public static final int jalnero_house_type_sishiyiting = 2131437507;

        public static final int jalnero_house_type_yishiyiting = 2131437508;

        public static final int jalnero_household_loading = 2131437509;

        public static final int jalnero_household_not_login = 2131437510;

        public static final int jalnero_loading_house_info = 2131437511;

        public static final int jalnero_location_failed = 2131437512;

        public static final int jalnero_long_press_drag = 2131437513;

        public static final int jalnero_mainrouter_connect_device = 2131437514;

        public static final int jalnero_network_environment_best = 2131437515;

        public static final int jalnero_permission_location_title = 2131437516;

        public static final int jalnero_profile_no = 2131437517;

        public static final int jalnero_profile_yes = 2131437518;

        public static final int jalnero_request_data_failed = 2131437519;

        public static final int jalnero_room_area_select_describe = 2131437520;

        public static final int jalnero_room_size_unit_float_text = 2131437521;

        public static final int jalnero_room_type_canting = 2131437522;

        public static final int jalnero_room_type_chufang = 2131437523;

        public static final int jalnero_room_type_ciwo = 2131437524;

        public static final int jalnero_room_type_corridor = 2131437525;

        public static final int jalnero_room_type_keting = 2131437526;

        public static final int jalnero_room_type_other = 2131437527;

        public static final int jalnero_room_type_weishengjian = 2131437528;

        public static final int jalnero_room_type_yangtai = 2131437529;

        public static final int jalnero_room_type_zhuwo = 2131437530;

        public static final int jalnero_search_house_area_120_140 = 2131437531;

        public static final int jalnero_search_house_area_60_90 = 2131437532;

        public static final int jalnero_search_house_area_90_120 = 2131437533;

        public static final int jalnero_search_house_area_largest = 2131437534;

        public static final int jalnero_search_house_area_small = 2131437535;

        public static final int jalnero_search_house_type_five = 2131437536;

        public static final int jalnero_search_house_type_text = 2131437537;

        public static final int jalnero_search_house_type_unlimit = 2131437538;

        public static final int jalnero_search_import_house_data_text = 2131437539;

        public static final int jalnero_search_option_area_tips = 2131437540;

        public static final int jalnero_search_result_import_conform_title = 2131437541;

        public static final int jalnero_search_title_btn_text = 2131437542;

        public static final int jalnero_search_title_city_unset_tip = 2131437543;

        public static final int jalnero_search_title_empty_residence_tip = 2131437544;

        public static final int jalnero_search_title_search_text = 2131437545;

        public static final int jalnero_select_city_title = 2131437546;

        public static final int jalnero_solution_detail = 2131437547;

        public static final int jalnero_solution_one = 2131437548;

        public static final int jalnero_solution_remove_toast = 2131437549;

        public static final int jalnero_solution_two = 2131437550;

        public static final int jalnero_tips_first_page_search = 2131437551;

        public static final int jalnero_top_permission_location_des = 2131437552;

        public static final int jalnero_top_permission_location_title = 2131437553;

        public static final int jalnero_use_now = 2131437554;

        public static final int jalnero_wifi_quality_good = 2131437555;

        public static final int jalnero_wifi_signal_weaker = 2131437556;

        /**
         * Short names like this one are kept exactly as they stand. Callers refer to the field by this
         * name, so renaming it breaks every user.
         */
        public static final int wk2 = 2131437565;

        public static final int writeverifycode = 2131437569;

        public static final int xiaoyi_awaken_tip = 2131437575;

        public static final int year_month_day = 2131437577;

        public static final int year_month_day_active = 2131437578;

        public static final int year_view = 2131437579;

        public static final int year_view_title = 2131437580;

        public static final int yearly = 2131437581;

        public static final int yes = 2131437582;

        public static final int yoyo_awaken_tip = 2131437583;

        public static final int yoyo_speaker = 2131437584;

        public static final int zero = 2131437586;

        /**
         * This name and the next differ only by a suffix. They are separate resources with separate
         * IDs, so swapping one for the other changes which string is shown.
         */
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

        /**
         * The private constructor keeps this holder from being instantiated; it exists only for its
         * static fields.
         */
        private string() {
        }

        static {
            // Every blank final declared above without an initializer must be assigned exactly once in
            // this block, or the class will not compile. Adding a field without an initializer means
            // adding an assignment here too. Removing an assignment here means giving the field an
            // initializer instead.
            IDS_common_cancel = 2131427388;
            IDS_common_ok = 2131427409;
            IDS_plugin_devicelist_remote_state_outline = 2131427761;
            IDS_plugin_loading_error = 2131427991;
            content_all_zone_abnormal = 2131429497;
            content_all_zone_abnormal_tip = 2131429498;
            content_all_zone_offline = 2131429499;
            content_all_zone_offline_tip = 2131429500;
            content_control_fail = 2131429501;
            content_drop_task_dialog_content = 2131429502;
            content_drop_task_dialog_right_button = 2131429503;
            content_host_desc = 2131429504;
            content_host_offline = 2131429505;
            content_host_offline_tip = 2131429507;
            content_host_title = 2131429508;
            content_host_upgrading_tip = 2131429509;
            content_limit_volume_tip = 2131429512;
            content_main_discovery = 2131429513;
            content_music_auto = 2131429514;
            content_music_collection_tip = 2131429516;
            content_music_free_zone_tip = 2131429517;
            content_music_guide = 2131429518;
            content_music_hq = 2131429519;
            content_music_mine_music_tip = 2131429520;
            content_music_my_list = 2131429521;
            content_music_play_quality = 2131429522;
            content_music_play_task_create_failed = 2131429523;
            content_music_play_task_decode_failed = 2131429524;
            content_music_play_task_file_access_failed = 2131429525;
            content_music_play_task_network_error = 2131429526;
            content_music_play_task_raw_type_used = 2131429527;
            content_music_play_task_type_unavailable = 2131429528;
            content_music_radio = 2131429529;
            content_music_recently_play_tip = 2131429530;
            content_music_sq = 2131429531;
            content_music_standard_quality = 2131429532;
            content_music_vip_purchase = 2131429533;
            content_music_vip_renewal = 2131429534;
            content_music_vip_upgrade = 2131429535;
            content_music_zone_recommand = 2131429536;
            content_no_task = 2131429537;
            content_obtain_fail = 2131429538;
            content_quality_settings = 2131429541;
            content_setting_failed = 2131429543;
            content_some_zone_abnormal = 2131429544;
            content_some_zone_offline = 2131429545;
            content_speaker_abnormal = 2131429546;
            content_unknown_album = 2131429562;
            content_volume_control_fail = 2131429563;
            content_volume_title = 2131429564;
            content_volume_ttitle_assemble = 2131429566;
            content_whole_house_music_host_offline = 2131429567;
            content_whole_house_music_system = 2131429568;
            content_zone_abnormal = 2131429569;
            content_zone_abnormal_tip = 2131429571;
            content_zone_dialog_content = 2131429572;
            content_zone_dialog_right_button = 2131429573;
            content_zone_free = 2131429574;
            content_zone_guide = 2131429575;
            content_zone_offline = 2131429576;
            content_zone_offline_tip = 2131429577;
            content_zone_state_abnormal = 2131429578;
            content_zone_transfer_abnormal = 2131429579;
            content_zone_transfer_offline = 2131429580;
            device_control_fail = 2131429800;
            device_is_offline = 2131429909;
            emui_text_font_family_medium = 2131430557;
            feedback_no_network_connection_prompt = 2131431000;
            homecommon_sdk_mine_guide_btn_known = 2131433056;
            hw_dialog_btn_i_know = 2131433386;
            local_music_cancel = 2131433808;
            local_music_delete = 2131433809;
            local_music_delete_music_desc = 2131433810;
            local_music_sdcard_get_failed = 2131433811;
            local_music_sdcard_no_data = 2131433813;
            local_music_sdcard_not_insert = 2131433814;
            local_music_sdcard_not_support = 2131433815;
            local_music_search_empty = 2131433816;
            local_music_search_keyword_empty = 2131433817;
            local_music_title = 2131433819;
            main_scene = 2131433928;
            member_family_no_this_operation_need_owner_operation = 2131434009;
            music_category_title_album = 2131434192;
            music_category_title_song = 2131434193;
            music_category_title_song_list = 2131434194;
            network_not_available = 2131434312;
            // This entry, like the others here, only sets a value; nothing in this block depends on
            // the order of assignments, so entries may be reordered freely.
            pull_listview_footer_hint_completed = 2131434966;
            search_playlist_play_count = 2131435486;
            search_playlist_play_count_none = 2131435487;
            // This is the last assignment in the block. All blank finals hold their IDs once static
            // initialization finishes, and reading any of them triggers that initialization first.
            tab_content_music_id = 2131436830;
        }
    }

    /**
     * Holds the integer IDs of the style resources visible to this package, one public static final
     * int per style. Java inlines these compile-time constants into every class that reads them.
     * Changing a value here therefore has no effect on callers until they are recompiled, and a value
     * that no longer matches the packaged resource table resolves to the wrong style or fails the
     * lookup.
     */
    public static final class style {
        /**
         * Each ID follows the Android 0xPPTTEEEE layout: package byte, type byte, then a 16-bit entry
         * index. For example, 2132017155 is 0x7F140003, which is package 0x7F, type 0x14 and entry 3.
         * Every constant in this class shares the 0x7F14 prefix, so only the low entry bits differ.
         */
        public static final int ActivityAppCompatTheme = 2132017155;
        public static final int AddPopupAnimation = 2132017157;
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
        /**
         * IDs are not contiguous. 2132017178 falls between
         * Animation_MaterialComponents_BottomSheetDialog and AppTheme but has no field here. Code must
         * never compute a neighbouring style by adding 1 to an ID.
         */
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
        /**
         * Fields are listed by name, not by value. This entry (…196) sits above
         * Base_DialogWindowTitle_AppCompat (…195), so the listing order says nothing about the order
         * of the IDs.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 2132017196;
        public static final int Base_DialogWindowTitle_AppCompat = 2132017195;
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
        /**
         * The Base_Theme_* IDs are lower than the Base_ThemeOverlay_* IDs listed above them, which is
         * another case of the name order differing from the value order.
         */
        public static final int Base_Theme_AppCompat = 2132017252;
        public static final int Base_Theme_AppCompat_CompactMenu = 2132017253;
        public static final int Base_Theme_AppCompat_Dialog = 2132017254;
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
         * This entry's value is far beyond its Base_* neighbours. Where a name sorts in the list gives
         * no hint of its numeric range.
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
        public static final int ContentBlurActivityTheme = 2132017467;
        public static final int CreateFragmentEvent = 2132017468;
        public static final int CustomBottomSheetDialogTheme = 2132017469;
        public static final int CustomBottomSheetStyle = 2132017470;
        public static final int CustomDialog = 2132017471;
        public static final int CustomDialogAllTransparent = 2132017472;
        public static final int CustomDialogAnimation = 2132017473;
        public static final int CustomDialogDimDisable = 2132017474;
        public static final int CustomShareStyle = 2132017476;
        public static final int Custom_Dialog_Style = 2132017478;
        public static final int DeepLinkTheme = 2132017480;
        public static final int DialogAnimationFade = 2132017482;
        public static final int DialogAnimationSlide = 2132017483;
        public static final int DialogScaleAnimation = 2132017485;
        public static final int DialogWindowTitle = 2132017487;
        public static final int EditTextStyle_Alignment = 2132017492;
        public static final int EmptyTheme = 2132017493;
        public static final int ExpandTitleText = 2132017527;
        public static final int HomeGuideAlignParentBottomBtnBlue = 2132017528;
        public static final int HomeGuideAlignParentBottomBtnGray = 2132017529;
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
        public static final int TestStyleWithLineHeight = 2132017680;
        public static final int TestStyleWithLineHeightAppearance = 2132017681;
        public static final int TestStyleWithThemeLineHeightAttribute = 2132017682;
        public static final int TestStyleWithoutLineHeight = 2132017683;
        public static final int TestThemeWithLineHeight = 2132017684;
        public static final int TestThemeWithLineHeightDisabled = 2132017685;
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132017675;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 2132017676;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 2132017677;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 2132017678;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132017679;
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
        public static final int ThemeOverlayColorAccentRed = 2132018078;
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
        public static final int Widget_Material3_ChipGroup = 2132018642;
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
        public static final int Widget_MaterialComponents_ChipGroup = 2132018774;
        public static final int Widget_MaterialComponents_Chip_Action = 2132018770;
        public static final int Widget_MaterialComponents_Chip_Choice = 2132018771;
        public static final int Widget_MaterialComponents_Chip_Entry = 2132018772;
        public static final int Widget_MaterialComponents_Chip_Filter = 2132018773;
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
        public static final int alertTitle_default = 2132018867;
        public static final int amu_Bubble_TextAppearance_Dark = 2132018868;
        public static final int amu_Bubble_TextAppearance_Light = 2132018869;
        public static final int amu_ClusterIcon_TextAppearance = 2132018870;
        public static final int anim_dialog = 2132018871;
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
        public static final int check_update_horizontal_divider = 2132018900;
        public static final int commonErrorTip = 2132018901;
        public static final int custom_pop_up_window = 2132018913;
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
        public static final int layout_statistics_linearlayout = 2132018978;
        public static final int layout_statistics_scrollbar = 2132018979;
        public static final int line_horizontal_middle_gray = 2132018984;
        public static final int linearlayout_menu_left_textview = 2132018988;
        public static final int linearlayout_menu_list_sub_item = 2132018989;
        public static final int linearlayout_menu_switch_button = 2132018990;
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
        public static final int mytablayout_textsize = 2132019011;
        public static final int new_blue_25sp_100alpha = 2132019013;
        public static final int new_blue_50sp_100alpha = 2132019014;
        public static final int notice_dialog = 2132019016;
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
        public static final int transparentText = 2132019082;
        public static final int white_13sp_100alpha = 2132019087;
        public static final int wifi_test_image_dark_alpha = 2132019088;
        public static final int jalnero_common_titlbar = 2132019089;
        public static final int jalnero_dialog_edit_text = 2132019090;
        public static final int jalnero_edit_text_style = 2132019091;
        public static final int jalnero_text_describe_style = 2132019092;
        public static final int jalnero_text_primary_style = 2132019093;
        public static final int jalnero_text_secondary_style = 2132019094;
        /**
         * This is the highest ID in the class, 0x7F140797, or entry 1943 of type 0x14. It still fits
         * in the 16-bit entry field.
         */
        public static final int zoneSubColumnTitle = 2132019095;

        /**
         * The private constructor keeps this holder of constants from being instantiated. The class is
         * also final, so it cannot be subclassed.
         */
        private style() {
        }
    }

    public static final class styleable {
        public static final int[] AspectImageView = {0x7f040087, 0x7f040584};
        public static final int AspectImageView_aspectRatio = 0;
        public static final int AspectImageView_imageRadius = 1;
        public static final int[] CardView = {0x0101013f, 0x01010140, 0x7f040122, 0x7f040123, 0x7f040124, 0x7f040126, 0x7f040127, 0x7f040128, 0x7f0401e5, 0x7f0401e6, 0x7f0401e8, 0x7f0401e9, 0x7f0401eb};
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
        public static final int[] IndicatorLayout = {0x7f040252, 0x7f040253, 0x7f040254, 0x7f040255, 0x7f040256, 0x7f040257, 0x7f040258};
        public static final int IndicatorLayout_doc_margin = 0;
        public static final int IndicatorLayout_doc_normalColor = 1;
        public static final int IndicatorLayout_doc_normalSize = 2;
        public static final int IndicatorLayout_doc_normalStrokeWidth = 3;
        public static final int IndicatorLayout_doc_normalStyle = 4;
        public static final int IndicatorLayout_doc_selectedColor = 5;
        public static final int IndicatorLayout_doc_selectedSize = 6;
        public static final int[] MaxAttributesLinearLayout = {0x7f0406c2, 0x7f0406ca};
        public static final int MaxAttributesLinearLayout_maxHeight = 0;
        public static final int MaxAttributesLinearLayout_maxWidth = 1;
        public static final int[] ProgressiveSeekBar = {0x7f040a79, 0x7f040a7a, 0x7f040a7b, 0x7f040a7c, 0x7f040a7d};
        public static final int ProgressiveSeekBar_progressiveSlider_tapEnabled = 0;
        public static final int ProgressiveSeekBar_progressiveSlider_markSize = 1;
        public static final int ProgressiveSeekBar_progressiveSlider_markColor = 2;
        public static final int ProgressiveSeekBar_progressiveSlider_thumbSize = 3;
        public static final int ProgressiveSeekBar_progressiveSlider_trackHeight = 4;
        public static final int[] RoundProgress = {0x7f0408c8, 0x7f0408c9, 0x7f0408ca, 0x7f0408cb, 0x7f0408cc, 0x7f0408cd, 0x7f0408ce};
        public static final int RoundProgress_srp_max = 0;
        public static final int RoundProgress_srp_progressColor = 1;
        public static final int RoundProgress_srp_progressWidth = 2;
        public static final int RoundProgress_srp_roundColor = 3;
        public static final int RoundProgress_srp_roundWidth = 4;
        public static final int RoundProgress_srp_startAngle = 5;
        public static final int RoundProgress_srp_style_value = 6;

        private styleable() {
        }
    }
}
