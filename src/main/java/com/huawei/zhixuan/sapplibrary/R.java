package com.huawei.zhixuan.sapplibrary;

import androidx.annotation.IdRes;

public final class R {
    private R() {
    }

    /**
     * Holds one int constant per animation resource of this library, used where an Android API takes
     * an anim resource ID. Each value packs three fields into 0xPPTTEEEE: package 0x7f (the app's own
     * package), type 0x01 for anim, and a 16-bit entry index.
     */
    public static final class anim {
        /**
         * An ID is only meaningful inside the APK it was built with. If one is stored across runs or
         * sent to another process, it can point to a different resource after a rebuild.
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
        public static final int actionsheet_dialog_in = 0x7f17000c;
        public static final int actionsheet_dialog_out = 0x7f17000d;
        public static final int add_pop_enter = 0x7f17000e;
        public static final int add_pop_exit = 0x7f17000f;
        /**
         * Entry indexes skip numbers, here from 0x000f to 0x0014. So a name cannot be found from a
         * neighbour's ID by adding one, and these constants should not be looped over as a range.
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
        /**
         * The anim type holds interpolator resources as well as animations. Loading an interpolator ID
         * as an Animation, or the reverse, fails when the resource is inflated, not when the code is
         * compiled.
         */
        public static final int cubic_bezier_interpolator_type_20_80 = 0x7f17003a;
        public static final int cubic_bezier_interpolator_type_33_33 = 0x7f17003b;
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
         * no_anim and no_animation are two separate entries with different IDs, even though their
         * names are close. Code that compares IDs treats them as different resources.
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
         * The name is kept with its spelling as it stands. Renaming this field breaks every reference
         * to it unless the resource file is renamed too.
         */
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
         * Between 0x00a4 and 0x00aa the entry indexes jump again. Gaps like this are part of the
         * generated table and do not mean an entry was left out.
         */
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
         * The private constructor means the class is never instantiated, so the constants can only be
         * reached through static access.
         */
        private anim() {
        }
    }

    /**
     * Holds animator resource IDs, with type byte 0x02. These are for property animators and
     * state-list animators. They cannot be used in APIs that expect a view Animation from the anim
     * type.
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
        /**
         * The misspelled "nomal" must stay as it is, because the field name has to match the resource
         * name it stands for.
         */
        public static final int hwbottomsheet_middle_scale_nomal_animator = 0x7f02000f;
        public static final int hwbottomsheet_middle_up_animator = 0x7f020010;
        public static final int hwbottomsheet_up_down_animator = 0x7f020011;
        public static final int hwbottomsheet_up_middle_animator = 0x7f020012;
        public static final int hwbottomsheet_up_scale_big_animator = 0x7f020013;
        public static final int hwbottomsheet_up_scale_normal_animator = 0x7f020014;
        public static final int hwcheckbox_edge_anim_enter = 0x7f020015;
        public static final int hwcheckbox_edge_anim_exit = 0x7f020016;
        /**
         * 0x0017 is skipped, and more indexes are missing further down, for example between the
         * translucent and exit radio-button entries. Treat each ID as an opaque handle.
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
        public static final int hwradiobutton_bg_enter_dark = 0x7f020027;
        /**
         * The dark and translucent variants are separate resources, each with its own ID. Choosing one
         * for the current theme is up to the caller, not up to this table.
         */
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
         * The class only holds constants, so it cannot be instantiated.
         */
        private animator() {
        }
    }

    /**
     * Holds array resource IDs, with type byte 0x03. Whether an entry is a string, integer or typed
     * array depends on the resource definition. The caller has to use the matching getter, or it gets
     * a failure or an empty result.
     */
    public static final class array {
        public static final int age_group = 0x7f030001;
        public static final int ai_camera_push_path = 0x7f030002;
        public static final int ai_camera_push_title = 0x7f030003;
        /**
         * Indexes jump here from 0x0003 to 0x000f. IDs are not contiguous anywhere in this class.
         */
        public static final int app_hash_list = 0x7f03000f;
        public static final int artist_names = 0x7f030010;
        public static final int category_lv4 = 0x7f030015;
        public static final int category_lv4_translator = 0x7f030016;
        public static final int device_category = 0x7f030025;
        public static final int device_timer_custom_repeat = 0x7f03002c;
        /**
         * device_timer_custom_repeat and its _list variant are two different arrays. Their lengths do
         * not have to match unless the resource files keep them the same.
         */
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
         * The class only holds constants, so it cannot be instantiated.
         */
        private array() {
        }
    }

    /**
     * Holds bool resource IDs, with type byte 0x05. The actual true or false value is read at runtime
     * and can change with the device configuration, so the ID alone does not fix the result.
     */
    public static final class bool {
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

        /**
         * The class only holds constants, so it cannot be instantiated.
         */
        private bool() {
        }
    }

    // Colour resource identifiers.
    public static final class color {
      /**
       * Each value packs three fields in the standard Android resource ID layout: the top byte 0x7f is
       * the app package, the next byte 0x06 is the color type, and the low 16 bits are the entry
       * index. For example, 0x7f060881 is package 0x7f, type 0x06 and entry 0x0881. These fields are
       * public static final int constants, so javac inlines them into any class that reads them. If a
       * value here changes, every class compiled against the old value keeps the old number until it
       * is rebuilt.
       */
      public static final int hwspinner_list_selector_bg_focused_emui = 0x7f060881;
      public static final int hwspinner_list_shadow_color = 0x7f060882;
      public static final int hwspinner_list_shadow_color_dark = 0x7f060883;
      public static final int hwspinner_list_shadow_color_translucent = 0x7f060884;
      /**
       * The plain, _dark and _translucent forms are separate resources, each with its own ID. Picking
       * a variant means choosing a different constant, because no single ID changes value with the
       * theme.
       */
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
      public static final int hwswitch_emui_accent = 0x7f0608ac;
      public static final int hwswitch_emui_accent_dark = 0x7f0608ad;
      public static final int hwswitch_emui_list_dark_disabled = 0x7f0608ae;
      public static final int hwswitch_emui_list_secondary_text_dark = 0x7f0608af;
      public static final int hwswitch_off_disable_emphasize_emui = 0x7f0608b0;
      public static final int hwswitch_off_normal_emphasize_emui = 0x7f0608b1;
      public static final int hwswitch_off_track_bg = 0x7f0608b2;
      public static final int hwswitch_on_disable_emphasize_emui = 0x7f0608b3;
      public static final int hwswitch_outline_off_dark_disable = 0x7f0608b4;
      public static final int hwswitch_outline_off_translucent_disable = 0x7f0608b5;
      public static final int hwswitch_selector_secondary_text_emui_dark = 0x7f0608b6;
      public static final int hwswitch_thumb_disable = 0x7f0608b7;
      public static final int hwswitch_thumb_disable_emui_emphasize = 0x7f0608b8;
      public static final int hwswitch_thumb_emui_emphasize = 0x7f0608b9;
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
       * Because the order is by name as a string, palette10, palette11 and palette12 come directly
       * after palette1 (0x7f0608fc), and palette1_dark only follows at 0x7f060903. No code should
       * assume that paletteN and paletteN_dark are adjacent IDs.
       */
      public static final int id_fa_color_palette1 = 0x7f0608fc;
      public static final int id_fa_color_palette10 = 0x7f0608fd;
      public static final int id_fa_color_palette10_dark = 0x7f0608fe;
      public static final int id_fa_color_palette11 = 0x7f0608ff;
      public static final int id_fa_color_palette11_dark = 0x7f060900;
      public static final int id_fa_color_palette12 = 0x7f060901;
      public static final int id_fa_color_palette12_dark = 0x7f060902;
      /**
       * This ID is seven entries after palette1, not one, because the names between them sort ahead of
       * it. Offsetting from one constant to reach another gives the wrong resource.
       */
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
       * The index jumps here from 0x925 to 0x92c, and similar jumps appear further down. The IDs
       * listed in this class do not form a gap-free run, so no code should loop over a numeric range
       * to visit them.
       */
      public static final int ihorn_hint_text_color = 0x7f06092c;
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
      public static final int label_color = 0x7f060960;
      public static final int laboratory_main_bg = 0x7f060961;
      public static final int language_select_color = 0x7f06096b;
      public static final int latest_song_and_album_card_background = 0x7f06096c;
      public static final int layout_online_bridge_item_line_color = 0x7f06096d;
      public static final int layout_online_bridge_item_text_color = 0x7f06096e;
      public static final int learning_plan_chapter = 0x7f06096f;
      public static final int learning_plan_duration = 0x7f060970;
      public static final int learning_plan_no_plan = 0x7f060971;
      public static final int learning_plan_time = 0x7f060972;
      public static final int left_online_pre_offline_take = 0x7f060973;
      public static final int level_five = 0x7f060974;
      public static final int level_line = 0x7f060975;
      public static final int level_ten = 0x7f060976;
      public static final int light_gray_color = 0x7f060977;
      /**
       * list_devier and list_divider are two distinct resources with different IDs, 0x7f060986 and
       * 0x7f060987. Renaming one to match the other would merge or collide the names, and every
       * reference would need checking.
       */
      public static final int list_devier = 0x7f060986;
      public static final int list_divider = 0x7f060987;
      public static final int list_item_default_color = 0x7f060988;
      public static final int list_item_enable_text_color = 0x7f060989;
      public static final int list_item_selected_color = 0x7f06098a;
      /**
       * listcolor1 and listcolor2 are separate entries with consecutive IDs only because their names
       * sort next to each other. Their adjacency is not a guarantee.
       */
      public static final int listcolor1 = 0x7f06098b;
      public static final int listcolor2 = 0x7f06098c;
      public static final int listview_bg_grey = 0x7f06098d;
      public static final int lite_control_btn_bg = 0x7f06098e;
      public static final int lite_control_press_bg = 0x7f06098f;
      public static final int live_coupon_receive_bg = 0x7f060990;
      public static final int live_coupon_to_use_bg = 0x7f060991;
      public static final int live_main_coupon_receive_text_color = 0x7f060992;
      public static final int live_user_enter = 0x7f060993;
      public static final int loading_dialog_bg = 0x7f060994;
      public static final int location_dialog_background_color = 0x7f060995;
      public static final int logistic_left_divider_color = 0x7f060998;
      public static final int logistics_bg_color = 0x7f060999;
      public static final int logistics_item_current_time_text_color = 0x7f06099a;
      public static final int logistics_text_black_color = 0x7f06099b;
      public static final int logistics_text_blue_color = 0x7f06099c;
      public static final int lotter_result_80_color = 0x7f06099d;
      public static final int lotter_result_backgroud_color = 0x7f06099e;
      public static final int lottery_rule_title_bar_color = 0x7f06099f;
      public static final int lottery_sign_none_data_bgd = 0x7f0609a0;
      /**
       * The m3_ entries follow the same ID scheme as the rest of this class, with no separate
       * numbering. Their indexes depend on where m3_ sorts among all color names in this package.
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
      public static final int m3_ref_palette_black = 0x7f0609d2;
      /**
       * In the palette tone names, the number is part of the name, so tones sort as text: 0, 10, 100,
       * 20 and so on. That is why neutral100 (0x7f0609d5) sits between neutral10 and neutral20. Code
       * that steps through tones must look each one up by name or constant, not by adding to an ID.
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
      /**
       * The class is final, and every member is a constant, so nothing here holds state. Reading these
       * fields is free of side effects at any time.
       */
      public static final int m3_ref_palette_dynamic_secondary100 = 0x7f0609fc;
    /**
     * Holds the integer IDs of the color resources this library can look up, one field per color
     * resource name. Field names must match the resource names exactly, misspellings included (for
     * example tab_titile_corlor), because renaming a field breaks every lookup that uses it. The
     * numbers only work as resource IDs, not as color values, so resolve them through the platform
     * resources before drawing with them.
     */
        /**
         * This field, and the six others with no initializer here, gets its value in the static block
         * below. Because of that it is not a compile-time constant: other classes read it at run time
         * after this class is initialized instead of copying the number into their own code.
         */
        public static final int color1;
        public static final int color_cc0e11;
        public static final int emui_color_8;
        public static final int emui_color_subbg;
        public static final int emui_color_text_primary;
        /**
         * Every field that has an initializer is a compile-time constant, so javac copies its number
         * into each class that uses it. If one of these numbers changes, every class that refers to it
         * has to be recompiled, or it keeps using the old ID.
         */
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
        public static final int rush_buy_bg = 2131102998;
        public static final int rush_buy_title = 2131102999;
        public static final int s13 = 2131103000;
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
        /**
         * The IDs are not contiguous. This one jumps from 2131103024 to 2131103036, and other gaps
         * follow, so code must not step through a numeric range or count between two fields to find a
         * color.
         */
        public static final int score_exchange_address_selector_empty_text = 2131103036;
        public static final int score_exchange_brown = 2131103041;
        public static final int search_bar_bg_normal_color = 2131103109;
        public static final int search_bar_bg_transvestite_color = 2131103110;
        public static final int search_hint = 2131103111;
        public static final int search_hint_color = 2131103112;
        public static final int search_menu = 2131103113;
        public static final int search_span_color = 2131103114;
        public static final int seckill_title_color = 2131103115;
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
        public static final int share_cancel = 2131103149;
        public static final int share_card_text = 2131103150;
        public static final int share_card_text_other = 2131103151;
        public static final int share_card_text_top = 2131103152;
        public static final int share_page_action_bar_text = 2131103153;
        public static final int share_page_background = 2131103154;
        public static final int share_transparent_background = 2131103155;
        public static final int shiningmoon_clear_delay_red = 2131103157;
        public static final int shiningmoon_delay_hint_gray = 2131103158;
        public static final int shiningmoon_status_close = 2131103159;
        public static final int shop_address_pop = 2131103162;
        public static final int shopcart_exception_color = 2131103163;
        public static final int shopcart_normal_color = 2131103164;
        public static final int shopcart_red = 2131103165;
        public static final int shopcart_text_color_black3 = 2131103166;
        public static final int shopcart_text_color_red = 2131103167;
        public static final int siemens_air_detector_historical_button_text_active = 2131103189;
        public static final int signal_quality_more_poor = 2131103210;
        public static final int sincerity_buy_color = 2131103211;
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
        public static final int smarthome_emui_functional_red = 2131103229;
        public static final int smarthome_emui_functional_red_grey = 2131103230;
        public static final int smarthome_functional_blue = 2131103231;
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
        public static final int splash_bg_color = 2131103271;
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
        /**
         * A one-letter field, kept as it stands.
         */
        public static final int t = 2131103303;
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
        public static final int thirty_333_black = 2131103365;
        public static final int time_delete_layout_bg = 2131103366;
        public static final int time_title = 2131103367;
        public static final int time_title_alpha = 2131103368;
        public static final int timer_picker_secend = 2131103369;
        public static final int tips_bg_color = 2131103370;
        public static final int tips_message_color = 2131103371;
        public static final int title_bar_unnormal_color = 2131103372;
        public static final int title_bg = 2131103373;
        public static final int tooltip_background_dark = 2131103376;
        public static final int tooltip_background_light = 2131103377;
        public static final int top_content_big_publishtime_color = 2131103378;
        public static final int top_content_big_summary_color = 2131103379;
        public static final int top_content_small_bg = 2131103380;
        public static final int top_speaker_background = 2131103381;
        public static final int trans = 2131103382;
        /**
         * Assigned in the static block (2131103383). That fills the slot between trans (2131103382)
         * and ugc_background_color (2131103384), so the IDs still rise in field order.
         */
        public static final int transparent;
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
        public static final int unselected_text_bg = 2131103406;
        public static final int update_dialog_color = 2131103407;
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
        /**
         * Assigned in the static block (2131103441), between vmall_filter_tv_endcolor (2131103440) and
         * vmall_reply_red (2131103442).
         */
        public static final int vmall_product_white;
        public static final int vmall_reply_red = 2131103442;
        public static final int vmall_white = 2131103444;
        public static final int vote_count_layout_bg = 2131103445;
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

        /**
         * The private constructor stops anyone from creating an instance; the class exists only for
         * its static fields.
         */
        private color() {
        }

        static {
            // Runs once, when the class is initialized. It gives the seven blank final fields their
            // only values, and each must be assigned exactly once here or the class will not compile.
            color1 = 2131100049;
            color_cc0e11 = 2131100144;
            emui_color_8 = 2131100740;
            emui_color_subbg = 2131100840;
            emui_color_text_primary = 2131100854;
            transparent = 2131103383;
            vmall_product_white = 2131103441;
        }
    }

    public static final class dimen {

        public static final int cs_20_dp = 2131165296;
        public static final int cs_4_dp = 2131165205;
        public static final int item_divider_height = 2131165355;
        public static final int main_tab_height = 2131165339;
        public static final int main_tab_height_pad_port = 2131165340;
        public static final int margin_l = 2131165256;
        public static final int margin_m = 2131165356;

        private dimen() {
        }
    }

    /*
     * Drawable resource identifiers, mapping each drawable name to its numeric resource id.
     */
    public static final class drawable {
        /**
         * Each id packs three fields: the top byte is the package (0x7f), the next byte is the
         * resource type (0x08 for every entry here), and the low 16 bits are the entry index. For
         * example, 0x7f080346 is package 0x7f, type 0x08, entry 0x0346, which is 838. Any value added
         * to this class must keep the same 0x7f08 prefix, or lookups resolve to another type or
         * package.
         */
        public static final int custom_dialog_white_bg=0x7f080346;
        public static final int custom_progressbar_color=0x7f080347;
        public static final int custom_rectangle_r16=0x7f080348;
        public static final int custom_rectangle_r20=0x7f080349;
        public static final int custom_title_back_icon_emui_teen=0x7f08034a;
        public static final int custom_title_ic_back=0x7f08034b;
        public static final int custom_title_ic_back_white=0x7f08034c;
        /**
         * The indices skip numbers here and in many later places, for example 0x034c to 0x0354. Code
         * must not assume that neighbouring names have consecutive ids, or compute one id from another
         * by adding an offset.
         */
        public static final int dangkr_no_picture_small=0x7f080354;
        public static final int date_filter_arrow_left=0x7f08035b;
        public static final int date_filter_arrow_right=0x7f08035c;
        public static final int default_icon=0x7f08035d;
        public static final int default_room_type=0x7f08035f;
        public static final int default_space_paper=0x7f080363;
        public static final int default_tapped_icon=0x7f080367;
        public static final int default_user_photo=0x7f080368;
        public static final int default_vehicle_icon=0x7f080369;
        public static final int defaultcover=0x7f08036e;
        public static final int defense_card_one_data_bg=0x7f08036f;
        public static final int delete_device_warning_icon=0x7f080370;
        public static final int delete_red=0x7f080372;
        public static final int design_fab_background=0x7f080373;
        public static final int design_ic_visibility=0x7f080374;
        public static final int design_ic_visibility_off=0x7f080375;
        public static final int design_password_eye=0x7f080376;
        public static final int design_snackbar_background=0x7f080377;
        /**
         * The entries are sorted by name, and their ids rise in the same order. Keep that order when
         * inserting a name, so the name sequence and the id sequence still line up.
         */
        public static final int device_card_loading=0x7f080389;
        public static final int device_current_select_bg=0x7f08038b;
        public static final int device_empty=0x7f080392;
        public static final int device_img_default=0x7f080395;
        public static final int device_light_off=0x7f080397;
        public static final int device_light_on=0x7f080398;
        public static final int device_loading_img;
        public static final int device_offline_img=0x7f08039a;
        public static final int device_switch_chose_selector=0x7f08039c;
        public static final int devices_img_default=0x7f08039d;
        public static final int dialog_btn_negative=0x7f0803a7;
        public static final int dialog_btn_normal=0x7f0803a8;
        public static final int dialog_btn_positive=0x7f0803a9;
        public static final int dialog_btn_selector=0x7f0803aa;
        public static final int dialog_btn_single=0x7f0803ab;
        public static final int dialog_checkbox_toggle=0x7f0803ac;
        public static final int dialog_device_discovery_bg=0x7f0803ad;
        public static final int dialog_press_color=0x7f0803af;
        public static final int dialog_scrollbar_with_margin=0x7f0803b2;
        public static final int dialog_select_press=0x7f0803b3;
        public static final int discovery_no_login=0x7f0803c8;
        public static final int divider=0x7f0803dd;
        public static final int divider_line=0x7f0803de;
        public static final int divider_shape=0x7f0803df;
        public static final int domestic_7100_black_03=0x7f0803e2;
        public static final int domestic_7100_black_wrong=0x7f0803e3;
        public static final int domestic_7100_blcak_02=0x7f0803e4;
        public static final int down_tip=0x7f0803e5;
        /**
         * This name is the same as the resource type itself. It is still only an int field on this
         * class, so references must be written as R$drawable.drawable.
         */
        public static final int drawable=0x7f0803e7;
        public static final int drawable_qos=0x7f0803e8;
        public static final int edit_background_shape=0x7f0803e9;
        public static final int edit_text_color=0x7f0803ea;
        public static final int edit_text_cursor_drawable=0x7f0803eb;
        public static final int empty_card_manager_ico=0x7f0803ec;
        public static final int empty_warn=0x7f0803f0;
        public static final int emui11_1_card_view_bottom_corner=0x7f0803f1;
        public static final int emui11_1_card_view_color=0x7f0803f2;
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
        /**
         * The ids jump from index 0x0401 to 0x0432 at this point. Numbering is not dense, so the count
         * of fields says nothing about the highest id.
         */
        public static final int energy_saving_card_image=0x7f080432;
        public static final int entry_btn=0x7f080433;
        public static final int environment_card_background_excellent_filter=0x7f080434;
        public static final int environment_default=0x7f080435;
        public static final int environment_execute_btn_bg=0x7f080436;
        public static final int environment_illustration=0x7f080437;
        public static final int environment_no_monitor_device=0x7f080438;
        public static final int error_dialog_icon=0x7f080439;
        /**
         * The ids jump again, from 0x0439 to 0x048d. Avoid range checks such as "id between first and
         * last field" as a test for membership in this class.
         */
        public static final int fake_card_tips_bg=0x7f08048d;
        public static final int faq_detail=0x7f08048e;
        public static final int faq_ic_smile_gray=0x7f08048f;
        public static final int faq_router_guidance=0x7f080490;
        public static final int faq_sdk_arrow_right=0x7f080491;
        public static final int faq_sdk_ic_close=0x7f080492;
        public static final int faq_sdk_ic_empty_data=0x7f080493;
        public static final int faq_sdk_ic_no_pic_disable=0x7f080494;
        public static final int faq_sdk_ic_no_search_result=0x7f080495;
        public static final int faq_sdk_ic_no_wifi_disable=0x7f080496;
        public static final int faq_sdk_ic_search_gray=0x7f080497;
        public static final int faq_sdk_search_empty=0x7f080498;
        public static final int fault_image_home_bg=0x7f08049a;
        public static final int feedback_add_pic_icon=0x7f0804a2;
        public static final int feedback_cancel_toolbar=0x7f0804a4;
        public static final int feedback_delete_pic=0x7f0804a6;
        public static final int feedback_item_select_shape=0x7f0804a9;
        public static final int feedback_item_unselect_shape=0x7f0804aa;
        public static final int feedback_pushmsg_icon=0x7f0804ab;
        public static final int feedback_red_star_new=0x7f0804ac;
        public static final int feedback_search_cursor=0x7f0804ad;
        public static final int fiji_bg_nps_card=0x7f0804af;
        public static final int fiji_bg_shape_card=0x7f0804b0;
        public static final int fiji_divider_no_padding=0x7f0804b1;
        public static final int fiji_home_glassses=0x7f0804b2;
        public static final int fiji_touch_settings_slide=0x7f0804b3;
        public static final int fijiappbarpattern_selector_public_back=0x7f0804b4;
        public static final int get_data_fail=0x7f0804ba;
        public static final int gray_conner_text_back_ground=0x7f0804bc;
        public static final int gray_cornor_20=0x7f0804be;
        public static final int gray_line=0x7f0804bf;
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
        public static final int guide_connect_shape_bg=0x7f0804cd;
        public static final int guide_delete_dark=0x7f0804ce;
        public static final int guide_delete_light=0x7f0804cf;
        public static final int guide_old_learn_bg=0x7f0804d0;
        public static final int harmony_style_dialog_button_click_bg=0x7f0804d2;
        public static final int has_receive_blue=0x7f0804d3;
        public static final int has_receive_red=0x7f0804d4;
        public static final int health_service_sleep_icon=0x7f0804d8;
        /**
         * Names that look like model codes are kept exactly as they are. The field name must match the
         * resource file name, or the build no longer generates it.
         */
        public static final int hi_ws851=0x7f0804d9;
        public static final int hilink_device_online_air_cleaner=0x7f0804dd;
        public static final int hilink_device_online_air_condition=0x7f0804de;
        public static final int hilink_device_online_camera=0x7f0804df;
        public static final int hilink_device_online_computer=0x7f0804e0;
        public static final int hilink_device_online_controller=0x7f0804e1;
        public static final int hilink_device_online_curtain=0x7f0804e2;
        public static final int hilink_device_online_default_router=0x7f0804e3;
        public static final int hilink_device_online_game_player=0x7f0804e4;
        public static final int hilink_device_online_honor_cube=0x7f0804e5;
        public static final int hilink_device_online_honor_hera=0x7f0804e6;
        public static final int hilink_device_online_honor_router=0x7f0804e7;
        /**
         * The four numbered router variants have consecutive ids, but they run one, four, three, two
         * in alphabetical order, not in numeric order. Code that picks a variant by number must map it
         * by name, not by id offset.
         */
        public static final int hilink_device_online_huawei_router_four=0x7f0804e8;
        public static final int hilink_device_online_huawei_router_one=0x7f0804e9;
        public static final int hilink_device_online_huawei_router_three=0x7f0804ea;
        public static final int hilink_device_online_huawei_router_two=0x7f0804eb;
        public static final int hilink_device_online_lighting=0x7f0804ec;
        public static final int hilink_device_online_mutilsocket=0x7f0804ed;
        public static final int hilink_device_online_notebook=0x7f0804ee;
        public static final int hilink_device_online_pad=0x7f0804ef;
        public static final int hilink_device_online_phone=0x7f0804f0;
        public static final int hilink_device_online_player=0x7f0804f1;
        public static final int hilink_device_online_plc_modem=0x7f0804f2;
        public static final int hilink_device_online_repeater=0x7f0804f3;
        public static final int hilink_device_online_socket=0x7f0804f4;
        public static final int hilink_device_online_switch=0x7f0804f5;
        public static final int hilink_device_online_tv=0x7f0804f6;
        public static final int hilink_device_online_tv_box=0x7f0804f7;
        public static final int hilink_quality_ok=0x7f0804f8;
        public static final int hires_default=0x7f0804f9;
        public static final int hires_flag_corner=0x7f0804fa;
        public static final int hiscenario__multi_part_time_close=0x7f0804fb;
        public static final int hiscenario_actionadapter_check_off=0x7f0804fc;
        public static final int hiscenario_actionadapter_check_on=0x7f0804fd;
        public static final int hiscenario_activity_scenes_details_nestscroll_drawable=0x7f0804fe;
        public static final int hiscenario_amap=0x7f0804ff;
        public static final int hiscenario_amap_logo=0x7f080500;
        public static final int hiscenario_app_logo=0x7f080501;
        public static final int hiscenario_author_divider=0x7f080502;
        public static final int hiscenario_auto_norecord=0x7f080503;
        public static final int hiscenario_background_card_list=0x7f080504;
        public static final int hiscenario_background_discovery_hotwords=0x7f080505;
        public static final int hiscenario_background_empty_device=0x7f080506;
        public static final int hiscenario_background_manul_icon=0x7f080507;
        public static final int hiscenario_background_placeholder=0x7f080508;
        public static final int hiscenario_background_pop_up_bottom=0x7f080509;
        public static final int hiscenario_background_pop_up_mid=0x7f08050a;
        public static final int hiscenario_background_pop_up_top=0x7f08050b;
        public static final int hiscenario_background_rectangle_selected=0x7f08050c;
        public static final int hiscenario_background_rectangle_title=0x7f08050d;
        public static final int hiscenario_background_rectangle_unselected=0x7f08050e;
        public static final int hiscenario_background_round_corner=0x7f08050f;
        public static final int hiscenario_background_text_tag=0x7f080510;
        public static final int hiscenario_background_up_corner=0x7f080511;
        public static final int hiscenario_banner_indicator_selected=0x7f080512;
        public static final int hiscenario_banner_indicator_unselected=0x7f080513;
        /**
         * The hex-looking suffixes in these names are just part of each name. The only value the code
         * can rely on is the int id, not any meaning read from the name.
         */
        public static final int hiscenario_bg_33000000=0x7f080514;
        public static final int hiscenario_bg_3fa8be=0x7f080515;
        public static final int hiscenario_bg_418ddc=0x7f080516;
        public static final int hiscenario_bg_4a56b5=0x7f080517;
        public static final int hiscenario_bg_4fb4e3=0x7f080518;
        public static final int hiscenario_bg_52ab52=0x7f080519;
        public static final int hiscenario_bg_61cfbe=0x7f08051a;
        public static final int hiscenario_bg_6258b1=0x7f08051b;
        public static final int hiscenario_bg_detail_pop=0x7f08051c;
        public static final int hiscenario_bg_e55658=0x7f08051d;
        public static final int hiscenario_bg_e64566=0x7f08051e;
        public static final int hiscenario_bg_ed6f21=0x7f08051f;
        public static final int hiscenario_bg_f057a7=0x7f080520;
        public static final int hiscenario_bg_f7ce00=0x7f080521;
        public static final int hiscenario_bg_f88523=0x7f080522;
        public static final int hiscenario_bg_fa2a2d=0x7f080523;
        public static final int hiscenario_bg_family_group=0x7f080524;
        public static final int hiscenario_bg_network_error=0x7f080525;
        public static final int hiscenario_bg_yi_skill_edit=0x7f080526;
        public static final int hiscenario_bg_yi_skill_edit_err=0x7f080527;
        public static final int hiscenario_blankfragment_sorting=0x7f080528;
        public static final int hiscenario_bluetooth_device_empty=0x7f080529;
        public static final int hiscenario_bluetooth_err_closed=0x7f08052a;
        public static final int hiscenario_bottom_radius_drawable=0x7f08052b;
        public static final int hiscenario_bottom_sheet_dialog_shape=0x7f08052c;
        public static final int hiscenario_button_onclick=0x7f08052d;
        public static final int hiscenario_card_banner_sample=0x7f08052e;
        public static final int hiscenario_card_gradient_overlay=0x7f08052f;
        public static final int hiscenario_category_item_bg=0x7f080530;
        public static final int hiscenario_category_item_checked_bg=0x7f080531;
        public static final int hiscenario_category_sequence_down=0x7f080532;
        public static final int hiscenario_category_sequence_normal=0x7f080533;
        public static final int hiscenario_category_sequence_up=0x7f080534;
        public static final int hiscenario_checkbox_action_dialog=0x7f080535;
        public static final int hiscenario_checkbox_dialog=0x7f080536;
        public static final int hiscenario_condition_weather=0x7f080537;
        /**
         * A numeric suffix on a name (_1, _2) does not mean the ids differ by that amount. It is only
         * a coincidence here that they are adjacent.
         */
        public static final int hiscenario_config_selected_1=0x7f080538;
        public static final int hiscenario_config_selected_2=0x7f080539;
        public static final int hiscenario_control_app=0x7f08053a;
        public static final int hiscenario_create=0x7f08053b;
        public static final int hiscenario_create_add_action_item_skill_icon=0x7f08053c;
        public static final int hiscenario_create_post=0x7f08053d;
        public static final int hiscenario_custom_switch_selector=0x7f08053e;
        public static final int hiscenario_data_sync_background=0x7f08053f;
        public static final int hiscenario_data_sync_tips_background=0x7f080540;
        public static final int hiscenario_data_sync_tips_background_matex=0x7f080541;
        public static final int hiscenario_data_sync_tips_background_pad=0x7f080542;
        public static final int hiscenario_default_person_image=0x7f080543;
        public static final int hiscenario_del_event_time=0x7f080544;
        public static final int hiscenario_detail_action_item_background_changing=0x7f080545;
        public static final int hiscenario_detail_action_process_image=0x7f080546;
        public static final int hiscenario_detail_author_background_attention=0x7f080547;
        public static final int hiscenario_detail_author_icon=0x7f080548;
        public static final int hiscenario_detail_author_item_background=0x7f080549;
        public static final int hiscenario_detail_author_shape_corner=0x7f08054a;
        public static final int hiscenario_detail_back_more_shape_corner=0x7f08054b;
        public static final int hiscenario_detail_buttom_author_new_image=0x7f08054c;
        public static final int hiscenario_detail_item_pop_indicator=0x7f08054d;
        public static final int hiscenario_detail_menu_background=0x7f08054e;
        public static final int hiscenario_detail_menu_bg=0x7f08054f;
        public static final int hiscenario_detail_menu_select=0x7f080550;
        public static final int hiscenario_detail_music_light_background=0x7f080551;
        public static final int hiscenario_detail_musiclight_background=0x7f080552;
        public static final int hiscenario_detail_musiclight_lightselected=0x7f080553;
        public static final int hiscenario_detail_toolbar_icon_back=0x7f080554;
        public static final int hiscenario_device_aar_bj_light=0x7f080555;
        public static final int hiscenario_device_aar_bj_light_btn=0x7f080556;
        public static final int hiscenario_device_aar_bj_light_white=0x7f080557;
        public static final int hiscenario_device_aar_brightness_bg=0x7f080558;
        public static final int hiscenario_device_item_choose_text=0x7f080559;
        public static final int hiscenario_device_radius_drawable=0x7f08055a;
        /**
         * Names with dark_mode and light_mode suffixes are separate ids. Choosing between them happens
         * in the calling code, not through a resource qualifier tied to one id.
         */
        public static final int hiscenario_dialog_cancle_delete_shape_corner_dark_mode=0x7f08055b;
        public static final int hiscenario_dialog_cancle_delete_shape_corner_light_mode=0x7f08055c;
        public static final int hiscenario_dialog_confirm_shape_corner_light_mode_24=0x7f08055d;
        public static final int hiscenario_dialog_guide_excute_image=0x7f08055e;
        public static final int hiscenario_dialog_guide_see_detail_image=0x7f08055f;
        public static final int hiscenario_dialog_manual_icon_bg=0x7f080560;
        public static final int hiscenario_dialog_onclick_left_n_right_bottom_8dp=0x7f080561;
        public static final int hiscenario_dialog_onclick_left_n_right_top_8dp=0x7f080562;
        public static final int hiscenario_dialog_shape_corner_transparent_mode=0x7f080563;
        public static final int hiscenario_discover_divider=0x7f080564;
        public static final int hiscenario_discovery_card_darwable=0x7f080565;
        public static final int hiscenario_discovery_ic_like_new=0x7f080566;
        public static final int hiscenario_discovery_ic_sample=0x7f080567;
        public static final int hiscenario_discovery_ic_seen=0x7f080568;
        public static final int hiscenario_discovery_ic_seen_black=0x7f080569;
        public static final int hiscenario_discovery_mask=0x7f08056a;
        public static final int hiscenario_discovery_pic_mask=0x7f08056b;
        public static final int hiscenario_discovery_rank_mark_one=0x7f08056c;
        public static final int hiscenario_discovery_rank_mark_three=0x7f08056d;
        public static final int hiscenario_discovery_rank_mark_two=0x7f08056e;
        public static final int hiscenario_discovery_recommend_mask=0x7f08056f;
        public static final int hiscenario_discovery_second_rank_top_mask=0x7f080570;
        public static final int hiscenario_drag_background=0x7f080571;
        public static final int hiscenario_effect_condition_arrow=0x7f080572;
        public static final int hiscenario_effect_condition_arrow_down=0x7f080573;
        public static final int hiscenario_effect_condition_arrow_down_selected=0x7f080574;
        public static final int hiscenario_effect_condition_arrow_down_unselected=0x7f080575;
        public static final int hiscenario_effect_condition_arrow_up=0x7f080576;
        public static final int hiscenario_effect_condition_arrow_up_selected=0x7f080577;
        public static final int hiscenario_effect_condition_arrow_up_unselected=0x7f080578;
        public static final int hiscenario_effect_condition_info=0x7f080579;
        public static final int hiscenario_emphasize=0x7f08057a;
        public static final int hiscenario_emphasize_background=0x7f08057b;
        public static final int hiscenario_emphasize_background_disable=0x7f08057c;
        public static final int hiscenario_empty_application=0x7f08057d;
        public static final int hiscenario_enable_auto_execute=0x7f08057e;
        public static final int hiscenario_execute_scenario=0x7f08057f;
        public static final int hiscenario_execute_space_theme=0x7f080580;
        public static final int hiscenario_expandablelistview_selector=0x7f080581;
        public static final int hiscenario_filter_background_multi=0x7f080582;
        public static final int hiscenario_full_pic_mask=0x7f080583;
        /**
         * Each icon family here has a base name plus _normal and _selected variants, each with its own
         * id. Referring to the base id does not pull in the variants; each one is looked up
         * separately.
         */
        public static final int hiscenario_general_black_ico_confirm=0x7f080584;
        public static final int hiscenario_general_black_ico_confirm_normal=0x7f080585;
        public static final int hiscenario_general_black_ico_confirm_selected=0x7f080586;
        public static final int hiscenario_general_black_ico_create=0x7f080587;
        public static final int hiscenario_general_black_ico_create_selected=0x7f080588;
        public static final int hiscenario_general_black_ico_more=0x7f080589;
        public static final int hiscenario_general_black_ico_more_normal=0x7f08058a;
        public static final int hiscenario_general_black_ico_more_selected=0x7f08058b;
        public static final int hiscenario_general_white_ico_back=0x7f08058c;
        public static final int hiscenario_general_white_ico_back_normal=0x7f08058d;
        public static final int hiscenario_general_white_ico_back_selected=0x7f08058e;
        public static final int hiscenario_general_white_ico_confirm=0x7f08058f;
        public static final int hiscenario_general_white_ico_confirm_normal=0x7f080590;
        public static final int hiscenario_general_white_ico_confirm_selected=0x7f080591;
        public static final int hiscenario_general_white_ico_more=0x7f080592;
        public static final int hiscenario_general_white_ico_more_normal=0x7f080593;
        public static final int hiscenario_general_white_ico_more_selected=0x7f080594;
        public static final int hiscenario_global_effective_condition_title_bg=0x7f080595;
        public static final int hiscenario_guide_list_item_drawable=0x7f080596;
        public static final int hiscenario_guide_tab_drawable=0x7f080597;
        public static final int hiscenario_harmony_os_divider_pressed=0x7f080598;
        public static final int hiscenario_health_authorize_hint_bg=0x7f080599;
        public static final int hiscenario_hwbutton_rank_emui_top=0x7f08059a;
        public static final int hiscenario_ic_about=0x7f08059b;
        public static final int hiscenario_ic_add=0x7f08059c;
        public static final int hiscenario_ic_add_pure=0x7f08059d;
        public static final int hiscenario_ic_back_black=0x7f08059e;
        /**
         * The _always variants have ids separate from their plain counterparts, for example 0x059e and
         * 0x059f. Swapping one for the other changes which drawable loads, even though the names
         * differ only by a suffix.
         */
        public static final int hiscenario_ic_back_black_always=0x7f08059f;
        public static final int hiscenario_ic_back_white=0x7f0805a0;
        public static final int hiscenario_ic_back_white_always=0x7f0805a1;
        public static final int hiscenario_ic_bottom_play_bar_play_normal=0x7f0805a2;
        public static final int hiscenario_ic_bottom_play_bar_stop_normal=0x7f0805a3;
        public static final int hiscenario_ic_brightness=0x7f0805a4;
        public static final int hiscenario_ic_brightness_filled=0x7f0805a5;
        public static final int hiscenario_ic_cancel_black=0x7f0805a6;
        public static final int hiscenario_ic_cancel_black_always=0x7f0805a7;
        public static final int hiscenario_ic_cancel_white=0x7f0805a8;
        public static final int hiscenario_ic_cancel_white_always=0x7f0805a9;
        public static final int hiscenario_ic_check_box=0x7f0805aa;
        public static final int hiscenario_ic_check_box_changed=0x7f0805ab;
        public static final int hiscenario_ic_check_box_off=0x7f0805ac;
        public static final int hiscenario_ic_confirm_black=0x7f0805ad;
        public static final int hiscenario_ic_confirm_black_always=0x7f0805ae;
        public static final int hiscenario_ic_confirm_disable=0x7f0805af;
        public static final int hiscenario_ic_confirm_white=0x7f0805b0;
        public static final int hiscenario_ic_confirm_white_always=0x7f0805b1;
        public static final int hiscenario_ic_coolplay_like=0x7f0805b2;
        public static final int hiscenario_ic_coolplay_like_click=0x7f0805b3;
        public static final int hiscenario_ic_create_action_more=0x7f0805b4;
        public static final int hiscenario_ic_create_add=0x7f0805b5;
        public static final int hiscenario_ic_create_add_action_amusement=0x7f0805b6;
        public static final int hiscenario_ic_create_add_action_scene=0x7f0805b7;
        public static final int hiscenario_ic_create_add_action_system=0x7f0805b8;
        public static final int hiscenario_ic_create_add_trigger_click=0x7f0805b9;
        public static final int hiscenario_ic_create_add_trigger_device_event=0x7f0805ba;
        public static final int hiscenario_ic_create_add_trigger_location=0x7f0805bb;
        public static final int hiscenario_ic_create_add_trigger_system=0x7f0805bc;
        public static final int hiscenario_ic_create_add_trigger_time=0x7f0805bd;
        public static final int hiscenario_ic_create_add_trigger_voice_control=0x7f0805be;
        public static final int hiscenario_ic_create_add_unable=0x7f0805bf;
        public static final int hiscenario_ic_create_dark=0x7f0805c0;
        public static final int hiscenario_ic_create_item_device_search=0x7f0805c1;
        public static final int hiscenario_ic_delete_dark_mode=0x7f0805c2;
        public static final int hiscenario_ic_delete_light_mode=0x7f0805c3;
        public static final int hiscenario_ic_detail=0x7f0805c4;
        /**
         * The highest index in this class is 0x05c5, which is 1477. Any new entry placed after it
         * alphabetically takes a higher index, and ids further on may shift when resources are added.
         */
        public static final int hiscenario_ic_device_default=0x7f0805c5;
    /**
     * Holds the integer IDs of the drawable resources named below. Each value follows the Android
     * resource ID layout 0xPPTTEEEE: the top byte is the package (0x7f), the next byte is the resource
     * type (0x08 for every entry here), and the low 16 bits are the entry index within that type. For
     * example, 0x7f0805c6 breaks into package 0x7f, type 0x08 and entry 0x05c6, which is 1478. The
     * fields are static final compile-time constants, so javac copies their values into any class that
     * reads them. If a value here changes, every user must be recompiled, or it keeps the old number.
     * Hand edits should be avoided, because the IDs must match the packaged resource table.
     */
        /**
         * Entries run in name order, and each ID is exactly one above the previous one. Inserting a
         * name in the middle would therefore shift every later value.
         */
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
        /**
         * The entry index carries past 0xff here, going from 0x05ff to 0x0600. That is still a step of
         * one, not a jump to a new type or package.
         */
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
        public static final int hiscenario_ic_light_mode_pulse_overlap = 0x7f08060a;
        public static final int hiscenario_ic_light_mode_pulse_overlap_sel = 0x7f08060b;
        public static final int hiscenario_ic_light_mode_pulse_overlap_unsel = 0x7f08060c;
        public static final int hiscenario_ic_light_mode_pulse_uni_frequency = 0x7f08060d;
        public static final int hiscenario_ic_light_mode_pulse_uni_frequency_sel = 0x7f08060e;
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
        /**
         * Entries marked _one, _sel and _unsel are separate resources with their own IDs. Selecting
         * one never implies the others.
         */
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
         * Names keep their spelling as given, because code looks them up by these exact identifiers.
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
        /**
         * The spelling "remmend" is part of the identifier, and references must use it unchanged.
         */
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
        /**
         * "secen" and "bule" are spelled as in the resource names. Correcting them here alone would
         * break the match with the resource files.
         */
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
         * These six frames are numbered 01 to 06 with consecutive IDs. Code that steps through them by
         * adding to the first ID relies on that adjacency.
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
        /**
         * This is the last entry in this range, at 0x7f08070f, which is entry 1807. Any resource added
         * after it in name order would receive the next index.
         */
        public static final int hiscenario_tips_right_down = 0x7f08070f;
    /**
     * Drawable resource ID constants for the sapplibrary package.
     * Each field maps a drawable name to its resource ID.
     */
      /**
       * Each ID follows the Android 0xPPTTEEEE layout: package byte 0x7f, type byte 0x08 for
       * drawables, then a 16-bit entry index. For example, 0x7f080aef is package 0x7f, type 0x08,
       * entry 0x0aef (2799). Because every field is a static final int with a constant initializer,
       * callers compile the literal value in. Changing a value here does not update classes compiled
       * against the old one.
       */
      public static final int hwcheckbox_vector_on_disable_small_dark = 0x7f080aef;
      public static final int hwcheckbox_vector_on_disable_small_translucent = 0x7f080af0;
      /**
       * The IDs jump from 0x0af0 to 0x0af3, so entries 0x0af1 and 0x0af2 belong to drawables not
       * listed in this class. Do not assume consecutive names have consecutive IDs.
       */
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
       * Names are in alphabetical order and IDs rise with them, since the resource table numbers
       * entries in sorted name order. Adding or renaming a drawable can therefore shift every later
       * ID, so these values are only valid for the build that produced them.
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
      /**
       * The entry index skips 0x0b0a to 0x0b0c between the date picker and edit text groups, again for
       * entries outside this class.
       */
      public static final int hwedittext_bg_error = 0x7f080b0d;
      public static final int hwedittext_bg_error_dark = 0x7f080b0e;
      public static final int hwedittext_bg_error_translucent = 0x7f080b0f;
      public static final int hwedittext_bg_error_white = 0x7f080b10;
      public static final int hwedittext_bg_error_white_dark = 0x7f080b11;
      public static final int hwedittext_bg_error_white_translucent = 0x7f080b12;
      /**
       * Most edit text drawables come as a base name plus _dark and _translucent variants with
       * adjacent IDs, for example 0x0b13 and 0x0b14 here. Code that picks a variant should reference
       * each field by name, not by adding an offset to the base ID, because some groups also have
       * _white variants and the spacing is not uniform.
       */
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
       * This field has no _dark or _translucent sibling, so a theme lookup that appends a suffix to
       * this name will find no field.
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
      /**
       * The floating action button drawables end at 0x0b73, and the next field starts at 0x0bd5. The
       * 97 entries in between (0x0b74 to 0x0bd4) are not listed here.
       */
      public static final int hwfab_background = 0x7f080b71;
      public static final int hwfab_icon_add = 0x7f080b72;
      public static final int hwfab_icon_add_gradient = 0x7f080b73;
      /**
       * The entries from here to 0x0bdd carry no _dark or _translucent suffix. Light and dark styling
       * for this group is handled by separate round_black and round_white entries instead.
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
      /**
       * Image button drawables offer only the base and _dark forms, with no _translucent variant,
       * unlike the edit text and search view groups.
       */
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
      /**
       * The plain and _light arrows each have a _mirror counterpart for layouts that draw in the
       * opposite direction. The mirrored plain arrow follows the light mirror in sort order.
       */
      public static final int hwlist_pattern_arrow_right = 0x7f080bec;
      public static final int hwlist_pattern_arrow_right_light = 0x7f080bed;
      public static final int hwlist_pattern_arrow_right_light_mirror = 0x7f080bee;
      public static final int hwlist_pattern_arrow_right_mirror;
      /**
       * The round rectangle card entries skip 0x0bf5, between card_bg (0x0bf4) and card_focus_layer
       * (0x0bf6).
       */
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
      /**
       * Both hwlist_pattern_* and hwlistpattern_* prefixes exist, and they are distinct resources with
       * different IDs. For example, hwlist_pattern_arrow_right is 0x0bec and hwlistpattern_arrow_right
       * is 0x0bff.
       */
      public static final int hwlistpattern_arrow_down = 0x7f080bfd;
      public static final int hwlistpattern_arrow_down_img = 0x7f080bfe;
      public static final int hwlistpattern_arrow_right = 0x7f080bff;
      public static final int hwlistpattern_arrow_right_img = 0x7f080c00;
      public static final int hwnotes_ic_public_notes = 0x7f080c01;
      /**
       * The progress bar IDs skip roughly every other index in this range, for example 0x0c03 and
       * 0x0c06. The unlisted entries are drawables not listed in this class.
       */
      public static final int hwprogressbar_bg_common_emui = 0x7f080c02;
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
      public static final int hwprogressbutton_bgcolor = 0x7f080c20;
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
      /**
       * Radio button backgrounds combine three independent axes: checked or unchecked, theme (none,
       * dark or translucent), and state (none, focused or hover). The jumps at 0x0c37 and 0x0c38 come
       * from entries not listed here.
       */
      public static final int hwradiobutton_checked_bg = 0x7f080c34;
      public static final int hwradiobutton_checked_bg_focused = 0x7f080c35;
      public static final int hwradiobutton_checked_bg_hover = 0x7f080c36;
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
       * off2on and on2off name transition drawables between the two checked states. They sort between
       * the off and on base names, which is why they sit here rather than next to each other.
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
      /**
       * The on group mirrors the off group above entry for entry. Its IDs are offset by 0x14 (20), for
       * example off_dark 0x0c52 and on_dark 0x0c66.
       */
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
       * Rating bar drawables use an _emui suffix and come in big and small star sizes, with no theme
       * variants in this list.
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
      public static final int hwsearchview_cancel_focused_dark = 0x7f080c94;
      public static final int hwsearchview_cancel_focused_translucent = 0x7f080c95;
      public static final int hwsearchview_cancel_hovered_or_pressed = 0x7f080c96;
      public static final int hwsearchview_cancel_hovered_or_pressed_dark = 0x7f080c97;
      public static final int hwsearchview_cancel_hovered_or_pressed_translucent = 0x7f080c98;
      /**
       * The search view cancel icons add a _white variant alongside _dark and _translucent for some
       * states, but not for focused or normal.
       */
      public static final int hwsearchview_cancel_hovered_or_pressed_white = 0x7f080c99;
      public static final int hwsearchview_cancel_normal = 0x7f080c9a;
      public static final int hwsearchview_cancel_pressed = 0x7f080c9b;
      public static final int hwsearchview_cancel_pressed_dark = 0x7f080c9c;
      public static final int hwsearchview_cancel_pressed_translucent = 0x7f080c9d;
      public static final int hwsearchview_cancel_pressed_white = 0x7f080c9e;
      public static final int hwsearchview_ic_hivoice = 0x7f080c9f;
      public static final int hwsearchview_ic_hivoice_dark = 0x7f080ca0;
      /**
       * hivoice is the only entry here with a combined _dark_translucent suffix. It is a separate
       * resource from both the _dark and _translucent forms.
       */
      public static final int hwsearchview_ic_hivoice_dark_translucent = 0x7f080ca1;
      public static final int hwsearchview_ic_hivoice_translucent = 0x7f080ca2;
      public static final int hwsearchview_ic_public_back = 0x7f080ca3;
      public static final int hwsearchview_ic_public_back_dark = 0x7f080ca4;
      public static final int hwsearchview_ic_public_back_translucent = 0x7f080ca5;
      public static final int hwsearchview_ic_public_cancel = 0x7f080ca6;
      public static final int hwsearchview_ic_public_cancel_dark = 0x7f080ca7;
      public static final int hwsearchview_ic_public_cancel_translucent = 0x7f080ca8;
      public static final int hwsearchview_ic_public_input_code = 0x7f080ca9;
      public static final int hwsearchview_ic_public_input_search = 0x7f080caa;
      /**
       * The search view input icon has only base and _dark forms listed. Requesting a translucent
       * variant by name has no matching field in this class.
       */
      public static final int hwsearchview_ic_public_input_search_dark = 0x7f080cab;
    /**
     * Drawable resource id constants.
     */
      /**
       * Each value follows the Android resource id layout 0xPPTTEEEE: the top byte 0x7f is the app
       * package, the next byte 0x08 is the resource type shared by every constant here, and the low 16
       * bits are the entry index. Here that index is 0x0de8.
       */
      public static final int ic_01 = 0x7f080de8;
      /**
       * Entry indices rise with the names in sorted order but are not consecutive. This one jumps from
       * 0x0de8 to 0x0deb, so code must not compute one id from another by adding an offset.
       */
      public static final int ic_accelerate_icon = 0x7f080deb;
      public static final int ic_accelerate_icon_game = 0x7f080dec;
      public static final int ic_accelerate_icon_meeting = 0x7f080ded;
      public static final int ic_accelerate_icon_video = 0x7f080dee;
      /**
       * These are compile-time constants, so Java copies the values into every class that reads them.
       * If an id changes, every referring class must be recompiled, or it keeps the old number.
       */
      public static final int ic_add = 0x7f080def;
      public static final int ic_add_device_done = 0x7f080df1;
      public static final int ic_add_device_fail = 0x7f080df2;
      public static final int ic_air = 0x7f080df7;
      public static final int ic_air_excellent = 0x7f080df8;
      public static final int ic_air_good = 0x7f080df9;
      public static final int ic_air_heavy_pollution = 0x7f080dfa;
      public static final int ic_air_moderate_pollution = 0x7f080dfb;
      public static final int ic_air_quality = 0x7f080dfc;
      public static final int ic_air_server_pollution = 0x7f080dfd;
      public static final int ic_air_slight_pollution = 0x7f080dfe;
      public static final int ic_aircondition_off = 0x7f080dff;
      public static final int ic_aircondition_on = 0x7f080e00;
      public static final int ic_album = 0x7f080e01;
      public static final int ic_amend = 0x7f080e04;
      public static final int ic_answer_image = 0x7f080e05;
      public static final int ic_app_bar_number = 0x7f080e06;
      public static final int ic_app_logo = 0x7f080e07;
      public static final int ic_appbar_back_white = 0x7f080e08;
      public static final int ic_arrow = 0x7f080e09;
      public static final int ic_arrow_down = 0x7f080e0d;
      public static final int ic_arrow_down_disable = 0x7f080e0e;
      public static final int ic_arrow_register = 0x7f080e13;
      public static final int ic_arrow_right_black = 0x7f080e15;
      public static final int ic_arrow_right_grey = 0x7f080e16;
      public static final int ic_arrow_right_room_detail = 0x7f080e19;
      public static final int ic_arrow_to_right = 0x7f080e1a;
      public static final int ic_audio_source = 0x7f080e1d;
      public static final int ic_autonavi_map = 0x7f080e1f;
      public static final int ic_back_black_normal = 0x7f080e22;
      public static final int ic_back_blue_nor = 0x7f080e23;
      public static final int ic_back_blue_pre = 0x7f080e24;
      public static final int ic_back_normal_arr = 0x7f080e26;
      public static final int ic_back_press_arr = 0x7f080e27;
      public static final int ic_back_skill = 0x7f080e28;
      public static final int ic_back_white = 0x7f080e2b;
      public static final int ic_back_white_normal = 0x7f080e2c;
      public static final int ic_back_white_press = 0x7f080e2d;
      public static final int ic_bage = 0x7f080e2e;
      public static final int ic_baidu_map = 0x7f080e2f;
      public static final int ic_banner = 0x7f080e30;
      public static final int ic_banner_normal_backgroud = 0x7f080e31;
      public static final int ic_banner_warning = 0x7f080e32;
      public static final int ic_banner_warning_backgroud = 0x7f080e33;
      public static final int ic_battery = 0x7f080e34;
      public static final int ic_btn_curtain_off = 0x7f080e55;
      public static final int ic_btn_guide_air_cleaner_dialog = 0x7f080e56;
      public static final int ic_btn_off = 0x7f080e57;
      public static final int ic_btn_off_eco = 0x7f080e58;
      public static final int ic_btn_on = 0x7f080e5a;
      public static final int ic_btn_on_eco = 0x7f080e5b;
      public static final int ic_cancel = 0x7f080e5d;
      public static final int ic_cancel_normal = 0x7f080e5e;
      public static final int ic_cancel_pressed = 0x7f080e5f;
      public static final int ic_charging = 0x7f080e66;
      public static final int ic_checkbox_off = 0x7f080e67;
      public static final int ic_checkbox_off_bg = 0x7f080e68;
      public static final int ic_checkbox_on = 0x7f080e69;
      public static final int ic_checkbox_on_bg = 0x7f080e6a;
      public static final int ic_child_save_shortcut = 0x7f080e6b;
      public static final int ic_circle_checkbox_off = 0x7f080e6d;
      public static final int ic_circle_checkbox_on = 0x7f080e6e;
      public static final int ic_circle_choose = 0x7f080e6f;
      public static final int ic_clear = 0x7f080e74;
      public static final int ic_clock_black_24dp = 0x7f080e75;
      public static final int ic_close = 0x7f080e76;
      public static final int ic_close_16x16 = 0x7f080e77;
      public static final int ic_cloth_curtain_off = 0x7f080e78;
      public static final int ic_cloth_curtain_on = 0x7f080e79;
      public static final int ic_cold = 0x7f080e7b;
      public static final int ic_color_image1 = 0x7f080e7c;
      public static final int ic_color_image2 = 0x7f080e7d;
      public static final int ic_color_image3 = 0x7f080e7e;
      public static final int ic_color_image4 = 0x7f080e7f;
      public static final int ic_color_image5 = 0x7f080e80;
      public static final int ic_color_image6 = 0x7f080e81;
      public static final int ic_comm_guide = 0x7f080e88;
      public static final int ic_common_about = 0x7f080e8a;
      public static final int ic_common_media_pause = 0x7f080e8b;
      public static final int ic_common_media_play = 0x7f080e8c;
      public static final int ic_connect_wifi = 0x7f080e90;
      public static final int ic_content_free = 0x7f080e91;
      public static final int ic_content_sonyselect = 0x7f080e92;
      public static final int ic_content_vip_hiresplus_on = 0x7f080e93;
      public static final int ic_content_viphires_on = 0x7f080e94;
      public static final int ic_control_off = 0x7f080e95;
      public static final int ic_control_on = 0x7f080e96;
      public static final int ic_copy = 0x7f080e97;
      public static final int ic_corner_radius_head_image = 0x7f080e98;
      public static final int ic_corners_radius_music_set = 0x7f080e99;
      public static final int ic_corners_radius_music_set_card = 0x7f080e9a;
      public static final int ic_corners_radius_vip_button = 0x7f080e9b;
      public static final int ic_create_handle_scene = 0x7f080e9d;
      public static final int ic_create_house = 0x7f080e9e;
      public static final int ic_curtain_close = 0x7f080ea0;
      public static final int ic_curtain_on = 0x7f080ea1;
      public static final int ic_cut = 0x7f080ea2;
      public static final int ic_cycle = 0x7f080ea3;
      public static final int ic_default_person_image = 0x7f080ea4;
      public static final int ic_defense_fire = 0x7f080ea5;
      public static final int ic_defense_infrared_curtain = 0x7f080ea6;
      public static final int ic_defense_off = 0x7f080ea7;
      public static final int ic_defense_on = 0x7f080ea8;
      public static final int ic_defense_sensing = 0x7f080ea9;
      public static final int ic_defense_smoke = 0x7f080eaa;
      public static final int ic_defense_urgent_button = 0x7f080eab;
      public static final int ic_defense_water = 0x7f080eac;
      public static final int ic_del = 0x7f080ead;
      public static final int ic_delete_skill = 0x7f080eaf;
      public static final int ic_device_add_white = 0x7f080eb4;
      /**
       * Names are ordered as strings, not as numbers. The suffix 100 sorts before 20, and 5 lands
       * between 40 and 50. So code that picks a battery icon by level cannot step through these ids in
       * order. It has to map each level to its constant explicitly.
       */
      public static final int ic_device_battery_10 = 0x7f080eb5;
      public static final int ic_device_battery_100 = 0x7f080eb6;
      public static final int ic_device_battery_20 = 0x7f080eb7;
      public static final int ic_device_battery_30 = 0x7f080eb8;
      public static final int ic_device_battery_40 = 0x7f080eb9;
      /**
       * Because of that string ordering, the level-5 icon has index 0x0eba, which is larger than the
       * index 0x0eb5 of the level-10 icon.
       */
      public static final int ic_device_battery_5 = 0x7f080eba;
      public static final int ic_device_battery_50 = 0x7f080ebb;
      public static final int ic_device_battery_60 = 0x7f080ebc;
      public static final int ic_device_battery_70 = 0x7f080ebd;
      public static final int ic_device_battery_80 = 0x7f080ebe;
      public static final int ic_device_battery_90 = 0x7f080ebf;
      public static final int ic_device_battery_earphone_case = 0x7f080ec0;
      public static final int ic_device_battery_earphone_left = 0x7f080ec1;
      public static final int ic_device_battery_earphone_left_right = 0x7f080ec2;
      public static final int ic_device_battery_earphone_right = 0x7f080ec3;
      public static final int ic_device_error = 0x7f080ec6;
      public static final int ic_donotdisturb = 0x7f080ee5;
      public static final int ic_donotdisturb_black = 0x7f080ee6;
      public static final int ic_down = 0x7f080ee7;
      public static final int ic_drawer = 0x7f080ee8;
      public static final int ic_dream_curtain_off = 0x7f080ee9;
      public static final int ic_dream_curtain_on = 0x7f080eea;
      public static final int ic_edit = 0x7f080eec;
      public static final int ic_edit_black = 0x7f080eed;
      public static final int ic_emergencycontact_add = 0x7f080eee;
      public static final int ic_enter = 0x7f080ef3;
      public static final int ic_error = 0x7f080ef4;
      public static final int ic_expection = 0x7f080ef6;
      public static final int ic_family_group_share_logo = 0x7f080ef9;
      public static final int ic_faq_auto_diagnose = 0x7f080efb;
      public static final int ic_faq_house_more_help = 0x7f080efc;
      public static final int ic_faq_oversea_one = 0x7f080efd;
      public static final int ic_faq_oversea_two = 0x7f080efe;
      public static final int ic_faq_remote_diagnose = 0x7f080eff;
      public static final int ic_feedback_history = 0x7f080f02;
      public static final int ic_fiji_battery = 0x7f080f06;
      /**
       * This set follows the same string ordering. 10, 100, 15, 20 come first and 5 follows 40, and
       * there are extra 15 and 95 steps that the other battery set does not have.
       */
      public static final int ic_fiji_battery_10 = 0x7f080f07;
      public static final int ic_fiji_battery_100 = 0x7f080f08;
      public static final int ic_fiji_battery_15 = 0x7f080f09;
      public static final int ic_fiji_battery_20 = 0x7f080f0a;
      public static final int ic_fiji_battery_30 = 0x7f080f0b;
      public static final int ic_fiji_battery_40 = 0x7f080f0c;
      public static final int ic_fiji_battery_5 = 0x7f080f0d;
      public static final int ic_fiji_battery_50 = 0x7f080f0e;
      public static final int ic_fiji_battery_60 = 0x7f080f0f;
      public static final int ic_fiji_battery_70 = 0x7f080f10;
      public static final int ic_fiji_battery_80 = 0x7f080f11;
      public static final int ic_fiji_battery_90 = 0x7f080f12;
      /**
       * The 95 step sorts last even though 100 exists. Here 100 is 0x0f08 and 95 is 0x0f13.
       */
      public static final int ic_fiji_battery_95 = 0x7f080f13;
      public static final int ic_fiji_hd_recording = 0x7f080f14;
      public static final int ic_fiji_hd_recording_off = 0x7f080f15;
      public static final int ic_fiji_help = 0x7f080f16;
      public static final int ic_fiji_new_device = 0x7f080f17;
      public static final int ic_fiji_search = 0x7f080f18;
      public static final int ic_fiji_shortcuts = 0x7f080f19;
      public static final int ic_fiji_smart_greetings = 0x7f080f1a;
      public static final int ic_fiji_smart_greetings_off = 0x7f080f1b;
      public static final int ic_fiji_sound = 0x7f080f1c;
      public static final int ic_fiji_sound_off = 0x7f080f1d;
      public static final int ic_fiji_update = 0x7f080f1e;
      public static final int ic_fiji_wear_detection = 0x7f080f1f;
      public static final int ic_fiji_wear_detection_off = 0x7f080f20;
      public static final int ic_filter = 0x7f080f21;
      public static final int ic_gas_abnormal = 0x7f080f27;
      public static final int ic_gas_light = 0x7f080f28;
      public static final int ic_gas_offline = 0x7f080f29;
      public static final int ic_gps_line = 0x7f080f2c;
      public static final int ic_gps_location = 0x7f080f2d;
      public static final int ic_gps_red = 0x7f080f2e;
      public static final int ic_gps_small = 0x7f080f2f;
      public static final int ic_group_wechat_invite = 0x7f080f30;
      public static final int ic_guide_finish = 0x7f080f31;
      public static final int ic_guide_offline = 0x7f080f32;
      public static final int ic_heat_map_wifi_white_middle_icon = 0x7f080f34;
      public static final int ic_heat_map_wifi_white_strong_icon = 0x7f080f35;
      public static final int ic_heat_map_wifi_white_weak_icon = 0x7f080f36;
      public static final int ic_heating_nor = 0x7f080f37;
      public static final int ic_heating_sel = 0x7f080f38;
      public static final int ic_help = 0x7f080f39;
      public static final int ic_hi_res_placeholder = 0x7f080f3a;
      public static final int ic_himix = 0x7f080f3c;
      public static final int ic_hires = 0x7f080f3d;
      public static final int ic_home_settings = 0x7f080f43;
      public static final int ic_home_update = 0x7f080f44;
      public static final int ic_home_warn = 0x7f080f45;
      public static final int ic_house_curtain_off = 0x7f080f46;
      public static final int ic_house_curtain_on = 0x7f080f47;
      public static final int ic_house_water_normal = 0x7f080f48;
      public static final int ic_house_water_warning = 0x7f080f49;
      public static final int ic_huawei_lirbray_update = 0x7f080f4a;
      public static final int ic_huawei_wifi_extender_reset = 0x7f080f4b;
      public static final int ic_humidity = 0x7f080f4c;
      public static final int ic_humidity_selected = 0x7f080f4d;
      public static final int ic_humidity_unselected = 0x7f080f4e;
      public static final int ic_humiduty = 0x7f080f4f;
      public static final int ic_humiduty_black = 0x7f080f50;
      public static final int ic_index_instructions = 0x7f080f58;
      public static final int ic_index_problems = 0x7f080f59;
      public static final int ic_index_weekly_report_back = 0x7f080f5a;
      public static final int ic_index_weekly_report_back_dark = 0x7f080f5b;
      public static final int ic_index_weekly_report_share = 0x7f080f5c;
      public static final int ic_index_weekly_report_share_dark = 0x7f080f5d;
      public static final int ic_index_weekly_report_time = 0x7f080f5e;
      public static final int ic_index_weekly_report_time_dark = 0x7f080f5f;
      public static final int ic_input_close = 0x7f080f61;
      public static final int ic_input_display = 0x7f080f62;
      public static final int ic_intent_add = 0x7f080f63;
      public static final int ic_intent_delete = 0x7f080f64;
      public static final int ic_jianshao_skill = 0x7f080f67;
      public static final int ic_keyboard_black_24dp = 0x7f080f68;
      public static final int ic_kugou = 0x7f080f69;
      public static final int ic_kugou_lirbray_update = 0x7f080f6a;
      public static final int ic_label_dot = 0x7f080f6b;
      public static final int ic_launcher_background = 0x7f080f6d;
      public static final int ic_left_image = 0x7f080f6f;
      public static final int ic_level_one_prompt = 0x7f080f70;
      public static final int ic_liebiaosousuo = 0x7f080f71;
      public static final int ic_light_off = 0x7f080f72;
      public static final int ic_light_on = 0x7f080f73;
      public static final int ic_light_on_new = 0x7f080f74;
      public static final int ic_list_arrow = 0x7f080f78;
      public static final int ic_list_wifi = 0x7f080f79;
      public static final int ic_listen = 0x7f080f7a;
      public static final int ic_listen_12_12 = 0x7f080f7b;
      public static final int ic_load_error = 0x7f080f7c;
      public static final int ic_louver_curtain_off = 0x7f080f80;
      public static final int ic_louver_curtain_on = 0x7f080f81;
      public static final int ic_luyou_bg_hui = 0x7f080f82;
      public static final int ic_luyou_bg_small_blue = 0x7f080f83;
      public static final int ic_m3_chip_check = 0x7f080f84;
      public static final int ic_m3_chip_checked_circle = 0x7f080f85;
      public static final int ic_m3_chip_close = 0x7f080f86;
      public static final int ic_map_location = 0x7f080f89;
      public static final int ic_mark = 0x7f080f8a;
      public static final int ic_marker_arrow = 0x7f080f8b;
      public static final int ic_mask = 0x7f080f8d;
      public static final int ic_mbb_add_message = 0x7f080f8e;
      public static final int ic_mbb_bg_seekbar = 0x7f080f8f;
      public static final int ic_mbb_brand_online_device_usb = 0x7f080f90;
      public static final int ic_mbb_button = 0x7f080f91;
      public static final int ic_mbb_button_light_off = 0x7f080f92;
      public static final int ic_mbb_button_light_on = 0x7f080f93;
      public static final int ic_mbb_checkbox_checked = 0x7f080f94;
      public static final int ic_mbb_checkbox_disable = 0x7f080f95;
      public static final int ic_mbb_checkbox_unchecked = 0x7f080f96;
      public static final int ic_mbb_delete = 0x7f080f97;
      public static final int ic_mbb_dote_choose = 0x7f080f98;
      public static final int ic_mbb_dote_normal = 0x7f080f99;
      public static final int ic_mbb_drawable_guide_install_pole = 0x7f080f9a;
      public static final int ic_mbb_drawable_guide_install_pole_four = 0x7f080f9b;
      public static final int ic_mbb_drawable_guide_install_pole_one = 0x7f080f9c;
      public static final int ic_mbb_drawable_guide_install_pole_three = 0x7f080f9d;
      public static final int ic_mbb_drawable_guide_install_pole_two = 0x7f080f9e;
      public static final int ic_mbb_drawable_guide_install_wall = 0x7f080f9f;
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
      public static final int ic_mbb_out_cpe_guide_one = 0x7f080fb7;
      public static final int ic_mbb_out_cpe_guide_three = 0x7f080fb8;
      public static final int ic_mbb_out_cpe_guide_two = 0x7f080fb9;
      public static final int ic_mbb_out_cpe_h352_guide_one = 0x7f080fba;
      public static final int ic_mbb_out_cpe_h352_guide_three = 0x7f080fbb;
      public static final int ic_mbb_out_cpe_h352_guide_two = 0x7f080fbc;
      public static final int ic_mbb_out_cpe_ru201_guide_one = 0x7f080fbd;
      public static final int ic_mbb_pin_mismatch_hint = 0x7f080fbe;
      public static final int ic_mbb_point_blue = 0x7f080fbf;
      public static final int ic_mbb_point_gray = 0x7f080fc0;
      public static final int ic_mbb_public_close_normal = 0x7f080fc1;
      public static final int ic_mbb_public_ok = 0x7f080fc2;
      public static final int ic_mbb_radiobutton_normal = 0x7f080fc3;
      public static final int ic_mbb_radiobutton_select = 0x7f080fc4;
      public static final int ic_mbb_reset_back = 0x7f080fc5;
      public static final int ic_mbb_reset_front = 0x7f080fc6;
      public static final int ic_mbb_right_arrow = 0x7f080fc7;
      public static final int ic_mbb_selectall = 0x7f080fc8;
      public static final int ic_mbb_single_check_chart_vertical_line = 0x7f080fc9;
      public static final int ic_mbb_sm = 0x7f080fca;
      public static final int ic_mbb_wifi_look_signal_0 = 0x7f080fcb;
      public static final int ic_mbb_wifi_look_signal_1 = 0x7f080fcc;
      public static final int ic_mbb_wifi_look_signal_2 = 0x7f080fcd;
      public static final int ic_mbb_wifi_look_signal_3 = 0x7f080fce;
      public static final int ic_mbb_wifi_look_signal_4 = 0x7f080fcf;
      public static final int ic_mbb_wifi_signal_0 = 0x7f080fd0;
      public static final int ic_mbb_wifi_signal_1 = 0x7f080fd1;
      public static final int ic_mbb_wifi_signal_2 = 0x7f080fd2;
      public static final int ic_mbb_wifi_signal_3 = 0x7f080fd3;
      public static final int ic_mbb_wifi_signal_4 = 0x7f080fd4;
      /**
       * The name suffixes give ranges, but the ids run in string order, not range order. The 11_20
       * entry comes first, and 5_0 and 6_10 fall after 51_60 and 61_70 respectively.
       */
      public static final int ic_me_setup_prower_11_20 = 0x7f080fd5;
      public static final int ic_me_setup_prower_21_30 = 0x7f080fd6;
      public static final int ic_me_setup_prower_31_40 = 0x7f080fd7;
      public static final int ic_me_setup_prower_41_50 = 0x7f080fd8;
      public static final int ic_me_setup_prower_51_60 = 0x7f080fd9;
      /**
       * The 5_0 suffix runs high to low, unlike its neighbours, so its name cannot be read as a
       * low-to-high range. It sorts here, after 51_60, at index 0x0fda.
       */
      public static final int ic_me_setup_prower_5_0 = 0x7f080fda;
      public static final int ic_me_setup_prower_61_70 = 0x7f080fdb;
      /**
       * The 6_10 entry sorts after 61_70 at index 0x0fdc, so the ids for the first two ranges are not
       * adjacent to each other.
       */
      public static final int ic_me_setup_prower_6_10 = 0x7f080fdc;
      public static final int ic_me_setup_prower_71_80 = 0x7f080fdd;
      public static final int ic_me_setup_prower_81_90 = 0x7f080fde;
      public static final int ic_me_setup_prower_91_100 = 0x7f080fdf;
      public static final int ic_media_art_placeholder = 0x7f080fe0;
      public static final int ic_media_transfer = 0x7f080fe1;
      public static final int ic_menu_more = 0x7f080fe3;
      public static final int ic_message_new_tag = 0x7f080fe4;
      public static final int ic_mine_default_person_image = 0x7f080fe5;
      public static final int ic_mix_guide_login_tips = 0x7f080ff4;
      public static final int ic_more = 0x7f080ff5;
      public static final int ic_mtrl_checked_circle = 0x7f080ff6;
      public static final int ic_mtrl_chip_checked_black = 0x7f080ff7;
      public static final int ic_mtrl_chip_checked_circle = 0x7f080ff8;
      public static final int ic_mtrl_chip_close_circle = 0x7f080ff9;
      public static final int ic_music_bg = 0x7f080ffa;
      public static final int ic_music_pause = 0x7f080ffb;
      public static final int ic_music_play = 0x7f080ffc;
      public static final int ic_music_set_age = 0x7f080ffd;
      public static final int ic_music_set_block_list = 0x7f080ffe;
      public static final int ic_music_set_buy = 0x7f080fff;
      /**
       * The entry index passes 0x0fff here and carries into the next hex digit. With 0x0fff + 1 =
       * 0x1000 the whole id becomes 0x7f081000, and the package and type bytes stay the same.
       */
      public static final int ic_music_set_daigou = 0x7f081000;
      public static final int ic_music_set_history = 0x7f081001;
      public static final int ic_music_set_kugou = 0x7f081002;
      public static final int ic_music_set_like = 0x7f081003;
      public static final int ic_music_set_prefer = 0x7f081004;
      public static final int ic_music_set_recommend = 0x7f081005;
      public static final int ic_music_set_sub = 0x7f081006;
      public static final int ic_music_set_vip_hw = 0x7f081007;
      public static final int ic_music_set_vip_hw_off = 0x7f081008;
      public static final int ic_myna_black = 0x7f08100a;
      public static final int ic_navigation = 0x7f08100c;
      public static final int ic_net_config_tip_close = 0x7f08100d;
      public static final int ic_network_boost = 0x7f08100e;
      public static final int ic_network_down = 0x7f08100f;
      public static final int ic_network_error = 0x7f081010;
      public static final int ic_network_up = 0x7f081011;
      public static final int ic_new_arrow_down = 0x7f081012;
      public static final int ic_new_arrow_up = 0x7f081013;
      public static final int ic_next = 0x7f081014;
      public static final int ic_nfc = 0x7f081015;
      public static final int ic_nfc_card = 0x7f081016;
      public static final int ic_no_device = 0x7f081018;
      public static final int ic_no_location = 0x7f08101c;
      public static final int ic_no_room = 0x7f081020;
      public static final int ic_no_scenario_result = 0x7f081021;
      public static final int ic_no_sub_device = 0x7f081022;
      public static final int ic_noclass = 0x7f081023;
      public static final int ic_notepad_positioning = 0x7f081024;
      public static final int ic_one_curtain_off = 0x7f081026;
      public static final int ic_one_curtain_on = 0x7f081027;
      public static final int ic_operate_humidity_selected = 0x7f08102c;
      public static final int ic_operate_humidity_unselected = 0x7f08102d;
      public static final int ic_operate_purify_selected = 0x7f08102e;
      public static final int ic_operate_purify_unselected = 0x7f08102f;
      public static final int ic_operate_temperature_selected = 0x7f081030;
      public static final int ic_operate_temperature_unselected = 0x7f081031;
      public static final int ic_operation_list = 0x7f081032;
      public static final int ic_ota_tip = 0x7f081034;
      public static final int ic_ota_tips = 0x7f081035;
      public static final int ic_ota_update = 0x7f081036;
      public static final int ic_pad = 0x7f081037;
      public static final int ic_pad_port = 0x7f081038;
      public static final int ic_pause_clock = 0x7f08103a;
      public static final int ic_people_image1 = 0x7f08103b;
      /**
       * String ordering puts image10 directly after image1, at 0x103c, before any image2. An index
       * built from a number suffix will not match the order of these ids.
       */
      public static final int ic_people_image10 = 0x7f08103c;
    /**
     * Holds the drawable resource IDs for this library, one static int per drawable name. Each value
     * packs three fields, high byte to low: package (0x7F), type (0x08) and a 16-bit entry index. For
     * example, 2131236549 is 0x7F0816C5, so package 0x7F, type 0x08, entry 0x16C5. Every ID here
     * shares the 0x7F08 prefix, so none of them is 0, the value Android treats as "no resource".
     */
        /**
         * This field and the others without an initializer are blank finals set in the static block.
         * They are therefore not compile-time constants: javac reads them at run time instead of
         * copying the number into callers. Because of that they cannot be used as switch case labels
         * or annotation values.
         */
        public static final int bg_tv_tag_blue;
        public static final int bg_tv_tag_red;
        public static final int cooperation_card_new_bg_blue;
        public static final int cooperation_card_new_bg_red;
        public static final int cooperation_card_new_mirror_bg_blue;
        public static final int cooperation_card_new_mirror_bg_red;
        public static final int no_network_wlan;
        public static final int public_survey_item_bg_all_radius;
        public static final int rolling_menu_bathroom;
        public static final int rolling_menu_clean;
        public static final int rolling_menu_energy;
        public static final int rolling_menu_environment;
        public static final int rolling_menu_film;
        public static final int rolling_menu_health;
        public static final int rolling_menu_kitchen;
        public static final int rolling_menu_light;
        public static final int rolling_menu_public;
        public static final int rolling_menu_rim;
        public static final int rolling_menu_routing;
        public static final int rolling_menu_safety;
        /**
         * Fields with an initializer are compile-time constants, and javac copies their numbers
         * straight into every class that reads them. If one of these IDs changes, every referencing
         * class must be recompiled, or it keeps the old number and loads the wrong drawable.
         */
        public static final int room_icon_three_room_09 = 2131236549;
        public static final int room_icon_three_room_10 = 2131236550;
        public static final int room_icon_three_room_11 = 2131236551;
        /**
         * IDs rise with the alphabetical order of the names, and consecutive names usually differ by
         * exactly 1. For example, room_icon_three_room_11 is 2131236551 and room_icon_two_room_01 is
         * 2131236552.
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
         * Gaps in the sequence are entry indices used by drawables that this class does not list. For
         * example, 2131236561 is followed by 2131236564, so 2131236562 and 2131236563 belong to
         * unlisted names. No two fields here share a value.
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
         * Dark variants get their own ID, one above the light one (2131236602 and 2131236603). Picking
         * a variant means choosing the field; nothing here switches by theme.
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
        public static final int rushbuy_cutdown_bg = 2131236646;
        public static final int rushbuy_root_bg = 2131236647;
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
        public static final int score_foreground_to_exchange_big_bt = 2131236694;
        public static final int scrollbar_with_margin = 2131236719;
        public static final int scrollnar_view = 2131236720;
        public static final int search_bg = 2131236721;
        public static final int search_click_arrow = 2131236722;
        public static final int search_house_tip = 2131236723;
        public static final int search_icon = 2131236724;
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
        public static final int selector_click_background = 2131236752;
        public static final int selector_common_button_emui = 2131236753;
        public static final int selector_feedback_btn = 2131236781;
        public static final int selector_foot_text_view_bg = 2131236784;
        public static final int selector_humidity_add_check = 2131236792;
        public static final int selector_humidity_minus_check = 2131236793;
        public static final int selector_icon_back_top = 2131236794;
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
        public static final int shape_bg_coupon_circle_bottom = 2131236887;
        public static final int shape_bg_coupon_circle_top = 2131236888;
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
        /**
         * A blank final among constant fields. Its value 2131236911 sits in the static block, between
         * shape_card_background_except_hw (2131236910) and shape_card_devices (2131236912), which
         * keeps the alphabetical order across both kinds of field.
         */
        public static final int shape_card_content;
        public static final int shape_card_devices = 2131236912;
        public static final int shape_card_devices_low = 2131236913;
        public static final int shape_card_footer;
        public static final int shape_card_header;
        public static final int shape_card_one_data_bg;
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
        public static final int shape_goods_card_background;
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
        public static final int shape_router_button_blue_standard_enable_no_pressed = 2131237022;
        public static final int shape_router_button_blue_standard_enable_pressed = 2131237023;
        public static final int shape_router_button_blue_standard_no_enable = 2131237024;
        public static final int shape_router_button_gray_standard_enable_no_pressed = 2131237025;
        public static final int shape_router_button_gray_standard_enable_pressed = 2131237026;
        public static final int shape_router_button_gray_standard_no_enable = 2131237027;
        public static final int shape_router_button_transparent_standard_enable_pressed = 2131237028;
        public static final int shape_router_button_transparent_standard_no_enable = 2131237029;
        public static final int shape_security_dialog_activity_bg = 2131237056;
        public static final int shape_shadow_bg = 2131237057;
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
        public static final int subtab_color_selector = 2131237267;
        public static final int subtab_textcolor_selector = 2131237268;
        public static final int subtab_textcolor_selector_cn = 2131237269;
        /**
         * These three blank finals take 2131237270 to 2131237272 in the static block. The initialized
         * subtab_textcolor_selector_cn (2131237269) and switch_bg_off_disable (2131237281) sit on
         * either side of them.
         */
        public static final int supervalue_new_big_card_blue_bg;
        public static final int supervalue_new_blue_bg;
        public static final int supervalue_new_red_bg;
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
        public static final int tangram_linearscrollview_indicator = 2131237308;
        public static final int tangram_linearscrollview_indicator_bg = 2131237309;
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
        public static final int vmall_ic_back_to_top = 2131237370;
        public static final int vmall_ic_back_to_top_pressed = 2131237371;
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

        /**
         * A private constructor stops instances being made; the class is only a holder for its static
         * fields.
         */
        private drawable() {}

        static {
            // Assigns every blank final exactly once. Java requires this before class initialization
            // finishes, so removing a line here is a compile error. The values run in ascending order
            // and fit the same 0x7F08 pattern as the initialized fields. For example, 2131231256 is
            // 0x7F080218.
            bg_tv_tag_blue = 2131231256;
            bg_tv_tag_red = 2131231257;
            cooperation_card_new_bg_blue = 2131231529;
            cooperation_card_new_bg_red = 2131231530;
            cooperation_card_new_mirror_bg_blue = 2131231531;
            cooperation_card_new_mirror_bg_red = 2131231532;
            device_loading_img = 2131231641;
            hwlist_pattern_arrow_right_mirror = 2131233775;
            no_network_wlan = 2131236258;
            public_survey_item_bg_all_radius = 2131236407;
            rolling_menu_bathroom = 2131236504;
            rolling_menu_clean = 2131236505;
            rolling_menu_energy = 2131236506;
            rolling_menu_environment = 2131236507;
            rolling_menu_film = 2131236508;
            rolling_menu_health = 2131236509;
            rolling_menu_kitchen = 2131236512;
            rolling_menu_light = 2131236513;
            rolling_menu_public = 2131236514;
            rolling_menu_rim = 2131236515;
            rolling_menu_routing = 2131236516;
            rolling_menu_safety = 2131236517;
            // These shape_card values fall inside the gaps left between the initialized shape_card
            // fields. For example, 2131236911 lies between 2131236910 and 2131236912, and 2131236914
            // and 2131236915 follow shape_card_devices_low (2131236913). Keep each value matched to
            // its name, because an ID swap shows the wrong drawable without any error.
            shape_card_content = 2131236911;
            shape_card_footer = 2131236914;
            shape_card_header = 2131236915;
            shape_card_one_data_bg = 2131236917;
            shape_goods_card_background = 2131236970;
            supervalue_new_big_card_blue_bg = 2131237270;
            supervalue_new_blue_bg = 2131237271;
            supervalue_new_red_bg = 2131237272;
        }
    }

    /**
     * Holds fraction resource IDs, with type byte 0x0a. It is read with getFraction, which scales the
     * value by the base arguments passed in.
     */
    public static final class fraction {
        public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 0x7f0a0000;

        private fraction() {
        }
    }

    /**
     * Each constant is an Android resource identifier for a view id, in the packed form 0xPPTTEEEE:
     * package byte, type byte, then a 16-bit entry index. The layouts look views up by these exact
     * values, so a constant must not be edited by hand or given the value of another entry. Two fields
     * sharing a value would make a lookup return the wrong view.
     */
    public static final class id {
      /**
       * Example of the split: 0x7f0c04f5 has package 0x7f, the application package, type 0x0c, and
       * entry 0x04f5. Every initialized field here shares the 0x7f0c prefix, so only the low 16 bits
       * tell the ids apart.
       */
      public static final int button_text = 0x7f0c04f5;

      public static final int button_top_tips = 0x7f0c04f6;

      public static final int button_type = 0x7f0c04f7;

      public static final int button_up_min = 0x7f0c04f8;

      public static final int buttons = 0x7f0c04f9;

      public static final int c_above_layout = 0x7f0c04fa;

      public static final int c_leftprice_tv;

      public static final int c_no_good_tv;

      public static final int c_no_price_tv;

      public static final int c_picture_view;

      public static final int c_price_tv;

      public static final int c_product_detail;

      public static final int c_product_name;

      /**
       * The initialized values rise in step with the alphabetical order of the names. Ids are plain
       * ints, so code must compare them only for equality and never rely on their order or spacing, as
       * both can shift when resources are added or removed.
       */
      public static final int callMeasure = 0x7f0c0506;

      public static final int call_info_view = 0x7f0c0507;

      public static final int campus_network_webview = 0x7f0c0508;

      public static final int campus_progress = 0x7f0c0509;

      public static final int campus_url_layout = 0x7f0c050a;

      /**
       * Ids are not always contiguous: cancel is 0x7f0c050c right after campus_url_layout at
       * 0x7f0c050a. Code must not work out one id from another by adding an offset.
       */
      public static final int cancel = 0x7f0c050c;

      public static final int cancel_action = 0x7f0c050d;

      public static final int cancel_add_contact = 0x7f0c050e;

      public static final int cancel_bg = 0x7f0c0510;

      public static final int cancel_btn = 0x7f0c0511;

      public static final int cancel_button = 0x7f0c0512;

      public static final int cancel_imageview = 0x7f0c0513;

      public static final int cancel_layout = 0x7f0c0514;

      public static final int cancel_speed_test_btn = 0x7f0c0515;

      public static final int cancel_text = 0x7f0c0516;

      public static final int cancel_view = 0x7f0c0517;

      public static final int cardView = 0x7f0c0519;

      public static final int card_all_close_btn = 0x7f0c051a;

      public static final int card_all_close_txt = 0x7f0c051b;

      public static final int card_all_control = 0x7f0c051c;

      public static final int card_all_open_btn = 0x7f0c051d;

      public static final int card_all_open_txt = 0x7f0c051e;

      public static final int card_background = 0x7f0c051f;

      public static final int card_below = 0x7f0c0520;

      public static final int card_button_type = 0x7f0c0523;

      public static final int card_container = 0x7f0c0524;

      public static final int card_container_btn_more = 0x7f0c0525;

      public static final int card_container_img = 0x7f0c0526;

      public static final int card_container_layout = 0x7f0c0527;

      public static final int card_container_recycler = 0x7f0c0528;

      public static final int card_container_tv = 0x7f0c0529;

      public static final int card_divider = 0x7f0c052d;

      public static final int card_first = 0x7f0c052f;

      /**
       * A lookup with one of these ids finds a view only in a layout that declares it. In any other
       * layout, findViewById returns null, so callers must handle that case.
       */
      public static final int card_house_security_camera_layout = 0x7f0c0535;

      public static final int card_house_security_nocamera_layout = 0x7f0c0536;

      public static final int card_layout = 0x7f0c0539;

      public static final int card_left_context = 0x7f0c053a;

      public static final int card_left_layout = 0x7f0c053b;

      public static final int card_left_message = 0x7f0c053c;

      public static final int card_list_container = 0x7f0c053d;

      public static final int card_list_content = 0x7f0c053e;

      public static final int card_list_item = 0x7f0c053f;

      public static final int card_list_last_item_view = 0x7f0c0540;

      public static final int card_lower_layout = 0x7f0c0541;

      public static final int card_middle_context = 0x7f0c0543;

      public static final int card_middle_lower_context = 0x7f0c0544;

      public static final int card_middle_lower_layout = 0x7f0c0545;

      public static final int card_middle_lower_message = 0x7f0c0546;

      public static final int card_middle_lower_message_layout = 0x7f0c0547;

      public static final int card_middle_message = 0x7f0c0548;

      public static final int card_middle_message_layout = 0x7f0c0549;

      public static final int card_middle_message_text = 0x7f0c054a;

      public static final int card_middle_message_text_layout = 0x7f0c054b;

      public static final int card_middle_message_text_unit = 0x7f0c054c;

      public static final int card_parent = 0x7f0c054e;

      public static final int card_recyclerview = 0x7f0c054f;

      public static final int card_right_context = 0x7f0c0550;

      public static final int card_right_layout = 0x7f0c0551;

      public static final int card_right_message = 0x7f0c0552;

      public static final int card_room_name = 0x7f0c0553;

      public static final int card_second = 0x7f0c0555;

      public static final int card_simple_one = 0x7f0c0557;

      public static final int card_simple_two = 0x7f0c0558;

      public static final int card_solution_view = 0x7f0c055a;

      public static final int card_third = 0x7f0c055c;

      public static final int card_title = 0x7f0c055e;

      public static final int card_type = 0x7f0c055f;

      public static final int card_view = 0x7f0c0560;

      /**
       * cardview (0x7f0c0564) and card_view (0x7f0c0560) are separate ids that differ only by an
       * underscore. Binding to the wrong one looks up a different view.
       */
      public static final int cardview = 0x7f0c0564;

      public static final int cardview_root_view;

      public static final int care_taker_info = 0x7f0c0567;

      public static final int care_taker_name = 0x7f0c0568;

      public static final int care_taker_pic = 0x7f0c0569;

      public static final int care_taker_room = 0x7f0c056a;

      public static final int care_taker_sleep_status = 0x7f0c056b;

      public static final int care_taker_sleep_time = 0x7f0c056c;

      public static final int carryVelocity = 0x7f0c056d;

      public static final int catalyst_redbox_title = 0x7f0c056e;

      public static final int category = 0x7f0c056f;

      public static final int category_fl_picture;

      public static final int category_hw_card_view;

      public static final int category_image = 0x7f0c057f;

      public static final int category_img_label = 0x7f0c0580;

      public static final int category_item = 0x7f0c0581;

      public static final int category_list = 0x7f0c0583;

      public static final int category_obj = 0x7f0c0586;

      public static final int category_prd_appbar;

      public static final int category_result;

      public static final int category_root_view;

      public static final int category_search_bar;

      public static final int category_title = 0x7f0c0590;

      public static final int category_vp_content;

      public static final int cbx_nps_item = 0x7f0c05a3;

      public static final int center = 0x7f0c05a4;

      public static final int centerCrop = 0x7f0c05a5;

      public static final int centerInside = 0x7f0c05a6;

      public static final int center_content = 0x7f0c05a8;

      public static final int center_follow = 0x7f0c05a9;

      public static final int center_layout = 0x7f0c05ab;

      public static final int center_line = 0x7f0c05ac;

      public static final int center_main_layout = 0x7f0c05ad;

      public static final int centre_crowd_funding_goods;

      public static final int cfg_5g_game_wifi_pwd_level = 0x7f0c05b0;

      public static final int cfg_5g_wifi_pwd_level = 0x7f0c05b1;

      public static final int cfg_back_up_content_scrollview = 0x7f0c05b2;

      public static final int cfg_back_up_find_wifi_2g_pwd_title = 0x7f0c05b3;

      public static final int cfg_back_up_find_wifi_2g_ssid_title = 0x7f0c05b4;

      public static final int cfg_back_up_more_setting_dialog_btn_line = 0x7f0c05b5;

      public static final int cfg_back_up_more_setting_dialog_cancel_btn = 0x7f0c05b6;

      public static final int cfg_back_up_more_setting_dialog_cancel_btn_layout = 0x7f0c05b7;

      public static final int cfg_back_up_more_setting_dialog_confirm_btn = 0x7f0c05b8;

      public static final int cfg_back_up_more_setting_dialog_title = 0x7f0c05b9;

      public static final int cfg_back_up_more_setting_icon_rl = 0x7f0c05ba;

      public static final int cfg_back_up_more_setting_ipv6_layout = 0x7f0c05bb;

      public static final int cfg_back_up_more_setting_ipv6_slip_button = 0x7f0c05bc;

      public static final int cfg_back_up_more_setting_loading_icon = 0x7f0c05bd;

      public static final int cfg_back_up_more_setting_main_icon = 0x7f0c05be;

      public static final int cfg_back_up_more_setting_modify_button = 0x7f0c05bf;

      public static final int cfg_back_up_more_setting_status_success_icon = 0x7f0c05c0;

      public static final int cfg_back_up_more_setting_text_desc_one_describe = 0x7f0c05c1;

      public static final int cfg_back_up_more_setting_text_desc_one_ll = 0x7f0c05c2;

      public static final int cfg_back_up_more_setting_text_desc_two_describe = 0x7f0c05c3;

      public static final int cfg_back_up_more_setting_text_desc_two_ll = 0x7f0c05c4;

      public static final int cfg_back_up_more_setting_text_title = 0x7f0c05c5;

      public static final int cfg_back_up_more_setting_wifi_signal_layout = 0x7f0c05c6;

      public static final int cfg_back_up_more_setting_wifi_signal_standard_layout = 0x7f0c05c7;

      public static final int cfg_back_up_more_setting_wifi_signal_through_wall_layout = 0x7f0c05c8;

      public static final int cfg_back_up_next = 0x7f0c05c9;

      public static final int cfg_back_up_next_ll = 0x7f0c05ca;

      public static final int cfg_back_up_secure_icon_rl = 0x7f0c05cb;

      public static final int cfg_back_up_secure_loading_icon = 0x7f0c05cc;

      public static final int cfg_back_up_secure_main_icon = 0x7f0c05cd;

      public static final int cfg_back_up_secure_modify_button = 0x7f0c05ce;

      public static final int cfg_back_up_secure_show_loginPw = 0x7f0c05cf;

      public static final int cfg_back_up_secure_status_success_icon = 0x7f0c05d0;

      public static final int cfg_back_up_secure_text_desc_one_describe = 0x7f0c05d1;

      public static final int cfg_back_up_secure_text_desc_one_ll = 0x7f0c05d2;

      public static final int cfg_back_up_secure_text_desc_two_describe = 0x7f0c05d3;

      public static final int cfg_back_up_secure_text_desc_two_ll = 0x7f0c05d4;

      public static final int cfg_back_up_secure_text_title = 0x7f0c05d5;

      public static final int cfg_back_up_showPw_2g = 0x7f0c05d6;

      public static final int cfg_back_up_showPw_5g = 0x7f0c05d7;

      public static final int cfg_back_up_showPw_5g_game = 0x7f0c05d8;

      public static final int cfg_back_up_title = 0x7f0c05d9;

      public static final int cfg_back_up_wan_icon_rl = 0x7f0c05da;

      public static final int cfg_back_up_wan_loading_icon = 0x7f0c05db;

      public static final int cfg_back_up_wan_main_icon = 0x7f0c05dc;

      public static final int cfg_back_up_wan_modify_button = 0x7f0c05dd;

      public static final int cfg_back_up_wan_status_success_icon = 0x7f0c05de;

      public static final int cfg_back_up_wan_text_desc_one_describe = 0x7f0c05df;

      public static final int cfg_back_up_wan_text_desc_one_ll = 0x7f0c05e0;

      public static final int cfg_back_up_wan_text_desc_two_describe = 0x7f0c05e1;

      public static final int cfg_back_up_wan_text_desc_two_ll = 0x7f0c05e2;

      public static final int cfg_back_up_wan_text_desc_two_title = 0x7f0c05e3;

      public static final int cfg_back_up_wan_text_other_ll = 0x7f0c05e4;

      public static final int cfg_back_up_wan_text_other_title = 0x7f0c05e5;

      public static final int cfg_back_up_wan_text_other_value = 0x7f0c05e6;

      public static final int cfg_back_up_wan_text_title = 0x7f0c05e7;

      public static final int cfg_back_up_wifi5_layout = 0x7f0c05e8;

      public static final int cfg_back_up_wifi5_ssid_5g_ll = 0x7f0c05e9;

      public static final int cfg_back_up_wifi5_ssid_5g_title = 0x7f0c05ea;

      public static final int cfg_back_up_wifi5_ssid_5g_value = 0x7f0c05eb;

      public static final int cfg_back_up_wifi5_ssid_ll = 0x7f0c05ec;

      public static final int cfg_back_up_wifi5_ssid_title = 0x7f0c05ed;

      public static final int cfg_back_up_wifi5_ssid_value = 0x7f0c05ee;

      public static final int cfg_back_up_wifi6_checkbox = 0x7f0c05ef;

      public static final int cfg_back_up_wifi6_info = 0x7f0c05f0;

      public static final int cfg_back_up_wifi6_pwd_des = 0x7f0c05f1;

      public static final int cfg_back_up_wifi6_ssid = 0x7f0c05f2;

      public static final int cfg_back_up_wifi6_ssid_5g = 0x7f0c05f3;

      public static final int cfg_back_up_wifi_icon_rl = 0x7f0c05f4;

      public static final int cfg_back_up_wifi_info_2g_pwd_layout = 0x7f0c05f5;

      public static final int cfg_back_up_wifi_info_2g_ssid_layout = 0x7f0c05f6;

      public static final int cfg_back_up_wifi_info_modify_5g_game_layout = 0x7f0c05f7;

      public static final int cfg_back_up_wifi_info_modify_5g_layout = 0x7f0c05f8;

      public static final int cfg_back_up_wifi_info_modify_dialog_cancel_btn = 0x7f0c05f9;

      public static final int cfg_back_up_wifi_info_modify_dialog_confirm_btn = 0x7f0c05fa;

      public static final int cfg_back_up_wifi_loading_icon = 0x7f0c05fb;

      public static final int cfg_back_up_wifi_main_icon = 0x7f0c05fc;

      public static final int cfg_back_up_wifi_modify_button = 0x7f0c05fd;

      public static final int cfg_back_up_wifi_pwd_5g_game_ll = 0x7f0c05fe;

      public static final int cfg_back_up_wifi_pwd_5g_game_text_title = 0x7f0c05ff;

      public static final int cfg_back_up_wifi_pwd_5g_game_text_value = 0x7f0c0600;

      public static final int cfg_back_up_wifi_ssid_5g_game_ll = 0x7f0c0601;

      public static final int cfg_back_up_wifi_ssid_5g_game_text_title = 0x7f0c0602;

      public static final int cfg_back_up_wifi_ssid_5g_game_text_value = 0x7f0c0603;

      public static final int cfg_back_up_wifi_status_success_icon = 0x7f0c0604;

      public static final int cfg_back_up_wifi_text_desc_four_describe = 0x7f0c0605;

      public static final int cfg_back_up_wifi_text_desc_four_ll = 0x7f0c0606;

      public static final int cfg_back_up_wifi_text_desc_four_title = 0x7f0c0607;

      public static final int cfg_back_up_wifi_text_desc_one_describe = 0x7f0c0608;

      public static final int cfg_back_up_wifi_text_desc_one_ll = 0x7f0c0609;

      public static final int cfg_back_up_wifi_text_desc_one_title = 0x7f0c060a;

      public static final int cfg_back_up_wifi_text_desc_three_describe = 0x7f0c060b;

      public static final int cfg_back_up_wifi_text_desc_three_ll = 0x7f0c060c;

      public static final int cfg_back_up_wifi_text_desc_three_title = 0x7f0c060d;

      public static final int cfg_back_up_wifi_text_desc_two_describe = 0x7f0c060e;

      public static final int cfg_back_up_wifi_text_desc_two_ll = 0x7f0c060f;

      public static final int cfg_back_up_wifi_text_desc_two_title = 0x7f0c0610;

      public static final int cfg_back_up_wifi_text_title = 0x7f0c0611;

      public static final int cfg_backup_24wifi_name_layout = 0x7f0c0612;

      public static final int cfg_backup_24wifi_pwd_layout = 0x7f0c0613;

      public static final int cfg_backup_5game_wifi_name_layout = 0x7f0c0614;

      public static final int cfg_backup_5game_wifi_pwd_layout = 0x7f0c0615;

      public static final int cfg_backup_5wifi_name_layout = 0x7f0c0616;

      public static final int cfg_backup_5wifi_pwd_layout = 0x7f0c0617;

      public static final int cfg_backup_ppoe_layout = 0x7f0c0618;

      public static final int cfg_backup_wan_type_layout = 0x7f0c0619;

      public static final int cfg_diagnose_find_account = 0x7f0c061a;

      public static final int cfg_diagnose_find_im = 0x7f0c061b;

      public static final int cfg_diagnose_find_ll = 0x7f0c061c;

      public static final int cfg_diagnose_find_name = 0x7f0c061d;

      public static final int cfg_diagnose_find_next_new = 0x7f0c061e;

      public static final int cfg_diagnose_find_next_new_ll = 0x7f0c061f;

      public static final int cfg_diagnose_find_pwd = 0x7f0c0620;

      public static final int cfg_diagnose_find_time = 0x7f0c0621;

      public static final int cfg_diagnose_find_title = 0x7f0c0622;

      public static final int cfg_diagnose_find_wan = 0x7f0c0623;

      public static final int cfg_diagnose_find_wan_name = 0x7f0c0624;

      public static final int cfg_diagnose_find_wifi_2g_pwd = 0x7f0c0625;

      public static final int cfg_diagnose_find_wifi_2g_ssid = 0x7f0c0626;

      public static final int cfg_diagnose_find_wifi_5g_game_pwd = 0x7f0c0627;

      public static final int cfg_diagnose_find_wifi_5g_game_pwd_title = 0x7f0c0628;

      public static final int cfg_diagnose_find_wifi_5g_game_ssid = 0x7f0c0629;

      public static final int cfg_diagnose_find_wifi_5g_game_ssid_title = 0x7f0c062a;

      public static final int cfg_diagnose_find_wifi_5g_pwd = 0x7f0c062b;

      public static final int cfg_diagnose_find_wifi_5g_pwd_title = 0x7f0c062c;

      public static final int cfg_diagnose_find_wifi_5g_ssid = 0x7f0c062d;

      public static final int cfg_diagnose_find_wifi_5g_ssid_title = 0x7f0c062e;

      public static final int cfg_diagnose_network_title = 0x7f0c062f;

      public static final int cfg_diagnose_room_name_view = 0x7f0c0630;

      public static final int cfg_login_modify_dialog_cancel_btn = 0x7f0c0631;

      public static final int cfg_login_modify_dialog_confirm_btn = 0x7f0c0632;

      /**
       * The dialog's password field, its error tip, strength level and show-password toggle each have
       * their own id, 0x7f0c0633 through 0x7f0c0636. Code that updates one of them must use its exact
       * constant, not a neighbouring value.
       */
      public static final int cfg_login_modify_dialog_password_edit_text = 0x7f0c0633;

      public static final int cfg_login_modify_dialog_password_error_tip = 0x7f0c0634;

      public static final int cfg_login_modify_dialog_pwd_level = 0x7f0c0635;

      public static final int cfg_login_modify_dialog_showPw = 0x7f0c0636;

      public static final int cfg_login_modify_dialog_title = 0x7f0c0637;

      public static final int cfg_password = 0x7f0c0638;

      public static final int cfg_password_5g = 0x7f0c0639;

      public static final int cfg_pwd_title_tip_5g = 0x7f0c063a;

      public static final int cfg_recovery_save_btn = 0x7f0c063b;

      public static final int cfg_showPw = 0x7f0c063c;

      public static final int cfg_showPw_5g = 0x7f0c063d;

      public static final int cfg_wan_dhcp_obtain = 0x7f0c063e;

      public static final int cfg_wan_error = 0x7f0c063f;

      public static final int cfg_wan_forget_account = 0x7f0c0640;

      public static final int cfg_wan_forget_pwd_tips = 0x7f0c0641;

      public static final int cfg_wan_next_old_router = 0x7f0c0642;

      public static final int cfg_wan_pppoe_account = 0x7f0c0643;

      public static final int cfg_wan_pppoe_account_que = 0x7f0c0644;

      public static final int cfg_wan_pppoe_account_value = 0x7f0c0645;

      public static final int cfg_wan_pppoe_connect = 0x7f0c0646;

      public static final int cfg_wan_pppoe_pwd_value = 0x7f0c0647;

      public static final int cfg_wan_pppoe_pwd_value_checkbox = 0x7f0c0648;

      public static final int cfg_wan_static_obtain = 0x7f0c0649;

      public static final int cfg_wifi_name = 0x7f0c064a;

      public static final int cfg_wifi_name_5g = 0x7f0c064b;

      public static final int cfg_wifi_name_title_tx = 0x7f0c064c;

      public static final int cfg_wifi_name_title_tx_5g = 0x7f0c064d;

      public static final int cfg_wifi_password5g_error_tip = 0x7f0c064e;

      public static final int cfg_wifi_password_error_tip = 0x7f0c064f;

      public static final int cfg_wifi_pwd_game_5g_edit = 0x7f0c0650;

      public static final int cfg_wifi_pwd_game_5g_edit_checkbox = 0x7f0c0651;

      public static final int cfg_wifi_pwd_game_5g_error = 0x7f0c0652;

      public static final int cfg_wifi_pwd_game_title_5g = 0x7f0c0653;

      public static final int cfg_wifi_pwd_level = 0x7f0c0654;

      public static final int cfg_wifi_pwd_title = 0x7f0c0655;

      public static final int cfg_wifi_ssid_error_tip = 0x7f0c0656;

      public static final int cfg_wifi_ssid_error_tip_5g = 0x7f0c0657;

      public static final int cfg_wifi_ssid_game_5g_edit = 0x7f0c0658;

      public static final int cfg_wifi_ssid_game_5g_error = 0x7f0c0659;

      public static final int cfg_wifi_ssid_game_title_5g = 0x7f0c065a;

      public static final int chain = 0x7f0c065b;

      public static final int chain2 = 0x7f0c065c;

      public static final int changeSizeFirst = 0x7f0c065e;

      public static final int change_contact = 0x7f0c065f;

      public static final int change_contact_btn = 0x7f0c0660;

      public static final int charging_icon = 0x7f0c0663;

      public static final int chart = 0x7f0c0664;

      public static final int chart_marker_arrow = 0x7f0c0666;

      public static final int chart_marker_tv_value_lowest = 0x7f0c0667;

      public static final int chart_marker_tv_value_normal = 0x7f0c0668;

      public static final int checkBox = 0x7f0c066e;

      public static final int checkConnectImage = 0x7f0c066f;

      public static final int checkConnectNote = 0x7f0c0670;

      public static final int checkConnectWifiNote = 0x7f0c0671;

      public static final int checkFrequency = 0x7f0c0672;

      public static final int checkIntensity = 0x7f0c0673;

      public static final int checkIntensityMark = 0x7f0c0674;

      public static final int checkJamming = 0x7f0c0675;

      public static final int checkJammingLayout = 0x7f0c0676;

      public static final int checkNote = 0x7f0c0677;

      public static final int checkNoteLayout = 0x7f0c0678;

      public static final int checkPosition = 0x7f0c0679;

      public static final int checkPositionLayout = 0x7f0c067a;

      public static final int checkReasonView = 0x7f0c067b;

      public static final int checkRecyclerView = 0x7f0c067c;

      public static final int checkResultTime = 0x7f0c067d;

      public static final int checkSpeed = 0x7f0c067e;

      public static final int checkSpeedMark = 0x7f0c067f;

      public static final int checkSpeedUnit = 0x7f0c0680;

      /**
       * check_box, checkBox and checkbox all exist with different values, 0x7f0c0681, 0x7f0c066e and
       * 0x7f0c0691. Java names are case-sensitive, so each refers to a different view id.
       */
      public static final int check_box = 0x7f0c0681;

      public static final int check_box_scene_selected = 0x7f0c0682;

      public static final int check_image = 0x7f0c0683;

      public static final int check_info_layout = 0x7f0c0684;

      public static final int check_layout = 0x7f0c0685;

      public static final int check_name = 0x7f0c0686;

      public static final int check_network = 0x7f0c0687;

      public static final int check_network_ll = 0x7f0c0688;

      public static final int check_ota_info = 0x7f0c0689;

      public static final int check_retry_btn = 0x7f0c068b;

      public static final int check_start = 0x7f0c068c;

      public static final int check_sub_name = 0x7f0c068e;

      public static final int check_try = 0x7f0c068f;

      public static final int checkbox = 0x7f0c0691;

      public static final int checkbox_item = 0x7f0c0692;

      public static final int checkbox_layout = 0x7f0c0693;

      public static final int checkbox_root = 0x7f0c0694;

      public static final int checkbox_textView = 0x7f0c0695;

      public static final int checkbox_tips = 0x7f0c0696;

      public static final int checkbox_txt = 0x7f0c0697;

      public static final int checkbox_user_experience = 0x7f0c0698;

      public static final int checked = 0x7f0c0699;

      public static final int checking_layout = 0x7f0c069a;

      public static final int checking_time = 0x7f0c069f;

      public static final int checking_tip_view = 0x7f0c06a0;

      public static final int child_mode_layout = 0x7f0c06a1;

      public static final int children_mode_radio = 0x7f0c06a3;

      public static final int children_mode_sub_title = 0x7f0c06a4;

      public static final int children_mode_title = 0x7f0c06a5;

      public static final int chip = 0x7f0c06a6;

      public static final int chip1 = 0x7f0c06a7;

      public static final int chip2 = 0x7f0c06a8;

      public static final int chip3 = 0x7f0c06a9;

      public static final int chip_group = 0x7f0c06aa;

      public static final int choice = 0x7f0c06ab;

      public static final int choose_one_title = 0x7f0c06b0;

      public static final int choose_radio = 0x7f0c06b1;

      public static final int choose_room_complete = 0x7f0c06b2;

      public static final int choose_room_complete_layout = 0x7f0c06b3;

      public static final int chronometer = 0x7f0c06b4;

      /**
       * The cipher* ids run in sequence from 0x7f0c06b5 to 0x7f0c06bb. Even so, each must be
       * referenced by name, because regenerating the resources can renumber them.
       */
      public static final int cipherEditView = 0x7f0c06b5;

      public static final int cipherErrorTipView = 0x7f0c06b6;

      public static final int cipherEyeCheckBox = 0x7f0c06b7;

      public static final int cipherLevelViewStub = 0x7f0c06b8;

      public static final int cipherPromptTextView = 0x7f0c06b9;

      public static final int cipherViewEyeCheckBox = 0x7f0c06ba;

      public static final int cipherViewTextView = 0x7f0c06bb;

      public static final int circle = 0x7f0c06bc;

      public static final int circle_center = 0x7f0c06bd;

      public static final int circle_check_view = 0x7f0c06be;

      public static final int circle_current_version = 0x7f0c06bf;

      public static final int circle_scale = 0x7f0c06c0;

      public static final int cl_error = 0x7f0c06c1;

      public static final int cl_exception_view = 0x7f0c06c2;

      public static final int cl_reply_ctl = 0x7f0c06c3;

      public static final int cl_sort1 = 0x7f0c06c5;

      public static final int classic = 0x7f0c06c8;

      public static final int classifyRecyclerView = 0x7f0c06c9;

    /**
     * Holds view ids for this library's layouts as static final int fields, one per name, listed in
     * ascending name order with values that rise in the same order. Code looks a view up by passing
     * one of these fields to a find-by-id call rather than a literal number.
     */
        /**
         * Each initialized field is a compile-time constant, so Java copies its value into every class
         * that reads it when that class is compiled. Changing a number here therefore reaches callers
         * only after they are recompiled too.
         */
        public static final int id_tool_bar_stoveswitch = 2131498287;
        public static final int id_tool_bar_switch = 2131498288;
        public static final int id_tool_bar_ventilatoremode = 2131498289;
        /**
         * Values are not contiguous: 2131498289 is followed by 2131498291. Code must not step from one
         * id to the next by adding 1 or assume any other arithmetic link between neighbouring fields.
         */
        public static final int ifttt_dialog_list_recycler_view = 2131498291;
        public static final int ifttt_log_date_ll = 2131498292;
        /**
         * Every initialized value in this list is distinct and strictly increasing, so two names never
         * share an id. A new entry needs a value not already used here, or two lookups would resolve
         * to the same view.
         */
        public static final int ignore = 2131498293;
        public static final int ignoreRequest = 2131498294;
        public static final int im_current_loc_bg = 2131498300;
        public static final int im_current_preference_bg = 2131498301;
        public static final int image = 2131498302;
        public static final int imageView = 2131498303;
        public static final int imageView2 = 2131498304;
        public static final int imageView4 = 2131498305;
        public static final int imageViewAdd = 2131498306;
        public static final int imageViewMore = 2131498307;
        public static final int imageView_left = 2131498308;
        public static final int imageView_right_fifth = 2131498309;
        public static final int imageView_right_first = 2131498310;
        public static final int imageView_right_forth = 2131498311;
        public static final int imageView_right_more = 2131498312;
        public static final int imageView_right_second = 2131498313;
        public static final int imageView_right_sixth = 2131498314;
        public static final int imageView_right_third = 2131498315;
        public static final int imageView_right_third_more = 2131498316;
        public static final int image_card = 2131498318;
        public static final int image_connect = 2131498320;
        public static final int image_cuboid_view = 2131498321;
        public static final int image_error_line = 2131498322;
        public static final int image_fail = 2131498323;
        public static final int image_id = 2131498324;
        public static final int image_lack = 2131498327;
        public static final int image_lte_e5 = 2131498329;
        public static final int image_margin = 2131498330;
        public static final int image_photo_tag = 2131498331;
        public static final int image_positioning_map_manager = 2131498332;
        public static final int image_qrc = 2131498334;
        public static final int image_scene_logo = 2131498336;
        public static final int image_scene_select_index = 2131498337;
        public static final int image_scene_tips = 2131498338;
        public static final int image_suit_green_success1 = 2131498339;
        public static final int image_suit_green_success2 = 2131498340;
        public static final int image_suit_router1 = 2131498341;
        public static final int image_suit_router2 = 2131498342;
        public static final int image_suit_router_layout1 = 2131498343;
        public static final int image_suit_router_layout2 = 2131498344;
        /**
         * The name suggests this id is used as a key for data attached to a view rather than as a
         * layout element. Even so, it must stay as unique as any other entry, or it could collide with
         * a real view id.
         */
        public static final int image_tag_in_recyclerview = 2131498345;
        public static final int image_url_key = 2131498346;
        public static final int image_view = 2131498347;
        public static final int image_view_new = 2131498349;
        public static final int image_wakeup_display = 2131498351;
        public static final int image_wlan_info = 2131498352;
        public static final int imageview = 2131498353;
        public static final int img = 2131498354;
        public static final int imgBtn_back = 2131498355;
        public static final int imgBtn_menu = 2131498356;
        public static final int imgView_icon = 2131498357;
        public static final int img_arraw_right = 2131498358;
        public static final int img_btn = 2131498360;
        public static final int img_cancel_icon = 2131498361;
        public static final int img_delete = 2131498362;
        public static final int img_display_public = 2131498364;
        public static final int img_install_step = 2131498370;
        public static final int img_no_network = 2131498375;
        public static final int img_play = 2131498376;
        public static final int img_ring_arrow = 2131498378;
        public static final int img_router = 2131498379;
        public static final int img_selected_language = 2131498381;
        public static final int img_sign_tag = 2131498383;
        public static final int img_simulated_click_pic = 2131498384;
        public static final int img_skill_sign = 2131498385;
        public static final int img_step1 = 2131498386;
        public static final int img_step2 = 2131498387;
        public static final int img_tip_icon = 2131498389;
        public static final int img_tips_ota_update = 2131498390;
        public static final int img_title_back = 2131498391;
        public static final int img_v = 2131498392;
        public static final int immediateStop = 2131498394;
        public static final int immediate_execution = 2131498395;
        public static final int imsi_line = 2131498396;
        public static final int imsi_texiview = 2131498397;
        public static final int include_price = 2131498401;
        public static final int include_title_back = 2131498402;
        public static final int included = 2131498403;
        public static final int index_app_bar = 2131498404;
        public static final int index_chart = 2131498405;
        public static final int index_empty_item_description = 2131498406;
        public static final int index_empty_item_image = 2131498407;
        public static final int index_empty_left_title = 2131498408;
        public static final int index_main_content = 2131498409;
        public static final int index_main_user_usage_info_layout_root = 2131498410;
        public static final int index_more_popup_window_layout = 2131498411;
        public static final int index_more_recycler_view = 2131498412;
        public static final int index_not_used = 2131498413;
        public static final int index_recycler_view = 2131498414;
        public static final int index_textview = 2131498415;
        public static final int index_weekly_report_content = 2131498416;
        public static final int index_weekly_report_date_range = 2131498417;
        public static final int index_weekly_report_times = 2131498418;
        public static final int index_weekly_report_title_image = 2131498419;
        public static final int index_weekly_report_title_text = 2131498420;
        public static final int index_weekly_report_user_info_layout = 2131498421;
        public static final int indicator = 2131498422;
        public static final int indicator_dot = 2131498423;
        public static final int indicator_end = 2131498424;
        public static final int indicator_start = 2131498426;
        public static final int info = 2131498429;
        public static final int information = 2131498430;
        public static final int information_layout = 2131498434;
        public static final int init_view = 2131498447;
        public static final int inner_card_big_root_layout = 2131498448;
        public static final int inner_card_small_root_layout = 2131498449;
        public static final int inner_device_icon = 2131498450;
        public static final int inner_device_list = 2131498451;
        public static final int inner_layout = 2131498452;
        public static final int inner_scene_icon = 2131498453;
        public static final int inner_scene_list = 2131498454;
        public static final int input_bottom_line = 2131498455;
        public static final int input_content = 2131498456;
        public static final int input_pin_on_device_next = 2131498458;
        public static final int input_pin_on_device_next_button = 2131498459;
        public static final int input_value = 2131498460;
        public static final int input_verify_code_tip = 2131498461;
        public static final int install_success_router_img = 2131498462;
        public static final int instruction_items_ai_control = 2131498463;
        public static final int intellect_volume_button = 2131498464;
        public static final int intellect_volume_item = 2131498465;
        public static final int intellect_volume_switch = 2131498466;
        public static final int intensity_line = 2131498467;
        public static final int intentView = 2131498468;
        public static final int intent_close = 2131498469;
        public static final int intent_exe = 2131498470;
        public static final int intent_icon = 2131498471;
        public static final int intent_name = 2131498472;
        public static final int intent_open = 2131498473;
        public static final int intent_operate = 2131498474;
        public static final int intercept_search_view = 2131498475;
        public static final int internetModeValueView = 2131498476;
        public static final int internet_imageView = 2131498477;
        public static final int invisible = 2131498479;
        public static final int inward = 2131498480;
        public static final int ip_address_edit_view = 2131498481;
        public static final int ip_line = 2131498482;
        public static final int isp_des = 2131498485;
        public static final int isp_list_view = 2131498486;
        public static final int isp_list_view_title = 2131498487;
        public static final int isp_phone = 2131498488;
        public static final int isp_sparate = 2131498489;
        public static final int italic = 2131498490;
        public static final int item = 2131498491;
        public static final int itemActionBackground = 2131498492;
        public static final int itemContainer = 2131498493;
        public static final int itemContentView = 2131498494;
        public static final int itemTextDeteleView = 2131498496;
        public static final int itemTextView = 2131498497;
        /**
         * Numbered names such as item_1_tv, item_2_tv and item_3_tv are separate constants with their
         * own values. Their digits have no numeric link to the ids, so a loop cannot build these ids
         * from an index.
         */
        public static final int item_1_tv = 2131498498;
        public static final int item_2_tv = 2131498499;
        public static final int item_3_tv = 2131498500;
        public static final int item_address_tv = 2131498507;
        public static final int item_album_cover = 2131498508;
        public static final int item_album_list_horizontal_album = 2131498509;
        public static final int item_album_list_horizontal_album_name = 2131498510;
        public static final int item_album_list_horizontal_artist_name = 2131498511;
        public static final int item_album_list_horizontal_cover = 2131498512;
        public static final int item_album_name = 2131498513;
        public static final int item_artist_name = 2131498521;
        public static final int item_background = 2131498527;
        public static final int item_bottom_line = 2131498528;
        public static final int item_categorization_zone_cover = 2131498531;
        public static final int item_city_layout = 2131498533;
        public static final int item_city_name = 2131498534;
        public static final int item_column_header_tab = 2131498535;
        public static final int item_consumables_icon = 2131498536;
        public static final int item_consumables_layout = 2131498537;
        public static final int item_consumables_status_layout = 2131498538;
        public static final int item_container_arrow = 2131498539;
        public static final int item_container_arrow_layout = 2131498540;
        public static final int item_container_button_layout = 2131498541;
        public static final int item_container_center_rl = 2131498542;
        public static final int item_container_device_group_off = 2131498543;
        public static final int item_container_device_group_on = 2131498544;
        public static final int item_container_device_icon = 2131498545;
        public static final int item_container_device_name = 2131498546;
        public static final int item_container_layout = 2131498547;
        public static final int item_container_left_icon = 2131498548;
        public static final int item_container_line = 2131498549;
        public static final int item_container_line1 = 2131498550;
        public static final int item_container_line2 = 2131498551;
        public static final int item_container_progress = 2131498552;
        public static final int item_container_seekbar = 2131498553;
        public static final int item_container_seekbar_layout = 2131498554;
        public static final int item_container_seekbar_name = 2131498555;
        public static final int item_container_seekbar_tv = 2131498556;
        public static final int item_container_switch_btn = 2131498557;
        public static final int item_container_switch_btn_loading = 2131498558;
        public static final int item_container_temp_layout = 2131498559;
        public static final int item_container_text_layout = 2131498560;
        public static final int item_container_tv = 2131498561;
        public static final int item_device_card_layout = 2131498581;
        public static final int item_device_name = 2131498583;
        public static final int item_device_rl = 2131498584;
        public static final int item_device_status = 2131498585;
        public static final int item_device_update_done_ll = 2131498586;
        public static final int item_device_update_progress_bar = 2131498592;
        public static final int item_device_update_progress_ll = 2131498593;
        public static final int item_device_update_tv_done_image = 2131498599;
        public static final int item_device_update_tv_done_text = 2131498600;
        public static final int item_device_update_tv_progress = 2131498601;
        public static final int item_dialog_checkbox = 2131498605;
        public static final int item_dialog_describe = 2131498606;
        public static final int item_dialog_radiobox = 2131498607;
        public static final int item_download_button = 2131498628;
        public static final int item_end_icon = 2131498629;
        public static final int item_height_version = 2131498631;
        public static final int item_home_name = 2131498632;
        public static final int item_huawei_command_lite_cover = 2131498634;
        public static final int item_huawei_command_lite_name = 2131498635;
        public static final int item_huawei_ranking = 2131498636;
        public static final int item_huawei_ranking_artist = 2131498637;
        public static final int item_huawei_ranking_lite_cover = 2131498638;
        public static final int item_huawei_ranking_lite_ranking_name = 2131498639;
        public static final int item_huawei_ranking_name = 2131498640;
        public static final int item_icon = 2131498641;
        public static final int item_image = 2131498642;
        public static final int item_iv = 2131498643;
        public static final int item_iv_video_play_icon = 2131498644;
        public static final int item_layout = 2131498645;
        public static final int item_learning_plan_bottom_barrier = 2131498646;
        public static final int item_learning_plan_course_chapter = 2131498647;
        public static final int item_learning_plan_course_cover = 2131498648;
        public static final int item_learning_plan_course_cover_barrier = 2131498649;
        public static final int item_learning_plan_course_duration = 2131498650;
        public static final int item_learning_plan_course_play_anim = 2131498651;
        public static final int item_learning_plan_course_play_barrier = 2131498652;
        public static final int item_learning_plan_course_play_icon = 2131498653;
        public static final int item_learning_plan_course_root = 2131498654;
        public static final int item_learning_plan_course_time = 2131498655;
        public static final int item_learning_plan_course_title = 2131498656;
        public static final int item_learning_plan_course_vertical_line = 2131498657;
        public static final int item_learning_plan_top_barrier = 2131498658;
        public static final int item_list = 2131498659;
        public static final int item_list_custom_dialog_content_tv = 2131498660;
        public static final int item_list_faq_history_container = 2131498661;
        public static final int item_list_faq_history_content = 2131498662;
        public static final int item_list_faq_history_time = 2131498663;
        public static final int item_ll_fixed_buoys_view = 2131498677;
        public static final int item_main_layout = 2131498684;
        public static final int item_music_cover = 2131498685;
        public static final int item_music_name = 2131498686;
        public static final int item_name = 2131498698;
        public static final int item_name_usage_layout = 2131498699;
        public static final int item_online_bridge_text = 2131498711;
        public static final int item_operator_bottom = 2131498712;
        public static final int item_operator_name = 2131498713;
        public static final int item_operator_phone = 2131498714;
        public static final int item_parent = 2131498715;
        public static final int item_play_list_hi_res_ll = 2131498716;
        public static final int item_play_list_image_cover = 2131498717;
        public static final int item_play_list_image_hi_res = 2131498718;
        public static final int item_play_list_image_hi_res_vip_type = 2131498719;
        public static final int item_play_list_image_more = 2131498720;
        public static final int item_play_list_image_play_status = 2131498721;
        public static final int item_play_list_ll_song_name = 2131498722;
        public static final int item_play_list_lottie_play_status = 2131498723;
        public static final int item_play_list_text_artist_name = 2131498724;
        public static final int item_play_list_text_bit = 2131498725;
        public static final int item_play_list_text_flac = 2131498726;
        public static final int item_play_list_text_hz = 2131498727;
        public static final int item_play_list_text_index = 2131498728;
        public static final int item_play_list_text_song_name = 2131498729;
        public static final int item_power = 2131498730;
        public static final int item_preserving_horizontal_iv = 2131498731;
        public static final int item_preserving_horizontal_tv1 = 2131498732;
        public static final int item_preserving_horizontal_tv2 = 2131498733;
        public static final int item_preserving_iv = 2131498734;
        public static final int item_preserving_tv1 = 2131498735;
        public static final int item_preserving_tv2 = 2131498736;
        public static final int item_program_img = 2131498737;
        public static final int item_program_name = 2131498744;
        public static final int item_rankings_image = 2131498748;
        public static final int item_recommend_topic_cover = 2131498749;
        public static final int item_recommended_course_cover = 2131498750;
        public static final int item_recommended_course_horizontal_center_guide = 2131498751;
        public static final int item_recommended_course_label_age = 2131498752;
        public static final int item_recommended_course_label_category = 2131498753;
        public static final int item_recommended_course_right_arrow = 2131498754;
        public static final int item_recommended_course_root = 2131498755;
        public static final int item_recommended_course_vertical_arrow_barrier = 2131498756;
        public static final int item_recommended_course_vertical_cover_barrier = 2131498757;
        public static final int item_recommended_course_vertical_title = 2131498758;
        public static final int item_record_bottom = 2131498759;
        public static final int item_record_rookie = 2131498760;
        public static final int item_recycler = 2131498761;
        public static final int item_relocation_currentLocating_text = 2131498762;
        public static final int item_right = 2131498763;
        public static final int item_right_tv = 2131498764;
        public static final int item_room_type_line = 2131498765;
        public static final int item_room_type_ll_all = 2131498766;
        public static final int item_room_type_tv_name = 2131498767;
        public static final int item_root_first = 2131498768;
        public static final int item_root_second = 2131498769;
        public static final int item_root_view = 2131498770;
        public static final int item_scene_config_all = 2131498771;
        public static final int item_scenedetail_layout = 2131498772;
        public static final int item_seekbar = 2131498773;
        public static final int item_select_cb = 2131498774;
        public static final int item_select_checkbox = 2131498775;
        public static final int item_select_rb = 2131498776;
        public static final int item_select_rl = 2131498777;
        public static final int item_select_tv = 2131498778;
        public static final int item_status = 2131498790;
        public static final int item_temperature_control_layout = 2131498797;
        public static final int item_temperature_lable = 2131498798;
        public static final int item_text = 2131498799;
        public static final int item_title = 2131498800;
        public static final int item_top_layout = 2131498801;
        /**
         * This is a plain int constant like the rest. Whatever reads it depends only on the value
         * staying unique and unchanged between the code that stores under it and the code that reads
         * it back.
         */
        public static final int item_touch_helper_previous_elevation = 2131498802;
        public static final int item_unit = 2131498803;
        public static final int item_usage = 2131498805;
        public static final int item_view = 2131498808;
        public static final int item_warning_detail_button = 2131498811;
        public static final int item_warning_detail_text = 2131498812;
        public static final int item_warning_device_name = 2131498813;
        public static final int item_word_name = 2131498816;
        public static final int iv = 2131498817;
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
        public static final int iv_circle1 = 2131498843;
        public static final int iv_circle2 = 2131498844;
        public static final int iv_clear = 2131498845;
        public static final int iv_clear_error = 2131498847;
        public static final int iv_close = 2131498848;
        public static final int iv_confirm = 2131498851;
        public static final int iv_connection_success = 2131498854;
        public static final int iv_container = 2131498855;
        public static final int iv_coupon_status = 2131498856;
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
        public static final int iv_down_more = 2131498876;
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
        public static final int iv_line = 2131498930;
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
        public static final int iv_prd = 2131498954;
        public static final int iv_prd_nom = 2131498955;
        public static final int iv_prd_one = 2131498956;
        public static final int iv_record = 2131498961;
        public static final int iv_record_continue = 2131498962;
        public static final int iv_record_rookie = 2131498964;
        public static final int iv_reply_tome = 2131498967;
        public static final int iv_right = 2131498969;
        public static final int iv_right_more = 2131498970;
        public static final int iv_room_fold = 2131498971;
        public static final int iv_room_list_item_background = 2131498972;
        public static final int iv_router_add = 2131498973;
        public static final int iv_router_del = 2131498974;
        public static final int iv_router_icon = 2131498975;
        public static final int iv_scenes = 2131498976;
        public static final int image_ads;
        public static final int image_root_view;
        public static final int item_horizon_recycler_view;
        public static final int iv_goods_img;
        public static final int iv_goods_big_ad_img;
        public static final int iv_crowd_funding_goods_img;
        public static final int iv_crowd_funding_goods_img_top;
        public static final int indicator_group;
        public static final int item_divider;
        public static final int iv_eco_partners_left_img;
        public static final int iv_eco_partners_left_c_img;
        public static final int iv_eco_partners_right_img;
        public static final int iv_eco_partners_right_c_img;
        public static final int image_product;
    /**
     * Constants naming view ids for this library, one int per id, read by layout lookups such as
     * findViewById. The values must match the ids in the packaged resources, so they are not meant to
     * be edited by hand. A changed value makes a lookup return a different view or null.
     */
      public static final int layout_category;

      public static final int left_crowd_funding_goods;

      public static final int left_recommend_goods;

      public static final int left_recommend_goods_centre;

      public static final int link_item_view_rl;

      public static final int link_listView;

      public static final int link_search_itemtv;

      public static final int load_footerview;

      public static final int loading_view;

      /**
       * From here on the values rise with the names in alphabetical order. Gaps between neighbours are
       * normal: iv_search_back is 2131498979 and iv_search_clear is 2131498981, a step of 2. So no id
       * can be worked out from the one next to it; each must be read as declared.
       */
      public static final int iv_search_back = 2131498979;

      public static final int iv_search_clear = 2131498981;

      public static final int iv_searchitem_icon = 2131498982;

      public static final int iv_searchitem_line = 2131498983;

      public static final int iv_select = 2131498984;

      public static final int iv_selected = 2131498985;

      public static final int iv_share = 2131498986;

      /**
       * The value jumps from 2131498986 to 2131499003 here, a gap of 17. Adding a new constant inside
       * such a gap by picking a free-looking number is not sound, because the same range is shared
       * with ids not declared in this class.
       */
      public static final int iv_signal_ruler = 2131499003;

      public static final int iv_skill_icon = 2131499004;

      public static final int iv_sort = 2131499005;

      public static final int iv_speaker_logo = 2131499009;

      public static final int iv_speaker_share = 2131499010;

      public static final int iv_templatehouse = 2131499015;

      public static final int iv_tip = 2131499017;

      public static final int iv_title = 2131499018;

      public static final int iv_video_play_icon = 2131499021;

      public static final int iv_wifi_test_prepare_device_icon = 2131499030;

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

      public static final int launcher_sub_title = 2131499139;

      public static final int launcher_title = 2131499140;

      public static final int lay_nonet_fail = 2131499145;

      /**
       * The bare name layout is its own id, distinct from every layout_ prefixed id below. Code that
       * builds id names by joining strings and resolving them at runtime must match the full name
       * exactly.
       */
      public static final int layout = 2131499146;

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

      public static final int layout_img_bg = 2131499209;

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
       * left and left_* are separate ids with separate values, here 2131499280 versus 2131499293 for
       * left_animation_view. A view found by one will not be returned by the other.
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

      public static final int left_btn = 2131499295;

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
       * line, line1 and line3 sit on consecutive values 2131499381 to 2131499383. The numbering does
       * not follow the digits in the names, so line3 is not line1 plus 2.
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

      public static final int linear = 2131499403;

      public static final int linearLayout1 = 2131499404;

      public static final int linearLayout_all = 2131499405;

      public static final int linearLayout_any = 2131499406;

      public static final int linear_add = 2131499409;

      public static final int linear_all = 2131499410;

      public static final int linear_arrow = 2131499411;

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

      public static final int linear_text = 2131499424;

      public static final int linear_txt_score = 2131499425;

      public static final int linear_user_experience = 2131499426;

      public static final int linearlayout = 2131499427;

      public static final int linearlayout_textinfo = 2131499428;

      public static final int linerlayout = 2131499430;

      public static final int link_other_wifi = 2131499433;

      public static final int link_search_item_right_mirror = 2131499434;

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

      public static final int list_open_test = 2131499456;

      public static final int list_open_test_advtise_big = 2131499457;

      public static final int list_open_test_recomment = 2131499458;

      public static final int list_select_image = 2131499459;

      /**
       * The list_tag_* ids run as a contiguous block from 2131499460 to 2131499480. Their names
       * suggest they serve as keys for View.setTag(int, Object). A tag key must be a resource id, so
       * these constants, not arbitrary ints, should be passed there.
       */
      public static final int list_tag_cart_bundle = 2131499460;

      public static final int list_tag_cart_extend = 2131499461;

      public static final int list_tag_cart_extend_list = 2131499462;

      public static final int list_tag_cart_extend_referSku = 2131499463;

      public static final int list_tag_cart_extends = 2131499464;

      public static final int list_tag_cart_gift = 2131499465;

      public static final int list_tag_cart_gift_position = 2131499466;

      public static final int list_tag_cart_page = 2131499467;

      public static final int list_tag_cart_preferbuy = 2131499468;

      public static final int list_tag_cart_product = 2131499469;

      public static final int list_tag_cart_referSku = 2131499470;

      public static final int list_tag_cartbpinfo = 2131499471;

      public static final int list_tag_main_object = 2131499472;

      public static final int list_tag_object = 2131499473;

      public static final int list_tag_position = 2131499474;

      public static final int list_tag_prdId = 2131499475;

      public static final int list_tag_preferbuy_maindata = 2131499476;

      public static final int list_tag_preferbuy_mainskuid = 2131499477;

      public static final int list_tag_preferbuy_produnct = 2131499478;

      public static final int list_tag_skuid = 2131499479;

      public static final int list_tag_type = 2131499480;

      public static final int list_text = 2131499481;

      public static final int list_view_footer = 2131499483;

      public static final int list_view_footer_content = 2131499484;

      public static final int list_view_footer_text = 2131499485;

      public static final int list_view_vmall = 2131499486;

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

      public static final int ll_fixed_buoys = 2131499554;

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

      public static final int ll_left = 2131499576;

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

      public static final int ll_product_layout = 2131499606;

      public static final int ll_progress = 2131499607;

      public static final int ll_progress_view = 2131499608;

      public static final int ll_push_notice_msg = 2131499609;

      public static final int ll_radio = 2131499610;

      public static final int ll_radio_expand = 2131499611;

      public static final int ll_rank_more = 2131499612;

      public static final int ll_recommend_more = 2131499615;

      public static final int ll_recyclerview = 2131499621;

      public static final int ll_right_space = 2131499622;

      public static final int ll_root = 2131499623;

      public static final int ll_router_info_tips = 2131499624;

      public static final int ll_routercount_operate = 2131499625;

      public static final int ll_scene_name_icon = 2131499626;

      public static final int ll_search_backlayout = 2131499628;

      public static final int ll_search_cityinfo = 2131499629;

      public static final int ll_search_errorhint = 2131499632;

      public static final int ll_search_extra = 2131499633;

      public static final int ll_search_input = 2131499635;

      public static final int ll_search_result = 2131499636;

      public static final int ll_search_tag = 2131499637;

      public static final int ll_search_tool_bar = 2131499638;

      public static final int ll_show_more_or_less = 2131499640;

      public static final int ll_show_time = 2131499641;

      public static final int ll_sound_simple = 2131499649;

      public static final int ll_sun_setting = 2131499654;

      public static final int ll_tab_item = 2131499658;

      public static final int ll_template_type = 2131499661;

      public static final int ll_time_range_container = 2131499663;

      public static final int ll_tips_net_config = 2131499664;

      public static final int ll_title = 2131499665;

      public static final int ll_toolbar = 2131499666;

      public static final int ll_toolbar_back = 2131499667;

      public static final int ll_top = 2131499670;

      public static final int ll_user_experience = 2131499672;

      public static final int ll_view = 2131499675;

      public static final int ll_webView_container = 2131499684;

      public static final int llayout_crowd_funding_name = 2131499686;

      public static final int loacal_album_camera = 2131499687;

      public static final int loadMoreProgressBar = 2131499688;

      public static final int load_dialog_msg = 2131499691;

      public static final int load_dialog_progress_bar = 2131499692;

      /**
       * The four load_more_* ids name separate views, one for each load-more state. Code that swaps
       * their visibility needs all four present in the inflated layout, or findViewById returns null
       * for the missing one.
       */
      public static final int load_more_load_complete_view = 2131499696;

      public static final int load_more_load_end_view = 2131499697;

      public static final int load_more_load_fail_view = 2131499698;

      public static final int load_more_loading_view = 2131499699;

      public static final int load_progress = 2131499700;

      public static final int load_text = 2131499701;

      public static final int loading = 2131499704;

      public static final int loadingContainer = 2131499705;

      public static final int loadingLayout = 2131499706;

      public static final int loading_animation_view = 2131499707;

      public static final int loading_connect = 2131499708;

      public static final int loading_container = 2131499709;

      public static final int loading_content = 2131499710;

      public static final int loading_img = 2131499713;

      /**
       * loading_procress keeps its spelling as declared. Lookups must use this exact name, and it is a
       * different id from loading_progress, 2131499715 versus 2131499716.
       */
      public static final int loading_procress = 2131499715;

      public static final int loading_progress = 2131499716;

      public static final int loading_progress_bar = 2131499717;

      public static final int loading_progressbar = 2131499718;

      public static final int loading_text = 2131499720;

      public static final int loading_timeout = 2131499724;

      public static final int loading_tv = 2131499725;

      public static final int local_album_detail_pagerview = 2131499728;

      public static final int local_album_detail_viewpager = 2131499729;
    /**
     * Holds the view ID constants for this library's layouts. Each value follows the Android resource
     * ID layout of package byte, type byte and 16-bit entry index. For example, 2131503486 is
     * 0x7F0C297E: package 0x7F, type 0x0C, entry 0x297E.
     */

      /**
       * These are compile-time constants, so javac copies the literal value into every class that
       * reads them. If a value here changes, every class that references it must be recompiled, or it
       * keeps the old number.
       */
      public static final int test_checkbox_android_button_tint = 2131503486;
      /**
       * Values rise in step with the alphabetical order of the names. Each ID must stay unique within
       * the type, because view lookup by ID returns the first match, and a duplicate would resolve to
       * the wrong view.
       */
      public static final int test_checkbox_app_button_tint = 2131503487;

      public static final int test_radiobutton_android_button_tint = 2131503488;
      public static final int test_radiobutton_app_button_tint = 2131503489;
      @IdRes public static final int text = 2131503490;
      @IdRes public static final int text1 = 2131503491;
      @IdRes public static final int text2 = 2131503492;

      /**
       * Gaps in the numbering, here from 2131503492 to 2131503495, are normal. The entry indices are
       * assigned across the whole type, and this class lists only some of them.
       */
      @IdRes public static final int textSpacerNoButtons = 2131503495;
      @IdRes public static final int textSpacerNoTitle = 2131503496;

      @IdRes public static final int textView1 = 2131503500;
      @IdRes public static final int textView2 = 2131503501;

      @IdRes public static final int textWatcher = 2131503503;
      /**
       * The four signal fields form consecutive entries 2131503504 to 2131503507. Code should still
       * reference each one by name, not by offset, because the numbering can change whenever resources
       * are added.
       */
      @IdRes public static final int text_4g_rsrp = 2131503504;
      @IdRes public static final int text_4g_sinr = 2131503505;
      @IdRes public static final int text_5g_rsrp = 2131503506;
      @IdRes public static final int text_5g_sinr = 2131503507;

      @IdRes public static final int text_bind = 2131503509;
      @IdRes public static final int text_bundle_name = 2131503510;
      @IdRes public static final int text_bundle_size_label = 2131503511;
      @IdRes public static final int text_bundle_version_label = 2131503512;
      @IdRes public static final int text_check_status_no_data = 2131503513;
      @IdRes public static final int text_confirm = 2131503514;
      @IdRes public static final int text_content_layout = 2131503515;
      @IdRes public static final int text_current_signal_quality = 2131503516;
      @IdRes public static final int text_current_signal_score = 2131503517;
      @IdRes public static final int text_delete = 2131503518;
      @IdRes public static final int text_experience_description = 2131503519;
      @IdRes public static final int text_experience_title = 2131503520;
      public static final int text_header;

      @IdRes public static final int text_hint = 2131503524;

      @IdRes public static final int text_input_end_icon = 2131503528;
      @IdRes public static final int text_input_error_icon = 2131503529;
      @IdRes public static final int text_input_start_icon = 2131503530;
      @IdRes public static final int text_layout = 2131503531;

      @IdRes public static final int text_loading = 2131503533;

      @IdRes public static final int text_numbs = 2131503536;
      @IdRes public static final int text_pole_mode_click_view = 2131503537;
      @IdRes public static final int text_scene = 2131503538;
      @IdRes public static final int text_scene_title = 2131503539;
      /**
       * The score fields are separate IDs and carry no numeric meaning of their own. Their name order
       * does not match their score order: eighty, forty, hundred, sixty, twenty, zero.
       */
      @IdRes public static final int text_score_eighty = 2131503540;
      @IdRes public static final int text_score_forty = 2131503541;
      @IdRes public static final int text_score_hundred = 2131503542;
      @IdRes public static final int text_score_sixty = 2131503543;
      @IdRes public static final int text_score_twenty = 2131503544;
      @IdRes public static final int text_score_zero = 2131503545;
      @IdRes public static final int text_show_more_or_less = 2131503546;
      @IdRes public static final int text_singer = 2131503547;
      @IdRes public static final int text_small = 2131503548;
      @IdRes public static final int text_song = 2131503549;
      @IdRes public static final int text_step1 = 2131503550;
      @IdRes public static final int text_step2 = 2131503551;

      @IdRes public static final int text_tips = 2131503554;

      @IdRes public static final int text_update_user_agreement = 2131503556;
      @IdRes public static final int text_view = 2131503557;
      @IdRes public static final int text_view_1 = 2131503558;
      @IdRes public static final int text_view_more = 2131503559;
      @IdRes public static final int text_wall_mode_click_view = 2131503560;
      @IdRes public static final int textinput_counter = 2131503561;
      @IdRes public static final int textinput_error = 2131503562;
      @IdRes public static final int textinput_helper_text = 2131503563;
      @IdRes public static final int textinput_placeholder = 2131503564;
      @IdRes public static final int textinput_prefix_text = 2131503565;
      @IdRes public static final int textinput_suffix_text = 2131503566;
      @IdRes public static final int texture_view = 2131503567;
      @IdRes public static final int textview = 2131503568;
      @IdRes public static final int textview_layout = 2131503569;
      @IdRes public static final int textview_more_app = 2131503570;
      @IdRes public static final int theme_toolbar = 2131503571;

      @IdRes public static final int third_app_dl_progress_text = 2131503574;
      @IdRes public static final int third_app_dl_progressbar = 2131503575;
      @IdRes public static final int third_app_warn_text = 2131503576;
      public static final int tip_layout;
      /**
       * Ordering by value, not by name, holds across the file. Here the value jumps from 2131503576 to
       * 2131503602 between neighbouring names.
       */
      @IdRes public static final int third_filter_layout = 2131503602;
      @IdRes public static final int third_filter_text = 2131503603;
      @IdRes public static final int third_information_layout = 2131503604;
      @IdRes public static final int third_information_text_first = 2131503605;
      @IdRes public static final int third_information_text_second = 2131503606;
      @IdRes public static final int third_value = 2131503625;
      @IdRes public static final int this_monthused_historytraffic = 2131503626;
      /**
       * threshold_max is 2131503644 and threshold_min is 2131503645, so the numeric order follows the
       * names and not the meaning. Code must never compare these IDs to decide which is the minimum.
       */
      @IdRes public static final int threshold_max = 2131503644;
      @IdRes public static final int threshold_min = 2131503645;
      @IdRes public static final int tickRing = 2131503646;
      @IdRes public static final int tile_item_last = 2131503647;
      public static final int top_ads_layout;

      @IdRes public static final int time = 2131503649;
      @IdRes public static final int timeLine = 2131503650;
      @IdRes public static final int timePicker1 = 2131503651;
      @IdRes public static final int timePickerView = 2131503652;
      @IdRes public static final int timePointView = 2131503653;

      @IdRes public static final int time_delete_layout = 2131503656;

      @IdRes public static final int time_down_wait_rl = 2131503658;
      @IdRes public static final int time_fragment = 2131503659;

      @IdRes public static final int time_item_divider = 2131503661;

      @IdRes public static final int time_normal_item_repeat = 2131503664;
      @IdRes public static final int time_normal_item_switch_button = 2131503665;
      @IdRes public static final int time_normal_item_time = 2131503666;
      @IdRes public static final int time_picker = 2131503667;
      @IdRes public static final int time_picker_array = 2131503668;
      @IdRes public static final int time_picker_day = 2131503669;
      @IdRes public static final int time_picker_hour = 2131503670;
      @IdRes public static final int time_picker_linear = 2131503671;
      @IdRes public static final int time_picker_minute = 2131503672;
      @IdRes public static final int time_picker_month = 2131503673;
      @IdRes public static final int time_picker_second = 2131503674;
      @IdRes public static final int time_point_main_page = 2131503675;

      @IdRes public static final int time_recycler = 2131503678;

      @IdRes public static final int time_switch_item_repeat = 2131503681;
      @IdRes public static final int time_switch_item_switch = 2131503682;
      @IdRes public static final int time_switch_item_switch_button = 2131503683;
      @IdRes public static final int time_switch_item_time = 2131503684;
      @IdRes public static final int time_today = 2131503685;

      @IdRes public static final int time_view_layout_gv = 2131503687;
      @IdRes public static final int time_view_layout_img_left = 2131503688;
      @IdRes public static final int time_view_layout_img_right = 2131503689;
      @IdRes public static final int time_view_layout_tv_time = 2131503690;
      @IdRes public static final int timer_list_layout = 2131503692;

      @IdRes public static final int times_view = 2131503695;

      @IdRes public static final int timing_item_select = 2131503699;
      @IdRes public static final int timing_item_text = 2131503700;

      @IdRes public static final int tip_bubbleBgLayout = 2131503702;
      @IdRes public static final int tip_confirm_view = 2131503703;

      @IdRes public static final int tip_content_view = 2131503705;

      @IdRes public static final int tip_iv = 2131503708;

      @IdRes public static final int tip_one = 2131503710;

      @IdRes public static final int tip_text = 2131503713;

      @IdRes public static final int tip_three = 2131503715;
      @IdRes public static final int tip_title = 2131503716;

      @IdRes public static final int tip_two = 2131503720;
      @IdRes public static final int tip_view = 2131503721;
      @IdRes public static final int tip_view_left_img = 2131503722;
      @IdRes public static final int tip_view_right_img = 2131503723;

      @IdRes public static final int tips_img = 2131503729;

      @IdRes public static final int tips_txt = 2131503731;

      /**
       * IDs such as title, text and toolbar are generic names that several layouts may share. A
       * findViewById call searches only the hierarchy it is called on, so the same ID can be used
       * safely in different layouts.
       */
      @IdRes public static final int title = 2131503732;
      @IdRes public static final int titleDividerNoCustom = 2131503733;
      @IdRes public static final int titleTextView = 2131503734;
      @IdRes public static final int title_add_device = 2131503735;

      @IdRes public static final int title_bar = 2131503739;
      @IdRes public static final int title_container = 2131503740;
      @IdRes public static final int title_content = 2131503741;

      @IdRes public static final int title_divider = 2131503743;

      @IdRes public static final int title_language = 2131503747;
      @IdRes public static final int title_layout = 2131503748;
      @IdRes public static final int title_left = 2131503749;
      @IdRes public static final int title_left_text = 2131503750;
      @IdRes public static final int title_ll = 2131503751;
      @IdRes public static final int title_loading = 2131503752;
      @IdRes public static final int title_multi_home_tv = 2131503753;

      @IdRes public static final int title_pppoe = 2131503755;
      @IdRes public static final int title_red_point = 2131503756;
      @IdRes public static final int title_region = 2131503757;
      @IdRes public static final int title_scan = 2131503758;
      @IdRes public static final int title_scan_level_two = 2131503759;
      @IdRes public static final int title_share = 2131503760;
      @IdRes public static final int title_template = 2131503761;
      @IdRes public static final int title_text = 2131503762;
      @IdRes public static final int title_tv = 2131503763;
      @IdRes public static final int title_view = 2131503764;
      public static final int top_rlayout_crowd_funding;

      @IdRes public static final int tk_banner = 2131503767;
      @IdRes public static final int toDown = 2131503768;
      @IdRes public static final int toUp = 2131503769;

      @IdRes public static final int tool_bar = 2131503772;

      @IdRes public static final int toolbar = 2131503776;

      @IdRes public static final int toolbar_title = 2131503779;
      @IdRes public static final int top = 2131503780;
      @IdRes public static final int top1 = 2131503781;
      @IdRes public static final int top2 = 2131503782;
      @IdRes public static final int topPanel = 2131503783;

      @IdRes public static final int top_bar_layout = 2131503785;

      @IdRes public static final int top_description_root_view = 2131503787;

      @IdRes public static final int top_icon = 2131503790;

      @IdRes public static final int top_layout = 2131503792;

      @IdRes public static final int top_permission_desc = 2131503796;
      @IdRes public static final int top_permission_title = 2131503797;

      @IdRes public static final int top_text_layout = 2131503799;
      public static final int top_view;

      @IdRes public static final int top_view_mark = 2131503801;
      @IdRes public static final int top_view_pager_layout = 2131503802;

      @IdRes public static final int touch_light_layout = 2131503810;
      @IdRes public static final int touch_outside = 2131503811;
      @IdRes public static final int traffic_last_clear_textview = 2131503812;
      @IdRes public static final int traffic_limit_line = 2131503813;
      @IdRes public static final int traffic_monthused_line = 2131503814;
      @IdRes public static final int traffic_out_of_range_line = 2131503815;
      @IdRes public static final int traffic_out_of_range_linearlayout = 2131503816;
      @IdRes public static final int traffic_out_of_range_switch = 2131503817;
      @IdRes public static final int traffic_revise_layout = 2131503818;
      @IdRes public static final int traffic_revise_layout_line = 2131503819;
      @IdRes public static final int traffic_revise_linearlayout = 2131503820;
      @IdRes public static final int traffic_revise_view = 2131503821;
      @IdRes public static final int traffic_start_data_line = 2131503822;
      @IdRes public static final int traffic_threshold_line = 2131503823;
      @IdRes public static final int traffic_threshold_linearlayout = 2131503824;
      @IdRes public static final int traffic_used_input_info = 2131503825;

      @IdRes public static final int transition_current_scene = 2131503844;
      @IdRes public static final int transition_layout_save = 2131503845;
      @IdRes public static final int transition_position = 2131503846;
      /**
       * Fields named transition_* are IDs that the transition and motion frameworks may use as view
       * tag keys. Reusing one of them for an app tag would overwrite the framework's stored value.
       */
      @IdRes public static final int transition_scene_layoutid_cache = 2131503847;
      @IdRes public static final int transition_transform = 2131503848;
      @IdRes public static final int translucent = 2131503849;

      @IdRes public static final int triangle = 2131503851;
      @IdRes public static final int try_again_later = 2131503853;

      @IdRes public static final int ttv_action_show = 2131503854;
      @IdRes public static final int ttv_condition_item = 2131503855;
      @IdRes public static final int ttv_condition_item_container = 2131503856;
      @IdRes public static final int ttv_item_expand_text = 2131503857;

      @IdRes public static final int tvArea = 2131503863;

      @IdRes public static final int tvHomeSelectPop = 2131503865;
      @IdRes public static final int tvHomeSelectPopSceneNum = 2131503866;
      @IdRes public static final int tvLabel = 2131503867;
      @IdRes public static final int tvPop_select_item_add = 2131503868;
      @IdRes public static final int tvPop_select_item_all_update = 2131503869;
      @IdRes public static final int tvPop_select_item_edit = 2131503870;
      @IdRes public static final int tvPop_select_item_edit_title = 2131503871;

      @IdRes public static final int tvStatus = 2131503873;
      @IdRes public static final int tvTime = 2131503874;
      @IdRes public static final int tvTip = 2131503875;
      @IdRes public static final int tvTips = 2131503876;
      @IdRes public static final int tvTitle = 2131503877;
      /**
       * tv_1000 and tv_500 to tv_900 are ordered as strings, which puts 1000 first. Their values say
       * nothing about the numbers in the names.
       */
      @IdRes public static final int tv_1000 = 2131503878;
      @IdRes public static final int tv_500 = 2131503879;
      @IdRes public static final int tv_600 = 2131503880;
      @IdRes public static final int tv_700 = 2131503881;
      @IdRes public static final int tv_800 = 2131503882;
      @IdRes public static final int tv_900 = 2131503883;
      @IdRes public static final int tv_Time_Desc = 2131503884;
      @IdRes public static final int tv_activating_enhanced_svc_help_one = 2131503885;
      @IdRes public static final int tv_activating_enhanced_svc_help_two = 2131503886;

      @IdRes public static final int tv_add_device_pic_tip = 2131503888;
      @IdRes public static final int tv_add_more_custom_content = 2131503893;
      @IdRes public static final int tv_address = 2131503894;
      @IdRes public static final int tv_albums = 2131503896;
      @IdRes public static final int tv_all_select = 2131503898;
      @IdRes public static final int tv_attr_1_value = 2131503899;
      @IdRes public static final int tv_attr_2_value = 2131503900;
      @IdRes public static final int tv_attr_3_value = 2131503901;

      @IdRes public static final int tv_bottom_right_tag = 2131503917;
      @IdRes public static final int tv_bottom_tip_public = 2131503918;

      @IdRes public static final int tv_bt_manager = 2131503921;

      @IdRes public static final int tv_change_log_empty = 2131503927;
      @IdRes public static final int tv_change_log_msg = 2131503928;
      @IdRes public static final int tv_check = 2131503929;
      @IdRes public static final int tv_check_pwd_tip = 2131503930;
      @IdRes public static final int tv_check_pwd_tip_2 = 2131503931;

      @IdRes public static final int tv_city = 2131503934;
      @IdRes public static final int tv_city_character = 2131503935;
      @IdRes public static final int tv_city_current = 2131503936;
      @IdRes public static final int tv_city_currenttitle = 2131503937;
      @IdRes public static final int tv_city_title = 2131503938;

      @IdRes public static final int tv_clear_all_data = 2131503940;
      @IdRes public static final int tv_click_refresh = 2131503941;

      @IdRes public static final int tv_connection_success = 2131503951;
      @IdRes public static final int tv_content = 2131503952;

      @IdRes public static final int tv_content_count = 2131503954;
      @IdRes public static final int tv_content_public = 2131503955;
      @IdRes public static final int tv_content_tip = 2131503956;
      @IdRes public static final int tv_count = 2131503957;
      @IdRes public static final int tv_coupon_money = 2131503958;
      @IdRes public static final int tv_coupon_title = 2131503959;
      @IdRes public static final int tv_coverage_result = 2131503960;
      @IdRes public static final int tv_coverage_unit = 2131503961;
      @IdRes public static final int tv_create_add_action_text = 2131503962;
      @IdRes public static final int tv_create_add_text = 2131503963;
      @IdRes public static final int tv_create_add_trigger_text = 2131503964;
      public static final int tv_crowd_funding_goods_desc;
      public static final int tv_crowd_funding_goods_name;
      public static final int tv_crowd_funding_goods_price;
      public static final int tv_crowd_funding_peoples;
      public static final int tv_crowd_funding_progress;
      public static final int tv_crowd_funding_rate;

      @IdRes public static final int tv_current_price = 2131503972;

      @IdRes public static final int tv_current_version = 2131503974;
      @IdRes public static final int tv_current_volume = 2131503975;

      @IdRes public static final int tv_delay_title = 2131503983;

      @IdRes public static final int tv_des = 2131503985;

      @IdRes public static final int tv_description = 2131503987;

      @IdRes public static final int tv_description_guide_air_cleaner_dialog = 2131503989;
      @IdRes public static final int tv_detail_back_alert = 2131503990;

      @IdRes public static final int tv_device_event_item = 2131503994;
      @IdRes public static final int tv_device_family_group = 2131503995;

      @IdRes public static final int tv_device_name = 2131503997;
      @IdRes public static final int tv_device_record_del = 2131503998;
      @IdRes public static final int tv_device_record_mark = 2131503999;
      @IdRes public static final int tv_device_status_location = 2131504000;

      @IdRes public static final int tv_dialog_create_next = 2131504011;

      @IdRes public static final int tv_dialog_remotepc_ok = 2131504014;
      @IdRes public static final int tv_dialog_subtitle_house_name = 2131504015;

      @IdRes public static final int tv_discount = 2131504018;
      @IdRes public static final int tv_discount_text = 2131504019;

      @IdRes public static final int tv_download_progress = 2131504022;
      @IdRes public static final int tv_duration_flag = 2131504025;

      @IdRes public static final int tv_end = 2131504027;
      @IdRes public static final int tv_end_time = 2131504028;
      @IdRes public static final int tv_error_name = 2131504029;
      @IdRes public static final int tv_error_notice = 2131504030;
      @IdRes public static final int tv_error_tips = 2131504031;
      @IdRes public static final int tv_event_description = 2131504032;

      @IdRes public static final int tv_execute_status = 2131504037;
      @IdRes public static final int tv_execute_time = 2131504038;

      @IdRes public static final int tv_faq_knowledge_title = 2131504042;
      @IdRes public static final int tv_faq_main_name = 2131504043;
      @IdRes public static final int tv_faulty_no_device = 2131504047;

      @IdRes public static final int tv_find_nodevice_tip_two_for_connect = 2131504057;
      @IdRes public static final int tv_find_nodevices_tip_one_for_power = 2131504058;

      @IdRes public static final int tv_free_postage = 2131504061;
      @IdRes public static final int tv_global_condition_desc = 2131504064;
      @IdRes public static final int tv_globalpercent_result = 2131504065;
      @IdRes public static final int tv_globalpercent_unit = 2131504066;
      @IdRes public static final int tv_go_find_more = 2131504067;
      public static final int tv_good_rate;
      public static final int tv_good_rate_tag;
      public static final int tv_goods_name;
      public static final int tv_goods_original_price;
      public static final int tv_goods_real_price;
      @IdRes public static final int tv_goto_confirm = 2131504073;
      @IdRes public static final int tv_group_title = 2131504074;
      @IdRes public static final int tv_guide_hint = 2131504075;
      @IdRes public static final int tv_guide_list_item = 2131504076;

      @IdRes public static final int tv_header = 2131504079;

      @IdRes public static final int tv_hint = 2131504081;
      @IdRes public static final int tv_history_title = 2131504082;
      @IdRes public static final int tv_hot_content = 2131504083;

      @IdRes public static final int tv_hottest = 2131504085;
      @IdRes public static final int tv_household_nearby = 2131504086;

      @IdRes public static final int tv_inSkip = 2131504088;
      @IdRes public static final int tv_inSkip_linear_layout = 2131504089;
      @IdRes public static final int tv_inSkip_one = 2131504090;
      @IdRes public static final int tv_inSkip_one_linear_layout = 2131504091;
      @IdRes public static final int tv_indicator = 2131504092;

      @IdRes public static final int tv_insert_wan_status = 2131504098;

      @IdRes public static final int tv_jump_map_cancel = 2131504106;
      @IdRes public static final int tv_language_title = 2131504107;
      @IdRes public static final int tv_left = 2131504108;
      public static final int tv_left_vertical_tag;

      @IdRes public static final int tv_like_count = 2131504118;
      @IdRes public static final int tv_line_notice = 2131504119;
      @IdRes public static final int tv_list_title = 2131504120;

      @IdRes public static final int tv_loading = 2131504122;

      @IdRes public static final int tv_login_tip = 2131504126;

      @IdRes public static final int tv_message_toast = 2131504130;
      public static final int tv_money_tag;
      @IdRes public static final int tv_more = 2131504132;

      @IdRes public static final int tv_name = 2131504137;
      @IdRes public static final int tv_network_config = 2131504138;
      @IdRes public static final int tv_network_err_tip = 2131504139;
      @IdRes public static final int tv_network_operator = 2131504140;
      @IdRes public static final int tv_network_tip = 2131504141;
      @IdRes public static final int tv_new = 2131504142;
      @IdRes public static final int tv_new_version = 2131504143;

      @IdRes public static final int tv_next_talk = 2131504145;

      @IdRes public static final int tv_no_ability_tip = 2131504147;
      @IdRes public static final int tv_normal_content_public = 2131504151;
      @IdRes public static final int tv_normal_title_public = 2131504152;
      @IdRes public static final int tv_nps_tip_content = 2131504153;
      @IdRes public static final int tv_nps_tip_no = 2131504154;
      @IdRes public static final int tv_nps_tip_ok = 2131504155;
      @IdRes public static final int tv_nps_tip_title = 2131504156;

      @IdRes public static final int tv_onehop_description = 2131504159;
      @IdRes public static final int tv_open_source_licenses = 2131504160;
      @IdRes public static final int tv_open_switch_des_one = 2131504161;
      @IdRes public static final int tv_open_switch_des_two = 2131504162;
      @IdRes public static final int tv_open_switch_remarks = 2131504163;
      @IdRes public static final int tv_open_switch_title = 2131504164;
      @IdRes public static final int tv_operation_guide = 2131504165;
      @IdRes public static final int tv_origin_price = 2131504166;
      @IdRes public static final int tv_original_price = 2131504167;
      @IdRes public static final int tv_original_price_right = 2131504168;
      @IdRes public static final int tv_ota_points1 = 2131504169;

      @IdRes public static final int tv_paired_devices = 2131504174;
      @IdRes public static final int tv_password = 2131504175;

      @IdRes public static final int tv_pic_area = 2131504180;
      @IdRes public static final int tv_play_after_alarm = 2131504181;
      @IdRes public static final int tv_play_record_header = 2131504182;
      @IdRes public static final int tv_play_record_header_description = 2131504183;

      @IdRes public static final int tv_pop_select_item_number = 2131504187;
      @IdRes public static final int tv_pop_select_item_title = 2131504188;
      @IdRes public static final int tv_prd_name = 2131504189;
      @IdRes public static final int tv_prd_name_nom = 2131504190;
      @IdRes public static final int tv_prd_name_one = 2131504191;
      @IdRes public static final int tv_prd_promotion_nom = 2131504192;
      @IdRes public static final int tv_prd_promotion_one = 2131504193;
      @IdRes public static final int tv_preference = 2131504194;
      public static final int tv_product_name;
      @IdRes public static final int tv_progress = 2131504196;
      @IdRes public static final int tv_progress_num = 2131504197;
      @IdRes public static final int tv_progress_rookie = 2131504198;
      @IdRes public static final int tv_progress_veteran = 2131504199;

      @IdRes public static final int tv_project_title = 2131504201;
      @IdRes public static final int tv_promotion = 2131504202;
      @IdRes public static final int tv_prompt = 2131504203;

      @IdRes public static final int tv_pwd = 2131504206;
      @IdRes public static final int tv_radio_subtitle_house_name = 2131504207;

      @IdRes public static final int tv_receive = 2131504210;
      @IdRes public static final int tv_recent = 2131504211;
      @IdRes public static final int tv_recommend_add_scene_add = 2131504212;
      @IdRes public static final int tv_recommend_add_scene_cancel = 2131504213;
      @IdRes public static final int tv_recommend_add_scene_tips = 2131504214;
      @IdRes public static final int tv_recommended = 2131504215;

      @IdRes public static final int tv_record_hint_rookie = 2131504218;
      @IdRes public static final int tv_record_item = 2131504219;

      @IdRes public static final int tv_recurrence = 2131504221;
      @IdRes public static final int tv_reminder = 2131504222;
      @IdRes public static final int tv_repeat = 2131504223;

      @IdRes public static final int tv_reply_tip_head = 2131504227;
      @IdRes public static final int tv_reply_tip_tip = 2131504228;
      @IdRes public static final int tv_reply_value = 2131504229;

      @IdRes public static final int tv_retry_scan_devices = 2131504231;
      @IdRes public static final int tv_review_count = 2131504232;
      @IdRes public static final int tv_review_rate = 2131504233;
      @IdRes public static final int tv_right = 2131504234;

      @IdRes public static final int tv_right_fifth = 2131504236;
      @IdRes public static final int tv_right_forth = 2131504237;
      @IdRes public static final int tv_right_sixth = 2131504238;
      @IdRes public static final int tv_right_third_more = 2131504239;
      @IdRes public static final int tv_right_txt = 2131504240;
      @IdRes public static final int tv_right_txt_1 = 2131504241;
      @IdRes public static final int tv_right_txt_2 = 2131504242;

      @IdRes public static final int tv_ring_name = 2131504245;

      @IdRes public static final int tv_ringtone = 2131504247;
      @IdRes public static final int tv_rmb = 2131504248;
      @IdRes public static final int tv_room = 2131504249;
      @IdRes public static final int tv_room_info = 2131504250;
      @IdRes public static final int tv_room_info_scene_num = 2131504251;
      @IdRes public static final int tv_room_list_item = 2131504252;
      @IdRes public static final int tv_router_model_tip = 2131504253;
      @IdRes public static final int tv_router_num = 2131504254;
      @IdRes public static final int tv_routercount_title = 2131504255;
      @IdRes public static final int tv_rule_name = 2131504256;

      /**
       * From here the numbering restarts a local run at 2131504257, right after tv_rule_name at
       * 2131504256. The value order and the name order stay in agreement.
       */
      @IdRes public static final int tv_scale_text = 2131504257;

      @IdRes public static final int tv_scene_data_sync_close_tip = 2131504260;
      @IdRes public static final int tv_scene_data_sync_enable_btn = 2131504261;
      @IdRes public static final int tv_scene_data_sync_tips_content = 2131504262;
      @IdRes public static final int tv_scene_data_sync_tips_content_layout = 2131504263;
      @IdRes public static final int tv_scene_data_sync_tips_title = 2131504264;

      @IdRes public static final int tv_search = 2131504276;
      @IdRes public static final int tv_search_city = 2131504277;
      @IdRes public static final int tv_search_errorhint = 2131504278;
      @IdRes public static final int tv_searchitem_desc = 2131504279;
      @IdRes public static final int tv_searchitem_hint = 2131504280;
      @IdRes public static final int tv_see_way = 2131504281;
      @IdRes public static final int tv_select_all = 2131504282;
      @IdRes public static final int tv_select_title = 2131504283;
      @IdRes public static final int tv_selected = 2131504284;
      @IdRes public static final int tv_selected_name = 2131504285;

    /**
     * Resource ids of the views. Most values are assigned in the static block below.
     */
      /**
       * Fields without an initializer are blank finals, assigned exactly once in the static block.
       * They are not compile-time constants, so callers read them at run time and they cannot be used
       * as switch case labels.
       */
      public static final int back_top;

      public static final int base_recommend_rlayout;

      public static final int base_recommend_root_rlayout;

      public static final int best_item_horizon_recycler_view;

      public static final int big_ad;

      public static final int big_ad_card;

      public static final int big_ad_item;

      public static final int button_contain;

      public static final int current_price;

      public static final int custom_img;

      public static final int custom_img_view;

      public static final int diy_elite_tag;

      public static final int diy_tag;

      public static final int error_button;

      public static final int foot_pb;

      public static final int foot_tipsTextView;

      public static final int footview;

      public static final int g_leftprice_tv;

      public static final int g_no_price_tv;

      public static final int g_picture_view;

      public static final int g_prdStatus_view;

      public static final int g_price_tv;

      public static final int g_product_detail;

      public static final int g_product_name;

      public static final int goods_description;

      public static final int goods_title;

      public static final int gv_product;

      public static final int home_ads_dot;

      public static final int home_mall_scroll;

      public static final int home_native_pager;

      public static final int home_srl_refresh;

      public static final int horizon_goods;

      public static final int horizon_goods_above;

      public static final int horizon_goods_below;

      public static final int hot_gridview;

      public static final int hot_layout;

      public static final int hw_card_view;

      public static final int hwsubheader_layout_background;

      public static final int hwsubheader_more_arrow;

      public static final int hwsubheader_more_container;

      public static final int hwsubheader_more_text;

      public static final int hwsubheader_right_container;

      public static final int hwsubheader_title_left;

      public static final int icon_up;

      public static final int lv_category;

      public static final int lv_item;

      public static final int money_tag;

      public static final int navigator_layout;

      public static final int no_price_tv;

      public static final int no_relative_head_view;

      public static final int no_search_layout;

      public static final int notice_click_tv;

      public static final int notice_img;

      public static final int notice_info_tv;

      public static final int notice_view;

      public static final int picture_view;

      public static final int prdStatus_view;

      public static final int price_layout;

      public static final int price_tv;

      public static final int product_detail;

      public static final int product_name;

      public static final int progress_bar;

      public static final int public_survey_item_horizon_recycler_view;

      public static final int recommend_tv;

      public static final int recommendword_tv;

      public static final int recycle_view;

      public static final int recycler_view_floor;

      public static final int refresh_layout;

      public static final int right_crowd_funding_goods;

      public static final int right_recommend_goods;

      public static final int right_recommend_goods_centre;

      public static final int rolling_img;

      public static final int rolling_layout;

      public static final int rolling_menu;

      public static final int rolling_name;

      public static final int search_activity;

      public static final int search_back_button;

      public static final int search_fl_goods_pic;

      public static final int search_history_clear;

      public static final int search_history_layout;

      public static final int search_history_list;

      public static final int search_input_Et;

      public static final int search_input_view;

      public static final int search_layout;

      public static final int search_layout_home;

      public static final int search_no_result_vs;

      public static final int search_recomend_vs;

      public static final int search_recommend_grid;

      public static final int search_recommend_layout;

      public static final int search_result_layout;

      public static final int search_result_list;

      public static final int search_src_text;

      public static final int style_change;

      public static final int super_value_gridlayout;

      /**
       * From here on the fields have initializers, so they are compile-time constants. The compiler
       * copies them into any class that reads them, and a changed value only takes effect after those
       * classes are recompiled.
       */
      public static final int wiFi5gGameValueView=2131505012;

      public static final int wiFi5gLayout=2131505013;

      public static final int wiFi5gTitleView=2131505014;

      public static final int wiFi5gValueView=2131505015;

      public static final int widget_column_header_left_icon=2131505016;

      public static final int widget_column_header_more=2131505017;

      public static final int widget_column_header_more_icon=2131505018;

      public static final int widget_column_header_sub_title=2131505019;

      public static final int widget_column_header_title=2131505020;

      public static final int widget_column_header_title_tab=2131505021;

      public static final int widget_hi_res_card_card=2131505022;

      public static final int widget_hi_res_card_column_header=2131505023;

      public static final int widget_hi_res_card_image_album_times=2131505024;

      public static final int widget_hi_res_card_img_recycler=2131505025;

      public static final int widget_hi_res_card_root=2131505026;

      public static final int widget_hi_res_card_text_group_album_name=2131505027;

      public static final int widget_hi_res_card_text_group_album_times=2131505028;

      public static final int widget_hi_res_card_text_group_artist_name=2131505029;

      public static final int wifi2g_cipher_title_view=2131505030;

      public static final int wifi2g_eye_cipher_layout=2131505031;

      public static final int wifi2g_name_err_tip_view=2131505032;

      public static final int wifi2g_name_title_view=2131505033;

      public static final int wifi2g_name_value_view=2131505034;

      public static final int wifi5_all_info_layout=2131505035;

      public static final int wifi5_compat_ssid5g_tip=2131505036;

      public static final int wifi5_compat_ssid5g_tv=2131505037;

      public static final int wifi5_compat_ssid_tip=2131505038;

      public static final int wifi5_compat_ssid_tv=2131505039;

      public static final int wifi5_compatibility_mode_layout=2131505040;

      public static final int wifi5_compatibility_mode_switch=2131505041;

      public static final int wifi5_compatibility_name_2g=2131505042;

      public static final int wifi5_compatibility_name_5g=2131505043;

      public static final int wifi5_compatibility_name_5g2=2131505044;

      public static final int wifi5_compatibility_pwd_describe=2131505045;

      public static final int wifi5gGame_cipher_title_view=2131505046;

      public static final int wifi5gGame_config_root_layout=2131505047;

      public static final int wifi5gGame_eye_cipher_layout=2131505048;

      public static final int wifi5gGame_name_err_tip_view=2131505049;

      public static final int wifi5gGame_name_title_view=2131505050;

      public static final int wifi5gGame_name_value_view=2131505051;

      public static final int wifi5g_cipher_title_view=2131505052;

      public static final int wifi5g_config_root_layout=2131505053;

      public static final int wifi5g_eye_cipher_layout=2131505054;

      public static final int wifi5g_name_err_tip_view=2131505055;

      public static final int wifi5g_name_title_view=2131505056;

      public static final int wifi5g_name_value_view=2131505057;

      public static final int wifiCipherLayout=2131505058;

      public static final int wifiCipherValueView=2131505059;

      public static final int wifiCipherVisibleCheckbox=2131505060;

      public static final int wifiLayout=2131505061;

      public static final int wifiName=2131505062;

      public static final int wifi_2g_ssid_tv=2131505063;

      public static final int wifi_5g_game_ssid_tip=2131505064;

      public static final int wifi_5g_game_ssid_tv=2131505065;

      public static final int wifi_5g_ssid_tip=2131505066;

      public static final int wifi_5g_ssid_tv=2131505067;

      public static final int wifi_account=2131505068;

      public static final int wifi_auth_type=2131505069;

      public static final int wifi_better_tip=2131505070;

      public static final int wifi_change_tips=2131505071;

      public static final int wifi_cipher_title_tx=2131505072;

      public static final int wifi_combine_layout=2131505073;

      public static final int wifi_combine_switchbutton=2131505074;

      public static final int wifi_connect_title=2131505075;

      public static final int wifi_connection_name=2131505076;

      /**
       * This is the first gap in the numbering: 2131505077 to 2131505079 are not used by any field
       * here.
       */
      public static final int wifi_download_rate_text=2131505080;

      public static final int wifi_info_layout=2131505081;

      public static final int wifi_info_view=2131505082;

      public static final int wifi_list_title_2Dot4G=2131505083;

      public static final int wifi_list_title_5G=2131505084;

      public static final int wifi_list_title_text_2Dot4G=2131505085;

      public static final int wifi_list_title_text_5G=2131505086;

      /**
       * The value 2131505087 is skipped, so wifi_logo does not follow wifi_list_title_text_5G by one.
       */
      public static final int wifi_logo=2131505088;

      public static final int wifi_mode_1=2131505089;

      public static final int wifi_mode_1_layout=2131505090;

      public static final int wifi_mode_2=2131505091;

      public static final int wifi_mode_2_layout=2131505092;

      public static final int wifi_mode_next=2131505093;

      public static final int wifi_mode_next_rl=2131505094;

      public static final int wifi_name=2131505095;

      public static final int wifi_name_pwd_underline=2131505096;

      public static final int wifi_name_s=2131505097;

      public static final int wifi_name_title_tx=2131505098;

      public static final int wifi_netlist_title=2131505099;

      public static final int wifi_next=2131505100;

      public static final int wifi_off_load_diagnose_button=2131505101;

      public static final int wifi_off_load_diagnose_img=2131505102;

      public static final int wifi_off_load_diagnose_retry=2131505103;

      public static final int wifi_off_load_diagnose_text=2131505104;

      public static final int wifi_offload_exception_layout=2131505105;

      public static final int wifi_offload_exception_tip=2131505106;

      public static final int wifi_offload_network_rl=2131505107;

      public static final int wifi_offload_network_scanning=2131505108;

      public static final int wifi_offload_network_title=2131505109;

      public static final int wifi_offload_switch=2131505110;

      public static final int wifi_offload_switch_layout=2131505111;

      public static final int wifi_offload_switch_prompt_tx=2131505112;

      public static final int wifi_offload_switch_tx=2131505113;

      public static final int wifi_offload_title=2131505114;

      public static final int wifi_password=2131505115;

      public static final int wifi_password_error_tip=2131505116;

      public static final int wifi_password_length_error_tip=2131505117;

      public static final int wifi_pull_down_refresh_layout=2131505118;

      public static final int wifi_pwd_level_tip=2131505119;

      public static final int wifi_pwd_note_info=2131505120;

      public static final int wifi_pwd_tip_info=2131505121;

      public static final int wifi_quality_description=2131505122;

      public static final int wifi_quality_layout=2131505123;

      public static final int wifi_quality_text=2131505124;

      public static final int wifi_scrollview=2131505125;

      /**
       * The value 2131505126 is skipped before wifi_select_title.
       */
      public static final int wifi_select_title=2131505127;

      public static final int wifi_setting_5g=2131505128;

      public static final int wifi_setting_5g_game=2131505129;

      public static final int wifi_setting_back_layout=2131505130;

      public static final int wifi_setting_card=2131505131;

      public static final int wifi_setting_choose_origin_wifi_text_view=2131505132;

      public static final int wifi_setting_current_internet_mode_text=2131505133;

      public static final int wifi_setting_login_tips=2131505134;

      public static final int wifi_setting_router_image_view=2131505135;

      public static final int wifi_setting_scrollview=2131505136;

      public static final int wifi_setting_settings_icon_layout=2131505137;

      public static final int wifi_setting_title=2131505138;

      public static final int wifi_setting_title_auto_text=2131505139;

      public static final int wifi_setting_title_menu_layout=2131505140;

      public static final int wifi_setting_title_title_layout=2131505141;

      public static final int wifi_signal_icon=2131505142;

      public static final int wifi_smart_sleep_layout=2131505143;

      public static final int wifi_ssid_error_tip=2131505144;

      public static final int wifi_ssid_layout=2131505145;

      public static final int wifi_ssid_name=2131505146;

      /**
       * The value 2131505147 is skipped before wifi_test_button_layout.
       */
      public static final int wifi_test_button_layout=2131505148;

      public static final int wifi_test_current_status_tv=2131505149;

      public static final int wifi_test_in_process_layout=2131505150;

      public static final int wifi_test_phone_layout=2131505151;

      public static final int wifi_test_prepare_radar_view=2131505152;

      public static final int wifi_test_rating_layout=2131505153;

      public static final int wifi_test_recommend_tip_text_view=2131505154;

      public static final int wifi_test_router_img=2131505155;

      public static final int wifi_test_stars_1=2131505156;

      public static final int wifi_test_stars_2=2131505157;

      public static final int wifi_test_stars_3=2131505158;

      public static final int wifi_test_stars_4=2131505159;

      public static final int wifi_test_stars_5=2131505160;

      public static final int wifi_test_start_again=2131505161;

      public static final int wifi_upload_rate_text=2131505162;

      public static final int wifilistview=2131505163;

      public static final int wifipowermode_layout=2131505164;

      /**
       * The values 2131505165 and 2131505166 are skipped before wire_connect_text_tips.
       */
      public static final int wire_connect_text_tips=2131505167;

      public static final int wire_connect_tip=2131505168;

      public static final int wire_loadingLayout=2131505169;

      public static final int wire_main_layout=2131505170;

      public static final int wired_net_main_router_img_view=2131505171;

      public static final int wired_net_main_router_right_wifi_signal_imgView=2131505172;

      public static final int wired_net_new_router_img_view=2131505173;

      public static final int wired_select_status=2131505174;

      public static final int wireless_main_router_imgView=2131505175;

      public static final int wireless_main_router_left_wifi_signal_imgView=2131505176;

      public static final int wireless_new_router_imgView=2131505177;

      public static final int wireless_new_router_left_wifi_signal_imgView=2131505178;

      public static final int wireless_select_status=2131505179;

      /**
       * The value 2131505180 is skipped before withinBounds.
       */
      public static final int withinBounds=2131505181;

      public static final int wlan_2g_mode_check=2131505182;

      public static final int wlan_5g_mode_check=2131505183;

      /**
       * The values 2131505184 to 2131505187 are skipped before wlan_btn.
       */
      public static final int wlan_btn=2131505188;

      public static final int wlan_detail_degree_con=2131505189;

      public static final int wlan_encryption_type_text=2131505191;

      public static final int wlan_list=2131505192;

      public static final int work_status=2131505195;

      public static final int wrap=2131505196;

      public static final int wrapFirst=2131505197;

      public static final int wrap_content=2131505198;

      public static final int wrap_content_constrained=2131505199;

      /**
       * The values 2131505200 and 2131505201 are skipped before wv_device_ble_guide.
       */
      public static final int wv_device_ble_guide=2131505202;

      public static final int wv_faq_restart=2131505204;

      public static final int x_left=2131505207;

      public static final int x_right=2131505208;

      public static final int yearlyPickerView=2131505209;

      public static final int yes_button=2131505210;

      public static final int zero_corner_chip=2131505211;

      public static final int zone_column_layout=2131505214;

      /**
       * The values 2131505215 to 2131505219 are skipped before zoom_in. zoom_in and zoom_out hold the
       * largest ids in the class.
       */
      public static final int zoom_in=2131505220;

      public static final int zoom_out=2131505221;

      /**
       * The private constructor keeps this holder of static ids from being instantiated.
       */
      private id() {
      }

      static {
        // Every blank final declared above must be assigned exactly once in this block, or the class
        // does not compile. Each value must also differ from every other id in the class, since views
        // are looked up by these numbers. back_top holds the smallest value, 2131493683.
        back_top = 2131493683;
        base_recommend_rlayout = 2131493777;
        base_recommend_root_rlayout = 2131493778;
        best_item_horizon_recycler_view = 2131493809;
        big_ad = 2131493828;
        big_ad_card = 2131493829;
        big_ad_item = 2131493830;
        button_contain = 2131494105;
        c_leftprice_tv = 2131494139;
        c_no_good_tv = 2131494140;
        c_no_price_tv = 2131494141;
        c_picture_view = 2131494142;
        c_price_tv = 2131494143;
        c_product_detail = 2131494144;
        c_product_name = 2131494145;
        cardview_root_view = 2131494245;
        category_fl_picture = 2131494267;
        category_hw_card_view = 2131494270;
        category_prd_appbar = 2131494279;
        category_result = 2131494280;
        category_root_view = 2131494282;
        category_search_bar = 2131494283;
        category_vp_content = 2131494290;
        centre_crowd_funding_goods = 2131494319;
        current_price = 2131495132;
        custom_img = 2131495200;
        custom_img_view = 2131495201;
        diy_elite_tag = 2131496132;
        diy_tag = 2131496133;
        error_button = 2131496390;
        foot_pb = 2131496903;
        foot_tipsTextView = 2131496904;
        footview = 2131496908;
        g_leftprice_tv = 2131496993;
        g_no_price_tv = 2131496994;
        g_picture_view = 2131496995;
        g_prdStatus_view = 2131496996;
        g_price_tv = 2131496997;
        g_product_detail = 2131496998;
        g_product_name = 2131496999;
        goods_description = 2131497051;
        goods_title = 2131497052;
        gv_product = 2131497155;
        home_ads_dot = 2131497414;
        home_mall_scroll = 2131497613;
        home_native_pager = 2131497656;
        home_srl_refresh = 2131497668;
        horizon_goods = 2131497688;
        horizon_goods_above = 2131497689;
        horizon_goods_below = 2131497690;
        hot_gridview = 2131497697;
        hot_layout = 2131497699;
        hw_card_view = 2131497800;
        hwsubheader_layout_background = 2131498160;
        hwsubheader_more_arrow = 2131498162;
        hwsubheader_more_container = 2131498164;
        hwsubheader_more_text = 2131498165;
        hwsubheader_right_container = 2131498168;
        hwsubheader_title_left = 2131498179;
        icon_up = 2131498236;
        image_ads = 2131498317;
        image_product = 2131498333;
        image_root_view = 2131498335;
        indicator_group = 2131498425;
        item_divider = 2131498627;
        item_horizon_recycler_view = 2131498633;
        iv_crowd_funding_goods_img = 2131498865;
        iv_crowd_funding_goods_img_top = 2131498866;
        iv_eco_partners_left_c_img = 2131498878;
        iv_eco_partners_left_img = 2131498879;
        iv_eco_partners_right_c_img = 2131498880;
        iv_eco_partners_right_img = 2131498881;
        iv_goods_big_ad_img = 2131498900;
        iv_goods_img = 2131498901;
        layout_category = 2131499157;
        left_crowd_funding_goods = 2131499299;
        left_recommend_goods = 2131499309;
        left_recommend_goods_centre = 2131499310;
        link_item_view_rl = 2131499431;
        link_listView = 2131499432;
        link_search_itemtv = 2131499435;
        load_footerview = 2131499695;
        loading_view = 2131499726;
        lv_category = 2131499904;
        lv_item = 2131499912;
        money_tag = 2131500263;
        navigator_layout = 2131500478;
        no_price_tv = 2131500661;
        no_relative_head_view = 2131500663;
        no_search_layout = 2131500672;
        notice_click_tv = 2131500711;
        notice_img = 2131500714;
        notice_info_tv = 2131500715;
        notice_view = 2131500726;
        picture_view = 2131501104;
        prdStatus_view = 2131501263;
        price_layout = 2131501287;
        price_tv = 2131501289;
        product_detail = 2131501314;
        product_name = 2131501318;
        progress_bar = 2131501348;
        public_survey_item_horizon_recycler_view = 2131501379;
        recommend_tv = 2131501614;
        recommendword_tv = 2131501622;
        recycle_view = 2131501639;
        recycler_view_floor = 2131501656;
        refresh_layout = 2131501673;
        right_crowd_funding_goods = 2131501832;
        right_recommend_goods = 2131501845;
        right_recommend_goods_centre = 2131501846;
        rolling_img = 2131502016;
        rolling_layout = 2131502017;
        rolling_menu = 2131502018;
        rolling_name = 2131502019;
        search_activity = 2131502392;
        search_back_button = 2131502394;
        search_fl_goods_pic = 2131502402;
        search_history_clear = 2131502405;
        search_history_layout = 2131502406;
        search_history_list = 2131502407;
        search_input_Et = 2131502415;
        search_input_view = 2131502417;
        search_layout = 2131502418;
        search_layout_home = 2131502419;
        search_no_result_vs = 2131502429;
        search_recomend_vs = 2131502431;
        search_recommend_grid = 2131502432;
        search_recommend_layout = 2131502433;
        search_result_layout = 2131502437;
        search_result_list = 2131502438;
        search_src_text = 2131502448;
        style_change = 2131503202;
        super_value_gridlayout = 2131503269;
        text_header = 2131503523;
        tip_layout = 2131503709;
        top_ads_layout = 2131503784;
        top_rlayout_crowd_funding = 2131503798;
        top_view = 2131503800;
        tv_crowd_funding_goods_desc = 2131503965;
        tv_crowd_funding_goods_name = 2131503966;
        tv_crowd_funding_goods_price = 2131503967;
        // These crowd-funding ids follow tv_crowd_funding_goods_price (2131503967) one apart:
        // 2131503968, 2131503969 and 2131503970.
        tv_crowd_funding_peoples = 2131503968;
        tv_crowd_funding_progress = 2131503969;
        tv_crowd_funding_rate = 2131503970;
        tv_good_rate = 2131504068;
        // tv_good_rate_tag is one above tv_good_rate (2131504068 and 2131504069). The goods-name and
        // price ids follow in order up to 2131504072.
        tv_good_rate_tag = 2131504069;
        tv_goods_name = 2131504070;
        tv_goods_original_price = 2131504071;
        tv_goods_real_price = 2131504072;
        tv_left_vertical_tag = 2131504109;
        tv_money_tag = 2131504131;
        tv_product_name = 2131504195;
        tv_top_center_tag = 2131504400;
        unit_price = 2131504548;
        // The vs_ ids form one unbroken run, from 2131504892 to 2131504898. vs_top_ads is the largest
        // value assigned in this block, and it is still below the smallest initialized field,
        // wiFi5gGameValueView (2131505012).
        vp_top_ads = 2131504892;
        vs_best_recommend = 2131504893;
        vs_eco_partners = 2131504894;
        vs_public_survey_info_list = 2131504895;
        vs_rolling_menu = 2131504896;
        vs_super_value = 2131504897;
        vs_top_ads = 2131504898;
      }

      public static final int tv_top_center_tag;
      public static final int unit_price;
      public static final int vp_top_ads;
      public static final int vs_best_recommend;
      public static final int vs_eco_partners;
      public static final int vs_public_survey_info_list;
      public static final int vs_rolling_menu;
      public static final int vs_super_value;
      public static final int vs_top_ads;
    }

    /**
     * Resource IDs for integer values, all in type block 0x7f0d. Each constant is a compile-time int,
     * so any class that reads one has the number copied into it at build time. Changing a value here
     * without rebuilding those classes leaves them holding the old ID. Pass these to the platform's
     * integer-resource lookup rather than using them as the integer itself.
     */
    public static final class integer
    {

        public static final int abc_config_activityDefaultDur = 0x7f0d0000;
        public static final int abc_config_activityShortDur = 0x7f0d0001;
        public static final int app_bar_elevation_anim_duration = 0x7f0d0002;
        public static final int bottom_sheet_slide_duration = 0x7f0d0003;
        public static final int cancel_button_image_alpha = 0x7f0d0004;
        public static final int config_tooltipAnimTime = 0x7f0d0005;
        public static final int design_snackbar_text_max_lines = 0x7f0d0006;
        public static final int design_tab_indicator_anim_duration_ms = 0x7f0d0007;
        public static final int emui_device_type = 0x7f0d0008;
        /**
         * The numbering jumps from 0x7f0d0008 to 0x7f0d000b, so 0x7f0d0009 and 0x7f0d000a belong to no
         * name in this class. Code that walks the IDs as a dense range would hit those two unnamed
         * slots.
         */
        public static final int hide_password_duration = 0x7f0d000b;
        public static final int hwanimations_hover_animation_duration = 0x7f0d000c;
        public static final int hwappbarpattern_split_menu_min_textsize = 0x7f0d000d;
        public static final int hwappbarpattern_split_menu_normal_textsize = 0x7f0d000e;
        public static final int hwappbarpattern_split_menu_textsize_step = 0x7f0d000f;
        public static final int hwappbarpattern_subtitle_min_textsize = 0x7f0d0010;
        public static final int hwappbarpattern_subtitle_normal_textsize = 0x7f0d0011;
        public static final int hwappbarpattern_title_min_textsize = 0x7f0d0012;
        public static final int hwappbarpattern_title_normal_textsize = 0x7f0d0013;
        public static final int hwappbarpattern_title_textsize_step = 0x7f0d0014;
        public static final int hwbottomnavigationview_blur_type_with_dark_mask = 0x7f0d0015;
        public static final int hwbottomnavigationview_blur_type_with_gray_mask = 0x7f0d0016;
        public static final int hwbottomnavigationview_icon_anim_duration = 0x7f0d0017;
        public static final int hwbottomnavigationview_item_land_textsize = 0x7f0d0018;
        public static final int hwbottomnavigationview_item_min_textsize = 0x7f0d0019;
        public static final int hwbottomnavigationview_space_thread = 0x7f0d001a;
        public static final int hwbottomnavigationview_text_stepgranularity = 0x7f0d001b;
        public static final int hwbutton_max_line_square = 0x7f0d001c;
        public static final int hwbutton_single_line = 0x7f0d001d;
        public static final int hwcheckbox_animation_duration = 0x7f0d001e;
        public static final int hwcheckbox_inner_animation_duration = 0x7f0d001f;
        public static final int hwprogressbar_background_ring_alpha = 0x7f0d0020;
        public static final int hwprogressbar_comet_range_degrees = 0x7f0d0021;
        public static final int hwprogressbar_comet_tail_count = 0x7f0d0022;
        public static final int hwprogressbar_duration = 0x7f0d0023;
        public static final int hwprogressbar_ring_alpha = 0x7f0d0024;
        public static final int hwradiobutton_animation_duration = 0x7f0d0025;
        public static final int hwradiobutton_touch_scale_duration = 0x7f0d0026;
        public static final int hwsubtab_bg_blur_type = 0x7f0d0027;
        public static final int hwswitch_animation_duration = 0x7f0d0028;
        public static final int hwswitch_inner_2_l_duration = 0x7f0d0029;
        public static final int hwswitch_inner_2_r_duration = 0x7f0d002a;
        public static final int m3_btn_anim_delay_ms = 0x7f0d002b;
        public static final int m3_btn_anim_duration_ms = 0x7f0d002c;
        public static final int m3_card_anim_delay_ms = 0x7f0d002d;
        public static final int m3_card_anim_duration_ms = 0x7f0d002e;
        public static final int m3_chip_anim_duration = 0x7f0d002f;
        /**
         * The number at the end of these names only orders them. Each constant holds a resource ID,
         * not a duration. For example m3_sys_motion_duration_100 is 0x7f0d0030, not 100, and the
         * actual value comes from looking the ID up. The IDs follow the text order of the names, so
         * _1000 sorts before _150.
         */
        public static final int m3_sys_motion_duration_100 = 0x7f0d0030;
        public static final int m3_sys_motion_duration_1000 = 0x7f0d0031;
        public static final int m3_sys_motion_duration_150 = 0x7f0d0032;
        public static final int m3_sys_motion_duration_200 = 0x7f0d0033;
        public static final int m3_sys_motion_duration_250 = 0x7f0d0034;
        public static final int m3_sys_motion_duration_300 = 0x7f0d0035;
        public static final int m3_sys_motion_duration_350 = 0x7f0d0036;
        public static final int m3_sys_motion_duration_400 = 0x7f0d0037;
        public static final int m3_sys_motion_duration_450 = 0x7f0d0038;
        public static final int m3_sys_motion_duration_50 = 0x7f0d0039;
        public static final int m3_sys_motion_duration_500 = 0x7f0d003a;
        public static final int m3_sys_motion_duration_550 = 0x7f0d003b;
        public static final int m3_sys_motion_duration_600 = 0x7f0d003c;
        public static final int m3_sys_motion_duration_700 = 0x7f0d003d;
        public static final int m3_sys_motion_duration_800 = 0x7f0d003e;
        public static final int m3_sys_motion_duration_900 = 0x7f0d003f;
        public static final int m3_sys_motion_path = 0x7f0d0040;
        public static final int material_motion_duration_long_1 = 0x7f0d0041;
        public static final int material_motion_duration_long_2 = 0x7f0d0042;
        public static final int material_motion_duration_medium_1 = 0x7f0d0043;
        public static final int material_motion_duration_medium_2 = 0x7f0d0044;
        public static final int material_motion_duration_short_1 = 0x7f0d0045;
        public static final int material_motion_duration_short_2 = 0x7f0d0046;
        public static final int material_motion_path = 0x7f0d0047;
        public static final int mtrl_badge_max_character_count = 0x7f0d0048;
        public static final int mtrl_btn_anim_delay_ms = 0x7f0d0049;
        public static final int mtrl_btn_anim_duration_ms = 0x7f0d004a;
        public static final int mtrl_calendar_header_orientation = 0x7f0d004b;
        public static final int mtrl_calendar_selection_text_lines = 0x7f0d004c;
        public static final int mtrl_calendar_year_selector_span = 0x7f0d004d;
        public static final int mtrl_card_anim_delay_ms = 0x7f0d004e;
        public static final int mtrl_card_anim_duration_ms = 0x7f0d004f;
        public static final int mtrl_chip_anim_duration = 0x7f0d0050;
        public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0d0051;
        public static final int mtrl_view_gone = 0x7f0d0052;
        public static final int mtrl_view_invisible = 0x7f0d0053;
        public static final int mtrl_view_visible = 0x7f0d0054;
        public static final int perrier_hwradiobutton_animation_duration = 0x7f0d0055;
        public static final int perrier_hwradiobutton_touch_scale_duration = 0x7f0d0056;
        public static final int react_native_dev_server_port = 0x7f0d0057;
        public static final int react_native_inspector_proxy_port = 0x7f0d0058;
        /**
         * Names such as rotation and title_bg_color sit in the integer table with the same kind of ID
         * as the rest. The value behind each one is still read as an integer resource, whatever the
         * name suggests.
         */
        public static final int rotation = 0x7f0d0059;
        public static final int show_password_duration = 0x7f0d005a;
        public static final int status_bar_notification_info_maxnum = 0x7f0d005b;
        public static final int title_bg_color = 0x7f0d005c;

        /**
         * The private constructor keeps anyone from creating an instance; the class only holds
         * constants.
         */
        private integer()
        {
        }
    }

    /**
     * Resource IDs for interpolators, all in type block 0x7f0e and numbered with no gaps from
     * 0x7f0e0000 to 0x7f0e000f. Like every constant in these classes, they are inlined where they are
     * used, so an edited value does not reach callers that were not recompiled.
     */
    public static final class interpolator
    {

        public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7f0e0000;
        public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7f0e0001;
        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7f0e0002;
        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7f0e0003;
        public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7f0e0004;
        public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7f0e0005;
        /**
         * The digits in these names are part of the resource names and are not passed anywhere as
         * arguments. The curve is defined by the resource the ID points to.
         */
        public static final int cubic_bezier_interpolator_type_20_80 = 0x7f0e0006;
        public static final int cubic_bezier_interpolator_type_20_90 = 0x7f0e0007;
        public static final int cubic_bezier_interpolator_type_33_33 = 0x7f0e0008;
        public static final int cubic_bezier_interpolator_type_80_05 = 0x7f0e0009;
        public static final int cubic_bezier_interpolator_type_onshot_bounce = 0x7f0e000a;
        public static final int fast_out_slow_in = 0x7f0e000b;
        public static final int mtrl_fast_out_linear_in = 0x7f0e000c;
        public static final int mtrl_fast_out_slow_in = 0x7f0e000d;
        public static final int mtrl_linear = 0x7f0e000e;
        public static final int mtrl_linear_out_slow_in = 0x7f0e000f;

        /**
         * The constructor is private so the class cannot be instantiated.
         */
        private interpolator()
        {
        }
    }

    /**
     * Holds integer ids for layout resources, one static field per layout name. Fields are listed in
     * name order, and their values rise in that same order. A name that is added, removed or renamed
     * must keep both orders and must not reuse a value, or a lookup by id resolves to the wrong
     * layout.
     */
    public static final class layout
    {
        /**
         * A static final int set by a constant initializer is a compile-time constant, so Java copies
         * its value into every class that reads it. Changing such a value means recompiling every
         * caller, or they keep the old number.
         */
        public final static int abc_action_bar_title_item = 2131689472;
        public final static int abc_action_bar_up_container = 2131689473;
        public final static int abc_action_menu_item_layout = 2131689474;
        public final static int abc_action_menu_layout = 2131689475;
        public final static int abc_action_mode_bar = 2131689476;
        public final static int abc_action_mode_close_item_material = 2131689477;
        public final static int abc_activity_chooser_view = 2131689478;
        public final static int abc_activity_chooser_view_list_item = 2131689479;
        public final static int abc_alert_dialog_button_bar_material = 2131689480;
        public final static int abc_alert_dialog_material = 2131689481;
        public final static int abc_alert_dialog_title_material = 2131689482;
        public final static int abc_cascading_menu_item_layout = 2131689483;
        public final static int abc_dialog_title_material = 2131689484;
        public final static int abc_expanded_menu_layout = 2131689485;
        public final static int abc_list_menu_item_checkbox = 2131689486;
        public final static int abc_list_menu_item_icon = 2131689487;
        public final static int abc_list_menu_item_layout = 2131689488;
        public final static int abc_list_menu_item_radio = 2131689489;
        public final static int abc_popup_menu_header_item_layout = 2131689490;
        public final static int abc_popup_menu_item_layout = 2131689491;
        public final static int abc_screen_content_include = 2131689492;
        public final static int abc_screen_simple = 2131689493;
        public final static int abc_screen_simple_overlay_action_mode = 2131689494;
        public final static int abc_screen_toolbar = 2131689495;
        public final static int abc_search_dropdown_item_icons_2line = 2131689496;
        public final static int abc_search_view = 2131689497;
        public final static int abc_select_dialog_material = 2131689498;
        public final static int abc_tooltip = 2131689499;
        /**
         * Values can skip numbers between neighbours. Here abc_tooltip is 2131689499 and this field is
         * 2131689506, a gap of 7. Do not fill a gap with a new entry unless the resource table assigns
         * that value.
         */
        public final static int acitivity_guide_step_bar = 2131689506;
        public final static int activate_network_card = 2131689507;
        public final static int activating_enhanced_svc = 2131689508;
        public final static int activating_enhanced_svc_help = 2131689509;
        public final static int activity_add_bridge_device_count_down = 2131689514;
        public final static int activity_add_bridge_device_failure = 2131689515;
        public final static int activity_add_bridge_list = 2131689516;
        public final static int activity_add_bridge_list_item = 2131689517;
        public final static int activity_add_bridge_subclass_device_list = 2131689518;
        public final static int activity_add_device_bridge_subclass = 2131689519;
        public final static int activity_add_device_scan_subclass_device = 2131689520;
        public final static int activity_add_device_status = 2131689521;
        public final static int activity_add_device_switch_wlan_failure = 2131689522;
        public final static int activity_add_device_switch_wlan_loading = 2131689523;
        public final static int activity_add_device_switch_wlan_reset_guide = 2131689524;
        public final static int activity_add_soft_ap_guide = 2131689526;
        public final static int activity_add_subclass_device_failure = 2131689527;
        public final static int activity_aftersales = 2131689528;
        public final static int activity_alias = 2131689539;
        public final static int activity_alias_show = 2131689540;
        public final static int activity_animator_layout = 2131689541;
        public final static int activity_auth_third_account = 2131689543;
        public final static int activity_backup_wan_modify = 2131689545;
        public final static int activity_backup_wan_static_ip_modify = 2131689546;
        public final static int activity_barcode_scan = 2131689547;
        public final static int activity_base_ifttt = 2131689548;
        /**
         * This field has no initializer and is set in the static block below. Callers therefore read
         * it at run time instead of inlining it. Its value, 2131689562, still has to sit in name order
         * between its neighbours' values.
         */
        public final static int activity_category;
        public final static int activity_category_prd_list;
        public final static int activity_cfg_backup = 2131689564;
        public final static int activity_cfg_backup_more_setting_item = 2131689565;
        public final static int activity_cfg_backup_secure_item = 2131689566;
        public final static int activity_cfg_backup_wan_item = 2131689567;
        public final static int activity_cfg_backup_wifi_item = 2131689568;
        public final static int activity_cfg_find_guide = 2131689569;
        public final static int activity_check_main = 2131689571;
        public final static int activity_city_list_jalnero = 2131689573;
        public final static int activity_click_guide = 2131689574;
        public final static int activity_compare = 2131689583;
        public final static int activity_connect_softap_guide = 2131689584;
        public final static int activity_contact_operator = 2131689585;
        public final static int activity_defense_detail = 2131689591;
        public final static int activity_defense_device_list = 2131689592;
        public final static int activity_defense_devices = 2131689593;
        public final static int activity_defense_devices_edit = 2131689594;
        public final static int activity_device_ble = 2131689598;
        public final static int activity_device_ble_setting = 2131689599;
        public final static int activity_device_ble_upgrade = 2131689600;
        public final static int activity_device_ble_version_detail = 2131689601;
        public final static int activity_device_bridge_subclass_add = 2131689605;
        public final static int activity_device_delay_layout = 2131689611;
        public final static int activity_device_disclaimer = 2131689613;
        public final static int activity_device_h5_comm = 2131689617;
        public final static int activity_device_malfunction = 2131689621;
        public final static int activity_device_net_info = 2131689622;
        public final static int activity_device_open_code_allow = 2131689624;
        public final static int activity_device_pay = 2131689625;
        public final static int activity_device_restore_default_tip_hilink = 2131689629;
        public final static int activity_device_setting = 2131689631;
        public final static int activity_device_share_layout = 2131689632;
        public final static int activity_device_verify = 2131689650;
        public final static int activity_device_webview = 2131689656;
        public final static int activity_diagnose_guide_home_layout = 2131689659;
        public final static int activity_diagnose_wifi_list = 2131689662;
        public final static int activity_endisable_service = 2131689688;
        public final static int activity_environment_adjust = 2131689689;
        public final static int activity_environment_advice_desc = 2131689690;
        public final static int activity_environment_main = 2131689691;
        public final static int activity_environment_overview = 2131689692;
        public final static int activity_faq_category = 2131689699;
        public final static int activity_faq_check_pwd = 2131689700;
        public final static int activity_faq_detail_layout = 2131689701;
        public final static int activity_faq_device_restart = 2131689702;
        public final static int activity_faq_history = 2131689703;
        public final static int activity_faq_history_detail = 2131689704;
        public final static int activity_faq_hot_knowledge_title = 2131689705;
        public final static int activity_faq_house_category = 2131689706;
        public final static int activity_faq_main = 2131689707;
        public final static int activity_faq_more_layout = 2131689708;
        public final static int activity_faq_oversea_speaker = 2131689709;
        public final static int activity_faq_proxy_layout = 2131689710;
        public final static int activity_faq_speaker = 2131689711;
        public final static int activity_feedback_result = 2131689715;
        public final static int activity_fiji_device_setting = 2131689716;
        public final static int activity_fiji_main_page = 2131689717;
        public final static int activity_fiji_pair_new_device = 2131689718;
        public final static int activity_footer = 2131689721;
        public final static int activity_fullhouse_fail = 2131689722;
        public final static int activity_group_device_list = 2131689730;
        public final static int activity_group_device_list_edit = 2131689731;
        public final static int activity_group_init_list = 2131689732;
        public final static int activity_guest_main = 2131689733;
        public final static int activity_guide_backup_data_sync = 2131689734;
        public final static int activity_guide_backup_list = 2131689735;
        public final static int activity_guide_detect_fail = 2131689736;
        public final static int activity_guide_device_line = 2131689737;
        public final static int activity_guide_global_vlan_mode = 2131689738;
        public final static int activity_guide_home_layout = 2131689739;
        public final static int activity_guide_internet_mode_select = 2131689740;
        public final static int activity_guide_network_detect = 2131689741;
        public final static int activity_guide_old_learn_step1 = 2131689742;
        public final static int activity_guide_old_learn_step2 = 2131689743;
        public final static int activity_guide_old_learn_step3 = 2131689744;
        public final static int activity_guide_old_learn_step4 = 2131689745;
        public final static int activity_guide_operator = 2131689746;
        public final static int activity_guide_operator_list_item = 2131689747;
        public final static int activity_guide_pppoe = 2131689748;
        public final static int activity_guide_select_network_mode = 2131689749;
        public final static int activity_guide_setup_mode_select = 2131689750;
        public final static int activity_guide_sim_select = 2131689751;
        public final static int activity_guide_skytone_protocol = 2131689752;
        public final static int activity_guide_static_ip = 2131689753;
        public final static int activity_guide_upgrade_tip = 2131689754;
        public final static int activity_guide_wifi_advance_setting_layout = 2131689755;
        public final static int activity_guide_wifi_connect_layout = 2131689756;
        public final static int activity_guide_wifi_list = 2131689757;
        public final static int activity_guide_wifi_setting_save_layout = 2131689758;
        public final static int activity_guide_wire_connect_layout = 2131689759;
        public final static int activity_guide_wire_connect_layout_tip = 2131689760;
        public final static int activity_guide_wire_prepare = 2131689761;
        public final static int activity_hdrecord = 2131689762;
        public final static int activity_home_guide_advanced_wifi_settings = 2131689767;
        public final static int activity_home_guide_setup_success = 2131689768;
        public final static int activity_home_guide_wifi_login_cipher_settings = 2131689769;
        public final static int activity_home_guide_wifi_settings = 2131689770;
        public final static int activity_hw_other_devices_info = 2131689787;
        public final static int activity_hw_other_devices_related_scene = 2131689789;
        public final static int activity_hw_other_devices_setting = 2131689790;
        public final static int activity_index_history_weekly_list = 2131689796;
        public final static int activity_index_main = 2131689797;
        public final static int activity_index_weekly_report = 2131689798;
        public final static int activity_intellect_greet = 2131689801;
        public final static int activity_intellect_volume = 2131689802;
        public final static int activity_intellect_wear = 2131689803;
        public final static int activity_introduction_rule = 2131689804;
        public final static int activity_item_alias = 2131689805;
        public final static int activity_language_setting = 2131689808;
        public final static int activity_layout_modify_room = 2131689810;
        public final static int activity_layout_note = 2131689811;
        public final static int activity_layout_wifi_coverage = 2131689812;
        public final static int activity_listview_footer = 2131689814;
        public final static int activity_lite_control = 2131689815;
        public final static int activity_login_via_web_view = 2131689821;
        public final static int activity_main_page_activity = 2131689829;
        public final static int activity_map_manager = 2131689831;
        public final static int activity_msg_detail_recycle_view_footer = 2131689838;
        public final static int activity_multiple_devices_h5_base = 2131689840;
        public final static int activity_music_set = 2131689842;
        public final static int activity_music_set_top = 2131689843;
        public final static int activity_music_set_top_old = 2131689844;
        public final static int activity_nearby_medium_state = 2131689848;
        public final static int activity_new_socket_setting = 2131689849;
        public final static int activity_nps = 2131689861;
        public final static int activity_nps_layout = 2131689862;
        public final static int activity_oem_device_manage = 2131689863;
        public final static int activity_oem_scenario_manage = 2131689864;
        public final static int activity_optimization_solution = 2131689869;
        public final static int activity_ota = 2131689870;
        public final static int activity_ota_check = 2131689871;
        public final static int activity_ota_fiji = 2131689872;
        public final static int activity_other_device_solid_version = 2131689873;
        public final static int activity_other_devices_h5_title = 2131689874;
        public final static int activity_other_devices_title = 2131689875;
        public final static int activity_other_devices_title_material_design = 2131689876;
        public final static int activity_other_devices_title_ui_plus = 2131689877;
        public final static int activity_passenger_name_item = 2131689881;
        public final static int activity_passengers_show_name = 2131689882;
        public final static int activity_plugin_transiting = 2131689899;
        public final static int activity_portal_net_work = 2131689900;
        public final static int activity_preload_react_native = 2131689901;
        public final static int activity_privacy_change_notice = 2131689903;
        public final static int activity_react_device_open_code_allow = 2131689907;
        public final static int activity_react_page_loading = 2131689908;
        public final static int activity_recommend_set = 2131689909;
        public final static int activity_relative_device = 2131689911;
        public final static int activity_room_device = 2131689913;
        public final static int activity_room_edit = 2131689915;
        public final static int activity_room_page = 2131689916;
        public final static int activity_router_restore = 2131689918;
        public final static int activity_saving_mode = 2131689919;
        public final static int activity_search;
        public final static int activity_security_license = 2131689926;
        public final static int activity_security_notification_detail = 2131689927;
        public final static int activity_security_skill = 2131689928;
        public final static int activity_security_skill_pad_landscape = 2131689929;
        public final static int activity_setting_experience_standard = 2131689933;
        public final static int activity_simple_connect = 2131689938;
        public final static int activity_simple_wifi_setting = 2131689939;
        public final static int activity_socket_setting = 2131689943;
        public final static int activity_speaker_add_sub_device = 2131689945;
        public final static int activity_speaker_content = 2131689946;
        public final static int activity_splash = 2131689948;
        public final static int activity_splash_one = 2131689949;
        public final static int activity_sub_device_offline_help = 2131689952;
        public final static int activity_template_house = 2131689959;
        public final static int activity_timer_config = 2131689967;
        public final static int activity_timer_list = 2131689968;
        public final static int activity_view_touchsettings = 2131689974;
        public final static int activity_voice_alias = 2131689978;
        public final static int activity_voice_control_instructions = 2131689980;
        public final static int activity_water = 2131689982;
        public final static int activity_water_pad_landscape = 2131689983;
        public final static int activity_wave_close_clock = 2131689984;
        public final static int activity_jalnero_search_household = 2131689987;
        public final static int activtiy_guide_dialog_no_response = 2131689988;
        public final static int adapter_check_intensity_item = 2131689989;
        public final static int adapter_check_item = 2131689990;
        public final static int adapter_check_jamming_item = 2131689991;
        public final static int adapter_check_speed_item = 2131689992;
        public final static int adapter_checking_layout = 2131689993;
        public final static int adapter_featured_item = 2131689994;
        public final static int adapter_guide_view_pager = 2131689995;
        public final static int adapter_guide_wifi_list = 2131689996;
        public final static int adapter_house_info_item = 2131689997;
        public final static int adapter_search_item_jalnero = 2131689999;
        public final static int adapter_template_view = 2131690000;
        public final static int add_contact_layout = 2131690001;
        public final static int add_device_button = 2131690002;
        public final static int add_device_choose_other_wifi_list_item = 2131690003;
        public final static int add_device_choose_other_wifi_list_item_big_font = 2131690004;
        public final static int add_device_common_title_layout = 2131690005;
        public final static int add_device_direct_bar = 2131690006;
        public final static int add_device_hms_sync_desc_layout = 2131690007;
        public final static int add_device_hms_sync_doing_layout = 2131690008;
        public final static int add_device_hms_sync_fail_layout = 2131690009;
        public final static int add_device_hms_sync_layout = 2131690010;
        public final static int add_device_hms_sync_success_layout = 2131690011;
        public final static int add_device_info_item_layout = 2131690012;
        public final static int add_device_info_item_layout_big_font = 2131690013;
        public final static int add_device_info_room_item_layout = 2131690014;
        public final static int add_device_location_setting_item_layout = 2131690015;
        public final static int add_device_open_wifi_layout = 2131690016;
        public final static int add_device_qrcode_pin = 2131690017;
        public final static int add_device_qrcode_scan_guide = 2131690018;
        public final static int add_device_qrcode_scan_ready = 2131690019;
        public final static int add_device_scan_layout = 2131690020;
        public final static int add_device_upgradeswitch_item_layout = 2131690021;
        public final static int add_device_wifi_selectlist = 2131690022;
        public final static int add_device_wifi_setting_layout = 2131690023;
        public final static int add_home_vision = 2131690025;
        public final static int add_smart_lock_count_down_layout = 2131690027;
        public final static int add_smart_lock_failure_layout = 2131690028;
        public final static int add_smart_lock_layout = 2131690029;
        public final static int alarm_type_item = 2131690031;
        public final static int album_item_header_bar = 2131690032;
        public final static int alert_dialog = 2131690033;
        public final static int alert_dialog_hilink = 2131690034;
        public final static int alert_dialog_hilink_full_screen = 2131690035;
        public final static int alert_dialog_ray_hilink = 2131690036;
        public final static int all_look_command = 2131690038;
        public final static int analyze_item_card = 2131690039;
        public final static int app_float_hint_layout_hilink = 2131690040;
        public final static int app_progress_dialog_hilink = 2131690041;
        public final static int app_wait_dialog_new_hilink = 2131690042;
        public final static int auth_agree_dialog = 2131690044;
        public final static int autofill_inline_suggestion = 2131690047;
        public final static int banner_child_page_layout = 2131690051;
        public final static int banner_common = 2131690052;
        public final static int banner_common_viewpager_item_image = 2131690053;
        public final static int banner_indicator = 2131690055;
        public final static int banner_page_layout = 2131690056;
        public final static int base_custom_dialog = 2131690058;
        public final static int base_device_single_button_dialog = 2131690059;
        public final static int base_device_time_dialog = 2131690060;
        public final static int base_dialog_layout = 2131690061;
        public final static int base_layout = 2131690062;
        public final static int base_ui_fragment = 2131690063;
        public final static int base_view_radiobutton = 2131690064;
        public final static int base_widget_subtablayout = 2131690065;
        public final static int bridge_device_item = 2131690077;
        public final static int bridge_subclass_device_item_header = 2131690079;
        public final static int brvah_quick_view_load_more = 2131690080;
        public final static int bsp_date_picker_dialog = 2131690081;
        public final static int bsp_date_picker_navigation_bar = 2131690082;
        public final static int bsp_date_picker_view_animator = 2131690083;
        public final static int bsp_day_picker_content = 2131690084;
        public final static int bubble_tds_tips_view = 2131690086;
        public final static int card_base_layout = 2131690090;
        public final static int card_command = 2131690091;
        public final static int card_common_title = 2131690092;
        public final static int card_energy_saving_layout = 2131690095;
        public final static int card_environment_item = 2131690096;
        public final static int card_environment_item_vertical = 2131690097;
        public final static int card_health_care_layout = 2131690098;
        public final static int card_health_care_sleep_item = 2131690099;
        public final static int card_home_lightshade_layout = 2131690100;
        public final static int card_house_environmen_layout = 2131690101;
        public final static int card_house_fake_layout = 2131690102;
        public final static int card_house_scenario_layout = 2131690103;
        public final static int card_house_security_camera_layout = 2131690104;
        public final static int card_house_security_layout = 2131690105;
        public final static int card_house_security_nocamera_layout = 2131690106;
        public final static int card_house_smart_index_layout = 2131690107;
        public final static int card_house_water_layout = 2131690108;
        public final static int card_inner_list = 2131690109;
        public final static int card_more_information_layout = 2131690110;
        public final static int card_one_information_layout = 2131690111;
        public final static int card_skill_meetime_layout = 2131690113;
        public final static int card_skill_offline_awareness_layout = 2131690114;
        public final static int card_space_common_layout = 2131690115;
        public final static int card_space_room_info_skill_layout = 2131690116;
        public final static int card_space_room_inner_double_skill = 2131690117;
        public final static int card_space_room_inner_single_skill = 2131690118;
        public final static int card_space_room_skill_layout = 2131690119;
        public final static int card_two_information_layout = 2131690120;
        public final static int category2_item_gridview;
        public final static int category_grid_item_new;
        public final static int category_grid_item_new_large_font_scale;
        public final static int category_list_item_new;
        public final static int category_list_item_new_large_font_scale;
        public final static int chart_marker_layout = 2131690129;
        public final static int cipher_view_layout = 2131690133;
        public final static int clock_layout = 2131690134;
        public final static int clock_ringtone_layout = 2131690135;
        public final static int clock_search_autofill_item = 2131690136;
        public final static int clock_search_history_page = 2131690137;
        public final static int clock_search_home = 2131690138;
        public final static int clock_search_hotwords_grid_icon = 2131690139;
        public final static int clock_search_hotwords_layout = 2131690140;
        public final static int clock_search_list_item = 2131690141;
        public final static int clock_search_list_loading_item = 2131690142;
        public final static int co_animation_layout = 2131690143;
        public final static int common_custom_dialog_content = 2131690147;
        public final static int common_dialog_user_confirm_layout = 2131690150;
        public final static int common_exception_alert_include = 2131690151;
        public final static int common_load_failure = 2131690152;
        public final static int common_network_error_alert_include = 2131690154;
        public final static int common_server_error_alert_include = 2131690155;
        public final static int common_sub_tab_layout = 2131690156;
        public final static int common_sub_tab_layout_account = 2131690157;
        public final static int common_sub_tab_layout_cn = 2131690158;
        public final static int common_title_layout = 2131690159;
        public final static int common_title_view_layout = 2131690160;
        public final static int common_ui_custom_dialog_new = 2131690161;
        public final static int complain_webview_command = 2131690162;
        public final static int connect_success = 2131690164;
        public final static int connecting = 2131690165;
        public final static int connection_failure = 2131690166;
        public final static int connection_success = 2131690167;
        public final static int content_layout_modify_location_item = 2131690172;
        public final static int content_play_list_item = 2131690207;
        public final static int content_speaker_audio_shortcut_dialog = 2131690209;
        public final static int content_speaker_sound_effect_card = 2131690210;
        public final static int content_speaker_sound_effect_layout = 2131690211;
        public final static int crowd_test_prd_left_view = 2131690213;
        public final static int crowd_test_prd_view = 2131690214;
        public final static int custom_button_alert_dialog = 2131690215;
        public final static int custom_clock_dialog_item = 2131690216;
        public final static int custom_dialog = 2131690217;
        public final static int custom_dialog2 = 2131690218;
        public final static int custom_dialog_button_too_long = 2131690219;
        public final static int custom_dialog_copy = 2131690220;
        public final static int custom_dialog_device_discovery = 2131690221;
        public final static int custom_dialog_device_group_guide = 2131690222;
        public final static int custom_dialog_edit = 2131690223;
        public final static int custom_dialog_item = 2131690224;
        public final static int custom_dialog_item_choose = 2131690225;
        public final static int custom_dialog_layout = 2131690226;
        public final static int custom_dialog_lcd_device_list = 2131690227;
        public final static int custom_dialog_list = 2131690228;
        public final static int custom_dialog_list_item = 2131690229;
        public final static int custom_dialog_multi_item = 2131690230;
        public final static int custom_dialog_nearby_find_device = 2131690231;
        public final static int custom_dialog_new = 2131690232;
        public final static int custom_dialog_new_item = 2131690233;
        public final static int custom_dialog_new_version = 2131690234;
        public final static int custom_dialog_prompt = 2131690235;
        public final static int custom_dialog_user_nonentity = 2131690237;
        public final static int custom_download_process_dialog = 2131690238;
        public final static int custom_list_dialog = 2131690242;
        public final static int custom_list_item = 2131690243;
        public final static int custom_new_plugin_version_dialog = 2131690246;
        public final static int custom_nfc_device_add_dialog = 2131690247;
        public final static int custom_waiting_dialog = 2131690249;
        public final static int custom_whether_open_ble_dialog = 2131690250;
        public final static int defense_days_view_item = 2131690253;
        public final static int defense_device_popup_window = 2131690254;
        public final static int defense_view = 2131690255;
        public final static int define_toast = 2131690256;
        public final static int define_toast_hm = 2131690257;
        public final static int define_toast_transparent = 2131690258;
        public final static int define_toast_video = 2131690259;
        public final static int design_bottom_navigation_item = 2131690261;
        public final static int design_bottom_sheet_dialog = 2131690262;
        public final static int design_layout_snackbar = 2131690263;
        public final static int design_layout_snackbar_include = 2131690264;
        public final static int design_layout_tab_icon = 2131690265;
        public final static int design_layout_tab_text = 2131690266;
        public final static int design_menu_item_action_area = 2131690267;
        public final static int design_navigation_item = 2131690268;
        public final static int design_navigation_item_header = 2131690269;
        public final static int design_navigation_item_separator = 2131690270;
        public final static int design_navigation_item_subheader = 2131690271;
        public final static int design_navigation_menu = 2131690272;
        public final static int design_navigation_menu_item = 2131690273;
        public final static int design_text_input_end_icon = 2131690274;
        public final static int design_text_input_start_icon = 2131690275;
        public final static int dev_loading_view = 2131690276;
        public final static int device_add_command = 2131690278;
        public final static int device_add_item_command = 2131690279;
        public final static int device_ble_guide_layout = 2131690285;
        public final static int device_command = 2131690289;
        public final static int device_detail_item_layout = 2131690291;
        public final static int device_expand_router_message_layout_hilink = 2131690293;
        public final static int device_hour_min_time_dialog_content_1 = 2131690299;
        public final static int device_hour_min_time_dialog_content_new = 2131690300;
        public final static int device_info_share = 2131690302;
        public final static int device_list = 2131690305;
        public final static int device_list_header = 2131690307;
        public final static int device_list_item = 2131690308;
        public final static int device_offline_dialog_activity = 2131690311;
        public final static int device_setting_guide_layout_new = 2131690316;
        public final static int device_switch_select_dialog_content = 2131690321;
        public final static int device_voice_setting = 2131690324;
        public final static int dhcp_vlan_layout = 2131690326;
        public final static int diagnose_activity = 2131690327;
        public final static int diagnose_auth_fail_dhcp = 2131690328;
        public final static int diagnose_auth_fail_go_to_global = 2131690329;
        public final static int diagnose_auth_fail_go_to_hanld_config = 2131690330;
        public final static int diagnose_auth_fail_hilink_layout = 2131690331;
        public final static int diagnose_auth_fail_pppoe = 2131690332;
        public final static int diagnose_auth_hilink_salve_allow = 2131690333;
        public final static int diagnose_checking = 2131690335;
        public final static int diagnose_get_network_config_from_old_layout = 2131690348;
        public final static int diagnose_hanld_config_activity = 2131690349;
        public final static int diagnose_hilink_suit_completed = 2131690350;
        public final static int diagnose_mac_limit_dialog = 2131690352;
        public final static int diagnose_qos_select = 2131690355;
        public final static int diagnose_qos_setting = 2131690356;
        public final static int diagnose_static_ip_activity = 2131690365;
        public final static int dialog_add_device_binding = 2131690366;
        public final static int dialog_app_reboot_for_plugin_upgrade = 2131690367;
        public final static int dialog_backup_guide = 2131690369;
        public final static int dialog_common_delete = 2131690374;
        public final static int dialog_control_page_content = 2131690376;
        public final static int dialog_detect_http = 2131690377;
        public final static int dialog_edittext_view = 2131690380;
        public final static int dialog_equity_content = 2131690381;
        public final static int dialog_excute_scene_fail = 2131690382;
        public final static int dialog_fa_waiting = 2131690383;
        public final static int dialog_guide_radar_scan_layout = 2131690387;
        public final static int dialog_have_title = 2131690388;
        public final static int dialog_house_auto_upgrade = 2131690391;
        public final static int dialog_house_import_loading = 2131690392;
        public final static int dialog_ifttt_log_calendar = 2131690393;
        public final static int dialog_lcd_list_item = 2131690394;
        public final static int dialog_list = 2131690395;
        public final static int dialog_list_check_item = 2131690396;
        public final static int dialog_list_check_items = 2131690397;
        public final static int dialog_list_items = 2131690398;
        public final static int dialog_list_radio_item = 2131690399;
        public final static int dialog_list_span_item = 2131690400;
        public final static int dialog_loading = 2131690401;
        public final static int dialog_mobile_plugin_download = 2131690402;
        public final static int dialog_no_title = 2131690404;
        public final static int dialog_plugin_pause_layout = 2131690409;
        public final static int dialog_progress_bar_hilink = 2131690410;
        public final static int dialog_search_content = 2131690413;
        public final static int dialog_set_house_area_size = 2131690414;
        public final static int dialog_speaker_content = 2131690419;
        public final static int dialog_speed_test_guide = 2131690422;
        public final static int dialog_stringedit_view = 2131690424;
        public final static int dialog_temperature_mode_select = 2131690426;
        public final static int dialog_template_show = 2131690427;
        public final static int dialog_text_view = 2131690428;
        public final static int dialog_title_message_button = 2131690429;
        public final static int dialog_voice_contorl_guide = 2131690431;
        public final static int dialog_volume = 2131690432;
        public final static int dialog_jalnero_bottom_loading = 2131690436;
        public final static int dialog_jalnero_two_btn_layout = 2131690437;
        public final static int dialog_jalnero_waitting = 2131690438;
        public final static int dialog_wlan_plugin_download = 2131690439;
        public final static int dot = 2131690482;
        public final static int edit_custom_dialog_content = 2131690485;
        public final static int education_bubble = 2131690487;
        public final static int education_time_pick_dialog = 2131690488;
        public final static int emui_list_singleline_with_left_image_element = 2131690490;
        public final static int emui_list_singleline_with_right_element_and_circle_red = 2131690491;
        public final static int emui_list_singleline_with_right_element_and_circle_red_bottom = 2131690492;
        public final static int emui_list_singleline_with_right_element_and_circle_red_center = 2131690493;
        public final static int emui_list_singleline_with_right_element_and_circle_red_top = 2131690494;
        public final static int emui_list_singleline_with_right_element_health = 2131690495;
        public final static int emui_list_singleline_with_right_element_recommended = 2131690496;
        public final static int emui_list_singleline_with_right_element_setting = 2131690497;
        public final static int emui_list_singleline_with_right_hwcheckbox = 2131690498;
        public final static int emui_list_singleline_with_right_hwradiobutton = 2131690499;
        public final static int emui_list_singleline_with_right_hwswitch = 2131690500;
        public final static int emui_list_singleline_with_right_hwswitch_invalid = 2131690501;
        public final static int emui_list_singleline_with_right_switch_with_divider = 2131690502;
        public final static int emui_list_singleline_with_right_video_setting = 2131690503;
        public final static int emui_list_singleline_with_rihgt_arrow = 2131690504;
        public final static int emui_list_singleline_with_two_btn = 2131690505;
        public final static int emui_list_twoline_item = 2131690506;
        public final static int emui_list_twoline_with_right_arrow = 2131690507;
        public final static int emui_list_twoline_with_right_arrow_large_three_fonts = 2131690508;
        public final static int emui_list_twoline_with_right_arrow_large_two_fonts = 2131690509;
        public final static int emui_list_twoline_with_right_arrow_three_part = 2131690510;
        public final static int emui_list_twoline_with_right_hwradiobutton = 2131690511;
        public final static int emui_list_twoline_with_right_hwswitch = 2131690512;
        public final static int emui_list_with_right_arrow = 2131690513;
        public final static int emui_list_with_right_arrow_family_group = 2131690514;
        public final static int emui_list_with_right_element_oversea_setting = 2131690515;
        public final static int environment_chart_dialog = 2131690521;
        public final static int environment_device_fragment = 2131690522;
        public final static int environment_device_list_item = 2131690523;
        public final static int environment_hint_confirm = 2131690524;
        public final static int environment_main_fragment = 2131690525;
        public final static int environment_main_fragment_pad_landscape = 2131690526;
        public final static int environment_main_information_layout = 2131690527;
        public final static int environment_main_information_layout_pad_landscape = 2131690528;
        public final static int environment_main_popup_window_layout = 2131690529;
        public final static int environment_operate_layout = 2131690530;
        public final static int environment_operate_view = 2131690531;
        public final static int environment_overview_list_item = 2131690532;
        public final static int environment_room_device_removed = 2131690533;
        public final static int environment_temperature_tips = 2131690534;
        public final static int environment_weekly_history_layout = 2131690535;
        public final static int error_info_item = 2131690536;
        public final static int every_date_layout = 2131690537;
        public final static int example_layout = 2131690538;
        public final static int execution_title_description = 2131690539;
        public final static int faq_adapter_hot_knowledge = 2131690559;
        public final static int faq_adapter_main = 2131690560;
        public final static int faq_adapter_main_classify = 2131690561;
        public final static int faq_adapter_main_large = 2131690562;
        public final static int faq_category_title = 2131690563;
        public final static int faq_more_adapter_hot_knowledge = 2131690564;
        public final static int faq_sdk_widget_notice_view = 2131690565;
        public final static int faulty_device_replace_item = 2131690566;
        public final static int faulty_device_replace_layout = 2131690567;
        public final static int feed_adapter_network_operator = 2131690568;
        public final static int feedback_check_box = 2131690569;
        public final static int feedback_flow_text = 2131690570;
        public final static int feedback_history_radio_item = 2131690571;
        public final static int feedback_local = 2131690574;
        public final static int feedback_radio_button = 2131690575;
        public final static int feedback_search_device = 2131690576;
        public final static int feedback_upload_local = 2131690577;
        public final static int fiji_main_page_content = 2131690578;
        public final static int fiji_main_page_content_pad = 2131690579;
        public final static int firstguide_activity = 2131690581;
        public final static int float_hint_layout_hilink = 2131690582;
        public final static int float_hint_layout_home = 2131690583;
        public final static int floors_room_item_layout = 2131690588;
        public final static int flow_threshold_layout = 2131690589;
        public final static int footview_pb_one;
        public final static int forgot_password_layout = 2131690593;
        public final static int fps_view = 2131690594;
        public final static int fragment_command = 2131690600;
        public final static int fragment_common = 2131690603;
        public final static int fragment_hand_item = 2131690615;
        public final static int fragment_hour_minute_dialog_content = 2131690619;
        public final static int fragment_oem_device_manage = 2131690633;
        public final static int fragment_page_item;
        public final static int fragment_preload_react_native = 2131690639;
        public final static int fragment_security_defense = 2131690642;
        public final static int fragment_security_media = 2131690643;
        public final static int fragment_touchsettings_double_click = 2131690650;
        public final static int fragment_touchsettings_short_press = 2131690651;
        public final static int fragment_touchsettings_slide = 2131690652;
        public final static int gridview_item_goods;
        public final static int group_device_list_init_item = 2131690657;
        public final static int group_device_list_item = 2131690658;
        public final static int group_device_list_item_edit = 2131690659;
        public final static int guide_complete_view_layout = 2131690661;
        public final static int guide_configure_net_view_layout = 2131690662;
        public final static int guide_connect_net_view_layout = 2131690663;
        public final static int guide_dialog_content_view = 2131690664;
        public final static int guide_dropdown_select_item = 2131690665;
        public final static int guide_dropdown_select_window = 2131690666;
        public final static int guide_oversea_protocol_config_layout = 2131690667;
        public final static int guide_pipa_protocol_upgrade_layout = 2131690668;
        public final static int guide_protocol_upgrade_layout = 2131690669;
        public final static int guide_wifi_setting_layout = 2131690670;
        public final static int guide_wifi_setting_mode_layout = 2131690671;
        public final static int hand_device_add = 2131690673;
        public final static int hand_device_bind = 2131690674;
        public final static int hand_device_detail_layout = 2131690675;
        public final static int hand_device_info_setting_layout = 2131690676;
        public final static int hand_device_info_setting_layout_room_name_textview = 2131690677;
        public final static int hand_device_layout = 2131690678;
        public final static int hand_device_room_setting_layout = 2131690679;
        public final static int hand_device_title_layout = 2131690680;
        public final static int hand_search_device = 2131690682;
        public final static int harmony_style_base_dialog = 2131690683;
        public final static int headset_power_info_hor = 2131690685;
        public final static int headset_power_item = 2131690688;
        public final static int hi_complete_activity = 2131690689;
        public final static int hi_connect_activity = 2131690690;
        public final static int hiscenario_activity_action_item = 2131690692;
        public final static int hiscenario_activity_add_devices = 2131690693;
        public final static int hiscenario_activity_addactionevent = 2131690694;
        public final static int hiscenario_activity_app_select = 2131690695;
        public final static int hiscenario_activity_auto_resize_scenario = 2131690696;
        public final static int hiscenario_activity_auto_resize_toolbar = 2131690697;
        public final static int hiscenario_activity_check_update = 2131690698;
        public final static int hiscenario_activity_community_share = 2131690699;
        public final static int hiscenario_activity_cool_play = 2131690700;
        public final static int hiscenario_activity_create_scene = 2131690701;
        public final static int hiscenario_activity_data_sync = 2131690702;
        public final static int hiscenario_activity_discovery_second_page = 2131690703;
        public final static int hiscenario_activity_discovery_second_page_two = 2131690704;
        public final static int hiscenario_activity_event_detail = 2131690705;
        public final static int hiscenario_activity_faq = 2131690706;
        public final static int hiscenario_activity_guide_list = 2131690707;
        public final static int hiscenario_activity_hiscenario_vassistant = 2131690708;
        public final static int hiscenario_activity_linerlayout_base_ui = 2131690709;
        public final static int hiscenario_activity_move_space_list = 2131690710;
        public final static int hiscenario_activity_notice_remind = 2131690711;
        public final static int hiscenario_activity_notice_remind_reply = 2131690712;
        public final static int hiscenario_activity_permission_description = 2131690713;
        public final static int hiscenario_activity_phone_clone = 2131690714;
        public final static int hiscenario_activity_phone_clone_loading_shadow = 2131690715;
        public final static int hiscenario_activity_phone_switch = 2131690716;
        public final static int hiscenario_activity_project_detail = 2131690717;
        public final static int hiscenario_activity_project_detail_components = 2131690718;
        public final static int hiscenario_activity_scenario = 2131690719;
        public final static int hiscenario_activity_scenario_card_search = 2131690720;
        public final static int hiscenario_activity_scenario_search = 2131690721;
        public final static int hiscenario_activity_scene_config = 2131690722;
        public final static int hiscenario_activity_scene_linkage = 2131690723;
        public final static int hiscenario_activity_scene_list = 2131690724;
        public final static int hiscenario_activity_scene_recommendation = 2131690725;
        public final static int hiscenario_activity_scenes_details = 2131690726;
        public final static int hiscenario_activity_simulated_click = 2131690727;
        public final static int hiscenario_activity_single_device_scene = 2131690728;
        public final static int hiscenario_activity_space_theme = 2131690729;
        public final static int hiscenario_activity_space_theme_select = 2131690730;
        public final static int hiscenario_activity_specific_mutil_time = 2131690731;
        public final static int hiscenario_activity_specific_time = 2131690732;
        public final static int hiscenario_activity_system_action_list = 2131690733;
        public final static int hiscenario_activity_system_action_list_content = 2131690734;
        public final static int hiscenario_activity_system_capability_list = 2131690735;
        public final static int hiscenario_activity_system_url = 2131690736;
        public final static int hiscenario_activity_user_auth = 2131690737;
        public final static int hiscenario_activity_web_view = 2131690738;
        public final static int hiscenario_add_view_top = 2131690739;
        public final static int hiscenario_all_app_title = 2131690740;
        public final static int hiscenario_allhouse_filter_pop = 2131690741;
        public final static int hiscenario_author_detail = 2131690742;
        public final static int hiscenario_author_homepage = 2131690743;
        public final static int hiscenario_author_scenario = 2131690744;
        public final static int hiscenario_author_scenario_detail = 2131690745;
        public final static int hiscenario_authro_person = 2131690746;
        public final static int hiscenario_authro_theme_detail = 2131690747;
        public final static int hiscenario_background_device_empty = 2131690748;
        public final static int hiscenario_bsp_date_picker_dialog = 2131690749;
        public final static int hiscenario_bsp_date_picker_navigation_bar = 2131690750;
        public final static int hiscenario_bsp_date_picker_view_animator = 2131690751;
        public final static int hiscenario_bsp_day_picker_content = 2131690752;
        public final static int hiscenario_card_auto = 2131690753;
        public final static int hiscenario_card_condition_sicene_item = 2131690754;
        public final static int hiscenario_card_divider = 2131690755;
        public final static int hiscenario_card_dummy_header = 2131690756;
        public final static int hiscenario_card_manual = 2131690757;
        public final static int hiscenario_card_room_category = 2131690758;
        public final static int hiscenario_card_view_board = 2131690759;
        public final static int hiscenario_card_view_board_components = 2131690760;
        public final static int hiscenario_confirm_execute_notification_layout = 2131690761;
        public final static int hiscenario_control_mode_filter_pop = 2131690762;
        public final static int hiscenario_countrange_bubble_text = 2131690763;
        public final static int hiscenario_custom_dialog_cancel_delete = 2131690764;
        public final static int hiscenario_deeplink_activity = 2131690765;
        public final static int hiscenario_detail_have_repeat_tip = 2131690766;
        public final static int hiscenario_detail_item_pop_menu = 2131690767;
        public final static int hiscenario_detail_pop_menu = 2131690768;
        public final static int hiscenario_device_voice_skill = 2131690769;
        public final static int hiscenario_dialog_add_more = 2131690770;
        public final static int hiscenario_dialog_app_select = 2131690771;
        public final static int hiscenario_dialog_bluetooth_ca_empty = 2131690772;
        public final static int hiscenario_dialog_bluetooth_ca_set = 2131690773;
        public final static int hiscenario_dialog_bottom_share = 2131690774;
        public final static int hiscenario_dialog_bt_turn_off_tip = 2131690775;
        public final static int hiscenario_dialog_check_box_group_device_house = 2131690776;
        public final static int hiscenario_dialog_common_progressing = 2131690777;
        public final static int hiscenario_dialog_content_multi_create = 2131690778;
        public final static int hiscenario_dialog_create_fragment_event = 2131690779;
        public final static int hiscenario_dialog_delete_moment = 2131690780;
        public final static int hiscenario_dialog_detail_back = 2131690781;
        public final static int hiscenario_dialog_device_event_item = 2131690782;
        public final static int hiscenario_dialog_device_event_recycleview = 2131690783;
        public final static int hiscenario_dialog_door_lock_include = 2131690784;
        public final static int hiscenario_dialog_door_lock_layout = 2131690785;
        public final static int hiscenario_dialog_empty_lock_user = 2131690786;
        public final static int hiscenario_dialog_empty_shot = 2131690787;
        public final static int hiscenario_dialog_empty_shot_big = 2131690788;
        public final static int hiscenario_dialog_first_class_base = 2131690789;
        public final static int hiscenario_dialog_genarl_lamp_pull_view = 2131690790;
        public final static int hiscenario_dialog_general_array_picker = 2131690791;
        public final static int hiscenario_dialog_general_brightness = 2131690792;
        public final static int hiscenario_dialog_general_brightness_view = 2131690793;
        public final static int hiscenario_dialog_general_color_picker = 2131690794;
        public final static int hiscenario_dialog_general_color_picker_view = 2131690795;
        public final static int hiscenario_dialog_general_color_temperature_picker = 2131690796;
        public final static int hiscenario_dialog_general_color_temperature_picker_view = 2131690797;
        public final static int hiscenario_dialog_general_count_minute_range_picker_view = 2131690798;
        public final static int hiscenario_dialog_general_count_range_picker = 2131690799;
        public final static int hiscenario_dialog_general_count_range_picker_view = 2131690800;
        public final static int hiscenario_dialog_general_date_picker = 2131690801;
        public final static int hiscenario_dialog_general_date_picker_view = 2131690802;
        public final static int hiscenario_dialog_general_divider = 2131690803;
        public final static int hiscenario_dialog_general_divider_view = 2131690804;
        public final static int hiscenario_dialog_general_group = 2131690805;
        public final static int hiscenario_dialog_general_group_title = 2131690806;
        public final static int hiscenario_dialog_general_inner_more_choice = 2131690807;
        public final static int hiscenario_dialog_general_inner_more_choice_big = 2131690808;
        public final static int hiscenario_dialog_general_inputbox_seekbar = 2131690809;
        public final static int hiscenario_dialog_general_inputbox_seekbar_view = 2131690810;
        public final static int hiscenario_dialog_general_lamp_pull_background = 2131690811;
        public final static int hiscenario_dialog_general_monthly_picker_view = 2131690812;
        public final static int hiscenario_dialog_general_more_choice = 2131690813;
        public final static int hiscenario_dialog_general_more_choice_big = 2131690814;
        public final static int hiscenario_dialog_general_more_choice_with_color_drawable = 2131690815;
        public final static int hiscenario_dialog_general_more_choice_with_color_drawable_big = 2131690816;
        public final static int hiscenario_dialog_general_multiple_choice = 2131690817;
        public final static int hiscenario_dialog_general_multiple_choice_big = 2131690818;
        public final static int hiscenario_dialog_general_multiple_choice_w_bg = 2131690819;
        public final static int hiscenario_dialog_general_multiple_choice_w_img = 2131690820;
        public final static int hiscenario_dialog_general_multiple_choice_w_img_big = 2131690821;
        public final static int hiscenario_dialog_general_music_choose = 2131690822;
        public final static int hiscenario_dialog_general_music_main = 2131690823;
        public final static int hiscenario_dialog_general_normalized_sun_time = 2131690824;
        public final static int hiscenario_dialog_general_normalized_time = 2131690825;
        public final static int hiscenario_dialog_general_number_picker = 2131690826;
        public final static int hiscenario_dialog_general_radio_time_picker = 2131690827;
        public final static int hiscenario_dialog_general_ranage_date_picker = 2131690828;
        public final static int hiscenario_dialog_general_ranage_month_date_picker = 2131690829;
        public final static int hiscenario_dialog_general_range_date_picker_view = 2131690830;
        public final static int hiscenario_dialog_general_range_month_date_picker_view = 2131690831;
        public final static int hiscenario_dialog_general_record = 2131690832;
        public final static int hiscenario_dialog_general_record_seekbar = 2131690833;
        public final static int hiscenario_dialog_general_seekbar = 2131690834;
        public final static int hiscenario_dialog_general_seekbar_view = 2131690835;
        public final static int hiscenario_dialog_general_single_choice = 2131690836;
        public final static int hiscenario_dialog_general_single_choice_big = 2131690837;
        public final static int hiscenario_dialog_general_single_choice_with_img = 2131690838;
        public final static int hiscenario_dialog_general_single_choice_with_img_big = 2131690839;
        public final static int hiscenario_dialog_general_single_img_choice = 2131690840;
        public final static int hiscenario_dialog_general_switch = 2131690841;
        public final static int hiscenario_dialog_general_switch_big = 2131690842;
        public final static int hiscenario_dialog_general_temperature_picker = 2131690843;
        public final static int hiscenario_dialog_general_temperature_picker_view = 2131690844;
        public final static int hiscenario_dialog_general_time_length_flash = 2131690845;
        public final static int hiscenario_dialog_general_time_length_picker = 2131690846;
        public final static int hiscenario_dialog_general_time_length_picker_view = 2131690847;
        public final static int hiscenario_dialog_general_time_picker = 2131690848;
        public final static int hiscenario_dialog_general_time_picker_for_hms = 2131690849;
        public final static int hiscenario_dialog_general_time_picker_view = 2131690850;
        public final static int hiscenario_dialog_general_time_second_picker_view = 2131690851;
        public final static int hiscenario_dialog_general_yearly_picker = 2131690852;
        public final static int hiscenario_dialog_general_yearly_picker_view = 2131690853;
        public final static int hiscenario_dialog_go_vmall_app = 2131690854;
        public final static int hiscenario_dialog_guide_view = 2131690855;
        public final static int hiscenario_dialog_light_strip_component = 2131690856;
        public final static int hiscenario_dialog_low_hilinksvc_version = 2131690857;
        public final static int hiscenario_dialog_manual_icon = 2131690858;
        public final static int hiscenario_dialog_normalized_time_point_main_page = 2131690859;
        public final static int hiscenario_dialog_normalized_time_point_main_page_component = 2131690860;
        public final static int hiscenario_dialog_radio_button_house_tittle = 2131690861;
        public final static int hiscenario_dialog_scenario = 2131690862;
        public final static int hiscenario_dialog_scene_name_icon = 2131690863;
        public final static int hiscenario_dialog_second_number_picker = 2131690864;
        public final static int hiscenario_dialog_second_step_add_action_event = 2131690865;
        public final static int hiscenario_dialog_show_tips = 2131690866;
        public final static int hiscenario_dialog_single_textview = 2131690867;
        public final static int hiscenario_dialog_specific_time_picker = 2131690868;
        public final static int hiscenario_dialog_system_capability_tip = 2131690869;
        public final static int hiscenario_dialog_time_range_params = 2131690870;
        public final static int hiscenario_dialog_time_range_params_big = 2131690871;
        public final static int hiscenario_dialog_time_range_view = 2131690872;
        public final static int hiscenario_dialog_user_auth = 2131690873;
        public final static int hiscenario_dialog_video_play_tip = 2131690874;
        public final static int hiscenario_dialog_view_add_ask = 2131690875;
        public final static int hiscenario_dialog_view_add_template_ask = 2131690876;
        public final static int hiscenario_dialog_view_app_update = 2131690877;
        public final static int hiscenario_dialog_view_condition_check = 2131690878;
        public final static int hiscenario_dialog_view_condition_check_big = 2131690879;
        public final static int hiscenario_dialog_view_once_alert = 2131690880;
        public final static int hiscenario_dialog_view_quick_add = 2131690881;
        public final static int hiscenario_dialog_view_sence_setting = 2131690882;
        public final static int hiscenario_discovery_banner_view = 2131690883;
        public final static int hiscenario_discovery_card_banner = 2131690884;
        public final static int hiscenario_discovery_card_banner_pad = 2131690885;
        public final static int hiscenario_discovery_card_cool_play = 2131690886;
        public final static int hiscenario_discovery_card_full = 2131690887;
        public final static int hiscenario_discovery_card_full_ageing = 2131690888;
        public final static int hiscenario_discovery_card_half_color = 2131690889;
        public final static int hiscenario_discovery_card_half_color_ageing = 2131690890;
        public final static int hiscenario_discovery_card_half_color_big_pad = 2131690891;
        public final static int hiscenario_discovery_card_half_pic = 2131690892;
        public final static int hiscenario_discovery_card_recommended = 2131690893;
        public final static int hiscenario_discovery_card_view = 2131690894;
        public final static int hiscenario_discovery_card_view_big = 2131690895;
        public final static int hiscenario_discovery_custom_top_view = 2131690896;
        public final static int hiscenario_discovery_detail_activity = 2131690897;
        public final static int hiscenario_discovery_dynamic_rank_view = 2131690898;
        public final static int hiscenario_discovery_dynamic_rank_view_big = 2131690899;
        public final static int hiscenario_discovery_floating_layout = 2131690900;
        public final static int hiscenario_discovery_full_pic_layout = 2131690901;
        public final static int hiscenario_discovery_golden_region_item = 2131690902;
        public final static int hiscenario_discovery_list_card = 2131690903;
        public final static int hiscenario_discovery_novice_card = 2131690904;
        public final static int hiscenario_discovery_novice_card_item = 2131690905;
        public final static int hiscenario_discovery_pad_banner_view = 2131690906;
        public final static int hiscenario_discovery_pad_rank_item = 2131690907;
        public final static int hiscenario_discovery_pad_rank_item_big = 2131690908;
        public final static int hiscenario_discovery_pad_rank_view = 2131690909;
        public final static int hiscenario_discovery_rank_item = 2131690910;
        public final static int hiscenario_discovery_rank_item_bigger = 2131690911;
        public final static int hiscenario_discovery_rank_item_two = 2131690912;
        public final static int hiscenario_discovery_rank_one = 2131690913;
        public final static int hiscenario_discovery_rank_view = 2131690914;
        public final static int hiscenario_discovery_search_article_item = 2131690915;
        public final static int hiscenario_discovery_search_article_view = 2131690916;
        public final static int hiscenario_discovery_search_common_view = 2131690917;
        public final static int hiscenario_discovery_search_hot_words_view = 2131690918;
        public final static int hiscenario_discovery_search_hotword = 2131690919;
        public final static int hiscenario_discovery_search_scenario_view = 2131690920;
        public final static int hiscenario_discovery_second_phone_rank_item = 2131690921;
        public final static int hiscenario_discovery_second_rank_top_item = 2131690922;
        public final static int hiscenario_door_lock_base_activity = 2131690923;
        public final static int hiscenario_door_lock_custom_activity = 2131690924;
        public final static int hiscenario_eca_detection_invalid_layout = 2131690925;
        public final static int hiscenario_filter_device = 2131690926;
        public final static int hiscenario_filter_item = 2131690927;
        public final static int hiscenario_filter_subtitle = 2131690928;
        public final static int hiscenario_fragment_action = 2131690929;
        public final static int hiscenario_fragment_batch_edit = 2131690930;
        public final static int hiscenario_fragment_batch_edit_pad = 2131690931;
        public final static int hiscenario_fragment_create_add_action = 2131690932;
        public final static int hiscenario_fragment_create_add_trigger = 2131690933;
        public final static int hiscenario_fragment_create_device_multi_select = 2131690934;
        public final static int hiscenario_fragment_create_device_select = 2131690935;
        public final static int hiscenario_fragment_create_device_select_big = 2131690936;
        public final static int hiscenario_fragment_create_scene = 2131690937;
        public final static int hiscenario_fragment_create_scene_header = 2131690938;
        public final static int hiscenario_fragment_create_scene_header_big = 2131690939;
        public final static int hiscenario_fragment_create_yi_skill = 2131690940;
        public final static int hiscenario_fragment_dialog_baseview = 2131690941;
        public final static int hiscenario_fragment_dialog_header_with_no_indicator = 2131690942;
        public final static int hiscenario_fragment_dialog_recyclerview = 2131690943;
        public final static int hiscenario_fragment_dialog_time_range = 2131690944;
        public final static int hiscenario_fragment_discovery = 2131690945;
        public final static int hiscenario_fragment_execute_control_scene = 2131690946;
        public final static int hiscenario_fragment_execute_control_space_theme = 2131690947;
        public final static int hiscenario_fragment_individual_edit = 2131690948;
        public final static int hiscenario_fragment_individual_edit_pad = 2131690949;
        public final static int hiscenario_fragment_item_add_condition_title = 2131690950;
        public final static int hiscenario_fragment_item_add_trigger = 2131690951;
        public final static int hiscenario_fragment_item_add_trigger_title = 2131690952;
        public final static int hiscenario_fragment_mine = 2131690953;
        public final static int hiscenario_fragment_mine_scene = 2131690954;
        public final static int hiscenario_fragment_model_detail = 2131690955;
        public final static int hiscenario_fragment_scenario = 2131690956;
        public final static int hiscenario_fragment_scene_list = 2131690957;
        public final static int hiscenario_fragment_single_device = 2131690958;
        public final static int hiscenario_fragment_voice_skills = 2131690959;
        public final static int hiscenario_general_layout_header = 2131690960;
        public final static int hiscenario_guidance_bubble_text = 2131690961;
        public final static int hiscenario_guide_list_item = 2131690962;
        public final static int hiscenario_guide_list_text_item = 2131690963;
        public final static int hiscenario_guide_recycler_fragment = 2131690964;
        public final static int hiscenario_guideview_seetips = 2131690965;
        public final static int hiscenario_house_title_text = 2131690966;
        public final static int hiscenario_ifttt_listview_footer = 2131690967;
        public final static int hiscenario_ifttt_listview_head = 2131690968;
        public final static int hiscenario_indicator_dot = 2131690969;
        public final static int hiscenario_individual_edit_component = 2131690970;
        public final static int hiscenario_individual_edit_component_pad = 2131690971;
        public final static int hiscenario_item_auto_list_card = 2131690972;
        public final static int hiscenario_item_project_list = 2131690973;
        public final static int hiscenario_item_project_see_list = 2131690974;
        public final static int hiscenario_item_recycler_common = 2131690975;
        public final static int hiscenario_item_room_type = 2131690976;
        public final static int hiscenario_item_scene_config_type = 2131690977;
        public final static int hiscenario_item_scenecreate_add_action = 2131690978;
        public final static int hiscenario_item_scenecreate_add_flow = 2131690979;
        public final static int hiscenario_item_scenecreate_add_global_condition = 2131690980;
        public final static int hiscenario_item_scenecreate_add_trigger = 2131690981;
        public final static int hiscenario_item_scenecreate_addaction = 2131690982;
        public final static int hiscenario_item_scenecreate_addaction_head = 2131690983;
        public final static int hiscenario_item_scenecreate_addaction_head_hover = 2131690984;
        public final static int hiscenario_item_scenecreate_addtrigger = 2131690985;
        public final static int hiscenario_item_scenecreate_addtrigger_head = 2131690986;
        public final static int hiscenario_item_scenecreate_device_group_list = 2131690987;
        public final static int hiscenario_item_scenecreate_device_list = 2131690988;
        public final static int hiscenario_item_scenecreate_sub_device = 2131690989;
        public final static int hiscenario_item_scenecreate_systemability_group_title = 2131690990;
        public final static int hiscenario_item_scenedetail_action = 2131690991;
        public final static int hiscenario_item_scenedetail_addscene = 2131690992;
        public final static int hiscenario_item_scenedetail_addscene_big = 2131690993;
        public final static int hiscenario_item_scenedetail_author = 2131690994;
        public final static int hiscenario_item_scenedetail_author_big_font = 2131690995;
        public final static int hiscenario_item_scenedetail_execute_scene = 2131690996;
        public final static int hiscenario_item_scenedetail_expand = 2131690997;
        public final static int hiscenario_item_scenedetail_global_condition = 2131690998;
        public final static int hiscenario_item_scenedetail_process = 2131690999;
        public final static int hiscenario_item_scenedetail_show = 2131691000;
        public final static int hiscenario_item_scenedetail_trigger = 2131691001;
        public final static int hiscenario_item_simulated_click_desc = 2131691002;
        public final static int hiscenario_item_specific_mutil_time = 2131691003;
        public final static int hiscenario_item_system_action_list = 2131691004;
        public final static int hiscenario_itemview_discovery_notice_view = 2131691005;
        public final static int hiscenario_layout_common_title_dialog = 2131691006;
        public final static int hiscenario_layout_common_title_dialog_big = 2131691007;
        public final static int hiscenario_layout_custom_input = 2131691008;
        public final static int hiscenario_layout_dialog_appointed_range_time = 2131691009;
        public final static int hiscenario_layout_dialog_array_picker = 2131691010;
        public final static int hiscenario_layout_dialog_auto_navigation_map = 2131691011;
        public final static int hiscenario_layout_dialog_city = 2131691012;
        public final static int hiscenario_layout_dialog_connect_bt = 2131691013;
        public final static int hiscenario_layout_dialog_connect_ca = 2131691014;
        public final static int hiscenario_layout_dialog_custom_text = 2131691015;
        public final static int hiscenario_layout_dialog_delay_time = 2131691016;
        public final static int hiscenario_layout_dialog_editable = 2131691017;
        public final static int hiscenario_layout_dialog_editable_big = 2131691018;
        public final static int hiscenario_layout_dialog_editable_numeric = 2131691019;
        public final static int hiscenario_layout_dialog_flash_delay_time = 2131691020;
        public final static int hiscenario_layout_dialog_generic = 2131691021;
        public final static int hiscenario_layout_dialog_group_recyclerview = 2131691022;
        public final static int hiscenario_layout_dialog_range_time = 2131691023;
        public final static int hiscenario_layout_dialog_range_time_today_duration = 2131691024;
        public final static int hiscenario_layout_dialog_recyclerview = 2131691025;
        public final static int hiscenario_layout_dialog_recyclerview_big = 2131691026;
        public final static int hiscenario_layout_dialog_room_select = 2131691027;
        public final static int hiscenario_layout_dialog_sort = 2131691028;
        public final static int hiscenario_layout_dialog_time_range_components = 2131691029;
        public final static int hiscenario_layout_dialog_wlanlist_generic = 2131691030;
        public final static int hiscenario_layout_dialog_wlanlist_recyclerview = 2131691031;
        public final static int hiscenario_layout_double_line_text_radio_btn_view = 2131691032;
        public final static int hiscenario_layout_edit_text_view = 2131691033;
        public final static int hiscenario_layout_fence_view = 2131691034;
        public final static int hiscenario_layout_lcd_toast_add_scene_success = 2131691035;
        public final static int hiscenario_layout_map_bottom_view = 2131691036;
        public final static int hiscenario_layout_map_list_view = 2131691037;
        public final static int hiscenario_layout_map_search_view = 2131691038;
        public final static int hiscenario_layout_no_app_available = 2131691039;
        public final static int hiscenario_layout_no_device = 2131691040;
        public final static int hiscenario_layout_popup_delete_window = 2131691041;
        public final static int hiscenario_layout_popup_delete_window_non_harmony = 2131691042;
        public final static int hiscenario_layout_popup_first_guidance = 2131691043;
        public final static int hiscenario_layout_popup_first_guidance_non_harmony = 2131691044;
        public final static int hiscenario_layout_popup_tips = 2131691045;
        public final static int hiscenario_layout_popup_window = 2131691046;
        public final static int hiscenario_layout_popup_window_non_harmony = 2131691047;
        public final static int hiscenario_layout_recyclerview_cities = 2131691048;
        public final static int hiscenario_layout_recyclerview_cities_big = 2131691049;
        public final static int hiscenario_layout_recyclerview_cities_channel = 2131691050;
        public final static int hiscenario_layout_recyclerview_map_search = 2131691051;
        public final static int hiscenario_layout_recyclerview_media_picker = 2131691052;
        public final static int hiscenario_layout_recyclerview_room_list_item = 2131691053;
        public final static int hiscenario_layout_recyclerview_search_cities = 2131691054;
        public final static int hiscenario_layout_scenes_details_tool_bar = 2131691055;
        public final static int hiscenario_layout_search_input_view = 2131691056;
        public final static int hiscenario_layout_seekbar_indicator = 2131691057;
        public final static int hiscenario_layout_seekbar_text = 2131691058;
        public final static int hiscenario_layout_select_app_bottom_view = 2131691059;
        public final static int hiscenario_layout_single_line_text_more_view = 2131691060;
        public final static int hiscenario_layout_single_line_text_radio_btn_view = 2131691061;
        public final static int hiscenario_layout_title_view = 2131691062;
        public final static int hiscenario_layout_toast_add_scene_fail = 2131691063;
        public final static int hiscenario_layout_toast_add_scene_success = 2131691064;
        public final static int hiscenario_layout_toast_fgc_disable_privacy = 2131691065;
        public final static int hiscenario_layout_ugc_single_line_text_radio_view = 2131691066;
        public final static int hiscenario_layout_view_hot_search = 2131691067;
        public final static int hiscenario_layout_view_tag = 2131691068;
        public final static int hiscenario_layout_wlan_error = 2131691069;
        public final static int hiscenario_list_item_double_line_switch_button = 2131691070;
        public final static int hiscenario_list_item_single_line_switch_button = 2131691071;
        public final static int hiscenario_listview_app_info = 2131691072;
        public final static int hiscenario_lock_screen_notification_layout = 2131691073;
        public final static int hiscenario_log_action_result = 2131691074;
        public final static int hiscenario_log_date_picker = 2131691075;
        public final static int hiscenario_log_expand_empty_view = 2131691076;
        public final static int hiscenario_log_refresh_footer = 2131691077;
        public final static int hiscenario_log_title_item = 2131691078;
        public final static int hiscenario_loglist_screen = 2131691079;
        public final static int hiscenario_manual_pop = 2131691080;
        public final static int hiscenario_manual_pop_non_harmony = 2131691081;
        public final static int hiscenario_mine_card_auto = 2131691082;
        public final static int hiscenario_mine_card_manual = 2131691083;
        public final static int hiscenario_move_space_list = 2131691084;
        public final static int hiscenario_musiclight_activity_total = 2131691085;
        public final static int hiscenario_musiclight_fragment_modelist = 2131691086;
        public final static int hiscenario_musiclight_item_light = 2131691087;
        public final static int hiscenario_musiclight_item_light_new = 2131691088;
        public final static int hiscenario_musiclight_item_lightgroup = 2131691089;
        public final static int hiscenario_musiclight_item_lightgroup_big = 2131691090;
        public final static int hiscenario_musiclight_item_mode = 2131691091;
        public final static int hiscenario_musiclight_popmenu_more = 2131691092;
        public final static int hiscenario_network_no_connect = 2131691093;
        public final static int hiscenario_no_network_view = 2131691094;
        public final static int hiscenario_ongoing_execute_confirm_dialog = 2131691095;
        public final static int hiscenario_ongoing_execute_confirm_dialog_big = 2131691096;
        public final static int hiscenario_ongoing_notification_layout = 2131691097;
        public final static int hiscenario_permission_dialog = 2131691098;
        public final static int hiscenario_personal_info_report_layout = 2131691099;
        public final static int hiscenario_personal_recommend_privacy_layout = 2131691100;
        public final static int hiscenario_personalized_recommend_big_layout = 2131691101;
        public final static int hiscenario_personalized_recommend_layout = 2131691102;
        public final static int hiscenario_pop_select_scene_edit_item = 2131691103;
        public final static int hiscenario_pop_select_scene_item = 2131691104;
        public final static int hiscenario_pop_select_scene_layout = 2131691105;
        public final static int hiscenario_pop_up_detail_window = 2131691106;
        public final static int hiscenario_pop_up_item = 2131691107;
        public final static int hiscenario_pop_up_window = 2131691108;
        public final static int hiscenario_pre_execute_confirm_dialog = 2131691109;
        public final static int hiscenario_pre_execute_confirm_dialog_big = 2131691110;
        public final static int hiscenario_pull_progress_bar = 2131691111;
        public final static int hiscenario_recommend_app_dialog_add_multi_item = 2131691112;
        public final static int hiscenario_recommend_app_dialog_add_single_item = 2131691113;
        public final static int hiscenario_recommend_app_title = 2131691114;
        public final static int hiscenario_recommend_scene_adding_banner_view = 2131691115;
        public final static int hiscenario_recycler_switch = 2131691116;
        public final static int hiscenario_recyclerview_preference_big_layout = 2131691117;
        public final static int hiscenario_recycleview_preference_layout = 2131691118;
        public final static int hiscenario_scene_create_dialog_try = 2131691119;
        public final static int hiscenario_scene_data_sync_tips = 2131691120;
        public final static int hiscenario_scene_discovery_fragment = 2131691121;
        public final static int hiscenario_scene_personalized_recommend_big_layout = 2131691122;
        public final static int hiscenario_scene_personalized_recommend_layout = 2131691123;
        public final static int hiscenario_scene_personalized_recommend_retention_big_layout = 2131691124;
        public final static int hiscenario_scene_personalized_recommend_retention_layout = 2131691125;
        public final static int hiscenario_scene_user_privacy_dialog = 2131691126;
        public final static int hiscenario_scene_user_privacy_dialog_big = 2131691127;
        public final static int hiscenario_select_app = 2131691128;
        public final static int hiscenario_select_app_icon = 2131691129;
        public final static int hiscenario_settings = 2131691130;
        public final static int hiscenario_settings_big = 2131691131;
        public final static int hiscenario_single_option_with_arrow = 2131691132;
        public final static int hiscenario_single_option_with_switch = 2131691133;
        public final static int hiscenario_space_theme_card = 2131691134;
        public final static int hiscenario_system_ability_group_title = 2131691135;
        public final static int hiscenario_system_action_item = 2131691136;
        public final static int hiscenario_system_action_more_choice = 2131691137;
        public final static int hiscenario_system_action_single_choice = 2131691138;
        public final static int hiscenario_system_action_single_choice_expand = 2131691139;
        public final static int hiscenario_system_capability_multiple_choice = 2131691140;
        public final static int hiscenario_system_group_choice = 2131691141;
        public final static int hiscenario_theme_card_view = 2131691142;
        public final static int hiscenario_theme_detail_rank_view = 2131691143;
        public final static int hiscenario_toast = 2131691144;
        public final static int hiscenario_top_permission_desc_dialog = 2131691145;
        public final static int hiscenario_ugc_community_page = 2131691146;
        public final static int hiscenario_ugc_complain_page = 2131691147;
        public final static int hiscenario_ugc_edit_text_view = 2131691148;
        public final static int hiscenario_ugc_moment_display_page = 2131691149;
        public final static int hiscenario_ugc_moment_edit_page = 2131691150;
        public final static int hiscenario_ugc_post_fragment = 2131691151;
        public final static int hiscenario_ugc_release_community = 2131691152;
        public final static int hiscenario_ugc_release_moment = 2131691153;
        public final static int hiscenario_ugc_review_moment = 2131691154;
        public final static int hiscenario_voice_control = 2131691155;
        public final static int hiscenario_voice_control_error_notice = 2131691156;
        public final static int hiscenario_voice_control_item = 2131691157;
        public final static int hiscenario_voice_control_item_add = 2131691158;
        public final static int hiscenario_voice_control_title = 2131691159;
        public final static int hiscenario_voice_guide_dialog = 2131691160;
        public final static int hiscenario_wisescenario_card_color_range_view = 2131691161;
        public final static int hiscenario_wisescenario_card_light_mode_view = 2131691162;
        public final static int hiscenario_wisescenario_card_light_mode_view_new = 2131691163;
        public final static int hiscenario_wisescenario_card_range_bar_view = 2131691164;
        public final static int hiscenario_wisescenario_card_seek_bar_view = 2131691165;
        public final static int hiscenario_wisescenario_item_card_light_mode = 2131691166;
        public final static int hms_map_empty_layout_sdk = 2131691169;
        public final static int home_add_ble_device_dialog = 2131691170;
        public final static int home_ble_device_item = 2131691171;
        public final static int home_common_edit_text_clean_layout = 2131691172;
        public final static int home_dialog_two_btn_layout = 2131691174;
        public final static int home_guide_backup_config_layout = 2131691176;
        public final static int home_guide_backup_datasync_more_config = 2131691177;
        public final static int home_guide_backup_datasync_secure_config = 2131691178;
        public final static int home_guide_backup_datasync_wan_config = 2131691179;
        public final static int home_guide_backup_datasync_wifi_config = 2131691180;
        public final static int home_guide_backup_one_backup_item = 2131691181;
        public final static int home_guide_backup_wifi_config_normal = 2131691182;
        public final static int home_guide_config_mac_clone_layout = 2131691183;
        public final static int home_guide_config_vlan_mode_layout = 2131691184;
        public final static int home_guide_expand_anim_layout = 2131691185;
        public final static int home_guide_eye_cipher_layout = 2131691186;
        public final static int home_guide_eye_cipher_level = 2131691187;
        public final static int home_guide_internet_mode_one_net_item = 2131691188;
        public final static int home_menu_popup_layout_skill = 2131691194;
        public final static int home_menu_popup_sub_item_skill = 2131691195;
        public final static int home_router_backup_config_layout = 2131691201;
        public final static int home_router_guide_wan_setting = 2131691202;
        public final static int home_top_ads;
        public final static int home_top_rolling_menu;
        public final static int homeskill_loading_layout = 2131691207;
        public final static int homeskill_network_error_layout = 2131691208;
        public final static int hot_word;
        public final static int hw_otherdevices_title2status_view = 2131691220;
        public final static int hw_otherdevices_title_emui10_view = 2131691221;
        public final static int hw_otherdevices_title_view = 2131691222;
        public final static int hw_progressbar = 2131691223;
        public final static int hw_progressbar_search = 2131691224;
        public final static int hwadvancednumberpicker = 2131691225;
        public final static int hwappbar = 2131691226;
        public final static int hwappbarpattern_cancel_icon_layout = 2131691227;
        public final static int hwappbarpattern_favorites_icon_layout = 2131691228;
        public final static int hwappbarpattern_first_button_layout = 2131691229;
        public final static int hwappbarpattern_logo_icon_layout = 2131691230;
        public final static int hwappbarpattern_menu_icon_layout = 2131691231;
        public final static int hwappbarpattern_navigation_icon_layout = 2131691232;
        public final static int hwappbarpattern_ok_icon_layout = 2131691233;
        public final static int hwappbarpattern_right_buttons_layout = 2131691234;
        public final static int hwappbarpattern_right_texts_layout = 2131691235;
        public final static int hwappbarpattern_right_without_texts_layout = 2131691236;
        public final static int hwappbarpattern_second_button_layout = 2131691237;
        public final static int hwappbarpattern_spinner_layout = 2131691238;
        public final static int hwappbarpattern_spinner_title_layout = 2131691239;
        public final static int hwappbarpattern_subtab_layout = 2131691240;
        public final static int hwappbarpattern_third_button_layout = 2131691241;
        public final static int hwappbarpattern_third_icon_layout = 2131691242;
        public final static int hwappbarpattern_title_item_layout = 2131691243;
        public final static int hwbottomnavigationview_auxiliary_popup_layout = 2131691244;
        public final static int hwbottomnavigationview_item_layout = 2131691245;
        public final static int hwbottomsheet_indicate_layout = 2131691246;
        public final static int hwcardview_footer_three_button = 2131691247;
        public final static int hwcardview_header_no_button = 2131691248;
        public final static int hwcardview_header_with_one_button = 2131691249;
        public final static int hwcardview_header_with_two_button = 2131691250;
        public final static int hwcardview_layout_stubs = 2131691251;
        public final static int hwcardview_template_full = 2131691252;
        public final static int hwdatepicker = 2131691253;
        public final static int hwdatepicker_dialog = 2131691254;
        public final static int hwedittext_help_text_layout_bubble = 2131691293;
        public final static int hwedittext_help_text_layout_bubble_dark = 2131691294;
        public final static int hwedittext_help_text_layout_bubble_translucent = 2131691295;
        public final static int hwedittext_help_text_layout_bubble_white = 2131691296;
        public final static int hwedittext_help_text_layout_bubble_white_dark = 2131691297;
        public final static int hwedittext_help_text_layout_bubble_white_translucent = 2131691298;
        public final static int hwedittext_help_text_layout_linear = 2131691299;
        public final static int hwedittext_help_text_layout_linear_dark = 2131691300;
        public final static int hwedittext_help_text_layout_linear_translucent = 2131691301;
        public final static int hwedittext_help_text_layout_space = 2131691302;
        public final static int hwedittext_help_text_layout_space_dark = 2131691303;
        public final static int hwedittext_help_text_layout_space_translucent = 2131691304;
        public final static int hwedittext_icon_text_layout_bubble = 2131691305;
        public final static int hwedittext_icon_text_layout_bubble_dark = 2131691306;
        public final static int hwedittext_icon_text_layout_bubble_translucent = 2131691307;
        public final static int hwedittext_icon_text_layout_bubble_white = 2131691308;
        public final static int hwedittext_icon_text_layout_bubble_white_dark = 2131691309;
        public final static int hwedittext_icon_text_layout_bubble_white_translucent = 2131691310;
        public final static int hwedittext_icon_text_layout_linear = 2131691311;
        public final static int hwedittext_icon_text_layout_linear_dark = 2131691312;
        public final static int hwedittext_icon_text_layout_linear_translucent = 2131691313;
        public final static int hwedittext_icon_text_layout_space = 2131691314;
        public final static int hwedittext_icon_text_layout_space_dark = 2131691315;
        public final static int hwedittext_icon_text_layout_space_translucent = 2131691316;
        public final static int hwid_auth_refuse_permission_dialog = 2131691317;
        public final static int hwid_auth_webview = 2131691318;
        public final static int hwlistpattern_expandablelistview_child = 2131691319;
        public final static int hwlistpattern_expandablelistview_group = 2131691320;
        public final static int hwlistpattern_img_24_down_text = 2131691321;
        public final static int hwlistpattern_img_40_down_text = 2131691322;
        public final static int hwlistpattern_left_image_96_text = 2131691323;
        public final static int hwlistpattern_left_img_16 = 2131691324;
        public final static int hwlistpattern_left_img_40 = 2131691325;
        public final static int hwlistpattern_left_img_64 = 2131691326;
        public final static int hwlistpattern_left_img_96 = 2131691327;
        public final static int hwlistpattern_left_lable_text = 2131691328;
        public final static int hwlistpattern_long_text = 2131691329;
        public final static int hwlistpattern_only_right_button = 2131691330;
        public final static int hwlistpattern_only_right_checkbox = 2131691331;
        public final static int hwlistpattern_only_right_image = 2131691332;
        public final static int hwlistpattern_only_right_image_24 = 2131691333;
        public final static int hwlistpattern_only_right_radiobutton = 2131691334;
        public final static int hwlistpattern_only_right_spinner = 2131691335;
        public final static int hwlistpattern_only_right_switch = 2131691336;
        public final static int hwlistpattern_only_right_text = 2131691337;
        public final static int hwlistpattern_only_right_text_arrow = 2131691338;
        public final static int hwlistpattern_only_right_text_arrow_vercial = 2131691339;
        public final static int hwlistpattern_only_right_text_imagebutton = 2131691340;
        public final static int hwlistpattern_only_right_text_imagebutton_vercial = 2131691341;
        public final static int hwlistpattern_only_two_right_imagebutton = 2131691342;
        public final static int hwlistpattern_progressbar_large = 2131691343;
        public final static int hwlistpattern_progressbar_small = 2131691344;
        public final static int hwlistpattern_right_only_arrow = 2131691345;
        public final static int hwlistpattern_seekbar_four = 2131691346;
        public final static int hwlistpattern_seekbar_one = 2131691347;
        public final static int hwlistpattern_seekbar_three = 2131691348;
        public final static int hwlistpattern_seekbar_two = 2131691349;
        public final static int hwlistpattern_simple_list_item_singleline = 2131691350;
        public final static int hwlistpattern_simple_list_item_threelines = 2131691351;
        public final static int hwlistpattern_simple_list_item_twolines = 2131691352;
        public final static int hwlistpattern_single_drag = 2131691353;
        public final static int hwlistpattern_single_img_24 = 2131691354;
        public final static int hwlistpattern_single_img_24_auxiliary = 2131691355;
        public final static int hwlistpattern_single_img_24_with_right_element = 2131691356;
        public final static int hwlistpattern_single_img_24_with_right_element_auxiliary = 2131691357;
        public final static int hwlistpattern_single_img_24_with_right_element_normal = 2131691358;
        public final static int hwlistpattern_single_img_40_with_right_element = 2131691359;
        public final static int hwlistpattern_single_img_40_with_right_element_auxiliary = 2131691360;
        public final static int hwlistpattern_single_img_40_with_right_element_normal = 2131691361;
        public final static int hwlistpattern_single_text_image_msg = 2131691362;
        public final static int hwlistpattern_single_text_new_msg = 2131691363;
        public final static int hwlistpattern_singleline_with_right_checkbox = 2131691364;
        public final static int hwlistpattern_singleline_with_right_element = 2131691365;
        public final static int hwlistpattern_singleline_with_right_element_auxiliary = 2131691366;
        public final static int hwlistpattern_singleline_with_right_element_normal = 2131691367;
        public final static int hwlistpattern_singleline_with_right_switch = 2131691368;
        public final static int hwlistpattern_special_1 = 2131691369;
        public final static int hwlistpattern_special_2 = 2131691370;
        public final static int hwlistpattern_special_3 = 2131691371;
        public final static int hwlistpattern_special_4 = 2131691372;
        public final static int hwlistpattern_special_5 = 2131691373;
        public final static int hwlistpattern_special_6 = 2131691374;
        public final static int hwlistpattern_swipe_item = 2131691375;
        public final static int hwlistpattern_swipe_item_four = 2131691376;
        public final static int hwlistpattern_text_expandable = 2131691377;
        public final static int hwlistpattern_threelines_with_right_element = 2131691378;
        public final static int hwlistpattern_two_line_left_img_40 = 2131691379;
        public final static int hwlistpattern_two_line_left_img_40_up = 2131691380;
        public final static int hwlistpattern_two_line_sub_two_left_img_40 = 2131691381;
        public final static int hwlistpattern_twolines_img_40_with_right_element = 2131691382;
        public final static int hwlistpattern_twolines_img_40_with_right_element_auxiliary = 2131691383;
        public final static int hwlistpattern_twolines_img_40_with_right_element_normal = 2131691384;
        public final static int hwlistpattern_twolines_with_right_element = 2131691385;
        public final static int hwprogressbutton_layout = 2131691386;
        public final static int hwprogressbuttonbar_layout = 2131691387;
        public final static int hwpush_trans_activity = 2131691388;
        public final static int hwsearchview_back_icon_hint_search_view = 2131691389;
        public final static int hwsearchview_back_icon_hint_search_view_translucent = 2131691390;
        public final static int hwsearchview_icon_hint_scan_intelligent_search_view = 2131691391;
        public final static int hwsearchview_icon_hint_scan_intelligent_search_view_translucent = 2131691392;
        public final static int hwsearchview_icon_hint_scan_search_view = 2131691393;
        public final static int hwsearchview_icon_hint_scan_search_view_translucent = 2131691394;
        public final static int hwsearchview_icon_hint_search_view = 2131691395;
        public final static int hwsearchview_icon_hint_search_view_dark = 2131691396;
        public final static int hwsearchview_icon_hint_search_view_translucent = 2131691397;
        public final static int hwsearchview_icon_hint_text_inner_search_view = 2131691398;
        public final static int hwsearchview_icon_hint_text_inner_search_view_translucent = 2131691399;
        public final static int hwsearchview_icon_hint_text_search_view = 2131691400;
        public final static int hwsearchview_icon_hint_text_search_view_translucent = 2131691401;
        public final static int hwsearchview_icon_hint_voice_search_view = 2131691402;
        public final static int hwsearchview_icon_hint_voice_search_view_dark = 2131691403;
        public final static int hwsearchview_icon_hint_voice_search_view_translucent = 2131691404;
        public final static int hwsearchview_one_icon_with_big_title_search_view = 2131691405;
        public final static int hwsearchview_one_icon_with_big_title_search_view_translucent = 2131691406;
        public final static int hwsearchview_spinner_icon_hint_search_view = 2131691407;
        public final static int hwsearchview_spinner_icon_hint_search_view_translucent = 2131691408;
        public final static int hwsearchview_two_icon_with_big_title_search_view = 2131691409;
        public final static int hwsearchview_two_icon_with_big_title_search_view_translucent = 2131691410;
        public final static int hwsearchview_with_big_spinner_search_view = 2131691411;
        public final static int hwsearchview_with_big_spinner_search_view_translucent = 2131691412;
        public final static int hwsearchview_with_big_title_search_view = 2131691413;
        public final static int hwsearchview_with_big_title_search_view_translucent = 2131691414;
        public final static int hwspinner_dropdown_hint_emui = 2131691415;
        public final static int hwspinner_dropdown_item = 2131691416;
        public final static int hwspinner_dropdown_item_autotext = 2131691417;
        public final static int hwspinner_dropdown_item_autotext_dark = 2131691418;
        public final static int hwspinner_dropdown_item_autotext_translucent = 2131691419;
        public final static int hwspinner_dropdown_item_dark = 2131691420;
        public final static int hwspinner_dropdown_item_image = 2131691421;
        public final static int hwspinner_dropdown_item_image_dark = 2131691422;
        public final static int hwspinner_dropdown_item_image_translucent = 2131691423;
        public final static int hwspinner_dropdown_item_translucent = 2131691424;
        public final static int hwspinner_item = 2131691425;
        public final static int hwspinner_item_dark = 2131691426;
        public final static int hwspinner_item_translucent = 2131691427;
        public final static int hwsubheader_app_title = 2131691428;
        public final static int hwsubheader_icon_title_action = 2131691429;
        public final static int hwsubheader_icon_title_single_list = 2131691430;
        public final static int hwsubheader_layout = 2131691431;
        public final static int hwsubheader_progressbar = 2131691432;
        public final static int hwsubheader_progressbar_grid = 2131691433;
        public final static int hwsubheader_spinner_action_grid = 2131691434;
        public final static int hwsubheader_spinner_list = 2131691435;
        public final static int hwsubheader_spliter = 2131691436;
        public final static int hwsubheader_title = 2131691437;
        public final static int hwsubheader_title_action = 2131691438;
        public final static int hwsubheader_title_action_grid = 2131691439;
        public final static int hwsubheader_title_action_overlength = 2131691440;
        public final static int hwsubheader_title_action_with_right_element = 2131691441;
        public final static int hwsubheader_title_description = 2131691442;
        public final static int hwsubheader_title_description_action_grid = 2131691443;
        public final static int hwsubheader_title_description_more_grid = 2131691444;
        public final static int hwsubheader_title_description_more_grid_icon = 2131691445;
        public final static int hwsubheader_title_description_progress_grid = 2131691446;
        public final static int hwsubheader_title_description_three_icon_grid = 2131691447;
        public final static int hwsubheader_title_more = 2131691448;
        public final static int hwsubheader_title_more_grid = 2131691449;
        public final static int hwsubheader_title_more_grid_icon = 2131691450;
        public final static int hwsubheader_title_more_icon = 2131691451;
        public final static int hwsubheader_title_new = 2131691452;
        public final static int hwsubheader_title_single = 2131691454;
        public final static int hwsubheader_title_single_list = 2131691455;
        public final static int hwsubheader_title_single_skill_detail_page = 2131691456;
        public final static int hwsubheader_title_three_icon = 2131691457;
        public final static int hwsubheader_title_three_icon_grid = 2131691458;
        public final static int hwsubtab_content = 2131691459;
        public final static int hwsubtab_content_headline = 2131691460;
        public final static int hwswiperefreshlayout_headview_layout = 2131691461;
        public final static int hwtimepicker = 2131691462;
        public final static int hwtimepicker_dialog = 2131691463;
        public final static int ic_music_set_list_item = 2131691464;
        public final static int increment_agreement = 2131691465;
        public final static int index_empty_data_item_layout = 2131691466;
        public final static int index_empty_data_title_layout = 2131691467;
        public final static int index_main_drop_down_item_layout = 2131691468;
        public final static int index_main_more_popup_window = 2131691469;
        public final static int index_main_normal_layout = 2131691470;
        public final static int index_main_pad_land_layout = 2131691471;
        public final static int index_main_scenario_devices_layout = 2131691472;
        public final static int index_main_smart_living_days_about_bubble_layout = 2131691473;
        public final static int index_main_user_use_detail = 2131691474;
        public final static int index_popup_window = 2131691475;
        public final static int intent_double_item = 2131691483;
        public final static int intent_single_item = 2131691484;
        public final static int introduction_rule_item = 2131691486;
        public final static int item = 2131691487;
        public final static int item_add_buoy = 2131691488;
        public final static int item_album_list_horizontal = 2131691490;
        public final static int item_album_pager_local = 2131691491;
        public final static int item_albumfoler = 2131691492;
        public final static int item_audio_and_children = 2131691493;
        public final static int item_audio_and_children_sub = 2131691494;
        public final static int item_audio_child_classify = 2131691495;
        public final static int item_audio_child_rank = 2131691496;
        public final static int item_banner_view = 2131691498;
        public final static int item_base_crowd_funding_goods;
        public final static int item_base_recommend_goods;
        public final static int item_base_recommend_goods_large_font_scale;
        public final static int item_best_recommend_region;
        public final static int item_binding_empty = 2131691503;
        public final static int item_brand_song_list = 2131691504;
        public final static int item_categorization_zone = 2131691506;
        public final static int item_category_card_goods_list;
        public final static int item_category_card_goods_list_large_font_scale;
        public final static int item_chart_layout = 2131691510;
        public final static int item_child_view = 2131691511;
        public final static int item_classify_tag = 2131691512;
        public final static int item_column_header_tab = 2131691513;
        public final static int item_column_recyclerview = 2131691514;
        public final static int item_command_small = 2131691515;
        public final static int item_consumables_status_layout = 2131691516;
        public final static int item_container_layout = 2131691517;
        public final static int item_container_seekbar_big_font = 2131691518;
        public final static int item_container_seekbar_normal = 2131691519;
        public final static int item_crowd_funding_card;
        public final static int item_description_left_layout = 2131691526;
        public final static int item_description_right_layout = 2131691527;
        public final static int item_device = 2131691528;
        public final static int item_device_card = 2131691529;
        public final static int item_device_delete_recycler = 2131691530;
        public final static int item_dialog_app_add = 2131691531;
        public final static int item_dialog_app_add_local = 2131691532;
        public final static int item_dialog_app_add_single = 2131691533;
        public final static int item_dialog_app_download = 2131691534;
        public final static int item_dialog_app_more = 2131691535;
        public final static int item_dialog_record_header = 2131691537;
        public final static int item_dialog_record_item = 2131691538;
        public final static int item_dialog_type = 2131691539;
        public final static int item_divider = 2131691541;
        public final static int item_eco_partners_card;
        public final static int item_empty = 2131691543;
        public final static int item_end_margin = 2131691544;
        public final static int item_guide_choose_wifi_dialog = 2131691546;
        public final static int item_horizon_scroll_card;
        public final static int item_horizon_scroll_card_goods = 2131691548;
        public final static int item_horizon_scroll_card_goods_large_font_scale = 2131691549;
        public final static int item_horizon_scroll_card_large_font_scale;
        public final static int item_hot_vip_play_list = 2131691552;
        public final static int item_huawei_ranking_list = 2131691553;
        public final static int item_humidity_control_layout = 2131691554;
        public final static int item_hwid_auth_dialog_list = 2131691555;
        public final static int item_icon_view = 2131691556;
        public final static int item_ifttt_log_list_time = 2131691557;
        public final static int item_index_history_weekly_list_month = 2131691558;
        public final static int item_index_history_weekly_list_week = 2131691559;
        public final static int item_layout_footer_view = 2131691560;
        public final static int item_layout_header_view = 2131691561;
        public final static int item_layout_header_view_cn = 2131691562;
        public final static int item_learning_plan_course = 2131691563;
        public final static int item_list_custom_dialog_content = 2131691565;
        public final static int item_list_faq_history = 2131691566;
        public final static int item_list_map_search = 2131691567;
        public final static int item_log_list_data = 2131691574;
        public final static int item_log_list_data_big = 2131691575;
        public final static int item_music_horizontal_list = 2131691581;
        public final static int item_new_home_card_region;
        public final static int item_nps_layout = 2131691588;
        public final static int item_oem_device_manage = 2131691589;
        public final static int item_oem_scencario_manage = 2131691590;
        public final static int item_page_recyclerview = 2131691592;
        public final static int item_pic_and_double_text_view = 2131691593;
        public final static int item_pic_view = 2131691594;
        public final static int item_placeholder = 2131691595;
        public final static int item_play_list = 2131691596;
        public final static int item_preserving_horizontal_layout = 2131691597;
        public final static int item_preserving_layout = 2131691598;
        public final static int item_product_horizontal_view = 2131691599;
        public final static int item_product_simple_view = 2131691600;
        public final static int item_product_vertical_view = 2131691601;
        public final static int item_product_vertical_view_wrap = 2131691602;
        public final static int item_program_info_list_horizontal = 2131691603;
        public final static int item_program_info_sub = 2131691604;
        public final static int item_public_survey_region;
        public final static int item_quick_navigation_sub = 2131691606;
        public final static int item_recommend_card = 2131691608;
        public final static int item_recommend_end_view = 2131691609;
        public final static int item_recommend_music_rank = 2131691610;
        public final static int item_recommend_rank = 2131691611;
        public final static int item_recommend_topics = 2131691612;
        public final static int item_recommend_zone_column = 2131691613;
        public final static int item_recommended_course = 2131691614;
        public final static int item_recommended_sub = 2131691615;
        public final static int item_record_bottom = 2131691617;
        public final static int item_record_rookie = 2131691618;
        public final static int item_record_veteran = 2131691619;
        public final static int item_recyclerview = 2131691620;
        public final static int item_report_title_layout = 2131691622;
        public final static int item_scene_sub = 2131691623;
        public final static int item_share_chooser = 2131691630;
        public final static int item_space_list = 2131691636;
        public final static int item_speaker_list = 2131691637;
        public final static int item_sub_title = 2131691638;
        public final static int item_subheader_singleline = 2131691639;
        public final static int item_temp_control_layout = 2131691640;
        public final static int item_three_product_vertical_view = 2131691644;
        public final static int item_water_heater_layout = 2131691651;
        public final static int item_jalnero_router_list = 2131691653;
        public final static int item_zone_column = 2131691654;
        public final static int item_zone_program_info_sub = 2131691655;
        public final static int item_zone_recyclerview = 2131691656;
        public final static int jssdk_actionbar_layout = 2131691659;
        public final static int jssdk_loading_progressbar = 2131691660;
        public final static int jssdk_nonet_fail_common = 2131691661;
        public final static int jssdk_webmain = 2131691662;
        public final static int jump_to_map_dialog = 2131691663;
        public final static int language_adapter = 2131691665;
        public final static int layout = 2131691666;
        public final static int layout_available_device_title = 2131691674;
        public final static int layout_base_dialog = 2131691675;
        public final static int layout_base_dialog_button_group = 2131691676;
        public final static int layout_big_ad_list;
        public final static int layout_bubble_detail = 2131691684;
        public final static int layout_bubble_tips = 2131691687;
        public final static int layout_calendar_item = 2131691688;
        public final static int layout_classics_ring_view = 2131691691;
        public final static int layout_clock_item_view = 2131691693;
        public final static int layout_clock_music = 2131691694;
        public final static int layout_clock_nursery_rhymes = 2131691695;
        public final static int layout_common_list = 2131691697;
        public final static int layout_content_audio_buy_dialog = 2131691698;
        public final static int layout_content_play_list_dialog = 2131691699;
        public final static int layout_coupon_scroll_view = 2131691700;
        public final static int layout_coupon_view = 2131691701;
        public final static int layout_delay_dialog_content_config = 2131691705;
        public final static int layout_delay_dialog_content_config_new = 2131691706;
        public final static int layout_delay_dialog_content_switch = 2131691707;
        public final static int layout_device_location_and_create_dialog = 2131691713;
        public final static int layout_device_location_dialog = 2131691714;
        public final static int layout_device_solid_version_item = 2131691715;
        public final static int layout_device_switch_chose = 2131691717;
        public final static int layout_device_timer_repeat_custom_listview = 2131691718;
        public final static int layout_device_timer_repeat_listview = 2131691719;
        public final static int layout_dialog_music_library_update = 2131691722;
        public final static int layout_dialog_new_device_benefit = 2131691723;
        public final static int layout_dialog_set_loading = 2131691725;
        public final static int layout_dialog_text_hint = 2131691726;
        public final static int layout_dialog_vip_huawei = 2131691727;
        public final static int layout_divider_line_item = 2131691749;
        public final static int layout_edu_learning_plan = 2131691750;
        public final static int layout_faq_search_item = 2131691753;
        public final static int layout_feedback_history_list = 2131691754;
        public final static int layout_footview;
        public final static int layout_goods_list;
        public final static int layout_guide_wifi_settings_dialog = 2131691763;
        public final static int layout_hand_content_item = 2131691764;
        public final static int layout_hand_search_item = 2131691765;
        public final static int layout_hand_tab_item = 2131691766;
        public final static int layout_huawei_ranking_list = 2131691769;
        public final static int layout_indoor_item = 2131691772;
        public final static int layout_indoor_select = 2131691773;
        public final static int layout_kugou_bind_card = 2131691777;
        public final static int layout_latest_pager_card = 2131691779;
        public final static int layout_latest_song_and_album = 2131691780;
        public final static int layout_loadfootview;
        public final static int layout_main_tab_item = 2131691785;
        public final static int layout_modify_location_room_item = 2131691788;
        public final static int layout_nfc_search_host = 2131691795;
        public final static int layout_notification_normal_public = 2131691797;
        public final static int layout_notification_with_img_public = 2131691798;
        public final static int layout_online_bridge_item = 2131691799;
        public final static int layout_public_exception = 2131691807;
        public final static int layout_public_head = 2131691808;
        public final static int layout_react_device_safe_info = 2131691809;
        public final static int layout_recent_hot_header = 2131691810;
        public final static int layout_recent_hot_header_big_font = 2131691811;
        public final static int layout_recommend_card = 2131691812;
        public final static int layout_register_find_result_empty = 2131691813;
        public final static int layout_repeat_item = 2131691816;
        public final static int layout_retry_scan_when_find_device = 2131691817;
        public final static int layout_room_select_item = 2131691818;
        public final static int layout_scan_batch_subclass_device_list = 2131691822;
        public final static int layout_scan_subclass_device_list = 2131691823;
        public final static int layout_scrollview_pager = 2131691828;
        public final static int layout_scrollview_pager_item = 2131691829;
        public final static int layout_select_language_item = 2131691831;
        public final static int layout_skill_child = 2131691846;
        public final static int layout_skill_item = 2131691847;
        public final static int layout_skill_main = 2131691848;
        public final static int layout_speaker_volume = 2131691853;
        public final static int layout_sync_health_data = 2131691857;
        public final static int layout_time_item_merge = 2131691860;
        public final static int layout_time_item_normal = 2131691861;
        public final static int layout_time_item_switch = 2131691862;
        public final static int layout_time_no_task = 2131691863;
        public final static int layout_timing_repeat_item_view = 2131691864;
        public final static int layout_timing_repeat_view = 2131691865;
        public final static int layout_two_col_coupon_view = 2131691867;
        public final static int layout_water_mark = 2131691873;
        public final static int layout_jalnero_search_house_result = 2131691874;
        public final static int layout_jalnero_search_result_empty = 2131691875;
        public final static int left_level_item_layout;
        public final static int license_dialog = 2131691877;
        public final static int lightshade_control_content_item = 2131691878;
        public final static int link_words_item;
        public final static int list_custom_dialog_content = 2131691880;
        public final static int list_divider = 2131691881;
        public final static int list_divider_hilink = 2131691882;
        public final static int list_singleline_with_rihgt_arrow = 2131691885;
        public final static int list_view_item_layout = 2131691887;
        public final static int lite_control_base_layout = 2131691888;
        public final static int lite_control_content_item = 2131691889;
        public final static int lite_control_content_layout = 2131691890;
        public final static int ll_mps_router_item = 2131691891;
        public final static int loading_dialog_content = 2131691893;
        public final static int loading_view = 2131691895;
        public final static int local_album_detail_local = 2131691896;
        public final static int local_album_local = 2131691897;
        public final static int login = 2131691903;
        public final static int login_error_toast = 2131691904;
        public final static int login_layout = 2131691905;
        public final static int lyric_layout = 2131691908;
        public final static int m3_alert_dialog = 2131691909;
        public final static int m3_alert_dialog_actions = 2131691910;
        public final static int m3_alert_dialog_title = 2131691911;
        public final static int m3_auto_complete_simple_item = 2131691912;
        public final static int main_speaker_list = 2131691913;
        public final static int material_chip_input_combo = 2131691914;
        public final static int material_clock_display = 2131691915;
        public final static int material_clock_display_divider = 2131691916;
        public final static int material_clock_period_toggle = 2131691917;
        public final static int material_clock_period_toggle_land = 2131691918;
        public final static int material_clockface_textview = 2131691919;
        public final static int material_clockface_view = 2131691920;
        public final static int material_radial_view_group = 2131691921;
        public final static int material_textinput_timepicker = 2131691922;
        public final static int material_time_chip = 2131691923;
        public final static int material_time_input = 2131691924;
        public final static int material_timepicker = 2131691925;
        public final static int material_timepicker_dialog = 2131691926;
        public final static int material_timepicker_textinput_display = 2131691927;
        public final static int mbb_diagnose_auth_fail = 2131691928;
        public final static int mbb_diagnose_checking = 2131691929;
        public final static int mbb_double_mode_setting_layout = 2131691930;
        public final static int mbb_guide_app_accelerate_layout = 2131691931;
        public final static int mbb_guide_complete_layout = 2131691932;
        public final static int mbb_guide_diagnose_layout = 2131691933;
        public final static int mbb_guide_install_mode_page_layout = 2131691934;
        public final static int mbb_guide_outer_cpe_layout = 2131691935;
        public final static int mbb_guide_pipa_privacy_notice_dialog = 2131691936;
        public final static int mbb_guide_privacy_notice = 2131691937;
        public final static int mbb_guide_privacy_notice_dialog = 2131691938;
        public final static int mbb_guide_select_install_layout = 2131691939;
        public final static int mbb_guide_sim_plug_layout = 2131691940;
        public final static int mbb_guide_welcome_layout = 2131691941;
        public final static int mbb_guide_wifi_mode_setting = 2131691942;
        public final static int mbb_guide_wifi_setting_layout = 2131691943;
        public final static int mbb_guide_wlan_mode_layout = 2131691944;
        public final static int mbb_layout_alert_dialog_hilink_only_content = 2131691945;
        public final static int mbb_layout_best_sginal_location_layout = 2131691946;
        public final static int mbb_layout_dialog_concise_emui9 = 2131691947;
        public final static int mbb_layout_double_net_show_month_statistics_layout = 2131691948;
        public final static int mbb_layout_function_disable_dialog = 2131691949;
        public final static int mbb_layout_guide_auto_upgrade = 2131691950;
        public final static int mbb_layout_guide_mode_selection = 2131691951;
        public final static int mbb_layout_install_mode_page = 2131691952;
        public final static int mbb_layout_pin_mismatch_hint_layout = 2131691953;
        public final static int mbb_out_cpe_first_view = 2131691954;
        public final static int mbb_out_cpe_second_view = 2131691955;
        public final static int mbb_out_cpe_third_view = 2131691956;
        public final static int mbb_privacy_policy_detail = 2131691957;
        public final static int mbb_wlan_conn_line_down = 2131691958;
        public final static int member_tip_bottom_layout = 2131691961;
        public final static int memory_switch_item_layout = 2131691962;
        public final static int message_dialog_content = 2131691965;
        public final static int message_loading_dialog_content = 2131691967;
        public final static int message_title_wait_dialog = 2131691968;
        public final static int mine_date_dialog_content = 2131691969;
        public final static int mirror_float_window = 2131691975;
        public final static int mix_guide_protocol_upgrade_layout = 2131691976;
        public final static int modify_name_dialog_layout = 2131691977;
        public final static int more_info = 2131691979;
        public final static int mtrl_alert_dialog = 2131691981;
        public final static int mtrl_alert_dialog_actions = 2131691982;
        public final static int mtrl_alert_dialog_title = 2131691983;
        public final static int mtrl_alert_select_dialog_item = 2131691984;
        public final static int mtrl_alert_select_dialog_multichoice = 2131691985;
        public final static int mtrl_alert_select_dialog_singlechoice = 2131691986;
        public final static int mtrl_auto_complete_simple_item = 2131691987;
        public final static int mtrl_calendar_day = 2131691988;
        public final static int mtrl_calendar_day_of_week = 2131691989;
        public final static int mtrl_calendar_days_of_week = 2131691990;
        public final static int mtrl_calendar_horizontal = 2131691991;
        public final static int mtrl_calendar_month = 2131691992;
        public final static int mtrl_calendar_month_labeled = 2131691993;
        public final static int mtrl_calendar_month_navigation = 2131691994;
        public final static int mtrl_calendar_months = 2131691995;
        public final static int mtrl_calendar_vertical = 2131691996;
        public final static int mtrl_calendar_year = 2131691997;
        public final static int mtrl_layout_snackbar = 2131691998;
        public final static int mtrl_layout_snackbar_include = 2131691999;
        public final static int mtrl_navigation_rail_item = 2131692000;
        public final static int mtrl_picker_actions = 2131692001;
        public final static int mtrl_picker_dialog = 2131692002;
        public final static int mtrl_picker_fullscreen = 2131692003;
        public final static int mtrl_picker_header_dialog = 2131692004;
        public final static int mtrl_picker_header_fullscreen = 2131692005;
        public final static int mtrl_picker_header_selection_text = 2131692006;
        public final static int mtrl_picker_header_title_text = 2131692007;
        public final static int mtrl_picker_header_toggle = 2131692008;
        public final static int mtrl_picker_text_input_date = 2131692009;
        public final static int mtrl_picker_text_input_date_range = 2131692010;
        public final static int multi_home_dialog_item = 2131692011;
        public final static int multi_house_dialog_content = 2131692012;
        public final static int multi_house_dialog_content_category = 2131692013;
        public final static int music_placard_layout = 2131692014;
        public final static int music_system_extend_layout = 2131692015;
        public final static int network_card = 2131692019;
        public final static int network_connect_view = 2131692020;
        public final static int network_select_item = 2131692022;
        public final static int network_select_window = 2131692023;
        public final static int new_custom_dialog_layout = 2131692024;
        public final static int no_network_h5 = 2131692026;
        public final static int no_network_vmall = 2131692028;
        public final static int noraml_list_nfc_scan_item = 2131692029;
        public final static int noraml_list_router_item = 2131692030;
        public final static int noraml_list_router_item_big_front = 2131692031;
        public final static int noraml_list_title_item = 2131692032;
        public final static int normal_list_item_layout = 2131692033;
        public final static int normal_list_mps_router_item_new = 2131692034;
        public final static int notification_action = 2131692035;
        public final static int notification_action_tombstone = 2131692036;
        public final static int notification_content_view = 2131692037;
        public final static int notification_media_action = 2131692039;
        public final static int notification_media_cancel_action = 2131692040;
        public final static int notification_template_big_media = 2131692042;
        public final static int notification_template_big_media_custom = 2131692043;
        public final static int notification_template_big_media_narrow = 2131692044;
        public final static int notification_template_big_media_narrow_custom = 2131692045;
        public final static int notification_template_custom_big = 2131692046;
        public final static int notification_template_icon_group = 2131692047;
        public final static int notification_template_lines_media = 2131692048;
        public final static int notification_template_media = 2131692049;
        public final static int notification_template_media_custom = 2131692050;
        public final static int notification_template_part_chronometer = 2131692051;
        public final static int notification_template_part_time = 2131692052;
        public final static int notification_update = 2131692053;
        public final static int nps_answer_layout = 2131692054;
        public final static int nps_anwser_item = 2131692055;
        public final static int nps_bubble_layout = 2131692056;
        public final static int nps_edit_input_layout = 2131692057;
        public final static int nps_feedback_item = 2131692058;
        public final static int nps_footer_view = 2131692059;
        public final static int nps_list_diviver = 2131692060;
        public final static int nps_list_item_diviver = 2131692061;
        public final static int nps_pivacy_standard = 2131692062;
        public final static int nps_title_item = 2131692063;
        public final static int oem_network_error_layout = 2131692064;
        public final static int operation_notice_view_layout = 2131692066;
        public final static int operator_layout_item = 2131692067;
        public final static int page_item_view = 2131692070;
        public final static int page_item_view_landscape = 2131692071;
        public final static int page_recyclerview_item = 2131692072;
        public final static int password_layout = 2131692074;
        public final static int payment_record_item_view = 2131692075;
        public final static int permission_dialog_bottom = 2131692076;
        public final static int permission_dialog_content = 2131692077;
        public final static int permission_dialog_top = 2131692078;
        public final static int permission_goto_setting = 2131692079;
        public final static int permission_positive_dialog = 2131692083;
        public final static int perrier_custom_dialog = 2131692084;
        public final static int perrier_custom_dialog_item = 2131692085;
        public final static int perrier_custom_dialog_item_choose = 2131692086;
        public final static int perrier_custom_dialog_new = 2131692087;
        public final static int perrier_custom_dialog_title_item_picker_button = 2131692088;
        public final static int perrier_custom_dialog_user_nonentity = 2131692089;
        public final static int perrier_custom_whether_open_ble_dialog = 2131692090;
        public final static int perrier_dialog_add_device_binding = 2131692091;
        public final static int perrier_hwlistpattern_simple_list_item_singleline = 2131692092;
        public final static int perrier_toast_hub = 2131692093;
        public final static int perrier_toast_new = 2131692094;
        public final static int perrier_wait_dialog = 2131692095;
        public final static int picture_message_dialog_content = 2131692103;
        public final static int picture_title_message_dialog_content = 2131692105;
        public final static int pin_puk_layout = 2131692106;
        public final static int placard_bottom_layout = 2131692107;
        public final static int play_control_bottom = 2131692108;
        public final static int play_control_bottom_item = 2131692109;
        public final static int play_control_bottom_recycler_view = 2131692110;
        public final static int play_skill_command = 2131692111;
        public final static int plugin_pre_auth_dialog_layout = 2131692112;
        public final static int popup_common_title_view_detail = 2131692114;
        public final static int popupview_delete = 2131692116;
        public final static int pppoe_guide_set = 2131692117;
        public final static int prd_more_progress = 2131692118;
        public final static int prd_more_progress_cn = 2131692119;
        public final static int prd_plus_n = 2131692120;
        public final static int prd_plus_n_price = 2131692121;
        public final static int prd_price = 2131692122;
        public final static int pre_auth_item_layout = 2131692123;
        public final static int preload_loading = 2131692125;
        public final static int printer_list_item = 2131692126;
        public final static int profile_loading_error_view = 2131692127;
        public final static int profile_manage_item = 2131692128;
        public final static int profile_manage_layout = 2131692129;
        public final static int profile_setting_layout = 2131692130;
        public final static int progress_dialog_hilink = 2131692131;
        public final static int qos_auto_progress_dialog = 2131692132;
        public final static int qr_connect_wifi = 2131692133;
        public final static int qrcode = 2131692134;
        public final static int qrcode_scanresult_view = 2131692135;
        public final static int radio_button_hilink = 2131692138;
        public final static int radio_button_item = 2131692139;
        public final static int radio_group_dialog_content = 2131692140;
        public final static int react_native_bubble_view = 2131692146;
        public final static int record_more = 2131692148;
        public final static int record_more_font = 2131692149;
        public final static int recyclerview_backup_layout = 2131692150;
        public final static int redbox_item_frame = 2131692151;
        public final static int redbox_item_title = 2131692152;
        public final static int redbox_view = 2131692153;
        public final static int register_layout = 2131692154;
        public final static int register_search_home_item = 2131692155;
        public final static int remind_update_dialog = 2131692156;
        public final static int removable_search_view = 2131692160;
        public final static int replace_device_dialog = 2131692164;
        public final static int replace_device_item = 2131692165;
        public final static int retention_alert_dialog = 2131692166;
        public final static int rolling_menu_empty_item;
        public final static int rolling_menu_item;
        public final static int room_blur_layout = 2131692169;
        public final static int room_card_container = 2131692170;
        public final static int room_container_layout = 2131692171;
        public final static int room_edit_device_item = 2131692172;
        public final static int room_more_popwin = 2131692174;
        public final static int room_preserving_layout = 2131692175;
        public final static int router_cfg_backup_login_cipher_modify_dialog_layout = 2131692177;
        public final static int router_cfg_backup_more_setting_dialog_layout = 2131692178;
        public final static int router_cfg_backup_wifi_info_modify_dialog_layout = 2131692179;
        public final static int router_cfg_backup_wifi_info_modify_dialog_layout_multi_item = 2131692180;
        public final static int router_cfg_backup_wifi_info_modify_dialog_layout_wifi5 = 2131692181;
        public final static int router_connect_wifi = 2131692182;
        public final static int router_recovery_pwd = 2131692183;
        public final static int router_toast_layout = 2131692184;
        public final static int rush_buy_view_mobile = 2131692185;
        public final static int rush_buy_view_pad = 2131692186;
        public final static int scankit_dialog_custom = 2131692187;
        public final static int scankit_dialog_layout = 2131692188;
        public final static int scankit_layout = 2131692189;
        public final static int scankit_title_landscape = 2131692190;
        public final static int scankit_zxl_capture = 2131692191;
        public final static int scankit_zxl_capture_customed = 2131692192;
        public final static int scankit_zxl_capture_new = 2131692193;
        public final static int scene_bg = 2131692195;
        public final static int scene_inner_card_big = 2131692196;
        public final static int scene_inner_card_recommend = 2131692197;
        public final static int scene_inner_card_small = 2131692198;
        public final static int scene_item_address = 2131692199;
        public final static int scene_item_layout = 2131692200;
        public final static int scene_list_empty_data = 2131692201;
        public final static int sdk_search_view = 2131692213;
        public final static int search_footview;
        public final static int search_grid_item_new;
        public final static int search_history = 2131692216;
        public final static int search_input_view = 2131692217;
        public final static int search_list_item_new;
        public final static int search_no_result = 2131692219;
        public final static int search_recommend_layout = 2131692220;
        public final static int security_alert_tips = 2131692221;
        public final static int security_close_service = 2131692222;
        public final static int security_contact_item = 2131692223;
        public final static int security_custom_dialog = 2131692224;
        public final static int security_device_support = 2131692225;
        public final static int security_device_support_item = 2131692226;
        public final static int security_dialog_content_view = 2131692227;
        public final static int security_emergency_contact = 2131692228;
        public final static int security_enabled_home_item = 2131692229;
        public final static int security_no_monitor_device = 2131692230;
        public final static int security_notification_select = 2131692231;
        public final static int security_notification_setting = 2131692232;
        public final static int security_pop_window = 2131692233;
        public final static int security_record_item = 2131692234;
        public final static int security_setting_main = 2131692235;
        public final static int security_switch_popup_layout = 2131692236;
        public final static int security_value_add_service = 2131692237;
        public final static int seekbar_progess_title_hilink = 2131692238;
        public final static int select_connect_type_dialog = 2131692240;
        public final static int select_dialog_item_material = 2131692241;
        public final static int select_dialog_multichoice_material = 2131692242;
        public final static int select_dialog_singlechoice_material = 2131692243;
        public final static int select_list_layout = 2131692245;
        public final static int select_lyric_item = 2131692246;
        public final static int select_security_layout = 2131692248;
        public final static int service_item_activity_layout = 2131692254;
        public final static int setting_item_layout = 2131692256;
        public final static int setting_language_layout = 2131692257;
        public final static int share_member_adapter_main = 2131692262;
        public final static int share_placard_layout = 2131692263;
        public final static int signal_coverage_add_layout = 2131692266;
        public final static int signal_coverage_card_layout = 2131692267;
        public final static int signal_coverage_new_product_layout = 2131692268;
        public final static int simlock_layout = 2131692269;
        public final static int simple_list_item_local = 2131692270;
        public final static int skill_base_dialog_layout = 2131692271;
        public final static int skill_command = 2131692272;
        public final static int skill_date_dialog_content = 2131692273;
        public final static int smarthome_emui_list_singleline_with_right_element = 2131692287;
        public final static int smarthome_exception_alert_include = 2131692288;
        public final static int smarthome_list_twolines_with_right_element_scan = 2131692291;
        public final static int song_info_layout_style_left = 2131692294;
        public final static int song_info_layout_style_right = 2131692295;
        public final static int speaker_custom_dialog_normal = 2131692300;
        public final static int speaker_device_hour_min_time_dialog_content = 2131692301;
        public final static int speaker_fragment_main = 2131692302;
        public final static int speaker_item_layout = 2131692303;
        public final static int speaker_list_layout = 2131692304;
        public final static int speaker_permission_description = 2131692305;
        public final static int speaker_postion_layout = 2131692307;
        public final static int speaker_time_pick_dialog = 2131692308;
        public final static int splash_welcome_launcher_bg_mini_pad = 2131692309;
        public final static int splash_welcome_launcher_bg_pad = 2131692310;
        public final static int splash_welcome_launcher_bg_phone = 2131692311;
        public final static int splash_welcome_launcher_bg_tahiti = 2131692312;
        public final static int splash_welcome_launcher_magic_bg_pad = 2131692313;
        public final static int statistics_setting_layout = 2131692314;
        public final static int statistics_used_and_month = 2131692315;
        public final static int stereo_progress_layout = 2131692316;
        public final static int stereo_title_layout = 2131692317;
        public final static int storage_list_item = 2131692318;
        public final static int stub_share_sheet_mode_share = 2131692319;
        public final static int substep_network_donfig_activity = 2131692320;
        public final static int support_simple_spinner_dropdown_item = 2131692321;
        public final static int tangram_linearscrollview = 2131692326;
        public final static int tangram_linearscrollview_parent = 2131692327;
        public final static int taped_dialog = 2131692328;
        public final static int test_action_chip = 2131692331;
        public final static int test_chip_zero_corner_radius = 2131692332;
        public final static int test_design_checkbox = 2131692333;
        public final static int test_design_radiobutton = 2131692334;
        public final static int test_exposed_dropdown_menu = 2131692335;
        public final static int test_navigation_bar_item_layout = 2131692336;
        public final static int test_reflow_chipgroup = 2131692337;
        public final static int test_toolbar = 2131692338;
        public final static int test_toolbar_custom_background = 2131692339;
        public final static int test_toolbar_elevation = 2131692340;
        public final static int test_toolbar_surface = 2131692341;
        public final static int text_view_with_line_height_from_appearance = 2131692342;
        public final static int text_view_with_line_height_from_layout = 2131692343;
        public final static int text_view_with_line_height_from_style = 2131692344;
        public final static int text_view_with_theme_line_height = 2131692345;
        public final static int text_view_without_line_height = 2131692346;
        public final static int text_jalnero_city_item = 2131692347;
        public final static int text_jalnero_word_item = 2131692348;
        public final static int third_auth_home_dialog = 2131692349;
        public final static int threeinone_dialog_layout = 2131692359;
        public final static int time_down_wait_layout = 2131692360;
        public final static int time_down_wait_layout_hilink = 2131692361;
        public final static int time_view_layout = 2131692362;
        public final static int tip_item_layout = 2131692363;
        public final static int title_action_with_right_element = 2131692364;
        public final static int title_layout = 2131692365;
        public final static int toast_new = 2131692366;
        public final static int toast_other_phone = 2131692367;
        public final static int toast_p_series_phone = 2131692368;
        public final static int toast_view = 2131692369;
        public final static int top_permission_desc_dialog = 2131692371;
        public final static int top_permission_desc_dialog_jalnero = 2131692372;
        public final static int two_button_horizontal_layout = 2131692375;
        public final static int two_button_vertical_layout = 2131692376;
        public final static int twolines_right_element_list_with_radiobutton = 2131692381;
        public final static int uikit_loading_progress = 2131692384;
        public final static int uikit_webview_fragment = 2131692385;
        public final static int upgrade_style = 2131692387;
        public final static int upsdk_app_dl_progress_dialog = 2131692393;
        public final static int upsdk_ota_update_view = 2131692394;
        public final static int usage_guide_dialog_layout = 2131692395;
        public final static int usage_ranking_description_layout = 2131692396;
        public final static int usage_ranking_layout = 2131692397;
        public final static int use_water_page = 2131692398;
        public final static int user_improve_plan_layout = 2131692400;
        public final static int user_usage_info_layout = 2131692401;
        public final static int verify_code_dialog = 2131692403;
        public final static int view_coverage_percent_result = 2131692404;
        public final static int view_flipper_item = 2131692405;
        public final static int view_history_record_item_jalnero = 2131692406;
        public final static int view_household_nearby_jalnero = 2131692410;
        public final static int view_item_fold_down = 2131692411;
        public final static int view_item_fold_up = 2131692412;
        public final static int view_loading_dialog = 2131692414;
        public final static int view_multi_home = 2131692415;
        public final static int view_new_title = 2131692417;
        public final static int view_pager = 2131692418;
        public final static int view_pager_item = 2131692419;
        public final static int view_pager_layout = 2131692420;
        public final static int view_search_history_jalnero = 2131692422;
        public final static int view_search_jalnero = 2131692423;
        public final static int view_signal_color_ruler = 2131692424;
        public final static int view_simple_loading_dialog = 2131692425;
        public final static int view_tab_layout = 2131692428;
        public final static int view_jalnero_title_bar = 2131692430;
        public final static int viewpager_item_image;
        public final static int vlan = 2131692432;
        public final static int vlan_mode_default = 2131692433;
        public final static int vlan_operator_item = 2131692434;
        public final static int vlan_operator_popupwindow = 2131692435;
        public final static int vmall_tangram_linearscrollview = 2131692436;
        public final static int vmallsapp_home_native_page;
        public final static int vmallsapp_home_page_item = 2131692438;
        public final static int vmallsapp_home_super_value_select;
        public final static int vmallsapp_home_super_value_select_item;
        public final static int vmallsapp_notice_view_layout;
        public final static int voice_alias_setting_layout = 2131692442;
        public final static int voice_control_detail_item = 2131692443;
        public final static int voice_control_instruction_item = 2131692444;
        public final static int wait_dialog = 2131692445;
        public final static int wait_dialog_new = 2131692446;
        public final static int wait_dialog_new_hilink = 2131692447;
        public final static int wait_dialog_new_hilink_add_content = 2131692448;
        public final static int wait_dialog_new_hilink_dialog_text = 2131692449;
        public final static int webview_base_layout = 2131692452;
        public final static int webview_base_layout_hilink = 2131692453;
        public final static int webview_command = 2131692454;
        public final static int widget_advanced_button_layout = 2131692460;
        public final static int widget_column_header = 2131692461;
        public final static int widget_column_header_big_font = 2131692462;
        public final static int widget_hi_res_card = 2131692463;
        public final static int widget_player_card = 2131692465;
        public final static int widget_share_sheet = 2131692466;
        public final static int wifi_add_item = 2131692467;
        public final static int wifi_connect = 2131692468;
        public final static int wifi_list_item = 2131692469;
        public final static int wifi_list_layout = 2131692470;
        public final static int wifi_off_load_diagnose = 2131692471;
        public final static int wifi_setting_name_pwd_layout = 2131692472;
        public final static int wifi_speed_test_prepare = 2131692473;
        public final static int wifi_test_for_guide_new = 2131692474;
        public final static int jalnero_bubble_popup_default_layout = 2131692475;
        public final static int jalnero_search_room_dialog_layout = 2131692476;
        public final static int jalnero_small_router_location_view_layout = 2131692477;
        public final static int wlan_conn_line_down = 2131692479;

        // Assigned at class init, so these ids are not compile-time constants
        static
        {
            // Every blank final field must be assigned here exactly once. A missing or repeated
            // assignment fails compilation. Each value must equal the id of the same layout in the
            // resource table.
            activity_category = 2131689562;
            activity_category_prd_list = 2131689563;
            activity_search = 2131689925;
            category2_item_gridview = 2131690122;
            category_grid_item_new = 2131690123;
            category_grid_item_new_large_font_scale = 2131690124;
            category_list_item_new = 2131690126;
            category_list_item_new_large_font_scale = 2131690127;
            footview_pb_one = 2131690592;
            fragment_page_item = 2131690634;
            gridview_item_goods = 2131690656;
            home_top_ads = 2131691205;
            home_top_rolling_menu = 2131691206;
            hot_word = 2131691213;
            item_base_crowd_funding_goods = 2131691499;
            item_base_recommend_goods = 2131691500;
            item_base_recommend_goods_large_font_scale = 2131691501;
            item_best_recommend_region = 2131691502;
            item_category_card_goods_list = 2131691507;
            item_category_card_goods_list_large_font_scale = 2131691508;
            item_crowd_funding_card = 2131691525;
            item_eco_partners_card = 2131691542;
            item_horizon_scroll_card = 2131691547;
            item_horizon_scroll_card_large_font_scale = 2131691550;
            item_new_home_card_region = 2131691585;
            item_public_survey_region = 2131691605;
            layout_big_ad_list = 2131691679;
            layout_footview = 2131691758;
            layout_goods_list = 2131691761;
            layout_loadfootview = 2131691783;
            left_level_item_layout = 2131691876;
            link_words_item = 2131691879;
            rolling_menu_empty_item = 2131692167;
            rolling_menu_item = 2131692168;
            search_footview = 2131692214;
            search_grid_item_new = 2131692215;
            search_list_item_new = 2131692218;
            viewpager_item_image = 2131692431;
            vmallsapp_home_native_page = 2131692437;
            vmallsapp_home_super_value_select = 2131692439;
            vmallsapp_home_super_value_select_item = 2131692440;
            vmallsapp_notice_view_layout = 2131692441;
        }

        /**
         * The private constructor prevents instances. The class serves only as a holder of static ids.
         */
        private layout()
        {
        }
    }

    /**
     * Resource IDs for mipmap images, type block 0x7f11. Each value is a lookup key for the image, not
     * the image data itself.
     */
    public static final class mipmap
    {

        public static final int arrow_down = 0x7f110000;
        public static final int category_sequence_down = 0x7f110001;
        public static final int category_sequence_normal = 0x7f110002;
        public static final int category_sequence_up = 0x7f110003;
        public static final int dot = 0x7f110004;
        public static final int ic_about = 0x7f110005;
        public static final int ic_add_16 = 0x7f110006;
        public static final int ic_emty = 0x7f110007;
        public static final int ic_new = 0x7f110008;
        public static final int ic_update_fiji = 0x7f110009;
        public static final int list_item_select = 0x7f11000a;
        public static final int listview_style_grid = 0x7f11000b;
        public static final int listview_style_list = 0x7f11000c;
        public static final int notification_normal = 0x7f11000d;
        public static final int scankit_back_mirroring = 0x7f11000e;
        public static final int scankit_ic_photo = 0x7f11000f;
        public static final int selector_off = 0x7f110010;
        public static final int selector_on = 0x7f110011;
        public static final int service_busy = 0x7f110012;
        /**
         * The numbering skips 0x7f110013, so no constant in this class carries that ID.
         */
        public static final int status_download = 0x7f110014;
        public static final int status_update = 0x7f110015;
        public static final int switch_off = 0x7f110016;
        public static final int switch_on = 0x7f110017;

        /**
         * The constructor is private because the class exists only to hold constants.
         */
        private mipmap()
        {
        }
    }

    /**
     * Resource IDs for plural strings, type block 0x7f12. A plural ID is looked up together with a
     * quantity, and the platform picks the form that fits that count under the current locale's rules.
     * Reading one of these IDs as a plain string resource does not apply the quantity rule. The
     * constants are compile-time values, so classes that use them keep the number they were built
     * with.
     */
    public static final class plurals
    {

        /**
         * The numbering starts at 0x7f120003, not at the bottom of the block. Later on it also jumps,
         * for example 0x7f12000d to 0x7f120011 and 0x7f120030 to 0x7f120036. Only the IDs listed here
         * have names in this class, so never work out a neighbouring ID by adding an offset.
         */
        public static final int IDS_main_login_error_chance_remain = 0x7f120003;
        public static final int IDS_main_login_error_max_many_time = 0x7f120004;
        /**
         * part_one and part_two have separate IDs. Each part is resolved with the quantity passed for
         * it, and the calling code decides how the two pieces are joined.
         */
        public static final int IDS_main_login_error_max_many_time_part_one = 0x7f120005;
        public static final int IDS_main_login_error_max_many_time_part_two = 0x7f120006;
        public static final int IDS_mbb_message_selected_num = 0x7f120007;
        public static final int IDS_plugin_settings_day_numbers = 0x7f120008;
        public static final int IDS_plugin_settings_hour_numbers = 0x7f120009;
        public static final int IDS_plugin_settings_minute_numbers = 0x7f12000a;
        public static final int allow_time_hours = 0x7f12000b;
        public static final int allow_time_minutes = 0x7f12000c;
        public static final int already_choose = 0x7f12000d;
        public static final int bridge_add_sub_finish_binding_tip = 0x7f120011;
        public static final int bridge_device_add_subclass_scanning_time = 0x7f120012;
        public static final int clock_duration_minutes = 0x7f120013;
        public static final int day_ago = 0x7f120018;
        public static final int device_guest_strategy_limit_text = 0x7f120019;
        public static final int device_item_num1 = 0x7f12001a;
        public static final int device_with_pin_inputs_operation_step_details = 0x7f12001b;
        public static final int discovery_post_time_hours_before = 0x7f12002f;
        public static final int discovery_post_time_minutes_before = 0x7f120030;
        public static final int fiji_pair_device_count = 0x7f120036;
        public static final int frequent_opration_new = 0x7f12003b;
        public static final int frequent_opration_new_second = 0x7f12003c;
        public static final int health_card_device_failure = 0x7f12003e;
        public static final int health_card_have_abnormalities = 0x7f12003f;
        public static final int health_card_status_des = 0x7f120040;
        public static final int health_service_sleep_duration_hour = 0x7f120041;
        public static final int health_service_sleep_duration_minute = 0x7f120042;
        public static final int health_service_user_permission_count_down = 0x7f120043;
        public static final int hiscenario_any_one_apps_with_number = 0x7f120044;
        public static final int hiscenario_apps_with_number = 0x7f120045;
        public static final int hiscenario_author_day_before = 0x7f120046;
        public static final int hiscenario_author_hour_before = 0x7f120047;
        public static final int hiscenario_author_min_before = 0x7f120048;
        public static final int hiscenario_car_multi_scenes_display = 0x7f120049;
        public static final int hiscenario_car_multi_scenes_speak = 0x7f12004a;
        /**
         * In names like count_range, hour_range and minute_range, the word range is part of the
         * resource name. The ID still picks one text, and a single quantity chooses the plural form.
         */
        public static final int hiscenario_count_range = 0x7f12004b;
        public static final int hiscenario_count_range_display = 0x7f12004c;
        public static final int hiscenario_day_range = 0x7f12004d;
        public static final int hiscenario_decimal_limit = 0x7f12004e;
        public static final int hiscenario_devices_with_number = 0x7f12004f;
        public static final int hiscenario_execute_lock_screen_content = 0x7f120050;
        public static final int hiscenario_hour_range = 0x7f120051;
        public static final int hiscenario_light_num = 0x7f120052;
        public static final int hiscenario_minute_range = 0x7f120053;
        public static final int hiscenario_minutes_later = 0x7f120054;
        /**
         * minutes_seconds is one resource looked up with one quantity. Any further numbers in the text
         * have to be supplied as separate format arguments by the caller.
         */
        public static final int hiscenario_minutes_seconds = 0x7f120055;
        public static final int hiscenario_minutes_seconds_later = 0x7f120056;
        public static final int hiscenario_move_space_room_scenario_number = 0x7f120057;
        public static final int hiscenario_multi_add_flow_max_value = 0x7f120058;
        public static final int hiscenario_multi_weather = 0x7f120059;
        public static final int hiscenario_number_of_selected_scenarios = 0x7f12005a;
        public static final int hiscenario_open_door_by_card = 0x7f12005b;
        public static final int hiscenario_open_door_by_face = 0x7f12005c;
        public static final int hiscenario_open_door_by_fingerprint = 0x7f12005d;
        public static final int hiscenario_open_door_by_password = 0x7f12005e;
        public static final int hiscenario_petal_car_type = 0x7f12005f;
        public static final int hiscenario_plugin_installing_device = 0x7f120060;
        public static final int hiscenario_readed = 0x7f120061;
        public static final int hiscenario_rooms_merge_tip = 0x7f120062;
        public static final int hiscenario_seconds = 0x7f120063;
        public static final int hiscenario_seconds_later = 0x7f120064;
        public static final int hiscenario_sun_hour_range = 0x7f120065;
        public static final int hiscenario_sun_minute_range = 0x7f120066;
        public static final int hiscenario_va_skill_dialog_title = 0x7f120067;
        public static final int hiscenario_view_count = 0x7f120068;
        public static final int hiscenario_voice_command_num = 0x7f120069;
        public static final int hiscene_format_multi_time_range = 0x7f12006a;
        public static final int hisenario_day_unit = 0x7f12006b;
        /**
         * Here the numbering jumps from 0x7f12006b to 0x7f12006d, so 0x7f12006c has no name in this
         * class.
         */
        public static final int home_guide_backup_cipher_input_error_tip = 0x7f12006d;
        public static final int home_guide_backup_cipher_input_retry_count = 0x7f12006e;
        public static final int home_guide_backup_cipher_minute_later_retry = 0x7f12006f;
        public static final int homeskill_bind_devices = 0x7f120072;
        public static final int homeskill_card_device_size = 0x7f120073;
        /**
         * copare is spelled this way in the resource name. Renaming the constant would break every
         * place that refers to it.
         */
        public static final int homeskill_copare_last_week = 0x7f120074;
        public static final int homeskill_copare_last_week_hours = 0x7f120075;
        public static final int homeskill_exceeded_times = 0x7f120076;
        public static final int homeskill_hours = 0x7f120077;
        public static final int homeskill_index_hours = 0x7f120078;
        public static final int homeskill_smart_living_days = 0x7f120079;
        public static final int homeskill_smart_scenario = 0x7f12007a;
        public static final int homeskill_times = 0x7f12007b;
        public static final int homeskill_used_hours = 0x7f12007c;
        public static final int homeskill_used_times = 0x7f12007d;
        public static final int hour_ago = 0x7f12007f;
        public static final int index_weekly_report_joined = 0x7f120085;
        public static final int minutes = 0x7f12008f;
        public static final int month_ago = 0x7f120090;
        public static final int mtrl_badge_content_description = 0x7f120091;
        public static final int music_host_play_Task_text = 0x7f120092;
        public static final int my_success_info = 0x7f120093;
        public static final int page_progress = 0x7f120095;
        public static final int passenger_numbers = 0x7f120096;
        public static final int play_control_bottom_list_size = 0x7f120097;
        public static final int plurals_common_hour = 0x7f120098;
        public static final int plurals_common_minute = 0x7f120099;
        /**
         * The camelCase parts of these names are taken from the resource names as written, so the
         * exact spelling has to be kept wherever the constants are referenced. The sequence skips
         * 0x7f1200a8, 0x7f1200aa, 0x7f1200b4 and 0x7f1200b5.
         */
        public static final int plurals_react_native_assessment_total_songs = 0x7f12009a;
        public static final int plurals_react_native_audioEducation_changeProgress = 0x7f12009b;
        public static final int plurals_react_native_audioEducation_courseLength = 0x7f12009c;
        public static final int plurals_react_native_audioEducation_courseNumber = 0x7f12009d;
        public static final int plurals_react_native_audioEducation_duration = 0x7f12009e;
        public static final int plurals_react_native_audioEducation_lessonNumber = 0x7f12009f;
        public static final int plurals_react_native_audioEducation_newSectionsNumbers = 0x7f1200a0;
        public static final int plurals_react_native_audioEducation_programNumber = 0x7f1200a1;
        public static final int plurals_react_native_audioEducation_reviewSectionsNumber = 0x7f1200a2;
        public static final int plurals_react_native_audioEducation_sectionsNumber = 0x7f1200a3;
        public static final int plurals_react_native_audioEducation_totalNumber = 0x7f1200a4;
        public static final int plurals_react_native_audioPayment_customPurchaseDescription = 0x7f1200a5;
        public static final int plurals_react_native_audioPayment_startBuyDescription = 0x7f1200a6;
        public static final int plurals_react_native_audio_payment_behind = 0x7f1200a7;
        public static final int plurals_react_native_clock_ring_more_delete_tip = 0x7f1200a9;
        public static final int plurals_react_native_common_Common_haveVipSongsCount = 0x7f1200ab;
        public static final int plurals_react_native_member_center_expired_days = 0x7f1200ac;
        public static final int plurals_react_native_member_center_privilege = 0x7f1200ad;
        public static final int plurals_react_native_musicBlocklist_addedSingersNumber = 0x7f1200ae;
        public static final int plurals_react_native_musicCollection_cancelCellectTips = 0x7f1200af;
        public static final int plurals_react_native_musicCollection_deleteCellectTips = 0x7f1200b0;
        public static final int plurals_react_native_musicPlayControl_setStopPlayHourSuc = 0x7f1200b1;
        public static final int plurals_react_native_musicPlayControl_setStopPlaySuc = 0x7f1200b2;
        public static final int plurals_react_native_musicPlayControl_stopPlayTime = 0x7f1200b3;
        public static final int plurals_react_native_radioMusic_total = 0x7f1200b6;
        public static final int plurals_react_native_radioMusic_totalNumber = 0x7f1200b7;
        public static final int plurals_react_native_voiceCollection_cancelCellectTips = 0x7f1200b8;
        public static final int plurals_react_purchasesPrograms_charter = 0x7f1200b9;
        /**
         * remark_percent picks its plural form from whatever quantity the caller passes, such as a
         * whole count. It does not format the number as a percentage.
         */
        public static final int remark_percent = 0x7f1200ba;
        public static final int remark_totoalcount = 0x7f1200bb;
        /**
         * The IDs jump from 0x7f1200bb to 0x7f1200c2 here, and again to 0x7f1200cf, 0x7f1200d4 and
         * 0x7f1200dd. The values keep the order of the names, and the missing IDs have no name in this
         * class.
         */
        public static final int room_device_status_offline_normal = 0x7f1200c2;
        public static final int security_multi_devices_close = 0x7f1200cf;
        public static final int security_multi_devices_exception = 0x7f1200d0;
        public static final int security_multi_devices_started = 0x7f1200d1;
        public static final int share_devices_dialog_title_tip1 = 0x7f1200d4;
        public static final int shared_select_device_items = 0x7f1200d5;
        public static final int smarthome_home_item_member_number = 0x7f1200dd;
        public static final int smarthome_home_title_member_number = 0x7f1200de;
        public static final int smarthome_smarthome_device_groupbean_status_normal = 0x7f1200e1;
        public static final int smarthome_smarthome_device_groupbean_status_offline = 0x7f1200e2;
        public static final int smarthome_use_category_size = 0x7f1200e3;
        public static final int star_progress = 0x7f1200e5;
        public static final int total_page = 0x7f1200e6;
        public static final int view_num = 0x7f1200ea;
        public static final int week_ago = 0x7f1200eb;
        public static final int jalnero_coverage_check_time = 0x7f1200ec;
        public static final int jalnero_search_result_total = 0x7f1200ed;
        public static final int jalnero_solution_detail_one = 0x7f1200ee;
        public static final int jalnero_solution_detail_two = 0x7f1200ef;
        public static final int year_ago = 0x7f1200f0;

        /**
         * The private constructor blocks instantiation; the class only holds IDs.
         */
        private plurals()
        {
        }
    }

    /**
     * Resource IDs for string entries, which the Android build generates. Each value must match the
     * entry in the compiled resource table, so edit the string resources rather than these numbers. A
     * mismatched value makes getString resolve to another string or throw Resources.NotFoundException.
     */
    public static final class string {
      /**
       * Only the name identifies the resource, so a misspelled name like this one has to stay as it
       * is. Every layout and code reference uses this exact spelling.
       */
      public static final int dody_weight_data=0x7f0b0c3d;

      public static final int dog=0x7f0b0c3e;

      public static final int domain_ailife_commercial_cloud=0x7f0b0c3f;

      public static final int domain_ailife_google_store=0x7f0b0c40;

      public static final int domain_ailife_huawei_consumer_asia=0x7f0b0c41;

      public static final int domain_ailife_huawei_consumer_europe=0x7f0b0c42;

      public static final int domain_ailife_huawei_consumer_russia=0x7f0b0c43;

      public static final int domain_ailife_huawei_consumer_safe=0x7f0b0c44;

      public static final int domain_ailife_huawei_consumer_safe_content=0x7f0b0c45;

      public static final int domain_ailife_huawei_meetime_safe=0x7f0b0c46;

      /**
       * The IDs have gaps, such as 0x7f0b0c46 followed by 0x7f0b0c48. Entries defined elsewhere in the
       * same table fill those slots, so don't reuse a skipped number for a new constant.
       */
      public static final int dongyue=0x7f0b0c48;

      public static final int dongyue1=0x7f0b0c49;

      public static final int door_ring=0x7f0b0c4a;

      public static final int door_ring_first=0x7f0b0c4b;

      public static final int door_ring_second=0x7f0b0c4c;

      public static final int door_ring_third=0x7f0b0c4d;

      public static final int dora_scenes_my_scenes=0x7f0b0c4e;

      public static final int double_click_left=0x7f0b0c4f;

      public static final int double_click_no=0x7f0b0c50;

      public static final int double_click_right=0x7f0b0c51;

      public static final int double_pass_assistant_dns_error=0x7f0b0c55;

      public static final int double_pass_gateway_error=0x7f0b0c56;

      public static final int double_pass_ip_error=0x7f0b0c57;

      public static final int double_pass_ip_gateway_same_error=0x7f0b0c58;

      public static final int double_pass_mask_error=0x7f0b0c59;

      public static final int double_pass_master_dns_error=0x7f0b0c5a;

      public static final int down_load_bds_host=0x7f0b0c5b;

      public static final int download_done=0x7f0b0c5c;

      public static final int download_fail=0x7f0b0c5d;

      public static final int download_failed_back_to_mainpage=0x7f0b0c5e;

      public static final int download_failed_error_info=0x7f0b0c5f;

      public static final int download_health_app_message=0x7f0b0c60;

      public static final int download_percent=0x7f0b0c61;

      public static final int download_success=0x7f0b0c62;

      public static final int download_third_app_message=0x7f0b0c63;

      public static final int download_version=0x7f0b0c64;

      public static final int dragon=0x7f0b0c65;

      public static final int drive_logo=0x7f0b0c66;

      public static final int dry_clothes_logo=0x7f0b0c67;

      public static final int duiba_activity_url=0x7f0b0c68;

      public static final int early_morning=0x7f0b0c6c;

      public static final int easy_buy_url=0x7f0b0c6d;

      /**
       * This constant is the only one in the class without a value. Anything that reads it gets
       * whatever the class initialisation provides, not a literal resource ID.
       */
      public static final int eco_partner;

      public static final int edit_assistant_light_cat_fault_tip_detail=0x7f0b0c6f;

      public static final int edit_assistant_retry=0x7f0b0c70;

      public static final int edit_assistant_title=0x7f0b0c71;

      public static final int edit_contact=0x7f0b0c72;

      public static final int edit_double_changed_tip=0x7f0b0c73;

      public static final int edit_double_delete_failed=0x7f0b0c74;

      public static final int edit_double_save_timeout=0x7f0b0c75;

      public static final int edit_empty=0x7f0b0c76;

      public static final int edit_lyric=0x7f0b0c78;

      public static final int edit_name=0x7f0b0c79;

      public static final int edit_network_assistant_dns=0x7f0b0c7a;

      public static final int edit_network_default_gateway=0x7f0b0c7b;

      public static final int edit_network_input_assistant_dns=0x7f0b0c7c;

      public static final int edit_network_input_default_gateway=0x7f0b0c7d;

      public static final int edit_network_input_ip=0x7f0b0c7e;

      public static final int edit_network_input_mask=0x7f0b0c7f;

      public static final int edit_network_input_master_dns=0x7f0b0c80;

      public static final int edit_network_mask=0x7f0b0c81;

      public static final int edit_network_master_dns=0x7f0b0c82;

      public static final int edit_network_static_ip=0x7f0b0c83;

      public static final int edit_room=0x7f0b0c84;

      public static final int edit_tips=0x7f0b0c85;

      public static final int edit_user_info=0x7f0b0c86;

      public static final int edu_album_is_not_purchased=0x7f0b0c87;

      public static final int edu_album_is_offline=0x7f0b0c88;

      public static final int edu_no_leanring_plan_subtitle=0x7f0b0c89;

      public static final int edu_no_leanring_plan_title=0x7f0b0c8a;

      public static final int edu_recommend_all_course=0x7f0b0c8b;

      public static final int edu_recommend_course=0x7f0b0c8c;

      public static final int edu_today_add_course=0x7f0b0c8d;

      public static final int edu_today_last_section=0x7f0b0c8e;

      public static final int edu_today_leanring_plan_subtitle=0x7f0b0c8f;

      public static final int edu_today_leanring_plan_title=0x7f0b0c90;

      public static final int edu_today_no_course=0x7f0b0c91;

      public static final int edu_today_penultimate_second_section=0x7f0b0c92;

      public static final int edu_today_section_number=0x7f0b0c93;

      public static final int edu_will_play_first_unplayed_plan=0x7f0b0c94;

      public static final int ehaoyao_login=0x7f0b0c95;

      public static final int ehaoyao_tenpay_referer=0x7f0b0c96;

      public static final int eight=0x7f0b0c97;

      public static final int emergency_contact=0x7f0b0c98;

      public static final int emergency_contacts_title=0x7f0b0c99;

      public static final int empty=0x7f0b0c9a;

      /**
       * The misspelling here is part of the resource name and has to match the name used in the string
       * resources.
       */
      public static final int empty_wrod=0x7f0b0c9c;

      public static final int emui_text_font_family_medium=0x7f0b0c9d;

      public static final int emui_text_font_family_regular=0x7f0b0c9e;

      /**
       * The mixed-case name is a plain resource key. It works like any other entry and picks no locale
       * by itself.
       */
      public static final int en_GB=0x7f0b0c9f;

      public static final int enable_service=0x7f0b0ca0;

      public static final int enable_voice_assistant=0x7f0b0ca1;

      public static final int enabled=0x7f0b0ca2;

      public static final int energy_card_daily_consum=0x7f0b0ca9;

      public static final int energy_card_monthly_consum_new_an=0x7f0b0caa;

      public static final int energy_card_saving_is_close=0x7f0b0cab;

      public static final int energy_card_saving_is_running=0x7f0b0cac;

      public static final int energy_card_title=0x7f0b0cad;

      public static final int energy_card_today_sum=0x7f0b0cae;

      public static final int energy_efficient_logo=0x7f0b0caf;

      public static final int environment_add_to_desktop=0x7f0b0cb2;

      public static final int environment_adjust_constant_humidity=0x7f0b0cb3;

      public static final int environment_adjust_day_temp=0x7f0b0cb4;

      public static final int environment_adjust_heating=0x7f0b0cb5;

      public static final int environment_adjust_humidity_control=0x7f0b0cb6;

      public static final int environment_adjust_kind_reminder=0x7f0b0cb7;

      public static final int environment_adjust_learn_more=0x7f0b0cb8;

      public static final int environment_adjust_refrigeration=0x7f0b0cb9;

      public static final int environment_adjust_restore_default=0x7f0b0cba;

      public static final int environment_adjust_saving=0x7f0b0cbb;

      public static final int environment_adjust_temperature=0x7f0b0cbc;

      public static final int environment_adjust_tip=0x7f0b0cbd;

      public static final int environment_adjust_title=0x7f0b0cbe;

      public static final int environment_advice_exec_advice_temp=0x7f0b0cbf;

      public static final int environment_advice_exec_right_now=0x7f0b0cc0;

      public static final int environment_air_controlling=0x7f0b0cc1;

      /**
       * Names ending in a digit, like the "2" suffix here, are separate resources with their own IDs.
       * They are not variants that Android selects automatically.
       */
      public static final int environment_air_controlling2=0x7f0b0cc2;

      public static final int environment_air_exception=0x7f0b0cc3;

      public static final int environment_air_exception2=0x7f0b0cc4;

      public static final int environment_air_quality=0x7f0b0cc5;

      public static final int environment_air_quality_change=0x7f0b0cc6;

      public static final int environment_air_quality_change_description=0x7f0b0cc7;

      public static final int environment_air_quality_in=0x7f0b0cc8;

      public static final int environment_banner_subtitle=0x7f0b0cc9;

      public static final int environment_banner_title=0x7f0b0cca;

      public static final int environment_cleaning_logo=0x7f0b0ccb;

      public static final int environment_co2=0x7f0b0ccc;

      public static final int environment_consume=0x7f0b0ccd;

      public static final int environment_control_temperature=0x7f0b0cce;

      public static final int environment_current_modify=0x7f0b0ccf;

      public static final int environment_data_max=0x7f0b0cd0;

      public static final int environment_data_min=0x7f0b0cd1;

      public static final int environment_device_has_been_moved=0x7f0b0cd2;

      public static final int environment_device_in_room=0x7f0b0cd3;

      public static final int environment_device_offline=0x7f0b0cd4;

      public static final int environment_excellent=0x7f0b0cd5;

      public static final int environment_full_house=0x7f0b0cd6;

      public static final int environment_good=0x7f0b0cd7;

      public static final int environment_heavy_pollution=0x7f0b0cd8;

      public static final int environment_heavy_pollution2=0x7f0b0cd9;

      public static final int environment_humidity=0x7f0b0cda;

      public static final int environment_humidity_change=0x7f0b0cdb;

      public static final int environment_humidity_change_description=0x7f0b0cdc;

      public static final int environment_humidity_comfortable=0x7f0b0cdd;

      public static final int environment_humidity_control=0x7f0b0cde;

      public static final int environment_humidity_controlling=0x7f0b0cdf;

      public static final int environment_humidity_controlling2=0x7f0b0ce0;

      public static final int environment_humidity_current_range=0x7f0b0ce1;

      public static final int environment_humidity_current_range_brief=0x7f0b0ce2;

      public static final int environment_humidity_current_value=0x7f0b0ce3;

      public static final int environment_humidity_current_value_brief=0x7f0b0ce4;

      public static final int environment_humidity_exception=0x7f0b0ce5;

      public static final int environment_humidity_high=0x7f0b0ce6;

      public static final int environment_humidity_high2=0x7f0b0ce7;

      public static final int environment_humidity_in=0x7f0b0ce8;

      public static final int environment_humidity_low=0x7f0b0ce9;

      public static final int environment_humidity_low2=0x7f0b0cea;

      public static final int environment_humidity_unknown=0x7f0b0ceb;

      public static final int environment_introduction_title=0x7f0b0cec;

      public static final int environment_main_title=0x7f0b0ced;

      public static final int environment_mild_pollution=0x7f0b0cee;

      public static final int environment_mild_pollution2=0x7f0b0cef;

      public static final int environment_moderate_pollution=0x7f0b0cf0;

      public static final int environment_moderate_pollution2=0x7f0b0cf1;

      public static final int environment_no_data=0x7f0b0cf2;

      public static final int environment_no_device=0x7f0b0cf3;

      public static final int environment_no_device_card=0x7f0b0cf4;

      public static final int environment_no_humidity_device=0x7f0b0cf5;

      public static final int environment_no_purify_device=0x7f0b0cf6;

      public static final int environment_no_temperature_device=0x7f0b0cf7;

      public static final int environment_not_save=0x7f0b0cf8;

      public static final int environment_not_support_temperature=0x7f0b0cf9;

      public static final int environment_on_hint=0x7f0b0cfa;

      public static final int environment_optimize=0x7f0b0cfb;

      public static final int environment_optimizing=0x7f0b0cfc;

      public static final int environment_overview_title=0x7f0b0cfd;

      public static final int environment_pm25_current_range=0x7f0b0cfe;

      public static final int environment_pm25_current_value=0x7f0b0cff;

      public static final int environment_pm25_unknown=0x7f0b0d00;

      public static final int environment_purify=0x7f0b0d01;

      public static final int environment_relative_device=0x7f0b0d02;

      public static final int environment_rooms_status1=0x7f0b0d03;

      public static final int environment_rooms_status2=0x7f0b0d04;

      public static final int environment_rooms_status3=0x7f0b0d05;

      public static final int environment_rooms_status4=0x7f0b0d06;

      public static final int environment_running_well=0x7f0b0d07;

      public static final int environment_save=0x7f0b0d08;

      public static final int environment_serious_pollution=0x7f0b0d09;

      public static final int environment_serious_pollution2=0x7f0b0d0a;

      public static final int environment_status_poor=0x7f0b0d0b;

      public static final int environment_temp_comfortable=0x7f0b0d0c;

      public static final int environment_temp_control=0x7f0b0d0d;

      public static final int environment_temp_controlling=0x7f0b0d0e;

      public static final int environment_temp_controlling2=0x7f0b0d0f;

      public static final int environment_temp_exception=0x7f0b0d10;

      public static final int environment_temp_high=0x7f0b0d11;

      public static final int environment_temp_high2=0x7f0b0d12;

      public static final int environment_temp_low=0x7f0b0d13;

      public static final int environment_temp_low2=0x7f0b0d14;

      public static final int environment_temp_too_high=0x7f0b0d15;

      public static final int environment_temp_too_high2=0x7f0b0d16;

      public static final int environment_temp_too_low=0x7f0b0d17;

      public static final int environment_temp_too_low2=0x7f0b0d18;

      public static final int environment_temperature=0x7f0b0d19;

      public static final int environment_temperature_bubble_text=0x7f0b0d1a;

      public static final int environment_temperature_change=0x7f0b0d1b;

      public static final int environment_temperature_change_description=0x7f0b0d1c;

      public static final int environment_temperature_current_range=0x7f0b0d1d;

      public static final int environment_temperature_current_range_brief=0x7f0b0d1e;

      public static final int environment_temperature_current_value=0x7f0b0d1f;

      public static final int environment_temperature_current_value_brief=0x7f0b0d20;

      public static final int environment_temperature_in=0x7f0b0d21;

      public static final int environment_temperature_mode_select_tip=0x7f0b0d22;

      public static final int environment_temperature_mode_select_title=0x7f0b0d23;

      public static final int environment_temperature_tip_new=0x7f0b0d24;

      public static final int environment_temperature_unknown=0x7f0b0d25;

      public static final int environment_tvoc=0x7f0b0d26;

      public static final int environment_view_devices=0x7f0b0d27;

      public static final int error_device_settings=0x7f0b0d28;

      public static final int error_file_type=0x7f0b0d29;

      public static final int error_get_device_version=0x7f0b0d2a;

      public static final int error_icon_content_description=0x7f0b0d2b;

      public static final int error_ota_bluetooth_break=0x7f0b0d2c;

      public static final int error_ota_box_battery_low=0x7f0b0d2d;

      public static final int error_ota_box_is_open=0x7f0b0d2e;

      public static final int error_ota_device_battery_low=0x7f0b0d2f;

      public static final int error_ota_ear_device_not_intobox=0x7f0b0d30;

      public static final int error_ota_file_check_error=0x7f0b0d31;

      public static final int error_ota_file_non_existent=0x7f0b0d32;

      public static final int error_ota_file_request=0x7f0b0d33;

      public static final int error_ota_get_device_version=0x7f0b0d34;

      public static final int error_ota_get_result=0x7f0b0d35;

      public static final int error_ota_phone_battery_low=0x7f0b0d36;

      public static final int error_ota_put_in_box_timeout=0x7f0b0d37;

      public static final int error_ota_request_timeout=0x7f0b0d38;

      public static final int error_ota_service_killed=0x7f0b0d39;

      public static final int error_reach_max_resend=0x7f0b0d3a;

      public static final int error_setting_msg=0x7f0b0d3b;

      public static final int esim_select_esim=0x7f0b0d3c;

      public static final int esim_select_esim_desc=0x7f0b0d3d;

      public static final int esim_select_sim=0x7f0b0d3e;

      public static final int esim_select_sim_desc=0x7f0b0d3f;

      public static final int esim_service_privacy_content=0x7f0b0d40;

      public static final int esim_service_privacy_title=0x7f0b0d41;

      public static final int esim_skytone_protocol_apple=0x7f0b0d42;

      public static final int esim_skytone_protocol_close_tips=0x7f0b0d43;

      public static final int esim_skytone_protocol_content=0x7f0b0d44;

      public static final int esim_skytone_protocol_desc=0x7f0b0d45;

      public static final int esim_skytone_protocol_read_tips=0x7f0b0d46;

      public static final int esim_skytone_protocol_title=0x7f0b0d47;

      public static final int evening=0x7f0b0d48;

      public static final int exist_room_name=0x7f0b0d4a;

      public static final int expiration=0x7f0b0d81;

      public static final int expiration_day=0x7f0b0d82;

      public static final int expired_time=0x7f0b0d83;

      public static final int expired_time_format=0x7f0b0d84;

      public static final int exposed_dropdown_menu_content_description=0x7f0b0d85;

      public static final int express_logo=0x7f0b0d86;

      public static final int eyewear_delete_device=0x7f0b0d87;

      public static final int eyewear_ok=0x7f0b0d88;

      public static final int eyewear_update=0x7f0b0d89;

      public static final int fab_transformation_scrim_behavior=0x7f0b0d8a;

      public static final int fab_transformation_sheet_behavior=0x7f0b0d8b;

      public static final int face_to_face_translate=0x7f0b0d8c;

      public static final int family_account_error=0x7f0b0d96;

      public static final int family_care_privacy_content=0x7f0b0db5;

      public static final int family_care_privacy_main=0x7f0b0db6;

      public static final int family_care_privacy_update=0x7f0b0db8;

      /**
       * Names are case-sensitive, so the capital L is part of the key. A reference written in lower
       * case would not compile against this field.
       */
      public static final int family_not_Logged_ailife=0x7f0b0dbf;

      public static final int family_not_add_self=0x7f0b0dc0;

      public static final int family_not_found=0x7f0b0dc1;

      public static final int family_not_found_ailife=0x7f0b0dc2;

      public static final int faq=0x7f0b0dc6;

      public static final int faq_category_title=0x7f0b0dc7;

      public static final int faq_check_pwd_dialog_content=0x7f0b0dc9;

      public static final int faq_check_pwd_sub_tip=0x7f0b0dca;

      public static final int faq_check_pwd_sub_tip_oversea=0x7f0b0dcb;

      public static final int faq_check_pwd_tip=0x7f0b0dcc;

      public static final int faq_check_pwd_tip_oversea=0x7f0b0dcd;

      public static final int faq_discovery_title=0x7f0b0dce;

      public static final int faq_family_group_shared_device_title=0x7f0b0dcf;

      public static final int faq_get_pic_failed=0x7f0b0dd0;

      public static final int faq_help_center=0x7f0b0dd1;

      public static final int faq_history_detail_description=0x7f0b0dd2;

      public static final int faq_history_detail_id=0x7f0b0dd3;

      public static final int faq_history_detail_time=0x7f0b0dd4;

      public static final int faq_history_detail_title=0x7f0b0dd5;

      public static final int faq_history_no_record=0x7f0b0dd6;

      public static final int faq_history_title=0x7f0b0dd7;

      public static final int faq_house_more_help=0x7f0b0dd8;

      /**
       * The limit of 9 exists only in the name. Code that enforces a picture count must keep its own
       * number in step with the displayed text.
       */
      public static final int faq_max_selected_9_picture=0x7f0b0dd9;

      public static final int faq_nomore_data=0x7f0b0dda;

      public static final int faq_p2p_shared_device_title=0x7f0b0ddb;

      public static final int faq_personal_device_title=0x7f0b0ddc;

      public static final int faq_question_id=0x7f0b0ddd;

      public static final int faq_router_guide_title=0x7f0b0dde;

      public static final int faq_sdk_app_issues=0x7f0b0ddf;

      public static final int faq_sdk_btn_feedback=0x7f0b0de0;

      public static final int faq_sdk_btn_resolved=0x7f0b0de1;

      public static final int faq_sdk_common_loading=0x7f0b0de6;

      public static final int faq_sdk_common_network_setting=0x7f0b0de7;

      public static final int faq_sdk_common_server_disconnected=0x7f0b0de8;

      public static final int faq_sdk_common_server_disconnected_toast=0x7f0b0dea;

      public static final int faq_sdk_common_set_network=0x7f0b0deb;

      public static final int faq_sdk_device_to_faq_title=0x7f0b0dec;

      public static final int faq_sdk_diagnostic_analysis=0x7f0b0ded;

      public static final int faq_sdk_feedback_hint=0x7f0b0dee;

      public static final int faq_sdk_full_house_issues=0x7f0b0def;

      public static final int faq_sdk_help_feedback=0x7f0b0df0;

      public static final int faq_sdk_hint=0x7f0b0df1;

      public static final int faq_sdk_hot_issues=0x7f0b0df2;

      public static final int faq_sdk_more=0x7f0b0df3;

      public static final int faq_sdk_my_devices=0x7f0b0df4;

      public static final int faq_sdk_no_network_toast=0x7f0b0df5;

      public static final int faq_sdk_not_device_problem=0x7f0b0df6;

      public static final int faq_sdk_not_device_problem_click=0x7f0b0df7;

      public static final int faq_sdk_search_device_no_result=0x7f0b0df8;

      public static final int faq_sdk_search_hint=0x7f0b0df9;

      public static final int faq_sdk_service_help_empty_data=0x7f0b0dfa;

      public static final int faq_sdk_service_help_prepare=0x7f0b0dfb;

      public static final int faq_sdk_thks_for_evaluate=0x7f0b0dfc;

      public static final int faq_setting_router=0x7f0b0dfd;

      public static final int faq_submit_tips=0x7f0b0dfe;

      public static final int faq_unbind_device_title=0x7f0b0dff;

      public static final int fastapp_edit_edit_not_support_add=0x7f0b0e03;

      /**
       * The maximum of 4 shown in the name lives in the text, not here. Keep the checking code and
       * this message in agreement.
       */
      public static final int feedback_add_air_pic_max_4=0x7f0b0e12;

      public static final int feedback_add_image=0x7f0b0e13;

      public static final int feedback_add_pic_title=0x7f0b0e14;

      public static final int feedback_add_router_pic_max_4=0x7f0b0e15;

      public static final int feedback_advanced_logupload_fail=0x7f0b0e16;

      public static final int feedback_advanced_loguploading=0x7f0b0e17;

      public static final int feedback_again=0x7f0b0e18;

      public static final int feedback_air_conditioner_model=0x7f0b0e19;

      /**
       * This ID is lower than its neighbours, so IDs do not follow alphabetical order. Never compute
       * one resource ID from another by adding an offset.
       */
      public static final int feedback_all_pictures=0x7f0b0ba5;

      public static final int feedback_all_videos=0x7f0b0e1a;

      public static final int feedback_app_log_detail_upload=0x7f0b0e1b;

      public static final int feedback_app_route_log_detail_upload=0x7f0b0e1c;

      public static final int feedback_btn_next=0x7f0b0e1d;

      public static final int feedback_cancel=0x7f0b0e1e;

      public static final int feedback_china_mobile=0x7f0b0e1f;

      public static final int feedback_china_netcom=0x7f0b0e20;

      public static final int feedback_china_satcom=0x7f0b0e21;

      public static final int feedback_china_telecom=0x7f0b0e22;

      public static final int feedback_china_tietong=0x7f0b0e23;

      public static final int feedback_china_unicom=0x7f0b0e24;

      /**
       * The 50-character limit is text only. The input length check must use the same number, or the
       * message will misreport the rule.
       */
      public static final int feedback_contact_cannot_more_than_50_characters=0x7f0b0e25;

      public static final int feedback_descrption_suggestion=0x7f0b0e26;

      public static final int feedback_device_tips=0x7f0b0e27;

      public static final int feedback_device_title=0x7f0b0e28;

      public static final int feedback_dialog_title=0x7f0b0e29;

      public static final int feedback_edit_decribe_hint=0x7f0b0e2a;

      public static final int feedback_exit_dialog_message=0x7f0b0e2b;

      public static final int feedback_exit_dialog_title=0x7f0b0e2c;

      /**
       * The word suffixes one to four are only labels. Their IDs are assigned alphabetically (four,
       * one, three, two), so the numbers do not rise with the frequency.
       */
      public static final int feedback_frequency_four=0x7f0b0e2d;

      public static final int feedback_frequency_one=0x7f0b0e2e;

      public static final int feedback_frequency_three=0x7f0b0e2f;

      public static final int feedback_frequency_two=0x7f0b0e30;

      public static final int feedback_from_history=0x7f0b0e31;

      public static final int feedback_hint_like_air=0x7f0b0e32;

      public static final int feedback_hint_like_router=0x7f0b0e33;

      public static final int feedback_home_vision_category_title=0x7f0b0e34;

      public static final int feedback_home_vision_take_photo_up=0x7f0b0e35;

      public static final int feedback_home_vision_take_video_up=0x7f0b0e36;

      /**
       * As with the other word-numbered items, the ID order follows the spelled-out words, not the
       * count. Index these entries through an explicit array, not by ID arithmetic.
       */
      public static final int feedback_homevision_issueitem_eight=0x7f0b0e37;

      public static final int feedback_homevision_issueitem_five=0x7f0b0e38;

      public static final int feedback_homevision_issueitem_four=0x7f0b0e39;

      public static final int feedback_homevision_issueitem_live=0x7f0b0e3a;

      public static final int feedback_homevision_issueitem_one=0x7f0b0e3b;

      public static final int feedback_homevision_issueitem_one_wlan=0x7f0b0e3c;

      public static final int feedback_homevision_issueitem_seven=0x7f0b0e3d;

      public static final int feedback_homevision_issueitem_six=0x7f0b0e3e;

      public static final int feedback_homevision_issueitem_three=0x7f0b0e3f;

      public static final int feedback_homevision_issueitem_two=0x7f0b0e40;

      public static final int feedback_house_issueitem_five=0x7f0b0e41;

      public static final int feedback_house_issueitem_four=0x7f0b0e42;

      public static final int feedback_house_issueitem_one=0x7f0b0e43;

      /**
       * An "_2" name is a separate string with its own ID. Choosing between it and the base entry is
       * up to the calling code.
       */
      public static final int feedback_house_issueitem_one_2=0x7f0b0e44;

      public static final int feedback_house_issueitem_six=0x7f0b0e45;

      public static final int feedback_house_issueitem_three=0x7f0b0e46;

      public static final int feedback_house_issueitem_two=0x7f0b0e47;

      public static final int feedback_house_issueitem_two_2=0x7f0b0e48;

      public static final int feedback_input_email_or_phone_new=0x7f0b0e49;

      public static final int feedback_input_phone_or_email_hint=0x7f0b0e4a;

      public static final int feedback_issueitem_devices=0x7f0b0e4b;

      public static final int feedback_loading=0x7f0b0e4c;

      public static final int feedback_max_characters=0x7f0b0e4d;

      /**
       * Like the all-pictures entry, this ID is outside the surrounding sequence. That is further
       * evidence that neighbouring names do not imply neighbouring IDs.
       */
      public static final int feedback_max_pictures_hit=0x7f0b0be8;

      public static final int feedback_more_characters=0x7f0b0e4e;

      /**
       * Entries continue in alphabetical order by name within this group. Because each ID is fixed
       * when the resource table is built, adding a new string may renumber later entries on the next
       * build.
       */
      public static final int feedback_music_host_issueitem_five=0x7f0b0e4f;

      public static final int feedback_music_host_issueitem_four=0x7f0b0e50;

      public static final int feedback_music_host_issueitem_one=0x7f0b0e51;

      public static final int feedback_music_host_issueitem_seven=0x7f0b0e52;

      public static final int feedback_music_host_issueitem_six=0x7f0b0e53;

      public static final int feedback_music_host_issueitem_three=0x7f0b0e54;
    /**
     * Integer resource identifiers for string resources.
     */
        /**
         * Every field here is a static final int with a constant initializer, so the Java compiler
         * copies the value into any class that reads it. Code compiled against an older copy keeps the
         * old number until it is recompiled. These values go up by exactly one per field in
         * declaration order, from 2131432572 here to 2131432591 on line 27.
         */
        public static final int hiscene_edit_my_scenes = 2131432572;
        public static final int hiscene_execute_method_auto = 2131432573;
        public static final int hiscene_execute_method_manual = 2131432574;
        public static final int hiscene_jump_scene_discovery = 2131432575;
        public static final int hiscene_manual_click_execute = 2131432576;
        public static final int hiscene_on_off_auto_execute = 2131432577;
        public static final int hiscene_scene_panel_off_tip = 2131432578;
        public static final int hiscene_show_smart_scene = 2131432579;
        public static final int hiscene_smart_scenes = 2131432580;
        public static final int hiscene_specific_add_time = 2131432581;
        public static final int hiscene_ugc_share_tip = 2131432582;
        /**
         * Field names are matched by exact spelling, so hiscnario_not_exist and the hisenario_ fields
         * below must be referenced as written. Renaming one breaks every caller that uses the current
         * spelling.
         */
        public static final int hiscnario_not_exist = 2131432583;
        public static final int hisenario_apply_all = 2131432584;
        public static final int hisenario_author_dialog_back = 2131432585;
        public static final int hisenario_author_dialog_continue = 2131432586;
        public static final int hisenario_author_dialog_title = 2131432587;
        public static final int hisenario_author_dialog_title_va = 2131432588;
        public static final int hisenario_count_detail = 2131432589;
        public static final int hisenario_not_update = 2131432590;
        public static final int hisenario_update_right_now = 2131432591;
        /**
         * Declaration order does not follow numeric order. This field is 2131432296, which is 276
         * below the 2131432572 on line 8. Sorting by name or by value therefore gives different
         * orders, and a lookup must not assume the fields ascend from top to bottom.
         */
        public static final int hiscenario_scene_action_already_deleted_va = 2131432296;
        public static final int hiscenario_scene_action_condition_limit = 2131432297;
        public static final int hiscenario_scene_action_condition_limit_new = 2131432298;
        public static final int hiscenario_scene_action_select_scene_delete = 2131432299;
        public static final int hiscenario_scene_action_select_scene_delete_va = 2131432300;
        public static final int hiscenario_scene_action_select_scene_not_auto = 2131432301;
        public static final int hiscenario_scene_action_select_scene_not_manual = 2131432302;
        public static final int hiscenario_scene_action_select_scene_title_suffix = 2131432303;
        public static final int hiscenario_scene_action_select_scene_title_suffix_va = 2131432304;
        public static final int hiscenario_scene_action_select_space_theme_delete = 2131432305;
        public static final int hiscenario_scene_action_select_space_theme_title_suffix = 2131432306;
        public static final int hiscenario_scene_auto = 2131432307;
        public static final int hiscenario_scene_category = 2131432308;
        public static final int hiscenario_scene_create_dialog_try_no_way = 2131432309;
        public static final int hiscenario_scene_create_dialog_try_sub_title = 2131432310;
        public static final int hiscenario_scene_event_logic_all = 2131432311;
        public static final int hiscenario_scene_event_logic_any = 2131432312;
        public static final int hiscenario_scene_event_title_end = 2131432313;
        public static final int hiscenario_scene_event_title_if = 2131432314;
        public static final int hiscenario_scene_event_title_start = 2131432315;
        public static final int hiscenario_scene_execute_button = 2131432316;
        public static final int hiscenario_scene_execute_partially_successful = 2131432317;
        public static final int hiscenario_scene_execute_type = 2131432318;
        public static final int hiscenario_scene_link_sync_desc = 2131432319;
        public static final int hiscenario_scene_loading_fail_retry = 2131432320;
        public static final int hiscenario_scene_loop_error = 2131432321;
        public static final int hiscenario_scene_name = 2131432322;
        public static final int hiscenario_scene_name_exist = 2131432323;
        public static final int hiscenario_scene_name_input = 2131432324;
        public static final int hiscenario_scene_name_va = 2131432325;
        public static final int hiscenario_scene_not_support_edit = 2131432326;
        public static final int hiscenario_scene_personalize_recommend_detail_tip = 2131432327;
        public static final int hiscenario_scene_personalize_recommend_dialog_tip = 2131432328;
        public static final int hiscenario_scene_personalize_recommend_tip = 2131432329;
        public static final int hiscenario_scene_personalized_recommend = 2131432330;
        public static final int hiscenario_scene_recommend_dialog_no_more_reminders = 2131432331;
        public static final int hiscenario_scene_repeat_alert_content = 2131432332;
        public static final int hiscenario_scene_repeat_interval_title = 2131432333;
        public static final int hiscenario_scene_repeat_times_title = 2131432334;
        public static final int hiscenario_scene_smart_device = 2131432335;
        public static final int hiscenario_scene_system_functions = 2131432336;
        public static final int hiscenario_scenecreate_systemability_group_default_desc = 2131432337;
        public static final int hiscenario_scenecreate_systemability_group_device_and_scenario_desc = 2131432338;
        public static final int hiscenario_scope = 2131432339;
        public static final int hiscenario_screen = 2131432340;
        public static final int hiscenario_sdk_new_version_app_force_content = 2131432341;
        public static final int hiscenario_search_choose_music = 2131432342;
        public static final int hiscenario_search_create_scense = 2131432343;
        public static final int hiscenario_search_find_scense = 2131432344;
        public static final int hiscenario_search_hint = 2131432345;
        public static final int hiscenario_search_no_found = 2131432346;
        public static final int hiscenario_search_no_text = 2131432347;
        /**
         * Each name maps to its own value. hiscenario_sec is 2131432348 and the next field is
         * 2131432349, so two fields never share an identifier.
         */
        public static final int hiscenario_sec = 2131432348;
        /**
         * The seekbar entries are ordered by name, not by the amount their names mention. For example,
         * eight_hundred_meter (2131432350) comes before five_hundred_meter (2131432351). Code that
         * needs them in size order has to build that order itself rather than rely on the identifier
         * values.
         */
        public static final int hiscenario_seekbar_eight_hundred = 2131432349;
        public static final int hiscenario_seekbar_eight_hundred_meter = 2131432350;
        public static final int hiscenario_seekbar_five_hundred_meter = 2131432351;
        public static final int hiscenario_seekbar_nine_hundred_meter = 2131432352;
        public static final int hiscenario_seekbar_seven_hundred_meter = 2131432353;
        public static final int hiscenario_seekbar_show_default_hundred = 2131432354;
        public static final int hiscenario_seekbar_show_default_zero = 2131432355;
        public static final int hiscenario_seekbar_six_hundred = 2131432356;
        public static final int hiscenario_seekbar_six_hundred_meter = 2131432357;
        public static final int hiscenario_seekbar_ten_hundred = 2131432358;
        public static final int hiscenario_seekbar_ten_hundred_meter = 2131432359;
        public static final int hiscenario_select_all = 2131432360;
        public static final int hiscenario_select_app = 2131432361;
        public static final int hiscenario_select_app_count_beyond = 2131432362;
        public static final int hiscenario_select_city = 2131432363;
        public static final int hiscenario_select_device = 2131432364;
        public static final int hiscenario_select_device_control = 2131432365;
        public static final int hiscenario_select_device_message = 2131432366;
        public static final int hiscenario_select_location = 2131432367;
        public static final int hiscenario_select_temperature = 2131432368;
        public static final int hiscenario_select_wlan = 2131432369;
        public static final int hiscenario_selected = 2131432370;
        public static final int hiscenario_send_notification_message = 2131432371;
        public static final int hiscenario_sensitive_characters = 2131432372;
        public static final int hiscenario_setting_not_set = 2131432373;
        public static final int hiscenario_setting_time_range = 2131432374;
        public static final int hiscenario_setting_time_start = 2131432375;
        public static final int hiscenario_settings = 2131432376;
        public static final int hiscenario_share = 2131432377;
        public static final int hiscenario_share_community = 2131432378;
        public static final int hiscenario_share_contect_hint = 2131432379;
        public static final int hiscenario_share_copy_success = 2131432380;
        public static final int hiscenario_share_copy_url = 2131432381;
        public static final int hiscenario_share_failed = 2131432382;
        public static final int hiscenario_share_moments = 2131432383;
        public static final int hiscenario_share_moments_uyghur = 2131432384;
        public static final int hiscenario_share_no_wechat = 2131432385;
        public static final int hiscenario_share_notsupport_moments = 2131432386;
        public static final int hiscenario_share_scenarios = 2131432387;
        public static final int hiscenario_share_text_number = 2131432388;
        public static final int hiscenario_share_text_title = 2131432389;
        public static final int hiscenario_share_title = 2131432390;
        public static final int hiscenario_share_toast = 2131432391;
        public static final int hiscenario_share_weixin = 2131432392;
        public static final int hiscenario_share_weixin_desc = 2131432393;
        public static final int hiscenario_share_weixin_uyghur = 2131432394;
        public static final int hiscenario_simulated_click = 2131432395;
        /**
         * The numbered suffixes _01 to _06 happen to line up with consecutive values, 2131432396
         * through 2131432401. Nothing else in this class ties a suffix to an offset, so indexing into
         * the range by arithmetic rests only on this layout.
         */
        public static final int hiscenario_simulated_click_01 = 2131432396;
        public static final int hiscenario_simulated_click_02 = 2131432397;
        public static final int hiscenario_simulated_click_03 = 2131432398;
        public static final int hiscenario_simulated_click_04 = 2131432399;
        public static final int hiscenario_simulated_click_05 = 2131432400;
        public static final int hiscenario_simulated_click_06 = 2131432401;
        public static final int hiscenario_simulated_click_bubble_text = 2131432402;
        public static final int hiscenario_simulated_click_desc_01_1 = 2131432403;
        public static final int hiscenario_simulated_click_scene_create_inquired = 2131432404;
        public static final int hiscenario_simulated_click_scene_create_inquired_va = 2131432405;
        public static final int hiscenario_simulating_click_create_failure = 2131432406;
        public static final int hiscenario_six_hour_one_time = 2131432407;
        public static final int hiscenario_skill_name_exist = 2131432408;
        public static final int hiscenario_skip_weekday = 2131432409;
        public static final int hiscenario_smart_assistant = 2131432410;
        public static final int hiscenario_smart_life_app = 2131432411;
        public static final int hiscenario_smart_lock_no_user = 2131432412;
        public static final int hiscenario_smarthome_app_name = 2131432413;
        public static final int hiscenario_smoke_detected = 2131432414;
        public static final int hiscenario_soft_ware_not_support = 2131432415;
        public static final int hiscenario_space_theme_break_spaces_tip = 2131432416;
        public static final int hiscenario_space_theme_duplicated_warning = 2131432417;
        public static final int hiscenario_space_theme_execute_one_theme_tip = 2131432418;
        public static final int hiscenario_space_theme_execute_three_theme_tip = 2131432419;
        public static final int hiscenario_space_theme_loading = 2131432420;
        public static final int hiscenario_space_themes = 2131432421;
        public static final int hiscenario_specific_applications = 2131432422;
        public static final int hiscenario_specific_games = 2131432423;
        public static final int hiscenario_specific_time = 2131432424;
        public static final int hiscenario_specified_voice_command = 2131432425;
        public static final int hiscenario_start = 2131432426;
        public static final int hiscenario_start_control = 2131432427;
        public static final int hiscenario_start_playing_alarm = 2131432428;
        public static final int hiscenario_start_recording = 2131432429;
        public static final int hiscenario_start_time = 2131432430;
        public static final int hiscenario_start_time_more_than_end_time = 2131432431;
        public static final int hiscenario_still_disable = 2131432432;
        public static final int hiscenario_stop_all_space_theme = 2131432433;
        public static final int hiscenario_stop_execute = 2131432434;
        public static final int hiscenario_stop_immediately = 2131432435;
        public static final int hiscenario_stop_scenario_executing = 2131432436;
        public static final int hiscenario_stop_scenario_executing_va = 2131432437;
        public static final int hiscenario_stop_space_theme = 2131432438;
        public static final int hiscenario_stop_try_it = 2131432439;
        public static final int hiscenario_stop_try_it_uyghur = 2131432440;
        public static final int hiscenario_sub_title_home = 2131432441;
        public static final int hiscenario_submit = 2131432442;
        public static final int hiscenario_submit_failed_and_try_again = 2131432443;
        public static final int hiscenario_subsequent_auto_update = 2131432444;
        public static final int hiscenario_supported_apps = 2131432445;
        public static final int hiscenario_sure = 2131432446;
        public static final int hiscenario_svc_update_tip = 2131432447;
        public static final int hiscenario_switch_master_device = 2131432448;
        /**
         * This name contains an upper-case letter (Notice), unlike the other fields. References must
         * match that case exactly, because Java identifiers are case-sensitive.
         */
        public static final int hiscenario_synchronize_health_data_Notice = 2131432449;
        public static final int hiscenario_system_capability_bluetooth_closed = 2131432450;
        public static final int hiscenario_system_capability_bluetooth_connected = 2131432451;
        public static final int hiscenario_system_capability_bluetooth_connected_now = 2131432452;
        public static final int hiscenario_system_capability_bluetooth_fold = 2131432453;
        public static final int hiscenario_system_capability_bluetooth_no_device = 2131432454;
        public static final int hiscenario_system_capability_bluetooth_unconnect = 2131432455;
        public static final int hiscenario_system_fuction_ex = 2131432456;
        public static final int hiscenario_three_hour_one_time = 2131432457;
        public static final int hiscenario_time = 2131432458;
        public static final int hiscenario_time_schedule = 2131432459;
        public static final int hiscenario_tips_install = 2131432460;
        public static final int hiscenario_tips_level_up_dialog_title = 2131432461;
        public static final int hiscenario_tips_phone_change_confirm_widget_content = 2131432462;
        public static final int hiscenario_tips_phone_change_confirm_widget_no = 2131432463;
        public static final int hiscenario_tips_phone_change_confirm_widget_title = 2131432464;
        public static final int hiscenario_tips_phone_change_confirm_widget_yes = 2131432465;
        public static final int hiscenario_tips_phone_clone_confirm_dialog_content = 2131432466;
        public static final int hiscenario_tips_phone_clone_confirm_dialog_title = 2131432467;
        public static final int hiscenario_tips_phone_clone_process = 2131432468;
        public static final int hiscenario_tips_phone_clone_success = 2131432469;
        public static final int hiscenario_tips_update = 2131432470;
        public static final int hiscenario_title = 2131432471;
        public static final int hiscenario_title_automation = 2131432472;
        public static final int hiscenario_title_contains_voice_command = 2131432473;
        public static final int hiscenario_title_discovery = 2131432474;
        public static final int hiscenario_title_discovery_uyghur = 2131432475;
        public static final int hiscenario_title_invalid = 2131432476;
        public static final int hiscenario_title_manual_click = 2131432477;
        public static final int hiscenario_title_mine = 2131432478;
        public static final int hiscenario_title_my_skills = 2131432479;
        public static final int hiscenario_title_no_network = 2131432480;
        public static final int hiscenario_title_scenes = 2131432481;
        public static final int hiscenario_title_ugly = 2131432482;
        public static final int hiscenario_to_open = 2131432483;
        public static final int hiscenario_to_rename = 2131432484;
        public static final int hiscenario_toast_init = 2131432485;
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
        public static final int hiscenario_wlan_off = 2131432567;
        public static final int hiscenario_yes = 2131432568;
        public static final int hiscenario_yi_skill = 2131432569;
        public static final int hiscenario_yi_skill_add_err_toast = 2131432570;
        public static final int hiscenario_yi_skill_try = 2131432571;
        /**
         * The hms_ block starts at 2131432596, which is five above the 2131432591 on line 27. The four
         * values 2131432592 to 2131432595 are not declared in this class.
         */
        public static final int hms_abort = 2131432596;
        public static final int hms_abort_message = 2131432597;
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
        public static final int hms_apk_not_installed_hints = 2131432622;
        public static final int hms_appid = 2131432623;
        public static final int hms_appid_for_lite = 2131432624;
        /**
         * There is another jump here: 2131432624 on line 332 is followed by 2131432628. The values
         * 2131432625 to 2131432627 have no field in this class, so code must not derive one identifier
         * from another by adding an offset across this point.
         */
        public static final int hms_bindfaildlg_message = 2131432628;
        public static final int hms_bindfaildlg_title = 2131432629;
        public static final int hms_cancel = 2131432630;
        public static final int hms_check_failure = 2131432631;
        public static final int hms_checking = 2131432632;
        public static final int hms_confirm = 2131432633;
        public static final int hms_core_no_installed_remind = 2131432634;
        public static final int hms_core_no_login = 2131432635;
        public static final int hms_device_base_scope = 2131432636;
        public static final int hms_device_skill_scope = 2131432637;
        public static final int hms_devices_scope = 2131432638;
        /**
         * This is the largest value declared in this class, 2131432639. The hms_ fields from line 333
         * onward run consecutively from 2131432628 up to this one.
         */
        public static final int hms_download_failure = 2131432639;
    /**
     * Holds the int IDs of this package's string resources, one constant per resource name. Each value
     * has to match the ID the resource table assigns to that name, or lookups by the constant will
     * fetch a different string or fail. The class has no instances and no methods; it only carries the
     * constants.
     */
        public static final int load_more;
        public static final int money;
        public static final int input_search_word;
        /**
         * Because these are static final ints set to literals, the Java compiler copies each value
         * into any class that reads it. If a value changes here, every class that uses it must be
         * recompiled, or that class will keep the old number.
         */
        public static final int ifttt_timeout_check_network = 2131433480;
        public static final int ifttt_unknown_device_name = 2131433481;
        public static final int ihorn_start_alert_hint = 2131433489;
        public static final int image_description = 2131433491;
        public static final int imagebutton_description = 2131433492;
        public static final int immediately = 2131433493;
        public static final int in_work = 2131433494;
        public static final int increment_agreement_message_main = 2131433495;
        public static final int increment_agreement_title = 2131433496;
        public static final int increment_all_message_main = 2131433497;
        public static final int increment_all_message_suber = 2131433498;
        public static final int increment_all_title = 2131433499;
        public static final int increment_message_suber = 2131433500;
        public static final int increment_privacy_message_main = 2131433501;
        public static final int increment_privacy_title = 2131433502;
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
        public static final int init_process_not_complete = 2131433546;
        public static final int input_alias = 2131433547;
        public static final int input_name_tip = 2131433548;
        public static final int input_right_phone_no = 2131433549;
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
        public static final int la_yue = 2131433635;
        public static final int la_yue1 = 2131433636;
        public static final int label = 2131433643;
        public static final int laboratory_about_user_license_agreement = 2131433645;
        public static final int laboratory_about_user_privacy_statement = 2131433646;
        /**
         * The order of declarations does not matter. This value is lower than the entries around it,
         * but code reaches a string through the constant's value, not through its place in the list.
         * Each name still needs its own distinct value.
         */
        public static final int loaction_permission_description_add_background = 2131433402;
        public static final int language_follow_system = 2131433753;
        public static final int language_follow_system_content = 2131433754;
        public static final int language_setting = 2131433755;
        public static final int language_setting_tips = 2131433756;
        public static final int language_settings = 2131433758;
        public static final int last_or_next = 2131433760;
        public static final int last_step = 2131433761;
        public static final int later = 2131433762;
        public static final int latest_song_and_album = 2131433763;
        public static final int latest_song_and_album_new_album = 2131433764;
        public static final int latest_song_and_album_new_song = 2131433765;
        public static final int launcher_dialog_key_guard_content = 2131433766;
        public static final int launcher_dialog_root_content = 2131433767;
        public static final int launcher_security_check_cancel = 2131433768;
        public static final int launcher_security_check_ok = 2131433769;
        public static final int launcher_security_check_title = 2131433770;
        public static final int layue = 2131433771;
        public static final int layue1 = 2131433772;
        public static final int lcd_adb_auth = 2131433773;
        public static final int lcd_add_face_auth = 2131433774;
        public static final int lcd_add_face_auth_description = 2131433775;
        public static final int lcd_add_face_auth_title = 2131433776;
        public static final int lcd_add_face_fail = 2131433777;
        public static final int lcd_reset_pwd = 2131433778;
        public static final int leave_bed_long = 2131433779;
        public static final int leave_home_logo = 2131433780;
        public static final int left_btn_description = 2131433781;
        public static final int leisure_logo = 2131433782;
        public static final int light_all_close = 2131433783;
        public static final int light_all_open = 2131433784;
        public static final int light_device_offline_tip = 2131433787;
        public static final int light_shade_all_close = 2131433789;
        public static final int light_shade_all_open = 2131433790;
        public static final int light_shade_executed_faild = 2131433791;
        public static final int light_shade_executed_success = 2131433792;
        public static final int light_shade_executing = 2131433793;
        public static final int light_shade_part_executed = 2131433794;
        public static final int light_timer = 2131433795;
        public static final int link_description = 2131433796;
        public static final int linkage_record = 2131433797;
        public static final int literedirect_url = 2131433798;
        public static final int loaction = 2131433799;
        public static final int load_error = 2131433801;
        public static final int load_fail_check_network = 2131433802;
        public static final int loading_network_config = 2131433804;
        public static final int loading_please_later = 2131433805;
        public static final int loading_timeout_click_tip = 2131433806;
        public static final int loading_timeout_refresh_tip = 2131433807;
        public static final int location_fine_permission = 2131433821;
        public static final int location_permission = 2131433823;
        public static final int location_service = 2131433824;
        public static final int location_state_permission = 2131433825;
        public static final int login_account = 2131433832;
        public static final int login_back_asale_host = 2131433835;
        public static final int login_in_six_device_new = 2131433837;
        public static final int login_introduce = 2131433838;
        public static final int login_net_error = 2131433839;
        public static final int login_now = 2131433840;
        public static final int login_pwd_empty_pwd = 2131433841;
        public static final int login_pwd_is_same_wifi_pwd_text = 2131433842;
        public static final int login_st_auth_failed_relogin = 2131433843;
        public static final int login_success_unnet = 2131433844;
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
        public static final int ma_vmall_host = 2131433917;
        public static final int magic_window_home_pageid = 2131433918;
        public static final int main_audio = 2131433919;
        public static final int main_child = 2131433920;
        public static final int main_music = 2131433924;
        public static final int main_recommend = 2131433926;
        public static final int main_router_name_default = 2131433927;
        public static final int main_skill = 2131433929;
        public static final int main_tip_ofline = 2131433930;
        public static final int main_tip_ofline_help = 2131433931;
        public static final int make_sure_location_service_turn_on = 2131433933;
        public static final int make_sure_location_service_turn_on_more_info = 2131433934;
        public static final int make_sure_location_service_turn_on_more_info_new = 2131433935;
        public static final int mall_country = 2131433936;
        public static final int mall_device = 2131433937;
        public static final int manual_diagnose_title = 2131433939;
        public static final int manual_logo = 2131433940;
        public static final int manual_scenario_description = 2131433941;
        public static final int many_color = 2131433942;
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
        public static final int mcp_url = 2131433984;
        public static final int meetime_about_user_license_agreement = 2131433985;
        public static final int meetime_about_user_privacy_statement = 2131433986;
        public static final int meetime_agreement_bold_text1 = 2131433987;
        public static final int meetime_agreement_title = 2131433988;
        public static final int meetime_agreement_update_title = 2131433989;
        public static final int meetime_agreement_usage = 2131433990;
        public static final int meetime_agreement_usage_for_legal = 2131433991;
        public static final int meetime_agreement_usage_for_legal2 = 2131433992;
        public static final int meetime_card_subtitle = 2131433993;
        public static final int meetime_card_title = 2131433994;
        public static final int meetime_increment_agreement = 2131433995;
        public static final int meetime_increment_agreement_main = 2131433996;
        public static final int meetime_increment_agreement_new = 2131433997;
        public static final int meetime_privacy_desc = 2131433998;
        public static final int meetime_privacy_desc_for_legal = 2131433999;
        public static final int meetime_replugin_download_status_init_plugin = 2131434000;
        public static final int meetime_replugin_download_status_plugin_download_failed = 2131434001;
        public static final int meetime_replugin_download_status_plugin_download_pause = 2131434002;
        public static final int meetime_replugin_download_status_plugin_download_restart = 2131434003;
        public static final int meetime_replugin_download_status_plugin_download_start = 2131434004;
        public static final int meetime_replugin_download_status_plugin_download_stop = 2131434005;
        public static final int meetime_replugin_download_status_process = 2131434006;
        public static final int member_family_no_this_operation = 2131434008;
        public static final int member_family_no_this_operation_need_owner_operation = 2131434009;
        public static final int member_home_name = 2131434010;
        public static final int menu_description = 2131434012;
        public static final int menubar_description = 2131434013;
        public static final int menuitem_description = 2131434014;
        public static final int mesh_subdevice_offline_help_four = 2131434015;
        public static final int mesh_subdevice_offline_help_three = 2131434016;
        public static final int message_center = 2131434017;
        public static final int message_center_ddp_device_hi_car_not_support = 2131434020;
        public static final int message_center_deleted_form_home = 2131434025;
        public static final int message_center_feed_time = 2131434028;
        public static final int message_center_no_install_plugin_tip = 2131434033;
        public static final int message_setting_title = 2131434051;
        public static final int message_system_notification = 2131434052;
        public static final int message_to_emergency_contact = 2131434058;
        public static final int message_voice_empty = 2131434059;
        public static final int message_voice_long = 2131434060;
        public static final int message_voice_same = 2131434061;
        public static final int middle = 2131434062;
        public static final int midnight = 2131434063;
        public static final int mine_security_skill_home = 2131434071;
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
        public static final int mobile_data_download_mcu_message = 2131434098;
        public static final int mobile_data_download_mcu_title = 2131434099;
        public static final int mod_space_prohibited_for_no_permission = 2131434107;
        public static final int mod_space_prohibited_for_shared_device = 2131434108;
        public static final int mod_space_prohibited_for_the_device_type = 2131434109;
        public static final int modify_device_location_room_custom_dialog_title = 2131434112;
        public static final int modify_device_location_room_irregularity_info_1 = 2131434113;
        public static final int modify_device_location_room_irregularity_info_allspace = 2131434114;
        public static final int modify_device_location_tip_name = 2131434115;
        public static final int modify_device_name_can_not_contains_special_characters = 2131434116;
        public static final int modify_device_name_max_word_limit_exceeded = 2131434117;
        public static final int modify_failed = 2131434118;
        public static final int modify_family_name_can_not_contains_special_characters = 2131434119;
        public static final int modify_voice_message_failed = 2131434121;
        public static final int money_tag = 2131434123;
        public static final int monkey = 2131434124;
        public static final int monthly = 2131434126;
        public static final int more = 2131434127;
        public static final int more_categoies_button = 2131434128;
        public static final int more_rooms = 2131434130;
        public static final int morning = 2131434131;
        public static final int mouse = 2131434132;
        public static final int move_device_to = 2131434133;
        public static final int move_in_device = 2131434134;
        public static final int move_to = 2131434135;
        public static final int movement_logo = 2131434136;
        public static final int movie_logo = 2131434137;
        public static final int msg_cloud_login_fail = 2131434138;
        public static final int msg_device_cannot_control_power_off = 2131434139;
        public static final int msg_health_service_push = 2131434141;
        public static final int msg_health_service_push_opened = 2131434142;
        public static final int msg_login_failed = 2131434146;
        public static final int msg_no_network = 2131434147;
        public static final int msg_open_health_service_fail = 2131434148;
        public static final int msg_send_time_month = 2131434149;
        public static final int msg_send_time_today = 2131434150;
        public static final int msg_send_time_yesterday = 2131434151;
        public static final int msg_tips_check_1 = 2131434153;

        /// M3 Reference styles
        public static final int m3_ref_typeface_brand_medium = 2131433902;
        /**
         * Apart from the header comment, this group is like any other field in the class. It is not
         * given a separate range of IDs.
         */
        public static final int m3_ref_typeface_brand_regular = 2131433903;
        public static final int m3_ref_typeface_plain_medium = 2131433904;
        public static final int m3_ref_typeface_plain_regular = 2131433905;

        /// M3 Motion
        public static final int m3_sys_motion_easing_emphasized = 2131433906;
        /**
         * The easing entries are string resources like the rest of the class. A maintainer who moves
         * one to another resource type, or drops one, has to remove or change its constant here to
         * keep the two in step.
         */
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

        //Material text
        public static final int material_clock_display_divider = 2131433958;
        /**
         * The same rule applies here as above. A reference to one of these names only resolves
         * correctly while its value matches the current resource table.
         */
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
        public static final int mtrl_badge_numberless_content_description = 2131434154;
        public static final int mtrl_chip_close_icon_content_description = 2131434155;
        public static final int mtrl_exceed_max_badge_number_content_description = 2131434156;
        public static final int mtrl_exceed_max_badge_number_suffix = 2131434157;
        public static final int mtrl_picker_a11y_next_month = 2131434158;
        public static final int mtrl_picker_a11y_prev_month = 2131434159;
        public static final int mtrl_picker_announce_current_selection = 2131434160;
        public static final int mtrl_picker_cancel = 2131434161;
        public static final int mtrl_picker_confirm = 2131434162;
        public static final int mtrl_picker_date_header_selected = 2131434163;
        public static final int mtrl_picker_date_header_title = 2131434164;
        public static final int mtrl_picker_date_header_unselected = 2131434165;
        public static final int mtrl_picker_day_of_week_column_header = 2131434166;
        public static final int mtrl_picker_invalid_format = 2131434167;
        public static final int mtrl_picker_invalid_format_example = 2131434168;
        public static final int mtrl_picker_invalid_format_use = 2131434169;
        public static final int mtrl_picker_invalid_range = 2131434170;
        public static final int mtrl_picker_navigate_to_year_description = 2131434171;
        public static final int mtrl_picker_out_of_range = 2131434172;
        public static final int mtrl_picker_range_header_only_end_selected = 2131434173;
        public static final int mtrl_picker_range_header_only_start_selected = 2131434174;
        public static final int mtrl_picker_range_header_selected = 2131434175;
    /**
     * Each constant is an Android string resource ID of the form 0xPPTTEEEE: package byte, type byte,
     * then a 16-bit entry index. For example, 0x7f0b22a5 splits into package 0x7f, type 0x0b and entry
     * 0x22a5. Every string here shares type 0x0b, so the low 16 bits alone tell entries apart within
     * this class.
     */
        /**
         * Values are compile-time constants, so code that reads them in switch statements or
         * annotations gets the number copied in at build time. Changing a value here without
         * rebuilding those callers leaves them pointing at the old entry.
         */
        public static final int smarthome_house_nps_description=0x7f0b22a5;
        public static final int smarthome_house_nps_survey_tip_content=0x7f0b22a6;
        public static final int smarthome_house_nps_survey_tip_title=0x7f0b22a7;
        /**
         * Entry indices are not contiguous: 0x22a7 is followed by 0x22a9. Never step from one ID to
         * the next by adding 1. Always reference the named constant.
         */
        public static final int smarthome_jump_to_health_app_notice=0x7f0b22a9;
        public static final int smarthome_jump_to_health_app_open=0x7f0b22aa;
        public static final int smarthome_jump_to_health_app_toast=0x7f0b22ab;
        public static final int smarthome_logo=0x7f0b22ac;
        /**
         * The jump from 0x22ac to 0x22b2 shows again that the numeric distance between neighbouring
         * names carries no meaning. Names are ordered alphabetically, not by value.
         */
        public static final int smarthome_mine_country_switch=0x7f0b22b2;
        public static final int smarthome_mine_labs=0x7f0b22b6;
        public static final int smarthome_mine_recommended=0x7f0b22ba;
        public static final int smarthome_mine_share=0x7f0b22bf;
        public static final int smarthome_not_logged_in=0x7f0b22c6;
        public static final int smarthome_public_room_name_by_chinese=0x7f0b22d3;
        public static final int smarthome_service_notice=0x7f0b22d9;
        public static final int smarthome_settings_activity_content_new=0x7f0b22dc;
        public static final int smarthome_settings_activity_descripse=0x7f0b22dd;
        public static final int smarthome_settings_activity_descripse_new=0x7f0b22de;
        public static final int smarthome_settings_activity_launcher=0x7f0b22df;
        public static final int smarthome_share_management=0x7f0b22e0;
        public static final int smarthome_share_management_guide=0x7f0b22e1;
        public static final int smarthome_smarthome_activity_home_mange_choose_address_1=0x7f0b22e2;
        public static final int smarthome_smarthome_activity_home_mange_choose_area=0x7f0b22e3;
        public static final int smarthome_smarthome_activity_home_mange_choose_city=0x7f0b22e4;
        public static final int smarthome_smarthome_activity_home_mange_choose_province=0x7f0b22e5;
        public static final int smarthome_smarthome_activity_home_mange_edit_home_name=0x7f0b22e6;
        public static final int smarthome_smarthome_activity_home_mange_local_position=0x7f0b22e7;
        public static final int smarthome_smarthome_activity_home_mange_positioning=0x7f0b22e9;
        public static final int smarthome_smarthome_confirm_risk_notice=0x7f0b22eb;
        public static final int smarthome_smarthome_devices_device_not_exist=0x7f0b22f3;
        public static final int smarthome_smarthome_message_risk_notice=0x7f0b22f4;
        public static final int smarthome_smarthome_ok_risk_notice=0x7f0b22f5;
        public static final int smarthome_smarthome_recover_risk_notice=0x7f0b22f7;
        public static final int smarthome_smarthome_title_risk_notice=0x7f0b22f8;
        public static final int smarthome_switch_wlan_failure_err_tip=0x7f0b2304;
        public static final int smarthome_third_devices_bind_guide=0x7f0b2317;
        public static final int smarthome_unconnect_network_btn=0x7f0b232d;
        public static final int smarthome_unconnect_network_tip=0x7f0b232e;
        public static final int smarthome_whole_house=0x7f0b2330;
        public static final int smarthome_whole_house_experience=0x7f0b2331;
        public static final int smog_notifications=0x7f0b233a;
        public static final int sms_notification=0x7f0b233b;
        public static final int sms_notification_only_tips=0x7f0b233c;
        public static final int snake=0x7f0b233d;
        public static final int sonoff_switch=0x7f0b2344;
        public static final int sort=0x7f0b2345;
        public static final int space_no_set=0x7f0b2346;
        public static final int speaker_ai_speaker_app_download_prompt=0x7f0b2348;
        public static final int speaker_answer=0x7f0b234a;
        public static final int speaker_auth_text=0x7f0b234b;
        public static final int speaker_battery_volume_hint=0x7f0b2355;
        public static final int speaker_bt_idle_bridge=0x7f0b2369;
        public static final int speaker_clock_ring_play_fail=0x7f0b237e;
        public static final int speaker_delete_mobile=0x7f0b23a1;
        public static final int speaker_delete_telecom=0x7f0b23a2;
        public static final int speaker_delete_unicom=0x7f0b23a4;
        public static final int speaker_is_mute_retry_again_after_cancel=0x7f0b23bb;
        public static final int speaker_is_muted=0x7f0b23bc;
        public static final int speaker_is_offline_retry_again_after_online=0x7f0b23bd;
        public static final int speaker_is_updating=0x7f0b23be;
        public static final int speaker_log_submit=0x7f0b23c8;
        public static final int speaker_not_activated=0x7f0b23d2;
        public static final int speaker_notice_message_body1_new=0x7f0b23d3;
        public static final int speaker_notice_message_body2_new=0x7f0b23d4;
        public static final int speaker_notice_message_body2_plugin_last=0x7f0b23d5;
        public static final int speaker_notice_message_body2_plugin_last_new=0x7f0b23d6;
        public static final int speaker_notice_message_body2_plugin_new=0x7f0b23d7;
        public static final int speaker_notice_message_body_appand_1=0x7f0b23d8;
        public static final int speaker_notice_privacy_change_message_body1_new=0x7f0b23d9;
        public static final int speaker_notice_privacy_change_server=0x7f0b23da;
        public static final int speaker_notice_server=0x7f0b23db;
        public static final int speaker_offline=0x7f0b23dc;
        public static final int speaker_open_other_apps=0x7f0b23e0;
        public static final int speaker_picvacy_statement=0x7f0b23e1;
        public static final int speaker_play_popular_music=0x7f0b23e2;
        public static final int speaker_plugin_login_watting=0x7f0b23e3;
        public static final int speaker_position_answer=0x7f0b23e4;
        public static final int speaker_position_create=0x7f0b23e5;
        public static final int speaker_position_position=0x7f0b23e6;
        public static final int speaker_position_sound=0x7f0b23e7;
        public static final int speaker_remove_device_confirm=0x7f0b23ef;
        public static final int speaker_remove_device_fail=0x7f0b23f1;
        public static final int speaker_remove_device_success=0x7f0b23f2;
        public static final int speaker_select_next=0x7f0b23fc;
        public static final int speaker_select_title=0x7f0b23fd;
        public static final int speaker_server_agreement=0x7f0b23fe;
        public static final int speaker_shortcut=0x7f0b2404;
        public static final int speaker_surround_sound_secondary_tips=0x7f0b2426;
        public static final int speaker_volume=0x7f0b245c;
        /**
         * The three spec_ip_ entries use consecutive indices 0x2462 to 0x2464. Still, look them up by
         * name rather than by offset from spec_ip_0, since nothing here guarantees the run stays
         * unbroken.
         */
        public static final int spec_ip_0=0x7f0b2462;
        public static final int spec_ip_1=0x7f0b2463;
        public static final int spec_ip_2=0x7f0b2464;
        public static final int spinbutton_description=0x7f0b2465;
        public static final int split=0x7f0b2466;
        public static final int ssl_error_certificate_tip=0x7f0b246b;
        public static final int ssl_error_url_malformated_exception=0x7f0b246c;
        public static final int star_level_one=0x7f0b246f;
        public static final int star_level_three=0x7f0b2470;
        public static final int star_level_two=0x7f0b2471;
        public static final int start_now=0x7f0b2472;
        public static final int start_react_native_without_device_info=0x7f0b2473;
        public static final int start_react_native_without_network=0x7f0b2474;
        public static final int start_react_native_without_user_info=0x7f0b2475;
        public static final int state_busy_description=0x7f0b2479;
        public static final int state_collapsed_description=0x7f0b247a;
        public static final int state_expanded_description=0x7f0b247b;
        public static final int state_mixed_description=0x7f0b247c;
        public static final int state_off_description=0x7f0b247d;
        public static final int state_on_description=0x7f0b247e;
        public static final int state_unselected_description=0x7f0b247f;
        public static final int static_ip_clone_mac_checkbox_tip=0x7f0b2480;
        public static final int static_ip_clone_mac_input_error=0x7f0b2481;
        public static final int static_ip_diagnose_global=0x7f0b2482;
        public static final int static_ip_diagnose_global_http_fail_one_new=0x7f0b2483;
        public static final int static_ip_diagnose_global_http_fail_two_new=0x7f0b2484;
        public static final int static_ip_diagnose_global_promte=0x7f0b2485;
        public static final int static_ip_diagnose_global_promte_new=0x7f0b2486;
        public static final int status_bar_notification_info_overflow=0x7f0b248b;
        public static final int status_creating=0x7f0b248e;
        public static final int stay_bed_long=0x7f0b2499;
        public static final int stay_detention_long=0x7f0b249a;
        public static final int stereo_channel_left=0x7f0b24aa;
        public static final int stereo_channel_right=0x7f0b24ab;
        public static final int stereo_combination_back=0x7f0b24ac;
        public static final int stereo_combination_title=0x7f0b24ad;
        public static final int stereo_create_fail=0x7f0b24ae;
        public static final int stereo_create_failed=0x7f0b24af;
        public static final int stereo_create_success=0x7f0b24b0;
        public static final int stereo_progress_tips=0x7f0b24b1;
        public static final int sticky_description_guide_tips=0x7f0b24b3;
        public static final int storage_is_full=0x7f0b24b5;
        /**
         * This ID, 0x7f0b1fd1, is far below its alphabetical neighbours (0x24b5, 0x24b6). IDs
         * therefore are not sorted by value even within one block. Any search that assumes ascending
         * values across this class would miss it.
         */
        public static final int storage_permission_description=0x7f0b1fd1;
        public static final int str_cancel_portal=0x7f0b24b6;
        public static final int str_help_portal_content_one=0x7f0b24b8;
        public static final int str_help_portal_content_three=0x7f0b24b9;
        public static final int str_help_portal_content_two=0x7f0b24ba;
        /**
         * This field has no initializer, unlike the rest of the class.
         */
        public static final int str_no_price;
        public static final int str_portal_help=0x7f0b24be;
        public static final int str_rec_normal=0x7f0b24bf;
        public static final int str_rec_recording=0x7f0b24c0;
        public static final int str_rec_want_cancel=0x7f0b24c1;
        public static final int str_record=0x7f0b24c2;
        public static final int string_help_text=0x7f0b24c3;
        public static final int study_logo=0x7f0b24c4;
        public static final int sub_device=0x7f0b24c5;
        public static final int sub_title=0x7f0b24c6;
        public static final int subtab_devices=0x7f0b24c7;
        public static final int subtab_my=0x7f0b24c8;
        public static final int subtab_space=0x7f0b24c9;
        public static final int summary_description=0x7f0b24cb;
        public static final int support_device_list=0x7f0b24cc;
        public static final int support_phone_sms_device=0x7f0b24cd;
        public static final int support_project=0x7f0b24ce;
        public static final int surplus_day=0x7f0b24cf;
        public static final int surprise_logo=0x7f0b24d0;
        public static final int sweep_device_low_battery=0x7f0b24d1;
        public static final int swipe_again_exit=0x7f0b24f9;
        public static final int swipe_guide_text=0x7f0b24fa;
        public static final int switch_button=0x7f0b24fd;
        public static final int switch_on_off=0x7f0b24ff;
        public static final int switch_one=0x7f0b2500;
        public static final int switch_three=0x7f0b2505;
        public static final int switch_two=0x7f0b2506;
        public static final int switch_unselected=0x7f0b2507;
        public static final int switch_wlan_failure_button_text=0x7f0b2508;
        public static final int switch_wlan_failure_err_button_text=0x7f0b2509;
        public static final int switch_wlan_failure_err_reset_tip=0x7f0b250a;
        public static final int switch_wlan_failure_err_reset_tip_new=0x7f0b250b;
        public static final int switch_wlan_failure_qr_tip=0x7f0b250c;
        public static final int switch_wlan_failure_tiile=0x7f0b250d;
        public static final int switch_wlan_failure_tip=0x7f0b250e;
        public static final int switch_wlan_failure_wifi_name=0x7f0b250f;
        public static final int switch_wlan_reset_step_first=0x7f0b2510;
        public static final int switch_wlan_reset_step_first_tip=0x7f0b2511;
        public static final int switch_wlan_reset_step_second=0x7f0b2512;
        public static final int switch_wlan_reset_step_second_tip=0x7f0b2513;
        public static final int sync_data_agree=0x7f0b2514;
        public static final int sync_data_statement=0x7f0b2515;
        public static final int sync_data_tip=0x7f0b2516;
        public static final int sync_data_title=0x7f0b2517;
        /**
         * Like str_no_price, this field is declared without a value in this class.
         */
        public static final int system_busy;
        public static final int system_default_channel=0x7f0b2519;
        public static final int system_not_support=0x7f0b251a;
        public static final int tab_content_audio_id=0x7f0b251c;
        public static final int tab_content_child_id=0x7f0b251d;
        public static final int tab_content_music_id=0x7f0b251e;
        public static final int tab_content_recommend_id=0x7f0b251f;
        public static final int tab_devices=0x7f0b2520;
        public static final int tablist_description=0x7f0b2522;
        public static final int talkback_box_battery_level=0x7f0b2523;
        public static final int talkback_box_battery_level_charging=0x7f0b2524;
        public static final int talkback_drop_down_list=0x7f0b2525;
        public static final int talkback_left_battery_level=0x7f0b2526;
        public static final int talkback_left_battery_level_charging=0x7f0b2527;
        public static final int talkback_merged_battery_level=0x7f0b2528;
        public static final int talkback_merged_battery_level_charging=0x7f0b2529;
        public static final int talkback_right_battery_level=0x7f0b252a;
        public static final int talkback_right_battery_level_charging=0x7f0b252b;
        public static final int target_location_setting=0x7f0b252c;
        public static final int temperature=0x7f0b252f;
        public static final int temperature_regulation_logo=0x7f0b2530;
        public static final int temperature_unsetted=0x7f0b2531;
        /**
         * ten, three and two are resource names for text, not numeric constants. Their int values are
         * resource IDs such as 0x7f0b2532, not the numbers their names spell.
         */
        public static final int ten=0x7f0b2532;
        public static final int tencent_map=0x7f0b2533;
        public static final int tencent_map_not_install=0x7f0b2535;
        public static final int text_ai_instructions_guide_air_cleaner=0x7f0b2536;
        public static final int text_network_config=0x7f0b2538;
        public static final int text_tucked=0x7f0b253c;
        public static final int the_device_is_offline=0x7f0b253d;
        public static final int the_space_is_full=0x7f0b253e;
        public static final int there_no_room=0x7f0b253f;
        public static final int third_app_not_installed=0x7f0b2540;
        /**
         * Here the int is the ID 0x7f0b254e, not the value 3. Pass it to a resource lookup to get the
         * displayed text.
         */
        public static final int three=0x7f0b254e;
        public static final int threeinone_notice_message_body_appand_2=0x7f0b2550;
        public static final int threeinone_notice_message_body_appand_3=0x7f0b2551;
        public static final int threeinone_notice_message_body_appand_4=0x7f0b2552;
        public static final int threeinone_permission_five=0x7f0b2553;
        public static final int threeinone_permission_four=0x7f0b2554;
        public static final int threeinone_permission_one=0x7f0b2555;
        public static final int threeinone_permission_seven=0x7f0b2556;
        public static final int threeinone_permission_six=0x7f0b2557;
        public static final int threeinone_permission_three=0x7f0b2558;
        public static final int threeinone_permission_two=0x7f0b2559;
        public static final int tiger=0x7f0b255f;
        public static final int tiktok_tab=0x7f0b2560;
        public static final int time=0x7f0b2561;
        public static final int time_afternoon=0x7f0b2562;
        public static final int time_clock_title_add=0x7f0b2563;
        public static final int time_clock_title_edit=0x7f0b2564;
        public static final int time_logo=0x7f0b2566;
        public static final int time_morning=0x7f0b2568;
        public static final int time_task_list_end=0x7f0b256a;
        public static final int time_task_list_start=0x7f0b256b;
        public static final int timer_description=0x7f0b256d;
        public static final int tips=0x7f0b2570;
        public static final int tips_known=0x7f0b2572;
        public static final int title=0x7f0b257a;
        public static final int title_content=0x7f0b257b;
        public static final int title_home_light=0x7f0b257c;
        public static final int title_home_shade=0x7f0b257d;
        public static final int tms_sevice_url=0x7f0b257f;
        public static final int toast_dev_connecting_wifi=0x7f0b2586;
        public static final int toast_dev_register_iot_ok=0x7f0b2587;
        public static final int toast_dev_wifi_connect_fail=0x7f0b2588;
        public static final int toast_dev_wifi_connected=0x7f0b2589;
        public static final int toast_dev_wifi_wrong_key=0x7f0b258a;
        public static final int toast_device_device_ble_not_conn=0x7f0b258b;
        public static final int toast_device_owner_network_setting=0x7f0b258c;
        public static final int toast_input_alias=0x7f0b258e;
        public static final int toast_message_replace_failed=0x7f0b258f;
        public static final int toast_message_replace_success=0x7f0b2590;
        public static final int toast_net_config_configured=0x7f0b2591;
        public static final int too_large_file=0x7f0b2592;
        public static final int toolbar_description=0x7f0b2594;
        public static final int toolbar_name_devices_init=0x7f0b2595;
        public static final int toolbar_name_devices_list=0x7f0b2596;
        public static final int toolbar_name_select_all_device=0x7f0b2597;
        public static final int toolbar_name_select_device=0x7f0b2598;
        public static final int toolbar_name_select_none_device=0x7f0b2599;
        public static final int toolbar_not_select_device=0x7f0b259a;
        public static final int toolbar_select_device=0x7f0b259b;
        public static final int top_camera_permission_description1=0x7f0b259c;
        public static final int top_camera_permission_description2=0x7f0b259d;
        public static final int top_camera_permission_title=0x7f0b259e;
        public static final int top_loaction_permission_description1=0x7f0b259f;
        public static final int top_loaction_permission_description2=0x7f0b25a0;
        public static final int top_permission_app_install_des=0x7f0b25a1;
        public static final int top_permission_app_install_title=0x7f0b25a2;
        public static final int top_permission_camera_des=0x7f0b25a3;
        public static final int top_permission_camera_title=0x7f0b25a4;
        public static final int top_permission_contact_des=0x7f0b25a5;
        public static final int top_permission_contact_title=0x7f0b25a6;
        public static final int top_permission_location_des=0x7f0b25a7;
        public static final int top_permission_location_des_new=0x7f0b25a8;
        public static final int top_permission_location_title=0x7f0b25a9;
        public static final int top_permission_mic_des=0x7f0b25aa;
        public static final int top_permission_mic_title=0x7f0b25ab;
        public static final int top_permission_phone_des=0x7f0b25ac;
        public static final int top_permission_phone_title=0x7f0b25ad;
        public static final int top_permission_read_call_log_des=0x7f0b25ae;
        public static final int top_permission_storage_des=0x7f0b25af;
        public static final int top_permission_storage_title=0x7f0b25b0;
        public static final int top_storage_permission_description1=0x7f0b25b1;
        public static final int top_storage_permission_description2=0x7f0b25b2;
        public static final int top_storage_permission_title=0x7f0b25b3;
        public static final int touch_again=0x7f0b25b4;
        public static final int touch_again_exit=0x7f0b25b5;
        public static final int try_again_later=0x7f0b25b9;
        public static final int turn_on_security_service_fail=0x7f0b25ba;
        public static final int turn_on_security_service_loading=0x7f0b25bb;
        public static final int turn_on_security_service_success=0x7f0b25bc;
        public static final int turnoff_airconditioner_logo=0x7f0b25bd;
        public static final int turnoff_light_logo=0x7f0b25be;
        public static final int turnon_airconditioner_logo=0x7f0b25bf;
        public static final int turnon_light_logo=0x7f0b25c0;
        public static final int tv_delete=0x7f0b25c1;
        public static final int tv_deleting=0x7f0b25c2;
        public static final int twice=0x7f0b25c3;
        public static final int two=0x7f0b25c4;
        public static final int txt_click_load_failed=0x7f0b25c5;
        public static final int txt_load_end=0x7f0b25c6;
        public static final int txt_load_failed=0x7f0b25c7;
        public static final int txt_load_more=0x7f0b25c8;
        public static final int unable_to_record_while_calling=0x7f0b25cb;
        public static final int unbind=0x7f0b25cc;
        public static final int unbind_device=0x7f0b25cd;
        public static final int unbind_stereo_dialog_message=0x7f0b25cf;
        public static final int unbind_wait_tip=0x7f0b25d0;
        public static final int unbound=0x7f0b25d1;
        public static final int unknow_reason=0x7f0b25d2;
        public static final int unknown_device_name=0x7f0b25d3;
        public static final int unplugged_connect_network_failed=0x7f0b25d4;
        public static final int unsend=0x7f0b25d5;
        public static final int unsupport=0x7f0b25d6;
        public static final int up_finger=0x7f0b25d7;
        public static final int up_host=0x7f0b25d8;
        public static final int up_url=0x7f0b25d9;
        public static final int update=0x7f0b25da;
        public static final int update_btn=0x7f0b25dd;
        public static final int update_cancel=0x7f0b25de;
        public static final int update_confirm=0x7f0b25df;
        public static final int update_current_to_new_version_message=0x7f0b25e0;
        public static final int update_current_version_is_newest=0x7f0b25e1;
        public static final int update_current_version_message=0x7f0b25e2;
        public static final int update_current_version_message_not_found=0x7f0b25e3;
        public static final int update_device_background_process=0x7f0b25e4;
        public static final int update_device_device_upgrading=0x7f0b25e5;
        public static final int update_device_is_sleep=0x7f0b25e6;
        public static final int update_device_keep_waiting=0x7f0b25e7;
        public static final int update_device_long_time=0x7f0b25e8;
        public static final int update_device_time_out_warn=0x7f0b25ea;
        public static final int update_device_upgrade_reset=0x7f0b25eb;
        public static final int update_device_upgrading=0x7f0b25ec;
        public static final int update_device_wait_upgrade=0x7f0b25ed;
        public static final int update_done=0x7f0b25ee;
        public static final int update_done_tips=0x7f0b25ef;
        public static final int update_error=0x7f0b25f0;
        public static final int update_failed=0x7f0b25f1;
        public static final int update_gateway_device_upgrading=0x7f0b25f3;
        public static final int update_network_error=0x7f0b25f6;
        public static final int update_new_mcu_version_message=0x7f0b25f8;
        public static final int update_new_sta_version_message=0x7f0b25f9;
        public static final int update_new_version_fail=0x7f0b25fc;
        public static final int update_new_version_message=0x7f0b25fd;
        public static final int update_new_version_message_not_found=0x7f0b25fe;
        public static final int update_new_version_ok=0x7f0b25ff;
        public static final int update_new_version_retry=0x7f0b2600;
        public static final int update_new_version_timeout=0x7f0b2602;
        public static final int update_not_find_new_version=0x7f0b2603;
        public static final int update_package_trans_error=0x7f0b2604;
        public static final int update_screen=0x7f0b2606;
        public static final int update_success=0x7f0b2607;
        public static final int update_upgrade_failed=0x7f0b2608;
        public static final int update_upgrade_success=0x7f0b2609;
        public static final int update_user_agreement=0x7f0b260a;
        public static final int update_version_not_response=0x7f0b260b;
        public static final int update_wait_device=0x7f0b260c;
        public static final int upgrade_health_app_to_new_version=0x7f0b2611;
        public static final int upload_voice_message_failed=0x7f0b261c;
        public static final int upload_voice_message_success=0x7f0b261d;
        public static final int uploading=0x7f0b261e;
        /**
         * The upsdk_ group occupies the consecutive indices 0x261f to 0x2634. Code should still name
         * each entry explicitly instead of relying on that range.
         */
        public static final int upsdk_app_download_info_new=0x7f0b261f;
        public static final int upsdk_app_download_installing=0x7f0b2620;
        public static final int upsdk_app_size=0x7f0b2621;
        public static final int upsdk_app_version=0x7f0b2622;
        public static final int upsdk_appstore_install=0x7f0b2623;
        public static final int upsdk_cancel=0x7f0b2624;
        public static final int upsdk_checking_update_prompt=0x7f0b2625;
        public static final int upsdk_choice_update=0x7f0b2626;
        public static final int upsdk_detail=0x7f0b2627;
        public static final int upsdk_getting_message_fail_prompt_toast=0x7f0b2628;
        public static final int upsdk_mobile_dld_warn=0x7f0b2629;
        public static final int upsdk_no_available_network_prompt_toast=0x7f0b262a;
        public static final int upsdk_ota_app_name=0x7f0b262b;
        public static final int upsdk_ota_cancel=0x7f0b262c;
        public static final int upsdk_ota_force_cancel_new=0x7f0b262d;
        public static final int upsdk_ota_notify_updatebtn=0x7f0b262e;
        public static final int upsdk_ota_title=0x7f0b262f;
        public static final int upsdk_storage_utils=0x7f0b2630;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex=0x7f0b2631;
        public static final int upsdk_third_app_dl_install_failed=0x7f0b2632;
        public static final int upsdk_third_app_dl_sure_cancel_download=0x7f0b2633;
        public static final int upsdk_update_check_no_new_version=0x7f0b2634;
        public static final int urgent_help_notifications=0x7f0b2635;
        public static final int url_huawei=0x7f0b2636;
        public static final int usage_history=0x7f0b2637;
        public static final int use_all_service_title=0x7f0b263e;
        public static final int use_all_service_title_lite=0x7f0b263f;
        public static final int use_all_service_title_lite_new=0x7f0b2640;
        public static final int use_all_service_title_new=0x7f0b2641;
        public static final int user_device_add_guide_tips=0x7f0b2644;
        public static final int user_guide_discover_message=0x7f0b264a;
        public static final int user_guide_discover_title=0x7f0b264b;
        public static final int user_guide_my_home_message=0x7f0b264c;
        public static final int user_guide_my_home_title=0x7f0b264d;
        public static final int user_guide_space_message=0x7f0b264e;
        public static final int user_guide_space_title=0x7f0b264f;
        public static final int user_guide_tips=0x7f0b2650;
        public static final int user_permission_bluetooth_description=0x7f0b2651;
        public static final int user_permission_bluetooth_title=0x7f0b2652;
        public static final int user_permission_know=0x7f0b2653;

      public static final int IDS_plugin_no_network_try_again=0x7f0b02a3;
      public static final int best_recommend=0x7f0b291a;
      public static final int change_network=0x7f0b0783;
      public static final int comment_number=0x7f0b291b;
      public static final int common_cny_signal=0x7f0b082e;
      public static final int finish_load=0x7f0b291c;
      public static final int great_recommend=0x7f0b291d;
      public static final int hint_search_key=0x7f0b28f1;
      public static final int net_error=0x7f0b1b3a;
      public static final int new_product=0x7f0b291e;
      public static final int newes=0x7f0b291f;
      public static final int popularity=0x7f0b2920;
      public static final int price=0x7f0b2921;
      public static final int public_survey=0x7f0b2922;
      public static final int pull_up_more=0x7f0b2923;
      public static final int relevance=0x7f0b2924;
      public static final int remark=0x7f0b2925;
      public static final int search_product=0x7f0b2926;
      public static final int search_recommend_result=0x7f0b2927;
      public static final int search_recommend_result2=0x7f0b2928;
      public static final int vmall_more=0x7f0b2929;
      public static final int without_price=0x7f0b27fb;
      public static final int without_remark=0x7f0b292a;

      static {
          eco_partner = 0x7f0b2919;
          load_more = 0x7f0b194b;
          money = 0x7f0b2917;
          input_search_word = 0x7f0b184e;
          str_no_price = 0x7f0b2918;
          system_busy = 0x7f0b2518;
      }

        private string() {
        }
    }
}
