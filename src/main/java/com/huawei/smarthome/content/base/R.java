package com.huawei.smarthome.content.base;

public final class R {

    private R() {
    }

    /** 
     Class containing all anim ids for this package.
    */
    public static final class anim {
        /**
         * Each id packs three fields: the top byte 0x7f is the package, the next byte 0x01 is the anim
         * type, and the low 16 bits are the entry index, so 0x7f010000 is entry 0 of this type.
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
         * Ids jump from 0x7f01000b to 0x7f01000e, so entries are not contiguous here and no code may
         * compute one id by adding an offset to another.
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
        /**
         * This entry shares the anim type with the transitions, so a value from this class is not
         * always a complete enter or exit animation.
         */
        public static final int cubic_bezier_interpolator_type_20_80 = 0x7f17003a;
        public static final int cycle_7 = 0x7f17003c;
        public static final int design_bottom_sheet_slide_in = 0x7f17003d;
        public static final int design_bottom_sheet_slide_out = 0x7f17003e;
        public static final int design_snackbar_in = 0x7f17003f;
        public static final int design_snackbar_out = 0x7f170040;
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
         * no_anim and no_animation hold different ids, so a check that compares an id against one of
         * them does not match the other.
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
        /**
         * The name is used exactly as spelled, because renaming the field changes the symbol every
         * caller refers to.
         */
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
         * The private constructor means the class only carries constants and is never instantiated.
         */
        private anim() {}
    }

    /** 
     Class containing all animator ids for this package.
    */
    public static final class animator {
        /**
         * The animator type byte is 0x02, so these ids never collide with the anim ids above even
         * where the index is the same, as with 0x7f020000 and 0x7f010000.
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
        /**
         * The index jumps from 0x15 to 0x18, and later to 0x1b and 0x2a, so the entries listed here do
         * not cover every slot of this type.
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
         * Plain, dark and translucent variants each have their own id, so a caller picks the variant
         * by choosing the field and no theme lookup is done through this class.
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
        /**
         * The state-list entries are grouped under the same animator type as the one-shot animators,
         * so the type byte alone does not tell which kind an id refers to.
         */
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
         * The private constructor leaves only the static fields as usable members.
         */
        private animator() {}
    }

    /** 
     Class containing all array ids for this package.
    */
    public static final class array {
        /**
         * The array type byte is 0x03, and the indices start at 0x01 with gaps such as 0x01 to 0x0f,
         * so these ids cannot be counted through by index.
         */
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
        /**
         * language_fiji and language_content_fiji are separate ids from language and language_content,
         * so code that picks a list for a region must choose between the fields explicitly.
         */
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

        /**
         * The private constructor leaves only the static fields as usable members.
         */
        private array() {}
    }

    /** 
     Class containing all bool ids for this package.
    */
    public static final class bool {
        /**
         * The bool type byte is 0x05, and the index skips from 0x02 to 0x06, so this type has no entry
         * at every index.
         */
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

        /**
         * The private constructor leaves only the static fields as usable members.
         */
        private bool() {}
    }

    /**
     * Each field holds an integer resource identifier for a color entry, not an ARGB color value. Pass
     * it to a resource lookup such as Resources.getColor or ContextCompat.getColor to get the actual
     * color. Because the fields are static final int constants, javac inlines their values into any
     * class that reads them. A class compiled against one set of values keeps those numbers until it
     * is recompiled, so an identifier changed here and not rebuilt everywhere points at the wrong
     * resource.
     */
    public static final class color {
        /**
         * The identifiers are neither contiguous nor in declaration order. This one is higher than the
         * emui_color_* and emui_control_* entries further down, so code must never derive one
         * identifier from another by adding or subtracting offsets.
         */
        public static final int emui_white = 2131101128;
        public static final int error_color_material_dark = 2131101167;
        public static final int error_color_material_light = 2131101168;
        public static final int feedback_edit_bg = 2131101192;
        public static final int feedback_faq_detail_web_bg = 2131101193;
        public static final int fiji_accent = 2131101197;
        public static final int fiji_accent_dark = 2131101198;
        public static final int fiji_appbar_icon = 2131101199;
        public static final int fiji_card_bg = 2131101200;
        public static final int fiji_card_panel_bg = 2131101201;
        public static final int fiji_clickeffic_default_color = 2131101202;
        public static final int fiji_clickeffic_default_color_dark = 2131101203;
        public static final int fiji_color_fg_inverse_dark = 2131101204;
        public static final int fiji_color_fg_inverse_disable = 2131101205;
        public static final int fiji_color_fg_inverse_disable_dark = 2131101206;
        public static final int fiji_color_fg_inverse_disable_translucent = 2131101207;
        public static final int fiji_color_primary = 2131101208;
        public static final int fiji_color_secondary = 2131101209;
        public static final int fiji_color_subbg = 2131101210;
        public static final int fiji_hwbutton_accent_dark_disable = 2131101211;
        public static final int fiji_hwbutton_color_fg_inverse_dark_disable = 2131101212;
        public static final int fiji_nps_card_bg = 2131101213;
        public static final int fiji_ota_tips_text_color = 2131101214;
        /**
         * Several identifiers are skipped before this entry. Gaps between neighbouring values are
         * normal here, and no code should rely on consecutive numbering within a name group.
         */
        public static final int fire_wall_black_3alpha = 2131101220;
        public static final int fire_wall_black_5alpha = 2131101221;
        public static final int fire_wall_black_60alpha = 2131101222;
        public static final int fire_wall_dialog_color = 2131101223;
        public static final int fire_wall_theme_color = 2131101224;
        public static final int force_dark_background = 2131101226;
        public static final int force_dark_share_bottom = 2131101227;
        public static final int force_dark_share_bottom_text = 2131101228;
        public static final int force_title_color = 2131101229;
        public static final int foreground_material_dark = 2131101230;
        public static final int foreground_material_light = 2131101231;
        /**
         * The gray entries jump by more than one between neighbours, for example 2131101243 to
         * 2131101245. Iterating over a numeric range would hit identifiers that have no field in this
         * class.
         */
        public static final int gray = 2131101242;
        public static final int gray_3 = 2131101243;
        public static final int gray_bg = 2131101245;
        public static final int gray_dividing = 2131101246;
        public static final int gray_line = 2131101247;
        public static final int gray_text = 2131101250;
        public static final int guide_background_corner_color = 2131101252;
        public static final int guide_connect_net_anim_bg_color = 2131101253;
        public static final int guide_connect_net_failed_anim_bg_color = 2131101254;
        public static final int guide_setting_background = 2131101255;
        public static final int guide_text_colors = 2131101256;
        public static final int guide_title_mode = 2131101257;
        public static final int guide_wifi_connect_tips_color = 2131101258;
        public static final int half_black = 2131101260;
        public static final int hand_device_indicator_select = 2131101262;
        public static final int handaddtitle = 2131101263;
        public static final int harmony_divider_color = 2131101264;
        /**
         * The hi_res group starts well after harmony_divider_color (2131101264 to 2131101276). Name
         * prefixes group related colors, but the numeric spacing carries no meaning.
         */
        public static final int hi_res_default = 2131101276;
        public static final int hi_res_default_album_name_text = 2131101277;
        public static final int hi_res_default_artist_name_text = 2131101278;
        public static final int hi_res_default_background = 2131101279;
        public static final int hi_res_tab_text_color = 2131101280;
        public static final int hi_res_tab_text_off = 2131101281;
        public static final int hi_res_tab_text_on = 2131101282;
        public static final int highlighted_text_material_dark = 2131101284;
        public static final int highlighted_text_material_light = 2131101285;
        public static final int hilink_theme_brand_color = 2131101287;
        public static final int hiscenario_action_bg = 2131101288;
        public static final int hiscenario_always_white_90 = 2131101289;
        public static final int hiscenario_author_black = 2131101290;
        public static final int hiscenario_author_divi_black = 2131101291;
        public static final int hiscenario_author_sub_black = 2131101292;
        public static final int hiscenario_base_pop_bg = 2131101293;
        public static final int hiscenario_black = 2131101294;
        public static final int hiscenario_black10 = 2131101295;
        public static final int hiscenario_black15 = 2131101296;
        public static final int hiscenario_black20 = 2131101297;
        public static final int hiscenario_black3 = 2131101298;
        public static final int hiscenario_black30 = 2131101299;
        public static final int hiscenario_black38 = 2131101300;
        public static final int hiscenario_black40 = 2131101301;
        public static final int hiscenario_black5 = 2131101302;
        public static final int hiscenario_black60 = 2131101303;
        public static final int hiscenario_black7 = 2131101304;
        public static final int hiscenario_black80 = 2131101305;
        public static final int hiscenario_black90 = 2131101306;
        public static final int hiscenario_blue = 2131101307;
        /**
         * From here on the values drop back to 2131100867, below every entry above. Declaration order
         * in this class does not match identifier order, so sorting or binary search over these fields
         * by position would give wrong results.
         */
        public static final int emui_color_tooltips_bg_dark = 2131100867;
        public static final int emui_color_tooltips_bg_translucent = 2131100868;
        public static final int emui_color_warning = 2131100869;
        public static final int emui_color_warning_dark = 2131100870;
        public static final int emui_color_warning_translucent = 2131100871;
        public static final int emui_common_background_primary = 2131100872;
        public static final int emui_common_background_secondary = 2131100873;
        public static final int emui_common_background_tertiary = 2131100874;
        public static final int emui_common_color_divider_horizontal = 2131100875;
        public static final int emui_common_color_text_highlight = 2131100876;
        public static final int emui_control_focused = 2131100877;
        public static final int emui_control_focused_dark = 2131100878;
        public static final int emui_control_focused_outline = 2131100879;
        public static final int emui_control_focused_outline_dark = 2131100880;
        public static final int emui_control_focused_outline_translucent = 2131100881;
        public static final int emui_control_focused_translucent = 2131100882;
        public static final int emui_control_highlight = 2131100883;
        public static final int emui_control_highlight_dark = 2131100884;
        public static final int emui_control_highlight_translucent = 2131100885;
        public static final int emui_control_hover = 2131100886;
        public static final int emui_control_hover_dark = 2131100887;
        public static final int emui_control_hover_translucent = 2131100888;
        public static final int emui_control_normal = 2131100889;
        public static final int emui_control_normal_dark = 2131100890;
        public static final int emui_control_normal_disabled = 2131100891;
        public static final int emui_control_normal_disabled_dark = 2131100892;
        public static final int emui_control_normal_disabled_translucent = 2131100893;
        public static final int emui_control_normal_translucent = 2131100894;
        public static final int emui_dialog_bg = 2131100895;
        public static final int emui_dialog_bg_dark = 2131100896;
        public static final int emui_dialog_bg_translucent = 2131100897;
        public static final int emui_dialog_red_text = 2131100898;
        public static final int emui_edit_bg = 2131100899;
        public static final int emui_edittext_empty = 2131100900;
        /**
         * The start and end color pairs (emui_start_color here, emui_end_color below) each come in
         * plain, dark and translucent forms. Callers that pick a variant must use the matching suffix
         * for all related colors, or a mixed theme results.
         */
        public static final int emui_end_color = 2131100901;
        public static final int emui_end_color_dark = 2131100902;
        public static final int emui_end_color_translucent = 2131100903;
        public static final int emui_fab_bg_normal = 2131100904;
        public static final int emui_fab_bg_normal_dark = 2131100905;
        public static final int emui_fab_bg_normal_translucent = 2131100906;
        public static final int emui_fab_bg_pressed = 2131100907;
        public static final int emui_fab_bg_pressed_dark = 2131100908;
        public static final int emui_fab_bg_pressed_translucent = 2131100909;
        public static final int emui_fab_icon = 2131100910;
        public static final int emui_fab_icon_dark = 2131100911;
        public static final int emui_fab_icon_end = 2131100912;
        public static final int emui_fab_icon_end_dark = 2131100913;
        public static final int emui_fab_icon_end_translucent = 2131100914;
        public static final int emui_fab_icon_start = 2131100915;
        public static final int emui_fab_icon_start_dark = 2131100916;
        public static final int emui_fab_icon_start_translucent = 2131100917;
        public static final int emui_fab_icon_translucent = 2131100918;
        public static final int emui_fab_shadow_end = 2131100919;
        public static final int emui_fab_shadow_end_dark = 2131100920;
        public static final int emui_fab_shadow_end_translucent = 2131100921;
        public static final int emui_fab_shadow_start = 2131100922;
        public static final int emui_fab_shadow_start_dark = 2131100923;
        public static final int emui_fab_shadow_start_translucent = 2131100924;
        /**
         * The focused colors are numbered 1 to 3, each with dark and translucent variants. Identifier
         * 2131100925 between the fab shadow entries and this one has no field here.
         */
        public static final int emui_focused_color_1 = 2131100926;
        public static final int emui_focused_color_1_dark = 2131100927;
        public static final int emui_focused_color_1_translucent = 2131100928;
        public static final int emui_focused_color_2 = 2131100929;
        public static final int emui_focused_color_2_dark = 2131100930;
        public static final int emui_focused_color_2_translucent = 2131100931;
        public static final int emui_focused_color_3 = 2131100932;
        public static final int emui_focused_color_3_dark = 2131100933;
        public static final int emui_focused_color_3_translucent = 2131100934;
        public static final int emui_functional_blue = 2131100935;
        public static final int emui_functional_blue_dark = 2131100936;
        public static final int emui_functional_blue_inverse = 2131100937;
        public static final int emui_functional_blue_inverse_dark = 2131100938;
        public static final int emui_functional_blue_inverse_translucent = 2131100939;
        public static final int emui_functional_blue_translucent = 2131100940;
        public static final int emui_functional_green = 2131100941;
        public static final int emui_functional_red = 2131100942;
        public static final int emui_functional_red_dark = 2131100943;
        public static final int emui_functional_red_translucent = 2131100944;
        public static final int emui_inputbox_bg = 2131100945;
        public static final int emui_inputbox_bg_dark = 2131100946;
        public static final int emui_inputbox_bg_translucent = 2131100947;
        public static final int emui_inputbox_subbg = 2131100948;
        public static final int emui_inputbox_subbg_dark = 2131100949;
        public static final int emui_inputbox_subbg_translucent = 2131100950;
        public static final int emui_list_separator_text = 2131100951;
        public static final int emui_list_separator_text_dark = 2131100952;
        public static final int emui_list_separator_text_translucent = 2131100953;
        public static final int emui_mask_light = 2131100954;
        public static final int emui_mask_light_dark = 2131100955;
        public static final int emui_mask_light_translucent = 2131100956;
        public static final int emui_mask_regular = 2131100957;
        public static final int emui_mask_regular_dark = 2131100958;
        public static final int emui_mask_regular_translucent = 2131100959;
        public static final int emui_mask_thick = 2131100960;
        public static final int emui_mask_thick_dark = 2131100961;
        public static final int emui_mask_thick_translucent = 2131100962;
        public static final int emui_mask_thin = 2131100963;
        public static final int emui_mask_thin_dark = 2131100964;
        public static final int emui_mask_thin_translucent = 2131100965;
        /**
         * The navigation bar entries skip two identifiers after emui_mask_thin_translucent (2131100965
         * to 2131100968). Lookups must go through the named field, never a computed value.
         */
        public static final int emui_navigationbar_bg = 2131100968;
        public static final int emui_navigationbar_bg_blur = 2131100969;
        public static final int emui_navigationbar_bg_blur_dark = 2131100970;
        public static final int emui_navigationbar_bg_blur_translucent = 2131100971;
        public static final int emui_navigationbar_bg_dark = 2131100972;
        public static final int emui_navigationbar_bg_translucent = 2131100973;
        public static final int emui_primary = 2131100975;
        public static final int emui_primary_dark = 2131100976;
        public static final int emui_primary_inverse = 2131100977;
        public static final int emui_primary_inverse_dark = 2131100978;
        public static final int emui_primary_inverse_translucent = 2131100979;
        public static final int emui_primary_translucent = 2131100980;
        public static final int emui_selector_button_default = 2131100981;
        public static final int emui_selector_button_default_dark = 2131100982;
        public static final int emui_selector_button_default_translucent = 2131100983;
        public static final int emui_selector_color_fourth = 2131100984;
        public static final int emui_selector_color_fourth_dark = 2131100985;
        public static final int emui_selector_color_fourth_translucent = 2131100986;
        public static final int emui_selector_color_primary = 2131100987;
        public static final int emui_selector_color_primary_dark = 2131100988;
        public static final int emui_selector_color_primary_translucent = 2131100989;
        public static final int emui_selector_color_secondary = 2131100990;
        public static final int emui_selector_color_secondary_dark = 2131100991;
        public static final int emui_selector_color_secondary_translucent = 2131100992;
        public static final int emui_selector_color_tertiary = 2131100993;
        public static final int emui_selector_color_tertiary_dark = 2131100994;
        public static final int emui_selector_color_tertiary_translucent = 2131100995;
        public static final int emui_selector_control_normal = 2131100996;
        public static final int emui_selector_control_normal_dark = 2131100997;
        public static final int emui_selector_control_normal_translucent = 2131100998;
        public static final int emui_selector_text_color_highlight = 2131100999;
        public static final int emui_selector_text_color_highlight_dark = 2131101000;
        public static final int emui_selector_text_color_highlight_translucent = 2131101001;
        public static final int emui_selector_text_primary = 2131101002;
        public static final int emui_selector_text_primary_dark = 2131101003;
        public static final int emui_selector_text_primary_disable_only = 2131101004;
        public static final int emui_selector_text_primary_disable_only_dark = 2131101005;
        public static final int emui_selector_text_primary_disable_only_translucent = 2131101006;
        public static final int emui_selector_text_primary_inverse_disable_only = 2131101007;
        public static final int emui_selector_text_primary_inverse_disable_only_dark = 2131101008;
        public static final int emui_selector_text_primary_inverse_disable_only_translucent = 2131101009;
        public static final int emui_selector_text_primary_nodisable = 2131101010;
        public static final int emui_selector_text_primary_nodisable_dark = 2131101011;
        public static final int emui_selector_text_primary_nodisable_translucent = 2131101012;
        public static final int emui_selector_text_primary_translucent = 2131101013;
        public static final int emui_selector_text_secondary = 2131101014;
        public static final int emui_selector_text_secondary_dark = 2131101015;
        public static final int emui_selector_text_secondary_nodisable = 2131101016;
        public static final int emui_selector_text_secondary_nodisable_dark = 2131101017;
        public static final int emui_selector_text_secondary_nodisable_translucent = 2131101018;
        public static final int emui_selector_text_secondary_translucent = 2131101019;
        public static final int emui_selector_text_tertiary = 2131101020;
        public static final int emui_selector_text_tertiary_dark = 2131101021;
        public static final int emui_selector_text_tertiary_translucent = 2131101022;
        /**
         * The special color indices are sparse (1, 2, 4, 7, 9, 11). Because the names are ordered as
         * text, 11 sorts directly after 1, and its dark and translucent variants come before those of
         * 1. Code that builds a field name from an index must treat a missing index as absent.
         */
        public static final int emui_special_color_1 = 2131101023;
        public static final int emui_special_color_11 = 2131101024;
        public static final int emui_special_color_11_dark = 2131101025;
        public static final int emui_special_color_11_translucent = 2131101026;
        public static final int emui_special_color_1_dark = 2131101027;
        public static final int emui_special_color_1_translucent = 2131101028;
        public static final int emui_special_color_2 = 2131101029;
        public static final int emui_special_color_2_dark = 2131101030;
        public static final int emui_special_color_2_translucent = 2131101031;
        public static final int emui_special_color_4 = 2131101032;
        public static final int emui_special_color_4_dark = 2131101033;
        public static final int emui_special_color_4_translucent = 2131101034;
        public static final int emui_special_color_7 = 2131101035;
        public static final int emui_special_color_7_dark = 2131101036;
        public static final int emui_special_color_7_translucent = 2131101037;
        public static final int emui_special_color_9 = 2131101038;
        public static final int emui_special_color_9_dark = 2131101039;
        public static final int emui_special_color_9_translucent = 2131101040;
        public static final int emui_start_color = 2131101041;
        public static final int emui_start_color_dark = 2131101042;
        public static final int emui_start_color_translucent = 2131101043;
        public static final int emui_stroke_color = 2131101044;
        public static final int emui_subtab_bg = 2131101045;
        public static final int emui_subtab_bg_blur = 2131101046;
        public static final int emui_subtab_bg_blur_dark = 2131101047;
        public static final int emui_subtab_bg_blur_translucent = 2131101048;
        public static final int emui_subtab_bg_dark = 2131101049;
        public static final int emui_subtab_bg_translucent = 2131101050;
        public static final int emui_subtab_line_on = 2131101051;
        public static final int emui_subtab_line_on_dark = 2131101052;
        public static final int emui_subtab_line_on_translucent = 2131101053;
        public static final int emui_subtab_text_off = 2131101054;
        public static final int emui_subtab_text_off_dark = 2131101055;
        public static final int emui_subtab_text_off_translucent = 2131101056;
        public static final int emui_subtab_text_on = 2131101057;
        public static final int emui_subtab_text_on_dark = 2131101058;
        public static final int emui_subtab_text_on_translucent = 2131101059;
        public static final int emui_switch_bg_off = 2131101060;
        public static final int emui_switch_bg_off_dark = 2131101061;
        public static final int emui_switch_bg_off_translucent = 2131101062;
        public static final int emui_switch_outline_off = 2131101063;
        public static final int emui_switch_outline_off_dark = 2131101064;
        public static final int emui_switch_outline_off_translucent = 2131101065;
        public static final int emui_text_alert_dialog_list_item_dark = 2131101066;
        public static final int emui_text_disabled = 2131101067;
        public static final int emui_text_disabled_dark = 2131101068;
        public static final int emui_text_disabled_translucent = 2131101069;
        public static final int emui_text_highlight_inverse = 2131101070;
        public static final int emui_text_highlight_inverse_dark = 2131101071;
        public static final int emui_text_highlight_inverse_translucent = 2131101072;
        public static final int emui_text_hint = 2131101073;
        public static final int emui_text_hint_dark = 2131101074;
        public static final int emui_text_hint_inverse = 2131101075;
        public static final int emui_text_hint_inverse_dark = 2131101076;
        public static final int emui_text_hint_inverse_translucent = 2131101077;
        public static final int emui_text_hint_translucent = 2131101078;
        public static final int emui_text_inverse_disable = 2131101079;
        public static final int emui_text_inverse_disable_dark = 2131101080;
        public static final int emui_text_inverse_disable_translucent = 2131101081;
        public static final int emui_text_primary = 2131101082;
        public static final int emui_text_primary_dark = 2131101083;
        public static final int emui_text_primary_inverse = 2131101084;
        public static final int emui_text_primary_inverse_dark = 2131101085;
        /**
         * Identifier 2131101086 between emui_text_primary_inverse_dark and this entry has no field.
         * The inverse variants are therefore not spaced evenly, and no offset rule holds across them.
         */
        public static final int emui_text_primary_inverse_translucent = 2131101087;
        public static final int emui_text_primary_translucent = 2131101088;
        public static final int emui_text_secondary_inverse = 2131101089;
        public static final int emui_text_secondary_inverse_dark = 2131101090;
        public static final int emui_text_secondary_inverse_translucent = 2131101091;
        public static final int emui_text_tertiary_inverse = 2131101092;
        public static final int emui_text_tertiary_inverse_dark = 2131101093;
        public static final int emui_text_tertiary_inverse_translucent = 2131101094;
        public static final int emui_toast_bg = 2131101095;
        public static final int emui_toast_bg_dark = 2131101096;
        public static final int emui_toast_bg_translucent = 2131101097;
        public static final int emui_toggle_bg = 2131101098;
        public static final int emui_toggle_bg_dark = 2131101099;
        public static final int emui_toggle_bg_translucent = 2131101100;
        public static final int emui_toolbar_bg = 2131101101;
        public static final int emui_toolbar_bg_blur = 2131101102;
        public static final int emui_toolbar_bg_blur_dark = 2131101103;
        public static final int emui_toolbar_bg_blur_translucent = 2131101104;
        public static final int emui_toolbar_bg_dark = 2131101105;
        public static final int emui_toolbar_bg_translucent = 2131101106;
        public static final int emui_toolbar_icon = 2131101107;
        public static final int emui_toolbar_icon_actived = 2131101108;
        public static final int emui_toolbar_icon_actived_dark = 2131101109;
        public static final int emui_toolbar_icon_actived_translucent = 2131101110;
        public static final int emui_toolbar_icon_dark = 2131101111;
        public static final int emui_toolbar_icon_pressed = 2131101112;
        public static final int emui_toolbar_icon_pressed_dark = 2131101113;
        public static final int emui_toolbar_icon_pressed_translucent = 2131101114;
        public static final int emui_toolbar_icon_translucent = 2131101115;
        public static final int emui_toolbar_subbg = 2131101116;
        public static final int emui_toolbar_subbg_dark = 2131101117;
        public static final int emui_toolbar_subbg_translucent = 2131101118;
        public static final int emui_toolbar_text = 2131101119;
        public static final int emui_toolbar_text_actived = 2131101120;
        public static final int emui_toolbar_text_actived_dark = 2131101121;
        public static final int emui_toolbar_text_actived_translucent = 2131101122;
        public static final int emui_toolbar_text_dark = 2131101123;
        public static final int emui_toolbar_text_pressed = 2131101124;
        public static final int emui_toolbar_text_pressed_dark = 2131101125;
        public static final int emui_toolbar_text_pressed_translucent = 2131101126;
        /**
         * This is the last emui entry shown. Its value, 2131101127, sits directly below emui_white at
         * the top of the class (2131101128), so the two blocks join numerically even though they are
         * far apart in the source.
         */
        public static final int emui_toolbar_text_translucent = 2131101127;
    /**
     * Each constant is an Android resource ID that points to a color entry, not a color value. Pass it
     * to a resource lookup such as getColor to get the actual ARGB color. The constants are static
     * final ints, so the compiler copies each value into the classes that use it. If this table is
     * regenerated and the IDs shift, code built against the old values keeps the old numbers until it
     * is recompiled. The IDs follow the usual packed layout: 0x7f in the top byte marks an application
     * package, 0x06 in the next byte is the type index shared by every entry here, and the low 16 bits
     * are the entry index. Adjacent names therefore differ by one, as with 0x7f06067c and 0x7f06067d.
     */
        public static final int hiscenario_blur_color = 0x7f06067c;
        public static final int hiscenario_bootom_sheet_pop_card_bg = 0x7f06067d;
        public static final int hiscenario_bottom_sheet_bg = 0x7f06067e;
        public static final int hiscenario_bottom_sheet_pop_bg = 0x7f06067f;
        /**
         * This name and the next one differ only in spelling style and suffix, but they hold distinct
         * IDs (0x...680 and 0x...681). Code must not treat one as an alias of the other.
         */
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
        /**
         * The number in names such as grey15 or grey45 is part of the resource name only. The int
         * stored here is an entry ID and carries no grey level or percentage.
         */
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
         * The shadow_color_15 through shadow_color_23 series takes consecutive IDs, 0x7f0606be to
         * 0x7f0606c6. Even so, code should refer to each name directly rather than compute one ID from
         * another. Regeneration can reorder entries, which would break that arithmetic.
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
        /**
         * As with the grey entries, the numeric suffixes on white0 through white95 are naming only.
         * The IDs sort by name as strings, so white5 comes after white38 (0x...df, then 0x...e0), not
         * between white1 and white20.
         */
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
         * A hex string in a name, such as 007dff here, is part of the identifier. The constant's value
         * is still a resource ID (0x7f0606e4), not that color. Passing it where a literal color int is
         * expected would draw an unrelated color.
         */
        public static final int home_color_007dff = 0x7f0606e4;
        public static final int home_color_7f000000 = 0x7f0606e5;
        public static final int home_color_ff1a1a1a = 0x7f0606e6;
        /**
         * The IDs jump here from 0x...e6 to 0x...e8. This class has no constant for the skipped entry
         * index, so the values in this table cannot be assumed to be contiguous.
         */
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
        public static final int huawei_ranking_item_album_name = 0x7f06071d;
        public static final int hw_navigation_focus_color = 0x7f060732;
        public static final int hw_watch_navigation_bg_end_color = 0x7f060733;
        public static final int hw_watch_navigation_bg_start_color = 0x7f060734;
        public static final int hw_watch_navigation_point_color = 0x7f060735;
        /**
         * For many components, the base name, the _dark name and the _translucent name are separate
         * resources with separate IDs. The shown code gives no rule that picks one for a theme, so the
         * caller chooses which ID to pass.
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
        public static final int hwappbarpattern_selector_menu_text_color_emui_translucent = 0x7f06074d;
        public static final int hwbottomnavigationview_bg = 0x7f06074e;
        public static final int hwbottomnavigationview_bg_dark = 0x7f06074f;
        public static final int hwbottomnavigationview_bg_translucent = 0x7f060750;
        public static final int hwbottomnavigationview_blur_color = 0x7f060751;
        public static final int hwbottomnavigationview_blur_color_dark = 0x7f060752;
        public static final int hwbottomnavigationview_blur_color_invalid = 0x7f060753;
        public static final int hwbottomnavigationview_blur_color_translucent = 0x7f060754;
        public static final int hwbottomnavigationview_divider_color = 0x7f060755;
        public static final int hwbottomnavigationview_divider_color_dark = 0x7f060756;
        public static final int hwbottomnavigationview_item_active = 0x7f060757;
        public static final int hwbottomnavigationview_item_active_dark = 0x7f060758;
        public static final int hwbottomnavigationview_item_active_translucent = 0x7f060759;
        public static final int hwbottomnavigationview_item_default = 0x7f06075a;
        public static final int hwbottomnavigationview_item_default_dark = 0x7f06075b;
        public static final int hwbottomnavigationview_item_default_translucent = 0x7f06075c;
        public static final int hwbottomnavigationview_item_title_active = 0x7f06075d;
        public static final int hwbottomnavigationview_item_title_active_dark = 0x7f06075e;
        public static final int hwbottomnavigationview_item_title_active_translucent = 0x7f06075f;
        public static final int hwbottomnavigationview_item_title_default = 0x7f060760;
        public static final int hwbottomnavigationview_item_title_default_dark = 0x7f060761;
        public static final int hwbottomnavigationview_item_title_default_translucent = 0x7f060762;
        public static final int hwbottomnavigationview_message_bg = 0x7f060763;
        public static final int hwbottomnavigationview_message_bg_dark = 0x7f060764;
        public static final int hwbottomnavigationview_message_bg_translucent = 0x7f060765;
        public static final int hwbottomnavigationview_sub_bg = 0x7f060766;
        public static final int hwbottomnavigationview_sub_bg_dark = 0x7f060767;
        public static final int hwbottomnavigationview_sub_bg_translucent = 0x7f060768;
        public static final int hwbottomnavigationview_sub_blur_color = 0x7f060769;
        public static final int hwbottomnavigationview_sub_blur_color_dark = 0x7f06076a;
        public static final int hwbottomnavigationview_sub_blur_color_translucent = 0x7f06076b;
        public static final int hwbubblelayout_shadow_color_dark = 0x7f06076c;
        public static final int hwbubblelayout_shadow_color_light = 0x7f06076d;
        public static final int hwbubblelayout_shadow_color_translucent = 0x7f06076e;
        public static final int hwbutton_accent_dark_disable = 0x7f06076f;
        public static final int hwbutton_accent_disable = 0x7f060770;
        public static final int hwbutton_bg_stroked_color_translucent = 0x7f060771;
        public static final int hwbutton_bg_stroked_color_translucent_disable = 0x7f060772;
        public static final int hwbutton_color_emui_accent_disable = 0x7f060773;
        public static final int hwbutton_color_emui_accent_disable_dark = 0x7f060774;
        public static final int hwbutton_color_emui_accent_disable_translucent = 0x7f060775;
        public static final int hwbutton_color_emui_disable_translucent = 0x7f060776;
        public static final int hwbutton_color_fg_inverse_dark_disable = 0x7f060777;
        public static final int hwbutton_color_fg_inverse_disable_translucent_disable = 0x7f060778;
        public static final int hwbutton_color_fg_inverse_text_disable = 0x7f060779;
        public static final int hwbutton_color_fg_inverse_translucent = 0x7f06077a;
        public static final int hwbutton_custom_pressed_color_layer = 0x7f06077b;
        public static final int hwbutton_default_disable_translucent = 0x7f06077c;
        public static final int hwbutton_default_functional_blue_dark_disable = 0x7f06077d;
        public static final int hwbutton_default_functional_blue_disable = 0x7f06077e;
        public static final int hwbutton_default_pressed_color_layer = 0x7f06077f;
        public static final int hwbutton_default_pressed_color_layer_dark = 0x7f060780;
        public static final int hwbutton_default_pressed_color_layer_translucent = 0x7f060781;
        public static final int hwbutton_default_translucent_disable = 0x7f060782;
        public static final int hwbutton_emphasize_emui_press_translucent = 0x7f060783;
        /**
         * Entry indices 0x784 and 0x785 have no constant in this class, so a loop over a numeric ID
         * range would hit values that this class does not name.
         */
        public static final int hwbutton_emphasize_pressed_color_layer = 0x7f060786;
        public static final int hwbutton_emphasize_pressed_color_layer_dark = 0x7f060787;
        public static final int hwbutton_emphasize_pressed_color_layer_translucent = 0x7f060788;
        public static final int hwbutton_focused_path_color = 0x7f060789;
        public static final int hwbutton_focused_path_color_dark = 0x7f06078a;
        public static final int hwbutton_focused_path_color_translucent = 0x7f06078b;
        public static final int hwbutton_functional_blue_dark_disable = 0x7f06078c;
        public static final int hwbutton_functional_blue_disable = 0x7f06078d;
        public static final int hwbutton_functional_blue_translucent_disable = 0x7f06078e;
        public static final int hwbutton_functional_red_dark_disable = 0x7f06078f;
        public static final int hwbutton_functional_red_disable = 0x7f060790;
        public static final int hwbutton_functional_red_translucent_disable = 0x7f060791;
        public static final int hwbutton_selector_color_default_emui = 0x7f060796;
        public static final int hwbutton_selector_color_default_emui_dark = 0x7f060797;
        public static final int hwbutton_selector_color_emphasize_emui = 0x7f060798;
        public static final int hwbutton_selector_color_emphasize_emui_dark = 0x7f060799;
        public static final int hwbutton_selector_color_emphasize_emui_translucent = 0x7f06079a;
        public static final int hwbutton_selector_text_emphasize_emui = 0x7f0607a1;
        public static final int hwbutton_selector_text_emphasize_emui_dark = 0x7f0607a2;
        public static final int hwbutton_selector_text_emphasize_emui_translucent = 0x7f0607a3;
        public static final int hwbutton_selector_text_emphasize_fiji = 0x7f0607a4;
        public static final int hwbutton_selector_text_emphasize_fiji_dark = 0x7f0607a5;
        public static final int hwbutton_selector_text_emphasize_fiji_translucent = 0x7f0607a6;
        public static final int hwbutton_selector_text_normal_emui = 0x7f0607a7;
        public static final int hwbutton_selector_text_normal_emui_dark = 0x7f0607a8;
        public static final int hwbutton_selector_text_normal_emui_translucent = 0x7f0607a9;
        public static final int hwbutton_selector_text_warning = 0x7f0607ac;
        public static final int hwbutton_selector_text_warning_dark = 0x7f0607ad;
        public static final int hwbutton_selector_text_warning_translucent = 0x7f0607b0;
        public static final int hwbutton_text_emphasize_emui_translucent = 0x7f0607b3;
        public static final int hwbutton_text_emphasize_emui_translucent_disable = 0x7f0607b4;
        public static final int hwbutton_text_emphasize_fiji_translucent = 0x7f0607b5;
        public static final int hwbutton_text_emphasize_fiji_translucent_disable = 0x7f0607b6;
        public static final int hwbutton_text_primary_inverse_translucent_disable = 0x7f0607b7;
        public static final int hwchart_background_color = 0x7f0607b8;
        public static final int hwchart_background_color_dark = 0x7f0607b9;
        /**
         * The chart colors come in begin/end pairs numbered 1 to 9, each with a _dark counterpart.
         * Pairing by suffix is a naming convention only. Nothing in this class links
         * hwchart_begin_colorN to hwchart_end_colorN.
         */
        public static final int hwchart_begin_color1 = 0x7f0607ba;
        public static final int hwchart_begin_color1_dark = 0x7f0607bb;
        public static final int hwchart_begin_color2 = 0x7f0607bc;
        public static final int hwchart_begin_color2_dark = 0x7f0607bd;
        public static final int hwchart_begin_color3 = 0x7f0607be;
        public static final int hwchart_begin_color3_dark = 0x7f0607bf;
        public static final int hwchart_begin_color4 = 0x7f0607c0;
        public static final int hwchart_begin_color4_dark = 0x7f0607c1;
        public static final int hwchart_begin_color5 = 0x7f0607c2;
        public static final int hwchart_begin_color5_dark = 0x7f0607c3;
        public static final int hwchart_begin_color6 = 0x7f0607c4;
        public static final int hwchart_begin_color6_dark = 0x7f0607c5;
        public static final int hwchart_begin_color7 = 0x7f0607c6;
        public static final int hwchart_begin_color7_dark = 0x7f0607c7;
        public static final int hwchart_begin_color8 = 0x7f0607c8;
        public static final int hwchart_begin_color8_dark = 0x7f0607c9;
        public static final int hwchart_begin_color9 = 0x7f0607ca;
        public static final int hwchart_begin_color9_dark = 0x7f0607cb;
        public static final int hwchart_end_color1 = 0x7f0607cc;
        public static final int hwchart_end_color1_dark = 0x7f0607cd;
        public static final int hwchart_end_color2 = 0x7f0607ce;
        public static final int hwchart_end_color2_dark = 0x7f0607cf;
        public static final int hwchart_end_color3 = 0x7f0607d0;
        public static final int hwchart_end_color3_dark = 0x7f0607d1;
        public static final int hwchart_end_color4 = 0x7f0607d2;
        public static final int hwchart_end_color4_dark = 0x7f0607d3;
        public static final int hwchart_end_color5 = 0x7f0607d4;
        public static final int hwchart_end_color5_dark = 0x7f0607d5;
        public static final int hwchart_end_color6 = 0x7f0607d6;
        public static final int hwchart_end_color6_dark = 0x7f0607d7;
        public static final int hwchart_end_color7 = 0x7f0607d8;
        public static final int hwchart_end_color7_dark = 0x7f0607d9;
        public static final int hwchart_end_color8 = 0x7f0607da;
        public static final int hwchart_end_color8_dark = 0x7f0607db;
        public static final int hwchart_end_color9 = 0x7f0607dc;
        public static final int hwchart_end_color9_dark = 0x7f0607dd;
        public static final int hwcheckbox_focused_path_color = 0x7f0607de;
        public static final int hwclickeffic_default_color_emui = 0x7f0607df;
        public static final int hwclickeffic_default_color_emui_dark = 0x7f0607e0;
        public static final int hwdatepicker_middle_color = 0x7f0607e1;
        public static final int hwdatepicker_non_middle_color = 0x7f0607e2;
        public static final int hwdotspageindicator_default_bg_start_color = 0x7f0607e3;
        public static final int hwdotspageindicator_unselected_focus_color = 0x7f0607e4;
        public static final int hwedittext_bubble_error_stroke_color = 0x7f0607e5;
        public static final int hwedittext_bubble_error_stroke_color_dark = 0x7f0607e6;
        public static final int hwedittext_bubble_error_stroke_color_translucent = 0x7f0607e7;
        public static final int hwedittext_color_click = 0x7f0607e8;
        public static final int hwedittext_color_control_highlight = 0x7f0607e9;
        public static final int hwedittext_color_cursor = 0x7f0607ea;
        public static final int hwedittext_color_cursor_dark = 0x7f0607eb;
        public static final int hwedittext_color_cursor_translucent = 0x7f0607ec;
        public static final int hwedittext_color_error = 0x7f0607ed;
        public static final int hwedittext_color_error_dark = 0x7f0607ee;
        public static final int hwedittext_color_error_translucent = 0x7f0607ef;
        public static final int hwedittext_color_hint_dark = 0x7f0607f0;
        public static final int hwedittext_linear_actived_color = 0x7f0607f1;
        public static final int hwedittext_linear_actived_color_dark = 0x7f0607f2;
        public static final int hwedittext_linear_actived_color_translucent = 0x7f0607f3;
        public static final int hwedittext_selector_text_color = 0x7f0607f4;
        public static final int hwedittext_selector_text_color_dark = 0x7f0607f5;
        public static final int hwedittext_selector_text_color_hint = 0x7f0607f6;
        public static final int hwedittext_selector_text_color_hint_dark = 0x7f0607f7;
        public static final int hwedittext_selector_text_color_hint_translucent = 0x7f0607f8;
    /**
     * Each constant is an Android resource id for a color, laid out as 0xPPTTEEEE: package byte 0x7f
     * for the app, type byte 0x06 shared by every color here, and a 16-bit entry index. The fields are
     * static final ints, so javac copies their values into any class compiled against them. A class
     * built against an older copy keeps the old numbers until it is recompiled. The resource build
     * assigns these ids, so they can shift between builds. Do not persist them, send them between
     * processes built separately, or compare them with ids from another build; store the resource name
     * instead when something must outlive the process.
     */
        /**
         * Entry indexes rise with the alphabetical order of names within the color type. 0x7f060955 is
         * entry 0x0955, which is 2389 in decimal. Adding or removing a name earlier in the order
         * renumbers everything after it.
         */
        public static final int item_play_list_hi_res_index = 0x7f060955;
        public static final int item_play_list_hi_res_label = 0x7f060956;
        public static final int item_play_list_hi_res_song_name = 0x7f060957;
        public static final int item_play_list_normal_artist_name = 0x7f060958;
        public static final int item_play_list_normal_index = 0x7f060959;
        public static final int item_play_list_normal_song_name = 0x7f06095a;
        public static final int item_play_list_vip_artist_name = 0x7f06095b;
        /**
         * The index jumps here from 0x095b to 0x096b, leaving 15 entries between. Those ids belong to
         * colors declared in other modules of the merged resource table. This class only lists the
         * ones this package exposes, so a gap does not mean a free id.
         */
        public static final int language_select_color = 0x7f06096b;
        public static final int latest_song_and_album_card_background = 0x7f06096c;
        public static final int learning_plan_chapter = 0x7f06096f;
        public static final int learning_plan_duration = 0x7f060970;
        public static final int learning_plan_no_plan = 0x7f060971;
        public static final int learning_plan_time = 0x7f060972;
        /**
         * This field and the next differ only in spelling and hold separate ids, 0x0986 and 0x0987.
         * Code that resolves one of them will not pick up a change made to the other.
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
         * The m3_ names use the Material Components prefix and are merged into this package's table.
         * Their ids are numbered in the same 0x7f06 range as the app's own colors, so an upgrade of
         * that library can move every entry sorted after the ones it adds or removes.
         */
        public static final int m3_appbar_overlay_color = 0x7f0609a2;
        public static final int m3_assist_chip_icon_tint_color = 0x7f0609a3;
        public static final int m3_assist_chip_stroke_color = 0x7f0609a4;
        /**
         * Names ending in _selector, like the _tint entries, resolve through a ColorStateList rather
         * than a single color. Reading one with a plain single-color lookup yields one state's color,
         * typically the default.
         */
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
         * Within each palette family the tone suffixes sort as text, not as numbers, so 100 falls
         * between 10 and 20. Code that steps through tones by adding to the id walks them in that
         * order: 0, 10, 100, 20, 30, and so on. It does not go from lightest to darkest.
         */
        public static final int m3_ref_palette_black = 0x7f0609d2;
        /**
         * The dynamic_ palette entries are separate ids from the matching static palette entries
         * further down. Swapping one for the other changes which resource is read. It does not change
         * the number by any fixed offset.
         */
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
        /**
         * The error palette starts at 0x0a14, right after tertiary99 at 0x0a13. Each family holds 13
         * tones: 0, 10, 20 through 90, 95, 99 and 100. For example, error0 at 0x0a14 plus 12 gives
         * error99 at 0x0a20.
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
         * Black and white sort at the edges of the palette block, before dynamic_neutral0 and after
         * tertiary99. They are not part of any 13-tone family.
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
         * The sys_color_dark set uses its own ids, separate from the dynamic_dark set below. Choosing
         * between static and dynamic colors means choosing a different field. Only the static dark set
         * in this block has error, on_error, error_container and on_error_container entries. Code that
         * maps one set onto the other by name will find no dynamic counterpart for those four.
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
         * The dynamic_dark entries run from 0x0a85 to 0x0a9a, which is 22 ids with no error roles. The
         * same 22 roles repeat in dynamic_light from 0x0a9b, each 0x16 ids later. dark_primary 0x0a93
         * pairs with light_primary 0x0aa9. That spacing comes from the alphabetical order and holds
         * only while both sets keep the same names.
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
        /**
         * The dynamic_light list ends at secondary_container in this class. Roles such as surface and
         * tertiary that exist for dynamic_dark have no field here, so reference them only where a
         * matching declaration exists.
         */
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
    /**
     * Generated colour resource identifiers for the Material 3 system colours, the main screen,
     * the Material components, the MBB and Perrier colours, and related UI elements.
     */
        /**
         * Each value is an Android resource ID in the usual 0xPPTTEEEE layout. 0x7f060aad splits into
         * package 0x7f, type 0x06 and entry 0x0aad, which is 2733. Every constant in this class shares
         * the 0x7f06 prefix, so only the low 16 bits tell the entries apart.
         */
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
         * The IDs are not contiguous. 0x7f060ae0 is followed by 0x7f060ae2, so code must not compute
         * one colour's ID from another's by adding an offset.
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
         * Suffixes in the dynamic palette groups are tone numbers, not indices. Their alphabetical
         * order (0, 10, 100, 20, ...) differs from numeric order, so neutral100 gets an ID lower than
         * neutral20. Code that steps through tones must look each one up by name, not by ID
         * arithmetic.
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
        public static final int mbb_color_basic_black = 0x7f060b59;
        public static final int mbb_color_basic_blue = 0x7f060b5a;
        public static final int mbb_color_basic_red = 0x7f060b5b;
        /**
         * The alpha suffix in these names is text only. The value here is just an ID, and the real
         * transparency lives in the colour resource it points to.
         */
        public static final int mbb_color_black_20alpha = 0x7f060b5c;
        public static final int mbb_color_black_50alpha = 0x7f060b5d;
        public static final int mbb_color_black_5alpha = 0x7f060b5e;
        public static final int mbb_color_black_60alpha = 0x7f060b5f;
        public static final int mbb_color_black_90alpha = 0x7f060b60;
        public static final int mbb_color_button_background = 0x7f060b61;
        /**
         * Names keep their spelling as the resource build emits them, including "backgroud" and
         * "endable". A name is tied to its resource file entry, so renaming the constant alone would
         * break the build or the lookup.
         */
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
        public static final int perrier_emui_color_fg_inverse = 0x7f060c38;
        public static final int perrier_emui_color_list_divider = 0x7f060c39;

        public static final int black_30alpha = 2131099866;

        private color() {
        }
    }

    public static final class dimen {

        public static final int main_tab_width_pad_landscape = 2131165207;

        private dimen() {
        }
    }

    /**
     * Drawable resource id constants.
     */
    public static final class drawable {
      /**
       * Each value follows the Android resource id layout 0xPPTTEEEE: 0x7f is the application package,
       * 0x08 is the drawable type, and the low 16 bits are the entry index. This first entry has index
       * 0x0008. Because these are compile-time constants, callers inline the number, so changing a
       * value here does not update already-compiled callers.
       */
      public static final int aar_network_error=0x7f080008;

      /**
       * Entries are sorted by name and get rising indices, so an id reflects alphabetical position,
       * not when the resource was added.
       */
      public static final int abc_ab_share_pack_mtrl_alpha=0x7f080009;

      public static final int abc_action_bar_item_background_material=0x7f08000a;

      public static final int abc_btn_borderless_material=0x7f08000b;

      public static final int abc_btn_check_material=0x7f08000c;

      public static final int abc_btn_check_material_anim=0x7f08000d;

      public static final int abc_btn_check_to_on_mtrl_000=0x7f08000e;

      public static final int abc_btn_check_to_on_mtrl_015=0x7f08000f;

      public static final int abc_btn_colored_material=0x7f080010;

      public static final int abc_btn_default_mtrl_shape=0x7f080011;

      public static final int abc_btn_radio_material=0x7f080012;

      public static final int abc_btn_radio_material_anim=0x7f080013;

      public static final int abc_btn_radio_to_on_mtrl_000=0x7f080014;

      public static final int abc_btn_radio_to_on_mtrl_015=0x7f080015;

      public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080016;

      public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080017;

      public static final int abc_cab_background_internal_bg=0x7f080018;

      public static final int abc_cab_background_top_material=0x7f080019;

      public static final int abc_cab_background_top_mtrl_alpha=0x7f08001a;

      public static final int abc_control_background_material=0x7f08001b;

      public static final int abc_dialog_material_background=0x7f08001c;

      public static final int abc_edit_text_material=0x7f08001d;

      public static final int abc_ic_ab_back_material=0x7f08001e;

      public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08001f;

      public static final int abc_ic_clear_material=0x7f080020;

      public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f080021;

      public static final int abc_ic_go_search_api_material=0x7f080022;

      public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080023;

      public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080024;

      public static final int abc_ic_menu_overflow_material=0x7f080025;

      public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080026;

      public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080027;

      public static final int abc_ic_menu_share_mtrl_alpha=0x7f080028;

      public static final int abc_ic_search_api_material=0x7f080029;

      public static final int abc_ic_voice_search_api_material=0x7f08002a;

      public static final int abc_item_background_holo_dark=0x7f08002b;

      public static final int abc_item_background_holo_light=0x7f08002c;

      public static final int abc_list_divider_material=0x7f08002d;

      public static final int abc_list_divider_mtrl_alpha=0x7f08002e;

      public static final int abc_list_focused_holo=0x7f08002f;

      public static final int abc_list_longpressed_holo=0x7f080030;

      public static final int abc_list_pressed_holo_dark=0x7f080031;

      public static final int abc_list_pressed_holo_light=0x7f080032;

      public static final int abc_list_selector_background_transition_holo_dark=0x7f080033;

      public static final int abc_list_selector_background_transition_holo_light=0x7f080034;

      public static final int abc_list_selector_disabled_holo_dark=0x7f080035;

      public static final int abc_list_selector_disabled_holo_light=0x7f080036;

      public static final int abc_list_selector_holo_dark=0x7f080037;

      public static final int abc_list_selector_holo_light=0x7f080038;

      public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f080039;

      public static final int abc_popup_background_mtrl_mult=0x7f08003a;

      public static final int abc_ratingbar_indicator_material=0x7f08003b;

      public static final int abc_ratingbar_material=0x7f08003c;

      public static final int abc_ratingbar_small_material=0x7f08003d;

      public static final int abc_scrubber_control_off_mtrl_alpha=0x7f08003e;

      public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f08003f;

      public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080040;

      public static final int abc_scrubber_primary_mtrl_alpha=0x7f080041;

      public static final int abc_scrubber_track_mtrl_alpha=0x7f080042;

      public static final int abc_seekbar_thumb_material=0x7f080043;

      public static final int abc_seekbar_tick_mark_material=0x7f080044;

      public static final int abc_seekbar_track_material=0x7f080045;

      public static final int abc_spinner_mtrl_am_alpha=0x7f080046;

      public static final int abc_spinner_textfield_background_material=0x7f080047;

      public static final int abc_star_black_48dp=0x7f080048;

      public static final int abc_star_half_black_48dp=0x7f080049;

      public static final int abc_switch_thumb_material=0x7f08004a;

      public static final int abc_switch_track_mtrl_alpha=0x7f08004b;

      public static final int abc_tab_indicator_material=0x7f08004c;

      public static final int abc_tab_indicator_mtrl_alpha=0x7f08004d;

      public static final int abc_text_cursor_material=0x7f08004e;

      public static final int abc_text_select_handle_left_mtrl=0x7f08004f;

      public static final int abc_text_select_handle_middle_mtrl=0x7f080050;

      public static final int abc_text_select_handle_right_mtrl=0x7f080051;

      public static final int abc_textfield_activated_mtrl_alpha=0x7f080052;

      public static final int abc_textfield_default_mtrl_alpha=0x7f080053;

      public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080054;

      public static final int abc_textfield_search_default_mtrl_alpha=0x7f080055;

      public static final int abc_textfield_search_material=0x7f080056;

      /**
       * This is the last entry of the contiguous abc_ run at index 0x0057. The next constant jumps to
       * 0x0069, so the indices in between belong to drawables not listed in this class. Code must
       * never compute one id from another by adding offsets.
       */
      public static final int abc_vector_test=0x7f080057;

      public static final int add_device_tip_radius_bg=0x7f080069;

      public static final int add_room_background=0x7f08006f;

      public static final int album_finish=0x7f080195;

      public static final int albumset_checked=0x7f080197;

      public static final int albumset_unchecked=0x7f080198;

      public static final int alert_dialog_card=0x7f080199;

      public static final int amu_bubble_mask=0x7f08019c;

      public static final int amu_bubble_shadow=0x7f08019d;

      public static final int app_logo=0x7f0801a1;

      /**
       * Frame names sort lexically, not numerically. The three-digit frames 001 to 009 come first,
       * then the two-digit frame 01, then 010 to 014, then 02 to 14. Id order therefore does not match
       * frame order; 0x7f0801ab (loading01) sits between loading009 and loading010. Any animation
       * built from these ids must list the frames by name, not by ascending id.
       */
      public static final int app_update_loading001=0x7f0801a2;

      public static final int app_update_loading002=0x7f0801a3;

      public static final int app_update_loading003=0x7f0801a4;

      public static final int app_update_loading004=0x7f0801a5;

      public static final int app_update_loading005=0x7f0801a6;

      public static final int app_update_loading006=0x7f0801a7;

      public static final int app_update_loading007=0x7f0801a8;

      public static final int app_update_loading008=0x7f0801a9;

      public static final int app_update_loading009=0x7f0801aa;

      /**
       * Both loading01 and loading001 exist as separate drawables with different ids, 0x7f0801ab and
       * 0x7f0801a2. They are two distinct entries, not aliases of each other.
       */
      public static final int app_update_loading01=0x7f0801ab;

      public static final int app_update_loading010=0x7f0801ac;

      public static final int app_update_loading011=0x7f0801ad;

      public static final int app_update_loading012=0x7f0801ae;

      public static final int app_update_loading013=0x7f0801af;

      public static final int app_update_loading014=0x7f0801b0;

      public static final int app_update_loading02=0x7f0801b1;

      public static final int app_update_loading03=0x7f0801b2;

      public static final int app_update_loading04=0x7f0801b3;

      public static final int app_update_loading05=0x7f0801b4;

      public static final int app_update_loading06=0x7f0801b5;

      public static final int app_update_loading07=0x7f0801b6;

      public static final int app_update_loading08=0x7f0801b7;

      public static final int app_update_loading09=0x7f0801b8;

      /**
       * The two-digit series ends at loading14 (0x7f0801bd), which parallels the three-digit series
       * ending at loading014 (0x7f0801ad). The two series are exactly 16 entries apart in index.
       */
      public static final int app_update_loading10=0x7f0801b9;

      public static final int app_update_loading11=0x7f0801ba;

      public static final int app_update_loading12=0x7f0801bb;

      public static final int app_update_loading13=0x7f0801bc;

      public static final int app_update_loading14=0x7f0801bd;

      public static final int arrow_down=0x7f0801be;

      public static final int arrow_down_drawable=0x7f0801bf;

      public static final int audio_and_children_other_corner=0x7f0801c1;

      public static final int audio_and_children_vip_corner=0x7f0801c2;

      public static final int auto_norecord=0x7f0801c4;

      public static final int autofill_inline_suggestion_chip_background=0x7f0801c5;

      public static final int avd_hide_password=0x7f0801cc;

      public static final int avd_show_password=0x7f0801cd;

      public static final int back_btn_arr=0x7f0801d3;

      public static final int background_dialog=0x7f0801da;

      public static final int background_pressed_gray=0x7f0801dd;

      public static final int background_search_item_gray=0x7f0801de;

      public static final int background_white_radius=0x7f0801df;

      public static final int banner_bg_9patch=0x7f0801e0;

      public static final int banner_placeholder=0x7f0801e7;

      public static final int base_action_bar_shadow=0x7f0801ea;

      public static final int base_btn_pair_bg=0x7f0801eb;

      public static final int base_style_radio_btn_selector=0x7f0801ed;

      public static final int base_subtablayout_item_bg=0x7f0801ee;

      public static final int base_subtablayout_item_shape=0x7f0801ef;

      public static final int base_subtablayout_underline=0x7f0801f0;

      public static final int base_textview_cornor=0x7f0801f1;

      public static final int base_textview_cornor_press=0x7f0801f2;

      public static final int beta_develop_version_text_background=0x7f0801f3;

      public static final int beta_text_background=0x7f0801f4;

      /**
       * The names bg and drawable are valid resource names despite being generic. Renaming them
       * changes their sorted position and so can shift the indices of neighbouring entries when ids
       * are regenerated.
       */
      public static final int bg=0x7f0801f5;

      public static final int bg_device_switch_list=0x7f0801fd;

      public static final int bg_dialog=0x7f0801fe;

      public static final int bg_home_off_device=0x7f080205;

      public static final int bg_noclass=0x7f08020a;

      public static final int bg_round_corner=0x7f08020f;

      public static final int bg_router_number=0x7f080210;

      public static final int bg_usage_guide=0x7f08021b;

      public static final int black_circular=0x7f08021f;

      public static final int black_point=0x7f080220;

      public static final int blue_round_ipv6_setting_select_bg=0x7f080226;

      public static final int bodyweight_icon_delete=0x7f080229;

      public static final int bodyweight_icon_exchange=0x7f08022a;

      public static final int brand_online_device_lan=0x7f080230;

      public static final int bt_list_small_dis=0x7f080233;

      public static final int btn_01_normal_big=0x7f080235;

      public static final int btn_01_pressed_big=0x7f080236;

      public static final int btn_appbar_save_press=0x7f08023a;

      public static final int btn_checkbox_checked_mtrl=0x7f08023b;

      public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f08023c;

      public static final int btn_checkbox_unchecked_mtrl=0x7f08023d;

      public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f08023e;

      public static final int btn_default_normal_emui=0x7f080240;

      public static final int btn_default_pressed_emui=0x7f080241;

      public static final int btn_nav_back=0x7f08024a;

      public static final int btn_nps_highlight=0x7f08024c;

      public static final int btn_nps_invisbie=0x7f08024d;

      public static final int btn_progress_bar_fill=0x7f080251;

      public static final int btn_radio_off_mtrl=0x7f080252;

      public static final int btn_radio_off_to_on_mtrl_animation=0x7f080253;

      public static final int btn_radio_on_mtrl=0x7f080254;

      public static final int btn_radio_on_to_off_mtrl_animation=0x7f080255;

      public static final int btn_small_normal=0x7f08025c;

      public static final int btn_small_pressed=0x7f08025d;

      public static final int button_background=0x7f080265;

      public static final int button_background_disable=0x7f080266;

      public static final int button_background_normal=0x7f080267;

      public static final int button_background_pressed=0x7f080268;

      public static final int button_corner=0x7f080270;

      public static final int button_drawable_bg=0x7f080271;

      public static final int button_home_page_big_bg=0x7f080272;

      public static final int button_home_page_big_fore_bg=0x7f080273;

      public static final int button_home_page_small_bg=0x7f080274;

      public static final int button_home_page_small_fore_bg=0x7f080275;

      public static final int button_press_color=0x7f080276;

      public static final int button_pressed_layer=0x7f080277;

      public static final int button_pressed_layer_pressed=0x7f080278;

      public static final int button_pressed_overlay=0x7f080279;

      public static final int button_select_press=0x7f08027a;

      public static final int button_shape_click=0x7f08027b;

      public static final int button_shape_unclick=0x7f08027c;

      public static final int button_text_color=0x7f08027d;

      public static final int button_white=0x7f08027e;

      public static final int card_view_black_color=0x7f080287;

      public static final int cartoon_default_image=0x7f080289;

      public static final int cfg_icon_back_up_error=0x7f08028d;

      public static final int cfg_icon_back_up_right=0x7f08028e;

      public static final int cfg_icon_back_up_status=0x7f08028f;

      public static final int cfg_icon_back_up_status_line=0x7f080290;

      public static final int cfg_icon_more_setting=0x7f080291;

      public static final int cfg_icon_secure=0x7f080292;

      public static final int cfg_icon_wan=0x7f080293;

      public static final int cfg_icon_wifi=0x7f080294;

      public static final int check_box_off=0x7f080295;

      public static final int check_box_off_disable=0x7f080296;

      public static final int check_box_on=0x7f080297;

      public static final int check_default_tips=0x7f080298;

      public static final int checkbox_circle_style=0x7f080299;

      public static final int checkbox_default_light_style=0x7f08029a;

      public static final int checkbox_default_style=0x7f08029b;

      public static final int checkbox_drawable_bg=0x7f08029c;

      public static final int checkbox_light=0x7f08029d;

      public static final int checkbox_off=0x7f08029f;

      public static final int checkbox_select=0x7f0802a1;

      public static final int checkbox_unselect=0x7f0802a2;

      public static final int circle_point=0x7f0802a9;

      public static final int circle_red=0x7f0802b0;

      public static final int classify_tag_nomal_corner=0x7f0802b8;

      public static final int classify_tag_select_corner=0x7f0802b9;

      public static final int click_guide=0x7f0802ba;

      public static final int clock_corners_radius_selector=0x7f0802bb;

      public static final int clock_delete_selector=0x7f0802bc;

      public static final int clock_dialog_bg=0x7f0802bd;

      public static final int color_cursor=0x7f0802c5;

      public static final int common_antenna_router=0x7f0802cb;

      public static final int common_appbar_back=0x7f0802cc;

      public static final int common_appbar_cancel=0x7f0802cd;

      public static final int common_appbar_more=0x7f0802ce;

      public static final int common_appbar_more_white=0x7f0802cf;

      public static final int common_appbar_more_with_reddot=0x7f0802d1;

      public static final int common_appbar_ok=0x7f0802d2;

      public static final int common_btn=0x7f0802d5;

      public static final int common_card_style=0x7f0802d6;

      public static final int common_circle_router=0x7f0802d7;

      public static final int common_default=0x7f0802d8;

      public static final int common_dialog_button_click_bg=0x7f0802d9;

      public static final int common_dialog_button_click_new=0x7f0802da;

      public static final int common_dialog_button_click_shape_rectangle_gray=0x7f0802db;

      public static final int common_dialog_confirm_round24=0x7f0802dc;

      public static final int common_dialog_process_lr=0x7f0802dd;

      public static final int common_dialog_process_ud=0x7f0802de;

      public static final int common_dialog_rectangle=0x7f0802df;

      public static final int common_dialog_user_comfirm_bg=0x7f0802e0;

      public static final int common_dialog_user_comfirm_white_bg=0x7f0802e1;

      public static final int common_dialog_user_confirm_bg=0x7f0802e2;

      public static final int common_harmony_card_background=0x7f0802e3;

      public static final int common_harmony_gray_card_background=0x7f0802e4;

      public static final int common_radio_button=0x7f0802e5;

      public static final int common_rectangle_horizontal_router=0x7f0802e6;

      public static final int common_rectangle_vertical_router=0x7f0802e7;

      public static final int common_router_02=0x7f0802e8;

      public static final int common_router_03=0x7f0802e9;

      public static final int common_router_master=0x7f0802ea;

      public static final int common_router_wrong=0x7f0802eb;

      public static final int common_square_router=0x7f0802ec;

      public static final int common_subtab_color_selector=0x7f0802ed;

      public static final int content_ic_placeholder=0x7f0802f6;

      public static final int content_speaker_bg_audio_shortcut=0x7f080313;

      public static final int content_speaker_ic_arrow_down=0x7f080314;

      public static final int content_speaker_ic_devialet_bg=0x7f080315;

      public static final int content_speaker_ic_hifi_bg=0x7f080316;

      public static final int content_speaker_ic_hifi_site=0x7f080317;

      public static final int content_speaker_ic_intelligence_bg=0x7f080318;

      public static final int content_speaker_ic_radiobtn_off=0x7f080319;

      public static final int content_speaker_ic_radiobtn_on=0x7f08031a;

      public static final int content_speaker_ic_virtual_bg=0x7f08031b;

      public static final int content_speaker_ic_vocal=0x7f08031c;

      public static final int content_speaker_ic_vocal_bg=0x7f08031d;

      public static final int content_speaker_icon_dynamic_bg=0x7f08031e;

      public static final int content_speaker_oval_bg_gray_round20=0x7f08031f;

      public static final int content_speaker_pic_trial=0x7f080320;

      public static final int content_speaker_selector_oval_btn_bg=0x7f080321;

      public static final int content_speaker_shape_bg_ffffff_r16=0x7f080322;

      public static final int content_speaker_sound_atmosphere_bg=0x7f080323;

      public static final int content_speaker_sound_effect_theater=0x7f080324;

      public static final int coverage_card_bg=0x7f08033a;

      public static final int coverage_excellent=0x7f08033b;

      public static final int coverage_right_icon=0x7f08033c;

      public static final int cs_arrow_right=0x7f080340;

      public static final int cs_ic_back_black=0x7f080341;

      public static final int cs_ic_back_blue=0x7f080342;

      public static final int cs_ic_back_blue_press=0x7f080343;

      public static final int cs_menu_account_center_press_emui5=0x7f080344;

      public static final int cursor_scene_name=0x7f080345;

      public static final int custom_dialog_white_bg=0x7f080346;

      public static final int custom_progressbar_color=0x7f080347;

      public static final int custom_rectangle_r16=0x7f080348;

      public static final int custom_rectangle_r20=0x7f080349;

      public static final int date_filter_arrow_left=0x7f08035b;

      public static final int date_filter_arrow_right=0x7f08035c;

      public static final int default_room_type=0x7f08035f;

      public static final int default_tapped_icon=0x7f080367;

      public static final int default_user_photo=0x7f080368;

      public static final int default_vehicle_icon=0x7f080369;

      public static final int defaultcover=0x7f08036e;

      public static final int delete_device_warning_icon=0x7f080370;

      public static final int design_fab_background=0x7f080373;

      public static final int design_ic_visibility=0x7f080374;

      public static final int design_ic_visibility_off=0x7f080375;

      public static final int design_password_eye=0x7f080376;

      public static final int design_snackbar_background=0x7f080377;

      public static final int device_img_default=0x7f080395;

      public static final int device_loading_img=0x7f080399;

      public static final int device_offline_img=0x7f08039a;

      public static final int devices_img_default=0x7f08039d;

      public static final int dialog_device_discovery_bg=0x7f0803ad;

      public static final int dialog_press_color=0x7f0803af;

      public static final int dialog_scrollbar_with_margin=0x7f0803b2;

      public static final int dialog_select_press=0x7f0803b3;

      public static final int divider=0x7f0803dd;

      public static final int divider_line=0x7f0803de;

      public static final int divider_shape=0x7f0803df;

      /**
       * Names keep the spelling of their resource files, including blcak_02 below. The field name must
       * match the file name exactly, so correcting the spelling means renaming the resource and every
       * reference to it.
       */
      public static final int domestic_7100_black_03=0x7f0803e2;

      public static final int domestic_7100_black_wrong=0x7f0803e3;

      public static final int domestic_7100_blcak_02=0x7f0803e4;

      /**
       * A resource is allowed to be named drawable, which produces the field R$drawable.drawable. Here
       * 0x7f0803e7 is simply that entry's id.
       */
      public static final int drawable=0x7f0803e7;

      public static final int drawable_qos=0x7f0803e8;

      public static final int edit_background_shape=0x7f0803e9;

      public static final int edit_text_cursor_drawable=0x7f0803eb;

      public static final int empty_card_manager_ico=0x7f0803ec;

      public static final int emui11_1_card_view_bottom_corner=0x7f0803f1;

      public static final int emui11_1_card_view_corner=0x7f0803f3;

      public static final int emui11_1_card_view_top_corner=0x7f0803f4;

      public static final int emui_horizontal_bolded_divider=0x7f0803f9;

      public static final int emui_horizontal_bolded_divider_dark=0x7f0803fa;

      public static final int emui_horizontal_bolded_divider_no_padding=0x7f0803fb;

      public static final int emui_horizontal_bolded_divider_no_padding_dark=0x7f0803fc;

      public static final int emui_horizontal_divider=0x7f0803fd;

      public static final int emui_horizontal_divider_dark=0x7f0803fe;

      public static final int emui_horizontal_divider_nopadding=0x7f0803ff;

      public static final int emui_horizontal_divider_nopadding_dark=0x7f080400;

      public static final int emui_icon_add_selector=0x7f080401;

      public static final int entry_btn=0x7f080433;

      public static final int error_dialog_icon=0x7f080439;

      public static final int faq_detail=0x7f08048e;

      public static final int faq_ic_smile_gray=0x7f08048f;

      public static final int faq_sdk_arrow_right=0x7f080491;

      public static final int faq_sdk_ic_close=0x7f080492;

      public static final int faq_sdk_ic_empty_data=0x7f080493;

      public static final int faq_sdk_ic_no_pic_disable=0x7f080494;

      public static final int faq_sdk_ic_no_search_result=0x7f080495;

      public static final int faq_sdk_ic_no_wifi_disable=0x7f080496;

      public static final int faq_sdk_ic_search_gray=0x7f080497;

      public static final int faq_sdk_search_empty=0x7f080498;

      public static final int feedback_cancel_toolbar=0x7f0804a4;

      public static final int feedback_pushmsg_icon=0x7f0804ab;

      public static final int fiji_bg_nps_card=0x7f0804af;

      public static final int fiji_bg_shape_card=0x7f0804b0;

      public static final int fiji_divider_no_padding=0x7f0804b1;

      public static final int fiji_home_glassses=0x7f0804b2;

      public static final int fiji_touch_settings_slide=0x7f0804b3;

      public static final int fijiappbarpattern_selector_public_back=0x7f0804b4;

      public static final int get_data_fail=0x7f0804ba;

      public static final int gray_conner_text_back_ground=0x7f0804bc;

      public static final int group_5=0x7f0804c0;

      public static final int guide_checkbox_style=0x7f0804c3;

      public static final int guide_close=0x7f0804c4;

      public static final int guide_complete_flower_type_four=0x7f0804c5;

      public static final int guide_complete_flower_type_one=0x7f0804c6;

      public static final int guide_complete_flower_type_three=0x7f0804c7;

      public static final int guide_complete_flower_type_two=0x7f0804c8;

      public static final int guide_config_ok=0x7f0804c9;

      public static final int guide_configure_earth=0x7f0804ca;

      public static final int guide_configure_gear=0x7f0804cb;

      public static final int guide_connect_failed_shape_bg=0x7f0804cc;

      /**
       * This is the highest index listed here, 0x04cd. Indices stay within the 16-bit entry field, so
       * this class can hold at most 65536 drawables in this package and type.
       */
      public static final int guide_connect_shape_bg=0x7f0804cd;
    /**
     * Drawable resource ID constants, covering the hwcheckbox through hwsearchview entries.
     */
        /**
         * Each value follows the Android resource ID layout 0xPPTTEEEE. For 0x7f080af3, the package
         * byte is 0x7f (the application package), the type byte is 0x08 (shared by every constant in
         * this class), and the entry index is 0x0af3. Because these are compile-time constants, the
         * compiler copies them into every class that reads them. If a value changes, callers keep the
         * old number until they are recompiled too.
         */
        public static final int hwcheckbox_vector_on_large = 0x7f080af3;

        public static final int hwcheckbox_vector_on_large_dark = 0x7f080af4;

        public static final int hwcheckbox_vector_on_large_translucent = 0x7f080af5;

        /**
         * The dark and translucent variants sit next to their base entry here (0x7f080af6, 0x7f080af7,
         * 0x7f080af8), but nothing enforces that adjacency. Look a variant up by its own name, not by
         * adding an offset to the base ID.
         */
        public static final int hwcheckbox_vector_on_normal = 0x7f080af6;

        public static final int hwcheckbox_vector_on_normal_dark = 0x7f080af7;

        public static final int hwcheckbox_vector_on_normal_translucent = 0x7f080af8;

        public static final int hwcheckbox_vector_on_small = 0x7f080af9;

        public static final int hwcheckbox_vector_on_small_dark = 0x7f080afa;

        public static final int hwcheckbox_vector_on_small_translucent = 0x7f080afb;

        /**
         * Declaration order is not ID order. These on_disable entries (0x7f080aec to 0x7f080af0) are
         * numerically lower than the on_large entries above them. Code that assumes the fields ascend,
         * for example a range check or a binary search over them, would get wrong answers.
         */
        public static final int hwcheckbox_vector_on_disable_normal_dark = 0x7f080aec;

        public static final int hwcheckbox_vector_on_disable_normal_translucent = 0x7f080aed;

        public static final int hwcheckbox_vector_on_disable_small = 0x7f080aee;

        public static final int hwcheckbox_vector_on_disable_small_dark = 0x7f080aef;

        public static final int hwcheckbox_vector_on_disable_small_translucent = 0x7f080af0;

        /**
         * The sequence jumps from 0x7f080afb to 0x7f080afe here. IDs in this class are not contiguous,
         * so a range between two constants can include values that match no field in this class.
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

        /**
         * This cursor entry has no dark or translucent sibling, unlike most hwedittext entries. A
         * lookup that builds a variant name by appending a suffix will find no field for it.
         */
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
         * The IDs jump from 0x7f080b73 to 0x7f080bd5 between the hwfab and hwid groups. A group prefix
         * does not imply a fixed numeric span.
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

        /**
         * The mirror entry is three above its unmirrored counterpart (0x7f080bec to 0x7f080bef), not
         * one. Any pairing between the two has to go through the names.
         */
        public static final int hwlist_pattern_arrow_right_mirror = 0x7f080bef;

        public static final int hwlistdrawable_round_rectangle_active_layer = 0x7f080bf0;

        public static final int hwlistdrawable_round_rectangle_bg = 0x7f080bf1;

        public static final int hwlistdrawable_round_rectangle_buttom_padding_bg = 0x7f080bf2;

        public static final int hwlistdrawable_round_rectangle_card_active_layer = 0x7f080bf3;

        public static final int hwlistdrawable_round_rectangle_card_bg = 0x7f080bf4;

        public static final int hwlistdrawable_round_rectangle_card_focus_layer = 0x7f080bf6;

        public static final int hwlistdrawable_round_rectangle_card_hover_layer = 0x7f080bf7;

        public static final int hwlistdrawable_round_rectangle_card_padding_bg = 0x7f080bf8;

        public static final int hwlistdrawable_round_rectangle_card_press_layer = 0x7f080bf9;

        public static final int hwlistdrawable_round_rectangle_focus_layer = 0x7f080bfa;

        public static final int hwlistdrawable_round_rectangle_hover_layer = 0x7f080bfb;

        public static final int hwlistdrawable_round_rectangle_press_layer = 0x7f080bfc;

        public static final int hwlistpattern_arrow_down = 0x7f080bfd;

        public static final int hwlistpattern_arrow_down_img = 0x7f080bfe;

        public static final int hwlistpattern_arrow_right = 0x7f080bff;

        public static final int hwlistpattern_arrow_right_img = 0x7f080c00;

        public static final int hwnotes_ic_public_notes = 0x7f080c01;

        public static final int hwprogressbar_bg_common_emui = 0x7f080c02;

        /**
         * The hwprogressbar IDs skip values between variants (0x7f080c04, 0x7f080c05, then
         * 0x7f080c07). Within this block, the distance between base, dark and translucent variants is
         * not constant.
         */
        public static final int hwprogressbar_bg_emui = 0x7f080c04;

        public static final int hwprogressbar_bg_emui_dark = 0x7f080c05;

        public static final int hwprogressbar_bg_emui_translucent = 0x7f080c07;

        public static final int hwprogressbar_horizontal_emui = 0x7f080c09;

        public static final int hwprogressbar_horizontal_emui_dark = 0x7f080c0a;

        public static final int hwprogressbar_horizontal_emui_translucent = 0x7f080c0d;

        public static final int hwprogressbar_primary_common_emui = 0x7f080c0f;

        public static final int hwprogressbar_primary_emui = 0x7f080c11;

        public static final int hwprogressbar_primary_emui_dark = 0x7f080c12;

        public static final int hwprogressbar_primary_emui_translucent = 0x7f080c14;

        public static final int hwprogressbar_secondary_common_emui = 0x7f080c16;

        public static final int hwprogressbar_secondary_emui = 0x7f080c18;

        public static final int hwprogressbar_secondary_emui_dark = 0x7f080c19;

        public static final int hwprogressbar_secondary_emui_translucent = 0x7f080c1b;

        public static final int hwprogressbutton_bg_focus_shape = 0x7f080c1d;

        public static final int hwprogressbutton_bg_focus_shape_dark = 0x7f080c1e;

        public static final int hwprogressbutton_bg_focus_shape_translucent = 0x7f080c1f;

        public static final int hwprogressbutton_btn_disable_bg = 0x7f080c21;

        public static final int hwprogressbutton_btn_normal_bg = 0x7f080c22;

        public static final int hwprogressbutton_btn_pressed = 0x7f080c23;

        public static final int hwprogressbutton_item_shape = 0x7f080c24;

        public static final int hwprogressbutton_progressbar_bg_dark_shape = 0x7f080c25;

        public static final int hwprogressbutton_progressbar_bg_normal_shape = 0x7f080c26;

        public static final int hwprogressbutton_progressbar_bg_translucent_shape = 0x7f080c27;

        public static final int hwprogressbutton_progressbar_dark_layer = 0x7f080c28;

        public static final int hwprogressbutton_progressbar_normal_layer = 0x7f080c29;

        public static final int hwprogressbutton_progressbar_pressed_bg_dark_shape = 0x7f080c2a;

        public static final int hwprogressbutton_progressbar_pressed_bg_shape = 0x7f080c2b;

        public static final int hwprogressbutton_progressbar_progress_dark_shape = 0x7f080c2c;

        public static final int hwprogressbutton_progressbar_progress_normal_shape = 0x7f080c2d;

        public static final int hwprogressbutton_progressbar_progress_translucent_shape = 0x7f080c2e;

        public static final int hwprogressbutton_progressbar_transparent_layer = 0x7f080c2f;

        public static final int hwprogressbutton_selector_btn_disable_bg_tint = 0x7f080c30;

        public static final int hwprogressbutton_selector_btn_normal_bg_tint = 0x7f080c31;

        public static final int hwprogressbutton_selector_item_bg = 0x7f080c32;

        public static final int hwprogressbutton_widget_layer = 0x7f080c33;

        public static final int hwradiobutton_checked_bg = 0x7f080c34;

        public static final int hwradiobutton_checked_bg_focused = 0x7f080c35;

        public static final int hwradiobutton_checked_bg_hover = 0x7f080c36;

        /**
         * Here the dark qualifier comes before the bg part of the name (checked_dark_bg), while the
         * hwradiobutton focused and hovered entries put it last (focused_bg_dark). Any code that
         * builds these names from parts has to follow each pattern exactly as written.
         */
        public static final int hwradiobutton_checked_dark_bg = 0x7f080c39;

        public static final int hwradiobutton_checked_dark_bg_focused = 0x7f080c3a;

        public static final int hwradiobutton_checked_dark_bg_hover = 0x7f080c3b;

        public static final int hwradiobutton_checked_disable_bg = 0x7f080c3c;

        public static final int hwradiobutton_checked_disable_dark_bg = 0x7f080c3f;

        public static final int hwradiobutton_checked_disable_translucent_bg = 0x7f080c40;

        public static final int hwradiobutton_checked_translucent_bg = 0x7f080c41;

        public static final int hwradiobutton_checked_translucent_bg_focused = 0x7f080c42;

        public static final int hwradiobutton_checked_translucent_bg_hover = 0x7f080c43;

        public static final int hwradiobutton_focused_bg = 0x7f080c44;

        public static final int hwradiobutton_focused_bg_dark = 0x7f080c45;

        public static final int hwradiobutton_focused_bg_translucent = 0x7f080c48;

        public static final int hwradiobutton_hovered_bg = 0x7f080c49;

        public static final int hwradiobutton_hovered_bg_dark = 0x7f080c4a;

        public static final int hwradiobutton_hovered_bg_translucent = 0x7f080c4b;

        public static final int hwradiobutton_off = 0x7f080c4c;

        /**
         * off2on and on2off differ from the static off and on entries. Their variants skip numbers
         * (0x7f080c4e to 0x7f080c51), so the same rule applies: reference each by name.
         */
        public static final int hwradiobutton_off2on = 0x7f080c4d;

        public static final int hwradiobutton_off2on_dark = 0x7f080c4e;

        public static final int hwradiobutton_off2on_translucent = 0x7f080c51;

        public static final int hwradiobutton_off_dark = 0x7f080c52;

        public static final int hwradiobutton_off_disable = 0x7f080c53;

        public static final int hwradiobutton_off_disable_dark = 0x7f080c54;

        public static final int hwradiobutton_off_disable_focused = 0x7f080c55;

        public static final int hwradiobutton_off_disable_focused_dark = 0x7f080c56;

        public static final int hwradiobutton_off_disable_focused_translucent = 0x7f080c57;

        public static final int hwradiobutton_off_disable_translucent = 0x7f080c58;

        public static final int hwradiobutton_off_focused = 0x7f080c59;

        public static final int hwradiobutton_off_focused_dark = 0x7f080c5a;

        public static final int hwradiobutton_off_focused_translucent = 0x7f080c5b;

        public static final int hwradiobutton_off_hover = 0x7f080c5c;

        public static final int hwradiobutton_off_hover_dark = 0x7f080c5d;

        public static final int hwradiobutton_off_hover_translucent = 0x7f080c5e;

        public static final int hwradiobutton_off_translucent = 0x7f080c5f;

        public static final int hwradiobutton_on = 0x7f080c60;

        public static final int hwradiobutton_on2off = 0x7f080c61;

        public static final int hwradiobutton_on2off_dark = 0x7f080c62;

        public static final int hwradiobutton_on2off_translucent = 0x7f080c65;

        public static final int hwradiobutton_on_dark = 0x7f080c66;

        public static final int hwradiobutton_on_disable = 0x7f080c67;

        public static final int hwradiobutton_on_disable_dark = 0x7f080c68;

        public static final int hwradiobutton_on_disable_focused = 0x7f080c69;

        public static final int hwradiobutton_on_disable_focused_dark = 0x7f080c6a;

        public static final int hwradiobutton_on_disable_focused_translucent = 0x7f080c6b;

        public static final int hwradiobutton_on_disable_translucent = 0x7f080c6c;

        public static final int hwradiobutton_on_focused = 0x7f080c6d;

        public static final int hwradiobutton_on_focused_dark = 0x7f080c6e;

        public static final int hwradiobutton_on_focused_translucent = 0x7f080c6f;

        public static final int hwradiobutton_on_hover = 0x7f080c70;

        public static final int hwradiobutton_on_hover_dark = 0x7f080c71;

        public static final int hwradiobutton_on_hover_translucent = 0x7f080c72;

        public static final int hwradiobutton_on_translucent = 0x7f080c73;

        public static final int hwradiobutton_selector_emui = 0x7f080c74;

        public static final int hwradiobutton_selector_emui_dark = 0x7f080c75;

        public static final int hwradiobutton_selector_emui_translucent = 0x7f080c78;

        public static final int hwradiobutton_unchecked_bg = 0x7f080c79;

        public static final int hwradiobutton_unchecked_bg_focused = 0x7f080c7a;

        public static final int hwradiobutton_unchecked_bg_hover = 0x7f080c7b;

        public static final int hwradiobutton_unchecked_dark_bg = 0x7f080c7e;

        public static final int hwradiobutton_unchecked_dark_bg_focused = 0x7f080c7f;

        public static final int hwradiobutton_unchecked_dark_bg_hover = 0x7f080c80;

        public static final int hwradiobutton_unchecked_disable_bg = 0x7f080c81;

        public static final int hwradiobutton_unchecked_disable_dark_bg = 0x7f080c84;

        public static final int hwradiobutton_unchecked_disable_translucent_bg = 0x7f080c85;

        public static final int hwradiobutton_unchecked_translucent_bg = 0x7f080c86;

        public static final int hwradiobutton_unchecked_translucent_bg_focused = 0x7f080c87;

        public static final int hwradiobutton_unchecked_translucent_bg_hover = 0x7f080c88;

        /**
         * The rating bar entries use only the emui suffix, with no dark or translucent forms in this
         * class. Theme switching code cannot expect a variant for them.
         */
        public static final int hwratingbar_btn_rating_star_off_normal_emui = 0x7f080c89;

        public static final int hwratingbar_btn_rating_star_on_normal_emui = 0x7f080c8a;

        public static final int hwratingbar_emui = 0x7f080c8b;

        public static final int hwratingbar_full_emui = 0x7f080c8c;

        public static final int hwratingbar_rate_star_big_off_emui = 0x7f080c8d;

        public static final int hwratingbar_rate_star_big_on_emui = 0x7f080c8e;

        public static final int hwratingbar_rate_star_small_off_emui = 0x7f080c8f;

        public static final int hwratingbar_rate_star_small_on_emui = 0x7f080c90;

        public static final int hwratingbar_small_emui = 0x7f080c91;

        public static final int hwscrollbarview_selector_thumb = 0x7f080c92;

        public static final int hwsearchview_cancel_focused = 0x7f080c93;

        /**
         * This is the last constant in the class. Its entry index, 0x0c94, is the highest shown here.
         * New fields added later may take numbers in any of the gaps above rather than after this one.
         */
        public static final int hwsearchview_cancel_focused_dark = 0x7f080c94;
    /**
     * Each field is a resource ID for a drawable. Java inlines static final int constants into every
     * class that reads them, so a changed value only reaches callers that are recompiled against this
     * class.
     */
        /**
         * Resource IDs follow the Android 0xPPTTEEEE layout. Here 2131234241 is 0x7F080DC1: package
         * 0x7F, type 0x08 and entry 0x0DC1. Every value in this class shares the 0x7F08 prefix, so
         * they all refer to one resource type in one package.
         */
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

        /**
         * The name keeps the spelling "transulcent", unlike the "translucent" suffix elsewhere.
         * Callers must use the field exactly as it is spelled.
         */
        public static final int hwtoggle_selector_textcolor_transulcent = 2131234278;

        /**
         * Declaration order does not follow value order. The hwswitch_track and hwswitch_unchecked_bg
         * IDs from here on (2131234232 to 2131234240) are lower than the hwswitch_unchecked_disable
         * IDs above (from 2131234241). Code must look up each ID by its field name and never assume
         * fields are listed in ascending order.
         */
        public static final int hwswitch_track_off2on = 2131234232;

        public static final int hwswitch_track_off2on_dark = 2131234233;

        public static final int hwswitch_track_off2on_translucent = 2131234234;

        public static final int hwswitch_track_on2off = 2131234235;

        public static final int hwswitch_track_on2off_dark = 2131234236;

        public static final int hwswitch_track_on2off_translucent = 2131234237;

        public static final int hwswitch_unchecked_bg = 2131234238;

        public static final int hwswitch_unchecked_bg_dark = 2131234239;

        /**
         * This value, 2131234240, is immediately followed by hwswitch_unchecked_disable_emui at
         * 2131234241, so the two blocks join into one run of consecutive IDs that has simply been
         * split and reordered here.
         */
        public static final int hwswitch_unchecked_bg_translucent = 2131234240;

        /**
         * IDs are not contiguous. This one is 2131234280, while the previous highest is 2131234278, so
         * other entries sit in the gaps. Stepping through IDs by adding 1 does not reach the next
         * named drawable.
         */
        public static final int ic_01 = 2131234280;

        public static final int ic_accelerate_icon = 2131234283;

        public static final int ic_accelerate_icon_game = 2131234284;

        public static final int ic_accelerate_icon_meeting = 2131234285;

        public static final int ic_accelerate_icon_video = 2131234286;

        public static final int ic_album = 2131234305;

        public static final int ic_answer_image = 2131234309;

        public static final int ic_app_bar_number = 2131234310;

        public static final int ic_arrow = 2131234313;

        public static final int ic_arrow_down = 2131234317;

        public static final int ic_arrow_down_disable = 2131234318;

        public static final int ic_arrow_right_black = 2131234325;

        public static final int ic_arrow_to_right = 2131234330;

        public static final int ic_audio_source = 2131234333;

        public static final int ic_autonavi_map = 2131234335;

        public static final int ic_back_black_normal = 2131234338;

        public static final int ic_back_blue_nor = 2131234339;

        public static final int ic_back_blue_pre = 2131234340;

        public static final int ic_back_normal_arr = 2131234342;

        public static final int ic_back_press_arr = 2131234343;

        public static final int ic_back_skill = 2131234344;

        public static final int ic_back_white = 2131234347;

        public static final int ic_back_white_normal = 2131234348;

        public static final int ic_back_white_press = 2131234349;

        public static final int ic_bage = 2131234350;

        public static final int ic_baidu_map = 2131234351;

        public static final int ic_battery = 2131234356;

        public static final int ic_cancel = 2131234397;

        public static final int ic_cancel_normal = 2131234398;

        public static final int ic_cancel_pressed = 2131234399;

        public static final int ic_checkbox_off = 2131234407;

        public static final int ic_checkbox_off_bg = 2131234408;

        public static final int ic_checkbox_on = 2131234409;

        public static final int ic_checkbox_on_bg = 2131234410;

        public static final int ic_circle_checkbox_off = 2131234413;

        public static final int ic_circle_checkbox_on = 2131234414;

        public static final int ic_circle_choose = 2131234415;

        public static final int ic_clear = 2131234420;

        public static final int ic_clock_black_24dp = 2131234421;

        public static final int ic_close = 2131234422;

        public static final int ic_close_16x16 = 2131234423;

        public static final int ic_common_media_pause = 2131234443;

        public static final int ic_common_media_play = 2131234444;

        public static final int ic_content_free = 2131234449;

        public static final int ic_content_sonyselect = 2131234450;

        public static final int ic_content_vip_hiresplus_on = 2131234451;

        public static final int ic_content_viphires_on = 2131234452;

        public static final int ic_corner_radius_head_image = 2131234456;

        public static final int ic_corners_radius_music_set = 2131234457;

        public static final int ic_corners_radius_music_set_card = 2131234458;

        public static final int ic_corners_radius_vip_button = 2131234459;

        public static final int ic_create_handle_scene = 2131234461;

        public static final int ic_create_house = 2131234462;

        public static final int ic_cycle = 2131234467;

        public static final int ic_delete_skill = 2131234479;

        /**
         * Battery drawables are named by level, but field order is lexical rather than numeric: _10
         * and _100 come before _20, and _5 comes after _40. Any mapping from a numeric level to one of
         * these fields has to be written explicitly, not derived from position.
         */
        public static final int ic_device_battery_10 = 2131234485;

        public static final int ic_device_battery_100 = 2131234486;

        public static final int ic_device_battery_20 = 2131234487;

        public static final int ic_device_battery_30 = 2131234488;

        public static final int ic_device_battery_40 = 2131234489;

        public static final int ic_device_battery_5 = 2131234490;

        public static final int ic_device_battery_50 = 2131234491;

        public static final int ic_device_battery_60 = 2131234492;

        public static final int ic_device_battery_70 = 2131234493;

        public static final int ic_device_battery_80 = 2131234494;

        public static final int ic_device_battery_90 = 2131234495;

        public static final int ic_down = 2131234535;

        public static final int ic_drawer = 2131234536;

        public static final int ic_edit = 2131234540;

        public static final int ic_edit_black = 2131234541;

        public static final int ic_enter = 2131234547;

        public static final int ic_error = 2131234548;

        public static final int ic_expection = 2131234550;

        public static final int ic_family_group_share_logo = 2131234553;

        /**
         * The ic_fiji_battery levels include 5, 15 and 95, which the ic_device_battery set lacks. The
         * two sets are not interchangeable by suffix.
         */
        public static final int ic_fiji_battery = 2131234566;

        public static final int ic_fiji_battery_10 = 2131234567;

        public static final int ic_fiji_battery_100 = 2131234568;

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

        public static final int ic_fiji_hd_recording = 2131234580;

        public static final int ic_fiji_hd_recording_off = 2131234581;

        public static final int ic_fiji_help = 2131234582;

        public static final int ic_fiji_new_device = 2131234583;

        public static final int ic_fiji_search = 2131234584;

        public static final int ic_fiji_shortcuts = 2131234585;

        public static final int ic_fiji_smart_greetings = 2131234586;

        public static final int ic_fiji_smart_greetings_off = 2131234587;

        public static final int ic_fiji_sound = 2131234588;

        public static final int ic_fiji_sound_off = 2131234589;

        public static final int ic_fiji_update = 2131234590;

        public static final int ic_fiji_wear_detection = 2131234591;

        public static final int ic_fiji_wear_detection_off = 2131234592;

        public static final int ic_filter = 2131234593;

        public static final int ic_gps_line = 2131234604;

        public static final int ic_gps_location = 2131234605;

        public static final int ic_gps_red = 2131234606;

        public static final int ic_group_wechat_invite = 2131234608;

        public static final int ic_guide_finish = 2131234609;

        public static final int ic_guide_offline = 2131234610;

        public static final int ic_heat_map_wifi_white_middle_icon = 2131234612;

        public static final int ic_heat_map_wifi_white_strong_icon = 2131234613;

        public static final int ic_heat_map_wifi_white_weak_icon = 2131234614;

        public static final int ic_help = 2131234617;

        public static final int ic_hi_res_placeholder = 2131234618;

        public static final int ic_himix = 2131234620;

        public static final int ic_hires = 2131234621;

        public static final int ic_home_settings = 2131234627;

        public static final int ic_home_update = 2131234628;

        public static final int ic_home_warn = 2131234629;

        public static final int ic_huawei_lirbray_update = 2131234634;

        public static final int ic_huawei_wifi_extender_reset = 2131234635;

        public static final int ic_index_instructions = 2131234648;

        public static final int ic_index_problems = 2131234649;

        public static final int ic_input_close = 2131234657;

        public static final int ic_input_display = 2131234658;

        public static final int ic_jianshao_skill = 2131234663;

        public static final int ic_keyboard_black_24dp = 2131234664;

        public static final int ic_kugou = 2131234665;

        public static final int ic_kugou_lirbray_update = 2131234666;

        public static final int ic_label_dot = 2131234667;

        public static final int ic_launcher_background = 2131234669;

        public static final int ic_left_image = 2131234671;

        public static final int ic_liebiaosousuo = 2131234673;

        public static final int ic_light_off = 2131234674;

        public static final int ic_light_on = 2131234675;

        public static final int ic_list_wifi = 2131234681;

        public static final int ic_listen = 2131234682;

        public static final int ic_listen_12_12 = 2131234683;

        public static final int ic_load_error = 2131234684;

        public static final int ic_luyou_bg_hui = 2131234690;

        public static final int ic_luyou_bg_small_blue = 2131234691;

        public static final int ic_m3_chip_check = 2131234692;

        public static final int ic_m3_chip_checked_circle = 2131234693;

        public static final int ic_m3_chip_close = 2131234694;

        public static final int ic_map_location = 2131234697;

        public static final int ic_mark = 2131234698;

        public static final int ic_mbb_add_message = 2131234702;

        public static final int ic_mbb_bg_seekbar = 2131234703;

        public static final int ic_mbb_brand_online_device_usb = 2131234704;

        public static final int ic_mbb_button = 2131234705;

        public static final int ic_mbb_button_light_off = 2131234706;

        public static final int ic_mbb_button_light_on = 2131234707;

        public static final int ic_mbb_checkbox_checked = 2131234708;

        public static final int ic_mbb_checkbox_disable = 2131234709;

        public static final int ic_mbb_checkbox_unchecked = 2131234710;

        public static final int ic_mbb_delete = 2131234711;

        public static final int ic_mbb_dote_choose = 2131234712;

        public static final int ic_mbb_dote_normal = 2131234713;

        public static final int ic_mbb_drawable_guide_install_pole = 2131234714;

        public static final int ic_mbb_drawable_guide_install_pole_four = 2131234715;

        public static final int ic_mbb_drawable_guide_install_pole_one = 2131234716;

        public static final int ic_mbb_drawable_guide_install_pole_three = 2131234717;

        public static final int ic_mbb_drawable_guide_install_pole_two = 2131234718;

        public static final int ic_mbb_drawable_guide_install_wall = 2131234719;

        public static final int ic_mbb_drawable_guide_install_wall_eight = 2131234720;

        public static final int ic_mbb_drawable_guide_install_wall_five = 2131234721;

        public static final int ic_mbb_drawable_guide_install_wall_four = 2131234722;

        public static final int ic_mbb_drawable_guide_install_wall_one = 2131234723;

        public static final int ic_mbb_drawable_guide_install_wall_seven = 2131234724;

        public static final int ic_mbb_drawable_guide_install_wall_six = 2131234725;

        public static final int ic_mbb_drawable_guide_install_wall_three = 2131234726;

        public static final int ic_mbb_drawable_guide_install_wall_two = 2131234727;

        public static final int ic_mbb_drawable_h352_guide_install_pole = 2131234728;

        public static final int ic_mbb_drawable_h352_guide_install_pole_four = 2131234729;

        public static final int ic_mbb_drawable_h352_guide_install_pole_one = 2131234730;

        public static final int ic_mbb_drawable_h352_guide_install_pole_three = 2131234731;

        public static final int ic_mbb_drawable_h352_guide_install_pole_two = 2131234732;

        /**
         * This name reads "polo_six" where its neighbours read "pole". Reference it exactly as
         * spelled.
         */
        public static final int ic_mbb_drawable_h352_guide_install_polo_six = 2131234733;

        public static final int ic_mbb_drawable_h352_guide_install_wall = 2131234734;

        public static final int ic_mbb_drawable_h352_guide_install_wall_eight = 2131234735;

        public static final int ic_mbb_drawable_h352_guide_install_wall_five = 2131234736;

        public static final int ic_mbb_drawable_h352_guide_install_wall_four = 2131234737;

        public static final int ic_mbb_drawable_h352_guide_install_wall_one = 2131234738;

        public static final int ic_mbb_drawable_h352_guide_install_wall_seven = 2131234739;

        public static final int ic_mbb_drawable_h352_guide_install_wall_six = 2131234740;

        public static final int ic_mbb_drawable_h352_guide_install_wall_three = 2131234741;

        public static final int ic_mbb_drawable_h352_guide_install_wall_two = 2131234742;

        public static final int ic_mbb_out_cpe_guide_one = 2131234743;

        public static final int ic_mbb_out_cpe_guide_three = 2131234744;

        public static final int ic_mbb_out_cpe_guide_two = 2131234745;

        public static final int ic_mbb_out_cpe_h352_guide_one = 2131234746;

        public static final int ic_mbb_out_cpe_h352_guide_three = 2131234747;

        public static final int ic_mbb_out_cpe_h352_guide_two = 2131234748;

        public static final int ic_mbb_out_cpe_ru201_guide_one = 2131234749;

        public static final int ic_mbb_pin_mismatch_hint = 2131234750;

        public static final int ic_mbb_point_blue = 2131234751;

        public static final int ic_mbb_point_gray = 2131234752;

        public static final int ic_mbb_public_close_normal = 2131234753;

        public static final int ic_mbb_public_ok = 2131234754;

        public static final int ic_mbb_radiobutton_normal = 2131234755;

        public static final int ic_mbb_radiobutton_select = 2131234756;

        public static final int ic_mbb_reset_back = 2131234757;

        public static final int ic_mbb_reset_front = 2131234758;

        public static final int ic_mbb_right_arrow = 2131234759;

        public static final int ic_mbb_selectall = 2131234760;

        public static final int ic_mbb_single_check_chart_vertical_line = 2131234761;

        public static final int ic_mbb_sm = 2131234762;

        public static final int ic_mbb_wifi_look_signal_0 = 2131234763;

        public static final int ic_mbb_wifi_look_signal_1 = 2131234764;

        public static final int ic_mbb_wifi_look_signal_2 = 2131234765;

        public static final int ic_mbb_wifi_look_signal_3 = 2131234766;

        public static final int ic_mbb_wifi_look_signal_4 = 2131234767;

        public static final int ic_mbb_wifi_signal_0 = 2131234768;

        public static final int ic_mbb_wifi_signal_1 = 2131234769;

        public static final int ic_mbb_wifi_signal_2 = 2131234770;

        public static final int ic_mbb_wifi_signal_3 = 2131234771;

        public static final int ic_mbb_wifi_signal_4 = 2131234772;

        /**
         * The suffixes give ranges written with the lower bound first, except _5_0. Lexical ordering
         * again places _5_0 and _6_10 among the higher ranges.
         */
        public static final int ic_me_setup_prower_11_20 = 2131234773;

        public static final int ic_me_setup_prower_21_30 = 2131234774;

        public static final int ic_me_setup_prower_31_40 = 2131234775;

        public static final int ic_me_setup_prower_41_50 = 2131234776;

        public static final int ic_me_setup_prower_51_60 = 2131234777;

        public static final int ic_me_setup_prower_5_0 = 2131234778;

        public static final int ic_me_setup_prower_61_70 = 2131234779;

        public static final int ic_me_setup_prower_6_10 = 2131234780;

        public static final int ic_me_setup_prower_71_80 = 2131234781;

        public static final int ic_me_setup_prower_81_90 = 2131234782;

        public static final int ic_me_setup_prower_91_100 = 2131234783;

        public static final int ic_menu_more = 2131234787;

        public static final int ic_mine_default_person_image = 2131234789;

        public static final int ic_mix_guide_login_tips = 2131234804;

        public static final int ic_more = 2131234805;

        public static final int ic_mtrl_checked_circle = 2131234806;

        public static final int ic_mtrl_chip_checked_black = 2131234807;

        public static final int ic_mtrl_chip_checked_circle = 2131234808;

        public static final int ic_mtrl_chip_close_circle = 2131234809;

        public static final int ic_music_set_age = 2131234813;

        public static final int ic_music_set_block_list = 2131234814;

        public static final int ic_music_set_buy = 2131234815;

        public static final int ic_music_set_daigou = 2131234816;

        public static final int ic_music_set_history = 2131234817;

        public static final int ic_music_set_kugou = 2131234818;

        public static final int ic_music_set_like = 2131234819;

        public static final int ic_music_set_prefer = 2131234820;

        public static final int ic_music_set_recommend = 2131234821;

        public static final int ic_music_set_sub = 2131234822;

        public static final int ic_music_set_vip_hw = 2131234823;

        public static final int ic_music_set_vip_hw_off = 2131234824;

        public static final int ic_myna_black = 2131234826;

        public static final int ic_network_error = 2131234832;

        public static final int ic_next = 2131234836;

        public static final int ic_nfc_card = 2131234838;

        public static final int ic_no_location = 2131234844;

        public static final int ic_noclass = 2131234851;

        public static final int ic_notepad_positioning = 2131234852;

        public static final int ic_ota_tips = 2131234869;

        public static final int ic_ota_update = 2131234870;

        public static final int ic_pause_clock = 2131234874;

        public static final int ic_phoenix_group = 2131234885;

        public static final int ic_phoenix_mini_group = 2131234886;

        public static final int ic_phoenix_s_black = 2131234887;

        public static final int ic_phoenixmini_black = 2131234888;

        public static final int ic_phone_black = 2131234889;

        public static final int ic_play_blue = 2131234894;

        public static final int ic_play_clock = 2131234895;

        public static final int ic_play_icon = 2131234896;

        public static final int ic_play_image = 2131234897;

        public static final int ic_play_list_gq = 2131234898;

        public static final int ic_play_list_hires = 2131234899;

        public static final int ic_play_list_sq = 2131234900;

        public static final int ic_play_song_black = 2131234901;

        public static final int ic_point_light = 2131234906;

        public static final int ic_prev = 2131234911;

        public static final int ic_product_default = 2131234913;

        public static final int ic_public_arrow = 2131234916;

        public static final int ic_public_arrow_right = 2131234917;

        public static final int ic_public_arrow_up = 2131234918;

        /**
         * The _0 suffix is part of the resource name and carries no numeric meaning that this class
         * defines.
         */
        public static final int ic_public_arrow_up_0 = 2131234919;

        public static final int ic_public_arrow_up_dark_0 = 2131234920;

        public static final int ic_public_back = 2131234923;

        public static final int ic_public_back_black = 2131234924;

        public static final int ic_public_cancel = 2131234929;

        public static final int ic_public_checkbox = 2131234930;

        public static final int ic_public_checkbox_off = 2131234931;

        public static final int ic_public_checkbox_on = 2131234932;

        public static final int ic_public_close = 2131234933;

        public static final int ic_public_detail = 2131234943;

        public static final int ic_public_down = 2131234947;

        public static final int ic_public_edit_new = 2131234949;

        public static final int ic_public_notes = 2131234975;

        public static final int ic_public_ok = 2131234976;

        public static final int ic_public_privacy = 2131234985;

        public static final int ic_public_radio_off = 2131234986;

        public static final int ic_public_radio_on = 2131234987;

        public static final int ic_public_tips_home = 2131235015;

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

        /**
         * Final field. No other member exists, and the class is final, so nothing can extend it to add
         * IDs.
         */
        public static final int ic_rank_st = 2131235043;
    /**
     * Holds one int identifier per drawable resource name. Code passes these identifiers to Android
     * resource lookups rather than the names themselves. The class is final and has only static
     * members, so it is never subclassed and only serves as a namespace of constants.
     */
        /**
         * Every field except the four assigned in the static block is a compile-time constant. Classes
         * that read these fields copy the number into their own compiled code. Changing a value here
         * without rebuilding those callers leaves them pointing at the old identifier.
         */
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
        public static final int report_list_comfirm_bg = 2131236486;
        public static final int right_grey = 2131236499;
        public static final int right_picture_shape = 2131236501;
        public static final int ringtone_item_click_selector = 2131236503;
        /**
         * The room_icon groups number their members with two-digit suffixes starting at 01. Code that
         * builds or indexes these by position must respect each group's own length: one, two and four
         * room run to 10, while three room runs to 11.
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
         * The entries ending in _dark sit next to their light counterparts and hold separate
         * identifiers, for example ws7100 at 2131236628 and ws7100_dark at 2131236629. Choosing
         * between them is done by whoever reads the constants, not by this class.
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
        public static final int seprator_list_view = 2131236860;
        public static final int seprator_list_view_16 = 2131236861;
        public static final int setting_bg = 2131236864;
        public static final int setting_card_bg = 2131236866;
        public static final int shap_list_view = 2131236870;
        public static final int shape_album_times_gradation_veil = 2131236879;
        public static final int shape_album_times_gradation_veil16 = 2131236880;
        public static final int shape_bg_19000000_r8 = 2131236886;
        public static final int shape_bg_ffffff_r32 = 2131236890;
        public static final int shape_bg_white_corners_16 = 2131236892;
        public static final int shape_blue_line_oval = 2131236893;
        public static final int shape_blue_oval = 2131236894;
        public static final int shape_button_background_round = 2131236898;
        public static final int shape_button_disable_bg = 2131236899;
        public static final int shape_card = 2131236908;
        public static final int shape_card_background_except_hw = 2131236910;
        public static final int shape_card_content = 2131236911;
        public static final int shape_card_footer = 2131236914;
        public static final int shape_card_header = 2131236915;
        public static final int shape_card_one_data_bg = 2131236917;
        public static final int shape_circle_bg_white = 2131236924;
        /**
         * These four fields have no initializer here and get their values in the static block below,
         * so they are not compile-time constants. Other classes read them from this class at run time
         * instead of copying the number into their own code. As a consequence they cannot be used as
         * case labels in a switch or as annotation values, while every other field in this class can.
         */
        public static final int shape_common_card_content;
        public static final int shape_common_card_footer;
        public static final int shape_common_card_header;
        public static final int shape_common_card_one_data_bg;
        public static final int shape_dialog_background_round24 = 2131236938;
        public static final int shape_editext_input = 2131236954;
        public static final int shape_exchange_big_button_bg = 2131236959;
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
         * The private constructor means no instance of this class can be created from outside it. All
         * access goes through the static fields.
         */
        private drawable() {
        }

        static {
            // The assignment order inside this block does not matter, but each of the four blank
            // finals must be assigned exactly once here. Leaving one out, or assigning one twice,
            // stops the class from compiling.
            shape_common_card_content = 2131236928;
            shape_common_card_footer = 2131236929;
            shape_common_card_header = 2131236930;
            shape_common_card_one_data_bg = 2131236931;
        }
    }

    /** 
     Class containing all fraction ids for this package.
    */
    public static final class fraction {
        /**
         * The fraction type byte is 0x0a, and this is its only entry.
         */
        public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 0x7f0a0000;

        /**
         * The private constructor leaves the single static field as the only usable member.
         */
        private fraction() {}
    }

    /**
     * Generated view identifiers.
     */
    public static final class id {

        /**
         * Each value is a compile-time constant, so Java copies it into every class that reads it.
         * Editing a value here has no effect on callers that were compiled against the old value until
         * they are rebuilt, so values should only change together with a full rebuild.
         */
        public static final int hanlde_config_network_btn = 0x7f0c10ea;

        /**
         * The values here rise with the declaration order, but their only job is to be distinct from
         * one another. Nothing may rely on their order, sorting or size.
         */
        public static final int hanlde_config_network_dhcp = 0x7f0c10eb;

        public static final int hanlde_config_network_jump = 0x7f0c10ec;

        public static final int hanlde_config_network_mode_two = 0x7f0c10ed;

        public static final int hanlde_config_network_mode_two_ll = 0x7f0c10ee;

        public static final int hanlde_config_network_pppoe = 0x7f0c10ef;

        public static final int hanlde_config_network_promt = 0x7f0c10f0;

        public static final int hanlde_config_network_static_ip = 0x7f0c10f1;

        public static final int hanlde_config_network_title = 0x7f0c10f2;

        public static final int hanlde_config_network_wifi_offline = 0x7f0c10f3;

        public static final int hanlde_config_scrollview = 0x7f0c10f4;

        /**
         * The sequence skips from 0x7f0c10f5 to 0x7f0c10f7 here. Ids in this class are not contiguous,
         * so no id may be derived from another by adding or subtracting an offset.
         */
        public static final int hardware = 0x7f0c10f5;

        public static final int harmonyDividerView = 0x7f0c10f7;

        public static final int hbtn_check_network = 0x7f0c10f9;

        public static final int hcb_check = 0x7f0c10fa;

        public static final int hd_record = 0x7f0c10fb;

        public static final int hd_record_button = 0x7f0c10fc;

        public static final int hd_record_switch = 0x7f0c10fd;

        public static final int hd_recording = 0x7f0c10fe;

        public static final int hdrecord_item = 0x7f0c10ff;

        public static final int headVipBackLayout = 0x7f0c1100;

        public static final int head_layout = 0x7f0c1101;

        public static final int head_view_content = 0x7f0c1102;

        /**
         * The values jump here, from 0x7f0c1104 to 0x7f0c110d and then to 0x7f0c1114. This is another
         * reason a loop over a numeric range cannot be used to visit these ids.
         */
        public static final int header = 0x7f0c1104;

        public static final int header_title = 0x7f0c110d;

        public static final int headline = 0x7f0c1114;

        public static final int health_service_button_agree = 0x7f0c1124;

        public static final int health_service_button_cancel = 0x7f0c1125;

        public static final int health_service_button_layout = 0x7f0c1126;

        public static final int help = 0x7f0c112a;

        public static final int hi_connect_button_title = 0x7f0c112e;

        public static final int hi_connect_complete = 0x7f0c112f;

        public static final int hi_connect_next = 0x7f0c1130;

        public static final int hi_res_ic = 0x7f0c1138;

        /**
         * This group of ids is used as tag keys on views rather than as lookups of views in a layout.
         * Keys passed to View.setTag(int, Object) must be resource ids like these ones, so a plain
         * literal integer must not be used in their place.
         */
        public static final int hianalytics_activity_view_user_tag = 0x7f0c113c;

        public static final int hianalytics_event_param_collector = 0x7f0c113d;

        public static final int hianalytics_exposure_view_tag = 0x7f0c113e;

        public static final int hianalytics_float_view_tag = 0x7f0c113f;

        public static final int hianalytics_fragment_view_sdk_tag = 0x7f0c1140;

        public static final int hianalytics_fragment_view_user_tag = 0x7f0c1141;

        public static final int hianalytics_keyboard_view_tag = 0x7f0c1142;

        /**
         * A key used to store a tag is the only key that reads it back. Two users sharing one key
         * would overwrite each other's value on the same view.
         */
        public static final int hianalytics_scroll_view_tag = 0x7f0c1143;

        public static final int hianalytics_view_custom_property_tag = 0x7f0c1144;

        public static final int hianalytics_view_disabled_user_tag = 0x7f0c1145;

        public static final int hianalytics_view_id_tag = 0x7f0c1146;

        public static final int hianalytics_view_tree_observer_listener_tag = 0x7f0c1147;

        public static final int hianalytics_web_view_bridge_tag = 0x7f0c1148;

        public static final int hianalytics_web_view_visaul_bridge_tag = 0x7f0c1149;

        public static final int hidden = 0x7f0c114a;

        public static final int hilink_cap_score_button = 0x7f0c114f;

        public static final int hilink_cap_score_rl = 0x7f0c1150;

        public static final int hilink_salve_set_up_button = 0x7f0c1151;

        public static final int hilink_salve_set_up_text = 0x7f0c1152;

        public static final int hilink_salve_set_up_text_title = 0x7f0c1153;

        public static final int hilink_salve_set_up_text_title_01 = 0x7f0c1154;

        public static final int hilink_salve_set_up_title = 0x7f0c1155;

        public static final int hilink_slave_allow_rl = 0x7f0c1156;

        public static final int hint = 0x7f0c1157;

        public static final int hint_image = 0x7f0c1158;

        public static final int hint_text = 0x7f0c1159;

        public static final int hiscenairo_log_action_detail = 0x7f0c115a;

        public static final int hiscenario_action_result = 0x7f0c115b;

        public static final int hiscenario_action_result_list = 0x7f0c115c;

        public static final int hiscenario_action_title = 0x7f0c115d;

        public static final int hiscenario_all_select_btn = 0x7f0c115e;

        public static final int hiscenario_all_select_btn_category = 0x7f0c115f;

        public static final int hiscenario_all_select_btn_house = 0x7f0c1160;

        public static final int hiscenario_all_select_btn_room = 0x7f0c1161;

        public static final int hiscenario_author_progress = 0x7f0c1162;

        public static final int hiscenario_card_room_category = 0x7f0c1163;

        public static final int hiscenario_container_bluetooth = 0x7f0c1164;

        public static final int hiscenario_device_bottom = 0x7f0c1165;

        public static final int hiscenario_expand_image = 0x7f0c1166;

        public static final int hiscenario_fragment_action_view = 0x7f0c1167;

        public static final int hiscenario_guide_navigator_layout = 0x7f0c1168;

        public static final int hiscenario_ib_cancel = 0x7f0c1169;

        public static final int hiscenario_ib_confirm = 0x7f0c116a;

        public static final int hiscenario_ib_share = 0x7f0c116b;

        public static final int hiscenario_iv_state_indicator = 0x7f0c116c;

        public static final int hiscenario_known = 0x7f0c116d;

        public static final int hiscenario_ll_state_indicator_layout = 0x7f0c116e;

        public static final int hiscenario_loading_manual_icon_animation = 0x7f0c116f;

        public static final int hiscenario_log_flow_result = 0x7f0c1170;

        public static final int hiscenario_log_go_to_setting = 0x7f0c1171;

        public static final int hiscenario_log_progress = 0x7f0c1172;

        public static final int hiscenario_log_to_detailFragment = 0x7f0c1173;

        public static final int hiscenario_log_to_notification_setting = 0x7f0c1174;

        public static final int hiscenario_manual_icon_animation = 0x7f0c1175;

        public static final int hiscenario_pop_select_item_view_line = 0x7f0c1176;

        public static final int hiscenario_recommend_scene_picture = 0x7f0c1177;

        public static final int hiscenario_refresh = 0x7f0c1178;

        public static final int hiscenario_right_img_layout = 0x7f0c1179;

        public static final int hiscenario_rl_header = 0x7f0c117a;

        public static final int hiscenario_select_app = 0x7f0c117b;

        public static final int hiscenario_select_app_recycleView = 0x7f0c117c;

        public static final int hiscenario_setting_option_arrow = 0x7f0c117d;

        public static final int hiscenario_setting_option_switch = 0x7f0c117e;

        public static final int hiscenario_settings = 0x7f0c117f;

        public static final int hiscenario_tiltle = 0x7f0c1180;

        public static final int hiscenario_tv_ca_bluetooth_setting = 0x7f0c1181;

        public static final int hiscenario_tv_sub_title = 0x7f0c1182;

        public static final int hiscenario_tv_title = 0x7f0c1183;

        public static final int hiscenario_url_title = 0x7f0c1184;

        public static final int hiscenario_voice_control = 0x7f0c1185;

        public static final int hiscenario_voice_control_bg = 0x7f0c1186;

        public static final int hiscenario_voice_control_item = 0x7f0c1187;

        public static final int hiscenario_voice_control_item_add = 0x7f0c1188;

        public static final int hiscenario_voice_control_item_inner = 0x7f0c1189;

        public static final int hiscenario_voice_skill_todo = 0x7f0c118a;

        public static final int hiscenario_wlan_error = 0x7f0c118b;

        public static final int historyFlowContentLayout = 0x7f0c118d;

        public static final int hiv_author_head = 0x7f0c119d;

        public static final int hnk_no_network_view = 0x7f0c11bf;

        public static final int home = 0x7f0c11c0;

        public static final int home_guide_2g_cipher_layout = 0x7f0c11ce;

        public static final int home_guide_5g1_wifi_name_edit_pen = 0x7f0c11cf;

        public static final int home_guide_5g2_wifi_name_edit_pen = 0x7f0c11d0;

        public static final int home_guide_advanced_backup_config_layout = 0x7f0c11d1;

        public static final int home_guide_advanced_backup_config_parent = 0x7f0c11d2;

        public static final int home_guide_advanced_ipv6_edit_text = 0x7f0c11d3;

        public static final int home_guide_advanced_ipv6_layout = 0x7f0c11d4;

        public static final int home_guide_advanced_ipv6_sub_title = 0x7f0c11d5;

        public static final int home_guide_advanced_power_mode_tip_view = 0x7f0c11d6;

        public static final int home_guide_advanced_power_mode_title_view = 0x7f0c11d7;

        public static final int home_guide_advanced_restore_divider = 0x7f0c11d8;

        public static final int home_guide_advanced_restore_layout = 0x7f0c11d9;

        public static final int home_guide_advanced_restore_slip_button = 0x7f0c11da;

        public static final int home_guide_advanced_wifi5_compatibility_content = 0x7f0c11db;

        public static final int home_guide_advanced_wifi5_compatibility_mode_layout = 0x7f0c11dc;

        public static final int home_guide_advanced_wifi5_compatibility_mode_switch = 0x7f0c11dd;

        public static final int home_guide_advanced_wifi_mode_layout = 0x7f0c11de;

        public static final int home_guide_advanced_wifi_settings_next_button = 0x7f0c11df;

        public static final int home_guide_device_line_connect = 0x7f0c11e0;

        public static final int home_guide_hi_complete_image = 0x7f0c11e1;

        public static final int home_guide_hi_first_item = 0x7f0c11e2;

        public static final int home_guide_hi_second_item = 0x7f0c11e3;

        public static final int home_guide_login_cipher_layout = 0x7f0c11e4;

        public static final int home_guide_login_cipher_ll = 0x7f0c11e5;

        public static final int home_guide_login_cipher_settings_next_btn = 0x7f0c11e6;

        public static final int home_guide_login_cipher_settings_step_layout = 0x7f0c11e7;

        public static final int home_guide_login_cipher_settings_use_wifi_cipher_checkbox = 0x7f0c11e8;

        public static final int home_guide_login_cipher_settings_use_wifi_cipher_layout = 0x7f0c11e9;

        public static final int home_guide_login_cipher_settings_use_wifi_cipher_textview = 0x7f0c11ea;

        public static final int home_guide_login_cipher_settings_wifi_cipher_layout = 0x7f0c11eb;

        public static final int home_guide_no_wifi_layout = 0x7f0c11ec;

        public static final int home_guide_old_learn_connection_img = 0x7f0c11ed;

        public static final int home_guide_old_learn_power_up_img = 0x7f0c11ee;

        public static final int home_guide_old_learn_remove_network_cable_img = 0x7f0c11ef;

        public static final int home_guide_old_learn_step1_back_title = 0x7f0c11f0;

        public static final int home_guide_old_learn_step1_next_btn = 0x7f0c11f1;

        public static final int home_guide_old_learn_step2_back_title = 0x7f0c11f2;

        public static final int home_guide_old_learn_step2_new_text = 0x7f0c11f3;

        public static final int home_guide_old_learn_step2_next_btn = 0x7f0c11f4;

        public static final int home_guide_old_learn_step2_old_text = 0x7f0c11f5;

        public static final int home_guide_old_learn_step3_back_title = 0x7f0c11f6;

        public static final int home_guide_old_learn_step3_next_btn = 0x7f0c11f7;

        public static final int home_guide_old_router_learning_back_title = 0x7f0c11f8;

        public static final int home_guide_old_router_learning_get_old_router_data_tips = 0x7f0c11f9;

        public static final int home_guide_old_router_learning_network_type_data = 0x7f0c11fa;

        public static final int home_guide_old_router_learning_network_type_layout = 0x7f0c11fb;

        public static final int home_guide_old_router_learning_next_btn = 0x7f0c11fc;

        public static final int home_guide_old_router_learning_remove_network_cable_img = 0x7f0c11fd;

        public static final int home_guide_old_router_learning_remove_network_cable_text = 0x7f0c11fe;

        public static final int home_guide_old_router_learning_step_obtain = 0x7f0c11ff;

        public static final int home_guide_old_router_learning_successView = 0x7f0c1200;

        public static final int home_guide_old_router_learning_user_data = 0x7f0c1201;

        public static final int home_guide_old_router_learning_user_data_account_data = 0x7f0c1202;

        public static final int home_guide_old_router_learning_user_data_account_layout = 0x7f0c1203;

        public static final int home_guide_old_router_learning_user_data_cipher_data = 0x7f0c1204;

        public static final int home_guide_old_router_learning_user_data_cipher_layout = 0x7f0c1205;

        public static final int home_guide_old_router_learning_waiting_progress_view = 0x7f0c1206;

        public static final int home_guide_old_router_show_cipher_checkbox = 0x7f0c1207;

        public static final int home_guide_open_wifi_tip = 0x7f0c1208;

        public static final int home_guide_power_mode_checkbox = 0x7f0c1209;

        public static final int home_guide_power_mode_layout = 0x7f0c120a;

        public static final int home_guide_power_mode_textview = 0x7f0c120b;

        public static final int home_guide_pppoe_account_edit_text = 0x7f0c120c;

        public static final int home_guide_pppoe_account_image_view = 0x7f0c120d;

        public static final int home_guide_pppoe_back_title = 0x7f0c120e;

        public static final int home_guide_pppoe_cipher_layout = 0x7f0c120f;

        public static final int home_guide_pppoe_error_tips_text = 0x7f0c1210;

        public static final int home_guide_pppoe_learn_from_old_text = 0x7f0c1211;

        public static final int home_guide_pppoe_mac_clone_layout = 0x7f0c1212;

        public static final int home_guide_pppoe_next_btn = 0x7f0c1213;

        public static final int home_guide_pppoe_next_btn_layout = 0x7f0c1214;

        public static final int home_guide_pppoe_step_bar = 0x7f0c1215;

        public static final int home_guide_pppoe_vlan_mode_config_layout = 0x7f0c1216;

        public static final int home_guide_setup_success_2g_wifi_cipher_title = 0x7f0c1217;

        public static final int home_guide_setup_success_2g_wifi_cipher_value = 0x7f0c1218;

        public static final int home_guide_setup_success_2g_wifi_name_title = 0x7f0c1219;

        public static final int home_guide_setup_success_2g_wifi_name_value = 0x7f0c121a;

        public static final int home_guide_setup_success_2g_wifi_show_cipher_2g = 0x7f0c121b;

        public static final int home_guide_setup_success_5g_game_wifi_cipher_layout = 0x7f0c121c;

        public static final int home_guide_setup_success_5g_game_wifi_cipher_title = 0x7f0c121d;

        public static final int home_guide_setup_success_5g_game_wifi_cipher_value = 0x7f0c121e;

        public static final int home_guide_setup_success_5g_game_wifi_name_layout = 0x7f0c121f;

        public static final int home_guide_setup_success_5g_game_wifi_name_title = 0x7f0c1220;

        public static final int home_guide_setup_success_5g_game_wifi_name_value = 0x7f0c1221;

        public static final int home_guide_setup_success_5g_game_wifi_show_cipher_5g_game = 0x7f0c1222;

        public static final int home_guide_setup_success_5g_wifi_cipher_layout = 0x7f0c1223;

        public static final int home_guide_setup_success_5g_wifi_cipher_title = 0x7f0c1224;

        public static final int home_guide_setup_success_5g_wifi_cipher_value = 0x7f0c1225;

        public static final int home_guide_setup_success_5g_wifi_name_layout = 0x7f0c1226;

        public static final int home_guide_setup_success_5g_wifi_name_title = 0x7f0c1227;

        public static final int home_guide_setup_success_5g_wifi_name_value = 0x7f0c1228;

        public static final int home_guide_setup_success_5g_wifi_show_cipher_5g = 0x7f0c1229;

        public static final int home_guide_setup_success_complete_view = 0x7f0c122a;

        public static final int home_guide_setup_success_config_view = 0x7f0c122b;

        public static final int home_guide_setup_success_login_cipher_value = 0x7f0c122c;

        public static final int home_guide_setup_success_login_show_cipher = 0x7f0c122d;

        public static final int home_guide_setup_success_next_button = 0x7f0c122e;

        public static final int home_guide_setup_success_suit_tv = 0x7f0c122f;

        public static final int home_guide_setup_success_wifi5_2g_name_layout = 0x7f0c1230;

        public static final int home_guide_setup_success_wifi5_5g_name_layout = 0x7f0c1231;

        public static final int home_guide_setup_success_wifi5_5g_name_title = 0x7f0c1232;

        public static final int home_guide_setup_success_wifi5_5g_name_value = 0x7f0c1233;

        public static final int home_guide_setup_success_wifi5_all_info_layout = 0x7f0c1234;

        public static final int home_guide_setup_success_wifi5_name_title = 0x7f0c1235;

        public static final int home_guide_setup_success_wifi5_name_value = 0x7f0c1236;

        public static final int home_guide_setup_success_wifi_info_container = 0x7f0c1237;

        public static final int home_guide_setup_success_wifi_info_text_view = 0x7f0c1238;

        public static final int home_guide_setup_success_wifi_title_text_view = 0x7f0c1239;

        public static final int home_guide_split_view = 0x7f0c123a;

        public static final int home_guide_static_ip_layout = 0x7f0c123b;

        public static final int home_guide_static_ip_layout_checkbox = 0x7f0c123c;

        public static final int home_guide_step_bar_progress_bar = 0x7f0c123d;

        /**
         * Each step of the step bar has its own id for its check mark, prompt text, round and text.
         * Code that works on one step must use that step's four ids together.
         */
        public static final int home_guide_step_bar_step_four_check_mark = 0x7f0c123e;

        public static final int home_guide_step_bar_step_four_prompt_text = 0x7f0c123f;

        public static final int home_guide_step_bar_step_four_round = 0x7f0c1240;

        public static final int home_guide_step_bar_step_four_text = 0x7f0c1241;

        public static final int home_guide_step_bar_step_one_check_mark = 0x7f0c1242;

        public static final int home_guide_step_bar_step_one_prompt_text = 0x7f0c1243;

        public static final int home_guide_step_bar_step_one_round = 0x7f0c1244;

        public static final int home_guide_step_bar_step_one_text = 0x7f0c1245;

        public static final int home_guide_step_bar_step_three_check_mark = 0x7f0c1246;

        public static final int home_guide_step_bar_step_three_prompt_text = 0x7f0c1247;

        public static final int home_guide_step_bar_step_three_round = 0x7f0c1248;

        public static final int home_guide_step_bar_step_three_text = 0x7f0c1249;

        public static final int home_guide_step_bar_step_two_check_mark = 0x7f0c124a;

        public static final int home_guide_step_bar_step_two_prompt_text = 0x7f0c124b;

        public static final int home_guide_step_bar_step_two_round = 0x7f0c124c;

        public static final int home_guide_step_bar_step_two_text = 0x7f0c124d;

        public static final int home_guide_step_view = 0x7f0c124e;

        public static final int home_guide_wifi_cipher_settings_next_btn = 0x7f0c124f;

        public static final int home_guide_wifi_connect_help_text = 0x7f0c1250;

        /**
         * The suffixes 2g, 5g1 and 5g2 are separate ids. A view lookup with the wrong suffix still
         * succeeds at compile time but can return null or the wrong view at run time.
         */
        public static final int home_guide_wifi_name_layout_2g = 0x7f0c1251;

        public static final int home_guide_wifi_name_layout_5g1 = 0x7f0c1252;

        public static final int home_guide_wifi_name_layout_5g2 = 0x7f0c1253;

        public static final int home_guide_wifi_name_title_5g1 = 0x7f0c1254;

        public static final int home_guide_wifi_name_title_5g2 = 0x7f0c1255;

        public static final int home_guide_wifi_setting_2g = 0x7f0c1256;

        public static final int home_guide_wifi_setting_5g1 = 0x7f0c1257;

        public static final int home_guide_wifi_setting_5g2 = 0x7f0c1258;

        public static final int home_guide_wifi_settings_combine_description = 0x7f0c1259;

        public static final int home_guide_wifi_settings_combine_layout = 0x7f0c125a;

        public static final int home_guide_wifi_settings_combine_switch_button = 0x7f0c125b;

        public static final int home_guide_wifi_settings_combine_title = 0x7f0c125c;

        public static final int home_guide_wifi_settings_step_layout = 0x7f0c125d;

        public static final int home_guide_wifi_settings_sub_title = 0x7f0c125e;

        public static final int home_guide_wifi_settings_title = 0x7f0c125f;

        public static final int home_guide_wifi_settings_wifi_cipher_layout = 0x7f0c1260;

        public static final int home_guide_wifi_settings_wifi_name = 0x7f0c1261;

        public static final int home_guide_wifi_settings_wifi_name_error_tip = 0x7f0c1262;

        public static final int home_guide_wire_connection_img = 0x7f0c1263;

        public static final int home_guide_wired_network_layout = 0x7f0c1264;

        public static final int home_guide_wired_network_layout_checkbox = 0x7f0c1265;

        public static final int home_guide_wired_network_tip = 0x7f0c1266;

        public static final int home_guide_wireless_network_layout = 0x7f0c1267;

        public static final int home_guide_wireless_network_layout_checkbox = 0x7f0c1268;

        public static final int home_guide_wireless_network_tip = 0x7f0c1269;

        public static final int home_item_content = 0x7f0c126d;

        public static final int home_list_item = 0x7f0c127a;

        public static final int home_location_iv = 0x7f0c1282;

        public static final int home_main_title_bar = 0x7f0c128c;

        public static final int home_manager_iv = 0x7f0c1291;

        public static final int home_manager_ll = 0x7f0c1293;

        public static final int home_manager_tv = 0x7f0c1296;

        public static final int home_name = 0x7f0c12b0;

        public static final int home_name_container = 0x7f0c12b4;

        public static final int home_name_tv = 0x7f0c12b6;

        public static final int home_summary = 0x7f0c12c6;

        public static final int home_switcher_iv = 0x7f0c12c7;

        public static final int home_switcher_llv = 0x7f0c12c8;

        public static final int home_switcher_lv = 0x7f0c12c9;

        public static final int home_switcher_rv = 0x7f0c12ca;

        public static final int homepage_display = 0x7f0c12cf;

        public static final int homevision_remote_control_root_view = 0x7f0c12d4;

        /**
         * Names here mix camelCase and snake_case. Both forms are legal, and each must be used exactly
         * as it is declared.
         */
        public static final int honorRequest = 0x7f0c12d5;

        public static final int horizontal = 0x7f0c12db;

        public static final int horizontal_only = 0x7f0c12dc;

        public static final int hot_search = 0x7f0c12e5;

        public static final int hot_zone = 0x7f0c12ea;

        public static final int hotline_line = 0x7f0c12ef;

        public static final int hotword_icon_layout = 0x7f0c12f0;

        public static final int house = 0x7f0c12f1;

        public static final int house_area_size_first = 0x7f0c12f3;

        public static final int house_area_size_five = 0x7f0c12f4;

        public static final int house_area_size_four = 0x7f0c12f5;

        public static final int house_area_size_second = 0x7f0c12f6;

        public static final int house_area_size_three = 0x7f0c12f7;

        public static final int house_image_card_layout = 0x7f0c12fa;

        public static final int house_image_view = 0x7f0c12fb;

        public static final int house_list = 0x7f0c12fd;

        public static final int house_list_dialog_view = 0x7f0c12fe;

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

        public static final int hwSubTabViewContainer = 0x7f0c1341;

        public static final int hw_alpha_indexer = 0x7f0c1345;

        public static final int hw_cardview = 0x7f0c1349;

        public static final int hw_date_picker = 0x7f0c134a;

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

        /**
         * A lookup by one of these ids only finds a view in a hierarchy that declares it. Elsewhere
         * findViewById returns null, so a caller must handle null when the same id is used across
         * different screens.
         */
        public static final int hwappbarpattern_first_button_container = 0x7f0c13db;

        private id() {
        }
    }

    /**
     * Generated string resource identifiers.
     */
    public static final class string {
        /**
         * The values follow the Android 0xPPTTEEEE layout. For 0x7f0b0001, the package byte is 0x7f,
         * the type byte is 0x0b and the entry index is 0x0001. Every field in this class shares the
         * 0x7f0b prefix, so only the low 16 bits tell them apart.
         */
        public static final int CS_ERR_for_cannot_conn_service = 0x7f0b0001;
        public static final int CS_back = 0x7f0b0002;
        public static final int CS_go_settings = 0x7f0b0003;
        public static final int CS_network_connect_error = 0x7f0b0004;
        public static final int CS_next = 0x7f0b0005;
        public static final int CS_retry = 0x7f0b0006;
        public static final int CloudSetting_take_picture = 0x7f0b0007;
        /**
         * Despite the name, this field holds an int resource id, like every other field here. Any text
         * it refers to has to be fetched through a resource lookup with this id. The int itself is not
         * that text.
         */
        public static final int CronetProviderClassName = 0x7f0b0008;
        /**
         * The ids jump from 0x7f0b0008 to 0x7f0b000e, so entries 9 through 13 have no field in this
         * class. Walking ids by adding one would land on entries that nothing here names.
         */
        public static final int HW_account = 0x7f0b000e;
        public static final int Honor_Router_name = 0x7f0b000f;
        /**
         * Entries 0x0010 through 0x0018 (16 to 24) have no field here; the run resumes at 0x0019 (25).
         */
        public static final int IDS_Airpurifier_Huawei_SmartHome = 0x7f0b0019;
        /**
         * The ids jump again from 0x0019 (25) to 0x002b (43), skipping seventeen entries.
         */
        public static final int IDS_Broadcast_Address = 0x7f0b002b;
        public static final int IDS_Broadcast_subnetMast = 0x7f0b002c;
        /**
         * 0x002d (45) is skipped. 0x002f (47), the next number after this entry, belongs to
         * IDS_common_app_name further down rather than to the next line.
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
         * This is the one field whose value breaks the ascending run of its neighbours. It holds entry
         * 0x002f (47), between 0x0037 (55) above and 0x0038 (56) below. Fields are declared in name
         * order, not id order. Code must never assume that the next field holds the next id.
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
         * Entries 0x0045 and 0x0046 (69 and 70) are not named here. The previous field ends at 0x0044
         * (68).
         */
        public static final int IDS_common_live_accelerate = 0x7f0b0047;
        public static final int IDS_common_loading_label = 0x7f0b0048;
        public static final int IDS_common_meeting_accelerate = 0x7f0b0049;
        /**
         * 0x004a (74) is skipped between IDS_common_meeting_accelerate and this field.
         */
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
        /**
         * This id, 0x0066 (102), is distinct from IDS_common_cancel at 0x003c (60). The two names
         * resolve to separate entries even where their text might read alike.
         */
        public static final int IDS_device_common_cancel = 0x7f0b0066;
        /**
         * The device_common yes/no/open fields form their own run, 0x0066 through 0x0069 (102 to 105),
         * independent of the IDS_common entries.
         */
        public static final int IDS_device_common_no = 0x7f0b0067;
        public static final int IDS_device_common_open = 0x7f0b0068;
        public static final int IDS_device_common_yes = 0x7f0b0069;
        /**
         * The plain name and the _1 variant below are separate entries with different ids, 0x006a
         * (106) and 0x006b (107). Swapping one for the other selects a different string, not an alias
         * of the same one.
         */
        public static final int IDS_device_control_device_is_controling = 0x7f0b006a;
        public static final int IDS_device_control_device_is_controling_1 = 0x7f0b006b;
        public static final int IDS_device_control_replugin_download_4G_waring2 = 0x7f0b006c;
        /**
         * 0x006d (109) has no field. The download-status group therefore does not form one contiguous
         * block of ids, and its members cannot be reached by offset from the first one.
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
         * 0x0077 (119) is skipped between IDS_device_enable_wifi_tip_1 and this field.
         */
        public static final int IDS_device_initializing_application = 0x7f0b0078;
        public static final int IDS_device_no_need_open_wifi_setting = 0x7f0b0079;
        public static final int IDS_device_offline_feedback = 0x7f0b007a;
        /**
         * Entries 0x007b through 0x007e (123 to 126) have no field here.
         */
        public static final int IDS_device_offline_help_meg2 = 0x7f0b007f;
        /**
         * The largest gap in the class sits before this field: 0x0080 through 0x0088 (128 to 136) are
         * not named, and the run resumes at 0x0089 (137).
         */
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
        /**
         * Both hilink wifi tip fields sit side by side at 0x009c (156) and 0x009d (157). They are
         * still separate ids, so either one must be passed exactly.
         */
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
         * 0x00a6 (166) is skipped. Naming ties the Config_Completed fields together, not id adjacency.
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
         * 0x00d7 (215) has no field between this entry and IDS_mbb_double_net_dual_network_setting.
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
         * Only one numbered score field is named here, at 0x00e2 (226). Do not derive other score ids
         * by adding to it.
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
        /**
         * The complexity tip fields come in pairs of plain and _exclude_ names. Within each pair the
         * _exclude_ id sorts first by name and is one lower, for example 0x0148 (328) before 0x0149
         * (329).
         */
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
        /**
         * This is the highest id in the class, 0x0153 (339). No two fields share a value, so each name
         * picks exactly one entry. Adding a field with a duplicate value would make two names resolve
         * to the same text.
         */
        public static final int IDS_mbb_plugin_onekey_diagnose_tip_apn_null = 0x7f0b0153;
    // Declares a run of string resource identifiers, mostly for privacy,
    // permissions, router, scene and settings text.
        /**
         * Every field is a static final int set to a constant, so Java copies the value into each
         * class that reads it when that class is compiled. A class compiled earlier keeps the old
         * number even after a value here changes, so code that reads these fields has to be rebuilt
         * with this class. The fields can also serve as switch case labels, which only works while no
         * two values are equal. Android treats 0 as "no resource", and none of the values here is 0.
         */
        public static final int nps_privacy_description = 0x7f0b1c18;
        public static final int nps_privacy_descripute = 0x7f0b1c19;
        public static final int nps_privacy_title = 0x7f0b1c1a;
        public static final int nps_submit = 0x7f0b1c1b;
        public static final int nps_submit_failed = 0x7f0b1c1c;
        public static final int nps_submit_success = 0x7f0b1c1d;
        public static final int nps_tip_button_left = 0x7f0b1c1e;
        public static final int nps_tip_button_right = 0x7f0b1c1f;
        public static final int nps_tip_text = 0x7f0b1c20;
        public static final int nps_tips_content = 0x7f0b1c21;
        public static final int nps_tips_no = 0x7f0b1c22;
        public static final int nps_tips_ok = 0x7f0b1c23;
        public static final int nps_tips_title = 0x7f0b1c24;
        /**
         * The value jumps from 0x7f0b1c24 to 0x7f0b1c4a, skipping 0x26 (38) numbers, so this class
         * declares only some ids in its range. Code must not step from one field to the next by adding
         * 1.
         */
        public static final int offline_computer_replace_device = 0x7f0b1c4a;
        public static final int offline_computer_replace_device_title = 0x7f0b1c4b;
        public static final int offline_computer_replace_no_device_des = 0x7f0b1c4c;
        public static final int offline_computer_replace_no_device_des_new = 0x7f0b1c4d;
        public static final int offline_help_description = 0x7f0b1c4e;
        public static final int offline_help_tip = 0x7f0b1c51;
        public static final int offline_help_tip_1 = 0x7f0b1c52;
        public static final int offline_help_tip_2 = 0x7f0b1c53;
        public static final int offline_help_title = 0x7f0b1c54;
        /**
         * This id differs from nps_tips_ok and setting_about_ok, so one cannot stand in for another
         * where the value is compared.
         */
        public static final int ok = 0x7f0b1c5a;
        public static final int one = 0x7f0b1c5f;
        public static final int only_use_basic_service_description = 0x7f0b1c65;
        public static final int only_use_basic_service_description_new = 0x7f0b1c66;
        public static final int only_use_basic_service_description_new_one = 0x7f0b1c67;
        public static final int only_use_basic_service_description_new_three = 0x7f0b1c68;
        public static final int only_use_basic_service_description_new_two = 0x7f0b1c69;
        public static final int only_use_basic_service_title = 0x7f0b1c6a;
        public static final int only_use_basic_service_title_new = 0x7f0b1c6b;
        public static final int open_location_permission = 0x7f0b1c6c;
        public static final int open_location_setting_dialog_msg = 0x7f0b1c6d;
        public static final int open_location_setting_msg = 0x7f0b1c6e;
        public static final int open_system_bluetooth = 0x7f0b1c70;
        public static final int operation_do_spits = 0x7f0b1c71;
        public static final int operation_do_tips = 0x7f0b1c72;
        public static final int ota_update_newtips1 = 0x7f0b1c81;
        public static final int other_error_info = 0x7f0b1c82;
        public static final int oversea_locale_code = 0x7f0b1c88;
        public static final int own_smarthome_detail_tip = 0x7f0b1c8c;
        public static final int page = 0x7f0b1c8e;
        public static final int pair_msg = 0x7f0b1c8f;
        public static final int parent_control_manager_dialog_accept_share_device = 0x7f0b1c90;
        public static final int party_logo = 0x7f0b1c92;
        public static final int password_toggle_content_description = 0x7f0b1c97;
        public static final int path_password_eye = 0x7f0b1c98;
        public static final int path_password_eye_mask_strike_through = 0x7f0b1c99;
        public static final int path_password_eye_mask_visible = 0x7f0b1c9a;
        public static final int path_password_strike_through = 0x7f0b1c9b;
        public static final int permission_bind_kugou_by_web = 0x7f0b1ca0;
        public static final int permission_bind_kugou_cancel = 0x7f0b1ca1;
        public static final int permission_bind_kugou_go_setting = 0x7f0b1ca2;
        public static final int permission_bind_kugou_noAskAgain = 0x7f0b1ca3;
        public static final int permission_bind_kugou_reject = 0x7f0b1ca4;
        public static final int permission_bind_kugou_sure = 0x7f0b1ca5;
        public static final int permission_calender = 0x7f0b1ca6;
        public static final int permission_calllog = 0x7f0b1ca7;
        public static final int permission_camera = 0x7f0b1ca8;
        /**
         * permission_contact (0x7f0b1ca9) and permission_contacts (0x7f0b1caa) differ by one letter
         * but are separate ids. A lookup with either name gets only its own entry.
         */
        public static final int permission_contact = 0x7f0b1ca9;
        public static final int permission_contacts = 0x7f0b1caa;
        public static final int permission_denied_setting = 0x7f0b1cab;
        public static final int permission_denied_setting_other = 0x7f0b1cac;
        public static final int permission_description_mic = 0x7f0b1cae;
        public static final int permission_description_storage = 0x7f0b1caf;
        public static final int permission_dialog_info = 0x7f0b1cb0;
        /**
         * permission_dialog_title (0x7f0b1cb1) and permission_dlg_title (0x7f0b1cb2) are separate ids
         * despite the similar names.
         */
        public static final int permission_dialog_title = 0x7f0b1cb1;
        public static final int permission_dlg_title = 0x7f0b1cb2;
        /**
         * The names are sorted as text, so the numbered entries run 1, 10, 11, 2 ... 9, and values
         * rise in that same order. The suffix therefore can't be turned into an offset. For example,
         * permission_list_1 + 1 is 0x7f0b1cb4, which is permission_list_10, while permission_list_2 is
         * 0x7f0b1cb6. Numbered items must be read by name or through an explicit table.
         */
        public static final int permission_list_1 = 0x7f0b1cb3;
        /**
         * This sits one above permission_list_1 and below permission_list_2 because "10" sorts before
         * "2" as text.
         */
        public static final int permission_list_10 = 0x7f0b1cb4;
        public static final int permission_list_11 = 0x7f0b1cb5;
        public static final int permission_list_2 = 0x7f0b1cb6;
        public static final int permission_list_3 = 0x7f0b1cb7;
        public static final int permission_list_4 = 0x7f0b1cb8;
        public static final int permission_list_5 = 0x7f0b1cb9;
        public static final int permission_list_6 = 0x7f0b1cba;
        public static final int permission_list_7 = 0x7f0b1cbb;
        public static final int permission_list_8 = 0x7f0b1cbc;
        public static final int permission_list_9 = 0x7f0b1cbd;
        public static final int permission_location = 0x7f0b1cbe;
        public static final int permission_management = 0x7f0b1cbf;
        public static final int permission_message = 0x7f0b1cc0;
        public static final int permission_mircophone = 0x7f0b1cc1;
        public static final int permission_passive_dlg_confirm_btn_text = 0x7f0b1cc3;
        public static final int permission_phone = 0x7f0b1cc4;
        public static final int permission_phone_answer = 0x7f0b1cc5;
        public static final int permission_phone_call = 0x7f0b1cc6;
        public static final int permission_phone_continue = 0x7f0b1cc7;
        public static final int permission_phone_private = 0x7f0b1cc8;
        public static final int permission_phone_read_info = 0x7f0b1cc9;
        public static final int permission_physical = 0x7f0b1ccb;
        public static final int permission_positive_dlg_cancel_btn_text = 0x7f0b1ccc;
        public static final int permission_purpose_title = 0x7f0b1ccd;
        public static final int permission_recording = 0x7f0b1cd0;
        public static final int permission_sensors = 0x7f0b1cd1;
        public static final int permission_share_storage_effect = 0x7f0b1cd5;
        public static final int permission_storage = 0x7f0b1cd6;
        public static final int permission_title_mic = 0x7f0b1cd7;
        public static final int permission_title_storage = 0x7f0b1cd8;
        public static final int permission_voicemail = 0x7f0b1cd9;
        public static final int perrier_emui_text_font_family_medium = 0x7f0b1cda;
        public static final int perrier_emui_text_font_family_regular = 0x7f0b1cdb;
        public static final int perrier_homecommon_sdk_bridge_sub_bridge_binding = 0x7f0b1cdc;
        public static final int perrier_not_remind = 0x7f0b1cdd;
        public static final int personalized_content = 0x7f0b1d14;
        public static final int personalized_content_recommend = 0x7f0b1d15;
        public static final int personalized_detail = 0x7f0b1d16;
        public static final int phone_call = 0x7f0b1d1b;
        public static final int phone_infrared_control = 0x7f0b1d1c;
        public static final int phone_permission_denied_setting = 0x7f0b1d20;
        public static final int phone_permission_denied_text = 0x7f0b1d21;
        /**
         * This is the only value out of ascending order. It is 0x7f0b1905, below every other id in the
         * class, while its neighbours are 0x7f0b1d21 and 0x7f0b1d22. A range check such as "between
         * nps_privacy_description and seven_am" would leave it out. Searching the fields as if their
         * values were sorted would also miss it.
         */
        public static final int phone_permission_description = 0x7f0b1905;
        /**
         * phone_permission_list_1 through _5 are consecutive, 0x7f0b1d22 to 0x7f0b1d26, so list_1 + 4
         * equals list_5. That holds for this run only and breaks if an entry is added between them.
         */
        public static final int phone_permission_list_1 = 0x7f0b1d22;
        public static final int phone_permission_list_2 = 0x7f0b1d23;
        public static final int phone_permission_list_3 = 0x7f0b1d24;
        public static final int phone_permission_list_4 = 0x7f0b1d25;
        public static final int phone_permission_list_5 = 0x7f0b1d26;
        public static final int phone_state_permission = 0x7f0b1d29;
        public static final int pig = 0x7f0b1d2f;
        public static final int play_advice_js = 0x7f0b1d32;
        public static final int play_control_bottom_default_artist_name = 0x7f0b1d33;
        public static final int play_control_bottom_default_title = 0x7f0b1d34;
        public static final int play_control_bottom_mode_random_play = 0x7f0b1d35;
        public static final int play_control_bottom_mode_recurring_playback = 0x7f0b1d36;
        public static final int play_control_bottom_mode_single_cycle = 0x7f0b1d37;
        public static final int play_control_fail = 0x7f0b1d38;
        public static final int play_music_failure = 0x7f0b1d39;
        public static final int play_pause = 0x7f0b1d3a;
        public static final int play_skill_title = 0x7f0b1d3b;
        public static final int please_input_pwd = 0x7f0b1d42;
        public static final int please_rename_it = 0x7f0b1d44;
        public static final int plugin_about_permission_location = 0x7f0b1d54;
        public static final int plugin_about_statement_body_end = 0x7f0b1d63;
        public static final int plugin_about_statement_body_four_content = 0x7f0b1d64;
        public static final int plugin_about_statement_body_one_content = 0x7f0b1d65;
        public static final int plugin_about_statement_body_three_content = 0x7f0b1d66;
        public static final int plugin_about_statement_body_three_content_other = 0x7f0b1d67;
        public static final int plugin_about_statement_body_title = 0x7f0b1d68;
        public static final int plugin_about_statement_body_two_content = 0x7f0b1d69;
        public static final int plugin_about_user_language_new = 0x7f0b1d80;
        public static final int plugin_ai_screen_about_user_language_new = 0x7f0b1d81;
        public static final int plugin_continue_download = 0x7f0b1d82;
        public static final int plugin_downloading_hint = 0x7f0b1d89;
        public static final int plugin_is_not_available = 0x7f0b1d8a;
        public static final int plugin_mobile_download_content = 0x7f0b1d8d;
        public static final int plugin_mobile_download_ok = 0x7f0b1d8e;
        public static final int plugin_mobile_download_set = 0x7f0b1d8f;
        public static final int plugin_mobile_download_set_oversea_cloud_region = 0x7f0b1d90;
        public static final int plugin_mobile_download_title = 0x7f0b1d91;
        public static final int plugin_updatding = 0x7f0b1d9c;
        public static final int plugin_update_success = 0x7f0b1d9d;
        public static final int plugin_wifi_download_content = 0x7f0b1d9f;
        public static final int plugin_wifi_download_ok = 0x7f0b1da0;
        public static final int plugin_wifi_download_set = 0x7f0b1da1;
        public static final int plugin_wifi_download_set_oversea_cloud_region = 0x7f0b1da2;
        public static final int plugin_wlan_download_content = 0x7f0b1da3;
        public static final int plugin_wlan_download_set_oversea_cloud_region = 0x7f0b1da4;
        public static final int pm_title = 0x7f0b1da5;
        public static final int police_car = 0x7f0b1da7;
        public static final int policy_elua_dialog_confirm = 0x7f0b1da8;
        public static final int poor = 0x7f0b1da9;
        public static final int popupwindow_auto_switch_home_content = 0x7f0b1dae;
        public static final int pppoe_guide_set_promote_one_new = 0x7f0b1db7;
        public static final int pppoe_guide_set_promote_two_new = 0x7f0b1db8;
        public static final int pppoe_guide_set_promote_two_not_wan_lan_new1 = 0x7f0b1db9;
        public static final int pppoe_guide_set_title = 0x7f0b1dba;
        public static final int pre_view = 0x7f0b1dbc;
        public static final int preload_load_failed = 0x7f0b1dbd;
        public static final int preload_loading = 0x7f0b1dbe;
        public static final int preset_version_control_center_devices_tips = 0x7f0b1dbf;
        public static final int preset_version_control_center_scenarios_tips = 0x7f0b1dc0;
        public static final int privacy = 0x7f0b1dc4;
        public static final int privacy_agreement_change_message_body1_agreement = 0x7f0b1dc5;
        public static final int privacy_agreement_change_message_body1_privacy = 0x7f0b1dc6;
        public static final int problems_and_suggestions = 0x7f0b1dcc;
        public static final int progressbar_description = 0x7f0b1dce;
        public static final int pull_listview_footer_hint_completed = 0x7f0b1dd6;
        public static final int pull_listview_footer_hint_failre = 0x7f0b1dd7;
        public static final int pull_listview_footer_hint_loading = 0x7f0b1dd8;
        public static final int pull_listview_footer_hint_no_more_data = 0x7f0b1dd9;
        public static final int pull_listview_footer_hint_normal = 0x7f0b1dda;
        public static final int pull_listview_footer_hint_ready = 0x7f0b1ddb;
        public static final int pull_to_refresh = 0x7f0b1ddc;
        public static final int push_cat_body = 0x7f0b1de4;
        public static final int push_cat_head = 0x7f0b1de5;
        public static final int push_message_plugin_download_tips = 0x7f0b1de7;
        public static final int push_new_message_plugin_download_tips = 0x7f0b1de9;
        public static final int push_oppo_config = 0x7f0b1dea;
        public static final int put_file_in_file_explore = 0x7f0b1ded;
        public static final int qrcode_login_fail = 0x7f0b1df0;
        public static final int quick_add = 0x7f0b1df3;
        public static final int quick_navigation_bar = 0x7f0b1df7;
        public static final int quick_setting = 0x7f0b1df9;
        public static final int quick_setting_double_click = 0x7f0b1dfa;
        public static final int quick_setting_long_hold = 0x7f0b1dfb;
        public static final int quick_setting_slide = 0x7f0b1dfc;
        public static final int quiet_mode_net_error = 0x7f0b1dfd;
        public static final int rabbit = 0x7f0b1dfe;
        public static final int radio_tab = 0x7f0b1dff;
        public static final int radiogroup_description = 0x7f0b1e00;
        public static final int re_upload_voice_message = 0x7f0b1e05;
        public static final int react_notice_runtime_exception = 0x7f0b1e07;
        public static final int recommend_card_sub_title = 0x7f0b1e21;
        public static final int recommend_card_title = 0x7f0b1e22;
        public static final int recommend_member_desc = 0x7f0b1e24;
        public static final int recommend_member_invite = 0x7f0b1e27;
        public static final int recommend_member_invite_max = 0x7f0b1e28;
        public static final int recommend_member_invite_message = 0x7f0b1e29;
        public static final int recommend_member_main_title = 0x7f0b1e2a;
        public static final int recommend_member_sub_title = 0x7f0b1e2e;
        public static final int recommend_mode = 0x7f0b1e2f;
        public static final int recommended_default_example_corpus = 0x7f0b1e32;
        public static final int reconnect = 0x7f0b1e33;
        public static final int refresh_load_no_more = 0x7f0b1e36;
        public static final int refreshing = 0x7f0b1e37;
        public static final int regular_warning = 0x7f0b1e3c;
        public static final int reject_call = 0x7f0b1e3d;
        public static final int reject_save_hint = 0x7f0b1e3e;
        public static final int release_to_refresh = 0x7f0b1e4c;
        public static final int remainder = 0x7f0b1e4e;
        public static final int reminder_logo = 0x7f0b1e52;
        public static final int remove_and_delete_room = 0x7f0b1e59;
        public static final int remove_share_device_delete = 0x7f0b1e5a;
        public static final int repeat_name_rename_it = 0x7f0b1e5b;
        public static final int replacing_filter = 0x7f0b1e5c;
        public static final int retrieve_device = 0x7f0b1e68;
        public static final int retry = 0x7f0b1e6d;
        public static final int retry_location = 0x7f0b1e70;
        public static final int return_device = 0x7f0b1e71;
        public static final int rhythm_mode = 0x7f0b1e76;
        public static final int ring_call = 0x7f0b1e77;
        public static final int ring_valume = 0x7f0b1e78;
        public static final int rk = 0x7f0b1e79;
        public static final int rn_tab_description = 0x7f0b1ef7;
        public static final int robot_about_user_license_agreement = 0x7f0b1ef8;
        public static final int robot_about_user_privacy_statement = 0x7f0b1ef9;
        public static final int robot_agreement_head = 0x7f0b1efa;
        public static final int robot_agreement_title = 0x7f0b1efb;
        public static final int robot_agreement_usage_description = 0x7f0b1efc;
        public static final int robot_notice_message_body2_description = 0x7f0b1efd;
        public static final int robot_parent_agreement = 0x7f0b1efe;
        public static final int robot_permission_usage = 0x7f0b1eff;
        public static final int robot_tip_ofline = 0x7f0b1f00;
        public static final int room_no_set = 0x7f0b1f07;
        public static final int router_auto_upgrade_end_time = 0x7f0b1f09;
        public static final int router_auto_upgrade_start_time = 0x7f0b1f0a;
        public static final int router_auto_upgrade_with_time = 0x7f0b1f0b;
        public static final int router_backup_pwd_recovery_guide_new = 0x7f0b1f0c;
        public static final int router_backup_recovery_pwd = 0x7f0b1f0d;
        public static final int router_backup_recovery_pwd_error = 0x7f0b1f0e;
        public static final int router_backup_recovery_pwd_title = 0x7f0b1f0f;
        public static final int router_backup_wifi_modify_game_pwd_5g = 0x7f0b1f10;
        public static final int router_backup_wifi_modify_game_ssid_5g = 0x7f0b1f11;
        public static final int router_backup_wifi_modify_pwd_2g = 0x7f0b1f12;
        public static final int router_backup_wifi_modify_pwd_2g_end = 0x7f0b1f13;
        public static final int router_backup_wifi_modify_pwd_5g = 0x7f0b1f14;
        public static final int router_backup_wifi_modify_pwd_5g_1 = 0x7f0b1f15;
        public static final int router_backup_wifi_modify_pwd_5g_2 = 0x7f0b1f16;
        public static final int router_backup_wifi_modify_ssid_2g = 0x7f0b1f17;
        public static final int router_backup_wifi_modify_ssid_2g_end = 0x7f0b1f18;
        public static final int router_backup_wifi_modify_ssid_5g = 0x7f0b1f19;
        public static final int router_backup_wifi_modify_ssid_5g_1 = 0x7f0b1f1a;
        public static final int router_backup_wifi_modify_ssid_5g_2 = 0x7f0b1f1b;
        public static final int router_beta_plan = 0x7f0b1f1c;
        public static final int router_check_again = 0x7f0b1f1d;
        public static final int router_default_network_speed_Mbps = 0x7f0b1f1e;
        public static final int router_ipv6_sub_title_des = 0x7f0b1f1f;
        public static final int router_more_router_settings = 0x7f0b1f20;
        public static final int router_network_ipv6_title = 0x7f0b1f21;
        public static final int router_network_setting = 0x7f0b1f22;
        public static final int router_recovery_count_limit = 0x7f0b1f23;
        public static final int router_recovery_pwd_error = 0x7f0b1f24;
        public static final int router_successful_share_tip = 0x7f0b1f25;
        public static final int router_wifi_setting = 0x7f0b1f26;
        /**
         * run, run1, run_yue and run_yue1 are four separate consecutive ids, 0x7f0b1f27 to 0x7f0b1f2a.
         * A name with a trailing 1 is its own entry, not a second copy of the name without it.
         */
        public static final int run = 0x7f0b1f27;
        public static final int run1 = 0x7f0b1f28;
        public static final int run_yue = 0x7f0b1f29;
        public static final int run_yue1 = 0x7f0b1f2a;
        /**
         * rute (0x7f0b1f2f) and rute_1 (0x7f0b1f30) are separate ids.
         */
        public static final int rute = 0x7f0b1f2f;
        public static final int rute_1 = 0x7f0b1f30;
        public static final int save_current_modify = 0x7f0b1f31;
        public static final int save_electricity_logo = 0x7f0b1f32;
        public static final int save_fail = 0x7f0b1f33;
        public static final int save_local = 0x7f0b1f34;
        public static final int save_new_light_mode = 0x7f0b1f36;
        public static final int save_permission = 0x7f0b1f37;
        public static final int save_success = 0x7f0b1f38;
        public static final int saving_mode = 0x7f0b1f3c;
        public static final int saving_mode_tip = 0x7f0b1f3d;
        public static final int scankit_confirm = 0x7f0b1f45;
        public static final int scankit_light = 0x7f0b1f46;
        public static final int scankit_light_off = 0x7f0b1f47;
        public static final int scankit_no_code_tip = 0x7f0b1f48;
        public static final int scankit_scan_tip = 0x7f0b1f49;
        public static final int scankit_talkback_back = 0x7f0b1f4a;
        public static final int scankit_talkback_photo = 0x7f0b1f4b;
        public static final int scankit_title = 0x7f0b1f4c;
        public static final int scankit_title_all = 0x7f0b1f4d;
        public static final int scankit_title_all_level_two = 0x7f0b1f4e;
        public static final int scankit_title_qr = 0x7f0b1f4f;
        public static final int scankit_title_qr_level_two = 0x7f0b1f50;
        public static final int scann_or_long_press_hw = 0x7f0b1f51;
        public static final int scann_or_long_press_kg = 0x7f0b1f52;
        public static final int scenario_executing = 0x7f0b1f58;
        public static final int scene_button_know_more = 0x7f0b1f5b;
        public static final int scene_default_example_corpus = 0x7f0b1f5f;
        /**
         * Levels 1 to 5 are consecutive, so level n is level1 + (n - 1). For example, level3 =
         * 0x7f0b1f64 + 2 = 0x7f0b1f66. Any n outside 1..5 lands on an unrelated id, for example level1
         * + 5 = 0x7f0b1f69, which no field here declares.
         */
        public static final int scene_light_intensity_level1 = 0x7f0b1f64;
        public static final int scene_light_intensity_level2 = 0x7f0b1f65;
        public static final int scene_light_intensity_level3 = 0x7f0b1f66;
        public static final int scene_light_intensity_level4 = 0x7f0b1f67;
        public static final int scene_light_intensity_level5 = 0x7f0b1f68;
        public static final int scene_look_all_scene = 0x7f0b1f6b;
        public static final int scenemgr_ui_sdk_cancel = 0x7f0b1f6d;
        public static final int scenemgr_ui_sdk_delete_rule_cancel = 0x7f0b1f6e;
        public static final int scenemgr_ui_sdk_delete_rule_ok = 0x7f0b1f6f;
        public static final int scenemgr_ui_sdk_handle_scene = 0x7f0b1f70;
        public static final int scenemgr_ui_sdk_ifttt_acted_log_get_fail = 0x7f0b1f71;
        public static final int scenemgr_ui_sdk_intelligent_no_advice = 0x7f0b1f72;
        public static final int scenemgr_ui_sdk_intelligent_scene_done = 0x7f0b1f73;
        public static final int scenemgr_ui_sdk_scene_condition_devices_subtitle = 0x7f0b1f74;
        public static final int scenemgr_ui_sdk_scene_trigger_event = 0x7f0b1f75;
        public static final int score_no_exchange_wallpaper = 0x7f0b1fb2;
        public static final int score_service = 0x7f0b1fc1;
        public static final int score_service_content = 0x7f0b1fc2;
        public static final int score_service_tips = 0x7f0b1fc3;
        public static final int scrollbar_description = 0x7f0b1fd4;
        public static final int search_history = 0x7f0b1fd6;
        public static final int search_house_location_permission_prompt_no = 0x7f0b1fd8;
        public static final int search_menu_title = 0x7f0b1fda;
        public static final int secret_key_part_client = 0x7f0b1fe6;
        public static final int secret_key_part_server = 0x7f0b1fe7;
        /**
         * The value jumps from 0x7f0b1fe7 to 0x7f0b2013. As elsewhere, ids here are not dense, and no
         * field between two declared ones can be assumed.
         */
        public static final int security_guard_add_device_success = 0x7f0b2013;
        public static final int security_guard_opening_trust_circle = 0x7f0b2014;
        public static final int security_home_center_guide_hint = 0x7f0b2015;
        public static final int security_home_gateway_experience_now = 0x7f0b2016;
        public static final int security_home_gateway_title = 0x7f0b2017;
        public static final int security_logo = 0x7f0b2022;
        public static final int security_plugin_device_delete_tip = 0x7f0b2034;
        public static final int security_privacy_body1 = 0x7f0b2035;
        public static final int security_privacy_body2 = 0x7f0b2036;
        public static final int security_privacy_title = 0x7f0b2037;
        public static final int security_service_agreement = 0x7f0b203e;
        public static final int security_service_privacy_statement = 0x7f0b2045;
        public static final int seetings_nickname = 0x7f0b205d;
        public static final int select_auth_family = 0x7f0b2060;
        public static final int select_location = 0x7f0b2077;
        public static final int select_location_title = 0x7f0b2078;
        public static final int select_lyric = 0x7f0b2079;
        public static final int select_lyric_max_hint = 0x7f0b207a;
        public static final int select_room = 0x7f0b207b;
        public static final int select_secene_icon = 0x7f0b207c;
        public static final int select_secene_icon_va = 0x7f0b207d;
        public static final int select_sub_bridge_device = 0x7f0b2080;
        public static final int send_wechat_friend = 0x7f0b208f;
        public static final int send_wechat_moments = 0x7f0b2090;
        public static final int set_data_loading_text = 0x7f0b20a1;
        public static final int set_home_location_tips = 0x7f0b20a3;
        public static final int set_no_use = 0x7f0b20a5;
        /**
         * setting (0x7f0b20a8) and settings (0x7f0b20ca) are different ids, not spellings of one
         * entry.
         */
        public static final int setting = 0x7f0b20a8;
        public static final int setting_about_browser_app_name = 0x7f0b20a9;
        public static final int setting_about_cancel = 0x7f0b20aa;
        public static final int setting_about_copyright_new = 0x7f0b20ac;
        public static final int setting_about_copyright_normal = 0x7f0b20ad;
        public static final int setting_about_dial_up_app_name = 0x7f0b20ae;
        public static final int setting_about_icp_beian_number = 0x7f0b20af;
        public static final int setting_about_icp_click_beian_number_toast = 0x7f0b20b0;
        public static final int setting_about_jump_to_browser_icp_tips = 0x7f0b20b1;
        public static final int setting_about_jump_to_browser_privacy_tips = 0x7f0b20b2;
        public static final int setting_about_jump_to_dial_up_app_tips = 0x7f0b20b3;
        public static final int setting_about_jump_to_other_app_notice = 0x7f0b20b4;
        public static final int setting_about_jump_to_phone_manager_tips = 0x7f0b20b5;
        public static final int setting_about_jump_to_wechat_tips = 0x7f0b20b6;
        public static final int setting_about_ok = 0x7f0b20b7;
        public static final int setting_close_times = 0x7f0b20b9;
        public static final int setting_hag_home_screen = 0x7f0b20ba;
        public static final int setting_hag_sub_title = 0x7f0b20bb;
        public static final int setting_health_kit_app_bar_title = 0x7f0b20bc;
        public static final int setting_health_kit_linked_tips = 0x7f0b20bd;
        public static final int setting_health_kit_tips = 0x7f0b20be;
        public static final int setting_hint = 0x7f0b20bf;
        public static final int setting_modify_name_hilink_hub_offline = 0x7f0b20c0;
        public static final int setting_modify_name_illeagal = 0x7f0b20c1;
        public static final int setting_modify_name_time_out = 0x7f0b20c2;
        public static final int setting_open_times = 0x7f0b20c3;
        public static final int setting_personal_recommendation = 0x7f0b20c4;
        public static final int setting_personal_recommendation_detail = 0x7f0b20c5;
        /**
         * settings is not next to setting in value. The setting_* entries sit between them, from
         * 0x7f0b20a9 to 0x7f0b20c5.
         */
        public static final int settings = 0x7f0b20ca;
        public static final int settings_about = 0x7f0b20cd;
        public static final int settings_appupdata = 0x7f0b20d7;
        public static final int settings_click_Check_Update = 0x7f0b20d8;
        public static final int settings_faq_1 = 0x7f0b20da;
        public static final int settings_launcher_title = 0x7f0b20db;
        public static final int settings_my_message = 0x7f0b20dc;
        public static final int settings_scan_code = 0x7f0b20dd;
        public static final int settings_title_application_item = 0x7f0b20df;
        public static final int settings_title_device_item = 0x7f0b20e0;
        public static final int settings_wifi_name_5g_game = 0x7f0b20e1;
        public static final int seven = 0x7f0b20e2;
        /**
         * This is the highest value declared here, 0x7f0b20e3. Together with the out-of-order
         * phone_permission_description, it means the lowest and highest ids are not the first and last
         * fields in the list.
         */
        public static final int seven_am = 0x7f0b20e3;
    /**
     * Holds the generated integer IDs of the string resources this package can look up, one public
     * static final int per resource name. The class is final and its constructor is private, so it is
     * only a holder of constants and is never subclassed or instantiated.
     */
          /**
           * All values here share the upper half 0x7f0b and differ only in the lower sixteen bits. For
           * example, 0x7f0b25c2 here and 0x7f0b25c3 on the next line differ only in the last four hex
           * digits.
           */
          public static final int tv_deleting = 0x7f0b25c2;
          /**
           * Like the neighbouring fields, this is only the ID of a text. Resolve it to its string
           * before showing it.
           */
          public static final int twice = 0x7f0b25c3;
          /**
           * This is a resource ID, not the number two. Its value is 0x7f0b25c4, so using the field in
           * arithmetic or as a count would give a very large wrong result. The string has to be
           * resolved through the resource lookup.
           */
          public static final int two = 0x7f0b25c4;

          /**
           * IDs skip here from 0x7f0b25c4 to 0x7f0b25cb, a step of 7 rather than 1. Neighbouring names
           * are therefore not neighbouring numbers.
           */
          public static final int unable_to_record_while_calling = 0x7f0b25cb;
          public static final int unknown_device_name = 0x7f0b25d3;
          public static final int unplugged_connect_network_failed = 0x7f0b25d4;
          public static final int unsend = 0x7f0b25d5;
          public static final int unsupport = 0x7f0b25d6;
          public static final int up_finger = 0x7f0b25d7;

          /**
           * Another jump, from 0x7f0b25d7 to 0x7f0b25da. Iterating by incrementing an ID would land on
           * values that no field here names.
           */
          public static final int update = 0x7f0b25da;

          public static final int update_cancel = 0x7f0b25de;
          public static final int update_confirm = 0x7f0b25df;
          public static final int update_current_to_new_version_message = 0x7f0b25e0;
          public static final int update_current_version_is_newest = 0x7f0b25e1;
          public static final int update_current_version_message = 0x7f0b25e2;
          public static final int update_current_version_message_not_found = 0x7f0b25e3;

          public static final int update_device_device_upgrading = 0x7f0b25e5;
          public static final int update_device_is_sleep = 0x7f0b25e6;

          public static final int update_device_upgrade_reset = 0x7f0b25eb;
          public static final int update_device_upgrading = 0x7f0b25ec;
          public static final int update_device_wait_upgrade = 0x7f0b25ed;
          public static final int update_done = 0x7f0b25ee;
          public static final int update_done_tips = 0x7f0b25ef;
          public static final int update_error = 0x7f0b25f0;
          public static final int update_failed = 0x7f0b25f1;

          public static final int update_gateway_device_upgrading = 0x7f0b25f3;

          public static final int update_network_error = 0x7f0b25f6;

          public static final int update_new_mcu_version_message = 0x7f0b25f8;
          public static final int update_new_sta_version_message = 0x7f0b25f9;

          public static final int update_new_version_fail = 0x7f0b25fc;
          public static final int update_new_version_message = 0x7f0b25fd;

          /**
           * The suffix "_not_found" sorts after "message", so this field comes after
           * update_new_version_message (0x7f0b25fd) and takes the next ID, 0x7f0b25fe.
           */
          public static final int update_new_version_message_not_found = 0x7f0b25fe;
          public static final int update_new_version_ok = 0x7f0b25ff;
          public static final int update_new_version_retry = 0x7f0b2600;

          public static final int update_new_version_timeout = 0x7f0b2602;
          public static final int update_not_find_new_version = 0x7f0b2603;
          public static final int update_package_trans_error = 0x7f0b2604;

          public static final int update_screen = 0x7f0b2606;
          public static final int update_success = 0x7f0b2607;
          public static final int update_upgrade_failed = 0x7f0b2608;
          public static final int update_upgrade_success = 0x7f0b2609;
          public static final int update_user_agreement = 0x7f0b260a;
          public static final int update_version_not_response = 0x7f0b260b;
          public static final int update_wait_device = 0x7f0b260c;

          public static final int upgrade_health_app_to_new_version = 0x7f0b2611;

          public static final int upload_voice_message_failed = 0x7f0b261c;
          public static final int upload_voice_message_success = 0x7f0b261d;
          public static final int uploading = 0x7f0b261e;
          public static final int upsdk_app_download_info_new = 0x7f0b261f;
          public static final int upsdk_app_download_installing = 0x7f0b2620;
          public static final int upsdk_app_size = 0x7f0b2621;
          public static final int upsdk_app_version = 0x7f0b2622;
          public static final int upsdk_appstore_install = 0x7f0b2623;
          public static final int upsdk_cancel = 0x7f0b2624;
          public static final int upsdk_checking_update_prompt = 0x7f0b2625;
          public static final int upsdk_choice_update = 0x7f0b2626;
          public static final int upsdk_detail = 0x7f0b2627;
          public static final int upsdk_getting_message_fail_prompt_toast = 0x7f0b2628;
          public static final int upsdk_mobile_dld_warn = 0x7f0b2629;
          public static final int upsdk_no_available_network_prompt_toast = 0x7f0b262a;
          public static final int upsdk_ota_app_name = 0x7f0b262b;
          public static final int upsdk_ota_cancel = 0x7f0b262c;
          public static final int upsdk_ota_force_cancel_new = 0x7f0b262d;
          public static final int upsdk_ota_notify_updatebtn = 0x7f0b262e;
          public static final int upsdk_ota_title = 0x7f0b262f;
          public static final int upsdk_storage_utils = 0x7f0b2630;
          public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f0b2631;
          public static final int upsdk_third_app_dl_install_failed = 0x7f0b2632;
          public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f0b2633;
          public static final int upsdk_update_check_no_new_version = 0x7f0b2634;

          public static final int url_huawei = 0x7f0b2636;
          public static final int usage_history = 0x7f0b2637;

          public static final int use_all_service_title = 0x7f0b263e;
          public static final int use_all_service_title_lite = 0x7f0b263f;
          public static final int use_all_service_title_lite_new = 0x7f0b2640;
          public static final int use_all_service_title_new = 0x7f0b2641;

          public static final int user_device_add_guide_tips = 0x7f0b2644;

          public static final int user_guide_discover_message = 0x7f0b264a;
          public static final int user_guide_discover_title = 0x7f0b264b;
          public static final int user_guide_my_home_message = 0x7f0b264c;
          public static final int user_guide_my_home_title = 0x7f0b264d;
          public static final int user_guide_space_message = 0x7f0b264e;
          public static final int user_guide_space_title = 0x7f0b264f;
          public static final int user_guide_tips = 0x7f0b2650;

          public static final int user_permission_bluetooth_title = 0x7f0b2652;
          public static final int user_permission_know = 0x7f0b2653;
          public static final int user_permission_ok = 0x7f0b2654;
          public static final int user_permission_read_button = 0x7f0b2655;
          public static final int user_photo = 0x7f0b2656;

          public static final int user_switch_tips = 0x7f0b2658;

          public static final int validate = 0x7f0b265a;

          public static final int vassistant_scenario_classified_into_manual_and_automatic = 0x7f0b265c;

          public static final int ventilator_block = 0x7f0b2666;
          public static final int ventilator_close = 0x7f0b2667;

          public static final int ventilator_closed = 0x7f0b2669;
          public static final int ventilator_current_gear = 0x7f0b266a;

          public static final int ventilator_offine = 0x7f0b266d;

          public static final int vip_dialog_become_member = 0x7f0b2681;
          public static final int vip_dialog_hauwei_vip_quality = 0x7f0b2682;
          public static final int vip_dialog_hi_res_plus_label = 0x7f0b2683;
          public static final int vip_dialog_hi_res_vip_music_library = 0x7f0b2684;
          public static final int vip_dialog_hi_res_vip_quality = 0x7f0b2685;
          public static final int vip_dialog_hi_res_vip_title = 0x7f0b2686;
          public static final int vip_dialog_huawei_audition_title = 0x7f0b2687;
          public static final int vip_dialog_huawei_vip_music_library = 0x7f0b2688;
          public static final int vip_dialog_huawei_vip_title = 0x7f0b2689;
          public static final int vip_dialog_kugou_audition_title = 0x7f0b268a;
          public static final int vip_dialog_kugou_vip_music_library = 0x7f0b268b;
          public static final int vip_dialog_kugou_vip_quality = 0x7f0b268c;
          public static final int vip_dialog_kugou_vip_title = 0x7f0b268d;

          public static final int vmall_jump_to_alipay = 0x7f0b268f;
          public static final int vmall_jump_to_weichat = 0x7f0b2690;

          public static final int vmall_net_err_tip = 0x7f0b2692;

          public static final int vmall_net_not_connect = 0x7f0b2693;
          public static final int vmall_notice_message_body_appand_1 = 0x7f0b2694;
          public static final int vmall_notice_message_body_new = 0x7f0b2695;
          public static final int vmall_notice_server = 0x7f0b2696;
          public static final int vmall_picvacy_statement = 0x7f0b2697;
          public static final int vmall_server_agreement = 0x7f0b2698;

          public static final int voice_empty = 0x7f0b269e;
          public static final int voice_memo = 0x7f0b269f;
          public static final int voice_message = 0x7f0b26a0;
          public static final int voice_panel_about_user_license_agreement = 0x7f0b26a1;
          public static final int voice_panel_about_user_privacy_statement = 0x7f0b26a2;
          public static final int voice_panel_agreement_title = 0x7f0b26a3;
          public static final int voice_panel_notice_message_body2 = 0x7f0b26a4;

          public static final int voice_short = 0x7f0b26ab;

          public static final int voiceprint_bind_hwaccount = 0x7f0b26ac;
          public static final int volume_control = 0x7f0b26ad;

          public static final int wait_dialog_message = 0x7f0b26af;

          public static final int wake_up_logo = 0x7f0b26b2;

          public static final int wan_type_static_default_gateway = 0x7f0b26b4;
          public static final int wan_type_static_dial_fail = 0x7f0b26b5;
          public static final int wan_type_static_dial_http_fail = 0x7f0b26b6;
          public static final int wan_type_static_dial_success = 0x7f0b26b7;
          public static final int wan_type_static_ip_address = 0x7f0b26b8;
          public static final int wan_type_static_mac_clone = 0x7f0b26b9;
          public static final int wan_type_static_main_dns = 0x7f0b26ba;
          public static final int wan_type_static_standby_dns = 0x7f0b26bb;
          public static final int wan_type_static_sub_mask = 0x7f0b26bc;

          public static final int warn_ring = 0x7f0b26c0;
          public static final int warn_time = 0x7f0b26c1;
          public static final int warning = 0x7f0b26c2;
          public static final int warning_device = 0x7f0b26c3;
          public static final int washer = 0x7f0b26c4;

          public static final int watch_video_once_within_recommended_game = 0x7f0b26d4;

          public static final int wave_close_clock_description = 0x7f0b2713;
          public static final int wave_close_clock_title = 0x7f0b2714;

          public static final int wear_perception = 0x7f0b2715;
          public static final int wear_perception_tips = 0x7f0b2716;

          public static final int wearable_device_not_supported = 0x7f0b2717;
          public static final int weather = 0x7f0b2718;
          /**
           * Despite the name, this field holds only the int ID of a string resource. The value itself
           * is not key material or a cipher setting. Any such text has to be fetched through the
           * resource lookup.
           */
          public static final int weatherDataPreferredCipher = 0x7f0b2719;

          public static final int wechat_device_share_invitation = 0x7f0b271f;

          public static final int week_sunday = 0x7f0b2726;

          public static final int weekly = 0x7f0b2727;

          public static final int welcome_home = 0x7f0b272a;

          public static final int when_sunrise = 0x7f0b272c;
          public static final int when_sunrise_after = 0x7f0b272d;
          public static final int when_sunrise_before = 0x7f0b272e;
          public static final int when_sunset = 0x7f0b272f;
          public static final int when_sunset_after = 0x7f0b2730;
          public static final int when_sunset_before = 0x7f0b2731;

          /**
           * This is likewise only a resource ID. It sits before white_list_default_description because
           * 'B' sorts before '_', which gives 0x7f0b2732 and then 0x7f0b2733.
           */
          public static final int whiteBoxKeyPreferredCipher = 0x7f0b2732;

          public static final int white_list_default_description = 0x7f0b2733;

          public static final int widget_column_header_more = 0x7f0b2737;

          public static final int wifi5_compatibility_mode_describe = 0x7f0b2739;
          public static final int wifi5_compatibility_mode_title = 0x7f0b273a;
          public static final int wifi5_compatibility_name_describe = 0x7f0b273b;
          public static final int wifi5_compatibility_name_describe_2g = 0x7f0b273c;
          public static final int wifi5_compatibility_name_describe_5g = 0x7f0b273d;
          public static final int wifi5_compatibility_name_describe_5g1 = 0x7f0b273e;
          public static final int wifi5_compatibility_name_describe_5g2 = 0x7f0b273f;
          public static final int wifi5_compatibility_name_pre = 0x7f0b2740;
          public static final int wifi5_compatibility_name_pre_2g = 0x7f0b2741;
          public static final int wifi5_compatibility_name_pre_5g = 0x7f0b2742;
          public static final int wifi5_compatibility_name_pre_5g1 = 0x7f0b2743;
          public static final int wifi5_compatibility_name_pre_5g2 = 0x7f0b2744;
          public static final int wifi5_compatibility_pwd_describe = 0x7f0b2745;

          /**
           * The wifi5_ entries come before the wifi_ entries because '5' sorts before '_'. So
           * wifi5_name_title_5g gets 0x7f0b2747, and wifi_guide_settings_complete comes next at
           * 0x7f0b274e.
           */
          public static final int wifi5_name_title_2g = 0x7f0b2746;
          public static final int wifi5_name_title_5g = 0x7f0b2747;
          public static final int wifi_guide_settings_complete = 0x7f0b274e;
          public static final int wifi_guide_settings_complete_wifi_connected = 0x7f0b274f;
          public static final int wifi_mode_standard = 0x7f0b2750;
          public static final int wifi_off_load_diagnose_back = 0x7f0b2754;
          public static final int wifi_off_load_diagnose_scanning = 0x7f0b2755;
          public static final int wifi_off_load_diagnose_text2_string = 0x7f0b2756;
          public static final int wifi_off_load_diagnose_text_string = 0x7f0b2757;

          /**
           * This spelling is a separate name from the wifi_skill_ fields below. Because '_' sorts
           * before 'l', it precedes them and takes 0x7f0b275b, one below wifi_skill_all_percent at
           * 0x7f0b275c.
           */
          public static final int wifi_skil_area_empty_hint = 0x7f0b275b;
          public static final int wifi_skill_all_percent = 0x7f0b275c;
          public static final int wifi_skill_area_max_size_tips = 0x7f0b275d;
          public static final int wifi_skill_area_min_size_tips = 0x7f0b275e;
          public static final int wifi_skill_check_result = 0x7f0b275f;
          public static final int wifi_skill_city_title = 0x7f0b2760;
          public static final int wifi_skill_coverage_hint = 0x7f0b2761;
          public static final int wifi_skill_coverage_rate = 0x7f0b2762;
          public static final int wifi_skill_current_coverage = 0x7f0b2763;
          public static final int wifi_skill_current_title = 0x7f0b2764;
          public static final int wifi_skill_get_opt_solution = 0x7f0b2765;
          public static final int wifi_skill_house_area_title = 0x7f0b2766;
          public static final int wifi_skill_house_type_title = 0x7f0b2767;
          public static final int wifi_skill_nearby_household = 0x7f0b2768;
          public static final int wifi_skill_not_find_household = 0x7f0b2769;
          public static final int wifi_skill_opt_solution_title = 0x7f0b276a;
          public static final int wifi_skill_percent_for_all = 0x7f0b276b;
          public static final int wifi_skill_recommend_button = 0x7f0b276c;
          public static final int wifi_skill_recommend_title_text = 0x7f0b276d;
          public static final int wifi_skill_router_count = 0x7f0b276e;
          public static final int wifi_skill_router_current_status_text = 0x7f0b276f;
          public static final int wifi_skill_router_detail = 0x7f0b2770;
          public static final int wifi_skill_router_max_count_tips = 0x7f0b2771;
          public static final int wifi_skill_router_problem_describe_text = 0x7f0b2772;
          public static final int wifi_skill_router_suit_add_child = 0x7f0b2773;
          public static final int wifi_skill_router_suit_q6 = 0x7f0b2774;
          public static final int wifi_skill_signal_strong_hint = 0x7f0b2775;
          public static final int wifi_skill_signal_weak_hint = 0x7f0b2776;
          public static final int wifi_skill_template_title = 0x7f0b2777;

          public static final int wifi_state = 0x7f0b2779;
          public static final int wifi_test_again = 0x7f0b277a;
          public static final int wifi_test_from_guide_closing_to_router = 0x7f0b277b;
          public static final int wifi_test_from_guide_closing_to_router_distance = 0x7f0b277c;
          public static final int wifi_test_from_guide_exit = 0x7f0b277d;
          public static final int wifi_test_from_guide_result_test_delay = 0x7f0b277e;
          public static final int wifi_test_from_guide_test_dialog_title = 0x7f0b277f;
          public static final int wifi_test_from_guide_test_result_new_title = 0x7f0b2780;
          public static final int wifi_test_from_guide_test_result_tip_one = 0x7f0b2781;
          public static final int wifi_test_from_guide_test_result_tip_rating = 0x7f0b2782;
          public static final int wifi_test_from_guide_test_result_tip_three = 0x7f0b2783;
          public static final int wifi_test_from_guide_test_result_tip_two = 0x7f0b2784;
          public static final int wifi_test_from_guide_test_wifi_disconnected = 0x7f0b2785;
          public static final int wifi_test_from_guide_test_wifi_prepare = 0x7f0b2786;
          public static final int wifi_test_more_device_error = 0x7f0b2787;
          public static final int wifi_test_phone_name = 0x7f0b2788;
          public static final int wifi_test_router_name = 0x7f0b2789;
          public static final int wifi_test_running = 0x7f0b278a;
          public static final int wifi_test_start = 0x7f0b278b;
          public static final int wifimode_throughtwall = 0x7f0b278c;

          /**
           * The wifiskil_ and jalnero_ prefixes also differ from wifi_skill_ and are separate names.
           * A search by prefix has to match each spelling exactly as written.
           */
          public static final int wifiskil_permission_location_reason = 0x7f0b278d;
          public static final int jalnero_common_cancel = 0x7f0b278e;
          public static final int jalnero_common_ok = 0x7f0b278f;
          public static final int jalnero_coverage_ads = 0x7f0b2790;
          public static final int jalnero_coverage_check_connect_frequency = 0x7f0b2791;
          public static final int jalnero_coverage_check_connect_note = 0x7f0b2792;
          public static final int jalnero_coverage_check_note = 0x7f0b2793;
          public static final int jalnero_coverage_check_position_tips = 0x7f0b2794;
          public static final int jalnero_coverage_check_positon = 0x7f0b2795;
          public static final int jalnero_coverage_check_signal = 0x7f0b2796;
          public static final int jalnero_coverage_check_signal_jam = 0x7f0b2797;
          public static final int jalnero_coverage_check_signal_jam_none = 0x7f0b2798;
          public static final int jalnero_coverage_check_signal_speed = 0x7f0b2799;
          public static final int jalnero_coverage_check_signal_status = 0x7f0b279a;
          public static final int jalnero_coverage_check_speed_fast = 0x7f0b279b;
          public static final int jalnero_coverage_check_speed_slow = 0x7f0b279c;
          public static final int jalnero_coverage_check_start = 0x7f0b279d;
          public static final int jalnero_coverage_check_tips = 0x7f0b279e;
          public static final int jalnero_coverage_checking = 0x7f0b279f;
          public static final int jalnero_coverage_device_info = 0x7f0b27a0;
          public static final int jalnero_coverage_excellent_region = 0x7f0b27a1;
          public static final int jalnero_coverage_featured = 0x7f0b27a2;
          public static final int jalnero_coverage_improve = 0x7f0b27a3;
          public static final int jalnero_coverage_improve_effect = 0x7f0b27a4;
          public static final int jalnero_coverage_low_region = 0x7f0b27a5;
          public static final int jalnero_coverage_low_sub_title = 0x7f0b27a6;
          public static final int jalnero_coverage_low_title = 0x7f0b27a7;
          public static final int jalnero_coverage_main_title = 0x7f0b27a8;
          public static final int jalnero_coverage_modify = 0x7f0b27a9;
          public static final int jalnero_coverage_modify_confirm = 0x7f0b27aa;
          public static final int jalnero_coverage_optimized = 0x7f0b27ab;
          public static final int jalnero_coverage_rate_desc = 0x7f0b27ac;
          public static final int jalnero_coverage_rate_test = 0x7f0b27ad;
          public static final int jalnero_coverage_rate_title = 0x7f0b27ae;
          public static final int jalnero_coverage_room_status_excellent_text = 0x7f0b27af;
          public static final int jalnero_coverage_room_status_not_good_text = 0x7f0b27b0;
          public static final int jalnero_coverage_room_status_too_bad_text = 0x7f0b27b1;
          public static final int jalnero_coverage_search_empty_nearby = 0x7f0b27b2;
          public static final int jalnero_coverage_search_empty_recommend = 0x7f0b27b3;
          public static final int jalnero_coverage_search_title_hint_text = 0x7f0b27b4;
          public static final int jalnero_current_location = 0x7f0b27b5;
          public static final int jalnero_current_relocating = 0x7f0b27b6;
          public static final int jalnero_current_relocation = 0x7f0b27b7;
          public static final int jalnero_drag_router_hint = 0x7f0b27b8;
          public static final int jalnero_go_to_seting = 0x7f0b27b9;
          public static final int jalnero_heatmap_not_created = 0x7f0b27ba;
          public static final int jalnero_hot_city_title = 0x7f0b27bb;

          public static final int jalnero_house_location_permission_prompt_tip = 0x7f0b27bc;
          public static final int jalnero_house_location_permission_ungrant_tip = 0x7f0b27bd;
          public static final int jalnero_house_location_service_dialog_msg = 0x7f0b27be;
          public static final int jalnero_house_location_service_open = 0x7f0b27bf;
          public static final int jalnero_house_search_history = 0x7f0b27c0;
          public static final int jalnero_house_type_liangshiyiting = 0x7f0b27c1;
          public static final int jalnero_house_type_sanshiyiting = 0x7f0b27c2;
          public static final int jalnero_house_type_sishiyiting = 0x7f0b27c3;
          public static final int jalnero_house_type_yishiyiting = 0x7f0b27c4;
          public static final int jalnero_household_loading = 0x7f0b27c5;
          public static final int jalnero_household_not_login = 0x7f0b27c6;
          public static final int jalnero_loading_house_info = 0x7f0b27c7;
          public static final int jalnero_location_failed = 0x7f0b27c8;
          public static final int jalnero_long_press_drag = 0x7f0b27c9;
          public static final int jalnero_mainrouter_connect_device = 0x7f0b27ca;
          public static final int jalnero_network_environment_best = 0x7f0b27cb;
          public static final int jalnero_permission_location_title = 0x7f0b27cc;
          public static final int jalnero_profile_no = 0x7f0b27cd;
          public static final int jalnero_profile_yes = 0x7f0b27ce;
          public static final int jalnero_request_data_failed = 0x7f0b27cf;
          public static final int jalnero_room_area_select_describe = 0x7f0b27d0;
          public static final int jalnero_room_size_unit_float_text = 0x7f0b27d1;
          public static final int jalnero_room_type_canting = 0x7f0b27d2;
          public static final int jalnero_room_type_chufang = 0x7f0b27d3;
          public static final int jalnero_room_type_ciwo = 0x7f0b27d4;
          public static final int jalnero_room_type_corridor = 0x7f0b27d5;
          public static final int jalnero_room_type_keting = 0x7f0b27d6;
          public static final int jalnero_room_type_other = 0x7f0b27d7;
          public static final int jalnero_room_type_weishengjian = 0x7f0b27d8;
          public static final int jalnero_room_type_yangtai = 0x7f0b27d9;
          public static final int jalnero_room_type_zhuwo = 0x7f0b27da;
          /**
           * These names sort by character, not by the numbers in them. As a result, 120_140 gets
           * 0x7f0b27db, ahead of 60_90 at 0x7f0b27dc and 90_120 at 0x7f0b27dd.
           */
          public static final int jalnero_search_house_area_120_140 = 0x7f0b27db;
          public static final int jalnero_search_house_area_60_90 = 0x7f0b27dc;
          public static final int jalnero_search_house_area_90_120 = 0x7f0b27dd;
          public static final int jalnero_search_house_area_largest = 0x7f0b27de;
          public static final int jalnero_search_house_area_small = 0x7f0b27df;
          public static final int jalnero_search_house_type_five = 0x7f0b27e0;
          public static final int jalnero_search_house_type_text = 0x7f0b27e1;
          public static final int jalnero_search_house_type_unlimit = 0x7f0b27e2;
          public static final int jalnero_search_import_house_data_text = 0x7f0b27e3;
          public static final int jalnero_search_option_area_tips = 0x7f0b27e4;
          public static final int jalnero_search_result_import_conform_title = 0x7f0b27e5;
          public static final int jalnero_search_title_btn_text = 0x7f0b27e6;
          public static final int jalnero_search_title_city_unset_tip = 0x7f0b27e7;
          public static final int jalnero_search_title_empty_residence_tip = 0x7f0b27e8;
          public static final int jalnero_search_title_search_text = 0x7f0b27e9;
          public static final int jalnero_select_city_title = 0x7f0b27ea;
          public static final int jalnero_solution_detail = 0x7f0b27eb;
          public static final int jalnero_solution_one = 0x7f0b27ec;
          public static final int jalnero_solution_remove_toast = 0x7f0b27ed;
          public static final int jalnero_solution_two = 0x7f0b27ee;
          public static final int jalnero_tips_first_page_search = 0x7f0b27ef;
          public static final int jalnero_top_permission_location_des = 0x7f0b27f0;
          public static final int jalnero_top_permission_location_title = 0x7f0b27f1;
          public static final int jalnero_use_now = 0x7f0b27f2;
          public static final int jalnero_wifi_quality_good = 0x7f0b27f3;
          public static final int jalnero_wifi_signal_weaker = 0x7f0b27f4;

          public static final int wk2 = 0x7f0b27fd;

          public static final int writeverifycode = 0x7f0b2801;

          public static final int xiaoyi_awaken_tip = 0x7f0b2807;

          public static final int year_month_day = 0x7f0b2809;
          public static final int year_month_day_active = 0x7f0b280a;
          public static final int year_view = 0x7f0b280b;
          public static final int year_view_title = 0x7f0b280c;
          public static final int yearly = 0x7f0b280d;
          public static final int yes = 0x7f0b280e;
          public static final int yoyo_awaken_tip = 0x7f0b280f;
          public static final int yoyo_speaker = 0x7f0b2810;

          /**
           * This is the ID of a text, 0x7f0b2812, and not the integer 0. Testing this field against 0
           * is never true.
           */
          public static final int zero = 0x7f0b2812;
          public static final int zh = 0x7f0b2813;
          public static final int zh_CN = 0x7f0b2814;
          public static final int zhengyue = 0x7f0b2815;
          public static final int zhi_chen = 0x7f0b2816;
          public static final int zhi_chu = 0x7f0b2817;
          public static final int zhi_hai = 0x7f0b2818;
          public static final int zhi_mao = 0x7f0b2819;
          public static final int zhi_shen = 0x7f0b281a;
          public static final int zhi_si = 0x7f0b281b;
          public static final int zhi_wei = 0x7f0b281c;
          public static final int zhi_wu = 0x7f0b281d;
          public static final int zhi_xu = 0x7f0b281e;
          public static final int zhi_yin = 0x7f0b281f;
          public static final int zhi_you = 0x7f0b2820;
          public static final int zhi_zi = 0x7f0b2821;
          public static final int zone_column_name = 0x7f0b2822;

          /**
           * Left empty and private so the holder cannot be constructed from outside the class. All
           * access goes through the static fields.
           */
          private string() {
        }
    }

    public static final class style {

        public static final int AddPopupAnimation = 0x7f140005;

        public static final int AddSceneDialog = 0x7f140006;

        public static final int AlertDialog_AppCompat = 0x7f140009;

        public static final int AlertDialog_AppCompat_Light = 0x7f14000a;

        public static final int AlertDialogTheme = 0x7f14000b;

        public static final int AndroidThemeColorAccentYellow = 0x7f14000c;

        public static final int AnimBottom = 0x7f14000d;

        public static final int AnimLeft = 0x7f14000e;

        public static final int AnimRight = 0x7f14000f;

        public static final int Animation_AppCompat_Dialog = 0x7f140010;

        public static final int Animation_AppCompat_DropDownUp = 0x7f140011;

        public static final int Animation_AppCompat_Tooltip = 0x7f140012;

        public static final int Animation_Catalyst_LogBox = 0x7f140013;

        public static final int Animation_Catalyst_RedBox = 0x7f140014;

        public static final int Animation_Design_BottomSheetDialog = 0x7f140015;

        public static final int Animation_Emui_HwAlphaIndexerListView_PopupWindow = 0x7f140016;

        public static final int Animation_Emui_HwSeekBar_TipsPopupWindow = 0x7f140017;

        public static final int Animation_Emui_HwTimePickerDialog = 0x7f140018;

        public static final int Animation_MaterialComponents_BottomSheetDialog = 0x7f140019;

        public static final int AppTheme = 0x7f14001b;

        public static final int AppTheme_AppBarOverlay = 0x7f14001c;

        public static final int AppTheme_Dialog = 0x7f14001d;

        public static final int AppTheme_NoActionBar = 0x7f14001e;

        public static final int AppTheme_NoActionBar_ReactNative = 0x7f14001f;

        public static final int AppTheme_PopupOverlay = 0x7f140020;

        public static final int AudioShortcutStyle = 0x7f140021;

        public static final int BSP_BottomSheetDialogTheme = 0x7f140022;

        public static final int BSP_ModalStyle = 0x7f140023;

        public static final int BSP_SelectableButton = 0x7f140024;

        public static final int Base_AlertDialog_AppCompat = 0x7f140025;

        public static final int Base_AlertDialog_AppCompat_Light = 0x7f140026;

        public static final int Base_Animation_AppCompat_Dialog = 0x7f140027;

        public static final int Base_Animation_AppCompat_DropDownUp = 0x7f140028;

        public static final int Base_Animation_AppCompat_Tooltip = 0x7f140029;

        public static final int Base_CardView = 0x7f14002a;

        public static final int Base_DialogWindowTitle_AppCompat = 0x7f14002b;

        public static final int Base_DialogWindowTitleBackground_AppCompat = 0x7f14002c;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 0x7f14002d;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 0x7f14002e;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 0x7f14002f;

        public static final int Base_TextAppearance_AppCompat = 0x7f140030;

        public static final int Base_TextAppearance_AppCompat_Body1 = 0x7f140031;

        public static final int Base_TextAppearance_AppCompat_Body2 = 0x7f140032;

        public static final int Base_TextAppearance_AppCompat_Button = 0x7f140033;

        public static final int Base_TextAppearance_AppCompat_Caption = 0x7f140034;

        public static final int Base_TextAppearance_AppCompat_Display1 = 0x7f140035;

        public static final int Base_TextAppearance_AppCompat_Display2 = 0x7f140036;

        public static final int Base_TextAppearance_AppCompat_Display3 = 0x7f140037;

        public static final int Base_TextAppearance_AppCompat_Display4 = 0x7f140038;

        public static final int Base_TextAppearance_AppCompat_Headline = 0x7f140039;

        public static final int Base_TextAppearance_AppCompat_Inverse = 0x7f14003a;

        public static final int Base_TextAppearance_AppCompat_Large = 0x7f14003b;

        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x7f14003c;

        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f14003d;

        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f14003e;

        public static final int Base_TextAppearance_AppCompat_Medium = 0x7f14003f;

        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x7f140040;

        public static final int Base_TextAppearance_AppCompat_Menu = 0x7f140041;

        public static final int Base_TextAppearance_AppCompat_SearchResult = 0x7f140042;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f140043;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x7f140044;

        public static final int Base_TextAppearance_AppCompat_Small = 0x7f140045;

        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x7f140046;

        public static final int Base_TextAppearance_AppCompat_Subhead = 0x7f140047;

        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x7f140048;

        public static final int Base_TextAppearance_AppCompat_Title = 0x7f140049;

        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x7f14004a;

        public static final int Base_TextAppearance_AppCompat_Tooltip = 0x7f14004b;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f14004c;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f14004d;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f14004e;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f14004f;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f140050;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f140051;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f140052;

        public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x7f140053;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f140054;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x7f140055;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f140056;

        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x7f140057;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f140058;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f140059;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f14005a;

        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x7f14005b;

        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f14005c;

        public static final int Base_TextAppearance_MaterialComponents_Badge = 0x7f14005d;

        public static final int Base_TextAppearance_MaterialComponents_Button = 0x7f14005e;

        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 0x7f14005f;

        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 0x7f140060;

        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f140061;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f140062;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f140063;

        public static final int Base_Theme_AppCompat = 0x7f140064;

        public static final int Base_Theme_AppCompat_CompactMenu = 0x7f140065;

        public static final int Base_Theme_AppCompat_Dialog = 0x7f140066;

        public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x7f14006a;

        public static final int Base_Theme_AppCompat_Dialog_Alert = 0x7f140067;

        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x7f140068;

        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x7f140069;

        public static final int Base_Theme_AppCompat_Light = 0x7f14006b;

        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x7f14006c;

        public static final int Base_Theme_AppCompat_Light_Dialog = 0x7f14006d;

        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x7f140071;

        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x7f14006e;

        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7f14006f;

        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x7f140070;

        public static final int Base_Theme_Material3_Dark = 0x7f140072;

        public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 0x7f140073;

        public static final int Base_Theme_Material3_Dark_Dialog = 0x7f140074;

        public static final int Base_Theme_Material3_Light = 0x7f140075;

        public static final int Base_Theme_Material3_Light_BottomSheetDialog = 0x7f140076;

        public static final int Base_Theme_Material3_Light_Dialog = 0x7f140077;

        public static final int Base_Theme_MaterialComponents = 0x7f140078;

        public static final int Base_Theme_MaterialComponents_Bridge = 0x7f140079;

        public static final int Base_Theme_MaterialComponents_CompactMenu = 0x7f14007a;

        public static final int Base_Theme_MaterialComponents_Dialog = 0x7f14007b;

        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x7f140080;

        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x7f14007c;

        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 0x7f14007d;

        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x7f14007e;

        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x7f14007f;

        public static final int Base_Theme_MaterialComponents_Light = 0x7f140081;

        public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x7f140082;

        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x7f140083;

        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f140084;

        public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x7f140085;

        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x7f14008a;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x7f140086;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 0x7f140087;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x7f140088;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x7f140089;

        public static final int Base_ThemeOverlay_AppCompat = 0x7f14008b;

        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x7f14008c;

        public static final int Base_ThemeOverlay_AppCompat_Dark = 0x7f14008d;

        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f14008e;

        public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x7f14008f;

        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x7f140090;

        public static final int Base_ThemeOverlay_AppCompat_Light = 0x7f140091;

        public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 0x7f140092;

        public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 0x7f140093;

        public static final int Base_ThemeOverlay_Material3_Dialog = 0x7f140094;

        public static final int Base_ThemeOverlay_Material3_TextInputEditText = 0x7f140095;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x7f140096;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f140097;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x7f140098;

        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x7f140099;

        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7f14009a;

        public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 0x7f1400aa;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x7f1400ab;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x7f1400ac;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f1400ad;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7f1400ae;

        public static final int Base_V14_Theme_Material3_Dark = 0x7f14009b;

        public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 0x7f14009c;

        public static final int Base_V14_Theme_Material3_Dark_Dialog = 0x7f14009d;

        public static final int Base_V14_Theme_Material3_Light = 0x7f14009e;

        public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 0x7f14009f;

        public static final int Base_V14_Theme_Material3_Light_Dialog = 0x7f1400a0;

        public static final int Base_V14_Theme_MaterialComponents = 0x7f1400a1;

        public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x7f1400a2;

        public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x7f1400a3;

        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0x7f1400a4;

        public static final int Base_V14_Theme_MaterialComponents_Light = 0x7f1400a5;

        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x7f1400a6;

        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f1400a7;

        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x7f1400a8;

        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 0x7f1400a9;

        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x7f1400b7;

        public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 0x7f1400b8;

        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x7f1400b9;

        public static final int Base_V21_Theme_AppCompat = 0x7f1400af;

        public static final int Base_V21_Theme_AppCompat_Dialog = 0x7f1400b0;

        public static final int Base_V21_Theme_AppCompat_Light = 0x7f1400b1;

        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x7f1400b2;

        public static final int Base_V21_Theme_MaterialComponents = 0x7f1400b3;

        public static final int Base_V21_Theme_MaterialComponents_Dialog = 0x7f1400b4;

        public static final int Base_V21_Theme_MaterialComponents_Light = 0x7f1400b5;

        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 0x7f1400b6;

        public static final int Base_V22_Theme_AppCompat = 0x7f1400ba;

        public static final int Base_V22_Theme_AppCompat_Light = 0x7f1400bb;

        public static final int Base_V23_Theme_AppCompat = 0x7f1400bc;

        public static final int Base_V23_Theme_AppCompat_Light = 0x7f1400bd;

        public static final int Base_V24_Theme_Material3_Dark = 0x7f1400be;

        public static final int Base_V24_Theme_Material3_Dark_Dialog = 0x7f1400bf;

        public static final int Base_V24_Theme_Material3_Light = 0x7f1400c0;

        public static final int Base_V24_Theme_Material3_Light_Dialog = 0x7f1400c1;

        public static final int Base_V26_Theme_AppCompat = 0x7f1400c2;

        public static final int Base_V26_Theme_AppCompat_Light = 0x7f1400c3;

        public static final int Base_V26_Widget_AppCompat_Toolbar = 0x7f1400c4;

        public static final int Base_V28_Theme_AppCompat = 0x7f1400c5;

        public static final int Base_V28_Theme_AppCompat_Light = 0x7f1400c6;

        public static final int Base_V7_Theme_AppCompat = 0x7f1400c7;

        public static final int Base_V7_Theme_AppCompat_Dialog = 0x7f1400c8;

        public static final int Base_V7_Theme_AppCompat_Light = 0x7f1400c9;

        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x7f1400ca;

        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x7f1400cb;

        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x7f1400cc;

        public static final int Base_V7_Widget_AppCompat_EditText = 0x7f1400cd;

        public static final int Base_V7_Widget_AppCompat_Toolbar = 0x7f1400ce;

        public static final int Base_Widget_AppCompat_ActionBar = 0x7f1400cf;

        public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x7f1400d0;

        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x7f1400d1;

        public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x7f1400d2;

        public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x7f1400d3;

        public static final int Base_Widget_AppCompat_ActionButton = 0x7f1400d4;

        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x7f1400d5;

        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x7f1400d6;

        public static final int Base_Widget_AppCompat_ActionMode = 0x7f1400d7;

        public static final int Base_Widget_AppCompat_ActivityChooserView = 0x7f1400d8;

        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x7f1400d9;

        public static final int Base_Widget_AppCompat_Button = 0x7f1400da;

        public static final int Base_Widget_AppCompat_Button_Borderless = 0x7f1400db;

        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x7f1400dc;

        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f1400dd;

        public static final int Base_Widget_AppCompat_Button_Colored = 0x7f1400de;

        public static final int Base_Widget_AppCompat_Button_Small = 0x7f1400df;

        public static final int Base_Widget_AppCompat_ButtonBar = 0x7f1400e0;

        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x7f1400e1;

        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x7f1400e2;

        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x7f1400e3;

        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x7f1400e4;

        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x7f1400e5;

        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7f1400e6;

        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7f1400e7;

        public static final int Base_Widget_AppCompat_EditText = 0x7f1400e8;

        public static final int Base_Widget_AppCompat_ImageButton = 0x7f1400e9;

        public static final int Base_Widget_AppCompat_Light_ActionBar = 0x7f1400ea;

        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x7f1400eb;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x7f1400ec;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x7f1400ed;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f1400ee;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x7f1400ef;

        public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x7f1400f0;

        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f1400f1;

        public static final int Base_Widget_AppCompat_ListMenuView = 0x7f1400f2;

        public static final int Base_Widget_AppCompat_ListPopupWindow = 0x7f1400f3;

        public static final int Base_Widget_AppCompat_ListView = 0x7f1400f4;

        public static final int Base_Widget_AppCompat_ListView_DropDown = 0x7f1400f5;

        public static final int Base_Widget_AppCompat_ListView_Menu = 0x7f1400f6;

        public static final int Base_Widget_AppCompat_PopupMenu = 0x7f1400f7;

        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x7f1400f8;

        public static final int Base_Widget_AppCompat_PopupWindow = 0x7f1400f9;

        public static final int Base_Widget_AppCompat_ProgressBar = 0x7f1400fa;

        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x7f1400fb;

        public static final int Base_Widget_AppCompat_RatingBar = 0x7f1400fc;

        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x7f1400fd;

        public static final int Base_Widget_AppCompat_RatingBar_Small = 0x7f1400fe;

        public static final int Base_Widget_AppCompat_SearchView = 0x7f1400ff;

        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x7f140100;

        public static final int Base_Widget_AppCompat_SeekBar = 0x7f140101;

        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x7f140102;

        public static final int Base_Widget_AppCompat_Spinner = 0x7f140103;

        public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x7f140104;

        public static final int Base_Widget_AppCompat_TextView = 0x7f140105;

        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7f140106;

        public static final int Base_Widget_AppCompat_Toolbar = 0x7f140107;

        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7f140108;

        public static final int Base_Widget_Design_TabLayout = 0x7f140109;

        public static final int Base_Widget_Material3_ActionBar_Solid = 0x7f14010a;

        public static final int Base_Widget_Material3_ActionMode = 0x7f14010b;

        public static final int Base_Widget_Material3_CardView = 0x7f14010c;

        public static final int Base_Widget_Material3_Chip = 0x7f14010d;

        public static final int Base_Widget_Material3_CollapsingToolbar = 0x7f14010e;

        public static final int Base_Widget_Material3_CompoundButton_CheckBox = 0x7f14010f;

        public static final int Base_Widget_Material3_CompoundButton_RadioButton = 0x7f140110;

        public static final int Base_Widget_Material3_CompoundButton_Switch = 0x7f140111;

        public static final int Base_Widget_Material3_ExtendedFloatingActionButton = 0x7f140112;

        public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 0x7f140113;

        public static final int Base_Widget_Material3_FloatingActionButton = 0x7f140114;

        public static final int Base_Widget_Material3_FloatingActionButton_Large = 0x7f140115;

        public static final int Base_Widget_Material3_Light_ActionBar_Solid = 0x7f140116;

        public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton = 0x7f140117;

        public static final int Base_Widget_Material3_Snackbar = 0x7f140118;

        public static final int Base_Widget_Material3_TabLayout = 0x7f140119;

        public static final int Base_Widget_Material3_TabLayout_OnSurface = 0x7f14011a;

        public static final int Base_Widget_Material3_TabLayout_Secondary = 0x7f14011b;

        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 0x7f14011c;

        public static final int Base_Widget_MaterialComponents_CheckedTextView = 0x7f14011d;

        public static final int Base_Widget_MaterialComponents_Chip = 0x7f14011e;

        public static final int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x7f14011f;

        public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 0x7f140120;

        public static final int Base_Widget_MaterialComponents_PopupMenu = 0x7f140121;

        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 0x7f140122;

        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x7f140123;

        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 0x7f140124;

        public static final int Base_Widget_MaterialComponents_Slider = 0x7f140125;

        public static final int Base_Widget_MaterialComponents_Snackbar = 0x7f140126;

        public static final int Base_Widget_MaterialComponents_TextInputEditText = 0x7f140127;

        public static final int Base_Widget_MaterialComponents_TextInputLayout = 0x7f140128;

        public static final int Base_Widget_MaterialComponents_TextView = 0x7f140129;

        public static final int Base_Translucent = 0x7f14012a;

        public static final int BottomFullDialogStyle = 0x7f14012b;

        public static final int BottomSheetDialog = 0x7f14012c;

        public static final int ButtonStyle = 0x7f14012d;

        public static final int CalendarDatePickerDialog = 0x7f14012e;

        public static final int CalendarDatePickerStyle = 0x7f14012f;

        public static final int CardView = 0x7f140130;

        public static final int CardView_Dark = 0x7f140131;

        public static final int CardView_Light = 0x7f140132;

        public static final int CollapseTitleText = 0x7f140135;

        public static final int CollapseTitleTextLittle = 0x7f140136;

        public static final int CollapseTitleTextSmall = 0x7f140137;

        public static final int CommonHwAdvancedCardViewStyle = 0x7f140138;

        public static final int CommonLineStyle = 0x7f140139;

        public static final int CommonLineViewStyle = 0x7f14013a;

        public static final int CreateFragmentEvent = 0x7f14013c;

        public static final int CustomBottomSheetDialogTheme = 0x7f14013d;

        public static final int CustomBottomSheetStyle = 0x7f14013e;

        public static final int CustomDialog = 0x7f14013f;

        public static final int CustomDialogAllTransparent = 0x7f140140;

        public static final int CustomDialogAnimation = 0x7f140141;

        public static final int CustomDialogDimDisable = 0x7f140142;

        public static final int CustomShareStyle = 0x7f140144;

        public static final int Custom_Dialog_Style = 0x7f140146;

        public static final int DeepLinkTheme = 0x7f140148;

        public static final int DialogAnimationFade = 0x7f14014a;

        public static final int DialogAnimationSlide = 0x7f14014b;

        public static final int DialogScaleAnimation = 0x7f14014d;

        public static final int DialogWindowTitle = 0x7f14014f;

        public static final int EditTextStyle_Alignment = 0x7f140154;

        public static final int EmptyTheme = 0x7f140155;

        public static final int ExpandTitleText = 0x7f140177;

        public static final int HomeGuideAlignParentBottomBtnBlue = 0x7f140178;

        public static final int HomeGuideAlignParentBottomBtnGray = 0x7f140179;

        public static final int InputStyle_home = 0x7f14017b;

        public static final int LogBottomDialogTheme = 0x7f14017d;

        public static final int LookUpColor = 0x7f14017e;

        public static final int Main_Theme = 0x7f14017f;

        public static final int Main_Theme_copy = 0x7f140180;

        public static final int MapDialogTheme = 0x7f140181;

        public static final int MaterialAlertDialog_Material3 = 0x7f140182;

        public static final int MaterialAlertDialog_Material3_Body_Text = 0x7f140183;

        public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 0x7f140184;

        public static final int MaterialAlertDialog_Material3_Title_Icon = 0x7f140185;

        public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 0x7f140186;

        public static final int MaterialAlertDialog_Material3_Title_Panel = 0x7f140187;

        public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 0x7f140188;

        public static final int MaterialAlertDialog_Material3_Title_Text = 0x7f140189;

        public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 0x7f14018a;

        public static final int MaterialAlertDialog_MaterialComponents = 0x7f14018b;

        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 0x7f14018c;

        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 0x7f14018d;

        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 0x7f14018e;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 0x7f14018f;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 0x7f140190;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 0x7f140191;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 0x7f140192;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 0x7f140193;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 0x7f140194;

        public static final int NoWindowPreviewStyle = 0x7f140198;

        public static final int OnlineCourseHelpDialog = 0x7f140199;

        public static final int PickerTimeDialog = 0x7f14019a;

        public static final int Platform_AppCompat = 0x7f14019b;

        public static final int Platform_AppCompat_Light = 0x7f14019c;

        public static final int Platform_MaterialComponents = 0x7f14019d;

        public static final int Platform_MaterialComponents_Dialog = 0x7f14019e;

        public static final int Platform_MaterialComponents_Light = 0x7f14019f;

        public static final int Platform_MaterialComponents_Light_Dialog = 0x7f1401a0;

        public static final int Platform_ThemeOverlay_AppCompat = 0x7f1401a1;

        public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x7f1401a2;

        public static final int Platform_ThemeOverlay_AppCompat_Light = 0x7f1401a3;

        public static final int Platform_V21_AppCompat = 0x7f1401a4;

        public static final int Platform_V21_AppCompat_Light = 0x7f1401a5;

        public static final int Platform_V25_AppCompat = 0x7f1401a6;

        public static final int Platform_V25_AppCompat_Light = 0x7f1401a7;

        public static final int Platform_Widget_AppCompat_Spinner = 0x7f1401a8;

        public static final int RadioGroupStyle = 0x7f1401aa;

        public static final int RouterButtonStyleBlueStandard = 0x7f1401ab;

        public static final int RouterButtonStyleBlueStandardForGuide = 0x7f1401ac;

        public static final int RouterButtonStyleGreySmall = 0x7f1401ad;

        public static final int RouterButtonStyleGreyStandard = 0x7f1401ae;

        public static final int RouterButtonStyleGreyStandardForGuide = 0x7f1401af;

        public static final int RouterButtonStyleTransparentStandard = 0x7f1401b0;

        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x7f1401b1;

        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x7f1401b2;

        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x7f1401b3;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x7f1401b4;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x7f1401b5;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x7f1401b6;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x7f1401b7;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x7f1401b8;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x7f1401b9;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x7f1401ba;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x7f1401bb;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x7f1401bc;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x7f1401bd;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x7f1401be;

        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x7f1401bf;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x7f1401c0;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x7f1401c1;

        public static final int Scankit_OnClick = 0x7f1401c2;

        public static final int SceneDetailTheme = 0x7f1401c3;

        public static final int SearchViewStatusWhiteStyle = 0x7f1401c8;

        public static final int SearchViewWhiteStyle = 0x7f1401c9;

        public static final int SettingsFont = 0x7f1401ca;

        public static final int SettingsFontRight = 0x7f1401cb;

        public static final int SettingsFontandPadding = 0x7f1401cc;

        public static final int ShapeAppearanceOverlay = 0x7f1401ea;

        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 0x7f1401eb;

        public static final int ShapeAppearanceOverlay_BottomRightCut = 0x7f1401ec;

        public static final int ShapeAppearanceOverlay_Cut = 0x7f1401ed;

        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 0x7f1401ee;

        public static final int ShapeAppearanceOverlay_Material3_Button = 0x7f1401ef;

        public static final int ShapeAppearanceOverlay_Material3_Chip = 0x7f1401f0;

        public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton = 0x7f1401f1;

        public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item = 0x7f1401f2;

        public static final int ShapeAppearanceOverlay_Material3_TextField_Filled = 0x7f1401f3;

        public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 0x7f1401f4;

        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 0x7f1401f5;

        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 0x7f1401f6;

        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 0x7f1401f7;

        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 0x7f1401f8;

        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x7f1401f9;

        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 0x7f1401fa;

        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 0x7f1401fb;

        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 0x7f1401fc;

        public static final int ShapeAppearanceOverlay_TopLeftCut = 0x7f1401fd;

        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 0x7f1401fe;

        public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 0x7f1401cd;

        public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge_Top = 0x7f1401ce;

        public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 0x7f1401cf;

        public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall_Top = 0x7f1401d0;

        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Full = 0x7f1401d1;

        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large = 0x7f1401d2;

        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large_End = 0x7f1401d3;

        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large_Top = 0x7f1401d4;

        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 0x7f1401d5;

        public static final int ShapeAppearance_M3_Sys_Shape_Corner_None = 0x7f1401d6;

        public static final int ShapeAppearance_M3_Sys_Shape_Corner_Small = 0x7f1401d7;

        public static final int ShapeAppearance_Material3_Corner_ExtraLarge = 0x7f1401d8;

        public static final int ShapeAppearance_Material3_Corner_ExtraSmall = 0x7f1401d9;

        public static final int ShapeAppearance_Material3_Corner_Full = 0x7f1401da;

        public static final int ShapeAppearance_Material3_Corner_Large = 0x7f1401db;

        public static final int ShapeAppearance_Material3_Corner_Medium = 0x7f1401dc;

        public static final int ShapeAppearance_Material3_Corner_None = 0x7f1401dd;

        public static final int ShapeAppearance_Material3_Corner_Small = 0x7f1401de;

        public static final int ShapeAppearance_Material3_LargeComponent = 0x7f1401df;

        public static final int ShapeAppearance_Material3_MediumComponent = 0x7f1401e0;

        public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 0x7f1401e1;

        public static final int ShapeAppearance_Material3_SmallComponent = 0x7f1401e2;

        public static final int ShapeAppearance_Material3_Tooltip = 0x7f1401e3;

        public static final int ShapeAppearance_MaterialComponents = 0x7f1401e4;

        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 0x7f1401e5;

        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 0x7f1401e6;

        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 0x7f1401e7;

        public static final int ShapeAppearance_MaterialComponents_Test = 0x7f1401e8;

        public static final int ShapeAppearance_MaterialComponents_Tooltip = 0x7f1401e9;

        public static final int Share_ImageView_Style = 0x7f140201;

        public static final int Share_LinearLayout_Style = 0x7f140202;

        public static final int Share_TextView_Style = 0x7f140203;

        public static final int SpeakerAudioBuyStyle = 0x7f140205;

        public static final int SpeakerPlayListStyle = 0x7f140206;

        public static final int SpinnerDatePickerDialog = 0x7f140207;

        public static final int SpinnerDatePickerStyle = 0x7f140208;

        public static final int TestStyleWithLineHeight = 0x7f140210;

        public static final int TestStyleWithLineHeightAppearance = 0x7f140211;

        public static final int TestStyleWithThemeLineHeightAttribute = 0x7f140212;

        public static final int TestStyleWithoutLineHeight = 0x7f140213;

        public static final int TestThemeWithLineHeight = 0x7f140214;

        public static final int TestThemeWithLineHeightDisabled = 0x7f140215;

        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x7f14020b;

        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 0x7f14020c;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 0x7f14020d;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 0x7f14020e;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x7f14020f;

        public static final int TextAppearance_AppCompat = 0x7f140216;

        public static final int TextAppearance_AppCompat_Body1 = 0x7f140217;

        public static final int TextAppearance_AppCompat_Body2 = 0x7f140218;

        public static final int TextAppearance_AppCompat_Button = 0x7f140219;

        public static final int TextAppearance_AppCompat_Caption = 0x7f14021a;

        public static final int TextAppearance_AppCompat_Display1 = 0x7f14021b;

        public static final int TextAppearance_AppCompat_Display2 = 0x7f14021c;

        public static final int TextAppearance_AppCompat_Display3 = 0x7f14021d;

        public static final int TextAppearance_AppCompat_Display4 = 0x7f14021e;

        public static final int TextAppearance_AppCompat_Headline = 0x7f14021f;

        public static final int TextAppearance_AppCompat_Inverse = 0x7f140220;

        public static final int TextAppearance_AppCompat_Large = 0x7f140221;

        public static final int TextAppearance_AppCompat_Large_Inverse = 0x7f140222;

        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7f140223;

        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7f140224;

        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f140225;

        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f140226;

        public static final int TextAppearance_AppCompat_Medium = 0x7f140227;

        public static final int TextAppearance_AppCompat_Medium_Inverse = 0x7f140228;

        public static final int TextAppearance_AppCompat_Menu = 0x7f140229;

        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f14022a;

        public static final int TextAppearance_AppCompat_SearchResult_Title = 0x7f14022b;

        public static final int TextAppearance_AppCompat_Small = 0x7f14022c;

        public static final int TextAppearance_AppCompat_Small_Inverse = 0x7f14022d;

        public static final int TextAppearance_AppCompat_Subhead = 0x7f14022e;

        public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x7f14022f;

        public static final int TextAppearance_AppCompat_Title = 0x7f140230;

        public static final int TextAppearance_AppCompat_Title_Inverse = 0x7f140231;

        public static final int TextAppearance_AppCompat_Tooltip = 0x7f140232;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f140233;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f140234;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f140235;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f140236;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f140237;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f140238;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7f140239;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f14023a;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7f14023b;

        public static final int TextAppearance_AppCompat_Widget_Button = 0x7f14023c;

        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f14023d;

        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0x7f14023e;

        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f14023f;

        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x7f140240;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f140241;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f140242;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f140243;

        public static final int TextAppearance_AppCompat_Widget_Switch = 0x7f140244;

        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f140245;

        public static final int TextAppearance_Compat_Notification = 0x7f140246;

        public static final int TextAppearance_Compat_Notification_Info = 0x7f140247;

        public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f140248;

        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f140249;

        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f14024a;

        public static final int TextAppearance_Compat_Notification_Media = 0x7f14024b;

        public static final int TextAppearance_Compat_Notification_Time = 0x7f14024c;

        public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f14024d;

        public static final int TextAppearance_Compat_Notification_Title = 0x7f14024e;

        public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f14024f;

        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0x7f140250;

        public static final int TextAppearance_Design_Counter = 0x7f140251;

        public static final int TextAppearance_Design_Counter_Overflow = 0x7f140252;

        public static final int TextAppearance_Design_Error = 0x7f140253;

        public static final int TextAppearance_Design_HelperText = 0x7f140254;

        public static final int TextAppearance_Design_Hint = 0x7f140255;

        public static final int TextAppearance_Design_Placeholder = 0x7f140256;

        public static final int TextAppearance_Design_Prefix = 0x7f140257;

        public static final int TextAppearance_Design_Snackbar_Message = 0x7f140258;

        public static final int TextAppearance_Design_Suffix = 0x7f140259;

        public static final int TextAppearance_Design_Tab = 0x7f14025a;

        public static final int TextAppearance_M3_Sys_Typescale_BodyLarge = 0x7f14025b;

        public static final int TextAppearance_M3_Sys_Typescale_BodyMedium = 0x7f14025c;

        public static final int TextAppearance_M3_Sys_Typescale_BodySmall = 0x7f14025d;

        public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge = 0x7f14025e;

        public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium = 0x7f14025f;

        public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall = 0x7f140260;

        public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 0x7f140261;

        public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 0x7f140262;

        public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 0x7f140263;

        public static final int TextAppearance_M3_Sys_Typescale_LabelLarge = 0x7f140264;

        public static final int TextAppearance_M3_Sys_Typescale_LabelMedium = 0x7f140265;

        public static final int TextAppearance_M3_Sys_Typescale_LabelSmall = 0x7f140266;

        public static final int TextAppearance_M3_Sys_Typescale_TitleLarge = 0x7f140267;

        public static final int TextAppearance_M3_Sys_Typescale_TitleMedium = 0x7f140268;

        public static final int TextAppearance_M3_Sys_Typescale_TitleSmall = 0x7f140269;

        public static final int TextAppearance_Material3_ActionBar_Subtitle = 0x7f14026a;

        public static final int TextAppearance_Material3_ActionBar_Title = 0x7f14026b;

        public static final int TextAppearance_Material3_BodyLarge = 0x7f14026c;

        public static final int TextAppearance_Material3_BodyMedium = 0x7f14026d;

        public static final int TextAppearance_Material3_BodySmall = 0x7f14026e;

        public static final int TextAppearance_Material3_DisplayLarge = 0x7f14026f;

        public static final int TextAppearance_Material3_DisplayMedium = 0x7f140270;

        public static final int TextAppearance_Material3_DisplaySmall = 0x7f140271;

        public static final int TextAppearance_Material3_HeadlineLarge = 0x7f140272;

        public static final int TextAppearance_Material3_HeadlineMedium = 0x7f140273;

        public static final int TextAppearance_Material3_HeadlineSmall = 0x7f140274;

        public static final int TextAppearance_Material3_LabelLarge = 0x7f140275;

        public static final int TextAppearance_Material3_LabelMedium = 0x7f140276;

        public static final int TextAppearance_Material3_LabelSmall = 0x7f140277;

        public static final int TextAppearance_Material3_MaterialTimePicker_Title = 0x7f140278;

        public static final int TextAppearance_Material3_TitleLarge = 0x7f140279;

        public static final int TextAppearance_Material3_TitleMedium = 0x7f14027a;

        public static final int TextAppearance_Material3_TitleSmall = 0x7f14027b;

        public static final int TextAppearance_MaterialComponents_Badge = 0x7f14027c;

        public static final int TextAppearance_MaterialComponents_Body1 = 0x7f14027d;

        public static final int TextAppearance_MaterialComponents_Body2 = 0x7f14027e;

        public static final int TextAppearance_MaterialComponents_Button = 0x7f14027f;

        public static final int TextAppearance_MaterialComponents_Caption = 0x7f140280;

        public static final int TextAppearance_MaterialComponents_Chip = 0x7f140281;

        public static final int TextAppearance_MaterialComponents_Headline1 = 0x7f140282;

        public static final int TextAppearance_MaterialComponents_Headline2 = 0x7f140283;

        public static final int TextAppearance_MaterialComponents_Headline3 = 0x7f140284;

        public static final int TextAppearance_MaterialComponents_Headline4 = 0x7f140285;

        public static final int TextAppearance_MaterialComponents_Headline5 = 0x7f140286;

        public static final int TextAppearance_MaterialComponents_Headline6 = 0x7f140287;

        public static final int TextAppearance_MaterialComponents_Overline = 0x7f140288;

        public static final int TextAppearance_MaterialComponents_Subtitle1 = 0x7f140289;

        public static final int TextAppearance_MaterialComponents_Subtitle2 = 0x7f14028a;

        public static final int TextAppearance_MaterialComponents_TimePicker_Title = 0x7f14028b;

        public static final int TextAppearance_MaterialComponents_Tooltip = 0x7f14028c;

        public static final int TextAppearance_Test_NoTextSize = 0x7f14028d;

        public static final int TextAppearance_Test_UsesDp = 0x7f14028e;

        public static final int TextAppearance_Test_UsesSP = 0x7f14028f;

        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f140290;

        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f140291;

        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f140292;

        public static final int TextViewStyle_TextDirection = 0x7f140293;

        public static final int Theme = 0x7f140294;

        public static final int ThemeDetail = 0x7f140339;

        public static final int ThemeDetailActivityStyle = 0x7f14033a;

        public static final int ThemeOverlayColorAccentRed = 0x7f14039e;

        public static final int ThemeOverlay_AppCompat = 0x7f14033b;

        public static final int ThemeOverlay_AppCompat_ActionBar = 0x7f14033c;

        public static final int ThemeOverlay_AppCompat_Dark = 0x7f14033d;

        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f14033e;

        public static final int ThemeOverlay_AppCompat_DayNight = 0x7f14033f;

        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 0x7f140340;

        public static final int ThemeOverlay_AppCompat_Dialog = 0x7f140341;

        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0x7f140342;

        public static final int ThemeOverlay_AppCompat_Light = 0x7f140343;

        public static final int ThemeOverlay_Design_TextInputEditText = 0x7f140344;

        public static final int ThemeOverlay_Material3 = 0x7f140345;

        public static final int ThemeOverlay_Material3_ActionBar = 0x7f140346;

        public static final int ThemeOverlay_Material3_AutoCompleteTextView = 0x7f140347;

        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 0x7f140348;

        public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 0x7f140349;

        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 0x7f14034a;

        public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 0x7f14034b;

        public static final int ThemeOverlay_Material3_BottomAppBar = 0x7f14034c;

        public static final int ThemeOverlay_Material3_BottomSheetDialog = 0x7f14034d;

        public static final int ThemeOverlay_Material3_Button = 0x7f14034e;

        public static final int ThemeOverlay_Material3_Button_ElevatedButton = 0x7f14034f;

        public static final int ThemeOverlay_Material3_Button_TextButton = 0x7f140350;

        public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar = 0x7f140351;

        public static final int ThemeOverlay_Material3_Button_TonalButton = 0x7f140352;

        public static final int ThemeOverlay_Material3_Chip = 0x7f140353;

        public static final int ThemeOverlay_Material3_Chip_Assist = 0x7f140354;

        public static final int ThemeOverlay_Material3_Dark = 0x7f140355;

        public static final int ThemeOverlay_Material3_Dark_ActionBar = 0x7f140356;

        public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 0x7f140357;

        public static final int ThemeOverlay_Material3_Dialog = 0x7f140358;

        public static final int ThemeOverlay_Material3_Dialog_Alert = 0x7f140359;

        public static final int ThemeOverlay_Material3_Dialog_Alert_Framework = 0x7f14035a;

        public static final int ThemeOverlay_Material3_DynamicColors_Dark = 0x7f14035b;

        public static final int ThemeOverlay_Material3_DynamicColors_DayNight = 0x7f14035c;

        public static final int ThemeOverlay_Material3_DynamicColors_Light = 0x7f14035d;

        public static final int ThemeOverlay_Material3_FloatingActionButton_Primary = 0x7f14035e;

        public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary = 0x7f14035f;

        public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 0x7f140360;

        public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 0x7f140361;

        public static final int ThemeOverlay_Material3_HarmonizedColors = 0x7f140362;

        public static final int ThemeOverlay_Material3_HarmonizedColors_Empty = 0x7f140363;

        public static final int ThemeOverlay_Material3_Light = 0x7f140364;

        public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 0x7f140365;

        public static final int ThemeOverlay_Material3_MaterialAlertDialog = 0x7f140366;

        public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 0x7f140367;

        public static final int ThemeOverlay_Material3_MaterialCalendar = 0x7f140368;

        public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 0x7f140369;

        public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 0x7f14036a;

        public static final int ThemeOverlay_Material3_MaterialTimePicker = 0x7f14036b;

        public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 0x7f14036c;

        public static final int ThemeOverlay_Material3_NavigationView = 0x7f14036d;

        public static final int ThemeOverlay_Material3_Snackbar = 0x7f14036e;

        public static final int ThemeOverlay_Material3_TextInputEditText = 0x7f14036f;

        public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox = 0x7f140370;

        public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 0x7f140371;

        public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 0x7f140372;

        public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 0x7f140373;

        public static final int ThemeOverlay_Material3_Toolbar_Surface = 0x7f140374;

        public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 0x7f140375;

        public static final int ThemeOverlay_MaterialComponents = 0x7f140376;

        public static final int ThemeOverlay_MaterialComponents_ActionBar = 0x7f140377;

        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 0x7f140378;

        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 0x7f140379;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 0x7f14037a;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 0x7f14037b;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x7f14037c;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x7f14037d;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x7f14037e;

        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 0x7f14037f;

        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 0x7f140380;

        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x7f140381;

        public static final int ThemeOverlay_MaterialComponents_Dark = 0x7f140382;

        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 0x7f140383;

        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 0x7f140384;

        public static final int ThemeOverlay_MaterialComponents_Dialog = 0x7f140385;

        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f140386;

        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 0x7f140387;

        public static final int ThemeOverlay_MaterialComponents_Light = 0x7f140388;

        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 0x7f140389;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x7f14038a;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 0x7f14038b;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 0x7f14038c;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 0x7f14038d;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 0x7f14038e;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 0x7f14038f;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 0x7f140390;

        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 0x7f140391;

        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 0x7f140392;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 0x7f140393;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 0x7f140394;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x7f140395;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 0x7f140396;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x7f140397;

        public static final int ThemeOverlay_MaterialComponents_TimePicker = 0x7f140398;

        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 0x7f140399;

        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 0x7f14039a;

        public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 0x7f14039b;

        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 0x7f14039c;

        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 0x7f14039d;

        public static final int Theme_AppCompat = 0x7f140295;

        public static final int Theme_AppCompat_CompactMenu = 0x7f140297;

        public static final int Theme_AppCompat_DayNight = 0x7f140298;

        public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x7f140299;

        public static final int Theme_AppCompat_DayNight_Dialog = 0x7f14029a;

        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0x7f14029d;

        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0x7f14029b;

        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x7f14029c;

        public static final int Theme_AppCompat_DayNight_NoActionBar = 0x7f14029e;

        public static final int Theme_AppCompat_Dialog = 0x7f14029f;

        public static final int Theme_AppCompat_DialogWhenLarge = 0x7f1402a2;

        public static final int Theme_AppCompat_Dialog_Alert = 0x7f1402a0;

        public static final int Theme_AppCompat_Dialog_MinWidth = 0x7f1402a1;

        public static final int Theme_AppCompat_Empty = 0x7f1402a3;

        public static final int Theme_AppCompat_HwSearchView = 0x7f1402a4;

        public static final int Theme_AppCompat_Light = 0x7f1402a5;

        public static final int Theme_AppCompat_Light_DarkActionBar = 0x7f1402a6;

        public static final int Theme_AppCompat_Light_Dialog = 0x7f1402a7;

        public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x7f1402aa;

        public static final int Theme_AppCompat_Light_Dialog_Alert = 0x7f1402a8;

        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 0x7f1402a9;

        public static final int Theme_AppCompat_Light_NoActionBar = 0x7f1402ab;

        public static final int Theme_AppCompat_NoActionBar = 0x7f1402ac;

        public static final int Theme_AutofillInlineSuggestion = 0x7f1402b0;

        public static final int Theme_Catalyst = 0x7f1402b1;

        public static final int Theme_Catalyst_LogBox = 0x7f1402b2;

        public static final int Theme_Catalyst_RedBox = 0x7f1402b3;

        public static final int Theme_Design = 0x7f1402b4;

        public static final int Theme_Design_BottomSheetDialog = 0x7f1402b5;

        public static final int Theme_Design_Light = 0x7f1402b6;

        public static final int Theme_Design_Light_BottomSheetDialog = 0x7f1402b7;

        public static final int Theme_Design_Light_NoActionBar = 0x7f1402b8;

        public static final int Theme_Design_NoActionBar = 0x7f1402b9;

        public static final int Theme_Emui_HwAdvancedCardView = 0x7f1402bb;

        public static final int Theme_Emui_HwAdvancedNumberPicker = 0x7f1402bc;

        public static final int Theme_Emui_HwAdvancedNumberPicker_Dark = 0x7f1402bd;

        public static final int Theme_Emui_HwAdvancedNumberPicker_Translucent = 0x7f1402be;

        public static final int Theme_Emui_HwAlphaIndexerListView = 0x7f1402bf;

        public static final int Theme_Emui_HwBottomNavigationView = 0x7f1402c0;

        public static final int Theme_Emui_HwBubbleLayout = 0x7f1402c1;

        public static final int Theme_Emui_HwButton = 0x7f1402c2;

        public static final int Theme_Emui_HwChart = 0x7f1402c4;

        public static final int Theme_Emui_HwCheckBox = 0x7f1402c5;

        public static final int Theme_Emui_HwDatePicker = 0x7f1402c6;

        public static final int Theme_Emui_HwDatePicker_Dark = 0x7f1402c7;

        public static final int Theme_Emui_HwDatePicker_Translucent = 0x7f1402c8;

        public static final int Theme_Emui_HwDotsPageIndicator = 0x7f1402c9;

        public static final int Theme_Emui_HwEditText = 0x7f1402ca;

        public static final int Theme_Emui_HwEventBadge = 0x7f1402cb;

        public static final int Theme_Emui_HwFloatingActionButton = 0x7f1402cc;

        public static final int Theme_Emui_HwFloatingActionButton_Dark = 0x7f1402cd;

        public static final int Theme_Emui_HwFloatingActionButton_Light = 0x7f1402ce;

        public static final int Theme_Emui_HwFloatingActionButton_Translucent = 0x7f1402cf;

        public static final int Theme_Emui_HwHorizontalScrollView = 0x7f1402d0;

        public static final int Theme_Emui_HwImageButton = 0x7f1402d1;

        public static final int Theme_Emui_HwProgressBar = 0x7f1402d2;

        public static final int Theme_Emui_HwProgressButton = 0x7f1402d3;

        public static final int Theme_Emui_HwProgressIndicator = 0x7f1402d4;

        public static final int Theme_Emui_HwRadioButton = 0x7f1402d5;

        public static final int Theme_Emui_HwRatingBar = 0x7f1402d6;

        public static final int Theme_Emui_HwRecyclerView = 0x7f1402d7;

        public static final int Theme_Emui_HwScrollbarView = 0x7f1402d8;

        public static final int Theme_Emui_HwSearchView = 0x7f1402d9;

        public static final int Theme_Emui_HwSeekBar = 0x7f1402da;

        public static final int Theme_Emui_HwSpinner = 0x7f1402db;

        public static final int Theme_Emui_HwSpinner_Dark = 0x7f1402dc;

        public static final int Theme_Emui_HwSpinner_Translucent = 0x7f1402dd;

        public static final int Theme_Emui_HwSubTabWidget = 0x7f1402de;

        public static final int Theme_Emui_HwSwipeRefreshLayout = 0x7f1402df;

        public static final int Theme_Emui_HwSwitch = 0x7f1402e0;

        public static final int Theme_Emui_HwTextView = 0x7f1402e1;

        public static final int Theme_Emui_HwTimePicker = 0x7f1402e2;

        public static final int Theme_Emui_HwTimePickerDialog = 0x7f1402e5;

        public static final int Theme_Emui_HwTimePickerDialog_Dark = 0x7f1402e6;

        public static final int Theme_Emui_HwTimePickerDialog_Light = 0x7f1402e7;

        public static final int Theme_Emui_HwTimePickerDialog_Translucent = 0x7f1402e8;

        public static final int Theme_Emui_HwTimePicker_Dark = 0x7f1402e3;

        public static final int Theme_Emui_HwTimePicker_Translucent = 0x7f1402e4;

        public static final int Theme_Emui_HwToggle = 0x7f1402e9;

        public static final int Theme_Emui_HwViewPager = 0x7f1402ea;

        public static final int Theme_FullScreenDialog = 0x7f1402eb;

        public static final int Theme_FullScreenDialogAnimatedFade = 0x7f1402ec;

        public static final int Theme_FullScreenDialogAnimatedSlide = 0x7f1402ed;

        public static final int Theme_Material3_Dark = 0x7f1402ee;

        public static final int Theme_Material3_Dark_BottomSheetDialog = 0x7f1402ef;

        public static final int Theme_Material3_Dark_Dialog = 0x7f1402f0;

        public static final int Theme_Material3_Dark_DialogWhenLarge = 0x7f1402f3;

        public static final int Theme_Material3_Dark_Dialog_Alert = 0x7f1402f1;

        public static final int Theme_Material3_Dark_Dialog_MinWidth = 0x7f1402f2;

        public static final int Theme_Material3_Dark_NoActionBar = 0x7f1402f4;

        public static final int Theme_Material3_DayNight = 0x7f1402f5;

        public static final int Theme_Material3_DayNight_BottomSheetDialog = 0x7f1402f6;

        public static final int Theme_Material3_DayNight_Dialog = 0x7f1402f7;

        public static final int Theme_Material3_DayNight_DialogWhenLarge = 0x7f1402fa;

        public static final int Theme_Material3_DayNight_Dialog_Alert = 0x7f1402f8;

        public static final int Theme_Material3_DayNight_Dialog_MinWidth = 0x7f1402f9;

        public static final int Theme_Material3_DayNight_NoActionBar = 0x7f1402fb;

        public static final int Theme_Material3_DynamicColors_Dark = 0x7f1402fc;

        public static final int Theme_Material3_DynamicColors_DayNight = 0x7f1402fd;

        public static final int Theme_Material3_DynamicColors_Light = 0x7f1402fe;

        public static final int Theme_Material3_Light = 0x7f1402ff;

        public static final int Theme_Material3_Light_BottomSheetDialog = 0x7f140300;

        public static final int Theme_Material3_Light_Dialog = 0x7f140301;

        public static final int Theme_Material3_Light_DialogWhenLarge = 0x7f140304;

        public static final int Theme_Material3_Light_Dialog_Alert = 0x7f140302;

        public static final int Theme_Material3_Light_Dialog_MinWidth = 0x7f140303;

        public static final int Theme_Material3_Light_NoActionBar = 0x7f140305;

        public static final int Theme_MaterialComponents = 0x7f140306;

        public static final int Theme_MaterialComponents_BottomSheetDialog = 0x7f140307;

        public static final int Theme_MaterialComponents_Bridge = 0x7f140308;

        public static final int Theme_MaterialComponents_CompactMenu = 0x7f140309;

        public static final int Theme_MaterialComponents_DayNight = 0x7f14030a;

        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 0x7f14030b;

        public static final int Theme_MaterialComponents_DayNight_Bridge = 0x7f14030c;

        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 0x7f14030d;

        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 0x7f14030e;

        public static final int Theme_MaterialComponents_DayNight_Dialog = 0x7f14030f;

        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 0x7f140317;

        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 0x7f140310;

        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 0x7f140311;

        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 0x7f140312;

        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 0x7f140313;

        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 0x7f140314;

        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 0x7f140315;

        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 0x7f140316;

        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 0x7f140318;

        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 0x7f140319;

        public static final int Theme_MaterialComponents_Dialog = 0x7f14031a;

        public static final int Theme_MaterialComponents_DialogWhenLarge = 0x7f140322;

        public static final int Theme_MaterialComponents_Dialog_Alert = 0x7f14031b;

        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 0x7f14031c;

        public static final int Theme_MaterialComponents_Dialog_Bridge = 0x7f14031d;

        public static final int Theme_MaterialComponents_Dialog_FixedSize = 0x7f14031e;

        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 0x7f14031f;

        public static final int Theme_MaterialComponents_Dialog_MinWidth = 0x7f140320;

        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 0x7f140321;

        public static final int Theme_MaterialComponents_Light = 0x7f140323;

        public static final int Theme_MaterialComponents_Light_BarSize = 0x7f140324;

        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 0x7f140325;

        public static final int Theme_MaterialComponents_Light_Bridge = 0x7f140326;

        public static final int Theme_MaterialComponents_Light_DarkActionBar = 0x7f140327;

        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f140328;

        public static final int Theme_MaterialComponents_Light_Dialog = 0x7f140329;

        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 0x7f140331;

        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 0x7f14032a;

        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 0x7f14032b;

        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 0x7f14032c;

        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 0x7f14032d;

        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 0x7f14032e;

        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 0x7f14032f;

        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 0x7f140330;

        public static final int Theme_MaterialComponents_Light_LargeTouch = 0x7f140332;

        public static final int Theme_MaterialComponents_Light_NoActionBar = 0x7f140333;

        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 0x7f140334;

        public static final int Theme_MaterialComponents_NoActionBar = 0x7f140335;

        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 0x7f140336;

        public static final int Theme_ReactNative_AppCompat_Light = 0x7f140337;

        public static final int Theme_ReactNative_AppCompat_Light_NoActionBar_FullScreen = 0x7f140338;

        public static final int Timer_Dialog_Style = 0x7f1403a1;

        public static final int ToolBarTitleText = 0x7f1403a2;

        public static final int Translucent = 0x7f1403a3;

        public static final int TranslucentNoSplashTheme = 0x7f1403a4;

        public static final int Transparent_Theme = 0x7f1403a6;

        public static final int UpgradeTipsBg = 0x7f1403a7;

        public static final int Usage_Guide_Dialog_Style = 0x7f1403a8;

        public static final int WaitDialogTheme = 0x7f1403a9;

        public static final int Widget_AppCompat_ActionBar = 0x7f1403aa;

        public static final int Widget_AppCompat_ActionBar_Solid = 0x7f1403ab;

        public static final int Widget_AppCompat_ActionBar_TabBar = 0x7f1403ac;

        public static final int Widget_AppCompat_ActionBar_TabText = 0x7f1403ad;

        public static final int Widget_AppCompat_ActionBar_TabView = 0x7f1403ae;

        public static final int Widget_AppCompat_ActionButton = 0x7f1403af;

        public static final int Widget_AppCompat_ActionButton_CloseMode = 0x7f1403b0;

        public static final int Widget_AppCompat_ActionButton_Overflow = 0x7f1403b1;

        public static final int Widget_AppCompat_ActionMode = 0x7f1403b2;

        public static final int Widget_AppCompat_ActivityChooserView = 0x7f1403b3;

        public static final int Widget_AppCompat_AutoCompleteTextView = 0x7f1403b4;

        public static final int Widget_AppCompat_Button = 0x7f1403b5;

        public static final int Widget_AppCompat_ButtonBar = 0x7f1403bb;

        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 0x7f1403bc;

        public static final int Widget_AppCompat_Button_Borderless = 0x7f1403b6;

        public static final int Widget_AppCompat_Button_Borderless_Colored = 0x7f1403b7;

        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f1403b8;

        public static final int Widget_AppCompat_Button_Colored = 0x7f1403b9;

        public static final int Widget_AppCompat_Button_Small = 0x7f1403ba;

        public static final int Widget_AppCompat_CompoundButton_CheckBox = 0x7f1403bd;

        public static final int Widget_AppCompat_CompoundButton_RadioButton = 0x7f1403be;

        public static final int Widget_AppCompat_CompoundButton_Switch = 0x7f1403bf;

        public static final int Widget_AppCompat_DrawerArrowToggle = 0x7f1403c0;

        public static final int Widget_AppCompat_DropDownItem_Spinner = 0x7f1403c1;

        public static final int Widget_AppCompat_EditText = 0x7f1403c2;

        public static final int Widget_AppCompat_ImageButton = 0x7f1403c3;

        public static final int Widget_AppCompat_Light_ActionBar = 0x7f1403c4;

        public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x7f1403c5;

        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x7f1403c6;

        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x7f1403c7;

        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x7f1403c8;

        public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x7f1403c9;

        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f1403ca;

        public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x7f1403cb;

        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x7f1403cc;

        public static final int Widget_AppCompat_Light_ActionButton = 0x7f1403cd;

        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x7f1403ce;

        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x7f1403cf;

        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x7f1403d0;

        public static final int Widget_AppCompat_Light_ActivityChooserView = 0x7f1403d1;

        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x7f1403d2;

        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x7f1403d3;

        public static final int Widget_AppCompat_Light_ListPopupWindow = 0x7f1403d4;

        public static final int Widget_AppCompat_Light_ListView_DropDown = 0x7f1403d5;

        public static final int Widget_AppCompat_Light_PopupMenu = 0x7f1403d6;

        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f1403d7;

        public static final int Widget_AppCompat_Light_SearchView = 0x7f1403d8;

        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x7f1403d9;

        public static final int Widget_AppCompat_ListMenuView = 0x7f1403da;

        public static final int Widget_AppCompat_ListPopupWindow = 0x7f1403db;

        public static final int Widget_AppCompat_ListView = 0x7f1403dc;

        public static final int Widget_AppCompat_ListView_DropDown = 0x7f1403dd;

        public static final int Widget_AppCompat_ListView_Menu = 0x7f1403de;

        public static final int Widget_AppCompat_PopupMenu = 0x7f1403df;

        public static final int Widget_AppCompat_PopupMenu_Overflow = 0x7f1403e0;

        public static final int Widget_AppCompat_PopupWindow = 0x7f1403e1;

        public static final int Widget_AppCompat_ProgressBar = 0x7f1403e2;

        public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x7f1403e3;

        public static final int Widget_AppCompat_RatingBar = 0x7f1403e4;

        public static final int Widget_AppCompat_RatingBar_Indicator = 0x7f1403e5;

        public static final int Widget_AppCompat_RatingBar_Small = 0x7f1403e6;

        public static final int Widget_AppCompat_SearchView = 0x7f1403e7;

        public static final int Widget_AppCompat_SearchView_ActionBar = 0x7f1403e8;

        public static final int Widget_AppCompat_SeekBar = 0x7f1403e9;

        public static final int Widget_AppCompat_SeekBar_Discrete = 0x7f1403ea;

        public static final int Widget_AppCompat_Spinner = 0x7f1403eb;

        public static final int Widget_AppCompat_Spinner_DropDown = 0x7f1403ec;

        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7f1403ed;

        public static final int Widget_AppCompat_Spinner_Underlined = 0x7f1403ee;

        public static final int Widget_AppCompat_TextView = 0x7f1403ef;

        public static final int Widget_AppCompat_TextView_SpinnerItem = 0x7f1403f0;

        public static final int Widget_AppCompat_Toolbar = 0x7f1403f1;

        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 0x7f1403f2;

        public static final int Widget_Autofill = 0x7f1403f3;

        public static final int Widget_Autofill_InlineSuggestionChip = 0x7f1403f4;

        public static final int Widget_Autofill_InlineSuggestionEndIconStyle = 0x7f1403f5;

        public static final int Widget_Autofill_InlineSuggestionStartIconStyle = 0x7f1403f6;

        public static final int Widget_Autofill_InlineSuggestionSubtitle = 0x7f1403f7;

        public static final int Widget_Autofill_InlineSuggestionTitle = 0x7f1403f8;

        public static final int Widget_Compat_NotificationActionContainer = 0x7f1403f9;

        public static final int Widget_Compat_NotificationActionText = 0x7f1403fa;

        public static final int Widget_Design_AppBarLayout = 0x7f1403fb;

        public static final int Widget_Design_BottomNavigationView = 0x7f1403fc;

        public static final int Widget_Design_BottomSheet_Modal = 0x7f1403fd;

        public static final int Widget_Design_CollapsingToolbar = 0x7f1403fe;

        public static final int Widget_Design_FloatingActionButton = 0x7f1403ff;

        public static final int Widget_Design_NavigationView = 0x7f140400;

        public static final int Widget_Design_ScrimInsetsFrameLayout = 0x7f140401;

        public static final int Widget_Design_Snackbar = 0x7f140402;

        public static final int Widget_Design_TabLayout = 0x7f140403;

        public static final int Widget_Design_TextInputEditText = 0x7f140404;

        public static final int Widget_Design_TextInputLayout = 0x7f140405;

        public static final int Widget_Emui = 0x7f140406;

        public static final int Widget_Emui_HwAdvancedCardView = 0x7f140407;

        public static final int Widget_Emui_HwAdvancedCardView_Dark = 0x7f140408;

        public static final int Widget_Emui_HwAdvancedCardView_Light = 0x7f140409;

        public static final int Widget_Emui_HwAdvancedCardView_Translucent = 0x7f14040a;

        public static final int Widget_Emui_HwAdvancedNumberPicker = 0x7f14040b;

        public static final int Widget_Emui_HwAdvancedNumberPicker_Dark = 0x7f14040c;

        public static final int Widget_Emui_HwAdvancedNumberPicker_Translucent = 0x7f14040d;

        public static final int Widget_Emui_HwAlphaIndexerListView = 0x7f14040e;

        public static final int Widget_Emui_HwAlphaIndexerListView_Dark = 0x7f14040f;

        public static final int Widget_Emui_HwAlphaIndexerListView_Light = 0x7f140410;

        public static final int Widget_Emui_HwAlphaIndexerListView_Translucent = 0x7f140411;

        public static final int Widget_Emui_HwAppbarPattern_Subtab = 0x7f140412;

        public static final int Widget_Emui_HwAppbarPattern_Subtab_Dark = 0x7f140413;

        public static final int Widget_Emui_HwAppbarPattern_Subtab_Light = 0x7f140414;

        public static final int Widget_Emui_HwAppbarPattern_Subtab_Translucent = 0x7f140415;

        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Menu = 0x7f140416;

        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Menu_Dark = 0x7f140417;

        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Menu_Light = 0x7f140418;

        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Menu_Translucent = 0x7f140419;

        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Subtitle = 0x7f14041a;

        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Subtitle_Dark = 0x7f14041b;

        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Subtitle_Light = 0x7f14041c;

        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Subtitle_Translucent = 0x7f14041d;

        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Title = 0x7f14041e;

        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Title_Dark = 0x7f14041f;

        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Title_Light = 0x7f140420;

        public static final int Widget_Emui_HwAppbarPattern_TextAppearance_Title_Translucent = 0x7f140421;

        public static final int Widget_Emui_HwBottomNavigationView = 0x7f140422;

        public static final int Widget_Emui_HwBottomNavigationView_Dark = 0x7f140423;

        public static final int Widget_Emui_HwBottomNavigationView_Dark_Sub = 0x7f140424;

        public static final int Widget_Emui_HwBottomNavigationView_Dark_Sub_Vertical = 0x7f140425;

        public static final int Widget_Emui_HwBottomNavigationView_Dark_Vertical = 0x7f140426;

        public static final int Widget_Emui_HwBottomNavigationView_Light = 0x7f140427;

        public static final int Widget_Emui_HwBottomNavigationView_Light_Sub = 0x7f140428;

        public static final int Widget_Emui_HwBottomNavigationView_Light_Sub_Vertical = 0x7f140429;

        public static final int Widget_Emui_HwBottomNavigationView_Light_Vertical = 0x7f14042a;

        public static final int Widget_Emui_HwBubbleLayout = 0x7f14042b;

        public static final int Widget_Emui_HwBubbleLayout_Dark = 0x7f14042c;

        public static final int Widget_Emui_HwBubbleLayout_Light = 0x7f14042d;

        public static final int Widget_Emui_HwBubbleLayout_Translucent = 0x7f14042e;

        public static final int Widget_Emui_HwButton = 0x7f14042f;

        public static final int Widget_Emui_HwButton_Borderless = 0x7f140430;

        public static final int Widget_Emui_HwButton_Borderless_Dark = 0x7f140431;

        public static final int Widget_Emui_HwButton_Borderless_Light = 0x7f140432;

        public static final int Widget_Emui_HwButton_Borderless_Small = 0x7f140433;

        public static final int Widget_Emui_HwButton_Borderless_Small_Dark = 0x7f140434;

        public static final int Widget_Emui_HwButton_Borderless_Small_Translucent = 0x7f140435;

        public static final int Widget_Emui_HwButton_Borderless_Translucent = 0x7f14043a;

        public static final int Widget_Emui_HwButton_Borderless_Warning = 0x7f14043b;

        public static final int Widget_Emui_HwButton_Borderless_Warning_Dark = 0x7f14043c;

        public static final int Widget_Emui_HwButton_Borderless_Warning_Light = 0x7f14043d;

        public static final int Widget_Emui_HwButton_Borderless_Warning_Translucent = 0x7f14043e;

        public static final int Widget_Emui_HwButton_Dark = 0x7f14043f;

        public static final int Widget_Emui_HwButton_Emphasize = 0x7f140440;

        public static final int Widget_Emui_HwButton_Emphasize_Dark = 0x7f140441;

        public static final int Widget_Emui_HwButton_Emphasize_Light = 0x7f140442;

        public static final int Widget_Emui_HwButton_Emphasize_Translucent = 0x7f140447;

        public static final int Widget_Emui_HwButton_Light = 0x7f140448;

        public static final int Widget_Emui_HwButton_Small = 0x7f140449;

        public static final int Widget_Emui_HwButton_Small_Dark = 0x7f14044a;

        public static final int Widget_Emui_HwButton_Small_Emphasize = 0x7f14044b;

        public static final int Widget_Emui_HwButton_Small_Emphasize_Dark = 0x7f14044c;

        public static final int Widget_Emui_HwButton_Small_Emphasize_Light = 0x7f14044d;

        public static final int Widget_Emui_HwButton_Small_Emphasize_Translucent = 0x7f140452;

        public static final int Widget_Emui_HwButton_Small_Light = 0x7f140453;

        public static final int Widget_Emui_HwButton_Small_Translucent = 0x7f140458;

        public static final int Widget_Emui_HwButton_Translucent = 0x7f140465;

        public static final int Widget_Emui_HwButton_Warning = 0x7f140466;

        public static final int Widget_Emui_HwButton_Warning_Dark = 0x7f140467;

        public static final int Widget_Emui_HwButton_Warning_Light = 0x7f140468;

        public static final int Widget_Emui_HwButton_Warning_Translucent = 0x7f14046d;

        public static final int Widget_Emui_HwChart = 0x7f140472;

        public static final int Widget_Emui_HwChart_Large_Dark = 0x7f140473;

        public static final int Widget_Emui_HwChart_Large_Light = 0x7f140474;

        public static final int Widget_Emui_HwChart_Middle_Dark = 0x7f140475;

        public static final int Widget_Emui_HwChart_Middle_Light = 0x7f140476;

        public static final int Widget_Emui_HwChart_Small_Dark = 0x7f140477;

        public static final int Widget_Emui_HwChart_Small_Light = 0x7f140478;

        public static final int Widget_Emui_HwCheckBox = 0x7f140479;

        public static final int Widget_Emui_HwCheckBox_Dark = 0x7f14047a;

        public static final int Widget_Emui_HwCheckBox_Large = 0x7f14047b;

        public static final int Widget_Emui_HwCheckBox_Large_Dark = 0x7f14047c;

        public static final int Widget_Emui_HwCheckBox_Large_Light = 0x7f14047d;

        public static final int Widget_Emui_HwCheckBox_Large_Translucent = 0x7f14047e;

        public static final int Widget_Emui_HwCheckBox_Normal = 0x7f14047f;

        public static final int Widget_Emui_HwCheckBox_Normal_Dark = 0x7f140480;

        public static final int Widget_Emui_HwCheckBox_Normal_Light = 0x7f140481;

        public static final int Widget_Emui_HwCheckBox_Normal_Translucent = 0x7f140482;

        public static final int Widget_Emui_HwCheckBox_Small = 0x7f140483;

        public static final int Widget_Emui_HwCheckBox_Small_Dark = 0x7f140484;

        public static final int Widget_Emui_HwCheckBox_Small_Light = 0x7f140485;

        public static final int Widget_Emui_HwCheckBox_Small_Translucent = 0x7f140486;

        public static final int Widget_Emui_HwCheckBox_Translucent = 0x7f14048a;

        public static final int Widget_Emui_HwClickEffectStyle = 0x7f14048b;

        public static final int Widget_Emui_HwClickEffectStyle_Dark = 0x7f14048c;

        public static final int Widget_Emui_HwClickEffectStyle_Light = 0x7f14048d;

        public static final int Widget_Emui_HwCounterTextLayout = 0x7f14048e;

        public static final int Widget_Emui_HwCounterTextLayout_Dark = 0x7f14048f;

        public static final int Widget_Emui_HwCounterTextLayout_Light = 0x7f140490;

        public static final int Widget_Emui_HwCounterTextLayout_Translucent = 0x7f140491;

        public static final int Widget_Emui_HwDatePicker = 0x7f140492;

        public static final int Widget_Emui_HwDatePickerDialogAnim = 0x7f140495;

        public static final int Widget_Emui_HwDatePickerDialogStyle = 0x7f140496;

        public static final int Widget_Emui_HwDatePickerDialogStyle_Dark = 0x7f140497;

        public static final int Widget_Emui_HwDatePickerDialogStyle_Light = 0x7f140498;

        public static final int Widget_Emui_HwDatePickerDialogStyle_Translucent = 0x7f140499;

        public static final int Widget_Emui_HwDatePicker_Dark = 0x7f140493;

        public static final int Widget_Emui_HwDatePicker_Translucent = 0x7f140494;

        public static final int Widget_Emui_HwDotsPageIndicator = 0x7f1404a7;

        public static final int Widget_Emui_HwDotsPageIndicator_Dark = 0x7f1404a8;

        public static final int Widget_Emui_HwDotsPageIndicator_Light = 0x7f1404a9;

        public static final int Widget_Emui_HwDotsPageIndicator_Translucent = 0x7f1404aa;

        public static final int Widget_Emui_HwEditText = 0x7f1404ab;

        public static final int Widget_Emui_HwEditText_Dark = 0x7f1404ac;

        public static final int Widget_Emui_HwEditText_Light = 0x7f1404ad;

        public static final int Widget_Emui_HwEditText_Linear = 0x7f1404ae;

        public static final int Widget_Emui_HwEditText_Linear_Dark = 0x7f1404af;

        public static final int Widget_Emui_HwEditText_Linear_Light = 0x7f1404b0;

        public static final int Widget_Emui_HwEditText_Linear_Translucent = 0x7f1404b1;

        public static final int Widget_Emui_HwEditText_Space = 0x7f1404b2;

        public static final int Widget_Emui_HwEditText_Space_Dark = 0x7f1404b3;

        public static final int Widget_Emui_HwEditText_Space_Light = 0x7f1404b4;

        public static final int Widget_Emui_HwEditText_Space_Translucent = 0x7f1404b5;

        public static final int Widget_Emui_HwEditText_Translucent = 0x7f1404b6;

        public static final int Widget_Emui_HwEditText_White = 0x7f1404b7;

        public static final int Widget_Emui_HwEditText_White_Dark = 0x7f1404b8;

        public static final int Widget_Emui_HwEditText_White_Translucent = 0x7f1404b9;

        public static final int Widget_Emui_HwErrorTipTextLayout = 0x7f1404ba;

        public static final int Widget_Emui_HwErrorTipTextLayout_Dark = 0x7f1404bb;

        public static final int Widget_Emui_HwErrorTipTextLayout_Light = 0x7f1404bc;

        public static final int Widget_Emui_HwErrorTipTextLayout_Translucent = 0x7f1404bd;

        public static final int Widget_Emui_HwEventBadge = 0x7f1404be;

        public static final int Widget_Emui_HwEventBadge_Light = 0x7f1404bf;

        public static final int Widget_Emui_HwFloatingActionButton = 0x7f1404c0;

        public static final int Widget_Emui_HwFloatingActionButton_ButtonStyle = 0x7f1404c1;

        public static final int Widget_Emui_HwFloatingActionButton_CustomShadowStyle = 0x7f1404c2;

        public static final int Widget_Emui_HwFloatingActionButton_MicroAnimationStyle = 0x7f1404c3;

        public static final int Widget_Emui_HwFloatingActionsMenu = 0x7f1404c4;

        public static final int Widget_Emui_HwFloatingActionsMenu_CenterHorizontal = 0x7f1404c5;

        public static final int Widget_Emui_HwFloatingActionsMenu_Label = 0x7f1404c6;

        public static final int Widget_Emui_HwHelpTextLayout = 0x7f1404c7;

        public static final int Widget_Emui_HwHelpTextLayout_Dark = 0x7f1404c8;

        public static final int Widget_Emui_HwHelpTextLayout_Light = 0x7f1404c9;

        public static final int Widget_Emui_HwHelpTextLayout_Translucent = 0x7f1404ca;

        public static final int Widget_Emui_HwHorizontalScrollView = 0x7f1404cb;

        public static final int Widget_Emui_HwHorizontalScrollView_Dark = 0x7f1404cc;

        public static final int Widget_Emui_HwHorizontalScrollView_Light = 0x7f1404cd;

        public static final int Widget_Emui_HwIconTextLayout = 0x7f1404ce;

        public static final int Widget_Emui_HwIconTextLayout_Dark = 0x7f1404cf;

        public static final int Widget_Emui_HwIconTextLayout_Light = 0x7f1404d0;

        public static final int Widget_Emui_HwIconTextLayout_Translucent = 0x7f1404d1;

        public static final int Widget_Emui_HwImageButton = 0x7f1404d2;

        public static final int Widget_Emui_HwImageButton_Capsule = 0x7f1404d3;

        public static final int Widget_Emui_HwImageButton_Capsule_Dark = 0x7f1404d4;

        public static final int Widget_Emui_HwImageButton_Capsule_Light = 0x7f1404d5;

        public static final int Widget_Emui_HwImageButton_Circle = 0x7f1404d6;

        public static final int Widget_Emui_HwImageButton_Circle_Connected = 0x7f1404d7;

        public static final int Widget_Emui_HwImageButton_Circle_Connected_Dark = 0x7f1404d8;

        public static final int Widget_Emui_HwImageButton_Circle_Connected_Large = 0x7f1404d9;

        public static final int Widget_Emui_HwImageButton_Circle_Connected_Large_Dark = 0x7f1404da;

        public static final int Widget_Emui_HwImageButton_Circle_Connected_Large_Light = 0x7f1404db;

        public static final int Widget_Emui_HwImageButton_Circle_Connected_Light = 0x7f1404dc;

        public static final int Widget_Emui_HwImageButton_Circle_Connected_Normal = 0x7f1404dd;

        public static final int Widget_Emui_HwImageButton_Circle_Connected_Normal_Dark = 0x7f1404de;

        public static final int Widget_Emui_HwImageButton_Circle_Connected_Normal_Light = 0x7f1404df;

        public static final int Widget_Emui_HwImageButton_Circle_Default = 0x7f1404e0;

        public static final int Widget_Emui_HwImageButton_Circle_Default_Dark = 0x7f1404e1;

        public static final int Widget_Emui_HwImageButton_Circle_Default_Large = 0x7f1404e2;

        public static final int Widget_Emui_HwImageButton_Circle_Default_Large_Dark = 0x7f1404e3;

        public static final int Widget_Emui_HwImageButton_Circle_Default_Large_Light = 0x7f1404e4;

        public static final int Widget_Emui_HwImageButton_Circle_Default_Light = 0x7f1404e5;

        public static final int Widget_Emui_HwImageButton_Circle_Default_Normal = 0x7f1404e6;

        public static final int Widget_Emui_HwImageButton_Circle_Default_Normal_Dark = 0x7f1404e7;

        public static final int Widget_Emui_HwImageButton_Circle_Default_Normal_Light = 0x7f1404e8;

        public static final int Widget_Emui_HwImageButton_Circle_Default_Small = 0x7f1404e9;

        public static final int Widget_Emui_HwImageButton_Circle_Default_Small_Dark = 0x7f1404ea;

        public static final int Widget_Emui_HwImageButton_Circle_Default_Small_Light = 0x7f1404eb;

        public static final int Widget_Emui_HwImageButton_Circle_Emphasize = 0x7f1404ec;

        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Dark = 0x7f1404ed;

        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Large = 0x7f1404ee;

        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Large_Dark = 0x7f1404ef;

        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Large_Light = 0x7f1404f0;

        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Light = 0x7f1404f1;

        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Normal = 0x7f1404f2;

        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Normal_Dark = 0x7f1404f3;

        public static final int Widget_Emui_HwImageButton_Circle_Emphasize_Normal_Light = 0x7f1404f4;

        public static final int Widget_Emui_HwImageButton_Circle_Handup = 0x7f1404f5;

        public static final int Widget_Emui_HwImageButton_Circle_Handup_Dark = 0x7f1404f6;

        public static final int Widget_Emui_HwImageButton_Circle_Handup_Large = 0x7f1404f7;

        public static final int Widget_Emui_HwImageButton_Circle_Handup_Large_Dark = 0x7f1404f8;

        public static final int Widget_Emui_HwImageButton_Circle_Handup_Large_Light = 0x7f1404f9;

        public static final int Widget_Emui_HwImageButton_Circle_Handup_Light = 0x7f1404fa;

        public static final int Widget_Emui_HwImageButton_Circle_Handup_Normal = 0x7f1404fb;

        public static final int Widget_Emui_HwImageButton_Circle_Handup_Normal_Dark = 0x7f1404fc;

        public static final int Widget_Emui_HwImageButton_Circle_Handup_Normal_Light = 0x7f1404fd;

        public static final int Widget_Emui_HwImageButton_Circle_Warning = 0x7f1404fe;

        public static final int Widget_Emui_HwImageButton_Circle_Warning_Dark = 0x7f1404ff;

        public static final int Widget_Emui_HwImageButton_Circle_Warning_Light = 0x7f140500;

        public static final int Widget_Emui_HwImageButton_Circle_Warning_Normal = 0x7f140501;

        public static final int Widget_Emui_HwImageButton_Circle_Warning_Normal_Dark = 0x7f140502;

        public static final int Widget_Emui_HwImageButton_Circle_Warning_Normal_Light = 0x7f140503;

        public static final int Widget_Emui_HwImageButton_Light = 0x7f140504;

        public static final int Widget_Emui_HwProgressBar = 0x7f140505;

        public static final int Widget_Emui_HwProgressBar_Dark = 0x7f140506;

        public static final int Widget_Emui_HwProgressBar_FilledRing = 0x7f140507;

        public static final int Widget_Emui_HwProgressBar_FilledRing_Dark = 0x7f140508;

        public static final int Widget_Emui_HwProgressBar_FilledRing_Large = 0x7f140509;

        public static final int Widget_Emui_HwProgressBar_FilledRing_Large_Dark = 0x7f14050a;

        public static final int Widget_Emui_HwProgressBar_FilledRing_Large_Light = 0x7f14050b;

        public static final int Widget_Emui_HwProgressBar_FilledRing_Light = 0x7f14050c;

        public static final int Widget_Emui_HwProgressBar_FilledRing_Small = 0x7f14050d;

        public static final int Widget_Emui_HwProgressBar_FilledRing_Small_Dark = 0x7f14050e;

        public static final int Widget_Emui_HwProgressBar_FilledRing_Small_Light = 0x7f14050f;

        public static final int Widget_Emui_HwProgressBar_Horizontal = 0x7f140510;

        public static final int Widget_Emui_HwProgressBar_Horizontal_Dark = 0x7f140511;

        public static final int Widget_Emui_HwProgressBar_Horizontal_Light = 0x7f140512;

        public static final int Widget_Emui_HwProgressBar_Horizontal_Translucent = 0x7f140517;

        public static final int Widget_Emui_HwProgressBar_Large = 0x7f140518;

        public static final int Widget_Emui_HwProgressBar_Large_Dark = 0x7f140519;

        public static final int Widget_Emui_HwProgressBar_Large_Light = 0x7f14051a;

        public static final int Widget_Emui_HwProgressBar_Light = 0x7f14051e;

        public static final int Widget_Emui_HwProgressBar_Small = 0x7f14051f;

        public static final int Widget_Emui_HwProgressBar_Small_Dark = 0x7f140520;

        public static final int Widget_Emui_HwProgressBar_Small_Light = 0x7f140521;

        public static final int Widget_Emui_HwProgressBar_TickRing = 0x7f140525;

        public static final int Widget_Emui_HwProgressBar_TickRing_Dark = 0x7f140526;

        public static final int Widget_Emui_HwProgressBar_TickRing_Light = 0x7f140527;

        public static final int Widget_Emui_HwProgressButton = 0x7f140528;

        public static final int Widget_Emui_HwProgressButtonBar = 0x7f14052d;

        public static final int Widget_Emui_HwProgressButtonBar_Button_Small = 0x7f14052e;

        public static final int Widget_Emui_HwProgressButtonBar_Button_Small_Light = 0x7f14052f;

        public static final int Widget_Emui_HwProgressButton_Normal = 0x7f140529;

        public static final int Widget_Emui_HwProgressButton_Normal_Dark = 0x7f14052a;

        public static final int Widget_Emui_HwProgressButton_Normal_Light = 0x7f14052b;

        public static final int Widget_Emui_HwProgressButton_Normal_Translucent = 0x7f14052c;

        public static final int Widget_Emui_HwProgressIndicator = 0x7f140530;

        public static final int Widget_Emui_HwProgressIndicator_Large_Dark = 0x7f140531;

        public static final int Widget_Emui_HwProgressIndicator_Large_Light = 0x7f140532;

        public static final int Widget_Emui_HwProgressIndicator_Middle_Dark = 0x7f140533;

        public static final int Widget_Emui_HwProgressIndicator_Middle_Light = 0x7f140534;

        public static final int Widget_Emui_HwProgressIndicator_Small_Dark = 0x7f140535;

        public static final int Widget_Emui_HwProgressIndicator_Small_Light = 0x7f140536;

        public static final int Widget_Emui_HwRadioButton = 0x7f140537;

        public static final int Widget_Emui_HwRadioButton_Dark = 0x7f140538;

        public static final int Widget_Emui_HwRadioButton_Light = 0x7f140539;

        public static final int Widget_Emui_HwRadioButton_Translucent = 0x7f14053d;

        public static final int Widget_Emui_HwRatingBar = 0x7f14053e;

        public static final int Widget_Emui_HwRatingBar_Dark = 0x7f14053f;

        public static final int Widget_Emui_HwRatingBar_Indicator = 0x7f140540;

        public static final int Widget_Emui_HwRatingBar_Indicator_Dark = 0x7f140541;

        public static final int Widget_Emui_HwRatingBar_Indicator_Light = 0x7f140542;

        public static final int Widget_Emui_HwRatingBar_Indicator_Translucent = 0x7f140543;

        public static final int Widget_Emui_HwRatingBar_Light = 0x7f140544;

        public static final int Widget_Emui_HwRatingBar_Small = 0x7f140545;

        public static final int Widget_Emui_HwRatingBar_Small_Dark = 0x7f140546;

        public static final int Widget_Emui_HwRatingBar_Small_Light = 0x7f140547;

        public static final int Widget_Emui_HwRatingBar_Small_Translucent = 0x7f140548;

        public static final int Widget_Emui_HwRatingBar_Translucent = 0x7f140549;

        public static final int Widget_Emui_HwRecyclerView = 0x7f14054a;

        public static final int Widget_Emui_HwRecyclerView_Dark = 0x7f14054b;

        public static final int Widget_Emui_HwRecyclerView_Light = 0x7f14054c;

        public static final int Widget_Emui_HwRecyclerView_Translucent = 0x7f14054d;

        public static final int Widget_Emui_HwScrollbarDrawable = 0x7f14054e;

        public static final int Widget_Emui_HwScrollbarView = 0x7f14054f;

        public static final int Widget_Emui_HwScrollbarView_Arc = 0x7f140550;

        public static final int Widget_Emui_HwScrollbarView_Arc_Dark = 0x7f140551;

        public static final int Widget_Emui_HwScrollbarView_Arc_Light = 0x7f140552;

        public static final int Widget_Emui_HwScrollbarView_Dark = 0x7f140553;

        public static final int Widget_Emui_HwScrollbarView_Light = 0x7f140554;

        public static final int Widget_Emui_HwScrollbarView_Translucent = 0x7f140555;

        public static final int Widget_Emui_HwSearchView = 0x7f140556;

        public static final int Widget_Emui_HwSearchView_Dark = 0x7f140557;

        public static final int Widget_Emui_HwSearchView_Light = 0x7f140558;

        public static final int Widget_Emui_HwSearchView_Status = 0x7f140559;

        public static final int Widget_Emui_HwSearchView_Status_Dark = 0x7f14055a;

        public static final int Widget_Emui_HwSearchView_Status_Light = 0x7f14055b;

        public static final int Widget_Emui_HwSearchView_Status_Translucent = 0x7f14055c;

        public static final int Widget_Emui_HwSearchView_Status_White = 0x7f14055d;

        public static final int Widget_Emui_HwSearchView_Status_White_Dark = 0x7f14055e;

        public static final int Widget_Emui_HwSearchView_Status_White_Translucent = 0x7f14055f;

        public static final int Widget_Emui_HwSearchView_Translucent = 0x7f140560;

        public static final int Widget_Emui_HwSearchView_White = 0x7f140561;

        public static final int Widget_Emui_HwSearchView_White_Dark = 0x7f140562;

        public static final int Widget_Emui_HwSearchView_White_Translucent = 0x7f140563;

        public static final int Widget_Emui_HwSeekBar = 0x7f140564;

        public static final int Widget_Emui_HwSeekBar_Dark = 0x7f140565;

        public static final int Widget_Emui_HwSeekBar_Light = 0x7f140566;

        public static final int Widget_Emui_HwSeekBar_Slider = 0x7f140567;

        public static final int Widget_Emui_HwSeekBar_Slider_dark = 0x7f140568;

        public static final int Widget_Emui_HwSeekBar_Slider_light = 0x7f140569;

        public static final int Widget_Emui_HwSeekBar_TouchMode = 0x7f14056a;

        public static final int Widget_Emui_HwSeekBar_TouchMode_dark = 0x7f14056b;

        public static final int Widget_Emui_HwSeekBar_TouchMode_light = 0x7f14056c;

        public static final int Widget_Emui_HwSpinner = 0x7f14056d;

        public static final int Widget_Emui_HwSpinner_Dark = 0x7f14056e;

        public static final int Widget_Emui_HwSpinner_HwDropDownItem = 0x7f14056f;

        public static final int Widget_Emui_HwSpinner_HwDropDownItem_Dark = 0x7f140570;

        public static final int Widget_Emui_HwSpinner_HwDropDownItem_Light = 0x7f140571;

        public static final int Widget_Emui_HwSpinner_HwDropDownItem_Translucent = 0x7f140572;

        public static final int Widget_Emui_HwSpinner_HwSpinnerItem = 0x7f140573;

        public static final int Widget_Emui_HwSpinner_HwSpinnerItem_Dark = 0x7f140574;

        public static final int Widget_Emui_HwSpinner_HwSpinnerItem_Light = 0x7f140575;

        public static final int Widget_Emui_HwSpinner_HwSpinnerItem_Translucent = 0x7f140576;

        public static final int Widget_Emui_HwSpinner_Light = 0x7f140577;

        public static final int Widget_Emui_HwSpinner_TextAppearance_DropDownHint = 0x7f140578;

        public static final int Widget_Emui_HwSpinner_Translucent = 0x7f140579;

        public static final int Widget_Emui_HwSubTabBar = 0x7f14057a;

        public static final int Widget_Emui_HwSubTabBar_Dark = 0x7f14057b;

        public static final int Widget_Emui_HwSubTabBar_Headline = 0x7f14057c;

        public static final int Widget_Emui_HwSubTabBar_Headline_Dark = 0x7f14057d;

        public static final int Widget_Emui_HwSubTabBar_Headline_Light = 0x7f14057e;

        public static final int Widget_Emui_HwSubTabBar_Headline_Translucent = 0x7f14057f;

        public static final int Widget_Emui_HwSubTabBar_Light = 0x7f140580;

        public static final int Widget_Emui_HwSubTabBar_Translucent = 0x7f140581;

        public static final int Widget_Emui_HwSubTabContentView = 0x7f140582;

        public static final int Widget_Emui_HwSwipeRefreshLayout = 0x7f140583;

        public static final int Widget_Emui_HwSwipeRefreshLayout_Light = 0x7f140584;

        public static final int Widget_Emui_HwSwitch = 0x7f140585;

        public static final int Widget_Emui_HwSwitch_Dark = 0x7f140586;

        public static final int Widget_Emui_HwSwitch_Light = 0x7f140587;

        public static final int Widget_Emui_HwSwitch_Translucent = 0x7f140588;

        public static final int Widget_Emui_HwTextView = 0x7f140589;

        public static final int Widget_Emui_HwTextView_Dark = 0x7f14058a;

        public static final int Widget_Emui_HwTextView_Light = 0x7f14058b;

        public static final int Widget_Emui_HwTextView_TextAppearance = 0x7f14058c;

        public static final int Widget_Emui_HwTextView_TextAppearance_Dark = 0x7f14058d;

        public static final int Widget_Emui_HwTextView_TextAppearance_Translucent = 0x7f14058e;

        public static final int Widget_Emui_HwTextView_Translucent = 0x7f14058f;

        public static final int Widget_Emui_HwTimePicker = 0x7f140590;

        public static final int Widget_Emui_HwTimePicker_Dark = 0x7f140591;

        public static final int Widget_Emui_HwTimePicker_Translucent = 0x7f140592;

        public static final int Widget_Emui_HwToggle = 0x7f140593;

        public static final int Widget_Emui_HwToggle_Dark = 0x7f140594;

        public static final int Widget_Emui_HwToggle_Light = 0x7f140595;

        public static final int Widget_Emui_HwToggle_Translucent = 0x7f140596;

        public static final int Widget_Emui_HwViewPager = 0x7f140597;

        public static final int Widget_Emui_HwViewPager_Dark = 0x7f140598;

        public static final int Widget_Emui_HwViewPager_Light = 0x7f140599;

        public static final int Widget_Emui_SubTabLayoutBar = 0x7f14059a;

        public static final int Widget_Emui_TextAppearance_HwCounterTextLayout = 0x7f14059b;

        public static final int Widget_Emui_TextAppearance_HwCounterTextLayout_Dark = 0x7f14059c;

        public static final int Widget_Emui_TextAppearance_HwCounterTextLayout_Translucent = 0x7f14059d;

        public static final int Widget_Emui_TextAppearance_HwErrorTipTextLayout = 0x7f14059e;

        public static final int Widget_Emui_TextAppearance_HwErrorTipTextLayout_Dark = 0x7f14059f;

        public static final int Widget_Emui_TextAppearance_HwErrorTipTextLayout_Translucent = 0x7f1405a0;

        public static final int Widget_Emui_TextAppearance_HwHelpTextLayout = 0x7f1405a1;

        public static final int Widget_Emui_TextAppearance_HwHelpTextLayout_Dark = 0x7f1405a2;

        public static final int Widget_Emui_TextAppearance_HwHelpTextLayout_Translucent = 0x7f1405a3;

        public static final int Widget_Fiji_HwButton = 0x7f1405a4;

        public static final int Widget_Fiji_HwButton_Emphasize = 0x7f1405a5;

        public static final int Widget_Fiji_HwButton_Emphasize_Light = 0x7f1405a6;

        public static final int Widget_Material3_ActionBar_Solid = 0x7f1405a7;

        public static final int Widget_Material3_ActionMode = 0x7f1405a8;

        public static final int Widget_Material3_AppBarLayout = 0x7f1405a9;

        public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 0x7f1405aa;

        public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 0x7f1405ab;

        public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 0x7f1405ac;

        public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 0x7f1405ad;

        public static final int Widget_Material3_Badge = 0x7f1405ae;

        public static final int Widget_Material3_BottomAppBar = 0x7f1405af;

        public static final int Widget_Material3_BottomNavigationView = 0x7f1405b0;

        public static final int Widget_Material3_BottomNavigationView_ActiveIndicator = 0x7f1405b1;

        public static final int Widget_Material3_BottomSheet = 0x7f1405b2;

        public static final int Widget_Material3_BottomSheet_Modal = 0x7f1405b3;

        public static final int Widget_Material3_Button = 0x7f1405b4;

        public static final int Widget_Material3_Button_ElevatedButton = 0x7f1405b5;

        public static final int Widget_Material3_Button_ElevatedButton_Icon = 0x7f1405b6;

        public static final int Widget_Material3_Button_Icon = 0x7f1405b7;

        public static final int Widget_Material3_Button_IconButton = 0x7f1405b8;

        public static final int Widget_Material3_Button_OutlinedButton = 0x7f1405b9;

        public static final int Widget_Material3_Button_OutlinedButton_Icon = 0x7f1405ba;

        public static final int Widget_Material3_Button_TextButton = 0x7f1405bb;

        public static final int Widget_Material3_Button_TextButton_Dialog = 0x7f1405bc;

        public static final int Widget_Material3_Button_TextButton_Dialog_Flush = 0x7f1405bd;

        public static final int Widget_Material3_Button_TextButton_Dialog_Icon = 0x7f1405be;

        public static final int Widget_Material3_Button_TextButton_Icon = 0x7f1405bf;

        public static final int Widget_Material3_Button_TextButton_Snackbar = 0x7f1405c0;

        public static final int Widget_Material3_Button_TonalButton = 0x7f1405c1;

        public static final int Widget_Material3_Button_TonalButton_Icon = 0x7f1405c2;

        public static final int Widget_Material3_Button_UnelevatedButton = 0x7f1405c3;

        public static final int Widget_Material3_CardView_Elevated = 0x7f1405c4;

        public static final int Widget_Material3_CardView_Filled = 0x7f1405c5;

        public static final int Widget_Material3_CardView_Outlined = 0x7f1405c6;

        public static final int Widget_Material3_CheckedTextView = 0x7f1405c7;

        public static final int Widget_Material3_ChipGroup = 0x7f1405d2;

        public static final int Widget_Material3_Chip_Assist = 0x7f1405c8;

        public static final int Widget_Material3_Chip_Assist_Elevated = 0x7f1405c9;

        public static final int Widget_Material3_Chip_Filter = 0x7f1405ca;

        public static final int Widget_Material3_Chip_Filter_Elevated = 0x7f1405cb;

        public static final int Widget_Material3_Chip_Input = 0x7f1405cc;

        public static final int Widget_Material3_Chip_Input_Elevated = 0x7f1405cd;

        public static final int Widget_Material3_Chip_Input_Icon = 0x7f1405ce;

        public static final int Widget_Material3_Chip_Input_Icon_Elevated = 0x7f1405cf;

        public static final int Widget_Material3_Chip_Suggestion = 0x7f1405d0;

        public static final int Widget_Material3_Chip_Suggestion_Elevated = 0x7f1405d1;

        public static final int Widget_Material3_CircularProgressIndicator = 0x7f1405d3;

        public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall = 0x7f1405d4;

        public static final int Widget_Material3_CircularProgressIndicator_Medium = 0x7f1405d5;

        public static final int Widget_Material3_CircularProgressIndicator_Small = 0x7f1405d6;

        public static final int Widget_Material3_CollapsingToolbar = 0x7f1405d7;

        public static final int Widget_Material3_CollapsingToolbar_Large = 0x7f1405d8;

        public static final int Widget_Material3_CollapsingToolbar_Medium = 0x7f1405d9;

        public static final int Widget_Material3_CompoundButton_CheckBox = 0x7f1405da;

        public static final int Widget_Material3_CompoundButton_RadioButton = 0x7f1405db;

        public static final int Widget_Material3_CompoundButton_Switch = 0x7f1405dc;

        public static final int Widget_Material3_DrawerLayout = 0x7f1405dd;

        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 0x7f1405de;

        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 0x7f1405df;

        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 0x7f1405e0;

        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 0x7f1405e1;

        public static final int Widget_Material3_ExtendedFloatingActionButton_Primary = 0x7f1405e2;

        public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary = 0x7f1405e3;

        public static final int Widget_Material3_ExtendedFloatingActionButton_Surface = 0x7f1405e4;

        public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary = 0x7f1405e5;

        public static final int Widget_Material3_FloatingActionButton_Large_Primary = 0x7f1405e6;

        public static final int Widget_Material3_FloatingActionButton_Large_Secondary = 0x7f1405e7;

        public static final int Widget_Material3_FloatingActionButton_Large_Surface = 0x7f1405e8;

        public static final int Widget_Material3_FloatingActionButton_Large_Tertiary = 0x7f1405e9;

        public static final int Widget_Material3_FloatingActionButton_Primary = 0x7f1405ea;

        public static final int Widget_Material3_FloatingActionButton_Secondary = 0x7f1405eb;

        public static final int Widget_Material3_FloatingActionButton_Surface = 0x7f1405ec;

        public static final int Widget_Material3_FloatingActionButton_Tertiary = 0x7f1405ed;

        public static final int Widget_Material3_Light_ActionBar_Solid = 0x7f1405ee;

        public static final int Widget_Material3_LinearProgressIndicator = 0x7f1405ef;

        public static final int Widget_Material3_MaterialCalendar = 0x7f1405f0;

        public static final int Widget_Material3_MaterialCalendar_Day = 0x7f1405f1;

        public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 0x7f1405f5;

        public static final int Widget_Material3_MaterialCalendar_DayTextView = 0x7f1405f6;

        public static final int Widget_Material3_MaterialCalendar_Day_Invalid = 0x7f1405f2;

        public static final int Widget_Material3_MaterialCalendar_Day_Selected = 0x7f1405f3;

        public static final int Widget_Material3_MaterialCalendar_Day_Today = 0x7f1405f4;

        public static final int Widget_Material3_MaterialCalendar_Fullscreen = 0x7f1405f7;

        public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton = 0x7f1405f8;

        public static final int Widget_Material3_MaterialCalendar_HeaderDivider = 0x7f1405f9;

        public static final int Widget_Material3_MaterialCalendar_HeaderLayout = 0x7f1405fa;

        public static final int Widget_Material3_MaterialCalendar_HeaderSelection = 0x7f1405fb;

        public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 0x7f1405fc;

        public static final int Widget_Material3_MaterialCalendar_HeaderTitle = 0x7f1405fd;

        public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton = 0x7f1405fe;

        public static final int Widget_Material3_MaterialCalendar_Item = 0x7f1405ff;

        public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton = 0x7f140600;

        public static final int Widget_Material3_MaterialCalendar_MonthTextView = 0x7f140601;

        public static final int Widget_Material3_MaterialCalendar_Year = 0x7f140602;

        public static final int Widget_Material3_MaterialCalendar_YearNavigationButton = 0x7f140605;

        public static final int Widget_Material3_MaterialCalendar_Year_Selected = 0x7f140603;

        public static final int Widget_Material3_MaterialCalendar_Year_Today = 0x7f140604;

        public static final int Widget_Material3_MaterialDivider = 0x7f140606;

        public static final int Widget_Material3_MaterialDivider_Heavy = 0x7f140607;

        public static final int Widget_Material3_MaterialTimePicker = 0x7f140608;

        public static final int Widget_Material3_MaterialTimePicker_Button = 0x7f140609;

        public static final int Widget_Material3_MaterialTimePicker_Clock = 0x7f14060a;

        public static final int Widget_Material3_MaterialTimePicker_Display = 0x7f14060b;

        public static final int Widget_Material3_MaterialTimePicker_Display_Divider = 0x7f14060c;

        public static final int Widget_Material3_MaterialTimePicker_Display_HelperText = 0x7f14060d;

        public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 0x7f14060e;

        public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 0x7f14060f;

        public static final int Widget_Material3_MaterialTimePicker_ImageButton = 0x7f140610;

        public static final int Widget_Material3_NavigationRailView = 0x7f140611;

        public static final int Widget_Material3_NavigationRailView_ActiveIndicator = 0x7f140612;

        public static final int Widget_Material3_NavigationView = 0x7f140613;

        public static final int Widget_Material3_PopupMenu = 0x7f140614;

        public static final int Widget_Material3_PopupMenu_ContextMenu = 0x7f140615;

        public static final int Widget_Material3_PopupMenu_ListPopupWindow = 0x7f140616;

        public static final int Widget_Material3_PopupMenu_Overflow = 0x7f140617;

        public static final int Widget_Material3_Slider = 0x7f140618;

        public static final int Widget_Material3_Snackbar = 0x7f140619;

        public static final int Widget_Material3_Snackbar_FullWidth = 0x7f14061a;

        public static final int Widget_Material3_Snackbar_TextView = 0x7f14061b;

        public static final int Widget_Material3_TabLayout = 0x7f14061c;

        public static final int Widget_Material3_TabLayout_OnSurface = 0x7f14061d;

        public static final int Widget_Material3_TabLayout_Secondary = 0x7f14061e;

        public static final int Widget_Material3_TextInputEditText_FilledBox = 0x7f14061f;

        public static final int Widget_Material3_TextInputEditText_FilledBox_Dense = 0x7f140620;

        public static final int Widget_Material3_TextInputEditText_OutlinedBox = 0x7f140621;

        public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 0x7f140622;

        public static final int Widget_Material3_TextInputLayout_FilledBox = 0x7f140623;

        public static final int Widget_Material3_TextInputLayout_FilledBox_Dense = 0x7f140624;

        public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0x7f140625;

        public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu = 0x7f140626;

        public static final int Widget_Material3_TextInputLayout_OutlinedBox = 0x7f140627;

        public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense = 0x7f140628;

        public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0x7f140629;

        public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0x7f14062a;

        public static final int Widget_Material3_Toolbar = 0x7f14062b;

        public static final int Widget_Material3_Toolbar_OnSurface = 0x7f14062c;

        public static final int Widget_Material3_Toolbar_Surface = 0x7f14062d;

        public static final int Widget_Material3_Tooltip = 0x7f14062e;

        public static final int Widget_MaterialComponents_ActionBar_Primary = 0x7f14062f;

        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 0x7f140630;

        public static final int Widget_MaterialComponents_ActionBar_Solid = 0x7f140631;

        public static final int Widget_MaterialComponents_ActionBar_Surface = 0x7f140632;

        public static final int Widget_MaterialComponents_ActionMode = 0x7f140633;

        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 0x7f140634;

        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 0x7f140635;

        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 0x7f140636;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 0x7f140637;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 0x7f140638;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 0x7f140639;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 0x7f14063a;

        public static final int Widget_MaterialComponents_Badge = 0x7f14063b;

        public static final int Widget_MaterialComponents_BottomAppBar = 0x7f14063c;

        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 0x7f14063d;

        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 0x7f14063e;

        public static final int Widget_MaterialComponents_BottomNavigationView = 0x7f14063f;

        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 0x7f140640;

        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 0x7f140641;

        public static final int Widget_MaterialComponents_BottomSheet = 0x7f140642;

        public static final int Widget_MaterialComponents_BottomSheet_Modal = 0x7f140643;

        public static final int Widget_MaterialComponents_Button = 0x7f140644;

        public static final int Widget_MaterialComponents_Button_Icon = 0x7f140645;

        public static final int Widget_MaterialComponents_Button_OutlinedButton = 0x7f140646;

        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 0x7f140647;

        public static final int Widget_MaterialComponents_Button_TextButton = 0x7f140648;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 0x7f140649;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 0x7f14064a;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 0x7f14064b;

        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 0x7f14064c;

        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 0x7f14064d;

        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 0x7f14064e;

        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 0x7f14064f;

        public static final int Widget_MaterialComponents_CardView = 0x7f140650;

        public static final int Widget_MaterialComponents_CheckedTextView = 0x7f140651;

        public static final int Widget_MaterialComponents_ChipGroup = 0x7f140656;

        public static final int Widget_MaterialComponents_Chip_Action = 0x7f140652;

        public static final int Widget_MaterialComponents_Chip_Choice = 0x7f140653;

        public static final int Widget_MaterialComponents_Chip_Entry = 0x7f140654;

        public static final int Widget_MaterialComponents_Chip_Filter = 0x7f140655;

        public static final int Widget_MaterialComponents_CircularProgressIndicator = 0x7f140657;

        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 0x7f140658;

        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 0x7f140659;

        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 0x7f14065a;

        public static final int Widget_MaterialComponents_CollapsingToolbar = 0x7f14065b;

        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 0x7f14065c;

        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 0x7f14065d;

        public static final int Widget_MaterialComponents_CompoundButton_Switch = 0x7f14065e;

        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 0x7f14065f;

        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 0x7f140660;

        public static final int Widget_MaterialComponents_FloatingActionButton = 0x7f140661;

        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 0x7f140662;

        public static final int Widget_MaterialComponents_LinearProgressIndicator = 0x7f140663;

        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 0x7f140664;

        public static final int Widget_MaterialComponents_MaterialCalendar = 0x7f140665;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 0x7f140666;

        public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 0x7f14066a;

        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 0x7f14066b;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 0x7f140667;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x7f140668;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 0x7f140669;

        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 0x7f14066c;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 0x7f14066d;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 0x7f14066e;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 0x7f14066f;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 0x7f140670;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 0x7f140671;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 0x7f140672;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 0x7f140673;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 0x7f140674;

        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 0x7f140675;

        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 0x7f140676;

        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 0x7f140677;

        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 0x7f140678;

        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 0x7f14067b;

        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 0x7f140679;

        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 0x7f14067a;

        public static final int Widget_MaterialComponents_MaterialDivider = 0x7f14067c;

        public static final int Widget_MaterialComponents_NavigationRailView = 0x7f14067d;

        public static final int Widget_MaterialComponents_NavigationRailView_Colored = 0x7f14067e;

        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 0x7f14067f;

        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 0x7f140680;

        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 0x7f140681;

        public static final int Widget_MaterialComponents_NavigationView = 0x7f140682;

        public static final int Widget_MaterialComponents_PopupMenu = 0x7f140683;

        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 0x7f140684;

        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x7f140685;

        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 0x7f140686;

        public static final int Widget_MaterialComponents_ProgressIndicator = 0x7f140687;

        public static final int Widget_MaterialComponents_ShapeableImageView = 0x7f140688;

        public static final int Widget_MaterialComponents_Slider = 0x7f140689;

        public static final int Widget_MaterialComponents_Snackbar = 0x7f14068a;

        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 0x7f14068b;

        public static final int Widget_MaterialComponents_Snackbar_TextView = 0x7f14068c;

        public static final int Widget_MaterialComponents_TabLayout = 0x7f14068d;

        public static final int Widget_MaterialComponents_TabLayout_Colored = 0x7f14068e;

        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 0x7f14068f;

        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 0x7f140690;

        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x7f140691;

        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 0x7f140692;

        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x7f140693;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 0x7f140694;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 0x7f140695;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 0x7f140696;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 0x7f140697;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 0x7f140698;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 0x7f140699;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 0x7f14069a;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 0x7f14069b;

        public static final int Widget_MaterialComponents_TextView = 0x7f14069c;

        public static final int Widget_MaterialComponents_TimePicker = 0x7f14069d;

        public static final int Widget_MaterialComponents_TimePicker_Button = 0x7f14069e;

        public static final int Widget_MaterialComponents_TimePicker_Clock = 0x7f14069f;

        public static final int Widget_MaterialComponents_TimePicker_Display = 0x7f1406a0;

        public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 0x7f1406a1;

        public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 0x7f1406a2;

        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 0x7f1406a3;

        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 0x7f1406a4;

        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 0x7f1406a5;

        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 0x7f1406a6;

        public static final int Widget_MaterialComponents_Toolbar = 0x7f1406a7;

        public static final int Widget_MaterialComponents_Toolbar_Primary = 0x7f1406a8;

        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 0x7f1406a9;

        public static final int Widget_MaterialComponents_Toolbar_Surface = 0x7f1406aa;

        public static final int Widget_MaterialComponents_Tooltip = 0x7f1406ab;

        public static final int Widget_Support_CoordinatorLayout = 0x7f1406ac;

        public static final int accessory_pad_theme = 0x7f1406ad;

        public static final int activity_delay_dialog_theme = 0x7f1406af;

        public static final int activity_dialog_theme = 0x7f1406b0;

        public static final int activity_style_white = 0x7f1406b1;

        public static final int alertTitle_default = 0x7f1406b3;

        public static final int amu_Bubble_TextAppearance_Dark = 0x7f1406b4;

        public static final int amu_Bubble_TextAppearance_Light = 0x7f1406b5;

        public static final int amu_ClusterIcon_TextAppearance = 0x7f1406b6;

        public static final int anim_dialog = 0x7f1406b7;

        public static final int base_horizontal_divider = 0x7f1406b9;

        public static final int black_10sp_60alpha = 0x7f1406ba;

        public static final int black_11sp_65alpha = 0x7f1406bb;

        public static final int black_12sp = 0x7f1406bc;

        public static final int black_12sp_38alpha = 0x7f1406bd;

        public static final int black_12sp_60alpha = 0x7f1406be;

        public static final int black_12sp_65alpha = 0x7f1406bf;

        public static final int black_12sp_85alpha = 0x7f1406c0;

        public static final int black_13sp_100alpha = 0x7f1406c1;

        public static final int black_13sp_50alpha = 0x7f1406c2;

        public static final int black_13sp_75alpha = 0x7f1406c3;

        public static final int black_13sp_80alpha = 0x7f1406c4;

        public static final int black_14sp = 0x7f1406c5;

        public static final int black_14sp_60alpha = 0x7f1406c6;

        public static final int black_14sp_65alpha = 0x7f1406c7;

        public static final int black_14sp_85alpha = 0x7f1406c8;

        public static final int black_15sp = 0x7f1406c9;

        public static final int black_15sp_100alpha = 0x7f1406ca;

        public static final int black_15sp_1a1a1a = 0x7f1406cb;

        public static final int black_16sp_90alpha = 0x7f1406cc;

        public static final int black_18sp_100alpha = 0x7f1406cd;

        public static final int black_20sp_90alpha = 0x7f1406ce;

        public static final int black_default = 0x7f1406cf;

        public static final int bottomSheetDialogAnim = 0x7f1406d1;

        public static final int bottomSheetStyleWrapper = 0x7f1406d2;

        public static final int check_update_horizontal_divider = 0x7f1406d4;

        public static final int commonErrorTip = 0x7f1406d5;

        public static final int custom_pop_up_window = 0x7f1406e1;

        public static final int dialog_btn_default = 0x7f1406e5;

        public static final int dialog_city_recommend_text = 0x7f1406e6;

        public static final int dialog_indicator_text = 0x7f1406e7;

        public static final int dialog_text = 0x7f1406e8;

        public static final int dividing_line_style = 0x7f1406e9;

        public static final int emphasize = 0x7f1406ea;

        public static final int emui11_1_advanced_card_view = 0x7f1406eb;

        public static final int emui5_alertTitle_default = 0x7f1406ec;

        public static final int emui5_btn_can_disable = 0x7f1406ed;

        public static final int emui5_dialog_btn_default = 0x7f1406ee;

        public static final int emui8_alertTitle_default = 0x7f1406ef;

        public static final int emui_list_twoline_item_style_fix = 0x7f1406f0;

        public static final int emui_white_button_bg = 0x7f1406f1;

        public static final int exampleDialog = 0x7f1406f2;

        public static final int fiji_Click_Theme = 0x7f1406f3;

        public static final int guest_auth_horizontal_divider = 0x7f1406f6;

        public static final int hiscenario_button = 0x7f1406f8;

        public static final int home_common_checkbox_password_base = 0x7f1406f9;

        public static final int home_common_content_child_title_black_first_level = 0x7f1406fa;

        public static final int home_common_content_title_black_big_size = 0x7f1406fb;

        public static final int home_common_content_title_black_center = 0x7f1406fc;

        public static final int home_common_custom_title = 0x7f1406fd;

        public static final int home_common_custom_title_black_back = 0x7f1406fe;

        public static final int home_common_custom_title_black_base = 0x7f1406ff;

        public static final int home_common_dialog_edit_text = 0x7f140700;

        public static final int home_common_edit_text_first_level = 0x7f140701;

        public static final int home_common_edit_text_gray_background_first_level = 0x7f140702;

        public static final int home_common_edit_text_gray_pwd_second_level = 0x7f140703;

        public static final int home_common_edit_text_password_first_level = 0x7f140704;

        public static final int home_common_edit_text_password_gray_background_first_level = 0x7f140705;

        public static final int home_common_edit_text_password_second_level = 0x7f140706;

        public static final int home_common_edit_text_second_level = 0x7f140707;

        public static final int home_common_edit_text_second_level_size_small = 0x7f140708;

        public static final int home_common_guide_black = 0x7f140709;

        public static final int home_common_line_black_horizontal = 0x7f14070a;

        public static final int home_common_warning_item_text = 0x7f14070b;

        public static final int home_common_warning_text_cipher_rule = 0x7f14070c;

        public static final int home_common_warning_text_left = 0x7f14070d;

        public static final int home_common_warning_tip_top = 0x7f14070e;

        public static final int home_common_white_text_blue_background_button = 0x7f14070f;

        public static final int home_emui5_dialog_btn_default = 0x7f140710;

        public static final int home_guide_backup_one_item_title_style = 0x7f140711;

        public static final int home_guide_backup_one_item_value_style = 0x7f140712;

        public static final int home_guide_edit_text_first_level = 0x7f140713;

        public static final int home_guide_edit_text_gray_background_first_level = 0x7f140714;

        public static final int home_guide_static_ip_field_title_style = 0x7f140715;

        public static final int home_guide_static_ip_field_value_style = 0x7f140716;

        public static final int horizontal_divider_margin_0 = 0x7f140719;

        public static final int horizontal_divider_margin_start_12 = 0x7f14071a;

        public static final int horizontal_divider_margin_start_16 = 0x7f14071b;

        public static final int horizontal_divider_margin_start_40 = 0x7f14071c;

        public static final int horizontal_divider_margin_start_64 = 0x7f14071d;

        public static final int hwcheckboxSelectAction = 0x7f14071e;

        public static final int hwcheckboxSelectActionSquare = 0x7f14071f;

        public static final int image_dark_alpha = 0x7f140720;

        public static final int layout_statistics_linearlayout = 0x7f140722;

        public static final int layout_statistics_scrollbar = 0x7f140723;

        public static final int line_horizontal_middle_gray = 0x7f140728;

        public static final int linearlayout_menu_left_textview = 0x7f14072c;

        public static final int linearlayout_menu_list_sub_item = 0x7f14072d;

        public static final int linearlayout_menu_switch_button = 0x7f14072e;

        public static final int loadingDialogStyle = 0x7f140733;

        public static final int mbb_dialog_two_btn_style_emui10 = 0x7f140734;

        public static final int mbb_menu_list_item_one_line_style_emui10 = 0x7f140735;

        public static final int mbb_menu_list_item_right_textview_emui10 = 0x7f140736;

        public static final int mbb_radio_button_style_emui10 = 0x7f140737;

        public static final int mbb_style_black_15dp_default = 0x7f140738;

        public static final int mbb_style_emui10_btn = 0x7f140739;

        public static final int mbb_style_settingsfont = 0x7f14073a;

        public static final int mbb_style_single_text = 0x7f14073b;

        public static final int mbb_style_statistics_left_text = 0x7f14073c;

        public static final int mbb_style_text_primary = 0x7f14073d;

        public static final int menu_left_textview_font = 0x7f14073e;

        public static final int mytablayout_textsize = 0x7f140743;

        public static final int new_blue_25sp_100alpha = 0x7f140745;

        public static final int new_blue_50sp_100alpha = 0x7f140746;

        public static final int notice_dialog = 0x7f140748;

        public static final int permissionDialog = 0x7f14074f;

        public static final int perrier_CustomDialog = 0x7f140750;

        public static final int perrier_Emui_RadioButton = 0x7f140751;

        public static final int perrier_Home_Custom_Dialog_Style = 0x7f140752;

        public static final int perrier_Widget_Emui_ProgressBar = 0x7f140753;

        public static final int popMenuStyle = 0x7f140754;

        public static final int popMenuText = 0x7f140755;

        public static final int rank_top_button_one = 0x7f140756;

        public static final int rank_top_button_three = 0x7f140757;

        public static final int rank_top_button_two = 0x7f140758;

        public static final int recommend_card_layout = 0x7f140759;

        public static final int recommend_item_layout = 0x7f14075a;

        public static final int recommend_sub_title = 0x7f14075b;

        public static final int recommend_title = 0x7f14075c;

        public static final int red_14sp_96alpha = 0x7f14075d;

        public static final int redboxButton = 0x7f14075e;

        public static final int router_hand_add_text_style = 0x7f14076b;

        public static final int router_middle_font = 0x7f14076c;

        public static final int router_middle_font_blue = 0x7f14076d;

        public static final int router_pic_style = 0x7f14076e;

        public static final int setting_about_item_right_image = 0x7f14076f;

        public static final int setting_about_item_text = 0x7f140770;

        public static final int stereoListTextStyle = 0x7f140775;

        public static final int stereoTextStyle = 0x7f140776;

        public static final int style_guide_cipher_checkbox = 0x7f140777;

        public static final int style_guide_cipher_item = 0x7f140778;

        public static final int style_guide_item_layout = 0x7f140779;

        public static final int style_guide_text_cipher_value = 0x7f14077a;

        public static final int style_guide_text_wifi5_value = 0x7f14077b;

        public static final int style_guide_text_wifi_line = 0x7f14077c;

        public static final int style_guide_text_wifi_title = 0x7f14077d;

        public static final int style_guide_text_wifi_value = 0x7f14077e;

        public static final int text_describe_style = 0x7f14077f;

        public static final int text_primary_style = 0x7f140782;

        public static final int topPermisionDialogTheme = 0x7f140788;

        public static final int transparentText = 0x7f14078a;

        public static final int white_13sp_100alpha = 0x7f14078f;

        public static final int wifi_test_image_dark_alpha = 0x7f140790;

        public static final int jalnero_common_titlbar = 0x7f140791;

        public static final int jalnero_dialog_edit_text = 0x7f140792;

        public static final int jalnero_edit_text_style = 0x7f140793;

        public static final int jalnero_text_describe_style = 0x7f140794;

        public static final int jalnero_text_primary_style = 0x7f140795;

        public static final int jalnero_text_secondary_style = 0x7f140796;

        public static final int zoneSubColumnTitle = 0x7f140797;

        private style() {
        }
    }
}
