package com.huawei.smarthome.homeservice;

import androidx.annotation.DrawableRes;

public final class R {
    private R() {
    }

    /**
     * Holds the int identifiers of this package's animation resources. They are passed to calls such
     * as AnimationUtils.loadAnimation or Activity.overridePendingTransition. Every field is static
     * final with a constant initializer, so javac copies the number into each class that reads it. A
     * changed value therefore reaches only code compiled against the new class, and callers built
     * earlier keep the old number.
     */
    public static final class anim {
        /**
         * Android resource identifiers have the form 0xPPTTEEEE: package byte, type byte, then entry.
         * Here 2130771968 is 0x7F010000, which means package 0x7F, type 0x01 and entry 0. Every field
         * in this class shares the 0x7F01 top half, and that type byte keeps these numbers apart from
         * the animator identifiers, which use 0x7F02.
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
         * Entry numbers rise with field order but are not contiguous. For example, abc_tooltip_exit is
         * 0x7F01000B and add_pop_enter is 0x7F01000E. Code must not step through a numeric range to
         * reach these resources; it has to refer to each one by its field.
         */
        public static final int add_pop_enter = 2132213774;
        public static final int add_pop_exit = 2132213775;
        public static final int anim_activity_out = 2132213780;
        public static final int animation_close_exit = 2132213783;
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
        /**
         * Because the values are compile-time constants, they can serve as case labels in a switch in
         * code built together with this class. They can also be compared with ==, since two distinct
         * fields here never share a value.
         */
        public static final int close_enter = 2132213813;
        public static final int close_exit = 2132213814;
        public static final int content_speaker_custom_dialog_exit = 2132213815;
        public static final int country_select_fade_in = 2132213816;
        public static final int country_select_fade_out = 2132213817;
        public static final int cubic_bezier_interpolator_type_20_80 = 2132213818;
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
        public static final int loading_anim = 2132213888;
        public static final int mtrl_bottom_sheet_slide_in = 2132213889;
        public static final int mtrl_bottom_sheet_slide_out = 2132213890;
        public static final int mtrl_card_lowers_interpolator = 2132213891;
        /**
         * no_anim and no_animation are separate fields with different values. A check against one of
         * them does not match the other.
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

        /**
         * The private constructor means the class is never instantiated, so its fields are read only
         * through the class name.
         */
        private anim() {
        }
    }

    /**
     * Identifiers of property animator resources, for AnimatorInflater.loadAnimator and
     * AnimatorInflater.loadStateListAnimator. View animations and property animators are parsed by
     * different inflaters, so ids from this class and from the anim class are not interchangeable. As
     * in the anim class, the values are inlined into callers at compile time.
     */
    public static final class animator {
        /**
         * 2130837504 is 0x7F020000, which means package 0x7F, type 0x02 and entry 0. The type byte
         * separates these from the anim identifiers, so related names such as close_enter in anim and
         * fragment_close_enter here always resolve to different numbers.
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
         * Entries skip here, from hwcheckbox_edge_anim_exit at 0x7F020016 to
         * hwcheckbox_inner_anim_enter at 0x7F020018. Look resources up through the fields rather than
         * by adding offsets to a base id.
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
        /**
         * The state_list_anim entries are meant to be used as a whole state list, for example through
         * loadStateListAnimator or a view's stateListAnimator, rather than as a single animator.
         */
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
         * The private constructor keeps the class from being instantiated.
         */
        private animator() {
        }
    }

    /**
     * Identifiers of array resources, read with Resources.getStringArray, getIntArray or
     * obtainTypedArray depending on the item type. A TypedArray obtained this way should be recycled
     * once its values have been read.
     */
    public static final class array {
        /**
         * 2130903041 is 0x7F030001, which means package 0x7F, type 0x03 and entry 1. Entries in this
         * class do not begin at 0.
         */
        public static final int age_group = 2130903041;
        public static final int app_hash_list = 2130903055;
        public static final int artist_names = 2130903056;
        public static final int category_lv4 = 2130903061;
        public static final int category_lv4_translator = 2130903062;
        public static final int device_category = 2130903077;
        public static final int dst_7days_array = 2130903091;
        public static final int dst_time_zone_list = 2130903092;
        public static final int hiscenario_light_mode = 2130903119;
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

        private array() {
        }
    }

    /**
     * Identifiers of boolean resources, read with Resources.getBoolean. The value can vary by
     * configuration qualifier, so read it from the current Resources.
     */
    public static final class bool {
        /**
         * 2131034112 is 0x7F050000, which means package 0x7F, type 0x05 and entry 0.
         */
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

        private bool() {
        }
    }

    /**
     * Holds color resource identifiers as int constants. Because each one is static final with a
     * constant initializer, callers copy the number into their own compiled code. Changing a value
     * here has no effect on code that was compiled against the old value until that code is rebuilt.
     */
    public static final class color {

        /**
         * These identifiers are compared as plain ints, so each value must stay unique within this
         * class. Two names sharing one number would make them resolve to the same color.
         */
        public static final int learning_plan_chapter = 2131102063;
        public static final int learning_plan_duration = 2131102064;
        public static final int learning_plan_no_plan = 2131102065;
        public static final int learning_plan_time = 2131102066;
        /**
         * The name list_devier is used exactly as spelled. Code that refers to it must use the same
         * spelling, separate from list_divider just below.
         */
        public static final int list_devier = 2131102086;
        public static final int list_divider = 2131102087;
        public static final int list_item_default_color = 2131102088;
        public static final int list_item_enable_text_color = 2131102089;
        public static final int list_item_selected_color = 2131102090;
        public static final int lottery_sign_none_data_bgd;
        /**
         * Declaration order is not strictly numeric here. This entry and the ones after it are still
         * kept unique and increasing relative to each other.
         */
        public static final int listview_bg_grey = 2131102093;
        public static final int loading_dialog_bg = 2131102100;
        public static final int location_dialog_background_color = 2131102101;

        /**
         * The m3_ entries take consecutive values, rising by exactly one per line from 2131102114 to
         * 2131102294. That is 181 names over 181 numbers. Inserting a name in the middle of this run
         * would shift every later number by one.
         */
        public static final int m3_appbar_overlay_color = 2131102114;
        public static final int m3_assist_chip_icon_tint_color = 2131102115;
        public static final int m3_assist_chip_stroke_color = 2131102116;
        public static final int m3_button_background_color_selector = 2131102117;
        public static final int m3_button_foreground_color_selector = 2131102118;
        public static final int m3_button_outline_color_selector = 2131102119;
        public static final int m3_button_ripple_color = 2131102120;
        public static final int m3_button_ripple_color_selector = 2131102121;
        public static final int m3_calendar_item_disabled_text = 2131102122;
        public static final int m3_calendar_item_stroke_color = 2131102123;
        public static final int m3_card_foreground_color = 2131102124;
        public static final int m3_card_ripple_color = 2131102125;
        public static final int m3_card_stroke_color = 2131102126;
        public static final int m3_chip_assist_text_color = 2131102127;
        public static final int m3_chip_background_color = 2131102128;
        public static final int m3_chip_ripple_color = 2131102129;
        public static final int m3_chip_stroke_color = 2131102130;
        public static final int m3_chip_text_color = 2131102131;
        public static final int m3_dark_default_color_primary_text = 2131102132;
        public static final int m3_dark_default_color_secondary_text = 2131102133;
        public static final int m3_dark_highlighted_text = 2131102134;
        public static final int m3_dark_hint_foreground = 2131102135;
        public static final int m3_dark_primary_text_disable_only = 2131102136;
        public static final int m3_default_color_primary_text = 2131102137;
        public static final int m3_default_color_secondary_text = 2131102138;
        public static final int m3_dynamic_dark_default_color_primary_text = 2131102139;
        public static final int m3_dynamic_dark_default_color_secondary_text = 2131102140;
        public static final int m3_dynamic_dark_highlighted_text = 2131102141;
        public static final int m3_dynamic_dark_hint_foreground = 2131102142;
        public static final int m3_dynamic_dark_primary_text_disable_only = 2131102143;
        public static final int m3_dynamic_default_color_primary_text = 2131102144;
        public static final int m3_dynamic_default_color_secondary_text = 2131102145;
        public static final int m3_dynamic_highlighted_text = 2131102146;
        public static final int m3_dynamic_hint_foreground = 2131102147;
        public static final int m3_dynamic_primary_text_disable_only = 2131102148;
        public static final int m3_elevated_chip_background_color = 2131102149;
        public static final int m3_highlighted_text = 2131102150;
        public static final int m3_hint_foreground = 2131102151;
        public static final int m3_navigation_bar_item_with_indicator_icon_tint = 2131102152;
        public static final int m3_navigation_bar_item_with_indicator_label_tint = 2131102153;
        public static final int m3_navigation_bar_ripple_color_selector = 2131102154;
        public static final int m3_navigation_item_background_color = 2131102155;
        public static final int m3_navigation_item_icon_tint = 2131102156;
        public static final int m3_navigation_item_ripple_color = 2131102157;
        public static final int m3_navigation_item_text_color = 2131102158;
        public static final int m3_popupmenu_overlay_color = 2131102159;
        public static final int m3_primary_text_disable_only = 2131102160;
        public static final int m3_radiobutton_ripple_tint = 2131102161;
        /**
         * Entries are sorted by name as text, not by the number inside the name. That is why
         * neutral100 sits between neutral10 and neutral20. For example, dynamic_neutral0 is
         * 2131102163, dynamic_neutral10 is 2131102164, dynamic_neutral100 is 2131102165, and
         * dynamic_neutral20 is 2131102166.
         */
        public static final int m3_ref_palette_black = 2131102162;
        /**
         * Each dynamic palette family has thirteen tone entries: 0, 10, 100, 20, 30, 40, 50, 60, 70,
         * 80, 90, 95 and 99. Each family therefore covers thirteen consecutive values. For example,
         * dynamic_neutral runs from 2131102163 to 2131102175.
         */
        public static final int m3_ref_palette_dynamic_neutral0 = 2131102163;
        public static final int m3_ref_palette_dynamic_neutral10 = 2131102164;
        public static final int m3_ref_palette_dynamic_neutral100 = 2131102165;
        public static final int m3_ref_palette_dynamic_neutral20 = 2131102166;
        public static final int m3_ref_palette_dynamic_neutral30 = 2131102167;
        public static final int m3_ref_palette_dynamic_neutral40 = 2131102168;
        public static final int m3_ref_palette_dynamic_neutral50 = 2131102169;
        public static final int m3_ref_palette_dynamic_neutral60 = 2131102170;
        public static final int m3_ref_palette_dynamic_neutral70 = 2131102171;
        public static final int m3_ref_palette_dynamic_neutral80 = 2131102172;
        public static final int m3_ref_palette_dynamic_neutral90 = 2131102173;
        public static final int m3_ref_palette_dynamic_neutral95 = 2131102174;
        public static final int m3_ref_palette_dynamic_neutral99 = 2131102175;
        public static final int m3_ref_palette_dynamic_neutral_variant0 = 2131102176;
        public static final int m3_ref_palette_dynamic_neutral_variant10 = 2131102177;
        public static final int m3_ref_palette_dynamic_neutral_variant100 = 2131102178;
        public static final int m3_ref_palette_dynamic_neutral_variant20 = 2131102179;
        public static final int m3_ref_palette_dynamic_neutral_variant30 = 2131102180;
        public static final int m3_ref_palette_dynamic_neutral_variant40 = 2131102181;
        public static final int m3_ref_palette_dynamic_neutral_variant50 = 2131102182;
        public static final int m3_ref_palette_dynamic_neutral_variant60 = 2131102183;
        public static final int m3_ref_palette_dynamic_neutral_variant70 = 2131102184;
        public static final int m3_ref_palette_dynamic_neutral_variant80 = 2131102185;
        public static final int m3_ref_palette_dynamic_neutral_variant90 = 2131102186;
        public static final int m3_ref_palette_dynamic_neutral_variant95 = 2131102187;
        public static final int m3_ref_palette_dynamic_neutral_variant99 = 2131102188;
        public static final int m3_ref_palette_dynamic_primary0 = 2131102189;
        public static final int m3_ref_palette_dynamic_primary10 = 2131102190;
        public static final int m3_ref_palette_dynamic_primary100 = 2131102191;
        public static final int m3_ref_palette_dynamic_primary20 = 2131102192;
        public static final int m3_ref_palette_dynamic_primary30 = 2131102193;
        public static final int m3_ref_palette_dynamic_primary40 = 2131102194;
        public static final int m3_ref_palette_dynamic_primary50 = 2131102195;
        public static final int m3_ref_palette_dynamic_primary60 = 2131102196;
        public static final int m3_ref_palette_dynamic_primary70 = 2131102197;
        public static final int m3_ref_palette_dynamic_primary80 = 2131102198;
        public static final int m3_ref_palette_dynamic_primary90 = 2131102199;
        public static final int m3_ref_palette_dynamic_primary95 = 2131102200;
        public static final int m3_ref_palette_dynamic_primary99 = 2131102201;
        public static final int m3_ref_palette_dynamic_secondary0 = 2131102202;
        public static final int m3_ref_palette_dynamic_secondary10 = 2131102203;
        public static final int m3_ref_palette_dynamic_secondary100 = 2131102204;
        public static final int m3_ref_palette_dynamic_secondary20 = 2131102205;
        public static final int m3_ref_palette_dynamic_secondary30 = 2131102206;
        public static final int m3_ref_palette_dynamic_secondary40 = 2131102207;
        public static final int m3_ref_palette_dynamic_secondary50 = 2131102208;
        public static final int m3_ref_palette_dynamic_secondary60 = 2131102209;
        public static final int m3_ref_palette_dynamic_secondary70 = 2131102210;
        public static final int m3_ref_palette_dynamic_secondary80 = 2131102211;
        public static final int m3_ref_palette_dynamic_secondary90 = 2131102212;
        public static final int m3_ref_palette_dynamic_secondary95 = 2131102213;
        public static final int m3_ref_palette_dynamic_secondary99 = 2131102214;
        public static final int m3_ref_palette_dynamic_tertiary0 = 2131102215;
        public static final int m3_ref_palette_dynamic_tertiary10 = 2131102216;
        public static final int m3_ref_palette_dynamic_tertiary100 = 2131102217;
        public static final int m3_ref_palette_dynamic_tertiary20 = 2131102218;
        public static final int m3_ref_palette_dynamic_tertiary30 = 2131102219;
        public static final int m3_ref_palette_dynamic_tertiary40 = 2131102220;
        public static final int m3_ref_palette_dynamic_tertiary50 = 2131102221;
        public static final int m3_ref_palette_dynamic_tertiary60 = 2131102222;
        public static final int m3_ref_palette_dynamic_tertiary70 = 2131102223;
        public static final int m3_ref_palette_dynamic_tertiary80 = 2131102224;
        public static final int m3_ref_palette_dynamic_tertiary90 = 2131102225;
        public static final int m3_ref_palette_dynamic_tertiary95 = 2131102226;
        public static final int m3_ref_palette_dynamic_tertiary99 = 2131102227;
        /**
         * The non-dynamic palette families follow the same thirteen-tone pattern. The error family
         * runs from 2131102228 to 2131102240.
         */
        public static final int m3_ref_palette_error0 = 2131102228;
        public static final int m3_ref_palette_error10 = 2131102229;
        public static final int m3_ref_palette_error100 = 2131102230;
        public static final int m3_ref_palette_error20 = 2131102231;
        public static final int m3_ref_palette_error30 = 2131102232;
        public static final int m3_ref_palette_error40 = 2131102233;
        public static final int m3_ref_palette_error50 = 2131102234;
        public static final int m3_ref_palette_error60 = 2131102235;
        public static final int m3_ref_palette_error70 = 2131102236;
        public static final int m3_ref_palette_error80 = 2131102237;
        public static final int m3_ref_palette_error90 = 2131102238;
        public static final int m3_ref_palette_error95 = 2131102239;
        public static final int m3_ref_palette_error99 = 2131102240;
        public static final int m3_ref_palette_neutral0 = 2131102241;
        public static final int m3_ref_palette_neutral10 = 2131102242;
        public static final int m3_ref_palette_neutral100 = 2131102243;
        public static final int m3_ref_palette_neutral20 = 2131102244;
        public static final int m3_ref_palette_neutral30 = 2131102245;
        public static final int m3_ref_palette_neutral40 = 2131102246;
        public static final int m3_ref_palette_neutral50 = 2131102247;
        public static final int m3_ref_palette_neutral60 = 2131102248;
        public static final int m3_ref_palette_neutral70 = 2131102249;
        public static final int m3_ref_palette_neutral80 = 2131102250;
        public static final int m3_ref_palette_neutral90 = 2131102251;
        public static final int m3_ref_palette_neutral95 = 2131102252;
        public static final int m3_ref_palette_neutral99 = 2131102253;
        public static final int m3_ref_palette_neutral_variant0 = 2131102254;
        public static final int m3_ref_palette_neutral_variant10 = 2131102255;
        public static final int m3_ref_palette_neutral_variant100 = 2131102256;
        public static final int m3_ref_palette_neutral_variant20 = 2131102257;
        public static final int m3_ref_palette_neutral_variant30 = 2131102258;
        public static final int m3_ref_palette_neutral_variant40 = 2131102259;
        public static final int m3_ref_palette_neutral_variant50 = 2131102260;
        public static final int m3_ref_palette_neutral_variant60 = 2131102261;
        public static final int m3_ref_palette_neutral_variant70 = 2131102262;
        public static final int m3_ref_palette_neutral_variant80 = 2131102263;
        public static final int m3_ref_palette_neutral_variant90 = 2131102264;
        public static final int m3_ref_palette_neutral_variant95 = 2131102265;
        public static final int m3_ref_palette_neutral_variant99 = 2131102266;
        public static final int m3_ref_palette_primary0 = 2131102267;
        public static final int m3_ref_palette_primary10 = 2131102268;
        public static final int m3_ref_palette_primary100 = 2131102269;
        public static final int m3_ref_palette_primary20 = 2131102270;
        public static final int m3_ref_palette_primary30 = 2131102271;
        public static final int m3_ref_palette_primary40 = 2131102272;
        public static final int m3_ref_palette_primary50 = 2131102273;
        public static final int m3_ref_palette_primary60 = 2131102274;
        public static final int m3_ref_palette_primary70 = 2131102275;
        public static final int m3_ref_palette_primary80 = 2131102276;
        public static final int m3_ref_palette_primary90 = 2131102277;
        public static final int m3_ref_palette_primary95 = 2131102278;
        public static final int m3_ref_palette_primary99 = 2131102279;
        public static final int m3_ref_palette_secondary0 = 2131102280;
        public static final int m3_ref_palette_secondary10 = 2131102281;
        public static final int m3_ref_palette_secondary100 = 2131102282;
        public static final int m3_ref_palette_secondary20 = 2131102283;
        public static final int m3_ref_palette_secondary30 = 2131102284;
        public static final int m3_ref_palette_secondary40 = 2131102285;
        public static final int m3_ref_palette_secondary50 = 2131102286;
        public static final int m3_ref_palette_secondary60 = 2131102287;
        public static final int m3_ref_palette_secondary70 = 2131102288;
        public static final int m3_ref_palette_secondary80 = 2131102289;
        public static final int m3_ref_palette_secondary90 = 2131102290;
        public static final int m3_ref_palette_secondary95 = 2131102291;
        public static final int m3_ref_palette_secondary99 = 2131102292;
        public static final int m3_ref_palette_tertiary0 = 2131102293;
        public static final int m3_ref_palette_tertiary10 = 2131102294;
        public static final int m3_ref_palette_tertiary100 = 2131102295;
        public static final int m3_ref_palette_tertiary20 = 2131102296;
        public static final int m3_ref_palette_tertiary30 = 2131102297;
        public static final int m3_ref_palette_tertiary40 = 2131102298;
        public static final int m3_ref_palette_tertiary50 = 2131102299;
        public static final int m3_ref_palette_tertiary60 = 2131102300;
        public static final int m3_ref_palette_tertiary70 = 2131102301;
        public static final int m3_ref_palette_tertiary80 = 2131102302;
        public static final int m3_ref_palette_tertiary90 = 2131102303;
        public static final int m3_ref_palette_tertiary95 = 2131102304;
        public static final int m3_ref_palette_tertiary99 = 2131102305;
        /**
         * The white entry sorts after all the tertiary tones, so its value, 2131102306, directly
         * follows tertiary99 at 2131102305.
         */
        public static final int m3_ref_palette_white = 2131102306;
        public static final int m3_selection_control_button_tint = 2131102307;
        public static final int m3_selection_control_ripple_color_selector = 2131102308;
        public static final int m3_slider_active_track_color = 2131102309;
        public static final int m3_slider_halo_color = 2131102310;
        public static final int m3_slider_inactive_track_color = 2131102311;
        public static final int m3_slider_thumb_color = 2131102312;
        public static final int m3_switch_thumb_tint = 2131102313;
        public static final int m3_switch_track_tint = 2131102314;
        /**
         * The system color names are grouped by prefix: dark, then dynamic_dark, then dynamic_light,
         * then light. This order comes from text sorting, where "dark" sorts before "dynamic" and
         * "dynamic" before "light". The dark set has 26 entries, from 2131102315 to 2131102340.
         */
        public static final int m3_sys_color_dark_background = 2131102315;
        public static final int m3_sys_color_dark_error = 2131102316;
        public static final int m3_sys_color_dark_error_container = 2131102317;
        public static final int m3_sys_color_dark_inverse_on_surface = 2131102318;
        public static final int m3_sys_color_dark_inverse_primary = 2131102319;
        public static final int m3_sys_color_dark_inverse_surface = 2131102320;
        public static final int m3_sys_color_dark_on_background = 2131102321;
        public static final int m3_sys_color_dark_on_error = 2131102322;
        public static final int m3_sys_color_dark_on_error_container = 2131102323;
        public static final int m3_sys_color_dark_on_primary = 2131102324;
        public static final int m3_sys_color_dark_on_primary_container = 2131102325;
        public static final int m3_sys_color_dark_on_secondary = 2131102326;
        public static final int m3_sys_color_dark_on_secondary_container = 2131102327;
        public static final int m3_sys_color_dark_on_surface = 2131102328;
        public static final int m3_sys_color_dark_on_surface_variant = 2131102329;
        public static final int m3_sys_color_dark_on_tertiary = 2131102330;
        public static final int m3_sys_color_dark_on_tertiary_container = 2131102331;
        public static final int m3_sys_color_dark_outline = 2131102332;
        public static final int m3_sys_color_dark_primary = 2131102333;
        public static final int m3_sys_color_dark_primary_container = 2131102334;
        public static final int m3_sys_color_dark_secondary = 2131102335;
        public static final int m3_sys_color_dark_secondary_container = 2131102336;
        public static final int m3_sys_color_dark_surface = 2131102337;
        public static final int m3_sys_color_dark_surface_variant = 2131102338;
        public static final int m3_sys_color_dark_tertiary = 2131102339;
        public static final int m3_sys_color_dark_tertiary_container = 2131102340;
        /**
         * The dynamic_dark set has no error, on_error or error_container entries. It therefore has 22
         * entries, from 2131102341 to 2131102362, four fewer than the dark set above. Code that looks
         * up a dynamic counterpart for an error color by name will find none here.
         */
        public static final int m3_sys_color_dynamic_dark_background = 2131102341;
        public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 2131102342;
        public static final int m3_sys_color_dynamic_dark_inverse_primary = 2131102343;
        public static final int m3_sys_color_dynamic_dark_inverse_surface = 2131102344;
        public static final int m3_sys_color_dynamic_dark_on_background = 2131102345;
        public static final int m3_sys_color_dynamic_dark_on_primary = 2131102346;
        public static final int m3_sys_color_dynamic_dark_on_primary_container = 2131102347;
        public static final int m3_sys_color_dynamic_dark_on_secondary = 2131102348;
        public static final int m3_sys_color_dynamic_dark_on_secondary_container = 2131102349;
        public static final int m3_sys_color_dynamic_dark_on_surface = 2131102350;
        public static final int m3_sys_color_dynamic_dark_on_surface_variant = 2131102351;
        public static final int m3_sys_color_dynamic_dark_on_tertiary = 2131102352;
        public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 2131102353;
        public static final int m3_sys_color_dynamic_dark_outline = 2131102354;
        public static final int m3_sys_color_dynamic_dark_primary = 2131102355;
        public static final int m3_sys_color_dynamic_dark_primary_container = 2131102356;
        public static final int m3_sys_color_dynamic_dark_secondary = 2131102357;
        public static final int m3_sys_color_dynamic_dark_secondary_container = 2131102358;
        public static final int m3_sys_color_dynamic_dark_surface = 2131102359;
        public static final int m3_sys_color_dynamic_dark_surface_variant = 2131102360;
        public static final int m3_sys_color_dynamic_dark_tertiary = 2131102361;
        public static final int m3_sys_color_dynamic_dark_tertiary_container = 2131102362;
        /**
         * The dynamic_light set mirrors dynamic_dark name for name, also with 22 entries, running from
         * 2131102363 to 2131102384. A name in one set has its counterpart exactly 22 values later or
         * earlier.
         */
        public static final int m3_sys_color_dynamic_light_background = 2131102363;
        public static final int m3_sys_color_dynamic_light_inverse_on_surface = 2131102364;
        public static final int m3_sys_color_dynamic_light_inverse_primary = 2131102365;
        public static final int m3_sys_color_dynamic_light_inverse_surface = 2131102366;
        public static final int m3_sys_color_dynamic_light_on_background = 2131102367;
        public static final int m3_sys_color_dynamic_light_on_primary = 2131102368;
        public static final int m3_sys_color_dynamic_light_on_primary_container = 2131102369;
        public static final int m3_sys_color_dynamic_light_on_secondary = 2131102370;
        public static final int m3_sys_color_dynamic_light_on_secondary_container = 2131102371;
        public static final int m3_sys_color_dynamic_light_on_surface = 2131102372;
        public static final int m3_sys_color_dynamic_light_on_surface_variant = 2131102373;
        public static final int m3_sys_color_dynamic_light_on_tertiary = 2131102374;
        public static final int m3_sys_color_dynamic_light_on_tertiary_container = 2131102375;
        public static final int m3_sys_color_dynamic_light_outline = 2131102376;
        public static final int m3_sys_color_dynamic_light_primary = 2131102377;
        public static final int m3_sys_color_dynamic_light_primary_container = 2131102378;
        public static final int m3_sys_color_dynamic_light_secondary = 2131102379;
        public static final int m3_sys_color_dynamic_light_secondary_container = 2131102380;
        public static final int m3_sys_color_dynamic_light_surface = 2131102381;
        public static final int m3_sys_color_dynamic_light_surface_variant = 2131102382;
        public static final int m3_sys_color_dynamic_light_tertiary = 2131102383;
        public static final int m3_sys_color_dynamic_light_tertiary_container = 2131102384;
        /**
         * The light set starts at 2131102385, directly after the last dynamic_light value. Its first
         * four entries are background, error, error_container and inverse_on_surface.
         */
        public static final int m3_sys_color_light_background = 2131102385;
        public static final int m3_sys_color_light_error = 2131102386;
        public static final int m3_sys_color_light_error_container = 2131102387;
        public static final int m3_sys_color_light_inverse_on_surface = 2131102388;

        public static final int black = 2131099854;
        public static final int empty_desc_color = 2131100599;
        public static final int emui_blue = 2131100651;
        public static final int emui_color_bg = 2131100749;
        public static final int emui_color_text_link = 2131100852;
        public static final int emui_color_text_primary = 2131100854;
        public static final int score_exchange_address_selector_empty_text = 2131103036;
        public static final int score_exchange_brown = 2131103041;
        public static final int smarthome_emui_functional_red = 2131103229;
        public static final int smarthome_functional_blue = 2131103231;
        public static final int transparent = 2131103383;

        static {
            lottery_sign_none_data_bgd = 2131102112;
        }

        public static final int common_emui_text_primary_activated_color = 2131100278;
        private color() {
        }
    }

    /**
     * Generated table of drawable resource ids for this package, so hand edits are lost on the next
     * build. Each value follows the Android layout 0xPPTTEEEE: package 0x7f, type 0x08 for every
     * drawable here, then the entry index. For example, 0x7f08074b is entry 0x074b (1867), and the
     * next constant is entry 1868.
     */
    public static final class drawable {
        /**
         * Code compiled against this class copies these static final ints into its own constants. A
         * module that is not rebuilt together with this one can end up pointing at the wrong drawable.
         */
        public static final int home_guide_circle_modem_powered_09 = 0x7f08074b;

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
         * This entry sorts after _22 because a letter sorts after a digit. Because of that, the
         * combined entry never sits between the numbered frames, and frames _01 to _22 keep unbroken
         * ids.
         */
        public static final int home_guide_circle_modem_powered_animation = 0x7f080759;

        public static final int home_guide_circle_off_line_animation_01 = 0x7f08075a;

        public static final int home_guide_circle_off_line_animation_02 = 0x7f08075b;

        public static final int home_guide_circle_off_line_animation_03 = 0x7f08075c;

        public static final int home_guide_circle_off_line_animation_04 = 0x7f08075d;

        public static final int home_guide_circle_off_line_animation_05 = 0x7f08075e;

        public static final int home_guide_circle_off_line_animation_06 = 0x7f08075f;

        /**
         * Within this group, "route_study" names sort before "router_study" names because the
         * character after "route" differs. That is why the two families of similar names come out as
         * separate runs of ids.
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

        public static final int home_guide_circle_search_line_connect_animation = 0x7f08077a;

        /**
         * The name without a suffix sorts before its numbered variants, so it takes the id just below
         * _01 (0x7f08077b against 0x7f08077c).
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

        /**
         * The ids jump from one prefix group to the next only because of alphabetical order. Nothing
         * here groups them by screen or by device layout.
         */
        public static final int home_guide_common_old_route_study_animation_one = 0x7f080785;

        public static final int home_guide_common_old_router = 0x7f080786;

        public static final int home_guide_common_old_router_study_cut_01 = 0x7f080787;

        public static final int home_guide_common_old_router_study_cut_02 = 0x7f080788;

        public static final int home_guide_common_old_router_study_cut_03 = 0x7f080789;

        public static final int home_guide_common_wifi_left_signal_high_anim = 0x7f08078a;

        public static final int home_guide_common_wifi_left_signal_low_anim = 0x7f08078b;

        public static final int home_guide_common_wifi_right_signal_high_anim = 0x7f08078c;

        public static final int home_guide_common_wifi_right_signal_low_anim = 0x7f08078d;

        /**
         * The same base names come back under the prefixes "default", "circle", "rhorizontal" and
         * "rvertical". Each copy has its own id, so code that switches layout must pick the constant
         * with the matching prefix; it cannot add a fixed offset.
         */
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
         * These suffixes are spelled out in words, so they sort alphabetically ("four", "three",
         * "two") rather than numerically. Code that plays them in sequence must list them explicitly
         * and not rely on the order of their ids.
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
         * This sequence is padded to three digits (_000 to _013), unlike the two-digit sequences
         * elsewhere in this file. Any new frame must keep three digits so that it lands in order after
         * _013.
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
         * The "complete" variants sort after every key_animation frame, because "c" comes after "a".
         * That puts their ids, 0x7f0807d9 to 0x7f0807db, directly after frame _013.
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
         * This group holds only the suffixes _2 and _4. Their ids are consecutive, so code must not
         * compute a frame id as a base plus a frame number.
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
         * The "hi_key" frames use two-digit padding (_01 to _11), whereas the "press_key" frames use
         * three digits from _000. Each naming scheme has to be followed within its own group.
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

        /**
         * These three ids come right after hi_key_animation_11. Code that walks ids from _01 onward by
         * counting would run into the "complete" frames unless it stops at _11.
         */
        public static final int home_guide_rhorizontal_hi_key_complete_animation_01 = 0x7f08080a;

        public static final int home_guide_rhorizontal_hi_key_complete_animation_02 = 0x7f08080b;

        public static final int home_guide_rhorizontal_hi_key_complete_animation_03 = 0x7f08080c;

        public static final int home_guide_rhorizontal_img_guide_unwired = 0x7f08080d;

        public static final int home_guide_rhorizontal_img_guide_wired = 0x7f08080e;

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

        /**
         * The combined entry again follows _22 for this prefix, matching the "default" and "circle"
         * groups above.
         */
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

        /**
         * The "rvertical" group sorts after "rhorizontal" because "v" comes after "h" at the second
         * letter. Its ids therefore start right after the last "rhorizontal" entry (0x7f080846).
         */
        public static final int home_guide_rvertical_detect_fail_no_conn_line = 0x7f080847;

        public static final int home_guide_rvertical_detect_fail_no_network = 0x7f080848;

        public static final int home_guide_rvertical_hi_connect_animation = 0x7f080849;

        public static final int home_guide_rvertical_hi_connect_complete_animation = 0x7f08084a;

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
         * The numbered frames continue in this same order. Within one sequence each frame's id is one
         * more than the previous, but only as long as no name sorts between them.
         */
        public static final int home_guide_rvertical_modem_powered_01 = 0x7f08085b;

        public static final int home_guide_rvertical_modem_powered_02 = 0x7f08085c;

        public static final int home_guide_rvertical_modem_powered_03 = 0x7f08085d;

        public static final int home_guide_rvertical_modem_powered_04 = 0x7f08085e;
    /**
     * Generated drawable resource identifiers for the home guide, home list, and honor/huawei router
     * graphics, plus the hwappbar, hwbottom, hwadvancednumberpicker and hwalphaindexer styles.
     */
        // home guide rvertical
        public static final int home_guide_rvertical_modem_powered_05 = 0x7f08085f;
        /**
         * Frames 06 to 22 follow frame 05 with consecutive identifiers, one apart, so frame n of this
         * sequence is 0x7f08085f + (n - 5). For example, frame 10 is 0x7f08085f + 5 = 0x7f080864.
         */
        public static final int home_guide_rvertical_modem_powered_06 = 0x7f080860;
        public static final int home_guide_rvertical_modem_powered_07 = 0x7f080861;
        public static final int home_guide_rvertical_modem_powered_08 = 0x7f080862;
        public static final int home_guide_rvertical_modem_powered_09 = 0x7f080863;
        public static final int home_guide_rvertical_modem_powered_10 = 0x7f080864;
        public static final int home_guide_rvertical_modem_powered_11 = 0x7f080865;
        public static final int home_guide_rvertical_modem_powered_12 = 0x7f080866;
        public static final int home_guide_rvertical_modem_powered_13 = 0x7f080867;
        public static final int home_guide_rvertical_modem_powered_14 = 0x7f080868;
        public static final int home_guide_rvertical_modem_powered_15 = 0x7f080869;
        public static final int home_guide_rvertical_modem_powered_16 = 0x7f08086a;
        public static final int home_guide_rvertical_modem_powered_17 = 0x7f08086b;
        public static final int home_guide_rvertical_modem_powered_18 = 0x7f08086c;
        public static final int home_guide_rvertical_modem_powered_19 = 0x7f08086d;
        public static final int home_guide_rvertical_modem_powered_20 = 0x7f08086e;
        public static final int home_guide_rvertical_modem_powered_21 = 0x7f08086f;
        public static final int home_guide_rvertical_modem_powered_22 = 0x7f080870;
        /**
         * The animation drawable's identifier comes right after the last frame (0x7f080870 + 1), so it
         * sorts after the frames it shares a prefix with. Code should use the name rather than rely on
         * that adjacency.
         */
        public static final int home_guide_rvertical_modem_powered_animation = 0x7f080871;

        /**
         * The six off-line frames take 0x7f080872 to 0x7f080877, directly after the powered animation,
         * with no gap in the rvertical block.
         */
        public static final int home_guide_rvertical_off_line_animation_01 = 0x7f080872;
        public static final int home_guide_rvertical_off_line_animation_02 = 0x7f080873;
        public static final int home_guide_rvertical_off_line_animation_03 = 0x7f080874;
        public static final int home_guide_rvertical_off_line_animation_04 = 0x7f080875;
        public static final int home_guide_rvertical_off_line_animation_05 = 0x7f080876;
        public static final int home_guide_rvertical_off_line_animation_06 = 0x7f080877;

        /**
         * This sequence starts at suffix 2 and has no suffix 1 entry. Stepping an index from 1 would
         * miss the first identifier shown here.
         */
        public static final int home_guide_rvertical_old_route_study_animation_2 = 0x7f080878;
        public static final int home_guide_rvertical_old_route_study_animation_3 = 0x7f080879;
        public static final int home_guide_rvertical_old_route_study_animation_4 = 0x7f08087a;

        /**
         * The names here use "router" while the sequence above uses "route". Each constant must be
         * referenced by its exact spelling.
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

        /**
         * The seven get frames run from 0x7f080884 to 0x7f08088a, continuing directly after connect
         * frame 09 (0x7f080883).
         */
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

        /**
         * This is the last rvertical entry. The square variants start at the next identifier,
         * 0x7f080893.
         */
        public static final int home_guide_rvertical_search_line_connect_animation = 0x7f080892;

        // home guide square
        public static final int home_guide_square_detect_fail_no_conn_line = 0x7f080893;
        /**
         * The square group repeats the rvertical sequences under a square prefix, but it has extra
         * detect-fail, hi-connect and hi-key entries. The two groups do not line up one-to-one by
         * offset.
         */
        public static final int home_guide_square_detect_fail_no_network = 0x7f080894;
        public static final int home_guide_square_hi_connect_animation = 0x7f080895;
        public static final int home_guide_square_hi_connect_complete_animation = 0x7f080896;

        /**
         * The eleven hi-key frames take 0x7f080897 to 0x7f0808a1. Frame n is 0x7f080896 + n; for
         * example, frame 11 is 0x7f080896 + 11 = 0x7f0808a1.
         */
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
         * Unlike the rvertical block, this powered sequence starts at 01, so it has 22 frames from
         * 0x7f0808a7 to 0x7f0808bc.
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
        /**
         * As with rvertical, the animation identifier follows the last frame directly: 0x7f0808bc + 1
         * = 0x7f0808bd.
         */
        public static final int home_guide_square_modem_powered_animation = 0x7f0808bd;

        public static final int home_guide_square_off_line_animation_01 = 0x7f0808be;
        public static final int home_guide_square_off_line_animation_02 = 0x7f0808bf;
        public static final int home_guide_square_off_line_animation_03 = 0x7f0808c0;
        public static final int home_guide_square_off_line_animation_04 = 0x7f0808c1;
        public static final int home_guide_square_off_line_animation_05 = 0x7f0808c2;
        public static final int home_guide_square_off_line_animation_06 = 0x7f0808c3;

        /**
         * This sequence also starts at suffix 2, matching the rvertical sequence of the same name.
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
        /**
         * This entry takes 0x7f0808de. The general home guide entries continue at 0x7f0808df, so the
         * square block ends here.
         */
        public static final int home_guide_square_search_line_connect_animation = 0x7f0808de;

        // home guide
        public static final int home_guide_start_edit_bg = 0x7f0808df;
        /**
         * The error background follows the normal edit background, one identifier later. The pair is
         * named by state, not by view.
         */
        public static final int home_guide_start_edit_error_bg = 0x7f0808e0;
        /**
         * There are three step-round states (completed, current, uncompleted) plus the progress bar,
         * and each has its own identifier.
         */
        public static final int home_guide_step_bar_completed_step_round = 0x7f0808e1;
        public static final int home_guide_step_bar_current_step_round = 0x7f0808e2;
        public static final int home_guide_step_bar_progress_bar = 0x7f0808e3;
        public static final int home_guide_step_bar_uncompleted_step_round = 0x7f0808e4;
        public static final int home_guide_wifi_list_search_no_wifi = 0x7f0808e5;
        /**
         * There are five left frames and five right frames. Left frame n is 0x7f0808e5 + n, and right
         * frame n is 0x7f0808ea + n; for example, right frame 05 is 0x7f0808ef.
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

        // home item bg
        public static final int home_item_bg_selector_bottom_round_corner = 0x7f0808f1;
        /**
         * The identifiers jump from 0x7f0808ef to 0x7f0808f1. Values in this class are not guaranteed
         * to be contiguous across groups.
         */
        public static final int home_item_bg_selector_middle_no_round = 0x7f0808f2;
        /**
         * Selector and shape variants exist for each corner position (top, middle, bottom). They are
         * separate identifiers, not derived from one another.
         */
        public static final int home_item_bg_selector_top_round_corner = 0x7f0808f3;
        public static final int home_item_bg_shape_bottom_round_corner = 0x7f0808f4;
        public static final int home_item_bg_shape_middle_no_round = 0x7f0808f5;
        public static final int home_item_bg_shape_top_round_corner = 0x7f0808f6;
        public static final int home_list_item_bg = 0x7f0808f7;

        // home share flag
        public static final int home_share_flag;
        public static final int home_share_flag_en;

        // honor router/huawei router
        public static final int honor_2s_cd28 = 0x7f08090e;
        /**
         * This group starts at 0x7f08090e, well after the home item entries. Identifiers between them
         * belong to entries placed elsewhere, such as the "other" group.
         */
        public static final int honor_behind = 0x7f08090f;
        public static final int honor_router_cd35_10_02 = 0x7f080910;
        public static final int honor_router_cd35_10_03 = 0x7f080911;
        /**
         * The _02, _03 and _wrong suffixes repeat across many router models. Each model has its own
         * three identifiers.
         */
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

        /**
         * The huawei entries start at 0x7f080931, which is 0x16 after the last honor entry
         * (0x7f08091b). Some of that range is used by entries in the "other" group.
         */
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
        /**
         * This entry breaks the _02, _03, _wrong pattern used by the neighbouring models.
         */
        public static final int huawei_router_ws6506_icon_b = 0x7f080952;
        public static final int huawei_router_ws7290_10_02 = 0x7f080953;
        public static final int huawei_router_ws7290_10_03 = 0x7f080954;
        public static final int huawei_router_ws7290_10_wrong = 0x7f080955;
        public static final int huawei_router_ws8000_10_02 = 0x7f080956;
        public static final int huawei_router_ws8000_10_03 = 0x7f080957;
        public static final int huawei_router_ws8000_10_wrong = 0x7f080958;
        /**
         * This is the last router entry. The hw logo group continues at the next identifier,
         * 0x7f08095a.
         */
        public static final int huawei_ws6500_10_black = 0x7f080959;

        // hw logo
        public static final int hw_icon_logo_dark = 0x7f08095a;
        public static final int hw_icon_logo_dark_noborder = 0x7f08095b;
        public static final int hw_icon_logo_light = 0x7f08095c;
        public static final int hw_icon_logo_light_noborder = 0x7f08095d;
        public static final int hw_icon_navinfo_logo_dark = 0x7f08095e;
        public static final int hw_icon_navinfo_logo_light = 0x7f08095f;

        // hwadvancednumberpicker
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

        // hwalphaindexerlistview
        public static final int hwalphaindexerlistview_bg_label = 0x7f08096c;
        /**
         * Each indexer background comes as a base, _dark and _translucent triple, in that order.
         */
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

        // hwappbarpattern
        public static final int hwappbarpattern_back = 0x7f080978;
        /**
         * Each enabled icon has a _disable counterpart one identifier later; for example, back is
         * 0x7f080978 and back_disable is 0x7f080979.
         */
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
        /**
         * The selector entries appear after the plain shapes they likely combine, but that link lives
         * in the drawable resources, not here.
         */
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

        // hwbottomnavigationview
        public static final int hwbottomnavigationview_divider_horizontal = 0x7f080994;
        /**
         * The bottom navigation entries are pairs of a base and a _dark variant, with no translucent
         * variant.
         */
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

        // hwbottomsheet
        public static final int hwbottomsheet_background = 0x7f0809a1;
        public static final int hwbottomsheet_close_button = 0x7f0809a2;
        public static final int hwbottomsheet_close_button_dark = 0x7f0809a3;
        /**
         * The name is spelled "dowm" in the resource itself, and code must use that spelling to
         * resolve it.
         */
        public static final int hwbottomsheet_dowm_middle_anim = 0x7f0809a4;
        public static final int hwbottomsheet_down_up_anim = 0x7f0809a5;
        public static final int hwbottomsheet_dragcontent_background = 0x7f0809a6;
        public static final int hwbottomsheet_indicate_background = 0x7f0809a7;
        /**
         * The focused and hovered indicator states follow the base indicator background consecutively.
         */
        public static final int hwbottomsheet_indicate_background_focused = 0x7f0809a8;
        public static final int hwbottomsheet_indicate_background_hovered = 0x7f0809a9;

        // other
        public static final int home_list_round_rectangle_card_active_layer = 0x7f0808fd;
        /**
         * This group is not in identifier order: its values fall inside earlier ranges, for example
         * 0x7f0808fd lies between the home item and honor groups. Grouping in this file is by comment,
         * not by value.
         */
        public static final int home_list_round_rectangle_card_bg = 0x7f0808fe;
        public static final int home_list_round_rectangle_card_press_layer = 0x7f080901;
        public static final int home_mbb_local_control_load_fail = 0x7f080904;
        public static final int home_skill_shape_card_background = 0x7f08090c;
        /**
         * 0x7f08091c directly follows honor_x2_cd15 (0x7f08091b). It fills part of the gap before the
         * huawei entries.
         */
        public static final int hot = 0x7f08091c;
        public static final int hot_events_background = 0x7f08091e;
        public static final int hotword_new = 0x7f08092c;
    /**
     * Drawable resource identifier constants, with some values assigned in a static block.
     */
        @DrawableRes
        public static final int btn_nps_highlight;

        @DrawableRes
        public static final int btn_nps_invisbie;

        @DrawableRes
        public static final int checkbox_default_light_style;

        @DrawableRes
        public static final int checkbox_default_style;

        @DrawableRes
        public static final int cs_menu_account_center_press_emui5;

        @DrawableRes
        public static final int default_vehicle_icon;

        @DrawableRes
        public static final int hwnotes_ic_public_notes;

        /**
         * 设备配网图标.
         */
        @DrawableRes
        public static final int icon_equipment_if;

        @DrawableRes
        public static final int ifttt_ic_date_1;

        @DrawableRes
        public static final int ifttt_icon_today_1;

        @DrawableRes
        public static final int ic_family_group_share_logo;

        @DrawableRes
        public static final int ic_group_wechat_invite;

        @DrawableRes
        public static final int ic_nfc_card;

        @DrawableRes
        public static final int multi_home_ok;

        @DrawableRes
        public static final int nps_radio_button_style;

        @DrawableRes
        public static final int selector_list_radio_check;

        /**
         * From here on, every field is initialized inline with an int literal. That makes each one a
         * compile-time constant, so code that reads it may have the number copied into it when it is
         * compiled. After changing one of these values, recompile everything that uses it, or that
         * code keeps the old number.
         */
        @DrawableRes
        public static final int pool_level = 2131236366;

        @DrawableRes
        public static final int post_pager_delete = 2131236377;

        @DrawableRes
        public static final int pppoe_pager_image01 = 2131236378;

        @DrawableRes
        public static final int pppoe_pager_image01_not_wan_lan = 2131236379;

        @DrawableRes
        public static final int pppoe_pager_image02 = 2131236380;

        @DrawableRes
        public static final int pppoe_pager_image02_not_wan_lan = 2131236381;

        @DrawableRes
        public static final int pppoe_question_icon = 2131236382;

        @DrawableRes
        public static final int privacy_update_detail_btn = 2131236387;

        @DrawableRes
        public static final int progress_blue_horizontal = 2131236389;

        @DrawableRes
        public static final int progress_icon = 2131236394;

        @DrawableRes
        public static final int progressbar_preview = 2131236396;

        @DrawableRes
        public static final int public_cancel = 2131236404;

        @DrawableRes
        public static final int public_ok = 2131236405;

        @DrawableRes
        public static final int public_progressbar_circle = 2131236406;

        @DrawableRes
        public static final int pupup_bg = 2131236408;

        @DrawableRes
        public static final int pupup_bg_mbb = 2131236409;

        @DrawableRes
        public static final int pwd_excellent = 2131236410;

        @DrawableRes
        public static final int pwd_good = 2131236411;

        /**
         * The three pwd_lv_ entries are consecutive, from 2131236412 to 2131236414, and pwd_lv_bg
         * follows at 2131236415.
         */
        @DrawableRes
        public static final int pwd_lv_1 = 2131236412;

        @DrawableRes
        public static final int pwd_lv_2 = 2131236413;

        @DrawableRes
        public static final int pwd_lv_3 = 2131236414;

        @DrawableRes
        public static final int pwd_lv_bg = 2131236415;

        @DrawableRes
        public static final int pwd_poor = 2131236416;

        @DrawableRes
        public static final int question = 2131236419;

        @DrawableRes
        public static final int radio_btn_location_selector = 2131236423;

        @DrawableRes
        public static final int radio_off = 2131236424;

        @DrawableRes
        public static final int radio_off_normal = 2131236425;

        @DrawableRes
        public static final int radio_on = 2131236426;

        @DrawableRes
        public static final int radio_on_new_style = 2131236427;

        @DrawableRes
        public static final int radiobutton_light = 2131236428;

        @DrawableRes
        public static final int radiobutton_off = 2131236429;

        @DrawableRes
        public static final int radius_card_background = 2131236430;

        @DrawableRes
        public static final int recommend_back = 2131236466;

        @DrawableRes
        public static final int recommend_card = 2131236467;

        @DrawableRes
        public static final int rectangle_1 = 2131236471;

        @DrawableRes
        public static final int recycler_item_bg = 2131236474;

        @DrawableRes
        public static final int red_dot = 2131236476;

        @DrawableRes
        public static final int redbox_top_border_background = 2131236478;

        @DrawableRes
        public static final int report_list_comfirm_bg = 2131236486;

        @DrawableRes
        public static final int right_grey = 2131236499;

        @DrawableRes
        public static final int right_picture_shape = 2131236501;

        @DrawableRes
        public static final int ringtone_item_click_selector = 2131236503;

        /**
         * Each room icon group is numbered consecutively. For example, room_icon_four_room_01 through
         * _10 run from 2131236521 to 2131236530. A caller could therefore reach entry n as the _01
         * value plus n minus 1. That only works while the run stays unbroken, and the three_room group
         * has eleven entries, not ten.
         */
        @DrawableRes
        public static final int room_icon_four_room_01 = 2131236521;

        @DrawableRes
        public static final int room_icon_four_room_02 = 2131236522;

        @DrawableRes
        public static final int room_icon_four_room_03 = 2131236523;

        @DrawableRes
        public static final int room_icon_four_room_04 = 2131236524;

        @DrawableRes
        public static final int room_icon_four_room_05 = 2131236525;

        @DrawableRes
        public static final int room_icon_four_room_06 = 2131236526;

        @DrawableRes
        public static final int room_icon_four_room_07 = 2131236527;

        @DrawableRes
        public static final int room_icon_four_room_08 = 2131236528;

        @DrawableRes
        public static final int room_icon_four_room_09 = 2131236529;

        @DrawableRes
        public static final int room_icon_four_room_10 = 2131236530;

        @DrawableRes
        public static final int room_icon_one_room_01 = 2131236531;

        @DrawableRes
        public static final int room_icon_one_room_02 = 2131236532;

        @DrawableRes
        public static final int room_icon_one_room_03 = 2131236533;

        @DrawableRes
        public static final int room_icon_one_room_04 = 2131236534;

        @DrawableRes
        public static final int room_icon_one_room_05 = 2131236535;

        @DrawableRes
        public static final int room_icon_one_room_06 = 2131236536;

        @DrawableRes
        public static final int room_icon_one_room_07 = 2131236537;

        @DrawableRes
        public static final int room_icon_one_room_08 = 2131236538;

        @DrawableRes
        public static final int room_icon_one_room_09 = 2131236539;

        @DrawableRes
        public static final int room_icon_one_room_10 = 2131236540;

        @DrawableRes
        public static final int room_icon_three_room_01 = 2131236541;

        @DrawableRes
        public static final int room_icon_three_room_02 = 2131236542;

        @DrawableRes
        public static final int room_icon_three_room_03 = 2131236543;

        @DrawableRes
        public static final int room_icon_three_room_04 = 2131236544;

        @DrawableRes
        public static final int room_icon_three_room_05 = 2131236545;

        @DrawableRes
        public static final int room_icon_three_room_06 = 2131236546;

        @DrawableRes
        public static final int room_icon_three_room_07 = 2131236547;

        @DrawableRes
        public static final int room_icon_three_room_08 = 2131236548;

        @DrawableRes
        public static final int room_icon_three_room_09 = 2131236549;

        @DrawableRes
        public static final int room_icon_three_room_10 = 2131236550;

        @DrawableRes
        public static final int room_icon_three_room_11 = 2131236551;

        /**
         * The two_room group continues straight on from three_room_11, at 2131236551 plus 1. Like the
         * one, three and four groups, it runs from 2131236552 to 2131236561, ten consecutive values
         * for _01 through _10.
         */
        @DrawableRes
        public static final int room_icon_two_room_01 = 2131236552;

        @DrawableRes
        public static final int room_icon_two_room_02 = 2131236553;

        @DrawableRes
        public static final int room_icon_two_room_03 = 2131236554;

        @DrawableRes
        public static final int room_icon_two_room_04 = 2131236555;

        @DrawableRes
        public static final int room_icon_two_room_05 = 2131236556;

        @DrawableRes
        public static final int room_icon_two_room_06 = 2131236557;

        @DrawableRes
        public static final int room_icon_two_room_07 = 2131236558;

        @DrawableRes
        public static final int room_icon_two_room_08 = 2131236559;

        @DrawableRes
        public static final int room_icon_two_room_09 = 2131236560;

        @DrawableRes
        public static final int room_icon_two_room_10 = 2131236561;

        @DrawableRes
        public static final int round_corner_gray_character = 2131236564;

        @DrawableRes
        public static final int router_back_btn_arr = 2131236566;

        @DrawableRes
        public static final int router_btn_cancle_drawable = 2131236567;

        @DrawableRes
        public static final int router_button_blue_standard_selector = 2131236568;

        @DrawableRes
        public static final int router_button_gray_standard_selector = 2131236569;

        @DrawableRes
        public static final int router_button_transparent_standard_selector = 2131236570;

        @DrawableRes
        public static final int router_cancel_btn = 2131236571;

        @DrawableRes
        public static final int router_cancel_edit_icon = 2131236572;

        @DrawableRes
        public static final int router_checkbox_default_style = 2131236573;

        @DrawableRes
        public static final int router_checkbox_home_style = 2131236574;

        @DrawableRes
        public static final int router_common = 2131236575;

        @DrawableRes
        public static final int router_common_btn = 2131236576;

        @DrawableRes
        public static final int router_common_dialog_confirm_bg_new = 2131236577;

        @DrawableRes
        public static final int router_common_dialog_process_gray_lr = 2131236578;

        @DrawableRes
        public static final int router_common_dialog_process_gray_ud = 2131236579;

        @DrawableRes
        public static final int router_common_dialog_user_comfirm_bg_home = 2131236580;

        @DrawableRes
        public static final int router_common_radio_button = 2131236581;

        @DrawableRes
        public static final int router_draw_dash_bg = 2131236582;

        @DrawableRes
        public static final int router_edit_text_cursor_drawable = 2131236583;

        @DrawableRes
        public static final int router_firewall_button_selector = 2131236584;

        /**
         * Router探索游戏页面游戏组图片.
         */
        @DrawableRes
        public static final int router_game_img = 2131236585;

        @DrawableRes
        public static final int router_get_data_fail = 2131236586;

        @DrawableRes
        public static final int router_honor_cd20 = 2131236587;

        @DrawableRes
        public static final int router_honor_cd21 = 2131236588;

        @DrawableRes
        public static final int router_honor_cd30 = 2131236589;

        @DrawableRes
        public static final int router_honor_h1 = 2131236590;

        @DrawableRes
        public static final int router_honor_oversea_xd20 = 2131236591;

        @DrawableRes
        public static final int router_honor_s1 = 2131236592;

        @DrawableRes
        public static final int router_honor_ws831 = 2131236593;

        @DrawableRes
        public static final int router_honor_ws851 = 2131236594;

        @DrawableRes
        public static final int router_honor_x2 = 2131236595;

        @DrawableRes
        public static final int router_honor_xd20 = 2131236596;

        @DrawableRes
        public static final int router_huawei_cd13_10 = 2131236597;

        @DrawableRes
        public static final int router_huawei_cd35_10 = 2131236598;

        @DrawableRes
        public static final int router_huawei_ct31 = 2131236599;

        @DrawableRes
        public static final int router_huawei_k1g3_10 = 2131236600;

        @DrawableRes
        public static final int router_huawei_oversea_ws5200 = 2131236601;

        /**
         * Several icons come in a plain and a _dark pair whose values differ by exactly 1, for example
         * 2131236602 and 2131236603. Nothing in this class ties them together, so any lookup that
         * picks the dark variant must name it explicitly.
         */
        @DrawableRes
        public static final int router_huawei_oversea_ws7100 = 2131236602;

        @DrawableRes
        public static final int router_huawei_oversea_ws7100_dark = 2131236603;

        @DrawableRes
        public static final int router_huawei_oversea_ws7200 = 2131236604;

        @DrawableRes
        public static final int router_huawei_oversea_ws7200_dark = 2131236605;

        @DrawableRes
        public static final int router_huawei_psdnax30_black = 2131236606;

        @DrawableRes
        public static final int router_huawei_pt8020 = 2131236607;

        @DrawableRes
        public static final int router_huawei_pt8021_10 = 2131236608;

        @DrawableRes
        public static final int router_huawei_pt9030_10 = 2131236609;

        @DrawableRes
        public static final int router_huawei_q2 = 2131236610;

        @DrawableRes
        public static final int router_huawei_tc3031 = 2131236611;

        @DrawableRes
        public static final int router_huawei_tc5206_10 = 2131236612;

        @DrawableRes
        public static final int router_huawei_tc7001_black = 2131236613;

        @DrawableRes
        public static final int router_huawei_tc7001_white = 2131236614;

        @DrawableRes
        public static final int router_huawei_ws318n = 2131236615;

        @DrawableRes
        public static final int router_huawei_ws331c = 2131236616;

        @DrawableRes
        public static final int router_huawei_ws5100 = 2131236617;

        @DrawableRes
        public static final int router_huawei_ws5102 = 2131236618;

        @DrawableRes
        public static final int router_huawei_ws5102_18 = 2131236619;

        @DrawableRes
        public static final int router_huawei_ws5200 = 2131236620;

        @DrawableRes
        public static final int router_huawei_ws5200_12 = 2131236621;

        @DrawableRes
        public static final int router_huawei_ws5200_zqb = 2131236622;

        @DrawableRes
        public static final int router_huawei_ws5281 = 2131236623;

        @DrawableRes
        public static final int router_huawei_ws5800 = 2131236624;

        @DrawableRes
        public static final int router_huawei_ws6500_10 = 2131236625;

        @DrawableRes
        public static final int router_huawei_ws6500_11 = 2131236626;

        @DrawableRes
        public static final int router_huawei_ws6500_18 = 2131236627;

        @DrawableRes
        public static final int router_huawei_ws7100 = 2131236628;

        @DrawableRes
        public static final int router_huawei_ws7100_dark = 2131236629;

        @DrawableRes
        public static final int router_huawei_ws7200 = 2131236630;

        @DrawableRes
        public static final int router_huawei_ws7200_dark = 2131236631;

        @DrawableRes
        public static final int router_huawei_ws7290_10 = 2131236632;

        @DrawableRes
        public static final int router_huawei_ws8000_10 = 2131236633;

        @DrawableRes
        public static final int router_huawei_ws832 = 2131236634;

        @DrawableRes
        public static final int router_huawei_ws833 = 2131236635;

        @DrawableRes
        public static final int router_huawei_ws8500_10 = 2131236636;

        @DrawableRes
        public static final int router_huawei_ws8501_10 = 2131236637;

        @DrawableRes
        public static final int router_huawei_ws852 = 2131236638;

        @DrawableRes
        public static final int router_huawei_wukun_be32 = 2131236639;

        @DrawableRes
        public static final int router_huawei_wukun_tc405_10 = 2131236640;

        @DrawableRes
        public static final int router_huawei_yangjian_be30_10 = 2131236641;

        @DrawableRes
        public static final int router_huawei_yangjian_be33_10 = 2131236642;

        @DrawableRes
        public static final int router_more_wifimanage = 2131236643;

        @DrawableRes
        public static final int router_round_bg = 2131236644;

        @DrawableRes
        public static final int router_toast_shape = 2131236645;

        @DrawableRes
        public static final int save_btn = 2131236648;

        @DrawableRes
        public static final int scan_light = 2131236650;

        @DrawableRes
        public static final int scan_tail = 2131236651;

        @DrawableRes
        public static final int scankit_appbar_pressed_selected = 2131236652;

        @DrawableRes
        public static final int scankit_appbar_pressed_shape = 2131236653;

        /**
         * 扫码返回图标.
         */
        @DrawableRes
        public static final int scankit_back = 2131236654;

        @DrawableRes
        public static final int scankit_dialog_bg = 2131236655;

        @DrawableRes
        public static final int scankit_divider_h = 2131236656;

        @DrawableRes
        public static final int scankit_flash_selected_selector2 = 2131236657;

        @DrawableRes
        public static final int scankit_flash_selector = 2131236658;

        @DrawableRes
        public static final int scankit_flashlight_layer_off = 2131236659;

        @DrawableRes
        public static final int scankit_flashlight_layer_on = 2131236660;

        @DrawableRes
        public static final int scankit_flashlight_off = 2131236661;

        @DrawableRes
        public static final int scankit_flashlight_on = 2131236662;

        @DrawableRes
        public static final int scankit_hivision_light = 2131236663;

        @DrawableRes
        public static final int scankit_ic_back = 2131236664;

        @DrawableRes
        public static final int scankit_ic_back_mirroring = 2131236665;

        @DrawableRes
        public static final int scankit_ic_light_off = 2131236666;

        @DrawableRes
        public static final int scankit_ic_light_on = 2131236667;

        @DrawableRes
        public static final int scankit_ic_photo = 2131236668;

        /**
         * 扫码相册图标.
         */
        @DrawableRes
        public static final int scankit_photo = 2131236669;

        @DrawableRes
        public static final int scankit_scan_light = 2131236670;

        @DrawableRes
        public static final int scankit_scan_tail = 2131236671;

        @DrawableRes
        public static final int score_foreground_to_exchange_big_bt = 2131236694;

        @DrawableRes
        public static final int scrollbar_with_margin = 2131236719;

        @DrawableRes
        public static final int scrollnar_view = 2131236720;

        @DrawableRes
        public static final int search_house_tip = 2131236723;

        @DrawableRes
        public static final int seekbar_progress_drawable = 2131236734;

        @DrawableRes
        public static final int selected_device_button_bg = 2131236736;

        @DrawableRes
        public static final int selected_device_button_pressed = 2131236737;

        @DrawableRes
        public static final int selected_device_ok_button_bg = 2131236738;

        @DrawableRes
        public static final int selector_add_device_outh_input = 2131236739;

        @DrawableRes
        public static final int selector_add_device_scan_btn_new = 2131236740;

        @DrawableRes
        public static final int selector_btn = 2131236743;

        @DrawableRes
        public static final int selector_btn_big_bg = 2131236745;

        @DrawableRes
        public static final int selector_common_button_emui = 2131236753;

        @DrawableRes
        public static final int selector_foot_text_view_bg = 2131236784;

        @DrawableRes
        public static final int selector_image_click_bg = 2131236823;

        @DrawableRes
        public static final int selector_item_background = 2131236824;

        @DrawableRes
        public static final int selector_list_check = 2131236825;

        @DrawableRes
        public static final int selector_list_item_background = 2131236826;

        @DrawableRes
        public static final int selector_list_item_bg = 2131236827;

        @DrawableRes
        public static final int selector_list_view_item_bottom_round_bg = 2131236829;

        @DrawableRes
        public static final int selector_list_view_item_rect_bg = 2131236830;

        @DrawableRes
        public static final int selector_list_view_item_round_bg = 2131236831;

        @DrawableRes
        public static final int selector_list_view_item_top_round_bg = 2131236832;

        @DrawableRes
        public static final int selector_off = 2131236837;

        @DrawableRes
        public static final int selector_on = 2131236838;

        @DrawableRes
        public static final int selector_search_input_background = 2131236843;

        @DrawableRes
        public static final int selector_text_button_background = 2131236850;

        @DrawableRes
        public static final int selector_title_blue_back = 2131236853;

        @DrawableRes
        public static final int selector_white_button = 2131236854;

        @DrawableRes
        public static final int seprator_list_view = 2131236860;

        @DrawableRes
        public static final int seprator_list_view_16 = 2131236861;

        @DrawableRes
        public static final int setting_bg = 2131236864;

        @DrawableRes
        public static final int setting_card_bg = 2131236866;

        @DrawableRes
        public static final int shap_list_view = 2131236870;

        @DrawableRes
        public static final int shape_album_times_gradation_veil = 2131236879;

        @DrawableRes
        public static final int shape_album_times_gradation_veil16 = 2131236880;

        @DrawableRes
        public static final int shape_bg_19000000_r8 = 2131236886;

        @DrawableRes
        public static final int shape_bg_ffffff_r32 = 2131236890;

        @DrawableRes
        public static final int shape_bg_white_corners_16 = 2131236892;

        @DrawableRes
        public static final int shape_blue_line_oval = 2131236893;

        @DrawableRes
        public static final int shape_blue_oval = 2131236894;

        @DrawableRes
        public static final int shape_button_background_round = 2131236898;

        @DrawableRes
        public static final int shape_button_disable_bg = 2131236899;

        @DrawableRes
        public static final int shape_card = 2131236908;

        @DrawableRes
        public static final int shape_card_background_except_hw = 2131236910;

        @DrawableRes
        public static final int shape_card_content = 2131236911;

        @DrawableRes
        public static final int shape_card_footer = 2131236914;

        @DrawableRes
        public static final int shape_card_header = 2131236915;

        @DrawableRes
        public static final int shape_card_one_data_bg = 2131236917;

        @DrawableRes
        public static final int shape_circle_bg_white = 2131236924;

        @DrawableRes
        public static final int shape_dialog_background_round24 = 2131236938;

        @DrawableRes
        public static final int shape_editext_input = 2131236954;

        @DrawableRes
        public static final int shape_exchange_big_button_bg = 2131236959;

        @DrawableRes
        public static final int shape_gray_device_configuration_icon_background = 2131236971;

        @DrawableRes
        public static final int shape_gray_point = 2131236972;

        @DrawableRes
        public static final int shape_gray_text_bg = 2131236973;

        @DrawableRes
        public static final int shape_hi_res_label = 2131236979;

        @DrawableRes
        public static final int shape_indoor = 2131236981;

        @DrawableRes
        public static final int shape_indoor_dark = 2131236982;

        @DrawableRes
        public static final int shape_label_corners_8 = 2131236991;

        @DrawableRes
        public static final int shape_main_tab_item_radius = 2131236992;

        @DrawableRes
        public static final int shape_mine_tab_round = 2131236995;

        @DrawableRes
        public static final int shape_permission_dialog_bg = 2131236999;

        @DrawableRes
        public static final int shape_popup_circle = 2131237001;

        @DrawableRes
        public static final int shape_popup_circle_16 = 2131237002;

        @DrawableRes
        public static final int shape_popup_circle_router_connect = 2131237003;

        /**
         * 透明框的弹出窗口.
         */
        @DrawableRes
        public static final int shape_popwindow_bg = 2131237004;

        @DrawableRes
        public static final int shape_progress_bar_background = 2131237006;

        @DrawableRes
        public static final int shape_rectangle_bottom_round_gray = 2131237013;

        @DrawableRes
        public static final int shape_rectangle_gray = 2131237014;

        @DrawableRes
        public static final int shape_rectangle_round_gray = 2131237015;

        @DrawableRes
        public static final int shape_rectangle_top_round_gray = 2131237016;

        @DrawableRes
        public static final int shape_rectangle_transparent = 2131237017;

        /**
         * 红点.
         */
        @DrawableRes
        public static final int shape_red_dot = 2131237018;

        @DrawableRes
        public static final int shape_round_blue_selector = 2131237020;

        @DrawableRes
        public static final int shape_router_button_blue_standard_enable_no_pressed = 2131237022;

        @DrawableRes
        public static final int shape_router_button_blue_standard_enable_pressed = 2131237023;

        @DrawableRes
        public static final int shape_router_button_blue_standard_no_enable = 2131237024;

        @DrawableRes
        public static final int shape_router_button_gray_standard_enable_no_pressed = 2131237025;

        @DrawableRes
        public static final int shape_router_button_gray_standard_enable_pressed = 2131237026;

        @DrawableRes
        public static final int shape_router_button_gray_standard_no_enable = 2131237027;

        @DrawableRes
        public static final int shape_router_button_transparent_standard_enable_pressed = 2131237028;

        @DrawableRes
        public static final int shape_router_button_transparent_standard_no_enable = 2131237029;

        @DrawableRes
        public static final int shape_text_cursor = 2131237080;

        @DrawableRes
        public static final int shape_text_white_bg = 2131237081;

        @DrawableRes
        public static final int shape_zone_card = 2131237083;

        @DrawableRes
        public static final int share_bg_blue_corners = 2131237085;

        @DrawableRes
        public static final int share_bg_white_corners = 2131237086;

        @DrawableRes
        public static final int skytone_apple_qr_code = 2131237105;

        @DrawableRes
        public static final int smarthome_back_btn_arr = 2131237121;

        /**
         * 分割线.
         */
        @DrawableRes
        public static final int smarthome_big_phone_list_divider = 2131237122;

        @DrawableRes
        public static final int smarthome_list_divider = 2131237130;

        /**
         * 分割线.
         */
        @DrawableRes
        public static final int smarthome_pad_list_divider = 2131237131;

        /**
         * 分割线.
         */
        @DrawableRes
        public static final int smarthome_pad_port_list_divider = 2131237132;

        @DrawableRes
        public static final int speaker_background_dialog = 2131237143;

        @DrawableRes
        public static final int speaker_common_dialog_button_click_bg = 2131237162;

        @DrawableRes
        public static final int speaker_devices_img_default = 2131237165;

        /**
         * ic_help 帮助按钮.
         */
        @DrawableRes
        public static final int speaker_ic_help = 2131237178;

        @DrawableRes
        public static final int speaker_item_back = 2131237228;

        @DrawableRes
        public static final int speaker_play_control_seekbar_thumb = 2131237232;

        @DrawableRes
        public static final int speaker_pos_drawable_bg = 2131237233;

        @DrawableRes
        public static final int speaker_volume_seek_bar_bg = 2131237245;

        @DrawableRes
        public static final int speaker_volume_seekbar_thumb = 2131237246;

        @DrawableRes
        public static final int spinner_menu = 2131237247;

        @DrawableRes
        public static final int spinner_menu_no_dark = 2131237248;

        @DrawableRes
        public static final int squarebanner = 2131237251;

        @DrawableRes
        public static final int star_focused_bkg = 2131237255;

        @DrawableRes
        public static final int star_hovered_bkg = 2131237256;

        @DrawableRes
        public static final int state_normal = 2131237257;

        @DrawableRes
        public static final int state_warn = 2131237258;

        @DrawableRes
        public static final int strong_level = 2131237266;

        @DrawableRes
        public static final int switch_bg_off_disable = 2131237281;

        @DrawableRes
        public static final int switch_bg_on_disable = 2131237282;

        @DrawableRes
        public static final int switch_bottom_white = 2131237283;

        @DrawableRes
        public static final int switch_nomal_bg_off = 2131237284;

        @DrawableRes
        public static final int switch_nomal_bg_on = 2131237285;

        @DrawableRes
        public static final int switch_thumb_disable = 2131237286;

        @DrawableRes
        public static final int switch_thumb_nomal = 2131237287;

        @DrawableRes
        public static final int switch_top_circle = 2131237288;

        @DrawableRes
        public static final int tab_main_left_header = 2131237291;

        @DrawableRes
        public static final int tab_main_left_normal = 2131237292;

        @DrawableRes
        public static final int tab_main_left_press = 2131237293;

        @DrawableRes
        public static final int tab_main_right_header = 2131237299;

        @DrawableRes
        public static final int tab_main_right_normal = 2131237300;

        @DrawableRes
        public static final int tab_main_right_press = 2131237301;

        @DrawableRes
        public static final int table_dialog_close = 2131237307;

        @DrawableRes
        public static final int test_custom_background = 2131237311;

        @DrawableRes
        public static final int test_level_drawable = 2131237312;

        @DrawableRes
        public static final int thumb_speaker_play_control = 2131237320;

        @DrawableRes
        public static final int thumb_speaker_volume = 2131237321;

        @DrawableRes
        public static final int toast = 2131237326;

        @DrawableRes
        public static final int toast_new_bg = 2131237327;

        @DrawableRes
        public static final int toast_other_phone_bg = 2131237328;

        @DrawableRes
        public static final int toast_p_series_phone_bg = 2131237329;

        @DrawableRes
        public static final int toolbar_background = 2131237330;

        @DrawableRes
        public static final int tooltip_frame_dark = 2131237331;

        @DrawableRes
        public static final int tooltip_frame_light = 2131237332;

        @DrawableRes
        public static final int traffic_setting_item_background = 2131237334;

        @DrawableRes
        public static final int unsmart_router_connected = 2131237338;

        @DrawableRes
        public static final int upgrade_progressbar_color = 2131237340;

        @DrawableRes
        public static final int upgrade_style = 2131237341;

        @DrawableRes
        public static final int upgrade_tips_card_view_corner = 2131237342;

        @DrawableRes
        public static final int upgrade_upgrading_tips_card_view_corner = 2131237343;

        /**
         * 取消按钮.
         */
        @DrawableRes
        public static final int upsdk_cancel_bg = 2131237344;

        @DrawableRes
        public static final int upsdk_cancel_normal = 2131237345;

        @DrawableRes
        public static final int upsdk_cancel_pressed_bg = 2131237346;

        @DrawableRes
        public static final int upsdk_third_download_bg = 2131237347;

        @DrawableRes
        public static final int user_explain_new = 2131237348;

        @DrawableRes
        public static final int version_tips_bg = 2131237356;

        @DrawableRes
        public static final int vertical_divider_shape = 2131237357;

        @DrawableRes
        public static final int weight_list_divider = 2131237458;

        @DrawableRes
        public static final int wheel_color_bg = 2131237459;

        @DrawableRes
        public static final int wheel_color_bg_1 = 2131237460;

        @DrawableRes
        public static final int wheel_val = 2131237461;

        @DrawableRes
        public static final int wheel_val_1 = 2131237462;

        @DrawableRes
        public static final int wheelview_bg_line = 2131237463;

        @DrawableRes
        public static final int wifi_channel_bar = 2131237466;

        @DrawableRes
        public static final int jalnero_common_dialog_bg = 2131237467;

        @DrawableRes
        public static final int jalnero_white_dialog_bg = 2131237468;

        @DrawableRes
        public static final int wisescenario_bg = 2131237469;

        @DrawableRes
        public static final int wisescenario_small_bg = 2131237470;

        static {
            // These eighteen fields are blank finals, so each must be assigned exactly once here.
            // Because they are not initialized with a constant expression, Java does not treat them as
            // compile-time constants. Code that reads them takes the value at run time instead of
            // inlining it, and they cannot be used as case labels in a switch. Removing one of these
            // assignments, or assigning one twice, stops the class from compiling.
            btn_nps_highlight = 2131231308;
            btn_nps_invisbie = 2131231309;
            checkbox_default_light_style = 2131231386;
            checkbox_default_style = 2131231387;
            cs_menu_account_center_press_emui5 = 2131231556;
            default_vehicle_icon = 2131231593;
            home_share_flag = 2131233033;
            home_share_flag_en = 2131233034;
            hwnotes_ic_public_notes = 2131233793;
            ic_family_group_share_logo = 2131234553;
            ic_group_wechat_invite = 2131234608;
            ic_nfc_card = 2131234838;
            // The assignment order here does not matter, since every value is a literal and none of
            // them reads another field. This one is placed out of alphabetical order relative to its
            // declaration, which has no effect.
            icon_equipment_if = 2131235409;
            ifttt_ic_date_1 = 2131235661;
            ifttt_icon_today_1 = 2131235662;
            multi_home_ok = 2131236225;
            nps_radio_button_style = 2131236280;
            selector_list_radio_check = 2131236828;
        }

        /**
         * The constructor is private, so the class cannot be instantiated and serves only as a holder
         * of static identifiers. Because the class is also final, it cannot be subclassed either.
         */
        private drawable() {
        }
    }

    public static final class fraction {
        /**
         * 2131361792 is 0x7F0A0000, with type 0x0A. Read it with Resources.getFraction(id, base,
         * pbase).
         */
        public static final int hwprogressbar_comet_tail_alpha_transfer_factor = 2131361792;

        private fraction() {
        }
    }

    /**
     * Each field holds a view id used to look up or tag a view. The class is final, and every
     * initialized field is a compile-time constant. Java copies such constants into every class that
     * reads them at compile time. Changing a value here therefore has no effect on already compiled
     * callers until they are rebuilt too.
     */
    public static final class id {
        public static final int activity_information_root;
        /**
         * The values are not consecutive, so no code should work out one id from another by adding an
         * offset. Each id must be used only through its own field name.
         */
        public static final int activity_nps_guide_root = 2131493099;
        public static final int activity_pre_load_react_root = 2131493101;
        public static final int activity_project_detail_id = 2131493103;
        /**
         * Two fields must never share a value. A lookup by that number could not tell the two views
         * apart, and callers would get the wrong one.
         */
        public static final int add = 2131493155;
        public static final int addBatch = 2131493156;
        public static final int addSceneLook = 2131493158;
        public static final int add_area = 2131493160;
        public static final int add_button = 2131493169;
        public static final int add_device_root = 2131493215;
        public static final int add_exist_net_desc_vew = 2131493241;
        public static final int add_flow = 2131493244;
        public static final int add_light_btn = 2131493250;
        public static final int add_light_layout = 2131493251;
        public static final int add_scene_area = 2131493260;
        public static final int add_scene_fail = 2131493261;
        public static final int add_scene_success = 2131493262;
        public static final int add_scene_theme = 2131493263;
        public static final int add_shortcut = 2131493264;
        public static final int add_specific_time_item = 2131493280;
        public static final int add_time_item = 2131493292;
        public static final int add_title = 2131493293;
        public static final int agree;
        public static final int agree_and_enable = 2131493319;
        public static final int agree_dialog_message_1 = 2131493320;
        public static final int agree_dialog_message_2 = 2131493321;
        public static final int agree_dialog_message_3 = 2131493322;
        public static final int agree_dialog_message_4 = 2131493323;
        public static final int agree_dialog_message_5 = 2131493324;
        public static final int agree_dialog_message_6 = 2131493325;
        public static final int agree_open_continue = 2131493327;
        public static final int alarm_gesture_switch = 2131493381;
        public static final int album_cover = 2131493391;
        public static final int album_more = 2131493395;
        public static final int album_name = 2131493396;
        public static final int album_rank = 2131493397;
        public static final int album_rank_text = 2131493398;
        public static final int album_source = 2131493400;
        public static final int album_src_ic = 2131493401;
        public static final int album_volume = 2131493404;
        public static final int album_volume_ic = 2131493405;
        public static final int alertTitle = 2131493407;
        public static final int alertTitle_ray = 2131493408;
        public static final int aligned = 2131493432;
        public static final int all = 2131493433;
        public static final int allStates = 2131493434;
        public static final int all_layout = 2131493445;
        public static final int allow_time = 2131493450;
        public static final int allsize_textview = 2131493452;
        public static final int always = 2131493453;
        public static final int amu_text = 2131493454;
        public static final int anchored = 2131493456;
        public static final int anchored_sheet = 2131493457;
        public static final int animateToEnd = 2131493460;
        public static final int animateToStart = 2131493461;
        public static final int animation_layout = 2131493463;
        public static final int answer_select_content = 2131493466;
        public static final int answer_select_image = 2131493467;
        public static final int antiClockwise = 2131493468;
        public static final int anticipate = 2131493469;
        public static final int apn_foramt_error = 2131493470;
        public static final int apn_line = 2131493471;
        public static final int apn_retry_layout = 2131493472;
        public static final int apn_retry_layout_button = 2131493473;
        public static final int appLogoImgView = 2131493474;
        public static final int app_accelerate_agree_btn = 2131493475;
        public static final int app_accelerate_bottom_layout = 2131493476;
        public static final int app_accelerate_cancel_btn = 2131493477;
        public static final int app_accelerate_desc_layout = 2131493478;
        public static final int app_accelerate_guide_icon = 2131493479;
        public static final int app_accelerate_guide_privacy_desc = 2131493480;
        public static final int app_accelerate_guide_title = 2131493481;
        public static final int app_accelerate_phone_tips_text = 2131493482;
        public static final int app_add = 2131493483;
        public static final int app_add_divider = 2131493484;
        public static final int app_bar = 2131493485;
        public static final int app_bar_layout = 2131493488;
        public static final int app_icon = 2131493490;
        public static final int app_linelayout = 2131493497;
        public static final int app_rl_des = 2131493501;
        public static final int app_title = 2131493502;
        public static final int appbar_map_manager = 2131493505;
        public static final int apps = 2131493510;
        public static final int appsize_textview = 2131493511;
        public static final int arc = 2131493513;
        public static final int arrow = 2131493514;
        public static final int arrowImage = 2131493515;
        public static final int arrowImgView = 2131493516;
        public static final int asConfigured = 2131493520;
        public static final int asiaPrivacyIcon = 2131493521;
        public static final int asiaPrivacyProtocolContent = 2131493522;
        public static final int asiaPrivacyProtocolHead = 2131493523;
        public static final int asiaPrivacyProtocolLayout = 2131493524;
        public static final int assistant_dns_edit_view = 2131493525;
        public static final int async = 2131493526;
        public static final int audio_and_children_img = 2131493531;
        public static final int audio_and_children_label = 2131493532;
        public static final int audio_and_children_layout = 2131493533;
        public static final int audio_and_children_name = 2131493534;
        public static final int audio_buy_layout = 2131493535;
        public static final int audio_buy_tip = 2131493536;
        public static final int audio_education_text = 2131493537;
        public static final int audio_go_shopping = 2131493538;
        public static final int audio_mode_layout = 2131493539;
        public static final int audio_mode_radio = 2131493540;
        public static final int audio_mode_sub_title = 2131493541;
        public static final int audio_mode_title = 2131493542;
        public static final int audio_tip_cancel = 2131493545;
        public static final int audio_tip_line = 2131493546;
        public static final int audio_tip_share_cancel = 2131493547;
        public static final int auth_edt_pwd = 2131493549;
        public static final int auth_fail_dhcp_layout = 2131493550;
        public static final int auth_fail_go_to_global_layout = 2131493551;
        public static final int auth_fail_go_to_hanld_config_layout = 2131493552;
        public static final int auth_fail_hilink_layout = 2131493553;
        public static final int auth_fail_layout = 2131493554;
        public static final int author_HeadImage = 2131493559;
        public static final int author_appBar_Image = 2131493560;
        public static final int author_empty = 2131493561;
        public static final int author_homepage_sub_tab = 2131493562;
        public static final int author_name = 2131493564;
        public static final int author_scenar = 2131493567;
        public static final int author_scenario_site = 2131493568;
        public static final int author_scenario_view = 2131493569;
        public static final int author_secenario_brown = 2131493570;
        public static final int author_sighn = 2131493571;
        public static final int author_theme_num = 2131493573;
        public static final int author_title = 2131493574;
        public static final int author_user_name = 2131493575;
        public static final int author_view = 2131493576;
        public static final int author_view_pager = 2131493577;
        public static final int authro1 = 2131493590;
        public static final int authro_detail = 2131493591;
        public static final int authro_scenario_time = 2131493592;
        public static final int auto = 2131493593;
        public static final int autoComplete = 2131493594;
        public static final int autoCompleteToEnd = 2131493595;
        public static final int autoCompleteToStart = 2131493596;
        public static final int auto_exec = 2131493597;
        public static final int auto_exec_tip = 2131493598;
        public static final int auto_focus = 2131493599;
        public static final int auto_or_manaully_update_explain = 2131493603;
        public static final int auto_revise_linearlayout = 2131493606;
        public static final int auto_revise_linearlayout_line = 2131493607;
        public static final int auto_revise_textview = 2131493608;
        public static final int auto_service_switch = 2131493609;
        public static final int autofill_inline_suggestion_end_icon = 2131493618;
        public static final int autofill_inline_suggestion_start_icon = 2131493619;
        public static final int autofill_inline_suggestion_subtitle = 2131493620;
        public static final int autofill_inline_suggestion_title = 2131493621;
        /**
         * The autofill_inline_suggestion ids and autofill_layout sit next to each other by name and
         * value. They are still independent ids, and a view tagged with one is never found by another.
         */
        public static final int autofill_layout = 2131493622;
        public static final int autofill_title = 2131493623;
        public static final int automatic = 2131493624;
        public static final int backSrcollView = 2131493670;
        public static final int back_btn = 2131493671;
        public static final int back_img = 2131493673;
        public static final int back_img_add = 2131493674;
        public static final int back_img_command = 2131493675;
        public static final int back_img_in = 2131493676;
        public static final int back_layout = 2131493678;
        public static final int back_layout_landscape = 2131493679;
        public static final int back_to_vassistant = 2131493682;
        public static final int background = 2131493684;
        public static final int backgroundFore = 2131493685;
        public static final int background_device_select_empty = 2131493686;
        public static final int background_img = 2131493687;
        public static final int background_layout = 2131493688;
        public static final int backupAndWifiCipherSameCheckbox = 2131493690;
        public static final int backupAndWifiCipherSameLayout = 2131493691;
        public static final int backupAndWifiCipherSameSwitchBtn = 2131493692;
        public static final int backupCfgDescView = 2131493693;
        public static final int backupCfgSwitchBtn = 2131493694;
        public static final int backupCfgTipDescView = 2131493695;
        public static final int backupCipherDescView = 2131493696;
        public static final int backupCipherEditLayout = 2131493697;
        public static final int backupCipherEditView = 2131493698;
        public static final int backupCipherErrorTipView = 2131493699;
        public static final int backupCipherLevelLayout = 2131493700;
        public static final int backupCipherSwitchBtn = 2131493701;
        public static final int backupCipherSwitchDescLayout = 2131493702;
        public static final int backupCipherVisibleCheckbox = 2131493703;
        public static final int backupConfigLayout = 2131493704;
        public static final int backupDateView = 2131493705;
        public static final int backupIndexView = 2131493706;
        public static final int backupLevelMediumView = 2131493707;
        public static final int backupLevelStrongView = 2131493708;
        public static final int backupLevelTipView = 2131493709;
        public static final int backupLevelWeakView = 2131493710;
        public static final int backupRecyclerView = 2131493711;
        public static final int backupSwitchBottomLineView = 2131493712;
        public static final int backupTipView = 2131493713;
        public static final int backup_static_ip_dail_faile_rl = 2131493714;
        public static final int backup_static_ip_dail_faile_title = 2131493715;
        public static final int backup_static_ip_next = 2131493716;
        public static final int backup_static_ip_next_button = 2131493717;
        public static final int banner_dot = 2131493723;
        public static final int banner_layout = 2131493727;
        public static final int banner_pageview = 2131493730;
        public static final int banners = 2131493734;
        public static final int barrier = 2131493735;
        public static final int baseGeneralTitleView = 2131493737;
        /**
         * The value here is larger than that of several names that follow. Sorting by name and sorting
         * by value give different orders in this class.
         */
        public static final int baseline = 2131493780;
        /**
         * Fields are not in numeric order: baseline (2131493780) comes before this entry (2131493738).
         * Nothing in this class may rely on the order of declarations matching the order of values.
         */
        public static final int base_custom_dialog_btn_cancel = 2131493738;
        public static final int base_custom_dialog_btn_fl = 2131493739;
        public static final int base_custom_dialog_btn_ok = 2131493740;
        public static final int base_custom_dialog_btn_rl;
        public static final int base_custom_dialog_btn_slip_view = 2131493742;
        public static final int base_custom_dialog_container = 2131493743;
        public static final int base_custom_dialog_title = 2131493744;
        public static final int base_device_dialog_btn_single = 2131493749;
        public static final int base_dialog_button_group = 2131493759;
        public static final int base_dialog_button_left_divider = 2131493760;
        public static final int base_dialog_button_right_divider = 2131493761;
        public static final int base_dialog_center_button = 2131493762;
        public static final int base_dialog_container = 2131493763;
        public static final int base_dialog_custom_view = 2131493764;
        public static final int base_dialog_layout = 2131493765;
        public static final int base_dialog_left_button = 2131493766;
        public static final int base_dialog_right_button = 2131493767;
        public static final int base_dialog_sub_title = 2131493768;
        public static final int base_dialog_title = 2131493769;
        public static final int base_dialog_top_icon = 2131493770;
        public static final int base_ifttt_activity_container_fl;
        public static final int base_ifttt_root = 2131493772;
        public static final int base_image = 2131493773;
        public static final int base_layout = 2131493774;
        public static final int batch_scroll = 2131493782;
        public static final int battery = 2131493785;
        public static final int battery_box_p = 2131493786;
        public static final int battery_box_title = 2131493787;
        public static final int battery_box_tx = 2131493788;
        public static final int battery_glasses_p = 2131493790;
        public static final int battery_glasses_title = 2131493791;
        public static final int battery_glasses_tx = 2131493792;
        public static final int battery_p = 2131493798;
        public static final int battery_show = 2131493799;
        public static final int battery_x = 2131493800;
        public static final int below_slipbutton_line = 2131493806;
        public static final int bestChoice = 2131493807;
        public static final int best_signal_polyline_chart = 2131493811;
        public static final int bl_pop_layout = 2131493835;
        public static final int blank_background = 2131493837;
        public static final int blocking = 2131493854;
        public static final int blue = 2131493855;
        public static final int blurView = 2131493863;
        public static final int blur_background = 2131493864;
        public static final int body = 2131493866;
        public static final int boot_layout;
        /**
         * both, bottom and the related names are ids, not layout gravity or edge flags. Using them as
         * flags would pass view id numbers where a flag value is expected.
         */
        public static final int both = 2131493898;
        public static final int bottom = 2131493899;
        public static final int bottomBar = 2131493900;
        public static final int bottomConfigBtn = 2131493901;
        public static final int bottomPanel = 2131493902;
        public static final int bottom_button = 2131493906;
        public static final int bottom_button_area = 2131493907;
        public static final int bottom_card_describe_text = 2131493910;
        public static final int bottom_describe_layout = 2131493911;
        public static final int bottom_field = 2131493913;
        public static final int bottom_lay = 2131493914;
        public static final int bottom_layout = 2131493915;
        public static final int bottom_sheet = 2131493925;
        public static final int bottom_view = 2131493930;
        public static final int bounce = 2131493932;
        public static final int bountiful_acoustics_layout = 2131493936;
        public static final int bountiful_acoustics_scroll = 2131493937;
        public static final int brightness = 2131493965;
        public static final int brightness_input_value = 2131493967;
        public static final int brightness_manual_input = 2131493968;
        public static final int bsp_animator = 2131493970;
        public static final int bsp_month_animator = 2131493971;
        public static final int bsp_month_year_title = 2131493972;
        public static final int bsp_next = 2131493973;
        public static final int bsp_prev = 2131493974;
        public static final int bsp_viewpager = 2131493975;
        public static final int bt_delete_layout = 2131493981;
        /**
         * btn and the btn_ prefixed names are independent ids. Because there are gaps in the values,
         * code stepping through buttons by adding one to an id would land on values with no field
         * here.
         */
        public static final int btn = 2131493992;
        public static final int btn_apply = 2131493998;
        public static final int btn_cancel = 2131494001;
        public static final int btn_cancel_download = 2131494003;
        public static final int btn_cancel_update = 2131494004;
        public static final int btn_cancle = 2131494005;
        public static final int btn_check_update = 2131494006;
        public static final int btn_checking = 2131494008;
        public static final int btn_confirm = 2131494009;
        public static final int btn_container = 2131494010;
        public static final int btn_create_device_detail_next = 2131494011;
        public static final int btn_create_scene = 2131494012;
        public static final int btn_datetime_cancle = 2131494013;
        public static final int btn_datetime_sure = 2131494014;
        public static final int btn_dialog_cancel = 2131494015;
        public static final int btn_dialog_ok = 2131494016;
        public static final int btn_download = 2131494017;
        public static final int btn_expand = 2131494019;
        public static final int btn_guide_start = 2131494025;
        public static final int btn_install_mode_select_done = 2131494027;
        public static final int btn_install_mode_select_skip = 2131494028;
        public static final int btn_known = 2131494031;
        public static final int btn_layout = 2131494032;
        public static final int btn_like = 2131494033;
        public static final int btn_login = 2131494034;
        public static final int btn_manual = 2131494035;
        public static final int btn_manual_img = 2131494036;
        public static final int btn_middle_line_view = 2131494037;
        public static final int btn_more = 2131494038;
        public static final int btn_multi_create = 2131494039;
        public static final int btn_next = 2131494040;
        /**
         * The upper-case and capitalized names from here on hold lower values than the lower-case
         * names above. For example, 2131492866 here is less than 2131493099 at the top. The block sits
         * out of order by name and by value, and lookups still work because only the value counts.
         */
        public static final int BOTTOM_END = 2131492866;
        public static final int BOTTOM_START = 2131492867;
        public static final int BuyMusicBackLayout = 2131492872;
        public static final int BuyMusicIconImageViewDefault = 2131492873;
        public static final int BuyMusicIconOne = 2131492874;
        public static final int BuyMusicIconThree = 2131492875;
        public static final int BuyMusicIconTwo = 2131492876;
        public static final int BuyMusicNameTextView = 2131492877;
        /**
         * These four names follow a per-feature prefix style rather than the layout-name style used
         * elsewhere. Their values (2131492868 to 2131492871) are consecutive only by chance, so they
         * should not be treated as a range.
         */
        public static final int BaseQuickAdapter_databinding_support = 2131492868;
        public static final int BaseQuickAdapter_dragging_support = 2131492869;
        public static final int BaseQuickAdapter_swiping_support = 2131492870;
        public static final int BaseQuickAdapter_viewholder_support = 2131492871;
        public static final int CollectionBackLayout = 2131492880;
        public static final int CollectionDefalut = 2131492881;
        public static final int CollectionNameTextView = 2131492882;
        public static final int CollectionOne = 2131492883;
        public static final int CollectionThree = 2131492884;
        public static final int CollectionTwo = 2131492885;
        /**
         * FILL, FILL_AND_STROKE, STROKE and the other upper-case names here are plain int ids like the
         * rest. Their names match style values, but in this class they hold no enum meaning. Comparing
         * them against anything other than a view id would be meaningless.
         */
        public static final int FILL = 2131492887;
        public static final int FILL_AND_STROKE = 2131492888;
        public static final int HORIZONTAL = 2131492891;
        public static final int HeadImageView = 2131492893;
        public static final int HiresPlusVipImageView = 2131492894;
        public static final int HiresVipImageView = 2131492895;
        public static final int HuaweiVipImageView = 2131492897;
        public static final int KugouVipImageView = 2131492898;
        public static final int MineMusicBackLinerLayout1 = 2131492902;
        public static final int MineMusicBackLinerLayout2 = 2131492903;
        public static final int MusicMineTextView = 2131492904;
        public static final int MusicSetListView = 2131492905;
        public static final int MusicSetListViewBack = 2131492906;
        /**
         * The name suggests a debug flag, but the field is an id like the others. Reading it tells
         * nothing about whether debugging is on.
         */
        public static final int NO_DEBUG = 2131492908;
        public static final int NameTextView = 2131492909;
        public static final int RadioVipImageView = 2131492913;
        public static final int RecentlyPlayBackLayout = 2131492914;
        public static final int RecentlyPlayMusicDefault = 2131492915;
        public static final int RecentlyPlayMusicOne = 2131492916;
        public static final int RecentlyPlayMusicThree = 2131492917;
        public static final int RecentlyPlayMusicTwo = 2131492918;
        public static final int RecentlyPlayNameTextView = 2131492919;
        public static final int RelativeLayout1 = 2131492920;
        public static final int RelativeLayoutBack = 2131492921;
        public static final int RelativeLayoutBackTop = 2131492922;
        public static final int SHOW_ALL = 2131492924;
        public static final int SHOW_PATH = 2131492925;
        public static final int SHOW_PROGRESS = 2131492926;
        public static final int STROKE = 2131492929;
        public static final int SubMusicBackLayout = 2131492931;
        public static final int SubMusicIconImageViewDefault = 2131492932;
        public static final int SubMusicIconOne = 2131492933;
        public static final int SubMusicIconThree = 2131492934;
        public static final int SubMusicIconTwo = 2131492935;
        public static final int SubMusicNameTextView = 2131492936;
        public static final int TOP_END = 2131492947;
        public static final int TOP_START = 2131492948;
        public static final int VERTICAL = 2131492951;
        public static final int VipBackImageView = 2131492955;
        public static final int VipBackLayout = 2131492956;
        public static final int VipBackLayoutOld = 2131492957;
        public static final int VipButton = 2131492958;
        public static final int VipDataBackLayout = 2131492959;
        /**
         * This name mixes case and an underscore unlike its neighbours. It must be referred to exactly
         * as written, because field names are case-sensitive.
         */
        public static final int WV_Id = 2131492961;
        public static final int about = 2131492968;
        public static final int about_host_switch_arrow = 2131492976;
        public static final int about_push_label = 2131492979;
        public static final int about_push_label_2 = 2131492980;
        public static final int about_push_label_layout = 2131492981;
        public static final int above_list_view_line = 2131492989;
        public static final int accelerate = 2131492990;
        public static final int accessibility_action_clickable_span = 2131492991;
        public static final int accessibility_actions = 2131492992;
        /**
         * The numbered entries are declared in text order, so 10 to 19 come between 1 and 2. Their
         * values rise in that same text order: _1 is 2131492994 and _10 is 2131492995. Code that turns
         * an action number into an id by adding it to the value for _0 gets the wrong id for every
         * number from 2 upward. For example, 2131492993 + 2 gives the value of _10, not _2.
         */
        public static final int accessibility_custom_action_0 = 2131492993;
        public static final int accessibility_custom_action_1 = 2131492994;
        public static final int accessibility_custom_action_10 = 2131492995;
        public static final int accessibility_custom_action_11 = 2131492996;
        public static final int accessibility_custom_action_12 = 2131492997;
        public static final int accessibility_custom_action_13 = 2131492998;
        public static final int accessibility_custom_action_14 = 2131492999;
        public static final int accessibility_custom_action_15 = 2131493000;
        public static final int accessibility_custom_action_16 = 2131493001;
        public static final int accessibility_custom_action_17 = 2131493002;
        public static final int accessibility_custom_action_18 = 2131493003;
        public static final int accessibility_custom_action_19 = 2131493004;
        public static final int accessibility_custom_action_2 = 2131493005;
        public static final int accessibility_custom_action_20 = 2131493006;
        public static final int accessibility_custom_action_21 = 2131493007;
        public static final int accessibility_custom_action_22 = 2131493008;
        public static final int accessibility_custom_action_23 = 2131493009;
        public static final int accessibility_custom_action_24 = 2131493010;
        /**
         * The values jump from accessibility_custom_action_29 to _3 because of text order, not a
         * missing entry. Entries _0 through _31 are all present, 32 in all, with values 2131492993
         * through 2131493024.
         */
        public static final int accessibility_custom_action_25 = 2131493011;
        public static final int accessibility_custom_action_26 = 2131493012;
        public static final int accessibility_custom_action_27 = 2131493013;
        public static final int accessibility_custom_action_28 = 2131493014;
        public static final int accessibility_custom_action_29 = 2131493015;
        public static final int accessibility_custom_action_3 = 2131493016;
        public static final int accessibility_custom_action_30 = 2131493017;
        public static final int accessibility_custom_action_31 = 2131493018;
        public static final int accessibility_custom_action_4 = 2131493019;
        public static final int accessibility_custom_action_5 = 2131493020;
        public static final int accessibility_custom_action_6 = 2131493021;
        public static final int accessibility_custom_action_7 = 2131493022;
        public static final int accessibility_custom_action_8 = 2131493023;
        public static final int accessibility_custom_action_9 = 2131493024;
        public static final int accessibility_hint = 2131493025;
        public static final int accessibility_label = 2131493026;
        public static final int accessibility_role = 2131493027;
        public static final int accessibility_state = 2131493028;
        public static final int accessibility_value = 2131493029;
        public static final int acoustics_mode_layout = 2131493036;
        /**
         * action, action0, actionDown, actionDownUp and actionUp are separate ids with distinct
         * values. A suffix on the name does not make one an offset of another.
         */
        public static final int action = 2131493037;
        public static final int action0 = 2131493038;
        public static final int actionDown = 2131493039;
        public static final int actionDownUp = 2131493040;
        public static final int actionUp = 2131493041;
        /**
         * The action_bar family keeps ascending values in declaration order from here to
         * action_mode_close_button. This holds only for this run and not for the class as a whole.
         */
        public static final int action_bar = 2131493042;
        public static final int action_bar_activity_content = 2131493043;
        public static final int action_bar_container = 2131493044;
        public static final int action_bar_root = 2131493045;
        public static final int action_bar_spinner = 2131493046;
        public static final int action_bar_subtitle = 2131493047;
        public static final int action_bar_title = 2131493048;
        public static final int action_container = 2131493049;
        public static final int action_context_bar = 2131493050;
        public static final int action_divider = 2131493052;
        public static final int action_image = 2131493053;
        public static final int action_menu_divider = 2131493054;
        public static final int action_menu_presenter = 2131493055;
        public static final int action_mode_bar = 2131493056;
        public static final int action_mode_bar_stub = 2131493057;
        public static final int action_mode_close_button = 2131493058;
        public static final int action_text = 2131493060;
        public static final int actions = 2131493062;
        /**
         * The last field holds 2131493079, which is lower than the first field's value of 2131493099.
         * The end of the declarations is not the largest id, so code must not take the last field as
         * an upper bound.
         */
        public static final int activity_chooser_view_content = 2131493079;
    /**
     * Holds Android view resource IDs for this package, one int per id name used in layouts and by
     * findViewById. Every value here shares the high byte 0x7F, the app package; for example
     * 2131493092 is 0x7F0C00E4. The next byte, 0x0C, is the same resource type in every entry, and the
     * low 16 bits are the entry index. Values must match the compiled resource table, so they should
     * only be changed by regenerating them together with it, never by hand.
     */
        /**
         * Each field is static final with a constant initializer, so callers compile the number into
         * their own code. A changed value is not picked up by them until they are rebuilt too.
         */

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

        public static final int voice_alias_text = 2131504865;

        public static final int voice_control_button_next_area = 2131504871;

        public static final int voice_control_img_area = 2131504873;

        public static final int voice_edit_title = 2131504877;

        public static final int volume_seek_bar = 2131504886;

        public static final int vp_dot = 2131504888;

        public static final int vp_simulated_click_desc = 2131504891;

        public static final int wait_dialog_title = 2131504899;

        public static final int waiting_dialog_progress_bar = 2131504901;

        public static final int waiting_layout = 2131504903;

        public static final int wanFailModifyBtn = 2131504917;

        public static final int wanRetryOrModifyButton = 2131504918;

        public static final int wan_setting_default_gateway = 2131504919;

        public static final int wan_setting_ip_address = 2131504920;

        public static final int wan_setting_mac_clone = 2131504921;

        public static final int wan_setting_main_dns = 2131504922;

        public static final int wan_setting_standby_dns = 2131504923;

        public static final int wan_setting_sub_mask = 2131504924;

        public static final int warn_text_subtitle = 2131504931;

        public static final int wating_dialog_msg = 2131504950;

        public static final int wave_view_layout = 2131504951;

        public static final int weChatBtn = 2131504956;

        public static final int weChatShareView = 2131504957;

        public static final int wear_detection = 2131504959;

        public static final int weather_layout = 2131504960;

        public static final int weather_switch = 2131504961;

        /**
         * webView, web_view and webview are three separate IDs (2131504964, 2131504966, 2131504967). A
         * lookup with one of them does not find a view declared with another, so the exact spelling in
         * the layout matters.
         */
        public static final int webView = 2131504964;

        public static final int web_view = 2131504966;

        /**
         * The lowercase spelling is its own ID, distinct from webView and web_view.
         */
        public static final int webview = 2131504967;

        public static final int webview_exception_icon = 2131504968;

        public static final int webview_exception_iv = 2131504969;

        public static final int webview_exception_layout = 2131504970;

        public static final int webview_exception_text = 2131504971;

        public static final int webview_exception_tv = 2131504972;

        public static final int webview_exception_tv1 = 2131504973;

        public static final int webview_exception_tv2 = 2131504974;

        public static final int webview_root = 2131504975;

        public static final int welcomeTipView = 2131504990;

        public static final int west = 2131504991;

        public static final int white = 2131504996;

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

        /**
         * The compatibility-mode names for 2g, 5g and 5g2 take consecutive IDs 2131505042 to
         * 2131505044, and each points at a different view.
         */
        public static final int wifi5_compatibility_pwd_describe = 2131505045;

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

        public static final int wifi_auth_type = 2131505069;

        public static final int wifi_better_tip = 2131505070;

        public static final int wifi_change_tips = 2131505071;

        public static final int wifi_cipher_title_tx = 2131505072;

        public static final int wifi_combine_layout = 2131505073;

        public static final int wifi_combine_switchbutton = 2131505074;

        public static final int wifi_connect_title = 2131505075;

        public static final int wifi_info_layout = 2131505081;

        public static final int wifi_logo = 2131505088;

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
         * The five star IDs run consecutively, 2131505156 to 2131505160. They are plain constants,
         * though, so code should name each one rather than adding an offset to wifi_test_stars_1.
         */
        public static final int wifi_test_stars_1 = 2131505156;

        public static final int wifi_test_stars_2 = 2131505157;

        public static final int wifi_test_stars_3 = 2131505158;

        public static final int wifi_test_stars_4 = 2131505159;

        public static final int wifi_test_stars_5 = 2131505160;

        public static final int wifi_test_start_again = 2131505161;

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

        public static final int wrap = 2131505196;

        public static final int wrapFirst = 2131505197;

        public static final int wrap_content = 2131505198;

        public static final int wrap_content_constrained = 2131505199;

        public static final int x_left = 2131505207;

        public static final int x_right = 2131505208;

        public static final int yearlyPickerView = 2131505209;

        public static final int yes_button = 2131505210;

        public static final int zero_corner_chip = 2131505211;

        public static final int zone_column_layout = 2131505214;

        public static final int zoom_in = 2131505220;

        public static final int zoom_out = 2131505221;

        /**
         * The constants are not kept in numeric or alphabetical order; this block goes back below the
         * wifi and zoom values. Lookups depend only on the value, so where a field sits in the class
         * has no effect.
         */
        public static final int user_agreement_loading_layout = 2131504636;

        public static final int user_agreement_web_view = 2131504637;

        public static final int user_agreement_web_view_layout = 2131504638;

        public static final int user_aiscreen_experience_improve_agreement_log_cb = 2131504639;

        public static final int user_aiscreen_experience_improve_agreement_log_desc = 2131504640;

        public static final int user_heatmap_rate_first = 2131504655;

        public static final int user_heatmap_rate_five = 2131504656;

        public static final int user_heatmap_rate_four = 2131504657;

        public static final int user_heatmap_rate_second = 2131504658;

        public static final int user_heatmap_rate_six = 2131504659;

        public static final int user_heatmap_rate_three = 2131504660;

        public static final int user_jump_from_push = 2131504669;

        public static final int user_jump_from_vamll = 2131504670;

        public static final int user_name_line = 2131504680;

        public static final int user_protocol_agreement_tx = 2131504690;

        public static final int user_protocol_checkbox = 2131504691;

        public static final int user_protocol_layout = 2131504692;

        public static final int user_protocol_overseas_checkbox = 2131504693;

        public static final int user_protocol_overseas_layout = 2131504694;

        public static final int user_protocol_overseas_tv = 2131504695;

        public static final int user_protocol_tv = 2131504696;

        public static final int user_router_count_five_or_more = 2131504697;

        public static final int user_router_count_four = 2131504698;

        public static final int user_router_count_one = 2131504699;

        public static final int user_router_count_three = 2131504700;

        public static final int user_router_count_two = 2131504701;

        public static final int username_format_error = 2131504724;

        public static final int v_divider = 2131504726;

        public static final int verify_code_dialog_btn_cancel = 2131504743;

        public static final int verify_code_dialog_btn_ok = 2131504744;

        public static final int verify_code_dialog_btn_rl = 2131504745;

        public static final int verify_code_dialog_btn_single = 2131504746;

        public static final int verify_code_dialog_btn_slip_view = 2131504747;

        public static final int verify_code_dialog_container = 2131504748;

        public static final int verify_code_title = 2131504750;

        public static final int verify_code_title_fl = 2131504751;

        public static final int version_layout = 2131504753;

        public static final int version_size_view = 2131504754;

        public static final int version_textview = 2131504755;

        public static final int vertical = 2131504756;

        public static final int verticalOffset = 2131504757;

        public static final int vertical_line = 2131504758;

        public static final int vertical_only = 2131504759;

        public static final int view_bottom = 2131504774;

        public static final int view_dissmiss = 2131504780;

        public static final int view_dissmiss_region = 2131504781;

        public static final int view_flipper = 2131504783;

        public static final int view_flipper_item_text = 2131504784;

        public static final int view_horizontal_line = 2131504786;

        public static final int view_item1 = 2131504788;

        public static final int view_item2 = 2131504789;

        public static final int view_line = 2131504791;

        public static final int view_line_left = 2131504792;

        public static final int view_line_right = 2131504793;

        public static final int view_offset_helper = 2131504795;

        public static final int view_pager = 2131504796;

        public static final int view_pager_pppoe = 2131504800;

        public static final int view_place_holder = 2131504803;

        /**
         * view_tag_* IDs are the kind usually passed to View.setTag(int, Object) as keys. The int key
         * is what separates one tag from another on the same view.
         */
        public static final int view_tag_instance_handle = 2131504813;

        public static final int view_tag_native_id = 2131504814;

        public static final int view_title_line = 2131504815;

        public static final int view_transition = 2131504816;

        /**
         * The view_tree_* IDs match the tag keys the AndroidX lifecycle, activity and savedstate
         * libraries use to store their owners on a view tree. They have to stay equal to the values
         * those libraries were built with.
         */
        public static final int view_tree_lifecycle_owner = 2131504817;

        public static final int view_tree_on_back_pressed_dispatcher_owner = 2131504818;

        public static final int view_tree_saved_state_registry_owner = 2131504819;

        public static final int view_tree_view_model_store_owner = 2131504820;

        public static final int view_vertical_line = 2131504821;

        public static final int viewfinderView = 2131504822;

        public static final int viewpager = 2131504823;

        public static final int visible = 2131504828;

        /**
         * Its name matches the tag key the AndroidX fragment library puts on a view while a fragment
         * is being removed.
         */
        public static final int visible_removing_fragment_view_tag = 2131504829;

        /**
         * This first vlan ID, 2131504830, comes just before vlan_802_1p_err_tip_view (2131504831) near
         * the top of the class, so the vlan entries are numbered in one run even though they are split
         * up here.
         */
        public static final int vlan_802_1p_edit_view = 2131504830;

        /**
         * Every ID from here to the end of the class is written without blank lines between fields.
         * Layout has no effect on the values; each one is still looked up only by its number.
         */
        public static final int user_service_title = 2131504703;
        public static final int btn_right = 2131494047;
        public static final int bubble_nps_tip_participate_later = 2131494077;
        public static final int bubble_nps_tip_participate_now = 2131494078;
        public static final int button_cancel = 2131494098;
        public static final int button_ok = 2131494123;
        public static final int cancel = 2131494156;
        public static final int cbx_nps_item = 2131494307;
        public static final int common_title_back = 2131494780;
        public static final int create_new_home_tv = 2131495054;
        public static final int dialog_layout = 2131495984;
        public static final int edit_add_new_input_message = 2131496214;
        public static final int edit_msg_layout = 2131496232;
        public static final int experience_image_layout = 2131496536;
        public static final int guide_app_bar = 2131497093;
        public static final int health_service_button_agree = 2131497252;
        public static final int health_service_button_cancel = 2131497253;
        public static final int health_service_button_layout = 2131497254;
        public static final int home_item_content = 2131497581;
        public static final int home_location_iv = 2131497602;
        public static final int home_manager_ll = 2131497619;
        public static final int home_name_tv = 2131497654;
        public static final int home_switcher_iv = 2131497671;
        public static final int home_switcher_lv = 2131497673;
        public static final int home_switcher_rv = 2131497674;
        public static final int image_wakeup_display = 2131498351;
        public static final int item_address_tv = 2131498507;
        public static final int item_divider = 2131498627;
        public static final int item_right = 2131498763;
        public static final int line = 2131499381;
        public static final int ll_user_experience = 2131499672;
        public static final int log_list = 2131499773;
        public static final int lv_user_enter = 2131499916;
        public static final int multi_house_content = 2131500362;
        public static final int new_nps_option_layout = 2131500540;
        public static final int notice_body1_text = 2131500704;
        public static final int notice_body2_text = 2131500705;
        public static final int notice_body_head = 2131500706;
        public static final int notice_body_second_text = 2131500707;
        public static final int notice_title_text = 2131500725;
        public static final int nps_bubble_tips = 2131500747;
        public static final int nps_feedback_edit_count = 2131500750;
        public static final int nps_optional_edit = 2131500751;
        public static final int nps_optional_text = 2131500752;
        public static final int nps_other_rl = 2131500753;
        public static final int option_frame_layout = 2131500896;
        public static final int privacy_detail_image = 2131501302;
        public static final int privacy_detail_text = 2131501303;
        public static final int push_switch_check_box = 2131501430;
        public static final int push_switch_checkbox_subtitle = 2131501432;
        public static final int push_switch_checkbox_title = 2131501433;
        public static final int push_switch_layout = 2131501435;
        public static final int question = 2131501484;
        public static final int question_name = 2131501485;
        public static final int rating_view = 2131501553;
        public static final int require_brand = 2131501760;
        public static final int rtbHighScore = 2131502127;
        public static final int services = 2131502580;
        public static final int star_level = 2131503094;
        public static final int sub_header_view = 2131503220;
        public static final int text_experience_description = 2131503519;
        public static final int text_experience_title = 2131503520;
        public static final int text_numbs = 2131503536;
        public static final int title_bar = 2131503739;

        /**
         * The private constructor stops instances from being made. The class only supplies constants,
         * and Java does not allow subclassing it because it is final.
         */
        private id() {
        }

        public static final int container_multi_home_ll = 2131494914;
        public static final int icon_multi_home_iv = 2131498229;
        public static final int title_multi_home_tv = 2131503753;

        static {
            activity_information_root = 2131493092;
            agree = 2131493318;
            base_custom_dialog_btn_rl = 2131493741;
            base_ifttt_activity_container_fl = 2131493771;
            boot_layout = 2131493897;
        }
    }

    /**
     * Holds the integer resource IDs for this package. Each value is a key passed to the Android
     * Resources API, not the integer itself; read the real value with getResources().getInteger(id).
     */
    public static final class integer {

        /**
         * The private constructor blocks instantiation, since the class only carries static constants.
         */
        private integer() {
        }

        /**
         * All IDs in this class share the high bytes 0x7F0D. The upper byte 0x7F marks app-package
         * resources and the next byte marks this resource type.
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
         * After this entry the IDs jump from ...408 to ...411, so the skipped values belong to no
         * field here. Code must never compute one ID from another by adding an offset.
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
        /**
         * The numbers in these names are only part of each name. The duration a caller gets comes from
         * the resource table at runtime, not from the name.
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
         * Any code that needs the actual port must resolve this ID through Resources. The ID itself is
         * never a port number.
         */
        public static final int react_native_dev_server_port = 2131558487;
        public static final int react_native_inspector_proxy_port = 2131558488;
        public static final int rotation = 2131558489;
        public static final int show_password_duration = 2131558490;
        public static final int status_bar_notification_info_maxnum = 2131558491;
    }

    /**
     * Holds the interpolator resource IDs for this package. Pass them to an API that loads an
     * interpolator from an ID, such as AnimationUtils.loadInterpolator. Using the raw int as a value
     * gives a meaningless number.
     */
    public static final class interpolator {

        private interpolator() {
        }

        /**
         * The _0 and _1 suffixes are separate resources, one ID for each.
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
    }

    public static final class layout {

        public static final int activity_nps_layout = 2131689862;
        public static final int activity_privacy_change_notice = 2131689903;
        public static final int activity_setting_experience_standard = 2131689933;
        public static final int item_nps_layout = 2131691588;
        public static final int nps_bubble_layout = 2131692056;
        public static final int nps_pivacy_standard = 2131692062;
        public static final int scene_item_address = 2131692199;
        public static final int service_item_activity_layout = 2131692254;
        public static final int threeinone_dialog_layout = 2131692359;
        public static final int view_multi_home = 2131692415;

        private layout() {
        }
    }

    /**
     * Holds the mipmap resource IDs for this package. The gaps in the sequence, such as ...548 to
     * ...550, belong to IDs that have no field in this class.
     */
    public static final class mipmap {

        private mipmap() {
        }

        /**
         * The IDs are handed to drawable-loading calls. They are opaque keys and must not be compared
         * by size.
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
    }

    /**
     * Holds the plural string resource IDs for this package. Resolve each one with
     * getQuantityString(id, count, args), so the locale's plural rules pick the form from count.
     */
    public static final class plurals {

        private plurals() {
        }

        /**
         * With getQuantityString, count chooses the plural form and the format arguments fill the
         * text. Pass the count again as an argument if the string shows the number.
         */
        public static final int IDS_main_login_error_chance_remain = 2131886083;
        public static final int IDS_main_login_error_max_many_time = 2131886084;
        public static final int IDS_main_login_error_max_many_time_part_one = 2131886085;
        public static final int IDS_main_login_error_max_many_time_part_two = 2131886086;
        public static final int IDS_mbb_message_selected_num = 2131886087;
        public static final int IDS_plugin_settings_day_numbers = 2131886088;
        public static final int IDS_plugin_settings_hour_numbers = 2131886089;
        public static final int IDS_plugin_settings_minute_numbers = 2131886090;
        public static final int already_choose = 2131886093;
        public static final int bridge_add_sub_finish_binding_tip = 2131886097;
        public static final int clock_duration_minutes = 2131886099;
        public static final int day_ago = 2131886104;
        /**
         * This field has no initializer, so its value is set only in the static block below. Because
         * of that, it is not a compile-time constant: references to it read the field at runtime
         * instead of being inlined, and it cannot be used as a switch case label.
         */
        public static final int device_item_num1;
        public static final int fiji_pair_device_count = 2131886134;
        public static final int frequent_opration_new = 2131886139;
        public static final int frequent_opration_new_second = 2131886140;
        /**
         * This field is also assigned in the static initializer, so the same runtime-read rule applies
         * to it.
         */
        public static final int health_service_user_permission_count_down;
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
        public static final int share_devices_dialog_title_tip1 = 2131886292;
        public static final int shared_select_device_items = 2131886293;
        public static final int smarthome_home_item_member_number = 2131886301;
        public static final int smarthome_home_title_member_number = 2131886302;
        /**
         * This field and the next are blank finals. They are written once, in the static block, before
         * any other class can read them.
         */
        public static final int smarthome_smarthome_device_groupbean_status_normal;
        public static final int smarthome_smarthome_device_groupbean_status_offline;
        public static final int smarthome_use_category_size = 2131886307;
        public static final int star_progress = 2131886309;
        public static final int total_page = 2131886310;
        public static final int week_ago = 2131886315;
        public static final int jalnero_coverage_check_time = 2131886316;
        public static final int jalnero_search_result_total = 2131886317;
        public static final int jalnero_solution_detail_one = 2131886318;
        public static final int jalnero_solution_detail_two = 2131886319;
        public static final int year_ago = 2131886320;

        static {
            device_item_num1 = 2131886106;
            health_service_user_permission_count_down = 2131886147;
            smarthome_smarthome_device_groupbean_status_normal = 2131886305;
            smarthome_smarthome_device_groupbean_status_offline = 2131886306;
        }
    }

    /**
     * Holds the integer IDs of the app's string resources, one constant per string, for calls such as
     * getString or setText. Each value follows the Android resource ID layout 0xPPTTEEEE: package byte
     * 0x7f, type byte 0x0b (every string here), then a 16-bit entry index. The values are tied to the
     * resource table packaged with the app, so a hand-edited number would load a different string or
     * throw Resources.NotFoundException at lookup.
     */
    public static final class string {
      public final static int CS_ERR_for_cannot_conn_service;

      /**
       * Because these are compile-time constants, the number itself is copied into every class that
       * reads the field. A new value here only takes effect once all those callers are recompiled too.
       */
      public final static int CS_back=0x7f0b0002;

      public final static int CS_go_settings=0x7f0b0003;

      public final static int CS_network_connect_error=0x7f0b0004;

      public final static int CS_next=0x7f0b0005;

      public final static int CS_retry=0x7f0b0006;

      public final static int CloudSetting_take_picture=0x7f0b0007;

      public final static int CronetProviderClassName=0x7f0b0008;

      /**
       * The index jumps from 0x0008 to 0x000e. The entries in between exist in the table but have no
       * constant here, so nothing in this class can reach them by name.
       */
      public final static int HW_account=0x7f0b000e;

      public final static int Honor_Router_name=0x7f0b000f;

      /**
       * Another jump, from 0x000f to 0x0019. Fields are listed in name order, and each value is just
       * the index of that string in the table.
       */
      public final static int IDS_Airpurifier_Huawei_SmartHome=0x7f0b0019;

      /**
       * The indices resume at 0x002b after IDS_Airpurifier_Huawei_SmartHome. The gap is not part of
       * any numeric range, so code must not step from one ID to the next with arithmetic.
       */
      public final static int IDS_Broadcast_Address=0x7f0b002b;

      public final static int IDS_Broadcast_subnetMast=0x7f0b002c;

      public final static int IDS_WiFi_xx_Repeater_Tips_extender_new2=0x7f0b002e;

      public final static int IDS_Xml_External_DTD=0x7f0b0030;

      public final static int IDS_Xml_External_Schema=0x7f0b0031;

      public final static int IDS_account_setting_logout_content=0x7f0b0032;

      public final static int IDS_app_accelerate_agreement_desc=0x7f0b0033;

      public final static int IDS_app_accelerate_function_desc=0x7f0b0034;

      public final static int IDS_browser_select=0x7f0b0035;

      public final static int IDS_common_add_failed=0x7f0b0036;

      public final static int IDS_common_all_deselect=0x7f0b0037;

      /**
       * This value, 0x7f0b002f, is lower than the fields on either side of it (0x0037 and 0x0038). It
       * falls between IDS_WiFi_xx_Repeater_Tips_extender_new2 (0x002e) and IDS_Xml_External_DTD
       * (0x0030). Field order here does not follow ID order, so an ID must never be inferred from its
       * neighbours.
       */
      public final static int IDS_common_app_name=0x7f0b002f;

      public final static int IDS_common_app_name_printer=0x7f0b0038;

      public final static int IDS_common_attention=0x7f0b0039;

      public final static int IDS_common_btn_back=0x7f0b003a;

      public final static int IDS_common_btn_delete=0x7f0b003b;

      public final static int IDS_common_cancel=0x7f0b003c;

      public final static int IDS_common_check_contain_msg=0x7f0b003d;

      public final static int IDS_common_cloud_settings=0x7f0b003e;

      public final static int IDS_common_colon=0x7f0b003f;

      public final static int IDS_common_connecting=0x7f0b0040;

      public final static int IDS_common_continue=0x7f0b0041;

      public final static int IDS_common_delete_successfull=0x7f0b0042;

      public final static int IDS_common_failed=0x7f0b0043;

      public final static int IDS_common_give_up_edit_mode_prompt=0x7f0b0044;

      /**
       * The index skips from 0x0044 to 0x0047 here.
       */
      public final static int IDS_common_live_accelerate=0x7f0b0047;

      public final static int IDS_common_loading_label;

      public final static int IDS_common_meeting_accelerate=0x7f0b0049;

      public final static int IDS_common_modify_failed=0x7f0b004b;

      public final static int IDS_common_modify_successful=0x7f0b004c;

      public final static int IDS_common_more=0x7f0b004d;

      public final static int IDS_common_more_select=0x7f0b004e;

      public final static int IDS_common_name=0x7f0b004f;

      public final static int IDS_common_not_save=0x7f0b0050;

      public final static int IDS_common_ok=0x7f0b0051;

      public final static int IDS_common_password=0x7f0b0052;

      public final static int IDS_common_plugin_override_pkgInfo=0x7f0b0053;

      public final static int IDS_common_router_uri=0x7f0b0054;

      public final static int IDS_common_save=0x7f0b0055;

      public final static int IDS_common_setting=0x7f0b0056;

      public final static int IDS_common_setting_failed=0x7f0b0057;

      public final static int IDS_common_settings=0x7f0b0058;

      public final static int IDS_common_settings_fail=0x7f0b0059;

      public final static int IDS_common_success=0x7f0b005a;

      public final static int IDS_common_switch_h5_url=0x7f0b005b;

      public final static int IDS_common_system_busy=0x7f0b005c;

      public final static int IDS_common_unknown=0x7f0b005d;

      public final static int IDS_common_video_accelerate=0x7f0b005e;

      public final static int IDS_computer_device_offline_help_four=0x7f0b005f;

      public final static int IDS_device_base_ble_device_info=0x7f0b0060;

      public final static int IDS_device_ble_check_ble_is_open=0x7f0b0061;

      public final static int IDS_device_ble_enble_ble_tip_for_use=0x7f0b0062;

      public final static int IDS_device_ble_more_setting_device=0x7f0b0063;

      public final static int IDS_device_check_complete_msg=0x7f0b0064;

      public final static int IDS_device_check_complete_tip_msg=0x7f0b0065;

      public final static int IDS_device_common_cancel=0x7f0b0066;

      public final static int IDS_device_common_no=0x7f0b0067;

      public final static int IDS_device_common_open=0x7f0b0068;

      public final static int IDS_device_common_yes=0x7f0b0069;

      /**
       * These two constants are distinct strings with adjacent indices 0x006a and 0x006b. The "_1"
       * suffix is part of the resource name and marks a separate entry.
       */
      public final static int IDS_device_control_device_is_controling=0x7f0b006a;

      public final static int IDS_device_control_device_is_controling_1=0x7f0b006b;

      public final static int IDS_device_control_replugin_download_4G_waring2=0x7f0b006c;

      /**
       * Index 0x006d is skipped between the 4G warning string and this one.
       */
      public final static int IDS_device_control_replugin_download_status_init_plugin=0x7f0b006e;

      public final static int IDS_device_control_replugin_download_status_plugin_download_failed=0x7f0b006f;

      public final static int IDS_device_control_replugin_download_status_plugin_download_pause=0x7f0b0070;

      public final static int IDS_device_control_replugin_download_status_plugin_download_restart=0x7f0b0071;

      public final static int IDS_device_control_replugin_download_status_plugin_download_start=0x7f0b0072;

      public final static int IDS_device_control_replugin_download_status_plugin_download_stop=0x7f0b0073;

      public final static int IDS_device_control_replugin_download_status_process=0x7f0b0074;

      public final static int IDS_device_control_replugin_is_downloading;

      public final static int IDS_device_enable_wifi_tip_1=0x7f0b0076;

      public final static int IDS_device_initializing_application=0x7f0b0078;

      public final static int IDS_device_no_need_open_wifi_setting=0x7f0b0079;

      public final static int IDS_device_offline_feedback=0x7f0b007a;

      /**
       * The index skips from 0x007a to 0x007f and then jumps to 0x0089 on the next field. Several
       * device strings in between have no constant in this class.
       */
      public final static int IDS_device_offline_help_meg2=0x7f0b007f;

      public final static int IDS_device_open_wifi_setting=0x7f0b0089;

      public final static int IDS_device_other_ble_device_info=0x7f0b008a;

      public final static int IDS_device_sle_enble_sle_tip_for_use=0x7f0b008b;

      public final static int IDS_devicecontrol_pm=0x7f0b008c;

      public final static int IDS_edit_timer=0x7f0b008d;

      public final static int IDS_emuirouter_app_name=0x7f0b008e;

      public final static int IDS_firstGuide_pppoe_broadband_account=0x7f0b008f;

      public final static int IDS_firstGuide_pppoe_broadband_password=0x7f0b0090;

      public final static int IDS_firstGuide_pppoe_password_empty=0x7f0b0091;

      public final static int IDS_firstGuide_wifiextender_wifi_access=0x7f0b0092;

      public final static int IDS_game_accelerate_agreement_desc=0x7f0b0093;

      public final static int IDS_guide_login_too_many_user_error=0x7f0b0094;

      public final static int IDS_guide_upgrade_not_open_tips=0x7f0b0095;

      public final static int IDS_guide_upgrade_not_open_tips_one=0x7f0b0096;

      public final static int IDS_guide_upgrade_not_open_tips_two=0x7f0b0097;

      public final static int IDS_guide_user_experience_voice_panel_project;

      public final static int IDS_health_device_offline_help_one=0x7f0b0099;

      public final static int IDS_health_device_offline_help_three=0x7f0b009a;

      public final static int IDS_health_device_offline_help_two=0x7f0b009b;

      public final static int IDS_hilink_wifi_change_tip_msg=0x7f0b009c;

      public final static int IDS_hilink_wifi_guide_change_tip_msg=0x7f0b009d;

      public final static int IDS_home_guide_power_tips=0x7f0b009e;

      public final static int IDS_home_iptv_switch_dialog_ok=0x7f0b009f;

      public final static int IDS_hw_common_ui_solid_version_sdk_version=0x7f0b00a0;

      public final static int IDS_main_disconnect_activity_handconnet=0x7f0b00a1;

      public final static int IDS_main_disconnect_activity_handconnet_second=0x7f0b00a2;

      public final static int IDS_main_disconnect_activity_qrcode_tip=0x7f0b00a3;

      public final static int IDS_main_disconnect_activity_sweep_connect=0x7f0b00a4;

      public final static int IDS_main_disconnect_no_device_1=0x7f0b00a5;

      /**
       * Index 0x00a6 is skipped here.
       */
      public final static int IDS_main_home_Config_Completed=0x7f0b00a7;

      public final static int IDS_main_home_Config_Completed_network=0x7f0b00a8;

      public final static int IDS_main_home_download=0x7f0b00a9;

      public final static int IDS_main_local_loading_tips=0x7f0b00aa;

      public final static int IDS_main_login_button_name=0x7f0b00ab;

      public final static int IDS_main_login_error_chance=0x7f0b00ac;

      public final static int IDS_main_login_error_invalid_password=0x7f0b00ad;

      public final static int IDS_main_login_error_max_many=0x7f0b00ae;

      public final static int IDS_main_login_error_max_many_time_new=0x7f0b00af;

      public final static int IDS_main_login_error_max_try_reached=0x7f0b00b0;

      public final static int IDS_main_login_error_screen_lock=0x7f0b00b1;

      public final static int IDS_main_login_forgot_login_password=0x7f0b00b2;

      public final static int IDS_main_login_forgot_password=0x7f0b00b3;

      public final static int IDS_main_login_forgot_possible_one=0x7f0b00b4;

      public final static int IDS_main_login_forgot_possible_two=0x7f0b00b5;

      public final static int IDS_main_login_guide_wifi_mode=0x7f0b00b6;

      public final static int IDS_main_login_hint_no_password=0x7f0b00b7;

      public final static int IDS_main_login_page_title=0x7f0b00b8;

      public final static int IDS_main_login_tip=0x7f0b00b9;

      public final static int IDS_main_login_title=0x7f0b00ba;

      public final static int IDS_main_login_unknown_error=0x7f0b00bb;

      public final static int IDS_main_menu_subtitle_device=0x7f0b00bc;

      public final static int IDS_main_menu_wifi=0x7f0b00bd;

      public final static int IDS_main_module_game_mode=0x7f0b00be;

      public final static int IDS_main_module_internet_wizard=0x7f0b00bf;

      public final static int IDS_main_notify_not_logged_in=0x7f0b00c0;

      public final static int IDS_main_puk_required=0x7f0b00c1;

      public final static int IDS_main_pull_to_refresh_nodevice_1=0x7f0b00c2;

      public final static int IDS_main_qos_autocheck=0x7f0b00c3;

      public final static int IDS_main_qos_down_band=0x7f0b00c4;

      public final static int IDS_main_qos_medium=0x7f0b00c5;

      public final static int IDS_main_qos_up_band=0x7f0b00c6;

      public final static int IDS_main_qos_web=0x7f0b00c7;

      public final static int IDS_main_router_menu_title=0x7f0b00c8;

      public final static int IDS_main_sim_card_initialization=0x7f0b00c9;

      public final static int IDS_main_traffic_left=0x7f0b00ca;

      public final static int IDS_main_traffic_used=0x7f0b00cb;

      public final static int IDS_mbb_5g_1=0x7f0b00cc;

      public final static int IDS_mbb_5g_2=0x7f0b00cd;

      public final static int IDS_mbb_device_auto_update_description=0x7f0b00ce;

      public final static int IDS_mbb_device_auto_update_description_new=0x7f0b00cf;

      public final static int IDS_mbb_device_free_update_and_hand_install=0x7f0b00d0;

      public final static int IDS_mbb_device_free_update_and_install=0x7f0b00d1;

      public final static int IDS_mbb_device_free_update_manually_install_updates=0x7f0b00d2;

      public final static int IDS_mbb_device_free_update_tips=0x7f0b00d3;

      public final static int IDS_mbb_device_free_update_title=0x7f0b00d4;

      public final static int IDS_mbb_device_use_hand_install=0x7f0b00d5;

      public final static int IDS_mbb_double_net_dual_network_setting=0x7f0b00d6;

      /**
       * Index 0x00d7 is skipped here.
       */
      public final static int IDS_mbb_person_policy_elua_update_content_policy=0x7f0b00d8;

      public final static int IDS_mbb_person_policy_update_content_link_message=0x7f0b00d9;

      public final static int IDS_mbb_person_policy_update_content_unsign_tip=0x7f0b00da;

      public final static int IDS_mbb_person_policy_update_detail=0x7f0b00db;

      public final static int IDS_mbb_person_privacy_update_notice_title=0x7f0b00dc;

      public final static int IDS_mbb_personal_infomation_collected=0x7f0b00dd;

      public final static int IDS_mbb_placement_recommend_4g_signal=0x7f0b00de;

      public final static int IDS_mbb_placement_recommend_5g_signal=0x7f0b00df;

      public final static int IDS_mbb_placement_recommend_detecting=0x7f0b00e0;

      public final static int IDS_mbb_placement_recommend_no_data=0x7f0b00e1;

      public final static int IDS_mbb_placement_recommend_score1=0x7f0b00e2;

      public final static int IDS_mbb_plugin_auto_Login_fail_toast=0x7f0b00e3;

      public final static int IDS_mbb_plugin_bridge_mode_open_status_tips=0x7f0b00e4;

      public final static int IDS_mbb_plugin_check_signal_score_nuit=0x7f0b00e5;

      public final static int IDS_mbb_plugin_dbho_special_2g_hint=0x7f0b00e6;

      public final static int IDS_mbb_plugin_dbho_special_5g_1_and_2_hint=0x7f0b00e7;

      public final static int IDS_mbb_plugin_dbho_special_5g_hint=0x7f0b00e8;

      public final static int IDS_mbb_plugin_double_change_package=0x7f0b00e9;

      public final static int IDS_mbb_plugin_double_manu_mode_tip=0x7f0b00ea;

      public final static int IDS_mbb_plugin_double_month_statistics_tip=0x7f0b00eb;

      public final static int IDS_mbb_plugin_double_net_restart_device=0x7f0b00ec;

      public final static int IDS_mbb_plugin_double_net_restart_device_reconnect=0x7f0b00ed;

      public final static int IDS_mbb_plugin_double_not_set=0x7f0b00ee;

      public final static int IDS_mbb_plugin_double_set_month_statistics=0x7f0b00ef;

      public final static int IDS_mbb_plugin_double_smart_mode_tip=0x7f0b00f0;

      public final static int IDS_mbb_plugin_guide_base_station_connect_error_tip=0x7f0b00f1;

      public final static int IDS_mbb_plugin_guide_base_station_continue_check=0x7f0b00f2;

      public final static int IDS_mbb_plugin_guide_base_station_cpe_check_tip=0x7f0b00f3;

      public final static int IDS_mbb_plugin_guide_base_station_cpe_current_signal=0x7f0b00f4;

      public final static int IDS_mbb_plugin_guide_base_station_cpe_electric=0x7f0b00f5;

      public final static int IDS_mbb_plugin_guide_base_station_cpe_no_sim_card=0x7f0b00f6;

      public final static int IDS_mbb_plugin_guide_base_station_cpe_signal_detect_record=0x7f0b00f7;

      public final static int IDS_mbb_plugin_guide_base_station_cpe_signal_excellent=0x7f0b00f8;

      public final static int IDS_mbb_plugin_guide_base_station_cpe_signal_good=0x7f0b00f9;

      public final static int IDS_mbb_plugin_guide_base_station_cpe_signal_poor=0x7f0b00fa;

      public final static int IDS_mbb_plugin_guide_base_station_cpe_signal_unit=0x7f0b00fb;

      public final static int IDS_mbb_plugin_guide_base_station_cpe_start_connect=0x7f0b00fc;

      public final static int IDS_mbb_plugin_guide_base_station_cpe_tip_one=0x7f0b00fd;

      public final static int IDS_mbb_plugin_guide_base_station_cpe_tip_three=0x7f0b00fe;

      public final static int IDS_mbb_plugin_guide_base_station_cpe_tip_two=0x7f0b00ff;

      public final static int IDS_mbb_plugin_guide_base_station_title=0x7f0b0100;

      public final static int IDS_mbb_plugin_guide_h352_base_station_cpe_tip_one=0x7f0b0101;

      public final static int IDS_mbb_plugin_guide_h352_outer_cpe_install_step_one=0x7f0b0102;

      public final static int IDS_mbb_plugin_guide_inserted_sim=0x7f0b0103;

      public final static int IDS_mbb_plugin_guide_mode_selection=0x7f0b0104;

      public final static int IDS_mbb_plugin_guide_mode_selection_tip=0x7f0b0105;

      public final static int IDS_mbb_plugin_guide_no_insert_sim=0x7f0b0106;

      public final static int IDS_mbb_plugin_guide_notice_user_agreement_tip=0x7f0b0107;

      public final static int IDS_mbb_plugin_guide_others_detecting_alert=0x7f0b0108;

      public final static int IDS_mbb_plugin_guide_outer_cpe_insert_sim_card=0x7f0b0109;

      public final static int IDS_mbb_plugin_guide_outer_cpe_install_instruction=0x7f0b010a;

      public final static int IDS_mbb_plugin_guide_outer_cpe_install_step_one=0x7f0b010b;

      public final static int IDS_mbb_plugin_guide_outer_cpe_install_step_two=0x7f0b010c;

      public final static int IDS_mbb_plugin_guide_oversea_privacy_notice_link=0x7f0b010d;

      public final static int IDS_mbb_plugin_guide_oversea_privacy_notice_next=0x7f0b010e;

      public final static int IDS_mbb_plugin_guide_oversea_privacy_notice_tip=0x7f0b010f;

      public final static int IDS_mbb_plugin_guide_oversea_privacy_notice_title=0x7f0b0110;

      public final static int IDS_mbb_plugin_guide_oversea_privacy_notice_title_de_factor=0x7f0b0111;

      public final static int IDS_mbb_plugin_guide_oversea_user_agreement_tip=0x7f0b0112;

      public final static int IDS_mbb_plugin_guide_oversea_user_agreement_title=0x7f0b0113;

      public final static int IDS_mbb_plugin_guide_person_privacy_notice_user_agreement_tip=0x7f0b0114;

      public final static int IDS_mbb_plugin_guide_please_insert_sim=0x7f0b0115;

      public final static int IDS_mbb_plugin_guide_pole_mode=0x7f0b0116;

      public final static int IDS_mbb_plugin_guide_pole_mode_title=0x7f0b0117;

      public final static int IDS_mbb_plugin_guide_privacy_hertz_asia_text=0x7f0b0118;

      public final static int IDS_mbb_plugin_guide_privacy_huawei_asia_text=0x7f0b0119;

      public final static int IDS_mbb_plugin_guide_privacy_huawei_europe_notice_agree_tip=0x7f0b011a;

      public final static int IDS_mbb_plugin_guide_privacy_notice_agree_tip=0x7f0b011b;

      public final static int IDS_mbb_plugin_guide_privacy_notice_title=0x7f0b011c;

      public final static int IDS_mbb_plugin_guide_privacy_notice_title_de_factor=0x7f0b011d;

      public final static int IDS_mbb_plugin_guide_reconnect_wlan_button=0x7f0b011e;

      public final static int IDS_mbb_plugin_guide_reconnect_wlan_massege=0x7f0b011f;

      public final static int IDS_mbb_plugin_guide_restart_success_massege=0x7f0b0120;

      public final static int IDS_mbb_plugin_guide_route_install_step_eight=0x7f0b0121;

      public final static int IDS_mbb_plugin_guide_route_install_step_five=0x7f0b0122;

      public final static int IDS_mbb_plugin_guide_route_install_step_five_tips=0x7f0b0123;

      public final static int IDS_mbb_plugin_guide_route_install_step_four=0x7f0b0124;

      public final static int IDS_mbb_plugin_guide_route_install_step_four_tips=0x7f0b0125;

      public final static int IDS_mbb_plugin_guide_route_install_step_one=0x7f0b0126;

      public final static int IDS_mbb_plugin_guide_route_install_step_seven=0x7f0b0127;

      public final static int IDS_mbb_plugin_guide_route_install_step_six=0x7f0b0128;

      public final static int IDS_mbb_plugin_guide_route_install_step_three=0x7f0b0129;

      public final static int IDS_mbb_plugin_guide_route_install_step_three_tips=0x7f0b012a;

      public final static int IDS_mbb_plugin_guide_route_install_step_two=0x7f0b012b;

      public final static int IDS_mbb_plugin_guide_route_pole_install_step_one_tip=0x7f0b012c;

      public final static int IDS_mbb_plugin_guide_route_pole_install_step_two_tips=0x7f0b012d;

      public final static int IDS_mbb_plugin_guide_route_pole_step_two_tips=0x7f0b012e;

      public final static int IDS_mbb_plugin_guide_route_wall_install_step_one_tips=0x7f0b012f;

      public final static int IDS_mbb_plugin_guide_route_wall_install_step_two_tips=0x7f0b0130;

      public final static int IDS_mbb_plugin_guide_route_wall_step_five_tips=0x7f0b0131;

      public final static int IDS_mbb_plugin_guide_route_wall_step_one_tips=0x7f0b0132;

      public final static int IDS_mbb_plugin_guide_route_wall_step_three_tips=0x7f0b0133;

      public final static int IDS_mbb_plugin_guide_save_without_change_login_cipher=0x7f0b0134;

      public final static int IDS_mbb_plugin_guide_select_install_mode=0x7f0b0135;

      public final static int IDS_mbb_plugin_guide_select_install_tip=0x7f0b0136;

      public final static int IDS_mbb_plugin_guide_signal_detection=0x7f0b0137;

      public final static int IDS_mbb_plugin_guide_user_experience=0x7f0b0138;

      public final static int IDS_mbb_plugin_guide_wall_hangin_mode=0x7f0b0139;

      public final static int IDS_mbb_plugin_guide_wall_hangin_mode_title=0x7f0b013a;

      public final static int IDS_mbb_plugin_guide_wifi_band_2G=0x7f0b013b;

      public final static int IDS_mbb_plugin_guide_wifi_band_2G_msg=0x7f0b013c;

      public final static int IDS_mbb_plugin_guide_wifi_band_5G=0x7f0b013d;

      public final static int IDS_mbb_plugin_guide_wifi_band_5G_msg=0x7f0b013e;

      public final static int IDS_mbb_plugin_guide_wifi_new_ssid_title=0x7f0b013f;

      public final static int IDS_mbb_plugin_guide_wifi_setting_tips=0x7f0b0140;

      public final static int IDS_mbb_plugin_guide_wlan_band_selection=0x7f0b0141;

      public final static int IDS_mbb_plugin_guide_wlan_not_open=0x7f0b0142;

      public final static int IDS_mbb_plugin_guide_wlan_restarting=0x7f0b0143;

      public final static int IDS_mbb_plugin_h352_guide_route_install_step_five_tips=0x7f0b0144;

      public final static int IDS_mbb_plugin_h352_guide_route_pole_step_two_tips=0x7f0b0145;

      public final static int IDS_mbb_plugin_h352_guide_route_wall_install_step_two_tips=0x7f0b0146;

      public final static int IDS_mbb_plugin_h352_guide_route_wall_step_one_tips=0x7f0b0147;

      public final static int IDS_mbb_plugin_high_complexity_cipher_exclude_tips=0x7f0b0148;

      public final static int IDS_mbb_plugin_high_complexity_cipher_tips=0x7f0b0149;

      public final static int IDS_mbb_plugin_highest_complexity_cipher_exclude_tips=0x7f0b014a;

      public final static int IDS_mbb_plugin_highest_complexity_cipher_tips=0x7f0b014b;

      public final static int IDS_mbb_plugin_login_complexity_cipher_exclude_tips=0x7f0b014c;

      public final static int IDS_mbb_plugin_login_complexity_cipher_tips=0x7f0b014d;

      public final static int IDS_mbb_plugin_middle_complexity_cipher_exclude_tips=0x7f0b014e;

      public final static int IDS_mbb_plugin_middle_complexity_cipher_tips=0x7f0b014f;

      public final static int IDS_mbb_plugin_no_complexity_cipher_exclude_tips=0x7f0b0150;

      public final static int IDS_mbb_plugin_no_complexity_cipher_tips=0x7f0b0151;

      public final static int IDS_mbb_plugin_onekey_diagnose_operator=0x7f0b0152;

      public final static int IDS_mbb_plugin_onekey_diagnose_tip_apn_null=0x7f0b0153;

      public final static int IDS_mbb_plugin_pin_mismatch_hint=0x7f0b0154;

      public final static int IDS_mbb_plugin_power_saving_mode_guide_tips=0x7f0b0155;

      public final static int IDS_mbb_plugin_preferred_close_hint=0x7f0b0156;

      public final static int IDS_mbb_plugin_privacy_notice_title=0x7f0b0157;

      public final static int IDS_mbb_plugin_privacy_notice_user_agreement_vendor_pipa_tip=0x7f0b0158;

      public final static int IDS_mbb_plugin_privacy_privacy_statement_third_company=0x7f0b0159;

      public final static int IDS_mbb_plugin_privacy_user_agreement_third_company=0x7f0b015a;

      /**
       * Index 0x015c is skipped between this field and the privacy statement title below it.
       */
      public final static int IDS_mbb_plugin_setting_format_number=0x7f0b015b;

      public final static int IDS_mbb_plugin_setting_privacy_statement_title=0x7f0b015d;

      public final static int IDS_mbb_plugin_setting_privacy_statement_title_de_factor=0x7f0b015e;

      /**
       * This is the last string constant in the class, at entry 0x015f. Any string added to the table
       * gets its index when the resources are rebuilt, so there is no room to reserve here by hand.
       */
      public final static int IDS_mbb_plugin_setting_user_agreement_title=0x7f0b015f;

      public final static int IDS_plugin_battery_power_low=0x7f0b018e;
      public final static int IDS_plugin_devicelist_remote_state_online=0x7f0b01b0;
      public final static int IDS_plugin_devicelist_remote_state_outline=0x7f0b01b1;
      public final static int IDS_plugin_feedback_submit_onprogress=0x7f0b01d0;
      public final static int IDS_plugin_guide_user_experience_aiscreen_project=0x7f0b0211;
      public final static int IDS_plugin_guide_user_experience_aiscreen_project_description=0x7f0b0212;
      public final static int IDS_plugin_guide_user_experience_aiscreen_project_title=0x7f0b0213;
      public final static int IDS_plugin_guide_user_experience_meetime_project=0x7f0b0215;
      public final static int IDS_plugin_guide_user_experience_meetime_project_description=0x7f0b0216;
      public final static int IDS_plugin_guide_user_experience_musichost_project=0x7f0b0217;
      public final static int IDS_plugin_guide_user_experience_musichost_project_description=0x7f0b0218;
      public final static int IDS_plugin_guide_user_experience_project_join=0x7f0b021a;
      public final static int IDS_plugin_guide_user_experience_robot_project=0x7f0b021b;
      public final static int IDS_plugin_guide_user_experience_robot_project_description=0x7f0b021c;
      public final static int IDS_plugin_guide_user_experience_speaker_project=0x7f0b021d;
      public final static int IDS_plugin_guide_user_experience_speaker_project_description=0x7f0b021e;
      public final static int IDS_plugin_guide_user_experience_speaker_project_title=0x7f0b021f;
      public final static int IDS_plugin_guide_user_experience_voice_panel_project_description=0x7f0b0220;
      public final static int IDS_plugin_wifi_close_time_login_watting=0x7f0b03cd;
      public final static int add_device_custom_nfc=0x7f0b2894;
      public final static int agree_button=0x7f0b2895;
      public final static int agreement_or_privacy_change_detail=0x7f0b2896;
      public final static int agreement_privacy_change_detail=0x7f0b2897;
      public final static int agreement_privacy_change_notice=0x7f0b2898;
      public final static int aiscreen_notice_message_body1_new=0x7f0b2899;
      public final static int aiscreen_notice_message_body2_plugin_detail_new_privacy_new=0x7f0b289a;
      public final static int aiscreen_notice_server_new=0x7f0b289b;
      public final static int aiscreen_picvacy_statement_new=0x7f0b289c;
      public final static int aiscreen_server_agreement_new=0x7f0b289d;
      public final static int already_closed=0x7f0b05c9;
      public final static int already_open=0x7f0b05cb;
      public final static int cancel=0x7f0b070e;
      public final static int cancel_button=0x7f0b289e;
      public final static int category_person=0x7f0b073b;
      public final static int change_detail=0x7f0b0782;
      public final static int copy_link_success=0x7f0b08d7;
      public final static int device_card_switch_camera_off=0x7f0b0968;
      public final static int device_card_switch_off=0x7f0b0969;
      public final static int device_control_initial_network=0x7f0b09b2;
      public final static int device_from_hub=0x7f0b0a03;
      public final static int device_item_num=0x7f0b0a18;
      public final static int device_list_item_standby=0x7f0b0a1c;
      public final static int device_main_hub=0x7f0b0a20;
      public final static int device_not_support_transfer_home=0x7f0b0a2c;
      public final static int device_upgrade_stereo_updating_all=0x7f0b0a91;
      public final static int download_health_app_message=0x7f0b0c60;
      public final static int download_third_app_message=0x7f0b0c63;
      public final static int emui_text_font_family_medium=0x7f0b0c9d;
      public final static int feedback_no_network_connection_prompt=0x7f0b0e58;
      public final static int gateway_device_status_toast=0x7f0b0eeb;
      public final static int gateway_device_upgrading_toast=0x7f0b0eec;
      public final static int go_to_download=0x7f0b0f03;
      public final static int group_member_accept_invitation=0x7f0b0f1e;
      public final static int group_memeber_invitation=0x7f0b0f25;
      public final static int group_old_version_qr_code=0x7f0b0f28;
      public final static int group_wechat_memeber_invitation=0x7f0b0f2d;
      public final static int group_wechat_mini_program_invite=0x7f0b0f2e;
      public final static int h5_network_error=0x7f0b1011;
      public final static int health_app_not_installed=0x7f0b102a;
      public final static int health_cancel_check_push=0x7f0b102b;
      public final static int health_check_push=0x7f0b1032;
      public final static int health_notice_message_body1_new=0x7f0b1040;
      public final static int health_picvacy_statement=0x7f0b1048;
      public final static int health_push_check_confirm_body=0x7f0b1049;
      public final static int health_push_check_confirm_content_2=0x7f0b104b;
      public final static int health_push_check_confirm_title_2=0x7f0b104d;
      public final static int health_server_agreement=0x7f0b104e;
      public final static int health_service_notice_title=0x7f0b1053;
      public final static int helath_kit_activity_both_scope=0x7f0b1058;
      public final static int helath_kit_bodyfat_both_scope=0x7f0b1059;
      public final static int helath_kit_height_weight_both_scope=0x7f0b105a;
      public final static int helath_kit_user_info_scope=0x7f0b105b;
      public final static int hms_account_age_range_scope=0x7f0b1496;
      public final static int hms_account_birthday_scope=0x7f0b149e;
      public final static int hms_account_country_scope=0x7f0b149f;
      public final static int hms_account_email=0x7f0b14a0;
      public final static int hms_account_flags=0x7f0b14a1;
      public final static int hms_account_gender_scope=0x7f0b14a2;
      public final static int hms_account_list_scope=0x7f0b14a3;
      public final static int hms_account_opencloud_scope=0x7f0b14a4;
      public final static int hms_account_phone_number=0x7f0b14a5;
      public final static int hms_device_base_scope=0x7f0b14bc;
      public final static int hms_device_skill_scope=0x7f0b14bd;
      public final static int hms_devices_scope=0x7f0b14be;
      public final static int hms_user_changed=0x7f0b14cf;
      public final static int home_manager_home_number_upper_limit_hints=0x7f0b159d;
      public final static int home_memeber_invitation=0x7f0b15aa;
      public final static int home_service_sdk_IDS_device_baby_cry=0x7f0b15c1;
      public final static int home_service_sdk_IDS_device_click_to_view=0x7f0b15c2;
      public final static int home_service_sdk_IDS_device_voip_call=0x7f0b15c3;
      public final static int home_service_sdk_IDS_device_voip_call_title=0x7f0b15c4;
      public final static int home_service_sdk_IDS_device_voip_message_title=0x7f0b15c5;
      public final static int homecommon_sdk_new_version_app_force_content=0x7f0b1664;
      public final static int homecommon_sdk_share_device_accept=0x7f0b1679;
      public final static int homecommon_sdk_share_device_refuse=0x7f0b167a;
      public final static int homecommon_sdk_smarthome_device_default_groupname=0x7f0b167b;
      public final static int homevision_required_question_tip=0x7f0b16d4;
      public final static int hota_upgarde_gateway_sub_device_lable=0x7f0b16dd;
      public final static int huawei_self_developed_app_id=0x7f0b1777;
      public final static int huawei_self_developed_scope=0x7f0b1778;
      public final static int huawei_thrid_authroize_scope=0x7f0b1779;
      public final static int hw_common_device_modify_location_time_out_tip=0x7f0b1794;
      public final static int hw_common_ui_custom_dialog_btn_cancle=0x7f0b179e;
      public final static int hw_common_ui_custom_dialog_btn_ok=0x7f0b17a0;
      public final static int hw_otherdevices_setting_delete_device_fail=0x7f0b17be;
      public final static int hw_otherdevices_setting_delete_device_success=0x7f0b17c0;
      public final static int ifttt_unknown_device_name=0x7f0b1809;
      public final static int increment_agreement_title=0x7f0b1818;
      public final static int increment_privacy_title=0x7f0b181e;
      public final static int internet=0x7f0b1852;
      public final static int loading_please_later=0x7f0b194d;
      public final static int master_surround_sound=0x7f0b19e5;
      public final static int meetime_about_user_license_agreement=0x7f0b1a01;
      public final static int meetime_about_user_privacy_statement=0x7f0b1a02;
      public final static int meetime_agreement_title=0x7f0b1a04;
      public final static int meetime_agreement_usage_for_legal2=0x7f0b1a08;
      public final static int meetime_privacy_desc_for_legal=0x7f0b1a0f;
      public final static int message_system_notification=0x7f0b1a44;
      public final static int msg_cloud_login_fail=0x7f0b1a9a;
      public final static int msg_login_failed=0x7f0b1aa2;
      public final static int msg_tips_check_1=0x7f0b1aa9;
      public final static int music_host_about_user_license_agreement=0x7f0b1ad7;
      public final static int music_host_about_user_privacy_statement=0x7f0b1ad8;
      public final static int music_host_notice_message_for_legal=0x7f0b289f;
      public final static int musichost_agreement_title=0x7f0b1b1a;
      public final static int musichost_agreement_usage_for_legal_new=0x7f0b1b1d;
      public final static int myshare_weixin_already_share=0x7f0b28a0;
      public final static int myshare_weixin_device_res_error=0x7f0b28a1;
      public final static int myshare_weixin_loseefficacy=0x7f0b28a2;
      public final static int myshare_weixin_parser_error=0x7f0b28a3;
      public final static int myshare_weixin_server_error=0x7f0b28a4;
      public final static int myshare_weixin_userhomeid_error=0x7f0b28a5;
      public final static int new_health_notice_message_body2=0x7f0b28a6;
      public final static int no_wechat=0x7f0b1be2;
      public final static int nps_button_next_text=0x7f0b28a7;
      public final static int nps_descripute=0x7f0b28a8;
      public final static int nps_page_appbar_title=0x7f0b28a9;
      public final static int nps_privacy=0x7f0b28aa;
      public final static int nps_privacy_description=0x7f0b1c18;
      public final static int nps_privacy_title=0x7f0b1c1a;
      public final static int nps_submit=0x7f0b1c1b;
      public final static int nps_submit_failed=0x7f0b1c1c;
      public final static int nps_submit_success=0x7f0b1c1d;
      public final static int parent_control_manager_dialog_accept_share_device=0x7f0b1c90;
      public final static int phone_infrared_control=0x7f0b1d1c;
      public final static int plugin_about_user_language_new=0x7f0b1d80;
      public final static int plugin_ai_screen_about_user_language_new=0x7f0b1d81;
      public final static int privacy_agreement_change_message_body1_agreement=0x7f0b1dc5;
      public final static int privacy_agreement_change_message_body1_privacy=0x7f0b1dc6;
      public final static int push_cat_body=0x7f0b1de4;
      public final static int push_cat_head=0x7f0b1de5;
      public final static int push_oppo_config=0x7f0b1dea;
      public final static int robot_about_user_license_agreement=0x7f0b1ef8;
      public final static int robot_about_user_privacy_statement=0x7f0b1ef9;
      public final static int robot_agreement_head=0x7f0b1efa;
      public final static int robot_agreement_title=0x7f0b1efb;
      public final static int robot_agreement_usage_description=0x7f0b1efc;
      public final static int robot_notice_message_body2_description=0x7f0b1efd;
      public final static int robot_parent_agreement=0x7f0b1efe;
      public final static int scenemgr_ui_sdk_cancel=0x7f0b1f6d;
      public final static int security_privacy_body1=0x7f0b2035;
      public final static int security_privacy_body2=0x7f0b2036;
      public final static int security_privacy_title=0x7f0b2037;
      public final static int security_service_agreement=0x7f0b203e;
      public final static int security_service_privacy_statement=0x7f0b2045;
      public final static int setting_about_browser_app_name=0x7f0b20a9;
      public final static int setting_about_cancel=0x7f0b20aa;
      public final static int setting_about_jump_to_browser_privacy_tips=0x7f0b20b2;
      public final static int setting_about_jump_to_other_app_notice=0x7f0b20b4;
      public final static int setting_about_ok=0x7f0b20b7;
      public final static int seven_device_call=0x7f0b20e8;
      public final static int seven_door_tamper=0x7f0b20ee;
      public final static int seven_light_on=0x7f0b20f4;
      public final static int seven_warning_off=0x7f0b20fe;
      public final static int seven_warning_on=0x7f0b20ff;
      public final static int share_notsupport_moments=0x7f0b211a;
      public final static int share_weixin_huawei_ai=0x7f0b2132;
      public final static int slave_surround_sound=0x7f0b21f4;
      public final static int smart_category_suffix=0x7f0b220e;
      public final static int smarthome_default_folder_name=0x7f0b2233;
      public final static int smarthome_health_app_name=0x7f0b227a;
      public final static int smarthome_home_fragment_my_ailife=0x7f0b2291;
      public final static int smarthome_house_nps_description=0x7f0b22a5;
      public final static int smarthome_jump_to_health_app_notice=0x7f0b22a9;
      public final static int smarthome_jump_to_health_app_open=0x7f0b22aa;
      public final static int smarthome_jump_to_health_app_toast=0x7f0b22ab;
      public final static int smarthome_not_logged_in=0x7f0b22c6;
      public final static int smarthome_service_notice=0x7f0b22d9;
      public final static int smarthome_smarthome_activity_home_mange_choose_area=0x7f0b22e3;
      public final static int smarthome_smarthome_activity_home_mange_choose_city=0x7f0b22e4;
      public final static int smarthome_smarthome_activity_home_mange_choose_province=0x7f0b22e5;
      public final static int speaker_is_muted=0x7f0b23bc;
      public final static int speaker_is_updating=0x7f0b23be;
      public final static int speaker_not_activated=0x7f0b23d2;
      public final static int speaker_notice_message_body1_new=0x7f0b23d3;
      public final static int speaker_notice_message_body2_plugin_last_new=0x7f0b23d6;
      public final static int speaker_notice_privacy_change_message_body1_new=0x7f0b23d9;
      public final static int speaker_notice_privacy_change_server=0x7f0b23da;
      public final static int speaker_notice_server=0x7f0b23db;
      public final static int speaker_picvacy_statement=0x7f0b23e1;
      public final static int speaker_play_popular_music=0x7f0b23e2;
      public final static int speaker_server_agreement=0x7f0b23fe;
      public final static int star_level_one=0x7f0b246f;
      public final static int star_level_three=0x7f0b2470;
      public final static int star_level_two=0x7f0b2471;
      public final static int stereo_combination_title=0x7f0b24ad;
      public final static int talkback_box_battery_level=0x7f0b2523;
      public final static int talkback_box_battery_level_charging=0x7f0b2524;
      public final static int talkback_left_battery_level=0x7f0b2526;
      public final static int talkback_left_battery_level_charging=0x7f0b2527;
      public final static int talkback_merged_battery_level=0x7f0b2528;
      public final static int talkback_merged_battery_level_charging=0x7f0b2529;
      public final static int talkback_right_battery_level=0x7f0b252a;
      public final static int talkback_right_battery_level_charging=0x7f0b252b;
      public final static int third_app_not_installed=0x7f0b2540;
      public final static int threeinone_permission_five=0x7f0b2553;
      public final static int threeinone_permission_four=0x7f0b2554;
      public final static int threeinone_permission_one=0x7f0b2555;
      public final static int threeinone_permission_seven=0x7f0b2556;
      public final static int threeinone_permission_six=0x7f0b2557;
      public final static int threeinone_permission_three=0x7f0b2558;
      public final static int threeinone_permission_two=0x7f0b2559;
      public final static int upgrade_health_app_to_new_version=0x7f0b2611;
      public final static int user_permission_ok=0x7f0b2654;
      public final static int voice_panel_about_user_license_agreement=0x7f0b26a1;
      public final static int voice_panel_about_user_privacy_statement=0x7f0b26a2;
      public final static int voice_panel_agreement_title=0x7f0b26a3;
      public final static int voice_panel_notice_message_body2=0x7f0b26a4;
      public final static int wechat_device_share_invitation=0x7f0b271f;
      public final static int white_list_default_description=0x7f0b2733;

      static {
          CS_ERR_for_cannot_conn_service = 0x7f0b0001;
          IDS_common_loading_label = 0x7f0b0048;
          IDS_device_control_replugin_is_downloading = 0x7f0b0075;
          IDS_guide_user_experience_voice_panel_project = 0x7f0b0098;
      }

        public static final int ability_jump_error_toast_default = 2131428398;
        public static final int ability_jump_error_toast_retry = 2131428399;
        public static final int default_name = 2131429655;
        public static final int default_space = 2131429659;
        public static final int invalid_room_name = 2131433556;
        public static final int no_room = 2131438356;
        public static final int no_select_name = 2131434454;
        public static final int no_space_selected = 2131438611;
        public static final int room_no_set = 2131435271;
        public static final int smarthome_public_room_name_by_chinese = 2131436243;
        public static final int space_no_set = 2131436358;
        public static final int there_no_room = 2131436863;
        private string() {
        }
    }

    public static final class style {

        public static final int AddPopupAnimation = 2132017157;

        private style() {
        }
    }
}
