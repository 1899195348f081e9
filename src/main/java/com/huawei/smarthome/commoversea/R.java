package com.huawei.smarthome.commoversea;

public final class R {
    private R() {
    }

    /**
     * Holds the integer IDs of the view-animation resources under the type byte 0x01. Each value is a
     * static final int compile-time constant, so Java inlines it into any class that reads it. Code
     * compiled against an older copy keeps the old number until it is recompiled.
     */
    public static final class anim {
      /**
       * Each ID packs three parts: package byte 0x7f, type byte 0x01, and a 16-bit entry index. For
       * this field the entry index is 0x0000.
       */
      public static final int abc_fade_in = 0x7f170000;

      public static final int abc_fade_out = 0x7f170001;

      public static final int abc_grow_fade_in_from_bottom = 0x7f170002;

      public static final int abc_popup_enter = 0x7f170003;

      public static final int abc_popup_exit = 0x7f170004;

      public static final int abc_shrink_fade_out_from_bottom = 0x7f170005;

      public static final int abc_slide_in_bottom = 0x7f170006;

      public static final int abc_slide_in_top = 0x7f170007;

      public static final int abc_slide_out_bottom = 0x7f170008;

      public static final int abc_slide_out_top = 0x7f170009;

      /**
       * Worked split of 0x7f01000a: package 0x7f, type 0x01, entry 0x000a, which is index 10.
       */
      public static final int abc_tooltip_enter = 0x7f17000a;

      public static final int abc_tooltip_exit = 0x7f17000b;

      public static final int actionsheet_dialog_in = 0x7f17000c;

      public static final int actionsheet_dialog_out = 0x7f17000d;

      public static final int add_pop_enter = 0x7f17000e;

      public static final int add_pop_exit = 0x7f17000f;

      public static final int alpha_decrease_animation = 0x7f170010;

      public static final int alpha_increase_animation = 0x7f170011;

      public static final int anim_ability_popup_enter = 0x7f170012;

      public static final int anim_ability_popup_exit = 0x7f170013;

      public static final int anim_activity_out = 0x7f170014;

      public static final int anim_lottery_marquee_in = 0x7f170015;

      public static final int anim_lottery_marquee_out = 0x7f170016;

      /**
       * Entry indices are not contiguous. This field is 0x0017 and the next one shown is 0x0019, so no
       * field here holds 0x0018. An ID cannot be found by counting fields or adding to a neighbour.
       */
      public static final int animation_close_exit = 0x7f170017;

      public static final int animation_open_enter = 0x7f170019;

      public static final int base_activity_exit = 0x7f17001a;

      public static final int bottom_in_anim = 0x7f17001b;

      public static final int bottom_out_anim = 0x7f17001c;

      public static final int bottom_sheet_dialog_enter_anim = 0x7f17001d;

      public static final int bottom_sheet_dialog_exit_anim = 0x7f17001e;

      public static final int bsp_day_picker_slide_down = 0x7f17001f;

      public static final int bsp_day_picker_slide_up = 0x7f170020;

      public static final int bsp_month_picker_slide_down = 0x7f170021;

      public static final int bsp_month_picker_slide_up = 0x7f170022;

      public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f170023;

      public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f170024;

      public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f170025;

      public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f170026;

      public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f170027;

      public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f170028;

      public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f170029;

      public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f17002a;

      public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f17002b;

      public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f17002c;

      public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f17002d;

      public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f17002e;

      public static final int catalyst_fade_in = 0x7f17002f;

      public static final int catalyst_fade_out = 0x7f170030;

      public static final int catalyst_push_up_in = 0x7f170031;

      public static final int catalyst_push_up_out = 0x7f170032;

      public static final int catalyst_slide_down = 0x7f170033;

      public static final int catalyst_slide_up = 0x7f170034;

      public static final int close_enter = 0x7f170035;

      public static final int close_exit = 0x7f170036;

      public static final int content_speaker_custom_dialog_exit = 0x7f170037;

      public static final int country_select_fade_in = 0x7f170038;

      public static final int country_select_fade_out = 0x7f170039;

      public static final int cubic_bezier_interpolator_type_20_80 = 0x7f17003a;

      public static final int cubic_bezier_interpolator_type_33_33 = 0x7f17003b;

      /**
       * cycle_7 and hwedittext_cycle_7 (0x6b) are distinct entries even though the names share a
       * suffix.
       */
      public static final int cycle_7 = 0x7f17003c;

      public static final int design_bottom_sheet_slide_in = 0x7f17003d;

      public static final int design_bottom_sheet_slide_out = 0x7f17003e;

      public static final int design_snackbar_in = 0x7f17003f;

      public static final int design_snackbar_out = 0x7f170040;

      public static final int dialog_bottom_in = 0x7f170041;

      public static final int dialog_bottom_out = 0x7f170042;

      /**
       * The indices skip again here: 0x0042 is followed by 0x0044, and then 0x0046. Look IDs up by
       * field name only.
       */
      public static final int dialog_exit_scale_animation = 0x7f170044;

      public static final int dialog_open_scale_animation = 0x7f170046;

      public static final int enter_animation = 0x7f170047;

      public static final int exit_animation = 0x7f170048;

      public static final int fade_in = 0x7f170049;

      public static final int fade_out = 0x7f17004a;

      public static final int fragment_fast_out_extra_slow_in = 0x7f17004b;

      public static final int hiscenario_activity_anim_no = 0x7f17004c;

      public static final int hiscenario_activity_slide_left_out = 0x7f17004d;

      public static final int hiscenario_activity_slide_right_in = 0x7f17004e;

      public static final int hiscenario_author_anim = 0x7f17004f;

      public static final int hiscenario_author_curve = 0x7f170050;

      public static final int hiscenario_bsp_day_picker_slide_down = 0x7f170051;

      public static final int hiscenario_bsp_day_picker_slide_up = 0x7f170052;

      public static final int hiscenario_bsp_month_picker_slide_down = 0x7f170053;

      public static final int hiscenario_bsp_month_picker_slide_up = 0x7f170054;

      public static final int hiscenario_card_click = 0x7f170055;

      public static final int hiscenario_device_click_start = 0x7f170056;

      public static final int hiscenario_fragment_slide_left_in = 0x7f170057;

      public static final int hiscenario_fragment_slide_left_out = 0x7f170058;

      public static final int hiscenario_fragment_slide_right_in = 0x7f170059;

      public static final int hiscenario_fragment_slide_right_out = 0x7f17005a;

      public static final int hiscenario_map_pin = 0x7f17005b;

      public static final int hiscenario_pull_to_refresh_reverse_animation = 0x7f17005c;

      public static final int hiscenario_slide_down = 0x7f17005d;

      public static final int hiscenario_slide_in_left = 0x7f17005e;

      public static final int hiscenario_slide_up = 0x7f17005f;

      public static final int hiscenario_standard_curve_interpolator_type_40_80 = 0x7f170060;

      public static final int home_appbar_elevation = 0x7f170061;

      public static final int hwalphaindexerlistview_popup_window_hide = 0x7f170062;

      public static final int hwalphaindexerlistview_popup_window_show = 0x7f170063;

      public static final int hwalphaindexerlistview_translate_bottom2top = 0x7f170064;

      public static final int hwalphaindexerlistview_translate_top2bottom = 0x7f170065;

      public static final int hwcheckbox_fast_out_slow_in = 0x7f170066;

      public static final int hwdatepicker_decelerate_cubic = 0x7f170067;

      public static final int hwdatepicker_decelerate_quint = 0x7f170068;

      public static final int hwdatepicker_dialog_enter = 0x7f170069;

      public static final int hwdatepicker_dialog_exit = 0x7f17006a;

      public static final int hwedittext_cycle_7 = 0x7f17006b;

      public static final int hwedittext_shake = 0x7f17006c;

      public static final int hwfab_close_anim = 0x7f17006d;

      public static final int hwfab_item_close_anim = 0x7f17006e;

      public static final int hwfab_item_label_close_anim = 0x7f17006f;

      public static final int hwfab_item_label_open_anim = 0x7f170070;

      public static final int hwfab_item_open_anim = 0x7f170071;

      public static final int hwfab_open_anim = 0x7f170072;

      public static final int hwseekbar_tips_window_exit = 0x7f170073;

      public static final int hwtimepicker_decelerate_cubic = 0x7f170074;

      public static final int hwtimepicker_decelerate_quint = 0x7f170075;

      public static final int hwtimepicker_dialog_enter = 0x7f170076;

      public static final int hwtimepicker_dialog_exit = 0x7f170077;

      public static final int in_from_bottom = 0x7f170078;

      public static final int in_from_left = 0x7f170079;

      public static final int in_from_right = 0x7f17007a;

      public static final int lite_activity_enter = 0x7f17007b;

      public static final int lite_activity_exit = 0x7f17007c;

      public static final int lite_dialog_blur_enter = 0x7f17007d;

      public static final int lite_dialog_enter = 0x7f17007e;

      public static final int lite_dialog_exit = 0x7f17007f;

      public static final int loading_anim = 0x7f170080;

      public static final int mtrl_bottom_sheet_slide_in = 0x7f170081;

      public static final int mtrl_bottom_sheet_slide_out = 0x7f170082;

      public static final int mtrl_card_lowers_interpolator = 0x7f170083;

      /**
       * no_anim (0x84) and no_animation (0x85) are separate entries with separate IDs. Code that
       * switches from one name to the other gets a different resource.
       */
      public static final int no_anim = 0x7f170084;

      public static final int no_animation = 0x7f170085;

      public static final int open_enter = 0x7f170086;

      public static final int open_exit = 0x7f170087;

      public static final int out_to_bottom = 0x7f170088;

      public static final int out_to_left = 0x7f170089;

      public static final int out_to_right = 0x7f17008a;

      public static final int perrier_add_subclass_device_loading = 0x7f17008b;

      /**
       * These perrier_ radio-button entries are separate from the hwradiobutton_ entries in
       * R$animator. They differ in type byte as well as index.
       */
      public static final int perrier_hwradiobutton_bg_enter = 0x7f17008c;

      public static final int perrier_hwradiobutton_bg_exit = 0x7f17008d;

      public static final int perrier_hwradiobutton_inner_bg_2_off = 0x7f17008e;

      public static final int perrier_hwradiobutton_inner_bg_2_on = 0x7f17008f;

      public static final int perrier_hwradiobutton_interpolator_type_20_90 = 0x7f170090;

      public static final int perrier_hwradiobutton_scale_enter = 0x7f170091;

      public static final int perrier_hwradiobutton_scale_exit = 0x7f170092;

      public static final int perrier_hwradiobutton_touch_scale = 0x7f170093;

      public static final int pull_to_refresh_reverse_animation = 0x7f170094;

      public static final int push_bottom_in = 0x7f170095;

      public static final int push_buttom_out = 0x7f170096;

      public static final int rns_slide_in_from_left = 0x7f170097;

      public static final int rns_slide_in_from_right = 0x7f170098;

      public static final int rns_slide_out_to_left = 0x7f170099;

      public static final int rns_slide_out_to_right = 0x7f17009a;

      public static final int rotate_anim = 0x7f17009b;

      public static final int rotate_loading = 0x7f17009c;

      public static final int router_act_anim_close_exit = 0x7f17009d;

      public static final int router_act_anim_open_enter = 0x7f17009e;

      public static final int router_close_exit = 0x7f17009f;

      public static final int router_no_anim = 0x7f1700a0;

      public static final int router_slide_in_from_left = 0x7f1700a1;

      public static final int router_slide_in_from_right = 0x7f1700a2;

      public static final int router_slide_out_to_left = 0x7f1700a3;

      public static final int router_slide_out_to_right = 0x7f1700a4;

      /**
       * After 0x00a5 the next index shown is 0x00a8, so 0x00a6 and 0x00a7 have no field in this class.
       */
      public static final int scale_big = 0x7f1700a5;

      public static final int scale_sign_in_btn = 0x7f1700a8;

      public static final int scale_small = 0x7f1700a9;

      public static final int scan_ble_device_small_to_biger = 0x7f1700aa;

      public static final int scan_hilink_device = 0x7f1700ab;

      public static final int scan_hilink_device_small = 0x7f1700ac;

      public static final int shake = 0x7f1700ad;

      public static final int shake_interpolator_cycle = 0x7f1700ae;

      public static final int shake_view = 0x7f1700af;

      public static final int slide_in_bottom = 0x7f1700b0;

      public static final int slide_in_from_right = 0x7f1700b1;

      public static final int slide_in_top = 0x7f1700b2;

      public static final int slide_out_to_left = 0x7f1700b3;

      public static final int slide_out_top = 0x7f1700b4;

      public static final int swipe_guide_anim = 0x7f1700b5;

      public static final int view_flipping_anim_in = 0x7f1700b6;

      /**
       * Highest index shown is 0x00b7. With the skipped indices, the class has fewer fields than 0xb8
       * (184).
       */
      public static final int view_flipping_anim_out = 0x7f1700b7;

      /**
       * The private constructor keeps this constants-only class from being instantiated.
       */
      private anim() {}
    }

    /**
     * Holds the IDs of the property-animator resources under the type byte 0x02. The values are
     * compile-time constants like those in R$anim, so they are inlined into callers at build time.
     */
    public static final class animator {
      /**
       * Split of 0x7f020000: package 0x7f, type 0x02, entry 0. It shares entry index 0 with
       * abc_fade_in (0x7f010000) but not the type byte, so the two IDs never name the same resource.
       */
      public static final int design_appbar_state_list_animator = 0x7f020000;

      public static final int design_fab_hide_motion_spec = 0x7f020001;

      public static final int design_fab_show_motion_spec = 0x7f020002;

      public static final int fragment_close_enter = 0x7f020003;

      public static final int fragment_close_exit = 0x7f020004;

      public static final int fragment_fade_enter = 0x7f020005;

      public static final int fragment_fade_exit = 0x7f020006;

      public static final int fragment_open_enter = 0x7f020007;

      public static final int fragment_open_exit = 0x7f020008;

      public static final int hwbottomsheet_down_middle_animator = 0x7f020009;

      public static final int hwbottomsheet_down_scale_big_animator = 0x7f02000a;

      public static final int hwbottomsheet_down_scale_normal_animator = 0x7f02000b;

      public static final int hwbottomsheet_down_up_animator = 0x7f02000c;

      public static final int hwbottomsheet_middle_down_animator = 0x7f02000d;

      public static final int hwbottomsheet_middle_scale_big_animator = 0x7f02000e;

      public static final int hwbottomsheet_middle_scale_nomal_animator = 0x7f02000f;

      public static final int hwbottomsheet_middle_up_animator = 0x7f020010;

      public static final int hwbottomsheet_up_down_animator = 0x7f020011;

      public static final int hwbottomsheet_up_middle_animator = 0x7f020012;

      public static final int hwbottomsheet_up_scale_big_animator = 0x7f020013;

      public static final int hwbottomsheet_up_scale_normal_animator = 0x7f020014;

      public static final int hwcheckbox_edge_anim_enter = 0x7f020015;

      public static final int hwcheckbox_edge_anim_exit = 0x7f020016;

      public static final int hwcheckbox_edge_anim_exit_spacious = 0x7f020017;

      public static final int hwcheckbox_inner_anim_enter = 0x7f020018;

      public static final int hwcheckbox_inner_anim_exit = 0x7f020019;

      public static final int hwcheckbox_inner_anim_exit_spacious = 0x7f02001a;

      public static final int hwcheckbox_inner_bg_2_off = 0x7f02001b;

      public static final int hwcheckbox_inner_bg_2_on = 0x7f02001c;

      public static final int hwcheckbox_on_bg_path_enter = 0x7f02001d;

      public static final int hwcheckbox_on_bg_path_exit = 0x7f02001e;

      public static final int hwcheckbox_path_on_anim_exit = 0x7f02001f;

      /**
       * The _lite hwfab entries are distinct from the hwfab_ entries in R$anim, whose IDs start with
       * 0x7f01. A name with and without the suffix resolves to different resources.
       */
      public static final int hwfab_close_anim_lite = 0x7f020020;

      public static final int hwfab_item_close_anim_lite = 0x7f020021;

      public static final int hwfab_item_label_close_anim_lite = 0x7f020022;

      public static final int hwfab_item_label_open_anim_lite = 0x7f020023;

      public static final int hwfab_item_open_anim_lite = 0x7f020024;

      public static final int hwfab_open_anim_lite = 0x7f020025;

      /**
       * hwradiobutton_bg_enter here (0x7f020026) is a different ID from perrier_hwradiobutton_bg_enter
       * in R$anim (0x7f01008c).
       */
      public static final int hwradiobutton_bg_enter = 0x7f020026;

      public static final int hwradiobutton_bg_enter_dark = 0x7f020027;

      public static final int hwradiobutton_bg_enter_dark_spacious = 0x7f020028;

      public static final int hwradiobutton_bg_enter_spacious = 0x7f020029;

      public static final int hwradiobutton_bg_enter_translucent = 0x7f02002a;

      public static final int hwradiobutton_bg_exit = 0x7f02002b;

      public static final int hwradiobutton_bg_exit_dark = 0x7f02002c;

      public static final int hwradiobutton_bg_exit_dark_spacious = 0x7f02002d;

      public static final int hwradiobutton_bg_exit_spacious = 0x7f02002e;

      public static final int hwradiobutton_bg_exit_translucent = 0x7f02002f;

      public static final int hwradiobutton_inner_bg_2_off = 0x7f020030;

      public static final int hwradiobutton_inner_bg_2_off_dark = 0x7f020031;

      public static final int hwradiobutton_inner_bg_2_off_translucent = 0x7f020032;

      public static final int hwradiobutton_inner_bg_2_on = 0x7f020033;

      public static final int hwradiobutton_inner_bg_2_on_dark = 0x7f020034;

      public static final int hwradiobutton_inner_bg_2_on_translucent = 0x7f020035;

      public static final int hwradiobutton_scale_enter = 0x7f020036;

      public static final int hwradiobutton_scale_exit = 0x7f020037;

      public static final int hwradiobutton_touch_scale = 0x7f020038;

      public static final int hwswitch_track_2_off = 0x7f020039;

      public static final int hwswitch_track_2_off_dark = 0x7f02003a;

      public static final int hwswitch_track_2_off_translucent = 0x7f02003b;

      public static final int hwswitch_track_2_on = 0x7f02003c;

      public static final int hwswitch_track_2_on_dark = 0x7f02003d;

      public static final int hwswitch_track_2_on_translucent = 0x7f02003e;

      public static final int hwswitch_track_border_2_off_dark = 0x7f02003f;

      public static final int hwswitch_track_border_2_off_translucent = 0x7f020040;

      public static final int hwswitch_track_border_2_on_dark = 0x7f020041;

      public static final int hwswitch_track_border_2_on_translucent = 0x7f020042;

      public static final int linear_indeterminate_line1_head_interpolator = 0x7f020043;

      public static final int linear_indeterminate_line1_tail_interpolator = 0x7f020044;

      public static final int linear_indeterminate_line2_head_interpolator = 0x7f020045;

      public static final int linear_indeterminate_line2_tail_interpolator = 0x7f020046;

      public static final int m3_btn_elevated_btn_state_list_anim = 0x7f020047;

      public static final int m3_btn_state_list_anim = 0x7f020048;

      public static final int m3_card_elevated_state_list_anim = 0x7f020049;

      public static final int m3_card_state_list_anim = 0x7f02004a;

      public static final int m3_chip_state_list_anim = 0x7f02004b;

      public static final int m3_elevated_chip_state_list_anim = 0x7f02004c;

      public static final int mtrl_btn_state_list_anim = 0x7f02004d;

      public static final int mtrl_btn_unelevated_state_list_anim = 0x7f02004e;

      public static final int mtrl_card_state_list_anim = 0x7f02004f;

      public static final int mtrl_chip_state_list_anim = 0x7f020050;

      public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f020051;

      public static final int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f020052;

      public static final int mtrl_extended_fab_hide_motion_spec = 0x7f020053;

      public static final int mtrl_extended_fab_show_motion_spec = 0x7f020054;

      public static final int mtrl_extended_fab_state_list_animator = 0x7f020055;

      public static final int mtrl_fab_hide_motion_spec = 0x7f020056;

      public static final int mtrl_fab_show_motion_spec = 0x7f020057;

      public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020058;

      /**
       * Unlike R$anim, the indices here run without gaps from 0x00 to 0x59, which gives 90 fields.
       */
      public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7f020059;

      /**
       * The private constructor blocks instantiation; the class is used only for its static fields.
       */
      private animator() {}
    }

    /**
     * Defines color constants.
     *
     */
    public static final class color {
        /**
         * Each value follows the Android resource id layout 0xPPTTEEEE. The top byte 0x7f is the
         * application package, the next byte 0x06 is the resource type shared by every constant here,
         * and the low 16 bits are the entry index. For example, 0x7f060007 is entry 7 of type 0x06.
         */
        public static final int CS_black_10_percent = 0x7f060000;
        public static final int CS_black_15_percent = 0x7f060001;
        public static final int CS_black_50_percent = 0x7f060002;
        public static final int CS_blue_text = 0x7f060003;
        public static final int CS_gray_color = 0x7f060004;
        public static final int CS_red_10_percent = 0x7f060005;
        public static final int CS_red_color = 0x7f060006;
        public static final int CS_white = 0x7f060007;
        public static final int CS_white_30_percent = 0x7f060008;
        public static final int CS_yellow_10_percent = 0x7f060009;
        /**
         * Name prefixes group entries for readability only. The grouping has no effect on the value,
         * which is set by the entry's place in sorted order.
         */
        public static final int aar_black = 0x7f06000a;
        public static final int aar_gray = 0x7f06000b;
        public static final int aar_kugou_permiss_dialog_color = 0x7f06000c;
        public static final int aar_line_divide = 0x7f06000d;
        public static final int aar_text_black = 0x7f06000e;
        public static final int aar_white = 0x7f06000f;
        /**
         * The entries are in ascending order of both name and value. An added or removed name shifts
         * the index of every later entry, which is one more reason callers need recompiling together
         * with this class.
         */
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
        public static final int ability_icon_default_white = 0x7f060029;
        public static final int ability_search_grey_pressed = 0x7f06002a;
        public static final int ability_search_hint_color = 0x7f06002b;
        public static final int ability_search_history_bg_color = 0x7f06002c;
        public static final int about_blue = 0x7f06002d;
        public static final int about_color = 0x7f06002e;
        public static final int accent_material_dark = 0x7f06002f;
        public static final int accent_material_light = 0x7f060030;
        public static final int act_limit_time_buy = 0x7f060031;
        public static final int act_others = 0x7f060032;
        public static final int actionsheet_gray = 0x7f060033;
        public static final int activity_dialog_bg = 0x7f060034;
        public static final int adapter_night_color = 0x7f060035;
        public static final int adapter_night_poster_divide = 0x7f060036;
        public static final int add_device_blue_dot = 0x7f060037;
        public static final int add_device_btn = 0x7f060038;
        public static final int add_device_click_bg = 0x7f060039;
        public static final int add_device_device_pin_input_tip_color = 0x7f06003a;
        public static final int add_device_dialog_cancel_button_color = 0x7f06003b;
        public static final int add_device_home_wifi_guide_apply_button_color = 0x7f06003c;
        public static final int add_device_qrcode_bg_color = 0x7f06003d;
        public static final int add_device_qrcode_click_color = 0x7f06003e;
        public static final int add_device_qrcode_scan_activity_title_color = 0x7f06003f;
        public static final int add_device_radar_end_color = 0x7f060040;
        public static final int add_device_radar_start_color = 0x7f060041;
        public static final int add_device_room_item_click_bg = 0x7f060042;
        public static final int add_device_room_item_not_click_bg = 0x7f060043;
        public static final int add_device_scan_btn = 0x7f060044;
        public static final int add_device_scan_enabled = 0x7f060045;
        public static final int add_device_scan_enabled_f = 0x7f060046;
        public static final int add_device_scan_normal = 0x7f060047;
        public static final int add_device_setting_device_name_layout = 0x7f060048;
        public static final int add_device_text_color = 0x7f060049;
        public static final int add_device_text_color_1 = 0x7f06004a;
        public static final int add_device_title_bg_color = 0x7f06004b;
        public static final int add_room_dialog_bg = 0x7f06004c;
        public static final int add_room_dialog_edit_bg = 0x7f06004d;
        public static final int add_subclass_device_black = 0x7f06004e;
        public static final int add_subclass_device_black_adapter = 0x7f06004f;
        public static final int add_subclass_device_black_line = 0x7f060050;
        public static final int add_subclass_device_blue_text = 0x7f060051;
        public static final int address_tip_back = 0x7f060052;
        public static final int address_tip_text = 0x7f060053;
        public static final int adjust_combined_chart_bar_bgd = 0x7f060054;
        public static final int air_cleaner_close = 0x7f060055;
        public static final int air_cleaner_excellent = 0x7f060056;
        public static final int air_cleaner_good = 0x7f060057;
        public static final int air_cleaner_gray = 0x7f060058;
        public static final int air_cleaner_light = 0x7f060059;
        public static final int air_cleaner_moderate = 0x7f06005a;
        public static final int air_cleaner_serious = 0x7f06005b;
        public static final int air_cleaner_severe = 0x7f06005c;
        public static final int air_cleaner_title_close = 0x7f06005d;
        public static final int air_cleaner_title_excellent = 0x7f06005e;
        public static final int air_cleaner_title_good = 0x7f06005f;
        public static final int air_cleaner_title_light = 0x7f060060;
        public static final int air_cleaner_title_moderate = 0x7f060061;
        public static final int air_cleaner_title_serious = 0x7f060062;
        public static final int air_cleaner_title_severe = 0x7f060063;
        public static final int air_cleaner_title_sleep = 0x7f060064;
        public static final int air_condition_bg_color = 0x7f060065;
        public static final int air_condition_close_bg_color = 0x7f060066;
        public static final int air_condition_default_bg_color = 0x7f060067;
        public static final int air_condition_default_text_color = 0x7f060068;
        public static final int air_condition_text_color = 0x7f060069;
        public static final int air_quality_better_color = 0x7f06006a;
        public static final int air_quality_good_end_color = 0x7f06006b;
        public static final int air_quality_medium_end_color = 0x7f06006c;
        public static final int air_quality_poor_end_color = 0x7f06006d;
        public static final int air_quality_start_color = 0x7f06006e;
        public static final int aircleaner_button_action_background_color = 0x7f06006f;
        public static final int aircleaner_button_action_pressed_color = 0x7f060070;
        public static final int aircleaner_button_action_text_color = 0x7f060071;
        public static final int aircleaner_button_circle_seleted_color = 0x7f060072;
        public static final int aircleaner_button_normal_background_color = 0x7f060073;
        public static final int aircleaner_button_normal_forbidden_background_color = 0x7f060074;
        public static final int aircleaner_button_normal_pressed_color = 0x7f060075;
        public static final int aircleaner_button_normal_text_color = 0x7f060076;
        public static final int aircleaner_dialog_background = 0x7f060077;
        public static final int aircleaner_dialog_content_subtitle_color = 0x7f060078;
        public static final int aircleaner_dialog_content_title_color = 0x7f060079;
        public static final int aircleaner_dialog_subtitle_color = 0x7f06007a;
        public static final int aircleaner_dialog_title_color = 0x7f06007b;
        public static final int aircleaner_divide_line_color = 0x7f06007c;
        public static final int aircleaner_function_background_color = 0x7f06007d;
        public static final int aircleaner_function_pressed_color = 0x7f06007e;
        public static final int aircleaner_game_play_selected_background_color = 0x7f06007f;
        public static final int aircleaner_guide_text_color = 0x7f060080;
        public static final int aircleaner_historty_data_indicator_text_color = 0x7f060081;
        public static final int aircleaner_mainpage_background_color = 0x7f060082;
        public static final int aircleaner_normal_background = 0x7f060083;
        public static final int aircleaner_paint_color = 0x7f060084;
        public static final int aircleaner_pm25_level_bad_color = 0x7f060085;
        public static final int aircleaner_pm25_level_excellent_color = 0x7f060086;
        public static final int aircleaner_pm25_level_good_color = 0x7f060087;
        public static final int aircleaner_progress1_color = 0x7f060088;
        public static final int aircleaner_progress2_color = 0x7f060089;
        public static final int aircleaner_progress3_color = 0x7f06008a;
        public static final int aircleaner_progress4_color = 0x7f06008b;
        public static final int aircleaner_text_color = 0x7f06008c;
        public static final int aircleaner_tip_color = 0x7f06008d;
        public static final int aircleaner_warn_text_color = 0x7f06008e;
        public static final int aircleaner_warn_view_background = 0x7f06008f;
        public static final int album_times_end_color = 0x7f060090;
        public static final int album_times_start_color = 0x7f060091;
        public static final int alert_text_color = 0x7f060092;
        /**
         * The entry index jumps here from 0x0092 to 0x0094. The index is not contiguous, so code must
         * not step from one id to the next by adding 1.
         */
        public static final int androidx_core_ripple_material_light = 0x7f060094;
        public static final int androidx_core_secondary_text_default_material_light = 0x7f060095;
        public static final int app_background = 0x7f060096;
        public static final int app_font_color = 0x7f060097;
        public static final int arc_progress_bar_color_low_first = 0x7f060098;
        public static final int arc_progress_bar_color_low_second = 0x7f060099;
        public static final int arc_progress_bar_color_normal_first = 0x7f06009a;
        public static final int arc_progress_bar_color_normal_second = 0x7f06009b;
        public static final int arc_progress_bar_color_warn_first = 0x7f06009c;
        public static final int arc_progress_bar_color_warn_second = 0x7f06009d;
        public static final int arc_progress_bar_color_warn_third = 0x7f06009e;
        public static final int arc_progress_paint_color = 0x7f06009f;
        public static final int awake_cyan = 0x7f0600a0;
        public static final int back_icon = 0x7f0600a1;
        public static final int back_icon_white = 0x7f0600a2;
        public static final int background = 0x7f0600a3;
        public static final int background_fff = 0x7f0600a4;
        public static final int background_floating_material_dark = 0x7f0600a5;
        public static final int background_floating_material_light = 0x7f0600a6;
        public static final int background_material_dark = 0x7f0600a7;
        public static final int background_material_light = 0x7f0600a8;
        public static final int background_secondary = 0x7f0600a9;
        public static final int background_secondary_activated = 0x7f0600aa;
        public static final int background_skill = 0x7f0600ab;
        public static final int bad_color_in = 0x7f0600ac;
        public static final int bad_color_middle = 0x7f0600ad;
        public static final int bad_color_out = 0x7f0600ae;
        public static final int banner_place_holder_bg = 0x7f0600af;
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
        public static final int benfit_title_color = 0x7f0600be;
        public static final int benfit_title_stroke_color = 0x7f0600bf;
        public static final int benfit_title_stroke_color2 = 0x7f0600c0;
        public static final int beta_develop_version_bg = 0x7f0600c1;
        public static final int bg_S31 = 0x7f0600c2;
        public static final int bg_S33 = 0x7f0600c3;
        public static final int bg_dialog_guide_air_cleaner = 0x7f0600c4;
        public static final int bg_enable_red = 0x7f0600c5;
        public static final int bg_pressed_orange = 0x7f0600c6;
        public static final int bg_pressed_red = 0x7f0600c7;
        public static final int bg_reading_lamp_command = 0x7f0600c8;
        public static final int bg_reading_lamp_switch = 0x7f0600c9;
        public static final int bg_spell_1 = 0x7f0600ca;
        public static final int bg_spell_2 = 0x7f0600cb;
        public static final int bg_unable_orange = 0x7f0600cc;
        public static final int bg_unable_red = 0x7f0600cd;
        /**
         * Names that differ only in spelling or suffix are still separate entries with their own ids.
         * For example, black and black_color below are distinct, so swapping one for the other can
         * change which resource is loaded.
         */
        public static final int black = 0x7f0600ce;
        /**
         * The index skips 0x00cf between this entry and the one before. Any loop or range check over
         * these ids must tolerate holes.
         */
        public static final int black_05alpha = 0x7f0600d0;
        public static final int black_10 = 0x7f0600d1;
        public static final int black_100 = 0x7f0600d2;
        public static final int black_100alpha = 0x7f0600d3;
        public static final int black_10alpha = 0x7f0600d4;
        public static final int black_15_percent = 0x7f0600d5;
        public static final int black_15alpha = 0x7f0600d6;
        public static final int black_1919 = 0x7f0600d7;
        /**
         * This entry and black_20alpha on the next line are separate entries, 0x7f0600d8 and
         * 0x7f0600d9, despite their near-identical names. Keep each reference pointing at the one it
         * already uses.
         */
        public static final int black_20_alpha = 0x7f0600d8;
        public static final int black_20alpha = 0x7f0600d9;
        public static final int black_30alpha = 0x7f0600da;
        public static final int black_38alpha = 0x7f0600db;
        public static final int black_3alpha = 0x7f0600dc;
        /**
         * This entry and black_40alpha are likewise distinct ids, 0x7f0600dd and 0x7f0600de.
         */
        public static final int black_40_alpha = 0x7f0600dd;
        public static final int black_40alpha = 0x7f0600de;
        public static final int black_45alpha = 0x7f0600df;
        public static final int black_47alpha = 0x7f0600e0;
        public static final int black_50 = 0x7f0600e1;
        /**
         * This entry and black_50_transparent and black_50alpha on the next lines are three different
         * ids, 0x7f0600e2, 0x7f0600e3 and 0x7f0600e4.
         */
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
        /**
         * The index skips 0x00ee here. An id can only be checked by comparing it against a named
         * constant, never by looking at its position in the sequence.
         */
        public static final int black_85alpha = 0x7f0600ef;
        public static final int black_86 = 0x7f0600f0;
        public static final int black_8alpha = 0x7f0600f1;
        public static final int black_90_alpha = 0x7f0600f2;
        public static final int black_90alpha = 0x7f0600f3;
        public static final int black_F15 = 0x7f0600f4;
        public static final int black_F33 = 0x7f0600f5;
        public static final int black_F4D = 0x7f0600f6;
        public static final int black_color = 0x7f0600f7;
        public static final int black_eighty = 0x7f0600f8;
        public static final int black_eighty_five = 0x7f0600f9;
        public static final int black_fifty = 0x7f0600fa;
        public static final int black_forty = 0x7f0600fb;
        public static final int black_ninety = 0x7f0600fc;
        public static final int black_ninety_five = 0x7f0600fd;
        public static final int black_ninty = 0x7f0600fe;
        public static final int black_normal = 0x7f0600ff;
        public static final int black_one = 0x7f060100;
        public static final int black_scene = 0x7f060101;
        public static final int black_seventy = 0x7f060102;
        public static final int black_seventy_five = 0x7f060103;
        public static final int black_sixty = 0x7f060104;
        public static final int black_sixty_five = 0x7f060105;
        public static final int black_ten = 0x7f060106;
        public static final int black_text = 0x7f060107;
        public static final int black_text_name = 0x7f060108;
        public static final int black_thirty_eight = 0x7f060109;
        public static final int black_three = 0x7f06010a;
        public static final int black_transparet_activity = 0x7f06010b;
        public static final int black_twenty = 0x7f06010c;
        public static final int blacks = 0x7f06010d;
        /**
         * These names are used exactly as declared. Any reference must match the spelling character
         * for character, or it will not compile.
         */
        public static final int blcak_thirty = 0x7f06010e;
        public static final int blcak_twenty = 0x7f06010f;
        public static final int blue = 0x7f060110;
        public static final int blue_005 = 0x7f060111;
        public static final int blue_100alpha = 0x7f060112;
        public static final int blue_20alpha = 0x7f060113;
        public static final int blue_can_disable = 0x7f060114;
        public static final int blue_disable = 0x7f060115;
        public static final int blue_link = 0x7f060116;
        public static final int blue_video = 0x7f060117;
        public static final int bluecard_bg = 0x7f060118;
        public static final int blur_color = 0x7f060119;
        public static final int blur_color_with_no_alpha = 0x7f06011a;
        public static final int bodyweight_top_bg_color = 0x7f06011b;
        public static final int bottom_color = 0x7f06011c;
        public static final int box_battery_green = 0x7f06011d;
        public static final int box_battery_red = 0x7f06011e;
        public static final int box_battery_yellow = 0x7f06011f;
        public static final int brand_color = 0x7f060120;
        public static final int breath_chart_bar_color = 0x7f060121;
        public static final int breath_chart_bar_color_select = 0x7f060122;
        public static final int breath_chart_line_color = 0x7f060123;
        public static final int breath_view_color = 0x7f060124;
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
        public static final int buy_success_bg = 0x7f06013b;
        /**
         * This is used by name only, like every other constant here. Its value 0x7f06013c is entry
         * 0x013c of type 0x06.
         */
        public static final int c14 = 0x7f06013c;
        public static final int cache_string_color = 0x7f06013d;
        public static final int cancel_button_pressed = 0x7f06013e;
        public static final int card_dialog_bottom = 0x7f06013f;
        public static final int card_item_default_color = 0x7f060140;
        public static final int card_share_camear_title = 0x7f060141;
        public static final int cardview_dark_background = 0x7f060142;
        public static final int cardview_light_background = 0x7f060143;
        public static final int cardview_shadow_end_color = 0x7f060144;
        public static final int cardview_shadow_start_color = 0x7f060145;
        public static final int cart_black3 = 0x7f060146;
        public static final int cart_btn_similar_bg = 0x7f060147;
        public static final int cart_bundle_tag_bg = 0x7f060148;
        public static final int cart_bundle_tag_unable_bg = 0x7f060149;
        public static final int cart_coupon_color = 0x7f06014a;
        public static final int cart_cover_color = 0x7f06014b;
        public static final int cart_delete_bg = 0x7f06014c;
        public static final int cart_exception_status_color = 0x7f06014d;
        public static final int cart_exception_status_text_color = 0x7f06014e;
        public static final int cart_exception_status_title_color = 0x7f06014f;
        public static final int cart_flg_color = 0x7f060150;
        public static final int cart_flg_failure_color = 0x7f060151;
        public static final int cart_gobuy = 0x7f060152;
        public static final int cart_like = 0x7f060153;
        public static final int cart_line_color = 0x7f060154;
        public static final int cart_normal_status_color = 0x7f060155;
        public static final int cart_text_color = 0x7f060156;
        public static final int cart_top_title = 0x7f060157;
        public static final int catalyst_logbox_background = 0x7f060158;
        public static final int catalyst_redbox_background = 0x7f060159;
        public static final int category_item_selected_color = 0x7f06015a;
        public static final int category_item_selected_color_press = 0x7f06015b;
        public static final int category_item_unselected_color = 0x7f06015c;
        public static final int category_item_unselected_color_press = 0x7f06015d;
        public static final int category_left_onclick_bg = 0x7f06015e;
        /**
         * The index skips 0x015f here. Only the named constants are meaningful values.
         */
        public static final int category_price_red = 0x7f060160;
        public static final int category_right_bg = 0x7f060161;
        public static final int category_right_onclick_bg = 0x7f060162;
        public static final int category_text_color = 0x7f060163;
        public static final int center_notice = 0x7f060164;
        public static final int cfg_backup_blue_text_color = 0x7f060165;
        public static final int cfg_backup_button_background_color = 0x7f060166;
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
        public static final int checkbox_themeable_attribute_color = 0x7f06017b;
        public static final int chencking_color0 = 0x7f06017c;
        public static final int circle_defalut = 0x7f06017d;
        public static final int circle_device_bg = 0x7f06017e;
        public static final int circle_high_percent = 0x7f06017f;
        public static final int circle_low_percent = 0x7f060180;
        public static final int circle_percent_view_active_percent_color = 0x7f060181;
        public static final int circle_percent_view_active_percent_offline_color = 0x7f060182;
        public static final int circle_percent_view_background_line_color = 0x7f060183;
        public static final int circle_percent_view_start_color = 0x7f060184;
        public static final int circle_selected = 0x7f060185;
        public static final int classify_tag_nomal_bg = 0x7f060186;
        public static final int classify_tag_select_bg = 0x7f060187;
        public static final int clock_content = 0x7f060188;
        public static final int clock_dialog_background_color = 0x7f060189;
        public static final int clock_line_divide = 0x7f06018a;
        public static final int clock_search_history = 0x7f06018b;
        public static final int clock_search_item_bg_color = 0x7f06018c;
        /**
         * This is the highest entry index in this class, 0x018d. Every value here lies between
         * 0x7f060000 and 0x7f06018d, with the gaps noted above.
         */
        public static final int clock_search_seperator = 0x7f06018d;
    /**
     * Holds Android color resource ids for this package as int constants. Each value follows the
     * 0xPPTTEEEE layout: 0x7f is the application package, 0x06 is the type (every entry here shares
     * it), and the low four hex digits are the entry index. Pass these ids to resource lookups such as
     * getColor or ContextCompat.getColor; they are not ARGB color values. For example, color_333333 is
     * 0x7f0601a1, an id, not the color 0x333333.
     */
        /**
         * Because the fields are static final ints with constant initializers, javac inlines each
         * value into every class that reads it. Changing a number here does not reach callers that
         * were compiled earlier, and a mismatch makes them look up the wrong resource.
         */
        public static final int close_socket_bg = 0x7f06018e;
        public static final int clothes_hanger_bg = 0x7f06018f;
        /**
         * Entry indices rise in the same order as the names, and that order is case-sensitive. This is
         * why colorAccent (0x7f060193) comes before color_005bba (0x7f06019b): 'A' sorts before '_'.
         */
        public static final int color1 = 0x7f060191;
        public static final int color2 = 0x7f060192;
        public static final int colorAccent = 0x7f060193;
        public static final int colorBar = 0x7f060194;
        public static final int colorBlack = 0x7f060195;
        public static final int colorBlue = 0x7f060196;
        public static final int colorPrimary = 0x7f060197;
        public static final int colorPrimaryDark = 0x7f060198;
        public static final int colorRed = 0x7f060199;
        public static final int colorWhite = 0x7f06019a;
        /**
         * Names like color_005bba or color_0dff6a6e only label the resource. The actual color comes
         * from the resource table at runtime, so the number in the name can differ from what is
         * displayed. Never parse a name to get a color.
         */
        public static final int color_005bba = 0x7f06019b;
        public static final int color_007dff = 0x7f06019c;
        public static final int color_0dff6a6e = 0x7f06019d;
        public static final int color_19000000 = 0x7f06019e;
        public static final int color_252728 = 0x7f06019f;
        public static final int color_26cf0a2c = 0x7f0601a0;
        public static final int color_333333 = 0x7f0601a1;
        public static final int color_3368beff = 0x7f0601a2;
        public static final int color_3_1a = 0x7f0601a3;
        public static final int color_4dffffff = 0x7f0601a4;
        /**
         * Indices are not contiguous. color_4dffffff is 0x7f0601a4 and color_57000000 is 0x7f0601a6,
         * so nothing sits at 0x7f0601a5 in this class. Code must not step from one id to the next by
         * adding 1.
         */
        public static final int color_57000000 = 0x7f0601a6;
        public static final int color_60E20024 = 0x7f0601a7;
        public static final int color_66000000 = 0x7f0601a8;
        public static final int color_666666 = 0x7f0601a9;
        public static final int color_68beff = 0x7f0601aa;
        public static final int color_777777 = 0x7f0601ab;
        public static final int color_7f000000 = 0x7f0601ac;
        public static final int color_80999999 = 0x7f0601ad;
        public static final int color_858383 = 0x7f0601ae;
        public static final int color_99191919 = 0x7f0601af;
        public static final int color_999999 = 0x7f0601b0;
        public static final int color_99ffffff = 0x7f0601b1;
        public static final int color_D0021B = 0x7f0601b2;
        public static final int color_E20024 = 0x7f0601b3;
        public static final int color_E5E5E5 = 0x7f0601b4;
        public static final int color_FA3040 = 0x7f0601b5;
        public static final int color_FFCF0A2C = 0x7f0601b6;
        public static final int color_activity_main = 0x7f0601b7;
        public static final int color_add_sub_device_rescan_selector = 0x7f0601b8;
        public static final int color_award_produce_detail = 0x7f0601b9;
        public static final int color_black = 0x7f0601ba;
        public static final int color_black_t20p = 0x7f0601bc;
        public static final int color_black_t40p = 0x7f0601bd;
        public static final int color_black_t90p = 0x7f0601be;
        public static final int color_blue = 0x7f0601bf;
        public static final int color_button_blue = 0x7f0601c0;
        public static final int color_button_red = 0x7f0601c1;
        public static final int color_button_selected_foreground = 0x7f0601c2;
        public static final int color_button_unselected_foreground = 0x7f0601c3;
        public static final int color_c11 = 0x7f0601c4;
        public static final int color_c12 = 0x7f0601c5;
        public static final int color_c13 = 0x7f0601c6;
        public static final int color_c14 = 0x7f0601c7;
        public static final int color_c15 = 0x7f0601c8;
        public static final int color_c16 = 0x7f0601c9;
        public static final int color_c17 = 0x7f0601ca;
        public static final int color_c18 = 0x7f0601cb;
        public static final int color_c21 = 0x7f0601cc;
        public static final int color_c22 = 0x7f0601cd;
        public static final int color_c23 = 0x7f0601ce;
        public static final int color_c24 = 0x7f0601cf;
        public static final int color_c25 = 0x7f0601d0;
        public static final int color_c25_40 = 0x7f0601d1;
        public static final int color_c31 = 0x7f0601d2;
        public static final int color_c32 = 0x7f0601d3;
        public static final int color_c33 = 0x7f0601d4;
        public static final int color_c34 = 0x7f0601d5;
        public static final int color_c35 = 0x7f0601d6;
        public static final int color_c35_28 = 0x7f0601d7;
        public static final int color_c35_30 = 0x7f0601d8;
        public static final int color_c35_38 = 0x7f0601d9;
        public static final int color_c35_sel = 0x7f0601da;
        public static final int color_c36 = 0x7f0601db;
        public static final int color_c38 = 0x7f0601dc;
        public static final int color_c38_bg = 0x7f0601dd;
        public static final int color_c39 = 0x7f0601de;
        public static final int color_c43 = 0x7f0601df;
        public static final int color_c43_80 = 0x7f0601e0;
        public static final int color_c70 = 0x7f0601e1;
        public static final int color_c76 = 0x7f0601e2;
        public static final int color_c80 = 0x7f0601e3;
        public static final int color_c81 = 0x7f0601e4;
        public static final int color_c82 = 0x7f0601e5;
        public static final int color_c83 = 0x7f0601e6;
        public static final int color_c91 = 0x7f0601e7;
        public static final int color_c92 = 0x7f0601e8;
        public static final int color_c93 = 0x7f0601e9;
        public static final int color_c94 = 0x7f0601ea;
        public static final int color_c95 = 0x7f0601eb;
        public static final int color_c96 = 0x7f0601ec;
        public static final int color_c97 = 0x7f0601ed;
        public static final int color_c98 = 0x7f0601ee;
        public static final int color_card_bg = 0x7f0601ef;
        public static final int color_cc0e11 = 0x7f0601f0;
        public static final int color_cold = 0x7f0601f1;
        public static final int color_comfortable = 0x7f0601f2;
        public static final int color_cool = 0x7f0601f3;
        public static final int color_copy_bg = 0x7f0601f4;
        public static final int color_coupon_hintcolor = 0x7f0601f5;
        public static final int color_coupon_more = 0x7f0601f6;
        public static final int color_d9d9d9 = 0x7f0601f7;
        public static final int color_default_transparent = 0x7f0601f8;
        public static final int color_device_card_background = 0x7f0601f9;
        public static final int color_device_card_cake = 0x7f0601fa;
        public static final int color_devices_card = 0x7f0601fb;
        public static final int color_dialog_bg = 0x7f0601fc;
        public static final int color_dialog_title = 0x7f0601fd;
        public static final int color_dialog_title_new = 0x7f0601fe;
        public static final int color_diamond = 0x7f0601ff;
        public static final int color_divider = 0x7f060200;
        public static final int color_e0e0e0 = 0x7f060201;
        public static final int color_e5000000 = 0x7f060202;
        public static final int color_e6000000 = 0x7f060203;
        public static final int color_e64566 = 0x7f060204;
        public static final int color_e6e6e6 = 0x7f060205;
        public static final int color_ebebeb = 0x7f060206;
        public static final int color_f1f3f5 = 0x7f060207;
        public static final int color_f24f35 = 0x7f060208;
        public static final int color_f6eded = 0x7f060209;
        public static final int color_f7e7b2 = 0x7f06020a;
        public static final int color_fd7e46 = 0x7f06020b;
        public static final int color_ff000000 = 0x7f06020c;
        public static final int color_ff191919 = 0x7f06020d;
        public static final int color_ff3451 = 0x7f06020e;
        public static final int color_ff6a6e = 0x7f06020f;
        public static final int color_ff6f3d = 0x7f060210;
        public static final int color_ffdedede = 0x7f060211;
        public static final int color_fff6eb = 0x7f060212;
        /**
         * Another gap: color_fff6eb is 0x7f060212 and color_gray is 0x7f060217, so four indices are
         * skipped. Iterating over a range of ids would hit values this class does not define.
         */
        public static final int color_gray = 0x7f060217;
        public static final int color_harmon_button = 0x7f060218;
        public static final int color_harmon_button_20alpha = 0x7f060219;
        public static final int color_hot = 0x7f06021a;
        public static final int color_hotter = 0x7f06021b;
        public static final int color_light_gray = 0x7f06021c;
        public static final int color_line_activate = 0x7f06021d;
        public static final int color_litter_dry = 0x7f06021e;
        public static final int color_lottery_rule_title_white = 0x7f06021f;
        public static final int color_navigation_bar = 0x7f060220;
        /**
         * color_navigation_bar (0x7f060220) and color_nps_list_diviver (0x7f060226) are six indices
         * apart. Keep the spelling "diviver" exactly as it is: callers refer to the field by that
         * name.
         */
        public static final int color_nps_list_diviver = 0x7f060226;
        public static final int color_popwindow_background = 0x7f060227;
        public static final int color_positive_30alpha_background = 0x7f060228;
        public static final int color_positive_background = 0x7f060229;
        public static final int color_product_gift_title = 0x7f06022a;
        public static final int color_product_gift_title_hm = 0x7f06022b;
        public static final int color_red_star = 0x7f06022c;
        /**
         * color_red_star is 0x7f06022c and color_score_button is 0x7f06022f. As elsewhere, neighbors
         * in this file are not always neighbors by id.
         */
        public static final int color_score_button = 0x7f06022f;
        /**
         * The score_button group has start/end and pressed variants, each with its own id. Code that
         * picks a pressed state needs the matching *_pressed constant; it cannot derive it from the
         * base id.
         */
        public static final int color_score_button_end = 0x7f060230;
        public static final int color_score_button_end_pressed = 0x7f060231;
        public static final int color_score_button_light_end = 0x7f060232;
        public static final int color_score_button_light_start = 0x7f060233;
        public static final int color_score_button_pressed = 0x7f060234;
        public static final int color_score_button_start = 0x7f060235;
        public static final int color_score_button_start_pressed = 0x7f060236;
        public static final int color_score_card_bg = 0x7f060237;
        public static final int color_score_delta_add = 0x7f060238;
        public static final int color_score_delta_reduce = 0x7f060239;
        public static final int color_score_dialog_cancel = 0x7f06023a;
        public static final int color_score_exchange_over_time = 0x7f06023b;
        public static final int color_score_exchange_start_time = 0x7f06023c;
        public static final int color_score_footer_text_secondary = 0x7f06023d;
        public static final int color_score_main_bg = 0x7f06023e;
        public static final int color_score_main_pic_bg = 0x7f06023f;
        public static final int color_score_main_sign_bg = 0x7f060240;
        public static final int color_score_more_discount_card_bg = 0x7f060241;
        public static final int color_score_orange = 0x7f060242;
        public static final int color_score_rule_bg = 0x7f060243;
        public static final int color_score_task_unreceive_pressed = 0x7f060244;
        public static final int color_score_white_alpha_10 = 0x7f060245;
        public static final int color_score_white_disabled = 0x7f060246;
        public static final int color_score_white_primary = 0x7f060247;
        public static final int color_search_hint = 0x7f060248;
        public static final int color_search_input_background = 0x7f060249;
        public static final int color_text_blue = 0x7f06024b;
        public static final int color_transparent = 0x7f06024c;
        public static final int color_ugc_line = 0x7f06024d;
        public static final int color_water_boiler_bar_normal = 0x7f060250;
        public static final int color_water_boiler_bar_selected = 0x7f060251;
        public static final int color_water_boiler_fault_bg = 0x7f060252;
        public static final int color_water_boiler_fault_text = 0x7f060253;
        public static final int color_water_boiler_fault_under_bg = 0x7f060254;
        public static final int color_water_boiler_first_bg = 0x7f060255;
        public static final int color_water_boiler_first_text = 0x7f060256;
        public static final int color_water_boiler_gradient_end = 0x7f060257;
        public static final int color_water_boiler_gradient_start = 0x7f060258;
        public static final int color_water_boiler_line = 0x7f060259;
        public static final int color_water_boiler_text_blue = 0x7f06025a;
        public static final int color_water_boiler_text_seekbar_tip = 0x7f06025b;
        public static final int color_water_chart_view_line = 0x7f06025c;
        public static final int color_water_chart_view_text = 0x7f06025d;
        public static final int color_white = 0x7f06025e;
        /**
         * color_white is 0x7f06025e and color_white_background is 0x7f060260. The index between them
         * does not appear here.
         */
        public static final int color_white_background = 0x7f060260;
        public static final int color_white_t20p = 0x7f060261;
        public static final int color_white_t50p = 0x7f060262;
        public static final int color_white_t60p = 0x7f060263;
        public static final int color_white_t90p = 0x7f060264;
        public static final int color_window_status_bar_transparent = 0x7f060265;
        public static final int column_sub_title = 0x7f060266;
        public static final int column_title = 0x7f060267;
        public static final int comm_base_dialog_divider_color = 0x7f060268;
        public static final int comm_base_dialog_title_color = 0x7f060269;
        public static final int comm_list_item_title_text_color = 0x7f06026a;
        public static final int comment_color = 0x7f06026b;
        public static final int common_background = 0x7f06026c;
        public static final int common_bottom_navigationview_bg_color = 0x7f06026d;
        public static final int common_divider_color = 0x7f06026e;
        public static final int common_emui_background_color;
        public static final int common_emui_background_transparent_color = 0x7f060270;
        public static final int common_emui_dialog_background_color = 0x7f060271;
        public static final int common_emui_functional_red = 0x7f060272;
        public static final int common_emui_highlight_color = 0x7f060273;
        public static final int common_emui_segment_color = 0x7f060274;
        public static final int common_emui_text_highlight_color = 0x7f060275;
        public static final int common_emui_text_primary_activated_color = 0x7f060276;
        public static final int common_emui_text_primary_normal_color = 0x7f060277;
        public static final int common_emui_toast_new_bg = 0x7f060278;
        public static final int common_emui_toast_new_color = 0x7f060279;
        public static final int common_harmony_background_color = 0x7f06027a;
        public static final int common_hwbutton_text_blue_selector = 0x7f06027b;
        public static final int common_playback_state = 0x7f06027c;
        public static final int common_playback_state_color = 0x7f06027d;
        public static final int common_playback_state_color_disabled = 0x7f06027e;
        public static final int common_subtab_color_selector = 0x7f06027f;
        public static final int common_title_action_bar = 0x7f060280;
        public static final int common_ui_button_black_text = 0x7f060281;
        public static final int common_ui_button_normal_text = 0x7f060282;
        public static final int common_ui_button_pressed_text = 0x7f060283;
        public static final int common_ui_custom_dialog_transparent_bg = 0x7f060284;
        public static final int common_ui_item_value_color = 0x7f060285;
        public static final int common_ui_setting_item_background_color_pressed = 0x7f060286;
        public static final int connect_soft_ap_line_color = 0x7f060287;
        public static final int connect_soft_ap_wifi_info_color = 0x7f060288;
        public static final int consultation_select_color = 0x7f060289;
        public static final int consultation_tip_color = 0x7f06028a;
        public static final int consultation_tip_hm_color = 0x7f06028b;
        public static final int consultation_title_color = 0x7f06028c;
        public static final int container_bg = 0x7f06028d;
        public static final int content_speaker_audio_shortcut_bg = 0x7f06028e;
        public static final int content_speaker_sound_effect_bg = 0x7f06028f;
        public static final int content_speaker_timer_pick = 0x7f060290;
        public static final int content_speaker_timer_shadow = 0x7f060291;
        public static final int content_time_color = 0x7f060292;
        public static final int contentview_img_backcolor = 0x7f060293;
        public static final int control_exe_done = 0x7f060294;
        public static final int control_exe_fail_color = 0x7f060295;
        public static final int control_exe_success_color = 0x7f060296;
        public static final int control_normal_color = 0x7f060297;
        public static final int copy_emui_color_vmall_main = 0x7f060298;
        /**
         * The misspelled names corlor_3e5, coupon_corlor1..3, coupon_receive_corlor1..3 and
         * coupon_type_corlor1..3 are the real field names. Renaming them breaks every reference.
         */
        public static final int corlor_3e5 = 0x7f060299;
        public static final int corner_other_background_color = 0x7f06029a;
        public static final int corner_vip_background_color = 0x7f06029b;
        public static final int corner_vip_text_color = 0x7f06029c;
        public static final int coupon_bg_blue_color = 0x7f06029d;
        public static final int coupon_bg_color = 0x7f06029e;
        public static final int coupon_corlor1 = 0x7f06029f;
        public static final int coupon_corlor2 = 0x7f0602a0;
        public static final int coupon_corlor3 = 0x7f0602a1;
        public static final int coupon_end_bg_color = 0x7f0602a2;
        public static final int coupon_receive_corlor1 = 0x7f0602a3;
        public static final int coupon_receive_corlor2 = 0x7f0602a4;
        public static final int coupon_receive_corlor3 = 0x7f0602a5;
        public static final int coupon_tag = 0x7f0602a6;
        public static final int coupon_tag_free_mail = 0x7f0602a7;
        public static final int coupon_title_color = 0x7f0602a8;
        public static final int coupon_type_corlor1 = 0x7f0602a9;
        public static final int coupon_type_corlor2 = 0x7f0602aa;
        public static final int coupon_type_corlor3 = 0x7f0602ab;
        public static final int current_speaker_status = 0x7f0602ac;
        public static final int curtain_push_title_background = 0x7f0602ad;
        public static final int curtain_title_background = 0x7f0602ae;
        public static final int custom_background_color = 0x7f0602af;
        public static final int custom_dialog_btn_blue = 0x7f0602b0;
        public static final int custom_dialog_ok_text = 0x7f0602b1;
        public static final int custom_dialog_text_color = 0x7f0602b2;
        public static final int custom_progressbar = 0x7f0602b3;
        public static final int custom_switch_on = 0x7f0602b4;
        public static final int custom_text_color = 0x7f0602b5;
        public static final int custom_title_color = 0x7f0602b6;
        public static final int custom_title_emui_teen_text_color = 0x7f0602b7;
        /**
         * dark_model_normal_main_index_fragment_1 is 0x7f0602b9, one past the expected 0x7f0602b8
         * after custom_title_emui_teen_text_color (0x7f0602b7).
         */
        public static final int dark_model_normal_main_index_fragment_1 = 0x7f0602b9;
        public static final int delete = 0x7f0602ba;
        public static final int delete_click = 0x7f0602bb;
        public static final int design_bottom_navigation_shadow_color = 0x7f0602bc;
        public static final int design_box_stroke_color = 0x7f0602bd;
        /**
         * The design_dark_default_* and design_default_* entries come in parallel sets with matching
         * suffixes. Each has its own id, so switching between the two sets means choosing a different
         * constant, not adding an offset.
         */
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
        public static final int device_aar_status_off_color = 0x7f0602e2;
        public static final int device_bg_emui = 0x7f0602e3;
        /**
         * device_bg_emui is 0x7f0602e3 and device_control_background_no_dark is 0x7f0602e6, so two
         * indices are skipped here.
         */
        public static final int device_control_background_no_dark = 0x7f0602e6;
        public static final int device_control_bg = 0x7f0602e7;
        public static final int device_control_lamp_text_open_color = 0x7f0602e8;
        public static final int device_discovery_dialog_background_color = 0x7f0602e9;
        public static final int device_offline_title = 0x7f0602ea;
        public static final int device_setting_divider = 0x7f0602eb;
        public static final int device_setting_primary_color = 0x7f0602ec;
        public static final int device_setting_secondary_color = 0x7f0602ed;
        public static final int device_upgrade_warning_background = 0x7f0602ee;
        public static final int diagnose_card_blue_bg_color = 0x7f0602ef;
        public static final int diagnose_dialog_btn_blue = 0x7f0602f0;
        /**
         * The heat map entries are ordered by their names as strings, not by the number at the end.
         * After _0 (0x7f0602f1) and _1 (0x7f0602f2) comes _10 (0x7f0602f3), and _2 only arrives at
         * 0x7f0602fd after _10 through _19. So color_0 + n is not color_n for n >= 2. Map a numeric
         * level to its id through an explicit table.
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
         * Here _2 is 0x7f0602fd, eleven entries after _1, because _10 through _19 sort between them.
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
        /**
         * Likewise _3 (0x7f060308) follows _29. Each single-digit suffix comes after every two-digit
         * suffix that starts with the previous digit.
         */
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
        /**
         * _57 is the highest suffix defined in this class. Any level above 57 has no constant here to
         * map to.
         */
        public static final int diagnose_green_heat_map_color_57 = 0x7f060326;
    /**
     * Each constant is an Android resource ID laid out as 0xPPTTEEEE: the top byte is the package, the
     * next byte is the resource type, and the low 16 bits are the entry index within that type. Every
     * value in this class shares the prefix 0x7f06, so all of them belong to one package and one type,
     * and only the entry index differs. For example, 0x7f060487 splits into package 0x7f, type 0x06
     * and entry 0x0487, which is 1159. These values are produced by the resource build, so a hand edit
     * makes a constant point at a different resource or at none at all. Code should pass these IDs to
     * resource lookups and should never store them anywhere that outlives a build.
     */
          /**
           * Entries are numbered in the same ascending order as the names, so each following constant
           * is usually one higher. This one is entry 0x0487, and the next constant, emui_color_gray_2,
           * is 0x0488. Because the names sort as strings, gray_10 comes before gray_2 and takes the
           * lower index.
           */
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
          /**
           * The plain, _dark and _translucent forms of a name are three separate entries with
           * consecutive indices, here 0x0490 to 0x0492. Nothing in the values links one variant to
           * another, so code that picks a variant must name the constant it wants. Adding 1 or 2 to
           * the base ID only appears to work because of how these particular names happen to sort.
           */
          public static final int emui_color_handup_dark = 0x7f060491;
          public static final int emui_color_handup_translucent = 0x7f060492;
          public static final int emui_color_list_divider = 0x7f060493;
          public static final int emui_color_list_divider_dark = 0x7f060494;
          public static final int emui_color_list_divider_translucent = 0x7f060495;
          public static final int emui_color_list_scrollbar = 0x7f060496;
          public static final int emui_color_primary = 0x7f060497;
          public static final int emui_color_primary_dark = 0x7f060498;
          public static final int emui_color_primary_light = 0x7f060499;
          public static final int emui_color_primary_translucent = 0x7f06049a;
          public static final int emui_color_progress = 0x7f06049b;
          public static final int emui_color_progress_dark = 0x7f06049c;
          public static final int emui_color_progress_translucent = 0x7f06049d;
          public static final int emui_color_secondary;
          public static final int emui_color_secondary_dark = 0x7f06049f;
          public static final int emui_color_secondary_translucent = 0x7f0604a0;
          public static final int emui_color_selected_dark = 0x7f0604a1;
          public static final int emui_color_shadow = 0x7f0604a2;
          public static final int emui_color_shadow_dark = 0x7f0604a3;
          public static final int emui_color_shadow_translucent = 0x7f0604a4;
          public static final int emui_color_spinner_icon = 0x7f0604a5;
          public static final int emui_color_spinner_icon_dark = 0x7f0604a6;
          public static final int emui_color_spinner_icon_translucent = 0x7f0604a7;
          public static final int emui_color_subbg;
          public static final int emui_color_subbg_dark = 0x7f0604a9;
          public static final int emui_color_subbg_translucent = 0x7f0604aa;
          public static final int emui_color_subheader_divider = 0x7f0604ab;
          public static final int emui_color_subheader_divider_dark = 0x7f0604ac;
          public static final int emui_color_subheader_divider_translucent = 0x7f0604ad;
          public static final int emui_color_tertiary;
          public static final int emui_color_tertiary_dark = 0x7f0604af;
          public static final int emui_color_tertiary_translucent = 0x7f0604b0;
          public static final int emui_color_text_highlight = 0x7f0604b1;
          public static final int emui_color_text_highlight_dark = 0x7f0604b2;
          public static final int emui_color_text_highlight_translucent = 0x7f0604b3;
          public static final int emui_color_text_link = 0x7f0604b4;
          public static final int emui_color_text_pin = 0x7f0604b5;
          public static final int emui_color_text_primary = 0x7f0604b6;
          public static final int emui_color_text_primary_dark = 0x7f0604b7;
          public static final int emui_color_text_primary_translucent = 0x7f0604b8;
          public static final int emui_color_text_secondary = 0x7f0604b9;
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
          public static final int emui_common_background_primary = 0x7f0604c8;
          public static final int emui_common_background_secondary = 0x7f0604c9;
          public static final int emui_common_background_tertiary = 0x7f0604ca;
          public static final int emui_common_color_divider_horizontal = 0x7f0604cb;
          public static final int emui_common_color_text_highlight = 0x7f0604cc;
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
          /**
           * The next constant starts at 0x04fe rather than 0x04fd, so entry 0x04fd is taken by a name
           * that is not declared in this class. That means consecutive constants in this class are not
           * always one apart, and the distance between two IDs is not a count of the constants that
           * lie between them.
           */
          public static final int emui_fab_shadow_start_translucent = 0x7f0604fc;
          /**
           * From this entry the numbering picks up again at 0x04fe and continues in steps of one
           * through the focused colour group.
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
           * String sorting puts special_color_11 (0x0560) before special_color_1_dark (0x0563), so the
           * variants of special_color_1 are not next to each other. Their positions come from the
           * order of the names, not from any grouping of related colours.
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
          /**
           * The text_primary family shows that index order follows name order rather than theme order.
           * The _inverse variants (0x059c to 0x059f) come between emui_text_primary_dark at 0x059b and
           * emui_text_primary_translucent at 0x05a0.
           */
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
          public static final int enter_back_begin_color = 0x7f0605c9;
          public static final int enter_back_end_color = 0x7f0605ca;
          /**
           * The environment_* colours form a set of six per level: back_circle, bgd, front_circle,
           * line, mark and text. Each level takes six consecutive entries; excellent runs from 0x05cb
           * to 0x05d0, and good starts six higher at 0x05d1.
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
          /**
           * The pollution levels follow the same six-entry pattern: heavy runs from 0x05d7 to 0x05dc
           * and light from 0x05dd to 0x05e2. The levels appear in alphabetical order, so heavy comes
           * before light and moderately, not in order of severity.
           */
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
          /**
           * This is the highest entry declared here, at 0x05e3, which is 1507. The span from 0x0487
           * (1159) up to this entry covers 349 index values. That is one more than the number of
           * initialised constants because of the unused 0x04fd.
           */
          public static final int environment_pollution_moderately_back_circle_color = 0x7f0605e3;
    /**
     * Colour resource identifiers.
     */
        public static final int global_about_link_text_color;

        /**
         * Declaration order does not follow id order. These three home_color_* ids (0x7f0606e4 to e6)
         * sit numerically between hm_common_emui_background_color (0x7f0606e3) and
         * home_common_divider_color (0x7f0606e8). Sorting or moving fields has no effect on lookup,
         * but a new id must be checked against the whole class, not just its neighbours.
         */
        public static final int home_color_007dff = 0x7f0606e4;

        public static final int home_color_7f000000 = 0x7f0606e5;

        public static final int home_color_ff1a1a1a = 0x7f0606e6;

        public static final int home_color_text_primary;

        /**
         * The environment_pollution_* block takes consecutive indices 0x5e4 to 0x5ee. Other blocks
         * follow the same pattern, so a field added in the middle of a run would collide with the next
         * entry's id.
         */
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

        public static final int eval_more_btn_bg = 0x7f0605f1;

        public static final int evaluate_dialog_bg = 0x7f0605f2;

        public static final int excellent_color_in = 0x7f0605f3;

        public static final int excellent_color_middle = 0x7f0605f4;

        public static final int excellent_color_out = 0x7f0605f5;

        public static final int except_hw_phone_card_panel_bg = 0x7f0605f6;

        public static final int exist_device = 0x7f0605f7;

        /**
         * The exo_* ids are also out of order. exo_black_opacity_60 and exo_black_opacity_70
         * (0x7f0605f8, 0x7f0605f9) come before exo_bottom_bar_background (0x7f0605fa) numerically,
         * even though they are declared after exo_error_message_background_color (0x7f0605fc).
         */
        public static final int exo_bottom_bar_background = 0x7f0605fa;

        public static final int exo_edit_mode_background_color = 0x7f0605fb;

        public static final int exo_error_message_background_color = 0x7f0605fc;

        public static final int exo_black_opacity_60 = 0x7f0605f8;

        public static final int exo_black_opacity_70 = 0x7f0605f9;

        public static final int exo_styled_error_message_background = 0x7f0605fd;

        public static final int exo_white = 0x7f0605fe;

        public static final int exo_white_opacity_70 = 0x7f0605ff;

        /**
         * The field name is used as it stands. Code refers to the id by this exact name, so renaming
         * it breaks every reference.
         */
        public static final int faede5 = 0x7f060600;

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

        public static final int feedback_radius_solid = 0x7f06060c;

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

        public static final int filer_text_enable_color = 0x7f06061f;

        public static final int fill_color_primary = 0x7f060620;

        public static final int filter_element_full = 0x7f060621;

        public static final int filter_element_half = 0x7f060622;

        public static final int filter_element_little = 0x7f060623;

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

        public static final int gift_title = 0x7f060632;

        /**
         * No field in this class holds 0x7f060634. The ids jump from 0x633 here to 0x635 on the next
         * line.
         */
        public static final int give_up_result_color = 0x7f060633;

        /**
         * The good_color_* triple mirrors the excellent_color_* triple (in, middle, out). Code that
         * picks a colour by level needs all three names present for each level.
         */
        public static final int good_color_in = 0x7f060635;

        public static final int good_color_middle = 0x7f060636;

        public static final int good_color_out = 0x7f060637;

        public static final int gradient_color_high = 0x7f060638;

        public static final int gradient_color_low = 0x7f060639;

        public static final int gray = 0x7f06063a;

        public static final int gray_3 = 0x7f06063b;

        /**
         * The mixed-case suffix is part of the identifier and is kept exactly, because lookups match
         * names exactly.
         */
        public static final int gray_F80 = 0x7f06063c;

        public static final int gray_bg = 0x7f06063d;

        public static final int gray_dividing = 0x7f06063e;

        public static final int gray_line = 0x7f06063f;

        public static final int gray_middle = 0x7f060640;

        public static final int gray_share_channel = 0x7f060641;

        public static final int gray_text = 0x7f060642;

        public static final int grey_litely = 0x7f060643;

        public static final int guide_background_corner_color = 0x7f060644;

        public static final int guide_connect_net_anim_bg_color = 0x7f060645;

        public static final int guide_connect_net_failed_anim_bg_color = 0x7f060646;

        public static final int guide_setting_background = 0x7f060647;

        public static final int guide_text_colors = 0x7f060648;

        public static final int guide_title_mode = 0x7f060649;

        public static final int guide_wifi_connect_tips_color = 0x7f06064a;

        public static final int h5_loading_text_color_no_dark = 0x7f06064b;

        public static final int half_black = 0x7f06064c;

        public static final int half_translucent = 0x7f06064d;

        public static final int hand_device_indicator_select = 0x7f06064e;

        public static final int handaddtitle = 0x7f06064f;

        public static final int harmony_divider_color = 0x7f060650;

        public static final int harmony_toast_bg = 0x7f060651;

        public static final int harmony_toast_text_color = 0x7f060652;

        /**
         * The hcho_level_* ids run in a fixed sequence from 0x7f060653 to 0x7f060657, with unknown
         * last. Code that relies on their relative order must be updated together with these values.
         */
        public static final int hcho_level_excellent_color = 0x7f060653;

        public static final int hcho_level_good_color = 0x7f060654;

        public static final int hcho_level_moderate_color = 0x7f060655;

        public static final int hcho_level_unhealthy_color = 0x7f060656;

        public static final int hcho_level_unknown_color = 0x7f060657;

        public static final int headline_line_color = 0x7f060658;

        public static final int headline_more_color = 0x7f060659;

        public static final int health_service_home_warn = 0x7f06065a;

        public static final int health_service_warning_color = 0x7f06065b;

        public static final int hi_res_default = 0x7f06065c;

        public static final int hi_res_default_album_name_text = 0x7f06065d;

        public static final int hi_res_default_artist_name_text = 0x7f06065e;

        public static final int hi_res_default_background = 0x7f06065f;

        public static final int hi_res_tab_text_color = 0x7f060660;

        public static final int hi_res_tab_text_off = 0x7f060661;

        public static final int hi_res_tab_text_on = 0x7f060662;

        public static final int highlight_line_color = 0x7f060663;

        public static final int highlighted_text_material_dark = 0x7f060664;

        public static final int highlighted_text_material_light = 0x7f060665;

        public static final int hilink_suit_distance_far = 0x7f060666;

        public static final int hilink_theme_brand_color = 0x7f060667;

        public static final int hiscenario_action_bg = 0x7f060668;

        public static final int hiscenario_always_white_90 = 0x7f060669;

        public static final int hiscenario_author_black = 0x7f06066a;

        public static final int hiscenario_author_divi_black = 0x7f06066b;

        public static final int hiscenario_author_sub_black = 0x7f06066c;

        public static final int hiscenario_base_pop_bg = 0x7f06066d;

        public static final int hiscenario_black = 0x7f06066e;

        /**
         * The numeric suffixes in the hiscenario_black*, grey* and white* names are sorted as text,
         * not by number. That is why black3 (0x672) comes after black20 (0x671), and black5 after
         * black40. The ids still increase by one down the list.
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
         * The hiscenario_shadow_color_15 to _23 ids are consecutive (0x6be to 0x6c6). The number in
         * each name goes up by one for each id, so shadow_color_N equals 0x7f0606be + (N - 15). For
         * example, _20 is 0x7f0606be + 5 = 0x7f0606c3.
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

        public static final int hm_common_emui_background_color = 0x7f0606e3;

        /**
         * No field here holds 0x7f0606e7, between home_color_ff1a1a1a (0x6e6) and this entry (0x6e8).
         */
        public static final int home_common_divider_color = 0x7f0606e8;

        public static final int home_confirm_dialog_bg_color = 0x7f0606e9;

        public static final int home_connect_devices_block_orange_bg = 0x7f0606ea;

        public static final int home_connect_devices_text_orange_bg = 0x7f0606eb;

        /**
         * The id 0x7f0606ed is not used by any field in this class. The next entry continues at 0x6ee.
         */
        public static final int home_floor_title = 0x7f0606ec;

        public static final int home_goods_description_color = 0x7f0606ee;

        public static final int home_goods_hot_bg_color = 0x7f0606ef;

        public static final int home_goods_line_color = 0x7f0606f0;

        public static final int home_goods_price_color = 0x7f0606f1;

        public static final int home_goods_title_color = 0x7f0606f2;

        public static final int home_guide_gray_blue = 0x7f0606f3;

        public static final int home_guide_internet_mode_flag_color = 0x7f0606f4;

        public static final int home_guide_tip_orange = 0x7f0606f5;

        /**
         * After this entry the ids skip 0x7f0606f7 to 0x7f0606f9, and the next field resumes at 0x6fa.
         */
        public static final int home_main_bg = 0x7f0606f6;

        /**
         * The id 0x7f0606fb is not held by any field, so the next entry starts at 0x6fc.
         */
        public static final int home_menu_sub_item_text_color = 0x7f0606fa;

        public static final int home_no_device_card_bg = 0x7f0606fc;

        public static final int home_page_button_pressed_color = 0x7f0606fd;

        public static final int home_page_network_quality_excellent = 0x7f0606fe;

        public static final int home_page_network_quality_poor = 0x7f0606ff;

        public static final int home_prom_main_bg = 0x7f060700;

        public static final int home_prom_main_text_color = 0x7f060701;

        public static final int home_region_more_color = 0x7f060702;

        public static final int home_region_more_text_color = 0x7f060703;

        public static final int home_router_tip_bg_80alpha = 0x7f060704;

        public static final int home_title_text_color = 0x7f060705;

        public static final int home_unit_price = 0x7f060706;

        public static final int home_water_warning_circle = 0x7f060707;

        public static final int honor_activity_border_color = 0x7f060708;

        public static final int honor_searchbar_bg = 0x7f060709;

        public static final int hot_recommend_big_card_blue_bg = 0x7f06070a;

        public static final int hot_recommend_card_blue_bg = 0x7f06070b;

        public static final int hot_recommend_card_yellow_bg = 0x7f06070c;

        public static final int hot_search_default_color = 0x7f06070d;

        public static final int hotevent_color_black = 0x7f06070e;

        public static final int hotevent_color_black_trans = 0x7f06070f;

        public static final int hotevent_color_content_text = 0x7f060710;

        public static final int hotevent_color_event_bg = 0x7f060711;

        public static final int hotevent_color_event_text = 0x7f060712;

        public static final int hotevent_color_grey = 0x7f060713;

        public static final int hotevent_color_orange = 0x7f060714;

        public static final int hotevent_color_register_tv = 0x7f060715;

        public static final int hotevent_color_score_tv = 0x7f060716;

        public static final int hotevent_color_time_text = 0x7f060717;

        public static final int hotevent_color_title_text = 0x7f060718;

        public static final int hotevent_color_white = 0x7f060719;

        public static final int house_skill_title_color = 0x7f06071a;

        public static final int huawei_active_color = 0x7f06071b;

        public static final int huawei_green = 0x7f06071c;

        public static final int huawei_ranking_item_album_name = 0x7f06071d;

        public static final int huawei_red = 0x7f06071e;

        public static final int huawei_yellow = 0x7f06071f;

        /**
         * The humidity_* fields come in groups of six per level: back_circle, bgd, front_circle, line,
         * mark, text. Each level spans six consecutive ids, so dry starts at 0x720, high at 0x726 and
         * moderate at 0x72c. Adding a seventh role to one level would shift every id after it.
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

        public static final int hw_watch_navigation_bg_end_color = 0x7f060733;

        public static final int hw_watch_navigation_bg_start_color = 0x7f060734;

        public static final int hw_watch_navigation_point_color = 0x7f060735;

        /**
         * Many hw* widget colours come in plain, _dark and _translucent variants with adjacent ids.
         * Adding or removing one variant changes the ids of the entries that follow.
         */
        public static final int hwadvancedcardview_Shadow_Color_dark = 0x7f060736;

        public static final int hwadvancedcardview_Shadow_Color_light = 0x7f060737;

        public static final int hwadvancedcardview_Shadow_Color_translucent = 0x7f060738;

        public static final int hwadvancedcardview_background_color = 0x7f060739;

        public static final int hwadvancednumberpicker_selector_color_foreground = 0x7f06073a;

        public static final int hwalphaindexerlistview_label_shadow_color = 0x7f06073b;

        public static final int hwalphaindexerlistview_label_shadow_color_dark = 0x7f06073c;

        public static final int hwalphaindexerlistview_label_shadow_color_translucent = 0x7f06073d;

        public static final int hwalphaindexerlistview_text_bg_color = 0x7f06073e;

        public static final int hwalphaindexerlistview_text_bg_color_dark = 0x7f06073f;

        public static final int hwalphaindexerlistview_text_bg_color_translucent = 0x7f060740;

        public static final int hwappbarpattern_bg_blur = 0x7f060741;

        public static final int hwappbarpattern_color_disable = 0x7f060742;

        public static final int hwappbarpattern_color_disable_dark = 0x7f060743;

        public static final int hwappbarpattern_color_disable_translucent = 0x7f060744;

        public static final int hwappbarpattern_selector_icon_emui = 0x7f060745;

        public static final int hwappbarpattern_selector_icon_emui_dark = 0x7f060746;

        public static final int hwappbarpattern_selector_icon_emui_translucent = 0x7f060747;

        public static final int hwappbarpattern_selector_menu_icon_emui = 0x7f060748;

        public static final int hwappbarpattern_selector_menu_icon_emui_dark = 0x7f060749;

        public static final int hwappbarpattern_selector_menu_icon_emui_translucent = 0x7f06074a;

        public static final int hwappbarpattern_selector_menu_text_color_emui = 0x7f06074b;

        public static final int hwappbarpattern_selector_menu_text_color_emui_dark = 0x7f06074c;

        /**
         * This is the highest id in the class (0x7f06074d). A new trailing entry would take 0x7f06074e
         * unless an unused index from the gaps above is chosen.
         */
        public static final int hwappbarpattern_selector_menu_text_color_emui_translucent = 0x7f06074d;
        public static final int siemens_air_detector_title_background_end = 2131103206;
        public static final int siemens_air_detector_title_background_start = 2131103207;
        public static final int siemens_air_detector_title_tip_background = 2131103208;
        public static final int sign_record_bean_num = 2131103209;
        public static final int signal_quality_more_poor = 2131103210;
        public static final int sincerity_buy_color = 2131103211;
        public static final int sleep_awake_color = 2131103212;
        public static final int sleep_calender_select_color = 2131103213;
        public static final int sleep_env_ongoing_off = 2131103214;
        public static final int sleep_env_ongoing_on = 2131103215;
        public static final int sleep_purple = 2131103216;
        public static final int sleep_sleep_color = 2131103217;
        public static final int sleep_user_name_remind_color = 2131103218;
        public static final int sleep_view_rect_color = 2131103219;
        public static final int slider_line_bg = 2131103220;
        public static final int small_router_location_tag_bg_color = 2131103221;
        public static final int smart_category_item_foreground = 2131103222;
        public static final int smart_diagnose_heat_map_text_color = 2131103223;
        public static final int smart_diagnose_signal_coverage_card_bg = 2131103224;
        public static final int smart_qos_tab_blue_color = 2131103226;
        public static final int smarthome_accent = 2131103227;
        public static final int smarthome_emui_functional_red = 2131103229;
        public static final int smarthome_emui_functional_red_grey = 2131103230;
        public static final int smarthome_functional_blue = 2131103231;
        public static final int socket_title_background = 2131103233;
        public static final int sonoff_selector_text_color = 2131103234;
        public static final int sound_wave_color = 2131103235;
        public static final int space_card_information_text_color = 2131103236;
        public static final int speaker_background = 2131103237;
        public static final int speaker_black_10alpha = 2131103238;
        public static final int speaker_bubble_color = 2131103239;
        public static final int speaker_circle_progress_background = 2131103240;
        public static final int speaker_clock_input_color = 2131103241;
        public static final int speaker_color_control_activated = 2131103242;
        public static final int speaker_common_only_white = 2131103243;
        public static final int speaker_confirm_button_background = 2131103244;
        public static final int speaker_confirm_button_background_dark = 2131103245;
        public static final int speaker_confirm_button_background_disable = 2131103246;
        public static final int speaker_content_color_white_60p = 2131103247;
        public static final int speaker_cover_gray = 2131103248;
        public static final int speaker_delete = 2131103249;
        public static final int speaker_fail_bg_color = 2131103250;
        public static final int speaker_fail_color = 2131103251;
        public static final int speaker_feedback_color_btn = 2131103252;
        public static final int speaker_gray_background = 2131103253;
        public static final int speaker_item_current_title = 2131103254;
        public static final int speaker_item_offline_status = 2131103255;
        public static final int speaker_list_gray_color = 2131103256;
        public static final int speaker_menu_text = 2131103257;
        public static final int speaker_position_bg = 2131103258;
        public static final int speaker_progress_background = 2131103259;
        public static final int speaker_seekbar_blue = 2131103260;
        public static final int speaker_seekbar_gray = 2131103261;
        public static final int speaker_sound_arc_gray = 2131103262;
        public static final int speaker_sound_text_gray = 2131103263;
        public static final int speaker_text_color_primary = 2131103264;
        public static final int speaker_text_color_secondary = 2131103265;
        public static final int speaker_text_gray_color = 2131103266;
        public static final int speaker_volume_seek_bar_blue = 2131103267;
        public static final int speaker_volume_seek_bar_gray = 2131103268;
        public static final int speaker_volume_seekbar_blue = 2131103269;
        public static final int speaker_volume_stroke_color = 2131103270;
        public static final int splash_bg_color = 2131103271;
        public static final int split_line_horizontal_middle_color = 2131103272;
        public static final int stable_white = 2131103273;
        public static final int stable_white_unclick = 2131103274;
        public static final int start_pair_color = 2131103275;
        public static final int startup_explain_color = 2131103276;
        public static final int startup_title_background = 2131103277;
        public static final int statistics_edit_dialog_line = 2131103278;
        public static final int statistics_edit_dialog_title = 2131103279;
        public static final int status_color_green = 2131103280;
        public static final int status_color_orange = 2131103281;
        public static final int status_dot_off = 2131103282;
        public static final int stereo_color_text_secondary = 2131103283;
        public static final int super_terminal_more_item_white_bg_color = 2131103285;
        public static final int support_direct_ctrl_not_available = 2131103286;
        public static final int svg_activated = 2131103287;
        public static final int sweep_robot_hand_control_menu_background_color = 2131103288;
        public static final int sweep_robot_hand_control_menu_paint_color = 2131103289;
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
        public static final int t = 2131103303;
        public static final int tab_accent = 2131103304;
        public static final int tab_primary = 2131103305;
        public static final int tab_text_color_narmal = 2131103306;
        public static final int tab_titile_corlor = 2131103307;
        public static final int tab_underline_color_blue = 2131103308;
        public static final int tab_view_normal_color = 2131103309;
        public static final int tab_view_select_color = 2131103310;
        public static final int tab_view_transvestite_color = 2131103311;
        public static final int tab_view_underline_color = 2131103312;
        public static final int tag_color = 2131103313;
        public static final int temperature_cold_back_circle_color = 2131103314;
        public static final int temperature_cold_bgd_color = 2131103315;
        public static final int temperature_cold_front_circle_color = 2131103316;
        public static final int temperature_cold_icon_color = 2131103317;
        public static final int temperature_cold_line_color = 2131103318;
        public static final int temperature_cold_mark_color = 2131103319;
        public static final int temperature_cold_text_color = 2131103320;
        public static final int temperature_color_high = 2131103321;
        public static final int temperature_color_low = 2131103322;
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
        public static final int text_color_primary_inverse = 2131103345;
        public static final int text_color_secondary = 2131103346;
        public static final int text_color_white = 2131103349;
        public static final int text_first_level_black = 2131103350;
        public static final int text_first_level_white = 2131103351;
        public static final int text_gray_emui = 2131103352;
        public static final int text_herf = 2131103353;
        public static final int text_in_bottom_bt = 2131103354;
        public static final int text_price = 2131103355;
        public static final int text_second_level_black_50alpha = 2131103356;
        public static final int text_second_level_black_60alpha = 2131103357;
        public static final int textview_bg = 2131103358;
        public static final int third_tip_primary = 2131103363;
        public static final int third_tip_secondary = 2131103364;
        public static final int thirty_333_black = 2131103365;
        public static final int time_delete_layout_bg = 2131103366;
        public static final int time_title = 2131103367;
        public static final int time_title_alpha = 2131103368;
        public static final int timer_picker_secend = 2131103369;
        public static final int tips_bg_color = 2131103370;
        public static final int tips_message_color = 2131103371;
        public static final int title_bar_unnormal_color = 2131103372;
        public static final int title_bg = 2131103373;
        public static final int title_bg_color_online = 2131103374;
        public static final int title_caffe_color = 2131103375;
        public static final int tooltip_background_dark = 2131103376;
        public static final int tooltip_background_light = 2131103377;
        public static final int top_content_big_publishtime_color = 2131103378;
        public static final int top_content_big_summary_color = 2131103379;
        public static final int top_content_small_bg = 2131103380;
        public static final int top_speaker_background = 2131103381;
        public static final int white = 2131103496;
        public static final int transparent = 2131103383;
        public static final int wallpaper_background_color = 2131103446;
        public static final int trans = 2131103382;
        public static final int ugc_background_color = 2131103384;
        public static final int uikit_color_secondary = 2131103385;
        public static final int uikit_color_text_primary = 2131103386;
        public static final int uikit_contentView_bg = 2131103387;
        public static final int uikit_crowd_test_price_red = 2131103388;
        public static final int uikit_footer_bg = 2131103389;
        public static final int uikit_item_bg = 2131103390;
        public static final int uikit_main_bg = 2131103391;
        public static final int uikit_mine_text1 = 2131103392;
        public static final int uikit_mine_text2 = 2131103393;
        public static final int uikit_page_bg = 2131103394;
        public static final int uikit_picanddouble_line = 2131103395;
        public static final int uikit_price_color_red = 2131103396;
        public static final int uikit_search_hint = 2131103397;
        public static final int uikit_search_pic = 2131103398;
        public static final int uikit_subTab_bg = 2131103399;
        public static final int uikit_subTab_text1 = 2131103400;
        public static final int uikit_tab_bg = 2131103401;
        public static final int uikit_text_pic = 2131103402;
        public static final int uikit_text_right = 2131103403;
        public static final int uikit_topic_bg = 2131103404;
        public static final int unit_text_color = 2131103405;
        public static final int unselected_text_bg = 2131103406;
        public static final int update_dialog_color = 2131103407;
        public static final int update_dialog_text_clolr = 2131103408;
        public static final int upgrade_fail_text = 2131103409;
        public static final int upgrade_progressbar_color = 2131103410;
        public static final int upgrade_success_text = 2131103411;
        public static final int upgrade_tips_bg_one = 2131103412;
        public static final int upgrade_tips_bg_two = 2131103413;
        public static final int upgrade_upgrading_tips = 2131103414;
        public static final int upgrade_waning_des_color = 2131103415;
        public static final int upsdk_color_gray_1 = 2131103416;
        public static final int upsdk_color_gray_10 = 2131103417;
        public static final int upsdk_color_gray_7 = 2131103418;
        public static final int user_bg_center = 2131103419;
        public static final int user_bg_end = 2131103420;
        public static final int user_bg_start = 2131103421;
        public static final int version_copyright_color = 2131103422;
        public static final int vertical_line = 2131103423;
        public static final int vertical_line_circle = 2131103424;
        public static final int video_background_for_Landscape = 2131103425;
        public static final int video_button_background = 2131103426;
        public static final int video_button_bkg_color = 2131103427;
        public static final int video_button_text_color = 2131103428;
        public static final int video_hint_background = 2131103429;
        public static final int video_hwbutton_selector_text_normal_emui_translucent = 2131103430;
        public static final int view_shopcart_bottom_bg = 2131103431;
        public static final int viewpager_indicator_selected = 2131103432;
        public static final int vip_dialog_line_text = 2131103433;
        public static final int vmall_default_red = 2131103434;
        public static final int vmall_default_red_hm = 2131103435;
        public static final int vmall_default_red_hm_five = 2131103436;
        public static final int vmall_default_red_hm_forty = 2131103437;
        public static final int vmall_default_red_hm_ten = 2131103438;
        public static final int vmall_disabled_text_color = 2131103439;
        public static final int vmall_filter_tv_endcolor = 2131103440;
        public static final int vmall_product_white = 2131103441;
        public static final int vmall_reply_red = 2131103442;
        public static final int vmall_white = 2131103444;
        public static final int vote_count_layout_bg = 2131103445;
        public static final int wallpaper_item_background_color = 2131103447;
        public static final int wallpaper_space_background_color = 2131103449;
        public static final int warn_layout_background_red_color = 2131103450;
        public static final int warn_layout_background_white_color = 2131103451;
        public static final int warn_text_color = 2131103452;
        public static final int warn_tip_text_red_color = 2131103453;
        public static final int warn_view_background = 2131103454;
        public static final int warning_color = 2131103455;
        public static final int warning_tips = 2131103456;
        public static final int warning_tips_background = 2131103457;
        public static final int washer_off_title_bg_color = 2131103458;
        public static final int washer_on_title_bg_color = 2131103459;
        public static final int washer_title_bg_default_color = 2131103460;
        public static final int water_bg_color = 2131103461;
        public static final int water_chart_tip_color = 2131103462;
        public static final int water_cup_color = 2131103463;
        public static final int water_cup_tip2_color = 2131103464;
        public static final int water_cup_tip_color = 2131103465;
        public static final int water_device_color_gray_1 = 2131103466;
        public static final int water_device_item_alpha50_color = 2131103467;
        public static final int water_device_item_color = 2131103468;
        public static final int water_device_text_color = 2131103469;
        public static final int water_device_tip_color = 2131103470;
        public static final int water_device_water_output_color = 2131103471;
        public static final int water_dialog_text_color = 2131103472;
        public static final int water_fault_tip_color = 2131103473;
        public static final int water_fault_title_color = 2131103474;
        public static final int water_last_volumn_color = 2131103475;
        public static final int water_select_text_color = 2131103476;
        public static final int water_selector_text_color = 2131103477;
        public static final int water_startup_title_action_bar = 2131103478;
        public static final int water_stat_number_color = 2131103479;
        public static final int water_stat_tip_msg = 2131103480;
        public static final int water_stat_total = 2131103481;
        public static final int water_status_color = 2131103482;
        public static final int water_temperature_action_bar = 2131103483;
        public static final int water_temperature_blue = 2131103484;
        public static final int water_temperature_orange = 2131103485;
        public static final int water_temperature_red = 2131103486;
        public static final int water_temperature_warm = 2131103487;
        public static final int water_volume_dialog_title = 2131103488;
        public static final int welcome_black_60_alpha = 2131103489;
        public static final int welcome_black_90_alpha = 2131103490;
        public static final int welcome_bottom_sub_title = 2131103491;
        public static final int welcome_bottom_title = 2131103492;
        public static final int wheel_view_item_selected = 2131103493;
        public static final int wheel_view_item_sideline = 2131103494;
        public static final int wheel_view_item_unselected = 2131103495;
        public static final int white20 = 2131103497;
        public static final int white4c = 2131103498;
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
        public static final int white_eight = 2131103512;
        public static final int white_fa2a2d = 2131103513;
        public static final int white_fifty = 2131103514;
        public static final int white_net_error = 2131103515;
        public static final int white_ninty = 2131103516;
        public static final int white_refresh = 2131103517;
        public static final int white_sixty = 2131103518;
        public static final int white_standard = 2131103519;
        public static final int white_thirty = 2131103520;
        public static final int white_trans = 2131103521;
        public static final int white_twenty = 2131103522;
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
        public static final int window_info_divider_color = 2131103585;
        public static final int without_product = 2131103586;
        public static final int write_100_alpha = 2131103587;
        public static final int write_10_alpha = 2131103588;
        public static final int you_might_like_blue = 2131103589;
        public static final int zone_sub_column_title = 2131103590;

        private color() {
        }

        static {
            common_emui_background_color = 0x7f06026f;
            emui_color_secondary = 0x7f06049e;
            emui_color_subbg = 0x7f0604a8;
            emui_color_tertiary = 0x7f0604ae;
            global_about_link_text_color = 0x7f060634;
            home_color_text_primary = 0x7f0606e7;
        }
    }

    /**
     * Drawable resource identifier constants.
     */
    public static final class drawable {
    	/**
    	 * Each value packs three fields in the standard Android resource ID layout: the top byte is
    	 * the package (0x7f), the next byte is the resource type (0x08, shared by every constant
    	 * here), and the low 16 bits are the entry index. For example, 0x7f080008 splits into package
    	 * 0x7f, type 0x08 and entry 0x0008. The build tool assigns these values, so code should refer
    	 * to the constant names and never hard-code the numbers. Adding or removing a drawable can
    	 * shift every later value.
    	 */
    	public static final int aar_network_error = 0x7f080008;
    	/**
    	 * Several names in this run use the abc_ prefix. They sit in the same type space as the app's
    	 * own drawables, so a name clash with another resource of this type would resolve to a single
    	 * ID.
    	 */
    	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;
    	public static final int abc_action_bar_item_background_material = 0x7f08000a;
    	public static final int abc_btn_borderless_material = 0x7f08000b;
    	public static final int abc_btn_check_material = 0x7f08000c;
    	public static final int abc_btn_check_material_anim = 0x7f08000d;
    	/**
    	 * The _000 and _015 suffixes only distinguish separate drawable names. Nothing in this class
    	 * ties them to a count or a duration.
    	 */
    	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000e;
    	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000f;
    	public static final int abc_btn_colored_material = 0x7f080010;
    	public static final int abc_btn_default_mtrl_shape = 0x7f080011;
    	public static final int abc_btn_radio_material = 0x7f080012;
    	public static final int abc_btn_radio_material_anim = 0x7f080013;
    	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080014;
    	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080015;
    	/**
    	 * The suffix is part of the resource file name, for example 00001 and 00012. It is not a value
    	 * this class interprets.
    	 */
    	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080016;
    	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080017;
    	public static final int abc_cab_background_internal_bg = 0x7f080018;
    	public static final int abc_cab_background_top_material = 0x7f080019;
    	public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001a;
    	public static final int abc_control_background_material = 0x7f08001b;
    	public static final int abc_dialog_material_background = 0x7f08001c;
    	public static final int abc_edit_text_material = 0x7f08001d;
    	public static final int abc_ic_ab_back_material = 0x7f08001e;
    	public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001f;
    	public static final int abc_ic_clear_material = 0x7f080020;
    	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080021;
    	public static final int abc_ic_go_search_api_material = 0x7f080022;
    	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080023;
    	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080024;
    	public static final int abc_ic_menu_overflow_material = 0x7f080025;
    	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080026;
    	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080027;
    	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080028;
    	public static final int abc_ic_search_api_material = 0x7f080029;
    	public static final int abc_ic_voice_search_api_material = 0x7f08002a;
    	public static final int abc_item_background_holo_dark = 0x7f08002b;
    	public static final int abc_item_background_holo_light = 0x7f08002c;
    	public static final int abc_list_divider_material = 0x7f08002d;
    	public static final int abc_list_divider_mtrl_alpha = 0x7f08002e;
    	public static final int abc_list_focused_holo = 0x7f08002f;
    	public static final int abc_list_longpressed_holo = 0x7f080030;
    	public static final int abc_list_pressed_holo_dark = 0x7f080031;
    	public static final int abc_list_pressed_holo_light = 0x7f080032;
    	public static final int abc_list_selector_background_transition_holo_dark = 0x7f080033;
    	public static final int abc_list_selector_background_transition_holo_light = 0x7f080034;
    	public static final int abc_list_selector_disabled_holo_dark = 0x7f080035;
    	public static final int abc_list_selector_disabled_holo_light = 0x7f080036;
    	public static final int abc_list_selector_holo_dark = 0x7f080037;
    	public static final int abc_list_selector_holo_light = 0x7f080038;
    	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080039;
    	public static final int abc_popup_background_mtrl_mult = 0x7f08003a;
    	public static final int abc_ratingbar_indicator_material = 0x7f08003b;
    	public static final int abc_ratingbar_material = 0x7f08003c;
    	public static final int abc_ratingbar_small_material = 0x7f08003d;
    	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003e;
    	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003f;
    	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080040;
    	public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080041;
    	public static final int abc_scrubber_track_mtrl_alpha = 0x7f080042;
    	public static final int abc_seekbar_thumb_material = 0x7f080043;
    	public static final int abc_seekbar_tick_mark_material = 0x7f080044;
    	public static final int abc_seekbar_track_material = 0x7f080045;
    	public static final int abc_spinner_mtrl_am_alpha = 0x7f080046;
    	public static final int abc_spinner_textfield_background_material = 0x7f080047;
    	public static final int abc_star_black_48dp = 0x7f080048;
    	public static final int abc_star_half_black_48dp = 0x7f080049;
    	public static final int abc_switch_thumb_material = 0x7f08004a;
    	public static final int abc_switch_track_mtrl_alpha = 0x7f08004b;
    	public static final int abc_tab_indicator_material = 0x7f08004c;
    	public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004d;
    	public static final int abc_text_cursor_material = 0x7f08004e;
    	public static final int abc_text_select_handle_left_mtrl = 0x7f08004f;
    	public static final int abc_text_select_handle_middle_mtrl = 0x7f080050;
    	public static final int abc_text_select_handle_right_mtrl = 0x7f080051;
    	public static final int abc_textfield_activated_mtrl_alpha = 0x7f080052;
    	public static final int abc_textfield_default_mtrl_alpha = 0x7f080053;
    	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080054;
    	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080055;
    	public static final int abc_textfield_search_material = 0x7f080056;
    	/**
    	 * This is declared like every other entry. The class holds no logic that treats it
    	 * differently.
    	 */
    	public static final int abc_vector_test = 0x7f080057;
    	public static final int ability_search_bg = 0x7f080058;
    	public static final int about_setting_background = 0x7f080059;
    	public static final int activate_enhanced_svc = 0x7f08005b;
    	public static final int activity_challenge_complete = 0x7f08005c;
    	public static final int activity_not_start_blue = 0x7f08005d;
    	public static final int activity_not_start_red = 0x7f08005e;
    	public static final int activity_vertical_gradient_discovery = 0x7f08005f;
    	public static final int add_address_dialog_user_comfirm_bg = 0x7f080060;
    	public static final int add_device_bg = 0x7f080061;
    	public static final int add_device_edit_text_cursor_drawable = 0x7f080062;
    	public static final int add_device_ic_blue_dot = 0x7f080063;
    	public static final int add_device_loc_custom_locaton_cancle = 0x7f080064;
    	public static final int add_device_ready = 0x7f080065;
    	public static final int add_device_room_item_click = 0x7f080066;
    	public static final int add_device_room_item_not_click = 0x7f080067;
    	public static final int add_device_selected_bg = 0x7f080068;
    	public static final int add_device_tip_radius_bg = 0x7f080069;
    	public static final int add_device_url_textview = 0x7f08006b;
    	public static final int add_device_wlan_item_bg = 0x7f08006c;
    	public static final int add_menu_bg = 0x7f08006e;
    	public static final int add_room_background = 0x7f08006f;
    	public static final int add_subclass_device_pin_edit_bg = 0x7f080070;
    	public static final int add_subclass_device_pin_edit_enter_bg = 0x7f080071;
    	public static final int adddevice_loading_link_phone = 0x7f080072;
    	public static final int adddevice_loading_link_wifi = 0x7f080073;
    	public static final int agreenment_secure_icon = 0x7f080074;
    	public static final int ai_scene = 0x7f080075;
    	public static final int air_cleaner_black_more = 0x7f080076;
    	public static final int air_inner_shader = 0x7f080077;
    	/**
    	 * The numbered run from aircleaner_anion_001 to _024 currently has consecutive IDs, 0x7f080078
    	 * to 0x7f08008f. Deriving a frame as base + (n - 1) happens to work today, since _005 is 0x78
    	 * + 4 = 0x7c. That ordering is not guaranteed once the set of drawables changes, so look up
    	 * each frame by its own constant.
    	 */
    	public static final int aircleaner_anion_001 = 0x7f080078;
    	public static final int aircleaner_anion_002 = 0x7f080079;
    	public static final int aircleaner_anion_003 = 0x7f08007a;
    	public static final int aircleaner_anion_004 = 0x7f08007b;
    	public static final int aircleaner_anion_005 = 0x7f08007c;
    	public static final int aircleaner_anion_006 = 0x7f08007d;
    	public static final int aircleaner_anion_007 = 0x7f08007e;
    	public static final int aircleaner_anion_008 = 0x7f08007f;
    	public static final int aircleaner_anion_009 = 0x7f080080;
    	public static final int aircleaner_anion_010 = 0x7f080081;
    	public static final int aircleaner_anion_011 = 0x7f080082;
    	public static final int aircleaner_anion_012 = 0x7f080083;
    	public static final int aircleaner_anion_013 = 0x7f080084;
    	public static final int aircleaner_anion_014 = 0x7f080085;
    	public static final int aircleaner_anion_015 = 0x7f080086;
    	public static final int aircleaner_anion_016 = 0x7f080087;
    	public static final int aircleaner_anion_017 = 0x7f080088;
    	public static final int aircleaner_anion_018 = 0x7f080089;
    	public static final int aircleaner_anion_019 = 0x7f08008a;
    	public static final int aircleaner_anion_020 = 0x7f08008b;
    	public static final int aircleaner_anion_021 = 0x7f08008c;
    	public static final int aircleaner_anion_022 = 0x7f08008d;
    	public static final int aircleaner_anion_023 = 0x7f08008e;
    	public static final int aircleaner_anion_024 = 0x7f08008f;
    	/**
    	 * This name sits right after its numbered frames, but the class does not link the two. Any tie
    	 * between a frame set and this drawable lives in the resource files, not in these IDs.
    	 */
    	public static final int aircleaner_anion_animation = 0x7f080090;
    	public static final int aircleaner_arrow_down = 0x7f080091;
    	public static final int aircleaner_arrow_up = 0x7f080092;
    	public static final int aircleaner_arrowright = 0x7f080093;
    	/**
    	 * The aircleaner_auto_ frames run from _001 to _012 and occupy 0x7f080094 to 0x7f08009f, which
    	 * is 12 entries. The same rule applies: don't compute a frame's ID from its neighbours.
    	 */
    	public static final int aircleaner_auto_001 = 0x7f080094;
    	public static final int aircleaner_auto_002 = 0x7f080095;
    	public static final int aircleaner_auto_003 = 0x7f080096;
    	public static final int aircleaner_auto_004 = 0x7f080097;
    	public static final int aircleaner_auto_005 = 0x7f080098;
    	public static final int aircleaner_auto_006 = 0x7f080099;
    	public static final int aircleaner_auto_007 = 0x7f08009a;
    	public static final int aircleaner_auto_008 = 0x7f08009b;
    	public static final int aircleaner_auto_009 = 0x7f08009c;
    	public static final int aircleaner_auto_010 = 0x7f08009d;
    	public static final int aircleaner_auto_011 = 0x7f08009e;
    	public static final int aircleaner_auto_012 = 0x7f08009f;
    	public static final int aircleaner_auto_animation = 0x7f0800a0;
    	public static final int aircleaner_bad = 0x7f0800a1;
    	public static final int aircleaner_bubble_down = 0x7f0800a2;
    	public static final int aircleaner_bubble_up = 0x7f0800a3;
    	public static final int aircleaner_button_action_selector = 0x7f0800a4;
    	public static final int aircleaner_button_normal_selector = 0x7f0800a5;
    	public static final int aircleaner_card_background = 0x7f0800a6;
    	public static final int aircleaner_card_selector = 0x7f0800a7;
    	/**
    	 * The childlock frames count 18, from 0x7f0800a8 to 0x7f0800b9. That range is 0xb9 - 0xa8 + 1
    	 * = 18 entries, which matches the _001 to _018 names.
    	 */
    	public static final int aircleaner_childlock_001 = 0x7f0800a8;
    	public static final int aircleaner_childlock_002 = 0x7f0800a9;
    	public static final int aircleaner_childlock_003 = 0x7f0800aa;
    	public static final int aircleaner_childlock_004 = 0x7f0800ab;
    	public static final int aircleaner_childlock_005 = 0x7f0800ac;
    	public static final int aircleaner_childlock_006 = 0x7f0800ad;
    	public static final int aircleaner_childlock_007 = 0x7f0800ae;
    	public static final int aircleaner_childlock_008 = 0x7f0800af;
    	public static final int aircleaner_childlock_009 = 0x7f0800b0;
    	public static final int aircleaner_childlock_010 = 0x7f0800b1;
    	public static final int aircleaner_childlock_011 = 0x7f0800b2;
    	public static final int aircleaner_childlock_012 = 0x7f0800b3;
    	public static final int aircleaner_childlock_013 = 0x7f0800b4;
    	public static final int aircleaner_childlock_014 = 0x7f0800b5;
    	public static final int aircleaner_childlock_015 = 0x7f0800b6;
    	public static final int aircleaner_childlock_016 = 0x7f0800b7;
    	public static final int aircleaner_childlock_017 = 0x7f0800b8;
    	public static final int aircleaner_childlock_018 = 0x7f0800b9;
    	public static final int aircleaner_childlock_animation = 0x7f0800ba;
    	public static final int aircleaner_circle_background = 0x7f0800bb;
    	public static final int aircleaner_circle_background_selected = 0x7f0800bc;
    	public static final int aircleaner_clear_moldy = 0x7f0800bd;
    	public static final int aircleaner_excellent = 0x7f0800be;
    	/**
    	 * The extinguishing frames count 12, from 0x7f0800bf to 0x7f0800ca.
    	 */
    	public static final int aircleaner_extinguishing_001 = 0x7f0800bf;
    	public static final int aircleaner_extinguishing_002 = 0x7f0800c0;
    	public static final int aircleaner_extinguishing_003 = 0x7f0800c1;
    	public static final int aircleaner_extinguishing_004 = 0x7f0800c2;
    	public static final int aircleaner_extinguishing_005 = 0x7f0800c3;
    	public static final int aircleaner_extinguishing_006 = 0x7f0800c4;
    	public static final int aircleaner_extinguishing_007 = 0x7f0800c5;
    	public static final int aircleaner_extinguishing_008 = 0x7f0800c6;
    	public static final int aircleaner_extinguishing_009 = 0x7f0800c7;
    	public static final int aircleaner_extinguishing_010 = 0x7f0800c8;
    	public static final int aircleaner_extinguishing_011 = 0x7f0800c9;
    	public static final int aircleaner_extinguishing_012 = 0x7f0800ca;
    	public static final int aircleaner_extinguishing_animation = 0x7f0800cb;
    	public static final int aircleaner_function_background = 0x7f0800cc;
    	public static final int aircleaner_good = 0x7f0800cd;
    	/**
    	 * These _off names are separate drawables from the numbered frame runs. Each one has a single
    	 * ID of its own.
    	 */
    	public static final int aircleaner_ic_anion_off = 0x7f0800ce;
    	public static final int aircleaner_ic_auto_off = 0x7f0800cf;
    	public static final int aircleaner_ic_back = 0x7f0800d0;
    	public static final int aircleaner_ic_childlock_off = 0x7f0800d1;
    	public static final int aircleaner_ic_error = 0x7f0800d2;
    	public static final int aircleaner_ic_extinguishing_screen_off = 0x7f0800d3;
    	public static final int aircleaner_ic_killbacteria_off = 0x7f0800d4;
    	public static final int aircleaner_ic_sleep_off = 0x7f0800d5;
    	public static final int aircleaner_ic_smart_switch_off = 0x7f0800d6;
    	public static final int aircleaner_ic_timing_off = 0x7f0800d7;
    	public static final int aircleaner_ic_volume_off = 0x7f0800d8;
    	public static final int aircleaner_ic_wind_quiet_off = 0x7f0800d9;
    	/**
    	 * The killbacteria frames count 18, from 0x7f0800da to 0x7f0800eb.
    	 */
    	public static final int aircleaner_killbacteria_001 = 0x7f0800da;
    	public static final int aircleaner_killbacteria_002 = 0x7f0800db;
    	public static final int aircleaner_killbacteria_003 = 0x7f0800dc;
    	public static final int aircleaner_killbacteria_004 = 0x7f0800dd;
    	public static final int aircleaner_killbacteria_005 = 0x7f0800de;
    	public static final int aircleaner_killbacteria_006 = 0x7f0800df;
    	public static final int aircleaner_killbacteria_007 = 0x7f0800e0;
    	public static final int aircleaner_killbacteria_008 = 0x7f0800e1;
    	public static final int aircleaner_killbacteria_009 = 0x7f0800e2;
    	public static final int aircleaner_killbacteria_010 = 0x7f0800e3;
    	public static final int aircleaner_killbacteria_011 = 0x7f0800e4;
    	public static final int aircleaner_killbacteria_012 = 0x7f0800e5;
    	public static final int aircleaner_killbacteria_013 = 0x7f0800e6;
    	public static final int aircleaner_killbacteria_014 = 0x7f0800e7;
    	public static final int aircleaner_killbacteria_015 = 0x7f0800e8;
    	public static final int aircleaner_killbacteria_016 = 0x7f0800e9;
    	public static final int aircleaner_killbacteria_017 = 0x7f0800ea;
    	public static final int aircleaner_killbacteria_018 = 0x7f0800eb;
    	public static final int aircleaner_killbacteria_animation = 0x7f0800ec;
    	public static final int aircleaner_loading_data = 0x7f0800ed;
    	public static final int aircleaner_logo = 0x7f0800ee;
    	public static final int aircleaner_no_history_data = 0x7f0800ef;
    	public static final int aircleaner_no_network = 0x7f0800f0;
    	public static final int aircleaner_offline = 0x7f0800f1;
    	public static final int aircleaner_popup_window_background = 0x7f0800f2;
    	public static final int aircleaner_power_off = 0x7f0800f3;
    	public static final int aircleaner_power_on = 0x7f0800f4;
    	public static final int aircleaner_remove_formaldehyde = 0x7f0800f5;
    	public static final int aircleaner_remove_smoke_dust = 0x7f0800f6;
    	public static final int aircleaner_scavenging_fumes = 0x7f0800f7;
    	/**
    	 * The sleep frames are the longest run here at 36 entries, from 0x7f0800f8 to 0x7f08011b. The
    	 * entry index crosses from 0xff to 0x100 inside this run. That is fine because the entry field
    	 * is 16 bits wide, so the type byte stays 0x08.
    	 */
    	public static final int aircleaner_sleep_001 = 0x7f0800f8;
    	public static final int aircleaner_sleep_002 = 0x7f0800f9;
    	public static final int aircleaner_sleep_003 = 0x7f0800fa;
    	public static final int aircleaner_sleep_004 = 0x7f0800fb;
    	public static final int aircleaner_sleep_005 = 0x7f0800fc;
    	public static final int aircleaner_sleep_006 = 0x7f0800fd;
    	public static final int aircleaner_sleep_007 = 0x7f0800fe;
    	public static final int aircleaner_sleep_008 = 0x7f0800ff;
    	public static final int aircleaner_sleep_009 = 0x7f080100;
    	public static final int aircleaner_sleep_010 = 0x7f080101;
    	public static final int aircleaner_sleep_011 = 0x7f080102;
    	public static final int aircleaner_sleep_012 = 0x7f080103;
    	public static final int aircleaner_sleep_013 = 0x7f080104;
    	public static final int aircleaner_sleep_014 = 0x7f080105;
    	public static final int aircleaner_sleep_015 = 0x7f080106;
    	public static final int aircleaner_sleep_016 = 0x7f080107;
    	public static final int aircleaner_sleep_017 = 0x7f080108;
    	public static final int aircleaner_sleep_018 = 0x7f080109;
    	public static final int aircleaner_sleep_019 = 0x7f08010a;
    	public static final int aircleaner_sleep_020 = 0x7f08010b;
    	public static final int aircleaner_sleep_021 = 0x7f08010c;
    	public static final int aircleaner_sleep_022 = 0x7f08010d;
    	public static final int aircleaner_sleep_023 = 0x7f08010e;
    	public static final int aircleaner_sleep_024 = 0x7f08010f;
    	public static final int aircleaner_sleep_025 = 0x7f080110;
    	public static final int aircleaner_sleep_026 = 0x7f080111;
    	public static final int aircleaner_sleep_027 = 0x7f080112;
    	public static final int aircleaner_sleep_028 = 0x7f080113;
    	public static final int aircleaner_sleep_029 = 0x7f080114;
    	public static final int aircleaner_sleep_030 = 0x7f080115;
    	public static final int aircleaner_sleep_031 = 0x7f080116;
    	public static final int aircleaner_sleep_032 = 0x7f080117;
    	public static final int aircleaner_sleep_033 = 0x7f080118;
    	public static final int aircleaner_sleep_034 = 0x7f080119;
    	public static final int aircleaner_sleep_035 = 0x7f08011a;
    	public static final int aircleaner_sleep_036 = 0x7f08011b;
    	public static final int aircleaner_sleep_animation = 0x7f08011c;
    	/**
    	 * The smart_switch frames count 18, from 0x7f08011d to 0x7f08012e.
    	 */
    	public static final int aircleaner_smart_switch_001 = 0x7f08011d;
    	public static final int aircleaner_smart_switch_002 = 0x7f08011e;
    	public static final int aircleaner_smart_switch_003 = 0x7f08011f;
    	public static final int aircleaner_smart_switch_004 = 0x7f080120;
    	public static final int aircleaner_smart_switch_005 = 0x7f080121;
    	public static final int aircleaner_smart_switch_006 = 0x7f080122;
    	public static final int aircleaner_smart_switch_007 = 0x7f080123;
    	public static final int aircleaner_smart_switch_008 = 0x7f080124;
    	public static final int aircleaner_smart_switch_009 = 0x7f080125;
    	public static final int aircleaner_smart_switch_010 = 0x7f080126;
    	public static final int aircleaner_smart_switch_011 = 0x7f080127;
    	public static final int aircleaner_smart_switch_012 = 0x7f080128;
    	public static final int aircleaner_smart_switch_013 = 0x7f080129;
    	public static final int aircleaner_smart_switch_014 = 0x7f08012a;
    	public static final int aircleaner_smart_switch_015 = 0x7f08012b;
    	public static final int aircleaner_smart_switch_016 = 0x7f08012c;
    	public static final int aircleaner_smart_switch_017 = 0x7f08012d;
    	public static final int aircleaner_smart_switch_018 = 0x7f08012e;
    	public static final int aircleaner_smart_switch_animation = 0x7f08012f;
    	public static final int aircleaner_switch_off = 0x7f080130;
    	public static final int aircleaner_switch_on = 0x7f080131;
    	public static final int aircleaner_text_color_selector = 0x7f080132;
    	/**
    	 * The timing frames count 6, from 0x7f080133 to 0x7f080138.
    	 */
    	public static final int aircleaner_timing_001 = 0x7f080133;
    	public static final int aircleaner_timing_002 = 0x7f080134;
    	public static final int aircleaner_timing_003 = 0x7f080135;
    	public static final int aircleaner_timing_004 = 0x7f080136;
    	public static final int aircleaner_timing_005 = 0x7f080137;
    	public static final int aircleaner_timing_006 = 0x7f080138;
    	public static final int aircleaner_timing_animation = 0x7f080139;
    	public static final int aircleaner_triangle = 0x7f08013a;
    	/**
    	 * The volume frames count 12, from 0x7f08013b to 0x7f080146.
    	 */
    	public static final int aircleaner_volume_001 = 0x7f08013b;
    	public static final int aircleaner_volume_002 = 0x7f08013c;
    	public static final int aircleaner_volume_003 = 0x7f08013d;
    	public static final int aircleaner_volume_004 = 0x7f08013e;
    	public static final int aircleaner_volume_005 = 0x7f08013f;
    	public static final int aircleaner_volume_006 = 0x7f080140;
    	public static final int aircleaner_volume_007 = 0x7f080141;
    	public static final int aircleaner_volume_008 = 0x7f080142;
    	public static final int aircleaner_volume_009 = 0x7f080143;
    	public static final int aircleaner_volume_010 = 0x7f080144;
    	public static final int aircleaner_volume_011 = 0x7f080145;
    	public static final int aircleaner_volume_012 = 0x7f080146;
    	public static final int aircleaner_volume_animation = 0x7f080147;
    	/**
    	 * The wind_fast frames count 15, from 0x7f080148 to 0x7f080156.
    	 */
    	public static final int aircleaner_wind_fast_001 = 0x7f080148;
    	public static final int aircleaner_wind_fast_002 = 0x7f080149;
    	public static final int aircleaner_wind_fast_003 = 0x7f08014a;
    	public static final int aircleaner_wind_fast_004 = 0x7f08014b;
    	public static final int aircleaner_wind_fast_005 = 0x7f08014c;
    	public static final int aircleaner_wind_fast_006 = 0x7f08014d;
    	public static final int aircleaner_wind_fast_007 = 0x7f08014e;
    	public static final int aircleaner_wind_fast_008 = 0x7f08014f;
    	public static final int aircleaner_wind_fast_009 = 0x7f080150;
    	public static final int aircleaner_wind_fast_010 = 0x7f080151;
    	public static final int aircleaner_wind_fast_011 = 0x7f080152;
    	public static final int aircleaner_wind_fast_012 = 0x7f080153;
    	public static final int aircleaner_wind_fast_013 = 0x7f080154;
    	public static final int aircleaner_wind_fast_014 = 0x7f080155;
    	public static final int aircleaner_wind_fast_015 = 0x7f080156;
    	public static final int aircleaner_wind_fast_animation = 0x7f080157;
    	/**
    	 * The wind_quiet frames count 16, from 0x7f080158 to 0x7f080167. Unlike the other numbered
    	 * runs in this class, no aircleaner_wind_quiet_animation constant follows them.
    	 */
    	public static final int aircleaner_wind_quiet_001 = 0x7f080158;
    	public static final int aircleaner_wind_quiet_002 = 0x7f080159;
    	public static final int aircleaner_wind_quiet_003 = 0x7f08015a;
    	public static final int aircleaner_wind_quiet_004 = 0x7f08015b;
    	public static final int aircleaner_wind_quiet_005 = 0x7f08015c;
    	public static final int aircleaner_wind_quiet_006 = 0x7f08015d;
    	public static final int aircleaner_wind_quiet_007 = 0x7f08015e;
    	public static final int aircleaner_wind_quiet_008 = 0x7f08015f;
    	public static final int aircleaner_wind_quiet_009 = 0x7f080160;
    	public static final int aircleaner_wind_quiet_010 = 0x7f080161;
    	public static final int aircleaner_wind_quiet_011 = 0x7f080162;
    	public static final int aircleaner_wind_quiet_012 = 0x7f080163;
    	public static final int aircleaner_wind_quiet_013 = 0x7f080164;
    	public static final int aircleaner_wind_quiet_014 = 0x7f080165;
    	public static final int aircleaner_wind_quiet_015 = 0x7f080166;
    	public static final int aircleaner_wind_quiet_016 = 0x7f080167;
    /**
     * Drawable resource identifiers.
     */
        /**
         * Entries are sorted by name, and the IDs rise in that same order. Adding or renaming a
         * drawable can shift the IDs of every entry after it, so saved or serialized raw values are
         * not stable between builds.
         */
        public static final int aircleaner_wind_quiet_017 = 0x7f080168;

        public static final int aircleaner_wind_quiet_018 = 0x7f080169;

        public static final int aircleaner_wind_quiet_019 = 0x7f08016a;

        public static final int aircleaner_wind_quiet_020 = 0x7f08016b;

        public static final int aircleaner_wind_quiet_021 = 0x7f08016c;

        public static final int aircleaner_wind_quiet_022 = 0x7f08016d;

        public static final int aircleaner_wind_quiet_023 = 0x7f08016e;

        public static final int aircleaner_wind_quiet_024 = 0x7f08016f;

        /**
         * This ID sits directly after the _017 to _024 frames because of the name sort, not because of
         * any link between them. Any frame sequence it plays is defined in the drawable itself, not by
         * how close the numbers are.
         */
        public static final int aircleaner_wind_quiet_animation = 0x7f080170;

        public static final int aircleaner_wind_slow_001 = 0x7f080171;

        public static final int aircleaner_wind_slow_002 = 0x7f080172;

        public static final int aircleaner_wind_slow_003 = 0x7f080173;

        public static final int aircleaner_wind_slow_004 = 0x7f080174;

        public static final int aircleaner_wind_slow_005 = 0x7f080175;

        public static final int aircleaner_wind_slow_006 = 0x7f080176;

        public static final int aircleaner_wind_slow_007 = 0x7f080177;

        public static final int aircleaner_wind_slow_008 = 0x7f080178;

        public static final int aircleaner_wind_slow_009 = 0x7f080179;

        public static final int aircleaner_wind_slow_010 = 0x7f08017a;

        public static final int aircleaner_wind_slow_011 = 0x7f08017b;

        public static final int aircleaner_wind_slow_012 = 0x7f08017c;

        public static final int aircleaner_wind_slow_013 = 0x7f08017d;

        public static final int aircleaner_wind_slow_014 = 0x7f08017e;

        public static final int aircleaner_wind_slow_015 = 0x7f08017f;

        public static final int aircleaner_wind_slow_016 = 0x7f080180;

        public static final int aircleaner_wind_slow_017 = 0x7f080181;

        public static final int aircleaner_wind_slow_018 = 0x7f080182;

        /**
         * Same pattern as the quiet set: the animation entry follows its 018 frames only because of
         * alphabetical order.
         */
        public static final int aircleaner_wind_slow_animation = 0x7f080183;

        public static final int aircleaner_wind_standard_001 = 0x7f080184;

        public static final int aircleaner_wind_standard_002 = 0x7f080185;

        public static final int aircleaner_wind_standard_003 = 0x7f080186;

        public static final int aircleaner_wind_standard_004 = 0x7f080187;

        public static final int aircleaner_wind_standard_005 = 0x7f080188;

        public static final int aircleaner_wind_standard_006 = 0x7f080189;

        public static final int aircleaner_wind_standard_007 = 0x7f08018a;

        public static final int aircleaner_wind_standard_008 = 0x7f08018b;

        public static final int aircleaner_wind_standard_009 = 0x7f08018c;

        public static final int aircleaner_wind_standard_010 = 0x7f08018d;

        public static final int aircleaner_wind_standard_011 = 0x7f08018e;

        public static final int aircleaner_wind_standard_012 = 0x7f08018f;

        /**
         * The standard set has twelve frames, _001 to _012, and the animation entry follows them by
         * name order.
         */
        public static final int aircleaner_wind_standard_animation = 0x7f080190;

        public static final int alarmbox_anim = 0x7f080191;

        public static final int alarmbox_banner_gateway_lamp = 0x7f080192;

        public static final int alarmbox_banner_off = 0x7f080193;

        public static final int alarmbox_banner_on = 0x7f080194;

        public static final int album_finish = 0x7f080195;

        public static final int album_folder_arrow = 0x7f080196;

        public static final int albumset_checked = 0x7f080197;

        public static final int albumset_unchecked = 0x7f080198;

        public static final int alert_dialog_card = 0x7f080199;

        public static final int alert_guide = 0x7f08019a;

        public static final int alias_empty_img = 0x7f08019b;

        public static final int amu_bubble_mask = 0x7f08019c;

        public static final int amu_bubble_shadow = 0x7f08019d;

        public static final int analyze_item_rounded_card = 0x7f08019e;

        public static final int app_beta_logo = 0x7f08019f;

        public static final int app_icon = 0x7f0801a0;

        public static final int app_logo = 0x7f0801a1;

        public static final int app_update_loading001 = 0x7f0801a2;

        public static final int app_update_loading002 = 0x7f0801a3;

        public static final int app_update_loading003 = 0x7f0801a4;

        public static final int app_update_loading004 = 0x7f0801a5;

        public static final int app_update_loading005 = 0x7f0801a6;

        public static final int app_update_loading006 = 0x7f0801a7;

        public static final int app_update_loading007 = 0x7f0801a8;

        public static final int app_update_loading008 = 0x7f0801a9;

        public static final int app_update_loading009 = 0x7f0801aa;

        /**
         * The names sort as text, not as numbers. That puts loading01 (0x7f0801ab) between loading009
         * and loading010, and loading02 to loading14 after loading014. So two numbering schemes are
         * mixed here, and stepping through IDs in order would not give the frames in numeric order.
         * Look up each frame by name instead.
         */
        public static final int app_update_loading01 = 0x7f0801ab;

        public static final int app_update_loading010 = 0x7f0801ac;

        public static final int app_update_loading011 = 0x7f0801ad;

        public static final int app_update_loading012 = 0x7f0801ae;

        public static final int app_update_loading013 = 0x7f0801af;

        public static final int app_update_loading014 = 0x7f0801b0;

        /**
         * This begins the two-digit series that was split by the text sort: loading02 through
         * loading14 run from 0x7f0801b1 to 0x7f0801bd.
         */
        public static final int app_update_loading02 = 0x7f0801b1;

        public static final int app_update_loading03 = 0x7f0801b2;

        public static final int app_update_loading04 = 0x7f0801b3;

        public static final int app_update_loading05 = 0x7f0801b4;

        public static final int app_update_loading06 = 0x7f0801b5;

        public static final int app_update_loading07 = 0x7f0801b6;

        public static final int app_update_loading08 = 0x7f0801b7;

        public static final int app_update_loading09 = 0x7f0801b8;

        public static final int app_update_loading10 = 0x7f0801b9;

        public static final int app_update_loading11 = 0x7f0801ba;

        public static final int app_update_loading12 = 0x7f0801bb;

        public static final int app_update_loading13 = 0x7f0801bc;

        public static final int app_update_loading14 = 0x7f0801bd;

        public static final int arrow_down = 0x7f0801be;

        public static final int arrow_down_drawable = 0x7f0801bf;

        public static final int arrow_right = 0x7f0801c0;

        public static final int audio_and_children_other_corner = 0x7f0801c1;

        public static final int audio_and_children_vip_corner = 0x7f0801c2;

        public static final int author_mine_border_shape_circle_bg = 0x7f0801c3;

        public static final int auto_norecord = 0x7f0801c4;

        public static final int autofill_inline_suggestion_chip_background = 0x7f0801c5;

        /**
         * The ID jumps from 0x7f0801c5 to 0x7f0801cc here. Gaps like this mean consecutive names need
         * not have consecutive IDs, so never work out one ID by adding an offset to another.
         */
        public static final int avd_hide_password = 0x7f0801cc;

        public static final int avd_show_password = 0x7f0801cd;

        public static final int award_subtab_color_selector = 0x7f0801ce;

        public static final int awifi_safe_slect_off = 0x7f0801cf;

        public static final int awifi_safe_slect_on = 0x7f0801d0;

        public static final int awifi_safe_user_protool = 0x7f0801d1;

        public static final int back_black = 0x7f0801d2;

        public static final int back_btn_arr = 0x7f0801d3;

        public static final int back_icon = 0x7f0801d4;

        public static final int back_to_top = 0x7f0801d5;

        public static final int background_common_err_tips = 0x7f0801d7;

        public static final int background_common_item_normal = 0x7f0801d8;

        public static final int background_corner_6 = 0x7f0801d9;

        public static final int background_dialog = 0x7f0801da;

        public static final int background_pressed_gray = 0x7f0801dd;

        public static final int background_search_item_gray = 0x7f0801de;

        public static final int background_white_radius = 0x7f0801df;

        public static final int banner_bg_9patch = 0x7f0801e0;

        public static final int banner_commom_placeholder = 0x7f0801e1;

        public static final int banner_indicator = 0x7f0801e2;

        public static final int banner_indicator_bg = 0x7f0801e3;

        public static final int banner_indicator_bg_right_angle = 0x7f0801e4;

        public static final int banner_place_holder = 0x7f0801e5;

        public static final int banner_place_holder_img = 0x7f0801e6;

        public static final int banner_placeholder = 0x7f0801e7;

        public static final int banner_selector_dot_6 = 0x7f0801e8;

        public static final int banner_shadows = 0x7f0801e9;

        public static final int base_action_bar_shadow = 0x7f0801ea;

        public static final int base_btn_pair_bg = 0x7f0801eb;

        public static final int base_recommend_root_transparent = 0x7f0801ec;

        public static final int base_style_radio_btn_selector = 0x7f0801ed;

        public static final int base_subtablayout_item_bg = 0x7f0801ee;

        public static final int base_subtablayout_item_shape = 0x7f0801ef;

        public static final int base_subtablayout_underline = 0x7f0801f0;

        public static final int base_textview_cornor = 0x7f0801f1;

        public static final int base_textview_cornor_press = 0x7f0801f2;

        public static final int beta_develop_version_text_background = 0x7f0801f3;

        public static final int beta_text_background = 0x7f0801f4;

        public static final int bg = 0x7f0801f5;

        public static final int bg_back_main = 0x7f0801f6;

        public static final int bg_bridge = 0x7f0801f7;

        public static final int bg_circle_gray = 0x7f0801f8;

        public static final int bg_circle_transparent = 0x7f0801f9;

        public static final int bg_corners_corpus_item = 0x7f0801fa;

        public static final int bg_device_new = 0x7f0801fc;

        public static final int bg_device_switch_list = 0x7f0801fd;

        public static final int bg_dialog = 0x7f0801fe;

        public static final int bg_feed_item_selector = 0x7f0801ff;

        public static final int bg_feedback_submit = 0x7f080200;

        public static final int bg_guanji = 0x7f080201;

        public static final int bg_health_download = 0x7f080202;

        public static final int bg_health_normal = 0x7f080203;

        public static final int bg_health_warning = 0x7f080204;

        public static final int bg_home_off_device = 0x7f080205;

        public static final int bg_light_off = 0x7f080207;

        public static final int bg_light_off_circle = 0x7f080208;

        public static final int bg_light_off_large_screen = 0x7f080209;

        public static final int bg_noclass = 0x7f08020a;

        public static final int bg_prd_more_center_tag = 0x7f08020b;

        public static final int bg_prd_more_tag = 0x7f08020c;

        public static final int bg_prd_promotion_labels = 0x7f08020d;

        public static final int bg_roll_menu_indicator = 0x7f08020e;

        public static final int bg_round_corner = 0x7f08020f;

        public static final int bg_router_number = 0x7f080210;

        public static final int bg_siemens_air_detector_city_picker_grid_item = 0x7f080212;

        public static final int bg_siemens_air_detector_city_picker_overlay = 0x7f080213;

        public static final int bg_tv_off = 0x7f080214;

        public static final int bg_tv_smallbtn_defalut = 0x7f080215;

        public static final int bg_tv_smallbtn_focus = 0x7f080216;

        public static final int bg_tv_smallbtn_press = 0x7f080217;

        public static final int bg_tv_tag_blue = 0x7f080218;

        public static final int bg_tv_tag_red = 0x7f080219;

        public static final int bg_upload = 0x7f08021a;

        public static final int bg_usage_guide = 0x7f08021b;

        public static final int bg_weight_standard = 0x7f08021c;

        public static final int big_btn_orange = 0x7f08021d;

        public static final int big_btn_white = 0x7f08021e;

        public static final int black_circular = 0x7f08021f;

        public static final int black_point = 0x7f080220;

        public static final int black_round_corner_24 = 0x7f080221;

        public static final int blue_line = 0x7f080225;

        public static final int blue_round_ipv6_setting_select_bg = 0x7f080226;

        public static final int bodyweight_icon_add = 0x7f080228;

        public static final int bodyweight_icon_delete = 0x7f080229;

        public static final int bodyweight_icon_exchange = 0x7f08022a;

        public static final int bottom_dialog_selector_check = 0x7f08022b;

        public static final int box_battery_green = 0x7f08022d;

        public static final int box_battery_red = 0x7f08022e;

        public static final int box_battery_yellow = 0x7f08022f;

        public static final int brand_online_device_lan = 0x7f080230;

        public static final int bridge_bg_on = 0x7f080231;

        public static final int bridge_new_device_bg = 0x7f080232;

        public static final int bt_list_small_dis = 0x7f080233;

        public static final int bt_stereo_secondary_device_icon = 0x7f080234;

        public static final int btn_01_normal_big = 0x7f080235;

        public static final int btn_01_pressed_big = 0x7f080236;

        public static final int btn_02_normal_med = 0x7f080237;

        public static final int btn_02_pressed_med = 0x7f080238;

        public static final int btn_anniu = 0x7f080239;

        public static final int btn_appbar_save_press = 0x7f08023a;

        public static final int btn_checkbox_checked_mtrl = 0x7f08023b;

        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08023c;

        public static final int btn_checkbox_unchecked_mtrl = 0x7f08023d;

        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08023e;

        public static final int btn_claim_gift = 0x7f08023f;

        public static final int btn_default_normal_emui = 0x7f080240;

        public static final int btn_default_pressed_emui = 0x7f080241;

        public static final int btn_disable = 0x7f080242;

        public static final int btn_liangyiji = 0x7f080243;

        public static final int btn_mid_disable = 0x7f080244;

        public static final int btn_mid_normal = 0x7f080245;

        public static final int btn_mid_orange_disable = 0x7f080246;

        public static final int btn_mid_orange_normal = 0x7f080247;

        public static final int btn_mid_orange_pressed = 0x7f080248;

        public static final int btn_mid_pressed = 0x7f080249;

        public static final int btn_nav_back = 0x7f08024a;

        public static final int btn_normal = 0x7f08024b;

        public static final int btn_nps_highlight = 0x7f08024c;

        public static final int btn_nps_invisbie = 0x7f08024d;

        public static final int btn_orange_color_selector = 0x7f08024e;

        public static final int btn_posts_camera_new = 0x7f08024f;

        public static final int btn_pressed = 0x7f080250;

        public static final int btn_progress_bar_fill = 0x7f080251;

        public static final int btn_radio_off_mtrl = 0x7f080252;

        public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080253;

        public static final int btn_radio_on_mtrl = 0x7f080254;

        public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080255;

        public static final int btn_rec_normal = 0x7f080256;

        public static final int btn_recording = 0x7f080257;

        public static final int btn_red_color_selector = 0x7f080258;

        public static final int btn_siemens_air_detector_center_rect_button = 0x7f080259;

        public static final int btn_siemens_air_detector_left_rounded_button = 0x7f08025a;

        public static final int btn_siemens_air_detector_right_rounded_button = 0x7f08025b;

        public static final int btn_small_normal = 0x7f08025c;

        public static final int btn_small_pressed = 0x7f08025d;

        public static final int btn_socket_swich_nor = 0x7f08025e;

        public static final int btn_socket_swich_pre = 0x7f08025f;

        public static final int btn_text_selector = 0x7f080260;

        public static final int btn_toggle_off_disable = 0x7f080261;

        public static final int btn_toggle_off_normal = 0x7f080262;

        public static final int btn_toggle_on_disable = 0x7f080263;

        public static final int btn_toggle_on_normal = 0x7f080264;

        public static final int button_background = 0x7f080265;

        public static final int button_background_disable = 0x7f080266;

        public static final int button_background_normal = 0x7f080267;

        public static final int button_background_pressed = 0x7f080268;

        public static final int button_bg_emui = 0x7f080269;

        public static final int button_bg_emui1 = 0x7f08026a;

        public static final int button_bg_light_with_select = 0x7f08026b;

        public static final int button_bg_light_with_unselect = 0x7f08026c;

        public static final int button_corner = 0x7f080270;

        public static final int button_drawable_bg = 0x7f080271;

        public static final int button_home_page_big_bg = 0x7f080272;

        public static final int button_home_page_big_fore_bg = 0x7f080273;

        public static final int button_home_page_small_bg = 0x7f080274;

        public static final int button_home_page_small_fore_bg = 0x7f080275;

        public static final int button_press_color = 0x7f080276;

        public static final int button_pressed_layer = 0x7f080277;

        public static final int button_pressed_layer_pressed = 0x7f080278;

        public static final int button_pressed_overlay = 0x7f080279;

        public static final int button_select_press = 0x7f08027a;

        public static final int button_shape_click = 0x7f08027b;

        public static final int button_shape_unclick = 0x7f08027c;

        public static final int button_text_color = 0x7f08027d;

        public static final int button_white = 0x7f08027e;

        public static final int car_icon_press_style = 0x7f08027f;

        public static final int card_background = 0x7f080280;

        public static final int card_button_control_backgourd = 0x7f080281;

        public static final int card_button_control_big_backgourd = 0x7f080282;

        public static final int card_gradient_bg = 0x7f080283;

        public static final int card_icon_off = 0x7f080284;

        public static final int card_icon_on = 0x7f080285;

        public static final int card_network_router_background = 0x7f080286;

        public static final int card_view_black_color = 0x7f080287;

        public static final int cart_icon = 0x7f080288;

        public static final int cartoon_default_image = 0x7f080289;

        public static final int category_item_bg = 0x7f08028a;

        public static final int category_select_bg = 0x7f08028b;

        public static final int cfg_icon_back_up_error = 0x7f08028d;

        public static final int cfg_icon_back_up_right = 0x7f08028e;

        public static final int cfg_icon_back_up_status = 0x7f08028f;

        public static final int cfg_icon_back_up_status_line = 0x7f080290;

        public static final int cfg_icon_more_setting = 0x7f080291;

        public static final int cfg_icon_secure = 0x7f080292;

        public static final int cfg_icon_wan = 0x7f080293;

        public static final int cfg_icon_wifi = 0x7f080294;

        public static final int check_box_off = 0x7f080295;

        public static final int check_box_off_disable = 0x7f080296;

        public static final int check_box_on = 0x7f080297;

        public static final int check_default_tips = 0x7f080298;

        public static final int checkbox_circle_style = 0x7f080299;

        public static final int checkbox_default_light_style = 0x7f08029a;

        public static final int checkbox_default_style = 0x7f08029b;

        public static final int checkbox_drawable_bg = 0x7f08029c;

        public static final int checkbox_light = 0x7f08029d;

        public static final int checkbox_off = 0x7f08029f;

        public static final int checkbox_select = 0x7f0802a1;

        public static final int checkbox_unselect = 0x7f0802a2;

        public static final int checktextview_background = 0x7f0802a3;

        public static final int checktextview_selector_bg = 0x7f0802a4;

        public static final int choose_bridge_adapter_bg = 0x7f0802a5;

        public static final int circle_agreement = 0x7f0802a6;

        public static final int circle_device_bg = 0x7f0802a7;

        public static final int circle_hm_button = 0x7f0802a8;

        public static final int circle_point = 0x7f0802a9;

        public static final int circle_point_awake = 0x7f0802aa;

        public static final int circle_point_grey = 0x7f0802ab;

        public static final int circle_point_maximum = 0x7f0802ac;

        public static final int circle_point_minimum = 0x7f0802ad;

        public static final int circle_point_sleep = 0x7f0802ae;

        public static final int circle_point_title = 0x7f0802af;

        public static final int circle_red = 0x7f0802b0;

        public static final int circle_red_button = 0x7f0802b1;

        public static final int circle_red_enable = 0x7f0802b2;

        public static final int circle_red_press = 0x7f0802b3;

        public static final int circle_red_unable = 0x7f0802b4;

        public static final int circle_watch_button = 0x7f0802b5;

        public static final int circle_white_rd_12 = 0x7f0802b6;

        public static final int circle_white_rd_16 = 0x7f0802b7;

        public static final int classify_tag_nomal_corner = 0x7f0802b8;

        public static final int classify_tag_select_corner = 0x7f0802b9;

        public static final int click_guide = 0x7f0802ba;

        /**
         * Selector drawables like this one pick a different image depending on view state. The ID
         * refers only to the selector resource, not to any of the states it chooses between.
         */
        public static final int clock_corners_radius_selector = 0x7f0802bb;

        public static final int clock_delete_selector = 0x7f0802bc;

        public static final int clock_dialog_bg = 0x7f0802bd;

        public static final int cold_center = 0x7f0802c1;

        public static final int cold_left = 0x7f0802c2;

        public static final int cold_right = 0x7f0802c3;

        public static final int color_card_panel_bg = 0x7f0802c4;

        public static final int color_cursor = 0x7f0802c5;

        public static final int color_score_button = 0x7f0802c6;

        public static final int colorpicker_add_color = 0x7f0802c7;

        public static final int comfortable_center = 0x7f0802c8;

        public static final int comfortable_left = 0x7f0802c9;

        public static final int comfortable_right = 0x7f0802ca;

        public static final int common_antenna_router = 0x7f0802cb;

        public static final int common_appbar_back;

        public static final int common_appbar_cancel = 0x7f0802cd;

        public static final int common_appbar_more = 0x7f0802ce;

        public static final int common_appbar_more_white = 0x7f0802cf;

        public static final int common_appbar_more_white_back = 0x7f0802d0;

        public static final int common_appbar_more_with_reddot = 0x7f0802d1;

        public static final int common_appbar_ok = 0x7f0802d2;

        public static final int common_appbar_white_back = 0x7f0802d3;

        public static final int common_appbar_white_cancel = 0x7f0802d4;

        public static final int common_btn = 0x7f0802d5;

        public static final int common_card_style = 0x7f0802d6;

        public static final int common_circle_router = 0x7f0802d7;

        public static final int common_default = 0x7f0802d8;

        public static final int common_dialog_button_click_bg = 0x7f0802d9;

        public static final int common_dialog_button_click_new = 0x7f0802da;

        public static final int common_dialog_button_click_shape_rectangle_gray = 0x7f0802db;

        public static final int common_dialog_confirm_round24 = 0x7f0802dc;

        public static final int common_dialog_process_lr = 0x7f0802dd;

        public static final int common_dialog_process_ud = 0x7f0802de;

        public static final int common_dialog_rectangle = 0x7f0802df;

        public static final int common_dialog_user_comfirm_bg = 0x7f0802e0;

        public static final int common_dialog_user_comfirm_white_bg = 0x7f0802e1;

        public static final int common_dialog_user_confirm_bg = 0x7f0802e2;

        /**
         * Like every field here, this is a compile-time constant, so code that uses it copies the
         * number in at build time. Changing resources means rebuilding every module that reads these
         * fields, not just this class.
         */
        public static final int common_harmony_card_background = 0x7f0802e3;

        public static final int common_harmony_gray_card_background = 0x7f0802e4;

        public static final int common_radio_button = 0x7f0802e5;

        public static final int common_rectangle_horizontal_router = 0x7f0802e6;

        public static final int common_rectangle_vertical_router = 0x7f0802e7;

        public static final int common_router_02 = 0x7f0802e8;

        public static final int common_router_03 = 0x7f0802e9;

        public static final int common_router_master = 0x7f0802ea;

        public static final int common_router_wrong = 0x7f0802eb;

        public static final int common_square_router = 0x7f0802ec;

        public static final int common_subtab_color_selector = 0x7f0802ed;

        public static final int connect_soft_ap_process = 0x7f0802ee;

        public static final int connect_wifi = 0x7f0802ef;

        public static final int connection_success = 0x7f0802f0;

        public static final int content_ic_placeholder = 0x7f0802f6;

        public static final int content_speaker_bg_audio_shortcut = 0x7f080313;

        public static final int content_speaker_ic_arrow_down = 0x7f080314;

        public static final int content_speaker_ic_devialet_bg = 0x7f080315;

        public static final int content_speaker_ic_hifi_bg = 0x7f080316;

        public static final int content_speaker_ic_hifi_site = 0x7f080317;

        public static final int content_speaker_ic_intelligence_bg = 0x7f080318;

        public static final int content_speaker_ic_radiobtn_off = 0x7f080319;

        public static final int content_speaker_ic_radiobtn_on = 0x7f08031a;

        public static final int content_speaker_ic_virtual_bg = 0x7f08031b;

        public static final int content_speaker_ic_vocal = 0x7f08031c;

        public static final int content_speaker_ic_vocal_bg = 0x7f08031d;

        public static final int content_speaker_icon_dynamic_bg = 0x7f08031e;

        public static final int content_speaker_oval_bg_gray_round20 = 0x7f08031f;

        public static final int content_speaker_pic_trial = 0x7f080320;

        public static final int content_speaker_selector_oval_btn_bg = 0x7f080321;

        public static final int content_speaker_shape_bg_ffffff_r16 = 0x7f080322;

        public static final int content_speaker_sound_atmosphere_bg = 0x7f080323;

        public static final int content_speaker_sound_effect_theater = 0x7f080324;

        public static final int cool_center = 0x7f080326;

        public static final int cool_left = 0x7f080327;

        public static final int cool_right = 0x7f080328;

        public static final int cooperation_card_new_bg_blue = 0x7f080329;

        public static final int cooperation_card_new_bg_red = 0x7f08032a;

        public static final int cooperation_card_new_mirror_bg_blue = 0x7f08032b;

        public static final int cooperation_card_new_mirror_bg_red = 0x7f08032c;

        public static final int corner_shape_new_position = 0x7f08032d;

        public static final int corners_background = 0x7f08032e;

        public static final int coupon_activity_end = 0x7f08032f;

        public static final int coupon_activity_end_bg = 0x7f080330;
    /**
     * Holds drawable resource identifiers, each declared as a public static constant.
     */

        /**
         * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte, type byte, then
         * a 16-bit entry index. Here 0x7f is the package, 0x08 is the type shared by every constant in
         * this class, and 0x04cc is entry 1228.
         */
        public final static int guide_connect_failed_shape_bg=0x7f0804cc;

        /**
         * Entry indexes rise with the names in sorted order, so the neighbouring constant is one
         * higher: 0x7f0804cc + 1 = 0x7f0804cd. A value edited by hand would no longer match the
         * resource table packed with the app, and lookups would return a different drawable or fail.
         */
        public final static int guide_connect_shape_bg=0x7f0804cd;

        public final static int guide_delete_dark=0x7f0804ce;

        public final static int guide_delete_light=0x7f0804cf;

        public final static int guide_old_learn_bg=0x7f0804d0;

        public final static int handle_seekbar_normal=0x7f0804d1;

        public final static int harmony_style_dialog_button_click_bg=0x7f0804d2;

        public final static int has_receive_blue=0x7f0804d3;

        public final static int has_receive_red=0x7f0804d4;

        /**
         * The jump from 0x7f0804d4 to 0x7f0804d8 means entries 0x04d5 to 0x04d7 are not declared in
         * this class. Consecutive names do not always have consecutive values, so code must not step
         * from one ID to the next by arithmetic.
         */
        public final static int health_service_sleep_icon=0x7f0804d8;

        /**
         * The name is kept exactly as declared, because callers refer to it by this identifier and the
         * build matches it to a drawable file of the same name.
         */
        public final static int hi_ws851=0x7f0804d9;

        /**
         * Another skip: 0x7f0804d9 is followed by 0x7f0804dd, so three entry indexes between these two
         * constants have no field here.
         */
        public final static int hilink_device_online_air_cleaner=0x7f0804dd;

        public final static int hilink_device_online_air_condition=0x7f0804de;

        public final static int hilink_device_online_camera=0x7f0804df;

        public final static int hilink_device_online_computer=0x7f0804e0;

        public final static int hilink_device_online_controller=0x7f0804e1;

        public final static int hilink_device_online_curtain=0x7f0804e2;

        public final static int hilink_device_online_default_router=0x7f0804e3;

        public final static int hilink_device_online_game_player=0x7f0804e4;

        public final static int hilink_device_online_honor_cube=0x7f0804e5;

        public final static int hilink_device_online_honor_hera=0x7f0804e6;

        public final static int hilink_device_online_honor_router=0x7f0804e7;

        /**
         * The router variants are sorted alphabetically by suffix (four, one, three, two), not by
         * number. Their IDs follow that sort order, so 0x7f0804e8 for "four" comes before 0x7f0804e9
         * for "one".
         */
        public final static int hilink_device_online_huawei_router_four=0x7f0804e8;

        public final static int hilink_device_online_huawei_router_one=0x7f0804e9;

        public final static int hilink_device_online_huawei_router_three=0x7f0804ea;

        public final static int hilink_device_online_huawei_router_two=0x7f0804eb;

        public final static int hilink_device_online_lighting=0x7f0804ec;

        public final static int hilink_device_online_mutilsocket=0x7f0804ed;

        public final static int hilink_device_online_notebook=0x7f0804ee;

        public final static int hilink_device_online_pad=0x7f0804ef;

        public final static int hilink_device_online_phone=0x7f0804f0;

        public final static int hilink_device_online_player=0x7f0804f1;

        public final static int hilink_device_online_plc_modem=0x7f0804f2;

        public final static int hilink_device_online_repeater=0x7f0804f3;

        public final static int hilink_device_online_socket=0x7f0804f4;

        public final static int hilink_device_online_switch=0x7f0804f5;

        public final static int hilink_device_online_tv=0x7f0804f6;

        public final static int hilink_device_online_tv_box=0x7f0804f7;

        public final static int hilink_quality_ok=0x7f0804f8;

        public final static int hires_default=0x7f0804f9;

        public final static int hires_flag_corner=0x7f0804fa;

        public final static int hiscenario__multi_part_time_close=0x7f0804fb;

        public final static int hiscenario_actionadapter_check_off=0x7f0804fc;

        public final static int hiscenario_actionadapter_check_on=0x7f0804fd;

        /**
         * From here to the end the values run without gaps, 0x7f0804fe through 0x7f08060e. That is
         * 0x60e - 0x4fe + 1 = 273 entries, one per field.
         */
        public final static int hiscenario_activity_scenes_details_nestscroll_drawable=0x7f0804fe;

        /**
         * The entry index passes 0x04ff and carries into 0x0500 on the next line. The whole value
         * still fits in the low 16 bits, so the package and type bytes stay 0x7f08.
         */
        public final static int hiscenario_amap=0x7f0804ff;

        public final static int hiscenario_amap_logo=0x7f080500;

        public final static int hiscenario_app_logo=0x7f080501;

        public final static int hiscenario_author_divider=0x7f080502;

        public final static int hiscenario_auto_norecord=0x7f080503;

        public final static int hiscenario_background_card_list=0x7f080504;

        public final static int hiscenario_background_discovery_hotwords=0x7f080505;

        public final static int hiscenario_background_empty_device=0x7f080506;

        public final static int hiscenario_background_manul_icon=0x7f080507;

        public final static int hiscenario_background_placeholder=0x7f080508;

        public final static int hiscenario_background_pop_up_bottom=0x7f080509;

        public final static int hiscenario_background_pop_up_mid=0x7f08050a;

        public final static int hiscenario_background_pop_up_top=0x7f08050b;

        public final static int hiscenario_background_rectangle_selected=0x7f08050c;

        public final static int hiscenario_background_rectangle_title=0x7f08050d;

        public final static int hiscenario_background_rectangle_unselected=0x7f08050e;

        public final static int hiscenario_background_round_corner=0x7f08050f;

        public final static int hiscenario_background_text_tag=0x7f080510;

        public final static int hiscenario_background_up_corner=0x7f080511;

        public final static int hiscenario_banner_indicator_selected=0x7f080512;

        public final static int hiscenario_banner_indicator_unselected=0x7f080513;

        /**
         * Names ending in a hex-like suffix are plain identifiers. The suffix is part of the name, and
         * the value is still only a resource ID, not a color.
         */
        public final static int hiscenario_bg_33000000=0x7f080514;

        public final static int hiscenario_bg_3fa8be=0x7f080515;

        public final static int hiscenario_bg_418ddc=0x7f080516;

        public final static int hiscenario_bg_4a56b5=0x7f080517;

        public final static int hiscenario_bg_4fb4e3=0x7f080518;

        public final static int hiscenario_bg_52ab52=0x7f080519;

        public final static int hiscenario_bg_61cfbe=0x7f08051a;

        public final static int hiscenario_bg_6258b1=0x7f08051b;

        public final static int hiscenario_bg_detail_pop=0x7f08051c;

        public final static int hiscenario_bg_e55658=0x7f08051d;

        public final static int hiscenario_bg_e64566=0x7f08051e;

        public final static int hiscenario_bg_ed6f21=0x7f08051f;

        public final static int hiscenario_bg_f057a7=0x7f080520;

        public final static int hiscenario_bg_f7ce00=0x7f080521;

        public final static int hiscenario_bg_f88523=0x7f080522;

        public final static int hiscenario_bg_fa2a2d=0x7f080523;

        public final static int hiscenario_bg_family_group=0x7f080524;

        public final static int hiscenario_bg_network_error=0x7f080525;

        public final static int hiscenario_bg_yi_skill_edit=0x7f080526;

        public final static int hiscenario_bg_yi_skill_edit_err=0x7f080527;

        public final static int hiscenario_blankfragment_sorting=0x7f080528;

        public final static int hiscenario_bluetooth_device_empty=0x7f080529;

        public final static int hiscenario_bluetooth_err_closed=0x7f08052a;

        public final static int hiscenario_bottom_radius_drawable=0x7f08052b;

        public final static int hiscenario_bottom_sheet_dialog_shape=0x7f08052c;

        public final static int hiscenario_button_onclick=0x7f08052d;

        public final static int hiscenario_card_banner_sample=0x7f08052e;

        public final static int hiscenario_card_gradient_overlay=0x7f08052f;

        public final static int hiscenario_category_item_bg=0x7f080530;

        public final static int hiscenario_category_item_checked_bg=0x7f080531;

        public final static int hiscenario_category_sequence_down=0x7f080532;

        public final static int hiscenario_category_sequence_normal=0x7f080533;

        public final static int hiscenario_category_sequence_up=0x7f080534;

        public final static int hiscenario_checkbox_action_dialog=0x7f080535;

        public final static int hiscenario_checkbox_dialog=0x7f080536;

        public final static int hiscenario_condition_weather=0x7f080537;

        /**
         * Numbered names sort by their digit characters, so _1 comes before _2 and gets the lower ID.
         * A name such as _10 would sort between _1 and _2.
         */
        public final static int hiscenario_config_selected_1=0x7f080538;

        public final static int hiscenario_config_selected_2=0x7f080539;

        public final static int hiscenario_control_app=0x7f08053a;

        public final static int hiscenario_create=0x7f08053b;

        public final static int hiscenario_create_add_action_item_skill_icon=0x7f08053c;

        public final static int hiscenario_create_post=0x7f08053d;

        public final static int hiscenario_custom_switch_selector=0x7f08053e;

        public final static int hiscenario_data_sync_background=0x7f08053f;

        public final static int hiscenario_data_sync_tips_background=0x7f080540;

        public final static int hiscenario_data_sync_tips_background_matex=0x7f080541;

        public final static int hiscenario_data_sync_tips_background_pad=0x7f080542;

        public final static int hiscenario_default_person_image=0x7f080543;

        public final static int hiscenario_del_event_time=0x7f080544;

        public final static int hiscenario_detail_action_item_background_changing=0x7f080545;

        public final static int hiscenario_detail_action_process_image=0x7f080546;

        public final static int hiscenario_detail_author_background_attention=0x7f080547;

        public final static int hiscenario_detail_author_icon=0x7f080548;

        public final static int hiscenario_detail_author_item_background=0x7f080549;

        public final static int hiscenario_detail_author_shape_corner=0x7f08054a;

        public final static int hiscenario_detail_back_more_shape_corner=0x7f08054b;

        public final static int hiscenario_detail_buttom_author_new_image=0x7f08054c;

        public final static int hiscenario_detail_item_pop_indicator=0x7f08054d;

        public final static int hiscenario_detail_menu_background=0x7f08054e;

        public final static int hiscenario_detail_menu_bg=0x7f08054f;

        public final static int hiscenario_detail_menu_select=0x7f080550;

        public final static int hiscenario_detail_music_light_background=0x7f080551;

        public final static int hiscenario_detail_musiclight_background=0x7f080552;

        public final static int hiscenario_detail_musiclight_lightselected=0x7f080553;

        public final static int hiscenario_detail_toolbar_icon_back=0x7f080554;

        public final static int hiscenario_device_aar_bj_light=0x7f080555;

        public final static int hiscenario_device_aar_bj_light_btn=0x7f080556;

        public final static int hiscenario_device_aar_bj_light_white=0x7f080557;

        public final static int hiscenario_device_aar_brightness_bg=0x7f080558;

        public final static int hiscenario_device_item_choose_text=0x7f080559;

        public final static int hiscenario_device_radius_drawable=0x7f08055a;

        /**
         * Field names must stay identical to the drawable resource names, including spelling, because
         * renaming a field without renaming the resource breaks the link between them.
         */
        public final static int hiscenario_dialog_cancle_delete_shape_corner_dark_mode=0x7f08055b;

        public final static int hiscenario_dialog_cancle_delete_shape_corner_light_mode=0x7f08055c;

        public final static int hiscenario_dialog_confirm_shape_corner_light_mode_24=0x7f08055d;

        public final static int hiscenario_dialog_guide_excute_image=0x7f08055e;

        public final static int hiscenario_dialog_guide_see_detail_image=0x7f08055f;

        public final static int hiscenario_dialog_manual_icon_bg=0x7f080560;

        public final static int hiscenario_dialog_onclick_left_n_right_bottom_8dp=0x7f080561;

        public final static int hiscenario_dialog_onclick_left_n_right_top_8dp=0x7f080562;

        public final static int hiscenario_dialog_shape_corner_transparent_mode=0x7f080563;

        public final static int hiscenario_discover_divider=0x7f080564;

        public final static int hiscenario_discovery_card_darwable=0x7f080565;

        public final static int hiscenario_discovery_ic_like_new=0x7f080566;

        public final static int hiscenario_discovery_ic_sample=0x7f080567;

        public final static int hiscenario_discovery_ic_seen=0x7f080568;

        public final static int hiscenario_discovery_ic_seen_black=0x7f080569;

        public final static int hiscenario_discovery_mask=0x7f08056a;

        public final static int hiscenario_discovery_pic_mask=0x7f08056b;

        public final static int hiscenario_discovery_rank_mark_one=0x7f08056c;

        public final static int hiscenario_discovery_rank_mark_three=0x7f08056d;

        public final static int hiscenario_discovery_rank_mark_two=0x7f08056e;

        public final static int hiscenario_discovery_recommend_mask=0x7f08056f;

        public final static int hiscenario_discovery_second_rank_top_mask=0x7f080570;

        public final static int hiscenario_drag_background=0x7f080571;

        public final static int hiscenario_effect_condition_arrow=0x7f080572;

        public final static int hiscenario_effect_condition_arrow_down=0x7f080573;

        public final static int hiscenario_effect_condition_arrow_down_selected=0x7f080574;

        public final static int hiscenario_effect_condition_arrow_down_unselected=0x7f080575;

        public final static int hiscenario_effect_condition_arrow_up=0x7f080576;

        public final static int hiscenario_effect_condition_arrow_up_selected=0x7f080577;

        public final static int hiscenario_effect_condition_arrow_up_unselected=0x7f080578;

        public final static int hiscenario_effect_condition_info=0x7f080579;

        public final static int hiscenario_emphasize=0x7f08057a;

        public final static int hiscenario_emphasize_background=0x7f08057b;

        public final static int hiscenario_emphasize_background_disable=0x7f08057c;

        public final static int hiscenario_empty_application=0x7f08057d;

        public final static int hiscenario_enable_auto_execute=0x7f08057e;

        public final static int hiscenario_execute_scenario=0x7f08057f;

        public final static int hiscenario_execute_space_theme=0x7f080580;

        public final static int hiscenario_expandablelistview_selector=0x7f080581;

        public final static int hiscenario_filter_background_multi=0x7f080582;

        public final static int hiscenario_full_pic_mask=0x7f080583;

        public final static int hiscenario_general_black_ico_confirm=0x7f080584;

        public final static int hiscenario_general_black_ico_confirm_normal=0x7f080585;

        public final static int hiscenario_general_black_ico_confirm_selected=0x7f080586;

        public final static int hiscenario_general_black_ico_create=0x7f080587;

        public final static int hiscenario_general_black_ico_create_selected=0x7f080588;

        public final static int hiscenario_general_black_ico_more=0x7f080589;

        public final static int hiscenario_general_black_ico_more_normal=0x7f08058a;

        public final static int hiscenario_general_black_ico_more_selected=0x7f08058b;

        public final static int hiscenario_general_white_ico_back=0x7f08058c;

        public final static int hiscenario_general_white_ico_back_normal=0x7f08058d;

        public final static int hiscenario_general_white_ico_back_selected=0x7f08058e;

        public final static int hiscenario_general_white_ico_confirm=0x7f08058f;

        public final static int hiscenario_general_white_ico_confirm_normal=0x7f080590;

        public final static int hiscenario_general_white_ico_confirm_selected=0x7f080591;

        public final static int hiscenario_general_white_ico_more=0x7f080592;

        public final static int hiscenario_general_white_ico_more_normal=0x7f080593;

        public final static int hiscenario_general_white_ico_more_selected=0x7f080594;

        public final static int hiscenario_global_effective_condition_title_bg=0x7f080595;

        public final static int hiscenario_guide_list_item_drawable=0x7f080596;

        public final static int hiscenario_guide_tab_drawable=0x7f080597;

        public final static int hiscenario_harmony_os_divider_pressed=0x7f080598;

        public final static int hiscenario_health_authorize_hint_bg=0x7f080599;

        public final static int hiscenario_hwbutton_rank_emui_top=0x7f08059a;

        public final static int hiscenario_ic_about=0x7f08059b;

        public final static int hiscenario_ic_add=0x7f08059c;

        public final static int hiscenario_ic_add_pure=0x7f08059d;

        public final static int hiscenario_ic_back_black=0x7f08059e;

        /**
         * The _always variants sort directly after their base names, so each pair holds adjacent IDs.
         * Here 0x7f08059e is the base and 0x7f08059f is the variant.
         */
        public final static int hiscenario_ic_back_black_always=0x7f08059f;

        public final static int hiscenario_ic_back_white=0x7f0805a0;

        public final static int hiscenario_ic_back_white_always=0x7f0805a1;

        public final static int hiscenario_ic_bottom_play_bar_play_normal=0x7f0805a2;

        public final static int hiscenario_ic_bottom_play_bar_stop_normal=0x7f0805a3;

        public final static int hiscenario_ic_brightness=0x7f0805a4;

        public final static int hiscenario_ic_brightness_filled=0x7f0805a5;

        public final static int hiscenario_ic_cancel_black=0x7f0805a6;

        public final static int hiscenario_ic_cancel_black_always=0x7f0805a7;

        public final static int hiscenario_ic_cancel_white=0x7f0805a8;

        public final static int hiscenario_ic_cancel_white_always=0x7f0805a9;

        public final static int hiscenario_ic_check_box=0x7f0805aa;

        public final static int hiscenario_ic_check_box_changed=0x7f0805ab;

        public final static int hiscenario_ic_check_box_off=0x7f0805ac;

        public final static int hiscenario_ic_confirm_black=0x7f0805ad;

        public final static int hiscenario_ic_confirm_black_always=0x7f0805ae;

        public final static int hiscenario_ic_confirm_disable=0x7f0805af;

        public final static int hiscenario_ic_confirm_white=0x7f0805b0;

        public final static int hiscenario_ic_confirm_white_always=0x7f0805b1;

        public final static int hiscenario_ic_coolplay_like=0x7f0805b2;

        public final static int hiscenario_ic_coolplay_like_click=0x7f0805b3;

        public final static int hiscenario_ic_create_action_more=0x7f0805b4;

        public final static int hiscenario_ic_create_add=0x7f0805b5;

        public final static int hiscenario_ic_create_add_action_amusement=0x7f0805b6;

        public final static int hiscenario_ic_create_add_action_scene=0x7f0805b7;

        public final static int hiscenario_ic_create_add_action_system=0x7f0805b8;

        public final static int hiscenario_ic_create_add_trigger_click=0x7f0805b9;

        public final static int hiscenario_ic_create_add_trigger_device_event=0x7f0805ba;

        public final static int hiscenario_ic_create_add_trigger_location=0x7f0805bb;

        public final static int hiscenario_ic_create_add_trigger_system=0x7f0805bc;

        public final static int hiscenario_ic_create_add_trigger_time=0x7f0805bd;

        public final static int hiscenario_ic_create_add_trigger_voice_control=0x7f0805be;

        public final static int hiscenario_ic_create_add_unable=0x7f0805bf;

        public final static int hiscenario_ic_create_dark=0x7f0805c0;

        public final static int hiscenario_ic_create_item_device_search=0x7f0805c1;

        public final static int hiscenario_ic_delete_dark_mode=0x7f0805c2;

        public final static int hiscenario_ic_delete_light_mode=0x7f0805c3;

        public final static int hiscenario_ic_detail=0x7f0805c4;

        public final static int hiscenario_ic_device_default=0x7f0805c5;

        public final static int hiscenario_ic_dialog_full=0x7f0805c6;

        public final static int hiscenario_ic_dialog_half=0x7f0805c7;

        public final static int hiscenario_ic_discovery=0x7f0805c8;

        public final static int hiscenario_ic_discovery_filled=0x7f0805c9;

        public final static int hiscenario_ic_discovery_placeholder_full=0x7f0805ca;

        public final static int hiscenario_ic_discovery_placeholder_half=0x7f0805cb;

        public final static int hiscenario_ic_distance=0x7f0805cc;

        public final static int hiscenario_ic_document=0x7f0805cd;

        public final static int hiscenario_ic_empty_scene=0x7f0805ce;

        public final static int hiscenario_ic_error_network=0x7f0805cf;

        public final static int hiscenario_ic_execute=0x7f0805d0;

        public final static int hiscenario_ic_expand=0x7f0805d1;

        public final static int hiscenario_ic_favorite=0x7f0805d2;

        public final static int hiscenario_ic_favourites=0x7f0805d3;

        public final static int hiscenario_ic_filter=0x7f0805d4;

        public final static int hiscenario_ic_footage=0x7f0805d5;

        public final static int hiscenario_ic_hot_black=0x7f0805d6;

        public final static int hiscenario_ic_hot_spot13x13=0x7f0805d7;

        public final static int hiscenario_ic_hot_spot13x13_white=0x7f0805d8;

        public final static int hiscenario_ic_hot_white=0x7f0805d9;

        public final static int hiscenario_ic_image=0x7f0805da;

        public final static int hiscenario_ic_item_add=0x7f0805db;

        public final static int hiscenario_ic_item_choose_light=0x7f0805dc;

        public final static int hiscenario_ic_item_continue=0x7f0805dd;

        public final static int hiscenario_ic_item_continue_stop=0x7f0805de;

        public final static int hiscenario_ic_item_delete=0x7f0805df;

        public final static int hiscenario_ic_item_dimm_light=0x7f0805e0;

        public final static int hiscenario_ic_item_expand_close=0x7f0805e1;

        public final static int hiscenario_ic_item_expand_open=0x7f0805e2;

        public final static int hiscenario_ic_item_multi_light=0x7f0805e3;

        public final static int hiscenario_ic_item_pause=0x7f0805e4;

        public final static int hiscenario_ic_item_play=0x7f0805e5;

        public final static int hiscenario_ic_item_remove=0x7f0805e6;

        public final static int hiscenario_ic_item_slide_light=0x7f0805e7;

        public final static int hiscenario_ic_item_stop=0x7f0805e8;

        public final static int hiscenario_ic_label_dot=0x7f0805e9;

        public final static int hiscenario_ic_level_sort=0x7f0805ea;

        public final static int hiscenario_ic_light_missing_device=0x7f0805eb;

        /**
         * Each light-mode icon has a base, a _sel and an _unsel name, and they take three consecutive
         * IDs in that order. For aurora_colorful these are 0x7f0805ec, 0x7f0805ed and 0x7f0805ee.
         */
        public final static int hiscenario_ic_light_mode_aurora_colorful=0x7f0805ec;

        public final static int hiscenario_ic_light_mode_aurora_colorful_sel=0x7f0805ed;

        public final static int hiscenario_ic_light_mode_aurora_colorful_unsel=0x7f0805ee;

        public final static int hiscenario_ic_light_mode_aurora_particle=0x7f0805ef;

        public final static int hiscenario_ic_light_mode_aurora_particle_sel=0x7f0805f0;

        public final static int hiscenario_ic_light_mode_aurora_particle_unsel=0x7f0805f1;

        public final static int hiscenario_ic_light_mode_firework_linear=0x7f0805f2;

        public final static int hiscenario_ic_light_mode_firework_linear_sel=0x7f0805f3;

        public final static int hiscenario_ic_light_mode_firework_linear_unsel=0x7f0805f4;

        public final static int hiscenario_ic_light_mode_firework_particle=0x7f0805f5;

        public final static int hiscenario_ic_light_mode_firework_particle_sel=0x7f0805f6;

        public final static int hiscenario_ic_light_mode_firework_particle_unsel=0x7f0805f7;

        public final static int hiscenario_ic_light_mode_firework_stereoscopic=0x7f0805f8;

        public final static int hiscenario_ic_light_mode_firework_stereoscopic_sel=0x7f0805f9;

        public final static int hiscenario_ic_light_mode_firework_stereoscopic_unsel=0x7f0805fa;

        public final static int hiscenario_ic_light_mode_marquee_bidirection=0x7f0805fb;

        public final static int hiscenario_ic_light_mode_marquee_bidirection_sel=0x7f0805fc;

        public final static int hiscenario_ic_light_mode_marquee_bidirection_unsel=0x7f0805fd;

        public final static int hiscenario_ic_light_mode_marquee_laser=0x7f0805fe;

        public final static int hiscenario_ic_light_mode_marquee_laser_sel=0x7f0805ff;

        public final static int hiscenario_ic_light_mode_marquee_laser_unsel=0x7f080600;

        public final static int hiscenario_ic_light_mode_marquee_particle=0x7f080601;

        public final static int hiscenario_ic_light_mode_marquee_particle_sel=0x7f080602;

        public final static int hiscenario_ic_light_mode_marquee_particle_unsel=0x7f080603;

        public final static int hiscenario_ic_light_mode_marquee_unidirection=0x7f080604;

        public final static int hiscenario_ic_light_mode_marquee_unidirection_sel=0x7f080605;

        public final static int hiscenario_ic_light_mode_marquee_unidirection_unsel=0x7f080606;

        public final static int hiscenario_ic_light_mode_pulse_cross=0x7f080607;

        public final static int hiscenario_ic_light_mode_pulse_cross_sel=0x7f080608;

        public final static int hiscenario_ic_light_mode_pulse_cross_unsel=0x7f080609;

        public final static int hiscenario_ic_light_mode_pulse_overlap=0x7f08060a;

        public final static int hiscenario_ic_light_mode_pulse_overlap_sel=0x7f08060b;

        public final static int hiscenario_ic_light_mode_pulse_overlap_unsel=0x7f08060c;

        public final static int hiscenario_ic_light_mode_pulse_uni_frequency=0x7f08060d;

        /**
         * The last group ends on _sel, so no _unsel constant for pulse_uni_frequency exists in this
         * class.
         */
        public final static int hiscenario_ic_light_mode_pulse_uni_frequency_sel=0x7f08060e;

    /**
     * Drawable resource IDs.
     */
        /**
         * Each ID follows Android's 0xPPTTEEEE layout: 0x7f is the package byte, 0x08 is the drawable
         * type byte shared by every entry here, and the low 16 bits are the entry index. For example,
         * 0x7f08060f is entry 0x060f. A value must match the packaged resource table, or a lookup
         * resolves to a different drawable or fails.
         */
        public static final int hiscenario_ic_light_mode_pulse_uni_frequency_unsel = 0x7f08060f;

        public static final int hiscenario_ic_light_music_not_found = 0x7f080610;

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
         * The six simulated_click frames use consecutive IDs, 0x7f0806f2 through 0x7f0806f7, in
         * numeric order. That adjacency holds only for the list as it stands, so refer to the frames
         * by name, not by offset.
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

        public static final int hisescenario_shape_lcd_ai_scene_bg = 0x7f08071c;

        public static final int history_card_background = 0x7f08071d;

        public static final int history_mbb_icon_b;

        public static final int history_mbb_icon_d = 0x7f08071f;

        /**
         * The IDs jump from 0x7f08071f to 0x7f080723, so the sequence is not contiguous. Never derive
         * one ID from another by adding an offset.
         */
        public static final int home_common_edit_text_bottom_line_error = 0x7f080723;

        public static final int home_common_edit_text_bottom_line_normal = 0x7f080724;

        /**
         * Another gap occurs here, from 0x7f080724 to 0x7f080726.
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
         * The animation frames 01 to 11 sit at 0x7f080733 to 0x7f08073d, one entry apart. Anything
         * that plays them in order should list the names explicitly rather than count up from frame
         * 01.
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
         * The three complete-animation frames continue directly after frame 11, at 0x7f08073e to
         * 0x7f080740. Arithmetic from the key frames would step into this set without any error.
         */
        public static final int home_guide_circle_hi_key_complete_animation_01 = 0x7f08073e;

        public static final int home_guide_circle_hi_key_complete_animation_02 = 0x7f08073f;

        public static final int home_guide_circle_hi_key_complete_animation_03 = 0x7f080740;

        public static final int home_guide_circle_img_guide_unwired = 0x7f080741;

        public static final int home_guide_circle_img_guide_wired = 0x7f080742;

        /**
         * The modem_powered frames 01 to 15 occupy 0x7f080743 to 0x7f080751. Frame 15 is the last
         * entry in the class, so nothing follows it to bound an index.
         */
        public static final int home_guide_circle_modem_powered_01 = 0x7f080743;

        public static final int home_guide_circle_modem_powered_02 = 0x7f080744;

        public static final int home_guide_circle_modem_powered_03 = 0x7f080745;

        public static final int home_guide_circle_modem_powered_04 = 0x7f080746;

        public static final int home_guide_circle_modem_powered_05 = 0x7f080747;

        public static final int home_guide_circle_modem_powered_06 = 0x7f080748;

        public static final int home_guide_circle_modem_powered_07 = 0x7f080749;

        public static final int home_guide_circle_modem_powered_08 = 0x7f08074a;

        public static final int home_guide_circle_modem_powered_09 = 0x7f08074b;

        public static final int home_guide_circle_modem_powered_10 = 0x7f08074c;

        public static final int home_guide_circle_modem_powered_11 = 0x7f08074d;

        public static final int home_guide_circle_modem_powered_12 = 0x7f08074e;

        public static final int home_guide_circle_modem_powered_13 = 0x7f08074f;

        public static final int home_guide_circle_modem_powered_14 = 0x7f080750;

        public static final int home_guide_circle_modem_powered_15 = 0x7f080751;
    /**
     * Drawable resource identifier constants.
     */
        /**
         * These values are compile-time constants, so the compiler copies them into every class that
         * reads them. A class built against older values keeps those old numbers until it is
         * recompiled.
         */
        public static final int hwsubtab_item_hovered_or_pressed_translucent = 2131234179;
        public static final int hwsubtab_item_shape = 2131234180;
        public static final int hwsubtab_item_shape_dark = 2131234181;
        public static final int hwsubtab_item_shape_translucent = 2131234182;
        public static final int hwsubtab_more_grid = 2131234183;
        public static final int hwsubtab_selector_item_bg = 2131234184;
        public static final int hwsubtab_selector_item_bg_dark = 2131234185;
        public static final int hwsubtab_selector_item_bg_translucent = 2131234186;
        public static final int hwsubtab_underline = 2131234187;
        /**
         * The hwswitch entries come as a base name plus _dark and _translucent variants that sit next
         * to each other. Code that picks a variant by theme needs all three of a group to stay
         * present.
         */
        public static final int hwswitch_bg_disabled_emui = 2131234188;
        public static final int hwswitch_bg_disabled_emui_dark = 2131234189;
        public static final int hwswitch_bg_disabled_emui_translucent = 2131234190;
        public static final int hwswitch_bg_off_emui = 2131234191;
        public static final int hwswitch_bg_off_emui_dark = 2131234192;
        public static final int hwswitch_bg_off_emui_translucent = 2131234193;
        public static final int hwswitch_bg_on_disabled_emui = 2131234194;
        public static final int hwswitch_bg_on_disabled_emui_dark = 2131234195;
        public static final int hwswitch_bg_on_disabled_emui_translucent = 2131234196;
        public static final int hwswitch_bg_on_emui = 2131234197;
        public static final int hwswitch_bg_on_emui_dark = 2131234198;
        public static final int hwswitch_bg_on_emui_translucent = 2131234199;
        public static final int hwswitch_checked_bg = 2131234200;
        public static final int hwswitch_checked_bg_dark = 2131234201;
        public static final int hwswitch_checked_bg_translucent = 2131234202;
        public static final int hwswitch_checked_disabled_emui = 2131234203;
        public static final int hwswitch_cheked_disable_emui_dark = 2131234204;
        public static final int hwswitch_cheked_disable_emui_translucent = 2131234205;
        public static final int hwswitch_hovered_bg = 2131234206;
        public static final int hwswitch_hovered_bg_dark = 2131234207;
        public static final int hwswitch_hovered_bg_translucent = 2131234208;
        public static final int hwswitch_selector_hovered = 2131234209;
        public static final int hwswitch_selector_hovered_dark = 2131234210;
        public static final int hwswitch_selector_hovered_translucent = 2131234211;
        public static final int hwswitch_selector_inner_emui = 2131234212;
        /**
         * The _17 entries are separate identifiers from their unsuffixed siblings. Swapping one for
         * the other selects a different drawable.
         */
        public static final int hwswitch_selector_inner_emui_17 = 2131234213;
        public static final int hwswitch_selector_inner_emui_dark = 2131234214;
        public static final int hwswitch_selector_inner_emui_dark_or_translucent_17 = 2131234215;
        public static final int hwswitch_selector_inner_emui_translucent = 2131234216;
        public static final int hwswitch_selector_track_emui = 2131234217;
        public static final int hwswitch_selector_track_emui_17 = 2131234218;
        public static final int hwswitch_selector_track_emui_dark = 2131234219;
        public static final int hwswitch_selector_track_emui_dark_17 = 2131234220;
        public static final int hwswitch_selector_track_emui_translucent = 2131234221;
        public static final int hwswitch_selector_track_emui_translucent_17 = 2131234222;
        public static final int hwswitch_thumb = 2131234223;
        public static final int hwswitch_thumb_dark = 2131234224;
        public static final int hwswitch_thumb_disable_dark = 2131234225;
        public static final int hwswitch_thumb_disable_emui = 2131234226;
        public static final int hwswitch_thumb_disable_translucent = 2131234227;
        public static final int hwswitch_thumb_emui = 2131234228;
        public static final int hwswitch_thumb_emui_disable = 2131234229;
        public static final int hwswitch_thumb_emui_disable_dark_or_translucent = 2131234230;
        public static final int hwswitch_thumb_translucent = 2131234231;
        public static final int hwswitch_track_off2on = 2131234232;
        public static final int hwswitch_track_off2on_dark = 2131234233;
        public static final int hwswitch_track_off2on_translucent = 2131234234;
        public static final int hwswitch_track_on2off = 2131234235;
        public static final int hwswitch_track_on2off_dark = 2131234236;
        public static final int hwswitch_track_on2off_translucent = 2131234237;
        public static final int hwswitch_unchecked_bg = 2131234238;
        public static final int hwswitch_unchecked_bg_dark = 2131234239;
        public static final int hwswitch_unchecked_bg_translucent = 2131234240;
        public static final int hwswitch_unchecked_disable_emui = 2131234241;
        public static final int hwswitch_unchecked_disable_emui_dark = 2131234242;
        public static final int hwswitch_unchecked_disable_emui_translucent = 2131234243;
        public static final int hwtimepicker_alert_dialog_background = 2131234244;
        public static final int hwtimepicker_alert_dialog_background_dark = 2131234245;
        public static final int hwtimepicker_alert_dialog_background_translucent = 2131234246;
        public static final int hwtimepicker_divider_center = 2131234247;
        public static final int hwtimepicker_divider_center_dark = 2131234248;
        public static final int hwtimepicker_divider_left = 2131234249;
        public static final int hwtimepicker_divider_left_dark = 2131234250;
        public static final int hwtimepicker_divider_right = 2131234251;
        public static final int hwtimepicker_divider_right_dark = 2131234252;
        public static final int hwtimepicker_line_title = 2131234253;
        public static final int hwtimepicker_line_title_dark = 2131234254;
        public static final int hwtimepicker_line_title_translucent = 2131234255;
        public static final int hwtoggle_checked_bg = 2131234256;
        public static final int hwtoggle_checked_bg_dark = 2131234257;
        public static final int hwtoggle_checked_bg_translucent = 2131234258;
        public static final int hwtoggle_checked_disable_bg = 2131234259;
        public static final int hwtoggle_checked_disable_bg_dark = 2131234260;
        public static final int hwtoggle_checked_disable_bg_translucent = 2131234261;
        public static final int hwtoggle_focused_outer_stroke_dark = 2131234262;
        public static final int hwtoggle_focused_outer_stroke_light = 2131234263;
        public static final int hwtoggle_focused_outer_stroke_translucent = 2131234264;
        public static final int hwtoggle_normal_bg = 2131234265;
        public static final int hwtoggle_normal_bg_dark = 2131234266;
        public static final int hwtoggle_normal_bg_translucent = 2131234267;
        public static final int hwtoggle_normal_disable_bg = 2131234268;
        public static final int hwtoggle_normal_disable_bg_dark = 2131234269;
        public static final int hwtoggle_normal_disable_bg_translucent = 2131234270;
        public static final int hwtoggle_normal_pressed_bg = 2131234271;
        public static final int hwtoggle_normal_pressed_bg_dark = 2131234272;
        public static final int hwtoggle_normal_pressed_bg_translucent = 2131234273;
        public static final int hwtoggle_selector_bg = 2131234274;
        public static final int hwtoggle_selector_bg_dark = 2131234275;
        public static final int hwtoggle_selector_bg_translucent = 2131234276;
        public static final int hwtoggle_selector_textcolor_dark = 2131234277;
        public static final int hwtoggle_selector_textcolor_transulcent = 2131234278;
        public static final int hwtoolbar_background = 2131234279;
        /**
         * From here on, the icon identifiers continue in the same increasing run as the hwtoolbar
         * entry above them.
         */
        public static final int ic_01 = 2131234280;
        public static final int ic_ability_more = 2131234281;
        public static final int ic_ability_search_empty_result = 2131234282;
        public static final int ic_accelerate_icon = 2131234283;
        public static final int ic_accelerate_icon_game = 2131234284;
        public static final int ic_accelerate_icon_meeting = 2131234285;
        public static final int ic_accelerate_icon_video = 2131234286;
        public static final int ic_add = 2131234287;
        /**
         * The gap from ic_add, whose value is 2131234287, to this value, 2131234289, means no field in
         * this class holds 2131234288.
         */
        public static final int ic_add_device_done = 2131234289;
        public static final int ic_add_device_fail = 2131234290;
        public static final int ic_add_image = 2131234292;
        public static final int ic_adult_head = 2131234293;
        public static final int ic_advert_close = 2131234294;
        public static final int ic_air = 2131234295;
        public static final int ic_air_excellent = 2131234296;
        public static final int ic_air_good = 2131234297;
        public static final int ic_air_heavy_pollution = 2131234298;
        public static final int ic_air_moderate_pollution = 2131234299;
        public static final int ic_air_quality = 2131234300;
        public static final int ic_air_server_pollution = 2131234301;
        public static final int ic_air_slight_pollution = 2131234302;
        public static final int ic_aircondition_off = 2131234303;
        public static final int ic_aircondition_on = 2131234304;
        public static final int ic_album = 2131234305;
        public static final int ic_along_the_dege_selected = 2131234306;
        public static final int ic_along_the_edge = 2131234307;
        public static final int ic_amend = 2131234308;
        public static final int ic_answer_image = 2131234309;
        public static final int ic_app_bar_number = 2131234310;
        public static final int ic_app_logo = 2131234311;
        public static final int ic_appbar_back_white = 2131234312;
        public static final int ic_arrow = 2131234313;
        public static final int ic_arrow_clicking_up = 2131234314;
        /**
         * Three values are skipped before this entry, 2131234315 and 2131234316 among them.
         * Identifiers in this class are not dense.
         */
        public static final int ic_arrow_down = 2131234317;
        public static final int ic_arrow_down_disable = 2131234318;
        public static final int ic_arrow_down_expand_more = 2131234319;
        public static final int ic_arrow_left = 2131234321;
        public static final int ic_arrow_left_invalid = 2131234322;
        public static final int ic_arrow_register = 2131234323;
        public static final int ic_arrow_right = 2131234324;
        public static final int ic_arrow_right_black = 2131234325;
        public static final int ic_arrow_right_grey = 2131234326;
        public static final int ic_arrow_right_invalid = 2131234327;
        public static final int ic_arrow_right_rn = 2131234328;
        public static final int ic_arrow_right_room_detail = 2131234329;
        public static final int ic_arrow_to_right = 2131234330;
        public static final int ic_arrow_tool = 2131234331;
        public static final int ic_arrow_up = 2131234332;
        public static final int ic_audio_source = 2131234333;
        public static final int ic_author_video_play = 2131234334;
        public static final int ic_autonavi_map = 2131234335;
        public static final int ic_auxiliary_view = 2131234336;
        public static final int ic_awake_time = 2131234337;
        public static final int ic_back_black_normal = 2131234338;
        public static final int ic_back_blue_nor = 2131234339;
        public static final int ic_back_blue_pre = 2131234340;
        public static final int ic_back_brown = 2131234341;
        public static final int ic_back_normal_arr = 2131234342;
        public static final int ic_back_press_arr = 2131234343;
        public static final int ic_back_skill = 2131234344;
        public static final int ic_back_to_change_selected = 2131234345;
        public static final int ic_back_to_charge = 2131234346;
        public static final int ic_back_white = 2131234347;
        public static final int ic_back_white_normal = 2131234348;
        public static final int ic_back_white_press = 2131234349;
        public static final int ic_bage = 2131234350;
        public static final int ic_baidu_map = 2131234351;
        public static final int ic_banner = 2131234352;
        public static final int ic_banner_normal_backgroud = 2131234353;
        public static final int ic_banner_warning = 2131234354;
        public static final int ic_banner_warning_backgroud = 2131234355;
        public static final int ic_battery = 2131234356;
        /**
         * The numeric suffixes are sorted as text, not as numbers, so ic_battery_100 comes before
         * ic_battery_20. Code that walks these fields by level cannot rely on declaration order.
         */
        public static final int ic_battery_0 = 2131234357;
        public static final int ic_battery_10 = 2131234358;
        public static final int ic_battery_100 = 2131234359;
        public static final int ic_battery_20 = 2131234360;
        public static final int ic_battery_30 = 2131234361;
        public static final int ic_battery_40 = 2131234362;
        public static final int ic_battery_50 = 2131234363;
        public static final int ic_battery_60 = 2131234364;
        public static final int ic_battery_70 = 2131234365;
        public static final int ic_battery_80 = 2131234366;
        public static final int ic_battery_90 = 2131234367;
        public static final int ic_battery_charging = 2131234368;
        /**
         * The charging levels 0 to 4 hold consecutive values here. That is only true within this run,
         * so treat each level as its own constant rather than base plus index.
         */
        public static final int ic_battery_charging_level_0 = 2131234369;
        public static final int ic_battery_charging_level_1 = 2131234370;
        public static final int ic_battery_charging_level_2 = 2131234371;
        public static final int ic_battery_charging_level_3 = 2131234372;
        public static final int ic_battery_charging_level_4 = 2131234373;
        public static final int ic_battery_error = 2131234374;
        public static final int ic_battery_level_0 = 2131234375;
        public static final int ic_battery_level_1 = 2131234376;
        public static final int ic_battery_level_2 = 2131234377;
        public static final int ic_battery_level_3 = 2131234378;
        public static final int ic_battery_level_4 = 2131234379;
        public static final int ic_bluetooth = 2131234381;
        public static final int ic_bluetooth_off = 2131234382;
        public static final int ic_bluetooth_on = 2131234383;
        public static final int ic_breath_frequency = 2131234386;
        public static final int ic_bridge_add = 2131234387;
        public static final int ic_bridge_son = 2131234388;
        public static final int ic_btn_curtain_off = 2131234389;
        public static final int ic_btn_guide_air_cleaner_dialog = 2131234390;
        public static final int ic_btn_off = 2131234391;
        public static final int ic_btn_off_eco = 2131234392;
        public static final int ic_btn_on = 2131234394;
        public static final int ic_btn_on_eco = 2131234395;
        public static final int ic_cancel = 2131234397;
        public static final int ic_cancel_normal = 2131234398;
        public static final int ic_cancel_pressed = 2131234399;
        public static final int ic_car_task_done = 2131234400;
        /**
         * This field is neither final nor initialized in this class, so it holds 0 until code assigns
         * it. A zero identifier names no resource.
         */
        public static int ic_charging;
        public static final int ic_checkbox_off = 2131234407;
        public static final int ic_checkbox_off_bg = 2131234408;
        public static final int ic_checkbox_on = 2131234409;
        public static final int ic_checkbox_on_bg = 2131234410;
        public static final int ic_child_save_shortcut = 2131234411;
        public static final int ic_children_head = 2131234412;
        public static final int ic_circle_checkbox_off = 2131234413;
        public static final int ic_circle_checkbox_on = 2131234414;
        public static final int ic_circle_choose = 2131234415;
        public static final int ic_circumstances = 2131234417;
        public static final int ic_clean = 2131234418;
        public static final int ic_clean_selected = 2131234419;
        public static final int ic_clear = 2131234420;
        public static final int ic_clock_black_24dp = 2131234421;
        public static final int ic_close = 2131234422;
        public static final int ic_close_16x16 = 2131234423;
        public static final int ic_cloth_curtain_off = 2131234424;
        public static final int ic_cloth_curtain_on = 2131234425;
        public static final int ic_cold = 2131234427;
        public static final int ic_color_image1 = 2131234428;
        public static final int ic_color_image2 = 2131234429;
        public static final int ic_color_image3 = 2131234430;
        public static final int ic_color_image4 = 2131234431;
        public static final int ic_color_image5 = 2131234432;
        public static final int ic_color_image6 = 2131234433;
        public static final int ic_combination_guide_top = 2131234434;
        public static final int ic_combination_link = 2131234435;
        public static final int ic_combination_speakers = 2131234436;
        public static final int ic_combination_step1 = 2131234437;
        public static final int ic_combination_step2_press = 2131234438;
        public static final int ic_combination_step3 = 2131234439;
        public static final int ic_comm_guide = 2131234440;
        public static final int ic_comm_warning = 2131234441;
        public static final int ic_common_about = 2131234442;
        public static final int ic_common_media_pause = 2131234443;
        public static final int ic_common_media_play = 2131234444;
        public static final int ic_complaint = 2131234445;
        public static final int ic_connect_wifi = 2131234448;
        public static final int ic_content_free = 2131234449;
        public static final int ic_content_sonyselect = 2131234450;
        public static final int ic_content_vip_hiresplus_on = 2131234451;
        public static final int ic_content_viphires_on = 2131234452;
        public static final int ic_control_off = 2131234453;
        public static final int ic_control_on = 2131234454;
        public static final int ic_copy = 2131234455;
        public static final int ic_corner_radius_head_image = 2131234456;
        public static final int ic_corners_radius_music_set = 2131234457;
        public static final int ic_corners_radius_music_set_card = 2131234458;
        public static final int ic_corners_radius_vip_button = 2131234459;
        public static final int ic_create_handle_scene = 2131234461;
        public static final int ic_create_house = 2131234462;
        public static final int ic_cube = 2131234463;
        public static final int ic_curtain_close = 2131234464;
        public static final int ic_curtain_on = 2131234465;
        public static final int ic_cut = 2131234466;
        public static final int ic_cycle = 2131234467;
        public static final int ic_default_person_image = 2131234468;
        public static final int ic_defense_fire = 2131234469;
        public static final int ic_defense_infrared_curtain = 2131234470;
        public static final int ic_defense_off = 2131234471;
        public static final int ic_defense_on = 2131234472;
        public static final int ic_defense_sensing = 2131234473;
        public static final int ic_defense_smoke = 2131234474;
        public static final int ic_defense_urgent_button = 2131234475;
        public static final int ic_defense_water = 2131234476;
        public static final int ic_del = 2131234477;
        public static final int ic_delete = 2131234478;
        public static final int ic_delete_skill = 2131234479;
        public static final int ic_detail = 2131234480;
        public static final int ic_detect_no_people = 2131234481;
        public static final int ic_detect_people = 2131234482;
        public static final int ic_device_add_white = 2131234484;
        public static final int ic_device_battery_10 = 2131234485;
        public static final int ic_device_battery_100 = 2131234486;
        public static final int ic_device_battery_20 = 2131234487;
        public static final int ic_device_battery_30 = 2131234488;
        public static final int ic_device_battery_40 = 2131234489;
        /**
         * The _5 entry sorts after _40 because the names are ordered as text, while its value still
         * follows the same increasing run.
         */
        public static final int ic_device_battery_5 = 2131234490;
        public static final int ic_device_battery_50 = 2131234491;
        public static final int ic_device_battery_60 = 2131234492;
        public static final int ic_device_battery_70 = 2131234493;
        public static final int ic_device_battery_80 = 2131234494;
        public static final int ic_device_battery_90 = 2131234495;
        /**
         * The four earphone battery fields are not final and have no initializer. Each reads as 0
         * until assigned, and callers see any later assignment because the value is not inlined.
         */
        public static int ic_device_battery_earphone_case;
        public static int ic_device_battery_earphone_left;
        public static int ic_device_battery_earphone_left_right;
        public static int ic_device_battery_earphone_right;
        /**
         * The value 2131234500 follows a gap after ic_device_battery_90, which is 2131234495. The
         * fields without initializers above do not fill those numbers in this class.
         */
        public static final int ic_device_earphone = 2131234500;
        public static final int ic_device_error = 2131234502;
        public static final int ic_device_pad = 2131234504;
        public static final int ic_device_phone = 2131234505;
        public static final int ic_device_smartscreen = 2131234506;
        public static final int ic_device_watch = 2131234507;
        public static final int ic_device_wholehome = 2131234508;
        public static final int ic_diagnosis_open_new = 2131234509;
        public static final int ic_diagnostic = 2131234510;
        public static final int ic_discovery_delete = 2131234514;
        public static final int ic_discovery_draft_box = 2131234515;
        public static final int ic_discovery_feed_mall = 2131234516;
        public static final int ic_discovery_feed_views = 2131234517;
        public static final int ic_discovery_mine_center = 2131234518;
        public static final int ic_discovery_mine_center_reverse = 2131234519;
        public static final int ic_discovery_mine_center_white = 2131234520;
        public static final int ic_discovery_mine_events = 2131234521;
        public static final int ic_discovery_mine_like = 2131234522;
        public static final int ic_discovery_mine_star = 2131234523;
        public static final int ic_discovery_mine_store = 2131234524;
        public static final int ic_discovery_public_pause = 2131234525;
        public static final int ic_discovery_search = 2131234526;
        public static final int ic_discovery_search_white = 2131234527;
        public static final int ic_discovery_topic_top1 = 2131234528;
        public static final int ic_discovery_topic_top2 = 2131234529;
        public static final int ic_discovery_topic_top3 = 2131234530;
        public static final int ic_dock = 2131234532;
        public static final int ic_donotdisturb = 2131234533;
        public static final int ic_donotdisturb_black = 2131234534;
        public static final int ic_down = 2131234535;
        public static final int ic_drawer = 2131234536;
        public static final int ic_dream_curtain_off = 2131234537;
        public static final int ic_dream_curtain_on = 2131234538;
        public static final int ic_drop = 2131234539;
        public static final int ic_edit = 2131234540;
        public static final int ic_edit_black = 2131234541;
        public static final int ic_emergencycontact_add = 2131234542;
        public static final int ic_empty = 2131234543;
        public static final int ic_empty_circle = 2131234544;
        public static final int ic_empty_data = 2131234545;
        public static final int ic_enter = 2131234547;
        public static final int ic_error = 2131234548;
        public static final int ic_event_record = 2131234549;
        public static final int ic_expection = 2131234550;
        public static final int ic_fall_asleep_time = 2131234551;
        public static final int ic_family_care = 2131234552;
        public static final int ic_family_group_share_logo = 2131234553;
        public static final int ic_faq_auto_diagnose = 2131234555;
        public static final int ic_faq_house_more_help = 2131234556;
        public static final int ic_faq_oversea_one = 2131234557;
        public static final int ic_faq_oversea_two = 2131234558;
        public static final int ic_faq_remote_diagnose = 2131234559;
        public static final int ic_feedback_delete_normal = 2131234560;
        public static final int ic_feedback_fail = 2131234561;
        public static final int ic_feedback_history = 2131234562;
        public static final int ic_feedback_select_all_no = 2131234563;
        public static final int ic_feedback_select_all_yes = 2131234564;
        public static final int ic_feedbarck_add = 2131234565;
        /**
         * ic_fiji_battery without a suffix is a separate identifier from the levelled entries that
         * follow.
         */
        public static final int ic_fiji_battery = 2131234566;
        public static final int ic_fiji_battery_10 = 2131234567;
        public static final int ic_fiji_battery_100 = 2131234568;
        /**
         * The fiji set has 5, 15 and 95 levels that the other battery sets lack. Code that maps a
         * percentage to one of these drawables has to round to a level that exists in the chosen set.
         */
        public static final int ic_fiji_battery_15 = 2131234569;
        public static final int ic_fiji_battery_20 = 2131234570;
        public static final int ic_fiji_battery_30 = 2131234571;
        public static final int ic_fiji_battery_40 = 2131234572;
        public static final int ic_fiji_battery_5 = 2131234573;
        public static final int ic_fiji_battery_50 = 2131234574;
        public static final int ic_fiji_battery_60 = 2131234575;
        public static final int ic_fiji_battery_70 = 2131234576;
        public static final int ic_fiji_battery_80 = 2131234577;
        public static final int ic_fiji_battery_90 = 2131234578;
        public static final int ic_fiji_battery_95 = 2131234579;
        /**
         * The _off entry is a distinct identifier. A toggle between the two states should pick between
         * these two fields rather than derive one from the other.
         */
        public static final int ic_fiji_hd_recording = 2131234580;
        public static final int ic_fiji_hd_recording_off = 2131234581;
        public static final int ic_fiji_help = 2131234582;
        public static final int ic_fiji_new_device = 2131234583;
        public static final int ic_fiji_search = 2131234584;

    	public static final int device_img_default = 0x7f080395;
    	public static final int home_mbb_local_control_load_fail = 0x7f080904;

    	static {
    		common_appbar_back = 0x7f0802cc;
    		history_mbb_icon_b = 0x7f08071e;
    		ic_charging = 0x7f080e66;
    		ic_device_battery_earphone_case = 0x7f080ec0;
    		ic_device_battery_earphone_left = 0x7f080ec1;
    		ic_device_battery_earphone_left_right = 0x7f080ec2;
    		ic_device_battery_earphone_right = 0x7f080ec3;
    	}

        private drawable() {
        }
    }

    /**
     * Each constant is a compile-time int, so code that reads it gets the number copied in when it is
     * compiled. If you renumber an entry, rebuild everything that uses this class, or the old numbers
     * stay in place. Entries are sorted by name, with upper case before lower case, and are not
     * grouped by screen or feature.
     */
    public static final class id {
        /**
         * Android resource ids have the form 0xPPTTEEEE: PP is the package (0x7f), TT is the resource
         * type (0x0c for all ids here) and EEEE is the entry index. For example, 0x7f0c0001 is entry 1
         * of type 0x0c in package 0x7f. Do not do arithmetic across entries, because the indices have
         * gaps.
         */
        public static final int AVAILABLE = 0x7f0c0001;
        public static final int BOTTOM_END = 0x7f0c0002;
        public static final int BOTTOM_START = 0x7f0c0003;
        public static final int BaseQuickAdapter_databinding_support = 0x7f0c0004;
        public static final int BaseQuickAdapter_dragging_support = 0x7f0c0005;
        public static final int BaseQuickAdapter_swiping_support = 0x7f0c0006;
        public static final int BaseQuickAdapter_viewholder_support = 0x7f0c0007;
        public static final int BuyMusicBackLayout = 0x7f0c0008;
        public static final int BuyMusicIconImageViewDefault = 0x7f0c0009;
        public static final int BuyMusicIconOne = 0x7f0c000a;
        public static final int BuyMusicIconThree = 0x7f0c000b;
        public static final int BuyMusicIconTwo = 0x7f0c000c;
        public static final int BuyMusicNameTextView = 0x7f0c000d;
        /**
         * The entry index jumps from 0x000d to 0x000f here. Ids are not guaranteed to be contiguous,
         * so never get one id by adding an offset to another.
         */
        public static final int CloseView = 0x7f0c000f;
        public static final int CollectionBackLayout = 0x7f0c0010;
        public static final int CollectionDefalut = 0x7f0c0011;
        public static final int CollectionNameTextView = 0x7f0c0012;
        public static final int CollectionOne = 0x7f0c0013;
        public static final int CollectionThree = 0x7f0c0014;
        public static final int CollectionTwo = 0x7f0c0015;
        public static final int CustomViewPager = 0x7f0c0016;
        public static final int FILL = 0x7f0c0017;
        public static final int FILL_AND_STROKE = 0x7f0c0018;
        /**
         * Names are case-sensitive. Full and FILL, and Horizontal and HORIZONTAL further down, are
         * separate ids with separate values. Swapping one for the other still compiles but finds a
         * different view.
         */
        public static final int Full = 0x7f0c001a;
        public static final int HORIZONTAL = 0x7f0c001b;
        public static final int Half = 0x7f0c001c;
        public static final int HeadImageView = 0x7f0c001d;
        public static final int HiresPlusVipImageView = 0x7f0c001e;
        public static final int HiresVipImageView = 0x7f0c001f;
        /**
         * Horizontal (0x7f0c0020) is a different id from HORIZONTAL (0x7f0c001b), so a lookup by one
         * never matches a view tagged with the other.
         */
        public static final int Horizontal = 0x7f0c0020;
        public static final int HuaweiVipImageView = 0x7f0c0021;
        public static final int KugouVipImageView = 0x7f0c0022;
        public static final int LinearLayout = 0x7f0c0023;
        public static final int MULTI = 0x7f0c0025;
        public static final int MineMusicBackLinerLayout1 = 0x7f0c0026;
        public static final int MineMusicBackLinerLayout2 = 0x7f0c0027;
        public static final int MusicMineTextView = 0x7f0c0028;
        public static final int MusicSetListView = 0x7f0c0029;
        public static final int MusicSetListViewBack = 0x7f0c002a;
        public static final int NONE = 0x7f0c002b;
        public static final int NO_DEBUG = 0x7f0c002c;
        public static final int NameTextView = 0x7f0c002d;
        public static final int NavigationViewGroup = 0x7f0c002e;
        public static final int NavigationView_fan_Group = 0x7f0c002f;
        public static final int NavigationView_sweep_robot_Group = 0x7f0c0030;
        public static final int RadioVipImageView = 0x7f0c0031;
        public static final int RecentlyPlayBackLayout = 0x7f0c0032;
        public static final int RecentlyPlayMusicDefault = 0x7f0c0033;
        public static final int RecentlyPlayMusicOne = 0x7f0c0034;
        public static final int RecentlyPlayMusicThree = 0x7f0c0035;
        public static final int RecentlyPlayMusicTwo = 0x7f0c0036;
        public static final int RecentlyPlayNameTextView = 0x7f0c0037;
        public static final int RelativeLayout1 = 0x7f0c0038;
        public static final int RelativeLayoutBack = 0x7f0c0039;
        public static final int RelativeLayoutBackTop = 0x7f0c003a;
        public static final int SHOW_ALL = 0x7f0c003c;
        public static final int SHOW_PATH = 0x7f0c003d;
        public static final int SHOW_PROGRESS = 0x7f0c003e;
        public static final int SINGLE = 0x7f0c003f;
        public static final int SINGLE_IRREVOCABLY = 0x7f0c0040;
        public static final int STROKE = 0x7f0c0041;
        public static final int SubMusicBackLayout = 0x7f0c0043;
        public static final int SubMusicIconImageViewDefault = 0x7f0c0044;
        public static final int SubMusicIconOne = 0x7f0c0045;
        public static final int SubMusicIconThree = 0x7f0c0046;
        public static final int SubMusicIconTwo = 0x7f0c0047;
        public static final int SubMusicNameTextView = 0x7f0c0048;
        public static final int SurfaceRenderView = 0x7f0c0049;
        public static final int TANGRAM_BANNER_FOOTER_ID = 0x7f0c004a;
        public static final int TANGRAM_BANNER_HEADER_ID = 0x7f0c004b;
        public static final int TANGRAM_BANNER_ID = 0x7f0c004c;
        public static final int TANGRAM_BANNER_INDICATOR_POS = 0x7f0c004d;
        public static final int TANGRAM_ENGINE_TAG = 0x7f0c004e;
        public static final int TANGRAM_LINEAR_SCROLL_POS = 0x7f0c004f;
        public static final int TANGRAM_MSG_COUNT = 0x7f0c0050;
        public static final int TANGRAM_VIEW_CONTAINER_ID = 0x7f0c0051;
        public static final int TANGRAM_VIEW_HOLDER_TAG = 0x7f0c0052;
        public static final int TOP_END = 0x7f0c0053;
        public static final int TOP_START = 0x7f0c0054;
        public static final int TextureRenderView = 0x7f0c0055;
        public static final int UNAVAILABLE = 0x7f0c0056;
        public static final int VERTICAL = 0x7f0c0057;
        public static final int Ventilator_block_img = 0x7f0c0058;
        public static final int Ventilator_block_tv = 0x7f0c0059;
        /**
         * Vertical (0x7f0c005a) is a different id from VERTICAL (0x7f0c0057), so a lookup by one never
         * matches a view tagged with the other.
         */
        public static final int Vertical = 0x7f0c005a;
        public static final int VipBackImageView = 0x7f0c005b;
        public static final int VipBackLayout = 0x7f0c005c;
        public static final int VipBackLayoutOld = 0x7f0c005d;
        public static final int VipButton = 0x7f0c005e;
        public static final int VipDataBackLayout = 0x7f0c005f;
        public static final int WORKING = 0x7f0c0060;
        public static final int WV_Id = 0x7f0c0061;
        public static final int WeightTendencyChatView = 0x7f0c0062;
        public static final int abilityCardView = 0x7f0c0063;
        public static final int abilityList = 0x7f0c0064;
        public static final int ability_icon = 0x7f0c0065;
        public static final int ability_name = 0x7f0c0066;
        public static final int abl_water_appBarLayout = 0x7f0c0067;
        public static final int about = 0x7f0c0068;
        public static final int about_app_bar;
        public static final int about_cloud_settings = 0x7f0c006a;
        public static final int about_cloud_settings_lines = 0x7f0c006b;
        public static final int about_copyright;
        public static final int about_device_white_list_divider = 0x7f0c006d;
        public static final int about_h5_info_divider = 0x7f0c006e;
        public static final int about_h5_url_divider = 0x7f0c006f;
        public static final int about_host_switch_arrow = 0x7f0c0070;
        public static final int about_icp_beian_number = 0x7f0c0071;
        public static final int about_open_source_divider = 0x7f0c0072;
        public static final int about_push_label = 0x7f0c0073;
        public static final int about_push_label_2 = 0x7f0c0074;
        public static final int about_push_label_layout = 0x7f0c0075;
        public static final int about_reject_service_divider = 0x7f0c0076;
        public static final int about_security_check;
        public static final int about_security_divider = 0x7f0c0078;
        public static final int about_setting_list;
        public static final int about_user_help = 0x7f0c007b;
        public static final int about_user_help_divider = 0x7f0c007c;
        public static final int above_list_view_line = 0x7f0c007d;
        public static final int accelerate = 0x7f0c007e;
        public static final int accessibility_action_clickable_span = 0x7f0c007f;
        public static final int accessibility_actions = 0x7f0c0080;
        /**
         * These ids are sorted by name as text, not by the number in the name. The order runs _0, _1,
         * _10 … _19, _2, _20 …. For example, _1 is 0x7f0c0082, _10 is 0x7f0c0083 and _2 is 0x7f0c008d.
         * Code that indexes them by position must use an explicit list, not base + n.
         */
        public static final int accessibility_custom_action_0 = 0x7f0c0081;
        public static final int accessibility_custom_action_1 = 0x7f0c0082;
        public static final int accessibility_custom_action_10 = 0x7f0c0083;
        public static final int accessibility_custom_action_11 = 0x7f0c0084;
        public static final int accessibility_custom_action_12 = 0x7f0c0085;
        public static final int accessibility_custom_action_13 = 0x7f0c0086;
        public static final int accessibility_custom_action_14 = 0x7f0c0087;
        public static final int accessibility_custom_action_15 = 0x7f0c0088;
        public static final int accessibility_custom_action_16 = 0x7f0c0089;
        public static final int accessibility_custom_action_17 = 0x7f0c008a;
        public static final int accessibility_custom_action_18 = 0x7f0c008b;
        public static final int accessibility_custom_action_19 = 0x7f0c008c;
        /**
         * _2 comes after _19 because of the text sort, so its value (0x7f0c008d) is not _1 + 1.
         */
        public static final int accessibility_custom_action_2 = 0x7f0c008d;
        public static final int accessibility_custom_action_20 = 0x7f0c008e;
        public static final int accessibility_custom_action_21 = 0x7f0c008f;
        public static final int accessibility_custom_action_22 = 0x7f0c0090;
        public static final int accessibility_custom_action_23 = 0x7f0c0091;
        public static final int accessibility_custom_action_24 = 0x7f0c0092;
        public static final int accessibility_custom_action_25 = 0x7f0c0093;
        public static final int accessibility_custom_action_26 = 0x7f0c0094;
        public static final int accessibility_custom_action_27 = 0x7f0c0095;
        public static final int accessibility_custom_action_28 = 0x7f0c0096;
        public static final int accessibility_custom_action_29 = 0x7f0c0097;
        /**
         * _3 follows _29 and _30 follows _3, again because of the text order. Values for consecutive
         * action numbers are not consecutive.
         */
        public static final int accessibility_custom_action_3 = 0x7f0c0098;
        public static final int accessibility_custom_action_30 = 0x7f0c0099;
        public static final int accessibility_custom_action_31 = 0x7f0c009a;
        public static final int accessibility_custom_action_4 = 0x7f0c009b;
        public static final int accessibility_custom_action_5 = 0x7f0c009c;
        public static final int accessibility_custom_action_6 = 0x7f0c009d;
        public static final int accessibility_custom_action_7 = 0x7f0c009e;
        public static final int accessibility_custom_action_8 = 0x7f0c009f;
        public static final int accessibility_custom_action_9 = 0x7f0c00a0;
        public static final int accessibility_hint = 0x7f0c00a1;
        public static final int accessibility_label = 0x7f0c00a2;
        public static final int accessibility_role = 0x7f0c00a3;
        public static final int accessibility_state = 0x7f0c00a4;
        public static final int accessibility_value = 0x7f0c00a5;
        /**
         * Index 0x00a6 is skipped between accessibility_value and account_image, so neighbouring names
         * do not imply neighbouring values.
         */
        public static final int account_image = 0x7f0c00a7;
        public static final int accumulative_rl = 0x7f0c00aa;
        public static final int accumulative_tv = 0x7f0c00ab;
        public static final int acoustics_mode_layout = 0x7f0c00ac;
        public static final int action = 0x7f0c00ad;
        public static final int action0 = 0x7f0c00ae;
        public static final int actionDown = 0x7f0c00af;
        public static final int actionDownUp = 0x7f0c00b0;
        public static final int actionUp = 0x7f0c00b1;
        public static final int action_bar = 0x7f0c00b2;
        public static final int action_bar_activity_content = 0x7f0c00b3;
        public static final int action_bar_container = 0x7f0c00b4;
        public static final int action_bar_root = 0x7f0c00b5;
        public static final int action_bar_spinner = 0x7f0c00b6;
        public static final int action_bar_subtitle = 0x7f0c00b7;
        public static final int action_bar_title = 0x7f0c00b8;
        public static final int action_container = 0x7f0c00b9;
        public static final int action_context_bar = 0x7f0c00ba;
        public static final int action_copy = 0x7f0c00bb;
        public static final int action_divider = 0x7f0c00bc;
        public static final int action_image = 0x7f0c00bd;
        public static final int action_menu_divider = 0x7f0c00be;
        public static final int action_menu_presenter = 0x7f0c00bf;
        public static final int action_mode_bar = 0x7f0c00c0;
        public static final int action_mode_bar_stub = 0x7f0c00c1;
        public static final int action_mode_close_button = 0x7f0c00c2;
        public static final int action_selectall = 0x7f0c00c3;
        public static final int action_text = 0x7f0c00c4;
        public static final int actionbar_title_textview = 0x7f0c00c5;
        public static final int actions = 0x7f0c00c6;
        public static final int activateBtn = 0x7f0c00c7;
        public static final int activateContainer = 0x7f0c00c8;
        public static final int activate_network_card_layout = 0x7f0c00c9;
        public static final int activating_enhanced_svc_btn = 0x7f0c00ca;
        public static final int activating_enhanced_svc_checkbox = 0x7f0c00cb;
        public static final int activating_enhanced_svc_checkbox_layout = 0x7f0c00cc;
        public static final int activating_enhanced_svc_checkbox_textView = 0x7f0c00cd;
        public static final int activating_enhanced_svc_constraint_layout = 0x7f0c00ce;
        public static final int activating_enhanced_svc_des_one = 0x7f0c00cf;
        public static final int activating_enhanced_svc_img = 0x7f0c00d0;
        public static final int activating_enhanced_svc_title = 0x7f0c00d1;
        public static final int activating_linearLayout = 0x7f0c00d2;
        public static final int activity_about_root = 0x7f0c00d3;
        /**
         * Index 0x00d4 is skipped between activity_about_root and activity_battery_energy_saving.
         */
        public static final int activity_battery_energy_saving = 0x7f0c00d5;
        public static final int activity_change_language_root = 0x7f0c00d6;
        public static final int activity_chooser_view_content = 0x7f0c00d7;
        /**
         * Indices 0x00d8 to 0x00dc are skipped here. Any code that loops over a range of these ids
         * would hit values that are not declared in this class.
         */
        public static final int activity_device_pay_layout = 0x7f0c00dd;
        public static final int activity_device_upgrade_root = 0x7f0c00de;
        public static final int activity_environment_settings_root = 0x7f0c00df;
        public static final int activity_experience_root = 0x7f0c00e0;
        public static final int activity_information_root = 0x7f0c00e4;
        public static final int activity_lottery_order_ensure = 0x7f0c00e5;
        public static final int activity_message_center_detail_root = 0x7f0c00e6;
        public static final int activity_message_list_root = 0x7f0c00e7;
        public static final int activity_message_list_second_root = 0x7f0c00e8;
        public static final int activity_nps_guide_root = 0x7f0c00eb;
        public static final int activity_open_code_allow = 0x7f0c00ec;
        public static final int activity_pre_load_react_root = 0x7f0c00ed;
        public static final int activity_project_detail_id = 0x7f0c00ef;
        public static final int activity_room_page_appbar = 0x7f0c00f0;
        public static final int activity_room_page_environment_btn = 0x7f0c00f1;
        public static final int activity_room_page_environment_info = 0x7f0c00f2;
        public static final int activity_room_page_environment_null = 0x7f0c00f3;
        public static final int activity_room_page_root = 0x7f0c00f4;
        public static final int activity_room_page_scroll = 0x7f0c00f5;
        public static final int activity_room_select_root = 0x7f0c00f6;
        /**
         * The activity_speaker_add_sub_device_* ids are contiguous from 0x7f0c00f7 to 0x7f0c0107 only
         * because their names sort together. Adding a view with a name in the middle of this group
         * would shift every later value.
         */
        public static final int activity_speaker_add_sub_device_bottom_container = 0x7f0c00f7;
        public static final int activity_speaker_add_sub_device_check_back = 0x7f0c00f8;
        public static final int activity_speaker_add_sub_device_check_select_all = 0x7f0c00f9;
        public static final int activity_speaker_add_sub_device_check_select_all_image = 0x7f0c00fa;
        public static final int activity_speaker_add_sub_device_check_select_all_name = 0x7f0c00fb;
        public static final int activity_speaker_add_sub_device_check_title_back = 0x7f0c00fc;
        public static final int activity_speaker_add_sub_device_check_title_name = 0x7f0c00fd;
        public static final int activity_speaker_add_sub_device_check_title_ok = 0x7f0c00fe;
        public static final int activity_speaker_add_sub_device_check_title_ok_container = 0x7f0c00ff;
        public static final int activity_speaker_add_sub_device_empty_container = 0x7f0c0100;
        public static final int activity_speaker_add_sub_device_empty_rescan = 0x7f0c0101;
        public static final int activity_speaker_add_sub_device_list_container = 0x7f0c0102;
        public static final int activity_speaker_add_sub_device_recycler = 0x7f0c0103;
        public static final int activity_speaker_add_sub_device_result = 0x7f0c0104;
        public static final int activity_speaker_add_sub_device_scan_status = 0x7f0c0105;
        public static final int activity_speaker_add_sub_device_scan_time = 0x7f0c0106;
        public static final int activity_speaker_add_sub_device_title_container = 0x7f0c0107;
        public static final int activity_speaker_combination = 0x7f0c0108;
        public static final int activity_speaker_list = 0x7f0c0109;
        public static final int activity_speaker_list_empty = 0x7f0c010a;
        public static final int activity_speaker_list_function_page = 0x7f0c010b;
        public static final int activity_speaker_list_function_scene = 0x7f0c010c;
        public static final int activity_speaker_list_function_sub_device = 0x7f0c010d;
        public static final int activity_speaker_list_new_title_back = 0x7f0c010e;
        public static final int activity_speaker_list_new_title_func = 0x7f0c010f;
        public static final int activity_speaker_list_sub_device_page = 0x7f0c0110;
        public static final int activity_speaker_position = 0x7f0c0111;
        public static final int activity_sub_device_check_select_re_discover = 0x7f0c0113;
        public static final int activity_sub_device_check_select_re_discover_image = 0x7f0c0114;
        public static final int activity_sub_device_check_select_re_discover_text = 0x7f0c0115;
        /**
         * Indices 0x0116 to 0x011b are skipped before activity_tv_view.
         */
        public static final int activity_tv_view = 0x7f0c011c;
        public static final int activity_url_load = 0x7f0c011d;
        public static final int activity_use_water_vg = 0x7f0c011e;
        public static final int activity_wifi_setting_root = 0x7f0c0120;
        public static final int ad_full_id = 0x7f0c0121;
        public static final int ad_small_id = 0x7f0c0122;
        public static final int add = 0x7f0c0123;
        public static final int addBatch = 0x7f0c0124;
        public static final int addDeviceBtn = 0x7f0c0125;
        public static final int addSceneLook = 0x7f0c0126;
        public static final int addSonDeviceRelativeLayout = 0x7f0c0127;
        public static final int add_area = 0x7f0c0128;
        public static final int add_attachment_one = 0x7f0c0129;
        public static final int add_attachment_three = 0x7f0c012a;
        public static final int add_attachment_two = 0x7f0c012b;
        public static final int add_ble_device_listview = 0x7f0c012c;
        public static final int add_bridge_list_item_content = 0x7f0c012d;
        public static final int add_bridge_list_item_left = 0x7f0c012e;
        public static final int add_bridge_list_item_right = 0x7f0c012f;
        public static final int add_bridge_subclass_device = 0x7f0c0130;
        public static final int add_button = 0x7f0c0131;
        public static final int add_contact = 0x7f0c0132;
        public static final int add_contact_view = 0x7f0c0133;
        /**
         * Index 0x0134 is skipped before add_device, and 0x0136 to 0x0138 are skipped after it.
         */
        public static final int add_device = 0x7f0c0135;
        public static final int add_device_auto_upgrade_setting_wrap = 0x7f0c0139;
        public static final int add_device_button;
        public static final int add_device_cancel_btn = 0x7f0c013b;
        public static final int add_device_direct_bar = 0x7f0c013c;
        public static final int add_device_err_bg = 0x7f0c013e;
        public static final int add_device_err_msg = 0x7f0c013f;
        public static final int add_device_err_msg1 = 0x7f0c0140;
        public static final int add_device_err_tip = 0x7f0c0141;
        public static final int add_device_guide_button_layout = 0x7f0c0142;
        public static final int add_device_hand_icon = 0x7f0c0143;
        public static final int add_device_hand_icon_layout = 0x7f0c0144;
        public static final int add_device_home_location = 0x7f0c0145;
        public static final int add_device_home_name = 0x7f0c0146;
        public static final int add_device_home_setting_item = 0x7f0c0147;
        public static final int add_device_info_layout = 0x7f0c0148;
        public static final int add_device_loading_anim = 0x7f0c0149;
        public static final int add_device_loading_progress_bar = 0x7f0c014a;
        public static final int add_device_location_setting_container = 0x7f0c014b;
        public static final int add_device_location_setting_wrap = 0x7f0c014c;
        public static final int add_device_name_selector = 0x7f0c014d;
        public static final int add_device_name_setting_wrap = 0x7f0c014e;
        public static final int add_device_net_set = 0x7f0c014f;
        public static final int add_device_next_step_action = 0x7f0c0150;
        public static final int add_device_open_wifi_bt = 0x7f0c0151;
        public static final int add_device_open_wifi_layout = 0x7f0c0152;
        public static final int add_device_outh_next = 0x7f0c0153;
        public static final int add_device_outh_next_layout = 0x7f0c0154;
        public static final int add_device_outh_wifi_name = 0x7f0c0155;
        public static final int add_device_qr_code_btn = 0x7f0c0156;
        public static final int add_device_qr_code_btn_layout = 0x7f0c0157;
        public static final int add_device_qr_code_pin_btn = 0x7f0c0158;
        public static final int add_device_qr_code_pin_btn_layout = 0x7f0c0159;
        public static final int add_device_qr_code_pin_edit = 0x7f0c015a;
        public static final int add_device_qr_code_pin_layout = 0x7f0c015b;
        public static final int add_device_qr_code_ready_image = 0x7f0c015c;
        public static final int add_device_qr_code_scan_ready_layout = 0x7f0c015d;
        public static final int add_device_retry_btn = 0x7f0c015e;
        public static final int add_device_root = 0x7f0c015f;
        /**
         * add_device_scan_Fl sorts before add_device_scan_agreement_btn because upper-case 'F' comes
         * before lower-case letters in the sort.
         */
        public static final int add_device_scan_Fl = 0x7f0c0160;
        public static final int add_device_scan_agreement_btn = 0x7f0c0161;
        public static final int add_device_scan_loading_text = 0x7f0c0162;
        public static final int add_device_scan_subclass_notify_tv = 0x7f0c0163;
        public static final int add_device_scan_subclass_recycler = 0x7f0c0164;
        public static final int add_device_scan_subclass_scan_num_tv = 0x7f0c0165;
        public static final int add_device_scan_subclass_scan_result = 0x7f0c0166;
        public static final int add_device_scan_subclass_scanning_tv = 0x7f0c0167;
        public static final int add_device_scan_subclass_time = 0x7f0c0168;
        public static final int add_device_scan_subclass_tips = 0x7f0c0169;
        public static final int add_device_scan_view = 0x7f0c016a;
        public static final int add_device_status_layout = 0x7f0c016b;
        public static final int add_device_title = 0x7f0c016d;
        /**
         * add_device_title_Rl comes right after add_device_title because the text sort places the
         * longer name after its prefix.
         */
        public static final int add_device_title_Rl = 0x7f0c016e;
        public static final int add_device_upgrade_enabled = 0x7f0c0170;
        public static final int add_device_wifi_name = 0x7f0c0171;
        public static final int add_device_wifi_password = 0x7f0c0172;
        public static final int add_device_wifi_password_layout = 0x7f0c0173;
        public static final int add_device_wifi_password_switch_img = 0x7f0c0174;
        public static final int add_device_wifi_underline = 0x7f0c0175;
        public static final int add_device_wifiname_underline = 0x7f0c0176;
        public static final int add_devices = 0x7f0c0177;
        public static final int add_devices_icon = 0x7f0c0178;
        public static final int add_exist_net_desc_vew = 0x7f0c0179;
        /**
         * Indices 0x017a and 0x017b are skipped before add_flow.
         */
        public static final int add_flow = 0x7f0c017c;
        public static final int add_group_device_bar = 0x7f0c017d;
        public static final int add_home = 0x7f0c017e;
        /**
         * Indices 0x017f to 0x0181 are skipped before add_light_btn.
         */
        public static final int add_light_btn = 0x7f0c0182;
        public static final int add_light_layout = 0x7f0c0183;
        public static final int add_member_wait = 0x7f0c0184;
        public static final int add_post_button = 0x7f0c0185;
        public static final int add_room = 0x7f0c0186;
        public static final int add_room_name = 0x7f0c018a;
        public static final int add_scene_area = 0x7f0c018c;
        public static final int add_scene_fail = 0x7f0c018d;
        public static final int add_scene_success = 0x7f0c018e;
        public static final int add_scene_theme = 0x7f0c018f;
        public static final int add_shortcut = 0x7f0c0190;
        public static final int add_smart_lock_btn_next = 0x7f0c0191;
        public static final int add_smart_lock_count_down_btn_next = 0x7f0c0192;
        public static final int add_smart_lock_count_down_image = 0x7f0c0193;
        public static final int add_smart_lock_count_down_layout = 0x7f0c0194;
        public static final int add_smart_lock_count_down_line = 0x7f0c0195;
        public static final int add_smart_lock_count_down_text = 0x7f0c0196;
        public static final int add_smart_lock_count_down_tip_layout = 0x7f0c0197;
        public static final int add_smart_lock_count_down_title = 0x7f0c0198;
        public static final int add_smart_lock_failure_line = 0x7f0c0199;
        public static final int add_smart_lock_failure_title = 0x7f0c019a;
        public static final int add_smart_lock_gateway_image = 0x7f0c019b;
        public static final int add_smart_lock_image = 0x7f0c019c;
        public static final int add_smart_lock_line = 0x7f0c019d;
        public static final int add_smart_lock_lock_image = 0x7f0c019e;
        public static final int add_smart_lock_tip = 0x7f0c019f;
        public static final int add_specific_time_item = 0x7f0c01a0;
        /**
         * Indices 0x01a1 to 0x01a4 are skipped before the add_subclass_device_* group.
         */
        public static final int add_subclass_device_agreement_btn = 0x7f0c01a5;
        public static final int add_subclass_device_cancel_btn = 0x7f0c01a6;
        public static final int add_subclass_device_err_bg = 0x7f0c01a7;
        public static final int add_subclass_device_err_msg = 0x7f0c01a8;
        public static final int add_subclass_device_err_msg1 = 0x7f0c01a9;
        public static final int add_subclass_device_err_tip = 0x7f0c01aa;
        public static final int add_subclass_device_retry_btn = 0x7f0c01ab;
        public static final int add_time_item = 0x7f0c01ac;
        public static final int add_title = 0x7f0c01ad;
        public static final int add_to_desktop_layout = 0x7f0c01ae;
        /**
         * addautoupgrade_* sorts after add_to_desktop_layout because '_' comes before 'a' in the sort.
         * Indices 0x01af and 0x01b0 are skipped before this entry.
         */
        public static final int addautoupgrade_switch_btn = 0x7f0c01b1;
        public static final int addautoupgrade_switch_des = 0x7f0c01b2;
        public static final int addautoupgrade_switch_name = 0x7f0c01b3;
        public static final int addbridge_list_back = 0x7f0c01b4;
        public static final int addbridge_list_lv = 0x7f0c01b5;
        public static final int addbridge_list_title = 0x7f0c01b6;
        public static final int address = 0x7f0c01b7;
        public static final int address_container = 0x7f0c01b8;
        public static final int address_tip = 0x7f0c01b9;
        public static final int addtion_iv = 0x7f0c01ba;
        public static final int adjust_card_view = 0x7f0c01bb;
        public static final int adjust_il_humidity_control = 0x7f0c01bc;
        public static final int adjust_il_temp_control = 0x7f0c01bd;
        public static final int adjust_ll_more_rule = 0x7f0c01be;
        /**
         * Index 0x01bf is skipped before advice_content.
         */
        public static final int advice_content = 0x7f0c01c0;
        public static final int advice_desc = 0x7f0c01c1;
        public static final int advice_exec_btn = 0x7f0c01c2;
        public static final int advice_layout = 0x7f0c01c3;
        public static final int aftersale_app_bar = 0x7f0c01c4;
        public static final int aftersale_root = 0x7f0c01c5;
        public static final int agree = 0x7f0c01c6;
        public static final int agree_and_enable = 0x7f0c01c7;
        /**
         * The agree_dialog_message_1 to _5 ids are consecutive (0x7f0c01c8 to 0x7f0c01cc) only because
         * single-digit suffixes sort in numeric order. A tenth message would sort between _1 and _2
         * and break that order.
         */
        public static final int agree_dialog_message_1 = 0x7f0c01c8;
        public static final int agree_dialog_message_2 = 0x7f0c01c9;
        public static final int agree_dialog_message_3 = 0x7f0c01ca;
        public static final int agree_dialog_message_4 = 0x7f0c01cb;
        public static final int agree_dialog_message_5 = 0x7f0c01cc;

    /**
     * Resource ID table for views declared with android:id in this module's layouts. The Android build
     * tools assign the values, so a hand edit is lost on the next build and can point code at the
     * wrong view.
     */
        /**
         * The value follows the Android 0xPPTTEEEE layout. 2131496532 is 0x7F0C0E54: package byte 0x7F
         * (the app's own package), type byte 0x0C, and entry index 0x0E54 (3668). All IDs in this
         * class share the 0x7F0C prefix.
         */
        public static final int expand_activities_button = 2131496532;

        public static final int expand_add_your_layout = 2131496533;

        public static final int expanded = 2131496534;

        public static final int expanded_menu = 2131496535;

        public static final int experience_image_layout = 2131496536;

        public static final int experience_title_layout = 2131496537;

        public static final int expired_root = 2131496538;

        public static final int expires_title = 2131496539;

        public static final int extend_fragment = 2131496540;

        public static final int extend_info = 2131496541;

        public static final int extinguishing_screen_fuctionitem = 2131496542;

        public static final int extra_strength_mode = 2131496543;

        /**
         * The numbers jump from 2131496543 to 2131496545. Consecutive names do not have consecutive
         * IDs, so code must never find a neighbouring view by adding or subtracting from an ID.
         */
        public static final int fa_waiting_default_ll = 2131496545;

        public static final int fa_waiting_hw_progress = 2131496546;

        public static final int fa_waiting_plugin_mobile_hint_btn_cancel = 2131496547;

        public static final int fa_waiting_plugin_mobile_hint_btn_ok = 2131496548;

        public static final int fa_waiting_plugin_mobile_hint_ll = 2131496549;

        public static final int fa_waiting_progress_ll = 2131496550;

        public static final int fa_waiting_progress_tv = 2131496551;

        public static final int fade = 2131496552;

        public static final int fag_category_title_root = 2131496554;

        /**
         * The mixed case in the name is deliberate. The field name must match the android:id string in
         * the layout XML exactly, including case, or the reference stops compiling.
         */
        public static final int fail_img_bg_Layout = 2131496555;

        public static final int fail_tips_layout = 2131496558;

        public static final int fake_card_image = 2131496560;

        public static final int fake_card_root = 2131496561;

        public static final int fall_asleep_time_data = 2131496562;

        public static final int fall_asleep_time_layout = 2131496563;

        public static final int fall_asleep_time_text = 2131496564;

        /**
         * The gap from 2131496564 to 2131496570 is another break in the numbering. An ID range check
         * such as id >= family_group_location cannot be used to pick out views of one kind.
         */
        public static final int family_group_location = 2131496570;

        public static final int family_information = 2131496571;

        public static final int family_list = 2131496572;

        public static final int family_name = 2131496582;

        public static final int faq = 2131496598;

        public static final int faq_category_root = 2131496599;

        public static final int faq_detail = 2131496600;

        public static final int faq_detail_root = 2131496601;

        public static final int faq_history_detail_description = 2131496602;

        public static final int faq_history_detail_id = 2131496603;

        public static final int faq_history_detail_time = 2131496604;

        public static final int faq_history_detail_title_bar = 2131496605;

        public static final int faq_history_empty = 2131496606;

        public static final int faq_history_recycler = 2131496607;

        public static final int faq_history_title_bar = 2131496608;

        public static final int faq_house_category_root = 2131496609;

        public static final int faq_main_root = 2131496610;

        public static final int faq_more_layout = 2131496611;

        public static final int faq_more_multihome_recyclerView = 2131496612;

        public static final int faq_more_not_device_problem = 2131496613;

        public static final int faq_notice_view = 2131496614;

        public static final int faq_oversea_ok_btn = 2131496615;

        public static final int faq_proxy_notice_view = 2131496616;

        public static final int faq_proxy_root = 2131496617;

        public static final int faq_pwd_next_btn = 2131496618;

        public static final int faq_restart_pb = 2131496619;

        public static final int faq_restart_title_bar = 2131496620;

        public static final int faq_restart_view = 2131496621;

        public static final int faq_restart_view_root = 2131496622;

        public static final int faq_root = 2131496623;

        public static final int faq_scroll_root = 2131496624;

        public static final int faq_search_item_container = 2131496625;

        public static final int faq_search_list = 2131496626;

        public static final int faq_search_notice_view = 2131496627;

        public static final int faq_search_view = 2131496628;

        public static final int faq_text_view = 2131496629;

        public static final int faq_title = 2131496630;

        public static final int faq_title_back = 2131496631;

        public static final int faq_webView = 2131496632;

        public static final int faq_webView_grad = 2131496633;

        public static final int faq_webcontent = 2131496634;

        public static final int faq_wifi_password = 2131496635;

        public static final int faq_wifi_password_switch_img = 2131496636;

        public static final int faqsdkerror = 2131496637;

        public static final int faqsdkprogress = 2131496638;

        public static final int fast = 2131496639;

        public static final int fast_app_terms_and_privacy = 2131496640;

        public static final int fault_activity_bar = 2131496641;

        public static final int fault_content = 2131496642;

        public static final int fault_device_offline_current_rssi = 2131496643;

        public static final int fault_device_offline_duration = 2131496644;

        public static final int fault_device_offline_network = 2131496645;

        public static final int fault_device_offline_times = 2131496646;

        public static final int fault_device_offline_worst_rssi = 2131496647;

        public static final int fault_list = 2131496648;

        public static final int fault_list_content = 2131496649;

        public static final int fault_list_recycler_view = 2131496650;

        public static final int fault_list_rl = 2131496651;

        public static final int fault_list_title = 2131496652;

        public static final int fault_name = 2131496653;

        public static final int fault_root = 2131496654;

        public static final int fault_root_content_layout = 2131496655;

        public static final int faulty_device_header = 2131496656;

        public static final int faulty_device_recycler_view = 2131496657;

        public static final int faulty_device_replace_title = 2131496658;

        public static final int faulty_device_root_view = 2131496659;

        public static final int faulty_no_device = 2131496660;

        public static final int featuredAdapterDesc = 2131496661;

        public static final int featuredAdapterIcon = 2131496662;

        public static final int featuredDeviceDesc = 2131496663;

        public static final int featuredDeviceIcon = 2131496664;

        public static final int featuredDeviceLayout = 2131496665;

        public static final int featuredDeviceName = 2131496666;

        public static final int featuredEffect = 2131496667;

        public static final int featuredHighRate = 2131496668;

        public static final int featuredMainBIView = 2131496669;

        public static final int featuredRecyclerView = 2131496670;

        /**
         * The spelling must stay as it is. Renaming the field without renaming the XML id breaks every
         * R$id.feeback_text reference.
         */
        public static final int feeback_text = 2131496671;

        /**
         * Used as a key for View.setTag(int, Object). A tag key must be a real resource ID, so an
         * arbitrary int literal cannot replace it.
         */
        public static final int feed_animation_tag_id = 2131496672;

        public static final int feed_banner_background = 2131496674;

        public static final int feed_banner_bottom_shadow = 2131496675;

        public static final int feed_banner_cover = 2131496679;

        public static final int feed_banner_image_ads = 2131496681;

        /**
         * This is a tag key like feed_animation_tag_id. Two different tags on the same view must use
         * different IDs, or one silently overwrites the other.
         */
        public static final int feed_holder_tag_id = 2131496684;

        public static final int feed_hot_topics_all = 2131496685;

        public static final int feed_hot_topics_all_icon = 2131496686;

        public static final int feed_hot_topics_recycler = 2131496687;

        public static final int feed_item_container = 2131496688;

        public static final int feed_likes_img = 2131496689;

        public static final int feed_likes_root = 2131496690;

        public static final int feed_likes_txt = 2131496691;

        public static final int feed_operate_left_area = 2131496692;

        public static final int feed_operate_right_area = 2131496693;

        public static final int feed_selected_background = 2131496694;

        public static final int feed_selected_cover = 2131496695;

        public static final int feed_selected_image = 2131496696;

        public static final int feed_selected_recycler = 2131496697;

        public static final int feed_selected_title = 2131496698;

        public static final int feed_swiper_refresh = 2131496699;

        public static final int feed_title = 2131496700;

        public static final int feed_topics_all = 2131496701;

        public static final int feed_topics_all_icon = 2131496702;

        public static final int feed_topics_recycler = 2131496703;

        public static final int feed_topics_title = 2131496704;

        public static final int feedback_add_pic_layout = 2131496705;

        public static final int feedback_add_pic_title = 2131496706;

        public static final int feedback_category_title = 2131496707;

        public static final int feedback_click = 2131496708;

        public static final int feedback_content_text = 2131496709;

        public static final int feedback_device_name = 2131496710;

        public static final int feedback_edit_activity_contact_edittext = 2131496711;

        public static final int feedback_edit_activity_contact_textview = 2131496712;

        public static final int feedback_edit_activity_content_edittext = 2131496713;

        public static final int feedback_edit_activity_descrption_textview = 2131496714;

        public static final int feedback_edit_activity_descrption_textview_1 = 2131496715;

        public static final int feedback_edit_activity_device_name = 2131496716;

        public static final int feedback_edit_activity_fourth_category = 2131496717;

        public static final int feedback_edit_activity_frequence_textView = 2131496718;

        public static final int feedback_edit_activity_home_vision_add = 2131496719;

        public static final int feedback_edit_activity_issuedevice_textView = 2131496720;

        public static final int feedback_edit_activity_issuedevice_view = 2131496721;

        public static final int feedback_edit_activity_log_checkbox = 2131496722;

        public static final int feedback_edit_activity_send_btn = 2131496723;

        public static final int feedback_edit_activity_setreporttimestamp_textview = 2131496724;

        public static final int feedback_edit_activity_showdate = 2131496725;

        public static final int feedback_edit_activity_third_category = 2131496726;

        public static final int feedback_edit_activity_third_category_title = 2131496727;

        public static final int feedback_edit_content = 2131496728;

        public static final int feedback_edit_content_container = 2131496729;

        public static final int feedback_edit_count = 2131496730;

        public static final int feedback_edit_layout = 2131496731;

        public static final int feedback_edit_layout_text = 2131496732;

        public static final int feedback_edit_router = 2131496733;

        public static final int feedback_entrance_layout = 2131496734;

        public static final int feedback_flow_control = 2131496735;

        public static final int feedback_flow_view = 2131496736;

        public static final int feedback_fourth_category_title = 2131496737;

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

        public static final int fence_view = 2131496752;

        public static final int fflayout_crowd_funding_price = 2131496753;

        public static final int filer_element_lefttime_tv = 2131496754;

        public static final int fill = 2131496755;

        public static final int fill_view = 2131496758;

        public static final int filled = 2131496759;

        public static final int filledRing = 2131496760;

        public static final int filling_view = 2131496761;

        /**
         * The camelCase and underscore mix in this name and its neighbours comes from the XML id. Keep
         * it exactly as written.
         */
        public static final int filterElement_leftPer_tv = 2131496762;

        public static final int filterElement_leftPer_unit_tv = 2131496763;

        public static final int filterElement_leftTime_tv = 2131496764;

        public static final int filter_add_router_pic = 2131496765;

        public static final int filter_detail_layout = 2131496766;

        public static final int filter_element_WanInfoView = 2131496767;

        public static final int filter_element_back = 2131496768;

        public static final int filter_element_ll = 2131496769;

        public static final int filter_element_remiander = 2131496770;

        public static final int filter_item = 2131496771;

        public static final int filter_layout = 2131496772;

        public static final int filter_warning_layout = 2131496773;

        public static final int findMore = 2131496774;

        public static final int find_ble_device_rv = 2131496775;

        public static final int find_glasses = 2131496776;

        public static final int find_more = 2131496777;

        public static final int find_no_devices_tip_check_fourth = 2131496778;

        public static final int find_no_devices_tip_check_title = 2131496779;

        public static final int find_nodevices_check3 = 2131496780;

        public static final int find_nodevices_last = 2131496781;

        public static final int find_nodevices_message = 2131496782;

        public static final int find_result_tips = 2131496783;

        public static final int find_supported_apps = 2131496784;

        public static final int find_tag = 2131496785;

        public static final int finish_animation_view = 2131496786;

        public static final int finish_btn = 2131496787;

        public static final int finish_button = 2131496788;

        public static final int finish_desc = 2131496789;

        public static final int finish_hook_view = 2131496790;

        public static final int finish_image = 2131496791;

        public static final int firmware_line = 2131496792;

        public static final int firmware_upgrade_switch_checkbox = 2131496793;

        public static final int firmware_upgrade_switch_description = 2131496794;

        public static final int firmware_upgrade_switch_item = 2131496795;

        public static final int firmware_upgrade_switch_layout = 2131496796;

        public static final int firmware_upgrade_switch_title = 2131496797;

        public static final int first_btn = 2131496798;

        public static final int first_btn_animation = 2131496799;

        public static final int first_contact = 2131496800;

        public static final int first_contact_item = 2131496801;

        public static final int first_contact_layout = 2131496802;

        public static final int first_contact_titile = 2131496803;

        public static final int first_desc = 2131496804;

        public static final int first_information_layout = 2131496805;

        public static final int first_information_text_first = 2131496806;

        public static final int first_information_text_second = 2131496807;

        public static final int first_information_text_third = 2131496808;

        public static final int first_item_name = 2131496809;

        public static final int first_item_summery = 2131496810;

        public static final int first_layout = 2131496811;

        public static final int first_line = 2131496812;

        public static final int first_method_image = 2131496813;

        public static final int first_method_text = 2131496814;

        public static final int first_title = 2131496815;

        public static final int first_value = 2131496816;

        /**
         * This name is spelled "fisrt", unlike the "first_" entries above. The two are different
         * identifiers, so code looking for a first_filter_layout will not resolve to this field.
         */
        public static final int fisrt_filter_layout = 2131496817;

        public static final int fisrt_filter_text = 2131496818;

        /**
         * Names such as fit, fitCenter and fitXY look like enum-style values. They are still just view
         * IDs here, with the same 0x7F0C prefix as every other field.
         */
        public static final int fit = 2131496819;

        public static final int fitBottomStart = 2131496820;

        public static final int fitCenter = 2131496821;

        public static final int fitEnd = 2131496822;

        public static final int fitStart = 2131496823;

        /**
         * The numbers skip 2131496824 between fitStart and fitXY. Treat each ID as an opaque key.
         */
        public static final int fitXY = 2131496825;

        public static final int fixed = 2131496826;

        public static final int fixed_height = 2131496827;

        public static final int fixed_width = 2131496828;

        public static final int flContent = 2131496829;

        public static final int fl_add_fragment = 2131496830;

        public static final int fl_container = 2131496831;

        public static final int fl_content_layout = 2131496832;

        public static final int fl_content_view = 2131496833;

        public static final int fl_device_tip = 2131496834;

        public static final int fl_guide_content = 2131496835;

        public static final int fl_history_content = 2131496836;

        public static final int fl_layout_ranking = 2131496837;

        public static final int fl_mine_page = 2131496838;

        public static final int fl_reply = 2131496840;

        public static final int fl_room_list_item = 2131496841;

        public static final int fl_siemens_air_detector_statistics_chart_container = 2131496842;

        public static final int fl_top = 2131496843;

        public static final int fl_user_auth = 2131496844;

        public static final int fl_water_appBarContent = 2131496845;

        public static final int fl_water_proIconCover = 2131496846;

        public static final int fl_water_winCover = 2131496847;

        public static final int flag_light_effect_show = 2131496848;

        public static final int flash_light_layout = 2131496849;

        public static final int flash_light_ll = 2131496850;

        public static final int flash_light_text = 2131496851;

        public static final int flash_nums = 2131496852;

        public static final int flash_nums_and_flash_second = 2131496853;

        public static final int flash_nums_desc = 2131496854;

        public static final int flash_second = 2131496855;

        public static final int flash_second_desc = 2131496856;

        public static final int flip = 2131496857;

        public static final int float_hint_root_layout = 2131496858;

        public static final int float_layout = 2131496859;

        public static final int floating = 2131496860;

        public static final int floating_large = 2131496861;

        public static final int floating_medium = 2131496862;

        public static final int floating_small = 2131496863;

        /**
         * The gap from 2131496863 to 2131496874 is the widest in this stretch. Any map keyed by these
         * IDs should use a hash map, not an array indexed by id minus a base, because the spacing is
         * irregular.
         */
        public static final int floor_name = 2131496874;

        public static final int floor_room_list = 2131496875;

        public static final int floors_room_item_view = 2131496882;

        public static final int flt_action = 2131496883;

        public static final int flt_create_device_detail_content = 2131496884;

        public static final int flt_event = 2131496885;

        public static final int flt_scene_create = 2131496886;

        public static final int fm_prd_name_nom = 2131496887;

        public static final int fm_prd_name_one = 2131496888;

        public static final int focusCrop = 2131496889;

        public static final int focused_checked = 2131496890;

        public static final int focused_unchecked = 2131496891;

        /**
         * The numbers jump from 2131496891 to 2131496898. The same rule applies: compare IDs only for
         * equality.
         */
        public static final int follow = 2131496898;

        public static final int follow_center = 2131496899;

        public static final int follow_placeholder = 2131496900;

        public static final int font_image = 2131496901;

        public static final int foot_layout = 2131496902;

        public static final int foot_pb = 2131496903;

        public static final int foot_tipsTextView = 2131496904;

        public static final int footer = 2131496905;

        public static final int footer_land = 2131496907;

        public static final int footview = 2131496908;

        public static final int for_delay = 2131496909;

        public static final int for_delay_cb = 2131496910;

        public static final int for_delay_layout = 2131496911;

        public static final int for_delay_status = 2131496912;

        public static final int for_power_light = 2131496913;

        public static final int for_power_light_cb = 2131496914;

        public static final int for_power_light_layout = 2131496915;

        public static final int for_power_light_status = 2131496916;

        public static final int for_switch_for_cb = 2131496917;

        public static final int for_switch_for_layout = 2131496918;

        public static final int for_switch_for_name = 2131496919;

        public static final int for_switch_for_status = 2131496920;

        public static final int for_switch_layout = 2131496921;

        public static final int for_switch_three_cb = 2131496922;

        public static final int for_switch_three_layout = 2131496923;

        public static final int for_switch_three_name = 2131496924;

        public static final int for_switch_three_status = 2131496925;

        public static final int for_timer = 2131496926;

        public static final int for_timer_cb = 2131496927;

        public static final int for_timer_layout = 2131496928;

        public static final int for_timer_status = 2131496929;

        public static final int force_update = 2131496930;

        public static final int foreground = 2131496931;

        public static final int forever = 2131496932;

        public static final int forget_password_tips = 2131496933;

        public static final int forward = 2131496934;

        public static final int four_file_tv = 2131496935;

        public static final int fps_text = 2131496936;

        public static final int fr_user_date_fusion = 2131496937;

        public static final int fragemnt_siemens_air_detector_statistics_chart = 2131496938;

        public static final int fragment = 2131496939;

        public static final int fragmentGlobalHome = 2131496940;

        public static final int fragment_banner_recycler_view = 2131496941;

        public static final int fragment_clock_tab_layout = 2131496942;

        public static final int fragment_clock_view_pager = 2131496943;

        public static final int fragment_comment_recycler_view = 2131496944;

        public static final int fragment_common_recycler_view = 2131496945;

        public static final int fragment_container_global;

        /**
         * This ID is used as a tag key on a view. Its number must stay unique within the package so it
         * cannot collide with layout view IDs.
         */
        public static final int fragment_container_view_tag = 2131496947;

        public static final int fragment_defense = 2131496948;

        public static final int fragment_device_log_list_elv = 2131496949;

        public static final int fragment_device_log_list_no_data_hint_ll = 2131496950;

        public static final int fragment_dialog_layout = 2131496951;

        public static final int fragment_edit_devices = 2131496952;

        public static final int fragment_main_add_comment = 2131496953;

        public static final int fragment_main_image_view_search = 2131496954;

        public static final int fragment_main_search = 2131496955;

        public static final int fragment_main_settings = 2131496956;

        public static final int fragment_main_tab_layout = 2131496957;

        public static final int fragment_main_view_pager = 2131496958;

        public static final int fragment_main_view_red_dot = 2131496959;

        public static final int fragment_media = 2131496961;

        public static final int fragment_preload_react_native_loading = 2131496963;

        public static final int fragment_preload_react_native_root = 2131496964;

        public static final int frameLayoutAdd = 2131496965;

        public static final int frameLayoutContainer = 2131496966;

        public static final int frameLayoutMore = 2131496967;

        public static final int frameLayout_content = 2131496968;

        public static final int frame_content_root = 2131496969;

        public static final int frame_delete = 2131496970;

        public static final int frame_layout = 2131496971;

        public static final int frame_one = 2131496972;

        public static final int frame_three = 2131496973;

        public static final int frame_two = 2131496974;

        public static final int fresco_image = 2131496975;

        public static final int front = 2131496976;

        public static final int frost = 2131496981;

        public static final int full_house_title = 2131496983;

        public static final int full_id = 2131496984;

        public static final int full_pic_author_head = 2131496985;

        public static final int full_video = 2131496986;

        public static final int fullscreen = 2131496987;

        public static final int fullscreen_header = 2131496988;

        public static final int function_items = 2131496989;

        public static final int function_name = 2131496990;

        public static final int function_time = 2131496991;

        public static final int function_time_layout = 2131496992;

        public static final int g_leftprice_tv = 2131496993;

        public static final int g_no_price_tv = 2131496994;

        public static final int g_picture_view = 2131496995;

        public static final int g_prdStatus_view = 2131496996;

        public static final int g_price_tv = 2131496997;

        public static final int g_product_detail = 2131496998;

        public static final int g_product_name = 2131496999;

        public static final int gallery_Layout = 2131497000;

        public static final int gallery_Layout_landscape = 2131497001;

        public static final int game_image_view = 2131497002;

        public static final int game_layout = 2131497003;

        public static final int gap_between_buttons = 2131497004;

        public static final int gap_line = 2131497005;

        public static final int gatetory_fragment_view = 2131497006;

        public static final int gateway_device_fault_content = 2131497007;

        public static final int gateway_device_fault_des = 2131497008;

        public static final int gateway_device_fault_image = 2131497009;

        public static final int gateway_device_list_bar = 2131497010;

        public static final int get_info_tv = 2131497011;

        public static final int get_started_layout = 2131497012;

        public static final int get_verify_code_btn = 2131497013;

        public static final int get_verify_code_btn_error = 2131497014;

        public static final int get_verify_code_phoneno_error = 2131497015;

        public static final int get_verify_view = 2131497016;

        /**
         * As with the other tag-style IDs, this name must stay stable. Code that reads the tag and
         * code that writes it must both use this same constant.
         */
        public static final int ghost_view = 2131497017;

        public static final int ghost_view_holder = 2131497018;

        public static final int gif_light_delay_timer = 2131497019;

        public static final int gift_Buy = 2131497020;

        public static final int gift_exchange_deliver = 2131497021;

        public static final int gift_iv_close = 2131497022;

        public static final int gift_left = 2131497023;

        public static final int gift_num_left = 2131497024;

        public static final int gift_page_bg_iv = 2131497025;

        public static final int gift_type = 2131497026;

        public static final int gird_issue_sort = 2131497027;

        public static final int gird_single_checkbox = 2131497028;

        public static final int gird_single_image = 2131497029;

        public static final int gird_single_name = 2131497030;

        public static final int gird_single_root = 2131497031;

        /**
         * Image-loading code can use this ID as a View tag key. View.setTag(int, Object) requires a
         * resource ID, and this 0x7F value meets that requirement.
         */
        public static final int glide_custom_view_target_tag = 2131497032;

        public static final int global_recycle_view;

        public static final int global_setting;

        public static final int global_about;

        public static final int global_about_cloud_settings;

        public static final int global_about_cloud_settings_lines;

        public static final int global_setting_app_bar;

        public static final int global_setting_content;

        public static final int global_settings_title_application = 2131497040;

        public static final int glv_title_view = 2131497041;

        public static final int go_back = 2131497042;

        public static final int go_defense = 2131497043;

        public static final int go_download = 2131497044;

        public static final int go_nodefense = 2131497045;

        public static final int go_team_buy = 2131497046;

        public static final int go_to_setting = 2131497047;

        public static final int gone = 2131497049;

        public static final int good_rate_layout = 2131497050;

        public static final int goods_description = 2131497051;

        public static final int goods_title = 2131497052;

        public static final int gray = 2131497055;

        public static final int grid = 2131497056;

        public static final int grid_faq_classify = 2131497057;

        public static final int grid_faq_full_house_classify = 2131497058;
    /**
     * Excerpt of the generated resource-identifier class. This part holds a run of
     * view ID constants for the home guide, home, house, hot and hw screens. Other
     * parts of the class declare the remaining constants.
     */
        /**
         * Each value is the resource ID the resource table assigns to that view name, and layouts and
         * code find views by it. A number changed here no longer matches that table, so rename or move
         * views in the layout XML and let the resource build produce this class again. Android IDs
         * pack package, type and entry into one int: 2131497489 is 0x7F0C1211, package 0x7F, type 0x0C
         * and entry 0x1211.
         */
        public static final int home_guide_pppoe_learn_from_old_text = 2131497489;
        public static final int home_guide_pppoe_mac_clone_layout = 2131497490;
        public static final int home_guide_pppoe_next_btn = 2131497491;
        public static final int home_guide_pppoe_next_btn_layout = 2131497492;
        public static final int home_guide_pppoe_step_bar = 2131497493;
        public static final int home_guide_pppoe_vlan_mode_config_layout = 2131497494;
        public static final int home_guide_setup_success_2g_wifi_cipher_title = 2131497495;
        public static final int home_guide_setup_success_2g_wifi_cipher_value = 2131497496;
        public static final int home_guide_setup_success_2g_wifi_name_title = 2131497497;
        public static final int home_guide_setup_success_2g_wifi_name_value = 2131497498;
        public static final int home_guide_setup_success_2g_wifi_show_cipher_2g = 2131497499;
        public static final int home_guide_setup_success_5g_game_wifi_cipher_layout = 2131497500;
        public static final int home_guide_setup_success_5g_game_wifi_cipher_title = 2131497501;
        public static final int home_guide_setup_success_5g_game_wifi_cipher_value = 2131497502;
        public static final int home_guide_setup_success_5g_game_wifi_name_layout = 2131497503;
        public static final int home_guide_setup_success_5g_game_wifi_name_title = 2131497504;
        public static final int home_guide_setup_success_5g_game_wifi_name_value = 2131497505;
        public static final int home_guide_setup_success_5g_game_wifi_show_cipher_5g_game = 2131497506;
        public static final int home_guide_setup_success_5g_wifi_cipher_layout = 2131497507;
        public static final int home_guide_setup_success_5g_wifi_cipher_title = 2131497508;
        public static final int home_guide_setup_success_5g_wifi_cipher_value = 2131497509;
        public static final int home_guide_setup_success_5g_wifi_name_layout = 2131497510;
        public static final int home_guide_setup_success_5g_wifi_name_title = 2131497511;
        public static final int home_guide_setup_success_5g_wifi_name_value = 2131497512;
        public static final int home_guide_setup_success_5g_wifi_show_cipher_5g = 2131497513;
        public static final int home_guide_setup_success_complete_view = 2131497514;
        public static final int home_guide_setup_success_config_view = 2131497515;
        public static final int home_guide_setup_success_login_cipher_value = 2131497516;
        public static final int home_guide_setup_success_login_show_cipher = 2131497517;
        public static final int home_guide_setup_success_next_button = 2131497518;
        public static final int home_guide_setup_success_suit_tv = 2131497519;
        public static final int home_guide_setup_success_wifi5_2g_name_layout = 2131497520;
        public static final int home_guide_setup_success_wifi5_5g_name_layout = 2131497521;
        public static final int home_guide_setup_success_wifi5_5g_name_title = 2131497522;
        public static final int home_guide_setup_success_wifi5_5g_name_value = 2131497523;
        public static final int home_guide_setup_success_wifi5_all_info_layout = 2131497524;
        public static final int home_guide_setup_success_wifi5_name_title = 2131497525;
        public static final int home_guide_setup_success_wifi5_name_value = 2131497526;
        public static final int home_guide_setup_success_wifi_info_container = 2131497527;
        public static final int home_guide_setup_success_wifi_info_text_view = 2131497528;
        public static final int home_guide_setup_success_wifi_title_text_view = 2131497529;
        /**
         * All constants here share the 0x7F0C prefix, so only the entry part differs between them.
         * Code must not derive one ID from another by arithmetic, because the entry numbers follow the
         * resource build, not the source order.
         */
        public static final int home_guide_split_view = 2131497530;
        /**
         * This name sorts between the split view and the static IP layout, but its value 2131497550
         * falls after the step bar IDs that end at 2131497549. Alphabetical position and numeric order
         * do not always agree, so code must not assume that neighbouring names hold neighbouring
         * values.
         */
        public static final int home_guide_step_view = 2131497550;
        /**
         * The run resumes at 2131497531, right after 2131497530 above. The step bar block then takes
         * 2131497533 through 2131497549, which leaves 2131497550 for the step view.
         */
        public static final int home_guide_static_ip_layout = 2131497531;
        public static final int home_guide_static_ip_layout_checkbox = 2131497532;
        public static final int home_guide_step_bar_progress_bar = 2131497533;
        public static final int home_guide_step_bar_step_four_check_mark = 2131497534;
        public static final int home_guide_step_bar_step_four_prompt_text = 2131497535;
        public static final int home_guide_step_bar_step_four_round = 2131497536;
        public static final int home_guide_step_bar_step_four_text = 2131497537;
        public static final int home_guide_step_bar_step_one_check_mark = 2131497538;
        public static final int home_guide_step_bar_step_one_prompt_text = 2131497539;
        public static final int home_guide_step_bar_step_one_round = 2131497540;
        public static final int home_guide_step_bar_step_one_text = 2131497541;
        public static final int home_guide_step_bar_step_three_check_mark = 2131497542;
        public static final int home_guide_step_bar_step_three_prompt_text = 2131497543;
        public static final int home_guide_step_bar_step_three_round = 2131497544;
        public static final int home_guide_step_bar_step_three_text = 2131497545;
        public static final int home_guide_step_bar_step_two_check_mark = 2131497546;
        public static final int home_guide_step_bar_step_two_prompt_text = 2131497547;
        public static final int home_guide_step_bar_step_two_round = 2131497548;
        public static final int home_guide_step_bar_step_two_text = 2131497549;
        public static final int home_guide_wifi_cipher_settings_next_btn = 2131497551;
        public static final int home_guide_wifi_connect_help_text = 2131497552;
        public static final int home_guide_wifi_name_layout_2g = 2131497553;
        public static final int home_guide_wifi_name_layout_5g1 = 2131497554;
        public static final int home_guide_wifi_name_layout_5g2 = 2131497555;
        public static final int home_guide_wifi_name_title_5g1 = 2131497556;
        public static final int home_guide_wifi_name_title_5g2 = 2131497557;
        public static final int home_guide_wifi_setting_2g = 2131497558;
        public static final int home_guide_wifi_setting_5g1 = 2131497559;
        public static final int home_guide_wifi_setting_5g2 = 2131497560;
        public static final int home_guide_wifi_settings_combine_description = 2131497561;
        public static final int home_guide_wifi_settings_combine_layout = 2131497562;
        public static final int home_guide_wifi_settings_combine_switch_button = 2131497563;
        public static final int home_guide_wifi_settings_combine_title = 2131497564;
        public static final int home_guide_wifi_settings_step_layout = 2131497565;
        public static final int home_guide_wifi_settings_sub_title = 2131497566;
        public static final int home_guide_wifi_settings_title = 2131497567;
        public static final int home_guide_wifi_settings_wifi_cipher_layout = 2131497568;
        public static final int home_guide_wifi_settings_wifi_name = 2131497569;
        public static final int home_guide_wifi_settings_wifi_name_error_tip = 2131497570;
        public static final int home_guide_wire_connection_img = 2131497571;
        public static final int home_guide_wired_network_layout = 2131497572;
        public static final int home_guide_wired_network_layout_checkbox = 2131497573;
        public static final int home_guide_wired_network_tip = 2131497574;
        public static final int home_guide_wireless_network_layout = 2131497575;
        public static final int home_guide_wireless_network_layout_checkbox = 2131497576;
        public static final int home_guide_wireless_network_tip = 2131497577;
        /**
         * Values jump from 2131497577 to 2131497581 here, and later gaps are wider, such as 2131497622
         * to 2131497648. The skipped entries belong to IDs declared outside this run. A lookup by
         * value must therefore not treat this block as a dense range.
         */
        public static final int home_item_content = 2131497581;
        public static final int home_list_item = 2131497594;
        public static final int home_list_view = 2131497598;
        public static final int home_location_iv = 2131497602;
        public static final int home_main_app_bar_layout = 2131497610;
        public static final int home_main_collapsing_toolbar = 2131497611;
        public static final int home_main_title_bar = 2131497612;
        public static final int home_mall_scroll = 2131497613;
        public static final int home_manager_iv = 2131497617;
        public static final int home_manager_ll = 2131497619;
        public static final int home_manager_tv = 2131497622;
        public static final int home_name = 2131497648;
        public static final int home_name_address_wrapper = 2131497649;
        public static final int home_name_all = 2131497650;
        public static final int home_name_all_root = 2131497651;
        public static final int home_name_container = 2131497652;
        public static final int home_name_tv = 2131497654;
        public static final int home_name_tx = 2131497655;
        public static final int home_native_pager = 2131497656;
        public static final int home_selector = 2131497661;
        public static final int home_setting_spinner = 2131497662;
        public static final int home_share_flag = 2131497663;
        public static final int home_skill_guide_appbar = 2131497664;
        public static final int home_skill_loading_area = 2131497665;
        public static final int home_skill_no_result_area = 2131497666;
        public static final int home_skill_scroll_root = 2131497667;
        public static final int home_srl_refresh = 2131497668;
        public static final int home_sub_channel_position = 2131497669;
        public static final int home_summary = 2131497670;
        public static final int home_switcher_iv = 2131497671;
        public static final int home_switcher_llv = 2131497672;
        public static final int home_switcher_lv = 2131497673;
        public static final int home_switcher_rv = 2131497674;
        public static final int home_water_bar = 2131497677;
        public static final int homecommon_sdk_addbridgelist_content_title = 2131497678;
        public static final int homepage_display = 2131497679;
        public static final int homeskill_bind_devices = 2131497681;
        public static final int homeskill_smart_living_days = 2131497682;
        public static final int homeskill_smart_scenario = 2131497683;
        public static final int homevision_remote_control_root_view = 2131497684;
        /**
         * Names keep the spelling they have in the layouts, mixed case included. The constant name
         * must match the view's id attribute exactly, so renaming it here alone breaks every reference
         * to it.
         */
        public static final int honorRequest = 2131497685;
        public static final int honor_channel_network_error = 2131497686;
        public static final int honor_channel_server_error = 2131497687;
        public static final int horizon_goods = 2131497688;
        public static final int horizon_goods_above = 2131497689;
        public static final int horizon_goods_below = 2131497690;
        public static final int horizontal = 2131497691;
        public static final int horizontal_only = 2131497692;
        public static final int horizontal_scroll_router = 2131497693;
        public static final int hot_events_h5_appbar = 2131497694;
        public static final int hot_events_h5_progress_bar = 2131497695;
        public static final int hot_events_root_view = 2131497696;
        public static final int hot_gridview = 2131497697;
        public static final int hot_item = 2131497698;
        public static final int hot_layout = 2131497699;
        public static final int hot_radio_button = 2131497700;
        public static final int hot_search = 2131497701;
        public static final int hot_tip_pic_and_double_text_view_column = 2131497702;
        public static final int hot_tip_pic_and_double_text_view_row = 2131497703;
        public static final int hot_topic = 2131497704;
        public static final int hot_tv = 2131497705;
        public static final int hot_zone = 2131497706;
        public static final int hota_upgrade_description_bar = 2131497707;
        public static final int hota_upgrade_description_content = 2131497708;
        public static final int hota_upgrade_description_root = 2131497709;
        public static final int hota_upgrade_description_text = 2131497710;
        public static final int hotline_line = 2131497711;
        public static final int hotword_icon_layout = 2131497712;
        /**
         * The entry 2131497714 between this ID and the first area size ID is not declared in this run,
         * so the five area size IDs begin at 2131497715.
         */
        public static final int house = 2131497713;
        /**
         * The five area size IDs follow their names' sort order (first, five, four, second, three) and
         * not counting order. Code that picks one by index needs its own explicit mapping, not value
         * plus offset.
         */
        public static final int house_area_size_first = 2131497715;
        public static final int house_area_size_five = 2131497716;
        public static final int house_area_size_four = 2131497717;
        public static final int house_area_size_second = 2131497718;
        public static final int house_area_size_three = 2131497719;
        public static final int house_card = 2131497720;
        public static final int house_detail_root = 2131497721;
        public static final int house_image_card_layout = 2131497722;
        public static final int house_image_view = 2131497723;
        public static final int house_list = 2131497725;
        public static final int house_list_dialog_view = 2131497726;
        public static final int house_list_root = 2131497727;
        public static final int house_name_title = 2131497744;
        public static final int house_report_abnormal_layout = 2131497745;
        public static final int house_report_app_bar = 2131497746;
        public static final int house_report_check_button = 2131497747;
        public static final int house_report_customer_service = 2131497748;
        public static final int house_report_progress_bar = 2131497749;
        public static final int house_report_status_text = 2131497750;
        public static final int house_report_title_text = 2131497751;
        public static final int house_state_image = 2131497753;
        public static final int house_state_text = 2131497754;
        public static final int house_title = 2131497755;
        public static final int house_title_subHeader = 2131497756;
        /**
         * The house type IDs follow the same sort order as the area size IDs. A selection by position
         * has to map each index to its constant.
         */
        public static final int house_type_first = 2131497757;
        public static final int house_type_five = 2131497758;
        public static final int house_type_four = 2131497759;
        public static final int house_type_second = 2131497760;
        public static final int house_type_three = 2131497761;
        public static final int house_wifi_accelerate_disable = 2131497762;
        public static final int house_wifi_accelerate_layout = 2131497763;
        public static final int house_wifi_title_layout = 2131497764;
        public static final int hover_checked = 2131497765;
        public static final int hover_unchecked = 2131497766;
        public static final int hp_scene_detail_loadding = 2131497767;
        public static final int http_detect_cofirm = 2131497769;
        public static final int http_detect_des_operate = 2131497770;
        public static final int http_detect_three_des_operate = 2131497771;
        public static final int htv_counstom_content = 2131497772;
        public static final int htv_create_action_title = 2131497773;
        public static final int htv_create_trigger_title = 2131497774;
        public static final int htv_door_lock_item_title = 2131497775;
        public static final int htv_skill_try = 2131497776;
        public static final int htv_sub_title = 2131497777;
        public static final int htv_tips_content = 2131497778;
        public static final int htv_title = 2131497779;
        public static final int htv_toolbar_title = 2131497780;
        public static final int huawei_id = 2131497781;
        public static final int huawei_id_divider = 2131497782;
        public static final int hue = 2131497783;
        public static final int human_icon = 2131497784;
        public static final int human_in_room_view = 2131497785;
        public static final int humidify_num = 2131497786;
        public static final int humidity = 2131497787;
        public static final int humidity_decrease = 2131497788;
        public static final int humidity_increase = 2131497789;
        public static final int humidity_value = 2131497790;
        public static final int humiture_description = 2131497791;
        public static final int humiture_scope = 2131497792;
        /**
         * Another mixed-case name like honorRequest. It sorts before the lower-case hw_ names and
         * keeps the exact spelling its layout uses.
         */
        public static final int hwSubTabViewContainer = 2131497793;
        public static final int hw_add_smart_lock_title = 2131497796;
        public static final int hw_alpha_indexer = 2131497797;
        public static final int hw_ble_device_setting_device_name = 2131497798;
        public static final int hw_ble_device_setting_program_mode = 2131497799;
        public static final int hw_card_view = 2131497800;
        public static final int hw_cardview = 2131497801;
        public static final int hw_date_picker = 2131497802;
        public static final int hw_device_bridge_control_container = 2131497803;
        public static final int hw_device_common_manual_item = 2131497804;
        public static final int hw_device_control_setting_title_intercept = 2131497805;
        public static final int hw_device_curtain3_control_tb = 2131497806;
        public static final int hw_device_curtain_control_tb = 2131497807;
        public static final int hw_device_curtain_push_control_tb = 2131497808;
        public static final int hw_device_curtain_roll_control_tb = 2131497809;
        public static final int hw_device_network_config = 2131497810;
        public static final int hw_device_other_title_name = 2131497811;
        public static final int hw_mbb_common_question_faq_item = 2131497812;
        public static final int hw_olddevice_curtain_progressbar = 2131497813;
        public static final int hw_olddevice_curtain_rl = 2131497814;
        public static final int hw_open_source_cardview = 2131497815;
        public static final int hw_open_source_licenses_name = 2131497816;
        public static final int hw_other_device_common_title = 2131497817;
        public static final int hw_other_device_content = 2131497818;
        public static final int hw_other_device_curtain3 = 2131497819;
        public static final int hw_other_device_curtain3_bg = 2131497820;
        public static final int hw_other_device_curtain3_image = 2131497821;
        public static final int hw_other_device_curtain3_rl = 2131497822;
        public static final int hw_other_device_curtain_progressbar3 = 2131497823;
        public static final int hw_other_device_curtain_push = 2131497824;
        public static final int hw_other_device_curtain_push_bg = 2131497825;
        public static final int hw_other_device_curtain_push_image = 2131497826;
        public static final int hw_other_device_curtain_push_progressbar = 2131497827;
        public static final int hw_other_device_curtain_push_rl = 2131497828;
        public static final int hw_other_device_curtain_roll = 2131497829;
        public static final int hw_other_device_curtain_roll_bg = 2131497830;
        public static final int hw_other_device_curtain_roll_image = 2131497831;
        public static final int hw_other_device_curtain_roll_progressbar = 2131497832;
        public static final int hw_other_device_curtain_roll_rl = 2131497833;
        public static final int hw_other_device_custom_view_group = 2131497834;
        public static final int hw_other_device_detail_back = 2131497835;
        public static final int hw_other_device_detail_info_bssid = 2131497836;
        public static final int hw_other_device_detail_info_factory = 2131497837;
        public static final int hw_other_device_detail_info_intensity = 2131497838;
        public static final int hw_other_device_detail_info_ip = 2131497839;
        public static final int hw_other_device_detail_info_mac = 2131497840;
        public static final int hw_other_device_detail_info_modelname = 2131497841;
        public static final int hw_other_device_detail_info_rssi = 2131497842;
        public static final int hw_other_device_detail_info_serial_number = 2131497843;
        public static final int hw_other_device_detail_info_ssid = 2131497844;
        public static final int hw_other_device_detail_info_type = 2131497845;
        public static final int hw_other_device_detail_title = 2131497846;
        public static final int hw_other_device_solid_version_info_firmware = 2131497847;
        public static final int hw_other_device_solid_version_info_hardware = 2131497848;
        public static final int hw_other_device_solid_version_info_harmony = 2131497849;
        public static final int hw_other_device_solid_version_info_software = 2131497850;
        public static final int hw_other_devices_clotheshanger_action_state_tv = 2131497851;
        public static final int hw_other_devices_clotheshanger_airdry_delay_info_dcb = 2131497852;
        public static final int hw_other_devices_clotheshanger_bottom_iv = 2131497853;
        public static final int hw_other_devices_clotheshanger_delay_info_ll = 2131497854;
        public static final int hw_other_devices_clotheshanger_disinfection_delay_info_dcb = 2131497855;
        public static final int hw_other_devices_clotheshanger_drying_delay_info_dcb = 2131497856;
        public static final int hw_other_devices_clotheshanger_operate_ll = 2131497857;
        public static final int hw_other_devices_clotheshanger_suspend_iv = 2131497858;
        public static final int hw_other_devices_clotheshanger_top_iv = 2131497859;
        public static final int hw_other_devices_washer_bg_iv = 2131497860;
        public static final int hw_other_devices_washer_dctb = 2131497861;
        public static final int hw_other_devices_washer_progress_tv = 2131497862;
        public static final int hw_other_devices_washer_start_iv = 2131497863;
        public static final int hw_other_devices_washer_timer_tv = 2131497864;
        public static final int hw_other_secondary_detail_info_devicemodel = 2131497865;
        public static final int hw_other_secondary_detail_info_mac = 2131497866;
        public static final int hw_other_secondary_detail_info_serial_number = 2131497867;
        public static final int hw_other_secondary_detail_info_type = 2131497868;
        public static final int hw_other_secondary_setting_firmware_version = 2131497869;
        public static final int hw_otherdevice_battery_helper = 2131497870;
        public static final int hw_otherdevice_curtain_bg = 2131497871;
        public static final int hw_otherdevice_experience = 2131497872;
        public static final int hw_otherdevice_related_scene = 2131497873;
        /**
         * The name keeps the mixed-case Q2V2 from its layout id. Changing its case here would break
         * the link to the view.
         */
        public static final int hw_otherdevice_setting_Q2V2_device = 2131497874;
        public static final int hw_otherdevice_setting_delete_device = 2131497875;
        public static final int hw_otherdevice_setting_device_create_shortcut = 2131497876;
        public static final int hw_otherdevice_setting_device_cube_info = 2131497877;
        public static final int hw_otherdevice_setting_device_data_update = 2131497878;
        public static final int hw_otherdevice_setting_device_data_update_cube_in_dock = 2131497879;
        public static final int hw_otherdevice_setting_device_disclaimer = 2131497880;
        public static final int hw_otherdevice_setting_device_disclaimer_line = 2131497881;
        public static final int hw_otherdevice_setting_device_divider_cube_in_dock = 2131497882;
        public static final int hw_otherdevice_setting_device_divider_cube_or_dock = 2131497883;
        public static final int hw_otherdevice_setting_device_error = 2131497884;
        public static final int hw_otherdevice_setting_device_guest_mode = 2131497885;
        public static final int hw_otherdevice_setting_device_info = 2131497886;
        public static final int hw_otherdevice_setting_device_legal = 2131497887;
        public static final int hw_otherdevice_setting_device_location = 2131497888;
        public static final int hw_otherdevice_setting_device_name = 2131497889;
        public static final int hw_otherdevice_setting_device_name_cube = 2131497890;
        public static final int hw_otherdevice_setting_device_netinfo = 2131497891;
        public static final int hw_otherdevice_setting_device_replace = 2131497892;
        public static final int hw_otherdevice_setting_device_screen_sleep = 2131497893;
        public static final int hw_otherdevice_setting_device_screen_sleep_cube_in_dock = 2131497894;
        public static final int hw_otherdevice_setting_device_troubleshooting = 2131497895;
        public static final int hw_otherdevice_setting_device_troubleshooting_cube_in_dock = 2131497896;
        public static final int hw_otherdevice_setting_device_update = 2131497897;
        public static final int hw_otherdevice_setting_device_voice_control = 2131497898;
        public static final int hw_otherdevice_setting_expand_before_delete_device_container = 2131497899;
        public static final int hw_otherdevice_setting_expand_container = 2131497900;
        public static final int hw_otherdevice_setting_expand_first_item_container = 2131497901;
        public static final int hw_otherdevice_setting_firmware_version = 2131497902;
        public static final int hw_otherdevice_setting_instruction_manual = 2131497903;
        public static final int hw_otherdevice_setting_logout = 2131497904;
        public static final int hw_otherdevice_setting_more_setting = 2131497905;
        public static final int hw_otherdevice_setting_solid_version = 2131497906;
        public static final int hw_otherdevice_setting_title = 2131497907;
        public static final int hw_otherdevice_setting_update_manager = 2131497908;
        public static final int hw_otherdevice_setting_web_login = 2131497909;
        public static final int hw_otherdevice_socket_open_state = 2131497910;
        public static final int hw_otherdevice_title_back = 2131497911;
        public static final int hw_otherdevice_title_back_image = 2131497912;
        public static final int hw_otherdevice_title_content = 2131497913;
        public static final int hw_otherdevice_title_expericence_name = 2131497914;
        public static final int hw_otherdevice_title_name = 2131497915;
        public static final int hw_otherdevice_title_nps_tip = 2131497916;
        public static final int hw_otherdevice_title_red_point = 2131497917;
        public static final int hw_otherdevice_title_setting = 2131497918;
        public static final int hw_otherdevice_title_status = 2131497919;
        public static final int hw_otherdevice_title_tip = 2131497920;
        public static final int hw_otherdevice_title_tip_icon1 = 2131497921;
        public static final int hw_otherdevice_title_tip_icon2 = 2131497922;
        public static final int hw_otherdevice_title_tip_ll = 2131497923;
        public static final int hw_otherdevice_window_bg = 2131497924;
        /**
         * The name is spelled hw_progress_bara, as it is in the layout. Views are looked up by this
         * exact name, so it has to stay as written.
         */
        public static final int hw_progress_bara = 2131497925;
        public static final int hw_react_device_personal_information_list = 2131497926;
        public static final int hw_react_device_setting_open_code_allow = 2131497927;
        public static final int hw_react_device_setting_safe_information = 2131497928;
        public static final int hw_react_device_third_sdk = 2131497929;
        public static final int hw_reboot_router = 2131497930;
        public static final int home_no_network_global;
        public static final int home_no_network_widget;
        public static final int home_upgrade_item_tips;
    /**
     * Holds the view id constants for this package, one int per name. Code passes them to lookups such
     * as findViewById, or compares them against View.getId(). Every value here is distinct, so a click
     * handler can switch on them without two cases colliding. Because each field is static final and
     * set to a literal, it is a compile-time constant. Java copies its value into every class that
     * reads it, so editing a number here has no effect on callers until they are rebuilt against the
     * new value.
     */

        /**
         * The values climb in step with the alphabetical order of the names, but some numbers are
         * skipped. Code must not compute one id from another by adding or subtracting.
         */

        public static final int charging_icon = 2131494499;

        public static final int comm_custom_dialog_content_text = 2131494747;

        public static final int country_switch = 2131494988;

        public static final int device_icon = 2131495540;

        public static final int device_lightning_icon = 2131495572;

        public static final int device_lightning_num = 2131495573;

        public static final int device_lightning_unit = 2131495574;

        public static final int device_name = 2131495598;

        public static final int device_status = 2131495700;

        public static final int device_title = 2131495725;

        public static final int dialog_app_name = 2131495916;

        public static final int dialog_detail_new_version = 2131495965;

        public static final int dialog_version = 2131496029;

        public static final int headset_power_display_layout = 2131497237;

        public static final int headset_power_item_box = 2131497238;

        public static final int headset_power_item_left = 2131497239;

        public static final int headset_power_item_right = 2131497240;

        /**
         * The suffix in names such as icon1, wheelview1 and wifi_test_stars_1 is part of the name.
         * Nothing in this class ties consecutive suffixes to consecutive values, so a loop should list
         * each constant rather than step from the first.
         */
        public static final int icon1 = 2131498217;

        public static final int item_icon = 2131498641;

        public static final int item_power = 2131498730;

        public static final int item_unit = 2131498803;

        public static final int left_text = 2131499319;

        public static final int linearLayout_homepage_device = 2131499408;

        public static final int mine_red_pot = 2131500200;

        public static final int mobile_data_download_plugin = 2131500235;

        public static final int no_device_title = 2131500637;

        public static final int no_network_btntext = 2131500648;

        public static final int no_network_des = 2131500651;

        public static final int oversea_main_background = 2131500944;

        public static final int oversea_main_dark_layout = 2131500945;

        public static final int progress_bar = 2131501348;

        public static final int relativeLayout_add = 2131501703;

        public static final int right_text = 2131501857;

        public static final int right_text_layout = 2131501858;

        public static final int rl_add_device = 2131501870;

        public static final int rl_more_view = 2131501924;

        public static final int rl_setting_scan_code = 2131501951;

        public static final int rl_top_on_tap = 2131501982;

        public static final int setting_about = 2131502589;

        public static final int setting_about_version = 2131502593;

        public static final int setting_software_upgrade = 2131502633;

        public static final int settings_about_open_source_licenses = 2131502641;

        public static final int settings_about_smarthome_notice = 2131502642;

        public static final int settings_country_switch_divider = 2131502646;

        /**
         * Each id only identifies a view. Which layout actually contains a view with that id is not
         * recorded here, and a lookup in a layout that lacks it finds nothing.
         */
        public static final int single_battery_layout = 2131502800;
        public static final int switch_widget = 2131503391;
        public static final int text = 2131503490;
        public static final int title = 2131503732;
        public static final int tv_right_txt = 2131504240;
        public static final int voice_control_title = 2131504876;
        public static final int voice_edit_title = 2131504877;
        public static final int voice_setting_device_img = 2131504878;
        public static final int voice_setting_device_layout = 2131504879;
        public static final int voice_setting_ok_btn = 2131504880;
        public static final int voice_setting_play_sound_tips = 2131504881;
        public static final int voice_setting_scroll_view = 2131504882;
        public static final int voice_setting_title = 2131504883;
        public static final int volume_seek_bar = 2131504886;
        public static final int vp_container = 2131504887;
        public static final int vp_dot = 2131504888;
        public static final int vp_more_discount = 2131504889;
        public static final int vp_music_lyrics = 2131504890;
        public static final int vp_simulated_click_desc = 2131504891;
        public static final int vp_top_ads = 2131504892;
        public static final int vs_best_recommend = 2131504893;
        public static final int vs_eco_partners = 2131504894;
        public static final int vs_public_survey_info_list = 2131504895;
        public static final int vs_rolling_menu = 2131504896;
        public static final int vs_super_value = 2131504897;
        public static final int vs_top_ads = 2131504898;
        public static final int wait_dialog_title = 2131504899;
        public static final int waiting_dialog_progress_bar = 2131504901;
        public static final int waiting_for_login_view_pager = 2131504902;
        public static final int waiting_layout = 2131504903;
        public static final int wall_pager_img = 2131504905;
        public static final int wallpaper_more_icon = 2131504910;
        public static final int wallpaper_more_text = 2131504913;
        public static final int wanFailModifyBtn = 2131504917;
        public static final int wanRetryOrModifyButton = 2131504918;
        public static final int wan_setting_default_gateway = 2131504919;
        public static final int wan_setting_ip_address = 2131504920;
        public static final int wan_setting_mac_clone = 2131504921;
        public static final int wan_setting_main_dns = 2131504922;
        public static final int wan_setting_standby_dns = 2131504923;
        public static final int wan_setting_sub_mask = 2131504924;
        public static final int wanipaddresscon_line = 2131504925;
        public static final int wanipaddresscon_line_sim = 2131504926;
        public static final int wanipv6addresscon_line = 2131504927;
        public static final int wanipv6addresscon_line_sim = 2131504928;
        public static final int warn_iv = 2131504929;
        public static final int warn_ll = 2131504930;
        public static final int warn_text_subtitle = 2131504931;
        public static final int warn_tv = 2131504932;
        public static final int warning_error_ic = 2131504933;
        public static final int warning_message_layout = 2131504934;
        public static final int warning_message_text = 2131504935;
        public static final int warning_root = 2131504936;
        public static final int warning_text = 2131504937;
        public static final int washer_status = 2131504938;
        public static final int watch_dialog = 2131504939;
        public static final int water_consumables_sub_header = 2131504940;
        public static final int water_heater_recycler_view = 2131504941;
        public static final int water_heater_sub_header = 2131504942;
        public static final int water_scroll_layout = 2131504943;
        public static final int water_statistic_sub_header = 2131504944;
        public static final int water_tds_lable = 2131504945;
        public static final int water_temperature_add = 2131504946;
        public static final int water_temperature_controling_text = 2131504947;
        public static final int water_temperature_cut = 2131504948;
        public static final int water_temperature_value = 2131504949;
        public static final int wating_dialog_msg = 2131504950;
        public static final int wave_view_layout = 2131504951;
        public static final int wb_home_skill_guide = 2131504952;
        public static final int wbc_waterStat_barChart30 = 2131504953;
        public static final int wbc_waterStat_barChart7 = 2131504954;
        public static final int wbc_water_chart = 2131504955;
        public static final int weChatBtn = 2131504956;
        public static final int weChatShareView = 2131504957;
        public static final int wear_detection = 2131504959;
        public static final int weather_layout = 2131504960;
        public static final int weather_switch = 2131504961;
        /**
         * webContentRootView, webView, web_view, webview and webviewlay are separate constants with
         * different values. Picking the wrong spelling compiles without complaint and then fails to
         * match the view at run time.
         */
        public static final int webContentRootView = 2131504963;
        public static final int webView = 2131504964;
        public static final int web_content = 2131504965;
        public static final int web_view = 2131504966;
        public static final int webview = 2131504967;
        /**
         * The webview_exception_* names form a family, but each member has its own value. Sharing a
         * prefix does not make one id stand in for another.
         */
        public static final int webview_exception_icon = 2131504968;
        public static final int webview_exception_iv = 2131504969;
        public static final int webview_exception_layout = 2131504970;
        public static final int webview_exception_text = 2131504971;
        public static final int webview_exception_tv = 2131504972;
        public static final int webview_exception_tv1 = 2131504973;
        public static final int webview_exception_tv2 = 2131504974;
        public static final int webview_root = 2131504975;
        public static final int webviewlay = 2131504976;
        public static final int wechat_direction_follow = 2131504977;
        public static final int wechat_direction_follow_layout = 2131504978;
        public static final int wechat_mine_divider = 2131504979;
        public static final int wechat_push_switch_divider = 2131504980;
        public static final int wechat_setting_app_bar = 2131504981;
        public static final int weekly_list = 2131504982;
        public static final int weekly_report_top_inset_bg = 2131504983;
        public static final int weekly_report_user_info_image = 2131504984;
        public static final int weekly_report_user_nike_name = 2131504985;
        public static final int weekly_report_user_usage_days = 2131504986;
        public static final int weight_level = 2131504987;
        public static final int weight_standard_iv = 2131504988;
        public static final int weigth_rl = 2131504989;
        public static final int welcomeTipView = 2131504990;
        public static final int west = 2131504991;
        public static final int wheelview1 = 2131504992;
        public static final int wheelview2 = 2131504993;
        public static final int wheelview3 = 2131504994;
        public static final int when_playing = 2131504995;
        public static final int white = 2131504996;
        public static final int whole_house_access_sec_card = 2131504997;
        public static final int whole_house_card_recyclerView = 2131504998;
        public static final int whole_house_image_holder_cover = 2131504999;
        public static final int whole_house_image_layout = 2131505000;
        public static final int whole_house_query_viewpager = 2131505001;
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
         * The wifi5gGame_* ids are separate from the wifi5g_* ids even where the rest of the name
         * matches. Code handling both bands has to reference both sets.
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
        public static final int wifi_account = 2131505068;
        public static final int wifi_auth_type = 2131505069;
        public static final int wifi_better_tip = 2131505070;
        public static final int wifi_change_tips = 2131505071;
        public static final int wifi_cipher_title_tx = 2131505072;
        public static final int wifi_combine_layout = 2131505073;
        public static final int wifi_combine_switchbutton = 2131505074;
        public static final int wifi_connect_title = 2131505075;
        public static final int wifi_connection_name = 2131505076;
        public static final int wifi_csi = 2131505077;
        public static final int wifi_download_rate_text = 2131505080;
        public static final int wifi_info_layout = 2131505081;
        public static final int wifi_info_view = 2131505082;
        /**
         * The 2Dot4G and 5G title ids come in pairs, a view id and a text id for each band, and all
         * four values differ.
         */
        public static final int wifi_list_title_2Dot4G = 2131505083;
        public static final int wifi_list_title_5G = 2131505084;
        public static final int wifi_list_title_text_2Dot4G = 2131505085;
        public static final int wifi_list_title_text_5G = 2131505086;
        public static final int wifi_list_view = 2131505087;
        public static final int wifi_logo = 2131505088;
        public static final int wifi_mode_1 = 2131505089;
        public static final int wifi_mode_1_layout = 2131505090;
        public static final int wifi_mode_2 = 2131505091;
        public static final int wifi_mode_2_layout = 2131505092;
        public static final int wifi_mode_next = 2131505093;
        public static final int wifi_mode_next_rl = 2131505094;
        public static final int wifi_name = 2131505095;
        public static final int wifi_name_pwd_underline = 2131505096;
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
        public static final int wifi_pull_down_refresh_layout = 2131505118;
        public static final int wifi_pwd_level_tip = 2131505119;
        public static final int wifi_pwd_note_info = 2131505120;
        public static final int wifi_pwd_tip_info = 2131505121;
        public static final int wifi_quality_description = 2131505122;
        public static final int wifi_quality_layout = 2131505123;
        public static final int wifi_quality_text = 2131505124;
        public static final int wifi_scrollview = 2131505125;
        public static final int wifi_select_region = 2131505126;
        public static final int wifi_select_title = 2131505127;
        public static final int wifi_setting_5g = 2131505128;
        public static final int wifi_setting_5g_game = 2131505129;
        public static final int wifi_setting_back_layout = 2131505130;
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
        public static final int wifi_test_button_layout = 2131505148;
        public static final int wifi_test_current_status_tv = 2131505149;
        public static final int wifi_test_in_process_layout = 2131505150;
        public static final int wifi_test_phone_layout = 2131505151;
        public static final int wifi_test_prepare_radar_view = 2131505152;
        public static final int wifi_test_rating_layout = 2131505153;
        public static final int wifi_test_recommend_tip_text_view = 2131505154;
        public static final int wifi_test_router_img = 2131505155;
        /**
         * The five star ids take consecutive values here. Because of the gaps elsewhere in this class,
         * code should still name each one rather than rely on that run.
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
        /**
         * The names withinBounds, wrap, wrapFirst, wrap_content and wrap_content_constrained are plain
         * int ids in this class. They carry no layout behaviour of their own.
         */
        public static final int withinBounds = 2131505181;
        public static final int wlan_2g_mode_check = 2131505182;
        public static final int wlan_5g_mode_check = 2131505183;

        public static final int wlan_auto_download_plugin = 2131505184;

        public static final int wlan_auto_upgrade_plugin_checkbox = 2131505186;
        public static final int wlan_auto_upgrade_plugin_msg = 2131505187;
        public static final int wlan_btn = 2131505188;
        public static final int wlan_detail_degree_con = 2131505189;
        public static final int wlan_download_plugin_divider = 2131505190;
        public static final int wlan_encryption_type_text = 2131505191;
        public static final int wlan_list = 2131505192;
        public static final int wlan_switch_line = 2131505193;
        /**
         * wbc_waterStat_barChart30, wbc_waterStat_barChart7 and wlc_waterStat_lineChart90 are separate
         * ids. The trailing number is part of each name and is not the value.
         */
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
         * The private constructor, together with the final class, means no instance or subclass can
         * exist. The class is reached only through its static fields.
         */
        private id() {
        }

        static {
            about_app_bar = 0x7f0c0069;
            about_copyright = 0x7f0c006c;
            about_security_check = 0x7f0c0077;
            about_setting_list = 0x7f0c0079;
            add_device_button = 0x7f0c013a;
            fragment_container_global = 0x7f0c0ff2;
            global_recycle_view = 0x7f0c104c;
            global_setting = 0x7f0c104d;
            global_about = 0x7f0c1049;
            global_about_cloud_settings = 0x7f0c104a;
            global_about_cloud_settings_lines = 0x7f0c104b;
            global_setting_app_bar = 0x7f0c104e;
            global_setting_content = 0x7f0c104f;
            home_no_network_global = 0x7f0c12ba;
            home_no_network_widget = 0x7f0c12bb;
            home_upgrade_item_tips = 0x7f0c12cc;
        }
    }

    /**
     * Layout resource IDs for this package, mirrored as int constants. Each value must match the ID
     * the resource table assigns to that layout name, or an inflate call gets the wrong layout or
     * fails to find one.
     */
    public static final class layout
    {

        /**
         * Private and empty, so the class is never instantiated; it is only a holder for static IDs.
         */
        private layout()
        {
        }

        /**
         * Declared blank final and assigned in the static block below. Because these fields have no
         * initializer, they are not compile-time constants, so other classes read them at run time
         * rather than inlining the numbers when they compile.
         */
        public static final int activity_global_about;
        public static final int activity_global_setting;
        public static final int custom_dialog_new_version;
        public static final int device_card_item_view;
        public static final int fragment_device_widget;
        public static final int fragment_global_home;
        public static final int fragment_no_device;
        public static final int home_nonetwork_view_global;
        public static final int increment_agreement;
        /**
         * Initialized in place, so this and the other fields with a literal value are compile-time
         * constants that javac may copy into every class that reads them. Changing such a value only
         * takes effect in callers that are recompiled.
         */
        public static final int nps_pivacy_standard = 2131692062;
        public static final int nps_title_item = 2131692063;
        public static final int oem_network_error_layout = 2131692064;
        public static final int operation_evaluate_dialog = 2131692065;
        public static final int operation_notice_view_layout = 2131692066;
        public static final int operator_layout_item = 2131692067;
        /**
         * Blank final like the fields at the top. Its value, 2131692068, lies between nps and
         * page_item_view's numbers, following the same ascending sequence as its neighbours even
         * though it is assigned later.
         */
        public static final int oversea_activity_layout;
        public static final int oversea_permission_tip_dialog_layout;
        /**
         * 2131692070 follows directly on oversea_permission_tip_dialog_layout's 2131692069, so the two
         * statically assigned fields fill the gap between operator_layout_item (2131692067) and this
         * one.
         */
        public static final int page_item_view = 2131692070;
        public static final int page_item_view_landscape = 2131692071;
        public static final int page_recyclerview_item = 2131692072;
        public static final int page_user_guide = 2131692073;
        public static final int password_layout = 2131692074;
        public static final int payment_record_item_view = 2131692075;
        public static final int permission_dialog_bottom = 2131692076;
        public static final int permission_dialog_content = 2131692077;
        public static final int permission_dialog_top = 2131692078;
        public static final int permission_goto_setting = 2131692079;
        /**
         * The numbers jump from 2131692079 to 2131692083 here. Gaps like this recur through the list,
         * so consecutive names never imply consecutive IDs, and no ID should be computed from another
         * by offset.
         */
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
        public static final int person_info_fail_view = 2131692096;
        public static final int person_information = 2131692097;
        public static final int person_information_device_item = 2131692098;
        public static final int person_information_device_list = 2131692099;
        public static final int person_information_main = 2131692100;
        public static final int person_information_sub_list_view = 2131692101;
        public static final int picture_list_item = 2131692102;
        public static final int picture_message_dialog_content = 2131692103;
        public static final int picture_picker_item = 2131692104;
        public static final int picture_title_message_dialog_content = 2131692105;
        public static final int pin_puk_layout = 2131692106;
        public static final int placard_bottom_layout = 2131692107;
        public static final int play_control_bottom = 2131692108;
        public static final int play_control_bottom_item = 2131692109;
        public static final int play_control_bottom_recycler_view = 2131692110;
        public static final int play_skill_command = 2131692111;
        public static final int plugin_pre_auth_dialog_layout = 2131692112;
        public static final int popup_ability_layout = 2131692113;
        public static final int popup_common_title_view_detail = 2131692114;
        public static final int popup_list_item_text = 2131692115;
        public static final int popupview_delete = 2131692116;
        public static final int pppoe_guide_set = 2131692117;
        public static final int prd_more_progress = 2131692118;
        public static final int prd_more_progress_cn = 2131692119;
        public static final int prd_plus_n = 2131692120;
        public static final int prd_plus_n_price = 2131692121;
        public static final int prd_price = 2131692122;
        public static final int pre_auth_item_layout = 2131692123;
        public static final int preference_setting_activity = 2131692124;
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
        /**
         * Another gap: 2131692135 to 2131692138. Look up each ID by its name, not by position.
         */
        public static final int radio_button_hilink = 2131692138;
        public static final int radio_button_item = 2131692139;
        public static final int radio_group_dialog_content = 2131692140;
        public static final int rd_activity_privacy_policy = 2131692141;
        public static final int rd_privacy_dialog_list_item = 2131692142;
        public static final int rd_privacy_term_dialog = 2131692143;
        public static final int rd_remote_hiview_dialog_layout = 2131692144;
        public static final int rd_remote_single_dialog_layout = 2131692145;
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
        public static final int remote_scene_finish_layout = 2131692157;
        public static final int remote_scene_onprocess_layout = 2131692158;
        public static final int remoteloglib_remotelog_toolbar_layout = 2131692159;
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
        public static final int scene_address_selector_layout = 2131692194;
        public static final int scene_bg = 2131692195;
        public static final int scene_inner_card_big = 2131692196;
        public static final int scene_inner_card_recommend = 2131692197;
        public static final int scene_inner_card_small = 2131692198;
        public static final int scene_item_address = 2131692199;
        public static final int scene_item_layout = 2131692200;
        public static final int scene_list_empty_data = 2131692201;
        public static final int score_discount_category_item = 2131692202;
        public static final int score_discount_view_pager_item = 2131692203;
        public static final int score_exchange_common_empty_layout = 2131692204;
        public static final int score_exchange_common_loading_layout = 2131692205;
        public static final int score_exchange_no_tickets_empty = 2131692206;
        public static final int score_payment_list_footer = 2131692207;
        public static final int score_payment_list_item = 2131692208;
        public static final int score_rule_item = 2131692209;
        public static final int score_task_anim = 2131692210;
        public static final int score_task_desc = 2131692211;
        public static final int score_task_enter_item = 2131692212;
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
        public static final int select_attachment_view = 2131692239;
        public static final int select_connect_type_dialog = 2131692240;
        public static final int select_dialog_item_material = 2131692241;
        public static final int select_dialog_multichoice_material = 2131692242;
        public static final int select_dialog_singlechoice_material = 2131692243;
        public static final int select_list_layout = 2131692245;
        public static final int select_lyric_item = 2131692246;
        public static final int select_security_layout = 2131692248;
        public static final int select_services_standard = 2131692249;
        public static final int service_item_activity_layout = 2131692254;
        public static final int setting_item_layout = 2131692256;
        public static final int setting_language_layout = 2131692257;
        public static final int share_member_adapter_main = 2131692262;
        public static final int share_placard_layout = 2131692263;
        public static final int shining_moon_recommended_play = 2131692264;
        public static final int shining_moon_recycleview_item_head = 2131692265;
        public static final int signal_coverage_add_layout = 2131692266;
        public static final int signal_coverage_card_layout = 2131692267;
        public static final int signal_coverage_new_product_layout = 2131692268;
        public static final int simlock_layout = 2131692269;
        public static final int simple_list_item_local = 2131692270;
        public static final int skill_base_dialog_layout = 2131692271;
        public static final int skill_command = 2131692272;
        public static final int skill_date_dialog_content = 2131692273;
        public static final int smart_scene_guide_first = 2131692276;
        public static final int smart_scene_guide_fourth = 2131692277;
        public static final int smart_scene_guide_second = 2131692278;
        public static final int smart_scene_guide_third = 2131692279;
        public static final int smarthome_emui_list_singleline_with_right_element = 2131692287;
        public static final int smarthome_exception_alert_include = 2131692288;
        public static final int smarthome_list_twolines_with_right_element_scan = 2131692291;
        public static final int song_info_layout_style_left = 2131692294;
        public static final int song_info_layout_style_right = 2131692295;
        public static final int speaker_bridge_device_item = 2131692298;
        public static final int speaker_cards_view = 2131692299;
        public static final int speaker_custom_dialog_normal = 2131692300;
        public static final int speaker_device_hour_min_time_dialog_content = 2131692301;
        public static final int speaker_fragment_main = 2131692302;
        public static final int speaker_item_layout = 2131692303;
        public static final int speaker_list_layout = 2131692304;
        public static final int speaker_permission_description = 2131692305;
        public static final int speaker_pop_menu = 2131692306;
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
        public static final int sweep_robot_consumable_item_layout = 2131692322;
        public static final int tangram_linearscrollview = 2131692326;
        public static final int tangram_linearscrollview_parent = 2131692327;
        public static final int taped_dialog = 2131692328;
        public static final int task_card_view = 2131692329;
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
        public static final int third_sharing_authorize_details_layout = 2131692355;
        public static final int third_sharing_authorize_layout = 2131692356;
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
        public static final int two_buttons_layout = 2131692377;
        public static final int twolines_right_element_list_with_radiobutton = 2131692381;
        public static final int uikit_loading_progress = 2131692384;
        public static final int uikit_webview_fragment = 2131692385;
        public static final int upgrade_style = 2131692387;
        public static final int upgrade_tip_layout = 2131692388;
        public static final int upgrade_wait_button_layout = 2131692389;
        public static final int upgrade_warning_view = 2131692390;
        public static final int upload_data_list_item = 2131692391;
        public static final int upload_dialog_layout = 2131692392;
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
        public static final int view_holder_function_items = 2131692407;
        public static final int view_holder_message_center_detail = 2131692408;
        public static final int view_holder_message_center_post = 2131692409;
        public static final int view_household_nearby_jalnero = 2131692410;
        public static final int view_item_fold_down = 2131692411;
        public static final int view_item_fold_up = 2131692412;
        public static final int view_loading_dialog = 2131692414;
        public static final int view_multi_home = 2131692415;
        public static final int view_multisocket_emui = 2131692416;
        public static final int view_new_title = 2131692417;
        public static final int view_pager = 2131692418;
        public static final int view_pager_item = 2131692419;
        public static final int view_pager_layout = 2131692420;
        public static final int view_popup_hint = 2131692421;
        public static final int view_search_history_jalnero = 2131692422;
        public static final int view_search_jalnero = 2131692423;
        public static final int view_signal_color_ruler = 2131692424;
        public static final int view_simple_loading_dialog = 2131692425;
        public static final int view_small_multi_switch_view = 2131692426;
        public static final int view_small_multi_switch_view2 = 2131692427;
        public static final int view_tab_layout = 2131692428;
        public static final int view_tab_view_text = 2131692429;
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
        public static final int webview_stereo_layout = 2131692455;
        public static final int wechat_checkbok_push_msg_list_item = 2131692456;
        public static final int wechat_comm_push_msg_list_item = 2131692457;
        public static final int wechat_push_pop_window = 2131692458;
        public static final int wechat_title_push_msg_list_item = 2131692459;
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
        public static final int wind_popupwindow_layout = 2131692478;
        public static final int wlan_conn_line_down = 2131692479;

        // Not compile-time constants: assigned at class initialization.
        static
        {
            // The static block runs once, when the class is initialized, so every blank final above
            // holds its value before any other code can read it. Each must be assigned exactly once;
            // the compiler rejects a blank final that is left unassigned or is set twice.
            activity_global_about = 2131689728;
            activity_global_setting = 2131689729;
            // The values assigned in this block are far below those of the literal fields (2131689728
            // up to 2131691465, against 2131692062 and above), yet they share the same upper bits, so
            // they fall in the same resource type range.
            custom_dialog_new_version = 2131690234;
            device_card_item_view = 2131690287;
            fragment_device_widget = 2131690610;
            fragment_global_home = 2131690614;
            fragment_no_device = 2131690632;
            home_nonetwork_view_global = 2131691200;
            increment_agreement = 2131691465;
            // These two IDs sit inside the run of literal-valued fields; they are the only statically
            // assigned values that do.
            oversea_activity_layout = 2131692068;
            oversea_permission_tip_dialog_layout = 2131692069;
        }
    }

    /**
     * String resource IDs, from the homeskill and homevision entries through
     * the laboratory entries.
     */
    public static final class string {

        /**
         * Each value is a resource ID that must equal the ID the packaged resource table gives this
         * string name. A mismatch makes a lookup return a different string or throw
         * Resources.NotFoundException. The fields are ordered neither by name nor by ID; code that
         * reads them relies only on the value, so reordering declarations is harmless.
         */
        public static final int honor_vmall_picvacy_statement = 2131433174;

        /**
         * IDs here are not contiguous. This one sits a few values past honor_vmall_picvacy_statement,
         * and the values in between belong to other fields further down. Missing values need not be
         * unused; they may belong to resources outside this class.
         */
        public static final int hotevent_buy_device = 2131433186;

        public static final int hotevent_registration_succeeded = 2131433197;

        public static final int hotline = 2131433202;

        public static final int hour = 2131433203;

        public static final int hour_duration = 2131433204;

        public static final int house_has_people = 2131433252;

        public static final int house_member_role_member = 2131433277;

        public static final int house_no_people = 2131433283;

        public static final int house_report_success = 2131433301;

        /**
         * The homeskill and homevision entries have lower IDs than the honor and hotevent entries
         * declared above them. Code must not assume that declaration order follows ID order.
         */
        public static final int homeskill_usage_ranking_description = 2131433163;

        public static final int homeskill_usage_ranking_title = 2131433164;

        public static final int homeskill_use_times = 2131433165;

        public static final int homeskill_window_shade_switch = 2131433166;

        public static final int homevision_add_device = 2131433167;

        public static final int homevision_click_too_fast = 2131433168;

        public static final int homevision_connection_failure_solution_1 = 2131433169;

        public static final int homevision_device_delete_tip_button = 2131433170;

        public static final int homevision_device_delete_tip_neutral = 2131433171;

        public static final int homevision_required_question_tip = 2131433172;

        public static final int honor_sign = 2131433173;

        /**
         * The spelling of field names must match the resource names exactly, including irregular
         * spellings such as picvacy, upgarde and waitting. Renaming one field alone breaks the link to
         * its string.
         */
        public static final int honor_vmall_server_agreement = 2131433175;

        public static final int horse = 2131433176;

        public static final int host_ok = 2131433177;

        public static final int hot_search = 2131433179;

        public static final int hot_tab = 2131433180;

        /**
         * This name keeps its existing spelling because it has to match the resource entry.
         */
        public static final int hota_upgarde_gateway_sub_device_lable = 2131433181;

        public static final int hotevent_activity = 2131433182;

        public static final int hotevent_activity_completed_tip = 2131433183;

        public static final int hotevent_activity_not_started = 2131433184;

        public static final int hotevent_already_attended = 2131433185;

        public static final int hotevent_cancel = 2131433187;

        public static final int hotevent_enrollment_closed = 2131433188;

        public static final int hotevent_main = 2131433189;

        public static final int hotevent_new = 2131433190;

        public static final int hotevent_no_result = 2131433191;

        public static final int hotevent_not_completed = 2131433192;

        public static final int hotevent_not_enough_devices = 2131433193;

        public static final int hotevent_not_enough_devices_tip = 2131433194;

        public static final int hotevent_receive_ended = 2131433195;

        public static final int hotevent_received = 2131433196;

        public static final int hotevent_status_not_started = 2131433198;

        public static final int hotevent_status_on = 2131433199;

        public static final int hotevent_status_over = 2131433200;

        public static final int hotevent_supported_devices = 2131433201;

        public static final int hour_long = 2131433205;

        public static final int hour_min_duration = 2131433206;

        public static final int hour_min_time_colon = 2131433207;

        public static final int hour_min_time_text = 2131433208;

        public static final int hour_short = 2131433209;

        public static final int house_banner_ai_scene = 2131433238;

        public static final int house_banner_centercontrol = 2131433239;

        public static final int house_banner_doorwindow = 2131433240;

        public static final int house_banner_environment = 2131433241;

        public static final int house_banner_lightshade = 2131433242;

        public static final int house_banner_safe = 2131433243;

        public static final int house_banner_sense = 2131433244;

        public static final int house_banner_water = 2131433245;

        public static final int house_banner_wifi_center = 2131433246;

        public static final int house_hosts_auto_rules = 2131433254;

        public static final int house_hosts_manual_rules = 2131433255;

        public static final int house_hosts_scenario = 2131433256;

        public static final int house_member_current_user_des = 2131433262;

        public static final int house_member_role_owner = 2131433278;

        public static final int house_name_fuzzy_str_ke = 2131433279;

        public static final int house_name_fuzzy_str_living = 2131433280;

        public static final int house_name_fuzzy_str_reading = 2131433281;

        public static final int house_name_fuzzy_str_room = 2131433282;

        public static final int house_number_has_reached_the_upper_limit = 2131433284;

        public static final int house_overview_plugin_download_retry = 2131433292;

        public static final int house_overview_title = 2131433293;

        public static final int house_report_abnormal_list = 2131433296;

        public static final int house_report_custom_service = 2131433297;

        public static final int house_report_registering_device = 2131433299;

        public static final int house_report_title = 2131433304;

        public static final int house_skill_title = 2131433310;

        public static final int house_state_no_person = 2131433312;

        public static final int house_state_someone = 2131433313;

        public static final int house_support_version = 2131433317;

        /**
         * Both waitting entries keep this spelling to stay in step with their resource names.
         */
        public static final int house_waitting_member = 2131433320;

        public static final int house_waitting_member_agree = 2131433321;

        public static final int house_wifi_better = 2131433325;

        public static final int house_wifi_good = 2131433327;

        public static final int house_wifi_poor = 2131433328;

        public static final int house_wifi_quality = 2131433329;

        public static final int house_wifi_title = 2131433331;

        public static final int household_water_know_toast = 2131433332;

        public static final int huawei_home_vision_display_name = 2131433333;

        public static final int huawei_music_library = 2131433334;

        public static final int huawei_self_developed_app_id = 2131433335;

        public static final int huawei_self_developed_scope = 2131433336;

        public static final int huawei_thrid_authroize_scope = 2131433337;

        public static final int humidifier_continuous_humidification = 2131433338;

        public static final int humidifier_current_humidity = 2131433339;

        public static final int humidifier_current_temperature = 2131433340;

        /**
         * The numeric suffixes on the faultDetection_code entries sort as text, not as numbers: 1, 10,
         * 14, 18, 2, 34, 36, 37, 4, 5. Code that builds a name from a code number and looks it up by
         * name will only find these codes. Any other code number resolves to no resource.
         */
        public static final int humidifier_faultDetection_code_1 = 2131433341;

        public static final int humidifier_faultDetection_code_10 = 2131433342;

        public static final int humidifier_faultDetection_code_14 = 2131433343;

        public static final int humidifier_faultDetection_code_18 = 2131433344;

        public static final int humidifier_faultDetection_code_2 = 2131433345;

        public static final int humidifier_faultDetection_code_34 = 2131433346;

        public static final int humidifier_faultDetection_code_36 = 2131433347;

        public static final int humidifier_faultDetection_code_37 = 2131433348;

        public static final int humidifier_faultDetection_code_4 = 2131433349;

        public static final int humidifier_faultDetection_code_5 = 2131433350;

        public static final int humidifier_set_humidity = 2131433351;

        public static final int humidity = 2131433352;

        public static final int hw_ai_speaker = 2131433353;

        public static final int hw_bubblelayout_for_plugin_update_tips = 2131433354;

        public static final int hw_cancel_edit_rule_tip = 2131433355;

        public static final int hw_checking_for_update = 2131433356;

        public static final int hw_common_device_control_time_create = 2131433357;

        public static final int hw_common_device_delay_custom_minute = 2131433358;

        public static final int hw_common_device_modify_location_fail_tip = 2131433359;

        public static final int hw_common_device_modify_location_modifing = 2131433360;

        public static final int hw_common_device_modify_location_not_support_device_tip = 2131433361;

        public static final int hw_common_device_modify_location_not_support_tip = 2131433362;

        public static final int hw_common_device_modify_location_success_tip = 2131433363;

        public static final int hw_common_device_modify_location_time_out_tip = 2131433364;

        public static final int hw_common_device_network_anomalies = 2131433365;

        public static final int hw_common_device_newest_version = 2131433366;

        public static final int hw_common_device_not_on_charging_stand = 2131433367;

        public static final int hw_common_device_timing_close_timing_text = 2131433368;

        public static final int hw_common_device_timing_open_timing_text = 2131433369;

        public static final int hw_common_device_timing_timing_repeat_text = 2131433370;

        public static final int hw_common_device_upgrade_failed = 2131433371;

        public static final int hw_common_device_version_abnormal = 2131433372;

        public static final int hw_common_ui_close_device_fail_tip = 2131433373;

        public static final int hw_common_ui_custom_dialog_btn_cancle = 2131433374;

        public static final int hw_common_ui_custom_dialog_btn_i_know = 2131433375;

        public static final int hw_common_ui_custom_dialog_btn_ok = 2131433376;

        /**
         * The ID after hw_common_ui_custom_dialog_btn_ok is skipped: that field holds 2131433376 and
         * this one 2131433378. Adding a field here must not reuse the skipped value, because two
         * fields with one ID would show the same text.
         */
        public static final int hw_common_ui_custom_dialog_title = 2131433378;

        public static final int hw_common_ui_open_device_fail_tip = 2131433379;

        public static final int hw_common_ui_solid_version_hardware_version = 2131433380;

        public static final int hw_common_ui_solid_version_harmony_version = 2131433381;

        public static final int hw_common_ui_solid_version_name = 2131433382;

        public static final int hw_common_ui_solid_version_software_version = 2131433383;

        public static final int hw_custom = 2131433384;

        public static final int hw_devicecontrol_warning_switch_name_1 = 2131433385;

        public static final int hw_dialog_btn_i_know = 2131433386;

        public static final int hw_every_day = 2131433387;

        public static final int hw_ifttt_delete_rule_network_erro_tip = 2131433388;

        public static final int hw_not_support_delete = 2131433389;

        public static final int hw_once = 2131433390;

        public static final int hw_other_devices_pinboard_consumption = 2131433391;

        public static final int hw_other_devices_pinboard_consumption_unit = 2131433392;

        public static final int hw_other_devices_pinboard_consumption_unit_today_emui = 2131433393;

        public static final int hw_other_devices_pinboard_consumption_unit_yestday_emui = 2131433394;

        public static final int hw_other_devices_pinboard_power = 2131433395;

        public static final int hw_other_devices_pinboard_power_unit = 2131433396;

        public static final int hw_otherdevices_delete_share_device = 2131433397;

        public static final int hw_otherdevices_delete_share_device_tips = 2131433398;

        public static final int hw_otherdevices_light_setting_colortemprature_cold = 2131433399;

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

        public static final int hw_otherdevices_setting_item_device_disclaimer = 2131433416;

        public static final int hw_otherdevices_setting_item_device_info = 2131433417;

        public static final int hw_otherdevices_setting_item_device_location = 2131433418;

        public static final int hw_otherdevices_setting_item_device_name = 2131433419;

        public static final int hw_otherdevices_setting_item_device_net_bssid = 2131433420;

        public static final int hw_otherdevices_setting_item_device_net_dens = 2131433421;

        /**
         * The china_region variants are separate strings with their own IDs. Choosing between a plain
         * entry and its china_region variant happens where these constants are read, not in this
         * class.
         */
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

        public static final int hw_otherdevices_setting_reading_lamp_reset = 2131433434;

        public static final int hw_otherdevices_setting_title_name = 2131433435;

        public static final int hw_otherdevices_socket_delay_close = 2131433436;

        public static final int hw_otherdevices_socket_delay_open = 2131433437;

        public static final int hw_otherdevices_socket_timing = 2131433438;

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

        /**
         * The numeric suffixes on the hwid entries are part of the resource names and must be kept
         * when they are referenced.
         */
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

        /**
         * The numbered hwnumberpicker_change entries run from 1 to 6 with consecutive IDs. Their order
         * is still fixed by name, not by value, so callers should reference each field directly
         * instead of adding an offset to the first one.
         */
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

        public static final int ihorn_alert_set_tips = 2131433482;

        public static final int ihorn_hum_scope = 2131433483;

        public static final int ihorn_permission_dialog_cancel = 2131433484;

        public static final int ihorn_permission_dialog_settings = 2131433485;

        public static final int ihorn_permission_dialog_title = 2131433486;

        public static final int ihorn_permission_phone_dialog_message = 2131433487;

        public static final int ihorn_permission_record_dialog_message = 2131433488;

        public static final int ihorn_start_alert_hint = 2131433489;

        public static final int ihorn_tem_scope = 2131433490;

        public static final int image_description = 2131433491;

        public static final int imagebutton_description = 2131433492;

        public static final int immediately = 2131433493;

        public static final int in_work = 2131433494;

        public static final int increment_agreement_message_main = 2131433495;

        /**
         * This field, increment_all_title and increment_privacy_title carry no literal value, unlike
         * every other field here. They are therefore not compile-time constants, and callers are not
         * given an inlined literal for them.
         */
        public static final int increment_agreement_title;

        public static final int increment_all_message_main = 2131433497;

        public static final int increment_all_message_suber = 2131433498;

        public static final int increment_all_title;

        public static final int increment_message_suber = 2131433500;

        public static final int increment_privacy_message_main = 2131433501;

        public static final int increment_privacy_title;

        public static final int index_card_data_empty = 2131433503;

        public static final int index_device_use = 2131433504;

        public static final int index_equipment_not_use = 2131433505;

        public static final int index_history_weekly = 2131433506;

        public static final int index_history_weekly_list_empty = 2131433507;

        public static final int index_introduction_title = 2131433508;

        public static final int index_scenarios_not_executed = 2131433509;

        public static final int index_smart_life_days_about_description = 2131433510;

        public static final int index_smart_no_weekly_report_generated = 2131433511;

        public static final int index_weekly_chart_label_average = 2131433512;

        public static final int index_weekly_chart_label_zero = 2131433513;

        public static final int index_weekly_share_preview = 2131433514;

        public static final int indicate_anchored = 2131433515;

        public static final int indicate_button = 2131433516;

        public static final int indicate_collapsed = 2131433517;

        public static final int indicate_expanded = 2131433518;

        public static final int induction_night_lamp = 2131433520;

        public static final int induction_night_lamp_tips = 2131433521;

        public static final int information_auth_group = 2131433522;

        public static final int information_auth_id = 2131433523;

        public static final int information_auth_image = 2131433524;

        public static final int information_auth_nickname = 2131433525;

        public static final int information_chat_group = 2131433526;

        public static final int information_collect = 2131433527;

        public static final int information_content = 2131433528;

        public static final int information_device_factory = 2131433529;

        public static final int information_device_firmversion = 2131433530;

        public static final int information_device_group = 2131433531;

        public static final int information_device_mac = 2131433532;

        public static final int information_device_name = 2131433533;

        public static final int information_device_network_group = 2131433534;

        public static final int information_device_sn = 2131433535;

        public static final int information_device_type = 2131433536;

        public static final int information_device_uuid = 2131433537;

        public static final int information_family_data = 2131433538;

        public static final int information_home_group = 2131433539;

        public static final int information_like = 2131433540;

        public static final int information_location_group = 2131433541;

        public static final int information_picture = 2131433542;

        public static final int information_precise_location = 2131433543;

        public static final int information_text = 2131433544;

        public static final int information_video = 2131433545;

        public static final int init_process_not_complete = 2131433546;

        public static final int input_alias = 2131433547;

        public static final int input_name_tip = 2131433548;

        public static final int input_right_phone_no = 2131433549;

        public static final int input_search_word = 2131433550;

        public static final int insufficient_free_space = 2131433551;

        public static final int intellect_volume = 2131433552;

        public static final int intellect_volume_tip = 2131433553;

        public static final int internet = 2131433554;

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
         * The jian entries (numbers, animals and the zhi series) each have their own ID. A caller that
         * picks one by index needs its own table of these fields; the IDs do not follow the order of
         * the names.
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
         * The zhi series is in alphabetical order by suffix, with consecutive IDs from 2131433598 to
         * 2131433609. Any other ordering a caller needs must come from where these are read.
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

        public static final int jump = 2131433618;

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
         * la_yue and la_yue1 are separate resources with adjacent IDs. The suffix 1 is part of the
         * name, not an index into a list.
         */
        public static final int la_yue = 2131433635;

        public static final int la_yue1 = 2131433636;

        public static final int lab_sleep_health_about = 2131433637;

        public static final int lab_sleep_health_description = 2131433638;

        public static final int lab_sleep_health_notice = 2131433639;

        public static final int lab_sleep_health_room_report_bottom_remind = 2131433640;

        public static final int lab_sleep_health_summary = 2131433641;

        public static final int lab_sleep_health_title = 2131433642;

        /**
         * The generic name label is a field name only. The platform attribute of the same name is
         * unrelated to this constant.
         */
        public static final int label = 2131433643;

        public static final int laboratory_about_title = 2131433644;

        public static final int laboratory_about_user_license_agreement = 2131433645;

        public static final int laboratory_about_user_privacy_statement = 2131433646;

        public static final int laboratory_care_others = 2131433647;

        public static final int laboratory_device_smart_group_auxiliary_view_subtitle = 2131433648;

        public static final int IDS_plugin_setting_add_it_now = 2131428062;
        public static final int IDS_plugin_setting_temporarily_add = 2131428101;
        public static final int configure_later = 2131437683;
        public static final int configure_now = 2131437684;
        public static final int devicescontrol_sdk_smarthome_devices_deviceprofile_not_exist = 2131430127;
        public static final int ear_device_connected = 2131437685;
        public static final int ear_device_not_connected = 2131437686;
        public static final int feedback_no_network_connection_prompt = 2131431000;
        public static final int find_a_new_router_device = 2131437687;
        public static final int find_mps_router_device = 2131437688;
        public static final int find_unconfig_router_device = 2131437689;
        public static final int global_setting_oversea = 2131437690;
        public static final int gp_upgrade_dialog_cancel = 2131431180;
        public static final int gp_upgrade_dialog_upgrade = 2131431182;
        public static final int home_mbb_not_configured_status = 2131437691;
        public static final int home_mbb_offline_status = 2131432867;
        public static final int home_mbb_online_status = 2131437692;
        public static final int homecommon_sdk_new_version_app_force = 2131437693;
        public static final int homecommon_sdk_new_version_app_force_content = 2131433060;
        public static final int mobile_data_download_plugin = 2131437694;
        public static final int mobile_data_download_plugin_open = 2131437695;
        public static final int mobile_data_download_reminder = 2131437696;
        public static final int new_version_app = 2131437697;
        public static final int settings_Check_app_Update = 2131435724;
        public static final int settings_about_oversea = 2131437698;
        public static final int settings_scan_code_oversea = 2131437699;
        public static final int smarthome_mine_country_switch = 2131436210;
        public static final int smarthome_smarthome_devices_device_not_exist = 2131436275;
        public static final int smarthome_smarthome_open_bluetooth = 2131437700;
        public static final int smarthome_unconnect_network_tip = 2131436334;
        public static final int wifi_auto_download_plugin = 2131437701;

        static {
            increment_agreement_title = 2131433496;
            increment_all_title = 2131433499;
            increment_privacy_title = 2131433502;
        }

        public static final int speaker_log_submit = 2131436488;
        private string() {
        }
    }

    /**
     * Style resource identifiers.
     */
    public static final class style {

        /**
         * Each value is a packaged Android resource ID. The top byte 0x7F marks the app's own package,
         * the next byte is the resource type, and the low 16 bits are the entry index. For example,
         * 2132017417 is 0x7F140109: type 0x14, entry 0x0109. All constants in this class share the
         * type byte 0x14, so every ID falls between 2132017152 and 2132082687.
         */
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
        /**
         * IDs are not contiguous. 2132017450 is skipped between the previous line and this one, and
         * similar gaps appear further down, for example at 2132017459 and 2132017460. Code must never
         * derive one style's ID by adding an offset to another's. Always reference the named constant.
         */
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
        /**
         * The values rise with the names in case-sensitive order ("Custom_" sorts after
         * "CustomTheme"), and the gaps mark entries missing from this list. An ID's position is fixed
         * by sort order. Adding or removing any style can shift later IDs, so stored or serialised IDs
         * are not stable across builds.
         */
        public static final int CreateFragmentEvent = 2132017468;
        public static final int CustomBottomSheetDialogTheme = 2132017469;
        public static final int CustomBottomSheetStyle = 2132017470;
        public static final int CustomDialog = 2132017471;
        public static final int CustomDialogAllTransparent = 2132017472;
        public static final int CustomDialogAnimation = 2132017473;
        public static final int CustomDialogDimDisable = 2132017474;
        /**
         * Names are kept exactly as the resource names declare them, including mixed case and
         * lowercase suffixes like this one. Renaming a field here without renaming the resource breaks
         * the link between code and resources.
         */
        public static final int CustomDialog_button_bone = 2132017475;
        public static final int CustomShareStyle = 2132017476;
        public static final int CustomTheme = 2132017477;
        public static final int Custom_Dialog_Style = 2132017478;
        public static final int DeepLinkTheme = 2132017480;
        public static final int DialogAnimationFade = 2132017482;
        public static final int DialogAnimationSlide = 2132017483;
        public static final int DialogBottomAnim = 2132017484;
        public static final int DialogScaleAnimation = 2132017485;
        public static final int DialogTheme = 2132017486;
        public static final int DialogWindowTitle = 2132017487;
        public static final int DiscoveryMineEventTab = 2132017488;
        public static final int DiscoveryVideo_ProgressBar = 2132017489;
        public static final int DiscoveryVideo_ProgressBar_Horizontal = 2132017490;
        public static final int DiscoveryVideo_SeekBar = 2132017491;
        public static final int EditTextStyle_Alignment = 2132017492;
        public static final int EmptyTheme = 2132017493;
        public static final int EmuiDialog = 2132017494;
        public static final int ExoMediaButton = 2132017495;
        public static final int ExoMediaButton_FastForward = 2132017496;
        public static final int ExoMediaButton_Next = 2132017497;
        public static final int ExoMediaButton_Pause = 2132017498;
        public static final int ExoMediaButton_Play = 2132017499;
        public static final int ExoMediaButton_Previous = 2132017500;
        public static final int ExoMediaButton_Rewind = 2132017501;
        /**
         * The ExoMediaButton and ExoStyledControls groups follow the same naming scheme as the rest of
         * the class. Dotted parent/child style names become underscore-joined chains, so
         * ExoStyledControls_Button_Bottom_VR is the style ExoStyledControls.Button.Bottom.VR.
         */
        public static final int ExoMediaButton_VR = 2132017502;
        public static final int ExoStyledControls = 2132017503;
        public static final int ExoStyledControls_Button = 2132017504;
        public static final int ExoStyledControls_Button_Bottom = 2132017505;
        public static final int ExoStyledControls_Button_Bottom_AudioTrack = 2132017506;
        public static final int ExoStyledControls_Button_Bottom_CC = 2132017507;
        public static final int ExoStyledControls_Button_Bottom_FullScreen = 2132017508;
        public static final int ExoStyledControls_Button_Bottom_OverflowHide = 2132017509;
        public static final int ExoStyledControls_Button_Bottom_OverflowShow = 2132017510;
        public static final int ExoStyledControls_Button_Bottom_PlaybackSpeed = 2132017511;
        public static final int ExoStyledControls_Button_Bottom_RepeatToggle = 2132017512;
        public static final int ExoStyledControls_Button_Bottom_Settings = 2132017513;
        public static final int ExoStyledControls_Button_Bottom_Shuffle = 2132017514;
        public static final int ExoStyledControls_Button_Bottom_VR = 2132017515;
        public static final int ExoStyledControls_Button_Center = 2132017516;
        public static final int ExoStyledControls_Button_Center_FfwdWithAmount = 2132017517;
        public static final int ExoStyledControls_Button_Center_Next = 2132017518;
        public static final int ExoStyledControls_Button_Center_PlayPause = 2132017519;
        public static final int ExoStyledControls_Button_Center_Previous = 2132017520;
        public static final int ExoStyledControls_Button_Center_RewWithAmount = 2132017521;
        public static final int ExoStyledControls_TimeBar = 2132017522;
        public static final int ExoStyledControls_TimeText = 2132017523;
        public static final int ExoStyledControls_TimeText_Duration = 2132017524;
        public static final int ExoStyledControls_TimeText_Position = 2132017525;
        public static final int ExoStyledControls_TimeText_Separator = 2132017526;
        public static final int ExpandTitleText = 2132017527;
        public static final int HomeGuideAlignParentBottomBtnBlue = 2132017528;
        public static final int HomeGuideAlignParentBottomBtnGray = 2132017529;
        public static final int InitProgressBar = 2132017530;
        public static final int InputStyle_home = 2132017531;
        public static final int LogBottomDialogTheme = 2132017533;
        public static final int LookUpColor = 2132017534;
        public static final int Main_Theme = 2132017535;
        /**
         * Main_Theme and Main_Theme_copy are separate resources with distinct IDs. Passing one where
         * the other is expected compiles without error, because both are plain ints.
         */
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
        /**
         * No type checking separates a style ID from other resource IDs. Any int compiles where a
         * style is expected. Passing a constant from another R class, or a raw number, fails only at
         * run time, for example when the theme or attributes are resolved.
         */
        public static final int NoActionBar = 2132017558;
        public static final int NoWindowBackgroundTheme = 2132017559;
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
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2132017594;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2132017595;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2132017596;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2132017597;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2132017598;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2132017599;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2132017600;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2132017601;
        public static final int Scankit_OnClick = 2132017602;
        public static final int SceneDetailTheme = 2132017603;
        public static final int ScoreExchangeAwardBarEndImageView = 2132017604;
        public static final int ScoreExchangeAwardBarStartTextView = 2132017605;
        public static final int ScoreExchangeAwardHwRecyclerView = 2132017606;
        public static final int ScoreExchangeProgressBar = 2132017607;
        public static final int SearchViewStatusWhiteStyle = 2132017608;
        public static final int SearchViewWhiteStyle = 2132017609;
        public static final int SettingsFont = 2132017610;
        public static final int SettingsFontRight = 2132017611;
        public static final int SettingsFontandPadding = 2132017612;
        /**
         * The ShapeAppearance and ShapeAppearanceOverlay entries are style IDs like the others here.
         * Where they are used, they are passed as style resources that supply shape attributes. This
         * class only holds their numeric IDs and does no lookup.
         */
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
        public static final int ShapeRoundedStyle = 2132017663;
        public static final int Share_ImageView_Style = 2132017665;
        public static final int Share_LinearLayout_Style = 2132017666;
        public static final int Share_TextView_Style = 2132017667;
        public static final int SpeakerAudioBuyStyle = 2132017669;
        public static final int SpeakerPlayListStyle = 2132017670;
        public static final int SpinnerDatePickerDialog = 2132017671;
        public static final int SpinnerDatePickerStyle = 2132017672;
        /**
         * The Test_ and TestStyle/TestTheme entries are ordinary style IDs in the same table. Because
         * of the sort-order rule, their position affects the IDs that follow them. Removing their
         * resources would shift the values of later constants, such as the TextAppearance group below.
         */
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
        /**
         * The class is final and declares only constants, so it carries no state and has nothing to
         * initialise. Reading any field needs no setup and works from any thread.
         */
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
    // Generated resource identifiers for styles.
        /**
         * Every value here must match the ID assigned to the same style in the app's compiled resource
         * table. A changed number resolves to another style or to none, so regenerate this file rather
         * than edit it.
         */
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2132018763;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2132018764;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 2132018765;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2132018766;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2132018767;
        /**
         * These fields are compile-time constants, so Java copies their values into each class that
         * reads them. If a value changes, every referencing class must be recompiled, or it keeps the
         * old ID.
         */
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
        /**
         * Entries are sorted by name, not by value. DayOfWeekLabel is 2132018794 while Day_Invalid,
         * listed below it, is 2132018791. Code must not assume that IDs rise down the list or that
         * neighbours differ by one.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 2132018794;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2132018795;
        /**
         * Underscore-separated nested styles such as Day_Invalid, Day_Selected and Day_Today hold
         * 2132018791 to 2132018793. That is a contiguous run, but it sits apart from the other Day
         * entries in this listing.
         */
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
         * YearNavigationButton is 2132018811, above Year_Selected (2132018809) and Year_Today
         * (2132018810) that follow it. This is the same name-versus-value ordering as the calendar day
         * entries.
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
         * Widget_Support_CoordinatorLayout is 2132018860 and this entry is 2132018861, so numbering
         * simply continues from the library styles into the app's own styles with no break.
         */
        public static final int accessory_pad_theme = 2132018861;
        public static final int actionbar_def_style = 2132018862;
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
        public static final int bottomDialogNotFloat = 2132018896;
        public static final int bottomSheetDialogAnim = 2132018897;
        public static final int bottomSheetStyleWrapper = 2132018898;
        public static final int card_switch_bg_style = 2132018899;
        public static final int check_update_horizontal_divider = 2132018900;
        public static final int commonErrorTip = 2132018901;
        public static final int content_date = 2132018902;
        public static final int content_icon = 2132018903;
        public static final int content_pic = 2132018904;
        public static final int content_text = 2132018905;
        public static final int content_title = 2132018906;
        public static final int content_user_icon = 2132018907;
        public static final int content_user_name = 2132018908;
        public static final int customPadding = 2132018909;
        public static final int customProgressBarStyle = 2132018910;
        /**
         * The value jumps from 2132018910 to 2132018913 here. The two IDs between are not declared in
         * this class, so a new field must not take either number by hand.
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
        public static final int font_medium = 2132018932;
        public static final int font_regular = 2132018933;
        public static final int guest_auth_horizontal_divider = 2132018934;
        public static final int hide_dialog_style = 2132018935;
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
        /**
         * A gap from 2132018966 to 2132018969 skips two IDs. As elsewhere, only the generated table
         * decides what those numbers stand for.
         */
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
        /**
         * A gap from 2132019007 to 2132019011 leaves three unlisted IDs between these neighbours.
         */
        public static final int mytablayout_textsize = 2132019011;
        public static final int newNormalDialog = 2132019012;
        public static final int new_blue_25sp_100alpha = 2132019013;
        public static final int new_blue_50sp_100alpha = 2132019014;
        public static final int normal_theme = 2132019015;
        public static final int notice_dialog = 2132019016;
        public static final int oversea_theme = 2132019017;
        public static final int pad_activity_delay_dialog_theme = 2132019018;
        public static final int pad_activity_dialog_theme = 2132019019;
        public static final int pad_theme = 2132019020;
        /**
         * This identifier is spelled "contorl", and resource lookup matches names exactly. Renaming
         * the field alone detaches it from the style it identifies.
         */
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
        public static final int remoteButtonLayoutStyle = 2132019039;
        public static final int remoteDefaultMargin = 2132019040;
        public static final int remoteDefaultMarginAndMaxStartLogList = 2132019041;
        /**
         * The name is spelled "Pandding". Callers refer to it in that form, so a rename here must also
         * rename the style resource and every reference.
         */
        public static final int remoteDefaultPandding = 2132019042;
        public static final int remoteTextCaptionStyle = 2132019043;
        public static final int remoteTextPercentNumberStyle = 2132019044;
        public static final int remoteTextPercentNumberStyleThirdTip = 2132019045;
        public static final int remoteTextPrimaryStyle = 2132019046;
        public static final int remoteTextPrimaryStyleNormal = 2132019047;
        public static final int remoteTextPrimaryStyleWeiYu = 2132019048;
        public static final int remoteTextSecondaryStyle = 2132019049;
        public static final int remoteVerifyText = 2132019050;
        public static final int router_hand_add_text_style = 2132019051;
        public static final int router_middle_font = 2132019052;
        public static final int router_middle_font_blue = 2132019053;
        public static final int router_pic_style = 2132019054;
        public static final int setting_about_item_right_image = 2132019055;
        public static final int setting_about_item_text = 2132019056;
        public static final int setting_about_item_text0 = 2132019057;
        /**
         * The value skips 2132019058 between setting_about_item_text0 and this entry.
         */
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
        public static final int text_fd_title = 2132019072;
        public static final int text_funtional = 2132019073;
        public static final int text_primary_style = 2132019074;
        public static final int theme_small_dialog = 2132019075;
        public static final int titleStyleColorPrimary = 2132019076;
        public static final int titleStyleColorSecondary = 2132019077;
        public static final int titleStylePrimary = 2132019078;
        public static final int titleStyleSecondary = 2132019079;
        /**
         * The name is spelled "Permision", and the field name has to stay identical to the style
         * resource name.
         */
        public static final int topPermisionDialogTheme = 2132019080;
        public static final int translucent = 2132019081;
        public static final int transparentText = 2132019082;
        public static final int tvPercentSignStyleThirdTip = 2132019083;
        public static final int tv_reading_lamp_style = 2132019084;
        /**
         * The value skips 2132019085, which has no field in this class, and uses the same "contorl"
         * spelling as the pad variant.
         */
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

        /**
         * The class only holds constants. The private constructor stops instances from being created,
         * and because the class is final it cannot be subclassed either.
         */
        private style() {
        }
    }
}
