package com.huawei.smarthome.common.ark;

import androidx.annotation.StringRes;

public final class R {
    private R() {
    }

    public static final class anim {

        public static final int enter_animation = 2132213831;
        public static final int exit_animation = 2132213832;

        private anim() {
        }
    }

    /*
     * Colour resource ID constants.
     */
    public static final class color {
        /**
         * Each value follows the Android resource ID layout 0xPPTTEEEE. For 0x7f060000 the package
         * byte is 0x7f, the type byte is 0x06 and the entry index is 0x0000. Every constant in this
         * class shares the 0x7f06 prefix, so only the low 16 bits tell the colours apart.
         */
        public static final int CS_black_10_percent=0x7f060000;
        public static final int CS_black_15_percent=0x7f060001;
        public static final int CS_black_50_percent=0x7f060002;
        public static final int CS_blue_text=0x7f060003;
        public static final int CS_gray_color=0x7f060004;
        /**
         * The entry indices are not contiguous. This one jumps from 0x0004 to 0x0006, so code must
         * never compute an ID by adding an offset to a neighbouring constant.
         */
        public static final int CS_red_color=0x7f060006;
        public static final int CS_white=0x7f060007;
        public static final int CS_white_30_percent=0x7f060008;
        /**
         * Names are ordered by plain character code, not case-insensitively. Upper-case names such as
         * CS_white therefore come before every lower-case name such as aar_black, and the indices rise
         * in that same order.
         */
        public static final int aar_black=0x7f06000a;
        public static final int aar_gray=0x7f06000b;
        public static final int aar_kugou_permiss_dialog_color=0x7f06000c;
        public static final int aar_line_divide=0x7f06000d;
        public static final int aar_text_black=0x7f06000e;
        public static final int aar_white=0x7f06000f;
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
        public static final int about_color=0x7f06002e;
        public static final int accent_material_dark=0x7f06002f;
        public static final int accent_material_light=0x7f060030;
        public static final int actionsheet_gray=0x7f060033;
        public static final int activity_dialog_bg=0x7f060034;
        public static final int add_device_btn=0x7f060038;
        public static final int add_device_click_bg=0x7f060039;
        public static final int add_device_device_pin_input_tip_color=0x7f06003a;
        public static final int add_device_qrcode_bg_color=0x7f06003d;
        public static final int add_device_qrcode_click_color=0x7f06003e;
        public static final int add_device_qrcode_scan_activity_title_color=0x7f06003f;
        public static final int add_device_scan_btn=0x7f060044;
        public static final int add_device_scan_enabled=0x7f060045;
        public static final int add_device_scan_enabled_f=0x7f060046;
        public static final int add_device_scan_normal=0x7f060047;
        public static final int add_device_setting_device_name_layout=0x7f060048;
        public static final int add_room_dialog_bg=0x7f06004c;
        public static final int add_room_dialog_edit_bg=0x7f06004d;
        public static final int adjust_combined_chart_bar_bgd=0x7f060054;
        public static final int album_times_end_color=0x7f060090;
        public static final int album_times_start_color=0x7f060091;
        public static final int androidx_core_ripple_material_light=0x7f060094;
        public static final int androidx_core_secondary_text_default_material_light=0x7f060095;
        public static final int app_background=0x7f060096;
        public static final int background_floating_material_dark=0x7f0600a5;
        public static final int background_floating_material_light=0x7f0600a6;
        public static final int background_material_dark=0x7f0600a7;
        public static final int background_material_light=0x7f0600a8;
        public static final int background_skill=0x7f0600ab;
        public static final int bad_color_in=0x7f0600ac;
        public static final int bad_color_middle=0x7f0600ad;
        public static final int bad_color_out=0x7f0600ae;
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
        public static final int black=0x7f0600ce;
        public static final int black_05alpha=0x7f0600d0;
        public static final int black_10=0x7f0600d1;
        /**
         * Character-code ordering puts black_100 right after black_10 and before black_100alpha,
         * because a digit sorts before a letter. For the same reason, the percentage suffix in these
         * names does not match their numeric order.
         */
        public static final int black_100=0x7f0600d2;
        public static final int black_100alpha=0x7f0600d3;
        public static final int black_10alpha=0x7f0600d4;
        public static final int black_15_percent=0x7f0600d5;
        public static final int black_15alpha=0x7f0600d6;
        /**
         * Within one prefix, the entry index grows by one for each name in sorted order. Here
         * black_15alpha is 0x00d6 and black_1919 is 0x00d7.
         */
        public static final int black_1919=0x7f0600d7;
        public static final int black_20_alpha=0x7f0600d8;
        public static final int black_20alpha=0x7f0600d9;
        public static final int black_30alpha=0x7f0600da;
        public static final int black_38alpha=0x7f0600db;
        public static final int black_3alpha=0x7f0600dc;
        public static final int black_40_alpha=0x7f0600dd;
        public static final int black_40alpha=0x7f0600de;
        public static final int black_45alpha=0x7f0600df;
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
        /**
         * The index skips from 0x00ef to 0x00f1 at this point. Neighbouring names do not always have
         * adjacent IDs, so each ID should be read from its own constant.
         */
        public static final int black_85alpha=0x7f0600ef;
        public static final int black_8alpha=0x7f0600f1;
        public static final int black_90_alpha=0x7f0600f2;
        public static final int black_90alpha=0x7f0600f3;
        public static final int black_normal=0x7f0600ff;
        public static final int black_text=0x7f060107;
        public static final int black_text_name=0x7f060108;
        public static final int blue_005=0x7f060111;
        public static final int blue_100alpha=0x7f060112;
        public static final int blue_20alpha=0x7f060113;
        public static final int blue_can_disable=0x7f060114;
        public static final int bluecard_bg=0x7f060118;
        public static final int blur_color=0x7f060119;
        public static final int blur_color_with_no_alpha=0x7f06011a;
        public static final int bottom_color=0x7f06011c;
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
        public static final int cfg_backup_blue_text_color=0x7f060165;
        public static final int cfg_backup_button_background_color=0x7f060166;
        /**
         * These chart colours come in start and end pairs named one through ten. They are sorted by
         * the spelled-out word, not by the number, so "eight" comes first and "two" comes last. Code
         * that needs them in sequence must list the constants explicitly rather than step through the
         * IDs.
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
        public static final int chencking_color0=0x7f06017c;
        public static final int classify_tag_nomal_bg=0x7f060186;
        public static final int classify_tag_select_bg=0x7f060187;
        public static final int clock_content=0x7f060188;
        public static final int clock_dialog_background_color=0x7f060189;
        public static final int clock_line_divide=0x7f06018a;
        public static final int clock_search_history=0x7f06018b;
        public static final int clock_search_item_bg_color=0x7f06018c;
        public static final int clock_search_seperator=0x7f06018d;
        /**
         * colorAccent comes before color_005bba because 'A' (0x41) has a lower character code than '_'
         * (0x5f). The camel-case colour names therefore form their own block, ahead of the underscore
         * names.
         */
        public static final int colorAccent=0x7f060193;
        public static final int colorBar=0x7f060194;
        public static final int colorBlack=0x7f060195;
        public static final int colorBlue=0x7f060196;
        public static final int colorPrimary=0x7f060197;
        public static final int colorPrimaryDark=0x7f060198;
        public static final int colorRed=0x7f060199;
        public static final int colorWhite=0x7f06019a;
        /**
         * The hex digits in names like color_005bba are part of the name only. The constant's value is
         * a resource ID, not that colour, so passing it where an ARGB int is expected gives the wrong
         * colour.
         */
        public static final int color_005bba=0x7f06019b;
        public static final int color_007dff=0x7f06019c;
        public static final int color_3_1a=0x7f0601a3;
        public static final int color_4dffffff=0x7f0601a4;
        public static final int color_activity_main=0x7f0601b7;
        public static final int color_black=0x7f0601ba;
        public static final int color_black_t20p=0x7f0601bc;
        public static final int color_black_t40p=0x7f0601bd;
        public static final int color_black_t90p=0x7f0601be;
        public static final int color_blue=0x7f0601bf;
        public static final int color_button_blue=0x7f0601c0;
        public static final int color_button_red=0x7f0601c1;
        public static final int color_button_selected_foreground=0x7f0601c2;
        public static final int color_button_unselected_foreground=0x7f0601c3;
        /**
         * The index jumps from 0x01c3 to 0x01f7 here. This is another point where alphabetical
         * neighbours are far apart in ID space.
         */
        public static final int color_d9d9d9=0x7f0601f7;
        public static final int color_device_card_background=0x7f0601f9;
        public static final int color_device_card_cake=0x7f0601fa;
        public static final int color_devices_card=0x7f0601fb;
        public static final int color_dialog_bg=0x7f0601fc;
        public static final int color_dialog_title=0x7f0601fd;
        public static final int color_dialog_title_new=0x7f0601fe;
        public static final int color_gray=0x7f060217;
        public static final int color_harmon_button=0x7f060218;
        public static final int color_harmon_button_20alpha=0x7f060219;
        public static final int color_line_activate=0x7f06021d;
        public static final int color_nps_list_diviver=0x7f060226;
        public static final int color_popwindow_background=0x7f060227;
        public static final int color_positive_30alpha_background=0x7f060228;
        public static final int color_positive_background=0x7f060229;
        public static final int color_red_star=0x7f06022c;
        public static final int color_score_button=0x7f06022f;
        public static final int color_score_button_end=0x7f060230;
        public static final int color_score_button_pressed=0x7f060234;
        public static final int color_score_button_start=0x7f060235;
        public static final int color_score_button_start_pressed=0x7f060236;
        public static final int color_score_white_primary=0x7f060247;
        public static final int color_search_input_background=0x7f060249;
        public static final int color_text_blue=0x7f06024b;
        public static final int color_transparent=0x7f06024c;
        public static final int color_white=0x7f06025e;
        public static final int color_white_background=0x7f060260;
        public static final int color_white_t20p=0x7f060261;
        public static final int color_white_t50p=0x7f060262;
        public static final int color_white_t60p=0x7f060263;
        public static final int color_white_t90p=0x7f060264;
        public static final int column_sub_title=0x7f060266;
        public static final int column_title=0x7f060267;
        public static final int comm_base_dialog_divider_color=0x7f060268;
        public static final int comm_base_dialog_title_color=0x7f060269;
        public static final int common_background=0x7f06026c;
        public static final int common_bottom_navigationview_bg_color=0x7f06026d;
        public static final int common_divider_color=0x7f06026e;
        public static final int common_emui_background_color=0x7f06026f;
        public static final int common_emui_background_transparent_color=0x7f060270;
        public static final int common_emui_dialog_background_color=0x7f060271;
        public static final int common_emui_functional_red=0x7f060272;
        public static final int common_emui_highlight_color=0x7f060273;
        public static final int common_emui_segment_color=0x7f060274;
        public static final int common_emui_text_highlight_color=0x7f060275;
        public static final int common_emui_text_primary_activated_color=0x7f060276;
        public static final int common_emui_text_primary_normal_color=0x7f060277;
        public static final int common_emui_toast_new_bg=0x7f060278;
        public static final int common_emui_toast_new_color=0x7f060279;
        public static final int common_harmony_background_color=0x7f06027a;
        public static final int common_playback_state=0x7f06027c;
        public static final int common_playback_state_color=0x7f06027d;
        public static final int common_playback_state_color_disabled=0x7f06027e;
        public static final int common_subtab_color_selector=0x7f06027f;
        public static final int common_title_action_bar=0x7f060280;
        public static final int common_ui_button_black_text=0x7f060281;
        public static final int common_ui_button_normal_text=0x7f060282;
        public static final int common_ui_item_value_color=0x7f060285;
        public static final int container_bg=0x7f06028d;
        public static final int content_speaker_audio_shortcut_bg=0x7f06028e;
        public static final int content_speaker_sound_effect_bg=0x7f06028f;
        public static final int content_speaker_timer_pick=0x7f060290;
        public static final int content_speaker_timer_shadow=0x7f060291;
        public static final int control_exe_done=0x7f060294;
        public static final int control_exe_fail_color=0x7f060295;
        public static final int control_exe_success_color=0x7f060296;
        public static final int control_normal_color=0x7f060297;
        public static final int corner_other_background_color=0x7f06029a;
        public static final int corner_vip_background_color=0x7f06029b;
        public static final int corner_vip_text_color=0x7f06029c;
        public static final int current_speaker_status=0x7f0602ac;
        public static final int custom_background_color=0x7f0602af;
        public static final int custom_dialog_btn_blue=0x7f0602b0;
        public static final int custom_dialog_ok_text=0x7f0602b1;
        public static final int custom_dialog_text_color=0x7f0602b2;
        public static final int custom_switch_on=0x7f0602b4;
        public static final int custom_title_color=0x7f0602b6;
        public static final int custom_title_emui_teen_text_color=0x7f0602b7;
        public static final int delete=0x7f0602ba;
        public static final int delete_click=0x7f0602bb;
        public static final int design_bottom_navigation_shadow_color=0x7f0602bc;
        public static final int design_box_stroke_color=0x7f0602bd;
        public static final int design_dark_default_color_background=0x7f0602be;
        public static final int design_dark_default_color_error=0x7f0602bf;
        public static final int design_dark_default_color_on_background=0x7f0602c0;
        public static final int design_dark_default_color_on_error=0x7f0602c1;
        public static final int design_dark_default_color_on_primary=0x7f0602c2;
        public static final int design_dark_default_color_on_secondary=0x7f0602c3;
        public static final int design_dark_default_color_on_surface=0x7f0602c4;
        public static final int design_dark_default_color_primary=0x7f0602c5;
        public static final int design_dark_default_color_primary_dark=0x7f0602c6;
        public static final int design_dark_default_color_primary_variant=0x7f0602c7;
        public static final int design_dark_default_color_secondary=0x7f0602c8;
        public static final int design_dark_default_color_secondary_variant=0x7f0602c9;
        public static final int design_dark_default_color_surface=0x7f0602ca;
        public static final int design_default_color_background=0x7f0602cb;
        public static final int design_default_color_error=0x7f0602cc;
        public static final int design_default_color_on_background=0x7f0602cd;
        public static final int design_default_color_on_error=0x7f0602ce;
        public static final int design_default_color_on_primary=0x7f0602cf;
        public static final int design_default_color_on_secondary=0x7f0602d0;
        public static final int design_default_color_on_surface=0x7f0602d1;
        public static final int design_default_color_primary=0x7f0602d2;
        public static final int design_default_color_primary_dark=0x7f0602d3;
        public static final int design_default_color_primary_variant=0x7f0602d4;
        public static final int design_default_color_secondary=0x7f0602d5;
        public static final int design_default_color_secondary_variant=0x7f0602d6;
        public static final int design_default_color_surface=0x7f0602d7;
        public static final int design_error=0x7f0602d8;
        public static final int design_fab_shadow_end_color=0x7f0602d9;
        public static final int design_fab_shadow_mid_color=0x7f0602da;
        public static final int design_fab_shadow_start_color=0x7f0602db;
        public static final int design_fab_stroke_end_inner_color=0x7f0602dc;
        public static final int design_fab_stroke_end_outer_color=0x7f0602dd;
        public static final int design_fab_stroke_top_inner_color=0x7f0602de;
        public static final int design_fab_stroke_top_outer_color=0x7f0602df;
        public static final int design_icon_tint=0x7f0602e0;
        public static final int design_snackbar_background_color=0x7f0602e1;
        public static final int device_bg_emui=0x7f0602e3;
        public static final int device_control_background_no_dark=0x7f0602e6;
        /**
         * This constant has no value in the declaration. Any change here must keep it a compile-time
         * int like its neighbours, or switch statements and annotations that use R$color values will
         * no longer accept it.
         */
        public static final int device_control_bg;
        public static final int device_discovery_dialog_background_color=0x7f0602e9;
        public static final int device_offline_title=0x7f0602ea;
        public static final int device_setting_divider=0x7f0602eb;
        public static final int device_setting_primary_color=0x7f0602ec;
        public static final int device_setting_secondary_color=0x7f0602ed;
        public static final int device_upgrade_warning_background=0x7f0602ee;
        public static final int diagnose_card_blue_bg_color=0x7f0602ef;
        /**
         * The heat-map entries are sorted by the name text, so _1 is followed by _10 through _19, and
         * only then by _2. Index 0x02f1 is step 0 and 0x02f2 is step 1, but 0x02f3 is step 10, not
         * step 2. A loop that adds i to the _0 constant would pick the wrong step for any i of 2 or
         * more.
         */
        public static final int diagnose_green_heat_map_color_0=0x7f0602f1;
        public static final int diagnose_green_heat_map_color_1=0x7f0602f2;
        public static final int diagnose_green_heat_map_color_10=0x7f0602f3;
        public static final int diagnose_green_heat_map_color_11=0x7f0602f4;
        public static final int diagnose_green_heat_map_color_12=0x7f0602f5;
        public static final int diagnose_green_heat_map_color_13=0x7f0602f6;
        public static final int diagnose_green_heat_map_color_14=0x7f0602f7;
        public static final int diagnose_green_heat_map_color_15=0x7f0602f8;
        public static final int diagnose_green_heat_map_color_16=0x7f0602f9;
        public static final int diagnose_green_heat_map_color_17=0x7f0602fa;
        public static final int diagnose_green_heat_map_color_18=0x7f0602fb;
        public static final int diagnose_green_heat_map_color_19=0x7f0602fc;
        /**
         * Step 2 lands at 0x02fd, right after step 19 at 0x02fc. This confirms that the numeric suffix
         * and the ID order differ, so any lookup from step number to colour should use a table of
         * these constants.
         */
        public static final int diagnose_green_heat_map_color_2=0x7f0602fd;
        public static final int diagnose_green_heat_map_color_20=0x7f0602fe;
        public static final int diagnose_green_heat_map_color_21=0x7f0602ff;
        public static final int diagnose_green_heat_map_color_22=0x7f060300;
        public static final int diagnose_green_heat_map_color_23=0x7f060301;
        public static final int diagnose_green_heat_map_color_24=0x7f060302;
        public static final int diagnose_green_heat_map_color_25=0x7f060303;
        public static final int diagnose_green_heat_map_color_26=0x7f060304;
        public static final int diagnose_green_heat_map_color_27=0x7f060305;
        public static final int diagnose_green_heat_map_color_28=0x7f060306;
        public static final int diagnose_green_heat_map_color_29=0x7f060307;
        public static final int diagnose_green_heat_map_color_3=0x7f060308;
        public static final int diagnose_green_heat_map_color_30=0x7f060309;
        public static final int diagnose_green_heat_map_color_31=0x7f06030a;
        public static final int diagnose_green_heat_map_color_32=0x7f06030b;
        public static final int diagnose_green_heat_map_color_33=0x7f06030c;
        public static final int diagnose_green_heat_map_color_34=0x7f06030d;
        public static final int diagnose_green_heat_map_color_35=0x7f06030e;
        public static final int diagnose_green_heat_map_color_36=0x7f06030f;
        public static final int diagnose_green_heat_map_color_37=0x7f060310;
        public static final int diagnose_green_heat_map_color_38=0x7f060311;
        public static final int diagnose_green_heat_map_color_39=0x7f060312;
        public static final int diagnose_green_heat_map_color_4=0x7f060313;
        public static final int diagnose_green_heat_map_color_40=0x7f060314;
        public static final int diagnose_green_heat_map_color_41=0x7f060315;
        public static final int diagnose_green_heat_map_color_42=0x7f060316;
        public static final int diagnose_green_heat_map_color_43=0x7f060317;
        public static final int diagnose_green_heat_map_color_44=0x7f060318;
        public static final int diagnose_green_heat_map_color_45=0x7f060319;
        public static final int diagnose_green_heat_map_color_46=0x7f06031a;
        public static final int diagnose_green_heat_map_color_47=0x7f06031b;
        public static final int diagnose_green_heat_map_color_48=0x7f06031c;
        public static final int diagnose_green_heat_map_color_49=0x7f06031d;
        /**
         * Step 5 is at 0x031e, between step 49 and step 50. Steps 0 through 52 all appear, but they
         * cannot be found by arithmetic on the IDs.
         */
        public static final int diagnose_green_heat_map_color_5=0x7f06031e;
        public static final int diagnose_green_heat_map_color_50=0x7f06031f;
        public static final int diagnose_green_heat_map_color_51=0x7f060320;
        public static final int diagnose_green_heat_map_color_52=0x7f060321;
    /**
     * Holds color resource IDs as compile-time int constants. Java copies such constants into every
     * class that reads them when that class is compiled, so changing a value here does not reach other
     * classes already built against it. They must be rebuilt together with this class.
     */
        /**
         * Fields are sorted by name as plain strings, not by the number in the name. The IDs rise in
         * that same order, so index order follows the string sort.
         */
        public static final int diagnose_green_heat_map_color_53 = 0x7f060322;
        public static final int diagnose_green_heat_map_color_54 = 0x7f060323;
        public static final int diagnose_green_heat_map_color_55 = 0x7f060324;
        public static final int diagnose_green_heat_map_color_56 = 0x7f060325;
        public static final int diagnose_green_heat_map_color_57 = 0x7f060326;
        public static final int diagnose_green_heat_map_color_58 = 0x7f060327;
        public static final int diagnose_green_heat_map_color_59 = 0x7f060328;
        /**
         * Because of the string sort, _6 sits between _59 and _60 and takes the next index after _59,
         * 0x7f060328 + 1 = 0x7f060329. Code that builds an ID from a heat map number by adding it to a
         * base ID would get the wrong color. Resolve each number through its named field instead.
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
         * As with _6, _7 falls between _69 and _70, so its ID 0x7f060334 is not 0x7f06032e + 1.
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
         * _9 lands between _89 and _99's neighbors at 0x7f06034a. The heat map fields together are not
         * one contiguous run in numeric-name order.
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
        public static final int diagnose_green_heat_map_color_99 = 0x7f060354;
        /**
         * The IDs are unique per name but not always consecutive. Here 0x7f060358 is followed by
         * 0x7f06035a, so a step of one between neighboring fields cannot be assumed anywhere in this
         * class.
         */
        public static final int diagnose_house_mask_color = 0x7f060355;
        public static final int diagnose_signal_level_color_middle = 0x7f060356;
        public static final int diagnose_signal_level_color_strength = 0x7f060357;
        public static final int diagnose_signal_level_color_weaker = 0x7f060358;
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
        public static final int dialog_list_back = 0x7f060368;
        public static final int dialog_radio_group_divider_horizontal = 0x7f060369;
        public static final int dialog_speaker_content_bg = 0x7f06036a;
        public static final int dialog_text_color = 0x7f06036b;
        public static final int dim_foreground_disabled_material_dark = 0x7f06036c;
        public static final int dim_foreground_disabled_material_light = 0x7f06036d;
        public static final int dim_foreground_material_dark = 0x7f06036e;
        public static final int dim_foreground_material_light = 0x7f06036f;
        /**
         * The jump from 0x7f06036f to 0x7f0603ab is another break in the run. Code that iterates over
         * a numeric range of IDs would hit entries that have no field here.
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
         * Many emui_ names come as a base, _dark and _translucent triple. Each member is its own ID
         * with no arithmetic link to the base: emui_accent is 0x7f0603bb but emui_accent_dark is
         * 0x7f0603bd. Pick the variant by field, not by offset.
         */
        public static final int emui_50_black = 0x7f0603ba;
        public static final int emui_accent = 0x7f0603bb;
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
        public static final int emui_card_bg = 0x7f06041c;
        public static final int emui_card_bg_dark = 0x7f06041d;
        public static final int emui_card_bg_translucent = 0x7f06041e;
        public static final int emui_card_panel_bg = 0x7f06041f;
        public static final int emui_card_panel_bg_dark = 0x7f060421;
        public static final int emui_card_panel_bg_translucent = 0x7f060422;
        public static final int emui_center_color = 0x7f060423;
        public static final int emui_center_color_dark = 0x7f060424;
        public static final int emui_center_color_translucent = 0x7f060425;
        public static final int emui_clickeffic_default_color = 0x7f060426;
        public static final int emui_clickeffic_default_color_dark = 0x7f060427;
        public static final int emui_clickeffic_default_color_translucent = 0x7f060428;
        /**
         * The string sort puts emui_color_10 and emui_color_11 and their variants before
         * emui_color_1_dark. The _1 group is therefore split, with emui_color_1 at 0x7f060429 and
         * emui_color_1_dark at 0x7f060430.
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
         * The same split applies to emui_color_fg_1: its _dark and _translucent entries follow the _10
         * and _11 groups.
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
         * emui_color_gray_10 sorts right after gray_1 and takes 0x7f060487. gray_2 through gray_9
         * follow it, so the gray IDs do not rise with the gray number.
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
        /**
         * emui_color_primary_dark is 0x7f060498 and emui_color_primary_translucent is 0x7f06049a. The
         * triple is not even spaced evenly.
         */
        public static final int emui_color_primary = 0x7f060497;
        public static final int emui_color_primary_dark = 0x7f060498;
        public static final int emui_color_primary_translucent = 0x7f06049a;
        public static final int emui_color_progress = 0x7f06049b;
        public static final int emui_color_progress_dark = 0x7f06049c;
        public static final int emui_color_progress_translucent = 0x7f06049d;
        public static final int emui_color_secondary = 0x7f06049e;
        public static final int emui_color_secondary_dark = 0x7f06049f;
        public static final int emui_color_secondary_translucent = 0x7f0604a0;
        /**
         * This _dark entry has no base or _translucent entry beside it in this class. Do not assume
         * every name has all three variants.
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
         * Between emui_color_warning_translucent at 0x7f0604c7 and this entry at 0x7f0604cd, the IDs
         * skip several indexes.
         */
        public static final int emui_control_focused = 0x7f0604cd;
        public static final int emui_control_focused_dark = 0x7f0604ce;
        public static final int emui_control_focused_outline = 0x7f0604cf;
        public static final int emui_control_focused_outline_dark = 0x7f0604d0;
        public static final int emui_control_focused_outline_translucent = 0x7f0604d1;
        public static final int emui_control_focused_translucent = 0x7f0604d2;
        public static final int emui_control_highlight = 0x7f0604d3;
        public static final int emui_control_highlight_dark = 0x7f0604d4;
    /**
     * Holds the generated integer IDs for color resources. Each ID packs three fields as 0xPPTTEEEE:
     * package byte 0x7f, type byte 0x06 (the same for every field here), and a 16-bit entry index. For
     * example, 0x7f060ab8 splits into package 0x7f, type 0x06 and entry 0x0ab8, which is 2744. Because
     * every field is a static final int with a constant initializer, Java inlines the value into any
     * class that reads it. Code compiled against one set of values keeps those numbers until it is
     * recompiled, so an edited value here does not reach it.
     */
    	/**
    	 * Entries run in ascending name order, and each ID is one above the previous one unless the
    	 * sequence jumps. This field and the next differ by exactly 1: 0x7f060ab8 and 0x7f060ab9.
    	 */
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
    	 * The light-scheme block ends at 0x7f060aca. This tabs entry takes the next index, 0x7f060acb,
    	 * so these names share one counter rather than a separate range per prefix.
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
    	 * The sequence jumps here. main_background is 0x7f060ae0 and the next field is 0x7f060ae2.
    	 * Code must not assume the IDs are contiguous or compute one color's ID by adding to
    	 * another's.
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
    	/**
    	 * Another jump: main_tip_text is 0x7f060aed and this field is 0x7f060aef.
    	 */
    	public static final int material_blue_grey_800 = 0x7f060aef;
    	public static final int material_blue_grey_900 = 0x7f060af0;
    	public static final int material_blue_grey_950 = 0x7f060af1;
    	public static final int material_cursor_color = 0x7f060af2;
    	public static final int material_deep_teal_200 = 0x7f060af3;
    	public static final int material_deep_teal_500 = 0x7f060af4;
    	public static final int material_divider_color = 0x7f060af5;
    	/**
    	 * The dynamic tonal fields sort as strings, not by their numeric suffix. So neutral100
    	 * (0x7f060af8) comes between neutral10 (0x7f060af7) and neutral20 (0x7f060af9). Iterating
    	 * these IDs in numeric order therefore does not walk the tones from dark to light.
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
    	/**
    	 * Same string ordering as above: variant100 takes 0x7f060b05, between variant10 and variant20.
    	 */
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
    	/**
    	 * Primary tones follow the same layout, 13 entries from 0x7f060b10 through 0x7f060b1c.
    	 */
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
    	/**
    	 * Secondary tones start at 0x7f060b1d, right after primary99. Each tonal group spans 13
    	 * consecutive IDs here.
    	 */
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
    	/**
    	 * Tertiary tones run from 0x7f060b2a through 0x7f060b36, again 13 entries.
    	 */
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
    	 * The grey entries also sort by string. grey_50 (0x7f060b39) falls after grey_300 and before
    	 * grey_600.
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
    	 * The sequence jumps from 0x7f060b57 to 0x7f060b59 at this point.
    	 */
    	public static final int mbb_color_basic_black = 0x7f060b59;
    	public static final int mbb_color_basic_blue = 0x7f060b5a;
    	public static final int mbb_color_basic_red = 0x7f060b5b;
    	/**
    	 * The alpha suffixes sort as text too, so 5alpha (0x7f060b5e) comes after 50alpha
    	 * (0x7f060b5d).
    	 */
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
    	public static final int media_card_bg = 0x7f060b85;
    	/**
    	 * A larger jump: media_card_bg is 0x7f060b85 and this field is 0x7f060b8a.
    	 */
    	public static final int member_center_tab_text_color = 0x7f060b8a;
    	public static final int member_center_tab_text_off = 0x7f060b8b;
    	public static final int member_center_tab_text_on = 0x7f060b8c;
    	/**
    	 * The sequence jumps from 0x7f060b8c to 0x7f060b96.
    	 */
    	public static final int menu_endable = 0x7f060b96;
    	public static final int menu_text_color = 0x7f060b97;
    	public static final int menu_text_dis_color = 0x7f060b98;
    	public static final int menu_wifi_right_tv_color = 0x7f060b99;
    	public static final int message_broad_item_time_alarm_color = 0x7f060b9a;
    	/**
    	 * The sequence jumps from 0x7f060b9a to 0x7f060b9f.
    	 */
    	public static final int mine_avatar_sub_text_primary_color = 0x7f060b9f;
    	public static final int mine_avatar_sub_text_secondary_color = 0x7f060ba0;
    	public static final int mine_avatar_text_color = 0x7f060ba1;
    	public static final int mine_bg = 0x7f060ba2;
    	/**
    	 * The sequence jumps from 0x7f060ba2 to 0x7f060ba5.
    	 */
    	public static final int mine_fragment_bg_color = 0x7f060ba5;
    	public static final int mine_nested_scroll_view_bg_color = 0x7f060ba6;
    	/**
    	 * The sequence jumps from 0x7f060ba6 to 0x7f060baa.
    	 */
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
    	/**
    	 * The sequence jumps from 0x7f060be0 to 0x7f060be7.
    	 */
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
    	 * The sequence jumps from 0x7f060bf2 to 0x7f060bf6.
    	 */
    	public static final int net_config_bg = 0x7f060bf6;
    	public static final int net_config_title = 0x7f060bf7;
    	public static final int network_action_light_color_new = 0x7f060bfa;
    	public static final int new_switch_button_checked = 0x7f060bfc;
    	public static final int new_switch_button_unchecked = 0x7f060bfd;
    	/**
    	 * The sequence jumps from 0x7f060bfd to 0x7f060c03.
    	 */
    	public static final int normal_backgroud_emui = 0x7f060c03;
    	public static final int normal_divider_emui = 0x7f060c04;
    	public static final int normal_text_color = 0x7f060c05;
    	public static final int notification_action_color_filter = 0x7f060c07;
    	public static final int notification_blue_color = 0x7f060c08;
    	public static final int notification_color = 0x7f060c09;
    	public static final int notification_color_background = 0x7f060c0a;
    	public static final int notification_content_color = 0x7f060c0b;
    	public static final int notification_icon_bg_color = 0x7f060c0c;
    	public static final int notification_material_background_media_default_color = 0x7f060c0d;
    	public static final int notification_title_color = 0x7f060c0e;
    	public static final int nps_feedback_bg = 0x7f060c0f;
    	public static final int off_color = 0x7f060c10;
    	public static final int offline_help_following_color = 0x7f060c11;
    	public static final int offline_help_unusual_color = 0x7f060c12;
    	/**
    	 * The sequence jumps from 0x7f060c12 to 0x7f060c16.
    	 */
    	public static final int ok_button_pressed = 0x7f060c16;
    	public static final int online_course_card_background = 0x7f060c17;
    	public static final int online_course_router_black_50alpha = 0x7f060c18;
    	public static final int online_course_router_black_66alpha = 0x7f060c19;
    	/**
    	 * The sequence jumps from 0x7f060c19 to 0x7f060c1e.
    	 */
    	public static final int ota_tips_color = 0x7f060c1e;
    	public static final int pad_dialog_bg = 0x7f060c20;
    	public static final int page_bg_color = 0x7f060c21;
    	public static final int parent_ctrl_btm_bg = 0x7f060c22;
    	public static final int parent_ctrl_model_time_txt_sel = 0x7f060c23;
    	public static final int parent_ctrl_model_time_txt_sel2 = 0x7f060c24;
    	/**
    	 * The sequence jumps from 0x7f060c24 to 0x7f060c2a.
    	 */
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
    	public static final int perrier_emui_color_primary = 0x7f060c3a;
    	public static final int perrier_emui_color_text_primary = 0x7f060c3b;
    	public static final int perrier_emui_primary = 0x7f060c3c;
    	public static final int perrier_emui_selector_text_primary = 0x7f060c3d;
    	public static final int perrier_gray_line = 0x7f060c3e;
    	public static final int perrier_hwprogressbar_indeterminate_color = 0x7f060c3f;
    	public static final int perrier_hwradiobutton_off_path_inner_bg = 0x7f060c40;
    	public static final int perrier_hwradiobutton_off_stroke = 0x7f060c41;
    	public static final int perrier_list_item_default_color = 0x7f060c42;
    	public static final int perrier_toast_background = 0x7f060c43;
    	public static final int picker_scroll_view_color_heavy = 0x7f060c44;
    	public static final int picker_scroll_view_color_light = 0x7f060c45;
    	public static final int play_control_artist_name_color = 0x7f060c46;
    	public static final int play_control_divider_color = 0x7f060c47;
    	public static final int play_control_list_title = 0x7f060c48;
    	public static final int play_control_parent_color = 0x7f060c49;
    	public static final int play_control_progress_color = 0x7f060c4a;
    	public static final int play_control_round_color = 0x7f060c4b;
    	public static final int play_control_title_color = 0x7f060c4c;
    	public static final int player_card_primary_text = 0x7f060c4e;
    	public static final int player_card_primary_text_color = 0x7f060c4f;
    	public static final int player_card_primary_text_color_disabled = 0x7f060c50;
    	public static final int player_card_secondary_text_color = 0x7f060c51;
    	public static final int plugin_upgrade_check_start = 0x7f060c53;
    	/**
    	 * The sequence jumps from 0x7f060c53 to 0x7f060c5a.
    	 */
    	public static final int popup_dialog_background = 0x7f060c5a;
    	/**
    	 * The sequence jumps from 0x7f060c5a to 0x7f060c63.
    	 */
    	public static final int pre_load_background = 0x7f060c63;
    	public static final int pre_load_text_secondary = 0x7f060c64;
    	public static final int press_color = 0x7f060c66;
    	public static final int primary_dark_material_dark = 0x7f060c68;
    	public static final int primary_dark_material_light = 0x7f060c69;
    	public static final int primary_material_dark = 0x7f060c6a;
    	public static final int primary_material_light = 0x7f060c6b;
    	/**
    	 * The last field holds the highest ID in this class, 0x7f060c6c. Its entry index is 0x0c6c,
    	 * which is 3180.
    	 */
    	public static final int primary_text_default_material_dark = 0x7f060c6c;
    /**
     * Holds the integer IDs of this module's color resources, one constant per color name, for lookup
     * through the Android resource APIs. Each value follows the usual Android packing of 0xPPTTEEEE:
     * package byte, type byte, then entry index. For example, 2131102829 is 0x7F060C6D, which is
     * package 0x7F, type 0x06 and entry 0x0C6D. Every ID in this class shares the 0x7F06 prefix, so
     * they all belong to one resource type. The numbers skip values between some fields, so no ID can
     * be worked out from a neighbour's by adding one.
     */
        /**
         * These fields are compile-time constants, so javac copies their values into any class that
         * reads them. If an ID changes, classes built against the old value keep using it until they
         * are recompiled.
         */
        public static final int primary_text_default_material_light = 2131102829;
        public static final int primary_text_disabled_material_dark = 2131102830;
        public static final int primary_text_disabled_material_light = 2131102831;
        public static final int product_num_dialog_checked_color = 2131102838;
        public static final int progress_bar_background_color = 2131102844;
        public static final int progress_color = 2131102846;
        public static final int progress_notification = 2131102847;
        public static final int progress_per = 2131102848;
        public static final int qa_cancel = 2131102853;
        public static final int qa_color = 2131102854;
        public static final int qos_setting_speed_color = 2131102855;
        public static final int qos_setting_speed_color_10_alpha = 2131102856;
        public static final int radiobutton_themeable_attribute_color = 2131102862;
        public static final int react_native_search_cursor = 2131102877;
        public static final int red_bg = 2131102881;
        public static final int red_point_color = 2131102882;
        public static final int report_bg_color = 2131102894;
        public static final int ripple_material_dark = 2131102897;
        public static final int ripple_material_light = 2131102898;
        public static final int room_boundary_background_no_heat_map = 2131102902;
        public static final int room_boundary_short_line_color = 2131102903;
        public static final int room_not_show_mode_no_heatmap_untouched_line_color = 2131102905;
        public static final int room_not_show_mode_untouched_line_color = 2131102906;
        public static final int room_shadow_layer_background = 2131102907;
        public static final int room_show_mode_background = 2131102908;
        public static final int room_show_mode_height_path_color = 2131102909;
        public static final int room_show_mode_line_height_color = 2131102910;
        public static final int room_show_mode_top_line_color = 2131102911;
        public static final int room_show_mode_untouched_line_color = 2131102912;
        public static final int room_temp_layout_bg = 2131102913;
        public static final int room_touched_line_color = 2131102914;
        public static final int room_untouched_line_color = 2131102915;
        public static final int router_activity_card_background = 2131102916;
        public static final int router_activity_text_color = 2131102917;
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
        /**
         * Suffixes such as 3_1a, 60alpha_3_1a and dark_6_f are part of the resource names as generated
         * and have to match them exactly. Renaming one here without renaming the resource breaks the
         * link between them.
         */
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
        /**
         * The double underscore is part of the resource name. Code that refers to this color must
         * spell the field the same way.
         */
        public static final int router_text__66alpha = 2131102989;
        public static final int router_text_color_3_1a = 2131102990;
        public static final int router_text_color_3_1a_50alpha = 2131102991;
        public static final int router_text_color_50alpha_3_1a = 2131102992;
        public static final int router_text_color_black = 2131102993;
        public static final int router_title_text_color = 2131102994;
        public static final int router_toast_new_bg = 2131102995;
        public static final int router_toast_new_color = 2131102996;
        public static final int router_white = 2131102997;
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
        public static final int shiningmoon_clear_delay_red = 2131103157;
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
        public static final int timer_picker_secend = 2131103369;
        public static final int tips_bg_color = 2131103370;
        public static final int tips_message_color = 2131103371;
        public static final int title_bg = 2131103373;
        public static final int tooltip_background_dark = 2131103376;
        public static final int tooltip_background_light = 2131103377;
        public static final int top_speaker_background = 2131103381;
        public static final int trans = 2131103382;
        public static final int transparent = 2131103383;
        public static final int unselected_text_bg = 2131103406;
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
        public static final int water_bg_color = 2131103461;
        public static final int water_dialog_text_color = 2131103472;
        public static final int water_temperature_red = 2131103486;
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
         * This is the only field declared without an initializer. Because its value is assigned in the
         * static block, it is not a constant expression. Readers load it from this class when it runs
         * instead of having the number inlined. It also cannot be used as a switch case label, where
         * the other fields can.
         */

        static {
            // This runs once, when the class is initialized and before any read of device_control_bg
            // completes. The value 2131100391 is 0x7F0602E7, which has the same 0x7F06 prefix as the
            // other fields. Its entry index is much lower than the rest of the list.
            device_control_bg = 2131100391;
        }

        /**
         * The private constructor stops anyone from creating an instance. The class is only a holder
         * for static IDs.
         */
        private color() {
        }
    }

    /**
     * String resource IDs held as compile-time constants. Each field is a public static final int with
     * a constant initializer, so javac copies the number into every class that reads it. Changing a
     * value here has no effect on those callers until they are recompiled too. The $ is part of this
     * top-level class's own name, so source code refers to it as R$string. A value is only an identity
     * to pass to Context.getString or Resources.getString. If an ID is absent from the packaged
     * resources, those calls throw Resources.NotFoundException. Every value in the class is distinct,
     * so no two fields resolve to the same text through a shared ID.
     */
    public static final class string {
        @StringRes
        public static final int confirm_close_call_notification = 2131429466;

        @StringRes
        public static final int confirm_close_phone_sms_notification = 2131429467;

        @StringRes
        public static final int confirm_delete_contact_info = 2131429468;

        @StringRes
        public static final int confirm_delete_contact_title = 2131429469;

        @StringRes
        public static final int connect = 2131429470;

        @StringRes
        public static final int connect_none = 2131429474;

        @StringRes
        public static final int connect_time_out = 2131429478;

        @StringRes
        public static final int connected = 2131429483;

        @StringRes
        public static final int connecting = 2131429486;

        @StringRes
        public static final int contact_administrator = 2131429490;

        @StringRes
        public static final int contact_existed = 2131429491;

        @StringRes
        public static final int contact_information = 2131429492;

        @StringRes
        public static final int contact_name_invalid = 2131429493;

        @StringRes
        public static final int contact_verify_code_limit = 2131429494;

        /**
         * This value, 2131429338, is the smallest in the class, 128 below the first field's
         * 2131429466, even though the field comes later. Code that assumed the first field held the
         * lowest ID would miss it.
         */
        @StringRes
        public static final int contacts_permission_description = 2131429338;

        @StringRes
        public static final int content_speaker_common_setting_error_tip = 2131429547;

        @StringRes
        public static final int content_speaker_see_more = 2131429548;

        @StringRes
        public static final int content_speaker_sound_atmosphere = 2131429549;

        @StringRes
        public static final int content_speaker_sound_devialet = 2131429550;

        @StringRes
        public static final int content_speaker_sound_dynamic = 2131429551;

        @StringRes
        public static final int content_speaker_sound_effect = 2131429552;

        @StringRes
        public static final int content_speaker_sound_hifi = 2131429553;

        @StringRes
        public static final int content_speaker_sound_intelligent = 2131429554;

        @StringRes
        public static final int content_speaker_sound_notice_with_smart_screen = 2131429555;

        @StringRes
        public static final int content_speaker_sound_theater = 2131429556;

        @StringRes
        public static final int content_speaker_sound_virtual = 2131429557;

        @StringRes
        public static final int content_speaker_sound_vocal = 2131429558;

        @StringRes
        public static final int content_title_robot = 2131429560;

        @StringRes
        public static final int content_title_speaker = 2131429561;

        @StringRes
        public static final int control_cancel = 2131429581;

        @StringRes
        public static final int control_deny = 2131429582;

        @StringRes
        public static final int control_grant = 2131429583;

        @StringRes
        public static final int control_light = 2131429584;

        @StringRes
        public static final int control_off = 2131429585;

        @StringRes
        public static final int control_offline = 2131429586;

        @StringRes
        public static final int control_on = 2131429587;

        @StringRes
        public static final int control_online = 2131429588;

        @StringRes
        public static final int control_settings = 2131429589;

        @StringRes
        public static final int copy_link_success = 2131429591;

        @StringRes
        public static final int corpus_4_action_2_ai_control_instructions = 2131429592;

        @StringRes
        public static final int count_down = 2131429593;

        @StringRes
        public static final int create_device_group = 2131429599;

        @StringRes
        public static final int create_device_group_title = 2131429600;

        @StringRes
        public static final int create_fail = 2131429601;

        @StringRes
        public static final int create_fail_retry_step1 = 2131429602;

        @StringRes
        public static final int create_fail_retry_step2 = 2131429603;

        @StringRes
        public static final int create_fail_retry_tip = 2131429604;

        @StringRes
        public static final int create_retry = 2131429609;

        @StringRes
        public static final int create_shortcut_unsupport = 2131429610;

        @StringRes
        public static final int create_stereo_help = 2131429611;

        @StringRes
        public static final int create_stereo_later = 2131429612;

        @StringRes
        public static final int create_stereo_now = 2131429613;

        @StringRes
        public static final int create_success = 2131429614;

        @StringRes
        public static final int creatsessioncode = 2131429615;

        @StringRes
        public static final int current_available_device = 2131429617;

        @StringRes
        public static final int current_sw_version = 2131429626;

        @StringRes
        public static final int current_version_key = 2131429627;

        @StringRes
        public static final int curtain = 2131429628;

        @StringRes
        public static final int curtains_close = 2131429630;

        @StringRes
        public static final int curtains_open = 2131429631;

        @StringRes
        public static final int customer_service_phone_number = 2131429632;

        @StringRes
        public static final int day_view = 2131429637;

        @StringRes
        public static final int ddp_device_hi_car_not_support = 2131429638;

        @StringRes
        public static final int debug_device_white_list = 2131429641;

        @StringRes
        public static final int debug_discovery_page_switch = 2131429642;

        @StringRes
        public static final int debug_h5_info_get = 2131429643;

        @StringRes
        public static final int debug_h5_info_set = 2131429644;

        @StringRes
        public static final int debug_h5_info_switch = 2131429645;

        @StringRes
        public static final int declare = 2131429646;

        @StringRes
        public static final int deeplink_fa_plugin_downloading = 2131429648;

        @StringRes
        public static final int deeplink_fa_plugin_mobile_hint_msg = 2131429649;

        @StringRes
        public static final int deeplink_fa_plugin_mobile_hint_title = 2131429650;

        @StringRes
        public static final int default_logo = 2131429652;

        /**
         * default_logo, default_logo2 and default_logo3 are three separate IDs: 2131429652, 2131429653
         * and 2131429654. The trailing digit is part of the name, not an index into a list.
         */
        @StringRes
        public static final int default_logo2 = 2131429653;

        @StringRes
        public static final int default_logo3 = 2131429654;

        @StringRes
        public static final int default_name = 2131429655;

        @StringRes
        public static final int default_permission_explain_positive_btn_title = 2131429656;

        @StringRes
        public static final int default_room = 2131429657;

        @StringRes
        public static final int default_room_name = 2131429658;

        @StringRes
        public static final int default_space = 2131429659;

        @StringRes
        public static final int default_vmall_share_source = 2131429660;

        @StringRes
        public static final int default_vmall_share_title = 2131429661;

        /**
         * Fields run in ASCII name order, where '_' sorts before lowercase letters. That is why
         * default_vmall_share_title comes before defaultvalue.
         */
        @StringRes
        public static final int defaultvalue = 2131429663;

        @StringRes
        public static final int degree = 2131429664;

        @StringRes
        public static final int del_alias = 2131429665;

        @StringRes
        public static final int delay_warn = 2131429667;

        @StringRes
        public static final int delete_alias = 2131429668;

        @StringRes
        public static final int delete_contact = 2131429670;

        @StringRes
        public static final int delete_device = 2131429671;

        @StringRes
        public static final int delete_device_checkbox_msg = 2131429672;

        @StringRes
        public static final int delete_device_timer = 2131429673;

        @StringRes
        public static final int delete_device_warning_text = 2131429674;

        @StringRes
        public static final int delete_device_warning_text_cup = 2131429675;

        @StringRes
        public static final int delete_failure = 2131429676;

        @StringRes
        public static final int delete_failure_va = 2131429677;

        @StringRes
        public static final int delete_group_fail = 2131429678;

        @StringRes
        public static final int delete_group_success = 2131429679;

        @StringRes
        public static final int delete_item_message = 2131429680;

        @StringRes
        public static final int delete_query = 2131429682;

        @StringRes
        public static final int delete_router_warning_text = 2131429684;

        @StringRes
        public static final int delete_security_data = 2131429685;

        @StringRes
        public static final int delete_sub_device_fail = 2131429686;

        @StringRes
        public static final int delete_third_device_detail_tip = 2131429687;

        @StringRes
        public static final int delete_third_device_tips = 2131429688;

        @StringRes
        public static final int delete_voice_message = 2131429689;

        @StringRes
        public static final int delete_voice_message_failed = 2131429690;

        @StringRes
        public static final int delete_voice_message_tips = 2131429691;

        @StringRes
        public static final int device_aar_brightness_text = 2131429697;

        @StringRes
        public static final int device_abnormal_tip = 2131429698;

        @StringRes
        public static final int device_add_list = 2131429699;

        @StringRes
        public static final int device_after_sale = 2131429702;

        @StringRes
        public static final int device_alias = 2131429704;

        @StringRes
        public static final int device_alias_set = 2131429705;

        @StringRes
        public static final int device_bind_warn = 2131429710;

        @StringRes
        public static final int device_ble_closed_tip = 2131429711;

        @StringRes
        public static final int device_ble_upgrade_checking = 2131429712;

        @StringRes
        public static final int device_ble_upgrade_current_version = 2131429713;

        @StringRes
        public static final int device_ble_upgrade_detail_tip = 2131429714;

        @StringRes
        public static final int device_ble_upgrade_new_version = 2131429715;

        @StringRes
        public static final int device_ble_upgrade_no_version = 2131429716;

        @StringRes
        public static final int device_ble_upgrade_on_back = 2131429717;

        @StringRes
        public static final int device_ble_upgrade_tip = 2131429718;

        @StringRes
        public static final int device_ble_upgrade_title = 2131429719;

        @StringRes
        public static final int device_ble_upgrade_version_found = 2131429720;

        @StringRes
        public static final int device_ble_version_detail_changelog_title = 2131429721;

        @StringRes
        public static final int device_ble_version_detail_download = 2131429722;

        @StringRes
        public static final int device_ble_version_detail_download_finish = 2131429723;

        @StringRes
        public static final int device_ble_version_detail_downloading = 2131429724;

        @StringRes
        public static final int device_ble_version_detail_finish = 2131429725;

        @StringRes
        public static final int device_ble_version_detail_install_finish = 2131429726;

        @StringRes
        public static final int device_ble_version_detail_install_ready = 2131429727;

        @StringRes
        public static final int device_ble_version_detail_installing = 2131429728;

        @StringRes
        public static final int device_ble_version_detail_tip = 2131429729;

        @StringRes
        public static final int device_ble_version_detail_tip_new = 2131429730;

        @StringRes
        public static final int device_card_single_socket_power = 2131429732;

        @StringRes
        public static final int device_card_single_socket_saved_consumption = 2131429733;

        @StringRes
        public static final int device_card_switch_battery_save_off = 2131429735;

        @StringRes
        public static final int device_card_switch_camera_off = 2131429736;

        @StringRes
        public static final int device_card_switch_off = 2131429737;

        @StringRes
        public static final int device_card_switch_on = 2131429738;

        @StringRes
        public static final int device_colorful = 2131429740;

        @StringRes
        public static final int device_command_title = 2131429741;

        @StringRes
        public static final int device_control_add_room_name = 2131429743;

        @StringRes
        public static final int device_control_add_room_name_length_limit = 2131429744;

        @StringRes
        public static final int device_control_add_room_name_not_empty = 2131429745;

        @StringRes
        public static final int device_control_add_room_not_contains_haved_room = 2131429746;

        /**
         * device_control_close and device_control_close2 differ by one digit but hold different IDs,
         * 2131429791 and 2131429792. The same holds for device_control_open and device_control_open2
         * below.
         */
        @StringRes
        public static final int device_control_close = 2131429791;

        @StringRes
        public static final int device_control_close2 = 2131429792;

        @StringRes
        public static final int device_control_delay_dialog_button_delete = 2131429794;

        @StringRes
        public static final int device_control_delay_dialog_close_title = 2131429795;

        /**
         * The _new field is a separate ID from the one above: 2131429796 versus 2131429795. Code picks
         * one or the other by name, and one never stands in for the other.
         */
        @StringRes
        public static final int device_control_delay_dialog_close_title_new = 2131429796;

        @StringRes
        public static final int device_control_delay_dialog_open_title = 2131429797;

        @StringRes
        public static final int device_control_delay_dialog_open_title_new = 2131429798;

        @StringRes
        public static final int device_control_deviceadd_ui_sdk_rooms_num_reached_upper_limit = 2131429799;

        @StringRes
        public static final int device_control_fail = 2131429800;

        @StringRes
        public static final int device_control_hour = 2131429808;

        @StringRes
        public static final int device_control_i_know = 2131429809;

        @StringRes
        public static final int device_control_initial_network = 2131429810;

        @StringRes
        public static final int device_control_leave_time = 2131429811;

        @StringRes
        public static final int device_control_minute = 2131429814;

        @StringRes
        public static final int device_control_open = 2131429815;

        @StringRes
        public static final int device_control_open2 = 2131429816;

        @StringRes
        public static final int device_control_order = 2131429818;

        @StringRes
        public static final int device_control_oven_status_0 = 2131429830;

        @StringRes
        public static final int device_control_oven_status_1 = 2131429831;

        @StringRes
        public static final int device_control_oven_status_2 = 2131429832;

        @StringRes
        public static final int device_control_oven_status_3 = 2131429833;

        @StringRes
        public static final int device_control_oven_status_4 = 2131429834;

        /**
         * There is no device_control_oven_status_5; the suffixes jump from 4 to 6. If code builds the
         * name from a status number with Resources.getIdentifier, status 5 yields 0, and that must be
         * handled before calling getString.
         */
        @StringRes
        public static final int device_control_oven_status_6 = 2131429835;

        @StringRes
        public static final int device_control_oven_status_7 = 2131429836;

        @StringRes
        public static final int device_control_second = 2131429838;

        @StringRes
        public static final int device_control_socket_memory = 2131429839;

        @StringRes
        public static final int device_control_socket_memory_func = 2131429840;

        @StringRes
        public static final int device_control_socket_memory_func_tips_2 = 2131429841;

        @StringRes
        public static final int device_control_time_config_timer_close = 2131429843;

        @StringRes
        public static final int device_control_time_config_timer_open = 2131429844;

        @StringRes
        public static final int device_control_time_out_tip = 2131429845;

        @StringRes
        public static final int device_control_timeinfo_close = 2131429847;

        @StringRes
        public static final int device_control_timeinfo_open = 2131429848;

        @StringRes
        public static final int device_control_timer = 2131429849;

        @StringRes
        public static final int device_countdown = 2131429850;

        @StringRes
        public static final int device_curtain_close = 2131429851;

        @StringRes
        public static final int device_curtain_open = 2131429854;

        @StringRes
        public static final int device_curtain_pause = 2131429856;

        @StringRes
        public static final int device_delay_stop = 2131429862;

        @StringRes
        public static final int device_detail_info_device_model_name = 2131429864;

        @StringRes
        public static final int device_detail_info_device_type = 2131429865;

        @StringRes
        public static final int device_detail_info_factory_id = 2131429866;

        @StringRes
        public static final int device_detail_info_mac = 2131429867;

        @StringRes
        public static final int device_detail_info_mac_or_sn = 2131429868;

        @StringRes
        public static final int device_detail_info_serial_number = 2131429869;

        @StringRes
        public static final int device_empty_tips = 2131429871;

        @StringRes
        public static final int device_forbidon_to_ota = 2131429890;

        @StringRes
        public static final int device_from_hub = 2131429891;

        @StringRes
        public static final int device_group_no_group_device = 2131429893;

        @StringRes
        public static final int device_group_remove_device_success = 2131429894;

        @StringRes
        public static final int device_group_retry_info = 2131429895;

        @StringRes
        public static final int device_guest_strategy_number_limit = 2131429896;

        @StringRes
        public static final int device_had_deleted = 2131429900;

        @StringRes
        public static final int device_hour = 2131429901;

        @StringRes
        public static final int device_i_known = 2131429902;

        @StringRes
        public static final int device_info_dns_assistant = 2131429903;

        @StringRes
        public static final int device_info_dns_master = 2131429904;

        @StringRes
        public static final int device_info_ip_assistant = 2131429905;

        @StringRes
        public static final int device_info_ip_master = 2131429906;

        @StringRes
        public static final int device_instruction_manual = 2131429907;

        @StringRes
        public static final int device_is_controling = 2131429908;

        @StringRes
        public static final int device_is_offline = 2131429909;

        @StringRes
        public static final int device_is_stereo = 2131429910;

        @StringRes
        public static final int device_is_upgrading = 2131429911;

        @StringRes
        public static final int device_item_num = 2131429912;

        @StringRes
        public static final int device_light_countdown = 2131429913;

        @StringRes
        public static final int device_light_switch_off = 2131429914;

        @StringRes
        public static final int device_list_item_standby = 2131429916;

        @StringRes
        public static final int device_logo = 2131429918;

        @StringRes
        public static final int device_long_name_notice = 2131429919;

        @StringRes
        public static final int device_main_hub = 2131429920;

        @StringRes
        public static final int device_minite = 2131429922;

        @StringRes
        public static final int device_model = 2131429923;

        @StringRes
        public static final int device_move_out = 2131429924;

        @StringRes
        public static final int device_network_config = 2131429928;

        @StringRes
        public static final int device_network_config_title = 2131429929;

        @StringRes
        public static final int device_no_related_scenario_tip = 2131429930;

        @StringRes
        public static final int device_not_support_transfer_home = 2131429932;

        @StringRes
        public static final int device_off = 2131429933;

        @StringRes
        public static final int device_offline = 2131429934;

        @StringRes
        public static final int device_offline_dialog_description = 2131429941;

        @StringRes
        public static final int device_offline_dialog_wifi_info = 2131429942;

        @StringRes
        public static final int device_offline_feedback = 2131429943;

        @StringRes
        public static final int device_offline_ihorn_bridge_add_again = 2131429948;

        @StringRes
        public static final int device_offline_ihorn_bridge_message_four = 2131429949;

        @StringRes
        public static final int device_offline_ihorn_bridge_message_one = 2131429950;

        @StringRes
        public static final int device_offline_ihorn_bridge_message_three = 2131429951;

        @StringRes
        public static final int device_offline_ihorn_bridge_message_two = 2131429952;

        @StringRes
        public static final int device_offline_ihorn_bridge_phone_number = 2131429953;

        @StringRes
        public static final int device_offline_ihorn_bridge_restart_device = 2131429954;

        @StringRes
        public static final int device_offline_ihorn_bridge_subtitle = 2131429955;

        @StringRes
        public static final int device_offline_ihorn_restart_subdevice = 2131429956;

        @StringRes
        public static final int device_offline_ihorn_subdevice_add_again = 2131429957;

        @StringRes
        public static final int device_offline_ihorn_subdevice_message_one = 2131429958;

        @StringRes
        public static final int device_offline_ihorn_subdevice_message_three = 2131429959;

        @StringRes
        public static final int device_offline_ihorn_subdevice_message_two = 2131429960;

        @StringRes
        public static final int device_offline_ihorn_subdevice_notice = 2131429961;

        @StringRes
        public static final int device_offline_ihorn_subdevice_notice_one = 2131429962;

        @StringRes
        public static final int device_offline_ihorn_subdevice_notice_three = 2131429963;

        @StringRes
        public static final int device_offline_ihorn_subdevice_notice_two = 2131429964;

        @StringRes
        public static final int device_online = 2131429971;

        @StringRes
        public static final int device_open_code_allow_device = 2131429972;

        @StringRes
        public static final int device_ott_sleep = 2131429973;

        @StringRes
        public static final int device_ott_wake = 2131429975;

        @StringRes
        public static final int device_outline = 2131429977;

        @StringRes
        public static final int device_record = 2131429986;

        @StringRes
        public static final int device_register_guest_strategy_turn_off = 2131429987;

        @StringRes
        public static final int device_register_no_strategy = 2131429988;

        @StringRes
        public static final int device_register_request = 2131429989;

        @StringRes
        public static final int device_register_warn = 2131429990;

        @StringRes
        public static final int device_related_scenario = 2131429992;

        @StringRes
        public static final int device_setting_program_mode = 2131429993;

        @StringRes
        public static final int device_setting_switch_indicator_light_on = 2131429994;

        @StringRes
        public static final int device_settings = 2131429995;

        @StringRes
        public static final int device_share_item = 2131429996;

        @StringRes
        public static final int device_short_name_notice = 2131429997;

        @StringRes
        public static final int device_sle_closed_tip = 2131429998;

        @StringRes
        public static final int device_sleep_status = 2131429999;

        /**
         * The capital A is part of the name. Name lookups through Resources.getIdentifier are
         * case-sensitive, so device_sleep_status_asleep would not match this field.
         */
        @StringRes
        public static final int device_sleep_status_Asleep = 2131430000;

        @StringRes
        public static final int device_sleeping = 2131430001;

        @StringRes
        public static final int device_standby = 2131430003;

        @StringRes
        public static final int device_time_config_no_start_end_msg = 2131430007;

        @StringRes
        public static final int device_time_config_no_week_msg = 2131430008;

        @StringRes
        public static final int device_time_divider = 2131430009;

        @StringRes
        public static final int device_time_list_switch_select_title = 2131430010;

        @StringRes
        public static final int device_timer_no_choose_repeat = 2131430011;

        @StringRes
        public static final int device_timing_error_time_info_1 = 2131430012;

        @StringRes
        public static final int device_upgrade_stereo_updating_all = 2131430033;

        @StringRes
        public static final int device_use_time = 2131430035;

        @StringRes
        public static final int device_version_infomation = 2131430036;

        @StringRes
        public static final int device_white = 2131430037;

        @StringRes
        public static final int deviceadd_sdk_config_network_fail = 2131430056;

        @StringRes
        public static final int deviceadd_sdk_device_register_fail = 2131430058;

        @StringRes
        public static final int deviceadd_ui_sdk_add_device_scan_other_hilink_com = 2131430069;

        @StringRes
        public static final int deviceadd_ui_sdk_add_device_scan_other_hilink_sub = 2131430070;

        @StringRes
        public static final int devicecontrol_sdk_location_sync_failed_no_network = 2131430123;

        @StringRes
        public static final int devices_group_remove_devices = 2131430125;

        /**
         * The prefix devicescontrol_ differs from the devicecontrol_ two fields above. These are
         * separate names, so a search on one prefix misses the other.
         */
        @StringRes
        public static final int devicescontrol_sdk_hw_common_device_control_time_getting = 2131430126;

        @StringRes
        public static final int devicescontrol_sdk_smarthome_devices_deviceprofile_not_exist = 2131430127;

        @StringRes
        public static final int diagnose_choose_online_way = 2131430134;

        @StringRes
        public static final int diagnose_complete_login_title = 2131430136;

        @StringRes
        public static final int diagnose_handle_config_ppoe_new = 2131430156;

        @StringRes
        public static final int diagnose_handle_config_static_ip_new = 2131430157;

        @StringRes
        public static final int diagnose_handle_config_wifi_offload_new = 2131430158;

        @StringRes
        public static final int diagnose_hanld_config_dhcp = 2131430159;

        @StringRes
        public static final int diagnose_hanld_config_dhcp_flag = 2131430160;

        @StringRes
        public static final int diagnose_hanld_config_mode = 2131430161;

        @StringRes
        public static final int diagnose_hanld_config_mode_one = 2131430162;

        @StringRes
        public static final int diagnose_hanld_config_mode_two = 2131430163;

        @StringRes
        public static final int diagnose_hanld_config_pppoe = 2131430164;

        @StringRes
        public static final int diagnose_hanld_config_pppoe_flag = 2131430165;

        @StringRes
        public static final int diagnose_hanld_config_promt = 2131430166;

        @StringRes
        public static final int diagnose_hanld_config_wifi_offline = 2131430167;

        @StringRes
        public static final int diagnose_hanld_config_wifi_tiaoguo = 2131430168;

        @StringRes
        public static final int diagnose_hanld_go_to_config_text_one = 2131430169;

        @StringRes
        public static final int diagnose_hanld_go_to_config_text_two = 2131430170;

        @StringRes
        public static final int diagnose_learn_from_old_router = 2131430171;

        @StringRes
        public static final int diagnose_line_down_more_help = 2131430172;

        @StringRes
        public static final int diagnose_line_down_wlan_ssid_name = 2131430173;

        @StringRes
        public static final int diagnose_line_down_wlan_ssid_title = 2131430174;

        @StringRes
        public static final int diagnose_line_down_wlan_ssid_title_not_support_wanLan = 2131430175;

        @StringRes
        public static final int diagnose_line_down_wlan_ssid_value = 2131430176;

        @StringRes
        public static final int diagnose_not_insert_network_retry = 2131430179;

        @StringRes
        public static final int diagnose_or = 2131430180;

        @StringRes
        public static final int diagnose_salve_up_down = 2131430217;

        @StringRes
        public static final int diagnose_title = 2131430221;

        @StringRes
        public static final int diagnose_whole_house_title = 2131430223;

        @StringRes
        public static final int diagnose_whole_house_title_new = 2131430224;

        @StringRes
        public static final int diagnose_you_can_try_tip = 2131430225;

        @StringRes
        public static final int dialog_area_cancel = 2131430228;

        @StringRes
        public static final int dialog_area_content = 2131430229;

        @StringRes
        public static final int dialog_area_ensure = 2131430230;

        @StringRes
        public static final int dialog_area_title = 2131430231;

        @StringRes
        public static final int dialog_associated_replace_device = 2131430232;

        @StringRes
        public static final int dialog_associated_replace_device_tip = 2131430233;

        @StringRes
        public static final int dialog_authorized = 2131430234;

        @StringRes
        public static final int dialog_button_done_new = 2131430235;

        @StringRes
        public static final int dialog_button_last_step = 2131430236;

        @StringRes
        public static final int dialog_button_next_step = 2131430237;

        @StringRes
        public static final int dialog_cancel = 2131430238;

        @StringRes
        public static final int dialog_control_page_content_title = 2131430240;

        @StringRes
        public static final int dialog_control_page_content_title_robot = 2131430241;

        @StringRes
        public static final int dialog_equity_content_title = 2131430242;

        @StringRes
        public static final int dialog_error_code_message = 2131430243;

        @StringRes
        public static final int dialog_error_device_replacing = 2131430244;

        @StringRes
        public static final int dialog_error_message_app_parameter = 2131430245;

        @StringRes
        public static final int dialog_error_message_backup_key = 2131430246;

        @StringRes
        public static final int dialog_error_message_backup_path = 2131430247;

        @StringRes
        public static final int dialog_error_message_decompress_backup_failed = 2131430248;

        @StringRes
        public static final int dialog_error_message_decrypt_backup_failed = 2131430249;

        @StringRes
        public static final int dialog_error_message_device_faulty = 2131430250;

        @StringRes
        public static final int dialog_error_message_download_backup_failed = 2131430251;

        @StringRes
        public static final int dialog_error_message_no_backup_file = 2131430252;

        @StringRes
        public static final int dialog_error_message_preprocessing_failed = 2131430253;

        @StringRes
        public static final int dialog_error_message_replace_timeout = 2131430254;

        @StringRes
        public static final int dialog_error_message_replacing_failed = 2131430255;

        @StringRes
        public static final int dialog_error_message_restore_data_failed = 2131430256;

        @StringRes
        public static final int dialog_error_message_system_error = 2131430257;

        @StringRes
        public static final int dialog_error_message_unknown_error = 2131430258;

        @StringRes
        public static final int dialog_error_message_verify_backup_integrity_failed = 2131430259;

        @StringRes
        public static final int dialog_error_message_verify_backup_version_failed = 2131430260;

        @StringRes
        public static final int dialog_error_network_connect = 2131430261;

        @StringRes
        public static final int dialog_error_restart_device = 2131430262;

        @StringRes
        public static final int dialog_error_restore_data = 2131430263;

        @StringRes
        public static final int dialog_error_version_low = 2131430264;

        @StringRes
        public static final int dialog_go_setting = 2131430267;

        @StringRes
        public static final int dialog_msg_delete_device = 2131430270;

        @StringRes
        public static final int dialog_ok = 2131430271;

        @StringRes
        public static final int dialog_replace = 2131430273;

        @StringRes
        public static final int dialog_replace_device_confirmation = 2131430274;

        @StringRes
        public static final int dialog_replace_device_confirmation_new = 2131430275;

        @StringRes
        public static final int dialog_replace_device_offline_tip = 2131430276;

        @StringRes
        public static final int dialog_replace_device_prompt = 2131430277;

        @StringRes
        public static final int dialog_replace_device_tips = 2131430278;

        @StringRes
        public static final int dialog_replace_msg = 2131430279;

        @StringRes
        public static final int dialog_replace_new_msg = 2131430280;

        @StringRes
        public static final int dialog_search_content_title = 2131430281;

        @StringRes
        public static final int dialog_search_msg = 2131430282;

        @StringRes
        public static final int dialog_select_day = 2131430283;

        @StringRes
        public static final int dialog_select_month = 2131430284;

        @StringRes
        public static final int dialog_select_year = 2131430285;

        @StringRes
        public static final int dialog_speaker_content_title = 2131430286;

        @StringRes
        public static final int dialog_times = 2131430287;

        @StringRes
        public static final int dialog_title = 2131430288;

        @StringRes
        public static final int dialog_update_interrupt_message = 2131430289;

        @StringRes
        public static final int dialog_wipe_interrupt_message = 2131430290;

        @StringRes
        public static final int diet_logo = 2131430295;

        @StringRes
        public static final int disable_service_fail = 2131430296;

        @StringRes
        public static final int disabling = 2131430297;

        @StringRes
        public static final int disband_device_group_message = 2131430298;

        @StringRes
        public static final int discard_label = 2131430299;

        @StringRes
        public static final int discovery_cellular_data_hint = 2131430339;

        @StringRes
        public static final int discovery_no_result = 2131430391;

        @StringRes
        public static final int discovery_post_time_just_now = 2131430410;

        @StringRes
        public static final int discovery_select_image_memory_error = 2131430883;

        /**
         * Values do not follow field order. This one, 2131430882, is below the 2131430883 of the field
         * above it. Never treat the IDs as a sorted range, and never derive one ID from another by
         * adding an offset.
         */
        @StringRes
        public static final int discovery_select_image_type_error = 2131430882;

        @StringRes
        public static final int discovery_select_video_memory_error = 2131430884;

        @StringRes
        public static final int discovery_select_video_timeout_error = 2131430885;

        /**
         * The value 2131430841 is lower than every other discovery_select_ entry, again out of field
         * order. Look IDs up by field name only.
         */
        @StringRes
        public static final int discovery_select_video_type_error = 2131430841;

        @StringRes
        public static final int distribution_network_failed = 2131430457;

        @StringRes
        public static final int distribution_network_failed_msg = 2131430458;

        @StringRes
        public static final int dody_weight_data = 2131430461;

        @StringRes
        public static final int dog = 2131430462;

        @StringRes
        public static final int domain_ailife_commercial_cloud = 2131430463;

        @StringRes
        public static final int domain_ailife_google_store = 2131430464;
    /**
     * Each field is an int handle for one string resource in the app's resource table, not the text
     * itself. Resolve it with Context.getString or Resources.getString before display. A value that
     * matches no entry in the packaged table makes that lookup throw Resources.NotFoundException, and
     * a value that matches a different entry silently shows the wrong text. Because every field is a
     * static final int with a constant initializer, Java copies the number into each class that
     * references it when that class is compiled. Editing a value here therefore has no effect on
     * already compiled callers until they are rebuilt, and they keep asking for the old number.
     */
        /**
         * Android resource ids use the layout 0xPPTTEEEE: package byte, type byte, then a 16-bit entry
         * index. 0x7f0b0e69 reads as package 0x7f, type 0x0b, entry 0x0e69. Every field in this class
         * shares the 0x7f0b prefix, so only the low 16 bits tell two strings apart. The eight issue
         * items are numbered in order of their names, not their spoken numbers. one = 0x7f0b0e6c, two
         * = 0x7f0b0e70, three = 0x7f0b0e6f, so code that builds item N as issueitem_one plus (N - 1)
         * lands on the wrong string. Map each position to its field explicitly.
         */
        public static final int feedback_speaker_issueitem_eight = 0x7f0b0e69;
        public static final int feedback_speaker_issueitem_five = 0x7f0b0e6a;
        public static final int feedback_speaker_issueitem_four = 0x7f0b0e6b;
        /**
         * This is the smallest value of the eight issue items only by name order, and it is not the
         * lowest id in the group. issueitem_eight = 0x7f0b0e69 sits below it.
         */
        public static final int feedback_speaker_issueitem_one = 0x7f0b0e6c;
        public static final int feedback_speaker_issueitem_seven = 0x7f0b0e6d;
        public static final int feedback_speaker_issueitem_six = 0x7f0b0e6e;
        public static final int feedback_speaker_issueitem_three = 0x7f0b0e6f;
        public static final int feedback_speaker_issueitem_two = 0x7f0b0e70;
        public static final int feedback_speaker_network_tip_auto_fill = 0x7f0b0e71;
        /**
         * Consecutive fields are not always one apart. feedback_submitting_tips is 0x7f0b0e77 and the
         * next field below is 0x7f0b0e7b. No id here may be computed from a neighbour's value, and a
         * range check such as "between feedback_submit and feedback_your_contact" would also accept
         * numbers that no field in this class names.
         */
        public static final int feedback_submit = 0x7f0b0e72;
        public static final int feedback_submit_failed_toast = 0x7f0b0e73;
        public static final int feedback_submit_homevision_need_picture = 0x7f0b0e74;
        public static final int feedback_submit_homevision_need_video = 0x7f0b0e75;
        public static final int feedback_submit_loading = 0x7f0b0e76;
        public static final int feedback_submitting_tips = 0x7f0b0e77;
        public static final int feedback_unselected_pic_tips = 0x7f0b0e7b;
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
        /**
         * des1, des2 and des3 happen to ascend by one (0x7f0b0e8b, 0x7f0b0e8c, 0x7f0b0e8d) only
         * because their names sort the same way as their digits. Adding a des10 would sort between
         * des1 and des2, so do not rely on this run staying contiguous.
         */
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
        public static final int filter_element_remind = 0x7f0b0e9a;
        public static final int filter_element_reset = 0x7f0b0e9b;
        public static final int filter_element_title = 0x7f0b0e9c;
        public static final int find_glasses = 0x7f0b0e9e;
        public static final int find_new_version = 0x7f0b0ea0;
        public static final int find_nodevices_tips = 0x7f0b0ea3;
        public static final int find_out_more = 0x7f0b0ea4;
        public static final int finish = 0x7f0b0ea6;
        public static final int finish_with_time = 0x7f0b0ea8;
        public static final int finish_without_time = 0x7f0b0ea9;
        public static final int fire_alarm = 0x7f0b0eaa;
        public static final int firmware_update = 0x7f0b0eab;
        /**
         * five (0x7f0b0ead) comes before four (0x7f0b0ec1) because placement follows the spelling of
         * the name. The numeric word in a name says nothing about the id's size.
         */
        public static final int five = 0x7f0b0ead;
        public static final int fix_name = 0x7f0b0eae;
        /**
         * These two entries are still string resource ids like every other field here. Code that needs
         * their text must go through getString, and passing the int itself where a string is expected
         * uses the number, not the resource content.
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
        public static final int free_to_auth = 0x7f0b0ec3;
        public static final int free_to_use = 0x7f0b0ec4;
        public static final int frequent_opration = 0x7f0b0ec6;
        /**
         * The mixed case in ga_logLevel and ga_trackingId is part of the field and resource name and
         * must be referenced exactly as written. Renaming either one changes which entry the id points
         * at and breaks every caller that uses the old name.
         */
        public static final int ga_logLevel = 0x7f0b0edb;
        public static final int ga_trackingId = 0x7f0b0edc;
        public static final int ga_user_open = 0x7f0b0edd;
        public static final int game_logo = 0x7f0b0ede;
        /**
         * The ten gan_ fields ascend by exactly one, from 0x7f0b0edf to 0x7f0b0ee8, but in
         * alphabetical order of their suffixes. Any list that needs them in another order has to spell
         * that order out field by field instead of iterating from gan_bing upward.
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
        /**
         * guest_mode is 0x7f0b0ffd while the previous field is 0x7f0b0f2e. The jump of 0xcf shows the
         * spacing between fields follows the full resource table rather than this class, which is
         * another reason to treat every value as opaque.
         */
        public static final int guest_mode = 0x7f0b0ffd;
        public static final int guest_mode_apply_device_use = 0x7f0b0ffe;
        public static final int guest_mode_introduce_text = 0x7f0b0fff;
        /**
         * The next entry crosses from 0x7f0b0fff to 0x7f0b1000. Only the low 16 bits carry the entry
         * index, so the carry stays inside the entry field and the 0x7f0b prefix is unchanged.
         */
        public static final int guest_mode_sharecode_expired = 0x7f0b1000;
        public static final int guide_privacy_end_huawei_article = 0x7f0b1001;
        public static final int guide_privacy_end_myhuawei_article = 0x7f0b1002;
        public static final int guide_privacy_huafen_agreement = 0x7f0b1003;
        public static final int guide_privacy_myhuawei_agreement = 0x7f0b1004;
        public static final int guide_radar_scan_dialog_can_normal_use_the_wifi_tip = 0x7f0b1005;
        public static final int guide_radar_scan_dialog_tip = 0x7f0b1006;
        public static final int guide_radar_scan_dialog_title = 0x7f0b1007;
        public static final int guide_static_ip_same_error = 0x7f0b1008;
        public static final int h5_network_error = 0x7f0b1011;
        public static final int hand_search_country_edit_hint = 0x7f0b1016;
        public static final int hand_search_country_empty_tips = 0x7f0b1017;
        public static final int harmony_fault_diagnose = 0x7f0b101b;
        public static final int harmony_version = 0x7f0b101c;
        public static final int has_expired_open_member = 0x7f0b101f;
        public static final int has_no_select = 0x7f0b1021;
        public static final int has_select = 0x7f0b1022;
        public static final int has_use_day = 0x7f0b1023;
        public static final int has_use_day_overyear = 0x7f0b1024;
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
        /**
         * The _new variants sort right after their base names. body1 = 0x7f0b103f, body1_new =
         * 0x7f0b1040, body2 = 0x7f0b1041, so body1 and body2 are not adjacent ids.
         */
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
        /**
         * These helath_kit_ fields sort after all health_ fields because the ordering compares the
         * names character by character. They must be referenced by these exact names.
         */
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
        public static final int hide_bottom_view_on_scroll_behavior = 0x7f0b1065;
        public static final int hide_pwd = 0x7f0b1066;
        /**
         * Uppercase letters sort before lowercase in this ordering. hilink_IDS_mbb_ipv4 (0x7f0b1067)
         * therefore precedes hilink_cap_score_tesx (0x7f0b1069), even though "c" would come before "I"
         * in a case-insensitive sort.
         */
        public static final int hilink_IDS_mbb_ipv4 = 0x7f0b1067;
        public static final int hilink_cap_score_tesx = 0x7f0b1069;
        public static final int hilink_cap_score_tesx02_new = 0x7f0b106a;
        public static final int hilink_salve_set_up_button = 0x7f0b106b;
        public static final int hilink_salve_set_up_ing = 0x7f0b106c;
        public static final int hilink_salve_text = 0x7f0b106d;
        public static final int hilink_salve_text01 = 0x7f0b106e;
        public static final int hilink_salve_text_promt = 0x7f0b106f;
        public static final int hilink_salve_text_promt_new = 0x7f0b1070;
        public static final int hilink_salve_text_title = 0x7f0b1071;
        public static final int hint_search_map = 0x7f0b1074;
        public static final int hints = 0x7f0b1076;
        /**
         * The same case rule applies here. hiscenario_Specified_Locations gets 0x7f0b1077, lower than
         * hiscenario_action_add_else at 0x7f0b1079, because "S" (0x53) is below "a" (0x61).
         */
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
        public static final int hiscenario_app_permission_storage_description = 0x7f0b10c4;
        public static final int hiscenario_app_permission_storage_description_brief = 0x7f0b10c5;
        public static final int hiscenario_app_permission_storage_reason = 0x7f0b10c6;
        public static final int hiscenario_app_permission_storage_title = 0x7f0b10c7;
        public static final int hiscenario_app_scene_data_sync_title = 0x7f0b10c8;
        public static final int hiscenario_app_scene_data_sync_title_va = 0x7f0b10c9;
        public static final int hiscenario_app_service_status = 0x7f0b10ca;
        public static final int hiscenario_app_today_usage_limit_hint = 0x7f0b10cb;
        public static final int hiscenario_app_wechat_contect = 0x7f0b10cc;
        public static final int hiscenario_argument_empty = 0x7f0b10cd;
        public static final int hiscenario_array_time_no_body_out = 0x7f0b10ce;
        public static final int hiscenario_ask_add_shortcut = 0x7f0b10cf;
        public static final int hiscenario_at_eight_clock = 0x7f0b10d0;
        public static final int hiscenario_attachment_conditions_desc = 0x7f0b10d1;
        public static final int hiscenario_audio_is_occupied = 0x7f0b10d2;
        public static final int hiscenario_auditing = 0x7f0b10d3;
        public static final int hiscenario_author_browse = 0x7f0b10d4;
        public static final int hiscenario_author_empty = 0x7f0b10d5;
        public static final int hiscenario_author_scenario_subscribe = 0x7f0b10d6;
        public static final int hiscenario_author_scene_tabitem = 0x7f0b10d7;
        public static final int hiscenario_author_theme_brown = 0x7f0b10d8;
        public static final int hiscenario_author_theme_tabitem = 0x7f0b10d9;
        public static final int hiscenario_authorize_health_synchronize_data = 0x7f0b10da;
        public static final int hiscenario_authro_scenario_view = 0x7f0b10db;
        public static final int hiscenario_auto_exec = 0x7f0b10dc;
        public static final int hiscenario_auto_exec_tip_content = 0x7f0b10dd;
        public static final int hiscenario_auto_exec_tip_content_va = 0x7f0b10de;
        public static final int hiscenario_auto_exec_va = 0x7f0b10df;
        public static final int hiscenario_auto_execute_accessibility = 0x7f0b10e0;
        public static final int hiscenario_auto_execute_now = 0x7f0b10e1;
        public static final int hiscenario_auto_execute_on_condition = 0x7f0b10e2;
        public static final int hiscenario_auto_execution_close = 0x7f0b10e3;
        public static final int hiscenario_auto_execution_start = 0x7f0b10e4;
        public static final int hiscenario_auto_play_tips = 0x7f0b10e5;
        public static final int hiscenario_auto_scenario_service = 0x7f0b10e6;
        public static final int hiscenario_auto_scenario_service_group = 0x7f0b10e7;
        public static final int hiscenario_auto_update = 0x7f0b10e8;
        public static final int hiscenario_batch_add = 0x7f0b10e9;
        public static final int hiscenario_batch_edit = 0x7f0b10ea;
        public static final int hiscenario_belonging_room = 0x7f0b10eb;
        public static final int hiscenario_ble_full_create_scenario_tips = 0x7f0b10ec;
        public static final int hiscenario_bluetooth_not_connected = 0x7f0b10ed;
        public static final int hiscenario_bluetooth_unable_to_connected = 0x7f0b10ee;
        public static final int hiscenario_brightness = 0x7f0b10ef;
        public static final int hiscenario_brightness_manual_input = 0x7f0b10f0;
        public static final int hiscenario_brithday_memorialday_examine = 0x7f0b10f1;
        public static final int hiscenario_bubble_notice_un_lock = 0x7f0b10f2;
        public static final int hiscenario_camera_no_visitpoint_tips1 = 0x7f0b10f3;
        public static final int hiscenario_can_input_correct_url = 0x7f0b10f4;
        public static final int hiscenario_can_input_nums_and_characters = 0x7f0b10f5;
        public static final int hiscenario_can_input_nums_and_characters_and_english = 0x7f0b10f6;
        /**
         * Long names carry no cost at run time, since callers only ever hold the int. Renaming a field
         * still breaks every compiled reference to it, and the resource it names must keep the same
         * spelling.
         */
        public static final int hiscenario_can_input_nums_and_characters_and_english_and_space = 0x7f0b10f7;
        public static final int hiscenario_can_not_contains_special_characters = 0x7f0b10f8;
        public static final int hiscenario_can_not_execute_please_again_edit = 0x7f0b10f9;
        public static final int hiscenario_can_not_execute_please_again_edit_va = 0x7f0b10fa;
        public static final int hiscenario_cancel = 0x7f0b10fb;
        public static final int hiscenario_cancel_select_all = 0x7f0b10fc;
        public static final int hiscenario_cannot_contains_special_chars = 0x7f0b10fd;
        public static final int hiscenario_cannot_contains_special_chars_va = 0x7f0b10fe;
        public static final int hiscenario_card_abandon_receive = 0x7f0b10ff;
        public static final int hiscenario_card_loading = 0x7f0b1100;

        private string() {
        }
    }

    /**
     * Holds one public int constant per style name and nothing else. Every field is a compile-time
     * constant: `static final int` with a literal value. Java copies such values into any class
     * compiled against them, so a changed value here reaches a caller only when that caller is
     * recompiled. The same property lets these fields serve as `case` labels in a `switch`. Removing
     * `final` or computing a value at run time would break every such label. Fields are listed in name
     * order, with `_` sorting after capital letters. The values do not follow that order, so neither
     * order can be inferred from the other.
     */
    public static final class style {

        /**
         * No instance is ever needed, because every member is static. The private constructor,
         * together with `final` on the class, means the class can be neither instantiated nor
         * subclassed.
         */
        private style() {
        }

        /**
         * The values run from 2132017157 here to 2132019095 on the last field. There are 1749 fields
         * across that span of 1939 values, so at least 190 values in the span belong to no field of
         * this class. Code must not step from one ID to another by adding or subtracting.
         * AddSceneDialog is 2132017158, yet the next field, AlertDialogTheme, is 2132017163.
         */
        public static final int AddPopupAnimation = 2132017157;
        public static final int AddSceneDialog = 2132017158;
        /**
         * First case where field order and value order disagree. AlertDialogTheme (2132017163) is
         * listed before AlertDialog_AppCompat (2132017161) and AlertDialog_AppCompat_Light
         * (2132017162), yet holds the larger value. Values 2132017159 and 2132017160 go to no field
         * here.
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
        /**
         * AppTheme is 2132017179, while the field before it ends at 2132017177. Value 2132017178
         * belongs to no field here.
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
        /**
         * Upper-case letters sort before lower-case ones, so BSP_* (2132017186 to 2132017188) comes
         * before Base_* in both the field list and the values. Base_AlertDialog_AppCompat continues at
         * 2132017189.
         */
        public static final int BSP_SelectableButton = 2132017188;
        public static final int Base_AlertDialog_AppCompat = 2132017189;
        public static final int Base_AlertDialog_AppCompat_Light = 2132017190;
        public static final int Base_Animation_AppCompat_Dialog = 2132017191;
        public static final int Base_Animation_AppCompat_DropDownUp = 2132017192;
        public static final int Base_Animation_AppCompat_Tooltip = 2132017193;
        public static final int Base_CardView = 2132017194;
        /**
         * Listed before Base_DialogWindowTitle_AppCompat but numbered one higher: 2132017196 against
         * 2132017195. The longer name wins in field order because 'B' sorts before '_'.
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
         * Listed before Base_Theme_* because 'O' sorts before '_' in field order. The values are the
         * other way round: Base_Theme_* runs from 2132017252 to 2132017290, and Base_ThemeOverlay_*
         * from 2132017291 to 2132017306.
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
        /**
         * DialogWhenLarge (2132017258) is listed ahead of Dialog_Alert, Dialog_FixedSize and
         * Dialog_MinWidth (2132017255 to 2132017257), but numbered after them. The same pattern
         * repeats for the Light, MaterialComponents and DayNight dialog groups.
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
         * Sits among the B names in the field list, but its value, 2132017450, follows every
         * Base_Widget_* value, whose last is 2132017449. It is followed directly by
         * BottomFullDialogStyle at 2132017451. Its value cannot be placed by looking at its neighbours
         * in the list.
         */
        public static final int Base_Translucent = 2132017450;
        /**
         * Same split as the unversioned group. Base_V14_ThemeOverlay_* (2132017322 to 2132017326) is
         * listed first but is numbered after Base_V14_Theme_* (2132017307 to 2132017321).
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
        /**
         * Names are compared character by character, not numerically, so V7 sorts after V28 ('7' is
         * greater than '2'). Base_V28_Theme_AppCompat_Light is 2132017350, and the Base_V7_* fields
         * run from 2132017351 to 2132017358. The order is V14, V21, V22, V23, V24, V26, V28, V7 in
         * both the field list and the values.
         */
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
        /**
         * ButtonBar (2132017376) is listed ahead of the Button_* variants (2132017371 to 2132017375)
         * but numbered after them. The same holds for Widget_AppCompat_ButtonBar at 2132018107 against
         * 2132018102 to 2132018106.
         */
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
        /**
         * CardView (2132017456) is distinct from Base_CardView (2132017194) and
         * Widget_MaterialComponents_CardView (2132018768). After CardView_Light (2132017458), values
         * jump to 2132017461 at CollapseTitleText.
         */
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
         * CustomDialog (2132017471) and Custom_Dialog_Style (2132017478) differ only by underscores
         * and a suffix but are distinct constants. Value 2132017477, between CustomShareStyle and
         * Custom_Dialog_Style, belongs to no field here.
         */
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
        /**
         * EmptyTheme (2132017493) and Theme_AppCompat_Empty (2132017827) are unrelated values despite
         * the shared word.
         */
        public static final int EmptyTheme = 2132017493;
        /**
         * The next field, ExpandTitleText, is 2132017527. Values 2132017495 to 2132017526 go to no
         * field in this class.
         */
        public static final int EmuiDialog = 2132017494;
        public static final int ExpandTitleText = 2132017527;
        public static final int HomeGuideAlignParentBottomBtnBlue = 2132017528;
        public static final int HomeGuideAlignParentBottomBtnGray = 2132017529;
        public static final int InputStyle_home = 2132017531;
        public static final int LogBottomDialogTheme = 2132017533;
        public static final int LookUpColor = 2132017534;
        /**
         * Main_Theme (2132017535) and Main_Theme_copy (2132017536) are separate values. Passing one
         * never selects the other.
         */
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
        /**
         * SceneDetailTheme is 2132017603 and this field is 2132017608. The four values between them
         * belong to no field here.
         */
        public static final int SearchViewStatusWhiteStyle = 2132017608;
        public static final int SearchViewWhiteStyle = 2132017609;
        public static final int SettingsFont = 2132017610;
        public static final int SettingsFontRight = 2132017611;
        public static final int SettingsFontandPadding = 2132017612;
        /**
         * All ShapeAppearanceOverlay* fields (2132017642 to 2132017662) are listed before
         * ShapeAppearance_* (2132017613 to 2132017641), yet numbered after them. Share_ImageView_Style
         * then continues at 2132017665.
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
        /**
         * TestStyle* and TestTheme* (2132017680 to 2132017685) are listed before Test_* (2132017675 to
         * 2132017679) but numbered after them.
         */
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
        /**
         * M3_Sys sorts before Material3 because '3' comes before 'a'. The
         * TextAppearance_M3_Sys_Typescale_* values (2132017755 to 2132017769) therefore precede
         * TextAppearance_Material3_* (from 2132017770).
         */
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
         * Field order and value order part ways around the name Theme. In the field list, ThemeDetail
         * (2132017977), ThemeDetailActivityStyle (2132017978) and ThemeOverlayColorAccentRed
         * (2132018078) come first. ThemeOverlay_* (2132017979 to 2132018077) follows, then Theme_*
         * (2132017813 to 2132017976). By value, the whole Theme_* run comes directly after Theme, and
         * ThemeOverlayColorAccentRed comes after every ThemeOverlay_* field.
         */
        public static final int Theme = 2132017812;
        public static final int ThemeDetail = 2132017977;
        public static final int ThemeDetailActivityStyle = 2132017978;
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
         * Theme_AppCompat is 2132017813 and Theme_AppCompat_CompactMenu is 2132017815. Value
         * 2132017814 has no field here.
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
        /**
         * Same pattern as the Base group. Theme_AppCompat_DialogWhenLarge is 2132017826, above
         * Dialog_Alert (2132017824) and Dialog_MinWidth (2132017825), which are listed after it.
         */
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
         * Jumps from 2132017836 at Theme_AppCompat_NoActionBar to 2132017840. Values 2132017837 to
         * 2132017839 belong to no field here.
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
        /**
         * Theme_Emui_HwTimePicker is 2132017890. Its _Dark and _Translucent variants (2132017891 and
         * 2132017892), which appear further down the list, come next by value, before
         * HwTimePickerDialog and its variants (2132017893 to 2132017896).
         */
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
        /**
         * Timer_Dialog_Style (2132018081) follows ThemeOverlayColorAccentRed (2132018078). Values
         * 2132018079 and 2132018080 belong to no field here.
         */
        public static final int Timer_Dialog_Style = 2132018081;
        public static final int ToolBarTitleText = 2132018082;
        /**
         * Translucent (2132018083), TranslucentNoSplashTheme (2132018084) and Translucent_Theme
         * (2132018085) sort the same way in field order and by value, since 'N' comes before '_'.
         */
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
        /**
         * The step from Borderless_Small_Translucent (2132018229) to Borderless_Translucent
         * (2132018234) skips four values. Similar gaps follow Emphasize_Light (2132018242) to
         * Emphasize_Translucent (2132018247), and Small_Translucent (2132018264) to
         * HwButton_Translucent (2132018277). Within the HwButton styles, one variant's ID cannot be
         * reached from another by a fixed offset.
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
        /**
         * Values jump from HwCheckBox_Small_Translucent (2132018310) to 2132018314.
         */
        public static final int Widget_Emui_HwCheckBox_Translucent = 2132018314;
        public static final int Widget_Emui_HwClickEffectStyle = 2132018315;
        public static final int Widget_Emui_HwClickEffectStyle_Dark = 2132018316;
        public static final int Widget_Emui_HwClickEffectStyle_Light = 2132018317;
        public static final int Widget_Emui_HwCounterTextLayout = 2132018318;
        public static final int Widget_Emui_HwCounterTextLayout_Dark = 2132018319;
        public static final int Widget_Emui_HwCounterTextLayout_Light = 2132018320;
        public static final int Widget_Emui_HwCounterTextLayout_Translucent = 2132018321;
        /**
         * HwDatePicker is 2132018322, and its _Dark and _Translucent variants (2132018323, 2132018324)
         * are listed after the DialogAnim and DialogStyle fields (2132018325 to 2132018329). The next
         * group, HwDotsPageIndicator, starts at 2132018343, leaving 2132018330 to 2132018342 with no
         * field here.
         */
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
        /**
         * The White family offers Dark and Translucent variants only, while Linear and Space also have
         * Light (2132018352, 2132018356). A caller choosing a variant by suffix gets no White_Light
         * here.
         */
        public static final int Widget_Emui_HwEditText_White = 2132018359;
        public static final int Widget_Emui_HwEditText_White_Dark = 2132018360;
        public static final int Widget_Emui_HwEditText_White_Translucent = 2132018361;
        public static final int Widget_Emui_HwErrorTipTextLayout = 2132018362;
        public static final int Widget_Emui_HwErrorTipTextLayout_Dark = 2132018363;
        public static final int Widget_Emui_HwErrorTipTextLayout_Light = 2132018364;
        public static final int Widget_Emui_HwErrorTipTextLayout_Translucent = 2132018365;
        public static final int Widget_Emui_HwEventBadge = 2132018366;
        /**
         * HwEventBadge has a Light variant and no Dark one. HwSwipeRefreshLayout is in the same
         * position at 2132018563 and 2132018564.
         */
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
         * Values jump from Horizontal_Light (2132018450) to Horizontal_Translucent (2132018455).
         * Later, Large_Light (2132018458) is followed by Light (2132018462), and Small_Light
         * (2132018465) by TickRing (2132018469).
         */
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
        /**
         * HwProgressButtonBar (2132018477) is listed before the HwProgressButton_Normal variants
         * (2132018473 to 2132018476) but numbered after them.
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
         * The suffixes on Slider_dark, Slider_light and TouchMode_dark are lower case, unlike _Dark
         * and _Light elsewhere in the HwSeekBar group, such as HwSeekBar_Dark at 2132018533. No field
         * named Widget_Emui_HwSeekBar_Slider_Dark exists, so a reference must use exactly this
         * spelling.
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
         * ChipGroup (2132018642) is listed before the Chip_* variants (2132018632 to 2132018641) but
         * numbered after them. Widget_MaterialComponents_ChipGroup follows the same pattern, at
         * 2132018774 against 2132018770 to 2132018773.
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
         * DayOfWeekLabel (2132018677) and DayTextView (2132018678) are listed before Day_Invalid,
         * Day_Selected and Day_Today (2132018674 to 2132018676). YearNavigationButton (2132018693) is
         * likewise listed before Year_Selected and Year_Today (2132018691, 2132018692).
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
        /**
         * Highest value among the capitalised names, 2132018860. The next value, 2132018861, starts
         * the lower-case block.
         */
        public static final int Widget_Support_CoordinatorLayout = 2132018860;
        /**
         * Every lower-case name sorts after every capitalised one. The lower-case block therefore
         * starts at 2132018861, one past Widget_Support_CoordinatorLayout (2132018860), and runs to
         * 2132019095. Value order and field order agree at this boundary.
         */
        public static final int accessory_pad_theme = 2132018861;
        public static final int activity_delay_dialog_theme = 2132018863;
        public static final int activity_dialog_theme = 2132018864;
        public static final int activity_style_white = 2132018865;
        public static final int alertTitle_default = 2132018867;
        public static final int amu_Bubble_TextAppearance_Dark = 2132018868;
        public static final int amu_Bubble_TextAppearance_Light = 2132018869;
        public static final int amu_ClusterIcon_TextAppearance = 2132018870;
        public static final int anim_dialog = 2132018871;
        public static final int ark_theme = 2132018872;
        public static final int base_horizontal_divider = 2132018873;
        public static final int black_10sp_60alpha = 2132018874;
        public static final int black_11sp_65alpha = 2132018875;
        /**
         * black_12sp (2132018876) and black_12sp_38alpha (2132018877) are separate constants. Nothing
         * in this class reads the digits inside a name, and a name's digits have no arithmetic link to
         * its value.
         */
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
        /**
         * Differs from BottomSheetDialog (2132017452) by case and by the Anim suffix. It is a separate
         * constant, and its value, 2132018897, lies in the lower-case block. The value 2132018896 has
         * no field here.
         */
        public static final int bottomSheetDialogAnim = 2132018897;
        public static final int bottomSheetStyleWrapper = 2132018898;
        public static final int check_update_horizontal_divider = 2132018900;
        public static final int commonErrorTip = 2132018901;
        /**
         * commonErrorTip is 2132018901 and this field is 2132018913. The values between them belong to
         * no field here.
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
        /**
         * Digits in these names compare as characters. emui11_1 (2132018923) sorts before emui5
         * (2132018924 to 2132018926), which sorts before emui8 (2132018927).
         */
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
        /**
         * The suffixes sort as text. 0, then start_12, start_16, start_40 and start_64 take 2132018969
         * to 2132018973. The text order matches the numeric order only because every start_ suffix has
         * two digits. A one-digit or three-digit suffix would land out of numeric order.
         */
        public static final int horizontal_divider_margin_0 = 2132018969;
        public static final int horizontal_divider_margin_start_12 = 2132018970;
        public static final int horizontal_divider_margin_start_16 = 2132018971;
        public static final int horizontal_divider_margin_start_40 = 2132018972;
        public static final int horizontal_divider_margin_start_64 = 2132018973;
        /**
         * Case-sensitive like all field names. hwcheckboxSelectAction (2132018974) is unrelated to the
         * Widget_Emui_HwCheckBox* constants (2132018297 onward).
         */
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
        /**
         * Follows mine_collapsing_title_style (2132019007) at 2132019011. Lower-case fields are no
         * more contiguous than capitalised ones.
         */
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
        /**
         * Ordered as text, so one (2132019030), three (2132019031) and two (2132019032) do not follow
         * counting order. Code choosing among these three by rank must name each field rather than
         * offset from the first.
         */
        public static final int rank_top_button_one = 2132019030;
        public static final int rank_top_button_three = 2132019031;
        public static final int rank_top_button_two = 2132019032;
        public static final int recommend_card_layout = 2132019033;
        public static final int recommend_item_layout = 2132019034;
        public static final int recommend_sub_title = 2132019035;
        public static final int recommend_title = 2132019036;
        public static final int red_14sp_96alpha = 2132019037;
        /**
         * After redboxButton (2132019038), the next value is 2132019051, at
         * router_hand_add_text_style. Nothing in this class takes the values between them.
         */
        public static final int redboxButton = 2132019038;
        public static final int router_hand_add_text_style = 2132019051;
        public static final int router_middle_font = 2132019052;
        public static final int router_middle_font_blue = 2132019053;
        public static final int router_pic_style = 2132019054;
        public static final int setting_about_item_right_image = 2132019055;
        /**
         * text (2132019056) and text0 (2132019057) are separate constants. The trailing digit is part
         * of the name.
         */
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
        /**
         * text_describe_style is 2132019071 and text_primary_style is 2132019074. The two values
         * between them belong to no field here.
         */
        public static final int text_describe_style = 2132019071;
        public static final int text_primary_style = 2132019074;
        public static final int topPermisionDialogTheme = 2132019080;
        /**
         * Differs from Translucent (2132018083) only in the case of its first letter. Java field names
         * are case-sensitive, so the two are separate constants with different values. A slip in
         * capitalisation compiles and silently selects the other style. Base_Translucent (2132017450)
         * is a third, unrelated value.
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
         * Highest value in the class, 2132019095. That is 15464552 below Integer.MAX_VALUE
         * (2147483647), so every field here holds a positive int.
         */
        public static final int zoneSubColumnTitle = 2132019095;
    }
}
