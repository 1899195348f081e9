package com.huawei.smarthome.operation;

public final class R {
    private R() {
    }

    /**
     * Animation resources
     */
    public static final class anim {
        private anim() {
        }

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

        public static final int alpha_decrease_animation = 2132213776;

        public static final int alpha_increase_animation = 2132213777;

        public static final int anim_ability_popup_enter = 2132213778;

        public static final int anim_ability_popup_exit = 2132213779;

        public static final int anim_activity_out = 2132213780;

        public static final int anim_lottery_marquee_in = 2132213781;

        public static final int anim_lottery_marquee_out = 2132213782;

        public static final int animation_close_exit = 2132213783;

        public static final int animation_open_enter = 2132213785;

        public static final int base_activity_exit = 2132213786;

        public static final int bottom_in_anim = 2132213787;

        public static final int bottom_out_anim = 2132213788;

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

        public static final int dialog_bottom_in = 2132213825;

        public static final int dialog_bottom_out = 2132213826;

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

        public static final int home_appbar_elevation = 2132213857;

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

        public static final int scale_big = 2132213925;

        public static final int scale_sign_in_btn = 2132213928;

        public static final int scale_small = 2132213929;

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
    }

    /**
     * Animation resources
     */
    public static final class animator {
        private animator() {
        }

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

        public static final int hwcheckbox_edge_anim_exit_spacious = 2130837527;

        public static final int hwcheckbox_inner_anim_enter = 2130837528;

        public static final int hwcheckbox_inner_anim_exit = 2130837529;

        public static final int hwcheckbox_inner_anim_exit_spacious = 2130837530;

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

        public static final int hwradiobutton_bg_enter_dark_spacious = 2130837544;

        public static final int hwradiobutton_bg_enter_spacious = 2130837545;

        public static final int hwradiobutton_bg_enter_translucent = 2130837546;

        public static final int hwradiobutton_bg_exit = 2130837547;

        public static final int hwradiobutton_bg_exit_dark = 2130837548;

        public static final int hwradiobutton_bg_exit_dark_spacious = 2130837549;

        public static final int hwradiobutton_bg_exit_spacious = 2130837550;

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
    }

    /**
     * Resource IDs for array resources. Each value follows the 0xPPTTEEEE layout: 2130903040 is
     * 0x7F030000, so package byte 0x7F, type byte 0x03 and entry index 0. Code reads these through
     * Resources.getStringArray or getIntArray and must not store them, because the build can renumber
     * them.
     */
    public static final class array {

        /**
         * Entry indices count up from 0 in name order. A missing index, as between 2130903064 and
         * 2130903069, means entries 24 to 28 belong to arrays not declared in this class.
         */
        public static final int IDS_device_week_of_day = 2130903040;
        public static final int age_group = 2130903041;

            /**
             * Holds only constants and is never instantiated. The constructor may sit anywhere among
             * the fields, because field order has no effect on the values.
             */
            private array() {
            }
        public static final int ai_camera_push_path = 2130903042;
        public static final int ai_camera_push_title = 2130903043;
        public static final int airPurifier_mode = 2130903044;
        public static final int airPurifier_wind = 2130903045;
        public static final int air_cleaner_wind_speed = 2130903046;
        public static final int air_conditioner_direction = 2130903047;
        public static final int air_conditioner_mode = 2130903048;
        public static final int air_conditioner_speed = 2130903049;
        public static final int air_mode_temp = 2130903050;
        public static final int air_mode_wind = 2130903051;
        public static final int air_mode_wind_dir = 2130903052;
        public static final int aircleaner_stepDescriptions_array = 2130903053;
        public static final int aircleaner_steps_array = 2130903054;
        public static final int app_hash_list = 2130903055;
        public static final int artist_names = 2130903056;
        public static final int bath_heater_mode = 2130903057;
        public static final int bath_heater_strong = 2130903058;
        public static final int bodyweight_level_1 = 2130903059;
        public static final int bodyweight_sort_1 = 2130903060;
        public static final int category_lv4 = 2130903061;
        public static final int category_lv4_translator = 2130903062;
        public static final int circle_percent_view_bottom_colors = 2130903063;
        public static final int circle_percent_view_bottom_gray_colors = 2130903064;
        /**
         * Jumps from index 23 to 29. Look the field up by name, not by its offset from a neighbouring
         * field.
         */
        public static final int content_type_audio = 2130903069;
        public static final int content_type_img = 2130903070;
        public static final int content_type_text = 2130903071;
        public static final int content_type_video = 2130903072;
        public static final int content_type_zip = 2130903073;
        public static final int curtain_show_background_image_array = 2130903074;
        public static final int curtain_show_background_picture_array = 2130903075;
        public static final int delay_alarm_array = 2130903076;
        public static final int device_category = 2130903077;
        public static final int device_control_oven_mode = 2130903078;
        public static final int device_kitchenventilator_airquality = 2130903079;
        public static final int device_kitchenventilator_mode = 2130903080;
        public static final int device_steamer_faultdetection = 2130903081;
        public static final int device_steamer_mode = 2130903082;
        public static final int device_steamer_status = 2130903083;
        public static final int device_timer_custom_repeat = 2130903084;
        public static final int device_timer_custom_repeat_list = 2130903085;
        public static final int dialog_contents = 2130903086;
        public static final int dialog_titles = 2130903087;
        public static final int discovery_quick_access_txt = 2130903088;
        public static final int doorbell_push_new_title = 2130903089;
        public static final int doorbell_push_path = 2130903090;
        public static final int dst_7days_array = 2130903091;
        public static final int dst_time_zone_list = 2130903092;
        public static final int environment_quality = 2130903093;
        public static final int es_latinoamericano_country = 2130903094;
        public static final int exo_controls_playback_speeds = 2130903095;
        public static final int fan_mode_card_1 = 2130903096;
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
        /**
         * Index 85 follows 79. Five array entries in between are not exposed in this class.
         */
        public static final int host_operation_sub_items = 2130903125;
        public static final int huawei_module_network_services = 2130903128;
        public static final int humitifier_num = 2130903129;
        public static final int hw_common_device_open_timing_repeat_text = 2130903130;
        public static final int hw_common_device_open_timing_repeat_text_new = 2130903131;
        public static final int hw_common_device_open_timing_repeat_text_old = 2130903132;
        public static final int index_more = 2130903133;
        public static final int inist_alarm_array = 2130903134;
        public static final int language = 2130903135;
        public static final int language_content = 2130903136;
        public static final int language_content_fiji = 2130903137;
        public static final int language_country_code = 2130903138;
        public static final int language_country_code_music = 2130903139;
        public static final int language_fiji = 2130903140;
        /**
         * Index 102 is skipped, so 2130903141 is not a value of any field here.
         */
        public static final int languages = 2130903142;
        public static final int light_mode = 2130903143;
        public static final int light_mode_new = 2130903144;
        public static final int list_commonData = 2130903145;
        public static final int list_day_of_week_name = 2130903146;
        public static final int list_repeat_name = 2130903147;
        public static final int memory_switch_status = 2130903148;
        public static final int music_albumIds = 2130903149;
        public static final int music_names = 2130903150;
        public static final int music_tokens_urls = 2130903151;
        public static final int network_ipv4_ipv6 = 2130903152;
        public static final int networkkit_httpdns_anycastip_array = 2130903153;
        public static final int oversea_country_code = 2130903154;
        public static final int psi_dft_eventid = 2130903155;
        public static final int psi_dft_op = 2130903156;
        public static final int psi_dft_type = 2130903157;
        public static final int recommed_101v = 2130903158;
        public static final int ring_number_array = 2130903159;
        public static final int ring_times_array = 2130903160;
        public static final int router_beta_whitelist_add = 2130903161;
        public static final int router_subcategory = 2130903162;
        public static final int score_sign_days_date = 2130903163;
        public static final int security_array = 2130903164;
        public static final int siemens_air_detector_popular_cities_array = 2130903165;
        public static final int siemens_air_detector_popular_cities_code_array = 2130903166;
        public static final int siemens_air_detector_popular_cities_for_province_array = 2130903167;
        /**
         * Index 129 follows 127 (2130903167), so 2130903168 is missing from this set.
         */
        public static final int switch_ch = 2130903169;
        public static final int system_country = 2130903170;
        public static final int system_language = 2130903171;
        public static final int valid_base_url = 2130903172;
        public static final int video_auto_play_setting_list = 2130903173;
        public static final int voip_rule_interval = 2130903174;
        public static final int voip_rule_suffix = 2130903175;
        public static final int washer_wash_mode = 2130903176;
        public static final int washer_water_level = 2130903177;
        public static final int water_boiler_fault_info_array = 2130903178;
        public static final int water_boiler_fault_reason_array = 2130903179;
        public static final int water_boiler_fault_solution_array = 2130903180;
        public static final int water_boiler_temperature_tea = 2130903181;
        public static final int water_boiler_work_mode_name = 2130903182;
        public static final int water_boiler_work_mode_temperature = 2130903183;
        /**
         * The last entry is index 144, giving 0x7F030090.
         */
        public static final int water_boiler_work_mode_user = 2130903184;
    }

    public static final class attr {

        public static final int materialCardViewStyle = 2130970288;

        private attr() {
        }
    }

    /**
     * Resource IDs for bool resources, type byte 0x04. 2131034112 is 0x7F040000. Read them with
     * Resources.getBoolean, not as literal flags.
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
         * Holds only constants and is never instantiated.
         */
        private bool() {
        }
    }

    // Colour resource ids of the R.color class.
    public static final class color {
        /**
         * Each value is an Android resource id in the form 0xPPTTEEEE: package byte 0x7f, type byte
         * 0x06 for every colour in this class, and a 16-bit entry index. For example, 0x7f060000 is
         * entry 0 of type 0x06 in package 0x7f.
         */
        public static final int CS_black_10_percent=0x7f060000;
        public static final int CS_black_15_percent=0x7f060001;
        public static final int CS_black_50_percent=0x7f060002;
        public static final int CS_blue_text=0x7f060003;
        public static final int CS_gray_color=0x7f060004;
        /**
         * The entry index jumps here from 0x0004 to 0x0006, so ids are not contiguous. Code must not
         * compute an id from a neighbour by adding an offset; it should always use the named constant.
         */
        public static final int CS_red_color=0x7f060006;
        public static final int CS_white=0x7f060007;
        public static final int CS_white_30_percent=0x7f060008;
        /**
         * These names keep their prefix and spelling exactly as written, because code and layout
         * lookups match the field name. Renaming a field breaks every reference to it.
         */
        public static final int aar_black=0x7f06000a;
        public static final int aar_gray=0x7f06000b;
        public static final int aar_kugou_permiss_dialog_color=0x7f06000c;
        public static final int aar_line_divide=0x7f06000d;
        public static final int aar_text_black=0x7f06000e;
        public static final int aar_white=0x7f06000f;
        /**
         * Entries that are grouped as _dark and _light pairs differ by one index, but nothing in this
         * class links the two ids. Code should pick the variant by name rather than by arithmetic.
         */
        public static final int abc_background_cache_hint_selector_material_dark=0x7f060010;
        public static final int abc_background_cache_hint_selector_material_light=0x7f060011;
        public static final int abc_btn_colored_borderless_text_material=0x7f060012;
        public static final int abc_btn_colored_text_material=0x7f060013;
        public static final int abc_color_highlight_material=0x7f060014;
        public static final int abc_decor_view_status_guard=0x7f060015;
        public static final int abc_decor_view_status_guard_light=0x7f060016;
        public static final int abc_hint_foreground_material_dark=0x7f060017;
        public static final int abc_hint_foreground_material_light=0x7f060018;
        public static final int abc_primary_text_disable_only_material_dark=0x7f060019;
        public static final int abc_primary_text_disable_only_material_light=0x7f06001a;
        public static final int abc_primary_text_material_dark=0x7f06001b;
        public static final int abc_primary_text_material_light=0x7f06001c;
        public static final int abc_search_url_text=0x7f06001d;
        public static final int abc_search_url_text_normal=0x7f06001e;
        public static final int abc_search_url_text_pressed=0x7f06001f;
        public static final int abc_search_url_text_selected=0x7f060020;
        public static final int abc_secondary_text_material_dark=0x7f060021;
        public static final int abc_secondary_text_material_light=0x7f060022;
        public static final int abc_tint_btn_checkable=0x7f060023;
        public static final int abc_tint_default=0x7f060024;
        public static final int abc_tint_edittext=0x7f060025;
        public static final int abc_tint_seek_thumb=0x7f060026;
        public static final int abc_tint_spinner=0x7f060027;
        public static final int abc_tint_switch_track=0x7f060028;
        public static final int ability_icon_default_white=0x7f060029;
        public static final int ability_search_grey_pressed=0x7f06002a;
        public static final int ability_search_hint_color=0x7f06002b;
        public static final int ability_search_history_bg_color=0x7f06002c;
        public static final int about_color=0x7f06002e;
        public static final int accent_material_dark=0x7f06002f;
        public static final int accent_material_light=0x7f060030;
        public static final int actionsheet_gray=0x7f060033;
        public static final int activity_dialog_bg=0x7f060034;
        public static final int add_device_blue_dot=0x7f060037;
        public static final int add_device_btn=0x7f060038;
        public static final int add_device_click_bg=0x7f060039;
        public static final int add_device_device_pin_input_tip_color=0x7f06003a;
        public static final int add_device_dialog_cancel_button_color=0x7f06003b;
        public static final int add_device_home_wifi_guide_apply_button_color=0x7f06003c;
        public static final int add_device_qrcode_bg_color=0x7f06003d;
        public static final int add_device_qrcode_click_color=0x7f06003e;
        public static final int add_device_qrcode_scan_activity_title_color=0x7f06003f;
        public static final int add_device_radar_end_color=0x7f060040;
        public static final int add_device_radar_start_color=0x7f060041;
        public static final int add_device_room_item_click_bg=0x7f060042;
        public static final int add_device_room_item_not_click_bg=0x7f060043;
        public static final int add_device_scan_btn=0x7f060044;
        public static final int add_device_scan_enabled=0x7f060045;
        public static final int add_device_scan_enabled_f=0x7f060046;
        public static final int add_device_scan_normal=0x7f060047;
        public static final int add_device_setting_device_name_layout=0x7f060048;
        public static final int add_device_text_color=0x7f060049;
        public static final int add_device_text_color_1=0x7f06004a;
        public static final int add_device_title_bg_color=0x7f06004b;
        public static final int add_room_dialog_bg=0x7f06004c;
        public static final int add_room_dialog_edit_bg=0x7f06004d;
        public static final int add_subclass_device_black=0x7f06004e;
        public static final int add_subclass_device_black_adapter=0x7f06004f;
        public static final int add_subclass_device_black_line=0x7f060050;
        public static final int add_subclass_device_blue_text=0x7f060051;
        /**
         * Another gap begins here: 0x7f060051 is followed by 0x7f060054. The values increase with
         * alphabetical order of the names, but they are not dense.
         */
        public static final int adjust_combined_chart_bar_bgd=0x7f060054;
        public static final int air_cleaner_close=0x7f060055;
        public static final int air_cleaner_excellent=0x7f060056;
        public static final int air_cleaner_good=0x7f060057;
        public static final int air_cleaner_gray=0x7f060058;
        public static final int air_cleaner_light=0x7f060059;
        public static final int air_cleaner_moderate=0x7f06005a;
        public static final int air_cleaner_serious=0x7f06005b;
        public static final int air_cleaner_severe=0x7f06005c;
        public static final int air_cleaner_title_close=0x7f06005d;
        public static final int air_cleaner_title_excellent=0x7f06005e;
        public static final int air_cleaner_title_good=0x7f06005f;
        public static final int air_cleaner_title_light=0x7f060060;
        public static final int air_cleaner_title_moderate=0x7f060061;
        public static final int air_cleaner_title_serious=0x7f060062;
        public static final int air_cleaner_title_severe=0x7f060063;
        public static final int air_cleaner_title_sleep=0x7f060064;
        public static final int air_condition_bg_color=0x7f060065;
        public static final int air_condition_close_bg_color=0x7f060066;
        public static final int air_condition_default_bg_color=0x7f060067;
        public static final int air_condition_default_text_color=0x7f060068;
        public static final int air_condition_text_color=0x7f060069;
        public static final int air_quality_better_color=0x7f06006a;
        public static final int air_quality_good_end_color=0x7f06006b;
        public static final int air_quality_medium_end_color=0x7f06006c;
        public static final int air_quality_poor_end_color=0x7f06006d;
        public static final int air_quality_start_color=0x7f06006e;
        public static final int aircleaner_button_action_background_color=0x7f06006f;
        public static final int aircleaner_button_action_pressed_color=0x7f060070;
        public static final int aircleaner_button_action_text_color=0x7f060071;
        public static final int aircleaner_button_circle_seleted_color=0x7f060072;
        public static final int aircleaner_button_normal_background_color=0x7f060073;
        public static final int aircleaner_button_normal_forbidden_background_color=0x7f060074;
        public static final int aircleaner_button_normal_pressed_color=0x7f060075;
        public static final int aircleaner_button_normal_text_color=0x7f060076;
        public static final int aircleaner_dialog_background=0x7f060077;
        public static final int aircleaner_dialog_content_subtitle_color=0x7f060078;
        public static final int aircleaner_dialog_content_title_color=0x7f060079;
        public static final int aircleaner_dialog_subtitle_color=0x7f06007a;
        public static final int aircleaner_dialog_title_color=0x7f06007b;
        public static final int aircleaner_divide_line_color=0x7f06007c;
        public static final int aircleaner_function_background_color=0x7f06007d;
        public static final int aircleaner_function_pressed_color=0x7f06007e;
        public static final int aircleaner_game_play_selected_background_color=0x7f06007f;
        public static final int aircleaner_guide_text_color=0x7f060080;
        public static final int aircleaner_historty_data_indicator_text_color=0x7f060081;
        public static final int aircleaner_mainpage_background_color=0x7f060082;
        public static final int aircleaner_normal_background=0x7f060083;
        public static final int aircleaner_paint_color=0x7f060084;
        public static final int aircleaner_pm25_level_bad_color=0x7f060085;
        public static final int aircleaner_pm25_level_excellent_color=0x7f060086;
        public static final int aircleaner_pm25_level_good_color=0x7f060087;
        public static final int aircleaner_progress1_color=0x7f060088;
        public static final int aircleaner_progress2_color=0x7f060089;
        public static final int aircleaner_progress3_color=0x7f06008a;
        public static final int aircleaner_progress4_color=0x7f06008b;
        public static final int aircleaner_text_color=0x7f06008c;
        public static final int aircleaner_tip_color=0x7f06008d;
        public static final int aircleaner_warn_text_color=0x7f06008e;
        public static final int aircleaner_warn_view_background=0x7f06008f;
        public static final int album_times_end_color=0x7f060090;
        public static final int album_times_start_color=0x7f060091;
        public static final int alert_text_color=0x7f060092;
        public static final int androidx_core_ripple_material_light=0x7f060094;
        public static final int androidx_core_secondary_text_default_material_light=0x7f060095;
        public static final int app_background=0x7f060096;
        public static final int app_font_color=0x7f060097;
        public static final int arc_progress_bar_color_low_first=0x7f060098;
        public static final int arc_progress_bar_color_low_second=0x7f060099;
        public static final int arc_progress_bar_color_normal_first=0x7f06009a;
        public static final int arc_progress_bar_color_normal_second=0x7f06009b;
        public static final int arc_progress_bar_color_warn_first=0x7f06009c;
        public static final int arc_progress_bar_color_warn_second=0x7f06009d;
        public static final int arc_progress_bar_color_warn_third=0x7f06009e;
        public static final int arc_progress_paint_color=0x7f06009f;
        /**
         * The index jumps from 0x009f to 0x00a5. Any table that maps these ids to array slots must
         * allow for the holes or use a map.
         */
        public static final int background_floating_material_dark=0x7f0600a5;
        public static final int background_floating_material_light=0x7f0600a6;
        public static final int background_material_dark=0x7f0600a7;
        public static final int background_material_light=0x7f0600a8;
        public static final int background_skill=0x7f0600ab;
        public static final int bad_color_in=0x7f0600ac;
        public static final int bad_color_middle=0x7f0600ad;
        public static final int bad_color_out=0x7f0600ae;
        public static final int banner_place_holder_bg=0x7f0600af;
        public static final int banner_select_white=0x7f0600b0;
        public static final int banner_white=0x7f0600b1;
        public static final int bar_download_shape_stroke_color=0x7f0600b2;
        public static final int base_dialog_button_text=0x7f0600b3;
        public static final int base_dialog_sub_title=0x7f0600b4;
        public static final int base_dialog_title=0x7f0600b5;
        public static final int base_subtablayout_bg_blur=0x7f0600b6;
        public static final int base_subtablayout_click_effect_color=0x7f0600b7;
        public static final int base_subtablayout_emui_accent=0x7f0600b8;
        public static final int base_subtablayout_emui_color_bg=0x7f0600b9;
        public static final int base_subtablayout_emui_subtab_text_off=0x7f0600ba;
        public static final int base_subtablayout_emui_subtab_text_on=0x7f0600bb;
        public static final int base_subtablayout_indicator_color=0x7f0600bc;
        public static final int base_subtablayout_title_fiji=0x7f0600bd;
        public static final int beta_develop_version_bg=0x7f0600c1;
        public static final int bg_dialog_guide_air_cleaner=0x7f0600c4;
        public static final int bg_reading_lamp_command=0x7f0600c8;
        public static final int bg_reading_lamp_switch=0x7f0600c9;
        public static final int black;
        /**
         * Several names here look alike but are separate resources with their own ids, such as
         * black_20_alpha and black_20alpha, or black_50, black_50_alpha and black_50alpha. Changing
         * one of them does not change the others.
         */
        public static final int black_05alpha=0x7f0600d0;
        public static final int black_10=0x7f0600d1;
        public static final int black_100=0x7f0600d2;
        public static final int black_100alpha=0x7f0600d3;
        public static final int black_10alpha=0x7f0600d4;
        public static final int black_15_percent=0x7f0600d5;
        public static final int black_15alpha=0x7f0600d6;
        public static final int black_1919=0x7f0600d7;
        public static final int black_20_alpha=0x7f0600d8;
        public static final int black_20alpha=0x7f0600d9;
        public static final int black_30alpha=0x7f0600da;
        public static final int black_38alpha=0x7f0600db;
        public static final int black_3alpha=0x7f0600dc;
        public static final int black_40_alpha=0x7f0600dd;
        public static final int black_40alpha=0x7f0600de;
        public static final int black_45alpha=0x7f0600df;
        public static final int black_47alpha=0x7f0600e0;
        public static final int black_50=0x7f0600e1;
        public static final int black_50_alpha=0x7f0600e2;
        public static final int black_50_transparent=0x7f0600e3;
        public static final int black_50alpha=0x7f0600e4;
        public static final int black_50alpha_can_disable=0x7f0600e5;
        public static final int black_5alpha=0x7f0600e6;
        public static final int black_5alpha_command=0x7f0600e7;
        public static final int black_60_alpha=0x7f0600e8;
        public static final int black_60alpha=0x7f0600e9;
        public static final int black_65alpha=0x7f0600ea;
        public static final int black_70alpha=0x7f0600eb;
        public static final int black_75=0x7f0600ec;
        public static final int black_75alpha=0x7f0600ed;
        public static final int black_85alpha=0x7f0600ef;
        public static final int black_8alpha=0x7f0600f1;
        public static final int black_90_alpha=0x7f0600f2;
        public static final int black_90alpha=0x7f0600f3;
        /**
         * From here on the gaps between entries grow wider, for example 0x00f7 to 0x00ff to 0x0101.
         * Code should not assume anything about the spacing.
         */
        public static final int black_color=0x7f0600f7;
        public static final int black_normal=0x7f0600ff;
        public static final int black_scene=0x7f060101;
        public static final int black_text=0x7f060107;
        public static final int black_text_name=0x7f060108;
        public static final int blacks=0x7f06010d;
        public static final int blue_005=0x7f060111;
        public static final int blue_100alpha=0x7f060112;
        public static final int blue_20alpha=0x7f060113;
        public static final int blue_can_disable=0x7f060114;
        public static final int blue_disable=0x7f060115;
        public static final int blue_link=0x7f060116;
        public static final int bluecard_bg=0x7f060118;
        public static final int blur_color=0x7f060119;
        public static final int blur_color_with_no_alpha=0x7f06011a;
        public static final int bodyweight_top_bg_color=0x7f06011b;
        public static final int bottom_color=0x7f06011c;
        public static final int box_battery_green=0x7f06011d;
        public static final int box_battery_red=0x7f06011e;
        public static final int box_battery_yellow=0x7f06011f;
        public static final int breath_view_color=0x7f060124;
        public static final int bridge_add_background=0x7f060125;
        public static final int bridge_add_background_emui=0x7f060126;
        public static final int bridge_add_line_grey=0x7f060127;
        public static final int bridge_add_text_color_high=0x7f060128;
        public static final int bridge_add_text_color_high_disable=0x7f060129;
        public static final int bridge_add_text_color_light=0x7f06012a;
        public static final int bridge_scene_line=0x7f06012b;
        public static final int bridge_speaker_bottom_button_background=0x7f06012c;
        public static final int bright_foreground_disabled_material_dark=0x7f06012d;
        public static final int bright_foreground_disabled_material_light=0x7f06012e;
        public static final int bright_foreground_inverse_material_dark=0x7f06012f;
        public static final int bright_foreground_inverse_material_light=0x7f060130;
        public static final int bright_foreground_material_dark=0x7f060131;
        public static final int bright_foreground_material_light=0x7f060132;
        public static final int bsp_circle_background=0x7f060133;
        public static final int bsp_date_picker_view_animator=0x7f060134;
        public static final int bsp_text_color_disabled_dark=0x7f060135;
        public static final int bsp_text_color_disabled_light=0x7f060136;
        public static final int bsp_text_color_primary_light=0x7f060137;
        public static final int btn_normal_blue=0x7f060138;
        public static final int button_material_dark=0x7f060139;
        public static final int button_material_light=0x7f06013a;
        public static final int cache_string_color=0x7f06013d;
        public static final int cancel_button_pressed=0x7f06013e;
        public static final int card_item_default_color=0x7f060140;
        public static final int cardview_dark_background=0x7f060142;
        public static final int cardview_light_background=0x7f060143;
        public static final int cardview_shadow_end_color=0x7f060144;
        public static final int cardview_shadow_start_color=0x7f060145;
        public static final int catalyst_logbox_background=0x7f060158;
        public static final int catalyst_redbox_background=0x7f060159;
        public static final int category_item_selected_color=0x7f06015a;
        public static final int category_item_selected_color_press=0x7f06015b;
        public static final int category_item_unselected_color=0x7f06015c;
        public static final int category_item_unselected_color_press=0x7f06015d;
        public static final int cfg_backup_blue_text_color=0x7f060165;
        public static final int cfg_backup_button_background_color=0x7f060166;
        /**
         * The chart start and end colours are listed by the alphabetical order of their names, not by
         * number: eight, five, four, nine, one, and so on. Code that needs the colours in numeric
         * order must pick each one by name rather than iterate over the declaration order.
         */
        public static final int chart_color_end_eight=0x7f060167;
        public static final int chart_color_end_five=0x7f060168;
        public static final int chart_color_end_four=0x7f060169;
        public static final int chart_color_end_nine=0x7f06016a;
        public static final int chart_color_end_one=0x7f06016b;
        public static final int chart_color_end_seven=0x7f06016c;
        public static final int chart_color_end_six=0x7f06016d;
        public static final int chart_color_end_ten=0x7f06016e;
        public static final int chart_color_end_three=0x7f06016f;
        public static final int chart_color_end_two=0x7f060170;
        public static final int chart_color_start_eight=0x7f060171;
        public static final int chart_color_start_five=0x7f060172;
        public static final int chart_color_start_four=0x7f060173;
        public static final int chart_color_start_nine=0x7f060174;
        public static final int chart_color_start_one=0x7f060175;
        public static final int chart_color_start_seven=0x7f060176;
        public static final int chart_color_start_six=0x7f060177;
        public static final int chart_color_start_ten=0x7f060178;
        public static final int chart_color_start_three=0x7f060179;
        public static final int chart_color_start_two=0x7f06017a;
        public static final int checkbox_themeable_attribute_color=0x7f06017b;
        /**
         * Names such as chencking_color0 and circle_defalut are the real identifiers. Fields must be
         * referred to by exactly these spellings.
         */
        public static final int chencking_color0=0x7f06017c;
        public static final int circle_defalut=0x7f06017d;
        public static final int circle_device_bg=0x7f06017e;
        public static final int circle_high_percent=0x7f06017f;
        public static final int circle_low_percent=0x7f060180;
        public static final int circle_percent_view_active_percent_color=0x7f060181;
        public static final int circle_percent_view_active_percent_offline_color=0x7f060182;
        public static final int circle_percent_view_background_line_color=0x7f060183;
        public static final int circle_percent_view_start_color=0x7f060184;
        public static final int circle_selected=0x7f060185;
        public static final int classify_tag_nomal_bg=0x7f060186;
        public static final int classify_tag_select_bg=0x7f060187;
        public static final int clock_content=0x7f060188;
        public static final int clock_dialog_background_color=0x7f060189;
        public static final int clock_line_divide=0x7f06018a;
        public static final int clock_search_history=0x7f06018b;
        public static final int clock_search_item_bg_color=0x7f06018c;
        public static final int clock_search_seperator=0x7f06018d;
        public static final int close_socket_bg=0x7f06018e;
        public static final int clothes_hanger_bg=0x7f06018f;
        public static final int colorAccent=0x7f060193;
        public static final int colorBar=0x7f060194;
        public static final int colorBlack=0x7f060195;
        public static final int colorBlue=0x7f060196;
        public static final int colorPrimary=0x7f060197;
        public static final int colorPrimaryDark=0x7f060198;
        public static final int colorRed=0x7f060199;
        public static final int colorWhite=0x7f06019a;
        /**
         * The hex digits in a name like this are only part of the identifier. The colour actually
         * drawn comes from the resolved resource, not from the name.
         */
        public static final int color_005bba=0x7f06019b;
        public static final int color_007dff=0x7f06019c;
        public static final int color_3_1a=0x7f0601a3;
        public static final int color_4dffffff=0x7f0601a4;
        public static final int color_activity_main=0x7f0601b7;
        public static final int color_add_sub_device_rescan_selector=0x7f0601b8;
        public static final int color_award_produce_detail=0x7f0601b9;
        public static final int color_black=0x7f0601ba;
        public static final int color_black_t20p=0x7f0601bc;
        public static final int color_black_t40p=0x7f0601bd;
        public static final int color_black_t90p=0x7f0601be;
        public static final int color_blue=0x7f0601bf;
        public static final int color_button_blue=0x7f0601c0;
        public static final int color_button_red;
        public static final int color_button_selected_foreground=0x7f0601c2;
        public static final int color_button_unselected_foreground=0x7f0601c3;
        /**
         * The index jumps from 0x01c3 to 0x01ef. A large gap is just as possible as a small one, so a
         * range check on ids cannot tell whether a value is a colour defined here.
         */
        public static final int color_card_bg=0x7f0601ef;
        public static final int color_cold=0x7f0601f1;
        public static final int color_comfortable=0x7f0601f2;
        public static final int color_cool=0x7f0601f3;
        public static final int color_d9d9d9=0x7f0601f7;
        public static final int color_default_transparent=0x7f0601f8;
        public static final int color_device_card_background=0x7f0601f9;
        public static final int color_device_card_cake=0x7f0601fa;
        public static final int color_devices_card=0x7f0601fb;
        public static final int color_dialog_bg=0x7f0601fc;
        public static final int color_dialog_title=0x7f0601fd;
        public static final int color_dialog_title_new=0x7f0601fe;
        public static final int color_diamond=0x7f0601ff;
        public static final int color_divider=0x7f060200;
        public static final int color_gray=0x7f060217;
        public static final int color_harmon_button=0x7f060218;
        public static final int color_harmon_button_20alpha=0x7f060219;
        public static final int color_hot=0x7f06021a;
        public static final int color_hotter=0x7f06021b;
        public static final int color_light_gray=0x7f06021c;
        public static final int color_line_activate=0x7f06021d;
        public static final int color_litter_dry=0x7f06021e;
        public static final int color_lottery_rule_title_white=0x7f06021f;
        public static final int color_navigation_bar;
        public static final int color_nps_list_diviver=0x7f060226;
        public static final int color_popwindow_background=0x7f060227;
        public static final int color_positive_30alpha_background=0x7f060228;
        public static final int color_positive_background=0x7f060229;
        public static final int color_red_star=0x7f06022c;
        /**
         * The score button colours come in base, pressed, start and end variants, and each has its own
         * id. Any drawable that refers to both a start id and an end id needs both to stay present.
         */
        public static final int color_score_button=0x7f06022f;
        public static final int color_score_button_end=0x7f060230;
        public static final int color_score_button_end_pressed=0x7f060231;
        public static final int color_score_button_light_end=0x7f060232;
        public static final int color_score_button_light_start=0x7f060233;
        public static final int color_score_button_pressed=0x7f060234;
        public static final int color_score_button_start=0x7f060235;
        public static final int color_score_button_start_pressed=0x7f060236;
        public static final int color_score_card_bg=0x7f060237;
        public static final int color_score_delta_add;
        public static final int color_score_delta_reduce;
        public static final int color_score_dialog_cancel;
        public static final int color_score_exchange_over_time=0x7f06023b;
        public static final int color_score_exchange_start_time=0x7f06023c;
        public static final int color_score_footer_text_secondary=0x7f06023d;
        public static final int color_score_main_bg=0x7f06023e;
        public static final int color_score_main_pic_bg=0x7f06023f;
        public static final int color_score_main_sign_bg=0x7f060240;
        public static final int color_score_more_discount_card_bg=0x7f060241;
        public static final int color_score_orange=0x7f060242;
        public static final int color_score_rule_bg=0x7f060243;
        public static final int color_score_task_unreceive_pressed=0x7f060244;
        public static final int color_score_white_alpha_10;
        public static final int color_score_white_disabled;
        public static final int color_score_white_primary;
        /**
         * The index jumps from 0x0249 to 0x024b. The last id in this class is 0x7f060252, so the count
         * of fields cannot be worked out from the highest index.
         */
        public static final int color_search_input_background=0x7f060249;
        public static final int color_text_blue=0x7f06024b;
        public static final int color_transparent=0x7f06024c;
        public static final int color_water_boiler_bar_normal=0x7f060250;
        public static final int color_water_boiler_bar_selected=0x7f060251;
        public static final int color_water_boiler_fault_bg=0x7f060252;
    /**
     * R 文件颜色信息。
     *
     */
        /**
         * 颜色
         */
        public static final int emui_text_primary;

        /**
         * 颜色
         */
        public static final int emui_selector_text_color_highlight = 2131100999;

        /**
         * 颜色
         */
        public static final int emui_selector_text_color_highlight_dark = 2131101000;

        /**
         * 颜色
         */
        public static final int emui_selector_text_color_highlight_translucent = 2131101001;

        /**
         * 颜色
         */
        public static final int emui_selector_text_primary = 2131101002;

        /**
         * 颜色
         */
        public static final int emui_selector_text_primary_dark = 2131101003;

        /**
         * 颜色
         */
        public static final int emui_selector_text_primary_disable_only = 2131101004;

        /**
         * 颜色
         */
        public static final int emui_selector_text_primary_disable_only_dark = 2131101005;

        /**
         * 颜色
         */
        public static final int emui_selector_text_primary_disable_only_translucent = 2131101006;

        /**
         * 颜色
         */
        public static final int emui_selector_text_primary_inverse_disable_only = 2131101007;

        /**
         * 颜色
         */
        public static final int emui_selector_text_primary_inverse_disable_only_dark = 2131101008;

        /**
         * 颜色
         */
        public static final int emui_selector_text_primary_inverse_disable_only_translucent = 2131101009;

        /**
         * 颜色
         */
        public static final int emui_selector_text_primary_nodisable = 2131101010;

        /**
         * 颜色
         */
        public static final int emui_selector_text_primary_nodisable_dark = 2131101011;

        /**
         * 颜色
         */
        public static final int emui_selector_text_primary_nodisable_translucent = 2131101012;

        /**
         * 颜色
         */
        public static final int emui_selector_text_primary_translucent = 2131101013;

        /**
         * 颜色
         */
        public static final int emui_selector_text_secondary = 2131101014;

        /**
         * 颜色
         */
        public static final int emui_selector_text_secondary_dark = 2131101015;

        /**
         * 颜色
         */
        public static final int emui_selector_text_secondary_nodisable = 2131101016;

        /**
         * 颜色
         */
        public static final int emui_selector_text_secondary_nodisable_dark = 2131101017;

        /**
         * 颜色
         */
        public static final int emui_selector_text_secondary_nodisable_translucent = 2131101018;

        /**
         * 颜色
         */
        public static final int emui_selector_text_secondary_translucent = 2131101019;

        /**
         * 颜色
         */
        public static final int emui_selector_text_tertiary = 2131101020;

        /**
         * 颜色
         */
        public static final int emui_selector_text_tertiary_dark = 2131101021;

        /**
         * 颜色
         */
        public static final int emui_selector_text_tertiary_translucent = 2131101022;

        /**
         * 颜色
         */
        public static final int emui_special_color_1 = 2131101023;

        /**
         * 颜色
         */
        public static final int emui_special_color_11 = 2131101024;

        /**
         * 颜色
         */
        public static final int emui_special_color_11_dark = 2131101025;

        /**
         * 颜色
         */
        public static final int emui_special_color_11_translucent = 2131101026;

        /**
         * 颜色
         */
        public static final int emui_special_color_1_dark = 2131101027;

        /**
         * 颜色
         */
        public static final int emui_special_color_1_translucent = 2131101028;

        /**
         * 颜色
         */
        public static final int emui_special_color_2 = 2131101029;

        /**
         * 颜色
         */
        public static final int emui_special_color_2_dark = 2131101030;

        /**
         * 颜色
         */
        public static final int emui_special_color_2_translucent = 2131101031;

        /**
         * 颜色
         */
        public static final int emui_special_color_4 = 2131101032;

        /**
         * 颜色
         */
        public static final int emui_special_color_4_dark = 2131101033;

        /**
         * 颜色
         */
        public static final int emui_special_color_4_translucent = 2131101034;

        /**
         * 颜色
         */
        public static final int emui_special_color_7 = 2131101035;

        /**
         * 颜色
         */
        public static final int emui_special_color_7_dark = 2131101036;

        /**
         * 颜色
         */
        public static final int emui_special_color_7_translucent = 2131101037;

        /**
         * 颜色
         */
        public static final int emui_special_color_9 = 2131101038;

        /**
         * 颜色
         */
        public static final int emui_special_color_9_dark = 2131101039;

        /**
         * 颜色
         */
        public static final int emui_special_color_9_translucent = 2131101040;

        /**
         * 颜色
         */
        public static final int emui_start_color = 2131101041;

        /**
         * 颜色
         */
        public static final int emui_start_color_dark = 2131101042;

        /**
         * 颜色
         */
        public static final int emui_start_color_translucent = 2131101043;

        /**
         * 颜色
         */
        public static final int emui_stroke_color = 2131101044;

        /**
         * 颜色
         */
        public static final int emui_subtab_bg = 2131101045;

        /**
         * 颜色
         */
        public static final int emui_subtab_bg_blur = 2131101046;

        /**
         * 颜色
         */
        public static final int emui_subtab_bg_blur_dark = 2131101047;

        /**
         * 颜色
         */
        public static final int emui_subtab_bg_blur_translucent = 2131101048;

        /**
         * 颜色
         */
        public static final int emui_subtab_bg_dark = 2131101049;

        /**
         * 颜色
         */
        public static final int emui_subtab_bg_translucent = 2131101050;

        /**
         * 颜色
         */
        public static final int emui_subtab_line_on = 2131101051;

        /**
         * 颜色
         */
        public static final int emui_subtab_line_on_dark = 2131101052;

        /**
         * 颜色
         */
        public static final int emui_subtab_line_on_translucent = 2131101053;

        /**
         * 颜色
         */
        public static final int emui_subtab_text_off = 2131101054;

        /**
         * 颜色
         */
        public static final int emui_subtab_text_off_dark = 2131101055;

        /**
         * 颜色
         */
        public static final int emui_subtab_text_off_translucent = 2131101056;

        /**
         * 颜色
         */
        public static final int emui_subtab_text_on = 2131101057;

        /**
         * 颜色
         */
        public static final int emui_subtab_text_on_dark = 2131101058;

        /**
         * 颜色
         */
        public static final int emui_subtab_text_on_translucent = 2131101059;

        /**
         * 颜色
         */
        public static final int emui_switch_bg_off = 2131101060;

        /**
         * 颜色
         */
        public static final int emui_switch_bg_off_dark = 2131101061;

        /**
         * 颜色
         */
        public static final int emui_switch_bg_off_translucent = 2131101062;

        /**
         * 颜色
         */
        public static final int emui_switch_outline_off = 2131101063;

        /**
         * 颜色
         */
        public static final int emui_switch_outline_off_dark = 2131101064;

        /**
         * 颜色
         */
        public static final int emui_switch_outline_off_translucent = 2131101065;

        /**
         * 颜色
         */
        public static final int emui_text_alert_dialog_list_item_dark = 2131101066;

        /**
         * 颜色
         */
        public static final int emui_text_disabled = 2131101067;

        /**
         * 颜色
         */
        public static final int emui_text_disabled_dark = 2131101068;

        /**
         * 颜色
         */
        public static final int emui_text_disabled_translucent = 2131101069;

        /**
         * 颜色
         */
        public static final int emui_text_highlight_inverse = 2131101070;

        /**
         * 颜色
         */
        public static final int emui_text_highlight_inverse_dark = 2131101071;

        /**
         * 颜色
         */
        public static final int emui_text_highlight_inverse_translucent = 2131101072;

        /**
         * 颜色
         */
        public static final int emui_text_hint = 2131101073;

        /**
         * 颜色
         */
        public static final int emui_text_hint_dark = 2131101074;

        /**
         * 颜色
         */
        public static final int emui_text_hint_inverse = 2131101075;

        /**
         * 颜色
         */
        public static final int emui_text_hint_inverse_dark = 2131101076;

        /**
         * 颜色
         */
        public static final int emui_text_hint_inverse_translucent = 2131101077;

        /**
         * 颜色
         */
        public static final int emui_text_hint_translucent = 2131101078;

        /**
         * 颜色
         */
        public static final int emui_text_inverse_disable = 2131101079;

        /**
         * 颜色
         */
        public static final int emui_text_inverse_disable_dark = 2131101080;

        /**
         * 颜色
         */
        public static final int emui_text_inverse_disable_translucent = 2131101081;

        /**
         * 颜色
         */
        public static final int emui_text_primary_dark = 2131101083;

        /**
         * 颜色
         */
        public static final int emui_text_primary_inverse = 2131101084;

        /**
         * 颜色
         */
        public static final int emui_text_primary_inverse_dark = 2131101085;

        /**
         * 颜色
         */
        public static final int emui_text_primary_inverse_subtitle = 2131101086;

        /**
         * 颜色
         */
        public static final int emui_text_primary_inverse_translucent = 2131101087;

        /**
         * 颜色
         */
        public static final int emui_text_primary_translucent = 2131101088;

        /**
         * 颜色
         */
        public static final int emui_text_secondary_inverse = 2131101089;

        /**
         * 颜色
         */
        public static final int emui_text_secondary_inverse_dark = 2131101090;

        /**
         * 颜色
         */
        public static final int emui_text_secondary_inverse_translucent = 2131101091;

        /**
         * 颜色
         */
        public static final int emui_text_tertiary_inverse = 2131101092;

        /**
         * 颜色
         */
        public static final int emui_text_tertiary_inverse_dark = 2131101093;

        /**
         * 颜色
         */
        public static final int emui_text_tertiary_inverse_translucent = 2131101094;

        /**
         * 颜色
         */
        public static final int emui_toast_bg = 2131101095;

        /**
         * 颜色
         */
        public static final int emui_toast_bg_dark = 2131101096;

        /**
         * 颜色
         */
        public static final int emui_toast_bg_translucent = 2131101097;

        /**
         * 颜色
         */
        public static final int emui_toggle_bg = 2131101098;

        /**
         * 颜色
         */
        public static final int emui_toggle_bg_dark = 2131101099;

        /**
         * 颜色
         */
        public static final int emui_toggle_bg_translucent = 2131101100;

        /**
         * 颜色
         */
        public static final int emui_toolbar_bg = 2131101101;

        /**
         * 颜色
         */
        public static final int emui_toolbar_bg_blur = 2131101102;

        /**
         * 颜色
         */
        public static final int emui_toolbar_bg_blur_dark = 2131101103;

        /**
         * 颜色
         */
        public static final int emui_toolbar_bg_blur_translucent = 2131101104;

        /**
         * 颜色
         */
        public static final int emui_toolbar_bg_dark = 2131101105;

        /**
         * 颜色
         */
        public static final int emui_toolbar_bg_translucent = 2131101106;

        /**
         * 颜色
         */
        public static final int emui_toolbar_icon = 2131101107;

        /**
         * 颜色
         */
        public static final int emui_toolbar_icon_actived = 2131101108;

        /**
         * 颜色
         */
        public static final int emui_toolbar_icon_actived_dark = 2131101109;

        /**
         * 颜色
         */
        public static final int emui_toolbar_icon_actived_translucent = 2131101110;

        /**
         * 颜色
         */
        public static final int emui_toolbar_icon_dark = 2131101111;

        /**
         * 颜色
         */
        public static final int emui_toolbar_icon_pressed = 2131101112;

        /**
         * 颜色
         */
        public static final int emui_toolbar_icon_pressed_dark = 2131101113;

        /**
         * 颜色
         */
        public static final int emui_toolbar_icon_pressed_translucent = 2131101114;

        /**
         * 颜色
         */
        public static final int emui_toolbar_icon_translucent = 2131101115;

        /**
         * 颜色
         */
        public static final int emui_toolbar_subbg = 2131101116;

        /**
         * 颜色
         */
        public static final int emui_toolbar_subbg_dark = 2131101117;

        /**
         * 颜色
         */
        public static final int emui_toolbar_subbg_translucent = 2131101118;

        /**
         * 颜色
         */
        public static final int emui_toolbar_text = 2131101119;

        /**
         * 颜色
         */
        public static final int emui_toolbar_text_actived = 2131101120;

        /**
         * 颜色
         */
        public static final int emui_toolbar_text_actived_dark = 2131101121;

        /**
         * 颜色
         */
        public static final int emui_toolbar_text_actived_translucent = 2131101122;

        /**
         * 颜色
         */
        public static final int emui_toolbar_text_dark = 2131101123;

        /**
         * 颜色
         */
        public static final int emui_toolbar_text_pressed = 2131101124;

        /**
         * 颜色
         */
        public static final int emui_toolbar_text_pressed_dark = 2131101125;

        /**
         * 颜色
         */
        public static final int emui_toolbar_text_pressed_translucent = 2131101126;

        /**
         * 颜色
         */
        public static final int emui_toolbar_text_translucent = 2131101127;

        /**
         * 颜色
         */
        public static final int emui_white = 2131101128;

        /**
         * 颜色
         */
        public static final int environment_excellent_back_circle_color = 2131101131;

        /**
         * 颜色
         */
        public static final int environment_excellent_bgd_color = 2131101132;

        /**
         * 颜色
         */
        public static final int environment_excellent_front_circle_color = 2131101133;

        /**
         * 颜色
         */
        public static final int environment_excellent_line_color = 2131101134;

        /**
         * 颜色
         */
        public static final int environment_excellent_mark_color = 2131101135;

        /**
         * 颜色
         */
        public static final int environment_excellent_text_color = 2131101136;

        /**
         * 颜色
         */
        public static final int environment_good_back_circle_color = 2131101137;

        /**
         * 颜色
         */
        public static final int environment_good_bgd_color = 2131101138;

        /**
         * 颜色
         */
        public static final int environment_good_front_circle_color = 2131101139;

        /**
         * 颜色
         */
        public static final int environment_good_line_color = 2131101140;

        /**
         * 颜色
         */
        public static final int environment_good_mark_color = 2131101141;

        /**
         * 颜色
         */
        public static final int environment_good_text_color = 2131101142;

        /**
         * 颜色
         */
        public static final int environment_pollution_heavy_back_circle_color = 2131101143;

        /**
         * 颜色
         */
        public static final int environment_pollution_heavy_bgd_color = 2131101144;

        /**
         * 颜色
         */
        public static final int environment_pollution_heavy_front_circle_color = 2131101145;

        /**
         * 颜色
         */
        public static final int environment_pollution_heavy_line_color = 2131101146;

        /**
         * 颜色
         */
        public static final int environment_pollution_heavy_mark_color = 2131101147;

        /**
         * 颜色
         */
        public static final int environment_pollution_heavy_text_color = 2131101148;

        /**
         * 颜色
         */
        public static final int environment_pollution_light_back_circle_color = 2131101149;

        /**
         * 颜色
         */
        public static final int environment_pollution_light_bgd_color = 2131101150;

        /**
         * 颜色
         */
        public static final int environment_pollution_light_front_circle_color = 2131101151;

        /**
         * 颜色
         */
        public static final int environment_pollution_light_line_color = 2131101152;

        /**
         * 颜色
         */
        public static final int environment_pollution_light_mark_color = 2131101153;

        /**
         * 颜色
         */
        public static final int environment_pollution_light_text_color = 2131101154;

        /**
         * 颜色
         */
        public static final int environment_pollution_moderately_back_circle_color = 2131101155;

        /**
         * 颜色
         */
        public static final int environment_pollution_moderately_bgd_color = 2131101156;

        /**
         * 颜色
         */
        public static final int environment_pollution_moderately_front_circle_color = 2131101157;

        /**
         * 颜色
         */
        public static final int environment_pollution_moderately_line_color = 2131101158;

        /**
         * 颜色
         */
        public static final int environment_pollution_moderately_mark_color = 2131101159;

        /**
         * 颜色
         */
        public static final int environment_pollution_moderately_text_color = 2131101160;

        /**
         * 颜色
         */
        public static final int environment_pollution_serious_back_circle_color = 2131101161;

        /**
         * 颜色
         */
        public static final int environment_pollution_serious_bgd_color = 2131101162;

        /**
         * 颜色
         */
        public static final int environment_pollution_serious_front_circle_color = 2131101163;

        /**
         * 颜色
         */
        public static final int environment_pollution_serious_line_color = 2131101164;

        /**
         * 颜色
         */
        public static final int environment_pollution_serious_mark_color = 2131101165;

        /**
         * 颜色
         */
        public static final int environment_pollution_serious_text_color = 2131101166;

        /**
         * 颜色
         */
        public static final int error_color_material_dark = 2131101167;

        /**
         * 颜色
         */
        public static final int error_color_material_light = 2131101168;

        /**
         * 颜色
         */
        public static final int evaluate_dialog_bg = 2131101170;

        /**
         * 颜色
         */
        public static final int excellent_color_in = 2131101171;

        /**
         * 颜色
         */
        public static final int excellent_color_middle = 2131101172;

        /**
         * 颜色
         */
        public static final int excellent_color_out = 2131101173;

        /**
         * 颜色
         */
        public static final int except_hw_phone_card_panel_bg = 2131101174;

        /**
         * 颜色
         */
        public static final int exo_black_opacity_60 = 2131101176;

        /**
         * 颜色
         */
        public static final int exo_black_opacity_70 = 2131101177;

        /**
         * 颜色
         */
        public static final int exo_bottom_bar_background = 2131101178;

        /**
         * 颜色
         */
        public static final int exo_edit_mode_background_color = 2131101179;

        /**
         * 颜色
         */
        public static final int exo_error_message_background_color = 2131101180;

        /**
         * 颜色
         */
        public static final int exo_styled_error_message_background = 2131101181;

        /**
         * 颜色
         */
        public static final int exo_white = 2131101182;

        /**
         * 颜色
         */
        public static final int exo_white_opacity_70 = 2131101183;

        /**
         * 颜色
         */
        public static final int fake_card_tips_bg_color = 2131101185;

        /**
         * 颜色
         */
        public static final int fake_scene_icon_bg_color = 2131101186;

        /**
         * 颜色
         */
        public static final int faq_sdk_card_view_background = 2131101187;

        /**
         * 颜色
         */
        public static final int faq_sdk_list_item_hint_text_color_normal = 2131101188;

        /**
         * 颜色
         */
        public static final int faq_sdk_notice_view_background = 2131101189;

        /**
         * 颜色
         */
        public static final int faq_sdk_notice_view_pad_background = 2131101190;

        /**
         * 颜色
         */
        public static final int faq_text_color_50 = 2131101191;

        /**
         * 颜色
         */
        public static final int feedback_edit_bg = 2131101192;

        /**
         * 颜色
         */
        public static final int feedback_faq_detail_web_bg = 2131101193;

        /**
         * 颜色
         */
        public static final int feedback_item_selected_bg = 2131101194;

        /**
         * 颜色
         */
        public static final int feedback_item_unselected_bg = 2131101195;

        /**
         * 颜色
         */
        public static final int fiji_accent = 2131101197;

        /**
         * 颜色
         */
        public static final int fiji_accent_dark = 2131101198;

        /**
         * 颜色
         */
        public static final int fiji_appbar_icon = 2131101199;

        /**
         * 颜色
         */
        public static final int fiji_card_bg = 2131101200;

        /**
         * 颜色
         */
        public static final int fiji_card_panel_bg = 2131101201;

        /**
         * 颜色
         */
        public static final int fiji_clickeffic_default_color = 2131101202;

        /**
         * 颜色
         */
        public static final int fiji_clickeffic_default_color_dark = 2131101203;

        /**
         * 颜色
         */
        public static final int fiji_color_fg_inverse_dark = 2131101204;

        /**
         * 颜色
         */
        public static final int fiji_color_fg_inverse_disable = 2131101205;

        /**
         * 颜色
         */
        public static final int fiji_color_fg_inverse_disable_dark = 2131101206;

        /**
         * 颜色
         */
        public static final int fiji_color_fg_inverse_disable_translucent = 2131101207;

        /**
         * 颜色
         */
        public static final int fiji_color_primary = 2131101208;

        /**
         * 颜色
         */
        public static final int fiji_color_secondary = 2131101209;

        /**
         * 颜色
         */
        public static final int fiji_color_subbg = 2131101210;

        /**
         * 颜色
         */
        public static final int fiji_hwbutton_accent_dark_disable = 2131101211;

        /**
         * 颜色
         */
        public static final int fiji_hwbutton_color_fg_inverse_dark_disable = 2131101212;

        /**
         * 颜色
         */
        public static final int fiji_nps_card_bg = 2131101213;

        /**
         * 颜色
         */
        public static final int fiji_ota_tips_text_color = 2131101214;

        /**
         * 颜色
         */
        public static final int fill_color_primary = 2131101216;

        /**
         * 颜色
         */
        public static final int filter_element_full = 2131101217;

        /**
         * 颜色
         */
        public static final int filter_element_half = 2131101218;

        /**
         * 颜色
         */
        public static final int filter_element_little = 2131101219;

        /**
         * 颜色
         */
        public static final int fire_wall_black_3alpha = 2131101220;

        /**
         * 颜色
         */
        public static final int fire_wall_black_5alpha = 2131101221;

        /**
         * 颜色
         */
        public static final int fire_wall_black_60alpha = 2131101222;

        /**
         * 颜色
         */
        public static final int fire_wall_dialog_color = 2131101223;

        /**
         * 颜色
         */
        public static final int fire_wall_theme_color = 2131101224;

        /**
         * 颜色
         */
        public static final int font_black_ai_control_instructions = 2131101225;

        /**
         * 颜色
         */
        public static final int force_dark_background = 2131101226;

        /**
         * 颜色
         */
        public static final int force_dark_share_bottom = 2131101227;

        /**
         * 颜色
         */
        public static final int force_dark_share_bottom_text = 2131101228;

        /**
         * 颜色
         */
        public static final int force_title_color = 2131101229;

        /**
         * 颜色
         */
        public static final int foreground_material_dark = 2131101230;

        /**
         * 颜色
         */
        public static final int foreground_material_light = 2131101231;

        /**
         * 颜色
         */
        public static final int fresh_air_button_off = 2131101232;

        /**
         * 颜色
         */
        public static final int fresh_air_button_on = 2131101233;

        /**
         * 颜色
         */
        public static final int good_color_in = 2131101237;

        /**
         * 颜色
         */
        public static final int good_color_middle = 2131101238;

        /**
         * 颜色
         */
        public static final int good_color_out = 2131101239;

        /**
         * 颜色
         */
        public static final int gradient_color_high = 2131101240;

        /**
         * 颜色
         */
        public static final int gradient_color_low = 2131101241;

        /**
         * 颜色
         */
        public static final int gray = 2131101242;

        /**
         * 颜色
         */
        public static final int gray_3 = 2131101243;

        /**
         * 颜色
         */
        public static final int gray_bg = 2131101245;

        /**
         * 颜色
         */
        public static final int gray_dividing = 2131101246;

        /**
         * 颜色
         */
        public static final int gray_line;

        /**
         * 颜色
         */
        public static final int gray_text = 2131101250;

        /**
         * 颜色
         */
        public static final int guide_background_corner_color = 2131101252;

        /**
         * 颜色
         */
        public static final int guide_connect_net_anim_bg_color = 2131101253;

        /**
         * 颜色
         */
        public static final int guide_connect_net_failed_anim_bg_color = 2131101254;

        /**
         * 颜色
         */
        public static final int guide_setting_background = 2131101255;

        /**
         * 颜色
         */
        public static final int guide_text_colors = 2131101256;

        /**
         * 颜色
         */
        public static final int guide_title_mode = 2131101257;

        /**
         * 颜色
         */
        public static final int guide_wifi_connect_tips_color = 2131101258;

        /**
         * 颜色
         */
        public static final int h5_loading_text_color_no_dark = 2131101259;

        /**
         * 颜色
         */
        public static final int half_black = 2131101260;

        /**
         * 颜色
         */
        public static final int half_translucent = 2131101261;

        /**
         * 颜色
         */
        public static final int hand_device_indicator_select = 2131101262;

        /**
         * 颜色
         */
        public static final int handaddtitle = 2131101263;

        /**
         * 颜色
         */
        public static final int harmony_divider_color = 2131101264;

        /**
         * 颜色
         */
        public static final int harmony_toast_bg = 2131101265;

        /**
         * 颜色
         */
        public static final int harmony_toast_text_color = 2131101266;

        /**
         * 颜色
         */
        public static final int hcho_level_excellent_color = 2131101267;

        /**
         * 颜色
         */
        public static final int hcho_level_good_color = 2131101268;

        /**
         * 颜色
         */
        public static final int hcho_level_moderate_color = 2131101269;

        /**
         * 颜色
         */
        public static final int hcho_level_unhealthy_color = 2131101270;

        /**
         * 颜色
         */
        public static final int hcho_level_unknown_color = 2131101271;

        /**
         * 颜色
         */
        public static final int health_service_home_warn = 2131101274;

        /**
         * 颜色
         */
        public static final int health_service_warning_color = 2131101275;

        /**
         * 颜色
         */
        public static final int hi_res_default = 2131101276;

        /**
         * 颜色
         */
        public static final int hi_res_default_album_name_text = 2131101277;

        /**
         * 颜色
         */
        public static final int hi_res_default_artist_name_text = 2131101278;

        /**
         * 颜色
         */
        public static final int hi_res_default_background = 2131101279;

        /**
         * 颜色
         */
        public static final int hi_res_tab_text_color = 2131101280;

        /**
         * 颜色
         */
        public static final int hi_res_tab_text_off = 2131101281;

        /**
         * 颜色
         */
        public static final int hi_res_tab_text_on = 2131101282;

        /**
         * 颜色
         */
        public static final int highlighted_text_material_dark = 2131101284;

        /**
         * 颜色
         */
        public static final int highlighted_text_material_light = 2131101285;

        /**
         * 颜色
         */
        public static final int hilink_theme_brand_color = 2131101287;

        /**
         * 颜色
         */
        public static final int hiscenario_action_bg = 2131101288;

        /**
         * 颜色
         */
        public static final int hiscenario_always_white_90 = 2131101289;

        /**
         * 颜色
         */
        public static final int hiscenario_author_black = 2131101290;

        /**
         * 颜色
         */
        public static final int hiscenario_author_divi_black = 2131101291;

        /**
         * 颜色
         */
        public static final int hiscenario_author_sub_black = 2131101292;

        /**
         * 颜色
         */
        public static final int hiscenario_base_pop_bg = 2131101293;

        /**
         * 颜色
         */
        public static final int hiscenario_black = 2131101294;

        /**
         * 颜色
         */
        public static final int hiscenario_black10 = 2131101295;

        /**
         * 颜色
         */
        public static final int hiscenario_black15 = 2131101296;

        /**
         * 颜色
         */
        public static final int hiscenario_black20 = 2131101297;

        /**
         * 颜色
         */
        public static final int hiscenario_black3 = 2131101298;

        /**
         * 颜色
         */
        public static final int hiscenario_black30 = 2131101299;

        /**
         * 颜色
         */
        public static final int hiscenario_black38 = 2131101300;

        /**
         * 颜色
         */
        public static final int hiscenario_black40 = 2131101301;

        /**
         * 颜色
         */
        public static final int hiscenario_black5 = 2131101302;

        /**
         * 颜色
         */
        public static final int hiscenario_black60 = 2131101303;

        /**
         * 颜色
         */
        public static final int hiscenario_black7 = 2131101304;

        /**
         * 颜色
         */
        public static final int hiscenario_black80 = 2131101305;

        /**
         * 颜色
         */
        public static final int hiscenario_black90 = 2131101306;

        /**
         * 颜色
         */
        public static final int hiscenario_blue = 2131101307;

        /**
         * 颜色
         */
        public static final int hiscenario_blur_color = 2131101308;

        /**
         * 颜色
         */
        public static final int hiscenario_bootom_sheet_pop_card_bg = 2131101309;

        /**
         * 颜色
         */
        public static final int hiscenario_bottom_sheet_bg = 2131101310;

        /**
         * 颜色
         */
        public static final int hiscenario_bottom_sheet_pop_bg = 2131101311;

        /**
         * 颜色
         */
        public static final int hiscenario_bubbleColor = 2131101312;

        /**
         * 颜色
         */
        public static final int hiscenario_bubble_background_color = 2131101313;

        /**
         * 颜色
         */
        public static final int hiscenario_bubble_guide_text_background_color = 2131101314;

        /**
         * 颜色
         */
        public static final int hiscenario_buble_textview_white = 2131101315;

        /**
         * 颜色
         */
        public static final int hiscenario_button_disable = 2131101316;

        /**
         * 颜色
         */
        public static final int hiscenario_card_on_drag_bg = 2131101317;

        /**
         * 颜色
         */
        public static final int hiscenario_click_effect = 2131101318;

        /**
         * 颜色
         */
        public static final int hiscenario_colorAccent = 2131101319;

        /**
         * 颜色
         */
        public static final int hiscenario_colorAccent_disable = 2131101320;

        /**
         * 颜色
         */
        public static final int hiscenario_colorControlActivated = 2131101321;

        /**
         * 颜色
         */
        public static final int hiscenario_colorPrimary = 2131101322;

        /**
         * 颜色
         */
        public static final int hiscenario_colorPrimaryDark = 2131101323;

        /**
         * 颜色
         */
        public static final int hiscenario_colorThickLight = 2131101324;

        /**
         * 颜色
         */
        public static final int hiscenario_color_accent = 2131101325;

        /**
         * 颜色
         */
        public static final int hiscenario_color_aiscene_status_background = 2131101326;

        /**
         * 颜色
         */
        public static final int hiscenario_color_blue = 2131101327;

        /**
         * 颜色
         */
        public static final int hiscenario_color_dialog_title = 2131101328;

        /**
         * 颜色
         */
        public static final int hiscenario_color_foreground_inverse = 2131101329;

        /**
         * 颜色
         */
        public static final int hiscenario_color_search_blue = 2131101330;

        /**
         * 颜色
         */
        public static final int hiscenario_color_sub_background = 2131101331;

        /**
         * 颜色
         */
        public static final int hiscenario_color_ugc_background = 2131101332;

        /**
         * 颜色
         */
        public static final int hiscenario_control_normal = 2131101333;

        /**
         * 颜色
         */
        public static final int hiscenario_detail_mask = 2131101334;

        /**
         * 颜色
         */
        public static final int hiscenario_details_status_color = 2131101335;

        /**
         * 颜色
         */
        public static final int hiscenario_dialog_bg_color = 2131101336;

        /**
         * 颜色
         */
        public static final int hiscenario_dialog_delete = 2131101337;

        /**
         * 颜色
         */
        public static final int hiscenario_discovery_divider_hot = 2131101338;

        /**
         * 颜色
         */
        public static final int hiscenario_discovery_rank_top_one = 2131101339;

        /**
         * 颜色
         */
        public static final int hiscenario_discovery_rank_top_three = 2131101340;

        /**
         * 颜色
         */
        public static final int hiscenario_discovery_rank_top_two = 2131101341;

        /**
         * 颜色
         */
        public static final int hiscenario_enable_btn = 2131101342;

        /**
         * 颜色
         */
        public static final int hiscenario_error_color = 2131101343;

        /**
         * 颜色
         */
        public static final int hiscenario_gradient_color_high = 2131101344;

        /**
         * 颜色
         */
        public static final int hiscenario_gradient_color_low = 2131101345;

        /**
         * 颜色
         */
        public static final int hiscenario_grey15 = 2131101346;

        /**
         * 颜色
         */
        public static final int hiscenario_grey45 = 2131101347;

        /**
         * 颜色
         */
        public static final int hiscenario_grey50 = 2131101348;

        /**
         * 颜色
         */
        public static final int hiscenario_grey65 = 2131101349;

        /**
         * 颜色
         */
        public static final int hiscenario_grey75 = 2131101350;

        /**
         * 颜色
         */
        public static final int hiscenario_guide_dialog_bg = 2131101351;

        /**
         * 颜色
         */
        public static final int hiscenario_guide_showtips_bg = 2131101352;

        /**
         * 颜色
         */
        public static final int hiscenario_guide_view_bg_color = 2131101353;

        /**
         * 颜色
         */
        public static final int hiscenario_icon_defcolor = 2131101354;

        /**
         * 颜色
         */
        public static final int hiscenario_light_grey = 2131101355;

        /**
         * 颜色
         */
        public static final int hiscenario_manual_bg_color = 2131101356;

        /**
         * 颜色
         */
        public static final int hiscenario_manual_tip_white = 2131101357;

        /**
         * 颜色
         */
        public static final int hiscenario_map_white_bg = 2131101358;

        /**
         * 颜色
         */
        public static final int hiscenario_mine_order_selected_color = 2131101359;

        /**
         * 颜色
         */
        public static final int hiscenario_musiclight_dot_color_select = 2131101360;

        /**
         * 颜色
         */
        public static final int hiscenario_musiclight_dot_color_unselect = 2131101361;

        /**
         * 颜色
         */
        public static final int hiscenario_network_error_color = 2131101362;

        /**
         * 颜色
         */
        public static final int hiscenario_no_blur_color = 2131101363;

        /**
         * 颜色
         */
        public static final int hiscenario_pure_white = 2131101364;

        /**
         * 颜色
         */
        public static final int hiscenario_rank_tab_color = 2131101365;

        /**
         * 颜色
         */
        public static final int hiscenario_recycler_view_bg = 2131101366;

        /**
         * 颜色
         */
        public static final int hiscenario_red = 2131101367;

        /**
         * 颜色
         */
        public static final int hiscenario_red_ugc = 2131101368;

    /**
     * Table of color resource ids for this package. Each value is an id to pass to a resource lookup
     * such as Resources.getColor or ContextCompat.getColor, not a packed ARGB value, so painting with
     * the int directly draws a meaningless color.
     */
        public static final int hm_common_emui_background_color;

        /**
         * Ids follow the Android 0xPPTTEEEE layout: package byte, type byte, entry index. 2131101412
         * is 0x7F0606E4, which is package 0x7F, type 0x06 and entry 0x06E4. Every color id in this
         * class shares the 0x7F06 prefix, so only the low 16 bits differ between entries.
         */
        public static final int home_color_007dff = 2131101412;

        public static final int home_color_7f000000 = 2131101413;

        public static final int home_color_ff1a1a1a = 2131101414;

        /**
         * The ids are not contiguous. 2131101415 sits between this entry and the one above but is not
         * declared here, so it belongs to a resource this class does not list. Do not infer an id by
         * adding one to a neighbor.
         */
        public static final int home_common_divider_color = 2131101416;

        public static final int home_confirm_dialog_bg_color = 2131101417;

        public static final int home_connect_devices_block_orange_bg = 2131101418;

        public static final int home_connect_devices_text_orange_bg = 2131101419;

        public static final int home_guide_gray_blue = 2131101427;

        public static final int home_guide_internet_mode_flag_color = 2131101428;

        public static final int home_guide_tip_orange = 2131101429;

        public static final int home_menu_sub_item_text_color = 2131101434;

        public static final int home_page_button_pressed_color = 2131101437;

        public static final int home_page_network_quality_excellent = 2131101438;

        public static final int home_page_network_quality_poor = 2131101439;

        public static final int home_router_tip_bg_80alpha = 2131101444;

        public static final int home_water_warning_circle = 2131101447;

        public static final int hotevent_color_black = 2131101454;

        public static final int hotevent_color_black_trans = 2131101455;

        public static final int hotevent_color_content_text = 2131101456;

        public static final int hotevent_color_event_bg = 2131101457;

        public static final int hotevent_color_event_text = 2131101458;

        public static final int hotevent_color_grey = 2131101459;

        public static final int hotevent_color_orange = 2131101460;

        public static final int hotevent_color_register_tv = 2131101461;

        public static final int hotevent_color_score_tv = 2131101462;

        public static final int hotevent_color_time_text = 2131101463;

        public static final int hotevent_color_title_text = 2131101464;

        public static final int hotevent_color_white = 2131101465;

        /**
         * This group runs in descending id order, unlike the rest of the class. Lookups go by field
         * name, so source order has no effect, but a value must still match the entry the resource
         * build assigned.
         */
        public static final int hiscenario_va_scene_card_bg = 2131101401;

        public static final int hiscenario_transparent = 2131101400;

        public static final int hiscenario_toast_text_color = 2131101399;

        public static final int hiscenario_toast_bg_color = 2131101398;

        public static final int hiscenario_theme_white = 2131101397;

        public static final int hiscenario_theme_detail_white = 2131101396;

        public static final int hiscenario_theme_bg = 2131101395;

        public static final int hiscenario_text_red = 2131101394;

        public static final int hiscenario_textColor_50 = 2131101393;

        public static final int hiscenario_textColorSecondaryInverse = 2131101392;

        public static final int hiscenario_textColorSecond = 2131101391;

        public static final int hiscenario_textColorPrimaryInverse = 2131101390;

        public static final int hiscenario_textColorPrimary = 2131101389;

        public static final int hiscenario_textColorForbidden = 2131101388;

        public static final int hiscenario_temperature_color_low = 2131101387;

        public static final int hiscenario_temperature_color_high = 2131101386;

        public static final int hiscenario_tab_color = 2131101385;

        public static final int hiscenario_switch_track_bg = 2131101384;

        public static final int hiscenario_shadow_small = 2131101383;

        public static final int hiscenario_shadow_color_23 = 2131101382;

        public static final int hiscenario_shadow_color_22 = 2131101381;

        public static final int hiscenario_shadow_color_21 = 2131101380;

        public static final int hiscenario_shadow_color_20 = 2131101379;

        public static final int hiscenario_shadow_color_19 = 2131101378;

        public static final int hiscenario_shadow_color_18 = 2131101377;

        public static final int hiscenario_shadow_color_17 = 2131101376;

        public static final int hiscenario_shadow_color_16 = 2131101375;

        public static final int hiscenario_shadow_color_15 = 2131101374;

        public static final int hiscenario_service_white = 2131101373;

        public static final int hiscenario_search_create_blue = 2131101372;

        public static final int hiscenario_scene_detail_hover = 2131101371;

        public static final int hiscenario_scene_detail_bg = 2131101370;

        public static final int hiscenario_scene_data_sync_bg = 2131101369;

        /**
         * Ids in this group are assigned by full name, not by the number in the suffix. That is why
         * hiscenario_white5 has a larger id than hiscenario_white30 and hiscenario_white38. Do not
         * assume a larger suffix means a larger id.
         */
        public static final int hiscenario_white5 = 2131101408;

        public static final int hiscenario_white30 = 2131101406;

        public static final int hiscenario_white20 = 2131101405;

        /**
         * The base hiscenario_white id, 2131101402, is one below hiscenario_white0 and
         * hiscenario_white1. The variants are separate resources, not offsets from this value.
         */
        public static final int hiscenario_white = 2131101402;

        public static final int hiscenario_white38 = 2131101407;

        public static final int hiscenario_white0 = 2131101403;

        public static final int hiscenario_white1 = 2131101404;

        public static final int hiscenario_white90 = 2131101409;

        public static final int hiscenario_white95 = 2131101410;

        /**
         * The ids restart climbing here at 2131101466. The range 2131101411 and the gap after
         * hotevent_color_white are not covered by fields in this class.
         */
        public static final int house_skill_title_color = 2131101466;

        public static final int huawei_ranking_item_album_name = 2131101469;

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

        public static final int hw_navigation_focus_color = 2131101490;

        public static final int hw_watch_navigation_bg_end_color = 2131101491;

        public static final int hw_watch_navigation_bg_start_color = 2131101492;

        public static final int hw_watch_navigation_point_color = 2131101493;

        /**
         * Many hw* names come in plain, _dark and _translucent forms. Each form has its own id, so
         * choosing a theme variant means picking a different field, not adjusting the value.
         */
        public static final int hwadvancedcardview_Shadow_Color_dark = 2131101494;

        public static final int hwadvancedcardview_Shadow_Color_light = 2131101495;

        public static final int hwadvancedcardview_Shadow_Color_translucent = 2131101496;

        public static final int hwadvancedcardview_background_color = 2131101497;

        public static final int hwadvancednumberpicker_selector_color_foreground = 2131101498;

        public static final int hwalphaindexerlistview_label_shadow_color = 2131101499;

        public static final int hwalphaindexerlistview_label_shadow_color_dark = 2131101500;

        public static final int hwalphaindexerlistview_label_shadow_color_translucent = 2131101501;

        public static final int hwalphaindexerlistview_text_bg_color = 2131101502;

        public static final int hwalphaindexerlistview_text_bg_color_dark = 2131101503;

        public static final int hwalphaindexerlistview_text_bg_color_translucent = 2131101504;

        public static final int hwappbarpattern_bg_blur = 2131101505;

        public static final int hwappbarpattern_color_disable = 2131101506;

        public static final int hwappbarpattern_color_disable_dark = 2131101507;

        public static final int hwappbarpattern_color_disable_translucent = 2131101508;

        public static final int hwappbarpattern_selector_icon_emui = 2131101509;

        public static final int hwappbarpattern_selector_icon_emui_dark = 2131101510;

        public static final int hwappbarpattern_selector_icon_emui_translucent = 2131101511;

        public static final int hwappbarpattern_selector_menu_icon_emui = 2131101512;

        public static final int hwappbarpattern_selector_menu_icon_emui_dark = 2131101513;

        public static final int hwappbarpattern_selector_menu_icon_emui_translucent = 2131101514;

        public static final int hwappbarpattern_selector_menu_text_color_emui = 2131101515;

        public static final int hwappbarpattern_selector_menu_text_color_emui_dark = 2131101516;

        public static final int hwappbarpattern_selector_menu_text_color_emui_translucent = 2131101517;

        public static final int hwbottomnavigationview_bg = 2131101518;

        public static final int hwbottomnavigationview_bg_dark = 2131101519;

        public static final int hwbottomnavigationview_bg_translucent = 2131101520;

        public static final int hwbottomnavigationview_blur_color = 2131101521;

        public static final int hwbottomnavigationview_blur_color_dark = 2131101522;

        /**
         * The _invalid variant has its own id between the dark and translucent ones. It does not reuse
         * either.
         */
        public static final int hwbottomnavigationview_blur_color_invalid = 2131101523;

        public static final int hwbottomnavigationview_blur_color_translucent = 2131101524;

        public static final int hwbottomnavigationview_divider_color = 2131101525;

        public static final int hwbottomnavigationview_divider_color_dark = 2131101526;

        public static final int hwbottomnavigationview_item_active = 2131101527;

        public static final int hwbottomnavigationview_item_active_dark = 2131101528;

        public static final int hwbottomnavigationview_item_active_translucent = 2131101529;

        public static final int hwbottomnavigationview_item_default = 2131101530;

        public static final int hwbottomnavigationview_item_default_dark = 2131101531;

        public static final int hwbottomnavigationview_item_default_translucent = 2131101532;

        public static final int hwbottomnavigationview_item_title_active = 2131101533;

        public static final int hwbottomnavigationview_item_title_active_dark = 2131101534;

        public static final int hwbottomnavigationview_item_title_active_translucent = 2131101535;

        public static final int hwbottomnavigationview_item_title_default = 2131101536;

        public static final int hwbottomnavigationview_item_title_default_dark = 2131101537;

        public static final int hwbottomnavigationview_item_title_default_translucent = 2131101538;

        public static final int hwbottomnavigationview_message_bg = 2131101539;

        public static final int hwbottomnavigationview_message_bg_dark = 2131101540;

        public static final int hwbottomnavigationview_message_bg_translucent = 2131101541;

        public static final int hwbottomnavigationview_sub_bg = 2131101542;

        public static final int hwbottomnavigationview_sub_bg_dark = 2131101543;

        public static final int hwbottomnavigationview_sub_bg_translucent = 2131101544;

        public static final int hwbottomnavigationview_sub_blur_color = 2131101545;

        public static final int hwbottomnavigationview_sub_blur_color_dark = 2131101546;

        public static final int hwbottomnavigationview_sub_blur_color_translucent = 2131101547;

        public static final int hwbubblelayout_shadow_color_dark = 2131101548;

        public static final int hwbubblelayout_shadow_color_light = 2131101549;

        public static final int hwbubblelayout_shadow_color_translucent = 2131101550;

        public static final int hwbutton_accent_dark_disable = 2131101551;

        public static final int hwbutton_accent_disable = 2131101552;

        public static final int hwbutton_bg_stroked_color_translucent = 2131101553;

        public static final int hwbutton_bg_stroked_color_translucent_disable = 2131101554;

        public static final int hwbutton_color_emui_accent_disable = 2131101555;

        public static final int hwbutton_color_emui_accent_disable_dark = 2131101556;

        public static final int hwbutton_color_emui_accent_disable_translucent = 2131101557;

        public static final int hwbutton_color_emui_disable_translucent = 2131101558;

        public static final int hwbutton_color_fg_inverse_dark_disable = 2131101559;

        public static final int hwbutton_color_fg_inverse_disable_translucent_disable = 2131101560;

        public static final int hwbutton_color_fg_inverse_text_disable = 2131101561;

        public static final int hwbutton_color_fg_inverse_translucent = 2131101562;

        public static final int hwbutton_custom_pressed_color_layer = 2131101563;

        public static final int hwbutton_default_disable_translucent = 2131101564;

        public static final int hwbutton_default_functional_blue_dark_disable = 2131101565;

        public static final int hwbutton_default_functional_blue_disable = 2131101566;

        public static final int hwbutton_default_pressed_color_layer = 2131101567;

        public static final int hwbutton_default_pressed_color_layer_dark = 2131101568;

        public static final int hwbutton_default_pressed_color_layer_translucent = 2131101569;

        public static final int hwbutton_default_translucent_disable = 2131101570;

        public static final int hwbutton_emphasize_emui_press_translucent = 2131101571;

        public static final int hwbutton_emphasize_loading_disable_spacious = 2131101572;

        public static final int hwbutton_emphasize_loading_disable_spacious_dark = 2131101573;

        public static final int hwbutton_emphasize_pressed_color_layer = 2131101574;

        public static final int hwbutton_emphasize_pressed_color_layer_dark = 2131101575;

        public static final int hwbutton_emphasize_pressed_color_layer_translucent = 2131101576;

        public static final int hwbutton_focused_path_color = 2131101577;

        public static final int hwbutton_focused_path_color_dark = 2131101578;

        public static final int hwbutton_focused_path_color_translucent = 2131101579;

        public static final int hwbutton_functional_blue_dark_disable = 2131101580;

        public static final int hwbutton_functional_blue_disable = 2131101581;

        public static final int hwbutton_functional_blue_translucent_disable = 2131101582;

        public static final int hwbutton_functional_red_dark_disable = 2131101583;

        public static final int hwbutton_functional_red_disable = 2131101584;

        public static final int hwbutton_functional_red_translucent_disable = 2131101585;

        public static final int hwbutton_normal_text_color = 2131101586;

        public static final int hwbutton_normal_text_color_dark = 2131101587;

        public static final int hwbutton_selector_bg_color_square_spacious = 2131101588;

        public static final int hwbutton_selector_bg_color_square_spacious_dark = 2131101589;

        public static final int hwbutton_selector_color_default_emui = 2131101590;

        public static final int hwbutton_selector_color_default_emui_dark = 2131101591;

        public static final int hwbutton_selector_color_emphasize_emui = 2131101592;

        public static final int hwbutton_selector_color_emphasize_emui_dark = 2131101593;

        public static final int hwbutton_selector_color_emphasize_emui_translucent = 2131101594;

        public static final int hwbutton_selector_color_warning_spacious = 2131101595;

        public static final int hwbutton_selector_color_warning_spacious_dark = 2131101596;

        public static final int hwbutton_selector_drawable_tint_square_spacious = 2131101597;

        public static final int hwbutton_selector_drawable_tint_square_spacious_dark = 2131101598;

        public static final int hwbutton_selector_text_borderless_emui = 2131101599;

        public static final int hwbutton_selector_text_borderless_emui_dark = 2131101600;

        public static final int hwbutton_selector_text_emphasize_emui = 2131101601;

        public static final int hwbutton_selector_text_emphasize_emui_dark = 2131101602;

        public static final int hwbutton_selector_text_emphasize_emui_translucent = 2131101603;

        public static final int hwbutton_selector_text_emphasize_fiji = 2131101604;

        public static final int hwbutton_selector_text_emphasize_fiji_dark = 2131101605;

        public static final int hwbutton_selector_text_emphasize_fiji_translucent = 2131101606;

        public static final int hwbutton_selector_text_normal_emui = 2131101607;

        public static final int hwbutton_selector_text_normal_emui_dark = 2131101608;

        public static final int hwbutton_selector_text_normal_emui_translucent = 2131101609;

        public static final int hwbutton_selector_text_square_spacious = 2131101610;

        public static final int hwbutton_selector_text_square_spacious_dark = 2131101611;

        public static final int hwbutton_selector_text_warning = 2131101612;

        public static final int hwbutton_selector_text_warning_dark = 2131101613;

        public static final int hwbutton_selector_text_warning_spacious = 2131101614;

        public static final int hwbutton_selector_text_warning_spacious_dark = 2131101615;

        public static final int hwbutton_selector_text_warning_translucent = 2131101616;

        public static final int hwbutton_square_triangle_spacious_color = 2131101617;

        public static final int hwbutton_square_triangle_spacious_color_dark = 2131101618;

        public static final int hwbutton_text_emphasize_emui_translucent = 2131101619;

        public static final int hwbutton_text_emphasize_emui_translucent_disable = 2131101620;

        public static final int hwbutton_text_emphasize_fiji_translucent = 2131101621;

        public static final int hwbutton_text_emphasize_fiji_translucent_disable = 2131101622;

        public static final int hwbutton_text_primary_inverse_translucent_disable = 2131101623;

        /**
         * Chart colors come as begin/end pairs numbered 1 to 9, each with a _dark partner. Index n's
         * begin id and end id are always 18 apart. For example, hwchart_begin_color1 is 2131101626 and
         * hwchart_end_color1 is 2131101644. That spacing comes only from the current resource set and
         * changes if a color is added or removed.
         */
        public static final int hwchart_background_color = 2131101624;

        public static final int hwchart_background_color_dark = 2131101625;

        /**
         * Within one index the _dark id is the light id plus one, and the next index starts two
         * higher. For example, 2131101626, 2131101627, then 2131101628 for begin_color2. Do not
         * compute ids from this pattern, because reordering the resources changes it.
         */
        public static final int hwchart_begin_color1 = 2131101626;

        public static final int hwchart_begin_color1_dark = 2131101627;

        public static final int hwchart_begin_color2 = 2131101628;

        public static final int hwchart_begin_color2_dark = 2131101629;

        public static final int hwchart_begin_color3 = 2131101630;

        public static final int hwchart_begin_color3_dark = 2131101631;

        public static final int hwchart_begin_color4 = 2131101632;

        public static final int hwchart_begin_color4_dark = 2131101633;

        public static final int hwchart_begin_color5 = 2131101634;

        public static final int hwchart_begin_color5_dark = 2131101635;

        public static final int hwchart_begin_color6 = 2131101636;

        public static final int hwchart_begin_color6_dark = 2131101637;

        public static final int hwchart_begin_color7 = 2131101638;

        public static final int hwchart_begin_color7_dark = 2131101639;

        public static final int hwchart_begin_color8 = 2131101640;

        public static final int hwchart_begin_color8_dark = 2131101641;

        public static final int hwchart_begin_color9 = 2131101642;

        public static final int hwchart_begin_color9_dark = 2131101643;

        public static final int hwchart_end_color1 = 2131101644;

        public static final int hwchart_end_color1_dark = 2131101645;

        public static final int hwchart_end_color2 = 2131101646;

        public static final int hwchart_end_color2_dark = 2131101647;

        public static final int hwchart_end_color3 = 2131101648;

        public static final int hwchart_end_color3_dark = 2131101649;

        public static final int hwchart_end_color4 = 2131101650;

        public static final int hwchart_end_color4_dark = 2131101651;

        public static final int hwchart_end_color5 = 2131101652;

        public static final int hwchart_end_color5_dark = 2131101653;

        public static final int hwchart_end_color6 = 2131101654;

        public static final int hwchart_end_color6_dark = 2131101655;

        public static final int hwchart_end_color7 = 2131101656;

        public static final int hwchart_end_color7_dark = 2131101657;

        public static final int hwchart_end_color8 = 2131101658;

        public static final int hwchart_end_color8_dark = 2131101659;

        public static final int hwchart_end_color9 = 2131101660;

        public static final int hwchart_end_color9_dark = 2131101661;

        public static final int hwcheckbox_focused_path_color = 2131101662;

        public static final int hwclickeffic_default_color_emui = 2131101663;

        public static final int hwclickeffic_default_color_emui_dark = 2131101664;

        public static final int hwdatepicker_middle_color = 2131101665;

        public static final int hwdatepicker_non_middle_color = 2131101666;

        public static final int hwdotspageindicator_default_bg_start_color = 2131101667;

        public static final int hwdotspageindicator_unselected_focus_color = 2131101668;

        public static final int hwedittext_bubble_error_stroke_color = 2131101669;

        public static final int hwedittext_bubble_error_stroke_color_dark = 2131101670;

        public static final int hwedittext_bubble_error_stroke_color_translucent = 2131101671;

        public static final int hwedittext_color_click = 2131101672;

        public static final int hwedittext_color_control_highlight = 2131101673;

        public static final int hwedittext_color_cursor = 2131101674;

        public static final int hwedittext_color_cursor_dark = 2131101675;

        public static final int hwedittext_color_cursor_translucent = 2131101676;

        public static final int hwedittext_color_error = 2131101677;

        public static final int hwedittext_color_error_dark = 2131101678;

        public static final int hwedittext_color_error_translucent = 2131101679;

        public static final int hwedittext_color_hint_dark = 2131101680;

        public static final int hwedittext_linear_actived_color = 2131101681;

        public static final int hwedittext_linear_actived_color_dark = 2131101682;

        public static final int hwedittext_linear_actived_color_translucent = 2131101683;

        public static final int hwedittext_selector_text_color = 2131101684;

        public static final int hwedittext_selector_text_color_dark = 2131101685;

        public static final int hwedittext_selector_text_color_hint = 2131101686;

        public static final int hwedittext_selector_text_color_hint_dark = 2131101687;

        public static final int hwedittext_selector_text_color_hint_translucent = 2131101688;

        public static final int hwedittext_selector_text_color_translucent = 2131101689;

        /**
         * The hwfab entries hold separate start and end ids for shadows and icons. Keep each pair
         * together when swapping a theme, because mixing a light start with a dark end yields an
         * unrelated pair of colors.
         */
        public static final int hwfab_bg = 2131101690;

        public static final int hwfab_bg_dark = 2131101691;

        public static final int hwfab_bg_translucent = 2131101692;

        public static final int hwfab_black = 2131101693;

        public static final int hwfab_disabled_shadow_end = 2131101694;

        public static final int hwfab_disabled_shadow_start = 2131101695;

        public static final int hwfab_icon = 2131101696;

        public static final int hwfab_icon_dark = 2131101697;

        public static final int hwfab_icon_dark_end = 2131101698;

        public static final int hwfab_icon_dark_start = 2131101699;

        public static final int hwfab_icon_end = 2131101700;

        public static final int hwfab_icon_start = 2131101701;

        public static final int hwfab_icon_translucent = 2131101702;

        public static final int hwfab_icon_translucent_end = 2131101703;

        public static final int hwfab_icon_translucent_start = 2131101704;

        public static final int hwfab_mask_bg = 2131101705;

        public static final int hwfab_pressed = 2131101706;

        public static final int hwfab_pressed_dark = 2131101707;

        public static final int hwfab_pressed_translucent = 2131101708;

        public static final int hwfab_selector_bg_color = 2131101709;

        public static final int hwfab_shadow_end = 2131101710;

        public static final int hwfab_shadow_start = 2131101711;

        public static final int hwfab_transparent = 2131101712;

        /**
         * These hwid_auth entries close the class at 2131101717. Ids above this value are not declared
         * here.
         */
        public static final int hwid_auth_black_100_percent = 2131101713;

        public static final int hwid_auth_blue_text = 2131101714;

        public static final int hwid_auth_button_color_black = 2131101715;

        public static final int hwid_auth_button_color_border = 2131101716;

        public static final int hwid_auth_button_color_gray = 2131101717;
    /**
     * Holds resource IDs for colors, not color values. Each field is a compile-time constant, so Java
     * inlines it into every class that reads it. After any value here changes, code built against the
     * old values keeps the old numbers until it is recompiled.
     */
        /**
         * Each ID follows the Android layout 0xPPTTEEEE. Here the package byte is 0x7f, the type byte
         * is 0x06 for this color table, and the low 16 bits are the entry index. For example,
         * 0x7f060816 is entry 0x0816 of type 0x06. Pass the ID to a resource lookup such as getColor;
         * read as ARGB, it would be a nearly opaque, meaningless color.
         */
        public static final int hwid_auth_button_color_red = 0x7f060816;
        public static final int hwid_auth_button_color_text_black = 0x7f060817;
        public static final int hwid_auth_button_color_text_white = 0x7f060818;
        public static final int hwid_auth_button_color_white = 0x7f060819;
        public static final int hwid_auth_dowanload_progressbar_color = 0x7f06081a;
        public static final int hwid_check_theme_color = 0x7f06081b;
        public static final int hwid_check_theme_dark_color = 0x7f06081c;
        public static final int hwid_permission_text_color = 0x7f06081d;
        public static final int hwimagebutton_bg_pressed_color_layer = 0x7f06081e;
        /**
         * A _dark or _translucent variant has its own ID, one entry after its base name only because
         * of alphabetical order. Theme code must name the variant field directly and not add an offset
         * to the base ID.
         */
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
         * The IDs jump from 0x7f0608ab to 0x7f0608ae. Consecutive fields are therefore not guaranteed
         * to hold consecutive IDs, and no ID should be derived by adding to a neighbour.
         */
        public static final int hwswitch_emui_list_dark_disabled = 0x7f0608ae;
        public static final int hwswitch_emui_list_secondary_text_dark = 0x7f0608af;
        /**
         * The sequence skips again here, from 0x7f0608af to 0x7f0608b2, so iterating over the numeric
         * range would hit IDs with no field in this class.
         */
        public static final int hwswitch_off_track_bg = 0x7f0608b2;
        /**
         * 0x7f0608b3 has no field here, so a lookup by that raw number cannot be mapped back to a name
         * through this class.
         */
        public static final int hwswitch_outline_off_dark_disable = 0x7f0608b4;
        public static final int hwswitch_outline_off_translucent_disable = 0x7f0608b5;
        public static final int hwswitch_selector_secondary_text_emui_dark = 0x7f0608b6;
        public static final int hwswitch_thumb_disable = 0x7f0608b7;
        /**
         * The IDs jump from 0x7f0608b7 to 0x7f0608ba. The indices follow the alphabetical order of
         * names across the whole table, not the order of fields in this file.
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
         * Entries are ordered by name as text, so palette10, 11 and 12 sit between palette1 and
         * palette1_dark. A loop over palette indices must look up each field by name; stepping from
         * palette1's ID does not reach palette2.
         */
        public static final int id_fa_color_palette1 = 0x7f0608fc;
        public static final int id_fa_color_palette10 = 0x7f0608fd;
        public static final int id_fa_color_palette10_dark = 0x7f0608fe;
        public static final int id_fa_color_palette11 = 0x7f0608ff;
        public static final int id_fa_color_palette11_dark = 0x7f060900;
        public static final int id_fa_color_palette12 = 0x7f060901;
        public static final int id_fa_color_palette12_dark = 0x7f060902;
        /**
         * palette1_dark is 0x7f060903, seven entries after palette1, while the other palette pairs are
         * one apart. The distance between a base color and its dark form is not fixed.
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
        public static final int ihorn_bridge_guide_bg = 0x7f060926;
        public static final int ihorn_bridge_guide_button_bg = 0x7f060927;
        public static final int ihorn_bridge_guide_button_text = 0x7f060928;
        public static final int ihorn_bridge_guide_subtitle = 0x7f060929;
        public static final int ihorn_bridge_guide_title = 0x7f06092a;
        public static final int ihorn_common_bg = 0x7f06092b;
        public static final int ihorn_hint_text_color = 0x7f06092c;
        public static final int ihorn_line_color = 0x7f06092d;
        public static final int ihorn_text_color_gray = 0x7f06092e;
        public static final int ihorn_text_content = 0x7f06092f;
        public static final int ihorn_text_content_record = 0x7f060930;
        public static final int ihorn_text_subtitle = 0x7f060931;
        public static final int ihorn_voice_dialog_edit = 0x7f060932;
        public static final int image_color_primary = 0x7f060933;
        /**
         * The from and to pairs for chart colors are separate IDs. Any code that builds a gradient
         * must fetch both; one cannot be computed from the other.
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
        /**
         * The values are unique within this type, so a switch over these constants is legal Java.
         * Because the constants are inlined, such a switch is fixed when the caller is compiled.
         */
        public static final int indicator_not_selected = 0x7f060949;
        public static final int inner_card_bg_color = 0x7f06094a;
        public static final int inner_card_bg_tranparent = 0x7f06094b;
        public static final int intelligent_button_blue_text = 0x7f06094c;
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
    // Integer constants for color resources and a private constructor.
        /**
         * Each value is an Android resource ID in the form 0xPPTTEEEE: package byte, type byte, entry
         * index. This one is 0x7F0600CE, so package 0x7F (the app), type 0x06 (color here) and entry
         * 0x00CE. Every constant in this class shares the 0x7F06 prefix.
         */

        /**
         * The class only holds static IDs and never needs an instance, so the constructor is private
         * to block new R$color().
         */
        private color() {
        }

        /**
         * Fields are not kept in numeric order. Neighbouring IDs show entry order in the resource
         * table, not their position in this file.
         */
        public static final int custom_dialog_ok_text = 2131100337;

        /**
         * white, white20, white4c and white_100 are separate entries with their own IDs. The suffix is
         * part of the resource name and says nothing about how the IDs relate.
         */
        public static final int white = 2131103496;

        public static final int white20 = 2131103497;

        public static final int stable_white = 2131103273;

        public static final int white_standard = 2131103519;

        public static final int white4c = 2131103498;

        /**
         * The write_ spelling is the resource name as it stands. Renaming the field without renaming
         * the resource breaks the link between them.
         */
        public static final int write_10_alpha = 2131103588;

        public static final int write_100_alpha = 2131103587;

        public static final int transparent = 2131103383;

        public static final int red_point_color = 2131102882;

        public static final int trans = 2131103382;

        public static final int viewpager_indicator_selected = 2131103432;

        public static final int emui_functional_red = 2131100942;

        public static final int white_d3d3d3 = 2131103511;

        public static final int emui_functional_blue = 2131100935;

        public static final int speaker_cover_gray = 2131103248;

        public static final int text_color_white = 2131103349;

        public static final int white_fa2a2d = 2131103513;

        public static final int textview_bg = 2131103358;

        public static final int main_background = 2131102432;

        public static final int scene_temp_color = 2131103024;

        /**
         * A name ending in selector_text_color may refer to a color state list rather than a single
         * color. Resolve it with getColorStateList when the value depends on view state.
         */
        public static final int water_selector_text_color = 2131103477;

        public static final int sleep_sleep_color = 2131103217;

        public static final int sonoff_selector_text_color = 2131103234;

        public static final int common_emui_background_color = 2131100271;

        public static final int text_second_level_black_50alpha = 2131103356;

        public static final int text_first_level_black = 2131103350;

        public static final int text_second_level_black_60alpha = 2131103357;

        public static final int socket_title_background = 2131103233;

        public static final int warning_color = 2131103455;

        public static final int emui_appbar_subbg = 2131100635;

        public static final int water_status_color = 2131103482;

        public static final int ten_percent_opacity_black = 2131103336;

        public static final int text_album_times = 2131103341;

        public static final int vertical_line_circle = 2131103424;

        public static final int water_device_tip_color = 2131103470;

        public static final int test_color = 2131103337;

        public static final int start_pair_color = 2131103275;

        public static final int wifi_signal_weak_alert = 2131103529;

        /**
         * A single ID can map to different values under different resource qualifiers, such as a night
         * theme. Whatever picks the qualifier decides the value at run time, not this constant.
         */
        public static final int video_hwbutton_selector_text_normal_emui_translucent = 2131103430;

        public static final int small_router_location_tag_bg_color = 2131103221;

        public static final int window_bg_finish = 2131103584;

        public static final int speaker_background = 2131103237;

        public static final int text_color_device_scan_btn = 2131103343;

        public static final int emui_blue = 2131100651;

        public static final int jalnero_main_page_background = 2131103567;

        public static final int water_dialog_text_color = 2131103472;

        public static final int wifi_test_dashboard_arc = 2131103530;

        public static final int temperature_suitable_bgd_color = 2131103331;

        public static final int sign_record_bean_num = 2131103209;

        public static final int vertical_line = 2131103423;

        public static final int jalnero_common_harmony_background_color = 2131103554;

        public static final int tips_bg_color = 2131103370;

        public static final int signal_quality_more_poor = 2131103210;

        public static final int unit_text_color = 2131103405;

        public static final int text_color_primary = 2131103344;

        public static final int speaker_circle_progress_background = 2131103240;

        public static final int warn_tip_text_red_color = 2131103453;

        public static final int support_direct_ctrl_not_available = 2131103286;

        public static final int wheel_view_item_selected = 2131103493;

        public static final int wallpaper_space_background_color = 2131103449;

        public static final int white_refresh = 2131103517;

        public static final int warning_tips_background = 2131103457;

        public static final int tab_primary = 2131103305;

        public static final int jalnero_button_background_pressed = 2131103543;

        public static final int speaker_sound_text_gray = 2131103263;

        public static final int sleep_view_rect_color = 2131103219;

        public static final int tab_accent = 2131103304;

        public static final int speaker_color_control_activated = 2131103242;

        public static final int sleep_env_ongoing_on = 2131103215;

        public static final int text_first_level_white = 2131103351;

        public static final int wifi_test_dashboard_start_point = 2131103531;

        public static final int text_color_secondary = 2131103346;

        public static final int jalnero_search_house_text_60alpha = 2131103574;

        public static final int wheel_view_item_sideline = 2131103494;

        public static final int sleep_awake_color = 2131103212;

        public static final int jalnero_guide_pop_hint_color = 2131103562;

        public static final int title_bg = 2131103373;

        public static final int tab_underline_color_blue = 2131103308;

        public static final int white_70alpha = 2131103507;

        public static final int time_delete_layout_bg = 2131103366;

        public static final int wallpaper_background_color = 2131103446;

        public static final int smart_diagnose_signal_coverage_card_bg = 2131103224;

        public static final int temperature_suitable_mark_color = 2131103334;

        public static final int speaker_black_10alpha = 2131103238;

        public static final int jalnero_empty_layout_card_color = 2131103559;

        public static final int wheel_view_item_unselected = 2131103495;

        public static final int text_in_bottom_bt = 2131103354;

        public static final int split_line_horizontal_middle_color = 2131103272;

        public static final int jalnero_small_text_color = 2131103577;

        public static final int warn_view_background = 2131103454;

        public static final int version_copyright_color = 2131103422;

        public static final int speaker_common_only_white = 2131103243;

        public static final int video_button_bkg_color = 2131103427;

        public static final int unselected_text_bg = 2131103406;

        public static final int sleep_env_ongoing_off = 2131103214;

        public static final int startup_title_background = 2131103277;

        public static final int third_tip_secondary = 2131103364;

        public static final int white_86alpha = 2131103510;

        public static final int third_tip_primary = 2131103363;

        public static final int tips_message_color = 2131103371;

        public static final int jalnero_finish_test_room_bg_color = 2131103560;

        public static final int speaker_seekbar_blue = 2131103260;

        public static final int speaker_feedback_color_btn = 2131103252;

        public static final int sound_wave_color = 2131103235;

        public static final int speaker_sound_arc_gray = 2131103262;

        public static final int speaker_text_gray_color = 2131103266;

        public static final int temperature_hot_text_color = 2131103329;

        public static final int speaker_list_gray_color = 2131103256;

        public static final int sweep_robot_hand_control_menu_paint_color = 2131103289;

        public static final int switch_thumb_material_light = 2131103296;

        public static final int switch_track_off_bg_emui_translucent = 2131103302;

        public static final int water_temperature_action_bar = 2131103483;

        public static final int wallpaper_item_background_color = 2131103447;

        public static final int super_terminal_more_item_white_bg_color = 2131103285;

        public static final int upgrade_tips_bg_one = 2131103412;

        public static final int jalnero_warning_color = 2131103583;

        public static final int temperature_hot_bgd_color = 2131103324;

        public static final int warn_layout_background_white_color = 2131103451;

        public static final int water_chart_tip_color = 2131103462;

        public static final int temperature_suitable_line_color = 2131103333;

        public static final int temperature_cold_line_color = 2131103318;

        /**
         * Names with a library-like prefix, such as upsdk_, are still given IDs under this app's 0x7F
         * package. The same name in another module's R class may carry a different number, so IDs must
         * not be shared across modules.
         */
        public static final int upsdk_color_gray_10 = 2131103417;

        public static final int widget_column_header_divider = 2131103523;

        public static final int emui_accent = 2131100603;

        public static final int video_button_text_color = 2131103428;

        public static final int tooltip_background_dark = 2131103376;

        public static final int diagnose_dialog_btn_blue = 2131100400;

        public static final int diagnose_text_color_secondary = 2131100505;

        public static final int discover_color_H5_title = 2131100530;

        public static final int discovery_color_event_appointment = 2131100545;

        public static final int discovery_official_text_color = 2131100555;

        public static final int discovery_product_manager_text_color = 2131100558;

        public static final int discovery_quick_access_feed_circle = 2131100559;

        public static final int emui_card_bg = 2131100700;

        public static final int emui_color_bg = 2131100749;

        public static final int emui_color_primary_light = 2131100825;

        public static final int emui_color_subbg = 2131100840;

        public static final int emui_color_text_primary = 2131100854;

        public static final int emui_color_text_secondary = 2131100857;

        public static final int emui_dialog_red_text = 2131100898;

        public static final int score_daily_sign_bg = 2131103029;

        public static final int score_discount_category_text_selected = 2131103031;

        public static final int score_discount_category_text_unselected = 2131103032;

        public static final int score_exchange_brown = 2131103041;

        public static final int score_exchange_confirm_order_bg = 2131103051;

        public static final int score_exchange_confirm_order_black = 2131103052;

        public static final int score_exchange_item_coupon_status_black = 2131103061;

        public static final int score_exchange_item_product_status_black = 2131103063;

        public static final int score_notice_ok_text_color = 2131103094;

        public static final int score_sign_blur_bg = 2131103097;

        public static final int score_sign_date_other_text_color = 2131103099;

        public static final int score_sign_date_today_text_color = 2131103100;

        public static final int score_sign_days_color = 2131103101;

        public static final int score_task_score_color = 2131103106;

        public static final int score_title_color = 2131103108;

        public static final int siemens_air_detector_text_opacity70_white = 2131103205;

        public static final int siemens_air_detector_title_background_end = 2131103206;

        public static final int siemens_air_detector_title_background_start = 2131103207;

        public static final int siemens_air_detector_title_tip_background = 2131103208;

        public static final int sleep_calender_select_color = 2131103213;

        public static final int sleep_user_name_remind_color = 2131103218;

        public static final int smart_diagnose_heat_map_text_color = 2131103223;

        public static final int smart_qos_tab_blue_color = 2131103226;

        public static final int smarthome_accent = 2131103227;

        public static final int smarthome_emui_functional_red = 2131103229;

        public static final int smarthome_emui_functional_red_grey = 2131103230;

        public static final int smarthome_functional_blue = 2131103231;

        public static final int space_card_information_text_color = 2131103236;

        public static final int speaker_bubble_color = 2131103239;

        public static final int speaker_clock_input_color = 2131103241;

        public static final int speaker_confirm_button_background = 2131103244;

        public static final int speaker_confirm_button_background_dark = 2131103245;

        public static final int speaker_confirm_button_background_disable = 2131103246;

        public static final int speaker_content_color_white_60p = 2131103247;

        public static final int speaker_delete = 2131103249;

        public static final int speaker_fail_bg_color = 2131103250;

        public static final int speaker_fail_color = 2131103251;

        public static final int speaker_gray_background = 2131103253;

        public static final int speaker_item_current_title = 2131103254;

        public static final int speaker_item_offline_status = 2131103255;

        public static final int speaker_menu_text = 2131103257;

        public static final int speaker_position_bg = 2131103258;

        public static final int speaker_progress_background = 2131103259;

        public static final int speaker_seekbar_gray = 2131103261;

        public static final int speaker_text_color_primary = 2131103264;

        public static final int speaker_text_color_secondary = 2131103265;

        public static final int speaker_volume_seek_bar_blue = 2131103267;

        public static final int speaker_volume_seek_bar_gray = 2131103268;

        public static final int speaker_volume_seekbar_blue = 2131103269;

        public static final int speaker_volume_stroke_color = 2131103270;

        public static final int stable_white_unclick = 2131103274;

        public static final int startup_explain_color = 2131103276;

        public static final int statistics_edit_dialog_line = 2131103278;

        public static final int statistics_edit_dialog_title = 2131103279;

        public static final int status_dot_off = 2131103282;

        public static final int stereo_color_text_secondary = 2131103283;

        public static final int svg_activated = 2131103287;

        public static final int sweep_robot_hand_control_menu_background_color = 2131103288;

        public static final int switch_off_disable_emui_dark = 2131103291;

        public static final int switch_off_disable_emui_translucent = 2131103292;

        public static final int switch_thumb_disabled_material_dark = 2131103293;

        public static final int switch_thumb_disabled_material_light = 2131103294;

        public static final int switch_thumb_material_dark = 2131103295;

        public static final int switch_thumb_normal_material_dark = 2131103297;

        public static final int switch_thumb_normal_material_light = 2131103298;

        public static final int switch_track_off_bg_emui = 2131103299;

        public static final int switch_track_off_bg_emui_dark = 2131103300;

        public static final int switch_track_off_bg_emui_disable = 2131103301;

        public static final int temperature_cold_back_circle_color = 2131103314;

        public static final int temperature_cold_bgd_color = 2131103315;

        public static final int temperature_cold_front_circle_color = 2131103316;

        public static final int temperature_cold_icon_color = 2131103317;

        public static final int temperature_cold_mark_color = 2131103319;

        public static final int temperature_cold_text_color = 2131103320;

        public static final int temperature_color_high = 2131103321;

        public static final int temperature_color_low = 2131103322;

        public static final int temperature_hot_back_circle_color = 2131103323;

        public static final int temperature_hot_front_circle_color = 2131103325;

        public static final int temperature_hot_icon_color = 2131103326;

        public static final int temperature_hot_line_color = 2131103327;

        public static final int temperature_hot_mark_color = 2131103328;

        public static final int temperature_suitable_back_circle_color = 2131103330;

        public static final int temperature_suitable_front_circle_color = 2131103332;

        public static final int temperature_suitable_text_color = 2131103335;

        /**
         * Entries named test_ are assigned IDs like any other resource. Their presence here only means
         * the name was in the merged resources at build time.
         */
        public static final int test_mtrl_calendar_day = 2131103338;

        public static final int test_mtrl_calendar_day_selected = 2131103339;

        public static final int text_60alpha = 2131103340;

        public static final int text_black_1A = 2131103342;

        public static final int text_gray_emui = 2131103352;

        public static final int text_price = 2131103355;

        public static final int timer_picker_secend = 2131103369;

        public static final int title_bg_color_online = 2131103374;

        public static final int tooltip_background_light = 2131103377;

        public static final int top_speaker_background = 2131103381;

        public static final int update_dialog_text_clolr = 2131103408;

        public static final int upgrade_fail_text = 2131103409;

        public static final int upgrade_progressbar_color = 2131103410;

        public static final int upgrade_success_text = 2131103411;

        public static final int upgrade_tips_bg_two = 2131103413;

        public static final int upgrade_upgrading_tips = 2131103414;

        public static final int upsdk_color_gray_1 = 2131103416;

        public static final int upsdk_color_gray_7 = 2131103418;

        public static final int video_background_for_Landscape = 2131103425;

        public static final int video_button_background = 2131103426;

        public static final int video_hint_background = 2131103429;

        public static final int vip_dialog_line_text = 2131103433;

        public static final int warn_layout_background_red_color = 2131103450;

        public static final int warn_text_color = 2131103452;

        public static final int warning_tips = 2131103456;

        public static final int washer_off_title_bg_color = 2131103458;

        public static final int washer_on_title_bg_color = 2131103459;

        public static final int washer_title_bg_default_color = 2131103460;

        public static final int water_bg_color = 2131103461;

        public static final int water_cup_color = 2131103463;

        public static final int water_cup_tip2_color = 2131103464;

        public static final int water_cup_tip_color = 2131103465;

        public static final int water_device_color_gray_1 = 2131103466;

        public static final int water_device_item_alpha50_color = 2131103467;

        public static final int water_device_item_color = 2131103468;

        public static final int water_device_text_color = 2131103469;

        public static final int water_device_water_output_color = 2131103471;

        public static final int water_fault_tip_color = 2131103473;

        public static final int water_fault_title_color = 2131103474;

        public static final int water_last_volumn_color = 2131103475;

        public static final int water_select_text_color = 2131103476;

        public static final int water_startup_title_action_bar = 2131103478;

        public static final int water_stat_number_color = 2131103479;

        public static final int water_stat_tip_msg = 2131103480;

        public static final int water_stat_total = 2131103481;

        public static final int water_temperature_blue = 2131103484;

        public static final int water_temperature_orange = 2131103485;

        public static final int water_temperature_red = 2131103486;

        public static final int water_temperature_warm = 2131103487;

        public static final int water_volume_dialog_title = 2131103488;

        public static final int welcome_black_60_alpha = 2131103489;

        public static final int welcome_black_90_alpha = 2131103490;

        public static final int welcome_bottom_sub_title = 2131103491;

        public static final int welcome_bottom_title = 2131103492;

        /**
         * white_100 and white_100alpha differ only by name, and each resolves to its own resource
         * entry.
         */
        public static final int white_100 = 2131103499;

        public static final int white_100alpha = 2131103500;

        public static final int white_10alpha = 2131103501;

        public static final int white_20alpha = 2131103502;

        public static final int white_30alpha = 2131103503;

        public static final int white_40alpha = 2131103504;

        public static final int white_50alpha = 2131103505;

        public static final int white_60alpha = 2131103506;

        public static final int white_85alpha = 2131103509;

        public static final int widget_column_header_more = 2131103524;

        public static final int widget_column_header_sub_title = 2131103525;

        public static final int widget_column_header_tab = 2131103526;

        public static final int widget_column_header_tab_selected = 2131103527;

        public static final int widget_column_header_title = 2131103528;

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

        public static final int jalnero_confirm_dialog_bg_color = 2131103555;

        public static final int jalnero_coverage_percent_color = 2131103556;

        public static final int jalnero_dialog_background_color = 2131103557;

        public static final int jalnero_dialog_color = 2131103558;

        public static final int jalnero_global_character = 2131103561;

        /**
         * A hex string in a resource name is part of that name. The value comes from the resource
         * file, so changing the color there leaves the name unchanged.
         */
        public static final int jalnero_home_color_007dff = 2131103563;

        public static final int jalnero_hw_advanced_card_background_color = 2131103564;

        public static final int jalnero_line = 2131103565;

        public static final int jalnero_list_item_default_color = 2131103566;

        public static final int jalnero_menu_pop_text_color = 2131103568;

        public static final int jalnero_network_quality_excellent = 2131103569;

        public static final int jalnero_only_white = 2131103570;

        public static final int jalnero_product_num_dialog_checked_color = 2131103571;

        public static final int jalnero_recommend = 2131103572;

        public static final int jalnero_router_round_bg = 2131103573;

        public static final int jalnero_search_house_text_90alpha = 2131103575;

        public static final int jalnero_signal_quality_more_poor = 2131103576;

        public static final int jalnero_tab_text_color = 2131103578;

        public static final int jalnero_text_black_60alpha = 2131103579;

        public static final int jalnero_text_color_3_1a = 2131103580;

        public static final int jalnero_title_text_color_white = 2131103581;

        public static final int jalnero_transparent = 2131103582;

        /**
         * This is the highest entry shown, at index 0x3C26 (2131103590 minus 0x7F060000). Adding
         * colors usually shifts later indices, which is why the whole class is regenerated rather than
         * edited.
         */
        public static final int zone_sub_column_title = 2131103590;

        public static final int discovery_author_header_sec_num=0x7f060f8e;
        public static final int discovery_video_color_text_secondary=0x7f060f8f;

        static {
            black = 0x7f0600ce;
            color_button_red = 0x7f0601c1;
            color_navigation_bar = 0x7f060220;
            color_score_delta_add = 0x7f060238;
            color_score_delta_reduce = 0x7f060239;
            color_score_dialog_cancel = 0x7f06023a;
            color_score_white_alpha_10 = 0x7f060245;
            color_score_white_disabled = 0x7f060246;
            color_score_white_primary = 0x7f060247;
            emui_text_primary = 0x7f06059a;
            gray_line = 0x7f06063f;
            hm_common_emui_background_color = 0x7f0606e3;
        }
    }

    public static final class dimen {

        public static final int activity_pading = 2131165314;
        public static final int cs_104_dp = 2131165315;
        public static final int cs_112_dp = 2131165316;
        public static final int cs_128_dp = 2131165317;
        public static final int cs_144_dp = 2131165318;
        public static final int cs_14_dp = 2131165288;
        public static final int cs_152_dp = 2131165319;
        public static final int cs_160_dp = 2131165320;
        public static final int cs_168_dp = 2131165321;
        public static final int cs_16_dp = 2131165202;
        public static final int cs_24_dp = 2131165203;
        public static final int cs_28_dp = 2131165258;
        public static final int cs_32_dp = 2131165208;
        public static final int cs_44_dp = 2131165322;
        public static final int cs_4_dp = 2131165205;
        public static final int cs_56_dp = 2131165301;
        public static final int cs_72_dp = 2131165259;
        public static final int cs_80_dp = 2131165303;
        public static final int cs_88_dp = 2131165323;
        public static final int cs_8_dp = 2131165206;
        public static final int cs_96_dp = 2131165324;
        public static final int dp_12 = 2131165325;
        public static final int dp_24 = 2131165326;
        public static final int emui_primary_title_1 = 2131165327;
        public static final int emui_text_size_body1 = 2131165328;
        public static final int emui_text_size_body2 = 2131165262;
        public static final int emui_text_size_caption1 = 2131165329;
        public static final int emui_text_size_subtitle2 = 2131165330;
        public static final int hwappbarpattern_title_text_size = 2131165331;
        public static final int hwbubblelayout_default_arrow_width = 2131165332;
        public static final int lottery_award_info_height = 2131165333;
        public static final int lottery_close_image_original_margin = 2131165334;
        public static final int lottery_dp_16 = 2131165335;
        public static final int lottery_dp_32 = 2131165336;
        public static final int lottery_draw_again_original_width = 2131165337;
        public static final int lottery_sp_20 = 2131165338;
        public static final int main_tab_height = 2131165339;
        public static final int main_tab_height_pad_port = 2131165340;
        public static final int main_tab_width_pad_landscape = 2131165207;
        public static final int operation_109_dp = 2131165341;
        public static final int operation_12_dp = 2131165342;
        public static final int operation_16_dp = 2131165343;
        public static final int operation_1_dp = 2131165344;
        public static final int operation_264_dp = 2131165345;
        public static final int operation_32_dp = 2131165346;
        public static final int operation_4_dp = 2131165347;
        public static final int operation_8_dp = 2131165348;

        public static final int hwappbarpattern_icon_size = 2131165185;
        private dimen() {
        }
    }

    /**
     * Holds the drawable resource ids for this package as int constants. Each value follows the
     * Android 0xPPTTEEEE layout: package byte, type byte, then a 16-bit entry index. For example,
     * 2131237230 is 0x7F08196E: package 0x7F, type 0x08, entry 0x196E (6510). Code should compare and
     * pass these ids as opaque ints and not do arithmetic on them.
     */
    public static final class drawable {
        /**
         * This and the other fields with no initializer are blank finals set in the static block
         * below. Because they are not compile-time constants, other classes read them when they run
         * instead of copying the number in when they compile. If one of them is given an inline
         * literal, it becomes a constant, and every caller must then be recompiled whenever its value
         * changes.
         */
        public static final int activity_challenge_complete;

        public static final int app_logo;

        public static final int banner_commom_placeholder;

        public static final int banner_place_holder;

        public static final int category_select_bg;

        public static final int circle_point_title;

        public static final int common_appbar_back;

        public static final int common_appbar_cancel;

        public static final int common_appbar_more;

        public static final int common_appbar_more_white;

        public static final int common_appbar_more_white_back;

        public static final int common_appbar_white_back;

        public static final int daily_tasks;

        public static final int default_image;

        public static final int default_space_detail1;

        public static final int default_space_detail2;

        public static final int default_space_detail3;

        public static final int default_space_paper1;

        public static final int default_space_paper2;

        public static final int default_space_paper3;

        public static final int default_user_photo;

        public static final int default_wallpaper_fold_spread;

        public static final int default_wallpaper_pad_land;

        public static final int default_wallpaper_pad_port;

        public static final int default_wallpaper_phone;

        public static final int device_img_default;

        public static final int devices_img_default;

        public static final int diagnose_down_arrow;

        public static final int diagnose_select_all;

        public static final int diagnose_unselect_all;

        public static final int diagnose_up_arrow;

        public static final int dialog_score_notice_bg;

        public static final int discovery_comm_no_content_img;

        public static final int discovery_feed_empty_pic;

        public static final int discovery_ic_public_back;

        public static final int discovery_ic_public_more;

        public static final int discovery_index_top_bg;

        public static final int discovery_mine_post_no_content;

        public static final int discovery_post_failed_bg;

        public static final int discovery_post_status_review_failed_bg;

        public static final int discovery_posting_bg;

        public static final int discovery_progress_button_click_bg;

        public static final int empty_image_place_holder;

        public static final int encyclopedia_device_default;

        public static final int feed_item_shape;

        public static final int feed_item_shape_topic_detail;

        public static final int frashman_tasks;

        public static final int hotevent_status_end_bg;

        public static final int hotevent_status_grey_bg;

        public static final int hotevent_status_orange_bg;

        public static final int hwbutton_default_emui;

        public static final int hwlistdrawable_round_rectangle_card_bg;

        public static final int ic_ability_more;

        public static final int ic_app_logo;

        public static final int ic_discovery_mine_events;

        public static final int ic_discovery_mine_like;

        public static final int ic_discovery_mine_star;

        public static final int ic_discovery_search;

        public static final int ic_discovery_search_white;

        public static final int ic_discovery_topic_top1;

        public static final int ic_discovery_topic_top2;

        public static final int ic_discovery_topic_top3;

        public static final int ic_empty_circle;

        public static final int ic_item_empty_author;

        public static final int ic_mine_default_person_image;

        public static final int ic_product_default;

        public static final int ic_public_likes_small;

        public static final int ic_public_likes_small_filled;

        public static final int ic_public_video_enlarge;

        public static final int ic_questionnaire;

        public static final int ic_records_load_fail;

        public static final int ic_scene_right_arrow;

        public static final int ic_score_task_done;

        public static final int ic_score_task_to_do;

        public static final int ic_wallpaper_preparing;

        public static final int ic_wlan160;

        public static final int icon_arrow_down;

        public static final int icon_arrow_scene_up;

        public static final int icon_back_big;

        public static final int icon_common_back;

        public static final int lottery_item_card_anim_pause;

        public static final int lottery_item_none_win;

        public static final int lottery_share_sign_bgd;

        public static final int lottery_share_winning_gift_bgd;

        public static final int lottery_share_winning_gift_qrcode;

        public static final int message_center_circle_background;

        public static final int message_comment_remind;

        public static final int message_data_assistant;

        public static final int message_device_message;

        public static final int message_like_collect;

        public static final int message_notify;

        public static final int message_system_information;

        public static final int no_comment;

        public static final int operation_evaluate_like;

        public static final int quick_access_default;

        public static final int random_task;

        public static final int register_success;

        public static final int score_exchange_confirm_order_address_edit;

        public static final int score_exchange_lottory;

        public static final int score_exchange_score;

        public static final int score_exchange_share_bg;

        public static final int score_foreground_exchange_confirm_bt;

        public static final int score_payment_bg;

        public static final int score_payment_large_bg;

        public static final int score_payment_pad_bg;

        public static final int shape_circular_bg;

        public static final int shape_event_appiontment_bg;

        public static final int shape_event_end_bg;

        public static final int shape_event_going_bg;

        public static final int shape_exchange_big_button_bg;

        public static final int shape_exchange_button_bg;

        public static final int shape_exchange_dialog_bg;

        public static final int shape_exchange_light_orange_big_button_bg;

        public static final int shape_exchange_light_orange_button_bg;

        public static final int shape_header_discovery_lable_official;

        public static final int shape_header_discovery_lable_product_manager;

        public static final int shape_item_topics_bottom;

        public static final int shape_item_topics_normal;

        public static final int shape_item_topics_top;

        public static final int shape_radius_bg_white;

        /**
         * From here on most ids are written inline, so they are compile-time constants. javac copies
         * them into any class that reads them. A class compiled against an older value keeps that old
         * number until it is rebuilt, even after this file is updated.
         */
        public static final int speaker_paly_button_pressed_bg = 2131237230;

        public static final int speaker_play_button_bg = 2131237231;

        public static final int speaker_play_control_seekbar_thumb = 2131237232;

        public static final int speaker_pos_drawable_bg = 2131237233;

        public static final int speaker_press_card = 2131237234;

        public static final int speaker_press_text = 2131237235;

        public static final int speaker_seek_bar_progress_bg = 2131237236;

        public static final int speaker_stereo_answer_icon = 2131237237;

        public static final int speaker_stereo_bg = 2131237238;

        public static final int speaker_stereo_drawable_bg = 2131237239;

        public static final int speaker_stereo_left_channel_icon = 2131237240;

        public static final int speaker_stereo_play_sound = 2131237241;

        public static final int speaker_stereo_play_sound_icon = 2131237242;

        public static final int speaker_stereo_right_channel_icon = 2131237243;

        public static final int speaker_stereo_switch_channel = 2131237244;

        public static final int speaker_volume_seek_bar_bg = 2131237245;

        public static final int speaker_volume_seekbar_thumb = 2131237246;

        public static final int spinner_menu = 2131237247;

        public static final int spinner_menu_no_dark = 2131237248;

        /**
         * The numbering skips values (2131237249 is not used here). Ids are not dense, so do not step
         * from one field to the next by adding 1.
         */
        public static final int splash_timer_view_bg = 2131237250;

        public static final int squarebanner = 2131237251;

        public static final int star_focused_bkg = 2131237255;

        public static final int star_hovered_bkg = 2131237256;

        public static final int state_normal = 2131237257;

        public static final int state_warn = 2131237258;

        public static final int steamer_emui_arrow_nor = 2131237259;

        public static final int step_five = 2131237260;

        public static final int step_four = 2131237261;

        public static final int step_one = 2131237262;

        public static final int step_three = 2131237263;

        public static final int step_two = 2131237264;

        public static final int stereo_ic_answer_image = 2131237265;

        public static final int strong_level = 2131237266;

        public static final int sweep_robot_clean = 2131237273;

        public static final int sweep_robot_edgeway = 2131237274;

        public static final int sweep_robot_fixed_point = 2131237275;

        public static final int sweep_robot_hand = 2131237276;

        public static final int sweep_robot_stow = 2131237277;

        public static final int sweep_robot_timer = 2131237278;

        public static final int switch_air_emui = 2131237280;

        public static final int switch_bg_off_disable = 2131237281;

        public static final int switch_bg_on_disable = 2131237282;

        public static final int switch_bottom_white = 2131237283;

        public static final int switch_nomal_bg_off = 2131237284;

        public static final int switch_nomal_bg_on = 2131237285;

        public static final int switch_thumb_disable = 2131237286;

        public static final int switch_thumb_nomal = 2131237287;

        public static final int switch_top_circle = 2131237288;

        public static final int tab_index_selected_shape = 2131237289;

        public static final int tab_index_unselected_shape = 2131237290;

        public static final int tab_main_left_header = 2131237291;

        public static final int tab_main_left_normal = 2131237292;

        public static final int tab_main_left_press = 2131237293;

        public static final int tab_main_left_white_header = 2131237294;

        public static final int tab_main_left_white_normal = 2131237295;

        public static final int tab_main_left_white_press = 2131237296;

        public static final int tab_main_middle_header = 2131237297;

        public static final int tab_main_middle_white_header = 2131237298;

        public static final int tab_main_right_header = 2131237299;

        public static final int tab_main_right_normal = 2131237300;

        public static final int tab_main_right_press = 2131237301;

        public static final int tab_main_right_white_header = 2131237302;

        public static final int tab_main_right_white_normal = 2131237303;

        public static final int tab_main_right_white_press = 2131237304;

        public static final int tab_select_bg = 2131237305;

        public static final int tab_select_text_color = 2131237306;

        public static final int table_dialog_close = 2131237307;

        public static final int tem_hum_no_data = 2131237310;

        public static final int test_custom_background = 2131237311;

        public static final int test_level_drawable = 2131237312;

        public static final int text = 2131237313;

        public static final int text_view_background_selector = 2131237314;

        public static final int thumb_speaker = 2131237319;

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

        public static final int top_feed_banner_place_holder_img = 2131237333;

        public static final int traffic_setting_item_background = 2131237334;

        public static final int tree = 2131237335;

        public static final int triangle_down = 2131237336;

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

        /**
         * This field is a blank final, unlike its neighbours. Its value, 2131237349, comes from the
         * static block, so callers pick up changes without recompiling.
         */
        public static final int user_guide_my_home_placeholder;

        public static final int user_guide_space_placeholder = 2131237350;

        public static final int verify_code_et_bg = 2131237352;

        /**
         * Blank final, set in the static block to 2131237353. It falls between two inline constants,
         * but it still has to be assigned exactly once there.
         */
        public static final int verify_code_et_login_code;

        public static final int verify_code_et_underline_selected = 2131237354;

        public static final int verify_code_et_underline_unselected = 2131237355;

        public static final int version_tips_bg = 2131237356;

        public static final int vertical_divider_shape = 2131237357;

        public static final int video_button_bkg = 2131237358;

        public static final int video_button_enable_bkg = 2131237359;

        public static final int video_hwbutton_default_small_emui_drawable_translucent = 2131237360;

        public static final int video_hwbutton_default_small_emui_translucent = 2131237361;

        public static final int view_ihorn_background_hint = 2131237362;

        public static final int view_pager_dot_normal = 2131237363;

        public static final int view_pager_dot_selected = 2131237364;

        public static final int voice_to_short = 2131237372;

        public static final int warning_bg_radius = 2131237378;

        public static final int water_boiler_add = 2131237379;

        public static final int water_boiler_delete = 2131237380;

        public static final int water_boiler_edit = 2131237381;

        public static final int water_boiler_finish = 2131237382;

        public static final int water_boiler_logo = 2131237383;

        public static final int water_boiler_manual_off = 2131237384;

        public static final int water_boiler_manual_on = 2131237385;

        public static final int water_boiler_selector_manual = 2131237386;

        public static final int water_boiler_selector_tempereture_blackteea = 2131237387;

        public static final int water_boiler_selector_tempereture_boiling = 2131237388;

        public static final int water_boiler_selector_tempereture_cafe = 2131237389;

        public static final int water_boiler_selector_tempereture_gingertea = 2131237390;

        public static final int water_boiler_selector_tempereture_greentea = 2131237391;

        public static final int water_boiler_selector_tempereture_honey = 2131237392;

        public static final int water_boiler_selector_tempereture_juice = 2131237393;

        public static final int water_boiler_selector_tempereture_milk = 2131237394;

        public static final int water_boiler_selector_tempereture_paoteng = 2131237395;

        public static final int water_boiler_selector_tempereture_room = 2131237396;

        public static final int water_boiler_selector_tempereture_scentedtea = 2131237397;

        public static final int water_boiler_selector_volume_big = 2131237398;

        public static final int water_boiler_selector_volume_middle = 2131237399;

        public static final int water_boiler_selector_volume_small = 2131237400;

        public static final int water_boiler_temperature_blackteea_off = 2131237401;

        public static final int water_boiler_temperature_blackteea_on = 2131237402;

        public static final int water_boiler_temperature_boiling_off = 2131237403;

        public static final int water_boiler_temperature_boiling_on = 2131237404;

        public static final int water_boiler_temperature_cafe_off = 2131237405;

        public static final int water_boiler_temperature_cafe_on = 2131237406;

        public static final int water_boiler_temperature_gingertea_off = 2131237407;

        public static final int water_boiler_temperature_gingertea_on = 2131237408;

        public static final int water_boiler_temperature_greentea_off = 2131237409;

        public static final int water_boiler_temperature_greentea_on = 2131237410;

        public static final int water_boiler_temperature_honey_off = 2131237411;

        public static final int water_boiler_temperature_honey_on = 2131237412;

        public static final int water_boiler_temperature_juice_off = 2131237413;

        public static final int water_boiler_temperature_juice_on = 2131237414;

        public static final int water_boiler_temperature_milk_off = 2131237415;

        public static final int water_boiler_temperature_milk_on = 2131237416;

        public static final int water_boiler_temperature_paoteng_off = 2131237417;

        public static final int water_boiler_temperature_paoteng_on = 2131237418;

        public static final int water_boiler_temperature_room_off = 2131237419;

        public static final int water_boiler_temperature_room_on = 2131237420;

        public static final int water_boiler_temperature_scentedtea_off = 2131237421;

        public static final int water_boiler_temperature_scentedtea_on = 2131237422;

        public static final int water_boiler_volum_big_off = 2131237423;

        public static final int water_boiler_volum_big_on = 2131237424;

        public static final int water_boiler_volum_middle_off = 2131237425;

        public static final int water_boiler_volum_middle_on = 2131237426;

        public static final int water_boiler_volum_small_off = 2131237427;

        public static final int water_boiler_volum_small_on = 2131237428;

        public static final int water_default = 2131237429;

        public static final int water_image = 2131237430;

        public static final int water_jrysb_anim_begin_00 = 2131237431;

        public static final int water_jrysb_anim_begin_01 = 2131237432;

        public static final int water_jrysb_anim_begin_02 = 2131237433;

        public static final int water_jrysb_anim_begin_03 = 2131237434;

        public static final int water_jrysb_anim_begin_04 = 2131237435;

        public static final int water_jrysb_anim_finish_08 = 2131237436;

        public static final int water_jrysb_anim_finish_09 = 2131237437;

        public static final int water_jrysb_anim_finish_10 = 2131237438;

        public static final int water_jrysb_anim_finish_11 = 2131237439;

        public static final int water_jrysb_anim_finish_12 = 2131237440;

        public static final int water_jrysb_anim_pouring_10 = 2131237441;

        public static final int water_jrysb_anim_pouring_12 = 2131237442;

        public static final int water_jrysb_anim_pouring_13 = 2131237443;

        public static final int water_jrysb_anim_pouring_14 = 2131237444;

        public static final int water_jrysb_anim_pouring_15 = 2131237445;

        public static final int water_jrysb_anim_pouring_16 = 2131237446;

        public static final int water_jrysb_anim_pouring_17 = 2131237447;

        public static final int water_jrysb_pro_pouring = 2131237448;

        public static final int water_jrysb_temp_check = 2131237449;

        public static final int water_jrysb_temp_uncheck = 2131237450;

        public static final int water_seekbar_progress = 2131237451;

        public static final int water_seekbar_thumb = 2131237452;

        public static final int water_selector_line = 2131237453;

        public static final int wechat_push_no_data = 2131237455;

        public static final int wechat_push_no_device = 2131237456;

        public static final int wechat_push_ring_off = 2131237457;

        public static final int weight_list_divider = 2131237458;

        public static final int wheel_color_bg = 2131237459;

        public static final int wheel_color_bg_1 = 2131237460;

        public static final int wheel_val = 2131237461;

        public static final int wheel_val_1 = 2131237462;

        public static final int wheelview_bg_line = 2131237463;

        public static final int white_line_radius = 2131237464;

        public static final int whole_home_recommend_device_banner = 2131237465;

        public static final int wifi_channel_bar = 2131237466;

        public static final int jalnero_common_dialog_bg = 2131237467;

        public static final int jalnero_white_dialog_bg = 2131237468;

        public static final int wisescenario_bg = 2131237469;

        public static final int wisescenario_small_bg = 2131237470;

        /**
         * Private so the class is never instantiated; it is only a holder for static ids.
         */
        private drawable() {
        }

        static {
            // Each blank final above must be assigned exactly once in this block, or the class does
            // not compile. The order of the assignments has no effect, because nothing here reads a
            // field before it is set. Other classes see the final values once class initialization
            // finishes, and that happens before their first access to any non-constant field.
            operation_evaluate_like = 2131236294;
            discovery_ic_public_back = 2131231678;
            ic_ability_more = 2131234281;
            discovery_posting_bg = 2131231696;
            shape_circular_bg = 2131236925;
            quick_access_default = 2131236420;
            hotevent_status_grey_bg = 2131233063;
            score_payment_bg = 2131236706;
            ic_mine_default_person_image = 2131234789;
            shape_exchange_button_bg = 2131236960;
            device_img_default = 2131231637;
            score_exchange_share_bg = 2131236688;
            discovery_progress_button_click_bg = 2131231697;
            score_exchange_lottory = 2131236685;
            discovery_ic_public_more = 2131231679;
            icon_arrow_scene_up = 2131235305;
            common_appbar_more_white = 2131231439;
            user_guide_my_home_placeholder = 2131237349;
            discovery_mine_post_no_content = 2131231686;
            shape_score_exchange_big_button_grey = 2131237034;
            score_payment_pad_bg = 2131236710;
            shape_exchange_dialog_bg = 2131236961;
            discovery_post_status_review_failed_bg = 2131231692;
            score_exchange_confirm_order_address_edit = 2131236683;
            no_comment = 2131236254;
            shape_exchange_big_button_bg = 2131236959;
            ic_scene_right_arrow = 2131235072;
            ic_discovery_mine_events = 2131234521;
            common_appbar_more = 2131231438;
            ic_records_load_fail = 2131235044;
            banner_commom_placeholder = 2131231201;
            score_payment_large_bg = 2131236709;
            shape_tag_selected_bg = 2131237076;
            empty_image_place_holder = 2131231726;
            diagnose_select_all = 2131231652;
            discovery_post_failed_bg = 2131231689;
            shape_radius_bg_white = 2131237007;
            shape_exchange_light_orange_big_button_bg = 2131236962;
            shape_exchange_light_orange_button_bg = 2131236963;
            discovery_feed_empty_pic = 2131231674;
            ic_item_empty_author = 2131234662;
            ic_discovery_mine_star = 2131234523;
            ic_score_task_done = 2131235076;
            ic_public_likes_small_filled = 2131234966;
            ic_public_video_enlarge = 2131235020;
            ic_product_default = 2131234913;
            shape_score_main_task_header = 2131237051;
            hotevent_status_end_bg = 2131233062;
            ic_questionnaire = 2131235036;
            diagnose_unselect_all = 2131231653;
            common_appbar_white_back = 2131231443;
            encyclopedia_device_default = 2131231792;
            shape_item_topics_bottom = 2131236988;
            ic_wallpaper_preparing = 2131235223;
            hwlistdrawable_round_rectangle_card_bg = 2131233780;
            score_foreground_exchange_confirm_bt = 2131236693;
            circle_point_title = 2131231407;
            category_select_bg = 2131231371;
            message_like_collect = 2131236181;
            dialog_score_notice_bg = 2131231665;
            discovery_comm_no_content_img = 2131231673;
            default_wallpaper_fold_spread = 2131231594;
            hotevent_status_orange_bg = 2131233064;
            hwbutton_default_emui = 2131233236;
            ic_public_likes_small = 2131234965;
            message_comment_remind = 2131236177;
            discovery_index_top_bg = 2131231681;
            daily_tasks = 2131231571;
            ic_discovery_mine_like = 2131234522;
            ic_wlan160 = 2131235244;
            shape_score_exchange_button_grey = 2131237037;
            random_task = 2131236431;
            frashman_tasks = 2131231926;
            ic_app_logo = 2131234311;
            default_user_photo = 2131231592;
            register_success = 2131236480;
            activity_challenge_complete = 2131230812;
            ic_empty_circle = 2131234544;
            default_image = 2131231582;
            shape_header_discovery_lable_product_manager = 2131236977;
            lottery_share_sign_bgd = 2131236117;
            icon_common_back = 2131235368;
            verify_code_et_login_code = 2131237353;
            banner_place_holder = 2131231205;
            feed_item_shape_topic_detail = 2131231900;
            lottery_item_none_win = 2131236111;
            lottery_item_card_anim_pause = 2131236108;
            default_wallpaper_phone = 2131231597;
            app_logo = 2131231137;
            diagnose_down_arrow = 2131231648;
            diagnose_up_arrow = 2131231654;
            common_appbar_cancel = 2131231437;
            message_device_message = 2131236179;
            lottery_share_winning_gift_bgd = 2131236119;
            default_space_paper1 = 2131231588;
            default_space_paper2 = 2131231589;
            message_data_assistant = 2131236178;
            default_space_paper3 = 2131231590;
            default_space_detail1 = 2131231584;
            lottery_share_winning_gift_qrcode = 2131236120;
            default_space_detail2 = 2131231585;
            default_space_detail3 = 2131231586;
            shape_tag_not_selected_bg = 2131237075;
            common_appbar_more_white_back = 2131231440;
            ic_score_task_to_do = 2131235078;
            message_center_circle_background = 2131236175;
            common_appbar_back = 2131231436;
            shape_score_main_task_content = 2131237049;
            devices_img_default = 2131231645;
            shape_score_main_task_footer = 2131237050;
            shape_item_topics_normal = 2131236989;
            icon_back_big = 2131235319;
            ic_discovery_topic_top3 = 2131234530;
            score_exchange_score = 2131236687;
            ic_discovery_search = 2131234526;
            ic_discovery_topic_top1 = 2131234528;
            ic_discovery_topic_top2 = 2131234529;
            ic_discovery_search_white = 2131234527;
            shape_header_discovery_lable_official = 2131236976;
            shape_item_topics_top = 2131236990;
            icon_arrow_down = 2131235302;
            message_notify = 2131236184;
            shape_event_going_bg = 2131236958;
            feed_item_shape = 2131231899;
            shape_event_appiontment_bg = 2131236956;
            shape_event_end_bg = 2131236957;
            message_system_information = 2131236186;
            default_wallpaper_pad_land = 2131231595;
            default_wallpaper_pad_port = 2131231596;
        }

        public static final int daily_sign_qr_code = 2131237512;
        public static final int discovery_no_login = 2131231688;
        public static final int faq_sdk_ic_no_search_result = 2131231893;
        public static final int ic_load_error = 2131234684;
        public static final int pic_default_backgroud = 2131236349;
        public static final int shape_score_exchange_big_button_grey;
        public static final int shape_score_exchange_button_grey;
        public static final int shape_score_main_task_content;
        public static final int shape_score_main_task_footer;
        public static final int shape_score_main_task_header;
        public static final int shape_tag_not_selected_bg;
        public static final int shape_tag_selected_bg;
    }

    /**
     * The single font resource ID, 0x7F0A0000. Load it with ResourcesCompat.getFont or a matching
     * call.
     */
    public static final class font {
        public static final int roboto_medium_numbers = 2131296256;

        private font() {
        }
    }

    /**
     * The single fraction resource ID, 0x7F0D0000. Read it with Resources.getFraction.
     */
    public static final class fraction {
        public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 2131361792;

        private fraction() {
        }
    }

    public static final class id {

        public static final int abilityList = 2131492964;
        public static final int ability_icon = 2131492965;
        public static final int ability_name = 2131492966;
        public static final int action_container = 2131493049;
        public static final int action_copy = 2131493051;
        public static final int action_selectall = 2131493059;
        public static final int activity_experience_root = 2131493088;
        public static final int activity_lottery_order_ensure = 2131493093;
        public static final int activity_message_list_root = 2131493095;
        public static final int activity_tv_view = 2131493148;
        public static final int add_post_button = 2131493253;
        public static final int address = 2131493303;
        public static final int address_tip = 2131493305;
        public static final int advice_content = 2131493312;
        public static final int album_back = 2131493390;
        public static final int album_detail_root = 2131493392;
        public static final int album_title_bar = 2131493403;
        public static final int all_event_content_view = 2131505609;
        public static final int all_event_recycler_view = 2131505610;
        public static final int all_event_scroll_view = 2131505611;
        public static final int all_event_swiper_refresh = 2131505612;
        public static final int animation = 2131505613;
        public static final int app_bar_layout = 2131493488;
        public static final int appbar = 2131493503;
        public static final int appbar_task = 2131505614;
        public static final int authorStatisticRoot = 2131505615;
        public static final int author_name = 2131493564;
        public static final int author_pic = 2131505616;
        public static final int autoplay_type = 2131505617;
        public static final int autoplay_type_description = 2131505618;
        public static final int autoplay_type_item_divider = 2131505619;
        public static final int autoplay_type_item_selector = 2131505620;
        public static final int autoplay_type_ll = 2131505621;
        public static final int autoplay_type_root = 2131505622;
        public static final int award_detail_explain = 2131505623;
        public static final int award_detail_iv = 2131505624;
        public static final int award_detail_ll = 2131505625;
        public static final int award_detail_tv_name = 2131505626;
        public static final int award_detail_user_address = 2131505627;
        public static final int award_detail_user_name = 2131505628;
        public static final int award_detail_user_number = 2131505629;
        public static final int award_list_layout = 2131505630;
        public static final int award_list_loading = 2131505631;
        public static final int award_name_tv = 2131505632;
        public static final int award_picture_iv = 2131505633;
        public static final int award_recycler_view = 2131505634;
        public static final int award_root = 2131505635;
        public static final int award_title_bar = 2131505636;
        public static final int award_validity_period_tv = 2131505637;
        public static final int award_view_pager = 2131505638;
        public static final int award_year_item_divider = 2131505639;
        public static final int award_year_item_text = 2131505640;
        public static final int award_year_spinner_image = 2131505641;
        public static final int award_year_spinner_layout = 2131505642;
        public static final int award_year_spinner_text = 2131505643;
        public static final int award_year_spinner_top_layout = 2131505644;
        public static final int banner_card_view = 2131505645;
        public static final int banner_common_home_ads_dot = 2131505646;
        public static final int banner_common_top_ads_layout = 2131505647;
        public static final int banner_common_vp_top_ads = 2131505648;
        public static final int banner_il_indicator = 2131505649;
        public static final int banner_iv_picture = 2131505650;
        public static final int banner_vp_pager = 2131505651;
        public static final int base_dialog_container = 2131493763;
        public static final int bg_img = 2131505652;
        public static final int bottom_layout = 2131493915;
        public static final int bottom_recycler_view = 2131505653;
        public static final int bottom_select_text = 2131505654;
        public static final int bt_check_network = 2131505246;
        public static final int bt_copy_exchange_code = 2131505655;
        public static final int bt_use_exchange_code = 2131505656;
        public static final int bubble_known = 2131494075;
        public static final int bubble_tip = 2131494080;
        public static final int candidate_list = 2131505657;
        public static final int card_corner_status = 2131505658;
        public static final int card_image = 2131505659;
        public static final int card_root_view = 2131505660;
        public static final int category_dialog_item_tv = 2131505661;
        public static final int category_dialog_top_image_ll = 2131505662;
        public static final int category_expand = 2131505663;
        public static final int category_expand_img = 2131505664;
        public static final int category_expand_text = 2131505665;
        public static final int category_float_ll = 2131505666;
        public static final int category_float_text = 2131505667;
        public static final int category_search_bar = 2131494283;
        public static final int category_selected_line = 2131505668;
        public static final int category_sub = 2131505669;
        public static final int category_title = 2131494288;
        public static final int category_view = 2131505670;
        public static final int center_button = 2131505671;
        public static final int checkbox = 2131494545;
        public static final int claim_gift_btn = 2131505672;
        public static final int clear_search_history = 2131505673;
        public static final int close_and_share_layout = 2131505674;
        public static final int close_image = 2131494658;
        public static final int collapsingToolbar = 2131494695;
        public static final int comment_loading_view = 2131505675;
        public static final int comment_post_image_view = 2131505676;
        public static final int comment_time = 2131505677;
        public static final int comment_title = 2131505678;
        public static final int complete_action = 2131505679;
        public static final int complete_image = 2131505680;
        public static final int complete_image_view = 2131505681;
        public static final int confirm_btn = 2131494839;
        public static final int confirm_button = 2131494840;
        public static final int confirm_layout = 2131505682;
        public static final int congratulation_exchange = 2131505683;
        public static final int congratulation_lottery = 2131505684;
        public static final int consume_score_number = 2131505685;
        public static final int consume_score_title_text = 2131505686;
        public static final int content = 2131494918;
        public static final int contentRootView = 2131505687;
        public static final int coordinator_layout = 2131505688;
        public static final int coordinatorlayout_root = 2131505689;
        public static final int countDown_ready_layout = 2131505690;
        public static final int count_tv = 2131494985;
        public static final int createPostButton = 2131505691;
        public static final int ctrl_rate_device_fault_content = 2131505692;
        public static final int custom_waiting_dialog_progress_bar = 2131495219;
        public static final int cv_score_sign_record = 2131505693;
        public static final int cycle_pics_container = 2131505694;
        public static final int daily_rl_sharing_cover = 2131505695;
        public static final int daily_sign = 2131505696;
        public static final int daily_sign_close = 2131505697;
        public static final int daily_sign_image = 2131505698;
        public static final int daily_sign_qrcode = 2131505699;
        public static final int daily_sign_share = 2131505700;
        public static final int daily_sign_share_qr_layout = 2131505701;
        public static final int daily_sign_share_tips = 2131505702;
        public static final int dark_layout = 2131505703;
        public static final int decoration_recycle_view = 2131505704;
        public static final int delta_tv = 2131505705;
        public static final int detail_button = 2131495334;
        public static final int detail_description = 2131505706;
        public static final int detecting_desc = 2131505707;
        public static final int detecting_number = 2131505708;
        public static final int detecting_progress_bar = 2131505709;
        public static final int detecting_root = 2131505710;
        public static final int device_detail = 2131505711;
        public static final int device_detail_progress_bar = 2131505712;
        public static final int device_detail_progress_des = 2131505713;
        public static final int device_detail_progress_text = 2131505714;
        public static final int device_fault_msg_one = 2131505715;
        public static final int device_fault_msg_two = 2131505716;
        public static final int device_fault_setting = 2131505717;
        public static final int device_fault_subtitle = 2131505718;
        public static final int device_icon = 2131495540;
        public static final int device_image = 2131495543;
        public static final int device_list = 2131495575;
        public static final int device_name = 2131495598;
        public static final int device_offline_long_btn = 2131505719;
        public static final int device_offline_network_line = 2131505720;
        public static final int device_offline_power_btn = 2131505721;
        public static final int device_offline_restart_btn = 2131505722;
        public static final int device_offline_times_line = 2131505723;
        public static final int device_offline_worst_rssi_line = 2131505724;
        public static final int device_repair_check = 2131505725;
        public static final int device_repair_divide_line = 2131505726;
        public static final int diagnose_appbar = 2131505727;
        public static final int diagnose_button = 2131505728;
        public static final int diagnose_button_ll = 2131505729;
        public static final int diagnose_content = 2131505730;
        public static final int diagnose_detail_agreen = 2131505731;
        public static final int diagnose_detail_bottom_button = 2131505732;
        public static final int diagnose_detail_cancel = 2131505733;
        public static final int diagnose_detail_content = 2131505734;
        public static final int diagnose_detail_desc = 2131505735;
        public static final int diagnose_detail_finish_edit = 2131505736;
        public static final int diagnose_detail_grid = 2131505737;
        public static final int diagnose_detail_more = 2131505738;
        public static final int diagnose_detail_more_iv = 2131505739;
        public static final int diagnose_detail_more_tv = 2131505740;
        public static final int diagnose_detail_title = 2131505741;
        public static final int diagnose_detecting_end_service = 2131505742;
        public static final int diagnose_device_repair_desc = 2131505743;
        public static final int diagnose_device_repair_image = 2131505744;
        public static final int diagnose_device_repair_item_list = 2131505745;
        public static final int diagnose_device_repair_name = 2131505746;
        public static final int diagnose_device_repair_title = 2131505747;
        public static final int diagnose_dialog_common_message = 2131505748;
        public static final int diagnose_dialog_privacy_desc = 2131505749;
        public static final int diagnose_dialog_subTitle = 2131505750;
        public static final int diagnose_fault_device_count = 2131505751;
        public static final int diagnose_loading_tv = 2131505752;
        public static final int diagnose_network_error_icon_wifi = 2131505753;
        public static final int diagnose_pin_code = 2131505754;
        public static final int diagnose_pin_desc = 2131505755;
        public static final int diagnose_pin_error_msg = 2131505756;
        public static final int diagnose_pin_permission_usage_desc = 2131505757;
        public static final int diagnose_pin_phone = 2131505758;
        public static final int diagnose_result = 2131505759;
        public static final int dialog = 2131495912;
        public static final int dialog_button_area = 2131495941;
        public static final int dialog_root_view = 2131505760;
        public static final int dialog_tv = 2131505761;
        public static final int discover_banner_layout = 2131505762;
        public static final int discover_event_activity_appbar = 2131505763;
        public static final int discover_gradient_appbar = 2131505764;
        public static final int discover_mine_detail_appbar = 2131505765;
        public static final int discover_mine_detail_recycler = 2131505766;
        public static final int discover_notice_view = 2131505767;
        public static final int discover_quickAccess_desc = 2131505768;
        public static final int discover_quickAccess_title = 2131505769;
        public static final int discover_recycler_view = 2131505770;
        public static final int discover_star_and_like_appbar = 2131505771;
        public static final int discover_star_and_like_recycler = 2131505772;
        public static final int discover_topic_feed_recycler = 2131505773;
        public static final int discover_topics_appbar = 2131505774;
        public static final int discover_topics_recycler = 2131505775;
        public static final int discover_vs_top_ads = 2131505776;
        public static final int discovery_all_event_banner_layout = 2131505777;
        public static final int discovery_author_amount_like = 2131505778;
        public static final int discovery_author_amount_star = 2131505779;
        public static final int discovery_author_amount_views = 2131505780;
        public static final int discovery_author_appbar = 2131505781;
        public static final int discovery_author_appbar_top = 2131505782;
        public static final int discovery_author_avatar = 2131505783;
        public static final int discovery_author_avatar_cover = 2131505784;
        public static final int discovery_author_des_container = 2131505785;
        public static final int discovery_author_description = 2131505786;
        public static final int discovery_author_identity = 2131505787;
        public static final int discovery_author_identity_layout = 2131505788;
        public static final int discovery_author_ip = 2131505789;
        public static final int discovery_author_name = 2131505790;
        public static final int discovery_author_official = 2131505791;
        public static final int discovery_author_recycler = 2131505792;
        public static final int discovery_author_store_appoint = 2131505793;
        public static final int discovery_author_top_container = 2131505794;
        public static final int discovery_author_view_cover = 2131505795;
        public static final int discovery_container = 2131505796;
        public static final int discovery_h5_appbar = 2131505797;
        public static final int discovery_h5_loading_text = 2131505798;
        public static final int discovery_h5_progress_bar = 2131505799;
        public static final int discovery_h5_search_back = 2131505800;
        public static final int discovery_h5_search_loading = 2131505801;
        public static final int discovery_h5_searchbar = 2131505802;
        public static final int discovery_h5_sku_list_back = 2131505803;
        public static final int discovery_label_icon = 2131505804;
        public static final int discovery_root_view = 2131505805;
        public static final int discovery_topic_detail_amount_container = 2131505806;
        public static final int discovery_topic_detail_amount_like = 2131505807;
        public static final int discovery_topic_detail_amount_star = 2131505808;
        public static final int discovery_topic_detail_amount_views = 2131505809;
        public static final int discovery_topic_detail_appbar = 2131505810;
        public static final int discovery_topic_detail_appbar_layout = 2131505811;
        public static final int discovery_topic_detail_appbar_top = 2131505812;
        public static final int discovery_topic_detail_avatar_cover = 2131505813;
        public static final int discovery_topic_detail_coordinator_layout = 2131505814;
        public static final int discovery_topic_detail_description = 2131505815;
        public static final int discovery_topic_detail_image = 2131505816;
        public static final int discovery_topic_detail_name = 2131505817;
        public static final int discovery_topic_detail_top_container = 2131505818;
        public static final int discovery_topic_detail_view_cover = 2131505819;
        public static final int discovery_video_collect = 2131505820;
        public static final int discovery_video_refresh_layout = 2131505821;
        public static final int divider = 2131496119;
        public static final int divider_lottery_item_address = 2131505822;
        public static final int divider_lottery_item_location = 2131505823;
        public static final int divider_lottery_item_name = 2131505824;
        public static final int divider_lottery_item_phone = 2131505825;
        public static final int empty_image = 2131496262;
        public static final int empty_layout = 2131505826;
        public static final int empty_task_layout = 2131505827;
        public static final int empty_text = 2131496270;
        public static final int empty_tv_description = 2131505828;
        public static final int empty_tv_title = 2131505829;
        public static final int empty_use_btn = 2131505830;
        public static final int encyclopedia_banner_scroll_root = 2131505831;
        public static final int encyclopedia_category_contact_view_pager = 2131505832;
        public static final int encyclopedia_category_dialog_rv = 2131505833;
        public static final int encyclopedia_category_root_rl = 2131505834;
        public static final int encyclopedia_category_rv = 2131505835;
        public static final int encyclopedia_category_sub_tab = 2131505836;
        public static final int encyclopedia_category_sub_tab_image = 2131505837;
        public static final int encyclopedia_container = 2131505838;
        public static final int encyclopedia_device_cover = 2131505839;
        public static final int encyclopedia_icon_item_right = 2131505840;
        public static final int encyclopedia_icon_item_type = 2131505841;
        public static final int encyclopedia_item_description_name = 2131505842;
        public static final int encyclopedia_item_description_smart_select = 2131505843;
        public static final int encyclopedia_item_device_image = 2131505844;
        public static final int encyclopedia_item_right_arrow_image = 2131505845;
        public static final int encyclopedia_item_root_rl = 2131505846;
        public static final int encyclopedia_item_title = 2131505847;
        public static final int encyclopedia_line_divide_list_top = 2131505848;
        public static final int encyclopedia_ll_search_result = 2131505849;
        public static final int encyclopedia_recyclerView = 2131505850;
        public static final int encyclopedia_rl_preload = 2131505851;
        public static final int encyclopedia_root_layout = 2131505852;
        public static final int encyclopedia_root_ll = 2131505853;
        public static final int encyclopedia_searchView = 2131505854;
        public static final int encyclopedia_title = 2131505855;
        public static final int encyclopedia_vs_top_ads = 2131505856;
        public static final int encyclopedia_web = 2131505857;
        public static final int encyclopedia_web_no_result = 2131505858;
        public static final int event_card_button = 2131505859;
        public static final int event_card_detail = 2131505860;
        public static final int event_card_title = 2131505861;
        public static final int event_card_title_layout = 2131505862;
        public static final int event_detail = 2131505863;
        public static final int event_fail_image = 2131505864;
        public static final int event_frag_contain = 2131505865;
        public static final int event_img = 2131505866;
        public static final int event_jump_link = 2131505867;
        public static final int event_list = 2131505868;
        public static final int event_loading_content = 2131505869;
        public static final int event_no_image = 2131505870;
        public static final int event_no_result = 2131505871;
        public static final int event_no_text = 2131505872;
        public static final int event_recycler_view = 2131505873;
        public static final int event_retry_content = 2131505874;
        public static final int event_status = 2131505875;
        public static final int event_tab_layout = 2131505876;
        public static final int event_title = 2131505877;
        public static final int event_top_image = 2131505878;
        public static final int event_view_pager = 2131505879;
        public static final int events_content_view = 2131505880;
        public static final int events_scroll_view = 2131505881;
        public static final int events_swiper_refresh = 2131505882;
        public static final int exception_device_item_list = 2131505883;
        public static final int exchange_award_banner = 2131505884;
        public static final int exchange_card_content = 2131505885;
        public static final int exchange_code_appbar = 2131505886;
        public static final int exchange_code_detail_bounce_scroll_view = 2131505887;
        public static final int exchange_code_detail_nested_scroll_view = 2131505888;
        public static final int exchange_content = 2131505889;
        public static final int exchange_gift = 2131505890;
        public static final int exchange_gift_iv_product_pic = 2131505891;
        public static final int exchange_gift_product_name = 2131505892;
        public static final int exchange_share_bottom = 2131505893;
        public static final int exchange_share_tv_product_name = 2131505894;
        public static final int exchange_share_tv_winning_app = 2131505895;
        public static final int fast_app_terms_and_privacy = 2131496640;
        public static final int fault_activity_bar = 2131496641;
        public static final int fault_content = 2131496642;
        public static final int fault_device_offline_current_rssi = 2131496643;
        public static final int fault_device_offline_duration = 2131496644;
        public static final int fault_device_offline_network = 2131496645;
        public static final int fault_device_offline_times = 2131496646;
        public static final int fault_device_offline_worst_rssi = 2131496647;
        public static final int fault_list_content = 2131496649;
        public static final int fault_list_recycler_view = 2131496650;
        public static final int fault_list_rl = 2131496651;
        public static final int fault_list_title = 2131496652;
        public static final int fault_name = 2131496653;
        public static final int fault_root = 2131496654;
        public static final int feed_holder_tag_id = 2131496684;
        public static final int feed_item_container = 2131496688;
        public static final int feed_selected_background = 2131496694;
        public static final int feed_selected_cover = 2131496695;
        public static final int feed_selected_image = 2131496696;
        public static final int feed_swiper_refresh = 2131496699;
        public static final int finish_btn = 2131496787;
        public static final int finish_button = 2131496788;
        public static final int finish_desc = 2131496789;
        public static final int finish_image = 2131496791;
        public static final int fragment_comment_recycler_view = 2131496944;
        public static final int fragment_common_recycler_view = 2131496945;
        public static final int gateway_device_fault_content = 2131497007;
        public static final int gateway_device_fault_des = 2131497008;
        public static final int gift_exchange_deliver = 2131497021;
        public static final int gift_iv_close = 2131497022;
        public static final int gift_left = 2131497023;
        public static final int gift_num_left = 2131497024;
        public static final int gird_single_checkbox = 2131497028;
        public static final int gird_single_image = 2131497029;
        public static final int gird_single_name = 2131497030;
        public static final int gird_single_root = 2131497031;
        public static final int gridview_search_result = 2131505896;
        public static final int guideContentRoot = 2131505897;
        public static final int header_bar_photo_back = 2131497222;
        public static final int header_view_image = 2131505898;
        public static final int header_view_title = 2131505899;
        public static final int history_flow_group = 2131505900;
        public static final int home_main_app_bar_layout = 2131497610;
        public static final int home_skill_guide_appbar = 2131497664;
        public static final int home_skill_loading_area = 2131497665;
        public static final int home_skill_no_result_area = 2131497666;
        public static final int home_skill_scroll_root = 2131497667;
        public static final int hot_events_h5_appbar = 2131497694;
        public static final int hot_events_h5_progress_bar = 2131497695;
        public static final int hot_events_root_view = 2131497696;
        public static final int house_report_abnormal_layout = 2131497745;
        public static final int house_report_app_bar = 2131497746;
        public static final int house_report_check_button = 2131497747;
        public static final int house_report_customer_service = 2131497748;
        public static final int house_report_progress_bar = 2131497749;
        public static final int house_report_status_text = 2131497750;
        public static final int hwappbarpattern_cancel_icon = 2131497942;
        public static final int hwappbarpattern_menu_icon = 2131497965;
        public static final int hwappbarpattern_navigation_icon = 2131497967;
        public static final int hwappbarpattern_ok_icon = 2131497969;
        public static final int hwappbarpattern_third_icon = 2131497983;
        public static final int hwappbarpattern_title = 2131497985;
        public static final int hwsubheader_action_right = 2131498155;
        public static final int hwsubheader_icon_left = 2131498159;
        public static final int hwsubheader_title_left = 2131498179;
        public static final int ic_cancel_picture = 2131505901;
        public static final int ic_full_screen = 2131505902;
        public static final int icon_wifi = 2131498239;
        public static final int imageView = 2131498303;
        public static final int img_load_fail = 2131505903;
        public static final int img_loading_bar = 2131505904;
        public static final int img_loading_layout = 2131505905;
        public static final int indicator_tab = 2131505906;
        public static final int item_discovery_anim_like = 2131505907;
        public static final int item_discovery_back = 2131505908;
        public static final int item_discovery_controller_layout = 2131505909;
        public static final int item_discovery_intro_info_layout = 2131505910;
        public static final int item_discovery_iv_pic = 2131505911;
        public static final int item_discovery_ll_like = 2131505912;
        public static final int item_discovery_ll_share = 2131505913;
        public static final int item_discovery_loading = 2131505914;
        public static final int item_discovery_play = 2131505915;
        public static final int item_discovery_progress = 2131505916;
        public static final int item_discovery_progress_hot_zone = 2131505917;
        public static final int item_discovery_seek_bar = 2131505918;
        public static final int item_discovery_tv_duration = 2131505919;
        public static final int item_discovery_tv_like = 2131505920;
        public static final int item_discovery_tv_name = 2131505921;
        public static final int item_discovery_tv_title = 2131505922;
        public static final int item_discovery_video = 2131505923;
        public static final int item_discovery_video_tv_content = 2131505924;
        public static final int item_lottery_award_iv_picture = 2131505925;
        public static final int item_lottery_award_tv_name = 2131505926;
        public static final int item_lottery_draws = 2131505927;
        public static final int item_lottery_draws_loading = 2131505928;
        public static final int item_lottery_left_times = 2131505929;
        public static final int item_mask = 2131505930;
        public static final int item_sign_record_iv_sign_in = 2131505931;
        public static final int item_sign_record_sign_in_before = 2131505932;
        public static final int item_sign_record_tv_beans_num = 2131505933;
        public static final int item_sign_record_tv_beans_num_ll = 2131505934;
        public static final int item_sign_record_tv_date = 2131505935;
        public static final int item_sign_record_tv_signed_in = 2131505936;
        public static final int item_sign_record_v_line = 2131505937;
        public static final int item_sign_shape = 2131505938;
        public static final int item_wechat_push_msg = 2131505939;
        public static final int iv_device_avatar = 2131498870;
        public static final int iv_exchange_code_detail_bean = 2131505940;
        public static final int iv_exchange_code_pic = 2131505941;
        public static final int iv_right = 2131498969;
        public static final int iv_score_task_status = 2131505942;
        public static final int iv_share_browser_url = 2131505943;
        public static final int iv_share_complain_url = 2131505944;
        public static final int iv_share_copy_url = 2131505945;
        public static final int iv_share_dislike_url = 2131505946;
        public static final int iv_share_moments = 2131505947;
        public static final int iv_share_weixin = 2131505948;
        public static final int later_on_btn = 2131505949;
        public static final int layout_coupon_content_view = 2131505950;
        public static final int layout_coupon_value = 2131505951;
        public static final int layout_gift_ll_gift_bgd = 2131505952;
        public static final int layout_search = 2131505953;
        public static final int layout_tv = 2131505954;
        public static final int leftTitle = 2131505955;
        public static final int likeCountText = 2131505956;
        public static final int linear_recommend = 2131499422;
        public static final int list_item_opearation_ll = 2131505957;
        public static final int list_item_operation = 2131505958;
        public static final int list_item_other = 2131505959;
        public static final int list_view_footer = 2131499483;
        public static final int list_view_footer_text = 2131499485;
        public static final int ll_clear_all_data = 2131505960;
        public static final int ll_click_to_exchange = 2131505961;
        public static final int ll_discovery_network_error = 2131505962;
        public static final int ll_empty_result = 2131505963;
        public static final int ll_exchange_code_detail_loading = 2131505964;
        public static final int ll_exchange_code_detail_network_error = 2131505965;
        public static final int ll_exchange_code_detail_root_view = 2131505966;
        public static final int ll_home_skill_network_error = 2131505967;
        public static final int ll_hot_events_network_error = 2131505968;
        public static final int ll_local_position = 2131505969;
        public static final int ll_read_all_data = 2131505970;
        public static final int ll_score_exchange_view_more = 2131505971;
        public static final int ll_search_history = 2131505972;
        public static final int ll_search_result = 2131499636;
        public static final int ll_whole_house_network_error = 2131505973;
        public static final int load_progress = 2131499700;
        public static final int load_url_app_bar = 2131505974;
        public static final int loading_content = 2131499710;
        public static final int loading_image = 2131505975;
        public static final int loading_layout = 2131505552;
        public static final int loading_tv = 2131499725;
        public static final int loading_view = 2131499726;
        public static final int local_album_detail_pagerview = 2131499728;
        public static final int local_album_detail_viewpager = 2131499729;
        public static final int long_device_fault_content = 2131505976;
        public static final int long_device_progress_bar = 2131505977;
        public static final int long_device_progress_des = 2131505978;
        public static final int long_device_progress_text = 2131505979;
        public static final int lottery_card_iv_effect = 2131505980;
        public static final int lottery_card_iv_highlight = 2131505981;
        public static final int lottery_card_iv_picture = 2131505982;
        public static final int lottery_card_tv_rule = 2131505983;
        public static final int lottery_card_tv_tips = 2131505984;
        public static final int lottery_card_tv_title = 2131505985;
        public static final int lottery_contact = 2131505986;
        public static final int lottery_contract_content = 2131505987;
        public static final int lottery_contract_detail_address = 2131505988;
        public static final int lottery_contract_hint = 2131505989;
        public static final int lottery_contract_name = 2131505990;
        public static final int lottery_contract_phone = 2131505991;
        public static final int lottery_dialog_close = 2131505992;
        public static final int lottery_ensure_order_icon = 2131505993;
        public static final int lottery_ensure_order_name = 2131505994;
        public static final int lottery_ensure_order_num = 2131505995;
        public static final int lottery_ensure_order_submit = 2131505996;
        public static final int lottery_gift_bottom_title = 2131505997;
        public static final int lottery_gift_deliver = 2131505998;
        public static final int lottery_gift_fl_bgd = 2131505999;
        public static final int lottery_gift_iv_close = 2131506000;
        public static final int lottery_gift_iv_product_pic = 2131506001;
        public static final int lottery_gift_share_layout = 2131506002;
        public static final int lottery_gift_share_layout2 = 2131506003;
        public static final int lottery_gift_tv_agree = 2131506004;
        public static final int lottery_gift_tv_product_name = 2131506005;
        public static final int lottery_gift_tv_share = 2131506006;
        public static final int lottery_gps = 2131506007;
        public static final int lottery_item_address = 2131506008;
        public static final int lottery_item_location = 2131506009;
        public static final int lottery_item_name = 2131506010;
        public static final int lottery_item_phone = 2131506011;
        public static final int lottery_lmw_winning_bar = 2131506012;
        public static final int lottery_network_failed = 2131506013;
        public static final int lottery_panel_progress = 2131506014;
        public static final int lottery_progress_bar = 2131506015;
        public static final int lottery_right_arrow = 2131506016;
        public static final int lottery_rule_content_item_tv = 2131506017;
        public static final int lottery_rule_content_lv = 2131506018;
        public static final int lottery_rule_loading = 2131506019;
        public static final int lottery_rv_panel = 2131506020;
        public static final int lottery_share_bottom = 2131506021;
        public static final int lottery_share_iv_close = 2131506022;
        public static final int lottery_share_iv_product_pic = 2131506023;
        public static final int lottery_share_ll_card = 2131506024;
        public static final int lottery_share_name_layout = 2131506025;
        public static final int lottery_share_qrcode_iv = 2131506026;
        public static final int lottery_share_tv_advertise_content = 2131506027;
        public static final int lottery_share_tv_brand_name = 2131506028;
        public static final int lottery_share_tv_product_name = 2131506029;
        public static final int lottery_share_tv_talker = 2131506030;
        public static final int lottery_share_tv_winning_title = 2131506031;
        public static final int lottery_sign_body_root = 2131506032;
        public static final int lottery_tv_draw_again = 2131506033;
        public static final int margin_view = 2131499977;
        public static final int message = 2131500137;
        public static final int message_center_list_title = 2131506034;
        public static final int message_center_rl = 2131505553;
        public static final int message_content_layout = 2131506035;
        public static final int message_delete_tv = 2131506036;
        public static final int message_icon_iv = 2131506037;
        public static final int message_list_content_rv = 2131506038;
        public static final int message_list_item_delete = 2131506039;
        public static final int message_list_item_des = 2131506040;
        public static final int message_list_item_image = 2131506041;
        public static final int message_list_item_time = 2131506042;
        public static final int message_list_item_title = 2131506043;
        public static final int message_list_loading = 2131506044;
        public static final int message_list_view = 2131506045;
        public static final int message_new_tag = 2131506046;
        public static final int message_srl_refresh = 2131506047;
        public static final int message_title_tv = 2131506048;
        public static final int message_type_tv = 2131506049;
        public static final int message_underline = 2131506050;
        public static final int mine_divider = 2131506051;
        public static final int mine_sv_slide = 2131506052;
        public static final int most_right_text = 2131500300;
        public static final int msgCenterButtonContent = 2131506053;
        public static final int msgCenterButtonDescription = 2131506054;
        public static final int msg_agree_group_text = 2131506055;
        public static final int msg_btn = 2131506056;
        public static final int msg_card = 2131505556;
        public static final int msg_card_bottom = 2131506057;
        public static final int msg_card_bottom_text_group_layout = 2131506058;
        public static final int msg_card_bottom_text_jump_layout = 2131506059;
        public static final int msg_center_detail_loading_layout = 2131505557;
        public static final int msg_center_detail_recycler_view = 2131505558;
        public static final int msg_checkbox = 2131506060;
        public static final int msg_clear_layout = 2131505559;
        public static final int msg_delete_multi = 2131506061;
        public static final int msg_description = 2131505560;
        public static final int msg_first_content = 2131506062;
        public static final int msg_icon = 2131506063;
        public static final int msg_jump_text = 2131506064;
        public static final int msg_layout = 2131506065;
        public static final int msg_none_tip = 2131505561;
        public static final int msg_reject_group_text = 2131506066;
        public static final int msg_second_content = 2131506067;
        public static final int msg_second_layout = 2131506068;
        public static final int msg_selections_layout = 2131506069;
        public static final int msg_time_text = 2131505562;
        public static final int msg_title = 2131505563;
        public static final int multi_pics_container = 2131506070;
        public static final int my_all_award_layout = 2131506071;
        public static final int my_award_detail_bounce_scroll_view = 2131506072;
        public static final int my_award_detail_nested_scroll_view = 2131506073;
        public static final int my_award_recycler = 2131506074;
        public static final int my_award_recycler_layout = 2131506075;
        public static final int my_award_title_bar = 2131506076;
        public static final int my_award_title_bar_start_text = 2131506077;
        public static final int my_award_year_recycler_view = 2131506078;
        public static final int my_comment_content = 2131506079;
        public static final int my_wechat_not_disturb = 2131506080;
        public static final int my_wechat_unbind = 2131506081;
        public static final int negative_btn = 2131500483;
        public static final int network_error_layout = 2131500502;
        public static final int next_action = 2131506082;
        public static final int noContentActionButton = 2131506083;
        public static final int noContentImage = 2131506084;
        public static final int noContentLayout = 2131506085;
        public static final int noContentText = 2131506086;
        public static final int noServiceText = 2131506087;
        public static final int no_all_event_image = 2131506088;
        public static final int no_data = 2131506089;
        public static final int no_device = 2131506090;
        public static final int no_device_show = 2131506091;
        public static final int no_disturb = 2131506092;
        public static final int no_event_image = 2131506093;
        public static final int no_message_record_rl = 2131506094;
        public static final int no_picture_view = 2131506095;
        public static final int no_result = 2131506096;
        public static final int no_tickets_empty_layout = 2131506097;
        public static final int not_need = 2131506098;
        public static final int notice_content = 2131500712;
        public static final int notice_image_view = 2131500713;
        public static final int notice_loading_progress_bar = 2131500717;
        public static final int notice_not_need = 2131506099;
        public static final int notice_open = 2131506100;
        public static final int notice_text_view = 2131500723;
        public static final int num_text = 2131506101;
        public static final int offline_device_fault_content = 2131506102;
        public static final int open = 2131506103;
        public static final int operation_evaluate_dialog_btn_cancel = 2131506104;
        public static final int operation_evaluate_dialog_btn_ok = 2131506105;
        public static final int operation_share_iv_close = 2131506106;
        public static final int order_ensure_title_bar = 2131506107;
        public static final int pad_root_view = 2131506108;
        public static final int page_indicator = 2131506109;
        public static final int personal_home_page = 2131506110;
        public static final int personalized_guide = 2131506111;
        public static final int pop_window_second_root = 2131501201;
        public static final int position_view = 2131506112;
        public static final int positive_btn = 2131501222;
        public static final int positive_btn_layout = 2131506113;
        public static final int post_delete_image_view = 2131506114;
        public static final int post_draft_root = 2131506115;
        public static final int post_failed = 2131506116;
        public static final int post_failed_text = 2131506117;
        public static final int post_image = 2131506118;
        public static final int post_image_card_view = 2131506119;
        public static final int post_image_view = 2131506120;
        public static final int post_posting = 2131506121;
        public static final int post_posting_text = 2131506122;
        public static final int post_progress_bar = 2131506123;
        public static final int post_retry_root = 2131506124;
        public static final int post_review_failed_notice = 2131506125;
        public static final int post_text_image = 2131506126;
        public static final int post_upload_percentage = 2131506127;
        public static final int posting_view = 2131506128;
        public static final int preference_management = 2131506129;
        public static final int preference_recyclerView = 2131506130;
        public static final int primary_recyclerView = 2131506131;
        public static final int privacy_message = 2131506132;
        public static final int privacy_msg = 2131506133;
        public static final int prize_coupon_tv_name = 2131506134;
        public static final int prize_gift_iv_picture = 2131506135;
        public static final int prize_gift_tv_name = 2131506136;
        public static final int prizes_coupon_iv_money = 2131506137;
        public static final int product_img = 2131506138;
        public static final int product_info_layout = 2131501317;
        public static final int product_name = 2131501318;
        public static final int product_name_layout = 2131506139;
        public static final int push_device_fault_item = 2131506140;
        public static final int push_interval_description = 2131506141;
        public static final int push_msg_activity = 2131506142;
        public static final int push_msg_checkbox = 2131506143;
        public static final int push_msg_recycler_view = 2131506144;
        public static final int push_msg_title = 2131506145;
        public static final int push_switch_item = 2131506146;
        public static final int quick_access_card = 2131506147;
        public static final int quick_access_entry_card = 2131506148;
        public static final int quick_access_entry_card_bg = 2131506149;
        public static final int quick_access_entry_title = 2131506150;
        public static final int quick_access_image_cover_view = 2131506151;
        public static final int quick_access_pri_abnormal = 2131506152;
        public static final int quick_access_pri_abnormal_txt = 2131506153;
        public static final int quick_access_pri_appbar = 2131506154;
        public static final int quick_access_pri_loading = 2131506155;
        public static final int quick_access_query_desc = 2131506156;
        public static final int quick_access_query_head_img = 2131506157;
        public static final int quick_access_query_title = 2131506158;
        public static final int quick_access_sec_abnormal = 2131506159;
        public static final int quick_access_sec_abnormal_appbar = 2131506160;
        public static final int quick_access_sec_abnormal_txt = 2131506161;
        public static final int quick_access_sec_appbar = 2131506162;
        public static final int quick_access_sec_appbar_top = 2131506163;
        public static final int quick_access_sec_author_icon = 2131506164;
        public static final int quick_access_sec_author_text = 2131506165;
        public static final int quick_access_sec_card = 2131506166;
        public static final int quick_access_sec_cover = 2131506167;
        public static final int quick_access_sec_desc = 2131506168;
        public static final int quick_access_sec_holder_cover = 2131506169;
        public static final int quick_access_sec_loading = 2131506170;
        public static final int quick_access_sec_title = 2131506171;
        public static final int quick_access_sec_video_icon = 2131506172;
        public static final int quick_access_sec_views_txt = 2131506173;
        public static final int rc_discount_view_pager_item = 2131506174;
        public static final int ready_date = 2131506175;
        public static final int recommend_devices_card = 2131506176;
        public static final int recommend_tag_layout = 2131506177;
        public static final int recommend_tag_text = 2131506178;
        public static final int recycler_view = 2131505352;
        public static final int refreshLayout = 2131506179;
        public static final int refresh_layout = 2131501673;
        public static final int refresh_notice = 2131506180;
        public static final int register_tv = 2131506181;
        public static final int rel_loading = 2131506182;
        public static final int remote_search_hint_title = 2131506183;
        public static final int result_advice_content = 2131506184;
        public static final int result_appbar = 2131506185;
        public static final int result_divide_line = 2131506186;
        public static final int retest_button = 2131506187;
        public static final int retry_btn = 2131506188;
        public static final int rightManage = 2131506189;
        public static final int rl_bottom_exchange_area = 2131506190;
        public static final int rl_exchange_code_copy_area = 2131506191;
        public static final int rl_score_gift_face_value_left = 2131506192;
        public static final int rootView = 2131502061;
        public static final int root_layout = 2131502068;
        public static final int root_view = 2131502074;
        public static final int rule_layout = 2131502128;
        public static final int rule_title_bar = 2131502129;
        public static final int rv_tasks_list = 2131502190;
        public static final int score_category_root = 2131502322;
        public static final int score_exchange_bean = 2131502323;
        public static final int score_list_view = 2131502324;
        public static final int score_main_app_bar = 2131502327;
        public static final int score_main_award = 2131502328;
        public static final int score_main_bar_view = 2131502330;
        public static final int score_main_daily_sign_bg = 2131502331;
        public static final int score_main_daily_sign_color_bg = 2131502332;
        public static final int score_main_lottery = 2131502333;
        public static final int score_main_sign_confirm_tv = 2131502335;
        public static final int score_main_sign_desc_tv = 2131502336;
        public static final int score_main_wisdom_beans = 2131502337;
        public static final int score_main_wisdom_beans_title = 2131502338;
        public static final int score_nest_scroll = 2131502339;
        public static final int score_payment_divider_line = 2131502340;
        public static final int score_payment_loading = 2131502341;
        public static final int score_payment_slide = 2131502343;
        public static final int score_payment_view = 2131502344;
        public static final int score_rule_award_detail_loading = 2131502345;
        public static final int score_rule_award_detail_network_error_layout = 2131502346;
        public static final int score_rule_loading = 2131502347;
        public static final int score_sign_card_content = 2131502352;
        public static final int score_sign_rv_sign_record = 2131502353;
        public static final int score_sign_tv_sign_days = 2131502354;
        public static final int score_sign_tv_sign_enter = 2131502355;
        public static final int score_task_anim = 2131502356;
        public static final int score_task_bottom_divider = 2131502357;
        public static final int score_task_button = 2131502358;
        public static final int score_task_credit = 2131502359;
        public static final int score_task_item_bottom = 2131502361;
        public static final int score_task_item_layout = 2131502362;
        public static final int score_task_loading = 2131502363;
        public static final int score_task_name = 2131502364;
        public static final int score_task_title = 2131502365;
        public static final int score_tasks_footer = 2131502367;
        public static final int score_tv = 2131502368;
        public static final int scroll = 2131502370;
        public static final int scroll_bar = 2131502374;
        public static final int searchRoot = 2131502391;
        public static final int search_history_view = 2131502408;
        public static final int search_src_text = 2131502448;
        public static final int search_topic_recycle_view = 2131502453;
        public static final int search_view_ability = 2131502455;
        public static final int secondary_recyclerView = 2131502483;
        public static final int serviceListLayout = 2131506193;
        public static final int serviceName = 2131506194;
        public static final int services_appbar = 2131506195;
        public static final int services_loading_layout = 2131506196;
        public static final int setting_app_bar = 2131506197;
        public static final int share_copy_link = 2131506198;
        public static final int share_description = 2131506199;
        public static final int share_dialog_content_view = 2131506200;
        public static final int share_dislike = 2131506201;
        public static final int share_fl_content = 2131506202;
        public static final int share_layout = 2131502688;
        public static final int share_moments = 2131506203;
        public static final int share_open_browser = 2131506204;
        public static final int share_report = 2131506205;
        public static final int share_title = 2131506206;
        public static final int share_tv_moments = 2131506207;
        public static final int share_tv_save_local = 2131506208;
        public static final int share_tv_wechat = 2131506209;
        public static final int share_wechat = 2131506210;
        public static final int sign_lottery_ll_title_bar = 2131506211;
        public static final int sign_lottery_nsv_scroll = 2131506212;
        public static final int sign_tv_lottery_rule = 2131506213;
        public static final int sku_list_title_bar = 2131506214;
        public static final int slide_rule = 2131502885;
        public static final int slide_task = 2131506215;
        public static final int smart_product_recycle_view = 2131506216;
        public static final int source_comment_content = 2131506217;
        public static final int spaceView = 2131506218;
        public static final int starsCountText = 2131506219;
        public static final int status_tv = 2131503161;
        public static final int sub_title = 2131503230;
        public static final int subtab_tv = 2131506220;
        public static final int subtitle = 2131503245;
        public static final int switchButton = 2131506221;
        public static final int switch_widget = 2131503391;
        public static final int system_notice_guide = 2131506222;
        public static final int task_complete_img = 2131506223;
        public static final int task_img = 2131506224;
        public static final int task_name_tv = 2131506225;
        public static final int task_num_left = 2131506226;
        public static final int task_root = 2131506227;
        public static final int terminate_btn = 2131506228;
        public static final int text = 2131503490;
        public static final int time = 2131503649;
        public static final int time_day = 2131506229;
        public static final int time_hour = 2131503660;
        public static final int time_min = 2131503663;
        public static final int time_ready_hour = 2131506230;
        public static final int time_ready_min = 2131506231;
        public static final int time_second = 2131506232;
        public static final int time_tv = 2131506233;
        public static final int tip = 2131503701;
        public static final int title = 2131503732;
        public static final int title_layout = 2131503748;
        public static final int title_name = 2131503754;
        public static final int title_tv = 2131503763;
        public static final int toolbar = 2131503776;
        public static final int top_discover_main_appbar = 2131506234;
        public static final int top_event_main_appbar = 2131503789;
        public static final int top_icon = 2131503790;
        public static final int topic_content = 2131503803;
        public static final int topic_number = 2131503804;
        public static final int topic_root = 2131503805;
        public static final int turning_progress_text = 2131503860;
        public static final int tv_category_item = 2131503925;
        public static final int tv_clear_all_data = 2131503940;
        public static final int tv_code_exchange_count = 2131503944;
        public static final int tv_dialog_full_coupon_ok = 2131504012;
        public static final int tv_draft_box = 2131504023;
        public static final int tv_exchange_code_name = 2131504033;
        public static final int tv_exchange_code_validity = 2131504034;
        public static final int tv_exchange_code_value = 2131504035;
        public static final int tv_exchange_count = 2131504036;
        public static final int tv_jd_device_name = 2131504104;
        public static final int tv_personal_home_page = 2131504179;
        public static final int tv_score_collar_beans = 2131506235;
        public static final int tv_score_exchange_view_more = 2131506236;
        public static final int tv_score_express_beans = 2131506237;
        public static final int tv_score_gift_face_value = 2131506238;
        public static final int tv_score_gift_left = 2131506239;
        public static final int tv_score_number = 2131506240;
        public static final int tv_score_payment_beans_layout = 2131506241;
        public static final int tv_score_payment_divider = 2131506242;
        public static final int tv_score_payment_obtain_beans = 2131506243;
        public static final int tv_score_payment_pay_beans = 2131506244;
        public static final int type_list_sub_tab = 2131506245;
        public static final int typed_articles_sub_tab = 2131506246;
        public static final int typed_articles_viewpager = 2131506247;
        public static final int unbind = 2131506248;
        public static final int use_btn = 2131506249;
        public static final int user_count = 2131506250;
        public static final int user_image = 2131506251;
        public static final int user_layout = 2131505606;
        public static final int video_name = 2131506252;
        public static final int video_pic = 2131506253;
        public static final int video_pic_layout = 2131506254;
        public static final int viewCountText = 2131506255;
        public static final int view_count = 2131506256;
        public static final int view_pager = 2131504796;
        public static final int vmall_jump_link = 2131506257;
        public static final int wb_home_skill_guide = 2131504952;
        public static final int webContentRootView = 2131504963;
        public static final int wechat_mine_divider = 2131504979;
        public static final int wechat_push_switch_divider = 2131504980;
        public static final int wechat_setting_app_bar = 2131504981;
        public static final int whole_house_access_sec_card = 2131504997;
        public static final int whole_house_card_recyclerView = 2131504998;
        public static final int whole_house_h5_appbar = 2131506258;
        public static final int whole_house_h5_progress_bar = 2131506259;
        public static final int whole_house_image_holder_cover = 2131504999;
        public static final int whole_house_image_layout = 2131505000;
        public static final int whole_house_query_viewpager = 2131505001;
        public static final int whole_house_root_view = 2131506260;
        public static final int wv_award_description = 2131505200;
        public static final int wv_hot_events = 2131505205;
        public static final int wv_whole_house = 2131506261;

        public static final int author_icon = 2131507258;
        public static final int author_root = 2131507259;
        public static final int author_text = 2131507260;
        public static final int back_image = 2131507261;
        public static final int columnTitle = 2131505268;
        public static final int content_layout = 2131494938;
        public static final int cycle_image_cover_view = 2131507262;
        public static final int delete_and_edit = 2131507263;
        public static final int delete_cancel = 2131507264;
        public static final int delete_forever = 2131507265;
        public static final int desc_tv = 2131495321;
        public static final int device_item_description_smart_select = 2131507266;
        public static final int device_item_icon = 2131507267;
        public static final int device_item_line_divide_list_top = 2131507268;
        public static final int device_item_name = 2131507269;
        public static final int discovery_pause = 2131507270;
        public static final int discovery_quick_access_recyclerview = 2131507271;
        public static final int draft_box_num = 2131507272;
        public static final int draft_recycler_view = 2131507273;
        public static final int feed_banner_image_ads = 2131496681;
        public static final int feed_hot_topics_all = 2131496685;
        public static final int feed_hot_topics_all_icon = 2131496686;
        public static final int feed_hot_topics_recycler = 2131496687;
        public static final int feed_likes_img = 2131496689;
        public static final int feed_likes_root = 2131496690;
        public static final int feed_likes_txt = 2131496691;
        public static final int feed_operate_right_area = 2131496693;
        public static final int feed_selected_recycler = 2131496697;
        public static final int feed_selected_title = 2131496698;
        public static final int feed_title = 2131496700;
        public static final int feed_topics_all = 2131496701;
        public static final int feed_topics_all_icon = 2131496702;
        public static final int feed_topics_recycler = 2131496703;
        public static final int feed_topics_title = 2131496704;
        public static final int fragment_main_add_comment = 2131496953;
        public static final int fragment_main_search = 2131496955;
        public static final int fragment_main_settings = 2131496956;
        public static final int fragment_main_tab_layout = 2131496957;
        public static final int fragment_main_view_pager = 2131496958;
        public static final int hag_pop_add_remove_divide = 2131507274;
        public static final int hag_pop_add_tv = 2131507275;
        public static final int hag_pop_remove_tv = 2131507276;
        public static final int header_tv = 2131497230;
        public static final int hwlistpattern_icon = 2131498075;
        public static final int hwlistpattern_text1 = 2131498120;
        public static final int hwlistpattern_text2 = 2131498121;
        public static final int hwlistpattern_text3 = 2131498122;
        public static final int inner_layout = 2131498452;
        public static final int item_author_feed_image = 2131507277;
        public static final int item_author_feed_play = 2131507278;
        public static final int item_author_feed_time = 2131507279;
        public static final int item_author_feed_title = 2131507280;
        public static final int item_author_feed_views = 2131507281;
        public static final int item_list_mine_detail_arrow = 2131507282;
        public static final int item_list_mine_detail_container = 2131507283;
        public static final int item_list_mine_detail_icon = 2131507284;
        public static final int item_list_mine_detail_title = 2131507285;
        public static final int item_list_topics_description = 2131507286;
        public static final int item_list_topics_divider = 2131507287;
        public static final int item_list_topics_hot_container = 2131507288;
        public static final int item_list_topics_hot_rank_image = 2131507289;
        public static final int item_list_topics_hot_title = 2131507290;
        public static final int item_list_topics_icon = 2131507291;
        public static final int item_list_topics_rank = 2131507292;
        public static final int item_list_topics_rank_image = 2131507293;
        public static final int item_list_topics_title = 2131507294;
        public static final int item_view_left = 2131507295;
        public static final int item_view_right = 2131507296;
        public static final int main_search_img = 2131507297;
        public static final int more_root = 2131507298;
        public static final int no_draft_box_layout = 2131507299;
        public static final int notice_checkbox = 2131507300;
        public static final int notice_text = 2131507301;
        public static final int notice_title = 2131507302;
        public static final int operate_area = 2131507303;
        public static final int page_title = 2131500974;
        public static final int post_delete_btn_icon = 2131507304;
        public static final int post_status_area = 2131507305;
        public static final int refresh_loading_bar = 2131507306;
        public static final int rich_text_image_view = 2131507307;
        public static final int rv_related_device_list = 2131502183;
        public static final int services_root = 2131507308;
        public static final int submit_time_text = 2131507309;
        public static final int tab_background = 2131507310;
        public static final int text_image = 2131507311;
        public static final int title_desc = 2131503742;
        public static final int upload_progress_img = 2131507312;
        public static final int upload_progress_text = 2131507313;
        private id() {
        }
    }

    /**
     * Resource IDs for integer resources, type byte 0x11. 2131558400 is 0x7F110000. The field value is
     * the ID, never the integer it names, such as a duration or a port.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 2131558400;
        public static final int abc_config_activityShortDur = 2131558401;
        public static final int app_bar_elevation_anim_duration = 2131558402;
        public static final int bottom_sheet_slide_duration = 2131558403;
        public static final int cancel_button_image_alpha = 2131558404;
        public static final int config_tooltipAnimTime = 2131558405;
        public static final int design_snackbar_text_max_lines = 2131558406;
        public static final int design_tab_indicator_anim_duration_ms = 2131558407;
        public static final int emui_device_type = 2131558408;
        public static final int exo_media_button_opacity_percentage_disabled = 2131558409;
        public static final int exo_media_button_opacity_percentage_enabled = 2131558410;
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
         * The number in each m3_sys_motion_duration name is part of the name. The IDs follow string
         * sort order, so _1000 gets index 49, between _100 and _150. Index and number are not related.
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
        /**
         * _50 sorts after _450 as a string, so it gets index 57, not an early index.
         */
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
         * These three IDs hold visibility constants. Compare View visibility to the resolved integer
         * value, not to these IDs.
         */
        public static final int mtrl_view_gone = 2131558482;
        public static final int mtrl_view_invisible = 2131558483;
        public static final int mtrl_view_visible = 2131558484;
        public static final int perrier_hwradiobutton_animation_duration = 2131558485;
        public static final int perrier_hwradiobutton_touch_scale_duration = 2131558486;
        /**
         * The field holds the resource ID. The port number comes only from Resources.getInteger.
         */
        public static final int react_native_dev_server_port = 2131558487;
        public static final int react_native_inspector_proxy_port = 2131558488;
        public static final int rotation = 2131558489;
        public static final int show_password_duration = 2131558490;
        public static final int status_bar_notification_info_maxnum = 2131558491;
        /**
         * Despite its name, this is an integer resource ID (0x7F11005C), not a colour resource.
         */
        public static final int title_bg_color = 2131558492;

        /**
         * Holds only constants and is never instantiated.
         */
        private integer() {
        }
    }

    /**
     * Resource IDs for interpolator resources, type byte 0x12. 2131623936 is 0x7F120000. Load them
     * with AnimationUtils.loadInterpolator.
     */
    public static final class interpolator {
        public static final int btn_checkbox_checked_mtrl_animation_interpolator_0 = 2131623936;
        public static final int btn_checkbox_checked_mtrl_animation_interpolator_1 = 2131623937;
        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 2131623938;
        public static final int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 2131623939;
        public static final int btn_radio_to_off_mtrl_animation_interpolator_0 = 2131623940;
        public static final int btn_radio_to_on_mtrl_animation_interpolator_0 = 2131623941;
        /**
         * The numeric suffixes are part of the names. Their order follows string sorting, not curve
         * parameters.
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
         * Holds only constants and is never instantiated.
         */
        private interpolator() {
        }
    }

    /**
     * Layout resource identifiers for this package, passed to LayoutInflater.inflate or
     * Activity.setContentView to select a layout. Each value packs three parts: the top byte 0x7f is
     * the application package, the next byte 0x0f is the layout resource type, and the low 16 bits are
     * the entry index within that type. For example, 0x7f0f0022 is package 0x7f, type 0x0f, entry
     * 0x0022. Because the fields are static final ints with constant initializers, javac copies their
     * values into every class that reads them. If a value changes, every user must be recompiled, or
     * it keeps the old number and inflates the wrong layout. These values must match the compiled
     * resource table shipped with the app, so they are not meant to be edited by hand.
     */
    public static final class layout {
        /**
         * The abc_ entries start at index 0x0000 and count up by one, since the entry index follows
         * the sorted order of layout names.
         */
        public static final int abc_action_bar_title_item = 0x7f0f0000;
        public static final int abc_action_bar_up_container = 0x7f0f0001;
        public static final int abc_action_menu_item_layout = 0x7f0f0002;
        public static final int abc_action_menu_layout = 0x7f0f0003;
        public static final int abc_action_mode_bar = 0x7f0f0004;
        public static final int abc_action_mode_close_item_material = 0x7f0f0005;
        public static final int abc_activity_chooser_view = 0x7f0f0006;
        public static final int abc_activity_chooser_view_list_item = 0x7f0f0007;
        public static final int abc_alert_dialog_button_bar_material = 0x7f0f0008;
        public static final int abc_alert_dialog_material = 0x7f0f0009;
        public static final int abc_alert_dialog_title_material = 0x7f0f000a;
        public static final int abc_cascading_menu_item_layout = 0x7f0f000b;
        public static final int abc_dialog_title_material = 0x7f0f000c;
        public static final int abc_expanded_menu_layout = 0x7f0f000d;
        public static final int abc_list_menu_item_checkbox = 0x7f0f000e;
        public static final int abc_list_menu_item_icon = 0x7f0f000f;
        public static final int abc_list_menu_item_layout = 0x7f0f0010;
        public static final int abc_list_menu_item_radio = 0x7f0f0011;
        public static final int abc_popup_menu_header_item_layout = 0x7f0f0012;
        public static final int abc_popup_menu_item_layout = 0x7f0f0013;
        public static final int abc_screen_content_include = 0x7f0f0014;
        public static final int abc_screen_simple = 0x7f0f0015;
        public static final int abc_screen_simple_overlay_action_mode = 0x7f0f0016;
        public static final int abc_screen_toolbar = 0x7f0f0017;
        public static final int abc_search_dropdown_item_icons_2line = 0x7f0f0018;
        public static final int abc_search_view = 0x7f0f0019;
        public static final int abc_select_dialog_material = 0x7f0f001a;
        public static final int abc_tooltip = 0x7f0f001b;
        /**
         * These fields have no initializer here, so callers cannot inline a number for them the way
         * they can for the constant fields.
         */
        public static final int ability_footer;
        public static final int ability_header;
        public static final int ability_item_layout;
        public static final int ability_myservice_detail;
        public static final int ability_of_one_service;
        public static final int ability_search_history_text;
        /**
         * The numbering picks up at 0x0022 after abc_tooltip at 0x001b. The six uninitialized ability_
         * fields in between fall on the indices 0x001c through 0x0021.
         */
        public static final int acitivity_guide_step_bar = 0x7f0f0022;
        public static final int activate_network_card = 0x7f0f0023;
        public static final int activating_enhanced_svc = 0x7f0f0024;
        public static final int activating_enhanced_svc_help = 0x7f0f0025;
        /**
         * The two fields after this one have no constant. The next constant, 0x7f0f002a, leaves room
         * for them and for other entries in between.
         */
        public static final int activity_ability_gallery;
        public static final int activity_ability_more;
        public static final int activity_add_bridge_device_count_down = 0x7f0f002a;
        public static final int activity_add_bridge_device_failure = 0x7f0f002b;
        public static final int activity_add_bridge_list = 0x7f0f002c;
        public static final int activity_add_bridge_list_item = 0x7f0f002d;
        public static final int activity_add_bridge_subclass_device_list = 0x7f0f002e;
        public static final int activity_add_device_bridge_subclass = 0x7f0f002f;
        public static final int activity_add_device_scan_subclass_device = 0x7f0f0030;
        public static final int activity_add_device_status = 0x7f0f0031;
        public static final int activity_add_device_switch_wlan_failure = 0x7f0f0032;
        public static final int activity_add_device_switch_wlan_loading = 0x7f0f0033;
        public static final int activity_add_device_switch_wlan_reset_guide = 0x7f0f0034;
        public static final int activity_add_group_device = 0x7f0f0035;
        public static final int activity_add_soft_ap_guide = 0x7f0f0036;
        public static final int activity_add_subclass_device_failure = 0x7f0f0037;
        public static final int activity_aftersales = 0x7f0f0038;
        /**
         * Entry indices are not contiguous here: 0x0038 jumps to 0x0040. Nothing may assume that an ID
         * plus one is the next layout in this class.
         */
        public static final int activity_air_cleaner = 0x7f0f0040;
        public static final int activity_air_cleaner_smart_switch = 0x7f0f0041;
        public static final int activity_air_condition = 0x7f0f0042;
        public static final int activity_alias = 0x7f0f0043;
        public static final int activity_alias_show = 0x7f0f0044;
        public static final int activity_animator_layout = 0x7f0f0045;
        public static final int activity_auth_third_account = 0x7f0f0047;
        public static final int activity_award;
        public static final int activity_backup_wan_modify = 0x7f0f0049;
        public static final int activity_backup_wan_static_ip_modify = 0x7f0f004a;
        public static final int activity_barcode_scan = 0x7f0f004b;
        public static final int activity_base_ifttt = 0x7f0f004c;
        public static final int activity_battery_helper = 0x7f0f004d;
        public static final int activity_ble_speaker_upgrade = 0x7f0f004e;
        public static final int activity_ble_speaker_version = 0x7f0f004f;
        public static final int activity_bluetooth_speaker = 0x7f0f0050;
        public static final int activity_bodyweight_edit_layout = 0x7f0f0051;
        public static final int activity_bodyweight_layout = 0x7f0f0052;
        public static final int activity_bodyweight_spinner_dropdown = 0x7f0f0053;
        public static final int activity_bodyweight_spinner_item = 0x7f0f0054;
        public static final int activity_bodyweight_tendency_layout = 0x7f0f0055;
        public static final int activity_bodyweight_usermanager_layout = 0x7f0f0056;
        public static final int activity_bridge_sub_device_list = 0x7f0f0057;
        public static final int activity_bt_stereo_guide = 0x7f0f0058;
        public static final int activity_cfg_backup = 0x7f0f005c;
        public static final int activity_cfg_backup_more_setting_item = 0x7f0f005d;
        public static final int activity_cfg_backup_secure_item = 0x7f0f005e;
        public static final int activity_cfg_backup_wan_item = 0x7f0f005f;
        public static final int activity_cfg_backup_wifi_item = 0x7f0f0060;
        public static final int activity_cfg_find_guide = 0x7f0f0061;
        public static final int activity_check_main = 0x7f0f0063;
        public static final int activity_city_list_jalnero = 0x7f0f0065;
        public static final int activity_click_guide = 0x7f0f0066;
        public static final int activity_common_react = 0x7f0f006e;
        public static final int activity_compare = 0x7f0f006f;
        public static final int activity_connect_softap_guide = 0x7f0f0070;
        public static final int activity_contact_operator = 0x7f0f0071;
        public static final int activity_create_step = 0x7f0f0075;
        public static final int activity_defense_detail = 0x7f0f0077;
        public static final int activity_defense_device_list = 0x7f0f0078;
        public static final int activity_defense_devices = 0x7f0f0079;
        public static final int activity_defense_devices_edit = 0x7f0f007a;
        public static final int activity_device_air_cleaner = 0x7f0f007b;
        public static final int activity_device_bath_heater = 0x7f0f007d;
        public static final int activity_device_ble = 0x7f0f007e;
        public static final int activity_device_ble_setting = 0x7f0f007f;
        public static final int activity_device_ble_upgrade = 0x7f0f0080;
        public static final int activity_device_ble_version_detail = 0x7f0f0081;
        public static final int activity_device_bridge_control = 0x7f0f0082;
        public static final int activity_device_bridge_detail = 0x7f0f0083;
        public static final int activity_device_bridge_sub_device_list = 0x7f0f0084;
        public static final int activity_device_bridge_subclass_add = 0x7f0f0085;
        public static final int activity_device_buy_filter = 0x7f0f0086;
        public static final int activity_device_choose = 0x7f0f0087;
        public static final int activity_device_choose_landscape = 0x7f0f0088;
        public static final int activity_device_control_light_new = 0x7f0f0089;
        public static final int activity_device_control_light_old = 0x7f0f008a;
        public static final int activity_device_delay_layout = 0x7f0f008b;
        public static final int activity_device_dimming_panel = 0x7f0f008c;
        public static final int activity_device_disclaimer = 0x7f0f008d;
        /**
         * Like the other fields without an initializer, this one cannot be used in a switch case
         * label, because case labels need compile-time constants.
         */
        public static final int activity_device_fault_detail;
        public static final int activity_device_fault_list;
        public static final int activity_device_h5_comm = 0x7f0f0091;
        public static final int activity_device_humidifier = 0x7f0f0092;
        public static final int activity_device_kitchen_ventilator = 0x7f0f0093;
        public static final int activity_device_light_shining_moon = 0x7f0f0094;
        public static final int activity_device_malfunction = 0x7f0f0095;
        public static final int activity_device_net_info = 0x7f0f0096;
        public static final int activity_device_open_code_allow = 0x7f0f0098;
        public static final int activity_device_pay = 0x7f0f0099;
        public static final int activity_device_phoenix_speaker = 0x7f0f009a;
        public static final int activity_device_reading_lamp_native = 0x7f0f009b;
        public static final int activity_device_replace_filter = 0x7f0f009c;
        public static final int activity_device_restore_default_tip_hilink = 0x7f0f009d;
        public static final int activity_device_senled_light = 0x7f0f009e;
        public static final int activity_device_setting = 0x7f0f009f;
        public static final int activity_device_share_layout = 0x7f0f00a0;
        public static final int activity_device_siemens_air_detector = 0x7f0f00a1;
        public static final int activity_device_siemens_air_detector_screen_sleep = 0x7f0f00a2;
        public static final int activity_device_siemens_air_detector_setting_head = 0x7f0f00a3;
        public static final int activity_device_siemens_air_detector_setting_middle = 0x7f0f00a4;
        public static final int activity_device_siemens_air_detector_setting_tail = 0x7f0f00a5;
        public static final int activity_device_siemens_air_detector_troubleshooting = 0x7f0f00a6;
        public static final int activity_device_smart_speaker = 0x7f0f00aa;
        public static final int activity_device_sonoff = 0x7f0f00ab;
        public static final int activity_device_sonoff_expand_setting = 0x7f0f00ac;
        public static final int activity_device_sweep_robot = 0x7f0f00ad;
        public static final int activity_device_verify = 0x7f0f00b2;
        public static final int activity_device_water = 0x7f0f00b3;
        public static final int activity_device_water_expand_setting = 0x7f0f00b4;
        public static final int activity_device_water_temperature_setting = 0x7f0f00b5;
        public static final int activity_device_water_usage_statistics = 0x7f0f00b6;
        public static final int activity_device_water_volume_setting = 0x7f0f00b7;
        public static final int activity_device_webview = 0x7f0f00b8;
        public static final int activity_devices_multisocket_new = 0x7f0f00b9;
        /**
         * Uninitialized fields sit between initialized ones, such as 0x7f0f00b9 and 0x7f0f00bb. Their
         * positions line up with the skipped indices in the sorted order.
         */
        public static final int activity_diagnose_detecting;
        public static final int activity_diagnose_guide_home_layout = 0x7f0f00bb;
        public static final int activity_diagnose_main;
        public static final int activity_diagnose_self;
        public static final int activity_diagnose_wifi_list = 0x7f0f00be;
        public static final int activity_discovery_author = 0x7f0f00bf;
        public static final int activity_discovery_author_land = 0x7f0f00c0;
        /**
         * From here to activity_discovery_topics, every field except
         * activity_discovery_topic_detail_land has no constant, so those IDs come only from the field
         * at run time.
         */
        public static final int activity_discovery_common_h5;
        public static final int activity_discovery_custom_h5;
        public static final int activity_discovery_draft_box;
        public static final int activity_discovery_events;
        public static final int activity_discovery_events_more;
        public static final int activity_discovery_mine;
        public static final int activity_discovery_mine_detail;
        public static final int activity_discovery_my_activities;
        public static final int activity_discovery_offline_event_h5;
        public static final int activity_discovery_picture;
        public static final int activity_discovery_quick_access_primary;
        public static final int activity_discovery_quick_access_query;
        public static final int activity_discovery_quick_access_secondary;
        public static final int activity_discovery_recommend_events;
        public static final int activity_discovery_search_h5;
        public static final int activity_discovery_sku_list_h5;
        public static final int activity_discovery_star_and_like;
        public static final int activity_discovery_topic_detail;
        /**
         * This landscape variant has its own ID, separate from activity_discovery_topic_detail. Code
         * that picks a layout by orientation must refer to each one explicitly.
         */
        public static final int activity_discovery_topic_detail_land = 0x7f0f00d3;
        public static final int activity_discovery_topics;
        public static final int activity_door_ring = 0x7f0f00d5;
        public static final int activity_electric_oven = 0x7f0f00d6;
        public static final int activity_electrical_socket_layout = 0x7f0f00d7;
        public static final int activity_endisable_service = 0x7f0f00d8;
        public static final int activity_environment_adjust = 0x7f0f00d9;
        public static final int activity_environment_advice_desc = 0x7f0f00da;
        public static final int activity_environment_main = 0x7f0f00db;
        public static final int activity_environment_overview = 0x7f0f00dc;
        public static final int activity_exchange_code_detail;
        public static final int activity_fan = 0x7f0f00e1;
        public static final int activity_faq_category = 0x7f0f00e3;
        public static final int activity_faq_check_pwd = 0x7f0f00e4;
        public static final int activity_faq_detail_layout = 0x7f0f00e5;
        public static final int activity_faq_device_restart = 0x7f0f00e6;
        public static final int activity_faq_history = 0x7f0f00e7;
        public static final int activity_faq_history_detail = 0x7f0f00e8;
        public static final int activity_faq_hot_knowledge_title = 0x7f0f00e9;
        public static final int activity_faq_house_category = 0x7f0f00ea;
        public static final int activity_faq_main = 0x7f0f00eb;
        public static final int activity_faq_more_layout = 0x7f0f00ec;
        public static final int activity_faq_oversea_speaker = 0x7f0f00ed;
        public static final int activity_faq_proxy_layout = 0x7f0f00ee;
        public static final int activity_faq_speaker = 0x7f0f00ef;
        public static final int activity_fault_detection = 0x7f0f00f0;
        public static final int activity_feedback_log = 0x7f0f00f1;
        /**
         * Portrait and landscape layouts for the same screen are separate entries with adjacent
         * indices, 0x00f1 and 0x00f2. They are not one ID resolved by configuration.
         */
        public static final int activity_feedback_log_landscape = 0x7f0f00f2;
        public static final int activity_feedback_result = 0x7f0f00f3;
        public static final int activity_fiji_device_setting = 0x7f0f00f4;
        public static final int activity_fiji_main_page = 0x7f0f00f5;
        public static final int activity_fiji_pair_new_device = 0x7f0f00f6;
        public static final int activity_filter_element = 0x7f0f00f7;
        public static final int activity_filter_element_info = 0x7f0f00f8;
        public static final int activity_footer = 0x7f0f00f9;
        public static final int activity_fullhouse_fail = 0x7f0f00fa;
        public static final int activity_function = 0x7f0f00fc;
        public static final int activity_gateway_device_list = 0x7f0f00ff;
        public static final int activity_group_device_list = 0x7f0f0102;
        public static final int activity_group_device_list_edit = 0x7f0f0103;
        public static final int activity_group_init_list = 0x7f0f0104;
        public static final int activity_guest_main = 0x7f0f0105;
        public static final int activity_guide_backup_data_sync = 0x7f0f0106;
        public static final int activity_guide_backup_list = 0x7f0f0107;
        public static final int activity_guide_detect_fail = 0x7f0f0108;
        public static final int activity_guide_device_line = 0x7f0f0109;
        public static final int activity_guide_global_vlan_mode = 0x7f0f010a;
        public static final int activity_guide_home_layout = 0x7f0f010b;
        public static final int activity_guide_internet_mode_select = 0x7f0f010c;
        public static final int activity_guide_network_detect = 0x7f0f010d;
        /**
         * The four step layouts take consecutive indices, 0x010e through 0x0111. Even so, code should
         * name each field rather than compute step N as a base ID plus an offset, because the indices
         * change whenever layouts are added or removed.
         */
        public static final int activity_guide_old_learn_step1 = 0x7f0f010e;
        public static final int activity_guide_old_learn_step2 = 0x7f0f010f;
        public static final int activity_guide_old_learn_step3 = 0x7f0f0110;
        public static final int activity_guide_old_learn_step4 = 0x7f0f0111;
        public static final int activity_guide_operator = 0x7f0f0112;
        public static final int activity_guide_operator_list_item = 0x7f0f0113;
        public static final int activity_guide_pppoe = 0x7f0f0114;
        public static final int activity_guide_select_network_mode = 0x7f0f0115;
        public static final int activity_guide_setup_mode_select = 0x7f0f0116;
        public static final int activity_guide_sim_select = 0x7f0f0117;
        public static final int activity_guide_skytone_protocol = 0x7f0f0118;
        public static final int activity_guide_static_ip = 0x7f0f0119;
        public static final int activity_guide_upgrade_tip = 0x7f0f011a;
        public static final int activity_guide_wifi_advance_setting_layout = 0x7f0f011b;
        public static final int activity_guide_wifi_connect_layout = 0x7f0f011c;
        public static final int activity_guide_wifi_list = 0x7f0f011d;
        public static final int activity_guide_wifi_setting_save_layout = 0x7f0f011e;
        public static final int activity_guide_wire_connect_layout = 0x7f0f011f;
        public static final int activity_guide_wire_connect_layout_tip = 0x7f0f0120;
        public static final int activity_guide_wire_prepare = 0x7f0f0121;
        public static final int activity_hdrecord = 0x7f0f0122;
        public static final int activity_history_data = 0x7f0f0124;
        public static final int activity_home_guide_advanced_wifi_settings = 0x7f0f0127;
        public static final int activity_home_guide_setup_success = 0x7f0f0128;
        public static final int activity_home_guide_wifi_login_cipher_settings = 0x7f0f0129;
        public static final int activity_home_guide_wifi_settings = 0x7f0f012a;
        public static final int activity_home_skill_guide;
        public static final int activity_hot_event_main;
        public static final int activity_hot_events_h5;
        public static final int activity_house_report;
        public static final int activity_hw_other_devices_clotheshanger = 0x7f0f0135;
        public static final int activity_hw_other_devices_curtain_emui = 0x7f0f0136;
        public static final int activity_hw_other_devices_curtain_emui_new = 0x7f0f0137;
        public static final int activity_hw_other_devices_curtain_push = 0x7f0f0138;
        public static final int activity_hw_other_devices_curtain_roll = 0x7f0f0139;
        public static final int activity_hw_other_devices_electrical_socket = 0x7f0f013a;
        public static final int activity_hw_other_devices_info = 0x7f0f013b;
        public static final int activity_hw_other_devices_multisocket_emui = 0x7f0f013c;
        public static final int activity_hw_other_devices_related_scene = 0x7f0f013d;
        public static final int activity_hw_other_devices_setting = 0x7f0f013e;
        public static final int activity_hw_other_devices_steamer = 0x7f0f013f;
        public static final int activity_hw_other_devices_washer = 0x7f0f0140;
        public static final int activity_ifttt_listview_footer = 0x7f0f0142;
        public static final int activity_ifttt_listview_head = 0x7f0f0143;
        public static final int activity_index_history_weekly_list = 0x7f0f0144;
        public static final int activity_index_main = 0x7f0f0145;
        public static final int activity_index_weekly_report = 0x7f0f0146;
        public static final int activity_input_verify = 0x7f0f0148;
        public static final int activity_intellect_greet = 0x7f0f0149;
        public static final int activity_intellect_volume = 0x7f0f014a;
        public static final int activity_intellect_wear = 0x7f0f014b;
        public static final int activity_introduction_rule = 0x7f0f014c;
        public static final int activity_item_alias = 0x7f0f014d;
        public static final int activity_lamp_data = 0x7f0f014f;
        public static final int activity_language_setting = 0x7f0f0150;
        public static final int activity_layout_modify_room = 0x7f0f0152;
        public static final int activity_layout_note = 0x7f0f0153;
        public static final int activity_layout_wifi_coverage = 0x7f0f0154;
        public static final int activity_light_effect_show = 0x7f0f0155;
        public static final int activity_listview_footer = 0x7f0f0156;
        public static final int activity_lite_control = 0x7f0f0157;
        public static final int activity_log_content = 0x7f0f0159;
        public static final int activity_log_history = 0x7f0f015a;
        public static final int activity_log_list = 0x7f0f015b;
        public static final int activity_log_view = 0x7f0f015c;
        public static final int activity_login_via_web_view = 0x7f0f015d;
        /**
         * This group of lottery layouts has no constants. activity_main_page_activity resumes at
         * 0x0165, which leaves space for these entries and others before it.
         */
        public static final int activity_lottery_order_ensure;
        public static final int activity_lottery_rule;
        public static final int activity_lottery_share;
        public static final int activity_lottery_share_for_pad;
        public static final int activity_main_page_activity = 0x7f0f0165;
        public static final int activity_manager_phoenix_version = 0x7f0f0166;
        public static final int activity_map_manager = 0x7f0f0167;
        public static final int activity_message_center_detail;
        public static final int activity_message_center_post;
        public static final int activity_message_list;
        public static final int activity_message_list_operate;
        public static final int activity_msg_detail_recycle_view_footer = 0x7f0f016e;
        public static final int activity_multi_switch_delay = 0x7f0f016f;
        public static final int activity_multiple_devices_h5_base = 0x7f0f0170;
        public static final int activity_music_set = 0x7f0f0172;
        public static final int activity_music_set_top = 0x7f0f0173;
        public static final int activity_music_set_top_old = 0x7f0f0174;
        public static final int activity_my_award_detail;
        public static final int activity_my_tasks;
        public static final int activity_nearby_medium_state = 0x7f0f0178;
        public static final int activity_new_socket_setting = 0x7f0f0179;
        public static final int activity_new_voice = 0x7f0f017a;
        public static final int activity_night_lamp = 0x7f0f0180;
        public static final int activity_nimova_lamp = 0x7f0f0181;
        public static final int activity_no_disturb_layout;
        public static final int activity_nps = 0x7f0f0185;
        public static final int activity_nps_layout = 0x7f0f0186;
        public static final int activity_oem_device_manage = 0x7f0f0187;
        public static final int activity_oem_scenario_manage = 0x7f0f0188;
        public static final int activity_official_account_subscribe_layout;
        public static final int activity_opple_desk_lamp = 0x7f0f018b;
        public static final int activity_opple_new_light = 0x7f0f018c;
        public static final int activity_optimization_solution = 0x7f0f018d;
        public static final int activity_ota = 0x7f0f018e;
        public static final int activity_ota_check = 0x7f0f018f;
        public static final int activity_ota_fiji = 0x7f0f0190;
        public static final int activity_other_device_solid_version = 0x7f0f0191;
        public static final int activity_other_devices_h5_title = 0x7f0f0192;
        public static final int activity_other_devices_title = 0x7f0f0193;
        public static final int activity_other_devices_title_material_design = 0x7f0f0194;
        public static final int activity_other_devices_title_ui_plus = 0x7f0f0195;
        public static final int activity_ott = 0x7f0f0196;
        public static final int activity_oversea_phoenix_speaker = 0x7f0f0198;
        public static final int activity_passenger_name_item = 0x7f0f0199;
        public static final int activity_passengers_show_name = 0x7f0f019a;
        public static final int activity_phoenix_bt_manage = 0x7f0f01a1;
        public static final int activity_phoenix_change_log = 0x7f0f01a2;
        public static final int activity_phoenix_sound_effect = 0x7f0f01a3;
        public static final int activity_phoenix_speaker_sound_effect = 0x7f0f01a4;
        public static final int activity_phoenix_upnp_settings = 0x7f0f01a5;
        public static final int activity_phoenix_webview = 0x7f0f01a6;
        public static final int activity_phoenix_wlan_manage = 0x7f0f01a7;
        public static final int activity_play_adevices = 0x7f0f01a9;
        public static final int activity_plugin_transiting = 0x7f0f01ab;
        public static final int activity_portal_net_work = 0x7f0f01ac;
        public static final int activity_preload_react_native = 0x7f0f01ad;
        public static final int activity_privacy_change_notice = 0x7f0f01af;
        public static final int activity_purifier = 0x7f0f01b2;
        public static final int activity_react_device_open_code_allow = 0x7f0f01b3;
        public static final int activity_react_page_loading = 0x7f0f01b4;
        public static final int activity_recommend_set = 0x7f0f01b5;
        public static final int activity_register_dialog;
        public static final int activity_relative_device = 0x7f0f01b7;
        public static final int activity_room_device = 0x7f0f01b9;
        public static final int activity_room_edit = 0x7f0f01bb;
        public static final int activity_room_page = 0x7f0f01bc;
        public static final int activity_router_restore = 0x7f0f01be;
        public static final int activity_saving_mode = 0x7f0f01bf;
        public static final int activity_score_category;
        public static final int activity_score_main;
        public static final int activity_score_notice;
        public static final int activity_score_payment;
        public static final int activity_score_rule;
        public static final int activity_security_license = 0x7f0f01c6;
        public static final int activity_security_notification_detail = 0x7f0f01c7;
        public static final int activity_security_skill = 0x7f0f01c8;
        public static final int activity_security_skill_pad_landscape = 0x7f0f01c9;
        /**
         * This is the highest index in this class, 0x01cd. It stays within the 16-bit entry field, so
         * all layout IDs keep the 0x7f0f prefix.
         */
        public static final int activity_setting_experience_standard = 0x7f0f01cd;
    // Layout resource ids of the operation module. Ids whose fields are declared without a value
    // get it in the static block below.
        /**
         * Each value here is a compile-time constant, so javac copies it into every class that reads
         * it. Changing a number here does not reach classes compiled against the old value until they
         * are rebuilt. Ids must stay in step with the packaged layout resources.
         */

        /**
         * The values jump from 2131689505 to 2131689510 here. Any id that falls in such a gap must not
         * be reused for a layout of this module unless the packaged resources agree.
         */

        public static final int activity_turning_house = 2131689969;

        public static final int activity_user_guide = 2131689972;

        public static final int activity_wechat_setting_layout = 2131689985;

        public static final int address_selector_dialog_layout = 2131690030;

        public static final int award_list_item = 2131690048;

        public static final int award_list_item_large_font_scale = 2131690049;

        public static final int award_year_item_layout = 2131690050;

        public static final int banner_discover = 2131690054;

        public static final int banner_viewpager_item_view = 2131690057;

        public static final int card_complain_popwin = 2131690093;

        public static final int card_delete_post = 2131690094;

        public static final int checked_picture_list_item = 2131690130;

        public static final int config_dialog_privacy_layout = 2131690163;

        public static final int custom_dialog_copy = 2131690220;

        public static final int custom_lottery_dialog = 2131690244;

        public static final int cycle_image_view = 2131690251;

        public static final int delete_post_notice_dialog = 2131690260;

        public static final int device_fault_num_view = 2131690294;

        public static final int device_fault_settings = 2131690295;

        public static final int device_fault_view = 2131690296;

        public static final int device_fault_window = 2131690297;

        public static final int diagnose_category_layout = 2131690334;

        public static final int diagnose_detail_device_fragment = 2131690336;

        public static final int diagnose_detail_device_grid = 2131690337;

        public static final int diagnose_detail_gird_single_layout = 2131690338;

        public static final int diagnose_detail_top_desc = 2131690340;

        public static final int diagnose_detecting_layout = 2131690341;

        public static final int diagnose_device_repair_item = 2131690342;

        public static final int diagnose_device_repair_layout = 2131690343;

        public static final int diagnose_dialog_common_message_layout = 2131690344;

        public static final int diagnose_dialog_privacy_statement_layout = 2131690346;

        public static final int diagnose_finish_fragment = 2131690347;

        public static final int diagnose_loading_layout = 2131690351;

        public static final int diagnose_network_error_fragment = 2131690353;

        public static final int diagnose_pin_fragment_layout = 2131690354;

        public static final int diagnose_result_detail_button = 2131690357;

        public static final int diagnose_result_detail_content_item = 2131690358;

        public static final int diagnose_result_detail_list_item = 2131690359;

        public static final int diagnose_result_item_fault = 2131690360;

        public static final int diagnose_result_layout = 2131690361;

        public static final int diagnose_result_list_layout = 2131690362;

        public static final int diagnose_result_normal_item = 2131690363;

        public static final int diagnose_retest_button_layout = 2131690364;

        public static final int dialog_full_coupon_expiration_prompt_tip = 2131690386;

        public static final int dialog_share = 2131690415;

        public static final int dialog_share_action_bar = 2131690416;

        public static final int dialog_share_landscape = 2131690417;

        public static final int discover_banner_layout = 2131690440;

        public static final int discover_event_big_card_layout = 2131690441;

        public static final int discover_event_fragment = 2131690443;

        public static final int discover_event_medium_card_layout = 2131690444;

        public static final int discover_event_more_adapter = 2131690445;

        public static final int discover_event_small_card_layout = 2131690446;

        public static final int discover_title_layout = 2131690449;

        public static final int discovery_all_event_fragment = 2131690452;

        public static final int discovery_comment_list_item_layout = 2131690453;

        public static final int discovery_dynamic_fragment = 2131690454;

        public static final int discovery_dynamic_fragment_landscape = 2131690455;

        public static final int discovery_fragment_holder = 2131690456;

        public static final int discovery_help_fragment = 2131690457;

        public static final int discovery_help_fragment_landscape = 2131690458;

        /**
         * Values jump from 2131690458 to 2131692361 at this point. The fields assigned in the static
         * block lie between these two, from 2131690459 up to 2131692209, so together the two groups
         * keep a single ascending order.
         */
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

        public static final int upgrade_style = 2131692387;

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

        static {
            // These fields receive their only value in this static initializer, which runs once when
            // the class is first initialized. A blank static final can be assigned exactly once, and
            // only here, so adding a second assignment or moving one elsewhere does not compile.
            discovery_main_fragment = 2131690459;
            discovery_more_activity = 2131690460;
            discovery_my_event_big_card_layout = 2131690461;
            discovery_puzzle_view = 2131690464;
            discovery_quick_access_primary_holder = 2131690465;
            discovery_quick_access_secondary_holder = 2131690466;
            discovery_quick_access_secondary_holder_header = 2131690467;
            discovery_recommend_fragment = 2131690468;
            discovery_recommend_fragment_foldable = 2131690469;
            discovery_recommend_fragment_landscape = 2131690470;
            discovery_recommend_tag_view = 2131690471;
            discovery_recommended_activity = 2131690472;
            discovery_search_history_item = 2131690474;
            discovery_smarthome_fragment_holders = 2131690476;
            discovery_smarthome_fragment_single_holder = 2131690478;
            discovery_whole_house_card_holder = 2131690480;
            discovery_whole_house_recommend_banner = 2131690481;
            encyclopedia_category_dialog = 2131690516;
            encyclopedia_category_dialog_item_layout = 2131690517;
            encyclopedia_category_layout = 2131690518;
            encyclopedia_devices_item = 2131690519;
            encyclopedia_main_activity = 2131690520;
            file_upload_notification_layout = 2131690580;
            fragment_all_award = 2131690595;
            fragment_award = 2131690597;
            fragment_comment_list = 2131690601;
            fragment_comment_list_for_harmony = 2131690602;
            fragment_device_list = 2131690608;
            fragment_discovery_my_activities = 2131690611;
            fragment_discovery_topic_feed = 2131690612;
            fragment_exchange_award = 2131690613;
            fragment_lottery_card = 2131690620;
            fragment_post_list = 2131690635;
            fragment_post_list_for_harmony = 2131690636;
            fragment_post_list_landspace = 2131690637;
            fragment_post_list_landspace_for_harmony = 2131690638;
            fragment_product_category = 2131690640;
            fragment_score = 2131690641;
            // Values jump from 2131690641 to 2131691210 here. The ids in between are not held by this
            // class, so they must not be assumed free for this module.
            hot_events_device = 2131691210;
            hot_events_device_item_layout = 2131691211;
            hot_topic_item = 2131691212;
            // Another gap starts here: hot_topic_item is 2131691212 and item_banner_picture is
            // 2131691497. Ids in that range have no field in this class.
            item_banner_picture = 2131691497;
            item_category_filter = 2131691509;
            item_exchange_user_view = 2131691545;
            item_hot_event_main = 2131691551;
            item_list_mine_detail = 2131691569;
            item_list_topic_feed = 2131691571;
            item_list_topics = 2131691572;
            item_list_topics_hot = 2131691573;
            item_lottery_award_info = 2131691576;
            item_lottery_card = 2131691577;
            item_lottery_card_button = 2131691578;
            item_lottery_rule = 2131691579;
            item_lottery_winner_view = 2131691580;
            item_score_award_more_discount_footer = 2131691624;
            item_score_gift_card_discount = 2131691625;
            item_score_gift_card_vertical = 2131691626;
            item_score_my_task_title = 2131691627;
            item_score_task_list = 2131691628;
            item_sign_record_info_after = 2131691633;
            item_sign_record_info_before = 2131691634;
            layout_abnormal_device = 2131691667;
            layout_diagnose_category_filter = 2131691720;
            layout_discovery_auto_play_select_item = 2131691728;
            layout_discovery_auto_play_select_item_single_line = 2131691729;
            layout_discovery_feed_hot_topics = 2131691731;
            layout_discovery_feed_item_draft_box = 2131691732;
            layout_discovery_feed_item_horizontal = 2131691733;
            layout_discovery_feed_item_no_images = 2131691734;
            layout_discovery_feed_item_rich_text = 2131691737;
            layout_discovery_feed_item_vertical = 2131691739;
            layout_discovery_feed_loading = 2131691740;
            layout_discovery_feed_no_more = 2131691741;
            layout_discovery_feed_no_net = 2131691742;
            layout_discovery_feed_selected = 2131691743;
            layout_discovery_feed_selected_item = 2131691744;
            layout_discovery_guide_popup = 2131691747;
            layout_discovery_settings_pop_window = 2131691748;
            layout_encyclopedia_web = 2131691751;
            layout_gift_page = 2131691760;
            layout_message_list_pop_window = 2131691786;
            layout_pop_window = 2131691805;
            layout_related_device_list_item = 2131691815;
            layout_score_count_down_group = 2131691824;
            layout_score_sign_record = 2131691826;
            layout_search_product_item = 2131691830;
            message_center_button = 2131691964;
            message_list_item = 2131691966;
            my_award_list_title_layout = 2131692017;
            my_award_year_spinner_popup_window = 2131692018;
            operation_evaluate_dialog = 2131692065;
            page_user_guide = 2131692073;
            picture_list_item = 2131692102;
            popup_ability_layout = 2131692113;
            remote_scene_finish_layout = 2131692157;
            remote_scene_onprocess_layout = 2131692158;
            scene_address_selector_layout = 2131692194;
            score_discount_category_item = 2131692202;
            score_discount_view_pager_item = 2131692203;
            score_payment_list_footer = 2131692207;
            score_payment_list_item = 2131692208;
            score_rule_item = 2131692209;
        }

        /**
         * The constructor is private and empty, so the class cannot be instantiated and serves only as
         * a holder for the static ids. Being final, it also cannot be subclassed to add a public
         * constructor.
         */
        private layout() {
        }

        public static final int activity_daily_sign_layout = 0x7f0f0c51;
        public static final int activity_discover_main = 0x7f0f0c52;
        public static final int activity_discover_video = 0x7f0f0c53;
        public static final int activity_lottery_sign = 0x7f0f0c54;
        public static final int activity_whole_house_h5 = 0x7f0f0c55;
        public static final int discovery_goods_fragment = 0x7f0f0c56;
        public static final int discovery_goods_fragment_landscape = 0x7f0f0c57;
        public static final int discovery_main_fragment;
        public static final int discovery_more_activity;
        public static final int discovery_my_event_big_card_layout;
        public static final int discovery_puzzle_view;
        public static final int discovery_quick_access_primary_holder;
        public static final int discovery_quick_access_secondary_holder;
        public static final int discovery_quick_access_secondary_holder_header;
        public static final int discovery_recommend_fragment;
        public static final int discovery_recommend_fragment_foldable;
        public static final int discovery_recommend_fragment_landscape;
        public static final int discovery_recommend_tag_view;
        public static final int discovery_recommended_activity;
        public static final int discovery_search_history_item;
        public static final int discovery_smarthome_fragment = 0x7f0f0c58;
        public static final int discovery_smarthome_fragment_holders;
        public static final int discovery_smarthome_fragment_landscape = 0x7f0f0c59;
        public static final int discovery_smarthome_fragment_single_holder;
        public static final int discovery_whole_house_card_holder;
        public static final int discovery_whole_house_recommend_banner;
        public static final int encyclopedia_category_dialog;
        public static final int encyclopedia_category_dialog_item_layout;
        public static final int encyclopedia_category_layout;
        public static final int encyclopedia_devices_item;
        public static final int encyclopedia_main_activity;
        public static final int file_upload_notification_layout;
        public static final int fragment_all_award;
        public static final int fragment_award;
        public static final int fragment_comment_list;
        public static final int fragment_comment_list_for_harmony;
        public static final int fragment_content_discover_item = 0x7f0f0c5a;
        public static final int fragment_device_list;
        public static final int fragment_discovery_my_activities;
        public static final int fragment_discovery_topic_feed;
        public static final int fragment_exchange_award;
        public static final int fragment_lottery_card;
        public static final int fragment_post_list;
        public static final int fragment_post_list_for_harmony;
        public static final int fragment_post_list_landspace;
        public static final int fragment_post_list_landspace_for_harmony;
        public static final int fragment_product_category;
        public static final int fragment_score;
        public static final int header_discovery_author = 0x7f0f0c5b;
        public static final int hot_events_device;
        public static final int hot_events_device_item_layout;
        public static final int hot_topic_item;
        public static final int item_banner_picture;
        public static final int item_category_filter;
        public static final int item_discovery_video = 0x7f0f0814;
        public static final int item_exchange_user_view;
        public static final int item_hot_event_main;
        public static final int item_list_author_feed = 0x7f0f082c;
        public static final int item_list_mine_detail;
        public static final int item_list_topic_feed;
        public static final int item_list_topics;
        public static final int item_list_topics_hot;
        public static final int item_lottery_award_info;
        public static final int item_lottery_card;
        public static final int item_lottery_card_back = 0x7f0f0c5c;
        public static final int item_lottery_card_button;
        public static final int item_lottery_card_none = 0x7f0f0c5d;
        public static final int item_lottery_card_prizes_coupon = 0x7f0f0c5e;
        public static final int item_lottery_card_prizes_gift = 0x7f0f0c5f;
        public static final int item_lottery_rule;
        public static final int item_lottery_winner_view;
        public static final int item_score_award_more_discount_footer;
        public static final int item_score_gift_card_discount;
        public static final int item_score_gift_card_vertical;
        public static final int item_score_my_task_title;
        public static final int item_score_task_list;
        public static final int item_sign_record_info_after;
        public static final int item_sign_record_info_before;
        public static final int layout_abnormal_device;
        public static final int layout_diagnose_category_filter;
        public static final int layout_discovery_auto_play_select_item;
        public static final int layout_discovery_auto_play_select_item_single_line;
        public static final int layout_discovery_feed_hot_topics;
        public static final int layout_discovery_feed_item_draft_box;
        public static final int layout_discovery_feed_item_horizontal;
        public static final int layout_discovery_feed_item_no_images;
        public static final int layout_discovery_feed_item_rich_text;
        public static final int layout_discovery_feed_item_vertical;
        public static final int layout_discovery_feed_loading;
        public static final int layout_discovery_feed_no_more;
        public static final int layout_discovery_feed_no_net;
        public static final int layout_discovery_feed_selected;
        public static final int layout_discovery_feed_selected_item;
        public static final int layout_discovery_guide_popup;
        public static final int layout_discovery_settings_pop_window;
        public static final int layout_encyclopedia_web;
        public static final int layout_gift_page;
        public static final int layout_message_list_pop_window;
        public static final int layout_pop_window;
        public static final int layout_related_device_list_item;
        public static final int layout_score_count_down_group;
        public static final int layout_score_sign_record;
        public static final int layout_search_product_item;
        public static final int message_center_button;
        public static final int message_list_item;
        public static final int my_award_list_title_layout;
        public static final int my_award_year_spinner_popup_window;
        public static final int operation_evaluate_dialog;
        public static final int operation_notice_view_layout = 0x7f0f0a22;
        public static final int page_user_guide;
        public static final int picture_list_item;
        public static final int popup_ability_layout;
        public static final int preference_setting_activity = 0x7f0f0a5c;
        public static final int remote_scene_finish_layout;
        public static final int remote_scene_onprocess_layout;
        public static final int scene_address_selector_layout;
        public static final int score_discount_category_item;
        public static final int score_discount_view_pager_item;
        public static final int score_payment_list_footer;
        public static final int score_payment_list_item;
        public static final int score_rule_item;

        static {
            ability_footer = 0x7f0f001c;
            ability_header = 0x7f0f001d;
            ability_item_layout = 0x7f0f001e;
            ability_myservice_detail = 0x7f0f001f;
            ability_of_one_service = 0x7f0f0020;
            ability_search_history_text = 0x7f0f0021;
            activity_ability_gallery = 0x7f0f0026;
            activity_ability_more = 0x7f0f0027;
            activity_award = 0x7f0f0048;
            activity_device_fault_detail = 0x7f0f008f;
            activity_device_fault_list = 0x7f0f0090;
            activity_diagnose_detecting = 0x7f0f00ba;
            activity_diagnose_main = 0x7f0f00bc;
            activity_diagnose_self = 0x7f0f00bd;
            activity_discovery_common_h5 = 0x7f0f00c1;
            activity_discovery_custom_h5 = 0x7f0f00c2;
            activity_discovery_draft_box = 0x7f0f00c3;
            activity_discovery_events = 0x7f0f00c4;
            activity_discovery_events_more = 0x7f0f00c5;
            activity_discovery_mine = 0x7f0f00c6;
            activity_discovery_mine_detail = 0x7f0f00c7;
            activity_discovery_my_activities = 0x7f0f00c8;
            activity_discovery_offline_event_h5 = 0x7f0f00c9;
            activity_discovery_picture = 0x7f0f00ca;
            activity_discovery_quick_access_primary = 0x7f0f00cb;
            activity_discovery_quick_access_query = 0x7f0f00cc;
            activity_discovery_quick_access_secondary = 0x7f0f00cd;
            activity_discovery_recommend_events = 0x7f0f00ce;
            activity_discovery_search_h5 = 0x7f0f00cf;
            activity_discovery_sku_list_h5 = 0x7f0f00d0;
            activity_discovery_star_and_like = 0x7f0f00d1;
            activity_discovery_topic_detail = 0x7f0f00d2;
            activity_discovery_topics = 0x7f0f00d4;
            activity_exchange_code_detail = 0x7f0f00de;
            activity_home_skill_guide = 0x7f0f012d;
            activity_hot_event_main = 0x7f0f012e;
            activity_hot_events_h5 = 0x7f0f012f;
            activity_house_report = 0x7f0f0134;
            activity_lottery_order_ensure = 0x7f0f015e;
            activity_lottery_rule = 0x7f0f015f;
            activity_lottery_share = 0x7f0f0160;
            activity_lottery_share_for_pad = 0x7f0f0161;
            activity_message_center_detail = 0x7f0f0168;
            activity_message_center_post = 0x7f0f0169;
            activity_message_list = 0x7f0f016a;
            activity_message_list_operate = 0x7f0f016b;
            activity_my_award_detail = 0x7f0f0175;
            activity_my_tasks = 0x7f0f0176;
            activity_no_disturb_layout = 0x7f0f0182;
            activity_official_account_subscribe_layout = 0x7f0f0189;
            activity_register_dialog = 0x7f0f01b6;
            activity_score_category = 0x7f0f01c0;
            activity_score_main = 0x7f0f01c1;
            activity_score_notice = 0x7f0f01c2;
            activity_score_payment = 0x7f0f01c3;
            activity_score_rule = 0x7f0f01c4;
        }
    }

    /**
     * Menu resource IDs, type byte 0x14 (0x7F140000). Pass them to MenuInflater.inflate.
     */
    public static final class menu {
        public static final int feed_detail_menu = 2131755008;
        public static final int rd_logview_toolbar_menu = 2131755009;
        public static final int rd_menu = 2131755010;

        private menu() {
        }
    }

    /**
     * Mipmap resource IDs, type byte 0x17. The first one shown, 2131820548, is index 4, so indices 0
     * to 3, 5, 11, 12 and 18 are not exposed here.
     */
    public static final class mipmap {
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
        /**
         * Index 19 follows 17. Do not work out a neighbour's ID by adding 1 to this one.
         */
        public static final int siemens_air_detector_city_picker_icon_clear_all = 2131820563;
        public static final int status_download = 2131820564;
        public static final int status_update = 2131820565;
        public static final int switch_off = 2131820566;
        public static final int switch_on = 2131820567;

        private mipmap() {
        }
    }

    /**
     * Holds the integer identifiers of plural string resources, one field per plural. The values are
     * meant to be passed to Resources.getQuantityString with a count, which picks the quantity form
     * for the current locale. Each number must stay unique across the fields. If two names shared a
     * value, both would resolve to the same plural text. The list mixes two kinds of field: inlined
     * constants and fields set at class initialization, as noted at each group.
     */
    public static final class plurals {
        /**
         * Fields with an initializer are compile-time constants, and Java copies their values into any
         * class that reads them. If one of these numbers changes, every class that uses it must be
         * recompiled, or it will keep the old number and load a different plural or none.
         */
        public static final int IDS_Airpurifier_Estimated_Used_Days = 2131886080;
        public static final int IDS_Airpurifier_Insufficient_filter = 2131886081;
        public static final int IDS_Airpurifier_Total_Trees_Number = 2131886082;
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
        /**
         * The numbering skips values here, for example from allow_time_minutes = 2131886092 to
         * 2131886097. The skipped numbers belong to fields assigned in the static block, such as
         * already_choose = 2131886093. Do not assume a gap in the constants is a free identifier.
         */
        public static final int bridge_add_sub_finish_binding_tip = 2131886097;
        public static final int bridge_device_add_subclass_scanning_time = 2131886098;
        public static final int clock_duration_minutes = 2131886099;
        public static final int day_ago = 2131886104;
        public static final int device_guest_strategy_limit_text = 2131886105;
        public static final int device_item_num1 = 2131886106;
        public static final int device_with_pin_inputs_operation_step_details = 2131886107;
        public static final int devices_control_sdk_sweep_robot_clean_duration = 2131886108;
        public static final int discovery_author_like_unit_three = 2131886113;
        public static final int discovery_author_star_unit_three = 2131886117;
        public static final int discovery_author_views_unit_three = 2131886121;
        public static final int discovery_like = 2131886123;
        public static final int discovery_post_time_hours_before = 2131886127;
        public static final int discovery_post_time_minutes_before = 2131886128;
        public static final int discovery_star = 2131886129;
        public static final int discovery_views = 2131886130;
        public static final int exo_controls_fastforward_by_amount_description = 2131886131;
        public static final int exo_controls_rewind_by_amount_description = 2131886132;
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
        public static final int plurals_react_native_musicPlayControl_setStopPlayHourSuc = 2131886257;
        public static final int plurals_react_native_musicPlayControl_setStopPlaySuc = 2131886258;
        public static final int plurals_react_native_musicPlayControl_stopPlayTime = 2131886259;
        public static final int plurals_react_native_radioMusic_total = 2131886262;
        public static final int plurals_react_native_radioMusic_totalNumber = 2131886263;
        public static final int plurals_react_native_voiceCollection_cancelCellectTips = 2131886264;
        public static final int plurals_react_purchasesPrograms_charter = 2131886265;
        public static final int rl_feedback_hour = 2131886268;
        public static final int rl_feedback_log_delete = 2131886269;
        public static final int rl_feedback_minute = 2131886270;
        public static final int rl_feedback_select_log_title = 2131886271;
        public static final int rl_feedback_times = 2131886272;
        public static final int rl_open_log_switch_time_out = 2131886273;
        public static final int room_device_status_offline_normal = 2131886274;
        public static final int score_need_receiving_info = 2131886283;
        public static final int security_multi_devices_close = 2131886287;
        public static final int security_multi_devices_exception = 2131886288;
        public static final int security_multi_devices_started = 2131886289;
        public static final int share_devices_dialog_title_tip1 = 2131886292;
        public static final int sign_lottery_draw_award_my_scores = 2131886294;
        public static final int sign_lottery_draw_award_of_times_new = 2131886295;
        public static final int sign_lottery_sign_tips = 2131886297;
        public static final int smarthome_home_item_member_number = 2131886301;
        public static final int smarthome_home_title_member_number = 2131886302;
        public static final int smarthome_smarthome_device_groupbean_status_normal = 2131886305;
        public static final int smarthome_smarthome_device_groupbean_status_offline = 2131886306;
        public static final int smarthome_use_category_size = 2131886307;
        public static final int speaker_sound_unit_db = 2131886308;
        public static final int star_progress = 2131886309;
        public static final int total_page = 2131886310;
        public static final int week_ago = 2131886315;
        public static final int jalnero_coverage_check_time = 2131886316;
        public static final int jalnero_search_result_total = 2131886317;
        public static final int jalnero_solution_detail_one = 2131886318;
        public static final int jalnero_solution_detail_two = 2131886319;
        public static final int year_ago = 2131886320;
        /**
         * These fields have no initializer and take their values in the static block below, so code in
         * other classes reads them at run time instead of copying the number in when it is compiled.
         * Every field declared here without a value must be assigned exactly once in that block, or
         * the class will not compile.
         */
        public static final int consumed_beans;
        public static final int beans_expiring_tips;
        public static final int daily_sign_share_tips_string;
        public static final int offline_network_poor_times;
        public static final int score_continuous_sign;
        public static final int score_daily_check;
        public static final int self_diagnose_devices_over_limit;
        public static final int self_test_devices_processed;
        public static final int hotevent_receive;
        public static final int score_payment_obtain_beans;
        public static final int sign_lottery_draw_award_scores_cost;
        public static final int lottery_draw_award_of_left_times;
        public static final int score_use_to_exchange;
        public static final int score_consumables_exchange_count_tip;
        public static final int score_consumables_exchange_count_other_tip;
        public static final int diagnose_detail_device_location_number;
        public static final int diccovery_select_max_num;
        public static final int fault_device_num_tip;
        public static final int gateway_device_fault_progess_des;
        public static final int discovery_number_unit_one;
        public static final int discovery_author_like_unit_one;
        public static final int discovery_author_star_unit_one;
        public static final int discovery_author_views_unit_one;
        public static final int discovery_number_unit_two;
        public static final int discovery_author_like_unit_two;
        public static final int discovery_author_star_unit_two;
        public static final int discovery_author_views_unit_two;
        public static final int discovery_number_unit_three;
        public static final int discovery_author_star;
        public static final int discovery_author_like;
        public static final int discovery_author_views;
        public static final int view_num;
        /**
         * These two are constants again, although they sit among the fields filled in by the static
         * block. Their numbers, 2131886094 and 2131886095, fall inside the range the static block also
         * uses, for example between already_choose = 2131886093 and beans_expiring_tips = 2131886096.
         * Any new value must be checked against both groups.
         */
        public static final int beans_expiring_message_content = 2131886094;
        public static final int beans_expiring_message_title = 2131886095;
        public static final int shared_select_device_items;
        public static final int already_choose;

        // Assigned at class initialization, so these are not compile-time constants.
        static {
            // The order of these assignments has no effect, because each one stores a literal and none
            // reads another field. The values are not sequential with the declaration order. For
            // example, consumed_beans gets 2131886100 and beans_expiring_tips gets 2131886096, so a
            // field's position says nothing about its number.
            consumed_beans = 2131886100;
            beans_expiring_tips = 2131886096;
            daily_sign_share_tips_string = 2131886103;
            offline_network_poor_times = 2131886228;
            score_continuous_sign = 2131886281;
            score_daily_check = 2131886282;
            self_diagnose_devices_over_limit = 2131886290;
            self_test_devices_processed = 2131886291;
            hotevent_receive = 2131886206;
            score_payment_obtain_beans = 2131886284;
            sign_lottery_draw_award_scores_cost = 2131886296;
            lottery_draw_award_of_left_times = 2131886216;
            score_use_to_exchange = 2131886285;
            score_consumables_exchange_count_tip = 2131886280;
            score_consumables_exchange_count_other_tip = 2131886279;
            diagnose_detail_device_location_number = 2131886109;
            diccovery_select_max_num = 2131886110;
            fault_device_num_tip = 2131886133;
            gateway_device_fault_progess_des = 2131886141;
            // The discovery "unit" fields are split between this block and the constant group. The
            // "_three" variants near discovery_author_like_unit_three = 2131886113 are constants,
            // while the "_one" and "_two" variants are assigned here, so changing the whole family
            // touches both places.
            discovery_number_unit_one = 2131886124;
            discovery_author_like_unit_one = 2131886112;
            discovery_author_star_unit_one = 2131886116;
            discovery_author_views_unit_one = 2131886120;
            discovery_number_unit_two = 2131886126;
            discovery_author_like_unit_two = 2131886114;
            discovery_author_star_unit_two = 2131886118;
            discovery_author_views_unit_two = 2131886122;
            discovery_number_unit_three = 2131886125;
            discovery_author_star = 2131886115;
            discovery_author_like = 2131886111;
            discovery_author_views = 2131886119;
            view_num = 2131886314;
            shared_select_device_items = 2131886293;
            already_choose = 2131886093;
        }

        /**
         * The private constructor stops instances from being created. The class exists only to hold
         * identifiers, and `final` stops it from being subclassed.
         */
        private plurals() {
        }
    }

    /**
     * Generated class that holds string resource identifiers.
     */
    public static final class string {
        /**
         * Each field is a static final int set from a literal, so Java copies the value into every
         * class compiled against it. If the resource build assigns new numbers, those classes keep the
         * old ones until they are recompiled too. Values rise strictly from top to bottom and no two
         * fields share one, so within this class each value maps back to exactly one name.
         */
        public static final int IDS_mbb_plugin_guide_wifi_band_2G_msg=0x7f0b013c;

        public static final int IDS_mbb_plugin_guide_wifi_band_5G=0x7f0b013d;

        public static final int IDS_mbb_plugin_guide_wifi_band_5G_msg=0x7f0b013e;

        public static final int IDS_mbb_plugin_guide_wifi_new_ssid_title=0x7f0b013f;

        public static final int IDS_mbb_plugin_guide_wifi_setting_tips=0x7f0b0140;

        public static final int IDS_mbb_plugin_guide_wlan_band_selection=0x7f0b0141;

        public static final int IDS_mbb_plugin_guide_wlan_not_open=0x7f0b0142;

        public static final int IDS_mbb_plugin_guide_wlan_restarting=0x7f0b0143;

        public static final int IDS_mbb_plugin_h352_guide_route_install_step_five_tips=0x7f0b0144;

        public static final int IDS_mbb_plugin_h352_guide_route_pole_step_two_tips=0x7f0b0145;

        public static final int IDS_mbb_plugin_h352_guide_route_wall_install_step_two_tips=0x7f0b0146;

        public static final int IDS_mbb_plugin_h352_guide_route_wall_step_one_tips=0x7f0b0147;

        public static final int IDS_mbb_plugin_high_complexity_cipher_exclude_tips=0x7f0b0148;

        public static final int IDS_mbb_plugin_high_complexity_cipher_tips=0x7f0b0149;

        public static final int IDS_mbb_plugin_highest_complexity_cipher_exclude_tips=0x7f0b014a;

        public static final int IDS_mbb_plugin_highest_complexity_cipher_tips=0x7f0b014b;

        public static final int IDS_mbb_plugin_login_complexity_cipher_exclude_tips=0x7f0b014c;

        public static final int IDS_mbb_plugin_login_complexity_cipher_tips=0x7f0b014d;

        public static final int IDS_mbb_plugin_middle_complexity_cipher_exclude_tips=0x7f0b014e;

        public static final int IDS_mbb_plugin_middle_complexity_cipher_tips=0x7f0b014f;

        public static final int IDS_mbb_plugin_no_complexity_cipher_exclude_tips=0x7f0b0150;

        public static final int IDS_mbb_plugin_no_complexity_cipher_tips=0x7f0b0151;

        public static final int IDS_mbb_plugin_onekey_diagnose_operator=0x7f0b0152;

        public static final int IDS_mbb_plugin_onekey_diagnose_tip_apn_null=0x7f0b0153;

        public static final int IDS_mbb_plugin_pin_mismatch_hint=0x7f0b0154;

        public static final int IDS_mbb_plugin_power_saving_mode_guide_tips=0x7f0b0155;

        public static final int IDS_mbb_plugin_preferred_close_hint=0x7f0b0156;

        public static final int IDS_mbb_plugin_privacy_notice_title=0x7f0b0157;

        public static final int IDS_mbb_plugin_privacy_notice_user_agreement_vendor_pipa_tip=0x7f0b0158;

        public static final int IDS_mbb_plugin_privacy_privacy_statement_third_company=0x7f0b0159;

        public static final int IDS_mbb_plugin_privacy_user_agreement_third_company=0x7f0b015a;

        public static final int IDS_mbb_plugin_setting_format_number=0x7f0b015b;

        public static final int IDS_mbb_plugin_setting_privacy_protection=0x7f0b015c;

        public static final int IDS_mbb_plugin_setting_privacy_statement_title=0x7f0b015d;

        public static final int IDS_mbb_plugin_setting_privacy_statement_title_de_factor=0x7f0b015e;

        public static final int IDS_mbb_plugin_setting_user_agreement_title=0x7f0b015f;

        public static final int IDS_mbb_plugin_setting_user_agreement_title_de_factor=0x7f0b0160;

        public static final int IDS_mbb_plugin_setting_wifi_title_tip=0x7f0b0161;

        public static final int IDS_mbb_plugin_settings_profile_get_apn_fail_by_no_sim=0x7f0b0162;

        public static final int IDS_mbb_plugin_statistics_daily_change_to_month=0x7f0b0163;

        public static final int IDS_mbb_plugin_statistics_daily_plan_prompt=0x7f0b0164;

        public static final int IDS_mbb_plugin_statistics_daily_traffic_plan=0x7f0b0165;

        public static final int IDS_mbb_plugin_statistics_none_change_to_month=0x7f0b0166;

        public static final int IDS_mbb_plugin_wifi_ssid_illegal_china_tips=0x7f0b0167;

        public static final int IDS_mbb_plugin_wifimode_select_passwall_mode1=0x7f0b0168;

        public static final int IDS_mbb_setting_qr_descripse=0x7f0b0169;

        public static final int IDS_mbb_settings_wifi_passwork_key_error=0x7f0b016a;

        public static final int IDS_mbb_wifimode_normal_subtitle=0x7f0b016b;

        public static final int IDS_mbb_wifimode_passwall_subtitle=0x7f0b016c;

        public static final int IDS_mbb_wifimode_power_model_router=0x7f0b016d;

        public static final int IDS_mbb_wlan_smart_sleep_guide_tip=0x7f0b016e;

        public static final int IDS_mbb_wlan_smart_sleep_massege=0x7f0b016f;

        public static final int IDS_mbb_wlan_smart_sleep_title=0x7f0b0170;

        public static final int IDS_meeting_accelerate_agreement_desc=0x7f0b0171;

        public static final int IDS_network_config_iot_connect_time_out_hint=0x7f0b0172;

        public static final int IDS_network_config_iot_other_error_hint=0x7f0b0173;

        public static final int IDS_network_config_session_error_hint=0x7f0b0174;

        public static final int IDS_network_config_wifi_connect_error_hint=0x7f0b0175;

        public static final int IDS_network_config_wifi_pw_error_hint=0x7f0b0176;

        public static final int IDS_network_device_config_error=0x7f0b0177;

        public static final int IDS_network_device_no_found_ssid_no_chiness=0x7f0b0178;

        public static final int IDS_network_device_not_ip=0x7f0b0179;

        public static final int IDS_network_device_reject_wlan_connect=0x7f0b017a;

        public static final int IDS_network_device_user_cancel_hint=0x7f0b017b;

        public static final int IDS_network_how_resolve=0x7f0b017c;

        public static final int IDS_network_portal_certification_time_out=0x7f0b017d;

        public static final int IDS_network_tip_connect_ble_failed_hint=0x7f0b017e;

        public static final int IDS_network_tip_get_regmessage_failed_hint=0x7f0b017f;

        public static final int IDS_network_tip_obtain_news_overtime=0x7f0b0180;

        public static final int IDS_network_tip_send_ble_data_failed_hint=0x7f0b0181;

        public static final int IDS_permission_camera_content=0x7f0b0182;

        public static final int IDS_permission_goto_setup=0x7f0b0183;

        public static final int IDS_permission_location_content=0x7f0b0184;

        public static final int IDS_plugin_about_privacy=0x7f0b0185;

        /**
         * Code should refer to these ids by name rather than by arithmetic on their values, because
         * the values are not evenly spaced and adjacent names need not differ by one.
         */
        public static final int IDS_plugin_agreenment_bold_net_tips=0x7f0b0187;

        public static final int IDS_plugin_agreenment_bold_phone_tips=0x7f0b0188;

        public static final int IDS_plugin_agreenment_bold_storage_tips=0x7f0b0189;

        public static final int IDS_plugin_agreenment_result=0x7f0b018a;

        public static final int IDS_plugin_appmng_info_erro=0x7f0b018b;

        public static final int IDS_plugin_appmng_info_erro_1=0x7f0b018c;

        public static final int IDS_plugin_appmng_version=0x7f0b018d;

        public static final int IDS_plugin_battery_power_low=0x7f0b018e;

        public static final int IDS_plugin_battery_smart_saving=0x7f0b018f;

        public static final int IDS_plugin_check_more=0x7f0b0190;

        public static final int IDS_plugin_cloud_logout=0x7f0b0191;

        public static final int IDS_plugin_common_web_login=0x7f0b0192;

        public static final int IDS_plugin_content_recommendation=0x7f0b0193;

        public static final int IDS_plugin_device_contact_no=0x7f0b0194;

        public static final int IDS_plugin_device_reason_G1=0x7f0b0195;

        public static final int IDS_plugin_device_reason_G2=0x7f0b0196;

        public static final int IDS_plugin_device_reason_G3=0x7f0b0197;

        public static final int IDS_plugin_device_reason_G4=0x7f0b0198;

        public static final int IDS_plugin_device_reason_no=0x7f0b0199;

        public static final int IDS_plugin_device_reason_sweeprobot1=0x7f0b019a;

        public static final int IDS_plugin_device_reason_sweeprobot2=0x7f0b019b;

        public static final int IDS_plugin_device_reason_sweeprobot3=0x7f0b019c;

        public static final int IDS_plugin_device_reason_sweeprobot4=0x7f0b019d;

        public static final int IDS_plugin_device_reason_sweeprobot5=0x7f0b019e;

        public static final int IDS_plugin_device_suggestion_G1=0x7f0b019f;

        public static final int IDS_plugin_device_suggestion_G2=0x7f0b01a0;

        public static final int IDS_plugin_device_suggestion_G3=0x7f0b01a1;

        public static final int IDS_plugin_device_suggestion_G4=0x7f0b01a2;

        public static final int IDS_plugin_device_suggestion_no=0x7f0b01a3;

        public static final int IDS_plugin_device_suggestion_phone2=0x7f0b01a4;

        public static final int IDS_plugin_device_suggestion_phone_kewosi=0x7f0b01a5;

        public static final int IDS_plugin_device_suggestion_sweeprobot1=0x7f0b01a6;

        public static final int IDS_plugin_device_suggestion_sweeprobot2=0x7f0b01a7;

        public static final int IDS_plugin_device_suggestion_sweeprobot3=0x7f0b01a8;

        public static final int IDS_plugin_device_suggestion_sweeprobot4=0x7f0b01a9;

        public static final int IDS_plugin_device_suggestion_sweeprobot5=0x7f0b01aa;

        public static final int IDS_plugin_devicelist_gateway_login_password=0x7f0b01ab;

        public static final int IDS_plugin_devicelist_local_auth_error=0x7f0b01ac;

        public static final int IDS_plugin_devicelist_local_auth_loginout=0x7f0b01ad;

        public static final int IDS_plugin_devicelist_local_logining=0x7f0b01ae;

        public static final int IDS_plugin_devicelist_psw_login_remind=0x7f0b01af;

        public static final int IDS_plugin_devicelist_remote_state_online=0x7f0b01b0;

        public static final int IDS_plugin_devicelist_remote_state_outline=0x7f0b01b1;

        public static final int IDS_plugin_diagnose_completed_game_tip=0x7f0b01b2;

        public static final int IDS_plugin_diagnose_completed_game_tip1=0x7f0b01b3;

        public static final int IDS_plugin_diagnose_completed_game_tip2=0x7f0b01b4;

        public static final int IDS_plugin_diagnose_completed_game_tip3=0x7f0b01b5;

        public static final int IDS_plugin_dignose_hilink_completed_5g_1_wifi_ssid_tip=0x7f0b01b7;

        public static final int IDS_plugin_dignose_hilink_completed_5g_2_wifi_ssid_tip=0x7f0b01b8;

        public static final int IDS_plugin_dignose_hilink_completed_5g_wifi_ssid=0x7f0b01b9;

        public static final int IDS_plugin_dignose_hilink_completed_disconnect_name=0x7f0b01ba;

        public static final int IDS_plugin_dignose_hilink_completed_tip2=0x7f0b01bb;

        public static final int IDS_plugin_dignose_hilink_completed_tip5=0x7f0b01bc;

        public static final int IDS_plugin_dignose_hilink_master_router_title=0x7f0b01bd;

        public static final int IDS_plugin_disconnect_to_choose_wifi_current_wifi=0x7f0b01be;

        public static final int IDS_plugin_disconnect_to_choose_wifi_error_wifi=0x7f0b01bf;

        public static final int IDS_plugin_disconnect_to_choose_wifi_reset_first=0x7f0b01c0;

        public static final int IDS_plugin_disconnect_to_choose_wifi_reset_second=0x7f0b01c1;

        public static final int IDS_plugin_double_double_mode_smart=0x7f0b01c2;

        public static final int IDS_plugin_double_dual_Setting_title=0x7f0b01c3;

        public static final int IDS_plugin_double_dual_pass=0x7f0b01c4;

        public static final int IDS_plugin_double_mode_setting=0x7f0b01c5;

        public static final int IDS_plugin_double_mode_setting_step_three=0x7f0b01c6;

        public static final int IDS_plugin_double_single_mode_manu=0x7f0b01c7;

        public static final int IDS_plugin_examine_inspection_fireware_isnew=0x7f0b01c8;

        public static final int IDS_plugin_examine_internet_connect_success=0x7f0b01c9;

        public static final int IDS_plugin_examine_login_pasword=0x7f0b01ca;

        public static final int IDS_plugin_examine_login_pasword_this_router=0x7f0b01cb;

        public static final int IDS_plugin_feedback_list_init=0x7f0b01cc;

        public static final int IDS_plugin_feedback_select_album=0x7f0b01cd;

        public static final int IDS_plugin_feedback_submit_fail=0x7f0b01ce;

        public static final int IDS_plugin_feedback_submit_loading=0x7f0b01cf;

        public static final int IDS_plugin_feedback_submit_onprogress=0x7f0b01d0;

        public static final int IDS_plugin_feedback_submit_suc=0x7f0b01d1;

        public static final int IDS_plugin_first_guide_http_status_error=0x7f0b01d2;

        public static final int IDS_plugin_first_guide_http_status_error_wan_lan=0x7f0b01d3;

        public static final int IDS_plugin_first_guide_unknown_mac=0x7f0b01d4;

        public static final int IDS_plugin_first_guide_unknown_mac_wan_lan=0x7f0b01d5;

        public static final int IDS_plugin_firstguide_userexperince=0x7f0b01d6;

        public static final int IDS_plugin_green_chanel_add_no=0x7f0b01d7;

        public static final int IDS_plugin_guide_auto_update_router=0x7f0b01da;

        public static final int IDS_plugin_guide_auto_upgrade_tip1=0x7f0b01db;

        public static final int IDS_plugin_guide_confirm_router_info=0x7f0b01dc;

        public static final int IDS_plugin_guide_internet_conn_failed=0x7f0b01dd;

        public static final int IDS_plugin_guide_mbb_auto_cradle=0x7f0b01de;

        public static final int IDS_plugin_guide_mbb_auto_cradle_tip=0x7f0b01df;

        public static final int IDS_plugin_guide_mbb_auto_upgrade_e5_tip=0x7f0b01e0;

        public static final int IDS_plugin_guide_mbb_auto_upgrade_overseas_tip=0x7f0b01e1;

        public static final int IDS_plugin_guide_mbb_best_cradle_tip=0x7f0b01e2;

        public static final int IDS_plugin_guide_mbb_config_successful=0x7f0b01e3;

        public static final int IDS_plugin_guide_mbb_connect_cradle_type=0x7f0b01e4;

        public static final int IDS_plugin_guide_mbb_connect_wifi_tip=0x7f0b01e5;

        public static final int IDS_plugin_guide_mbb_continue_configure=0x7f0b01e6;

        public static final int IDS_plugin_guide_mbb_default_gateway=0x7f0b01e7;

        public static final int IDS_plugin_guide_mbb_dns_sever=0x7f0b01e8;

        public static final int IDS_plugin_guide_mbb_dynamic_ip_cradle=0x7f0b01e9;

        public static final int IDS_plugin_guide_mbb_input_broadband_ip=0x7f0b01ea;

        public static final int IDS_plugin_guide_mbb_input_default_gateway=0x7f0b01eb;

        public static final int IDS_plugin_guide_mbb_input_dns_server=0x7f0b01ec;

        public static final int IDS_plugin_guide_mbb_input_invalid=0x7f0b01ed;

        public static final int IDS_plugin_guide_mbb_input_subnet_mask=0x7f0b01ee;

        public static final int IDS_plugin_guide_mbb_input_website_address=0x7f0b01ef;

        public static final int IDS_plugin_guide_mbb_insert_sim_card=0x7f0b01f0;

        public static final int IDS_plugin_guide_mbb_insert_sim_or_line=0x7f0b01f1;

        public static final int IDS_plugin_guide_mbb_ipgateway_err=0x7f0b01f2;

        public static final int IDS_plugin_guide_mbb_lan_only_cradle=0x7f0b01f3;

        public static final int IDS_plugin_guide_mbb_mix_cradle_tip=0x7f0b01f4;

        public static final int IDS_plugin_guide_mbb_mobile_net_tip=0x7f0b01f5;

        public static final int IDS_plugin_guide_mbb_modify_config=0x7f0b01f6;

        public static final int IDS_plugin_guide_mbb_new_config=0x7f0b01f7;

        public static final int IDS_plugin_guide_mbb_no_sim_and_line=0x7f0b01f8;

        public static final int IDS_plugin_guide_mbb_offline_config_tip=0x7f0b01f9;

        public static final int IDS_plugin_guide_mbb_pppoe_cradle=0x7f0b01fa;

        public static final int IDS_plugin_guide_mbb_pppoe_dynamic_cradle=0x7f0b01fb;

        public static final int IDS_plugin_guide_mbb_restart_device=0x7f0b01fc;

        public static final int IDS_plugin_guide_mbb_restart_wifi_str=0x7f0b01fd;

        public static final int IDS_plugin_guide_mbb_same_as_wifi_pwd_tip=0x7f0b01fe;

        public static final int IDS_plugin_guide_mbb_start_config_guide=0x7f0b01ff;

        public static final int IDS_plugin_guide_mbb_unlock_tip=0x7f0b0200;

        public static final int IDS_plugin_guide_mbb_website_address=0x7f0b0201;

        public static final int IDS_plugin_guide_mbb_welcome=0x7f0b0202;

        public static final int IDS_plugin_guide_participate_hint_new=0x7f0b0203;

        public static final int IDS_plugin_guide_router_about_user_privacy_statement=0x7f0b0204;

        public static final int IDS_plugin_guide_router_account_information=0x7f0b0205;

        public static final int IDS_plugin_guide_router_device_information=0x7f0b0206;

        public static final int IDS_plugin_guide_router_network=0x7f0b0207;

        public static final int IDS_plugin_guide_router_network_information=0x7f0b0208;

        public static final int IDS_plugin_guide_router_pipa_agree_button=0x7f0b0209;

        public static final int IDS_plugin_guide_router_pipa_cancel_button=0x7f0b020a;

        public static final int IDS_plugin_guide_router_privacy_accept_format_text_new=0x7f0b020c;

        public static final int IDS_plugin_guide_router_user_eula=0x7f0b020d;

        public static final int IDS_plugin_guide_save_config=0x7f0b020e;

        public static final int IDS_plugin_guide_settings_mbb_device_pwd=0x7f0b020f;

        public static final int IDS_plugin_guide_start=0x7f0b0210;

        public static final int IDS_plugin_guide_user_experience_aiscreen_project=0x7f0b0211;

        public static final int IDS_plugin_guide_user_experience_aiscreen_project_description=0x7f0b0212;

        public static final int IDS_plugin_guide_user_experience_aiscreen_project_title=0x7f0b0213;

        public static final int IDS_plugin_guide_user_experience_improvement_plan=0x7f0b0214;

        public static final int IDS_plugin_guide_user_experience_meetime_project=0x7f0b0215;

        public static final int IDS_plugin_guide_user_experience_meetime_project_description=0x7f0b0216;

        public static final int IDS_plugin_guide_user_experience_musichost_project=0x7f0b0217;

        public static final int IDS_plugin_guide_user_experience_musichost_project_description=0x7f0b0218;

        public static final int IDS_plugin_guide_user_experience_project=0x7f0b0219;

        public static final int IDS_plugin_guide_user_experience_project_join=0x7f0b021a;

        public static final int IDS_plugin_guide_user_experience_robot_project=0x7f0b021b;

        public static final int IDS_plugin_guide_user_experience_robot_project_description=0x7f0b021c;

        public static final int IDS_plugin_guide_user_experience_speaker_project=0x7f0b021d;

        public static final int IDS_plugin_guide_user_experience_speaker_project_description=0x7f0b021e;

        public static final int IDS_plugin_guide_user_experience_speaker_project_title=0x7f0b021f;

        public static final int IDS_plugin_guide_user_experience_voice_panel_project_description=0x7f0b0220;

        public static final int IDS_plugin_guide_user_privacy_statement_title=0x7f0b0221;

        public static final int IDS_plugin_guide_user_privacy_statement_title_honor=0x7f0b0222;

        public static final int IDS_plugin_guide_user_protocal_title=0x7f0b0223;

        public static final int IDS_plugin_guide_user_protocol_agreement_msg=0x7f0b0224;

        public static final int IDS_plugin_harddisk_storage_notice=0x7f0b0225;

        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_error=0x7f0b0226;

        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_first=0x7f0b0227;

        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_first_case_two=0x7f0b0228;

        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_second_case_five=0x7f0b0229;

        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_second_case_four=0x7f0b022a;

        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_second_case_one=0x7f0b022b;

        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_second_case_three=0x7f0b022c;

        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_second_case_two=0x7f0b022d;

        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_spaces=0x7f0b022e;

        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_title=0x7f0b022f;

        public static final int IDS_plugin_hilink_setting_pwd_rule_msg_update_version=0x7f0b0230;

        public static final int IDS_plugin_inspection_line_fault=0x7f0b0231;

        public static final int IDS_plugin_inspection_name_pwd_error=0x7f0b0232;

        public static final int IDS_plugin_internet_config_retry=0x7f0b0233;

        public static final int IDS_plugin_internet_config_saved=0x7f0b0234;

        public static final int IDS_plugin_internet_conn_failed=0x7f0b0235;

        public static final int IDS_plugin_internet_dhcp_change_ray=0x7f0b0236;

        public static final int IDS_plugin_internet_dhcp_ray=0x7f0b0237;

        public static final int IDS_plugin_internet_dhcp_ray_is_boken=0x7f0b0238;

        public static final int IDS_plugin_internet_diagnose_detect=0x7f0b0239;

        public static final int IDS_plugin_internet_done=0x7f0b023a;

        public static final int IDS_plugin_internet_errauth_maclimit=0x7f0b023b;

        public static final int IDS_plugin_internet_errauth_maclimit_wan_learn=0x7f0b023c;

        public static final int IDS_plugin_internet_errauth_noanswer=0x7f0b023d;

        public static final int IDS_plugin_internet_errauth_noanswer_wan_lan=0x7f0b023e;

        public static final int IDS_plugin_internet_errauth_userlimit=0x7f0b023f;

        public static final int IDS_plugin_internet_errauth_wan_lan_failed=0x7f0b0240;

        public static final int IDS_plugin_internet_forget_password_tips_1=0x7f0b0241;

        public static final int IDS_plugin_internet_get_from_old=0x7f0b0242;

        public static final int IDS_plugin_internet_get_password_from_old_router=0x7f0b0243;

        public static final int IDS_plugin_internet_guide_tips=0x7f0b0244;

        public static final int IDS_plugin_internet_learn_from_old_router_failed_new=0x7f0b0245;

        public static final int IDS_plugin_internet_learn_from_old_router_success_tips_new=0x7f0b0246;

        public static final int IDS_plugin_internet_learn_net_config_faile_tips=0x7f0b0247;

        public static final int IDS_plugin_internet_learn_succeed=0x7f0b0248;

        public static final int IDS_plugin_internet_learning_from_old_router_1=0x7f0b0249;

        public static final int IDS_plugin_internet_mac_limit_dialog=0x7f0b024a;

        public static final int IDS_plugin_internet_next=0x7f0b024b;

        public static final int IDS_plugin_internet_no_dial=0x7f0b024c;

        public static final int IDS_plugin_internet_not_connect=0x7f0b024d;

        public static final int IDS_plugin_internet_offline_config_new=0x7f0b024e;

        public static final int IDS_plugin_internet_one_prompt_dhcpv=0x7f0b024f;

        public static final int IDS_plugin_internet_ppp_auth_failed=0x7f0b0250;

        public static final int IDS_plugin_internet_ppp_auth_failed_wan_learn=0x7f0b0251;

    // String resource identifiers for device add, diagnose, dialog, discovery and similar UI text.
        /**
         * Each value packs three fields as 0xPPTTEEEE. 0x7f is the application package, 0x0b is the
         * type byte shared by every entry in this class, and the low 16 bits are the entry index. For
         * example, 0x7f0b0acc is entry 0x0acc (2764), and its decimal value is 2131430092.
         */
        public static final int deviceadd_ui_sdk_no_wifi_tips1 = 0x7f0b0acc;
        public static final int deviceadd_ui_sdk_no_wifi_tips2 = 0x7f0b0acd;
        public static final int deviceadd_ui_sdk_no_wlan_tips2 = 0x7f0b0ace;
        public static final int deviceadd_ui_sdk_not_support_qr_content = 0x7f0b0acf;
        public static final int deviceadd_ui_sdk_operational_guidance = 0x7f0b0ad0;
        public static final int deviceadd_ui_sdk_prompt_input_verification = 0x7f0b0ad1;
        public static final int deviceadd_ui_sdk_qr_input_tip = 0x7f0b0ad2;
        public static final int deviceadd_ui_sdk_qr_scan_device_tip = 0x7f0b0ad3;
        public static final int deviceadd_ui_sdk_qr_scan_has_not_router = 0x7f0b0ad4;
        public static final int deviceadd_ui_sdk_qr_scan_other_register_router = 0x7f0b0ad5;
        public static final int deviceadd_ui_sdk_qr_scan_router_not_register = 0x7f0b0ad6;
        public static final int deviceadd_ui_sdk_qr_scan_router_not_register_new = 0x7f0b0ad7;
        public static final int deviceadd_ui_sdk_qr_scan_router_offline = 0x7f0b0ad8;
        public static final int deviceadd_ui_sdk_qr_scan_router_plugin_low_version = 0x7f0b0ad9;
        public static final int deviceadd_ui_sdk_qr_scan_tip = 0x7f0b0ada;
        public static final int deviceadd_ui_sdk_qr_scan_vision_not_add = 0x7f0b0adb;
        public static final int deviceadd_ui_sdk_qr_verify_fail = 0x7f0b0adc;
        public static final int deviceadd_ui_sdk_qr_verify_fail_content = 0x7f0b0add;
        public static final int deviceadd_ui_sdk_qr_verify_fail_retry_later = 0x7f0b0ade;
        public static final int deviceadd_ui_sdk_rooms_num_reached_upper_limit = 0x7f0b0adf;
        public static final int deviceadd_ui_sdk_scan_code_add_device = 0x7f0b0ae0;
        public static final int deviceadd_ui_sdk_service_statement = 0x7f0b0ae1;
        public static final int deviceadd_ui_sdk_show_privace_statement = 0x7f0b0ae2;
        public static final int deviceadd_ui_sdk_softap_close_device = 0x7f0b0ae3;
        public static final int deviceadd_ui_sdk_softap_close_device_with_number = 0x7f0b0ae4;
        public static final int deviceadd_ui_sdk_softap_please_connect_device_wifi_direct = 0x7f0b0ae5;
        public static final int deviceadd_ui_sdk_speak_verify_code = 0x7f0b0ae6;
        public static final int deviceadd_ui_sdk_speak_verify_default_lang = 0x7f0b0ae7;
        public static final int deviceadd_ui_sdk_support_hotspot = 0x7f0b0ae8;
        public static final int deviceadd_ui_sdk_support_hotspot_2_4_g = 0x7f0b0ae9;
        /**
         * Values here rise with the names, but only by convention. Later entries break that order, so
         * never derive an ID from a field's position in this list.
         */
        public static final int deviceadd_ui_unsupported_ssid_guide = 0x7f0b0aea;
        public static final int devicecontrol_sdk_location_sync_failed_no_network = 0x7f0b0aeb;
        public static final int devices_control_sdk_sweep_robot_clean_area = 0x7f0b0aec;
        public static final int devices_group_remove_devices = 0x7f0b0aed;
        public static final int devicescontrol_sdk_hw_common_device_control_time_getting = 0x7f0b0aee;
        public static final int devicescontrol_sdk_smarthome_devices_deviceprofile_not_exist = 0x7f0b0aef;
        public static final int diagnose_agree;
        public static final int diagnose_all_rooms;
        public static final int diagnose_auto_detect_failed;
        public static final int diagnose_bottom_description;
        /**
         * Every ID assigned in this class is distinct. Keep it that way, because two names sharing one
         * value would resolve to the same text.
         */
        public static final int diagnose_call_customer_service_hints = 0x7f0b0af4;
        public static final int diagnose_cancel;
        public static final int diagnose_choose_online_way = 0x7f0b0af6;
        public static final int diagnose_code_error_input_again = 0x7f0b0af7;
        public static final int diagnose_complete_login_title = 0x7f0b0af8;
        public static final int diagnose_create_remote_connection_loading;
        public static final int diagnose_customer_service = 0x7f0b0afa;
        public static final int diagnose_customer_service_hints;
        public static final int diagnose_detail_device_finish_editing = 0x7f0b0afc;
        public static final int diagnose_detail_device_show_decrption;
        public static final int diagnose_detail_edits;
        public static final int diagnose_detail_see_more;
        public static final int diagnose_detail_tucked;
        public static final int diagnose_detecting;
        public static final int diagnose_device_not_support;
        public static final int diagnose_device_offline;
        public static final int diagnose_devices_detect_end_service;
        public static final int diagnose_devices_detect_end_service_desc;
        public static final int diagnose_devices_detect_finish;
        public static final int diagnose_devices_detect_quit_detecting;
        public static final int diagnose_devices_detect_refused_desc;
        public static final int diagnose_exits;
        public static final int diagnose_finish;
        public static final int diagnose_got_it = 0x7f0b0b0b;
        public static final int diagnose_handle_config_ppoe_new = 0x7f0b0b0c;
        public static final int diagnose_handle_config_static_ip_new = 0x7f0b0b0d;
        public static final int diagnose_handle_config_wifi_offload_new = 0x7f0b0b0e;
        public static final int diagnose_hanld_config_dhcp = 0x7f0b0b0f;
        public static final int diagnose_hanld_config_dhcp_flag = 0x7f0b0b10;
        public static final int diagnose_hanld_config_mode = 0x7f0b0b11;
        public static final int diagnose_hanld_config_mode_one = 0x7f0b0b12;
        public static final int diagnose_hanld_config_mode_two = 0x7f0b0b13;
        public static final int diagnose_hanld_config_pppoe = 0x7f0b0b14;
        public static final int diagnose_hanld_config_pppoe_flag = 0x7f0b0b15;
        public static final int diagnose_hanld_config_promt = 0x7f0b0b16;
        public static final int diagnose_hanld_config_wifi_offline = 0x7f0b0b17;
        public static final int diagnose_hanld_config_wifi_tiaoguo = 0x7f0b0b18;
        public static final int diagnose_hanld_go_to_config_text_one = 0x7f0b0b19;
        public static final int diagnose_hanld_go_to_config_text_two = 0x7f0b0b1a;
        public static final int diagnose_learn_from_old_router = 0x7f0b0b1b;
        public static final int diagnose_line_down_more_help = 0x7f0b0b1c;
        public static final int diagnose_line_down_wlan_ssid_name = 0x7f0b0b1d;
        public static final int diagnose_line_down_wlan_ssid_title = 0x7f0b0b1e;
        public static final int diagnose_line_down_wlan_ssid_title_not_support_wanLan = 0x7f0b0b1f;
        public static final int diagnose_line_down_wlan_ssid_value = 0x7f0b0b20;
        public static final int diagnose_loading;
        public static final int diagnose_no_device = 0x7f0b0b22;
        public static final int diagnose_not_insert_network_retry = 0x7f0b0b23;
        public static final int diagnose_or = 0x7f0b0b24;
        public static final int diagnose_permission_usage_dialog_desc = 0x7f0b0b25;
        public static final int diagnose_permission_usage_dialog_phone_permission = 0x7f0b0b26;
        public static final int diagnose_permission_usage_dialog_phone_permission_desc = 0x7f0b0b27;
        public static final int diagnose_permission_usage_dialog_storage_permission = 0x7f0b0b28;
        public static final int diagnose_permission_usage_dialog_storage_permission_desc = 0x7f0b0b29;
        public static final int diagnose_permission_usage_dialog_title = 0x7f0b0b2a;
        public static final int diagnose_permission_usage_title = 0x7f0b0b2b;
        public static final int diagnose_please_input_code = 0x7f0b0b2c;
        public static final int diagnose_privacy_statement = 0x7f0b0b2d;
        public static final int diagnose_privacy_statement_content;
        public static final int diagnose_privacy_statement_content_one_part;
        public static final int diagnose_privacy_statement_content_privacy;
        public static final int diagnose_privacy_statement_content_three_part = 0x7f0b0b31;
        public static final int diagnose_privacy_statement_content_two_part;
        public static final int diagnose_refused;
        public static final int diagnose_remote_detect_failed;
        public static final int diagnose_remote_repair_close_auto_upgrade;
        public static final int diagnose_remote_repair_close_guest_wifi;
        public static final int diagnose_remote_repair_close_intelligent;
        public static final int diagnose_remote_repair_close_intelligent_sync;
        public static final int diagnose_remote_repair_close_ipv6;
        public static final int diagnose_remote_repair_close_user_behavior;
        public static final int diagnose_remote_repair_content;
        public static final int diagnose_remote_repair_failed;
        public static final int diagnose_remote_repair_open_auto_upgrade;
        public static final int diagnose_remote_repair_open_guest_wifi;
        public static final int diagnose_remote_repair_open_intelligent;
        public static final int diagnose_remote_repair_open_intelligent_sync;
        public static final int diagnose_remote_repair_open_ipv6;
        public static final int diagnose_remote_repair_open_user_behavior;
        public static final int diagnose_remote_repair_signal_config;
        public static final int diagnose_remote_repair_wifi_info_config;
        public static final int diagnose_repair;
        public static final int diagnose_repair_completed_description;
        public static final int diagnose_repair_device = 0x7f0b0b47;
        public static final int diagnose_repairing_device = 0x7f0b0b48;
        public static final int diagnose_salve_up_down = 0x7f0b0b49;
        public static final int diagnose_service_hotline;
        public static final int diagnose_timeout_advice;
        public static final int diagnose_timeout_fault;
        /**
         * The diagnose_* IDs that are given run from 0x0af4 to 0x0b51, all with type byte 0x0b. That
         * is a span of 0x5d (93) entries, well inside the 16-bit index range of 0 to 65535.
         */
        public static final int diagnose_title = 0x7f0b0b4d;
        public static final int diagnose_verify_timeout = 0x7f0b0b4e;
        public static final int diagnose_whole_house_title = 0x7f0b0b4f;
        public static final int diagnose_whole_house_title_new = 0x7f0b0b50;
        public static final int diagnose_you_can_try_tip = 0x7f0b0b51;
        public static final int diagnosis_analyze_service;
        public static final int diagnosis_user_input_size_new = 0x7f0b0b53;
        public static final int dialog_area_cancel = 0x7f0b0b54;
        public static final int dialog_area_content = 0x7f0b0b55;
        public static final int dialog_area_ensure = 0x7f0b0b56;
        public static final int dialog_area_title = 0x7f0b0b57;
        public static final int dialog_associated_replace_device = 0x7f0b0b58;
        public static final int dialog_associated_replace_device_tip = 0x7f0b0b59;
        public static final int dialog_authorized = 0x7f0b0b5a;
        public static final int dialog_button_done_new = 0x7f0b0b5b;
        public static final int dialog_button_last_step = 0x7f0b0b5c;
        public static final int dialog_button_next_step = 0x7f0b0b5d;
        public static final int dialog_cancel;
        public static final int dialog_control_page_content_title = 0x7f0b0b60;
        public static final int dialog_control_page_content_title_robot = 0x7f0b0b61;
        public static final int dialog_equity_content_title = 0x7f0b0b62;
        public static final int dialog_error_code_message = 0x7f0b0b63;
        public static final int dialog_error_device_replacing = 0x7f0b0b64;
        public static final int dialog_error_message_app_parameter = 0x7f0b0b65;
        public static final int dialog_error_message_backup_key = 0x7f0b0b66;
        public static final int dialog_error_message_backup_path = 0x7f0b0b67;
        public static final int dialog_error_message_decompress_backup_failed = 0x7f0b0b68;
        public static final int dialog_error_message_decrypt_backup_failed = 0x7f0b0b69;
        public static final int dialog_error_message_device_faulty = 0x7f0b0b6a;
        public static final int dialog_error_message_download_backup_failed = 0x7f0b0b6b;
        public static final int dialog_error_message_no_backup_file = 0x7f0b0b6c;
        public static final int dialog_error_message_preprocessing_failed = 0x7f0b0b6d;
        public static final int dialog_error_message_replace_timeout = 0x7f0b0b6e;
        public static final int dialog_error_message_replacing_failed = 0x7f0b0b6f;
        public static final int dialog_error_message_restore_data_failed = 0x7f0b0b70;
        public static final int dialog_error_message_system_error = 0x7f0b0b71;
        public static final int dialog_error_message_unknown_error = 0x7f0b0b72;
        public static final int dialog_error_message_verify_backup_integrity_failed = 0x7f0b0b73;
        public static final int dialog_error_message_verify_backup_version_failed = 0x7f0b0b74;
        public static final int dialog_error_network_connect = 0x7f0b0b75;
        public static final int dialog_error_restart_device = 0x7f0b0b76;
        public static final int dialog_error_restore_data = 0x7f0b0b77;
        public static final int dialog_error_version_low = 0x7f0b0b78;
        public static final int dialog_feedback_comfirm = 0x7f0b0b79;
        public static final int dialog_feedback_msg = 0x7f0b0b7a;
        public static final int dialog_go_setting = 0x7f0b0b7b;
        /**
         * The index jumps from 0x0b7b on the line above to 0x0b7e here. Neighbouring names are not one
         * apart, so an ID cannot be found by adding one to the previous field.
         */
        public static final int dialog_msg_delete_device = 0x7f0b0b7e;
        public static final int dialog_ok;
        public static final int dialog_pulse_length_tip_info = 0x7f0b0b80;
        public static final int dialog_replace = 0x7f0b0b81;
        public static final int dialog_replace_device_confirmation = 0x7f0b0b82;
        public static final int dialog_replace_device_confirmation_new = 0x7f0b0b83;
        public static final int dialog_replace_device_offline_tip = 0x7f0b0b84;
        public static final int dialog_replace_device_prompt = 0x7f0b0b85;
        public static final int dialog_replace_device_tips = 0x7f0b0b86;
        public static final int dialog_replace_msg = 0x7f0b0b87;
        public static final int dialog_replace_new_msg = 0x7f0b0b88;
        public static final int dialog_search_content_title = 0x7f0b0b89;
        public static final int dialog_search_msg = 0x7f0b0b8a;
        public static final int dialog_select_day = 0x7f0b0b8b;
        public static final int dialog_select_month = 0x7f0b0b8c;
        public static final int dialog_select_year = 0x7f0b0b8d;
        public static final int dialog_speaker_content_title = 0x7f0b0b8e;
        public static final int dialog_times = 0x7f0b0b8f;
        public static final int dialog_title = 0x7f0b0b90;
        public static final int dialog_update_interrupt_message = 0x7f0b0b91;
        public static final int dialog_wipe_interrupt_message = 0x7f0b0b92;
        public static final int diccovery_interested_in_smart_products = 0x7f0b0b93;
        public static final int diccovery_preference_close_des = 0x7f0b0b94;
        public static final int diccovery_preference_switch_close;
        public static final int diccovery_renovation_plan = 0x7f0b0b96;
        public static final int diet_logo = 0x7f0b0b97;
        public static final int disable_service_fail = 0x7f0b0b98;
        public static final int disabling = 0x7f0b0b99;
        public static final int disband_device_group_message = 0x7f0b0b9a;
        public static final int discard_label = 0x7f0b0b9b;
        public static final int discover_appoint;
        public static final int discover_appoint_location_setting_dialog_msg;
        public static final int discover_appoint_your_distance = 0x7f0b0b9e;
        public static final int discover_click_open = 0x7f0b0b9f;
        public static final int discover_event_appointment_title;
        public static final int discover_event_btn;
        public static final int discover_event_done_btn = 0x7f0b0ba3;
        public static final int discover_event_finished_title;
        public static final int discover_event_going_title;
        public static final int discover_event_look_btn = 0x7f0b0ba7;
        public static final int discover_event_more_tip = 0x7f0b0ba8;
        public static final int discover_event_on_btn = 0x7f0b0ba9;
        public static final int discover_event_tasting_title;
        public static final int discover_open_location = 0x7f0b0bab;
        public static final int discovery_action_comment_not_allow_no_phone_number;
        public static final int discovery_action_comment_not_allow_no_real_name_account = 0x7f0b0bad;
        public static final int discovery_action_comment_not_allow_youngster;
        public static final int discovery_action_posting_not_allow_no_phone_number;
        public static final int discovery_action_posting_not_allow_no_real_name_account = 0x7f0b0bb0;
        public static final int discovery_action_posting_not_allow_not_grey_ugc_post_account;
        public static final int discovery_action_posting_not_allow_youngster;
        public static final int discovery_action_star_not_allow_no_phone_number;
        public static final int discovery_appoint_to_store = 0x7f0b0bb4;
        public static final int discovery_author_comment_post;
        public static final int discovery_author_comment_post_subtab_title;
        public static final int discovery_author_comment_review_fail;
        public static final int discovery_author_commit_post_subtab_title;
        public static final int discovery_author_expert;
        public static final int discovery_author_ip_dependency;
        public static final int discovery_author_like_post_subtab_title;
        public static final int discovery_author_official;
        public static final int discovery_author_reply_comment;
        public static final int discovery_author_star_post_subtab_title;
        public static final int discovery_author_store;
        public static final int discovery_banner;
        public static final int discovery_cellular_data_hint;
        public static final int discovery_close_audio = 0x7f0b0bc4;
        public static final int discovery_comment_replace_submit;
        public static final int discovery_comment_replace_top_comment_text;
        public static final int discovery_comments_empty_notice;
        public static final int discovery_comments_empty_text_notice;
        public static final int discovery_content_preference_setting = 0x7f0b0bc9;
        public static final int discovery_deep_link_class_not_found;
        public static final int discovery_delete_and_edit = 0x7f0b0bcb;
        public static final int discovery_delete_forever = 0x7f0b0bcc;
        public static final int discovery_do_not_pull = 0x7f0b0bcd;
        public static final int discovery_draft_box_save_timestamp;
        public static final int discovery_draft_box_vote_title;
        public static final int discovery_events_period;
        public static final int discovery_feed_refresh_already_latest;
        public static final int discovery_feed_refresh_close_recommend;
        public static final int discovery_feed_refresh_open_recommend;
        public static final int discovery_feed_refreshing;
        public static final int discovery_file_upload_notification = 0x7f0b0bd5;
        public static final int discovery_file_upload_percent;
        public static final int discovery_force_save_draft_dialog_content;
        public static final int discovery_fragment_help;
        public static final int discovery_h5_login_hint = 0x7f0b0bd8;
        public static final int discovery_hot = 0x7f0b0bd9;
        public static final int discovery_hot_topisc = 0x7f0b0bda;
        public static final int discovery_image_loading_fail = 0x7f0b0bdb;
        public static final int discovery_invalid_format;
        public static final int discovery_invalid_size;
        public static final int discovery_is_delete_post = 0x7f0b0bdc;
        public static final int discovery_item_selected_video = 0x7f0b0bdd;
        public static final int discovery_latest = 0x7f0b0bde;
        public static final int discovery_like_count_format = 0x7f0b0bdf;
        public static final int discovery_like_voice;
        public static final int discovery_location_switch_dialog_message;
        public static final int discovery_menu_personal_draft_box;
        public static final int discovery_menu_personal_draft_box_empty = 0x7f0b0be3;
        public static final int discovery_menu_personal_home_page = 0x7f0b0be5;
        public static final int discovery_mine_activities_offline;
        public static final int discovery_mine_activities_online;
        public static final int discovery_mine_common_no_comment_tips = 0x7f0b0be9;
        public static final int discovery_mine_common_no_content_action;
        public static final int discovery_mine_common_no_content_tips;
        public static final int discovery_mine_detail_title = 0x7f0b0bec;
        public static final int discovery_mine_post_edit_timestamp;
        public static final int discovery_mine_post_edit_timestamp_1;
        public static final int discovery_mine_post_status_review_failed;
        public static final int discovery_mine_post_status_under_review = 0x7f0b0bf0;
        public static final int discovery_my_post_no_content_action;
        public static final int discovery_my_post_no_content_tips;
        public static final int discovery_network_disable_toast;
        public static final int discovery_new_version_guide_button = 0x7f0b0bf4;
        public static final int discovery_new_version_guide_content = 0x7f0b0bf5;
        public static final int discovery_new_version_guide_title = 0x7f0b0bf6;
        /**
         * This name is alphabetically between two entries valued 0x0bf6 and 0x0bf7, yet its value is
         * 0x0de9, far above both. Do not sort or look up these fields by numeric range and expect name
         * order.
         */
        public static final int discovery_no_picture = 0x7f0b0de9;
        public static final int discovery_no_result = 0x7f0b0bf7;
        /**
         * This value, 0x0dc8, is lower than discovery_no_picture's 0x0de9 even though this name sorts
         * after it. Name order and ID order disagree here too.
         */
        public static final int discovery_no_vedio = 0x7f0b0dc8;
        public static final int discovery_open_audio = 0x7f0b0bf8;
        public static final int discovery_page_content_recommendation_service = 0x7f0b0bf9;
        public static final int discovery_personalized_recommendation = 0x7f0b0bfc;
        public static final int discovery_personalized_recommendation_style = 0x7f0b0bfd;
        public static final int discovery_personalized_recommendation_sub_msg = 0x7f0b0bfe;
        public static final int discovery_post_cover_dialog_create_new;
        public static final int discovery_post_cover_dialog_message;
        public static final int discovery_post_delete_dialog_give_up = 0x7f0b0c01;
        public static final int discovery_post_delete_dialog_message = 0x7f0b0c02;
        public static final int discovery_post_delete_draft_box;
        public static final int discovery_post_delete_toast;
        public static final int discovery_post_delete_toast_submit;
        public static final int discovery_post_failed_not_exsist;
        public static final int discovery_post_failed_not_support;
        public static final int discovery_post_failed_video_too_long;
        public static final int discovery_post_image;
        public static final int discovery_post_success;
        public static final int discovery_post_time_just_now = 0x7f0b0c0a;
        public static final int discovery_post_upload_fail;
        public static final int discovery_post_upload_success_toast;
        public static final int discovery_post_uploading;
        public static final int discovery_post_uploading_new_toast;
        public static final int discovery_post_video;
        public static final int discovery_preference_management = 0x7f0b0c0f;
        public static final int discovery_preference_management_decoration = 0x7f0b0c10;
        public static final int discovery_preference_management_smart_device = 0x7f0b0c11;
        public static final int discovery_preference_setting = 0x7f0b0c12;
        public static final int discovery_preference_setting_close_content = 0x7f0b0c13;
        public static final int discovery_preference_setting_close_title = 0x7f0b0c14;
        public static final int discovery_preference_setting_first = 0x7f0b0c15;
        public static final int discovery_preference_setting_open_content = 0x7f0b0c16;
        public static final int discovery_preference_setting_open_title = 0x7f0b0c17;
        public static final int discovery_preference_setting_sencond = 0x7f0b0c18;
        public static final int discovery_privacy_msg;
        public static final int discovery_privacy_question;
        public static final int discovery_product_name_or_brand = 0x7f0b0c1b;
        public static final int discovery_quick_access_abnormal_txt;
        public static final int discovery_recommendation_pop_window_content = 0x7f0b0c1d;
        public static final int discovery_recommendation_pop_window_title = 0x7f0b0c1e;
        public static final int discovery_reduce_recommendations_for_graphic;
        public static final int discovery_reduce_recommendations_for_video;
        public static final int discovery_revive_failed_notice = 0x7f0b0c21;
        public static final int discovery_save_draft_dialog_content;
        public static final int discovery_search_clear_history = 0x7f0b0c23;
        public static final int discovery_search_content_empty_hint;
        public static final int discovery_search_history = 0x7f0b0c25;
        public static final int discovery_search_max_character_toast;
        public static final int discovery_search_placeholder;
        public static final int discovery_select_image_memory_error;
        public static final int discovery_select_image_type_error;
        /**
         * This value, 0x0be4, falls between discovery_menu_personal_draft_box_empty (0x0be3) and
         * discovery_menu_personal_home_page (0x0be5), not near the other discovery_select_* fields.
         * Grouping IDs by name prefix does not give contiguous values.
         */
        public static final int discovery_select_item_add = 0x7f0b0be4;
        /**
         * The video error IDs are 0x0de4, 0x0de5 and 0x0db9. They are not adjacent to each other or to
         * the image error fields above, so no select error can be computed from another.
         */
        public static final int discovery_select_video_memory_error = 0x7f0b0de4;
        public static final int discovery_select_video_timeout_error = 0x7f0b0de5;
        public static final int discovery_select_video_type_error = 0x7f0b0db9;
        public static final int discovery_star_voice = 0x7f0b0c28;
        public static final int discovery_statistic_collected = 0x7f0b0c29;
        public static final int discovery_statistic_liked = 0x7f0b0c2a;
        public static final int discovery_statistic_views = 0x7f0b0c2b;
        public static final int discovery_system_notice_dialog_message;
        public static final int discovery_system_notice_pop_window_title = 0x7f0b0c2d;
        public static final int discovery_title_mine_events;
        public static final int discovery_title_mine_like;
        public static final int discovery_title_mine_star;
        public static final int discovery_title_mine_store = 0x7f0b0c31;
        public static final int discovery_to_edit = 0x7f0b0c32;
        public static final int discovery_topics = 0x7f0b0c33;
        public static final int discovery_under_audit_toast;
        public static final int discovery_unlike_voice;
        public static final int discovery_unstar_voice = 0x7f0b0c36;
        public static final int discovery_user_no_content_tips;
        public static final int discovery_video_opt_share = 0x7f0b0c38;
        public static final int distribution_network_failed = 0x7f0b0c39;
        public static final int distribution_network_failed_msg = 0x7f0b0c3a;
        public static final int do_not_support_single_switch_control = 0x7f0b0c3c;
        public static final int dody_weight_data = 0x7f0b0c3d;
        public static final int dog = 0x7f0b0c3e;
        /**
         * The domain_ailife_* fields hold resource IDs, not domain text. Any text has to be fetched
         * through Resources with the current configuration, and may differ between locales.
         */
        public static final int domain_ailife_commercial_cloud = 0x7f0b0c3f;
        public static final int domain_ailife_google_store = 0x7f0b0c40;
        public static final int domain_ailife_huawei_consumer_asia = 0x7f0b0c41;
        public static final int domain_ailife_huawei_consumer_europe = 0x7f0b0c42;
        public static final int domain_ailife_huawei_consumer_russia = 0x7f0b0c43;
        /**
         * This field has no constant initializer, so it is not inlined like its neighbours. Callers
         * read whatever value the field holds when the class is loaded.
         */
        public static final int domain_ailife_huawei_consumer_safe;
        public static final int domain_ailife_huawei_consumer_safe_content = 0x7f0b0c45;
        public static final int domain_ailife_huawei_meetime_safe = 0x7f0b0c46;
        public static final int dongyue = 0x7f0b0c48;
        public static final int dongyue1 = 0x7f0b0c49;
        public static final int door_ring = 0x7f0b0c4a;
        public static final int door_ring_first = 0x7f0b0c4b;
        public static final int door_ring_second = 0x7f0b0c4c;
        public static final int door_ring_third = 0x7f0b0c4d;
        public static final int dora_scenes_my_scenes = 0x7f0b0c4e;
        public static final int double_click_left = 0x7f0b0c4f;
        public static final int double_click_no = 0x7f0b0c50;
        /**
         * This is the highest value in the class, 0x7f0b0c51. Counting from 0x7f0b0acc, the IDs given
         * span 0xc51 - 0xacc = 0x185 (389) index steps under the same package and type bytes.
         */
        public static final int double_click_right = 0x7f0b0c51;
    /**
     * Each constant is an Android resource id for a string, not the text itself. Resolve it at display
     * time through Context.getString or Resources.getString, which returns the text for the current
     * locale and configuration. A text resolved once and kept will not follow a later language change.
     */
        /**
         * These fields are static final ints with constant initializers, so Java copies their values
         * into every class that reads them at compile time. If an id changes after the resources are
         * regenerated, code compiled against the old class keeps the old number until it is
         * recompiled. The values are assigned by the resource build, so never write them to
         * preferences, databases, intents or other builds. Store the resource name or the resolved
         * text instead.
         */
        public static final int feedback_homevision_issueitem_two = 0x7f0b0e40;
        public static final int feedback_house_issueitem_five = 0x7f0b0e41;
        public static final int feedback_house_issueitem_four = 0x7f0b0e42;
        /**
         * A name with a _2 suffix is a separate resource with its own id and text. Switching between
         * the plain name and the suffixed one changes the string that is shown.
         */
        public static final int feedback_house_issueitem_one = 0x7f0b0e43;
        public static final int feedback_house_issueitem_one_2 = 0x7f0b0e44;
        public static final int feedback_house_issueitem_six = 0x7f0b0e45;
        public static final int feedback_house_issueitem_three = 0x7f0b0e46;
        public static final int feedback_house_issueitem_two = 0x7f0b0e47;
        public static final int feedback_house_issueitem_two_2 = 0x7f0b0e48;
        public static final int feedback_input_email_or_phone_new = 0x7f0b0e49;
        public static final int feedback_input_phone_or_email_hint = 0x7f0b0e4a;
        public static final int feedback_issueitem_devices = 0x7f0b0e4b;
        public static final int feedback_loading = 0x7f0b0e4c;
        public static final int feedback_max_characters = 0x7f0b0e4d;
        public static final int feedback_max_pictures_hit;
        public static final int feedback_more_characters = 0x7f0b0e4e;
        public static final int feedback_music_host_issueitem_five = 0x7f0b0e4f;
        public static final int feedback_music_host_issueitem_four = 0x7f0b0e50;
        public static final int feedback_music_host_issueitem_one = 0x7f0b0e51;
        public static final int feedback_music_host_issueitem_seven = 0x7f0b0e52;
        public static final int feedback_music_host_issueitem_six = 0x7f0b0e53;
        public static final int feedback_music_host_issueitem_three = 0x7f0b0e54;
        public static final int feedback_music_host_issueitem_two = 0x7f0b0e55;
        public static final int feedback_music_host_space_title = 0x7f0b0e56;
        public static final int feedback_network_operators = 0x7f0b0e57;
        public static final int feedback_no_network_connection_prompt;
        public static final int feedback_no_picture_or_video = 0x7f0b0e59;
        public static final int feedback_notification_channel = 0x7f0b0e5a;
        public static final int feedback_ok = 0x7f0b0e5b;
        public static final int feedback_other_operators = 0x7f0b0e5c;
        public static final int feedback_permission_dialog_cancel = 0x7f0b0e5d;
        public static final int feedback_picture_dialog_cancel = 0x7f0b0e5e;
        public static final int feedback_picture_dialog_confirm = 0x7f0b0e5f;
        public static final int feedback_picture_dialog_message = 0x7f0b0e60;
        public static final int feedback_question_devicelist = 0x7f0b0e61;
        public static final int feedback_question_frequency = 0x7f0b0e62;
        public static final int feedback_records = 0x7f0b0e63;
        /**
         * This value falls outside the ascending run of its neighbours. Code must not work out one id
         * from another by adding offsets or assume that ids follow name order. Look each one up by its
         * own constant.
         */
        public static final int feedback_result_ok = 0x7f0b0bc1;
        public static final int feedback_result_tips = 0x7f0b0e64;
        public static final int feedback_router_model = 0x7f0b0e65;
        public static final int feedback_send__feedback_failed = 0x7f0b0e66;
        public static final int feedback_set_report_datetime = 0x7f0b0e67;
        public static final int feedback_speak_category_title = 0x7f0b0e68;
        public static final int feedback_speaker_issueitem_eight = 0x7f0b0e69;
        public static final int feedback_speaker_issueitem_five = 0x7f0b0e6a;
        public static final int feedback_speaker_issueitem_four = 0x7f0b0e6b;
        public static final int feedback_speaker_issueitem_one = 0x7f0b0e6c;
        public static final int feedback_speaker_issueitem_seven = 0x7f0b0e6d;
        public static final int feedback_speaker_issueitem_six = 0x7f0b0e6e;
        public static final int feedback_speaker_issueitem_three = 0x7f0b0e6f;
        public static final int feedback_speaker_issueitem_two = 0x7f0b0e70;
        public static final int feedback_speaker_network_tip_auto_fill = 0x7f0b0e71;
        public static final int feedback_submit = 0x7f0b0e72;
        public static final int feedback_submit_failed_toast = 0x7f0b0e73;
        public static final int feedback_submit_homevision_need_picture = 0x7f0b0e74;
        public static final int feedback_submit_homevision_need_video = 0x7f0b0e75;
        public static final int feedback_submit_loading = 0x7f0b0e76;
        public static final int feedback_submitting_tips = 0x7f0b0e77;
        /**
         * The values jump from 0x7f0b0e77 here to 0x7f0b0e79, so the ids are not dense. Stepping
         * through a numeric range would hit numbers with no entry in this class.
         */
        public static final int feedback_toast_check_pwd = 0x7f0b0e79;
        public static final int feedback_toast_check_pwd_oversea = 0x7f0b0e7a;
        public static final int feedback_unselected_pic_tips;
        public static final int feedback_your_contact = 0x7f0b0e7c;
        public static final int fiji_about_glasses = 0x7f0b0e7d;
        public static final int fiji_connect_fail = 0x7f0b0e7e;
        public static final int fiji_error_ota_bluetooth_download_fail = 0x7f0b0e7f;
        public static final int fiji_error_ota_error_param = 0x7f0b0e80;
        public static final int fiji_error_ota_file_error = 0x7f0b0e81;
        public static final int fiji_error_ota_file_verify_failed = 0x7f0b0e82;
        public static final int fiji_error_ota_low_battery = 0x7f0b0e83;
        public static final int fiji_error_ota_not_in_box = 0x7f0b0e84;
        public static final int fiji_error_ota_refuse_update = 0x7f0b0e85;
        public static final int fiji_error_ota_state_error = 0x7f0b0e86;
        public static final int fiji_more_settings = 0x7f0b0e87;
        public static final int fiji_no_changelog = 0x7f0b0e88;
        public static final int fiji_ota_update_record_title = 0x7f0b0e89;
        public static final int fiji_pair = 0x7f0b0e8a;
        public static final int fiji_pair_device_des1 = 0x7f0b0e8b;
        public static final int fiji_pair_device_des2 = 0x7f0b0e8c;
        public static final int fiji_pair_device_des3 = 0x7f0b0e8d;
        public static final int fiji_pair_device_dialog_disconnect = 0x7f0b0e8e;
        public static final int fiji_pair_device_failed = 0x7f0b0e8f;
        public static final int fiji_pair_device_start = 0x7f0b0e90;
        public static final int fiji_sub_title_enable = 0x7f0b0e91;
        public static final int fiji_update_done = 0x7f0b0e92;
        public static final int fiji_update_done_tips = 0x7f0b0e93;
        public static final int fiji_update_screen = 0x7f0b0e94;
        public static final int fiji_wear_perception = 0x7f0b0e95;
        public static final int file_verify_failed = 0x7f0b0e96;
        public static final int fill_in_complete_info = 0x7f0b0e97;
        public static final int filter_element_describe = 0x7f0b0e98;
        public static final int filter_element_remiander = 0x7f0b0e99;
        public static final int filter_element_remind = 0x7f0b0e9a;
        public static final int filter_element_reset = 0x7f0b0e9b;
        public static final int filter_element_title = 0x7f0b0e9c;
        public static final int find_glasses = 0x7f0b0e9e;
        public static final int find_new_version = 0x7f0b0ea0;
        public static final int find_nodevices = 0x7f0b0ea1;
        public static final int find_nodevices_status = 0x7f0b0ea2;
        public static final int find_nodevices_tips = 0x7f0b0ea3;
        public static final int find_out_more = 0x7f0b0ea4;
        public static final int finish = 0x7f0b0ea6;
        public static final int finish_with_time = 0x7f0b0ea8;
        public static final int finish_without_time = 0x7f0b0ea9;
        public static final int fire_alarm = 0x7f0b0eaa;
        public static final int firmware_update = 0x7f0b0eab;
        /**
         * The value of five is a resource id, not the number 5. Resolving it gives text, so a caller
         * that needs a number has to get it some other way.
         */
        public static final int five = 0x7f0b0ead;
        public static final int fix_name = 0x7f0b0eae;
        /**
         * This constant and the next one only point at string resources. Whatever they configure is
         * read as text at runtime, and the reader has to interpret it. Changing the setting means
         * editing the string resource, not this number.
         */
        public static final int fixedDataKeyPreferredHash = 0x7f0b0eaf;
        public static final int fixedDataPreferredCipher = 0x7f0b0eb0;
        public static final int flash_light_touch_close_tip = 0x7f0b0eb1;
        public static final int flash_light_touch_open_tip = 0x7f0b0eb2;
        public static final int folder_drag_guide_tips = 0x7f0b0ebb;
        public static final int foot_part_temperature_roomcard = 0x7f0b0ebd;
        public static final int forenoon = 0x7f0b0ebe;
        public static final int format_error_toast = 0x7f0b0ebf;
        public static final int found_new_version = 0x7f0b0ec0;
        public static final int four = 0x7f0b0ec1;
        public static final int free_redemption;
        public static final int free_to_auth = 0x7f0b0ec3;
        public static final int free_to_use = 0x7f0b0ec4;
        public static final int frequent_opration;
        public static final int full_coupon;
        public static final int full_coupon_expiration_prompt = 0x7f0b0ec8;
        public static final int full_house = 0x7f0b0ec9;
        public static final int full_house_excute_scene_fail = 0x7f0b0eca;
        public static final int full_house_fail_subdevice_answer_four = 0x7f0b0ecb;
        public static final int full_house_fail_subdevice_answer_one = 0x7f0b0ecc;
        public static final int full_house_fail_subdevice_answer_three = 0x7f0b0ecd;
        public static final int full_house_fail_subdevice_answer_two = 0x7f0b0ece;
        public static final int full_house_fail_subdevice_notice_four = 0x7f0b0ecf;
        public static final int full_house_fail_subdevice_notice_one = 0x7f0b0ed0;
        public static final int full_house_fail_subdevice_notice_three = 0x7f0b0ed1;
        public static final int full_house_fail_subdevice_notice_two = 0x7f0b0ed2;
        public static final int full_house_fail_tip = 0x7f0b0ed3;
        public static final int full_house_report_device_is_registering = 0x7f0b0ed4;
        public static final int full_house_report_device_is_registering_title = 0x7f0b0ed5;
        /**
         * The ga_ entries also come back as strings from getString. A reader that treats one as a
         * level or a flag has to parse the text itself. An empty or unexpected resource reaches that
         * parsing step unchanged.
         */
        public static final int ga_logLevel = 0x7f0b0edb;
        public static final int ga_trackingId = 0x7f0b0edc;
        public static final int ga_user_open = 0x7f0b0edd;
        public static final int game_logo = 0x7f0b0ede;
        /**
         * The gan_ names are ten separate resources. Their numeric order follows the declaration order
         * here, not any meaning of the names, so do not index into them by arithmetic. Keep an
         * explicit list of constants if they have to be walked in a fixed order.
         */
        public static final int gan_bing = 0x7f0b0edf;
        public static final int gan_ding = 0x7f0b0ee0;
        public static final int gan_gen = 0x7f0b0ee1;
        public static final int gan_gui = 0x7f0b0ee2;
        public static final int gan_ji = 0x7f0b0ee3;
        public static final int gan_jia = 0x7f0b0ee4;
        public static final int gan_ren = 0x7f0b0ee5;
        public static final int gan_wu = 0x7f0b0ee6;
        public static final int gan_xin = 0x7f0b0ee7;
        public static final int gan_yi = 0x7f0b0ee8;
        public static final int gas_notifications = 0x7f0b0ee9;
        public static final int gateway_and_child_device_not_upgrade = 0x7f0b0eea;
        public static final int gateway_device_status_toast = 0x7f0b0eeb;
        public static final int gateway_device_upgrading_toast = 0x7f0b0eec;
        public static final int general = 0x7f0b0eed;
        public static final int generic_country_remark = 0x7f0b0eee;
        public static final int get_data_faile_tip = 0x7f0b0ef0;
        public static final int get_device_bind_error_warn = 0x7f0b0ef1;
        public static final int get_house_fail_check_network = 0x7f0b0ef2;
        public static final int get_install_apps_permission_description = 0x7f0b0ef3;
        public static final int get_verify_code = 0x7f0b0ef4;
        public static final int get_verify_code_failed = 0x7f0b0ef6;
        public static final int getting_file = 0x7f0b0ef8;
        public static final int getverifycode = 0x7f0b0ef9;
        public static final int glasses = 0x7f0b0efa;
        public static final int glasses_box = 0x7f0b0efb;
        public static final int global_guide_page_next = 0x7f0b0efc;
        public static final int global_setting = 0x7f0b0efd;
        public static final int go_discovery_introduce = 0x7f0b0f00;
        public static final int go_setting;
        public static final int go_to_discovery_page_to_see_more = 0x7f0b0f02;
        public static final int go_to_download = 0x7f0b0f03;
        public static final int good = 0x7f0b0f07;
        public static final int gp_upgrade_dialog_application = 0x7f0b0f09;
        public static final int gp_upgrade_dialog_application_store_tip = 0x7f0b0f0a;
        public static final int gp_upgrade_dialog_application_tip = 0x7f0b0f0b;
        public static final int gp_upgrade_dialog_cancel = 0x7f0b0f0c;
        public static final int gp_upgrade_dialog_find_new_version = 0x7f0b0f0d;
        public static final int gp_upgrade_dialog_upgrade = 0x7f0b0f0e;
        public static final int gp_upgrade_setting_application_store_tip = 0x7f0b0f0f;
        public static final int gp_upgrade_setting_application_tip = 0x7f0b0f10;
        public static final int group_add_by_phone_num = 0x7f0b0f12;
        public static final int group_add_by_scan = 0x7f0b0f13;
        public static final int group_add_by_weixin_tips = 0x7f0b0f14;
        public static final int group_add_group_device_title = 0x7f0b0f15;
        public static final int group_device_exceeded_maximum = 0x7f0b0f17;
        public static final int group_device_member_or_permission_change = 0x7f0b0f18;
        public static final int group_input_account_tips = 0x7f0b0f1a;
        public static final int group_invitation_invalid = 0x7f0b0f1b;
        public static final int group_is_not_exist = 0x7f0b0f1d;
        public static final int group_member_accept_invitation = 0x7f0b0f1e;
        public static final int group_member_agree_join = 0x7f0b0f1f;
        public static final int group_member_already_joined = 0x7f0b0f21;
        public static final int group_members_reach_max = 0x7f0b0f24;
        public static final int group_memeber_invitation = 0x7f0b0f25;
        public static final int group_notice_member_join = 0x7f0b0f27;
        public static final int group_old_version_qr_code = 0x7f0b0f28;
        public static final int group_wechat_memeber_invitation = 0x7f0b0f2d;
        public static final int group_wechat_mini_program_invite = 0x7f0b0f2e;
        public static final int guest_mode = 0x7f0b0ffd;
        public static final int guest_mode_apply_device_use = 0x7f0b0ffe;
        public static final int guest_mode_introduce_text = 0x7f0b0fff;
        public static final int guest_mode_sharecode_expired = 0x7f0b1000;
        public static final int guide_privacy_end_huawei_article = 0x7f0b1001;
        public static final int guide_privacy_end_myhuawei_article = 0x7f0b1002;
        public static final int guide_privacy_huafen_agreement = 0x7f0b1003;
        public static final int guide_privacy_myhuawei_agreement = 0x7f0b1004;
        public static final int guide_radar_scan_dialog_can_normal_use_the_wifi_tip = 0x7f0b1005;
        public static final int guide_radar_scan_dialog_tip = 0x7f0b1006;
        public static final int guide_radar_scan_dialog_title = 0x7f0b1007;
        public static final int guide_static_ip_same_error = 0x7f0b1008;
        public static final int guide_top_first = 0x7f0b1009;
        /**
         * Each guide_top_ entry has an _other partner with its own id. The caller decides which of the
         * two to resolve, and this class links them only by name.
         */
        public static final int guide_top_first_other = 0x7f0b100a;
        public static final int guide_top_fourth = 0x7f0b100b;
        public static final int guide_top_fourth_other = 0x7f0b100c;
        public static final int guide_top_second = 0x7f0b100d;
        public static final int guide_top_second_other = 0x7f0b100e;
        public static final int guide_top_third = 0x7f0b100f;
        public static final int guide_top_third_other = 0x7f0b1010;
        public static final int h5_network_error;
        public static final int hand_over_continue = 0x7f0b1012;
        public static final int hand_over_room_language_tips = 0x7f0b1013;
        public static final int hand_over_room_select_host = 0x7f0b1014;
        public static final int hand_over_room_select_house = 0x7f0b1015;
        public static final int hand_search_country_edit_hint = 0x7f0b1016;
        public static final int hand_search_country_empty_tips = 0x7f0b1017;
        public static final int hand_search_house_empty_tips = 0x7f0b1018;
        public static final int harmony_fault_diagnose = 0x7f0b101b;
        public static final int harmony_version = 0x7f0b101c;
        public static final int has_data_from_wallet = 0x7f0b101e;
        public static final int has_expired_open_member = 0x7f0b101f;
        public static final int has_no_select = 0x7f0b1021;
        public static final int has_select = 0x7f0b1022;
        public static final int has_use_day = 0x7f0b1023;
        public static final int has_use_day_overyear = 0x7f0b1024;
        public static final int have_close = 0x7f0b1025;
        public static final int hd_record = 0x7f0b1026;
        public static final int hd_record_tip = 0x7f0b1027;
        public static final int hd_recording = 0x7f0b1028;
        public static final int header_description = 0x7f0b1029;
        public static final int health_app_not_installed = 0x7f0b102a;
        public static final int health_cancel_check_push = 0x7f0b102b;
        public static final int health_card_device_running = 0x7f0b102c;
        public static final int health_card_has_unread_abnormalities = 0x7f0b102d;
        public static final int health_card_no_abnormalities = 0x7f0b102e;
        public static final int health_card_no_unread_abnormalities = 0x7f0b102f;
        public static final int health_card_title = 0x7f0b1030;
        public static final int health_change_detail = 0x7f0b1031;
        public static final int health_check_push = 0x7f0b1032;
        public static final int health_download_pause = 0x7f0b1033;
        public static final int health_kit_clear_data_btn = 0x7f0b1034;
        public static final int health_kit_clear_data_dialog_btn = 0x7f0b1035;
        public static final int health_kit_clear_data_dialog_content_msg = 0x7f0b1036;
        public static final int health_kit_clear_data_dialog_title = 0x7f0b1037;
        public static final int health_kit_sync_content_description = 0x7f0b1038;
        public static final int health_kit_sync_content_description_msg = 0x7f0b1039;
        public static final int health_kit_sync_data_dialog_message = 0x7f0b103a;
        public static final int health_kit_sync_data_function_msg = 0x7f0b103b;
        public static final int health_kit_sync_view = 0x7f0b103c;
        public static final int health_kit_unlink_dialog_content_msg = 0x7f0b103d;
        public static final int health_logo = 0x7f0b103e;
        public static final int health_notice_message_body1 = 0x7f0b103f;
        public static final int health_notice_message_body1_new = 0x7f0b1040;
        public static final int health_notice_message_body2 = 0x7f0b1041;
        public static final int health_notice_message_body2_new = 0x7f0b1042;
        public static final int health_notice_privacy_change_server = 0x7f0b1043;
        public static final int health_notice_server = 0x7f0b1044;
        public static final int health_notification = 0x7f0b1045;
        public static final int health_one_device_failure = 0x7f0b1046;
        public static final int health_open_service = 0x7f0b1047;
        public static final int health_picvacy_statement = 0x7f0b1048;
        public static final int health_push_check_confirm_body = 0x7f0b1049;
        public static final int health_push_check_confirm_content = 0x7f0b104a;
        public static final int health_push_check_confirm_content_2 = 0x7f0b104b;
        public static final int health_push_check_confirm_title = 0x7f0b104c;
        public static final int health_push_check_confirm_title_2 = 0x7f0b104d;
        public static final int health_server_agreement = 0x7f0b104e;
        public static final int health_service_deep_sleep = 0x7f0b104f;
        public static final int health_service_no_device = 0x7f0b1050;
        public static final int health_service_no_sleep = 0x7f0b1051;
        public static final int health_service_no_sleep_duration = 0x7f0b1052;
        public static final int health_service_notice_title = 0x7f0b1053;
        public static final int health_service_sleep_duration = 0x7f0b1054;
        public static final int health_service_sleep_not_in_bed = 0x7f0b1055;
        public static final int health_service_sleeping = 0x7f0b1056;
        public static final int health_service_title = 0x7f0b1057;
        public static final int helath_kit_activity_both_scope = 0x7f0b1058;
        public static final int helath_kit_bodyfat_both_scope = 0x7f0b1059;
        public static final int helath_kit_height_weight_both_scope = 0x7f0b105a;
        public static final int helath_kit_user_info_scope = 0x7f0b105b;
        public static final int help = 0x7f0b105c;
        public static final int hi_car_no_network_register_error = 0x7f0b105e;
        public static final int hi_scenario_add_more_custom_text = 0x7f0b105f;
        public static final int hi_scenario_format_custom_text = 0x7f0b1060;
        public static final int hi_scenario_send_notice_sort_tip_hint = 0x7f0b1061;
        public static final int hi_scenario_send_sort_tip = 0x7f0b1062;
        public static final int hi_scenario_send_sort_tip_hint = 0x7f0b1063;
        public static final int hide_all_on_all_off = 0x7f0b1064;
        public static final int hide_bottom_view_on_scroll_behavior = 0x7f0b1065;
        public static final int hide_pwd = 0x7f0b1066;
        public static final int hilink_IDS_mbb_ipv4 = 0x7f0b1067;
        public static final int hilink_add_no_finish = 0x7f0b1068;
        public static final int hilink_cap_score_tesx = 0x7f0b1069;
        public static final int hilink_cap_score_tesx02_new = 0x7f0b106a;
        public static final int hilink_salve_set_up_button = 0x7f0b106b;
        public static final int hilink_salve_set_up_ing = 0x7f0b106c;
        public static final int hilink_salve_text = 0x7f0b106d;
        public static final int hilink_salve_text01 = 0x7f0b106e;
        public static final int hilink_salve_text_promt = 0x7f0b106f;
        public static final int hilink_salve_text_promt_new = 0x7f0b1070;
        public static final int hilink_salve_text_title = 0x7f0b1071;
        public static final int hint_all_on_all_off = 0x7f0b1072;
        public static final int hint_search_map = 0x7f0b1074;
        public static final int hint_start_up_set = 0x7f0b1075;
        public static final int hints = 0x7f0b1076;
        public static final int hiscenario_Specified_Locations = 0x7f0b1077;
        public static final int hiscenario_Specified_Locations_ex = 0x7f0b1078;
        public static final int hiscenario_action_add_else = 0x7f0b1079;
        public static final int hiscenario_action_else = 0x7f0b107a;
        public static final int hiscenario_action_flash_nums_name = 0x7f0b107b;
        public static final int hiscenario_action_flash_seconds_name = 0x7f0b107c;
        public static final int hiscenario_action_if = 0x7f0b107d;
        public static final int hiscenario_action_local_music_error = 0x7f0b107e;
        public static final int hiscenario_action_local_music_not_installed = 0x7f0b107f;
        public static final int hiscenario_action_system_url_title = 0x7f0b1080;
        public static final int hiscenario_action_then = 0x7f0b1081;
        public static final int hiscenario_add = 0x7f0b1082;
        public static final int hiscenario_add_camera_event_hint_tips = 0x7f0b1083;
        public static final int hiscenario_add_camera_event_title_tips = 0x7f0b1084;
        public static final int hiscenario_add_done_recommend_scene = 0x7f0b1085;
        public static final int hiscenario_add_done_recommend_scene_va = 0x7f0b1086;
        public static final int hiscenario_add_execution_task = 0x7f0b1087;
        public static final int hiscenario_add_more_apps = 0x7f0b1088;
        public static final int hiscenario_add_more_voice_command = 0x7f0b1089;
        public static final int hiscenario_add_my_scene = 0x7f0b108a;
        public static final int hiscenario_add_my_scene_va = 0x7f0b108b;
        public static final int hiscenario_add_scenario = 0x7f0b108c;
        public static final int hiscenario_add_scene = 0x7f0b108d;
        public static final int hiscenario_add_scene_fail = 0x7f0b108e;
        public static final int hiscenario_add_scene_look = 0x7f0b108f;
        public static final int hiscenario_add_scene_rename_tip = 0x7f0b1090;
        public static final int hiscenario_add_scene_va = 0x7f0b1091;
        public static final int hiscenario_add_skill_accessibility = 0x7f0b1092;
        public static final int hiscenario_add_svc_update_dialog_title = 0x7f0b1093;
        public static final int hiscenario_add_to_shortcut = 0x7f0b1094;
        public static final int hiscenario_added_manual_click_condition = 0x7f0b1095;
        public static final int hiscenario_added_manual_click_condition_va = 0x7f0b1096;
        public static final int hiscenario_added_scenario = 0x7f0b1097;
        public static final int hiscenario_adding = 0x7f0b1098;
        public static final int hiscenario_additional_conditions = 0x7f0b1099;
        public static final int hiscenario_additional_conditions_status = 0x7f0b109a;
        public static final int hiscenario_agree_and_enable = 0x7f0b109b;
        public static final int hiscenario_agree_it = 0x7f0b109c;
        public static final int hiscenario_ai_allhouse_add_fail = 0x7f0b109d;
        public static final int hiscenario_ai_allhouse_after_adding_scene_edit = 0x7f0b109e;
        public static final int hiscenario_ai_allhouse_scene = 0x7f0b109f;
        public static final int hiscenario_ai_allhouse_scene_added = 0x7f0b10a0;
        public static final int hiscenario_ai_scenario_updata = 0x7f0b10a1;
        public static final int hiscenario_ai_scene_guide = 0x7f0b10a2;
        public static final int hiscenario_aihome_check_update_desc = 0x7f0b10a3;
        public static final int hiscenario_aihome_checu_update_aiengine_desc = 0x7f0b10a4;
        public static final int hiscenario_aihome_detail_update_tip_latest = 0x7f0b10a5;
        public static final int hiscenario_aihome_plugins_install_fail = 0x7f0b10a6;
        public static final int hiscenario_aihome_template_duplicate = 0x7f0b10a7;
        public static final int hiscenario_aihost_title = 0x7f0b10a8;
        public static final int hiscenario_all_app = 0x7f0b10a9;
        public static final int hiscenario_all_day_effect_new = 0x7f0b10aa;
        public static final int hiscenario_all_room = 0x7f0b10ab;
        public static final int hiscenario_all_scene = 0x7f0b10ac;
        public static final int hiscenario_all_skills = 0x7f0b10ad;
        public static final int hiscenario_all_update = 0x7f0b10ae;
        public static final int hiscenario_amusement = 0x7f0b10af;
        public static final int hiscenario_amusement_ex = 0x7f0b10b0;
        public static final int hiscenario_anew_update_plugin = 0x7f0b10b1;
        public static final int hiscenario_any_one_app = 0x7f0b10b2;
        public static final int hiscenario_app_not_installed = 0x7f0b10b3;
        public static final int hiscenario_app_permission_apps_description = 0x7f0b10b4;
        public static final int hiscenario_app_permission_apps_description_brief = 0x7f0b10b5;
        public static final int hiscenario_app_permission_apps_reason = 0x7f0b10b6;
        public static final int hiscenario_app_permission_apps_title = 0x7f0b10b7;
        public static final int hiscenario_app_permission_contact_description = 0x7f0b10b8;
        public static final int hiscenario_app_permission_contact_description_brief = 0x7f0b10b9;
        public static final int hiscenario_app_permission_contact_reason = 0x7f0b10ba;
        public static final int hiscenario_app_permission_contact_title = 0x7f0b10bb;
        public static final int hiscenario_app_permission_location_description = 0x7f0b10bc;
        public static final int hiscenario_app_permission_location_description_brief = 0x7f0b10bd;
        public static final int hiscenario_app_permission_location_reason = 0x7f0b10be;
        public static final int hiscenario_app_permission_location_title = 0x7f0b10bf;
        public static final int hiscenario_app_permission_microphone_description = 0x7f0b10c0;
        public static final int hiscenario_app_permission_microphone_description_brief = 0x7f0b10c1;
        public static final int hiscenario_app_permission_microphone_reason = 0x7f0b10c2;
        public static final int hiscenario_app_permission_microphone_title = 0x7f0b10c3;
    /**
     * Generated string resource identifiers.
     */
        /**
         * Every field here is a static final int initialized with a literal, so it is a compile-time
         * constant that javac copies into each class that reads it. If a value changes, every class
         * that uses it must be recompiled, or it keeps the old number. Being constants, these fields
         * can also be used as switch case labels.
         */
        public static final int hiscenario_go_setting = 0x7f0b1216;

        public static final int hiscenario_go_setting_to_enable = 0x7f0b1217;

        public static final int hiscenario_go_to_confirm = 0x7f0b1218;

        public static final int hiscenario_go_to_discovery_page = 0x7f0b1219;

        public static final int hiscenario_go_to_discovery_page_va = 0x7f0b121a;

        public static final int hiscenario_go_to_download = 0x7f0b121b;

        public static final int hiscenario_go_to_install_vmall = 0x7f0b121c;

        /**
         * The order is by character code, not by word. "go_to_install_vmall" comes before
         * "goto_update" because '_' (0x5F) sorts below 't' (0x74).
         */
        public static final int hiscenario_goto_update = 0x7f0b121d;

        public static final int hiscenario_guideview_dialog_btn_ok = 0x7f0b121e;

        public static final int hiscenario_guideview_dialog_btn_tosee = 0x7f0b121f;

        public static final int hiscenario_guideview_dialog_title = 0x7f0b1220;

        public static final int hiscenario_guideview_seedetail_tips = 0x7f0b1221;

        public static final int hiscenario_guideview_skip = 0x7f0b1222;

        public static final int hiscenario_guideview_tips = 0x7f0b1223;

        public static final int hiscenario_hard_ware_not_support = 0x7f0b1224;

        public static final int hiscenario_hard_ware_not_support_description = 0x7f0b1225;

        public static final int hiscenario_has_new_device_recommend_add_scene_tips = 0x7f0b1226;

        public static final int hiscenario_has_same_voice_command = 0x7f0b1227;

        public static final int hiscenario_has_same_voice_command_notice = 0x7f0b1228;

        public static final int hiscenario_have_new_version = 0x7f0b1229;

        public static final int hiscenario_have_to_install_vmall_notice = 0x7f0b122a;

        public static final int hiscenario_health_app_not_installed = 0x7f0b122b;

        public static final int hiscenario_help = 0x7f0b122c;

        public static final int hiscenario_help_and_feedback = 0x7f0b122d;

        public static final int hiscenario_here = 0x7f0b122e;

        public static final int hiscenario_hot_search_words = 0x7f0b122f;

        public static final int hiscenario_hotline_account_invalid = 0x7f0b1230;

        public static final int hiscenario_hotline_auth_warning_toast = 0x7f0b1231;

        public static final int hiscenario_hotline_operation_not_accept = 0x7f0b1232;

        public static final int hiscenario_hotline_out_of_service = 0x7f0b1233;

        public static final int hiscenario_hour = 0x7f0b1234;

        public static final int hiscenario_humidity_index = 0x7f0b1235;

        public static final int hiscenario_ifttt_no_data_hit = 0x7f0b1236;

        public static final int hiscenario_ignore = 0x7f0b1237;

        public static final int hiscenario_in_process_of_update = 0x7f0b1238;

        public static final int hiscenario_individual_edit = 0x7f0b1239;

        public static final int hiscenario_input_between = 0x7f0b123a;

        public static final int hiscenario_input_between_ratio = 0x7f0b123b;

        public static final int hiscenario_input_characters = 0x7f0b123c;

        public static final int hiscenario_input_edit_text = 0x7f0b123d;

        public static final int hiscenario_input_scenes_name = 0x7f0b123e;

        public static final int hiscenario_input_scenes_name_va = 0x7f0b123f;

        public static final int hiscenario_install = 0x7f0b1240;

        public static final int hiscenario_install_scenario_plug = 0x7f0b1241;

        public static final int hiscenario_intelligent_scenes = 0x7f0b1242;

        public static final int hiscenario_iot_create_retry = 0x7f0b1243;

        public static final int hiscenario_iot_lock_nouser = 0x7f0b1244;

        public static final int hiscenario_item_project_see_list_zero = 0x7f0b1245;

        public static final int hiscenario_json_click_scene_card = 0x7f0b1246;

        public static final int hiscenario_json_click_skill_card = 0x7f0b1247;

        public static final int hiscenario_json_specified_date = 0x7f0b1248;

        public static final int hiscenario_keep_on_add = 0x7f0b1249;

        public static final int hiscenario_keep_on_save = 0x7f0b124a;

        public static final int hiscenario_know_it = 0x7f0b124b;

        public static final int hiscenario_last_selected_address = 0x7f0b124c;

        public static final int hiscenario_law_work_day = 0x7f0b124d;

        public static final int hiscenario_left_qutation_marks = 0x7f0b124e;

        public static final int hiscenario_leisure_auto_update = 0x7f0b124f;

        public static final int hiscenario_leisure_auto_update_time_quantum = 0x7f0b1250;

        public static final int hiscenario_level_comfort_humidity = 0x7f0b1251;

        public static final int hiscenario_level_dry_humidity = 0x7f0b1252;

        public static final int hiscenario_level_excellent_pollution = 0x7f0b1253;

        public static final int hiscenario_level_good_pollution = 0x7f0b1254;

        public static final int hiscenario_level_heavy_pollution = 0x7f0b1255;

        public static final int hiscenario_level_light_pollution = 0x7f0b1256;

        public static final int hiscenario_level_moderately_pollution = 0x7f0b1257;

        public static final int hiscenario_level_serious_pollution = 0x7f0b1258;

        public static final int hiscenario_level_sweat_humidity = 0x7f0b1259;

        public static final int hiscenario_loading_record_file = 0x7f0b125a;

        public static final int hiscenario_loc_geo_service_off = 0x7f0b125b;

        public static final int hiscenario_local_scenario = 0x7f0b125c;

        public static final int hiscenario_location = 0x7f0b125d;

        public static final int hiscenario_location_info_collect_case1 = 0x7f0b125e;

        public static final int hiscenario_location_info_collect_case2 = 0x7f0b125f;

        public static final int hiscenario_location_info_collect_case3 = 0x7f0b1260;

        public static final int hiscenario_location_info_collect_description = 0x7f0b1261;

        public static final int hiscenario_location_info_collect_title = 0x7f0b1262;

        public static final int hiscenario_location_not_open = 0x7f0b1263;

        public static final int hiscenario_lock_screen_scenario_service = 0x7f0b1264;

        public static final int hiscenario_lock_screen_scenario_service_group = 0x7f0b1265;

        public static final int hiscenario_lock_screen_title = 0x7f0b1266;

        public static final int hiscenario_log_ask_before_running_tip = 0x7f0b1267;

        public static final int hiscenario_log_ask_before_running_tip_va = 0x7f0b1268;

        public static final int hiscenario_log_decice_mul_fail = 0x7f0b1269;

        public static final int hiscenario_log_execution_timeout = 0x7f0b126a;

        public static final int hiscenario_log_goto_notification_setting = 0x7f0b126b;

        public static final int hiscenario_log_last_month = 0x7f0b126c;

        public static final int hiscenario_log_next_month = 0x7f0b126d;

        public static final int hiscenario_log_notification_close = 0x7f0b126e;

        public static final int hiscenario_log_notification_close_va = 0x7f0b126f;

        public static final int hiscenario_log_notification_permission_unable = 0x7f0b1270;

        public static final int hiscenario_log_service_not_supported = 0x7f0b1271;

        public static final int hiscenario_log_unlock_confirm_ignores = 0x7f0b1272;

        public static final int hiscenario_log_unlock_confirm_ignores_va = 0x7f0b1273;

        public static final int hiscenario_log_unlock_confirm_timeout = 0x7f0b1274;

        public static final int hiscenario_log_unlock_confirm_timeout_va = 0x7f0b1275;

        public static final int hiscenario_log_user_confirm_timeout = 0x7f0b1276;

        public static final int hiscenario_log_user_ignore_message_notify_tip = 0x7f0b1277;

        public static final int hiscenario_login_first = 0x7f0b1278;

        public static final int hiscenario_login_then_retry = 0x7f0b1279;

        public static final int hiscenario_manual_event_delete_notice = 0x7f0b127a;

        public static final int hiscenario_manual_event_delete_notice_va = 0x7f0b127b;

        public static final int hiscenario_manual_icon_condition = 0x7f0b127c;

        public static final int hiscenario_manual_icon_condition_va = 0x7f0b127d;

        public static final int hiscenario_manual_scenario_service = 0x7f0b127e;

        public static final int hiscenario_manual_scenario_service_group = 0x7f0b127f;

        public static final int hiscenario_manual_terminate = 0x7f0b1280;

        public static final int hiscenario_max_created_num = 0x7f0b1281;

        public static final int hiscenario_message_notice_content_special_chars = 0x7f0b1282;

        public static final int hiscenario_message_reminder = 0x7f0b1283;

        public static final int hiscenario_message_tip = 0x7f0b1284;

        public static final int hiscenario_mine_blank = 0x7f0b1285;

        public static final int hiscenario_mine_card_focused_search_hint = 0x7f0b1286;

        public static final int hiscenario_mine_card_focused_search_hint_va = 0x7f0b1287;

        public static final int hiscenario_mine_card_search_hint = 0x7f0b1288;

        public static final int hiscenario_mine_card_search_hint_va = 0x7f0b1289;

        public static final int hiscenario_mine_order = 0x7f0b128a;

        /**
         * This mixed-case name stays as written. Java field names are case-sensitive, so a reference
         * with different letter case does not compile.
         */
        public static final int hiscenario_mine_order_createTime = 0x7f0b128b;

        public static final int hiscenario_mine_order_default = 0x7f0b128c;

        public static final int hiscenario_mine_order_executeTime = 0x7f0b128d;

        public static final int hiscenario_minute = 0x7f0b128e;

        public static final int hiscenario_minute_short = 0x7f0b128f;

        public static final int hiscenario_mockclick_scenarios = 0x7f0b1290;

        public static final int hiscenario_mockclick_scenarios_va = 0x7f0b1291;

        public static final int hiscenario_mockclick_trigger_by_voice = 0x7f0b1292;

        public static final int hiscenario_modify_central_device_offline = 0x7f0b1293;

        public static final int hiscenario_modify_failed_scenario_is_optimizing = 0x7f0b1294;

        public static final int hiscenario_modify_scenario_failure = 0x7f0b1295;

        public static final int hiscenario_modify_scenario_failure_va = 0x7f0b1296;

        public static final int hiscenario_modifying = 0x7f0b1297;

        public static final int hiscenario_more = 0x7f0b1298;

        public static final int hiscenario_move_space = 0x7f0b1299;

        public static final int hiscenario_move_space_fail = 0x7f0b129a;

        public static final int hiscenario_move_space_fail_for_space_del = 0x7f0b129b;

        public static final int hiscenario_move_to = 0x7f0b129c;

        public static final int hiscenario_move_to_new_room = 0x7f0b129d;

        public static final int hiscenario_mul_dissatisfy_event = 0x7f0b129e;

        public static final int hiscenario_multi_create_flow = 0x7f0b129f;

        public static final int hiscenario_multi_create_flow_first = 0x7f0b12a0;

        public static final int hiscenario_multi_create_flow_first_va = 0x7f0b12a1;

        public static final int hiscenario_multi_create_flow_name = 0x7f0b12a2;

        public static final int hiscenario_multi_create_flow_va = 0x7f0b12a3;

        public static final int hiscenario_multi_del_flow_dialog_title = 0x7f0b12a4;

        public static final int hiscenario_multi_flow_not_ea_dialog_title = 0x7f0b12a5;

        public static final int hiscenario_musiclight_batchedit_header = 0x7f0b12a6;

        public static final int hiscenario_musiclight_indeidt_header = 0x7f0b12a7;

        public static final int hiscenario_musiclight_light_header = 0x7f0b12a8;

        public static final int hiscenario_musiclight_mode_header1 = 0x7f0b12a9;

        public static final int hiscenario_musiclight_mode_header2 = 0x7f0b12aa;

        public static final int hiscenario_musiclight_multivalues = 0x7f0b12ab;

        public static final int hiscenario_musiclight_try_detail = 0x7f0b12ac;

        public static final int hiscenario_my_location = 0x7f0b12ad;

        public static final int hiscenario_my_moment = 0x7f0b12ae;

        public static final int hiscenario_my_preference_management = 0x7f0b12af;

        public static final int hiscenario_my_sound = 0x7f0b12b0;

        public static final int hiscenario_name_scene = 0x7f0b12b1;

        public static final int hiscenario_name_skill = 0x7f0b12b2;

        public static final int hiscenario_network_no = 0x7f0b12b3;

        public static final int hiscenario_network_not_ready = 0x7f0b12b4;

        public static final int hiscenario_next_talk = 0x7f0b12b5;

        public static final int hiscenario_nfc = 0x7f0b12b6;

        public static final int hiscenario_nfc_scenario_service = 0x7f0b12b7;

        public static final int hiscenario_nfc_scenario_service_group = 0x7f0b12b8;

        public static final int hiscenario_nfc_touch = 0x7f0b12b9;

        public static final int hiscenario_no = 0x7f0b12ba;

        public static final int hiscenario_no_add_trigger_condition_content = 0x7f0b12bb;

        public static final int hiscenario_no_add_trigger_condition_content_va = 0x7f0b12bc;

        public static final int hiscenario_no_add_trigger_condition_title = 0x7f0b12bd;

        public static final int hiscenario_no_apps_available = 0x7f0b12be;

        /**
         * The capital 'P' in this name is part of the identifier and must be matched exactly wherever
         * the field is referenced.
         */
        public static final int hiscenario_no_available_event_please_config_in_detailPage = 0x7f0b12bf;

        public static final int hiscenario_no_bt_device = 0x7f0b12c0;

        public static final int hiscenario_no_card = 0x7f0b12c1;

        public static final int hiscenario_no_card_va = 0x7f0b12c2;

        public static final int hiscenario_no_device_ability = 0x7f0b12c3;

        public static final int hiscenario_no_device_to_support_control = 0x7f0b12c4;

        public static final int hiscenario_no_equipment_available = 0x7f0b12c5;

        public static final int hiscenario_no_executable_action_please_again_edit = 0x7f0b12c6;

        public static final int hiscenario_no_executable_action_please_config_in_detailPage = 0x7f0b12c7;

        public static final int hiscenario_no_hit_target_tip = 0x7f0b12c8;

        public static final int hiscenario_no_limit_range = 0x7f0b12c9;

        public static final int hiscenario_no_local_sound = 0x7f0b12ca;

        public static final int hiscenario_no_location_permission = 0x7f0b12cb;

        public static final int hiscenario_no_more = 0x7f0b12cc;

        public static final int hiscenario_no_need_switch_device = 0x7f0b12cd;

        public static final int hiscenario_no_network = 0x7f0b12ce;

        public static final int hiscenario_no_network_tip1 = 0x7f0b12cf;

        public static final int hiscenario_no_network_tip2_new = 0x7f0b12d0;

        public static final int hiscenario_no_network_tip3 = 0x7f0b12d1;

        /**
         * Digits sort below '_'. That is why "tip1", "tip2_new" and "tip3" (character codes 0x31 to
         * 0x33) all come before "tip_4_new" and "tip_5_new" (0x5F).
         */
        public static final int hiscenario_no_network_tip_4_new = 0x7f0b12d2;

        public static final int hiscenario_no_network_tip_5_new = 0x7f0b12d3;

        public static final int hiscenario_no_overall_offer = 0x7f0b12d4;

        public static final int hiscenario_no_prompt_again = 0x7f0b12d5;

        public static final int hiscenario_no_repeat = 0x7f0b12d6;

        public static final int hiscenario_no_room = 0x7f0b12d7;

        public static final int hiscenario_no_scene_to_support_control = 0x7f0b12d8;

        public static final int hiscenario_no_scene_to_support_control_va = 0x7f0b12d9;

        public static final int hiscenario_no_search_result = 0x7f0b12da;

        public static final int hiscenario_no_searched_card = 0x7f0b12db;

        public static final int hiscenario_no_searched_card_va = 0x7f0b12dc;

        public static final int hiscenario_no_valid_device = 0x7f0b12dd;

        public static final int hiscenario_no_voice_message = 0x7f0b12de;

        public static final int hiscenario_none_wlan = 0x7f0b12df;

        public static final int hiscenario_not_ai_allhouse_scene = 0x7f0b12e0;

        public static final int hiscenario_not_log_in = 0x7f0b12e1;

        public static final int hiscenario_not_login_toast = 0x7f0b12e2;

        public static final int hiscenario_not_search_commodity = 0x7f0b12e3;

        public static final int hiscenario_notification_title = 0x7f0b12e4;

        public static final int hiscenario_novice_add_all = 0x7f0b12e5;

        public static final int hiscenario_novice_title = 0x7f0b12e6;

        public static final int hiscenario_novice_title_va = 0x7f0b12e7;

        public static final int hiscenario_offlined = 0x7f0b12e8;

        public static final int hiscenario_old_ai_scene_tip = 0x7f0b12e9;

        public static final int hiscenario_one_day_one_time = 0x7f0b12ea;

        public static final int hiscenario_one_hour_one_time = 0x7f0b12eb;

        public static final int hiscenario_one_voice_add_err_toast = 0x7f0b12ec;

        public static final int hiscenario_only_automatic_execution = 0x7f0b12ed;

        public static final int hiscenario_open_door_by_card_zero = 0x7f0b12ee;

        public static final int hiscenario_open_door_by_face_zero = 0x7f0b12ef;

        public static final int hiscenario_open_door_by_fingerprint_zero = 0x7f0b12f0;

        public static final int hiscenario_open_door_by_password_zero = 0x7f0b12f1;

        public static final int hiscenario_open_location_permission = 0x7f0b12f2;

        public static final int hiscenario_open_wechat_moments = 0x7f0b12f3;

        public static final int hiscenario_optimize_scenario_tips = 0x7f0b12f4;

        public static final int hiscenario_original_community = 0x7f0b12f5;

        public static final int hiscenario_originality_scene_sub_title = 0x7f0b12f6;

        public static final int hiscenario_originality_scene_title = 0x7f0b12f7;

        public static final int hiscenario_other_causes = 0x7f0b12f8;

        public static final int hiscenario_other_errors = 0x7f0b12f9;

        public static final int hiscenario_other_notification = 0x7f0b12fa;

        public static final int hiscenario_parameter_not_configured = 0x7f0b12fb;

        public static final int hiscenario_part_day_effect = 0x7f0b12fc;

        public static final int hiscenario_pause = 0x7f0b12fd;

        public static final int hiscenario_perform_system = 0x7f0b12fe;

        public static final int hiscenario_permission_data_sync = 0x7f0b12ff;

        public static final int hiscenario_permission_data_sync_label = 0x7f0b1300;

        public static final int hiscenario_permission_is_not_enabled = 0x7f0b1301;

        public static final int hiscenario_permission_not_enabled = 0x7f0b1302;

        public static final int hiscenario_permission_voice_briefing = 0x7f0b1303;

        public static final int hiscenario_permission_voice_briefing_label = 0x7f0b1304;

        public static final int hiscenario_personalized_recommend = 0x7f0b1305;

        public static final int hiscenario_personalized_recommend_feedback = 0x7f0b1306;

        public static final int hiscenario_personalized_reply_header = 0x7f0b1307;

        public static final int hiscenario_personalized_reply_setting = 0x7f0b1308;

        public static final int hiscenario_personalized_reply_tone = 0x7f0b1309;

        public static final int hiscenario_phone_dormancy_error = 0x7f0b130a;

        public static final int hiscenario_phone_dormancy_error_five_min = 0x7f0b130b;

        public static final int hiscenario_phone_dormancy_prompt = 0x7f0b130c;

        public static final int hiscenario_phone_dormancy_prompt_va = 0x7f0b130d;

        public static final int hiscenario_phone_permission_denied_text = 0x7f0b130e;

        public static final int hiscenario_play = 0x7f0b130f;

        public static final int hiscenario_please_add_action_condition = 0x7f0b1310;

        public static final int hiscenario_please_add_trigger_condition = 0x7f0b1311;

        public static final int hiscenario_please_choose = 0x7f0b1312;

        public static final int hiscenario_please_choose_app = 0x7f0b1313;

        public static final int hiscenario_pm_index = 0x7f0b1314;

        public static final int hiscenario_pre_execute_confirm_content = 0x7f0b1315;

        public static final int hiscenario_pre_execute_confirm_tip_content = 0x7f0b1316;

        public static final int hiscenario_pre_execute_confirm_tip_content_va = 0x7f0b1317;

        public static final int hiscenario_pre_execute_confirm_tip_dialog_content = 0x7f0b1318;

        public static final int hiscenario_pre_execute_confirm_tip_dialog_content_va = 0x7f0b1319;

        public static final int hiscenario_preset_conditions_have_been_met = 0x7f0b131a;

        public static final int hiscenario_price = 0x7f0b131b;

        public static final int hiscenario_price_symbol = 0x7f0b131c;

        public static final int hiscenario_privacy_problem = 0x7f0b131d;

        public static final int hiscenario_progressing = 0x7f0b131e;

        public static final int hiscenario_pull_listview_footer_hint_failre = 0x7f0b131f;

        public static final int hiscenario_pull_listview_footer_hint_loading = 0x7f0b1320;

        public static final int hiscenario_pull_listview_footer_hint_normal = 0x7f0b1321;

        public static final int hiscenario_purchase_tips = 0x7f0b1322;

        public static final int hiscenario_query_app_hint = 0x7f0b1323;

        public static final int hiscenario_query_city = 0x7f0b1324;

        public static final int hiscenario_query_music_hint = 0x7f0b1325;

        public static final int hiscenario_query_music_recommand = 0x7f0b1326;

        public static final int hiscenario_query_user_auth = 0x7f0b1327;

        public static final int hiscenario_queryhint_search = 0x7f0b1328;

        public static final int hiscenario_range = 0x7f0b1329;

        public static final int hiscenario_range_end_time = 0x7f0b132a;

        public static final int hiscenario_range_start_time = 0x7f0b132b;

        public static final int hiscenario_real_time_location = 0x7f0b132c;

        public static final int hiscenario_recommend_add_scene_dialog_tips = 0x7f0b132d;

        public static final int hiscenario_recommend_app = 0x7f0b132e;

        public static final int hiscenario_recommend_cites = 0x7f0b132f;

        public static final int hiscenario_recommend_location = 0x7f0b1330;

        public static final int hiscenario_recommend_scene = 0x7f0b1331;

        public static final int hiscenario_recommend_scene_va = 0x7f0b1332;

        public static final int hiscenario_recommend_vmall = 0x7f0b1333;

        public static final int hiscenario_record = 0x7f0b1334;

        public static final int hiscenario_record_file_written_finished = 0x7f0b1335;

        public static final int hiscenario_record_overwrite_tip = 0x7f0b1336;

        public static final int hiscenario_record_overwrite_tip_va = 0x7f0b1337;

        public static final int hiscenario_record_reset = 0x7f0b1338;

        public static final int hiscenario_record_simulation_tap = 0x7f0b1339;

        public static final int hiscenario_record_sound = 0x7f0b133a;

        public static final int hiscenario_recorder_end = 0x7f0b133b;

        public static final int hiscenario_recorder_start = 0x7f0b133c;

        public static final int hiscenario_recording_instructions = 0x7f0b133d;

        public static final int hiscenario_recurrence = 0x7f0b133e;

        /**
         * Letter case matters in both the name and its place in the order. "hwMusic" comes before
         * "vmall" because 'h' sorts below 'v'.
         */
        public static final int hiscenario_redirect_to_hwMusic = 0x7f0b133f;

        public static final int hiscenario_redirect_to_vmall = 0x7f0b1340;

        public static final int hiscenario_rejected = 0x7f0b1341;

        public static final int hiscenario_rejects_it = 0x7f0b1342;

        public static final int hiscenario_relaxed_driving = 0x7f0b1343;

        public static final int hiscenario_rename = 0x7f0b1344;

        public static final int hiscenario_rename_max_limit = 0x7f0b1345;

        public static final int hiscenario_rename_scenes = 0x7f0b1346;

        public static final int hiscenario_rename_scenes_va = 0x7f0b1347;

        public static final int hiscenario_repeat = 0x7f0b1348;

        public static final int hiscenario_restore = 0x7f0b1349;

        public static final int hiscenario_retry_message = 0x7f0b134a;

        public static final int hiscenario_return_edit = 0x7f0b134b;

        /**
         * "dualFrameEdit" comes before "edit" because 'd' sorts below 'e'. The capital letters later
         * in the name have no effect on where it sits.
         */
        public static final int hiscenario_revert_dualFrameEdit_title = 0x7f0b134c;

        public static final int hiscenario_revert_edit_title = 0x7f0b134d;

        public static final int hiscenario_right_qutation_marks = 0x7f0b134e;

        public static final int hiscenario_room_others = 0x7f0b134f;

        public static final int hiscenario_room_public = 0x7f0b1350;

        public static final int hiscenario_router_update_tip = 0x7f0b1351;

        public static final int hiscenario_said_skill_to_hivoice = 0x7f0b1352;

        public static final int hiscenario_said_to_hivoice_new = 0x7f0b1353;

        public static final int hiscenario_satisfy_all_condition = 0x7f0b1354;

        public static final int hiscenario_satisfy_any_condition = 0x7f0b1355;

        public static final int hiscenario_saturation = 0x7f0b1356;

        public static final int hiscenario_save_failed = 0x7f0b1357;

        public static final int hiscenario_save_success = 0x7f0b1358;

        public static final int hiscenario_scenario_deleted = 0x7f0b1359;

        public static final int hiscenario_scenario_dependency_too_deep_not_support_add = 0x7f0b135a;

        public static final int hiscenario_scenario_dependency_too_deep_not_support_modify = 0x7f0b135b;

        public static final int hiscenario_scenario_detail_not_exist = 0x7f0b135c;

        public static final int hiscenario_scenario_engin_updata = 0x7f0b135d;

        public static final int hiscenario_scenario_linkage = 0x7f0b135e;

        public static final int hiscenario_scenario_linkage_description = 0x7f0b135f;

        public static final int hiscenario_scenario_linkage_description_va = 0x7f0b1360;

        public static final int hiscenario_scenario_name_exists = 0x7f0b1361;

        public static final int hiscenario_scenario_not_supported = 0x7f0b1362;

        public static final int hiscenario_scenario_start_fail = 0x7f0b1363;

        public static final int hiscenario_scenarios_are_successfully_added_in_batches = 0x7f0b1364;

        public static final int hiscenario_scenarios_are_successfully_added_in_batches_va = 0x7f0b1365;

        /**
         * Upper case sorts below lower case. "scene_Manual" comes before "scene_action" because 'M'
         * (0x4D) is below 'a' (0x61), so this field takes 0x7f0b1366 ahead of 0x7f0b1367.
         */
        public static final int hiscenario_scene_Manual = 0x7f0b1366;

        public static final int hiscenario_scene_action_already_deleted = 0x7f0b1367;

        public static final int hiscenario_scene_action_already_deleted_va = 0x7f0b1368;

        public static final int hiscenario_scene_action_condition_limit = 0x7f0b1369;

        public static final int hiscenario_scene_action_condition_limit_new = 0x7f0b136a;

        public static final int hiscenario_scene_action_select_scene_delete = 0x7f0b136b;

        public static final int hiscenario_scene_action_select_scene_delete_va = 0x7f0b136c;

        public static final int hiscenario_scene_action_select_scene_not_auto = 0x7f0b136d;

        /**
         * This is the last and highest value in the class, 0x7f0b136e. If the pattern continues, an
         * entry placed after it would be 0x7f0b136f. An entry placed between existing names would move
         * every later value up by one.
         */
        public static final int hiscenario_scene_action_select_scene_not_manual = 0x7f0b136e;
    /**
     * Holds resource string identifiers from the family, speaker and smart home groups.
     */
            public final static int smarthome_not_logged_in;

            /**
             * These are static final int fields set to constant expressions, so Java copies each value
             * into any class that reads it when that class is compiled. A changed value reaches those
             * readers only after they are recompiled too.
             */
            public final static int smarthome_family_add_member_del = 2131436103;

            public final static int smarthome_family_add_member_descripe = 2131436104;

            public final static int smarthome_family_add_member_hint = 2131436105;

            public final static int smarthome_family_add_member_member = 2131436106;

            public final static int smarthome_family_add_member_ofter = 2131436107;

            public final static int smarthome_family_add_member_sharename = 2131436108;

            public final static int smarthome_family_add_share = 2131436109;

            public final static int smarthome_family_add_share_devices = 2131436110;

            public final static int smarthome_family_add_user_fail = 2131436111;

            public final static int smarthome_family_delete_fail = 2131436112;

            public final static int smarthome_family_device_share_tab = 2131436113;

            public final static int smarthome_family_editmembername = 2131436114;

            public final static int smarthome_family_exit_fail = 2131436115;

            public final static int smarthome_family_family_group_tab = 2131436116;

            public final static int smarthome_family_group_exprience = 2131436117;

            /**
             * Values are not contiguous: 2131436117 is followed by 2131436121. An identifier can't be
             * found from its neighbour by adding one.
             */
            public final static int smarthome_family_member_management = 2131436121;

            public final static int smarthome_family_member_remove_device_sub_title = 2131436123;

            public final static int smarthome_family_member_remove_device_title = 2131436124;

            public final static int smarthome_family_member_remove_member_sub_title = 2131436125;

            public final static int smarthome_family_member_remove_member_title = 2131436126;

            public final static int smarthome_family_memnber_hw = 2131436127;

            public final static int smarthome_family_memnber_nick_space = 2131436128;

            public final static int smarthome_family_memnber_remove_device = 2131436129;

            public final static int smarthome_family_memnber_remove_memnber = 2131436130;

            public final static int smarthome_family_memnber_remove_share_des = 2131436131;

            public final static int smarthome_family_my_qrcode = 2131436132;

            public final static int smarthome_family_my_received_tab = 2131436133;

            public final static int smarthome_family_my_share = 2131436134;

            public final static int smarthome_family_my_share_account = 2131436135;

            public final static int smarthome_family_my_shared_tab = 2131436136;

            public final static int smarthome_family_no_home_descripe = 2131436137;

            public final static int smarthome_family_no_member_descrpe = 2131436138;

            public final static int smarthome_family_no_members = 2131436139;

            public final static int smarthome_family_no_shares = 2131436140;

            public final static int smarthome_family_qr_description = 2131436141;

            public final static int smarthome_family_qr_description_oversea = 2131436142;

            public final static int smarthome_family_receive_devices = 2131436143;

            public final static int smarthome_family_remove_share = 2131436144;

            public final static int smarthome_family_shared_devices = 2131436146;

            public final static int smarthome_family_showqr_fivetimeout = 2131436147;

            public final static int smarthome_family_showqr_tips_new = 2131436149;

            /**
             * The family variant above is 2131436149 and this group variant is 2131436152. The similar
             * names don't mean adjacent values.
             */
            public final static int smarthome_group_showqr_tips_new = 2131436152;

            public final static int smarthome_group_showqr_tips_oversea_cloud = 2131436153;

            public final static int smarthome_health_app_name = 2131436154;

            /**
             * The value jumps by 15 here, from 2131436154 to 2131436169. A missing number in this
             * class is normal and doesn't show a removed field.
             */
            public final static int smarthome_home_error_info_home_name_conflict = 2131436169;

            public final static int smarthome_home_fragment_my_ailife = 2131436177;

            public final static int smarthome_home_no_accept = 2131436187;

            public final static int smarthome_house_nps_description = 2131436197;

            public final static int smarthome_house_nps_survey_tip_content = 2131436198;

            public final static int smarthome_house_nps_survey_tip_title = 2131436199;

            public final static int smarthome_jump_to_health_app_notice = 2131436201;

            public final static int smarthome_jump_to_health_app_open = 2131436202;

            public final static int smarthome_jump_to_health_app_toast = 2131436203;

            public final static int smarthome_logo = 2131436204;

            public final static int smarthome_mine_country_switch = 2131436210;

            public final static int smarthome_mine_labs = 2131436214;

            public final static int smarthome_mine_recommended = 2131436218;

            public final static int smarthome_mine_share = 2131436223;

            public final static int smarthome_public_room_name_by_chinese = 2131436243;

            public final static int smarthome_service_notice = 2131436249;

            public final static int smarthome_settings_activity_content_new = 2131436252;

            public final static int smarthome_settings_activity_descripse = 2131436253;

            public final static int smarthome_settings_activity_descripse_new = 2131436254;

            public final static int smarthome_settings_activity_launcher = 2131436255;

            public final static int smarthome_share_management = 2131436256;

            public final static int smarthome_share_management_guide = 2131436257;

            public final static int smarthome_smarthome_activity_home_mange_choose_address_1;

            public final static int smarthome_smarthome_activity_home_mange_choose_area = 2131436259;

            public final static int smarthome_smarthome_activity_home_mange_choose_city = 2131436260;

            public final static int smarthome_smarthome_activity_home_mange_choose_province = 2131436261;

            public final static int smarthome_smarthome_activity_home_mange_edit_home_name = 2131436262;

            public final static int smarthome_smarthome_activity_home_mange_local_position = 2131436263;

            public final static int smarthome_smarthome_activity_home_mange_positioning = 2131436265;

            public final static int smarthome_smarthome_confirm_risk_notice = 2131436267;

            public final static int smarthome_smarthome_devices_device_not_exist;

            public final static int smarthome_smarthome_message_risk_notice = 2131436276;

            public final static int smarthome_smarthome_ok_risk_notice = 2131436277;

            public final static int smarthome_smarthome_recover_risk_notice = 2131436279;

            public final static int smarthome_smarthome_title_risk_notice = 2131436280;

            public final static int smarthome_switch_wlan_failure_err_tip = 2131436292;

            public final static int smarthome_third_devices_bind_guide = 2131436311;

            public final static int smarthome_unconnect_network_btn = 2131436333;

            public final static int smarthome_unconnect_network_tip = 2131436334;

            public final static int smarthome_whole_house = 2131436336;

            public final static int smarthome_whole_house_experience = 2131436337;

            /**
             * This is the first name without the smarthome_ prefix. It still follows the same
             * alphabetical order, with smog_ sorting after smarthome_.
             */
            public final static int smog_notifications = 2131436346;

            public final static int sms_notification = 2131436347;

            public final static int sms_notification_only_tips = 2131436348;

            public final static int snake = 2131436349;

            public final static int socket_switch_light = 2131436350;

            public final static int socket_switch_light_close = 2131436351;

            public final static int socket_switch_light_open = 2131436352;

            public final static int sonoff_switch = 2131436356;

            public final static int sort = 2131436357;

            public final static int space_no_set = 2131436358;

            /**
             * Keep new speaker_ entries in this alphabetical run. Moving one out of name order would
             * break the rising-value pattern that every field here follows.
             */
            public final static int speaker_ai_bt_version = 2131436359;

            public final static int speaker_ai_speaker_app_download_prompt = 2131436360;

            public final static int speaker_ai_stereo_version = 2131436361;

            public final static int speaker_answer = 2131436362;

            public final static int speaker_auth_text = 2131436363;

            public final static int speaker_autoupgrade_continue = 2131436364;

            public final static int speaker_autoupgrade_forbid = 2131436365;

            public final static int speaker_autoupgrade_hint_one = 2131436366;

            public final static int speaker_autoupgrade_hint_two = 2131436367;

            public final static int speaker_autoupgrade_question = 2131436368;

            public final static int speaker_autoupgrade_sub_title = 2131436369;

            public final static int speaker_autoupgrade_tip = 2131436370;

            public final static int speaker_autoupgrade_tip_suggest = 2131436371;

            public final static int speaker_autoupgrade_wlan_open = 2131436372;

            public final static int speaker_battery_volume_hint = 2131436373;

            public final static int speaker_bl_sound_atmosphere = 2131436374;

            public final static int speaker_bl_sound_devialet = 2131436375;

            public final static int speaker_bl_sound_dynamic = 2131436376;

            public final static int speaker_bl_sound_vinyl_classic = 2131436377;

            public final static int speaker_ble_bt_secure = 2131436378;

            public final static int speaker_ble_bt_tips = 2131436379;

            public final static int speaker_ble_upgrade_tip = 2131436380;

            public final static int speaker_ble_upgrade_tips = 2131436381;

            public final static int speaker_bt = 2131436382;

            public final static int speaker_bt_ble_control_tips = 2131436383;

            public final static int speaker_bt_close = 2131436384;

            public final static int speaker_bt_connect = 2131436385;

            public final static int speaker_bt_connect_tips = 2131436386;

            public final static int speaker_bt_connected = 2131436387;

            public final static int speaker_bt_connecting_new = 2131436388;

            public final static int speaker_bt_control_tips = 2131436389;

            public final static int speaker_bt_disconnect_bluetooth_hint = 2131436390;

            public final static int speaker_bt_find = 2131436391;

            public final static int speaker_bt_find_tip = 2131436392;

            public final static int speaker_bt_idle_bridge = 2131436393;

            public final static int speaker_bt_item_content = 2131436394;

            public final static int speaker_bt_ldac = 2131436395;

            public final static int speaker_bt_ldac_tips = 2131436396;

            public final static int speaker_bt_manager = 2131436397;

            public final static int speaker_bt_pair = 2131436398;

            public final static int speaker_bt_secure = 2131436399;

            public final static int speaker_bt_secure_content = 2131436400;

            public final static int speaker_bt_secure_tips = 2131436401;

            public final static int speaker_bt_status_close = 2131436402;

            public final static int speaker_bt_status_open = 2131436403;

            public final static int speaker_bt_tips = 2131436404;

            public final static int speaker_bt_title = 2131436405;

            public final static int speaker_bt_tone_content = 2131436406;

            public final static int speaker_bt_unconnected = 2131436407;

            public final static int speaker_cancel = 2131436408;

            public final static int speaker_cancel_combination_tips = 2131436409;

            public final static int speaker_cast_nfc_description = 2131436410;

            public final static int speaker_cast_upnp_description = 2131436411;

            public final static int speaker_checking = 2131436412;

            public final static int speaker_choose_method = 2131436413;

            public final static int speaker_clock_ring_play_fail = 2131436414;

            public final static int speaker_combination = 2131436415;

            public final static int speaker_combination_control_tips = 2131436416;

            public final static int speaker_combination_status = 2131436417;

            public final static int speaker_connect_fail = 2131436418;

            public final static int speaker_connect_fail_tip = 2131436419;

            public final static int speaker_connect_retry = 2131436420;

            public final static int speaker_connect_tips = 2131436421;

            public final static int speaker_create_combination_method_press_first = 2131436426;

            public final static int speaker_create_combination_method_press_second = 2131436427;

            public final static int speaker_create_combination_method_press_title = 2131436428;

            public final static int speaker_create_combination_method_shake_first = 2131436429;

            public final static int speaker_create_combination_method_shake_second = 2131436430;

            public final static int speaker_create_combination_method_shake_title = 2131436431;

            public final static int speaker_create_combination_step_tips = 2131436432;

            public final static int speaker_create_combination_success_tips = 2131436433;

            public final static int speaker_create_combination_tips = 2131436434;

            public final static int speaker_create_stereo_method_long_press = 2131436435;

            public final static int speaker_create_stereo_method_press_first = 2131436436;

            public final static int speaker_create_stereo_method_press_second = 2131436437;

            public final static int speaker_create_stereo_method_press_title = 2131436438;

            public final static int speaker_create_stereo_method_shake = 2131436439;

            public final static int speaker_create_stereo_method_shake_first = 2131436440;

            public final static int speaker_create_stereo_method_shake_second = 2131436441;

            public final static int speaker_create_stereo_method_shake_title = 2131436442;

            public final static int speaker_create_stereo_tips = 2131436443;

            public final static int speaker_current_version = 2131436444;

            public final static int speaker_default_singer = 2131436445;

            public final static int speaker_default_song = 2131436446;

            public final static int speaker_delete_content = 2131436447;

            public final static int speaker_delete_device = 2131436448;

            public final static int speaker_delete_mobile = 2131436449;

            public final static int speaker_delete_telecom = 2131436450;

            public final static int speaker_delete_title = 2131436451;

            public final static int speaker_delete_unicom = 2131436452;

            public final static int speaker_description = 2131436453;

            public final static int speaker_detail = 2131436454;

            public final static int speaker_device_info = 2131436455;

            public final static int speaker_device_settings = 2131436456;

            public final static int speaker_device_title = 2131436457;

            public final static int speaker_dlna_title = 2131436458;

            public final static int speaker_download_and_install = 2131436459;

            public final static int speaker_fail_content_reboot_bluetooth = 2131436460;

            public final static int speaker_fail_content_three = 2131436461;

            public final static int speaker_fail_tip = 2131436462;

            public final static int speaker_fail_tip_one = 2131436463;

            public final static int speaker_fail_tip_two = 2131436464;

            public final static int speaker_find_new = 2131436465;

            public final static int speaker_firmware_upgrade = 2131436466;

            public final static int speaker_get_info_failure = 2131436467;

            public final static int speaker_harmony_version = 2131436468;

            public final static int speaker_help = 2131436469;

            public final static int speaker_help_manual = 2131436470;

            public final static int speaker_help_manual_tips = 2131436471;

            public final static int speaker_idle_shutdown = 2131436472;

            public final static int speaker_install_failed = 2131436473;

            public final static int speaker_install_failed_tip = 2131436474;

            public final static int speaker_is_mute_retry_again_after_cancel = 2131436475;

            public final static int speaker_is_muted = 2131436476;

            public final static int speaker_is_offline_retry_again_after_online = 2131436477;

            public final static int speaker_is_updating = 2131436478;

            public final static int speaker_is_upgrading = 2131436479;

            public final static int speaker_item_audio_open = 2131436480;

            public final static int speaker_item_audio_placement = 2131436481;

            public final static int speaker_item_auto_upgrade = 2131436482;

            public final static int speaker_item_wlan = 2131436483;

            public final static int speaker_item_wlan_connected = 2131436484;

            public final static int speaker_item_wlan_unconnected = 2131436485;

            public final static int speaker_light_effect = 2131436486;

            public final static int speaker_light_effect_tips = 2131436487;

            public final static int speaker_log_submit = 2131436488;

            public final static int speaker_low_battery_cannot_upgrade = 2131436489;

            public final static int speaker_more_setting = 2131436491;

            public final static int speaker_music_play_title = 2131436492;

            public final static int speaker_music_playing = 2131436493;

            public final static int speaker_mute = 2131436494;

            public final static int speaker_network_disconnected = 2131436495;

            public final static int speaker_network_failure = 2131436496;

            public final static int speaker_new_version = 2131436497;

            public final static int speaker_not_activated = 2131436498;

            public final static int speaker_notice_message_body1_new = 2131436499;

            public final static int speaker_notice_message_body2_new = 2131436500;

            public final static int speaker_notice_message_body2_plugin_last = 2131436501;

            public final static int speaker_notice_message_body2_plugin_last_new = 2131436502;

            public final static int speaker_notice_message_body2_plugin_new = 2131436503;

            public final static int speaker_notice_message_body_appand_1 = 2131436504;

            public final static int speaker_notice_privacy_change_message_body1_new = 2131436505;

            public final static int speaker_notice_privacy_change_server = 2131436506;

            public final static int speaker_notice_server = 2131436507;

            public final static int speaker_offline = 2131436508;

            public final static int speaker_offline_tips = 2131436509;

            public final static int speaker_onehop_title = 2131436510;

            public final static int speaker_online = 2131436511;

            public final static int speaker_open_other_apps = 2131436512;

            public final static int speaker_picvacy_statement = 2131436513;

            public final static int speaker_play_popular_music = 2131436514;

            public final static int speaker_plugin_login_watting = 2131436515;

            public final static int speaker_position_answer = 2131436516;

            public final static int speaker_position_create = 2131436517;

            public final static int speaker_position_position = 2131436518;

            public final static int speaker_position_sound = 2131436519;

            public final static int speaker_reconnect = 2131436520;

            public final static int speaker_register_fail_tip = 2131436521;

            public final static int speaker_register_fail_tip_add = 2131436522;

            public final static int speaker_register_fail_tip_two = 2131436523;

            public final static int speaker_register_fail_two = 2131436524;

            public final static int speaker_remove = 2131436525;

            public final static int speaker_remove_device = 2131436526;

            public final static int speaker_remove_device_confirm = 2131436527;

            public final static int speaker_remove_device_content = 2131436528;

            public final static int speaker_remove_device_fail = 2131436529;

            public final static int speaker_remove_device_success = 2131436530;

            public final static int speaker_remove_oversea_device_confirm = 2131436531;

            public final static int speaker_role_primary = 2131436532;

            public final static int speaker_role_primary_with_brackets = 2131436533;

            public final static int speaker_role_secondary = 2131436534;

            public final static int speaker_role_secondary_with_brackets = 2131436535;

            public final static int speaker_room_sense_entrance_description = 2131436536;

            public final static int speaker_room_sense_title = 2131436537;

            public final static int speaker_secondary_notice = 2131436538;

            public final static int speaker_secure_hint = 2131436539;

            public final static int speaker_select_next = 2131436540;

            public final static int speaker_select_title = 2131436541;

            public final static int speaker_server_agreement = 2131436542;

            public final static int speaker_setting_left_tip = 2131436543;

            public final static int speaker_setting_reconnect_tips = 2131436544;

            public final static int speaker_setting_reset_connect = 2131436545;

            public final static int speaker_setting_right_tip = 2131436546;

            public final static int speaker_setting_speaker_wlan = 2131436547;

            public final static int speaker_shortcut = 2131436548;

            public final static int speaker_sound_adjust = 2131436549;

            public final static int speaker_sound_devialet = 2131436550;

            public final static int speaker_sound_effect = 2131436551;

            public final static int speaker_sound_effect_setting = 2131436552;

            public final static int speaker_sound_hifi = 2131436553;

            public final static int speaker_sound_membership = 2131436554;

            public final static int speaker_sound_music = 2131436555;

            public final static int speaker_sound_notice_with_smart_screen = 2131436556;

            public final static int speaker_sound_reset = 2131436557;

            public final static int speaker_sound_virtual = 2131436558;

            public final static int speaker_sound_vocal = 2131436559;

            public final static int speaker_step_first = 2131436560;

            public final static int speaker_step_second = 2131436561;

            public final static int speaker_step_third = 2131436562;

            public final static int speaker_stereo = 2131436563;

            public final static int speaker_stereo_answer = 2131436564;

            public final static int speaker_stereo_channel_exchange_failed = 2131436565;

            public final static int speaker_stereo_channel_exchange_success = 2131436566;

            public final static int speaker_stereo_channel_left = 2131436567;

            public final static int speaker_stereo_channel_right = 2131436568;

            public final static int speaker_stereo_channel_setting = 2131436569;

            public final static int speaker_stereo_combination = 2131436570;

            public final static int speaker_stereo_control_tips = 2131436571;

            public final static int speaker_stereo_devices_info = 2131436572;

            public final static int speaker_stereo_exchange_channel = 2131436573;

            public final static int speaker_stereo_play_sound = 2131436574;

            public final static int speaker_stereo_stereo_name = 2131436575;

            public final static int speaker_stereo_unbind_comfirm = 2131436576;

            public final static int speaker_stereo_unbind_error = 2131436577;

            public final static int speaker_stereo_unbind_message = 2131436578;

            public final static int speaker_stereo_unbind_title = 2131436579;

            public final static int speaker_stereo_user_guide = 2131436580;

            public final static int speaker_super_combination = 2131436581;

            public final static int speaker_surround_sound_secondary_tips = 2131436582;

            public final static int speaker_trun_off_bluetooth = 2131436584;

            public final static int speaker_trun_on_bluetooth = 2131436585;

            public final static int speaker_unbind_tws_tips = 2131436586;

            public final static int speaker_unsupported_system_language_hint = 2131436588;

            public final static int speaker_upgrade_detail = 2131436589;

            public final static int speaker_upgrade_failed = 2131436590;

            public final static int speaker_upgrade_failure = 2131436591;

            public final static int speaker_upgrade_failure_tip = 2131436592;

            public final static int speaker_upgrade_finish = 2131436593;

            public final static int speaker_upgrade_message = 2131436594;

            public final static int speaker_upgrade_success_tip = 2131436595;

            public final static int speaker_upgrade_title = 2131436596;

            public final static int speaker_upgraded = 2131436597;

            public final static int speaker_upgrading = 2131436598;

            public final static int speaker_upnp = 2131436599;

            public final static int speaker_upnp_allow_this_time = 2131436600;

            public final static int speaker_upnp_allowed = 2131436601;

            public final static int speaker_upnp_always_allowed = 2131436602;

            public final static int speaker_upnp_audio_placement_hint = 2131436603;

            public final static int speaker_upnp_audio_placement_request = 2131436604;

            public final static int speaker_upnp_description_one = 2131436605;

            public final static int speaker_upnp_description_three = 2131436606;

            public final static int speaker_upnp_description_two = 2131436607;

            public final static int speaker_upnp_help = 2131436608;

            public final static int speaker_upnp_more_help = 2131436609;

            public final static int speaker_upnp_refuse = 2131436610;

            public final static int speaker_upnp_secure_switch = 2131436611;

            public final static int speaker_upnp_secure_switch_content = 2131436612;

            public final static int speaker_upnp_security_dialog = 2131436613;

            public final static int speaker_upnp_security_tip = 2131436614;

            public final static int speaker_upnp_switch = 2131436615;

            public final static int speaker_upnp_switch_content = 2131436616;

            public final static int speaker_upnp_title = 2131436617;

            public final static int speaker_user_guide = 2131436621;

            public final static int speaker_version = 2131436622;

            public final static int speaker_version_code = 2131436623;

            public final static int speaker_version_date = 2131436624;

            public final static int speaker_version_download_error = 2131436625;

            public final static int speaker_version_downloading = 2131436626;

            public final static int speaker_version_found = 2131436627;

            public final static int speaker_version_installing = 2131436628;

            public final static int speaker_version_is_downloading = 2131436629;

            public final static int speaker_version_is_installing = 2131436630;

            public final static int speaker_version_is_preparing = 2131436631;

            public final static int speaker_version_is_waiting = 2131436632;

            public final static int speaker_version_ready_to_install = 2131436633;

            public final static int speaker_version_size = 2131436634;

            public final static int speaker_voice_skills_en = 2131436635;

            public final static int speaker_volume = 2131436636;

            public final static int speaker_wifi_connected = 2131436637;

            public final static int speaker_wlan_audio_cast_description = 2131436638;

            public final static int speaker_wlan_audio_cast_title = 2131436639;

            public final static int speaker_wlan_reconnect_content = 2131436640;

            public final static int speaker_wlan_reconnect_title = 2131436641;

            /**
             * The three spec_ip_ values happen to be consecutive, from 2131436642 to 2131436644.
             * Reading them by field name keeps callers independent of that spacing.
             */
            public final static int spec_ip_0 = 2131436642;

            public final static int spec_ip_1 = 2131436643;

            public final static int spec_ip_2 = 2131436644;

            public final static int spinbutton_description = 2131436645;

            public final static int split = 2131436646;

            /**
             * The gap from 2131436646 to 2131436651 means ssl_error_certificate_tip is not split plus
             * one.
             */
            public final static int ssl_error_certificate_tip = 2131436651;

            public final static int ssl_error_url_malformated_exception = 2131436652;

            public final static int standby_smart_switch = 2131436653;

            public final static int standby_text_smart_switch = 2131436654;

            public final static int star_level_one = 2131436655;

    /**
     * Holds the integer ids for this package's string resources, one field per name. Fields with a
     * constant initializer are compile-time constants, so javac copies their values into every class
     * that reads them. If a number changes here, classes compiled against the old value keep the old
     * number until they are rebuilt.
     */
        /**
         * Each initialized value in this class is distinct. Code that uses these ids as switch case
         * labels, or maps an id back to its name, depends on that. Giving two names the same number
         * would make such a switch fail to compile and such a lookup ambiguous.
         */
        public static final int star_level_three = 2131436656;
        public static final int star_level_two = 2131436657;
        public static final int start_now = 2131436658;
        public static final int start_react_native_without_device_info = 2131436659;
        public static final int start_react_native_without_network = 2131436660;
        public static final int start_react_native_without_user_info = 2131436661;
        public static final int start_up_one_custom_status = 2131436662;
        public static final int start_up_one_custom_time_set = 2131436663;
        public static final int start_up_one_set = 2131436664;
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
        public static final int statistics_24hours_string = 2131436679;
        public static final int statistics_30days_string = 2131436680;
        public static final int statistics_7days_string = 2131436681;
        /**
         * This id is 2131435473, lower than both neighbours (2131436681 above, 2131436683 below). Ids
         * do not rise with name order, so nothing should sort or range-check strings by comparing
         * their ids.
         */
        public static final int storage_permission_description = 2131435473;
        public static final int status_bar_notification_info_overflow = 2131436683;
        public static final int status_completed;
        /**
         * Ids are not dense. status_bar_notification_info_overflow is 2131436683 and this one is
         * 2131436686, a gap of 3. An id cannot be computed from a neighbour by adding a fixed offset;
         * always refer to the named field.
         */
        public static final int status_creating = 2131436686;
        public static final int status_uninvolved;
        public static final int status_unreceived;
        public static final int stay_bed_long = 2131436697;
        public static final int stay_detention_long = 2131436698;
        public static final int steamer_currenttemperature_str = 2131436699;
        public static final int steamer_gateState_open = 2131436700;
        public static final int steamer_lackwater = 2131436701;
        public static final int steamer_modify_worktime = 2131436702;
        public static final int steamer_notmaking = 2131436703;
        public static final int steamer_reservation_switcher = 2131436704;
        public static final int steamer_reservationcancel_message = 2131436705;
        public static final int steamer_reservationcancel_negative = 2131436706;
        public static final int steamer_reservationcancel_positive = 2131436707;
        public static final int steamer_targettemprature_str = 2131436708;
        public static final int steamer_work_finish = 2131436709;
        public static final int steamer_workcancel_message = 2131436710;
        public static final int steamer_workcancel_negative_1 = 2131436711;
        public static final int steamer_workcancel_positive = 2131436712;
        public static final int steamer_worktime_str = 2131436713;
        public static final int stereo_channel_left = 2131436714;
        public static final int stereo_channel_right = 2131436715;
        public static final int stereo_combination_back = 2131436716;
        public static final int stereo_combination_title = 2131436717;
        public static final int stereo_create_fail = 2131436718;
        public static final int stereo_create_failed = 2131436719;
        public static final int stereo_create_success = 2131436720;
        public static final int stereo_progress_tips = 2131436721;
        public static final int stereo_speaker_device_not_bound = 2131436722;
        public static final int sticky_description_guide_tips = 2131436723;
        public static final int storage_is_full = 2131436725;
        public static final int str_cancel_portal = 2131436726;
        public static final int str_help_portal_content_one = 2131436728;
        public static final int str_help_portal_content_three = 2131436729;
        public static final int str_help_portal_content_two = 2131436730;
        public static final int str_portal_help = 2131436734;
        public static final int str_rec_normal = 2131436735;
        public static final int str_rec_recording = 2131436736;
        public static final int str_rec_want_cancel = 2131436737;
        public static final int str_record = 2131436738;
        public static final int string_help_text = 2131436739;
        public static final int study_logo = 2131436740;
        public static final int sub_device = 2131436741;
        public static final int sub_title = 2131436742;
        public static final int subtab_devices = 2131436743;
        public static final int subtab_my = 2131436744;
        public static final int subtab_space = 2131436745;
        public static final int summary_description = 2131436747;
        public static final int support_device_list = 2131436748;
        public static final int support_phone_sms_device = 2131436749;
        public static final int surprise_logo = 2131436752;
        public static final int sweep_device_low_battery = 2131436753;
        public static final int sweep_robot_auto_status_text = 2131436754;
        public static final int sweep_robot_battery_quantity_title = 2131436755;
        public static final int sweep_robot_clean_status_text = 2131436756;
        public static final int sweep_robot_edgeways_status_text = 2131436757;
        /**
         * The fault texts run from fault1 to fault7 only, with ids 2131436758 to 2131436764. There is
         * no fault0 or fault8, so a fault number outside 1..7 has no string here and the caller must
         * handle it separately.
         */
        public static final int sweep_robot_fault1 = 2131436758;
        public static final int sweep_robot_fault2 = 2131436759;
        public static final int sweep_robot_fault3 = 2131436760;
        public static final int sweep_robot_fault4 = 2131436761;
        public static final int sweep_robot_fault5 = 2131436762;
        public static final int sweep_robot_fault6 = 2131436763;
        public static final int sweep_robot_fault7 = 2131436764;
        public static final int sweep_robot_fault_status_text = 2131436765;
        public static final int sweep_robot_fixed_point_status_text = 2131436766;
        public static final int sweep_robot_hand_backward_text = 2131436767;
        public static final int sweep_robot_hand_forward_text = 2131436768;
        public static final int sweep_robot_hand_left_text = 2131436769;
        public static final int sweep_robot_hand_right_text = 2131436770;
        public static final int sweep_robot_hand_status_text = 2131436771;
        public static final int sweep_robot_handcontrol_enable_tip = 2131436772;
        public static final int sweep_robot_pause_status_text = 2131436773;
        public static final int sweep_robot_remainder_battery_quantity = 2131436774;
        public static final int sweep_robot_running_status_text = 2131436775;
        public static final int sweep_robot_setting_clean_record_new = 2131436776;
        public static final int sweep_robot_setting_item_clean_log = 2131436777;
        public static final int sweep_robot_setting_item_consumable = 2131436778;
        public static final int sweep_robot_setting_item_consumable_hint = 2131436779;
        public static final int sweep_robot_setting_item_consumable_reset = 2131436780;
        public static final int sweep_robot_setting_item_consumable_reset_hint = 2131436781;
        public static final int sweep_robot_setting_item_consumable_rest = 2131436782;
        public static final int sweep_robot_setting_item_edge = 2131436783;
        public static final int sweep_robot_setting_item_hepa = 2131436784;
        public static final int sweep_robot_setting_item_roll = 2131436785;
        public static final int sweep_robot_setting_item_total_area = 2131436786;
        public static final int sweep_robot_setting_item_total_time = 2131436787;
        public static final int sweep_robot_setting_item_total_times = 2131436788;
        public static final int sweep_robot_status_title = 2131436789;
        public static final int sweep_robot_stow_button_text = 2131436790;
        public static final int sweep_robot_stow_status_text = 2131436791;
        public static final int sweep_robot_time_status_text = 2131436792;
        public static final int swipe_again_exit = 2131436793;
        public static final int swipe_guide_text = 2131436794;
        public static final int switch_all_off = 2131436795;
        public static final int switch_all_on = 2131436796;
        public static final int switch_button = 2131436797;
        public static final int switch_for = 2131436798;
        public static final int switch_on_off = 2131436799;
        /**
         * The one/two/three switch labels are separate fields with ids 2131436800, 2131436806 and
         * 2131436805. These are not in counting order, so a switch index cannot be turned into an id
         * by arithmetic.
         */
        public static final int switch_one = 2131436800;
        public static final int switch_status_close = 2131436801;
        public static final int switch_status_hint = 2131436802;
        public static final int switch_status_keep_last = 2131436803;
        public static final int switch_status_open = 2131436804;
        public static final int switch_three = 2131436805;
        public static final int switch_two = 2131436806;
        public static final int switch_unselected = 2131436807;
        public static final int switch_wlan_failure_button_text = 2131436808;
        public static final int switch_wlan_failure_err_button_text = 2131436809;
        public static final int switch_wlan_failure_err_reset_tip = 2131436810;
        public static final int switch_wlan_failure_err_reset_tip_new = 2131436811;
        public static final int switch_wlan_failure_qr_tip = 2131436812;
        public static final int switch_wlan_failure_tiile = 2131436813;
        public static final int switch_wlan_failure_tip = 2131436814;
        public static final int switch_wlan_failure_wifi_name = 2131436815;
        /**
         * The reset guide has two steps, each with a title and a matching _tip field. A screen that
         * shows a step needs both fields of that pair.
         */
        public static final int switch_wlan_reset_step_first = 2131436816;
        public static final int switch_wlan_reset_step_first_tip = 2131436817;
        public static final int switch_wlan_reset_step_second = 2131436818;
        public static final int switch_wlan_reset_step_second_tip = 2131436819;
        public static final int sync_data_agree;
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
        public static final int target_location_setting = 2131436844;
        public static final int temp_add = 2131436845;
        public static final int temp_del = 2131436846;
        public static final int temperature = 2131436847;
        public static final int temperature_regulation_logo = 2131436848;
        public static final int temperature_unsetted = 2131436849;
        public static final int ten = 2131436850;
        public static final int tencent_map;
        public static final int tencent_map_install;
        public static final int tencent_map_not_install = 2131436853;
        /**
         * Ids in this stretch skip values (2131436854, then 2131436856, then 2131436859). A loop that
         * walks ids upward from one field will land on numbers with no field in this class.
         */
        public static final int text_ai_instructions_guide_air_cleaner = 2131436854;
        public static final int text_network_config = 2131436856;
        public static final int text_smart_switch_guide_air_cleaner = 2131436859;
        public static final int text_tucked = 2131436860;
        public static final int the_device_is_offline = 2131436861;
        public static final int the_space_is_full = 2131436862;
        public static final int there_no_room = 2131436863;
        public static final int third_app_not_installed = 2131436864;
        public static final int three = 2131436878;
        public static final int threeinone_notice_message_body_appand_2 = 2131436880;
        public static final int threeinone_notice_message_body_appand_3 = 2131436881;
        public static final int threeinone_notice_message_body_appand_4 = 2131436882;
        /**
         * The seven threeinone permission strings are named one to seven, but their ids follow
         * alphabetical name order, not numeric order. permission_one is 2131436885 and permission_two
         * is 2131436889, so any ordered display must list the fields explicitly.
         */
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
        public static final int time_hour = 2131436901;
        public static final int time_logo = 2131436902;
        public static final int time_month_day = 2131436903;
        public static final int time_morning = 2131436904;
        /**
         * time_task_list_end (2131436906) sorts before time_task_list_start (2131436907) by both name
         * and id. Code that pairs them must pick them by name, not by assuming start has the lower id.
         */
        public static final int time_task_list_end = 2131436906;
        public static final int time_task_list_start = 2131436907;
        public static final int timer = 2131436908;
        public static final int timer_description = 2131436909;
        public static final int tips_detail_text = 2131436913;
        public static final int tips_known = 2131436914;
        public static final int tips_msg_smart_switch = 2131436915;
        public static final int tips_ok_txet_smart_switch = 2131436916;
        public static final int tips_smart_switch = 2131436917;
        public static final int tips_text = 2131436918;
        public static final int tips_title_description_off_smart_switch = 2131436919;
        public static final int tips_title_description_on_smart_switch = 2131436920;
        public static final int tips_title_smart_switch = 2131436921;
        public static final int title = 2131436922;
        public static final int title_content = 2131436923;
        public static final int title_home_light = 2131436924;
        public static final int title_home_shade = 2131436925;
        public static final int toast_dev_connecting_wifi = 2131436934;
        public static final int toast_dev_register_iot_ok = 2131436935;
        public static final int toast_dev_wifi_connect_fail = 2131436936;
        public static final int toast_dev_wifi_connected = 2131436937;
        public static final int toast_dev_wifi_wrong_key = 2131436938;
        public static final int toast_device_device_ble_not_conn = 2131436939;
        public static final int toast_device_owner_network_setting = 2131436940;
        public static final int toast_input_alias = 2131436942;
        public static final int toast_message_replace_failed = 2131436943;
        public static final int toast_message_replace_success = 2131436944;
        public static final int toast_net_config_configured = 2131436945;
        public static final int too_large_file = 2131436946;
        public static final int toolbar_back = 2131436947;
        public static final int toolbar_description = 2131436948;
        public static final int toolbar_name_devices_init = 2131436949;
        public static final int toolbar_name_devices_list = 2131436950;
        public static final int toolbar_name_select_all_device = 2131436951;
        public static final int toolbar_name_select_device = 2131436952;
        public static final int toolbar_name_select_none_device = 2131436953;
        public static final int toolbar_not_select_device = 2131436954;
        public static final int toolbar_select_device = 2131436955;
        public static final int top_camera_permission_description1 = 2131436956;
        public static final int top_camera_permission_description2 = 2131436957;
        public static final int top_camera_permission_title = 2131436958;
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
        public static final int turn_on_security_service_loading = 2131436987;
        public static final int turn_on_security_service_success = 2131436988;
        public static final int turnoff_airconditioner_logo = 2131436989;
        public static final int turnoff_light_logo = 2131436990;
        public static final int turnon_airconditioner_logo = 2131436991;
        public static final int turnon_light_logo = 2131436992;
        public static final int tv_delete;
        public static final int tv_deleting = 2131436994;
        public static final int twice = 2131436995;
        public static final int two = 2131436996;
        public static final int unable_to_record_while_calling = 2131437003;
        public static final int unbind = 2131437004;
        public static final int unbind_device = 2131437005;
        public static final int unbind_retry_enter_hint;
        public static final int unbind_stereo_dialog_message = 2131437007;
        public static final int unbind_wait_tip = 2131437008;
        public static final int unbound = 2131437009;
        public static final int unknow_reason = 2131437010;
        public static final int unknown_device_name = 2131437011;
        public static final int unplugged_connect_network_failed = 2131437012;
        public static final int unsend = 2131437013;
        public static final int unsupport = 2131437014;
        public static final int up_finger = 2131437015;
        public static final int update = 2131437018;
        public static final int update_btn = 2131437021;
        public static final int update_cancel = 2131437022;
        public static final int update_confirm = 2131437023;
        /**
         * Among the update_ strings, the _message and _message_not_found variants come in pairs for
         * the current and new versions. The new-version pair is update_new_version_message and
         * update_new_version_message_not_found; the current-version pair is on this line and the next
         * two.
         */
        public static final int update_current_to_new_version_message = 2131437024;
        public static final int update_current_version_is_newest = 2131437025;
        public static final int update_current_version_message = 2131437026;
        public static final int update_current_version_message_not_found = 2131437027;
        public static final int update_device_background_process = 2131437028;
        public static final int update_device_device_upgrading = 2131437029;
        public static final int update_device_is_sleep = 2131437030;
        public static final int update_device_keep_waiting = 2131437031;
        public static final int update_device_long_time = 2131437032;
        public static final int update_device_time_out_warn = 2131437034;
        public static final int update_device_upgrade_reset = 2131437035;
        public static final int update_device_upgrading = 2131437036;
        public static final int update_device_wait_upgrade = 2131437037;
        public static final int update_done = 2131437038;
        public static final int update_done_tips = 2131437039;
        public static final int update_error = 2131437040;
        public static final int update_failed = 2131437041;
        public static final int update_gateway_device_upgrading = 2131437043;
        /**
         * update_network_error and several other fields in this class are declared without an
         * initializer. They are therefore not compile-time constants: readers see their value at run
         * time rather than having it copied in, and they cannot be used as switch case labels.
         */
        public static final int update_network_error;
        public static final int update_new_mcu_version_message = 2131437048;
        public static final int update_new_sta_version_message = 2131437049;
        public static final int update_new_version_fail = 2131437052;
        public static final int update_new_version_message = 2131437053;
        public static final int update_new_version_message_not_found = 2131437054;
        public static final int update_new_version_ok = 2131437055;
        public static final int update_new_version_retry = 2131437056;
        public static final int update_new_version_timeout = 2131437058;
        public static final int update_not_find_new_version = 2131437059;
        public static final int update_package_trans_error = 2131437060;
        public static final int update_screen = 2131437062;
        public static final int update_success = 2131437063;
        public static final int update_upgrade_failed = 2131437064;
        public static final int update_upgrade_success = 2131437065;
        public static final int update_user_agreement = 2131437066;
        public static final int update_version_not_response = 2131437067;
        public static final int update_wait_device = 2131437068;
        public static final int upgrade_health_app_to_new_version = 2131437073;
        public static final int upload_voice_message_failed = 2131437084;
        public static final int upload_voice_message_success = 2131437085;
        public static final int uploading = 2131437086;
        /**
         * The upsdk_ strings form their own group sharing that prefix. The shown code gives no link
         * between them and the update_ group above, so a change to one group does not carry over to
         * the other.
         */
        public static final int upsdk_app_download_info_new = 2131437087;
        public static final int upsdk_app_download_installing = 2131437088;
        public static final int upsdk_app_size = 2131437089;
        public static final int upsdk_app_version = 2131437090;
        public static final int upsdk_appstore_install = 2131437091;
        public static final int upsdk_cancel = 2131437092;
        public static final int upsdk_checking_update_prompt = 2131437093;
        /**
         * upsdk_checking_update_prompt and upsdk_update_check_no_new_version share no ids with the
         * update_ group. Both groups must be edited if a message is to read the same in each place.
         */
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
        public static final int user_guide_discover_message;
        public static final int user_guide_discover_title;
        public static final int user_guide_my_home_message = 2131437132;
        public static final int user_guide_my_home_title = 2131437133;
        public static final int user_guide_space_message = 2131437134;
        public static final int user_guide_space_title = 2131437135;
        public static final int user_guide_tips = 2131437136;
        public static final int user_permission_bluetooth_description = 2131437137;
        public static final int user_permission_bluetooth_title = 2131437138;
        public static final int user_permission_know = 2131437139;
        public static final int user_permission_ok;
        public static final int user_permission_read_button = 2131437141;
        public static final int user_photo = 2131437142;
        public static final int user_privacy_title_my = 2131437143;
        public static final int user_switch_tips = 2131437144;
        public static final int validate = 2131437146;
        public static final int value_add_service_phone_no_tips = 2131437147;
        public static final int vassistant_scenario_classified_into_manual_and_automatic = 2131437148;
        public static final int ventilator_block = 2131437158;
        public static final int ventilator_close = 2131437159;
        public static final int ventilator_close_kitchen_title = 2131437160;
        public static final int ventilator_closed = 2131437161;
        public static final int ventilator_current_gear = 2131437162;
        public static final int ventilator_gear_unit = 2131437163;
        public static final int ventilator_is_not_link_kitchen = 2131437164;
        public static final int ventilator_offine = 2131437165;
        public static final int ventilator_sensor_quality = 2131437166;
        public static final int verify_code_expired = 2131437168;
        public static final int verify_code_hint = 2131437169;
        public static final int verify_code_is_wrong = 2131437170;
        public static final int video_auto_play_setting_wifi_feed = 2131437174;
        public static final int video_auto_play_setting_wifi_mobile_feed = 2131437176;
        public static final int video_auto_play_setting_wifi_mobile_hint_feed = 2131437178;
        public static final int video_mobile_data_use = 2131437179;
        public static final int view_num_page;
        public static final int view_page;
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
    /**
     * string定义
     */
        /**
         * Each constant is an Android string resource ID, used with Context.getString or
         * Resources.getString. The value must equal the ID in the packaged resource table. If it does
         * not, the lookup returns a different string or throws Resources.NotFoundException. These
         * fields are static final ints with constant initialisers, so the compiler copies the number
         * into every class that reads them. A changed value therefore takes effect in a caller only
         * after that caller is recompiled.
         */
        public static final int CS_ERR_for_cannot_conn_service = 2131427329;

        public static final int IDS_common_loading_label = 2131427400;

        public static final int IDS_common_more = 2131427405;

        public static final int IDS_common_ok = 2131427409;

        public static final int IDS_device_common_cancel = 2131427430;

        public static final int IDS_plugin_remote_Conn_TimeOut = 2131428057;

        public static final int IDS_plugin_share_share_failure = 2131428244;

        public static final int IDS_plugin_skytone_feedback_failed = 2131428250;

        public static final int IDS_plugin_skytone_network_timeout = 2131428252;

        public static final int IDS_plugin_smarthome_safe_Info_network_error = 2131428256;

        public static final int ability_added_hint = 2131428395;

        public static final int ability_family_service = 2131428396;

        public static final int ability_gallery = 2131428397;

        public static final int ability_jump_error_toast_default = 2131428398;

        public static final int ability_jump_error_toast_retry = 2131428399;

        public static final int ability_life_service = 2131428401;

        public static final int ability_my_service = 2131428403;

        public static final int ability_recently_used = 2131428405;

        public static final int ability_search_clear = 2131428407;

        public static final int ability_search_hint = 2131428408;

        public static final int ability_search_text = 2131428410;

        public static final int ability_travel_service = 2131428411;

        public static final int activity = 2131428438;

        public static final int add_assistant_unselecte = 2131428441;

        public static final int add_device_custom_nfc_cancel = 2131428481;

        public static final int advertisement_pic = 2131428628;

        public static final int app_about_notice_agreement_policy_new = 2131428818;

        public static final int app_cancel = 2131428822;

        public static final int app_go_to_seting = 2131428825;

        /**
         * The numbers do not follow declaration order: this value (2131428648) is lower than the one
         * above it (2131428825). Lookup goes by the number itself, so sorting or moving fields changes
         * nothing. Renumbering a field to restore order would point it at a different string.
         */
        public static final int app_permission_location_reason = 2131428648;

        public static final int app_permission_location_title = 2131428852;

        public static final int app_permission_storage_reason = 2131428656;

        public static final int app_permission_storage_reason_new = 2131428857;

        public static final int app_permission_storage_reason_title = 2131428858;

        public static final int app_permission_storage_title_new = 2131428860;

        public static final int app_upgrade_alert = 2131428869;

        public static final int autonavi_map = 2131428905;

        public static final int autonavi_map_install = 2131428906;

        public static final int baidu_map = 2131428937;

        public static final int baidu_map_install = 2131428938;

        public static final int bridge_device_add_reset_113L = 2131429062;

        public static final int button_cancle = 2131429103;

        public static final int button_ok = 2131429105;

        public static final int cancel = 2131429134;

        public static final int commentCancelTopErrorText = 2131429408;

        public static final int commentDeleteErrorText = 2131429409;

        public static final int commentDeleteSuccessText = 2131429410;

        public static final int commentInputTextMaxLimit = 2131429411;

        public static final int commentOrReplyTextDeleteErrorText = 2131429412;

        public static final int commentPostInfoNotData = 2131429413;

        public static final int commentReplySelectErrorText = 2131429414;

        public static final int commentSelectErrorText = 2131429415;

        public static final int commentSubmitErrorText = 2131429416;

        public static final int commentToastText = 2131429417;

        public static final int commentTopErrorText = 2131429418;

        public static final int common_ui_sdk_dialog_cancel_text = 2131429439;

        public static final int complain_title = 2131429441;

        public static final int ctrl_rate_device_fault_progess_des = 2131429616;

        public static final int deep_link_class_not_found = 2131429647;

        public static final int device_Feedbacked = 2131429696;

        public static final int device_already_fix = 2131429707;

        public static final int device_control_close = 2131429791;

        public static final int device_fault_auto_repair = 2131429872;

        public static final int device_fault_gateway_subTitle = 2131429876;

        public static final int device_fault_monthly = 2131429877;

        public static final int device_fault_push_switch_title = 2131429885;

        public static final int device_fault_single = 2131429886;

        public static final int device_fault_subTitle = 2131429887;

        public static final int device_fault_title = 2131429888;

        public static final int device_fault_total_time_hour = 2131429889;

        public static final int device_had_deleted = 2131429900;

        public static final int device_is_offline = 2131429909;

        public static final int device_offline_msg_one = 2131429965;

        public static final int device_offline_msg_two = 2131429967;

        static {
            // Values assigned in this static block are not compile-time constants, unlike the
            // initialised fields above. Code that reads them loads them from this class at run time
            // instead of having the number copied in when compiled. The assignments run once, when the
            // class is first initialised.
            diagnose_remote_repair_open_guest_wifi = 2131430206;
            diagnose_remote_repair_open_intelligent_sync = 2131430208;
            diagnose_remote_repair_open_ipv6 = 2131430209;
            diagnose_remote_repair_open_user_behavior = 2131430210;
            diagnose_remote_repair_signal_config = 2131430211;
            diagnose_remote_repair_wifi_info_config = 2131430212;
            diagnose_repair = 2131430213;
            diagnose_repair_completed_description = 2131430214;
            diagnose_service_hotline = 2131430218;
            diagnose_timeout_advice = 2131430219;
            diagnose_timeout_fault = 2131430220;
            diagnosis_analyze_service = 2131430226;
            dialog_cancel = 2131430238;
            dialog_ok = 2131430271;
            diccovery_preference_switch_close = 2131430293;
            discover_appoint = 2131430300;
            discover_appoint_location_setting_dialog_msg = 2131430301;
            discover_event_appointment_title = 2131430304;
            discover_event_btn = 2131430305;
            discover_event_finished_title = 2131430308;
            discover_event_going_title = 2131430310;
            discover_event_tasting_title = 2131430314;
            discovery_action_comment_not_allow_no_phone_number = 2131430316;
            discovery_action_comment_not_allow_youngster = 2131430318;
            discovery_action_posting_not_allow_no_phone_number = 2131430319;
            discovery_action_posting_not_allow_not_grey_ugc_post_account = 2131430321;
            discovery_action_posting_not_allow_youngster = 2131430322;
            discovery_action_star_not_allow_no_phone_number = 2131430323;
            discovery_author_comment_post = 2131430325;
            discovery_author_comment_post_subtab_title = 2131430326;
            discovery_author_comment_review_fail = 2131430327;
            discovery_author_commit_post_subtab_title = 2131430328;
            discovery_author_expert = 2131430329;
            discovery_author_ip_dependency = 2131430330;
            discovery_author_like_post_subtab_title = 2131430331;
            discovery_author_official = 2131430332;
            discovery_author_reply_comment = 2131430333;
            discovery_author_star_post_subtab_title = 2131430334;
            discovery_author_store = 2131430335;
            discovery_banner = 2131430336;
            discovery_cellular_data_hint = 2131430339;
            discovery_comment_replace_submit = 2131430341;
            discovery_comment_replace_top_comment_text = 2131430342;
            discovery_comments_empty_notice = 2131430343;
            discovery_comments_empty_text_notice = 2131430344;
            discovery_deep_link_class_not_found = 2131430346;
            discovery_draft_box_save_timestamp = 2131430350;
            discovery_draft_box_vote_title = 2131430351;
            discovery_events_period = 2131430352;
            discovery_feed_refresh_already_latest = 2131430353;
            discovery_feed_refresh_close_recommend = 2131430354;
            discovery_feed_refresh_open_recommend = 2131430355;
            discovery_feed_refreshing = 2131430356;
            // This value (2131430839) sits far above its neighbours in the block, as do several others
            // such as 2131430835 and 2131430882. The placement has no meaning: only the number selects
            // the string.
            discovery_file_upload_percent = 2131430839;
            discovery_force_save_draft_dialog_content = 2131430358;
            discovery_fragment_help = 2131430359;
            // Here the number drops below the preceding entries (2131430338 after 2131430359).
            // Reordering these lines would change nothing, but editing the numbers to make them ascend
            // would.
            discovery_invalid_format = 2131430338;
            discovery_invalid_size = 2131430306;
            discovery_like_voice = 2131430368;
            discovery_location_switch_dialog_message = 2131430369;
            discovery_menu_personal_draft_box = 2131430370;
            discovery_mine_activities_offline = 2131430374;
            discovery_mine_activities_online = 2131430375;
            discovery_mine_common_no_content_action = 2131430378;
            discovery_mine_common_no_content_tips = 2131430379;
            discovery_mine_post_edit_timestamp = 2131430381;
            discovery_mine_post_edit_timestamp_1 = 2131430382;
            discovery_mine_post_status_review_failed = 2131430383;
            discovery_my_post_no_content_action = 2131430385;
            discovery_my_post_no_content_tips = 2131430386;
            discovery_network_disable_toast = 2131430387;
            discovery_post_cover_dialog_create_new = 2131430399;
            discovery_post_cover_dialog_message = 2131430400;
            discovery_post_delete_draft_box = 2131430403;
            discovery_post_delete_toast = 2131430404;
            discovery_post_delete_toast_submit = 2131430405;
            discovery_post_failed_not_exsist = 2131430406;
            discovery_post_failed_not_support = 2131430407;
            discovery_post_failed_video_too_long = 2131430408;
            discovery_post_image = 2131430835;
            discovery_post_success = 2131430409;
            discovery_post_upload_fail = 2131430411;
            discovery_post_upload_success_toast = 2131430412;
            discovery_post_uploading = 2131430413;
            discovery_post_uploading_new_toast = 2131430414;
            discovery_post_video = 2131430853;
            discovery_privacy_msg = 2131430425;
            discovery_privacy_question = 2131430426;
            discovery_quick_access_abnormal_txt = 2131430428;
            discovery_reduce_recommendations_for_graphic = 2131430431;
            discovery_reduce_recommendations_for_video = 2131430432;
            discovery_save_draft_dialog_content = 2131430434;
            discovery_search_content_empty_hint = 2131430436;
            discovery_search_max_character_toast = 2131430438;
            discovery_search_placeholder = 2131430439;
            discovery_select_image_memory_error = 2131430883;
            discovery_select_image_type_error = 2131430882;
            discovery_system_notice_dialog_message = 2131430444;
            discovery_title_mine_events = 2131430446;
            discovery_title_mine_like = 2131430447;
            discovery_title_mine_star = 2131430448;
            discovery_under_audit_toast = 2131430452;
            discovery_unlike_voice = 2131430453;
            discovery_user_no_content_tips = 2131430455;
            domain_ailife_huawei_consumer_safe = 2131430468;
            dynamic = 2131430505;
            emui_text_font_family_medium = 2131430557;
            emui_text_font_family_regular = 2131430558;
            encyclopedia_search_hint = 2131430565;
            encyclopedia_title = 2131430568;
            environment_not_save = 2131430648;
            environment_save = 2131430664;
            faq_sdk_common_server_disconnected_toast = 2131430890;
            faq_sdk_thks_for_evaluate = 2131430908;
            fastapp_license_agreement = 2131430921;
            fastapp_privacy_statement = 2131430922;
            // 2131430309 falls inside the numeric range used by the discovery entries rather than next
            // to the other feedback entries. The ID is tied to its value, not to the name prefix, so
            // the name can be regrouped freely as long as the number is kept.
            feedback_all_pictures = 2131430309;
            feedback_max_pictures_hit = 2131430376;
            feedback_no_network_connection_prompt = 2131431000;
            feedback_unselected_pic_tips = 2131431035;
            free_redemption = 2131431106;
            frequent_opration = 2131431110;
            full_coupon = 2131431111;
            go_setting = 2131431169;
            h5_network_error = 2131431441;
            homecommon_sdk_add_device_expand = 2131432992;
            homecommon_sdk_share_device_accept = 2131433081;
            hotevent_activity_completed_tip = 2131433183;
            hotevent_activity_not_started = 2131433184;
            hotevent_buy_device = 2131433186;
            hotevent_cancel = 2131433187;
            hotevent_enrollment_closed = 2131433188;
            hotevent_not_completed = 2131433192;
            hotevent_not_enough_devices = 2131433193;
            hotevent_not_enough_devices_tip = 2131433194;
            hotevent_receive_ended = 2131433195;
            hotevent_received = 2131433196;
            hotevent_registration_succeeded = 2131433197;
            hotevent_status_not_started = 2131433198;
            hotevent_status_on = 2131433199;
            hotevent_status_over = 2131433200;
            hotevent_supported_devices = 2131433201;
            house_report_custom_service = 2131433297;
            house_report_registering_device = 2131433299;
            house_report_title = 2131433304;
            hw_common_device_modify_location_modifing = 2131433360;
            hw_common_ui_custom_dialog_btn_cancle = 2131433374;
            hw_common_ui_custom_dialog_btn_i_know = 2131433375;
            ifttt_timeout_check_network = 2131433480;
            log_report_description = 2131433828;
            log_report_finish = 2131433829;
            log_report_title = 2131433830;
            long_offline_device_fault_progess_des = 2131433852;
            lottery_already_exchange = 2131433856;
            lottery_already_used = 2131433857;
            lottery_award_coupon = 2131433858;
            lottery_award_fittings = 2131433860;
            lottery_award_merchandise_redemption = 2131433861;
            lottery_award_not_used = 2131433862;
            lottery_award_physical_goods = 2131433863;
            lottery_award_product = 2131433864;
            lottery_do_evaluate = 2131433868;
            lottery_invite_to_exchange = 2131433874;
            lottery_invite_to_luck_draw = 2131433875;
            lottery_make_persistent_efforts = 2131433876;
            lottery_my_award_coupon_bind_other_user = 2131433878;
            lottery_my_award_coupon_expired = 2131433879;
            lottery_my_award_coupon_fail = 2131433880;
            lottery_my_award_coupon_invalid = 2131433881;
            lottery_my_award_coupon_no_issued = 2131433882;
            lottery_my_award_title = 2131433883;
            lottery_no_award = 2131433884;
            lottery_no_participate_in_exchange = 2131433885;
            lottery_out_of_date = 2131433886;
            lottery_participate_in_exchange = 2131433887;
            lottery_screen_year = 2131433888;
            lottery_to_exchange = 2131433889;
            lottery_to_luck_draw = 2131433890;
            lottery_to_receive = 2131433891;
            lottery_to_use = 2131433892;
            manual_diagnose_title = 2131433939;
            map_dialog_gps_cancel = 2131433943;
            map_dialog_gps_confirm = 2131433944;
            map_dialog_gps_title = 2131433946;
            member_warning_text = 2131434011;
            message_center_check_now = 2131434018;
            message_center_clear_all_data = 2131434019;
            message_center_delete_all_notice = 2131434021;
            message_center_delete_selected_msg_device_notice = 2131434022;
            message_center_delete_selected_msg_notice = 2131434023;
            message_center_delete_selected_msg_type_notice = 2131434024;
            message_center_deleted_form_home = 2131434025;
            message_center_detail_click_check = 2131434026;
            message_center_detail_confirm_invite = 2131434027;
            message_center_list_delete_fail = 2131434030;
            message_center_list_no_message = 2131434031;
            message_center_load_no_more = 2131434032;
            message_center_no_unread_message = 2131434034;
            message_center_read_all_notice = 2131434036;
            message_center_title = 2131434037;
            message_comment_deleted = 2131434038;
            message_comment_reminder = 2131434039;
            message_data_assistant = 2131434040;
            message_device_message = 2131434041;
            message_event_notification = 2131434042;
            message_my_comment_deleted = 2131434043;
            message_post_deleted = 2131434044;
            message_praise_collection = 2131434045;
            message_prefix_me = 2131434046;
            message_setting_dialog_text = 2131434047;
            message_setting_main_setting_text = 2131434048;
            message_setting_popup_not_disturb = 2131434049;
            message_setting_push_devices = 2131434050;
            message_setting_title = 2131434051;
            message_system_notification = 2131434052;
            message_title_collect_post = 2131434053;
            message_title_comment_post = 2131434054;
            message_title_like_comment = 2131434055;
            message_title_like_post = 2131434056;
            message_title_reply_comment = 2131434057;
            mine_list_wechat_auth_failed = 2131434067;
            mine_list_wechat_authorizing = 2131434068;
            mine_list_wechat_version_low = 2131434069;
            more_categoies_button = 2131434128;
            msg_cloud_login_fail = 2131434138;
            no_data = 2131434425;
            no_login = 2131434436;
            no_select_name = 2131434454;
            no_wechat = 2131434466;
            not_disturb_desc = 2131434473;
            nss_message_action = 2131434533;
            nss_notice_confirm = 2131434534;
            nss_notice_content = 2131434535;
            nss_notice_ignore = 2131434536;
            nss_notice_title = 2131434537;
            nss_title = 2131434538;
            official_account_qrcode_saved = 2131434561;
            official_account_step3_new = 2131434562;
            official_account_title = 2131434567;
            operation_do_spits = 2131434609;
            postCommentSetLikeCancelErrorText = 2131434928;
            postCommentSetLikeErrorText = 2131434929;
            postDeleteSuccessToastText = 2131434930;
            postDeleteText = 2131434931;
            postStatusAbnormalText = 2131434932;
            pull_listview_footer_hint_no_more_data = 2131434969;
            recommend = 2131435040;
            recommend_member_invite = 2131435047;
            remote_repair_title = 2131435092;
            remote_scene_privacy_detail = 2131435093;
            remote_scene_service = 2131435094;
            remote_scene_service_detail = 2131435095;
            require_data_fail = 2131435104;
            retry_enter_hint_new = 2131435119;
            scene_configure_title = 2131435357;
            scene_finish = 2131435362;
            scene_terminate_detail = 2131435372;
            score_award_type_code = 2131435382;
            score_confirm_exchange = 2131435385;
            score_consumables_not_bind_device_tip = 2131435386;
            score_daily_range_tasks_title = 2131435389;
            score_daily_tasks_title = 2131435390;
            score_exchange = 2131435391;
            score_exchange_code_copied_text = 2131435393;
            score_exchange_consum = 2131435394;
            score_exchange_daily_num_reach_limit = 2131435396;
            score_exchange_face_value_new = 2131435398;
            score_exchange_fail_and_retry = 2131435399;
            score_exchange_failure = 2131435400;
            score_exchange_lottery_code_to_change = 2131435402;
            score_exchange_proportion = 2131435405;
            score_exchange_reach_limit = 2131435406;
            score_exchange_strategy = 2131435407;
            score_exchange_successful = 2131435408;
            score_exchange_validate_period = 2131435410;
            score_exchange_wallpaper = 2131435411;
            score_experience_now = 2131435412;
            score_freshman_tasks_title = 2131435415;
            score_is_exchanging = 2131435423;
            score_is_loading = 2131435424;
            score_learn_strategy_to_earn = 2131435426;
            score_lottery_attention_to_validity_period = 2131435427;
            score_lottery_successful_and_congratulations = 2131435430;
            score_main_lottery_title = 2131435433;
            score_main_title = 2131435435;
            score_month_and_day = 2131435439;
            score_need_edit_receiving = 2131435440;
            score_no_exchange_wallpaper = 2131435442;
            score_no_more_go_to = 2131435443;
            score_no_more_messgae = 2131435444;
            score_no_surplus = 2131435446;
            score_not_enough_msg = 2131435448;
            score_not_enough_title = 2131435449;
            score_pay_attention_to_validity_period = 2131435450;
            score_payment_all = 2131435451;
            score_payment_detail = 2131435452;
            score_payment_loading_all = 2131435453;
            score_payment_loading_error = 2131435454;
            score_rule_title = 2131435455;
            score_service = 2131435457;
            score_service_tips = 2131435459;
            score_sign_not_signed = 2131435463;
            score_task_max_number = 2131435466;
            score_to_earn = 2131435468;
            score_toast_activity_is_over = 2131435470;
            score_toast_activity_not_started = 2131435471;
            score_user_exchange_succeeded = 2131435474;
            score_wallpaper_exchanged_info = 2131435475;
            self_test_detail_title = 2131435652;
            self_test_details = 2131435653;
            self_test_normal = 2131435656;
            self_test_pending = 2131435657;
            self_test_result_title = 2131435658;
            self_test_select_device = 2131435659;
            setting_health_kit_tips = 2131435710;
            settings = 2131435722;
            settings_my_message = 2131435740;
            share_card = 2131435784;
            share_copy_url = 2131435786;
            share_dislike = 2131435796;
            share_moments_1 = 2131435801;
            share_open_in_browser_url = 2131435805;
            sharing_canceled = 2131435829;
            sign_lottery_award_not_won = 2131435967;
            sign_lottery_award_time_exceeds_expired = 2131435968;
            sign_lottery_coupon_agree = 2131435970;
            sign_lottery_coupon_use = 2131435971;
            sign_lottery_gift_agree = 2131435975;
            sign_lottery_gift_share = 2131435976;
            sign_lottery_input_phone_number_hint = 2131435977;
            sign_lottery_insufficient_points = 2131435979;
            sign_lottery_maximum_number_of_completions_new = 2131435980;
            sign_lottery_share_advertise_content = 2131435984;
            sign_lottery_share_save_failed = 2131435985;
            sign_lottery_share_save_success = 2131435987;
            sign_lottery_share_talker = 2131435988;
            sign_lottery_share_weixin_chat = 2131435989;
            sign_lottery_submit_confirm_msg = 2131435992;
            sign_lottery_submit_error_msg = 2131435994;
            sign_lottery_submit_phone_error_msg = 2131435995;
            sign_lottery_the_same_operation_progress = 2131435996;
            smarthome_activity_home_wallpaper_download_fail = 2131436064;
            smarthome_not_logged_in = 2131436230;
            smarthome_smarthome_activity_home_mange_choose_address_1 = 2131436258;
            smarthome_smarthome_devices_device_not_exist = 2131436275;
            status_completed = 2131436685;
            status_uninvolved = 2131436695;
            status_unreceived = 2131436696;
            sync_data_agree = 2131436820;
            system_not_support = 2131436826;
            tencent_map = 2131436851;
            tencent_map_install = 2131436852;
            tv_delete = 2131436993;
            unbind_retry_enter_hint = 2131437006;
            update_network_error = 2131437046;
            user_guide_discover_message = 2131437130;
            user_guide_discover_title = 2131437131;
            user_permission_ok = 2131437140;
            view_num_page = 2131437181;
            view_page = 2131437182;
            wechat_bind_confirm_tips = 2131437342;
            wechat_nickname = 2131437344;
            wechat_other_binded_account_hint = 2131437346;
            wechat_other_binded_hint = 2131437347;
            welcome_sub_title = 2131437355;
        }

        public static final int IDS_plugin_no_network_try_again=0x7f0b02a3;
        public static final int ability_no_house_service=0x7f0b290f;
        public static final int bodyweight_dialog_next=0x7f0b0683;
        public static final int dynamic;
        public static final int emui_text_font_family_medium;
        public static final int emui_text_font_family_regular;
        public static final int encyclopedia_search_hint;
        public static final int encyclopedia_title;
        public static final int environment_not_save;
        public static final int environment_save;
        public static final int faq_sdk_common_server_disconnected_toast;
        public static final int faq_sdk_thks_for_evaluate;
        public static final int fastapp_license_agreement;
        public static final int fastapp_privacy_statement;
        public static final int feedback_all_pictures;
        public static final int homecommon_sdk_add_device_expand;
        public static final int homecommon_sdk_share_device_accept;
        public static final int hotevent_activity_completed_tip;
        public static final int hotevent_activity_not_started;
        public static final int hotevent_buy_device;
        public static final int hotevent_cancel;
        public static final int hotevent_enrollment_closed;
        public static final int hotevent_not_completed;
        public static final int hotevent_not_enough_devices;
        public static final int hotevent_not_enough_devices_tip;
        public static final int hotevent_receive_ended;
        public static final int hotevent_received;
        public static final int hotevent_registration_succeeded;
        public static final int hotevent_status_not_started;
        public static final int hotevent_status_on;
        public static final int hotevent_status_over;
        public static final int hotevent_supported_devices;
        public static final int house_report_custom_service;
        public static final int house_report_registering_device;
        public static final int house_report_title;
        public static final int hw_common_device_modify_location_modifing;
        public static final int hw_common_ui_custom_dialog_btn_cancle;
        public static final int hw_common_ui_custom_dialog_btn_i_know;
        public static final int ifttt_timeout_check_network;
        public static final int log_report_description;
        public static final int log_report_finish;
        public static final int log_report_title;
        public static final int long_offline_device_fault_progess_des;
        public static final int lottery_already_exchange;
        public static final int lottery_already_used;
        public static final int lottery_award_coupon;
        public static final int lottery_award_fittings;
        public static final int lottery_award_merchandise_redemption;
        public static final int lottery_award_not_used;
        public static final int lottery_award_physical_goods;
        public static final int lottery_award_product;
        public static final int lottery_do_evaluate;
        public static final int lottery_invite_to_exchange;
        public static final int lottery_invite_to_luck_draw;
        public static final int lottery_make_persistent_efforts;
        public static final int lottery_my_award_coupon_bind_other_user;
        public static final int lottery_my_award_coupon_expired;
        public static final int lottery_my_award_coupon_fail;
        public static final int lottery_my_award_coupon_invalid;
        public static final int lottery_my_award_coupon_no_issued;
        public static final int lottery_my_award_title;
        public static final int lottery_no_award;
        public static final int lottery_no_participate_in_exchange;
        public static final int lottery_out_of_date;
        public static final int lottery_participate_in_exchange;
        public static final int lottery_screen_year;
        public static final int lottery_to_exchange;
        public static final int lottery_to_luck_draw;
        public static final int lottery_to_receive;
        public static final int lottery_to_use;
        public static final int manual_diagnose_title;
        public static final int map_dialog_gps_cancel;
        public static final int map_dialog_gps_confirm;
        public static final int map_dialog_gps_title;
        public static final int member_warning_text;
        public static final int message_center_check_now;
        public static final int message_center_clear_all_data;
        public static final int message_center_delete_all_notice;
        public static final int message_center_delete_selected_msg_device_notice;
        public static final int message_center_delete_selected_msg_notice;
        public static final int message_center_delete_selected_msg_type_notice;
        public static final int message_center_deleted_form_home;
        public static final int message_center_detail_click_check;
        public static final int message_center_detail_confirm_invite;
        public static final int message_center_list_delete_fail;
        public static final int message_center_list_no_message;
        public static final int message_center_load_no_more;
        public static final int message_center_no_unread_message;
        public static final int message_center_read_all_notice;
        public static final int message_center_title;
        public static final int message_comment_deleted;
        public static final int message_comment_reminder;
        public static final int message_data_assistant;
        public static final int message_device_message;
        public static final int message_event_notification;
        public static final int message_my_comment_deleted;
        public static final int message_post_deleted;
        public static final int message_praise_collection;
        public static final int message_prefix_me;
        public static final int message_setting_dialog_text;
        public static final int message_setting_main_setting_text;
        public static final int message_setting_popup_not_disturb;
        public static final int message_setting_push_devices;
        public static final int message_setting_title;
        public static final int message_system_notification;
        public static final int message_title_collect_post;
        public static final int message_title_comment_post;
        public static final int message_title_like_comment;
        public static final int message_title_like_post;
        public static final int message_title_reply_comment;
        public static final int mine_list_wechat_auth_failed;
        public static final int mine_list_wechat_authorizing;
        public static final int mine_list_wechat_version_low;
        public static final int more_categoies_button;
        public static final int msg_cloud_login_fail;
        public static final int msg_no_network=0x7f0b1aa3;
        public static final int no_data;
        public static final int no_login;
        public static final int no_select_name;
        public static final int no_wechat;
        public static final int not_disturb_desc;
        public static final int nss_message_action;
        public static final int nss_notice_confirm;
        public static final int nss_notice_content;
        public static final int nss_notice_ignore;
        public static final int nss_notice_title;
        public static final int nss_title;
        public static final int official_account_qrcode_saved;
        public static final int official_account_step3_new;
        public static final int official_account_title;
        public static final int operation_do_spits;
        public static final int postCommentSetLikeCancelErrorText;
        public static final int postCommentSetLikeErrorText;
        public static final int postDeleteSuccessToastText;
        public static final int postDeleteText;
        public static final int postStatusAbnormalText;
        public static final int pull_listview_footer_hint_completed=0x7f0b1dd6;
        public static final int pull_listview_footer_hint_no_more_data;
        public static final int recommend;
        public static final int recommend_member_invite;
        public static final int remote_repair_title;
        public static final int remote_scene_privacy_detail;
        public static final int remote_scene_service;
        public static final int remote_scene_service_detail;
        public static final int require_data_fail;
        public static final int retry_enter_hint_new;
        public static final int save_current_modify=0x7f0b1f31;
        public static final int scene_configure_title;
        public static final int scene_finish;
        public static final int scene_terminate_detail;
        public static final int score_award_type_code;
        public static final int score_confirm_exchange;
        public static final int score_consumables_not_bind_device_tip;
        public static final int score_daily_range_tasks_title;
        public static final int score_daily_tasks_title;
        public static final int score_exchange;
        public static final int score_exchange_code_copied_text;
        public static final int score_exchange_consum;
        public static final int score_exchange_daily_num_reach_limit;
        public static final int score_exchange_face_value_new;
        public static final int score_exchange_fail_and_retry;
        public static final int score_exchange_failure;
        public static final int score_exchange_lottery_code_to_change;
        public static final int score_exchange_proportion;
        public static final int score_exchange_reach_limit;
        public static final int score_exchange_strategy;
        public static final int score_exchange_successful;
        public static final int score_exchange_validate_period;
        public static final int score_exchange_wallpaper;
        public static final int score_experience_now;
        public static final int score_freshman_tasks_title;
        public static final int score_is_exchanging;
        public static final int score_is_loading;
        public static final int score_learn_strategy_to_earn;
        public static final int score_lottery_attention_to_validity_period;
        public static final int score_lottery_successful_and_congratulations;
        public static final int score_main_lottery_title;
        public static final int score_main_title;
        public static final int score_month_and_day;
        public static final int score_need_edit_receiving;
        public static final int score_no_exchange_wallpaper;
        public static final int score_no_more_go_to;
        public static final int score_no_more_messgae;
        public static final int score_no_surplus;
        public static final int score_not_enough_msg;
        public static final int score_not_enough_title;
        public static final int score_pay_attention_to_validity_period;
        public static final int score_payment_all;
        public static final int score_payment_detail;
        public static final int score_payment_loading_all;
        public static final int score_payment_loading_error;
        public static final int score_rule_title;
        public static final int score_service;
        public static final int score_service_tips;
        public static final int score_sign_not_signed;
        public static final int score_task_max_number;
        public static final int score_to_earn;
        public static final int score_toast_activity_is_over;
        public static final int score_toast_activity_not_started;
        public static final int score_user_exchange_succeeded;
        public static final int score_wallpaper_exchanged_info;
        public static final int self_test_detail_title;
        public static final int self_test_details;
        public static final int self_test_normal;
        public static final int self_test_pending;
        public static final int self_test_result_title;
        public static final int self_test_select_device;
        public static final int setting_health_kit_tips;
        public static final int settings;
        public static final int settings_my_message;
        public static final int share_card;
        public static final int share_copy_url;
        public static final int share_dislike;
        public static final int share_moments_1;
        public static final int share_open_in_browser_url;
        public static final int sharing_canceled;
        public static final int sign_lottery_award_not_won;
        public static final int sign_lottery_award_time_exceeds_expired;
        public static final int sign_lottery_coupon_agree;
        public static final int sign_lottery_coupon_use;
        public static final int sign_lottery_gift_agree;
        public static final int sign_lottery_gift_share;
        public static final int sign_lottery_input_phone_number_hint;
        public static final int sign_lottery_insufficient_points;
        public static final int sign_lottery_maximum_number_of_completions_new;
        public static final int sign_lottery_share_advertise_content;
        public static final int sign_lottery_share_save_failed;
        public static final int sign_lottery_share_save_success;
        public static final int sign_lottery_share_talker;
        public static final int sign_lottery_share_weixin_chat;
        public static final int sign_lottery_submit_confirm_msg;
        public static final int sign_lottery_submit_error_msg;
        public static final int sign_lottery_submit_phone_error_msg;
        public static final int sign_lottery_the_same_operation_progress;
        public static final int smarthome_activity_home_wallpaper_download_fail;
        public static final int wechat_bind_confirm_tips;
        public static final int wechat_nickname;
        public static final int wechat_other_binded_account_hint;
        public static final int wechat_other_binded_hint;
        public static final int welcome_sub_title;

        static {
            diagnose_agree = 0x7f0b0af0;
            diagnose_all_rooms = 0x7f0b0af1;
            diagnose_auto_detect_failed = 0x7f0b0af2;
            diagnose_bottom_description = 0x7f0b0af3;
            diagnose_cancel = 0x7f0b0af5;
            diagnose_create_remote_connection_loading = 0x7f0b0af9;
            diagnose_customer_service_hints = 0x7f0b0afb;
            diagnose_detail_device_show_decrption = 0x7f0b0afd;
            diagnose_detail_edits = 0x7f0b0afe;
            diagnose_detail_see_more = 0x7f0b0aff;
            diagnose_detail_tucked = 0x7f0b0b00;
            diagnose_detecting = 0x7f0b0b01;
            diagnose_device_not_support = 0x7f0b0b02;
            diagnose_device_offline = 0x7f0b0b03;
            diagnose_devices_detect_end_service = 0x7f0b0b04;
            diagnose_devices_detect_end_service_desc = 0x7f0b0b05;
            diagnose_devices_detect_finish = 0x7f0b0b06;
            diagnose_devices_detect_quit_detecting = 0x7f0b0b07;
            diagnose_devices_detect_refused_desc = 0x7f0b0b08;
            diagnose_exits = 0x7f0b0b09;
            diagnose_finish = 0x7f0b0b0a;
            diagnose_loading = 0x7f0b0b21;
            diagnose_privacy_statement_content = 0x7f0b0b2e;
            diagnose_privacy_statement_content_one_part = 0x7f0b0b2f;
            diagnose_privacy_statement_content_privacy = 0x7f0b0b30;
            diagnose_privacy_statement_content_two_part = 0x7f0b0b32;
            diagnose_refused = 0x7f0b0b33;
            diagnose_remote_detect_failed = 0x7f0b0b34;
            diagnose_remote_repair_close_auto_upgrade = 0x7f0b0b35;
            diagnose_remote_repair_close_guest_wifi = 0x7f0b0b36;
            diagnose_remote_repair_close_intelligent = 0x7f0b0b37;
            diagnose_remote_repair_close_intelligent_sync = 0x7f0b0b38;
            diagnose_remote_repair_close_ipv6 = 0x7f0b0b39;
            diagnose_remote_repair_close_user_behavior = 0x7f0b0b3a;
            diagnose_remote_repair_content = 0x7f0b0b3b;
            diagnose_remote_repair_failed = 0x7f0b0b3c;
            diagnose_remote_repair_open_auto_upgrade = 0x7f0b0b3d;
            diagnose_remote_repair_open_intelligent = 0x7f0b0b3f;
        }

        private string() {
        }
    }

    /**
     * Generated style resource id constants.
     */
    public static final class style {
        /**
         * Every field here is a compile-time constant, so Java copies its value into each class that
         * reads it. A changed value only reaches callers once they are recompiled. Keep any new value
         * in step with the resource table the app is packaged with, or lookups resolve to the wrong
         * style.
         */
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
         * The values are not contiguous. The previous field holds 2132017449 and this one 2132017451,
         * so nothing here uses 2132017450. Never derive an id by adding or subtracting from a
         * neighbouring field; use the named constant.
         */
        public static final int BottomFullDialogStyle = 2132017451;

        public static final int BottomSheetDialog = 2132017452;

        public static final int ButtonStyle = 2132017453;

        public static final int CalendarDatePickerDialog = 2132017454;

        public static final int CalendarDatePickerStyle = 2132017455;

        public static final int CardView = 2132017456;

        public static final int CardView_Dark = 2132017457;

        public static final int CardView_Light = 2132017458;

        /**
         * A second gap: 2132017458 is followed by 2132017461. Any range check or array indexed by
         * these ids must tolerate holes.
         */
        public static final int CollapseTitleText = 2132017461;

        public static final int CollapseTitleTextLittle = 2132017462;

        public static final int CollapseTitleTextSmall = 2132017463;

        public static final int CommonHwAdvancedCardViewStyle = 2132017464;

        public static final int CommonLineStyle = 2132017465;

        public static final int CommonLineViewStyle = 2132017466;

        public static final int CreateFragmentEvent = 2132017468;

        public static final int CustomBottomSheetDialogTheme = 2132017469;

        public static final int CustomBottomSheetStyle = 2132017470;

        public static final int CustomDialog;

        public static final int CustomDialogAllTransparent = 2132017472;

        public static final int CustomDialogAnimation = 2132017473;

        public static final int CustomDialogDimDisable = 2132017474;

        public static final int CustomDialog_button_bone = 2132017475;

        public static final int CustomShareStyle = 2132017476;

        public static final int CustomTheme = 2132017477;

        public static final int Custom_Dialog_Style;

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
         * Fields are listed in plain character order, not by value. "ShapeAppearanceOverlay" sorts
         * before "ShapeAppearance_M3..." because 'O' comes before '_'. So 2132017642 appears here,
         * above the smaller 2132017613 further down. Don't assume a field's position tells you whether
         * its id is larger or smaller.
         */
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

        /**
         * This block, 2132017613 through 2132017641, sits numerically between SettingsFontandPadding
         * (2132017612) and ShapeAppearanceOverlay (2132017642). Only the name ordering puts it after
         * the overlay block.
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

        public static final int ShapeRoundedStyle = 2132017663;

        public static final int Share_ImageView_Style = 2132017665;

        public static final int Share_LinearLayout_Style = 2132017666;

        public static final int Share_TextView_Style = 2132017667;

        public static final int SpeakerAudioBuyStyle = 2132017669;

        public static final int SpeakerPlayListStyle = 2132017670;

        public static final int SpinnerDatePickerDialog = 2132017671;

        public static final int SpinnerDatePickerStyle = 2132017672;

        /**
         * The same name-versus-value split recurs here. The "TestStyle..." and "TestTheme..." fields
         * (2132017680–2132017685) come before the "Test_..." fields (2132017675–2132017679) because
         * 'S' and 'T' sort before '_'.
         */
        public static final int TestStyleWithLineHeight = 2132017680;

        public static final int TestStyleWithLineHeightAppearance = 2132017681;

        public static final int TestStyleWithThemeLineHeightAttribute = 2132017682;

        public static final int TestStyleWithoutLineHeight = 2132017683;

        public static final int TestThemeWithLineHeight = 2132017684;

        public static final int TestThemeWithLineHeightDisabled = 2132017685;

        /**
         * These five ids run consecutively from 2132017675 to 2132017679. The gap from 2132017672 up
         * to 2132017675 has no field in this class.
         */
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132017675;

        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 2132017676;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 2132017677;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 2132017678;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132017679;

        /**
         * The TextAppearance_AppCompat run that follows is consecutive, from 2132017686 to 2132017713.
         * Even so, treat each id as independent, since runs elsewhere in this class break without
         * warning.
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

        public static final int TextAppearance_AppCompat_Title_Inverse = 2132017713;
    /**
     * Each constant is a style resource ID in the packed Android form 0xPPTTEEEE: package byte, type
     * byte, then entry index. For example, 2132018500 is 0x7F140544, which gives package 0x7F, type
     * 0x14 and entry 0x0544. Every value here shares the 0x7F14 prefix, so they all belong to one type
     * table in one package.
     */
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
         * Case in these names is taken exactly from the resource names, so the lowercase dark suffix
         * differs from the capitalised Dark used elsewhere. A reference written as Slider_Dark would
         * not compile.
         */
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
        /**
         * The family prefix changes here, but the numbering continues without a gap. This follows from
         * alphabetical ordering across all styles, not from any grouping by family.
         */
        public static final int Widget_Fiji_HwButton = 2132018596;
        public static final int Widget_Fiji_HwButton_Emphasize = 2132018597;
        public static final int Widget_Fiji_HwButton_Emphasize_Light = 2132018598;
        /**
         * The Material3 and MaterialComponents families both define widgets with the same base names,
         * such as Button, Badge and BottomSheet. Each family still has its own ID, so picking the
         * wrong prefix silently applies a different style rather than failing.
         */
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
        public static final int Widget_Material3_ChipGroup = 2132018642;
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
        public static final int Widget_Material3_MaterialCalendar_Day_Invalid = 2132018674;
        public static final int Widget_Material3_MaterialCalendar_Day_Selected = 2132018675;
        public static final int Widget_Material3_MaterialCalendar_Day_Today = 2132018676;
        public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 2132018677;
        public static final int Widget_Material3_MaterialCalendar_DayTextView = 2132018678;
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
        public static final int Widget_Material3_MaterialCalendar_Year_Selected = 2132018691;
        public static final int Widget_Material3_MaterialCalendar_Year_Today = 2132018692;
        public static final int Widget_Material3_MaterialCalendar_YearNavigationButton = 2132018693;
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
        /**
         * This is the last entry shown, and the sequence continues past it at the next integer.
         */
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2132018762;

        public static final int AddPopupAnimation = 2132017157;

        static {
            CustomDialog = 2132017471;
            Custom_Dialog_Style = 2132017478;
        }

        public static final int AbilityPopupAnimation = 2132019103;
        public static final int AppTheme = 2132017179;
        private style() {
        }
    }

    public static final class styleable {
        public static final int[] RadiusCardView = {0x7f040a85, 0x7f040a86, 0x7f040a87, 0x7f040a88};
        public static final int RadiusCardView_rcv_bottomLeftRadiu = 0;
        public static final int RadiusCardView_rcv_topLeftRadiu = 1;
        public static final int RadiusCardView_rcv_bottomRightRadiu = 2;
        public static final int RadiusCardView_rcv_topRightRadiu = 3;

        private styleable() {
        }
    }
}
