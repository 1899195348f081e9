package com.huawei.smarthome.laboratory;

public final class R {
    private R() {
    }

    /**
     * Resource IDs for animation resources, packed as 0xPPTTEEEE: PP is the package byte (0x7f for
     * this app), TT is the type byte (0x01 for every entry here) and EEEE is the entry index. The
     * resource build tool assigns these values, and they must match the compiled resource table. A
     * hand-edited value makes lookups fail or fetch a different resource.
     */
    public static final class anim {
        /**
         * Worked example: abc_fade_in is 0x7f010000, which is package 0x7f, type 0x01 and entry 0.
         * abc_tooltip_exit below is 0x7f01000b, which is entry 11.
         */
        public static final int abc_fade_in=0x7f170000;
        public static final int abc_fade_out=0x7f170001;
        public static final int abc_grow_fade_in_from_bottom=0x7f170002;
        public static final int abc_popup_enter=0x7f170003;
        public static final int abc_popup_exit=0x7f170004;
        public static final int abc_shrink_fade_out_from_bottom=0x7f170005;
        public static final int abc_slide_in_bottom=0x7f170006;
        public static final int abc_slide_in_top=0x7f170007;
        public static final int abc_slide_out_bottom=0x7f170008;
        public static final int abc_slide_out_top=0x7f170009;
        public static final int abc_tooltip_enter=0x7f17000a;
        public static final int abc_tooltip_exit=0x7f17000b;
        public static final int actionsheet_dialog_in=0x7f17000c;
        public static final int actionsheet_dialog_out=0x7f17000d;
        public static final int add_pop_enter=0x7f17000e;
        public static final int add_pop_exit=0x7f17000f;
        /**
         * The IDs rise with the alphabetical names, but entry indexes jump here from 0x0f to 0x14.
         * Never derive one ID by adding an offset to another; always reference the named constant.
         */
        public static final int anim_activity_out=0x7f170014;
        public static final int animation_close_exit=0x7f170017;
        public static final int animation_open_enter=0x7f170019;
        public static final int base_activity_exit=0x7f17001a;
        public static final int bottom_sheet_dialog_enter_anim=0x7f17001d;
        public static final int bottom_sheet_dialog_exit_anim=0x7f17001e;
        public static final int bsp_day_picker_slide_down=0x7f17001f;
        public static final int bsp_day_picker_slide_up=0x7f170020;
        public static final int bsp_month_picker_slide_down=0x7f170021;
        public static final int bsp_month_picker_slide_up=0x7f170022;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation=0x7f170023;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation=0x7f170024;
        public static final int btn_checkbox_to_checked_icon_null_animation=0x7f170025;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=0x7f170026;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation=0x7f170027;
        public static final int btn_checkbox_to_unchecked_icon_null_animation=0x7f170028;
        public static final int btn_radio_to_off_mtrl_dot_group_animation=0x7f170029;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation=0x7f17002a;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=0x7f17002b;
        public static final int btn_radio_to_on_mtrl_dot_group_animation=0x7f17002c;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation=0x7f17002d;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=0x7f17002e;
        public static final int catalyst_fade_in=0x7f17002f;
        public static final int catalyst_fade_out=0x7f170030;
        public static final int catalyst_push_up_in=0x7f170031;
        public static final int catalyst_push_up_out=0x7f170032;
        public static final int catalyst_slide_down=0x7f170033;
        public static final int catalyst_slide_up=0x7f170034;
        public static final int close_enter=0x7f170035;
        public static final int close_exit=0x7f170036;
        public static final int content_speaker_custom_dialog_exit=0x7f170037;
        public static final int country_select_fade_in=0x7f170038;
        public static final int country_select_fade_out=0x7f170039;
        public static final int cubic_bezier_interpolator_type_20_80=0x7f17003a;
        public static final int cubic_bezier_interpolator_type_33_33=0x7f17003b;
        public static final int cycle_7=0x7f17003c;
        public static final int design_bottom_sheet_slide_in=0x7f17003d;
        public static final int design_bottom_sheet_slide_out=0x7f17003e;
        public static final int design_snackbar_in=0x7f17003f;
        public static final int design_snackbar_out=0x7f170040;
        public static final int dialog_exit_scale_animation=0x7f170044;
        public static final int dialog_open_scale_animation=0x7f170046;
        public static final int enter_animation=0x7f170047;
        public static final int exit_animation=0x7f170048;
        public static final int fade_in=0x7f170049;
        public static final int fade_out=0x7f17004a;
        public static final int fragment_fast_out_extra_slow_in=0x7f17004b;
        public static final int hiscenario_activity_anim_no=0x7f17004c;
        public static final int hiscenario_activity_slide_left_out=0x7f17004d;
        public static final int hiscenario_activity_slide_right_in=0x7f17004e;
        public static final int hiscenario_author_anim=0x7f17004f;
        public static final int hiscenario_author_curve=0x7f170050;
        public static final int hiscenario_bsp_day_picker_slide_down=0x7f170051;
        public static final int hiscenario_bsp_day_picker_slide_up=0x7f170052;
        public static final int hiscenario_bsp_month_picker_slide_down=0x7f170053;
        public static final int hiscenario_bsp_month_picker_slide_up=0x7f170054;
        public static final int hiscenario_card_click=0x7f170055;
        public static final int hiscenario_device_click_start=0x7f170056;
        public static final int hiscenario_fragment_slide_left_in=0x7f170057;
        public static final int hiscenario_fragment_slide_left_out=0x7f170058;
        public static final int hiscenario_fragment_slide_right_in=0x7f170059;
        public static final int hiscenario_fragment_slide_right_out=0x7f17005a;
        public static final int hiscenario_map_pin=0x7f17005b;
        public static final int hiscenario_pull_to_refresh_reverse_animation=0x7f17005c;
        public static final int hiscenario_slide_down=0x7f17005d;
        public static final int hiscenario_slide_in_left=0x7f17005e;
        public static final int hiscenario_slide_up=0x7f17005f;
        public static final int hiscenario_standard_curve_interpolator_type_40_80=0x7f170060;
        public static final int hwalphaindexerlistview_popup_window_hide=0x7f170062;
        public static final int hwalphaindexerlistview_popup_window_show=0x7f170063;
        public static final int hwalphaindexerlistview_translate_bottom2top=0x7f170064;
        public static final int hwalphaindexerlistview_translate_top2bottom=0x7f170065;
        public static final int hwcheckbox_fast_out_slow_in=0x7f170066;
        public static final int hwdatepicker_decelerate_cubic=0x7f170067;
        public static final int hwdatepicker_decelerate_quint=0x7f170068;
        public static final int hwdatepicker_dialog_enter=0x7f170069;
        public static final int hwdatepicker_dialog_exit=0x7f17006a;
        public static final int hwedittext_cycle_7=0x7f17006b;
        public static final int hwedittext_shake=0x7f17006c;
        public static final int hwfab_close_anim=0x7f17006d;
        public static final int hwfab_item_close_anim=0x7f17006e;
        public static final int hwfab_item_label_close_anim=0x7f17006f;
        public static final int hwfab_item_label_open_anim=0x7f170070;
        public static final int hwfab_item_open_anim=0x7f170071;
        public static final int hwfab_open_anim=0x7f170072;
        public static final int hwseekbar_tips_window_exit=0x7f170073;
        public static final int hwtimepicker_decelerate_cubic=0x7f170074;
        public static final int hwtimepicker_decelerate_quint=0x7f170075;
        public static final int hwtimepicker_dialog_enter=0x7f170076;
        public static final int hwtimepicker_dialog_exit=0x7f170077;
        public static final int in_from_bottom=0x7f170078;
        public static final int in_from_left=0x7f170079;
        public static final int in_from_right=0x7f17007a;
        public static final int lite_activity_enter=0x7f17007b;
        public static final int lite_activity_exit=0x7f17007c;
        public static final int lite_dialog_blur_enter=0x7f17007d;
        public static final int lite_dialog_enter=0x7f17007e;
        public static final int lite_dialog_exit=0x7f17007f;
        public static final int loading_anim=0x7f170080;
        public static final int mtrl_bottom_sheet_slide_in=0x7f170081;
        public static final int mtrl_bottom_sheet_slide_out=0x7f170082;
        public static final int mtrl_card_lowers_interpolator=0x7f170083;
        public static final int no_anim=0x7f170084;
        public static final int no_animation=0x7f170085;
        public static final int open_enter=0x7f170086;
        public static final int open_exit=0x7f170087;
        public static final int out_to_bottom=0x7f170088;
        public static final int out_to_left=0x7f170089;
        public static final int out_to_right=0x7f17008a;
        public static final int perrier_add_subclass_device_loading=0x7f17008b;
        public static final int perrier_hwradiobutton_bg_enter=0x7f17008c;
        public static final int perrier_hwradiobutton_bg_exit=0x7f17008d;
        public static final int perrier_hwradiobutton_inner_bg_2_off=0x7f17008e;
        public static final int perrier_hwradiobutton_inner_bg_2_on=0x7f17008f;
        public static final int perrier_hwradiobutton_interpolator_type_20_90=0x7f170090;
        public static final int perrier_hwradiobutton_scale_enter=0x7f170091;
        public static final int perrier_hwradiobutton_scale_exit=0x7f170092;
        public static final int perrier_hwradiobutton_touch_scale=0x7f170093;
        public static final int pull_to_refresh_reverse_animation=0x7f170094;
        public static final int push_bottom_in=0x7f170095;
        public static final int push_buttom_out=0x7f170096;
        public static final int rns_slide_in_from_left=0x7f170097;
        public static final int rns_slide_in_from_right=0x7f170098;
        public static final int rns_slide_out_to_left=0x7f170099;
        public static final int rns_slide_out_to_right=0x7f17009a;
        public static final int rotate_anim=0x7f17009b;
        public static final int rotate_loading=0x7f17009c;
        public static final int router_act_anim_close_exit=0x7f17009d;
        public static final int router_act_anim_open_enter=0x7f17009e;
        public static final int router_close_exit=0x7f17009f;
        public static final int router_no_anim=0x7f1700a0;
        public static final int router_slide_in_from_left=0x7f1700a1;
        public static final int router_slide_in_from_right=0x7f1700a2;
        public static final int router_slide_out_to_left=0x7f1700a3;
        public static final int router_slide_out_to_right=0x7f1700a4;
        public static final int scan_ble_device_small_to_biger=0x7f1700aa;
        public static final int scan_hilink_device=0x7f1700ab;
        public static final int scan_hilink_device_small=0x7f1700ac;
        public static final int shake=0x7f1700ad;
        public static final int shake_interpolator_cycle=0x7f1700ae;
        public static final int shake_view=0x7f1700af;
        public static final int slide_in_bottom=0x7f1700b0;
        public static final int slide_in_from_right=0x7f1700b1;
        public static final int slide_in_top=0x7f1700b2;
        public static final int slide_out_to_left=0x7f1700b3;
        public static final int slide_out_top=0x7f1700b4;
        public static final int swipe_guide_anim=0x7f1700b5;
        public static final int view_flipping_anim_in=0x7f1700b6;
        public static final int view_flipping_anim_out=0x7f1700b7;
        /**
         * The private constructor means this class can never be instantiated; it only holds constants.
         */
        private anim() {}
    }

    /**
     * Resource IDs for the animator type, type byte 0x02, in the same 0xPPTTEEEE layout. The package
     * byte is 0x7f, and the low 16 bits are the entry index within this type.
     */
    public static final class animator {
        /**
         * Worked example: 0x7f020013 (hwbottomsheet_up_scale_big_animator) splits into package 0x7f,
         * type 0x02 and entry 0x13, which is entry 19.
         */
        public static final int design_appbar_state_list_animator=0x7f020000;
        public static final int design_fab_hide_motion_spec=0x7f020001;
        public static final int design_fab_show_motion_spec=0x7f020002;
        public static final int fragment_close_enter=0x7f020003;
        public static final int fragment_close_exit=0x7f020004;
        public static final int fragment_fade_enter=0x7f020005;
        public static final int fragment_fade_exit=0x7f020006;
        public static final int fragment_open_enter=0x7f020007;
        public static final int fragment_open_exit=0x7f020008;
        public static final int hwbottomsheet_down_middle_animator=0x7f020009;
        public static final int hwbottomsheet_down_scale_big_animator=0x7f02000a;
        public static final int hwbottomsheet_down_scale_normal_animator=0x7f02000b;
        public static final int hwbottomsheet_down_up_animator=0x7f02000c;
        public static final int hwbottomsheet_middle_down_animator=0x7f02000d;
        public static final int hwbottomsheet_middle_scale_big_animator=0x7f02000e;
        public static final int hwbottomsheet_middle_scale_nomal_animator=0x7f02000f;
        public static final int hwbottomsheet_middle_up_animator=0x7f020010;
        public static final int hwbottomsheet_up_down_animator=0x7f020011;
        public static final int hwbottomsheet_up_middle_animator=0x7f020012;
        public static final int hwbottomsheet_up_scale_big_animator=0x7f020013;
        public static final int hwbottomsheet_up_scale_normal_animator=0x7f020014;
        public static final int hwcheckbox_edge_anim_enter=0x7f020015;
        public static final int hwcheckbox_edge_anim_exit=0x7f020016;
        /**
         * Indexes are not contiguous; 0x17 is skipped between these neighbours. Iterating a numeric
         * range of IDs would hit values that name nothing in this class.
         */
        public static final int hwcheckbox_inner_anim_enter=0x7f020018;
        public static final int hwcheckbox_inner_anim_exit=0x7f020019;
        public static final int hwcheckbox_inner_bg_2_off=0x7f02001b;
        public static final int hwcheckbox_inner_bg_2_on=0x7f02001c;
        public static final int hwcheckbox_on_bg_path_enter=0x7f02001d;
        public static final int hwcheckbox_on_bg_path_exit=0x7f02001e;
        public static final int hwcheckbox_path_on_anim_exit=0x7f02001f;
        public static final int hwfab_close_anim_lite=0x7f020020;
        public static final int hwfab_item_close_anim_lite=0x7f020021;
        public static final int hwfab_item_label_close_anim_lite=0x7f020022;
        public static final int hwfab_item_label_open_anim_lite=0x7f020023;
        public static final int hwfab_item_open_anim_lite=0x7f020024;
        public static final int hwfab_open_anim_lite=0x7f020025;
        public static final int hwradiobutton_bg_enter=0x7f020026;
        public static final int hwradiobutton_bg_enter_dark=0x7f020027;
        public static final int hwradiobutton_bg_enter_translucent=0x7f02002a;
        public static final int hwradiobutton_bg_exit=0x7f02002b;
        public static final int hwradiobutton_bg_exit_dark=0x7f02002c;
        public static final int hwradiobutton_bg_exit_translucent=0x7f02002f;
        public static final int hwradiobutton_inner_bg_2_off=0x7f020030;
        public static final int hwradiobutton_inner_bg_2_off_dark=0x7f020031;
        public static final int hwradiobutton_inner_bg_2_off_translucent=0x7f020032;
        public static final int hwradiobutton_inner_bg_2_on=0x7f020033;
        public static final int hwradiobutton_inner_bg_2_on_dark=0x7f020034;
        public static final int hwradiobutton_inner_bg_2_on_translucent=0x7f020035;
        public static final int hwradiobutton_scale_enter=0x7f020036;
        public static final int hwradiobutton_scale_exit=0x7f020037;
        public static final int hwradiobutton_touch_scale=0x7f020038;
        public static final int hwswitch_track_2_off=0x7f020039;
        public static final int hwswitch_track_2_off_dark=0x7f02003a;
        public static final int hwswitch_track_2_off_translucent=0x7f02003b;
        public static final int hwswitch_track_2_on=0x7f02003c;
        public static final int hwswitch_track_2_on_dark=0x7f02003d;
        public static final int hwswitch_track_2_on_translucent=0x7f02003e;
        public static final int hwswitch_track_border_2_off_dark=0x7f02003f;
        public static final int hwswitch_track_border_2_off_translucent=0x7f020040;
        public static final int hwswitch_track_border_2_on_dark=0x7f020041;
        public static final int hwswitch_track_border_2_on_translucent=0x7f020042;
        public static final int linear_indeterminate_line1_head_interpolator=0x7f020043;
        public static final int linear_indeterminate_line1_tail_interpolator=0x7f020044;
        public static final int linear_indeterminate_line2_head_interpolator=0x7f020045;
        public static final int linear_indeterminate_line2_tail_interpolator=0x7f020046;
        public static final int m3_btn_elevated_btn_state_list_anim=0x7f020047;
        public static final int m3_btn_state_list_anim=0x7f020048;
        public static final int m3_card_elevated_state_list_anim=0x7f020049;
        public static final int m3_card_state_list_anim=0x7f02004a;
        public static final int m3_chip_state_list_anim=0x7f02004b;
        public static final int m3_elevated_chip_state_list_anim=0x7f02004c;
        public static final int mtrl_btn_state_list_anim=0x7f02004d;
        public static final int mtrl_btn_unelevated_state_list_anim=0x7f02004e;
        public static final int mtrl_card_state_list_anim=0x7f02004f;
        public static final int mtrl_chip_state_list_anim=0x7f020050;
        public static final int mtrl_extended_fab_change_size_collapse_motion_spec=0x7f020051;
        public static final int mtrl_extended_fab_change_size_expand_motion_spec=0x7f020052;
        public static final int mtrl_extended_fab_hide_motion_spec=0x7f020053;
        public static final int mtrl_extended_fab_show_motion_spec=0x7f020054;
        public static final int mtrl_extended_fab_state_list_animator=0x7f020055;
        public static final int mtrl_fab_hide_motion_spec=0x7f020056;
        public static final int mtrl_fab_show_motion_spec=0x7f020057;
        public static final int mtrl_fab_transformation_sheet_collapse_spec=0x7f020058;
        public static final int mtrl_fab_transformation_sheet_expand_spec=0x7f020059;
        /**
         * This constructor is private, so the class only holds constants and is never instantiated.
         */
        private animator() {}
    }

    /**
     * Resource IDs for array resources, type byte 0x03. As with the other types, each value is fixed
     * by the resource table and copied into callers at compile time.
     */
    public static final class array {
        public static final int age_group=0x7f030001;
        public static final int ai_camera_push_path=0x7f030002;
        public static final int ai_camera_push_title=0x7f030003;
        /**
         * Worked example: 0x7f03000f is package 0x7f, type 0x03 and entry 15. Entries jump from 3 to
         * 15 before this line, so IDs are not positions in any list.
         */
        public static final int app_hash_list=0x7f03000f;
        public static final int artist_names=0x7f030010;
        public static final int category_lv4=0x7f030015;
        public static final int category_lv4_translator=0x7f030016;
        public static final int device_category=0x7f030025;
        public static final int device_timer_custom_repeat=0x7f03002c;
        public static final int device_timer_custom_repeat_list=0x7f03002d;
        public static final int doorbell_push_new_title=0x7f030031;
        public static final int doorbell_push_path=0x7f030032;
        public static final int dst_7days_array=0x7f030033;
        public static final int dst_time_zone_list=0x7f030034;
        public static final int environment_quality=0x7f030035;
        public static final int faq_language_ar_country=0x7f030039;
        public static final int faq_language_country=0x7f03003a;
        public static final int faq_language_de_country=0x7f03003b;
        public static final int faq_language_el_country=0x7f03003c;
        public static final int faq_language_en_country=0x7f03003d;
        public static final int faq_language_es_country=0x7f03003e;
        public static final int faq_language_fa_country=0x7f03003f;
        public static final int faq_language_fr_country=0x7f030040;
        public static final int faq_language_my_country=0x7f030041;
        public static final int faq_language_nl_country=0x7f030042;
        public static final int faq_language_pt_country=0x7f030043;
        public static final int faq_language_ro_country=0x7f030044;
        public static final int faq_language_ru_country=0x7f030045;
        public static final int faq_language_zh_country_code=0x7f030046;
        public static final int feedback_homevision_fault_code=0x7f030047;
        public static final int feedback_homevision_fault_type=0x7f030048;
        public static final int feedback_homevision_fault_type_oversea=0x7f030049;
        public static final int feedback_house_fault_code=0x7f03004a;
        public static final int feedback_house_fault_type=0x7f03004b;
        public static final int feedback_music_host_fault_code=0x7f03004c;
        public static final int feedback_speaker_fault_code=0x7f03004d;
        public static final int global_knowledge_support_language=0x7f03004e;
        public static final int hiscenario_light_mode=0x7f03004f;
        public static final int host_operation_sub_items=0x7f030055;
        public static final int huawei_module_network_services=0x7f030058;
        public static final int hw_common_device_open_timing_repeat_text=0x7f03005a;
        public static final int hw_common_device_open_timing_repeat_text_new=0x7f03005b;
        public static final int hw_common_device_open_timing_repeat_text_old=0x7f03005c;
        public static final int index_more=0x7f03005d;
        public static final int language=0x7f03005f;
        public static final int language_content=0x7f030060;
        public static final int language_content_fiji=0x7f030061;
        public static final int language_fiji=0x7f030064;
        public static final int languages=0x7f030066;
        public static final int list_commonData=0x7f030069;
        public static final int list_day_of_week_name=0x7f03006a;
        public static final int list_repeat_name=0x7f03006b;
        public static final int memory_switch_status=0x7f03006c;
        public static final int music_albumIds=0x7f03006d;
        public static final int music_names=0x7f03006e;
        public static final int music_tokens_urls=0x7f03006f;
        public static final int network_ipv4_ipv6=0x7f030070;
        public static final int networkkit_httpdns_anycastip_array=0x7f030071;
        public static final int psi_dft_eventid=0x7f030073;
        public static final int psi_dft_op=0x7f030074;
        public static final int psi_dft_type=0x7f030075;
        public static final int recommed_101v=0x7f030076;
        public static final int router_beta_whitelist_add=0x7f030079;
        public static final int router_subcategory=0x7f03007a;
        public static final int security_array=0x7f03007c;
        public static final int system_country=0x7f030082;
        public static final int system_language=0x7f030083;
        public static final int voip_rule_interval=0x7f030086;
        public static final int voip_rule_suffix=0x7f030087;
        /**
         * The private constructor blocks instances; only the static IDs are used.
         */
        private array() {}
    }

    /**
     * Holds one int constant per attribute name, all in the range 0x7f040000 to 0x7f040a54. Every
     * value shares the high half 0x7f04. Under Android's resource ID layout, the top byte is the
     * package and the next byte the resource type, so only the low 16 bits tell these entries apart.
     * Values rise in the same order as the names sorted by character code. That is why the thirteen
     * names that begin with a capital letter hold the lowest values. 2459 fields spread over 2645
     * possible values, so the sequence has holes.
     */
    public static final class attr {
        /**
         * Each field is a static final int with a constant initializer, so Java copies the value into
         * every class that reads it when that class is built. A changed value here reaches those
         * readers only after they are rebuilt. The same property lets these names serve as switch case
         * labels. In decimal this value is 2130968576, and no field here is zero or negative. The type
         * does not separate an ID from a color or pixel value: any int parameter accepts one of these
         * and gets the ID number itself.
         */
        public static final int AniBackColor = 0x7f040000;
        /**
         * This value sits next to AniBackColor, but the next value jumps to 0x7f040003. No entry can
         * be reached from another by adding a fixed offset.
         */
        public static final int AniForeColor = 0x7f040001;
        /**
         * Differs from autoSizeMinTextSize (0x7f04008c) only in the case of its first letter. It is
         * also distinct from hwAutoSizeMinTextSize (0x7f04037e) and perrier_hwAutoSizeMinTextSize
         * (0x7f04076f). Java names are case-sensitive, so picking the wrong one of the four still
         * compiles but yields a different ID.
         */
        public static final int AutoSizeMinTextSize = 0x7f040003;
        /**
         * Four separate IDs with near-identical names: this one at 0x7f040004, autoSizeStepGranularity
         * at 0x7f04008e, hwAutoSizeStepGranularity at 0x7f04037f and perrier_hwAutoSizeStepGranularity
         * at 0x7f040770.
         */
        public static final int AutoSizeStepGranularity = 0x7f040004;
        public static final int CircleSmaller = 0x7f040005;
        public static final int ControlItemValueTwo = 0x7f040008;
        /**
         * Not interchangeable with viewMaxHeight (0x7f040a2f), maxHeight (0x7f0406c2) or max_Height
         * (0x7f0406cb); each name carries its own value.
         */
        public static final int RoomViewMaxHeight = 0x7f04001b;
        /**
         * SharedValue and SharedValueId are adjacent (0x7f04001f, 0x7f040020) only because one name
         * extends the other. They remain separate IDs.
         */
        public static final int SharedValue = 0x7f04001f;
        public static final int SharedValueId = 0x7f040020;
        /**
         * No lowercase showMode exists in this class. The lowercase show-prefixed names begin at
         * 0x7f040884 with showAnimationBehavior.
         */
        public static final int ShowMode = 0x7f040021;
        /**
         * These two fall between ShowMode and TitleTextVisible because "Sm" sorts after "Sh". The
         * mixed case inside the names must be matched exactly wherever they are referenced.
         */
        public static final int SmartQosFlowLayout_item_Width = 0x7f040022;
        public static final int SmartQosFlowLayout_max_line = 0x7f040023;
        /**
         * Separate from titleVisible (0x7f0409cc) and titleEnabled (0x7f0409bb), despite the similar
         * wording.
         */
        public static final int TitleTextVisible = 0x7f04002e;
        /**
         * The thirteen accessory_ names occupy 0x7f04002f to 0x7f04003b without a break.
         * accessory_line_count is a different ID from lineCount (0x7f040643), and
         * accessory_progress_start_degree differs from startAngle (0x7f0408db).
         */
        public static final int accessory_drawBackgroundOutsideProgress = 0x7f04002f;
        public static final int accessory_line_count = 0x7f040030;
        public static final int accessory_line_width = 0x7f040031;
        public static final int accessory_progress_background_color = 0x7f040032;
        public static final int accessory_progress_end_color = 0x7f040033;
        public static final int accessory_progress_shader = 0x7f040034;
        public static final int accessory_progress_start_color = 0x7f040035;
        public static final int accessory_progress_start_degree = 0x7f040036;
        public static final int accessory_progress_stroke_cap = 0x7f040037;
        public static final int accessory_progress_stroke_width = 0x7f040038;
        public static final int accessory_progress_text_color = 0x7f040039;
        public static final int accessory_progress_text_size = 0x7f04003a;
        public static final int accessory_style_circle = 0x7f04003b;
        /**
         * From actionBarDivider to actionViewClass there are 36 names at consecutive values,
         * 0x7f04003c through 0x7f04005f.
         */
        public static final int actionBarDivider = 0x7f04003c;
        public static final int actionBarItemBackground = 0x7f04003d;
        public static final int actionBarPopupTheme = 0x7f04003e;
        public static final int actionBarSize = 0x7f04003f;
        public static final int actionBarSplitStyle = 0x7f040040;
        public static final int actionBarStyle = 0x7f040041;
        public static final int actionBarTabBarStyle = 0x7f040042;
        public static final int actionBarTabStyle = 0x7f040043;
        public static final int actionBarTabTextStyle = 0x7f040044;
        public static final int actionBarTheme = 0x7f040045;
        public static final int actionBarWidgetTheme = 0x7f040046;
        public static final int actionButtonStyle = 0x7f040047;
        public static final int actionDropDownStyle = 0x7f040048;
        public static final int actionLayout = 0x7f040049;
        public static final int actionMenuTextAppearance = 0x7f04004a;
        public static final int actionMenuTextColor = 0x7f04004b;
        public static final int actionModeBackground = 0x7f04004c;
        public static final int actionModeCloseButtonStyle = 0x7f04004d;
        public static final int actionModeCloseContentDescription = 0x7f04004e;
        public static final int actionModeCloseDrawable = 0x7f04004f;
        public static final int actionModeCopyDrawable = 0x7f040050;
        public static final int actionModeCutDrawable = 0x7f040051;
        public static final int actionModeFindDrawable = 0x7f040052;
        public static final int actionModePasteDrawable = 0x7f040053;
        public static final int actionModePopupWindowStyle = 0x7f040054;
        public static final int actionModeSelectAllDrawable = 0x7f040055;
        public static final int actionModeShareDrawable = 0x7f040056;
        public static final int actionModeSplitBackground = 0x7f040057;
        public static final int actionModeStyle = 0x7f040058;
        public static final int actionModeTheme = 0x7f040059;
        public static final int actionModeWebSearchDrawable = 0x7f04005a;
        public static final int actionOverflowButtonStyle = 0x7f04005b;
        public static final int actionOverflowMenuStyle = 0x7f04005c;
        public static final int actionProviderClass = 0x7f04005d;
        public static final int actionTextColorAlpha = 0x7f04005e;
        public static final int actionViewClass = 0x7f04005f;
        public static final int activityChooserViewStyle = 0x7f040060;
        /**
         * The three actualImage names are consecutive, 0x7f040061 to 0x7f040063. The next entry,
         * addBackground, jumps to 0x7f040066.
         */
        public static final int actualImageResource = 0x7f040061;
        public static final int actualImageScaleType = 0x7f040062;
        public static final int actualImageUri = 0x7f040063;
        public static final int addBackground = 0x7f040066;
        public static final int addIcon = 0x7f040067;
        public static final int addMethod = 0x7f040068;
        public static final int addRightSpace = 0x7f040069;
        public static final int addText = 0x7f04006a;
        public static final int additionalItemHeight = 0x7f04006b;
        public static final int alertDialogButtonGroupStyle = 0x7f04006c;
        public static final int alertDialogCenterButtons = 0x7f04006d;
        public static final int alertDialogStyle = 0x7f04006e;
        public static final int alertDialogTheme = 0x7f04006f;
        public static final int allowStacking = 0x7f040070;
        /**
         * A bare alpha at 0x7f040071. valueAlpha (0x7f040a1b), titleAlpha (0x7f0409b5) and hwBlurAlpha
         * (0x7f040390) are separate IDs.
         */
        public static final int alpha = 0x7f040071;
        public static final int alphabeticModifiers = 0x7f040072;
        public static final int altSrc = 0x7f040073;
        public static final int alternativeHint = 0x7f040074;
        public static final int alternativeTextArrayWithMeasureHint = 0x7f040075;
        public static final int alternativeTextArrayWithoutMeasureHint = 0x7f040076;
        public static final int ambientEnabled = 0x7f040077;
        /**
         * Many names mean a length of time, and each has its own ID: duration 0x7f04027a,
         * defaultDuration 0x7f040226, fadeDuration 0x7f0402c7, mvAnimDuration 0x7f040714,
         * scrollDuration 0x7f040848, upDuration 0x7f040a0b and hwProgressBarDuration 0x7f040497.
         */
        public static final int animDuration = 0x7f040078;
        public static final int animateCircleAngleTo = 0x7f040079;
        public static final int animateRelativeTo = 0x7f04007a;
        public static final int animationMode = 0x7f04007b;
        public static final int animationType = 0x7f04007c;
        public static final int apear = 0x7f04007e;
        public static final int appBarLayoutStyle = 0x7f04007f;
        public static final int applyMotionScene = 0x7f040080;
        public static final int arcMode = 0x7f040081;
        public static final int arrowHeadLength = 0x7f040082;
        public static final int arrowHeight = 0x7f040083;
        public static final int arrowShaftLength = 0x7f040084;
        public static final int arrowWidth = 0x7f040085;
        public static final int aspectRatio = 0x7f040087;
        public static final int attributeName = 0x7f040088;
        public static final int autoCompleteMode = 0x7f040089;
        public static final int autoCompleteTextViewStyle = 0x7f04008a;
        /**
         * The five autoSize names are consecutive, 0x7f04008b to 0x7f04008f. They do not neighbour the
         * capitalized AutoSize pair at 0x7f040003 and 0x7f040004.
         */
        public static final int autoSizeMaxTextSize = 0x7f04008b;
        public static final int autoSizeMinTextSize = 0x7f04008c;
        public static final int autoSizePresetSizes = 0x7f04008d;
        public static final int autoSizeStepGranularity = 0x7f04008e;
        public static final int autoSizeTextType = 0x7f04008f;
        public static final int autoTransition = 0x7f040090;
        /**
         * Three names mention automatic playback: auto_play here, lottie_autoPlay (0x7f040666) and
         * hwIsAutoPlay (0x7f040457). Each is its own ID.
         */
        public static final int auto_play = 0x7f040091;
        public static final int autofillInlineSuggestionChip = 0x7f040093;
        public static final int autofillInlineSuggestionEndIconStyle = 0x7f040094;
        public static final int autofillInlineSuggestionStartIconStyle = 0x7f040095;
        public static final int autofillInlineSuggestionSubtitle = 0x7f040096;
        public static final int autofillInlineSuggestionTitle = 0x7f040097;
        public static final int axis_color = 0x7f040098;
        public static final int axis_width = 0x7f040099;
        public static final int backBackground = 0x7f04009a;
        /**
         * backColor (0x7f04009b) and back_color (0x7f0400a4) are different IDs. So are AniBackColor,
         * customBackColor (0x7f040210) and progressBackColor (0x7f0407b0).
         */
        public static final int backColor = 0x7f04009b;
        /**
         * Differs from backgroundColor (0x7f0400a9) only in the case of the letter G. Both compile,
         * but they resolve to different values.
         */
        public static final int backGroundColor = 0x7f04009c;
        public static final int backIcon = 0x7f04009d;
        public static final int backLeftSpace = 0x7f04009e;
        public static final int backMethod = 0x7f04009f;
        public static final int backText = 0x7f0400a0;
        public static final int backViewIcon = 0x7f0400a1;
        public static final int backViewMethod = 0x7f0400a2;
        public static final int backVisible = 0x7f0400a3;
        public static final int back_color = 0x7f0400a4;
        public static final int back_content_descriptor = 0x7f0400a5;
        public static final int back_width = 0x7f0400a6;
        public static final int backgroudpic = 0x7f0400a7;
        /**
         * background (0x7f0400a8) and hwBackground (0x7f040385) are distinct, as are backgroundColor
         * and hwBackgroundColor (0x7f040386).
         */
        public static final int background = 0x7f0400a8;
        public static final int backgroundColor = 0x7f0400a9;
        public static final int backgroundImage = 0x7f0400aa;
        public static final int backgroundInsetBottom = 0x7f0400ab;
        public static final int backgroundInsetEnd = 0x7f0400ac;
        public static final int backgroundInsetStart = 0x7f0400ad;
        public static final int backgroundInsetTop = 0x7f0400ae;
        public static final int backgroundOverlayColorAlpha = 0x7f0400af;
        public static final int backgroundRes = 0x7f0400b0;
        public static final int backgroundSplit = 0x7f0400b1;
        public static final int backgroundStacked = 0x7f0400b2;
        public static final int backgroundTint = 0x7f0400b3;
        public static final int backgroundTintMode = 0x7f0400b4;
        public static final int badgeGravity = 0x7f0400b6;
        public static final int badgeRadius = 0x7f0400b7;
        public static final int badgeStyle = 0x7f0400b8;
        /**
         * badgeTextColor (0x7f0400b9) is not badge_textColor (0x7f0400c2). The underscore form belongs
         * to the badge_ run listed below it.
         */
        public static final int badgeTextColor = 0x7f0400b9;
        public static final int badgeWidePadding = 0x7f0400ba;
        public static final int badgeWithTextRadius = 0x7f0400bb;
        /**
         * The eight badge_ names are consecutive, 0x7f0400bc to 0x7f0400c3.
         */
        public static final int badge_background = 0x7f0400bc;
        public static final int badge_fontFamily = 0x7f0400bd;
        public static final int badge_height = 0x7f0400be;
        public static final int badge_margin_left = 0x7f0400bf;
        public static final int badge_padding = 0x7f0400c0;
        public static final int badge_text = 0x7f0400c1;
        public static final int badge_textColor = 0x7f0400c2;
        public static final int badge_textSize = 0x7f0400c3;
        public static final int barLength = 0x7f0400c4;
        public static final int barrierAllowsGoneWidgets = 0x7f0400cc;
        public static final int barrierDirection = 0x7f0400cd;
        public static final int barrierMargin = 0x7f0400ce;
        public static final int begin = 0x7f0400cf;
        /**
         * The eleven behavior_ names occupy 0x7f0400d0 to 0x7f0400da without a break.
         */
        public static final int behavior_autoHide = 0x7f0400d0;
        public static final int behavior_autoShrink = 0x7f0400d1;
        public static final int behavior_draggable = 0x7f0400d2;
        public static final int behavior_expandedOffset = 0x7f0400d3;
        public static final int behavior_fitToContents = 0x7f0400d4;
        public static final int behavior_halfExpandedRatio = 0x7f0400d5;
        public static final int behavior_hideable = 0x7f0400d6;
        public static final int behavior_overlapTop = 0x7f0400d7;
        public static final int behavior_peekHeight = 0x7f0400d8;
        public static final int behavior_saveFlags = 0x7f0400d9;
        public static final int behavior_skipCollapsed = 0x7f0400da;
        public static final int behindOffset = 0x7f0400db;
        public static final int behindScrollScale = 0x7f0400dc;
        public static final int behindWidth = 0x7f0400dd;
        public static final int bg = 0x7f0400de;
        public static final int big_layout = 0x7f0400df;
        public static final int blendSrc = 0x7f0400e0;
        public static final int blur_radius = 0x7f0400e2;
        public static final int borderRound = 0x7f0400e3;
        public static final int borderRoundPercent = 0x7f0400e4;
        /**
         * Three spellings of a border width, each with its own ID: borderWidth 0x7f0400e5,
         * border_width 0x7f0400e7, and the prefixed civ_border_width 0x7f040178, image_border_width
         * 0x7f04058c and roundingBorderWidth 0x7f040829.
         */
        public static final int borderWidth = 0x7f0400e5;
        /**
         * border_color is separate from civ_border_color (0x7f040176), image_border_color (0x7f04058a)
         * and roundingBorderColor (0x7f040827).
         */
        public static final int border_color = 0x7f0400e6;
        public static final int border_width = 0x7f0400e7;
        public static final int borderlessButtonStyle = 0x7f0400e8;
        public static final int bottomAppBarStyle = 0x7f0400e9;
        public static final int bottomDrawable = 0x7f0400ea;
        public static final int bottomInsetScrimEnabled = 0x7f0400eb;
        public static final int bottomLeftCornerRadius = 0x7f0400ec;
        public static final int bottomLineColor = 0x7f0400ed;
        public static final int bottomLineHeight = 0x7f0400ee;
        public static final int bottomLineVisible = 0x7f0400ef;
        public static final int bottomLineWidth = 0x7f0400f0;
        public static final int bottomNavigationStyle = 0x7f0400f1;
        /**
         * bottomRadius pairs by name with topRadius (0x7f0409de). The two sit far apart because IDs
         * follow name order rather than meaning.
         */
        public static final int bottomRadius = 0x7f0400f2;
        public static final int bottomRightCornerRadius = 0x7f0400f3;
        public static final int bottomSheetDialogTheme = 0x7f0400f4;
        public static final int bottomSheetStyle = 0x7f0400f5;
        public static final int bottom_clickable = 0x7f0400f6;
        public static final int boxBackgroundColor = 0x7f0400f7;
        public static final int boxBackgroundMode = 0x7f0400f8;
        public static final int boxCollapsedPaddingTop = 0x7f0400f9;
        public static final int boxCornerRadiusBottomEnd = 0x7f0400fa;
        public static final int boxCornerRadiusBottomStart = 0x7f0400fb;
        public static final int boxCornerRadiusTopEnd = 0x7f0400fc;
        public static final int boxCornerRadiusTopStart = 0x7f0400fd;
        public static final int boxStrokeColor = 0x7f0400fe;
        public static final int boxStrokeErrorColor = 0x7f0400ff;
        public static final int boxStrokeWidth = 0x7f040100;
        public static final int boxStrokeWidthFocused = 0x7f040101;
        public static final int brightness = 0x7f040102;
        public static final int btnHeight = 0x7f040103;
        public static final int btnmargin = 0x7f040104;
        public static final int btnpading = 0x7f040105;
        /**
         * The five buttonBar names are consecutive, 0x7f040107 to 0x7f04010b.
         */
        public static final int buttonBarButtonStyle = 0x7f040107;
        public static final int buttonBarNegativeButtonStyle = 0x7f040108;
        public static final int buttonBarNeutralButtonStyle = 0x7f040109;
        public static final int buttonBarPositiveButtonStyle = 0x7f04010a;
        public static final int buttonBarStyle = 0x7f04010b;
        public static final int buttonColor = 0x7f04010c;
        public static final int buttonCompat = 0x7f04010d;
        public static final int buttonGravity = 0x7f04010e;
        public static final int buttonIconDimen = 0x7f04010f;
        public static final int buttonPanelSideLayout = 0x7f040110;
        public static final int buttonSize = 0x7f040111;
        public static final int buttonStyle = 0x7f040112;
        public static final int buttonStyleSmall = 0x7f040113;
        public static final int buttonText = 0x7f040114;
        public static final int buttonTextColor = 0x7f040115;
        public static final int buttonTextSize = 0x7f040116;
        public static final int buttonTint = 0x7f040117;
        public static final int buttonTintMode = 0x7f040118;
        public static final int buttonType = 0x7f040119;
        /**
         * The seven camera names run 0x7f04011a to 0x7f040120. cameraTargetLat and cameraTargetLng are
         * spelled differently from the latLngBounds names, which end in Latitude and Longitude.
         */
        public static final int cameraBearing = 0x7f04011a;
        public static final int cameraMaxZoomPreference = 0x7f04011b;
        public static final int cameraMinZoomPreference = 0x7f04011c;
        public static final int cameraTargetLat = 0x7f04011d;
        public static final int cameraTargetLng = 0x7f04011e;
        public static final int cameraTilt = 0x7f04011f;
        public static final int cameraZoom = 0x7f040120;
        public static final int cancelBtnResId = 0x7f040121;
        public static final int cardBackgroundColor = 0x7f040122;
        public static final int cardCornerRadius = 0x7f040123;
        public static final int cardElevation = 0x7f040124;
        public static final int cardForegroundColor = 0x7f040125;
        public static final int cardMaxElevation = 0x7f040126;
        public static final int cardPreventCornerOverlap = 0x7f040127;
        public static final int cardUseCompatPadding = 0x7f040128;
        public static final int cardViewStyle = 0x7f040129;
        /**
         * The ten carousel_ names run 0x7f04012a to 0x7f040133. carousel_touchUpMode sorts before
         * carousel_touchUp_dampeningFactor because "M" precedes "_".
         */
        public static final int carousel_backwardTransition = 0x7f04012a;
        public static final int carousel_emptyViewsBehavior = 0x7f04012b;
        public static final int carousel_firstView = 0x7f04012c;
        public static final int carousel_forwardTransition = 0x7f04012d;
        public static final int carousel_infinite = 0x7f04012e;
        public static final int carousel_nextState = 0x7f04012f;
        public static final int carousel_previousState = 0x7f040130;
        public static final int carousel_touchUpMode = 0x7f040131;
        public static final int carousel_touchUp_dampeningFactor = 0x7f040132;
        public static final int carousel_touchUp_velocityThreshold = 0x7f040133;
        public static final int categoryText = 0x7f040134;
        public static final int cb_background = 0x7f040135;
        public static final int cb_height = 0x7f040136;
        public static final int cb_text = 0x7f040137;
        public static final int cb_width = 0x7f040138;
        public static final int centerIfNoTextEnabled = 0x7f040139;
        /**
         * center_radius (0x7f04013b) and color_center_radius (0x7f0401c5) use the same words in a
         * different order and hold different IDs.
         */
        public static final int center_color = 0x7f04013a;
        public static final int center_radius = 0x7f04013b;
        public static final int chainUseRtl = 0x7f04013c;
        public static final int chart_color = 0x7f04013d;
        public static final int checkMarkCompat = 0x7f04013e;
        public static final int checkMarkTint = 0x7f04013f;
        public static final int checkMarkTintMode = 0x7f040140;
        public static final int check_id = 0x7f040141;
        public static final int check_name = 0x7f040142;
        public static final int check_state = 0x7f040143;
        public static final int check_sub_name = 0x7f040144;
        /**
         * Spelled with a lowercase "box", unlike hwCheckBoxStyle (0x7f0403cb). The two are unrelated
         * values.
         */
        public static final int checkboxStyle = 0x7f040145;
        public static final int checkedButton = 0x7f040146;
        public static final int checkedChip = 0x7f040147;
        /**
         * In each of the checkedIcon, chipIcon and closeIcon groups, the Enabled and Visible names are
         * separate IDs. For example, checkedIconEnabled is 0x7f040149 and checkedIconVisible is
         * 0x7f04014e.
         */
        public static final int checkedIcon = 0x7f040148;
        public static final int checkedIconEnabled = 0x7f040149;
        public static final int checkedIconGravity = 0x7f04014a;
        public static final int checkedIconMargin = 0x7f04014b;
        public static final int checkedIconSize = 0x7f04014c;
        public static final int checkedIconTint = 0x7f04014d;
        public static final int checkedIconVisible = 0x7f04014e;
        public static final int checkedTextViewStyle = 0x7f04014f;
        public static final int childViewMarginBottom = 0x7f040150;
        public static final int childViewMarginEachOther = 0x7f040151;
        public static final int childViewMarginTop = 0x7f040152;
        public static final int chipBackgroundColor = 0x7f040153;
        public static final int chipCornerRadius = 0x7f040154;
        public static final int chipEndPadding = 0x7f040155;
        public static final int chipGroupStyle = 0x7f040156;
        public static final int chipIcon = 0x7f040157;
        public static final int chipIconEnabled = 0x7f040158;
        public static final int chipIconSize = 0x7f040159;
        public static final int chipIconTint = 0x7f04015a;
        public static final int chipIconVisible = 0x7f04015b;
        public static final int chipMinHeight = 0x7f04015c;
        public static final int chipMinTouchTargetSize = 0x7f04015d;
        public static final int chipSpacing = 0x7f04015e;
        public static final int chipSpacingHorizontal = 0x7f04015f;
        public static final int chipSpacingVertical = 0x7f040160;
        public static final int chipStandaloneStyle = 0x7f040161;
        public static final int chipStartPadding = 0x7f040162;
        public static final int chipStrokeColor = 0x7f040163;
        public static final int chipStrokeWidth = 0x7f040164;
        public static final int chipStyle = 0x7f040165;
        public static final int chipSurfaceColor = 0x7f040166;
        public static final int circleBackgroundColor = 0x7f040167;
        /**
         * circleColor (0x7f040168) and circle_color (0x7f04016c) differ only by the underscore and the
         * case of the C.
         */
        public static final int circleColor = 0x7f040168;
        public static final int circleProgressRadus = 0x7f040169;
        /**
         * circleRadius (0x7f04016a) and circle_radius (0x7f04016f) are different IDs.
         * circleProgressRadus (0x7f040169) and materialCircleRadius (0x7f0406b1) are further separate
         * names.
         */
        public static final int circleRadius = 0x7f04016a;
        public static final int circleWidth = 0x7f04016b;
        public static final int circle_color = 0x7f04016c;
        public static final int circle_positionX = 0x7f04016d;
        public static final int circle_positionY = 0x7f04016e;
        public static final int circle_radius = 0x7f04016f;
        public static final int circularProgressIndicatorStyle = 0x7f040170;
        /**
         * The five circularflow_ names are consecutive, 0x7f040171 to 0x7f040175.
         */
        public static final int circularflow_angles = 0x7f040171;
        public static final int circularflow_defaultAngle = 0x7f040172;
        public static final int circularflow_defaultRadius = 0x7f040173;
        public static final int circularflow_radiusInDP = 0x7f040174;
        public static final int circularflow_viewCenter = 0x7f040175;
        /**
         * The five civ_ names run 0x7f040176 to 0x7f04017a. They do not share values with
         * image_border_color or border_color.
         */
        public static final int civ_border_color = 0x7f040176;
        public static final int civ_border_overlay = 0x7f040177;
        public static final int civ_border_width = 0x7f040178;
        public static final int civ_circle_background_color = 0x7f040179;
        public static final int civ_fill_color = 0x7f04017a;
        public static final int clearsTag = 0x7f04017b;
        public static final int clickAction = 0x7f04017c;
        public static final int clickable = 0x7f04017d;
        public static final int clockFaceBackgroundColor = 0x7f04017e;
        public static final int clockHandColor = 0x7f04017f;
        public static final int clockIcon = 0x7f040180;
        public static final int clockNumberTextColor = 0x7f040181;
        public static final int closeIcon = 0x7f040182;
        public static final int closeIconEnabled = 0x7f040183;
        public static final int closeIconEndPadding = 0x7f040184;
        public static final int closeIconSize = 0x7f040185;
        public static final int closeIconStartPadding = 0x7f040186;
        public static final int closeIconTint = 0x7f040187;
        public static final int closeIconVisible = 0x7f040188;
        public static final int closeItemLayout = 0x7f040189;
        public static final int collapseContentDescription = 0x7f04018a;
        public static final int collapseDrawable = 0x7f04018b;
        public static final int collapseExpandGrarity = 0x7f04018c;
        public static final int collapseExpandTextColor = 0x7f04018d;
        public static final int collapseExpandTextSize = 0x7f04018e;
        public static final int collapseIcon = 0x7f04018f;
        public static final int collapsedSize = 0x7f040190;
        public static final int collapsedTitleGravity = 0x7f040191;
        public static final int collapsedTitleTextAppearance = 0x7f040192;
        public static final int collapsedTitleTextColor = 0x7f040193;
        public static final int collapsingToolbarLayoutLargeSize = 0x7f040194;
        public static final int collapsingToolbarLayoutLargeStyle = 0x7f040195;
        public static final int collapsingToolbarLayoutMediumSize = 0x7f040196;
        public static final int collapsingToolbarLayoutMediumStyle = 0x7f040197;
        public static final int collapsingToolbarLayoutStyle = 0x7f040198;
        public static final int color = 0x7f040199;
        /**
         * From colorAccent to colorTertiaryContainer there are 42 names at consecutive values,
         * 0x7f04019a to 0x7f0401c3. The color_ names with an underscore follow as a separate run.
         */
        public static final int colorAccent = 0x7f04019a;
        public static final int colorBackgroundFloating = 0x7f04019b;
        public static final int colorButtonNormal = 0x7f04019c;
        public static final int colorContainer = 0x7f04019d;
        public static final int colorControlActivated = 0x7f04019e;
        public static final int colorControlHighlight = 0x7f04019f;
        public static final int colorControlNormal = 0x7f0401a0;
        public static final int colorError = 0x7f0401a1;
        public static final int colorErrorContainer = 0x7f0401a2;
        public static final int colorOnBackground = 0x7f0401a3;
        public static final int colorOnContainer = 0x7f0401a4;
        public static final int colorOnError = 0x7f0401a5;
        public static final int colorOnErrorContainer = 0x7f0401a6;
        public static final int colorOnPrimary = 0x7f0401a7;
        public static final int colorOnPrimaryContainer = 0x7f0401a8;
        public static final int colorOnPrimarySurface = 0x7f0401a9;
        public static final int colorOnSecondary = 0x7f0401aa;
        public static final int colorOnSecondaryContainer = 0x7f0401ab;
        public static final int colorOnSurface = 0x7f0401ac;
        public static final int colorOnSurfaceInverse = 0x7f0401ad;
        public static final int colorOnSurfaceVariant = 0x7f0401ae;
        public static final int colorOnTertiary = 0x7f0401af;
        public static final int colorOnTertiaryContainer = 0x7f0401b0;
        public static final int colorOutline = 0x7f0401b1;
        public static final int colorPrimary = 0x7f0401b2;
        public static final int colorPrimaryContainer = 0x7f0401b3;
        public static final int colorPrimaryDark = 0x7f0401b4;
        public static final int colorPrimaryInverse = 0x7f0401b5;
        public static final int colorPrimarySurface = 0x7f0401b6;
        public static final int colorPrimaryVariant = 0x7f0401b7;
        /**
         * colorProgress (0x7f0401b8) is not progressColor (0x7f0407b6) or progress_color (0x7f0407b9).
         * Reversing the words gives a different ID.
         */
        public static final int colorProgress = 0x7f0401b8;
        public static final int colorProgressForChanged = 0x7f0401b9;
        public static final int colorSecondProgress = 0x7f0401ba;
        public static final int colorSecondary = 0x7f0401bb;
        public static final int colorSecondaryContainer = 0x7f0401bc;
        public static final int colorSecondaryVariant = 0x7f0401bd;
        public static final int colorSurface = 0x7f0401be;
        public static final int colorSurfaceInverse = 0x7f0401bf;
        public static final int colorSurfaceVariant = 0x7f0401c0;
        public static final int colorSwitchThumbNormal = 0x7f0401c1;
        public static final int colorTertiary = 0x7f0401c2;
        public static final int colorTertiaryContainer = 0x7f0401c3;
        /**
         * The nine color_ names run 0x7f0401c4 to 0x7f0401cc.
         */
        public static final int color_center_halo_radius = 0x7f0401c4;
        public static final int color_center_radius = 0x7f0401c5;
        public static final int color_pointer_halo_radius = 0x7f0401c6;
        public static final int color_pointer_radius = 0x7f0401c7;
        public static final int color_wheel_halo_radius = 0x7f0401c8;
        public static final int color_wheel_halo_thickness = 0x7f0401c9;
        public static final int color_wheel_padding_parent = 0x7f0401ca;
        public static final int color_wheel_radius = 0x7f0401cb;
        public static final int color_wheel_thickness = 0x7f0401cc;
        public static final int column = 0x7f0401cd;
        public static final int commitIcon = 0x7f0401ce;
        public static final int commonTitleBackImage = 0x7f0401cf;
        public static final int commonTitleText = 0x7f0401d0;
        public static final int commonTitleTextColor = 0x7f0401d1;
        public static final int commonTitleTextSize = 0x7f0401d2;
        public static final int common_ui_SwipeBackLayoutStyle = 0x7f0401d3;
        /**
         * completedStepTextColor and uncompletedStepTextColor (0x7f040a04) are far apart only because
         * "u" sorts near the end.
         */
        public static final int completedStepTextColor = 0x7f0401d4;
        public static final int confirmBtnResId = 0x7f0401d5;
        public static final int constraintRotate = 0x7f0401d6;
        public static final int constraintSet = 0x7f0401d7;
        public static final int constraintSetEnd = 0x7f0401d8;
        public static final int constraintSetStart = 0x7f0401d9;
        public static final int constraint_referenced_ids = 0x7f0401da;
        public static final int constraint_referenced_tags = 0x7f0401db;
        public static final int constraints = 0x7f0401dc;
        public static final int content = 0x7f0401dd;
        /**
         * contentDescription is spelled differently from back_content_descriptor (0x7f0400a5),
         * menu_content_descriptor (0x7f0406da) and secmenu_content_descriptor (0x7f04085a).
         */
        public static final int contentDescription = 0x7f0401de;
        public static final int contentInsetEnd = 0x7f0401df;
        public static final int contentInsetEndWithActions = 0x7f0401e0;
        public static final int contentInsetLeft = 0x7f0401e1;
        public static final int contentInsetRight = 0x7f0401e2;
        public static final int contentInsetStart = 0x7f0401e3;
        public static final int contentInsetStartWithNavigation = 0x7f0401e4;
        /**
         * The seven contentPadding names run 0x7f0401e5 to 0x7f0401eb. The Left and Right names are
         * separate IDs from the Start and End names.
         */
        public static final int contentPadding = 0x7f0401e5;
        public static final int contentPaddingBottom = 0x7f0401e6;
        public static final int contentPaddingEnd = 0x7f0401e7;
        public static final int contentPaddingLeft = 0x7f0401e8;
        public static final int contentPaddingRight = 0x7f0401e9;
        public static final int contentPaddingStart = 0x7f0401ea;
        public static final int contentPaddingTop = 0x7f0401eb;
        public static final int contentScrim = 0x7f0401ec;
        public static final int contentTextColor = 0x7f0401ed;
        public static final int contentTextSize = 0x7f0401ee;
        public static final int contentView = 0x7f0401ef;
        public static final int contrast = 0x7f0401f0;
        public static final int controlBackground = 0x7f0401f1;
        public static final int coordinatorLayoutStyle = 0x7f0401f3;
        public static final int corner = 0x7f0401f4;
        public static final int cornerFamily = 0x7f0401f5;
        public static final int cornerFamilyBottomLeft = 0x7f0401f6;
        public static final int cornerFamilyBottomRight = 0x7f0401f7;
        public static final int cornerFamilyTopLeft = 0x7f0401f8;
        public static final int cornerFamilyTopRight = 0x7f0401f9;
        /**
         * Several corner-radius names, all different values: cornerRadius 0x7f0401fa, corner_radius
         * 0x7f040200, corner 0x7f0401f4, roundedCornerRadius 0x7f040826, roundCornerSize 0x7f040819
         * and hwid_corner_radius 0x7f04056f.
         */
        public static final int cornerRadius = 0x7f0401fa;
        public static final int cornerSize = 0x7f0401fb;
        public static final int cornerSizeBottomLeft = 0x7f0401fc;
        public static final int cornerSizeBottomRight = 0x7f0401fd;
        public static final int cornerSizeTopLeft = 0x7f0401fe;
        public static final int cornerSizeTopRight = 0x7f0401ff;
        public static final int corner_radius = 0x7f040200;
        public static final int count = 0x7f040201;
        public static final int counterEnabled = 0x7f040202;
        public static final int counterMaxLength = 0x7f040203;
        public static final int counterOverflowTextAppearance = 0x7f040204;
        public static final int counterOverflowTextColor = 0x7f040205;
        public static final int counterTextAppearance = 0x7f040206;
        public static final int counterTextColor = 0x7f040207;
        public static final int crossfade = 0x7f040208;
        public static final int cumstomBackground = 0x7f040209;
        public static final int curTextSize = 0x7f04020a;
        public static final int currcent = 0x7f04020b;
        public static final int currentState = 0x7f04020c;
        public static final int currentStep = 0x7f04020d;
        public static final int current_value = 0x7f04020e;
        public static final int curveFit = 0x7f04020f;
        public static final int customBackColor = 0x7f040210;
        public static final int customBackVisible = 0x7f040211;
        public static final int customBoolean = 0x7f040212;
        public static final int customColorDrawableValue = 0x7f040213;
        public static final int customColorValue = 0x7f040214;
        public static final int customDimension = 0x7f040215;
        public static final int customFloatValue = 0x7f040216;
        public static final int customIntegerValue = 0x7f040217;
        public static final int customNavigationLayout = 0x7f040218;
        public static final int customPixelDimension = 0x7f040219;
        public static final int customReference = 0x7f04021a;
        public static final int customStringValue = 0x7f04021b;
        /**
         * customTitleColor (0x7f04021c) and customTitleTextColor (0x7f04021f) are separate. So are
         * customTitleSize and titleSize.
         */
        public static final int customTitleColor = 0x7f04021c;
        public static final int customTitleSize = 0x7f04021d;
        public static final int customTitleText = 0x7f04021e;
        public static final int customTitleTextColor = 0x7f04021f;
        public static final int cutoutMode = 0x7f040220;
        public static final int dark = 0x7f040221;
        public static final int dayInvalidStyle = 0x7f040222;
        public static final int daySelectedStyle = 0x7f040223;
        public static final int dayStyle = 0x7f040224;
        public static final int dayTodayStyle = 0x7f040225;
        public static final int defaultDuration = 0x7f040226;
        public static final int defaultQueryHint = 0x7f040227;
        public static final int defaultState = 0x7f040228;
        public static final int default_layout = 0x7f04022a;
        public static final int default_panel = 0x7f04022b;
        public static final int deltaPolarAngle = 0x7f04022c;
        public static final int deltaPolarRadius = 0x7f04022d;
        public static final int depth = 0x7f04022e;
        public static final int deriveConstraintsFrom = 0x7f04022f;
        /**
         * des_color (0x7f040230) is a separate ID from descriptionTextColor (0x7f040232).
         */
        public static final int des_color = 0x7f040230;
        public static final int descriptionText = 0x7f040231;
        public static final int descriptionTextColor = 0x7f040232;
        public static final int descriptionTextSize = 0x7f040233;
        public static final int detailValue = 0x7f040234;
        public static final int detailame = 0x7f040235;
        public static final int deviceBackground = 0x7f040236;
        public static final int deviceSupportText = 0x7f040237;
        public static final int dialogCornerRadius = 0x7f040238;
        public static final int dialogPreferredPadding = 0x7f040239;
        public static final int dialogTheme = 0x7f04023a;
        public static final int disableFocusOffColor = 0x7f04023b;
        public static final int disableFocusOnColor = 0x7f04023c;
        public static final int disableOffBgColor = 0x7f04023d;
        public static final int disableOnBgColor = 0x7f04023e;
        public static final int displayOptions = 0x7f04023f;
        public static final int divider = 0x7f040240;
        public static final int dividerColor = 0x7f040241;
        /**
         * dividerHeight (0x7f040242) and divider_height (0x7f040250) are different IDs with
         * near-identical names.
         */
        public static final int dividerHeight = 0x7f040242;
        public static final int dividerHorizontal = 0x7f040243;
        public static final int dividerInsetEnd = 0x7f040244;
        public static final int dividerInsetStart = 0x7f040245;
        public static final int dividerMarginLeft = 0x7f040248;
        public static final int dividerMarginRight = 0x7f040249;
        public static final int dividerPadding = 0x7f04024a;
        public static final int dividerThickness = 0x7f04024b;
        public static final int dividerVertical = 0x7f04024c;
        public static final int dividerWidth = 0x7f04024d;
        public static final int divider_draw_bottom = 0x7f04024e;
        public static final int divider_draw_top = 0x7f04024f;
        public static final int divider_height = 0x7f040250;
        public static final int divider_solid_color = 0x7f040251;
        /**
         * The seven doc_ names run 0x7f040252 to 0x7f040258.
         */
        public static final int doc_margin = 0x7f040252;
        public static final int doc_normalColor = 0x7f040253;
        public static final int doc_normalSize = 0x7f040254;
        public static final int doc_normalStrokeWidth = 0x7f040255;
        public static final int doc_normalStyle = 0x7f040256;
        public static final int doc_selectedColor = 0x7f040257;
        public static final int doc_selectedSize = 0x7f040258;
        /**
         * dotCount (0x7f040259) and pDotCount (0x7f040746) are distinct. The same holds for
         * dotInterval (0x7f04025a) against pDotInterval (0x7f040747).
         */
        public static final int dotCount = 0x7f040259;
        public static final int dotInterval = 0x7f04025a;
        public static final int doubleLineInnerPadding = 0x7f04025b;
        /**
         * The six download_ names run 0x7f04025c to 0x7f040261. They share no values with the four
         * play_ names at 0x7f04077a onward.
         */
        public static final int download_bg_line_color = 0x7f04025c;
        public static final int download_bg_line_width = 0x7f04025d;
        public static final int download_line_color = 0x7f04025e;
        public static final int download_line_width = 0x7f04025f;
        public static final int download_text_color = 0x7f040260;
        public static final int download_text_size = 0x7f040261;
        public static final int dragDirection = 0x7f040262;
        public static final int dragScale = 0x7f040263;
        public static final int dragThreshold = 0x7f040264;
        public static final int drawPath = 0x7f040265;
        public static final int drawableBottomCompat = 0x7f040266;
        public static final int drawableEndCompat = 0x7f040267;
        public static final int drawableGrarity = 0x7f040268;
        public static final int drawableLeftCompat = 0x7f040269;
        public static final int drawableResId = 0x7f04026a;
        public static final int drawableRightCompat = 0x7f04026b;
        public static final int drawableSize = 0x7f04026c;
        public static final int drawableStartCompat = 0x7f04026d;
        public static final int drawableTint = 0x7f04026e;
        public static final int drawableTintMode = 0x7f04026f;
        public static final int drawableTopCompat = 0x7f040270;
        /**
         * The four values follow name order, not position: drawable_end 0x7f040271, drawable_middle
         * 0x7f040272, drawable_start 0x7f040273, drawable_third 0x7f040274. Start does not precede end
         * here.
         */
        public static final int drawable_end = 0x7f040271;
        public static final int drawable_middle = 0x7f040272;
        public static final int drawable_start = 0x7f040273;
        public static final int drawable_third = 0x7f040274;
        public static final int drawerArrowStyle = 0x7f040275;
        public static final int drawerLayoutCornerSize = 0x7f040276;
        public static final int drawerLayoutStyle = 0x7f040277;
        public static final int dropDownListViewStyle = 0x7f040278;
        public static final int dropdownListPreferredItemHeight = 0x7f040279;
        public static final int duration = 0x7f04027a;
        public static final int dynamicColorThemeOverlay = 0x7f04027b;
        public static final int edge_flag = 0x7f04027c;
        public static final int edge_size = 0x7f04027d;
        public static final int editTextBackground = 0x7f04027e;
        public static final int editTextColor = 0x7f04027f;
        public static final int editTextStyle = 0x7f040280;
        public static final int elevation = 0x7f040281;
        public static final int elevationOverlayAccentColor = 0x7f040282;
        public static final int elevationOverlayColor = 0x7f040283;
        public static final int elevationOverlayEnabled = 0x7f040284;
        public static final int emojiCompatEnabled = 0x7f040285;
        public static final int emptyItemHint = 0x7f040286;
        public static final int enableAudioFocus = 0x7f040287;
        public static final int enableEdgeToEdge = 0x7f040288;
        public static final int enableWave = 0x7f040289;
        public static final int endIconCheckable = 0x7f04028a;
        public static final int endIconContentDescription = 0x7f04028b;
        public static final int endIconDrawable = 0x7f04028c;
        public static final int endIconMode = 0x7f04028d;
        public static final int endIconTint = 0x7f04028e;
        public static final int endIconTintMode = 0x7f04028f;
        public static final int enforceMaterialTheme = 0x7f040290;
        public static final int enforceTextAppearance = 0x7f040291;
        public static final int ensureMinTouchTargetSize = 0x7f040292;
        /**
         * The ten epv names are consecutive, 0x7f040294 to 0x7f04029d.
         */
        public static final int epvMaxShowNum = 0x7f040294;
        public static final int epvMiddleTextBold = 0x7f040295;
        public static final int epvMiddleTextColor = 0x7f040296;
        public static final int epvMiddleTextSize = 0x7f040297;
        public static final int epvRecycleMode = 0x7f040298;
        public static final int epvTextColor = 0x7f040299;
        public static final int epvTextMaxScale = 0x7f04029a;
        public static final int epvTextMinAlpha = 0x7f04029b;
        public static final int epvTextPadding = 0x7f04029c;
        public static final int epvTextSize = 0x7f04029d;
        public static final int errorContentDescription = 0x7f04029e;
        public static final int errorEnabled = 0x7f04029f;
        public static final int errorIconDrawable = 0x7f0402a0;
        public static final int errorIconTint = 0x7f0402a1;
        public static final int errorIconTintMode = 0x7f0402a2;
        public static final int errorTextAppearance = 0x7f0402a3;
        public static final int errorTextColor = 0x7f0402a4;
        public static final int event_bubble_background_color = 0x7f0402a5;
        public static final int excellentColor = 0x7f0402a6;
        public static final int expandActivityOverflowButtonDrawable = 0x7f0402a7;
        public static final int expandDrawable = 0x7f0402a8;
        public static final int expand_margin_bottom = 0x7f0402a9;
        public static final int expand_text_line_spacing = 0x7f0402aa;
        public static final int expand_text_size = 0x7f0402ab;
        public static final int expanded = 0x7f0402ac;
        public static final int expandedHintEnabled = 0x7f0402ad;
        public static final int expandedTitleGravity = 0x7f0402ae;
        public static final int expandedTitleMargin = 0x7f0402af;
        public static final int expandedTitleMarginBottom = 0x7f0402b0;
        public static final int expandedTitleMarginEnd = 0x7f0402b1;
        public static final int expandedTitleMarginStart = 0x7f0402b2;
        public static final int expandedTitleMarginTop = 0x7f0402b3;
        public static final int expandedTitleTextAppearance = 0x7f0402b4;
        public static final int expandedTitleTextColor = 0x7f0402b5;
        public static final int extendMotionSpec = 0x7f0402b6;
        public static final int extendedFloatingActionButtonPrimaryStyle = 0x7f0402b7;
        public static final int extendedFloatingActionButtonSecondaryStyle = 0x7f0402b8;
        public static final int extendedFloatingActionButtonStyle = 0x7f0402b9;
        public static final int extendedFloatingActionButtonSurfaceStyle = 0x7f0402ba;
        public static final int extendedFloatingActionButtonTertiaryStyle = 0x7f0402bb;
        public static final int extraMultilineHeightEnabled = 0x7f0402bd;
        public static final int fabAlignmentMode = 0x7f0402be;
        public static final int fabAnimationMode = 0x7f0402bf;
        public static final int fabCradleMargin = 0x7f0402c0;
        public static final int fabCradleRoundedCornerRadius = 0x7f0402c1;
        public static final int fabCradleVerticalOffset = 0x7f0402c2;
        public static final int fabCustomSize = 0x7f0402c3;
        public static final int fabSize = 0x7f0402c4;
        public static final int fadeDegree = 0x7f0402c5;
        public static final int fadeDelay = 0x7f0402c6;
        public static final int fadeDuration = 0x7f0402c7;
        public static final int fadeEnabled = 0x7f0402c8;
        public static final int fadeLength = 0x7f0402c9;
        public static final int fades = 0x7f0402ca;
        public static final int failureImage = 0x7f0402cb;
        public static final int failureImageScaleType = 0x7f0402cc;
        /**
         * faqsdkNoticeViewType comes before faqsdkheadOverScroll (0x7f0402ce) and the faqsdknotice
         * names because "N" sorts before "h" and "n".
         */
        public static final int faqsdkNoticeViewType = 0x7f0402cd;
        public static final int faqsdkheadOverScroll = 0x7f0402ce;
        public static final int faqsdknoticeAutoFitCenterYInLandScape = 0x7f0402cf;
        public static final int faqsdknoticeContentMarginTop = 0x7f0402d0;
        public static final int faqsdknoticeErrorText = 0x7f0402d1;
        public static final int faqsdknoticeImage = 0x7f0402d2;
        public static final int faqsdknoticeImageSize = 0x7f0402d3;
        public static final int faqsdknoticeLoadingText = 0x7f0402d4;
        public static final int faqsdknoticeTextColor = 0x7f0402d5;
        public static final int faqsdknoticeTextMarginTop = 0x7f0402d6;
        public static final int faqsdknoticeTextSize = 0x7f0402d7;
        public static final int faqsdknoticeViewBackground = 0x7f0402d8;
        public static final int fastScrollEnabled = 0x7f0402d9;
        public static final int fastScrollHorizontalThumbDrawable = 0x7f0402da;
        public static final int fastScrollHorizontalTrackDrawable = 0x7f0402db;
        public static final int fastScrollVerticalThumbDrawable = 0x7f0402dc;
        public static final int fastScrollVerticalTrackDrawable = 0x7f0402dd;
        /**
         * The five ordinal radius names are not in ordinal order: fifth 0x7f0402de, first 0x7f0402e8,
         * fourth 0x7f04031a, second 0x7f04085c, third 0x7f04099b. Alphabetical order decides their
         * values.
         */
        public static final int fifth_circle_radius = 0x7f0402de;
        public static final int fiji_fCloseIcon = 0x7f0402df;
        public static final int fiji_fIcon = 0x7f0402e0;
        public static final int fiji_fText = 0x7f0402e1;
        public static final int fiji_isShowUpdate = 0x7f0402e2;
        /**
         * fill_color (0x7f0402e3) and filledColor (0x7f0402e4) are adjacent but different. hwFillColor
         * (0x7f040414) and perrier_fillColor (0x7f04076c) are further separate IDs.
         */
        public static final int fill_color = 0x7f0402e3;
        public static final int filledColor = 0x7f0402e4;
        public static final int finish = 0x7f0402e5;
        public static final int firstBaselineToTopHeight = 0x7f0402e6;
        public static final int firstTitle = 0x7f0402e7;
        public static final int first_circle_radius = 0x7f0402e8;
        public static final int floatingActionButtonLargePrimaryStyle = 0x7f0402e9;
        public static final int floatingActionButtonLargeSecondaryStyle = 0x7f0402ea;
        public static final int floatingActionButtonLargeStyle = 0x7f0402eb;
        public static final int floatingActionButtonLargeSurfaceStyle = 0x7f0402ec;
        public static final int floatingActionButtonLargeTertiaryStyle = 0x7f0402ed;
        public static final int floatingActionButtonPrimaryStyle = 0x7f0402ee;
        public static final int floatingActionButtonSecondaryStyle = 0x7f0402ef;
        public static final int floatingActionButtonStyle = 0x7f0402f0;
        public static final int floatingActionButtonSurfaceStyle = 0x7f0402f1;
        public static final int floatingActionButtonTertiaryStyle = 0x7f0402f2;
        /**
         * The nineteen flow_ names run 0x7f0402f3 to 0x7f040305 without a break.
         */
        public static final int flow_firstHorizontalBias = 0x7f0402f3;
        public static final int flow_firstHorizontalStyle = 0x7f0402f4;
        public static final int flow_firstVerticalBias = 0x7f0402f5;
        public static final int flow_firstVerticalStyle = 0x7f0402f6;
        public static final int flow_horizontalAlign = 0x7f0402f7;
        public static final int flow_horizontalBias = 0x7f0402f8;
        public static final int flow_horizontalGap = 0x7f0402f9;
        public static final int flow_horizontalStyle = 0x7f0402fa;
        public static final int flow_lastHorizontalBias = 0x7f0402fb;
        public static final int flow_lastHorizontalStyle = 0x7f0402fc;
        public static final int flow_lastVerticalBias = 0x7f0402fd;
        public static final int flow_lastVerticalStyle = 0x7f0402fe;
        public static final int flow_maxElementsWrap = 0x7f0402ff;
        public static final int flow_padding = 0x7f040300;
        public static final int flow_verticalAlign = 0x7f040301;
        public static final int flow_verticalBias = 0x7f040302;
        public static final int flow_verticalGap = 0x7f040303;
        public static final int flow_verticalStyle = 0x7f040304;
        public static final int flow_wrapMode = 0x7f040305;
        /**
         * focusDotColor (0x7f040306) is not pFocusDotColor (0x7f040749).
         */
        public static final int focusDotColor = 0x7f040306;
        public static final int focusDotIndex = 0x7f040307;
        public static final int focusDotRadius = 0x7f040308;
        public static final int font = 0x7f040309;
        /**
         * fontFamily (0x7f04030a) and fontFamily1 (0x7f04030b) are neighbours but separate.
         * badge_fontFamily (0x7f0400bd) is a third ID.
         */
        public static final int fontFamily = 0x7f04030a;
        public static final int fontFamily1 = 0x7f04030b;
        public static final int fontProviderAuthority = 0x7f04030c;
        public static final int fontProviderCerts = 0x7f04030d;
        public static final int fontProviderFetchStrategy = 0x7f04030e;
        public static final int fontProviderFetchTimeout = 0x7f04030f;
        public static final int fontProviderPackage = 0x7f040310;
        public static final int fontProviderQuery = 0x7f040311;
        public static final int fontProviderSystemFontFamily = 0x7f040312;
        public static final int fontSize = 0x7f040313;
        /**
         * fontStyle (0x7f040314) and font_style (0x7f040317) differ only by the underscore and case.
         */
        public static final int fontStyle = 0x7f040314;
        public static final int fontVariationSettings = 0x7f040315;
        public static final int fontWeight = 0x7f040316;
        public static final int font_style = 0x7f040317;
        public static final int forceApplySystemWindowInsetTop = 0x7f040318;
        public static final int foregroundInsidePadding = 0x7f040319;
        public static final int fourth_circle_radius = 0x7f04031a;
        public static final int framePosition = 0x7f04031b;
        /**
         * front_color1 to front_color3 are consecutive, 0x7f04031c to 0x7f04031e. Adding one to
         * front_color3 gives front_width, not a fourth color.
         */
        public static final int front_color1 = 0x7f04031c;
        public static final int front_color2 = 0x7f04031d;
        public static final int front_color3 = 0x7f04031e;
        public static final int front_width = 0x7f04031f;
        public static final int funcDrawable = 0x7f040320;
        public static final int funcVisible = 0x7f040321;
        /**
         * The six gallery_ names run 0x7f040322 to 0x7f040327.
         */
        public static final int gallery_padding_bottom = 0x7f040322;
        public static final int gallery_padding_left = 0x7f040323;
        public static final int gallery_padding_right = 0x7f040324;
        public static final int gallery_padding_top = 0x7f040325;
        public static final int gallery_scale_rate = 0x7f040326;
        public static final int gallery_view_pager_margin = 0x7f040327;
        public static final int gapBetweenBars = 0x7f040328;
        public static final int gestureInsetBottomIgnored = 0x7f040329;
        public static final int gif = 0x7f04032a;
        public static final int gifViewStyle = 0x7f04032b;
        public static final int gloableBackground = 0x7f04032c;
        public static final int goIcon = 0x7f04032d;
        public static final int goodColor = 0x7f04032e;
        /**
         * Name order splits these pairs. The order is End 0x7f04032f, EndForChanged 0x7f040330, Start
         * 0x7f040331, StartForChanged 0x7f040332, so Start and End are not adjacent.
         */
        public static final int gradientColorEnd = 0x7f04032f;
        public static final int gradientColorEndForChanged = 0x7f040330;
        public static final int gradientColorStart = 0x7f040331;
        public static final int gradientColorStartForChanged = 0x7f040332;
        public static final int guidelineUseRtl = 0x7f040333;
        public static final int haloColor = 0x7f040334;
        public static final int haloRadius = 0x7f040335;
        public static final int headerColor = 0x7f040336;
        public static final int headerLayout = 0x7f040337;
        public static final int headerTextColor = 0x7f040338;
        public static final int headerTextSize = 0x7f040339;
        public static final int headerView = 0x7f04033a;
        public static final int height = 0x7f04033b;
        public static final int helperText = 0x7f04033c;
        public static final int helperTextEnabled = 0x7f04033d;
        public static final int helperTextTextAppearance = 0x7f04033e;
        public static final int helperTextTextColor = 0x7f04033f;
        /**
         * The six hi_ names run 0x7f040340 to 0x7f040345. hi_shadowColor is separate from
         * hwShadowColor (0x7f040502) and shadowColor (0x7f040870).
         */
        public static final int hi_round_corner = 0x7f040340;
        public static final int hi_shadowColor = 0x7f040341;
        public static final int hi_shadowRadius = 0x7f040342;
        public static final int hi_shadowRoundRadius = 0x7f040343;
        public static final int hi_shadowShape = 0x7f040344;
        public static final int hi_shadowSide = 0x7f040345;
        public static final int hideAnimationBehavior = 0x7f040346;
        public static final int hideMotionSpec = 0x7f040347;
        public static final int hideOnContentScroll = 0x7f040348;
        public static final int hideOnScroll = 0x7f040349;
        public static final int hintAnimationEnabled = 0x7f04034d;
        public static final int hintEnabled = 0x7f04034e;
        public static final int hintText = 0x7f04034f;
        public static final int hintTextAppearance = 0x7f040350;
        public static final int hintTextColor = 0x7f040351;
        /**
         * The 25 hiscenario names run 0x7f040352 to 0x7f04036a. hiscenarioMax and hiscenarioMin are
         * unrelated to max (0x7f0406ba) and minValue (0x7f0406e4).
         */
        public static final int hiscenarioBlurRadius = 0x7f040352;
        public static final int hiscenarioCancelDrawable = 0x7f040353;
        public static final int hiscenarioCardRangeViewName = 0x7f040354;
        public static final int hiscenarioCardSeekBarViewName = 0x7f040355;
        public static final int hiscenarioCells = 0x7f040356;
        public static final int hiscenarioConfirmDrawable = 0x7f040357;
        public static final int hiscenarioConfirmViewHide = 0x7f040358;
        public static final int hiscenarioCornersRadius = 0x7f040359;
        public static final int hiscenarioDownsampleFactor = 0x7f04035a;
        public static final int hiscenarioEnableBlurBgRadius = 0x7f04035b;
        public static final int hiscenarioEnableOverlayColor = 0x7f04035c;
        public static final int hiscenarioLeftRightIcoColor = 0x7f04035d;
        public static final int hiscenarioLineColorEdge = 0x7f04035e;
        public static final int hiscenarioLineColorSelected = 0x7f04035f;
        public static final int hiscenarioMax = 0x7f040360;
        public static final int hiscenarioMin = 0x7f040361;
        public static final int hiscenarioMode = 0x7f040362;
        public static final int hiscenarioOverlayColor = 0x7f040363;
        public static final int hiscenarioReserve = 0x7f040364;
        public static final int hiscenarioSaturation = 0x7f040365;
        public static final int hiscenarioSeekBarResId = 0x7f040366;
        public static final int hiscenarioShareDrawable = 0x7f040367;
        public static final int hiscenarioShareViewHide = 0x7f040368;
        public static final int hiscenarioTitleText = 0x7f040369;
        public static final int hiscenarioTitleViewHide = 0x7f04036a;
        public static final int homeAsUpIndicator = 0x7f04036b;
        public static final int homeLayout = 0x7f04036c;
        public static final int horizonalProgressHeight = 0x7f04036d;
        public static final int horizontalOffset = 0x7f04036e;
        public static final int horizontalOffsetWithText = 0x7f04036f;
        public static final int hornCount = 0x7f040370;
        public static final int hornsRadius = 0x7f040371;
        public static final int hornsType = 0x7f040372;
        public static final int hoveredFocusedTranslationZ = 0x7f040373;
        /**
         * The hw-prefixed names span 0x7f040374 to 0x7f040567, but not contiguously. For example,
         * hwChartEndColor9 at 0x7f0403c2 is followed by hwChartStyle at 0x7f0403c9.
         */
        public static final int hwAdvancedCardViewClickAnimationEnable = 0x7f040374;
        public static final int hwAdvancedCardViewStyle = 0x7f040375;
        public static final int hwAdvancedNumberPickerStyle = 0x7f040376;
        public static final int hwAlertDialogDividerBackgroundColor = 0x7f040377;
        public static final int hwAlphaIndexerListViewStyle = 0x7f040378;
        public static final int hwAnchorPoint = 0x7f040379;
        public static final int hwArrowDirection = 0x7f04037a;
        public static final int hwArrowPosition = 0x7f04037b;
        public static final int hwArrowPositionCenter = 0x7f04037c;
        public static final int hwArrowStartLocation = 0x7f04037d;
        public static final int hwAutoSizeMinTextSize = 0x7f04037e;
        public static final int hwAutoSizeStepGranularity = 0x7f04037f;
        public static final int hwAutoSizeTextType = 0x7f040380;
        public static final int hwAutoTopEnabled = 0x7f040381;
        /**
         * hwAuxiliaryEnable (0x7f040382) and hwAuxiliaryEnabled (0x7f040383) differ by one trailing
         * letter and are two IDs.
         */
        public static final int hwAuxiliaryEnable = 0x7f040382;
        public static final int hwAuxiliaryEnabled = 0x7f040383;
        public static final int hwBackIcon = 0x7f040384;
        public static final int hwBackground = 0x7f040385;
        public static final int hwBackgroundColor = 0x7f040386;
        public static final int hwBarAutoWidth = 0x7f040387;
        public static final int hwBarWidth = 0x7f040388;
        public static final int hwBarcodeIcon = 0x7f040389;
        public static final int hwBgColor = 0x7f04038a;
        public static final int hwBgEndColor = 0x7f04038b;
        public static final int hwBgFocusEnable = 0x7f04038c;
        public static final int hwBgFocusSelectedDotColor = 0x7f04038d;
        public static final int hwBgFocusUnSelectedDotColor = 0x7f04038e;
        public static final int hwBgStartColor = 0x7f04038f;
        public static final int hwBlurAlpha = 0x7f040390;
        /**
         * hwBlurEffectEnable (0x7f040391) and hwBlurEnable (0x7f040392) are neighbours but separate
         * values.
         */
        public static final int hwBlurEffectEnable = 0x7f040391;
        public static final int hwBlurEnable = 0x7f040392;
        public static final int hwBlurOffsetX = 0x7f040393;
        public static final int hwBlurOffsetY = 0x7f040394;
        public static final int hwBlurRadius = 0x7f040395;
        public static final int hwBlurWidth = 0x7f040396;
        public static final int hwBottomNavBlurOverlayColor = 0x7f040397;
        public static final int hwBottomNavBlurType = 0x7f040398;
        public static final int hwBottomNavDivider = 0x7f040399;
        public static final int hwBottomNavItemLayout = 0x7f04039a;
        public static final int hwBottomNavMenu = 0x7f04039b;
        public static final int hwBottomNavigationViewStyle = 0x7f04039c;
        public static final int hwBubbleColor = 0x7f04039d;
        public static final int hwBubbleIconBackground = 0x7f04039e;
        public static final int hwBubbleIsSpaciousStyle = 0x7f04039f;
        public static final int hwBubbleLayoutStyle = 0x7f0403a0;
        public static final int hwBubbleRadius = 0x7f0403a1;
        public static final int hwBubbleTipBg = 0x7f0403a2;
        public static final int hwButtonDrawableCenterEnabled = 0x7f0403a3;
        public static final int hwButtonStyle = 0x7f0403a4;
        public static final int hwButtonStyleType = 0x7f0403a5;
        public static final int hwButtonWaitIconColor = 0x7f0403a6;
        public static final int hwButtonWaitIconPadding = 0x7f0403a7;
        public static final int hwButtonWaitIconSize = 0x7f0403a8;
        public static final int hwButtonWaitTextColor = 0x7f0403a9;
        public static final int hwButtonfocusedPathWidth = 0x7f0403aa;
        public static final int hwCancelButton = 0x7f0403ab;
        public static final int hwCarType = 0x7f0403ac;
        public static final int hwCardViewStyle = 0x7f0403ad;
        public static final int hwChartAnimationEnable = 0x7f0403ae;
        public static final int hwChartBeginAngle = 0x7f0403af;
        /**
         * The nine begin colors are consecutive, 0x7f0403b0 to 0x7f0403b8. End color N sits at begin
         * color N plus 10, not plus 9. Plus 9 lands on hwChartEndAngle at 0x7f0403b9.
         */
        public static final int hwChartBeginColor1 = 0x7f0403b0;
        public static final int hwChartBeginColor2 = 0x7f0403b1;
        public static final int hwChartBeginColor3 = 0x7f0403b2;
        public static final int hwChartBeginColor4 = 0x7f0403b3;
        public static final int hwChartBeginColor5 = 0x7f0403b4;
        public static final int hwChartBeginColor6 = 0x7f0403b5;
        public static final int hwChartBeginColor7 = 0x7f0403b6;
        public static final int hwChartBeginColor8 = 0x7f0403b7;
        public static final int hwChartBeginColor9 = 0x7f0403b8;
        public static final int hwChartEndAngle = 0x7f0403b9;
        public static final int hwChartEndColor1 = 0x7f0403ba;
        public static final int hwChartEndColor2 = 0x7f0403bb;
        public static final int hwChartEndColor3 = 0x7f0403bc;
        public static final int hwChartEndColor4 = 0x7f0403bd;
        public static final int hwChartEndColor5 = 0x7f0403be;
        public static final int hwChartEndColor6 = 0x7f0403bf;
        public static final int hwChartEndColor7 = 0x7f0403c0;
        public static final int hwChartEndColor8 = 0x7f0403c1;
        public static final int hwChartEndColor9 = 0x7f0403c2;
        public static final int hwChartStyle = 0x7f0403c9;
        public static final int hwCheckBoxStyle = 0x7f0403cb;
        public static final int hwClickAnimationEnabled = 0x7f0403cd;
        public static final int hwClickEffect = 0x7f0403ce;
        public static final int hwClickEffectAlpha = 0x7f0403cf;
        public static final int hwClickEffectColor = 0x7f0403d0;
        public static final int hwClickEffectCornerRadius = 0x7f0403d1;
        public static final int hwClickEffectForceDoScaleAnim = 0x7f0403d2;
        public static final int hwClickEffectMaxRecScale = 0x7f0403d3;
        public static final int hwClickEffectMinRecScale = 0x7f0403d4;
        public static final int hwClickEffectStyle = 0x7f0403d5;
        public static final int hwClipToOutline = 0x7f0403d6;
        public static final int hwColumnEnabled = 0x7f0403d7;
        public static final int hwColumnType = 0x7f0403d8;
        public static final int hwCounterTextAppearance = 0x7f0403d9;
        public static final int hwCounterTextErrorColor = 0x7f0403da;
        public static final int hwCounterTextStyle = 0x7f0403db;
        /**
         * hwCutoutMode (0x7f0403dc) and cutoutMode (0x7f040220) are separate IDs.
         */
        public static final int hwCutoutMode = 0x7f0403dc;
        public static final int hwDatePickerStyle = 0x7f0403dd;
        public static final int hwDialogBackground = 0x7f0403de;
        public static final int hwDisableChildrenWhenDisabled = 0x7f0403df;
        public static final int hwDisabledAlpha = 0x7f0403e0;
        public static final int hwDotGap = 0x7f0403e1;
        public static final int hwDotScaleGap = 0x7f0403e2;
        public static final int hwDotsPageIndicatorStyle = 0x7f0403e3;
        public static final int hwDragContentView = 0x7f0403e4;
        public static final int hwDragView = 0x7f0403e5;
        public static final int hwDrawableBitmapSize = 0x7f0403e6;
        public static final int hwDropDownDivider = 0x7f0403e7;
        public static final int hwDropDownHorizontalOffset = 0x7f0403e8;
        public static final int hwDropDownSelector = 0x7f0403e9;
        public static final int hwDropDownVerticalOffset = 0x7f0403ea;
        public static final int hwDropDownWidth = 0x7f0403eb;
        public static final int hwDynamicWidthEnabled = 0x7f0403ec;
        public static final int hwEditTextBg = 0x7f0403ed;
        public static final int hwEditTextBgWhite = 0x7f0403ee;
        public static final int hwEditTextStyle = 0x7f0403f1;
        public static final int hwErrorEnabled = 0x7f0403f3;
        public static final int hwErrorLinearEditBg = 0x7f0403f4;
        public static final int hwErrorResBg = 0x7f0403f5;
        public static final int hwErrorResBgWhite = 0x7f0403f6;
        public static final int hwErrorTextAppearance = 0x7f0403f7;
        public static final int hwErrorTextStyle = 0x7f0403f8;
        /**
         * The nine hwEventBadge names run 0x7f0403f9 to 0x7f040401. They share nothing with the badge_
         * or badge names near 0x7f0400b6.
         */
        public static final int hwEventBadgeBackgroundColor = 0x7f0403f9;
        public static final int hwEventBadgeDotSize = 0x7f0403fa;
        public static final int hwEventBadgeHeight = 0x7f0403fb;
        public static final int hwEventBadgeMode = 0x7f0403fc;
        public static final int hwEventBadgeStyle = 0x7f0403fd;
        public static final int hwEventBadgeTextColor = 0x7f0403fe;
        public static final int hwEventBadgeTextMargin = 0x7f0403ff;
        public static final int hwEventBadgeTextRadius = 0x7f040400;
        public static final int hwEventBadgeTextSize = 0x7f040401;
        public static final int hwFabBackgroundTint = 0x7f040402;
        public static final int hwFabBgColor = 0x7f040403;
        public static final int hwFabDisabledShadowEndColor = 0x7f040404;
        public static final int hwFabDisabledShadowStartColor = 0x7f040405;
        public static final int hwFabElevation = 0x7f040406;
        public static final int hwFabExpandPosition = 0x7f040407;
        public static final int hwFabIcon = 0x7f040408;
        public static final int hwFabIconColor = 0x7f040409;
        public static final int hwFabIconEndColor = 0x7f04040a;
        public static final int hwFabIconStartColor = 0x7f04040b;
        public static final int hwFabLabelStyle = 0x7f04040c;
        public static final int hwFabPressedColor = 0x7f04040d;
        public static final int hwFabPressedTranslationZ = 0x7f04040e;
        public static final int hwFabRippleColor = 0x7f04040f;
        public static final int hwFabShadow = 0x7f040410;
        public static final int hwFabShadowEndColor = 0x7f040411;
        public static final int hwFabShadowStartColor = 0x7f040412;
        public static final int hwFabTitleString = 0x7f040413;
        public static final int hwFillColor = 0x7f040414;
        public static final int hwFlickerColor = 0x7f040415;
        public static final int hwFlickerEnable = 0x7f040416;
        public static final int hwFloatingActionButtonStyle = 0x7f040417;
        public static final int hwFloatingActionsMenuStyle = 0x7f040418;
        public static final int hwFocusBoxColor = 0x7f040419;
        public static final int hwFocusBoxWidth = 0x7f04041a;
        public static final int hwFocusGradientFocusedElevation = 0x7f04041b;
        public static final int hwFocusGradientFocusedMaxScale = 0x7f04041c;
        public static final int hwFocusGradientLinearLayoutStyle = 0x7f04041d;
        public static final int hwFocusGradientNormalElevation = 0x7f04041e;
        public static final int hwFocusHorizontal = 0x7f04041f;
        public static final int hwFocusStrokeWidth = 0x7f040420;
        public static final int hwFocusVertical = 0x7f040421;
        public static final int hwFocusedCornerRadius = 0x7f040422;
        public static final int hwFocusedDrawable = 0x7f040423;
        public static final int hwFocusedElevationEnabled = 0x7f040424;
        public static final int hwFocusedGradientAnimEnabled = 0x7f040425;
        public static final int hwFocusedItemClickAnimEnabled = 0x7f040426;
        public static final int hwFocusedPathColor = 0x7f040427;
        public static final int hwFocusedPathPadding = 0x7f040428;
        public static final int hwFocusedPathWidth = 0x7f040429;
        public static final int hwFocusedScaleAnimEnabled = 0x7f04042a;
        public static final int hwFocusedThumbDrawable = 0x7f04042b;
        public static final int hwForceClipRoundCorner = 0x7f04042c;
        public static final int hwForceShowIndicateEnable = 0x7f04042d;
        /**
         * hwFromXDelta (0x7f04042e) is not perrier_fromXDelta (0x7f04076d). Likewise hwToXDelta
         * (0x7f040550) is not perrier_toXDelta (0x7f040771).
         */
        public static final int hwFromXDelta = 0x7f04042e;
        public static final int hwFromYDelta = 0x7f04042f;
        public static final int hwHasAnimation = 0x7f040430;
        public static final int hwHeightGap = 0x7f040431;
        public static final int hwHelp = 0x7f040432;
        public static final int hwHelpTextAppearance = 0x7f040433;
        public static final int hwHelpTextStyle = 0x7f040434;
        public static final int hwHint = 0x7f040435;
        public static final int hwHintTextColor = 0x7f040436;
        public static final int hwHorizontalPadding = 0x7f040437;
        public static final int hwHorizontalScrollViewStyle = 0x7f040438;
        public static final int hwHotZoneHeight = 0x7f040439;
        public static final int hwHotZoneMarginStartAndEnd = 0x7f04043a;
        public static final int hwHotZoneNumMargin = 0x7f04043b;
        public static final int hwHoveredBgDrawable = 0x7f04043c;
        public static final int hwHoveredColor = 0x7f04043d;
        public static final int hwHoveredDrawable = 0x7f04043e;
        public static final int hwHoveredDrawableColor = 0x7f04043f;
        public static final int hwHoveredZoomScale = 0x7f040440;
        /**
         * hwIcon (0x7f040441) and icon (0x7f040570) are separate IDs.
         */
        public static final int hwIcon = 0x7f040441;
        public static final int hwIconActiveColor = 0x7f040442;
        public static final int hwIconBounds = 0x7f040443;
        public static final int hwIconDefaultColor = 0x7f040444;
        public static final int hwIconFocusActiveColor = 0x7f040445;
        public static final int hwIconFocusColor = 0x7f040446;
        public static final int hwIconTextStyle = 0x7f040447;
        public static final int hwImageButtonStyle = 0x7f040448;
        public static final int hwImageButtonWaitingIconColor = 0x7f040449;
        public static final int hwInactiveAlphaColor = 0x7f04044a;
        /**
         * Name order interleaves this run. hwIndicateEnable and hwIndicateSafeInsetsEnabled fall
         * between the drawable names, so the drawables are not one consecutive block.
         */
        public static final int hwIndicateDownDrawable = 0x7f04044b;
        public static final int hwIndicateDownToMiddleDrawable = 0x7f04044c;
        public static final int hwIndicateEnable = 0x7f04044d;
        public static final int hwIndicateMiddleDrawable = 0x7f04044e;
        public static final int hwIndicateMiddleToDownDrawable = 0x7f04044f;
        public static final int hwIndicateMiddleToUpDrawable = 0x7f040450;
        public static final int hwIndicateSafeInsetsEnabled = 0x7f040451;
        public static final int hwIndicateUpDrawable = 0x7f040452;
        public static final int hwIndicateUpToMiddleDrawable = 0x7f040453;
        public static final int hwInitialState = 0x7f040454;
        public static final int hwInteractSelector = 0x7f040455;
        public static final int hwIsAdjustCornersWithScale = 0x7f040456;
        public static final int hwIsAutoPlay = 0x7f040457;
        public static final int hwIsBottomNavSpaciousStyle = 0x7f040458;
        public static final int hwIsOperable = 0x7f040459;
        public static final int hwIsPassword = 0x7f04045a;
        public static final int hwIsShowAsDot = 0x7f04045b;
        /**
         * Three similar names, three values: hwIsShowText 0x7f04045c, hwShowText 0x7f040507, showText
         * 0x7f04088e.
         */
        public static final int hwIsShowText = 0x7f04045c;
        public static final int hwIsSpaciousStyle = 0x7f04045d;
        public static final int hwItemIconBounds = 0x7f04045e;
        public static final int hwLabelShadowColor = 0x7f04045f;
        public static final int hwLabelShadowEnabled = 0x7f040460;
        public static final int hwLabelShadowSize = 0x7f040461;
        public static final int hwLayoutPadding = 0x7f040462;
        public static final int hwLayoutType = 0x7f040463;
        public static final int hwLinearEditBg = 0x7f040464;
        public static final int hwLinearIconBackground = 0x7f040465;
        public static final int hwListShadowColor = 0x7f040466;
        public static final int hwListShadowEnabled = 0x7f040467;
        public static final int hwListShadowSize = 0x7f040468;
        public static final int hwLowFrameLoading = 0x7f040469;
        public static final int hwLowFrameLoadingDuration = 0x7f04046a;
        public static final int hwMarginStartAndEnd = 0x7f04046b;
        public static final int hwMasterTextColor = 0x7f04046c;
        public static final int hwMasterTextSize = 0x7f04046d;
        public static final int hwMaxLength = 0x7f04046e;
        /**
         * Each hw size limit has a plain counterpart with its own value. hwMaxWidth is 0x7f04046f
         * against maxWidth 0x7f0406ca. hwMinHeight is 0x7f040471 against minHeight 0x7f0406dd.
         * hwMinWidth is 0x7f040476 against minWidth 0x7f0406e5.
         */
        public static final int hwMaxWidth = 0x7f04046f;
        public static final int hwMessageBgColor = 0x7f040470;
        public static final int hwMinHeight = 0x7f040471;
        /**
         * hwMinTextSize (0x7f040472) and minTextSize (0x7f0406e2) are separate IDs.
         */
        public static final int hwMinTextSize = 0x7f040472;
        public static final int hwMinThumbHeight = 0x7f040473;
        public static final int hwMinThumbLength = 0x7f040474;
        public static final int hwMinThumbWidth = 0x7f040475;
        public static final int hwMinWidth = 0x7f040476;
        public static final int hwMinbarView = 0x7f040477;
        public static final int hwNumFocusTextColor = 0x7f040478;
        public static final int hwNumTextColor = 0x7f040479;
        public static final int hwNumberPickerSelectionDivider = 0x7f04047a;
        public static final int hwNumberPickerSelectionDividerDistance = 0x7f04047b;
        public static final int hwNumberPickerSelectionDividerHeight = 0x7f04047c;
        public static final int hwOutLineDrawable = 0x7f04047d;
        public static final int hwOverScrollMinThumbLength = 0x7f04047e;
        public static final int hwPageTurningScrollEnabled = 0x7f04047f;
        /**
         * hwPageTurningThresholdRatioHorizontal (0x7f040480) differs from
         * hwViewPagerPageTurningThresholdRatioHorizontal (0x7f040563). The Vertical pair splits the
         * same way.
         */
        public static final int hwPageTurningThresholdRatioHorizontal = 0x7f040480;
        public static final int hwPageTurningThresholdRatioVertical = 0x7f040481;
        public static final int hwParallaxStyle = 0x7f040482;
        public static final int hwPopupBackground = 0x7f040483;
        public static final int hwPopupBgDrawable = 0x7f040484;
        public static final int hwPopupPosition = 0x7f040485;
        public static final int hwPopupPromptView = 0x7f040486;
        public static final int hwPopupTextColor = 0x7f040487;
        public static final int hwPopupTheme = 0x7f040488;
        public static final int hwPortMinHeight = 0x7f040489;
        public static final int hwPressedColor = 0x7f04048a;
        public static final int hwPrimaryTextColor = 0x7f04048b;
        public static final int hwPrimaryTextSize = 0x7f04048c;
        /**
         * The hwProgressBar values skip. hwProgressBarDuration 0x7f040497 is followed by
         * hwProgressBarGlowingEnabled 0x7f04049a and then hwProgressBarOrbitRadius 0x7f04049d.
         */
        public static final int hwProgressAnimatorDamping = 0x7f04048d;
        public static final int hwProgressAnimatorStiffness = 0x7f04048e;
        public static final int hwProgressBarBackgroundRingAlpha = 0x7f04048f;
        public static final int hwProgressBarBackgroundRingBlurRadius = 0x7f040490;
        public static final int hwProgressBarBackgroundRingStrokeWidth = 0x7f040491;
        public static final int hwProgressBarCometRadius = 0x7f040492;
        public static final int hwProgressBarCometTailAlphaTransferFactor = 0x7f040493;
        public static final int hwProgressBarCometTailCount = 0x7f040494;
        public static final int hwProgressBarCometTailRangeDegrees = 0x7f040495;
        public static final int hwProgressBarDimensionScaleBaseline = 0x7f040496;
        public static final int hwProgressBarDuration = 0x7f040497;
        public static final int hwProgressBarGlowingEnabled = 0x7f04049a;
        public static final int hwProgressBarOrbitRadius = 0x7f04049d;
        public static final int hwProgressBarRingAlpha = 0x7f04049e;
        public static final int hwProgressBarRingBlurRadius = 0x7f04049f;
        public static final int hwProgressBarRingRadius = 0x7f0404a0;
        public static final int hwProgressBarRingStrokeWidth = 0x7f0404a1;
        public static final int hwProgressBarRingTrackColor = 0x7f0404a2;
        public static final int hwProgressBarRingType = 0x7f0404a3;
        public static final int hwProgressBarRingWidth = 0x7f0404a4;
        public static final int hwProgressBarStyle = 0x7f0404a6;
        public static final int hwProgressBarTickWidth = 0x7f0404a8;
        public static final int hwProgressButtonBackground = 0x7f0404a9;
        public static final int hwProgressButtonBackgroundTint = 0x7f0404aa;
        public static final int hwProgressButtonBarButtonColor = 0x7f0404ab;
        public static final int hwProgressButtonBarMenuIconColor = 0x7f0404ac;
        public static final int hwProgressButtonBarMenuStyle = 0x7f0404ad;
        public static final int hwProgressButtonBarMenuTextColor = 0x7f0404ae;
        public static final int hwProgressButtonBarStyle = 0x7f0404af;
        public static final int hwProgressButtonCornerRadius = 0x7f0404b0;
        public static final int hwProgressButtonDynamicTextColor = 0x7f0404b1;
        public static final int hwProgressButtonIsHighlight = 0x7f0404b2;
        public static final int hwProgressButtonProgressBarBackground = 0x7f0404b3;
        public static final int hwProgressButtonStaticTextColor = 0x7f0404b4;
        public static final int hwProgressButtonStrokeColor = 0x7f0404b5;
        public static final int hwProgressButtonStyle = 0x7f0404b6;
        /**
         * hwProgressIndicatorBeginColor is 0x7f0404b7 but the matching EndColor is 0x7f0404b9, two
         * apart.
         */
        public static final int hwProgressIndicatorBeginColor = 0x7f0404b7;
        public static final int hwProgressIndicatorEndColor = 0x7f0404b9;
        public static final int hwProgressIndicatorSmoothProgressEnable = 0x7f0404bb;
        public static final int hwProgressIndicatorStyle = 0x7f0404bc;
        public static final int hwProgressIndicatorWaitingBeginColor = 0x7f0404bd;
        public static final int hwProgressIndicatorWaitingEnable = 0x7f0404be;
        public static final int hwProgressIndicatorWaitingEndColor = 0x7f0404bf;
        public static final int hwPrompt = 0x7f0404c0;
        /**
         * hwRadioButtonStyle (0x7f0404c3) is not radioButtonStyle (0x7f0407da). Other hw/plain style
         * pairs, such as hwSeekBarStyle and seekBarStyle, split the same way.
         */
        public static final int hwRadioButtonStyle = 0x7f0404c3;
        public static final int hwRatingBarFocusedBgColor = 0x7f0404c5;
        public static final int hwRatingBarStyle = 0x7f0404c6;
        public static final int hwRecyclerViewFooterDecoration = 0x7f0404c7;
        public static final int hwRecyclerViewHeaderDecoration = 0x7f0404c8;
        public static final int hwRecyclerViewItemDecoration = 0x7f0404c9;
        public static final int hwRecyclerViewStyle = 0x7f0404ca;
        public static final int hwScaleAnimatorDamping = 0x7f0404cb;
        public static final int hwScaleAnimatorStiffness = 0x7f0404cc;
        public static final int hwScaleLineDrawable = 0x7f0404cd;
        public static final int hwScrollThumb = 0x7f0404ce;
        public static final int hwScrollThumbTint = 0x7f0404cf;
        public static final int hwScrollTopEnable = 0x7f0404d0;
        public static final int hwScrollTrack = 0x7f0404d1;
        public static final int hwScrollTrackTint = 0x7f0404d2;
        public static final int hwScrollableView = 0x7f0404d3;
        public static final int hwScrollbarActivatedWidth = 0x7f0404d4;
        public static final int hwScrollbarColor = 0x7f0404d5;
        public static final int hwScrollbarEndMargin = 0x7f0404d6;
        public static final int hwScrollbarInterpolator = 0x7f0404d7;
        public static final int hwScrollbarNormalWidth = 0x7f0404d8;
        public static final int hwScrollbarToActivatedDuration = 0x7f0404d9;
        public static final int hwScrollbarToUnactivatedDuration = 0x7f0404da;
        public static final int hwScrollbarViewStyle = 0x7f0404db;
        public static final int hwSearchButtonTextColor = 0x7f0404dc;
        public static final int hwSearchFocusedPathWidth = 0x7f0404dd;
        public static final int hwSearchIcon = 0x7f0404de;
        public static final int hwSearchIconHeight = 0x7f0404df;
        public static final int hwSearchIconHeightOffset = 0x7f0404e0;
        public static final int hwSearchIconWidth = 0x7f0404e1;
        public static final int hwSearchIconWidthOffset = 0x7f0404e2;
        public static final int hwSearchPlatePaddingEnd = 0x7f0404e3;
        public static final int hwSearchViewStyle = 0x7f0404e4;
        public static final int hwSecondaryTextColor = 0x7f0404e5;
        public static final int hwSecondaryTextSize = 0x7f0404e6;
        public static final int hwSeekBarActivatedHeight = 0x7f0404e7;
        public static final int hwSeekBarIsSliderMode = 0x7f0404e9;
        public static final int hwSeekBarIsSpacious = 0x7f0404ea;
        public static final int hwSeekBarIsTouchMode = 0x7f0404eb;
        public static final int hwSeekBarNormalHeight = 0x7f0404ed;
        public static final int hwSeekBarOrientation = 0x7f0404ee;
        public static final int hwSeekBarStyle = 0x7f0404f2;
        public static final int hwSeekBarThumbActivatedOffset = 0x7f0404f3;
        public static final int hwSeekBarThumbNormalOffset = 0x7f0404f4;
        public static final int hwSelectedAlphaColor = 0x7f0404f5;
        public static final int hwSelectedDotColor = 0x7f0404f6;
        public static final int hwSelectedDrawable = 0x7f0404f7;
        public static final int hwSelectedLength = 0x7f0404f8;
        public static final int hwSelectedScaleLength = 0x7f0404f9;
        public static final int hwSelectionDividerRectCenter = 0x7f0404fa;
        public static final int hwSelectionDividerRectLeft = 0x7f0404fb;
        public static final int hwSelectionDividerRectRight = 0x7f0404fc;
        public static final int hwSelectorFocusedBottom = 0x7f0404fd;
        public static final int hwSelectorFocusedMiddle = 0x7f0404fe;
        public static final int hwSelectorFocusedSingle = 0x7f0404ff;
        public static final int hwSelectorFocusedTop = 0x7f040500;
        public static final int hwSensitivityMode = 0x7f040501;
        public static final int hwShadowColor = 0x7f040502;
        public static final int hwShadowEnabled = 0x7f040503;
        public static final int hwShadowSize = 0x7f040504;
        public static final int hwShapeMode = 0x7f040505;
        public static final int hwSheetHeight = 0x7f040506;
        public static final int hwShowText = 0x7f040507;
        public static final int hwSingleTipBg = 0x7f040508;
        public static final int hwSizeMode = 0x7f040509;
        public static final int hwSlaveTextSize = 0x7f04050a;
        public static final int hwSlaverTextColor = 0x7f04050b;
        public static final int hwSolidColor = 0x7f04050c;
        public static final int hwSpaceEditBg = 0x7f04050d;
        public static final int hwSpinnerStyle = 0x7f04050e;
        public static final int hwStartAngle = 0x7f04050f;
        public static final int hwStateDrawable = 0x7f040510;
        public static final int hwStepTextColor = 0x7f040511;
        public static final int hwStepTextSize = 0x7f040512;
        public static final int hwStick = 0x7f040513;
        public static final int hwSubTabAnimationEnabled = 0x7f040514;
        public static final int hwSubTabAppearance = 0x7f040515;
        public static final int hwSubTabBarStyle = 0x7f040516;
        public static final int hwSubTabBlurColor = 0x7f040517;
        public static final int hwSubTabBlurType = 0x7f040518;
        public static final int hwSubTabFadingEdgeColor = 0x7f04051a;
        public static final int hwSubTabFadingMargin = 0x7f04051b;
        public static final int hwSubTabFunctionViewBg = 0x7f04051c;
        public static final int hwSubTabHeight = 0x7f04051d;
        public static final int hwSubTabIconMarginBottom = 0x7f04051e;
        public static final int hwSubTabIndicatorColor = 0x7f04051f;
        public static final int hwSubTabIndicatorHeight = 0x7f040520;
        public static final int hwSubTabIndicatorPadding = 0x7f040521;
        public static final int hwSubTabItemActivedTextSize = 0x7f040522;
        public static final int hwSubTabItemBg = 0x7f040523;
        public static final int hwSubTabItemMargin = 0x7f040524;
        public static final int hwSubTabItemMinWidth = 0x7f040525;
        public static final int hwSubTabItemPadding = 0x7f040526;
        public static final int hwSubTabItemPaddingSecondary = 0x7f040527;
        public static final int hwSubTabItemTextColor = 0x7f040528;
        public static final int hwSubTabItemTextSize = 0x7f040529;
        public static final int hwSubTabTextPaddingBottom = 0x7f04052c;
        public static final int hwSubTabThreshPercent = 0x7f04052d;
        public static final int hwSubTitleTextSize = 0x7f04052f;
        public static final int hwSupportCompactMode = 0x7f040530;
        public static final int hwSweepAngle = 0x7f040531;
        public static final int hwSwipeRefreshCanRefreshText = 0x7f040532;
        public static final int hwSwipeRefreshLayoutStyle = 0x7f040533;
        public static final int hwSwipeRefreshProgressBarColor = 0x7f040534;
        public static final int hwSwipeRefreshPullDownText = 0x7f040535;
        public static final int hwSwipeRefreshRefreshingText = 0x7f040536;
        public static final int hwSwipeRefreshTextColor = 0x7f040537;
        public static final int hwSwitchStyle = 0x7f04053a;
        /**
         * hwText (0x7f04053c) and text (0x7f040940) differ, as do hwTextColor (0x7f04053d) and
         * textColor (0x7f04096f).
         */
        public static final int hwText = 0x7f04053c;
        public static final int hwTextColor = 0x7f04053d;
        public static final int hwTextCursorColor = 0x7f04053e;
        public static final int hwTextFont = 0x7f04053f;
        public static final int hwTextMargin = 0x7f040540;
        public static final int hwTextPadding = 0x7f040541;
        public static final int hwTextPrimaryColor = 0x7f040542;
        public static final int hwTextViewStyle = 0x7f040543;
        /**
         * hwTheme (0x7f040544) and theme (0x7f040998) are separate IDs.
         */
        public static final int hwTheme = 0x7f040544;
        public static final int hwThumbTouchHotWidth = 0x7f040545;
        public static final int hwThumbType = 0x7f040546;
        public static final int hwThumbWidth = 0x7f040547;
        public static final int hwTimePickerStyle = 0x7f040549;
        public static final int hwTintEnable = 0x7f04054b;
        public static final int hwTipTextColor = 0x7f04054c;
        public static final int hwTipTextSize = 0x7f04054d;
        public static final int hwTitleActiveColor = 0x7f04054e;
        public static final int hwTitleDefaultColor = 0x7f04054f;
        public static final int hwToXDelta = 0x7f040550;
        public static final int hwToYDelta = 0x7f040551;
        public static final int hwToggleDrawableCenterEnabled = 0x7f040552;
        public static final int hwToggleStrokeColor = 0x7f040553;
        public static final int hwToggleStyle = 0x7f040554;
        public static final int hwTotalHeight = 0x7f040555;
        public static final int hwTouchAnimatorDamping = 0x7f040556;
        public static final int hwTouchAnimatorStiffness = 0x7f040557;
        public static final int hwTrackWidth = 0x7f040558;
        public static final int hwUnSelectedDiameter = 0x7f040559;
        public static final int hwUnSelectedScaleDiameter = 0x7f04055a;
        public static final int hwUnSelectedSecondScaleDiameter = 0x7f04055b;
        public static final int hwUnfocusedMasterColor = 0x7f04055c;
        public static final int hwUnfocusedPrimaryColor = 0x7f04055d;
        public static final int hwUnselectedDotColor = 0x7f04055e;
        public static final int hwVerticalAddedPadding = 0x7f04055f;
        public static final int hwVerticalPadding = 0x7f040560;
        public static final int hwVibrateDelayTime = 0x7f040561;
        public static final int hwViewPagerPageTurningEnabled = 0x7f040562;
        public static final int hwViewPagerPageTurningThresholdRatioHorizontal = 0x7f040563;
        public static final int hwViewPagerPageTurningThresholdRatioVertical = 0x7f040564;
        public static final int hwViewPagerStyle = 0x7f040565;
        public static final int hwViewPagerSupportLoop = 0x7f040566;
        public static final int hwWidgetStyle = 0x7f040567;
        /**
         * The three hwid_ names sort after hwWidgetStyle because lowercase "i" comes after "W". So
         * they sit at 0x7f04056d to 0x7f04056f, not among the other hw names.
         */
        public static final int hwid_button_theme = 0x7f04056d;
        public static final int hwid_color_policy = 0x7f04056e;
        public static final int hwid_corner_radius = 0x7f04056f;
        public static final int icon = 0x7f040570;
        public static final int iconEndPadding = 0x7f040571;
        public static final int iconGravity = 0x7f040572;
        public static final int iconImage = 0x7f040573;
        public static final int iconPadding = 0x7f040574;
        public static final int iconSize = 0x7f040575;
        public static final int iconSrc = 0x7f040576;
        public static final int iconStartPadding = 0x7f040577;
        public static final int iconTint = 0x7f040578;
        public static final int iconTintMode = 0x7f040579;
        public static final int iconifiedByDefault = 0x7f04057a;
        /**
         * ifTagNotSet (0x7f04057b) and ifTagSet (0x7f04057c) are neighbours. setsTag (0x7f04086c) and
         * clearsTag (0x7f04017b) are elsewhere.
         */
        public static final int ifTagNotSet = 0x7f04057b;
        public static final int ifTagSet = 0x7f04057c;
        public static final int image = 0x7f04057d;
        public static final int imageButtonStyle = 0x7f04057e;
        public static final int imageHeight = 0x7f04057f;
        public static final int imageMarginLeft = 0x7f040580;
        public static final int imageMarginRight = 0x7f040581;
        public static final int imagePanX = 0x7f040582;
        public static final int imagePanY = 0x7f040583;
        public static final int imageRadius = 0x7f040584;
        public static final int imageRotate = 0x7f040585;
        public static final int imageSrc = 0x7f040586;
        public static final int imageTintColor = 0x7f040587;
        public static final int imageWidth = 0x7f040588;
        public static final int imageZoom = 0x7f040589;
        public static final int image_border_color = 0x7f04058a;
        public static final int image_border_overlay = 0x7f04058b;
        public static final int image_border_width = 0x7f04058c;
        public static final int indeterminateAnimationType = 0x7f04058d;
        public static final int indeterminateProgressStyle = 0x7f04058e;
        public static final int indicator = 0x7f04058f;
        public static final int indicatorColor = 0x7f040590;
        public static final int indicatorDirectionCircular = 0x7f040591;
        public static final int indicatorDirectionLinear = 0x7f040592;
        public static final int indicatorInset = 0x7f040593;
        public static final int indicatorSize = 0x7f040594;
        public static final int initialActivityCount = 0x7f040595;
        public static final int innerPadding = 0x7f040596;
        public static final int insetForeground = 0x7f040597;
        public static final int interval = 0x7f040599;
        public static final int isAddTitleRightMargin = 0x7f04059a;
        public static final int isAutofillInlineSuggestionTheme = 0x7f04059b;
        public static final int isChecked = 0x7f04059c;
        public static final int isEnable = 0x7f04059d;
        public static final int isHeaderParallax = 0x7f04059e;
        public static final int isLightTheme = 0x7f04059f;
        public static final int isMaterial3Theme = 0x7f0405a0;
        public static final int isMaterialTheme = 0x7f0405a1;
        public static final int isNewVersion = 0x7f0405a3;
        public static final int isScroll = 0x7f0405a5;
        public static final int isShowBottomLine = 0x7f0405a6;
        public static final int isShowCircle = 0x7f0405a7;
        public static final int isShowLeftIcon = 0x7f0405a8;
        public static final int isShowMore = 0x7f0405a9;
        public static final int isShowSubTitle = 0x7f0405aa;
        public static final int isShowTab = 0x7f0405ab;
        public static final int isShowTopLine = 0x7f0405ac;
        /**
         * isShow_dividing (0x7f0405ad) is separate from showDivider (0x7f04088a) and showDividers
         * (0x7f04088b).
         */
        public static final int isShow_dividing = 0x7f0405ad;
        public static final int isSquare = 0x7f0405ae;
        /**
         * The five is_need_ names sort after isSquare, because "_" follows "S" in character order.
         * They occupy 0x7f0405af to 0x7f0405b3.
         */
        public static final int is_need_bottom_title = 0x7f0405af;
        public static final int is_need_content = 0x7f0405b0;
        public static final int is_need_dial = 0x7f0405b1;
        public static final int is_need_title = 0x7f0405b2;
        public static final int is_need_unit = 0x7f0405b3;
        public static final int itemActiveIndicatorStyle = 0x7f0405b4;
        public static final int itemBackground = 0x7f0405b5;
        public static final int itemFillColor = 0x7f0405b7;
        /**
         * itemHorizontalPadding (0x7f0405b8) and itemPaddingHorizontal (0x7f0405c2) use the same words
         * in a different order. itemVerticalPadding (0x7f0405d8) and itemPaddingVertical (0x7f0405c4)
         * do the same.
         */
        public static final int itemHorizontalPadding = 0x7f0405b8;
        public static final int itemHorizontalTranslationEnabled = 0x7f0405b9;
        public static final int itemIconPadding = 0x7f0405ba;
        public static final int itemIconSize = 0x7f0405bb;
        public static final int itemIconTint = 0x7f0405bc;
        public static final int itemMaxLines = 0x7f0405bd;
        public static final int itemMinHeight = 0x7f0405be;
        public static final int itemName = 0x7f0405bf;
        public static final int itemPadding = 0x7f0405c0;
        public static final int itemPaddingBottom = 0x7f0405c1;
        public static final int itemPaddingHorizontal = 0x7f0405c2;
        public static final int itemPaddingTop = 0x7f0405c3;
        public static final int itemPaddingVertical = 0x7f0405c4;
        public static final int itemRippleColor = 0x7f0405c5;
        public static final int itemShapeAppearance = 0x7f0405c6;
        public static final int itemShapeAppearanceOverlay = 0x7f0405c7;
        public static final int itemShapeFillColor = 0x7f0405c8;
        public static final int itemShapeInsetBottom = 0x7f0405c9;
        public static final int itemShapeInsetEnd = 0x7f0405ca;
        public static final int itemShapeInsetStart = 0x7f0405cb;
        public static final int itemShapeInsetTop = 0x7f0405cc;
        public static final int itemSpacing = 0x7f0405cd;
        public static final int itemStrokeColor = 0x7f0405ce;
        public static final int itemStrokeWidth = 0x7f0405cf;
        public static final int itemTextAppearance = 0x7f0405d0;
        public static final int itemTextAppearanceActive = 0x7f0405d1;
        public static final int itemTextAppearanceInactive = 0x7f0405d2;
        public static final int itemTextColor = 0x7f0405d3;
        /**
         * itemValue is distinct from ControlItemValueTwo (0x7f040008), itemValueColorTwo (0x7f0405d6)
         * and itemValueSizeTwo (0x7f0405d7).
         */
        public static final int itemValue = 0x7f0405d5;
        public static final int itemValueColorTwo = 0x7f0405d6;
        public static final int itemValueSizeTwo = 0x7f0405d7;
        public static final int itemVerticalPadding = 0x7f0405d8;
        public static final int keyPositionType = 0x7f0405da;
        public static final int keyboardIcon = 0x7f0405db;
        public static final int keylines = 0x7f0405dc;
        /**
         * lStar sorts after keylines and before labelBackground because "S" precedes lowercase "a".
         */
        public static final int lStar = 0x7f0405dd;
        public static final int labelBackground = 0x7f0405de;
        public static final int labelBehavior = 0x7f0405df;
        public static final int labelStyle = 0x7f0405e0;
        public static final int labelTextColor = 0x7f0405e1;
        public static final int labelTextPaddingBottom = 0x7f0405e2;
        public static final int labelTextPaddingLeft = 0x7f0405e3;
        public static final int labelTextPaddingRight = 0x7f0405e4;
        public static final int labelTextPaddingTop = 0x7f0405e5;
        public static final int labelTextSize = 0x7f0405e6;
        public static final int labelVisibilityMode = 0x7f0405e7;
        public static final int lampDrawableResId = 0x7f0405e8;
        public static final int largeRadius = 0x7f0405e9;
        public static final int lastBaselineToBottomHeight = 0x7f0405ea;
        public static final int lastItemDecorated = 0x7f0405eb;
        /**
         * The four latLngBounds names are consecutive, 0x7f0405ec to 0x7f0405ef, in the order
         * NorthEast then SouthWest.
         */
        public static final int latLngBoundsNorthEastLatitude = 0x7f0405ec;
        public static final int latLngBoundsNorthEastLongitude = 0x7f0405ed;
        public static final int latLngBoundsSouthWestLatitude = 0x7f0405ee;
        public static final int latLngBoundsSouthWestLongitude = 0x7f0405ef;
        public static final int layout = 0x7f0405f0;
        public static final int layoutDescription = 0x7f0405f1;
        public static final int layoutDuringTransition = 0x7f0405f2;
        public static final int layoutManager = 0x7f0405f3;
        /**
         * From layout_anchor to layout_wrapBehaviorInParent there are 69 names at consecutive values,
         * 0x7f0405f4 to 0x7f040638. The Left/Right constraint names and the Start/End ones are
         * separate IDs.
         */
        public static final int layout_anchor = 0x7f0405f4;
        public static final int layout_anchorGravity = 0x7f0405f5;
        public static final int layout_behavior = 0x7f0405f6;
        public static final int layout_collapseMode = 0x7f0405f7;
        public static final int layout_collapseParallaxMultiplier = 0x7f0405f8;
        public static final int layout_constrainedHeight = 0x7f0405f9;
        public static final int layout_constrainedWidth = 0x7f0405fa;
        public static final int layout_constraintBaseline_creator = 0x7f0405fb;
        public static final int layout_constraintBaseline_toBaselineOf = 0x7f0405fc;
        public static final int layout_constraintBaseline_toBottomOf = 0x7f0405fd;
        public static final int layout_constraintBaseline_toTopOf = 0x7f0405fe;
        public static final int layout_constraintBottom_creator = 0x7f0405ff;
        public static final int layout_constraintBottom_toBottomOf = 0x7f040600;
        public static final int layout_constraintBottom_toTopOf = 0x7f040601;
        public static final int layout_constraintCircle = 0x7f040602;
        public static final int layout_constraintCircleAngle = 0x7f040603;
        public static final int layout_constraintCircleRadius = 0x7f040604;
        public static final int layout_constraintDimensionRatio = 0x7f040605;
        public static final int layout_constraintEnd_toEndOf = 0x7f040606;
        public static final int layout_constraintEnd_toStartOf = 0x7f040607;
        public static final int layout_constraintGuide_begin = 0x7f040608;
        public static final int layout_constraintGuide_end = 0x7f040609;
        public static final int layout_constraintGuide_percent = 0x7f04060a;
        public static final int layout_constraintHeight = 0x7f04060b;
        public static final int layout_constraintHeight_default = 0x7f04060c;
        public static final int layout_constraintHeight_max = 0x7f04060d;
        public static final int layout_constraintHeight_min = 0x7f04060e;
        public static final int layout_constraintHeight_percent = 0x7f04060f;
        public static final int layout_constraintHorizontal_bias = 0x7f040610;
        public static final int layout_constraintHorizontal_chainStyle = 0x7f040611;
        public static final int layout_constraintHorizontal_weight = 0x7f040612;
        public static final int layout_constraintLeft_creator = 0x7f040613;
        public static final int layout_constraintLeft_toLeftOf = 0x7f040614;
        public static final int layout_constraintLeft_toRightOf = 0x7f040615;
        public static final int layout_constraintRight_creator = 0x7f040616;
        public static final int layout_constraintRight_toLeftOf = 0x7f040617;
        public static final int layout_constraintRight_toRightOf = 0x7f040618;
        public static final int layout_constraintStart_toEndOf = 0x7f040619;
        public static final int layout_constraintStart_toStartOf = 0x7f04061a;
        public static final int layout_constraintTag = 0x7f04061b;
        public static final int layout_constraintTop_creator = 0x7f04061c;
        public static final int layout_constraintTop_toBottomOf = 0x7f04061d;
        public static final int layout_constraintTop_toTopOf = 0x7f04061e;
        public static final int layout_constraintVertical_bias = 0x7f04061f;
        public static final int layout_constraintVertical_chainStyle = 0x7f040620;
        public static final int layout_constraintVertical_weight = 0x7f040621;
        public static final int layout_constraintWidth = 0x7f040622;
        public static final int layout_constraintWidth_default = 0x7f040623;
        public static final int layout_constraintWidth_max = 0x7f040624;
        public static final int layout_constraintWidth_min = 0x7f040625;
        public static final int layout_constraintWidth_percent = 0x7f040626;
        public static final int layout_dodgeInsetEdges = 0x7f040627;
        public static final int layout_editor_absoluteX = 0x7f040628;
        public static final int layout_editor_absoluteY = 0x7f040629;
        public static final int layout_goneMarginBaseline = 0x7f04062a;
        public static final int layout_goneMarginBottom = 0x7f04062b;
        public static final int layout_goneMarginEnd = 0x7f04062c;
        public static final int layout_goneMarginLeft = 0x7f04062d;
        public static final int layout_goneMarginRight = 0x7f04062e;
        public static final int layout_goneMarginStart = 0x7f04062f;
        public static final int layout_goneMarginTop = 0x7f040630;
        public static final int layout_insetEdge = 0x7f040631;
        public static final int layout_keyline = 0x7f040632;
        public static final int layout_marginBaseline = 0x7f040633;
        public static final int layout_optimizationLevel = 0x7f040634;
        public static final int layout_scrollEffect = 0x7f040635;
        public static final int layout_scrollFlags = 0x7f040636;
        public static final int layout_scrollInterpolator = 0x7f040637;
        public static final int layout_wrapBehaviorInParent = 0x7f040638;
        public static final int leftIcon = 0x7f040639;
        public static final int left_title = 0x7f04063c;
        public static final int level = 0x7f04063e;
        public static final int liftOnScroll = 0x7f04063f;
        public static final int liftOnScrollTargetViewId = 0x7f040640;
        public static final int lightDrawableResId = 0x7f040641;
        public static final int limitBoundsTo = 0x7f040642;
        /**
         * lineCount (0x7f040643) is not accessory_line_count (0x7f040030).
         */
        public static final int lineCount = 0x7f040643;
        public static final int lineHeight = 0x7f040644;
        public static final int lineMargin = 0x7f040645;
        public static final int linePaintStrokeWidth = 0x7f040646;
        public static final int lineSpacing = 0x7f040648;
        public static final int lineThumbDrawable = 0x7f040649;
        public static final int lineThumbRadius = 0x7f04064a;
        public static final int lineVisibility = 0x7f04064b;
        public static final int lineWidth = 0x7f04064c;
        public static final int linearProgressIndicatorStyle = 0x7f04064d;
        public static final int listChoiceBackgroundIndicator = 0x7f04064e;
        public static final int listChoiceIndicatorMultipleAnimated = 0x7f04064f;
        public static final int listChoiceIndicatorSingleAnimated = 0x7f040650;
        public static final int listDividerAlertDialog = 0x7f040651;
        public static final int listItemLayout = 0x7f040652;
        public static final int listLayout = 0x7f040653;
        public static final int listMenuViewStyle = 0x7f040654;
        public static final int listPopupWindowStyle = 0x7f040655;
        public static final int listPreferredItemHeight = 0x7f040656;
        public static final int listPreferredItemHeightLarge = 0x7f040657;
        public static final int listPreferredItemHeightSmall = 0x7f040658;
        public static final int listPreferredItemPaddingEnd = 0x7f040659;
        public static final int listPreferredItemPaddingLeft = 0x7f04065a;
        public static final int listPreferredItemPaddingRight = 0x7f04065b;
        public static final int listPreferredItemPaddingStart = 0x7f04065c;
        public static final int liteMode = 0x7f04065d;
        public static final int loadingColor = 0x7f04065e;
        public static final int logo = 0x7f04065f;
        public static final int logoAdjustViewBounds = 0x7f040660;
        public static final int logoDescription = 0x7f040661;
        public static final int logoScaleType = 0x7f040662;
        public static final int looping = 0x7f040663;
        public static final int lottieAnimationViewStyle = 0x7f040664;
        /**
         * The 22 lottie_ names run 0x7f040665 to 0x7f04067a. The next entry, mapStyle, jumps to
         * 0x7f040688.
         */
        public static final int lottie_asyncUpdates = 0x7f040665;
        public static final int lottie_autoPlay = 0x7f040666;
        public static final int lottie_cacheComposition = 0x7f040667;
        public static final int lottie_clipTextToBoundingBox = 0x7f040668;
        public static final int lottie_clipToCompositionBounds = 0x7f040669;
        public static final int lottie_colorFilter = 0x7f04066a;
        public static final int lottie_defaultFontFileExtension = 0x7f04066b;
        public static final int lottie_enableMergePathsForKitKatAndAbove = 0x7f04066c;
        public static final int lottie_fallbackRes = 0x7f04066d;
        public static final int lottie_fileName = 0x7f04066e;
        public static final int lottie_ignoreDisabledSystemAnimations = 0x7f04066f;
        public static final int lottie_imageAssetsFolder = 0x7f040670;
        public static final int lottie_loop = 0x7f040671;
        public static final int lottie_progress = 0x7f040672;
        public static final int lottie_rawRes = 0x7f040673;
        public static final int lottie_renderMode = 0x7f040674;
        public static final int lottie_repeatCount = 0x7f040675;
        public static final int lottie_repeatMode = 0x7f040676;
        public static final int lottie_scale = 0x7f040677;
        public static final int lottie_speed = 0x7f040678;
        public static final int lottie_url = 0x7f040679;
        public static final int lottie_useCompositionFrameRate = 0x7f04067a;
        public static final int mapStyle = 0x7f040688;
        public static final int mapType = 0x7f040689;
        public static final int margin = 0x7f04068a;
        public static final int marginEndOfHint = 0x7f04068b;
        public static final int marginHorizontal = 0x7f04068c;
        public static final int marginLeft = 0x7f04068d;
        public static final int marginLeftSystemWindowInsets = 0x7f04068e;
        public static final int marginRightSystemWindowInsets = 0x7f04068f;
        public static final int marginStartOfHint = 0x7f040690;
        public static final int marginTopAndBottom = 0x7f040691;
        public static final int marginTopSystemWindowInsets = 0x7f040692;
        public static final int markColor = 0x7f040693;
        public static final int markRadius = 0x7f040694;
        public static final int materialAlertDialogBodyTextStyle = 0x7f040695;
        public static final int materialAlertDialogButtonSpacerVisibility = 0x7f040696;
        public static final int materialAlertDialogTheme = 0x7f040697;
        public static final int materialAlertDialogTitleIconStyle = 0x7f040698;
        public static final int materialAlertDialogTitlePanelStyle = 0x7f040699;
        public static final int materialAlertDialogTitleTextStyle = 0x7f04069a;
        public static final int materialButtonOutlinedStyle = 0x7f04069b;
        public static final int materialButtonStyle = 0x7f04069c;
        public static final int materialButtonToggleGroupStyle = 0x7f04069d;
        public static final int materialCalendarDay = 0x7f04069e;
        public static final int materialCalendarDayOfWeekLabel = 0x7f04069f;
        public static final int materialCalendarFullscreenTheme = 0x7f0406a0;
        public static final int materialCalendarHeaderCancelButton = 0x7f0406a1;
        public static final int materialCalendarHeaderConfirmButton = 0x7f0406a2;
        public static final int materialCalendarHeaderDivider = 0x7f0406a3;
        public static final int materialCalendarHeaderLayout = 0x7f0406a4;
        public static final int materialCalendarHeaderSelection = 0x7f0406a5;
        public static final int materialCalendarHeaderTitle = 0x7f0406a6;
        public static final int materialCalendarHeaderToggleButton = 0x7f0406a7;
        public static final int materialCalendarMonth = 0x7f0406a8;
        public static final int materialCalendarMonthNavigationButton = 0x7f0406a9;
        public static final int materialCalendarStyle = 0x7f0406aa;
        public static final int materialCalendarTheme = 0x7f0406ab;
        public static final int materialCalendarYearNavigationButton = 0x7f0406ac;
        public static final int materialCardViewElevatedStyle = 0x7f0406ad;
        public static final int materialCardViewFilledStyle = 0x7f0406ae;
        public static final int materialCardViewOutlinedStyle = 0x7f0406af;
        public static final int materialCardViewStyle = 0x7f0406b0;
        public static final int materialCircleRadius = 0x7f0406b1;
        public static final int materialClockStyle = 0x7f0406b2;
        public static final int materialDisplayDividerStyle = 0x7f0406b3;
        public static final int materialDividerHeavyStyle = 0x7f0406b4;
        public static final int materialDividerStyle = 0x7f0406b5;
        public static final int materialThemeOverlay = 0x7f0406b6;
        public static final int materialTimePickerStyle = 0x7f0406b7;
        public static final int materialTimePickerTheme = 0x7f0406b8;
        public static final int materialTimePickerTitleStyle = 0x7f0406b9;
        /**
         * A bare max (0x7f0406ba) differs from srp_max (0x7f0408c8), hiscenarioMax (0x7f040360),
         * maxProgress (0x7f0406c6), maxValue (0x7f0406c8) and max_value (0x7f0406cd).
         */
        public static final int max = 0x7f0406ba;
        public static final int maxAcceleration = 0x7f0406bb;
        public static final int maxActionInlineWidth = 0x7f0406bc;
        public static final int maxButtonHeight = 0x7f0406bd;
        public static final int maxCharacterCount = 0x7f0406be;
        /**
         * maxCollapsedLine (0x7f0406bf) and maxCollapsedLines (0x7f0406c0) differ only by the trailing
         * s.
         */
        public static final int maxCollapsedLine = 0x7f0406bf;
        public static final int maxCollapsedLines = 0x7f0406c0;
        /**
         * maxHeight (0x7f0406c2) and max_Height (0x7f0406cb) are different IDs.
         */
        public static final int maxHeight = 0x7f0406c2;
        public static final int maxImageSize = 0x7f0406c3;
        /**
         * maxLine (0x7f0406c4) and maxLines (0x7f0406c5) are adjacent but distinct.
         * SmartQosFlowLayout_max_line (0x7f040023) is a third value.
         */
        public static final int maxLine = 0x7f0406c4;
        public static final int maxLines = 0x7f0406c5;
        public static final int maxProgress = 0x7f0406c6;
        public static final int maxSelect = 0x7f0406c7;
        /**
         * maxValue (0x7f0406c8) and max_value (0x7f0406cd) are different IDs.
         */
        public static final int maxValue = 0x7f0406c8;
        public static final int maxVelocity = 0x7f0406c9;
        public static final int maxWidth = 0x7f0406ca;
        public static final int max_Height = 0x7f0406cb;
        public static final int max_circle_color = 0x7f0406cc;
        public static final int max_value = 0x7f0406cd;
        public static final int measureWithLargestChild = 0x7f0406ce;
        public static final int menu = 0x7f0406cf;
        public static final int menuBackground = 0x7f0406d0;
        public static final int menuGravity = 0x7f0406d1;
        public static final int menuIcon = 0x7f0406d2;
        public static final int menuMethod = 0x7f0406d3;
        public static final int menuRightSpace = 0x7f0406d4;
        public static final int menuText = 0x7f0406d5;
        public static final int menuViewIcon = 0x7f0406d6;
        public static final int menuViewMethod = 0x7f0406d7;
        public static final int menuViewVisible = 0x7f0406d8;
        public static final int menuVisible = 0x7f0406d9;
        public static final int menu_content_descriptor = 0x7f0406da;
        public static final int menutextSize = 0x7f0406db;
        public static final int methodName = 0x7f0406dc;
        public static final int minHeight = 0x7f0406dd;
        public static final int minHideDelay = 0x7f0406de;
        public static final int minLine = 0x7f0406df;
        public static final int minProgress = 0x7f0406e0;
        public static final int minSeparation = 0x7f0406e1;
        public static final int minTextSize = 0x7f0406e2;
        public static final int minTouchTargetSize = 0x7f0406e3;
        public static final int minValue = 0x7f0406e4;
        public static final int minWidth = 0x7f0406e5;
        public static final int min_circle_radio = 0x7f0406e6;
        /**
         * The six mock_ names run 0x7f0406e7 to 0x7f0406ec.
         */
        public static final int mock_diagonalsColor = 0x7f0406e7;
        public static final int mock_label = 0x7f0406e8;
        public static final int mock_labelBackgroundColor = 0x7f0406e9;
        public static final int mock_labelColor = 0x7f0406ea;
        public static final int mock_showDiagonals = 0x7f0406eb;
        public static final int mock_showLabel = 0x7f0406ec;
        public static final int mode = 0x7f0406ed;
        public static final int module_bg_color = 0x7f0406ee;
        public static final int module_icon = 0x7f0406ef;
        public static final int module_installed = 0x7f0406f0;
        public static final int module_name = 0x7f0406f1;
        public static final int more = 0x7f0406f2;
        public static final int moreInnerPadding = 0x7f0406f3;
        public static final int moreTitle = 0x7f0406f4;
        public static final int motionDebug = 0x7f0406f5;
        /**
         * Name order puts Long before Medium before Short, so these six values (0x7f0406f6 to
         * 0x7f0406fb) do not rise with the length they name.
         */
        public static final int motionDurationLong1 = 0x7f0406f6;
        public static final int motionDurationLong2 = 0x7f0406f7;
        public static final int motionDurationMedium1 = 0x7f0406f8;
        public static final int motionDurationMedium2 = 0x7f0406f9;
        public static final int motionDurationShort1 = 0x7f0406fa;
        public static final int motionDurationShort2 = 0x7f0406fb;
        public static final int motionEasingAccelerated = 0x7f0406fc;
        public static final int motionEasingDecelerated = 0x7f0406fd;
        public static final int motionEasingEmphasized = 0x7f0406fe;
        public static final int motionEasingLinear = 0x7f0406ff;
        public static final int motionEasingStandard = 0x7f040700;
        public static final int motionEffect_alpha = 0x7f040701;
        public static final int motionEffect_end = 0x7f040702;
        public static final int motionEffect_move = 0x7f040703;
        public static final int motionEffect_start = 0x7f040704;
        public static final int motionEffect_strict = 0x7f040705;
        public static final int motionEffect_translationX = 0x7f040706;
        public static final int motionEffect_translationY = 0x7f040707;
        public static final int motionEffect_viewTransition = 0x7f040708;
        public static final int motionInterpolator = 0x7f040709;
        public static final int motionPath = 0x7f04070a;
        public static final int motionPathRotate = 0x7f04070b;
        public static final int motionProgress = 0x7f04070c;
        public static final int motionStagger = 0x7f04070d;
        public static final int motionTarget = 0x7f04070e;
        public static final int motion_postLayoutCollision = 0x7f04070f;
        public static final int motion_triggerOnCollision = 0x7f040710;
        public static final int moveWhenScrollAtTop = 0x7f040711;
        public static final int multiChoiceItemLayout = 0x7f040712;
        public static final int mutate_background = 0x7f040713;
        /**
         * The four mv names run 0x7f040714 to 0x7f040717.
         */
        public static final int mvAnimDuration = 0x7f040714;
        public static final int mvInterval = 0x7f040715;
        public static final int mvTextColor = 0x7f040716;
        public static final int mvTextSize = 0x7f040717;
        public static final int name = 0x7f040718;
        public static final int nameColor = 0x7f040719;
        public static final int nameSize = 0x7f04071a;
        public static final int navBackground = 0x7f04071b;
        public static final int naviStyle = 0x7f04071c;
        public static final int navigationContentDescription = 0x7f04071d;
        public static final int navigationIcon = 0x7f04071e;
        public static final int navigationIconTint = 0x7f04071f;
        public static final int navigationMode = 0x7f040720;
        public static final int navigationRailStyle = 0x7f040721;
        public static final int navigationViewStyle = 0x7f040722;
        public static final int needLargePic = 0x7f040723;
        public static final int nestedScrollFlags = 0x7f040724;
        public static final int nestedScrollViewStyle = 0x7f040725;
        public static final int nestedScrollable = 0x7f040726;
        public static final int normalColor = 0x7f040727;
        public static final int normalDotColor = 0x7f040728;
        public static final int normalDotRadius = 0x7f040729;
        public static final int normalItemsTextSize = 0x7f04072a;
        /**
         * numbSize (0x7f04072f) and numberSize (0x7f040732) are separate IDs.
         */
        public static final int numbSize = 0x7f04072f;
        public static final int number = 0x7f040730;
        public static final int numberColor = 0x7f040731;
        public static final int numberSize = 0x7f040732;
        public static final int numericModifiers = 0x7f040733;
        public static final int onCross = 0x7f040734;
        public static final int onHide = 0x7f040735;
        public static final int onNegativeCross = 0x7f040736;
        public static final int onPositiveCross = 0x7f040737;
        public static final int onShow = 0x7f040738;
        public static final int onStateTransition = 0x7f040739;
        public static final int onTouchUp = 0x7f04073a;
        public static final int operate_image_selected = 0x7f04073b;
        public static final int operate_image_unselected = 0x7f04073c;
        public static final int operate_state = 0x7f04073d;
        public static final int operate_title = 0x7f04073e;
        public static final int orientation = 0x7f04073f;
        public static final int orientation_vmall = 0x7f040740;
        public static final int oval = 0x7f040741;
        public static final int oval_wave_color = 0x7f040742;
        public static final int overlapAnchor = 0x7f040743;
        public static final int overlay = 0x7f040744;
        public static final int overlayImage = 0x7f040745;
        /**
         * The pDot names sort after overlayImage and before padding because capital "D" precedes
         * lowercase "a".
         */
        public static final int pDotCount = 0x7f040746;
        public static final int pDotInterval = 0x7f040747;
        public static final int pDotRadius = 0x7f040748;
        public static final int pFocusDotColor = 0x7f040749;
        public static final int pNormalDotColor = 0x7f04074a;
        public static final int pRefreshInterval = 0x7f04074b;
        /**
         * paddingLeft and paddingRight are separate from paddingStart and paddingEnd. Each
         * SystemWindowInsets variant is a further ID.
         */
        public static final int padding = 0x7f04074c;
        public static final int paddingBottom = 0x7f04074d;
        public static final int paddingBottomNoButtons = 0x7f04074e;
        public static final int paddingBottomSystemWindowInsets = 0x7f04074f;
        public static final int paddingEnd = 0x7f040750;
        public static final int paddingLeft = 0x7f040751;
        public static final int paddingLeftSystemWindowInsets = 0x7f040752;
        public static final int paddingRight = 0x7f040753;
        public static final int paddingRightSystemWindowInsets = 0x7f040754;
        public static final int paddingStart = 0x7f040755;
        public static final int paddingTop = 0x7f040756;
        public static final int paddingTopNoTitle = 0x7f040757;
        public static final int paddingTopSystemWindowInsets = 0x7f040758;
        public static final int paintSize = 0x7f040759;
        public static final int panelBackground = 0x7f04075a;
        public static final int panelMenuListTheme = 0x7f04075b;
        public static final int panelMenuListWidth = 0x7f04075c;
        public static final int passwordToggleContentDescription = 0x7f04075d;
        public static final int passwordToggleDrawable = 0x7f04075e;
        public static final int passwordToggleEnabled = 0x7f04075f;
        public static final int passwordToggleTint = 0x7f040760;
        public static final int passwordToggleTintMode = 0x7f040761;
        public static final int pathMotionArc = 0x7f040762;
        public static final int path_percent = 0x7f040763;
        public static final int paused = 0x7f040764;
        public static final int percent = 0x7f040765;
        public static final int percentColor = 0x7f040766;
        public static final int percentHeight = 0x7f040767;
        public static final int percentWidth = 0x7f040768;
        public static final int percentX = 0x7f040769;
        public static final int percentY = 0x7f04076a;
        public static final int perpendicularPath_percent = 0x7f04076b;
        /**
         * The seven perrier_ names run 0x7f04076c to 0x7f040772.
         */
        public static final int perrier_fillColor = 0x7f04076c;
        public static final int perrier_fromXDelta = 0x7f04076d;
        public static final int perrier_fromYDelta = 0x7f04076e;
        public static final int perrier_hwAutoSizeMinTextSize = 0x7f04076f;
        public static final int perrier_hwAutoSizeStepGranularity = 0x7f040770;
        public static final int perrier_toXDelta = 0x7f040771;
        public static final int perrier_toYDelta = 0x7f040772;
        public static final int pivotAnchor = 0x7f040773;
        public static final int placeholderImage = 0x7f040774;
        public static final int placeholderImageScaleType = 0x7f040775;
        public static final int placeholderText = 0x7f040776;
        public static final int placeholderTextAppearance = 0x7f040777;
        public static final int placeholderTextColor = 0x7f040778;
        public static final int placeholder_emptyVisibility = 0x7f040779;
        public static final int play_bg_line_color = 0x7f04077a;
        public static final int play_bg_line_width = 0x7f04077b;
        public static final int play_line_color = 0x7f04077c;
        public static final int play_line_width = 0x7f04077d;
        public static final int playbackState_color = 0x7f04077e;
        public static final int playbackState_innerPadding = 0x7f04077f;
        public static final int playbackState_state = 0x7f040780;
        public static final int playbackState_style = 0x7f040781;
        public static final int playbackState_trackWidth = 0x7f040782;
        public static final int polarRelativeTo = 0x7f040786;
        public static final int polyHornCount = 0x7f040787;
        public static final int polyHornSize = 0x7f040788;
        public static final int polyline_color = 0x7f040789;
        public static final int poorColor = 0x7f04078a;
        public static final int popupMenuBackground = 0x7f04078b;
        public static final int popupMenuStyle = 0x7f04078c;
        public static final int popupTheme = 0x7f04078d;
        public static final int popupWindowStyle = 0x7f04078e;
        public static final int prefixText = 0x7f04078f;
        public static final int prefixTextAppearance = 0x7f040790;
        public static final int prefixTextColor = 0x7f040791;
        public static final int preserveIconSpacing = 0x7f040792;
        public static final int press_alpha = 0x7f040793;
        public static final int press_color = 0x7f040794;
        public static final int pressedStateOverlayImage = 0x7f040795;
        public static final int pressedTranslationZ = 0x7f040796;
        public static final int previewId = 0x7f040797;
        /**
         * The 23 prl_ names run 0x7f040798 to 0x7f0407ae without a break.
         */
        public static final int prl_autoLoadingEnable = 0x7f040798;
        public static final int prl_downOverScrollMaxTriggerOffset = 0x7f040799;
        public static final int prl_dragDampingRatio = 0x7f04079a;
        public static final int prl_footerFront = 0x7f04079b;
        public static final int prl_footerShowGravity = 0x7f04079c;
        public static final int prl_footerViewId = 0x7f04079d;
        public static final int prl_headerFront = 0x7f04079e;
        public static final int prl_headerShowGravity = 0x7f04079f;
        public static final int prl_headerViewId = 0x7f0407a0;
        public static final int prl_loadMoreEnable = 0x7f0407a1;
        public static final int prl_loadTriggerDistance = 0x7f0407a2;
        public static final int prl_overScrollAdjustValue = 0x7f0407a3;
        public static final int prl_overScrollDampingRatio = 0x7f0407a4;
        public static final int prl_overScrollMinDuring = 0x7f0407a5;
        public static final int prl_pullDownMaxDistance = 0x7f0407a6;
        public static final int prl_pullUpMaxDistance = 0x7f0407a7;
        public static final int prl_refreshAnimationDuring = 0x7f0407a8;
        public static final int prl_refreshEnable = 0x7f0407a9;
        public static final int prl_refreshTriggerDistance = 0x7f0407aa;
        public static final int prl_resetAnimationDuring = 0x7f0407ab;
        public static final int prl_targetId = 0x7f0407ac;
        public static final int prl_topOverScrollMaxTriggerOffset = 0x7f0407ad;
        public static final int prl_twinkEnable = 0x7f0407ae;
        public static final int progress = 0x7f0407af;
        public static final int progressBackColor = 0x7f0407b0;
        public static final int progressBarAutoRotateInterval = 0x7f0407b1;
        public static final int progressBarImage = 0x7f0407b2;
        public static final int progressBarImageScaleType = 0x7f0407b3;
        public static final int progressBarPadding = 0x7f0407b4;
        public static final int progressBarStyle = 0x7f0407b5;
        /**
         * Five progress color names, five values: progressColor 0x7f0407b6, progress_color 0x7f0407b9,
         * colorProgress 0x7f0401b8, roundProgressColor 0x7f04081b and srp_progressColor 0x7f0408c9.
         */
        public static final int progressColor = 0x7f0407b6;
        public static final int progressMargin = 0x7f0407b7;
        public static final int progressTime = 0x7f0407b8;
        public static final int progress_color = 0x7f0407b9;
        public static final int progress_per_color = 0x7f0407ba;
        /**
         * The ptr names start at 0x7f0407c0, six past progress_per_color at 0x7f0407ba.
         */
        public static final int ptrAdapterViewBackground = 0x7f0407c0;
        public static final int ptrAnimationStyle = 0x7f0407c1;
        public static final int ptrDrawable = 0x7f0407c2;
        public static final int ptrDrawableBottom = 0x7f0407c3;
        public static final int ptrDrawableEnd = 0x7f0407c4;
        public static final int ptrDrawableStart = 0x7f0407c5;
        public static final int ptrDrawableTop = 0x7f0407c6;
        public static final int ptrHeaderBackground = 0x7f0407c7;
        public static final int ptrHeaderSubTextColor = 0x7f0407c8;
        public static final int ptrHeaderTextAppearance = 0x7f0407c9;
        public static final int ptrHeaderTextColor = 0x7f0407ca;
        public static final int ptrListViewExtrasEnabled = 0x7f0407cb;
        public static final int ptrMode = 0x7f0407cc;
        public static final int ptrOverScroll = 0x7f0407cd;
        public static final int ptrRefreshableViewBackground = 0x7f0407ce;
        public static final int ptrRotateDrawableWhilePulling = 0x7f0407cf;
        public static final int ptrScrollingWhileRefreshingEnabled = 0x7f0407d0;
        public static final int ptrShowIndicator = 0x7f0407d1;
        public static final int ptrSubHeaderTextAppearance = 0x7f0407d2;
        public static final int quantizeMotionInterpolator = 0x7f0407d3;
        public static final int quantizeMotionPhase = 0x7f0407d4;
        public static final int quantizeMotionSteps = 0x7f0407d5;
        public static final int queryBackground = 0x7f0407d6;
        public static final int queryHint = 0x7f0407d7;
        public static final int queryPatterns = 0x7f0407d8;
        public static final int radio = 0x7f0407d9;
        public static final int radioButtonStyle = 0x7f0407da;
        public static final int radius = 0x7f0407db;
        public static final int radius_gravity = 0x7f0407dc;
        public static final int rangeFillColor = 0x7f0407dd;
        public static final int rankDescriptionViewBackground = 0x7f0407de;
        public static final int rankText = 0x7f0407df;
        public static final int rankTextColor = 0x7f0407e0;
        public static final int rankTextSize = 0x7f0407e1;
        public static final int ratingBarStyle = 0x7f0407e2;
        public static final int ratingBarStyleIndicator = 0x7f0407e3;
        public static final int ratingBarStyleSmall = 0x7f0407e4;
        public static final int reactiveGuide_animateChange = 0x7f0407e9;
        public static final int reactiveGuide_applyToAllConstraintSets = 0x7f0407ea;
        public static final int reactiveGuide_applyToConstraintSet = 0x7f0407eb;
        public static final int reactiveGuide_valueId = 0x7f0407ec;
        /**
         * The four rect corner names follow name order: LeftBottom, LeftTop, RightBottom, RightTop.
         * That is not a clockwise order.
         */
        public static final int rectLeftBottom = 0x7f0407f0;
        public static final int rectLeftTop = 0x7f0407f1;
        public static final int rectRightBottom = 0x7f0407f2;
        public static final int rectRightTop = 0x7f0407f3;
        public static final int rectViewColor = 0x7f0407f4;
        public static final int rectViewLeftCornerRadius = 0x7f0407f5;
        public static final int rectViewRightCornerRadius = 0x7f0407f6;
        public static final int recyclerViewStyle = 0x7f0407f7;
        public static final int region_heightLessThan = 0x7f0407f8;
        public static final int region_heightMoreThan = 0x7f0407f9;
        public static final int region_widthLessThan = 0x7f0407fa;
        public static final int region_widthMoreThan = 0x7f0407fb;
        public static final int renderView = 0x7f0407fc;
        public static final int respondChangeInMainThread = 0x7f0407ff;
        public static final int respondChangeOnDetached = 0x7f040800;
        public static final int retryImage = 0x7f040801;
        public static final int retryImageScaleType = 0x7f040802;
        public static final int reverseLayout = 0x7f040803;
        public static final int ring_normal_color = 0x7f040808;
        public static final int ring_width = 0x7f040809;
        public static final int rippleColor = 0x7f04080a;
        public static final int road4k = 0x7f04080b;
        public static final int rotate = 0x7f04080c;
        public static final int rotationCenterId = 0x7f04080d;
        public static final int round = 0x7f04080e;
        /**
         * roundColor (0x7f040818) and srp_roundColor (0x7f0408cb) differ, as do roundWidth
         * (0x7f040824) and srp_roundWidth (0x7f0408cc). roundBottomLeft/Right and roundBottomStart/End
         * are separate IDs.
         */
        public static final int roundAreaCircleRadius = 0x7f04080f;
        public static final int roundAreaTextColor = 0x7f040810;
        public static final int roundAreaTextSize = 0x7f040811;
        public static final int roundAsCircle = 0x7f040812;
        public static final int roundBackground = 0x7f040813;
        public static final int roundBottomEnd = 0x7f040814;
        public static final int roundBottomLeft = 0x7f040815;
        public static final int roundBottomRight = 0x7f040816;
        public static final int roundBottomStart = 0x7f040817;
        public static final int roundColor = 0x7f040818;
        public static final int roundCornerSize = 0x7f040819;
        public static final int roundPercent = 0x7f04081a;
        public static final int roundProgressColor = 0x7f04081b;
        public static final int roundRadius = 0x7f04081c;
        public static final int roundTextColor = 0x7f04081d;
        public static final int roundTextSize = 0x7f04081e;
        public static final int roundTopEnd = 0x7f04081f;
        public static final int roundTopLeft = 0x7f040820;
        public static final int roundTopRight = 0x7f040821;
        public static final int roundTopStart = 0x7f040822;
        public static final int roundType = 0x7f040823;
        public static final int roundWidth = 0x7f040824;
        public static final int roundWithOverlayColor = 0x7f040825;
        public static final int roundedCornerRadius = 0x7f040826;
        public static final int roundingBorderColor = 0x7f040827;
        public static final int roundingBorderPadding = 0x7f040828;
        public static final int roundingBorderWidth = 0x7f040829;
        public static final int router_top_icon_resource = 0x7f04082a;
        public static final int rowHeight = 0x7f04082b;
        public static final int samllnumbSize = 0x7f04082c;
        public static final int saturation = 0x7f04082d;
        public static final int scaleFromTextSize = 0x7f04082e;
        public static final int scaleNum = 0x7f04082f;
        /**
         * The nineteen scankit_ names run 0x7f040830 to 0x7f040842.
         */
        public static final int scankit_cornerColor = 0x7f040830;
        public static final int scankit_frameColor = 0x7f040831;
        public static final int scankit_frameHeight = 0x7f040832;
        public static final int scankit_frameWidth = 0x7f040833;
        public static final int scankit_gridColumn = 0x7f040834;
        public static final int scankit_gridHeight = 0x7f040835;
        public static final int scankit_labelText = 0x7f040836;
        public static final int scankit_labelTextColor = 0x7f040837;
        public static final int scankit_labelTextLocation = 0x7f040838;
        public static final int scankit_labelTextPadding = 0x7f040839;
        public static final int scankit_labelTextSize = 0x7f04083a;
        public static final int scankit_laserColor = 0x7f04083b;
        public static final int scankit_laserStyle = 0x7f04083c;
        public static final int scankit_line_anim = 0x7f04083d;
        public static final int scankit_maskColor = 0x7f04083e;
        public static final int scankit_resultPointColor = 0x7f04083f;
        public static final int scankit_showResultPoint = 0x7f040840;
        public static final int scankit_titleColor = 0x7f040841;
        public static final int scankit_titleSize = 0x7f040842;
        public static final int scanpic = 0x7f040843;
        public static final int screenScaleType = 0x7f040844;
        public static final int scrimAnimationDuration = 0x7f040845;
        public static final int scrimBackground = 0x7f040846;
        public static final int scrimVisibleHeightTrigger = 0x7f040847;
        public static final int scrollDuration = 0x7f040848;
        public static final int scroll_horizontal_left = 0x7f040849;
        public static final int scroll_horizontal_right = 0x7f04084a;
        public static final int scroll_innerView_id = 0x7f04084b;
        public static final int scroll_vertical_down = 0x7f04084c;
        public static final int scroll_vertical_up = 0x7f04084d;
        public static final int searchHintIcon = 0x7f040853;
        public static final int searchIcon = 0x7f040854;
        public static final int searchViewStyle = 0x7f040855;
        public static final int secMenuBackground = 0x7f040856;
        public static final int secMenuIcon = 0x7f040857;
        public static final int secMenuMethod = 0x7f040858;
        public static final int secMenuVisible = 0x7f040859;
        public static final int secmenu_content_descriptor = 0x7f04085a;
        /**
         * secondTitle (0x7f04085b) pairs by name with firstTitle (0x7f0402e7), but their values are
         * unrelated.
         */
        public static final int secondTitle = 0x7f04085b;
        public static final int second_circle_radius = 0x7f04085c;
        public static final int seekBarStyle = 0x7f04085d;
        public static final int selectEnable = 0x7f04085e;
        public static final int selectType = 0x7f040862;
        public static final int selectableItemBackground = 0x7f040863;
        public static final int selectableItemBackgroundBorderless = 0x7f040864;
        public static final int selected = 0x7f040865;
        public static final int selectedColor = 0x7f040866;
        public static final int selectedItemTextSize = 0x7f040867;
        public static final int selectionRequired = 0x7f040868;
        public static final int selectorDrawable = 0x7f040869;
        public static final int selectorEnabled = 0x7f04086a;
        public static final int selectorSize = 0x7f04086b;
        public static final int setsTag = 0x7f04086c;
        public static final int settingVisible = 0x7f04086d;
        public static final int shadowBottomHeight = 0x7f04086e;
        public static final int shadowCardColor = 0x7f04086f;
        public static final int shadowColor = 0x7f040870;
        public static final int shadowDrawable = 0x7f040871;
        public static final int shadowLeftHeight = 0x7f040872;
        public static final int shadowOffsetX = 0x7f040873;
        public static final int shadowOffsetY = 0x7f040874;
        public static final int shadowRadius = 0x7f040875;
        public static final int shadowRightHeight = 0x7f040876;
        public static final int shadowRound = 0x7f040877;
        public static final int shadowTopHeight = 0x7f040878;
        public static final int shadowWidth = 0x7f040879;
        /**
         * shadow_bottom (0x7f04087a) is separate from shadowBottomHeight (0x7f04086e). The left and
         * right pairs split the same way.
         */
        public static final int shadow_bottom = 0x7f04087a;
        public static final int shadow_left = 0x7f04087b;
        public static final int shadow_right = 0x7f04087c;
        public static final int shapeAppearance = 0x7f04087d;
        public static final int shapeAppearanceLargeComponent = 0x7f04087e;
        public static final int shapeAppearanceMediumComponent = 0x7f04087f;
        public static final int shapeAppearanceOverlay = 0x7f040880;
        public static final int shapeAppearanceSmallComponent = 0x7f040881;
        public static final int shape_type = 0x7f040882;
        public static final int shortcutMatchRequired = 0x7f040883;
        public static final int showAnimationBehavior = 0x7f040884;
        public static final int showArrow = 0x7f040885;
        public static final int showAsAction = 0x7f040886;
        public static final int showCount = 0x7f040887;
        public static final int showDelay = 0x7f040888;
        public static final int showDelete = 0x7f040889;
        /**
         * showDivider (0x7f04088a) and showDividers (0x7f04088b) differ only by the trailing s.
         */
        public static final int showDivider = 0x7f04088a;
        public static final int showDividers = 0x7f04088b;
        public static final int showMotionSpec = 0x7f04088c;
        public static final int showPaths = 0x7f04088d;
        public static final int showText = 0x7f04088e;
        public static final int showTitle = 0x7f04088f;
        public static final int shrinkMotionSpec = 0x7f040899;
        public static final int simpleItemLayout = 0x7f04089b;
        public static final int simpleItems = 0x7f04089c;
        public static final int singleChoiceItemLayout = 0x7f04089d;
        public static final int singleLine = 0x7f04089e;
        public static final int singleSelection = 0x7f04089f;
        public static final int size = 0x7f0408a0;
        public static final int sizePercent = 0x7f0408a1;
        public static final int sizeRatio = 0x7f0408a2;
        public static final int sliderStyle = 0x7f0408a3;
        public static final int small = 0x7f0408a4;
        public static final int smallRadius = 0x7f0408a5;
        public static final int snackbarButtonStyle = 0x7f0408a6;
        public static final int snackbarStyle = 0x7f0408a7;
        public static final int snackbarTextViewStyle = 0x7f0408a8;
        public static final int socketInfoName = 0x7f0408a9;
        public static final int socketInfoUnit = 0x7f0408aa;
        public static final int socketInfoValue = 0x7f0408ab;
        public static final int spanCount = 0x7f0408ad;
        public static final int spinBars = 0x7f0408ae;
        public static final int spinnerDropDownItemStyle = 0x7f0408af;
        public static final int spinnerStyle = 0x7f0408b0;
        public static final int splitTrack = 0x7f0408b1;
        public static final int spreadCenterColor = 0x7f0408b2;
        public static final int spreadDelayMilliseconds = 0x7f0408b3;
        public static final int spreadDistance = 0x7f0408b4;
        public static final int spreadMaxRadius = 0x7f0408b5;
        public static final int spreadRadius = 0x7f0408b6;
        public static final int spreadSpreadColor = 0x7f0408b7;
        public static final int springBoundary = 0x7f0408b8;
        public static final int springDamping = 0x7f0408b9;
        public static final int springMass = 0x7f0408ba;
        public static final int springStiffness = 0x7f0408bb;
        public static final int springStopThreshold = 0x7f0408bc;
        public static final int spring_lenght_max = 0x7f0408bd;
        public static final int spring_lenght_min = 0x7f0408be;
        /**
         * The eight sprite_ names run 0x7f0408bf to 0x7f0408c6.
         */
        public static final int sprite_frame_height = 0x7f0408bf;
        public static final int sprite_frame_width = 0x7f0408c0;
        public static final int sprite_orientation = 0x7f0408c1;
        public static final int sprite_pay = 0x7f0408c2;
        public static final int sprite_pic_name = 0x7f0408c3;
        public static final int sprite_pic_url = 0x7f0408c4;
        public static final int sprite_placeholder_src = 0x7f0408c5;
        public static final int sprite_repeat = 0x7f0408c6;
        public static final int srcCompat = 0x7f0408c7;
        /**
         * The seven srp_ names run 0x7f0408c8 to 0x7f0408ce.
         */
        public static final int srp_max = 0x7f0408c8;
        public static final int srp_progressColor = 0x7f0408c9;
        public static final int srp_progressWidth = 0x7f0408ca;
        public static final int srp_roundColor = 0x7f0408cb;
        public static final int srp_roundWidth = 0x7f0408cc;
        public static final int srp_startAngle = 0x7f0408cd;
        public static final int srp_style_value = 0x7f0408ce;
        public static final int stackFromEnd = 0x7f0408cf;
        public static final int staggered = 0x7f0408d0;
        /**
         * The ten star names run 0x7f0408d1 to 0x7f0408da.
         */
        public static final int starColor = 0x7f0408d1;
        public static final int starCount = 0x7f0408d2;
        public static final int starEmpty = 0x7f0408d3;
        public static final int starFill = 0x7f0408d4;
        public static final int starHalf = 0x7f0408d5;
        public static final int starImageSize = 0x7f0408d6;
        public static final int starPadding = 0x7f0408d7;
        public static final int starSize = 0x7f0408d8;
        public static final int starSrc = 0x7f0408d9;
        public static final int starStep = 0x7f0408da;
        /**
         * startAngle (0x7f0408db) is separate from srp_startAngle (0x7f0408cd), hwStartAngle
         * (0x7f04050f) and accessory_progress_start_degree (0x7f040036).
         */
        public static final int startAngle = 0x7f0408db;
        public static final int startIconCheckable = 0x7f0408dc;
        public static final int startIconContentDescription = 0x7f0408dd;
        public static final int startIconDrawable = 0x7f0408de;
        public static final int startIconTint = 0x7f0408df;
        public static final int startIconTintMode = 0x7f0408e0;
        /**
         * The six state_ names run 0x7f0408e1 to 0x7f0408e6.
         */
        public static final int state_above_anchor = 0x7f0408e1;
        public static final int state_collapsed = 0x7f0408e2;
        public static final int state_collapsible = 0x7f0408e3;
        public static final int state_dragged = 0x7f0408e4;
        public static final int state_liftable = 0x7f0408e5;
        public static final int state_lifted = 0x7f0408e6;
        public static final int statusBarBackground = 0x7f0408e7;
        public static final int statusBarForeground = 0x7f0408e8;
        public static final int statusBarScrim = 0x7f0408e9;
        public static final int stepBarTextSize = 0x7f0408ea;
        public static final int stepSize = 0x7f0408eb;
        /**
         * string_bottom_title, string_title and string_unit are separate from is_need_bottom_title,
         * is_need_title and is_need_unit.
         */
        public static final int string_bottom_title = 0x7f0408ec;
        public static final int string_title = 0x7f0408ed;
        public static final int string_unit = 0x7f0408ee;
        public static final int strokeColor = 0x7f0408ef;
        public static final int strokeWidth = 0x7f0408f0;
        public static final int style = 0x7f0408f1;
        public static final int styleEnable = 0x7f0408f2;
        public static final int styleId = 0x7f0408f3;
        public static final int stylePath = 0x7f0408f4;
        public static final int subMenuArrow = 0x7f0408f5;
        /**
         * subTitle (0x7f0408f6) and subtitle (0x7f0408fd) differ only in the case of one letter. Both
         * compile, so the wrong one fails silently. subTitleText (0x7f0408f7) is a third ID.
         */
        public static final int subTitle = 0x7f0408f6;
        public static final int subTitleText = 0x7f0408f7;
        public static final int subheaderColor = 0x7f0408f8;
        public static final int subheaderInsetEnd = 0x7f0408f9;
        public static final int subheaderInsetStart = 0x7f0408fa;
        public static final int subheaderTextAppearance = 0x7f0408fb;
        public static final int submitBackground = 0x7f0408fc;
        public static final int subtitle = 0x7f0408fd;
        public static final int subtitleCentered = 0x7f0408fe;
        public static final int subtitleTextAppearance = 0x7f0408ff;
        public static final int subtitleTextColor = 0x7f040900;
        public static final int subtitleTextStyle = 0x7f040901;
        public static final int suffixText = 0x7f040902;
        public static final int suffixTextAppearance = 0x7f040903;
        public static final int suffixTextColor = 0x7f040904;
        public static final int suggestionRowLayout = 0x7f040905;
        public static final int swipeActionLeft = 0x7f040907;
        public static final int swipeActionRight = 0x7f040908;
        public static final int swipeAnimationTime = 0x7f040909;
        public static final int swipeBackView = 0x7f04090a;
        public static final int swipeCloseAllItemsWhenMoveList = 0x7f04090b;
        public static final int swipeDrawableChecked = 0x7f04090c;
        public static final int swipeDrawableUnchecked = 0x7f04090d;
        public static final int swipeFrontView = 0x7f04090f;
        public static final int swipeMode = 0x7f040910;
        public static final int swipeOffsetLeft = 0x7f040911;
        public static final int swipeOffsetRight = 0x7f040912;
        public static final int swipeOpenOnLongPress = 0x7f040913;
        public static final int switchFocusOffColor = 0x7f040914;
        public static final int switchFocusOnColor = 0x7f040915;
        public static final int switchHeight = 0x7f040916;
        public static final int switchMinWidth = 0x7f040917;
        public static final int switchOffBgColor = 0x7f040918;
        public static final int switchOnBgColor = 0x7f040919;
        public static final int switchPadding = 0x7f04091a;
        public static final int switchStyle = 0x7f04091b;
        public static final int switchTextAppearance = 0x7f04091c;
        public static final int switchWidth = 0x7f04091d;
        public static final int tabBackground = 0x7f04091e;
        public static final int tabContentStart = 0x7f04091f;
        public static final int tabGravity = 0x7f040920;
        public static final int tabIconTint = 0x7f040921;
        public static final int tabIconTintMode = 0x7f040922;
        public static final int tabIndicator = 0x7f040923;
        public static final int tabIndicatorAnimationDuration = 0x7f040924;
        public static final int tabIndicatorAnimationMode = 0x7f040925;
        public static final int tabIndicatorColor = 0x7f040926;
        public static final int tabIndicatorFullWidth = 0x7f040927;
        public static final int tabIndicatorGravity = 0x7f040928;
        public static final int tabIndicatorHeight = 0x7f040929;
        public static final int tabInlineLabel = 0x7f04092a;
        public static final int tabMaxWidth = 0x7f04092b;
        public static final int tabMinWidth = 0x7f04092c;
        public static final int tabMode = 0x7f04092d;
        public static final int tabPadding = 0x7f04092e;
        public static final int tabPaddingBottom = 0x7f04092f;
        public static final int tabPaddingEnd = 0x7f040930;
        public static final int tabPaddingStart = 0x7f040931;
        public static final int tabPaddingTop = 0x7f040932;
        public static final int tabRippleColor = 0x7f040933;
        public static final int tabSecondaryStyle = 0x7f040934;
        public static final int tabSelectedTextColor = 0x7f040935;
        public static final int tabStyle = 0x7f040936;
        public static final int tabTextAppearance = 0x7f040937;
        public static final int tabTextColor = 0x7f040938;
        public static final int tabUnboundedRipple = 0x7f040939;
        public static final int targetId = 0x7f04093a;
        public static final int target_color = 0x7f04093b;
        public static final int telltales_tailColor = 0x7f04093c;
        public static final int telltales_tailScale = 0x7f04093d;
        public static final int telltales_velocityMode = 0x7f04093e;
        public static final int terrain = 0x7f04093f;
        /**
         * text1 sorts after text and before textAllCaps, because the digit "1" precedes capital "A".
         */
        public static final int text = 0x7f040940;
        public static final int text1 = 0x7f040941;
        public static final int textAllCaps = 0x7f040942;
        /**
         * From textAppearanceBody1 to textAppearanceTitleSmall there are 37 names at consecutive
         * values, 0x7f040943 to 0x7f040967.
         */
        public static final int textAppearanceBody1 = 0x7f040943;
        public static final int textAppearanceBody2 = 0x7f040944;
        public static final int textAppearanceBodyLarge = 0x7f040945;
        public static final int textAppearanceBodyMedium = 0x7f040946;
        public static final int textAppearanceBodySmall = 0x7f040947;
        public static final int textAppearanceButton = 0x7f040948;
        public static final int textAppearanceCaption = 0x7f040949;
        public static final int textAppearanceDisplayLarge = 0x7f04094a;
        public static final int textAppearanceDisplayMedium = 0x7f04094b;
        public static final int textAppearanceDisplaySmall = 0x7f04094c;
        public static final int textAppearanceHeadline1 = 0x7f04094d;
        public static final int textAppearanceHeadline2 = 0x7f04094e;
        public static final int textAppearanceHeadline3 = 0x7f04094f;
        public static final int textAppearanceHeadline4 = 0x7f040950;
        public static final int textAppearanceHeadline5 = 0x7f040951;
        public static final int textAppearanceHeadline6 = 0x7f040952;
        public static final int textAppearanceHeadlineLarge = 0x7f040953;
        public static final int textAppearanceHeadlineMedium = 0x7f040954;
        public static final int textAppearanceHeadlineSmall = 0x7f040955;
        public static final int textAppearanceLabelLarge = 0x7f040956;
        public static final int textAppearanceLabelMedium = 0x7f040957;
        public static final int textAppearanceLabelSmall = 0x7f040958;
        public static final int textAppearanceLargePopupMenu = 0x7f040959;
        public static final int textAppearanceLineHeightEnabled = 0x7f04095a;
        public static final int textAppearanceListItem = 0x7f04095b;
        public static final int textAppearanceListItemSecondary = 0x7f04095c;
        public static final int textAppearanceListItemSmall = 0x7f04095d;
        public static final int textAppearanceOverline = 0x7f04095e;
        public static final int textAppearancePopupMenuHeader = 0x7f04095f;
        public static final int textAppearanceSearchResultSubtitle = 0x7f040960;
        public static final int textAppearanceSearchResultTitle = 0x7f040961;
        public static final int textAppearanceSmallPopupMenu = 0x7f040962;
        public static final int textAppearanceSubtitle1 = 0x7f040963;
        public static final int textAppearanceSubtitle2 = 0x7f040964;
        public static final int textAppearanceTitleLarge = 0x7f040965;
        public static final int textAppearanceTitleMedium = 0x7f040966;
        public static final int textAppearanceTitleSmall = 0x7f040967;
        public static final int textArray = 0x7f040968;
        public static final int textBackground = 0x7f040969;
        public static final int textBackgroundPanX = 0x7f04096a;
        public static final int textBackgroundPanY = 0x7f04096b;
        public static final int textBackgroundRotate = 0x7f04096c;
        public static final int textBackgroundZoom = 0x7f04096d;
        public static final int textCollapse = 0x7f04096e;
        /**
         * Four text color names, four values: textColor 0x7f04096f, textColor1 0x7f040970, text_color
         * 0x7f040992, hwTextColor 0x7f04053d.
         */
        public static final int textColor = 0x7f04096f;
        public static final int textColor1 = 0x7f040970;
        public static final int textColorAlertDialogListItem = 0x7f040971;
        public static final int textColorHint = 0x7f040972;
        public static final int textColorNormal = 0x7f040973;
        public static final int textColorSearchUrl = 0x7f040974;
        public static final int textColorSeekbar = 0x7f040975;
        public static final int textColorSelected = 0x7f040976;
        public static final int textEndPadding = 0x7f040977;
        public static final int textExpand = 0x7f040978;
        public static final int textFillColor = 0x7f040979;
        public static final int textInputFilledDenseStyle = 0x7f04097a;
        public static final int textInputFilledExposedDropdownMenuStyle = 0x7f04097b;
        public static final int textInputFilledStyle = 0x7f04097c;
        public static final int textInputLayoutFocusedRectEnabled = 0x7f04097d;
        public static final int textInputOutlinedDenseStyle = 0x7f04097e;
        public static final int textInputOutlinedExposedDropdownMenuStyle = 0x7f04097f;
        public static final int textInputOutlinedStyle = 0x7f040980;
        public static final int textInputStyle = 0x7f040981;
        public static final int textIsDisplayable = 0x7f040982;
        public static final int textLocale = 0x7f040983;
        public static final int textOrientation = 0x7f040984;
        public static final int textOutlineColor = 0x7f040985;
        public static final int textOutlineThickness = 0x7f040986;
        public static final int textPanX = 0x7f040987;
        public static final int textPanY = 0x7f040988;
        public static final int textProgressSize = 0x7f040989;
        /**
         * textSize (0x7f04098a), textSize1 (0x7f04098b) and text_size (0x7f040993) are three IDs.
         */
        public static final int textSize = 0x7f04098a;
        public static final int textSize1 = 0x7f04098b;
        public static final int textSizeHint = 0x7f04098c;
        public static final int textSizeNormal = 0x7f04098d;
        public static final int textSizeSeekbar = 0x7f04098e;
        public static final int textSizeSelected = 0x7f04098f;
        public static final int textStartPadding = 0x7f040990;
        public static final int textUnit = 0x7f040991;
        public static final int text_color = 0x7f040992;
        public static final int text_size = 0x7f040993;
        public static final int textureBlurFactor = 0x7f040994;
        public static final int textureEffect = 0x7f040995;
        public static final int textureHeight = 0x7f040996;
        public static final int textureWidth = 0x7f040997;
        public static final int theme = 0x7f040998;
        public static final int themeLineHeight = 0x7f040999;
        public static final int thickness = 0x7f04099a;
        public static final int third_circle_radius = 0x7f04099b;
        public static final int thumbColor = 0x7f04099d;
        public static final int thumbDrawable = 0x7f04099e;
        public static final int thumbElevation = 0x7f04099f;
        public static final int thumbRadius = 0x7f0409a0;
        public static final int thumbStrokeColor = 0x7f0409a1;
        public static final int thumbStrokeWidth = 0x7f0409a2;
        public static final int thumbTextPadding = 0x7f0409a3;
        public static final int thumbTint = 0x7f0409a4;
        public static final int thumbTintMode = 0x7f0409a5;
        public static final int tickColor = 0x7f0409a6;
        public static final int tickColorActive = 0x7f0409a7;
        public static final int tickColorInactive = 0x7f0409a8;
        public static final int tickMark = 0x7f0409a9;
        public static final int tickMarkTint = 0x7f0409aa;
        public static final int tickMarkTintMode = 0x7f0409ab;
        public static final int tickVisible = 0x7f0409ac;
        public static final int timeFormat = 0x7f0409ad;
        public static final int times = 0x7f0409af;
        public static final int timesColor = 0x7f0409b0;
        public static final int timesSize = 0x7f0409b1;
        public static final int tint = 0x7f0409b2;
        public static final int tintMode = 0x7f0409b3;
        /**
         * The title names come in underscore and camel-case forms with separate values. titleColor is
         * 0x7f0409ba against title_color 0x7f0409ce, and titleText is 0x7f0409c6 against title_text
         * 0x7f0409cf.
         */
        public static final int title = 0x7f0409b4;
        public static final int titleAlpha = 0x7f0409b5;
        public static final int titleBarStyle = 0x7f0409b6;
        public static final int titleBar_background = 0x7f0409b7;
        public static final int titleCentered = 0x7f0409b8;
        public static final int titleCollapseMode = 0x7f0409b9;
        public static final int titleColor = 0x7f0409ba;
        public static final int titleEnabled = 0x7f0409bb;
        public static final int titleHeight = 0x7f0409bc;
        public static final int titleMargin = 0x7f0409bd;
        public static final int titleMarginBottom = 0x7f0409be;
        public static final int titleMarginEnd = 0x7f0409bf;
        public static final int titleMarginStart = 0x7f0409c0;
        public static final int titleMarginTop = 0x7f0409c1;
        public static final int titleMargins = 0x7f0409c2;
        public static final int titleName = 0x7f0409c3;
        public static final int titlePositionInterpolator = 0x7f0409c4;
        /**
         * titleSize (0x7f0409c5) and titleTextSize (0x7f0409c9) are separate IDs.
         */
        public static final int titleSize = 0x7f0409c5;
        public static final int titleText = 0x7f0409c6;
        public static final int titleTextAppearance = 0x7f0409c7;
        public static final int titleTextColor = 0x7f0409c8;
        public static final int titleTextSize = 0x7f0409c9;
        public static final int titleTextStyle = 0x7f0409ca;
        public static final int titleViewText = 0x7f0409cb;
        public static final int titleVisible = 0x7f0409cc;
        public static final int titleWidth = 0x7f0409cd;
        public static final int title_color = 0x7f0409ce;
        public static final int title_text = 0x7f0409cf;
        public static final int toolbarId = 0x7f0409d0;
        public static final int toolbarNavigationButtonStyle = 0x7f0409d1;
        public static final int toolbarStyle = 0x7f0409d2;
        public static final int toolbarSurfaceStyle = 0x7f0409d3;
        public static final int tooltipForegroundColor = 0x7f0409d4;
        public static final int tooltipFrameBackground = 0x7f0409d5;
        public static final int tooltipStyle = 0x7f0409d6;
        public static final int tooltipText = 0x7f0409d7;
        public static final int topDrawable = 0x7f0409d8;
        public static final int topInsetScrimEnabled = 0x7f0409d9;
        public static final int topLeftCornerRadius = 0x7f0409da;
        public static final int topLineColor = 0x7f0409db;
        public static final int topLineHeight = 0x7f0409dc;
        public static final int topLineWidth = 0x7f0409dd;
        public static final int topRadius = 0x7f0409de;
        public static final int topRightCornerRadius = 0x7f0409df;
        public static final int total_engle = 0x7f0409e0;
        public static final int touchAnchorId = 0x7f0409e1;
        public static final int touchAnchorSide = 0x7f0409e2;
        public static final int touchModeAbove = 0x7f0409e3;
        public static final int touchModeBehind = 0x7f0409e4;
        public static final int touchRegionId = 0x7f0409e5;
        public static final int track = 0x7f0409e7;
        public static final int trackColor = 0x7f0409e8;
        public static final int trackColorActive = 0x7f0409e9;
        public static final int trackColorInactive = 0x7f0409ea;
        public static final int trackCornerRadius = 0x7f0409eb;
        public static final int trackHeight = 0x7f0409ec;
        public static final int trackThickness = 0x7f0409ed;
        public static final int trackTint = 0x7f0409ee;
        public static final int trackTintMode = 0x7f0409ef;
        public static final int transformPivotTarget = 0x7f0409f0;
        public static final int transitionDisable = 0x7f0409f1;
        public static final int transitionEasing = 0x7f0409f2;
        public static final int transitionFlags = 0x7f0409f3;
        public static final int transitionPathRotate = 0x7f0409f4;
        public static final int transitionShapeAppearance = 0x7f0409f5;
        public static final int triangle_direction = 0x7f0409f6;
        public static final int triggerId = 0x7f0409f7;
        public static final int triggerReceiver = 0x7f0409f8;
        public static final int triggerSlack = 0x7f0409f9;
        public static final int ttcIndex = 0x7f0409fa;
        public static final int ttf_name = 0x7f0409fb;
        /**
         * The eight ui names run 0x7f0409fc to 0x7f040a03.
         */
        public static final int uiCompass = 0x7f0409fc;
        public static final int uiMapToolbar = 0x7f0409fd;
        public static final int uiRotateGestures = 0x7f0409fe;
        public static final int uiScrollGestures = 0x7f0409ff;
        public static final int uiScrollGesturesDuringRotateOrZoom = 0x7f040a00;
        public static final int uiTiltGestures = 0x7f040a01;
        public static final int uiZoomControls = 0x7f040a02;
        public static final int uiZoomGestures = 0x7f040a03;
        public static final int uncompletedStepTextColor = 0x7f040a04;
        public static final int underLineDrawFrom = 0x7f040a05;
        public static final int unitColumnWidth = 0x7f040a06;
        public static final int unitTextSize = 0x7f040a09;
        public static final int upDuration = 0x7f040a0b;
        /**
         * The eight upv_ names run 0x7f040a0c to 0x7f040a13.
         */
        public static final int upv_automeasure = 0x7f040a0c;
        public static final int upv_autoscroll = 0x7f040a0d;
        public static final int upv_disablescroll = 0x7f040a0e;
        public static final int upv_infiniteloop = 0x7f040a0f;
        public static final int upv_itemratio = 0x7f040a10;
        public static final int upv_multiscreen = 0x7f040a11;
        public static final int upv_ratio = 0x7f040a12;
        public static final int upv_scrollmode = 0x7f040a13;
        public static final int useCompatPadding = 0x7f040a14;
        public static final int useMaterialThemeColors = 0x7f040a15;
        public static final int useViewLifecycle = 0x7f040a16;
        /**
         * use_type falls between useViewLifecycle and userStyle because "_" sorts after "V" and before
         * "r".
         */
        public static final int use_type = 0x7f040a19;
        public static final int userStyle = 0x7f040a1a;
        public static final int valueAlpha = 0x7f040a1b;
        public static final int valueColor = 0x7f040a1c;
        public static final int valueSize = 0x7f040a1d;
        public static final int valueText = 0x7f040a1e;
        public static final int values = 0x7f040a1f;
        public static final int verticalOffset = 0x7f040a29;
        public static final int verticalOffsetWithText = 0x7f040a2a;
        public static final int viewAbove = 0x7f040a2b;
        public static final int viewAspectRatio = 0x7f040a2c;
        public static final int viewBehind = 0x7f040a2d;
        public static final int viewInflaterClass = 0x7f040a2e;
        public static final int viewMaxHeight = 0x7f040a2f;
        public static final int viewTransitionMode = 0x7f040a30;
        public static final int viewTransitionOnCross = 0x7f040a31;
        public static final int viewTransitionOnNegativeCross = 0x7f040a32;
        public static final int viewTransitionOnPositiveCross = 0x7f040a33;
        public static final int visibilityMode = 0x7f040a34;
        public static final int voiceIcon = 0x7f040a35;
        public static final int warmth = 0x7f040a36;
        /**
         * waterColor1 and waterColor2 are adjacent, 0x7f040a37 and 0x7f040a38.
         */
        public static final int waterColor1 = 0x7f040a37;
        public static final int waterColor2 = 0x7f040a38;
        public static final int waveCircleMaxRadius = 0x7f040a39;
        public static final int waveDecay = 0x7f040a3a;
        public static final int waveOffset = 0x7f040a3b;
        public static final int wavePeriod = 0x7f040a3c;
        public static final int wavePhase = 0x7f040a3d;
        public static final int waveShape = 0x7f040a3e;
        public static final int waveVariesBy = 0x7f040a3f;
        /**
         * waveWidth (0x7f040a40) and wave_width (0x7f040a43) differ only by the underscore and case.
         */
        public static final int waveWidth = 0x7f040a40;
        public static final int wave_color = 0x7f040a41;
        public static final int wave_coreImageRadius = 0x7f040a42;
        public static final int wave_width = 0x7f040a43;
        /**
         * The ten window names run 0x7f040a44 to 0x7f040a4d.
         */
        public static final int windowActionBar = 0x7f040a44;
        public static final int windowActionBarOverlay = 0x7f040a45;
        public static final int windowActionModeOverlay = 0x7f040a46;
        public static final int windowFixedHeightMajor = 0x7f040a47;
        public static final int windowFixedHeightMinor = 0x7f040a48;
        public static final int windowFixedWidthMajor = 0x7f040a49;
        public static final int windowFixedWidthMinor = 0x7f040a4a;
        public static final int windowMinWidthMajor = 0x7f040a4b;
        public static final int windowMinWidthMinor = 0x7f040a4c;
        public static final int windowNoTitle = 0x7f040a4d;
        public static final int wordMargin = 0x7f040a4e;
        public static final int wrapSelectorWheel = 0x7f040a4f;
        public static final int yearSelectedStyle = 0x7f040a50;
        public static final int yearStyle = 0x7f040a51;
        public static final int yearTodayStyle = 0x7f040a52;
        public static final int zOrderOnTop = 0x7f040a53;
        /**
         * The highest value in the class, 0x7f040a54, is 2130971220 in decimal. That is 2644 above the
         * lowest.
         */
        public static final int zoomView = 0x7f040a54;

        /**
         * The private constructor and the final modifier together mean the class is never instantiated
         * or extended. It exists only to carry the constants above.
         */
        private attr() {
        }
    }

    /**
     * Resource IDs for boolean values, type byte 0x05. The value is read at runtime from the resource
     * table, typically through Resources.getBoolean.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs=0x7f050000;
        public static final int abc_config_actionMenuItemAllCaps=0x7f050001;
        public static final int emui_stroke_enable=0x7f050002;
        public static final int enable_system_alarm_service_default=0x7f050003;
        public static final int enable_system_foreground_service_default=0x7f050004;
        public static final int enable_system_job_service_default=0x7f050005;
        public static final int ga_autoActivityTracking=0x7f050006;
        public static final int ga_dryRun=0x7f050007;
        public static final int ga_optOut=0x7f050008;
        public static final int ga_reportUncaughtExceptions=0x7f050009;
        public static final int hwadvancedcardview_click_enable=0x7f05000a;
        public static final int hwbottomsheet_animation_enable=0x7f05000b;
        public static final int hwedittext_is_single_line=0x7f05000c;
        public static final int hwprogressBar_glowing_enabled=0x7f05000d;
        public static final int mtrl_btn_textappearance_all_caps=0x7f05000e;
        public static final int workmanager_test_configuration=0x7f05000f;
        private bool() {}
    }

    /**
     * Colour resource identifiers, listed as static constants.
     */
    public static final class color {
        /**
         * Every value here is an Android resource identifier laid out as 0xPPTTEEEE. For 0x7f060417,
         * 0x7f is the package byte, 0x06 is the type byte shared by every colour in this class, and
         * 0x0417 (1047) is the entry index within that type. Code should pass these to resource
         * lookups as opaque keys and never do arithmetic on them.
         */
        public static final int emui_button_default_disabled = 0x7f060417;

        /**
         * The _dark and _translucent suffixes mark variants of the same base name. Each variant has
         * its own identifier, so choosing a variant means choosing a different field, not changing a
         * value at runtime.
         */
        public static final int emui_button_default_disabled_dark = 0x7f060418;

        public static final int emui_button_default_disabled_translucent = 0x7f060419;

        public static final int emui_button_default_translucent = 0x7f06041a;

        /**
         * Entries are listed in name order, and the entry index rises with that order. Gaps such as
         * 0x41b before 0x41c belong to entries not listed in this class. Nothing here relies on the
         * indices being consecutive.
         */
        public static final int emui_card_bg = 0x7f06041c;

        public static final int emui_card_bg_dark = 0x7f06041d;

        public static final int emui_card_bg_translucent = 0x7f06041e;

        public static final int emui_card_panel_bg;

        public static final int emui_card_panel_bg_dark = 0x7f060421;

        public static final int emui_card_panel_bg_translucent = 0x7f060422;

        public static final int emui_center_color = 0x7f060423;

        public static final int emui_center_color_dark = 0x7f060424;

        public static final int emui_center_color_translucent = 0x7f060425;

        public static final int emui_clickeffic_default_color = 0x7f060426;

        public static final int emui_clickeffic_default_color_dark = 0x7f060427;

        public static final int emui_clickeffic_default_color_translucent = 0x7f060428;

        public static final int emui_color_1 = 0x7f060429;

        /**
         * Names sort as plain strings, not as numbers. So emui_color_10 (0x42a) and emui_color_11 come
         * before emui_color_1_dark (0x430). Code that walks these fields by index must not assume the
         * numbered suffixes appear in numeric order.
         */
        public static final int emui_color_10 = 0x7f06042a;

        public static final int emui_color_10_dark = 0x7f06042b;

        public static final int emui_color_10_translucent = 0x7f06042c;

        public static final int emui_color_11 = 0x7f06042d;

        public static final int emui_color_11_dark = 0x7f06042e;

        public static final int emui_color_11_translucent = 0x7f06042f;

        public static final int emui_color_1_dark = 0x7f060430;

        public static final int emui_color_1_translucent = 0x7f060431;

        public static final int emui_color_2 = 0x7f060432;

        public static final int emui_color_2_dark = 0x7f060433;

        public static final int emui_color_2_translucent = 0x7f060434;

        public static final int emui_color_3 = 0x7f060435;

        public static final int emui_color_3_dark = 0x7f060436;

        public static final int emui_color_3_translucent = 0x7f060437;

        public static final int emui_color_4 = 0x7f060438;

        public static final int emui_color_4_dark = 0x7f060439;

        public static final int emui_color_4_translucent = 0x7f06043a;

        public static final int emui_color_5 = 0x7f06043b;

        public static final int emui_color_5_dark = 0x7f06043c;

        public static final int emui_color_5_translucent = 0x7f06043d;

        public static final int emui_color_6 = 0x7f06043e;

        public static final int emui_color_6_dark = 0x7f06043f;

        public static final int emui_color_6_translucent = 0x7f060440;

        public static final int emui_color_7 = 0x7f060441;

        public static final int emui_color_7_dark = 0x7f060442;

        public static final int emui_color_7_translucent = 0x7f060443;

        public static final int emui_color_8 = 0x7f060444;

        public static final int emui_color_8_dark = 0x7f060445;

        public static final int emui_color_8_translucent = 0x7f060446;

        public static final int emui_color_9 = 0x7f060447;

        public static final int emui_color_9_dark = 0x7f060448;

        public static final int emui_color_9_translucent = 0x7f060449;

        public static final int emui_color_badge = 0x7f06044a;

        public static final int emui_color_badge_dark = 0x7f06044b;

        public static final int emui_color_badge_translucent = 0x7f06044c;

        public static final int emui_color_bg = 0x7f06044d;

        public static final int emui_color_bg_dark = 0x7f06044e;

        public static final int emui_color_bg_floating = 0x7f06044f;

        public static final int emui_color_bg_floating_dark = 0x7f060450;

        public static final int emui_color_bg_floating_translucent = 0x7f060451;

        public static final int emui_color_bg_translucent = 0x7f060452;

        public static final int emui_color_connected = 0x7f060453;

        public static final int emui_color_connected_dark = 0x7f060454;

        public static final int emui_color_connected_translucent = 0x7f060455;

        public static final int emui_color_divider_horizontal = 0x7f060456;

        public static final int emui_color_divider_horizontal_dark = 0x7f060457;

        public static final int emui_color_divider_horizontal_translucent = 0x7f060458;

        public static final int emui_color_fg = 0x7f060459;

        /**
         * The same string ordering applies to the fg series. emui_color_fg_1 is followed by fg_10 and
         * fg_11 before fg_1_dark, and fg_1_dark sits at 0x461.
         */
        public static final int emui_color_fg_1 = 0x7f06045a;

        public static final int emui_color_fg_10 = 0x7f06045b;

        public static final int emui_color_fg_10_dark = 0x7f06045c;

        public static final int emui_color_fg_10_translucent = 0x7f06045d;

        public static final int emui_color_fg_11 = 0x7f06045e;

        public static final int emui_color_fg_11_dark = 0x7f06045f;

        public static final int emui_color_fg_11_translucent = 0x7f060460;

        public static final int emui_color_fg_1_dark = 0x7f060461;

        public static final int emui_color_fg_1_translucent = 0x7f060462;

        public static final int emui_color_fg_2 = 0x7f060463;

        public static final int emui_color_fg_2_dark = 0x7f060464;

        public static final int emui_color_fg_2_translucent = 0x7f060465;

        public static final int emui_color_fg_3 = 0x7f060466;

        public static final int emui_color_fg_3_dark = 0x7f060467;

        public static final int emui_color_fg_3_translucent = 0x7f060468;

        public static final int emui_color_fg_4 = 0x7f060469;

        public static final int emui_color_fg_4_dark = 0x7f06046a;

        public static final int emui_color_fg_4_translucent = 0x7f06046b;

        public static final int emui_color_fg_5 = 0x7f06046c;

        public static final int emui_color_fg_5_dark = 0x7f06046d;

        public static final int emui_color_fg_5_translucent = 0x7f06046e;

        public static final int emui_color_fg_6 = 0x7f06046f;

        public static final int emui_color_fg_6_dark = 0x7f060470;

        public static final int emui_color_fg_6_translucent = 0x7f060471;

        public static final int emui_color_fg_7 = 0x7f060472;

        public static final int emui_color_fg_7_dark = 0x7f060473;

        public static final int emui_color_fg_7_translucent = 0x7f060474;

        public static final int emui_color_fg_8 = 0x7f060475;

        public static final int emui_color_fg_8_dark = 0x7f060476;

        public static final int emui_color_fg_8_translucent = 0x7f060477;

        public static final int emui_color_fg_9 = 0x7f060478;

        public static final int emui_color_fg_9_dark = 0x7f060479;

        public static final int emui_color_fg_9_translucent = 0x7f06047a;

        public static final int emui_color_fg_dark = 0x7f06047b;

        public static final int emui_color_fg_inverse = 0x7f06047c;

        public static final int emui_color_fg_inverse_dark = 0x7f06047d;

        public static final int emui_color_fg_inverse_disable = 0x7f06047e;

        public static final int emui_color_fg_inverse_disable_dark = 0x7f06047f;

        public static final int emui_color_fg_inverse_disable_translucent = 0x7f060480;

        public static final int emui_color_fg_inverse_translucent = 0x7f060481;

        public static final int emui_color_fg_translucent = 0x7f060482;

        public static final int emui_color_fourth = 0x7f060483;

        public static final int emui_color_fourth_dark = 0x7f060484;

        public static final int emui_color_fourth_translucent = 0x7f060485;

        /**
         * The gray series has no _dark or _translucent variants. Code that builds a variant from a
         * base name cannot expect a match here.
         */
        public static final int emui_color_gray_1 = 0x7f060486;

        public static final int emui_color_gray_10 = 0x7f060487;

        public static final int emui_color_gray_2 = 0x7f060488;

        public static final int emui_color_gray_3 = 0x7f060489;

        public static final int emui_color_gray_4 = 0x7f06048a;

        public static final int emui_color_gray_5 = 0x7f06048b;

        public static final int emui_color_gray_6 = 0x7f06048c;

        public static final int emui_color_gray_7 = 0x7f06048d;

        public static final int emui_color_gray_8 = 0x7f06048e;

        public static final int emui_color_gray_9 = 0x7f06048f;

        public static final int emui_color_handup = 0x7f060490;

        public static final int emui_color_handup_dark = 0x7f060491;

        public static final int emui_color_handup_translucent = 0x7f060492;

        public static final int emui_color_list_divider = 0x7f060493;

        public static final int emui_color_list_divider_dark = 0x7f060494;

        public static final int emui_color_list_divider_translucent = 0x7f060495;

        /**
         * emui_color_list_scrollbar has no dark or translucent counterpart, unlike its neighbours.
         */
        public static final int emui_color_list_scrollbar = 0x7f060496;

        public static final int emui_color_primary = 0x7f060497;

        public static final int emui_color_primary_dark = 0x7f060498;

        /**
         * The entry index jumps from 0x498 to 0x49a here. Identifiers are not guaranteed to be
         * adjacent even for variants of one base name.
         */
        public static final int emui_color_primary_translucent = 0x7f06049a;

        public static final int emui_color_progress = 0x7f06049b;

        public static final int emui_color_progress_dark = 0x7f06049c;

        public static final int emui_color_progress_translucent = 0x7f06049d;

        public static final int emui_color_secondary = 0x7f06049e;

        public static final int emui_color_secondary_dark = 0x7f06049f;

        public static final int emui_color_secondary_translucent = 0x7f0604a0;

        /**
         * Only a dark variant is listed under this name, with no base or translucent entry beside it.
         */
        public static final int emui_color_selected_dark = 0x7f0604a1;

        public static final int emui_color_shadow = 0x7f0604a2;

        public static final int emui_color_shadow_dark = 0x7f0604a3;

        public static final int emui_color_shadow_translucent = 0x7f0604a4;

        public static final int emui_color_spinner_icon = 0x7f0604a5;

        public static final int emui_color_spinner_icon_dark = 0x7f0604a6;

        public static final int emui_color_spinner_icon_translucent = 0x7f0604a7;

        public static final int emui_color_subbg = 0x7f0604a8;

        public static final int emui_color_subbg_dark = 0x7f0604a9;

        public static final int emui_color_subbg_translucent = 0x7f0604aa;

        public static final int emui_color_subheader_divider = 0x7f0604ab;

        public static final int emui_color_subheader_divider_dark = 0x7f0604ac;

        public static final int emui_color_subheader_divider_translucent = 0x7f0604ad;

        public static final int emui_color_tertiary = 0x7f0604ae;

        public static final int emui_color_tertiary_dark = 0x7f0604af;

        public static final int emui_color_tertiary_translucent = 0x7f0604b0;

        public static final int emui_color_text_highlight = 0x7f0604b1;

        public static final int emui_color_text_highlight_dark = 0x7f0604b2;

        public static final int emui_color_text_highlight_translucent = 0x7f0604b3;

        public static final int emui_color_text_link = 0x7f0604b4;

        public static final int emui_color_text_pin = 0x7f0604b5;

        public static final int emui_color_text_primary;

        public static final int emui_color_text_primary_dark = 0x7f0604b7;

        public static final int emui_color_text_primary_translucent = 0x7f0604b8;

        public static final int emui_color_text_secondary;

        public static final int emui_color_text_secondary_dark = 0x7f0604ba;

        public static final int emui_color_text_secondary_translucent = 0x7f0604bb;

        public static final int emui_color_text_tertiary = 0x7f0604bc;

        public static final int emui_color_text_tertiary_dark = 0x7f0604bd;

        public static final int emui_color_text_tertiary_translucent = 0x7f0604be;

        public static final int emui_color_tips_bg = 0x7f0604bf;

        public static final int emui_color_tips_bg_dark = 0x7f0604c0;

        public static final int emui_color_tips_bg_translucent = 0x7f0604c1;

        public static final int emui_color_tooltips_bg = 0x7f0604c2;

        public static final int emui_color_tooltips_bg_dark = 0x7f0604c3;

        public static final int emui_color_tooltips_bg_translucent = 0x7f0604c4;

        public static final int emui_color_warning = 0x7f0604c5;

        public static final int emui_color_warning_dark = 0x7f0604c6;

        public static final int emui_color_warning_translucent = 0x7f0604c7;

        /**
         * The index jumps from 0x4c7 to 0x4cd. The entries in between belong to this type but are not
         * listed in this class.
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
         * The index jumps from 0x4fc to 0x4fe before the focused colours begin.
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

        public static final int emui_functional_blue = 0x7f060507;

        public static final int emui_functional_blue_dark = 0x7f060508;

        public static final int emui_functional_blue_inverse = 0x7f060509;

        public static final int emui_functional_blue_inverse_dark = 0x7f06050a;

        public static final int emui_functional_blue_inverse_translucent = 0x7f06050b;

        public static final int emui_functional_blue_translucent = 0x7f06050c;

        /**
         * emui_functional_green appears without variants, while the red and blue functional colours
         * have them.
         */
        public static final int emui_functional_green = 0x7f06050d;

        public static final int emui_functional_red = 0x7f06050e;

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

        /**
         * Some entries stand alone with no variant set. These include the names spelled as
         * picature_card_bg and stroke_color, which are used exactly as written.
         */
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

        /**
         * The special colour series skips several numbers, and its string ordering again puts 11
         * before 1_dark. Look each one up by name rather than by position or suffix.
         */
        public static final int emui_special_color_1 = 0x7f06055f;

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

        /**
         * This name exists only in its dark form.
         */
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

        /**
         * emui_text_inverse_disable_dark (0x598) is the highest identifier listed. Entry indices here
         * run from 0x417 to 0x598, and all of them share the 0x7f06 prefix.
         */
        public static final int emui_text_inverse_disable_dark = 0x7f060598;
    /**
     * Generated table of color resource IDs for this package. Each value packs three fields as
     * 0xPPTTEEEE: package byte, type byte and entry index. For example, 0x7f06073a has package 0x7f,
     * type 0x06 and entry 0x073a. Every constant here shares the 0x7f06 prefix, so only the low 16
     * bits tell the colors apart. The values are assigned by the resource build and must match the
     * compiled resource table shipped with the app. Editing a number by hand makes Resources lookups
     * resolve to a different color or fail to find one.
     */
        /**
         * Being static final ints with constant initializers, these are compile-time constants that
         * javac inlines into the classes that read them. If the IDs are regenerated, every class that
         * referenced them has to be recompiled along with this one. Otherwise old numbers stay baked
         * into the callers.
         */
        public static final int hwadvancednumberpicker_selector_color_foreground=0x7f06073a;
        /**
         * Light, _dark and _translucent variants are separate resources with separate IDs; none is
         * derived from another. Whatever picks a theme variant has to choose the matching constant
         * itself, since nothing here maps one to another.
         */
        public static final int hwalphaindexerlistview_label_shadow_color=0x7f06073b;
        public static final int hwalphaindexerlistview_label_shadow_color_dark=0x7f06073c;
        public static final int hwalphaindexerlistview_label_shadow_color_translucent=0x7f06073d;
        public static final int hwalphaindexerlistview_text_bg_color=0x7f06073e;
        public static final int hwalphaindexerlistview_text_bg_color_dark=0x7f06073f;
        public static final int hwalphaindexerlistview_text_bg_color_translucent=0x7f060740;
        public static final int hwappbarpattern_bg_blur=0x7f060741;
        public static final int hwappbarpattern_color_disable=0x7f060742;
        public static final int hwappbarpattern_color_disable_dark=0x7f060743;
        public static final int hwappbarpattern_color_disable_translucent=0x7f060744;
        public static final int hwappbarpattern_selector_icon_emui=0x7f060745;
        public static final int hwappbarpattern_selector_icon_emui_dark=0x7f060746;
        public static final int hwappbarpattern_selector_icon_emui_translucent=0x7f060747;
        public static final int hwappbarpattern_selector_menu_icon_emui=0x7f060748;
        public static final int hwappbarpattern_selector_menu_icon_emui_dark=0x7f060749;
        public static final int hwappbarpattern_selector_menu_icon_emui_translucent=0x7f06074a;
        public static final int hwappbarpattern_selector_menu_text_color_emui=0x7f06074b;
        public static final int hwappbarpattern_selector_menu_text_color_emui_dark=0x7f06074c;
        public static final int hwappbarpattern_selector_menu_text_color_emui_translucent=0x7f06074d;
        /**
         * Entry indices climb in alphabetical order of the resource names. Adding or renaming a color
         * in the resource files can therefore shift the numbers of every later entry in this table.
         */
        public static final int hwbottomnavigationview_bg=0x7f06074e;
        public static final int hwbottomnavigationview_bg_dark=0x7f06074f;
        public static final int hwbottomnavigationview_bg_translucent=0x7f060750;
        public static final int hwbottomnavigationview_blur_color=0x7f060751;
        public static final int hwbottomnavigationview_blur_color_dark=0x7f060752;
        public static final int hwbottomnavigationview_blur_color_invalid=0x7f060753;
        public static final int hwbottomnavigationview_blur_color_translucent=0x7f060754;
        public static final int hwbottomnavigationview_divider_color=0x7f060755;
        public static final int hwbottomnavigationview_divider_color_dark=0x7f060756;
        public static final int hwbottomnavigationview_item_active=0x7f060757;
        public static final int hwbottomnavigationview_item_active_dark=0x7f060758;
        public static final int hwbottomnavigationview_item_active_translucent=0x7f060759;
        public static final int hwbottomnavigationview_item_default=0x7f06075a;
        public static final int hwbottomnavigationview_item_default_dark=0x7f06075b;
        public static final int hwbottomnavigationview_item_default_translucent=0x7f06075c;
        public static final int hwbottomnavigationview_item_title_active=0x7f06075d;
        public static final int hwbottomnavigationview_item_title_active_dark=0x7f06075e;
        public static final int hwbottomnavigationview_item_title_active_translucent=0x7f06075f;
        public static final int hwbottomnavigationview_item_title_default=0x7f060760;
        public static final int hwbottomnavigationview_item_title_default_dark=0x7f060761;
        public static final int hwbottomnavigationview_item_title_default_translucent=0x7f060762;
        public static final int hwbottomnavigationview_message_bg=0x7f060763;
        public static final int hwbottomnavigationview_message_bg_dark=0x7f060764;
        public static final int hwbottomnavigationview_message_bg_translucent=0x7f060765;
        public static final int hwbottomnavigationview_sub_bg=0x7f060766;
        public static final int hwbottomnavigationview_sub_bg_dark=0x7f060767;
        public static final int hwbottomnavigationview_sub_bg_translucent=0x7f060768;
        public static final int hwbottomnavigationview_sub_blur_color=0x7f060769;
        public static final int hwbottomnavigationview_sub_blur_color_dark=0x7f06076a;
        public static final int hwbottomnavigationview_sub_blur_color_translucent=0x7f06076b;
        public static final int hwbubblelayout_shadow_color_dark=0x7f06076c;
        public static final int hwbubblelayout_shadow_color_light=0x7f06076d;
        public static final int hwbubblelayout_shadow_color_translucent=0x7f06076e;
        public static final int hwbutton_accent_dark_disable=0x7f06076f;
        public static final int hwbutton_accent_disable=0x7f060770;
        public static final int hwbutton_bg_stroked_color_translucent=0x7f060771;
        public static final int hwbutton_bg_stroked_color_translucent_disable=0x7f060772;
        public static final int hwbutton_color_emui_accent_disable=0x7f060773;
        public static final int hwbutton_color_emui_accent_disable_dark=0x7f060774;
        public static final int hwbutton_color_emui_accent_disable_translucent=0x7f060775;
        public static final int hwbutton_color_emui_disable_translucent=0x7f060776;
        public static final int hwbutton_color_fg_inverse_dark_disable=0x7f060777;
        public static final int hwbutton_color_fg_inverse_disable_translucent_disable=0x7f060778;
        public static final int hwbutton_color_fg_inverse_text_disable=0x7f060779;
        public static final int hwbutton_color_fg_inverse_translucent=0x7f06077a;
        public static final int hwbutton_custom_pressed_color_layer=0x7f06077b;
        public static final int hwbutton_default_disable_translucent=0x7f06077c;
        public static final int hwbutton_default_functional_blue_dark_disable=0x7f06077d;
        public static final int hwbutton_default_functional_blue_disable=0x7f06077e;
        public static final int hwbutton_default_pressed_color_layer=0x7f06077f;
        public static final int hwbutton_default_pressed_color_layer_dark=0x7f060780;
        public static final int hwbutton_default_pressed_color_layer_translucent=0x7f060781;
        public static final int hwbutton_default_translucent_disable=0x7f060782;
        public static final int hwbutton_emphasize_emui_press_translucent=0x7f060783;
        /**
         * The indices skip from 0x0783 to 0x0786. Those slots belong to resources not listed in this
         * class, so the IDs cannot be computed from a base plus an offset. Look each one up by its own
         * constant.
         */
        public static final int hwbutton_emphasize_pressed_color_layer=0x7f060786;
        public static final int hwbutton_emphasize_pressed_color_layer_dark=0x7f060787;
        public static final int hwbutton_emphasize_pressed_color_layer_translucent=0x7f060788;
        public static final int hwbutton_focused_path_color=0x7f060789;
        public static final int hwbutton_focused_path_color_dark=0x7f06078a;
        public static final int hwbutton_focused_path_color_translucent=0x7f06078b;
        public static final int hwbutton_functional_blue_dark_disable=0x7f06078c;
        public static final int hwbutton_functional_blue_disable=0x7f06078d;
        public static final int hwbutton_functional_blue_translucent_disable=0x7f06078e;
        public static final int hwbutton_functional_red_dark_disable=0x7f06078f;
        public static final int hwbutton_functional_red_disable=0x7f060790;
        public static final int hwbutton_functional_red_translucent_disable=0x7f060791;
        /**
         * Another gap, from 0x0791 to 0x0796. Neighbouring constants are not guaranteed to be
         * consecutive, so code must not iterate over a numeric range to visit a family of colors.
         */
        public static final int hwbutton_selector_color_default_emui=0x7f060796;
        public static final int hwbutton_selector_color_default_emui_dark=0x7f060797;
        public static final int hwbutton_selector_color_emphasize_emui=0x7f060798;
        public static final int hwbutton_selector_color_emphasize_emui_dark=0x7f060799;
        public static final int hwbutton_selector_color_emphasize_emui_translucent=0x7f06079a;
        /**
         * Entries 0x079b through 0x07a0 are absent from this table. The selector_text group starts at
         * 0x07a1.
         */
        public static final int hwbutton_selector_text_emphasize_emui=0x7f0607a1;
        public static final int hwbutton_selector_text_emphasize_emui_dark=0x7f0607a2;
        public static final int hwbutton_selector_text_emphasize_emui_translucent=0x7f0607a3;
        public static final int hwbutton_selector_text_emphasize_fiji=0x7f0607a4;
        public static final int hwbutton_selector_text_emphasize_fiji_dark=0x7f0607a5;
        public static final int hwbutton_selector_text_emphasize_fiji_translucent=0x7f0607a6;
        public static final int hwbutton_selector_text_normal_emui=0x7f0607a7;
        public static final int hwbutton_selector_text_normal_emui_dark=0x7f0607a8;
        public static final int hwbutton_selector_text_normal_emui_translucent=0x7f0607a9;
        /**
         * Gaps appear again around the warning selectors, at 0x07aa–0x07ab and 0x07ae–0x07af. Treat
         * each ID as opaque.
         */
        public static final int hwbutton_selector_text_warning=0x7f0607ac;
        public static final int hwbutton_selector_text_warning_dark=0x7f0607ad;
        public static final int hwbutton_selector_text_warning_translucent=0x7f0607b0;
        public static final int hwbutton_text_emphasize_emui_translucent=0x7f0607b3;
        public static final int hwbutton_text_emphasize_emui_translucent_disable=0x7f0607b4;
        public static final int hwbutton_text_emphasize_fiji_translucent=0x7f0607b5;
        public static final int hwbutton_text_emphasize_fiji_translucent_disable=0x7f0607b6;
        public static final int hwbutton_text_primary_inverse_translucent_disable=0x7f0607b7;
        public static final int hwchart_background_color=0x7f0607b8;
        public static final int hwchart_background_color_dark=0x7f0607b9;
        public static final int hwchart_begin_color1;
        public static final int hwchart_begin_color1_dark=0x7f0607bb;
        /**
         * The chart palette comes as numbered begin/end pairs 1 through 9, each with a _dark twin.
         * Code that indexes the palette by number has to keep its range within 1..9, because no tenth
         * entry exists here.
         */
        public static final int hwchart_begin_color2=0x7f0607bc;
        public static final int hwchart_begin_color2_dark=0x7f0607bd;
        public static final int hwchart_begin_color3=0x7f0607be;
        public static final int hwchart_begin_color3_dark=0x7f0607bf;
        public static final int hwchart_begin_color4=0x7f0607c0;
        public static final int hwchart_begin_color4_dark=0x7f0607c1;
        public static final int hwchart_begin_color5=0x7f0607c2;
        public static final int hwchart_begin_color5_dark=0x7f0607c3;
        public static final int hwchart_begin_color6=0x7f0607c4;
        public static final int hwchart_begin_color6_dark=0x7f0607c5;
        public static final int hwchart_begin_color7=0x7f0607c6;
        public static final int hwchart_begin_color7_dark=0x7f0607c7;
        public static final int hwchart_begin_color8=0x7f0607c8;
        public static final int hwchart_begin_color8_dark=0x7f0607c9;
        public static final int hwchart_begin_color9=0x7f0607ca;
        public static final int hwchart_begin_color9_dark=0x7f0607cb;
        /**
         * End colors mirror the begin colors one for one. Begin color N pairs with end color N, and
         * the dark variants pair the same way.
         */
        public static final int hwchart_end_color1=0x7f0607cc;
        public static final int hwchart_end_color1_dark=0x7f0607cd;
        public static final int hwchart_end_color2=0x7f0607ce;
        public static final int hwchart_end_color2_dark=0x7f0607cf;
        public static final int hwchart_end_color3=0x7f0607d0;
        public static final int hwchart_end_color3_dark=0x7f0607d1;
        public static final int hwchart_end_color4=0x7f0607d2;
        public static final int hwchart_end_color4_dark=0x7f0607d3;
        public static final int hwchart_end_color5=0x7f0607d4;
        public static final int hwchart_end_color5_dark=0x7f0607d5;
        public static final int hwchart_end_color6=0x7f0607d6;
        public static final int hwchart_end_color6_dark=0x7f0607d7;
        public static final int hwchart_end_color7=0x7f0607d8;
        public static final int hwchart_end_color7_dark=0x7f0607d9;
        public static final int hwchart_end_color8=0x7f0607da;
        public static final int hwchart_end_color8_dark=0x7f0607db;
        public static final int hwchart_end_color9=0x7f0607dc;
        public static final int hwchart_end_color9_dark=0x7f0607dd;
        public static final int hwcheckbox_focused_path_color=0x7f0607de;
        public static final int hwclickeffic_default_color_emui=0x7f0607df;
        public static final int hwclickeffic_default_color_emui_dark=0x7f0607e0;
        public static final int hwdatepicker_middle_color=0x7f0607e1;
        public static final int hwdatepicker_non_middle_color=0x7f0607e2;
        public static final int hwdotspageindicator_default_bg_start_color=0x7f0607e3;
        public static final int hwdotspageindicator_unselected_focus_color=0x7f0607e4;
        public static final int hwedittext_bubble_error_stroke_color=0x7f0607e5;
        public static final int hwedittext_bubble_error_stroke_color_dark=0x7f0607e6;
        public static final int hwedittext_bubble_error_stroke_color_translucent=0x7f0607e7;
        public static final int hwedittext_color_click=0x7f0607e8;
        public static final int hwedittext_color_control_highlight=0x7f0607e9;
        public static final int hwedittext_color_cursor=0x7f0607ea;
        public static final int hwedittext_color_cursor_dark=0x7f0607eb;
        public static final int hwedittext_color_cursor_translucent=0x7f0607ec;
        public static final int hwedittext_color_error=0x7f0607ed;
        public static final int hwedittext_color_error_dark=0x7f0607ee;
        public static final int hwedittext_color_error_translucent=0x7f0607ef;
        public static final int hwedittext_color_hint_dark=0x7f0607f0;
        public static final int hwedittext_linear_actived_color=0x7f0607f1;
        public static final int hwedittext_linear_actived_color_dark=0x7f0607f2;
        public static final int hwedittext_linear_actived_color_translucent=0x7f0607f3;
        public static final int hwedittext_selector_text_color=0x7f0607f4;
        public static final int hwedittext_selector_text_color_dark=0x7f0607f5;
        public static final int hwedittext_selector_text_color_hint=0x7f0607f6;
        public static final int hwedittext_selector_text_color_hint_dark=0x7f0607f7;
        public static final int hwedittext_selector_text_color_hint_translucent=0x7f0607f8;
        public static final int hwedittext_selector_text_color_translucent=0x7f0607f9;
        public static final int hwfab_bg=0x7f0607fa;
        public static final int hwfab_bg_dark=0x7f0607fb;
        public static final int hwfab_bg_translucent=0x7f0607fc;
        public static final int hwfab_black=0x7f0607fd;
        /**
         * Shadow and icon gradients come in _start/_end pairs. Both halves of a pair must exist for
         * the matching theme, since there is no fallback between them here.
         */
        public static final int hwfab_disabled_shadow_end=0x7f0607fe;
        public static final int hwfab_disabled_shadow_start=0x7f0607ff;
        public static final int hwfab_icon=0x7f060800;
        public static final int hwfab_icon_dark=0x7f060801;
        public static final int hwfab_icon_dark_end=0x7f060802;
        public static final int hwfab_icon_dark_start=0x7f060803;
        public static final int hwfab_icon_end=0x7f060804;
        public static final int hwfab_icon_start=0x7f060805;
        public static final int hwfab_icon_translucent=0x7f060806;
        public static final int hwfab_icon_translucent_end=0x7f060807;
        public static final int hwfab_icon_translucent_start=0x7f060808;
        public static final int hwfab_mask_bg=0x7f060809;
        public static final int hwfab_pressed=0x7f06080a;
        public static final int hwfab_pressed_dark=0x7f06080b;
        public static final int hwfab_pressed_translucent=0x7f06080c;
        public static final int hwfab_selector_bg_color=0x7f06080d;
        public static final int hwfab_shadow_end=0x7f06080e;
        public static final int hwfab_shadow_start=0x7f06080f;
        public static final int hwfab_transparent=0x7f060810;
        public static final int hwid_auth_black_100_percent=0x7f060811;
        public static final int hwid_auth_blue_text=0x7f060812;
        public static final int hwid_auth_button_color_black=0x7f060813;
        public static final int hwid_auth_button_color_border=0x7f060814;
        public static final int hwid_auth_button_color_gray=0x7f060815;
        public static final int hwid_auth_button_color_red=0x7f060816;
        public static final int hwid_auth_button_color_text_black=0x7f060817;
        public static final int hwid_auth_button_color_text_white=0x7f060818;
        public static final int hwid_auth_button_color_white=0x7f060819;
        public static final int hwid_auth_dowanload_progressbar_color=0x7f06081a;
        public static final int hwid_check_theme_color=0x7f06081b;
        public static final int hwid_check_theme_dark_color=0x7f06081c;
        public static final int hwid_permission_text_color=0x7f06081d;
        public static final int hwimagebutton_bg_pressed_color_layer=0x7f06081e;
        public static final int hwimagebutton_bg_pressed_color_layer_dark=0x7f06081f;
        public static final int hwimagebutton_focused_path_color=0x7f060820;
        public static final int hwimagebutton_focused_path_color_dark=0x7f060821;
        public static final int hwimagebutton_selector_circle_connected_bg_color=0x7f060822;
        public static final int hwimagebutton_selector_circle_connected_bg_color_dark=0x7f060823;
        public static final int hwimagebutton_selector_circle_default_bg_color=0x7f060824;
        public static final int hwimagebutton_selector_circle_default_bg_color_dark=0x7f060825;
        public static final int hwimagebutton_selector_handup_bg_color=0x7f060826;
        public static final int hwimagebutton_selector_handup_bg_color_dark=0x7f060827;
        public static final int hwimagebutton_selector_icon_color=0x7f060828;
        public static final int hwimagebutton_selector_icon_color_dark=0x7f060829;
        public static final int hwlistpattern_swipe_bg=0x7f06082a;
        public static final int hwprogressbar_background_color=0x7f06082b;
        public static final int hwprogressbar_background_color_dark=0x7f06082c;
        public static final int hwprogressbar_background_color_translucent=0x7f06082d;
        public static final int hwprogressbar_first_progress_color=0x7f06082e;
        public static final int hwprogressbar_first_progress_color_dark=0x7f06082f;
        /**
         * The spelling "transcent" is part of the resource name. The constant has to keep this exact
         * spelling to match the generated name.
         */
        public static final int hwprogressbar_first_progress_color_transcent=0x7f060830;
        public static final int hwprogressbar_flicker_color=0x7f060831;
        public static final int hwprogressbar_indeterminate_color=0x7f060832;
        public static final int hwprogressbar_indeterminate_color_dark=0x7f060833;
        public static final int hwprogressbar_secondary_progress_color=0x7f060834;
        public static final int hwprogressbar_secondary_progress_color_dark=0x7f060835;
        public static final int hwprogressbar_secondary_progress_color_translucent=0x7f060836;
        public static final int hwprogressbutton_bg_dark=0x7f060837;
        public static final int hwprogressbutton_bg_light=0x7f060838;
        public static final int hwprogressbutton_bg_translucent=0x7f060839;
        public static final int hwprogressbutton_click_effect_color=0x7f06083a;
        public static final int hwprogressbutton_color=0x7f06083b;
        public static final int hwprogressbutton_progress_dark=0x7f06083c;
        public static final int hwprogressbutton_progress_light=0x7f06083d;
        public static final int hwprogressbutton_progress_translucent=0x7f06083e;
        public static final int hwprogressbutton_selector_button_text_dark=0x7f06083f;
        public static final int hwprogressbutton_selector_button_text_emphasize=0x7f060840;
        public static final int hwprogressbutton_selector_button_text_light=0x7f060841;
        public static final int hwprogressbutton_selector_button_text_translucent=0x7f060842;
        public static final int hwprogressbutton_selector_progressbar_bg=0x7f060843;
        public static final int hwprogressbutton_selector_progressbar_bg_dark=0x7f060844;
        public static final int hwprogressbutton_selector_progressbar_bg_translucent=0x7f060845;
        public static final int hwprogressbutton_selector_progressbar_progress_dark=0x7f060846;
        public static final int hwprogressbutton_selector_progressbar_progress_normal=0x7f060847;
        public static final int hwprogressbutton_selector_progressbar_progress_translucent=0x7f060848;
        public static final int hwprogressbutton_text_dark=0x7f060849;
        public static final int hwprogressbutton_text_emphasize_color=0x7f06084a;
        public static final int hwprogressbutton_text_emphasize_disabled=0x7f06084b;
        public static final int hwprogressbutton_text_light=0x7f06084c;
        public static final int hwprogressbutton_text_translucent=0x7f06084d;
        public static final int hwprogressindicator_background_color=0x7f06084e;
        public static final int hwprogressindicator_background_color_dark=0x7f06084f;
        public static final int hwprogressindicator_bar_begin_color=0x7f060850;
        public static final int hwprogressindicator_bar_begin_color_dark=0x7f060851;
        public static final int hwprogressindicator_bar_end_color=0x7f060852;
        public static final int hwprogressindicator_bar_end_color_dark=0x7f060853;
        public static final int hwprogressindicator_flicker_color=0x7f060854;
        public static final int hwprogressindicator_flicker_color_dark=0x7f060855;
        public static final int hwprogressindicator_waiting_begin_color=0x7f060856;
        public static final int hwprogressindicator_waiting_begin_color_dark=0x7f060857;
        public static final int hwprogressindicator_waiting_end_color=0x7f060858;
        public static final int hwprogressindicator_waiting_end_color_dark=0x7f060859;
        public static final int hwradiobutton_invisiable_background=0x7f06085a;
        public static final int hwscrollbarview_selector_color_thumb=0x7f06085b;
        public static final int hwscrollbarview_selector_color_thumb_dark=0x7f06085c;
        public static final int hwscrollbarview_selector_color_thumb_translucent=0x7f06085d;
        public static final int hwscrollbarview_thumb=0x7f06085e;
        public static final int hwscrollbarview_thumb_dark=0x7f06085f;
        public static final int hwscrollbarview_thumb_translucent=0x7f060860;
        public static final int hwscrollbarview_track=0x7f060861;
        public static final int hwsearchview_color_control_highlight=0x7f060862;
        public static final int hwsearchview_color_plate_bg=0x7f060863;
        public static final int hwsearchview_color_plate_bg_click=0x7f060864;
        public static final int hwsearchview_color_plate_bg_click_dark=0x7f060865;
        public static final int hwsearchview_color_plate_bg_click_translucent=0x7f060866;
        public static final int hwsearchview_color_plate_bg_dark=0x7f060867;
        public static final int hwsearchview_color_plate_bg_translucent=0x7f060868;
        public static final int hwsearchview_focused_path_color=0x7f060869;
        public static final int hwsearchview_focused_path_color_dark=0x7f06086a;
        public static final int hwsearchview_focused_path_color_translucent=0x7f06086b;
        public static final int hwseekbar_acetate_color=0x7f06086c;
        public static final int hwseekbar_circle_acetate=0x7f06086d;
        public static final int hwseekbar_progress_track_bg_color=0x7f06086e;
        public static final int hwseekbar_progress_track_bg_dark_color=0x7f06086f;
        public static final int hwseekbar_progress_track_color=0x7f060870;
        public static final int hwseekbar_progress_track_dark_color=0x7f060871;
        public static final int hwseekbar_scale_color=0x7f060872;
        /**
         * "scondary" and "secondary" are two distinct resources with distinct IDs, 0x0873 and 0x0875.
         * Renaming one onto the other would collide.
         */
        public static final int hwseekbar_scondary_progress_color=0x7f060873;
        public static final int hwseekbar_scondary_progress_dark_color=0x7f060874;
        public static final int hwseekbar_secondary_progress=0x7f060875;
        public static final int hwseekbar_secondary_progress_dark=0x7f060876;
        public static final int hwseekbar_selector_tips_text_color=0x7f060877;
        public static final int hwseekbar_selector_tips_text_dark_color=0x7f060878;
        public static final int hwseekbar_step_text=0x7f060879;
        public static final int hwseekbar_tip_text=0x7f06087a;
        public static final int hwseekbar_tip_text_dark=0x7f06087b;
        public static final int hwspinner_item_disabled=0x7f06087c;
        public static final int hwspinner_item_disabled_dark=0x7f06087d;
        public static final int hwspinner_list_selector_bg_activated_emui=0x7f06087e;
        public static final int hwspinner_list_selector_bg_activated_emui_dark=0x7f06087f;
        public static final int hwspinner_list_selector_bg_activated_emui_translucent=0x7f060880;
        public static final int hwspinner_list_selector_bg_focused_emui=0x7f060881;
        public static final int hwspinner_list_shadow_color=0x7f060882;
        public static final int hwspinner_list_shadow_color_dark=0x7f060883;
        public static final int hwspinner_list_shadow_color_translucent=0x7f060884;
        public static final int hwspinner_selector_dropdown_item=0x7f060885;
        public static final int hwspinner_selector_dropdown_item_dark=0x7f060886;
        public static final int hwspinner_selector_dropdown_item_translucent=0x7f060887;
        public static final int hwspinner_selector_item_emui=0x7f060888;
        public static final int hwspinner_selector_item_emui_dark=0x7f060889;
        public static final int hwsubtab_accent=0x7f06088a;
        public static final int hwsubtab_bg_blur=0x7f06088b;
        public static final int hwsubtab_click_effect_color=0x7f06088c;
        /**
         * Last entry in this table, at index 0x088d. New colors are not guaranteed to be appended
         * after it, because numbering follows name order.
         */
        public static final int hwsubtab_click_effect_color_dark=0x7f06088d;
    /**
     * Colour resource identifiers.
     */

        public static final int maximum_purple;
        /**
         * Every value here is an Android resource ID laid out as 0xPPTTEEEE: package byte, type byte,
         * then a 16-bit entry index. For example, 0x7f060a0a splits into package 0x7f, type 0x06 and
         * entry 0x0a0a, which is 2570. All fields in this class share the 0x7f06 prefix, so the lookup
         * depends only on the low 16 bits.
         */
        public static final int m3_ref_palette_dynamic_tertiary20 = 0x7f060a0a;
        public static final int m3_ref_palette_dynamic_tertiary30 = 0x7f060a0b;
        public static final int m3_ref_palette_dynamic_tertiary40 = 0x7f060a0c;
        public static final int m3_ref_palette_dynamic_tertiary50 = 0x7f060a0d;
        public static final int m3_ref_palette_dynamic_tertiary60 = 0x7f060a0e;
        public static final int m3_ref_palette_dynamic_tertiary70 = 0x7f060a0f;
        public static final int m3_ref_palette_dynamic_tertiary80 = 0x7f060a10;
        public static final int m3_ref_palette_dynamic_tertiary90 = 0x7f060a11;
        public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f060a12;
        public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f060a13;
        /**
         * Palette tones sort as strings, so 100 comes right after 10 and before 20. The IDs follow
         * that text order, not the numeric tone, so tone 100 sits at 0x7f060a16, between tone 10 at
         * 0x7f060a15 and tone 20 at 0x7f060a17.
         */
        public static final int m3_ref_palette_error0 = 0x7f060a14;
        public static final int m3_ref_palette_error10 = 0x7f060a15;
        public static final int m3_ref_palette_error100 = 0x7f060a16;
        public static final int m3_ref_palette_error20 = 0x7f060a17;
        public static final int m3_ref_palette_error30 = 0x7f060a18;
        public static final int m3_ref_palette_error40 = 0x7f060a19;
        public static final int m3_ref_palette_error50 = 0x7f060a1a;
        public static final int m3_ref_palette_error60 = 0x7f060a1b;
        public static final int m3_ref_palette_error70 = 0x7f060a1c;
        public static final int m3_ref_palette_error80 = 0x7f060a1d;
        public static final int m3_ref_palette_error90 = 0x7f060a1e;
        public static final int m3_ref_palette_error95 = 0x7f060a1f;
        public static final int m3_ref_palette_error99 = 0x7f060a20;
        public static final int m3_ref_palette_neutral0 = 0x7f060a21;
        public static final int m3_ref_palette_neutral10 = 0x7f060a22;
        public static final int m3_ref_palette_neutral100 = 0x7f060a23;
        public static final int m3_ref_palette_neutral20 = 0x7f060a24;
        public static final int m3_ref_palette_neutral30 = 0x7f060a25;
        public static final int m3_ref_palette_neutral40 = 0x7f060a26;
        public static final int m3_ref_palette_neutral50 = 0x7f060a27;
        public static final int m3_ref_palette_neutral60 = 0x7f060a28;
        public static final int m3_ref_palette_neutral70 = 0x7f060a29;
        public static final int m3_ref_palette_neutral80 = 0x7f060a2a;
        public static final int m3_ref_palette_neutral90 = 0x7f060a2b;
        public static final int m3_ref_palette_neutral95 = 0x7f060a2c;
        public static final int m3_ref_palette_neutral99 = 0x7f060a2d;
        /**
         * The neutral_variant group comes right after neutral99 because the underscore sorts after the
         * digits. Its IDs carry on from 0x7f060a2e without a break.
         */
        public static final int m3_ref_palette_neutral_variant0 = 0x7f060a2e;
        public static final int m3_ref_palette_neutral_variant10 = 0x7f060a2f;
        public static final int m3_ref_palette_neutral_variant100 = 0x7f060a30;
        public static final int m3_ref_palette_neutral_variant20 = 0x7f060a31;
        public static final int m3_ref_palette_neutral_variant30 = 0x7f060a32;
        public static final int m3_ref_palette_neutral_variant40 = 0x7f060a33;
        public static final int m3_ref_palette_neutral_variant50 = 0x7f060a34;
        public static final int m3_ref_palette_neutral_variant60 = 0x7f060a35;
        public static final int m3_ref_palette_neutral_variant70 = 0x7f060a36;
        public static final int m3_ref_palette_neutral_variant80 = 0x7f060a37;
        public static final int m3_ref_palette_neutral_variant90 = 0x7f060a38;
        public static final int m3_ref_palette_neutral_variant95 = 0x7f060a39;
        public static final int m3_ref_palette_neutral_variant99 = 0x7f060a3a;
        public static final int m3_ref_palette_primary0 = 0x7f060a3b;
        public static final int m3_ref_palette_primary10 = 0x7f060a3c;
        public static final int m3_ref_palette_primary100 = 0x7f060a3d;
        public static final int m3_ref_palette_primary20 = 0x7f060a3e;
        public static final int m3_ref_palette_primary30 = 0x7f060a3f;
        public static final int m3_ref_palette_primary40 = 0x7f060a40;
        public static final int m3_ref_palette_primary50 = 0x7f060a41;
        public static final int m3_ref_palette_primary60 = 0x7f060a42;
        public static final int m3_ref_palette_primary70 = 0x7f060a43;
        public static final int m3_ref_palette_primary80 = 0x7f060a44;
        public static final int m3_ref_palette_primary90 = 0x7f060a45;
        public static final int m3_ref_palette_primary95 = 0x7f060a46;
        public static final int m3_ref_palette_primary99 = 0x7f060a47;
        public static final int m3_ref_palette_secondary0 = 0x7f060a48;
        public static final int m3_ref_palette_secondary10 = 0x7f060a49;
        public static final int m3_ref_palette_secondary100 = 0x7f060a4a;
        public static final int m3_ref_palette_secondary20 = 0x7f060a4b;
        public static final int m3_ref_palette_secondary30 = 0x7f060a4c;
        public static final int m3_ref_palette_secondary40 = 0x7f060a4d;
        public static final int m3_ref_palette_secondary50 = 0x7f060a4e;
        public static final int m3_ref_palette_secondary60 = 0x7f060a4f;
        public static final int m3_ref_palette_secondary70 = 0x7f060a50;
        public static final int m3_ref_palette_secondary80 = 0x7f060a51;
        public static final int m3_ref_palette_secondary90 = 0x7f060a52;
        public static final int m3_ref_palette_secondary95 = 0x7f060a53;
        public static final int m3_ref_palette_secondary99 = 0x7f060a54;
        public static final int m3_ref_palette_tertiary0 = 0x7f060a55;
        public static final int m3_ref_palette_tertiary10 = 0x7f060a56;
        public static final int m3_ref_palette_tertiary100 = 0x7f060a57;
        public static final int m3_ref_palette_tertiary20 = 0x7f060a58;
        public static final int m3_ref_palette_tertiary30 = 0x7f060a59;
        public static final int m3_ref_palette_tertiary40 = 0x7f060a5a;
        public static final int m3_ref_palette_tertiary50 = 0x7f060a5b;
        public static final int m3_ref_palette_tertiary60 = 0x7f060a5c;
        public static final int m3_ref_palette_tertiary70 = 0x7f060a5d;
        public static final int m3_ref_palette_tertiary80 = 0x7f060a5e;
        public static final int m3_ref_palette_tertiary90 = 0x7f060a5f;
        public static final int m3_ref_palette_tertiary95 = 0x7f060a60;
        public static final int m3_ref_palette_tertiary99 = 0x7f060a61;
        /**
         * The white entry comes after all tone groups because "w" sorts after "t". Any ID arithmetic
         * over a palette group must therefore stop at tone 99 and not step into this entry.
         */
        public static final int m3_ref_palette_white = 0x7f060a62;
        public static final int m3_selection_control_button_tint = 0x7f060a63;
        public static final int m3_selection_control_ripple_color_selector = 0x7f060a64;
        public static final int m3_slider_active_track_color = 0x7f060a65;
        public static final int m3_slider_halo_color = 0x7f060a66;
        public static final int m3_slider_inactive_track_color = 0x7f060a67;
        public static final int m3_slider_thumb_color = 0x7f060a68;
        public static final int m3_switch_thumb_tint = 0x7f060a69;
        public static final int m3_switch_track_tint = 0x7f060a6a;
        /**
         * System colours come in separate dark, dynamic_dark, dynamic_light and light sets. Code that
         * picks a colour by theme has to select the matching field for each mode, because the IDs are
         * distinct and are not offsets of one another.
         */
        public static final int m3_sys_color_dark_background = 0x7f060a6b;
        public static final int m3_sys_color_dark_error = 0x7f060a6c;
        public static final int m3_sys_color_dark_error_container = 0x7f060a6d;
        public static final int m3_sys_color_dark_inverse_on_surface = 0x7f060a6e;
        public static final int m3_sys_color_dark_inverse_primary = 0x7f060a6f;
        public static final int m3_sys_color_dark_inverse_surface = 0x7f060a70;
        public static final int m3_sys_color_dark_on_background = 0x7f060a71;
        public static final int m3_sys_color_dark_on_error = 0x7f060a72;
        public static final int m3_sys_color_dark_on_error_container = 0x7f060a73;
        public static final int m3_sys_color_dark_on_primary = 0x7f060a74;
        public static final int m3_sys_color_dark_on_primary_container = 0x7f060a75;
        public static final int m3_sys_color_dark_on_secondary = 0x7f060a76;
        public static final int m3_sys_color_dark_on_secondary_container = 0x7f060a77;
        public static final int m3_sys_color_dark_on_surface = 0x7f060a78;
        public static final int m3_sys_color_dark_on_surface_variant = 0x7f060a79;
        public static final int m3_sys_color_dark_on_tertiary = 0x7f060a7a;
        public static final int m3_sys_color_dark_on_tertiary_container = 0x7f060a7b;
        public static final int m3_sys_color_dark_outline = 0x7f060a7c;
        public static final int m3_sys_color_dark_primary = 0x7f060a7d;
        public static final int m3_sys_color_dark_primary_container = 0x7f060a7e;
        public static final int m3_sys_color_dark_secondary = 0x7f060a7f;
        public static final int m3_sys_color_dark_secondary_container = 0x7f060a80;
        public static final int m3_sys_color_dark_surface = 0x7f060a81;
        public static final int m3_sys_color_dark_surface_variant = 0x7f060a82;
        public static final int m3_sys_color_dark_tertiary = 0x7f060a83;
        public static final int m3_sys_color_dark_tertiary_container = 0x7f060a84;
        /**
         * The dynamic sets have no error, on_error or error container entries, unlike the static dark
         * and light sets. Error colours for a dynamic theme must come from one of the other fields.
         */
        public static final int m3_sys_color_dynamic_dark_background = 0x7f060a85;
        public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f060a86;
        public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7f060a87;
        public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7f060a88;
        public static final int m3_sys_color_dynamic_dark_on_background = 0x7f060a89;
        public static final int m3_sys_color_dynamic_dark_on_primary = 0x7f060a8a;
        public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7f060a8b;
        public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7f060a8c;
        public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f060a8d;
        public static final int m3_sys_color_dynamic_dark_on_surface = 0x7f060a8e;
        public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f060a8f;
        public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7f060a90;
        public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f060a91;
        public static final int m3_sys_color_dynamic_dark_outline = 0x7f060a92;
        public static final int m3_sys_color_dynamic_dark_primary = 0x7f060a93;
        public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f060a94;
        public static final int m3_sys_color_dynamic_dark_secondary = 0x7f060a95;
        public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f060a96;
        public static final int m3_sys_color_dynamic_dark_surface = 0x7f060a97;
        public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f060a98;
        public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f060a99;
        public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f060a9a;
        public static final int m3_sys_color_dynamic_light_background = 0x7f060a9b;
        public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f060a9c;
        public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7f060a9d;
        public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7f060a9e;
        public static final int m3_sys_color_dynamic_light_on_background = 0x7f060a9f;
        public static final int m3_sys_color_dynamic_light_on_primary = 0x7f060aa0;
        public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7f060aa1;
        public static final int m3_sys_color_dynamic_light_on_secondary = 0x7f060aa2;
        public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7f060aa3;
        public static final int m3_sys_color_dynamic_light_on_surface = 0x7f060aa4;
        public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7f060aa5;
        public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7f060aa6;
        public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f060aa7;
        public static final int m3_sys_color_dynamic_light_outline = 0x7f060aa8;
        public static final int m3_sys_color_dynamic_light_primary = 0x7f060aa9;
        public static final int m3_sys_color_dynamic_light_primary_container = 0x7f060aaa;
        public static final int m3_sys_color_dynamic_light_secondary = 0x7f060aab;
        public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f060aac;
        public static final int m3_sys_color_dynamic_light_surface = 0x7f060aad;
        public static final int m3_sys_color_dynamic_light_surface_variant = 0x7f060aae;
        public static final int m3_sys_color_dynamic_light_tertiary = 0x7f060aaf;
        public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7f060ab0;
        public static final int m3_sys_color_light_background = 0x7f060ab1;
        public static final int m3_sys_color_light_error = 0x7f060ab2;
        public static final int m3_sys_color_light_error_container = 0x7f060ab3;
        public static final int m3_sys_color_light_inverse_on_surface = 0x7f060ab4;
        public static final int m3_sys_color_light_inverse_primary = 0x7f060ab5;
        public static final int m3_sys_color_light_inverse_surface = 0x7f060ab6;
        public static final int m3_sys_color_light_on_background = 0x7f060ab7;
        public static final int m3_sys_color_light_on_error = 0x7f060ab8;
        public static final int m3_sys_color_light_on_error_container = 0x7f060ab9;
        public static final int m3_sys_color_light_on_primary = 0x7f060aba;
        public static final int m3_sys_color_light_on_primary_container = 0x7f060abb;
        public static final int m3_sys_color_light_on_secondary = 0x7f060abc;
        public static final int m3_sys_color_light_on_secondary_container = 0x7f060abd;
        public static final int m3_sys_color_light_on_surface = 0x7f060abe;
        public static final int m3_sys_color_light_on_surface_variant = 0x7f060abf;
        public static final int m3_sys_color_light_on_tertiary = 0x7f060ac0;
        public static final int m3_sys_color_light_on_tertiary_container = 0x7f060ac1;
        public static final int m3_sys_color_light_outline = 0x7f060ac2;
        public static final int m3_sys_color_light_primary = 0x7f060ac3;
        public static final int m3_sys_color_light_primary_container = 0x7f060ac4;
        public static final int m3_sys_color_light_secondary = 0x7f060ac5;
        public static final int m3_sys_color_light_secondary_container = 0x7f060ac6;
        public static final int m3_sys_color_light_surface = 0x7f060ac7;
        public static final int m3_sys_color_light_surface_variant = 0x7f060ac8;
        public static final int m3_sys_color_light_tertiary = 0x7f060ac9;
        public static final int m3_sys_color_light_tertiary_container = 0x7f060aca;
        public static final int m3_tabs_icon_color = 0x7f060acb;
        public static final int m3_tabs_ripple_color = 0x7f060acc;
        public static final int m3_text_button_background_color_selector = 0x7f060acd;
        public static final int m3_text_button_foreground_color_selector = 0x7f060ace;
        public static final int m3_text_button_ripple_color_selector = 0x7f060acf;
        public static final int m3_textfield_filled_background_color = 0x7f060ad0;
        public static final int m3_textfield_indicator_text_color = 0x7f060ad1;
        public static final int m3_textfield_input_text_color = 0x7f060ad2;
        public static final int m3_textfield_label_color = 0x7f060ad3;
        public static final int m3_textfield_stroke_color = 0x7f060ad4;
        public static final int m3_timepicker_button_background_color = 0x7f060ad5;
        public static final int m3_timepicker_button_ripple_color = 0x7f060ad6;
        public static final int m3_timepicker_button_text_color = 0x7f060ad7;
        public static final int m3_timepicker_clock_text_color = 0x7f060ad8;
        public static final int m3_timepicker_display_background_color = 0x7f060ad9;
        public static final int m3_timepicker_display_ripple_color = 0x7f060ada;
        public static final int m3_timepicker_display_stroke_color = 0x7f060adb;
        public static final int m3_timepicker_display_text_color = 0x7f060adc;
        public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f060add;
        public static final int m3_timepicker_secondary_text_button_text_color = 0x7f060ade;
        public static final int m3_tonal_button_ripple_color_selector = 0x7f060adf;
        /**
         * Entries from this point are named for this module's own screens rather than library widgets.
         * Only their values and order are fixed here; the colours they resolve to live in the resource
         * tables.
         */
        public static final int main_background = 0x7f060ae0;
        public static final int main_current_speaker_info_back = 0x7f060ae2;
        public static final int main_current_speaker_name = 0x7f060ae3;
        public static final int main_member_tip_background = 0x7f060ae4;
        public static final int main_speaker_list_back = 0x7f060ae6;
        public static final int main_speaker_list_status = 0x7f060ae7;
        public static final int main_speaker_list_title = 0x7f060ae8;
        public static final int main_tab_text = 0x7f060ae9;
        public static final int main_tab_text_color = 0x7f060aea;
        public static final int main_tab_text_selected = 0x7f060aeb;
        public static final int main_tip_background = 0x7f060aec;
        public static final int main_tip_text = 0x7f060aed;
        public static final int main_title_red = 0x7f060aee;
        public static final int material_blue_grey_800 = 0x7f060aef;
        public static final int material_blue_grey_900 = 0x7f060af0;
        public static final int material_blue_grey_950 = 0x7f060af1;
        public static final int material_cursor_color = 0x7f060af2;
        public static final int material_deep_teal_200 = 0x7f060af3;
        public static final int material_deep_teal_500 = 0x7f060af4;
        public static final int material_divider_color = 0x7f060af5;
        /**
         * The material_dynamic tonal groups follow the same string order as the m3 palettes, with tone
         * 100 placed after tone 10. Each group holds thirteen consecutive IDs, from 0x7f060af6 to
         * 0x7f060b02 for neutral.
         */
        public static final int material_dynamic_neutral0 = 0x7f060af6;
        public static final int material_dynamic_neutral10 = 0x7f060af7;
        public static final int material_dynamic_neutral100 = 0x7f060af8;
        public static final int material_dynamic_neutral20 = 0x7f060af9;
        public static final int material_dynamic_neutral30 = 0x7f060afa;
        public static final int material_dynamic_neutral40 = 0x7f060afb;
        public static final int material_dynamic_neutral50 = 0x7f060afc;
        public static final int material_dynamic_neutral60 = 0x7f060afd;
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
         * Grey shades also sort as text, so 50 falls between 300 and 600. The IDs follow that order,
         * which puts 0x7f060b39 at shade 50.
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
         * The alpha variants sort by text as well, so 5alpha comes after 50alpha. A lookup keyed on
         * numeric opacity cannot index into these IDs in sequence.
         */
        public static final int mbb_color_basic_black = 0x7f060b59;
        public static final int mbb_color_basic_blue = 0x7f060b5a;
        public static final int mbb_color_basic_red = 0x7f060b5b;
        public static final int mbb_color_black_20alpha = 0x7f060b5c;
        public static final int mbb_color_black_50alpha = 0x7f060b5d;
        public static final int mbb_color_black_5alpha = 0x7f060b5e;
        public static final int mbb_color_black_60alpha = 0x7f060b5f;
        public static final int mbb_color_black_90alpha = 0x7f060b60;

        public static final int awake_cyan = 0x7f0600a0;
        public static final int breath_chart_bar_color = 0x7f060121;
        public static final int breath_chart_bar_color_select = 0x7f060122;
        public static final int breath_chart_line_color = 0x7f060123;
        public static final int chart_color_end_eight = 0x7f060167;
        public static final int chart_color_end_five = 0x7f060168;
        public static final int chart_color_end_four = 0x7f060169;
        public static final int chart_color_end_nine = 0x7f06016a;
        public static final int chart_color_end_one = 0x7f06016b;
        public static final int chart_color_end_seven = 0x7f06016c;
        public static final int chart_color_end_six = 0x7f06016d;
        public static final int chart_color_end_ten = 0x7f06016e;
        public static final int chart_color_end_three = 0x7f06016f;
        public static final int chart_color_end_two = 0x7f060170;
        public static final int chart_color_start_eight = 0x7f060171;
        public static final int chart_color_start_five = 0x7f060172;
        public static final int chart_color_start_four = 0x7f060173;
        public static final int chart_color_start_nine = 0x7f060174;
        public static final int chart_color_start_one = 0x7f060175;
        public static final int chart_color_start_seven = 0x7f060176;
        public static final int chart_color_start_six = 0x7f060177;
        public static final int chart_color_start_ten = 0x7f060178;
        public static final int chart_color_start_three = 0x7f060179;
        public static final int chart_color_start_two = 0x7f06017a;
        public static final int common_emui_background_color = 0x7f06026f;
        public static final int highlight_line_color = 0x7f060663;
        public static final int hm_common_emui_background_color = 0x7f0606e3;
        public static final int hwsubtab_emui_subtab_text_off = 0x7f060893;
        public static final int hwsubtab_emui_subtab_text_on = 0x7f060894;
        public static final int laboratory_main_bg = 0x7f060961;
        public static final int minimum_yellow = 0x7f060f8c;
        public static final int room_name_text = 0x7f060f8d;
        public static final int scene_temp_color = 0x7f060d30;
        public static final int sleep_purple = 0x7f060df0;
        public static final int smarthome_functional_blue = 0x7f060dff;
        public static final int status_color_green = 0x7f060e30;
        public static final int status_color_orange = 0x7f060e31;

        static {
            emui_card_panel_bg = 0x7f06041f;
            emui_color_text_primary = 0x7f0604b6;
            emui_color_text_secondary = 0x7f0604b9;
            hwchart_begin_color1 = 0x7f0607ba;
            maximum_purple = 0x7f060f8b;
        }

        public static final int common_emui_dialog_background_color = 2131100273;
        public static final int dialog_add_device_button = 2131100506;
        public static final int dialog_add_device_message_gray = 2131100509;
        public static final int dialog_add_device_message_with_title = 2131100510;
        public static final int trans = 2131103382;
        public static final int white_100 = 2131103499;
        private color() {
        }
    }

    // Drawable resource identifiers.
    public static final class drawable {
        /**
         * Each value packs three fields as 0xPPTTEEEE: package 0x7f, type 0x08 and entry index. For
         * example, 0x7f080a60 is package 0x7f, type 0x08 and entry 0x0a60, which is 2656. Every
         * constant in this class shares the 0x7f08 prefix, so only the low 16 bits tell entries apart.
         */
        public static final int hwcheckbox_off_disable_normal_translucent = 0x7f080a60;
        public static final int hwcheckbox_off_disable_small = 0x7f080a61;
        public static final int hwcheckbox_off_disable_small_translucent = 0x7f080a62;
        public static final int hwcheckbox_off_disabled_focused_large = 0x7f080a63;
        public static final int hwcheckbox_off_disabled_focused_large_dark = 0x7f080a64;
        public static final int hwcheckbox_off_disabled_focused_large_translucent = 0x7f080a65;
        public static final int hwcheckbox_off_disabled_focused_normal = 0x7f080a66;
        public static final int hwcheckbox_off_disabled_focused_normal_dark = 0x7f080a67;
        public static final int hwcheckbox_off_disabled_focused_normal_translucent = 0x7f080a68;
        public static final int hwcheckbox_off_disabled_focused_small = 0x7f080a69;
        public static final int hwcheckbox_off_disabled_focused_small_dark = 0x7f080a6a;
        public static final int hwcheckbox_off_disabled_focused_small_translucent = 0x7f080a6b;
        public static final int hwcheckbox_off_focused_large = 0x7f080a6c;
        public static final int hwcheckbox_off_focused_large_dark = 0x7f080a6d;
        public static final int hwcheckbox_off_focused_large_translucent = 0x7f080a6e;
        public static final int hwcheckbox_off_focused_normal = 0x7f080a6f;
        public static final int hwcheckbox_off_focused_normal_dark = 0x7f080a70;
        public static final int hwcheckbox_off_focused_normal_translucent = 0x7f080a71;
        public static final int hwcheckbox_off_focused_small = 0x7f080a72;
        public static final int hwcheckbox_off_focused_small_dark = 0x7f080a73;
        public static final int hwcheckbox_off_focused_small_translucent = 0x7f080a74;
        public static final int hwcheckbox_off_hover_large = 0x7f080a75;
        public static final int hwcheckbox_off_hover_large_dark = 0x7f080a76;
        public static final int hwcheckbox_off_hover_large_translucent = 0x7f080a77;
        public static final int hwcheckbox_off_hover_normal = 0x7f080a78;
        public static final int hwcheckbox_off_hover_normal_dark = 0x7f080a79;
        public static final int hwcheckbox_off_hover_normal_translucent = 0x7f080a7a;
        public static final int hwcheckbox_off_hover_small = 0x7f080a7b;
        public static final int hwcheckbox_off_hover_small_dark = 0x7f080a7c;
        public static final int hwcheckbox_off_hover_small_translucent = 0x7f080a7d;
        public static final int hwcheckbox_off_large = 0x7f080a7e;
        public static final int hwcheckbox_off_large_translucent = 0x7f080a7f;
        public static final int hwcheckbox_off_normal = 0x7f080a80;
        public static final int hwcheckbox_off_normal_translucent = 0x7f080a81;
        public static final int hwcheckbox_off_small = 0x7f080a82;
        public static final int hwcheckbox_off_small_translucent = 0x7f080a83;
        /**
         * The on2off entries sit between the off and on families only because of name order. Their
         * values carry no meaning about state order or animation direction.
         */
        public static final int hwcheckbox_on2off_large = 0x7f080a84;
        public static final int hwcheckbox_on2off_large_dark = 0x7f080a85;
        public static final int hwcheckbox_on2off_large_translucent = 0x7f080a86;
        public static final int hwcheckbox_on2off_normal = 0x7f080a87;
        public static final int hwcheckbox_on2off_normal_dark = 0x7f080a88;
        public static final int hwcheckbox_on2off_normal_translucent = 0x7f080a89;
        public static final int hwcheckbox_on2off_small = 0x7f080a8a;
        public static final int hwcheckbox_on2off_small_dark = 0x7f080a8b;
        public static final int hwcheckbox_on2off_small_translucent = 0x7f080a8c;
        /**
         * This ID is three above the one before it (0x7f080a8c to 0x7f080a8f), so the values are not
         * contiguous. Never reach a sibling resource by adding an offset to a known ID; always use the
         * named constant.
         */
        public static final int hwcheckbox_on_dark_large = 0x7f080a8f;
        public static final int hwcheckbox_on_dark_normal = 0x7f080a90;
        public static final int hwcheckbox_on_dark_small = 0x7f080a91;
        public static final int hwcheckbox_on_disable_dark_large = 0x7f080a92;
        public static final int hwcheckbox_on_disable_dark_normal = 0x7f080a93;
        public static final int hwcheckbox_on_disable_dark_small = 0x7f080a94;
        public static final int hwcheckbox_on_disable_large = 0x7f080a95;
        public static final int hwcheckbox_on_disable_large_translucent = 0x7f080a96;
        public static final int hwcheckbox_on_disable_normal = 0x7f080a97;
        public static final int hwcheckbox_on_disable_normal_translucent = 0x7f080a98;
        public static final int hwcheckbox_on_disable_small = 0x7f080a99;
        public static final int hwcheckbox_on_disable_small_translucent = 0x7f080a9a;
        public static final int hwcheckbox_on_disabled_focused_large = 0x7f080a9b;
        public static final int hwcheckbox_on_disabled_focused_large_dark = 0x7f080a9c;
        public static final int hwcheckbox_on_disabled_focused_large_translucent = 0x7f080a9d;
        public static final int hwcheckbox_on_disabled_focused_normal = 0x7f080a9e;
        public static final int hwcheckbox_on_disabled_focused_normal_dark = 0x7f080a9f;
        public static final int hwcheckbox_on_disabled_focused_normal_translucent = 0x7f080aa0;
        public static final int hwcheckbox_on_disabled_focused_small = 0x7f080aa1;
        public static final int hwcheckbox_on_disabled_focused_small_dark = 0x7f080aa2;
        public static final int hwcheckbox_on_disabled_focused_small_translucent = 0x7f080aa3;
        public static final int hwcheckbox_on_focused_large = 0x7f080aa4;
        public static final int hwcheckbox_on_focused_large_dark = 0x7f080aa5;
        public static final int hwcheckbox_on_focused_large_translucent = 0x7f080aa6;
        public static final int hwcheckbox_on_focused_normal = 0x7f080aa7;
        public static final int hwcheckbox_on_focused_normal_dark = 0x7f080aa8;
        public static final int hwcheckbox_on_focused_normal_translucent = 0x7f080aa9;
        public static final int hwcheckbox_on_focused_small = 0x7f080aaa;
        public static final int hwcheckbox_on_focused_small_dark = 0x7f080aab;
        public static final int hwcheckbox_on_focused_small_translucent = 0x7f080aac;
        public static final int hwcheckbox_on_hover_large = 0x7f080aad;
        public static final int hwcheckbox_on_hover_large_dark = 0x7f080aae;
        public static final int hwcheckbox_on_hover_large_translucent = 0x7f080aaf;
        public static final int hwcheckbox_on_hover_normal = 0x7f080ab0;
        public static final int hwcheckbox_on_hover_normal_dark = 0x7f080ab1;
        public static final int hwcheckbox_on_hover_normal_translucent = 0x7f080ab2;
        public static final int hwcheckbox_on_hover_small = 0x7f080ab3;
        public static final int hwcheckbox_on_hover_small_dark = 0x7f080ab4;
        public static final int hwcheckbox_on_hover_small_translucent = 0x7f080ab5;
        public static final int hwcheckbox_on_large = 0x7f080ab6;
        public static final int hwcheckbox_on_large_translucent = 0x7f080ab7;
        public static final int hwcheckbox_on_normal = 0x7f080ab8;
        public static final int hwcheckbox_on_normal_translucent = 0x7f080ab9;
        public static final int hwcheckbox_on_small = 0x7f080aba;
        public static final int hwcheckbox_on_small_translucent = 0x7f080abb;
        /**
         * The _v21 entries are separate IDs from their unsuffixed counterparts, such as 0x7f080abc
         * against 0x7f080ac1 for the large pair. Code that refers to one does not pick up the other.
         */
        public static final int hwcheckbox_selector_emui_large = 0x7f080abc;
        public static final int hwcheckbox_selector_emui_large_dark = 0x7f080abd;
        public static final int hwcheckbox_selector_emui_large_dark_v21 = 0x7f080abe;
        public static final int hwcheckbox_selector_emui_large_translucent = 0x7f080abf;
        public static final int hwcheckbox_selector_emui_large_translucent_v21 = 0x7f080ac0;
        public static final int hwcheckbox_selector_emui_large_v21 = 0x7f080ac1;
        public static final int hwcheckbox_selector_emui_normal = 0x7f080ac2;
        public static final int hwcheckbox_selector_emui_normal_action = 0x7f080ac3;
        public static final int hwcheckbox_selector_emui_normal_action_square = 0x7f080ac4;
        public static final int hwcheckbox_selector_emui_normal_dark = 0x7f080ac5;
        public static final int hwcheckbox_selector_emui_normal_dark_v21 = 0x7f080ac6;
        public static final int hwcheckbox_selector_emui_normal_translucent = 0x7f080ac7;
        public static final int hwcheckbox_selector_emui_normal_translucent_v21 = 0x7f080ac8;
        public static final int hwcheckbox_selector_emui_normal_v21 = 0x7f080ac9;
        public static final int hwcheckbox_selector_emui_small = 0x7f080aca;
        public static final int hwcheckbox_selector_emui_small_dark = 0x7f080acb;
        public static final int hwcheckbox_selector_emui_small_dark_v21 = 0x7f080acc;
        public static final int hwcheckbox_selector_emui_small_translucent = 0x7f080acd;
        public static final int hwcheckbox_selector_emui_small_translucent_v21 = 0x7f080ace;
        public static final int hwcheckbox_selector_emui_small_v21 = 0x7f080acf;
        /**
         * This is another gap: the previous entry is 0x7f080acf and this one is 0x7f080ad2. Any range
         * check such as "first <= id <= last" across a family would match IDs that belong to none of
         * these names.
         */
        public static final int hwcheckbox_vector_off_disable_large = 0x7f080ad2;
        public static final int hwcheckbox_vector_off_disable_large_dark = 0x7f080ad3;
        public static final int hwcheckbox_vector_off_disable_large_translucent = 0x7f080ad4;
        public static final int hwcheckbox_vector_off_disable_normal = 0x7f080ad5;
        public static final int hwcheckbox_vector_off_disable_normal_dark = 0x7f080ad6;
        public static final int hwcheckbox_vector_off_disable_normal_translucent = 0x7f080ad7;
        public static final int hwcheckbox_vector_off_disable_small = 0x7f080ad8;
        public static final int hwcheckbox_vector_off_disable_small_dark = 0x7f080ad9;
        public static final int hwcheckbox_vector_off_disable_small_translucent = 0x7f080ada;
        public static final int hwcheckbox_vector_off_large = 0x7f080add;
        public static final int hwcheckbox_vector_off_large_dark = 0x7f080ade;
        public static final int hwcheckbox_vector_off_large_translucent = 0x7f080adf;
        public static final int hwcheckbox_vector_off_normal = 0x7f080ae0;
        public static final int hwcheckbox_vector_off_normal_dark = 0x7f080ae1;
        public static final int hwcheckbox_vector_off_normal_translucent = 0x7f080ae2;
        public static final int hwcheckbox_vector_off_small = 0x7f080ae3;
        public static final int hwcheckbox_vector_off_small_dark = 0x7f080ae4;
        public static final int hwcheckbox_vector_off_small_translucent = 0x7f080ae5;
        public static final int hwcheckbox_vector_on_disable_large = 0x7f080ae8;
        public static final int hwcheckbox_vector_on_disable_large_dark = 0x7f080ae9;
        public static final int hwcheckbox_vector_on_disable_large_translucent = 0x7f080aea;
        public static final int hwcheckbox_vector_on_disable_normal = 0x7f080aeb;
        public static final int hwcheckbox_vector_on_disable_normal_dark = 0x7f080aec;
        public static final int hwcheckbox_vector_on_disable_normal_translucent = 0x7f080aed;
        public static final int hwcheckbox_vector_on_disable_small = 0x7f080aee;
        public static final int hwcheckbox_vector_on_disable_small_dark = 0x7f080aef;
        public static final int hwcheckbox_vector_on_disable_small_translucent = 0x7f080af0;
        public static final int hwcheckbox_vector_on_large = 0x7f080af3;
        public static final int hwcheckbox_vector_on_large_dark = 0x7f080af4;
        public static final int hwcheckbox_vector_on_large_translucent = 0x7f080af5;
        public static final int hwcheckbox_vector_on_normal = 0x7f080af6;
        public static final int hwcheckbox_vector_on_normal_dark = 0x7f080af7;
        public static final int hwcheckbox_vector_on_normal_translucent = 0x7f080af8;
        public static final int hwcheckbox_vector_on_small = 0x7f080af9;
        public static final int hwcheckbox_vector_on_small_dark = 0x7f080afa;
        public static final int hwcheckbox_vector_on_small_translucent = 0x7f080afb;
        /**
         * The date picker group begins after a jump from 0x7f080afb to 0x7f080afe. Each group's IDs
         * are bounded only by what is listed here, not by a fixed block size.
         */
        public static final int hwdatepicker_alert_dialog_background = 0x7f080afe;
        public static final int hwdatepicker_alert_dialog_background_dark = 0x7f080aff;
        public static final int hwdatepicker_alert_dialog_background_translucent = 0x7f080b00;
        public static final int hwdatepicker_divider_center = 0x7f080b01;
        public static final int hwdatepicker_divider_center_dark = 0x7f080b02;
        public static final int hwdatepicker_divider_left = 0x7f080b03;
        public static final int hwdatepicker_divider_left_dark = 0x7f080b04;
        public static final int hwdatepicker_divider_right = 0x7f080b05;
        public static final int hwdatepicker_divider_right_dark = 0x7f080b06;
        public static final int hwdatepicker_line_title = 0x7f080b07;
        public static final int hwdatepicker_line_title_dark = 0x7f080b08;
        public static final int hwdatepicker_line_title_translucent = 0x7f080b09;
        public static final int hwedittext_bg_error = 0x7f080b0d;
        public static final int hwedittext_bg_error_dark = 0x7f080b0e;
        public static final int hwedittext_bg_error_translucent = 0x7f080b0f;
        public static final int hwedittext_bg_error_white = 0x7f080b10;
        public static final int hwedittext_bg_error_white_dark = 0x7f080b11;
        public static final int hwedittext_bg_error_white_translucent = 0x7f080b12;
        public static final int hwedittext_bubble = 0x7f080b13;
        public static final int hwedittext_bubble_dark = 0x7f080b14;
        public static final int hwedittext_bubble_error = 0x7f080b15;
        public static final int hwedittext_bubble_error_dark = 0x7f080b16;
        public static final int hwedittext_bubble_error_translucent = 0x7f080b17;
        public static final int hwedittext_bubble_error_white = 0x7f080b18;
        public static final int hwedittext_bubble_error_white_dark = 0x7f080b19;
        public static final int hwedittext_bubble_error_white_translucent = 0x7f080b1a;
        public static final int hwedittext_bubble_translucent = 0x7f080b1b;
        public static final int hwedittext_bubble_white = 0x7f080b1c;
        public static final int hwedittext_bubble_white_dark = 0x7f080b1d;
        public static final int hwedittext_bubble_white_translucent = 0x7f080b1e;
        public static final int hwedittext_cursor = 0x7f080b1f;
        public static final int hwedittext_default_bubble_emui = 0x7f080b20;
        public static final int hwedittext_default_bubble_emui_dark = 0x7f080b21;
        public static final int hwedittext_default_bubble_emui_translucent = 0x7f080b22;
        public static final int hwedittext_default_bubble_emui_white = 0x7f080b23;
        public static final int hwedittext_default_bubble_emui_white_dark = 0x7f080b24;
        public static final int hwedittext_default_bubble_emui_white_translucent = 0x7f080b25;
        public static final int hwedittext_default_bubble_focus_emui = 0x7f080b26;
        public static final int hwedittext_default_bubble_focus_emui_dark = 0x7f080b27;
        public static final int hwedittext_default_bubble_focus_emui_translucent = 0x7f080b28;
        public static final int hwedittext_default_bubble_hovered_or_pressed_emui = 0x7f080b29;
        public static final int hwedittext_default_bubble_hovered_or_pressed_emui_dark = 0x7f080b2a;
        public static final int hwedittext_default_bubble_hovered_or_pressed_emui_translucent = 0x7f080b2b;
        public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui = 0x7f080b2c;
        public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui_dark = 0x7f080b2d;
        public static final int hwedittext_default_bubble_hovered_or_pressed_white_emui_translucent = 0x7f080b2e;
        public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui = 0x7f080b2f;
        public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui_dark = 0x7f080b30;
        public static final int hwedittext_default_bubble_hovered_or_pressed_white_error_emui_translucent = 0x7f080b31;
        public static final int hwedittext_default_bubble_press_emui = 0x7f080b32;
        public static final int hwedittext_default_bubble_press_emui_dark = 0x7f080b33;
        public static final int hwedittext_default_bubble_press_emui_translucent = 0x7f080b34;
        public static final int hwedittext_default_bubble_press_white_error_emui = 0x7f080b35;
        public static final int hwedittext_default_bubble_press_white_error_emui_dark = 0x7f080b36;
        public static final int hwedittext_default_bubble_press_white_error_emui_translucent = 0x7f080b37;
        public static final int hwedittext_default_linear_actived_bottom_line_emui = 0x7f080b38;
        public static final int hwedittext_default_linear_actived_bottom_line_emui_dark = 0x7f080b39;
        public static final int hwedittext_default_linear_actived_bottom_line_emui_translucent = 0x7f080b3a;
        public static final int hwedittext_default_linear_actived_emui = 0x7f080b3b;
        public static final int hwedittext_default_linear_actived_emui_dark = 0x7f080b3c;
        public static final int hwedittext_default_linear_actived_emui_translucent = 0x7f080b3d;
        public static final int hwedittext_default_linear_bottom_line_emui = 0x7f080b3e;
        public static final int hwedittext_default_linear_bottom_line_emui_dark = 0x7f080b3f;
        public static final int hwedittext_default_linear_bottom_line_emui_translucent = 0x7f080b40;
        public static final int hwedittext_default_linear_emui = 0x7f080b41;
        public static final int hwedittext_default_linear_emui_dark = 0x7f080b42;
        public static final int hwedittext_default_linear_emui_translucent = 0x7f080b43;
        public static final int hwedittext_default_linear_error_bottom_line_emui = 0x7f080b44;
        public static final int hwedittext_default_linear_error_bottom_line_emui_dark = 0x7f080b45;
        public static final int hwedittext_default_linear_error_bottom_line_emui_translucent = 0x7f080b46;
        public static final int hwedittext_default_linear_error_emui = 0x7f080b47;
        public static final int hwedittext_default_linear_error_emui_dark = 0x7f080b48;
        public static final int hwedittext_default_linear_error_emui_translucent = 0x7f080b49;
        public static final int hwedittext_default_linear_focus_emui = 0x7f080b4a;
        public static final int hwedittext_default_linear_focus_emui_dark = 0x7f080b4b;
        public static final int hwedittext_default_linear_focus_emui_translucent = 0x7f080b4c;
        public static final int hwedittext_default_linear_hovered_or_pressed_emui = 0x7f080b4d;
        public static final int hwedittext_default_linear_hovered_or_pressed_emui_dark = 0x7f080b4e;
        public static final int hwedittext_default_linear_hovered_or_pressed_emui_translucent = 0x7f080b4f;
        public static final int hwedittext_default_linear_icon_focus_emui = 0x7f080b50;
        public static final int hwedittext_default_linear_icon_focus_emui_dark = 0x7f080b51;
        public static final int hwedittext_default_linear_icon_focus_emui_translucent = 0x7f080b52;
        public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui = 0x7f080b53;
        public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui_dark = 0x7f080b54;
        public static final int hwedittext_default_linear_icon_hovered_or_pressed_emui_translucent = 0x7f080b55;
        public static final int hwedittext_default_linear_icon_press_emui = 0x7f080b56;
        public static final int hwedittext_default_linear_icon_press_emui_dark = 0x7f080b57;
        public static final int hwedittext_default_linear_icon_press_emui_translucent = 0x7f080b58;
        public static final int hwedittext_default_linear_press_emui = 0x7f080b59;
        public static final int hwedittext_default_linear_press_emui_dark = 0x7f080b5a;
        public static final int hwedittext_default_linear_press_emui_translucent = 0x7f080b5b;
        public static final int hwedittext_ic_visibility_off_password = 0x7f080b5c;
        public static final int hwedittext_ic_visibility_off_password_dark = 0x7f080b5d;
        public static final int hwedittext_ic_visibility_off_password_translucent = 0x7f080b5e;
        public static final int hwedittext_ic_visibility_password = 0x7f080b5f;
        public static final int hwedittext_ic_visibility_password_dark = 0x7f080b60;
        public static final int hwedittext_ic_visibility_password_translucent = 0x7f080b61;
        public static final int hwedittext_icon_res_hot_bubble = 0x7f080b62;
        public static final int hwedittext_icon_res_hot_bubble_dark = 0x7f080b63;
        public static final int hwedittext_icon_res_hot_bubble_translucent = 0x7f080b64;
        public static final int hwedittext_icon_res_hot_linear = 0x7f080b65;
        public static final int hwedittext_icon_res_hot_linear_dark = 0x7f080b66;
        public static final int hwedittext_icon_res_hot_linear_translucent = 0x7f080b67;
        public static final int hwedittext_linear = 0x7f080b68;
        public static final int hwedittext_linear_dark = 0x7f080b69;
        public static final int hwedittext_linear_error = 0x7f080b6a;
        public static final int hwedittext_linear_error_dark = 0x7f080b6b;
        public static final int hwedittext_linear_error_translucent = 0x7f080b6c;
        public static final int hwedittext_linear_translucent = 0x7f080b6d;
        public static final int hwedittext_space = 0x7f080b6e;
        public static final int hwedittext_space_dark = 0x7f080b6f;
        public static final int hwedittext_space_translucent = 0x7f080b70;
        public static final int hwfab_background = 0x7f080b71;
        public static final int hwfab_icon_add = 0x7f080b72;
        public static final int hwfab_icon_add_gradient = 0x7f080b73;
        /**
         * This is a large jump from 0x7f080b73 to 0x7f080bd5, which is 98 entries. Never treat
         * consecutive lines here as consecutive resource IDs.
         */
        public static final int hwid_auth_button_background = 0x7f080bd5;
        public static final int hwid_auth_button_normal = 0x7f080bd6;
        public static final int hwid_auth_button_round_black = 0x7f080bd7;
        public static final int hwid_auth_button_round_normal = 0x7f080bd8;
        public static final int hwid_auth_button_round_white = 0x7f080bd9;
        public static final int hwid_auth_button_white = 0x7f080bda;
        public static final int hwid_auth_img_cancel = 0x7f080bdb;
        public static final int hwid_auth_progress_horizontal = 0x7f080bdc;
        public static final int hwid_auth_progress_horizontal_emui5 = 0x7f080bdd;
        /**
         * The spelling "secene" is part of the resource name and must match it exactly. Renaming the
         * field alone would break the link to the resource.
         */
        public static final int hwimage_secene_name_icon_drawable = 0x7f080bde;
        public static final int hwimage_secene_name_icon_item_drawable = 0x7f080bdf;
        public static final int hwimagebutton_capsule_default_emui = 0x7f080be0;
        public static final int hwimagebutton_capsule_default_emui_dark = 0x7f080be1;
        public static final int hwimagebutton_capsule_pressed_layer = 0x7f080be2;
        public static final int hwimagebutton_capsule_pressed_layer_dark = 0x7f080be3;
        public static final int hwimagebutton_circle_connected_emui = 0x7f080be4;
        public static final int hwimagebutton_circle_connected_emui_dark = 0x7f080be5;
        public static final int hwimagebutton_circle_default_emui = 0x7f080be6;
        public static final int hwimagebutton_circle_default_emui_dark = 0x7f080be7;
        public static final int hwimagebutton_circle_handup_emui = 0x7f080be8;
        public static final int hwimagebutton_circle_handup_emui_dark = 0x7f080be9;
        public static final int hwimagebutton_circle_pressed_layer = 0x7f080bea;
        public static final int hwimagebutton_circle_pressed_layer_dark = 0x7f080beb;
        public static final int hwlist_pattern_arrow_right = 0x7f080bec;
        public static final int hwlist_pattern_arrow_right_light = 0x7f080bed;
        public static final int hwlist_pattern_arrow_right_light_mirror = 0x7f080bee;
    /**
     * Holds the numeric IDs of drawable resources for this package as compile-time int constants. Each
     * value must match the entry in the packaged resource table. Editing a number here without
     * rebuilding the resources makes lookups resolve to a different drawable or fail at runtime.
     * Because these are static final ints, callers compiled against this class inline the values, so
     * every user must be recompiled when an ID changes.
     */

        /**
         * Every ID has the form 0x7F08xxxx: the top byte 0x7F is the package and the next byte 0x08 is
         * the drawable type. Only the low 16 bits tell entries apart. For example, 0x7F080D27 leaves
         * entry 0x0D27 = 3367.
         */
        public static final int hwseekbar_selector_tip_bubble_emui = 0x7F080D27;
        /**
         * In each light/dark pair shown here, the dark entry is exactly one below the light one
         * (0x0D26 against 0x0D27). The names sort the same way, so renaming either file can shift both
         * numbers.
         */
        public static final int hwseekbar_selector_tip_bubble_dark_emui = 0x7F080D26;
        public static final int hwseekbar_selector_tip_single_emui = 0x7F080D29;
        public static final int hwseekbar_selector_tip_single_dark_emui = 0x7F080D28;
        /**
         * The spelling "foused" must stay as it is. The field name has to equal the resource file
         * name, and a corrected spelling would no longer match any resource.
         */
        public static final int hwseekbar_slider_bg_foused_emui = 0x7F080D2B;
        public static final int hwseekbar_slider_bg_foused_dark_emui = 0x7F080D2A;
        public static final int hwseekbar_slider_focused_dark_emui = 0x7F080D2C;
        public static final int hwseekbar_default_oval_focused_emui = 0x7F080D15;
        public static final int hwseekbar_default_oval_focused_dark_emui = 0x7F080D14;
        /**
         * The spelling "defualt" is kept for the same reason: the identifier is tied to the resource
         * name, not chosen freely.
         */
        public static final int hwseekbar_defualt_secondary_progress_emui = 0x7F080D21;
        public static final int hwseekbar_defualt_secondary_progress_dark_emui = 0x7F080D20;
        public static final int hwseekbar_oval_hover_emui = 0x7F080D23;
        public static final int hwseekbar_oval_hover_dark_emui = 0x7F080D22;

        /**
         * Within this group the entry numbers follow name order: circle_acetate is 0x0D11, circle_dark
         * is 0x0D12 and circle_emui is 0x0D13. Adding a drawable whose name sorts between existing
         * ones can therefore renumber its neighbours.
         */
        public static final int hwseekbar_circle_emui = 0x7F080D13;
        public static final int hwseekbar_circle_dark_emui = 0x7F080D12;
        public static final int hwseekbar_circle_acetate_emui = 0x7F080D11;
        public static final int hwseekbar_selector_thumb_emui = 0x7F080D25;
        public static final int hwseekbar_selector_thumb_dark_emui = 0x7F080D24;
        public static final int hwseekbar_default_thumb_normal_emui = 0x7F080D19;
        public static final int hwseekbar_default_thumb_normal_dark_emui = 0x7F080D18;
        public static final int hwseekbar_default_thumb_pressed_emui = 0x7F080D1B;
        public static final int hwseekbar_default_thumb_pressed_dark_emui = 0x7F080D1A;
        public static final int hwseekbar_default_thumb_disable_emui = 0x7F080D17;
        public static final int hwseekbar_default_thumb_disable_dark_emui = 0x7F080D16;
        public static final int hwseekbar_default_track_bg_emui = 0x7F080D1D;
        public static final int hwseekbar_default_track_bg_dark_emui = 0x7F080D1C;
        public static final int hwseekbar_default_track_progress_emui = 0x7F080D1F;
        public static final int hwseekbar_default_track_progress_dark_emui = 0x7F080D1E;

        /**
         * From here on the IDs are written in decimal, but they belong to the same range as the hex
         * values above. For example, 2131233946 - 0x7F080000 (2131230720) = 3226 = 0x0C9A, giving
         * 0x7F080C9A. Comparing IDs across the two notations needs this conversion.
         */
        public static final int hwsearchview_cancel_normal = 2131233946;
        public static final int hwsearchview_cancel_pressed = 2131233947;
        public static final int hwsearchview_cancel_pressed_dark = 2131233948;
        public static final int hwsearchview_cancel_pressed_translucent = 2131233949;
        public static final int hwsearchview_cancel_pressed_white = 2131233950;
        /**
         * The numbers here are not in declaration order. hovered_or_pressed (…942) comes before
         * pressed (…947) because IDs follow name order, not the order of the fields in this file.
         * Reordering these lines changes nothing at runtime.
         */
        public static final int hwsearchview_cancel_hovered_or_pressed = 2131233942;
        public static final int hwsearchview_cancel_hovered_or_pressed_dark = 2131233943;
        public static final int hwsearchview_cancel_hovered_or_pressed_translucent = 2131233944;
        public static final int hwsearchview_cancel_hovered_or_pressed_white = 2131233945;
        public static final int hwsearchview_cancel_focused = 2131233939;
        public static final int hwsearchview_cancel_focused_dark = 2131233940;
        public static final int hwsearchview_cancel_focused_translucent = 2131233941;
        public static final int hwsearchview_ic_hivoice = 2131233951;
        public static final int hwsearchview_ic_hivoice_translucent = 2131233954;
        public static final int hwsearchview_ic_hivoice_dark = 2131233952;
        public static final int hwsearchview_ic_hivoice_dark_translucent = 2131233953;
        public static final int hwsearchview_ic_public_input_code = 2131233961;
        public static final int hwsearchview_ic_public_voice = 2131233971;
        public static final int hwsearchview_ic_public_voice_dark = 2131233972;
        public static final int hwsearchview_ic_public_voice_translucent = 2131233973;
        public static final int hwsearchview_ic_public_scan = 2131233965;
        public static final int hwsearchview_ic_public_scan_dark = 2131233966;
        public static final int hwsearchview_ic_public_scan_translucent = 2131233967;
        public static final int hwsearchview_ic_scan = 2131233974;
        public static final int hwsearchview_ic_scan_dark = 2131233975;
        /**
         * The spelling "transluccent" differs from the "translucent" used by its siblings. The field
         * still has to keep this exact name to match its resource.
         */
        public static final int hwsearchview_ic_scan_transluccent = 2131233976;
        public static final int hwsearchview_ic_public_back = 2131233955;
        public static final int hwsearchview_ic_public_back_dark = 2131233956;
        public static final int hwsearchview_ic_public_back_translucent = 2131233957;
        public static final int hwsearchview_ic_public_search = 2131233968;
        public static final int hwsearchview_ic_public_search_dark = 2131233969;
        public static final int hwsearchview_ic_public_search_translucent = 2131233970;
        public static final int hwsearchview_ic_public_input_search = 2131233962;
        public static final int hwsearchview_ic_public_input_search_dark = 2131233963;
        public static final int hwsearchview_ic_public_input_search_translucent = 2131233964;
        public static final int hwsearchview_ic_public_cancel = 2131233958;
        public static final int hwsearchview_ic_public_cancel_dark = 2131233959;
        public static final int hwsearchview_ic_public_cancel_translucent = 2131233960;
        public static final int hwsearchview_shape_activated = 2131234013;
        public static final int hwsearchview_shape_normal = 2131234038;
        public static final int hwsearchview_shape_normal_dark = 2131234039;
        public static final int hwsearchview_shape_normal_translucent = 2131234040;
        public static final int hwsearchview_shape_hovered_or_pressed = 2131234032;
        public static final int hwsearchview_shape_hovered_or_pressed_dark = 2131234033;
        public static final int hwsearchview_shape_hovered_or_pressed_translucent = 2131234034;
        public static final int hwsearchview_shape_enabled = 2131234023;
        public static final int hwsearchview_shape_enabled_dark = 2131234024;
        public static final int hwsearchview_shape_enabled_translucent = 2131234025;
        public static final int hwsearchview_shape_focused_white = 2131234031;
        public static final int hwsearchview_shape_normal_white = 2131234041;
        public static final int hwsearchview_shape_normal_white_dark = 2131234042;
        public static final int hwsearchview_shape_normal_white_translucent = 2131234043;
        public static final int hwsearchview_shape_focused = 2131234028;
        public static final int hwsearchview_shape_focused_dark = 2131234029;
        public static final int hwsearchview_shape_focused_translucent = 2131234030;
        public static final int hwsearchview_shape_pressed = 2131234044;
        public static final int hwsearchview_shape_pressed_dark = 2131234045;
        public static final int hwsearchview_shape_pressed_translucent = 2131234046;
        public static final int hwsearchview_shape_hovered_or_pressed_white = 2131234035;
        public static final int hwsearchview_shape_pressed_white = 2131234047;
        public static final int hwsearchview_selector_search_button = 2131234010;
        public static final int hwsearchview_selector_search_button_dark = 2131234011;
        public static final int hwsearchview_selector_search_button_translucent = 2131234012;
        public static final int hwsearchview_shape_search_button_focused = 2131234050;
        public static final int hwsearchview_shape_search_button_focused_dark = 2131234051;
        public static final int hwsearchview_shape_search_button_focused_translucent = 2131234052;
        public static final int hwsearchview_shape_search_button_hovered_or_pressed = 2131234053;
        public static final int hwsearchview_shape_search_button_hovered_or_pressed_dark = 2131234054;
        public static final int hwsearchview_shape_search_button_hovered_or_pressed_translucent = 2131234055;
        public static final int hwsearchview_shape_search_button_pressed = 2131234056;
        public static final int hwsearchview_shape_search_button_pressed_dark = 2131234057;
        public static final int hwsearchview_shape_search_button_pressed_translucent = 2131234058;
        public static final int hwsearchview_shape_hovered_or_pressed_white_dark = 2131234036;
        public static final int hwsearchview_shape_hovered_or_pressed_white_translucent = 2131234037;
        public static final int hwsearchview_shape_pressed_white_dark = 2131234048;
        public static final int hwsearchview_shape_pressed_white_translucent = 2131234049;
        public static final int hwsearchview_shape_button_focused = 2131234014;
        public static final int hwsearchview_shape_button_focused_dark = 2131234015;
        public static final int hwsearchview_shape_button_focused_translucent = 2131234016;
        public static final int hwsearchview_shape_button_hovered_or_pressed = 2131234017;
        public static final int hwsearchview_shape_button_hovered_or_pressed_dark = 2131234018;
        public static final int hwsearchview_shape_button_hovered_or_pressed_translucent = 2131234019;
        public static final int hwsearchview_shape_button_pressed = 2131234020;
        public static final int hwsearchview_shape_button_pressed_dark = 2131234021;
        public static final int hwsearchview_shape_button_pressed_translucent = 2131234022;
        public static final int hwsearchview_shape_enabled_white_dark = 2131234026;
        public static final int hwsearchview_shape_enabled_white_translucent = 2131234027;
        public static final int hwsearchview_search_bg = 2131233977;
        public static final int hwsearchview_search_bg_white = 2131233983;
        public static final int hwsearchview_search_bg_actived = 2131233978;
        public static final int hwsearchview_search_bg_dark = 2131233981;
        public static final int hwsearchview_search_bg_translucent = 2131233982;
        public static final int hwsearchview_search_bg_actived_dark = 2131233979;
        public static final int hwsearchview_search_bg_actived_translucent = 2131233980;
        public static final int hwsearchview_selector_search_bg = 2131234004;
        public static final int hwsearchview_selector_search_bg_dark = 2131234005;
        public static final int hwsearchview_selector_search_bg_translucent = 2131234006;
        public static final int hwsearchview_text_search_cursor_emui = 2131234062;
        public static final int hwsearchview_text_search_cursor_emui_dark = 2131234063;
        public static final int hwsearchview_text_search_cursor_emui_translucent = 2131234064;
        public static final int hwsearchview_text_button = 2131234059;
        public static final int hwsearchview_text_button_dark = 2131234060;
        public static final int hwsearchview_text_button_translucent = 2131234061;
        public static final int hwsearchview_selector_button_clicked = 2131233984;
        public static final int hwsearchview_selector_button_clicked_dark = 2131233985;
        public static final int hwsearchview_selector_button_clicked_translucent = 2131233986;
        public static final int hwsearchview_selector_cancel_bg = 2131233987;
        public static final int hwsearchview_selector_cancel_bg_dark = 2131233988;
        public static final int hwsearchview_selector_cancel_bg_translucent = 2131233989;
        public static final int hwsearchview_selector_cancel_bg_white = 2131233990;
        public static final int hwsearchview_selector_cancel_white = 2131233991;
        public static final int hwsearchview_selector_ic_back_bg_translucent = 2131233992;
        public static final int hwsearchview_selector_ic_barcode_bg = 2131233993;
        public static final int hwsearchview_selector_ic_intelligent_bg = 2131233994;
        public static final int hwsearchview_selector_ic_public_back = 2131233995;
        public static final int hwsearchview_selector_ic_public_back_dark = 2131233996;
        public static final int hwsearchview_selector_ic_public_back_translucent = 2131233997;
        public static final int hwsearchview_selector_ic_public_input_search = 2131233998;
        public static final int hwsearchview_selector_ic_public_input_search_dark = 2131233999;
        public static final int hwsearchview_selector_ic_public_input_search_translucent = 2131234000;
        public static final int hwsearchview_selector_ic_public_search = 2131234001;
        public static final int hwsearchview_selector_ic_public_search_dark = 2131234002;
        public static final int hwsearchview_selector_ic_public_search_translucent = 2131234003;
        public static final int hwsearchview_selector_search_bg_white = 2131234007;
        public static final int hwsearchview_selector_search_bg_white_dark = 2131234008;
        public static final int hwsearchview_selector_search_bg_white_translucent = 2131234009;
        /**
         * A group with a single entry. The value still has to fall within the same drawable range as
         * every other field here.
         */
        public static final int hwscrollbarview_selector_thumb = 2131233938;
        public static final int hwratingbar_emui = 2131233931;
        public static final int hwratingbar_small_emui = 2131233937;
        public static final int hwratingbar_full_emui = 2131233932;
        public static final int hwratingbar_btn_rating_star_off_normal_emui = 2131233929;
        public static final int hwratingbar_btn_rating_star_on_normal_emui = 2131233930;
        public static final int hwratingbar_rate_star_big_off_emui = 2131233933;
        public static final int hwratingbar_rate_star_big_on_emui = 2131233934;
        public static final int hwratingbar_rate_star_small_off_emui = 2131233935;
        public static final int hwratingbar_rate_star_small_on_emui = 2131233936;
        /**
         * Radio button states come in base, dark and translucent families, each holding on/off,
         * focused, hover and disable variants. Callers that choose a drawable by theme depend on every
         * family having the matching member.
         */
        public static final int hwradiobutton_on = 2131233888;
        public static final int hwradiobutton_on_focused = 2131233901;
        public static final int hwradiobutton_on_hover = 2131233904;
        public static final int hwradiobutton_on_disable_focused = 2131233897;
        public static final int hwradiobutton_on_disable = 2131233895;
        public static final int hwradiobutton_off = 2131233868;
        public static final int hwradiobutton_off_focused = 2131233881;
        public static final int hwradiobutton_off_hover = 2131233884;
        public static final int hwradiobutton_off_disable_focused = 2131233877;
        public static final int hwradiobutton_off_disable = 2131233875;
        /**
         * The off2on and on2off entries sit next to their base state because of name order. Their IDs
         * (…869 and …889) are not adjacent to each other.
         */
        public static final int hwradiobutton_off2on = 2131233869;
        public static final int hwradiobutton_on2off = 2131233889;
        public static final int hwradiobutton_selector_emui = 2131233908;
        public static final int hwradiobutton_focused_bg = 2131233860;
        public static final int hwradiobutton_checked_bg_focused = 2131233845;
        public static final int hwradiobutton_unchecked_bg_focused = 2131233914;
        public static final int hwradiobutton_hovered_bg = 2131233865;
        public static final int hwradiobutton_checked_bg_hover = 2131233846;
        public static final int hwradiobutton_unchecked_bg_hover = 2131233915;
        public static final int hwradiobutton_checked_bg = 2131233844;
        public static final int hwradiobutton_unchecked_bg = 2131233913;
        public static final int hwradiobutton_checked_disable_bg = 2131233852;
        public static final int hwradiobutton_unchecked_disable_bg = 2131233921;
        public static final int hwradiobutton_on_focused_dark = 2131233902;
        public static final int hwradiobutton_on_hover_dark = 2131233905;
        public static final int hwradiobutton_on_disable_dark = 2131233896;
        public static final int hwradiobutton_on_disable_focused_dark = 2131233898;
        public static final int hwradiobutton_on_dark = 2131233894;
        public static final int hwradiobutton_off_focused_dark = 2131233882;
        public static final int hwradiobutton_off_hover_dark = 2131233885;
        public static final int hwradiobutton_off_disable_focused_dark = 2131233878;
        public static final int hwradiobutton_off_disable_dark = 2131233876;
        public static final int hwradiobutton_off_dark = 2131233874;
        public static final int hwradiobutton_off2on_dark = 2131233870;
        public static final int hwradiobutton_on2off_dark = 2131233890;
        public static final int hwradiobutton_selector_emui_dark = 2131233909;
        public static final int hwradiobutton_focused_bg_dark = 2131233861;
        public static final int hwradiobutton_checked_dark_bg_focused = 2131233850;
        public static final int hwradiobutton_checked_dark_bg = 2131233849;
        public static final int hwradiobutton_unchecked_dark_bg = 2131233918;
        public static final int hwradiobutton_unchecked_dark_bg_focused = 2131233919;
        public static final int hwradiobutton_checked_dark_bg_hover = 2131233851;
        public static final int hwradiobutton_hovered_bg_dark = 2131233866;
        public static final int hwradiobutton_unchecked_dark_bg_hover = 2131233920;
        public static final int hwradiobutton_checked_disable_dark_bg = 2131233855;
        public static final int hwradiobutton_unchecked_disable_dark_bg = 2131233924;
        public static final int hwradiobutton_on_disable_focused_translucent = 2131233899;
        public static final int hwradiobutton_on_disable_translucent = 2131233900;
        public static final int hwradiobutton_off_disable_focused_translucent = 2131233879;
        public static final int hwradiobutton_off_focused_translucent = 2131233883;
        public static final int hwradiobutton_off_hover_translucent = 2131233886;
        public static final int hwradiobutton_off_disable_translucent = 2131233880;
        public static final int hwradiobutton_on_focused_translucent = 2131233903;
        public static final int hwradiobutton_on_hover_translucent = 2131233906;
        public static final int hwradiobutton_on_translucent = 2131233907;
        public static final int hwradiobutton_off_translucent = 2131233887;
        public static final int hwradiobutton_off2on_translucent = 2131233873;
        public static final int hwradiobutton_on2off_translucent = 2131233893;
        public static final int hwradiobutton_selector_emui_translucent = 2131233912;
        public static final int hwradiobutton_focused_bg_translucent = 2131233864;
        public static final int hwradiobutton_checked_translucent_bg_focused = 2131233858;
        public static final int hwradiobutton_checked_translucent_bg = 2131233857;
        public static final int hwradiobutton_unchecked_translucent_bg = 2131233926;
        public static final int hwradiobutton_unchecked_translucent_bg_focused = 2131233927;
        public static final int hwradiobutton_checked_translucent_bg_hover = 2131233859;
        public static final int hwradiobutton_hovered_bg_translucent = 2131233867;
        public static final int hwradiobutton_unchecked_translucent_bg_hover = 2131233928;
        public static final int hwradiobutton_checked_disable_translucent_bg = 2131233856;
        public static final int hwradiobutton_unchecked_disable_translucent_bg = 2131233925;
        public static final int hwprogressbutton_bg_focus_shape = 2131233821;
        public static final int hwprogressbutton_bg_focus_shape_dark = 2131233822;
        public static final int hwprogressbutton_bg_focus_shape_translucent = 2131233823;
        public static final int hwprogressbutton_bgcolor = 2131233824;
        public static final int hwprogressbutton_btn_disable_bg = 2131233825;
        public static final int hwprogressbutton_btn_normal_bg = 2131233826;
        public static final int hwprogressbutton_btn_pressed = 2131233827;
        public static final int hwprogressbutton_item_shape = 2131233828;
        public static final int hwprogressbutton_progressbar_bg_dark_shape = 2131233829;
        public static final int hwprogressbutton_progressbar_bg_normal_shape = 2131233830;
        public static final int hwprogressbutton_progressbar_bg_translucent_shape = 2131233831;
        public static final int hwprogressbutton_progressbar_dark_layer = 2131233832;
        public static final int hwprogressbutton_progressbar_normal_layer = 2131233833;
        public static final int hwprogressbutton_progressbar_pressed_bg_dark_shape = 2131233834;
        public static final int hwprogressbutton_progressbar_pressed_bg_shape = 2131233835;
        public static final int hwprogressbutton_progressbar_progress_dark_shape = 2131233836;
        public static final int hwprogressbutton_progressbar_progress_normal_shape = 2131233837;
        public static final int hwprogressbutton_progressbar_progress_translucent_shape = 2131233838;
        public static final int hwprogressbutton_progressbar_transparent_layer = 2131233839;
        public static final int hwprogressbutton_selector_btn_disable_bg_tint = 2131233840;
        public static final int hwprogressbutton_selector_btn_normal_bg_tint = 2131233841;
        public static final int hwprogressbutton_selector_item_bg = 2131233842;
        public static final int hwprogressbutton_widget_layer = 2131233843;
        public static final int hwprogressbar_bg_common_emui = 2131233794;
        public static final int hwprogressbar_bg_emui = 2131233796;
        public static final int hwprogressbar_bg_emui_dark = 2131233797;
        public static final int hwprogressbar_bg_emui_translucent = 2131233799;
        public static final int hwprogressbar_horizontal_emui = 2131233801;
        public static final int hwprogressbar_horizontal_emui_dark = 2131233802;
        public static final int hwprogressbar_horizontal_emui_translucent = 2131233805;
        public static final int hwprogressbar_primary_common_emui = 2131233807;
        public static final int hwprogressbar_primary_emui = 2131233809;
        public static final int hwprogressbar_primary_emui_dark = 2131233810;
        public static final int hwprogressbar_primary_emui_translucent = 2131233812;
        public static final int hwprogressbar_secondary_common_emui = 2131233814;
        public static final int hwprogressbar_secondary_emui = 2131233816;
        public static final int hwprogressbar_secondary_emui_dark = 2131233817;
        public static final int hwprogressbar_secondary_emui_translucent = 2131233819;
        public static final int hwnotes_ic_public_notes = 2131233793;
        public static final int hwlistpattern_arrow_down_img = 2131233790;
        public static final int hwlistpattern_arrow_right_img = 2131233792;
        public static final int hwlistdrawable_round_rectangle_bg = 2131233777;
        /**
         * The spelling "buttom" is part of the resource name and must be kept for the lookup to match.
         */
        public static final int hwlistdrawable_round_rectangle_buttom_padding_bg = 2131233778;
        public static final int hwlistdrawable_round_rectangle_card_bg_family_care = 2131233781;
        public static final int hwlistdrawable_round_rectangle_card_bg = 2131233780;
        public static final int hwlistdrawable_round_rectangle_card_padding_bg = 2131233784;
        public static final int hwlistdrawable_round_rectangle_active_layer = 2131233776;
        public static final int hwlistdrawable_round_rectangle_press_layer = 2131233788;
        public static final int hwlistdrawable_round_rectangle_focus_layer = 2131233786;
        public static final int hwlistdrawable_round_rectangle_hover_layer = 2131233787;
        public static final int hwlistdrawable_round_rectangle_card_active_layer = 2131233779;
        public static final int hwlistdrawable_round_rectangle_card_focus_layer = 2131233782;
        public static final int hwlistdrawable_round_rectangle_card_hover_layer = 2131233783;
        public static final int hwlistdrawable_round_rectangle_card_press_layer = 2131233785;
        public static final int hwlistpattern_arrow_down = 2131233789;
        public static final int hwlistpattern_arrow_right = 2131233791;
        /**
         * This name has an extra underscore ("hwlist_pattern") compared with the hwlistpattern_
         * entries above it. That is why its ID (…775) sorts before all of them, even though it is
         * declared last.
         */
        public static final int hwlist_pattern_arrow_right_mirror = 2131233775;
    /**
     * Holds the integer IDs of this module's drawable resources, one constant per drawable name. Each
     * field is a static final int set to a literal, so javac inlines the value into every class that
     * reads it. If an ID here changes, every class using the old number must be recompiled, or it will
     * keep loading whatever resource now has that number.
     */
        /**
         * Each value follows the Android resource ID layout 0xPPTTEEEE. Here 2131235085 is 0x7F08110D:
         * package 0x7F, type 0x08, entry index 0x110D (4365). Every constant in this class shares the
         * 0x7F08 prefix, so only the low 16 bits differ between drawables. Entry indexes are limited
         * to 0 to 0xFFFF within one type.
         */
        public static final int ic_select_all_filled = 2131235085;
        public static final int ic_select_none = 2131235086;
        public static final int ic_sensor = 2131235087;
        public static final int ic_setting = 2131235088;
        public static final int ic_setting_thumb = 2131235089;
        /**
         * Consecutive names do not always get consecutive numbers. For example, 2131235090 is skipped
         * between ic_setting_thumb and ic_shanjian. Code must never assume a neighbouring drawable is
         * at id + 1. Iterating over a numeric range of these IDs would hit values that have no field
         * here.
         */
        public static final int ic_shanjian = 2131235091;
        public static final int ic_share = 2131235092;
        public static final int ic_share_en = 2131235093;
        public static final int ic_simple_phone = 2131235101;
        public static final int ic_single_cycle = 2131235102;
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
        /**
         * Field names have to match the drawable resource names exactly, because runtime lookups by
         * name (such as Resources.getIdentifier) use the same string. A name that looks misspelled
         * cannot be corrected in this class alone. Any name-based lookup of the old spelling would
         * then stop finding the resource.
         */
        public static final int ic_somg_abnormal = 2131235116;
        public static final int ic_somg_light = 2131235117;
        public static final int ic_somg_offline = 2131235118;
        public static final int ic_sousuo_skill = 2131235119;
        public static final int ic_speaker_bridge_add = 2131235121;
        public static final int ic_speaker_switch = 2131235122;
        public static final int ic_spinner = 2131235123;
        public static final int ic_spinner2 = 2131235124;
        public static final int ic_star = 2131235125;
        public static final int ic_status_dot = 2131235129;
        public static final int ic_stereo_bg = 2131235133;
        public static final int ic_stereo_success = 2131235138;
        public static final int ic_sunbird_black = 2131235139;
        public static final int ic_tahiti = 2131235174;
        public static final int ic_temp = 2131235176;
        public static final int ic_temp_add = 2131235177;
        public static final int ic_temp_black = 2131235178;
        public static final int ic_temp_cut = 2131235179;
        public static final int ic_temperature_bitmap = 2131235180;
        public static final int ic_temperature_icon = 2131235181;
        public static final int ic_tencent_map = 2131235182;
        public static final int ic_thrush_black = 2131235184;
        public static final int ic_tianjia = 2131235185;
        public static final int ic_time_delete = 2131235187;
        public static final int ic_title = 2131235190;
        public static final int ic_totally_view = 2131235193;
        public static final int ic_triangle_down = 2131235194;
        public static final int ic_triangle_up = 2131235195;
        public static final int ic_unfold = 2131235200;
        public static final int ic_valve_light = 2131235205;
        public static final int ic_valve_light_big = 2131235206;
        public static final int ic_valve_off = 2131235207;
        public static final int ic_valve_off_big = 2131235208;
        public static final int ic_valve_offline = 2131235209;
        public static final int ic_valve_offline_big = 2131235210;
        public static final int ic_verification_code = 2131235211;
        public static final int ic_vip_hi_res_on = 2131235214;
        public static final int ic_vip_hi_res_plus_on = 2131235215;
        public static final int ic_vip_hires_off = 2131235216;
        public static final int ic_vip_hw = 2131235217;
        public static final int ic_vip_kugou = 2131235218;
        public static final int ic_vip_kugou_off = 2131235219;
        public static final int ic_wallpaper_preparing = 2131235223;
        public static final int ic_warn = 2131235224;
        public static final int ic_warning = 2131235225;
        public static final int ic_warning_red = 2131235226;
        public static final int ic_water_add = 2131235227;
        public static final int ic_waterdrop_abnormal = 2131235228;
        public static final int ic_waterdrop_light = 2131235229;
        public static final int ic_waterdrop_offline = 2131235230;
        public static final int ic_wechat = 2131235233;
        public static final int ic_wifi = 2131235234;
        /**
         * Entries such as ic_wifi0 to ic_wifi4 are separate constants whose values happen to rise by
         * one (2131235235 to 2131235239). Code that selects one by arithmetic, like ic_wifi0 + level,
         * only works while that numbering holds. Reading the named field for each level does not
         * depend on it.
         */
        public static final int ic_wifi0 = 2131235235;
        public static final int ic_wifi1 = 2131235236;
        public static final int ic_wifi2 = 2131235237;
        public static final int ic_wifi3 = 2131235238;
        public static final int ic_wifi4 = 2131235239;
        /**
         * The name ic_wifi_00 is distinct from ic_wifi0 on the line above, and the two have different
         * IDs (2131235240 versus 2131235235). They must not be treated as interchangeable.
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
         * The icon_ block starts at 2131235281, which is 28 above the last ico_ value (2131235253).
         * Ordering is alphabetical by name, but the gaps between groups are not fixed. Adding or
         * removing a drawable can shift every later value.
         */
        public static final int icon_add_device_open_wifi_tips = 2131235281;
        public static final int icon_add_device_outh_eye_selector = 2131235282;
        public static final int icon_add_dis = 2131235283;
        public static final int icon_add_nor = 2131235284;
        public static final int icon_add_pre = 2131235285;
        public static final int icon_addto = 2131235286;
        public static final int icon_air_cleaner_night = 2131235287;
        public static final int icon_air_cleaner_night_dis = 2131235288;
        public static final int icon_arrow = 2131235301;
        public static final int icon_arrow_down = 2131235302;
        public static final int icon_arrow_down_mps = 2131235303;
        public static final int icon_arrow_scene_up = 2131235305;
        public static final int icon_back2 = 2131235315;
        public static final int icon_back_arrow_nor = 2131235316;
        public static final int icon_back_arrow_nor_new = 2131235317;
        public static final int icon_back_arrow_pre = 2131235318;
        public static final int icon_back_big = 2131235319;
        public static final int icon_back_big_emui = 2131235320;
        public static final int icon_back_white = 2131235323;
        public static final int icon_bg_nor = 2131235328;
        public static final int icon_bg_pre = 2131235329;
        public static final int icon_bg_select_new = 2131235330;
        public static final int icon_clear_edit_text = 2131235360;
        public static final int icon_collapse_rooms = 2131235363;
        public static final int icon_complete = 2131235369;
        public static final int icon_date_arrows_left = 2131235384;
        public static final int icon_date_arrows_right = 2131235385;
        public static final int icon_delayed_mode_pre = 2131235392;
        public static final int icon_delete_usermanager = 2131235393;
        public static final int icon_device_offline = 2131235399;
        public static final int icon_edit = 2131235406;
        public static final int icon_edit_nor = 2131235407;
        public static final int icon_edit_nor_white = 2131235408;
        public static final int icon_equipment_if = 2131235409;
        public static final int icon_events = 2131235410;
        public static final int icon_fault = 2131235412;
        public static final int icon_finsh1 = 2131235416;
        public static final int icon_gantanhao = 2131235421;
        public static final int icon_general = 2131235422;
        public static final int icon_head_default = 2131235428;
        public static final int icon_home_paging_fo_new = 2131235429;
        public static final int icon_home_paging_new = 2131235430;
        public static final int icon_iot_tips = 2131235445;
        public static final int icon_media_pause = 2131235470;
        public static final int icon_media_play = 2131235471;
        public static final int icon_menu_more = 2131235472;
        public static final int icon_mistakes = 2131235475;
        public static final int icon_more_black = 2131235483;
        public static final int icon_more_blue = 2131235484;
        public static final int icon_more_blue_new = 2131235485;
        public static final int icon_more_rooms = 2131235486;
        public static final int icon_more_white = 2131235487;
        public static final int icon_new = 2131235495;
        public static final int icon_next_dark = 2131235502;
        public static final int icon_next_light = 2131235503;
        public static final int icon_no_pic = 2131235504;
        public static final int icon_on = 2131235512;
        public static final int icon_on_l = 2131235513;
        public static final int icon_pause = 2131235519;
        public static final int icon_play = 2131235526;
        public static final int icon_play_list = 2131235527;
        public static final int icon_play_list_pressed = 2131235528;
        public static final int icon_point = 2131235529;
        public static final int icon_prompt = 2131235534;
        public static final int icon_quit = 2131235540;
        public static final int icon_remind = 2131235546;
        public static final int icon_robot = 2131235550;
        public static final int icon_robot_pressed = 2131235551;
        public static final int icon_round = 2131235558;
        public static final int icon_router_unknown = 2131235559;
        public static final int icon_scales = 2131235560;
        public static final int icon_setting_next = 2131235562;
        public static final int icon_share_dialog_browser = 2131235563;
        public static final int icon_share_dialog_complain = 2131235564;
        public static final int icon_share_dialog_connected = 2131235565;
        public static final int icon_share_dialog_dislike = 2131235566;
        public static final int icon_share_dialog_friends = 2131235567;
        public static final int icon_share_dialog_wechat = 2131235568;
        public static final int icon_share_save = 2131235569;
        public static final int icon_share_wechat = 2131235570;
        public static final int icon_share_wechat_moments = 2131235571;
        public static final int icon_speaker = 2131235582;
        public static final int icon_speaker_list_item = 2131235583;
        public static final int icon_speaker_ok = 2131235584;
        public static final int icon_speaker_pressed = 2131235585;
        public static final int icon_subscript_delete = 2131235596;
        public static final int icon_subscript_edit = 2131235597;
        public static final int icon_subscript_exchange = 2131235598;
        public static final int icon_success = 2131235599;
        public static final int icon_sure = 2131235600;
        public static final int icon_timer_close = 2131235611;
        public static final int icon_timer_no_task = 2131235612;
        public static final int icon_timer_ok = 2131235613;
        public static final int icon_timing_empty = 2131235615;
        public static final int icon_tishi_nor = 2131235622;
        public static final int icon_turndown = 2131235631;
        public static final int icon_turndown_h = 2131235632;
        public static final int icon_turnup = 2131235633;
        public static final int icon_turnup_h = 2131235634;
        public static final int icon_volume = 2131235647;
        public static final int icon_warn1 = 2131235648;
        public static final int icon_without_equipment = 2131235654;
        public static final int icon_worning = 2131235658;
        public static final int icon_zhengxiang = 2131235659;
        /**
         * Drawable names here mix prefixes such as ic_, icon_, ifttt_, image_ and img_. The numeric
         * order follows the full name string, not the prefix alone, so "ico_" sorts before "icon_" and
         * "ifttt_" follows all "icon_" entries.
         */
        public static final int ifttt_expandablelistview_selector = 2131235660;
        public static final int ifttt_icon_today_1 = 2131235662;
        public static final int im_forget_password = 2131235668;
        public static final int image_air_quality_change = 2131235669;
        public static final int image_alias = 2131235670;
        public static final int image_bg_big01 = 2131235678;
        public static final int image_bg_big02 = 2131235679;
        public static final int image_bg_big03 = 2131235680;
        public static final int image_bg_small01 = 2131235681;
        public static final int image_bg_small02 = 2131235682;
        public static final int image_brother = 2131235685;
        public static final int image_circle = 2131235693;
        public static final int image_circlegray = 2131235694;
        public static final int image_default = 2131235696;
        public static final int image_default_72dp = 2131235697;
        public static final int image_feedback_result = 2131235707;
        public static final int image_grandfather_1 = 2131235713;
        public static final int image_grandmother_1 = 2131235715;
        public static final int image_hilink_router_002 = 2131235717;
        public static final int image_hilink_router_01 = 2131235718;
        public static final int image_huawei_router_a2 = 2131235719;
        public static final int image_humidity_change = 2131235720;
        public static final int image_juanlian_00 = 2131235727;
        public static final int image_lamp_light_010 = 2131235738;
        public static final int image_lamp_light_010_press = 2131235739;
        public static final int image_lamp_lightsmall_010_press = 2131235741;
        public static final int image_no_found_equipment = 2131235748;
        public static final int image_no_record = 2131235749;
        public static final int image_oven = 2131235752;
        public static final int image_prompt_01 = 2131235753;
        public static final int image_prompt_02 = 2131235754;
        public static final int image_qr_code2 = 2131235755;
        public static final int image_room_alias = 2131235757;
        public static final int image_router_68 = 2131235758;
        public static final int image_search_result_empty = 2131235759;
        public static final int image_socket = 2131235764;
        public static final int image_state_access_failure = 2131235767;
        public static final int image_state_far = 2131235768;
        public static final int image_state_succeed = 2131235769;
        public static final int image_temperature_change = 2131235770;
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
        public static final int img_quick_login_one = 2131235845;
        public static final int img_quick_login_two = 2131235846;
        /**
         * Names ending in _02, _03, _04 or _wrong come in per-model sets. Some sets contain a "__"
         * double underscore, for example img_replace_318n__wrong00 and img_replace__pro2_02. These are
         * part of the names and must be used as written.
         */
        public static final int img_replace_318n_02 = 2131235847;
        public static final int img_replace_318n_03 = 2131235848;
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
        /**
         * Most black and white appbar variants sit next to each other with IDs one apart, for example
         * 2131235899 and 2131235900. Code should still read both named fields instead of deriving one
         * from the other, because a single rename can break the pairing.
         */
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
        /**
         * The ranking backgrounds come in _bg and _bmp pairs for each layout: pad landscape, pad
         * portrait and phone, each with and without "shadowing". Picking a drawable for a layout means
         * choosing the matching pair, and both members have their own ID.
         */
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
        public static final int info_cercle0 = 2131235945;
        public static final int input_code_click_bg = 2131235947;
        public static final int input_code_click_bg_shape_rectangle_gray = 2131235948;
        public static final int input_edit_normal = 2131235949;
        public static final int input_edit_wrong = 2131235950;
        public static final int input_focus_or_not = 2131235951;
        public static final int item_background_shape = 2131235956;
        public static final int item_click_selector = 2131235957;
        /**
         * The js_res_img_ constants are still ordinary drawable IDs of the same 0x7F08 type
         * (2131235960 to 2131235966). They are read through this class like any other entry.
         */
        public static final int js_res_img_cs_arrow_right = 2131235960;
        public static final int js_res_img_hires_ic_arrow_grey_dark = 2131235961;
        public static final int js_res_img_mine_kugoumusic_ic_vip_kugou_off = 2131235962;
        public static final int js_res_img_mine_membercenter_ic_vip_hw_off = 2131235963;
        public static final int js_res_img_mine_membercenter_ic_vip_ts_off = 2131235964;
        public static final int js_res_img_mine_membercenter_ic_vip_ts_on = 2131235965;
        public static final int js_res_img_public_ic_public_back_white = 2131235966;
        public static final int jssdk_ic_wifi = 2131235967;
        /**
         * The launcher icons jump from 2131235967 to 2131236025. A jump this large does not mean the
         * type's entry space is full: the low 16 bits are still well below 0xFFFF (0x1479 here).
         */
        public static final int launcher_icon_logo_pad = 2131236025;
        public static final int launcher_icon_logo_phone = 2131236026;
        public static final int lcd_add_face_divider = 2131236027;
        public static final int learn_failure_alert = 2131236028;
        public static final int learn_router_config_one_step = 2131236029;
        public static final int learn_router_config_success_failure_process = 2131236030;
        public static final int learn_success_alert = 2131236031;
        public static final int left_level_item_text_selector = 2131236033;
        public static final int light_default = 2131236035;
        public static final int lingxiao_logo = 2131236039;
        public static final int list_divider = 2131236040;
        public static final int list_divider_click = 2131236041;
        public static final int list_icon = 2131236042;
        /**
         * This is the highest literal value in the class, 2131236043 or 0x7F0814CB, entry index 5323.
         * All literal values in this class fall between 2131235085 and this one.
         */
        public static final int list_item_bg_report_data = 2131236043;
        public static final int ic_status_cycle;
        public static final int ic_status_cycle_invalid;
        public static final int ic_total_sleep_time;
        public static final int ifttt_ic_date_1;
    /** drawable */
        /**
         * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte 0x7f, type byte
         * 0x08 for drawables, and a 16-bit entry index. Here the entry is 0x14cc. Because the fields
         * are compile-time constants, Java inlines them into every class that reads them, so a class
         * compiled against different values keeps its old numbers until it is rebuilt.
         */
        public static final int list_view_driver = 0x7f0814cc;

        public static final int listdrawable_round_rectangle_card_bg = 0x7f0814cd;

        public static final int listview_bg = 0x7f0814ce;

        public static final int lite_control_all_control_device_icon_bg = 0x7f0814cf;

        public static final int lite_control_all_control_left = 0x7f0814d0;

        public static final int lite_control_all_control_right = 0x7f0814d1;

        public static final int lite_control_device_group_left_bg = 0x7f0814d2;

        public static final int lite_control_device_group_right_bg = 0x7f0814d3;

        /**
         * The IDs are not contiguous: 0x7f0814d3 jumps to 0x7f0814d9. Never derive one drawable's ID
         * from another's by adding an offset; always reference the named field.
         */
        public static final int loading_24dp_02 = 0x7f0814d9;

        public static final int loading_32dp_02 = 0x7f0814da;

        public static final int loading_32dp_02_tint_white = 0x7f0814db;

        public static final int loading_40dp_02 = 0x7f0814dc;

        /**
         * The fifteen frames loading_50dp_00000 through loading_50dp_00014 happen to take consecutive
         * entries, 0x14dd through 0x14eb (0x14eb - 0x14dd = 14). The ordering comes from the resource
         * build, though, not from this class, so frame lookups should stay name-based.
         */
        public static final int loading_50dp_00000 = 0x7f0814dd;

        public static final int loading_50dp_00001 = 0x7f0814de;

        public static final int loading_50dp_00002 = 0x7f0814df;

        public static final int loading_50dp_00003 = 0x7f0814e0;

        public static final int loading_50dp_00004 = 0x7f0814e1;

        public static final int loading_50dp_00005 = 0x7f0814e2;

        public static final int loading_50dp_00006 = 0x7f0814e3;

        public static final int loading_50dp_00007 = 0x7f0814e4;

        public static final int loading_50dp_00008 = 0x7f0814e5;

        public static final int loading_50dp_00009 = 0x7f0814e6;

        public static final int loading_50dp_00010 = 0x7f0814e7;

        public static final int loading_50dp_00011 = 0x7f0814e8;

        public static final int loading_50dp_00012 = 0x7f0814e9;

        public static final int loading_50dp_00013 = 0x7f0814ea;

        public static final int loading_50dp_00014 = 0x7f0814eb;

        public static final int loading_72dp_02 = 0x7f0814ec;

        /**
         * The loading_anim_* entries are separate resources from the numbered frames and the *_02
         * images above. Each one has its own ID even where the names share a size suffix.
         */
        public static final int loading_anim_24dp = 0x7f0814ed;

        public static final int loading_anim_32dp = 0x7f0814ee;

        public static final int loading_anim_32dp_white = 0x7f0814ef;

        public static final int loading_anim_40dp = 0x7f0814f0;

        public static final int loading_anim_72dp = 0x7f0814f1;

        public static final int location_dialog_user_comfirm_bg = 0x7f0814fd;

        public static final int login_net_error = 0x7f0814ff;

        public static final int logo_eyewear = 0x7f081503;

        public static final int lottery_share_wechat = 0x7f081516;

        public static final int lottery_share_wx_moments = 0x7f081519;

        /**
         * The m3_, material_ and mtrl_ names are merged in from library resources. They share this
         * package's 0x7f ID space, so the same ID must appear wherever that resource is referenced
         * from this package.
         */
        public static final int m3_appbar_background = 0x7f08151c;

        public static final int m3_popupmenu_background_overlay = 0x7f08151d;

        public static final int m3_radiobutton_ripple = 0x7f08151e;

        public static final int m3_selection_control_ripple = 0x7f08151f;

        public static final int m3_tabs_background = 0x7f081520;

        public static final int m3_tabs_line_indicator = 0x7f081521;

        public static final int m3_tabs_rounded_line_indicator = 0x7f081522;

        public static final int m3_tabs_transparent_background = 0x7f081523;

        public static final int main_current_speaker_info = 0x7f081524;

        public static final int main_speaker_list_back = 0x7f081525;

        public static final int main_tip_info = 0x7f081526;

        public static final int manual_diagnosis = 0x7f081527;

        public static final int manual_icon_click = 0x7f081528;

        public static final int maps_blue_dot = 0x7f081529;

        public static final int material_cursor_drawable = 0x7f08152a;

        public static final int material_ic_calendar_black_24dp = 0x7f08152b;

        public static final int material_ic_clear_black_24dp = 0x7f08152c;

        public static final int material_ic_edit_black_24dp = 0x7f08152d;

        public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08152e;

        public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08152f;

        public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f081530;

        public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f081531;

        public static final int material_ic_menu_arrow_down_black_24dp = 0x7f081532;

        public static final int material_ic_menu_arrow_up_black_24dp = 0x7f081533;

        public static final int mbb_guide_ic_warning = 0x7f081534;

        public static final int mbb_img_insert_sim = 0x7f081535;

        public static final int mbb_img_no_sim = 0x7f081536;

        public static final int mbb_selector_save_btn = 0x7f081537;

        public static final int mbb_shape_4g_signal_progress_bg = 0x7f081538;

        public static final int mbb_shape_4g_signal_score_progress = 0x7f081539;

        public static final int mbb_shape_5g_signal_progress_bg = 0x7f08153a;

        public static final int mbb_shape_5g_signal_score_progress = 0x7f08153b;

        public static final int mbb_shape_button_bg_emui10 = 0x7f08153c;

        public static final int mbb_shape_location_bg_dialog = 0x7f08153d;

        public static final int mbb_shape_location_divide_form = 0x7f08153e;

        public static final int mbb_shape_popup_emui9 = 0x7f08153f;

        public static final int mbb_shape_update_button_bg = 0x7f081540;

        public static final int mbb_shape_vertical_dotted_line = 0x7f081541;

        public static final int mbb_slave_router_icon = 0x7f081542;

        public static final int mbb_style_radio_button = 0x7f081543;

        public static final int media_card_view_bottom_corner = 0x7f081544;

        public static final int media_card_view_bottom_left_corner = 0x7f081545;

        public static final int media_card_view_bottom_right_corner = 0x7f081546;

        public static final int media_card_view_corner = 0x7f081547;

        public static final int media_card_view_top_corner = 0x7f081548;

        public static final int media_card_view_top_left_corner = 0x7f081549;

        public static final int media_card_view_top_right_corner = 0x7f08154a;

        public static final int media_red_pointer = 0x7f08154b;

        public static final int medium_level = 0x7f08154c;

        public static final int member_add_icon = 0x7f08154d;

        public static final int menu_layout_event = 0x7f08154e;

        public static final int message_center_circle_background = 0x7f08154f;

        public static final int message_center_no_message = 0x7f081550;

        public static final int message_icon = 0x7f081554;

        public static final int message_service_bg = 0x7f081559;

        public static final int mine_about_drawable = 0x7f081560;

        public static final int mine_arrow_right = 0x7f081562;

        public static final int mine_recommend_card_bg = 0x7f08156a;

        public static final int mine_show_qr = 0x7f08156c;

        public static final int mix_guide_description = 0x7f08156e;

        public static final int more_bg = 0x7f081571;

        public static final int more_icon = 0x7f081572;

        public static final int more_pop_bg = 0x7f081573;

        public static final int msg_state_failed = 0x7f081574;

        public static final int mtrl_dialog_background = 0x7f081575;

        public static final int mtrl_dropdown_arrow = 0x7f081576;

        public static final int mtrl_ic_arrow_drop_down = 0x7f081577;

        public static final int mtrl_ic_arrow_drop_up = 0x7f081578;

        public static final int mtrl_ic_cancel = 0x7f081579;

        public static final int mtrl_ic_error = 0x7f08157a;

        public static final int mtrl_navigation_bar_item_background = 0x7f08157b;

        public static final int mtrl_popupmenu_background = 0x7f08157c;

        public static final int mtrl_popupmenu_background_overlay = 0x7f08157d;

        public static final int mtrl_tabs_default_indicator = 0x7f08157e;

        public static final int multi_home_card_background = 0x7f08157f;

        public static final int multi_home_internal_card_bg = 0x7f081580;

        public static final int multi_home_ok = 0x7f081581;

        public static final int myna2_watermark = 0x7f081587;

        public static final int name_list_icon = 0x7f081588;

        public static final int navigation_empty_icon = 0x7f081589;

        public static final int net_config_item_bg = 0x7f08158c;

        public static final int network_default = 0x7f08158d;

        public static final int network_error = 0x7f08158e;

        public static final int network_select_arror = 0x7f08158f;

        public static final int network_select_arror_up = 0x7f081590;

        public static final int network_select_background = 0x7f081591;

        public static final int nfc_bottom_gradient_background = 0x7f081597;

        public static final int nfc_download_video_bg = 0x7f081598;

        public static final int nfc_download_video_progress = 0x7f081599;

        public static final int nfc_download_video_progress_bg = 0x7f08159a;

        public static final int nfc_scan_background = 0x7f08159b;

        public static final int nfc_scan_card_view_color = 0x7f08159c;

        public static final int nfc_scan_ok_bottom_bg = 0x7f08159d;

        public static final int no_data_img = 0x7f0815a0;

        public static final int no_network_wlan = 0x7f0815a2;

        public static final int nocamera_card_bg = 0x7f0815a7;

        /**
         * These two names are flattened from a path, with the separators and punctuation dropped. Code
         * must use the exact field names as written.
         */
        public static final int node_modules_reactnavigation_elements_src_assets_backicon = 0x7f0815a8;

        public static final int node_modules_reactnavigation_elements_src_assets_backiconmask = 0x7f0815a9;

        public static final int notification_action_background = 0x7f0815ab;

        public static final int notification_bg = 0x7f0815ac;

        public static final int notification_bg_low = 0x7f0815ad;

        public static final int notification_bg_low_normal = 0x7f0815ae;

        public static final int notification_bg_low_pressed = 0x7f0815af;

        public static final int notification_bg_normal = 0x7f0815b0;

        public static final int notification_bg_normal_pressed = 0x7f0815b1;

        public static final int notification_icon_background = 0x7f0815b2;

        public static final int notification_template_icon_bg = 0x7f0815b3;

        public static final int notification_template_icon_low_bg = 0x7f0815b4;

        public static final int notification_tile_bg = 0x7f0815b5;

        public static final int notify_panel_notification_icon_bg = 0x7f0815b6;

        public static final int nps_list_item_divider = 0x7f0815b7;

        public static final int nps_radio_button_style = 0x7f0815b8;

        public static final int oem_list_item_bg = 0x7f0815b9;

        public static final int oem_scenario_card_no_round_background = 0x7f0815ba;

        public static final int oem_scenario_card_round_background = 0x7f0815bb;

        public static final int oem_scenario_card_round_bottom_left_right_background = 0x7f0815bc;

        public static final int oem_scenario_card_round_top_left_right_background = 0x7f0815bd;

        public static final int offline_help_tips = 0x7f0815c0;

        public static final int online_course_dialog_bg = 0x7f0815c2;

        public static final int open_mode = 0x7f0815c3;

        public static final int order_num_digit_bg = 0x7f0815c7;

        public static final int order_num_digits_bg = 0x7f0815c8;

        public static final int over = 0x7f0815ca;

        public static final int over_new = 0x7f0815cb;

        /**
         * Names such as oversea_7200_blcak_02 must be used exactly as spelled. The field name is the
         * only link to the resource, and correcting the spelling here alone would not match the
         * underlying resource entry.
         */
        public static final int oversea_7100_white_02 = 0x7f0815cd;

        public static final int oversea_7100_white_03 = 0x7f0815ce;

        public static final int oversea_7100_white_wrong = 0x7f0815cf;

        public static final int oversea_7200_black_03 = 0x7f0815d0;

        public static final int oversea_7200_black_wrong = 0x7f0815d1;

        public static final int oversea_7200_blcak_02 = 0x7f0815d2;

        public static final int oversea_xd20_white_02 = 0x7f0815d4;

        public static final int oversea_xd20_white_03 = 0x7f0815d5;

        public static final int oversea_xd20_white_wrong = 0x7f0815d6;

        public static final int package_no_installation_device = 0x7f0815d7;

        public static final int passenger_delete_icon = 0x7f0815d8;

        public static final int passenger_head_icon = 0x7f0815d9;

        public static final int passenger_nobody = 0x7f0815da;

        public static final int password_excellent = 0x7f0815db;

        public static final int password_good = 0x7f0815dc;

        public static final int password_poor = 0x7f0815dd;

        public static final int passwordcheckbox = 0x7f0815de;

        public static final int perrier_add_subclass_device_loading = 0x7f0815df;

        public static final int perrier_background_dialog = 0x7f0815e0;

        public static final int perrier_btn_01_normal_big = 0x7f0815e1;

        public static final int perrier_btn_01_pressed_big = 0x7f0815e2;

        public static final int perrier_checkbox_light = 0x7f0815e3;

        public static final int perrier_checkbox_off = 0x7f0815e4;

        public static final int perrier_common_dialog_button_click_bg = 0x7f0815e5;

        public static final int perrier_common_dialog_button_click_shape_rectangle_gray = 0x7f0815e6;

        public static final int perrier_common_dialog_user_comfirm_bg = 0x7f0815e7;

        public static final int perrier_devices_img_default = 0x7f0815e8;

        public static final int perrier_hwbutton_big_bg_stroked = 0x7f0815e9;

        public static final int perrier_hwradiobutton_checked_bg = 0x7f0815ea;

        public static final int perrier_hwradiobutton_checked_disable_bg = 0x7f0815eb;

        public static final int perrier_hwradiobutton_emui = 0x7f0815ec;

        public static final int perrier_hwradiobutton_off2on = 0x7f0815ed;

        public static final int perrier_hwradiobutton_on2off = 0x7f0815ee;

        public static final int perrier_hwradiobutton_unchecked_bg = 0x7f0815ef;

        public static final int perrier_hwradiobutton_unchecked_disable_bg = 0x7f0815f0;

        public static final int perrier_progress_hub_bg = 0x7f0815f1;

        public static final int perrier_selector_btn_big_bg = 0x7f0815f2;

        public static final int perrier_selector_list_check = 0x7f0815f3;

        public static final int perrier_selector_text_button_background = 0x7f0815f4;

        public static final int perrier_seprator_list_view = 0x7f0815f5;

        public static final int perrier_toast_new_bg = 0x7f0815f6;

        public static final int person_arrow_right = 0x7f0815f7;

        public static final int person_circle = 0x7f0815f8;

        public static final int phoenix_mini_watemark = 0x7f0815f9;

        public static final int phoenix_watermark = 0x7f0815fa;

        public static final int phone_icon = 0x7f0815fb;

        public static final int pic_01 = 0x7f0815fc;

        public static final int pic_default_backgroud = 0x7f0815fd;

        public static final int picture_card_view = 0x7f0815fe;

        public static final int picture_picker_check = 0x7f0815ff;

        public static final int picture_picker_checkbox = 0x7f081600;

        public static final int picture_picker_no_check = 0x7f081602;

        public static final int picture_qr_router = 0x7f081603;

        public static final int picture_router_2_con = 0x7f081604;

        public static final int picture_router_con = 0x7f081605;

        public static final int picture_setting_album_checkbox = 0x7f081606;

        public static final int picture_setting_album_checkbox_square = 0x7f081607;

        public static final int placeholder = 0x7f081608;

        public static final int play_icon_device_click = 0x7f081609;

        public static final int play_icon_robot_click = 0x7f08160a;

        public static final int play_list_click = 0x7f08160b;

        public static final int play_song_icon_white = 0x7f08160c;

        public static final int plugin_icon = 0x7f08160d;

        public static final int pool_level = 0x7f08160e;

        public static final int popup_menu_bg = 0x7f08160f;

        public static final int popup_menu_bottom_bg = 0x7f081610;

        public static final int popup_menu_middle_bg = 0x7f081611;

        public static final int popup_menu_pressed_bg = 0x7f081612;

        public static final int popup_menu_select_bottom = 0x7f081613;

        public static final int popup_menu_select_middle = 0x7f081614;

        public static final int popup_menu_select_top = 0x7f081615;

        public static final int popup_menu_top_bg = 0x7f081616;

        public static final int popup_window_bg = 0x7f081617;

        public static final int post_pager_delete = 0x7f081619;

        public static final int pppoe_pager_image01 = 0x7f08161a;

        public static final int pppoe_pager_image01_not_wan_lan = 0x7f08161b;

        public static final int pppoe_pager_image02 = 0x7f08161c;

        public static final int pppoe_pager_image02_not_wan_lan = 0x7f08161d;

        public static final int pppoe_question_icon = 0x7f08161e;

        public static final int prd_card_img_bg = 0x7f08161f;

        public static final int prd_card_img_bg_h = 0x7f081620;

        /**
         * Entry 0x1621 is 5665 in decimal. The low 16 bits are simply the index within the drawable
         * type of this package.
         */
        public static final int prd_plus_n_gb_8 = 0x7f081621;

        public static final int prd_soldout_bg_shape = 0x7f081622;

        public static final int privacy_update_detail_btn = 0x7f081623;

        public static final int progress_blue_horizontal = 0x7f081625;

        public static final int progress_crowd_test_100 = 0x7f081626;

        public static final int progress_crowd_test_200 = 0x7f081627;

        public static final int progress_crowd_test_300 = 0x7f081628;

        public static final int progress_drawable = 0x7f081629;

        public static final int progress_icon = 0x7f08162a;

        public static final int progressbar_preview = 0x7f08162c;

        public static final int progressbutton_progress_background = 0x7f08162d;

        public static final int progressbutton_progress_dynamic = 0x7f08162e;

        public static final int progressbutton_progressbar_bg_shape = 0x7f08162f;

        public static final int progressbutton_progressbar_pressed_bg_shape = 0x7f081630;

        public static final int progressbutton_progressbar_progress_shape = 0x7f081631;

        public static final int public_bottom_select_all = 0x7f081632;

        public static final int public_bottom_unselect_all = 0x7f081633;

        public static final int public_cancel = 0x7f081634;

        public static final int public_ok = 0x7f081635;

        public static final int public_progressbar_circle = 0x7f081636;

        public static final int public_survey_item_bg_all_radius = 0x7f081637;

        public static final int pupup_bg = 0x7f081638;

        public static final int pupup_bg_mbb = 0x7f081639;

        public static final int pwd_excellent = 0x7f08163a;

        public static final int pwd_good = 0x7f08163b;

        public static final int pwd_lv_1 = 0x7f08163c;

        public static final int pwd_lv_2 = 0x7f08163d;

        public static final int pwd_lv_3 = 0x7f08163e;

        public static final int pwd_lv_bg = 0x7f08163f;

        public static final int pwd_poor = 0x7f081640;

        public static final int qr_scan_entry = 0x7f081641;

        public static final int qrcode = 0x7f081642;

        public static final int question = 0x7f081643;

        public static final int radio_btn_location_selector = 0x7f081647;

        public static final int radio_off = 0x7f081648;

        public static final int radio_off_normal = 0x7f081649;

        public static final int radio_on = 0x7f08164a;

        public static final int radio_on_new_style = 0x7f08164b;

        public static final int radiobutton_light = 0x7f08164c;

        public static final int radiobutton_off = 0x7f08164d;

        public static final int radius_card_background = 0x7f08164e;

        /**
         * Here the sequence jumps from entry 0x164e to 0x1671, a gap of 0x23 = 35 entries. Resources
         * that sort between these names do not appear in this class.
         */
        public static final int reb_cornor_20 = 0x7f081671;

        public static final int recommend_back = 0x7f081672;

        public static final int recommend_card = 0x7f081673;

        public static final int recommend_top_tips_bg = 0x7f081676;

        public static final int rectangle_1 = 0x7f081677;

        public static final int recycler_item_bg = 0x7f08167a;

        public static final int recyclerview_divider_line;

        public static final int red_dot = 0x7f08167c;

        public static final int red_line = 0x7f08167d;

        public static final int redbox_top_border_background = 0x7f08167e;

        public static final int register_background_cursor_drawable = 0x7f08167f;

        public static final int replace_device_dialog_bg = 0x7f081682;

        public static final int replace_device_dialog_recycle_bg = 0x7f081683;

        public static final int report_device_icon = 0x7f081684;

        public static final int report_device_online_icon = 0x7f081685;

        public static final int report_list_comfirm_bg = 0x7f081686;

        public static final int report_matex_top_inset_bg = 0x7f081687;

        public static final int report_pad_top_inset_bg = 0x7f081688;

        public static final int report_scene_icon = 0x7f081689;

        public static final int report_title = 0x7f08168a;

        public static final int report_title_bg = 0x7f08168b;

        public static final int report_top_inset = 0x7f08168c;

        public static final int retry_card_view_backound = 0x7f08168d;

        public static final int retry_card_view_onpress = 0x7f08168e;

        public static final int retry_card_view_unpress = 0x7f08168f;

        public static final int right_expend = 0x7f081691;

        public static final int right_expend_top = 0x7f081692;

        public static final int right_grey = 0x7f081693;

        public static final int right_picture_shape = 0x7f081695;

        public static final int ringtone_item_click_selector = 0x7f081697;

        public static final int rolling_menu_bathroom = 0x7f081698;

        public static final int rolling_menu_clean = 0x7f081699;

        public static final int rolling_menu_energy = 0x7f08169a;

        public static final int rolling_menu_environment = 0x7f08169b;

        public static final int rolling_menu_film = 0x7f08169c;

        public static final int rolling_menu_health = 0x7f08169d;

        public static final int rolling_menu_indicated_normal = 0x7f08169e;

        public static final int rolling_menu_indicated_selected = 0x7f08169f;

        public static final int rolling_menu_kitchen = 0x7f0816a0;

        public static final int rolling_menu_light = 0x7f0816a1;

        public static final int rolling_menu_public = 0x7f0816a2;

        public static final int rolling_menu_rim = 0x7f0816a3;

        public static final int rolling_menu_routing = 0x7f0816a4;

        public static final int rolling_menu_safety = 0x7f0816a5;

        /**
         * The room icon sets differ in size: four, one and two rooms have 01 to 10, while three rooms
         * has 01 to 11. Any code that loops over them by count needs a per-set limit.
         */
        public static final int room_icon_four_room_01 = 0x7f0816a9;

        public static final int room_icon_four_room_02 = 0x7f0816aa;

        public static final int room_icon_four_room_03 = 0x7f0816ab;

        public static final int room_icon_four_room_04 = 0x7f0816ac;

        public static final int room_icon_four_room_05 = 0x7f0816ad;

        public static final int room_icon_four_room_06 = 0x7f0816ae;

        public static final int room_icon_four_room_07 = 0x7f0816af;

        public static final int room_icon_four_room_08 = 0x7f0816b0;

        public static final int room_icon_four_room_09 = 0x7f0816b1;

        public static final int room_icon_four_room_10 = 0x7f0816b2;

        /**
         * The sets are ordered alphabetically by word (four, one, three, two), not numerically.
         * Ascending ID order therefore does not follow room count.
         */
        public static final int room_icon_one_room_01 = 0x7f0816b3;

        public static final int room_icon_one_room_02 = 0x7f0816b4;

        public static final int room_icon_one_room_03 = 0x7f0816b5;

        public static final int room_icon_one_room_04 = 0x7f0816b6;

        public static final int room_icon_one_room_05 = 0x7f0816b7;

        public static final int room_icon_one_room_06 = 0x7f0816b8;

        public static final int room_icon_one_room_07 = 0x7f0816b9;

        public static final int room_icon_one_room_08 = 0x7f0816ba;

        public static final int room_icon_one_room_09 = 0x7f0816bb;

        public static final int room_icon_one_room_10 = 0x7f0816bc;

        public static final int room_icon_three_room_01 = 0x7f0816bd;

        public static final int room_icon_three_room_02 = 0x7f0816be;

        public static final int room_icon_three_room_03 = 0x7f0816bf;

        public static final int room_icon_three_room_04 = 0x7f0816c0;

        public static final int room_icon_three_room_05 = 0x7f0816c1;

        public static final int room_icon_three_room_06 = 0x7f0816c2;

        public static final int room_icon_three_room_07 = 0x7f0816c3;

        public static final int room_icon_three_room_08 = 0x7f0816c4;

        public static final int room_icon_three_room_09 = 0x7f0816c5;

        public static final int room_icon_three_room_10 = 0x7f0816c6;

        public static final int room_icon_three_room_11 = 0x7f0816c7;

        public static final int room_icon_two_room_01 = 0x7f0816c8;

        public static final int room_icon_two_room_02 = 0x7f0816c9;

        public static final int room_icon_two_room_03 = 0x7f0816ca;

        public static final int room_icon_two_room_04 = 0x7f0816cb;

        public static final int room_icon_two_room_05 = 0x7f0816cc;

        public static final int room_icon_two_room_06 = 0x7f0816cd;

        public static final int room_icon_two_room_07 = 0x7f0816ce;

        public static final int room_icon_two_room_08 = 0x7f0816cf;

        public static final int room_icon_two_room_09 = 0x7f0816d0;

        public static final int room_icon_two_room_10 = 0x7f0816d1;

        public static final int round_corner_gray_character = 0x7f0816d4;

        public static final int router_back_btn_arr = 0x7f0816d6;

        public static final int router_btn_cancle_drawable = 0x7f0816d7;

        public static final int router_button_blue_standard_selector = 0x7f0816d8;

        public static final int router_button_gray_standard_selector = 0x7f0816d9;

        public static final int router_button_transparent_standard_selector = 0x7f0816da;

        public static final int router_cancel_btn = 0x7f0816db;

        public static final int router_cancel_edit_icon = 0x7f0816dc;

        /**
         * The value 0x7f0816dd is the highest ID in this class. The ordering tracks names, not
         * creation order, so a new drawable may receive an ID that shifts the entries listed after it.
         */
        public static final int router_checkbox_default_style = 0x7f0816dd;

        public static final int common_appbar_back = 0x7f0802cc;
        public static final int common_appbar_more = 0x7f0802ce;
        public static final int device_img_default = 0x7f080395;
        public static final int fade_history = 0x7f081a83;
        public static final int fade_today = 0x7f081a84;
        public static final int ic_arrow_left = 0x7f080e11;
        public static final int ic_arrow_left_invalid = 0x7f080e12;
        public static final int ic_arrow_right_invalid = 0x7f080e17;
        public static final int ic_awake_time = 0x7f080e21;
        public static final int ic_breath_frequency = 0x7f080e52;
        public static final int ic_detect_no_people = 0x7f080eb1;
        public static final int ic_detect_people = 0x7f080eb2;
        public static final int ic_drop = 0x7f080eeb;
        public static final int ic_fall_asleep_time = 0x7f080ef7;
        public static final int ic_home = 0x7f081a85;
        public static final int ic_leave_home = 0x7f081a86;
        public static final int ic_mengci = 0x7f081a87;
        public static final int ic_mine_default_person_image = 0x7f080fe5;
        public static final int ic_public_cancel = 0x7f081071;
        public static final int ic_public_ok = 0x7f0810a0;
        public static final int ic_return_home = 0x7f0810ef;
        public static final int ic_right_arrow = 0x7f0810f0;
        public static final int ic_rise = 0x7f0810f2;

        static {
            ic_status_cycle = 0x7f081137;
            ic_status_cycle_invalid = 0x7f081138;
            ic_total_sleep_time = 0x7f081178;
            ifttt_ic_date_1 = 0x7f08134d;
            recyclerview_divider_line = 0x7f081a64;
        }

        public static final int shape_blue_line_oval = 2131236893;
        public static final int shape_blue_oval = 2131236894;
        private drawable() {
        }
    }

    /**
     * Resource IDs for fraction values, type byte 0x0a.
     */
    public static final class fraction {
        public static final int hwprogressbar_comet_tail_alpha_transfer_factor=0x7f0a0000;
        private fraction() {}
    }

    /**
     * Each field holds the integer id of one view declared in a layout, and code looks the view up by
     * that id. Every value here is a static final int, so the language copies it into each class that
     * reads it when that class is compiled. If a value changes and a reader is not recompiled, the
     * reader keeps the old number and its lookup silently finds a different view or none. Values must
     * also stay unique across the ids an app uses, because a lookup by a shared number stops at the
     * first view that carries it. The class is final and holds only constants, so it is never extended
     * and is only read.
     */
    public static final class id {
        /**
         * The first run of the file goes up in steps of one from 2131498204 to 2131498263. Within that
         * run the small gaps, for example 2131498225 to 2131498227, are real absences and are not
         * typing errors to be filled in.
         */
        public static final int ib_cancel=2131498204;
        public static final int ib_confirm=2131498205;
        public static final int ib_menu=2131498206;
        public static final int ib_more=2131498207;
        /**
         * The numbering has gaps. ib_next is 2131498208 and ic_clear_edit is 2131498211, so 2131498209
         * and 2131498210 appear in no field of this class. A missing number does not make it free to
         * reuse, and ids must not be computed by adding an offset to a neighbouring field.
         */
        public static final int ib_next=2131498208;
        public static final int ic_clear_edit=2131498211;
        public static final int ic_connect_error=2131498212;
        /**
         * A short name such as this one is just as binding as the long ones. Each field is reached
         * only by its exact name, and its number is fixed by the value written here.
         */
        public static final int icon=2131498216;
        public static final int icon1=2131498217;
        public static final int iconImage=2131498218;
        public static final int iconRelative=2131498219;
        public static final int icon_enter_iv=2131498220;
        public static final int icon_gallery=2131498221;
        public static final int icon_group=2131498222;
        public static final int icon_imageview=2131498223;
        public static final int icon_item_right=2131498224;
        public static final int icon_item_type=2131498225;
        public static final int icon_layout=2131498227;
        public static final int icon_list_content=2131498228;
        public static final int icon_multi_home_iv=2131498229;
        public static final int icon_no_wifi=2131498231;
        public static final int icon_phone=2131498232;
        public static final int icon_ray_ray=2131498234;
        public static final int icon_router=2131498235;
        public static final int icon_up=2131498236;
        public static final int icon_video=2131498237;
        public static final int icon_wifi=2131498239;
        public static final int id_add_img=2131498240;
        public static final int id_best_signal_sim_card_error_tip=2131498241;
        public static final int id_campus_url=2131498242;
        public static final int id_care_status=2131498243;
        public static final int id_device_status_icon=2131498244;
        public static final int id_device_status_info=2131498245;
        public static final int id_device_status_info_layout=2131498246;
        public static final int id_double_mode_setting_title=2131498247;
        public static final int id_double_net_mode_double_layout=2131498248;
        public static final int id_double_net_mode_setting_next_button=2131498249;
        public static final int id_double_net_mode_single_layout=2131498250;
        public static final int id_double_net_single_check_box=2131498251;
        public static final int id_double_net_smart_check_box=2131498252;
        public static final int id_guide_install_mode_page_title=2131498253;
        public static final int id_guide_pole_image_view=2131498254;
        public static final int id_guide_start_connect_button=2131498255;
        public static final int id_guide_wall_mode_image_view=2131498256;
        public static final int id_home_name=2131498257;
        public static final int id_home_status_info=2131498258;
        public static final int id_linearlayout_way_one=2131498259;
        public static final int id_login_forgot_password_textview=2131498260;
        public static final int id_mbb_best_continue_check_button=2131498261;
        public static final int id_mbb_best_jump_check_button=2131498262;
        public static final int id_mbb_best_next_step=2131498263;
        /**
         * The values are not in numeric order. This line drops from 2131498263 on the line above to
         * 2131497816, a step back of 447, and the rest of the file runs upward from there until it
         * ends at 2131498203. Code must not assume that a later field has a larger value or that a
         * range check between two fields covers the names listed between them.
         */
        public static final int hw_open_source_licenses_name=2131497816;
        public static final int hw_other_device_common_title=2131497817;
        public static final int hw_other_device_content=2131497818;
        /**
         * There is a larger gap here. hw_other_device_content above is 2131497818 and this field is
         * 2131497836, so seventeen numbers in between appear in no field of this class. The same holds
         * at the other jumps in the file, such as 2131497850 to 2131497870 and 2131498018 to
         * 2131498044.
         */
        public static final int hw_other_device_detail_info_bssid=2131497836;
        public static final int hw_other_device_detail_info_factory=2131497837;
        public static final int hw_other_device_detail_info_intensity=2131497838;
        public static final int hw_other_device_detail_info_ip=2131497839;
        public static final int hw_other_device_detail_info_mac=2131497840;
        public static final int hw_other_device_detail_info_rssi=2131497842;
        public static final int hw_other_device_detail_info_serial_number=2131497843;
        public static final int hw_other_device_detail_info_ssid=2131497844;
        public static final int hw_other_device_detail_info_type=2131497845;
        public static final int hw_other_device_solid_version_info_firmware=2131497847;
        public static final int hw_other_device_solid_version_info_hardware=2131497848;
        public static final int hw_other_device_solid_version_info_harmony=2131497849;
        public static final int hw_other_device_solid_version_info_software=2131497850;
        public static final int hw_otherdevice_battery_helper=2131497870;
        public static final int hw_otherdevice_experience=2131497872;
        public static final int hw_otherdevice_related_scene=2131497873;
        /**
         * The mixed case in this name is part of the identifier. Layouts and code refer to the field
         * by this exact spelling, so it must stay as it is. The same applies to every irregular name
         * in the file.
         */
        public static final int hw_otherdevice_setting_Q2V2_device=2131497874;
        public static final int hw_otherdevice_setting_delete_device=2131497875;
        public static final int hw_otherdevice_setting_device_create_shortcut=2131497876;
        public static final int hw_otherdevice_setting_device_disclaimer=2131497880;
        public static final int hw_otherdevice_setting_device_disclaimer_line=2131497881;
        public static final int hw_otherdevice_setting_device_error=2131497884;
        public static final int hw_otherdevice_setting_device_guest_mode=2131497885;
        public static final int hw_otherdevice_setting_device_info=2131497886;
        public static final int hw_otherdevice_setting_device_legal=2131497887;
        public static final int hw_otherdevice_setting_device_location=2131497888;
        public static final int hw_otherdevice_setting_device_name=2131497889;
        public static final int hw_otherdevice_setting_device_netinfo=2131497891;
        public static final int hw_otherdevice_setting_device_replace=2131497892;
        public static final int hw_otherdevice_setting_device_update=2131497897;
        public static final int hw_otherdevice_setting_device_voice_control=2131497898;
        public static final int hw_otherdevice_setting_expand_before_delete_device_container=2131497899;
        public static final int hw_otherdevice_setting_expand_container=2131497900;
        public static final int hw_otherdevice_setting_expand_first_item_container=2131497901;
        public static final int hw_otherdevice_setting_instruction_manual=2131497903;
        public static final int hw_otherdevice_setting_logout=2131497904;
        public static final int hw_otherdevice_setting_more_setting=2131497905;
        public static final int hw_otherdevice_setting_solid_version=2131497906;
        public static final int hw_otherdevice_setting_title=2131497907;
        public static final int hw_otherdevice_setting_update_manager=2131497908;
        public static final int hw_otherdevice_setting_web_login=2131497909;
        public static final int hw_otherdevice_title_back=2131497911;
        public static final int hw_otherdevice_title_back_image=2131497912;
        public static final int hw_otherdevice_title_content=2131497913;
        /**
         * The spelling "expericence" is part of the identifier. It must be kept as written, or
         * references to this field stop resolving.
         */
        public static final int hw_otherdevice_title_expericence_name=2131497914;
        public static final int hw_otherdevice_title_name=2131497915;
        public static final int hw_otherdevice_title_nps_tip=2131497916;
        public static final int hw_otherdevice_title_red_point=2131497917;
        public static final int hw_otherdevice_title_setting=2131497918;
        public static final int hw_otherdevice_title_status=2131497919;
        public static final int hw_otherdevice_title_tip=2131497920;
        public static final int hw_otherdevice_title_tip_icon1=2131497921;
        public static final int hw_otherdevice_title_tip_icon2=2131497922;
        public static final int hw_otherdevice_title_tip_ll=2131497923;
        /**
         * The trailing "a" in this name is part of the identifier and is kept. Any code or layout that
         * refers to the field uses this exact spelling.
         */
        public static final int hw_progress_bara=2131497925;
        public static final int hw_react_device_personal_information_list=2131497926;
        public static final int hw_react_device_setting_open_code_allow=2131497927;
        public static final int hw_react_device_setting_safe_information=2131497928;
        public static final int hw_react_device_third_sdk=2131497929;
        public static final int hw_reboot_router=2131497930;
        public static final int hw_refresh_progressbar=2131497931;
        public static final int hw_router_common_question=2131497932;
        public static final int hw_search_view=2131497933;
        public static final int hw_time_picker=2131497935;
        public static final int hw_voice_control_title=2131497937;
        public static final int hwadvancednumberpicker_decrement=2131497938;
        public static final int hwadvancednumberpicker_increment=2131497939;
        public static final int hwadvancednumberpicker_input=2131497940;
        public static final int hwadvancednumberpicker_textview=2131497941;
        public static final int hwappbarpattern_cancel_icon=2131497942;
        public static final int hwappbarpattern_cancel_icon_container=2131497943;
        public static final int hwappbarpattern_favorites_icon=2131497944;
        public static final int hwappbarpattern_favorites_icon_container=2131497945;
        public static final int hwappbarpattern_first_button=2131497946;
        public static final int hwappbarpattern_first_button_container=2131497947;
        public static final int hwappbarpattern_imagebutton1=2131497948;
        public static final int hwappbarpattern_imagebutton2=2131497949;
        public static final int hwappbarpattern_imagebutton3=2131497950;
        public static final int hwappbarpattern_imagebutton4=2131497951;
        /**
         * This name spells "cancle" while the field at the line above uses "cancel". They are two
         * separate fields with different values, 2131497952 and 2131497943. Renaming either one breaks
         * every reference written against the current spelling.
         */
        public static final int hwappbarpattern_layout_cancle_icon=2131497952;
        public static final int hwappbarpattern_layout_favorites_icon=2131497953;
        public static final int hwappbarpattern_layout_first_button=2131497954;
        public static final int hwappbarpattern_layout_item=2131497955;
        public static final int hwappbarpattern_layout_logo_icon=2131497956;
        public static final int hwappbarpattern_layout_menu_icon=2131497957;
        public static final int hwappbarpattern_layout_navigation_icon=2131497958;
        public static final int hwappbarpattern_layout_ok_icon=2131497959;
        public static final int hwappbarpattern_layout_second_button=2131497960;
        public static final int hwappbarpattern_layout_third_button=2131497961;
        public static final int hwappbarpattern_layout_third_icon=2131497962;
        public static final int hwappbarpattern_logo_icon=2131497963;
        public static final int hwappbarpattern_logo_icon_container=2131497964;
        public static final int hwappbarpattern_menu_icon=2131497965;
        public static final int hwappbarpattern_menu_icon_container=2131497966;
        public static final int hwappbarpattern_navigation_icon=2131497967;
        public static final int hwappbarpattern_navigation_icon_container=2131497968;
        public static final int hwappbarpattern_ok_icon=2131497969;
        public static final int hwappbarpattern_ok_icon_container=2131497970;
        public static final int hwappbarpattern_right_buttons_layout=2131497971;
        public static final int hwappbarpattern_right_texts=2131497972;
        public static final int hwappbarpattern_right_texts_layout=2131497973;
        public static final int hwappbarpattern_second_button=2131497974;
        public static final int hwappbarpattern_second_button_container=2131497975;
        public static final int hwappbarpattern_spinner=2131497976;
        public static final int hwappbarpattern_spinner_container=2131497977;
        public static final int hwappbarpattern_subtab=2131497978;
        public static final int hwappbarpattern_subtab_container=2131497979;
        public static final int hwappbarpattern_subtitle=2131497980;
        public static final int hwappbarpattern_third_button=2131497981;
        public static final int hwappbarpattern_third_button_container=2131497982;
        public static final int hwappbarpattern_third_icon=2131497983;
        public static final int hwappbarpattern_third_icon_container=2131497984;
        public static final int hwappbarpattern_title=2131497985;
        public static final int hwappbarpattern_title_container=2131497986;
        public static final int hwcardview_action_expand=2131497987;
        public static final int hwcardview_action_info=2131497988;
        public static final int hwcardview_action_more=2131497989;
        public static final int hwcardview_btn_negative=2131497990;
        public static final int hwcardview_btn_neutral=2131497991;
        public static final int hwcardview_btn_positive=2131497992;
        public static final int hwcardview_card=2131497993;
        public static final int hwcardview_content_stub=2131497994;
        public static final int hwcardview_footer_stub=2131497995;
        public static final int hwcardview_header_stub=2131497996;
        public static final int hwcardview_icon=2131497997;
        public static final int hwcardview_layout=2131497998;
        public static final int hwcardview_text=2131497999;
        public static final int hwcardview_title=2131498000;
        public static final int hwdatepicker_checkbox=2131498001;
        public static final int hwdatepicker_day=2131498002;
        public static final int hwdatepicker_dialog_button_layout=2131498003;
        public static final int hwdatepicker_dialog_content_layout=2131498004;
        public static final int hwdatepicker_dialog_date_picker=2131498005;
        public static final int hwdatepicker_dialog_layout=2131498006;
        public static final int hwdatepicker_dialog_negative_btn=2131498007;
        public static final int hwdatepicker_dialog_positive_btn=2131498008;
        public static final int hwdatepicker_dialog_split_line=2131498009;
        public static final int hwdatepicker_dialog_title=2131498010;
        public static final int hwdatepicker_dialog_title_layout=2131498011;
        public static final int hwdatepicker_lunar=2131498012;
        public static final int hwdatepicker_lunar_or_western=2131498013;
        public static final int hwdatepicker_month=2131498014;
        public static final int hwdatepicker_pickers=2131498015;
        /**
         * The capital "L" in "Layout" differs from the lowercase "layout" used by the neighbouring
         * fields. The field name is case-sensitive in Java, so it must be referenced with this exact
         * case.
         */
        public static final int hwdatepicker_pickers_Layout=2131498016;
        public static final int hwdatepicker_switch_button=2131498017;
        public static final int hwdatepicker_year=2131498018;
        public static final int hwedittext_edit=2131498044;
        public static final int hwedittext_edit_code_instantiate=2131498045;
        public static final int hwedittext_error_layout_linear=2131498046;
        public static final int hwedittext_icon=2131498047;
        public static final int hwedittext_text_assist=2131498048;
        public static final int hwfab_expand_menu_button=2131498049;
        public static final int hwfab_label=2131498050;
        /**
         * The capital "P" in "Progressbar" and the capital "V" in "webView" at line 217 are part of
         * these identifiers. References must match the case exactly.
         */
        public static final int hwid_auth_Progressbar=2131498051;
        public static final int hwid_auth_close_imageview=2131498052;
        public static final int hwid_auth_loading=2131498053;
        public static final int hwid_auth_title_text=2131498054;
        public static final int hwid_auth_top_view=2131498055;
        public static final int hwid_auth_webView=2131498056;
        public static final int hwid_button_theme_full_title=2131498057;
        public static final int hwid_button_theme_no_title=2131498058;
        public static final int hwid_color_policy_black=2131498059;
        public static final int hwid_color_policy_gray=2131498060;
        public static final int hwid_color_policy_red=2131498061;
        public static final int hwid_color_policy_white=2131498062;
        public static final int hwid_color_policy_white_with_border=2131498063;
        public static final int hwid_corner_radius_large=2131498064;
        public static final int hwid_corner_radius_medium=2131498065;
        public static final int hwid_corner_radius_small=2131498066;
        /**
         * This name reads "hwlispattern", not the "hwlistpattern" prefix used by the fields after it.
         * It is a separate identifier and must be referenced exactly as written.
         */
        public static final int hwlispattern_micro_animation=2131498067;
        public static final int hwlistpattern_arrow=2131498068;
        public static final int hwlistpattern_button=2131498069;
        public static final int hwlistpattern_checkbox=2131498070;
        public static final int hwlistpattern_child_text=2131498071;
        public static final int hwlistpattern_group_icon=2131498072;
        public static final int hwlistpattern_group_text=2131498073;
        public static final int hwlistpattern_guide_horizontal=2131498074;
        public static final int hwlistpattern_icon=2131498075;
        public static final int hwlistpattern_icon1=2131498076;
        public static final int hwlistpattern_icon2=2131498077;
        public static final int hwlistpattern_icon3=2131498078;
        public static final int hwlistpattern_icon4=2131498079;
        public static final int hwlistpattern_icon_24=2131498080;
        public static final int hwlistpattern_icon_48=2131498081;
        public static final int hwlistpattern_icon_left=2131498082;
        public static final int hwlistpattern_icon_right=2131498083;
        public static final int hwlistpattern_icon_shape=2131498084;
        public static final int hwlistpattern_label_text=2131498085;
        public static final int hwlistpattern_label_text1=2131498086;
        public static final int hwlistpattern_label_text2=2131498087;
        public static final int hwlistpattern_label_text3=2131498088;
        public static final int hwlistpattern_layout_linear=2131498089;
        public static final int hwlistpattern_linear_layout=2131498090;
        public static final int hwlistpattern_ll=2131498091;
        public static final int hwlistpattern_long_text=2131498092;
        public static final int hwlistpattern_msg=2131498093;
        public static final int hwlistpattern_preference_layout=2131498094;
        public static final int hwlistpattern_progressbar=2131498095;
        public static final int hwlistpattern_progressbar_icon=2131498096;
        public static final int hwlistpattern_progressbar_layout=2131498097;
        public static final int hwlistpattern_progressbar_subtitle=2131498098;
        public static final int hwlistpattern_progressbar_title=2131498099;
        public static final int hwlistpattern_radiobutton=2131498100;
        public static final int hwlistpattern_right_area=2131498101;
        public static final int hwlistpattern_right_icon1=2131498102;
        public static final int hwlistpattern_right_icon2=2131498103;
        public static final int hwlistpattern_seekbar=2131498104;
        public static final int hwlistpattern_seekbar_icon_left=2131498105;
        public static final int hwlistpattern_seekbar_icon_right=2131498106;
        public static final int hwlistpattern_seekbar_subtitle=2131498107;
        public static final int hwlistpattern_seekbar_title=2131498108;
        public static final int hwlistpattern_spinner=2131498109;
        public static final int hwlistpattern_summary=2131498110;
        public static final int hwlistpattern_summary1=2131498111;
        public static final int hwlistpattern_summary2=2131498112;
        public static final int hwlistpattern_summary3=2131498113;
        public static final int hwlistpattern_summary_layout=2131498114;
        public static final int hwlistpattern_summary_tag=2131498115;
        public static final int hwlistpattern_summary_tag1=2131498116;
        public static final int hwlistpattern_summary_tag2=2131498117;
        public static final int hwlistpattern_switch=2131498118;
        public static final int hwlistpattern_text=2131498119;
        public static final int hwlistpattern_text1=2131498120;
        public static final int hwlistpattern_text2=2131498121;
        public static final int hwlistpattern_text3=2131498122;
        public static final int hwlistpattern_text_right=2131498123;
        public static final int hwlistpattern_time_left=2131498124;
        public static final int hwlistpattern_title=2131498125;
        public static final int hwlistpattern_title1=2131498126;
        public static final int hwlistpattern_title2=2131498127;
        public static final int hwlistpattern_title3=2131498128;
        public static final int hwprogressbutton_bar_apply_button=2131498129;
        public static final int hwprogressbutton_bar_button_layout=2131498130;
        public static final int hwprogressbutton_bar_end_container=2131498131;
        public static final int hwprogressbutton_bar_end_text_view=2131498132;
        public static final int hwprogressbutton_bar_progressbutton=2131498133;
        public static final int hwprogressbutton_bar_start_container=2131498134;
        public static final int hwprogressbutton_bar_start_text_view=2131498135;
        public static final int hwprogressbutton_bar_update_button=2131498136;
        public static final int hwprogressbutton_percentage_text_view=2131498137;
        public static final int hwprogressbutton_progress_bar=2131498138;
        /**
         * The next field has the same stem and a different suffix and value, 2131498140. Two ids that
         * look alike are still distinct numbers, and a lookup with the wrong one returns a different
         * view or none.
         */
        public static final int hwrecyclerView=2131498139;
        public static final int hwrecyclerView_use=2131498140;
        /**
         * The lowercase "v" in "hwrecyclerview" differs from "hwrecyclerView" at the lines above. Java
         * treats these as different names, so the exact case must be used.
         */
        public static final int hwrecyclerview_visible_flag=2131498141;
        public static final int hwsearchview_back_button=2131498142;
        public static final int hwsearchview_barcode_button=2131498143;
        public static final int hwsearchview_intelligent_button=2131498144;
        public static final int hwsearchview_search_bar=2131498145;
        public static final int hwsearchview_search_list_divider=2131498146;
        public static final int hwsearchview_search_plate_container=2131498147;
        public static final int hwsearchview_search_src_icon=2131498148;
        public static final int hwsearchview_search_text_button=2131498149;
        public static final int hwsearchview_spinner=2131498150;
        public static final int hwsearchview_start_title=2131498151;
        public static final int hwsearchview_voice_button=2131498152;
        public static final int hwseekbar=2131498153;
        public static final int hwseekbar_rl=2131498154;
        public static final int hwsubheader_action_right=2131498155;
        public static final int hwsubheader_action_right_container=2131498156;
        public static final int hwsubheader_guide_horizontal=2131498157;
        public static final int hwsubheader_header=2131498158;
        public static final int hwsubheader_icon_left=2131498159;
        public static final int hwsubheader_layout_background=2131498160;
        public static final int hwsubheader_left_container=2131498161;
        public static final int hwsubheader_more_arrow=2131498162;
        public static final int hwsubheader_more_arrow_container=2131498163;
        public static final int hwsubheader_more_container=2131498164;
        public static final int hwsubheader_more_text=2131498165;
        public static final int hwsubheader_progress_right=2131498166;
        public static final int hwsubheader_recyclerview=2131498167;
        public static final int hwsubheader_right_container=2131498168;
        public static final int hwsubheader_right_icon1=2131498169;
        public static final int hwsubheader_right_icon2=2131498170;
        public static final int hwsubheader_right_icon3=2131498171;
        public static final int hwsubheader_right_icon_container=2131498172;
        public static final int hwsubheader_space=2131498173;
        public static final int hwsubheader_space_before=2131498174;
        public static final int hwsubheader_spinner_left=2131498175;
        public static final int hwsubheader_spinner_right=2131498176;
        public static final int hwsubheader_title=2131498177;
        public static final int hwsubheader_title_description=2131498178;
        public static final int hwsubheader_title_left=2131498179;
        public static final int hwsubheader_title_left_container=2131498180;
        public static final int hwsubheader_view_guide=2131498181;
        public static final int hwsubtab=2131498182;
        public static final int hwsubtab_function_icon=2131498183;
        public static final int hwsubtab_view_container=2131498184;
        public static final int hwswiperefreshlayout_headview=2131498185;
        public static final int hwswiperefreshlayout_layout=2131498186;
        public static final int hwswiperefreshlayout_progressbar=2131498187;
        public static final int hwswiperefreshlayout_textview=2131498188;
        public static final int hwswitch=2131498189;
        public static final int hwtimepicker=2131498190;
        public static final int hwtimepicker_ampm=2131498191;
        public static final int hwtimepicker_button_layout=2131498192;
        public static final int hwtimepicker_dialog_content_layout=2131498193;
        public static final int hwtimepicker_dialog_split_line=2131498194;
        public static final int hwtimepicker_hour=2131498195;
        public static final int hwtimepicker_layout=2131498196;
        public static final int hwtimepicker_ll=2131498197;
        public static final int hwtimepicker_minute=2131498198;
        public static final int hwtimepicker_negative_btn=2131498199;
        public static final int hwtimepicker_positive_btn=2131498200;
        public static final int hwtimepicker_title=2131498201;
        public static final int hwtimepicker_title_layout=2131498202;
        /**
         * This value is 2131498203, exactly one below ib_cancel at 2131498204, the first field of the
         * class. The two ends of the file are therefore adjacent numbers even though they appear in
         * opposite places. Reordering fields in the source changes nothing at runtime. Only the
         * numbers matter.
         */
        public static final int hybrid=2131498203;
    /**
     * Generated view id constants.
     */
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
    /**
     * Excerpt from a larger generated resource-id class. This part holds a run of
     * view and layout id constants, roughly from "sync_health_data_message" to
     * "tv_play_record_header". The other parts of the class declare the rest.
     */
        public static final int text;
        public static final int text_sub;
        public static final int text_title;
        /**
         * Each value is a compile-time constant, so javac copies it into every class that reads it.
         * After any value here changes, all referencing code must be recompiled, or it keeps using the
         * old number.
         */
        public static final int sync_health_data_message = 2131503400;
        public static final int sync_health_data_tip = 2131503401;
        public static final int sync_health_data_title = 2131503402;
        /**
         * The entry number never goes past 16 bits. Every value in this run therefore stays inside the
         * same 0x7F0C type block, between 0x7F0C2928 and 0x7F0C2FB6.
         */
        public static final int system_action_item_lin = 2131503403;
        public static final int system_busy = 2131503404;
        public static final int systemlog_layout = 2131503407;
        /**
         * tabItem0 and tabItem1 are consecutive, 2131503408 and 2131503409. Code must still name each
         * constant and must not compute one from the other, because the numbers can move.
         */
        public static final int tabItem0 = 2131503408;
        public static final int tabItem1 = 2131503409;
        /**
         * tabLayout (2131503410) and tab_layout (2131503418) are two distinct ids. Inflated layouts
         * tell them apart only by number, so one must not be swapped for the other.
         */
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
         * The tag_* constants are ids, so no two of them share a value. Separate keys on one view
         * therefore never overwrite each other.
         */
        public static final int tag_accessibility_actions = 2131503424;
        public static final int tag_accessibility_clickable_spans = 2131503425;
        public static final int tag_accessibility_heading = 2131503426;
        public static final int tag_accessibility_pane_title = 2131503427;
        public static final int tag_layout = 2131503428;
        public static final int tag_layout_helper_bg = 2131503429;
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
        public static final int tangram_linearscrollview_container = 2131503440;
        public static final int tangram_linearscrollview_indicator = 2131503441;
        public static final int tangram_linearscrollview_indicator_container = 2131503442;
        public static final int tb_city_title = 2131503455;
        public static final int tb_template_title = 2131503456;
        public static final int tds_description_tip = 2131503457;
        public static final int tds_have_device_layout = 2131503458;
        public static final int tds_imageView = 2131503459;
        public static final int tds_imageView_blue_backgroud_layout = 2131503460;
        public static final int tds_lable = 2131503461;
        public static final int tds_main_lable = 2131503462;
        public static final int tds_no_device_details = 2131503463;
        public static final int tds_no_device_layout = 2131503464;
        public static final int tds_no_device_tip = 2131503465;
        public static final int tds_value = 2131503466;
        public static final int telephone_hotline = 2131503467;
        public static final int temp_control_chart_adjust_temp = 2131503468;
        public static final int temp_control_exe = 2131503469;
        public static final int temp_control_text = 2131503470;
        public static final int temp_layout_down = 2131503471;
        public static final int temp_layout_tv = 2131503472;
        public static final int temp_layout_up = 2131503473;
        public static final int temp_num_layout = 2131503474;
        public static final int temperature = 2131503476;
        public static final int temperaturePickerView = 2131503477;
        public static final int temperature_adjust_area = 2131503478;
        public static final int temperature_mode_select = 2131503480;
        public static final int terrain = 2131503484;
        public static final int testView1111 = 2131503485;
        public static final int test_checkbox_android_button_tint = 2131503486;
        public static final int test_checkbox_app_button_tint = 2131503487;
        public static final int test_radiobutton_android_button_tint = 2131503488;
        public static final int test_radiobutton_app_button_tint = 2131503489;
        /**
         * text1 (2131503491) and text2 (2131503492) are ids of this class, separate from any platform
         * ids with similar names. Passing one where a platform id is expected finds a different view
         * or none.
         */
        public static final int text1 = 2131503491;
        public static final int text2 = 2131503492;
        public static final int textSpacerNoButtons = 2131503495;
        public static final int textSpacerNoTitle = 2131503496;
        public static final int textView1 = 2131503500;
        public static final int textView2 = 2131503501;
        public static final int textWatcher = 2131503503;
        public static final int text_4g_rsrp = 2131503504;
        public static final int text_4g_sinr = 2131503505;
        public static final int text_5g_rsrp = 2131503506;
        public static final int text_5g_sinr = 2131503507;
        public static final int text_bind = 2131503509;
        public static final int text_bundle_name = 2131503510;
        public static final int text_bundle_size_label = 2131503511;
        public static final int text_bundle_version_label = 2131503512;
        public static final int text_check_status_no_data = 2131503513;
        public static final int text_confirm = 2131503514;
        public static final int text_content_layout = 2131503515;
        public static final int text_current_signal_quality = 2131503516;
        public static final int text_current_signal_score = 2131503517;
        public static final int text_delete = 2131503518;
        public static final int text_experience_description = 2131503519;
        public static final int text_experience_title = 2131503520;
        public static final int text_group_name = 2131503521;
        public static final int text_head = 2131503522;
        public static final int text_header = 2131503523;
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
         * The score labels go from text_score_eighty to text_score_zero by name, not by score. Code
         * that walks these ids numerically gets eighty, forty, hundred, sixty, twenty, zero, in that
         * order.
         */
        public static final int text_score_eighty = 2131503540;
        public static final int text_score_forty = 2131503541;
        public static final int text_score_hundred = 2131503542;
        public static final int text_score_sixty = 2131503543;
        public static final int text_score_twenty = 2131503544;
        public static final int text_score_zero = 2131503545;
        public static final int text_show_more_or_less = 2131503546;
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
        public static final int texture_view = 2131503567;
        public static final int textview = 2131503568;
        public static final int textview_layout = 2131503569;
        public static final int textview_more_app = 2131503570;
        public static final int theme_toolbar = 2131503571;
        public static final int third_app_dl_progress_text = 2131503574;
        public static final int third_app_dl_progressbar = 2131503575;
        public static final int third_app_warn_text = 2131503576;
        public static final int third_filter_layout = 2131503602;
        public static final int third_filter_text = 2131503603;
        public static final int third_information_layout = 2131503604;
        public static final int third_information_text_first = 2131503605;
        public static final int third_information_text_second = 2131503606;
        public static final int third_value = 2131503625;
        public static final int this_monthused_historytraffic = 2131503626;
        /**
         * threshold_max has a lower value (2131503644) than threshold_min (2131503645). The numeric
         * order only follows the alphabetic order of the names, not their meaning.
         */
        public static final int threshold_max = 2131503644;
        public static final int threshold_min = 2131503645;
        public static final int tickRing = 2131503646;
        public static final int tile_item_last = 2131503647;
        public static final int time = 2131503649;
        public static final int timeLine = 2131503650;
        public static final int timePicker1 = 2131503651;
        public static final int timePickerView = 2131503652;
        public static final int timePointView = 2131503653;
        public static final int time_delete_layout = 2131503656;
        public static final int time_down_wait_rl = 2131503658;
        public static final int time_fragment = 2131503659;
        public static final int time_item_divider = 2131503661;
        public static final int time_left_iv;
        public static final int time_normal_item_repeat = 2131503664;
        public static final int time_normal_item_switch_button = 2131503665;
        public static final int time_normal_item_time = 2131503666;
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
        public static final int time_right_iv;
        public static final int time_switch_item_repeat = 2131503681;
        public static final int time_switch_item_switch = 2131503682;
        public static final int time_switch_item_switch_button = 2131503683;
        public static final int time_switch_item_time = 2131503684;
        public static final int time_today;
        public static final int time_view_layout_gv;
        public static final int time_view_layout_img_left;
        public static final int time_view_layout_img_right;
        public static final int time_view_layout_tv_time;
        public static final int timer_list_layout = 2131503692;
        public static final int times_view = 2131503695;
        public static final int timing_item_select = 2131503699;
        public static final int timing_item_text = 2131503700;
        public static final int tip_bubbleBgLayout = 2131503702;
        public static final int tip_confirm_view = 2131503703;
        public static final int tip_content_view = 2131503705;
        public static final int tip_iv = 2131503708;
        public static final int tip_layout = 2131503709;
        public static final int tip_one = 2131503710;
        public static final int tip_text = 2131503713;
        public static final int tip_three = 2131503715;
        public static final int tip_title = 2131503716;
        public static final int tip_two = 2131503720;
        public static final int tip_view = 2131503721;
        public static final int tip_view_left_img = 2131503722;
        public static final int tip_view_right_img = 2131503723;
        public static final int tips_img = 2131503729;
        public static final int tips_txt = 2131503731;
        public static final int title;
        public static final int titleDividerNoCustom = 2131503733;
        public static final int titleTextView = 2131503734;
        public static final int title_add_device = 2131503735;
        public static final int title_bar = 2131503739;
        public static final int title_container = 2131503740;
        public static final int title_content = 2131503741;
        public static final int title_divider = 2131503743;
        public static final int title_language = 2131503747;
        public static final int title_layout = 2131503748;
        public static final int title_left = 2131503749;
        public static final int title_left_text = 2131503750;
        public static final int title_ll = 2131503751;
        public static final int title_loading = 2131503752;
        public static final int title_multi_home_tv = 2131503753;
        public static final int title_pppoe = 2131503755;
        public static final int title_red_point = 2131503756;
        public static final int title_region = 2131503757;
        public static final int title_scan = 2131503758;
        public static final int title_scan_level_two = 2131503759;
        public static final int title_share = 2131503760;
        public static final int title_template = 2131503761;
        public static final int title_text = 2131503762;
        public static final int title_tv = 2131503763;
        /**
         * title_view and titleTextView name different ids, 2131503764 and 2131503734. Each one is
         * found only in layouts that declare that exact name.
         */
        public static final int title_view = 2131503764;
        public static final int tk_banner = 2131503767;
        public static final int toDown = 2131503768;
        public static final int toUp = 2131503769;
        public static final int tool_bar = 2131503772;
        /**
         * tool_bar (2131503772), toolbar (2131503776) and theme_toolbar (2131503571) are three
         * separate ids. A lookup finds a view only through the name its layout actually uses.
         */
        public static final int toolbar = 2131503776;
        public static final int toolbar_title = 2131503779;
        public static final int top = 2131503780;
        public static final int top1 = 2131503781;
        public static final int top2 = 2131503782;
        public static final int topPanel = 2131503783;
        public static final int top_ads_layout = 2131503784;
        public static final int top_bar_layout = 2131503785;
        public static final int top_description_root_view = 2131503787;
        public static final int top_icon = 2131503790;
        public static final int top_layout = 2131503792;
        public static final int top_permission_desc = 2131503796;
        public static final int top_permission_title = 2131503797;
        public static final int top_rlayout_crowd_funding = 2131503798;
        public static final int top_text_layout = 2131503799;
        public static final int top_view = 2131503800;
        public static final int top_view_mark = 2131503801;
        public static final int top_view_pager_layout = 2131503802;
        public static final int totally_refresh;
        public static final int totally_view_root = 2131503807;
        public static final int totally_view_selector;
        public static final int totally_view_title;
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
        public static final int transition_current_scene = 2131503844;
        public static final int transition_layout_save = 2131503845;
        public static final int transition_position = 2131503846;
        public static final int transition_scene_layoutid_cache = 2131503847;
        public static final int transition_transform = 2131503848;
        public static final int translucent = 2131503849;
        public static final int triangle = 2131503851;
        public static final int try_again_later = 2131503853;
        public static final int ttv_action_show = 2131503854;
        public static final int ttv_condition_item = 2131503855;
        public static final int ttv_condition_item_container = 2131503856;
        public static final int ttv_item_expand_text = 2131503857;
        public static final int tvArea = 2131503863;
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
         * The tv_500 to tv_1000 ids go up with the numbers in their names, except tv_1000. It sorts
         * first by name and holds the lowest value, 2131503878, so its number says nothing about its
         * label.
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
        public static final int tv_albums = 2131503896;
        public static final int tv_all_select = 2131503898;
        public static final int tv_attr_1_value = 2131503899;
        public static final int tv_attr_2_value = 2131503900;
        public static final int tv_attr_3_value = 2131503901;
        public static final int tv_bottom_right_tag = 2131503917;
        public static final int tv_bottom_tip_public = 2131503918;
        public static final int tv_bt_manager = 2131503921;
        public static final int tv_cancel = 2131503922;
        public static final int tv_change_log_empty = 2131503927;
        public static final int tv_change_log_msg = 2131503928;
        public static final int tv_check = 2131503929;
        public static final int tv_check_pwd_tip = 2131503930;
        public static final int tv_check_pwd_tip_2 = 2131503931;
        public static final int tv_city = 2131503934;
        public static final int tv_city_character = 2131503935;
        public static final int tv_city_current = 2131503936;
        public static final int tv_city_currenttitle = 2131503937;
        public static final int tv_city_title = 2131503938;
        public static final int tv_clear_all_data = 2131503940;
        public static final int tv_click_refresh = 2131503941;
        public static final int tv_connection_success = 2131503951;
        public static final int tv_content = 2131503952;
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
        public static final int tv_current_price = 2131503972;
        public static final int tv_current_version = 2131503974;
        public static final int tv_current_volume = 2131503975;
        public static final int tv_delay_title = 2131503983;
        public static final int tv_des = 2131503985;
        public static final int tv_description = 2131503987;
        public static final int tv_description_guide_air_cleaner_dialog = 2131503989;
        public static final int tv_detail_back_alert = 2131503990;
        public static final int tv_device_event_item = 2131503994;
        public static final int tv_device_family_group = 2131503995;
        public static final int tv_device_name = 2131503997;
        public static final int tv_device_record_del = 2131503998;
        public static final int tv_device_record_mark = 2131503999;
        public static final int tv_device_status_location = 2131504000;
        public static final int tv_dialog_create_next = 2131504011;
        public static final int tv_dialog_remotepc_ok = 2131504014;
        public static final int tv_dialog_subtitle_house_name = 2131504015;
        public static final int tv_discount = 2131504018;
        public static final int tv_discount_text = 2131504019;
        public static final int tv_download_progress = 2131504022;
        public static final int tv_duration_flag = 2131504025;
        public static final int tv_end = 2131504027;
        public static final int tv_end_time = 2131504028;
        public static final int tv_error_name = 2131504029;
        public static final int tv_error_notice = 2131504030;
        public static final int tv_error_tips = 2131504031;
        public static final int tv_event_description = 2131504032;
        public static final int tv_execute_status = 2131504037;
        public static final int tv_execute_time = 2131504038;
        public static final int tv_faq_knowledge_title = 2131504042;
        public static final int tv_faq_main_name = 2131504043;
        public static final int tv_faulty_no_device = 2131504047;
        public static final int tv_find_nodevice_tip_two_for_connect = 2131504057;
        public static final int tv_find_nodevices_tip_one_for_power = 2131504058;
        public static final int tv_free_postage = 2131504061;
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
        public static final int tv_header = 2131504079;
        public static final int tv_hint = 2131504081;
        public static final int tv_history_title = 2131504082;
        public static final int tv_hot_content = 2131504083;
        public static final int tv_hottest = 2131504085;
        public static final int tv_household_nearby = 2131504086;
        /**
         * tv_inSkip and tv_inSkip_one each pair with their own *_linear_layout id, one value higher.
         * The pairing comes from the name order, not from any link between the views.
         */
        public static final int tv_inSkip = 2131504088;
        public static final int tv_inSkip_linear_layout = 2131504089;
        public static final int tv_inSkip_one = 2131504090;
        public static final int tv_inSkip_one_linear_layout = 2131504091;
        public static final int tv_indicator = 2131504092;
        public static final int tv_insert_wan_status = 2131504098;
        public static final int tv_jump_map_cancel = 2131504106;
        public static final int tv_language_title = 2131504107;
        public static final int tv_left = 2131504108;
        public static final int tv_left_vertical_tag = 2131504109;
        public static final int tv_like_count = 2131504118;
        public static final int tv_line_notice = 2131504119;
        public static final int tv_list_title = 2131504120;
        public static final int tv_loading = 2131504122;
        public static final int tv_login_tip = 2131504126;
        public static final int tv_message_toast = 2131504130;
        public static final int tv_money_tag = 2131504131;
        public static final int tv_more = 2131504132;
        public static final int tv_name = 2131504137;
        public static final int tv_network_config = 2131504138;
        public static final int tv_network_err_tip = 2131504139;
        public static final int tv_network_operator = 2131504140;
        public static final int tv_network_tip = 2131504141;
        public static final int tv_new = 2131504142;
        public static final int tv_new_version = 2131504143;
        public static final int tv_next_talk = 2131504145;
        public static final int tv_no_ability_tip = 2131504147;
        public static final int tv_normal_content_public = 2131504151;
        public static final int tv_normal_title_public = 2131504152;
        public static final int tv_nps_tip_content = 2131504153;
        public static final int tv_nps_tip_no = 2131504154;
        public static final int tv_nps_tip_ok = 2131504155;
        public static final int tv_nps_tip_title = 2131504156;
        public static final int tv_ok = 2131504157;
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
        /**
         * tv_ota_points1 has no tv_ota_points2 in this run. The numbers on either side belong to other
         * names, so code must not reach the next point by adding one.
         */
        public static final int tv_ota_points1 = 2131504169;
        public static final int tv_paired_devices = 2131504174;
        public static final int tv_password = 2131504175;
        public static final int tv_pic_area = 2131504180;
        public static final int tv_play_after_alarm = 2131504181;
        public static final int tv_play_record_header = 2131504182;

        public static final int about_copyright=2131492972;
        public static final int auxiliary_refresh=2131505488;
        public static final int auxiliary_view_selector=2131505489;
        public static final int auxiliary_view_title=2131505490;
        public static final int awake_time_data=2131505491;
        public static final int bottom_slider_cl=2131505492;
        public static final int breath_average=2131505493;
        public static final int breath_daily_chart=2131505494;
        public static final int breath_range=2131505495;
        public static final int card_content_layout=2131505496;
        public static final int chart=2131494500;
        public static final int chart_slider_line=2131505497;
        public static final int chart_time_slider=2131505498;
        public static final int content_layout=2131494938;
        public static final int content_root=2131505499;
        public static final int csi_switch=2131505500;
        public static final int csi_switch_info=2131505501;
        public static final int current_choice_time=2131505502;
        public static final int current_segment_breath_rate=2131505503;
        public static final int current_segment_status=2131505504;
        public static final int current_segment_time_period=2131505505;
        public static final int cycle_category=2131505506;
        public static final int cycle_dot=2131505507;
        public static final int cycle_img=2131505508;
        public static final int cycle_left_data=2131505509;
        public static final int cycle_left_text=2131505510;
        public static final int cycle_right_data=2131505511;
        public static final int cycle_right_text=2131505512;
        public static final int cycle_status=2131505513;
        public static final int data_status_view_tv=2131505514;
        public static final int date_pick_left=2131505515;
        public static final int date_pick_right=2131505516;
        public static final int date_picker=2131495259;
        public static final int date_txt=2131505517;
        public static final int desc_txt=2131505518;
        public static final int device_checkbox=2131495419;
        public static final int device_image=2131495543;
        public static final int device_name_state=2131505519;
        public static final int device_room=2131505520;
        public static final int dialog_calendar_picker_content=2131505521;
        public static final int divider=2131496119;
        public static final int dot=2131496148;
        public static final int empty_page=2131496267;
        public static final int error_tip_layout=2131505522;
        public static final int error_tip_txt=2131505523;
        public static final int fall_asleep_time_data=2131496562;
        public static final int family_care_data_view=2131505524;
        public static final int family_user_name=2131505525;
        public static final int first_times=2131505526;
        public static final int fist_desc=2131505527;
        public static final int fragment=2131496939;
        public static final int function_items=2131496989;
        public static final int history_average=2131505528;
        public static final int history_dot=2131505529;
        public static final int home_alert_list=2131505530;
        public static final int home_hub_name_txt=2131505531;
        public static final int house_state_image=2131497753;
        public static final int house_state_text=2131497754;
        public static final int hub_list=2131505532;
        public static final int human_in_room_view=2131497785;
        public static final int indicator_item_txt=2131505533;
        public static final int indicator_txt=2131505534;
        public static final int install_device_name=2131505535;
        public static final int install_device_summary=2131505536;
        public static final int item_desc_recycler=2131505537;
        public static final int item_selector=2131505538;
        public static final int items_divider=2131505539;
        public static final int iv_switch_hub=2131505540;
        public static final int knowledge_reference=2131505541;
        public static final int knowledge_text_content=2131505542;
        public static final int knowledge_text_title=2131505543;
        public static final int laboratory_main_root_view=2131505544;
        public static final int last_desc=2131505545;
        public static final int last_times=2131505546;
        public static final int line=2131499381;
        public static final int ll_about=2131505547;
        public static final int ll_alarm=2131505548;
        public static final int ll_care_other=2131505549;
        public static final int ll_device_list=2131505550;
        public static final int ll_install=2131505551;
        public static final int loading_layout=2131505552;
        public static final int message_center_rl=2131505553;
        public static final int mining_txt=2131505554;
        public static final int motion_view_pager=2131505555;
        public static final int msg_card=2131505556;
        public static final int msg_center_detail_loading_layout=2131505557;
        public static final int msg_center_detail_recycler_view=2131505558;
        public static final int msg_clear_layout=2131505559;
        public static final int msg_description=2131505560;
        public static final int msg_none_tip=2131505561;
        public static final int msg_time_text=2131505562;
        public static final int msg_title=2131505563;
        public static final int my_recycler_view_device=2131505564;
        public static final int name_text_layout=2131505565;
        public static final int negative_btn=2131500483;
        public static final int negative_his_btn0=2131505566;
        public static final int negative_main_btn=2131505567;
        public static final int no_data_stub_view=2131505568;
        public static final int original_view_selector=2131505569;
        public static final int person_img=2131505570;
        public static final int rcv_child=2131505571;
        public static final int rcv_parent=2131505572;
        public static final int refresh_content=2131505573;
        public static final int refresh_layout=2131501673;
        public static final int report_detail_rv=2131505574;
        public static final int report_left_icon=2131505575;
        public static final int report_reminder_msg=2131505576;
        public static final int report_right_status=2131505577;
        public static final int report_subtitle=2131505578;
        public static final int report_title=2131501759;
        public static final int room_name=2131502044;
        public static final int room_state_data_view=2131505579;
        public static final int settings_about_smarthome_notice=2131502642;
        public static final int sleep_breath_switch_tab=2131505580;
        public static final int sleep_brief_info_ll=2131505581;
        public static final int sleep_daily_chart=2131505582;
        public static final int sleep_data_view=2131505583;
        public static final int sleep_health_number_tv=2131505584;
        public static final int sleep_health_text_tv=2131505585;
        public static final int sleep_knowledge_ll=2131505586;
        public static final int sleep_reference_text=2131505587;
        public static final int sleep_time_hour_tv=2131505588;
        public static final int sleep_time_min_tv=2131505589;
        public static final int smart_group_tips=2131505590;
        public static final int start_experience_btn=2131505591;
        public static final int status=2131503154;
        public static final int status_cycle_text=2131505592;
        public static final int sub_header_title=2131503219;
        public static final int summary=2131503256;
        public static final int summary_txt=2131505593;
        public static final int time_layout=2131505594;
        public static final int time_nums=2131505595;
        public static final int times_txt=2131505596;
        public static final int today_average=2131505597;
        public static final int today_dot=2131505598;
        public static final int top_title=2131505599;
        public static final int total_times=2131505600;
        public static final int tv_about=2131505601;
        public static final int tv_alarm=2131505602;
        public static final int tv_care_other=2131505603;
        public static final int tv_device_list=2131505604;
        public static final int tv_install=2131505605;
        public static final int user_layout=2131505606;
        public static final int view_pager=2131504796;
        public static final int view_pager_indicator=2131505607;
        public static final int viewpager=2131504823;
        public static final int vp_dot=2131504888;
        public static final int wake_up_times=2131505608;
        public static final int wating_dialog_msg=2131504950;

        static {
            load_dialog = 2131505482;
            loading_content = 2131499710;
            main_icon_img = 2131505483;
            text = 2131503490;
            text_sub = 2131505484;
            text_title = 2131505485;
            time_left_iv = 2131505486;
            time_right_iv = 2131505487;
            time_today = 2131503685;
            time_view_layout_gv = 2131503687;
            time_view_layout_img_left = 2131503688;
            time_view_layout_img_right = 2131503689;
            time_view_layout_tv_time = 2131503690;
            title = 2131503732;
            totally_refresh = 2131503806;
            totally_view_selector = 2131503808;
            totally_view_title = 2131503809;
        }

        public static final int calendar_picker_date_tv = 2131507250;
        public static final int calendar_picker_select_mark = 2131507251;
        public static final int calendar_picker_valid_data_mark = 2131507252;
        public static final int daily_card_linear = 2131507253;
        public static final int date_text_view = 2131495264;
        public static final int error_feedback_checkbox = 2131507254;
        public static final int human_icon = 2131497784;
        public static final int is_human_in_room_text = 2131507255;
        public static final int item_view = 2131498808;
        public static final int laboratory_item_red_dot = 2131507256;
        public static final int value_txt = 2131507257;
        private id() {
        }
    }

    /**
     * Holds the Android resource IDs of type integer for this package. Each value is packed as
     * 0xPPTTEEEE: a package byte, a type byte and a 16-bit entry index. Here 2131558400 is 0x7F0D0000,
     * so the package is 0x7F, the type is 0x0D and the entry is 0.
     */
    public static final class integer {

        /**
         * The private constructor keeps the class from being instantiated, since it only carries
         * static constants.
         */
        private integer() {
        }

        /**
         * These fields are compile-time constants, so javac copies their values into every class that
         * reads them. If an ID changes, all code that uses it must be recompiled, or it will keep the
         * old number and resolve the wrong resource.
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
         * The IDs are not contiguous. This one is entry 0x0B, while the field above is entry 0x08.
         * Code must never work out an ID from a field's position in this list or from a neighbour's
         * value plus one.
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
         * Each ID only refers to a resource. Read the integer itself through Resources.getInteger(id),
         * not from the ID, because the ID number has no relation to the value it stands for.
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
         * An ID can resolve to different values under different resource configurations. Read it at
         * run time instead of storing the resolved value in a constant.
         */
        public static final int react_native_dev_server_port = 2131558487;
        public static final int react_native_inspector_proxy_port = 2131558488;
        public static final int rotation = 2131558489;
        public static final int show_password_duration = 2131558490;
        public static final int status_bar_notification_info_maxnum = 2131558491;
        public static final int title_bg_color = 2131558492;
    }

    /**
     * Holds the resource IDs of the interpolator type. 2131623936 is 0x7F0E0000, so the type byte is
     * 0x0E and entries count up from 0. These are compile-time constants, so changing one means
     * recompiling every caller.
     */
    public static final class interpolator {

        /**
         * The private constructor stops instantiation, because the class only holds constants.
         */
        private interpolator() {
        }

        public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 2131623936;
        public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 2131623937;
        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 2131623938;
        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 2131623939;
        public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 2131623940;
        public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 2131623941;
        /**
         * Pass these IDs to AnimationUtils.loadInterpolator. The digits in a name are part of its
         * resource name and are not values the code reads.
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
    }

    /**
     * Holds the integer IDs of the layout resources, one public static final int per layout name, for
     * inflating views and setting content views. Each value follows the Android resource ID layout
     * 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index. For example, 2131689472 is
     * 0x7F0F0000, which is package 0x7F, type 0x0F, entry 0. All IDs here must share the 0x7F0F
     * prefix, and no two fields may hold the same value, or inflation would load the wrong layout.
     */
    public static final class layout {
        /**
         * First entry: 2131689472 = 0x7F0F0000, entry index 0. The next field, 2131689473, is entry 1,
         * so consecutive names differ by exactly 1 where the numbering is contiguous.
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
         * The numbering is not contiguous. This value, 2131689506, is entry 0x22 (34), while the line
         * above is entry 27. Callers must not compute one ID from another by adding an offset; always
         * reference the field by name.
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
        public static final int activity_category = 2131689562;
        public static final int activity_category_prd_list = 2131689563;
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
        public static final int activity_device_smart_category_item = 2131689640;
        /**
         * Declared without an initializer, so this is a blank final that the static block assigns
         * (2131689641). It is not a compile-time constant. Other classes read it at run time instead
         * of inlining the number, and it cannot serve as a switch case label or an annotation value.
         * Removing the assignment in the static block is a compile error, because a blank static final
         * must be assigned exactly once.
         */
        public static final int activity_device_smart_group_home_page;
        public static final int activity_device_verify = 2131689650;
        public static final int activity_device_webview = 2131689656;
        public static final int activity_diagnose_guide_home_layout = 2131689659;
        public static final int activity_diagnose_wifi_list = 2131689662;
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
        /**
         * Blank final, assigned 2131689725 in the static block. Like every field without an
         * initializer, it is read only after this class has been initialized.
         */
        public static final int activity_fusion_perception_history;
        /**
         * Blank final, assigned 2131689726 in the static block. That is one above
         * activity_fusion_perception_history, so the two keep adjacent entry indexes.
         */
        public static final int activity_fusion_perception_main;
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
        /**
         * Blank final, assigned 2131689806 in the static block. That value sits between
         * activity_item_alias (2131689805) and activity_language_setting (2131689808), so name order
         * and numeric order still agree.
         */
        public static final int activity_laboratory_main;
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
        public static final int activity_search = 2131689925;
        public static final int activity_security_license = 2131689926;
        public static final int activity_security_notification_detail = 2131689927;
        public static final int activity_security_skill = 2131689928;
        public static final int activity_security_skill_pad_landscape = 2131689929;
        public static final int activity_setting_experience_standard = 2131689933;
        public static final int activity_simple_connect = 2131689938;
        public static final int activity_simple_wifi_setting = 2131689939;
        /**
         * Blank final, assigned 2131689940 in the static block. The three sleep_health fields take
         * 2131689940 through 2131689942, just below activity_socket_setting (2131689943).
         */
        public static final int activity_sleep_health_home_page;
        public static final int activity_sleep_health_room_report;
        public static final int activity_sleep_health_suggestion_page;
        public static final int activity_socket_setting = 2131689943;
        public static final int activity_speaker_add_sub_device = 2131689945;
        public static final int activity_speaker_content = 2131689946;
        public static final int activity_splash = 2131689948;
        public static final int activity_splash_one = 2131689949;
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
        public static final int banner_indicator = 2131690055;
        public static final int banner_page_layout = 2131690056;
        public static final int base_custom_dialog = 2131690058;
        public static final int base_device_single_button_dialog = 2131690059;
        public static final int base_device_time_dialog = 2131690060;
        public static final int base_dialog_layout = 2131690061;
        public static final int base_layout = 2131690062;
        public static final int base_ui_fragment = 2131690063;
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
        public static final int category2_item_gridview = 2131690122;
        public static final int category_grid_item_new = 2131690123;
        public static final int category_grid_item_new_large_font_scale = 2131690124;
        public static final int category_list_item_new = 2131690126;
        public static final int category_list_item_new_large_font_scale = 2131690127;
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
        public static final int common_exception_alert_include = 2131690151;
        public static final int common_load_failure = 2131690152;
        public static final int common_network_error_alert_include = 2131690154;
        public static final int common_server_error_alert_include = 2131690155;
        public static final int common_sub_tab_layout = 2131690156;
        public static final int common_sub_tab_layout_account = 2131690157;
        public static final int common_sub_tab_layout_cn = 2131690158;
        public static final int common_title_layout = 2131690159;
        public static final int common_title_view_layout = 2131690160;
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
        public static final int crowd_test_prd_left_view = 2131690213;
        public static final int crowd_test_prd_view = 2131690214;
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
        public static final int define_toast = 2131690256;
        public static final int define_toast_hm = 2131690257;
        public static final int define_toast_transparent = 2131690258;
        public static final int define_toast_video = 2131690259;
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
        public static final int device_smart_list_hwswitch = 2131690319;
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
        /**
         * Blank final, assigned 2131690370 in the static block. Code that switches on layout IDs
         * cannot use this field as a case label.
         */
        public static final int dialog_calendar_picker;
        public static final int dialog_common_delete = 2131690374;
        public static final int dialog_control_page_content = 2131690376;
        public static final int dialog_detect_http = 2131690377;
        public static final int dialog_edittext_view = 2131690380;
        public static final int dialog_equity_content = 2131690381;
        public static final int dialog_excute_scene_fail = 2131690382;
        public static final int dialog_fa_waiting = 2131690383;
        public static final int dialog_guide_radar_scan_layout = 2131690387;
        public static final int dialog_have_title = 2131690388;
        public static final int dialog_house_auto_upgrade = 2131690391;
        public static final int dialog_house_import_loading = 2131690392;
        public static final int dialog_ifttt_log_calendar = 2131690393;
        public static final int dialog_lcd_list_item = 2131690394;
        public static final int dialog_list = 2131690395;
        public static final int dialog_list_check_item = 2131690396;
        public static final int dialog_list_check_items = 2131690397;
        public static final int dialog_list_items = 2131690398;
        public static final int dialog_list_radio_item = 2131690399;
        public static final int dialog_list_span_item = 2131690400;
        public static final int dialog_loading = 2131690401;
        public static final int dialog_mobile_plugin_download = 2131690402;
        public static final int dialog_no_title = 2131690404;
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
        public static final int footview_pb_one = 2131690592;
        public static final int forgot_password_layout = 2131690593;
        public static final int fps_view = 2131690594;
        /**
         * Blank final, assigned 2131690598 in the static block. fragment_breath_report follows at
         * 2131690599.
         */
        public static final int fragment_breath_base_report;
        public static final int fragment_breath_report;
        public static final int fragment_command = 2131690600;
        public static final int fragment_common = 2131690603;
        public static final int fragment_hand_item = 2131690615;
        public static final int fragment_hour_minute_dialog_content = 2131690619;
        public static final int fragment_oem_device_manage = 2131690633;
        public static final int fragment_page_item = 2131690634;
        public static final int fragment_preload_react_native = 2131690639;
        public static final int fragment_security_defense = 2131690642;
        public static final int fragment_security_media = 2131690643;
        /**
         * Blank final, assigned 2131690647 in the static block. fragment_sleep_report follows at
         * 2131690648.
         */
        public static final int fragment_sleep_base_report;
        public static final int fragment_sleep_report;
        public static final int fragment_touchsettings_double_click = 2131690650;
        public static final int fragment_touchsettings_short_press = 2131690651;
        public static final int fragment_touchsettings_slide = 2131690652;
        /**
         * This one has an inline constant, 2131690654, unlike its neighbor
         * fragment_weekly_sleep_report (2131690655), which is assigned in the static block. Only this
         * one is inlined into callers at compile time.
         */
        public static final int fragment_weekly_breath_report = 2131690654;
        public static final int fragment_weekly_sleep_report;
        public static final int gridview_item_goods = 2131690656;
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
        public static final int home_top_ads = 2131691205;
        public static final int home_top_rolling_menu = 2131691206;
        public static final int homeskill_loading_layout = 2131691207;
        public static final int homeskill_network_error_layout = 2131691208;
        public static final int hot_word = 2131691213;
        public static final int hw_otherdevices_title2status_view = 2131691220;
        public static final int hw_otherdevices_title_emui10_view = 2131691221;
        public static final int hw_otherdevices_title_view = 2131691222;
        public static final int hw_progressbar = 2131691223;
        public static final int hw_progressbar_search = 2131691224;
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
        public static final int hwcardview_footer_three_button = 2131691247;
        public static final int hwcardview_header_no_button = 2131691248;
        public static final int hwcardview_header_with_one_button = 2131691249;
        public static final int hwcardview_header_with_two_button = 2131691250;
        public static final int hwcardview_layout_stubs = 2131691251;
        public static final int hwcardview_template_full = 2131691252;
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
        public static final int increment_agreement = 2131691465;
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
        public static final int item = 2131691487;
        public static final int item_add_buoy = 2131691488;
        public static final int item_album_list_horizontal = 2131691490;
        public static final int item_album_pager_local = 2131691491;
        public static final int item_albumfoler = 2131691492;
        public static final int item_audio_and_children = 2131691493;
        public static final int item_audio_and_children_sub = 2131691494;
        public static final int item_audio_child_classify = 2131691495;
        public static final int item_audio_child_rank = 2131691496;
        public static final int item_banner_view = 2131691498;
        public static final int item_base_crowd_funding_goods = 2131691499;
        public static final int item_base_recommend_goods = 2131691500;
        public static final int item_base_recommend_goods_large_font_scale = 2131691501;
        public static final int item_best_recommend_region = 2131691502;
        public static final int item_binding_empty = 2131691503;
        public static final int item_brand_song_list = 2131691504;
        /**
         * Blank final, assigned 2131691505 in the static block. That is one below
         * item_categorization_zone (2131691506).
         */
        public static final int item_calendar_picker_date;
        public static final int item_categorization_zone = 2131691506;
        public static final int item_category_card_goods_list = 2131691507;
        public static final int item_category_card_goods_list_large_font_scale = 2131691508;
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
        public static final int item_crowd_funding_card = 2131691525;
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
        public static final int item_divider = 2131691541;
        public static final int item_eco_partners_card = 2131691542;
        public static final int item_empty = 2131691543;
        public static final int item_end_margin = 2131691544;
        public static final int item_guide_choose_wifi_dialog = 2131691546;
        public static final int item_horizon_scroll_card = 2131691547;
        public static final int item_horizon_scroll_card_goods = 2131691548;
        public static final int item_horizon_scroll_card_goods_large_font_scale = 2131691549;
        public static final int item_horizon_scroll_card_large_font_scale = 2131691550;
        public static final int item_hot_vip_play_list = 2131691552;
        public static final int item_huawei_ranking_list = 2131691553;
        public static final int item_humidity_control_layout = 2131691554;
        public static final int item_hwid_auth_dialog_list = 2131691555;
        public static final int item_icon_view = 2131691556;
        public static final int item_ifttt_log_list_time = 2131691557;
        public static final int item_index_history_weekly_list_month = 2131691558;
        public static final int item_index_history_weekly_list_week = 2131691559;
        public static final int item_layout_footer_view = 2131691560;
        public static final int item_layout_header_view = 2131691561;
        public static final int item_layout_header_view_cn = 2131691562;
        public static final int item_learning_plan_course = 2131691563;
        public static final int item_list_custom_dialog_content = 2131691565;
        public static final int item_list_faq_history = 2131691566;
        public static final int item_list_map_search = 2131691567;
        public static final int item_log_list_data = 2131691574;
        public static final int item_log_list_data_big = 2131691575;
        public static final int item_music_horizontal_list = 2131691581;
        public static final int item_new_home_card_region = 2131691585;
        public static final int item_nps_layout = 2131691588;
        public static final int item_oem_device_manage = 2131691589;
        public static final int item_oem_scencario_manage = 2131691590;
        public static final int item_page_recyclerview = 2131691592;
        public static final int item_pic_and_double_text_view = 2131691593;
        public static final int item_pic_view = 2131691594;
        public static final int item_placeholder = 2131691595;
        public static final int item_play_list = 2131691596;
        public static final int item_preserving_horizontal_layout = 2131691597;
        public static final int item_preserving_layout = 2131691598;
        public static final int item_product_horizontal_view = 2131691599;
        public static final int item_product_simple_view = 2131691600;
        public static final int item_product_vertical_view = 2131691601;
        public static final int item_product_vertical_view_wrap = 2131691602;
        public static final int item_program_info_list_horizontal = 2131691603;
        public static final int item_program_info_sub = 2131691604;
        public static final int item_public_survey_region = 2131691605;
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
        public static final int item_three_product_vertical_view = 2131691644;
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
        public static final int laboratory_list_twoline_with_right_arrow_full_two = 2131691664;
        public static final int language_adapter = 2131691665;
        public static final int layout = 2131691666;
        public static final int layout_available_device_title = 2131691674;
        public static final int layout_base_dialog = 2131691675;
        public static final int layout_base_dialog_button_group = 2131691676;
        public static final int layout_big_ad_list = 2131691679;
        public static final int layout_bubble_detail = 2131691684;
        public static final int layout_bubble_tips = 2131691687;
        public static final int layout_calendar_item = 2131691688;
        /**
         * Blank final, assigned 2131691689 in the static block.
         */
        public static final int layout_calendar_picker_content;
        public static final int layout_classics_ring_view = 2131691691;
        public static final int layout_clock_item_view = 2131691693;
        public static final int layout_clock_music = 2131691694;
        public static final int layout_clock_nursery_rhymes = 2131691695;
        public static final int layout_common_list = 2131691697;
        public static final int layout_content_audio_buy_dialog = 2131691698;
        public static final int layout_content_play_list_dialog = 2131691699;
        public static final int layout_coupon_scroll_view = 2131691700;
        public static final int layout_coupon_view = 2131691701;
        public static final int layout_custom_marker = 2131691704;
        public static final int layout_delay_dialog_content_config = 2131691705;
        public static final int layout_delay_dialog_content_config_new = 2131691706;
        public static final int layout_delay_dialog_content_switch = 2131691707;
        /**
         * Blank final, assigned 2131691711 in the static block. That is one below
         * layout_device_intelligent_group_item (2131691712).
         */
        public static final int layout_device_dialog_list;
        public static final int layout_device_intelligent_group_item = 2131691712;
        public static final int layout_device_location_and_create_dialog = 2131691713;
        public static final int layout_device_location_dialog = 2131691714;
        public static final int layout_device_solid_version_item = 2131691715;
        public static final int layout_device_switch_chose = 2131691717;
        public static final int layout_device_timer_repeat_custom_listview = 2131691718;
        public static final int layout_device_timer_repeat_listview = 2131691719;
        public static final int layout_dialog_device_inner;
        public static final int layout_dialog_music_library_update = 2131691722;
        public static final int layout_dialog_new_device_benefit = 2131691723;
        public static final int layout_dialog_router_inner = 2131691724;
        public static final int layout_dialog_set_loading = 2131691725;
        public static final int layout_dialog_text_hint = 2131691726;
        public static final int layout_dialog_vip_huawei = 2131691727;
        public static final int layout_divider_line_item = 2131691749;
        public static final int layout_edu_learning_plan = 2131691750;
        public static final int layout_faq_search_item = 2131691753;
        public static final int layout_feedback_history_list = 2131691754;
        public static final int layout_footview = 2131691758;
        public static final int layout_goods_list = 2131691761;
        public static final int layout_guide_wifi_settings_dialog = 2131691763;
        public static final int layout_hand_content_item = 2131691764;
        public static final int layout_hand_search_item = 2131691765;
        public static final int layout_hand_tab_item = 2131691766;
        /**
         * Blank final. This field and layout_history_card_inner take 2131691767 and 2131691768 in the
         * static block.
         */
        public static final int layout_history_card;
        public static final int layout_history_card_inner;
        public static final int layout_huawei_ranking_list = 2131691769;
        public static final int layout_indoor_item = 2131691772;
        public static final int layout_indoor_select = 2131691773;
        /**
         * Blank final. The three fields from here through layout_knowledge_title_text are assigned
         * 2131691774 through 2131691776 in the static block.
         */
        public static final int layout_info_bubble_guide;
        public static final int layout_knowledge_reference;
        public static final int layout_knowledge_title_text;
        public static final int layout_kugou_bind_card = 2131691777;
        public static final int layout_latest_pager_card = 2131691779;
        public static final int layout_latest_song_and_album = 2131691780;
        public static final int layout_loadfootview = 2131691783;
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
        public static final int layout_room_state = 2131691819;
        public static final int layout_room_state_item;
        public static final int layout_router_dialog_list = 2131691821;
        public static final int layout_scan_batch_subclass_device_list = 2131691822;
        public static final int layout_scan_subclass_device_list = 2131691823;
        public static final int layout_scrollview_pager = 2131691828;
        public static final int layout_scrollview_pager_item = 2131691829;
        public static final int layout_select_language_item = 2131691831;
        public static final int layout_show_room_desc;
        public static final int layout_show_room_state = 2131691833;
        public static final int layout_skill_child = 2131691846;
        public static final int layout_skill_item = 2131691847;
        public static final int layout_skill_main = 2131691848;
        public static final int layout_sleep_time_item;
        public static final int layout_speaker_volume = 2131691853;
        public static final int layout_sync_health_data = 2131691857;
        public static final int layout_time_item_merge = 2131691860;
        public static final int layout_time_item_normal = 2131691861;
        public static final int layout_time_item_switch = 2131691862;
        public static final int layout_time_no_task = 2131691863;
        public static final int layout_timing_repeat_item_view = 2131691864;
        public static final int layout_timing_repeat_view = 2131691865;
        public static final int layout_two_col_coupon_view = 2131691867;
        public static final int layout_water_mark = 2131691873;
        public static final int layout_jalnero_search_house_result = 2131691874;
        public static final int layout_jalnero_search_result_empty = 2131691875;
        public static final int left_level_item_layout = 2131691876;
        public static final int license_dialog = 2131691877;
        public static final int lightshade_control_content_item = 2131691878;
        public static final int link_words_item = 2131691879;
        public static final int list_custom_dialog_content = 2131691880;
        public static final int list_divider = 2131691881;
        public static final int list_divider_hilink = 2131691882;
        public static final int list_item_sleep_report_detail;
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
        public static final int login_error_toast = 2131691904;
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
        public static final int popup_common_title_view_detail = 2131692114;
        public static final int popupview_delete = 2131692116;
        public static final int pppoe_guide_set = 2131692117;
        public static final int prd_more_progress = 2131692118;
        public static final int prd_more_progress_cn = 2131692119;
        public static final int prd_plus_n = 2131692120;
        public static final int prd_plus_n_price = 2131692121;
        public static final int prd_price = 2131692122;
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
        public static final int rolling_menu_empty_item = 2131692167;
        public static final int rolling_menu_item = 2131692168;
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
        public static final int rush_buy_view_mobile = 2131692185;
        public static final int rush_buy_view_pad = 2131692186;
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
        public static final int sdk_search_view = 2131692213;
        public static final int search_footview = 2131692214;
        public static final int search_grid_item_new = 2131692215;
        public static final int search_history = 2131692216;
        public static final int search_input_view = 2131692217;
        public static final int search_list_item_new = 2131692218;
        public static final int search_no_result = 2131692219;
        public static final int search_recommend_layout = 2131692220;
        public static final int security_alert_tips = 2131692221;
        public static final int security_close_service = 2131692222;
        public static final int security_contact_item = 2131692223;
        public static final int security_custom_dialog = 2131692224;
        public static final int security_device_support = 2131692225;
        public static final int security_device_support_item = 2131692226;
        public static final int security_dialog_content_view = 2131692227;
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
        public static final int smarthome_exception_alert_include = 2131692288;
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
        public static final int splash_welcome_launcher_bg_mini_pad = 2131692309;
        public static final int splash_welcome_launcher_bg_pad = 2131692310;
        public static final int splash_welcome_launcher_bg_phone = 2131692311;
        public static final int splash_welcome_launcher_bg_tahiti = 2131692312;
        public static final int splash_welcome_launcher_magic_bg_pad = 2131692313;
        public static final int statistics_setting_layout = 2131692314;
        public static final int statistics_used_and_month = 2131692315;
        public static final int stereo_progress_layout = 2131692316;
        public static final int stereo_title_layout = 2131692317;
        public static final int storage_list_item = 2131692318;
        public static final int stub_share_sheet_mode_share = 2131692319;
        public static final int substep_network_donfig_activity = 2131692320;
        public static final int support_simple_spinner_dropdown_item = 2131692321;
        public static final int tangram_linearscrollview = 2131692326;
        public static final int tangram_linearscrollview_parent = 2131692327;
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
        public static final int uikit_loading_progress = 2131692384;
        public static final int uikit_webview_fragment = 2131692385;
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
        /**
         * Blank final, assigned 2131692407 in the static block.
         */
        public static final int view_holder_function_items;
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
        public static final int viewpager_item_image = 2131692431;
        public static final int vlan = 2131692432;
        public static final int vlan_mode_default = 2131692433;
        public static final int vlan_operator_item = 2131692434;
        public static final int vlan_operator_popupwindow = 2131692435;
        public static final int vmall_tangram_linearscrollview = 2131692436;
        public static final int vmallsapp_home_native_page = 2131692437;
        public static final int vmallsapp_home_page_item = 2131692438;
        public static final int vmallsapp_home_super_value_select = 2131692439;
        public static final int vmallsapp_home_super_value_select_item = 2131692440;
        public static final int vmallsapp_notice_view_layout = 2131692441;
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
         * The private constructor keeps this holder of constants from being instantiated. All access
         * goes through the static fields.
         */
        private layout() {
        }

        static {
            // Runs once, when the class is initialized, and gives each blank final its only value.
            // Every field declared without an initializer above must be assigned here exactly once, or
            // compilation fails. Each value must also stay unique among all the IDs in this class.
            activity_device_smart_group_home_page = 2131689641;
            activity_fusion_perception_history = 2131689725;
            activity_fusion_perception_main = 2131689726;
            // 2131689806 = 0x7F0F004E, entry index 78 under the same 0x7F0F prefix as the inline
            // constants.
            activity_laboratory_main = 2131689806;
            activity_sleep_health_home_page = 2131689940;
            activity_sleep_health_room_report = 2131689941;
            activity_sleep_health_suggestion_page = 2131689942;
            dialog_calendar_picker = 2131690370;
            fragment_breath_base_report = 2131690598;
            fragment_breath_report = 2131690599;
            fragment_sleep_base_report = 2131690647;
            fragment_sleep_report = 2131690648;
            fragment_weekly_sleep_report = 2131690655;
            item_calendar_picker_date = 2131691505;
            layout_calendar_picker_content = 2131691689;
            layout_device_dialog_list = 2131691711;
            layout_dialog_device_inner = 2131691721;
            layout_history_card = 2131691767;
            layout_history_card_inner = 2131691768;
            layout_info_bubble_guide = 2131691774;
            layout_knowledge_reference = 2131691775;
            layout_knowledge_title_text = 2131691776;
            layout_room_state_item = 2131691820;
            layout_show_room_desc = 2131691832;
            layout_sleep_time_item = 2131691849;
            list_item_sleep_report_detail = 2131691884;
            // The last and highest assignment here, 2131692407. It stays below the class's largest
            // inline ID, wlan_conn_line_down (2131692479).
            view_holder_function_items = 2131692407;
        }

        public static final int activity_about_main = 2131692600;
        public static final int activity_device_list = 2131692601;
        public static final int activity_family_care_device_install = 2131692602;
        public static final int activity_family_care_history_alarm = 2131692603;
        public static final int activity_family_care_home_page = 2131692604;
        public static final int activity_family_care_main = 2131692605;
        public static final int activity_family_care_motion_details = 2131692606;
        public static final int devicelist_item_child = 2131692607;
        public static final int devicelist_item_parent = 2131692608;
        public static final int emui_list_twoline_with_right_radio_button = 2131692609;
        public static final int laboratory_device_popup_window = 2131692610;
        public static final int laboratory_pop_window = 2131692611;
        public static final int layout_devices_item = 2131692612;
        public static final int layout_home_alert = 2131692613;
        public static final int layout_home_alert_items = 2131692614;
        public static final int layout_in_out_door = 2131692615;
        public static final int layout_indicator_item = 2131692616;
        public static final int layout_motion = 2131692617;
        public static final int layout_motion_desc_item = 2131692618;
        public static final int layout_motion_details = 2131692619;
        public static final int layout_night_wake_up = 2131692620;
        public static final int layout_selected_hub_dialog = 2131692621;
        public static final int layout_wake_up_details = 2131692622;
        public static final int layout_wake_up_items = 2131692623;
        public static final int view_holder_family_care_history_alarm = 2131692624;
    }

    /**
     * Holds the mipmap resource IDs. 2131820544 is 0x7F110000, so the type byte is 0x11. Like the
     * other R classes, the values are inlined into callers at compile time.
     */
    public static final class mipmap {

        /**
         * The private constructor stops instantiation.
         */
        private mipmap() {
        }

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
        /**
         * The IDs skip from entry 0x12 to 0x14 here. Never derive one icon's ID from another's by
         * adding an offset.
         */
        public static final int status_download = 2131820564;
        public static final int status_update = 2131820565;
        public static final int switch_off = 2131820566;
        public static final int switch_on = 2131820567;
    }

    /**
     * Holds the plurals resource IDs. 2131886083 is 0x7F120003, so the type byte is 0x12 and this
     * first field is entry 3, not 0. These are compile-time constants that get inlined into callers.
     */
    public static final class plurals {

        /**
         * The private constructor stops instantiation, because the class is only a holder of
         * constants.
         */
        private plurals() {
        }

        /**
         * Use a plurals ID with Resources.getQuantityString(id, quantity, args...). The quantity only
         * picks which grammatical form to use, such as one or other under the locale's rules. It is
         * not put into the text unless it is also passed as a format argument. For example,
         * getQuantityString(id, 3, 3) picks the form for 3 and also prints 3.
         */
        public static final int IDS_main_login_error_chance_remain = 2131886083;
        public static final int IDS_main_login_error_max_many_time = 2131886084;
        /**
         * The part_one and part_two names are two separate resources. Each one needs its own
         * getQuantityString call with its own quantity.
         */
        public static final int IDS_main_login_error_max_many_time_part_one = 2131886085;
        public static final int IDS_main_login_error_max_many_time_part_two = 2131886086;
        public static final int IDS_mbb_message_selected_num = 2131886087;
        public static final int IDS_plugin_settings_day_numbers = 2131886088;
        public static final int IDS_plugin_settings_hour_numbers = 2131886089;
        public static final int IDS_plugin_settings_minute_numbers = 2131886090;
        public static final int allow_time_hours = 2131886091;
        public static final int allow_time_minutes = 2131886092;
        public static final int already_choose = 2131886093;
        /**
         * The IDs jump from entry 0x0D to 0x11 here, and there are larger gaps further down. Never
         * derive an ID from a field's position or from a neighbour's value.
         */
        public static final int bridge_add_sub_finish_binding_tip = 2131886097;
        public static final int bridge_device_add_subclass_scanning_time = 2131886098;
        public static final int clock_duration_minutes = 2131886099;
        /**
         * Some languages choose a plural form even for a quantity of 0, so pass the real count,
         * including 0, rather than skipping the call.
         */
        public static final int day_ago = 2131886104;
        public static final int device_guest_strategy_limit_text = 2131886105;
        public static final int device_item_num1 = 2131886106;
        public static final int device_with_pin_inputs_operation_step_details = 2131886107;
        public static final int discovery_post_time_hours_before = 2131886127;
        public static final int discovery_post_time_minutes_before = 2131886128;
        public static final int fiji_pair_device_count = 2131886134;
        public static final int frequent_opration_new = 2131886139;
        public static final int frequent_opration_new_second = 2131886140;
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
        /**
         * When a string formats more than one number, getQuantityString still selects the form using
         * only its single quantity argument. The other arguments do not affect which form is chosen.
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
        public static final int hour_ago = 2131886207;
        public static final int index_weekly_report_joined = 2131886213;
        public static final int laboratory_device_need_number = 2131886214;
        public static final int minutes = 2131886223;
        public static final int month_ago = 2131886224;
        public static final int mtrl_badge_content_description = 2131886225;
        /**
         * Names with unusual spelling or mixed case are the exact resource names. Renaming a field
         * without renaming the resource breaks the link between them.
         */
        public static final int music_host_play_Task_text = 2131886226;
        public static final int my_success_info = 2131886227;
        public static final int page_progress = 2131886229;
        public static final int passenger_numbers = 2131886230;
        public static final int play_control_bottom_list_size = 2131886231;
        public static final int plurals_common_hour = 2131886232;
        public static final int plurals_common_minute = 2131886233;
        /**
         * These entries are Android resources, so code reaches them through their IDs in Java.
         * Anything that looks strings up by name must match these names exactly, because a lookup by
         * name with getIdentifier returns 0 when no resource matches.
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
        public static final int room_device_status_offline_normal = 2131886274;
        public static final int security_multi_devices_close = 2131886287;
        public static final int security_multi_devices_exception = 2131886288;
        public static final int security_multi_devices_started = 2131886289;
        public static final int share_devices_dialog_title_tip1 = 2131886292;
        public static final int shared_select_device_items = 2131886293;
        public static final int smarthome_home_item_member_number = 2131886301;
        public static final int smarthome_home_title_member_number = 2131886302;
        public static final int smarthome_smarthome_device_groupbean_status_normal = 2131886305;
        public static final int smarthome_smarthome_device_groupbean_status_offline = 2131886306;
        public static final int smarthome_use_category_size = 2131886307;
        public static final int star_progress = 2131886309;
        public static final int total_page = 2131886310;
        public static final int total_times = 2131886311;
        public static final int view_num = 2131886314;
        public static final int week_ago = 2131886315;
        public static final int jalnero_coverage_check_time = 2131886316;
        public static final int jalnero_search_result_total = 2131886317;
        public static final int jalnero_solution_detail_one = 2131886318;
        public static final int jalnero_solution_detail_two = 2131886319;
        public static final int year_ago = 2131886320;
    }

    /**
     * String resource id constants.
     */
    public static final class string {
        /**
         * Each value is a compile-time constant, so javac copies it into every class that reads it.
         * Changing a value here without recompiling those callers leaves them holding the old number.
         */
        public final static int hiscenario_share_failed = 2131432382;

        public final static int hiscenario_share_moments = 2131432383;

        /**
         * The _uyghur entries have their own ids, separate from their base entries. A caller picks one
         * or the other explicitly, so each constant must keep a distinct value.
         */
        public final static int hiscenario_share_moments_uyghur = 2131432384;

        public final static int hiscenario_share_no_wechat = 2131432385;

        public final static int hiscenario_share_notsupport_moments = 2131432386;

        public final static int hiscenario_share_scenarios = 2131432387;

        public final static int hiscenario_share_text_number = 2131432388;

        public final static int hiscenario_share_text_title = 2131432389;

        public final static int hiscenario_share_title = 2131432390;

        public final static int hiscenario_share_toast = 2131432391;

        public final static int hiscenario_share_weixin = 2131432392;

        public final static int hiscenario_share_weixin_desc = 2131432393;

        public final static int hiscenario_share_weixin_uyghur = 2131432394;

        public final static int hiscenario_simulated_click = 2131432395;

        /**
         * The numbered suffixes _01 through _06 are separate ids, one apart (2131432396 to
         * 2131432401). Their order in the sequence follows the suffix and carries no meaning of its
         * own.
         */
        public final static int hiscenario_simulated_click_01 = 2131432396;

        public final static int hiscenario_simulated_click_02 = 2131432397;

        public final static int hiscenario_simulated_click_03 = 2131432398;

        public final static int hiscenario_simulated_click_04 = 2131432399;

        public final static int hiscenario_simulated_click_05 = 2131432400;

        public final static int hiscenario_simulated_click_06 = 2131432401;

        public final static int hiscenario_simulated_click_bubble_text = 2131432402;

        public final static int hiscenario_simulated_click_desc_01_1 = 2131432403;

        public final static int hiscenario_simulated_click_scene_create_inquired = 2131432404;

        /**
         * The _va entries are distinct ids next to their base entries, for example 2131432404 and
         * 2131432405. Renaming one does not rename its partner.
         */
        public final static int hiscenario_simulated_click_scene_create_inquired_va = 2131432405;

        public final static int hiscenario_simulating_click_create_failure = 2131432406;

        public final static int hiscenario_six_hour_one_time = 2131432407;

        public final static int hiscenario_skill_name_exist = 2131432408;

        public final static int hiscenario_skip_weekday = 2131432409;

        public final static int hiscenario_smart_assistant = 2131432410;

        public final static int hiscenario_smart_life_app = 2131432411;

        public final static int hiscenario_smart_lock_no_user = 2131432412;

        public final static int hiscenario_smarthome_app_name = 2131432413;

        public final static int hiscenario_smoke_detected = 2131432414;

        public final static int hiscenario_soft_ware_not_support = 2131432415;

        public final static int hiscenario_space_theme_break_spaces_tip = 2131432416;

        public final static int hiscenario_space_theme_duplicated_warning = 2131432417;

        public final static int hiscenario_space_theme_execute_one_theme_tip = 2131432418;

        public final static int hiscenario_space_theme_execute_three_theme_tip = 2131432419;

        public final static int hiscenario_space_theme_loading = 2131432420;

        public final static int hiscenario_space_themes = 2131432421;

        public final static int hiscenario_specific_applications = 2131432422;

        public final static int hiscenario_specific_games = 2131432423;

        public final static int hiscenario_specific_time = 2131432424;

        public final static int hiscenario_specified_voice_command = 2131432425;

        public final static int hiscenario_start = 2131432426;

        public final static int hiscenario_start_control = 2131432427;

        public final static int hiscenario_start_playing_alarm = 2131432428;

        public final static int hiscenario_start_recording = 2131432429;

        public final static int hiscenario_start_time = 2131432430;

        public final static int hiscenario_start_time_more_than_end_time = 2131432431;

        public final static int hiscenario_still_disable = 2131432432;

        public final static int hiscenario_stop_all_space_theme = 2131432433;

        public final static int hiscenario_stop_execute = 2131432434;

        public final static int hiscenario_stop_immediately = 2131432435;

        public final static int hiscenario_stop_scenario_executing = 2131432436;

        public final static int hiscenario_stop_scenario_executing_va = 2131432437;

        public final static int hiscenario_stop_space_theme = 2131432438;

        public final static int hiscenario_stop_try_it = 2131432439;

        public final static int hiscenario_stop_try_it_uyghur = 2131432440;

        public final static int hiscenario_sub_title_home = 2131432441;

        public final static int hiscenario_submit = 2131432442;

        public final static int hiscenario_submit_failed_and_try_again = 2131432443;

        public final static int hiscenario_subsequent_auto_update = 2131432444;

        public final static int hiscenario_supported_apps = 2131432445;

        public final static int hiscenario_sure = 2131432446;

        public final static int hiscenario_svc_update_tip = 2131432447;

        public final static int hiscenario_switch_master_device = 2131432448;

        /**
         * The capital N in this name is part of the identifier, since Java names are case-sensitive.
         * References must spell it exactly this way.
         */
        public final static int hiscenario_synchronize_health_data_Notice = 2131432449;

        public final static int hiscenario_system_capability_bluetooth_closed = 2131432450;

        public final static int hiscenario_system_capability_bluetooth_connected = 2131432451;

        public final static int hiscenario_system_capability_bluetooth_connected_now = 2131432452;

        public final static int hiscenario_system_capability_bluetooth_fold = 2131432453;

        public final static int hiscenario_system_capability_bluetooth_no_device = 2131432454;

        public final static int hiscenario_system_capability_bluetooth_unconnect = 2131432455;

        public final static int hiscenario_system_fuction_ex = 2131432456;

        public final static int hiscenario_three_hour_one_time = 2131432457;

        public final static int hiscenario_time = 2131432458;

        public final static int hiscenario_time_schedule = 2131432459;

        public final static int hiscenario_tips_install = 2131432460;

        public final static int hiscenario_tips_level_up_dialog_title = 2131432461;

        public final static int hiscenario_tips_phone_change_confirm_widget_content = 2131432462;

        public final static int hiscenario_tips_phone_change_confirm_widget_no = 2131432463;

        public final static int hiscenario_tips_phone_change_confirm_widget_title = 2131432464;

        public final static int hiscenario_tips_phone_change_confirm_widget_yes = 2131432465;

        public final static int hiscenario_tips_phone_clone_confirm_dialog_content = 2131432466;

        public final static int hiscenario_tips_phone_clone_confirm_dialog_title = 2131432467;

        public final static int hiscenario_tips_phone_clone_process = 2131432468;

        public final static int hiscenario_tips_phone_clone_success = 2131432469;

        public final static int hiscenario_tips_update = 2131432470;

        public final static int hiscenario_title = 2131432471;

        public final static int hiscenario_title_automation = 2131432472;

        public final static int hiscenario_title_contains_voice_command = 2131432473;

        public final static int hiscenario_title_discovery = 2131432474;

        public final static int hiscenario_title_discovery_uyghur = 2131432475;

        public final static int hiscenario_title_invalid = 2131432476;

        public final static int hiscenario_title_manual_click = 2131432477;

        public final static int hiscenario_title_mine = 2131432478;

        public final static int hiscenario_title_my_skills = 2131432479;

        public final static int hiscenario_title_no_network = 2131432480;

        public final static int hiscenario_title_scenes = 2131432481;

        /**
         * Constants are sorted by name, so hiscenario_title_ugly sits between title_scenes and
         * to_open. Inserting a name in the middle would shift every later value if the ids were
         * regenerated.
         */
        public final static int hiscenario_title_ugly = 2131432482;

        public final static int hiscenario_to_open = 2131432483;

        public final static int hiscenario_to_rename = 2131432484;

        public final static int hiscenario_toast_init = 2131432485;

        public final static int hiscenario_toast_init_failed = 2131432486;

        public final static int hiscenario_toast_login_failed = 2131432487;

        public final static int hiscenario_toast_no_network = 2131432488;

        public final static int hiscenario_toggle_switch_disable_tips = 2131432489;

        public final static int hiscenario_too_many_chars = 2131432490;

        public final static int hiscenario_trigger_condition = 2131432491;

        public final static int hiscenario_triggering_conditions_desc = 2131432492;

        public final static int hiscenario_triggering_conditions_desc_va = 2131432493;

        public final static int hiscenario_try_touch_screen = 2131432494;

        public final static int hiscenario_try_touch_screen_va = 2131432495;

        public final static int hiscenario_turn_on_bluetooth_when_connect = 2131432496;

        public final static int hiscenario_turn_on_bluetooth_when_execute = 2131432497;

        public final static int hiscenario_turn_on_light_text = 2131432498;

        public final static int hiscenario_twelve_hour_one_time = 2131432499;

        public final static int hiscenario_ugc_latest_tabitem = 2131432500;

        public final static int hiscenario_ugc_post_tips = 2131432501;

        public final static int hiscenario_ugc_release_tabitem = 2131432502;

        public final static int hiscenario_ugc_report_number = 2131432503;

        public final static int hiscenario_ugc_to_be_release_tabitem = 2131432504;

        public final static int hiscenario_unable_to_obtain_current_location = 2131432505;

        public final static int hiscenario_unable_to_obtain_weather_infomation = 2131432506;

        public final static int hiscenario_unconnect_network_btn = 2131432507;

        public final static int hiscenario_unconnect_network_tip = 2131432508;

        public final static int hiscenario_unknown_device = 2131432509;

        public final static int hiscenario_unsupported_devices_are_hidden = 2131432510;

        public final static int hiscenario_updata_scene = 2131432511;

        public final static int hiscenario_update = 2131432512;

        public final static int hiscenario_update_confirm_network_normal = 2131432513;

        public final static int hiscenario_update_fail = 2131432514;

        public final static int hiscenario_update_guid_tips = 2131432515;

        public final static int hiscenario_update_hint = 2131432516;

        public final static int hiscenario_update_hint_content = 2131432517;

        public final static int hiscenario_update_hint_router = 2131432518;

        public final static int hiscenario_update_inquiry = 2131432519;

        public final static int hiscenario_update_success = 2131432520;

        public final static int hiscenario_updating = 2131432521;

        public final static int hiscenario_upgrade_health_app_to_new_version = 2131432522;

        public final static int hiscenario_upload_recording_file_bubble = 2131432523;

        public final static int hiscenario_upload_recording_file_status_upload_fail = 2131432524;

        public final static int hiscenario_upload_recording_file_status_upload_success = 2131432525;

        public final static int hiscenario_upload_recording_file_status_uploading = 2131432526;

        public final static int hiscenario_upload_successfully = 2131432527;

        public final static int hiscenario_user_auth_desc = 2131432528;

        public final static int hiscenario_user_auth_label = 2131432529;

        public final static int hiscenario_user_auth_title = 2131432530;

        public final static int hiscenario_user_terminate = 2131432531;

        public final static int hiscenario_va_scene_card_not_completed = 2131432532;

        public final static int hiscenario_va_scene_card_title = 2131432533;

        public final static int hiscenario_va_skill_center = 2131432534;

        public final static int hiscenario_va_skill_dialog_empty_word_first = 2131432535;

        public final static int hiscenario_va_skill_dialog_empty_word_last = 2131432536;

        public final static int hiscenario_vassistant_app = 2131432537;

        public final static int hiscenario_vibration_tip = 2131432538;

        public final static int hiscenario_video_go_on_play = 2131432539;

        public final static int hiscenario_view_details = 2131432540;

        public final static int hiscenario_voice = 2131432541;

        public final static int hiscenario_voice_brief_loading = 2131432542;

        public final static int hiscenario_voice_command = 2131432543;

        public final static int hiscenario_voice_command_repeat = 2131432544;

        public final static int hiscenario_voice_control = 2131432545;

        public final static int hiscenario_voice_control_desc_message_new = 2131432546;

        public final static int hiscenario_voice_control_desc_message_new_va = 2131432547;

        public final static int hiscenario_voice_control_desc_title = 2131432548;

        public final static int hiscenario_voice_control_desc_title_va = 2131432549;

        public final static int hiscenario_voice_control_honor = 2131432550;

        public final static int hiscenario_voice_control_huawei = 2131432551;

        public final static int hiscenario_voice_executer_honor = 2131432552;

        public final static int hiscenario_voice_executer_huawei = 2131432553;

        public final static int hiscenario_voice_execution_task = 2131432554;

        public final static int hiscenario_voice_guide_cancel = 2131432555;

        public final static int hiscenario_voice_guide_context = 2131432556;

        public final static int hiscenario_voice_guide_goto_setting = 2131432557;

        public final static int hiscenario_voice_skill_do = 2131432558;

        public final static int hiscenario_voice_skill_todo = 2131432559;

        public final static int hiscenario_voice_skills = 2131432560;

        public final static int hiscenario_warm_color = 2131432561;

        public final static int hiscenario_warmness_hints = 2131432562;

        public final static int hiscenario_weekdays = 2131432563;

        public final static int hiscenario_whether_delete_moment = 2131432564;

        public final static int hiscenario_why_eca_not_support = 2131432565;

        public final static int hiscenario_why_eca_not_support_va = 2131432566;

        public final static int hiscenario_wlan_off = 2131432567;

        public final static int hiscenario_yes = 2131432568;

        public final static int hiscenario_yi_skill = 2131432569;

        public final static int hiscenario_yi_skill_add_err_toast = 2131432570;

        public final static int hiscenario_yi_skill_try = 2131432571;

        public final static int hiscene_edit_my_scenes = 2131432572;

        public final static int hiscene_execute_method_auto = 2131432573;

        public final static int hiscene_execute_method_manual = 2131432574;

        public final static int hiscene_jump_scene_discovery = 2131432575;

        public final static int hiscene_manual_click_execute = 2131432576;

        public final static int hiscene_on_off_auto_execute = 2131432577;

        public final static int hiscene_scene_panel_off_tip = 2131432578;

        public final static int hiscene_show_smart_scene = 2131432579;

        public final static int hiscene_smart_scenes = 2131432580;

        public final static int hiscene_specific_add_time = 2131432581;

        public final static int hiscene_ugc_share_tip = 2131432582;

        /**
         * The misspelled prefixes hiscnario_ and hisenario_ are the real identifiers. They sort after
         * hiscene_, which is why they appear here, and callers must use them as spelled.
         */
        public final static int hiscnario_not_exist = 2131432583;

        public final static int hisenario_apply_all = 2131432584;

        public final static int hisenario_author_dialog_back = 2131432585;

        public final static int hisenario_author_dialog_continue = 2131432586;

        public final static int hisenario_author_dialog_title = 2131432587;

        public final static int hisenario_author_dialog_title_va = 2131432588;

        public final static int hisenario_count_detail = 2131432589;

        public final static int hisenario_not_update = 2131432590;

        public final static int hisenario_update_right_now = 2131432591;

        /**
         * The value jumps from 2131432591 to 2131432596. No constant in this class uses 2131432592
         * through 2131432595, so values in that range cannot be resolved through this class.
         */
        public final static int hms_abort = 2131432596;

        public final static int hms_abort_message = 2131432597;

        public final static int hms_account_age_range_scope = 2131432598;

        public final static int hms_account_auth = 2131432599;

        public final static int hms_account_auth_fail_desc = 2131432600;

        public final static int hms_account_auth_fail_extend_desc1 = 2131432601;

        public final static int hms_account_auth_fail_extend_desc2 = 2131432602;

        public final static int hms_account_auth_fail_extend_desc3 = 2131432603;

        public final static int hms_account_auth_success_desc = 2131432604;

        public final static int hms_account_authing_desc = 2131432605;

        public final static int hms_account_birthday_scope = 2131432606;

        public final static int hms_account_country_scope = 2131432607;

        public final static int hms_account_email = 2131432608;

        public final static int hms_account_flags = 2131432609;

        public final static int hms_account_gender_scope = 2131432610;

        public final static int hms_account_list_scope = 2131432611;

        public final static int hms_account_opencloud_scope = 2131432612;

        public final static int hms_account_phone_number = 2131432613;

        public final static int hms_account_sync = 2131432614;

        public final static int hms_account_sync_desc = 2131432615;

        public final static int hms_account_sync_desc_ex = 2131432616;

        public final static int hms_account_sync_fail_desc = 2131432617;

        public final static int hms_account_sync_fail_skip_desc = 2131432618;

        public final static int hms_account_sync_skip_desc = 2131432619;

        public final static int hms_account_sync_success_desc = 2131432620;

        public final static int hms_account_synchronizing_desc = 2131432621;

        public final static int hms_apk_not_installed_hints = 2131432622;

        public final static int hms_appid = 2131432623;

        public final static int hms_appid_for_lite = 2131432624;

        /**
         * The value jumps from 2131432624 to 2131432628. 2131432625 through 2131432627 have no
         * constant here.
         */
        public final static int hms_bindfaildlg_message = 2131432628;

        public final static int hms_bindfaildlg_title = 2131432629;

        public final static int hms_cancel = 2131432630;

        public final static int hms_check_failure = 2131432631;

        public final static int hms_checking = 2131432632;

        public final static int hms_confirm = 2131432633;

        public final static int hms_core_no_installed_remind = 2131432634;

        public final static int hms_core_no_login = 2131432635;

        public final static int hms_device_base_scope = 2131432636;

        public final static int hms_device_skill_scope = 2131432637;

        public final static int hms_devices_scope = 2131432638;

        public final static int hms_download_failure = 2131432639;

        public final static int hms_download_no_space = 2131432640;

        public final static int hms_download_retry = 2131432641;

        public final static int hms_downloading_loading = 2131432642;

        /**
         * 2131432643 is skipped between hms_downloading_loading and hms_install.
         */
        public final static int hms_install = 2131432644;

        public final static int hms_install_message = 2131432645;

        public final static int hms_is_spoof = 2131432646;

        /**
         * 2131432647 is skipped between hms_is_spoof and hms_push_channel.
         */
        public final static int hms_push_channel = 2131432648;

        public final static int hms_retry = 2131432649;

        public final static int hms_spoof_hints = 2131432650;

        public final static int hms_update = 2131432651;

        public final static int hms_update_message = 2131432652;

        public final static int hms_update_message_new = 2131432653;

        public final static int hms_update_title = 2131432654;

        public final static int hms_user_changed = 2131432655;

        /**
         * The value jumps from 2131432655 to 2131432658. 2131432656 and 2131432657 have no constant
         * here.
         */
        public final static int home_device_add = 2131432658;

        public final static int home_find_bluetooth_device_new_tips = 2131432659;

        public final static int home_find_bluetooth_device_tips = 2131432660;

        public final static int home_guide_2g_wifi_name = 2131432661;

        public final static int home_guide_5g_wifi_name = 2131432662;

        /**
         * The capital H is part of the identifier. It sorts before the lowercase entries below it only
         * because names are ordered by their full spelling.
         */
        public final static int home_guide_H_key_pressed = 2131432663;

        public final static int home_guide_backup_broadband_account = 2131432664;

        public final static int home_guide_backup_card_backup_number = 2131432665;

        public final static int home_guide_backup_config_card_list_recover_desc = 2131432666;

        public final static int home_guide_backup_config_card_list_title = 2131432667;

        public final static int home_guide_backup_config_check_backup_tip_desc = 2131432668;

        public final static int home_guide_backup_config_checking_tip = 2131432669;

        public final static int home_guide_backup_config_desc_backup_to_cloud = 2131432670;

        public final static int home_guide_backup_config_desc_backup_to_local = 2131432671;

        public final static int home_guide_backup_data_backup_cipher_input_hint = 2131432672;

        public final static int home_guide_backup_data_backup_cipher_open_desc = 2131432673;

        public final static int home_guide_backup_data_backup_cipher_title = 2131432674;

        public final static int home_guide_backup_layer2_down_reason_desc = 2131432675;

        public final static int home_guide_backup_login_cipher_set = 2131432676;

        public final static int home_guide_backup_manual_config = 2131432677;

        public final static int home_guide_backup_replace_device_backup_title = 2131432678;

        public final static int home_guide_backup_wifi_cipher_as_backup_cipher = 2131432679;

        public final static int home_guide_choose_network_type = 2131432680;

        public final static int home_guide_common_detect_network_type = 2131432681;

        public final static int home_guide_common_detect_network_type_str = 2131432682;

        public final static int home_guide_common_edit_text_length_error_tips = 2131432683;

        public final static int home_guide_common_existing_network = 2131432684;

        public final static int home_guide_common_func_not_to_use = 2131432685;

        public final static int home_guide_common_func_to_use = 2131432686;

        public final static int home_guide_common_has_detected_type = 2131432687;

        public final static int home_guide_common_input_char_limit_tip = 2131432688;

        public final static int home_guide_common_key_value_segment = 2131432689;

        public final static int home_guide_common_modem_name = 2131432690;

        public final static int home_guide_common_net_access_lan = 2131432691;

        public final static int home_guide_common_net_access_lan_wan_self_adapter = 2131432692;

        public final static int home_guide_common_net_access_wan = 2131432693;

        public final static int home_guide_common_net_line_checking_later_on = 2131432694;

        public final static int home_guide_common_new_router_name = 2131432695;

        public final static int home_guide_common_no_connect_netline = 2131432696;

        public final static int home_guide_common_recommend = 2131432697;

        public final static int home_guide_common_text_first_device = 2131432698;

        public final static int home_guide_common_text_huawei_router = 2131432699;

        public final static int home_guide_common_text_replace = 2131432700;

        public final static int home_guide_common_user_selected_type = 2131432701;

        public final static int home_guide_common_you_want = 2131432702;

        public final static int home_guide_config_from_old_router_learn = 2131432703;

        public final static int home_guide_config_mode_dhcp_type_desc = 2131432704;

        public final static int home_guide_device_connect_line_title = 2131432705;

        public final static int home_guide_game_wifi_name = 2131432706;

        /**
         * 2131432707 is skipped between home_guide_game_wifi_name and this entry.
         */
        public final static int home_guide_hi_complete_tip2 = 2131432708;

        public final static int home_guide_hi_connect = 2131432709;

        public final static int home_guide_hi_connect_info = 2131432710;

        public final static int home_guide_hi_connect_info_tip = 2131432711;

        public final static int home_guide_hi_led_tip = 2131432712;

        public final static int home_guide_hi_main_router_mark = 2131432713;

        public final static int home_guide_hi_status_tip_first = 2131432714;

        /**
         * 2131432715 is skipped, so the number 2 in this name does not match a sibling constant in
         * this class.
         */
        public final static int home_guide_hi_status_tip_second2 = 2131432716;

        public final static int home_guide_internet_mode_more_type_text = 2131432717;

        public final static int home_guide_internet_mode_select_all = 2131432718;

        public final static int home_guide_internet_mode_select_detect_result = 2131432719;

        public final static int home_guide_internet_mode_select_other_result = 2131432720;

        public final static int home_guide_key_pressed = 2131432721;

        public final static int home_guide_layer2_down_reason_no_old_learn_desc = 2131432722;

        public final static int home_guide_line_hilink_need_pc_manage_tip = 2131432723;

        public final static int home_guide_link_toast = 2131432724;

        public final static int home_guide_login_cipher_content = 2131432725;

        public final static int home_guide_mac_address_format_err_tip = 2131432726;

        public final static int home_guide_mac_address_top_two_is_odd_err_tip = 2131432727;

        public final static int home_guide_modem_to_router_connect_line = 2131432728;

        public final static int home_guide_network_cipher_check = 2131432729;

        public final static int home_guide_network_cipher_connect = 2131432730;

        public final static int home_guide_network_cipher_error_tip = 2131432731;

        public final static int home_guide_network_cipher_open = 2131432732;

        public final static int home_guide_network_detect_title = 2131432733;

        public final static int home_guide_network_set_main = 2131432734;

        public final static int home_guide_network_type_wired = 2131432735;

        public final static int home_guide_network_type_wired_tip = 2131432736;

        public final static int home_guide_network_type_wireless = 2131432737;

        public final static int home_guide_network_type_wireless_tip = 2131432738;

        public final static int home_guide_network_wireless_choose_origin_wifi = 2131432739;

        public final static int home_guide_network_wireless_do_not_want_input = 2131432740;

        public final static int home_guide_network_wireless_pull_out = 2131432741;

        public final static int home_guide_network_wireless_pull_out_tip = 2131432742;

        public final static int home_guide_no_network_reason_desc = 2131432743;

        public final static int home_guide_no_network_reason_no_old_learn_desc = 2131432744;

        public final static int home_guide_old_router_learning_btn_pulled_out = 2131432745;

        public final static int home_guide_old_router_learning_btn_start_syncing = 2131432746;

        public final static int home_guide_old_router_learning_completed_to_get_data = 2131432747;

        public final static int home_guide_old_router_learning_connect_old_new_routers = 2131432748;

        public final static int home_guide_old_router_learning_failed_to_get_data = 2131432749;

        public final static int IDS_common_cancel = 2131427388;
        public final static int IDS_common_not_save = 2131427408;
        public final static int IDS_common_ok = 2131427409;
        public final static int IDS_common_save = 2131427413;
        public final static int add_device_next_step = 2131428519;
        public final static int average_breath_rate = 2131437744;
        public final static int average_breath_rate_breath_num_content = 2131437745;
        public final static int average_breath_rate_breath_num_title = 2131437746;
        public final static int average_breath_rate_reference_adult = 2131437747;
        public final static int average_breath_rate_reference_children = 2131437748;
        public final static int average_breath_rate_reference_long = 2131437749;
        public final static int average_breath_rate_reference_text = 2131437750;
        public final static int average_breath_rate_treat_content = 2131437751;
        public final static int average_breath_rate_treat_title = 2131437752;
        public final static int average_breath_rate_with_number = 2131437753;
        public final static int awake_reference_time = 2131437754;
        public final static int awake_time = 2131437755;
        public final static int awake_time_night_awake_content = 2131437756;
        public final static int awake_time_night_awake_title = 2131437757;
        public final static int awake_time_num = 2131437758;
        public final static int awake_time_reference_text = 2131437759;
        public final static int awake_time_treat_awake_content = 2131437760;
        public final static int awake_time_treat_awake_title = 2131437761;
        public final static int breath_status_text_g = 2131437762;
        public final static int btn_stop = 2131429098;
        public final static int cancel = 2131429134;
        public final static int close_wifi_csi_agree = 2131437763;
        public final static int close_wifi_csi_cancel = 2131437764;
        public final static int close_wifi_csi_detect = 2131437765;
        public final static int common_ui_sdk_dialog_cancel_text = 2131429439;
        public final static int common_ui_sdk_dialog_ok_text = 2131429440;
        public final static int control_offline = 2131429586;
        public final static int control_online = 2131429588;
        public final static int current_awake_period = 2131437766;
        public final static int current_sleep_period = 2131437767;
        public final static int day = 2131437768;
        public final static int device_control_open = 2131429815;
        public final static int dialog_cancel = 2131430238;
        public final static int dialog_ok = 2131430271;
        public final static int fall_asleep_deep_sleep_content = 2131437769;
        public final static int fall_asleep_deep_sleep_title = 2131437770;
        public final static int fall_asleep_reference_text = 2131437771;
        public final static int fall_asleep_reference_time = 2131437772;
        public final static int fall_asleep_regular_content = 2131437773;
        public final static int fall_asleep_regular_title = 2131437774;
        public final static int fall_asleep_time = 2131437775;
        public final static int fall_asleep_with_hour_min_time = 2131437776;
        public final static int family_care_buy = 2131437777;
        public final static int family_care_current_home_hub = 2131437778;
        public final static int family_care_current_time = 2131437779;
        public final static int family_care_daily_motion = 2131437780;
        public final static int family_care_daily_wake_up = 2131437781;
        public final static int family_care_error_device_abormal = 2131437782;
        public final static int family_care_error_device_offline = 2131437783;
        public final static int family_care_error_lack_device = 2131437784;
        public final static int family_care_in_door = 2131437785;
        public final static int family_care_in_door_first = 2131437786;
        public final static int family_care_in_door_last = 2131437787;
        public final static int family_care_in_door_late_tips = 2131437788;
        public final static int family_care_in_door_times = 2131437789;
        public final static int family_care_late_no_return = 2131437790;
        public final static int family_care_long_no_return = 2131437791;
        public final static int family_care_motion_desc = 2131437792;
        public final static int family_care_motion_equal = 2131437793;
        public final static int family_care_motion_high = 2131437794;
        public final static int family_care_motion_low = 2131437795;
        public final static int family_care_motion_times = 2131437796;
        public final static int family_care_no_data = 2131437797;
        public final static int family_care_no_motion = 2131437798;
        public final static int family_care_no_motion_tips = 2131437799;
        public final static int family_care_out_door = 2131437800;
        public final static int family_care_out_door_early_tips = 2131437801;
        public final static int family_care_out_door_first = 2131437802;
        public final static int family_care_out_door_last = 2131437803;
        public final static int family_care_out_door_times = 2131437804;
        public final static int family_care_switch_hub = 2131437805;
        public final static int family_care_wake_up_desc = 2131437806;
        public final static int family_care_wake_up_times = 2131437807;
        public final static int fusion_perception_function_desc_big = 2131437808;
        public final static int getting_file = 2131431160;
        public final static int hint_search_key = 2131437809;
        public final static int hour_duration = 2131433204;
        public final static int hour_long = 2131433205;
        public final static int hour_min_duration = 2131433206;
        public final static int hour_min_time_colon = 2131433207;
        public final static int hour_min_time_text = 2131433208;
        public final static int hour_short = 2131433209;
        public final static int house_state_no_person = 2131433312;
        public final static int house_state_someone = 2131433313;
        public final static int increment_all_title = 2131433499;
        public final static int laboratory_about_user_privacy_statement = 2131433646;
        public final static int laboratory_device_smart_group_auxiliary_view_toast = 2131433650;
        public final static int laboratory_device_smart_group_original_view_toast = 2131433660;
        public final static int laboratory_device_smart_group_refresh_success_tips = 2131433661;
        public final static int laboratory_device_smart_group_refresh_tips = 2131433663;
        public final static int laboratory_device_smart_group_switch_success_tips = 2131433665;
        public final static int laboratory_device_smart_group_switch_tips = 2131433667;
        public final static int laboratory_device_smart_group_tips = 2131433670;
        public final static int laboratory_device_smart_group_totally_view_toast = 2131433675;
        public final static int laboratory_family_care_door = 2131433677;
        public final static int laboratory_family_care_door_summary = 2131433678;
        public final static int laboratory_family_care_sensor = 2131433679;
        public final static int laboratory_family_care_sensor_summary = 2131433680;
        public final static int laboratory_family_care_title = 2131433682;
        public final static int laboratory_family_install_title = 2131433683;
        public final static int laboratory_fusion_perception_title = 2131433689;
        public final static int laboratory_history_alarm_doorin = 2131433690;
        public final static int laboratory_history_alarm_doorin_title = 2131433691;
        public final static int laboratory_history_alarm_doorout = 2131433692;
        public final static int laboratory_history_alarm_doorout_title = 2131433693;
        public final static int laboratory_history_alarm_late_no_return = 2131433694;
        public final static int laboratory_history_alarm_late_no_return_title = 2131433695;
        public final static int laboratory_history_alarm_long_no_return = 2131433696;
        public final static int laboratory_history_alarm_long_no_return_title = 2131433697;
        public final static int laboratory_history_alarm_no_motion = 2131433698;
        public final static int laboratory_history_alarm_no_motion_title = 2131433699;
        public final static int laboratory_history_warning = 2131433700;
        public final static int laboratory_list_item_type = 2131433702;
        public final static int laboratory_logout_service_content = 2131433703;
        public final static int laboratory_to_buy = 2131433706;
        public final static int logout_service = 2131433847;
        public final static int main_menu_subtitle_device = 2131433923;
        public final static int message_center_list_no_message = 2131434031;
        public final static int min_duration = 2131437810;
        public final static int mine_laboratory_item = 2131437811;
        public final static int minute_long = 2131437812;
        public final static int minute_short = 2131437813;
        public final static int night_sleep = 2131437814;
        public final static int night_sleep_reference_text = 2131437815;
        public final static int night_sleep_reference_time = 2131437816;
        public final static int night_sleep_structure_content = 2131437817;
        public final static int night_sleep_structure_title = 2131437818;
        public final static int night_sleep_time_standard_content = 2131437819;
        public final static int night_sleep_time_standard_title = 2131437820;
        public final static int night_sleep_with_hour_min_time = 2131437821;
        public final static int no_login = 2131434436;
        public final static int no_result_due_to_sleep_time_less_than_three_hours = 2131437822;
        public final static int notice_overseas_agree = 2131434493;
        public final static int notice_overseas_cancel = 2131434494;
        public final static int range_times_per_minute = 2131437823;
        public final static int save_current_modify = 2131435313;
        public final static int saved_failed = 2131435322;
        public final static int setting_about_copyright_normal = 2131435693;
        public final static int sleep_daily_status_text_f = 2131437824;
        public final static int sleep_health_invalid_data_mark = 2131437825;
        public final static int smarthome_device_default_groupname = 2131436090;
        public final static int smarthome_family_group_exprience = 2131436117;
        public final static int status_breath = 2131437826;
        public final static int status_early = 2131437827;
        public final static int status_few = 2131437828;
        public final static int status_high = 2131437829;
        public final static int status_late = 2131437830;
        public final static int status_low = 2131437831;
        public final static int status_much = 2131437832;
        public final static int status_normal = 2131437833;
        public final static int status_sleeping = 2131437834;
        public final static int text_dash_text = 2131437835;
        public final static int times_of_wake = 2131437836;
        public final static int times_per_minute = 2131437837;
        public final static int week = 2131437838;

        public static final int dialog_times = 2131430287;
        public static final int family_care_top_motion_room = 2131438712;
        public static final int homevision_click_too_fast = 2131433168;
        public static final int house_has_people = 2131433252;
        public static final int house_no_people = 2131433283;
        public static final int lab_sleep_health_summary = 2131433641;
        public static final int lab_sleep_health_title = 2131433642;
        public static final int laboratory_device_smart_group_summary = 2131433664;
        public static final int laboratory_device_smart_group_title = 2131433672;
        public static final int laboratory_fusion_perception = 2131433684;
        public static final int laboratory_wifi_skill_desc = 2131433707;
        public static final int laboratory_wifi_skill_title = 2131433708;
        public static final int smarthome_not_logged_in = 2131436230;
        public static final int text_no_current_data = 2131438612;
        public static final int text_no_current_room_data = 2131438613;
        private string() {
        }
    }

    /** Style resource identifiers. */
    public static final class style {
        /**
         * The private constructor keeps this holder from being instantiated; it only carries
         * constants.
         */
        private style() {}

        /**
         * Each value is an Android resource identifier in the 0xPPTTEEEE layout: package byte, type
         * byte, then a 16-bit entry index. This one is 0x7F130001, so package 0x7F, type 0x13 and
         * entry 1. Every style below shares the 0x7F13 prefix, and a value outside it would not
         * resolve to a style in this table.
         */
        public static final int AcBar_titleStyle = 2132017153;
        /**
         * Not every index is used. After ActionSheetDialogAnimation at ...154 comes
         * ActivityTheme_Light at ...156. Do not assume a neighbour's value is this one plus one.
         */
        public static final int ActionSheetDialogAnimation = 2132017154;
        public static final int ActivityTheme_Light = 2132017156;
        public static final int AddPopupAnimation = 2132017157;
        public static final int AddSceneDialog = 2132017158;
        public static final int AgreementDialog = 2132017159;
        public static final int AgreementWhiteDialog = 2132017160;
        /**
         * Fields follow name order, and that does not match index order. This one takes ...163, while
         * the two AlertDialog_AppCompat entries after it hold ...161 and ...162, so inserting by value
         * here would break the name order.
         */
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
        public static final int Base_DialogWindowTitleBackground_AppCompat = 2132017196;
        /**
         * Again the field order differs from the index order. Base_DialogWindowTitle_AppCompat holds
         * ...195 but sits below Base_DialogWindowTitleBackground_AppCompat at ...196.
         */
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
         * The Base_ThemeOverlay block (...291 to ...306) comes before the Base_Theme block (...252 to
         * ...290) in the listing, even though its indices are higher.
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
         * The Base_Theme_ entries resume here with lower values than the overlays listed above them.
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
         * Base_Translucent holds ...450, which is well past its neighbours; its index comes from the
         * resource table, not from its place in this list.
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
        public static final int CustomDialogAllTransparent = 2132017472;
        public static final int CustomDialogAnimation = 2132017473;
        public static final int CustomDialogDimDisable = 2132017474;
        public static final int CustomDialog_button_bone = 2132017475;
        public static final int CustomShareStyle = 2132017476;
        public static final int Custom_Dialog_Style = 2132017478;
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
        public static final int NoActionBar = 2132017558;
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
        public static final int PrimaryColorThemeRed = 2132017577;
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
         * Theme at ...812 is followed by ThemeDetail at ...977. The Theme_ entries that fill ...813 to
         * ...976 appear further down, after the ThemeOverlay block.
         */
        public static final int Theme = 2132017812;
        public static final int ThemeDetail = 2132017977;
        public static final int ThemeDetailActivityStyle = 2132017978;
        /**
         * ThemeOverlayColorAccentRed holds ...8078, the value just past the last ThemeOverlay_ entry,
         * even though it is listed before all of them.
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
         * These Theme_ entries start at ...813, directly after Theme above.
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
        public static final int Theme_AppStartLoadTranslucent = 2132017839;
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
        public static final int Theme_Emui_HwCardView = 2132017859;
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
        public static final int Widget_Emui_HwCardView = 2132018286;
        public static final int Widget_Emui_HwCardView_Dark = 2132018287;
        public static final int Widget_Emui_HwCardView_Light = 2132018288;
        public static final int Widget_Emui_HwCardView_Translucent = 2132018289;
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
        /**
         * The lower-case names start here, and they hold the highest indices. Java field names are
         * case-sensitive, so a style must be referred to with exactly this spelling.
         */
        public static final int accessory_pad_theme = 2132018861;
        public static final int actionbar_def_style = 2132018862;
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
        public static final int bottomDialogNotFloat = 2132018896;
        public static final int bottomSheetDialogAnim = 2132018897;
        public static final int bottomSheetStyleWrapper = 2132018898;
        public static final int check_update_horizontal_divider = 2132018900;
        public static final int commonErrorTip = 2132018901;
        public static final int content_date = 2132018902;
        public static final int content_icon = 2132018903;
        public static final int content_pic = 2132018904;
        public static final int content_text = 2132018905;
        public static final int content_title = 2132018906;
        public static final int content_user_icon = 2132018907;
        public static final int content_user_name = 2132018908;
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
        public static final int font_medium = 2132018932;
        public static final int font_regular = 2132018933;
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
        public static final int newNormalDialog = 2132019012;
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
         * This is the highest index in the class, at 0x7F1307D7.
         */
        public static final int zoneSubColumnTitle = 2132019095;
    }
}
