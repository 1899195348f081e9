package com.huawei.smarthome.house.overview;

public final class R {
    private R() {
    }

    /**
     * anim资源
     */
    public static final class anim {
        /**
         * Each id packs three fields. The top byte 0x7f is the application package, the next byte is
         * the resource type (0x01 for every field in this class), and the low 16 bits are the entry
         * index. For example, 0x7f01000a splits into 0x7f, 0x01 and 0x000a, which is entry 10. Every
         * value must agree with the resource table packaged with the app. A changed number makes the
         * lookup fail or load a different animation.
         */
        public static final int abc_fade_in = 0x7f170000;
        /**
         * These are static final ints with constant initializers, so Java copies each value into every
         * class that reads it at compile time. A class compiled against an older value keeps using
         * that value until it is recompiled.
         */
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
        public static final int actionsheet_dialog_in = 0x7f17000c;
        public static final int actionsheet_dialog_out = 0x7f17000d;
        public static final int add_pop_enter = 0x7f17000e;
        public static final int add_pop_exit = 0x7f17000f;
        /**
         * Entry indexes are not contiguous: 0x000f is followed directly by 0x0014. Never compute one
         * id from another or loop over a numeric range. Refer to each field by its name.
         */
        public static final int anim_activity_out = 0x7f170014;
        public static final int animation_close_exit = 0x7f170017;
        public static final int animation_open_enter = 0x7f170019;
        public static final int base_activity_exit = 0x7f17001a;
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
        public static final int cycle_7 = 0x7f17003c;
        public static final int design_bottom_sheet_slide_in = 0x7f17003d;
        public static final int design_bottom_sheet_slide_out = 0x7f17003e;
        public static final int design_snackbar_in = 0x7f17003f;
        public static final int design_snackbar_out = 0x7f170040;
        /**
         * The gaps continue here: 0x0040 is followed by 0x0044, and 0x0044 by 0x0046. A field's
         * position in this list says nothing about its id.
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
        /**
         * This id is separate from bsp_day_picker_slide_down (0x7f01001f versus 0x7f010051), even
         * though the names share a stem. Swapping one field for the other changes which animation
         * resource is loaded.
         */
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
         * no_anim and no_animation hold distinct ids (0x7f010084 and 0x7f010085). Similar names do not
         * make them interchangeable.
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
        public static final int rotate_loading = 0x7f17009c;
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
        public static final int slide_in_top = 0x7f1700b2;
        public static final int slide_out_to_left = 0x7f1700b3;
        public static final int slide_out_top = 0x7f1700b4;
        public static final int swipe_guide_anim = 0x7f1700b5;
        public static final int view_flipping_anim_in = 0x7f1700b6;
        public static final int view_flipping_anim_out = 0x7f1700b7;

        /**
         * The class only carries constants. A private constructor stops outside code from creating an
         * instance, and final stops subclassing.
         */
        private anim() {
        }
    }

    /**
     * animator资源
     */
    public static final class animator {
        /**
         * These ids use the same layout as the anim ids, but the type byte is 0x02. So 0x7f02000a is
         * entry 10 of the animator type. It is unrelated to 0x7f01000a in the anim class, even though
         * the low bits match. An id handed to the loader for the wrong type does not resolve to the
         * intended resource.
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
         * The index jumps from 0x0016 to 0x0018 here, and again from 0x0019 to 0x001b. Do not derive
         * neighbouring ids by adding to a value.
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
         * The _dark and _translucent variants each have their own id. The caller picks the variant;
         * nothing here maps one to another.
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
         * Private constructor, so this constants-only class cannot be instantiated from outside.
         */
        private animator() {
        }
    }

    /**
     * R$array类
     */
    public static final class array {
        /**
         * The type byte is 0x03, and the first listed entry index is 0x0001. So 0x7f030001 is entry 1
         * of the array type. These ints name arrays; the array contents are read from resources at run
         * time.
         */
        public static final int age_group = 0x7f030001;
        public static final int ai_camera_push_path = 0x7f030002;
        public static final int ai_camera_push_title = 0x7f030003;
        /**
         * The index jumps from 0x0003 to 0x000f. Ids here are not contiguous, so look each one up by
         * field name.
         */
        public static final int app_hash_list = 0x7f03000f;
        public static final int artist_names = 0x7f030010;
        public static final int category_lv4 = 0x7f030015;
        public static final int category_lv4_translator = 0x7f030016;
        public static final int device_category = 0x7f030025;
        public static final int device_timer_custom_repeat = 0x7f03002c;
        public static final int device_timer_custom_repeat_list = 0x7f03002d;
        public static final int doorbell_push_new_title = 0x7f030031;
        public static final int doorbell_push_path = 0x7f030032;
        public static final int dst_7days_array = 0x7f030033;
        public static final int dst_time_zone_list = 0x7f030034;
        public static final int environment_quality = 0x7f030035;
        public static final int faq_language_ar_country = 0x7f030039;
        public static final int faq_language_country = 0x7f03003a;
        public static final int faq_language_de_country = 0x7f03003b;
        public static final int faq_language_el_country = 0x7f03003c;
        public static final int faq_language_en_country = 0x7f03003d;
        public static final int faq_language_es_country = 0x7f03003e;
        public static final int faq_language_fa_country = 0x7f03003f;
        public static final int faq_language_fr_country = 0x7f030040;
        public static final int faq_language_my_country = 0x7f030041;
        public static final int faq_language_nl_country = 0x7f030042;
        public static final int faq_language_pt_country = 0x7f030043;
        public static final int faq_language_ro_country = 0x7f030044;
        public static final int faq_language_ru_country = 0x7f030045;
        public static final int faq_language_zh_country_code = 0x7f030046;
        public static final int feedback_homevision_fault_code = 0x7f030047;
        public static final int feedback_homevision_fault_type = 0x7f030048;
        public static final int feedback_homevision_fault_type_oversea = 0x7f030049;
        public static final int feedback_house_fault_code = 0x7f03004a;
        public static final int feedback_house_fault_type = 0x7f03004b;
        public static final int feedback_music_host_fault_code = 0x7f03004c;
        public static final int feedback_speaker_fault_code = 0x7f03004d;
        public static final int global_knowledge_support_language = 0x7f03004e;
        public static final int hiscenario_light_mode = 0x7f03004f;
        public static final int host_operation_sub_items = 0x7f030055;
        public static final int huawei_module_network_services = 0x7f030058;
        public static final int hw_common_device_open_timing_repeat_text = 0x7f03005a;
        public static final int hw_common_device_open_timing_repeat_text_new = 0x7f03005b;
        public static final int hw_common_device_open_timing_repeat_text_old = 0x7f03005c;
        public static final int index_more = 0x7f03005d;
        public static final int language = 0x7f03005f;
        public static final int language_content = 0x7f030060;
        public static final int language_content_fiji = 0x7f030061;
        public static final int language_fiji = 0x7f030064;
        public static final int languages = 0x7f030066;
        public static final int list_commonData = 0x7f030069;
        public static final int list_day_of_week_name = 0x7f03006a;
        public static final int list_repeat_name = 0x7f03006b;
        public static final int memory_switch_status = 0x7f03006c;
        public static final int music_albumIds = 0x7f03006d;
        public static final int music_names = 0x7f03006e;
        public static final int music_tokens_urls = 0x7f03006f;
        public static final int network_ipv4_ipv6 = 0x7f030070;
        public static final int networkkit_httpdns_anycastip_array = 0x7f030071;
        public static final int psi_dft_eventid = 0x7f030073;
        public static final int psi_dft_op = 0x7f030074;
        public static final int psi_dft_type = 0x7f030075;
        public static final int recommed_101v = 0x7f030076;
        public static final int router_beta_whitelist_add = 0x7f030079;
        public static final int router_subcategory = 0x7f03007a;
        public static final int security_array = 0x7f03007c;
        public static final int system_country = 0x7f030082;
        public static final int system_language = 0x7f030083;
        public static final int voip_rule_interval = 0x7f030086;
        public static final int voip_rule_suffix = 0x7f030087;

        /**
         * Private constructor, so this constants-only class cannot be instantiated from outside.
         */
        private array() {
        }
    }

    /**
     * bool资源
     */
    public static final class bool {
        /**
         * The type byte is 0x05. These ints are resource ids, not the flag values. The actual true or
         * false comes from resources at run time.
         */
        public static final int abc_action_bar_embed_tabs = 0x7f050000;
        public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
        public static final int emui_stroke_enable = 0x7f050002;
        public static final int enable_system_alarm_service_default = 0x7f050003;
        public static final int enable_system_foreground_service_default = 0x7f050004;
        public static final int enable_system_job_service_default = 0x7f050005;
        public static final int ga_autoActivityTracking = 0x7f050006;
        public static final int ga_dryRun = 0x7f050007;
        public static final int ga_optOut = 0x7f050008;
        public static final int ga_reportUncaughtExceptions = 0x7f050009;
        public static final int hwadvancedcardview_click_enable = 0x7f05000a;
        public static final int hwbottomsheet_animation_enable = 0x7f05000b;
        public static final int hwedittext_is_single_line = 0x7f05000c;
        public static final int hwprogressBar_glowing_enabled = 0x7f05000d;
        public static final int mtrl_btn_textappearance_all_caps = 0x7f05000e;
        public static final int workmanager_test_configuration = 0x7f05000f;

        private bool() {
        }
    }

    /**
     * Holds integer IDs for color resources. Each field is a static final int, so Java inlines its
     * value into every class that reads it. Changing a value here without recompiling those classes
     * leaves them using the old number. Every ID must match an entry in the resource table shipped
     * with the app, or lookups such as getColor fail with Resources.NotFoundException.
     */
    public static final class color {
        /**
         * IDs use the Android 0xPPTTEEEE layout. For 0x7f060322, the package byte is 0x7f (the app's
         * own package), the type byte is 0x06 (shared by every field in this class), and the entry
         * index is 0x0322. Code that compares or stores these IDs should treat them as opaque, not as
         * ordered color values.
         */
        public static final int diagnose_green_heat_map_color_53 = 0x7f060322;
        public static final int diagnose_green_heat_map_color_54 = 0x7f060323;
        public static final int diagnose_green_heat_map_color_55 = 0x7f060324;
        public static final int diagnose_green_heat_map_color_56 = 0x7f060325;
        public static final int diagnose_green_heat_map_color_57 = 0x7f060326;
        public static final int diagnose_green_heat_map_color_58 = 0x7f060327;
        public static final int diagnose_green_heat_map_color_59 = 0x7f060328;
        /**
         * Fields are ordered by name as text, not by numeric suffix, so _6 falls between _59 and _60
         * and takes the next ID (0x7f060329). The suffix number cannot be used to compute an ID. For
         * example, _6 is not _53's ID plus a fixed offset. A loop over the heat-map shades needs an
         * explicit table of these fields, in the order the shades should appear.
         */
        public static final int diagnose_green_heat_map_color_6 = 0x7f060329;
        public static final int diagnose_green_heat_map_color_60 = 0x7f06032a;
        public static final int diagnose_green_heat_map_color_61 = 0x7f06032b;
        public static final int diagnose_green_heat_map_color_62 = 0x7f06032c;
        public static final int diagnose_green_heat_map_color_63 = 0x7f06032d;
        public static final int diagnose_green_heat_map_color_64 = 0x7f06032e;
        public static final int diagnose_green_heat_map_color_65 = 0x7f06032f;
        public static final int diagnose_green_heat_map_color_66 = 0x7f060330;
        public static final int diagnose_green_heat_map_color_67 = 0x7f060331;
        public static final int diagnose_green_heat_map_color_68 = 0x7f060332;
        public static final int diagnose_green_heat_map_color_69 = 0x7f060333;
        /**
         * Same ordering rule as _6: _7 sits between _69 and _70, and its ID 0x7f060334 comes after
         * _69's 0x7f060333.
         */
        public static final int diagnose_green_heat_map_color_7 = 0x7f060334;
        public static final int diagnose_green_heat_map_color_70 = 0x7f060335;
        public static final int diagnose_green_heat_map_color_71 = 0x7f060336;
        public static final int diagnose_green_heat_map_color_72 = 0x7f060337;
        public static final int diagnose_green_heat_map_color_73 = 0x7f060338;
        public static final int diagnose_green_heat_map_color_74 = 0x7f060339;
        public static final int diagnose_green_heat_map_color_75 = 0x7f06033a;
        public static final int diagnose_green_heat_map_color_76 = 0x7f06033b;
        public static final int diagnose_green_heat_map_color_77 = 0x7f06033c;
        public static final int diagnose_green_heat_map_color_78 = 0x7f06033d;
        public static final int diagnose_green_heat_map_color_79 = 0x7f06033e;
        /**
         * _8 sits between _79 and _80 with ID 0x7f06033f. Its position follows name order, not suffix
         * order.
         */
        public static final int diagnose_green_heat_map_color_8 = 0x7f06033f;
        public static final int diagnose_green_heat_map_color_80 = 0x7f060340;
        public static final int diagnose_green_heat_map_color_81 = 0x7f060341;
        public static final int diagnose_green_heat_map_color_82 = 0x7f060342;
        public static final int diagnose_green_heat_map_color_83 = 0x7f060343;
        public static final int diagnose_green_heat_map_color_84 = 0x7f060344;
        public static final int diagnose_green_heat_map_color_85 = 0x7f060345;
        public static final int diagnose_green_heat_map_color_86 = 0x7f060346;
        public static final int diagnose_green_heat_map_color_87 = 0x7f060347;
        public static final int diagnose_green_heat_map_color_88 = 0x7f060348;
        public static final int diagnose_green_heat_map_color_89 = 0x7f060349;
        /**
         * _9 sits between _89 and _90 with ID 0x7f06034a. This is the last single-digit suffix in this
         * range, so from here to _99 the suffixes and IDs rise together.
         */
        public static final int diagnose_green_heat_map_color_9 = 0x7f06034a;
        public static final int diagnose_green_heat_map_color_90 = 0x7f06034b;
        public static final int diagnose_green_heat_map_color_91 = 0x7f06034c;
        public static final int diagnose_green_heat_map_color_92 = 0x7f06034d;
        public static final int diagnose_green_heat_map_color_93 = 0x7f06034e;
        public static final int diagnose_green_heat_map_color_94 = 0x7f06034f;
        public static final int diagnose_green_heat_map_color_95 = 0x7f060350;
        public static final int diagnose_green_heat_map_color_96 = 0x7f060351;
        public static final int diagnose_green_heat_map_color_97 = 0x7f060352;
        public static final int diagnose_green_heat_map_color_98 = 0x7f060353;
        /**
         * _99 is the highest suffix here. Any shade index computed at run time must stay within the
         * suffixes that have fields, since there is no field for a missing suffix.
         */
        public static final int diagnose_green_heat_map_color_99 = 0x7f060354;
        public static final int diagnose_house_mask_color = 0x7f060355;
        /**
         * The three signal-level colors (middle, strength, weaker) are separate, unrelated IDs. Any
         * mapping from a signal value to one of them has to be written explicitly, because their ID
         * order does not rank strength.
         */
        public static final int diagnose_signal_level_color_middle = 0x7f060356;
        public static final int diagnose_signal_level_color_strength = 0x7f060357;
        public static final int diagnose_signal_level_color_weaker = 0x7f060358;
        /**
         * IDs are not contiguous. 0x7f060359 is skipped between diagnose_signal_level_color_weaker and
         * this field, so code must not step from one ID to the next by adding 1.
         */
        public static final int dialog_add_device_button = 0x7f06035a;
        public static final int dialog_add_device_line = 0x7f06035b;
        public static final int dialog_add_device_message = 0x7f06035c;
        public static final int dialog_add_device_message_gray = 0x7f06035d;
        public static final int dialog_add_device_message_with_title = 0x7f06035e;
        public static final int dialog_add_device_title_bold = 0x7f06035f;
        public static final int dialog_area_cancel_button_color = 0x7f060360;
        public static final int dialog_background = 0x7f060361;
        public static final int dialog_background_color = 0x7f060362;
        public static final int dialog_bg_color = 0x7f060363;
        public static final int dialog_btn_text_blue = 0x7f060364;
        public static final int dialog_confirm_button = 0x7f060365;
        public static final int dialog_container_bg = 0x7f060366;
        /**
         * Another gap: 0x7f060367 has no field between dialog_container_bg and dialog_list_back.
         */
        public static final int dialog_list_back = 0x7f060368;
        public static final int dialog_radio_group_divider_horizontal = 0x7f060369;
        public static final int dialog_speaker_content_bg = 0x7f06036a;
        public static final int dialog_text_color = 0x7f06036b;
        public static final int dim_foreground_disabled_material_dark = 0x7f06036c;
        public static final int dim_foreground_disabled_material_light = 0x7f06036d;
        public static final int dim_foreground_material_dark = 0x7f06036e;
        public static final int dim_foreground_material_light = 0x7f06036f;
        /**
         * The jump from 0x7f06036f to 0x7f0603ab leaves many entry indexes with no field in this
         * class. Look each ID up by name, never by range. The field name is spelled diviver_color and
         * must be referenced exactly as spelled.
         */
        public static final int diviver_color = 0x7f0603ab;
        public static final int double_line_chart_line_color = 0x7f0603af;
        public static final int edit_dialog_bottom_line_color = 0x7f0603b0;
        public static final int edit_dialog_bottom_line_focus_color = 0x7f0603b1;
        public static final int edit_dialog_line_black = 0x7f0603b2;
        public static final int editor_cursor_dark = 0x7f0603b4;
        public static final int editor_cursor_dark_emphasize = 0x7f0603b5;
        public static final int editor_cursor_light = 0x7f0603b6;
        public static final int empty_desc_color = 0x7f0603b7;
        public static final int empty_ifttt_text = 0x7f0603b8;
        /**
         * Many emui_ colors come in three forms: a base name, a _dark form and a _translucent form.
         * Each form has its own unrelated ID. Nothing here links them, so code that picks a variant by
         * theme must choose the field itself.
         */
        public static final int emui_50_black = 0x7f0603ba;
        public static final int emui_accent = 0x7f0603bb;
        /**
         * 0x7f0603bc is skipped between emui_accent and emui_accent_dark, so a variant's ID is not its
         * base ID plus a fixed offset.
         */
        public static final int emui_accent_dark = 0x7f0603bd;
        public static final int emui_accent_inverse = 0x7f0603be;
        public static final int emui_accent_inverse_dark = 0x7f0603bf;
        public static final int emui_accent_inverse_translucent = 0x7f0603c0;
        public static final int emui_accent_pressed = 0x7f0603c1;
        public static final int emui_accent_pressed_dark = 0x7f0603c2;
        public static final int emui_accent_pressed_translucent = 0x7f0603c3;
        public static final int emui_accent_translucent = 0x7f0603c4;
        public static final int emui_activated = 0x7f0603c5;
        public static final int emui_activated_dark = 0x7f0603c6;
        public static final int emui_activated_end = 0x7f0603c7;
        public static final int emui_activated_end_dark = 0x7f0603c8;
        public static final int emui_activated_end_translucent = 0x7f0603c9;
        public static final int emui_activated_start = 0x7f0603ca;
        public static final int emui_activated_start_dark = 0x7f0603cb;
        public static final int emui_activated_start_translucent = 0x7f0603cc;
        public static final int emui_activated_translucent = 0x7f0603cd;
        public static final int emui_agreement_text_bg = 0x7f0603ce;
        public static final int emui_appbar_bg = 0x7f0603cf;
        public static final int emui_appbar_bg_blur = 0x7f0603d0;
        public static final int emui_appbar_bg_blur_dark = 0x7f0603d1;
        public static final int emui_appbar_bg_blur_translucent = 0x7f0603d2;
        public static final int emui_appbar_bg_dark = 0x7f0603d3;
        public static final int emui_appbar_bg_translucent = 0x7f0603d4;
        public static final int emui_appbar_icon = 0x7f0603d5;
        public static final int emui_appbar_icon_dark = 0x7f0603d6;
        public static final int emui_appbar_icon_pressed = 0x7f0603d7;
        public static final int emui_appbar_icon_pressed_dark = 0x7f0603d8;
        public static final int emui_appbar_icon_pressed_translucent = 0x7f0603d9;
        public static final int emui_appbar_icon_translucent = 0x7f0603da;
        public static final int emui_appbar_subbg = 0x7f0603db;
        public static final int emui_appbar_subbg_dark = 0x7f0603dc;
        public static final int emui_appbar_subbg_translucent = 0x7f0603dd;
        public static final int emui_appbar_subtitle = 0x7f0603de;
        public static final int emui_appbar_subtitle_dark = 0x7f0603df;
        public static final int emui_appbar_subtitle_translucent = 0x7f0603e0;
        public static final int emui_appbar_title = 0x7f0603e1;
        public static final int emui_appbar_title_dark = 0x7f0603e2;
        public static final int emui_appbar_title_off = 0x7f0603e3;
        public static final int emui_appbar_title_off_dark = 0x7f0603e4;
        public static final int emui_appbar_title_off_translucent = 0x7f0603e5;
        public static final int emui_appbar_title_translucent = 0x7f0603e6;
        public static final int emui_badge_red = 0x7f0603e7;
        public static final int emui_badge_red_dark = 0x7f0603e8;
        public static final int emui_badge_red_translucent = 0x7f0603e9;
        public static final int emui_black = 0x7f0603ea;
        public static final int emui_blue = 0x7f0603eb;
        public static final int emui_border_bg = 0x7f0603ec;
        public static final int emui_bottombar_bg = 0x7f0603ed;
        public static final int emui_bottombar_bg_blur = 0x7f0603ee;
        public static final int emui_bottombar_bg_blur_dark = 0x7f0603ef;
        public static final int emui_bottombar_bg_blur_translucent = 0x7f0603f0;
        public static final int emui_bottombar_bg_dark = 0x7f0603f1;
        public static final int emui_bottombar_bg_translucent = 0x7f0603f2;
        public static final int emui_bottombar_icon_off = 0x7f0603f3;
        public static final int emui_bottombar_icon_off_auxcolor_01 = 0x7f0603f4;
        public static final int emui_bottombar_icon_off_auxcolor_01_dark = 0x7f0603f5;
        public static final int emui_bottombar_icon_off_auxcolor_01_translucent = 0x7f0603f6;
        public static final int emui_bottombar_icon_off_auxcolor_02 = 0x7f0603f7;
        public static final int emui_bottombar_icon_off_auxcolor_02_dark = 0x7f0603f8;
        public static final int emui_bottombar_icon_off_auxcolor_02_translucent = 0x7f0603f9;
        public static final int emui_bottombar_icon_off_dark = 0x7f0603fa;
        public static final int emui_bottombar_icon_off_translucent = 0x7f0603fb;
        public static final int emui_bottombar_icon_on = 0x7f0603fc;
        public static final int emui_bottombar_icon_on_auxcolor_01 = 0x7f0603fd;
        public static final int emui_bottombar_icon_on_auxcolor_01_dark = 0x7f0603fe;
        public static final int emui_bottombar_icon_on_auxcolor_01_translucent = 0x7f0603ff;
        public static final int emui_bottombar_icon_on_auxcolor_02 = 0x7f060400;
        public static final int emui_bottombar_icon_on_auxcolor_02_dark = 0x7f060401;
        public static final int emui_bottombar_icon_on_auxcolor_02_translucent = 0x7f060402;
        public static final int emui_bottombar_icon_on_dark = 0x7f060403;
        public static final int emui_bottombar_icon_on_translucent = 0x7f060404;
        public static final int emui_bottombar_subbg = 0x7f060405;
        public static final int emui_bottombar_subbg_blur = 0x7f060406;
        public static final int emui_bottombar_subbg_blur_dark = 0x7f060407;
        public static final int emui_bottombar_subbg_blur_translucent = 0x7f060408;
        public static final int emui_bottombar_subbg_dark = 0x7f060409;
        public static final int emui_bottombar_subbg_translucent = 0x7f06040a;
        public static final int emui_bottombar_text_off = 0x7f06040b;
        public static final int emui_bottombar_text_off_dark = 0x7f06040c;
        public static final int emui_bottombar_text_off_translucent = 0x7f06040d;
        public static final int emui_bottombar_text_on = 0x7f06040e;
        public static final int emui_bottombar_text_on_dark = 0x7f06040f;
        public static final int emui_bottombar_text_on_translucent = 0x7f060410;
        public static final int emui_bottomsheet_bg = 0x7f060411;
        public static final int emui_bottomsheet_bg_dark = 0x7f060412;
        public static final int emui_bottomsheet_bg_translucent = 0x7f060413;
        public static final int emui_button_custom = 0x7f060414;
        public static final int emui_button_default = 0x7f060415;
        public static final int emui_button_default_dark = 0x7f060416;
        public static final int emui_button_default_disabled = 0x7f060417;
        public static final int emui_button_default_disabled_dark = 0x7f060418;
        public static final int emui_button_default_disabled_translucent = 0x7f060419;
        public static final int emui_button_default_translucent = 0x7f06041a;
        /**
         * 0x7f06041b has no field between emui_button_default_translucent and emui_card_bg.
         */
        public static final int emui_card_bg = 0x7f06041c;
        public static final int emui_card_bg_dark = 0x7f06041d;
        public static final int emui_card_bg_translucent = 0x7f06041e;
        public static final int emui_card_panel_bg = 0x7f06041f;
        /**
         * 0x7f060420 is skipped here, so emui_card_panel_bg and its _dark form are two apart, not
         * adjacent.
         */
        public static final int emui_card_panel_bg_dark = 0x7f060421;
        public static final int emui_card_panel_bg_translucent = 0x7f060422;
        public static final int emui_center_color = 0x7f060423;
        public static final int emui_center_color_dark = 0x7f060424;
        public static final int emui_center_color_translucent = 0x7f060425;
        public static final int emui_clickeffic_default_color = 0x7f060426;
        public static final int emui_clickeffic_default_color_dark = 0x7f060427;
        public static final int emui_clickeffic_default_color_translucent = 0x7f060428;
        /**
         * Name ordering puts emui_color_10 and emui_color_11 before emui_color_1_dark. The numbered
         * palette entries are therefore not in numeric order by ID, and their IDs cannot be indexed
         * arithmetically.
         */
        public static final int emui_color_1 = 0x7f060429;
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
         * The same text ordering applies to the emui_color_fg_N group: _10 and _11 with their variants
         * come before _1_dark.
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
         * The gray scale has no _dark or _translucent forms here, and emui_color_gray_10 comes
         * directly after gray_1 in name order.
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
        public static final int emui_color_list_scrollbar = 0x7f060496;
        public static final int emui_color_primary = 0x7f060497;
        public static final int emui_color_primary_dark = 0x7f060498;
        /**
         * 0x7f060499 has no field between emui_color_primary_dark and emui_color_primary_translucent.
         */
        public static final int emui_color_primary_translucent = 0x7f06049a;
        public static final int emui_color_progress = 0x7f06049b;
        public static final int emui_color_progress_dark = 0x7f06049c;
        public static final int emui_color_progress_translucent = 0x7f06049d;
        public static final int emui_color_secondary = 0x7f06049e;
        public static final int emui_color_secondary_dark = 0x7f06049f;
        public static final int emui_color_secondary_translucent = 0x7f0604a0;
        /**
         * Only the _dark form of the selected color appears. There is no base emui_color_selected
         * field to fall back to.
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
        /**
         * 0x7f0604c8 through 0x7f0604cc have no fields between emui_color_warning_translucent and this
         * field.
         */
        public static final int emui_control_focused = 0x7f0604cd;
        public static final int emui_control_focused_dark = 0x7f0604ce;
        public static final int emui_control_focused_outline = 0x7f0604cf;
        public static final int emui_control_focused_outline_dark = 0x7f0604d0;
        public static final int emui_control_focused_outline_translucent = 0x7f0604d1;
        public static final int emui_control_focused_translucent = 0x7f0604d2;
        public static final int emui_control_highlight = 0x7f0604d3;
        public static final int emui_control_highlight_dark = 0x7f0604d4;

        private color() {
        }
    }

    /**
     * Drawable resource identifier constants.
     */
    public static final class drawable {

        /**
         * These are compile-time constants, so Java copies each value into any class that uses it. A
         * class compiled against an older value keeps that value until it is recompiled, even if the
         * number here changes. Values in this block rise by one in the same order as the names, from
         * 2131232444 to 2131232540. The block further down ends at 2131232443, so the two runs join
         * into one unbroken sequence even though the lower run is listed second.
         */
        public static final int hiscenario_scene_data_sync_tips_background = 2131232444;
        public static final int hiscenario_scene_default = 2131232445;
        public static final int hiscenario_sceneario_mine_popwindow_recycleview_bg = 2131232446;
        public static final int hiscenario_search = 2131232447;
        public static final int hiscenario_search_artboard = 2131232448;
        public static final int hiscenario_search_no_result = 2131232449;
        public static final int hiscenario_secen_name_icon_image_bule = 2131232450;
        public static final int hiscenario_secen_name_icon_image_red = 2131232451;
        public static final int hiscenario_seekbar_slider_track_bg = 2131232452;
        public static final int hiscenario_select_pre_install = 2131232453;
        public static final int hiscenario_select_scene_all = 2131232454;
        public static final int hiscenario_select_scene_all_room = 2131232455;
        public static final int hiscenario_select_scene_common = 2131232456;
        public static final int hiscenario_send_message = 2131232457;
        public static final int hiscenario_settings_right_arrow = 2131232458;
        public static final int hiscenario_shape_add_scene_bg = 2131232459;
        public static final int hiscenario_shape_add_scene_fail_bg = 2131232460;
        public static final int hiscenario_shape_button = 2131232461;
        public static final int hiscenario_shape_card_progress_bg = 2131232462;
        public static final int hiscenario_shape_data_sync_corners = 2131232463;
        public static final int hiscenario_shape_found_type_bg = 2131232464;
        public static final int hiscenario_shape_more_bg = 2131232465;
        public static final int hiscenario_shape_permission_description_item = 2131232466;
        public static final int hiscenario_shape_project_rlist_bg = 2131232467;
        public static final int hiscenario_shape_ranking = 2131232468;
        public static final int hiscenario_shape_ranking_bottom = 2131232469;
        public static final int hiscenario_shape_room_tab_bottom_bg = 2131232470;
        public static final int hiscenario_shape_see_project = 2131232471;
        public static final int hiscenario_shape_theme_bg = 2131232472;
        public static final int hiscenario_shape_toast = 2131232473;
        public static final int hiscenario_shape_ugc_grey_bg = 2131232474;
        public static final int hiscenario_shape_ugc_white_bg = 2131232475;
        public static final int hiscenario_shape_white = 2131232476;
        public static final int hiscenario_share_background = 2131232477;
        public static final int hiscenario_share_community = 2131232478;
        public static final int hiscenario_share_copyurl = 2131232479;
        public static final int hiscenario_share_moments = 2131232480;
        public static final int hiscenario_share_more = 2131232481;
        public static final int hiscenario_share_wechat = 2131232482;
        public static final int hiscenario_sharebtn_community = 2131232483;
        public static final int hiscenario_sharebtn_community_indicator = 2131232484;
        public static final int hiscenario_sharebtn_community_normal = 2131232485;
        public static final int hiscenario_sharebtn_copyurl = 2131232486;
        public static final int hiscenario_sharebtn_copyurl_indicator = 2131232487;
        public static final int hiscenario_sharebtn_copyurl_normal = 2131232488;
        public static final int hiscenario_sharebtn_moments = 2131232489;
        public static final int hiscenario_sharebtn_moments_indicator = 2131232490;
        public static final int hiscenario_sharebtn_moments_normal = 2131232491;
        public static final int hiscenario_sharebtn_more = 2131232492;
        public static final int hiscenario_sharebtn_more_indicator = 2131232493;
        public static final int hiscenario_sharebtn_more_normal = 2131232494;
        public static final int hiscenario_sharebtn_wechat = 2131232495;
        public static final int hiscenario_sharebtn_wechat_indicator = 2131232496;
        public static final int hiscenario_sharebtn_wechat_normal = 2131232497;
        public static final int hiscenario_simulated_click_01 = 2131232498;
        public static final int hiscenario_simulated_click_02 = 2131232499;
        public static final int hiscenario_simulated_click_03 = 2131232500;
        public static final int hiscenario_simulated_click_04 = 2131232501;
        public static final int hiscenario_simulated_click_05 = 2131232502;
        public static final int hiscenario_simulated_click_06 = 2131232503;
        public static final int hiscenario_state_list_drawable_back = 2131232504;
        public static final int hiscenario_state_list_drawable_cancel = 2131232505;
        public static final int hiscenario_state_list_drawable_confirm = 2131232506;
        public static final int hiscenario_state_list_drawable_more = 2131232507;
        public static final int hiscenario_state_list_drawable_reset = 2131232508;
        public static final int hiscenario_stop_all_space_theme = 2131232509;
        public static final int hiscenario_stop_scenario = 2131232510;
        public static final int hiscenario_stop_space_theme = 2131232511;
        public static final int hiscenario_subtab_text_custom = 2131232512;
        public static final int hiscenario_switch_off_bg = 2131232513;
        public static final int hiscenario_switch_on_bg = 2131232514;
        public static final int hiscenario_switch_thumb_with_border = 2131232515;
        public static final int hiscenario_system_capability_tips = 2131232516;
        public static final int hiscenario_text_view_underline = 2131232517;
        public static final int hiscenario_theme_author_bg = 2131232518;
        public static final int hiscenario_theme_card_bottom_mask = 2131232519;
        public static final int hiscenario_theme_detail_bg = 2131232520;
        public static final int hiscenario_tip_close = 2131232521;
        public static final int hiscenario_tips_left = 2131232522;
        public static final int hiscenario_tips_left_down = 2131232523;
        public static final int hiscenario_tips_middle = 2131232524;
        public static final int hiscenario_tips_middle_down = 2131232525;
        public static final int hiscenario_tips_right = 2131232526;
        public static final int hiscenario_tips_right_down = 2131232527;
        public static final int hiscenario_top_permission_desc_dialog_bg = 2131232528;
        public static final int hiscenario_ugc_user_agreement_notice = 2131232529;
        public static final int hiscenario_voice_control_bg_xiaoyi = 2131232530;
        public static final int hiscenario_voice_control_bg_xiaoyi_large = 2131232531;
        public static final int hiscenario_voice_control_bg_xiaoyi_pad = 2131232532;
        public static final int hiscenario_voice_control_bg_yoyo = 2131232533;
        public static final int hiscenario_voice_control_bg_yoyo_large = 2131232534;
        public static final int hiscenario_voice_control_bg_yoyo_pad = 2131232535;
        public static final int hiscenario_voice_control_item_bg = 2131232536;
        public static final int hiscenario_voice_control_item_error_bg = 2131232537;
        public static final int hiscenario_voice_skill_ico = 2131232538;
        public static final int hiscenario_yoyo_voice_icon = 2131232539;
        /**
         * The spelling "hisescenario" differs from the other names. Code that refers to this constant
         * must use that exact spelling.
         */
        public static final int hisescenario_shape_lcd_ai_scene_bg = 2131232540;
        /**
         * This value is 2131232542, skipping 2131232541. It is the only break in the sequence in this
         * class. Nothing can be assumed about the skipped number from here.
         */
        public static final int history_mbb_icon_b = 2131232542;

        /**
         * This run starts at 2131232235 and rises by one per name through 2131232443. Lookups must go
         * by the constant names, not by position in this file, because this lower run appears after
         * the higher one.
         */
        public static final int hiscenario_ic_light_missing_device = 2131232235;
        public static final int hiscenario_ic_light_mode_aurora_colorful = 2131232236;
        /**
         * Each light mode has three entries with _sel and _unsel after the base name, so each triple
         * holds three consecutive values. For example, aurora_colorful is 2131232236, its _sel is
         * 2131232237 and its _unsel is 2131232238.
         */
        public static final int hiscenario_ic_light_mode_aurora_colorful_sel = 2131232237;
        public static final int hiscenario_ic_light_mode_aurora_colorful_unsel = 2131232238;
        public static final int hiscenario_ic_light_mode_aurora_particle = 2131232239;
        public static final int hiscenario_ic_light_mode_aurora_particle_sel = 2131232240;
        public static final int hiscenario_ic_light_mode_aurora_particle_unsel = 2131232241;
        public static final int hiscenario_ic_light_mode_firework_linear = 2131232242;
        public static final int hiscenario_ic_light_mode_firework_linear_sel = 2131232243;
        public static final int hiscenario_ic_light_mode_firework_linear_unsel = 2131232244;
        public static final int hiscenario_ic_light_mode_firework_particle = 2131232245;
        public static final int hiscenario_ic_light_mode_firework_particle_sel = 2131232246;
        public static final int hiscenario_ic_light_mode_firework_particle_unsel = 2131232247;
        public static final int hiscenario_ic_light_mode_firework_stereoscopic = 2131232248;
        public static final int hiscenario_ic_light_mode_firework_stereoscopic_sel = 2131232249;
        public static final int hiscenario_ic_light_mode_firework_stereoscopic_unsel = 2131232250;
        public static final int hiscenario_ic_light_mode_marquee_bidirection = 2131232251;
        public static final int hiscenario_ic_light_mode_marquee_bidirection_sel = 2131232252;
        public static final int hiscenario_ic_light_mode_marquee_bidirection_unsel = 2131232253;
        public static final int hiscenario_ic_light_mode_marquee_laser = 2131232254;
        public static final int hiscenario_ic_light_mode_marquee_laser_sel = 2131232255;
        public static final int hiscenario_ic_light_mode_marquee_laser_unsel = 2131232256;
        public static final int hiscenario_ic_light_mode_marquee_particle = 2131232257;
        public static final int hiscenario_ic_light_mode_marquee_particle_sel = 2131232258;
        public static final int hiscenario_ic_light_mode_marquee_particle_unsel = 2131232259;
        public static final int hiscenario_ic_light_mode_marquee_unidirection = 2131232260;
        public static final int hiscenario_ic_light_mode_marquee_unidirection_sel = 2131232261;
        public static final int hiscenario_ic_light_mode_marquee_unidirection_unsel = 2131232262;
        public static final int hiscenario_ic_light_mode_pulse_cross = 2131232263;
        public static final int hiscenario_ic_light_mode_pulse_cross_sel = 2131232264;
        public static final int hiscenario_ic_light_mode_pulse_cross_unsel = 2131232265;
        public static final int hiscenario_ic_light_mode_pulse_overlap = 2131232266;
        public static final int hiscenario_ic_light_mode_pulse_overlap_sel = 2131232267;
        public static final int hiscenario_ic_light_mode_pulse_overlap_unsel = 2131232268;
        public static final int hiscenario_ic_light_mode_pulse_uni_frequency = 2131232269;
        public static final int hiscenario_ic_light_mode_pulse_uni_frequency_sel = 2131232270;
        public static final int hiscenario_ic_light_mode_pulse_uni_frequency_unsel = 2131232271;
        public static final int hiscenario_ic_light_music_not_found = 2131232272;
        public static final int hiscenario_ic_like = 2131232273;
        public static final int hiscenario_ic_like_selected = 2131232274;
        public static final int hiscenario_ic_locate = 2131232275;
        public static final int hiscenario_ic_location = 2131232276;
        public static final int hiscenario_ic_location_filled = 2131232277;
        public static final int hiscenario_ic_location_rv = 2131232278;
        public static final int hiscenario_ic_logo_sample = 2131232279;
        public static final int hiscenario_ic_menu = 2131232280;
        public static final int hiscenario_ic_more_black = 2131232281;
        public static final int hiscenario_ic_more_black_always = 2131232282;
        public static final int hiscenario_ic_more_dark = 2131232283;
        public static final int hiscenario_ic_more_list = 2131232284;
        public static final int hiscenario_ic_more_white = 2131232285;
        public static final int hiscenario_ic_more_white_always = 2131232286;
        public static final int hiscenario_ic_no_record = 2131232287;
        public static final int hiscenario_ic_one = 2131232288;
        public static final int hiscenario_ic_order = 2131232289;
        public static final int hiscenario_ic_pause = 2131232290;
        public static final int hiscenario_ic_play = 2131232291;
        public static final int hiscenario_ic_play_disable = 2131232292;
        public static final int hiscenario_ic_public_add_filled = 2131232293;
        public static final int hiscenario_ic_public_add_filled_group = 2131232294;
        public static final int hiscenario_ic_public_arrow_down = 2131232295;
        public static final int hiscenario_ic_public_arrow_right = 2131232296;
        public static final int hiscenario_ic_public_arrow_up = 2131232297;
        public static final int hiscenario_ic_public_delete = 2131232298;
        public static final int hiscenario_ic_public_fail = 2131232299;
        public static final int hiscenario_ic_public_reset = 2131232300;
        public static final int hiscenario_ic_ranking = 2131232301;
        public static final int hiscenario_ic_record_save = 2131232302;
        public static final int hiscenario_ic_record_stop = 2131232303;
        public static final int hiscenario_ic_right_blue = 2131232304;
        public static final int hiscenario_ic_right_grey = 2131232305;
        public static final int hiscenario_ic_save = 2131232306;
        public static final int hiscenario_ic_scene_data_sync_tips_content = 2131232307;
        public static final int hiscenario_ic_scroll = 2131232308;
        public static final int hiscenario_ic_search_disable = 2131232309;
        public static final int hiscenario_ic_search_normal = 2131232310;
        public static final int hiscenario_ic_share = 2131232311;
        public static final int hiscenario_ic_share_white = 2131232312;
        public static final int hiscenario_ic_shrink = 2131232313;
        public static final int hiscenario_ic_sleep = 2131232314;
        public static final int hiscenario_ic_spinner_down = 2131232315;
        public static final int hiscenario_ic_spinner_up = 2131232316;
        public static final int hiscenario_ic_stop = 2131232317;
        public static final int hiscenario_ic_stop_new = 2131232318;
        public static final int hiscenario_ic_switch = 2131232319;
        public static final int hiscenario_ic_thumbs_up13x13 = 2131232320;
        public static final int hiscenario_ic_thumbs_up13x13_white = 2131232321;
        public static final int hiscenario_ic_time = 2131232322;
        public static final int hiscenario_ic_todo_filled = 2131232323;
        public static final int hiscenario_ic_ugc_like = 2131232324;
        public static final int hiscenario_ic_weight = 2131232325;
        public static final int hiscenario_image_lamp_light_010 = 2131232326;
        public static final int hiscenario_image_lamp_light_010_press = 2131232327;
        public static final int hiscenario_image_lamp_lights_blue = 2131232328;
        public static final int hiscenario_image_lamp_lightsmall_010_press = 2131232329;
        public static final int hiscenario_img_multi_flow = 2131232330;
        public static final int hiscenario_indicator_musiclight_selected = 2131232331;
        public static final int hiscenario_indicator_musiclight_unselected = 2131232332;
        public static final int hiscenario_iot_no_user = 2131232333;
        public static final int hiscenario_item_detail_action_background_border = 2131232334;
        public static final int hiscenario_item_detail_action_background_border_angle = 2131232335;
        public static final int hiscenario_item_detail_action_background_border_bottom = 2131232336;
        public static final int hiscenario_item_detail_action_background_border_bottom_disabled = 2131232337;
        public static final int hiscenario_item_detail_action_background_border_top = 2131232338;
        public static final int hiscenario_item_detail_action_background_border_top_bottom = 2131232339;
        public static final int hiscenario_item_detail_process_divider = 2131232340;
        public static final int hiscenario_item_detail_scene_divider = 2131232341;
        public static final int hiscenario_item_order_checked = 2131232342;
        public static final int hiscenario_item_order_selected_right_16 = 2131232343;
        public static final int hiscenario_item_pressed = 2131232344;
        public static final int hiscenario_item_pressed_order = 2131232345;
        public static final int hiscenario_item_selected_actionorevent_indicator = 2131232346;
        public static final int hiscenario_item_selected_indicator = 2131232347;
        public static final int hiscenario_item_selected_indicator_right_16 = 2131232348;
        public static final int hiscenario_item_selected_indicator_right_16_matex = 2131232349;
        public static final int hiscenario_item_selected_indicator_right_16_normal = 2131232350;
        public static final int hiscenario_item_selected_indicator_w_bg = 2131232351;
        public static final int hiscenario_item_selected_indicator_with_bottom_radius_12_dp = 2131232352;
        public static final int hiscenario_item_selected_indicator_with_radius_12_dp = 2131232353;
        public static final int hiscenario_item_selected_indicator_with_top_radius_12_dp = 2131232354;
        public static final int hiscenario_item_selected_music_indicator = 2131232355;
        public static final int hiscenario_item_selected_scene_indicator = 2131232356;
        public static final int hiscenario_item_selected_trigger_indicator = 2131232357;
        public static final int hiscenario_item_shape_find_page_add_scene = 2131232358;
        public static final int hiscenario_layer_drawable_back_normal = 2131232359;
        public static final int hiscenario_layer_drawable_back_selected_indicator = 2131232360;
        public static final int hiscenario_layer_drawable_cancel_normal = 2131232361;
        public static final int hiscenario_layer_drawable_cancel_normal_notice_view = 2131232362;
        public static final int hiscenario_layer_drawable_cancel_selected_indicator = 2131232363;
        public static final int hiscenario_layer_drawable_confirm_disabled = 2131232364;
        public static final int hiscenario_layer_drawable_confirm_normal = 2131232365;
        public static final int hiscenario_layer_drawable_confirm_selected_indicator = 2131232366;
        public static final int hiscenario_layer_drawable_more_normal = 2131232367;
        public static final int hiscenario_layer_drawable_more_selected_indicator = 2131232368;
        public static final int hiscenario_layer_drawable_share = 2131232369;
        public static final int hiscenario_layer_drawable_share_indicator = 2131232370;
        public static final int hiscenario_layer_drawable_share_indicator_white = 2131232371;
        public static final int hiscenario_layer_drawable_share_normal = 2131232372;
        public static final int hiscenario_layer_drawable_share_normal_white = 2131232373;
        public static final int hiscenario_layer_drawable_share_white = 2131232374;
        public static final int hiscenario_line_recyclerview_divider = 2131232375;
        public static final int hiscenario_list_button_background = 2131232376;
        public static final int hiscenario_list_view_item_divider = 2131232377;
        public static final int hiscenario_loading_progress = 2131232378;
        public static final int hiscenario_location_pin = 2131232379;
        public static final int hiscenario_log_arrow_down = 2131232380;
        public static final int hiscenario_log_arrow_up = 2131232381;
        public static final int hiscenario_log_datepicker = 2131232382;
        public static final int hiscenario_log_datepicker_selected = 2131232383;
        public static final int hiscenario_logo_discovery_driving = 2131232384;
        public static final int hiscenario_logo_driving = 2131232385;
        public static final int hiscenario_manual_icon = 2131232386;
        public static final int hiscenario_mine_order_ic_public_shuffle = 2131232387;
        public static final int hiscenario_mine_order_ic_public_shuffle_blue = 2131232388;
        public static final int hiscenario_more_small_gray = 2131232389;
        public static final int hiscenario_music_mode_background_selected = 2131232390;
        public static final int hiscenario_music_mode_background_unselected = 2131232391;
        public static final int hiscenario_musiclight_img_loading = 2131232392;
        public static final int hiscenario_musiclight_radius = 2131232393;
        public static final int hiscenario_network_setting = 2131232394;
        public static final int hiscenario_novice_tab = 2131232395;
        public static final int hiscenario_ongoing = 2131232396;
        public static final int hiscenario_picture_bg = 2131232397;
        public static final int hiscenario_plugupdate_item = 2131232398;
        public static final int hiscenario_pop_delete = 2131232399;
        public static final int hiscenario_pop_delete_gray = 2131232400;
        public static final int hiscenario_pop_edit = 2131232401;
        public static final int hiscenario_pop_move = 2131232402;
        public static final int hiscenario_pop_select_scene_bg_drawable = 2131232403;
        public static final int hiscenario_pop_up_item_delete_point_drawable = 2131232404;
        public static final int hiscenario_popup_dark_left = 2131232405;
        public static final int hiscenario_popup_dark_right = 2131232406;
        public static final int hiscenario_popup_hint = 2131232407;
        public static final int hiscenario_popup_window_left_down = 2131232408;
        public static final int hiscenario_popup_window_left_up = 2131232409;
        public static final int hiscenario_popup_window_right_down = 2131232410;
        public static final int hiscenario_popup_window_right_down_dark = 2131232411;
        public static final int hiscenario_popup_window_right_up = 2131232412;
        public static final int hiscenario_popup_window_right_up_dark = 2131232413;
        public static final int hiscenario_post_like_click = 2131232414;
        public static final int hiscenario_progress_drawable = 2131232415;
        public static final int hiscenario_progressbar_refresh = 2131232416;
        public static final int hiscenario_public_arrow_down = 2131232417;
        public static final int hiscenario_public_arrow_up = 2131232418;
        public static final int hiscenario_public_sift = 2131232419;
        public static final int hiscenario_public_sift_selected = 2131232420;
        public static final int hiscenario_radiobutton_dialog = 2131232421;
        public static final int hiscenario_radiobutton_expand_dialog = 2131232422;
        public static final int hiscenario_rank_view_bg = 2131232423;
        public static final int hiscenario_rb_off = 2131232424;
        public static final int hiscenario_rb_on = 2131232425;
        public static final int hiscenario_rect_bg_theme_detail = 2131232426;
        public static final int hiscenario_recycler_switch_bg_off = 2131232427;
        public static final int hiscenario_recycler_switch_bg_on = 2131232428;
        public static final int hiscenario_recycler_view_bg_no_bottom = 2131232429;
        public static final int hiscenario_recyclerview_bg = 2131232430;
        public static final int hiscenario_recyclerview_bg_bottom_radius = 2131232431;
        public static final int hiscenario_recyclerview_bg_no_radius = 2131232432;
        public static final int hiscenario_recyclerview_bg_top_radius = 2131232433;
        public static final int hiscenario_remmend_scene_add_banner_bg = 2131232434;
        public static final int hiscenario_ringtong_icon = 2131232435;
        public static final int hiscenario_round_corner = 2131232436;
        public static final int hiscenario_scenario_status_tip = 2131232437;
        public static final int hiscenario_scene_create_def_bg = 2131232438;
        public static final int hiscenario_scene_create_def_icon = 2131232439;
        public static final int hiscenario_scene_create_name_default_icon = 2131232440;
        public static final int hiscenario_scene_create_name_edit_default = 2131232441;
        public static final int hiscenario_scene_create_name_edit_hant = 2131232442;
        public static final int hiscenario_scene_create_name_edit_other = 2131232443;
    // Generated drawable resource identifiers; each is a constant integer value.
        /**
         * These values are compile-time constants, so javac copies them into every class that reads
         * them. Editing a value here does not reach already-compiled callers until they are rebuilt
         * too, and callers built against a different value will ask for the wrong drawable.
         */
        public static final int hwswitch_selector_hovered_translucent = 0x7f080da3;
        public static final int hwswitch_selector_inner_emui          = 0x7f080da4;
        public static final int hwswitch_selector_inner_emui_17       = 0x7f080da5;
        public static final int hwswitch_selector_inner_emui_dark     = 0x7f080da6;
        public static final int hwswitch_selector_inner_emui_dark_or_translucent_17 = 0x7f080da7;
        public static final int hwswitch_selector_inner_emui_translucent = 0x7f080da8;
        public static final int hwswitch_selector_track_emui         = 0x7f080da9;
        public static final int hwswitch_selector_track_emui_17      = 0x7f080daa;
        public static final int hwswitch_selector_track_emui_dark    = 0x7f080dab;
        public static final int hwswitch_selector_track_emui_dark_17 = 0x7f080dac;
        public static final int hwswitch_selector_track_emui_translucent = 0x7f080dad;
        public static final int hwswitch_selector_track_emui_translucent_17 = 0x7f080dae;
        public static final int hwswitch_thumb                        = 0x7f080daf;
        public static final int hwswitch_thumb_dark                   = 0x7f080db0;
        public static final int hwswitch_thumb_disable_dark           = 0x7f080db1;
        public static final int hwswitch_thumb_disable_emui           = 0x7f080db2;
        public static final int hwswitch_thumb_disable_translucent    = 0x7f080db3;
        public static final int hwswitch_thumb_emui                   = 0x7f080db4;
        public static final int hwswitch_thumb_emui_disable           = 0x7f080db5;
        public static final int hwswitch_thumb_emui_disable_dark_or_translucent = 0x7f080db6;
        public static final int hwswitch_thumb_translucent            = 0x7f080db7;
        public static final int hwswitch_track_off2on                 = 0x7f080db8;
        public static final int hwswitch_track_off2on_dark            = 0x7f080db9;
        public static final int hwswitch_track_off2on_translucent     = 0x7f080dba;
        public static final int hwswitch_track_on2off                 = 0x7f080dbb;
        public static final int hwswitch_track_on2off_dark            = 0x7f080dbc;
        public static final int hwswitch_track_on2off_translucent     = 0x7f080dbd;
        public static final int hwswitch_unchecked_bg                 = 0x7f080dbe;
        public static final int hwswitch_unchecked_bg_dark            = 0x7f080dbf;
        public static final int hwswitch_unchecked_bg_translucent     = 0x7f080dc0;
        public static final int hwswitch_unchecked_disable_emui       = 0x7f080dc1;
        public static final int hwswitch_unchecked_disable_emui_dark  = 0x7f080dc2;
        public static final int hwswitch_unchecked_disable_emui_translucent = 0x7f080dc3;
        public static final int hwtimepicker_alert_dialog_background  = 0x7f080dc4;
        public static final int hwtimepicker_alert_dialog_background_dark = 0x7f080dc5;
        public static final int hwtimepicker_alert_dialog_background_translucent = 0x7f080dc6;
        public static final int hwtimepicker_divider_center           = 0x7f080dc7;
        public static final int hwtimepicker_divider_center_dark      = 0x7f080dc8;
        public static final int hwtimepicker_divider_left             = 0x7f080dc9;
        public static final int hwtimepicker_divider_left_dark        = 0x7f080dca;
        public static final int hwtimepicker_divider_right            = 0x7f080dcb;
        public static final int hwtimepicker_divider_right_dark       = 0x7f080dcc;
        public static final int hwtimepicker_line_title               = 0x7f080dcd;
        public static final int hwtimepicker_line_title_dark          = 0x7f080dce;
        public static final int hwtimepicker_line_title_translucent   = 0x7f080dcf;
        public static final int hwtoggle_checked_bg                   = 0x7f080dd0;
        public static final int hwtoggle_checked_bg_dark              = 0x7f080dd1;
        public static final int hwtoggle_checked_bg_translucent       = 0x7f080dd2;
        public static final int hwtoggle_checked_disable_bg           = 0x7f080dd3;
        public static final int hwtoggle_checked_disable_bg_dark      = 0x7f080dd4;
        public static final int hwtoggle_checked_disable_bg_translucent = 0x7f080dd5;
        public static final int hwtoggle_focused_outer_stroke_dark    = 0x7f080dd6;
        public static final int hwtoggle_focused_outer_stroke_light   = 0x7f080dd7;
        public static final int hwtoggle_focused_outer_stroke_translucent = 0x7f080dd8;
        public static final int hwtoggle_normal_bg                    = 0x7f080dd9;
        public static final int hwtoggle_normal_bg_dark               = 0x7f080dda;
        public static final int hwtoggle_normal_bg_translucent        = 0x7f080ddb;
        public static final int hwtoggle_normal_disable_bg            = 0x7f080ddc;
        public static final int hwtoggle_normal_disable_bg_dark       = 0x7f080ddd;
        public static final int hwtoggle_normal_disable_bg_translucent = 0x7f080dde;
        public static final int hwtoggle_normal_pressed_bg            = 0x7f080ddf;
        public static final int hwtoggle_normal_pressed_bg_dark       = 0x7f080de0;
        public static final int hwtoggle_normal_pressed_bg_translucent = 0x7f080de1;
        public static final int hwtoggle_selector_bg                  = 0x7f080de2;
        public static final int hwtoggle_selector_bg_dark             = 0x7f080de3;
        public static final int hwtoggle_selector_bg_translucent      = 0x7f080de4;
        public static final int hwtoggle_selector_textcolor_dark      = 0x7f080de5;
        /**
         * The name is used as it stands. A reference with a different spelling will not compile
         * against this class.
         */
        public static final int hwtoggle_selector_textcolor_transulcent = 0x7f080de6;
        /**
         * The identifiers do not always step by one. Here the value jumps from 0x7f080de6 to
         * 0x7f080de8, so code must not compute one drawable's ID from a neighbour's ID by adding or
         * subtracting.
         */
        public static final int ic_01                                 = 0x7f080de8;
        public static final int ic_accelerate_icon                    = 0x7f080deb;
        public static final int ic_accelerate_icon_game               = 0x7f080dec;
        public static final int ic_accelerate_icon_meeting            = 0x7f080ded;
        public static final int ic_accelerate_icon_video              = 0x7f080dee;
        public static final int ic_add                                = 0x7f080def;
        /**
         * Another gap sits here: the value goes from 0x7f080def to 0x7f080df7, a step of 8. The
         * identifiers are only distinct and ascending, not contiguous.
         */
        public static final int ic_air                                = 0x7f080df7;
        public static final int ic_air_excellent                      = 0x7f080df8;
        public static final int ic_air_good                           = 0x7f080df9;
        public static final int ic_air_heavy_pollution                = 0x7f080dfa;
        public static final int ic_air_moderate_pollution             = 0x7f080dfb;
        public static final int ic_air_quality                        = 0x7f080dfc;
        public static final int ic_air_server_pollution               = 0x7f080dfd;
        public static final int ic_air_slight_pollution               = 0x7f080dfe;
        public static final int ic_aircondition_off                   = 0x7f080dff;
        public static final int ic_aircondition_on                    = 0x7f080e00;
        public static final int ic_album                              = 0x7f080e01;
        public static final int ic_amend                              = 0x7f080e04;
        public static final int ic_answer_image                       = 0x7f080e05;
        public static final int ic_app_bar_number                     = 0x7f080e06;
        public static final int ic_app_logo                           = 0x7f080e07;
        public static final int ic_appbar_back_white                  = 0x7f080e08;
        public static final int ic_arrow                              = 0x7f080e09;
        public static final int ic_arrow_down                         = 0x7f080e0d;
        public static final int ic_arrow_down_disable                 = 0x7f080e0e;
        public static final int ic_arrow_right_black                  = 0x7f080e15;
        public static final int ic_arrow_right_room_detail            = 0x7f080e19;
        public static final int ic_arrow_to_right                     = 0x7f080e1a;
        public static final int ic_audio_source                       = 0x7f080e1d;
        public static final int ic_autonavi_map                       = 0x7f080e1f;
        public static final int ic_back_black_normal                  = 0x7f080e22;
        public static final int ic_back_blue_nor                      = 0x7f080e23;
        public static final int ic_back_blue_pre                      = 0x7f080e24;
        public static final int ic_back_normal_arr                    = 0x7f080e26;
        public static final int ic_back_press_arr                     = 0x7f080e27;
        public static final int ic_back_skill                         = 0x7f080e28;
        public static final int ic_back_white                         = 0x7f080e2b;
        public static final int ic_back_white_normal                  = 0x7f080e2c;
        public static final int ic_back_white_press                   = 0x7f080e2d;
        public static final int ic_bage                               = 0x7f080e2e;
        public static final int ic_baidu_map                          = 0x7f080e2f;
        public static final int ic_banner                             = 0x7f080e30;
        public static final int ic_banner_normal_backgroud            = 0x7f080e31;
        public static final int ic_banner_warning                     = 0x7f080e32;
        public static final int ic_banner_warning_backgroud           = 0x7f080e33;
        public static final int ic_battery                            = 0x7f080e34;
        public static final int ic_btn_curtain_off                    = 0x7f080e55;
        public static final int ic_btn_guide_air_cleaner_dialog       = 0x7f080e56;
        public static final int ic_btn_off                            = 0x7f080e57;
        public static final int ic_btn_off_eco                        = 0x7f080e58;
        public static final int ic_btn_on                             = 0x7f080e5a;
        public static final int ic_btn_on_eco                         = 0x7f080e5b;
        public static final int ic_cancel                             = 0x7f080e5d;
        public static final int ic_cancel_normal                      = 0x7f080e5e;
        public static final int ic_cancel_pressed                     = 0x7f080e5f;
        public static final int ic_charging                           = 0x7f080e66;
        public static final int ic_checkbox_off                       = 0x7f080e67;
        public static final int ic_checkbox_off_bg                    = 0x7f080e68;
        public static final int ic_checkbox_on                        = 0x7f080e69;
        public static final int ic_checkbox_on_bg                     = 0x7f080e6a;
        public static final int ic_child_save_shortcut                = 0x7f080e6b;
        public static final int ic_circle_checkbox_off                = 0x7f080e6d;
        public static final int ic_circle_checkbox_on                 = 0x7f080e6e;
        public static final int ic_circle_choose                      = 0x7f080e6f;
        public static final int ic_clear                              = 0x7f080e74;
        public static final int ic_clock_black_24dp                   = 0x7f080e75;
        public static final int ic_close                              = 0x7f080e76;
        public static final int ic_close_16x16                        = 0x7f080e77;
        public static final int ic_cloth_curtain_off                  = 0x7f080e78;
        public static final int ic_cloth_curtain_on                   = 0x7f080e79;
        public static final int ic_cold                               = 0x7f080e7b;
        public static final int ic_comm_guide                         = 0x7f080e88;
        public static final int ic_common_about                       = 0x7f080e8a;
        public static final int ic_common_media_pause                 = 0x7f080e8b;
        public static final int ic_common_media_play                  = 0x7f080e8c;
        public static final int ic_content_free                       = 0x7f080e91;
        public static final int ic_content_sonyselect                 = 0x7f080e92;
        public static final int ic_content_vip_hiresplus_on           = 0x7f080e93;
        public static final int ic_content_viphires_on                = 0x7f080e94;
        public static final int ic_control_off                        = 0x7f080e95;
        public static final int ic_control_on                         = 0x7f080e96;
        public static final int ic_copy                               = 0x7f080e97;
        public static final int ic_corner_radius_head_image           = 0x7f080e98;
        public static final int ic_corners_radius_music_set           = 0x7f080e99;
        public static final int ic_corners_radius_music_set_card      = 0x7f080e9a;
        public static final int ic_corners_radius_vip_button          = 0x7f080e9b;
        public static final int ic_create_handle_scene                = 0x7f080e9d;
        public static final int ic_create_house                       = 0x7f080e9e;
        public static final int ic_curtain_close                      = 0x7f080ea0;
        public static final int ic_curtain_on                         = 0x7f080ea1;
        public static final int ic_cut                                = 0x7f080ea2;
        public static final int ic_cycle                              = 0x7f080ea3;
        public static final int ic_defense_fire                       = 0x7f080ea5;
        public static final int ic_defense_infrared_curtain           = 0x7f080ea6;
        public static final int ic_defense_off                        = 0x7f080ea7;
        public static final int ic_defense_on                         = 0x7f080ea8;
        public static final int ic_defense_sensing                    = 0x7f080ea9;
        public static final int ic_defense_smoke                      = 0x7f080eaa;
        public static final int ic_defense_urgent_button              = 0x7f080eab;
        public static final int ic_defense_water                      = 0x7f080eac;
        public static final int ic_del                                = 0x7f080ead;
        public static final int ic_delete_skill                       = 0x7f080eaf;
        public static final int ic_device_add_white                   = 0x7f080eb4;
        /**
         * The numeric suffixes are sorted as text, not as numbers. So _10, _100 and _20 come before
         * _5, and the identifiers follow that text order. Code that picks an icon by level needs an
         * explicit mapping, not arithmetic on these values.
         */
        public static final int ic_device_battery_10                  = 0x7f080eb5;
        public static final int ic_device_battery_100                 = 0x7f080eb6;
        public static final int ic_device_battery_20                  = 0x7f080eb7;
        public static final int ic_device_battery_30                  = 0x7f080eb8;
        public static final int ic_device_battery_40                  = 0x7f080eb9;
        public static final int ic_device_battery_5                   = 0x7f080eba;
        public static final int ic_device_battery_50                  = 0x7f080ebb;
        public static final int ic_device_battery_60                  = 0x7f080ebc;
        public static final int ic_device_battery_70                  = 0x7f080ebd;
        public static final int ic_device_battery_80                  = 0x7f080ebe;
        public static final int ic_device_battery_90                  = 0x7f080ebf;
        public static final int ic_device_battery_earphone_case       = 0x7f080ec0;
        public static final int ic_device_battery_earphone_left       = 0x7f080ec1;
        public static final int ic_device_battery_earphone_left_right = 0x7f080ec2;
        public static final int ic_device_battery_earphone_right      = 0x7f080ec3;
        public static final int ic_device_error                       = 0x7f080ec6;
        public static final int ic_donotdisturb                       = 0x7f080ee5;
        public static final int ic_donotdisturb_black                 = 0x7f080ee6;
        public static final int ic_down                               = 0x7f080ee7;
        public static final int ic_drawer                             = 0x7f080ee8;
        public static final int ic_dream_curtain_off                  = 0x7f080ee9;
        public static final int ic_dream_curtain_on                   = 0x7f080eea;
        public static final int ic_edit                               = 0x7f080eec;
        public static final int ic_edit_black                         = 0x7f080eed;
        public static final int ic_emergencycontact_add               = 0x7f080eee;
        public static final int ic_enter                              = 0x7f080ef3;
        public static final int ic_error                              = 0x7f080ef4;
        public static final int ic_expection                          = 0x7f080ef6;
        public static final int ic_family_group_share_logo            = 0x7f080ef9;
        public static final int ic_faq_auto_diagnose                  = 0x7f080efb;
        public static final int ic_faq_house_more_help                = 0x7f080efc;
        public static final int ic_faq_remote_diagnose                = 0x7f080eff;
        public static final int ic_feedback_history                   = 0x7f080f02;
        public static final int ic_fiji_battery                       = 0x7f080f06;
        /**
         * The same text-order rule applies to this series. _15 sits between _100 and _20, and _5 sits
         * after _40, so the constant values do not rise with the level in the name.
         */
        public static final int ic_fiji_battery_10                    = 0x7f080f07;
        public static final int ic_fiji_battery_100                   = 0x7f080f08;
        public static final int ic_fiji_battery_15                    = 0x7f080f09;
        public static final int ic_fiji_battery_20                    = 0x7f080f0a;
        public static final int ic_fiji_battery_30                    = 0x7f080f0b;
        public static final int ic_fiji_battery_40                    = 0x7f080f0c;
        public static final int ic_fiji_battery_5                     = 0x7f080f0d;
        public static final int ic_fiji_battery_50                    = 0x7f080f0e;
        public static final int ic_fiji_battery_60                    = 0x7f080f0f;
        public static final int ic_fiji_battery_70                    = 0x7f080f10;
        public static final int ic_fiji_battery_80                    = 0x7f080f11;
        public static final int ic_fiji_battery_90                    = 0x7f080f12;
        public static final int ic_fiji_battery_95                    = 0x7f080f13;
        public static final int ic_fiji_hd_recording                  = 0x7f080f14;
        public static final int ic_fiji_hd_recording_off              = 0x7f080f15;
        public static final int ic_fiji_help                          = 0x7f080f16;
        public static final int ic_fiji_new_device                    = 0x7f080f17;
        public static final int ic_fiji_search                        = 0x7f080f18;
        public static final int ic_fiji_shortcuts                     = 0x7f080f19;
        public static final int ic_fiji_smart_greetings               = 0x7f080f1a;
        public static final int ic_fiji_smart_greetings_off           = 0x7f080f1b;
        public static final int ic_fiji_sound                         = 0x7f080f1c;
        public static final int ic_fiji_sound_off                     = 0x7f080f1d;
        public static final int ic_fiji_update                        = 0x7f080f1e;
        public static final int ic_fiji_wear_detection                = 0x7f080f1f;
        public static final int ic_fiji_wear_detection_off            = 0x7f080f20;
        public static final int ic_filter                             = 0x7f080f21;
        public static final int ic_gas_abnormal                       = 0x7f080f27;
        public static final int ic_gas_light                          = 0x7f080f28;
        public static final int ic_gas_offline                        = 0x7f080f29;
        public static final int ic_gps_line                           = 0x7f080f2c;
        public static final int ic_gps_location                       = 0x7f080f2d;
        public static final int ic_gps_red                            = 0x7f080f2e;
        public static final int ic_group_wechat_invite                = 0x7f080f30;
        public static final int ic_guide_finish                       = 0x7f080f31;
        public static final int ic_guide_offline                      = 0x7f080f32;
        public static final int ic_heat_map_wifi_white_middle_icon    = 0x7f080f34;
        public static final int ic_heat_map_wifi_white_strong_icon    = 0x7f080f35;
        public static final int ic_heat_map_wifi_white_weak_icon      = 0x7f080f36;
        public static final int ic_heating_nor                        = 0x7f080f37;
        public static final int ic_heating_sel                        = 0x7f080f38;
        public static final int ic_help                               = 0x7f080f39;
        public static final int ic_hi_res_placeholder                 = 0x7f080f3a;
        public static final int ic_himix                              = 0x7f080f3c;
        public static final int ic_hires                              = 0x7f080f3d;
        public static final int ic_home_settings                      = 0x7f080f43;
        public static final int ic_home_update                        = 0x7f080f44;
        public static final int ic_home_warn                          = 0x7f080f45;
        public static final int ic_house_curtain_off                  = 0x7f080f46;
        public static final int ic_house_curtain_on                   = 0x7f080f47;
        public static final int ic_house_water_normal                 = 0x7f080f48;
        public static final int ic_house_water_warning                = 0x7f080f49;
        public static final int ic_huawei_lirbray_update              = 0x7f080f4a;
        public static final int ic_huawei_wifi_extender_reset         = 0x7f080f4b;
        public static final int ic_humidity                           = 0x7f080f4c;
        public static final int ic_humidity_selected                  = 0x7f080f4d;
        public static final int ic_humidity_unselected                = 0x7f080f4e;
        /**
         * These "humiduty" entries are separate constants with their own values, distinct from the
         * "humidity" entries above. References must use the exact spelling.
         */
        public static final int ic_humiduty                           = 0x7f080f4f;
        public static final int ic_humiduty_black                     = 0x7f080f50;
        public static final int ic_index_instructions                 = 0x7f080f58;
        public static final int ic_index_problems                     = 0x7f080f59;
        public static final int ic_index_weekly_report_back           = 0x7f080f5a;
        public static final int ic_index_weekly_report_back_dark      = 0x7f080f5b;
        public static final int ic_index_weekly_report_share          = 0x7f080f5c;
        public static final int ic_index_weekly_report_share_dark     = 0x7f080f5d;
        public static final int ic_index_weekly_report_time           = 0x7f080f5e;
        public static final int ic_index_weekly_report_time_dark      = 0x7f080f5f;
        public static final int ic_input_close                        = 0x7f080f61;
        public static final int ic_input_display                      = 0x7f080f62;
        public static final int ic_intent_add                         = 0x7f080f63;
        public static final int ic_intent_delete                      = 0x7f080f64;
        public static final int ic_jianshao_skill                     = 0x7f080f67;
        public static final int ic_keyboard_black_24dp                = 0x7f080f68;
        public static final int ic_kugou                              = 0x7f080f69;
        public static final int ic_kugou_lirbray_update               = 0x7f080f6a;
        public static final int ic_label_dot                          = 0x7f080f6b;
        public static final int ic_launcher_background                = 0x7f080f6d;
        public static final int ic_left_image                         = 0x7f080f6f;
        public static final int ic_level_one_prompt                   = 0x7f080f70;
        public static final int ic_liebiaosousuo                      = 0x7f080f71;
        public static final int ic_light_off                          = 0x7f080f72;
        public static final int ic_light_on                           = 0x7f080f73;
        public static final int ic_light_on_new                       = 0x7f080f74;
        public static final int ic_list_arrow                         = 0x7f080f78;
        public static final int ic_list_wifi                          = 0x7f080f79;
        public static final int ic_listen                             = 0x7f080f7a;
        public static final int ic_listen_12_12                       = 0x7f080f7b;
        public static final int ic_load_error                         = 0x7f080f7c;
        public static final int ic_louver_curtain_off                 = 0x7f080f80;
        public static final int ic_louver_curtain_on                  = 0x7f080f81;
        public static final int ic_luyou_bg_hui                       = 0x7f080f82;
        public static final int ic_luyou_bg_small_blue                = 0x7f080f83;
        public static final int ic_m3_chip_check                      = 0x7f080f84;
        public static final int ic_m3_chip_checked_circle             = 0x7f080f85;
        public static final int ic_m3_chip_close                      = 0x7f080f86;
        public static final int ic_map_location                       = 0x7f080f89;
        public static final int ic_mark                               = 0x7f080f8a;
        public static final int ic_marker_arrow                       = 0x7f080f8b;
        public static final int ic_mask                               = 0x7f080f8d;
        public static final int ic_mbb_add_message                    = 0x7f080f8e;
        public static final int ic_mbb_bg_seekbar                     = 0x7f080f8f;
        public static final int ic_mbb_brand_online_device_usb        = 0x7f080f90;
        public static final int ic_mbb_button                         = 0x7f080f91;
        public static final int ic_mbb_button_light_off               = 0x7f080f92;
        public static final int ic_mbb_button_light_on                = 0x7f080f93;
        public static final int ic_mbb_checkbox_checked               = 0x7f080f94;
        public static final int ic_mbb_checkbox_disable               = 0x7f080f95;
        public static final int ic_mbb_checkbox_unchecked             = 0x7f080f96;
        public static final int ic_mbb_delete                         = 0x7f080f97;
        public static final int ic_mbb_dote_choose                    = 0x7f080f98;
        public static final int ic_mbb_dote_normal                    = 0x7f080f99;
        public static final int ic_mbb_drawable_guide_install_pole    = 0x7f080f9a;
        public static final int ic_mbb_drawable_guide_install_pole_four = 0x7f080f9b;
        public static final int ic_mbb_drawable_guide_install_pole_one = 0x7f080f9c;
        public static final int ic_mbb_drawable_guide_install_pole_three = 0x7f080f9d;
        public static final int ic_mbb_drawable_guide_install_pole_two = 0x7f080f9e;
        public static final int ic_mbb_drawable_guide_install_wall    = 0x7f080f9f;
        public static final int ic_mbb_drawable_guide_install_wall_eight = 0x7f080fa0;
        public static final int ic_mbb_drawable_guide_install_wall_five = 0x7f080fa1;
        public static final int ic_mbb_drawable_guide_install_wall_four = 0x7f080fa2;
        public static final int ic_mbb_drawable_guide_install_wall_one = 0x7f080fa3;
        public static final int ic_mbb_drawable_guide_install_wall_seven = 0x7f080fa4;
        public static final int ic_mbb_drawable_guide_install_wall_six = 0x7f080fa5;
        public static final int ic_mbb_drawable_guide_install_wall_three = 0x7f080fa6;
        public static final int ic_mbb_drawable_guide_install_wall_two = 0x7f080fa7;
        public static final int ic_mbb_drawable_h352_guide_install_pole = 0x7f080fa8;
        public static final int ic_mbb_drawable_h352_guide_install_pole_four = 0x7f080fa9;
        public static final int ic_mbb_drawable_h352_guide_install_pole_one = 0x7f080faa;
        public static final int ic_mbb_drawable_h352_guide_install_pole_three = 0x7f080fab;
        public static final int ic_mbb_drawable_h352_guide_install_pole_two = 0x7f080fac;
        /**
         * Alphabetical ordering places this entry, spelled "polo", after the "pole" entries. Its value
         * continues the sequence from 0x7f080fac to 0x7f080fad. Refer to it by exactly this name.
         */
        public static final int ic_mbb_drawable_h352_guide_install_polo_six = 0x7f080fad;
        public static final int ic_mbb_drawable_h352_guide_install_wall = 0x7f080fae;
        public static final int ic_mbb_drawable_h352_guide_install_wall_eight = 0x7f080faf;
        public static final int ic_mbb_drawable_h352_guide_install_wall_five = 0x7f080fb0;
        public static final int ic_mbb_drawable_h352_guide_install_wall_four = 0x7f080fb1;
        public static final int ic_mbb_drawable_h352_guide_install_wall_one = 0x7f080fb2;
        public static final int ic_mbb_drawable_h352_guide_install_wall_seven = 0x7f080fb3;
        public static final int ic_mbb_drawable_h352_guide_install_wall_six = 0x7f080fb4;
        public static final int ic_mbb_drawable_h352_guide_install_wall_three = 0x7f080fb5;
        public static final int ic_mbb_drawable_h352_guide_install_wall_two = 0x7f080fb6;
        public static final int ic_mbb_out_cpe_guide_one              = 0x7f080fb7;
        public static final int ic_mbb_out_cpe_guide_three            = 0x7f080fb8;
        public static final int ic_mbb_out_cpe_guide_two              = 0x7f080fb9;
        public static final int ic_mbb_out_cpe_h352_guide_one         = 0x7f080fba;
        public static final int ic_mbb_out_cpe_h352_guide_three       = 0x7f080fbb;
        public static final int ic_mbb_out_cpe_h352_guide_two         = 0x7f080fbc;
        public static final int ic_mbb_out_cpe_ru201_guide_one        = 0x7f080fbd;
        public static final int ic_mbb_pin_mismatch_hint              = 0x7f080fbe;
        public static final int ic_mbb_point_blue                     = 0x7f080fbf;
        public static final int ic_mbb_point_gray                     = 0x7f080fc0;
        public static final int ic_mbb_public_close_normal           = 0x7f080fc1;
        public static final int ic_mbb_public_ok                      = 0x7f080fc2;

        private drawable() {
        }
    }

    /**
     * R$fraction类
     */
    public static final class fraction {
        /**
         * The type byte is 0x0a. This is an id, not the fraction value.
         */
        public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 0x7f0a0000;

        private fraction() {
        }
    }

    public static final class id {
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

        public static final int home_water_bar = 0x7f0c12cd;

        public static final int homepage_display = 0x7f0c12cf;

        public static final int homeskill_bind_devices = 0x7f0c12d1;

        public static final int homeskill_smart_living_days = 0x7f0c12d2;

        public static final int homeskill_smart_scenario = 0x7f0c12d3;

        public static final int homevision_remote_control_root_view = 0x7f0c12d4;

        public static final int honorRequest = 0x7f0c12d5;

        public static final int horizontal = 0x7f0c12db;

        public static final int horizontal_only = 0x7f0c12dc;

        public static final int horizontal_scroll_router = 0x7f0c12dd;

        public static final int hot_item = 0x7f0c12e2;

        public static final int hot_radio_button = 0x7f0c12e4;

        public static final int hot_search = 0x7f0c12e5;

        public static final int hot_zone = 0x7f0c12ea;

        public static final int hotline_line = 0x7f0c12ef;

        public static final int hotword_icon_layout = 0x7f0c12f0;

        public static final int house = 0x7f0c12f1;

        public static final int house_3d_view;

        public static final int house_area_size_first = 0x7f0c12f3;

        public static final int house_area_size_five = 0x7f0c12f4;

        public static final int house_area_size_four = 0x7f0c12f5;

        public static final int house_area_size_second = 0x7f0c12f6;

        public static final int house_area_size_three = 0x7f0c12f7;

        public static final int house_detail_root = 0x7f0c12f9;

        public static final int house_image_card_layout = 0x7f0c12fa;

        public static final int house_image_view = 0x7f0c12fb;

        public static final int house_layout = 0x7f0c12fc;

        public static final int house_list = 0x7f0c12fd;

        public static final int house_list_dialog_view = 0x7f0c12fe;

        public static final int house_list_root = 0x7f0c12ff;

        public static final int house_name_title = 0x7f0c1310;

        public static final int house_title = 0x7f0c131b;

        public static final int house_title_subHeader = 0x7f0c131c;

        public static final int house_type_first = 0x7f0c131d;

        public static final int house_type_five = 0x7f0c131e;

        public static final int house_type_four = 0x7f0c131f;

        public static final int house_type_second = 0x7f0c1320;

        public static final int house_type_three = 0x7f0c1321;

        public static final int house_wifi_accelerate_disable = 0x7f0c1322;

        public static final int house_wifi_accelerate_layout = 0x7f0c1323;

        public static final int house_wifi_title_layout = 0x7f0c1324;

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

        public static final int humidity = 0x7f0c133b;

        public static final int humidity_decrease = 0x7f0c133c;

        public static final int humidity_increase = 0x7f0c133d;

        public static final int humidity_value = 0x7f0c133e;

        public static final int hwSubTabViewContainer = 0x7f0c1341;

        public static final int hw_alpha_indexer = 0x7f0c1345;

        public static final int hw_ble_device_setting_device_name = 0x7f0c1346;

        public static final int hw_ble_device_setting_program_mode = 0x7f0c1347;

        public static final int hw_cardview = 0x7f0c1349;

        public static final int hw_date_picker = 0x7f0c134a;

        public static final int hw_device_common_manual_item = 0x7f0c134c;

        public static final int hw_device_network_config = 0x7f0c1352;

        public static final int hw_device_other_title_name = 0x7f0c1353;

        public static final int hw_mbb_common_question_faq_item = 0x7f0c1354;

        public static final int hw_open_source_cardview = 0x7f0c1357;

        public static final int hw_open_source_licenses_name = 0x7f0c1358;

        public static final int hw_other_device_common_title = 0x7f0c1359;

        public static final int hw_other_device_content = 0x7f0c135a;

        public static final int hw_other_device_detail_info_bssid = 0x7f0c136c;

        public static final int hw_other_device_detail_info_factory = 0x7f0c136d;

        public static final int hw_other_device_detail_info_intensity = 0x7f0c136e;

        public static final int hw_other_device_detail_info_ip = 0x7f0c136f;

        public static final int hw_other_device_detail_info_mac = 0x7f0c1370;

        public static final int hw_other_device_detail_info_rssi = 0x7f0c1372;

        public static final int hw_other_device_detail_info_serial_number = 0x7f0c1373;

        public static final int hw_other_device_detail_info_ssid = 0x7f0c1374;

        public static final int hw_other_device_detail_info_type = 0x7f0c1375;

        public static final int hw_other_device_solid_version_info_firmware = 0x7f0c1377;

        public static final int hw_other_device_solid_version_info_hardware = 0x7f0c1378;

        public static final int hw_other_device_solid_version_info_harmony = 0x7f0c1379;

        public static final int hw_other_device_solid_version_info_software = 0x7f0c137a;

        public static final int hw_otherdevice_battery_helper = 0x7f0c138e;

        public static final int hw_otherdevice_experience = 0x7f0c1390;

        public static final int hw_otherdevice_related_scene = 0x7f0c1391;

        public static final int hw_otherdevice_setting_Q2V2_device = 0x7f0c1392;

        public static final int hw_otherdevice_setting_delete_device = 0x7f0c1393;

        public static final int hw_otherdevice_setting_device_create_shortcut = 0x7f0c1394;

        public static final int hw_otherdevice_setting_device_disclaimer = 0x7f0c1398;

        public static final int hw_otherdevice_setting_device_disclaimer_line = 0x7f0c1399;

        public static final int hw_otherdevice_setting_device_error = 0x7f0c139c;

        public static final int hw_otherdevice_setting_device_guest_mode = 0x7f0c139d;

        public static final int hw_otherdevice_setting_device_info = 0x7f0c139e;

        public static final int hw_otherdevice_setting_device_legal = 0x7f0c139f;

        public static final int hw_otherdevice_setting_device_location = 0x7f0c13a0;

        public static final int hw_otherdevice_setting_device_name = 0x7f0c13a1;

        public static final int hw_otherdevice_setting_device_netinfo = 0x7f0c13a3;

        public static final int hw_otherdevice_setting_device_replace = 0x7f0c13a4;

        public static final int hw_otherdevice_setting_device_update = 0x7f0c13a9;

        public static final int hw_otherdevice_setting_device_voice_control = 0x7f0c13aa;

        public static final int hw_otherdevice_setting_expand_before_delete_device_container = 0x7f0c13ab;

        public static final int hw_otherdevice_setting_expand_container = 0x7f0c13ac;

        public static final int hw_otherdevice_setting_expand_first_item_container = 0x7f0c13ad;

        public static final int hw_otherdevice_setting_instruction_manual = 0x7f0c13af;

        public static final int hw_otherdevice_setting_logout = 0x7f0c13b0;

        public static final int hw_otherdevice_setting_more_setting = 0x7f0c13b1;

        public static final int hw_otherdevice_setting_solid_version = 0x7f0c13b2;

        public static final int hw_otherdevice_setting_title = 0x7f0c13b3;

        public static final int hw_otherdevice_setting_update_manager = 0x7f0c13b4;

        public static final int hw_otherdevice_setting_web_login = 0x7f0c13b5;

        public static final int hw_otherdevice_title_back = 0x7f0c13b7;

        public static final int hw_otherdevice_title_back_image = 0x7f0c13b8;

        public static final int hw_otherdevice_title_content = 0x7f0c13b9;

        public static final int hw_otherdevice_title_expericence_name = 0x7f0c13ba;

        public static final int hw_otherdevice_title_name = 0x7f0c13bb;

        public static final int hw_otherdevice_title_nps_tip = 0x7f0c13bc;

        public static final int hw_otherdevice_title_red_point = 0x7f0c13bd;

        public static final int hw_otherdevice_title_setting = 0x7f0c13be;

        public static final int hw_otherdevice_title_status = 0x7f0c13bf;

        public static final int hw_otherdevice_title_tip = 0x7f0c13c0;

        public static final int hw_otherdevice_title_tip_icon1 = 0x7f0c13c1;

        public static final int hw_otherdevice_title_tip_icon2 = 0x7f0c13c2;

        public static final int hw_otherdevice_title_tip_ll = 0x7f0c13c3;

        public static final int hw_react_device_personal_information_list = 0x7f0c13c6;

        public static final int hw_react_device_setting_open_code_allow = 0x7f0c13c7;

        public static final int hw_react_device_setting_safe_information = 0x7f0c13c8;

        public static final int hw_react_device_third_sdk = 0x7f0c13c9;

        public static final int hw_reboot_router = 0x7f0c13ca;

        public static final int hw_refresh_progressbar = 0x7f0c13cb;

        public static final int hw_router_common_question = 0x7f0c13cc;

        public static final int hw_search_view = 0x7f0c13cd;

        public static final int hw_time_picker = 0x7f0c13cf;

        public static final int hw_voice_control_title = 0x7f0c13d1;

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
    /**
     * Holds integer identifiers for views declared in layout resources. Code and layouts use them to
     * look up views, for example through findViewById. Each value must match the identifier the
     * resource table assigns to that name. Changing a number by hand breaks lookups, which then return
     * no view or the wrong one. The values rise with the names in alphabetical order but are not
     * contiguous, so code should never derive one identifier from another by arithmetic. Names that
     * differ only in case or separators, such as scrollView, scroll_view and scrollview, are distinct
     * identifiers and must not be merged.
     */

        // 2131501852
        public static final int right_slide_volume_control = 2131501852;
        // 2131501857
        public static final int right_text = 2131501857;
        // 2131501858
        public static final int right_text_layout = 2131501858;
        // 2131501859
        public static final int right_text_with_arrow = 2131501859;
        // 2131501861
        public static final int right_tv_view = 2131501861;
        // 2131501862
        public static final int right_view = 2131501862;
        // 2131501863
        public static final int ringtone_switch_arrow = 2131501863;
        // 2131501864
        public static final int ripple_view = 2131501864;
        // 2131501866
        public static final int rl_Icon_view = 2131501866;
        // 2131501867
        public static final int rl_Top = 2131501867;
        // 2131501877
        public static final int rl_banner = 2131501877;
        // 2131501878
        public static final int rl_base = 2131501878;
        // 2131501880
        public static final int rl_bottom = 2131501880;
        // 2131501881
        public static final int rl_bottom_big_font = 2131501881;
        // 2131501884
        public static final int rl_card_view = 2131501884;
        // 2131501885
        public static final int rl_card_view_device_select = 2131501885;
        // 2131501892
        public static final int rl_create_action_item = 2131501892;
        // 2131501893
        public static final int rl_create_add_action_item_device_container = 2131501893;
        // 2131501894
        public static final int rl_create_add_action_more = 2131501894;
        // 2131501895
        public static final int rl_create_add_condition_more = 2131501895;
        // 2131501896
        public static final int rl_create_add_tigger_more = 2131501896;
        // 2131501897
        public static final int rl_create_scene_icon = 2131501897;
        // 2131501898
        public static final int rl_create_trigger_item = 2131501898;
        // 2131501899
        public static final int rl_date_fusion = 2131501899;
        // 2131501900
        public static final int rl_delay_dialog_time = 2131501900;
        // 2131501902
        public static final int rl_device_info = 2131501902;
        // 2131501906
        public static final int rl_execute_the_task = 2131501906;
        // 2131501907
        public static final int rl_execution_log = 2131501907;
        // 2131501908
        public static final int rl_feedback_edit_count = 2131501908;
        // 2131501916
        public static final int rl_img = 2131501916;
        // 2131501919
        public static final int rl_item_layout = 2131501919;
        // 2131501921
        public static final int rl_language_setting = 2131501921;
        // 2131501927
        public static final int rl_my_scene = 2131501927;
        // 2131501929
        public static final int rl_new_msg = 2131501929;
        // 2131501931
        public static final int rl_nps_tips = 2131501931;
        // 2131501934
        public static final int rl_permission_description = 2131501934;
        // 2131501935
        public static final int rl_pop_select_scene_edit = 2131501935;
        // 2131501937
        public static final int rl_recent_hot = 2131501937;
        // 2131501938
        public static final int rl_recommend_add_scene_tips_view = 2131501938;
        // 2131501944
        public static final int rl_room_fold = 2131501944;
        // 2131501945
        public static final int rl_root_view = 2131501945;
        // 2131501946
        public static final int rl_router_location = 2131501946;
        // 2131501948
        public static final int rl_select_layout = 2131501948;
        // 2131501949
        public static final int rl_selected_layout = 2131501949;
        // 2131501951
        public static final int rl_setting_scan_code = 2131501951;
        // 2131501952
        public static final int rl_settings_title_application_item = 2131501952;
        // 2131501953
        public static final int rl_settings_title_device_item = 2131501953;
        // 2131501972
        public static final int rl_simulate_click = 2131501972;
        // 2131501975
        public static final int rl_state_info = 2131501975;
        // 2131501977
        public static final int rl_tip_layout = 2131501977;
        // 2131501978
        public static final int rl_tips_hint = 2131501978;
        // 2131501979
        public static final int rl_title_group = 2131501979;
        // 2131501983
        public static final int rl_view_light = 2131501983;
        // 2131501984
        public static final int rl_view_light_model = 2131501984;
        // 2131502000
        public static final int rlv_choose = 2131502000;
        // 2131502001
        public static final int rlv_recommend = 2131502001;
        // 2131502002
        public static final int rlv_search = 2131502002;
        // 2131502003
        public static final int rlyt_b1 = 2131502003;
        // 2131502004
        public static final int rn_frame_file = 2131502004;
        // 2131502005
        public static final int rn_frame_method = 2131502005;
        // 2131502006
        public static final int rn_redbox_dismiss_button = 2131502006;
        // 2131502007
        public static final int rn_redbox_line_separator = 2131502007;
        // 2131502008
        public static final int rn_redbox_loading_indicator = 2131502008;
        // 2131502009
        public static final int rn_redbox_reload_button = 2131502009;
        // 2131502010
        public static final int rn_redbox_report_button = 2131502010;
        // 2131502011
        public static final int rn_redbox_report_label = 2131502011;
        // 2131502012
        public static final int rn_redbox_stack = 2131502012;
        // 2131502013
        public static final int road_layout = 2131502013;
        // 2131502014
        public static final int road_switch = 2131502014;
        // 2131502015
        public static final int robot_main_fragment = 2131502015;
        // 2131502020
        public static final int roomName = 2131502020;
        // 2131502025
        public static final int room_container_layout = 2131502025;
        // 2131502026
        public static final int room_container_title = 2131502026;
        // 2131502028
        public static final int room_device_layout = 2131502028;
        // 2131502030
        public static final int room_devices_tv = 2131502030;
        // 2131502034
        public static final int room_layout = 2131502034;
        // 2131502035
        public static final int room_list = 2131502035;
        // 2131502036
        public static final int room_list_layout = 2131502036;
        // 2131502037
        public static final int room_list_sub_tab = 2131502037;
        // 2131502043
        public static final int room_more_edit_layout = 2131502043;
        // 2131502044
        public static final int room_name = 2131502044;
        // 2131502046
        public static final int room_preserving_recycler = 2131502046;
        // 2131502047
        public static final int room_recycle = 2131502047;
        // 2131502048
        public static final int room_recycler_devices = 2131502048;
        // 2131502057
        public static final int room_title = 2131502057;
        // 2131502058
        public static final int room_type_text = 2131502058;
        // 2131502060
        public static final int root = 2131502060;
        // 2131502064
        public static final int root_content = 2131502064;
        // 2131502065
        public static final int root_content_layout = 2131502065;
        // 2131502066
        public static final int root_description_one = 2131502066;
        // 2131502067
        public static final int root_description_two = 2131502067;
        // 2131502068
        public static final int root_layout = 2131502068;
        // 2131502069
        public static final int root_license_content = 2131502069;
        // 2131502073
        public static final int root_title = 2131502073;
        // 2131502074
        public static final int root_view = 2131502074;
        // 2131502076
        public static final int round = 2131502076;
        // 2131502077
        public static final int round_dot_container = 2131502077;
        // 2131502078
        public static final int rounded = 2131502078;
        // 2131502079
        public static final int routerImgView = 2131502079;
        // 2131502080
        public static final int routerInfoLayout = 2131502080;
        // 2131502081
        public static final int routerNameView = 2131502081;
        // 2131502082
        public static final int routerRoomNameView = 2131502082;
        // 2131502083
        public static final int routerUpgradeCheckbox = 2131502083;
        // 2131502084
        public static final int routerUpgradeDescView = 2131502084;
        // 2131502085
        public static final int routerUpgradeLayout = 2131502085;
        // 2131502086
        public static final int router_add_layout = 2131502086;
        // 2131502087
        public static final int router_backup_recovery_custom_title = 2131502087;
        // 2131502088
        public static final int router_backup_recylerview = 2131502088;
        // 2131502089
        public static final int router_beta_plan = 2131502089;
        // 2131502090
        public static final int router_connect_show = 2131502090;
        // 2131502091
        public static final int router_connect_wifi = 2131502091;
        // 2131502097
        public static final int router_guide_checkbox = 2131502097;
        // 2131502098
        public static final int router_guide_overseas_checkbox = 2131502098;
        // 2131502099
        public static final int router_guide_overseas_tv = 2131502099;
        // 2131502100
        public static final int router_guide_tv = 2131502100;
        // 2131502101
        public static final int router_ipv6_edit = 2131502101;
        // 2131502102
        public static final int router_ipv6_ll = 2131502102;
        // 2131502103
        public static final int router_ipv6_sub_title = 2131502103;
        // 2131502104
        public static final int router_power_mode_tip_view = 2131502104;
        // 2131502105
        public static final int router_power_mode_title_view = 2131502105;
        // 2131502106
        public static final int router_reconnect_wifi = 2131502106;
        // 2131502107
        public static final int router_recovery_edit_pwd = 2131502107;
        // 2131502108
        public static final int router_recovery_edit_pwd_checkbox = 2131502108;
        // 2131502109
        public static final int router_recovery_pwd_error = 2131502109;
        // 2131502110
        public static final int router_restore_setting = 2131502110;
        // 2131502111
        public static final int router_restore_tip_one = 2131502111;
        // 2131502113
        public static final int router_title_view = 2131502113;
        // 2131502115
        public static final int router_upgrade_layout = 2131502115;
        // 2131502116
        public static final int router_upgrade_overseas_layout = 2131502116;
        // 2131502117
        public static final int router_userbehavior_checkbox = 2131502117;
        // 2131502118
        public static final int router_userbehavior_layout = 2131502118;
        // 2131502119
        public static final int router_userbehavior_overseas_checkbox = 2131502119;
        // 2131502120
        public static final int router_userbehavior_overseas_layout = 2131502120;
        // 2131502121
        public static final int router_userbehavior_overseas_tv = 2131502121;
        // 2131502122
        public static final int router_userbehavior_overseas_tv_content = 2131502122;
        // 2131502123
        public static final int router_userbehavior_tv = 2131502123;
        // 2131502124
        public static final int router_userbehavior_tv_content = 2131502124;
        // 2131502125
        public static final int row_index_key = 2131502125;
        // 2131502126
        public static final int rssi_line = 2131502126;
        // 2131502127
        public static final int rtbHighScore = 2131502127;
        // 2131502177
        public static final int rv = 2131502177;
        // 2131502178
        public static final int rv_city_citylist = 2131502178;
        // 2131502179
        public static final int rv_device_list = 2131502179;
        // 2131502184
        public static final int rv_search_article = 2131502184;
        // 2131502185
        public static final int rv_search_autocomplete = 2131502185;
        // 2131502186
        public static final int rv_solution_heatmap = 2131502186;
        // 2131502187
        public static final int rv_solution_routerlist = 2131502187;
        // 2131502191
        public static final int rv_template_list = 2131502191;
        // 2131502194
        public static final int safeWebView = 2131502194;
        // 2131502195
        public static final int same_password_checkbox = 2131502195;
        // 2131502196
        public static final int satellite = 2131502196;
        // 2131502197
        public static final int saturation = 2131502197;
        // 2131502198
        public static final int save_local = 2131502198;
        // 2131502199
        public static final int save_non_transition_alpha = 2131502199;
        // 2131502200
        public static final int save_overlay_view = 2131502200;
        // 2131502201
        public static final int saving_mode_button = 2131502201;
        // 2131502202
        public static final int sawtooth = 2131502202;
        // 2131502203
        public static final int sb_city_letter = 2131502203;
        // 2131502206
        public static final int scale = 2131502206;
        // 2131502207
        public static final int scale_description = 2131502207;
        // 2131502208
        public static final int scanLayout = 2131502208;
        // 2131502209
        public static final int scan_button = 2131502209;
        // 2131502212
        public static final int scan_connect_tv = 2131502212;
        // 2131502216
        public static final int scan_layout = 2131502216;
        // 2131502217
        public static final int scan_light = 2131502217;
        // 2131502218
        public static final int scan_light_land = 2131502218;
        // 2131502219
        public static final int scan_light_root = 2131502219;
        // 2131502220
        public static final int scan_light_root_land = 2131502220;
        // 2131502221
        public static final int scan_light_text = 2131502221;
        // 2131502222
        public static final int scan_light_text_land = 2131502222;
        // 2131502223
        public static final int scan_mask = 2131502223;
        // 2131502224
        public static final int scan_parent_view = 2131502224;
        // 2131502227
        public static final int scan_result = 2131502227;
        // 2131502234
        public static final int scan_tip = 2131502234;
        // 2131502236
        public static final int scan_title = 2131502236;
        // 2131502237
        public static final int scan_title_landscape = 2131502237;
        // 2131502238
        public static final int scan_title_layout = 2131502238;
        // 2131502239
        public static final int scan_versiontip = 2131502239;
        // 2131502240
        public static final int scankit_back_img_in_land = 2131502240;
        // 2131502241
        public static final int scankit_decode = 2131502241;
        // 2131502242
        public static final int scankit_decode_failed = 2131502242;
        // 2131502243
        public static final int scankit_decode_succeeded = 2131502243;
        // 2131502244
        public static final int scankit_img_btn_in_land = 2131502244;
        // 2131502245
        public static final int scankit_launch_product_query = 2131502245;
        // 2131502246
        public static final int scankit_quit = 2131502246;
        // 2131502247
        public static final int scankit_restart_preview = 2131502247;
        // 2131502248
        public static final int scankit_return_scan_result = 2131502248;
        // 2131502249
        public static final int scankit_title_frame = 2131502249;
        // 2131502250
        public static final int scankit_title_scan_land = 2131502250;
        // 2131502251
        public static final int scankit_title_scan_land_level_two = 2131502251;
        // 2131502255
        public static final int scenarioViewPager = 2131502255;
        // 2131502256
        public static final int scenario_btn = 2131502256;
        // 2131502257
        public static final int scenario_count = 2131502257;
        // 2131502258
        public static final int scenario_detail_author_layout = 2131502258;
        // 2131502259
        public static final int scenario_fragment_shadow_container = 2131502259;
        // 2131502260
        public static final int scenario_horizontal_divider = 2131502260;
        // 2131502261
        public static final int scenario_image = 2131502261;
        // 2131502262
        public static final int scenario_image_rv = 2131502262;
        // 2131502263
        public static final int scenario_list_progress = 2131502263;
        // 2131502264
        public static final int scenario_recommend_layout = 2131502264;
        // 2131502265
        public static final int scenario_recommend_privacy_layout = 2131502265;
        // 2131502266
        public static final int scenario_status_tip = 2131502266;
        // 2131502267
        public static final int scenario_title = 2131502267;
        // 2131502269
        public static final int scene_and_recommend = 2131502269;
        // 2131502270
        public static final int scene_bg = 2131502270;
        // 2131502271
        public static final int scene_btn = 2131502271;
        // 2131502272
        public static final int scene_data_sync_tips_layout = 2131502272;
        // 2131502273
        public static final int scene_data_sync_tips_title_layout = 2131502273;
        // 2131502274
        public static final int scene_default_bg = 2131502274;
        // 2131502275
        public static final int scene_default_review = 2131502275;
        // 2131502276
        public static final int scene_divider = 2131502276;
        // 2131502277
        public static final int scene_filter = 2131502277;
        // 2131502283
        public static final int scene_inner_bg = 2131502283;
        // 2131502284
        public static final int scene_item = 2131502284;
        // 2131502285
        public static final int scene_item_arrow = 2131502285;
        // 2131502286
        public static final int scene_item_content = 2131502286;
        // 2131502287
        public static final int scene_item_line = 2131502287;
        // 2131502288
        public static final int scene_item_name = 2131502288;
        // 2131502289
        public static final int scene_item_right_img = 2131502289;
        // 2131502290
        public static final int scene_item_text = 2131502290;
        // 2131502291
        public static final int scene_list = 2131502291;
        // 2131502292
        public static final int scene_name_icon = 2131502292;
        // 2131502293
        public static final int scene_name_icon_bg = 2131502293;
        // 2131502299
        public static final int scene_recommend = 2131502299;
        // 2131502300
        public static final int scene_recommend_detail_tip = 2131502300;
        // 2131502301
        public static final int scene_recommend_switch = 2131502301;
        // 2131502302
        public static final int scene_recycle = 2131502302;
        // 2131502303
        public static final int scene_select_shadow = 2131502303;
        // 2131502308
        public static final int scene_state = 2131502308;
        // 2131502312
        public static final int scene_title = 2131502312;
        // 2131502313
        public static final int scene_toolbar = 2131502313;
        // 2131502314
        public static final int scene_trigger_content = 2131502314;
        // 2131502315
        public static final int scene_trigger_count = 2131502315;
        // 2131502318
        public static final int scene_used = 2131502318;
        // 2131502319
        public static final int schedule_turn_off_layout = 2131502319;
        // 2131502320
        public static final int schematic_diagram = 2131502320;
        // 2131502348
        public static final int score_rule_root = 2131502348;
        // 2131502369
        public static final int screen = 2131502369;
        // 2131502371
        public static final int scrollIndicatorDown = 2131502371;
        // 2131502372
        public static final int scrollIndicatorUp = 2131502372;
        // 2131502373
        public static final int scrollView = 2131502373;
        // 2131502374
        public static final int scroll_bar = 2131502374;
        // 2131502375
        public static final int scroll_content = 2131502375;
        // 2131502376
        public static final int scroll_layout = 2131502376;
        // 2131502377
        public static final int scroll_main_layout = 2131502377;
        // 2131502378
        public static final int scroll_root = 2131502378;
        // 2131502379
        public static final int scroll_root_view = 2131502379;
        // 2131502380
        public static final int scroll_view = 2131502380;
        // 2131502381
        public static final int scroll_view_layout = 2131502381;
        // 2131502383
        public static final int scrollable = 2131502383;
        // 2131502384
        public static final int scrollableView = 2131502384;
        // 2131502385
        public static final int scrollableViewSong = 2131502385;
        // 2131502387
        public static final int scrollview = 2131502387;
        // 2131502393
        public static final int search_advice_tv = 2131502393;
        // 2131502395
        public static final int search_badge = 2131502395;
        // 2131502396
        public static final int search_bar = 2131502396;
        // 2131502397
        public static final int search_btn = 2131502397;
        // 2131502398
        public static final int search_button = 2131502398;
        // 2131502399
        public static final int search_close_btn = 2131502399;
        // 2131502400
        public static final int search_common_view_root = 2131502400;
        // 2131502401
        public static final int search_edit_frame = 2131502401;
        // 2131502404
        public static final int search_go_btn = 2131502404;
        // 2131502411
        public static final int search_hotword_icon = 2131502411;
        // 2131502412
        public static final int search_house_import_loading_img = 2131502412;
        // 2131502413
        public static final int search_house_import_text = 2131502413;
        // 2131502414
        public static final int search_house_info_item = 2131502414;
        // 2131502416
        public static final int search_input_linearlayout = 2131502416;
        // 2131502421
        public static final int search_mag_icon = 2131502421;
        // 2131502422
        public static final int search_map = 2131502422;
        // 2131502423
        public static final int search_map_min = 2131502423;
        // 2131502427
        public static final int search_no_result = 2131502427;
        // 2131502428
        public static final int search_no_result_pic = 2131502428;
        // 2131502430
        public static final int search_plate = 2131502430;
        // 2131502434
        public static final int search_res_autofill = 2131502434;
        // 2131502435
        public static final int search_res_recyclerview = 2131502435;
        // 2131502436
        public static final int search_result_empty = 2131502436;
        // 2131502439
        public static final int search_result_recycler_view = 2131502439;
        // 2131502441
        public static final int search_room_show_dialog_cancel_btn = 2131502441;
        // 2131502442
        public static final int search_room_show_dialog_confirm_btn = 2131502442;
        // 2131502443
        public static final int search_room_show_dialog_house_address = 2131502443;
        // 2131502444
        public static final int search_room_show_dialog_house_area = 2131502444;
        // 2131502445
        public static final int search_room_show_dialog_house_image_view = 2131502445;
        // 2131502446
        public static final int search_room_show_dialog_house_type = 2131502446;
        // 2131502448
        public static final int search_src_text = 2131502448;
        // 2131502449
        public static final int search_tab_layout = 2131502449;
        // 2131502450
        public static final int search_tab_name = 2131502450;
        // 2131502451
        public static final int search_text_num = 2131502451;
        // 2131502454
        public static final int search_view = 2131502454;
        // 2131502456
        public static final int search_view_pager = 2131502456;
        // 2131502457
        public static final int search_voice_btn = 2131502457;
        // 2131502458
        public static final int second_btn = 2131502458;
        // 2131502459
        public static final int second_btn_animation = 2131502459;
        // 2131502460
        public static final int second_contact = 2131502460;
        // 2131502461
        public static final int second_contact_item = 2131502461;
        // 2131502462
        public static final int second_contact_layout = 2131502462;
        // 2131502463
        public static final int second_contact_titile = 2131502463;
        // 2131502464
        public static final int second_desc = 2131502464;
        // 2131502465
        public static final int second_filter_layout = 2131502465;
        // 2131502466
        public static final int second_filter_text = 2131502466;
        // 2131502467
        public static final int second_information = 2131502467;
        // 2131502468
        public static final int second_information_layout = 2131502468;
        // 2131502469
        public static final int second_information_text_first = 2131502469;
        // 2131502470
        public static final int second_information_text_second = 2131502470;
        // 2131502471
        public static final int second_item_name = 2131502471;
        // 2131502472
        public static final int second_item_summery = 2131502472;
        // 2131502476
        public static final int second_title = 2131502476;
        // 2131502477
        public static final int second_value = 2131502477;
        // 2131502487
        public static final int security_app_push = 2131502487;
        // 2131502488
        public static final int security_card_root = 2131502488;
        // 2131502489
        public static final int security_close_service_root = 2131502489;
        // 2131502490
        public static final int security_close_title = 2131502490;
        // 2131502491
        public static final int security_copyright = 2131502491;
        // 2131502492
        public static final int security_radio_group = 2131502492;
        // 2131502493
        public static final int security_service_statement = 2131502493;
        // 2131502494
        public static final int security_settings_alarm_view = 2131502494;
        // 2131502495
        public static final int security_settings_root = 2131502495;
        // 2131502496
        public static final int security_subsystem_pop_view = 2131502496;
        // 2131502497
        public static final int security_subsystem_service_pop_view = 2131502497;
        // 2131502498
        public static final int security_title = 2131502498;
        // 2131502499
        public static final int security_wechat_push_sum = 2131502499;
        // 2131502500
        public static final int see_more_btn = 2131502500;
        // 2131502501
        public static final int seekBarView = 2131502501;
        // 2131502502
        public static final int seek_bar = 2131502502;
        // 2131502503
        public static final int seek_bar_relative_layout_seek_bar = 2131502503;
        // 2131502504
        public static final int seek_bar_text_view = 2131502504;
        // 2131502506
        public static final int seekbar = 2131502506;
        // 2131502507
        public static final int selectEsim = 2131502507;
        // 2131502508
        public static final int selectEsimCheckBox = 2131502508;
        // 2131502509
        public static final int selectEsimLayout = 2131502509;
        // 2131502510
        public static final int selectNextBtn = 2131502510;
        // 2131502511
        public static final int selectSim = 2131502511;
        // 2131502512
        public static final int selectSimCheckBox = 2131502512;
        // 2131502513
        public static final int selectSimLayout = 2131502513;
        // 2131502514
        public static final int selectTitle = 2131502514;
        // 2131502518
        public static final int select_all_devices = 2131502518;
        // 2131502519
        public static final int select_all_devices_icon = 2131502519;
        // 2131502523
        public static final int select_app_list_view = 2131502523;
        // 2131502525
        public static final int select_button = 2131502525;
        // 2131502526
        public static final int select_chose_title = 2131502526;
        // 2131502527
        public static final int select_city_view_background = 2131502527;
        // 2131502530
        public static final int select_connect_type_menu = 2131502530;
        // 2131502531
        public static final int select_cradle_type = 2131502531;
        // 2131502532
        public static final int select_devices_sub_title = 2131502532;
        // 2131502533
        public static final int select_devices_sub_title_tip = 2131502533;
        // 2131502534
        public static final int select_dialog_listview = 2131502534;
        // 2131502535
        public static final int select_empty_city = 2131502535;
        // 2131502536
        public static final int select_empty_scene = 2131502536;
        // 2131502537
        public static final int select_house_img = 2131502537;
        // 2131502538
        public static final int select_item_map = 2131502538;
        // 2131502539
        public static final int select_layout = 2131502539;
        // 2131502540
        public static final int select_list_frame_layout = 2131502540;
        // 2131502541
        public static final int select_list_view_background = 2131502541;
        // 2131502544
        public static final int select_title = 2131502544;
        // 2131502545
        public static final int select_txt = 2131502545;
        // 2131502546
        public static final int select_type_button_cancle = 2131502546;
        // 2131502547
        public static final int select_view = 2131502547;
        // 2131502548
        public static final int selected = 2131502548;
        // 2131502552
        public static final int selected_ring_layout = 2131502552;
        // 2131502553
        public static final int selected_ring_name = 2131502553;
        // 2131502554
        public static final int selection_type = 2131502554;
        // 2131502556
        public static final int self_detection = 2131502556;
        // 2131502557
        public static final int self_message = 2131502557;
        // 2131502558
        public static final int send_wechat_friend = 2131502558;
        // 2131502559
        public static final int send_wechat_moments = 2131502559;
        // 2131502563
        public static final int service_des = 2131502563;
        // 2131502564
        public static final int service_des_view = 2131502564;
        // 2131502565
        public static final int service_icon = 2131502565;
        // 2131502574
        public static final int service_support_device = 2131502574;
        // 2131502575
        public static final int service_support_device_divider = 2131502575;
        // 2131502576
        public static final int service_title_des_tv = 2131502576;
        // 2131502577
        public static final int service_title_tv = 2131502577;
        // 2131502579
        public static final int service_upgrade = 2131502579;
        // 2131502580
        public static final int services = 2131502580;
        // 2131502584
        public static final int setNameTextView = 2131502584;
        // 2131502585
        public static final int setNetBtn = 2131502585;
        // 2131502586
        public static final int set_channel = 2131502586;
        // 2131502587
        public static final int set_info_tv = 2131502587;
        // 2131502588
        public static final int setp2_hint = 2131502588;
        // 2131502589
        public static final int setting_about = 2131502589;
        // 2131502590
        public static final int setting_about_info_rightImage = 2131502590;
        // 2131502592
        public static final int setting_about_software_item_tips = 2131502592;
        // 2131502595
        public static final int setting_app_update_line = 2131502595;
        // 2131502596
        public static final int setting_area_info_rightImage = 2131502596;
        // 2131502603
        public static final int setting_changeRL = 2131502603;
        // 2131502604
        public static final int setting_device_privacy_protection = 2131502604;
        // 2131502611
        public static final int setting_faq = 2131502611;
        // 2131502612
        public static final int setting_faq_info_rightImage = 2131502612;
        // 2131502615
        public static final int setting_item = 2131502615;
        // 2131502616
        public static final int setting_item_arrow = 2131502616;
        // 2131502617
        public static final int setting_item_line = 2131502617;
        // 2131502618
        public static final int setting_item_name = 2131502618;
        // 2131502619
        public static final int setting_item_right_img = 2131502619;
        // 2131502620
        public static final int setting_item_value = 2131502620;
        // 2131502621
        public static final int setting_language = 2131502621;
        // 2131502622
        public static final int setting_language_value = 2131502622;
        // 2131502626
        public static final int setting_pwd_lv = 2131502626;
        // 2131502627
        public static final int setting_pwd_lv_login = 2131502627;
        // 2131502633
        public static final int setting_software_upgrade = 2131502633;
        // 2131502634
        public static final int setting_software_upgrade_item_text = 2131502634;
        // 2131502639
        public static final int settings_about_divider = 2131502639;
        // 2131502640
        public static final int settings_about_music_system_notice = 2131502640;
        // 2131502650
        public static final int settings_item_container = 2131502650;
        // 2131502655
        public static final int settings_service_divider = 2131502655;
        // 2131502657
        public static final int setupExistNetLayout = 2131502657;
        // 2131502658
        public static final int setup_mode_select_next_btn = 2131502658;
        // 2131502659
        public static final int shade_ic_unfold = 2131502659;
        // 2131502660
        public static final int shade_unfold_more = 2131502660;
        // 2131502661
        public static final int shadow_image = 2131502661;
        // 2131502667
        public static final int share_app_label = 2131502667;
        // 2131502668
        public static final int share_card = 2131502668;
        // 2131502669
        public static final int share_chooser = 2131502669;
        // 2131502670
        public static final int share_content = 2131502670;
        // 2131502671
        public static final int share_content_scroll = 2131502671;
        // 2131502684
        public static final int share_footer = 2131502684;
        // 2131502686
        public static final int share_image = 2131502686;
        // 2131502688
        public static final int share_layout = 2131502688;
        // 2131502689
        public static final int share_lyout_content = 2131502689;
        // 2131502691
        public static final int share_number = 2131502691;
        // 2131502693
        public static final int share_preview = 2131502693;
        // 2131502694
        public static final int share_preview_card = 2131502694;
        // 2131502695
        public static final int share_preview_image = 2131502695;
        // 2131502696
        public static final int share_preview_scroll = 2131502696;
        // 2131502697
        public static final int share_preview_stub = 2131502697;
        // 2131502703
        public static final int share_scene = 2131502703;
        // 2131502704
        public static final int share_sheet = 2131502704;
        // 2131502705
        public static final int share_to_moments = 2131502705;
        // 2131502706
        public static final int share_to_wechat = 2131502706;
        // 2131502713
        public static final int sharedValueSet = 2131502713;
        // 2131502714
        public static final int sharedValueUnset = 2131502714;
        // 2131502718
        public static final int sheet_indicate = 2131502718;
        // 2131502719
        public static final int sheet_indicate_container = 2131502719;
        // 2131502751
        public static final int short_press_left = 2131502751;
        // 2131502752
        public static final int short_press_left_content = 2131502752;
        // 2131502753
        public static final int shortcut = 2131502753;
        // 2131502756
        public static final int shortcut_underline = 2131502756;
        // 2131502758
        public static final int showConfirmPw = 2131502758;
        // 2131502761
        public static final int showLoginPw = 2131502761;
        // 2131502762
        public static final int showPw = 2131502762;
        // 2131502764
        public static final int show_confirm_new_pin = 2131502764;
        // 2131502777
        public static final int show_new_pin = 2131502777;
        // 2131502779
        public static final int show_pin = 2131502779;
        // 2131502780
        public static final int show_puk = 2131502780;

        public static final int airCondition_status = 0x7f0c313c;
        public static final int airCondition_status_item_layout = 0x7f0c313d;
        public static final int all_in_off_status_item_layout = 0x7f0c313e;
        public static final int btn_download_plugin = 0x7f0c0482;
        public static final int down_cancel = 0x7f0c313f;
        public static final int down_confirm = 0x7f0c3140;
        public static final int down_tip = 0x7f0c3141;
        public static final int light_status = 0x7f0c3142;
        public static final int light_status_item_layout = 0x7f0c3143;
        public static final int load_bg = 0x7f0c3144;
        public static final int load_progress = 0x7f0c1ab4;
        public static final int load_tv = 0x7f0c3145;
        public static final int music_status = 0x7f0c3146;
        public static final int music_status_item_layout = 0x7f0c3147;
        public static final int purgeCondition_status = 0x7f0c3148;
        public static final int purgeCondition_status_item_layout = 0x7f0c3149;

        static {
            house_3d_view = 0x7f0c313b;
        }

        private id() {
        }
    }

    /**
     * Xml Resources definition.
     */
    public static final class integer {
        /**
         * Each value is an Android resource ID of the form 0xPPTTEEEE: package byte, type byte, entry
         * index. For example, 2131558400 is 0x7F0D0000, which means package 0x7F, type 0x0D and entry
         * 0. Every field in this class shares the 0x7F0D type prefix.
         */
        public static final int abc_config_activityDefaultDur = 2131558400;

        public static final int abc_config_activityShortDur = 2131558401;

        public static final int app_bar_elevation_anim_duration = 2131558402;

        public static final int bottom_sheet_slide_duration = 2131558403;

        public static final int cancel_button_image_alpha = 2131558404;

        public static final int config_tooltipAnimTime = 2131558405;

        public static final int design_snackbar_text_max_lines = 2131558406;

        public static final int design_tab_indicator_anim_duration_ms = 2131558407;

        /**
         * The IDs here need not be consecutive. This one is followed by 2131558411, so code must never
         * compute an ID by adding an offset to a neighbouring field. Always refer to the named field.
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
         * These three fields hold resource IDs, not the View visibility constants. Pass them to
         * getInteger before comparing a result with View.GONE, View.INVISIBLE or View.VISIBLE.
         */
        public static final int mtrl_view_gone = 2131558482;

        public static final int mtrl_view_invisible = 2131558483;

        public static final int mtrl_view_visible = 2131558484;

        public static final int perrier_hwradiobutton_animation_duration = 2131558485;

        public static final int perrier_hwradiobutton_touch_scale_duration = 2131558486;

        /**
         * The port number is read from this resource at run time. Changing the XML value changes the
         * port without touching this field.
         */
        public static final int react_native_dev_server_port = 2131558487;

        public static final int react_native_inspector_proxy_port = 2131558488;

        public static final int rotation = 2131558489;

        public static final int show_password_duration = 2131558490;

        public static final int status_bar_notification_info_maxnum = 2131558491;

        public static final int title_bg_color = 2131558492;

        /**
         * The private constructor keeps the class a pure holder of constants, so it is never
         * instantiated.
         */
        private integer() {
        }
    }

    /**
     * Xml Resources definition.
     */
    public static final class interpolator {
        /**
         * This ID carries type byte 0x0E. For example, 2131623936 is 0x7F0E0000, which is entry 0 of
         * that type.
         */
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
         * The private constructor keeps the class a pure holder of constants, so it is never
         * instantiated.
         */
        private interpolator() {
        }
    }

    /**
     * Holds one int ID per layout resource in this package. Every field is a static final int, so each
     * ID is fixed once the class is loaded.
     */
    public static final class layout {

        /**
         * The private constructor keeps the class from being instantiated. It is used only through its
         * static fields.
         */
        private layout() {}

        /**
         * The IDs rise with the field names in alphabetical order. For example,
         * abc_action_bar_title_item is 2131689472 and the next field is 2131689473. A gap, such as
         * 2131689499 to 2131689506 before acitivity_guide_step_bar, means those numbers are not
         * assigned in this class. Two fields must never share an ID, because a lookup would then
         * return the wrong layout.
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
         * The misspelled name is kept as it stands. Code that refers to this layout uses this exact
         * identifier, so renaming the field would break every reference to it.
         */
        public static final int acitivity_guide_step_bar = 2131689506;
        public static final int activate_network_card = 2131689507;
        public static final int activity_aftersales = 2131689528;
        public static final int activity_alias = 2131689539;
        public static final int activity_alias_show = 2131689540;
        public static final int activity_animator_layout = 2131689541;
        public static final int activity_auth_third_account = 2131689543;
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
        public static final int activity_defense_detail = 2131689591;
        public static final int activity_defense_device_list = 2131689592;
        public static final int activity_defense_devices = 2131689593;
        public static final int activity_defense_devices_edit = 2131689594;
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
        public static final int activity_device_pay = 2131689625;
        public static final int activity_device_restore_default_tip_hilink = 2131689629;
        public static final int activity_device_setting = 2131689631;
        public static final int activity_device_webview = 2131689656;
        public static final int activity_diagnose_guide_home_layout = 2131689659;
        public static final int activity_diagnose_wifi_list = 2131689662;
        public static final int activity_endisable_service = 2131689688;
        public static final int activity_environment_adjust = 2131689689;
        public static final int activity_environment_advice_desc = 2131689690;
        public static final int activity_environment_main = 2131689691;
        public static final int activity_environment_overview = 2131689692;
        public static final int activity_faq_category = 2131689699;
        public static final int activity_faq_detail_layout = 2131689701;
        public static final int activity_faq_device_restart = 2131689702;
        public static final int activity_faq_history = 2131689703;
        public static final int activity_faq_history_detail = 2131689704;
        public static final int activity_faq_hot_knowledge_title = 2131689705;
        public static final int activity_faq_house_category = 2131689706;
        public static final int activity_faq_main = 2131689707;
        public static final int activity_faq_more_layout = 2131689708;
        public static final int activity_faq_proxy_layout = 2131689710;
        public static final int activity_feedback_result = 2131689715;
        public static final int activity_fiji_device_setting = 2131689716;
        public static final int activity_fiji_main_page = 2131689717;
        public static final int activity_fiji_pair_new_device = 2131689718;
        public static final int activity_footer = 2131689721;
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

        /**
         * This field has no initializer here. It is a blank final, assigned once in the static block
         * at the end of the class. Because of that, it is not a compile-time constant. Other classes
         * read it at run time instead of copying its value when they compile. It also cannot be used
         * as a case label in a switch statement.
         */
        public static final int activity_house_overview;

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
        public static final int activity_socket_setting = 2131689943;
        public static final int activity_speaker_content = 2131689946;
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
        public static final int device_switch_select_dialog_content = 2131690321;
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
        public static final int dialog_guide_radar_scan_layout = 2131690387;
        public static final int dialog_house_import_loading = 2131690392;
        public static final int dialog_ifttt_log_calendar = 2131690393;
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
        public static final int flow_threshold_layout = 2131690589;
        public static final int forgot_password_layout = 2131690593;
        public static final int fps_view = 2131690594;
        public static final int fragment_command = 2131690600;
        public static final int fragment_common = 2131690603;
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

        /**
         * This is also a blank final set in the static block, so the same rules apply. Its value is
         * read when the class initializes, not copied into callers, and it cannot appear in a switch
         * case label.
         */
        public static final int house_overview_card_layout;

        /**
         * This blank final is assigned in the static block next to house_overview_card_layout. Its ID
         * there, 2131691218, must stay one above that field's 2131691217 only if the ordering of IDs
         * is kept. It also cannot be used as a switch case label.
         */
        public static final int house_overview_download_layout;

        /**
         * This blank final breaks the alphabetical order of the fields around it, but its ID
         * 2131691892 fits the order of the other IDs. That number falls between
         * lite_control_content_layout (2131691890) and loading_dialog_content (2131691893). Like the
         * other three blank finals, it is set only in the static block.
         */
        public static final int load_overview_failed_layout;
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
        public static final int layout_edu_learning_plan = 2131691750;
        public static final int layout_faq_search_item = 2131691753;
        public static final int layout_feedback_history_list = 2131691754;
        public static final int layout_guide_wifi_settings_dialog = 2131691763;
        public static final int layout_huawei_ranking_list = 2131691769;
        public static final int layout_indoor_item = 2131691772;
        public static final int layout_indoor_select = 2131691773;
        public static final int layout_kugou_bind_card = 2131691777;
        public static final int layout_latest_pager_card = 2131691779;
        public static final int layout_latest_song_and_album = 2131691780;
        public static final int layout_main_tab_item = 2131691785;
        public static final int layout_modify_location_room_item = 2131691788;
        public static final int layout_notification_normal_public = 2131691797;
        public static final int layout_notification_with_img_public = 2131691798;
        public static final int layout_public_exception = 2131691807;
        public static final int layout_public_head = 2131691808;
        public static final int layout_react_device_safe_info = 2131691809;
        public static final int layout_recent_hot_header = 2131691810;
        public static final int layout_recent_hot_header_big_font = 2131691811;
        public static final int layout_recommend_card = 2131691812;
        public static final int layout_repeat_item = 2131691816;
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
        public static final int loading_dialog_content = 2131691893;
        public static final int local_album_detail_local = 2131691896;
        public static final int local_album_local = 2131691897;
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
        public static final int remind_update_dialog = 2131692156;

        public static final int removable_search_view = 2131692160;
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
        public static final int statistics_setting_layout = 2131692314;
        public static final int statistics_used_and_month = 2131692315;
        public static final int stereo_progress_layout = 2131692316;
        public static final int stereo_title_layout = 2131692317;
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
        public static final int wifi_speed_test_prepare = 2131692473;
        public static final int wifi_test_for_guide_new = 2131692474;
        public static final int jalnero_bubble_popup_default_layout = 2131692475;
        public static final int jalnero_search_room_dialog_layout = 2131692476;
        public static final int jalnero_small_router_location_view_layout = 2131692477;
        public static final int wlan_conn_line_down = 2131692479;

        static {
            // Each blank final field must be assigned exactly once, here, before any code reads it.
            // Removing one of these lines stops the class from compiling. Assigning a field a second
            // time also fails to compile. The four values fit the order of the surrounding IDs. For
            // example, 2131689779 falls between activity_home_guide_wifi_settings (2131689770) and
            // activity_hw_other_devices_info (2131689787).
            activity_house_overview = 2131689779;
            house_overview_card_layout = 2131691217;
            house_overview_download_layout = 2131691218;
            load_overview_failed_layout = 2131691892;
        }
    }

    /**
     * Xml Resources definition.
     */
    public static final class mipmap {
        /**
         * This ID carries type byte 0x11. For example, 2131820548 is 0x7F110004, which is entry 4 of
         * that type. Entries are not contiguous, so neighbouring fields cannot be derived from one
         * another.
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

        public static final int status_download = 2131820564;

        public static final int status_update = 2131820565;

        public static final int switch_off = 2131820566;

        public static final int switch_on = 2131820567;

        /**
         * The private constructor keeps the class a pure holder of constants, so it is never
         * instantiated.
         */
        private mipmap() {

        }
    }

    /**
     * Xml Resources definition.
     */
    public static final class plurals {
        /**
         * This ID carries type byte 0x12. For example, 2131886083 is 0x7F120003, which is entry 3 of
         * that type.
         */
        public static final int IDS_main_login_error_chance_remain = 2131886083;

        public static final int IDS_main_login_error_max_many_time = 2131886084;

        public static final int IDS_main_login_error_max_many_time_part_one = 2131886085;

        public static final int IDS_main_login_error_max_many_time_part_two = 2131886086;

        public static final int IDS_mbb_message_selected_num = 2131886087;

        public static final int IDS_plugin_settings_day_numbers = 2131886088;

        public static final int IDS_plugin_settings_hour_numbers = 2131886089;

        public static final int IDS_plugin_settings_minute_numbers = 2131886090;

        public static final int allow_time_hours = 2131886091;

        public static final int allow_time_minutes = 2131886092;

        public static final int already_choose = 2131886093;

        public static final int bridge_add_sub_finish_binding_tip = 2131886097;

        public static final int clock_duration_minutes = 2131886099;

        public static final int day_ago = 2131886104;

        public static final int device_guest_strategy_limit_text = 2131886105;

        public static final int device_item_num1 = 2131886106;

        public static final int discovery_post_time_hours_before = 2131886127;

        public static final int discovery_post_time_minutes_before = 2131886128;

        public static final int fiji_pair_device_count = 2131886134;

        /**
         * This field and the other fields without an initializer are blank finals that the static
         * block assigns. Their values are therefore not compile-time constants. They cannot appear as
         * switch case labels or annotation values, and other classes read them at run time instead of
         * copying the number into their own code.
         */
        public static final int floors_airCondition_on_text;

        public static final int floors_fresh_air_on_text;

        public static final int floors_light_on_text;

        public static final int floors_music_on_text;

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

        public static final int many_floors_airCondition_on_text = 2131886217;

        public static final int many_floors_light_on_text = 2131886218;

        public static final int many_floors_music_on_text = 2131886219;

        public static final int many_rooms_airCondition_on_text = 2131886220;

        public static final int many_rooms_light_on_text = 2131886221;

        public static final int many_rooms_music_on_text = 2131886222;

        public static final int minutes = 2131886223;

        public static final int month_ago = 2131886224;

        public static final int mtrl_badge_content_description = 2131886225;

        public static final int music_host_play_Task_text = 2131886226;

        public static final int page_progress = 2131886229;

        public static final int passenger_numbers = 2131886230;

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

        /**
         * The declaration order here does not follow ID order. This field is 2131886258, while the one
         * after it is 2131886257. Code should never rely on field order or on ID arithmetic; only the
         * name ties a field to its resource.
         */
        public static final int plurals_react_native_musicPlayControl_setStopPlaySuc = 2131886258;

        public static final int plurals_react_native_musicPlayControl_setStopPlayHourSuc = 2131886257;

        public static final int plurals_react_native_musicPlayControl_stopPlayTime = 2131886259;

        public static final int plurals_react_native_radioMusic_total = 2131886262;

        public static final int plurals_react_native_radioMusic_totalNumber = 2131886263;

        public static final int plurals_react_native_voiceCollection_cancelCellectTips = 2131886264;

        public static final int plurals_react_purchasesPrograms_charter = 2131886265;

        public static final int room_device_status_offline_normal = 2131886274;

        /**
         * This field is assigned in the static block together with the floors group. Every blank final
         * must be assigned exactly once there, or the class will not compile.
         */
        public static final int rooms_airCondition_on_text;

        public static final int rooms_fresh_air_on_text;

        public static final int rooms_light_on_text;

        public static final int rooms_music_on_text;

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

        public static final int view_num = 2131886314;

        public static final int week_ago = 2131886315;

        public static final int jalnero_coverage_check_time = 2131886316;

        public static final int jalnero_search_result_total = 2131886317;

        public static final int jalnero_solution_detail_one = 2131886318;

        public static final int jalnero_solution_detail_two = 2131886319;

        public static final int year_ago = 2131886320;

        // Assigned at class init so the values are not inlined as compile-time constants.
        static {
            floors_airCondition_on_text = 2131886135;
            floors_fresh_air_on_text = 2131886136;
            floors_light_on_text = 2131886137;
            floors_music_on_text = 2131886138;
            rooms_airCondition_on_text = 2131886275;
            rooms_fresh_air_on_text = 2131886276;
            rooms_light_on_text = 2131886277;
            rooms_music_on_text = 2131886278;
        }

        /**
         * The private constructor keeps the class a pure holder of constants, so it is never
         * instantiated.
         */
        private plurals() {

        }
    }

    /**
     * Holds the integer IDs of string resources used by this package. Each value follows the standard
     * Android resource ID layout 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index. For
     * example, upload_voice_message_success = 2131437085 = 0x7F0B261D, which gives package 0x7F, type
     * 0x0B and entry 0x261D (9757). Every value here shares the 0x7F0B prefix, so all of them fall in
     * one type block.
     */
    public static final class string {
        /**
         * The fields from here through threeDimPath have no initializer and are set in the static
         * block at the bottom. Because of that they are not compile-time constants. Callers read them
         * at run time instead of copying the number into their own code, and they cannot be used as
         * case labels in a switch. Giving one an inline value turns it into a constant, and callers
         * compiled earlier would keep whatever number they copied.
         */
        public static final int background;
        public static final int dashboard_down_tip;
        public static final int domain_local_url;
        public static final int feedback_no_network_connection_prompt;
        public static final int health_download_pause;
        public static final int home_vision_battery_name_format;
        public static final int homecommon_sdk_IDS_device_control_replugin_wlan_auto_download;
        public static final int homeskill_common_update_network_error;
        public static final int house_overview_plugin_download_retry;
        public static final int iconPath;
        public static final int overview_domain_name;
        public static final int scenemgr_ui_sdk_intelligent_no_advice;
        public static final int security_skill_media_click_download;
        public static final int storage_is_full;
        public static final int threeDimPath;
        /**
         * From here on each ID is an inline constant, so code that uses it gets the number copied in
         * when it is compiled. If a value changes, every caller must be recompiled, or it will resolve
         * a different string or fail the resource lookup.
         */
        public static final int upload_voice_message_success = 2131437085;
        public static final int uploading = 2131437086;
        public static final int upsdk_app_download_info_new = 2131437087;
        public static final int upsdk_app_download_installing = 2131437088;
        public static final int upsdk_app_size = 2131437089;
        public static final int upsdk_app_version = 2131437090;
        public static final int upsdk_appstore_install = 2131437091;
        public static final int upsdk_cancel = 2131437092;
        public static final int upsdk_checking_update_prompt = 2131437093;
        public static final int upsdk_choice_update = 2131437094;
        public static final int upsdk_detail = 2131437095;
        public static final int upsdk_getting_message_fail_prompt_toast = 2131437096;
        public static final int upsdk_mobile_dld_warn = 2131437097;
        public static final int upsdk_no_available_network_prompt_toast = 2131437098;
        public static final int upsdk_ota_app_name = 2131437099;
        public static final int upsdk_ota_cancel = 2131437100;
        public static final int upsdk_ota_force_cancel_new = 2131437101;
        public static final int upsdk_ota_notify_updatebtn = 2131437102;
        public static final int upsdk_ota_title = 2131437103;
        public static final int upsdk_storage_utils = 2131437104;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131437105;
        public static final int upsdk_third_app_dl_install_failed = 2131437106;
        public static final int upsdk_third_app_dl_sure_cancel_download = 2131437107;
        public static final int upsdk_update_check_no_new_version = 2131437108;
        public static final int urgent_help_notifications = 2131437109;
        public static final int url_huawei = 2131437110;
        public static final int usage_history = 2131437111;
        public static final int use_all_service_title = 2131437118;
        public static final int use_all_service_title_lite = 2131437119;
        public static final int use_all_service_title_lite_new = 2131437120;
        public static final int use_all_service_title_new = 2131437121;
        public static final int user_device_add_guide_tips = 2131437124;
        public static final int user_guide_discover_message = 2131437130;
        public static final int user_guide_discover_title = 2131437131;
        public static final int user_guide_my_home_message = 2131437132;
        public static final int user_guide_my_home_title = 2131437133;
        public static final int user_guide_space_message = 2131437134;
        public static final int user_guide_space_title = 2131437135;
        public static final int user_guide_tips = 2131437136;
        public static final int user_permission_bluetooth_description = 2131437137;
        public static final int user_permission_bluetooth_title = 2131437138;
        public static final int user_permission_know = 2131437139;
        public static final int user_permission_ok = 2131437140;
        public static final int user_permission_read_button = 2131437141;
        public static final int user_photo = 2131437142;
        public static final int user_privacy_title_my = 2131437143;
        public static final int user_switch_tips = 2131437144;
        public static final int validate = 2131437146;
        public static final int value_add_service_phone_no_tips = 2131437147;
        public static final int vassistant_scenario_classified_into_manual_and_automatic = 2131437148;
        public static final int ventilator_block = 2131437158;
        public static final int ventilator_close = 2131437159;
        public static final int ventilator_closed = 2131437161;
        public static final int ventilator_current_gear = 2131437162;
        public static final int ventilator_offine = 2131437165;
        public static final int verify_code_expired = 2131437168;
        public static final int verify_code_hint = 2131437169;
        public static final int verify_code_is_wrong = 2131437170;
        public static final int view_num_page = 2131437181;
        public static final int view_page = 2131437182;
        public static final int vip_dialog_become_member = 2131437185;
        public static final int vip_dialog_hauwei_vip_quality = 2131437186;
        public static final int vip_dialog_hi_res_plus_label = 2131437187;
        public static final int vip_dialog_hi_res_vip_music_library = 2131437188;
        public static final int vip_dialog_hi_res_vip_quality = 2131437189;
        public static final int vip_dialog_hi_res_vip_title = 2131437190;
        public static final int vip_dialog_huawei_audition_title = 2131437191;
        public static final int vip_dialog_huawei_vip_music_library = 2131437192;
        public static final int vip_dialog_huawei_vip_title = 2131437193;
        public static final int vip_dialog_kugou_audition_title = 2131437194;
        public static final int vip_dialog_kugou_vip_music_library = 2131437195;
        public static final int vip_dialog_kugou_vip_quality = 2131437196;
        public static final int vip_dialog_kugou_vip_title = 2131437197;
        public static final int vmall_jump_to_alipay = 2131437199;
        public static final int vmall_jump_to_weichat = 2131437200;
        public static final int vmall_net_err_tip = 2131437202;
        public static final int vmall_net_not_connect = 2131437203;
        public static final int vmall_notice_message_body_appand_1 = 2131437204;
        public static final int vmall_notice_message_body_new = 2131437205;
        public static final int vmall_notice_server = 2131437206;
        public static final int vmall_picvacy_statement = 2131437207;
        public static final int vmall_server_agreement = 2131437208;
        public static final int voice_alias_setting = 2131437209;
        public static final int voice_control = 2131437210;
        public static final int voice_control_intelligent_switch_tips = 2131437211;
        public static final int voice_control_intelligent_time_tips = 2131437212;
        public static final int voice_control_xiao_yi = 2131437213;
        public static final int voice_empty = 2131437214;
        public static final int voice_memo = 2131437215;
        public static final int voice_message = 2131437216;
        public static final int voice_panel_about_user_license_agreement = 2131437217;
        public static final int voice_panel_about_user_privacy_statement = 2131437218;
        public static final int voice_panel_agreement_title = 2131437219;
        public static final int voice_panel_notice_message_body2 = 2131437220;
        public static final int voice_short = 2131437227;
        public static final int voiceprint_bind_hwaccount = 2131437228;
        public static final int volume_control = 2131437229;
        public static final int wait_dialog_message = 2131437231;
        public static final int wait_for_share_text = 2131437232;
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
        public static final int water_immersion_notifications = 2131437330;
        public static final int wave_close_clock_description = 2131437331;
        public static final int wave_close_clock_title = 2131437332;
        public static final int wear_perception = 2131437333;
        public static final int wear_perception_tips = 2131437334;
        public static final int wearable_device_not_supported = 2131437335;
        public static final int weather = 2131437336;
        /**
         * Despite its name, this is a string resource ID like the others. The field stores only the
         * integer ID, not any cipher setting itself.
         */
        public static final int weatherDataPreferredCipher = 2131437337;
        public static final int wechat_device_share_invitation = 2131437343;
        public static final int wechat_not_installed = 2131437345;
        public static final int week_sunday = 2131437350;
        public static final int weekly = 2131437351;
        public static final int welcome_home = 2131437354;
        public static final int welcome_sub_title = 2131437355;
        public static final int when_sunrise = 2131437356;
        public static final int when_sunrise_after = 2131437357;
        public static final int when_sunrise_before = 2131437358;
        public static final int when_sunset = 2131437359;
        public static final int when_sunset_after = 2131437360;
        public static final int when_sunset_before = 2131437361;
        /**
         * Like weatherDataPreferredCipher, this field holds only the integer resource ID.
         */
        public static final int whiteBoxKeyPreferredCipher = 2131437362;
        public static final int white_list_default_description = 2131437363;
        public static final int whole_house_energy_saving_off = 2131437366;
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
        /**
         * The numbers in this name are part of the resource key. They are not values the code reads or
         * range-checks.
         */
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
        public static final int wk2 = 2131437565;
        public static final int wlan_request_location_permission = 2131437567;
        public static final int wlan_request_location_switch = 2131437568;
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
         * The private constructor blocks instances. The class is only a holder for static IDs.
         */
        private string() {
        }

        static {
            // This block runs once, when the class is initialized, and assigns each field declared
            // above without an initializer. Every such field is final, so it must be assigned here
            // exactly once. Leaving one out, or assigning it twice, stops the class from compiling.
            // These values sit below the inline ones (2131428931 against 2131437085 and up), but they
            // share the same 0x7F0B prefix. For example, 2131428931 = 0x7F0B0343.
            background = 2131428931;
            dashboard_down_tip = 2131429634;
            domain_local_url = 2131430471;
            feedback_no_network_connection_prompt = 2131431000;
            health_download_pause = 2131431475;
            home_vision_battery_name_format = 2131432913;
            homecommon_sdk_IDS_device_control_replugin_wlan_auto_download = 2131432966;
            homeskill_common_update_network_error = 2131433096;
            house_overview_plugin_download_retry = 2131433292;
            iconPath = 2131433472;
            overview_domain_name = 2131434635;
            scenemgr_ui_sdk_intelligent_no_advice = 2131435378;
            security_skill_media_click_download = 2131435597;
            storage_is_full = 2131436725;
            threeDimPath = 2131436879;
        }
    }

    /**
     * Holds int IDs for style resources, one public static final field per style. Every field is a
     * compile-time constant, so Java copies its value into each class that reads it; changing a value
     * here has no effect on such classes until they are recompiled too.
     */
    public static final class style {
        /**
         * Fields are ordered by name, not by value, and the values are not contiguous. No code may
         * assume that one field plus one gives the next style, or that any range between two values is
         * fully filled.
         */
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
         * This entry sorts before its neighbour by name but has the higher value of the two. That
         * shows value order and name order differ even between adjacent fields.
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
         * All the Base_ThemeOverlay fields sort by name ahead of Base_Theme, yet every one of their
         * values is higher. Any lookup that searches values in file order would miss them.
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
         * This value sits far above the nearby Base_ fields. A style's ID can't be inferred from where
         * its name falls in the list.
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
         * The value jumps from here to ThemeDetail, leaving a wide span of values with no field in
         * this class.
         */
        public static final int Theme = 2132017812;
        public static final int ThemeDetail = 2132017977;
        public static final int ThemeDetailActivityStyle = 2132017978;
        /**
         * This value is higher than every ThemeOverlay_ field listed after it, so it breaks the
         * numeric run again.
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
        public static final int zoneSubColumnTitle = 2132019095;

        /**
         * A private constructor, together with the final class, means no instance or subclass can be
         * created. The class exists only to hold its constants.
         */
        private style() {
        }
    }
}
