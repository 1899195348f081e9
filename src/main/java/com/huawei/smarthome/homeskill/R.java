package com.huawei.smarthome.homeskill;

public final class R {
    private R() {
    }

    /**
     * Resource IDs for animation files, one int per name. Every value lies in one block that starts at
     * 2130771968 (0x7F010000). The top byte 0x7F marks an app package resource, the next byte 0x01 is
     * the type, and the low 16 bits are the entry index. For example, abc_fade_out = 2130771969 is
     * entry 1.
     */
    public static final class anim {
        /**
         * Fields with a literal initializer are compile-time constants, so code that reads them copies
         * the number into its own class file. If these IDs are renumbered, that dependent code must be
         * recompiled along with this class or it will point at the wrong resource.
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
        public static final int add_pop_enter = 2132213774;
        public static final int add_pop_exit = 2132213775;
        /**
         * This field has no initializer here and gets its value in the static block. That makes it a
         * runtime value rather than a compile-time constant. As a result it cannot be used as a switch
         * case label, and readers resolve it through this class at run time instead of inlining it.
         */
        public static final int animation_close_exit;
        public static final int animation_open_enter;
        public static final int anim_activity_out = 2132213780;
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
        public static final int country_select_fade_in = 2132213816;
        public static final int country_select_fade_out = 2132213817;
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
         * The lite_* fields are blank finals assigned in the static block, so they behave like
         * animation_close_exit: they are not inlined constants and cannot be switch case labels.
         */
        public static final int lite_activity_enter;
        public static final int lite_activity_exit;
        public static final int lite_dialog_blur_enter;
        public static final int lite_dialog_enter;
        public static final int lite_dialog_exit;
        public static final int loading_anim = 2132213888;
        public static final int mtrl_bottom_sheet_slide_in = 2132213889;
        public static final int mtrl_bottom_sheet_slide_out = 2132213890;
        public static final int mtrl_card_lowers_interpolator = 2132213891;
        public static final int no_anim = 2132213892;
        /**
         * no_animation is a blank final assigned in the static block; it is distinct from no_anim,
         * which holds a different, inlined ID.
         */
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
            // Every blank final above must be assigned exactly once in this block, or the class will
            // not compile. The values still follow the type's index sequence, so 2130771991 is entry
            // 23 (0x17) of the anim block.
            animation_close_exit = 2132213783;
            animation_open_enter = 2132213785;
            lite_activity_enter = 2132213883;
            lite_activity_exit = 2132213884;
            lite_dialog_blur_enter = 2132213885;
            lite_dialog_enter = 2132213886;
            lite_dialog_exit = 2132213887;
            no_animation = 2132213893;
        }

        /**
         * The private constructor prevents instantiation; the class is only a holder for static IDs.
         */
        private anim() {
        }
    }

    /**
     * Resource IDs for animator files. They share the 0x7F package byte with the anim IDs but use type
     * byte 0x02, so they start at 2130837504 (0x7F020000). For example, fragment_close_enter =
     * 2130837507 is entry 3.
     */
    public static final class animator {
        /**
         * All fields here have literal initializers, so each is a compile-time constant. Callers
         * inline these numbers, which means they must be rebuilt if the IDs change.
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
        /**
         * The spelling "nomal" is part of the resource name. The field name must match the resource
         * file name exactly, so it stays as written.
         */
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
         * The private constructor prevents instantiation; the class only holds static IDs.
         */
        private animator() {
        }
    }

    /**
     * Resource IDs for array resources, using type byte 0x03 and starting from 2130903040
     * (0x7F030000). For example, age_group = 2130903041 is entry 1.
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
         * environment_quality and index_more are blank finals assigned in the static block. Because of
         * that they are runtime values, not inlined constants, and cannot be switch case labels.
         */
        public static final int environment_quality;
        public static final int hiscenario_light_mode = 2130903119;
        public static final int host_operation_sub_items = 2130903125;
        public static final int huawei_module_network_services = 2130903128;
        public static final int index_more;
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
            // Each blank final must be assigned exactly once in this block. 2130903093 is entry 53
            // (0x35) of the array type.
            environment_quality = 2130903093;
            index_more = 2130903133;
        }

        /**
         * The private constructor prevents instantiation.
         */
        private array() {
        }
    }

    /**
     * Resource IDs for boolean resources, using type byte 0x04 from 2131034112 (0x7F040000). All are
     * compile-time constants that callers inline.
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
         * The private constructor prevents instantiation.
         */
        private bool() {
        }
    }

    /**
     * Color resource ids.
     */
    @SuppressWarnings("PMD")
    public static final class color {
    /**
     * The constants here are compile-time constants, so other classes copy the value in when they
     * compile. If a value changes, every class that reads it must be rebuilt, or it keeps the old
     * number.
     */
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_focused_color_2_translucent = 2131100931;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_focused_color_3 = 2131100932;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_focused_color_3_dark = 2131100933;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_focused_color_3_translucent = 2131100934;
    /**
     * Most entries come in sets of three: a base name, a _dark variant and a _translucent variant.
     * Each is its own id, so callers pick the variant by name. Nothing here resolves one from another.
     */
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_functional_blue;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_functional_blue_dark = 2131100936;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_functional_blue_inverse = 2131100937;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_functional_blue_inverse_dark = 2131100938;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_functional_blue_inverse_translucent = 2131100939;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_functional_blue_translucent = 2131100940;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_functional_green = 2131100941;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_functional_red;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_functional_red_dark = 2131100943;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_functional_red_translucent = 2131100944;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_inputbox_bg = 2131100945;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_inputbox_bg_dark = 2131100946;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_inputbox_bg_translucent = 2131100947;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_inputbox_subbg = 2131100948;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_inputbox_subbg_dark = 2131100949;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_inputbox_subbg_translucent = 2131100950;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_list_separator_text = 2131100951;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_list_separator_text_dark = 2131100952;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_list_separator_text_translucent = 2131100953;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_mask_light = 2131100954;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_mask_light_dark = 2131100955;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_mask_light_translucent = 2131100956;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_mask_regular = 2131100957;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_mask_regular_dark = 2131100958;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_mask_regular_translucent = 2131100959;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_mask_thick = 2131100960;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_mask_thick_dark = 2131100961;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_mask_thick_translucent = 2131100962;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_mask_thin = 2131100963;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_mask_thin_dark = 2131100964;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_mask_thin_translucent = 2131100965;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_motion_detail_history_dot = 2131100966;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_motion_detail_today_dot = 2131100967;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_navigationbar_bg = 2131100968;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_navigationbar_bg_blur = 2131100969;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_navigationbar_bg_blur_dark = 2131100970;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_navigationbar_bg_blur_translucent = 2131100971;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_navigationbar_bg_dark = 2131100972;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_navigationbar_bg_translucent = 2131100973;
    /**
     * The ids rise in the same order as the names sort, but they are not always consecutive. For
     * example, emui_navigationbar_bg_translucent is 2131100973 and emui_primary is 2131100975. Code
     * must not work out one id from a neighbour by adding or subtracting.
     */
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_primary = 2131100975;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_primary_dark = 2131100976;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_primary_inverse = 2131100977;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_primary_inverse_dark = 2131100978;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_primary_inverse_translucent = 2131100979;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_primary_translucent = 2131100980;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_button_default = 2131100981;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_button_default_dark = 2131100982;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_button_default_translucent = 2131100983;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_color_fourth = 2131100984;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_color_fourth_dark = 2131100985;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_color_fourth_translucent = 2131100986;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_color_primary = 2131100987;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_color_primary_dark = 2131100988;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_color_primary_translucent = 2131100989;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_color_secondary = 2131100990;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_color_secondary_dark = 2131100991;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_color_secondary_translucent = 2131100992;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_color_tertiary = 2131100993;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_color_tertiary_dark = 2131100994;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_color_tertiary_translucent = 2131100995;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_control_normal = 2131100996;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_control_normal_dark = 2131100997;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_control_normal_translucent = 2131100998;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_text_color_highlight = 2131100999;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_text_color_highlight_dark = 2131101000;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_text_color_highlight_translucent = 2131101001;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_text_primary;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_text_primary_dark = 2131101003;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_text_primary_disable_only = 2131101004;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_text_primary_disable_only_dark = 2131101005;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_text_primary_disable_only_translucent = 2131101006;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_text_primary_inverse_disable_only = 2131101007;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_text_primary_inverse_disable_only_dark = 2131101008;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_text_primary_inverse_disable_only_translucent = 2131101009;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_text_primary_nodisable = 2131101010;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_text_primary_nodisable_dark = 2131101011;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_text_primary_nodisable_translucent = 2131101012;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_text_primary_translucent = 2131101013;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_text_secondary;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_text_secondary_dark = 2131101015;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_text_secondary_nodisable = 2131101016;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_text_secondary_nodisable_dark = 2131101017;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_text_secondary_nodisable_translucent = 2131101018;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_text_secondary_translucent = 2131101019;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_text_tertiary;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_text_tertiary_dark = 2131101021;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_selector_text_tertiary_translucent = 2131101022;
    /**
     * The names sort as text, not as numbers, so emui_special_color_11 (2131101024) comes before
     * emui_special_color_1_dark (2131101027). Each id has to be looked up by its full name.
     */
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_special_color_1 = 2131101023;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_special_color_11 = 2131101024;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_special_color_11_dark = 2131101025;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_special_color_11_translucent = 2131101026;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_special_color_1_dark = 2131101027;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_special_color_1_translucent = 2131101028;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_special_color_2 = 2131101029;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_special_color_2_dark = 2131101030;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_special_color_2_translucent = 2131101031;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_special_color_4 = 2131101032;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_special_color_4_dark = 2131101033;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_special_color_4_translucent = 2131101034;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_special_color_7 = 2131101035;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_special_color_7_dark = 2131101036;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_special_color_7_translucent = 2131101037;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_special_color_9 = 2131101038;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_special_color_9_dark = 2131101039;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_special_color_9_translucent = 2131101040;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_start_color = 2131101041;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_start_color_dark = 2131101042;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_start_color_translucent = 2131101043;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_stroke_color = 2131101044;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_subtab_bg = 2131101045;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_subtab_bg_blur = 2131101046;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_subtab_bg_blur_dark = 2131101047;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_subtab_bg_blur_translucent = 2131101048;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_subtab_bg_dark = 2131101049;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_subtab_bg_translucent = 2131101050;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_subtab_line_on = 2131101051;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_subtab_line_on_dark = 2131101052;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_subtab_line_on_translucent = 2131101053;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_subtab_text_off = 2131101054;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_subtab_text_off_dark = 2131101055;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_subtab_text_off_translucent = 2131101056;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_subtab_text_on = 2131101057;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_subtab_text_on_dark = 2131101058;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_subtab_text_on_translucent = 2131101059;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_switch_bg_off = 2131101060;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_switch_bg_off_dark = 2131101061;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_switch_bg_off_translucent = 2131101062;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_switch_outline_off = 2131101063;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_switch_outline_off_dark = 2131101064;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_switch_outline_off_translucent = 2131101065;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_text_alert_dialog_list_item_dark = 2131101066;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_text_disabled = 2131101067;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_text_disabled_dark = 2131101068;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_text_disabled_translucent = 2131101069;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_text_highlight_inverse = 2131101070;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_text_highlight_inverse_dark = 2131101071;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_text_highlight_inverse_translucent = 2131101072;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_text_hint = 2131101073;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_text_hint_dark = 2131101074;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_text_hint_inverse = 2131101075;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_text_hint_inverse_dark = 2131101076;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_text_hint_inverse_translucent = 2131101077;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_text_hint_translucent = 2131101078;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_text_inverse_disable = 2131101079;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_text_inverse_disable_dark = 2131101080;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_text_inverse_disable_translucent = 2131101081;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_text_primary = 2131101082;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_text_primary_dark = 2131101083;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_text_primary_inverse;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_text_primary_inverse_dark = 2131101085;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_text_primary_inverse_subtitle = 2131101086;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_text_primary_inverse_translucent = 2131101087;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_text_primary_translucent = 2131101088;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_text_secondary_inverse = 2131101089;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_text_secondary_inverse_dark = 2131101090;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_text_secondary_inverse_translucent = 2131101091;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_text_tertiary_inverse = 2131101092;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_text_tertiary_inverse_dark = 2131101093;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_text_tertiary_inverse_translucent = 2131101094;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_toast_bg = 2131101095;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_toast_bg_dark = 2131101096;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_toast_bg_translucent = 2131101097;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_toggle_bg = 2131101098;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_toggle_bg_dark = 2131101099;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_toggle_bg_translucent = 2131101100;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_toolbar_bg = 2131101101;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_toolbar_bg_blur = 2131101102;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_toolbar_bg_blur_dark = 2131101103;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_toolbar_bg_blur_translucent = 2131101104;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_toolbar_bg_dark = 2131101105;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_toolbar_bg_translucent = 2131101106;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_toolbar_icon = 2131101107;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_toolbar_icon_actived = 2131101108;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_toolbar_icon_actived_dark = 2131101109;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_toolbar_icon_actived_translucent = 2131101110;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_toolbar_icon_dark = 2131101111;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_toolbar_icon_pressed = 2131101112;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_toolbar_icon_pressed_dark = 2131101113;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_toolbar_icon_pressed_translucent = 2131101114;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_toolbar_icon_translucent = 2131101115;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_toolbar_subbg = 2131101116;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_toolbar_subbg_dark = 2131101117;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_toolbar_subbg_translucent = 2131101118;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_toolbar_text = 2131101119;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_toolbar_text_actived = 2131101120;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_toolbar_text_actived_dark = 2131101121;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_toolbar_text_actived_translucent = 2131101122;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_toolbar_text_dark = 2131101123;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_toolbar_text_pressed = 2131101124;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_toolbar_text_pressed_dark = 2131101125;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_toolbar_text_pressed_translucent = 2131101126;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_toolbar_text_translucent = 2131101127;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int emui_white = 2131101128;
    /**
     * The environment_* entries form one grid: each air-quality level has the same six roles
     * (back_circle, bgd, front_circle, line, mark, text). Code that picks colours by level should keep
     * the role suffixes matched across levels.
     */
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int environment_excellent_back_circle_color;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int environment_excellent_bgd_color;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int environment_excellent_front_circle_color;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int environment_excellent_line_color;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int environment_excellent_mark_color;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int environment_excellent_text_color;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int environment_good_back_circle_color;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int environment_good_bgd_color;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int environment_good_front_circle_color;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int environment_good_line_color;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int environment_good_mark_color;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int environment_good_text_color;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int environment_pollution_heavy_back_circle_color;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int environment_pollution_heavy_bgd_color;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int environment_pollution_heavy_front_circle_color;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int environment_pollution_heavy_line_color;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int environment_pollution_heavy_mark_color;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int environment_pollution_heavy_text_color;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int environment_pollution_light_back_circle_color;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int environment_pollution_light_bgd_color;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int environment_pollution_light_front_circle_color;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int environment_pollution_light_line_color;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int environment_pollution_light_mark_color;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int environment_pollution_light_text_color;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int environment_pollution_moderately_back_circle_color;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int environment_pollution_moderately_bgd_color;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int environment_pollution_moderately_front_circle_color;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int environment_pollution_moderately_line_color;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int environment_pollution_moderately_mark_color;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int environment_pollution_moderately_text_color;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int environment_pollution_serious_back_circle_color;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int environment_pollution_serious_bgd_color;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int environment_pollution_serious_front_circle_color;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int environment_pollution_serious_line_color;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int environment_pollution_serious_mark_color;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int environment_pollution_serious_text_color;
    /**
     * The material_dark and material_light pairs are separate ids, one for each theme. Using one in
     * place of the other changes the colour but raises no error.
     */
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int error_color_material_dark = 2131101167;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int error_color_material_light = 2131101168;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int except_hw_phone_card_panel_bg;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int fake_card_tips_bg_color = 2131101185;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int fake_scene_icon_bg_color;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int feedback_edit_bg = 2131101192;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int feedback_faq_detail_web_bg = 2131101193;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int fiji_accent = 2131101197;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int fiji_accent_dark = 2131101198;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int fiji_appbar_icon = 2131101199;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int fiji_card_bg = 2131101200;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int fiji_card_panel_bg = 2131101201;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int fiji_clickeffic_default_color = 2131101202;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int fiji_clickeffic_default_color_dark = 2131101203;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int fiji_color_fg_inverse_dark = 2131101204;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int fiji_color_fg_inverse_disable = 2131101205;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int fiji_color_fg_inverse_disable_dark = 2131101206;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int fiji_color_fg_inverse_disable_translucent = 2131101207;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int fiji_color_primary = 2131101208;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int fiji_color_secondary = 2131101209;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int fiji_color_subbg = 2131101210;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int fiji_hwbutton_accent_dark_disable = 2131101211;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int fiji_hwbutton_color_fg_inverse_dark_disable = 2131101212;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int fiji_nps_card_bg = 2131101213;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int fiji_ota_tips_text_color = 2131101214;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int filter_element_full = 2131101217;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int filter_element_half = 2131101218;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int filter_element_little = 2131101219;
    /**
     * The numbers in these names are part of the names as they stand. Nothing in this class ties them
     * to an alpha value or any other computed value.
     */
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int fire_wall_black_3alpha = 2131101220;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int fire_wall_black_5alpha = 2131101221;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int fire_wall_black_60alpha = 2131101222;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int fire_wall_dialog_color = 2131101223;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int fire_wall_theme_color = 2131101224;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int force_dark_background = 2131101226;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int force_dark_share_bottom = 2131101227;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int force_dark_share_bottom_text = 2131101228;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int force_title_color = 2131101229;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int foreground_material_dark = 2131101230;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int foreground_material_light = 2131101231;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int fresh_air_button_off = 2131101232;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int fresh_air_button_on = 2131101233;
    /**
     * Plain names such as gray and half_black are separate entries from the emui_*, fiji_* and
     * hiscenario_* families. Changing one does not affect a similarly named colour in another family.
     */
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int gray = 2131101242;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int gray_3 = 2131101243;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int gray_bg = 2131101245;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int gray_dividing = 2131101246;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int gray_line = 2131101247;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int gray_text = 2131101250;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int guide_background_corner_color = 2131101252;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int guide_connect_net_anim_bg_color = 2131101253;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int guide_connect_net_failed_anim_bg_color = 2131101254;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int guide_setting_background = 2131101255;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int guide_text_colors = 2131101256;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int guide_title_mode = 2131101257;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int guide_wifi_connect_tips_color = 2131101258;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int half_black = 2131101260;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hand_device_indicator_select = 2131101262;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int handaddtitle = 2131101263;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int harmony_divider_color;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int health_service_home_warn;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int health_service_warning_color;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hi_res_default = 2131101276;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hi_res_default_album_name_text = 2131101277;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hi_res_default_artist_name_text = 2131101278;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hi_res_default_background = 2131101279;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hi_res_tab_text_color = 2131101280;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hi_res_tab_text_off = 2131101281;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hi_res_tab_text_on = 2131101282;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int highlighted_text_material_dark = 2131101284;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int highlighted_text_material_light = 2131101285;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hilink_theme_brand_color = 2131101287;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_action_bg = 2131101288;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_always_white_90 = 2131101289;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_author_black = 2131101290;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_author_divi_black = 2131101291;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_author_sub_black = 2131101292;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_base_pop_bg = 2131101293;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_black = 2131101294;
    /**
     * The hiscenario_black* and hiscenario_grey* ids are assigned in text order of their names, not in
     * order of the number in the name. For example, hiscenario_black3 (2131101298) falls between
     * black20 and black30. Lists of these should be built by name, not by looping over the ids.
     */
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_black10 = 2131101295;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_black15 = 2131101296;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_black20 = 2131101297;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_black3 = 2131101298;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_black30 = 2131101299;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_black38 = 2131101300;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_black40 = 2131101301;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_black5 = 2131101302;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_black60 = 2131101303;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_black7 = 2131101304;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_black80 = 2131101305;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_black90 = 2131101306;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_blue = 2131101307;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_blur_color = 2131101308;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_bootom_sheet_pop_card_bg = 2131101309;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_bottom_sheet_bg = 2131101310;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_bottom_sheet_pop_bg = 2131101311;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_bubbleColor = 2131101312;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_bubble_background_color = 2131101313;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_bubble_guide_text_background_color = 2131101314;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_buble_textview_white = 2131101315;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_button_disable = 2131101316;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_card_on_drag_bg = 2131101317;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_click_effect = 2131101318;
    /**
     * Names here mix camelCase and snake_case, for example hiscenario_colorAccent and
     * hiscenario_color_accent. These are two distinct entries with different ids, so they must not be
     * treated as one another.
     */
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_colorAccent = 2131101319;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_colorAccent_disable = 2131101320;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_colorControlActivated = 2131101321;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_colorPrimary = 2131101322;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_colorPrimaryDark = 2131101323;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_colorThickLight = 2131101324;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_color_accent = 2131101325;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_color_aiscene_status_background = 2131101326;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_color_blue = 2131101327;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_color_dialog_title = 2131101328;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_color_foreground_inverse = 2131101329;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_color_search_blue = 2131101330;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_color_sub_background = 2131101331;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_color_ugc_background = 2131101332;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_control_normal = 2131101333;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_detail_mask = 2131101334;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_details_status_color = 2131101335;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_dialog_bg_color = 2131101336;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_dialog_delete = 2131101337;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_discovery_divider_hot = 2131101338;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_discovery_rank_top_one = 2131101339;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_discovery_rank_top_three = 2131101340;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_discovery_rank_top_two = 2131101341;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_enable_btn = 2131101342;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_error_color = 2131101343;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_gradient_color_high = 2131101344;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_gradient_color_low = 2131101345;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_grey15 = 2131101346;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_grey45 = 2131101347;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_grey50 = 2131101348;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_grey65 = 2131101349;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_grey75 = 2131101350;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_guide_dialog_bg = 2131101351;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_guide_showtips_bg = 2131101352;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_guide_view_bg_color = 2131101353;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_icon_defcolor = 2131101354;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_light_grey = 2131101355;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_manual_bg_color = 2131101356;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_manual_tip_white = 2131101357;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_map_white_bg = 2131101358;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_mine_order_selected_color = 2131101359;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_musiclight_dot_color_select = 2131101360;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_musiclight_dot_color_unselect = 2131101361;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_network_error_color = 2131101362;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_no_blur_color = 2131101363;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_pure_white = 2131101364;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_rank_tab_color = 2131101365;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_recycler_view_bg = 2131101366;
    @SuppressWarnings("PMD.UnnecessaryConstantModifier")
    public static final int hiscenario_red = 2131101367;
    /**
     * Resource IDs for color resources, one public static final int per color name. Each value follows
     * the Android 0xPPTTEEEE layout: package byte 0x7f, type byte 0x06 for color, and a 16-bit entry
     * index. Because the initialized fields are compile-time constants, javac copies their values into
     * every class that reads them. Renumbering here without recompiling those classes leaves them
     * holding the old numbers.
     */
        /**
         * Example of how a value splits: 0x7f060848 is package 0x7f, type 0x06 and entry 0x0848.
         * Fields are ordered by name, and the entry indices rise with that order, so a new name in the
         * middle shifts every later ID.
         */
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
         * Entry indices need not be contiguous: this value follows 0x7f0608ab with 0x7f0608ac and
         * 0x7f0608ad skipped. Code must not compute an ID by adding an offset to a neighbouring field.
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
        /**
         * The id_fa_color_* group pairs most names with a _dark variant that has its own ID. Choosing
         * between light and dark is done by picking a different constant, not by any arithmetic on
         * these values.
         */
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
         * Names sort as text, not by number, so palette10 through palette12 sit between palette1 and
         * palette1_dark. Loops over palette colors cannot rely on field order or on ID order to match
         * the numeric suffix.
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
        public static final int index_card_chart_device_use_from_color;
        public static final int index_card_chart_device_use_to_color;
        public static final int index_card_chart_empty_color;
        public static final int index_card_chart_scene_trigger_from_color;
        public static final int index_card_chart_scene_trigger_to_color;
        public static final int index_card_device_use_color;
        public static final int index_card_scene_trigger_color;
        /**
         * The IDs resume at 0x7f06093b after the index_card_* fields. That gap is consistent with
         * those fields taking entries from the range in between.
         */
        public static final int index_main_drop_down_bg = 0x7f06093b;
        public static final int index_main_drop_down_divider_white = 0x7f06093c;
        public static final int index_main_drop_down_item_touch = 0x7f06093d;
        public static final int index_main_drop_down_text_touch = 0x7f06093e;
        public static final int index_main_drop_down_text_white = 0x7f06093f;
        public static final int index_pad_weekly_activity_bg;
        public static final int index_sub_title_bg_end_color = 0x7f060941;
        public static final int index_sub_title_bg_start_color = 0x7f060942;
        public static final int index_times_color;
        public static final int index_times_compare_color;
        public static final int index_weekly_chart_bar_from_color;
        public static final int index_weekly_chart_bar_to_color;
        public static final int index_weekly_chart_limit_line_color;
        public static final int index_weekly_report_bg;
        public static final int indicator_not_selected = 0x7f060949;
        public static final int inner_card_bg_color;
        public static final int inner_card_bg_tranparent;
        public static final int intent_view_bg_color = 0x7f06094d;
        public static final int ipv6_setting_item_selected_bg = 0x7f06094e;
        public static final int item_mask = 0x7f06094f;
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
        public static final int laboratory_main_bg = 0x7f060961;
        public static final int language_select_color = 0x7f06096b;
        public static final int latest_song_and_album_card_background = 0x7f06096c;
        public static final int learning_plan_chapter = 0x7f06096f;
        public static final int learning_plan_duration = 0x7f060970;
        public static final int learning_plan_no_plan = 0x7f060971;
        public static final int learning_plan_time = 0x7f060972;
        /**
         * list_devier and list_divider are separate resources with different IDs, 0x7f060986 and
         * 0x7f060987. Neither is an alias of the other.
         */
        public static final int list_devier = 0x7f060986;
        public static final int list_divider = 0x7f060987;
        public static final int list_item_default_color = 0x7f060988;
        public static final int list_item_enable_text_color = 0x7f060989;
        public static final int list_item_selected_color = 0x7f06098a;
        public static final int listview_bg_grey = 0x7f06098d;
        public static final int lite_control_btn_bg = 0x7f06098e;
        public static final int lite_control_press_bg = 0x7f06098f;
        public static final int loading_dialog_bg = 0x7f060994;
        public static final int location_dialog_background_color = 0x7f060995;
        public static final int lottery_sign_none_data_bgd = 0x7f0609a0;
        /**
         * The m3_* entries use the same color type byte 0x06 as the rest of this class. They are
         * looked up the same way through the resources API.
         */
        public static final int m3_appbar_overlay_color = 0x7f0609a2;
        public static final int m3_assist_chip_icon_tint_color = 0x7f0609a3;
        public static final int m3_assist_chip_stroke_color = 0x7f0609a4;
        public static final int m3_button_background_color_selector = 0x7f0609a5;
        public static final int m3_button_foreground_color_selector = 0x7f0609a6;
        public static final int m3_button_outline_color_selector = 0x7f0609a7;
        public static final int m3_button_ripple_color = 0x7f0609a8;
        public static final int m3_button_ripple_color_selector = 0x7f0609a9;
        public static final int m3_calendar_item_disabled_text = 0x7f0609aa;
        public static final int m3_calendar_item_stroke_color = 0x7f0609ab;
        public static final int m3_card_foreground_color = 0x7f0609ac;
        public static final int m3_card_ripple_color = 0x7f0609ad;
        public static final int m3_card_stroke_color = 0x7f0609ae;
        public static final int m3_chip_assist_text_color = 0x7f0609af;
        public static final int m3_chip_background_color = 0x7f0609b0;
        public static final int m3_chip_ripple_color = 0x7f0609b1;
        public static final int m3_chip_stroke_color = 0x7f0609b2;
        public static final int m3_chip_text_color = 0x7f0609b3;
        public static final int m3_dark_default_color_primary_text = 0x7f0609b4;
        public static final int m3_dark_default_color_secondary_text = 0x7f0609b5;
        public static final int m3_dark_highlighted_text = 0x7f0609b6;
        public static final int m3_dark_hint_foreground = 0x7f0609b7;
        public static final int m3_dark_primary_text_disable_only = 0x7f0609b8;
        public static final int m3_default_color_primary_text = 0x7f0609b9;
        public static final int m3_default_color_secondary_text = 0x7f0609ba;
        public static final int m3_dynamic_dark_default_color_primary_text = 0x7f0609bb;
        public static final int m3_dynamic_dark_default_color_secondary_text = 0x7f0609bc;
        public static final int m3_dynamic_dark_highlighted_text = 0x7f0609bd;
        public static final int m3_dynamic_dark_hint_foreground = 0x7f0609be;
        public static final int m3_dynamic_dark_primary_text_disable_only = 0x7f0609bf;
        public static final int m3_dynamic_default_color_primary_text = 0x7f0609c0;
        public static final int m3_dynamic_default_color_secondary_text = 0x7f0609c1;
        public static final int m3_dynamic_highlighted_text = 0x7f0609c2;
        public static final int m3_dynamic_hint_foreground = 0x7f0609c3;
        public static final int m3_dynamic_primary_text_disable_only = 0x7f0609c4;
        public static final int m3_elevated_chip_background_color = 0x7f0609c5;
        public static final int m3_highlighted_text = 0x7f0609c6;
        public static final int m3_hint_foreground = 0x7f0609c7;
        public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f0609c8;
        public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f0609c9;
        public static final int m3_navigation_bar_ripple_color_selector = 0x7f0609ca;
        public static final int m3_navigation_item_background_color = 0x7f0609cb;
        public static final int m3_navigation_item_icon_tint = 0x7f0609cc;
        public static final int m3_navigation_item_ripple_color = 0x7f0609cd;
        public static final int m3_navigation_item_text_color = 0x7f0609ce;
        public static final int m3_popupmenu_overlay_color = 0x7f0609cf;
        public static final int m3_primary_text_disable_only = 0x7f0609d0;
        public static final int m3_radiobutton_ripple_tint = 0x7f0609d1;
        /**
         * In the m3_ref_palette_dynamic_* names, the numeric suffix is part of the name and sorts as
         * text, so neutral100 comes before neutral20. The suffix is not related to the entry index.
         */
        public static final int m3_ref_palette_black = 0x7f0609d2;
        public static final int m3_ref_palette_dynamic_neutral0 = 0x7f0609d3;
        public static final int m3_ref_palette_dynamic_neutral10 = 0x7f0609d4;
        public static final int m3_ref_palette_dynamic_neutral100 = 0x7f0609d5;
        public static final int m3_ref_palette_dynamic_neutral20 = 0x7f0609d6;
        public static final int m3_ref_palette_dynamic_neutral30 = 0x7f0609d7;
        public static final int m3_ref_palette_dynamic_neutral40 = 0x7f0609d8;
        public static final int m3_ref_palette_dynamic_neutral50 = 0x7f0609d9;
        public static final int m3_ref_palette_dynamic_neutral60 = 0x7f0609da;
        public static final int m3_ref_palette_dynamic_neutral70 = 0x7f0609db;
        public static final int m3_ref_palette_dynamic_neutral80 = 0x7f0609dc;
        public static final int m3_ref_palette_dynamic_neutral90 = 0x7f0609dd;
        public static final int m3_ref_palette_dynamic_neutral95 = 0x7f0609de;
        public static final int m3_ref_palette_dynamic_neutral99 = 0x7f0609df;
        public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f0609e0;
        public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f0609e1;
        public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f0609e2;
        public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7f0609e3;
        public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7f0609e4;
        public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7f0609e5;
        public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7f0609e6;
        public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7f0609e7;
        public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7f0609e8;
    // Colour resource identifiers.
        /**
         * Each value is a compile-time constant, so every class that reads it holds its own copy of
         * the number. Editing a value here does nothing until those classes are recompiled, and until
         * then they point at the old resource.
         */
        public static final int adjust_combined_chart_bar_bgd = 2131099732;
        public static final int black_40alpha = 2131099870;
        public static final int common_emui_background_color = 2131100271;
        public static final int control_exe_done = 2131100308;
        public static final int control_exe_fail_color = 2131100309;
        public static final int control_exe_success_color = 2131100310;
        public static final int control_normal_color = 2131100311;
        public static final int double_line_chart_line_color = 2131100591;
        public static final int emui_accent = 2131100603;
        public static final int emui_activated = 2131100613;
        public static final int emui_black = 2131100650;
        public static final int emui_card_panel_bg = 2131100703;
        public static final int emui_color_primary = 2131100823;
        public static final int emui_color_secondary = 2131100830;
        public static final int emui_color_tertiary = 2131100846;
        public static final int emui_color_text_primary = 2131100854;
        public static final int emui_color_text_secondary = 2131100857;
        public static final int emui_color_text_tertiary = 2131100860;
        /**
         * Each environment, humidity and temperature level has six colours: back circle, background,
         * front circle, line, mark and text. Temperature levels also have an icon colour. A new level
         * should add the whole set, because code that picks colours by level expects each one to be
         * present.
         */
        public static final int humidity_dry_back_circle_color = 2131101472;
        public static final int humidity_dry_bgd_color = 2131101473;
        public static final int humidity_dry_front_circle_color = 2131101474;
        public static final int humidity_dry_line_color = 2131101475;
        public static final int humidity_dry_mark_color = 2131101476;
        public static final int humidity_dry_text_color = 2131101477;
        public static final int humidity_high_back_circle_color = 2131101478;
        public static final int humidity_high_bgd_color = 2131101479;
        public static final int humidity_high_front_circle_color = 2131101480;
        public static final int humidity_high_line_color = 2131101481;
        public static final int humidity_high_mark_color = 2131101482;
        public static final int humidity_high_text_color = 2131101483;
        public static final int humidity_moderate_back_circle_color = 2131101484;
        public static final int humidity_moderate_bgd_color = 2131101485;
        public static final int humidity_moderate_front_circle_color = 2131101486;
        public static final int humidity_moderate_line_color = 2131101487;
        public static final int humidity_moderate_mark_color = 2131101488;
        public static final int humidity_moderate_text_color = 2131101489;
        public static final int hwedittext_color_error = 2131101677;
        /**
         * The from and to fields are paired ends of the same chart colour. A change to one end usually
         * needs the matching change to the other.
         */
        /**
         * Use this name as it is spelled. Callers refer to the field by this exact identifier.
         */
        public static final int material_rad_color = 2131102540;
        public static final int scene_temp_color = 2131103024;
        public static final int sleep_awake_color = 2131103212;
        public static final int sleep_sleep_color = 2131103217;
        public static final int sleep_view_rect_color = 2131103219;
        public static final int smarthome_emui_functional_red = 2131103229;
        public static final int smarthome_emui_functional_red_grey = 2131103230;
        public static final int smarthome_functional_blue = 2131103231;
        public static final int sound_wave_color = 2131103235;
        public static final int space_card_information_text_color = 2131103236;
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
        /**
         * This field and trans, jalnero_transparent and stable_white are separate resources with
         * their own numbers. Fields with similar names are not interchangeable here.
         */
        public static final int transparent = 2131103383;
        public static final int video_background_for_Landscape = 2131103425;
        public static final int white = 2131103496;

        /**
         * A second group of identifiers starts here, and its numbers interleave with the first group.
         * For example, share_bottom_white sits between sleep_sleep_color and transparent by value.
         * Checks for duplicate numbers have to cover both groups together.
         */
        public static final int share_bottom_white = 2131103148;
        public static final int share_page_action_bar_text = 2131103153;
        public static final int share_page_background = 2131103154;
        public static final int signal_quality_more_poor = 2131103210;
        public static final int sleep_calender_select_color = 2131103213;
        public static final int sleep_env_ongoing_off = 2131103214;
        public static final int sleep_env_ongoing_on = 2131103215;
        public static final int sleep_user_name_remind_color = 2131103218;
        public static final int small_router_location_tag_bg_color = 2131103221;
        public static final int smart_diagnose_heat_map_text_color = 2131103223;
        public static final int smart_diagnose_signal_coverage_card_bg = 2131103224;
        public static final int smart_qos_tab_blue_color = 2131103226;
        public static final int smarthome_accent = 2131103227;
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
        /**
         * Use this name as it is spelled. Callers refer to the field by this exact identifier.
         */
        public static final int timer_picker_secend = 2131103369;
        public static final int tips_bg_color = 2131103370;
        public static final int title_bg = 2131103373;
        public static final int tooltip_background_dark = 2131103376;
        public static final int tooltip_background_light = 2131103377;
        public static final int top_speaker_background = 2131103381;
        public static final int trans = 2131103382;
        public static final int unselected_text_bg = 2131103406;
        /**
         * Use this name as it is spelled. Callers refer to the field by this exact identifier.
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
        public static final int wheel_view_item_selected = 2131103493;
        public static final int wheel_view_item_sideline = 2131103494;
        public static final int wheel_view_item_unselected = 2131103495;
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
        /**
         * The alpha figures in these names are only part of the identifier. This class holds no colour
         * values, so it cannot show which alpha each resource actually uses.
         */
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
         * The private constructor keeps this a holder of constants only. Nothing should create an
         * instance, and the class is final so it cannot be subclassed either.
         */
        private color() {
        }

    public static final int player_card_primary_text = 2131102798;

    static {
        emui_functional_blue = 2131100935;
        emui_functional_red = 2131100942;
        emui_selector_text_primary = 2131101002;
        emui_selector_text_secondary = 2131101014;
        emui_selector_text_tertiary = 2131101020;
        emui_text_primary_inverse = 2131101084;
        environment_excellent_back_circle_color = 2131101131;
        environment_excellent_bgd_color = 2131101132;
        environment_excellent_front_circle_color = 2131101133;
        environment_excellent_line_color = 2131101134;
        environment_excellent_mark_color = 2131101135;
        environment_excellent_text_color = 2131101136;
        environment_good_back_circle_color = 2131101137;
        environment_good_bgd_color = 2131101138;
        environment_good_front_circle_color = 2131101139;
        environment_good_line_color = 2131101140;
        environment_good_mark_color = 2131101141;
        environment_good_text_color = 2131101142;
        environment_pollution_heavy_back_circle_color = 2131101143;
        environment_pollution_heavy_bgd_color = 2131101144;
        environment_pollution_heavy_front_circle_color = 2131101145;
        environment_pollution_heavy_line_color = 2131101146;
        environment_pollution_heavy_mark_color = 2131101147;
        environment_pollution_heavy_text_color = 2131101148;
        environment_pollution_light_back_circle_color = 2131101149;
        environment_pollution_light_bgd_color = 2131101150;
        environment_pollution_light_front_circle_color = 2131101151;
        environment_pollution_light_line_color = 2131101152;
        environment_pollution_light_mark_color = 2131101153;
        environment_pollution_light_text_color = 2131101154;
        environment_pollution_moderately_back_circle_color = 2131101155;
        environment_pollution_moderately_bgd_color = 2131101156;
        environment_pollution_moderately_front_circle_color = 2131101157;
        environment_pollution_moderately_line_color = 2131101158;
        environment_pollution_moderately_mark_color = 2131101159;
        environment_pollution_moderately_text_color = 2131101160;
        environment_pollution_serious_back_circle_color = 2131101161;
        environment_pollution_serious_bgd_color = 2131101162;
        environment_pollution_serious_front_circle_color = 2131101163;
        environment_pollution_serious_line_color = 2131101164;
        environment_pollution_serious_mark_color = 2131101165;
        environment_pollution_serious_text_color = 2131101166;
        except_hw_phone_card_panel_bg = 2131101174;
        fake_scene_icon_bg_color = 2131101186;
        harmony_divider_color = 2131101264;
        health_service_home_warn = 2131101274;
        health_service_warning_color = 2131101275;
        index_card_chart_device_use_from_color = 2131102004;
        index_card_chart_device_use_to_color = 2131102005;
        index_card_chart_empty_color = 2131102006;
        index_card_chart_scene_trigger_from_color = 2131102007;
        index_card_chart_scene_trigger_to_color = 2131102008;
        index_card_device_use_color = 2131102009;
        index_card_scene_trigger_color = 2131102010;
        index_pad_weekly_activity_bg = 2131102016;
        index_times_color = 2131102019;
        index_times_compare_color = 2131102020;
        index_weekly_chart_bar_from_color = 2131102021;
        index_weekly_chart_bar_to_color = 2131102022;
        index_weekly_chart_limit_line_color = 2131102023;
        index_weekly_report_bg = 2131102024;
        inner_card_bg_color = 2131102026;
        inner_card_bg_tranparent = 2131102027;
    }
    }

    public static final class dimen {

        public static final int cs_10_dp = 2131165292;
        public static final int cs_12_dp = 2131165257;
        public static final int cs_13_dp = 2131165293;
        public static final int cs_14_dp = 2131165288;
        public static final int cs_15_dp = 2131165294;
        public static final int cs_16_dp = 2131165202;
        public static final int cs_18_dp = 2131165295;
        public static final int cs_20_dp = 2131165296;
        public static final int cs_24_dp = 2131165203;
        public static final int cs_2_dp = 2131165204;
        public static final int cs_30_dp = 2131165297;
        public static final int cs_32_dp = 2131165208;
        public static final int cs_340_dp = 2131165298;
        public static final int cs_36_dp = 2131165299;
        public static final int cs_38_dp = 2131165300;
        public static final int cs_4_dp = 2131165205;
        public static final int cs_56_dp = 2131165301;
        public static final int cs_58_dp = 2131165302;
        public static final int cs_80_dp = 2131165303;
        public static final int device_name_text_size_14_dp = 2131165304;
        public static final int device_name_text_size_15_dp = 2131165305;
        public static final int device_name_text_size_18_dp = 2131165306;
        public static final int device_name_text_size_24_dp = 2131165307;
        public static final int emui_text_size_body3 = 2131165308;
        public static final int emui_text_size_caption = 2131165309;
        public static final int emui_text_size_headline8 = 2131165310;
        public static final int space_text_size_dp_large = 2131165311;
        public static final int space_text_size_dp_normal = 2131165312;
        public static final int space_text_size_dp_small = 2131165313;

        private dimen() {
        }
    }

    /**
     * Constant table of Android drawable resource IDs, one per drawable name, passed to calls such as
     * Resources.getDrawable or View.setBackgroundResource. Each value follows the Android 0xPPTTEEEE
     * layout: package byte, type byte, then a 16-bit entry index. Here every value has package 0x7f
     * and type 0x08, so they all fall in one type. The values are compile-time constants, so javac
     * copies them into every class that reads them. If an ID changes, callers compiled against the old
     * value keep using it until they are rebuilt. Compare IDs by constant name, not by number.
     */
    public static final class drawable {
        /**
         * Worked example of the layout: 0x7f0804c3 splits into package 0x7f, type 0x08 and entry
         * 0x04c3. The next constant, 0x7f0804c4, is entry 0x04c4.
         */
        public static final int guide_checkbox_style = 0x7f0804c3;

        public static final int guide_close = 0x7f0804c4;

        public static final int guide_complete_flower_type_four = 0x7f0804c5;

        public static final int guide_complete_flower_type_one = 0x7f0804c6;

        public static final int guide_complete_flower_type_three = 0x7f0804c7;

        public static final int guide_complete_flower_type_two = 0x7f0804c8;

        public static final int guide_config_ok = 0x7f0804c9;

        public static final int guide_configure_earth = 0x7f0804ca;

        public static final int guide_configure_gear = 0x7f0804cb;

        public static final int guide_connect_failed_shape_bg = 0x7f0804cc;

        public static final int guide_connect_shape_bg = 0x7f0804cd;

        public static final int guide_delete_dark = 0x7f0804ce;

        public static final int guide_delete_light = 0x7f0804cf;

        public static final int guide_old_learn_bg = 0x7f0804d0;

        /**
         * Entry 0x04d1 is skipped between the previous constant (0x04d0) and this one (0x04d2). The
         * IDs in this class are sorted but not contiguous, so code must not step from one ID to the
         * next by adding 1.
         */
        public static final int harmony_style_dialog_button_click_bg = 0x7f0804d2;

        /**
         * Another gap: 0x04d3 to 0x04d7 do not appear in this class. Treat every value only as an
         * opaque key.
         */
        public static final int health_service_sleep_icon = 0x7f0804d8;

        public static final int hi_ws851 = 0x7f0804d9;

        /**
         * The hilink_device_online_* entries run from 0x04dd to 0x04f7 with no gaps. Even so, no code
         * should index into this range by arithmetic. Adding or removing a drawable renumbers the
         * entries that follow it.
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

        /**
         * The four router variants use the name suffixes one through four, but their IDs are assigned
         * in alphabetical order of the name. So four (0x04e8) comes before one (0x04e9), and the
         * suffix word says nothing about the ID order.
         */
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
         * This name has a double underscore after the prefix. It must be referenced exactly as
         * spelled, since the constant name and the drawable name have to match.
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
         * For the hiscenario_bg_* constants with hex-like suffixes, the suffix is only part of the
         * name. Each constant still holds a resource ID, never a colour value, so it cannot be passed
         * where an ARGB int is expected.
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
         * The numeric suffixes _1 and _2 are part of the names. The IDs 0x0538 and 0x0539 happen to be
         * adjacent only because the names sort next to each other.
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
         * Each light-mode entry comes as a triple: the base name, then _sel, then _unsel. Because of
         * alphabetical ordering the three get consecutive entries, e.g. 0x05ec, 0x05ed and 0x05ee.
         * Code should still name each constant directly rather than derive one from another by offset.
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

        /**
         * The table ends partway through a triple: the pulse_overlap base and _sel entries (0x060a,
         * 0x060b) are present, but no _unsel constant follows. A lookup that expects all three members
         * will not find the third one here.
         */
        public static final int hiscenario_ic_light_mode_pulse_overlap = 0x7f08060a;

        public static final int hiscenario_ic_light_mode_pulse_overlap_sel = 0x7f08060b;

    /**
     * Drawable resource identifier constants for the home skill package.
     */
        /**
         * Frames 16 to 22 continue the modem powered frame sequence, and each frame keeps its numeric
         * suffix so the frame order follows the name. Frames are usually referenced from an animation
         * list rather than from code, so renaming one breaks that list at build time rather than at a
         * Java call site.
         */
        public static final int home_guide_rvertical_modem_powered_16 = 0x7f08086a;

        public static final int home_guide_rvertical_modem_powered_17 = 0x7f08086b;

        public static final int home_guide_rvertical_modem_powered_18 = 0x7f08086c;

        public static final int home_guide_rvertical_modem_powered_19 = 0x7f08086d;

        public static final int home_guide_rvertical_modem_powered_20 = 0x7f08086e;

        public static final int home_guide_rvertical_modem_powered_21 = 0x7f08086f;

        public static final int home_guide_rvertical_modem_powered_22 = 0x7f080870;

        /**
         * This is the animation that plays the numbered modem powered frames above. Code that starts
         * the animation should use this constant, not the first frame.
         */
        public static final int home_guide_rvertical_modem_powered_animation = 0x7f080871;

        public static final int home_guide_rvertical_off_line_animation_01 = 0x7f080872;

        public static final int home_guide_rvertical_off_line_animation_02 = 0x7f080873;

        public static final int home_guide_rvertical_off_line_animation_03 = 0x7f080874;

        public static final int home_guide_rvertical_off_line_animation_04 = 0x7f080875;

        public static final int home_guide_rvertical_off_line_animation_05 = 0x7f080876;

        public static final int home_guide_rvertical_off_line_animation_06 = 0x7f080877;

        /**
         * The numbering of these animations starts at 2, so no constant with suffix 1 exists. A lookup
         * built from the name prefix plus an index must not start at 1.
         */
        public static final int home_guide_rvertical_old_route_study_animation_2 = 0x7f080878;

        public static final int home_guide_rvertical_old_route_study_animation_3 = 0x7f080879;

        public static final int home_guide_rvertical_old_route_study_animation_4 = 0x7f08087a;

        /**
         * The old router study images come in three runs: connect 01 to 09, get 01 to 07 and power 01
         * to 07. A loop over one run must use that run's own count.
         */
        public static final int home_guide_rvertical_old_router_study_connect_01 = 0x7f08087b;

        public static final int home_guide_rvertical_old_router_study_connect_02 = 0x7f08087c;

        public static final int home_guide_rvertical_old_router_study_connect_03 = 0x7f08087d;

        public static final int home_guide_rvertical_old_router_study_connect_04 = 0x7f08087e;

        public static final int home_guide_rvertical_old_router_study_connect_05 = 0x7f08087f;

        public static final int home_guide_rvertical_old_router_study_connect_06 = 0x7f080880;

        public static final int home_guide_rvertical_old_router_study_connect_07 = 0x7f080881;

        public static final int home_guide_rvertical_old_router_study_connect_08 = 0x7f080882;

        public static final int home_guide_rvertical_old_router_study_connect_09 = 0x7f080883;

        public static final int home_guide_rvertical_old_router_study_get_01 = 0x7f080884;

        public static final int home_guide_rvertical_old_router_study_get_02 = 0x7f080885;

        public static final int home_guide_rvertical_old_router_study_get_03 = 0x7f080886;

        public static final int home_guide_rvertical_old_router_study_get_04 = 0x7f080887;

        public static final int home_guide_rvertical_old_router_study_get_05 = 0x7f080888;

        public static final int home_guide_rvertical_old_router_study_get_06 = 0x7f080889;

        public static final int home_guide_rvertical_old_router_study_get_07 = 0x7f08088a;

        public static final int home_guide_rvertical_old_router_study_power_01 = 0x7f08088b;

        public static final int home_guide_rvertical_old_router_study_power_02 = 0x7f08088c;

        public static final int home_guide_rvertical_old_router_study_power_03 = 0x7f08088d;

        public static final int home_guide_rvertical_old_router_study_power_04 = 0x7f08088e;

        public static final int home_guide_rvertical_old_router_study_power_05 = 0x7f08088f;

        public static final int home_guide_rvertical_old_router_study_power_06 = 0x7f080890;

        public static final int home_guide_rvertical_old_router_study_power_07 = 0x7f080891;

        public static final int home_guide_rvertical_search_line_connect_animation = 0x7f080892;

        /**
         * The square variants repeat the rvertical set name for name, with only the prefix changed.
         * Code that picks between the two by prefix needs a matching constant in both sets, so a
         * drawable added to one set must also be added to the other.
         */
        public static final int home_guide_square_detect_fail_no_conn_line = 0x7f080893;

        public static final int home_guide_square_detect_fail_no_network = 0x7f080894;

        public static final int home_guide_square_hi_connect_animation = 0x7f080895;

        public static final int home_guide_square_hi_connect_complete_animation = 0x7f080896;

        public static final int home_guide_square_hi_key_animation_01 = 0x7f080897;

        public static final int home_guide_square_hi_key_animation_02 = 0x7f080898;

        public static final int home_guide_square_hi_key_animation_03 = 0x7f080899;

        public static final int home_guide_square_hi_key_animation_04 = 0x7f08089a;

        public static final int home_guide_square_hi_key_animation_05 = 0x7f08089b;

        public static final int home_guide_square_hi_key_animation_06 = 0x7f08089c;

        public static final int home_guide_square_hi_key_animation_07 = 0x7f08089d;

        public static final int home_guide_square_hi_key_animation_08 = 0x7f08089e;

        public static final int home_guide_square_hi_key_animation_09 = 0x7f08089f;

        public static final int home_guide_square_hi_key_animation_10 = 0x7f0808a0;

        public static final int home_guide_square_hi_key_animation_11 = 0x7f0808a1;

        public static final int home_guide_square_hi_key_complete_animation_01 = 0x7f0808a2;

        public static final int home_guide_square_hi_key_complete_animation_02 = 0x7f0808a3;

        public static final int home_guide_square_hi_key_complete_animation_03 = 0x7f0808a4;

        public static final int home_guide_square_img_guide_unwired = 0x7f0808a5;

        public static final int home_guide_square_img_guide_wired = 0x7f0808a6;

        /**
         * The square modem powered run goes from 01 to 22, while the part of the rvertical run shown
         * here starts at 16. Code that shares a frame count between the two sets depends on both runs
         * having the same length.
         */
        public static final int home_guide_square_modem_powered_01 = 0x7f0808a7;

        public static final int home_guide_square_modem_powered_02 = 0x7f0808a8;

        public static final int home_guide_square_modem_powered_03 = 0x7f0808a9;

        public static final int home_guide_square_modem_powered_04 = 0x7f0808aa;

        public static final int home_guide_square_modem_powered_05 = 0x7f0808ab;

        public static final int home_guide_square_modem_powered_06 = 0x7f0808ac;

        public static final int home_guide_square_modem_powered_07 = 0x7f0808ad;

        public static final int home_guide_square_modem_powered_08 = 0x7f0808ae;

        public static final int home_guide_square_modem_powered_09 = 0x7f0808af;

        public static final int home_guide_square_modem_powered_10 = 0x7f0808b0;

        public static final int home_guide_square_modem_powered_11 = 0x7f0808b1;

        public static final int home_guide_square_modem_powered_12 = 0x7f0808b2;

        public static final int home_guide_square_modem_powered_13 = 0x7f0808b3;

        public static final int home_guide_square_modem_powered_14 = 0x7f0808b4;

        public static final int home_guide_square_modem_powered_15 = 0x7f0808b5;

        public static final int home_guide_square_modem_powered_16 = 0x7f0808b6;

        public static final int home_guide_square_modem_powered_17 = 0x7f0808b7;

        public static final int home_guide_square_modem_powered_18 = 0x7f0808b8;

        public static final int home_guide_square_modem_powered_19 = 0x7f0808b9;

        public static final int home_guide_square_modem_powered_20 = 0x7f0808ba;

        public static final int home_guide_square_modem_powered_21 = 0x7f0808bb;

        public static final int home_guide_square_modem_powered_22 = 0x7f0808bc;

        public static final int home_guide_square_modem_powered_animation = 0x7f0808bd;

        public static final int home_guide_square_off_line_animation_01 = 0x7f0808be;

        public static final int home_guide_square_off_line_animation_02 = 0x7f0808bf;

        public static final int home_guide_square_off_line_animation_03 = 0x7f0808c0;

        public static final int home_guide_square_off_line_animation_04 = 0x7f0808c1;

        public static final int home_guide_square_off_line_animation_05 = 0x7f0808c2;

        public static final int home_guide_square_off_line_animation_06 = 0x7f0808c3;

        /**
         * As in the rvertical set, these animations are numbered from 2 to 4.
         */
        public static final int home_guide_square_old_route_study_animation_2 = 0x7f0808c4;

        public static final int home_guide_square_old_route_study_animation_3 = 0x7f0808c5;

        public static final int home_guide_square_old_route_study_animation_4 = 0x7f0808c6;

        public static final int home_guide_square_old_router_study_connect_01 = 0x7f0808c7;

        public static final int home_guide_square_old_router_study_connect_02 = 0x7f0808c8;

        public static final int home_guide_square_old_router_study_connect_03 = 0x7f0808c9;

        public static final int home_guide_square_old_router_study_connect_04 = 0x7f0808ca;

        public static final int home_guide_square_old_router_study_connect_05 = 0x7f0808cb;

        public static final int home_guide_square_old_router_study_connect_06 = 0x7f0808cc;

        public static final int home_guide_square_old_router_study_connect_07 = 0x7f0808cd;

        public static final int home_guide_square_old_router_study_connect_08 = 0x7f0808ce;

        public static final int home_guide_square_old_router_study_connect_09 = 0x7f0808cf;

        public static final int home_guide_square_old_router_study_get_01 = 0x7f0808d0;

        public static final int home_guide_square_old_router_study_get_02 = 0x7f0808d1;

        public static final int home_guide_square_old_router_study_get_03 = 0x7f0808d2;

        public static final int home_guide_square_old_router_study_get_04 = 0x7f0808d3;

        public static final int home_guide_square_old_router_study_get_05 = 0x7f0808d4;

        public static final int home_guide_square_old_router_study_get_06 = 0x7f0808d5;

        public static final int home_guide_square_old_router_study_get_07 = 0x7f0808d6;

        public static final int home_guide_square_old_router_study_power_01 = 0x7f0808d7;

        public static final int home_guide_square_old_router_study_power_02 = 0x7f0808d8;

        public static final int home_guide_square_old_router_study_power_03 = 0x7f0808d9;

        public static final int home_guide_square_old_router_study_power_04 = 0x7f0808da;

        public static final int home_guide_square_old_router_study_power_05 = 0x7f0808db;

        public static final int home_guide_square_old_router_study_power_06 = 0x7f0808dc;

        public static final int home_guide_square_old_router_study_power_07 = 0x7f0808dd;

        public static final int home_guide_square_search_line_connect_animation = 0x7f0808de;

        public static final int home_guide_start_edit_bg = 0x7f0808df;

        public static final int home_guide_start_edit_error_bg = 0x7f0808e0;

        /**
         * The step bar uses separate shapes for completed, current and uncompleted steps. Each step
         * should map to exactly one of these three.
         */
        public static final int home_guide_step_bar_completed_step_round = 0x7f0808e1;

        public static final int home_guide_step_bar_current_step_round = 0x7f0808e2;

        public static final int home_guide_step_bar_progress_bar = 0x7f0808e3;

        public static final int home_guide_step_bar_uncompleted_step_round = 0x7f0808e4;

        public static final int home_guide_wifi_list_search_no_wifi = 0x7f0808e5;

        /**
         * The left and right signal images each run from 01 to 05. An index used to pick one must stay
         * in that range for both sides.
         */
        public static final int home_guide_wifi_signal_left_01 = 0x7f0808e6;

        public static final int home_guide_wifi_signal_left_02 = 0x7f0808e7;

        public static final int home_guide_wifi_signal_left_03 = 0x7f0808e8;

        public static final int home_guide_wifi_signal_left_04 = 0x7f0808e9;

        public static final int home_guide_wifi_signal_left_05 = 0x7f0808ea;

        public static final int home_guide_wifi_signal_right_01 = 0x7f0808eb;

        public static final int home_guide_wifi_signal_right_02 = 0x7f0808ec;

        public static final int home_guide_wifi_signal_right_03 = 0x7f0808ed;

        public static final int home_guide_wifi_signal_right_04 = 0x7f0808ee;

        public static final int home_guide_wifi_signal_right_05 = 0x7f0808ef;

        /**
         * The top, middle and bottom backgrounds are meant to be chosen by an item's position in a
         * grouped list, so a single item list still needs one of them picked. The selector versions
         * wrap the shape versions listed below.
         */
        public static final int home_item_bg_selector_bottom_round_corner = 0x7f0808f1;

        public static final int home_item_bg_selector_middle_no_round = 0x7f0808f2;

        public static final int home_item_bg_selector_top_round_corner = 0x7f0808f3;

        public static final int home_item_bg_shape_bottom_round_corner = 0x7f0808f4;

        public static final int home_item_bg_shape_middle_no_round = 0x7f0808f5;

        public static final int home_item_bg_shape_top_round_corner = 0x7f0808f6;

        public static final int home_list_item_bg = 0x7f0808f7;

        public static final int home_list_round_rectangle_card_active_layer = 0x7f0808fd;

        public static final int home_list_round_rectangle_card_bg = 0x7f0808fe;

        public static final int home_list_round_rectangle_card_press_layer = 0x7f080901;

        public static final int home_mbb_local_control_load_fail = 0x7f080904;

        /**
         * These fields have no value in this file. Reading them does not yield a resource id taken
         * from this listing.
         */
        public static final int home_share_flag;

        /**
         * This is the English variant of the share flag drawable above.
         */
        public static final int home_share_flag_en = 0x7f08090a;

        public static final int home_skill_scenario_inner_card;

        public static final int home_skill_shape_card_background;

        public static final int homeskill_device_loading_img;

        /**
         * The router images for one model usually come as a pair ending in 02 and 03 plus one ending
         * in wrong. Code that chooses an image by model and step must handle a model that has only a
         * single image.
         */
        public static final int honor_2s_cd28 = 0x7f08090e;

        public static final int honor_behind = 0x7f08090f;

        public static final int honor_router_cd35_10_02 = 0x7f080910;

        public static final int honor_router_cd35_10_03 = 0x7f080911;

        public static final int honor_router_cd35_10_wrong = 0x7f080912;

        public static final int honor_router_hunter_game = 0x7f080913;

        public static final int honor_router_pro_ws831 = 0x7f080914;

        public static final int honor_router_pro_ws851_game = 0x7f080915;

        public static final int honor_router_x1_plus = 0x7f080916;

        public static final int honor_router_x1_s1 = 0x7f080917;

        public static final int honor_router_xd20_10_02 = 0x7f080918;

        public static final int honor_router_xd20_10_03 = 0x7f080919;

        public static final int honor_router_xd20_10_wrong = 0x7f08091a;

        public static final int honor_x2_cd15 = 0x7f08091b;

        public static final int hot = 0x7f08091c;

        public static final int hot_events_background = 0x7f08091e;

        public static final int hotword_new = 0x7f08092c;

        public static final int huawei_behind = 0x7f080931;

        public static final int huawei_q1_router_son = 0x7f080932;

        public static final int huawei_repeater_ws331c_80_zqb_suite = 0x7f080933;

        public static final int huawei_router_a1_enjoy = 0x7f080934;

        public static final int huawei_router_domestic_ws7100_02 = 0x7f080935;

        public static final int huawei_router_domestic_ws7100_03 = 0x7f080936;

        public static final int huawei_router_domestic_ws7100_wrong = 0x7f080937;

        public static final int huawei_router_q1_ws833 = 0x7f080938;

        public static final int huawei_router_q2_and_pro_son = 0x7f080939;

        public static final int huawei_router_q2_pro_ws5280_11 = 0x7f08093a;

        public static final int huawei_router_q2_ws5280_10 = 0x7f08093b;

        /**
         * Unlike the other models, the q2 ws5280 entries use the suffixes 10, 11_2 and 11_3 rather
         * than 02, 03 and wrong. Name-based lookups must not assume the common suffix pattern.
         */
        public static final int huawei_router_q2_ws5280_11_2 = 0x7f08093c;

        public static final int huawei_router_q2_ws5280_11_3 = 0x7f08093d;

        public static final int huawei_router_reset_common = 0x7f08093e;

        public static final int huawei_router_tc5205_10_02 = 0x7f08093f;

        public static final int huawei_router_tc5205_10_03 = 0x7f080940;

        public static final int huawei_router_tc5205_10_wrong = 0x7f080941;

        public static final int huawei_router_ws318_plus = 0x7f080942;

        public static final int huawei_router_ws5102_18_02 = 0x7f080943;

        public static final int huawei_router_ws5102_18_03 = 0x7f080944;

        public static final int huawei_router_ws5102_18_wrong = 0x7f080945;

        public static final int huawei_router_ws5200_oversea_02 = 0x7f080946;

        public static final int huawei_router_ws5200_oversea_03 = 0x7f080947;

        public static final int huawei_router_ws5200_oversea_wrong = 0x7f080948;

        public static final int huawei_router_ws5281_02 = 0x7f080949;

        public static final int huawei_router_ws5281_03 = 0x7f08094a;

        public static final int huawei_router_ws5281_wrong = 0x7f08094b;

        public static final int huawei_router_ws5800_02 = 0x7f08094c;

        public static final int huawei_router_ws5800_03 = 0x7f08094d;

        public static final int huawei_router_ws5800_wrong = 0x7f08094e;

        public static final int huawei_router_ws6500_18_02 = 0x7f08094f;

        public static final int huawei_router_ws6500_18_03 = 0x7f080950;

        public static final int huawei_router_ws6500_18_wrong = 0x7f080951;

        public static final int huawei_router_ws6506_icon_b = 0x7f080952;

        public static final int huawei_router_ws7290_10_02 = 0x7f080953;

        public static final int huawei_router_ws7290_10_03 = 0x7f080954;

        public static final int huawei_router_ws7290_10_wrong = 0x7f080955;

        public static final int huawei_router_ws8000_10_02 = 0x7f080956;

        public static final int huawei_router_ws8000_10_03 = 0x7f080957;

        public static final int huawei_router_ws8000_10_wrong = 0x7f080958;

        public static final int huawei_ws6500_10_black = 0x7f080959;

        /**
         * Each logo comes in dark and light forms, with or without a border. The caller has to choose
         * the form that matches the current theme.
         */
        public static final int hw_icon_logo_dark = 0x7f08095a;

        public static final int hw_icon_logo_dark_noborder = 0x7f08095b;

        public static final int hw_icon_logo_light = 0x7f08095c;

        public static final int hw_icon_logo_light_noborder = 0x7f08095d;

        public static final int hw_icon_navinfo_logo_dark = 0x7f08095e;

        public static final int hw_icon_navinfo_logo_light = 0x7f08095f;

        /**
         * Most widget drawables from here on come in three forms: a base form, a _dark form and a
         * _translucent form. Theme-based selection picks among them by suffix, so adding one form
         * without the others leaves that theme without a match.
         */
        public static final int hwadvancednumberpicker_shape_focused = 0x7f080960;

        public static final int hwadvancednumberpicker_shape_focused_dark = 0x7f080961;

        public static final int hwadvancednumberpicker_shape_focused_translucent = 0x7f080962;

        public static final int hwadvancednumberpicker_shape_hovered_or_pressed = 0x7f080963;

        public static final int hwadvancednumberpicker_shape_hovered_or_pressed_dark = 0x7f080964;

        public static final int hwadvancednumberpicker_shape_hovered_or_pressed_translucent = 0x7f080965;

        public static final int hwadvancednumberpicker_shape_pressed = 0x7f080966;

        public static final int hwadvancednumberpicker_shape_pressed_dark = 0x7f080967;

        public static final int hwadvancednumberpicker_shape_pressed_translucent = 0x7f080968;

        public static final int hwadvancednumberpicker_state_middle_selector = 0x7f080969;

        public static final int hwadvancednumberpicker_state_middle_selector_dark = 0x7f08096a;

        public static final int hwadvancednumberpicker_state_middle_selector_translucent = 0x7f08096b;

        public static final int hwalphaindexerlistview_bg_label = 0x7f08096c;

        public static final int hwalphaindexerlistview_bg_label_dark = 0x7f08096d;

        public static final int hwalphaindexerlistview_bg_label_translucent = 0x7f08096e;

        public static final int hwalphaindexerlistview_text_bg_focus = 0x7f08096f;

        public static final int hwalphaindexerlistview_text_bg_focus_dark = 0x7f080970;

        public static final int hwalphaindexerlistview_text_bg_focus_translucent = 0x7f080971;

        public static final int hwalphaindexerlistview_text_bg_hover = 0x7f080972;

        public static final int hwalphaindexerlistview_text_bg_hover_dark = 0x7f080973;

        public static final int hwalphaindexerlistview_text_bg_hover_translucent = 0x7f080974;

        public static final int hwalphaindexerlistview_text_bg_select = 0x7f080975;

        public static final int hwalphaindexerlistview_text_bg_select_dark = 0x7f080976;

        public static final int hwalphaindexerlistview_text_bg_select_translucent = 0x7f080977;

        public static final int hwappbarpattern_back = 0x7f080978;

        public static final int hwappbarpattern_back_disable = 0x7f080979;

        public static final int hwappbarpattern_cancel = 0x7f08097a;

        public static final int hwappbarpattern_cancel_disable = 0x7f08097b;

        public static final int hwappbarpattern_favorites = 0x7f08097c;

        public static final int hwappbarpattern_focus_shape = 0x7f08097d;

        public static final int hwappbarpattern_focus_shape_dark = 0x7f08097e;

        public static final int hwappbarpattern_focus_shape_translucent = 0x7f08097f;

        public static final int hwappbarpattern_hovered_or_pressed_shape = 0x7f080980;

        public static final int hwappbarpattern_hovered_or_pressed_shape_dark = 0x7f080981;

        public static final int hwappbarpattern_hovered_or_pressed_shape_translucent = 0x7f080982;

        public static final int hwappbarpattern_ok = 0x7f080983;

        public static final int hwappbarpattern_ok_disable = 0x7f080984;

        public static final int hwappbarpattern_press_shape = 0x7f080985;

        public static final int hwappbarpattern_press_shape_dark = 0x7f080986;

        public static final int hwappbarpattern_press_shape_translucent = 0x7f080987;

        public static final int hwappbarpattern_selector_back_icon_bg = 0x7f080988;

        public static final int hwappbarpattern_selector_back_icon_bg_dark = 0x7f080989;

        public static final int hwappbarpattern_selector_back_icon_bg_translucent = 0x7f08098a;

        public static final int hwappbarpattern_selector_item_bg = 0x7f08098b;

        public static final int hwappbarpattern_selector_item_bg_dark = 0x7f08098c;

        public static final int hwappbarpattern_selector_item_bg_translucent = 0x7f08098d;

        public static final int hwappbarpattern_selector_public_add = 0x7f08098e;

        public static final int hwappbarpattern_selector_public_back = 0x7f08098f;

        public static final int hwappbarpattern_selector_public_cancel = 0x7f080990;

        public static final int hwappbarpattern_selector_public_collect = 0x7f080991;

        public static final int hwappbarpattern_selector_public_more = 0x7f080992;

        public static final int hwappbarpattern_selector_public_ok = 0x7f080993;

        /**
         * The bottom navigation drawables have only base and _dark forms, with no translucent form.
         */
        public static final int hwbottomnavigationview_divider_horizontal = 0x7f080994;

        public static final int hwbottomnavigationview_divider_horizontal_dark = 0x7f080995;

        public static final int hwbottomnavigationview_divider_vertical = 0x7f080996;

        public static final int hwbottomnavigationview_divider_vertical_dark = 0x7f080997;

        public static final int hwbottomnavigationview_item_background_focus = 0x7f080998;

        public static final int hwbottomnavigationview_item_background_focus_dark = 0x7f080999;

        public static final int hwbottomnavigationview_item_background_hovered_or_pressed = 0x7f08099a;

        public static final int hwbottomnavigationview_item_background_hovered_or_pressed_dark = 0x7f08099b;

        public static final int hwbottomnavigationview_item_background_press = 0x7f08099c;

        public static final int hwbottomnavigationview_item_background_press_dark = 0x7f08099d;

        public static final int hwbottomnavigationview_item_background_selector = 0x7f08099e;

        public static final int hwbottomnavigationview_item_background_selector_dark = 0x7f08099f;

        public static final int hwbottomnavigationview_popup_item_bg = 0x7f0809a0;

        public static final int hwbottomsheet_background = 0x7f0809a1;

        public static final int hwbottomsheet_close_button = 0x7f0809a2;

        public static final int hwbottomsheet_close_button_dark = 0x7f0809a3;

        /**
         * The name contains "dowm", which differs from the spelling of the matching middle down
         * animation. References must use the name exactly as written here.
         */
        public static final int hwbottomsheet_dowm_middle_anim = 0x7f0809a4;

        public static final int hwbottomsheet_down_up_anim = 0x7f0809a5;

        public static final int hwbottomsheet_dragcontent_background = 0x7f0809a6;

        public static final int hwbottomsheet_indicate_background = 0x7f0809a7;

        public static final int hwbottomsheet_indicate_background_focused = 0x7f0809a8;

        public static final int hwbottomsheet_indicate_background_hovered = 0x7f0809a9;

        /**
         * Each indicator position, whether up, middle or down, has a static image, a version with
         * animation, a big version with animation, and big and normal scale versions. All five are
         * needed for each position.
         */
        public static final int hwbottomsheet_indicate_down = 0x7f0809aa;

        public static final int hwbottomsheet_indicate_down_big_with_anim = 0x7f0809ab;

        public static final int hwbottomsheet_indicate_down_scale_big = 0x7f0809ac;

        public static final int hwbottomsheet_indicate_down_scale_normal = 0x7f0809ad;

        public static final int hwbottomsheet_indicate_down_with_anim = 0x7f0809ae;

        public static final int hwbottomsheet_indicate_middle = 0x7f0809af;

        public static final int hwbottomsheet_indicate_middle_big_with_anim = 0x7f0809b0;

        public static final int hwbottomsheet_indicate_middle_scale_big = 0x7f0809b1;

        public static final int hwbottomsheet_indicate_middle_scale_normal = 0x7f0809b2;

        public static final int hwbottomsheet_indicate_middle_with_anim = 0x7f0809b3;

        public static final int hwbottomsheet_indicate_up = 0x7f0809b4;

        public static final int hwbottomsheet_indicate_up_big_with_anim = 0x7f0809b5;

        public static final int hwbottomsheet_indicate_up_scale_big = 0x7f0809b6;

        public static final int hwbottomsheet_indicate_up_scale_normal = 0x7f0809b7;

        public static final int hwbottomsheet_indicate_up_with_anim = 0x7f0809b8;

        public static final int hwbottomsheet_middle_down_anim = 0x7f0809b9;
    /**
     * Drawable resource ID constants. Those declared without a value are assigned in the class's
     * static initializer.
     */
        /**
         * Every field above ic_purifier_off is a compile-time constant. Other classes copy the number
         * into their own compiled code. If a value changes here, classes that were not recompiled keep
         * the old number.
         */
        public static final int ic_public_radio_on = 2131234987;

        public static final int ic_public_reduce = 2131234991;

        public static final int ic_public_tips_home = 2131235015;

        public static final int ic_public_water_detail = 2131235021;

        public static final int ic_purify_off = 2131235026;

        public static final int ic_purify_on = 2131235027;

        public static final int ic_pyq = 2131235029;

        public static final int ic_quality_hi_res = 2131235032;

        public static final int ic_quality_hq = 2131235033;

        public static final int ic_quality_sq = 2131235034;

        public static final int ic_questionnaire_dark = 2131235037;

        public static final int ic_questionnaire_light = 2131235038;

        public static final int ic_quxiao_skill = 2131235039;

        public static final int ic_random = 2131235040;

        public static final int ic_rank_nd = 2131235041;

        public static final int ic_rank_rd = 2131235042;

        public static final int ic_rank_st = 2131235043;

        public static final int ic_red_point = 2131235046;

        public static final int ic_reduce_nor = 2131235047;

        public static final int ic_refrigeration_nor = 2131235049;

        public static final int ic_refrigeration_sel = 2131235050;

        public static final int ic_relocation = 2131235051;

        public static final int ic_remind = 2131235052;

        public static final int ic_right_image = 2131235057;

        public static final int ic_round_arrow_forward_skill = 2131235062;

        public static final int ic_router_cuboid = 2131235063;

        public static final int ic_save = 2131235066;

        public static final int ic_scan_light_off = 2131235067;

        public static final int ic_scan_light_on = 2131235068;

        public static final int ic_scene_right_arrow = 2131235072;

        public static final int ic_score_white_bean = 2131235079;

        public static final int ic_search = 2131235080;

        public static final int ic_search_down = 2131235081;

        public static final int ic_search_up = 2131235082;

        public static final int ic_security_guard_add_device_about = 2131235083;

        /**
         * The name is spelled "securtity", unlike the entry above. Lookups must use this exact
         * spelling.
         */
        public static final int ic_securtity_guard_add_device_light_about = 2131235084;

        public static final int ic_setting = 2131235088;

        public static final int ic_setting_thumb = 2131235089;

        public static final int ic_shanjian = 2131235091;

        public static final int ic_share = 2131235092;

        public static final int ic_share_en = 2131235093;

        public static final int ic_single_cycle = 2131235102;

        public static final int ic_skill_agree = 2131235105;

        public static final int ic_skill_all_light_off = 2131235106;

        public static final int ic_skill_all_light_on = 2131235107;

        public static final int ic_skill_lite_bulb_off = 2131235108;

        public static final int ic_skill_lite_bulb_on = 2131235109;

        public static final int ic_skill_meetime = 2131235110;

        public static final int ic_sleep_card_bg = 2131235111;

        public static final int ic_smart_folders = 2131235113;

        public static final int ic_sousuo_skill = 2131235119;

        public static final int ic_speaker_bridge_add = 2131235121;

        public static final int ic_speaker_switch = 2131235122;

        public static final int ic_spinner = 2131235123;

        public static final int ic_spinner2 = 2131235124;

        public static final int ic_star = 2131235125;

        public static final int ic_stereo_bg = 2131235133;

        public static final int ic_stereo_success = 2131235138;

        public static final int ic_sunbird_black = 2131235139;

        public static final int ic_temp_add = 2131235177;

        public static final int ic_temp_cut = 2131235179;

        public static final int ic_temperature_icon = 2131235181;

        public static final int ic_tencent_map = 2131235182;

        public static final int ic_thrush_black = 2131235184;

        public static final int ic_tianjia = 2131235185;

        public static final int ic_title = 2131235190;

        public static final int ic_verification_code = 2131235211;

        public static final int ic_vip_hi_res_on = 2131235214;

        public static final int ic_vip_hi_res_plus_on = 2131235215;

        public static final int ic_vip_hires_off = 2131235216;

        public static final int ic_vip_hw = 2131235217;

        public static final int ic_vip_kugou = 2131235218;

        public static final int ic_vip_kugou_off = 2131235219;

        public static final int ic_warning = 2131235225;

        public static final int ic_warning_red = 2131235226;

        public static final int ic_water_add = 2131235227;

        public static final int ic_wechat = 2131235233;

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

        /**
         * Up to mbb_guide_ic_warning, the values increase strictly as the names go down in sorted
         * order. Gaps between neighbours, such as 2131235251 to 2131235281 here, are numbers that no
         * field shown uses.
         */
        public static final int ic_zengzhang = 2131235250;

        public static final int ic_zone_left_vip = 2131235251;

        public static final int icon_add_device_open_wifi_tips = 2131235281;

        public static final int icon_add_device_outh_eye_selector = 2131235282;

        public static final int icon_add_dis = 2131235283;

        public static final int icon_add_nor = 2131235284;

        public static final int icon_add_pre = 2131235285;

        public static final int icon_air_cleaner_night = 2131235287;

        public static final int icon_air_cleaner_night_dis = 2131235288;

        public static final int icon_arrow = 2131235301;

        public static final int icon_arrow_down = 2131235302;

        public static final int icon_arrow_scene_up = 2131235305;

        public static final int icon_back2 = 2131235315;

        public static final int icon_back_arrow_nor = 2131235316;

        public static final int icon_back_arrow_pre = 2131235318;

        public static final int icon_back_big = 2131235319;

        public static final int icon_back_big_emui = 2131235320;

        public static final int icon_back_white = 2131235323;

        public static final int icon_clear_edit_text = 2131235360;

        public static final int icon_complete = 2131235369;

        public static final int icon_date_arrows_left = 2131235384;

        public static final int icon_date_arrows_right = 2131235385;

        public static final int icon_delayed_mode_pre = 2131235392;

        public static final int icon_delete_usermanager = 2131235393;

        public static final int icon_device_offline = 2131235399;

        public static final int icon_edit = 2131235406;

        public static final int icon_edit_nor = 2131235407;

        public static final int icon_edit_nor_white = 2131235408;

        public static final int icon_finsh1 = 2131235416;

        public static final int icon_gantanhao = 2131235421;

        public static final int icon_home_paging_fo_new = 2131235429;

        public static final int icon_home_paging_new = 2131235430;

        public static final int icon_iot_tips = 2131235445;

        public static final int icon_menu_more = 2131235472;

        public static final int icon_more_black = 2131235483;

        public static final int icon_new = 2131235495;

        public static final int icon_next_dark = 2131235502;

        public static final int icon_next_light = 2131235503;

        public static final int icon_on_l = 2131235513;

        public static final int icon_pause = 2131235519;

        public static final int icon_play = 2131235526;

        public static final int icon_play_list = 2131235527;

        public static final int icon_play_list_pressed = 2131235528;

        public static final int icon_robot = 2131235550;

        public static final int icon_robot_pressed = 2131235551;

        public static final int icon_round = 2131235558;

        public static final int icon_router_unknown = 2131235559;

        public static final int icon_scales = 2131235560;

        public static final int icon_speaker = 2131235582;

        public static final int icon_speaker_list_item = 2131235583;

        public static final int icon_speaker_ok = 2131235584;

        public static final int icon_speaker_pressed = 2131235585;

        public static final int icon_subscript_delete = 2131235596;

        public static final int icon_subscript_edit = 2131235597;

        public static final int icon_subscript_exchange = 2131235598;

        public static final int icon_success = 2131235599;

        public static final int icon_sure = 2131235600;

        public static final int icon_timing_empty = 2131235615;

        public static final int icon_tishi_nor = 2131235622;

        public static final int icon_turndown = 2131235631;

        public static final int icon_turndown_h = 2131235632;

        public static final int icon_turnup = 2131235633;

        public static final int icon_turnup_h = 2131235634;

        public static final int icon_volume = 2131235647;

        public static final int icon_without_equipment = 2131235654;

        /**
         * The name is spelled "worning", which is a different resource from ic_warning. References
         * must use this spelling.
         */
        public static final int icon_worning = 2131235658;

        public static final int icon_zhengxiang = 2131235659;

        public static final int ifttt_ic_date_1 = 2131235661;

        public static final int ifttt_icon_today_1 = 2131235662;

        public static final int im_forget_password = 2131235668;

        public static final int image_alias = 2131235670;

        public static final int image_bg_big01 = 2131235678;

        public static final int image_bg_big02 = 2131235679;

        public static final int image_bg_big03 = 2131235680;

        public static final int image_bg_small01 = 2131235681;

        public static final int image_bg_small02 = 2131235682;

        public static final int image_brother = 2131235685;

        public static final int image_default = 2131235696;

        public static final int image_default_72dp = 2131235697;

        public static final int image_grandfather_1 = 2131235713;

        public static final int image_grandmother_1 = 2131235715;

        public static final int image_hilink_router_002 = 2131235717;

        public static final int image_hilink_router_01 = 2131235718;

        public static final int image_huawei_router_a2 = 2131235719;

        public static final int image_juanlian_00 = 2131235727;

        public static final int image_lamp_light_010 = 2131235738;

        public static final int image_lamp_light_010_press = 2131235739;

        public static final int image_lamp_lightsmall_010_press = 2131235741;

        public static final int image_no_found_equipment = 2131235748;

        public static final int image_oven = 2131235752;

        public static final int image_prompt_02 = 2131235754;

        public static final int image_room_alias = 2131235757;

        public static final int image_router_68 = 2131235758;

        public static final int image_search_result_empty = 2131235759;

        public static final int image_socket = 2131235764;

        public static final int image_state_access_failure = 2131235767;

        public static final int image_state_far = 2131235768;

        public static final int image_state_succeed = 2131235769;

        public static final int image_tuichuangqi_00 = 2131235771;

        public static final int img_cesuyindao = 2131235799;

        public static final int img_cpe1 = 2131235800;

        public static final int img_cpe2 = 2131235801;

        public static final int img_curtains_00per_on = 2131235802;

        public static final int img_curtains_ten = 2131235820;

        public static final int img_devicegroup_default = 2131235824;

        public static final int img_example_isp_home = 2131235825;

        public static final int img_guide_internet_type_dhcp = 2131235826;

        public static final int img_guide_internet_type_pppoe = 2131235827;

        public static final int img_hand_connect = 2131235828;

        public static final int img_huawei_p40 = 2131235829;

        public static final int img_insert_sim = 2131235830;

        public static final int img_network_http_failure = 2131235832;

        public static final int img_network_static_ip_global = 2131235833;

        public static final int img_network_wan_down_success = 2131235834;

        public static final int img_new_dhcp = 2131235835;

        public static final int img_new_pppoe = 2131235836;

        public static final int img_new_static = 2131235837;

        public static final int img_ok = 2131235839;

        public static final int img_pw = 2131235844;

        public static final int img_replace_318n_02 = 2131235847;

        public static final int img_replace_318n_03 = 2131235848;

        /**
         * The double underscore is part of the resource name and must be kept exactly as written. The
         * same applies to the other img_replace entries with doubled underscores.
         */
        public static final int img_replace_318n__wrong00 = 2131235849;

        public static final int img_replace_5200_02 = 2131235850;

        public static final int img_replace_5200_03 = 2131235851;

        public static final int img_replace_5200_12_02 = 2131235852;

        public static final int img_replace_5200_12_03 = 2131235853;

        public static final int img_replace_5200__wrong00 = 2131235854;

        public static final int img_replace__pro2_02 = 2131235855;

        public static final int img_replace__pro2_03 = 2131235856;

        public static final int img_replace__pro2_04 = 2131235857;

        public static final int img_replace_basics_02 = 2131235858;

        public static final int img_replace_basics_03 = 2131235859;

        public static final int img_replace_basics__wrong = 2131235860;

        public static final int img_replace_ct31_10_02 = 2131235861;

        public static final int img_replace_ct31_10_03 = 2131235862;

        public static final int img_replace_ct31_10_wrong = 2131235863;

        public static final int img_replace_honor_02 = 2131235864;

        public static final int img_replace_honor_03 = 2131235865;

        public static final int img_replace_honor_wrong = 2131235866;

        public static final int img_replace_q1_02 = 2131235867;

        public static final int img_replace_q1_03 = 2131235868;

        public static final int img_replace_q1_wrong = 2131235869;

        public static final int img_replace_q2_02 = 2131235870;

        public static final int img_replace_q2_03 = 2131235871;

        public static final int img_replace_q2__wrong = 2131235872;

        public static final int img_replace_q2pro_02 = 2131235873;

        public static final int img_replace_q2pro_03 = 2131235874;

        public static final int img_replace_q2pro_wrong = 2131235875;

        public static final int img_replace_ws5200_11_02 = 2131235876;

        public static final int img_replace_ws5200_11_03 = 2131235877;

        public static final int img_replace_ws5200_11_wrong = 2131235878;

        public static final int img_replace_ws5200_12_wrong = 2131235879;

        public static final int img_replace_ws6500_10_02 = 2131235880;

        public static final int img_replace_ws6500_10_03 = 2131235881;

        public static final int img_replace_ws6500_10_wrong = 2131235882;

        public static final int img_replace_ws6500_11_02 = 2131235883;

        public static final int img_replace_ws6500_11_03 = 2131235884;

        public static final int img_replace_ws6500_11_wrong = 2131235885;

        public static final int img_replace_x2_02 = 2131235886;

        public static final int img_replace_x2_03 = 2131235887;

        public static final int img_replace_x2_04 = 2131235888;

        public static final int img_scan_connect = 2131235889;

        public static final int img_ssid = 2131235892;

        public static final int img_welcome_bg = 2131235895;

        public static final int img_wifi_test_jiantou = 2131235896;

        public static final int img_zanwuhuxingtu = 2131235897;

        public static final int index_card_data_empty = 2131235898;

        public static final int index_empty_item_bg = 2131235910;

        public static final int index_main_more_popup_window_bg = 2131235912;

        public static final int index_main_ranking_empty_data_pad_land_bg = 2131235913;

        public static final int index_main_ranking_empty_data_pad_portal_mate_xs_bg = 2131235915;

        public static final int index_main_ranking_empty_data_phone_bg = 2131235917;

        public static final int index_main_ranking_pad_land_bg = 2131235919;

        public static final int index_main_ranking_pad_land_shadowing_bg = 2131235921;

        public static final int index_main_ranking_pad_land_shadowing_bmp = 2131235922;

        public static final int index_main_ranking_pad_portal_mate_xs_shadowing_bg = 2131235925;

        public static final int index_main_ranking_pad_portal_mate_xs_shadowing_bmp = 2131235926;

        public static final int index_main_ranking_phone_bg = 2131235927;

        public static final int index_main_ranking_phone_shadowing_bmp = 2131235930;

        public static final int index_sub_title_bg = 2131235935;

        public static final int index_usage_detail_title_bg = 2131235938;

        public static final int input_code_click_bg = 2131235947;

        public static final int input_code_click_bg_shape_rectangle_gray = 2131235948;

        public static final int input_edit_normal = 2131235949;

        public static final int input_edit_wrong = 2131235950;

        public static final int input_focus_or_not = 2131235951;

        public static final int item_background_shape = 2131235956;

        public static final int item_click_selector = 2131235957;

        public static final int js_res_img_cs_arrow_right = 2131235960;

        public static final int js_res_img_hires_ic_arrow_grey_dark = 2131235961;

        public static final int js_res_img_mine_kugoumusic_ic_vip_kugou_off = 2131235962;

        public static final int js_res_img_mine_membercenter_ic_vip_hw_off = 2131235963;

        public static final int js_res_img_mine_membercenter_ic_vip_ts_off = 2131235964;

        public static final int js_res_img_mine_membercenter_ic_vip_ts_on = 2131235965;

        public static final int js_res_img_public_ic_public_back_white = 2131235966;

        public static final int launcher_icon_logo_pad = 2131236025;

        public static final int launcher_icon_logo_phone = 2131236026;

        public static final int learn_failure_alert = 2131236028;

        public static final int learn_router_config_one_step = 2131236029;

        public static final int learn_router_config_success_failure_process = 2131236030;

        public static final int learn_success_alert = 2131236031;

        public static final int list_divider = 2131236040;

        public static final int list_divider_click = 2131236041;

        public static final int list_view_driver = 2131236044;

        public static final int listview_bg = 2131236046;

        public static final int lite_control_all_control_device_icon_bg = 2131236047;

        public static final int lite_control_all_control_left = 2131236048;

        public static final int lite_control_all_control_right = 2131236049;

        public static final int lite_control_device_group_left_bg = 2131236050;

        public static final int lite_control_device_group_right_bg = 2131236051;

        /**
         * The fifteen loading_50dp frames have consecutive IDs. The last one is 2131236061 + 14 =
         * 2131236075. Indexing from the first frame only works while that holds. Adding or removing a
         * frame breaks any such arithmetic.
         */
        public static final int loading_50dp_00000 = 2131236061;

        public static final int loading_50dp_00001 = 2131236062;

        public static final int loading_50dp_00002 = 2131236063;

        public static final int loading_50dp_00003 = 2131236064;

        public static final int loading_50dp_00004 = 2131236065;

        public static final int loading_50dp_00005 = 2131236066;

        public static final int loading_50dp_00006 = 2131236067;

        public static final int loading_50dp_00007 = 2131236068;

        public static final int loading_50dp_00008 = 2131236069;

        public static final int loading_50dp_00009 = 2131236070;

        public static final int loading_50dp_00010 = 2131236071;

        public static final int loading_50dp_00011 = 2131236072;

        public static final int loading_50dp_00012 = 2131236073;

        public static final int loading_50dp_00013 = 2131236074;

        public static final int loading_50dp_00014 = 2131236075;

        public static final int location_dialog_user_comfirm_bg = 2131236093;

        public static final int logo_eyewear = 2131236099;

        public static final int m3_appbar_background = 2131236124;

        public static final int m3_popupmenu_background_overlay = 2131236125;

        public static final int m3_radiobutton_ripple = 2131236126;

        public static final int m3_selection_control_ripple = 2131236127;

        public static final int m3_tabs_background = 2131236128;

        public static final int m3_tabs_line_indicator = 2131236129;

        public static final int m3_tabs_rounded_line_indicator = 2131236130;

        public static final int m3_tabs_transparent_background = 2131236131;

        public static final int main_current_speaker_info = 2131236132;

        public static final int main_speaker_list_back = 2131236133;

        public static final int main_tip_info = 2131236134;

        public static final int manual_icon_click = 2131236136;

        public static final int maps_blue_dot = 2131236137;

        public static final int material_cursor_drawable = 2131236138;

        public static final int material_ic_calendar_black_24dp = 2131236139;

        public static final int material_ic_clear_black_24dp = 2131236140;

        public static final int material_ic_edit_black_24dp = 2131236141;

        public static final int material_ic_keyboard_arrow_left_black_24dp = 2131236142;

        public static final int material_ic_keyboard_arrow_next_black_24dp = 2131236143;

        public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131236144;

        public static final int material_ic_keyboard_arrow_right_black_24dp = 2131236145;

        public static final int material_ic_menu_arrow_down_black_24dp = 2131236146;

        public static final int material_ic_menu_arrow_up_black_24dp = 2131236147;

        public static final int mbb_guide_ic_warning = 2131236148;

        /**
         * These fields have no initializer, so they are not compile-time constants. Code that reads
         * them fetches the value when it runs, not when it is compiled. Each one must be assigned
         * exactly once before the class finishes initializing, or it will not compile. If something
         * reads one while the class is still being initialized, it sees the int default of 0.
         */
        public static final int ic_purifier_off;

        public static final int ic_purifier_on;

        public static final int ic_rolling_curtain_off;

        public static final int ic_rolling_curtain_on;

        public static final int ic_safe;

        public static final int ic_somg_abnormal;

        public static final int ic_somg_light;

        public static final int ic_somg_offline;

        public static final int ic_temp;

        public static final int ic_temp_black;

        public static final int ic_temperature_bitmap;

        public static final int ic_unfold;

        public static final int ic_valve_light;

        public static final int ic_valve_light_big;

        public static final int ic_valve_off;

        public static final int ic_valve_off_big;

        public static final int ic_valve_offline;

        public static final int ic_valve_offline_big;

        public static final int ic_warn;

        public static final int ic_waterdrop_abnormal;

        public static final int ic_waterdrop_light;

        public static final int ic_waterdrop_offline;

        public static final int icon_equipment_if;

        public static final int icon_events;

        public static final int icon_media_pause;

        public static final int icon_media_play;

        public static final int icon_on;

        public static final int icon_quit;

        public static final int icon_share_save;

        public static final int icon_share_wechat;

        public static final int icon_share_wechat_moments;

        public static final int image_air_quality_change;

        public static final int image_humidity_change;

        public static final int image_temperature_change;

        public static final int index_common_appbar_back_black_bmp;

        public static final int index_common_appbar_back_white_bmp;

        public static final int index_common_appbar_cancel_black_bmp;

        public static final int index_common_appbar_cancel_white_bmp;

        public static final int index_common_appbar_share_black_bmp;

        /**
         * The name is spelled "wihte", unlike the other white entries. References must use it as it
         * stands.
         */
        public static final int index_common_appbar_share_wihte_bmp;

        public static final int index_common_appbar_time_black_bmp;

        public static final int index_common_appbar_time_white_bmp;

        public static final int index_empty_data_device_online_bg;

        public static final int index_empty_data_device_used_bg;

        public static final int index_empty_data_scenario_used_bg;

        public static final int index_ic_common_about;

        public static final int index_main_ranking_empty_data_pad_land_bmp;

        public static final int index_main_ranking_empty_data_pad_portal_mate_xs_bmp;

        public static final int index_main_ranking_empty_data_phone_bmp;

        public static final int index_main_ranking_pad_land_bmp;

        public static final int index_main_ranking_pad_portal_mate_xs_bg;

        public static final int index_main_ranking_pad_portal_mate_xs_bmp;

        public static final int index_main_ranking_phone_bmp;

        public static final int index_main_ranking_phone_shadowing_bg;

        public static final int index_rank_first;

        public static final int index_rank_second;

        public static final int index_rank_third;

        public static final int index_scenario_default_img;

        public static final int index_usage_detail_item_bg;

        public static final int index_usage_detail_item_default_bg;

        public static final int index_weekly_report_left_device_online_bmp;

        public static final int index_weekly_report_left_scene_bmp;

        public static final int index_weekly_report_matex_top_inset_bg_bmp;

        public static final int index_weekly_report_normal_top_inset_bg_bmp;

        public static final int index_weekly_report_pad_land_top_inset_bg_bmp;

        public static final int index_weekly_report_right_device_bmp;

        public static final int light_default;

        public static final int lingxiao_logo;

        public static final int ai_scene = 0x7f080075;
        public static final int alert_guide = 0x7f08019a;
        public static final int alias_empty_img = 0x7f08019b;
        public static final int black_round_corner_24 = 0x7f080221;
        public static final int card_button_control_backgourd = 0x7f080281;
        public static final int card_button_control_big_backgourd = 0x7f080282;
        public static final int card_icon_off = 0x7f080284;
        public static final int card_icon_on = 0x7f080285;
        public static final int common_appbar_back = 0x7f0802cc;
        public static final int common_appbar_cancel = 0x7f0802cd;
        public static final int common_appbar_more = 0x7f0802ce;
        public static final int common_appbar_ok = 0x7f0802d2;
        public static final int device_card_loading = 0x7f080389;
        public static final int device_empty = 0x7f080392;
        public static final int emui11_1_card_view_corner = 0x7f0803f3;
        public static final int environment_card_background_excellent_filter = 0x7f080434;
        public static final int environment_default = 0x7f080435;
        public static final int fresh_air_shadow_bg = 0x7f081a74;
        public static final int hwsubtab_more_grid = 0x7f080d87;
        public static final int ic_air = 0x7f080df7;
        public static final int ic_air_excellent = 0x7f080df8;
        public static final int ic_air_good = 0x7f080df9;
        public static final int ic_air_heavy_pollution = 0x7f080dfa;
        public static final int ic_air_moderate_pollution = 0x7f080dfb;
        public static final int ic_air_server_pollution = 0x7f080dfd;
        public static final int ic_air_slight_pollution = 0x7f080dfe;
        public static final int ic_btn_curtain_off = 0x7f080e55;
        public static final int ic_btn_off = 0x7f080e57;
        public static final int ic_btn_off_eco = 0x7f080e58;
        public static final int ic_btn_on = 0x7f080e5a;
        public static final int ic_btn_on_eco = 0x7f080e5b;
        public static final int ic_charging = 0x7f080e66;
        public static final int ic_cloth_curtain_off = 0x7f080e78;
        public static final int ic_cloth_curtain_on = 0x7f080e79;
        public static final int ic_defense_off = 0x7f080ea7;
        public static final int ic_defense_on = 0x7f080ea8;
        public static final int ic_device_battery_earphone_case = 0x7f080ec0;
        public static final int ic_device_battery_earphone_left = 0x7f080ec1;
        public static final int ic_device_battery_earphone_left_right = 0x7f080ec2;
        public static final int ic_device_battery_earphone_right = 0x7f080ec3;
        public static final int ic_donotdisturb = 0x7f080ee5;
        public static final int ic_donotdisturb_black = 0x7f080ee6;
        public static final int ic_dream_curtain_off = 0x7f080ee9;
        public static final int ic_dream_curtain_on = 0x7f080eea;
        public static final int ic_error_solid = 0x7f081a75;
        public static final int ic_freshair_good = 0x7f081a76;
        public static final int ic_house_curtain_off = 0x7f080f46;
        public static final int ic_house_curtain_on = 0x7f080f47;
        public static final int ic_house_water_normal = 0x7f080f48;
        public static final int ic_house_water_warning = 0x7f080f49;
        public static final int ic_humiduty = 0x7f080f4f;
        public static final int ic_humiduty_black = 0x7f080f50;
        public static final int ic_light_a_off = 0x7f081a77;
        public static final int ic_light_a_on = 0x7f081a78;
        public static final int ic_light_b_off = 0x7f081a79;
        public static final int ic_light_b_on = 0x7f081a7a;
        public static final int ic_light_c_off = 0x7f081a7b;
        public static final int ic_light_c_on = 0x7f081a7c;
        public static final int ic_light_d_off = 0x7f081a7d;
        public static final int ic_light_d_on = 0x7f081a7e;
        public static final int ic_light_on_new = 0x7f080f74;
        public static final int ic_louver_curtain_off = 0x7f080f80;
        public static final int ic_louver_curtain_on = 0x7f080f81;
        public static final int ic_media_art_placeholder = 0x7f080fe0;
        public static final int ic_media_pause = 0x7f081a6c;
        public static final int ic_media_play = 0x7f081a6d;
        public static final int ic_mine_default_person_image = 0x7f080fe5;
        public static final int ic_music_bg = 0x7f080ffa;
        public static final int ic_music_pause = 0x7f080ffb;
        public static final int ic_music_play = 0x7f080ffc;
        public static final int ic_new_arrow_down = 0x7f081012;
        public static final int ic_new_arrow_up = 0x7f081013;
        public static final int ic_nfc_card = 0x7f081016;
        public static final int ic_operation_list = 0x7f081032;
        public static final int ic_people_image1 = 0x7f08103b;
        public static final int ic_people_image10 = 0x7f08103c;
        public static final int ic_people_image2 = 0x7f08103d;
        public static final int ic_people_image3 = 0x7f08103e;
        public static final int ic_people_image4 = 0x7f08103f;
        public static final int ic_people_image5 = 0x7f081040;
        public static final int ic_people_image6 = 0x7f081041;
        public static final int ic_people_image7 = 0x7f081042;
        public static final int ic_people_image8 = 0x7f081043;
        public static final int ic_people_image9 = 0x7f081044;
        public static final int ic_public_detail = 0x7f08107f;
        public static final int ic_public_error = 0x7f08108b;
        public static final int ic_public_local_edit = 0x7f081097;
        public static final int ic_switch_close = 0x7f081a7f;
        public static final int ic_switch_open = 0x7f081a80;
        public static final int light_all_off = 0x7f081a81;
        public static final int light_all_on = 0x7f081a82;
        public static final int media_card_view_bottom_corner = 0x7f081544;
        public static final int media_card_view_bottom_left_corner = 0x7f081545;
        public static final int media_card_view_bottom_right_corner = 0x7f081546;
        public static final int media_card_view_corner = 0x7f081547;
        public static final int media_card_view_top_corner = 0x7f081548;
        public static final int media_card_view_top_left_corner = 0x7f081549;
        public static final int media_card_view_top_right_corner = 0x7f08154a;
        public static final int network_default = 0x7f08158d;
        public static final int public_cancel = 0x7f081634;
        public static final int public_ok = 0x7f081635;
        public static final int scenario_default = 0x7f081740;
        public static final int scenario_ic_all = 0x7f081742;
        public static final int security_media_container_corner = 0x7f081778;
        public static final int security_media_mask_layer_corner = 0x7f081779;
        public static final int security_protect_default = 0x7f08177c;
        public static final int shape_card_content = 0x7f08182f;
        public static final int shape_card_footer = 0x7f081832;
        public static final int shape_card_header = 0x7f081833;
        public static final int shape_card_one_data_bg = 0x7f081835;
        public static final int shape_chart_marker_circle = 0x7f081839;
        public static final int water_default = 0x7f081a35;

        static {
            home_share_flag = 0x7f080909;
            home_skill_scenario_inner_card = 0x7f08090b;
            home_skill_shape_card_background = 0x7f08090c;
            homeskill_device_loading_img = 0x7f08090d;
            ic_purifier_off = 0x7f0810d0;
            ic_purifier_on = 0x7f0810d1;
            ic_rolling_curtain_off = 0x7f0810f4;
            ic_rolling_curtain_on = 0x7f0810f5;
            ic_safe = 0x7f0810f9;
            ic_somg_abnormal = 0x7f08112c;
            ic_somg_light = 0x7f08112d;
            ic_somg_offline = 0x7f08112e;
            ic_temp = 0x7f081168;
            ic_temp_black = 0x7f08116a;
            ic_temperature_bitmap = 0x7f08116c;
            ic_unfold = 0x7f081180;
            ic_valve_light = 0x7f081185;
            ic_valve_light_big = 0x7f081186;
            ic_valve_off = 0x7f081187;
            ic_valve_off_big = 0x7f081188;
            ic_valve_offline = 0x7f081189;
            ic_valve_offline_big = 0x7f08118a;
            ic_warn = 0x7f081198;
            ic_waterdrop_abnormal = 0x7f08119c;
            ic_waterdrop_light = 0x7f08119d;
            ic_waterdrop_offline = 0x7f08119e;
            icon_equipment_if = 0x7f081251;
            icon_events = 0x7f081252;
            icon_media_pause = 0x7f08128e;
            icon_media_play = 0x7f08128f;
            icon_on = 0x7f0812b8;
            icon_quit = 0x7f0812d4;
            icon_share_save = 0x7f0812f1;
            icon_share_wechat = 0x7f0812f2;
            icon_share_wechat_moments = 0x7f0812f3;
            image_air_quality_change = 0x7f081355;
            image_humidity_change = 0x7f081388;
            image_temperature_change = 0x7f0813ba;
            index_common_appbar_back_black_bmp = 0x7f08143b;
            index_common_appbar_back_white_bmp = 0x7f08143c;
            index_common_appbar_cancel_black_bmp = 0x7f08143d;
            index_common_appbar_cancel_white_bmp = 0x7f08143e;
            index_common_appbar_share_black_bmp = 0x7f08143f;
            index_common_appbar_share_wihte_bmp = 0x7f081440;
            index_common_appbar_time_black_bmp = 0x7f081441;
            index_common_appbar_time_white_bmp = 0x7f081442;
            index_empty_data_device_online_bg = 0x7f081443;
            index_empty_data_device_used_bg = 0x7f081444;
            index_empty_data_scenario_used_bg = 0x7f081445;
            index_ic_common_about = 0x7f081447;
            index_main_ranking_empty_data_pad_land_bmp = 0x7f08144a;
            index_main_ranking_empty_data_pad_portal_mate_xs_bmp = 0x7f08144c;
            index_main_ranking_empty_data_phone_bmp = 0x7f08144e;
            index_main_ranking_pad_land_bmp = 0x7f081450;
            index_main_ranking_pad_portal_mate_xs_bg = 0x7f081453;
            index_main_ranking_pad_portal_mate_xs_bmp = 0x7f081454;
            index_main_ranking_phone_bmp = 0x7f081458;
            index_main_ranking_phone_shadowing_bg = 0x7f081459;
            index_rank_first = 0x7f08145b;
            index_rank_second = 0x7f08145c;
            index_rank_third = 0x7f08145d;
            index_scenario_default_img = 0x7f08145e;
            index_usage_detail_item_bg = 0x7f081460;
            index_usage_detail_item_default_bg = 0x7f081461;
            index_weekly_report_left_device_online_bmp = 0x7f081463;
            index_weekly_report_left_scene_bmp = 0x7f081464;
            index_weekly_report_matex_top_inset_bg_bmp = 0x7f081465;
            index_weekly_report_normal_top_inset_bg_bmp = 0x7f081466;
            index_weekly_report_pad_land_top_inset_bg_bmp = 0x7f081467;
            index_weekly_report_right_device_bmp = 0x7f081468;
            light_default = 0x7f0814c3;
            lingxiao_logo = 0x7f0814c7;
        }

        public static final int ic_control_off = 2131234453;
        public static final int ic_control_on = 2131234454;
        public static final int ic_defense_fire = 2131234469;
        public static final int ic_defense_infrared_curtain = 2131234470;
        public static final int ic_defense_sensing = 2131234473;
        public static final int ic_defense_smoke = 2131234474;
        public static final int ic_defense_urgent_button = 2131234475;
        public static final int ic_defense_water = 2131234476;
        public static final int ic_intent_add = 2131234659;
        public static final int ic_intent_delete = 2131234660;
        public static final int ic_light_off = 2131234674;
        public static final int ic_one_curtain_off = 2131234854;
        public static final int ic_one_curtain_on = 2131234855;
        public static final int ic_operate_purify_selected = 2131234862;
        public static final int ic_operate_purify_unselected = 2131234863;
        public static final int ic_operate_temperature_selected = 2131234864;
        public static final int ic_operate_temperature_unselected = 2131234865;
        private drawable() {
        }
    }

    /**
     * Resource ID for a fraction resource, type block 0x7F0A0000 = 2131361792, entry 0.
     */
    public static final class fraction {
        public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 2131361792;

        /**
         * The private constructor prevents instantiation.
         */
        private fraction() {
        }
    }

    /**
     * 视图ID
     *
     */
    public static final class id {
        /**
         * close_mode
         */
        public static final int close_mode;

        /**
         * close_service_btn
         */
        public static final int close_service_btn;

        /**
         * color_description_image
         */
        public static final int color_description_image;

        /**
         * color_description_text
         */
        public static final int color_description_text;

        /**
         * co_lottie_animation_view
         */
        public static final int co_lottie_animation_view;

        /**
         * cold_item
         */
        public static final int cold_item;

        /**
         * cold_radio_button
         */
        public static final int cold_radio_button;

        /**
         * combined_chart_layout
         */
        public static final int combined_chart_layout;

        /**
         * consumables_status_recycler_view
         */
        public static final int consumables_status_recycler_view;

        /**
         * contact_info_add_view
         */
        public static final int contact_info_add_view;

        /**
         * contact_info_edit_view
         */
        public static final int contact_info_edit_view;

        /**
         * contact_info_view
         */
        public static final int contact_info_view;

        /**
         * contact_name
         */
        public static final int contact_name;

        /**
         * contact_name_divider
         */
        public static final int contact_name_divider;

        /**
         * contact_name_error
         */
        public static final int contact_name_error;

        /**
         * contact_phone_no
         */
        public static final int contact_phone_no;

        /**
         * contact_root_view
         */
        public static final int contact_root_view;

        /**
         * contact_verify_code
         */
        public static final int contact_verify_code;

        /**
         * content_layout
         */
        public static final int content_layout;

        /**
         * cover_view
         */
        public static final int cover_view;

        /**
         * current_device_list
         */
        public static final int current_device_list;

        /**
         * curtain_btn_off
         */
        public static final int curtain_btn_off;

        /**
         * curtain_btn_off_area
         */
        public static final int curtain_btn_off_area;

        /**
         * curtain_btn_off_desc
         */
        public static final int curtain_btn_off_desc;

        /**
         * curtain_btn_on
         */
        public static final int curtain_btn_on;

        /**
         * curtain_btn_on_area
         */
        public static final int curtain_btn_on_area;

        /**
         * curtain_btn_on_desc
         */
        public static final int curtain_btn_on_desc;

        /**
         * curtain_card_root
         */
        public static final int curtain_card_root;

        /**
         * curtain_control_area
         */
        public static final int curtain_control_area;

        /**
         * data_container
         */
        public static final int data_container;

        /**
         * data_layout
         */
        public static final int data_layout;

        /**
         * date_range
         */
        public static final int date_range;

        /**
         * date_text_view
         */
        public static final int date_text_view;

        /**
         * defense_device_list_recyclerView
         */
        public static final int defense_device_list_recyclerView;

        /**
         * defense_mine_red_pot
         */
        public static final int defense_mine_red_pot;

        /**
         * defense_record
         */
        public static final int defense_record;

        /**
         * defense_record_day
         */
        public static final int defense_record_day;

        /**
         * defense_record_parent
         */
        public static final int defense_record_parent;

        /**
         * defense_record_recyclerView
         */
        public static final int defense_record_recyclerView;

        /**
         * defense_status
         */
        public static final int defense_status;

        /**
         * delete_contact_btn
         */
        public static final int delete_contact_btn;

        /**
         * desc_tv
         */
        public static final int desc_tv;

        /**
         * detail_button
         */
        public static final int detail_button;

        /**
         * device_content
         */
        public static final int device_content;

        /**
         * device_group_layout
         */
        public static final int device_group_layout;

        /**
         * device_group_off
         */
        public static final int device_group_off;

        /**
         * device_group_off_button
         */
        public static final int device_group_off_button;

        /**
         * device_group_on
         */
        public static final int device_group_on;

        /**
         * device_group_on_button
         */
        public static final int device_group_on_button;

        /**
         * device_has_been_moved_layout
         */
        public static final int device_has_been_moved_layout;

        /**
         * device_icon
         */
        public static final int device_icon;

        /**
         * device_image
         */
        public static final int device_image;

        /**
         * device_list_recycle_view
         */
        public static final int device_list_recycle_view;

        /**
         * device_list_view
         */
        public static final int device_list_view;

        /**
         * device_list_viewpager
         */
        public static final int device_list_viewpager;

        /**
         * device_name
         */
        public static final int device_name;

        /**
         * device_page
         */
        public static final int device_page;

        /**
         * device_support_viewPager
         */
        public static final int device_support_viewPager;

        /**
         * device_text
         */
        public static final int device_text;

        /**
         * device_title
         */
        public static final int device_title;

        /**
         * device_type_list
         */
        public static final int device_type_list;

        /**
         * device_use_content
         */
        public static final int device_use_content;

        /**
         * device_use_count
         */
        public static final int device_use_count;

        /**
         * device_used
         */
        public static final int device_used;

        /**
         * Each numbered field here is a compile-time constant (a static final int with a literal
         * value), so javac copies the number into every class that reads it. Changing a value here
         * does not reach classes compiled earlier until they are rebuilt. The values rise strictly in
         * declaration order, and all of them share the upper 16 bits 0x7F0C. For example, 2131494525
         * is 0x7F0C067D. In the standard Android resource id layout, that is package byte 0x7F, type
         * byte 0x0C and entry 0x067D.
         */
        public static final int checkResultTime = 2131494525;

        /**
         * Neighbouring values are often one apart: checkSpeed + 1 = 2131494527, which is
         * checkSpeedMark. That is a property of these particular numbers, not a rule, so no id should
         * be computed from another by arithmetic.
         */
        public static final int checkSpeed = 2131494526;

        public static final int checkSpeedMark = 2131494527;

        public static final int checkSpeedUnit = 2131494528;

        /**
         * Every value in this block is distinct and constant, so any group of these fields can serve
         * together as switch case labels without a duplicate-label error. Giving two fields the same
         * number would break such a switch at compile time.
         */
        public static final int check_box = 2131494529;

        public static final int check_box_scene_selected = 2131494530;

        public static final int check_image = 2131494531;

        public static final int check_info_layout = 2131494532;

        public static final int check_layout = 2131494533;

        public static final int check_name = 2131494534;

        public static final int check_network = 2131494535;

        public static final int check_network_ll = 2131494536;

        /**
         * Here the sequence skips a value: check_ota_info + 1 = 2131494538 matches no field, and the
         * next one, check_retry_btn, is 2131494539. Code that steps from one id to the next would land
         * on an unknown id.
         */
        public static final int check_ota_info = 2131494537;

        public static final int check_retry_btn = 2131494539;

        public static final int check_start = 2131494540;

        public static final int check_sub_name = 2131494542;

        public static final int check_try = 2131494543;

        /**
         * checkbox (2131494545) and check_box (2131494529) are separate fields with separate values.
         * Writing one name in place of the other still compiles, but it addresses a different view.
         */
        public static final int checkbox = 2131494545;

        public static final int checkbox_item = 2131494546;

        public static final int checkbox_layout = 2131494547;

        public static final int checkbox_user_experience = 2131494552;

        public static final int checked = 2131494553;

        public static final int checking_layout = 2131494554;

        public static final int checking_time = 2131494559;

        public static final int checking_tip_view = 2131494560;

        public static final int child_mode_layout = 2131494561;

        public static final int children_mode_radio = 2131494563;

        public static final int children_mode_sub_title = 2131494564;

        public static final int children_mode_title = 2131494565;

        public static final int chip = 2131494566;

        /**
         * chip1, chip2 and chip3 happen to be consecutive (2131494567 to 2131494569), while chip is
         * 2131494566. The run holds only for the values shown and does not justify indexing them as
         * chip1 + i.
         */
        public static final int chip1 = 2131494567;

        public static final int chip2 = 2131494568;

        public static final int chip3 = 2131494569;

        public static final int chip_group = 2131494570;

        public static final int choice = 2131494571;

        public static final int choose_one_title = 2131494576;

        public static final int choose_radio = 2131494577;

        public static final int chronometer = 2131494580;

        public static final int cipherEditView = 2131494581;

        public static final int cipherErrorTipView = 2131494582;

        public static final int cipherEyeCheckBox = 2131494583;

        public static final int cipherLevelViewStub = 2131494584;

        public static final int cipherPromptTextView = 2131494585;

        public static final int cipherViewEyeCheckBox = 2131494586;

        public static final int cipherViewTextView = 2131494587;

        public static final int circle = 2131494588;

        public static final int circle_center = 2131494589;

        public static final int circle_check_view = 2131494590;

        public static final int circle_current_version = 2131494591;

        public static final int cl_error = 2131494593;

        public static final int cl_exception_view = 2131494594;

        public static final int cl_reply_ctl = 2131494595;

        public static final int cl_sort1 = 2131494597;

        public static final int classic = 2131494600;

        public static final int classifyRecyclerView = 2131494601;

        public static final int clear_data__layout_line = 2131494605;

        public static final int clear_data_linearlayout = 2131494606;

        public static final int clear_data_tx = 2131494607;

        public static final int clear_text = 2131494612;

        public static final int click_card_container = 2131494613;

        /**
         * Java identifiers are case-sensitive, so click_card_frameLayout (2131494614) and
         * click_card_framelayout (2131494615) are two distinct ids. A lookup that uses the wrong case
         * finds a different view or none.
         */
        public static final int click_card_frameLayout = 2131494614;

        public static final int click_card_framelayout = 2131494615;

        public static final int click_guide = 2131494617;

        public static final int click_guide_msg = 2131494618;

        public static final int click_item_map = 2131494619;

        public static final int clock_duration_layout = 2131494638;

        public static final int clock_duration_text = 2131494639;

        public static final int clock_gap_line = 2131494640;

        public static final int clock_history_delete = 2131494641;

        public static final int clock_img_ok = 2131494642;

        public static final int clock_reminder_layout = 2131494643;

        public static final int clock_reminder_text = 2131494644;

        public static final int clock_reminder_words_count = 2131494645;

        public static final int clock_repeat_layout = 2131494646;

        public static final int clock_repeat_text = 2131494647;

        public static final int clock_ring_page_loading = 2131494648;

        public static final int clock_ringtone_layout = 2131494649;

        public static final int clock_ringtone_text = 2131494650;

        public static final int clock_search = 2131494651;

        public static final int clock_search_back = 2131494652;

        public static final int clock_search_grid = 2131494653;

        public static final int clock_search_icon = 2131494654;

        public static final int clock_usage_delete = 2131494655;

        public static final int clockwise = 2131494656;

        public static final int close_image = 2131494658;

        public static final int close_notification = 2131494660;

        public static final int close_pin_checkbox = 2131494661;

        public static final int close_pin_layout = 2131494662;

        public static final int close_upgrade_btn = 2131494664;

        public static final int closest = 2131494665;

        public static final int club = 2131494672;

        public static final int collapsed = 2131494694;

        /**
         * collapsingToolbar, collapsingToolbarLayout and collapsing_toolbar are three different ids
         * (2131494695, 2131494696, 2131494697), not aliases of one another.
         */
        public static final int collapsingToolbar = 2131494695;

        public static final int collapsingToolbarLayout = 2131494696;

        public static final int collapsing_toolbar = 2131494697;

        public static final int colorPickerView = 2131494703;

        public static final int colorTemperatureView = 2131494704;

        public static final int colorTemperatureViewPlus = 2131494705;

        public static final int color_black = 2131494712;

        public static final int color_description_layout = 2131494714;

        public static final int color_picker = 2131494716;

        public static final int color_range_seek_bar = 2131494719;

        public static final int color_white = 2131494725;

        public static final int colortemp_tempshow = 2131494735;

        public static final int column_header = 2131494739;

        public static final int column_layout = 2131494740;

        public static final int column_more = 2131494741;

        public static final int column_more_icon = 2131494742;

        public static final int column_title = 2131494743;

        public static final int comm_custom_dialog_content_icon = 2131494745;

        public static final int comm_custom_dialog_content_icon_desc = 2131494746;

        public static final int comm_custom_dialog_content_text = 2131494747;

        public static final int comm_custom_dialog_content_text2 = 2131494748;

        public static final int comm_custom_dialog_content_text_second = 2131494750;

        public static final int comm_custom_dialog_content_text_third = 2131494751;

        public static final int command_card = 2131494754;

        public static final int command_item_list = 2131494755;

        public static final int common_network_error_layout = 2131494775;

        public static final int common_title_back = 2131494780;

        public static final int common_title_text = 2131494782;

        public static final int common_ui_name_cancle_btn = 2131494783;

        public static final int common_ui_name_edittext = 2131494784;

        public static final int common_ui_name_edittext_input_bar = 2131494785;

        public static final int common_ui_name_edittext_view = 2131494786;

        public static final int common_ui_name_ok_btn = 2131494787;

        public static final int common_ui_name_title = 2131494788;

        public static final int common_ui_name_warning_text = 2131494789;

        public static final int common_ui_name_warning_view = 2131494790;

        public static final int common_ui_new_title_back = 2131494791;

        public static final int common_ui_new_title_back_lt = 2131494792;

        public static final int common_ui_new_title_func = 2131494793;

        public static final int common_ui_new_title_name = 2131494794;

        public static final int common_user_confirm_dialog_btn_cancle = 2131494795;

        public static final int common_user_confirm_dialog_btn_comfirm = 2131494796;

        public static final int common_user_confirm_dialog_btn_delete = 2131494797;

        public static final int common_user_confirm_dialog_comment = 2131494798;

        public static final int common_user_confirm_dialog_title = 2131494799;

        public static final int community = 2131494803;

        public static final int community_layout = 2131494804;

        public static final int compareModifyRoomStyle = 2131494805;

        public static final int compareSignalDesc = 2131494806;

        public static final int compareSignalDescLayout = 2131494807;

        public static final int compareSignalRate = 2131494808;

        public static final int compareSignalTest = 2131494809;

        public static final int compareSignalTitle = 2131494810;

        public static final int compareTab = 2131494811;

        public static final int compass = 2131494812;

        public static final int compress = 2131494822;

        public static final int concel_backup_button = 2131494823;

        public static final int config_status_other_tip = 2131494828;

        public static final int config_status_other_tip_textview = 2131494829;

        public static final int config_status_other_tip_textview_two = 2131494830;

        public static final int configure_binaryView = 2131494831;

        public static final int configure_bottomView = 2131494832;

        public static final int configure_mark = 2131494833;

        public static final int configure_router = 2131494834;

        public static final int confirm = 2131494835;

        public static final int confirm_backup_button = 2131494836;

        public static final int confirm_before_exec = 2131494837;

        public static final int confirm_before_exec_tip = 2131494838;

        public static final int confirm_button = 2131494840;

        public static final int confirm_button_progress = 2131494841;

        public static final int confirm_new_pin_code_edit = 2131494843;

        public static final int confirm_new_pin_err = 2131494844;

        public static final int confirm_suit_router_disconnect_btn = 2131494845;

        public static final int connect_completed_detail_tv = 2131494849;

        public static final int connect_completed_text = 2131494850;

        public static final int connect_edt_uname = 2131494851;

        public static final int connect_net_anim_bg_failed = 2131494858;

        public static final int connect_net_anim_bg_success = 2131494859;

        public static final int connect_state = 2131494863;

        public static final int connect_tips = 2131494866;

        public static final int connect_txt_complete = 2131494867;

        public static final int connect_txt_complete_layout = 2131494868;

        public static final int connect_txt_finish = 2131494869;

        public static final int connect_type_radio_group = 2131494870;

        public static final int connect_warning_message = 2131494872;

        public static final int connect_wifi = 2131494873;

        public static final int connected_view = 2131494881;

        public static final int constrain_lack = 2131494893;

        public static final int constrain_no_result = 2131494894;

        public static final int constrain_none = 2131494895;

        public static final int constraint = 2131494896;

        public static final int constraint_dialog_icon = 2131494897;

        public static final int contact_operator_recyclerView = 2131494908;

        public static final int contacts_setting_divider = 2131494912;

        public static final int container = 2131494913;

        public static final int container_multi_home_ll = 2131494914;

        public static final int container_of_press = 2131494915;

        public static final int container_of_scenario = 2131494916;

        /**
         * content (2131494918) belongs to this class and differs from the platform's
         * android.R.id.content, whose id carries package byte 0x01 rather than 0x7F. The two are not
         * interchangeable in findViewById.
         */
        public static final int content = 2131494918;

        public static final int contentHead = 2131494920;

        public static final int contentPanel = 2131494921;

        public static final int content_author = 2131494925;

        public static final int content_menu_layout = 2131494939;

        public static final int content_recyclerView = 2131494941;

        public static final int content_text = 2131494946;

        public static final int content_textview = 2131494947;

        public static final int content_title = 2131494949;

        public static final int content_type = 2131494951;

        public static final int contiguous = 2131494958;

        public static final int continue_to_use = 2131494959;

        public static final int continuousVelocity = 2131494960;

        public static final int control_mode_list = 2131494962;

        public static final int control_page_text_confirm = 2131494963;

        public static final int control_page_text_tips = 2131494964;

        public static final int cool_warm_hint = 2131494965;

        public static final int coordinator = 2131494969;

        /**
         * coordinator (2131494969) and coordinator_Layout (2131494970) are separate ids even though
         * the names overlap.
         */
        public static final int coordinator_Layout = 2131494970;

        public static final int copyLinkBtn = 2131494973;

        public static final int copyLinkShareView = 2131494974;

        public static final int cos = 2131494975;

        public static final int countRangePickerView = 2131494978;

        public static final int count_btn = 2131494979;

        public static final int count_indicator = 2131494980;

        public static final int count_picker_unit = 2131494982;

        public static final int count_range_duration = 2131494983;

        public static final int count_range_time = 2131494984;

        public static final int counterclockwise = 2131494986;

        public static final int coverage_bottom_btn_layout = 2131494990;

        public static final int crate_new_scenario = 2131495008;

        public static final int create_add_action_device_icon = 2131495010;

        public static final int create_add_action_item_device = 2131495011;

        public static final int create_add_action_item_device_arrow = 2131495012;

        public static final int create_add_action_item_device_arrow_container = 2131495013;

        public static final int create_add_action_item_device_check_box = 2131495014;

        public static final int create_add_action_item_device_check_box_hot_area = 2131495015;

        public static final int create_add_action_item_device_group_count = 2131495016;

        public static final int create_add_action_item_device_icon = 2131495017;

        public static final int create_add_action_item_device_icon_back = 2131495018;

        public static final int create_add_action_item_device_icon_container = 2131495019;

        public static final int create_add_action_item_device_icon_front = 2131495020;

        public static final int create_add_action_item_device_location = 2131495021;

        public static final int create_add_action_item_device_name = 2131495022;

        public static final int create_add_action_item_device_offline = 2131495023;

        public static final int create_add_action_item_device_radio_btn = 2131495024;

        public static final int create_add_action_item_device_search_icon = 2131495025;

        public static final int create_add_action_item_device_search_icon_container = 2131495026;

        public static final int create_add_action_item_device_text_container = 2131495027;

        public static final int create_add_action_item_executeScene_icon = 2131495028;

        public static final int create_add_action_item_execute_auto_scene = 2131495029;

        public static final int create_add_action_item_execute_manual_scene = 2131495030;

        public static final int create_add_action_item_execute_space_theme = 2131495031;

        public static final int create_add_action_item_family_group = 2131495032;

        public static final int create_add_action_item_stopAllSpaceTheme_icon = 2131495033;

        public static final int create_add_action_item_stopScene_icon = 2131495034;

        public static final int create_add_action_item_stopSpaceTheme_icon = 2131495035;

        public static final int create_add_action_item_stop_all_space_theme = 2131495036;

        public static final int create_add_action_item_stop_scene = 2131495037;

        public static final int create_add_action_item_stop_space_theme = 2131495038;

        public static final int create_add_action_item_system = 2131495039;

        public static final int create_add_action_item_system_icon = 2131495040;

        public static final int create_add_action_item_system_tip = 2131495041;

        public static final int create_add_action_item_system_title = 2131495042;

        public static final int create_add_trigger_item_click_icon = 2131495043;

        public static final int create_container = 2131495044;

        public static final int create_door_user = 2131495048;

        public static final int create_home_icon = 2131495050;

        public static final int create_net_data_flow_imgView = 2131495051;

        public static final int create_net_wifi_signal_imgView = 2131495052;

        public static final int create_new_home_tv = 2131495054;

        public static final int create_scene_device_select = 2131495055;

        public static final int create_scene_device_select_desc = 2131495056;

        public static final int create_scene_device_select_sub_title = 2131495057;

        public static final int create_scene_icon = 2131495058;

        public static final int create_scene_icon_bg = 2131495059;

        public static final int create_scene_name = 2131495060;

        public static final int create_stereo = 2131495061;

        public static final int create_stereo_button_layout = 2131495062;

        public static final int create_stereo_error_tip_layout = 2131495063;

        public static final int create_stereo_progress = 2131495064;

        public static final int create_stereo_retry_button = 2131495065;

        public static final int create_stereo_tip_text = 2131495066;

        public static final int create_stereo_title_text = 2131495067;

        public static final int currentState = 2131495123;

        public static final int current_choice_speaker = 2131495124;

        public static final int current_device = 2131495127;

        public static final int current_status_text = 2131495144;

        public static final int current_use_linear = 2131495147;

        public static final int current_version_view = 2131495148;

        public static final int custom = 2131495169;

        public static final int customPanel = 2131495171;

        public static final int customTitle = 2131495172;

        public static final int custom_area_view = 2131495174;

        public static final int custom_button_alert_dialog_first_button = 2131495177;

        public static final int custom_button_alert_dialog_message = 2131495178;

        public static final int custom_button_alert_dialog_second_button = 2131495179;

        public static final int custom_button_alert_dialog_third_button = 2131495180;

        public static final int custom_button_alert_dialog_title = 2131495181;

        public static final int custom_desc_message = 2131495190;

        public static final int custom_message = 2131495202;

        public static final int custom_progressing_text = 2131495203;

        public static final int custom_title = 2131495207;

        public static final int custom_title_guest_wifi_setting = 2131495208;

        public static final int custom_title_wan_setting = 2131495209;

        public static final int custom_title_wan_setting_ll = 2131495210;

        public static final int custom_title_wifi_mode = 2131495211;

        public static final int custom_title_wifi_setting = 2131495212;

        public static final int custom_title_wifi_setting_mode = 2131495213;

        public static final int custom_view = 2131495214;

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

        public static final int data_flow_imgView = 2131495246;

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

        public static final int day = 2131495265;

        public static final int day_threshold_layout = 2131495266;

        public static final int day_threshold_seekbar = 2131495267;

        public static final int day_threshold_tv = 2131495268;

        public static final int decelerate = 2131495272;

        public static final int decelerateAndComplete = 2131495273;

        public static final int decode = 2131495275;

        public static final int decode_failed = 2131495276;

        public static final int decode_succeeded = 2131495277;

        public static final int decor_content_parent = 2131495278;

        public static final int defaultRoomStyle = 2131495280;

        public static final int default_activity_button = 2131495281;

        public static final int default_gateway_edit_view = 2131495282;

        public static final int default_notice_cancel = 2131495284;

        public static final int default_notice_icon = 2131495285;

        public static final int del_flow = 2131495295;

        public static final int del_time = 2131495296;

        public static final int delete_btn_layout = 2131495302;

        public static final int delete_device = 2131495305;

        public static final int delete_device_line = 2131495307;

        public static final int delete_like_zone = 2131495311;

        public static final int delete_word = 2131495315;

        public static final int deltaRelative = 2131495316;

        public static final int denfense_days_view = 2131495318;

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

        public static final int detail_content = 2131495335;

        public static final int detail_header = 2131495337;

        public static final int detail_imv_logo = 2131495338;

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

        public static final int deviceImageView = 2131495359;

        public static final int device_add = 2131495363;

        public static final int device_add_icon = 2131495368;

        public static final int device_add_item_list = 2131495369;

        public static final int device_add_item_skill = 2131495370;

        public static final int device_arrow = 2131495376;

        public static final int device_command_root = 2131495423;

        public static final int device_connect_back = 2131495427;

        public static final int device_cpe_and_e5 = 2131495498;

        public static final int device_describe = 2131495501;

        public static final int device_discovery_dialog = 2131495512;

        /**
         * The hour wheel and minute wheel ids are consecutive (2131495538, 2131495539). As elsewhere,
         * that adjacency is not something to rely on.
         */
        public static final int device_hour_min_dialog_hour_wheel = 2131495538;

        public static final int device_hour_min_dialog_minute_wheel = 2131495539;

        public static final int device_info = 2131495544;

        public static final int device_item_title = 2131495569;

        public static final int device_item_view = 2131495570;

        public static final int device_lte_e5 = 2131495586;

        public static final int device_name_lable = 2131495601;

        public static final int device_pw = 2131495644;

        public static final int device_select_all_column = 2131495660;

        public static final int device_select_arrow_icon = 2131495661;

        public static final int device_select_arrow_icon_view = 2131495662;

        public static final int device_select_filter = 2131495664;

        /**
         * device_setting (2131495666) and device_settings (2131495674) differ by one letter and also
         * by value, so each refers to its own view.
         */
        public static final int device_setting = 2131495666;

        public static final int device_settings = 2131495674;

        public static final int device_tv_desc = 2131495729;

        public static final int devices_recycler_view = 2131495775;

        /**
         * This is the highest value in the class: 2131495789 is 0x7F0C0B6D. Every value here stays
         * between 2131494525 and 2131495789, so all of them are positive and below Integer.MAX_VALUE
         * (2147483647). None equals 0 or View.NO_ID (-1), so none can be mistaken for "no id".
         */
        public static final int dhcp_show_vlan_id_layout = 2131495789;
    /**
     * View ID constants.
     */
        public static final int unselect_layout;

        public static final int unselect_txt;

        public static final int unselect_view;

        /**
         * Each assigned value is a compile-time constant, so Java copies the number into every class
         * that reads it. Changing a value here has no effect on already compiled callers until they
         * are rebuilt too.
         */
        public static final int ugc_post_info_content = 2131504514;

        /**
         * Assigned values rise strictly in declaration order, and names follow case-sensitive ASCII
         * order: uppercase before underscore before lowercase. Here ugc_post_info_content_layout is
         * 2131504515, one more than ugc_post_info_content at 2131504514.
         */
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

        /**
         * Numbers may be skipped: ugc_view_pager is 2131504528 and unchecked is 2131504541, so the 12
         * values between them belong to no entry here. Two names must never share a value, or
         * findViewById could not tell their views apart.
         */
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

        /**
         * usageFlowContentLayout sorts before the usage_ entries because 'F' comes before '_' in
         * ASCII.
         */
        public static final int usageFlowContentLayout = 2131504588;

        public static final int usage_rank_layout;

        public static final int usage_ranking_background;

        public static final int usage_ranking_description_layout = 2131504591;

        public static final int usage_ranking_layout_card = 2131504592;

        public static final int usage_ranking_name;

        public static final int usage_ranking_name_times_layout = 2131504594;

        public static final int usage_ranking_number;

        public static final int usage_ranking_rl = 2131504596;

        public static final int usage_ranking_time_period;

        public static final int usage_ranking_times;

        public static final int usage_ranking_title = 2131504599;

        public static final int usage_ranking_top_1_description;

        public static final int usage_ranking_top_1_image;

        public static final int usage_ranking_top_2_description;

        public static final int usage_ranking_top_2_image;

        public static final int usage_ranking_top_3_description;

        public static final int usage_ranking_top_3_image;

        public static final int usage_region = 2131504606;

        public static final int use_all_service_description = 2131504608;

        public static final int use_all_service_title = 2131504609;

        public static final int use_not_water_image;

        public static final int use_not_water_layout;

        public static final int use_water_layout;

        public static final int use_water_root;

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

        public static final int user_bind_devices = 2131504644;

        public static final int user_bind_devices_number;

        /**
         * These follow alphabetical order, not rank: first is 2131504655, five 2131504656, four
         * 2131504657, second 2131504658, six 2131504659 and three 2131504660. A rank cannot be turned
         * into an ID by adding an offset to the first one.
         */
        public static final int user_heatmap_rate_first = 2131504655;

        public static final int user_heatmap_rate_five = 2131504656;

        public static final int user_heatmap_rate_four = 2131504657;

        public static final int user_heatmap_rate_second = 2131504658;

        public static final int user_heatmap_rate_six = 2131504659;

        public static final int user_heatmap_rate_three = 2131504660;

        public static final int user_info_image;

        public static final int user_info_layout = 2131504665;

        public static final int user_info_layout_card = 2131504666;

        public static final int user_jump_from_push = 2131504669;

        /**
         * Names are used exactly as spelled. A view is only found when this name matches its id
         * attribute in the layout character for character.
         */
        public static final int user_jump_from_vamll = 2131504670;

        public static final int user_name_line = 2131504680;

        /**
         * Spelled as it stands; weekly_report_user_nike_name below uses the same spelling.
         */
        public static final int user_nike_name;

        public static final int user_protocol_agreement_tx = 2131504690;

        public static final int user_protocol_checkbox = 2131504691;

        public static final int user_protocol_layout = 2131504692;

        public static final int user_protocol_overseas_checkbox = 2131504693;

        public static final int user_protocol_overseas_layout = 2131504694;

        public static final int user_protocol_overseas_tv = 2131504695;

        public static final int user_protocol_tv = 2131504696;

        /**
         * The order is alphabetical, not by router count: five_or_more is 2131504697, four 2131504698,
         * one 2131504699, three 2131504700 and two 2131504701. Map a count to its view by name, not by
         * arithmetic on these numbers.
         */
        public static final int user_router_count_five_or_more = 2131504697;

        public static final int user_router_count_four = 2131504698;

        public static final int user_router_count_one = 2131504699;

        public static final int user_router_count_three = 2131504700;

        public static final int user_router_count_two = 2131504701;

        public static final int user_service_title = 2131504703;

        public static final int user_smart_live_days_about;

        public static final int user_smart_live_days_layout = 2131504706;

        public static final int user_smart_live_days_number;

        public static final int user_smart_scenario_layout = 2131504708;

        public static final int user_smart_scenario_number;

        public static final int user_usage_info;

        public static final int user_usage_info_layout;

        public static final int username_format_error = 2131504724;

        public static final int v_divider = 2131504726;

        public static final int value_add_image_view = 2131504734;

        public static final int verify_code_dialog_btn_cancel = 2131504743;

        public static final int verify_code_dialog_btn_ok = 2131504744;

        public static final int verify_code_dialog_btn_rl = 2131504745;

        public static final int verify_code_dialog_btn_single = 2131504746;

        public static final int verify_code_dialog_btn_slip_view = 2131504747;

        public static final int verify_code_dialog_container = 2131504748;

        public static final int verify_code_divider;

        public static final int verify_code_title = 2131504750;

        public static final int verify_code_title_fl = 2131504751;

        public static final int version_layout = 2131504753;

        public static final int version_size_view = 2131504754;

        public static final int version_textview = 2131504755;

        public static final int vertical = 2131504756;

        public static final int verticalOffset = 2131504757;

        public static final int vertical_line = 2131504758;

        public static final int vertical_only = 2131504759;

        public static final int viewPager;

        public static final int view_bottom = 2131504774;

        /**
         * view_dissmiss and view_dissmiss_region keep this spelling. A lookup written with a different
         * spelling refers to a different name.
         */
        public static final int view_dissmiss = 2131504780;

        public static final int view_dissmiss_region = 2131504781;

        public static final int view_divider;

        public static final int view_flipper = 2131504783;

        public static final int view_flipper_item_text = 2131504784;

        public static final int view_horizontal_line = 2131504786;

        /**
         * view_item1 and view_item2 are adjacent, 2131504788 and 2131504789, only because nothing
         * sorts between them.
         */
        public static final int view_item1 = 2131504788;

        public static final int view_item2 = 2131504789;

        public static final int view_line = 2131504791;

        public static final int view_line_left = 2131504792;

        public static final int view_line_right = 2131504793;

        public static final int view_offset_helper = 2131504795;

        /**
         * view_pager (2131504796), viewPager and viewpager (2131504823) are separate IDs. A layout
         * using one of them is not found through the others; findViewById returns null for an ID the
         * inflated tree does not contain.
         */
        public static final int view_pager = 2131504796;

        public static final int view_pager_pppoe = 2131504800;

        public static final int view_place_holder = 2131504803;

        public static final int view_tag_instance_handle = 2131504813;

        public static final int view_tag_native_id = 2131504814;

        public static final int view_title_line = 2131504815;

        public static final int view_transition = 2131504816;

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

        public static final int voice_alias_appbar;

        public static final int voice_alias_base_layout;

        public static final int voice_alias_button;

        public static final int voice_alias_content_root;

        public static final int voice_alias_device;

        public static final int voice_alias_img;

        public static final int voice_alias_layout;

        public static final int voice_alias_room;

        public static final int voice_alias_setting_divider = 2131504864;

        public static final int voice_alias_text = 2131504865;

        public static final int voice_alias_tips_txt1;

        public static final int voice_alias_tips_txt2;

        public static final int voice_control_button_next_area = 2131504871;

        public static final int voice_control_img_area = 2131504873;

        public static final int voice_edit_title = 2131504877;

        public static final int volume_seek_bar = 2131504886;

        public static final int vp_dot = 2131504888;

        public static final int vp_simulated_click_desc = 2131504891;

        public static final int wait_dialog_title = 2131504899;

        public static final int waiting_dialog_progress_bar = 2131504901;

        public static final int waiting_layout = 2131504903;

        public static final int wall_pager_img;

        public static final int wallpaper_more_icon;

        public static final int wallpaper_more_text;

        public static final int wanFailModifyBtn = 2131504917;

        public static final int wanRetryOrModifyButton = 2131504918;

        public static final int wan_setting_default_gateway = 2131504919;

        public static final int wan_setting_ip_address = 2131504920;

        public static final int wan_setting_mac_clone = 2131504921;

        public static final int wan_setting_main_dns = 2131504922;

        public static final int wan_setting_standby_dns = 2131504923;

        public static final int wan_setting_sub_mask = 2131504924;

        public static final int warn_text_subtitle = 2131504931;

        public static final int warning_error_ic = 2131504933;

        public static final int warning_message_layout;

        public static final int warning_message_text;

        public static final int water_consumables_sub_header;

        public static final int water_heater_recycler_view;

        public static final int water_heater_sub_header;

        public static final int water_scroll_layout = 2131504943;

        public static final int water_statistic_sub_header;

        public static final int water_tds_lable = 2131504945;

        public static final int water_temperature_add;

        public static final int water_temperature_controling_text;

        public static final int water_temperature_cut;

        public static final int water_temperature_value;

        public static final int wating_dialog_msg = 2131504950;

        public static final int wave_view_layout = 2131504951;

        public static final int weChatBtn = 2131504956;

        public static final int weChatShareView = 2131504957;

        public static final int wear_detection = 2131504959;

        public static final int weather_layout = 2131504960;

        public static final int weather_switch = 2131504961;

        /**
         * webView (2131504964), web_view (2131504966) and webview (2131504967) are three distinct IDs.
         * Code must use the one whose name matches the layout it inflated, since a near-match still
         * compiles but finds no view.
         */
        public static final int webView = 2131504964;

        public static final int web_view = 2131504966;

        public static final int webview = 2131504967;

        public static final int webview_exception_icon = 2131504968;

        public static final int webview_exception_iv = 2131504969;

        public static final int webview_exception_layout = 2131504970;

        public static final int webview_exception_text = 2131504971;

        public static final int webview_exception_tv = 2131504972;

        public static final int webview_exception_tv1 = 2131504973;

        public static final int webview_exception_tv2 = 2131504974;

        public static final int webview_root = 2131504975;

        public static final int weekly_list;

        public static final int weekly_report_top_inset_bg;

        public static final int weekly_report_user_info_image;

        public static final int weekly_report_user_nike_name;

        public static final int weekly_report_user_usage_days;

        public static final int welcomeTipView = 2131504990;

        public static final int west = 2131504991;

        public static final int white = 2131504996;

        /**
         * The wiFi2g and wiFi5g entries, with a capital F, are a separate family from the wifi2g_ and
         * wifi5g_ entries further down. They sort before widget_ because 'F' precedes 'd'.
         */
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

        /**
         * wifi5gGame_ entries sort before wifi5g_ entries because 'G' precedes '_'. The game-band IDs
         * (2131505046 to 2131505051) therefore come before the plain 5 GHz ones (2131505052 to
         * 2131505057).
         */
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

        /**
         * wifiCipherLayout and the other camel-case wifi names sort after the wifi5g_ entries ('C'
         * follows '5') and before wifi_ ('_' follows uppercase).
         */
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

        public static final int wifi_download_rate_text;

        public static final int wifi_info_layout = 2131505081;

        public static final int wifi_logo = 2131505088;

        /**
         * Numbered entries are interleaved with their _layout entries. wifi_mode_1 is 2131505089 and
         * wifi_mode_1_layout is 2131505090, so wifi_mode_2 is 2131505091, not wifi_mode_1 + 1.
         */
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

        public static final int wifi_quality_description;

        public static final int wifi_quality_layout;

        public static final int wifi_quality_text;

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

        /**
         * The five star views are consecutive, 2131505156 through 2131505160, only while no name sorts
         * between wifi_test_stars_1 and wifi_test_stars_5. Adding 2 to stars_1 to reach stars_3 relies
         * on that staying true.
         */
        public static final int wifi_test_stars_1 = 2131505156;

        public static final int wifi_test_stars_2 = 2131505157;

        public static final int wifi_test_stars_3 = 2131505158;

        public static final int wifi_test_stars_4 = 2131505159;

        public static final int wifi_test_stars_5 = 2131505160;

        public static final int wifi_test_start_again = 2131505161;

        public static final int wifi_upload_rate_text;

        /**
         * wifipowermode_layout follows all wifi_ entries because lowercase 'p' sorts after '_'.
         */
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

        public static final int withinBounds = 2131505181;

        public static final int wlan_2g_mode_check = 2131505182;

        public static final int wlan_5g_mode_check = 2131505183;

        public static final int wlan_btn = 2131505188;

        public static final int wlan_detail_degree_con = 2131505189;

        public static final int wlan_encryption_type_text = 2131505191;

        public static final int wlan_list = 2131505192;

        /**
         * A name that is a prefix of another sorts first: wrap is 2131505196, wrapFirst 2131505197 and
         * wrap_content 2131505198.
         */
        public static final int wrap = 2131505196;

        public static final int wrapFirst = 2131505197;

        public static final int wrap_content = 2131505198;

        public static final int wrap_content_constrained = 2131505199;

        public static final int x_left = 2131505207;

        public static final int x_right = 2131505208;

        /**
         * yearlyPickerView (2131505209) precedes yes_button (2131505210) because 'a' sorts before 's'.
         */
        public static final int yearlyPickerView = 2131505209;

        public static final int yes_button = 2131505210;

        public static final int zero_corner_chip = 2131505211;

        public static final int zone_column_layout = 2131505214;

        public static final int zoom_in = 2131505220;

        public static final int zoom_out = 2131505221;
    /**
     * Holds the integer view ids of this module's layouts as static int fields, one per id name. A
     * caller passes one to findViewById or compares it with View.getId(). The values have to match the
     * resource table packed into the same build. If a number here drifts from that table, the lookup
     * finds a different view or none, and findViewById then returns null. Field names follow ASCII
     * order, so an upper-case letter sorts before an underscore (activateBtn comes before
     * activate_network_card_layout). The numbers rise in that same order.
     */
        /**
         * Every value here is a static final int with a literal initializer, so it is a compile-time
         * constant. javac copies the number into each class that uses it. A change here only reaches a
         * caller once that caller is rebuilt. Because the number is copied, reading one of these
         * fields does not trigger initialization of this class.
         */
        public static final int activateBtn = 2131493063;
        public static final int activateContainer = 2131493064;
        /**
         * The ids are not dense. These three run 2131493063, 2131493064, 2131493065, but the next one
         * is 2131493104, a gap of 39. Never derive one id from another by adding an offset. Always
         * name the field.
         */
        public static final int activate_network_card_layout = 2131493065;
        /**
         * Names such as activity_room_page_* and activity_use_water_vg are used exactly as spelled.
         * Callers bind to them by exact name, and renaming a field here without renaming every use
         * breaks compilation.
         */
        public static final int activity_room_page_appbar = 2131493104;
        public static final int activity_room_page_environment_btn = 2131493105;
        public static final int activity_room_page_environment_info = 2131493106;
        public static final int activity_room_page_environment_null = 2131493107;
        public static final int activity_room_page_root = 2131493108;
        public static final int activity_room_page_scroll = 2131493109;
        public static final int activity_use_water_vg = 2131493150;
        public static final int add_contact = 2131493170;
        public static final int add_contact_view = 2131493171;
        public static final int add_to_desktop_layout = 2131493294;
        public static final int adjust_il_humidity_control = 2131493308;
        public static final int adjust_il_temp_control = 2131493309;
        public static final int adjust_ll_more_rule = 2131493310;
        public static final int advice_desc = 2131493313;
        public static final int advice_exec_btn = 2131493314;
        public static final int advice_layout = 2131493315;
        public static final int ailife_index = 2131493351;
        public static final int air = 2131493352;
        public static final int alarms_controller_layout = 2131493382;
        public static final int alias_add_btn = 2131493409;
        public static final int alias_appbar = 2131493410;
        public static final int alias_content_root = 2131493412;
        public static final int alias_img = 2131493413;
        public static final int alias_item_base_layout = 2131493415;
        public static final int alias_layout = 2131493422;
        public static final int alias_recycler = 2131493423;
        public static final int alias_show_appbar = 2131493424;
        public static final int alias_show_base_layout = 2131493425;
        public static final int alias_show_button = 2131493426;
        public static final int alias_show_content_root = 2131493427;
        public static final int alias_show_layout = 2131493428;
        public static final int alias_show_recycler = 2131493429;
        public static final int all_close_img = 2131493435;
        public static final int all_close_txt = 2131493436;
        public static final int all_enabled_service = 2131493438;
        public static final int all_open_img = 2131493448;
        public static final int all_open_txt = 2131493449;
        public static final int app_bar = 2131493485;
        public static final int appbar = 2131493503;
        public static final int art = 2131493519;
        public static final int banner_layout = 2131493727;
        public static final int banner_left_text_layout = 2131493728;
        public static final int banner_tips = 2131493731;
        public static final int base_layout = 2131493774;
        public static final int base_recycler = 2131493779;
        public static final int blur_layout = 2131493865;
        public static final int bottom_cancel_btn = 2131493909;
        public static final int bottom_disabled_btn = 2131493912;
        public static final int bottom_layout = 2131493915;
        public static final int bottom_line = 2131493916;
        public static final int bottom_root_view = 2131493921;
        public static final int bottom_service_agreement = 2131493924;
        /**
         * btn1 and btn2 are consecutive (2131493993, 2131493994), but that adjacency is only a result
         * of name order. No code may rely on btn2 == btn1 + 1.
         */
        public static final int btn1 = 2131493993;
        public static final int btn2 = 2131493994;
        public static final int btn_download_plugin = 2131494018;
        public static final int bubble_description = 2131494073;
        public static final int bubble_known = 2131494075;
        public static final int bubble_open = 2131494079;
        public static final int bubble_tip = 2131494080;
        public static final int bubble_tip_above = 2131494081;
        public static final int bubble_tip_right_text = 2131494083;
        public static final int bubble_tip_text = 2131494084;
        public static final int bubble_upgrade_plugin_tips = 2131494088;
        public static final int bubble_upgrade_plugin_tips_text = 2131494089;
        public static final int call_info_view = 2131494151;
        public static final int cancel_add_contact = 2131494158;
        public static final int card_all_close_btn = 2131494170;
        public static final int card_all_close_txt = 2131494171;
        public static final int card_all_control = 2131494172;
        public static final int card_all_open_btn = 2131494173;
        public static final int card_all_open_txt = 2131494174;
        public static final int card_container_btn_more = 2131494181;
        public static final int card_container_img = 2131494182;
        public static final int card_container_layout = 2131494183;
        public static final int card_container_recycler = 2131494184;
        public static final int card_container_tv = 2131494185;
        public static final int card_divider = 2131494189;
        public static final int card_house_security_camera_layout = 2131494197;
        public static final int card_house_security_nocamera_layout = 2131494198;
        public static final int card_layout = 2131494201;
        public static final int card_left_context = 2131494202;
        public static final int card_left_layout = 2131494203;
        public static final int card_left_message = 2131494204;
        public static final int card_list_last_item_view = 2131494208;
        public static final int card_lower_layout = 2131494209;
        public static final int card_middle_context = 2131494211;
        public static final int card_middle_lower_context = 2131494212;
        public static final int card_middle_lower_layout = 2131494213;
        public static final int card_middle_lower_message = 2131494214;
        public static final int card_middle_lower_message_layout = 2131494215;
        public static final int card_middle_message = 2131494216;
        public static final int card_middle_message_text = 2131494218;
        public static final int card_middle_message_text_layout = 2131494219;
        public static final int card_middle_message_text_unit = 2131494220;
        public static final int card_right_context = 2131494224;
        public static final int card_right_layout = 2131494225;
        public static final int card_right_message = 2131494226;
        public static final int card_room_name = 2131494227;
        public static final int card_title = 2131494238;
        public static final int care_taker_info = 2131494247;
        public static final int care_taker_name = 2131494248;
        public static final int care_taker_pic = 2131494249;
        public static final int care_taker_room = 2131494250;
        public static final int care_taker_sleep_status = 2131494251;
        public static final int care_taker_sleep_time = 2131494252;
        public static final int change_contact = 2131494495;
        public static final int change_contact_btn = 2131494496;
        public static final int charging_icon = 2131494499;
        public static final int chart = 2131494500;
        public static final int chart_marker_arrow = 2131494502;
        public static final int chart_marker_tv_value_lowest = 2131494503;
        public static final int chart_marker_tv_value_normal = 2131494504;
        /**
         * This is the last id that has an inline literal. All names after it get their value in the
         * static initializer below. Those are not compile-time constants, so they cannot serve as case
         * labels in a switch. Use if/else on getId() for them instead.
         */

        /**
         * The private constructor means no instance of this class can ever be made. The class exists
         * only to carry constants.
         */
        private id() {
        }

        static {
            // Each name from here to the end is a static field of this class. It gets its value once,
            // when the JVM initializes the class. The first read of any of these fields from elsewhere
            // triggers that initialization. No assignment in this block reads another field, so their
            // relative order has no effect on the results.
            curtain_btn_on_desc = 2131495154;
            curtain_card_root = 2131495155;
            curtain_control_area = 2131495156;
            data_container = 2131495245;
            data_layout = 2131495247;
            date_range = 2131495263;
            date_text_view = 2131495264;
            // Mixed-case names such as defense_device_list_recyclerView sort by raw character code.
            // 'V' (86) sorts before lower-case letters and after '_' (95) only when compared with
            // upper case. Keep that in mind before looking for a name by eye.
            defense_device_list_recyclerView = 2131495286;
            defense_mine_red_pot = 2131495287;
            defense_record = 2131495288;
            defense_record_day = 2131495289;
            defense_record_parent = 2131495290;
            defense_record_recyclerView = 2131495291;
            defense_status = 2131495292;
            delete_contact_btn = 2131495304;
            desc_tv = 2131495321;
            detail_button = 2131495334;
            device_content = 2131495429;
            device_group_layout = 2131495523;
            device_group_off = 2131495524;
            device_group_off_button = 2131495525;
            device_group_on = 2131495526;
            device_group_on_button = 2131495527;
            device_has_been_moved_layout = 2131495537;
            device_icon = 2131495540;
            device_image = 2131495543;
            device_list_recycle_view = 2131495579;
            device_list_view = 2131495580;
            device_list_viewpager = 2131495581;
            device_name = 2131495598;
            device_page = 2131495643;
            device_support_viewPager = 2131495703;
            device_text = 2131495707;
            device_title = 2131495725;
            device_type_list = 2131495731;
            device_use_content = 2131495748;
            device_use_count = 2131495749;
            device_used = 2131495750;
            dialog_image = 2131495981;
            dialog_message = 2131495994;
            dimension_spinner = 2131496031;
            divider = 2131496119;
            divider_line = 2131496123;
            download_progress = 2131496171;
            edit_description = 2131496224;
            empty_container = 2131496258;
            empty_page = 2131496267;
            empty_view = 2131496276;
            end_defense = 2131496330;
            end_defense_tip = 2131496331;
            end_description = 2131496332;
            energy_card_status = 2131496338;
            energy_used_monthly = 2131496340;
            energy_used_today = 2131496341;
            env_icon = 2131496346;
            env_unit = 2131496348;
            env_value = 2131496349;
            env_value_rtl = 2131496350;
            environment_big_card_out_bg = 2131496352;
            environment_card_root = 2131496353;
            environment_data_area = 2131496354;
            environment_halo_effect = 2131496356;
            // environment_info1 through environment_info4 are separate ids. Two sets carry an extra
            // _tv_rtl member, environment_info2 and environment_info3, and environment_info4 has no
            // _unit_tv. Code that loops over the four sets must not assume each set has the same
            // members.
            environment_info1 = 2131496357;
            environment_info1_iv = 2131496358;
            environment_info1_tv = 2131496359;
            environment_info1_unit_tv = 2131496360;
            environment_info2 = 2131496361;
            environment_info2_iv = 2131496362;
            environment_info2_tv = 2131496363;
            environment_info2_tv_rtl = 2131496364;
            environment_info2_unit_tv = 2131496365;
            environment_info3 = 2131496366;
            environment_info3_iv = 2131496367;
            environment_info3_tv = 2131496368;
            environment_info3_tv_rtl = 2131496369;
            environment_info3_unit_tv = 2131496370;
            environment_info4 = 2131496371;
            environment_info4_iv = 2131496372;
            environment_info4_tv = 2131496373;
            environment_light = 2131496375;
            environment_main_viewpager = 2131496377;
            environment_no_data_notice = 2131496378;
            environment_no_monitor_device = 2131496379;
            environment_operate_layout = 2131496380;
            environment_overview_recycleview = 2131496381;
            environment_relative_device_tv = 2131496382;
            environment_temperature_tips_root_layout = 2131496386;
            exception_notice = 2131496450;
            exit_alert_view = 2131496482;
            expires_title = 2131496539;
            fake_card_image = 2131496560;
            fake_card_root = 2131496561;
            filter_detail_layout = 2131496766;
            filter_warning_layout = 2131496773;
            finish_animation_view = 2131496786;
            first_btn = 2131496798;
            first_btn_animation = 2131496799;
            first_contact = 2131496800;
            first_contact_item = 2131496801;
            // first_contact_titile and second_contact_titile are spelled as they stand. Callers must
            // use this exact spelling.
            first_contact_titile = 2131496803;
            first_desc = 2131496804;
            first_information_layout = 2131496805;
            first_information_text_first = 2131496806;
            first_information_text_second = 2131496807;
            first_information_text_third = 2131496808;
            first_value = 2131496816;
            // fisrt_filter_layout and fisrt_filter_text sort after first_value because "fisrt" >
            // "first" in character order. They are not next to the other first_* ids, but their values
            // still rise in step (2131496816, then 2131496817).
            fisrt_filter_layout = 2131496817;
            fisrt_filter_text = 2131496818;
            fragment_defense = 2131496948;
            fragment_edit_devices = 2131496952;
            fragment_media = 2131496961;
            get_verify_code_btn = 2131497013;
            get_verify_code_btn_error = 2131497014;
            get_verify_code_phoneno_error = 2131497015;
            get_verify_view = 2131497016;
            go_defense = 2131497043;
            go_nodefense = 2131497045;
            header_tv = 2131497230;
            headset_power_display_layout = 2131497237;
            headset_power_item_box = 2131497238;
            headset_power_item_left = 2131497239;
            headset_power_item_right = 2131497240;
            health_battery_icon = 2131497241;
            health_battery_layout = 2131497242;
            health_battery_num = 2131497243;
            health_service_title = 2131497255;
            heater_control_layout = 2131497256;
            heating_button = 2131497257;
            history_layout = 2131497364;
            home_name = 2131497648;
            home_water_bar = 2131497677;
            homeskill_bind_devices = 2131497681;
            homeskill_smart_living_days = 2131497682;
            homeskill_smart_scenario = 2131497683;
            hot_item = 2131497698;
            hot_radio_button = 2131497700;
            house_wifi_accelerate_disable = 2131497762;
            house_wifi_accelerate_layout = 2131497763;
            house_wifi_title_layout = 2131497764;
            humidity = 2131497787;
            humidity_decrease = 2131497788;
            humidity_increase = 2131497789;
            humidity_value = 2131497790;
            hwlistpattern_arrow = 2131498068;
            hwlistpattern_icon = 2131498075;
            hwlistpattern_text1 = 2131498120;
            hwlistpattern_text2 = 2131498121;
            hwlistpattern_text3 = 2131498122;
            hwlistpattern_title = 2131498125;
            hwsubheader_title_left = 2131498179;
            hwsubtab_function_icon = 2131498183;
            icon = 2131498216;
            id_care_status = 2131498243;
            id_device_status_icon = 2131498244;
            id_device_status_info = 2131498245;
            id_device_status_info_layout = 2131498246;
            id_home_name = 2131498257;
            id_home_status_info = 2131498258;
            image = 2131498302;
            index_app_bar = 2131498404;
            index_chart = 2131498405;
            index_empty_item_description = 2131498406;
            index_empty_item_image = 2131498407;
            index_empty_left_title = 2131498408;
            index_main_content = 2131498409;
            index_more_recycler_view = 2131498412;
            index_not_used = 2131498413;
            index_recycler_view = 2131498414;
            index_weekly_report_content = 2131498416;
            index_weekly_report_date_range = 2131498417;
            index_weekly_report_times = 2131498418;
            index_weekly_report_title_image = 2131498419;
            index_weekly_report_title_text = 2131498420;
            indicator_dot = 2131498423;
            information = 2131498430;
            information_layout = 2131498434;
            inner_card_big_root_layout = 2131498448;
            inner_card_small_root_layout = 2131498449;
            inner_device_icon = 2131498450;
            inner_device_list = 2131498451;
            inner_layout = 2131498452;
            inner_scene_icon = 2131498453;
            inner_scene_list = 2131498454;
            intent_close = 2131498469;
            intent_exe = 2131498470;
            intent_icon = 2131498471;
            intent_name = 2131498472;
            intent_open = 2131498473;
            intent_operate = 2131498474;
            item = 2131498491;
            // itemContentView (2131498494) sorts ahead of item_bottom_line (2131498528) because 'C'
            // (67) is below '_' (95). The same rule places net_water_Value ahead of
            // net_water_container_line.
            itemContentView = 2131498494;
            item_bottom_line = 2131498528;
            item_consumables_icon = 2131498536;
            item_consumables_layout = 2131498537;
            item_container_arrow = 2131498539;
            item_container_arrow_layout = 2131498540;
            item_container_button_layout = 2131498541;
            item_container_device_group_off = 2131498543;
            item_container_device_group_on = 2131498544;
            item_container_device_icon = 2131498545;
            item_container_device_name = 2131498546;
            item_container_layout = 2131498547;
            item_container_left_icon = 2131498548;
            item_container_line = 2131498549;
            item_container_line1 = 2131498550;
            item_container_line2 = 2131498551;
            item_container_progress = 2131498552;
            item_container_seekbar = 2131498553;
            item_container_seekbar_layout = 2131498554;
            item_container_seekbar_name = 2131498555;
            item_container_seekbar_tv = 2131498556;
            item_container_switch_btn = 2131498557;
            item_container_switch_btn_loading = 2131498558;
            item_container_temp_layout = 2131498559;
            item_container_text_layout = 2131498560;
            item_container_tv = 2131498561;
            item_device_card_layout = 2131498581;
            item_device_name = 2131498583;
            item_device_rl = 2131498584;
            item_device_status = 2131498585;
            item_divider = 2131498627;
            item_end_icon = 2131498629;
            item_icon = 2131498641;
            item_image = 2131498642;
            item_list = 2131498659;
            item_name = 2131498698;
            item_power = 2131498730;
            item_preserving_horizontal_iv = 2131498731;
            item_preserving_horizontal_tv1 = 2131498732;
            item_preserving_horizontal_tv2 = 2131498733;
            item_preserving_iv = 2131498734;
            item_preserving_tv1 = 2131498735;
            item_preserving_tv2 = 2131498736;
            item_rankings_image = 2131498748;
            item_recycler = 2131498761;
            item_root_view = 2131498770;
            item_temperature_control_layout = 2131498797;
            item_temperature_lable = 2131498798;
            item_text = 2131498799;
            item_unit = 2131498803;
            item_usage = 2131498805;
            item_warning_detail_button = 2131498811;
            item_warning_detail_text = 2131498812;
            item_warning_device_name = 2131498813;
            iv_check = 2131498842;
            iv_device_avatar = 2131498870;
            iv_divide_line = 2131498875;
            iv_right = 2131498969;
            kitchen = 2131499036;
            know_more = 2131499044;
            learn_more = 2131499278;
            left_animation_view = 2131499293;
            left_container = 2131499297;
            left_control_layout = 2131499298;
            left_intent_icon = 2131499306;
            // The left_* and right_* ids do not pair by a fixed offset. For example, left_intent_icon
            // is 2131499306 and right_intent_icon is 2131501840. Code that handles both sides must
            // look each one up by name.
            left_intent_name = 2131499307;
            left_text = 2131499319;
            left_title = 2131499320;
            left_title_description = 2131499321;
            left_view = 2131499326;
            light_btn_off = 2131499336;
            light_btn_off_area = 2131499337;
            light_btn_off_desc = 2131499338;
            light_btn_on = 2131499339;
            light_btn_on_area = 2131499340;
            light_btn_on_desc = 2131499341;
            light_card_root = 2131499346;
            light_control_area = 2131499347;
            light_ic_unfold = 2131499350;
            light_unfold_more = 2131499359;
            line_chart_layout = 2131499392;
            line_divide_list = 2131499398;
            list_container = 2131499439;
            list_divider = 2131499444;
            list_empty = 2131499445;
            loading = 2131499704;
            loadingContainer = 2131499705;
            loading_animation_view = 2131499707;
            loading_container = 2131499709;
            loading_content = 2131499710;
            look_environment_devices = 2131499821;
            look_environment_devices_icon = 2131499822;
            lottie_animation_view_complex = 2131499890;
            lv_device_record_del = 2131499906;
            lv_device_record_mark = 2131499907;
            main_content = 2131499933;
            mask_layer = 2131499981;
            media_container = 2131500105;
            media_enlarge = 2131500107;
            media_frame = 2131500108;
            media_reduce = 2131500109;
            media_region = 2131500110;
            message = 2131500137;
            mirror = 2131500221;
            mobile_button = 2131500234;
            mobile_view = 2131500239;
            mode_select_desc = 2131500247;
            monitor_title = 2131500264;
            more_btn = 2131500278;
            more_record_layout = 2131500290;
            more_skill_info = 2131500295;
            name = 2131500461;
            // net_water_Value, product_water_Value and soft_water_Value keep their upper-case V.
            // Looking one up with a lower-case v is a different name and will not compile.
            net_water_Value = 2131500492;
            net_water_container_line = 2131500493;
            net_water_layout = 2131500494;
            network_error = 2131500499;
            network_error_layout = 2131500502;
            no_camera_layout = 2131500622;
            no_data_area = 2131500626;
            no_data_layout = 2131500629;
            no_device_layout = 2131500634;
            no_device_view = 2131500638;
            no_monitor_page = 2131500645;
            no_monitor_view = 2131500646;
            nocamera_card_title = 2131500687;
            nocamera_end_defense = 2131500688;
            nocamera_end_defense_tip = 2131500689;
            nocamera_start_defense = 2131500690;
            nocamera_start_defense_tip = 2131500691;
            nocamera_title = 2131500692;
            nocamera_title_red_point = 2131500693;
            notice_phone_no = 2131500720;
            notification_root_view = 2131500736;
            notifications_view = 2131500740;
            on_check = 2131500833;
            one_skill_info = 2131500836;
            open_mode = 2131500848;
            open_service_view = 2131500849;
            operate_air_quality = 2131500851;
            operate_humidity = 2131500853;
            operate_temperature = 2131500854;
            overview_environment1 = 2131500953;
            overview_environment2 = 2131500954;
            overview_room_name = 2131500956;
            page_recyclerview = 2131500973;
            pager_tab = 2131500976;
            payment_record_view = 2131501026;
            personal_data_list = 2131501077;
            phone_no_divider = 2131501098;
            phone_notifications = 2131501099;
            phone_sms_value_add_services = 2131501101;
            play_btn = 2131501121;
            play_btn_container = 2131501122;
            playback_state = 2131501150;
            playback_transfer = 2131501151;
            player_card = 2131501154;
            pop_window_second_root = 2131501201;
            popup_window_emergency_contacts = 2131501212;
            popup_window_security_service = 2131501214;
            popup_window_security_settings = 2131501215;
            preview_frame = 2131501285;
            product_water_Value = 2131501321;
            product_water_layout = 2131501322;
            progressbar = 2131501365;
            rationale = 2131501556;
            record_more = 2131501629;
            record_more_font_layout = 2131501630;
            record_more_layout = 2131501631;
            record_text_view = 2131501633;
            refrigeration_button = 2131501677;
            relative_device_layout = 2131501707;
            report_average_times = 2131501742;
            report_average_times_compare = 2131501743;
            report_average_times_title = 2131501744;
            report_icon = 2131501747;
            report_sub_title = 2131501755;
            report_times_compare = 2131501757;
            report_times_title = 2131501758;
            report_title = 2131501759;
            reset_to_default = 2131501765;
            right_animation_view = 2131501826;
            right_arrow = 2131501828;
            right_control_layout = 2131501831;
            right_icon = 2131501839;
            right_intent_icon = 2131501840;
            right_intent_name = 2131501841;
            right_layout = 2131501842;
            right_more_description = 2131501843;
            right_text = 2131501857;
            right_text_layout = 2131501858;
            right_view = 2131501862;
            rl_state_info = 2131501975;
            room_container_layout = 2131502025;
            room_container_title = 2131502026;
            room_device_layout = 2131502028;
            room_devices_tv = 2131502030;
            room_layout = 2131502034;
            room_list = 2131502035;
            room_list_layout = 2131502036;
            room_list_sub_tab = 2131502037;
            room_more_edit_layout = 2131502043;
            room_name = 2131502044;
            room_preserving_recycler = 2131502046;
            room_recycler_devices = 2131502048;
            root_content = 2131502064;
            root_license_content = 2131502069;
            root_view = 2131502074;
            rv_device_list = 2131502179;
            scenario_image_rv = 2131502262;
            scene_btn = 2131502271;
            scene_default_bg = 2131502274;
            scene_default_review = 2131502275;
            scene_filter = 2131502277;
            scene_state = 2131502308;
            scene_title = 2131502312;
            scene_trigger_content = 2131502314;
            scene_trigger_count = 2131502315;
            scene_used = 2131502318;
            scroll_content = 2131502375;
            scroll_root_view = 2131502379;
            second_btn = 2131502458;
            second_btn_animation = 2131502459;
            second_contact = 2131502460;
            second_contact_item = 2131502461;
            second_contact_titile = 2131502463;
            second_desc = 2131502464;
            second_filter_layout = 2131502465;
            second_filter_text = 2131502466;
            second_information = 2131502467;
            second_information_layout = 2131502468;
            second_information_text_first = 2131502469;
            second_information_text_second = 2131502470;
            second_value = 2131502477;
            security_app_push = 2131502487;
            security_close_title = 2131502490;
            security_copyright = 2131502491;
            security_service_statement = 2131502493;
            security_settings_alarm_view = 2131502494;
            security_settings_root = 2131502495;
            security_subsystem_pop_view = 2131502496;
            security_subsystem_service_pop_view = 2131502497;
            security_wechat_push_sum = 2131502499;
            select_layout = 2131502539;
            select_txt = 2131502545;
            select_view = 2131502547;
            service_des_view = 2131502564;
            service_support_device = 2131502574;
            service_support_device_divider = 2131502575;
            service_upgrade = 2131502579;
            shade_ic_unfold = 2131502659;
            shade_unfold_more = 2131502660;
            share_app_label = 2131502667;
            share_chooser = 2131502669;
            share_content = 2131502670;
            share_content_scroll = 2131502671;
            share_footer = 2131502684;
            share_image = 2131502686;
            share_preview = 2131502693;
            share_preview_card = 2131502694;
            share_preview_image = 2131502695;
            share_preview_scroll = 2131502696;
            share_preview_stub = 2131502697;
            share_sheet = 2131502704;
            single_btn = 2131502801;
            single_desc = 2131502802;
            single_root_view = 2131502804;
            // skill_one through skill_five appear in alphabetical order (five, four, one, three, two),
            // so their values do not follow the counting order. skill_one is 2131502842 and skill_two
            // is 2131502848, while skill_five has the lowest value, 2131502835. Map them explicitly
            // rather than by arithmetic.
            skill_five = 2131502835;
            skill_four = 2131502836;
            skill_list = 2131502839;
            skill_one = 2131502842;
            skill_rule_appbar = 2131502843;
            skill_rule_introduction_hints = 2131502844;
            skill_rule_introduction_hints_layout = 2131502845;
            skill_rule_layout = 2131502846;
            skill_three = 2131502847;
            skill_two = 2131502848;
            sleep_dot = 2131502866;
            sleep_icon = 2131502872;
            sleep_root_view = 2131502876;
            sleep_viewPager = 2131502879;
            slide_rule = 2131502885;
            smarthome_devices_router_lingxiao_icon = 2131502940;
            smarthome_devices_router_lingxiao_icon_layout = 2131502941;
            sms_notifications = 2131502958;
            soft_water_Value = 2131502964;
            soft_water_container_line = 2131502965;
            soft_water_layout = 2131502966;
            sound_wave = 2131502992;
            space_items = 2131503001;
            split_view = 2131503076;
            start_alert_view = 2131503102;
            start_animation_view = 2131503103;
            start_defense = 2131503106;
            start_defense_tip = 2131503107;
            start_skill_service_btn = 2131503113;
            state_icon = 2131503128;
            state_name = 2131503130;
            state_sub_name = 2131503131;
            sub_title = 2131503230;
            subtitle = 2131503245;
            suggest_layout = 2131503253;
            suggest_layout_button = 2131503254;
            summary = 2131503256;
            support_device_list = 2131503272;
            support_device_view = 2131503274;
            sv_license_content = 2131503280;
            switch_btn = 2131503333;
            switch_widget = 2131503391;
            tds_description_tip = 2131503457;
            tds_have_device_layout = 2131503458;
            tds_imageView = 2131503459;
            tds_imageView_blue_backgroud_layout = 2131503460;
            tds_lable = 2131503461;
            tds_main_lable = 2131503462;
            tds_no_device_details = 2131503463;
            tds_no_device_layout = 2131503464;
            tds_value = 2131503466;
            temp_control_chart_adjust_temp = 2131503468;
            temp_control_exe = 2131503469;
            temp_control_text = 2131503470;
            temp_layout_down = 2131503471;
            temp_layout_tv = 2131503472;
            temp_layout_up = 2131503473;
            temp_num_layout = 2131503474;
            temperature = 2131503476;
            temperature_mode_select = 2131503480;
            text = 2131503490;
            text1 = 2131503491;
            text_content_layout = 2131503515;
            texture_view = 2131503567;
            textview = 2131503568;
            textview_layout = 2131503569;
            third_filter_layout = 2131503602;
            third_filter_text = 2131503603;
            third_information_layout = 2131503604;
            third_information_text_first = 2131503605;
            third_information_text_second = 2131503606;
            third_value = 2131503625;
            tips_img = 2131503729;
            tips_txt = 2131503731;
            title = 2131503732;
            title_bar = 2131503739;
            title_container = 2131503740;
            title_layout = 2131503748;
            title_red_point = 2131503756;
            top_icon = 2131503790;
            tv_clear_all_data = 2131503940;
            tv_des = 2131503985;
            tv_device_name = 2131503997;
            tv_device_record_del = 2131503998;
            tv_device_record_mark = 2131503999;
            tv_header = 2131504079;
            tv_room = 2131504249;
            tv_wifi_download_rate_unit = 2131504451;
            tv_wifi_upload_rate_unit = 2131504453;
            two_skill_info = 2131504463;
            unselect_layout = 2131504552;
            unselect_txt = 2131504553;
            unselect_view = 2131504554;
            usage_rank_layout = 2131504589;
            usage_ranking_background = 2131504590;
            usage_ranking_name = 2131504593;
            usage_ranking_number = 2131504595;
            usage_ranking_time_period = 2131504597;
            usage_ranking_times = 2131504598;
            // The usage_ranking_top_1/2/3 description and image ids happen to alternate in steps of
            // one, 2131504600 to 2131504605. This is still an artefact of name order and must not be
            // used to compute one id from another.
            usage_ranking_top_1_description = 2131504600;
            usage_ranking_top_1_image = 2131504601;
            usage_ranking_top_2_description = 2131504602;
            usage_ranking_top_2_image = 2131504603;
            usage_ranking_top_3_description = 2131504604;
            usage_ranking_top_3_image = 2131504605;
            use_not_water_image = 2131504613;
            use_not_water_layout = 2131504614;
            use_water_layout = 2131504621;
            use_water_root = 2131504622;
            user_bind_devices_number = 2131504645;
            user_info_image = 2131504664;
            user_nike_name = 2131504684;
            user_smart_live_days_about = 2131504705;
            user_smart_live_days_number = 2131504707;
            user_smart_scenario_number = 2131504709;
            user_usage_info = 2131504711;
            user_usage_info_layout = 2131504712;
            verify_code_divider = 2131504749;
            viewPager = 2131504772;
            view_divider = 2131504782;
            voice_alias_appbar = 2131504855;
            voice_alias_base_layout = 2131504856;
            voice_alias_button = 2131504857;
            voice_alias_content_root = 2131504858;
            voice_alias_device = 2131504859;
            voice_alias_img = 2131504860;
            voice_alias_layout = 2131504861;
            voice_alias_room = 2131504862;
            voice_alias_tips_txt1 = 2131504866;
            voice_alias_tips_txt2 = 2131504867;
            wall_pager_img = 2131504905;
            wallpaper_more_icon = 2131504910;
            wallpaper_more_text = 2131504913;
            warning_message_layout = 2131504934;
            warning_message_text = 2131504935;
            water_consumables_sub_header = 2131504940;
            water_heater_recycler_view = 2131504941;
            water_heater_sub_header = 2131504942;
            water_statistic_sub_header = 2131504944;
            water_temperature_add = 2131504946;
            water_temperature_controling_text = 2131504947;
            water_temperature_cut = 2131504948;
            water_temperature_value = 2131504949;
            weekly_list = 2131504982;
            weekly_report_top_inset_bg = 2131504983;
            weekly_report_user_info_image = 2131504984;
            weekly_report_user_nike_name = 2131504985;
            weekly_report_user_usage_days = 2131504986;
            wifi_download_rate_text = 2131505080;
            wifi_quality_description = 2131505122;
            wifi_quality_layout = 2131505123;
            wifi_quality_text = 2131505124;
            // This is the highest id in the class, 2131505162 (0x7F0C300A). Every id listed here lies
            // between 2131493063 and this value, and no two names share a number. That lets a getId()
            // result be matched back to exactly one field.
            wifi_upload_rate_text = 2131505162;
        }

        public static final int after_sale_service = 2131505398;
        public static final int arrow = 2131493514;
        public static final int base_dialog_container = 2131493763;
        public static final int base_dialog_layout = 2131493765;
        public static final int btn_layout = 2131494032;
        public static final int cancel_text = 2131494166;
        public static final int color = 2131505399;
        public static final int color_image = 2131505400;
        public static final int color_recycler_view = 2131505401;
        public static final int control_view = 2131505402;
        public static final int current_value = 2131505403;
        public static final int device_container = 2131495428;
        public static final int dialog_content_tv_primary = 2131495954;
        public static final int dialog_content_tv_second_1 = 2131495955;
        public static final int dialog_content_tv_second_2 = 2131495956;
        public static final int dialog_content_tv_second_3 = 2131495957;
        public static final int dialog_content_tv_second_4 = 2131495958;
        public static final int dialog_image;
        public static final int dialog_message;
        public static final int dimension_spinner;
        public static final int divider;
        public static final int divider_line;
        public static final int download_progress;
        public static final int edit_description;
        public static final int empty_container;
        public static final int empty_page;
        public static final int empty_view;
        public static final int end_defense;
        public static final int end_defense_tip;
        public static final int end_description;
        public static final int energy_card_status;
        public static final int energy_used_monthly;
        public static final int energy_used_today;
        public static final int enum_value_spinner = 2131505404;
        public static final int env_card_recycle_view = 2131505405;
        public static final int env_device_list_view = 2131505406;
        public static final int env_icon;
        public static final int env_item_desc_bottom = 2131505407;
        public static final int env_item_desc_middle = 2131505408;
        public static final int env_item_title = 2131505409;
        public static final int env_unit;
        public static final int env_value;
        public static final int env_value_rtl;
        public static final int environment_big_card_out_bg;
        public static final int environment_card_root;
        public static final int environment_data_area;
        public static final int environment_halo_effect;
        public static final int environment_info1;
        public static final int environment_info1_iv;
        public static final int environment_info1_tv;
        public static final int environment_info1_unit_tv;
        public static final int environment_info2;
        public static final int environment_info2_iv;
        public static final int environment_info2_tv;
        public static final int environment_info2_tv_rtl;
        public static final int environment_info2_unit_tv;
        public static final int environment_info3;
        public static final int environment_info3_iv;
        public static final int environment_info3_tv;
        public static final int environment_info3_tv_rtl;
        public static final int environment_info3_unit_tv;
        public static final int environment_info4;
        public static final int environment_info4_iv;
        public static final int environment_info4_tv;
        public static final int environment_light;
        public static final int environment_main_viewpager;
        public static final int environment_no_data_notice;
        public static final int environment_no_monitor_device;
        public static final int environment_operate_layout;
        public static final int environment_overview_recycleview;
        public static final int environment_relative_device_tv;
        public static final int environment_temperature_tips_root_layout;
        public static final int exception_notice;
        public static final int exit_alert_view;
        public static final int expires_title;
        public static final int fake_card_image;
        public static final int fake_card_root;
        public static final int fill_view = 2131496758;
        public static final int filter_detail_layout;
        public static final int filter_element = 2131505410;
        public static final int filter_warning_layout;
        public static final int finish_animation_view;
        public static final int first_btn;
        public static final int first_btn_animation;
        public static final int first_contact;
        public static final int first_contact_item;
        public static final int first_contact_titile;
        public static final int first_desc;
        public static final int first_information_layout;
        public static final int first_information_text_first;
        public static final int first_information_text_second;
        public static final int first_information_text_third;
        public static final int first_value;
        public static final int fisrt_filter_layout;
        public static final int fisrt_filter_text;
        public static final int fragment_defense;
        public static final int fragment_edit_devices;
        public static final int fragment_media;
        public static final int get_verify_code_btn;
        public static final int get_verify_code_btn_error;
        public static final int get_verify_code_phoneno_error;
        public static final int get_verify_view;
        public static final int go_defense;
        public static final int go_nodefense;
        public static final int gradation_color_view = 2131505411;
        public static final int header_tv;
        public static final int headset_power_display_layout;
        public static final int headset_power_item_box;
        public static final int headset_power_item_left;
        public static final int headset_power_item_right;
        public static final int health_battery_icon;
        public static final int health_battery_layout;
        public static final int health_battery_num;
        public static final int health_service_title;
        public static final int heater_control_layout;
        public static final int heating_button;
        public static final int history_layout;
        public static final int home_name;
        public static final int home_water_bar;
        public static final int homeskill_bind_devices;
        public static final int homeskill_smart_living_days;
        public static final int homeskill_smart_scenario;
        public static final int hot_item;
        public static final int hot_radio_button;
        public static final int house_wifi_accelerate_disable;
        public static final int house_wifi_accelerate_layout;
        public static final int house_wifi_title_layout;
        public static final int humidity;
        public static final int humidity_decrease;
        public static final int humidity_increase;
        public static final int humidity_value;
        public static final int hwlistpattern_arrow;
        public static final int hwlistpattern_icon;
        public static final int hwlistpattern_text1;
        public static final int hwlistpattern_text2;
        public static final int hwlistpattern_text3;
        public static final int hwlistpattern_title;
        public static final int hwsubheader_title_left;
        public static final int hwsubtab_function_icon;
        public static final int icon;
        public static final int id_care_status;
        public static final int id_device_status_icon;
        public static final int id_device_status_info;
        public static final int id_device_status_info_layout;
        public static final int id_home_name;
        public static final int id_home_status_info;
        public static final int image;
        public static final int index_app_bar;
        public static final int index_chart;
        public static final int index_empty_item_description;
        public static final int index_empty_item_image;
        public static final int index_empty_left_title;
        public static final int index_main_content;
        public static final int index_more_recycler_view;
        public static final int index_not_used;
        public static final int index_recycler_view;
        public static final int index_weekly_report_content;
        public static final int index_weekly_report_date_range;
        public static final int index_weekly_report_times;
        public static final int index_weekly_report_title_image;
        public static final int index_weekly_report_title_text;
        public static final int indicator_dot;
        public static final int information;
        public static final int information_layout;
        public static final int inner_card_big_root_layout;
        public static final int inner_card_small_root_layout;
        public static final int inner_device_icon;
        public static final int inner_device_list;
        public static final int inner_layout;
        public static final int inner_scene_icon;
        public static final int inner_scene_list;
        public static final int intent_close;
        public static final int intent_exe;
        public static final int intent_icon;
        public static final int intent_name;
        public static final int intent_open;
        public static final int intent_operate;
        public static final int item;
        public static final int itemContentView;
        public static final int item_bottom_line;
        public static final int item_consumables_icon;
        public static final int item_consumables_layout;
        public static final int item_container_arrow;
        public static final int item_container_arrow_layout;
        public static final int item_container_button_layout;
        public static final int item_container_device_group_off;
        public static final int item_container_device_group_on;
        public static final int item_container_device_icon;
        public static final int item_container_device_name;
        public static final int item_container_layout;
        public static final int item_container_left_icon;
        public static final int item_container_line;
        public static final int item_container_line1;
        public static final int item_container_line2;
        public static final int item_container_progress;
        public static final int item_container_seekbar;
        public static final int item_container_seekbar_layout;
        public static final int item_container_seekbar_name;
        public static final int item_container_seekbar_tv;
        public static final int item_container_switch_btn;
        public static final int item_container_switch_btn_loading;
        public static final int item_container_temp_layout;
        public static final int item_container_text_layout;
        public static final int item_container_tv;
        public static final int item_device_card_layout;
        public static final int item_device_card_more = 2131505412;
        public static final int item_device_name;
        public static final int item_device_rl;
        public static final int item_device_status;
        public static final int item_divider;
        public static final int item_end_icon;
        public static final int item_icon;
        public static final int item_image;
        public static final int item_list;
        public static final int item_name;
        public static final int item_power;
        public static final int item_preserving_horizontal_iv;
        public static final int item_preserving_horizontal_tv1;
        public static final int item_preserving_horizontal_tv2;
        public static final int item_preserving_iv;
        public static final int item_preserving_tv1;
        public static final int item_preserving_tv2;
        public static final int item_rankings_image;
        public static final int item_recycler;
        public static final int item_root_view;
        public static final int item_temperature_control_layout;
        public static final int item_temperature_lable;
        public static final int item_text;
        public static final int item_title = 2131498800;
        public static final int item_type_name_a = 2131505413;
        public static final int item_type_name_b = 2131505414;
        public static final int item_type_name_c = 2131505415;
        public static final int item_type_name_d = 2131505416;
        public static final int item_unit;
        public static final int item_usage;
        public static final int item_warning_detail_button;
        public static final int item_warning_detail_text;
        public static final int item_warning_device_name;
        public static final int iv_check;
        public static final int iv_device_avatar;
        public static final int iv_divide_line;
        public static final int iv_right;
        public static final int kitchen;
        public static final int know_more;
        public static final int learn_more;
        public static final int left_animation_view;
        public static final int left_container;
        public static final int left_control_layout;
        public static final int left_intent_icon;
        public static final int left_intent_name;
        public static final int left_text;
        public static final int left_title;
        public static final int left_title_description;
        public static final int left_view;
        public static final int light_a_beam = 2131505417;
        public static final int light_a_halo_circle = 2131505418;
        public static final int light_a_halo_line = 2131505419;
        public static final int light_a_open_line = 2131505420;
        public static final int light_b_beam = 2131505421;
        public static final int light_b_halo_circle = 2131505422;
        public static final int light_b_halo_line = 2131505423;
        public static final int light_b_open_line = 2131505424;
        public static final int light_bar_layout = 2131505425;
        public static final int light_base_line = 2131505426;
        public static final int light_bg1 = 2131505427;
        public static final int light_bg2 = 2131505428;
        public static final int light_bg3 = 2131505429;
        public static final int light_btn_off;
        public static final int light_btn_off_area;
        public static final int light_btn_off_desc;
        public static final int light_btn_on;
        public static final int light_btn_on_area;
        public static final int light_btn_on_desc;
        public static final int light_c_beam = 2131505430;
        public static final int light_c_halo_circle = 2131505431;
        public static final int light_c_halo_line = 2131505432;
        public static final int light_c_open_line = 2131505433;
        public static final int light_card_root;
        public static final int light_control_area;
        public static final int light_d_beam = 2131505434;
        public static final int light_d_halo_circle = 2131505435;
        public static final int light_d_halo_line = 2131505436;
        public static final int light_d_open_line = 2131505437;
        public static final int light_device_des = 2131505438;
        public static final int light_ic_unfold;
        public static final int light_mode_control_view = 2131505439;
        public static final int light_mode_des = 2131505440;
        public static final int light_mode_icon = 2131505441;
        public static final int light_mode_name = 2131505442;
        public static final int light_mode_scene_root_layout = 2131505443;
        public static final int light_mode_switch = 2131505444;
        public static final int light_mode_switch_root_layout = 2131505445;
        public static final int light_off_base_line = 2131505446;
        public static final int light_type_a_blub = 2131505447;
        public static final int light_type_b_blub = 2131505448;
        public static final int light_type_c_blub = 2131505449;
        public static final int light_type_control_view = 2131505450;
        public static final int light_type_d_blub = 2131505451;
        public static final int light_unfold_more;
        public static final int line_chart_layout;
        public static final int line_divide_list;
        public static final int list_container;
        public static final int list_divider;
        public static final int list_empty;
        public static final int loading;
        public static final int loadingContainer;
        public static final int loading_animation_view;
        public static final int loading_container;
        public static final int loading_content;
        public static final int look_environment_devices;
        public static final int look_environment_devices_icon;
        public static final int lottie_animation_view_complex;
        public static final int lv_device_record_del;
        public static final int lv_device_record_mark;
        public static final int main_content;
        public static final int mask_layer;
        public static final int media_container;
        public static final int media_enlarge;
        public static final int media_frame;
        public static final int media_reduce;
        public static final int media_region;
        public static final int message;
        public static final int mirror;
        public static final int mobile_button;
        public static final int mobile_view;
        public static final int mode_root_view = 2131505452;
        public static final int mode_select_desc;
        public static final int monitor_title;
        public static final int more_btn;
        public static final int more_control_info = 2131505453;
        public static final int more_env_info = 2131505454;
        public static final int more_record_layout;
        public static final int more_skill_info;
        public static final int name;
        public static final int net_water_Value;
        public static final int net_water_container_line;
        public static final int net_water_layout;
        public static final int network_error;
        public static final int network_error_layout;
        public static final int no_camera_layout;
        public static final int no_data_area;
        public static final int no_data_layout;
        public static final int no_device_layout;
        public static final int no_device_view;
        public static final int no_monitor_page;
        public static final int no_monitor_view;
        public static final int nocamera_card_title;
        public static final int nocamera_end_defense;
        public static final int nocamera_end_defense_tip;
        public static final int nocamera_start_defense;
        public static final int nocamera_start_defense_tip;
        public static final int nocamera_title;
        public static final int nocamera_title_red_point;
        public static final int notice_phone_no;
        public static final int notification_root_view;
        public static final int notifications_view;
        public static final int ok_text = 2131500815;
        public static final int on_check;
        public static final int on_off_button = 2131505455;
        public static final int one_skill_info;
        public static final int open_mode;
        public static final int open_service_view;
        public static final int operate_air_quality;
        public static final int operate_humidity;
        public static final int operate_temperature;
        public static final int overview_environment1;
        public static final int overview_environment2;
        public static final int overview_room_name;
        public static final int page_recyclerview;
        public static final int pager_tab;
        public static final int payment_record_view;
        public static final int personal_data_list;
        public static final int phone_no_divider;
        public static final int phone_notifications;
        public static final int phone_sms_value_add_services;
        public static final int play_btn;
        public static final int play_btn_container;
        public static final int playback_state;
        public static final int playback_transfer;
        public static final int player_card;
        public static final int pop_window_second_root;
        public static final int popup_window_emergency_contacts;
        public static final int popup_window_security_service;
        public static final int popup_window_security_settings;
        public static final int preview_frame;
        public static final int product_water_Value;
        public static final int product_water_layout;
        public static final int progressbar;
        public static final int rationale;
        public static final int record_more;
        public static final int record_more_font_layout;
        public static final int record_more_layout;
        public static final int record_text_view;
        public static final int refrigeration_button;
        public static final int relative_device_layout;
        public static final int report_average_times;
        public static final int report_average_times_compare;
        public static final int report_average_times_title;
        public static final int report_icon;
        public static final int report_sub_title;
        public static final int report_times_compare;
        public static final int report_times_title;
        public static final int report_title;
        public static final int reset_to_default;
        public static final int right_animation_view;
        public static final int right_arrow;
        public static final int right_control_layout;
        public static final int right_icon;
        public static final int right_intent_icon;
        public static final int right_intent_name;
        public static final int right_layout;
        public static final int right_more_description;
        public static final int right_text;
        public static final int right_text_layout;
        public static final int right_view;
        public static final int rl_device_time = 2131505456;
        public static final int rl_state_info;
        public static final int room_container_layout;
        public static final int room_container_title;
        public static final int room_device_layout;
        public static final int room_devices_tv;
        public static final int room_layout;
        public static final int room_list;
        public static final int room_list_layout;
        public static final int room_list_sub_tab;
        public static final int room_more_edit_layout;
        public static final int room_name;
        public static final int room_preserving_recycler;
        public static final int room_recycler_devices;
        public static final int root_content;
        public static final int root_license_content;
        public static final int root_view;
        public static final int rv_device_list;
        public static final int scenario_image_rv;
        public static final int scene_btn;
        public static final int scene_default_bg;
        public static final int scene_default_review;
        public static final int scene_filter;
        public static final int scene_state;
        public static final int scene_title;
        public static final int scene_trigger_content;
        public static final int scene_trigger_count;
        public static final int scene_used;
        public static final int scroll_content;
        public static final int scroll_root_view;
        public static final int second_btn;
        public static final int second_btn_animation;
        public static final int second_contact;
        public static final int second_contact_item;
        public static final int second_contact_titile;
        public static final int second_desc;
        public static final int second_filter_layout;
        public static final int second_filter_text;
        public static final int second_information;
        public static final int second_information_layout;
        public static final int second_information_text_first;
        public static final int second_information_text_second;
        public static final int second_value;
        public static final int security_app_push;
        public static final int security_close_title;
        public static final int security_copyright;
        public static final int security_service_statement;
        public static final int security_settings_alarm_view;
        public static final int security_settings_root;
        public static final int security_subsystem_pop_view;
        public static final int security_subsystem_service_pop_view;
        public static final int security_wechat_push_sum;
        public static final int segment_color_view = 2131505457;
        public static final int select_layout;
        public static final int select_txt;
        public static final int select_view;
        public static final int service_des_view;
        public static final int service_support_device;
        public static final int service_support_device_divider;
        public static final int service_upgrade;
        public static final int shade_ic_unfold;
        public static final int shade_unfold_more;
        public static final int shadow_image = 2131502661;
        public static final int share_app_label;
        public static final int share_chooser;
        public static final int share_content;
        public static final int share_content_scroll;
        public static final int share_footer;
        public static final int share_image;
        public static final int share_preview;
        public static final int share_preview_card;
        public static final int share_preview_image;
        public static final int share_preview_scroll;
        public static final int share_preview_stub;
        public static final int share_sheet;
        public static final int single_btn;
        public static final int single_desc;
        public static final int single_root_view;
        public static final int skill_five;
        public static final int skill_four;
        public static final int skill_list;
        public static final int skill_one;
        public static final int skill_rule_appbar;
        public static final int skill_rule_introduction_hints;
        public static final int skill_rule_introduction_hints_layout;
        public static final int skill_rule_layout;
        public static final int skill_three;
        public static final int skill_two;
        public static final int sleep_dot;
        public static final int sleep_icon;
        public static final int sleep_root_view;
        public static final int sleep_viewPager;
        public static final int slide_rule;
        public static final int smarthome_devices_router_lingxiao_icon;
        public static final int smarthome_devices_router_lingxiao_icon_layout;
        public static final int sms_notifications;
        public static final int soft_water_Value;
        public static final int soft_water_container_line;
        public static final int soft_water_layout;
        public static final int sound_wave;
        public static final int space_items;
        public static final int split_view;
        public static final int start_alert_view;
        public static final int start_animation_view;
        public static final int start_defense;
        public static final int start_defense_tip;
        public static final int start_skill_service_btn;
        public static final int state_icon;
        public static final int state_name;
        public static final int state_sub_name;
        public static final int sub_title;
        public static final int subtitle;
        public static final int suggest_layout;
        public static final int suggest_layout_button;
        public static final int summary;
        public static final int support_device_list;
        public static final int support_device_view;
        public static final int sv_license_content;
        public static final int switch_btn;
        public static final int switch_widget;
        public static final int swith_light_des = 2131505458;
        public static final int swith_light_icon = 2131505459;
        public static final int swith_light_num_des = 2131505460;
        public static final int tds_description_tip;
        public static final int tds_have_device_layout;
        public static final int tds_imageView;
        public static final int tds_imageView_blue_backgroud_layout;
        public static final int tds_lable;
        public static final int tds_main_lable;
        public static final int tds_no_device_details;
        public static final int tds_no_device_layout;
        public static final int tds_value;
        public static final int temp_control_chart_adjust_temp;
        public static final int temp_control_exe;
        public static final int temp_control_text;
        public static final int temp_layout_down;
        public static final int temp_layout_tv;
        public static final int temp_layout_up;
        public static final int temp_num_layout;
        public static final int temperature;
        public static final int temperature_mode_select;
        public static final int text;
        public static final int text1;
        public static final int text_content_layout;
        public static final int texture_view;
        public static final int textview;
        public static final int textview_layout;
        public static final int third_filter_layout;
        public static final int third_filter_text;
        public static final int third_information_layout;
        public static final int third_information_text_first;
        public static final int third_information_text_second;
        public static final int third_value;
        public static final int tip_desc = 2131505461;
        public static final int tip_icon = 2131503707;
        public static final int tips_img;
        public static final int tips_txt;
        public static final int title;
        public static final int title_bar;
        public static final int title_container;
        public static final int title_layout;
        public static final int title_red_point;
        public static final int title_tv = 2131503763;
        public static final int top_icon;
        public static final int tv_clear_all_data;
        public static final int tv_des;
        public static final int tv_device_name;
        public static final int tv_device_record_del;
        public static final int tv_device_record_mark;
        public static final int tv_header;
        public static final int tv_jd_area = 2131505462;
        public static final int tv_jd_device_day = 2131505463;
        public static final int tv_jd_device_name = 2131504104;
        public static final int tv_jd_hour = 2131505464;
        public static final int tv_room;
        public static final int tv_wifi_download_rate_unit;
        public static final int tv_wifi_upload_rate_unit;
        public static final int two_skill_info;
        public static final int value_decrease = 2131505465;
        public static final int value_increase = 2131505466;

        static {
            close_mode = 2131494659;
            close_service_btn = 2131494663;
            color_description_image = 2131494713;
            color_description_text = 2131494715;
            co_lottie_animation_view = 2131494689;
            cold_item = 2131494690;
            cold_radio_button = 2131494691;
            combined_chart_layout = 2131494744;
            consumables_status_recycler_view = 2131494898;
            contact_info_add_view = 2131494902;
            contact_info_edit_view = 2131494903;
            contact_info_view = 2131494904;
            contact_name = 2131494905;
            contact_name_divider = 2131494906;
            contact_name_error = 2131494907;
            contact_phone_no = 2131494909;
            contact_root_view = 2131494910;
            contact_verify_code = 2131494911;
            content_layout = 2131494938;
            cover_view = 2131494989;
            current_device_list = 2131495129;
            curtain_btn_off = 2131495149;
            curtain_btn_off_area = 2131495150;
            curtain_btn_off_desc = 2131495151;
            curtain_btn_on = 2131495152;
            curtain_btn_on_area = 2131495153;
        }
    }

    /**
     * Holds the integer resource IDs for this package. Each value is a compile-time constant, so Java
     * copies it into any class that reads it. Changing a value here without rebuilding every user of
     * it leaves those users pointing at the old resource. The values follow the Android packing
     * 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index. For example, 2131558400 is
     * 0x7F0D0000, which is package 0x7F, type 0x0D and entry 0.
     */
    public static final class integer {
        /**
         * This is entry 0 of the type. The rest are numbered upward from it in name order.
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
         * The IDs jump from ...408 to ...411, so entries 9 and 10 of this type have no field in this
         * class. Do not reuse those numbers by hand, because resources outside this class may already
         * hold them.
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
         * The numeric suffixes are sorted as text, not as numbers. That is why _1000 gets a lower ID
         * than _150, and _50 sits between _450 and _500. Do not rely on the ID order matching the
         * duration order.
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
         * This field holds a resource ID, not the port number itself. The port must be read through
         * the resource system using this ID.
         */
        public static final int react_native_dev_server_port = 2131558487;
        public static final int react_native_inspector_proxy_port = 2131558488;
        public static final int rotation = 2131558489;
        public static final int show_password_duration = 2131558490;
        public static final int status_bar_notification_info_maxnum = 2131558491;

        /**
         * The private constructor stops anyone creating an instance. The class exists only to hold
         * constants.
         */
        private integer() {
        }
    }

    /**
     * Holds the interpolator resource IDs, packed the same way as the other R classes. For example,
     * 2131623936 is 0x7F0E0000, which is type 0x0E and entry 0. The values are inlined at compile
     * time, so anything that reads them must be rebuilt if they change.
     */
    public static final class interpolator {
        public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 2131623936;
        public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 2131623937;
        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 2131623938;
        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 2131623939;
        public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 2131623940;
        public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 2131623941;
        /**
         * The numeric suffixes are part of the resource names. The IDs shown here carry no curve
         * values.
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
         * Private so the class cannot be instantiated.
         */
        private interpolator() {
        }
    }

    public static final class layout {

        public static final int activity_alias = 2131689539;
        public static final int activity_alias_show = 2131689540;
        public static final int activity_defense_detail = 2131689591;
        public static final int activity_defense_device_list = 2131689592;
        public static final int activity_defense_devices = 2131689593;
        public static final int activity_defense_devices_edit = 2131689594;
        public static final int activity_environment_adjust = 2131689689;
        public static final int activity_environment_main = 2131689691;
        public static final int activity_environment_overview = 2131689692;
        public static final int activity_fresh_air_information = 2131692580;
        public static final int activity_fresh_air_main = 2131692581;
        public static final int activity_index_history_weekly_list = 2131689796;
        public static final int activity_index_main = 2131689797;
        public static final int activity_index_weekly_report = 2131689798;
        public static final int activity_introduction_rule = 2131689804;
        public static final int activity_lightsts_device_item = 2131692582;
        public static final int activity_lightsys_device_more = 2131692583;
        public static final int activity_lightsys_main = 2131692584;
        public static final int activity_lightsys_mode_control = 2131692585;
        public static final int activity_lightsys_scene_holder = 2131692586;
        public static final int activity_lightsys_switch_holder = 2131692587;
        public static final int activity_relative_device = 2131689911;
        public static final int activity_room_device = 2131689913;
        public static final int activity_room_edit = 2131689915;
        public static final int activity_security_license = 2131689926;
        public static final int activity_security_notification_detail = 2131689927;
        public static final int activity_security_skill = 2131689928;
        public static final int activity_security_skill_pad_landscape = 2131689929;
        public static final int activity_voice_alias = 2131689978;
        public static final int add_contact_layout = 2131690001;
        public static final int alarm_type_item = 2131690031;
        public static final int base_dialog_layout = 2131690061;
        public static final int bubble_tds_tips_view = 2131690086;
        public static final int card_base_layout = 2131690090;
        public static final int card_energy_saving_layout = 2131690095;
        public static final int card_health_care_layout = 2131690098;
        public static final int card_home_lightshade_layout = 2131690100;
        public static final int card_house_environmen_layout = 2131690101;
        public static final int card_house_fake_layout = 2131690102;
        public static final int card_house_scenario_layout = 2131690103;
        public static final int card_house_security_layout = 2131690105;
        public static final int card_house_smart_index_layout = 2131690107;
        public static final int card_house_water_layout = 2131690108;
        public static final int card_inner_list = 2131690109;
        public static final int card_skill_meetime_layout = 2131690113;
        public static final int card_skill_offline_awareness_layout = 2131690114;
        public static final int card_space_common_layout = 2131690115;
        public static final int card_space_room_info_skill_layout = 2131690116;
        public static final int card_space_room_inner_double_skill = 2131690117;
        public static final int card_space_room_inner_single_skill = 2131690118;
        public static final int card_space_room_skill_layout = 2131690119;
        public static final int chart_marker_layout = 2131690129;
        public static final int co_animation_layout = 2131690143;
        public static final int defense_days_view_item = 2131690253;
        public static final int defense_device_list_footer = 2131692588;
        public static final int defense_device_popup_window = 2131690254;
        public static final int defense_view_device_item = 2131692589;
        public static final int defense_view_item = 2131692590;
        public static final int device_list = 2131690305;
        public static final int device_list_header = 2131690307;
        public static final int device_list_item = 2131690308;
        public static final int dialog_text_view = 2131690428;
        public static final int environment_chart_dialog = 2131690521;
        public static final int environment_device_fragment = 2131690522;
        public static final int environment_device_list_item = 2131690523;
        public static final int environment_hint_confirm = 2131690524;
        public static final int environment_main_fragment = 2131690525;
        public static final int environment_main_fragment_pad_landscape = 2131690526;
        public static final int environment_main_popup_window_layout = 2131690529;
        public static final int environment_operate_layout = 2131690530;
        public static final int environment_operate_view = 2131690531;
        public static final int environment_overview_list_item = 2131690532;
        public static final int environment_temperature_tips = 2131690534;
        public static final int environment_weekly_history_layout = 2131690535;
        public static final int execution_title_description = 2131690539;
        public static final int fragment_security_defense = 2131690642;
        public static final int fragment_security_media = 2131690643;
        public static final int fresh_air_enum_control_layout = 2131692591;
        public static final int fresh_air_holder_empty_layout = 2131692592;
        public static final int fresh_air_step_control_layout = 2131692593;
        public static final int guide_dialog_content_view = 2131690664;
        public static final int hwspinner_dropdown_item = 2131691416;
        public static final int hwspinner_item = 2131691425;
        public static final int index_empty_data_item_layout = 2131691466;
        public static final int index_empty_data_title_layout = 2131691467;
        public static final int index_main_drop_down_item_layout = 2131691468;
        public static final int index_main_more_popup_window = 2131691469;
        public static final int index_main_normal_layout = 2131691470;
        public static final int index_main_pad_land_layout = 2131691471;
        public static final int index_main_scenario_devices_layout = 2131691472;
        public static final int index_main_smart_living_days_about_bubble_layout = 2131691473;
        public static final int introduction_rule_item = 2131691486;
        public static final int item_chart_layout = 2131691510;
        public static final int item_consumables_status_layout = 2131691516;
        public static final int item_container_layout = 2131691517;
        public static final int item_container_seekbar_big_font = 2131691518;
        public static final int item_container_seekbar_normal = 2131691519;
        public static final int item_description_left_layout = 2131691526;
        public static final int item_description_right_layout = 2131691527;
        public static final int item_device = 2131691528;
        public static final int item_device_card = 2131691529;
        public static final int item_fresh_air_device = 2131692594;
        public static final int item_index_history_weekly_list_month = 2131691558;
        public static final int item_index_history_weekly_list_week = 2131691559;
        public static final int item_report_title_layout = 2131691622;
        public static final int item_share_chooser = 2131691630;
        public static final int item_sub_title = 2131691638;
        public static final int item_water_heater_layout = 2131691651;
        public static final int license_dialog = 2131691877;
        public static final int lightshade_control_content_item = 2131691878;
        public static final int list_singleline_with_rihgt_arrow = 2131691885;
        public static final int list_view_item_layout = 2131691887;
        public static final int lite_control_base_layout = 2131691888;
        public static final int lite_control_content_item = 2131691889;
        public static final int lite_control_content_layout = 2131691890;
        public static final int page_item_view = 2131692070;
        public static final int page_item_view_landscape = 2131692071;
        public static final int page_recyclerview_item = 2131692072;
        public static final int payment_record_item_view = 2131692075;
        public static final int permission_dialog_content = 2131692077;
        public static final int permission_goto_setting = 2131692079;
        public static final int refresh_air_env_card_item = 2131692595;
        public static final int refresh_air_env_card_item_big = 2131692596;
        public static final int refresh_air_gradation_color_progress = 2131692597;
        public static final int refresh_air_segment_color_item = 2131692598;
        public static final int refresh_air_segment_color_progress = 2131692599;
        public static final int room_blur_layout = 2131692169;
        public static final int room_edit_device_item = 2131692172;
        public static final int scene_bg = 2131692195;
        public static final int scene_inner_card_big = 2131692196;
        public static final int scene_inner_card_recommend = 2131692197;
        public static final int scene_inner_card_small = 2131692198;
        public static final int security_alert_tips = 2131692221;
        public static final int security_close_service = 2131692222;
        public static final int security_device_support = 2131692225;
        public static final int security_device_support_item = 2131692226;
        public static final int security_emergency_contact = 2131692228;
        public static final int security_enabled_home_item = 2131692229;
        public static final int security_pop_window = 2131692233;
        public static final int security_record_item = 2131692234;
        public static final int security_setting_main = 2131692235;
        public static final int security_switch_popup_layout = 2131692236;
        public static final int security_value_add_service = 2131692237;
        public static final int usage_ranking_description_layout = 2131692396;
        public static final int use_water_page = 2131692398;
        public static final int widget_player_card = 2131692465;
        public static final int widget_share_sheet = 2131692466;

        public static final int card_health_care_sleep_item = 2131690099;
        public static final int dialog_temperature_mode_select = 2131690426;
        public static final int emui_list_singleline_with_two_btn = 2131690505;
        public static final int intent_double_item = 2131691483;
        public static final int intent_single_item = 2131691484;
        public static final int item_preserving_horizontal_layout = 2131691597;
        public static final int item_preserving_layout = 2131691598;
        public static final int item_space_list = 2131691636;
        private layout() {
        }
    }

    /**
     * Holds the mipmap resource IDs. For example, 2131820548 is 0x7F110004, which is type 0x11 and
     * entry 4. Entries 0 to 3, 5, 9, 10, 12 and 13 have no field here, so the IDs are not contiguous.
     */
    public static final class mipmap {
        public static final int dot = 2131820548;
        public static final int ic_add_16 = 2131820550;
        /**
         * The name is kept as spelled because it has to match the resource name exactly.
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
         * Private so the class cannot be instantiated.
         */
        private mipmap() {
        }
    }

    /**
     * Holds the plural resource IDs. A plural resource is looked up by ID together with a quantity,
     * and the resource system picks the matching grammatical form. For example, 2131886083 is
     * 0x7F120003, which is type 0x12 and entry 3. The values are compile-time constants, so callers
     * must be rebuilt whenever they change.
     */
    public static final class plurals {
        public static final int IDS_main_login_error_chance_remain = 2131886083;
        public static final int IDS_main_login_error_max_many_time = 2131886084;
        /**
         * The "part_one" and "part_two" entries are separate resources, each with its own ID. They are
         * not linked through the ID in any way.
         */
        public static final int IDS_main_login_error_max_many_time_part_one = 2131886085;
        public static final int IDS_main_login_error_max_many_time_part_two = 2131886086;
        public static final int IDS_mbb_message_selected_num = 2131886087;
        public static final int IDS_plugin_settings_day_numbers = 2131886088;
        public static final int IDS_plugin_settings_hour_numbers = 2131886089;
        public static final int IDS_plugin_settings_minute_numbers = 2131886090;
        /**
         * The IDs skip from ...087 to ...093 and have further gaps below. Those entry numbers belong
         * to resources that have no field here. Do not assign them to new fields by hand.
         */
        public static final int already_choose = 2131886093;
        public static final int bridge_add_sub_finish_binding_tip = 2131886097;
        public static final int clock_duration_minutes = 2131886099;
        public static final int day_ago = 2131886104;
        public static final int device_item_num1 = 2131886106;
        public static final int fiji_pair_device_count = 2131886134;
        public static final int frequent_opration_new = 2131886139;
        public static final int frequent_opration_new_second = 2131886140;
        public static final int health_card_have_abnormalities = 2131886143;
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
        /**
         * Resource names must match exactly, so misspelled names such as this one, "opration" and
         * "copare" stay as they are. Renaming a field without renaming its resource breaks the link
         * between them.
         */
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
        public static final int minutes = 2131886223;
        public static final int month_ago = 2131886224;
        public static final int mtrl_badge_content_description = 2131886225;
        public static final int music_host_play_Task_text = 2131886226;
        public static final int page_progress = 2131886229;
        public static final int play_control_bottom_list_size = 2131886231;
        public static final int plurals_common_hour = 2131886232;
        public static final int plurals_common_minute = 2131886233;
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
        /**
         * Entries from here on are not strictly in ID order. Only the value assigned to each field
         * matters, not where the field appears in the file.
         */
        public static final int share_devices_dialog_title_tip1 = 2131886292;
        public static final int shared_select_device_items = 2131886293;
        public static final int smarthome_home_item_member_number = 2131886301;
        public static final int smarthome_home_title_member_number = 2131886302;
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
         * This block goes back to lower IDs, starting at ...142 after ...320. The fields were added as
         * a separate group, and their IDs fall into the gaps of the list above. Check for collisions
         * against the whole class, not just nearby lines, before changing any value.
         */
        public static final int health_card_device_failure = 2131886142;
        public static final int health_card_status_des = 2131886144;
        public static final int health_service_sleep_duration_hour = 2131886145;
        public static final int health_service_sleep_duration_minute = 2131886146;
        /**
         * The homeskill_* IDs from ...194 to ...205 fill the gap between ...191 and ...207 in the
         * first block.
         */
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
        public static final int index_weekly_report_joined = 2131886213;
        public static final int room_device_status_offline_normal = 2131886274;
        public static final int security_multi_devices_close = 2131886287;
        public static final int security_multi_devices_exception = 2131886288;
        public static final int security_multi_devices_started = 2131886289;

        /**
         * Private so the class cannot be instantiated.
         */
        private plurals() {
        }
    }

    /**
     * Maps string resource names to the integer IDs that Android resource lookups expect, such as
     * Context.getString(int) or TextView.setText(int). Each value must match the ID of the same-named
     * entry in the packaged resource table. If they differ, the lookup returns a different string or
     * throws Resources.NotFoundException. The class is final and holds only static ints, so it is
     * never instantiated and carries no state beyond these IDs.
     */
    public static final class string {
        /**
         * A static final int with a constant initializer is a compile-time constant, so javac copies
         * the number into every class that reads it. If a value here changes, all callers must be
         * recompiled, or they keep the old ID.
         */
        public static final int IDS_common_btn_back = 2131427386;
        public static final int IDS_common_more = 2131427405;
        /**
         * The name only locates the text. Any placeholder arguments a caller passes to getString(int,
         * Object...) must match the format specifiers in the resource itself, which this class cannot
         * check.
         */
        public static final int IDS_device_control_replugin_download_status_process = 2131427444;
        /**
         * The online and outline entries sit one ID apart. Callers should still refer to them by name
         * and never compute one ID from the other with an offset.
         */
        public static final int IDS_plugin_devicelist_remote_state_online = 2131427760;
        public static final int IDS_plugin_devicelist_remote_state_outline = 2131427761;
        /**
         * IDs are assigned in ascending order by name within this table, so nearby names get nearby
         * numbers. That ordering is not a contract; adding or removing a resource can shift every
         * later ID.
         */
        public static final int add_contact = 2131428447;
        public static final int add_contact_fail = 2131428448;
        public static final int add_contact_success = 2131428451;
        public static final int administrator_add = 2131428626;
        public static final int alias_check_devices = 2131428787;
        public static final int alias_check_includ = 2131428788;
        public static final int alias_check_rooms = 2131428789;
        public static final int alias_check_rule = 2131428790;
        public static final int alias_dsec_up = 2131428792;
        public static final int alias_edit_fail = 2131428793;
        public static final int alias_num_tips = 2131428794;
        public static final int app_about_notice_agreement_policy_new = 2131428818;
        public static final int app_cancel = 2131428822;
        public static final int app_go_to_seting = 2131428825;
        public static final int app_permission_storage_reason_new = 2131428857;
        public static final int app_permission_storage_title_new = 2131428860;
        public static final int base_dialog_left_button = 2131428945;
        /**
         * This name and the similar cancel entries (app_cancel, control_cancel, the dialog cancel
         * texts) are separate resources with separate IDs. Changing the text of one does not change
         * the others.
         */
        public static final int button_cancle = 2131429103;
        public static final int call_emergency_contacts = 2131429117;
        public static final int calling_info = 2131429120;
        public static final int check_rooms_name = 2131429266;
        public static final int click_to_copy = 2131429307;
        public static final int clock_delete_action = 2131429323;
        public static final int clock_delete_action_count = 2131429324;
        public static final int close_notification_title_tips = 2131429371;
        public static final int common_ui_sdk_dialog_cancel_text = 2131429439;
        public static final int common_ui_sdk_dialog_ok_text = 2131429440;
        public static final int confirm_close_call_notification = 2131429466;
        public static final int confirm_delete_contact_info = 2131429468;
        public static final int confirm_delete_contact_title = 2131429469;
        public static final int contact_administrator = 2131429490;
        public static final int contact_existed = 2131429491;
        public static final int contact_name_invalid = 2131429493;
        public static final int contact_verify_code_limit = 2131429494;
        public static final int control_cancel = 2131429581;
        public static final int control_settings = 2131429589;
        public static final int count_down = 2131429593;
        public static final int curtains_close = 2131429630;
        public static final int curtains_open = 2131429631;
        public static final int default_name = 2131429655;
        public static final int delete_alias = 2131429668;
        public static final int device_alias = 2131429704;
        public static final int device_alias_set = 2131429705;
        public static final int device_card_switch_off = 2131429737;
        public static final int device_control_fail = 2131429800;
        public static final int device_curtain_close = 2131429851;
        public static final int device_curtain_open = 2131429854;
        public static final int device_empty_tips = 2131429871;
        public static final int device_model = 2131429923;
        public static final int device_sleep_status = 2131429999;
        public static final int device_sleep_status_Asleep = 2131430000;
        public static final int disable_service_fail = 2131430296;
        public static final int discovery_cellular_data_hint = 2131430339;
        public static final int edit_contact = 2131430514;
        public static final int emergency_contact = 2131430552;
        public static final int emergency_contacts_title = 2131430553;
        /**
         * Font family names are stored as string resources here, so a caller can resolve the typeface
         * name per locale through the same getString lookup.
         */
        public static final int emui_text_font_family_medium = 2131430557;
        public static final int emui_text_font_family_regular = 2131430558;
        public static final int enable_service = 2131430560;
        public static final int energy_card_daily_consum = 2131430569;
        public static final int energy_card_monthly_consum_new_an = 2131430570;
        public static final int energy_card_saving_is_running = 2131430572;
        public static final int environment_adjust_humidity_control = 2131430582;
        public static final int environment_adjust_kind_reminder = 2131430583;
        public static final int environment_adjust_saving = 2131430587;
        public static final int environment_adjust_temperature = 2131430588;
        public static final int environment_advice_exec_advice_temp = 2131430591;
        public static final int environment_advice_exec_right_now = 2131430592;
        public static final int environment_air_controlling = 2131430593;
        public static final int environment_air_controlling2 = 2131430594;
        public static final int environment_air_exception = 2131430595;
        public static final int environment_air_exception2 = 2131430596;
        public static final int environment_air_quality = 2131430597;
        public static final int environment_air_quality_change = 2131430598;
        public static final int environment_air_quality_change_description = 2131430599;
        public static final int environment_air_quality_in = 2131430600;
        public static final int environment_banner_subtitle = 2131430601;
        public static final int environment_banner_title = 2131430602;
        public static final int environment_control_temperature = 2131430606;
        public static final int environment_current_modify = 2131430607;
        public static final int environment_data_max = 2131430608;
        public static final int environment_data_min = 2131430609;
        public static final int environment_device_offline = 2131430612;
        public static final int environment_excellent = 2131430613;
        public static final int environment_full_house = 2131430614;
        public static final int environment_good = 2131430615;
        public static final int environment_heavy_pollution = 2131430616;
        public static final int environment_heavy_pollution2 = 2131430617;
        public static final int environment_humidity = 2131430618;
        public static final int environment_humidity_change = 2131430619;
        public static final int environment_humidity_change_description = 2131430620;
        public static final int environment_humidity_comfortable = 2131430621;
        public static final int environment_humidity_control = 2131430622;
        public static final int environment_humidity_controlling = 2131430623;
        public static final int environment_humidity_controlling2 = 2131430624;
        public static final int environment_humidity_current_range = 2131430625;
        public static final int environment_humidity_current_range_brief = 2131430626;
        public static final int environment_humidity_current_value = 2131430627;
        public static final int environment_humidity_current_value_brief = 2131430628;
        public static final int environment_humidity_exception = 2131430629;
        public static final int environment_humidity_high = 2131430630;
        public static final int environment_humidity_high2 = 2131430631;
        public static final int environment_humidity_low = 2131430633;
        public static final int environment_humidity_low2 = 2131430634;
        public static final int environment_humidity_unknown = 2131430635;
        public static final int environment_introduction_title = 2131430636;
        public static final int environment_mild_pollution = 2131430638;
        public static final int environment_mild_pollution2 = 2131430639;
        public static final int environment_moderate_pollution = 2131430640;
        public static final int environment_moderate_pollution2 = 2131430641;
        public static final int environment_no_device = 2131430643;
        public static final int environment_no_humidity_device = 2131430645;
        public static final int environment_no_purify_device = 2131430646;
        public static final int environment_no_temperature_device = 2131430647;
        public static final int environment_not_save = 2131430648;
        public static final int environment_not_support_temperature = 2131430649;
        public static final int environment_optimize = 2131430651;
        public static final int environment_optimizing = 2131430652;
        public static final int environment_overview_title = 2131430653;
        public static final int environment_pm25_current_range = 2131430654;
        public static final int environment_pm25_current_value = 2131430655;
        public static final int environment_pm25_unknown = 2131430656;
        /**
         * This field is declared out of name order, but its value still falls in the ascending range
         * of the table. Declaration order in the class has no effect on which resource an ID resolves
         * to.
         */
        public static final int later = 2131433762;

        static {
            // Fields set in this static initializer get their values when the class is initialized,
            // not when code that reads them is compiled. Readers therefore load the current number at
            // run time, unlike the constants declared with initializers above.
            environment_purify = 2131430657;
            environment_relative_device = 2131430658;
            environment_save = 2131430664;
            environment_serious_pollution = 2131430665;
            environment_serious_pollution2 = 2131430666;
            environment_status_poor = 2131430667;
            environment_temp_comfortable = 2131430668;
            environment_temp_controlling = 2131430670;
            environment_temp_controlling2 = 2131430671;
            environment_temp_exception = 2131430672;
            environment_temp_high = 2131430673;
            environment_temp_high2 = 2131430674;
            environment_temp_low = 2131430675;
            environment_temp_low2 = 2131430676;
            environment_temp_too_high = 2131430677;
            environment_temp_too_high2 = 2131430678;
            environment_temp_too_low = 2131430679;
            environment_temp_too_low2 = 2131430680;
            environment_temperature = 2131430681;
            environment_temperature_change = 2131430683;
            environment_temperature_change_description = 2131430684;
            environment_temperature_current_range = 2131430685;
            environment_temperature_current_range_brief = 2131430686;
            environment_temperature_current_value = 2131430687;
            environment_temperature_current_value_brief = 2131430688;
            environment_temperature_mode_select_title = 2131430691;
            environment_temperature_tip_new = 2131430692;
            environment_temperature_unknown = 2131430693;
            environment_view_devices = 2131430695;
            // Values in this block are still ascending by name. Any entry added here must use the
            // exact ID from the resource table and cannot be assigned by hand.
            feedback_no_network_connection_prompt = 2131431000;
            fill_in_complete_info = 2131431063;
            frequent_opration = 2131431110;
            gas_notifications = 2131431145;
            get_verify_code = 2131431156;
            get_verify_code_failed = 2131431158;
            health_card_device_running = 2131431468;
            health_card_has_unread_abnormalities = 2131431469;
            health_card_no_abnormalities = 2131431470;
            health_card_no_unread_abnormalities = 2131431471;
            health_download_pause = 2131431475;
            health_one_device_failure = 2131431494;
            health_open_service = 2131431495;
            health_service_deep_sleep = 2131431503;
            health_service_no_device = 2131431504;
            health_service_no_sleep = 2131431505;
            health_service_no_sleep_duration = 2131431506;
            health_service_sleep_duration = 2131431508;
            health_service_sleep_not_in_bed = 2131431509;
            health_service_sleeping = 2131431510;
            hints = 2131431542;
            // There is a large jump in IDs from the preceding entry. Gaps like this come from
            // resources that belong to the same table but have no field in this class, so the numbers
            // are not contiguous and must not be iterated over.
            home_water_card_quality_not_standard = 2131432916;
            home_water_card_quality_standard = 2131432917;
            home_water_consumables_text = 2131432918;
            home_water_device_filter_first_warning = 2131432919;
            home_water_device_filter_second_warning = 2131432920;
            home_water_device_filter_third_warning = 2131432921;
            home_water_first_left_per = 2131432922;
            home_water_net_water_volume = 2131432924;
            home_water_product_water_volume = 2131432927;
            home_water_purifier_run_out = 2131432928;
            home_water_quality_not_standard = 2131432929;
            home_water_quality_standard = 2131432930;
            home_water_second_left_per = 2131432931;
            home_water_set_temperature = 2131432932;
            home_water_soft_water_volume = 2131432934;
            home_water_statistic_text = 2131432935;
            home_water_tds_device_offline = 2131432936;
            home_water_tds_water_tip = 2131432937;
            home_water_tds_water_tip_detail = 2131432938;
            home_water_third_left_per = 2131432939;
            home_water_title = 2131432940;
            home_water_today_lable = 2131432941;
            home_water_water_control_text = 2131432942;
            home_water_weekly_lable = 2131432943;
            homecommon_sdk_IDS_device_control_replugin_install_error = 2131432958;
            homeskill_average_daily_execution = 2131433092;
            homeskill_average_times = 2131433093;
            homeskill_common_update_network_error = 2131433096;
            homeskill_device_online = 2131433100;
            homeskill_device_usage = 2131433101;
            homeskill_device_usage_duration = 2131433102;
            homeskill_exceeded_users = 2131433105;
            homeskill_execution_scenarios = 2131433106;
            homeskill_index_device_online = 2131433107;
            homeskill_index_device_use = 2131433108;
            // This and index_weekly_chart_label_zero are two different resources with the same suffix.
            // Picking the wrong one gives a valid ID that shows the other text, with no error raised.
            homeskill_index_weekly_chart_label_zero = 2131433109;
            homeskill_intelligent_temp_conflict_with_subsystem = 2131433113;
            homeskill_kitchen_protected_alarm = 2131433114;
            homeskill_kitchen_protected_normal = 2131433115;
            homeskill_light = 2131433116;
            homeskill_light_all_close = 2131433117;
            homeskill_light_all_open = 2131433118;
            homeskill_light_brightness = 2131433119;
            homeskill_main_title = 2131433120;
            homeskill_mode_select_desc = 2131433121;
            homeskill_most_commonly_use = 2131433122;
            homeskill_most_device_online = 2131433123;
            homeskill_most_frequently_executed = 2131433124;
            homeskill_on = 2131433129;
            homeskill_preserving = 2131433130;
            homeskill_protect_Valves = 2131433131;
            homeskill_protect_gas = 2131433132;
            homeskill_protect_smog = 2131433133;
            homeskill_protect_status_alarms = 2131433134;
            homeskill_protect_status_close = 2131433135;
            homeskill_protect_status_close_all = 2131433136;
            homeskill_protect_status_normal = 2131433137;
            homeskill_protect_status_open = 2131433138;
            homeskill_protect_status_open_all = 2131433139;
            homeskill_protect_water = 2131433140;
            homeskill_purify = 2131433141;
            homeskill_purify_all_close = 2131433142;
            homeskill_purify_all_open = 2131433143;
            homeskill_recommend_card_tips = 2131433144;
            homeskill_scenario_execution = 2131433148;
            homeskill_scene_all = 2131433149;
            homeskill_scene_execute_ing = 2131433151;
            homeskill_scene_execute_scenario_log_fail = 2131433152;
            homeskill_scene_executed = 2131433153;
            homeskill_scene_times = 2131433154;
            homeskill_shunshade_all_close = 2131433156;
            homeskill_sunshade = 2131433157;
            homeskill_sunshade_all_open = 2131433158;
            homeskill_system_adjust_toast = 2131433159;
            homeskill_temperature = 2131433160;
            homeskill_temperature_all_close = 2131433161;
            homeskill_temperature_all_open = 2131433162;
            homeskill_use_times = 2131433165;
            homeskill_window_shade_switch = 2131433166;
            house_wifi_better = 2131433325;
            house_wifi_good = 2131433327;
            house_wifi_poor = 2131433328;
            hw_common_device_control_time_create = 2131433357;
            hw_common_device_modify_location_modifing = 2131433360;
            hw_otherdevices_setting_delete_device_fail = 2131433406;
            hw_otherdevices_setting_delete_device_wait_tip = 2131433409;
            index_equipment_not_use = 2131433505;
            index_history_weekly = 2131433506;
            index_introduction_title = 2131433508;
            index_scenarios_not_executed = 2131433509;
            index_smart_life_days_about_description = 2131433510;
            index_smart_no_weekly_report_generated = 2131433511;
            index_weekly_chart_label_average = 2131433512;
            index_weekly_chart_label_zero = 2131433513;
            index_weekly_share_preview = 2131433514;
            input_alias = 2131433547;
            input_right_phone_no = 2131433549;
            invading_notifications = 2131433555;
            known_detail = 2131433629;
            leave_bed_long = 2131433779;
            light_all_close = 2131433783;
            light_all_open = 2131433784;
            light_shade_all_close = 2131433789;
            light_shade_all_open = 2131433790;
            light_shade_executed_faild = 2131433791;
            light_shade_executed_success = 2131433792;
            light_shade_executing = 2131433793;
            light_shade_part_executed = 2131433794;
            meetime_card_subtitle = 2131433993;
            meetime_replugin_download_status_init_plugin = 2131434000;
            meetime_replugin_download_status_plugin_download_failed = 2131434001;
            meetime_replugin_download_status_plugin_download_pause = 2131434002;
            meetime_replugin_download_status_plugin_download_restart = 2131434003;
            meetime_replugin_download_status_plugin_download_start = 2131434004;
            meetime_replugin_download_status_process = 2131434006;
            // Entries ending in _without_room elsewhere in this block are separate strings from their
            // room-bearing counterparts. A caller must choose the right one for whether a room name is
            // available, and not pass an empty room into the other format.
            message_to_emergency_contact = 2131434058;
            mine_security_skill_home = 2131434071;
            modify_device_name_max_word_limit_exceeded = 2131434117;
            modify_family_name_can_not_contains_special_characters = 2131434119;
            msg_health_service_push_opened = 2131434142;
            msg_open_health_service_fail = 2131434148;
            music_content_operation_failed = 2131434198;
            network_fault = 2131434302;
            network_no_need_to_optimize = 2131434311;
            network_optimize_failure = 2131434313;
            network_optimize_success = 2131434314;
            no_network_notice = 2131434440;
            no_select_name = 2131434454;
            no_skill_notice = 2131434456;
            no_support_device = 2131434459;
            notify_hyphen = 2131434505;
            notify_push = 2131434509;
            notify_sms = 2131434510;
            notify_voice_call = 2131434511;
            notify_wechat = 2131434512;
            one_falled = 2131434593;
            one_falled_bed = 2131434594;
            personal_data = 2131434770;
            personal_room_name = 2131434771;
            phone_no_copied = 2131434781;
            phone_notification = 2131434782;
            phone_sms_value_add_services = 2131434792;
            plugin_download_pause = 2131434888;
            plugin_not_install_for_jump = 2131434899;
            power_fault = 2131434933;
            reacquire_verify_code = 2131435014;
            room_alias = 2131435265;
            room_alias_set = 2131435266;
            room_empty_tips = 2131435269;
            room_name_alias = 2131435270;
            room_plugin_download_status = 2131435272;
            saved_failed = 2131435322;
            saved_successfully = 2131435323;
            scenemgr_ui_sdk_delete_rule_cancel = 2131435374;
            scenemgr_ui_sdk_delete_rule_ok = 2131435375;
            security_alert_closed = 2131435501;
            security_alert_exited = 2131435502;
            security_alert_network_tip = 2131435503;
            security_alert_started = 2131435505;
            security_alert_suggestion = 2131435506;
            security_alerting = 2131435507;
            security_all_alert_devices_closed = 2131435508;
            security_all_device_closed = 2131435509;
            security_all_device_exception = 2131435510;
            security_all_device_normal = 2131435511;
            security_app_push = 2131435514;
            security_app_push_sum = 2131435515;
            security_base_protection_device = 2131435517;
            security_close_notification = 2131435518;
            // A trailing digit, as in btn_title1 or the offline1 to offline3 entries, is part of the
            // resource name. It is not an index that callers can build at run time.
            security_defense_btn_title1 = 2131435520;
            security_defense_clear = 2131435521;
            security_defense_confirm_delete = 2131435522;
            security_defense_confirm_readed = 2131435523;
            security_defense_read = 2131435524;
            security_defense_record = 2131435526;
            security_defenset_not_support_temperature = 2131435527;
            security_edit_alert_device = 2131435529;
            security_emergency_button_alarm = 2131435530;
            security_emergency_button_alarm_without_room = 2131435531;
            security_exit_alert = 2131435532;
            security_exit_alert_edit_des = 2131435533;
            security_exit_alert_tip = 2131435534;
            security_expires_title = 2131435536;
            security_gas_alarm = 2131435537;
            security_gas_alarm_without_room = 2131435538;
            security_infrared_curtain_alarm = 2131435544;
            security_infrared_curtain_alarm_without_room = 2131435545;
            security_init_state = 2131435546;
            security_keep_protection_device = 2131435547;
            security_monitor_alert_exiting = 2131435555;
            security_monitor_alert_starting = 2131435556;
            security_multi_action = 2131435558;
            security_not_enabled_body = 2131435559;
            security_not_enabled_title = 2131435560;
            security_one_device_close = 2131435561;
            security_one_device_offline = 2131435562;
            security_one_device_started = 2131435563;
            security_one_key_more = 2131435564;
            security_open_app_notification = 2131435566;
            security_open_wechat_notification = 2131435567;
            security_operation_fail = 2131435568;
            security_play = 2131435569;
            security_play_with_mobile_network = 2131435570;
            security_related_devices = 2131435576;
            security_replugin_click_start = 2131435577;
            security_replugin_download_success = 2131435578;
            security_room_name_all = 2131435579;
            security_sensing_alert_exiting = 2131435580;
            security_sensing_alert_starting = 2131435581;
            security_service_agreement = 2131435582;
            security_service_close_statement = 2131435583;
            security_service_disable = 2131435584;
            security_service_first_presented = 2131435585;
            security_service_open_info = 2131435587;
            security_service_phone_no = 2131435588;
            security_service_privacy_statement = 2131435589;
            security_service_renewal = 2131435590;
            security_settings = 2131435593;
            security_skill_device_status_offline = 2131435594;
            security_skill_device_status_sleep = 2131435595;
            security_skill_media_busy_error = 2131435596;
            security_skill_media_click_download = 2131435597;
            security_skill_media_network_error = 2131435598;
            security_skill_media_play_retry = 2131435600;
            security_skill_media_relation_error = 2131435601;
            security_skill_media_status = 2131435602;
            security_skill_plugin_click_update = 2131435603;
            security_skill_plugin_low_version = 2131435604;
            security_smoke_alarm = 2131435605;
            security_smoke_alarm_without_room = 2131435606;
            security_start_alert = 2131435607;
            security_start_alert_tip = 2131435608;
            security_water_alarm = 2131435609;
            security_water_alarm_without_room = 2131435610;
            security_wechat_push = 2131435611;
            security_wechat_push_sum = 2131435612;
            service_support_device = 2131435679;
            set_switch_fail = 2131435687;
            setting_about_copyright_normal = 2131435693;
            // The misspelled name must stay as written. Lookups by name through
            // Resources.getIdentifier, and any references in layouts, match the exact spelling.
            sevice_disabled = 2131435776;
            shade_all_close = 2131435777;
            shade_all_open = 2131435778;
            share = 2131435779;
            share_captured_failed = 2131435783;
            share_save = 2131435806;
            share_wechat = 2131435824;
            share_wechat_moments = 2131435825;
            skill_device_offline1 = 2131436011;
            skill_device_offline2 = 2131436012;
            skill_device_offline3 = 2131436013;
            smog_notifications = 2131436346;
            sms_notification = 2131436347;
            start_now = 2131436658;
            stay_bed_long = 2131436697;
            stay_detention_long = 2131436698;
            temperature_unsetted = 2131436849;
            text_tucked = 2131436860;
            the_device_is_offline = 2131436861;
            the_space_is_full = 2131436862;
            tips_known = 2131436914;
            title_home_light = 2131436924;
            title_home_shade = 2131436925;
            urgent_help_notifications = 2131437109;
            value_add_service_phone_no_tips = 2131437147;
            verify_code_expired = 2131437168;
            verify_code_is_wrong = 2131437170;
            voice_alias_setting = 2131437209;
            water_immersion_notifications = 2131437330;
            // This is the last field assigned in the initializer. Reading any field of this class
            // first triggers class initialization, which completes this whole block before the value
            // is returned.
            whole_house_energy_saving_off = 2131437366;
        }

        public static final int control_grant = 2131429583;
        public static final int environment_purify;
        public static final int environment_relative_device;
        public static final int environment_running_well = 2131430663;
        public static final int environment_save;
        public static final int environment_serious_pollution;
        public static final int environment_serious_pollution2;
        public static final int environment_status_poor;
        public static final int environment_temp_comfortable;
        public static final int environment_temp_controlling;
        public static final int environment_temp_controlling2;
        public static final int environment_temp_exception;
        public static final int environment_temp_high;
        public static final int environment_temp_high2;
        public static final int environment_temp_low;
        public static final int environment_temp_low2;
        public static final int environment_temp_too_high;
        public static final int environment_temp_too_high2;
        public static final int environment_temp_too_low;
        public static final int environment_temp_too_low2;
        public static final int environment_temperature;
        public static final int environment_temperature_change;
        public static final int environment_temperature_change_description;
        public static final int environment_temperature_current_range;
        public static final int environment_temperature_current_range_brief;
        public static final int environment_temperature_current_value;
        public static final int environment_temperature_current_value_brief;
        public static final int environment_temperature_mode_select_title;
        public static final int environment_temperature_tip_new;
        public static final int environment_temperature_unknown;
        public static final int environment_view_devices;
        public static final int feedback_no_network_connection_prompt;
        public static final int fill_in_complete_info;
        public static final int frequent_opration;
        public static final int gas_notifications;
        public static final int get_verify_code;
        public static final int get_verify_code_failed;
        public static final int health_card_device_running;
        public static final int health_card_has_unread_abnormalities;
        public static final int health_card_no_abnormalities;
        public static final int health_card_no_unread_abnormalities;
        public static final int health_download_pause;
        public static final int health_one_device_failure;
        public static final int health_open_service;
        public static final int health_service_deep_sleep;
        public static final int health_service_no_device;
        public static final int health_service_no_sleep;
        public static final int health_service_no_sleep_duration;
        public static final int health_service_sleep_duration;
        public static final int health_service_sleep_not_in_bed;
        public static final int health_service_sleeping;
        public static final int hints;
        public static final int home_water_card_quality_not_standard;
        public static final int home_water_card_quality_standard;
        public static final int home_water_consumables_text;
        public static final int home_water_device_filter_first_warning;
        public static final int home_water_device_filter_second_warning;
        public static final int home_water_device_filter_third_warning;
        public static final int home_water_first_left_per;
        public static final int home_water_net_water_volume;
        public static final int home_water_product_water_volume;
        public static final int home_water_purifier_run_out;
        public static final int home_water_quality_not_standard;
        public static final int home_water_quality_standard;
        public static final int home_water_second_left_per;
        public static final int home_water_set_temperature;
        public static final int home_water_soft_water_volume;
        public static final int home_water_statistic_text;
        public static final int home_water_tds_device_offline;
        public static final int home_water_tds_water_tip;
        public static final int home_water_tds_water_tip_detail;
        public static final int home_water_third_left_per;
        public static final int home_water_title;
        public static final int home_water_today_lable;
        public static final int home_water_water_control_text;
        public static final int home_water_weekly_lable;
        public static final int homecommon_sdk_IDS_device_control_replugin_install_error;
        public static final int homeskill_average_daily_execution;
        public static final int homeskill_average_times;
        public static final int homeskill_common_update_network_error;
        public static final int homeskill_device_online;
        public static final int homeskill_device_usage;
        public static final int homeskill_device_usage_duration;
        public static final int homeskill_exceeded_users;
        public static final int homeskill_execution_scenarios;
        public static final int homeskill_index_device_online;
        public static final int homeskill_index_device_use;
        public static final int homeskill_index_weekly_chart_label_zero;
        public static final int homeskill_intelligent_temp_conflict_with_subsystem;
        public static final int homeskill_kitchen_protected_alarm;
        public static final int homeskill_kitchen_protected_normal;
        public static final int homeskill_light;
        public static final int homeskill_light_all_close;
        public static final int homeskill_light_all_open;
        public static final int homeskill_light_brightness;
        public static final int homeskill_main_title;
        public static final int homeskill_mode_select_desc;
        public static final int homeskill_most_commonly_use;
        public static final int homeskill_most_device_online;
        public static final int homeskill_most_frequently_executed;
        public static final int homeskill_on;
        public static final int homeskill_preserving;
        public static final int homeskill_protect_Valves;
        public static final int homeskill_protect_gas;
        public static final int homeskill_protect_smog;
        public static final int homeskill_protect_status_alarms;
        public static final int homeskill_protect_status_close;
        public static final int homeskill_protect_status_close_all;
        public static final int homeskill_protect_status_normal;
        public static final int homeskill_protect_status_open;
        public static final int homeskill_protect_status_open_all;
        public static final int homeskill_protect_water;
        public static final int homeskill_purify;
        public static final int homeskill_purify_all_close;
        public static final int homeskill_purify_all_open;
        public static final int homeskill_recommend_card_tips;
        public static final int homeskill_scenario_execution;
        public static final int homeskill_scene_all;
        public static final int homeskill_scene_execute_ing;
        public static final int homeskill_scene_execute_scenario_log_fail;
        public static final int homeskill_scene_executed;
        public static final int homeskill_scene_times;
        public static final int homeskill_shunshade_all_close;
        public static final int homeskill_sunshade;
        public static final int homeskill_sunshade_all_open;
        public static final int homeskill_system_adjust_toast;
        public static final int homeskill_temperature;
        public static final int homeskill_temperature_all_close;
        public static final int homeskill_temperature_all_open;
        public static final int homeskill_use_times;
        public static final int homeskill_window_shade_switch;
        public static final int house_wifi_better;
        public static final int house_wifi_good;
        public static final int house_wifi_poor;
        public static final int hw_common_device_control_time_create;
        public static final int hw_common_device_modify_location_modifing;
        public static final int hw_otherdevices_setting_delete_device_fail;
        public static final int hw_otherdevices_setting_delete_device_wait_tip;
        public static final int index_equipment_not_use;
        public static final int index_history_weekly;
        public static final int index_introduction_title;
        public static final int index_scenarios_not_executed;
        public static final int index_smart_life_days_about_description;
        public static final int index_smart_no_weekly_report_generated;
        public static final int index_weekly_chart_label_average;
        public static final int index_weekly_chart_label_zero;
        public static final int index_weekly_share_preview;
        public static final int input_alias;
        public static final int input_right_phone_no;
        public static final int invading_notifications;
        public static final int known_detail;
        public static final int leave_bed_long;
        public static final int light_all_close;
        public static final int light_all_open;
        public static final int light_bar_name = 2131437739;
        public static final int light_shade_all_close;
        public static final int light_shade_all_open;
        public static final int light_shade_executed_faild;
        public static final int light_shade_executed_success;
        public static final int light_shade_executing;
        public static final int light_shade_part_executed;
        public static final int light_switch_all_off_tip = 2131437740;
        public static final int light_switch_all_on_tip = 2131437741;
        public static final int light_switch_device_open_tip = 2131437742;
        public static final int light_switch_name = 2131437743;
        public static final int meetime_card_subtitle;
        public static final int meetime_replugin_download_status_init_plugin;
        public static final int meetime_replugin_download_status_plugin_download_failed;
        public static final int meetime_replugin_download_status_plugin_download_pause;
        public static final int meetime_replugin_download_status_plugin_download_restart;
        public static final int meetime_replugin_download_status_plugin_download_start;
        public static final int meetime_replugin_download_status_process;
        public static final int message_to_emergency_contact;
        public static final int mine_security_skill_home;
        public static final int modify_device_name_max_word_limit_exceeded;
        public static final int modify_family_name_can_not_contains_special_characters;
        public static final int msg_health_service_push_opened;
        public static final int msg_open_health_service_fail;
        public static final int music_content_operation_failed;
        public static final int network_fault;
        public static final int network_no_need_to_optimize;
        public static final int network_optimize_failure;
        public static final int network_optimize_success;
        public static final int no_network_notice;
        public static final int no_select_name;
        public static final int no_skill_notice;
        public static final int no_support_device;
        public static final int notify_hyphen;
        public static final int notify_push;
        public static final int notify_sms;
        public static final int notify_voice_call;
        public static final int notify_wechat;
        public static final int one_falled;
        public static final int one_falled_bed;
        public static final int personal_data;
        public static final int personal_room_name;
        public static final int phone_no_copied;
        public static final int phone_notification;
        public static final int phone_sms_value_add_services;
        public static final int plugin_download_pause;
        public static final int plugin_not_install_for_jump;
        public static final int power_fault;
        public static final int reacquire_verify_code;
        public static final int room_alias;
        public static final int room_alias_set;
        public static final int room_empty_tips;
        public static final int room_name_alias;
        public static final int room_plugin_download_status;
        public static final int saved_failed;
        public static final int saved_successfully;
        public static final int scenemgr_ui_sdk_delete_rule_cancel;
        public static final int scenemgr_ui_sdk_delete_rule_ok;
        public static final int security_alert_closed;
        public static final int security_alert_exited;
        public static final int security_alert_network_tip;
        public static final int security_alert_started;
        public static final int security_alert_suggestion;
        public static final int security_alerting;
        public static final int security_all_alert_devices_closed;
        public static final int security_all_device_closed;
        public static final int security_all_device_exception;
        public static final int security_all_device_normal;
        public static final int security_app_push;
        public static final int security_app_push_sum;
        public static final int security_base_protection_device;
        public static final int security_close_notification;
        public static final int security_defense_btn_title1;
        public static final int security_defense_clear;
        public static final int security_defense_confirm_delete;
        public static final int security_defense_confirm_readed;
        public static final int security_defense_read;
        public static final int security_defense_record;
        public static final int security_defenset_not_support_temperature;
        public static final int security_edit_alert_device;
        public static final int security_emergency_button_alarm;
        public static final int security_emergency_button_alarm_without_room;
        public static final int security_exit_alert;
        public static final int security_exit_alert_edit_des;
        public static final int security_exit_alert_tip;
        public static final int security_expires_title;
        public static final int security_gas_alarm;
        public static final int security_gas_alarm_without_room;
        public static final int security_infrared_curtain_alarm;
        public static final int security_infrared_curtain_alarm_without_room;
        public static final int security_init_state;
        public static final int security_keep_protection_device;
        public static final int security_monitor_alert_exiting;
        public static final int security_monitor_alert_starting;
        public static final int security_multi_action;
        public static final int security_not_enabled_body;
        public static final int security_not_enabled_title;
        public static final int security_one_device_close;
        public static final int security_one_device_offline;
        public static final int security_one_device_started;
        public static final int security_one_key_more;
        public static final int security_open_app_notification;
        public static final int security_open_wechat_notification;
        public static final int security_operation_fail;
        public static final int security_play;
        public static final int security_play_with_mobile_network;
        public static final int security_related_devices;
        public static final int security_replugin_click_start;
        public static final int security_replugin_download_success;
        public static final int security_room_name_all;
        public static final int security_sensing_alert_exiting;
        public static final int security_sensing_alert_starting;
        public static final int security_service_agreement;
        public static final int security_service_close_statement;
        public static final int security_service_disable;
        public static final int security_service_first_presented;
        public static final int security_service_open_info;
        public static final int security_service_phone_no;
        public static final int security_service_privacy_statement;
        public static final int security_service_renewal;
        public static final int security_settings;
        public static final int security_skill_device_status_offline;
        public static final int security_skill_device_status_sleep;
        public static final int security_skill_media_busy_error;
        public static final int security_skill_media_click_download;
        public static final int security_skill_media_network_error;
        public static final int security_skill_media_play_retry;
        public static final int security_skill_media_relation_error;
        public static final int security_skill_media_status;
        public static final int security_skill_plugin_click_update;
        public static final int security_skill_plugin_low_version;
        public static final int security_smoke_alarm;
        public static final int security_smoke_alarm_without_room;
        public static final int security_start_alert;
        public static final int security_start_alert_tip;
        public static final int security_water_alarm;
        public static final int security_water_alarm_without_room;
        public static final int security_wechat_push;
        public static final int security_wechat_push_sum;
        public static final int service_support_device;
        public static final int set_switch_fail;
        public static final int setting_about_copyright_normal;
        public static final int sevice_disabled;
        public static final int shade_all_close;
        public static final int shade_all_open;
        public static final int share;
        public static final int share_captured_failed;
        public static final int share_save;
        public static final int share_wechat;
        public static final int share_wechat_moments;
        public static final int skill_device_offline1;
        public static final int skill_device_offline2;
        public static final int skill_device_offline3;
        public static final int smog_notifications;
        public static final int sms_notification;
        public static final int start_now;
        public static final int stay_bed_long;
        public static final int stay_detention_long;
        public static final int temperature_unsetted;
        public static final int text_tucked;
        public static final int the_device_is_offline;
        public static final int the_space_is_full;
        public static final int tips_known;
        public static final int title_home_light;
        public static final int title_home_shade;
        public static final int urgent_help_notifications;
        public static final int value_add_service_phone_no_tips;
        public static final int verify_code_expired;
        public static final int verify_code_is_wrong;
        public static final int voice_alias_setting;
        public static final int water_immersion_notifications;
        public static final int whole_house_energy_saving_off;

        private string() {
        }
    }

    public static final class style {

        public static final int AddPopupAnimation = 2132017157;
        public static final int Custom_Dialog_Style = 2132017478;
        public static final int Main_Theme_copy = 2132017536;
        public static final int lite_control_dialog = 2132018991;
        public static final int lite_page_theme = 2132018994;
        public static final int normal_theme = 2132019015;
        public static final int translucent = 2132019081;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] BadgeTextView = {0x7f0400bc, 0x7f0400bd, 0x7f0400be, 0x7f0400bf, 0x7f0400c0, 0x7f0400c1, 0x7f0400c2, 0x7f0400c3};
        public static final int BadgeTextView_badge_background = 0;
        public static final int BadgeTextView_badge_fontFamily = 1;
        public static final int BadgeTextView_badge_height = 2;
        public static final int BadgeTextView_badge_margin_left = 3;
        public static final int BadgeTextView_badge_padding = 4;
        public static final int BadgeTextView_badge_text = 5;
        public static final int BadgeTextView_badge_textColor = 6;
        public static final int BadgeTextView_badge_textSize = 7;
        public static final int[] EnvironmentOperateView = {0x7f0400f6, 0x7f04073b, 0x7f04073c, 0x7f04073d, 0x7f04073e};
        public static final int EnvironmentOperateView_bottom_clickable = 0;
        public static final int EnvironmentOperateView_operate_image_selected = 1;
        public static final int EnvironmentOperateView_operate_image_unselected = 2;
        public static final int EnvironmentOperateView_operate_state = 3;
        public static final int EnvironmentOperateView_operate_title = 4;
        public static final int[] RankDescriptionView = {0x7f040231, 0x7f040232, 0x7f040233, 0x7f0407de, 0x7f0407df, 0x7f0407e0, 0x7f0407e1, 0x7f0409c6, 0x7f0409c8, 0x7f0409c9};
        public static final int RankDescriptionView_descriptionText = 0;
        public static final int RankDescriptionView_descriptionTextColor = 1;
        public static final int RankDescriptionView_descriptionTextSize = 2;
        public static final int RankDescriptionView_rankDescriptionViewBackground = 3;
        public static final int RankDescriptionView_rankText = 4;
        public static final int RankDescriptionView_rankTextColor = 5;
        public static final int RankDescriptionView_rankTextSize = 6;
        public static final int RankDescriptionView_titleText = 7;
        public static final int RankDescriptionView_titleTextColor = 8;
        public static final int RankDescriptionView_titleTextSize = 9;
        public static final int[] RoundedBarChart = {0x7f0400f2, 0x7f0409de};
        public static final int RoundedBarChart_bottomRadius = 0;
        public static final int RoundedBarChart_topRadius = 1;
        public static final int[] SpriteAnimationView = {0x7f04027a, 0x7f0408bf, 0x7f0408c0, 0x7f0408c1, 0x7f0408c2, 0x7f0408c3, 0x7f0408c4, 0x7f0408c5, 0x7f0408c6};
        public static final int SpriteAnimationView_duration = 0;
        public static final int SpriteAnimationView_sprite_frame_height = 1;
        public static final int SpriteAnimationView_sprite_frame_width = 2;
        public static final int SpriteAnimationView_sprite_orientation = 3;
        public static final int SpriteAnimationView_sprite_pay = 4;
        public static final int SpriteAnimationView_sprite_pic_name = 5;
        public static final int SpriteAnimationView_sprite_pic_url = 6;
        public static final int SpriteAnimationView_sprite_placeholder_src = 7;
        public static final int SpriteAnimationView_sprite_repeat = 8;

        private styleable() {
        }
    }
}
