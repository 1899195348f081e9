package com.huawei.smarthome.devicecontrolh5;

public final class R {
    private R() {
    }

    /**
     * Holds the integer IDs of animation resources. Each value follows the Android resource ID layout
     * 0xPPTTEEEE: package byte 0x7F, type byte 0x01 for every field here, and a 16-bit entry index.
     * For example, 0x7F01000A splits into package 0x7F, type 0x01 and entry 10. All IDs in this class
     * must keep type byte 0x01. Reusing a value from another type class would make lookups resolve to
     * the wrong kind of resource.
     */
    public static final class anim {

        /**
         * Declared with a constant initializer, so this is a compile-time constant. Java inlines it
         * into any class that reads it, and it may be used as a switch case label.
         */
        public static final int abc_fade_in = 0x7F170000;

        public static final int abc_fade_out = 0x7F170001;

        public static final int abc_grow_fade_in_from_bottom = 0x7F170002;

        public static final int abc_popup_enter = 0x7F170003;

        public static final int abc_popup_exit = 0x7F170004;

        public static final int abc_shrink_fade_out_from_bottom = 0x7F170005;

        public static final int abc_slide_in_bottom = 0x7F170006;

        public static final int abc_slide_in_top = 0x7F170007;

        public static final int abc_slide_out_bottom = 0x7F170008;

        public static final int abc_slide_out_top = 0x7F170009;

        public static final int abc_tooltip_enter = 0x7F17000A;

        public static final int abc_tooltip_exit = 0x7F17000B;

        public static final int actionsheet_dialog_in = 0x7F17000C;

        public static final int actionsheet_dialog_out = 0x7F17000D;

        public static final int add_pop_enter = 0x7F17000E;

        public static final int add_pop_exit = 0x7F17000F;

        /**
         * A blank final with no initializer, so it is not a compile-time constant. Its value comes
         * from the static block below. Callers read the field at run time instead of inlining it, and
         * it cannot appear as a switch case label.
         */
        public static final int anim_activity_out;

        /**
         * Blank final like anim_activity_out. It must be assigned exactly once in the static
         * initializer, or the class will not compile.
         */
        public static final int animation_close_exit;

        /**
         * Blank final assigned in the static block. Its value, 0x7F010019, sits between base entries
         * that use direct initializers, so the ordering of entry indices does not follow declaration
         * style.
         */
        public static final int animation_open_enter;

        public static final int base_activity_exit = 0x7F17001A;

        public static final int bottom_sheet_dialog_enter_anim = 0x7F17001D;

        public static final int bottom_sheet_dialog_exit_anim = 0x7F17001E;

        public static final int bsp_day_picker_slide_down = 0x7F17001F;

        public static final int bsp_day_picker_slide_up = 0x7F170020;

        public static final int bsp_month_picker_slide_down = 0x7F170021;

        public static final int bsp_month_picker_slide_up = 0x7F170022;

        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7F170023;

        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7F170024;

        public static final int btn_checkbox_to_checked_icon_null_animation = 0x7F170025;

        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7F170026;

        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7F170027;

        public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7F170028;

        public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7F170029;

        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7F17002A;

        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7F17002B;

        public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7F17002C;

        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7F17002D;

        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7F17002E;

        public static final int catalyst_fade_in = 0x7F17002F;

        public static final int catalyst_fade_out = 0x7F170030;

        public static final int catalyst_push_up_in = 0x7F170031;

        public static final int catalyst_push_up_out = 0x7F170032;

        public static final int catalyst_slide_down = 0x7F170033;

        public static final int catalyst_slide_up = 0x7F170034;

        public static final int close_enter = 0x7F170035;

        public static final int close_exit = 0x7F170036;

        public static final int content_speaker_custom_dialog_exit = 0x7F170037;

        public static final int country_select_fade_in = 0x7F170038;

        public static final int country_select_fade_out = 0x7F170039;

        public static final int cubic_bezier_interpolator_type_20_80 = 0x7F17003A;

        public static final int cubic_bezier_interpolator_type_33_33 = 0x7F17003B;

        public static final int cycle_7 = 0x7F17003C;

        public static final int design_bottom_sheet_slide_in = 0x7F17003D;

        public static final int design_bottom_sheet_slide_out = 0x7F17003E;

        public static final int design_snackbar_in = 0x7F17003F;

        public static final int design_snackbar_out = 0x7F170040;

        /**
         * The entry indices here do not run consecutively. This one is 0x44 while design_snackbar_out
         * is 0x40, so code must not compute one ID by adding an offset to another.
         */
        public static final int dialog_exit_scale_animation = 0x7F170044;

        public static final int dialog_open_scale_animation = 0x7F170046;

        public static final int enter_animation = 0x7F170047;

        public static final int exit_animation = 0x7F170048;

        public static final int fade_in = 0x7F170049;

        public static final int fade_out = 0x7F17004A;

        public static final int fragment_fast_out_extra_slow_in = 0x7F17004B;

        public static final int hiscenario_activity_anim_no = 0x7F17004C;

        public static final int hiscenario_activity_slide_left_out = 0x7F17004D;

        public static final int hiscenario_activity_slide_right_in = 0x7F17004E;

        public static final int hiscenario_author_anim = 0x7F17004F;

        public static final int hiscenario_author_curve = 0x7F170050;

        public static final int hiscenario_bsp_day_picker_slide_down = 0x7F170051;

        public static final int hiscenario_bsp_day_picker_slide_up = 0x7F170052;

        public static final int hiscenario_bsp_month_picker_slide_down = 0x7F170053;

        public static final int hiscenario_bsp_month_picker_slide_up = 0x7F170054;

        public static final int hiscenario_card_click = 0x7F170055;

        public static final int hiscenario_device_click_start = 0x7F170056;

        public static final int hiscenario_fragment_slide_left_in = 0x7F170057;

        public static final int hiscenario_fragment_slide_left_out = 0x7F170058;

        public static final int hiscenario_fragment_slide_right_in = 0x7F170059;

        public static final int hiscenario_fragment_slide_right_out = 0x7F17005A;

        public static final int hiscenario_map_pin = 0x7F17005B;

        public static final int hiscenario_pull_to_refresh_reverse_animation = 0x7F17005C;

        public static final int hiscenario_slide_down = 0x7F17005D;

        public static final int hiscenario_slide_in_left = 0x7F17005E;

        public static final int hiscenario_slide_up = 0x7F17005F;

        public static final int hiscenario_standard_curve_interpolator_type_40_80 = 0x7F170060;

        public static final int hwalphaindexerlistview_popup_window_hide = 0x7F170062;

        public static final int hwalphaindexerlistview_popup_window_show = 0x7F170063;

        public static final int hwalphaindexerlistview_translate_bottom2top = 0x7F170064;

        public static final int hwalphaindexerlistview_translate_top2bottom = 0x7F170065;

        public static final int hwcheckbox_fast_out_slow_in = 0x7F170066;

        public static final int hwdatepicker_decelerate_cubic = 0x7F170067;

        public static final int hwdatepicker_decelerate_quint = 0x7F170068;

        public static final int hwdatepicker_dialog_enter = 0x7F170069;

        public static final int hwdatepicker_dialog_exit = 0x7F17006A;

        public static final int hwedittext_cycle_7 = 0x7F17006B;

        public static final int hwedittext_shake = 0x7F17006C;

        public static final int hwfab_close_anim = 0x7F17006D;

        public static final int hwfab_item_close_anim = 0x7F17006E;

        public static final int hwfab_item_label_close_anim = 0x7F17006F;

        public static final int hwfab_item_label_open_anim = 0x7F170070;

        public static final int hwfab_item_open_anim = 0x7F170071;

        public static final int hwfab_open_anim = 0x7F170072;

        public static final int hwseekbar_tips_window_exit = 0x7F170073;

        public static final int hwtimepicker_decelerate_cubic = 0x7F170074;

        public static final int hwtimepicker_decelerate_quint = 0x7F170075;

        public static final int hwtimepicker_dialog_enter = 0x7F170076;

        public static final int hwtimepicker_dialog_exit = 0x7F170077;

        public static final int in_from_bottom = 0x7F170078;

        public static final int in_from_left = 0x7F170079;

        public static final int in_from_right = 0x7F17007A;

        public static final int lite_activity_enter = 0x7F17007B;

        public static final int lite_activity_exit = 0x7F17007C;

        public static final int lite_dialog_blur_enter = 0x7F17007D;

        public static final int lite_dialog_enter = 0x7F17007E;

        public static final int lite_dialog_exit = 0x7F17007F;

        public static final int loading_anim = 0x7F170080;

        public static final int mtrl_bottom_sheet_slide_in = 0x7F170081;

        public static final int mtrl_bottom_sheet_slide_out = 0x7F170082;

        public static final int mtrl_card_lowers_interpolator = 0x7F170083;

        public static final int no_anim = 0x7F170084;

        /**
         * Blank final assigned 0x7F010085 in the static block. That is the entry right after no_anim
         * at 0x7F010084, so the two are distinct resources despite their similar names.
         */
        public static final int no_animation;

        public static final int open_enter = 0x7F170086;

        public static final int open_exit = 0x7F170087;

        public static final int out_to_bottom = 0x7F170088;

        public static final int out_to_left = 0x7F170089;

        public static final int out_to_right = 0x7F17008A;

        public static final int perrier_add_subclass_device_loading = 0x7F17008B;

        public static final int perrier_hwradiobutton_bg_enter = 0x7F17008C;

        public static final int perrier_hwradiobutton_bg_exit = 0x7F17008D;

        public static final int perrier_hwradiobutton_inner_bg_2_off = 0x7F17008E;

        public static final int perrier_hwradiobutton_inner_bg_2_on = 0x7F17008F;

        public static final int perrier_hwradiobutton_interpolator_type_20_90 = 0x7F170090;

        public static final int perrier_hwradiobutton_scale_enter = 0x7F170091;

        public static final int perrier_hwradiobutton_scale_exit = 0x7F170092;

        public static final int perrier_hwradiobutton_touch_scale = 0x7F170093;

        public static final int pull_to_refresh_reverse_animation = 0x7F170094;

        public static final int push_bottom_in = 0x7F170095;

        public static final int push_buttom_out = 0x7F170096;

        public static final int rns_slide_in_from_left = 0x7F170097;

        public static final int rns_slide_in_from_right = 0x7F170098;

        public static final int rns_slide_out_to_left = 0x7F170099;

        public static final int rns_slide_out_to_right = 0x7F17009A;

        public static final int rotate_anim = 0x7F17009B;

        public static final int rotate_loading = 0x7F17009C;

        public static final int router_act_anim_close_exit = 0x7F17009D;

        public static final int router_act_anim_open_enter = 0x7F17009E;

        public static final int router_close_exit = 0x7F17009F;

        public static final int router_no_anim = 0x7F1700A0;

        public static final int router_slide_in_from_left = 0x7F1700A1;

        public static final int router_slide_in_from_right = 0x7F1700A2;

        public static final int router_slide_out_to_left = 0x7F1700A3;

        public static final int router_slide_out_to_right = 0x7F1700A4;

        /**
         * The entry jumps from 0xA4 to 0xAA here, another place where IDs are not contiguous.
         */
        public static final int scan_ble_device_small_to_biger = 0x7F1700AA;

        public static final int scan_hilink_device = 0x7F1700AB;

        public static final int scan_hilink_device_small = 0x7F1700AC;

        public static final int shake = 0x7F1700AD;

        public static final int shake_interpolator_cycle = 0x7F1700AE;

        public static final int shake_view = 0x7F1700AF;

        public static final int slide_in_bottom = 0x7F1700B0;

        public static final int slide_in_from_right = 0x7F1700B1;

        public static final int slide_in_top = 0x7F1700B2;

        public static final int slide_out_to_left = 0x7F1700B3;

        public static final int slide_out_top = 0x7F1700B4;

        public static final int swipe_guide_anim = 0x7F1700B5;

        public static final int view_flipping_anim_in = 0x7F1700B6;

        public static final int view_flipping_anim_out = 0x7F1700B7;

        static {
            // Each blank final above is assigned exactly once in this block, when the class
            // initializes. Removing a line here breaks compilation, and adding a second assignment to
            // the same field is rejected as well.
            anim_activity_out = 0x7F170014;
            animation_close_exit = 0x7F170017;
            animation_open_enter = 0x7F170019;
            no_animation = 0x7F170085;
        }

        /**
         * A private constructor stops instantiation. The class only holds static IDs.
         */
        private anim() {
        }
    }

    /**
     * Holds the IDs of animator resources, written in decimal. 2130837504 is 0x7F020000: package 0x7F,
     * type 0x02 and entry 0. Every field here must keep type byte 0x02.
     */
    public static final class animator {
        /**
         * This is the first entry of the type, index 0. The values below count upward from it.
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
         * The index skips from 22 (2130837526) to 24 (2130837528), so neighbouring IDs cannot be
         * derived from one another by arithmetic.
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
         * The value jumps by 3 from the previous entry. Each ID must be taken from its own field, not
         * computed from its neighbour.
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
         * A private constructor prevents instances. Only the static constants are used.
         */
        private animator() {
        }
    }

    /**
     * Holds the IDs of array resources. 2130903040 is 0x7F030000, the type 0x03 base. So age_group at
     * 2130903041 is entry 1, and every value here must keep type byte 0x03.
     */
    public static final class array {
        public static final int age_group = 2130903041;
        /**
         * A blank final with no initializer, set in the static block. It is read at run time, not
         * inlined as a constant, and cannot serve as a switch case label.
         */
        public static final int ai_camera_push_path;
        public static final int ai_camera_push_title;
        public static final int app_hash_list = 2130903055;
        public static final int artist_names = 2130903056;
        public static final int category_lv4 = 2130903061;
        public static final int category_lv4_translator = 2130903062;
        public static final int device_category = 2130903077;
        public static final int device_timer_custom_repeat;
        public static final int device_timer_custom_repeat_list;
        public static final int doorbell_push_new_title;
        public static final int doorbell_push_path;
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
        /**
         * Blank final set to 2130903131 in the static block. This places it between the plain entry at
         * 2130903130 and the _old entry at 2130903132.
         */
        public static final int hw_common_device_open_timing_repeat_text_new;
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
        public static final int memory_switch_status;
        public static final int music_albumIds = 2130903149;
        public static final int music_names = 2130903150;
        public static final int music_tokens_urls = 2130903151;
        public static final int network_ipv4_ipv6 = 2130903152;
        public static final int networkkit_httpdns_anycastip_array = 2130903153;
        public static final int psi_dft_eventid = 2130903155;
        public static final int psi_dft_op = 2130903156;
        public static final int psi_dft_type = 2130903157;
        public static final int recommed_101v;
        public static final int router_beta_whitelist_add = 2130903161;
        public static final int router_subcategory = 2130903162;
        public static final int security_array = 2130903164;
        public static final int system_country = 2130903170;
        public static final int system_language = 2130903171;
        public static final int voip_rule_interval = 2130903174;
        public static final int voip_rule_suffix = 2130903175;

        static {
            // Each blank final declared above gets its single assignment here. A field left
            // unassigned, or assigned twice, fails compilation.
            ai_camera_push_path = 2130903042;
            ai_camera_push_title = 2130903043;
            device_timer_custom_repeat = 2130903084;
            device_timer_custom_repeat_list = 2130903085;
            doorbell_push_new_title = 2130903089;
            doorbell_push_path = 2130903090;
            hw_common_device_open_timing_repeat_text_new = 2130903131;
            memory_switch_status = 2130903148;
            recommed_101v = 2130903158;
        }

        /**
         * The private constructor keeps this holder class from being instantiated.
         */
        private array() {
        }
    }

    /**
     * Holds the IDs of boolean resources. 2131034112 is 0x7F050000: package 0x7F, type 0x05 and entry
     * 0. The IDs here are consecutive entries 0 through 15.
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
         * The private constructor prevents instances of this static holder.
         */
        private bool() {
        }
    }

    /**
     * Each constant is an Android resource ID for a color, packed as 0xPPTTEEEE: package byte, type
     * byte, then a 16-bit entry index. For example, 0x7f060802 splits into package 0x7f (the app's own
     * resources), type 0x06 (the color type in this build) and entry 0x0802 (2050). The values are
     * assigned by the resource build step, not chosen by hand. They can shift whenever a color
     * resource is added, removed or renamed, so code should refer to the field names, never to the
     * literal numbers.
     */
    public static final class color
    {
        /**
         * These are compile-time constants (static final int), so javac copies the values into every
         * class that reads them. If the IDs are regenerated, every dependent class must be recompiled
         * as well. Otherwise a stale class will look up whatever color now holds its old number.
         */
        public static final int hwfab_icon_dark_end = 0x7f060802;
        public static final int hwfab_icon_dark_start = 0x7f060803;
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
         * Within this type, entries are numbered in alphabetical order of the resource name, so the
         * hwfab_ names end just before hwid_ begins. Inserting a name here renumbers every field that
         * sorts after it.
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
         * The numbers jump from 0x7f0608ab to 0x7f0608ae. The skipped entry indices belong to color
         * resources that are not listed in this class, so a gap does not mean an ID is free for reuse.
         */
        public static final int hwswitch_emui_list_dark_disabled = 0x7f0608ae;
        public static final int hwswitch_emui_list_secondary_text_dark = 0x7f0608af;
        /**
         * Another jump, from 0x7f0608af to 0x7f0608b2. As above, the missing indices are still taken
         * in the resource table.
         */
        public static final int hwswitch_off_track_bg = 0x7f0608b2;
        /**
         * Entry 0x7f0608b3 is skipped between this field and the one above it.
         */
        public static final int hwswitch_outline_off_dark_disable = 0x7f0608b4;
        public static final int hwswitch_outline_off_translucent_disable = 0x7f0608b5;
        public static final int hwswitch_selector_secondary_text_emui_dark = 0x7f0608b6;
        public static final int hwswitch_thumb_disable = 0x7f0608b7;
        /**
         * Entries 0x7f0608b8 and 0x7f0608b9 are skipped before this field.
         */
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
         * The _dark variants sit next to their light counterparts only because of alphabetical
         * sorting. The resource system does not pair them. Which one is used depends on the code that
         * reads them.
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
         * Sorting is by string, not by number, so palette10, palette11 and palette12 come before
         * palette1_dark and palette2. Their IDs follow that order, not the numeric suffix.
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
        /**
         * A wide gap follows id_fa_color_warning_dark (0x7f060925). Entries 0x7f060926 through
         * 0x7f06092b are not listed here.
         */
        public static final int ihorn_hint_text_color = 0x7f06092c;
        /**
         * Entries 0x7f06092d through 0x7f060933 are skipped before this field.
         */
        public static final int index_card_chart_device_use_from_color = 0x7f060934;
        public static final int index_card_chart_device_use_to_color = 0x7f060935;
        public static final int index_card_chart_empty_color = 0x7f060936;
        public static final int index_card_chart_scene_trigger_from_color = 0x7f060937;
        public static final int index_card_chart_scene_trigger_to_color = 0x7f060938;
        public static final int index_card_device_use_color = 0x7f060939;
        public static final int index_card_scene_trigger_color = 0x7f06093a;
        public static final int index_main_drop_down_bg = 0x7f06093b;
        public static final int index_main_drop_down_divider_white = 0x7f06093c;
        public static final int index_main_drop_down_item_touch = 0x7f06093d;
        public static final int index_main_drop_down_text_touch = 0x7f06093e;
        public static final int index_main_drop_down_text_white = 0x7f06093f;
        public static final int index_pad_weekly_activity_bg = 0x7f060940;
        public static final int index_sub_title_bg_end_color = 0x7f060941;
        public static final int index_sub_title_bg_start_color = 0x7f060942;
        public static final int index_times_color = 0x7f060943;
        public static final int index_times_compare_color = 0x7f060944;
        public static final int index_weekly_chart_bar_from_color = 0x7f060945;
        public static final int index_weekly_chart_bar_to_color = 0x7f060946;
        public static final int index_weekly_chart_limit_line_color = 0x7f060947;
        public static final int index_weekly_report_bg = 0x7f060948;
        public static final int indicator_not_selected = 0x7f060949;
        public static final int inner_card_bg_color = 0x7f06094a;
        public static final int inner_card_bg_tranparent = 0x7f06094b;
        /**
         * Entry 0x7f06094c is skipped before this field.
         */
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
        public static final int item_text_color_1 = 0x7f06095c;
        public static final int item_text_color_2 = 0x7f06095d;
        public static final int js_black = 0x7f06095e;
        /**
         * Entries 0x7f06095f and 0x7f060960 are skipped before this field.
         */
        public static final int laboratory_main_bg = 0x7f060961;
        /**
         * Entries 0x7f060962 through 0x7f06096a are skipped before this field.
         */
        public static final int language_select_color = 0x7f06096b;
        public static final int latest_song_and_album_card_background = 0x7f06096c;
        /**
         * Entries 0x7f06096d and 0x7f06096e are skipped before this field.
         */
        public static final int learning_plan_chapter = 0x7f06096f;
        public static final int learning_plan_duration = 0x7f060970;
        public static final int learning_plan_no_plan = 0x7f060971;
    /**
     * Colour resource identifiers of the R.color resource holder class, most with fixed values
     * and some assigned in a static block.
     */
        /**
         * Fields with an initializer here are compile-time constants, so Java copies their values into
         * every class that reads them. Changing a value only reaches callers that are recompiled
         * against this class. Otherwise they keep the old number.
         */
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

        public static final int router_text__66alpha = 2131102989;

        public static final int router_text_color_3_1a = 2131102990;

        public static final int router_text_color_3_1a_50alpha = 2131102991;

        public static final int router_text_color_50alpha_3_1a = 2131102992;

        public static final int router_text_color_black = 2131102993;

        public static final int router_title_text_color = 2131102994;

        public static final int router_toast_new_bg = 2131102995;

        public static final int router_toast_new_color = 2131102996;

        public static final int router_white = 2131102997;

        /**
         * The jump from the previous field (2131102997 to 2131103001) skips three values. Adding a
         * field to fill the gap would not move any existing value, but nothing here reserves those
         * numbers.
         */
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

        public static final int smarthome_accent = 2131103227;

        public static final int smarthome_emui_functional_red_grey = 2131103230;

        public static final int sound_wave_color = 2131103235;

        public static final int space_card_information_text_color = 2131103236;

        public static final int speaker_clock_input_color = 2131103241;

        public static final int speaker_content_color_white_60p = 2131103247;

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

        public static final int tips_bg_color = 2131103370;

        public static final int title_bg = 2131103373;

        public static final int tooltip_background_dark = 2131103376;

        public static final int tooltip_background_light = 2131103377;

        public static final int top_speaker_background = 2131103381;

        public static final int trans = 2131103382;

        public static final int unselected_text_bg = 2131103406;

        public static final int update_dialog_text_clolr = 2131103408;

        public static final int upgrade_progressbar_color = 2131103410;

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

        public static final int window_bg_finish = 2131103584;

        public static final int write_100_alpha = 2131103587;

        public static final int write_10_alpha = 2131103588;

        public static final int zone_sub_column_title = 2131103590;

        /**
         * Fields from here on are declared without an initializer and are set in the static block.
         * That makes them blank finals, not compile-time constants. They cannot be used as case labels
         * in a switch or in annotation values, and readers load them at run time instead of inlining
         * them.
         */
        public static final int black_40alpha;

        public static final int black_90alpha;

        public static final int bottom_color;

        public static final int color_button_red;

        public static final int color_dialog_title;

        public static final int common_emui_background_color;

        public static final int common_title_action_bar;

        public static final int custom_title_color;

        public static final int custom_title_emui_teen_text_color;

        public static final int device_control_background_no_dark;

        public static final int dialog_area_cancel_button_color;

        public static final int emui_accent;

        public static final int emui_blue;

        public static final int emui_card_panel_bg;

        public static final int emui_color_bg;

        public static final int emui_color_subbg;

        public static final int emui_color_text_link;

        public static final int emui_color_text_primary;

        public static final int emui_dialog_red_text;

        public static final int emui_functional_red;

        public static final int h5_loading_text_color_no_dark;

        public static final int hand_device_indicator_select;

        public static final int harmony_divider_color;

        public static final int shiningmoon_clear_delay_red;

        public static final int smarthome_emui_functional_red;

        public static final int smarthome_functional_blue;

        public static final int speaker_delete;

        public static final int support_direct_ctrl_not_available;

        public static final int timer_picker_secend;

        public static final int tips_message_color;

        public static final int transparent;

        public static final int upgrade_fail_text;

        public static final int upgrade_success_text;

        public static final int water_bg_color;

        public static final int water_dialog_text_color;

        public static final int water_temperature_red;

        /**
         * The private constructor keeps the class from being instantiated or subclassed from outside,
         * so it serves only as a holder of static identifiers.
         */
        private color() {
        }

        static {
            // Each blank final field must be assigned exactly once in this block, or the class will
            // not compile. Removing an assignment, or adding a second one, is a compile error, not a
            // run-time fault.
            speaker_delete = 2131103249;
            timer_picker_secend = 2131103369;
            tips_message_color = 2131103371;
            water_bg_color = 2131103461;
            // Values assigned in this block are lower than those given inline above. For example,
            // 2131099932 is below 2131102918. The rising order of the inline fields does not extend to
            // these.
            bottom_color = 2131099932;
            // black_40alpha and black_90alpha take values that are close together but not adjacent,
            // 2131099870 and 2131099891. Their names imply no arithmetic link between them.
            black_40alpha = 2131099870;
            black_90alpha = 2131099891;
            upgrade_fail_text = 2131103409;
            upgrade_success_text = 2131103411;
            support_direct_ctrl_not_available = 2131103286;
            h5_loading_text_color_no_dark = 2131101259;
            device_control_background_no_dark = 2131100390;
            water_temperature_red = 2131103486;
            water_dialog_text_color = 2131103472;
            // smarthome_functional_blue and smarthome_emui_functional_red sit next to smarthome_accent
            // and smarthome_emui_functional_red_grey in value, 2131103227 to 2131103231. They still
            // stay non-constant because they are assigned here.
            smarthome_functional_blue = 2131103231;
            smarthome_emui_functional_red = 2131103229;
            emui_functional_red = 2131100942;
            emui_accent = 2131100603;
            emui_card_panel_bg = 2131100703;
            emui_blue = 2131100651;
            custom_title_color = 2131100342;
            color_button_red = 2131100097;
            common_title_action_bar = 2131100288;
            color_dialog_title = 2131100157;
            emui_color_text_primary = 2131100854;
            emui_color_text_link = 2131100852;
            hand_device_indicator_select = 2131101262;
            shiningmoon_clear_delay_red = 2131103157;
            common_emui_background_color = 2131100271;
            custom_title_emui_teen_text_color = 2131100343;
            emui_dialog_red_text = 2131100898;
            harmony_divider_color = 2131101264;
            dialog_area_cancel_button_color = 2131100512;
            emui_color_bg = 2131100749;
            // transparent is 2131103383, one above trans at 2131103382, yet the two are separate
            // identifiers. Swapping one for the other changes which resource is looked up.
            transparent = 2131103383;
            emui_color_subbg = 2131100840;
        }
    }

    public static final class dimen {

        public static final int custom_dialog_min_width = 2131165252;
        public static final int emui_corner_radius_card = 2131165253;
        public static final int emui_dimens_card_end = 2131165254;
        public static final int font_sp_24 = 2131165255;
        public static final int margin_l = 2131165256;

        private dimen() {
        }
    }

    // Drawable resource identifiers.
    public static final class drawable {
        /**
         * Each value follows the Android resource id layout 0xPPTTEEEE: package byte 0x7f, type byte
         * 0x08 (drawable, the same for every entry in this class), and a 16-bit entry index. For
         * example, 0x7f08084c has entry index 0x084c, which is 2124.
         */
        public static final int home_guide_rvertical_hi_key_animation_02=0x7f08084c;
        public static final int home_guide_rvertical_hi_key_animation_03=0x7f08084d;
        public static final int home_guide_rvertical_hi_key_animation_04=0x7f08084e;
        public static final int home_guide_rvertical_hi_key_animation_05=0x7f08084f;
        public static final int home_guide_rvertical_hi_key_animation_06=0x7f080850;
        public static final int home_guide_rvertical_hi_key_animation_07=0x7f080851;
        public static final int home_guide_rvertical_hi_key_animation_08=0x7f080852;
        public static final int home_guide_rvertical_hi_key_animation_09=0x7f080853;
        public static final int home_guide_rvertical_hi_key_animation_10=0x7f080854;
        public static final int home_guide_rvertical_hi_key_animation_11=0x7f080855;
        /**
         * The frame number in a name does not match the entry index. complete_animation_01 is
         * 0x7f080856, the id right after animation_11 at 0x7f080855. Ids follow the sorted order of
         * the names, not the frame numbers.
         */
        public static final int home_guide_rvertical_hi_key_complete_animation_01=0x7f080856;
        public static final int home_guide_rvertical_hi_key_complete_animation_02=0x7f080857;
        public static final int home_guide_rvertical_hi_key_complete_animation_03=0x7f080858;
        public static final int home_guide_rvertical_img_guide_unwired=0x7f080859;
        public static final int home_guide_rvertical_img_guide_wired=0x7f08085a;
        public static final int home_guide_rvertical_modem_powered_01=0x7f08085b;
        public static final int home_guide_rvertical_modem_powered_02=0x7f08085c;
        public static final int home_guide_rvertical_modem_powered_03=0x7f08085d;
        public static final int home_guide_rvertical_modem_powered_04=0x7f08085e;
        public static final int home_guide_rvertical_modem_powered_05=0x7f08085f;
        public static final int home_guide_rvertical_modem_powered_06=0x7f080860;
        public static final int home_guide_rvertical_modem_powered_07=0x7f080861;
        public static final int home_guide_rvertical_modem_powered_08=0x7f080862;
        public static final int home_guide_rvertical_modem_powered_09=0x7f080863;
        public static final int home_guide_rvertical_modem_powered_10=0x7f080864;
        public static final int home_guide_rvertical_modem_powered_11=0x7f080865;
        public static final int home_guide_rvertical_modem_powered_12=0x7f080866;
        public static final int home_guide_rvertical_modem_powered_13=0x7f080867;
        public static final int home_guide_rvertical_modem_powered_14=0x7f080868;
        public static final int home_guide_rvertical_modem_powered_15=0x7f080869;
        public static final int home_guide_rvertical_modem_powered_16=0x7f08086a;
        public static final int home_guide_rvertical_modem_powered_17=0x7f08086b;
        public static final int home_guide_rvertical_modem_powered_18=0x7f08086c;
        public static final int home_guide_rvertical_modem_powered_19=0x7f08086d;
        public static final int home_guide_rvertical_modem_powered_20=0x7f08086e;
        public static final int home_guide_rvertical_modem_powered_21=0x7f08086f;
        public static final int home_guide_rvertical_modem_powered_22=0x7f080870;
        /**
         * The name without a frame suffix sorts after modem_powered_22, so its id, 0x7f080871, comes
         * right after the last numbered frame.
         */
        public static final int home_guide_rvertical_modem_powered_animation=0x7f080871;
        public static final int home_guide_rvertical_off_line_animation_01=0x7f080872;
        public static final int home_guide_rvertical_off_line_animation_02=0x7f080873;
        public static final int home_guide_rvertical_off_line_animation_03=0x7f080874;
        public static final int home_guide_rvertical_off_line_animation_04=0x7f080875;
        public static final int home_guide_rvertical_off_line_animation_05=0x7f080876;
        public static final int home_guide_rvertical_off_line_animation_06=0x7f080877;
        /**
         * The frames of this set start at _2, not _1, and the following set uses "router" where this
         * one uses "route". Lookups by name must use these spellings exactly as they are.
         */
        public static final int home_guide_rvertical_old_route_study_animation_2=0x7f080878;
        public static final int home_guide_rvertical_old_route_study_animation_3=0x7f080879;
        public static final int home_guide_rvertical_old_route_study_animation_4=0x7f08087a;
        public static final int home_guide_rvertical_old_router_study_connect_01=0x7f08087b;
        public static final int home_guide_rvertical_old_router_study_connect_02=0x7f08087c;
        public static final int home_guide_rvertical_old_router_study_connect_03=0x7f08087d;
        public static final int home_guide_rvertical_old_router_study_connect_04=0x7f08087e;
        public static final int home_guide_rvertical_old_router_study_connect_05=0x7f08087f;
        public static final int home_guide_rvertical_old_router_study_connect_06=0x7f080880;
        public static final int home_guide_rvertical_old_router_study_connect_07=0x7f080881;
        public static final int home_guide_rvertical_old_router_study_connect_08=0x7f080882;
        public static final int home_guide_rvertical_old_router_study_connect_09=0x7f080883;
        public static final int home_guide_rvertical_old_router_study_get_01=0x7f080884;
        public static final int home_guide_rvertical_old_router_study_get_02=0x7f080885;
        public static final int home_guide_rvertical_old_router_study_get_03=0x7f080886;
        public static final int home_guide_rvertical_old_router_study_get_04=0x7f080887;
        public static final int home_guide_rvertical_old_router_study_get_05=0x7f080888;
        public static final int home_guide_rvertical_old_router_study_get_06=0x7f080889;
        public static final int home_guide_rvertical_old_router_study_get_07=0x7f08088a;
        public static final int home_guide_rvertical_old_router_study_power_01=0x7f08088b;
        public static final int home_guide_rvertical_old_router_study_power_02=0x7f08088c;
        public static final int home_guide_rvertical_old_router_study_power_03=0x7f08088d;
        public static final int home_guide_rvertical_old_router_study_power_04=0x7f08088e;
        public static final int home_guide_rvertical_old_router_study_power_05=0x7f08088f;
        public static final int home_guide_rvertical_old_router_study_power_06=0x7f080890;
        public static final int home_guide_rvertical_old_router_study_power_07=0x7f080891;
        /**
         * This is the last rvertical entry. The square set that follows repeats the same names in the
         * same order, with each id 0x4c higher. For example, rvertical hi_key_animation_02 is
         * 0x7f08084c and square hi_key_animation_02 is 0x7f080898.
         */
        public static final int home_guide_rvertical_search_line_connect_animation=0x7f080892;
        public static final int home_guide_square_detect_fail_no_conn_line=0x7f080893;
        public static final int home_guide_square_detect_fail_no_network=0x7f080894;
        public static final int home_guide_square_hi_connect_animation=0x7f080895;
        public static final int home_guide_square_hi_connect_complete_animation=0x7f080896;
        public static final int home_guide_square_hi_key_animation_01=0x7f080897;
        public static final int home_guide_square_hi_key_animation_02=0x7f080898;
        public static final int home_guide_square_hi_key_animation_03=0x7f080899;
        public static final int home_guide_square_hi_key_animation_04=0x7f08089a;
        public static final int home_guide_square_hi_key_animation_05=0x7f08089b;
        public static final int home_guide_square_hi_key_animation_06=0x7f08089c;
        public static final int home_guide_square_hi_key_animation_07=0x7f08089d;
        public static final int home_guide_square_hi_key_animation_08=0x7f08089e;
        public static final int home_guide_square_hi_key_animation_09=0x7f08089f;
        public static final int home_guide_square_hi_key_animation_10=0x7f0808a0;
        public static final int home_guide_square_hi_key_animation_11=0x7f0808a1;
        public static final int home_guide_square_hi_key_complete_animation_01=0x7f0808a2;
        public static final int home_guide_square_hi_key_complete_animation_02=0x7f0808a3;
        public static final int home_guide_square_hi_key_complete_animation_03=0x7f0808a4;
        public static final int home_guide_square_img_guide_unwired=0x7f0808a5;
        public static final int home_guide_square_img_guide_wired=0x7f0808a6;
        public static final int home_guide_square_modem_powered_01=0x7f0808a7;
        public static final int home_guide_square_modem_powered_02=0x7f0808a8;
        public static final int home_guide_square_modem_powered_03=0x7f0808a9;
        public static final int home_guide_square_modem_powered_04=0x7f0808aa;
        public static final int home_guide_square_modem_powered_05=0x7f0808ab;
        public static final int home_guide_square_modem_powered_06=0x7f0808ac;
        public static final int home_guide_square_modem_powered_07=0x7f0808ad;
        public static final int home_guide_square_modem_powered_08=0x7f0808ae;
        public static final int home_guide_square_modem_powered_09=0x7f0808af;
        public static final int home_guide_square_modem_powered_10=0x7f0808b0;
        public static final int home_guide_square_modem_powered_11=0x7f0808b1;
        public static final int home_guide_square_modem_powered_12=0x7f0808b2;
        public static final int home_guide_square_modem_powered_13=0x7f0808b3;
        public static final int home_guide_square_modem_powered_14=0x7f0808b4;
        public static final int home_guide_square_modem_powered_15=0x7f0808b5;
        public static final int home_guide_square_modem_powered_16=0x7f0808b6;
        public static final int home_guide_square_modem_powered_17=0x7f0808b7;
        public static final int home_guide_square_modem_powered_18=0x7f0808b8;
        public static final int home_guide_square_modem_powered_19=0x7f0808b9;
        public static final int home_guide_square_modem_powered_20=0x7f0808ba;
        public static final int home_guide_square_modem_powered_21=0x7f0808bb;
        public static final int home_guide_square_modem_powered_22=0x7f0808bc;
        public static final int home_guide_square_modem_powered_animation=0x7f0808bd;
        public static final int home_guide_square_off_line_animation_01=0x7f0808be;
        public static final int home_guide_square_off_line_animation_02=0x7f0808bf;
        public static final int home_guide_square_off_line_animation_03=0x7f0808c0;
        public static final int home_guide_square_off_line_animation_04=0x7f0808c1;
        public static final int home_guide_square_off_line_animation_05=0x7f0808c2;
        public static final int home_guide_square_off_line_animation_06=0x7f0808c3;
        public static final int home_guide_square_old_route_study_animation_2=0x7f0808c4;
        public static final int home_guide_square_old_route_study_animation_3=0x7f0808c5;
        public static final int home_guide_square_old_route_study_animation_4=0x7f0808c6;
        public static final int home_guide_square_old_router_study_connect_01=0x7f0808c7;
        public static final int home_guide_square_old_router_study_connect_02=0x7f0808c8;
        public static final int home_guide_square_old_router_study_connect_03=0x7f0808c9;
        public static final int home_guide_square_old_router_study_connect_04=0x7f0808ca;
        public static final int home_guide_square_old_router_study_connect_05=0x7f0808cb;
        public static final int home_guide_square_old_router_study_connect_06=0x7f0808cc;
        public static final int home_guide_square_old_router_study_connect_07=0x7f0808cd;
        public static final int home_guide_square_old_router_study_connect_08=0x7f0808ce;
        public static final int home_guide_square_old_router_study_connect_09=0x7f0808cf;
        public static final int home_guide_square_old_router_study_get_01=0x7f0808d0;
        public static final int home_guide_square_old_router_study_get_02=0x7f0808d1;
        public static final int home_guide_square_old_router_study_get_03=0x7f0808d2;
        public static final int home_guide_square_old_router_study_get_04=0x7f0808d3;
        public static final int home_guide_square_old_router_study_get_05=0x7f0808d4;
        public static final int home_guide_square_old_router_study_get_06=0x7f0808d5;
        public static final int home_guide_square_old_router_study_get_07=0x7f0808d6;
        public static final int home_guide_square_old_router_study_power_01=0x7f0808d7;
        public static final int home_guide_square_old_router_study_power_02=0x7f0808d8;
        public static final int home_guide_square_old_router_study_power_03=0x7f0808d9;
        public static final int home_guide_square_old_router_study_power_04=0x7f0808da;
        public static final int home_guide_square_old_router_study_power_05=0x7f0808db;
        public static final int home_guide_square_old_router_study_power_06=0x7f0808dc;
        public static final int home_guide_square_old_router_study_power_07=0x7f0808dd;
        public static final int home_guide_square_search_line_connect_animation=0x7f0808de;
        public static final int home_guide_start_edit_bg=0x7f0808df;
        public static final int home_guide_start_edit_error_bg=0x7f0808e0;
        /**
         * Four step-bar drawables sit on consecutive ids. Callers should still name each constant and
         * not add an offset to one id, since the sequence can break elsewhere in this class.
         */
        public static final int home_guide_step_bar_completed_step_round=0x7f0808e1;
        public static final int home_guide_step_bar_current_step_round=0x7f0808e2;
        public static final int home_guide_step_bar_progress_bar=0x7f0808e3;
        public static final int home_guide_step_bar_uncompleted_step_round=0x7f0808e4;
        public static final int home_guide_wifi_list_search_no_wifi=0x7f0808e5;
        public static final int home_guide_wifi_signal_left_01=0x7f0808e6;
        public static final int home_guide_wifi_signal_left_02=0x7f0808e7;
        public static final int home_guide_wifi_signal_left_03=0x7f0808e8;
        public static final int home_guide_wifi_signal_left_04=0x7f0808e9;
        public static final int home_guide_wifi_signal_left_05=0x7f0808ea;
        public static final int home_guide_wifi_signal_right_01=0x7f0808eb;
        public static final int home_guide_wifi_signal_right_02=0x7f0808ec;
        public static final int home_guide_wifi_signal_right_03=0x7f0808ed;
        public static final int home_guide_wifi_signal_right_04=0x7f0808ee;
        public static final int home_guide_wifi_signal_right_05=0x7f0808ef;
        /**
         * 0x7f0808f0 is skipped between the wifi_signal_right_05 entry and this one. Ids are not
         * contiguous, so an id cannot be found by adding one to its neighbour.
         */
        public static final int home_item_bg_selector_bottom_round_corner=0x7f0808f1;
        public static final int home_item_bg_selector_middle_no_round=0x7f0808f2;
        public static final int home_item_bg_selector_top_round_corner=0x7f0808f3;
        public static final int home_item_bg_shape_bottom_round_corner=0x7f0808f4;
        public static final int home_item_bg_shape_middle_no_round=0x7f0808f5;
        public static final int home_item_bg_shape_top_round_corner=0x7f0808f6;
        public static final int home_list_item_bg=0x7f0808f7;
        /**
         * The ids jump from 0x7f0808f7 to 0x7f0808fd. The intervening entry indices do not appear here
         * and must not be taken for any of these drawables.
         */
        public static final int home_list_round_rectangle_card_active_layer=0x7f0808fd;
        public static final int home_list_round_rectangle_card_bg=0x7f0808fe;
        public static final int home_list_round_rectangle_card_press_layer=0x7f080901;
        public static final int home_mbb_local_control_load_fail=0x7f080904;
        /**
         * The _en constant is a separate id from home_share_flag. Picking one or the other is up to
         * the caller; this class holds no rule that links them.
         */
        public static final int home_share_flag=0x7f080909;
        public static final int home_share_flag_en=0x7f08090a;
        public static final int home_skill_scenario_inner_card=0x7f08090b;
        public static final int home_skill_shape_card_background=0x7f08090c;
        public static final int homeskill_device_loading_img=0x7f08090d;
        /**
         * From here the ids run by device family and model. Names with suffixes _02, _03 and _wrong
         * come in groups of three, one id apart. For example, honor_router_cd35_10_02 is 0x7f080910,
         * _03 is 0x7f080911 and _wrong is 0x7f080912.
         */
        public static final int honor_2s_cd28=0x7f08090e;
        public static final int honor_behind=0x7f08090f;
        public static final int honor_router_cd35_10_02=0x7f080910;
        public static final int honor_router_cd35_10_03=0x7f080911;
        public static final int honor_router_cd35_10_wrong=0x7f080912;
        public static final int honor_router_hunter_game=0x7f080913;
        public static final int honor_router_pro_ws831=0x7f080914;
        public static final int honor_router_pro_ws851_game=0x7f080915;
        public static final int honor_router_x1_plus=0x7f080916;
        public static final int honor_router_x1_s1=0x7f080917;
        public static final int honor_router_xd20_10_02=0x7f080918;
        public static final int honor_router_xd20_10_03=0x7f080919;
        public static final int honor_router_xd20_10_wrong=0x7f08091a;
        public static final int honor_x2_cd15=0x7f08091b;
        /**
         * hot is 0x7f08091c and hot_events_background is 0x7f08091e, so 0x7f08091d is not among these
         * constants.
         */
        public static final int hot=0x7f08091c;
        public static final int hot_events_background=0x7f08091e;
        /**
         * hotword_new is 0x7f08092c, and the next constant, huawei_behind, is 0x7f080931. The indices
         * in between do not appear in this class.
         */
        public static final int hotword_new=0x7f08092c;
        public static final int huawei_behind=0x7f080931;
        public static final int huawei_q1_router_son=0x7f080932;
        public static final int huawei_repeater_ws331c_80_zqb_suite=0x7f080933;
        public static final int huawei_router_a1_enjoy=0x7f080934;
        public static final int huawei_router_domestic_ws7100_02=0x7f080935;
        public static final int huawei_router_domestic_ws7100_03=0x7f080936;
        public static final int huawei_router_domestic_ws7100_wrong=0x7f080937;
        public static final int huawei_router_q1_ws833=0x7f080938;
        public static final int huawei_router_q2_and_pro_son=0x7f080939;
        /**
         * The model suffixes here (_11, _10, _11_2, _11_3) do not follow ascending numeric order. The
         * ids follow string sort order, so a new name can land between existing ones.
         */
        public static final int huawei_router_q2_pro_ws5280_11=0x7f08093a;
        public static final int huawei_router_q2_ws5280_10=0x7f08093b;
        public static final int huawei_router_q2_ws5280_11_2=0x7f08093c;
        public static final int huawei_router_q2_ws5280_11_3=0x7f08093d;
        public static final int huawei_router_reset_common=0x7f08093e;
        public static final int huawei_router_tc5205_10_02=0x7f08093f;
        public static final int huawei_router_tc5205_10_03=0x7f080940;
        public static final int huawei_router_tc5205_10_wrong=0x7f080941;
        public static final int huawei_router_ws318_plus=0x7f080942;
        public static final int huawei_router_ws5102_18_02=0x7f080943;
        public static final int huawei_router_ws5102_18_03=0x7f080944;
        public static final int huawei_router_ws5102_18_wrong=0x7f080945;
        public static final int huawei_router_ws5200_oversea_02=0x7f080946;
        public static final int huawei_router_ws5200_oversea_03=0x7f080947;
        public static final int huawei_router_ws5200_oversea_wrong=0x7f080948;
        public static final int huawei_router_ws5281_02=0x7f080949;
        public static final int huawei_router_ws5281_03=0x7f08094a;
        public static final int huawei_router_ws5281_wrong=0x7f08094b;
        public static final int huawei_router_ws5800_02=0x7f08094c;
        public static final int huawei_router_ws5800_03=0x7f08094d;
        public static final int huawei_router_ws5800_wrong=0x7f08094e;
        public static final int huawei_router_ws6500_18_02=0x7f08094f;
        public static final int huawei_router_ws6500_18_03=0x7f080950;
        public static final int huawei_router_ws6500_18_wrong=0x7f080951;
        public static final int huawei_router_ws6506_icon_b=0x7f080952;
        public static final int huawei_router_ws7290_10_02=0x7f080953;
        public static final int huawei_router_ws7290_10_03=0x7f080954;
        public static final int huawei_router_ws7290_10_wrong=0x7f080955;
        public static final int huawei_router_ws8000_10_02=0x7f080956;
        public static final int huawei_router_ws8000_10_03=0x7f080957;
        public static final int huawei_router_ws8000_10_wrong=0x7f080958;
        public static final int huawei_ws6500_10_black=0x7f080959;
        public static final int hw_icon_logo_dark=0x7f08095a;
        public static final int hw_icon_logo_dark_noborder=0x7f08095b;
        public static final int hw_icon_logo_light=0x7f08095c;
        public static final int hw_icon_logo_light_noborder=0x7f08095d;
        public static final int hw_icon_navinfo_logo_dark=0x7f08095e;
        public static final int hw_icon_navinfo_logo_light=0x7f08095f;
        /**
         * Widget drawables come in plain, _dark and _translucent triples with consecutive ids. Code
         * that picks a variant by theme must name each constant, because the base id plus one is not
         * guaranteed to be its _dark form.
         */
        public static final int hwadvancednumberpicker_shape_focused=0x7f080960;
        public static final int hwadvancednumberpicker_shape_focused_dark=0x7f080961;
        public static final int hwadvancednumberpicker_shape_focused_translucent=0x7f080962;
        public static final int hwadvancednumberpicker_shape_hovered_or_pressed=0x7f080963;
        public static final int hwadvancednumberpicker_shape_hovered_or_pressed_dark=0x7f080964;
        public static final int hwadvancednumberpicker_shape_hovered_or_pressed_translucent=0x7f080965;
        public static final int hwadvancednumberpicker_shape_pressed=0x7f080966;
        public static final int hwadvancednumberpicker_shape_pressed_dark=0x7f080967;
        public static final int hwadvancednumberpicker_shape_pressed_translucent=0x7f080968;
        public static final int hwadvancednumberpicker_state_middle_selector=0x7f080969;
        public static final int hwadvancednumberpicker_state_middle_selector_dark=0x7f08096a;
        public static final int hwadvancednumberpicker_state_middle_selector_translucent=0x7f08096b;
        public static final int hwalphaindexerlistview_bg_label=0x7f08096c;
        public static final int hwalphaindexerlistview_bg_label_dark=0x7f08096d;
        public static final int hwalphaindexerlistview_bg_label_translucent=0x7f08096e;
        public static final int hwalphaindexerlistview_text_bg_focus=0x7f08096f;
        public static final int hwalphaindexerlistview_text_bg_focus_dark=0x7f080970;
        public static final int hwalphaindexerlistview_text_bg_focus_translucent=0x7f080971;
        public static final int hwalphaindexerlistview_text_bg_hover=0x7f080972;
        public static final int hwalphaindexerlistview_text_bg_hover_dark=0x7f080973;
        public static final int hwalphaindexerlistview_text_bg_hover_translucent=0x7f080974;
        public static final int hwalphaindexerlistview_text_bg_select=0x7f080975;
        public static final int hwalphaindexerlistview_text_bg_select_dark=0x7f080976;
        public static final int hwalphaindexerlistview_text_bg_select_translucent=0x7f080977;
        public static final int hwappbarpattern_back=0x7f080978;
        public static final int hwappbarpattern_back_disable=0x7f080979;
        public static final int hwappbarpattern_cancel=0x7f08097a;
        public static final int hwappbarpattern_cancel_disable=0x7f08097b;
        public static final int hwappbarpattern_favorites=0x7f08097c;
        public static final int hwappbarpattern_focus_shape=0x7f08097d;
        public static final int hwappbarpattern_focus_shape_dark=0x7f08097e;
        public static final int hwappbarpattern_focus_shape_translucent=0x7f08097f;
        public static final int hwappbarpattern_hovered_or_pressed_shape=0x7f080980;
        public static final int hwappbarpattern_hovered_or_pressed_shape_dark=0x7f080981;
        public static final int hwappbarpattern_hovered_or_pressed_shape_translucent=0x7f080982;
        public static final int hwappbarpattern_ok=0x7f080983;
        public static final int hwappbarpattern_ok_disable=0x7f080984;
        public static final int hwappbarpattern_press_shape=0x7f080985;
        public static final int hwappbarpattern_press_shape_dark=0x7f080986;
        public static final int hwappbarpattern_press_shape_translucent=0x7f080987;
        public static final int hwappbarpattern_selector_back_icon_bg=0x7f080988;
        public static final int hwappbarpattern_selector_back_icon_bg_dark=0x7f080989;
        public static final int hwappbarpattern_selector_back_icon_bg_translucent=0x7f08098a;
        public static final int hwappbarpattern_selector_item_bg=0x7f08098b;
        public static final int hwappbarpattern_selector_item_bg_dark=0x7f08098c;
        public static final int hwappbarpattern_selector_item_bg_translucent=0x7f08098d;
        public static final int hwappbarpattern_selector_public_add=0x7f08098e;
        public static final int hwappbarpattern_selector_public_back=0x7f08098f;
        public static final int hwappbarpattern_selector_public_cancel=0x7f080990;
        public static final int hwappbarpattern_selector_public_collect=0x7f080991;
        public static final int hwappbarpattern_selector_public_more=0x7f080992;
        public static final int hwappbarpattern_selector_public_ok=0x7f080993;
        /**
         * The horizontal and vertical dividers each have a plain and a _dark id, and there is no
         * _translucent form, unlike the groups above.
         */
        public static final int hwbottomnavigationview_divider_horizontal=0x7f080994;
        public static final int hwbottomnavigationview_divider_horizontal_dark=0x7f080995;
        public static final int hwbottomnavigationview_divider_vertical=0x7f080996;
        public static final int hwbottomnavigationview_divider_vertical_dark=0x7f080997;
    /**
     * Drawable resource identifiers, integer ids for image resources.
     */

        /**
         * Each value packs three fields in the standard Android resource id layout: package byte, type
         * byte, entry index. For 0x7f080fe1 the package is 0x7f (the app's own package), the type is
         * 0x08 (shared by every drawable in this class), and the entry is 0x0fe1, which is 4065.
         */
        public final static int ic_media_transfer = 0x7f080fe1;

        /**
         * Entry indexes follow the alphabetical order of the names but skip numbers, here 0x0fe1 to
         * 0x0fe3. Any missing index belongs to a drawable not listed here, so ids cannot be computed
         * from a neighbour's id.
         */
        public final static int ic_menu_more = 0x7f080fe3;

        public final static int ic_mine_default_person_image = 0x7f080fe5;

        public final static int ic_mix_guide_login_tips = 0x7f080ff4;

        public final static int ic_more = 0x7f080ff5;

        public final static int ic_mtrl_checked_circle = 0x7f080ff6;

        public final static int ic_mtrl_chip_checked_black = 0x7f080ff7;

        public final static int ic_mtrl_chip_checked_circle = 0x7f080ff8;

        public final static int ic_mtrl_chip_close_circle = 0x7f080ff9;

        public final static int ic_music_bg = 0x7f080ffa;

        public final static int ic_music_pause = 0x7f080ffb;

        public final static int ic_music_play = 0x7f080ffc;

        public final static int ic_music_set_age = 0x7f080ffd;

        public final static int ic_music_set_block_list = 0x7f080ffe;

        /**
         * The entry index is a plain 16-bit count. Going from 0x0fff (4095) to 0x1000 (4096) on the
         * next line is just a carry, not a new range.
         */
        public final static int ic_music_set_buy = 0x7f080fff;

        public final static int ic_music_set_daigou = 0x7f081000;

        public final static int ic_music_set_history = 0x7f081001;

        public final static int ic_music_set_kugou = 0x7f081002;

        public final static int ic_music_set_like = 0x7f081003;

        public final static int ic_music_set_prefer = 0x7f081004;

        public final static int ic_music_set_recommend = 0x7f081005;

        public final static int ic_music_set_sub = 0x7f081006;

        public final static int ic_music_set_vip_hw = 0x7f081007;

        public final static int ic_music_set_vip_hw_off = 0x7f081008;

        public final static int ic_myna_black = 0x7f08100a;

        public final static int ic_net_config_tip_close = 0x7f08100d;

        public final static int ic_network_boost = 0x7f08100e;

        public final static int ic_network_down = 0x7f08100f;

        public final static int ic_network_error = 0x7f081010;

        public final static int ic_network_up = 0x7f081011;

        public final static int ic_new_arrow_down = 0x7f081012;

        public final static int ic_new_arrow_up = 0x7f081013;

        public final static int ic_next = 0x7f081014;

        public final static int ic_nfc_card = 0x7f081016;

        public final static int ic_no_location = 0x7f08101c;

        public final static int ic_no_room = 0x7f081020;

        public final static int ic_no_scenario_result = 0x7f081021;

        public final static int ic_no_sub_device = 0x7f081022;

        public final static int ic_noclass = 0x7f081023;

        public final static int ic_notepad_positioning = 0x7f081024;

        public final static int ic_one_curtain_off = 0x7f081026;

        public final static int ic_one_curtain_on = 0x7f081027;

        public final static int ic_operate_humidity_selected = 0x7f08102c;

        public final static int ic_operate_humidity_unselected = 0x7f08102d;

        public final static int ic_operate_purify_selected = 0x7f08102e;

        public final static int ic_operate_purify_unselected = 0x7f08102f;

        public final static int ic_operate_temperature_selected = 0x7f081030;

        public final static int ic_operate_temperature_unselected = 0x7f081031;

        public final static int ic_operation_list = 0x7f081032;

        public final static int ic_ota_tip = 0x7f081034;

        public final static int ic_ota_tips = 0x7f081035;

        public final static int ic_ota_update = 0x7f081036;

        public final static int ic_pause_clock = 0x7f08103a;

        public final static int ic_people_image1 = 0x7f08103b;

        /**
         * Ordering is by character, not by number. "image10" sorts between "image1" and "image2", so
         * its id 0x7f08103c falls between theirs. Loops that build these ids by adding an offset to
         * image1 would reach image10 instead of image2.
         */
        public final static int ic_people_image10 = 0x7f08103c;

        public final static int ic_people_image2 = 0x7f08103d;

        public final static int ic_people_image3 = 0x7f08103e;

        public final static int ic_people_image4 = 0x7f08103f;

        public final static int ic_people_image5 = 0x7f081040;

        public final static int ic_people_image6 = 0x7f081041;

        public final static int ic_people_image7 = 0x7f081042;

        public final static int ic_people_image8 = 0x7f081043;

        public final static int ic_people_image9 = 0x7f081044;

        public final static int ic_phoenix_group = 0x7f081045;

        public final static int ic_phoenix_mini_group = 0x7f081046;

        public final static int ic_phoenix_s_black = 0x7f081047;

        public final static int ic_phoenixmini_black = 0x7f081048;

        public final static int ic_phone_black = 0x7f081049;

        public final static int ic_play_blue = 0x7f08104e;

        public final static int ic_play_clock = 0x7f08104f;

        public final static int ic_play_icon = 0x7f081050;

        public final static int ic_play_image = 0x7f081051;

        public final static int ic_play_list_gq = 0x7f081052;

        public final static int ic_play_list_hires = 0x7f081053;

        public final static int ic_play_list_sq = 0x7f081054;

        public final static int ic_play_song_black = 0x7f081055;

        public final static int ic_plus_non_pointable = 0x7f081058;

        public final static int ic_plus_nor = 0x7f081059;

        public final static int ic_point_light = 0x7f08105a;

        public final static int ic_preduce_non_pointable = 0x7f08105e;

        public final static int ic_prev = 0x7f08105f;

        public final static int ic_product_default = 0x7f081061;

        public final static int ic_public_arrow = 0x7f081064;

        /**
         * Names that share a prefix stay next to each other, but their ids are still separate entries.
         * Never derive a variant, such as _right or _up, by arithmetic on a base id.
         */
        public final static int ic_public_arrow_right = 0x7f081065;

        public final static int ic_public_arrow_up = 0x7f081066;

        public final static int ic_public_arrow_up_0 = 0x7f081067;

        public final static int ic_public_arrow_up_dark_0 = 0x7f081068;

        public final static int ic_public_back = 0x7f08106b;

        /**
         * Look these values up by constant name, not by the literal number. The numbers move whenever
         * drawables are added or removed ahead of them in name order.
         */
        public final static int ic_public_back_black = 0x7f08106c;

        public final static int ic_public_back_more = 0x7f08106d;

        public final static int ic_public_cancel = 0x7f081071;

        public final static int ic_public_checkbox = 0x7f081072;

        public final static int ic_public_checkbox_off = 0x7f081073;

        public final static int ic_public_checkbox_on = 0x7f081074;

        public final static int ic_public_close = 0x7f081075;

        public final static int ic_public_detail = 0x7f08107f;

        public final static int ic_public_detail_white = 0x7f081081;

        public final static int ic_public_down = 0x7f081083;

        public final static int ic_public_edit_new = 0x7f081085;

        public final static int ic_public_enlarge = 0x7f08108a;

        public final static int ic_public_error = 0x7f08108b;

        public final static int ic_public_fail = 0x7f08108c;

        public final static int ic_public_local_edit = 0x7f081097;

        public final static int ic_public_notes = 0x7f08109f;

        public final static int ic_public_ok = 0x7f0810a0;

        public final static int ic_public_privacy = 0x7f0810a9;

        public final static int ic_public_radio_off = 0x7f0810aa;

        public final static int ic_public_radio_on = 0x7f0810ab;

        public final static int ic_public_reduce = 0x7f0810af;

        public final static int ic_public_share = 0x7f0810b5;

        public final static int ic_public_tips_home = 0x7f0810c7;

        public final static int ic_public_water_detail = 0x7f0810cd;

        public final static int ic_purifier_off = 0x7f0810d0;

        public final static int ic_purifier_on = 0x7f0810d1;

        public final static int ic_purify_off = 0x7f0810d2;

        public final static int ic_purify_on = 0x7f0810d3;

        public final static int ic_pyq = 0x7f0810d5;

        public final static int ic_quality_hi_res = 0x7f0810d8;

        public final static int ic_quality_hq = 0x7f0810d9;

        public final static int ic_quality_sq = 0x7f0810da;

        public final static int ic_questionnaire_dark;

        public final static int ic_questionnaire_light = 0x7f0810de;

        public final static int ic_quxiao_skill = 0x7f0810df;

        public final static int ic_random = 0x7f0810e0;

        public final static int ic_rank_nd = 0x7f0810e1;

        public final static int ic_rank_rd = 0x7f0810e2;

        public final static int ic_rank_st = 0x7f0810e3;

        public final static int ic_red_point = 0x7f0810e6;

        public final static int ic_reduce_nor = 0x7f0810e7;

        public final static int ic_refrigeration_nor = 0x7f0810e9;

        public final static int ic_refrigeration_sel = 0x7f0810ea;

        public final static int ic_relocation = 0x7f0810eb;

        public final static int ic_remind = 0x7f0810ec;

        public final static int ic_remove = 0x7f0810ed;

        public final static int ic_right_image = 0x7f0810f1;

        public final static int ic_rolling_curtain_off = 0x7f0810f4;

        public final static int ic_rolling_curtain_on = 0x7f0810f5;

        public final static int ic_round_arrow_forward_skill = 0x7f0810f6;

        public final static int ic_router_cuboid = 0x7f0810f7;

        public final static int ic_router_equi;

        public final static int ic_safe = 0x7f0810f9;

        public final static int ic_save = 0x7f0810fa;

        public final static int ic_scan_light_off = 0x7f0810fb;

        public final static int ic_scan_light_on = 0x7f0810fc;

        public final static int ic_scene_right_arrow = 0x7f081100;

        public final static int ic_score_white_bean = 0x7f081107;

        public final static int ic_search = 0x7f081108;

        public final static int ic_search_down = 0x7f081109;

        public final static int ic_search_up = 0x7f08110a;

        public final static int ic_security_guard_add_device_about = 0x7f08110b;

        /**
         * The name is used exactly as spelled. Resource lookups by name must match this spelling, not
         * the one on the line above.
         */
        public final static int ic_securtity_guard_add_device_light_about = 0x7f08110c;

        public final static int ic_select_all_filled;

        public final static int ic_select_none;

        public final static int ic_setting = 0x7f081110;

        public final static int ic_setting_thumb = 0x7f081111;

        public final static int ic_shanjian = 0x7f081113;

        public final static int ic_share = 0x7f081114;

        public final static int ic_share_en = 0x7f081115;

        public final static int ic_single_cycle = 0x7f08111e;

        public final static int ic_skill_agree = 0x7f081121;

        public final static int ic_skill_all_light_off = 0x7f081122;

        public final static int ic_skill_all_light_on = 0x7f081123;

        public final static int ic_skill_lite_bulb_off = 0x7f081124;

        public final static int ic_skill_lite_bulb_on = 0x7f081125;

        public final static int ic_skill_meetime = 0x7f081126;

        public final static int ic_sleep_card_bg = 0x7f081127;

        public final static int ic_smart_folders = 0x7f081129;

        /**
         * These three names share the prefix "ic_somg_". A name-based lookup must use this exact
         * prefix.
         */
        public final static int ic_somg_abnormal = 0x7f08112c;

        public final static int ic_somg_light = 0x7f08112d;

        public final static int ic_somg_offline = 0x7f08112e;

        public final static int ic_sousuo_skill = 0x7f08112f;

        public final static int ic_speaker_bridge_add = 0x7f081131;

        public final static int ic_speaker_switch = 0x7f081132;

        public final static int ic_spinner = 0x7f081133;

        public final static int ic_spinner2 = 0x7f081134;

        public final static int ic_star = 0x7f081135;

        public final static int ic_stereo_bg = 0x7f08113d;

        public final static int ic_stereo_success = 0x7f081142;

        public final static int ic_sunbird_black = 0x7f081143;

        public final static int ic_temp = 0x7f081168;

        public final static int ic_temp_add = 0x7f081169;

        public final static int ic_temp_black = 0x7f08116a;

        public final static int ic_temp_cut = 0x7f08116b;

        public final static int ic_temperature_bitmap = 0x7f08116c;

        public final static int ic_temperature_icon = 0x7f08116d;

        public final static int ic_tencent_map = 0x7f08116e;

        public final static int ic_thrush_black = 0x7f081170;

        public final static int ic_tianjia = 0x7f081171;

        public final static int ic_time_delete = 0x7f081173;

        public final static int ic_title = 0x7f081176;

        public final static int ic_unfold = 0x7f081180;

        public final static int ic_valve_light = 0x7f081185;

        public final static int ic_valve_light_big = 0x7f081186;

        public final static int ic_valve_off = 0x7f081187;

        public final static int ic_valve_off_big = 0x7f081188;

        public final static int ic_valve_offline = 0x7f081189;

        public final static int ic_valve_offline_big = 0x7f08118a;

        public final static int ic_verification_code = 0x7f08118b;

        public final static int ic_vip_hi_res_on = 0x7f08118e;

        public final static int ic_vip_hi_res_plus_on = 0x7f08118f;

        public final static int ic_vip_hires_off = 0x7f081190;

        public final static int ic_vip_hw = 0x7f081191;

        public final static int ic_vip_kugou = 0x7f081192;

        public final static int ic_vip_kugou_off = 0x7f081193;

        public final static int ic_wallpaper_preparing = 0x7f081197;

        public final static int ic_warn = 0x7f081198;

        public final static int ic_warning = 0x7f081199;

        public final static int ic_warning_red = 0x7f08119a;

        public final static int ic_water_add = 0x7f08119b;

        public final static int ic_waterdrop_abnormal = 0x7f08119c;

        public final static int ic_waterdrop_light = 0x7f08119d;

        public final static int ic_waterdrop_offline = 0x7f08119e;

        public final static int ic_wechat = 0x7f0811a1;

        public final static int ic_wifi = 0x7f0811a2;

        /**
         * The "00" suffix is part of the name and sorts before "big". That is why this id is lower
         * than ic_wifi_big's, even though ic_wifi is 0x7f0811a2.
         */
        public final static int ic_wifi_00 = 0x7f0811a8;

        public final static int ic_wifi_big = 0x7f0811a9;

        public final static int ic_wifi_test_ax3_luyouqi = 0x7f0811aa;

        public final static int ic_wlan120 = 0x7f0811ab;

        public final static int ic_wlan160 = 0x7f0811ac;

        public final static int ic_xialajiantou_skill = 0x7f0811ad;

        public final static int ic_xingxing_default = 0x7f0811ae;

        public final static int ic_xingxing_selected = 0x7f0811af;

        public final static int ic_yoyo = 0x7f0811b0;

        public final static int ic_zengjia_skill = 0x7f0811b1;

        public final static int ic_zengzhang = 0x7f0811b2;

        public final static int ic_zone_left_vip = 0x7f0811b3;

        /**
         * Names that start with "icon_" sort after every "ic_" name, because the underscore in "ic_"
         * comes before the "o" in "icon_" in character order. So the two groups form separate id
         * blocks, and the last "ic_" id (0x7f0811b3) is lower than the first "icon_" id.
         */
        public final static int icon_add_device_open_wifi_tips = 0x7f0811d1;

        public final static int icon_add_device_outh_eye_selector = 0x7f0811d2;

        public final static int icon_add_dis = 0x7f0811d3;

        public final static int icon_add_nor = 0x7f0811d4;

        public final static int icon_add_pre = 0x7f0811d5;

        public final static int icon_air_cleaner_night = 0x7f0811d7;

        public final static int icon_air_cleaner_night_dis = 0x7f0811d8;

        public final static int icon_arrow = 0x7f0811e5;

        public final static int icon_arrow_down = 0x7f0811e6;

        public final static int icon_arrow_scene_up = 0x7f0811e9;

        public final static int icon_back2 = 0x7f0811f3;

        public final static int icon_back_arrow_nor = 0x7f0811f4;

        public final static int icon_back_arrow_nor_new = 0x7f0811f5;

        public final static int icon_back_arrow_pre = 0x7f0811f6;

        public final static int icon_back_big = 0x7f0811f7;

        public final static int icon_back_big_emui = 0x7f0811f8;

        public final static int icon_back_white = 0x7f0811fb;

        public final static int icon_bg_nor = 0x7f081200;

        public final static int icon_bg_pre = 0x7f081201;

        public final static int icon_bg_select_new = 0x7f081202;

        public final static int icon_clear_edit_text = 0x7f081220;

        public final static int icon_complete = 0x7f081229;

        public final static int icon_date_arrows_left = 0x7f081238;

        public final static int icon_date_arrows_right = 0x7f081239;

        public final static int icon_delayed_mode_pre = 0x7f081240;

        public final static int icon_delete_usermanager = 0x7f081241;

        public final static int icon_device_offline;

        public final static int icon_edit = 0x7f08124e;

        public final static int icon_edit_nor = 0x7f08124f;

        public final static int icon_edit_nor_white = 0x7f081250;

        public final static int icon_equipment_if = 0x7f081251;

        public final static int icon_events = 0x7f081252;

        public final static int icon_fault = 0x7f081254;

        public final static int icon_finsh1 = 0x7f081258;

        public final static int icon_gantanhao = 0x7f08125d;

        public final static int icon_home_paging_fo_new = 0x7f081265;

        public final static int icon_home_paging_new = 0x7f081266;

        public final static int icon_iot_tips = 0x7f081275;

        public final static int icon_media_pause = 0x7f08128e;

        public final static int icon_media_play = 0x7f08128f;

        public final static int icon_menu_more = 0x7f081290;

        public final static int icon_more_black = 0x7f08129b;

        public final static int icon_more_blue = 0x7f08129c;

        public final static int icon_more_blue_new = 0x7f08129d;

        public final static int icon_more_white = 0x7f08129f;

        public final static int icon_new = 0x7f0812a7;

        public final static int icon_next_dark = 0x7f0812ae;

        public final static int icon_next_light = 0x7f0812af;

        public final static int icon_on = 0x7f0812b8;

        public final static int icon_on_l = 0x7f0812b9;

        public final static int icon_pause = 0x7f0812bf;

        public final static int icon_play = 0x7f0812c6;

        public final static int icon_play_list = 0x7f0812c7;

        public final static int icon_play_list_pressed = 0x7f0812c8;

        public final static int icon_prompt;

        public final static int icon_quit = 0x7f0812d4;

        public final static int icon_remind;

        public final static int icon_robot = 0x7f0812de;

        public final static int icon_robot_pressed = 0x7f0812df;

        public final static int icon_round = 0x7f0812e6;

        public final static int icon_router_unknown = 0x7f0812e7;

        public final static int icon_scales = 0x7f0812e8;

        public final static int icon_setting_next = 0x7f0812ea;

        public final static int icon_share_dialog_browser = 0x7f0812eb;

        public final static int icon_share_dialog_complain = 0x7f0812ec;

        public final static int icon_share_dialog_connected = 0x7f0812ed;

        public final static int icon_share_dialog_dislike = 0x7f0812ee;

        public final static int icon_share_dialog_friends = 0x7f0812ef;

        public final static int icon_share_dialog_wechat = 0x7f0812f0;

        public final static int icon_share_save = 0x7f0812f1;

        public final static int icon_share_wechat = 0x7f0812f2;

        public final static int icon_share_wechat_moments = 0x7f0812f3;

        public final static int icon_speaker = 0x7f0812fe;

        public final static int icon_speaker_list_item = 0x7f0812ff;

        public final static int icon_speaker_ok = 0x7f081300;

        public final static int icon_speaker_pressed = 0x7f081301;

        public final static int icon_subscript_delete = 0x7f08130c;

        public final static int icon_subscript_edit = 0x7f08130d;

        public final static int icon_subscript_exchange = 0x7f08130e;

        public final static int icon_success = 0x7f08130f;

        public final static int icon_sure = 0x7f081310;

        public final static int icon_timer_close = 0x7f08131b;

        public final static int icon_timer_no_task = 0x7f08131c;

        public final static int icon_timer_ok = 0x7f08131d;

        public final static int icon_timing_empty = 0x7f08131f;

        public final static int icon_tishi_nor;

        public final static int icon_turndown = 0x7f08132f;

        public final static int icon_turndown_h = 0x7f081330;

        public final static int icon_turnup = 0x7f081331;

        public final static int icon_turnup_h = 0x7f081332;

        public final static int icon_volume = 0x7f08133f;

        public final static int icon_warn1;

        public final static int icon_without_equipment = 0x7f081346;

        public final static int icon_worning;

        public final static int icon_zhengxiang = 0x7f08134b;

        /**
         * Selector and list-state drawables get ids from the same type 0x08 space as bitmaps. The id
         * alone does not tell which kind of drawable it is.
         */
        public final static int ifttt_expandablelistview_selector = 0x7f08134c;

        public final static int ifttt_ic_date_1 = 0x7f08134d;

        public final static int ifttt_icon_today_1 = 0x7f08134e;

        public final static int im_forget_password = 0x7f081354;

        public final static int image_air_quality_change = 0x7f081355;

        public final static int image_alias = 0x7f081356;

        public final static int image_bg_big01 = 0x7f08135e;

        public final static int image_bg_big02 = 0x7f08135f;

        public final static int image_bg_big03 = 0x7f081360;

        public final static int image_bg_small01 = 0x7f081361;

        public final static int image_bg_small02 = 0x7f081362;

        public final static int image_brother = 0x7f081365;

        public final static int image_default = 0x7f081370;

        public final static int image_default_72dp = 0x7f081371;

        public final static int image_feedback_result = 0x7f08137b;

        public final static int image_grandfather_1 = 0x7f081381;

        public final static int image_grandmother_1 = 0x7f081383;

        public final static int image_hilink_router_002 = 0x7f081385;

        public final static int image_hilink_router_01 = 0x7f081386;

        public final static int image_huawei_router_a2 = 0x7f081387;

        public final static int image_humidity_change = 0x7f081388;

        /**
         * Suffixes like "_00" are part of the name and are not an index into a series. No other
         * juanlian entries appear in this class.
         */
        public final static int image_juanlian_00 = 0x7f08138f;

        public final static int image_lamp_light_010 = 0x7f08139a;

        public final static int image_lamp_light_010_press = 0x7f08139b;

        public final static int image_lamp_lightsmall_010_press = 0x7f08139d;

        public final static int image_no_found_equipment = 0x7f0813a4;

        public final static int image_no_record = 0x7f0813a5;

        public final static int image_oven = 0x7f0813a8;

        public final static int image_prompt_01 = 0x7f0813a9;

        public final static int image_prompt_02 = 0x7f0813aa;

        public final static int image_room_alias = 0x7f0813ad;

        public final static int image_router_68 = 0x7f0813ae;

        public final static int image_search_result_empty = 0x7f0813af;

        public final static int image_socket = 0x7f0813b4;

        public final static int image_state_access_failure = 0x7f0813b7;

        public final static int image_state_far = 0x7f0813b8;

        public final static int image_state_succeed = 0x7f0813b9;

        public final static int image_temperature_change = 0x7f0813ba;

        public final static int image_tuichuangqi_00 = 0x7f0813bb;

        public final static int img_cesuyindao = 0x7f0813d7;

        public final static int img_cpe1 = 0x7f0813d8;

        public final static int img_cpe2 = 0x7f0813d9;

        /**
         * The entry index jumps from 0x13da here to 0x13ec below, a gap of 17 ids. That gap holds
         * other drawables with this prefix that are not listed, so iterating from this id would reach
         * ids with no field here.
         */
        public final static int img_curtains_00per_on = 0x7f0813da;

        public final static int img_curtains_ten = 0x7f0813ec;

        public final static int img_devicegroup_default = 0x7f0813f0;

        public final static int img_example_isp_home = 0x7f0813f1;

        public final static int img_guide_internet_type_dhcp = 0x7f0813f2;

        public final static int img_guide_internet_type_pppoe = 0x7f0813f3;

        public final static int img_hand_connect = 0x7f0813f4;

        public final static int img_huawei_p40 = 0x7f0813f5;

        public final static int img_insert_sim = 0x7f0813f6;

        public final static int img_network_http_failure = 0x7f0813f8;

        public final static int img_network_static_ip_global = 0x7f0813f9;

        public final static int img_network_wan_down_success = 0x7f0813fa;

        public final static int img_new_dhcp = 0x7f0813fb;

        public final static int img_new_pppoe = 0x7f0813fc;

        public final static int img_new_static = 0x7f0813fd;

        public final static int img_ok = 0x7f0813ff;

        public final static int img_pw = 0x7f081404;

        public final static int img_replace_318n_02 = 0x7f081407;

        public final static int img_replace_318n_03 = 0x7f081408;

        /**
         * The double underscore is part of the name. Lookups by name must keep both underscore
         * characters, and they sort before the digits of the next group.
         */
        public final static int img_replace_318n__wrong00 = 0x7f081409;

        public final static int img_replace_5200_02 = 0x7f08140a;

        public final static int img_replace_5200_03 = 0x7f08140b;

        public final static int img_replace_5200_12_02 = 0x7f08140c;

        public final static int img_replace_5200_12_03 = 0x7f08140d;

        public final static int img_replace_5200__wrong00 = 0x7f08140e;

        /**
         * Within the img_replace_ entries the suffix "_02", "_03" or "_wrong" groups each model's
         * images. Because sorting is by character, an underscore right after "replace" places this
         * model before "basics". Order callers by name, not by assumed model order.
         */
        public final static int img_replace__pro2_02 = 0x7f08140f;

        public final static int img_replace__pro2_03 = 0x7f081410;

        public final static int img_replace__pro2_04 = 0x7f081411;

        public final static int img_replace_basics_02 = 0x7f081412;

        public final static int img_replace_basics_03 = 0x7f081413;

        public final static int img_replace_basics__wrong = 0x7f081414;

        public final static int img_replace_ct31_10_02 = 0x7f081415;

        public final static int img_replace_ct31_10_03 = 0x7f081416;

        public final static int img_replace_ct31_10_wrong = 0x7f081417;

        public final static int img_replace_honor_02 = 0x7f081418;

        public final static int img_replace_honor_03 = 0x7f081419;

        public final static int img_replace_honor_wrong = 0x7f08141a;

        public final static int img_replace_q1_02 = 0x7f08141b;

        public final static int img_replace_q1_03 = 0x7f08141c;

        public final static int img_replace_q1_wrong = 0x7f08141d;

        public final static int img_replace_q2_02 = 0x7f08141e;

        public final static int img_replace_q2_03 = 0x7f08141f;

        public final static int img_replace_q2__wrong = 0x7f081420;

        public final static int img_replace_q2pro_02 = 0x7f081421;

        public final static int img_replace_q2pro_03 = 0x7f081422;

        public final static int img_replace_q2pro_wrong = 0x7f081423;

        /**
         * The ws5200_11 and ws5200_12 sets are interleaved by character order: all _11 entries come
         * first, then ws5200_12_wrong. The ws5200_12 "02"/"03" images are not in this block; those are
         * the img_replace_5200_12 entries above, under a different prefix.
         */
        public final static int img_replace_ws5200_11_02 = 0x7f081424;

        public final static int img_replace_ws5200_11_03 = 0x7f081425;

        public final static int img_replace_ws5200_11_wrong = 0x7f081426;

        public final static int img_replace_ws5200_12_wrong = 0x7f081427;

        /**
         * This is the highest id in the class. New drawables whose names sort later get larger entry
         * indexes. Ones that sort earlier shift every following value, which is why cached numeric ids
         * should not be persisted.
         */
        public final static int img_replace_ws6500_10_02 = 0x7f081428;

        public final static int img_replace_ws6500_10_03 = 0x7f081429;

    /**
     * Drawable resource identifiers.
     */
        public static final int oem_scenario_card_round_background;
        public static final int oem_scenario_card_no_round_background;
        public static final int oem_scenario_card_round_top_left_right_background;
        public static final int oem_scenario_card_round_bottom_left_right_background;

        /**
         * Each value follows the Android resource ID layout: the top byte is the package (0x7F for the
         * app), the next byte is the resource type, and the low 16 bits are the entry index. For
         * example, 2131235882 is 0x7F08142A, which is type 0x08 and entry 0x142A. Since these are
         * compile-time constants, Java copies them into any class that reads them. Changing a value
         * without rebuilding those classes leaves them holding the old ID.
         */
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

        public static final int index_common_appbar_back_black_bmp = 2131235899;

        public static final int index_common_appbar_back_white_bmp = 2131235900;

        public static final int index_common_appbar_cancel_black_bmp = 2131235901;

        public static final int index_common_appbar_cancel_white_bmp = 2131235902;

        public static final int index_common_appbar_share_black_bmp = 2131235903;

        public static final int index_common_appbar_share_wihte_bmp = 2131235904;

        public static final int index_common_appbar_time_black_bmp = 2131235905;

        public static final int index_common_appbar_time_white_bmp = 2131235906;

        public static final int index_empty_data_device_online_bg = 2131235907;

        public static final int index_empty_data_device_used_bg = 2131235908;

        public static final int index_empty_data_scenario_used_bg = 2131235909;

        public static final int index_empty_item_bg = 2131235910;

        public static final int index_ic_common_about = 2131235911;

        public static final int index_main_more_popup_window_bg = 2131235912;

        public static final int index_main_ranking_empty_data_pad_land_bg = 2131235913;

        public static final int index_main_ranking_empty_data_pad_land_bmp = 2131235914;

        public static final int index_main_ranking_empty_data_pad_portal_mate_xs_bg = 2131235915;

        public static final int index_main_ranking_empty_data_pad_portal_mate_xs_bmp = 2131235916;

        public static final int index_main_ranking_empty_data_phone_bg = 2131235917;

        public static final int index_main_ranking_empty_data_phone_bmp = 2131235918;

        public static final int index_main_ranking_pad_land_bg = 2131235919;

        public static final int index_main_ranking_pad_land_bmp = 2131235920;

        public static final int index_main_ranking_pad_land_shadowing_bg = 2131235921;

        public static final int index_main_ranking_pad_land_shadowing_bmp = 2131235922;

        public static final int index_main_ranking_pad_portal_mate_xs_bg = 2131235923;

        public static final int index_main_ranking_pad_portal_mate_xs_bmp = 2131235924;

        public static final int index_main_ranking_pad_portal_mate_xs_shadowing_bg = 2131235925;

        public static final int index_main_ranking_pad_portal_mate_xs_shadowing_bmp = 2131235926;

        public static final int index_main_ranking_phone_bg = 2131235927;

        public static final int index_main_ranking_phone_bmp = 2131235928;

        public static final int index_main_ranking_phone_shadowing_bg = 2131235929;

        public static final int index_main_ranking_phone_shadowing_bmp = 2131235930;

        public static final int index_rank_first = 2131235931;

        public static final int index_rank_second = 2131235932;

        public static final int index_rank_third = 2131235933;

        public static final int index_scenario_default_img = 2131235934;

        public static final int index_sub_title_bg = 2131235935;

        public static final int index_usage_detail_item_bg = 2131235936;

        public static final int index_usage_detail_item_default_bg = 2131235937;

        public static final int index_usage_detail_title_bg = 2131235938;

        public static final int index_weekly_report_left_device_online_bmp = 2131235939;

        public static final int index_weekly_report_left_scene_bmp = 2131235940;

        public static final int index_weekly_report_matex_top_inset_bg_bmp = 2131235941;

        public static final int index_weekly_report_normal_top_inset_bg_bmp = 2131235942;

        public static final int index_weekly_report_pad_land_top_inset_bg_bmp = 2131235943;

        public static final int index_weekly_report_right_device_bmp = 2131235944;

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

        public static final int jssdk_ic_wifi = 2131235967;

        public static final int launcher_icon_logo_pad = 2131236025;

        public static final int launcher_icon_logo_phone = 2131236026;

        public static final int learn_failure_alert = 2131236028;

        public static final int learn_router_config_one_step = 2131236029;

        public static final int learn_router_config_success_failure_process = 2131236030;

        public static final int learn_success_alert = 2131236031;

        public static final int light_default = 2131236035;

        public static final int lingxiao_logo = 2131236039;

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
         * The fifteen frames 00000 through 00014 have consecutive IDs, from 2131236061 to 2131236075.
         * Code that computes a frame as the first ID plus an offset only works while that order holds
         * and no entry is placed between them.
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

        public static final int lottery_share_wechat = 2131236118;

        public static final int lottery_share_wx_moments = 2131236121;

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

        public static final int manual_diagnosis = 2131236135;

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

        public static final int mbb_img_insert_sim = 2131236149;

        public static final int mbb_img_no_sim = 2131236150;

        public static final int mbb_selector_save_btn = 2131236151;

        public static final int mbb_shape_4g_signal_progress_bg = 2131236152;

        public static final int mbb_shape_4g_signal_score_progress = 2131236153;

        public static final int mbb_shape_5g_signal_progress_bg = 2131236154;

        public static final int mbb_shape_5g_signal_score_progress = 2131236155;

        public static final int mbb_shape_button_bg_emui10 = 2131236156;

        public static final int mbb_shape_location_bg_dialog = 2131236157;

        public static final int mbb_shape_location_divide_form = 2131236158;

        public static final int mbb_shape_popup_emui9 = 2131236159;

        public static final int mbb_shape_update_button_bg = 2131236160;

        public static final int mbb_shape_vertical_dotted_line = 2131236161;

        public static final int mbb_slave_router_icon = 2131236162;

        public static final int mbb_style_radio_button = 2131236163;

        public static final int media_card_view_bottom_corner = 2131236164;

        public static final int media_card_view_bottom_left_corner = 2131236165;

        public static final int media_card_view_bottom_right_corner = 2131236166;

        public static final int media_card_view_corner = 2131236167;

        public static final int media_card_view_top_corner = 2131236168;

        public static final int media_card_view_top_left_corner = 2131236169;

        public static final int media_card_view_top_right_corner = 2131236170;

        public static final int media_red_pointer = 2131236171;

        public static final int medium_level = 2131236172;

        public static final int menu_layout_event = 2131236174;

        public static final int message_service_bg = 2131236185;

        public static final int mine_about_drawable = 2131236192;

        public static final int mine_arrow_right = 2131236194;

        public static final int mine_show_qr = 2131236204;

        public static final int mix_guide_description = 2131236206;

        public static final int more_bg = 2131236209;

        public static final int msg_state_failed = 2131236212;

        public static final int mtrl_dialog_background = 2131236213;

        public static final int mtrl_dropdown_arrow = 2131236214;

        public static final int mtrl_ic_arrow_drop_down = 2131236215;

        public static final int mtrl_ic_arrow_drop_up = 2131236216;

        public static final int mtrl_ic_cancel = 2131236217;

        public static final int mtrl_ic_error = 2131236218;

        public static final int mtrl_navigation_bar_item_background = 2131236219;

        public static final int mtrl_popupmenu_background = 2131236220;

        public static final int mtrl_popupmenu_background_overlay = 2131236221;

        public static final int mtrl_tabs_default_indicator = 2131236222;

        public static final int multi_home_card_background = 2131236223;

        public static final int multi_home_internal_card_bg = 2131236224;

        public static final int multi_home_ok = 2131236225;

        public static final int myna2_watermark = 2131236231;

        public static final int name_list_icon = 2131236232;

        public static final int navigation_empty_icon = 2131236233;

        public static final int net_config_item_bg = 2131236236;

        public static final int network_default = 2131236237;

        public static final int network_error = 2131236238;

        public static final int network_select_arror = 2131236239;

        public static final int network_select_arror_up = 2131236240;

        public static final int network_select_background = 2131236241;

        public static final int no_data_img = 2131236256;

        public static final int no_network_wlan = 2131236258;

        public static final int nocamera_card_bg = 2131236263;

        public static final int node_modules_reactnavigation_elements_src_assets_backicon = 2131236264;

        public static final int node_modules_reactnavigation_elements_src_assets_backiconmask = 2131236265;

        public static final int notification_action_background = 2131236267;

        public static final int notification_bg = 2131236268;

        public static final int notification_bg_low = 2131236269;

        public static final int notification_bg_low_normal = 2131236270;

        public static final int notification_bg_low_pressed = 2131236271;

        public static final int notification_bg_normal = 2131236272;

        public static final int notification_bg_normal_pressed = 2131236273;

        public static final int notification_icon_background = 2131236274;

        public static final int notification_template_icon_bg = 2131236275;

        public static final int notification_template_icon_low_bg = 2131236276;

        public static final int notification_tile_bg = 2131236277;

        public static final int notify_panel_notification_icon_bg = 2131236278;

        public static final int nps_list_item_divider = 2131236279;

        public static final int nps_radio_button_style = 2131236280;

        public static final int oem_list_item_bg = 2131236281;

        public static final int offline_help_tips = 2131236288;

        public static final int online_course_dialog_bg = 2131236290;

        public static final int open_mode = 2131236291;

        public static final int over = 2131236298;

        public static final int over_new = 2131236299;

        public static final int oversea_7100_white_02 = 2131236301;

        public static final int oversea_7100_white_03 = 2131236302;

        public static final int oversea_7100_white_wrong = 2131236303;

        public static final int oversea_7200_black_03 = 2131236304;

        public static final int oversea_7200_black_wrong = 2131236305;

        public static final int oversea_7200_blcak_02 = 2131236306;

        public static final int oversea_xd20_white_02 = 2131236308;

        public static final int oversea_xd20_white_03 = 2131236309;

        public static final int oversea_xd20_white_wrong = 2131236310;

        public static final int package_no_installation_device = 2131236311;

        public static final int passenger_delete_icon = 2131236312;

        public static final int passenger_head_icon;

        public static final int passenger_nobody = 2131236314;

        public static final int password_excellent = 2131236315;

        public static final int password_good = 2131236316;

        public static final int password_poor = 2131236317;

        public static final int passwordcheckbox = 2131236318;

        public static final int perrier_add_subclass_device_loading = 2131236319;

        public static final int perrier_background_dialog = 2131236320;

        public static final int perrier_btn_01_normal_big = 2131236321;

        public static final int perrier_btn_01_pressed_big = 2131236322;

        public static final int perrier_checkbox_light = 2131236323;

        public static final int perrier_checkbox_off = 2131236324;

        public static final int perrier_common_dialog_button_click_bg = 2131236325;

        public static final int perrier_common_dialog_button_click_shape_rectangle_gray = 2131236326;

        public static final int perrier_common_dialog_user_comfirm_bg = 2131236327;

        public static final int perrier_devices_img_default = 2131236328;

        public static final int perrier_hwbutton_big_bg_stroked = 2131236329;

        public static final int perrier_hwradiobutton_checked_bg = 2131236330;

        public static final int perrier_hwradiobutton_checked_disable_bg = 2131236331;

        public static final int perrier_hwradiobutton_emui = 2131236332;

        public static final int perrier_hwradiobutton_off2on = 2131236333;

        public static final int perrier_hwradiobutton_on2off = 2131236334;

        public static final int perrier_hwradiobutton_unchecked_bg = 2131236335;

        public static final int perrier_hwradiobutton_unchecked_disable_bg = 2131236336;

        public static final int perrier_progress_hub_bg = 2131236337;

        public static final int perrier_selector_btn_big_bg = 2131236338;

        public static final int perrier_selector_list_check = 2131236339;

        public static final int perrier_selector_text_button_background = 2131236340;

        public static final int perrier_seprator_list_view = 2131236341;

        public static final int perrier_toast_new_bg = 2131236342;

        public static final int phoenix_mini_watemark = 2131236345;

        public static final int phoenix_watermark = 2131236346;

        public static final int phone_icon = 2131236347;

        public static final int pic_01 = 2131236348;

        public static final int pic_default_backgroud = 2131236349;

        public static final int picture_picker_check = 2131236351;

        public static final int picture_picker_checkbox = 2131236352;

        public static final int picture_picker_no_check = 2131236354;

        public static final int picture_qr_router = 2131236355;

        public static final int picture_setting_album_checkbox = 2131236358;

        public static final int picture_setting_album_checkbox_square = 2131236359;

        public static final int placeholder = 2131236360;

        public static final int play_icon_device_click = 2131236361;

        public static final int play_icon_robot_click = 2131236362;

        public static final int play_list_click = 2131236363;

        public static final int play_song_icon_white = 2131236364;

        public static final int plugin_icon = 2131236365;

        public static final int pool_level = 2131236366;

        public static final int popup_menu_bg = 2131236367;

        public static final int popup_menu_bottom_bg = 2131236368;

        public static final int popup_menu_middle_bg = 2131236369;

        public static final int popup_menu_pressed_bg = 2131236370;

        public static final int popup_menu_select_bottom = 2131236371;

        public static final int popup_menu_select_middle = 2131236372;

        public static final int popup_menu_select_top = 2131236373;

        public static final int popup_menu_top_bg = 2131236374;

        public static final int popup_window_bg = 2131236375;

        public static final int post_pager_delete = 2131236377;

        public static final int pppoe_pager_image01 = 2131236378;

        public static final int pppoe_pager_image01_not_wan_lan = 2131236379;

        public static final int pppoe_pager_image02 = 2131236380;

        public static final int pppoe_pager_image02_not_wan_lan = 2131236381;

        public static final int pppoe_question_icon = 2131236382;

        public static final int privacy_update_detail_btn = 2131236387;

        public static final int progress_blue_horizontal = 2131236389;

        public static final int progress_icon = 2131236394;

        public static final int progressbar_preview = 2131236396;

        public static final int progressbutton_progress_background = 2131236397;

        public static final int progressbutton_progress_dynamic = 2131236398;

        public static final int progressbutton_progressbar_bg_shape = 2131236399;

        public static final int progressbutton_progressbar_pressed_bg_shape = 2131236400;

        public static final int progressbutton_progressbar_progress_shape = 2131236401;

        public static final int public_cancel = 2131236404;

        public static final int public_ok = 2131236405;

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

        public static final int qrcode = 2131236418;

        public static final int question = 2131236419;

        public static final int radio_btn_location_selector = 2131236423;

        public static final int radio_off = 2131236424;

        public static final int radio_off_normal = 2131236425;

        public static final int radio_on = 2131236426;

        public static final int radio_on_new_style = 2131236427;

        public static final int radiobutton_light = 2131236428;

        public static final int radiobutton_off = 2131236429;

        public static final int radius_card_background = 2131236430;

        public static final int recommend_back = 2131236466;

        public static final int recommend_card = 2131236467;

        public static final int rectangle_1 = 2131236471;

        public static final int recycler_item_bg = 2131236474;

        public static final int red_dot = 2131236476;

        public static final int redbox_top_border_background = 2131236478;

        public static final int report_device_icon = 2131236484;

        public static final int report_device_online_icon = 2131236485;

        public static final int report_list_comfirm_bg = 2131236486;

        public static final int report_matex_top_inset_bg = 2131236487;

        public static final int report_pad_top_inset_bg = 2131236488;

        public static final int report_scene_icon = 2131236489;

        public static final int report_title = 2131236490;

        public static final int report_title_bg = 2131236491;

        public static final int report_top_inset = 2131236492;

        public static final int right_expend = 2131236497;

        public static final int right_expend_top = 2131236498;

        public static final int right_grey = 2131236499;

        public static final int right_picture_shape = 2131236501;

        public static final int ringtone_item_click_selector = 2131236503;

        /**
         * Each room_icon group has consecutive IDs in suffix order, so 01 to 10 of four_room span
         * 2131236521 to 2131236530. An offset from the 01 entry finds the others only while no entry
         * is placed between them.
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

        public static final int app_logo=0x7f0801a1;
        public static final int common_appbar_back=0x7f0802cc;
        public static final int common_appbar_cancel=0x7f0802cd;
        public static final int common_appbar_more=0x7f0802ce;
        public static final int common_appbar_ok=0x7f0802d2;
        public static final int common_dialog_user_comfirm_bg=0x7f0802e0;
        public static final int default_user_photo=0x7f080368;
        public static final int device_img_default=0x7f080395;
        public static final int device_light_off=0x7f080397;
        public static final int device_light_on=0x7f080398;
        public static final int emui11_1_card_view_bottom_corner=0x7f0803f1;
        public static final int emui11_1_card_view_corner=0x7f0803f3;
        public static final int emui11_1_card_view_top_corner=0x7f0803f4;
        public static final int hwlistdrawable_round_rectangle_card_bg=0x7f080bf4;
        public static final int selector_btn_big_bg=0x7f081789;
        public static final int selector_icon_setting_new=0x7f0817d1;
        public static final int selector_title_back_new=0x7f0817f4;
        public static final int time_wheel_divider=0x7f0819cb;

        static {
            ic_questionnaire_dark = 0x7f0810dd;
            ic_router_equi = 0x7f0810f8;
            ic_select_all_filled = 0x7f08110d;
            ic_select_none = 0x7f08110e;
            icon_device_offline = 0x7f081247;
            icon_prompt = 0x7f0812ce;
            icon_remind = 0x7f0812da;
            icon_tishi_nor = 0x7f081326;
            icon_warn1 = 0x7f081340;
            icon_worning = 0x7f08134a;
            oem_scenario_card_round_background = 0x7f0815bb;
            oem_scenario_card_no_round_background = 0x7f0815ba;
            oem_scenario_card_round_top_left_right_background = 0x7f0815bd;
            oem_scenario_card_round_bottom_left_right_background = 0x7f0815bc;
            passenger_head_icon = 0x7f0815d9;
        }

        public static final int ic_clear = 2131234420;
        private drawable() {
        }
    }

    public static final class fraction {

        /**
         * The fraction type uses byte 0x0A, and this ID is entry 0.
         */
        public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 0x7F0A0000;

        private fraction() {
        }
    }

    /**
     * Holds the int constants that name views in this module's layouts. Each field here is a static
     * final int with a constant initializer, so Java copies its value into every class that reads it
     * when that class is compiled. A changed value here only reaches callers after they are recompiled
     * too; until then they keep the old number.
     */
    public static final class id {
        /**
         * From this field down to nsv, the values rise strictly and no two fields share one. A view
         * lookup by id matches only one field this way. Any new or edited value must not repeat one
         * already listed, or two names would find the same view.
         */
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

        public static final int manual_diagnosis = 2131499964;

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

        public static final int mask_layer = 2131499981;

        public static final int mask_use = 2131499982;

        public static final int mask_view = 2131499983;

        public static final int masked = 2131499985;

        public static final int master_dns_edit_view = 2131499986;

        public static final int match_constraint = 2131499987;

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

        public static final int material_textinput_timepicker = 2131500000;

        public static final int material_timepicker_cancel_button = 2131500001;

        public static final int material_timepicker_container = 2131500002;

        public static final int material_timepicker_edit_text = 2131500003;

        public static final int material_timepicker_mode_button = 2131500004;

        public static final int material_timepicker_ok_button = 2131500005;

        public static final int material_timepicker_view = 2131500006;

        public static final int material_value_index = 2131500007;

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

        public static final int media_container = 2131500105;

        public static final int media_enlarge = 2131500107;

        public static final int media_frame = 2131500108;

        public static final int media_reduce = 2131500109;

        public static final int media_region = 2131500110;

        public static final int medium = 2131500111;

        public static final int meetime_title = 2131500114;

        public static final int menu_hot_zone = 2131500131;

        public static final int menu_linear = 2131500132;

        public static final int menu_title_view = 2131500134;

        public static final int message = 2131500137;

        public static final int message_mac = 2131500160;

        public static final int middle = 2131500170;

        public static final int middle_show_title = 2131500171;

        public static final int minbar = 2131500173;

        public static final int mine_date_day_wheel = 2131500175;

        public static final int mine_date_month_wheel = 2131500176;

        public static final int mine_date_year_wheel = 2131500177;

        public static final int mine_detail_loading = 2131500178;

        public static final int mine_fragment = 2131500186;

        public static final int mine_fragment_shadow = 2131500188;

        public static final int mine_red_pot = 2131500200;

        public static final int mine_root_list = 2131500201;

        public static final int mini = 2131500220;

        public static final int mirror = 2131500221;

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

        public static final int mobile_button = 2131500234;

        public static final int mobile_network_layout = 2131500238;

        public static final int mobile_view = 2131500239;

        public static final int modal_bg_blurView = 2131500240;

        public static final int modeFragment = 2131500241;

        public static final int mode_describe_view = 2131500242;

        public static final int mode_img_view = 2131500243;

        public static final int mode_indicator = 2131500244;

        public static final int mode_normal = 2131500245;

        public static final int mode_recommend_tip_view = 2131500246;

        public static final int mode_select_desc = 2131500247;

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

        public static final int monitor_title = 2131500264;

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

        public static final int more_btn = 2131500278;

        public static final int more_click_layout = 2131500281;

        public static final int more_describe = 2131500282;

        public static final int more_image_view = 2131500285;

        public static final int more_info = 2131500286;

        public static final int more_info_imageview = 2131500287;

        public static final int more_record_layout = 2131500290;

        public static final int more_setting = 2131500292;

        public static final int more_setting_wifi_signal_standard_select_imv = 2131500293;

        public static final int more_setting_wifi_signal_through_wall_select_imv = 2131500294;

        public static final int more_skill_info = 2131500295;

        public static final int more_text = 2131500298;

        public static final int most_right_text = 2131500300;

        public static final int motion_base = 2131500301;

        public static final int move_space_recyleview = 2131500303;

        /**
         * The mtrl_* ids come next to the material_* ids above and must stay distinct from them. An id
         * must not be reused for a view of a different kind, or code that casts the lookup result
         * fails at run time.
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

        public static final int music_system_extend_root = 2131500411;

        public static final int music_system_privacy_and_agreement = 2131500412;

        public static final int music_system_reauth_root = 2131500413;

        public static final int music_system_reboot_root = 2131500414;

        /**
         * The plain names such as name, message, more and none are as likely to be used as the
         * prefixed ones. Renaming or removing one breaks every reference to it by that name, not just
         * a single screen.
         */
        public static final int name = 2131500461;

        public static final int name_cancel = 2131500462;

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

        public static final int nestedScrollView = 2131500489;

        public static final int nested_scroll_view = 2131500490;

        public static final int net_accout_title_imageview = 2131500491;

        public static final int net_water_Value = 2131500492;

        public static final int net_water_container_line = 2131500493;

        public static final int net_water_layout = 2131500494;

        public static final int net_water_text = 2131500495;

        public static final int network_error = 2131500499;

        public static final int network_error_icon_wifi = 2131500501;

        public static final int network_error_tip = 2131500503;

        public static final int network_icon = 2131500504;

        public static final int network_item_layout = 2131500506;

        public static final int network_item_text = 2131500507;

        public static final int network_item_text_line = 2131500508;

        public static final int network_mode_select_next_btn = 2131500510;

        public static final int network_root_view = 2131500512;

        public static final int network_select_recyclerView = 2131500514;

        /**
         * never, neverCompleteToEnd and neverCompleteToStart are separate ids with separate values.
         * Code that compares ids has to match the exact constant, since ordering between them carries
         * no meaning.
         */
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

        public static final int noRing = 2131500612;

        public static final int noState = 2131500615;

        public static final int no_app_available = 2131500617;

        public static final int no_app_available_layout = 2131500618;

        public static final int no_app_available_pic = 2131500619;

        public static final int no_button = 2131500621;

        public static final int no_camera_layout = 2131500622;

        public static final int no_data_area = 2131500626;

        public static final int no_data_content = 2131500627;

        public static final int no_data_image = 2131500628;

        public static final int no_data_layout = 2131500629;

        public static final int no_device_img = 2131500633;

        public static final int no_device_layout = 2131500634;

        public static final int no_device_view = 2131500638;

        public static final int no_monitor_page = 2131500645;

        public static final int no_monitor_view = 2131500646;

        public static final int no_network_btntext = 2131500648;

        public static final int no_network_click = 2131500649;

        public static final int no_network_content_layout = 2131500650;

        public static final int no_network_des = 2131500651;

        public static final int no_network_tip4 = 2131500654;

        public static final int no_network_tip5 = 2131500655;

        public static final int no_result_icon = 2131500665;

        public static final int no_scene;

        public static final int nocamera_card_title = 2131500687;

        public static final int nocamera_end_defense = 2131500688;

        public static final int nocamera_end_defense_tip = 2131500689;

        public static final int nocamera_start_defense = 2131500690;

        public static final int nocamera_start_defense_tip = 2131500691;

        public static final int nocamera_title = 2131500692;

        public static final int nocamera_title_red_point = 2131500693;

        public static final int none = 2131500694;

        public static final int nonetLayout = 2131500695;

        public static final int normal = 2131500696;

        public static final int normal_description = 2131500697;

        public static final int normal_mode_describe = 2131500698;

        public static final int north = 2131500699;

        public static final int not_support_description_tv = 2131500702;

        public static final int notice_body1_text = 2131500704;

        public static final int notice_body2_text = 2131500705;

        public static final int notice_body_head = 2131500706;

        public static final int notice_body_second_text = 2131500707;

        public static final int notice_content = 2131500712;

        public static final int notice_image_view = 2131500713;

        public static final int notice_loading_progress_bar = 2131500717;

        public static final int notice_phone_no = 2131500720;

        public static final int notice_progress_view = 2131500721;

        public static final int notice_text_view = 2131500723;

        public static final int notice_title_text;

        public static final int notice_view_container = 2131500727;

        public static final int notification_app_title = 2131500728;

        public static final int notification_background = 2131500729;

        public static final int notification_main_column = 2131500730;

        public static final int notification_main_column_container = 2131500731;

        public static final int notification_only_phone = 2131500733;

        public static final int notification_only_sms = 2131500734;

        public static final int notification_phone_sms = 2131500735;

        public static final int notification_root_view = 2131500736;

        public static final int notification_settings_view = 2131500739;

        public static final int notifications_view = 2131500740;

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

        public static final int nps_recyclerview = 2131500755;

        public static final int nps_title_tv = 2131500756;

        /**
         * This is the last field with a literal value in the rising run. The plain gaps between
         * neighbouring values, such as 2131500680-odd before nocamera_card_title, leave unused
         * numbers. No code may assume ids are contiguous or compute one from another by adding an
         * offset.
         */
        public static final int nsv = 2131500759;

        public static final int margin_view;

        public static final int meidcon_line;

        public static final int msisdncon_line;

        public static final int my_scroll_view;

        public static final int nearby_activity_bar;

        public static final int negative_btn;

        public static final int nest_container_view;

        public static final int network_problem;

        public static final int network_state_text;

        public static final int no_network;

        public static final int no_network_refresh;

        public static final int multiple_devices_h5_base_loading_progress;

        public static final int multiple_devices_h5_base_tip_layout;

        public static final int multiple_devices_h5_base_title;

        public static final int multiple_devices_h5_base_webView;

        public static final int network_error_layout;
    /**
     * Holds the integer ids of the view resources that this module's layouts declare. Code passes
     * these ids to calls like findViewById, so each value must match the id that was packed into the
     * built resource table. If the two disagree, the lookup returns a different view or no view at
     * all.
     */
        /**
         * This is a compile-time constant, so javac copies the number into every class that reads it.
         * If the value changes here, any caller compiled against the old value keeps using the old
         * number until it is recompiled too.
         */
        public static final int activity_device_pay_layout = 2131493085;

        /**
         * Values rise in the same order as the names sort. Gaps between neighbours, such as 2131493085
         * to 2131493149, belong to ids that this class does not list. They are not free numbers to
         * reuse.
         */
        public static final int activity_url_load = 2131493149;

        public static final int addDeviceBtn = 2131493157;

        public static final int add_room_name = 2131493258;

        public static final int aftersale_app_bar = 2131493316;

        public static final int allow_time = 2131493450;

        public static final int allow_time_list = 2131493451;

        public static final int app_bar = 2131493485;

        public static final int audio_plugin_about = 2131493543;

        public static final int audio_plugin_about_cardview = 2131493544;

        public static final int autoupgrade_switch_btn = 2131493631;

        public static final int autoupgrade_switch_des = 2131493632;

        public static final int autoupgrade_switch_item = 2131493633;

        public static final int autoupgrade_switch_layout = 2131493634;

        public static final int autoupgrade_switch_line = 2131493635;

        /**
         * The misspelt forms in these names have to match the ids in the layout XML exactly. Renaming
         * one here alone breaks the generated link between the layout and the code.
         */
        public static final int base_device_conrtol_detection_insert_view = 2131493745;

        public static final int base_device_conrtol_detection_view = 2131493746;

        public static final int base_device_dialog_btn_cancle = 2131493747;

        public static final int base_device_dialog_btn_ok = 2131493748;

        public static final int base_device_dialog_container = 2131493750;

        public static final int base_device_dialog_left_title = 2131493751;

        public static final int base_device_dialog_subtitle = 2131493752;

        public static final int base_device_dialog_title = 2131493753;

        public static final int base_device_layout_title_nps = 2131493754;

        public static final int base_device_layout_title_setting = 2131493755;

        public static final int base_device_single_btn_dialog_btn = 2131493756;

        public static final int base_device_single_btn_dialog_container = 2131493757;

        public static final int base_device_single_btn_dialog_title = 2131493758;

        public static final int bottom_wifi_info = 2131493931;

        public static final int btn_download_plugin = 2131494018;

        public static final int btn_i_see_ai_guide_air_cleaner_dialog = 2131494026;

        public static final int btn_switch_indicator_light = 2131494065;

        public static final int button_cancel = 2131494098;

        public static final int button_ok = 2131494123;

        public static final int cancel_view = 2131494167;

        public static final int card_container = 2131494180;

        public static final int check_box = 2131494529;

        public static final int check_network = 2131494535;

        public static final int click_card_container = 2131494613;

        public static final int click_card_frameLayout = 2131494614;

        public static final int common_app_info = 2131494773;

        public static final int common_title_back = 2131494780;

        public static final int common_ui_new_title_back_lt = 2131494792;

        public static final int common_webView_title_Rl = 2131494801;

        public static final int common_web_view_root = 2131494802;

        public static final int complete_icon = 2131494819;

        public static final int consumer_hotline = 2131494901;

        public static final int container = 2131494913;

        public static final int content_text = 2131494946;

        public static final int coolplay_img_back = 2131494966;

        public static final int current_device_image = 2131495128;

        public static final int current_device_text = 2131495130;

        public static final int customLinearlearLayout = 2131495170;

        public static final int custom_btn_cancle = 2131495175;

        public static final int custom_btn_ok = 2131495176;

        public static final int custom_dialog_error_info = 2131495191;

        public static final int custom_dialog_title = 2131495192;

        public static final int custom_text = 2131495205;

        public static final int custom_text_cancle_img = 2131495206;

        public static final int debug_info_LL = 2131495271;

        public static final int default_message = 2131495283;

        public static final int delete = 2131495300;

        public static final int delete_timer = 2131495314;

        /**
         * Near-duplicate names such as deviceImage and current_device_image, or deviceName and
         * device_name_item, are separate ids with separate values. They are not interchangeable when
         * looking up views.
         */
        public static final int deviceImage = 2131495358;

        public static final int deviceName = 2131495360;

        public static final int device_ble_upgrade_app_bar = 2131495382;

        public static final int device_ble_upgrade_check_button = 2131495383;

        public static final int device_ble_upgrade_current_version_layout = 2131495384;

        public static final int device_ble_upgrade_current_version_text = 2131495385;

        public static final int device_ble_upgrade_device_image = 2131495387;

        public static final int device_ble_upgrade_new_version_layout = 2131495390;

        public static final int device_ble_upgrade_new_version_red_tip = 2131495391;

        public static final int device_ble_upgrade_new_version_text = 2131495392;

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

        public static final int device_chose_switch_item = 2131495422;

        public static final int device_contorl_loading = 2131495430;

        public static final int device_contorl_tiele = 2131495431;

        /**
         * The horizontal and vertical button ids belong to different button rows of the same dialog.
         * Code that looks up a row's buttons must use the ids of that row, or the lookup finds
         * nothing.
         */
        public static final int device_control_delay_dialog_btn_horizontal = 2131495448;

        public static final int device_control_delay_dialog_btn_horizontal_cancle = 2131495449;

        public static final int device_control_delay_dialog_btn_horizontal_ok = 2131495450;

        public static final int device_control_delay_dialog_btn_vertical = 2131495451;

        public static final int device_control_delay_dialog_btn_vertical_ok = 2131495452;

        public static final int device_control_delay_dialog_btn_vertical_stop = 2131495453;

        public static final int device_control_delay_dialog_content = 2131495454;

        public static final int device_control_delay_dialog_hour = 2131495455;

        public static final int device_control_delay_dialog_min = 2131495456;

        public static final int device_control_delay_dialog_switch_cancle = 2131495457;

        public static final int device_control_delay_dialog_switch_list = 2131495458;

        public static final int device_control_delay_dialog_title = 2131495459;

        public static final int device_control_status = 2131495485;

        public static final int device_control_sunrise_switch = 2131495486;

        public static final int device_control_sunset_switch = 2131495487;

        public static final int device_control_time_config_close_switch = 2131495490;

        public static final int device_control_time_config_open_switch = 2131495491;

        public static final int device_control_time_sunrise_layout = 2131495492;

        public static final int device_control_time_sunset_layout = 2131495493;

        /**
         * This id's value is far above its neighbours, yet it is still a compile-time constant. It is
         * inlined into callers and can serve as a switch case label, just like the fields above it.
         */
        public static final int summary = 2131503256;

        // Ids declared in the other parts of this class.
        static {
            // These fields are declared in other parts of this class and get their values here, once,
            // when the class initializes. Since they are set in a static initializer and not by
            // constant expressions, they are not compile-time constants. Callers read them at run
            // time, and they cannot appear as switch case labels.
            device_detail_item_name = 2131495503;
            device_detail_item_value = 2131495504;
            device_disclaimer_title = 2131495510;
            device_factory_line = 2131495514;
            device_h5_comm_loading_progress = 2131495528;
            device_h5_comm_loading_text = 2131495530;
            device_h5_comm_processbar = 2131495531;
            device_h5_comm_wbv = 2131495532;
            device_h5_framelayout = 2131495534;
            device_h5_share_web_view = 2131495535;
            device_h5_space = 2131495536;
            // The hour and minute wheels have separate ids, so one dialog layout can hold both pickers
            // and code can read each wheel's value on its own.
            device_hour_min_dialog_hour_wheel = 2131495538;
            device_hour_min_dialog_minute_wheel = 2131495539;
            device_icon = 2131495540;
            device_info_appbar_rl = 2131495545;
            device_info_share_title = 2131495552;
            device_item_left_content = 2131495564;
            device_list_bar = 2131495576;
            device_location_dialog_title = 2131495582;
            device_location_room_list = 2131495584;
            device_location_room_list_cancel = 2131495585;
            device_mac_line = 2131495587;
            device_name_item = 2131495600;
            device_net_info_appbar_rl = 2131495605;
            device_net_port_layout = 2131495606;
            device_offline_help_feedback = 2131495618;
            device_open_code_item = 2131495640;
            device_reboot = 2131495645;
            device_serial_number_line = 2131495665;
            device_setting_socket_memory_switch = 2131495672;
            device_solid_version_appbar_rl = 2131495693;
            device_solid_version_arrow = 2131495694;
            device_solid_version_item_name = 2131495696;
            device_solid_version_item_upgrade_btn = 2131495697;
            device_solid_version_item_version = 2131495698;
            // The device_time_* and device_timer_* groups are distinct id families. Swapping a name
            // from one family for its look-alike in the other points the code at a different view.
            device_time_add = 2131495708;
            device_time_config_end_time = 2131495709;
            device_time_config_repeat = 2131495710;
            device_time_config_start_layout = 2131495711;
            device_time_config_start_time = 2131495712;
            device_time_config_sure_btn = 2131495713;
            device_time_list = 2131495714;
            device_timer_config_layout = 2131495715;
            device_timer_config_repeat_default_cancel_button = 2131495716;
            device_timer_config_repeat_default_list = 2131495717;
            device_timer_config_title = 2131495718;
            device_timer_custom_repeat_cancel_btn = 2131495719;
            device_timer_custom_repeat_finish_btn = 2131495720;
            device_timer_custom_repeat_listview = 2131495721;
            device_timer_list_title = 2131495722;
            device_timer_repeat_view_container = 2131495723;
            device_timer_repeat_view_title = 2131495724;
            device_type_line = 2131495730;
            device_upgrade_warning = 2131495746;
            devices_iv_red_tip = 2131495774;
            devices_setting = 2131495777;
            // The "con" ids and the "_line" ids further down, such as esncon_line or meidcon_line,
            // come in pairs. Each text field appears to have a matching row, but the values differ, so
            // hiding a row needs the _line id, not the content id.
            devinfcontent_esisdncon = 2131495780;
            devinfcontent_esncon = 2131495781;
            devinfcontent_meidcon = 2131495782;
            devinfcontent_msisdncon = 2131495783;
            devinfcontent_ssisdncon = 2131495784;
            devinfcontent_wanipaddresscon = 2131495785;
            // The _sim variants are separate ids from their plain counterparts. Both versions of a row
            // can sit in one layout and be shown or hidden independently.
            devinfcontent_wanipaddresscon_sim = 2131495786;
            devinfcontent_wanipv6addresscon = 2131495787;
            devinfcontent_wanipv6addresscon_sim = 2131495788;
            dialog_agreemessage = 2131495915;
            dialog_checkbox = 2131495946;
            dialog_content = 2131495949;
            dialog_device_title = 2131495968;
            dialog_layout = 2131495984;
            dialog_message = 2131495994;
            dialog_message_dual_auth = 2131495998;
            dialog_message_key_guard = 2131495999;
            dialog_message_root = 2131496000;
            dialog_risk_confirm_checkbox = 2131496007;
            dialog_title = 2131496017;
            dns_server = 2131496136;
            dns_server_assistant = 2131496137;
            dns_server_line = 2131496138;
            dns_server_line_assistant = 2131496139;
            dora_loading_timeout = 2131496142;
            dora_recycler_view = 2131496143;
            dora_scene = 2131496144;
            dora_scene_list = 2131496145;
            dora_scene_title_container = 2131496147;
            download_loading_progress = 2131496169;
            download_percent = 2131496170;
            download_progress_bar = 2131496172;
            download_progressbar = 2131496175;
            download_status = 2131496176;
            error_detail = 2131496392;
            error_info_item_root = 2131496396;
            error_item_list = 2131496397;
            error_title = 2131496404;
            esisdncon_line = 2131496407;
            esncon_line = 2131496408;
            expand_add_your_layout = 2131496533;
            faq_notice_view = 2131496614;
            firmware_line = 2131496792;
            fl_device_tip = 2131496834;
            frameLayoutContainer = 2131496966;
            full_video = 2131496986;
            get_info_tv = 2131497011;
            global_settings_title_application = 2131497040;
            group_device_bottom_bar = 2131497066;
            group_device_buttons = 2131497067;
            group_device_complete = 2131497068;
            group_device_list_add_devices = 2131497069;
            group_device_list_quick_select = 2131497070;
            group_device_list_recyclerview = 2131497071;
            group_device_list_remove_devices = 2131497072;
            group_device_retry = 2131497073;
            hand_device_pb = 2131497182;
            hardware_line = 2131497206;
            hw_ble_device_setting_device_name = 2131497798;
            hw_ble_device_setting_program_mode = 2131497799;
            hw_device_common_manual_item = 2131497804;
            hw_device_network_config = 2131497810;
            hw_device_other_title_name = 2131497811;
            hw_mbb_common_question_faq_item = 2131497812;
            hw_other_device_common_title = 2131497817;
            hw_other_device_content = 2131497818;
            hw_other_device_detail_info_bssid = 2131497836;
            hw_other_device_detail_info_factory = 2131497837;
            hw_other_device_detail_info_intensity = 2131497838;
            hw_other_device_detail_info_ip = 2131497839;
            hw_other_device_detail_info_mac = 2131497840;
            hw_other_device_detail_info_rssi = 2131497842;
            hw_other_device_detail_info_serial_number = 2131497843;
            hw_other_device_detail_info_ssid = 2131497844;
            hw_other_device_detail_info_type = 2131497845;
            hw_other_device_solid_version_info_firmware = 2131497847;
            hw_other_device_solid_version_info_hardware = 2131497848;
            hw_other_device_solid_version_info_harmony = 2131497849;
            hw_other_device_solid_version_info_software = 2131497850;
            hw_otherdevice_battery_helper = 2131497870;
            hw_otherdevice_experience = 2131497872;
            hw_otherdevice_related_scene = 2131497873;
            hw_otherdevice_setting_Q2V2_device = 2131497874;
            hw_otherdevice_setting_delete_device = 2131497875;
            hw_otherdevice_setting_device_create_shortcut = 2131497876;
            hw_otherdevice_setting_device_disclaimer = 2131497880;
            hw_otherdevice_setting_device_disclaimer_line = 2131497881;
            hw_otherdevice_setting_device_error = 2131497884;
            hw_otherdevice_setting_device_guest_mode = 2131497885;
            hw_otherdevice_setting_device_info = 2131497886;
            hw_otherdevice_setting_device_legal = 2131497887;
            hw_otherdevice_setting_device_location = 2131497888;
            hw_otherdevice_setting_device_name = 2131497889;
            hw_otherdevice_setting_device_netinfo = 2131497891;
            hw_otherdevice_setting_device_replace = 2131497892;
            // Names the table lacks, pinned in public.xml above its highest id (0x7f0c3907, 0x7f0c3908).
            hw_otherdevice_setting_device_type = 2131507463;
            hw_otherdevice_setting_device_type_layout = 2131507464;
            hw_otherdevice_setting_device_update = 2131497897;
            hw_otherdevice_setting_device_voice_control = 2131497898;
            // These container ids are distinct, so items can be inserted at different points in the
            // settings list. Adding a view to the wrong container changes where it appears.
            hw_otherdevice_setting_expand_before_delete_device_container = 2131497899;
            hw_otherdevice_setting_expand_container = 2131497900;
            hw_otherdevice_setting_expand_first_item_container = 2131497901;
            hw_otherdevice_setting_instruction_manual = 2131497903;
            hw_otherdevice_setting_logout = 2131497904;
            hw_otherdevice_setting_more_setting = 2131497905;
            hw_otherdevice_setting_solid_version = 2131497906;
            hw_otherdevice_setting_title = 2131497907;
            hw_otherdevice_setting_update_manager = 2131497908;
            hw_otherdevice_setting_web_login = 2131497909;
            hw_otherdevice_title_back = 2131497911;
            hw_otherdevice_title_back_image = 2131497912;
            hw_otherdevice_title_expericence_name = 2131497914;
            hw_otherdevice_title_name = 2131497915;
            hw_otherdevice_title_nps_tip = 2131497916;
            hw_otherdevice_title_red_point = 2131497917;
            hw_otherdevice_title_setting = 2131497918;
            hw_otherdevice_title_status = 2131497919;
            hw_otherdevice_title_tip = 2131497920;
            hw_otherdevice_title_tip_icon1 = 2131497921;
            hw_otherdevice_title_tip_icon2 = 2131497922;
            hw_router_common_question = 2131497932;
            hw_voice_control_title = 2131497937;
            hwlistpattern_layout_linear = 2131498089;
            hwlistpattern_radiobutton = 2131498100;
            hwlistpattern_text_right = 2131498123;
            hwlistpattern_title = 2131498125;
            hwsubheader_title_left = 2131498179;
            img_selected_language = 2131498381;
            imsi_line = 2131498396;
            imsi_texiview = 2131498397;
            instruction_items_ai_control = 2131498463;
            intensity_line = 2131498467;
            ip_line = 2131498482;
            item_device_update_done_ll = 2131498586;
            item_device_update_progress_bar = 2131498592;
            item_device_update_progress_ll = 2131498593;
            item_device_update_tv_done_image = 2131498599;
            item_device_update_tv_done_text = 2131498600;
            item_device_update_tv_progress = 2131498601;
            item_select_checkbox = 2131498775;
            iv_ai_guide_air_cleaner_dialog = 2131498828;
            iv_back_img = 2131498831;
            iv_close = 2131498848;
            iv_device = 2131498869;
            iv_download_cancel = 2131498877;
            language_item_divider = 2131499117;
            layout_network_error = 2131499224;
            layout_time_item_normal_line = 2131499258;
            layout_time_item_switch_line = 2131499259;
            ll_ble_setting_all_more_other_info = 2131499493;
            ll_delay_dialog_time = 2131499520;
            ll_device_indicator_light = 2131499529;
            ll_loading_progress = 2131499585;
            ll_loading_timeout = 2131499586;
            ll_no_scene = 2131499599;
            ll_show_time = 2131499641;
            ll_tips_net_config = 2131499664;
            load_dialog_progress_bar = 2131499692;
            loading_content = 2131499710;
            loading_timeout = 2131499724;
            margin_view = 2131499977;
            meidcon_line = 2131500115;
            msisdncon_line = 2131500335;
            // The multiple_devices_h5_base_* ids are separate from the device_h5_comm_* ids above,
            // even where the roles look alike. Each set refers to views in its own layout.
            multiple_devices_h5_base_loading_progress = 2131500374;
            multiple_devices_h5_base_tip_layout = 2131500377;
            multiple_devices_h5_base_title = 2131500378;
            multiple_devices_h5_base_webView = 2131500379;
            my_scroll_view = 2131500441;
            nearby_activity_bar = 2131500479;
            negative_btn = 2131500483;
            nest_container_view = 2131500487;
            network_error_layout = 2131500502;
            network_problem = 2131500511;
            network_state_text = 2131500517;
            no_network = 2131500647;
            no_network_refresh = 2131500653;
            no_scene = 2131500671;
            notice_title_text = 2131500725;
            oem_device_manage_appbar = 2131500772;
            oem_device_manage_btn_layout = 2131500773;
            oem_device_manage_recycler_view = 2131500774;
            oem_device_no_device_added_layout = 2131500775;
            oem_finish_button = 2131500776;
            oem_pager_tab = 2131500777;
            oem_scenario_manage_appbar = 2131500778;
            oem_scenario_manage_btn = 2131500779;
            oem_scenario_manage_btn_layout = 2131500780;
            oem_scenario_manage_recycler_ll = 2131500781;
            oem_scenario_manage_recycler_view = 2131500783;
            oem_scenario_manage_root = 2131500784;
            oem_scenario_no_scenario_added_layout = 2131500785;
            oem_view_pager = 2131500786;
            offline_help_title = 2131500802;
            online_time = 2131500842;
            online_time_line = 2131500843;
            other_iv = 2131500916;
            other_ll = 2131500917;
            out_address = 2131500921;
            out_address_assistant = 2131500922;
            out_address_line = 2131500923;
            out_address_line_assistant = 2131500924;
            // All passenger_* ids share one contiguous range of values with no other ids in between.
            // That range reflects the sort order of the names, not a grouping code can rely on.
            passenger_delete = 2131500997;
            passenger_expire_time = 2131500998;
            passenger_horizontal_divider = 2131500999;
            passenger_icon = 2131501000;
            passenger_list_item = 2131501001;
            passenger_model_free = 2131501002;
            passenger_model_request = 2131501003;
            passenger_model_switch = 2131501004;
            passenger_model_switch_view = 2131501006;
            passenger_name = 2131501007;
            passenger_name_title = 2131501008;
            passenger_nobody = 2131501009;
            passenger_nobody_icon = 2131501010;
            passenger_show_view = 2131501012;
            phoenix_ll = 2131501081;
            plc_loading_timeout = 2131501161;
            plc_recycler_view = 2131501162;
            plc_scene = 2131501163;
            plc_scene_list = 2131501164;
            plc_scene_title_container = 2131501166;
            plugin_del_data_msg = 2131501169;
            plugin_del_data_tips = 2131501170;
            plugin_download_content_textview = 2131501171;
            plugin_download_set_path = 2131501173;
            plugin_not_remind = 2131501176;
            plugin_wlan_download_set_path = 2131501179;
            plugins_open_code_item = 2131501181;
            positive_btn = 2131501222;
            problems_and_suggestions = 2131501312;
            progress_bar = 2131501348;
            radiobutton_widget = 2131501545;
            recommed_info = 2131501593;
            recyclerView = 2131501642;
            refresh_layout = 2131501673;
            related_scene = 2131501702;
            retry_info = 2131501798;
            rl_Top = 2131501867;
            rl_delay_dialog_time = 2131501900;
            rl_setting_scan_code = 2131501951;
            rl_settings_title_device_item = 2131501953;
            roomName = 2131502020;
            router_beta_plan = 2131502089;
            rssi_line = 2131502126;
            scenario_btn = 2131502256;
            scenario_horizontal_divider = 2131502260;
            scenario_image = 2131502261;
            scenario_title = 2131502267;
            scene_item = 2131502284;
            scene_item_arrow = 2131502285;
            scene_item_content = 2131502286;
            scene_item_line = 2131502287;
            scene_item_name = 2131502288;
            scene_list = 2131502291;
            schedule_turn_off_layout = 2131502319;
            select_all_devices = 2131502518;
            select_all_devices_icon = 2131502519;
            select_devices_sub_title = 2131502532;
            select_devices_sub_title_tip = 2131502533;
            self_message = 2131502557;
            set_info_tv = 2131502587;
            setting_about = 2131502589;
            setting_about_software_item_tips = 2131502592;
            setting_app_update_line = 2131502595;
            setting_device_privacy_protection = 2131502604;
            setting_faq = 2131502611;
            setting_item = 2131502615;
            setting_item_arrow = 2131502616;
            setting_item_line = 2131502617;
            setting_item_name = 2131502618;
            setting_item_value = 2131502620;
            setting_language = 2131502621;
            setting_language_value = 2131502622;
            setting_software_upgrade = 2131502633;
            share_lyout_content = 2131502689;
            share_to_moments = 2131502705;
            share_to_wechat = 2131502706;
            shortcut_underline = 2131502756;
            software_line = 2131502969;
            solid_version_line = 2131502974;
            ssid_line = 2131503089;
            ssisdncon_line = 2131503090;
            sub_header_title = 2131503219;
            sure_view = 2131503275;
            switch_divide_line = 2131503339;
            // The switch_one_*, switch_two_* and switch_three_* ids follow the same pattern of
            // checkbox, item and name. A handler that tells the three rows apart by id must check all
            // three values of the row it means.
            switch_one_check_box = 2131503349;
            switch_one_item = 2131503351;
            switch_one_name = 2131503353;
            switch_select_cancel = 2131503357;
            switch_three_check_box = 2131503368;
            switch_three_item = 2131503370;
            switch_three_name = 2131503372;
            switch_two_check_box = 2131503378;
            switch_two_item = 2131503380;
            switch_two_name = 2131503382;
            switch_widget = 2131503391;
            switches = 2131503398;
            text = 2131503490;
            time_delete_layout = 2131503656;
            time_item_divider = 2131503661;
            time_normal_item_repeat = 2131503664;
            time_normal_item_switch_button = 2131503665;
            time_normal_item_time = 2131503666;
            time_switch_item_repeat = 2131503681;
            time_switch_item_switch = 2131503682;
            time_switch_item_switch_button = 2131503683;
            time_switch_item_time = 2131503684;
            timer_list_layout = 2131503692;
            title = 2131503732;
            title_divider = 2131503743;
            title_loading = 2131503752;
            title_view = 2131503764;
            tv_delay_title = 2131503983;
            tv_download_progress = 2131504022;
            tv_language_title = 2131504107;
            tv_network_config = 2131504138;
            tv_new = 2131504142;
            tv_open_source_licenses = 2131504160;
            tv_settings_title_device_text = 2131504289;
            tv_summary_ai_control = 2131504360;
            tv_time = 2131504381;
            use_time_list_container = 2131504618;
            use_time_title_container = 2131504620;
            user_agreement_cb = 2131504634;
            user_agreement_desc = 2131504635;
            user_item_radio = 2131504668;
            user_name = 2131504679;
            user_pic = 2131504688;
            view_content = 2131504777;
            view_device_indicator_light_line = 2131504779;
            voice_alias_setting = 2131504863;
            voice_control_action_detail = 2131504868;
            voice_control_action_ll = 2131504869;
            voice_control_details = 2131504872;
            voice_control_subTitle = 2131504875;
            voice_control_title = 2131504876;
            wanipaddresscon_line = 2131504925;
            wanipaddresscon_line_sim = 2131504926;
            wanipv6addresscon_line = 2131504927;
            wanipv6addresscon_line_sim = 2131504928;
            wating_dialog_msg = 2131504950;
            // webView, web_content and web_view are three different ids. A lookup with the wrong one
            // returns null, or a different view, because none of them is an alias of another.
            webView = 2131504964;
            web_content = 2131504965;
            web_view = 2131504966;
            wifi_connection_name = 2131505076;
        }

        public static final int device_detail_item_name;
        public static final int device_detail_item_value;
        public static final int device_disclaimer_title;
        public static final int device_factory_line;
        public static final int device_h5_comm_loading_progress;
        public static final int device_h5_comm_loading_text;
        public static final int device_h5_comm_processbar;
        public static final int device_h5_comm_wbv;
        public static final int device_h5_framelayout;
        public static final int device_h5_share_web_view;
        public static final int device_h5_space;
        public static final int device_hour_min_dialog_hour_wheel;
        public static final int device_hour_min_dialog_minute_wheel;
        public static final int device_icon;
        public static final int device_info_appbar_rl;
        public static final int device_info_share_title;
        public static final int device_item_left_content;
        public static final int device_list_bar;
        public static final int device_location_dialog_title;
        public static final int device_location_room_list;
        public static final int device_location_room_list_cancel;
        public static final int device_mac_line;
        public static final int device_name_item;
        public static final int device_net_info_appbar_rl;
        public static final int device_net_port_layout;
        public static final int device_offline_help_feedback;
        public static final int device_open_code_item;
        public static final int device_reboot;
        public static final int device_serial_number_line;
        public static final int device_setting_socket_memory_switch;
        public static final int device_solid_version_appbar_rl;
        public static final int device_solid_version_arrow;
        public static final int device_solid_version_item_name;
        public static final int device_solid_version_item_upgrade_btn;
        public static final int device_solid_version_item_version;
        public static final int device_time_add;
        public static final int device_time_config_end_time;
        public static final int device_time_config_repeat;
        public static final int device_time_config_start_layout;
        public static final int device_time_config_start_time;
        public static final int device_time_config_sure_btn;
        public static final int device_time_list;
        public static final int device_timer_config_layout;
        public static final int device_timer_config_repeat_default_cancel_button;
        public static final int device_timer_config_repeat_default_list;
        public static final int device_timer_config_title;
        public static final int device_timer_custom_repeat_cancel_btn;
        public static final int device_timer_custom_repeat_finish_btn;
        public static final int device_timer_custom_repeat_listview;
        public static final int device_timer_list_title;
        public static final int device_timer_repeat_view_container;
        public static final int device_timer_repeat_view_title;
        public static final int device_type_line;
        public static final int device_upgrade_warning;
        public static final int devices_iv_red_tip;
        public static final int devices_setting;
        public static final int devinfcontent_esisdncon;
        public static final int devinfcontent_esncon;
        public static final int devinfcontent_meidcon;
        public static final int devinfcontent_msisdncon;
        public static final int devinfcontent_ssisdncon;
        public static final int devinfcontent_wanipaddresscon;
        public static final int devinfcontent_wanipaddresscon_sim;
        public static final int devinfcontent_wanipv6addresscon;
        public static final int devinfcontent_wanipv6addresscon_sim;
        public static final int dialog_agreemessage;
        public static final int dialog_checkbox;
        public static final int dialog_content;
        public static final int dialog_device_title;
        public static final int dialog_layout;
        public static final int dialog_message;
        public static final int dialog_message_dual_auth;
        public static final int dialog_message_key_guard;
        public static final int dialog_message_root;
        public static final int dialog_risk_confirm_checkbox;
        public static final int dialog_title;
        public static final int dns_server;
        public static final int dns_server_assistant;
        public static final int dns_server_line;
        public static final int dns_server_line_assistant;
        public static final int dora_loading_timeout;
        public static final int dora_recycler_view;
        public static final int dora_scene;
        public static final int dora_scene_list;
        public static final int dora_scene_title_container;
        public static final int download_loading_progress;
        public static final int download_percent;
        public static final int download_progress_bar;
        public static final int download_progressbar;
        public static final int download_status;
        public static final int error_detail;
        public static final int error_info_item_root;
        public static final int error_item_list;
        public static final int error_title;
        public static final int esisdncon_line;
        public static final int esncon_line;
        public static final int expand_add_your_layout;
        public static final int faq_notice_view;
        public static final int firmware_line;
        public static final int fl_device_tip;
        public static final int frameLayoutContainer;
        public static final int full_video;
        public static final int get_info_tv;
        public static final int global_settings_title_application;
        public static final int group_device_bottom_bar;
        public static final int group_device_buttons;
        public static final int group_device_complete;
        public static final int group_device_list_add_devices;
        public static final int group_device_list_quick_select;
        public static final int group_device_list_recyclerview;
        public static final int group_device_list_remove_devices;
        public static final int group_device_retry;
        public static final int hand_device_pb;
        public static final int hardware_line;
        public static final int hw_ble_device_setting_device_name;
        public static final int hw_ble_device_setting_program_mode;
        public static final int hw_device_common_manual_item;
        public static final int hw_device_network_config;
        public static final int hw_device_other_title_name;
        public static final int hw_mbb_common_question_faq_item;
        public static final int hw_other_device_common_title;
        public static final int hw_other_device_content;
        public static final int hw_other_device_detail_info_bssid;
        public static final int hw_other_device_detail_info_factory;
        public static final int hw_other_device_detail_info_intensity;
        public static final int hw_other_device_detail_info_ip;
        public static final int hw_other_device_detail_info_mac;
        public static final int hw_other_device_detail_info_rssi;
        public static final int hw_other_device_detail_info_serial_number;
        public static final int hw_other_device_detail_info_ssid;
        public static final int hw_other_device_detail_info_type;
        public static final int hw_other_device_solid_version_info_firmware;
        public static final int hw_other_device_solid_version_info_hardware;
        public static final int hw_other_device_solid_version_info_harmony;
        public static final int hw_other_device_solid_version_info_software;
        public static final int hw_otherdevice_battery_helper;
        public static final int hw_otherdevice_experience;
        public static final int hw_otherdevice_related_scene;
        public static final int hw_otherdevice_setting_Q2V2_device;
        public static final int hw_otherdevice_setting_delete_device;
        public static final int hw_otherdevice_setting_device_create_shortcut;
        public static final int hw_otherdevice_setting_device_disclaimer;
        public static final int hw_otherdevice_setting_device_disclaimer_line;
        public static final int hw_otherdevice_setting_device_error;
        public static final int hw_otherdevice_setting_device_guest_mode;
        public static final int hw_otherdevice_setting_device_info;
        public static final int hw_otherdevice_setting_device_legal;
        public static final int hw_otherdevice_setting_device_location;
        public static final int hw_otherdevice_setting_device_name;
        public static final int hw_otherdevice_setting_device_netinfo;
        public static final int hw_otherdevice_setting_device_replace;
        public static final int hw_otherdevice_setting_device_type;
        public static final int hw_otherdevice_setting_device_type_layout;
        public static final int hw_otherdevice_setting_device_update;
        public static final int hw_otherdevice_setting_device_voice_control;
        public static final int hw_otherdevice_setting_expand_before_delete_device_container;
        public static final int hw_otherdevice_setting_expand_container;
        public static final int hw_otherdevice_setting_expand_first_item_container;
        public static final int hw_otherdevice_setting_instruction_manual;
        public static final int hw_otherdevice_setting_logout;
        public static final int hw_otherdevice_setting_more_setting;
        public static final int hw_otherdevice_setting_solid_version;
        public static final int hw_otherdevice_setting_title;
        public static final int hw_otherdevice_setting_update_manager;
        public static final int hw_otherdevice_setting_web_login;
        public static final int hw_otherdevice_title_back;
        public static final int hw_otherdevice_title_back_image;
        public static final int hw_otherdevice_title_expericence_name;
        public static final int hw_otherdevice_title_name;
        public static final int hw_otherdevice_title_nps_tip;
        public static final int hw_otherdevice_title_red_point;
        public static final int hw_otherdevice_title_setting;
        public static final int hw_otherdevice_title_status;
        public static final int hw_otherdevice_title_tip;
        public static final int hw_otherdevice_title_tip_icon1;
        public static final int hw_otherdevice_title_tip_icon2;
        public static final int hw_router_common_question;
        public static final int hw_voice_control_title;
        public static final int hwlistpattern_layout_linear;
        public static final int hwlistpattern_radiobutton;
        public static final int hwlistpattern_text_right;
        public static final int hwlistpattern_title;
        public static final int hwsubheader_title_left;
        public static final int img_selected_language;
        public static final int imsi_line;
        public static final int imsi_texiview;
        public static final int instruction_items_ai_control;
        public static final int intensity_line;
        public static final int ip_line;
        public static final int item_device_update_done_ll;
        public static final int item_device_update_progress_bar;
        public static final int item_device_update_progress_ll;
        public static final int item_device_update_tv_done_image;
        public static final int item_device_update_tv_done_text;
        public static final int item_device_update_tv_progress;
        public static final int item_select_checkbox;
        public static final int iv_ai_guide_air_cleaner_dialog;
        public static final int iv_back_img;
        public static final int iv_close;
        public static final int iv_device;
        public static final int iv_download_cancel;
        public static final int language_item_divider;
        public static final int layout_network_error;
        public static final int layout_time_item_normal_line;
        public static final int layout_time_item_switch_line;
        public static final int ll_ble_setting_all_more_other_info;
        public static final int ll_delay_dialog_time;
        public static final int ll_device_indicator_light;
        public static final int ll_loading_progress;
        public static final int ll_loading_timeout;
        public static final int ll_no_scene;
        public static final int ll_show_time;
        public static final int ll_tips_net_config;
        public static final int load_dialog_progress_bar;
        public static final int loading_content;
        public static final int loading_timeout;
        public static final int oem_device_manage_appbar;
        public static final int oem_device_manage_btn_layout;
        public static final int oem_device_manage_recycler_view;
        public static final int oem_device_no_device_added_layout;
        public static final int oem_finish_button;
        public static final int oem_pager_tab;
        public static final int oem_scenario_manage_appbar;
        public static final int oem_scenario_manage_btn;
        public static final int oem_scenario_manage_btn_layout;
        public static final int oem_scenario_manage_recycler_ll;
        public static final int oem_scenario_manage_recycler_view;
        public static final int oem_scenario_manage_root;
        public static final int oem_scenario_no_scenario_added_layout;
        public static final int oem_view_pager;
        public static final int offline_help_title;
        public static final int online_time;
        public static final int online_time_line;
        public static final int other_iv;
        public static final int other_ll;
        public static final int out_address;
        public static final int out_address_assistant;
        public static final int out_address_line;
        public static final int out_address_line_assistant;
        public static final int passenger_delete;
        public static final int passenger_expire_time;
        public static final int passenger_horizontal_divider;
        public static final int passenger_icon;
        public static final int passenger_list_item;
        public static final int passenger_model_free;
        public static final int passenger_model_request;
        public static final int passenger_model_switch;
        public static final int passenger_model_switch_view;
        public static final int passenger_name;
        public static final int passenger_name_title;
        public static final int passenger_nobody;
        public static final int passenger_nobody_icon;
        public static final int passenger_show_view;
        public static final int phoenix_ll;
        public static final int plc_loading_timeout;
        public static final int plc_recycler_view;
        public static final int plc_scene;
        public static final int plc_scene_list;
        public static final int plc_scene_title_container;
        public static final int plugin_del_data_msg;
        public static final int plugin_del_data_tips;
        public static final int plugin_download_content_textview;
        public static final int plugin_download_set_path;
        public static final int plugin_not_remind;
        public static final int plugin_wlan_download_set_path;
        public static final int plugins_open_code_item;
        public static final int positive_btn;
        public static final int problems_and_suggestions;
        public static final int progress_bar;
        public static final int radiobutton_widget;
        public static final int recommed_info;
        public static final int recyclerView;
        public static final int refresh_layout;
        public static final int related_scene;
        public static final int retry_info;
        public static final int rl_Top;
        public static final int rl_delay_dialog_time;
        public static final int rl_setting_scan_code;
        public static final int rl_settings_title_device_item;
        public static final int roomName;
        public static final int router_beta_plan;
        public static final int rssi_line;
        public static final int scenario_btn;
        public static final int scenario_horizontal_divider;
        public static final int scenario_image;
        public static final int scenario_title;
        public static final int scene_item;
        public static final int scene_item_arrow;
        public static final int scene_item_content;
        public static final int scene_item_line;
        public static final int scene_item_name;
        public static final int scene_list;
        public static final int schedule_turn_off_layout;
        public static final int select_all_devices;
        public static final int select_all_devices_icon;
        public static final int select_devices_sub_title;
        public static final int select_devices_sub_title_tip;
        public static final int self_message;
        public static final int set_info_tv;
        public static final int setting_about;
        public static final int setting_about_software_item_tips;
        public static final int setting_app_update_line;
        public static final int setting_device_privacy_protection;
        public static final int setting_faq;
        public static final int setting_item;
        public static final int setting_item_arrow;
        public static final int setting_item_line;
        public static final int setting_item_name;
        public static final int setting_item_value;
        public static final int setting_language;
        public static final int setting_language_value;
        public static final int setting_software_upgrade;
        public static final int share_lyout_content;
        public static final int share_to_moments;
        public static final int share_to_wechat;
        public static final int shortcut_underline;
        public static final int software_line;
        public static final int solid_version_line;
        public static final int ssid_line;
        public static final int ssisdncon_line;
        public static final int sub_header_title;
        public static final int sure_view;
        public static final int switch_divide_line;
        public static final int switch_one_check_box;
        public static final int switch_one_item;
        public static final int switch_one_name;
        public static final int switch_select_cancel;
        public static final int switch_three_check_box;
        public static final int switch_three_item;
        public static final int switch_three_name;
        public static final int switch_two_check_box;
        public static final int switch_two_item;
        public static final int switch_two_name;
        public static final int switch_widget;
        public static final int switches;
        public static final int text;
        public static final int time_delete_layout;
        public static final int time_item_divider;
        public static final int time_normal_item_repeat;
        public static final int time_normal_item_switch_button;
        public static final int time_normal_item_time;
        public static final int time_switch_item_repeat;
        public static final int time_switch_item_switch;
        public static final int time_switch_item_switch_button;
        public static final int time_switch_item_time;
        public static final int timer_list_layout;
        public static final int title;
        public static final int title_divider;
        public static final int title_loading;
        public static final int title_view;
        public static final int tv_delay_title;
        public static final int tv_download_progress;
        public static final int tv_language_title;
        public static final int tv_network_config;
        public static final int tv_new;
        public static final int tv_open_source_licenses;
        public static final int tv_settings_title_device_text;
        public static final int tv_summary_ai_control;
        public static final int tv_time;
        public static final int use_time_list_container;
        public static final int use_time_title_container;
        public static final int user_agreement_cb;
        public static final int user_agreement_desc;
        public static final int user_item_radio;
        public static final int user_name;
        public static final int user_pic;
        public static final int view_content;
        public static final int view_device_indicator_light_line;
        public static final int voice_alias_setting;
        public static final int voice_control_action_detail;
        public static final int voice_control_action_ll;
        public static final int voice_control_details;
        public static final int voice_control_subTitle;
        public static final int voice_control_title;
        public static final int wanipaddresscon_line;
        public static final int wanipaddresscon_line_sim;
        public static final int wanipv6addresscon_line;
        public static final int wanipv6addresscon_line_sim;
        public static final int wating_dialog_msg;
        public static final int webView;
        public static final int web_content;
        public static final int web_view;
        public static final int wifi_connection_name;

        private id() {
        }
    }

    public static final class layout {

        public static final int activity_aftersales = 2131689528;
        public static final int activity_auth_third_account = 2131689543;
        public static final int activity_device_ble = 2131689598;
        public static final int activity_device_ble_setting = 2131689599;
        public static final int activity_device_ble_upgrade = 2131689600;
        public static final int activity_device_ble_version_detail = 2131689601;
        public static final int activity_device_delay_layout = 2131689611;
        public static final int activity_device_disclaimer = 2131689613;
        public static final int activity_device_h5_comm = 2131689617;
        public static final int activity_device_malfunction = 2131689621;
        public static final int activity_device_net_info = 2131689622;
        public static final int activity_device_open_code_allow = 2131689624;
        public static final int activity_device_webview = 2131689656;
        public static final int activity_group_device_list = 2131689730;
        public static final int activity_group_device_list_edit = 2131689731;
        public static final int activity_group_init_list = 2131689732;
        public static final int activity_guest_main = 2131689733;
        public static final int activity_hw_other_devices_info = 2131689787;
        public static final int activity_hw_other_devices_related_scene = 2131689789;
        public static final int activity_hw_other_devices_setting = 2131689790;
        public static final int activity_multiple_devices_h5_base = 2131689840;
        public static final int activity_nearby_medium_state = 2131689848;
        public static final int activity_new_socket_setting = 2131689849;
        public static final int activity_oem_device_manage = 2131689863;
        public static final int activity_oem_scenario_manage = 2131689864;
        public static final int activity_other_device_solid_version = 2131689873;
        public static final int activity_other_devices_h5_title = 2131689874;
        public static final int activity_other_devices_title = 2131689875;
        public static final int activity_other_devices_title_material_design = 2131689876;
        public static final int activity_other_devices_title_ui_plus = 2131689877;
        public static final int activity_passenger_name_item = 2131689881;
        public static final int activity_passengers_show_name = 2131689882;
        public static final int activity_react_device_open_code_allow = 2131689907;
        public static final int activity_react_page_loading = 2131689908;
        public static final int activity_socket_setting = 2131689943;
        public static final int activity_sub_device_offline_help = 2131689952;
        public static final int activity_timer_config = 2131689967;
        public static final int activity_timer_list = 2131689968;
        public static final int activity_voice_control_instructions = 2131689980;
        public static final int base_device_single_button_dialog = 2131690059;
        public static final int base_device_time_dialog = 2131690060;
        public static final int custom_dialog2 = 2131690218;
        public static final int custom_dialog_layout = 2131690226;
        public static final int custom_new_plugin_version_dialog = 2131690246;
        public static final int device_detail_item_layout = 2131690291;
        public static final int device_hour_min_time_dialog_content_1 = 2131690299;
        public static final int device_hour_min_time_dialog_content_new = 2131690300;
        public static final int device_info_share = 2131690302;
        public static final int device_offline_dialog_activity = 2131690311;
        public static final int device_switch_select_dialog_content = 2131690321;
        public static final int dialog_app_reboot_for_plugin_upgrade = 2131690367;
        public static final int dialog_common_delete = 2131690374;
        public static final int dialog_mobile_plugin_download = 2131690402;
        public static final int dialog_plugin_pause_layout = 2131690409;
        public static final int dialog_voice_contorl_guide = 2131690431;
        public static final int dialog_wlan_plugin_download = 2131690439;
        public static final int emui_list_singleline_with_right_hwradiobutton = 2131690499;
        public static final int fragment_oem_device_manage = 2131690633;
        public static final int group_device_list_init_item = 2131690657;
        public static final int group_device_list_item = 2131690658;
        public static final int group_device_list_item_edit = 2131690659;
        public static final int hw_otherdevices_title2status_view = 2131691220;
        public static final int hw_otherdevices_title_emui10_view = 2131691221;
        public static final int hw_otherdevices_title_view = 2131691222;
        public static final int item_oem_device_manage = 2131691589;
        public static final int item_oem_scencario_manage = 2131691590;
        public static final int item_subheader_singleline = 2131691639;
        public static final int layout_delay_dialog_content_config_new = 2131691706;
        public static final int layout_delay_dialog_content_switch = 2131691707;
        public static final int layout_device_location_and_create_dialog = 2131691713;
        public static final int layout_device_location_dialog = 2131691714;
        public static final int layout_device_solid_version_item = 2131691715;
        public static final int layout_device_switch_chose = 2131691717;
        public static final int layout_device_timer_repeat_custom_listview = 2131691718;
        public static final int layout_device_timer_repeat_listview = 2131691719;
        public static final int layout_select_language_item = 2131691831;
        public static final int layout_time_item_merge = 2131691860;
        public static final int layout_time_item_normal = 2131691861;
        public static final int layout_time_item_switch = 2131691862;
        public static final int layout_time_no_task = 2131691863;
        public static final int layout_timing_repeat_view = 2131691865;
        public static final int memory_switch_item_layout = 2131691962;
        public static final int new_custom_dialog_layout = 2131692024;
        public static final int no_network_h5 = 2131692026;
        public static final int plugin_pre_auth_dialog_layout = 2131692112;
        public static final int pre_auth_item_layout = 2131692123;
        public static final int scene_item_layout = 2131692200;
        public static final int setting_item_layout = 2131692256;
        public static final int voice_control_instruction_item = 2131692444;
        public static final int wait_dialog = 2131692445;

        public static final int activity_device_pay = 2131689625;
        public static final int custom_download_process_dialog = 2131690238;
        public static final int voice_control_detail_item = 2131692443;
        private layout() {
        }
    }

    public static final class plurals {

        public static final int allow_time_hours = 2131886091;
        public static final int allow_time_minutes = 2131886092;
        public static final int discovery_post_time_hours_before = 2131886127;
        public static final int discovery_post_time_minutes_before = 2131886128;
        public static final int passenger_numbers = 2131886230;

        private plurals() {
        }
    }

    /**
     * Generated resource-ID class for string resources.
     */
    public static final class string {
        /**
         * Fields are listed alphabetically by name, not by value, and the values skip numbers in
         * places, so a field's position says nothing about its ID or its neighbour's ID.
         */
        public static final int CS_ERR_for_cannot_conn_service = 0x7f0b0001;
        public static final int CS_back = 0x7f0b0002;
        public static final int CS_go_settings = 0x7f0b0003;
        public static final int CS_network_connect_error = 0x7f0b0004;
        public static final int CS_next = 0x7f0b0005;
        public static final int CS_retry = 0x7f0b0006;
        public static final int CloudSetting_take_picture = 0x7f0b0007;
        /**
         * Each initialized field is a compile-time constant, so Java copies its value straight into
         * any class that reads it. Changing a value here means recompiling every class that uses it,
         * or those classes keep the old number.
         */
        public static final int CronetProviderClassName = 0x7f0b0008;
        public static final int HW_account = 0x7f0b000e;
        public static final int Honor_Router_name = 0x7f0b000f;
        public static final int IDS_Airpurifier_Huawei_SmartHome = 0x7f0b0019;
        public static final int IDS_Broadcast_Address = 0x7f0b002b;
        public static final int IDS_Broadcast_subnetMast = 0x7f0b002c;
        public static final int IDS_WiFi_xx_Repeater_Tips_extender_new2 = 0x7f0b002e;
        public static final int IDS_Xml_External_DTD = 0x7f0b0030;
        public static final int IDS_Xml_External_Schema = 0x7f0b0031;
        public static final int IDS_account_setting_logout_content;
        public static final int IDS_app_accelerate_agreement_desc = 0x7f0b0033;
        public static final int IDS_app_accelerate_function_desc = 0x7f0b0034;
        public static final int IDS_browser_select = 0x7f0b0035;
        public static final int IDS_common_add_failed = 0x7f0b0036;
        public static final int IDS_common_all_deselect = 0x7f0b0037;
        /**
         * This value is lower than the fields on either side of it, which shows the file is not sorted
         * by ID. Don't renumber fields to put them in order, because each ID has to match the entry
         * the resource table holds for that name.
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
        public static final int IDS_common_delete_successfull;
        public static final int IDS_common_failed = 0x7f0b0043;
        public static final int IDS_common_give_up_edit_mode_prompt = 0x7f0b0044;
        public static final int IDS_common_go_on;
        public static final int IDS_common_live_accelerate = 0x7f0b0047;
        public static final int IDS_common_loading_label;
        public static final int IDS_common_meeting_accelerate = 0x7f0b0049;
        public static final int IDS_common_modify_failed = 0x7f0b004b;
        public static final int IDS_common_modify_successful = 0x7f0b004c;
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
        public static final int IDS_device_base_ble_device_info;
        public static final int IDS_device_ble_check_ble_is_open = 0x7f0b0061;
        public static final int IDS_device_ble_enble_ble_tip_for_use = 0x7f0b0062;
        public static final int IDS_device_ble_more_setting_device;
        public static final int IDS_device_check_complete_msg = 0x7f0b0064;
        public static final int IDS_device_check_complete_tip_msg = 0x7f0b0065;
        public static final int IDS_device_common_cancel = 0x7f0b0066;
        public static final int IDS_device_common_no = 0x7f0b0067;
        public static final int IDS_device_common_open = 0x7f0b0068;
        public static final int IDS_device_common_yes = 0x7f0b0069;
        public static final int IDS_device_control_device_is_controling = 0x7f0b006a;
        public static final int IDS_device_control_device_is_controling_1;
        public static final int IDS_device_control_replugin_download_4G_waring2 = 0x7f0b006c;
        public static final int IDS_device_control_replugin_download_status_init_plugin;
        public static final int IDS_device_control_replugin_download_status_plugin_download_failed;
        public static final int IDS_device_control_replugin_download_status_plugin_download_pause;
        public static final int IDS_device_control_replugin_download_status_plugin_download_restart;
        public static final int IDS_device_control_replugin_download_status_plugin_download_start;
        public static final int IDS_device_control_replugin_download_status_plugin_download_stop;
        public static final int IDS_device_control_replugin_download_status_process;
        public static final int IDS_device_control_replugin_is_downloading;
        public static final int IDS_device_enable_wifi_tip_1 = 0x7f0b0076;
        public static final int IDS_device_initializing_application = 0x7f0b0078;
        public static final int IDS_device_no_need_open_wifi_setting = 0x7f0b0079;
        public static final int IDS_device_offline_feedback = 0x7f0b007a;
        public static final int IDS_device_offline_help_meg1_new = 0x7f0b007d;
        public static final int IDS_device_offline_help_meg2 = 0x7f0b007f;
        public static final int IDS_device_open_wifi_setting = 0x7f0b0089;
        public static final int IDS_device_other_ble_device_info = 0x7f0b008a;
        public static final int IDS_device_sle_enble_sle_tip_for_use = 0x7f0b008b;
        public static final int IDS_devicecontrol_pm = 0x7f0b008c;
        public static final int IDS_edit_timer;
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
        public static final int IDS_hw_common_ui_solid_version_sdk_version;
        public static final int IDS_main_disconnect_activity_handconnet = 0x7f0b00a1;
        public static final int IDS_main_disconnect_activity_handconnet_second = 0x7f0b00a2;
        public static final int IDS_main_disconnect_activity_qrcode_tip = 0x7f0b00a3;
        public static final int IDS_main_disconnect_activity_sweep_connect = 0x7f0b00a4;
        public static final int IDS_main_disconnect_no_device_1 = 0x7f0b00a5;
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
        public static final int IDS_mbb_plugin_no_complexity_cipher_exclude_tips = 0x7f0b0150;
        public static final int IDS_mbb_plugin_no_complexity_cipher_tips = 0x7f0b0151;
        public static final int IDS_mbb_plugin_onekey_diagnose_operator = 0x7f0b0152;
        public static final int IDS_mbb_plugin_onekey_diagnose_tip_apn_null = 0x7f0b0153;
        public static final int IDS_mbb_plugin_pin_mismatch_hint = 0x7f0b0154;
        public static final int IDS_mbb_plugin_power_saving_mode_guide_tips = 0x7f0b0155;
        public static final int IDS_mbb_plugin_preferred_close_hint = 0x7f0b0156;
        public static final int IDS_mbb_plugin_privacy_notice_title = 0x7f0b0157;
        public static final int IDS_mbb_plugin_privacy_notice_user_agreement_vendor_pipa_tip = 0x7f0b0158;
        public static final int IDS_mbb_plugin_privacy_privacy_statement_third_company = 0x7f0b0159;
        public static final int IDS_mbb_plugin_privacy_user_agreement_third_company = 0x7f0b015a;
        public static final int IDS_mbb_plugin_setting_format_number = 0x7f0b015b;
        public static final int IDS_mbb_plugin_setting_privacy_protection = 0x7f0b015c;
        public static final int IDS_mbb_plugin_setting_privacy_statement_title = 0x7f0b015d;
        public static final int IDS_mbb_plugin_setting_privacy_statement_title_de_factor = 0x7f0b015e;
        public static final int IDS_mbb_plugin_setting_user_agreement_title = 0x7f0b015f;
    /**
     * Holds the int IDs of this module's string resources, one constant per string name. Each ID is a
     * compile-time constant, so code that reads a field gets the number copied into it when it is
     * compiled. If a value here changes, every class that uses it must be rebuilt, or it will keep
     * showing the old string. A value only means something while it matches the resource table
     * packaged with the same build.
     */
        public static final int shared_failed;

        /**
         * IDs mostly rise in step with the alphabetical order of the names. Gaps such as ...805 to
         * ...829 and ...830 to ...879 belong to strings that have no field in this class. Don't close
         * a gap by renumbering, because that would point the constants at different entries in the
         * resource table.
         */
        public static final int share_open_in_browser_url = 2131435805;
        public static final int share_save = 2131435806;
        public static final int share_security_devices_dialog_title_tip = 2131435807;
        public static final int share_select_contacts = 2131435808;
        public static final int share_select_devices_tips = 2131435809;
        public static final int share_title = 2131435810;
        public static final int share_to_contacts_tips = 2131435811;
        /**
         * share_to_last_member (...812) and share_to_member_succeed (...813) are separate resources
         * with separate IDs. Code has to pick the right field for each message.
         */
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
        /**
         * share_wechat / share_wechat_moments and share_weixin_huawei_ai / share_weixin_moments
         * (...824 to ...827) are four distinct IDs. Two names that look alike are still not
         * interchangeable.
         */
        public static final int share_wechat = 2131435824;
        public static final int share_wechat_moments = 2131435825;
        public static final int share_weixin_huawei_ai = 2131435826;
        public static final int share_weixin_moments = 2131435827;
        public static final int sharing_canceled = 2131435829;
        public static final int sheep = 2131435830;
        public static final int short_press_left = 2131435879;
        public static final int show_pwd = 2131435884;
        public static final int siemens_air_detector_delete_dock_and_cube_device_warning_text;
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
        public static final int sign_lottery_share_weixin_chat = 2131435989;
        public static final int sign_lottery_submit_empty_address_msg = 2131435993;
        public static final int sign_lottery_submit_error_msg = 2131435994;
        public static final int sign_lottery_submit_phone_error_msg = 2131435995;
        public static final int sign_lottery_the_same_operation_progress = 2131435996;
        public static final int simulator_next_step_uyghur = 2131436003;
        public static final int six = 2131436004;
        public static final int six_pm = 2131436005;
        public static final int size_version = 2131436006;
        /**
         * The numbered variants skill_device_abnormal1 to 4 and skill_device_offline1 to 4 hold
         * consecutive IDs (...007 to ...014). The numbers only happen to be consecutive, so code
         * should name each field rather than add an offset to the first one.
         */
        public static final int skill_device_abnormal1 = 2131436007;
        public static final int skill_device_abnormal2 = 2131436008;
        public static final int skill_device_abnormal3 = 2131436009;
        public static final int skill_device_abnormal4 = 2131436010;
        public static final int skill_device_offline1 = 2131436011;
        public static final int skill_device_offline2 = 2131436012;
        public static final int skill_device_offline3 = 2131436013;
        public static final int skill_device_offline4 = 2131436014;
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
        public static final int smart_whole_house_fault = 2131436059;
        public static final int smarthome_activity_home_mange_name_not_empty = 2131436062;
        public static final int smarthome_air_quality_1 = 2131436070;
        public static final int smarthome_default_ai_scene_name = 2131436082;
        public static final int smarthome_default_folder_name = 2131436083;
        public static final int smarthome_device_default_groupname;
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
        public static final int smarthome_family_add_user_fail;
        public static final int smarthome_family_delete_fail;
        public static final int smarthome_family_device_share_tab = 2131436113;
        public static final int smarthome_family_editmembername = 2131436114;
        public static final int smarthome_family_exit_fail = 2131436115;
        public static final int smarthome_family_family_group_tab = 2131436116;
        public static final int smarthome_family_member_management = 2131436121;
        public static final int smarthome_family_member_remove_device_sub_title = 2131436123;
        public static final int smarthome_family_member_remove_device_title = 2131436124;
        public static final int smarthome_family_member_remove_member_sub_title = 2131436125;
        public static final int smarthome_family_member_remove_member_title = 2131436126;
        /**
         * The spelling "memnber" is part of the resource name. Lookups by name and references to the
         * field depend on it exactly, so correcting it here alone would break them.
         */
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
        public static final int smarthome_mine_labs = 2131436214;
        public static final int smarthome_mine_recommended = 2131436218;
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
        public static final int smarthome_smarthome_activity_home_mange_choose_address_1 = 2131436258;
        public static final int smarthome_smarthome_activity_home_mange_choose_area = 2131436259;
        public static final int smarthome_smarthome_activity_home_mange_choose_city = 2131436260;
        public static final int smarthome_smarthome_activity_home_mange_choose_province = 2131436261;
        public static final int smarthome_smarthome_activity_home_mange_edit_home_name = 2131436262;
        public static final int smarthome_smarthome_activity_home_mange_local_position = 2131436263;
        public static final int smarthome_smarthome_activity_home_mange_positioning = 2131436265;
        public static final int smarthome_smarthome_confirm_risk_notice;
        public static final int smarthome_smarthome_devices_device_not_exist = 2131436275;
        public static final int smarthome_smarthome_message_risk_notice = 2131436276;
        public static final int smarthome_smarthome_ok_risk_notice;
        public static final int smarthome_smarthome_recover_risk_notice;
        public static final int smarthome_smarthome_title_risk_notice;
        public static final int smarthome_third_devices_bind_guide = 2131436311;
        public static final int smarthome_unconnect_network_btn = 2131436333;
        public static final int smarthome_unconnect_network_tip;
        public static final int smarthome_whole_house = 2131436336;
        public static final int smarthome_whole_house_experience = 2131436337;
        public static final int smog_notifications = 2131436346;
        public static final int sms_notification = 2131436347;
        public static final int sms_notification_only_tips = 2131436348;
        public static final int snake = 2131436349;
        public static final int sonoff_switch;
        public static final int sort = 2131436357;
        public static final int space_no_set = 2131436358;
        public static final int speaker_ai_speaker_app_download_prompt = 2131436360;
        public static final int speaker_answer = 2131436362;
        public static final int speaker_battery_volume_hint = 2131436373;
        public static final int speaker_bt_idle_bridge = 2131436393;
        public static final int speaker_clock_ring_play_fail = 2131436414;
        public static final int speaker_delete_mobile;
        public static final int speaker_delete_telecom;
        public static final int speaker_delete_unicom;
        public static final int speaker_is_mute_retry_again_after_cancel = 2131436475;
        public static final int speaker_is_muted = 2131436476;
        public static final int speaker_is_offline_retry_again_after_online = 2131436477;
        public static final int speaker_is_updating = 2131436478;
        public static final int speaker_log_submit = 2131436488;
        public static final int speaker_not_activated = 2131436498;
        public static final int speaker_notice_message_body1_new = 2131436499;
        public static final int speaker_notice_message_body2_new = 2131436500;
        public static final int speaker_notice_message_body2_plugin_last = 2131436501;
        public static final int speaker_notice_message_body2_plugin_last_new = 2131436502;
        public static final int speaker_notice_message_body2_plugin_new = 2131436503;
        public static final int speaker_notice_message_body_appand_1 = 2131436504;
        public static final int speaker_notice_privacy_change_message_body1_new = 2131436505;
        public static final int speaker_notice_privacy_change_server = 2131436506;
        public static final int speaker_notice_server = 2131436507;
        public static final int speaker_offline = 2131436508;
        public static final int speaker_open_other_apps;
        public static final int speaker_picvacy_statement = 2131436513;
        public static final int speaker_play_popular_music = 2131436514;
        public static final int speaker_plugin_login_watting = 2131436515;
        public static final int speaker_position_answer = 2131436516;
        public static final int speaker_position_create = 2131436517;
        public static final int speaker_position_position = 2131436518;
        public static final int speaker_position_sound = 2131436519;
        public static final int speaker_remove_device_confirm;
        public static final int speaker_remove_device_fail;
        public static final int speaker_remove_device_success;
        public static final int speaker_select_next = 2131436540;
        public static final int speaker_select_title = 2131436541;
        public static final int speaker_server_agreement = 2131436542;
        public static final int speaker_shortcut;
        public static final int speaker_surround_sound_secondary_tips = 2131436582;
        public static final int speaker_volume = 2131436636;
        /**
         * spec_ip_0, spec_ip_1 and spec_ip_2 are three separate string IDs (...642 to ...644).
         * Selecting one by index means mapping the index to a field, not doing arithmetic on the ID.
         */
        public static final int spec_ip_0 = 2131436642;
        public static final int spec_ip_1 = 2131436643;
        public static final int spec_ip_2 = 2131436644;
        public static final int spinbutton_description = 2131436645;
        public static final int split = 2131436646;
        public static final int star_level_one = 2131436655;
        public static final int star_level_three = 2131436656;
        public static final int star_level_two = 2131436657;
        public static final int start_now = 2131436658;
        public static final int start_react_native_without_device_info = 2131436659;
        public static final int start_react_native_without_network = 2131436660;
        public static final int start_react_native_without_user_info = 2131436661;
        public static final int state_busy_description = 2131436665;
        public static final int state_collapsed_description = 2131436666;
        public static final int state_expanded_description = 2131436667;
        public static final int state_mixed_description = 2131436668;
        public static final int state_off_description = 2131436669;
        public static final int state_on_description = 2131436670;
        public static final int state_unselected_description = 2131436671;
        public static final int static_ip_clone_mac_checkbox_tip = 2131436672;
        public static final int static_ip_clone_mac_input_error = 2131436673;
        public static final int static_ip_diagnose_global = 2131436674;
        public static final int static_ip_diagnose_global_http_fail_one_new = 2131436675;
        public static final int static_ip_diagnose_global_http_fail_two_new = 2131436676;
        public static final int static_ip_diagnose_global_promte = 2131436677;
        public static final int static_ip_diagnose_global_promte_new = 2131436678;
        public static final int status_bar_notification_info_overflow = 2131436683;
        public static final int status_creating = 2131436686;
        public static final int stay_bed_long = 2131436697;
        public static final int stay_detention_long = 2131436698;
        public static final int stereo_channel_left = 2131436714;
        public static final int stereo_channel_right = 2131436715;
        public static final int stereo_combination_back = 2131436716;
        public static final int stereo_combination_title = 2131436717;
        /**
         * stereo_create_fail (...718) and stereo_create_failed (...719) are different resources.
         * Swapping one for the other shows a different text.
         */
        public static final int stereo_create_fail = 2131436718;
        public static final int stereo_create_failed = 2131436719;
        public static final int stereo_create_success = 2131436720;
        public static final int stereo_progress_tips = 2131436721;
        public static final int sticky_description_guide_tips = 2131436723;
        public static final int storage_is_full = 2131436725;
        /**
         * storage_permission_description (...473) is lower than the IDs around it, so the table is not
         * strictly ascending. Code must not assume IDs are sorted or use a range check to decide which
         * group a string belongs to.
         */
        public static final int storage_permission_description = 2131435473;
        public static final int str_rec_normal = 2131436735;
        public static final int str_rec_recording = 2131436736;
        public static final int str_rec_want_cancel = 2131436737;
        public static final int str_record = 2131436738;
        public static final int string_help_text = 2131436739;
        public static final int study_logo = 2131436740;
        public static final int sub_device = 2131436741;
        public static final int sub_title = 2131436742;
        public static final int subtab_devices;
        public static final int subtab_my = 2131436744;
        public static final int subtab_space = 2131436745;
        public static final int summary_description = 2131436747;
        public static final int support_device_list = 2131436748;
        public static final int support_phone_sms_device = 2131436749;
        public static final int surprise_logo = 2131436752;
        public static final int sweep_device_low_battery;
        public static final int swipe_again_exit = 2131436793;
        public static final int swipe_guide_text = 2131436794;
        public static final int switch_button = 2131436797;
        public static final int switch_on_off = 2131436799;
        public static final int switch_one;
        public static final int switch_three;
        public static final int switch_two;
        public static final int switch_unselected;
        public static final int switch_wlan_failure_button_text = 2131436808;
        public static final int switch_wlan_failure_err_button_text = 2131436809;
        public static final int switch_wlan_failure_err_reset_tip = 2131436810;
        public static final int switch_wlan_failure_err_reset_tip_new = 2131436811;
        public static final int switch_wlan_failure_qr_tip = 2131436812;
        /**
         * The spelling "tiile" is part of the resource name and has to stay in line with the resource
         * definition.
         */
        public static final int switch_wlan_failure_tiile = 2131436813;
        public static final int switch_wlan_reset_step_first = 2131436816;
        public static final int switch_wlan_reset_step_first_tip = 2131436817;
        public static final int switch_wlan_reset_step_second = 2131436818;
        public static final int switch_wlan_reset_step_second_tip = 2131436819;
        public static final int sync_data_agree = 2131436820;
        public static final int sync_data_statement = 2131436821;
        public static final int sync_data_tip = 2131436822;
        public static final int sync_data_title = 2131436823;
        public static final int system_default_channel = 2131436825;
        public static final int system_not_support;
        public static final int tab_content_audio_id = 2131436828;
        public static final int tab_content_child_id = 2131436829;
        public static final int tab_content_music_id = 2131436830;
        public static final int tab_content_recommend_id = 2131436831;
        public static final int tab_devices = 2131436832;
        public static final int tablist_description = 2131436834;
        public static final int talkback_box_battery_level = 2131436835;
        public static final int talkback_box_battery_level_charging = 2131436836;
        public static final int talkback_drop_down_list = 2131436837;
        public static final int talkback_left_battery_level = 2131436838;
        public static final int talkback_left_battery_level_charging = 2131436839;
        public static final int talkback_merged_battery_level = 2131436840;
        public static final int talkback_merged_battery_level_charging = 2131436841;
        public static final int talkback_right_battery_level = 2131436842;
        public static final int talkback_right_battery_level_charging = 2131436843;
        public static final int temperature = 2131436847;
        public static final int temperature_regulation_logo = 2131436848;
        public static final int temperature_unsetted = 2131436849;
        public static final int ten = 2131436850;
        public static final int tencent_map = 2131436851;
        public static final int tencent_map_not_install = 2131436853;
        public static final int text_ai_instructions_guide_air_cleaner = 2131436854;
        public static final int text_network_config;
        public static final int text_tucked = 2131436860;
        public static final int the_device_is_offline = 2131436861;
        public static final int the_space_is_full = 2131436862;
        public static final int there_no_room = 2131436863;
        public static final int third_app_not_installed = 2131436864;
        public static final int three = 2131436878;
        public static final int threeinone_notice_message_body_appand_2 = 2131436880;
        public static final int threeinone_notice_message_body_appand_3 = 2131436881;
        public static final int threeinone_notice_message_body_appand_4 = 2131436882;
        public static final int threeinone_permission_five = 2131436883;
        public static final int threeinone_permission_four = 2131436884;
        public static final int threeinone_permission_one = 2131436885;
        public static final int threeinone_permission_seven = 2131436886;
        public static final int threeinone_permission_six = 2131436887;
        public static final int threeinone_permission_three = 2131436888;
        public static final int threeinone_permission_two = 2131436889;
        public static final int tiger = 2131436895;
        public static final int tiktok_tab = 2131436896;
        public static final int time = 2131436897;
        public static final int time_afternoon = 2131436898;
        public static final int time_clock_title_add = 2131436899;
        public static final int time_clock_title_edit = 2131436900;
        public static final int time_logo = 2131436902;
        public static final int time_morning = 2131436904;
        public static final int time_task_list_end;
        public static final int time_task_list_start;
        /**
         * timer_description (...909) follows the time_* entries. The numeric order still matches the
         * name order here, but the step is larger than one because of strings with no field in this
         * class.
         */
        public static final int timer_description = 2131436909;
        public static final int tips_known = 2131436914;
        public static final int title = 2131436922;
        public static final int title_content = 2131436923;
        public static final int title_home_light = 2131436924;
        public static final int title_home_shade = 2131436925;
        public static final int toast_dev_connecting_wifi = 2131436934;
        public static final int toast_dev_register_iot_ok = 2131436935;
        public static final int toast_dev_wifi_connect_fail = 2131436936;
        public static final int toast_dev_wifi_connected = 2131436937;
        public static final int toast_dev_wifi_wrong_key = 2131436938;
        public static final int toast_device_device_ble_not_conn;
        public static final int toast_device_owner_network_setting;
        public static final int toast_input_alias = 2131436942;
        public static final int toast_message_replace_failed = 2131436943;
        public static final int toast_message_replace_success = 2131436944;
        public static final int toast_net_config_configured;
        public static final int too_large_file = 2131436946;
        public static final int toolbar_description = 2131436948;
        public static final int toolbar_name_devices_init = 2131436949;
        public static final int toolbar_name_devices_list = 2131436950;
        public static final int toolbar_name_select_all_device;
        public static final int toolbar_name_select_device = 2131436952;
        public static final int toolbar_name_select_none_device;
        public static final int toolbar_not_select_device;
        public static final int toolbar_select_device;
        public static final int top_camera_permission_description1 = 2131436956;
        public static final int top_camera_permission_description2 = 2131436957;
        public static final int top_camera_permission_title = 2131436958;
        /**
         * "loaction" in top_loaction_permission_description1 and 2 is the resource's actual name. It
         * is kept as it is so that these constants and the resource definitions still line up.
         */
        public static final int top_loaction_permission_description1 = 2131436959;
        public static final int top_loaction_permission_description2 = 2131436960;
        public static final int top_permission_app_install_des = 2131436961;
        public static final int top_permission_app_install_title = 2131436962;
        public static final int top_permission_camera_des = 2131436963;
        public static final int top_permission_camera_title = 2131436964;
        public static final int top_permission_contact_des = 2131436965;
        public static final int top_permission_contact_title = 2131436966;
        public static final int top_permission_location_des = 2131436967;
        public static final int top_permission_location_des_new = 2131436968;
        public static final int top_permission_location_title = 2131436969;
        public static final int top_permission_mic_des = 2131436970;
        public static final int top_permission_mic_title = 2131436971;
        public static final int top_permission_phone_des = 2131436972;
        public static final int top_permission_phone_title = 2131436973;
        public static final int top_permission_read_call_log_des = 2131436974;
        public static final int top_permission_storage_des = 2131436975;
        public static final int top_permission_storage_title = 2131436976;
        public static final int top_storage_permission_description1 = 2131436977;
        public static final int top_storage_permission_description2 = 2131436978;
        public static final int top_storage_permission_title = 2131436979;
        public static final int touch_again = 2131436980;
        public static final int touch_again_exit = 2131436981;
        public static final int turn_on_security_service_fail = 2131436986;
        public static final int turn_on_security_service_success = 2131436988;
        public static final int turnoff_airconditioner_logo = 2131436989;
        public static final int turnoff_light_logo = 2131436990;
        public static final int turnon_airconditioner_logo = 2131436991;
        public static final int turnon_light_logo = 2131436992;
        public static final int tv_delete;
        /**
         * tv_deleting (...994) and the IDs after it are only valid together with the resource table
         * from the same build. Copying a single value into another module gives that module a number
         * with no meaning there.
         */
        public static final int tv_deleting = 2131436994;
        public static final int twice = 2131436995;
        public static final int two = 2131436996;
        public static final int unable_to_record_while_calling = 2131437003;
        public static final int unbind;
        public static final int unbind_device;
        public static final int unbind_stereo_dialog_message;
    // String resource id constants.
        /**
         * Each value is an Android resource id of the form 0xPPTTEEEE: package byte, type byte, then a
         * 16-bit entry index. For example, 2131427378 is 0x7F0B0032, which is package 0x7F, type 0x0B
         * and entry 0x32. Every id in this class has the same 0x7F0B prefix, so only the entry index
         * differs.
         */
        public static final int IDS_plugin_cloud_logout = 2131427729;
        public static final int IDS_plugin_device_contact_no = 2131427732;
        public static final int IDS_plugin_device_reason_G1 = 2131427733;
        public static final int IDS_plugin_device_reason_G2 = 2131427734;
        public static final int IDS_plugin_device_reason_G3 = 2131427735;
        public static final int IDS_plugin_device_reason_G4 = 2131427736;
        public static final int IDS_plugin_device_reason_no = 2131427737;
        public static final int IDS_plugin_device_reason_sweeprobot1 = 2131427738;
        public static final int IDS_plugin_device_reason_sweeprobot2 = 2131427739;
        public static final int IDS_plugin_device_reason_sweeprobot3 = 2131427740;
        public static final int IDS_plugin_device_reason_sweeprobot4 = 2131427741;
        public static final int IDS_plugin_device_reason_sweeprobot5 = 2131427742;
        public static final int IDS_plugin_device_suggestion_G1 = 2131427743;
        public static final int IDS_plugin_device_suggestion_G2 = 2131427744;
        public static final int IDS_plugin_device_suggestion_G3 = 2131427745;
        public static final int IDS_plugin_device_suggestion_G4 = 2131427746;
        public static final int IDS_plugin_device_suggestion_no = 2131427747;
        public static final int IDS_plugin_device_suggestion_phone2 = 2131427748;
        public static final int IDS_plugin_device_suggestion_phone_kewosi = 2131427749;
        public static final int IDS_plugin_device_suggestion_sweeprobot1 = 2131427750;
        public static final int IDS_plugin_device_suggestion_sweeprobot2 = 2131427751;
        public static final int IDS_plugin_device_suggestion_sweeprobot3 = 2131427752;
        public static final int IDS_plugin_device_suggestion_sweeprobot4 = 2131427753;
        public static final int IDS_plugin_device_suggestion_sweeprobot5 = 2131427754;
        public static final int IDS_plugin_devicelist_remote_state_outline = 2131427761;
        public static final int IDS_plugin_message_tip_yesterday = 2131427997;
        public static final int IDS_plugin_parent_control_time_model_weekend = 2131428053;
        public static final int IDS_plugin_setting_logout = 2131428073;
        public static final int IDS_plugin_settings_profile_deleting = 2131428186;
        public static final int IDS_plugin_skytone_feedback_failed = 2131428250;
        public static final int IDS_plugin_update_firmwareupdate = 2131428297;
        public static final int IDS_time_setting_do_once = 2131428343;
        /**
         * The ids roughly follow the alphabetical order of the names, but not strictly, so code must
         * not assume the values are sorted or evenly spaced. Gaps between neighbours (2131428439 to
         * 2131428460 here) belong to string entries that this class does not list.
         */
        public static final int add = 2131428439;
        public static final int add_device_authentication_fail = 2131428460;
        public static final int add_device_open_location_setting = 2131428528;
        public static final int agreen_on_the_device = 2131428668;
        public static final int ai_control_instructions_guide_new_two = 2131428671;
        public static final int app_allow = 2131428819;
        public static final int app_cancel = 2131428822;
        public static final int app_go_to_seting = 2131428825;
        public static final int app_permission_bt_reason = 2131428843;
        /**
         * This id is lower than the ids on the lines around it (2131428648 against 2131428843). A
         * search by value that relies on the declaration order would miss it.
         */
        public static final int app_permission_location_reason = 2131428648;
        public static final int app_permission_location_title = 2131428852;
        public static final int app_permission_microphone = 2131428853;
        public static final int app_permission_sle_reason = 2131428856;
        /**
         * Like the location reason above, this id (2131428656) is out of step with its neighbours.
         */
        public static final int app_permission_storage_reason = 2131428656;
        public static final int app_permission_storage_reason_new = 2131428857;
        public static final int app_permission_storage_reason_title = 2131428858;
        public static final int app_permission_storage_title_new = 2131428860;
        public static final int app_refuse = 2131428865;
        public static final int bodyweight_dialog_cancel = 2131428993;
        public static final int bodyweight_dialog_ok = 2131428996;
        public static final int button_cancle = 2131429103;
        public static final int button_hide = 2131429104;
        public static final int button_ok = 2131429105;
        public static final int cancel = 2131429134;
        public static final int cancel_view = 2131429139;
        public static final int common_ui_custom_name_tip_info = 2131429434;
        public static final int common_ui_exprience_title = 2131429436;
        public static final int common_ui_naming_prompt = 2131429438;
        public static final int create_fail = 2131429601;
        public static final int create_shortcut_unsupport = 2131429610;
        public static final int ddp_device_hi_car_not_support = 2131429638;
        public static final int debug_h5_info_get = 2131429643;
        public static final int debug_h5_info_set = 2131429644;
        public static final int delete_device = 2131429671;
        public static final int delete_device_checkbox_msg = 2131429672;
        public static final int delete_device_timer = 2131429673;
        public static final int delete_device_warning_text = 2131429674;
        public static final int delete_group_fail = 2131429678;
        public static final int delete_group_success = 2131429679;
        public static final int delete_router_warning_text = 2131429684;
        public static final int delete_sub_device_fail = 2131429686;
        public static final int device_abnormal_tip = 2131429698;
        public static final int device_ble_closed_tip = 2131429711;
        public static final int device_ble_upgrade_checking = 2131429712;
        public static final int device_ble_upgrade_current_version = 2131429713;
        /**
         * The last id assigned at its declaration. The static block below continues the same sequence.
         */
        public static final int device_ble_upgrade_detail_tip = 2131429714;

        // Values of the string ids that are declared together with the rest of the class's members.
        static {
            // These assignments run once, when the class is initialised. Unlike the constants above,
            // their values are not copied into the classes that read them.
            device_ble_upgrade_new_version = 2131429715;
            device_ble_upgrade_no_version = 2131429716;
            device_ble_upgrade_title = 2131429719;
            device_ble_upgrade_version_found = 2131429720;
            device_ble_version_detail_downloading = 2131429724;
            device_ble_version_detail_finish = 2131429725;
            device_ble_version_detail_install_finish = 2131429726;
            device_ble_version_detail_install_ready = 2131429727;
            device_ble_version_detail_installing = 2131429728;
            device_control_add_room_name = 2131429743;
            device_control_add_room_name_not_empty = 2131429745;
            device_control_add_room_not_contains_haved_room = 2131429746;
            device_control_close = 2131429791;
            device_control_close2 = 2131429792;
            device_control_delay_dialog_button_delete = 2131429794;
            device_control_delay_dialog_close_title_new = 2131429796;
            device_control_delay_dialog_open_title_new = 2131429798;
            device_control_deviceadd_ui_sdk_rooms_num_reached_upper_limit = 2131429799;
            device_control_fail = 2131429800;
            device_control_hour = 2131429808;
            device_control_i_know = 2131429809;
            device_control_initial_network = 2131429810;
            device_control_minute = 2131429814;
            device_control_open = 2131429815;
            device_control_open2 = 2131429816;
            device_control_oven_status_0 = 2131429830;
            device_control_oven_status_1 = 2131429831;
            device_control_oven_status_2 = 2131429832;
            device_control_oven_status_3 = 2131429833;
            device_control_oven_status_4 = 2131429834;
            device_control_oven_status_6 = 2131429835;
            device_control_oven_status_7 = 2131429836;
            device_control_socket_memory = 2131429839;
            device_control_timeinfo_close = 2131429847;
            device_control_timeinfo_open = 2131429848;
            device_detail_info_mac_or_sn = 2131429868;
            device_detail_info_serial_number = 2131429869;
            device_group_no_group_device = 2131429893;
            device_group_remove_device_success = 2131429894;
            device_group_retry_info = 2131429895;
            device_info_dns_assistant = 2131429903;
            device_info_dns_master = 2131429904;
            device_info_ip_assistant = 2131429905;
            device_info_ip_master = 2131429906;
            device_is_controling = 2131429908;
            device_is_upgrading = 2131429911;
            device_network_config = 2131429928;
            device_open_code_allow_device = 2131429972;
            device_setting_program_mode = 2131429993;
            device_sle_closed_tip = 2131429998;
            device_time_config_no_start_end_msg = 2131430007;
            device_time_config_no_week_msg = 2131430008;
            device_time_list_switch_select_title = 2131430010;
            device_timer_no_choose_repeat = 2131430011;
            device_timing_error_time_info_1 = 2131430012;
            device_use_time = 2131430035;
            devicecontrol_sdk_location_sync_failed_no_network = 2131430123;
            devicescontrol_sdk_hw_common_device_control_time_getting = 2131430126;
            devicescontrol_sdk_smarthome_devices_deviceprofile_not_exist = 2131430127;
            dialog_area_title = 2131430231;
            dialog_cancel = 2131430238;
            dialog_ok = 2131430271;
            discovery_post_time_just_now = 2131430410;
            // These two ids are in descending order (2131430883, then 2131430882), unlike the names
            // around them.
            discovery_select_image_memory_error = 2131430883;
            discovery_select_image_type_error = 2131430882;
            discovery_select_video_memory_error = 2131430884;
            discovery_select_video_timeout_error = 2131430885;
            // This id (2131430841) is lower than the ids on the lines before it, even though the name
            // sorts after them.
            discovery_select_video_type_error = 2131430841;
            dora_scenes_my_scenes = 2131430478;
            download_percent = 2131430497;
            edit_double_delete_failed = 2131430516;
            edit_name = 2131430521;
            emui_text_font_family_medium = 2131430557;
            expired_time = 2131430787;
            expired_time_format = 2131430788;
            faq_sdk_device_to_faq_title = 2131430892;
            faq_sdk_my_devices = 2131430900;
            fastapp_edit_edit_not_support_add = 2131430915;
            feedback_no_network_connection_prompt = 2131431000;
            finish_with_time = 2131431080;
            finish_without_time = 2131431081;
            free_to_auth = 2131431107;
            free_to_use = 2131431108;
            gateway_and_child_device_not_upgrade = 2131431146;
            getting_file = 2131431160;
            group_members_reach_max = 2131431204;
            guest_mode = 2131431421;
            guest_mode_sharecode_expired = 2131431424;
            h5_network_error = 2131431441;
            harmony_version = 2131431452;
            hi_car_no_network_register_error = 2131431518;
            hms_core_no_installed_remind = 2131432634;
            hms_core_no_login = 2131432635;
            home_vision_qr_code_download_success = 2131432914;
            homecommon_plugin_uninstall_and_install_text = 2131432947;
            homecommon_plugin_uninstall_ok_text = 2131432948;
            homecommon_plugin_uninstall_text = 2131432949;
            homecommon_sdk_IDS_device_control_replugin_download_success = 2131432955;
            homecommon_sdk_IDS_device_control_replugin_install_error = 2131432958;
            homecommon_sdk_IDS_device_control_replugin_verify_error = 2131432965;
            homecommon_sdk_delete_device_msg = 2131433021;
            homecommon_sdk_device_legal_info_safeinformation = 2131433024;
            homecommon_sdk_device_timer_maxCount = 2131433025;
            homecommon_sdk_error_contact_title = 2131433029;
            homecommon_sdk_error_device_name = 2131433030;
            homecommon_sdk_error_reason = 2131433031;
            homecommon_sdk_error_solution = 2131433032;
            homecommon_sdk_hw_common_device_delay_zero_error_tip = 2131433054;
            homecommon_sdk_msg_delete_device_from_other_phone = 2131433057;
            homecommon_sdk_offline_help_toast = 2131433061;
            homecommon_upgrade_dialog_cancel_text = 2131433085;
            homecommon_upgrade_dialog_ok_text = 2131433086;
            homevision_device_delete_tip_button = 2131433170;
            homevision_device_delete_tip_neutral = 2131433171;
            hour = 2131433203;
            house_hosts_auto_rules = 2131433254;
            house_hosts_manual_rules = 2131433255;
            house_hosts_scenario = 2131433256;
            hw_common_device_control_time_create = 2131433357;
            hw_common_device_modify_location_fail_tip = 2131433359;
            hw_common_device_modify_location_modifing = 2131433360;
            hw_common_device_modify_location_success_tip = 2131433363;
            hw_common_device_modify_location_time_out_tip = 2131433364;
            hw_common_device_network_anomalies = 2131433365;
            hw_common_device_newest_version = 2131433366;
            hw_common_device_not_on_charging_stand = 2131433367;
            hw_common_device_timing_close_timing_text = 2131433368;
            hw_common_device_timing_open_timing_text = 2131433369;
            hw_common_device_timing_timing_repeat_text = 2131433370;
            hw_common_device_upgrade_failed = 2131433371;
            hw_common_device_version_abnormal = 2131433372;
            hw_common_ui_close_device_fail_tip = 2131433373;
            hw_common_ui_custom_dialog_btn_cancle = 2131433374;
            hw_common_ui_custom_dialog_btn_i_know = 2131433375;
            hw_common_ui_open_device_fail_tip = 2131433379;
            hw_common_ui_solid_version_software_version = 2131433383;
            hw_dialog_btn_i_know = 2131433386;
            hw_every_day = 2131433387;
            hw_ifttt_delete_rule_network_erro_tip = 2131433388;
            hw_otherdevices_delete_share_device = 2131433397;
            hw_otherdevices_delete_share_device_tips = 2131433398;
            hw_otherdevices_setting_autoupgrade_description = 2131433400;
            hw_otherdevices_setting_custom_dialog_text_hint = 2131433401;
            hw_otherdevices_setting_custom_dialog_title = 2131433404;
            hw_otherdevices_setting_delete_device = 2131433405;
            hw_otherdevices_setting_delete_device_fail = 2131433406;
            hw_otherdevices_setting_delete_device_new = 2131433407;
            hw_otherdevices_setting_delete_device_success = 2131433408;
            hw_otherdevices_setting_delete_device_wait_tip = 2131433409;
            hw_otherdevices_setting_delete_router_fail = 2131433410;
            hw_otherdevices_setting_delete_router_success = 2131433411;
            hw_otherdevices_setting_item_device_name = 2131433419;
            hw_otherdevices_setting_item_device_net_dens = 2131433421;
            hw_otherdevices_setting_item_device_net_dens_china_region = 2131433422;
            hw_otherdevices_setting_item_device_net_ssid = 2131433425;
            hw_otherdevices_setting_item_device_net_ssid_china_region = 2131433426;
            hw_otherdevices_setting_modify_name_fail = 2131433429;
            hw_otherdevices_setting_modify_name_success = 2131433430;
            hw_otherdevices_setting_modify_name_wait_tip = 2131433431;
            hw_otherdevices_setting_not_set = 2131433433;
            hw_otherdevices_setting_reading_lamp_reset = 2131433434;
            hw_otherdevices_socket_delay_close = 2131433436;
            hw_otherdevices_socket_delay_open = 2131433437;
            hw_otherdevices_socket_timing = 2131433438;
            hw_weekday = 2131433442;
            init_process_not_complete = 2131433546;
            input_name_tip = 2131433548;
            low_battery_cannot_upgrade = 2131433894;
            member_family_no_this_operation = 2131434008;
            message_center_ddp_device_hi_car_not_support = 2131434020;
            message_center_no_install_plugin_tip = 2131434033;
            minute = 2131434073;
            mobile_data_download_mcu_message = 2131434098;
            mobile_data_download_mcu_title = 2131434099;
            mod_space_prohibited_for_the_device_type = 2131434109;
            modify_device_location_room_irregularity_info_1 = 2131434113;
            modify_device_location_room_irregularity_info_allspace = 2131434114;
            modify_device_name_can_not_contains_special_characters = 2131434116;
            modify_device_name_max_word_limit_exceeded = 2131434117;
            modify_family_name_can_not_contains_special_characters = 2131434119;
            msg_cloud_login_fail = 2131434138;
            msg_no_network = 2131434147;
            music_system_reboot_confirm = 2131434262;
            need_to_auth = 2131434297;
            network_is_not_stable = 2131434309;
            new_device_version_found = 2131434328;
            new_device_version_found_with_special_hint = 2131434329;
            new_device_version_found_with_special_hint_message = 2131434330;
            new_timer = 2131434342;
            no_login = 2131434436;
            not_house_hosts_scenario = 2131434479;
            oem_abandonment = 2131434539;
            oem_add = 2131434540;
            oem_add_device_max = 2131434541;
            oem_add_scenario_max = 2131434542;
            oem_cancel = 2131434543;
            oem_change_network = 2131434544;
            oem_device_added = 2131434546;
            oem_device_to_add = 2131434547;
            oem_is_save_changed = 2131434548;
            oem_remove = 2131434550;
            oem_save = 2131434551;
            oem_scenario_added = 2131434552;
            oem_scenario_management = 2131434553;
            oem_scenario_to_add = 2131434555;
            oem_synchronizing_data = 2131434556;
            oem_synchronizing_data_failed = 2131434557;
            oem_synchronizing_data_success = 2131434558;
            offline_help_title = 2131434580;
            offline_help_try_followings_tips_third = 2131434584;
            open_location_permission = 2131434604;
            passenger_names = 2131434643;
            person_movement_saw = 2131434768;
            phone_permission_denied_setting = 2131434784;
            phone_permission_denied_text = 2131434785;
            picture_movement_saw = 2131434798;
            please_chose_switch = 2131434816;
            plugin_device_control_download_continue = 2131434883;
            plugin_device_control_download_pause_hide_dialog = 2131434885;
            plugin_downloading_hint = 2131434889;
            plugin_mobile_download_ok = 2131434894;
            plugin_mobile_download_set_oversea_cloud_region = 2131434896;
            plugin_mobile_download_title = 2131434897;
            plugin_not_install_for_jump = 2131434899;
            plugin_pre_auth_item_agree = 2131434906;
            plugin_pre_auth_item_content = 2131434907;
            plugin_updatding = 2131434908;
            plugin_update_success = 2131434909;
            plugin_updating_in_the_background = 2131434910;
            plugin_wifi_download_content = 2131434911;
            plugin_wifi_download_ok = 2131434912;
            plugin_wifi_download_set_oversea_cloud_region = 2131434914;
            push_camera_message_notification_open_system_alert_window_tips = 2131434976;
            push_camera_message_notification_title = 2131434977;
            push_camera_voip_notification_open_system_alert_window_tips = 2131434978;
            push_camera_voip_notification_title = 2131434979;
            push_content_text = 2131434982;
            push_title_camera_record = 2131434987;
            push_title_camera_shoot = 2131434988;
            reboot_device_dialog_text = 2131435037;
            reboot_device_fail_toast = 2131435038;
            reboot_device_success_toast = 2131435039;
            remove_share_device_delete = 2131435098;
            save_modify = 2131435317;
            security_guard_add_device_success = 2131435539;
            select_device_max_tip = 2131435624;
            select_device_tip = 2131435625;
            select_devices_description_to_add = 2131435626;
            select_devices_description_to_delete = 2131435628;
            select_devices_sub_description_to_delete = 2131435629;
            select_less_two_dialog_data = 2131435633;
            select_less_two_dialog_data_for_create = 2131435634;
            select_less_two_dialog_ok_button = 2131435635;
            select_less_two_dialog_title = 2131435636;
            select_less_two_dialog_title_new = 2131435637;
            senled_clear_delay = 2131435666;
            senled_set_delay_hour = 2131435671;
            senled_set_delay_off = 2131435672;
            senled_set_delay_off_hint_today = 2131435673;
            senled_set_delay_off_hint_tomorrow = 2131435674;
            senled_set_delay_on = 2131435675;
            senled_set_delay_on_hint_today = 2131435676;
            senled_set_delay_on_hint_tomorrow = 2131435677;
            set_close_time = 2131435680;
            set_open_time = 2131435686;
            setting_modify_name_hilink_hub_offline = 2131435712;
            setting_modify_name_illeagal = 2131435713;
            setting_modify_name_time_out = 2131435714;
            setting_select_language = 2131435720;
            settings_about_open_source_licenses = 2131435726;
            settings_about_presion_information_sdk = 2131435730;
            settings_about_thrid_party_sdk = 2131435734;
            settings_click_Check_Update_checking = 2131435737;
            seven_delete_tips = 2131435751;
            shared_failed = 2131435828;
            siemens_air_detector_delete_dock_and_cube_device_warning_text = 2131435903;
            smarthome_device_default_groupname = 2131436090;
            smarthome_family_add_user_fail = 2131436111;
            smarthome_family_delete_fail = 2131436112;
            smarthome_smarthome_confirm_risk_notice = 2131436267;
            smarthome_smarthome_ok_risk_notice = 2131436277;
            smarthome_smarthome_recover_risk_notice = 2131436279;
            smarthome_smarthome_title_risk_notice = 2131436280;
            smarthome_unconnect_network_tip = 2131436334;
            sonoff_switch = 2131436356;
            speaker_delete_mobile = 2131436449;
            speaker_delete_telecom = 2131436450;
            speaker_delete_unicom = 2131436452;
            speaker_open_other_apps = 2131436512;
            speaker_remove_device_confirm = 2131436527;
            speaker_remove_device_fail = 2131436529;
            speaker_remove_device_success = 2131436530;
            speaker_shortcut = 2131436548;
            subtab_devices = 2131436743;
            sweep_device_low_battery = 2131436753;
            switch_one = 2131436800;
            switch_three = 2131436805;
            switch_two = 2131436806;
            switch_unselected = 2131436807;
            system_not_support = 2131436826;
            text_network_config = 2131436856;
            time_task_list_end = 2131436906;
            time_task_list_start = 2131436907;
            toast_device_device_ble_not_conn = 2131436939;
            toast_device_owner_network_setting = 2131436940;
            toast_net_config_configured = 2131436945;
            toolbar_name_select_all_device = 2131436951;
            toolbar_name_select_none_device = 2131436953;
            toolbar_not_select_device = 2131436954;
            toolbar_select_device = 2131436955;
            tv_delete = 2131436993;
            unbind = 2131437004;
            unbind_device = 2131437005;
            unbind_stereo_dialog_message = 2131437007;
            unbind_wait_tip = 2131437008;
            unbound = 2131437009;
            update = 2131437018;
            update_current_to_new_version_message = 2131437024;
            update_current_version_message = 2131437026;
            update_device_upgrading = 2131437036;
            update_network_error = 2131437046;
            update_not_find_new_version = 2131437059;
            update_upgrade_failed = 2131437064;
            update_upgrade_success = 2131437065;
            update_version_not_response = 2131437067;
            user_permission_know = 2131437139;
            wlan_request_location_permission = 2131437567;
            // This is the highest id in the class: 2131437568 is 0x7F0B2800, so the entry indices
            // shown here stay below 0x2801.
            wlan_request_location_switch = 2131437568;
        }

        public static final int device_ble_upgrade_new_version;
        public static final int device_ble_upgrade_no_version;
        public static final int device_ble_upgrade_title;
        public static final int device_ble_upgrade_version_found;
        public static final int device_ble_version_detail_downloading;
        public static final int device_ble_version_detail_finish;
        public static final int device_ble_version_detail_install_finish;
        public static final int device_ble_version_detail_install_ready;
        public static final int device_ble_version_detail_installing;
        public static final int device_control_add_room_name;
        public static final int device_control_add_room_name_not_empty;
        public static final int device_control_add_room_not_contains_haved_room;
        public static final int device_control_close;
        public static final int device_control_close2;
        public static final int device_control_delay_dialog_button_delete;
        public static final int device_control_delay_dialog_close_title_new;
        public static final int device_control_delay_dialog_open_title_new;
        public static final int device_control_deviceadd_ui_sdk_rooms_num_reached_upper_limit;
        public static final int device_control_fail;
        public static final int device_control_hour;
        public static final int device_control_i_know;
        public static final int device_control_initial_network;
        public static final int device_control_minute;
        public static final int device_control_open;
        public static final int device_control_open2;
        public static final int device_control_oven_status_0;
        public static final int device_control_oven_status_1;
        public static final int device_control_oven_status_2;
        public static final int device_control_oven_status_3;
        public static final int device_control_oven_status_4;
        public static final int device_control_oven_status_6;
        public static final int device_control_oven_status_7;
        public static final int device_control_socket_memory;
        public static final int device_control_timeinfo_close;
        public static final int device_control_timeinfo_open;
        public static final int device_detail_info_mac_or_sn;
        public static final int device_detail_info_serial_number;
        public static final int device_group_no_group_device;
        public static final int device_group_remove_device_success;
        public static final int device_group_retry_info;
        public static final int device_info_dns_assistant;
        public static final int device_info_dns_master;
        public static final int device_info_ip_assistant;
        public static final int device_info_ip_master;
        public static final int device_is_controling;
        public static final int device_is_upgrading;
        public static final int device_network_config;
        public static final int device_open_code_allow_device;
        public static final int device_setting_program_mode;
        public static final int device_sle_closed_tip;
        public static final int device_time_config_no_start_end_msg;
        public static final int device_time_config_no_week_msg;
        public static final int device_time_list_switch_select_title;
        public static final int device_timer_no_choose_repeat;
        public static final int device_timing_error_time_info_1;
        public static final int device_use_time;
        public static final int devicecontrol_sdk_location_sync_failed_no_network;
        public static final int devicescontrol_sdk_hw_common_device_control_time_getting;
        public static final int devicescontrol_sdk_smarthome_devices_deviceprofile_not_exist;
        public static final int dialog_area_title;
        public static final int dialog_cancel;
        public static final int dialog_ok;
        public static final int discovery_post_time_just_now;
        public static final int discovery_select_image_memory_error;
        public static final int discovery_select_image_type_error;
        public static final int discovery_select_video_memory_error;
        public static final int discovery_select_video_timeout_error;
        public static final int discovery_select_video_type_error;
        public static final int dora_scenes_my_scenes;
        public static final int download_percent;
        public static final int edit_double_delete_failed;
        public static final int edit_name;
        public static final int emui_text_font_family_medium;
        public static final int expired_time;
        public static final int expired_time_format;
        public static final int faq_sdk_device_to_faq_title;
        public static final int faq_sdk_my_devices;
        public static final int fastapp_edit_edit_not_support_add;
        public static final int feedback_no_network_connection_prompt;
        public static final int finish_with_time;
        public static final int finish_without_time;
        public static final int free_to_auth;
        public static final int free_to_use;
        public static final int gateway_and_child_device_not_upgrade;
        public static final int getting_file;
        public static final int group_members_reach_max;
        public static final int guest_mode;
        public static final int guest_mode_sharecode_expired;
        public static final int h5_network_error;
        public static final int harmony_version;
        public static final int hi_car_no_network_register_error;
        public static final int hms_core_no_installed_remind;
        public static final int hms_core_no_login;
        public static final int home_vision_qr_code_download_success;
        public static final int homecommon_plugin_uninstall_and_install_text;
        public static final int homecommon_plugin_uninstall_ok_text;
        public static final int homecommon_plugin_uninstall_text;
        public static final int homecommon_sdk_IDS_device_control_replugin_download_success;
        public static final int homecommon_sdk_IDS_device_control_replugin_install_error;
        public static final int homecommon_sdk_IDS_device_control_replugin_verify_error;
        public static final int homecommon_sdk_delete_device_msg;
        public static final int homecommon_sdk_device_legal_info_safeinformation;
        public static final int homecommon_sdk_device_timer_maxCount;
        public static final int homecommon_sdk_error_contact_title;
        public static final int homecommon_sdk_error_device_name;
        public static final int homecommon_sdk_error_reason;
        public static final int homecommon_sdk_error_solution;
        public static final int homecommon_sdk_hw_common_device_delay_zero_error_tip;
        public static final int homecommon_sdk_msg_delete_device_from_other_phone;
        public static final int homecommon_sdk_offline_help_toast;
        public static final int homecommon_upgrade_dialog_cancel_text;
        public static final int homecommon_upgrade_dialog_ok_text;
        public static final int homevision_device_delete_tip_button;
        public static final int homevision_device_delete_tip_neutral;
        public static final int hour;
        public static final int house_hosts_auto_rules;
        public static final int house_hosts_manual_rules;
        public static final int house_hosts_scenario;
        public static final int hw_common_device_control_time_create;
        public static final int hw_common_device_modify_location_fail_tip;
        public static final int hw_common_device_modify_location_modifing;
        public static final int hw_common_device_modify_location_success_tip;
        public static final int hw_common_device_modify_location_time_out_tip;
        public static final int hw_common_device_network_anomalies;
        public static final int hw_common_device_newest_version;
        public static final int hw_common_device_not_on_charging_stand;
        public static final int hw_common_device_timing_close_timing_text;
        public static final int hw_common_device_timing_open_timing_text;
        public static final int hw_common_device_timing_timing_repeat_text;
        public static final int hw_common_device_upgrade_failed;
        public static final int hw_common_device_version_abnormal;
        public static final int hw_common_ui_close_device_fail_tip;
        public static final int hw_common_ui_custom_dialog_btn_cancle;
        public static final int hw_common_ui_custom_dialog_btn_i_know;
        public static final int hw_common_ui_open_device_fail_tip;
        public static final int hw_common_ui_solid_version_software_version;
        public static final int hw_dialog_btn_i_know;
        public static final int hw_every_day;
        public static final int hw_ifttt_delete_rule_network_erro_tip;
        public static final int hw_otherdevices_delete_share_device;
        public static final int hw_otherdevices_delete_share_device_tips;
        public static final int hw_otherdevices_setting_autoupgrade_description;
        public static final int hw_otherdevices_setting_custom_dialog_text_hint;
        public static final int hw_otherdevices_setting_custom_dialog_title;
        public static final int hw_otherdevices_setting_delete_device;
        public static final int hw_otherdevices_setting_delete_device_fail;
        public static final int hw_otherdevices_setting_delete_device_new;
        public static final int hw_otherdevices_setting_delete_device_success;
        public static final int hw_otherdevices_setting_delete_device_wait_tip;
        public static final int hw_otherdevices_setting_delete_router_fail;
        public static final int hw_otherdevices_setting_delete_router_success;
        public static final int hw_otherdevices_setting_item_device_name;
        public static final int hw_otherdevices_setting_item_device_net_dens;
        public static final int hw_otherdevices_setting_item_device_net_dens_china_region;
        public static final int hw_otherdevices_setting_item_device_net_ssid;
        public static final int hw_otherdevices_setting_item_device_net_ssid_china_region;
        public static final int hw_otherdevices_setting_modify_name_fail;
        public static final int hw_otherdevices_setting_modify_name_success;
        public static final int hw_otherdevices_setting_modify_name_wait_tip;
        public static final int hw_otherdevices_setting_not_set;
        public static final int hw_otherdevices_setting_reading_lamp_reset;
        public static final int hw_otherdevices_socket_delay_close;
        public static final int hw_otherdevices_socket_delay_open;
        public static final int hw_otherdevices_socket_timing;
        public static final int hw_weekday;
        public static final int init_process_not_complete;
        public static final int input_name_tip;
        public static final int low_battery_cannot_upgrade;
        public static final int member_family_no_this_operation;
        public static final int message_center_ddp_device_hi_car_not_support;
        public static final int message_center_no_install_plugin_tip;
        public static final int minute;
        public static final int mobile_data_download_mcu_message;
        public static final int mobile_data_download_mcu_title;
        public static final int mod_space_prohibited_for_the_device_type;
        public static final int modify_device_location_room_irregularity_info_1;
        public static final int modify_device_location_room_irregularity_info_allspace;
        public static final int modify_device_name_can_not_contains_special_characters;
        public static final int modify_device_name_max_word_limit_exceeded;
        public static final int modify_family_name_can_not_contains_special_characters;
        public static final int msg_cloud_login_fail;
        public static final int msg_no_network;
        public static final int music_system_reboot_confirm;
        public static final int need_to_auth;
        public static final int network_is_not_stable;
        public static final int new_device_version_found;
        public static final int new_device_version_found_with_special_hint;
        public static final int new_device_version_found_with_special_hint_message;
        public static final int new_timer;
        public static final int no_login;
        public static final int not_house_hosts_scenario;
        public static final int oem_abandonment;
        public static final int oem_add;
        public static final int oem_add_device_max;
        public static final int oem_add_scenario_max;
        public static final int oem_cancel;
        public static final int oem_change_network;
        public static final int oem_device_added;
        public static final int oem_device_to_add;
        public static final int oem_is_save_changed;
        public static final int oem_remove;
        public static final int oem_save;
        public static final int oem_scenario_added;
        public static final int oem_scenario_management;
        public static final int oem_scenario_to_add;
        public static final int oem_synchronizing_data;
        public static final int oem_synchronizing_data_failed;
        public static final int oem_synchronizing_data_success;
        public static final int offline_help_title;
        public static final int offline_help_try_followings_tips_third;
        public static final int open_location_permission;
        public static final int passenger_names;
        public static final int person_movement_saw;
        public static final int phone_permission_denied_setting;
        public static final int phone_permission_denied_text;
        public static final int picture_movement_saw;
        public static final int please_chose_switch;
        public static final int plugin_device_control_download_continue;
        public static final int plugin_device_control_download_pause_hide_dialog;
        public static final int plugin_downloading_hint;
        public static final int plugin_mobile_download_ok;
        public static final int plugin_mobile_download_set_oversea_cloud_region;
        public static final int plugin_mobile_download_title;
        public static final int plugin_not_install_for_jump;
        public static final int plugin_pre_auth_item_agree;
        public static final int plugin_pre_auth_item_content;
        public static final int plugin_updatding;
        public static final int plugin_update_success;
        public static final int plugin_updating_in_the_background;
        public static final int plugin_wifi_download_content;
        public static final int plugin_wifi_download_ok;
        public static final int plugin_wifi_download_set_oversea_cloud_region;
        public static final int push_camera_message_notification_open_system_alert_window_tips;
        public static final int push_camera_message_notification_title;
        public static final int push_camera_voip_notification_open_system_alert_window_tips;
        public static final int push_camera_voip_notification_title;
        public static final int push_content_text;
        public static final int push_title_camera_record;
        public static final int push_title_camera_shoot;
        public static final int reboot_device_dialog_text;
        public static final int reboot_device_fail_toast;
        public static final int reboot_device_success_toast;
        public static final int remove_share_device_delete;
        public static final int save_modify;
        public static final int security_guard_add_device_success;
        public static final int select_device_max_tip;
        public static final int select_device_tip;
        public static final int select_devices_description_to_add;
        public static final int select_devices_description_to_delete;
        public static final int select_devices_sub_description_to_delete;
        public static final int select_less_two_dialog_data;
        public static final int select_less_two_dialog_data_for_create;
        public static final int select_less_two_dialog_ok_button;
        public static final int select_less_two_dialog_title;
        public static final int select_less_two_dialog_title_new;
        public static final int senled_clear_delay;
        public static final int senled_set_delay_hour;
        public static final int senled_set_delay_off;
        public static final int senled_set_delay_off_hint_today;
        public static final int senled_set_delay_off_hint_tomorrow;
        public static final int senled_set_delay_on;
        public static final int senled_set_delay_on_hint_today;
        public static final int senled_set_delay_on_hint_tomorrow;
        public static final int set_close_time;
        public static final int set_open_time;
        public static final int setting_modify_name_hilink_hub_offline;
        public static final int setting_modify_name_illeagal;
        public static final int setting_modify_name_time_out;
        public static final int setting_select_language;
        public static final int settings_about_open_source_licenses;
        public static final int settings_about_presion_information_sdk;
        public static final int settings_about_thrid_party_sdk;
        public static final int settings_click_Check_Update_checking;
        public static final int seven_delete_tips;
        public static final int unbind_wait_tip;
        public static final int unbound;
        public static final int update;
        public static final int update_current_to_new_version_message;
        public static final int update_current_version_message;
        public static final int update_device_upgrading;
        public static final int update_network_error;
        public static final int update_not_find_new_version;
        public static final int update_upgrade_failed;
        public static final int update_upgrade_success;
        public static final int update_version_not_response;
        public static final int user_permission_know;
        public static final int wlan_request_location_permission;
        public static final int wlan_request_location_switch;

        static {
            IDS_account_setting_logout_content = 0x7f0b0032;
            IDS_common_cancel = 0x7f0b003c;
            IDS_common_delete_successfull = 0x7f0b0042;
            IDS_common_go_on = 0x7f0b0045;
            IDS_common_loading_label = 0x7f0b0048;
            IDS_common_ok = 0x7f0b0051;
            IDS_common_unknown = 0x7f0b005d;
            IDS_device_base_ble_device_info = 0x7f0b0060;
            IDS_device_ble_more_setting_device = 0x7f0b0063;
            IDS_device_control_device_is_controling_1 = 0x7f0b006b;
            IDS_device_control_replugin_download_status_init_plugin = 0x7f0b006e;
            IDS_device_control_replugin_download_status_plugin_download_failed = 0x7f0b006f;
            IDS_device_control_replugin_download_status_plugin_download_pause = 0x7f0b0070;
            IDS_device_control_replugin_download_status_plugin_download_restart = 0x7f0b0071;
            IDS_device_control_replugin_download_status_plugin_download_start = 0x7f0b0072;
            IDS_device_control_replugin_download_status_plugin_download_stop = 0x7f0b0073;
            IDS_device_control_replugin_download_status_process = 0x7f0b0074;
            IDS_device_control_replugin_is_downloading = 0x7f0b0075;
            IDS_edit_timer = 0x7f0b008d;
            IDS_hw_common_ui_solid_version_sdk_version = 0x7f0b00a0;
        }

        private string() {
        }
    }

    /**
     * Holds the integer IDs of style resources for this package, one public static final int per
     * style. Each value must equal the ID that the compiled resource table assigns to the style of the
     * same name; a stale value makes a lookup resolve to a different style or to none. Style names
     * with dots appear here with underscores, so Theme_AppCompat_Light stands for the style
     * Theme.AppCompat.Light. Fields are listed in name order, not value order, so neighbouring lines
     * need not hold neighbouring values.
     */
    public static final class style {
        /**
         * Android resource IDs pack package, type and entry as 0xPPTTEEEE. 2132017157 is 0x7F140005:
         * package 0x7F, type 0x14, entry 0x0005. Every value in this class lies between 0x7F140005 and
         * 0x7F140797 (2132019095), so all share the upper half 0x7F14. The top byte 0x7F also keeps
         * each value below Integer.MAX_VALUE (2147483647), so none is negative. A field like this one,
         * initialised with a constant expression, is a compile-time constant: javac copies the number
         * into every class that reads it. Those classes keep the old number until they are recompiled.
         */
        public static final int AddPopupAnimation = 2132017157;
        public static final int AddSceneDialog = 2132017158;
        /**
         * Sorted by name, this entry comes before AlertDialog_AppCompat because 'T' (0x54) sorts
         * before '_' (0x5F). Its value is still higher, 2132017163 against 2132017161, so list
         * position says nothing about value.
         */
        public static final int AlertDialogTheme = 2132017163;
        /**
         * The underscores in this name stand for dots in the resource name. The identifier must spell
         * that name exactly for the field to refer to the same style.
         */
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
         * Value 2132017178 is not used by any field here; the list jumps from 2132017177 to
         * 2132017179. The IDs do not form a contiguous run, so code must not step through them by
         * adding one.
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
         * Listed before Base_DialogWindowTitle_AppCompat even though its value is one higher
         * (2132017196 against 2132017195). After "Title", 'B' (0x42) sorts before '_' (0x5F) in the
         * field order, while the values run the other way.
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
        /**
         * The Base_ThemeOverlay_ block (2132017291 to 2132017306) is listed ahead of the Base_Theme_
         * block (2132017252 to 2132017290) because 'O' sorts before '_'. Read by value, the
         * Base_Theme_ entries come first.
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
        /**
         * Base_Theme_AppCompat starts at 2132017252, just after
         * Base_TextAppearance_Widget_AppCompat_Toolbar_Title at 2132017251. The Base_ThemeOverlay_
         * lines in between belong later in value order.
         */
        public static final int Base_Theme_AppCompat = 2132017252;
        public static final int Base_Theme_AppCompat_CompactMenu = 2132017253;
        public static final int Base_Theme_AppCompat_Dialog = 2132017254;
        /**
         * DialogWhenLarge (2132017258) comes before Dialog_Alert (2132017255) in the list. Its value
         * is higher than the three Dialog_ variants that follow it. The same pattern repeats for the
         * other DialogWhenLarge entries below.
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
         * Base_Translucent holds 2132017450, right after Base_Widget_MaterialComponents_TextView at
         * 2132017449, yet it is listed ahead of the Base_V* and Base_Widget_ entries. 'T' sorts before
         * 'V' and 'W' by name.
         */
        public static final int Base_Translucent = 2132017450;
        /**
         * The Base_V14_ThemeOverlay_ entries (2132017322 to 2132017326) lie above the Base_V14_Theme_
         * entries (2132017307 to 2132017321) in value, though they are listed first.
         */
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
        /**
         * Declared without an initializer, so unlike the fields around it this is not a compile-time
         * constant. Its value is set once in the static initializer at the end of the class and read
         * from this field at run time, not copied into callers. Because of that it cannot be used as a
         * case label in a switch statement. It must be assigned exactly once there, or the class does
         * not compile.
         */
        public static final int CustomDialog;
        public static final int CustomDialogAllTransparent = 2132017472;
        public static final int CustomDialogAnimation = 2132017473;
        public static final int CustomDialogDimDisable = 2132017474;
        public static final int CustomDialog_button_bone = 2132017475;
        public static final int CustomShareStyle = 2132017476;
        /**
         * Like CustomDialog, this field is a blank final set in the static initializer, so readers get
         * it at run time and it cannot serve as a switch case label. The value assigned there,
         * 2132017478, sits two above CustomShareStyle (2132017476). 2132017477 belongs to no field
         * here.
         */
        public static final int Custom_Dialog_Style;
        public static final int DeepLinkTheme = 2132017480;
        public static final int DialogAnimationFade = 2132017482;
        public static final int DialogAnimationSlide = 2132017483;
        public static final int DialogScaleAnimation = 2132017485;
        public static final int DialogWindowTitle = 2132017487;
        public static final int EditTextStyle_Alignment = 2132017492;
        public static final int EmptyTheme = 2132017493;
        public static final int EmuiDialog = 2132017494;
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
        /**
         * Theme (2132017812) and ThemeDetail (2132017977) are listed next to each other, but the whole
         * Theme_ block (2132017813 to 2132017976) lies between them in value. That block is listed
         * further down because '_' sorts after letters.
         */
        public static final int Theme = 2132017812;
        public static final int ThemeDetail = 2132017977;
        public static final int ThemeDetailActivityStyle = 2132017978;
        /**
         * Holds 2132018078, one above ThemeOverlay_MaterialComponents_Toolbar_Surface at 2132018077.
         * It is listed before the ThemeOverlay_ group because 'C' sorts before '_'.
         */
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
        /**
         * Theme_AppCompat is 2132017813 and Theme_AppCompat_CompactMenu is 2132017815. 2132017814 has
         * no field here, another gap in the sequence.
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
        /**
         * Value 2132017840 follows Theme_AppCompat_NoActionBar at 2132017836. 2132017837 to 2132017839
         * have no field in this class.
         */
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
        /**
         * Theme_Emui_HwAdvancedCardView is 2132017851. 2132017850 has no field, and
         * Theme_Emui_HwButton (2132017858) to Theme_Emui_HwChart (2132017860) skips 2132017859 as
         * well.
         */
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
        /**
         * Theme_Emui_HwTimePickerDialog (2132017893) is listed before Theme_Emui_HwTimePicker_Dark
         * (2132017891) because 'D' sorts before '_'. In value order the two _Dark and _Translucent
         * variants of HwTimePicker come first.
         */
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
        /**
         * Blank final like CustomDialog and Custom_Dialog_Style, set in the static initializer to
         * 2132018081. That value lies between ThemeOverlayColorAccentRed (2132018078) and
         * ToolBarTitleText (2132018082); 2132018079 and 2132018080 belong to no field here. It is read
         * at run time rather than inlined, and cannot be a switch case label.
         */
        public static final int Timer_Dialog_Style;
        public static final int ToolBarTitleText = 2132018082;
        /**
         * Translucent and translucent (2132019081) are two separate fields with separate values. Java
         * identifiers are case-sensitive, so changing the case of either name refers to the other
         * style or to nothing.
         */
        public static final int Translucent = 2132018083;
        public static final int TranslucentNoSplashTheme = 2132018084;
        /**
         * Translucent_Theme and Transparent_Theme are distinct styles with adjacent values, 2132018085
         * and 2132018086.
         */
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
        /**
         * Widget_AppCompat_ButtonBar (2132018107) is listed before the Button_ variants (2132018102 to
         * 2132018106) because 'B' sorts before '_', though its value is higher.
         */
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
        /**
         * Widget_Emui_HwButton_Borderless_Translucent is 2132018234, while
         * Borderless_Small_Translucent above is 2132018229. The four values in between belong to no
         * field in this class.
         */
        public static final int Widget_Emui_HwButton_Borderless_Translucent = 2132018234;
        public static final int Widget_Emui_HwButton_Borderless_Warning = 2132018235;
        public static final int Widget_Emui_HwButton_Borderless_Warning_Dark = 2132018236;
        public static final int Widget_Emui_HwButton_Borderless_Warning_Light = 2132018237;
        public static final int Widget_Emui_HwButton_Borderless_Warning_Translucent = 2132018238;
        public static final int Widget_Emui_HwButton_Dark = 2132018239;
        public static final int Widget_Emui_HwButton_Emphasize = 2132018240;
        public static final int Widget_Emui_HwButton_Emphasize_Dark = 2132018241;
        public static final int Widget_Emui_HwButton_Emphasize_Light = 2132018242;
        /**
         * The jump from Emphasize_Light (2132018242) to Emphasize_Translucent (2132018247) leaves four
         * values with no field here.
         */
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
        /**
         * Widget_Emui_HwButton_Translucent is 2132018277, after Small_Translucent at 2132018264.
         * Twelve values between them have no field in this class.
         */
        public static final int Widget_Emui_HwButton_Translucent = 2132018277;
        public static final int Widget_Emui_HwButton_Warning = 2132018278;
        public static final int Widget_Emui_HwButton_Warning_Dark = 2132018279;
        public static final int Widget_Emui_HwButton_Warning_Light = 2132018280;
        public static final int Widget_Emui_HwButton_Warning_Translucent = 2132018285;
        /**
         * Widget_Emui_HwChart starts at 2132018290, after Warning_Translucent at 2132018285.
         * 2132018286 to 2132018289 have no field here.
         */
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
        /**
         * Widget_Emui_HwCheckBox_Translucent is 2132018314, after Small_Translucent at 2132018310.
         * Three values in between are unused by this class.
         */
        public static final int Widget_Emui_HwCheckBox_Translucent = 2132018314;
        public static final int Widget_Emui_HwClickEffectStyle = 2132018315;
        public static final int Widget_Emui_HwClickEffectStyle_Dark = 2132018316;
        public static final int Widget_Emui_HwClickEffectStyle_Light = 2132018317;
        public static final int Widget_Emui_HwCounterTextLayout = 2132018318;
        public static final int Widget_Emui_HwCounterTextLayout_Dark = 2132018319;
        public static final int Widget_Emui_HwCounterTextLayout_Light = 2132018320;
        public static final int Widget_Emui_HwCounterTextLayout_Translucent = 2132018321;
        public static final int Widget_Emui_HwDatePicker = 2132018322;
        /**
         * Listed before Widget_Emui_HwDatePicker_Dark, yet it holds 2132018325, above _Dark
         * (2132018323) and _Translucent (2132018324). The name order puts 'D' before '_'.
         */
        public static final int Widget_Emui_HwDatePickerDialogAnim = 2132018325;
        public static final int Widget_Emui_HwDatePickerDialogStyle = 2132018326;
        public static final int Widget_Emui_HwDatePickerDialogStyle_Dark = 2132018327;
        public static final int Widget_Emui_HwDatePickerDialogStyle_Light = 2132018328;
        public static final int Widget_Emui_HwDatePickerDialogStyle_Translucent = 2132018329;
        public static final int Widget_Emui_HwDatePicker_Dark = 2132018323;
        public static final int Widget_Emui_HwDatePicker_Translucent = 2132018324;
        /**
         * Widget_Emui_HwDotsPageIndicator is 2132018343, while the last HwDatePickerDialogStyle entry
         * is 2132018329. Thirteen values in between have no field here.
         */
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
        /**
         * Widget_Emui_HwProgressBar_Horizontal_Translucent is 2132018455, four above Horizontal_Light
         * (2132018450). 2132018451 to 2132018454 have no field in this class.
         */
        public static final int Widget_Emui_HwProgressBar_Horizontal_Translucent = 2132018455;
        public static final int Widget_Emui_HwProgressBar_Large = 2132018456;
        public static final int Widget_Emui_HwProgressBar_Large_Dark = 2132018457;
        public static final int Widget_Emui_HwProgressBar_Large_Light = 2132018458;
        /**
         * Widget_Emui_HwProgressBar_Light (2132018462) skips 2132018459 to 2132018461 after
         * Large_Light (2132018458). Small_Light (2132018465) to TickRing (2132018469) skips three
         * more.
         */
        public static final int Widget_Emui_HwProgressBar_Light = 2132018462;
        public static final int Widget_Emui_HwProgressBar_Small = 2132018463;
        public static final int Widget_Emui_HwProgressBar_Small_Dark = 2132018464;
        public static final int Widget_Emui_HwProgressBar_Small_Light = 2132018465;
        public static final int Widget_Emui_HwProgressBar_TickRing = 2132018469;
        public static final int Widget_Emui_HwProgressBar_TickRing_Dark = 2132018470;
        public static final int Widget_Emui_HwProgressBar_TickRing_Light = 2132018471;
        public static final int Widget_Emui_HwProgressButton = 2132018472;
        /**
         * Widget_Emui_HwProgressButtonBar (2132018477) is listed before
         * Widget_Emui_HwProgressButton_Normal (2132018473) because 'B' sorts before '_'. The Normal
         * variants hold the lower values.
         */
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
        /**
         * Widget_Emui_HwRadioButton_Translucent is 2132018493, after _Light at 2132018489. Three
         * values between them belong to no field here.
         */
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
        /**
         * The suffixes _dark and _light here are lower case, unlike the _Dark and _Light used
         * elsewhere in this class. The identifier must keep that exact case to match its style.
         */
        public static final int Widget_Emui_HwSeekBar_Slider_dark = 2132018536;
        public static final int Widget_Emui_HwSeekBar_Slider_light = 2132018537;
        /**
         * Same lower-case _dark and _light suffixes as the Slider entries above; they are separate
         * from any capitalised spelling.
         */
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
        /**
         * Widget_Material3_ChipGroup (2132018642) is listed before the Chip_ variants (2132018632 to
         * 2132018641) because 'G' sorts before '_', though its value is the highest of the group.
         */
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
        /**
         * Widget_Material3_MaterialCalendar_DayOfWeekLabel (2132018677) and DayTextView (2132018678)
         * come before the Day_ variants (2132018674 to 2132018676) in name order only.
         */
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
        /**
         * YearNavigationButton (2132018693) is listed before Year_Selected (2132018691) and Year_Today
         * (2132018692). Its value is the highest of the three.
         */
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
        /**
         * Widget_MaterialComponents_ChipGroup (2132018774) precedes the Chip_ variants (2132018770 to
         * 2132018773) by name but follows them by value.
         */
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
        /**
         * As in the Material3 calendar entries, DayOfWeekLabel and DayTextView (2132018794,
         * 2132018795) are listed ahead of the lower Day_ values (2132018791 to 2132018793).
         */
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
        /**
         * YearNavigationButton (2132018811) is listed before Year_Selected (2132018809) and Year_Today
         * (2132018810) though it holds the highest value.
         */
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
        /**
         * Names that start with a lower-case letter come after every upper-case name. Lower-case
         * letters (0x61 and up) sort after both capitals and '_'. The values continue the same rising
         * sequence, from 2132018861 onward.
         */
        public static final int accessory_pad_theme = 2132018861;
        /**
         * Value 2132018862 is skipped between accessory_pad_theme (2132018861) and this entry. A
         * missing number here means only that no field in this class holds it.
         */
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
        /**
         * custom_pop_up_window is 2132018913, twelve above commonErrorTip at 2132018901. Eleven values
         * in between have no field in this class.
         */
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
        public static final int line_horizontal_middle_gray = 2132018984;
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
        /**
         * Distinct from Translucent (2132018083) despite the same letters; the lower-case spelling
         * names a separate style with value 2132019081.
         */
        public static final int translucent = 2132019081;
        public static final int transparentText = 2132019082;
        public static final int voice_contorl_guide_style = 2132019086;
        public static final int white_13sp_100alpha = 2132019087;
        public static final int wifi_test_image_dark_alpha = 2132019088;
        public static final int jalnero_common_titlbar = 2132019089;
        public static final int jalnero_dialog_edit_text = 2132019090;
        public static final int jalnero_edit_text_style = 2132019091;
        public static final int jalnero_text_describe_style = 2132019092;
        public static final int jalnero_text_primary_style = 2132019093;
        public static final int jalnero_text_secondary_style = 2132019094;
        /**
         * The highest value in the class, 2132019095, is 0x7F140797. Its entry part, 0x797 (1943), is
         * larger than the number of fields here, which matches the gaps noted above.
         */
        public static final int zoneSubColumnTitle = 2132019095;

        /**
         * Private so the class cannot be instantiated; it exists only to hold static IDs. Combined
         * with final on the class, no subclass can add instances either.
         */
        private style() {
        }

        static {
            // Runs once when the class is initialised, before any read of these three fields can
            // complete. Each blank final must be assigned exactly once in this block, and before the
            // block runs a read would see 0. The three values fit the same sequence as the constant
            // fields: 2132017471 lies between CustomBottomSheetStyle (2132017470) and
            // CustomDialogAllTransparent (2132017472). As 0x7F14013F it shares the 0x7F14 upper half
            // with every other ID here.
            CustomDialog = 2132017471;
            // 2132017478 is 0x7F140146. It must stay the ID the resource table gives
            // Custom_Dialog_Style, or code that reads this field picks up another style.
            Custom_Dialog_Style = 2132017478;
            // 2132018081 is 0x7F1402A1, inside the same 0x7F14 range as the rest of the class.
            Timer_Dialog_Style = 2132018081;
        }
    }

    public static final class styleable {
        public static final int[] CustomTitleView = {0x7f04009b, 0x7f0400a3, 0x7f04021f, 0x7f04086d, 0x7f0409c6, 0x7f0409c9, 0x7f0409cc};
        public static final int CustomTitleView_backColor = 0;
        public static final int CustomTitleView_backVisible = 1;
        public static final int CustomTitleView_customTitleTextColor = 2;
        public static final int CustomTitleView_settingVisible = 3;
        public static final int CustomTitleView_titleText = 4;
        public static final int CustomTitleView_titleTextSize = 5;
        public static final int CustomTitleView_titleVisible = 6;
        public static final int[] DeviceDetailItemView = {0x7f040234, 0x7f040235};
        public static final int DeviceDetailItemView_detailValue = 0;
        public static final int DeviceDetailItemView_detailame = 1;
        public static final int[] SettingItemView = {0x7f0405bf, 0x7f0405d5, 0x7f040885};
        public static final int SettingItemView_itemName = 0;
        public static final int SettingItemView_itemValue = 1;
        public static final int SettingItemView_showArrow = 2;

        private styleable() {
        }
    }
}
