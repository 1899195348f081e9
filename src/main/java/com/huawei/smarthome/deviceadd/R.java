package com.huawei.smarthome.deviceadd;

public final class R {
    private R() {
    }

    /**
     * Resource IDs for the anim type. Each value packs three parts as 0xPPTTEEEE: package byte, type
     * byte, entry index. Here every field has package byte 0x7f and type byte 0x17, so a value with
     * another middle byte would be looked up as a different resource type.
     */
    public static final class anim {
      /**
       * These are static final int constants, so javac copies each value into any class that reads it
       * when that class is compiled. A changed value here reaches callers only after they are
       * recompiled. Example: 0x7f170000 is package 0x7f, type 0x17, entry 0.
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

      public static final int abc_tooltip_enter = 0x7f17000a;

      public static final int abc_tooltip_exit = 0x7f17000b;

      /**
       * Entry indices are not contiguous. abc_tooltip_exit is entry 0x0b and this one jumps to 0x0e,
       * so an ID can't be derived from a neighbour by adding one.
       */
      public static final int add_pop_enter = 0x7f17000e;

      public static final int add_pop_exit = 0x7f17000f;

      public static final int anim_activity_out = 0x7f170014;

      public static final int animation_close_exit = 0x7f170017;

      public static final int animation_open_enter = 0x7f170019;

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

      /**
       * Another skip: cubic_bezier_interpolator_type_20_80 is entry 0x3a and this is 0x3c, so ordering
       * by name says nothing about the numeric step.
       */
      public static final int cycle_7 = 0x7f17003c;

      public static final int design_bottom_sheet_slide_in = 0x7f17003d;

      public static final int design_bottom_sheet_slide_out = 0x7f17003e;

      public static final int design_snackbar_in = 0x7f17003f;

      public static final int design_snackbar_out = 0x7f170040;

      public static final int dialog_exit_scale_animation = 0x7f170044;

      public static final int dialog_open_scale_animation = 0x7f170046;

      public static final int enter_animation = 0x7f170047;

      public static final int exit_animation = 0x7f170048;

      /**
       * fade_in (entry 0x49) and abc_fade_in (entry 0x00) are separate entries. Similar names never
       * share an ID, so renaming a reference switches to a different resource.
       */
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

      public static final int loading_anim = 0x7f170080;

      public static final int mtrl_bottom_sheet_slide_in = 0x7f170081;

      public static final int mtrl_bottom_sheet_slide_out = 0x7f170082;

      public static final int mtrl_card_lowers_interpolator = 0x7f170083;

      /**
       * no_anim, no_animation and router_no_anim each have their own ID (0x84, 0x85, 0xa0). Code
       * compared against one of them will not match the others.
       */
      public static final int no_anim = 0x7f170084;

      public static final int no_animation = 0x7f170085;

      public static final int open_enter = 0x7f170086;

      public static final int open_exit = 0x7f170087;

      public static final int out_to_bottom = 0x7f170088;

      public static final int out_to_left = 0x7f170089;

      public static final int out_to_right = 0x7f17008a;

      public static final int perrier_add_subclass_device_loading = 0x7f17008b;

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

      public static final int router_act_anim_close_exit = 0x7f17009d;

      public static final int router_act_anim_open_enter = 0x7f17009e;

      public static final int router_close_exit = 0x7f17009f;

      public static final int router_no_anim = 0x7f1700a0;

      public static final int router_slide_in_from_left = 0x7f1700a1;

      public static final int router_slide_in_from_right = 0x7f1700a2;

      public static final int router_slide_out_to_left = 0x7f1700a3;

      public static final int router_slide_out_to_right = 0x7f1700a4;

      public static final int scan_ble_device_small_to_biger = 0x7f1700aa;

      public static final int scan_hilink_device = 0x7f1700ab;

      public static final int scan_hilink_device_small = 0x7f1700ac;

      public static final int shake = 0x7f1700ad;

      public static final int shake_interpolator_cycle = 0x7f1700ae;

      public static final int shake_view = 0x7f1700af;

      public static final int slide_in_bottom = 0x7f1700b0;

      public static final int slide_in_from_right = 0x7f1700b1;

      public static final int slide_out_to_left = 0x7f1700b3;

      public static final int slide_out_top = 0x7f1700b4;

      public static final int swipe_guide_anim = 0x7f1700b5;

      public static final int view_flipping_anim_in = 0x7f1700b6;

      public static final int view_flipping_anim_out = 0x7f1700b7;

      /**
       * The private constructor keeps this holder from being instantiated. With the class final, the
       * fields are only reached statically.
       */
      private anim() {}
    }

    /**
     * Animator resource IDs use type byte 0x02 under package 0x7f, in the same 0xPPTTEEEE layout. An
     * anim ID and an animator ID therefore never collide even when entry indices match. Example:
     * 0x7f010000 and 0x7f020000 are both entry 0, but of different types.
     */
    public static final class animator {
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

      /**
       * Index 0x17 is skipped between hwcheckbox_edge_anim_exit (0x16) and this entry. Further gaps
       * follow at 0x1a, 0x28–0x29 and 0x2d–0x2e, so entries can't be reached by stepping from a
       * neighbour.
       */
      public static final int hwcheckbox_inner_anim_enter = 0x7f020018;

      public static final int hwcheckbox_inner_anim_exit = 0x7f020019;

      public static final int hwcheckbox_inner_bg_2_off = 0x7f02001b;

      public static final int hwcheckbox_inner_bg_2_on = 0x7f02001c;

      public static final int hwcheckbox_on_bg_path_enter = 0x7f02001d;

      public static final int hwcheckbox_on_bg_path_exit = 0x7f02001e;

      public static final int hwcheckbox_path_on_anim_exit = 0x7f02001f;

      public static final int hwfab_close_anim_lite = 0x7f020020;

      public static final int hwfab_item_close_anim_lite = 0x7f020021;

      public static final int hwfab_item_label_close_anim_lite = 0x7f020022;

      public static final int hwfab_item_label_open_anim_lite = 0x7f020023;

      public static final int hwfab_item_open_anim_lite = 0x7f020024;

      public static final int hwfab_open_anim_lite = 0x7f020025;

      public static final int hwradiobutton_bg_enter = 0x7f020026;

      /**
       * The _dark and _translucent variants are separate entries with their own IDs rather than
       * alternatives under one ID. The variant used is decided by which field the caller picks.
       */
      public static final int hwradiobutton_bg_enter_dark = 0x7f020027;

      public static final int hwradiobutton_bg_enter_translucent = 0x7f02002a;

      public static final int hwradiobutton_bg_exit = 0x7f02002b;

      public static final int hwradiobutton_bg_exit_dark = 0x7f02002c;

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

      public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7f020059;

      /**
       * The private constructor means this class only holds constants and is never instantiated.
       */
      private animator() {}
    }

    /**
     * Array resource IDs use type byte 0x03. Values are inlined into callers at compile time, so
     * readers must be rebuilt if an ID changes. Indices skip freely, e.g. entry 0x01 is followed by
     * 0x0f.
     */
    public static final class array {
      public static final int age_group = 0x7f030001;

      public static final int app_hash_list = 0x7f03000f;

      public static final int artist_names = 0x7f030010;

      public static final int category_lv4 = 0x7f030015;

      public static final int category_lv4_translator = 0x7f030016;

      public static final int device_category = 0x7f030025;

      public static final int dst_7days_array = 0x7f030033;

      public static final int dst_time_zone_list = 0x7f030034;

      public static final int hiscenario_light_mode = 0x7f03004f;

      public static final int host_operation_sub_items = 0x7f030055;

      public static final int huawei_module_network_services = 0x7f030058;

      public static final int language = 0x7f03005f;

      public static final int language_content = 0x7f030060;

      public static final int language_content_fiji = 0x7f030061;

      public static final int language_fiji = 0x7f030064;

      public static final int languages = 0x7f030066;

      public static final int list_commonData = 0x7f030069;

      public static final int list_day_of_week_name = 0x7f03006a;

      public static final int list_repeat_name = 0x7f03006b;

      public static final int music_albumIds = 0x7f03006d;

      public static final int music_names = 0x7f03006e;

      public static final int music_tokens_urls = 0x7f03006f;

      public static final int network_ipv4_ipv6 = 0x7f030070;

      public static final int networkkit_httpdns_anycastip_array = 0x7f030071;

      public static final int psi_dft_eventid = 0x7f030073;

      public static final int psi_dft_op = 0x7f030074;

      public static final int psi_dft_type = 0x7f030075;

      public static final int router_beta_whitelist_add = 0x7f030079;

      public static final int router_subcategory = 0x7f03007a;

      public static final int security_array = 0x7f03007c;

      public static final int system_country = 0x7f030082;

      public static final int system_language = 0x7f030083;

      public static final int voip_rule_interval = 0x7f030086;

      public static final int voip_rule_suffix = 0x7f030087;

      private array() {}
    }

    /**
     * Bool resource IDs use type byte 0x05. Each int is the resource ID, not the boolean itself; the
     * true or false value comes from resolving the ID at run time.
     */
    public static final class bool {
      public static final int abc_action_bar_embed_tabs = 0x7f050000;

      public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;

      public static final int emui_stroke_enable = 0x7f050002;

      public static final int ga_autoActivityTracking = 0x7f050006;

      public static final int ga_dryRun = 0x7f050007;

      public static final int ga_optOut = 0x7f050008;

      public static final int ga_reportUncaughtExceptions = 0x7f050009;

      public static final int hwadvancedcardview_click_enable = 0x7f05000a;

      public static final int hwbottomsheet_animation_enable = 0x7f05000b;

      public static final int hwedittext_is_single_line = 0x7f05000c;

      public static final int hwprogressBar_glowing_enabled = 0x7f05000d;

      public static final int mtrl_btn_textappearance_all_caps = 0x7f05000e;

      private bool() {}
    }

    /**
     * Each constant is an Android resource ID for a color. The top byte 0x7f marks the app's own
     * package, the next byte 0x06 marks the color type, and the low 16 bits are the entry index. For
     * example, 0x7f060003 is color entry 3. Pass these IDs to a resource lookup to get the actual
     * color; the int itself is not a color value.
     */
    public static final class color {
        /**
         * These are static final int constants, so the compiler copies each value into the code that
         * uses it. If the IDs are reassigned, every class that reads them must be rebuilt together, or
         * it will point at a different color.
         */
        public static final int CS_black_10_percent = 0x7f060000;
        public static final int CS_black_15_percent = 0x7f060001;
        public static final int CS_black_50_percent = 0x7f060002;
        public static final int CS_blue_text = 0x7f060003;
        public static final int CS_gray_color = 0x7f060004;
        /**
         * The entry indices are not contiguous: this list goes from 0x…0004 to 0x…0006. Never compute
         * one ID from another by adding an offset; always refer to the named field.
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
        /**
         * The abc_ prefix comes from the AndroidX AppCompat library. These IDs can change whenever
         * that library is updated, so code should depend only on the field names.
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
        /**
         * Several names differ only in suffix style, such as black_20_alpha and black_20alpha, or
         * black_50_alpha and black_50alpha. They are separate resources with separate IDs, so using
         * one in place of the other silently selects a different entry.
         */
        public static final int black = 0x7f0600ce;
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
        /**
         * Unusual spellings like this name, nomal on line 164 and diviver on line 203 are the actual
         * resource names. A lookup by name only matches if the spelling is exactly the same.
         */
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
         * Names that look like hex codes, such as color_005bba, are still resource IDs. The number in
         * the name is not the value of the field.
         */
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
        public static final int common_emui_background_color = 0x7f06026f;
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
         * Entries are ordered by name as text, not as numbers. That is why _10 through _19 come before
         * _2, and _2 comes before _20. Do not assume the suffix matches the position in the table. For
         * example, suffix 2 has entry 0x2fd, while suffix 10 has entry 0x2f3.
         */
        public static final int diagnose_green_heat_map_color_0 = 0x7f0602f1;
        /**
         * To pick a heat-map color by numeric level, map the level to the named field explicitly, for
         * example with an array written in numeric order. Deriving the ID from
         * diagnose_green_heat_map_color_0 plus an offset breaks because of the text ordering.
         */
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
        /**
         * The highest suffix defined in this class is 62. Any index above 62 has no field here, so a
         * lookup table built from these fields must keep its indices within 0 to 62.
         */
        public static final int diagnose_green_heat_map_color_62 = 0x7f06032c;
    /**
     * Each constant is an Android resource ID of the form 0xPPTTEEEE: package byte, type byte, then a
     * 16-bit entry index. Every value here shares 0x7f (the application package) and 0x06, so this
     * class holds one resource type. Because the fields are static final int constants, Java copies
     * their values into any class that reads them at compile time. Changing a value here has no effect
     * on such a class until it is recompiled.
     */
        /**
         * Worked example: 0x7f0607fa splits into package 0x7f, type 0x06 and entry 0x07fa, which is
         * entry 2042 of this type. Entry numbers rise in the same order as the field names are sorted,
         * so adding or renaming a resource can shift every later ID. Store the field name, not the
         * number, anywhere it must survive a rebuild.
         */
        public static final int hwfab_bg                                      = 0x7f0607fa;
        public static final int hwfab_bg_dark                                 = 0x7f0607fb;
        public static final int hwfab_bg_translucent                          = 0x7f0607fc;
        public static final int hwfab_black                                   = 0x7f0607fd;
        /**
         * The _start and _end pair below are separate IDs with adjacent entries, 0x07fe and 0x07ff.
         * Nothing in this class ties one to the other. Code that uses them as a pair must name both
         * fields rather than add one to the other's ID.
         */
        public static final int hwfab_disabled_shadow_end                     = 0x7f0607fe;
        public static final int hwfab_disabled_shadow_start                   = 0x7f0607ff;
        /**
         * Entry 0x0800 follows 0x07ff with a carry into the upper byte of the entry index; the type
         * byte stays 0x06. Range checks that compare only the low byte of an ID would break at this
         * boundary.
         */
        public static final int hwfab_icon                                    = 0x7f060800;
        public static final int hwfab_icon_dark                               = 0x7f060801;
        public static final int hwfab_icon_dark_end                           = 0x7f060802;
        public static final int hwfab_icon_dark_start                         = 0x7f060803;
        public static final int hwfab_icon_end                                = 0x7f060804;
        public static final int hwfab_icon_start                              = 0x7f060805;
        public static final int hwfab_icon_translucent                        = 0x7f060806;
        public static final int hwfab_icon_translucent_end                    = 0x7f060807;
        public static final int hwfab_icon_translucent_start                  = 0x7f060808;
        public static final int hwfab_mask_bg                                 = 0x7f060809;
        public static final int hwfab_pressed                                 = 0x7f06080a;
        public static final int hwfab_pressed_dark                            = 0x7f06080b;
        public static final int hwfab_pressed_translucent                     = 0x7f06080c;
        public static final int hwfab_selector_bg_color                       = 0x7f06080d;
        public static final int hwfab_shadow_end                              = 0x7f06080e;
        public static final int hwfab_shadow_start                            = 0x7f06080f;
        public static final int hwfab_transparent                             = 0x7f060810;
        /**
         * Fields are sorted by name, not grouped by prefix meaning, so this block starts right after
         * the last hwfab_ entry with the very next entry index, 0x0811.
         */
        public static final int hwid_auth_black_100_percent                   = 0x7f060811;
        public static final int hwid_auth_blue_text                           = 0x7f060812;
        public static final int hwid_auth_button_color_black                  = 0x7f060813;
        public static final int hwid_auth_button_color_border                 = 0x7f060814;
        public static final int hwid_auth_button_color_gray                   = 0x7f060815;
        public static final int hwid_auth_button_color_red                    = 0x7f060816;
        public static final int hwid_auth_button_color_text_black             = 0x7f060817;
        public static final int hwid_auth_button_color_text_white             = 0x7f060818;
        public static final int hwid_auth_button_color_white                  = 0x7f060819;
        /**
         * The spelling of this field name is part of the resource name and must match the resource
         * definition exactly. Correcting it here alone changes which resource the name refers to.
         */
        public static final int hwid_auth_dowanload_progressbar_color         = 0x7f06081a;
        public static final int hwid_check_theme_color                        = 0x7f06081b;
        public static final int hwid_check_theme_dark_color                   = 0x7f06081c;
        public static final int hwid_permission_text_color                    = 0x7f06081d;
        public static final int hwimagebutton_bg_pressed_color_layer          = 0x7f06081e;
        public static final int hwimagebutton_bg_pressed_color_layer_dark     = 0x7f06081f;
        public static final int hwimagebutton_focused_path_color              = 0x7f060820;
        public static final int hwimagebutton_focused_path_color_dark         = 0x7f060821;
        /**
         * Long names only widen the source text. The ID is still one 32-bit int, and entries keep
         * increasing by one through this run.
         */
        public static final int hwimagebutton_selector_circle_connected_bg_color = 0x7f060822;
        public static final int hwimagebutton_selector_circle_connected_bg_color_dark = 0x7f060823;
        public static final int hwimagebutton_selector_circle_default_bg_color = 0x7f060824;
        public static final int hwimagebutton_selector_circle_default_bg_color_dark = 0x7f060825;
        public static final int hwimagebutton_selector_handup_bg_color        = 0x7f060826;
        public static final int hwimagebutton_selector_handup_bg_color_dark   = 0x7f060827;
        public static final int hwimagebutton_selector_icon_color             = 0x7f060828;
        public static final int hwimagebutton_selector_icon_color_dark        = 0x7f060829;
        /**
         * This run of fields, from the hwfab_ entries down to hwswitch_color_fg_inverse_disable, is
         * contiguous: each entry index is exactly one more than the previous one.
         */
        public static final int hwlistpattern_swipe_bg                        = 0x7f06082a;
        public static final int hwprogressbar_background_color                = 0x7f06082b;
        public static final int hwprogressbar_background_color_dark           = 0x7f06082c;
        public static final int hwprogressbar_background_color_translucent    = 0x7f06082d;
        public static final int hwprogressbar_first_progress_color            = 0x7f06082e;
        public static final int hwprogressbar_first_progress_color_dark       = 0x7f06082f;
        /**
         * The name spelling here differs from the _translucent spelling used by neighbouring fields.
         * Each name is its own resource, and both forms must be used exactly as written.
         */
        public static final int hwprogressbar_first_progress_color_transcent  = 0x7f060830;
        public static final int hwprogressbar_flicker_color                   = 0x7f060831;
        public static final int hwprogressbar_indeterminate_color             = 0x7f060832;
        public static final int hwprogressbar_indeterminate_color_dark        = 0x7f060833;
        public static final int hwprogressbar_secondary_progress_color        = 0x7f060834;
        public static final int hwprogressbar_secondary_progress_color_dark   = 0x7f060835;
        public static final int hwprogressbar_secondary_progress_color_translucent = 0x7f060836;
        public static final int hwprogressbutton_bg_dark                      = 0x7f060837;
        public static final int hwprogressbutton_bg_light                     = 0x7f060838;
        public static final int hwprogressbutton_bg_translucent               = 0x7f060839;
        public static final int hwprogressbutton_click_effect_color           = 0x7f06083a;
        public static final int hwprogressbutton_color                        = 0x7f06083b;
        public static final int hwprogressbutton_progress_dark               = 0x7f06083c;
        public static final int hwprogressbutton_progress_light               = 0x7f06083d;
        public static final int hwprogressbutton_progress_translucent         = 0x7f06083e;
        public static final int hwprogressbutton_selector_button_text_dark    = 0x7f06083f;
        public static final int hwprogressbutton_selector_button_text_emphasize = 0x7f060840;
        public static final int hwprogressbutton_selector_button_text_light   = 0x7f060841;
        public static final int hwprogressbutton_selector_button_text_translucent = 0x7f060842;
        public static final int hwprogressbutton_selector_progressbar_bg      = 0x7f060843;
        public static final int hwprogressbutton_selector_progressbar_bg_dark = 0x7f060844;
        public static final int hwprogressbutton_selector_progressbar_bg_translucent = 0x7f060845;
        public static final int hwprogressbutton_selector_progressbar_progress_dark = 0x7f060846;
        public static final int hwprogressbutton_selector_progressbar_progress_normal = 0x7f060847;
        public static final int hwprogressbutton_selector_progressbar_progress_translucent = 0x7f060848;
        public static final int hwprogressbutton_text_dark                   = 0x7f060849;
        public static final int hwprogressbutton_text_emphasize_color         = 0x7f06084a;
        public static final int hwprogressbutton_text_emphasize_disabled      = 0x7f06084b;
        public static final int hwprogressbutton_text_light                   = 0x7f06084c;
        public static final int hwprogressbutton_text_translucent             = 0x7f06084d;
        public static final int hwprogressindicator_background_color          = 0x7f06084e;
        public static final int hwprogressindicator_background_color_dark      = 0x7f06084f;
        public static final int hwprogressindicator_bar_begin_color            = 0x7f060850;
        public static final int hwprogressindicator_bar_begin_color_dark      = 0x7f060851;
        public static final int hwprogressindicator_bar_end_color              = 0x7f060852;
        public static final int hwprogressindicator_bar_end_color_dark        = 0x7f060853;
        public static final int hwprogressindicator_flicker_color               = 0x7f060854;
        public static final int hwprogressindicator_flicker_color_dark         = 0x7f060855;
        public static final int hwprogressindicator_waiting_begin_color         = 0x7f060856;
        public static final int hwprogressindicator_waiting_begin_color_dark   = 0x7f060857;
        public static final int hwprogressindicator_waiting_end_color           = 0x7f060858;
        public static final int hwprogressindicator_waiting_end_color_dark     = 0x7f060859;
        public static final int hwradiobutton_invisiable_background            = 0x7f06085a;
        public static final int hwscrollbarview_selector_color_thumb          = 0x7f06085b;
        public static final int hwscrollbarview_selector_color_thumb_dark     = 0x7f06085c;
        public static final int hwscrollbarview_selector_color_thumb_translucent = 0x7f06085d;
        public static final int hwscrollbarview_thumb                          = 0x7f06085e;
        public static final int hwscrollbarview_thumb_dark                    = 0x7f06085f;
        public static final int hwscrollbarview_thumb_translucent             = 0x7f060860;
        public static final int hwscrollbarview_track                          = 0x7f060861;
        public static final int hwsearchview_color_control_highlight           = 0x7f060862;
        public static final int hwsearchview_color_plate_bg                   = 0x7f060863;
        public static final int hwsearchview_color_plate_bg_click             = 0x7f060864;
        public static final int hwsearchview_color_plate_bg_click_dark        = 0x7f060865;
        public static final int hwsearchview_color_plate_bg_click_translucent  = 0x7f060866;
        public static final int hwsearchview_color_plate_bg_dark              = 0x7f060867;
        public static final int hwsearchview_color_plate_bg_translucent         = 0x7f060868;
        public static final int hwsearchview_focused_path_color                = 0x7f060869;
        public static final int hwsearchview_focused_path_color_dark          = 0x7f06086a;
        public static final int hwsearchview_focused_path_color_translucent    = 0x7f06086b;
        public static final int hwseekbar_acetate_color                        = 0x7f06086c;
        public static final int hwseekbar_circle_acetate                       = 0x7f06086d;
        public static final int hwseekbar_progress_track_bg_color              = 0x7f06086e;
        public static final int hwseekbar_progress_track_bg_dark_color        = 0x7f06086f;
        public static final int hwseekbar_progress_track_color                  = 0x7f060870;
        public static final int hwseekbar_progress_track_dark_color           = 0x7f060871;
        public static final int hwseekbar_scale_color                           = 0x7f060872;
        /**
         * Both scondary and secondary spellings appear below with distinct IDs, 0x0873 and 0x0875.
         * They are separate resources and must not be treated as one.
         */
        public static final int hwseekbar_scondary_progress_color             = 0x7f060873;
        public static final int hwseekbar_scondary_progress_dark_color        = 0x7f060874;
        public static final int hwseekbar_secondary_progress                    = 0x7f060875;
        public static final int hwseekbar_secondary_progress_dark             = 0x7f060876;
        public static final int hwseekbar_selector_tips_text_color             = 0x7f060877;
        public static final int hwseekbar_selector_tips_text_dark_color       = 0x7f060878;
        public static final int hwseekbar_step_text                             = 0x7f060879;
        public static final int hwseekbar_tip_text                            = 0x7f06087a;
        public static final int hwseekbar_tip_text_dark                       = 0x7f06087b;
        public static final int hwspinner_item_disabled                         = 0x7f06087c;
        public static final int hwspinner_item_disabled_dark                  = 0x7f06087d;
        public static final int hwspinner_list_selector_bg_activated_emui      = 0x7f06087e;
        public static final int hwspinner_list_selector_bg_activated_emui_dark = 0x7f06087f;
        public static final int hwspinner_list_selector_bg_activated_emui_translucent = 0x7f060880;
        public static final int hwspinner_list_selector_bg_focused_emui        = 0x7f060881;
        public static final int hwspinner_list_shadow_color                       = 0x7f060882;
        public static final int hwspinner_list_shadow_color_dark                 = 0x7f060883;
        public static final int hwspinner_list_shadow_color_translucent           = 0x7f060884;
        public static final int hwspinner_selector_dropdown_item                  = 0x7f060885;
        public static final int hwspinner_selector_dropdown_item_dark             = 0x7f060886;
        public static final int hwspinner_selector_dropdown_item_translucent     = 0x7f060887;
        public static final int hwspinner_selector_item_emui                       = 0x7f060888;
        public static final int hwspinner_selector_item_emui_dark                 = 0x7f060889;
        public static final int hwsubtab_accent                                   = 0x7f06088a;
        public static final int hwsubtab_bg_blur                                 = 0x7f06088b;
        public static final int hwsubtab_click_effect_color                       = 0x7f06088c;
        public static final int hwsubtab_click_effect_color_dark                 = 0x7f06088d;
        public static final int hwsubtab_click_effect_color_translucent         = 0x7f06088e;
        public static final int hwsubtab_color_bg                                 = 0x7f06088f;
        public static final int hwsubtab_color_bg_dark                           = 0x7f060890;
        public static final int hwsubtab_color_bg_translucent                     = 0x7f060891;
        public static final int hwsubtab_color_pressed_dark                       = 0x7f060892;
        public static final int hwsubtab_emui_subtab_text_off                     = 0x7f060893;
        public static final int hwsubtab_emui_subtab_text_on                      = 0x7f060894;
        public static final int hwsubtab_focused_path_color                       = 0x7f060895;
        public static final int hwsubtab_focused_path_color_dark                 = 0x7f060896;
        public static final int hwsubtab_focused_path_color_translucent           = 0x7f060897;
        public static final int hwsubtab_indicator_color                             = 0x7f060898;
        public static final int hwsubtab_indicator_color_dark                        = 0x7f060899;
        public static final int hwsubtab_indicator_color_translucent                  = 0x7f06089a;
        public static final int hwsubtab_selector_title_emui                         = 0x7f06089b;
        public static final int hwsubtab_selector_title_emui_dark                   = 0x7f06089c;
        public static final int hwsubtab_selector_title_emui_headline                = 0x7f06089d;
        public static final int hwsubtab_selector_title_emui_headline_dark           = 0x7f06089e;
        public static final int hwsubtab_selector_title_emui_headline_translucent    = 0x7f06089f;
        public static final int hwsubtab_selector_title_emui_translucent             = 0x7f0608a0;
        public static final int hwsubtab_subtab_text_off                               = 0x7f0608a1;
        public static final int hwsubtab_subtab_text_off_dark                         = 0x7f0608a2;
        public static final int hwsubtab_subtab_text_off_translucent                  = 0x7f0608a3;
        public static final int hwsubtab_subtab_text_on                                 = 0x7f0608a4;
        public static final int hwsubtab_subtab_text_on_dark                            = 0x7f0608a5;
        public static final int hwsubtab_subtab_text_on_translucent                     = 0x7f0608a6;
        public static final int hwswitch_accent_dark_disable                           = 0x7f0608a7;
        public static final int hwswitch_accent_disable                                 = 0x7f0608a8;
        public static final int hwswitch_accent_translucent_disable                    = 0x7f0608a9;
        public static final int hwswitch_bg_off_translucent_disable                     = 0x7f0608aa;
        public static final int hwswitch_color_fg_inverse_disable                         = 0x7f0608ab;
        /**
         * The sequence jumps here from entry 0x08ab to 0x08ae. IDs in this class are not guaranteed to
         * be consecutive, so an ID cannot be found by counting from another field.
         */
        public static final int hwswitch_emui_list_dark_disabled                          = 0x7f0608ae;
        public static final int hwswitch_emui_list_secondary_text_dark                       = 0x7f0608af;
        /**
         * Another jump, from 0x08af to 0x08b2. Loops or tables that assume a dense range of color IDs
         * would reach values that no field in this class names.
         */
        public static final int hwswitch_off_track_bg                                          = 0x7f0608b2;
        /**
         * Entry 0x08b4 follows 0x08b2, skipping one value.
         */
        public static final int hwswitch_outline_off_dark_disable                                 = 0x7f0608b4;
        public static final int hwswitch_outline_off_translucent_disable                          = 0x7f0608b5;
        public static final int hwswitch_selector_secondary_text_emui_dark                         = 0x7f0608b6;
        public static final int hwswitch_thumb_disable                                        = 0x7f0608b7;
        /**
         * The hwswitch_ block ends at 0x08b7 and the next field starts at 0x08ba.
         */
        public static final int hwtimepicker_middle_color                                         = 0x7f0608ba;
        public static final int hwtimepicker_non_middle_color                                     = 0x7f0608bb;
        public static final int hwtoggle_checked_bg_color                                         = 0x7f0608bc;
        public static final int hwtoggle_checked_bg_color_dark                                    = 0x7f0608bd;
        public static final int hwtoggle_checked_bg_color_dark_disable                            = 0x7f0608be;
        public static final int hwtoggle_checked_bg_color_disable                                 = 0x7f0608bf;
        public static final int hwtoggle_checked_bg_color_translucent                             = 0x7f0608c0;
        public static final int hwtoggle_checked_bg_color_translucent_disable                      = 0x7f0608c1;
        public static final int hwtoggle_checked_disable_txt_color                                = 0x7f0608c2;
        public static final int hwtoggle_checked_disable_txt_color_dark                           = 0x7f0608c3;
        public static final int hwtoggle_normal_disable_bg                                        = 0x7f0608c4;
        public static final int hwtoggle_normal_disable_bg_dark                                   = 0x7f0608c5;
        public static final int hwtoggle_normal_disable_bg_translucent                            = 0x7f0608c6;
        public static final int hwtoggle_selector_checked_bg_color                                = 0x7f0608c7;
        public static final int hwtoggle_selector_checked_bg_color_dark                           = 0x7f0608c8;
        public static final int hwtoggle_selector_checked_bg_color_translucent                    = 0x7f0608c9;
        public static final int hwtoggle_selector_checked_disable_bg_color                        = 0x7f0608ca;
        public static final int hwtoggle_selector_checked_disable_bg_color_dark                   = 0x7f0608cb;
        public static final int hwtoggle_selector_checked_disable_bg_color_translucent            = 0x7f0608cc;
        public static final int hwtoggle_selector_normal_disable_bg                               = 0x7f0608cd;
        public static final int hwtoggle_selector_normal_disable_bg_dark                          = 0x7f0608ce;
        public static final int hwtoggle_selector_normal_disable_bg_translucent                   = 0x7f0608cf;
        public static final int hwviewpager_shadow_color                                          = 0x7f0608d0;
        public static final int hyperlink_click_bg                                                = 0x7f0608d1;
        /**
         * From here through id_fa_color_warning_dark the entries run without gaps, from 0x08d2 to
         * 0x0925. Each light field is followed by its _dark field only where sorting by name puts them
         * next to each other.
         */
        public static final int id_fa_color_activated                                             = 0x7f0608d2;
        public static final int id_fa_color_activated_dark                                        = 0x7f0608d3;
        public static final int id_fa_color_alert                                                     = 0x7f0608d4;
        public static final int id_fa_color_alert_dark                                                = 0x7f0608d5;
        public static final int id_fa_color_background                                                = 0x7f0608d6;
        public static final int id_fa_color_background_blur                                           = 0x7f0608d7;
        public static final int id_fa_color_background_blur_dark                                      = 0x7f0608d8;
        public static final int id_fa_color_background_dark                                           = 0x7f0608d9;
        public static final int id_fa_color_click_effect                                               = 0x7f0608da;
        public static final int id_fa_color_click_effect_dark                                         = 0x7f0608db;
        public static final int id_fa_color_component_normal                                           = 0x7f0608dc;
        public static final int id_fa_color_component_normal_dark                                     = 0x7f0608dd;
        public static final int id_fa_color_connected                                                    = 0x7f0608de;
        public static final int id_fa_color_connected_dark                                              = 0x7f0608df;
        public static final int id_fa_color_emphasize                                                    = 0x7f0608e0;
        public static final int id_fa_color_emphasize_dark                                                = 0x7f0608e1;
        public static final int id_fa_color_emphasize_outline                                               = 0x7f0608e2;
        public static final int id_fa_color_emphasize_outline_dark                                         = 0x7f0608e3;
        public static final int id_fa_color_foreground                                                     = 0x7f0608e4;
        public static final int id_fa_color_foreground_contrary                                             = 0x7f0608e5;
        public static final int id_fa_color_foreground_contrary_dark                                           = 0x7f0608e6;
        public static final int id_fa_color_foreground_dark                                                   = 0x7f0608e7;
        public static final int id_fa_color_handup                                                            = 0x7f0608e8;
        public static final int id_fa_color_handup_dark                                                        = 0x7f0608e9;
        public static final int id_fa_color_icon                                                                = 0x7f0608ea;
        public static final int id_fa_color_icon_dark                                                          = 0x7f0608eb;
        public static final int id_fa_color_icon_fourth                                                        = 0x7f0608ec;
        public static final int id_fa_color_icon_fourth_dark                                                   = 0x7f0608ed;
        public static final int id_fa_color_icon_primary                                                     = 0x7f0608ee;
        public static final int id_fa_color_icon_primary_contrary                                           = 0x7f0608ef;
        public static final int id_fa_color_icon_primary_contrary_dark                                        = 0x7f0608f0;
        public static final int id_fa_color_icon_primary_dark                                                 = 0x7f0608f1;
        public static final int id_fa_color_icon_secondary                                                     = 0x7f0608f2;
        public static final int id_fa_color_icon_secondary_dark                                             = 0x7f0608f3;
        public static final int id_fa_color_icon_tertiary                                                     = 0x7f0608f4;
        public static final int id_fa_color_icon_tertiary_dark                                             = 0x7f0608f5;
        public static final int id_fa_color_list_card_bg                                                     = 0x7f0608f6;
        public static final int id_fa_color_list_card_bg_blur                                                = 0x7f0608f7;
        public static final int id_fa_color_list_card_bg_blur_dark                                             = 0x7f0608f8;
        public static final int id_fa_color_list_card_bg_dark                                                 = 0x7f0608f9;
        public static final int id_fa_color_list_separator                                                       = 0x7f0608fa;
        public static final int id_fa_color_list_separator_dark                                               = 0x7f0608fb;
        /**
         * Sorting is by character, not by number, so palette10, palette11 and palette12 come before
         * palette1_dark. That puts palette1 at 0x08fc and palette1_dark at 0x0903. Do not assume a
         * _dark ID is its base ID plus one.
         */
        public static final int id_fa_color_palette1                                                               = 0x7f0608fc;
        public static final int id_fa_color_palette10                                                               = 0x7f0608fd;
        public static final int id_fa_color_palette10_dark                                                              = 0x7f0608fe;
        public static final int id_fa_color_palette11                                                                   = 0x7f0608ff;
        public static final int id_fa_color_palette11_dark                                                            = 0x7f060900;
        public static final int id_fa_color_palette12                                                                = 0x7f060901;
        public static final int id_fa_color_palette12_dark                                                            = 0x7f060902;
        public static final int id_fa_color_palette1_dark                                                            = 0x7f060903;
        public static final int id_fa_color_palette2                                                                 = 0x7f060904;
        public static final int id_fa_color_palette2_dark                                                               = 0x7f060905;
        public static final int id_fa_color_palette3                                                                     = 0x7f060906;
        public static final int id_fa_color_palette3_dark                                                                = 0x7f060907;
        public static final int id_fa_color_palette4                                                                    = 0x7f060908;
        public static final int id_fa_color_palette4_dark                                                                = 0x7f060909;
        public static final int id_fa_color_palette5                                                                     = 0x7f06090a;
        public static final int id_fa_color_palette5_dark                                                              = 0x7f06090b;
        public static final int id_fa_color_palette6                                                               = 0x7f06090c;
        public static final int id_fa_color_palette6_dark                                                        = 0x7f06090d;
        public static final int id_fa_color_palette7                                                              = 0x7f06090e;
        public static final int id_fa_color_palette7_dark                                                        = 0x7f06090f;
        public static final int id_fa_color_palette8                                                              = 0x7f060910;
        public static final int id_fa_color_palette8_dark                                                        = 0x7f060911;
        public static final int id_fa_color_palette9                                                                = 0x7f060912;
        public static final int id_fa_color_palette9_dark                                                             = 0x7f060913;
        public static final int id_fa_color_sub_background                                                                  = 0x7f060914;
        public static final int id_fa_color_sub_background_dark                                                         = 0x7f060915;
        public static final int id_fa_color_text                                                                      = 0x7f060916;
        public static final int id_fa_color_text_activated                                                           = 0x7f060917;
        public static final int id_fa_color_text_activated_dark                                                     = 0x7f060918;
        public static final int id_fa_color_text_dark                                                            = 0x7f060919;
        public static final int id_fa_color_text_fourth                                                          = 0x7f06091a;
        public static final int id_fa_color_text_fourth_dark                                                 = 0x7f06091b;
        /**
         * The same sorting puts the _contrary fields between a base name and its _dark form. For
         * example, text_primary is 0x091c and text_primary_dark is 0x091f, three entries apart.
         */
        public static final int id_fa_color_text_primary             = 0x7f06091c;
        public static final int id_fa_color_text_primary_contrary      = 0x7f06091d;
        public static final int id_fa_color_text_primary_contrary_dark = 0x7f06091e;
        public static final int id_fa_color_text_primary_dark          = 0x7f06091f;
        public static final int id_fa_color_text_secondary             = 0x7f060920;
        public static final int id_fa_color_text_secondary_dark = 0x7f060921;
        public static final int id_fa_color_text_tertiary             = 0x7f060922;
        public static final int id_fa_color_text_tertiary_dark = 0x7f060923;
        public static final int id_fa_color_warning                     = 0x7f060924;
        public static final int id_fa_color_warning_dark             = 0x7f060925;
        /**
         * After 0x0925 the next field is 0x092c, and later fields jump to 0x094e and 0x0950. Only the
         * IDs declared in this class may be passed where a color resource of this module is expected.
         */
        public static final int ihorn_hint_text_color                 = 0x7f06092c;
        /**
         * Entry 0x094e comes 0x22 (34) entries after 0x092c, with no field of this class in between.
         */
        public static final int ipv6_setting_item_selected_bg         = 0x7f06094e;
        public static final int item_play_list_cover_artist_name     = 0x7f060950;
        public static final int item_play_list_cover_song_name         = 0x7f060951;
        public static final int item_play_list_divider                 = 0x7f060952;
        public static final int item_play_list_divider_light         = 0x7f060953;
        /**
         * This is the highest ID in the class, 0x7f060954 (entry 2388). The lowest is 0x7f0607fa
         * (entry 2042). The fields in this class cover only part of the 347 entries in that range.
         */
        public static final int item_play_list_hi_res_artist_name     = 0x7f060954;
    /**
     * Each constant is an Android resource ID in the 0xPPTTEEEE form: package byte 0x7f, type byte
     * 0x06 (the byte every entry here shares, so all of these name colors), and a 16-bit entry index.
     * For example, 0x7f060955 splits into package 0x7f, type 0x06 and entry 0x0955, which is 2389. The
     * class is final and holds only constants, so it is never subclassed or given behaviour.
     */
        /**
         * These are compile-time constants, so Java copies each value into every class that reads it.
         * Editing a number here does not reach callers that are already compiled. Every ID must also
         * match the resource table packaged with the app, or lookups resolve to the wrong color or
         * fail with a not-found error.
         */
        public static final int item_play_list_hi_res_index = 0x7f060955;
        public static final int item_play_list_hi_res_label = 0x7f060956;
        public static final int item_play_list_hi_res_song_name = 0x7f060957;
        public static final int item_play_list_normal_artist_name = 0x7f060958;
        public static final int item_play_list_normal_index = 0x7f060959;
        public static final int item_play_list_normal_song_name = 0x7f06095a;
        public static final int item_play_list_vip_artist_name = 0x7f06095b;
        /**
         * The entry index jumps from 0x095b to 0x096b here. The indices in between belong to color
         * names not listed in this class, so new constants must not reuse them.
         */
        public static final int language_select_color = 0x7f06096b;
        public static final int latest_song_and_album_card_background = 0x7f06096c;
        /**
         * Another gap, from 0x096c to 0x096f. Values are unique per name but not contiguous, so no
         * code may compute one ID from another by adding an offset.
         */
        public static final int learning_plan_chapter = 0x7f06096f;
        public static final int learning_plan_duration = 0x7f060970;
        public static final int learning_plan_no_plan = 0x7f060971;
        public static final int learning_plan_time = 0x7f060972;
        /**
         * list_devier and list_divider are separate names with adjacent IDs. Referring to one does not
         * resolve to the other.
         */
        public static final int list_devier = 0x7f060986;
        public static final int list_divider = 0x7f060987;
        public static final int list_item_default_color = 0x7f060988;
        public static final int list_item_enable_text_color = 0x7f060989;
        public static final int list_item_selected_color = 0x7f06098a;
        public static final int listview_bg_grey = 0x7f06098d;
        public static final int loading_dialog_bg = 0x7f060994;
        public static final int location_dialog_background_color = 0x7f060995;
        public static final int lottery_sign_none_data_bgd = 0x7f0609a0;
        /**
         * From here the m3_ names follow in alphabetical order, and their IDs rise by exactly one per
         * line. That ordering holds only within this run, since gaps appear earlier in the file.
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
         * The ref_palette groups are keyed by a numeric suffix, but they are sorted as text, not by
         * number. So the suffix 100 sorts between 10 and 20, and the IDs follow that text order. For
         * example, dynamic_neutral10 is 0x7f0609d4, neutral100 is 0x7f0609d5 and neutral20 is
         * 0x7f0609d6. Code must not assume a higher suffix means a higher ID.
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
        public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7f0609e9;
        public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7f0609ea;
        public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7f0609eb;
        public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7f0609ec;
        public static final int m3_ref_palette_dynamic_primary0 = 0x7f0609ed;
        public static final int m3_ref_palette_dynamic_primary10 = 0x7f0609ee;
        public static final int m3_ref_palette_dynamic_primary100 = 0x7f0609ef;
        public static final int m3_ref_palette_dynamic_primary20 = 0x7f0609f0;
        public static final int m3_ref_palette_dynamic_primary30 = 0x7f0609f1;
        public static final int m3_ref_palette_dynamic_primary40 = 0x7f0609f2;
        public static final int m3_ref_palette_dynamic_primary50 = 0x7f0609f3;
        public static final int m3_ref_palette_dynamic_primary60 = 0x7f0609f4;
        public static final int m3_ref_palette_dynamic_primary70 = 0x7f0609f5;
        public static final int m3_ref_palette_dynamic_primary80 = 0x7f0609f6;
        public static final int m3_ref_palette_dynamic_primary90 = 0x7f0609f7;
        public static final int m3_ref_palette_dynamic_primary95 = 0x7f0609f8;
        public static final int m3_ref_palette_dynamic_primary99 = 0x7f0609f9;
        public static final int m3_ref_palette_dynamic_secondary0 = 0x7f0609fa;
        public static final int m3_ref_palette_dynamic_secondary10 = 0x7f0609fb;
        public static final int m3_ref_palette_dynamic_secondary100 = 0x7f0609fc;
        public static final int m3_ref_palette_dynamic_secondary20 = 0x7f0609fd;
        public static final int m3_ref_palette_dynamic_secondary30 = 0x7f0609fe;
        public static final int m3_ref_palette_dynamic_secondary40 = 0x7f0609ff;
        /**
         * The entry index carries from 0x09ff to 0x0a00 here without changing the package or type
         * bytes, because the entry field is 16 bits wide and holds indices up to 0xffff.
         */
        public static final int m3_ref_palette_dynamic_secondary50 = 0x7f060a00;
        public static final int m3_ref_palette_dynamic_secondary60 = 0x7f060a01;
        public static final int m3_ref_palette_dynamic_secondary70 = 0x7f060a02;
        public static final int m3_ref_palette_dynamic_secondary80 = 0x7f060a03;
        public static final int m3_ref_palette_dynamic_secondary90 = 0x7f060a04;
        public static final int m3_ref_palette_dynamic_secondary95 = 0x7f060a05;
        public static final int m3_ref_palette_dynamic_secondary99 = 0x7f060a06;
        public static final int m3_ref_palette_dynamic_tertiary0 = 0x7f060a07;
        public static final int m3_ref_palette_dynamic_tertiary10 = 0x7f060a08;
        public static final int m3_ref_palette_dynamic_tertiary100 = 0x7f060a09;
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
         * The sys_color names split into dark, dynamic_dark and dynamic_light sets. Each set has its
         * own ID for a role such as primary, so a caller picks the set explicitly by choosing the
         * constant; nothing in this class switches between them.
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
         * The dynamic_dark set has no error or error_container entries, unlike the m3_sys_color_dark
         * set above. Code that maps roles across the two sets must handle those roles being absent
         * here.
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
        /**
         * The dynamic_light list ends at secondary in this class. Names such as surface or tertiary
         * for the light set have no constant here, so referring to them fails to compile.
         */
        public static final int m3_sys_color_dynamic_light_secondary = 0x7f060aab;
    /**
     * Each constant is an Android resource ID made of three parts: the package in the top byte, the
     * resource type in the next byte, and the entry index in the low 16 bits. For example, 0x7f060aac
     * splits into package 0x7f, type 0x06 and entry 0x0aac, which is 2732. The resource tooling
     * assigns these values, so edit the resource XML, not this file. Every field here shares the
     * 0x7f06 prefix, so an ID that starts differently belongs to another resource type and must not be
     * added.
     */
        /**
         * These are static final int fields with constant initializers, so javac copies the number
         * into every class that reads them. If an ID changes, every class that reads it must be
         * recompiled, or it will keep resolving the old number to a different color or fail to find
         * the resource.
         */
        public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f060aac;
        public static final int m3_sys_color_dynamic_light_surface = 0x7f060aad;
        public static final int m3_sys_color_dynamic_light_surface_variant = 0x7f060aae;
        public static final int m3_sys_color_dynamic_light_tertiary = 0x7f060aaf;
        public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7f060ab0;
        /**
         * IDs rise in the same order as the names sort, which is how the tooling lays out entries. A
         * hand-inserted name with a hand-picked number would break that order and could collide with
         * an ID the tooling gives out on the next build.
         */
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
        /**
         * Selector-style names such as this one may point to a color state list rather than a single
         * color. Look them up through the platform's color-state-list accessors, because a plain
         * single-color read returns only the default state.
         */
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
         * The numbering is not contiguous, so code must never compute one ID by adding an offset to
         * another. Here main_background is 0x7f060ae0 and main_current_speaker_info_back is
         * 0x7f060ae2, so adding 1 to the first lands on an ID that is not listed in this class.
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
        public static final int material_blue_grey_800 = 0x7f060aef;
        public static final int material_blue_grey_900 = 0x7f060af0;
        public static final int material_blue_grey_950 = 0x7f060af1;
        public static final int material_cursor_color = 0x7f060af2;
        public static final int material_deep_teal_200 = 0x7f060af3;
        public static final int material_deep_teal_500 = 0x7f060af4;
        public static final int material_divider_color = 0x7f060af5;
        /**
         * The numeric suffix in these names is part of the name, not a value. Sorting is by text, so
         * neutral100 (0x7f060af8) sits between neutral10 (0x7f060af7) and neutral20 (0x7f060af9).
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
         * The same text ordering applies here: material_grey_50 gets 0x7f060b39, after grey_100 and
         * grey_300, even though 50 is the smaller number.
         */
        public static final int material_grey_100 = 0x7f060b37;
        public static final int material_grey_300 = 0x7f060b38;
        public static final int material_grey_50 = 0x7f060b39;
        public static final int material_grey_600 = 0x7f060b3a;
        public static final int material_grey_800 = 0x7f060b3b;
        public static final int material_grey_850 = 0x7f060b3c;
        public static final int material_grey_900 = 0x7f060b3d;
        /**
         * IDs are only valid at runtime against the resource table built alongside this class. Passing
         * one of these ints to another package's Resources object can resolve to an unrelated entry or
         * throw a not-found exception.
         */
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
         * Names are used exactly as declared, including spellings such as backgroud. Renaming a field
         * without renaming its resource breaks the generated link on the next build.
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
        /**
         * Here the jump is from 0x7f060b84 to 0x7f060b8a. Any lookup table indexed by ID must use the
         * listed values and not assume a dense range.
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
        /**
         * Both switch-state colors are separate IDs. Keep them paired, so that updating one state's
         * resource does not leave the other at its old value.
         */
        public static final int new_switch_button_checked = 0x7f060bfc;
        public static final int new_switch_button_unchecked = 0x7f060bfd;
        public static final int normal_backgroud_emui = 0x7f060c03;
        public static final int normal_divider_emui = 0x7f060c04;
        public static final int normal_text_color = 0x7f060c05;
        public static final int notification_action_color_filter = 0x7f060c07;
        public static final int notification_color = 0x7f060c09;
        public static final int notification_color_background = 0x7f060c0a;
        public static final int notification_icon_bg_color = 0x7f060c0c;
        public static final int notification_material_background_media_default_color = 0x7f060c0d;
        public static final int nps_feedback_bg = 0x7f060c0f;
        /**
         * This field and the fields after it follow the same packing rule as above. The last entry,
         * 0x7f060c37, has entry index 0x0c37, which is 3127, well within the 16-bit index space of the
         * type.
         */
        public static final int ok_button_pressed = 0x7f060c16;
        public static final int online_course_card_background = 0x7f060c17;
        public static final int online_course_router_black_50alpha = 0x7f060c18;
        public static final int online_course_router_black_66alpha = 0x7f060c19;
        public static final int ota_tips_color = 0x7f060c1e;
        public static final int pad_dialog_bg = 0x7f060c20;
        public static final int parent_ctrl_model_time_txt_sel = 0x7f060c23;
        public static final int parent_ctrl_model_time_txt_sel2 = 0x7f060c24;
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

        private color() {
        }
    }

    // Integer identifiers for drawable resources.
    public static final class drawable {
        /**
         * Each value packs three parts as 0xPPTTEEEE: package 0x7f, type 0x08 for drawables, and a
         * 16-bit entry index. For example, 0x7f080008 is entry 8 of the drawable type. Fields are
         * static final int constants, so code that uses them gets the number copied in when it is
         * compiled. If a value changes, every class that reads it has to be recompiled, or it keeps
         * the old number.
         */
        public static final int aar_network_error = 0x7f080008;
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;
        public static final int abc_action_bar_item_background_material = 0x7f08000a;
        public static final int abc_btn_borderless_material = 0x7f08000b;
        public static final int abc_btn_check_material = 0x7f08000c;
        public static final int abc_btn_check_material_anim = 0x7f08000d;
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000e;
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000f;
        public static final int abc_btn_colored_material = 0x7f080010;
        public static final int abc_btn_default_mtrl_shape = 0x7f080011;
        public static final int abc_btn_radio_material = 0x7f080012;
        public static final int abc_btn_radio_material_anim = 0x7f080013;
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080014;
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080015;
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
        public static final int abc_vector_test = 0x7f080057;
        /**
         * Entry indices are not contiguous: this value jumps from 0x57 to 0x69. Code must look up a
         * drawable by its field and never compute an ID from a neighbour by adding an offset.
         */
        public static final int add_device_tip_radius_bg = 0x7f080069;
        public static final int add_room_background = 0x7f08006f;
        public static final int album_finish = 0x7f080195;
        public static final int albumset_checked = 0x7f080197;
        public static final int albumset_unchecked = 0x7f080198;
        public static final int alert_dialog_card = 0x7f080199;
        public static final int amu_bubble_mask = 0x7f08019c;
        public static final int amu_bubble_shadow = 0x7f08019d;
        public static final int app_logo = 0x7f0801a1;
        /**
         * Entries are ordered by name as text, not by the number in the name. That puts
         * app_update_loading009 (0x7f0801aa) just before app_update_loading01 (0x7f0801ab), followed
         * by app_update_loading010 (0x7f0801ac). Frame sequences must be listed by field name, not
         * walked as an ID range.
         */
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
         * The two-digit frames 01 to 14 are split across this block by the three-digit names. For
         * example, loading01 is 0x7f0801ab but loading02 is 0x7f0801b1, six entries later.
         */
        public static final int app_update_loading01 = 0x7f0801ab;
        public static final int app_update_loading010 = 0x7f0801ac;
        public static final int app_update_loading011 = 0x7f0801ad;
        public static final int app_update_loading012 = 0x7f0801ae;
        public static final int app_update_loading013 = 0x7f0801af;
        public static final int app_update_loading014 = 0x7f0801b0;
        public static final int app_update_loading02 = 0x7f0801b1;
        public static final int app_update_loading03 = 0x7f0801b2;
        public static final int app_update_loading04 = 0x7f0801b3;
        public static final int app_update_loading05 = 0x7f0801b4;
        public static final int app_update_loading06 = 0x7f0801b5;
        public static final int app_update_loading07 = 0x7f0801b6;
        public static final int app_update_loading08 = 0x7f0801b7;
        public static final int app_update_loading09 = 0x7f0801b8;
        /**
         * app_update_loading10 (0x7f0801b9) and app_update_loading010 (0x7f0801ac) are separate
         * entries with different values. Picking one name instead of the other switches to a different
         * resource.
         */
        public static final int app_update_loading10 = 0x7f0801b9;
        public static final int app_update_loading11 = 0x7f0801ba;
        public static final int app_update_loading12 = 0x7f0801bb;
        public static final int app_update_loading13 = 0x7f0801bc;
        public static final int app_update_loading14 = 0x7f0801bd;
        public static final int arrow_down = 0x7f0801be;
        public static final int arrow_down_drawable = 0x7f0801bf;
        public static final int audio_and_children_other_corner = 0x7f0801c1;
        public static final int audio_and_children_vip_corner = 0x7f0801c2;
        public static final int auto_norecord = 0x7f0801c4;
        public static final int autofill_inline_suggestion_chip_background = 0x7f0801c5;
        public static final int avd_hide_password = 0x7f0801cc;
        public static final int avd_show_password = 0x7f0801cd;
        public static final int back_btn_arr = 0x7f0801d3;
        public static final int background_dialog = 0x7f0801da;
        public static final int background_pressed_gray = 0x7f0801dd;
        public static final int background_search_item_gray = 0x7f0801de;
        public static final int background_white_radius = 0x7f0801df;
        public static final int banner_bg_9patch = 0x7f0801e0;
        public static final int banner_placeholder = 0x7f0801e7;
        public static final int base_action_bar_shadow = 0x7f0801ea;
        public static final int base_btn_pair_bg = 0x7f0801eb;
        public static final int base_style_radio_btn_selector = 0x7f0801ed;
        public static final int base_subtablayout_item_bg = 0x7f0801ee;
        public static final int base_subtablayout_item_shape = 0x7f0801ef;
        public static final int base_subtablayout_underline = 0x7f0801f0;
        public static final int base_textview_cornor = 0x7f0801f1;
        public static final int base_textview_cornor_press = 0x7f0801f2;
        public static final int beta_develop_version_text_background = 0x7f0801f3;
        public static final int beta_text_background = 0x7f0801f4;
        public static final int bg = 0x7f0801f5;
        public static final int bg_device_switch_list = 0x7f0801fd;
        public static final int bg_dialog = 0x7f0801fe;
        public static final int bg_home_off_device = 0x7f080205;
        public static final int bg_noclass = 0x7f08020a;
        public static final int bg_round_corner = 0x7f08020f;
        public static final int bg_router_number = 0x7f080210;
        public static final int bg_usage_guide = 0x7f08021b;
        public static final int black_circular = 0x7f08021f;
        public static final int black_point = 0x7f080220;
        public static final int blue_round_ipv6_setting_select_bg = 0x7f080226;
        public static final int bodyweight_icon_delete = 0x7f080229;
        public static final int bodyweight_icon_exchange = 0x7f08022a;
        public static final int brand_online_device_lan = 0x7f080230;
        public static final int bt_list_small_dis = 0x7f080233;
        public static final int btn_01_normal_big = 0x7f080235;
        public static final int btn_01_pressed_big = 0x7f080236;
        public static final int btn_appbar_save_press = 0x7f08023a;
        public static final int btn_checkbox_checked_mtrl = 0x7f08023b;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08023c;
        public static final int btn_checkbox_unchecked_mtrl = 0x7f08023d;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08023e;
        public static final int btn_default_normal_emui = 0x7f080240;
        public static final int btn_default_pressed_emui = 0x7f080241;
        public static final int btn_nav_back = 0x7f08024a;
        public static final int btn_nps_highlight = 0x7f08024c;
        public static final int btn_nps_invisbie = 0x7f08024d;
        public static final int btn_progress_bar_fill = 0x7f080251;
        public static final int btn_radio_off_mtrl = 0x7f080252;
        public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080253;
        public static final int btn_radio_on_mtrl = 0x7f080254;
        public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080255;
        public static final int btn_small_normal = 0x7f08025c;
        public static final int btn_small_pressed = 0x7f08025d;
        public static final int button_background = 0x7f080265;
        public static final int button_background_disable = 0x7f080266;
        public static final int button_background_normal = 0x7f080267;
        public static final int button_background_pressed = 0x7f080268;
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
        public static final int card_view_black_color = 0x7f080287;
        public static final int cartoon_default_image = 0x7f080289;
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
        public static final int circle_point = 0x7f0802a9;
        public static final int circle_red = 0x7f0802b0;
        public static final int classify_tag_nomal_corner = 0x7f0802b8;
        public static final int classify_tag_select_corner = 0x7f0802b9;
        public static final int click_guide = 0x7f0802ba;
        public static final int clock_corners_radius_selector = 0x7f0802bb;
        public static final int clock_delete_selector = 0x7f0802bc;
        public static final int clock_dialog_bg = 0x7f0802bd;
        public static final int color_cursor = 0x7f0802c5;
        public static final int common_antenna_router = 0x7f0802cb;
        public static final int common_appbar_back = 0x7f0802cc;
        public static final int common_appbar_cancel = 0x7f0802cd;
        public static final int common_appbar_more = 0x7f0802ce;
        public static final int common_appbar_more_white = 0x7f0802cf;
        public static final int common_appbar_more_with_reddot = 0x7f0802d1;
        public static final int common_appbar_ok = 0x7f0802d2;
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
        public static final int coverage_card_bg = 0x7f08033a;
        public static final int coverage_excellent = 0x7f08033b;
        public static final int coverage_right_icon = 0x7f08033c;
        public static final int cs_arrow_right = 0x7f080340;
        public static final int cs_ic_back_black = 0x7f080341;
        public static final int cs_ic_back_blue = 0x7f080342;
        public static final int cs_ic_back_blue_press = 0x7f080343;
        public static final int cs_menu_account_center_press_emui5 = 0x7f080344;
        public static final int cursor_scene_name = 0x7f080345;
        public static final int custom_dialog_white_bg = 0x7f080346;
        public static final int custom_progressbar_color = 0x7f080347;
        public static final int custom_rectangle_r16 = 0x7f080348;
        public static final int custom_rectangle_r20 = 0x7f080349;
        public static final int date_filter_arrow_left = 0x7f08035b;
        public static final int date_filter_arrow_right = 0x7f08035c;
        public static final int default_room_type = 0x7f08035f;
        public static final int default_tapped_icon = 0x7f080367;
        public static final int default_user_photo = 0x7f080368;
        public static final int default_vehicle_icon = 0x7f080369;
        public static final int defaultcover = 0x7f08036e;
        public static final int delete_device_warning_icon = 0x7f080370;
        public static final int design_fab_background = 0x7f080373;
        public static final int design_ic_visibility = 0x7f080374;
        public static final int design_ic_visibility_off = 0x7f080375;
        public static final int design_password_eye = 0x7f080376;
        public static final int design_snackbar_background = 0x7f080377;
        public static final int device_img_default = 0x7f080395;
        public static final int device_loading_img = 0x7f080399;
        public static final int device_offline_img = 0x7f08039a;
        public static final int devices_img_default = 0x7f08039d;
        public static final int dialog_device_discovery_bg = 0x7f0803ad;
        public static final int dialog_press_color = 0x7f0803af;
        public static final int dialog_scrollbar_with_margin = 0x7f0803b2;
        public static final int dialog_select_press = 0x7f0803b3;
        public static final int divider = 0x7f0803dd;
        public static final int divider_line = 0x7f0803de;
        public static final int divider_shape = 0x7f0803df;
        public static final int domestic_7100_black_03 = 0x7f0803e2;
        public static final int domestic_7100_black_wrong = 0x7f0803e3;
        public static final int domestic_7100_blcak_02 = 0x7f0803e4;
        /**
         * A field named drawable inside R$drawable is a normal entry like the others, with value
         * 0x7f0803e7, and not a reference to the type itself.
         */
        public static final int drawable = 0x7f0803e7;
        public static final int drawable_qos = 0x7f0803e8;
        public static final int edit_background_shape = 0x7f0803e9;
        public static final int edit_text_cursor_drawable = 0x7f0803eb;
        public static final int empty_card_manager_ico = 0x7f0803ec;
        public static final int emui11_1_card_view_bottom_corner = 0x7f0803f1;
        public static final int emui11_1_card_view_corner = 0x7f0803f3;
        public static final int emui11_1_card_view_top_corner = 0x7f0803f4;
        public static final int emui_horizontal_bolded_divider = 0x7f0803f9;
        public static final int emui_horizontal_bolded_divider_dark = 0x7f0803fa;
        public static final int emui_horizontal_bolded_divider_no_padding = 0x7f0803fb;
        public static final int emui_horizontal_bolded_divider_no_padding_dark = 0x7f0803fc;
        public static final int emui_horizontal_divider = 0x7f0803fd;
        public static final int emui_horizontal_divider_dark = 0x7f0803fe;
        public static final int emui_horizontal_divider_nopadding = 0x7f0803ff;
        public static final int emui_horizontal_divider_nopadding_dark = 0x7f080400;
        public static final int emui_icon_add_selector = 0x7f080401;
        public static final int entry_btn = 0x7f080433;
        public static final int error_dialog_icon = 0x7f080439;
        public static final int faq_detail = 0x7f08048e;
        public static final int faq_ic_smile_gray = 0x7f08048f;
        public static final int faq_sdk_arrow_right = 0x7f080491;
        public static final int faq_sdk_ic_close = 0x7f080492;
        public static final int faq_sdk_ic_empty_data = 0x7f080493;
        public static final int faq_sdk_ic_no_pic_disable = 0x7f080494;
        public static final int faq_sdk_ic_no_search_result = 0x7f080495;
        public static final int faq_sdk_ic_no_wifi_disable = 0x7f080496;
        public static final int faq_sdk_ic_search_gray = 0x7f080497;
        public static final int faq_sdk_search_empty = 0x7f080498;
        public static final int feedback_cancel_toolbar = 0x7f0804a4;
        public static final int feedback_pushmsg_icon = 0x7f0804ab;
        public static final int fiji_bg_nps_card = 0x7f0804af;
        public static final int fiji_bg_shape_card = 0x7f0804b0;
        public static final int fiji_divider_no_padding = 0x7f0804b1;
        public static final int fiji_home_glassses = 0x7f0804b2;
        public static final int fiji_touch_settings_slide = 0x7f0804b3;
        public static final int fijiappbarpattern_selector_public_back = 0x7f0804b4;
        public static final int get_data_fail = 0x7f0804ba;
        public static final int gray_conner_text_back_ground = 0x7f0804bc;
        public static final int group_5 = 0x7f0804c0;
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
    /**
     * Each field holds an Android resource ID for a drawable, passed to calls such as
     * Resources.getDrawable or ImageView.setImageResource. All values here share the high byte 0x7f
     * and the next byte 0x08, so only the low 16 bits tell the entries apart. For example, 0x7f0804cd
     * and 0x7f0804ce differ only in the last byte. The fields are static final int constants with
     * literal values, so Java copies each value into every class that reads it. If a value here
     * changes, any class that reads it keeps the old number until it is recompiled too.
     */
        /**
         * Values rise in the same order as the field names, which are sorted alphabetically. Code
         * should still never work out one ID from another by adding an offset. The numbering has gaps,
         * so a neighbouring number may belong to no field in this class.
         */
        public static final int guide_connect_shape_bg = 0x7f0804cd;
        public static final int guide_delete_dark = 0x7f0804ce;
        public static final int guide_delete_light = 0x7f0804cf;
        /**
         * The next value jumps from 0x7f0804d0 to 0x7f0804d2, so 0x7f0804d1 names no field in this
         * class. An ID computed as guide_old_learn_bg + 1 would not be
         * harmony_style_dialog_button_click_bg.
         */
        public static final int guide_old_learn_bg = 0x7f0804d0;
        public static final int harmony_style_dialog_button_click_bg = 0x7f0804d2;
        /**
         * This value is 0x7f0804d9, while the field above is 0x7f0804d2. The six numbers between them
         * name no field here. Reference the field by name, not by its number.
         */
        public static final int hi_ws851 = 0x7f0804d9;
        /**
         * The hilink_device_online group runs without gaps from 0x7f0804dd to 0x7f0804f7, which is 27
         * entries. That holds only while the group keeps exactly these names. Adding or removing a
         * drawable whose name sorts inside the group shifts every later value. Any mapping from a
         * device type to an icon should store the field itself, never an index into this range.
         */
        public static final int hilink_device_online_air_cleaner = 0x7f0804dd;
        public static final int hilink_device_online_air_condition = 0x7f0804de;
        public static final int hilink_device_online_camera = 0x7f0804df;
        public static final int hilink_device_online_computer = 0x7f0804e0;
        public static final int hilink_device_online_controller = 0x7f0804e1;
        public static final int hilink_device_online_curtain = 0x7f0804e2;
        /**
         * The router icons are separate entries: default_router, honor_router and the huawei_router
         * one to four. Their numbers follow alphabetical order, not the order of the words one, two,
         * three, four. For example, four is 0x7f0804e8 and two is 0x7f0804eb, so picking a variant by
         * counting up from the one variant gives the wrong icon.
         */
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
         * This name has a double underscore, unlike its neighbours. Code that looks up drawables by
         * name string must match it exactly, or the lookup finds no entry.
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
         * The hiscenario_bg fields with hexadecimal-looking suffixes are ordinary names, sorted as
         * text. The suffix plays no part in the stored ID, and the ID carries no colour value.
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
         * The _1 and _2 suffixes sort as text. Code that builds these names from a number only works
         * for suffixes that exist as fields here.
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
         * The "cancle" spelling is part of the resource name. Any lookup by name string must use it as
         * written, or the lookup fails.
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
        /**
         * The "darwable" spelling is part of the resource name. Any lookup by name string must use it
         * exactly as written.
         */
        public static final int hiscenario_discovery_card_darwable = 0x7f080565;
        public static final int hiscenario_discovery_ic_like_new = 0x7f080566;
        public static final int hiscenario_discovery_ic_sample = 0x7f080567;
        public static final int hiscenario_discovery_ic_seen = 0x7f080568;
        public static final int hiscenario_discovery_ic_seen_black = 0x7f080569;
        public static final int hiscenario_discovery_mask = 0x7f08056a;
        public static final int hiscenario_discovery_pic_mask = 0x7f08056b;
        /**
         * The rank marks sort as one, three, two, so their IDs do not follow rank order. For example,
         * rank 2 (0x7f08056e) has a higher ID than rank 3 (0x7f08056d). A rank-to-icon mapping must
         * name each field, not add the rank to a base ID.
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
         * The general icons come in sets of a plain name plus _normal and _selected. Code that builds
         * the state variants by appending a suffix to the name must check that the result exists. For
         * example, hiscenario_general_black_ico_create has a _selected variant but no _normal field in
         * this class.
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
        /**
         * The _always variants are separate IDs from the plain black and white icons. Choosing between
         * them is left to the code that uses them, and nothing in this class links the two.
         */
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
         * The light-mode icons each come in three entries: the plain name, then _sel, then _unsel,
         * always on consecutive IDs. The last shown entry, pulse_overlap at 0x7f08060a, has no _sel or
         * _unsel field in this class. Code that expects every mode to have all three must not assume
         * it for that one.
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
         * This is the highest value in this class. No field here takes a value above 0x7f08060a, so a
         * range check that uses it as the upper bound covers only the drawables listed in this class.
         */
        public static final int hiscenario_ic_light_mode_pulse_overlap = 0x7f08060a;

        private drawable() {
        }
    }

    /**
     * Fraction resource ID, type byte 0x0a. The int is an ID, not the fraction value.
     */
    public static final class fraction {
      public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 0x7f0a0000;

      private fraction() {}
    }

    public static final class layout {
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
        public static final int acitivity_guide_step_bar = 2131689506;
        public static final int activity_animator_layout = 2131689541;
        public static final int activity_backup_wan_modify = 2131689545;
        public static final int activity_backup_wan_static_ip_modify = 2131689546;
        public static final int activity_barcode_scan = 2131689547;
        public static final int activity_base_ifttt = 2131689548;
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
        public static final int activity_contact_operator = 2131689585;
        public static final int activity_device_restore_default_tip_hilink = 2131689629;
        public static final int activity_device_setting = 2131689631;
        public static final int activity_diagnose_guide_home_layout = 2131689659;
        public static final int activity_diagnose_wifi_list = 2131689662;
        public static final int activity_endisable_service = 2131689688;
        public static final int activity_fiji_device_setting = 2131689716;
        public static final int activity_fiji_main_page = 2131689717;
        public static final int activity_fiji_pair_new_device = 2131689718;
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
        public static final int activity_intellect_greet = 2131689801;
        public static final int activity_intellect_volume = 2131689802;
        public static final int activity_intellect_wear = 2131689803;
        public static final int activity_language_setting = 2131689808;
        public static final int activity_layout_modify_room = 2131689810;
        public static final int activity_layout_note = 2131689811;
        public static final int activity_layout_wifi_coverage = 2131689812;
        public static final int activity_login_via_web_view = 2131689821;
        public static final int activity_main_page_activity = 2131689829;
        public static final int activity_map_manager = 2131689831;
        public static final int activity_msg_detail_recycle_view_footer = 2131689838;
        public static final int activity_music_set = 2131689842;
        public static final int activity_music_set_top = 2131689843;
        public static final int activity_music_set_top_old = 2131689844;
        public static final int activity_nps = 2131689861;
        public static final int activity_nps_layout = 2131689862;
        public static final int activity_optimization_solution = 2131689869;
        public static final int activity_ota = 2131689870;
        public static final int activity_ota_check = 2131689871;
        public static final int activity_ota_fiji = 2131689872;
        public static final int activity_plugin_transiting = 2131689899;
        public static final int activity_preload_react_native = 2131689901;
        public static final int activity_privacy_change_notice = 2131689903;
        public static final int activity_recommend_set = 2131689909;
        public static final int activity_router_restore = 2131689918;
        public static final int activity_saving_mode = 2131689919;
        public static final int activity_setting_experience_standard = 2131689933;
        public static final int activity_speaker_content = 2131689946;
        public static final int activity_template_house = 2131689959;
        public static final int activity_view_touchsettings = 2131689974;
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
        public static final int add_device_button = 2131690002;
        public static final int alert_dialog = 2131690033;
        public static final int alert_dialog_hilink = 2131690034;
        public static final int alert_dialog_hilink_full_screen = 2131690035;
        public static final int alert_dialog_ray_hilink = 2131690036;
        public static final int all_look_command = 2131690038;
        public static final int app_float_hint_layout_hilink = 2131690040;
        public static final int app_progress_dialog_hilink = 2131690041;
        public static final int app_wait_dialog_new_hilink = 2131690042;
        public static final int auth_agree_dialog = 2131690044;
        public static final int autofill_inline_suggestion = 2131690047;
        public static final int banner_child_page_layout = 2131690051;
        public static final int banner_page_layout = 2131690056;
        public static final int base_custom_dialog = 2131690058;
        public static final int base_dialog_layout = 2131690061;
        public static final int base_layout = 2131690062;
        public static final int base_view_radiobutton = 2131690064;
        public static final int base_widget_subtablayout = 2131690065;
        public static final int brvah_quick_view_load_more = 2131690080;
        public static final int bsp_date_picker_dialog = 2131690081;
        public static final int bsp_date_picker_navigation_bar = 2131690082;
        public static final int bsp_date_picker_view_animator = 2131690083;
        public static final int bsp_day_picker_content = 2131690084;
        public static final int card_command = 2131690091;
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
        public static final int common_custom_dialog_content = 2131690147;
        public static final int common_dialog_user_confirm_layout = 2131690150;
        public static final int common_load_failure = 2131690152;
        public static final int common_title_layout = 2131690159;
        public static final int common_ui_custom_dialog_new = 2131690161;
        public static final int connect_success = 2131690164;
        public static final int content_layout_modify_location_item = 2131690172;
        public static final int content_play_list_item = 2131690207;
        public static final int content_speaker_audio_shortcut_dialog = 2131690209;
        public static final int content_speaker_sound_effect_card = 2131690210;
        public static final int content_speaker_sound_effect_layout = 2131690211;
        public static final int custom_button_alert_dialog = 2131690215;
        public static final int custom_clock_dialog_item = 2131690216;
        public static final int custom_dialog = 2131690217;
        public static final int custom_dialog_button_too_long = 2131690219;
        public static final int custom_dialog_copy = 2131690220;
        public static final int custom_dialog_device_discovery = 2131690221;
        public static final int custom_dialog_device_group_guide = 2131690222;
        public static final int custom_dialog_edit = 2131690223;
        public static final int custom_dialog_item = 2131690224;
        public static final int custom_dialog_list = 2131690228;
        public static final int custom_dialog_list_item = 2131690229;
        public static final int custom_dialog_multi_item = 2131690230;
        public static final int custom_dialog_nearby_find_device = 2131690231;
        public static final int custom_dialog_new = 2131690232;
        public static final int custom_dialog_new_item = 2131690233;
        public static final int custom_dialog_new_version = 2131690234;
        public static final int custom_dialog_user_nonentity = 2131690237;
        public static final int custom_list_dialog = 2131690242;
        public static final int custom_list_item = 2131690243;
        public static final int custom_waiting_dialog = 2131690249;
        public static final int custom_whether_open_ble_dialog = 2131690250;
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
        public static final int device_command = 2131690289;
        public static final int device_expand_router_message_layout_hilink = 2131690293;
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
        public static final int dialog_backup_guide = 2131690369;
        public static final int dialog_control_page_content = 2131690376;
        public static final int dialog_detect_http = 2131690377;
        public static final int dialog_edittext_view = 2131690380;
        public static final int dialog_equity_content = 2131690381;
        public static final int dialog_guide_radar_scan_layout = 2131690387;
        public static final int dialog_house_import_loading = 2131690392;
        public static final int dialog_ifttt_log_calendar = 2131690393;
        public static final int dialog_list = 2131690395;
        public static final int dialog_list_check_item = 2131690396;
        public static final int dialog_list_radio_item = 2131690399;
        public static final int dialog_list_span_item = 2131690400;
        public static final int dialog_loading = 2131690401;
        public static final int dialog_progress_bar_hilink = 2131690410;
        public static final int dialog_search_content = 2131690413;
        public static final int dialog_set_house_area_size = 2131690414;
        public static final int dialog_speaker_content = 2131690419;
        public static final int dialog_speed_test_guide = 2131690422;
        public static final int dialog_template_show = 2131690427;
        public static final int dialog_text_view = 2131690428;
        public static final int dialog_title_message_button = 2131690429;
        public static final int dialog_volume = 2131690432;
        public static final int dialog_jalnero_bottom_loading = 2131690436;
        public static final int dialog_jalnero_two_btn_layout = 2131690437;
        public static final int dialog_jalnero_waitting = 2131690438;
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
        public static final int every_date_layout = 2131690537;
        public static final int example_layout = 2131690538;
        public static final int fiji_main_page_content = 2131690578;
        public static final int fiji_main_page_content_pad = 2131690579;
        public static final int firstguide_activity = 2131690581;
        public static final int float_hint_layout_hilink = 2131690582;
        public static final int float_hint_layout_home = 2131690583;
        public static final int flow_threshold_layout = 2131690589;
        public static final int forgot_password_layout = 2131690593;
        public static final int fps_view = 2131690594;
        public static final int fragment_command = 2131690600;
        public static final int fragment_common = 2131690603;
        public static final int fragment_hour_minute_dialog_content = 2131690619;
        public static final int fragment_preload_react_native = 2131690639;
        public static final int fragment_touchsettings_double_click = 2131690650;
        public static final int fragment_touchsettings_short_press = 2131690651;
        public static final int fragment_touchsettings_slide = 2131690652;
        public static final int guide_complete_view_layout = 2131690661;
        public static final int guide_configure_net_view_layout = 2131690662;
        public static final int guide_connect_net_view_layout = 2131690663;
        public static final int guide_dropdown_select_item = 2131690665;
        public static final int guide_dropdown_select_window = 2131690666;
        public static final int guide_oversea_protocol_config_layout = 2131690667;
        public static final int guide_pipa_protocol_upgrade_layout = 2131690668;
        public static final int guide_protocol_upgrade_layout = 2131690669;
        public static final int guide_wifi_setting_layout = 2131690670;
        public static final int guide_wifi_setting_mode_layout = 2131690671;
        public static final int harmony_style_base_dialog = 2131690683;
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
        public static final int hwsubheader_title_three_icon = 2131691457;
        public static final int hwsubheader_title_three_icon_grid = 2131691458;
        public static final int hwsubtab_content = 2131691459;
        public static final int hwsubtab_content_headline = 2131691460;
        public static final int hwswiperefreshlayout_headview_layout = 2131691461;
        public static final int hwtimepicker = 2131691462;
        public static final int hwtimepicker_dialog = 2131691463;
        public static final int ic_music_set_list_item = 2131691464;
        public static final int item_album_list_horizontal = 2131691490;
        public static final int item_audio_and_children = 2131691493;
        public static final int item_audio_and_children_sub = 2131691494;
        public static final int item_audio_child_classify = 2131691495;
        public static final int item_audio_child_rank = 2131691496;
        public static final int item_banner_view = 2131691498;
        public static final int item_binding_empty = 2131691503;
        public static final int item_brand_song_list = 2131691504;
        public static final int item_categorization_zone = 2131691506;
        public static final int item_child_view = 2131691511;
        public static final int item_classify_tag = 2131691512;
        public static final int item_column_header_tab = 2131691513;
        public static final int item_column_recyclerview = 2131691514;
        public static final int item_command_small = 2131691515;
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
        public static final int item_hwid_auth_dialog_list = 2131691555;
        public static final int item_ifttt_log_list_time = 2131691557;
        public static final int item_learning_plan_course = 2131691563;
        public static final int item_list_custom_dialog_content = 2131691565;
        public static final int item_list_map_search = 2131691567;
        public static final int item_log_list_data = 2131691574;
        public static final int item_log_list_data_big = 2131691575;
        public static final int item_music_horizontal_list = 2131691581;
        public static final int item_nps_layout = 2131691588;
        public static final int item_page_recyclerview = 2131691592;
        public static final int item_placeholder = 2131691595;
        public static final int item_play_list = 2131691596;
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
        public static final int item_scene_sub = 2131691623;
        public static final int item_speaker_list = 2131691637;
        public static final int item_jalnero_router_list = 2131691653;
        public static final int item_zone_column = 2131691654;
        public static final int item_zone_program_info_sub = 2131691655;
        public static final int item_zone_recyclerview = 2131691656;
        public static final int jump_to_map_dialog = 2131691663;
        public static final int language_adapter = 2131691665;
        public static final int layout = 2131691666;
        public static final int layout_base_dialog = 2131691675;
        public static final int layout_base_dialog_button_group = 2131691676;
        public static final int layout_bubble_detail = 2131691684;
        public static final int layout_calendar_item = 2131691688;
        public static final int layout_classics_ring_view = 2131691691;
        public static final int layout_clock_item_view = 2131691693;
        public static final int layout_clock_music = 2131691694;
        public static final int layout_clock_nursery_rhymes = 2131691695;
        public static final int layout_common_list = 2131691697;
        public static final int layout_content_audio_buy_dialog = 2131691698;
        public static final int layout_content_play_list_dialog = 2131691699;
        public static final int layout_dialog_music_library_update = 2131691722;
        public static final int layout_dialog_new_device_benefit = 2131691723;
        public static final int layout_dialog_set_loading = 2131691725;
        public static final int layout_dialog_text_hint = 2131691726;
        public static final int layout_dialog_vip_huawei = 2131691727;
        public static final int layout_edu_learning_plan = 2131691750;
        public static final int layout_guide_wifi_settings_dialog = 2131691763;
        public static final int layout_huawei_ranking_list = 2131691769;
        public static final int layout_indoor_item = 2131691772;
        public static final int layout_indoor_select = 2131691773;
        public static final int layout_kugou_bind_card = 2131691777;
        public static final int layout_latest_pager_card = 2131691779;
        public static final int layout_latest_song_and_album = 2131691780;
        public static final int layout_main_tab_item = 2131691785;
        public static final int layout_modify_location_room_item = 2131691788;
        public static final int layout_public_exception = 2131691807;
        public static final int layout_public_head = 2131691808;
        public static final int layout_recent_hot_header = 2131691810;
        public static final int layout_recent_hot_header_big_font = 2131691811;
        public static final int layout_recommend_card = 2131691812;
        public static final int layout_repeat_item = 2131691816;
        public static final int layout_scrollview_pager = 2131691828;
        public static final int layout_scrollview_pager_item = 2131691829;
        public static final int layout_skill_child = 2131691846;
        public static final int layout_skill_item = 2131691847;
        public static final int layout_skill_main = 2131691848;
        public static final int layout_speaker_volume = 2131691853;
        public static final int layout_sync_health_data = 2131691857;
        public static final int layout_timing_repeat_item_view = 2131691864;
        public static final int layout_water_mark = 2131691873;
        public static final int layout_jalnero_search_house_result = 2131691874;
        public static final int layout_jalnero_search_result_empty = 2131691875;
        public static final int list_custom_dialog_content = 2131691880;
        public static final int list_divider = 2131691881;
        public static final int list_divider_hilink = 2131691882;
        public static final int loading_dialog_content = 2131691893;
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
        public static final int message_dialog_content = 2131691965;
        public static final int message_loading_dialog_content = 2131691967;
        public static final int message_title_wait_dialog = 2131691968;
        public static final int mine_date_dialog_content = 2131691969;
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
        public static final int network_connect_view = 2131692020;
        public static final int network_select_item = 2131692022;
        public static final int network_select_window = 2131692023;
        public static final int no_network_vmall = 2131692028;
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
        public static final int operator_layout_item = 2131692067;
        public static final int password_layout = 2131692074;
        public static final int permission_dialog_bottom = 2131692076;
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
        public static final int pppoe_guide_set = 2131692117;
        public static final int preload_loading = 2131692125;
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
        public static final int recyclerview_backup_layout = 2131692150;
        public static final int redbox_item_frame = 2131692151;
        public static final int redbox_item_title = 2131692152;
        public static final int redbox_view = 2131692153;
        public static final int remind_update_dialog = 2131692156;
        public static final int retention_alert_dialog = 2131692166;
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
        public static final int scene_item_address = 2131692199;
        public static final int scene_list_empty_data = 2131692201;
        public static final int security_custom_dialog = 2131692224;
        public static final int seekbar_progess_title_hilink = 2131692238;
        public static final int select_connect_type_dialog = 2131692240;
        public static final int select_dialog_item_material = 2131692241;
        public static final int select_dialog_multichoice_material = 2131692242;
        public static final int select_dialog_singlechoice_material = 2131692243;
        public static final int select_list_layout = 2131692245;
        public static final int select_lyric_item = 2131692246;
        public static final int select_security_layout = 2131692248;
        public static final int service_item_activity_layout = 2131692254;
        public static final int share_placard_layout = 2131692263;
        public static final int signal_coverage_add_layout = 2131692266;
        public static final int signal_coverage_card_layout = 2131692267;
        public static final int signal_coverage_new_product_layout = 2131692268;
        public static final int simlock_layout = 2131692269;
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
        public static final int statistics_setting_layout = 2131692314;
        public static final int statistics_used_and_month = 2131692315;
        public static final int stereo_progress_layout = 2131692316;
        public static final int stereo_title_layout = 2131692317;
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
        public static final int user_improve_plan_layout = 2131692400;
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
        public static final int view_pager_layout = 2131692420;
        public static final int view_search_history_jalnero = 2131692422;
        public static final int view_search_jalnero = 2131692423;
        public static final int view_signal_color_ruler = 2131692424;
        public static final int view_tab_layout = 2131692428;
        public static final int view_jalnero_title_bar = 2131692430;
        public static final int vlan = 2131692432;
        public static final int vlan_mode_default = 2131692433;
        public static final int vlan_operator_item = 2131692434;
        public static final int vlan_operator_popupwindow = 2131692435;
        public static final int voice_alias_setting_layout = 2131692442;
        public static final int wait_dialog = 2131692445;
        public static final int wait_dialog_new = 2131692446;
        public static final int wait_dialog_new_hilink = 2131692447;
        public static final int wait_dialog_new_hilink_add_content = 2131692448;
        public static final int wait_dialog_new_hilink_dialog_text = 2131692449;
        public static final int webview_base_layout_hilink = 2131692453;
        public static final int webview_command = 2131692454;
        public static final int widget_advanced_button_layout = 2131692460;
        public static final int widget_column_header = 2131692461;
        public static final int widget_column_header_big_font = 2131692462;
        public static final int widget_hi_res_card = 2131692463;
        public static final int wifi_add_item = 2131692467;
        public static final int wifi_connect = 2131692468;
        public static final int wifi_list_item = 2131692469;
        public static final int wifi_list_layout = 2131692470;
        public static final int wifi_off_load_diagnose = 2131692471;
        public static final int wifi_speed_test_prepare = 2131692473;
        public static final int wifi_test_for_guide_new = 2131692474;
        public static final int jalnero_bubble_popup_default_layout = 2131692475;
        public static final int jalnero_search_room_dialog_layout = 2131692476;
        public static final int jalnero_small_router_location_view_layout = 2131692477;
        public static final int wlan_conn_line_down = 2131692479;

        private layout() {
        }
    }

    /**
     * Resource identifiers for this module's string resources, looked up with Context.getString or
     * Resources.getString. Each constant is a compile-time constant, so the Java compiler copies its
     * value into every class that reads it. Changing a value without rebuilding those classes leaves
     * them pointing at the old resource.
     */
    public static final class string {

        /**
         * The value follows the Android resource ID layout 0xPPTTEEEE: 2131427329 is 0x7F0B0001, so
         * package 0x7F, type 0x0B and entry 0x0001. Every constant here shares the 0x7F0B prefix, so
         * they all name entries of one resource type.
         */
        public static final int CS_ERR_for_cannot_conn_service = 2131427329;
        public static final int CS_back = 2131427330;
        public static final int CS_go_settings = 2131427331;
        public static final int CS_network_connect_error = 2131427332;
        public static final int CS_next = 2131427333;
        public static final int CS_retry = 2131427334;
        public static final int CloudSetting_take_picture = 2131427335;
        /**
         * A string resource whose name suggests it holds a class name rather than user-facing text.
         * Anything reading it would use the string as an identifier, not show it on screen.
         */
        public static final int CronetProviderClassName = 2131427336;

        /**
         * The numbering jumps from 2131427336 to 2131427342. Entries are not contiguous, so no ID can
         * be derived from a neighbour by adding an offset. Always use the named constant.
         */
        public static final int HW_account = 2131427342;

        public static final int Honor_Router_name;

        /**
         * The values rise with the field name but skip numbers in places, for example 2131427353 here
         * and then 2131427371 below. Code must not assume any fixed distance between two constants.
         */
        public static final int IDS_Airpurifier_Huawei_SmartHome = 2131427353;

        public static final int IDS_Broadcast_Address = 2131427371;
        public static final int IDS_Broadcast_subnetMast = 2131427372;

        public static final int IDS_WiFi_xx_Repeater_Tips_extender_new2 = 2131427374;

        /**
         * Entry 0x7F0B017F, which is 2131427375. Its position in this list does not match its
         * alphabetical place among the IDS_common_ names, so list order here says nothing about the
         * numeric order of IDs.
         */
        public static final int IDS_common_app_name = 2131427375;
        public static final int IDS_Xml_External_DTD = 2131427376;
        public static final int IDS_Xml_External_Schema = 2131427377;
        public static final int IDS_account_setting_logout_content = 2131427378;
        public static final int IDS_app_accelerate_agreement_desc = 2131427379;
        public static final int IDS_app_accelerate_function_desc = 2131427380;
        public static final int IDS_browser_select = 2131427381;
        public static final int IDS_common_add_failed = 2131427382;

        public static final int IDS_common_all_deselect = 2131427383;
        public static final int IDS_common_app_name_printer = 2131427384;
        public static final int IDS_common_attention = 2131427385;
        public static final int IDS_common_btn_back = 2131427386;
        public static final int IDS_common_btn_delete = 2131427387;
        public static final int IDS_common_cancel = 2131427388;
        public static final int IDS_common_check_contain_msg = 2131427389;
        public static final int IDS_common_cloud_settings = 2131427390;

        /**
         * Holds a separator as its own resource, so joined text can use the punctuation that fits the
         * current locale instead of a literal in code.
         */
        public static final int IDS_common_colon = 2131427391;
        public static final int IDS_common_connecting = 2131427392;
        public static final int IDS_common_continue = 2131427393;
        public static final int IDS_common_delete_successfull = 2131427394;
        public static final int IDS_common_failed = 2131427395;
        public static final int IDS_common_give_up_edit_mode_prompt = 2131427396;

        /**
         * The values go from 2131427396 to 2131427399, so two entry numbers in that range have no
         * constant in this class.
         */
        public static final int IDS_common_live_accelerate = 2131427399;
        public static final int IDS_common_loading_label = 2131427400;
        public static final int IDS_common_meeting_accelerate = 2131427401;

        public static final int IDS_common_modify_failed = 2131427403;
        public static final int IDS_common_modify_successful = 2131427404;
        public static final int IDS_common_more = 2131427405;
        public static final int IDS_common_more_select = 2131427406;
        public static final int IDS_common_name = 2131427407;
        public static final int IDS_common_not_save = 2131427408;
        public static final int IDS_common_ok = 2131427409;
        public static final int IDS_common_password = 2131427410;
        public static final int IDS_common_plugin_override_pkgInfo = 2131427411;
        public static final int IDS_common_router_uri = 2131427412;
        public static final int IDS_common_save = 2131427413;

        public static final int IDS_common_setting = 2131427414;
        public static final int IDS_common_setting_failed = 2131427415;
        public static final int IDS_common_settings = 2131427416;
        public static final int IDS_common_settings_fail = 2131427417;
        public static final int IDS_common_success = 2131427418;

        public static final int IDS_common_switch_h5_url = 2131427419;
        public static final int IDS_common_system_busy = 2131427420;
        public static final int IDS_common_unknown = 2131427421;

        public static final int IDS_common_video_accelerate = 2131427422;
        public static final int IDS_computer_device_offline_help_four = 2131427423;
        public static final int IDS_device_base_ble_device_info = 2131427424;
        public static final int IDS_device_ble_check_ble_is_open = 2131427425;
        public static final int IDS_device_ble_enble_ble_tip_for_use = 2131427426;
        public static final int IDS_device_ble_more_setting_device = 2131427427;
        public static final int IDS_device_check_complete_msg = 2131427428;
        public static final int IDS_device_check_complete_tip_msg = 2131427429;
        public static final int IDS_device_common_cancel = 2131427430;
        public static final int IDS_device_common_no = 2131427431;
        public static final int IDS_device_common_open = 2131427432;
        public static final int IDS_device_common_yes = 2131427433;
        public static final int IDS_device_control_device_is_controling = 2131427434;
        public static final int IDS_device_control_device_is_controling_1 = 2131427435;
        public static final int IDS_device_control_replugin_download_4G_waring2 = 2131427436;
        /**
         * After 2131427436 above comes 2131427438. IDs in this download-status group are not strictly
         * consecutive either.
         */
        public static final int IDS_device_control_replugin_download_status_init_plugin = 2131427438;
        public static final int IDS_device_control_replugin_download_status_plugin_download_failed = 2131427439;
        public static final int IDS_device_control_replugin_download_status_plugin_download_pause = 2131427440;
        public static final int IDS_device_control_replugin_download_status_plugin_download_restart = 2131427441;
        public static final int IDS_device_control_replugin_download_status_plugin_download_start = 2131427442;
        public static final int IDS_device_control_replugin_download_status_plugin_download_stop = 2131427443;
        /**
         * A progress label. A value from getString is shown as given unless the caller formats it, so
         * check the resource text before passing format arguments.
         */
        public static final int IDS_device_control_replugin_download_status_process = 2131427444;
        public static final int IDS_device_control_replugin_is_downloading = 2131427445;
        public static final int IDS_device_enable_wifi_tip_1 = 2131427446;
        public static final int IDS_device_initializing_application = 2131427448;
        public static final int IDS_device_no_need_open_wifi_setting = 2131427449;
        public static final int IDS_device_offline_feedback = 2131427450;
        /**
         * This jumps from 2131427450 to 2131427455, and the next constant jumps again to 2131427465.
         * Sequential numbering must not be used to go through the offline help messages.
         */
        public static final int IDS_device_offline_help_meg2 = 2131427455;
        public static final int IDS_device_open_wifi_setting = 2131427465;
        public static final int IDS_device_other_ble_device_info = 2131427466;

        public static final int IDS_device_sle_enble_sle_tip_for_use = 2131427467;
        public static final int IDS_devicecontrol_pm = 2131427468;
        public static final int IDS_edit_timer = 2131427469;
        public static final int IDS_emuirouter_app_name = 2131427470;
        public static final int IDS_firstGuide_pppoe_broadband_account = 2131427471;

        public static final int IDS_firstGuide_pppoe_broadband_password = 2131427472;
        public static final int IDS_firstGuide_pppoe_password_empty = 2131427473;
        public static final int IDS_firstGuide_wifiextender_wifi_access = 2131427474;
        public static final int IDS_game_accelerate_agreement_desc = 2131427475;
        public static final int IDS_guide_login_too_many_user_error = 2131427476;
        public static final int IDS_guide_upgrade_not_open_tips = 2131427477;
        public static final int IDS_guide_upgrade_not_open_tips_one = 2131427478;
        public static final int IDS_guide_upgrade_not_open_tips_two = 2131427479;

        public static final int IDS_guide_user_experience_voice_panel_project = 2131427480;
        public static final int IDS_health_device_offline_help_one = 2131427481;
        public static final int IDS_health_device_offline_help_three = 2131427482;
        public static final int IDS_health_device_offline_help_two = 2131427483;
        public static final int IDS_hilink_wifi_change_tip_msg = 2131427484;
        public static final int IDS_hilink_wifi_guide_change_tip_msg = 2131427485;
        public static final int IDS_home_guide_power_tips = 2131427486;
        public static final int IDS_home_iptv_switch_dialog_ok = 2131427487;
        public static final int IDS_hw_common_ui_solid_version_sdk_version = 2131427488;
        public static final int IDS_main_disconnect_activity_handconnet = 2131427489;
        public static final int IDS_main_disconnect_activity_handconnet_second = 2131427490;
        public static final int IDS_main_disconnect_activity_qrcode_tip = 2131427491;
        public static final int IDS_main_disconnect_activity_sweep_connect = 2131427492;
        public static final int IDS_main_disconnect_no_device_1 = 2131427493;
        /**
         * After 2131427493 comes 2131427495, one more place where an entry number is skipped.
         */
        public static final int IDS_main_home_Config_Completed = 2131427495;
        public static final int IDS_main_home_Config_Completed_network = 2131427496;
        public static final int IDS_main_home_download = 2131427497;
        public static final int IDS_main_local_loading_tips = 2131427498;
        public static final int IDS_main_login_button_name = 2131427499;
        public static final int IDS_main_login_error_chance = 2131427500;
        public static final int IDS_main_login_error_invalid_password = 2131427501;
        public static final int IDS_main_login_error_max_many = 2131427502;
        public static final int IDS_main_login_error_max_many_time_new = 2131427503;
        public static final int IDS_main_login_error_max_try_reached = 2131427504;
        public static final int IDS_main_login_error_screen_lock = 2131427505;

        public static final int IDS_main_login_forgot_login_password = 2131427506;
        public static final int IDS_main_login_forgot_password = 2131427507;
        public static final int IDS_main_login_forgot_possible_one = 2131427508;
        public static final int IDS_main_login_forgot_possible_two = 2131427509;

        public static final int IDS_main_login_guide_wifi_mode = 2131427510;
        public static final int IDS_main_login_hint_no_password = 2131427511;
        public static final int IDS_main_login_page_title = 2131427512;
        public static final int IDS_main_login_tip = 2131427513;
        public static final int IDS_main_login_title = 2131427514;
        public static final int IDS_main_login_unknown_error = 2131427515;
        public static final int IDS_main_menu_subtitle_device = 2131427516;
        public static final int IDS_main_menu_wifi = 2131427517;
        public static final int IDS_main_module_game_mode = 2131427518;
        public static final int IDS_main_module_internet_wizard = 2131427519;

        public static final int IDS_main_notify_not_logged_in = 2131427520;
        public static final int IDS_main_puk_required = 2131427521;
        public static final int IDS_main_pull_to_refresh_nodevice_1 = 2131427522;
        public static final int IDS_main_qos_autocheck = 2131427523;
        public static final int IDS_main_qos_down_band = 2131427524;
        public static final int IDS_main_qos_medium = 2131427525;
        public static final int IDS_main_qos_up_band = 2131427526;
        public static final int IDS_main_qos_web = 2131427527;
        public static final int IDS_main_router_menu_title = 2131427528;
        public static final int IDS_main_sim_card_initialization = 2131427529;

        public static final int IDS_main_traffic_left = 2131427530;
        public static final int IDS_main_traffic_used = 2131427531;
        public static final int IDS_mbb_5g_1 = 2131427532;
        public static final int IDS_mbb_5g_2 = 2131427533;
        public static final int IDS_mbb_device_auto_update_description = 2131427534;
        public static final int IDS_mbb_device_auto_update_description_new = 2131427535;
        public static final int IDS_mbb_device_free_update_and_hand_install = 2131427536;
        public static final int IDS_mbb_device_free_update_and_install = 2131427537;
        public static final int IDS_mbb_device_free_update_manually_install_updates = 2131427538;
        public static final int IDS_mbb_device_free_update_tips = 2131427539;
        public static final int IDS_mbb_device_free_update_title = 2131427540;
        public static final int IDS_mbb_device_use_hand_install = 2131427541;

        public static final int IDS_mbb_double_net_dual_network_setting = 2131427542;

        /**
         * After 2131427542 comes 2131427544, so the policy-update group starts after a skipped entry
         * number.
         */
        public static final int IDS_mbb_person_policy_elua_update_content_policy = 2131427544;
        public static final int IDS_mbb_person_policy_update_content_link_message = 2131427545;
        public static final int IDS_mbb_person_policy_update_content_unsign_tip = 2131427546;
        public static final int IDS_mbb_person_policy_update_detail = 2131427547;
        public static final int IDS_mbb_person_privacy_update_notice_title = 2131427548;
        public static final int IDS_mbb_personal_infomation_collected = 2131427549;

        public static final int IDS_mbb_placement_recommend_4g_signal = 2131427550;
        public static final int IDS_mbb_placement_recommend_5g_signal = 2131427551;
        public static final int IDS_mbb_placement_recommend_detecting = 2131427552;
        public static final int IDS_mbb_placement_recommend_no_data = 2131427553;
        public static final int IDS_mbb_placement_recommend_score1 = 2131427554;
        public static final int IDS_mbb_plugin_auto_Login_fail_toast = 2131427555;
        public static final int IDS_mbb_plugin_bridge_mode_open_status_tips = 2131427556;
        public static final int IDS_mbb_plugin_check_signal_score_nuit = 2131427557;

        public static final int IDS_mbb_plugin_dbho_special_2g_hint = 2131427558;
        public static final int IDS_mbb_plugin_dbho_special_5g_1_and_2_hint = 2131427559;
        public static final int IDS_mbb_plugin_dbho_special_5g_hint = 2131427560;
        public static final int IDS_mbb_plugin_double_change_package = 2131427561;
        public static final int IDS_mbb_plugin_double_manu_mode_tip = 2131427562;
        public static final int IDS_mbb_plugin_double_month_statistics_tip = 2131427563;
        public static final int IDS_mbb_plugin_double_net_restart_device = 2131427564;
        public static final int IDS_mbb_plugin_double_net_restart_device_reconnect = 2131427565;
        public static final int IDS_mbb_plugin_double_not_set = 2131427566;
        public static final int IDS_mbb_plugin_double_set_month_statistics = 2131427567;
        public static final int IDS_mbb_plugin_double_smart_mode_tip = 2131427568;

        public static final int IDS_mbb_plugin_guide_base_station_connect_error_tip = 2131427569;
        public static final int IDS_mbb_plugin_guide_base_station_continue_check = 2131427570;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_check_tip = 2131427571;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_current_signal = 2131427572;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_electric = 2131427573;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_no_sim_card = 2131427574;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_detect_record = 2131427575;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_excellent = 2131427576;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_good = 2131427577;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_poor = 2131427578;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_signal_unit = 2131427579;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_start_connect = 2131427580;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_one = 2131427581;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_three = 2131427582;
        public static final int IDS_mbb_plugin_guide_base_station_cpe_tip_two = 2131427583;
        public static final int IDS_mbb_plugin_guide_base_station_title = 2131427584;
        /**
         * Entries with a model-specific token in the name sit next to their generic forms, for example
         * the base_station_cpe_tip_one entry above. Code picking between them has to reference each
         * constant directly.
         */
        public static final int IDS_mbb_plugin_guide_h352_base_station_cpe_tip_one = 2131427585;
        public static final int IDS_mbb_plugin_guide_h352_outer_cpe_install_step_one = 2131427586;
        public static final int IDS_mbb_plugin_guide_inserted_sim = 2131427587;
        public static final int IDS_mbb_plugin_guide_mode_selection = 2131427588;
        public static final int IDS_mbb_plugin_guide_mode_selection_tip = 2131427589;
        public static final int IDS_mbb_plugin_guide_no_insert_sim = 2131427590;
        public static final int IDS_mbb_plugin_guide_notice_user_agreement_tip = 2131427591;
        public static final int IDS_mbb_plugin_guide_others_detecting_alert = 2131427592;
        public static final int IDS_mbb_plugin_guide_outer_cpe_insert_sim_card = 2131427593;
        public static final int IDS_mbb_plugin_guide_outer_cpe_install_instruction = 2131427594;
        public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_one = 2131427595;
        public static final int IDS_mbb_plugin_guide_outer_cpe_install_step_two = 2131427596;
        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_link = 2131427597;
        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_next = 2131427598;
        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_tip = 2131427599;
        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_title = 2131427600;
        public static final int IDS_mbb_plugin_guide_oversea_privacy_notice_title_de_factor = 2131427601;
        public static final int IDS_mbb_plugin_guide_oversea_user_agreement_tip = 2131427602;
        public static final int IDS_mbb_plugin_guide_oversea_user_agreement_title = 2131427603;
        public static final int IDS_mbb_plugin_guide_person_privacy_notice_user_agreement_tip = 2131427604;
        public static final int IDS_mbb_plugin_guide_please_insert_sim = 2131427605;
        public static final int IDS_mbb_plugin_guide_pole_mode = 2131427606;
        public static final int IDS_mbb_plugin_guide_pole_mode_title = 2131427607;
        public static final int IDS_mbb_plugin_guide_privacy_hertz_asia_text = 2131427608;
        public static final int IDS_mbb_plugin_guide_privacy_huawei_asia_text = 2131427609;
        public static final int IDS_mbb_plugin_guide_privacy_huawei_europe_notice_agree_tip = 2131427610;
        public static final int IDS_mbb_plugin_guide_privacy_notice_agree_tip = 2131427611;
        public static final int IDS_mbb_plugin_guide_privacy_notice_title = 2131427612;
        public static final int IDS_mbb_plugin_guide_privacy_notice_title_de_factor = 2131427613;

        public static final int IDS_mbb_plugin_guide_reconnect_wlan_button = 2131427614;
        public static final int IDS_mbb_plugin_guide_reconnect_wlan_massege = 2131427615;
        public static final int IDS_mbb_plugin_guide_restart_success_massege = 2131427616;
        public static final int IDS_mbb_plugin_guide_route_install_step_eight = 2131427617;
        public static final int IDS_mbb_plugin_guide_route_install_step_five = 2131427618;
        public static final int IDS_mbb_plugin_guide_route_install_step_five_tips = 2131427619;
        public static final int IDS_mbb_plugin_guide_route_install_step_four = 2131427620;
        public static final int IDS_mbb_plugin_guide_route_install_step_four_tips = 2131427621;
        public static final int IDS_mbb_plugin_guide_route_install_step_one = 2131427622;
        public static final int IDS_mbb_plugin_guide_route_install_step_seven = 2131427623;
        public static final int IDS_mbb_plugin_guide_route_install_step_six = 2131427624;
        public static final int IDS_mbb_plugin_guide_route_install_step_three = 2131427625;
        public static final int IDS_mbb_plugin_guide_route_install_step_three_tips = 2131427626;
        public static final int IDS_mbb_plugin_guide_route_install_step_two = 2131427627;
        public static final int IDS_mbb_plugin_guide_route_pole_install_step_one_tip = 2131427628;
        public static final int IDS_mbb_plugin_guide_route_pole_install_step_two_tips = 2131427629;
        public static final int IDS_mbb_plugin_guide_route_pole_step_two_tips = 2131427630;
        public static final int IDS_mbb_plugin_guide_route_wall_install_step_one_tips = 2131427631;
        public static final int IDS_mbb_plugin_guide_route_wall_install_step_two_tips = 2131427632;
        public static final int IDS_mbb_plugin_guide_route_wall_step_five_tips = 2131427633;
        public static final int IDS_mbb_plugin_guide_route_wall_step_one_tips = 2131427634;
        public static final int IDS_mbb_plugin_guide_route_wall_step_three_tips = 2131427635;
        public static final int IDS_mbb_plugin_guide_save_without_change_login_cipher = 2131427636;

        public static final int IDS_mbb_plugin_guide_select_install_mode = 2131427637;
        public static final int IDS_mbb_plugin_guide_select_install_tip = 2131427638;
        public static final int IDS_mbb_plugin_guide_signal_detection = 2131427639;
        public static final int IDS_mbb_plugin_guide_user_experience = 2131427640;

        public static final int IDS_mbb_plugin_guide_wall_hangin_mode = 2131427641;
        public static final int IDS_mbb_plugin_guide_wall_hangin_mode_title = 2131427642;
        public static final int IDS_mbb_plugin_guide_wifi_band_2G = 2131427643;
        public static final int IDS_mbb_plugin_guide_wifi_band_2G_msg = 2131427644;
        public static final int IDS_mbb_plugin_guide_wifi_band_5G = 2131427645;
        public static final int IDS_mbb_plugin_guide_wifi_band_5G_msg = 2131427646;
        public static final int IDS_mbb_plugin_guide_wifi_new_ssid_title = 2131427647;
        public static final int IDS_mbb_plugin_guide_wifi_setting_tips = 2131427648;
        public static final int IDS_mbb_plugin_guide_wlan_band_selection = 2131427649;
        public static final int IDS_mbb_plugin_guide_wlan_not_open = 2131427650;
        public static final int IDS_mbb_plugin_guide_wlan_restarting = 2131427651;

        /**
         * Model-specific variants of the route install tips. Each has its own ID, separate from the
         * matching generic tip, so they cannot be found from one another by arithmetic.
         */
        public static final int IDS_mbb_plugin_h352_guide_route_install_step_five_tips = 2131427652;
        public static final int IDS_mbb_plugin_h352_guide_route_pole_step_two_tips = 2131427653;
        public static final int IDS_mbb_plugin_h352_guide_route_wall_install_step_two_tips = 2131427654;
        public static final int IDS_mbb_plugin_h352_guide_route_wall_step_one_tips = 2131427655;

        /**
         * The complexity tips come in pairs, a plain form and an _exclude_ form, at neighbouring IDs.
         * Each pair is still addressed by name, since the neighbouring order is not guaranteed
         * elsewhere in this class.
         */
        public static final int IDS_mbb_plugin_high_complexity_cipher_exclude_tips = 2131427656;
        public static final int IDS_mbb_plugin_high_complexity_cipher_tips = 2131427657;
        public static final int IDS_mbb_plugin_highest_complexity_cipher_exclude_tips = 2131427658;
        public static final int IDS_mbb_plugin_highest_complexity_cipher_tips = 2131427659;
        public static final int IDS_mbb_plugin_login_complexity_cipher_exclude_tips = 2131427660;
        public static final int IDS_mbb_plugin_login_complexity_cipher_tips = 2131427661;
        public static final int IDS_mbb_plugin_middle_complexity_cipher_exclude_tips = 2131427662;
        public static final int IDS_mbb_plugin_middle_complexity_cipher_tips = 2131427663;
        public static final int IDS_mbb_plugin_no_complexity_cipher_exclude_tips = 2131427664;
        public static final int IDS_mbb_plugin_no_complexity_cipher_tips = 2131427665;
        public static final int IDS_mbb_plugin_onekey_diagnose_operator = 2131427666;
        public static final int IDS_mbb_plugin_onekey_diagnose_tip_apn_null = 2131427667;
        /**
         * Last constant, entry 0x7F0B0204, which is 2131427668. The highest entry number here does not
         * give a count of entries, because numbers are skipped in several places above.
         */
        public static final int IDS_mbb_plugin_pin_mismatch_hint = 2131427668;

        public static final int UnknownDeviceName = 2131428364;
        public static final int add_device_remove_err_configs = 2131428537;
        public static final int add_device_reset_wificonfigs = 2131428539;
        public static final int deviceadd_ui_sdk_add_device_scan_other_hilink_com = 2131430069;
        public static final int deviceadd_ui_sdk_add_device_scan_other_hilink_sub = 2131430070;
        public static final int hw_common_ui_custom_dialog_btn_cancle = 2131433374;
        public static final int user_permission_ok = 2131437140;

        static {
            Honor_Router_name = 2131427343;
        }

        private string() {
        }
    }
}
